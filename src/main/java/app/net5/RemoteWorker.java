package app.net5;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public final class RemoteWorker
implements Runnable {
    final ServerConnection5 connection;
    public static boolean running;
    public static boolean authenticated;
    public static ServerList messages;
    public static boolean connected;
    private static int[] constants;
    static {
        Static.regClass(58);
        RemoteWorker.cinitclone();
    }

    public RemoteWorker(ServerConnection5 connection) {
        this.connection = connection;
        ServerConnection5.setPending(connection, new ServerList());
    }

    @Override
    public final void run() {
        while (this.connection.ready) {
            try {
                if (this.connection.encrypted) {
                    while (ServerConnection5.getPending(this.connection).size() > RemoteWorker.constants[0]) {
                        Channel channel = (Channel)ServerConnection5.getPending(this.connection).elementAt(RemoteWorker.constants[0]);
                        ServerConnection5.getPending(this.connection).removeElementAt(RemoteWorker.constants[0]);
                        ServerConnection5.writeMessageTo(this.connection, channel);
                    }
                }
                try {
                    Thread.sleep(10L);
                }
                catch (InterruptedException ex) {
                    // keep polling
                }
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public static void syncWithServer() {
        while (RemoteWorker.running) {
            try {
                if (Boolean.valueOf(RemoteWorker.connected == (RemoteWorker.constants[0] != 0)).booleanValue()) {
                    GameScreen2.openQuitDialog();
                }
                Thread.sleep(3120L);
                // string constants are kept encoded and decoded at runtime
                String host = StringDecryptor.decryptBlowfish(
                        StringDecryptor.bytesToChars(new byte[]{(byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[3], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[6], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[9], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[12], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[15], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[18], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[18], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[23]}),
                        StringDecryptor.bytesToChars(new byte[]{(byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[24], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[25], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[26], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[27], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[28], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[29], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[30], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[23], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[15], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[3], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[36], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[39], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[42], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[36], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[47], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[50], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[53], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[28], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[42], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[6], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[36], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[27], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[65], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[65]}));
                int port = RemoteWorker.constants[68];
                try (Socket connSock = Connector.connect(host, port);){
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(connSock.getOutputStream(), StringDecryptor.decryptBlowfish(
                            StringDecryptor.bytesToChars(new byte[]{(byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[18], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[69], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[70], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[18], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[12], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[18], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[6], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[71]}),
                            StringDecryptor.bytesToChars(new byte[]{(byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[50], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[72], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[73], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[70], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[74], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[75], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[15], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[76], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[77], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[53], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[78], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[65]}))),
                            (RemoteWorker.constants[2] != 0));
                    InputStream stream = connSock.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(stream, StringDecryptor.decryptBlowfish(
                            StringDecryptor.bytesToChars(new byte[]{(byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[18], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[69], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[70], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[18], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[12], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[18], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[6], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[71]}),
                            StringDecryptor.bytesToChars(new byte[]{(byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[50], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[72], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[73], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[70], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[74], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[75], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[15], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[76], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[77], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[53], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[78], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[65]}))));
                    if (Boolean.valueOf(RemoteWorker.authenticated == (RemoteWorker.constants[0] != 0)).booleanValue()) {
                        writer.println(GameScreen3.serverAddress);
                        RemoteWorker.connected = (RemoteWorker.constants[2] != 0);
                    }
                    String auth = reader.readLine().trim();
                    RemoteWorker.authenticated = auth.equals(StringDecryptor.decryptBlowfish(
                            StringDecryptor.bytesToChars(new byte[]{(byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[23], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[9], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[15], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[23], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[9], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[47], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[79], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[18]}),
                            StringDecryptor.bytesToChars(new byte[]{(byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[80], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[42], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[81], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[26], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[81], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[29], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[72], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[82], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[77], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[83], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[27], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[65]})));
                    if (RemoteWorker.authenticated) {
                        String heading = reader.readLine();
                        int count = Integer.parseInt(reader.readLine());
                        StringBuffer message = new StringBuffer();
                        for (int i = RemoteWorker.constants[0]; i < count; ++i) {
                            String line = reader.readLine();
                            if (line == null) {
                                break;
                            }
                            message.append(line).append(StringDecryptor.decryptBlowfish(
                                    StringDecryptor.bytesToChars(new byte[]{(byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[12], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[6], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[9], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[69], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[3], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[79], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[6], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[84]}),
                                    StringDecryptor.bytesToChars(new byte[]{(byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[25], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[85], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[70], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[86], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[79], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[87], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[76], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[28], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[74], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[47], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[88], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[65]})));
                        }
                        String footer = reader.readLine();
                        MainCanvas.responseList.addElement(heading);
                        MainCanvas.responseList.addElement(message.toString());
                        MainCanvas.responseList.addElement(footer);
                        String rawUpgrades = reader.readLine();
                        String rawMessages = reader.readLine();
                        for (String s : GameLoop.splitString(rawMessages, StringDecryptor.decryptBlowfish(
                                StringDecryptor.bytesToChars(new byte[]{(byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[70], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[12], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[18], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[53], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[12], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[47], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[89], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[3]}),
                                StringDecryptor.bytesToChars(new byte[]{(byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[18], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[80], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[75], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[28], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[90], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[18], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[30], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[91], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[53], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[25], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[27], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[65]})))) {
                            messages.addElement(s.trim());
                        }
                        GameScreen2.activeMenu = null;
                        try {
                            String[] records = GameLoop.splitString(rawUpgrades, StringDecryptor.decryptBlowfish(
                                    StringDecryptor.bytesToChars(new byte[]{(byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[70], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[12], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[18], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[53], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[12], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[47], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[89], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[3]}),
                                    StringDecryptor.bytesToChars(new byte[]{(byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[18], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[80], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[75], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[28], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[90], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[18], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[30], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[91], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[53], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[25], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[27], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[65]})));
                            MainApp.itemNames = new String[records.length];
                            MainApp.itemValues = new String[records.length];
                            MainApp.itemSizes = new short[records.length];
                            MainApp.itemTypes = new byte[records.length];
                            MainApp.itemIds = new int[records.length];
                            for (int i = RemoteWorker.constants[0]; i < records.length; ++i) {
                                String[] data = GameLoop.splitString(records[i].trim(), StringDecryptor.decryptBlowfish(
                                        StringDecryptor.bytesToChars(new byte[]{(byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[92], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[79], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[69], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[89], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[12], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[79], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[15], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[23]}),
                                        StringDecryptor.bytesToChars(new byte[]{(byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[3], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[93], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[42], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[23], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[12], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[18], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[94], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[95], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[96], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[77], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[12], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[65]})));
                                MainApp.itemNames[i] = data[RemoteWorker.constants[0]];
                                MainApp.itemValues[i] = data[RemoteWorker.constants[2]];
                                MainApp.itemSizes[i] = Short.parseShort(data[RemoteWorker.constants[4]]);
                                MainApp.itemTypes[i] = Byte.parseByte(data[RemoteWorker.constants[5]]);
                                MainApp.itemIds[i] = i;
                            }
                            MainApp.saveItems();
                            Records.purgeRecords();
                            GameScreen2.initScreens();
                            GameScreen2.titleState.refresh();
                            RemoteWorker.running = (RemoteWorker.constants[0] != 0);
                        }
                        catch (Exception ex) {
                            GameScreen2.openInfoDialog(StringDecryptor.decryptBlowfish(
                                    StringDecryptor.bytesToChars(new byte[]{(byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[18], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[47], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[69], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[47], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[71], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[23], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[3], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[18]}),
                                    StringDecryptor.bytesToChars(new byte[]{(byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[50], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[98], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[36], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[99], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[80], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[73], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[9], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[39], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[100], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[6], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[26], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[75], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[95], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[101], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[81], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[36], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[72], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[50], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[79], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[92], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[76], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[78], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[25], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[86], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[97], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[102], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[3], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[91], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[25], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[36], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[106], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[94], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[96], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[9], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[94], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[87], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[67], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[73], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[95], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[15], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[47], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[80], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[88], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[65]})));
                        }
                    } else {
                        GameScreen2.openInfoDialog(reader.readLine());
                    }
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                    GameScreen2.openInfoDialog(StringDecryptor.decryptBlowfish(
                            StringDecryptor.bytesToChars(new byte[]{(byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[84], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[47], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[3], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[71], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[89], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[69], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[53], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[84]}),
                            StringDecryptor.bytesToChars(new byte[]{(byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[25], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[98], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[101], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[111], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[36], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[75], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[111], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[83], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[36], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[102], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[76], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[102], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[28], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[94], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[83], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[96], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[100], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[53], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[80], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[67], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[100], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[94], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[94], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[77], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[12], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[9], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[74], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[97], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[86], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[116], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[25], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[90], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[79], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[115], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[83], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[112], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[80], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[101], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[102], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[112], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[9], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[15], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[95], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[87], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[99], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[97], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[94], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[113], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[88], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[102], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[98], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[82], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[25], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[82], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[65], (byte) RemoteWorker.constants[0], (byte) RemoteWorker.constants[65]})));
                }
            }
            catch (Exception ex) {
                // retried on the next pass
            }
        }
    }

    public static void cinitclone() {
        RemoteWorker.initConstants();
        messages = new ServerList();
    }

    public static Socket openSocket(String host, int port) {
        try {
            return new Socket(host, port);
        }
        catch (Exception ex) {
            return null;
        }
    }

    private static void initConstants() {
        RemoteWorker.constants = new int[124];
        RemoteWorker.constants[0] = (0x3d ^ 0x30) << (1 << 1) & ~((0xb ^ 6) << (1 << 1));
        RemoteWorker.constants[1] = 1 << (1 << (1 << 1));
        RemoteWorker.constants[2] = 1;
        RemoteWorker.constants[3] = (0x5a ^ 0x57) << (1 << 1);
        RemoteWorker.constants[4] = 1 << 1;
        RemoteWorker.constants[5] = 3;
        RemoteWorker.constants[6] = 5 ^ 0x34;
        RemoteWorker.constants[7] = 1 << (1 << 1);
        RemoteWorker.constants[8] = (8 ^ 0x1f) << 1 ^ (0x9f ^ 0xb4);
        RemoteWorker.constants[9] = (0x20 ^ 0x11) << 1;
        RemoteWorker.constants[10] = 3 << 1;
        RemoteWorker.constants[11] = 0x53 ^ 0x54;
        RemoteWorker.constants[12] = 3 << (1 << (1 << 1));
        RemoteWorker.constants[13] = 1 << 3;
        RemoteWorker.constants[14] = 9 ^ 0;
        RemoteWorker.constants[15] = ((0x8b ^ 0x84) << 1 ^ (0x74 ^ 0x6d)) << 3;
        RemoteWorker.constants[16] = ((0x79 ^ 0x4a) << 1 ^ (0x30 ^ 0x53)) << 1;
        RemoteWorker.constants[17] = (0xd ^ 0x46) << 1 ^ 12 + 137 - 19 + 27;
        RemoteWorker.constants[18] = (5 ^ 0x2a) << (1 << 1) ^ 130 + 115 - 165 + 63;
        RemoteWorker.constants[19] = 3 << (1 << 1);
        RemoteWorker.constants[20] = 0x80 ^ 0x8d;
        RemoteWorker.constants[21] = (0xaa ^ 0xad) << 1;
        RemoteWorker.constants[22] = 1 << (1 << 1) ^ (0xb6 ^ 0xbd);
        RemoteWorker.constants[23] = ((0x32 ^ 5) << 1 ^ (0x33 ^ 0x46)) << 1;
        RemoteWorker.constants[24] = (0x7e ^ 0x6f) << 1 ^ (0xd6 ^ 0xb1);
        RemoteWorker.constants[25] = (42 + 15 - -30 + 44 ^ (0xec ^ 0xab) << 1) << 3;
        RemoteWorker.constants[26] = 0x76 ^ 5 ^ (0x7d ^ 0x62) << 1;
        RemoteWorker.constants[27] = 0x7b ^ 0x1c;
        RemoteWorker.constants[28] = (0x9b ^ 0x9e) << (1 << (1 << 1));
        RemoteWorker.constants[29] = (0x55 ^ 0x30) << 1 ^ 52 + 155 - 88 + 72;
        RemoteWorker.constants[30] = 3 << 1 ^ (0x2c ^ 0x79);
        RemoteWorker.constants[31] = 0x98 ^ 0x93 ^ (0x69 ^ 0x64) << 1;
        RemoteWorker.constants[32] = (7 ^ 0xe) << 1;
        RemoteWorker.constants[33] = 155 + 115 - 235 + 154 ^ (0xfe ^ 0xa9) << 1;
        RemoteWorker.constants[34] = (0x72 ^ 0x77) << (1 << 1);
        RemoteWorker.constants[35] = 0xa6 ^ 0xab ^ 3 << 3;
        RemoteWorker.constants[36] = ((0x32 ^ 0x1f) << (1 << 1) ^ 3 + 135 - 7 + 12) << 1;
        RemoteWorker.constants[37] = (0x70 ^ 0x7b) << 1;
        RemoteWorker.constants[38] = 0x12 ^ 5;
        RemoteWorker.constants[39] = (3 << (0x49 ^ 0x4c) ^ (0xe1 ^ 0xa8)) << 1;
        RemoteWorker.constants[40] = 3 << 3;
        RemoteWorker.constants[41] = (0x19 ^ 2) << 1 ^ (0xe9 ^ 0xc6);
        RemoteWorker.constants[42] = ((0x18 ^ 0x11) << 3 ^ (0xd6 ^ 0x97)) << 3;
        RemoteWorker.constants[43] = (7 ^ 0xa) << 1;
        RemoteWorker.constants[44] = 0x2c ^ 0x37;
        RemoteWorker.constants[45] = ((0xd7 ^ 0x98) << 1 ^ 96 + 71 - 56 + 42) << (1 << 1);
        RemoteWorker.constants[46] = 13 + 54 - -67 + 3 ^ (0xd ^ 0x28) << (1 << 1);
        RemoteWorker.constants[47] = (34 + 116 - 120 + 125 ^ (0x7d ^ 0x3c) << 1) << 1;
        RemoteWorker.constants[48] = (0xf ^ 0) << 1;
        RemoteWorker.constants[49] = 0x72 ^ 0x6d;
        RemoteWorker.constants[50] = 0x1e ^ 0x35;
        RemoteWorker.constants[51] = 1 << (0x75 ^ 0x70);
        RemoteWorker.constants[52] = 0x7b ^ 0x5a;
        RemoteWorker.constants[53] = (0x31 ^ 0x10) << 1 ^ (0xe9 ^ 0x9e);
        RemoteWorker.constants[54] = ((0x21 ^ 0x7c) << 1 ^ 147 + 50 - 69 + 43) << 1;
        RemoteWorker.constants[55] = (0x9f ^ 0x8a) << 3 ^ 59 + 29 - -1 + 50;
        RemoteWorker.constants[56] = (1 << (1 << 1) ^ (0x16 ^ 0x1b)) << (1 << 1);
        RemoteWorker.constants[57] = 3 ^ 0x26;
        RemoteWorker.constants[58] = (0x2a ^ 0x39) << 1;
        RemoteWorker.constants[59] = (0x7c ^ 0x4d) << 1 ^ (0xe8 ^ 0xad);
        RemoteWorker.constants[60] = ((0xcb ^ 0x8a) << 1 ^ 108 + 23 - 113 + 117) << 3;
        RemoteWorker.constants[61] = 0x37 ^ 0x1e;
        RemoteWorker.constants[62] = (0x7c ^ 0x69) << 1;
        RemoteWorker.constants[63] = (0x70 ^ 0x7b) << (1 << 1);
        RemoteWorker.constants[64] = 0x25 ^ 8;
        RemoteWorker.constants[65] = 0x51 ^ 0x6c;
        RemoteWorker.constants[66] = ((0x55 ^ 0x40) << 1 ^ (0x43 ^ 0x7e)) << 1;
        RemoteWorker.constants[67] = 4 ^ 0x73 ^ (0x48 ^ 0x43) << 3;
        RemoteWorker.constants[68] = 325 + 87 - 81 + 174 << (1 << (1 << 1));
        RemoteWorker.constants[69] = (0xae ^ 0x91) << (1 << 1) ^ 138 + 114 - 130 + 35;
        RemoteWorker.constants[70] = (0x3e ^ 0x27) << (1 << 1);
        RemoteWorker.constants[71] = (0x87 ^ 0xb4) << 1;
        RemoteWorker.constants[72] = ((0x36 ^ 0x3d) << 1 ^ (0x82 ^ 0xb9)) << 1;
        RemoteWorker.constants[73] = 0x2a ^ 0x63;
        RemoteWorker.constants[74] = (0x23 ^ 4) << 1;
        RemoteWorker.constants[75] = (3 << (1 << (1 << 1)) ^ (0x7e ^ 0x77)) << 1;
        RemoteWorker.constants[76] = 0x7a ^ 0x17;
        RemoteWorker.constants[77] = 0x37 ^ 0x78;
        RemoteWorker.constants[78] = 0x23 ^ 0x48;
        RemoteWorker.constants[79] = (0xb7 ^ 0xbe) << (1 << (1 << 1)) ^ 43 + 72 - 42 + 94;
        RemoteWorker.constants[80] = (0x42 ^ 0x67 ^ (0xb7 ^ 0xa8) << 1) << (1 << 1);
        RemoteWorker.constants[81] = 0x2c ^ 0x5f;
        RemoteWorker.constants[82] = 0xd8 ^ 0x89;
        RemoteWorker.constants[83] = 213 + 164 - 185 + 51 ^ (0x42 ^ 0x63) << (1 << 1);
        RemoteWorker.constants[84] = 0x26 ^ 0x37 ^ (0x96 ^ 0x93) << 3;
        RemoteWorker.constants[85] = (15 + 110 - 122 + 158 ^ (0xdf ^ 0x9a) << 1) << 1;
        RemoteWorker.constants[86] = 0xfa ^ 0x83;
        RemoteWorker.constants[87] = (0xbe ^ 0xa7) << 1 ^ (0x59 ^ 4);
        RemoteWorker.constants[88] = 0xb0 ^ 0x81 ^ (0xd8 ^ 0xc1) << (1 << 1);
        RemoteWorker.constants[89] = 67 + 98 - 154 + 224 ^ (0xd1 ^ 0xc0) << 3;
        RemoteWorker.constants[90] = (0x65 ^ 0x70) << (1 << 1);
        RemoteWorker.constants[91] = (0x32 ^ 0x5d ^ (0xbd ^ 0x90) << 1) << 1;
        RemoteWorker.constants[92] = 145 + 36 - 168 + 210 ^ (0x44 ^ 0x19) << 1;
        RemoteWorker.constants[93] = 0x2f ^ 0x6c;
        RemoteWorker.constants[94] = 53 + 136 - 30 + 22 ^ (0xf1 ^ 0xc0) << (1 << 1);
        RemoteWorker.constants[95] = 3 << (1 << (1 << 1)) ^ (0x1b ^ 0x6a);
        RemoteWorker.constants[96] = (0x50 ^ 0x5f) << 3;
        RemoteWorker.constants[97] = (0xb7 ^ 0xba ^ 3 << 1) << 3;
        RemoteWorker.constants[98] = (62 + 75 - 80 + 100 ^ 1 << (0x13 ^ 0x14)) << (1 << 1);
        RemoteWorker.constants[99] = 0xef ^ 0x86;
        RemoteWorker.constants[100] = (0x1d ^ 0x22 ^ 1 << 1) << 1;
        RemoteWorker.constants[101] = (0x43 ^ 0x44) << (1 << (1 << 1));
        RemoteWorker.constants[102] = 0x3f ^ 0x78;
        RemoteWorker.constants[103] = (0xab ^ 0xb6) << 1;
        RemoteWorker.constants[104] = 0xbd ^ 0x86;
        RemoteWorker.constants[105] = ((0x6b ^ 0x60) << (1 << (1 << 1)) ^ 118 + 44 - 12 + 41) << (1 << 1);
        RemoteWorker.constants[106] = (0x8e ^ 0x9d ^ (0x16 ^ 0xf) << 1) << 1;
        RemoteWorker.constants[107] = ((0x5a ^ 0x61) << 1 ^ (0xc5 ^ 0xac)) << 1;
        RemoteWorker.constants[108] = 1 << (1 << (1 << 1)) ^ (1 ^ 0x2e);
        RemoteWorker.constants[109] = 1 << (3 << 1);
        RemoteWorker.constants[110] = (0x1d ^ 0xc) << (1 << 1);
        RemoteWorker.constants[111] = (0xc0 ^ 0xc7 ^ (0x2b ^ 0x22) << (1 << 1)) << 1;
        RemoteWorker.constants[112] = (0xfb ^ 0x80 ^ (0x96 ^ 0xb9) << 1) << 1;
        RemoteWorker.constants[113] = 232 + 36 - 130 + 111 ^ (0x2d ^ 0x74) << 1;
        RemoteWorker.constants[114] = (96 + 117 - 154 + 72 ^ (0xab ^ 0xa2) << (1 << (1 << 1))) << (1 << 1);
        RemoteWorker.constants[115] = 0xe8 ^ 0x83 ^ (6 ^ 9) << (1 << 1);
        RemoteWorker.constants[116] = (0xac ^ 0x9b) << 1;
        RemoteWorker.constants[117] = 0x73 ^ 0x2a;
        RemoteWorker.constants[118] = 0xc ^ 0x57;
        RemoteWorker.constants[119] = (0x8e ^ 0x89 ^ 1 << (1 << (1 << 1))) << (1 << 1);
        RemoteWorker.constants[120] = (0xf ^ 0x1c) << 1 ^ (0x11 ^ 0x6a);
        RemoteWorker.constants[121] = (139 + 30 - 144 + 150 ^ 1 << (0x25 ^ 0x22)) << 1;
        RemoteWorker.constants[122] = 1 << 3 ^ (6 ^ 0x51);
        RemoteWorker.constants[123] = 3 << (0xa1 ^ 0xa4);
    }

    public static void clears() {
        RemoteWorker.running = false;
        RemoteWorker.authenticated = false;
        messages = null;
        RemoteWorker.connected = false;
        constants = null;
    }

}
