package app.net6;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.channels.SocketChannel;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.UUID;

import javax.microedition.io.HttpConnection;

import lib.Connector;

public class SessionClient implements Runnable {

    private static SocketChannel channel;
    private static String userName;
    private static String deviceKey;
    private static boolean enabled;
    private static boolean running;
    public static SessionClient instance;
    private static boolean debugMode;
    private static String host;
    private static String port;
    private static long lastSendTime;
    private static int[] constants;

    static {
        Static.regClass(37);
        cinitclone();
    }

    public void start() {
        String response;
        if ((response = fetchText(ScaledGraphics.handshake)) == null || response.equals("")) {
            GameView.showDialog(TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", ""))),
                    new DialogButton(TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", ""))),
                            GameView.instance, constants[0], null));
        } else {
            String[] parts = response.split(TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", ""))));
            host = parts[constants[1]];
            port = parts[constants[2]];
        }

        if (!running) {
            running = constants[2] != 0;
            debugMode = constants[1] != 0;
            Thread thread = new Thread(this);
            thread.start();
        }

    }

    private static String fetchText(String url) {
        try {
            HttpConnection connection;
            (connection = (HttpConnection) Connector.open(url))
                    .setRequestMethod(TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", ""))));
            connection.setRequestProperty(TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", ""))),
                    TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", ""))));
            connection.setRequestProperty(TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", ""))),
                    TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", ""))));
            String text = "";
            if (connection.getResponseCode() == constants[3]) {
                InputStream stream = connection.openInputStream();
                int length;
                if ((length = (int) connection.getLength()) != constants[4]) {
                    byte[] data = new byte[length];
                    int offset = constants[1];
                    int count;
                    // a single read may return only part of the body
                    while (offset < length && (count = stream.read(data, offset, length - offset)) > 0) {
                        offset += count;
                    }
                    text = new String(data, TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", ""))));
                }

                stream.close();
            }

            connection.close();
            return text;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String buildDeviceId() {
        String first = System.getProperty(TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", ""))));
        String second = System.getProperty(TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", ""))));
        String third = System.getProperty(TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", ""))));
        String environment = System.getenv(TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", ""))));
        String seed = "" + first + second + third + environment;
        return UUID.nameUUIDFromBytes(seed.getBytes()).toString();
    }

    public static String readFileText(String path) {
        try {
            byte[] data = Files.readAllBytes(Paths.get(path, new String[constants[1]]));
            return new String(data);
        } catch (Exception e) {
            return "";
        }
    }

    public static String resolveDeviceId() {
        String osName = System.getProperty(TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", "")))).toLowerCase();

        try {
            if (osName.contains(TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", ""))))) {
                if (Settings.load(TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", "")))) != null) {
                    return Settings.load(TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", ""))));
                }

                return buildDeviceId();
            }

            String path;
            if (osName.contains(TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", ""))))) {
                File directory = new File("" + System.getProperty(TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", ""))))
                        + TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", ""))));
                if (!directory.exists()) {
                    directory.mkdirs();
                }

                path = "" + System.getProperty(TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", ""))))
                        + TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", "")));
                if (new File(path).exists()) {
                    return readFileText(path);
                }

                return UUID.randomUUID().toString();
            }

            if (osName.indexOf(TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", "")))) != constants[4]) {
                File directory = new File("" + System.getProperty(TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", ""))))
                        + TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", ""))));
                if (!directory.exists()) {
                    directory.mkdirs();
                }

                path = "" + System.getProperty(TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", ""))))
                        + TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", "")));
                if (new File(path).exists()) {
                    return readFileText(path);
                }

                return UUID.randomUUID().toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return null;
    }

    private static void connect(String host, int port) throws IOException {
        channel = SocketChannel.open(new InetSocketAddress(host, port));
        channel.socket().setKeepAlive(constants[2] != 0);
        System.out.println("" + TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", ""))) + host
                + TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", ""))) + port);
    }

    private static void sendLogin() throws IOException {
        byte[] stored = Settings.read(TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", ""))));
        if (stored != null) {
            ByteArrayInputStream stream = new ByteArrayInputStream(stored);
            DataInputStream input = new DataInputStream(stream);

            try {
                userName = input.readUTF();
                deviceKey = input.readUTF();
                input.close();
                stream.close();
            } catch (Exception e) {
                deviceKey = buildDeviceId();
                userName = GameView.sessionInfo.deviceInfo.getId();
            }
        } else {
            deviceKey = buildDeviceId();
            userName = GameView.sessionInfo.deviceInfo.getId();
        }

        String message = "" + TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", ""))) + userName
                + TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", ""))) + deviceKey;
        ByteBuffer buffer = ByteBuffer.wrap(message.getBytes(TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", "")))));
        channel.write(buffer);
        System.out.println("" + TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", ""))) + message);
        readResponse();
    }

    private static void initServices() {
        GameView.showTitle();
        Navigator.getInstance();
        Navigator.resetInstance();
        ServerConnection.getInstance().disconnect();
        long delay = 1000L;
        SocketClient.retryCount = constants[5];
        SocketClient.lastTime = System.currentTimeMillis() + delay;
        SocketClient.connected = constants[2] != 0;
        Delay.pause(2000L);
        MainMidlet.instance.exit();
    }

    private static void readResponse() throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(constants[6]);
        int read = channel.read(buffer);
        System.out.println("" + TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", ""))) + read);
        if (read == constants[4]) {
            disconnect();
            initServices();
            GameView.showDialog(TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", ""))),
                    new DialogButton(TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", ""))),
                            GameView.instance, constants[0], null));
            return;
        }

        if (read > 0) {
            String response = new String(buffer.array(), constants[1], read,
                    TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", ""))));
            System.out.println("" + TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", ""))) + response);
            String[] parts = response.trim().split(TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", ""))));
            String status = parts[constants[1]];
            String message = parts[constants[2]];
            if (status.equals(TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", ""))))) {
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                DataOutputStream output = new DataOutputStream(stream);
                output.writeUTF(userName);
                output.writeUTF(deviceKey);
                output.flush();
                stream.flush();
                Settings.saveRecord(TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", ""))), stream.toByteArray());
                GameView.showDialog(message, new DialogButton(TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", ""))),
                        GameView.instance, constants[7], null));
            } else {
                GameView.showDialog(message, new DialogButton(TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", ""))),
                        GameView.instance, constants[0], null));
            }
        } else {
            System.out.println(TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", ""))));
        }
    }

    private static void onIdle() {
    }

    private static void sendIdentity() throws IOException {
        String message = "" + TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", ""))) + userName
                + TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", ""))) + deviceKey;
        ByteBuffer buffer = ByteBuffer.wrap(message.getBytes(TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", "")))));
        channel.write(buffer);
        System.out.println("" + TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", ""))) + message);
        readResponse();
    }

    public void sendReport() {
        try {
            String message = "" + TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", ""))) + MenuScreen.nickname
                    + TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", ""))) + userName
                    + TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", "")));
            ByteBuffer buffer = ByteBuffer.wrap(message.getBytes(TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", "")))));
            channel.write(buffer);
            System.out.println("" + TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", ""))) + message);
            handleCommands();
        } catch (Exception e) {
        }

    }

    public static void loadConfig() {
        String config = TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", "")));
        ConnectScreen.responses.addElement(TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", ""))));
        ConnectScreen.responses.addElement(TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", ""))));
        ConnectScreen.responses.addElement(TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", ""))));
        ConnectScreen.status = "";
        GameView.pendingDialog = null;

        try {
            String[] entries = FormatUtils.split(config, TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", ""))));
            MainMidlet.names = new String[entries.length];
            MainMidlet.values = new String[entries.length];
            MainMidlet.weights = new short[entries.length];
            MainMidlet.levels = new byte[entries.length];
            MainMidlet.indexes = new int[entries.length];

            int index = constants[1];

            while (index < entries.length) {
                String[] fields = FormatUtils.split(entries[index].trim(), TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", ""))));
                MainMidlet.names[index] = fields[constants[1]];
                MainMidlet.values[index] = fields[constants[2]];
                MainMidlet.weights[index] = Short.parseShort(fields[constants[8]]);
                MainMidlet.levels[index] = Byte.parseByte(fields[constants[9]]);
                MainMidlet.indexes[index] = index++;
            }

            MainMidlet.saveRecords();
            Settings.clearAllRecords();
            GameView.refreshView();
            GameView.scene.refresh();
        } catch (Exception e) {
            GameView.showText("" + TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", ""))) + e.getMessage());
        }

    }

    private static void handleCommands() throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(constants[10]);
        int read = channel.read(buffer);
        if (read > 0) {
            String response = new String(buffer.array(), constants[1], read,
                    TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", ""))));
            String[] parts = response.split(TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", ""))));
            int code = Integer.parseInt(parts[constants[1]]);
            String payload = parts[constants[2]];
            if (code == 0) {
                GameView.showDialog(payload, new DialogButton(TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", ""))),
                        GameView.instance, constants[0], null));
            } else {
                String[] fields = payload.split(TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", ""))));
                System.out.println("" + TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", ""))) + fields.length);
                FilterList.matched = fields[constants[1]].trim()
                        .equals(TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", ""))));
                if (FilterList.matched) {
                    String config = fields[constants[2]];
                    String title = fields[constants[8]];
                    String countText = fields[constants[9]];
                    System.out.println("" + TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", ""))) + config);
                    System.out.println("" + TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", ""))) + title);
                    System.out.println("" + TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", ""))) + countText);
                    int count = Integer.parseInt(countText);
                    StringBuffer lines = new StringBuffer();

                    int index;
                    for (index = constants[1]; index < count; ++index) {
                        lines.append(fields[constants[11] + index])
                                .append(TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", ""))));
                    }

                    String footer = fields[count + constants[11]];
                    String status = fields[count + constants[12]];
                    System.out.println("" + TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", ""))) + footer);
                    System.out.println("" + TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", ""))) + status);
                    ConnectScreen.responses.addElement(title);
                    ConnectScreen.responses.addElement(lines.toString());
                    ConnectScreen.responses.addElement(footer);
                    ConnectScreen.status = status;
                    GameView.pendingDialog = null;

                    try {
                        String[] entries = FormatUtils.split(config, TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", ""))));
                        MainMidlet.names = new String[entries.length];
                        MainMidlet.values = new String[entries.length];
                        MainMidlet.weights = new short[entries.length];
                        MainMidlet.levels = new byte[entries.length];
                        MainMidlet.indexes = new int[entries.length];

                        for (index = constants[1]; index < entries.length; ++index) {
                            String[] entryFields = FormatUtils.split(entries[index].trim(),
                                    TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", ""))));
                            MainMidlet.names[index] = entryFields[constants[1]];
                            MainMidlet.values[index] = entryFields[constants[2]];
                            MainMidlet.weights[index] = Short.parseShort(entryFields[constants[8]]);
                            MainMidlet.levels[index] = Byte.parseByte(entryFields[constants[9]]);
                            MainMidlet.indexes[index] = index;
                        }

                        MainMidlet.saveRecords();
                        Settings.clearAllRecords();
                        GameView.refreshView();
                        GameView.scene.refresh();
                    } catch (Exception e) {
                        GameView.showText("" + TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", ""))) + e.getMessage());
                    }
                } else {
                    GameView.showText(TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", ""))));
                }

            }
        }
    }

    private static void disconnect() throws IOException {
        if (channel != null && channel.isOpen()) {
            channel.close();
            channel = null;
            System.out.println(TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", ""))));
        }

    }

    public void tryConnect() {
        try {
            if (channel == null) {
                GameView.showDialog(TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", ""))),
                        new DialogButton(TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", ""))),
                                GameView.instance, constants[0], null));
                return;
            }

            GameView.logEvent(Assets.UI_BOTTOM);
            sendLogin();
        } catch (Exception e) {
            return;
        }

    }

    @Override
    public void run() {
        while (running) {
            try {
                if (channel == null) {
                    connect(host, Integer.parseInt(port));
                    onIdle();
                } else {
                    long now = System.currentTimeMillis();
                    // resend the identity at most every ten seconds
                    if (now - lastSendTime > 10000L) {
                        lastSendTime = now;

                        try {
                            sendIdentity();
                        } catch (IOException e) {
                            System.out.println(TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", ""))));
                            disconnect();
                            initServices();
                            GameView.showDialog(TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", ""))),
                                    new DialogButton(TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")), TextCodec.unwrap(TextCodec.decode("", ""))),
                                            GameView.instance, constants[0], null));
                            e.printStackTrace();
                        }
                    }

                    try {
                        Thread.sleep(1000L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

                Thread.sleep(100L);
            } catch (Exception e) {
                continue;
            }
        }

    }

    public static void cinitclone() {
        initConstants();
        channel = null;
        running = constants[1] != 0;
        instance = new SessionClient();
    }

    public static Socket openSocket(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
    }

    private static void initConstants() {
        constants = new int[13];
        constants[0] = 106975 + 404465 - -145419 + 364142 << 1;
        constants[1] = (7 + 115 - 101 + 138 ^ (0xeb ^ 0xc0) << (1 << 1)) & (0x19 ^ 0x40 ^ (0x9b ^ 0xae) << 1 ^ -1);
        constants[2] = 1;
        constants[3] = (0x62 ^ 0x7b) << 3;
        constants[4] = -1;
        constants[5] = 9075 + 5978 - 14004 + 8950;
        constants[6] = 1 << (1 << 3);
        constants[7] = ((0x62 ^ 0x57) << 1) + (77 + 75 - 19 + 4) - ((0x6e ^ 0x63) << 1) + ((0x19 ^ 0x10) << (1 << 1)) << 3;
        constants[8] = 1 << 1;
        constants[9] = 3;
        constants[10] = 1 << (0xca ^ 0xc1);
        constants[11] = 1 << (1 << 1);
        constants[12] = 46 ^ 97 ^ (249 ^ 220) << 1;
    }

    public static void clears() {
        channel = null;
        userName = null;
        deviceKey = null;
        enabled = false;
        running = false;
        instance = null;
        debugMode = false;
        host = null;
        port = null;
        lastSendTime = 0L;
        constants = null;
    }
}
