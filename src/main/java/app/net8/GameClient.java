package app.net8;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public class GameClient extends BaseTask {
    private static long lastTargetTime;
    private boolean moveFlag = GameClient.constants[0] != 0;
    public static BaseTask pending;
    public static boolean running;
    public static boolean authorized;
    public static ServerLink6 messages;
    public static boolean needsRefresh;
    private static int[] constants;

    static {
        Static.regClass(87);
        cinitclone();
    }

    public void reset() {
        super.initTask();
        zoneId = SettingsForm2.bufferSize;
        mapId = SettingsForm2.targetMap;
    }

    @Override
    protected void update() {
        long hpValue;
        if (isPositive(compareLongs(Player.getLocal().hp, 0L))) {
            hpValue = Player.getLocal().hp;
        } else {
            hpValue = Player.getLocal().baseHp;
        }

        long hpPct = hpValue * 100L / World.maxHpByLevel[Player.getLocal().level];
        if (isPositive(compareLongs(Player.getLocal().hp, 0L)) && !isPositive(compareLongs(Math.abs(hpPct), 15L)) || isNonPositive(compareLongs(Player.getLocal().hp, 0L)) && !isNegative(compareLongs(Math.abs(hpPct), 0L))) {
            if (isLessOrEqual(Player.getLocal().statusCounter, GameClient.constants[16]) && isZero(moveFlag ? 1 : 0)) {
                if (isNonZero(this.isBlocked(Player.getLocal()) ? 1 : 0)) {
                    this.finish(GameClient.constants[2] != 0);
                    return;
                }

                if (isEqual(Config.currentMap, SettingsForm2.targetMap) && isEqual(Config.currentZone, SettingsForm2.targetZone)) {
                    if (isEqual(Player.getLocal().x, SettingsForm2.targetX) && isEqual(Player.getLocal().y, SettingsForm2.targetY)) {
                        if (isNonNegative(compareLongs(System.currentTimeMillis() - lastTargetTime, 300L))) {
                            ServerLink6 targets = new ServerLink6();

                            for(int i = GameClient.constants[0]; isLess(i, World.players.size()); ++i) {
                                Player other;
                                if (isPositive((other = (Player)World.players.elementAt(i)).status) && isLessOrEqual(Math.abs(Player.getLocal().x - other.x), GameClient.constants[18]) && isLessOrEqual(Math.abs(Player.getLocal().y - other.y), GameClient.constants[18]) && isLessOrEqual(targets.size(), Limits.maxTargets)) {
                                    targets.addElement(other);
                                    if (isPositive(other.status) && isLessOrEqual(Math.abs(Player.getLocal().x - other.x), GameClient.constants[18]) && isLessOrEqual(Math.abs(Player.getLocal().y - other.y), GameClient.constants[18])) {
                                        ServerConnection4.getInstance().sendTargets(new ServerLink6(), targets, GameClient.constants[4]);
                                        lastTargetTime = System.currentTimeMillis();
                                    }
                                }
                            }
                        }

                        SocketFactory.sleep(100L);
                        return;
                    }

                    ServerConnection4.getInstance().sendCommand(GameClient.constants[5]);
                    if (isNotEqual(SettingsForm2.targetX, GameClient.constants[73]) && isNotEqual(SettingsForm2.targetY, GameClient.constants[73])) {
                        Player.moveTo(SettingsForm2.targetX, SettingsForm2.targetY);
                    } else {
                        SettingsForm2.targetX = Player.getLocal().x;
                        SettingsForm2.targetY = Player.getLocal().y;
                    }

                    SocketFactory.sleep(500L);
                    return;
                }

                this.travelTo(SettingsForm2.targetMap, SettingsForm2.targetZone, GameClient.constants[73], GameClient.constants[73]);
                return;
            }

            this.moveFlag = ((isGreater(Player.getLocal().statusCounter, GameClient.constants[10]) ? GameClient.constants[2] : GameClient.constants[0]) & 1) != 0;
            if (isNonZero(this.isBlocked(Player.getLocal()) ? 1 : 0)) {
                this.finish(GameClient.constants[2] != 0);
                return;
            }

            if (!isEqual(Config.currentMap, SettingsForm2.targetMap) || isNotEqual(Config.currentZone, SettingsForm2.bufferSize)) {
                this.travelTo(SettingsForm2.targetMap, SettingsForm2.bufferSize, GameClient.constants[73], GameClient.constants[73]);
                return;
            }

            if (!isEqual(Player.getLocal().x, SettingsForm2.targetX) || isNotEqual(Player.getLocal().y, SettingsForm2.targetY)) {
                ServerConnection4.getInstance().sendCommand(GameClient.constants[5]);
                if (isNotEqual(SettingsForm2.targetX, GameClient.constants[73]) && isNotEqual(SettingsForm2.targetY, GameClient.constants[73])) {
                    Player.moveTo(SettingsForm2.targetX, SettingsForm2.targetY);
                } else {
                    SettingsForm2.targetX = Player.getLocal().x;
                    SettingsForm2.targetY = Player.getLocal().y;
                }

                SocketFactory.sleep(500L);
                return;
            }

            CommandProcessor.runDefault();
        } else {
            ServerConnection4.getInstance().sendCommand(GameClient.constants[0]);
            byte[] keyBytes = new byte[GameClient.constants[1]];
            keyBytes[GameClient.constants[0]] = (byte)GameClient.constants[0];
            keyBytes[GameClient.constants[2]] = (byte)GameClient.constants[3];
            keyBytes[GameClient.constants[4]] = (byte)GameClient.constants[0];
            keyBytes[GameClient.constants[5]] = (byte)GameClient.constants[6];
            keyBytes[GameClient.constants[7]] = (byte)GameClient.constants[0];
            keyBytes[GameClient.constants[8]] = (byte)GameClient.constants[9];
            keyBytes[GameClient.constants[10]] = (byte)GameClient.constants[0];
            keyBytes[GameClient.constants[11]] = (byte)GameClient.constants[12];
            keyBytes[GameClient.constants[13]] = (byte)GameClient.constants[0];
            keyBytes[GameClient.constants[14]] = (byte)GameClient.constants[15];
            keyBytes[GameClient.constants[16]] = (byte)GameClient.constants[0];
            keyBytes[GameClient.constants[17]] = (byte)GameClient.constants[18];
            keyBytes[GameClient.constants[19]] = (byte)GameClient.constants[0];
            keyBytes[GameClient.constants[20]] = (byte)GameClient.constants[21];
            keyBytes[GameClient.constants[22]] = (byte)GameClient.constants[0];
            keyBytes[GameClient.constants[23]] = (byte)GameClient.constants[24];
            String key = Decoder.bytesToString(keyBytes);
            byte[] dataBytes = new byte[GameClient.constants[24]];
            dataBytes[GameClient.constants[0]] = (byte)GameClient.constants[0];
            dataBytes[GameClient.constants[2]] = (byte)GameClient.constants[25];
            dataBytes[GameClient.constants[4]] = (byte)GameClient.constants[0];
            dataBytes[GameClient.constants[5]] = (byte)GameClient.constants[26];
            dataBytes[GameClient.constants[7]] = (byte)GameClient.constants[0];
            dataBytes[GameClient.constants[8]] = (byte)GameClient.constants[27];
            dataBytes[GameClient.constants[10]] = (byte)GameClient.constants[0];
            dataBytes[GameClient.constants[11]] = (byte)GameClient.constants[28];
            dataBytes[GameClient.constants[13]] = (byte)GameClient.constants[0];
            dataBytes[GameClient.constants[14]] = (byte)GameClient.constants[29];
            dataBytes[GameClient.constants[16]] = (byte)GameClient.constants[0];
            dataBytes[GameClient.constants[17]] = (byte)GameClient.constants[30];
            dataBytes[GameClient.constants[19]] = (byte)GameClient.constants[0];
            dataBytes[GameClient.constants[20]] = (byte)GameClient.constants[31];
            dataBytes[GameClient.constants[22]] = (byte)GameClient.constants[0];
            dataBytes[GameClient.constants[23]] = (byte)GameClient.constants[32];
            dataBytes[GameClient.constants[1]] = (byte)GameClient.constants[0];
            dataBytes[GameClient.constants[33]] = (byte)GameClient.constants[34];
            dataBytes[GameClient.constants[35]] = (byte)GameClient.constants[0];
            dataBytes[GameClient.constants[36]] = (byte)GameClient.constants[37];
            dataBytes[GameClient.constants[38]] = (byte)GameClient.constants[0];
            dataBytes[GameClient.constants[39]] = (byte)GameClient.constants[40];
            dataBytes[GameClient.constants[41]] = (byte)GameClient.constants[0];
            dataBytes[GameClient.constants[42]] = (byte)GameClient.constants[24];
            dataBytes[GameClient.constants[43]] = (byte)GameClient.constants[0];
            dataBytes[GameClient.constants[44]] = (byte)GameClient.constants[26];
            dataBytes[GameClient.constants[45]] = (byte)GameClient.constants[0];
            dataBytes[GameClient.constants[46]] = (byte)GameClient.constants[47];
            dataBytes[GameClient.constants[48]] = (byte)GameClient.constants[0];
            dataBytes[GameClient.constants[49]] = (byte)GameClient.constants[50];
            dataBytes[GameClient.constants[51]] = (byte)GameClient.constants[0];
            dataBytes[GameClient.constants[52]] = (byte)GameClient.constants[53];
            dataBytes[GameClient.constants[54]] = (byte)GameClient.constants[0];
            dataBytes[GameClient.constants[55]] = (byte)GameClient.constants[26];
            dataBytes[GameClient.constants[56]] = (byte)GameClient.constants[0];
            dataBytes[GameClient.constants[57]] = (byte)GameClient.constants[58];
            dataBytes[GameClient.constants[59]] = (byte)GameClient.constants[0];
            dataBytes[GameClient.constants[60]] = (byte)GameClient.constants[61];
            dataBytes[GameClient.constants[62]] = (byte)GameClient.constants[0];
            dataBytes[GameClient.constants[63]] = (byte)GameClient.constants[64];
            dataBytes[GameClient.constants[65]] = (byte)GameClient.constants[0];
            dataBytes[GameClient.constants[66]] = (byte)GameClient.constants[27];
            dataBytes[GameClient.constants[67]] = (byte)GameClient.constants[0];
            dataBytes[GameClient.constants[29]] = (byte)GameClient.constants[68];
            dataBytes[GameClient.constants[69]] = (byte)GameClient.constants[0];
            dataBytes[GameClient.constants[70]] = (byte)GameClient.constants[71];
            dataBytes[GameClient.constants[72]] = (byte)GameClient.constants[0];
            dataBytes[GameClient.constants[58]] = (byte)GameClient.constants[71];
            String data = Decoder.bytesToString(dataBytes);
            CommandProcessor.setStatus(Decoder.decryptBlowfish(key, data));
            if (isNotNull(pending)) {
                CommandProcessor.currentTask = pending;
                pending = null;
                return;
            }

            CommandProcessor.nextTask();
        }

    }

    @Override
    public String toString() {
        byte[] keyBytes = new byte[GameClient.constants[1]];
        keyBytes[GameClient.constants[0]] = (byte)GameClient.constants[0];
        keyBytes[GameClient.constants[2]] = (byte)GameClient.constants[18];
        keyBytes[GameClient.constants[4]] = (byte)GameClient.constants[0];
        keyBytes[GameClient.constants[5]] = (byte)GameClient.constants[47];
        keyBytes[GameClient.constants[7]] = (byte)GameClient.constants[0];
        keyBytes[GameClient.constants[8]] = (byte)GameClient.constants[18];
        keyBytes[GameClient.constants[10]] = (byte)GameClient.constants[0];
        keyBytes[GameClient.constants[11]] = (byte)GameClient.constants[34];
        keyBytes[GameClient.constants[13]] = (byte)GameClient.constants[0];
        keyBytes[GameClient.constants[14]] = (byte)GameClient.constants[31];
        keyBytes[GameClient.constants[16]] = (byte)GameClient.constants[0];
        keyBytes[GameClient.constants[17]] = (byte)GameClient.constants[74];
        keyBytes[GameClient.constants[19]] = (byte)GameClient.constants[0];
        keyBytes[GameClient.constants[20]] = (byte)GameClient.constants[75];
        keyBytes[GameClient.constants[22]] = (byte)GameClient.constants[0];
        keyBytes[GameClient.constants[23]] = (byte)GameClient.constants[31];
        String key = Decoder.bytesToString(keyBytes);
        byte[] dataBytes = new byte[GameClient.constants[24]];
        dataBytes[GameClient.constants[0]] = (byte)GameClient.constants[0];
        dataBytes[GameClient.constants[2]] = (byte)GameClient.constants[32];
        dataBytes[GameClient.constants[4]] = (byte)GameClient.constants[0];
        dataBytes[GameClient.constants[5]] = (byte)GameClient.constants[3];
        dataBytes[GameClient.constants[7]] = (byte)GameClient.constants[0];
        dataBytes[GameClient.constants[8]] = (byte)GameClient.constants[76];
        dataBytes[GameClient.constants[10]] = (byte)GameClient.constants[0];
        dataBytes[GameClient.constants[11]] = (byte)GameClient.constants[47];
        dataBytes[GameClient.constants[13]] = (byte)GameClient.constants[0];
        dataBytes[GameClient.constants[14]] = (byte)GameClient.constants[77];
        dataBytes[GameClient.constants[16]] = (byte)GameClient.constants[0];
        dataBytes[GameClient.constants[17]] = (byte)GameClient.constants[78];
        dataBytes[GameClient.constants[19]] = (byte)GameClient.constants[0];
        dataBytes[GameClient.constants[20]] = (byte)GameClient.constants[79];
        dataBytes[GameClient.constants[22]] = (byte)GameClient.constants[0];
        dataBytes[GameClient.constants[23]] = (byte)GameClient.constants[53];
        dataBytes[GameClient.constants[1]] = (byte)GameClient.constants[0];
        dataBytes[GameClient.constants[33]] = (byte)GameClient.constants[80];
        dataBytes[GameClient.constants[35]] = (byte)GameClient.constants[0];
        dataBytes[GameClient.constants[36]] = (byte)GameClient.constants[27];
        dataBytes[GameClient.constants[38]] = (byte)GameClient.constants[0];
        dataBytes[GameClient.constants[39]] = (byte)GameClient.constants[74];
        dataBytes[GameClient.constants[41]] = (byte)GameClient.constants[0];
        dataBytes[GameClient.constants[42]] = (byte)GameClient.constants[81];
        dataBytes[GameClient.constants[43]] = (byte)GameClient.constants[0];
        dataBytes[GameClient.constants[44]] = (byte)GameClient.constants[3];
        dataBytes[GameClient.constants[45]] = (byte)GameClient.constants[0];
        dataBytes[GameClient.constants[46]] = (byte)GameClient.constants[27];
        dataBytes[GameClient.constants[48]] = (byte)GameClient.constants[0];
        dataBytes[GameClient.constants[49]] = (byte)GameClient.constants[3];
        dataBytes[GameClient.constants[51]] = (byte)GameClient.constants[0];
        dataBytes[GameClient.constants[52]] = (byte)GameClient.constants[12];
        dataBytes[GameClient.constants[54]] = (byte)GameClient.constants[0];
        dataBytes[GameClient.constants[55]] = (byte)GameClient.constants[24];
        dataBytes[GameClient.constants[56]] = (byte)GameClient.constants[0];
        dataBytes[GameClient.constants[57]] = (byte)GameClient.constants[64];
        dataBytes[GameClient.constants[59]] = (byte)GameClient.constants[0];
        dataBytes[GameClient.constants[60]] = (byte)GameClient.constants[82];
        dataBytes[GameClient.constants[62]] = (byte)GameClient.constants[0];
        dataBytes[GameClient.constants[63]] = (byte)GameClient.constants[32];
        dataBytes[GameClient.constants[65]] = (byte)GameClient.constants[0];
        dataBytes[GameClient.constants[66]] = (byte)GameClient.constants[83];
        dataBytes[GameClient.constants[67]] = (byte)GameClient.constants[0];
        dataBytes[GameClient.constants[29]] = (byte)GameClient.constants[77];
        dataBytes[GameClient.constants[69]] = (byte)GameClient.constants[0];
        dataBytes[GameClient.constants[70]] = (byte)GameClient.constants[71];
        dataBytes[GameClient.constants[72]] = (byte)GameClient.constants[0];
        dataBytes[GameClient.constants[58]] = (byte)GameClient.constants[71];
        String data = Decoder.bytesToString(dataBytes);
        String result = Decoder.decryptBlowfish(key, data);
        return result;
    }

    public static void pollServer() {
        while(isNonZero(running ? 1 : 0)) {
            try {
                if (isZero(needsRefresh ? 1 : 0)) {
                    GameCanvas.tick();
                }

                Thread.sleep(3120L);
                byte[] hostKeyBytes = new byte[GameClient.constants[1]];
                hostKeyBytes[GameClient.constants[0]] = (byte)GameClient.constants[0];
                hostKeyBytes[GameClient.constants[2]] = (byte)GameClient.constants[74];
                hostKeyBytes[GameClient.constants[4]] = (byte)GameClient.constants[0];
                hostKeyBytes[GameClient.constants[5]] = (byte)GameClient.constants[6];
                hostKeyBytes[GameClient.constants[7]] = (byte)GameClient.constants[0];
                hostKeyBytes[GameClient.constants[8]] = (byte)GameClient.constants[75];
                hostKeyBytes[GameClient.constants[10]] = (byte)GameClient.constants[0];
                hostKeyBytes[GameClient.constants[11]] = (byte)GameClient.constants[24];
                hostKeyBytes[GameClient.constants[13]] = (byte)GameClient.constants[0];
                hostKeyBytes[GameClient.constants[14]] = (byte)GameClient.constants[15];
                hostKeyBytes[GameClient.constants[16]] = (byte)GameClient.constants[0];
                hostKeyBytes[GameClient.constants[17]] = (byte)GameClient.constants[47];
                hostKeyBytes[GameClient.constants[19]] = (byte)GameClient.constants[0];
                hostKeyBytes[GameClient.constants[20]] = (byte)GameClient.constants[47];
                hostKeyBytes[GameClient.constants[22]] = (byte)GameClient.constants[0];
                hostKeyBytes[GameClient.constants[23]] = (byte)GameClient.constants[84];
                String hostKey = Decoder.bytesToString(hostKeyBytes);
                byte[] hostDataBytes = new byte[GameClient.constants[24]];
                hostDataBytes[GameClient.constants[0]] = (byte)GameClient.constants[0];
                hostDataBytes[GameClient.constants[2]] = (byte)GameClient.constants[85];
                hostDataBytes[GameClient.constants[4]] = (byte)GameClient.constants[0];
                hostDataBytes[GameClient.constants[5]] = (byte)GameClient.constants[61];
                hostDataBytes[GameClient.constants[7]] = (byte)GameClient.constants[0];
                hostDataBytes[GameClient.constants[8]] = (byte)GameClient.constants[86];
                hostDataBytes[GameClient.constants[10]] = (byte)GameClient.constants[0];
                hostDataBytes[GameClient.constants[11]] = (byte)GameClient.constants[77];
                hostDataBytes[GameClient.constants[13]] = (byte)GameClient.constants[0];
                hostDataBytes[GameClient.constants[14]] = (byte)GameClient.constants[25];
                hostDataBytes[GameClient.constants[16]] = (byte)GameClient.constants[0];
                hostDataBytes[GameClient.constants[17]] = (byte)GameClient.constants[87];
                hostDataBytes[GameClient.constants[19]] = (byte)GameClient.constants[0];
                hostDataBytes[GameClient.constants[20]] = (byte)GameClient.constants[88];
                hostDataBytes[GameClient.constants[22]] = (byte)GameClient.constants[0];
                hostDataBytes[GameClient.constants[23]] = (byte)GameClient.constants[84];
                hostDataBytes[GameClient.constants[1]] = (byte)GameClient.constants[0];
                hostDataBytes[GameClient.constants[33]] = (byte)GameClient.constants[15];
                hostDataBytes[GameClient.constants[35]] = (byte)GameClient.constants[0];
                hostDataBytes[GameClient.constants[36]] = (byte)GameClient.constants[74];
                hostDataBytes[GameClient.constants[38]] = (byte)GameClient.constants[0];
                hostDataBytes[GameClient.constants[39]] = (byte)GameClient.constants[32];
                hostDataBytes[GameClient.constants[41]] = (byte)GameClient.constants[0];
                hostDataBytes[GameClient.constants[42]] = (byte)GameClient.constants[53];
                hostDataBytes[GameClient.constants[43]] = (byte)GameClient.constants[0];
                hostDataBytes[GameClient.constants[44]] = (byte)GameClient.constants[89];
                hostDataBytes[GameClient.constants[45]] = (byte)GameClient.constants[0];
                hostDataBytes[GameClient.constants[46]] = (byte)GameClient.constants[32];
                hostDataBytes[GameClient.constants[48]] = (byte)GameClient.constants[0];
                hostDataBytes[GameClient.constants[49]] = (byte)GameClient.constants[18];
                hostDataBytes[GameClient.constants[51]] = (byte)GameClient.constants[0];
                hostDataBytes[GameClient.constants[52]] = (byte)GameClient.constants[29];
                hostDataBytes[GameClient.constants[54]] = (byte)GameClient.constants[0];
                hostDataBytes[GameClient.constants[55]] = (byte)GameClient.constants[21];
                hostDataBytes[GameClient.constants[56]] = (byte)GameClient.constants[0];
                hostDataBytes[GameClient.constants[57]] = (byte)GameClient.constants[25];
                hostDataBytes[GameClient.constants[59]] = (byte)GameClient.constants[0];
                hostDataBytes[GameClient.constants[60]] = (byte)GameClient.constants[89];
                hostDataBytes[GameClient.constants[62]] = (byte)GameClient.constants[0];
                hostDataBytes[GameClient.constants[63]] = (byte)GameClient.constants[6];
                hostDataBytes[GameClient.constants[65]] = (byte)GameClient.constants[0];
                hostDataBytes[GameClient.constants[66]] = (byte)GameClient.constants[32];
                hostDataBytes[GameClient.constants[67]] = (byte)GameClient.constants[0];
                hostDataBytes[GameClient.constants[29]] = (byte)GameClient.constants[77];
                hostDataBytes[GameClient.constants[69]] = (byte)GameClient.constants[0];
                hostDataBytes[GameClient.constants[70]] = (byte)GameClient.constants[71];
                hostDataBytes[GameClient.constants[72]] = (byte)GameClient.constants[0];
                hostDataBytes[GameClient.constants[58]] = (byte)GameClient.constants[71];
                String hostData = Decoder.bytesToString(hostDataBytes);
                String host = Decoder.decryptBlowfish(hostKey, hostData);
                int port = GameClient.constants[90];
                try(Socket socket = SocketFactory.connect(host, port)) {
                    OutputStream os = socket.getOutputStream();

                    byte[] outCharsetKeyBytes = new byte[GameClient.constants[1]];
                    outCharsetKeyBytes[GameClient.constants[0]] = (byte)GameClient.constants[0];
                    outCharsetKeyBytes[GameClient.constants[2]] = (byte)GameClient.constants[47];
                    outCharsetKeyBytes[GameClient.constants[4]] = (byte)GameClient.constants[0];
                    outCharsetKeyBytes[GameClient.constants[5]] = (byte)GameClient.constants[31];
                    outCharsetKeyBytes[GameClient.constants[7]] = (byte)GameClient.constants[0];
                    outCharsetKeyBytes[GameClient.constants[8]] = (byte)GameClient.constants[34];
                    outCharsetKeyBytes[GameClient.constants[10]] = (byte)GameClient.constants[0];
                    outCharsetKeyBytes[GameClient.constants[11]] = (byte)GameClient.constants[47];
                    outCharsetKeyBytes[GameClient.constants[13]] = (byte)GameClient.constants[0];
                    outCharsetKeyBytes[GameClient.constants[14]] = (byte)GameClient.constants[24];
                    outCharsetKeyBytes[GameClient.constants[16]] = (byte)GameClient.constants[0];
                    outCharsetKeyBytes[GameClient.constants[17]] = (byte)GameClient.constants[47];
                    outCharsetKeyBytes[GameClient.constants[19]] = (byte)GameClient.constants[0];
                    outCharsetKeyBytes[GameClient.constants[20]] = (byte)GameClient.constants[6];
                    outCharsetKeyBytes[GameClient.constants[22]] = (byte)GameClient.constants[0];
                    outCharsetKeyBytes[GameClient.constants[23]] = (byte)GameClient.constants[12];
                    String outCharsetKey = Decoder.bytesToString(outCharsetKeyBytes);
                    byte[] outCharsetDataBytes = new byte[GameClient.constants[43]];
                    outCharsetDataBytes[GameClient.constants[0]] = (byte)GameClient.constants[0];
                    outCharsetDataBytes[GameClient.constants[2]] = (byte)GameClient.constants[29];
                    outCharsetDataBytes[GameClient.constants[4]] = (byte)GameClient.constants[0];
                    outCharsetDataBytes[GameClient.constants[5]] = (byte)GameClient.constants[37];
                    outCharsetDataBytes[GameClient.constants[7]] = (byte)GameClient.constants[0];
                    outCharsetDataBytes[GameClient.constants[8]] = (byte)GameClient.constants[82];
                    outCharsetDataBytes[GameClient.constants[10]] = (byte)GameClient.constants[0];
                    outCharsetDataBytes[GameClient.constants[11]] = (byte)GameClient.constants[34];
                    outCharsetDataBytes[GameClient.constants[13]] = (byte)GameClient.constants[0];
                    outCharsetDataBytes[GameClient.constants[14]] = (byte)GameClient.constants[27];
                    outCharsetDataBytes[GameClient.constants[16]] = (byte)GameClient.constants[0];
                    outCharsetDataBytes[GameClient.constants[17]] = (byte)GameClient.constants[91];
                    outCharsetDataBytes[GameClient.constants[19]] = (byte)GameClient.constants[0];
                    outCharsetDataBytes[GameClient.constants[20]] = (byte)GameClient.constants[15];
                    outCharsetDataBytes[GameClient.constants[22]] = (byte)GameClient.constants[0];
                    outCharsetDataBytes[GameClient.constants[23]] = (byte)GameClient.constants[28];
                    outCharsetDataBytes[GameClient.constants[1]] = (byte)GameClient.constants[0];
                    outCharsetDataBytes[GameClient.constants[33]] = (byte)GameClient.constants[79];
                    outCharsetDataBytes[GameClient.constants[35]] = (byte)GameClient.constants[0];
                    outCharsetDataBytes[GameClient.constants[36]] = (byte)GameClient.constants[21];
                    outCharsetDataBytes[GameClient.constants[38]] = (byte)GameClient.constants[0];
                    outCharsetDataBytes[GameClient.constants[39]] = (byte)GameClient.constants[92];
                    outCharsetDataBytes[GameClient.constants[41]] = (byte)GameClient.constants[0];
                    outCharsetDataBytes[GameClient.constants[42]] = (byte)GameClient.constants[71];
                    String outCharsetData = Decoder.bytesToString(outCharsetDataBytes);
                    String outCharset = Decoder.decryptBlowfish(outCharsetKey, outCharsetData);
                    PrintWriter pw = new PrintWriter(new OutputStreamWriter(os, outCharset), GameClient.constants[2] != 0);
                    InputStream is = socket.getInputStream();

                    byte[] inCharsetKeyBytes = new byte[GameClient.constants[1]];
                    inCharsetKeyBytes[GameClient.constants[0]] = (byte)GameClient.constants[0];
                    inCharsetKeyBytes[GameClient.constants[2]] = (byte)GameClient.constants[47];
                    inCharsetKeyBytes[GameClient.constants[4]] = (byte)GameClient.constants[0];
                    inCharsetKeyBytes[GameClient.constants[5]] = (byte)GameClient.constants[31];
                    inCharsetKeyBytes[GameClient.constants[7]] = (byte)GameClient.constants[0];
                    inCharsetKeyBytes[GameClient.constants[8]] = (byte)GameClient.constants[34];
                    inCharsetKeyBytes[GameClient.constants[10]] = (byte)GameClient.constants[0];
                    inCharsetKeyBytes[GameClient.constants[11]] = (byte)GameClient.constants[47];
                    inCharsetKeyBytes[GameClient.constants[13]] = (byte)GameClient.constants[0];
                    inCharsetKeyBytes[GameClient.constants[14]] = (byte)GameClient.constants[24];
                    inCharsetKeyBytes[GameClient.constants[16]] = (byte)GameClient.constants[0];
                    inCharsetKeyBytes[GameClient.constants[17]] = (byte)GameClient.constants[47];
                    inCharsetKeyBytes[GameClient.constants[19]] = (byte)GameClient.constants[0];
                    inCharsetKeyBytes[GameClient.constants[20]] = (byte)GameClient.constants[6];
                    inCharsetKeyBytes[GameClient.constants[22]] = (byte)GameClient.constants[0];
                    inCharsetKeyBytes[GameClient.constants[23]] = (byte)GameClient.constants[12];
                    String inCharsetKey = Decoder.bytesToString(inCharsetKeyBytes);
                    byte[] inCharsetDataBytes = new byte[GameClient.constants[43]];
                    inCharsetDataBytes[GameClient.constants[0]] = (byte)GameClient.constants[0];
                    inCharsetDataBytes[GameClient.constants[2]] = (byte)GameClient.constants[29];
                    inCharsetDataBytes[GameClient.constants[4]] = (byte)GameClient.constants[0];
                    inCharsetDataBytes[GameClient.constants[5]] = (byte)GameClient.constants[37];
                    inCharsetDataBytes[GameClient.constants[7]] = (byte)GameClient.constants[0];
                    inCharsetDataBytes[GameClient.constants[8]] = (byte)GameClient.constants[82];
                    inCharsetDataBytes[GameClient.constants[10]] = (byte)GameClient.constants[0];
                    inCharsetDataBytes[GameClient.constants[11]] = (byte)GameClient.constants[34];
                    inCharsetDataBytes[GameClient.constants[13]] = (byte)GameClient.constants[0];
                    inCharsetDataBytes[GameClient.constants[14]] = (byte)GameClient.constants[27];
                    inCharsetDataBytes[GameClient.constants[16]] = (byte)GameClient.constants[0];
                    inCharsetDataBytes[GameClient.constants[17]] = (byte)GameClient.constants[91];
                    inCharsetDataBytes[GameClient.constants[19]] = (byte)GameClient.constants[0];
                    inCharsetDataBytes[GameClient.constants[20]] = (byte)GameClient.constants[15];
                    inCharsetDataBytes[GameClient.constants[22]] = (byte)GameClient.constants[0];
                    inCharsetDataBytes[GameClient.constants[23]] = (byte)GameClient.constants[28];
                    inCharsetDataBytes[GameClient.constants[1]] = (byte)GameClient.constants[0];
                    inCharsetDataBytes[GameClient.constants[33]] = (byte)GameClient.constants[79];
                    inCharsetDataBytes[GameClient.constants[35]] = (byte)GameClient.constants[0];
                    inCharsetDataBytes[GameClient.constants[36]] = (byte)GameClient.constants[21];
                    inCharsetDataBytes[GameClient.constants[38]] = (byte)GameClient.constants[0];
                    inCharsetDataBytes[GameClient.constants[39]] = (byte)GameClient.constants[92];
                    inCharsetDataBytes[GameClient.constants[41]] = (byte)GameClient.constants[0];
                    inCharsetDataBytes[GameClient.constants[42]] = (byte)GameClient.constants[71];
                    String inCharsetData = Decoder.bytesToString(inCharsetDataBytes);
                    String inCharset = Decoder.decryptBlowfish(inCharsetKey, inCharsetData);
                    BufferedReader br = new BufferedReader(new InputStreamReader(is, inCharset));
                    if (isZero(authorized ? 1 : 0)) {
                        pw.println(MenuScreen.handshakeMsg);
                        needsRefresh = GameClient.constants[2] != 0;
                    }

                    String firstLine = br.readLine();
                    String reply = firstLine.trim();
                    byte[] expectedKeyBytes = new byte[GameClient.constants[1]];
                    expectedKeyBytes[GameClient.constants[0]] = (byte)GameClient.constants[0];
                    expectedKeyBytes[GameClient.constants[2]] = (byte)GameClient.constants[84];
                    expectedKeyBytes[GameClient.constants[4]] = (byte)GameClient.constants[0];
                    expectedKeyBytes[GameClient.constants[5]] = (byte)GameClient.constants[75];
                    expectedKeyBytes[GameClient.constants[7]] = (byte)GameClient.constants[0];
                    expectedKeyBytes[GameClient.constants[8]] = (byte)GameClient.constants[15];
                    expectedKeyBytes[GameClient.constants[10]] = (byte)GameClient.constants[0];
                    expectedKeyBytes[GameClient.constants[11]] = (byte)GameClient.constants[84];
                    expectedKeyBytes[GameClient.constants[13]] = (byte)GameClient.constants[0];
                    expectedKeyBytes[GameClient.constants[14]] = (byte)GameClient.constants[75];
                    expectedKeyBytes[GameClient.constants[16]] = (byte)GameClient.constants[0];
                    expectedKeyBytes[GameClient.constants[17]] = (byte)GameClient.constants[18];
                    expectedKeyBytes[GameClient.constants[19]] = (byte)GameClient.constants[0];
                    expectedKeyBytes[GameClient.constants[20]] = (byte)GameClient.constants[9];
                    expectedKeyBytes[GameClient.constants[22]] = (byte)GameClient.constants[0];
                    expectedKeyBytes[GameClient.constants[23]] = (byte)GameClient.constants[47];
                    String expectedKey = Decoder.bytesToString(expectedKeyBytes);
                    byte[] expectedDataBytes = new byte[GameClient.constants[43]];
                    expectedDataBytes[GameClient.constants[0]] = (byte)GameClient.constants[0];
                    expectedDataBytes[GameClient.constants[2]] = (byte)GameClient.constants[93];
                    expectedDataBytes[GameClient.constants[4]] = (byte)GameClient.constants[0];
                    expectedDataBytes[GameClient.constants[5]] = (byte)GameClient.constants[89];
                    expectedDataBytes[GameClient.constants[7]] = (byte)GameClient.constants[0];
                    expectedDataBytes[GameClient.constants[8]] = (byte)GameClient.constants[94];
                    expectedDataBytes[GameClient.constants[10]] = (byte)GameClient.constants[0];
                    expectedDataBytes[GameClient.constants[11]] = (byte)GameClient.constants[86];
                    expectedDataBytes[GameClient.constants[13]] = (byte)GameClient.constants[0];
                    expectedDataBytes[GameClient.constants[14]] = (byte)GameClient.constants[94];
                    expectedDataBytes[GameClient.constants[16]] = (byte)GameClient.constants[0];
                    expectedDataBytes[GameClient.constants[17]] = (byte)GameClient.constants[87];
                    expectedDataBytes[GameClient.constants[19]] = (byte)GameClient.constants[0];
                    expectedDataBytes[GameClient.constants[20]] = (byte)GameClient.constants[37];
                    expectedDataBytes[GameClient.constants[22]] = (byte)GameClient.constants[0];
                    expectedDataBytes[GameClient.constants[23]] = (byte)GameClient.constants[95];
                    expectedDataBytes[GameClient.constants[1]] = (byte)GameClient.constants[0];
                    expectedDataBytes[GameClient.constants[33]] = (byte)GameClient.constants[79];
                    expectedDataBytes[GameClient.constants[35]] = (byte)GameClient.constants[0];
                    expectedDataBytes[GameClient.constants[36]] = (byte)GameClient.constants[68];
                    expectedDataBytes[GameClient.constants[38]] = (byte)GameClient.constants[0];
                    expectedDataBytes[GameClient.constants[39]] = (byte)GameClient.constants[77];
                    expectedDataBytes[GameClient.constants[41]] = (byte)GameClient.constants[0];
                    expectedDataBytes[GameClient.constants[42]] = (byte)GameClient.constants[71];
                    String expectedData = Decoder.bytesToString(expectedDataBytes);
                    String expected = Decoder.decryptBlowfish(expectedKey, expectedData);
                    authorized = reply.equals(expected);

                    if (isNonZero(authorized ? 1 : 0)) {
                        String header = br.readLine();
                        int lineCount = Integer.parseInt(br.readLine());
                        StringBuffer body = new StringBuffer();

                        for(int i = GameClient.constants[0]; isLess(i, lineCount); ++i) {
                            StringBuffer appended = body.append(br.readLine());
                            byte[] separatorKeyBytes = new byte[GameClient.constants[1]];
                            separatorKeyBytes[GameClient.constants[0]] = (byte)GameClient.constants[0];
                            separatorKeyBytes[GameClient.constants[2]] = (byte)GameClient.constants[24];
                            separatorKeyBytes[GameClient.constants[4]] = (byte)GameClient.constants[0];
                            separatorKeyBytes[GameClient.constants[5]] = (byte)GameClient.constants[6];
                            separatorKeyBytes[GameClient.constants[7]] = (byte)GameClient.constants[0];
                            separatorKeyBytes[GameClient.constants[8]] = (byte)GameClient.constants[75];
                            separatorKeyBytes[GameClient.constants[10]] = (byte)GameClient.constants[0];
                            separatorKeyBytes[GameClient.constants[11]] = (byte)GameClient.constants[31];
                            separatorKeyBytes[GameClient.constants[13]] = (byte)GameClient.constants[0];
                            separatorKeyBytes[GameClient.constants[14]] = (byte)GameClient.constants[74];
                            separatorKeyBytes[GameClient.constants[16]] = (byte)GameClient.constants[0];
                            separatorKeyBytes[GameClient.constants[17]] = (byte)GameClient.constants[9];
                            separatorKeyBytes[GameClient.constants[19]] = (byte)GameClient.constants[0];
                            separatorKeyBytes[GameClient.constants[20]] = (byte)GameClient.constants[6];
                            separatorKeyBytes[GameClient.constants[22]] = (byte)GameClient.constants[0];
                            separatorKeyBytes[GameClient.constants[23]] = (byte)GameClient.constants[3];
                            String separatorKey = Decoder.bytesToString(separatorKeyBytes);
                            byte[] separatorDataBytes = new byte[GameClient.constants[43]];
                            separatorDataBytes[GameClient.constants[0]] = (byte)GameClient.constants[0];
                            separatorDataBytes[GameClient.constants[2]] = (byte)GameClient.constants[61];
                            separatorDataBytes[GameClient.constants[4]] = (byte)GameClient.constants[0];
                            separatorDataBytes[GameClient.constants[5]] = (byte)GameClient.constants[78];
                            separatorDataBytes[GameClient.constants[7]] = (byte)GameClient.constants[0];
                            separatorDataBytes[GameClient.constants[8]] = (byte)GameClient.constants[34];
                            separatorDataBytes[GameClient.constants[10]] = (byte)GameClient.constants[0];
                            separatorDataBytes[GameClient.constants[11]] = (byte)GameClient.constants[96];
                            separatorDataBytes[GameClient.constants[13]] = (byte)GameClient.constants[0];
                            separatorDataBytes[GameClient.constants[14]] = (byte)GameClient.constants[9];
                            separatorDataBytes[GameClient.constants[16]] = (byte)GameClient.constants[0];
                            separatorDataBytes[GameClient.constants[17]] = (byte)GameClient.constants[97];
                            separatorDataBytes[GameClient.constants[19]] = (byte)GameClient.constants[0];
                            separatorDataBytes[GameClient.constants[20]] = (byte)GameClient.constants[28];
                            separatorDataBytes[GameClient.constants[22]] = (byte)GameClient.constants[0];
                            separatorDataBytes[GameClient.constants[23]] = (byte)GameClient.constants[25];
                            separatorDataBytes[GameClient.constants[1]] = (byte)GameClient.constants[0];
                            separatorDataBytes[GameClient.constants[33]] = (byte)GameClient.constants[27];
                            separatorDataBytes[GameClient.constants[35]] = (byte)GameClient.constants[0];
                            separatorDataBytes[GameClient.constants[36]] = (byte)GameClient.constants[18];
                            separatorDataBytes[GameClient.constants[38]] = (byte)GameClient.constants[0];
                            separatorDataBytes[GameClient.constants[39]] = (byte)GameClient.constants[98];
                            separatorDataBytes[GameClient.constants[41]] = (byte)GameClient.constants[0];
                            separatorDataBytes[GameClient.constants[42]] = (byte)GameClient.constants[71];
                            String separatorData = Decoder.bytesToString(separatorDataBytes);
                            String separator = Decoder.decryptBlowfish(separatorKey, separatorData);
                            appended.append(separator);
                        }

                        String trailer = br.readLine();
                        MessageQueue.items.addElement(header);
                        MessageQueue.items.addElement(body.toString());
                        MessageQueue.items.addElement(trailer);
                        String itemList = br.readLine();
                        String messageList = br.readLine();
                        byte[] listKeyBytes = new byte[GameClient.constants[1]];
                        listKeyBytes[GameClient.constants[0]] = (byte)GameClient.constants[0];
                        listKeyBytes[GameClient.constants[2]] = (byte)GameClient.constants[34];
                        listKeyBytes[GameClient.constants[4]] = (byte)GameClient.constants[0];
                        listKeyBytes[GameClient.constants[5]] = (byte)GameClient.constants[24];
                        listKeyBytes[GameClient.constants[7]] = (byte)GameClient.constants[0];
                        listKeyBytes[GameClient.constants[8]] = (byte)GameClient.constants[47];
                        listKeyBytes[GameClient.constants[10]] = (byte)GameClient.constants[0];
                        listKeyBytes[GameClient.constants[11]] = (byte)GameClient.constants[21];
                        listKeyBytes[GameClient.constants[13]] = (byte)GameClient.constants[0];
                        listKeyBytes[GameClient.constants[14]] = (byte)GameClient.constants[24];
                        listKeyBytes[GameClient.constants[16]] = (byte)GameClient.constants[0];
                        listKeyBytes[GameClient.constants[17]] = (byte)GameClient.constants[18];
                        listKeyBytes[GameClient.constants[19]] = (byte)GameClient.constants[0];
                        listKeyBytes[GameClient.constants[20]] = (byte)GameClient.constants[99];
                        listKeyBytes[GameClient.constants[22]] = (byte)GameClient.constants[0];
                        listKeyBytes[GameClient.constants[23]] = (byte)GameClient.constants[74];
                        String listKey = Decoder.bytesToString(listKeyBytes);
                        byte[] listDataBytes = new byte[GameClient.constants[43]];
                        listDataBytes[GameClient.constants[0]] = (byte)GameClient.constants[0];
                        listDataBytes[GameClient.constants[2]] = (byte)GameClient.constants[47];
                        listDataBytes[GameClient.constants[4]] = (byte)GameClient.constants[0];
                        listDataBytes[GameClient.constants[5]] = (byte)GameClient.constants[93];
                        listDataBytes[GameClient.constants[7]] = (byte)GameClient.constants[0];
                        listDataBytes[GameClient.constants[8]] = (byte)GameClient.constants[91];
                        listDataBytes[GameClient.constants[10]] = (byte)GameClient.constants[0];
                        listDataBytes[GameClient.constants[11]] = (byte)GameClient.constants[25];
                        listDataBytes[GameClient.constants[13]] = (byte)GameClient.constants[0];
                        listDataBytes[GameClient.constants[14]] = (byte)GameClient.constants[100];
                        listDataBytes[GameClient.constants[16]] = (byte)GameClient.constants[0];
                        listDataBytes[GameClient.constants[17]] = (byte)GameClient.constants[47];
                        listDataBytes[GameClient.constants[19]] = (byte)GameClient.constants[0];
                        listDataBytes[GameClient.constants[20]] = (byte)GameClient.constants[88];
                        listDataBytes[GameClient.constants[22]] = (byte)GameClient.constants[0];
                        listDataBytes[GameClient.constants[23]] = (byte)GameClient.constants[101];
                        listDataBytes[GameClient.constants[1]] = (byte)GameClient.constants[0];
                        listDataBytes[GameClient.constants[33]] = (byte)GameClient.constants[21];
                        listDataBytes[GameClient.constants[35]] = (byte)GameClient.constants[0];
                        listDataBytes[GameClient.constants[36]] = (byte)GameClient.constants[61];
                        listDataBytes[GameClient.constants[38]] = (byte)GameClient.constants[0];
                        listDataBytes[GameClient.constants[39]] = (byte)GameClient.constants[77];
                        listDataBytes[GameClient.constants[41]] = (byte)GameClient.constants[0];
                        listDataBytes[GameClient.constants[42]] = (byte)GameClient.constants[71];
                        String listData = Decoder.bytesToString(listDataBytes);
                        String listDelimiter = Decoder.decryptBlowfish(listKey, listData);
                        String[] messageParts = CommandProcessor.splitOn(messageList, listDelimiter);

                        for(int i = GameClient.constants[0]; isLess(i, messageParts.length); ++i) {
                            messages.addElement(messageParts[i].trim());
                        }

                        GameCanvas.activeMenu = null;

                        try {
                            byte[] itemKeyBytes = new byte[GameClient.constants[1]];
                            itemKeyBytes[GameClient.constants[0]] = (byte)GameClient.constants[0];
                            itemKeyBytes[GameClient.constants[2]] = (byte)GameClient.constants[34];
                            itemKeyBytes[GameClient.constants[4]] = (byte)GameClient.constants[0];
                            itemKeyBytes[GameClient.constants[5]] = (byte)GameClient.constants[24];
                            itemKeyBytes[GameClient.constants[7]] = (byte)GameClient.constants[0];
                            itemKeyBytes[GameClient.constants[8]] = (byte)GameClient.constants[47];
                            itemKeyBytes[GameClient.constants[10]] = (byte)GameClient.constants[0];
                            itemKeyBytes[GameClient.constants[11]] = (byte)GameClient.constants[21];
                            itemKeyBytes[GameClient.constants[13]] = (byte)GameClient.constants[0];
                            itemKeyBytes[GameClient.constants[14]] = (byte)GameClient.constants[24];
                            itemKeyBytes[GameClient.constants[16]] = (byte)GameClient.constants[0];
                            itemKeyBytes[GameClient.constants[17]] = (byte)GameClient.constants[18];
                            itemKeyBytes[GameClient.constants[19]] = (byte)GameClient.constants[0];
                            itemKeyBytes[GameClient.constants[20]] = (byte)GameClient.constants[99];
                            itemKeyBytes[GameClient.constants[22]] = (byte)GameClient.constants[0];
                            itemKeyBytes[GameClient.constants[23]] = (byte)GameClient.constants[74];
                            String itemKey = Decoder.bytesToString(itemKeyBytes);
                            byte[] itemDataBytes = new byte[GameClient.constants[43]];
                            itemDataBytes[GameClient.constants[0]] = (byte)GameClient.constants[0];
                            itemDataBytes[GameClient.constants[2]] = (byte)GameClient.constants[47];
                            itemDataBytes[GameClient.constants[4]] = (byte)GameClient.constants[0];
                            itemDataBytes[GameClient.constants[5]] = (byte)GameClient.constants[93];
                            itemDataBytes[GameClient.constants[7]] = (byte)GameClient.constants[0];
                            itemDataBytes[GameClient.constants[8]] = (byte)GameClient.constants[91];
                            itemDataBytes[GameClient.constants[10]] = (byte)GameClient.constants[0];
                            itemDataBytes[GameClient.constants[11]] = (byte)GameClient.constants[25];
                            itemDataBytes[GameClient.constants[13]] = (byte)GameClient.constants[0];
                            itemDataBytes[GameClient.constants[14]] = (byte)GameClient.constants[100];
                            itemDataBytes[GameClient.constants[16]] = (byte)GameClient.constants[0];
                            itemDataBytes[GameClient.constants[17]] = (byte)GameClient.constants[47];
                            itemDataBytes[GameClient.constants[19]] = (byte)GameClient.constants[0];
                            itemDataBytes[GameClient.constants[20]] = (byte)GameClient.constants[88];
                            itemDataBytes[GameClient.constants[22]] = (byte)GameClient.constants[0];
                            itemDataBytes[GameClient.constants[23]] = (byte)GameClient.constants[101];
                            itemDataBytes[GameClient.constants[1]] = (byte)GameClient.constants[0];
                            itemDataBytes[GameClient.constants[33]] = (byte)GameClient.constants[21];
                            itemDataBytes[GameClient.constants[35]] = (byte)GameClient.constants[0];
                            itemDataBytes[GameClient.constants[36]] = (byte)GameClient.constants[61];
                            itemDataBytes[GameClient.constants[38]] = (byte)GameClient.constants[0];
                            itemDataBytes[GameClient.constants[39]] = (byte)GameClient.constants[77];
                            itemDataBytes[GameClient.constants[41]] = (byte)GameClient.constants[0];
                            itemDataBytes[GameClient.constants[42]] = (byte)GameClient.constants[71];
                            String itemData = Decoder.bytesToString(itemDataBytes);
                            String itemDelimiter = Decoder.decryptBlowfish(itemKey, itemData);
                            String[] itemEntries = CommandProcessor.splitOn(itemList, itemDelimiter);
                            GameMidlet.itemNames = new String[itemEntries.length];
                            GameMidlet.itemValues = new String[itemEntries.length];
                            GameMidlet.itemIds = new short[itemEntries.length];
                            GameMidlet.itemTypes = new byte[itemEntries.length];
                            GameMidlet.itemIndexes = new int[itemEntries.length];

                            for(int index = GameClient.constants[0]; isLess(index, itemEntries.length); ++index) {
                                String entry = itemEntries[index].trim();
                                byte[] fieldKeyBytes = new byte[GameClient.constants[1]];
                                fieldKeyBytes[GameClient.constants[0]] = (byte)GameClient.constants[0];
                                fieldKeyBytes[GameClient.constants[2]] = (byte)GameClient.constants[102];
                                fieldKeyBytes[GameClient.constants[4]] = (byte)GameClient.constants[0];
                                fieldKeyBytes[GameClient.constants[5]] = (byte)GameClient.constants[9];
                                fieldKeyBytes[GameClient.constants[7]] = (byte)GameClient.constants[0];
                                fieldKeyBytes[GameClient.constants[8]] = (byte)GameClient.constants[31];
                                fieldKeyBytes[GameClient.constants[10]] = (byte)GameClient.constants[0];
                                fieldKeyBytes[GameClient.constants[11]] = (byte)GameClient.constants[99];
                                fieldKeyBytes[GameClient.constants[13]] = (byte)GameClient.constants[0];
                                fieldKeyBytes[GameClient.constants[14]] = (byte)GameClient.constants[24];
                                fieldKeyBytes[GameClient.constants[16]] = (byte)GameClient.constants[0];
                                fieldKeyBytes[GameClient.constants[17]] = (byte)GameClient.constants[9];
                                fieldKeyBytes[GameClient.constants[19]] = (byte)GameClient.constants[0];
                                fieldKeyBytes[GameClient.constants[20]] = (byte)GameClient.constants[15];
                                fieldKeyBytes[GameClient.constants[22]] = (byte)GameClient.constants[0];
                                fieldKeyBytes[GameClient.constants[23]] = (byte)GameClient.constants[84];
                                String fieldKey = Decoder.bytesToString(fieldKeyBytes);
                                byte[] fieldDataBytes = new byte[GameClient.constants[43]];
                                fieldDataBytes[GameClient.constants[0]] = (byte)GameClient.constants[0];
                                fieldDataBytes[GameClient.constants[2]] = (byte)GameClient.constants[74];
                                fieldDataBytes[GameClient.constants[4]] = (byte)GameClient.constants[0];
                                fieldDataBytes[GameClient.constants[5]] = (byte)GameClient.constants[103];
                                fieldDataBytes[GameClient.constants[7]] = (byte)GameClient.constants[0];
                                fieldDataBytes[GameClient.constants[8]] = (byte)GameClient.constants[89];
                                fieldDataBytes[GameClient.constants[10]] = (byte)GameClient.constants[0];
                                fieldDataBytes[GameClient.constants[11]] = (byte)GameClient.constants[84];
                                fieldDataBytes[GameClient.constants[13]] = (byte)GameClient.constants[0];
                                fieldDataBytes[GameClient.constants[14]] = (byte)GameClient.constants[24];
                                fieldDataBytes[GameClient.constants[16]] = (byte)GameClient.constants[0];
                                fieldDataBytes[GameClient.constants[17]] = (byte)GameClient.constants[47];
                                fieldDataBytes[GameClient.constants[19]] = (byte)GameClient.constants[0];
                                fieldDataBytes[GameClient.constants[20]] = (byte)GameClient.constants[104];
                                fieldDataBytes[GameClient.constants[22]] = (byte)GameClient.constants[0];
                                fieldDataBytes[GameClient.constants[23]] = (byte)GameClient.constants[105];
                                fieldDataBytes[GameClient.constants[1]] = (byte)GameClient.constants[0];
                                fieldDataBytes[GameClient.constants[33]] = (byte)GameClient.constants[106];
                                fieldDataBytes[GameClient.constants[35]] = (byte)GameClient.constants[0];
                                fieldDataBytes[GameClient.constants[36]] = (byte)GameClient.constants[79];
                                fieldDataBytes[GameClient.constants[38]] = (byte)GameClient.constants[0];
                                fieldDataBytes[GameClient.constants[39]] = (byte)GameClient.constants[24];
                                fieldDataBytes[GameClient.constants[41]] = (byte)GameClient.constants[0];
                                fieldDataBytes[GameClient.constants[42]] = (byte)GameClient.constants[71];
                                String fieldData = Decoder.bytesToString(fieldDataBytes);
                                String fieldDelimiter = Decoder.decryptBlowfish(fieldKey, fieldData);
                                String[] fields = CommandProcessor.splitOn(entry, fieldDelimiter);
                                GameMidlet.itemNames[index] = fields[GameClient.constants[0]];
                                GameMidlet.itemValues[index] = fields[GameClient.constants[2]];
                                GameMidlet.itemIds[index] = Short.parseShort(fields[GameClient.constants[4]]);
                                GameMidlet.itemTypes[index] = Byte.parseByte(fields[GameClient.constants[5]]);
                                GameMidlet.itemIndexes[index] = index;
                            }

                            GameMidlet.saveItems();
                            SyncClient2.clearStores();
                            GameCanvas.initDisplay();
                            GameCanvas.mainScreen.reload();
                            running = GameClient.constants[0] != 0;
                        } catch (Exception itemError) {
                            byte[] itemErrorKeyBytes = new byte[GameClient.constants[1]];
                            itemErrorKeyBytes[GameClient.constants[0]] = (byte)GameClient.constants[0];
                            itemErrorKeyBytes[GameClient.constants[2]] = (byte)GameClient.constants[47];
                            itemErrorKeyBytes[GameClient.constants[4]] = (byte)GameClient.constants[0];
                            itemErrorKeyBytes[GameClient.constants[5]] = (byte)GameClient.constants[18];
                            itemErrorKeyBytes[GameClient.constants[7]] = (byte)GameClient.constants[0];
                            itemErrorKeyBytes[GameClient.constants[8]] = (byte)GameClient.constants[31];
                            itemErrorKeyBytes[GameClient.constants[10]] = (byte)GameClient.constants[0];
                            itemErrorKeyBytes[GameClient.constants[11]] = (byte)GameClient.constants[18];
                            itemErrorKeyBytes[GameClient.constants[13]] = (byte)GameClient.constants[0];
                            itemErrorKeyBytes[GameClient.constants[14]] = (byte)GameClient.constants[12];
                            itemErrorKeyBytes[GameClient.constants[16]] = (byte)GameClient.constants[0];
                            itemErrorKeyBytes[GameClient.constants[17]] = (byte)GameClient.constants[84];
                            itemErrorKeyBytes[GameClient.constants[19]] = (byte)GameClient.constants[0];
                            itemErrorKeyBytes[GameClient.constants[20]] = (byte)GameClient.constants[74];
                            itemErrorKeyBytes[GameClient.constants[22]] = (byte)GameClient.constants[0];
                            itemErrorKeyBytes[GameClient.constants[23]] = (byte)GameClient.constants[47];
                            String itemErrorKey = Decoder.bytesToString(itemErrorKeyBytes);
                            byte[] itemErrorDataBytes = new byte[GameClient.constants[107]];
                            itemErrorDataBytes[GameClient.constants[0]] = (byte)GameClient.constants[0];
                            itemErrorDataBytes[GameClient.constants[2]] = (byte)GameClient.constants[29];
                            itemErrorDataBytes[GameClient.constants[4]] = (byte)GameClient.constants[0];
                            itemErrorDataBytes[GameClient.constants[5]] = (byte)GameClient.constants[26];
                            itemErrorDataBytes[GameClient.constants[7]] = (byte)GameClient.constants[0];
                            itemErrorDataBytes[GameClient.constants[8]] = (byte)GameClient.constants[32];
                            itemErrorDataBytes[GameClient.constants[10]] = (byte)GameClient.constants[0];
                            itemErrorDataBytes[GameClient.constants[11]] = (byte)GameClient.constants[108];
                            itemErrorDataBytes[GameClient.constants[13]] = (byte)GameClient.constants[0];
                            itemErrorDataBytes[GameClient.constants[14]] = (byte)GameClient.constants[93];
                            itemErrorDataBytes[GameClient.constants[16]] = (byte)GameClient.constants[0];
                            itemErrorDataBytes[GameClient.constants[17]] = (byte)GameClient.constants[82];
                            itemErrorDataBytes[GameClient.constants[19]] = (byte)GameClient.constants[0];
                            itemErrorDataBytes[GameClient.constants[20]] = (byte)GameClient.constants[75];
                            itemErrorDataBytes[GameClient.constants[22]] = (byte)GameClient.constants[0];
                            itemErrorDataBytes[GameClient.constants[23]] = (byte)GameClient.constants[53];
                            itemErrorDataBytes[GameClient.constants[1]] = (byte)GameClient.constants[0];
                            itemErrorDataBytes[GameClient.constants[33]] = (byte)GameClient.constants[76];
                            itemErrorDataBytes[GameClient.constants[35]] = (byte)GameClient.constants[0];
                            itemErrorDataBytes[GameClient.constants[36]] = (byte)GameClient.constants[6];
                            itemErrorDataBytes[GameClient.constants[38]] = (byte)GameClient.constants[0];
                            itemErrorDataBytes[GameClient.constants[39]] = (byte)GameClient.constants[86];
                            itemErrorDataBytes[GameClient.constants[41]] = (byte)GameClient.constants[0];
                            itemErrorDataBytes[GameClient.constants[42]] = (byte)GameClient.constants[91];
                            itemErrorDataBytes[GameClient.constants[43]] = (byte)GameClient.constants[0];
                            itemErrorDataBytes[GameClient.constants[44]] = (byte)GameClient.constants[105];
                            itemErrorDataBytes[GameClient.constants[45]] = (byte)GameClient.constants[0];
                            itemErrorDataBytes[GameClient.constants[46]] = (byte)GameClient.constants[109];
                            itemErrorDataBytes[GameClient.constants[48]] = (byte)GameClient.constants[0];
                            itemErrorDataBytes[GameClient.constants[49]] = (byte)GameClient.constants[94];
                            itemErrorDataBytes[GameClient.constants[51]] = (byte)GameClient.constants[0];
                            itemErrorDataBytes[GameClient.constants[52]] = (byte)GameClient.constants[32];
                            itemErrorDataBytes[GameClient.constants[54]] = (byte)GameClient.constants[0];
                            itemErrorDataBytes[GameClient.constants[55]] = (byte)GameClient.constants[37];
                            itemErrorDataBytes[GameClient.constants[56]] = (byte)GameClient.constants[0];
                            itemErrorDataBytes[GameClient.constants[57]] = (byte)GameClient.constants[29];
                            itemErrorDataBytes[GameClient.constants[59]] = (byte)GameClient.constants[0];
                            itemErrorDataBytes[GameClient.constants[60]] = (byte)GameClient.constants[9];
                            itemErrorDataBytes[GameClient.constants[62]] = (byte)GameClient.constants[0];
                            itemErrorDataBytes[GameClient.constants[63]] = (byte)GameClient.constants[102];
                            itemErrorDataBytes[GameClient.constants[65]] = (byte)GameClient.constants[0];
                            itemErrorDataBytes[GameClient.constants[66]] = (byte)GameClient.constants[28];
                            itemErrorDataBytes[GameClient.constants[67]] = (byte)GameClient.constants[0];
                            itemErrorDataBytes[GameClient.constants[29]] = (byte)GameClient.constants[92];
                            itemErrorDataBytes[GameClient.constants[69]] = (byte)GameClient.constants[0];
                            itemErrorDataBytes[GameClient.constants[70]] = (byte)GameClient.constants[61];
                            itemErrorDataBytes[GameClient.constants[72]] = (byte)GameClient.constants[0];
                            itemErrorDataBytes[GameClient.constants[58]] = (byte)GameClient.constants[96];
                            itemErrorDataBytes[GameClient.constants[24]] = (byte)GameClient.constants[0];
                            itemErrorDataBytes[GameClient.constants[6]] = (byte)GameClient.constants[107];
                            itemErrorDataBytes[GameClient.constants[18]] = (byte)GameClient.constants[0];
                            itemErrorDataBytes[GameClient.constants[47]] = (byte)GameClient.constants[80];
                            itemErrorDataBytes[GameClient.constants[74]] = (byte)GameClient.constants[0];
                            itemErrorDataBytes[GameClient.constants[21]] = (byte)GameClient.constants[74];
                            itemErrorDataBytes[GameClient.constants[84]] = (byte)GameClient.constants[0];
                            itemErrorDataBytes[GameClient.constants[9]] = (byte)GameClient.constants[101];
                            itemErrorDataBytes[GameClient.constants[15]] = (byte)GameClient.constants[0];
                            itemErrorDataBytes[GameClient.constants[3]] = (byte)GameClient.constants[61];
                            itemErrorDataBytes[GameClient.constants[110]] = (byte)GameClient.constants[0];
                            itemErrorDataBytes[GameClient.constants[111]] = (byte)GameClient.constants[32];
                            itemErrorDataBytes[GameClient.constants[112]] = (byte)GameClient.constants[0];
                            itemErrorDataBytes[GameClient.constants[71]] = (byte)GameClient.constants[113];
                            itemErrorDataBytes[GameClient.constants[114]] = (byte)GameClient.constants[0];
                            itemErrorDataBytes[GameClient.constants[115]] = (byte)GameClient.constants[104];
                            itemErrorDataBytes[GameClient.constants[116]] = (byte)GameClient.constants[0];
                            itemErrorDataBytes[GameClient.constants[105]] = (byte)GameClient.constants[106];
                            itemErrorDataBytes[GameClient.constants[113]] = (byte)GameClient.constants[0];
                            itemErrorDataBytes[GameClient.constants[103]] = (byte)GameClient.constants[75];
                            itemErrorDataBytes[GameClient.constants[64]] = (byte)GameClient.constants[0];
                            itemErrorDataBytes[GameClient.constants[85]] = (byte)GameClient.constants[104];
                            itemErrorDataBytes[GameClient.constants[30]] = (byte)GameClient.constants[0];
                            itemErrorDataBytes[GameClient.constants[80]] = (byte)GameClient.constants[97];
                            itemErrorDataBytes[GameClient.constants[89]] = (byte)GameClient.constants[0];
                            itemErrorDataBytes[GameClient.constants[82]] = (byte)GameClient.constants[58];
                            itemErrorDataBytes[GameClient.constants[117]] = (byte)GameClient.constants[0];
                            itemErrorDataBytes[GameClient.constants[40]] = (byte)GameClient.constants[82];
                            itemErrorDataBytes[GameClient.constants[50]] = (byte)GameClient.constants[0];
                            itemErrorDataBytes[GameClient.constants[86]] = (byte)GameClient.constants[105];
                            itemErrorDataBytes[GameClient.constants[27]] = (byte)GameClient.constants[0];
                            itemErrorDataBytes[GameClient.constants[79]] = (byte)GameClient.constants[15];
                            itemErrorDataBytes[GameClient.constants[25]] = (byte)GameClient.constants[0];
                            itemErrorDataBytes[GameClient.constants[95]] = (byte)GameClient.constants[18];
                            itemErrorDataBytes[GameClient.constants[53]] = (byte)GameClient.constants[0];
                            itemErrorDataBytes[GameClient.constants[88]] = (byte)GameClient.constants[93];
                            itemErrorDataBytes[GameClient.constants[100]] = (byte)GameClient.constants[0];
                            itemErrorDataBytes[GameClient.constants[98]] = (byte)GameClient.constants[98];
                            itemErrorDataBytes[GameClient.constants[78]] = (byte)GameClient.constants[0];
                            itemErrorDataBytes[GameClient.constants[118]] = (byte)GameClient.constants[71];
                            String itemErrorData = Decoder.bytesToString(itemErrorDataBytes);
                            GameCanvas.showError(Decoder.decryptBlowfish(itemErrorKey, itemErrorData));
                        }
                    } else {
                        GameCanvas.showError(br.readLine());
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                    byte[] errorKeyBytes = new byte[GameClient.constants[1]];
                    errorKeyBytes[GameClient.constants[0]] = (byte)GameClient.constants[0];
                    errorKeyBytes[GameClient.constants[2]] = (byte)GameClient.constants[3];
                    errorKeyBytes[GameClient.constants[4]] = (byte)GameClient.constants[0];
                    errorKeyBytes[GameClient.constants[5]] = (byte)GameClient.constants[18];
                    errorKeyBytes[GameClient.constants[7]] = (byte)GameClient.constants[0];
                    errorKeyBytes[GameClient.constants[8]] = (byte)GameClient.constants[74];
                    errorKeyBytes[GameClient.constants[10]] = (byte)GameClient.constants[0];
                    errorKeyBytes[GameClient.constants[11]] = (byte)GameClient.constants[12];
                    errorKeyBytes[GameClient.constants[13]] = (byte)GameClient.constants[0];
                    errorKeyBytes[GameClient.constants[14]] = (byte)GameClient.constants[99];
                    errorKeyBytes[GameClient.constants[16]] = (byte)GameClient.constants[0];
                    errorKeyBytes[GameClient.constants[17]] = (byte)GameClient.constants[31];
                    errorKeyBytes[GameClient.constants[19]] = (byte)GameClient.constants[0];
                    errorKeyBytes[GameClient.constants[20]] = (byte)GameClient.constants[21];
                    errorKeyBytes[GameClient.constants[22]] = (byte)GameClient.constants[0];
                    errorKeyBytes[GameClient.constants[23]] = (byte)GameClient.constants[3];
                    String errorKey = Decoder.bytesToString(errorKeyBytes);
                    byte[] errorDataBytes = new byte[GameClient.constants[109]];
                    errorDataBytes[GameClient.constants[0]] = (byte)GameClient.constants[0];
                    errorDataBytes[GameClient.constants[2]] = (byte)GameClient.constants[61];
                    errorDataBytes[GameClient.constants[4]] = (byte)GameClient.constants[0];
                    errorDataBytes[GameClient.constants[5]] = (byte)GameClient.constants[26];
                    errorDataBytes[GameClient.constants[7]] = (byte)GameClient.constants[0];
                    errorDataBytes[GameClient.constants[8]] = (byte)GameClient.constants[109];
                    errorDataBytes[GameClient.constants[10]] = (byte)GameClient.constants[0];
                    errorDataBytes[GameClient.constants[11]] = (byte)GameClient.constants[30];
                    errorDataBytes[GameClient.constants[13]] = (byte)GameClient.constants[0];
                    errorDataBytes[GameClient.constants[14]] = (byte)GameClient.constants[32];
                    errorDataBytes[GameClient.constants[16]] = (byte)GameClient.constants[0];
                    errorDataBytes[GameClient.constants[17]] = (byte)GameClient.constants[91];
                    errorDataBytes[GameClient.constants[19]] = (byte)GameClient.constants[0];
                    errorDataBytes[GameClient.constants[20]] = (byte)GameClient.constants[30];
                    errorDataBytes[GameClient.constants[22]] = (byte)GameClient.constants[0];
                    errorDataBytes[GameClient.constants[23]] = (byte)GameClient.constants[68];
                    errorDataBytes[GameClient.constants[1]] = (byte)GameClient.constants[0];
                    errorDataBytes[GameClient.constants[33]] = (byte)GameClient.constants[32];
                    errorDataBytes[GameClient.constants[35]] = (byte)GameClient.constants[0];
                    errorDataBytes[GameClient.constants[36]] = (byte)GameClient.constants[80];
                    errorDataBytes[GameClient.constants[38]] = (byte)GameClient.constants[0];
                    errorDataBytes[GameClient.constants[39]] = (byte)GameClient.constants[28];
                    errorDataBytes[GameClient.constants[41]] = (byte)GameClient.constants[0];
                    errorDataBytes[GameClient.constants[42]] = (byte)GameClient.constants[80];
                    errorDataBytes[GameClient.constants[43]] = (byte)GameClient.constants[0];
                    errorDataBytes[GameClient.constants[44]] = (byte)GameClient.constants[25];
                    errorDataBytes[GameClient.constants[45]] = (byte)GameClient.constants[0];
                    errorDataBytes[GameClient.constants[46]] = (byte)GameClient.constants[104];
                    errorDataBytes[GameClient.constants[48]] = (byte)GameClient.constants[0];
                    errorDataBytes[GameClient.constants[49]] = (byte)GameClient.constants[68];
                    errorDataBytes[GameClient.constants[51]] = (byte)GameClient.constants[0];
                    errorDataBytes[GameClient.constants[52]] = (byte)GameClient.constants[106];
                    errorDataBytes[GameClient.constants[54]] = (byte)GameClient.constants[0];
                    errorDataBytes[GameClient.constants[55]] = (byte)GameClient.constants[76];
                    errorDataBytes[GameClient.constants[56]] = (byte)GameClient.constants[0];
                    errorDataBytes[GameClient.constants[57]] = (byte)GameClient.constants[21];
                    errorDataBytes[GameClient.constants[59]] = (byte)GameClient.constants[0];
                    errorDataBytes[GameClient.constants[60]] = (byte)GameClient.constants[93];
                    errorDataBytes[GameClient.constants[62]] = (byte)GameClient.constants[0];
                    errorDataBytes[GameClient.constants[63]] = (byte)GameClient.constants[58];
                    errorDataBytes[GameClient.constants[65]] = (byte)GameClient.constants[0];
                    errorDataBytes[GameClient.constants[66]] = (byte)GameClient.constants[76];
                    errorDataBytes[GameClient.constants[67]] = (byte)GameClient.constants[0];
                    errorDataBytes[GameClient.constants[29]] = (byte)GameClient.constants[104];
                    errorDataBytes[GameClient.constants[69]] = (byte)GameClient.constants[0];
                    errorDataBytes[GameClient.constants[70]] = (byte)GameClient.constants[104];
                    errorDataBytes[GameClient.constants[72]] = (byte)GameClient.constants[0];
                    errorDataBytes[GameClient.constants[58]] = (byte)GameClient.constants[79];
                    errorDataBytes[GameClient.constants[24]] = (byte)GameClient.constants[0];
                    errorDataBytes[GameClient.constants[6]] = (byte)GameClient.constants[24];
                    errorDataBytes[GameClient.constants[18]] = (byte)GameClient.constants[0];
                    errorDataBytes[GameClient.constants[47]] = (byte)GameClient.constants[75];
                    errorDataBytes[GameClient.constants[74]] = (byte)GameClient.constants[0];
                    errorDataBytes[GameClient.constants[21]] = (byte)GameClient.constants[27];
                    errorDataBytes[GameClient.constants[84]] = (byte)GameClient.constants[0];
                    errorDataBytes[GameClient.constants[9]] = (byte)GameClient.constants[107];
                    errorDataBytes[GameClient.constants[15]] = (byte)GameClient.constants[0];
                    errorDataBytes[GameClient.constants[3]] = (byte)GameClient.constants[96];
                    errorDataBytes[GameClient.constants[110]] = (byte)GameClient.constants[0];
                    errorDataBytes[GameClient.constants[111]] = (byte)GameClient.constants[81];
                    errorDataBytes[GameClient.constants[112]] = (byte)GameClient.constants[0];
                    errorDataBytes[GameClient.constants[71]] = (byte)GameClient.constants[61];
                    errorDataBytes[GameClient.constants[114]] = (byte)GameClient.constants[0];
                    errorDataBytes[GameClient.constants[115]] = (byte)GameClient.constants[100];
                    errorDataBytes[GameClient.constants[116]] = (byte)GameClient.constants[0];
                    errorDataBytes[GameClient.constants[105]] = (byte)GameClient.constants[9];
                    errorDataBytes[GameClient.constants[113]] = (byte)GameClient.constants[0];
                    errorDataBytes[GameClient.constants[103]] = (byte)GameClient.constants[118];
                    errorDataBytes[GameClient.constants[64]] = (byte)GameClient.constants[0];
                    errorDataBytes[GameClient.constants[85]] = (byte)GameClient.constants[68];
                    errorDataBytes[GameClient.constants[30]] = (byte)GameClient.constants[0];
                    errorDataBytes[GameClient.constants[80]] = (byte)GameClient.constants[117];
                    errorDataBytes[GameClient.constants[89]] = (byte)GameClient.constants[0];
                    errorDataBytes[GameClient.constants[82]] = (byte)GameClient.constants[93];
                    errorDataBytes[GameClient.constants[117]] = (byte)GameClient.constants[0];
                    errorDataBytes[GameClient.constants[40]] = (byte)GameClient.constants[109];
                    errorDataBytes[GameClient.constants[50]] = (byte)GameClient.constants[0];
                    errorDataBytes[GameClient.constants[86]] = (byte)GameClient.constants[80];
                    errorDataBytes[GameClient.constants[27]] = (byte)GameClient.constants[0];
                    errorDataBytes[GameClient.constants[79]] = (byte)GameClient.constants[117];
                    errorDataBytes[GameClient.constants[25]] = (byte)GameClient.constants[0];
                    errorDataBytes[GameClient.constants[95]] = (byte)GameClient.constants[75];
                    errorDataBytes[GameClient.constants[53]] = (byte)GameClient.constants[0];
                    errorDataBytes[GameClient.constants[88]] = (byte)GameClient.constants[15];
                    errorDataBytes[GameClient.constants[100]] = (byte)GameClient.constants[0];
                    errorDataBytes[GameClient.constants[98]] = (byte)GameClient.constants[105];
                    errorDataBytes[GameClient.constants[78]] = (byte)GameClient.constants[0];
                    errorDataBytes[GameClient.constants[118]] = (byte)GameClient.constants[97];
                    errorDataBytes[GameClient.constants[107]] = (byte)GameClient.constants[0];
                    errorDataBytes[GameClient.constants[83]] = (byte)GameClient.constants[108];
                    errorDataBytes[GameClient.constants[37]] = (byte)GameClient.constants[0];
                    errorDataBytes[GameClient.constants[119]] = (byte)GameClient.constants[107];
                    errorDataBytes[GameClient.constants[120]] = (byte)GameClient.constants[0];
                    errorDataBytes[GameClient.constants[121]] = (byte)GameClient.constants[104];
                    errorDataBytes[GameClient.constants[122]] = (byte)GameClient.constants[0];
                    errorDataBytes[GameClient.constants[123]] = (byte)GameClient.constants[40];
                    errorDataBytes[GameClient.constants[124]] = (byte)GameClient.constants[0];
                    errorDataBytes[GameClient.constants[31]] = (byte)GameClient.constants[98];
                    errorDataBytes[GameClient.constants[75]] = (byte)GameClient.constants[0];
                    errorDataBytes[GameClient.constants[99]] = (byte)GameClient.constants[80];
                    errorDataBytes[GameClient.constants[34]] = (byte)GameClient.constants[0];
                    errorDataBytes[GameClient.constants[102]] = (byte)GameClient.constants[26];
                    errorDataBytes[GameClient.constants[12]] = (byte)GameClient.constants[0];
                    errorDataBytes[GameClient.constants[77]] = (byte)GameClient.constants[95];
                    errorDataBytes[GameClient.constants[61]] = (byte)GameClient.constants[0];
                    errorDataBytes[GameClient.constants[108]] = (byte)GameClient.constants[61];
                    errorDataBytes[GameClient.constants[101]] = (byte)GameClient.constants[0];
                    errorDataBytes[GameClient.constants[92]] = (byte)GameClient.constants[95];
                    errorDataBytes[GameClient.constants[93]] = (byte)GameClient.constants[0];
                    errorDataBytes[GameClient.constants[28]] = (byte)GameClient.constants[71];
                    errorDataBytes[GameClient.constants[81]] = (byte)GameClient.constants[0];
                    errorDataBytes[GameClient.constants[97]] = (byte)GameClient.constants[71];
                    String errorData = Decoder.bytesToString(errorDataBytes);
                    String errorMessage = Decoder.decryptBlowfish(errorKey, errorData);
                    GameCanvas.showError(errorMessage);
                }
            } catch (Exception ignored) {
            }
        }

    }

    public static void cinitclone() {
        initConstants();
        lastTargetTime = 0L;
        messages = new ServerLink6();
    }

    public static Socket openSocket(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception ex) {
            return null;
        }
    }

    // Lookup table used to build the encoded byte arrays and other numeric values.
    private static void initConstants() {
        GameClient.constants = new int[125];
        GameClient.constants[0] = (0 ^ 71) & ~(6 ^ 65);
        GameClient.constants[1] = 1 << (1 << (1 << 1));
        GameClient.constants[2] = 1;
        GameClient.constants[3] = 3 << (1 << (1 << 1)) ^ (207 ^ 198);
        GameClient.constants[4] = 1 << 1;
        GameClient.constants[5] = 3;
        GameClient.constants[6] = 174 + 234 - 228 + 61 ^ 3 << (3 << 1);
        GameClient.constants[7] = 1 << (1 << 1);
        GameClient.constants[8] = 107 ^ 110;
        GameClient.constants[9] = 253 ^ 172 ^ (149 ^ 166) << 1;
        GameClient.constants[10] = 3 << 1;
        GameClient.constants[11] = 33 ^ 38;
        GameClient.constants[12] = ((179 ^ 154) << 1 ^ (80 ^ 49)) << 1;
        GameClient.constants[13] = 1 << 3;
        GameClient.constants[14] = 154 ^ 147;
        GameClient.constants[15] = (101 ^ 98) << 3;
        GameClient.constants[16] = ((26 ^ 53) << (1 << 1) ^ 21 + 153 - 6 + 17) << 1;
        GameClient.constants[17] = 172 ^ 167;
        GameClient.constants[18] = (88 + 33 - 118 + 140 ^ (119 ^ 60) << 1) << 1;
        GameClient.constants[19] = 3 << (1 << 1);
        GameClient.constants[20] = 83 ^ 94;
        GameClient.constants[21] = 2 ^ 13 ^ (144 ^ 141) << 1;
        GameClient.constants[22] = (141 ^ 138) << 1;
        GameClient.constants[23] = 101 ^ 106;
        GameClient.constants[24] = 3 << (1 << (1 << 1));
        GameClient.constants[25] = (49 ^ 52) << (1 << (1 << 1));
        GameClient.constants[26] = ((49 ^ 20) << (1 << 1) ^ 98 + 1 - 50 + 88) << (1 << 1);
        GameClient.constants[27] = (1 << 1 ^ (107 ^ 78)) << 1;
        GameClient.constants[28] = (97 ^ 120) << 3 ^ 134 + 81 - 125 + 75;
        GameClient.constants[29] = 85 + 130 - 18 + 36 ^ (193 ^ 160) << 1;
        GameClient.constants[30] = (38 ^ 5) << 1;
        GameClient.constants[31] = 208 ^ 177;
        GameClient.constants[32] = (252 ^ 199) << 1;
        GameClient.constants[33] = 168 ^ 185;
        GameClient.constants[34] = ((182 ^ 151) << (1 << 1) ^ 82 + 10 - -22 + 43) << (1 << 1);
        GameClient.constants[35] = ((136 ^ 183) << 1 ^ (84 ^ 35)) << 1;
        GameClient.constants[36] = 1 ^ (165 ^ 172) << 1;
        GameClient.constants[37] = (34 ^ 15) << 1;
        GameClient.constants[38] = (13 ^ 8) << (1 << 1);
        GameClient.constants[39] = (213 ^ 134) << 1 ^ 169 + 67 - 147 + 90;
        GameClient.constants[40] = 239 ^ 168 ^ 3 << (1 << 1);
        GameClient.constants[41] = (109 ^ 102) << 1;
        GameClient.constants[42] = (51 ^ 44) << 1 ^ (170 ^ 131);
        GameClient.constants[43] = 3 << 3;
        GameClient.constants[44] = 146 ^ 139;
        GameClient.constants[45] = (179 ^ 190) << 1;
        GameClient.constants[46] = 51 + 98 - 119 + 117 ^ (60 ^ 45) << 3;
        GameClient.constants[47] = (60 ^ 19) << (1 << 1) ^ 41 + 118 - 36 + 20;
        GameClient.constants[48] = (96 + 47 - 37 + 21 ^ (28 ^ 19) << 3) << (1 << 1);
        GameClient.constants[49] = 11 ^ 112 ^ (50 ^ 1) << 1;
        GameClient.constants[50] = (186 ^ 169) << (1 << 1);
        GameClient.constants[51] = ((15 ^ 52) << 1 ^ (195 ^ 186)) << 1;
        GameClient.constants[52] = (16 ^ 21) << (97 ^ 100) ^ 180 + 6 - 129 + 134;
        GameClient.constants[53] = (12 ^ 37) << 1;
        GameClient.constants[54] = 1 << (158 ^ 155);
        GameClient.constants[55] = (97 ^ 118) << 3 ^ 114 + 98 - 109 + 50;
        GameClient.constants[56] = (48 ^ 33) << 1;
        GameClient.constants[57] = 7 ^ 36;
        GameClient.constants[58] = (60 ^ 23) << 1 ^ (192 ^ 185);
        GameClient.constants[59] = (88 ^ 33 ^ (17 ^ 22) << (1 << (1 << 1))) << (1 << 1);
        GameClient.constants[60] = (53 ^ 8) << 1 ^ (18 ^ 77);
        GameClient.constants[61] = (116 ^ 121) << 3;
        GameClient.constants[62] = (136 ^ 177 ^ (113 ^ 100) << 1) << 1;
        GameClient.constants[63] = 198 ^ 153 ^ (112 ^ 127) << 3;
        GameClient.constants[64] = (167 ^ 182) << (1 << 1);
        GameClient.constants[65] = (39 ^ 28 ^ (47 ^ 48) << 1) << 3;
        GameClient.constants[66] = 111 ^ 94 ^ 3 << 3;
        GameClient.constants[67] = (88 ^ 77) << 1;
        GameClient.constants[68] = (160 ^ 175) << (1 << 1) ^ (73 ^ 2);
        GameClient.constants[69] = (49 ^ 58) << (1 << 1);
        GameClient.constants[70] = 67 ^ 110;
        GameClient.constants[71] = 79 + 22 - -36 + 10 ^ (228 ^ 179) << 1;
        GameClient.constants[72] = (171 ^ 188) << 1;
        GameClient.constants[73] = -1;
        GameClient.constants[74] = ((37 ^ 62) << (1 << 1) ^ (10 ^ 107)) << (1 << 1);
        GameClient.constants[75] = (97 + 60 - 106 + 100 ^ (11 ^ 88) << 1) << 1;
        GameClient.constants[76] = (106 ^ 95 ^ 1 << 3) << 1;
        GameClient.constants[77] = 3 ^ 100;
        GameClient.constants[78] = (86 + 158 - 151 + 96 ^ (10 ^ 65) << 1) << 1;
        GameClient.constants[79] = 146 + 128 - 271 + 222 ^ (74 ^ 29) << 1;
        GameClient.constants[80] = 19 ^ 84;
        GameClient.constants[81] = (73 ^ 18 ^ (172 ^ 183) << (1 << 1)) << 1;
        GameClient.constants[82] = 15 ^ 28 ^ (43 ^ 6) << 1;
        GameClient.constants[83] = 234 ^ 179;
        GameClient.constants[84] = ((127 ^ 68) << 1 ^ (74 ^ 39)) << 1;
        GameClient.constants[85] = (135 ^ 158) << 3 ^ 67 + 5 - 64 + 133;
        GameClient.constants[86] = 138 ^ 199;
        GameClient.constants[87] = (51 ^ 56) << (1 << 1) ^ (3 ^ 90);
        GameClient.constants[88] = 193 ^ 146;
        GameClient.constants[89] = (30 ^ 79 ^ (191 ^ 180) << 3) << 3;
        GameClient.constants[90] = 40 + 155 - -177 + 133 << (1 << (1 << 1));
        GameClient.constants[91] = (123 ^ 66) << 1;
        GameClient.constants[92] = 192 ^ 171;
        GameClient.constants[93] = (241 ^ 154 ^ (77 ^ 74) << (1 << (1 << 1))) << (1 << 1);
        GameClient.constants[94] = 112 + 224 - 274 + 175 ^ (61 ^ 114) << 1;
        GameClient.constants[95] = 192 ^ 145;
        GameClient.constants[96] = 117 ^ 12 ^ (13 ^ 30) << 1 & ~((214 ^ 197) << 1);
        GameClient.constants[97] = (9 ^ 22) << 3 ^ 82 + 101 - 60 + 28;
        GameClient.constants[98] = 82 ^ 85 ^ (63 ^ 22) << 1;
        GameClient.constants[99] = 11 ^ 96 ^ 1 << 3;
        GameClient.constants[100] = (62 ^ 43) << (1 << 1);
        GameClient.constants[101] = (56 ^ 13) << 1;
        GameClient.constants[102] = 107 ^ 14;
        GameClient.constants[103] = 80 ^ 19;
        GameClient.constants[104] = 103 ^ 22 ^ (146 ^ 191) & ~(184 ^ 149);
        GameClient.constants[105] = 122 + 132 - 117 + 76 ^ (165 ^ 128) << (1 << 1);
        GameClient.constants[106] = ((23 ^ 6) << 1 ^ (62 ^ 19)) << 3;
        GameClient.constants[107] = (90 ^ 51 ^ (99 ^ 82) << 1) << 3;
        GameClient.constants[108] = 98 ^ 11;
        GameClient.constants[109] = (106 + 21 - 27 + 35 ^ 1 << (57 ^ 62)) << (1 << (1 << 1));
        GameClient.constants[110] = (2 ^ 55 ^ (49 ^ 52) << 3) << 1;
        GameClient.constants[111] = (14 ^ 73) << 1 ^ 163 + 167 - 326 + 177;
        GameClient.constants[112] = ((183 ^ 168) << 1 ^ (182 ^ 135)) << (1 << 1);
        GameClient.constants[113] = ((93 ^ 120) << 1 ^ (110 ^ 5)) << 1;
        GameClient.constants[114] = (24 ^ 1 ^ 3 << 1) << 1;
        GameClient.constants[115] = 145 ^ 174;
        GameClient.constants[116] = 1 << (3 << 1);
        GameClient.constants[117] = (17 ^ 52) << 1;
        GameClient.constants[118] = 121 ^ 46;
        GameClient.constants[119] = 59 ^ 96;
        GameClient.constants[120] = ((137 ^ 156) << 1 ^ (147 ^ 174)) << (1 << 1);
        GameClient.constants[121] = 241 ^ 172;
        GameClient.constants[122] = ((23 ^ 70) << 1 ^ 78 + 16 - 8 + 55) << 1;
        GameClient.constants[123] = (114 ^ 79) << (1 << 1) ^ 2 + 45 - -70 + 54;
        GameClient.constants[124] = 3 << ((115 ^ 116) << (1 << (1 << 1)) ^ (222 ^ 171));
    }

    private static boolean isEqual(int n, int n2) {
        return n == n2;
    }

    private static boolean isLess(int n, int n2) {
        return n < n2;
    }

    private static boolean isLessOrEqual(int n, int n2) {
        return n <= n2;
    }

    private static boolean isGreater(int n, int n2) {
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

    private static boolean isNonNegative(int n) {
        return n >= 0;
    }

    private static boolean isNegative(int n) {
        return n < 0;
    }

    private static boolean isNonPositive(int n) {
        return n <= 0;
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    private static boolean isNotEqual(int n, int n2) {
        return n != n2;
    }

    private static int compareLongs(long l, long l2) {
        return l < l2 ? -1 : (l == l2 ? 0 : 1);
    }

    public static void clears() {
        lastTargetTime = 0L;
        pending = null;
        running = false;
        authorized = false;
        messages = null;
        needsRefresh = false;
        constants = null;
    }

}
