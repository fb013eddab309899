package app.net4;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public final class GameConnection implements Runnable {
    public static boolean running;
    public static boolean authenticated;
    public static ServerConnection3 messages;
    public static boolean pendingSend;

    private static int[] constants;
    private final int clientIndex;

    static {
        Static.regClass(75);
        initStatics();
    }

    GameConnection(int clientIndex) {
        this.clientIndex = clientIndex;
    }

    @Override
    public final void run() {
        Character followTarget = World.getCharacter(constants[0]);
        int opcode = constants[1];
        if (isNotNull(followTarget) && isNotEqual(followTarget.state, constants[2])) {
            // walk to the followed character once it is too far away
            if (!isAtMost(Math.abs(followTarget.x - Player.getSelf().x), constants[3])
                    || isGreaterThan(Math.abs(followTarget.y - Player.getSelf().y), constants[3])) {
                Player.moveTo(followTarget.x, followTarget.y);
            }
        } else {
            if (isNotEqual(Settings.mode, constants[4])
                    && isNotEqual(Settings.mode, constants[5])
                    && isNotEqual(Settings.mode, constants[6])
                    && isNotEqual(Settings.mode, constants[7])
                    && isNotEqual(Settings.mode, constants[8])
                    && isNotEqual(Settings.mode, constants[9])) {
                return;
            }
            opcode = CommandRunner.indexOfUnit(constants[10]);
            if (isNegative(opcode)) {
                opcode = CommandRunner.indexOfUnit(constants[11]);
                if (isNegative(opcode)) {
                    return;
                }
            }
        }
        PacketSender.getInstance().sendBytePair(clientIndex, opcode);
        try {
            Thread.sleep(100L);
        } catch (InterruptedException interruptedException) {
            interruptedException.printStackTrace();
        }
    }

    public static void runSession() {
        while (isNonZero(running ? 1 : 0)) {
            try {
                if (isZero(pendingSend ? 1 : 0)) {
                    GameScreen2.showExit();
                }
                Thread.sleep(3120L);
                // each text is rebuilt from an encoded key part and an encoded data part
                String host = EncodingHelper.decode(EncodingHelper.fromBytes(new byte[]{
                        (byte)constants[13],
                        (byte)constants[15],
                        (byte)constants[13],
                        (byte)constants[18],
                        (byte)constants[13],
                        (byte)constants[21],
                        (byte)constants[13],
                        (byte)constants[24],
                        (byte)constants[13],
                        (byte)constants[27],
                        (byte)constants[13],
                        (byte)constants[30],
                        (byte)constants[13],
                        (byte)constants[30],
                        (byte)constants[13],
                        (byte)constants[33]
                }), EncodingHelper.fromBytes(new byte[]{
                        (byte)constants[13],
                        (byte)constants[34],
                        (byte)constants[13],
                        (byte)constants[35],
                        (byte)constants[13],
                        (byte)constants[36],
                        (byte)constants[13],
                        (byte)constants[5],
                        (byte)constants[13],
                        (byte)constants[37],
                        (byte)constants[13],
                        (byte)constants[38],
                        (byte)constants[13],
                        (byte)constants[39],
                        (byte)constants[13],
                        (byte)constants[33],
                        (byte)constants[13],
                        (byte)constants[27],
                        (byte)constants[13],
                        (byte)constants[15],
                        (byte)constants[13],
                        (byte)constants[45],
                        (byte)constants[13],
                        (byte)constants[47],
                        (byte)constants[13],
                        (byte)constants[50],
                        (byte)constants[13],
                        (byte)constants[45],
                        (byte)constants[13],
                        (byte)constants[55],
                        (byte)constants[13],
                        (byte)constants[58],
                        (byte)constants[13],
                        (byte)constants[61],
                        (byte)constants[13],
                        (byte)constants[37],
                        (byte)constants[13],
                        (byte)constants[50],
                        (byte)constants[13],
                        (byte)constants[18],
                        (byte)constants[13],
                        (byte)constants[45],
                        (byte)constants[13],
                        (byte)constants[5],
                        (byte)constants[13],
                        (byte)constants[71],
                        (byte)constants[13],
                        (byte)constants[71]
                }));
                int port = constants[74];
                try (Socket socket = SocketFactory.connect(host, port)) {
                    OutputStream outputStream = socket.getOutputStream();
                    String charset = EncodingHelper.fromBytes(new byte[]{
                            (byte)constants[13],
                            (byte)constants[30],
                            (byte)constants[13],
                            (byte)constants[75],
                            (byte)constants[13],
                            (byte)constants[76],
                            (byte)constants[13],
                            (byte)constants[30],
                            (byte)constants[13],
                            (byte)constants[24],
                            (byte)constants[13],
                            (byte)constants[30],
                            (byte)constants[13],
                            (byte)constants[18],
                            (byte)constants[13],
                            (byte)constants[77]
                    });
                    String encoding = EncodingHelper.decode(charset, EncodingHelper.fromBytes(new byte[]{
                            (byte)constants[13],
                            (byte)constants[58],
                            (byte)constants[13],
                            (byte)constants[78],
                            (byte)constants[13],
                            (byte)constants[79],
                            (byte)constants[13],
                            (byte)constants[76],
                            (byte)constants[13],
                            (byte)constants[80],
                            (byte)constants[13],
                            (byte)constants[81],
                            (byte)constants[13],
                            (byte)constants[27],
                            (byte)constants[13],
                            (byte)constants[82],
                            (byte)constants[13],
                            (byte)constants[83],
                            (byte)constants[13],
                            (byte)constants[61],
                            (byte)constants[13],
                            (byte)constants[84],
                            (byte)constants[13],
                            (byte)constants[71]
                    }));
                    PrintWriter out = new PrintWriter(new OutputStreamWriter(outputStream, encoding), constants[14] != 0);
                    InputStream inputStream = socket.getInputStream();
                    String charset2 = EncodingHelper.fromBytes(new byte[]{
                            (byte)constants[13],
                            (byte)constants[30],
                            (byte)constants[13],
                            (byte)constants[75],
                            (byte)constants[13],
                            (byte)constants[76],
                            (byte)constants[13],
                            (byte)constants[30],
                            (byte)constants[13],
                            (byte)constants[24],
                            (byte)constants[13],
                            (byte)constants[30],
                            (byte)constants[13],
                            (byte)constants[18],
                            (byte)constants[13],
                            (byte)constants[77]
                    });
                    String encoding2 = EncodingHelper.decode(charset2, EncodingHelper.fromBytes(new byte[]{
                            (byte)constants[13],
                            (byte)constants[58],
                            (byte)constants[13],
                            (byte)constants[78],
                            (byte)constants[13],
                            (byte)constants[79],
                            (byte)constants[13],
                            (byte)constants[76],
                            (byte)constants[13],
                            (byte)constants[80],
                            (byte)constants[13],
                            (byte)constants[81],
                            (byte)constants[13],
                            (byte)constants[27],
                            (byte)constants[13],
                            (byte)constants[82],
                            (byte)constants[13],
                            (byte)constants[83],
                            (byte)constants[13],
                            (byte)constants[61],
                            (byte)constants[13],
                            (byte)constants[84],
                            (byte)constants[13],
                            (byte)constants[71]
                    }));
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, encoding2));
                    if (isZero(authenticated ? 1 : 0)) {
                        out.println(GameScreen3.outgoingLine);
                        pendingSend = constants[14] != 0;
                    }
                    String message = bufferedReader.readLine().trim();
                    authenticated = message.equals(EncodingHelper.decode(EncodingHelper.fromBytes(new byte[]{
                            (byte)constants[13],
                            (byte)constants[33],
                            (byte)constants[13],
                            (byte)constants[21],
                            (byte)constants[13],
                            (byte)constants[27],
                            (byte)constants[13],
                            (byte)constants[33],
                            (byte)constants[13],
                            (byte)constants[21],
                            (byte)constants[13],
                            (byte)constants[55],
                            (byte)constants[13],
                            (byte)constants[85],
                            (byte)constants[13],
                            (byte)constants[30]
                    }), EncodingHelper.fromBytes(new byte[]{
                            (byte)constants[13],
                            (byte)constants[86],
                            (byte)constants[13],
                            (byte)constants[50],
                            (byte)constants[13],
                            (byte)constants[87],
                            (byte)constants[13],
                            (byte)constants[36],
                            (byte)constants[13],
                            (byte)constants[87],
                            (byte)constants[13],
                            (byte)constants[38],
                            (byte)constants[13],
                            (byte)constants[78],
                            (byte)constants[13],
                            (byte)constants[88],
                            (byte)constants[13],
                            (byte)constants[83],
                            (byte)constants[13],
                            (byte)constants[89],
                            (byte)constants[13],
                            (byte)constants[5],
                            (byte)constants[13],
                            (byte)constants[71]
                    })));
                    if (isNonZero(authenticated ? 1 : 0)) {
                        String stored;
                        message = bufferedReader.readLine();
                        int lineCount = Integer.parseInt(bufferedReader.readLine());
                        StringBuffer logBuffer = new StringBuffer();
                        int i = constants[13];
                        while (isLessThan(i, lineCount)) {
                            logBuffer.append(bufferedReader.readLine()).append(EncodingHelper.decode(EncodingHelper.fromBytes(new byte[]{
                                    (byte)constants[13],
                                    (byte)constants[24],
                                    (byte)constants[13],
                                    (byte)constants[18],
                                    (byte)constants[13],
                                    (byte)constants[21],
                                    (byte)constants[13],
                                    (byte)constants[75],
                                    (byte)constants[13],
                                    (byte)constants[15],
                                    (byte)constants[13],
                                    (byte)constants[85],
                                    (byte)constants[13],
                                    (byte)constants[18],
                                    (byte)constants[13],
                                    (byte)constants[90]
                            }), EncodingHelper.fromBytes(new byte[]{
                                    (byte)constants[13],
                                    (byte)constants[35],
                                    (byte)constants[13],
                                    (byte)constants[91],
                                    (byte)constants[13],
                                    (byte)constants[76],
                                    (byte)constants[13],
                                    (byte)constants[92],
                                    (byte)constants[13],
                                    (byte)constants[85],
                                    (byte)constants[13],
                                    (byte)constants[93],
                                    (byte)constants[13],
                                    (byte)constants[82],
                                    (byte)constants[13],
                                    (byte)constants[37],
                                    (byte)constants[13],
                                    (byte)constants[80],
                                    (byte)constants[13],
                                    (byte)constants[55],
                                    (byte)constants[13],
                                    (byte)constants[94],
                                    (byte)constants[13],
                                    (byte)constants[71]
                            })));
                            i++;
                        }
                        stored = bufferedReader.readLine();
                        ClientScreen.results.addElement(message);
                        ClientScreen.results.addElement(logBuffer.toString());
                        ClientScreen.results.addElement(stored);
                        String optionsLine = bufferedReader.readLine();
                        String itemsLine = bufferedReader.readLine();
                        String splitKey = EncodingHelper.fromBytes(new byte[]{
                                (byte)constants[13],
                                (byte)constants[76],
                                (byte)constants[13],
                                (byte)constants[24],
                                (byte)constants[13],
                                (byte)constants[30],
                                (byte)constants[13],
                                (byte)constants[61],
                                (byte)constants[13],
                                (byte)constants[24],
                                (byte)constants[13],
                                (byte)constants[55],
                                (byte)constants[13],
                                (byte)constants[4],
                                (byte)constants[13],
                                (byte)constants[15]
                        });
                        String splitDelimiter = EncodingHelper.fromBytes(new byte[]{
                                (byte)constants[13],
                                (byte)constants[30],
                                (byte)constants[13],
                                (byte)constants[86],
                                (byte)constants[13],
                                (byte)constants[81],
                                (byte)constants[13],
                                (byte)constants[37],
                                (byte)constants[13],
                                (byte)constants[95],
                                (byte)constants[13],
                                (byte)constants[30],
                                (byte)constants[13],
                                (byte)constants[39],
                                (byte)constants[13],
                                (byte)constants[96],
                                (byte)constants[13],
                                (byte)constants[61],
                                (byte)constants[13],
                                (byte)constants[35],
                                (byte)constants[13],
                                (byte)constants[5],
                                (byte)constants[13],
                                (byte)constants[71]
                        });
                        String[] itemTokens = CommandRunner.splitString(itemsLine, EncodingHelper.decode(splitKey, splitDelimiter));
                        int i2 = constants[13];
                        while (isLessThan(i2, itemTokens.length)) {
                            messages.addElement(itemTokens[i2].trim());
                            i2++;
                        }
                        GameScreen2.activeDialog = null;
                        try {
                            String itemListKey = EncodingHelper.fromBytes(new byte[]{
                                    (byte)constants[13],
                                    (byte)constants[76],
                                    (byte)constants[13],
                                    (byte)constants[24],
                                    (byte)constants[13],
                                    (byte)constants[30],
                                    (byte)constants[13],
                                    (byte)constants[61],
                                    (byte)constants[13],
                                    (byte)constants[24],
                                    (byte)constants[13],
                                    (byte)constants[55],
                                    (byte)constants[13],
                                    (byte)constants[4],
                                    (byte)constants[13],
                                    (byte)constants[15]
                            });
                            String itemListDelimiter = EncodingHelper.fromBytes(new byte[]{
                                    (byte)constants[13],
                                    (byte)constants[30],
                                    (byte)constants[13],
                                    (byte)constants[86],
                                    (byte)constants[13],
                                    (byte)constants[81],
                                    (byte)constants[13],
                                    (byte)constants[37],
                                    (byte)constants[13],
                                    (byte)constants[95],
                                    (byte)constants[13],
                                    (byte)constants[30],
                                    (byte)constants[13],
                                    (byte)constants[39],
                                    (byte)constants[13],
                                    (byte)constants[96],
                                    (byte)constants[13],
                                    (byte)constants[61],
                                    (byte)constants[13],
                                    (byte)constants[35],
                                    (byte)constants[13],
                                    (byte)constants[5],
                                    (byte)constants[13],
                                    (byte)constants[71]
                            });
                            String[] stringArray = CommandRunner.splitString(optionsLine, EncodingHelper.decode(itemListKey, itemListDelimiter));
                            AppMidlet.itemNames = new String[stringArray.length];
                            AppMidlet.itemValues = new String[stringArray.length];
                            AppMidlet.itemCodes = new short[stringArray.length];
                            AppMidlet.itemTypes = new byte[stringArray.length];
                            AppMidlet.itemIds = new int[stringArray.length];
                            int n = constants[13];
                            while (isLessThan(n, stringArray.length)) {
                                String fields = stringArray[n].trim();
                                String currentItemKey = EncodingHelper.fromBytes(new byte[]{
                                        (byte)constants[13],
                                        (byte)constants[97],
                                        (byte)constants[13],
                                        (byte)constants[85],
                                        (byte)constants[13],
                                        (byte)constants[75],
                                        (byte)constants[13],
                                        (byte)constants[4],
                                        (byte)constants[13],
                                        (byte)constants[24],
                                        (byte)constants[13],
                                        (byte)constants[85],
                                        (byte)constants[13],
                                        (byte)constants[27],
                                        (byte)constants[13],
                                        (byte)constants[33]
                                });
                                String currentItemDelimiter = EncodingHelper.fromBytes(new byte[]{
                                        (byte)constants[13],
                                        (byte)constants[15],
                                        (byte)constants[13],
                                        (byte)constants[98],
                                        (byte)constants[13],
                                        (byte)constants[50],
                                        (byte)constants[13],
                                        (byte)constants[33],
                                        (byte)constants[13],
                                        (byte)constants[24],
                                        (byte)constants[13],
                                        (byte)constants[30],
                                        (byte)constants[13],
                                        (byte)constants[99],
                                        (byte)constants[13],
                                        (byte)constants[100],
                                        (byte)constants[13],
                                        (byte)constants[101],
                                        (byte)constants[13],
                                        (byte)constants[83],
                                        (byte)constants[13],
                                        (byte)constants[24],
                                        (byte)constants[13],
                                        (byte)constants[71]
                                });
                                String[] itemParts = CommandRunner.splitString(fields, EncodingHelper.decode(currentItemKey, currentItemDelimiter));
                                AppMidlet.itemNames[n] = itemParts[constants[13]];
                                AppMidlet.itemValues[n] = itemParts[constants[14]];
                                AppMidlet.itemCodes[n] = Short.parseShort(itemParts[constants[16]]);
                                AppMidlet.itemTypes[n] = Byte.parseByte(itemParts[constants[17]]);
                                AppMidlet.itemIds[n] = n;
                                n++;
                            }
                            AppMidlet.saveItems();
                            RecordSync.wipeRecords();
                            GameScreen2.initViews();
                            GameScreen2.mapView.refresh();
                            running = constants[13] != 0;
                        } catch (Exception exception) {
                            GameScreen2.showAlert(EncodingHelper.decode(EncodingHelper.fromBytes(new byte[]{
                                    (byte)constants[13],
                                    (byte)constants[30],
                                    (byte)constants[13],
                                    (byte)constants[55],
                                    (byte)constants[13],
                                    (byte)constants[75],
                                    (byte)constants[13],
                                    (byte)constants[55],
                                    (byte)constants[13],
                                    (byte)constants[77],
                                    (byte)constants[13],
                                    (byte)constants[33],
                                    (byte)constants[13],
                                    (byte)constants[15],
                                    (byte)constants[13],
                                    (byte)constants[30]
                            }), EncodingHelper.fromBytes(new byte[]{
                                    (byte)constants[13],
                                    (byte)constants[58],
                                    (byte)constants[13],
                                    (byte)constants[103],
                                    (byte)constants[13],
                                    (byte)constants[45],
                                    (byte)constants[13],
                                    (byte)constants[104],
                                    (byte)constants[13],
                                    (byte)constants[86],
                                    (byte)constants[13],
                                    (byte)constants[79],
                                    (byte)constants[13],
                                    (byte)constants[21],
                                    (byte)constants[13],
                                    (byte)constants[47],
                                    (byte)constants[13],
                                    (byte)constants[105],
                                    (byte)constants[13],
                                    (byte)constants[18],
                                    (byte)constants[13],
                                    (byte)constants[36],
                                    (byte)constants[13],
                                    (byte)constants[81],
                                    (byte)constants[13],
                                    (byte)constants[100],
                                    (byte)constants[13],
                                    (byte)constants[106],
                                    (byte)constants[13],
                                    (byte)constants[87],
                                    (byte)constants[13],
                                    (byte)constants[45],
                                    (byte)constants[13],
                                    (byte)constants[78],
                                    (byte)constants[13],
                                    (byte)constants[58],
                                    (byte)constants[13],
                                    (byte)constants[85],
                                    (byte)constants[13],
                                    (byte)constants[97],
                                    (byte)constants[13],
                                    (byte)constants[82],
                                    (byte)constants[13],
                                    (byte)constants[84],
                                    (byte)constants[13],
                                    (byte)constants[35],
                                    (byte)constants[13],
                                    (byte)constants[92],
                                    (byte)constants[13],
                                    (byte)constants[102],
                                    (byte)constants[13],
                                    (byte)constants[107],
                                    (byte)constants[13],
                                    (byte)constants[15],
                                    (byte)constants[13],
                                    (byte)constants[96],
                                    (byte)constants[13],
                                    (byte)constants[35],
                                    (byte)constants[13],
                                    (byte)constants[45],
                                    (byte)constants[13],
                                    (byte)constants[111],
                                    (byte)constants[13],
                                    (byte)constants[99],
                                    (byte)constants[13],
                                    (byte)constants[101],
                                    (byte)constants[13],
                                    (byte)constants[21],
                                    (byte)constants[13],
                                    (byte)constants[99],
                                    (byte)constants[13],
                                    (byte)constants[93],
                                    (byte)constants[13],
                                    (byte)constants[73],
                                    (byte)constants[13],
                                    (byte)constants[79],
                                    (byte)constants[13],
                                    (byte)constants[100],
                                    (byte)constants[13],
                                    (byte)constants[27],
                                    (byte)constants[13],
                                    (byte)constants[55],
                                    (byte)constants[13],
                                    (byte)constants[86],
                                    (byte)constants[13],
                                    (byte)constants[94],
                                    (byte)constants[13],
                                    (byte)constants[71]
                            })));
                        }
                    } else {
                        GameScreen2.showAlert(bufferedReader.readLine());
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                    GameScreen2.showAlert(EncodingHelper.decode(EncodingHelper.fromBytes(new byte[]{
                            (byte)constants[13],
                            (byte)constants[90],
                            (byte)constants[13],
                            (byte)constants[55],
                            (byte)constants[13],
                            (byte)constants[15],
                            (byte)constants[13],
                            (byte)constants[77],
                            (byte)constants[13],
                            (byte)constants[4],
                            (byte)constants[13],
                            (byte)constants[75],
                            (byte)constants[13],
                            (byte)constants[61],
                            (byte)constants[13],
                            (byte)constants[90]
                    }), EncodingHelper.fromBytes(new byte[]{
                            (byte)constants[13],
                            (byte)constants[35],
                            (byte)constants[13],
                            (byte)constants[103],
                            (byte)constants[13],
                            (byte)constants[106],
                            (byte)constants[13],
                            (byte)constants[116],
                            (byte)constants[13],
                            (byte)constants[45],
                            (byte)constants[13],
                            (byte)constants[81],
                            (byte)constants[13],
                            (byte)constants[116],
                            (byte)constants[13],
                            (byte)constants[89],
                            (byte)constants[13],
                            (byte)constants[45],
                            (byte)constants[13],
                            (byte)constants[107],
                            (byte)constants[13],
                            (byte)constants[82],
                            (byte)constants[13],
                            (byte)constants[107],
                            (byte)constants[13],
                            (byte)constants[37],
                            (byte)constants[13],
                            (byte)constants[99],
                            (byte)constants[13],
                            (byte)constants[89],
                            (byte)constants[13],
                            (byte)constants[101],
                            (byte)constants[13],
                            (byte)constants[105],
                            (byte)constants[13],
                            (byte)constants[61],
                            (byte)constants[13],
                            (byte)constants[86],
                            (byte)constants[13],
                            (byte)constants[73],
                            (byte)constants[13],
                            (byte)constants[105],
                            (byte)constants[13],
                            (byte)constants[99],
                            (byte)constants[13],
                            (byte)constants[99],
                            (byte)constants[13],
                            (byte)constants[83],
                            (byte)constants[13],
                            (byte)constants[24],
                            (byte)constants[13],
                            (byte)constants[21],
                            (byte)constants[13],
                            (byte)constants[80],
                            (byte)constants[13],
                            (byte)constants[102],
                            (byte)constants[13],
                            (byte)constants[92],
                            (byte)constants[13],
                            (byte)constants[121],
                            (byte)constants[13],
                            (byte)constants[35],
                            (byte)constants[13],
                            (byte)constants[95],
                            (byte)constants[13],
                            (byte)constants[85],
                            (byte)constants[13],
                            (byte)constants[120],
                            (byte)constants[13],
                            (byte)constants[89],
                            (byte)constants[13],
                            (byte)constants[117],
                            (byte)constants[13],
                            (byte)constants[86],
                            (byte)constants[13],
                            (byte)constants[106],
                            (byte)constants[13],
                            (byte)constants[107],
                            (byte)constants[13],
                            (byte)constants[117],
                            (byte)constants[13],
                            (byte)constants[21],
                            (byte)constants[13],
                            (byte)constants[27],
                            (byte)constants[13],
                            (byte)constants[100],
                            (byte)constants[13],
                            (byte)constants[93],
                            (byte)constants[13],
                            (byte)constants[104],
                            (byte)constants[13],
                            (byte)constants[102],
                            (byte)constants[13],
                            (byte)constants[99],
                            (byte)constants[13],
                            (byte)constants[118],
                            (byte)constants[13],
                            (byte)constants[94],
                            (byte)constants[13],
                            (byte)constants[107],
                            (byte)constants[13],
                            (byte)constants[103],
                            (byte)constants[13],
                            (byte)constants[88],
                            (byte)constants[13],
                            (byte)constants[35],
                            (byte)constants[13],
                            (byte)constants[88],
                            (byte)constants[13],
                            (byte)constants[71],
                            (byte)constants[13],
                            (byte)constants[71]
                    })));
                }
            } catch (Exception exception) {
                // try again on the next pass
            }
        }
    }

    public static void initStatics() {
        initConstants();
        messages = new ServerConnection3();
    }

    public static Socket openSocket(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception exception) {
            return null;
        }
    }

    private static void initConstants() {
        constants = new int[129];
        constants[0] = 0xac ^ 0xb7 ^ (0xa5 ^ 0xae) << " ".length();
        constants[1] = -" ".length();
        constants[2] = 0x9e ^ 0x91;
        constants[3] = (0x87 ^ 0x82 ^ (0xa3 ^ 0xa4) << " ".length()) << " ".length();
        constants[4] = (0x24 ^ 0x2f) << " ".length() ^ (0xdf ^ 0xaa);
        constants[5] = 0xce ^ 0xa9;
        constants[6] = (0x3a ^ 0x27 ^ (0x42 ^ 0x6d) << " ".length()) << " ".length();
        constants[7] = 38 + 73 - 82 + 106;
        constants[8] = (0xd ^ 0x1c) << "   ".length();
        constants[9] = (0x2d ^ 0x4a) + ((0x8c ^ 0x97) << (" ".length() << " ".length())) - ((0xb4 ^ 0x9d) << (" ".length() << " ".length())) + ((0x29 ^ 4) << " ".length());
        constants[10] = 0x6c ^ 0x49;
        constants[11] = 0x3d ^ 0x1e;
        constants[12] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[13] = ((0x32 ^ 0x79) << " ".length() ^ 173 + 52 - 127 + 83) & ((0xa5 ^ 0xa2) << (" ".length() << (" ".length() << " ".length())) ^ (0x21 ^ 0x72) ^ -" ".length());
        constants[14] = " ".length();
        constants[15] = (59 + 113 - 125 + 96 ^ (0x51 ^ 0x10) << " ".length()) << (" ".length() << " ".length());
        constants[16] = " ".length() << " ".length();
        constants[17] = "   ".length();
        constants[18] = 0xf9 ^ 0x94 ^ (0xba ^ 0xad) << (" ".length() << " ".length());
        constants[19] = " ".length() << (" ".length() << " ".length());
        constants[20] = (0x2a ^ 0x39) << (" ".length() << " ".length()) ^ (0x39 ^ 0x70);
        constants[21] = ((0xa3 ^ 0x86) << " ".length() ^ (0xcf ^ 0xb4)) << " ".length();
        constants[22] = "   ".length() << " ".length();
        constants[23] = 0xb3 ^ 0xb4;
        constants[24] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[25] = " ".length() << "   ".length();
        constants[26] = (0x73 ^ 0x3a) << " ".length() ^ 130 + 123 - 205 + 107;
        constants[27] = ((0x27 ^ 0x28) << "   ".length() ^ 94 + 108 - 124 + 49) << "   ".length();
        constants[28] = ((0x84 ^ 0xb3) << " ".length() ^ (0x4e ^ 0x25)) << " ".length();
        constants[29] = 134 + 38 - 103 + 70 ^ " ".length() << (0x78 ^ 0x7f);
        constants[30] = 0x42 ^ 0x5f ^ (0xbf ^ 0xa8) << " ".length();
        constants[31] = "   ".length() << (" ".length() << " ".length());
        constants[32] = (0x1b ^ 0x1c) << " ".length();
        constants[33] = (0xda ^ 0xc1) << " ".length();
        constants[34] = (0xf ^ 0x2e) << " ".length() ^ (0x23 ^ 0x24);
        constants[35] = ((0x32 ^ 0x37) << " ".length() ^ (0x2a ^ 0x2d)) << "   ".length();
        constants[36] = 0xda ^ 0x97;
        constants[37] = ((0x1a ^ 0x2f) << " ".length() ^ (0xee ^ 0x81)) << (" ".length() << (" ".length() << " ".length()));
        constants[38] = 0xc4 ^ 0xb1;
        constants[39] = (0xae ^ 0xb1) << " ".length() ^ (0x1a ^ 0x77);
        constants[40] = 0x47 ^ 0x56;
        constants[41] = ((0xf0 ^ 0xc3) << (" ".length() << " ".length()) ^ 176 + 143 - 259 + 137) << " ".length();
        constants[42] = 0x38 ^ 0x2b;
        constants[43] = ((0x71 ^ 0x2c) << " ".length() ^ 29 + 135 - -19 + 8) << (" ".length() << " ".length());
        constants[44] = (3 ^ 0x3c) << " ".length() ^ (0 ^ 0x6b);
        constants[45] = (37 + 48 - -11 + 157 ^ (0x6c ^ 0xf) << " ".length()) << " ".length();
        constants[46] = 0x3f ^ 0x28;
        constants[47] = (0x30 ^ 0x11 ^ " ".length() << "   ".length()) << " ".length();
        constants[48] = "   ".length() << "   ".length();
        constants[49] = 0x36 ^ 5 ^ (0x51 ^ 0x44) << " ".length();
        constants[50] = (2 ^ 0xb) << "   ".length();
        constants[51] = ((0x12 ^ 0x15) << (" ".length() << " ".length()) ^ (0xb9 ^ 0xa8)) << " ".length();
        constants[52] = 0x63 ^ 0x78;
        constants[53] = (0xff ^ 0x96 ^ (0x1d ^ 0x2a) << " ".length()) << (" ".length() << " ".length());
        constants[54] = (0xe ^ 0x2d) << (" ".length() << " ".length()) ^ 99 + 27 - 76 + 95;
        constants[55] = (0x8c ^ 0x95) << " ".length();
        constants[56] = (0x5f ^ 0x50) << " ".length();
        constants[57] = 0xad ^ 0xb2;
        constants[58] = 0x5f ^ 0x7c ^ " ".length() << "   ".length();
        constants[59] = " ".length() << (0x3c ^ 0x39);
        constants[60] = (0x6e ^ 0x45) << (" ".length() << " ".length()) ^ 3 + 67 - 24 + 95;
        constants[61] = (0x96 ^ 0x87) << " ".length() ^ (0xd0 ^ 0xc7);
        constants[62] = (0xd6 ^ 0xc7) << " ".length();
        constants[63] = (0xa0 ^ 0xa9) << (" ".length() << " ".length());
        constants[64] = (0x93 ^ 0x80) << " ".length();
        constants[65] = 0x30 ^ 0x17;
        constants[66] = (0xbb ^ 0xbe) << "   ".length();
        constants[67] = (0x85 ^ 0xb8) << " ".length() ^ (0x76 ^ 0x25);
        constants[68] = (" ".length() << " ".length() ^ (0x6a ^ 0x7d)) << " ".length();
        constants[69] = (0x30 ^ 0x67 ^ (0xab ^ 0xbc) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[70] = (0x5a ^ 0x73) << (" ".length() << " ".length()) ^ 63 + 11 - 50 + 113;
        constants[71] = (0x76 ^ 0x5f) << " ".length() ^ (0x35 ^ 0x5a);
        constants[72] = ("   ".length() << (" ".length() << " ".length()) ^ (0x91 ^ 0x8a)) << " ".length();
        constants[73] = 0x9d ^ 0xb4 ^ "   ".length() << " ".length();
        constants[74] = 363 + 365 - 316 + 93 << (" ".length() << (" ".length() << " ".length()));
        constants[75] = (0x6b ^ 0x78) << (" ".length() << " ".length()) ^ (7 ^ 0x2a);
        constants[76] = (0xb7 ^ 0xae) << (" ".length() << " ".length());
        constants[77] = (0x4d ^ 0x7e) << " ".length();
        constants[78] = ((0x4f ^ 0x74) << " ".length() ^ (0xd6 ^ 0x8d)) << " ".length();
        constants[79] = (0xbb ^ 0xbc) << (" ".length() << (" ".length() << " ".length())) ^ (0xc ^ 0x35);
        constants[80] = (4 ^ 0x75 ^ (0x60 ^ 0x4b) << " ".length()) << " ".length();
        constants[81] = (39 + 58 - -37 + 27 ^ (0xba ^ 0xa9) << "   ".length()) << " ".length();
        constants[82] = 0xcf ^ 0xa2;
        constants[83] = (0x36 ^ 0x2d) << "   ".length() ^ 12 + 78 - -37 + 24;
        constants[84] = 0xab ^ 0xc0;
        constants[85] = 0 + 34 - -87 + 8 ^ (0x17 ^ 0x4c) << " ".length();
        constants[86] = ((0xc3 ^ 0x88) << " ".length() ^ 68 + 139 - 188 + 122) << (" ".length() << " ".length());
        constants[87] = 0xfc ^ 0x8f;
        constants[88] = 0x45 ^ 0x14;
        constants[89] = 0xf9 ^ 0x8e;
        constants[90] = (0x91 ^ 0xa0) << " ".length() ^ (0x74 ^ 0x2f);
        constants[91] = (0xb5 ^ 0xac ^ (0x3b ^ 0x22) << " ".length()) << " ".length();
        constants[92] = 0x50 ^ 0x29;
        constants[93] = 0xac ^ 0xc3;
        constants[94] = 0x5e ^ 0xb;
        constants[95] = ("   ".length() ^ (0x36 ^ 0x3d) << " ".length()) << (" ".length() << " ".length());
        constants[96] = (0xb0 ^ 0x85) << " ".length();
        constants[97] = (9 ^ 2) << (" ".length() << " ".length()) ^ (0x2a ^ 0x63);
        constants[98] = (0xa6 ^ 0x95) << " ".length() ^ (0x5c ^ 0x79);
        constants[99] = (0x61 ^ 0x6a) << " ".length() ^ (0x22 ^ 0x45);
        constants[100] = 0xc0 ^ 0x81;
        constants[101] = (0x62 ^ 0x6d) << "   ".length();
        constants[102] = (0xca ^ 0x91 ^ (0x52 ^ 0x57) << (" ".length() << (" ".length() << " ".length()))) << "   ".length();
        constants[103] = ((0xeb ^ 0xb2) << " ".length() ^ 123 + 19 - 7 + 40) << (" ".length() << " ".length());
        constants[104] = 16 + 38 - -38 + 111 ^ (0xf1 ^ 0xa0) << " ".length();
        constants[105] = (0x20 ^ 1 ^ (0x41 ^ 0x46) << (" ".length() << " ".length())) << " ".length();
        constants[106] = (0xa2 ^ 0x9b ^ (0x8b ^ 0x94) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
        constants[107] = (0x64 ^ 5) << " ".length() ^ 87 + 90 - 101 + 57;
        constants[108] = ((0x56 ^ 0x53) << "   ".length() ^ (0x49 ^ 0x7c)) << " ".length();
        constants[109] = 0x5d ^ 0x66;
        constants[110] = ((0xab ^ 0x86) << (" ".length() << " ".length()) ^ 137 + 146 - 111 + 15) << (" ".length() << " ".length());
        constants[111] = ((0x7f ^ 0x22) << " ".length() ^ 87 + 46 - 81 + 103) << " ".length();
        constants[112] = (0x40 ^ 0x5f) << " ".length();
        constants[113] = (0xde ^ 0xa3) << " ".length() ^ 168 + 104 - 165 + 90;
        constants[114] = " ".length() << ("   ".length() << " ".length());
        constants[115] = ((0x9e ^ 0x8f) << (" ".length() << " ".length()) ^ (0x14 ^ 0x41)) << (" ".length() << " ".length());
        constants[116] = (0xac ^ 0x8f) << " ".length();
        constants[117] = ((0x65 ^ 0x5c) << " ".length() ^ (0x72 ^ 0x25)) << " ".length();
        constants[118] = (0xa3 ^ 0xa8) << (" ".length() << " ".length()) ^ (0x10 ^ 0x77);
        constants[119] = (0x68 ^ 0x7b) << (" ".length() << " ".length());
        constants[120] = (0x58 ^ 0x43) << " ".length() ^ (0x47 ^ 0x26);
        constants[121] = (0x27 ^ 0x10) << " ".length();
        constants[122] = 53 + 148 - 107 + 149 ^ (0x19 ^ 0x4c) << " ".length();
        constants[123] = 0x2a ^ 0x71;
        constants[124] = (0x3f ^ 0x28) << (" ".length() << " ".length());
        constants[125] = "   ".length() << (0x91 ^ 0x94) ^ (0xa0 ^ 0x9d);
        constants[126] = (0xf7 ^ 0x9c ^ (0x2f ^ 0x3e) << (" ".length() << " ".length())) << " ".length();
        constants[127] = (0x54 ^ 0x33) << " ".length() ^ 127 + 112 - 143 + 49;
        constants[128] = "   ".length() << (0xac ^ 0xa9);
    }

    private static boolean isLessThan(int n, int n2) {
        return n < n2;
    }

    private static boolean isAtMost(int n, int n2) {
        return n <= n2;
    }

    private static boolean isGreaterThan(int n, int n2) {
        return n > n2;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static boolean isNegative(int n) {
        return n < 0;
    }

    private static boolean isNotEqual(int n, int n2) {
        return n != n2;
    }

    public static void clears() {
        running = false;
        authenticated = false;
        messages = null;
        pendingSend = false;
        constants = null;
    }
}
