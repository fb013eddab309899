package unnamed;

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

public class GameMidlet extends MIDlet {
    public static byte state;
    public static int maxTurn;
    public static String PIN;
    public static GameMidlet instance;
    public static byte CR;
    public static String[] SN;
    public static String[] SV;
    public static short[] LE;
    public static byte[] recordTypes;
    public static int[] recordIndices;
    public static boolean pollingActive;
    public static boolean connectionChecked;
    public static ServerClient serverList;
    public static boolean handshakeSent;
    private static int[] constants;
    
    static {
        Static.regClass(100);
        cinitclone();
    }

    public GameMidlet() {
        DisplayCanvas.instance = new DisplayCanvas();
        NetworkClient.getInstance().setHandler(Codec.getInstance());
        instance = this;
        new GameCanvas().start();
        SocketClient.counter = constants[0];
        GameCanvas.currentScreen = new ClientWorker();
    }

    @Override
    protected void destroyApp(boolean unconditional) {
    }

    @Override
    protected void pauseApp() {
    }

    @Override
    protected void startApp() {
        Display.getDisplay(this).setCurrent(DisplayCanvas.instance);
    }

    public final void exit() {
        GameCanvas.running = constants[0] != 0;
        System.gc();
        this.notifyDestroyed();
    }

    public static void openUrl(String url) {
        if (isZero(url.equals("") ? 1 : 0)) {
            try {
                instance.platformRequest(url);
                "".length();
                instance.notifyDestroyed();
            } catch (final Exception ex) {
                ex.printStackTrace();
                return;
            }
            "".length();
            if (" ".length() >= " ".length() << " ".length()) {
                return;
            }
        }
    }

    public static String readResource(final String key) {
        final Class stringClass = "".getClass();
        final StringBuilder sb = new StringBuilder();
        final byte[] array = new byte[constants[1]];
        array[constants[0]] = (byte)constants[0];
        array[constants[2]] = (byte)constants[3];
        array[constants[4]] = (byte)constants[0];
        array[constants[5]] = (byte)constants[6];
        array[constants[7]] = (byte)constants[0];
        array[constants[8]] = (byte)constants[9];
        array[constants[10]] = (byte)constants[0];
        array[constants[11]] = (byte)constants[12];
        array[constants[13]] = (byte)constants[0];
        array[constants[14]] = (byte)constants[15];
        array[constants[16]] = (byte)constants[0];
        array[constants[17]] = (byte)constants[6];
        array[constants[18]] = (byte)constants[0];
        array[constants[19]] = (byte)constants[20];
        array[constants[21]] = (byte)constants[0];
        array[constants[22]] = (byte)constants[23];
        final String p = StringDecoder.bytesToString(array);
        final byte[] array2 = new byte[constants[24]];
        array2[constants[0]] = (byte)constants[0];
        array2[constants[2]] = (byte)constants[25];
        array2[constants[4]] = (byte)constants[0];
        array2[constants[5]] = (byte)constants[26];
        array2[constants[7]] = (byte)constants[0];
        array2[constants[8]] = (byte)constants[27];
        array2[constants[10]] = (byte)constants[0];
        array2[constants[11]] = (byte)constants[28];
        array2[constants[13]] = (byte)constants[0];
        array2[constants[14]] = (byte)constants[29];
        array2[constants[16]] = (byte)constants[0];
        array2[constants[17]] = (byte)constants[23];
        array2[constants[18]] = (byte)constants[0];
        array2[constants[19]] = (byte)constants[30];
        array2[constants[21]] = (byte)constants[0];
        array2[constants[22]] = (byte)constants[31];
        array2[constants[1]] = (byte)constants[0];
        array2[constants[32]] = (byte)constants[33];
        array2[constants[34]] = (byte)constants[0];
        array2[constants[35]] = (byte)constants[36];
        array2[constants[37]] = (byte)constants[0];
        array2[constants[38]] = (byte)constants[39];
        array2[constants[40]] = (byte)constants[0];
        array2[constants[41]] = (byte)constants[42];
        final String data = StringDecoder.bytesToString(array2);
        final InputStream stream = stringClass.getResourceAsStream(String.valueOf(sb.append(StringDecoder.decryptBlowfish(p, data)).append(key)));
        String text;
        try {
            final byte[] array3 = new byte[stream.available()];
            stream.read(array3);
            "".length();
            final byte[] array4 = new byte[constants[1]];
            array4[constants[0]] = (byte)constants[0];
            array4[constants[2]] = (byte)constants[43];
            array4[constants[4]] = (byte)constants[0];
            array4[constants[5]] = (byte)constants[6];
            array4[constants[7]] = (byte)constants[0];
            array4[constants[8]] = (byte)constants[15];
            array4[constants[10]] = (byte)constants[0];
            array4[constants[11]] = (byte)constants[43];
            array4[constants[13]] = (byte)constants[0];
            array4[constants[14]] = (byte)constants[44];
            array4[constants[16]] = (byte)constants[0];
            array4[constants[17]] = (byte)constants[43];
            array4[constants[18]] = (byte)constants[0];
            array4[constants[19]] = (byte)constants[45];
            array4[constants[21]] = (byte)constants[0];
            array4[constants[22]] = (byte)constants[46];
            final String p2 = StringDecoder.bytesToString(array4);
            final byte[] array5 = new byte[constants[24]];
            array5[constants[0]] = (byte)constants[0];
            array5[constants[2]] = (byte)constants[27];
            array5[constants[4]] = (byte)constants[0];
            array5[constants[5]] = (byte)constants[47];
            array5[constants[7]] = (byte)constants[0];
            array5[constants[8]] = (byte)constants[48];
            array5[constants[10]] = (byte)constants[0];
            array5[constants[11]] = (byte)constants[15];
            array5[constants[13]] = (byte)constants[0];
            array5[constants[14]] = (byte)constants[49];
            array5[constants[16]] = (byte)constants[0];
            array5[constants[17]] = (byte)constants[31];
            array5[constants[18]] = (byte)constants[0];
            array5[constants[19]] = (byte)constants[3];
            array5[constants[21]] = (byte)constants[0];
            array5[constants[22]] = (byte)constants[29];
            array5[constants[1]] = (byte)constants[0];
            array5[constants[32]] = (byte)constants[50];
            array5[constants[34]] = (byte)constants[0];
            array5[constants[35]] = (byte)constants[9];
            array5[constants[37]] = (byte)constants[0];
            array5[constants[38]] = (byte)constants[51];
            array5[constants[40]] = (byte)constants[0];
            array5[constants[41]] = (byte)constants[42];
            final String data2 = StringDecoder.bytesToString(array5);
            text = new String(array3, StringDecoder.decryptBlowfish(p2, data2));
        }
        catch (Exception e) {
            return "";
        }
        "".length();
        if (" ".length() << " ".length() < " ".length() << " ".length()) {
            return null;
        }
        return text;
    }

    public static void saveRecords() {
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        final DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
        try {
            dataOutputStream.writeByte(GameMidlet.SN.length);
            int i = constants[0];
            while (isLess(i, GameMidlet.SN.length)) {
                dataOutputStream.writeUTF(GameMidlet.SN[i]);
                dataOutputStream.writeUTF(GameMidlet.SV[i]);
                dataOutputStream.writeShort(GameMidlet.LE[i]);
                dataOutputStream.writeByte(GameMidlet.recordTypes[i]);
                dataOutputStream.writeInt(GameMidlet.recordIndices[i]);
                ++i;
                "".length();
                if (null != null) {
                    return;
                }
            }
            final byte[] array = new byte[constants[1]];
            array[constants[0]] = (byte)constants[0];
            array[constants[2]] = (byte)constants[44];
            array[constants[4]] = (byte)constants[0];
            array[constants[5]] = (byte)constants[6];
            array[constants[7]] = (byte)constants[0];
            array[constants[8]] = (byte)constants[20];
            array[constants[10]] = (byte)constants[0];
            array[constants[11]] = (byte)constants[46];
            array[constants[13]] = (byte)constants[0];
            array[constants[14]] = (byte)constants[6];
            array[constants[16]] = (byte)constants[0];
            array[constants[17]] = (byte)constants[15];
            array[constants[18]] = (byte)constants[0];
            array[constants[19]] = (byte)constants[43];
            array[constants[21]] = (byte)constants[0];
            array[constants[22]] = (byte)constants[43];
            final String p = StringDecoder.bytesToString(array);
            final byte[] array2 = new byte[constants[24]];
            array2[constants[0]] = (byte)constants[0];
            array2[constants[2]] = (byte)constants[52];
            array2[constants[4]] = (byte)constants[0];
            array2[constants[5]] = (byte)constants[53];
            array2[constants[7]] = (byte)constants[0];
            array2[constants[8]] = (byte)constants[54];
            array2[constants[10]] = (byte)constants[0];
            array2[constants[11]] = (byte)constants[51];
            array2[constants[13]] = (byte)constants[0];
            array2[constants[14]] = (byte)constants[55];
            array2[constants[16]] = (byte)constants[0];
            array2[constants[17]] = (byte)constants[47];
            array2[constants[18]] = (byte)constants[0];
            array2[constants[19]] = (byte)constants[25];
            array2[constants[21]] = (byte)constants[0];
            array2[constants[22]] = (byte)constants[9];
            array2[constants[1]] = (byte)constants[0];
            array2[constants[32]] = (byte)constants[23];
            array2[constants[34]] = (byte)constants[0];
            array2[constants[35]] = (byte)constants[48];
            array2[constants[37]] = (byte)constants[0];
            array2[constants[38]] = (byte)constants[56];
            array2[constants[40]] = (byte)constants[0];
            array2[constants[41]] = (byte)constants[42];
            final String data = StringDecoder.bytesToString(array2);
            RecordStorage.write(StringDecoder.decryptBlowfish(p, data), byteArrayOutputStream.toByteArray());
            dataOutputStream.close();
            Config.apply();
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return;
        }
        "".length();
        if (-" ".length() >= " ".length()) {
            return;
        }
    }

    private static String fetchText(final String s) {
        InputStream is = null;
        Object o = null;
        String s2 = "";
        try {
            final HttpConnection httpConnection = (HttpConnection)Connector.open(s);
            if (isNotEqual(httpConnection.getResponseCode(), constants[57])) {
                throw new IOException(httpConnection.getResponseMessage());
            }
            is = httpConnection.openInputStream();
            final byte[] array = new byte[constants[1]];
            array[constants[0]] = (byte)constants[0];
            array[constants[2]] = (byte)constants[9];
            array[constants[4]] = (byte)constants[0];
            array[constants[5]] = (byte)constants[33];
            array[constants[7]] = (byte)constants[0];
            array[constants[8]] = (byte)constants[46];
            array[constants[10]] = (byte)constants[0];
            array[constants[11]] = (byte)constants[45];
            array[constants[13]] = (byte)constants[0];
            array[constants[14]] = (byte)constants[46];
            array[constants[16]] = (byte)constants[0];
            array[constants[17]] = (byte)constants[6];
            array[constants[18]] = (byte)constants[0];
            array[constants[19]] = (byte)constants[3];
            array[constants[21]] = (byte)constants[0];
            array[constants[22]] = (byte)constants[15];
            final String p = StringDecoder.bytesToString(array);
            final byte[] array2 = new byte[constants[24]];
            array2[constants[0]] = (byte)constants[0];
            array2[constants[2]] = (byte)constants[48];
            array2[constants[4]] = (byte)constants[0];
            array2[constants[5]] = (byte)constants[55];
            array2[constants[7]] = (byte)constants[0];
            array2[constants[8]] = (byte)constants[58];
            array2[constants[10]] = (byte)constants[0];
            array2[constants[11]] = (byte)constants[43];
            array2[constants[13]] = (byte)constants[0];
            array2[constants[14]] = (byte)constants[59];
            array2[constants[16]] = (byte)constants[0];
            array2[constants[17]] = (byte)constants[56];
            array2[constants[18]] = (byte)constants[0];
            array2[constants[19]] = (byte)constants[46];
            array2[constants[21]] = (byte)constants[0];
            array2[constants[22]] = (byte)constants[60];
            array2[constants[1]] = (byte)constants[0];
            array2[constants[32]] = (byte)constants[44];
            array2[constants[34]] = (byte)constants[0];
            array2[constants[35]] = (byte)constants[47];
            array2[constants[37]] = (byte)constants[0];
            array2[constants[38]] = (byte)constants[61];
            array2[constants[40]] = (byte)constants[0];
            array2[constants[41]] = (byte)constants[42];
            final String data = StringDecoder.bytesToString(array2);
            final InputStreamReader inputStreamReader = new InputStreamReader(is, StringDecoder.decryptBlowfish(p, data));
            "".length();
            int read;
            while (isNotEqual(read = is.read(), constants[62])) {
                s2 = String.valueOf(new StringBuilder().append(s2).append((char)read));
                "".length();
                if (((0xe4 ^ 0x9d ^ "   ".length() << (0x15 ^ 0x10)) << " ".length()
                        & ((63 + 46 - -53 + 5 ^ (0x9e ^ 0xc1) << " ".length()) << " ".length() ^ -" ".length())) != 0) {
                    return null;
                }
            }
        }
        catch (Exception ex) {
            return null;
        }
        "".length();
        if (-" ".length() > 0) {
            return null;
        }
        return s2;
    }

    // Polls the server until the record list has been received and stored.
    public static void pollServer() {
        while (isNonZero(GameMidlet.pollingActive ? 1 : 0)) {
            iteration: {
                try {
                    if (isZero(GameMidlet.handshakeSent ? 1 : 0)) {
                        GameCanvas.refreshStatus();
                    }
                    Thread.sleep(3120L);
                    final byte[] array = new byte[constants[1]];
                    array[constants[0]] = (byte)constants[0];
                    array[constants[2]] = (byte)constants[63];
                    array[constants[4]] = (byte)constants[0];
                    array[constants[5]] = (byte)constants[45];
                    array[constants[7]] = (byte)constants[0];
                    array[constants[8]] = (byte)constants[20];
                    array[constants[10]] = (byte)constants[0];
                    array[constants[11]] = (byte)constants[44];
                    array[constants[13]] = (byte)constants[0];
                    array[constants[14]] = (byte)constants[3];
                    array[constants[16]] = (byte)constants[0];
                    array[constants[17]] = (byte)constants[43];
                    array[constants[18]] = (byte)constants[0];
                    array[constants[19]] = (byte)constants[43];
                    array[constants[21]] = (byte)constants[0];
                    array[constants[22]] = (byte)constants[64];
                    final String p = StringDecoder.bytesToString(array);
                    final byte[] array2 = new byte[constants[44]];
                    array2[constants[0]] = (byte)constants[0];
                    array2[constants[2]] = (byte)constants[39];
                    array2[constants[4]] = (byte)constants[0];
                    array2[constants[5]] = (byte)constants[65];
                    array2[constants[7]] = (byte)constants[0];
                    array2[constants[8]] = (byte)constants[53];
                    array2[constants[10]] = (byte)constants[0];
                    array2[constants[11]] = (byte)constants[52];
                    array2[constants[13]] = (byte)constants[0];
                    array2[constants[14]] = (byte)constants[66];
                    array2[constants[16]] = (byte)constants[0];
                    array2[constants[17]] = (byte)constants[67];
                    array2[constants[18]] = (byte)constants[0];
                    array2[constants[19]] = (byte)constants[68];
                    array2[constants[21]] = (byte)constants[0];
                    array2[constants[22]] = (byte)constants[64];
                    array2[constants[1]] = (byte)constants[0];
                    array2[constants[32]] = (byte)constants[3];
                    array2[constants[34]] = (byte)constants[0];
                    array2[constants[35]] = (byte)constants[63];
                    array2[constants[37]] = (byte)constants[0];
                    array2[constants[38]] = (byte)constants[30];
                    array2[constants[40]] = (byte)constants[0];
                    array2[constants[41]] = (byte)constants[69];
                    array2[constants[24]] = (byte)constants[0];
                    array2[constants[70]] = (byte)constants[71];
                    array2[constants[72]] = (byte)constants[0];
                    array2[constants[73]] = (byte)constants[30];
                    array2[constants[74]] = (byte)constants[0];
                    array2[constants[75]] = (byte)constants[23];
                    array2[constants[76]] = (byte)constants[0];
                    array2[constants[77]] = (byte)constants[27];
                    array2[constants[78]] = (byte)constants[0];
                    array2[constants[79]] = (byte)constants[9];
                    array2[constants[80]] = (byte)constants[0];
                    array2[constants[81]] = (byte)constants[66];
                    array2[constants[82]] = (byte)constants[0];
                    array2[constants[83]] = (byte)constants[71];
                    array2[constants[84]] = (byte)constants[0];
                    array2[constants[85]] = (byte)constants[45];
                    array2[constants[86]] = (byte)constants[0];
                    array2[constants[87]] = (byte)constants[30];
                    array2[constants[88]] = (byte)constants[0];
                    array2[constants[27]] = (byte)constants[52];
                    array2[constants[89]] = (byte)constants[0];
                    array2[constants[90]] = (byte)constants[42];
                    array2[constants[91]] = (byte)constants[0];
                    array2[constants[92]] = (byte)constants[42];
                    final String data = StringDecoder.bytesToString(array2);
                    final String decrypt = StringDecoder.decryptBlowfish(p, data);
                    final int n = constants[93];
                    connection: {
                        try {
                            final Socket socket = SocketFactory.connect(decrypt, n);
                            Throwable t = null;
                            try {
                                try {
                                    final OutputStream outputStream = socket.getOutputStream();
                                    final byte[] array3 = new byte[constants[1]];
                                    array3[constants[0]] = (byte)constants[0];
                                    array3[constants[2]] = (byte)constants[43];
                                    array3[constants[4]] = (byte)constants[0];
                                    array3[constants[5]] = (byte)constants[6];
                                    array3[constants[7]] = (byte)constants[0];
                                    array3[constants[8]] = (byte)constants[15];
                                    array3[constants[10]] = (byte)constants[0];
                                    array3[constants[11]] = (byte)constants[43];
                                    array3[constants[13]] = (byte)constants[0];
                                    array3[constants[14]] = (byte)constants[44];
                                    array3[constants[16]] = (byte)constants[0];
                                    array3[constants[17]] = (byte)constants[43];
                                    array3[constants[18]] = (byte)constants[0];
                                    array3[constants[19]] = (byte)constants[45];
                                    array3[constants[21]] = (byte)constants[0];
                                    array3[constants[22]] = (byte)constants[46];
                                    final String p2 = StringDecoder.bytesToString(array3);
                                    final byte[] array4 = new byte[constants[24]];
                                    array4[constants[0]] = (byte)constants[0];
                                    array4[constants[2]] = (byte)constants[27];
                                    array4[constants[4]] = (byte)constants[0];
                                    array4[constants[5]] = (byte)constants[47];
                                    array4[constants[7]] = (byte)constants[0];
                                    array4[constants[8]] = (byte)constants[48];
                                    array4[constants[10]] = (byte)constants[0];
                                    array4[constants[11]] = (byte)constants[15];
                                    array4[constants[13]] = (byte)constants[0];
                                    array4[constants[14]] = (byte)constants[49];
                                    array4[constants[16]] = (byte)constants[0];
                                    array4[constants[17]] = (byte)constants[31];
                                    array4[constants[18]] = (byte)constants[0];
                                    array4[constants[19]] = (byte)constants[3];
                                    array4[constants[21]] = (byte)constants[0];
                                    array4[constants[22]] = (byte)constants[29];
                                    array4[constants[1]] = (byte)constants[0];
                                    array4[constants[32]] = (byte)constants[50];
                                    array4[constants[34]] = (byte)constants[0];
                                    array4[constants[35]] = (byte)constants[9];
                                    array4[constants[37]] = (byte)constants[0];
                                    array4[constants[38]] = (byte)constants[51];
                                    array4[constants[40]] = (byte)constants[0];
                                    array4[constants[41]] = (byte)constants[42];
                                    final String data2 = StringDecoder.bytesToString(array4);
                                    final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(p2, data2)), constants[2] != 0);
                                    final InputStream inputStream = socket.getInputStream();
                                    final byte[] array5 = new byte[constants[1]];
                                    array5[constants[0]] = (byte)constants[0];
                                    array5[constants[2]] = (byte)constants[43];
                                    array5[constants[4]] = (byte)constants[0];
                                    array5[constants[5]] = (byte)constants[6];
                                    array5[constants[7]] = (byte)constants[0];
                                    array5[constants[8]] = (byte)constants[15];
                                    array5[constants[10]] = (byte)constants[0];
                                    array5[constants[11]] = (byte)constants[43];
                                    array5[constants[13]] = (byte)constants[0];
                                    array5[constants[14]] = (byte)constants[44];
                                    array5[constants[16]] = (byte)constants[0];
                                    array5[constants[17]] = (byte)constants[43];
                                    array5[constants[18]] = (byte)constants[0];
                                    array5[constants[19]] = (byte)constants[45];
                                    array5[constants[21]] = (byte)constants[0];
                                    array5[constants[22]] = (byte)constants[46];
                                    final String p3 = StringDecoder.bytesToString(array5);
                                    final byte[] array6 = new byte[constants[24]];
                                    array6[constants[0]] = (byte)constants[0];
                                    array6[constants[2]] = (byte)constants[27];
                                    array6[constants[4]] = (byte)constants[0];
                                    array6[constants[5]] = (byte)constants[47];
                                    array6[constants[7]] = (byte)constants[0];
                                    array6[constants[8]] = (byte)constants[48];
                                    array6[constants[10]] = (byte)constants[0];
                                    array6[constants[11]] = (byte)constants[15];
                                    array6[constants[13]] = (byte)constants[0];
                                    array6[constants[14]] = (byte)constants[49];
                                    array6[constants[16]] = (byte)constants[0];
                                    array6[constants[17]] = (byte)constants[31];
                                    array6[constants[18]] = (byte)constants[0];
                                    array6[constants[19]] = (byte)constants[3];
                                    array6[constants[21]] = (byte)constants[0];
                                    array6[constants[22]] = (byte)constants[29];
                                    array6[constants[1]] = (byte)constants[0];
                                    array6[constants[32]] = (byte)constants[50];
                                    array6[constants[34]] = (byte)constants[0];
                                    array6[constants[35]] = (byte)constants[9];
                                    array6[constants[37]] = (byte)constants[0];
                                    array6[constants[38]] = (byte)constants[51];
                                    array6[constants[40]] = (byte)constants[0];
                                    array6[constants[41]] = (byte)constants[42];
                                    final String data3 = StringDecoder.bytesToString(array6);
                                    final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(p3, data3)));
                                    if (isZero(GameMidlet.connectionChecked ? 1 : 0)) {
                                        printWriter.println(MainCanvas.remoteAdapter);
                                        GameMidlet.handshakeSent = (constants[2] != 0);
                                    }
                                    final String trim = bufferedReader.readLine().trim();
                                    final byte[] array7 = new byte[constants[1]];
                                    array7[constants[0]] = (byte)constants[0];
                                    array7[constants[2]] = (byte)constants[64];
                                    array7[constants[4]] = (byte)constants[0];
                                    array7[constants[5]] = (byte)constants[20];
                                    array7[constants[7]] = (byte)constants[0];
                                    array7[constants[8]] = (byte)constants[3];
                                    array7[constants[10]] = (byte)constants[0];
                                    array7[constants[11]] = (byte)constants[64];
                                    array7[constants[13]] = (byte)constants[0];
                                    array7[constants[14]] = (byte)constants[20];
                                    array7[constants[16]] = (byte)constants[0];
                                    array7[constants[17]] = (byte)constants[23];
                                    array7[constants[18]] = (byte)constants[0];
                                    array7[constants[19]] = (byte)constants[94];
                                    array7[constants[21]] = (byte)constants[0];
                                    array7[constants[22]] = (byte)constants[43];
                                    final String p4 = StringDecoder.bytesToString(array7);
                                    final byte[] array8 = new byte[constants[24]];
                                    array8[constants[0]] = (byte)constants[0];
                                    array8[constants[2]] = (byte)constants[55];
                                    array8[constants[4]] = (byte)constants[0];
                                    array8[constants[5]] = (byte)constants[71];
                                    array8[constants[7]] = (byte)constants[0];
                                    array8[constants[8]] = (byte)constants[95];
                                    array8[constants[10]] = (byte)constants[0];
                                    array8[constants[11]] = (byte)constants[53];
                                    array8[constants[13]] = (byte)constants[0];
                                    array8[constants[14]] = (byte)constants[95];
                                    array8[constants[16]] = (byte)constants[0];
                                    array8[constants[17]] = (byte)constants[67];
                                    array8[constants[18]] = (byte)constants[0];
                                    array8[constants[19]] = (byte)constants[47];
                                    array8[constants[21]] = (byte)constants[0];
                                    array8[constants[22]] = (byte)constants[96];
                                    array8[constants[1]] = (byte)constants[0];
                                    array8[constants[32]] = (byte)constants[50];
                                    array8[constants[34]] = (byte)constants[0];
                                    array8[constants[35]] = (byte)constants[61];
                                    array8[constants[37]] = (byte)constants[0];
                                    array8[constants[38]] = (byte)constants[52];
                                    array8[constants[40]] = (byte)constants[0];
                                    array8[constants[41]] = (byte)constants[42];
                                    final String p5 = StringDecoder.bytesToString(array8);
                                    GameMidlet.connectionChecked = trim.equals(StringDecoder.decryptBlowfish(p4, p5));
                                    if (isNonZero(GameMidlet.connectionChecked ? 1 : 0)) {
                                        final String s = bufferedReader.readLine();
                                        final int int1 = Integer.parseInt(bufferedReader.readLine());
                                        final StringBuffer sb = new StringBuffer();
                                        int n2 = constants[0];
                                        while (isLess(n2, int1)) {
                                            sb.append(bufferedReader.readLine());
                                            final byte[] array9 = new byte[constants[1]];
                                            array9[constants[0]] = (byte)constants[0];
                                            array9[constants[2]] = (byte)constants[44];
                                            array9[constants[4]] = (byte)constants[0];
                                            array9[constants[5]] = (byte)constants[45];
                                            array9[constants[7]] = (byte)constants[0];
                                            array9[constants[8]] = (byte)constants[20];
                                            array9[constants[10]] = (byte)constants[0];
                                            array9[constants[11]] = (byte)constants[6];
                                            array9[constants[13]] = (byte)constants[0];
                                            array9[constants[14]] = (byte)constants[63];
                                            array9[constants[16]] = (byte)constants[0];
                                            array9[constants[17]] = (byte)constants[94];
                                            array9[constants[18]] = (byte)constants[0];
                                            array9[constants[19]] = (byte)constants[45];
                                            array9[constants[21]] = (byte)constants[0];
                                            array9[constants[22]] = (byte)constants[97];
                                            final String p6 = StringDecoder.bytesToString(array9);
                                            final byte[] array10 = new byte[constants[24]];
                                            array10[constants[0]] = (byte)constants[0];
                                            array10[constants[2]] = (byte)constants[65];
                                            array10[constants[4]] = (byte)constants[0];
                                            array10[constants[5]] = (byte)constants[98];
                                            array10[constants[7]] = (byte)constants[0];
                                            array10[constants[8]] = (byte)constants[15];
                                            array10[constants[10]] = (byte)constants[0];
                                            array10[constants[11]] = (byte)constants[25];
                                            array10[constants[13]] = (byte)constants[0];
                                            array10[constants[14]] = (byte)constants[94];
                                            array10[constants[16]] = (byte)constants[0];
                                            array10[constants[17]] = (byte)constants[99];
                                            array10[constants[18]] = (byte)constants[0];
                                            array10[constants[19]] = (byte)constants[29];
                                            array10[constants[21]] = (byte)constants[0];
                                            array10[constants[22]] = (byte)constants[66];
                                            array10[constants[1]] = (byte)constants[0];
                                            array10[constants[32]] = (byte)constants[49];
                                            array10[constants[34]] = (byte)constants[0];
                                            array10[constants[35]] = (byte)constants[23];
                                            array10[constants[37]] = (byte)constants[0];
                                            array10[constants[38]] = (byte)constants[60];
                                            array10[constants[40]] = (byte)constants[0];
                                            array10[constants[41]] = (byte)constants[42];
                                            final String data4 = StringDecoder.bytesToString(array10);
                                            sb.append(StringDecoder.decryptBlowfish(p6, data4));
                                            "".length();
                                            ++n2;
                                            "".length();
                                            if ("   ".length() <= ((0x62 ^ 0x67) << (" ".length() << " ".length())
                                                    & ~((0x3e ^ 0x3b) << (" ".length() << " ".length())))) {
                                                return;
                                            }
                                        }
                                        final String line = bufferedReader.readLine();
                                        ConnectScreen.messages.addElement(s);
                                        ConnectScreen.messages.addElement(sb.toString());
                                        ConnectScreen.messages.addElement(line);
                                        final String line2 = bufferedReader.readLine();
                                        final String line3 = bufferedReader.readLine();
                                        final byte[] array11 = new byte[constants[1]];
                                        array11[constants[0]] = (byte)constants[0];
                                        array11[constants[2]] = (byte)constants[15];
                                        array11[constants[4]] = (byte)constants[0];
                                        array11[constants[5]] = (byte)constants[44];
                                        array11[constants[7]] = (byte)constants[0];
                                        array11[constants[8]] = (byte)constants[43];
                                        array11[constants[10]] = (byte)constants[0];
                                        array11[constants[11]] = (byte)constants[9];
                                        array11[constants[13]] = (byte)constants[0];
                                        array11[constants[14]] = (byte)constants[44];
                                        array11[constants[16]] = (byte)constants[0];
                                        array11[constants[17]] = (byte)constants[23];
                                        array11[constants[18]] = (byte)constants[0];
                                        array11[constants[19]] = (byte)constants[33];
                                        array11[constants[21]] = (byte)constants[0];
                                        array11[constants[22]] = (byte)constants[63];
                                        final String p7 = StringDecoder.bytesToString(array11);
                                        final byte[] array12 = new byte[constants[24]];
                                        array12[constants[0]] = (byte)constants[0];
                                        array12[constants[2]] = (byte)constants[43];
                                        array12[constants[4]] = (byte)constants[0];
                                        array12[constants[5]] = (byte)constants[55];
                                        array12[constants[7]] = (byte)constants[0];
                                        array12[constants[8]] = (byte)constants[31];
                                        array12[constants[10]] = (byte)constants[0];
                                        array12[constants[11]] = (byte)constants[66];
                                        array12[constants[13]] = (byte)constants[0];
                                        array12[constants[14]] = (byte)constants[36];
                                        array12[constants[16]] = (byte)constants[0];
                                        array12[constants[17]] = (byte)constants[43];
                                        array12[constants[18]] = (byte)constants[0];
                                        array12[constants[19]] = (byte)constants[68];
                                        array12[constants[21]] = (byte)constants[0];
                                        array12[constants[22]] = (byte)constants[100];
                                        array12[constants[1]] = (byte)constants[0];
                                        array12[constants[32]] = (byte)constants[9];
                                        array12[constants[34]] = (byte)constants[0];
                                        array12[constants[35]] = (byte)constants[65];
                                        array12[constants[37]] = (byte)constants[0];
                                        array12[constants[38]] = (byte)constants[52];
                                        array12[constants[40]] = (byte)constants[0];
                                        array12[constants[41]] = (byte)constants[42];
                                        final String data5 = StringDecoder.bytesToString(array12);
                                        final String[] split = AutoWalker.splitByDelimiter(line3, StringDecoder.decryptBlowfish(p7, data5));
                                        int n3 = constants[0];
                                        while (isLess(n3, split.length)) {
                                            GameMidlet.serverList.addElement(split[n3].trim());
                                            ++n3;
                                            "".length();
                                            if (((" ".length() << "   ".length() ^ (0x93 ^ 0x8a))
                                                    << (" ".length() << " ".length()) & ((14 + 58 - 71 + 164
                                                    ^ (0xb9 ^ 0x94) << (" ".length() << " ".length()))
                                                    << (" ".length() << " ".length()) ^ -" ".length())) < 0) {
                                                return;
                                            }
                                        }
                                        GameCanvas.cachedData = null;
                                        parsing: {
                                            try {
                                                final byte[] array13 = new byte[constants[1]];
                                                array13[constants[0]] = (byte)constants[0];
                                                array13[constants[2]] = (byte)constants[15];
                                                array13[constants[4]] = (byte)constants[0];
                                                array13[constants[5]] = (byte)constants[44];
                                                array13[constants[7]] = (byte)constants[0];
                                                array13[constants[8]] = (byte)constants[43];
                                                array13[constants[10]] = (byte)constants[0];
                                                array13[constants[11]] = (byte)constants[9];
                                                array13[constants[13]] = (byte)constants[0];
                                                array13[constants[14]] = (byte)constants[44];
                                                array13[constants[16]] = (byte)constants[0];
                                                array13[constants[17]] = (byte)constants[23];
                                                array13[constants[18]] = (byte)constants[0];
                                                array13[constants[19]] = (byte)constants[33];
                                                array13[constants[21]] = (byte)constants[0];
                                                array13[constants[22]] = (byte)constants[63];
                                                final String p8 = StringDecoder.bytesToString(array13);
                                                final byte[] array14 = new byte[constants[24]];
                                                array14[constants[0]] = (byte)constants[0];
                                                array14[constants[2]] = (byte)constants[43];
                                                array14[constants[4]] = (byte)constants[0];
                                                array14[constants[5]] = (byte)constants[55];
                                                array14[constants[7]] = (byte)constants[0];
                                                array14[constants[8]] = (byte)constants[31];
                                                array14[constants[10]] = (byte)constants[0];
                                                array14[constants[11]] = (byte)constants[66];
                                                array14[constants[13]] = (byte)constants[0];
                                                array14[constants[14]] = (byte)constants[36];
                                                array14[constants[16]] = (byte)constants[0];
                                                array14[constants[17]] = (byte)constants[43];
                                                array14[constants[18]] = (byte)constants[0];
                                                array14[constants[19]] = (byte)constants[68];
                                                array14[constants[21]] = (byte)constants[0];
                                                array14[constants[22]] = (byte)constants[100];
                                                array14[constants[1]] = (byte)constants[0];
                                                array14[constants[32]] = (byte)constants[9];
                                                array14[constants[34]] = (byte)constants[0];
                                                array14[constants[35]] = (byte)constants[65];
                                                array14[constants[37]] = (byte)constants[0];
                                                array14[constants[38]] = (byte)constants[52];
                                                array14[constants[40]] = (byte)constants[0];
                                                array14[constants[41]] = (byte)constants[42];
                                                final String data6 = StringDecoder.bytesToString(array14);
                                                final String[] split2 = AutoWalker.splitByDelimiter(line2, StringDecoder.decryptBlowfish(p8, data6));
                                                GameMidlet.SN = new String[split2.length];
                                                GameMidlet.SV = new String[split2.length];
                                                GameMidlet.LE = new short[split2.length];
                                                GameMidlet.recordTypes = new byte[split2.length];
                                                GameMidlet.recordIndices = new int[split2.length];
                                                int n4 = constants[0];
                                                while (isLess(n4, split2.length)) {
                                                    final String trim2 = split2[n4].trim();
                                                    final byte[] array15 = new byte[constants[1]];
                                                    array15[constants[0]] = (byte)constants[0];
                                                    array15[constants[2]] = (byte)constants[12];
                                                    array15[constants[4]] = (byte)constants[0];
                                                    array15[constants[5]] = (byte)constants[94];
                                                    array15[constants[7]] = (byte)constants[0];
                                                    array15[constants[8]] = (byte)constants[6];
                                                    array15[constants[10]] = (byte)constants[0];
                                                    array15[constants[11]] = (byte)constants[33];
                                                    array15[constants[13]] = (byte)constants[0];
                                                    array15[constants[14]] = (byte)constants[44];
                                                    array15[constants[16]] = (byte)constants[0];
                                                    array15[constants[17]] = (byte)constants[94];
                                                    array15[constants[18]] = (byte)constants[0];
                                                    array15[constants[19]] = (byte)constants[3];
                                                    array15[constants[21]] = (byte)constants[0];
                                                    array15[constants[22]] = (byte)constants[64];
                                                    final String p9 = StringDecoder.bytesToString(array15);
                                                    final byte[] array16 = new byte[constants[24]];
                                                    array16[constants[0]] = (byte)constants[0];
                                                    array16[constants[2]] = (byte)constants[63];
                                                    array16[constants[4]] = (byte)constants[0];
                                                    array16[constants[5]] = (byte)constants[101];
                                                    array16[constants[7]] = (byte)constants[0];
                                                    array16[constants[8]] = (byte)constants[71];
                                                    array16[constants[10]] = (byte)constants[0];
                                                    array16[constants[11]] = (byte)constants[64];
                                                    array16[constants[13]] = (byte)constants[0];
                                                    array16[constants[14]] = (byte)constants[44];
                                                    array16[constants[16]] = (byte)constants[0];
                                                    array16[constants[17]] = (byte)constants[43];
                                                    array16[constants[18]] = (byte)constants[0];
                                                    array16[constants[19]] = (byte)constants[59];
                                                    array16[constants[21]] = (byte)constants[0];
                                                    array16[constants[22]] = (byte)constants[102];
                                                    array16[constants[1]] = (byte)constants[0];
                                                    array16[constants[32]] = (byte)constants[103];
                                                    array16[constants[34]] = (byte)constants[0];
                                                    array16[constants[35]] = (byte)constants[50];
                                                    array16[constants[37]] = (byte)constants[0];
                                                    array16[constants[38]] = (byte)constants[44];
                                                    array16[constants[40]] = (byte)constants[0];
                                                    array16[constants[41]] = (byte)constants[42];
                                                    final String data7 = StringDecoder.bytesToString(array16);
                                                    final String[] split3 = AutoWalker.splitByDelimiter(trim2, StringDecoder.decryptBlowfish(p9, data7));
                                                    GameMidlet.SN[n4] = split3[constants[0]];
                                                    GameMidlet.SV[n4] = split3[constants[2]];
                                                    GameMidlet.LE[n4] = Short.parseShort(split3[constants[4]]);
                                                    GameMidlet.recordTypes[n4] = Byte.parseByte(split3[constants[5]]);
                                                    GameMidlet.recordIndices[n4] = n4;
                                                    ++n4;
                                                    "".length();
                                                    if (null != null) {
                                                        return;
                                                    }
                                                }
                                                saveRecords();
                                                RecordStorage.refresh();
                                                GameCanvas.initObjects();
                                                GameCanvas.mainScreen.reload();
                                                GameMidlet.pollingActive = (constants[0] != 0);
                                            }
                                            catch (Exception ex2) {
                                                final byte[] array17 = new byte[constants[1]];
                                                array17[constants[0]] = (byte)constants[0];
                                                array17[constants[2]] = (byte)constants[43];
                                                array17[constants[4]] = (byte)constants[0];
                                                array17[constants[5]] = (byte)constants[23];
                                                array17[constants[7]] = (byte)constants[0];
                                                array17[constants[8]] = (byte)constants[6];
                                                array17[constants[10]] = (byte)constants[0];
                                                array17[constants[11]] = (byte)constants[23];
                                                array17[constants[13]] = (byte)constants[0];
                                                array17[constants[14]] = (byte)constants[46];
                                                array17[constants[16]] = (byte)constants[0];
                                                array17[constants[17]] = (byte)constants[64];
                                                array17[constants[18]] = (byte)constants[0];
                                                array17[constants[19]] = (byte)constants[63];
                                                array17[constants[21]] = (byte)constants[0];
                                                array17[constants[22]] = (byte)constants[43];
                                                final String p10 = StringDecoder.bytesToString(array17);
                                                final byte[] array18 = new byte[constants[26]];
                                                array18[constants[0]] = (byte)constants[0];
                                                array18[constants[2]] = (byte)constants[27];
                                                array18[constants[4]] = (byte)constants[0];
                                                array18[constants[5]] = (byte)constants[104];
                                                array18[constants[7]] = (byte)constants[0];
                                                array18[constants[8]] = (byte)constants[30];
                                                array18[constants[10]] = (byte)constants[0];
                                                array18[constants[11]] = (byte)constants[105];
                                                array18[constants[13]] = (byte)constants[0];
                                                array18[constants[14]] = (byte)constants[55];
                                                array18[constants[16]] = (byte)constants[0];
                                                array18[constants[17]] = (byte)constants[48];
                                                array18[constants[18]] = (byte)constants[0];
                                                array18[constants[19]] = (byte)constants[20];
                                                array18[constants[21]] = (byte)constants[0];
                                                array18[constants[22]] = (byte)constants[69];
                                                array18[constants[1]] = (byte)constants[0];
                                                array18[constants[32]] = (byte)constants[106];
                                                array18[constants[34]] = (byte)constants[0];
                                                array18[constants[35]] = (byte)constants[45];
                                                array18[constants[37]] = (byte)constants[0];
                                                array18[constants[38]] = (byte)constants[53];
                                                array18[constants[40]] = (byte)constants[0];
                                                array18[constants[41]] = (byte)constants[31];
                                                array18[constants[24]] = (byte)constants[0];
                                                array18[constants[70]] = (byte)constants[102];
                                                array18[constants[72]] = (byte)constants[0];
                                                array18[constants[73]] = (byte)constants[107];
                                                array18[constants[74]] = (byte)constants[0];
                                                array18[constants[75]] = (byte)constants[95];
                                                array18[constants[76]] = (byte)constants[0];
                                                array18[constants[77]] = (byte)constants[30];
                                                array18[constants[78]] = (byte)constants[0];
                                                array18[constants[79]] = (byte)constants[47];
                                                array18[constants[80]] = (byte)constants[0];
                                                array18[constants[81]] = (byte)constants[27];
                                                array18[constants[82]] = (byte)constants[0];
                                                array18[constants[83]] = (byte)constants[94];
                                                array18[constants[84]] = (byte)constants[0];
                                                array18[constants[85]] = (byte)constants[12];
                                                array18[constants[86]] = (byte)constants[0];
                                                array18[constants[87]] = (byte)constants[29];
                                                array18[constants[88]] = (byte)constants[0];
                                                array18[constants[27]] = (byte)constants[51];
                                                array18[constants[89]] = (byte)constants[0];
                                                array18[constants[90]] = (byte)constants[65];
                                                array18[constants[91]] = (byte)constants[0];
                                                array18[constants[92]] = (byte)constants[25];
                                                array18[constants[44]] = (byte)constants[0];
                                                array18[constants[45]] = (byte)constants[26];
                                                array18[constants[23]] = (byte)constants[0];
                                                array18[constants[43]] = (byte)constants[108];
                                                array18[constants[63]] = (byte)constants[0];
                                                array18[constants[9]] = (byte)constants[63];
                                                array18[constants[64]] = (byte)constants[0];
                                                array18[constants[94]] = (byte)constants[100];
                                                array18[constants[3]] = (byte)constants[0];
                                                array18[constants[97]] = (byte)constants[65];
                                                array18[constants[109]] = (byte)constants[0];
                                                array18[constants[110]] = (byte)constants[30];
                                                array18[constants[111]] = (byte)constants[0];
                                                array18[constants[42]] = (byte)constants[112];
                                                array18[constants[113]] = (byte)constants[0];
                                                array18[constants[114]] = (byte)constants[59];
                                                array18[constants[115]] = (byte)constants[0];
                                                array18[constants[102]] = (byte)constants[103];
                                                array18[constants[112]] = (byte)constants[0];
                                                array18[constants[101]] = (byte)constants[20];
                                                array18[constants[116]] = (byte)constants[0];
                                                array18[constants[39]] = (byte)constants[59];
                                                array18[constants[117]] = (byte)constants[0];
                                                array18[constants[108]] = (byte)constants[99];
                                                array18[constants[71]] = (byte)constants[0];
                                                array18[constants[48]] = (byte)constants[92];
                                                array18[constants[28]] = (byte)constants[0];
                                                array18[constants[58]] = (byte)constants[48];
                                                array18[constants[54]] = (byte)constants[0];
                                                array18[constants[53]] = (byte)constants[102];
                                                array18[constants[49]] = (byte)constants[0];
                                                array18[constants[50]] = (byte)constants[3];
                                                array18[constants[66]] = (byte)constants[0];
                                                array18[constants[96]] = (byte)constants[23];
                                                array18[constants[69]] = (byte)constants[0];
                                                array18[constants[68]] = (byte)constants[55];
                                                array18[constants[36]] = (byte)constants[0];
                                                array18[constants[60]] = (byte)constants[60];
                                                array18[constants[98]] = (byte)constants[0];
                                                array18[constants[118]] = (byte)constants[42];
                                                GameCanvas.showMessage(StringDecoder.decryptBlowfish(p10, StringDecoder.bytesToString(array18)));
                                                break parsing;
                                            }
                                            "".length();
                                            if (" ".length() != " ".length()) {
                                                return;
                                            }
                                        }
                                        "".length();
                                        if (((0xa3 ^ 0x84) << " ".length() & ~((0x47 ^ 0x60) << " ".length()))
                                                >= " ".length() << (" ".length() << " ".length())) {
                                            return;
                                        }
                                    } else {
                                        GameCanvas.showMessage(bufferedReader.readLine());
                                    }
                                } catch (Throwable exception) {
                                    t = exception;
                                    throw exception;
                                }
                            } catch (Throwable exception) {
                                if (isNotNull(socket)) {
                                    if (isNotNull(t)) {
                                        try {
                                            socket.close();
                                        } catch (Throwable suppressed) {
                                            t.addSuppressed(suppressed);
                                            "".length();
                                            if (-" ".length() < -" ".length()) {
                                                return;
                                            }
                                            throw exception;
                                        }
                                        "".length();
                                        if ((0x67 ^ 0x62) == 0) {
                                            return;
                                        }
                                    } else {
                                        socket.close();
                                    }
                                }
                                throw exception;
                            }
                            if (isNotNull(socket)) {
                                if (isNotNull(t)) {
                                    try {
                                        socket.close();
                                    } catch (Throwable exception) {
                                        t.addSuppressed(exception);
                                        "".length();
                                        if ("   ".length() >= " ".length() << (" ".length() << " ".length())) {
                                            return;
                                        }
                                        break connection;
                                    }
                                    "".length();
                                    if ("   ".length() != "   ".length()) {
                                        return;
                                    }
                                } else {
                                    socket.close();
                                    "".length();
                                    if (null != null) {
                                        return;
                                    }
                                }
                            }
                        } catch (Exception ex3) {
                            ex3.printStackTrace();
                            final byte[] array19 = new byte[constants[1]];
                            array19[constants[0]] = (byte)constants[0];
                            array19[constants[2]] = (byte)constants[97];
                            array19[constants[4]] = (byte)constants[0];
                            array19[constants[5]] = (byte)constants[23];
                            array19[constants[7]] = (byte)constants[0];
                            array19[constants[8]] = (byte)constants[63];
                            array19[constants[10]] = (byte)constants[0];
                            array19[constants[11]] = (byte)constants[46];
                            array19[constants[13]] = (byte)constants[0];
                            array19[constants[14]] = (byte)constants[33];
                            array19[constants[16]] = (byte)constants[0];
                            array19[constants[17]] = (byte)constants[6];
                            array19[constants[18]] = (byte)constants[0];
                            array19[constants[19]] = (byte)constants[9];
                            array19[constants[21]] = (byte)constants[0];
                            array19[constants[22]] = (byte)constants[97];
                            final String p11 = StringDecoder.bytesToString(array19);
                            final byte[] array20 = new byte[constants[107]];
                            array20[constants[0]] = (byte)constants[0];
                            array20[constants[2]] = (byte)constants[65];
                            array20[constants[4]] = (byte)constants[0];
                            array20[constants[5]] = (byte)constants[104];
                            array20[constants[7]] = (byte)constants[0];
                            array20[constants[8]] = (byte)constants[107];
                            array20[constants[10]] = (byte)constants[0];
                            array20[constants[11]] = (byte)constants[117];
                            array20[constants[13]] = (byte)constants[0];
                            array20[constants[14]] = (byte)constants[30];
                            array20[constants[16]] = (byte)constants[0];
                            array20[constants[17]] = (byte)constants[31];
                            array20[constants[18]] = (byte)constants[0];
                            array20[constants[19]] = (byte)constants[117];
                            array20[constants[21]] = (byte)constants[0];
                            array20[constants[22]] = (byte)constants[61];
                            array20[constants[1]] = (byte)constants[0];
                            array20[constants[32]] = (byte)constants[30];
                            array20[constants[34]] = (byte)constants[0];
                            array20[constants[35]] = (byte)constants[108];
                            array20[constants[37]] = (byte)constants[0];
                            array20[constants[38]] = (byte)constants[29];
                            array20[constants[40]] = (byte)constants[0];
                            array20[constants[41]] = (byte)constants[108];
                            array20[constants[24]] = (byte)constants[0];
                            array20[constants[70]] = (byte)constants[66];
                            array20[constants[72]] = (byte)constants[0];
                            array20[constants[73]] = (byte)constants[59];
                            array20[constants[74]] = (byte)constants[0];
                            array20[constants[75]] = (byte)constants[61];
                            array20[constants[76]] = (byte)constants[0];
                            array20[constants[77]] = (byte)constants[103];
                            array20[constants[78]] = (byte)constants[0];
                            array20[constants[79]] = (byte)constants[106];
                            array20[constants[80]] = (byte)constants[0];
                            array20[constants[81]] = (byte)constants[9];
                            array20[constants[82]] = (byte)constants[0];
                            array20[constants[83]] = (byte)constants[55];
                            array20[constants[84]] = (byte)constants[0];
                            array20[constants[85]] = (byte)constants[92];
                            array20[constants[86]] = (byte)constants[0];
                            array20[constants[87]] = (byte)constants[106];
                            array20[constants[88]] = (byte)constants[0];
                            array20[constants[27]] = (byte)constants[59];
                            array20[constants[89]] = (byte)constants[0];
                            array20[constants[90]] = (byte)constants[59];
                            array20[constants[91]] = (byte)constants[0];
                            array20[constants[92]] = (byte)constants[50];
                            array20[constants[44]] = (byte)constants[0];
                            array20[constants[45]] = (byte)constants[44];
                            array20[constants[23]] = (byte)constants[0];
                            array20[constants[43]] = (byte)constants[20];
                            array20[constants[63]] = (byte)constants[0];
                            array20[constants[9]] = (byte)constants[49];
                            array20[constants[64]] = (byte)constants[0];
                            array20[constants[94]] = (byte)constants[26];
                            array20[constants[3]] = (byte)constants[0];
                            array20[constants[97]] = (byte)constants[25];
                            array20[constants[109]] = (byte)constants[0];
                            array20[constants[110]] = (byte)constants[119];
                            array20[constants[111]] = (byte)constants[0];
                            array20[constants[42]] = (byte)constants[65];
                            array20[constants[113]] = (byte)constants[0];
                            array20[constants[114]] = (byte)constants[36];
                            array20[constants[115]] = (byte)constants[0];
                            array20[constants[102]] = (byte)constants[94];
                            array20[constants[112]] = (byte)constants[0];
                            array20[constants[101]] = (byte)constants[118];
                            array20[constants[116]] = (byte)constants[0];
                            array20[constants[39]] = (byte)constants[61];
                            array20[constants[117]] = (byte)constants[0];
                            array20[constants[108]] = (byte)constants[28];
                            array20[constants[71]] = (byte)constants[0];
                            array20[constants[48]] = (byte)constants[55];
                            array20[constants[28]] = (byte)constants[0];
                            array20[constants[58]] = (byte)constants[107];
                            array20[constants[54]] = (byte)constants[0];
                            array20[constants[53]] = (byte)constants[108];
                            array20[constants[49]] = (byte)constants[0];
                            array20[constants[50]] = (byte)constants[28];
                            array20[constants[66]] = (byte)constants[0];
                            array20[constants[96]] = (byte)constants[20];
                            array20[constants[69]] = (byte)constants[0];
                            array20[constants[68]] = (byte)constants[3];
                            array20[constants[36]] = (byte)constants[0];
                            array20[constants[60]] = (byte)constants[102];
                            array20[constants[98]] = (byte)constants[0];
                            array20[constants[118]] = (byte)constants[99];
                            array20[constants[26]] = (byte)constants[0];
                            array20[constants[56]] = (byte)constants[105];
                            array20[constants[47]] = (byte)constants[0];
                            array20[constants[120]] = (byte)constants[26];
                            array20[constants[121]] = (byte)constants[0];
                            array20[constants[122]] = (byte)constants[59];
                            array20[constants[123]] = (byte)constants[0];
                            array20[constants[124]] = (byte)constants[58];
                            array20[constants[125]] = (byte)constants[0];
                            array20[constants[6]] = (byte)constants[60];
                            array20[constants[20]] = (byte)constants[0];
                            array20[constants[33]] = (byte)constants[108];
                            array20[constants[15]] = (byte)constants[0];
                            array20[constants[12]] = (byte)constants[104];
                            array20[constants[46]] = (byte)constants[0];
                            array20[constants[52]] = (byte)constants[96];
                            array20[constants[65]] = (byte)constants[0];
                            array20[constants[105]] = (byte)constants[65];
                            array20[constants[100]] = (byte)constants[0];
                            array20[constants[51]] = (byte)constants[96];
                            array20[constants[55]] = (byte)constants[0];
                            array20[constants[29]] = (byte)constants[42];
                            array20[constants[119]] = (byte)constants[0];
                            array20[constants[99]] = (byte)constants[42];
                            GameCanvas.showMessage(StringDecoder.decryptBlowfish(p11, StringDecoder.bytesToString(array20)));
                            break iteration;
                        }
                    }
                    "".length();
                    if (-"   ".length() > 0) {
                        return;
                    }
                }
                catch (Exception ex4) {
                    "".length();
                    if ("   ".length() <= 0) {
                        return;
                    }
                    continue;
                }
            }
            "".length();
            if (" ".length() < 0) {
                return;
            }
        }
    }

    public static void cinitclone() {
        initConstants();
        GameMidlet.state = (byte)constants[2];
        GameMidlet.maxTurn = constants[126];
        GameMidlet.PIN = "";
        GameMidlet.CR = (byte)constants[0];
        GameMidlet.serverList = new ServerClient();
    }

    public static Socket openSocket(final String host, final int port) {
        try {
            return new Socket(host, port);
        }
        catch (Exception ex) {
            return null;
        }
    }

    // Fills the lookup table of numeric constants used throughout this class.
    private static void initConstants() {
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
        constants[36] = (0x2e ^ 0x4b ^ (0x22 ^ 0x25) << (" ".length() << (" ".length() << " ".length())))
                << (" ".length() << " ".length());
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
        constants[59] = 0xf ^ 0x7a ^ " ".length() << (" ".length() << " ".length());
        constants[60] = 0x20 ^ 0x75;
        constants[61] = 0xf3 ^ 0x84;
        constants[62] = -" ".length();
        constants[63] = (0x83 ^ 0x8e) << (" ".length() << " ".length());
        constants[64] = (0x94 ^ 0x8f) << " ".length();
        constants[65] = (6 ^ 0xb) << "   ".length();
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
        constants[97] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x2a ^ 3);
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
        constants[116] = (6 ^ 0x17) << (" ".length() << " ".length());
        constants[117] = (0x2f ^ 0x4a ^ (0xb8 ^ 0x9b) << " ".length()) << " ".length();
        constants[118] = 0x6c ^ 0x3b;
        constants[119] = (0x7b ^ 0x54 ^ "   ".length() << "   ".length()) << " ".length();
        constants[120] = 0xc7 ^ 0x9c;
        constants[121] = (0x72 ^ 0x65) << (" ".length() << " ".length());
        constants[122] = 1 ^ 0x5c;
        constants[123] = (0x42 ^ 0x6d) << " ".length();
        constants[124] = (0x15 ^ 0x2a) << " ".length() ^ (0x3e ^ 0x1f);
        constants[125] = "   ".length() << ((1 ^ 0x3c) << " ".length() ^ 61 + 82 - 49 + 33);
        constants[126] = 35 + 16 - -1029 + 405 + (68 + 546 - 572 + 689 << (" ".length() << " ".length()))
                - ((0x69 ^ 2) << (0xc3 ^ 0xc6)) + (1231 + 875 - 1067 + 274 << " ".length())
                << (" ".length() << " ".length());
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

    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }

    public static void clears() {
        GameMidlet.state = 0;
        GameMidlet.maxTurn = 0;
        GameMidlet.PIN = null;
        GameMidlet.instance = null;
        GameMidlet.CR = 0;
        GameMidlet.SN = null;
        GameMidlet.SV = null;
        GameMidlet.LE = null;
        GameMidlet.recordTypes = null;
        GameMidlet.recordIndices = null;
        GameMidlet.pollingActive = false;
        GameMidlet.connectionChecked = false;
        GameMidlet.serverList = null;
        GameMidlet.handshakeSent = false;
        GameMidlet.constants = null;
    }
}
