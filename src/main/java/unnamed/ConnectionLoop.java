package unnamed;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public final class ConnectionLoop {

    public ClientLoop[] handlers;

    public long lastTick;

    public long startTime;

    public short[] keys;

    public ClientSession[] modules;

    public static boolean running;

    public static boolean authenticated;

    public static ServerClient3 messages;

    public static boolean connected;

    // lookup table for the indices and byte values of the encoded strings
    private static int[] constants;

    static {
        Static.regClass(20);
        initialize();
    }

    public ConnectionLoop() {
        this.lastTick = 0L;
        this.startTime = System.currentTimeMillis();
    }

    public static void run() {
        while (isNonZero(ConnectionLoop.running ? 1 : 0)) {
            try {
                if (isZero(connected ? 1 : 0)) {
                    GameCanvas.showExit();
                }
                Thread.sleep(3120L);

                byte[] props1 = new byte[constants[0]];
                props1[constants[1]] = (byte) constants[1];
                props1[constants[2]] = (byte) constants[3];
                props1[constants[4]] = (byte) constants[1];
                props1[constants[5]] = (byte) constants[6];
                props1[constants[7]] = (byte) constants[1];
                props1[constants[8]] = (byte) constants[9];
                props1[constants[10]] = (byte) constants[1];
                props1[constants[11]] = (byte) constants[12];
                props1[constants[13]] = (byte) constants[1];
                props1[constants[14]] = (byte) constants[15];
                props1[constants[16]] = (byte) constants[1];
                props1[constants[17]] = (byte) constants[18];
                props1[constants[19]] = (byte) constants[1];
                props1[constants[20]] = (byte) constants[18];
                props1[constants[21]] = (byte) constants[1];
                props1[constants[22]] = (byte) constants[23];
                final String addressPart = StringDecoder.bytesToString(props1);

                byte[] props2 = new byte[constants[12]];
                props2[constants[1]] = (byte) constants[1];
                props2[constants[2]] = (byte) constants[24];
                props2[constants[4]] = (byte) constants[1];
                props2[constants[5]] = (byte) constants[25];
                props2[constants[7]] = (byte) constants[1];
                props2[constants[8]] = (byte) constants[26];
                props2[constants[10]] = (byte) constants[1];
                props2[constants[11]] = (byte) constants[27];
                props2[constants[13]] = (byte) constants[1];
                props2[constants[14]] = (byte) constants[28];
                props2[constants[16]] = (byte) constants[1];
                props2[constants[17]] = (byte) constants[29];
                props2[constants[19]] = (byte) constants[1];
                props2[constants[20]] = (byte) constants[30];
                props2[constants[21]] = (byte) constants[1];
                props2[constants[22]] = (byte) constants[23];
                props2[constants[0]] = (byte) constants[1];
                props2[constants[31]] = (byte) constants[15];
                props2[constants[32]] = (byte) constants[1];
                props2[constants[33]] = (byte) constants[3];
                props2[constants[34]] = (byte) constants[1];
                props2[constants[35]] = (byte) constants[36];
                props2[constants[37]] = (byte) constants[1];
                props2[constants[38]] = (byte) constants[39];
                props2[constants[40]] = (byte) constants[1];
                props2[constants[41]] = (byte) constants[42];
                props2[constants[43]] = (byte) constants[1];
                props2[constants[44]] = (byte) constants[36];
                props2[constants[45]] = (byte) constants[1];
                props2[constants[46]] = (byte) constants[47];
                props2[constants[48]] = (byte) constants[1];
                props2[constants[49]] = (byte) constants[50];
                props2[constants[51]] = (byte) constants[1];
                props2[constants[52]] = (byte) constants[53];
                props2[constants[54]] = (byte) constants[1];
                props2[constants[55]] = (byte) constants[28];
                props2[constants[56]] = (byte) constants[1];
                props2[constants[57]] = (byte) constants[42];
                props2[constants[58]] = (byte) constants[1];
                props2[constants[59]] = (byte) constants[6];
                props2[constants[60]] = (byte) constants[1];
                props2[constants[61]] = (byte) constants[36];
                props2[constants[62]] = (byte) constants[1];
                props2[constants[50]] = (byte) constants[27];
                props2[constants[63]] = (byte) constants[1];
                props2[constants[64]] = (byte) constants[65];
                props2[constants[66]] = (byte) constants[1];
                props2[constants[67]] = (byte) constants[65];

                final String address = StringDecoder.decryptBlowfish(addressPart,
                        StringDecoder.bytesToString(props2));
                final int port = constants[68];

                try (Socket socket = Connector.connect(address, port)) {
                    final OutputStream outputStream = socket.getOutputStream();

                    // writer

                    byte[] props3 = new byte[constants[0]];
                    props3[constants[1]] = (byte) constants[1];
                    props3[constants[2]] = (byte) constants[18];
                    props3[constants[4]] = (byte) constants[1];
                    props3[constants[5]] = (byte) constants[69];
                    props3[constants[7]] = (byte) constants[1];
                    props3[constants[8]] = (byte) constants[70];
                    props3[constants[10]] = (byte) constants[1];
                    props3[constants[11]] = (byte) constants[18];
                    props3[constants[13]] = (byte) constants[1];
                    props3[constants[14]] = (byte) constants[12];
                    props3[constants[16]] = (byte) constants[1];
                    props3[constants[17]] = (byte) constants[18];
                    props3[constants[19]] = (byte) constants[1];
                    props3[constants[20]] = (byte) constants[6];
                    props3[constants[21]] = (byte) constants[1];
                    props3[constants[22]] = (byte) constants[71];
                    final String writer1 = StringDecoder.bytesToString(props3);

                    byte[] props4 = new byte[constants[40]];
                    props4[constants[1]] = (byte) constants[1];
                    props4[constants[2]] = (byte) constants[50];
                    props4[constants[4]] = (byte) constants[1];
                    props4[constants[5]] = (byte) constants[72];
                    props4[constants[7]] = (byte) constants[1];
                    props4[constants[8]] = (byte) constants[73];
                    props4[constants[10]] = (byte) constants[1];
                    props4[constants[11]] = (byte) constants[70];
                    props4[constants[13]] = (byte) constants[1];
                    props4[constants[14]] = (byte) constants[74];
                    props4[constants[16]] = (byte) constants[1];
                    props4[constants[17]] = (byte) constants[75];
                    props4[constants[19]] = (byte) constants[1];
                    props4[constants[20]] = (byte) constants[15];
                    props4[constants[21]] = (byte) constants[1];
                    props4[constants[22]] = (byte) constants[76];
                    props4[constants[0]] = (byte) constants[1];
                    props4[constants[31]] = (byte) constants[77];
                    props4[constants[32]] = (byte) constants[1];
                    props4[constants[33]] = (byte) constants[53];
                    props4[constants[34]] = (byte) constants[1];
                    props4[constants[35]] = (byte) constants[78];
                    props4[constants[37]] = (byte) constants[1];
                    props4[constants[38]] = (byte) constants[65];
                    final String writer2 = StringDecoder.bytesToString(props4);
                    final String writer = StringDecoder.decryptBlowfish(writer1, writer2);
                    final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, writer), true);

                    // reader

                    final InputStream inputStream = socket.getInputStream();

                    byte[] props5 = new byte[constants[0]];
                    props5[constants[1]] = (byte) constants[1];
                    props5[constants[2]] = (byte) constants[18];
                    props5[constants[4]] = (byte) constants[1];
                    props5[constants[5]] = (byte) constants[69];
                    props5[constants[7]] = (byte) constants[1];
                    props5[constants[8]] = (byte) constants[70];
                    props5[constants[10]] = (byte) constants[1];
                    props5[constants[11]] = (byte) constants[18];
                    props5[constants[13]] = (byte) constants[1];
                    props5[constants[14]] = (byte) constants[12];
                    props5[constants[16]] = (byte) constants[1];
                    props5[constants[17]] = (byte) constants[18];
                    props5[constants[19]] = (byte) constants[1];
                    props5[constants[20]] = (byte) constants[6];
                    props5[constants[21]] = (byte) constants[1];
                    props5[constants[22]] = (byte) constants[71];
                    final String reader1 = StringDecoder.bytesToString(props5);

                    byte[] props6 = new byte[constants[40]];
                    props6[constants[1]] = (byte) constants[1];
                    props6[constants[2]] = (byte) constants[50];
                    props6[constants[4]] = (byte) constants[1];
                    props6[constants[5]] = (byte) constants[72];
                    props6[constants[7]] = (byte) constants[1];
                    props6[constants[8]] = (byte) constants[73];
                    props6[constants[10]] = (byte) constants[1];
                    props6[constants[11]] = (byte) constants[70];
                    props6[constants[13]] = (byte) constants[1];
                    props6[constants[14]] = (byte) constants[74];
                    props6[constants[16]] = (byte) constants[1];
                    props6[constants[17]] = (byte) constants[75];
                    props6[constants[19]] = (byte) constants[1];
                    props6[constants[20]] = (byte) constants[15];
                    props6[constants[21]] = (byte) constants[1];
                    props6[constants[22]] = (byte) constants[76];
                    props6[constants[0]] = (byte) constants[1];
                    props6[constants[31]] = (byte) constants[77];
                    props6[constants[32]] = (byte) constants[1];
                    props6[constants[33]] = (byte) constants[53];
                    props6[constants[34]] = (byte) constants[1];
                    props6[constants[35]] = (byte) constants[78];
                    props6[constants[37]] = (byte) constants[1];
                    props6[constants[38]] = (byte) constants[65];
                    final String reader2 = StringDecoder.bytesToString(props6);
                    final String reader = StringDecoder.decryptBlowfish(reader1, reader2);
                    final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, reader));

                    // authentication

                    if (isZero(authenticated ? 1 : 0)) {
                        printWriter.println(ClientConfig.serverHost);
                        connected = true;
                    }

                    final String authenticationToken1 = bufferedReader.readLine().trim();

                    byte[] props7 = new byte[constants[0]];
                    props7[constants[1]] = (byte) constants[1];
                    props7[constants[2]] = (byte) constants[23];
                    props7[constants[4]] = (byte) constants[1];
                    props7[constants[5]] = (byte) constants[9];
                    props7[constants[7]] = (byte) constants[1];
                    props7[constants[8]] = (byte) constants[15];
                    props7[constants[10]] = (byte) constants[1];
                    props7[constants[11]] = (byte) constants[23];
                    props7[constants[13]] = (byte) constants[1];
                    props7[constants[14]] = (byte) constants[9];
                    props7[constants[16]] = (byte) constants[1];
                    props7[constants[17]] = (byte) constants[47];
                    props7[constants[19]] = (byte) constants[1];
                    props7[constants[20]] = (byte) constants[79];
                    props7[constants[21]] = (byte) constants[1];
                    props7[constants[22]] = (byte) constants[18];
                    final String reader3 = StringDecoder.bytesToString(props7);

                    byte[] props8 = new byte[constants[40]];
                    props8[constants[1]] = (byte) constants[1];
                    props8[constants[2]] = (byte) constants[80];
                    props8[constants[4]] = (byte) constants[1];
                    props8[constants[5]] = (byte) constants[42];
                    props8[constants[7]] = (byte) constants[1];
                    props8[constants[8]] = (byte) constants[81];
                    props8[constants[10]] = (byte) constants[1];
                    props8[constants[11]] = (byte) constants[26];
                    props8[constants[13]] = (byte) constants[1];
                    props8[constants[14]] = (byte) constants[81];
                    props8[constants[16]] = (byte) constants[1];
                    props8[constants[17]] = (byte) constants[29];
                    props8[constants[19]] = (byte) constants[1];
                    props8[constants[20]] = (byte) constants[72];
                    props8[constants[21]] = (byte) constants[1];
                    props8[constants[22]] = (byte) constants[82];
                    props8[constants[0]] = (byte) constants[1];
                    props8[constants[31]] = (byte) constants[77];
                    props8[constants[32]] = (byte) constants[1];
                    props8[constants[33]] = (byte) constants[83];
                    props8[constants[34]] = (byte) constants[1];
                    props8[constants[35]] = (byte) constants[27];
                    props8[constants[37]] = (byte) constants[1];
                    props8[constants[38]] = (byte) constants[65];
                    final String reader4 = StringDecoder.bytesToString(props8);
                    final String reader5 = StringDecoder.decryptBlowfish(reader3, reader4);
                    authenticated = authenticationToken1.equals(reader5);

                    if (isNonZero(authenticated ? 1 : 0)) {
                        final String messageTitle = bufferedReader.readLine();
                        final int messageLines = Integer.parseInt(bufferedReader.readLine());

                        final StringBuffer messageContent = new StringBuffer();
                        int i = 0;

                        while (isLessThan(i, messageLines)) {
                            messageContent.append(bufferedReader.readLine());

                            byte[] props9 = new byte[constants[0]];
                            props9[constants[1]] = (byte) constants[1];
                            props9[constants[2]] = (byte) constants[12];
                            props9[constants[4]] = (byte) constants[1];
                            props9[constants[5]] = (byte) constants[6];
                            props9[constants[7]] = (byte) constants[1];
                            props9[constants[8]] = (byte) constants[9];
                            props9[constants[10]] = (byte) constants[1];
                            props9[constants[11]] = (byte) constants[69];
                            props9[constants[13]] = (byte) constants[1];
                            props9[constants[14]] = (byte) constants[3];
                            props9[constants[16]] = (byte) constants[1];
                            props9[constants[17]] = (byte) constants[79];
                            props9[constants[19]] = (byte) constants[1];
                            props9[constants[20]] = (byte) constants[6];
                            props9[constants[21]] = (byte) constants[1];
                            props9[constants[22]] = (byte) constants[84];
                            final String suffix1 = StringDecoder.bytesToString(props9);

                            byte[] props10 = new byte[constants[40]];
                            props10[constants[1]] = (byte) constants[1];
                            props10[constants[2]] = (byte) constants[25];
                            props10[constants[4]] = (byte) constants[1];
                            props10[constants[5]] = (byte) constants[85];
                            props10[constants[7]] = (byte) constants[1];
                            props10[constants[8]] = (byte) constants[70];
                            props10[constants[10]] = (byte) constants[1];
                            props10[constants[11]] = (byte) constants[86];
                            props10[constants[13]] = (byte) constants[1];
                            props10[constants[14]] = (byte) constants[79];
                            props10[constants[16]] = (byte) constants[1];
                            props10[constants[17]] = (byte) constants[87];
                            props10[constants[19]] = (byte) constants[1];
                            props10[constants[20]] = (byte) constants[76];
                            props10[constants[21]] = (byte) constants[1];
                            props10[constants[22]] = (byte) constants[28];
                            props10[constants[0]] = (byte) constants[1];
                            props10[constants[31]] = (byte) constants[74];
                            props10[constants[32]] = (byte) constants[1];
                            props10[constants[33]] = (byte) constants[47];
                            props10[constants[34]] = (byte) constants[1];
                            props10[constants[35]] = (byte) constants[88];
                            props10[constants[37]] = (byte) constants[1];
                            props10[constants[38]] = (byte) constants[65];
                            final String suffix2 = StringDecoder.bytesToString(props10);
                            final String lineSuffix = StringDecoder.decryptBlowfish(suffix1, suffix2);

                            messageContent.append(lineSuffix);

                            ++i;
                        }

                        final String messageFooter = bufferedReader.readLine();
                        MessageLog.entries.addElement(messageTitle);
                        MessageLog.entries.addElement(messageContent.toString());
                        MessageLog.entries.addElement(messageFooter);
                        final String propertyDelimiters = bufferedReader.readLine();
                        final String propertyIds = bufferedReader.readLine();

                        byte[] props11 = new byte[constants[0]];
                        props11[constants[1]] = (byte) constants[1];
                        props11[constants[2]] = (byte) constants[70];
                        props11[constants[4]] = (byte) constants[1];
                        props11[constants[5]] = (byte) constants[12];
                        props11[constants[7]] = (byte) constants[1];
                        props11[constants[8]] = (byte) constants[18];
                        props11[constants[10]] = (byte) constants[1];
                        props11[constants[11]] = (byte) constants[53];
                        props11[constants[13]] = (byte) constants[1];
                        props11[constants[14]] = (byte) constants[12];
                        props11[constants[16]] = (byte) constants[1];
                        props11[constants[17]] = (byte) constants[47];
                        props11[constants[19]] = (byte) constants[1];
                        props11[constants[20]] = (byte) constants[89];
                        props11[constants[21]] = (byte) constants[1];
                        props11[constants[22]] = (byte) constants[3];
                        final String property1 = StringDecoder.bytesToString(props11);

                        byte[] props12 = new byte[constants[40]];
                        props12[constants[1]] = (byte) constants[1];
                        props12[constants[2]] = (byte) constants[18];
                        props12[constants[4]] = (byte) constants[1];
                        props12[constants[5]] = (byte) constants[80];
                        props12[constants[7]] = (byte) constants[1];
                        props12[constants[8]] = (byte) constants[75];
                        props12[constants[10]] = (byte) constants[1];
                        props12[constants[11]] = (byte) constants[28];
                        props12[constants[13]] = (byte) constants[1];
                        props12[constants[14]] = (byte) constants[90];
                        props12[constants[16]] = (byte) constants[1];
                        props12[constants[17]] = (byte) constants[18];
                        props12[constants[19]] = (byte) constants[1];
                        props12[constants[20]] = (byte) constants[30];
                        props12[constants[21]] = (byte) constants[1];
                        props12[constants[22]] = (byte) constants[91];
                        props12[constants[0]] = (byte) constants[1];
                        props12[constants[31]] = (byte) constants[53];
                        props12[constants[32]] = (byte) constants[1];
                        props12[constants[33]] = (byte) constants[25];
                        props12[constants[34]] = (byte) constants[1];
                        props12[constants[35]] = (byte) constants[27];
                        props12[constants[37]] = (byte) constants[1];
                        props12[constants[38]] = (byte) constants[65];
                        final String property2 = StringDecoder.bytesToString(props12);
                        final String property3 = StringDecoder.decryptBlowfish(property1, property2);

                        final String[] split1 = AutoWalker.splitByDelimiter(propertyIds, property3);

                        int j = 0;
                        while (isLessThan(j, split1.length)) {
                            final String trim = split1[j].trim();

                            ConnectionLoop.messages.addElement(trim);
                            ++j;
                        }
                        GameCanvas.overlay = null;

                        try {

                            byte[] props13 = new byte[constants[0]];
                            props13[constants[1]] = (byte) constants[1];
                            props13[constants[2]] = (byte) constants[70];
                            props13[constants[4]] = (byte) constants[1];
                            props13[constants[5]] = (byte) constants[12];
                            props13[constants[7]] = (byte) constants[1];
                            props13[constants[8]] = (byte) constants[18];
                            props13[constants[10]] = (byte) constants[1];
                            props13[constants[11]] = (byte) constants[53];
                            props13[constants[13]] = (byte) constants[1];
                            props13[constants[14]] = (byte) constants[12];
                            props13[constants[16]] = (byte) constants[1];
                            props13[constants[17]] = (byte) constants[47];
                            props13[constants[19]] = (byte) constants[1];
                            props13[constants[20]] = (byte) constants[89];
                            props13[constants[21]] = (byte) constants[1];
                            props13[constants[22]] = (byte) constants[3];
                            final String property4 = StringDecoder.bytesToString(props13);

                            byte[] props14 = new byte[constants[40]];
                            props14[constants[1]] = (byte) constants[1];
                            props14[constants[2]] = (byte) constants[18];
                            props14[constants[4]] = (byte) constants[1];
                            props14[constants[5]] = (byte) constants[80];
                            props14[constants[7]] = (byte) constants[1];
                            props14[constants[8]] = (byte) constants[75];
                            props14[constants[10]] = (byte) constants[1];
                            props14[constants[11]] = (byte) constants[28];
                            props14[constants[13]] = (byte) constants[1];
                            props14[constants[14]] = (byte) constants[90];
                            props14[constants[16]] = (byte) constants[1];
                            props14[constants[17]] = (byte) constants[18];
                            props14[constants[19]] = (byte) constants[1];
                            props14[constants[20]] = (byte) constants[30];
                            props14[constants[21]] = (byte) constants[1];
                            props14[constants[22]] = (byte) constants[91];
                            props14[constants[0]] = (byte) constants[1];
                            props14[constants[31]] = (byte) constants[53];
                            props14[constants[32]] = (byte) constants[1];
                            props14[constants[33]] = (byte) constants[25];
                            props14[constants[34]] = (byte) constants[1];
                            props14[constants[35]] = (byte) constants[27];
                            props14[constants[37]] = (byte) constants[1];
                            props14[constants[38]] = (byte) constants[65];
                            final String property5 = StringDecoder.bytesToString(props14);
                            final String property6 = StringDecoder.decryptBlowfish(property4, property5);

                            final String[] split2 = AutoWalker.splitByDelimiter(propertyDelimiters, property6);
                            MainCanvas.names = new String[split2.length];
                            MainCanvas.values = new String[split2.length];
                            MainCanvas.sizes = new short[split2.length];
                            MainCanvas.types = new byte[split2.length];
                            MainCanvas.indexes = new int[split2.length];

                            int k = 0;
                            while (isLessThan(k, split2.length)) {
                                final String trim2 = split2[k].trim();

                                byte[] props15 = new byte[constants[0]];
                                props15[constants[1]] = (byte) constants[1];
                                props15[constants[2]] = (byte) constants[92];
                                props15[constants[4]] = (byte) constants[1];
                                props15[constants[5]] = (byte) constants[79];
                                props15[constants[7]] = (byte) constants[1];
                                props15[constants[8]] = (byte) constants[69];
                                props15[constants[10]] = (byte) constants[1];
                                props15[constants[11]] = (byte) constants[89];
                                props15[constants[13]] = (byte) constants[1];
                                props15[constants[14]] = (byte) constants[12];
                                props15[constants[16]] = (byte) constants[1];
                                props15[constants[17]] = (byte) constants[79];
                                props15[constants[19]] = (byte) constants[1];
                                props15[constants[20]] = (byte) constants[15];
                                props15[constants[21]] = (byte) constants[1];
                                props15[constants[22]] = (byte) constants[23];
                                final String fieldDelimiter1 = StringDecoder.bytesToString(props15);

                                byte[] props16 = new byte[constants[40]];
                                props16[constants[1]] = (byte) constants[1];
                                props16[constants[2]] = (byte) constants[3];
                                props16[constants[4]] = (byte) constants[1];
                                props16[constants[5]] = (byte) constants[93];
                                props16[constants[7]] = (byte) constants[1];
                                props16[constants[8]] = (byte) constants[42];
                                props16[constants[10]] = (byte) constants[1];
                                props16[constants[11]] = (byte) constants[23];
                                props16[constants[13]] = (byte) constants[1];
                                props16[constants[14]] = (byte) constants[12];
                                props16[constants[16]] = (byte) constants[1];
                                props16[constants[17]] = (byte) constants[18];
                                props16[constants[19]] = (byte) constants[1];
                                props16[constants[20]] = (byte) constants[94];
                                props16[constants[21]] = (byte) constants[1];
                                props16[constants[22]] = (byte) constants[95];
                                props16[constants[0]] = (byte) constants[1];
                                props16[constants[31]] = (byte) constants[96];
                                props16[constants[32]] = (byte) constants[1];
                                props16[constants[33]] = (byte) constants[77];
                                props16[constants[34]] = (byte) constants[1];
                                props16[constants[35]] = (byte) constants[12];
                                props16[constants[37]] = (byte) constants[1];
                                props16[constants[38]] = (byte) constants[65];
                                final String fieldDelimiter2 = StringDecoder.bytesToString(props16);
                                final String fieldDelimiter = StringDecoder.decryptBlowfish(fieldDelimiter1, fieldDelimiter2);

                                final String[] split3 = AutoWalker.splitByDelimiter(trim2, fieldDelimiter);
                                MainCanvas.names[k] = split3[0];
                                MainCanvas.values[k] = split3[1];
                                MainCanvas.sizes[k] = Short.parseShort(split3[2]);
                                MainCanvas.types[k] = Byte.parseByte(split3[3]);
                                MainCanvas.indexes[k] = k;
                                ++k;
                            }
                            MainCanvas.saveRecords();

                            NetSync.deleteAllRecords();
                            GameCanvas.initObjects();
                            GameCanvas.stage.activate();
                            // the received data has been applied, stop polling
                            ConnectionLoop.running = false;
                        } catch (Exception ex2) {

                            byte[] props17 = new byte[constants[0]];
                            props17[constants[1]] = (byte) constants[1];
                            props17[constants[2]] = (byte) constants[18];
                            props17[constants[4]] = (byte) constants[1];
                            props17[constants[5]] = (byte) constants[47];
                            props17[constants[7]] = (byte) constants[1];
                            props17[constants[8]] = (byte) constants[69];
                            props17[constants[10]] = (byte) constants[1];
                            props17[constants[11]] = (byte) constants[47];
                            props17[constants[13]] = (byte) constants[1];
                            props17[constants[14]] = (byte) constants[71];
                            props17[constants[16]] = (byte) constants[1];
                            props17[constants[17]] = (byte) constants[23];
                            props17[constants[19]] = (byte) constants[1];
                            props17[constants[20]] = (byte) constants[3];
                            props17[constants[21]] = (byte) constants[1];
                            props17[constants[22]] = (byte) constants[18];
                            final String label1 = StringDecoder.bytesToString(props17);

                            byte[] props18 = new byte[constants[97]];
                            props18[constants[1]] = (byte) constants[1];
                            props18[constants[2]] = (byte) constants[50];
                            props18[constants[4]] = (byte) constants[1];
                            props18[constants[5]] = (byte) constants[98];
                            props18[constants[7]] = (byte) constants[1];
                            props18[constants[8]] = (byte) constants[36];
                            props18[constants[10]] = (byte) constants[1];
                            props18[constants[11]] = (byte) constants[99];
                            props18[constants[13]] = (byte) constants[1];
                            props18[constants[14]] = (byte) constants[80];
                            props18[constants[16]] = (byte) constants[1];
                            props18[constants[17]] = (byte) constants[73];
                            props18[constants[19]] = (byte) constants[1];
                            props18[constants[20]] = (byte) constants[9];
                            props18[constants[21]] = (byte) constants[1];
                            props18[constants[22]] = (byte) constants[39];
                            props18[constants[0]] = (byte) constants[1];
                            props18[constants[31]] = (byte) constants[100];
                            props18[constants[32]] = (byte) constants[1];
                            props18[constants[33]] = (byte) constants[6];
                            props18[constants[34]] = (byte) constants[1];
                            props18[constants[35]] = (byte) constants[26];
                            props18[constants[37]] = (byte) constants[1];
                            props18[constants[38]] = (byte) constants[75];
                            props18[constants[40]] = (byte) constants[1];
                            props18[constants[41]] = (byte) constants[95];
                            props18[constants[43]] = (byte) constants[1];
                            props18[constants[44]] = (byte) constants[101];
                            props18[constants[45]] = (byte) constants[1];
                            props18[constants[46]] = (byte) constants[81];
                            props18[constants[48]] = (byte) constants[1];
                            props18[constants[49]] = (byte) constants[36];
                            props18[constants[51]] = (byte) constants[1];
                            props18[constants[52]] = (byte) constants[72];
                            props18[constants[54]] = (byte) constants[1];
                            props18[constants[55]] = (byte) constants[50];
                            props18[constants[56]] = (byte) constants[1];
                            props18[constants[57]] = (byte) constants[79];
                            props18[constants[58]] = (byte) constants[1];
                            props18[constants[59]] = (byte) constants[92];
                            props18[constants[60]] = (byte) constants[1];
                            props18[constants[61]] = (byte) constants[76];
                            props18[constants[62]] = (byte) constants[1];
                            props18[constants[50]] = (byte) constants[78];
                            props18[constants[63]] = (byte) constants[1];
                            props18[constants[64]] = (byte) constants[25];
                            props18[constants[66]] = (byte) constants[1];
                            props18[constants[67]] = (byte) constants[86];
                            props18[constants[12]] = (byte) constants[1];
                            props18[constants[6]] = (byte) constants[97];
                            props18[constants[47]] = (byte) constants[1];
                            props18[constants[18]] = (byte) constants[102];
                            props18[constants[3]] = (byte) constants[1];
                            props18[constants[53]] = (byte) constants[3];
                            props18[constants[23]] = (byte) constants[1];
                            props18[constants[79]] = (byte) constants[91];
                            props18[constants[15]] = (byte) constants[1];
                            props18[constants[84]] = (byte) constants[25];
                            props18[constants[103]] = (byte) constants[1];
                            props18[constants[104]] = (byte) constants[36];
                            props18[constants[105]] = (byte) constants[1];
                            props18[constants[65]] = (byte) constants[106];
                            props18[constants[107]] = (byte) constants[1];
                            props18[constants[108]] = (byte) constants[94];
                            props18[constants[109]] = (byte) constants[1];
                            props18[constants[95]] = (byte) constants[96];
                            props18[constants[106]] = (byte) constants[1];
                            props18[constants[93]] = (byte) constants[9];
                            props18[constants[110]] = (byte) constants[1];
                            props18[constants[24]] = (byte) constants[94];
                            props18[constants[111]] = (byte) constants[1];
                            props18[constants[102]] = (byte) constants[87];
                            props18[constants[42]] = (byte) constants[1];
                            props18[constants[73]] = (byte) constants[67];
                            props18[constants[112]] = (byte) constants[1];
                            props18[constants[113]] = (byte) constants[73];
                            props18[constants[114]] = (byte) constants[1];
                            props18[constants[26]] = (byte) constants[95];
                            props18[constants[74]] = (byte) constants[1];
                            props18[constants[77]] = (byte) constants[15];
                            props18[constants[28]] = (byte) constants[1];
                            props18[constants[82]] = (byte) constants[47];
                            props18[constants[39]] = (byte) constants[1];
                            props18[constants[30]] = (byte) constants[80];
                            props18[constants[90]] = (byte) constants[1];
                            props18[constants[88]] = (byte) constants[88];
                            props18[constants[85]] = (byte) constants[1];
                            props18[constants[115]] = (byte) constants[65];
                            final String label2 = StringDecoder.bytesToString(props18);
                            final String label3 = StringDecoder.decryptBlowfish(label1, label2);

                            GameCanvas.showMessage(label3);
                        }
                    } else {
                        GameCanvas.showMessage(bufferedReader.readLine());
                    }
                } catch (Exception ex3) { // connection failed
                    ex3.printStackTrace();

                    byte[] props19 = new byte[constants[0]];
                    props19[constants[1]] = (byte) constants[1];
                    props19[constants[2]] = (byte) constants[84];
                    props19[constants[4]] = (byte) constants[1];
                    props19[constants[5]] = (byte) constants[47];
                    props19[constants[7]] = (byte) constants[1];
                    props19[constants[8]] = (byte) constants[3];
                    props19[constants[10]] = (byte) constants[1];
                    props19[constants[11]] = (byte) constants[71];
                    props19[constants[13]] = (byte) constants[1];
                    props19[constants[14]] = (byte) constants[89];
                    props19[constants[16]] = (byte) constants[1];
                    props19[constants[17]] = (byte) constants[69];
                    props19[constants[19]] = (byte) constants[1];
                    props19[constants[20]] = (byte) constants[53];
                    props19[constants[21]] = (byte) constants[1];
                    props19[constants[22]] = (byte) constants[84];
                    final String failure1 = StringDecoder.bytesToString(props19);

                    byte[] props20 = new byte[constants[101]];
                    props20[constants[1]] = (byte) constants[1];
                    props20[constants[2]] = (byte) constants[25];
                    props20[constants[4]] = (byte) constants[1];
                    props20[constants[5]] = (byte) constants[98];
                    props20[constants[7]] = (byte) constants[1];
                    props20[constants[8]] = (byte) constants[101];
                    props20[constants[10]] = (byte) constants[1];
                    props20[constants[11]] = (byte) constants[111];
                    props20[constants[13]] = (byte) constants[1];
                    props20[constants[14]] = (byte) constants[36];
                    props20[constants[16]] = (byte) constants[1];
                    props20[constants[17]] = (byte) constants[75];
                    props20[constants[19]] = (byte) constants[1];
                    props20[constants[20]] = (byte) constants[111];
                    props20[constants[21]] = (byte) constants[1];
                    props20[constants[22]] = (byte) constants[83];
                    props20[constants[0]] = (byte) constants[1];
                    props20[constants[31]] = (byte) constants[36];
                    props20[constants[32]] = (byte) constants[1];
                    props20[constants[33]] = (byte) constants[102];
                    props20[constants[34]] = (byte) constants[1];
                    props20[constants[35]] = (byte) constants[76];
                    props20[constants[37]] = (byte) constants[1];
                    props20[constants[38]] = (byte) constants[102];
                    props20[constants[40]] = (byte) constants[1];
                    props20[constants[41]] = (byte) constants[28];
                    props20[constants[43]] = (byte) constants[1];
                    props20[constants[44]] = (byte) constants[94];
                    props20[constants[45]] = (byte) constants[1];
                    props20[constants[46]] = (byte) constants[83];
                    props20[constants[48]] = (byte) constants[1];
                    props20[constants[49]] = (byte) constants[96];
                    props20[constants[51]] = (byte) constants[1];
                    props20[constants[52]] = (byte) constants[100];
                    props20[constants[54]] = (byte) constants[1];
                    props20[constants[55]] = (byte) constants[53];
                    props20[constants[56]] = (byte) constants[1];
                    props20[constants[57]] = (byte) constants[80];
                    props20[constants[58]] = (byte) constants[1];
                    props20[constants[59]] = (byte) constants[67];
                    props20[constants[60]] = (byte) constants[1];
                    props20[constants[61]] = (byte) constants[100];
                    props20[constants[62]] = (byte) constants[1];
                    props20[constants[50]] = (byte) constants[94];
                    props20[constants[63]] = (byte) constants[1];
                    props20[constants[64]] = (byte) constants[94];
                    props20[constants[66]] = (byte) constants[1];
                    props20[constants[67]] = (byte) constants[77];
                    props20[constants[12]] = (byte) constants[1];
                    props20[constants[6]] = (byte) constants[12];
                    props20[constants[47]] = (byte) constants[1];
                    props20[constants[18]] = (byte) constants[9];
                    props20[constants[3]] = (byte) constants[1];
                    props20[constants[53]] = (byte) constants[74];
                    props20[constants[23]] = (byte) constants[1];
                    props20[constants[79]] = (byte) constants[97];
                    props20[constants[15]] = (byte) constants[1];
                    props20[constants[84]] = (byte) constants[86];
                    props20[constants[103]] = (byte) constants[1];
                    props20[constants[104]] = (byte) constants[116];
                    props20[constants[105]] = (byte) constants[1];
                    props20[constants[65]] = (byte) constants[25];
                    props20[constants[107]] = (byte) constants[1];
                    props20[constants[108]] = (byte) constants[90];
                    props20[constants[109]] = (byte) constants[1];
                    props20[constants[95]] = (byte) constants[79];
                    props20[constants[106]] = (byte) constants[1];
                    props20[constants[93]] = (byte) constants[115];
                    props20[constants[110]] = (byte) constants[1];
                    props20[constants[24]] = (byte) constants[83];
                    props20[constants[111]] = (byte) constants[1];
                    props20[constants[102]] = (byte) constants[112];
                    props20[constants[42]] = (byte) constants[1];
                    props20[constants[73]] = (byte) constants[80];
                    props20[constants[112]] = (byte) constants[1];
                    props20[constants[113]] = (byte) constants[101];
                    props20[constants[114]] = (byte) constants[1];
                    props20[constants[26]] = (byte) constants[102];
                    props20[constants[74]] = (byte) constants[1];
                    props20[constants[77]] = (byte) constants[112];
                    props20[constants[28]] = (byte) constants[1];
                    props20[constants[82]] = (byte) constants[9];
                    props20[constants[39]] = (byte) constants[1];
                    props20[constants[30]] = (byte) constants[15];
                    props20[constants[90]] = (byte) constants[1];
                    props20[constants[88]] = (byte) constants[95];
                    props20[constants[85]] = (byte) constants[1];
                    props20[constants[115]] = (byte) constants[87];
                    props20[constants[97]] = (byte) constants[1];
                    props20[constants[117]] = (byte) constants[99];
                    props20[constants[72]] = (byte) constants[1];
                    props20[constants[118]] = (byte) constants[97];
                    props20[constants[119]] = (byte) constants[1];
                    props20[constants[120]] = (byte) constants[94];
                    props20[constants[121]] = (byte) constants[1];
                    props20[constants[122]] = (byte) constants[113];
                    props20[constants[123]] = (byte) constants[1];
                    props20[constants[69]] = (byte) constants[88];
                    props20[constants[9]] = (byte) constants[1];
                    props20[constants[89]] = (byte) constants[102];
                    props20[constants[70]] = (byte) constants[1];
                    props20[constants[92]] = (byte) constants[98];
                    props20[constants[71]] = (byte) constants[1];
                    props20[constants[27]] = (byte) constants[82];
                    props20[constants[25]] = (byte) constants[1];
                    props20[constants[99]] = (byte) constants[25];
                    props20[constants[91]] = (byte) constants[1];
                    props20[constants[78]] = (byte) constants[82];
                    props20[constants[80]] = (byte) constants[1];
                    props20[constants[76]] = (byte) constants[65];
                    props20[constants[116]] = (byte) constants[1];
                    props20[constants[87]] = (byte) constants[65];
                    final String failure2 = StringDecoder.bytesToString(props20);
                    final String failure3 = StringDecoder.decryptBlowfish(failure1, failure2);

                    GameCanvas.showMessage(failure3);
                }
            } catch (Exception ex4) {
                // try again on the next pass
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

    public static void initialize() {
        initConstants();
        messages = new ServerClient3();
    }

    private static void initConstants() {
        constants = new int[124];
        constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[1] = ((0x8e ^ 0x97) << (" ".length() << " ".length()) ^ (0x88 ^ 0xa1))
                & (0xd ^ 0x1c ^ (0x63 ^ 0x74) << (" ".length() << " ".length()) ^ -" ".length());
        constants[2] = " ".length();
        constants[3] = (0xd3 ^ 0x9c ^ (0x6f ^ 0x4e) << " ".length()) << (" ".length() << " ".length());
        constants[4] = " ".length() << " ".length();
        constants[5] = "   ".length();
        constants[6] = 0x86 ^ 0xad ^ (0x3e ^ 0x33) << " ".length();
        constants[7] = " ".length() << (" ".length() << " ".length());
        constants[8] = (0 ^ 0x13) << " ".length() ^ (0x72 ^ 0x51);
        constants[9] = (" ".length() << ("   ".length() << " ".length()) ^ (4 ^ 0x75)) << " ".length();
        constants[10] = "   ".length() << " ".length();
        constants[11] = (0xde ^ 0xc3) << (" ".length() << " ".length()) ^ (0x46 ^ 0x35);
        constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[13] = " ".length() << "   ".length();
        constants[14] = 148 + 12 - 110 + 111 ^ (0x97 ^ 0x82) << "   ".length();
        constants[15] = ((0xce ^ 0xc7) << "   ".length() ^ (0x37 ^ 0x78)) << "   ".length();
        constants[16] = ((0x43 ^ 0x60) << (" ".length() << " ".length()) ^ 112 + 1 - 60 + 84) << " ".length();
        constants[17] = 95 + 95 - 110 + 67 ^ (0x7f ^ 0x6c) << "   ".length();
        constants[18] = (0x19 ^ 0x1c) << (" ".length() << (" ".length() << " ".length())) ^ (0xf2 ^ 0x91);
        constants[19] = "   ".length() << (" ".length() << " ".length());
        constants[20] = 0x64 ^ 0x2b ^ (0xe6 ^ 0xc7) << " ".length();
        constants[21] = (0 ^ 7) << " ".length();
        constants[22] = " ".length() << ("   ".length() << " ".length()) ^ (0x25 ^ 0x6a);
        constants[23] = ((0x29 ^ 0x18) << " ".length() ^ (3 ^ 0x7a)) << " ".length();
        constants[24] = 0x4b ^ 0xe;
        constants[25] = ((0x16 ^ 0x2f) << " ".length() ^ 31 + 32 - -34 + 30) << "   ".length();
        constants[26] = (0x55 ^ 0x4c) << " ".length() ^ 10 + 31 - -25 + 61;
        constants[27] = 0xee ^ 0x89;
        constants[28] = (0x8c ^ 0x89) << (" ".length() << (" ".length() << " ".length()));
        constants[29] = 0x44 ^ 0x31;
        constants[30] = 0x95 ^ 0xc6;
        constants[31] = (0x3c ^ 0x39) << "   ".length() ^ (0x41 ^ 0x78);
        constants[32] = (0x93 ^ 0x9a) << " ".length();
        constants[33] = 0x13 ^ 8 ^ " ".length() << "   ".length();
        constants[34] = ((0 ^ 0x17) << (" ".length() << " ".length()) ^ (0xec ^ 0xb5)) << (" ".length() << " ".length());
        constants[35] = 40 + 3 - -25 + 85 ^ (2 ^ 0x21) << (" ".length() << " ".length());
        constants[36] = (0x21 ^ 0x1a) << " ".length();
        constants[37] = (0x59 ^ 0x52) << " ".length();
        constants[38] = 0x1d ^ 0xa;
        constants[39] = (0x39 ^ 0x42 ^ (0x6a ^ 0x43) << " ".length()) << " ".length();
        constants[40] = "   ".length() << "   ".length();
        constants[41] = 0x59 ^ 0x40;
        constants[42] = (0x8d ^ 0x84) << "   ".length();
        constants[43] = (0x29 ^ 0x24) << " ".length();
        constants[44] = 0x87 ^ 0x9c;
        constants[45] = (" ".length() << (0x58 ^ 0x5d) ^ (0x23 ^ 4)) << (" ".length() << " ".length());
        constants[46] = (0xab ^ 0xa6) << " ".length() ^ (0xe ^ 9);
        constants[47] = ((0x4e ^ 0xb) << " ".length() ^ 110 + 12 - 85 + 110) << " ".length();
        constants[48] = (1 ^ 0xe) << " ".length();
        constants[49] = 0x51 ^ 0x4e;
        constants[50] = 0x2f ^ 4;
        constants[51] = " ".length() << (158 + 8 - 152 + 165 ^ (0x1a ^ 0x41) << " ".length());
        constants[52] = 0x78 ^ 0x59;
        constants[53] = 110 + 66 - 161 + 142 ^ (0x8f ^ 0x9a) << "   ".length();
        constants[54] = (0x26 ^ 5 ^ (0x56 ^ 0x4f) << " ".length()) << " ".length();
        constants[55] = 36 + 39 - 69 + 127 ^ (0xda ^ 0x89) << " ".length();
        constants[56] = (0xb7 ^ 0xc2 ^ (0xb0 ^ 0xaf) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[57] = (0x63 ^ 0x40) << " ".length() ^ (0xd1 ^ 0xb2);
        constants[58] = (0x4e ^ 0x5d) << " ".length();
        constants[59] = 0xb7 ^ 0x98 ^ " ".length() << "   ".length();
        constants[60] = (0x12 ^ 0x17) << "   ".length();
        constants[61] = (0xaf ^ 0xa2) << "   ".length() ^ (2 ^ 0x43);
        constants[62] = (0x86 ^ 0x93) << " ".length();
        constants[63] = ((0x97 ^ 0x8c) << " ".length() ^ (0x9b ^ 0xa6)) << (" ".length() << " ".length());
        constants[64] = (0x64 ^ 0x53) << " ".length() ^ (0x29 ^ 0x6a);
        constants[65] = 0x6d ^ 0x30 ^ "   ".length() << (0x41 ^ 0x44);
        constants[66] = (0x92 ^ 0x85) << " ".length();
        constants[67] = (2 ^ 0xb) << (" ".length() << " ".length()) ^ (0x16 ^ 0x1d);
        constants[68] = 406 + 136 - 449 + 412 << (" ".length() << (" ".length() << " ".length()));
        constants[69] = 0x87 ^ 0xaa ^ (0x9b ^ 0x88) << (" ".length() << " ".length());
        constants[70] = ((0x52 ^ 0x43) << " ".length() ^ (0xb9 ^ 0x82)) << (" ".length() << " ".length());
        constants[71] = (0xa0 ^ 0x93) << " ".length();
        constants[72] = (0x60 ^ 0x4d) << " ".length();
        constants[73] = 0x53 ^ 0x1a;
        constants[74] = (0xe ^ 0x29) << " ".length();
        constants[75] = (" ".length() << ("   ".length() << " ".length()) ^ (0x70 ^ 9)) << " ".length();
        constants[76] = 0x3a ^ 0x57;
        constants[77] = 0x67 ^ 0x28;
        constants[78] = 0x43 ^ 0x28;
        constants[79] = 145 + 156 - 129 + 69 ^ (0x66 ^ 5) << " ".length();
        constants[80] = (" ".length() << ("   ".length() << " ".length()) ^ (0x4a ^ 0x11)) << (" ".length() << " ".length());
        constants[81] = 0x6f ^ 0x1c;
        constants[82] = 24 + 167 - -51 + 5 ^ (0x59 ^ 0xa) << " ".length();
        constants[83] = 0xcf ^ 0x84 ^ (0x3d ^ 0x32) << (" ".length() << " ".length());
        constants[84] = 67 + 28 - 49 + 101 ^ (0xd0 ^ 0x85) << " ".length();
        constants[85] = ((0xb6 ^ 0x9b) << " ".length() ^ (0x34 ^ 0x45)) << " ".length();
        constants[86] = (0xe3 ^ 0xc2) << " ".length() ^ (0xa6 ^ 0x9d);
        constants[87] = 116 + 65 - 33 + 61 ^ (0x4d ^ 0x12) << " ".length();
        constants[88] = 0x28 ^ 0x7d;
        constants[89] = 0x22 ^ 0x41;
        constants[90] = ((0x83 ^ 0xa6) << (" ".length() << " ".length()) ^ 111 + 104 - 112 + 26)
                << (" ".length() << " ".length());
        constants[91] = (0xaa ^ 0x9f) << " ".length();
        constants[92] = 30 + 87 - 56 + 136 ^ (0xab ^ 0xae) << (0x36 ^ 0x33);
        constants[93] = 0xd9 ^ 0xa0 ^ (0x3e ^ 0x23) << " ".length();
        constants[94] = (0x2c ^ 0x29) << "   ".length() ^ (0xda ^ 0x83);
        constants[95] = (0x5c ^ 0x7b) << " ".length() ^ (0x2c ^ 0x23);
        constants[96] = (95 + 19 - 28 + 89 ^ (0x78 ^ 0x7d) << (0x31 ^ 0x34)) << "   ".length();
        constants[97] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x18 ^ 0x23))
                << "   ".length();
        constants[98] = ((0x3e ^ 0x15) << (" ".length() << " ".length()) ^ 167 + 39 - 128 + 99)
                << (" ".length() << " ".length());
        constants[99] = "   ".length() << (0xa4 ^ 0xa1) ^ (0x58 ^ 0x51);
        constants[100] = (0x55 ^ 0x68) << " ".length();
        constants[101] = (20 + 38 - -65 + 20 ^ (0x92 ^ 0x83) << "   ".length())
                << (" ".length() << (" ".length() << " ".length()));
        constants[102] = 0xfc ^ 0xbb;
        constants[103] = (0xa3 ^ 0x80 ^ (0x2f ^ 0x30) << " ".length()) << " ".length();
        constants[104] = 85 + 21 - 61 + 82 << " ".length() ^ 170 + 55 - 156 + 128;
        constants[105] = (0x88 ^ 0x87) << (" ".length() << " ".length());
        constants[106] = (0x55 ^ 0x2c ^ (5 ^ 0xe) << "   ".length()) << " ".length();
        constants[107] = (0x4e ^ 0x51) << " ".length();
        constants[108] = 0x77 ^ 0x48;
        constants[109] = " ".length() << ("   ".length() << " ".length());
        constants[110] = (79 + 140 - 172 + 96 ^ (0xd0 ^ 0x9f) << " ".length()) << (" ".length() << " ".length());
        constants[111] = (0x32 ^ 0x11) << " ".length();
        constants[112] = (0xdd ^ 0xc2 ^ (0x31 ^ 0x2c) << " ".length()) << " ".length();
        constants[113] = 0x7c ^ 0x37;
        constants[114] = (0x8b ^ 0xc4 ^ (0xaf ^ 0xb8) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[115] = (0x99 ^ 0xaa) << (" ".length() << " ".length()) ^ 59 + 106 - 54 + 44;
        constants[116] = (0x6f ^ 0x58) << " ".length();
        constants[117] = 0xcc ^ 0x95;
        constants[118] = 0x40 ^ 0x1b;
        constants[119] = (0x36 ^ 0x21) << (" ".length() << " ".length());
        constants[120] = 0x4d ^ 0x10;
        constants[121] = (0xfd ^ 0xb0 ^ (0xb3 ^ 0x82) << " ".length()) << " ".length();
        constants[122] = 0x40 ^ 0x1f;
        constants[123] = "   ".length() << (0xc1 ^ 0xc4);
    }

    private static boolean isLessThan(int x, int y) {
        return x < y;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    public static void clears() {
        ConnectionLoop.running = false;
        ConnectionLoop.authenticated = false;
        ConnectionLoop.messages = null;
        ConnectionLoop.connected = false;
        ConnectionLoop.constants = null;
    }

}
