package app.net10;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public final class ConnectionWorker
implements Runnable {
    final ChatClient4 connection;
    public static boolean running;
    public static boolean authenticated;
    public static ChatClient3 messages;
    public static boolean connected;
    private static int[] constants;
    static {
        Static.regClass(58);
        ConnectionWorker.cinitclone();
    }

    public ConnectionWorker(ChatClient4 connection) {
        this.connection = connection;
        ChatClient4.setQueue(connection, new ChatClient3());
    }

    @Override
    public final void run() {
        while (this.connection.ready) {
            try {
                if (this.connection.encrypted) {
                    while (ChatClient4.getQueue(this.connection).size() > ConnectionWorker.constants[0]) {
                        ConnectionHandler channel = (ConnectionHandler)ChatClient4.getQueue(this.connection).elementAt(ConnectionWorker.constants[0]);
                        ChatClient4.getQueue(this.connection).removeElementAt(ConnectionWorker.constants[0]);
                        ChatClient4.writePacketFor(this.connection, channel);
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
        while (ConnectionWorker.running) {
            try {
                if (Boolean.valueOf(ConnectionWorker.connected == (ConnectionWorker.constants[0] != 0)).booleanValue()) {
                    GameCanvas.showWaiting();
                }
                Thread.sleep(3120L);
                // string constants are kept encoded and decoded at runtime
                String host = StringDecoder.decryptBlowfish(
                        StringDecoder.decodeBytePairs(new byte[]{(byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[3], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[6], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[9], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[12], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[15], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[18], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[18], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[23]}),
                        StringDecoder.decodeBytePairs(new byte[]{(byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[24], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[25], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[26], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[27], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[28], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[29], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[30], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[23], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[15], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[3], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[36], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[39], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[42], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[36], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[47], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[50], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[53], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[28], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[42], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[6], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[36], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[27], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[65], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[65]}));
                int port = ConnectionWorker.constants[68];
                try (Socket socket = SocketFactory.openSocket(host, port);){
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StringDecoder.decryptBlowfish(
                            StringDecoder.decodeBytePairs(new byte[]{(byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[18], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[69], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[70], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[18], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[12], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[18], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[6], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[71]}),
                            StringDecoder.decodeBytePairs(new byte[]{(byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[50], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[72], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[73], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[70], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[74], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[75], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[15], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[76], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[77], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[53], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[78], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[65]}))),
                            (ConnectionWorker.constants[2] != 0));
                    InputStream stream = socket.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(stream, StringDecoder.decryptBlowfish(
                            StringDecoder.decodeBytePairs(new byte[]{(byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[18], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[69], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[70], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[18], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[12], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[18], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[6], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[71]}),
                            StringDecoder.decodeBytePairs(new byte[]{(byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[50], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[72], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[73], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[70], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[74], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[75], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[15], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[76], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[77], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[53], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[78], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[65]}))));
                    if (Boolean.valueOf(ConnectionWorker.authenticated == (ConnectionWorker.constants[0] != 0)).booleanValue()) {
                        writer.println(ConnectScreen2.serverAddress);
                        ConnectionWorker.connected = (ConnectionWorker.constants[2] != 0);
                    }
                    String reply = reader.readLine().trim();
                    ConnectionWorker.authenticated = reply.equals(StringDecoder.decryptBlowfish(
                            StringDecoder.decodeBytePairs(new byte[]{(byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[23], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[9], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[15], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[23], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[9], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[47], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[79], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[18]}),
                            StringDecoder.decodeBytePairs(new byte[]{(byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[80], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[42], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[81], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[26], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[81], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[29], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[72], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[82], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[77], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[83], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[27], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[65]})));
                    if (ConnectionWorker.authenticated) {
                        String heading = reader.readLine();
                        int count = Integer.parseInt(reader.readLine());
                        StringBuffer message = new StringBuffer();
                        for (int i = ConnectionWorker.constants[0]; i < count; ++i) {
                            String line = reader.readLine();
                            if (line == null) {
                                break;
                            }
                            message.append(line).append(StringDecoder.decryptBlowfish(
                                    StringDecoder.decodeBytePairs(new byte[]{(byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[12], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[6], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[9], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[69], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[3], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[79], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[6], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[84]}),
                                    StringDecoder.decodeBytePairs(new byte[]{(byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[25], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[85], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[70], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[86], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[79], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[87], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[76], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[28], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[74], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[47], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[88], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[65]})));
                        }
                        String footer = reader.readLine();
                        NetworkCanvas.messages.addElement(heading);
                        NetworkCanvas.messages.addElement(message.toString());
                        NetworkCanvas.messages.addElement(footer);
                        String rawUpgrades = reader.readLine();
                        String rawMessages = reader.readLine();
                        for (String part : NetworkClient5.split(rawMessages, StringDecoder.decryptBlowfish(
                                StringDecoder.decodeBytePairs(new byte[]{(byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[70], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[12], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[18], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[53], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[12], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[47], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[89], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[3]}),
                                StringDecoder.decodeBytePairs(new byte[]{(byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[18], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[80], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[75], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[28], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[90], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[18], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[30], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[91], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[53], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[25], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[27], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[65]})))) {
                            messages.addElement(part.trim());
                        }
                        GameCanvas.activeMenu = null;
                        try {
                            String[] records = NetworkClient5.split(rawUpgrades, StringDecoder.decryptBlowfish(
                                    StringDecoder.decodeBytePairs(new byte[]{(byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[70], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[12], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[18], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[53], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[12], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[47], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[89], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[3]}),
                                    StringDecoder.decodeBytePairs(new byte[]{(byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[18], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[80], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[75], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[28], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[90], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[18], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[30], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[91], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[53], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[25], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[27], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[65]})));
                            AppMidlet.recordNames = new String[records.length];
                            AppMidlet.recordValues = new String[records.length];
                            AppMidlet.recordShorts = new short[records.length];
                            AppMidlet.recordBytes = new byte[records.length];
                            AppMidlet.recordInts = new int[records.length];
                            for (int i = ConnectionWorker.constants[0]; i < records.length; ++i) {
                                String[] fields = NetworkClient5.split(records[i].trim(), StringDecoder.decryptBlowfish(
                                        StringDecoder.decodeBytePairs(new byte[]{(byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[92], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[79], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[69], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[89], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[12], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[79], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[15], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[23]}),
                                        StringDecoder.decodeBytePairs(new byte[]{(byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[3], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[93], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[42], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[23], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[12], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[18], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[94], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[95], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[96], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[77], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[12], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[65]})));
                                AppMidlet.recordNames[i] = fields[ConnectionWorker.constants[0]];
                                AppMidlet.recordValues[i] = fields[ConnectionWorker.constants[2]];
                                AppMidlet.recordShorts[i] = Short.parseShort(fields[ConnectionWorker.constants[4]]);
                                AppMidlet.recordBytes[i] = Byte.parseByte(fields[ConnectionWorker.constants[5]]);
                                AppMidlet.recordInts[i] = i;
                            }
                            AppMidlet.saveRecords();
                            RecordStoreClient.purgeStores();
                            GameCanvas.initScreens();
                            GameCanvas.lobbyScreen.enter();
                            ConnectionWorker.running = (ConnectionWorker.constants[0] != 0);
                        }
                        catch (Exception ex) {
                            GameCanvas.showAlert(StringDecoder.decryptBlowfish(
                                    StringDecoder.decodeBytePairs(new byte[]{(byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[18], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[47], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[69], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[47], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[71], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[23], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[3], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[18]}),
                                    StringDecoder.decodeBytePairs(new byte[]{(byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[50], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[98], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[36], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[99], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[80], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[73], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[9], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[39], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[100], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[6], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[26], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[75], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[95], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[101], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[81], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[36], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[72], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[50], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[79], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[92], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[76], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[78], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[25], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[86], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[97], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[102], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[3], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[91], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[25], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[36], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[106], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[94], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[96], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[9], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[94], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[87], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[67], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[73], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[95], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[15], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[47], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[80], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[88], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[65]})));
                        }
                    } else {
                        GameCanvas.showAlert(reader.readLine());
                    }
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                    GameCanvas.showAlert(StringDecoder.decryptBlowfish(
                            StringDecoder.decodeBytePairs(new byte[]{(byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[84], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[47], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[3], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[71], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[89], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[69], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[53], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[84]}),
                            StringDecoder.decodeBytePairs(new byte[]{(byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[25], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[98], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[101], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[111], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[36], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[75], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[111], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[83], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[36], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[102], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[76], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[102], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[28], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[94], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[83], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[96], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[100], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[53], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[80], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[67], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[100], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[94], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[94], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[77], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[12], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[9], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[74], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[97], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[86], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[116], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[25], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[90], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[79], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[115], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[83], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[112], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[80], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[101], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[102], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[112], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[9], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[15], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[95], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[87], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[99], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[97], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[94], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[113], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[88], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[102], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[98], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[82], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[25], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[82], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[65], (byte) ConnectionWorker.constants[0], (byte) ConnectionWorker.constants[65]})));
                }
            }
            catch (Exception ex) {
                // retried on the next pass
            }
        }
    }

    public static void cinitclone() {
        ConnectionWorker.initConstants();
        messages = new ChatClient3();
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
        ConnectionWorker.constants = new int[124];
        ConnectionWorker.constants[0] = (0x3d ^ 0x30) << (1 << 1) & ~((0xb ^ 6) << (1 << 1));
        ConnectionWorker.constants[1] = 1 << (1 << (1 << 1));
        ConnectionWorker.constants[2] = 1;
        ConnectionWorker.constants[3] = (0x5a ^ 0x57) << (1 << 1);
        ConnectionWorker.constants[4] = 1 << 1;
        ConnectionWorker.constants[5] = 3;
        ConnectionWorker.constants[6] = 5 ^ 0x34;
        ConnectionWorker.constants[7] = 1 << (1 << 1);
        ConnectionWorker.constants[8] = (8 ^ 0x1f) << 1 ^ (0x9f ^ 0xb4);
        ConnectionWorker.constants[9] = (0x20 ^ 0x11) << 1;
        ConnectionWorker.constants[10] = 3 << 1;
        ConnectionWorker.constants[11] = 0x53 ^ 0x54;
        ConnectionWorker.constants[12] = 3 << (1 << (1 << 1));
        ConnectionWorker.constants[13] = 1 << 3;
        ConnectionWorker.constants[14] = 9 ^ 0;
        ConnectionWorker.constants[15] = ((0x8b ^ 0x84) << 1 ^ (0x74 ^ 0x6d)) << 3;
        ConnectionWorker.constants[16] = ((0x79 ^ 0x4a) << 1 ^ (0x30 ^ 0x53)) << 1;
        ConnectionWorker.constants[17] = (0xd ^ 0x46) << 1 ^ 12 + 137 - 19 + 27;
        ConnectionWorker.constants[18] = (5 ^ 0x2a) << (1 << 1) ^ 130 + 115 - 165 + 63;
        ConnectionWorker.constants[19] = 3 << (1 << 1);
        ConnectionWorker.constants[20] = 0x80 ^ 0x8d;
        ConnectionWorker.constants[21] = (0xaa ^ 0xad) << 1;
        ConnectionWorker.constants[22] = 1 << (1 << 1) ^ (0xb6 ^ 0xbd);
        ConnectionWorker.constants[23] = ((0x32 ^ 5) << 1 ^ (0x33 ^ 0x46)) << 1;
        ConnectionWorker.constants[24] = (0x7e ^ 0x6f) << 1 ^ (0xd6 ^ 0xb1);
        ConnectionWorker.constants[25] = (42 + 15 - -30 + 44 ^ (0xec ^ 0xab) << 1) << 3;
        ConnectionWorker.constants[26] = 0x76 ^ 5 ^ (0x7d ^ 0x62) << 1;
        ConnectionWorker.constants[27] = 0x7b ^ 0x1c;
        ConnectionWorker.constants[28] = (0x9b ^ 0x9e) << (1 << (1 << 1));
        ConnectionWorker.constants[29] = (0x55 ^ 0x30) << 1 ^ 52 + 155 - 88 + 72;
        ConnectionWorker.constants[30] = 3 << 1 ^ (0x2c ^ 0x79);
        ConnectionWorker.constants[31] = 0x98 ^ 0x93 ^ (0x69 ^ 0x64) << 1;
        ConnectionWorker.constants[32] = (7 ^ 0xe) << 1;
        ConnectionWorker.constants[33] = 155 + 115 - 235 + 154 ^ (0xfe ^ 0xa9) << 1;
        ConnectionWorker.constants[34] = (0x72 ^ 0x77) << (1 << 1);
        ConnectionWorker.constants[35] = 0xa6 ^ 0xab ^ 3 << 3;
        ConnectionWorker.constants[36] = ((0x32 ^ 0x1f) << (1 << 1) ^ 3 + 135 - 7 + 12) << 1;
        ConnectionWorker.constants[37] = (0x70 ^ 0x7b) << 1;
        ConnectionWorker.constants[38] = 0x12 ^ 5;
        ConnectionWorker.constants[39] = (3 << (0x49 ^ 0x4c) ^ (0xe1 ^ 0xa8)) << 1;
        ConnectionWorker.constants[40] = 3 << 3;
        ConnectionWorker.constants[41] = (0x19 ^ 2) << 1 ^ (0xe9 ^ 0xc6);
        ConnectionWorker.constants[42] = ((0x18 ^ 0x11) << 3 ^ (0xd6 ^ 0x97)) << 3;
        ConnectionWorker.constants[43] = (7 ^ 0xa) << 1;
        ConnectionWorker.constants[44] = 0x2c ^ 0x37;
        ConnectionWorker.constants[45] = ((0xd7 ^ 0x98) << 1 ^ 96 + 71 - 56 + 42) << (1 << 1);
        ConnectionWorker.constants[46] = 13 + 54 - -67 + 3 ^ (0xd ^ 0x28) << (1 << 1);
        ConnectionWorker.constants[47] = (34 + 116 - 120 + 125 ^ (0x7d ^ 0x3c) << 1) << 1;
        ConnectionWorker.constants[48] = (0xf ^ 0) << 1;
        ConnectionWorker.constants[49] = 0x72 ^ 0x6d;
        ConnectionWorker.constants[50] = 0x1e ^ 0x35;
        ConnectionWorker.constants[51] = 1 << (0x75 ^ 0x70);
        ConnectionWorker.constants[52] = 0x7b ^ 0x5a;
        ConnectionWorker.constants[53] = (0x31 ^ 0x10) << 1 ^ (0xe9 ^ 0x9e);
        ConnectionWorker.constants[54] = ((0x21 ^ 0x7c) << 1 ^ 147 + 50 - 69 + 43) << 1;
        ConnectionWorker.constants[55] = (0x9f ^ 0x8a) << 3 ^ 59 + 29 - -1 + 50;
        ConnectionWorker.constants[56] = (1 << (1 << 1) ^ (0x16 ^ 0x1b)) << (1 << 1);
        ConnectionWorker.constants[57] = 3 ^ 0x26;
        ConnectionWorker.constants[58] = (0x2a ^ 0x39) << 1;
        ConnectionWorker.constants[59] = (0x7c ^ 0x4d) << 1 ^ (0xe8 ^ 0xad);
        ConnectionWorker.constants[60] = ((0xcb ^ 0x8a) << 1 ^ 108 + 23 - 113 + 117) << 3;
        ConnectionWorker.constants[61] = 0x37 ^ 0x1e;
        ConnectionWorker.constants[62] = (0x7c ^ 0x69) << 1;
        ConnectionWorker.constants[63] = (0x70 ^ 0x7b) << (1 << 1);
        ConnectionWorker.constants[64] = 0x25 ^ 8;
        ConnectionWorker.constants[65] = 0x51 ^ 0x6c;
        ConnectionWorker.constants[66] = ((0x55 ^ 0x40) << 1 ^ (0x43 ^ 0x7e)) << 1;
        ConnectionWorker.constants[67] = 4 ^ 0x73 ^ (0x48 ^ 0x43) << 3;
        ConnectionWorker.constants[68] = 325 + 87 - 81 + 174 << (1 << (1 << 1));
        ConnectionWorker.constants[69] = (0xae ^ 0x91) << (1 << 1) ^ 138 + 114 - 130 + 35;
        ConnectionWorker.constants[70] = (0x3e ^ 0x27) << (1 << 1);
        ConnectionWorker.constants[71] = (0x87 ^ 0xb4) << 1;
        ConnectionWorker.constants[72] = ((0x36 ^ 0x3d) << 1 ^ (0x82 ^ 0xb9)) << 1;
        ConnectionWorker.constants[73] = 0x2a ^ 0x63;
        ConnectionWorker.constants[74] = (0x23 ^ 4) << 1;
        ConnectionWorker.constants[75] = (3 << (1 << (1 << 1)) ^ (0x7e ^ 0x77)) << 1;
        ConnectionWorker.constants[76] = 0x7a ^ 0x17;
        ConnectionWorker.constants[77] = 0x37 ^ 0x78;
        ConnectionWorker.constants[78] = 0x23 ^ 0x48;
        ConnectionWorker.constants[79] = (0xb7 ^ 0xbe) << (1 << (1 << 1)) ^ 43 + 72 - 42 + 94;
        ConnectionWorker.constants[80] = (0x42 ^ 0x67 ^ (0xb7 ^ 0xa8) << 1) << (1 << 1);
        ConnectionWorker.constants[81] = 0x2c ^ 0x5f;
        ConnectionWorker.constants[82] = 0xd8 ^ 0x89;
        ConnectionWorker.constants[83] = 213 + 164 - 185 + 51 ^ (0x42 ^ 0x63) << (1 << 1);
        ConnectionWorker.constants[84] = 0x26 ^ 0x37 ^ (0x96 ^ 0x93) << 3;
        ConnectionWorker.constants[85] = (15 + 110 - 122 + 158 ^ (0xdf ^ 0x9a) << 1) << 1;
        ConnectionWorker.constants[86] = 0xfa ^ 0x83;
        ConnectionWorker.constants[87] = (0xbe ^ 0xa7) << 1 ^ (0x59 ^ 4);
        ConnectionWorker.constants[88] = 0xb0 ^ 0x81 ^ (0xd8 ^ 0xc1) << (1 << 1);
        ConnectionWorker.constants[89] = 67 + 98 - 154 + 224 ^ (0xd1 ^ 0xc0) << 3;
        ConnectionWorker.constants[90] = (0x65 ^ 0x70) << (1 << 1);
        ConnectionWorker.constants[91] = (0x32 ^ 0x5d ^ (0xbd ^ 0x90) << 1) << 1;
        ConnectionWorker.constants[92] = 145 + 36 - 168 + 210 ^ (0x44 ^ 0x19) << 1;
        ConnectionWorker.constants[93] = 0x2f ^ 0x6c;
        ConnectionWorker.constants[94] = 53 + 136 - 30 + 22 ^ (0xf1 ^ 0xc0) << (1 << 1);
        ConnectionWorker.constants[95] = 3 << (1 << (1 << 1)) ^ (0x1b ^ 0x6a);
        ConnectionWorker.constants[96] = (0x50 ^ 0x5f) << 3;
        ConnectionWorker.constants[97] = (0xb7 ^ 0xba ^ 3 << 1) << 3;
        ConnectionWorker.constants[98] = (62 + 75 - 80 + 100 ^ 1 << (0x13 ^ 0x14)) << (1 << 1);
        ConnectionWorker.constants[99] = 0xef ^ 0x86;
        ConnectionWorker.constants[100] = (0x1d ^ 0x22 ^ 1 << 1) << 1;
        ConnectionWorker.constants[101] = (0x43 ^ 0x44) << (1 << (1 << 1));
        ConnectionWorker.constants[102] = 0x3f ^ 0x78;
        ConnectionWorker.constants[103] = (0xab ^ 0xb6) << 1;
        ConnectionWorker.constants[104] = 0xbd ^ 0x86;
        ConnectionWorker.constants[105] = ((0x6b ^ 0x60) << (1 << (1 << 1)) ^ 118 + 44 - 12 + 41) << (1 << 1);
        ConnectionWorker.constants[106] = (0x8e ^ 0x9d ^ (0x16 ^ 0xf) << 1) << 1;
        ConnectionWorker.constants[107] = ((0x5a ^ 0x61) << 1 ^ (0xc5 ^ 0xac)) << 1;
        ConnectionWorker.constants[108] = 1 << (1 << (1 << 1)) ^ (1 ^ 0x2e);
        ConnectionWorker.constants[109] = 1 << (3 << 1);
        ConnectionWorker.constants[110] = (0x1d ^ 0xc) << (1 << 1);
        ConnectionWorker.constants[111] = (0xc0 ^ 0xc7 ^ (0x2b ^ 0x22) << (1 << 1)) << 1;
        ConnectionWorker.constants[112] = (0xfb ^ 0x80 ^ (0x96 ^ 0xb9) << 1) << 1;
        ConnectionWorker.constants[113] = 232 + 36 - 130 + 111 ^ (0x2d ^ 0x74) << 1;
        ConnectionWorker.constants[114] = (96 + 117 - 154 + 72 ^ (0xab ^ 0xa2) << (1 << (1 << 1))) << (1 << 1);
        ConnectionWorker.constants[115] = 0xe8 ^ 0x83 ^ (6 ^ 9) << (1 << 1);
        ConnectionWorker.constants[116] = (0xac ^ 0x9b) << 1;
        ConnectionWorker.constants[117] = 0x73 ^ 0x2a;
        ConnectionWorker.constants[118] = 0xc ^ 0x57;
        ConnectionWorker.constants[119] = (0x8e ^ 0x89 ^ 1 << (1 << (1 << 1))) << (1 << 1);
        ConnectionWorker.constants[120] = (0xf ^ 0x1c) << 1 ^ (0x11 ^ 0x6a);
        ConnectionWorker.constants[121] = (139 + 30 - 144 + 150 ^ 1 << (0x25 ^ 0x22)) << 1;
        ConnectionWorker.constants[122] = 1 << 3 ^ (6 ^ 0x51);
        ConnectionWorker.constants[123] = 3 << (0xa1 ^ 0xa4);
    }

    public static void clears() {
        ConnectionWorker.running = false;
        ConnectionWorker.authenticated = false;
        messages = null;
        ConnectionWorker.connected = false;
        constants = null;
    }

}
