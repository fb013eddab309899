package app.net10;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public class GameClient3 extends BaseTask {
    private static long lastTargetTime;
    private boolean moveFlag = GameClient3.constants[0] != 0;
    public static BaseTask pending;
    public static boolean running;
    public static boolean authorized;
    public static ChatClient3 messages;
    public static boolean needsRefresh;
    private static int[] constants;

    static {
        Static.regClass(87);
        cinitclone();
    }

    public void reset() {
        super.reset();
        zoneId = SettingsForm2.restZone;
        mapId = SettingsForm2.mapId;
    }

    @Override
    protected void update() {
        long hpValue;
        if (isPositive(compareLongs(Session.current().hp, 0L))) {
            hpValue = Session.current().hp;
        } else {
            hpValue = Session.current().baseHp;
        }

        long hpPct = hpValue * 100L / Viewport.maxHpByLevel[Session.current().level];
        if (isPositive(compareLongs(Session.current().hp, 0L)) && !isPositive(compareLongs(Math.abs(hpPct), 15L)) || isNonPositive(compareLongs(Session.current().hp, 0L)) && !isNegative(compareLongs(Math.abs(hpPct), 0L))) {
            if (isLessOrEqual(Session.current().statusCounter, GameClient3.constants[16]) && isZero(moveFlag ? 1 : 0)) {
                if (isNonZero(this.isBusy(Session.current()) ? 1 : 0)) {
                    this.finish(GameClient3.constants[2] != 0);
                    return;
                }

                if (isEqual(Settings.mapId, SettingsForm2.mapId) && isEqual(Settings.zoneId, SettingsForm2.targetZone)) {
                    if (isEqual(Session.current().posX, SettingsForm2.anchorX) && isEqual(Session.current().posY, SettingsForm2.anchorY)) {
                        if (isNonNegative(compareLongs(System.currentTimeMillis() - lastTargetTime, 300L))) {
                            ChatClient3 targets = new ChatClient3();

                            for(int i = GameClient3.constants[0]; isLess(i, Viewport.itemList.size()); ++i) {
                                Session other;
                                // players whose name the player list (ChatClient7) holds are left out
                                if (isPositive((other = (Session)Viewport.itemList.elementAt(i)).status) && isZero(ChatClient7.hasPage(other.name) ? 1 : 0) && isLessOrEqual(Math.abs(Session.current().posX - other.posX), GameClient3.constants[18]) && isLessOrEqual(Math.abs(Session.current().posY - other.posY), GameClient3.constants[18]) && isLessOrEqual(targets.size(), Limits.maxTargets)) {
                                    targets.addElement(other);
                                    if (isPositive(other.status) && isLessOrEqual(Math.abs(Session.current().posX - other.posX), GameClient3.constants[18]) && isLessOrEqual(Math.abs(Session.current().posY - other.posY), GameClient3.constants[18])) {
                                        ServerLink5.getInstance().sendLists(new ChatClient3(), targets, GameClient3.constants[4]);
                                        lastTargetTime = System.currentTimeMillis();
                                    }
                                }
                            }
                        }

                        SocketFactory.sleep(100L);
                        return;
                    }

                    ServerLink5.getInstance().sendByteValueC(GameClient3.constants[5]);
                    if (isNotEqual(SettingsForm2.anchorX, GameClient3.constants[73]) && isNotEqual(SettingsForm2.anchorY, GameClient3.constants[73])) {
                        Session.moveTo(SettingsForm2.anchorX, SettingsForm2.anchorY);
                    } else {
                        SettingsForm2.anchorX = Session.current().posX;
                        SettingsForm2.anchorY = Session.current().posY;
                    }

                    SocketFactory.sleep(500L);
                    return;
                }

                this.goToMap(SettingsForm2.mapId, SettingsForm2.targetZone, GameClient3.constants[73], GameClient3.constants[73]);
                return;
            }

            this.moveFlag = ((isGreater(Session.current().statusCounter, GameClient3.constants[10]) ? GameClient3.constants[2] : GameClient3.constants[0]) & 1) != 0;
            if (isNonZero(this.isBusy(Session.current()) ? 1 : 0)) {
                this.finish(GameClient3.constants[2] != 0);
                return;
            }

            if (!isEqual(Settings.mapId, SettingsForm2.mapId) || isNotEqual(Settings.zoneId, SettingsForm2.restZone)) {
                this.goToMap(SettingsForm2.mapId, SettingsForm2.restZone, GameClient3.constants[73], GameClient3.constants[73]);
                return;
            }

            if (!isEqual(Session.current().posX, SettingsForm2.anchorX) || isNotEqual(Session.current().posY, SettingsForm2.anchorY)) {
                ServerLink5.getInstance().sendByteValueC(GameClient3.constants[5]);
                if (isNotEqual(SettingsForm2.anchorX, GameClient3.constants[73]) && isNotEqual(SettingsForm2.anchorY, GameClient3.constants[73])) {
                    Session.moveTo(SettingsForm2.anchorX, SettingsForm2.anchorY);
                } else {
                    SettingsForm2.anchorX = Session.current().posX;
                    SettingsForm2.anchorY = Session.current().posY;
                }

                SocketFactory.sleep(500L);
                return;
            }

            NetworkClient3.runDefault();
        } else {
            ServerLink5.getInstance().sendByteValueC(GameClient3.constants[0]);
            byte[] keyBytes = new byte[GameClient3.constants[1]];
            keyBytes[GameClient3.constants[0]] = (byte)GameClient3.constants[0];
            keyBytes[GameClient3.constants[2]] = (byte)GameClient3.constants[3];
            keyBytes[GameClient3.constants[4]] = (byte)GameClient3.constants[0];
            keyBytes[GameClient3.constants[5]] = (byte)GameClient3.constants[6];
            keyBytes[GameClient3.constants[7]] = (byte)GameClient3.constants[0];
            keyBytes[GameClient3.constants[8]] = (byte)GameClient3.constants[9];
            keyBytes[GameClient3.constants[10]] = (byte)GameClient3.constants[0];
            keyBytes[GameClient3.constants[11]] = (byte)GameClient3.constants[12];
            keyBytes[GameClient3.constants[13]] = (byte)GameClient3.constants[0];
            keyBytes[GameClient3.constants[14]] = (byte)GameClient3.constants[15];
            keyBytes[GameClient3.constants[16]] = (byte)GameClient3.constants[0];
            keyBytes[GameClient3.constants[17]] = (byte)GameClient3.constants[18];
            keyBytes[GameClient3.constants[19]] = (byte)GameClient3.constants[0];
            keyBytes[GameClient3.constants[20]] = (byte)GameClient3.constants[21];
            keyBytes[GameClient3.constants[22]] = (byte)GameClient3.constants[0];
            keyBytes[GameClient3.constants[23]] = (byte)GameClient3.constants[24];
            String key = StringDecoder.decodeBytePairs(keyBytes);
            byte[] dataBytes = new byte[GameClient3.constants[24]];
            dataBytes[GameClient3.constants[0]] = (byte)GameClient3.constants[0];
            dataBytes[GameClient3.constants[2]] = (byte)GameClient3.constants[25];
            dataBytes[GameClient3.constants[4]] = (byte)GameClient3.constants[0];
            dataBytes[GameClient3.constants[5]] = (byte)GameClient3.constants[26];
            dataBytes[GameClient3.constants[7]] = (byte)GameClient3.constants[0];
            dataBytes[GameClient3.constants[8]] = (byte)GameClient3.constants[27];
            dataBytes[GameClient3.constants[10]] = (byte)GameClient3.constants[0];
            dataBytes[GameClient3.constants[11]] = (byte)GameClient3.constants[28];
            dataBytes[GameClient3.constants[13]] = (byte)GameClient3.constants[0];
            dataBytes[GameClient3.constants[14]] = (byte)GameClient3.constants[29];
            dataBytes[GameClient3.constants[16]] = (byte)GameClient3.constants[0];
            dataBytes[GameClient3.constants[17]] = (byte)GameClient3.constants[30];
            dataBytes[GameClient3.constants[19]] = (byte)GameClient3.constants[0];
            dataBytes[GameClient3.constants[20]] = (byte)GameClient3.constants[31];
            dataBytes[GameClient3.constants[22]] = (byte)GameClient3.constants[0];
            dataBytes[GameClient3.constants[23]] = (byte)GameClient3.constants[32];
            dataBytes[GameClient3.constants[1]] = (byte)GameClient3.constants[0];
            dataBytes[GameClient3.constants[33]] = (byte)GameClient3.constants[34];
            dataBytes[GameClient3.constants[35]] = (byte)GameClient3.constants[0];
            dataBytes[GameClient3.constants[36]] = (byte)GameClient3.constants[37];
            dataBytes[GameClient3.constants[38]] = (byte)GameClient3.constants[0];
            dataBytes[GameClient3.constants[39]] = (byte)GameClient3.constants[40];
            dataBytes[GameClient3.constants[41]] = (byte)GameClient3.constants[0];
            dataBytes[GameClient3.constants[42]] = (byte)GameClient3.constants[24];
            dataBytes[GameClient3.constants[43]] = (byte)GameClient3.constants[0];
            dataBytes[GameClient3.constants[44]] = (byte)GameClient3.constants[26];
            dataBytes[GameClient3.constants[45]] = (byte)GameClient3.constants[0];
            dataBytes[GameClient3.constants[46]] = (byte)GameClient3.constants[47];
            dataBytes[GameClient3.constants[48]] = (byte)GameClient3.constants[0];
            dataBytes[GameClient3.constants[49]] = (byte)GameClient3.constants[50];
            dataBytes[GameClient3.constants[51]] = (byte)GameClient3.constants[0];
            dataBytes[GameClient3.constants[52]] = (byte)GameClient3.constants[53];
            dataBytes[GameClient3.constants[54]] = (byte)GameClient3.constants[0];
            dataBytes[GameClient3.constants[55]] = (byte)GameClient3.constants[26];
            dataBytes[GameClient3.constants[56]] = (byte)GameClient3.constants[0];
            dataBytes[GameClient3.constants[57]] = (byte)GameClient3.constants[58];
            dataBytes[GameClient3.constants[59]] = (byte)GameClient3.constants[0];
            dataBytes[GameClient3.constants[60]] = (byte)GameClient3.constants[61];
            dataBytes[GameClient3.constants[62]] = (byte)GameClient3.constants[0];
            dataBytes[GameClient3.constants[63]] = (byte)GameClient3.constants[64];
            dataBytes[GameClient3.constants[65]] = (byte)GameClient3.constants[0];
            dataBytes[GameClient3.constants[66]] = (byte)GameClient3.constants[27];
            dataBytes[GameClient3.constants[67]] = (byte)GameClient3.constants[0];
            dataBytes[GameClient3.constants[29]] = (byte)GameClient3.constants[68];
            dataBytes[GameClient3.constants[69]] = (byte)GameClient3.constants[0];
            dataBytes[GameClient3.constants[70]] = (byte)GameClient3.constants[71];
            dataBytes[GameClient3.constants[72]] = (byte)GameClient3.constants[0];
            dataBytes[GameClient3.constants[58]] = (byte)GameClient3.constants[71];
            String data = StringDecoder.decodeBytePairs(dataBytes);
            NetworkClient3.log(StringDecoder.decryptBlowfish(key, data));
            if (isNotNull(pending)) {
                NetworkClient3.currentState = pending;
                pending = null;
                return;
            }

            NetworkClient3.nextTask();
        }

    }

    @Override
    public String toString() {
        byte[] keyBytes = new byte[GameClient3.constants[1]];
        keyBytes[GameClient3.constants[0]] = (byte)GameClient3.constants[0];
        keyBytes[GameClient3.constants[2]] = (byte)GameClient3.constants[18];
        keyBytes[GameClient3.constants[4]] = (byte)GameClient3.constants[0];
        keyBytes[GameClient3.constants[5]] = (byte)GameClient3.constants[47];
        keyBytes[GameClient3.constants[7]] = (byte)GameClient3.constants[0];
        keyBytes[GameClient3.constants[8]] = (byte)GameClient3.constants[18];
        keyBytes[GameClient3.constants[10]] = (byte)GameClient3.constants[0];
        keyBytes[GameClient3.constants[11]] = (byte)GameClient3.constants[34];
        keyBytes[GameClient3.constants[13]] = (byte)GameClient3.constants[0];
        keyBytes[GameClient3.constants[14]] = (byte)GameClient3.constants[31];
        keyBytes[GameClient3.constants[16]] = (byte)GameClient3.constants[0];
        keyBytes[GameClient3.constants[17]] = (byte)GameClient3.constants[74];
        keyBytes[GameClient3.constants[19]] = (byte)GameClient3.constants[0];
        keyBytes[GameClient3.constants[20]] = (byte)GameClient3.constants[75];
        keyBytes[GameClient3.constants[22]] = (byte)GameClient3.constants[0];
        keyBytes[GameClient3.constants[23]] = (byte)GameClient3.constants[31];
        String key = StringDecoder.decodeBytePairs(keyBytes);
        byte[] dataBytes = new byte[GameClient3.constants[24]];
        dataBytes[GameClient3.constants[0]] = (byte)GameClient3.constants[0];
        dataBytes[GameClient3.constants[2]] = (byte)GameClient3.constants[32];
        dataBytes[GameClient3.constants[4]] = (byte)GameClient3.constants[0];
        dataBytes[GameClient3.constants[5]] = (byte)GameClient3.constants[3];
        dataBytes[GameClient3.constants[7]] = (byte)GameClient3.constants[0];
        dataBytes[GameClient3.constants[8]] = (byte)GameClient3.constants[76];
        dataBytes[GameClient3.constants[10]] = (byte)GameClient3.constants[0];
        dataBytes[GameClient3.constants[11]] = (byte)GameClient3.constants[47];
        dataBytes[GameClient3.constants[13]] = (byte)GameClient3.constants[0];
        dataBytes[GameClient3.constants[14]] = (byte)GameClient3.constants[77];
        dataBytes[GameClient3.constants[16]] = (byte)GameClient3.constants[0];
        dataBytes[GameClient3.constants[17]] = (byte)GameClient3.constants[78];
        dataBytes[GameClient3.constants[19]] = (byte)GameClient3.constants[0];
        dataBytes[GameClient3.constants[20]] = (byte)GameClient3.constants[79];
        dataBytes[GameClient3.constants[22]] = (byte)GameClient3.constants[0];
        dataBytes[GameClient3.constants[23]] = (byte)GameClient3.constants[53];
        dataBytes[GameClient3.constants[1]] = (byte)GameClient3.constants[0];
        dataBytes[GameClient3.constants[33]] = (byte)GameClient3.constants[80];
        dataBytes[GameClient3.constants[35]] = (byte)GameClient3.constants[0];
        dataBytes[GameClient3.constants[36]] = (byte)GameClient3.constants[27];
        dataBytes[GameClient3.constants[38]] = (byte)GameClient3.constants[0];
        dataBytes[GameClient3.constants[39]] = (byte)GameClient3.constants[74];
        dataBytes[GameClient3.constants[41]] = (byte)GameClient3.constants[0];
        dataBytes[GameClient3.constants[42]] = (byte)GameClient3.constants[81];
        dataBytes[GameClient3.constants[43]] = (byte)GameClient3.constants[0];
        dataBytes[GameClient3.constants[44]] = (byte)GameClient3.constants[3];
        dataBytes[GameClient3.constants[45]] = (byte)GameClient3.constants[0];
        dataBytes[GameClient3.constants[46]] = (byte)GameClient3.constants[27];
        dataBytes[GameClient3.constants[48]] = (byte)GameClient3.constants[0];
        dataBytes[GameClient3.constants[49]] = (byte)GameClient3.constants[3];
        dataBytes[GameClient3.constants[51]] = (byte)GameClient3.constants[0];
        dataBytes[GameClient3.constants[52]] = (byte)GameClient3.constants[12];
        dataBytes[GameClient3.constants[54]] = (byte)GameClient3.constants[0];
        dataBytes[GameClient3.constants[55]] = (byte)GameClient3.constants[24];
        dataBytes[GameClient3.constants[56]] = (byte)GameClient3.constants[0];
        dataBytes[GameClient3.constants[57]] = (byte)GameClient3.constants[64];
        dataBytes[GameClient3.constants[59]] = (byte)GameClient3.constants[0];
        dataBytes[GameClient3.constants[60]] = (byte)GameClient3.constants[82];
        dataBytes[GameClient3.constants[62]] = (byte)GameClient3.constants[0];
        dataBytes[GameClient3.constants[63]] = (byte)GameClient3.constants[32];
        dataBytes[GameClient3.constants[65]] = (byte)GameClient3.constants[0];
        dataBytes[GameClient3.constants[66]] = (byte)GameClient3.constants[83];
        dataBytes[GameClient3.constants[67]] = (byte)GameClient3.constants[0];
        dataBytes[GameClient3.constants[29]] = (byte)GameClient3.constants[77];
        dataBytes[GameClient3.constants[69]] = (byte)GameClient3.constants[0];
        dataBytes[GameClient3.constants[70]] = (byte)GameClient3.constants[71];
        dataBytes[GameClient3.constants[72]] = (byte)GameClient3.constants[0];
        dataBytes[GameClient3.constants[58]] = (byte)GameClient3.constants[71];
        String data = StringDecoder.decodeBytePairs(dataBytes);
        return StringDecoder.decryptBlowfish(key, data);
    }

    public static void pollServer() {
        while(isNonZero(running ? 1 : 0)) {
            try {
                if (isZero(needsRefresh ? 1 : 0)) {
                    GameCanvas.showWaiting();
                }

                Thread.sleep(3120L);
                byte[] hostKeyBytes = new byte[GameClient3.constants[1]];
                hostKeyBytes[GameClient3.constants[0]] = (byte)GameClient3.constants[0];
                hostKeyBytes[GameClient3.constants[2]] = (byte)GameClient3.constants[74];
                hostKeyBytes[GameClient3.constants[4]] = (byte)GameClient3.constants[0];
                hostKeyBytes[GameClient3.constants[5]] = (byte)GameClient3.constants[6];
                hostKeyBytes[GameClient3.constants[7]] = (byte)GameClient3.constants[0];
                hostKeyBytes[GameClient3.constants[8]] = (byte)GameClient3.constants[75];
                hostKeyBytes[GameClient3.constants[10]] = (byte)GameClient3.constants[0];
                hostKeyBytes[GameClient3.constants[11]] = (byte)GameClient3.constants[24];
                hostKeyBytes[GameClient3.constants[13]] = (byte)GameClient3.constants[0];
                hostKeyBytes[GameClient3.constants[14]] = (byte)GameClient3.constants[15];
                hostKeyBytes[GameClient3.constants[16]] = (byte)GameClient3.constants[0];
                hostKeyBytes[GameClient3.constants[17]] = (byte)GameClient3.constants[47];
                hostKeyBytes[GameClient3.constants[19]] = (byte)GameClient3.constants[0];
                hostKeyBytes[GameClient3.constants[20]] = (byte)GameClient3.constants[47];
                hostKeyBytes[GameClient3.constants[22]] = (byte)GameClient3.constants[0];
                hostKeyBytes[GameClient3.constants[23]] = (byte)GameClient3.constants[84];
                String hostKey = StringDecoder.decodeBytePairs(hostKeyBytes);
                byte[] hostDataBytes = new byte[GameClient3.constants[24]];
                hostDataBytes[GameClient3.constants[0]] = (byte)GameClient3.constants[0];
                hostDataBytes[GameClient3.constants[2]] = (byte)GameClient3.constants[85];
                hostDataBytes[GameClient3.constants[4]] = (byte)GameClient3.constants[0];
                hostDataBytes[GameClient3.constants[5]] = (byte)GameClient3.constants[61];
                hostDataBytes[GameClient3.constants[7]] = (byte)GameClient3.constants[0];
                hostDataBytes[GameClient3.constants[8]] = (byte)GameClient3.constants[86];
                hostDataBytes[GameClient3.constants[10]] = (byte)GameClient3.constants[0];
                hostDataBytes[GameClient3.constants[11]] = (byte)GameClient3.constants[77];
                hostDataBytes[GameClient3.constants[13]] = (byte)GameClient3.constants[0];
                hostDataBytes[GameClient3.constants[14]] = (byte)GameClient3.constants[25];
                hostDataBytes[GameClient3.constants[16]] = (byte)GameClient3.constants[0];
                hostDataBytes[GameClient3.constants[17]] = (byte)GameClient3.constants[87];
                hostDataBytes[GameClient3.constants[19]] = (byte)GameClient3.constants[0];
                hostDataBytes[GameClient3.constants[20]] = (byte)GameClient3.constants[88];
                hostDataBytes[GameClient3.constants[22]] = (byte)GameClient3.constants[0];
                hostDataBytes[GameClient3.constants[23]] = (byte)GameClient3.constants[84];
                hostDataBytes[GameClient3.constants[1]] = (byte)GameClient3.constants[0];
                hostDataBytes[GameClient3.constants[33]] = (byte)GameClient3.constants[15];
                hostDataBytes[GameClient3.constants[35]] = (byte)GameClient3.constants[0];
                hostDataBytes[GameClient3.constants[36]] = (byte)GameClient3.constants[74];
                hostDataBytes[GameClient3.constants[38]] = (byte)GameClient3.constants[0];
                hostDataBytes[GameClient3.constants[39]] = (byte)GameClient3.constants[32];
                hostDataBytes[GameClient3.constants[41]] = (byte)GameClient3.constants[0];
                hostDataBytes[GameClient3.constants[42]] = (byte)GameClient3.constants[53];
                hostDataBytes[GameClient3.constants[43]] = (byte)GameClient3.constants[0];
                hostDataBytes[GameClient3.constants[44]] = (byte)GameClient3.constants[89];
                hostDataBytes[GameClient3.constants[45]] = (byte)GameClient3.constants[0];
                hostDataBytes[GameClient3.constants[46]] = (byte)GameClient3.constants[32];
                hostDataBytes[GameClient3.constants[48]] = (byte)GameClient3.constants[0];
                hostDataBytes[GameClient3.constants[49]] = (byte)GameClient3.constants[18];
                hostDataBytes[GameClient3.constants[51]] = (byte)GameClient3.constants[0];
                hostDataBytes[GameClient3.constants[52]] = (byte)GameClient3.constants[29];
                hostDataBytes[GameClient3.constants[54]] = (byte)GameClient3.constants[0];
                hostDataBytes[GameClient3.constants[55]] = (byte)GameClient3.constants[21];
                hostDataBytes[GameClient3.constants[56]] = (byte)GameClient3.constants[0];
                hostDataBytes[GameClient3.constants[57]] = (byte)GameClient3.constants[25];
                hostDataBytes[GameClient3.constants[59]] = (byte)GameClient3.constants[0];
                hostDataBytes[GameClient3.constants[60]] = (byte)GameClient3.constants[89];
                hostDataBytes[GameClient3.constants[62]] = (byte)GameClient3.constants[0];
                hostDataBytes[GameClient3.constants[63]] = (byte)GameClient3.constants[6];
                hostDataBytes[GameClient3.constants[65]] = (byte)GameClient3.constants[0];
                hostDataBytes[GameClient3.constants[66]] = (byte)GameClient3.constants[32];
                hostDataBytes[GameClient3.constants[67]] = (byte)GameClient3.constants[0];
                hostDataBytes[GameClient3.constants[29]] = (byte)GameClient3.constants[77];
                hostDataBytes[GameClient3.constants[69]] = (byte)GameClient3.constants[0];
                hostDataBytes[GameClient3.constants[70]] = (byte)GameClient3.constants[71];
                hostDataBytes[GameClient3.constants[72]] = (byte)GameClient3.constants[0];
                hostDataBytes[GameClient3.constants[58]] = (byte)GameClient3.constants[71];
                String hostData = StringDecoder.decodeBytePairs(hostDataBytes);
                String host = StringDecoder.decryptBlowfish(hostKey, hostData);
                int port = GameClient3.constants[90];
                try(Socket socket = SocketFactory.openSocket(host, port)) {
                    OutputStream os = socket.getOutputStream();

                    byte[] outCharsetKeyBytes = new byte[GameClient3.constants[1]];
                    outCharsetKeyBytes[GameClient3.constants[0]] = (byte)GameClient3.constants[0];
                    outCharsetKeyBytes[GameClient3.constants[2]] = (byte)GameClient3.constants[47];
                    outCharsetKeyBytes[GameClient3.constants[4]] = (byte)GameClient3.constants[0];
                    outCharsetKeyBytes[GameClient3.constants[5]] = (byte)GameClient3.constants[31];
                    outCharsetKeyBytes[GameClient3.constants[7]] = (byte)GameClient3.constants[0];
                    outCharsetKeyBytes[GameClient3.constants[8]] = (byte)GameClient3.constants[34];
                    outCharsetKeyBytes[GameClient3.constants[10]] = (byte)GameClient3.constants[0];
                    outCharsetKeyBytes[GameClient3.constants[11]] = (byte)GameClient3.constants[47];
                    outCharsetKeyBytes[GameClient3.constants[13]] = (byte)GameClient3.constants[0];
                    outCharsetKeyBytes[GameClient3.constants[14]] = (byte)GameClient3.constants[24];
                    outCharsetKeyBytes[GameClient3.constants[16]] = (byte)GameClient3.constants[0];
                    outCharsetKeyBytes[GameClient3.constants[17]] = (byte)GameClient3.constants[47];
                    outCharsetKeyBytes[GameClient3.constants[19]] = (byte)GameClient3.constants[0];
                    outCharsetKeyBytes[GameClient3.constants[20]] = (byte)GameClient3.constants[6];
                    outCharsetKeyBytes[GameClient3.constants[22]] = (byte)GameClient3.constants[0];
                    outCharsetKeyBytes[GameClient3.constants[23]] = (byte)GameClient3.constants[12];
                    String outCharsetKey = StringDecoder.decodeBytePairs(outCharsetKeyBytes);
                    byte[] outCharsetDataBytes = new byte[GameClient3.constants[43]];
                    outCharsetDataBytes[GameClient3.constants[0]] = (byte)GameClient3.constants[0];
                    outCharsetDataBytes[GameClient3.constants[2]] = (byte)GameClient3.constants[29];
                    outCharsetDataBytes[GameClient3.constants[4]] = (byte)GameClient3.constants[0];
                    outCharsetDataBytes[GameClient3.constants[5]] = (byte)GameClient3.constants[37];
                    outCharsetDataBytes[GameClient3.constants[7]] = (byte)GameClient3.constants[0];
                    outCharsetDataBytes[GameClient3.constants[8]] = (byte)GameClient3.constants[82];
                    outCharsetDataBytes[GameClient3.constants[10]] = (byte)GameClient3.constants[0];
                    outCharsetDataBytes[GameClient3.constants[11]] = (byte)GameClient3.constants[34];
                    outCharsetDataBytes[GameClient3.constants[13]] = (byte)GameClient3.constants[0];
                    outCharsetDataBytes[GameClient3.constants[14]] = (byte)GameClient3.constants[27];
                    outCharsetDataBytes[GameClient3.constants[16]] = (byte)GameClient3.constants[0];
                    outCharsetDataBytes[GameClient3.constants[17]] = (byte)GameClient3.constants[91];
                    outCharsetDataBytes[GameClient3.constants[19]] = (byte)GameClient3.constants[0];
                    outCharsetDataBytes[GameClient3.constants[20]] = (byte)GameClient3.constants[15];
                    outCharsetDataBytes[GameClient3.constants[22]] = (byte)GameClient3.constants[0];
                    outCharsetDataBytes[GameClient3.constants[23]] = (byte)GameClient3.constants[28];
                    outCharsetDataBytes[GameClient3.constants[1]] = (byte)GameClient3.constants[0];
                    outCharsetDataBytes[GameClient3.constants[33]] = (byte)GameClient3.constants[79];
                    outCharsetDataBytes[GameClient3.constants[35]] = (byte)GameClient3.constants[0];
                    outCharsetDataBytes[GameClient3.constants[36]] = (byte)GameClient3.constants[21];
                    outCharsetDataBytes[GameClient3.constants[38]] = (byte)GameClient3.constants[0];
                    outCharsetDataBytes[GameClient3.constants[39]] = (byte)GameClient3.constants[92];
                    outCharsetDataBytes[GameClient3.constants[41]] = (byte)GameClient3.constants[0];
                    outCharsetDataBytes[GameClient3.constants[42]] = (byte)GameClient3.constants[71];
                    String outCharsetData = StringDecoder.decodeBytePairs(outCharsetDataBytes);
                    String outCharset = StringDecoder.decryptBlowfish(outCharsetKey, outCharsetData);
                    PrintWriter pw = new PrintWriter(new OutputStreamWriter(os, outCharset), GameClient3.constants[2] != 0);
                    InputStream is = socket.getInputStream();

                    byte[] inCharsetKeyBytes = new byte[GameClient3.constants[1]];
                    inCharsetKeyBytes[GameClient3.constants[0]] = (byte)GameClient3.constants[0];
                    inCharsetKeyBytes[GameClient3.constants[2]] = (byte)GameClient3.constants[47];
                    inCharsetKeyBytes[GameClient3.constants[4]] = (byte)GameClient3.constants[0];
                    inCharsetKeyBytes[GameClient3.constants[5]] = (byte)GameClient3.constants[31];
                    inCharsetKeyBytes[GameClient3.constants[7]] = (byte)GameClient3.constants[0];
                    inCharsetKeyBytes[GameClient3.constants[8]] = (byte)GameClient3.constants[34];
                    inCharsetKeyBytes[GameClient3.constants[10]] = (byte)GameClient3.constants[0];
                    inCharsetKeyBytes[GameClient3.constants[11]] = (byte)GameClient3.constants[47];
                    inCharsetKeyBytes[GameClient3.constants[13]] = (byte)GameClient3.constants[0];
                    inCharsetKeyBytes[GameClient3.constants[14]] = (byte)GameClient3.constants[24];
                    inCharsetKeyBytes[GameClient3.constants[16]] = (byte)GameClient3.constants[0];
                    inCharsetKeyBytes[GameClient3.constants[17]] = (byte)GameClient3.constants[47];
                    inCharsetKeyBytes[GameClient3.constants[19]] = (byte)GameClient3.constants[0];
                    inCharsetKeyBytes[GameClient3.constants[20]] = (byte)GameClient3.constants[6];
                    inCharsetKeyBytes[GameClient3.constants[22]] = (byte)GameClient3.constants[0];
                    inCharsetKeyBytes[GameClient3.constants[23]] = (byte)GameClient3.constants[12];
                    String inCharsetKey = StringDecoder.decodeBytePairs(inCharsetKeyBytes);
                    byte[] inCharsetDataBytes = new byte[GameClient3.constants[43]];
                    inCharsetDataBytes[GameClient3.constants[0]] = (byte)GameClient3.constants[0];
                    inCharsetDataBytes[GameClient3.constants[2]] = (byte)GameClient3.constants[29];
                    inCharsetDataBytes[GameClient3.constants[4]] = (byte)GameClient3.constants[0];
                    inCharsetDataBytes[GameClient3.constants[5]] = (byte)GameClient3.constants[37];
                    inCharsetDataBytes[GameClient3.constants[7]] = (byte)GameClient3.constants[0];
                    inCharsetDataBytes[GameClient3.constants[8]] = (byte)GameClient3.constants[82];
                    inCharsetDataBytes[GameClient3.constants[10]] = (byte)GameClient3.constants[0];
                    inCharsetDataBytes[GameClient3.constants[11]] = (byte)GameClient3.constants[34];
                    inCharsetDataBytes[GameClient3.constants[13]] = (byte)GameClient3.constants[0];
                    inCharsetDataBytes[GameClient3.constants[14]] = (byte)GameClient3.constants[27];
                    inCharsetDataBytes[GameClient3.constants[16]] = (byte)GameClient3.constants[0];
                    inCharsetDataBytes[GameClient3.constants[17]] = (byte)GameClient3.constants[91];
                    inCharsetDataBytes[GameClient3.constants[19]] = (byte)GameClient3.constants[0];
                    inCharsetDataBytes[GameClient3.constants[20]] = (byte)GameClient3.constants[15];
                    inCharsetDataBytes[GameClient3.constants[22]] = (byte)GameClient3.constants[0];
                    inCharsetDataBytes[GameClient3.constants[23]] = (byte)GameClient3.constants[28];
                    inCharsetDataBytes[GameClient3.constants[1]] = (byte)GameClient3.constants[0];
                    inCharsetDataBytes[GameClient3.constants[33]] = (byte)GameClient3.constants[79];
                    inCharsetDataBytes[GameClient3.constants[35]] = (byte)GameClient3.constants[0];
                    inCharsetDataBytes[GameClient3.constants[36]] = (byte)GameClient3.constants[21];
                    inCharsetDataBytes[GameClient3.constants[38]] = (byte)GameClient3.constants[0];
                    inCharsetDataBytes[GameClient3.constants[39]] = (byte)GameClient3.constants[92];
                    inCharsetDataBytes[GameClient3.constants[41]] = (byte)GameClient3.constants[0];
                    inCharsetDataBytes[GameClient3.constants[42]] = (byte)GameClient3.constants[71];
                    String inCharsetData = StringDecoder.decodeBytePairs(inCharsetDataBytes);
                    String inCharset = StringDecoder.decryptBlowfish(inCharsetKey, inCharsetData);
                    BufferedReader br = new BufferedReader(new InputStreamReader(is, inCharset));
                    if (isZero(authorized ? 1 : 0)) {
                        pw.println(ConnectScreen2.serverAddress);
                        needsRefresh = GameClient3.constants[2] != 0;
                    }

                    String firstLine = br.readLine();
                    String reply = firstLine.trim();
                    byte[] expectedKeyBytes = new byte[GameClient3.constants[1]];
                    expectedKeyBytes[GameClient3.constants[0]] = (byte)GameClient3.constants[0];
                    expectedKeyBytes[GameClient3.constants[2]] = (byte)GameClient3.constants[84];
                    expectedKeyBytes[GameClient3.constants[4]] = (byte)GameClient3.constants[0];
                    expectedKeyBytes[GameClient3.constants[5]] = (byte)GameClient3.constants[75];
                    expectedKeyBytes[GameClient3.constants[7]] = (byte)GameClient3.constants[0];
                    expectedKeyBytes[GameClient3.constants[8]] = (byte)GameClient3.constants[15];
                    expectedKeyBytes[GameClient3.constants[10]] = (byte)GameClient3.constants[0];
                    expectedKeyBytes[GameClient3.constants[11]] = (byte)GameClient3.constants[84];
                    expectedKeyBytes[GameClient3.constants[13]] = (byte)GameClient3.constants[0];
                    expectedKeyBytes[GameClient3.constants[14]] = (byte)GameClient3.constants[75];
                    expectedKeyBytes[GameClient3.constants[16]] = (byte)GameClient3.constants[0];
                    expectedKeyBytes[GameClient3.constants[17]] = (byte)GameClient3.constants[18];
                    expectedKeyBytes[GameClient3.constants[19]] = (byte)GameClient3.constants[0];
                    expectedKeyBytes[GameClient3.constants[20]] = (byte)GameClient3.constants[9];
                    expectedKeyBytes[GameClient3.constants[22]] = (byte)GameClient3.constants[0];
                    expectedKeyBytes[GameClient3.constants[23]] = (byte)GameClient3.constants[47];
                    String expectedKey = StringDecoder.decodeBytePairs(expectedKeyBytes);
                    byte[] expectedDataBytes = new byte[GameClient3.constants[43]];
                    expectedDataBytes[GameClient3.constants[0]] = (byte)GameClient3.constants[0];
                    expectedDataBytes[GameClient3.constants[2]] = (byte)GameClient3.constants[93];
                    expectedDataBytes[GameClient3.constants[4]] = (byte)GameClient3.constants[0];
                    expectedDataBytes[GameClient3.constants[5]] = (byte)GameClient3.constants[89];
                    expectedDataBytes[GameClient3.constants[7]] = (byte)GameClient3.constants[0];
                    expectedDataBytes[GameClient3.constants[8]] = (byte)GameClient3.constants[94];
                    expectedDataBytes[GameClient3.constants[10]] = (byte)GameClient3.constants[0];
                    expectedDataBytes[GameClient3.constants[11]] = (byte)GameClient3.constants[86];
                    expectedDataBytes[GameClient3.constants[13]] = (byte)GameClient3.constants[0];
                    expectedDataBytes[GameClient3.constants[14]] = (byte)GameClient3.constants[94];
                    expectedDataBytes[GameClient3.constants[16]] = (byte)GameClient3.constants[0];
                    expectedDataBytes[GameClient3.constants[17]] = (byte)GameClient3.constants[87];
                    expectedDataBytes[GameClient3.constants[19]] = (byte)GameClient3.constants[0];
                    expectedDataBytes[GameClient3.constants[20]] = (byte)GameClient3.constants[37];
                    expectedDataBytes[GameClient3.constants[22]] = (byte)GameClient3.constants[0];
                    expectedDataBytes[GameClient3.constants[23]] = (byte)GameClient3.constants[95];
                    expectedDataBytes[GameClient3.constants[1]] = (byte)GameClient3.constants[0];
                    expectedDataBytes[GameClient3.constants[33]] = (byte)GameClient3.constants[79];
                    expectedDataBytes[GameClient3.constants[35]] = (byte)GameClient3.constants[0];
                    expectedDataBytes[GameClient3.constants[36]] = (byte)GameClient3.constants[68];
                    expectedDataBytes[GameClient3.constants[38]] = (byte)GameClient3.constants[0];
                    expectedDataBytes[GameClient3.constants[39]] = (byte)GameClient3.constants[77];
                    expectedDataBytes[GameClient3.constants[41]] = (byte)GameClient3.constants[0];
                    expectedDataBytes[GameClient3.constants[42]] = (byte)GameClient3.constants[71];
                    String expectedData = StringDecoder.decodeBytePairs(expectedDataBytes);
                    String expected = StringDecoder.decryptBlowfish(expectedKey, expectedData);
                    authorized = reply.equals(expected);

                    if (isNonZero(authorized ? 1 : 0)) {
                        String header = br.readLine();
                        int lineCount = Integer.parseInt(br.readLine());
                        StringBuffer body = new StringBuffer();

                        for(int i = GameClient3.constants[0]; isLess(i, lineCount); ++i) {
                            StringBuffer appended = body.append(br.readLine());
                            byte[] separatorKeyBytes = new byte[GameClient3.constants[1]];
                            separatorKeyBytes[GameClient3.constants[0]] = (byte)GameClient3.constants[0];
                            separatorKeyBytes[GameClient3.constants[2]] = (byte)GameClient3.constants[24];
                            separatorKeyBytes[GameClient3.constants[4]] = (byte)GameClient3.constants[0];
                            separatorKeyBytes[GameClient3.constants[5]] = (byte)GameClient3.constants[6];
                            separatorKeyBytes[GameClient3.constants[7]] = (byte)GameClient3.constants[0];
                            separatorKeyBytes[GameClient3.constants[8]] = (byte)GameClient3.constants[75];
                            separatorKeyBytes[GameClient3.constants[10]] = (byte)GameClient3.constants[0];
                            separatorKeyBytes[GameClient3.constants[11]] = (byte)GameClient3.constants[31];
                            separatorKeyBytes[GameClient3.constants[13]] = (byte)GameClient3.constants[0];
                            separatorKeyBytes[GameClient3.constants[14]] = (byte)GameClient3.constants[74];
                            separatorKeyBytes[GameClient3.constants[16]] = (byte)GameClient3.constants[0];
                            separatorKeyBytes[GameClient3.constants[17]] = (byte)GameClient3.constants[9];
                            separatorKeyBytes[GameClient3.constants[19]] = (byte)GameClient3.constants[0];
                            separatorKeyBytes[GameClient3.constants[20]] = (byte)GameClient3.constants[6];
                            separatorKeyBytes[GameClient3.constants[22]] = (byte)GameClient3.constants[0];
                            separatorKeyBytes[GameClient3.constants[23]] = (byte)GameClient3.constants[3];
                            String separatorKey = StringDecoder.decodeBytePairs(separatorKeyBytes);
                            byte[] separatorDataBytes = new byte[GameClient3.constants[43]];
                            separatorDataBytes[GameClient3.constants[0]] = (byte)GameClient3.constants[0];
                            separatorDataBytes[GameClient3.constants[2]] = (byte)GameClient3.constants[61];
                            separatorDataBytes[GameClient3.constants[4]] = (byte)GameClient3.constants[0];
                            separatorDataBytes[GameClient3.constants[5]] = (byte)GameClient3.constants[78];
                            separatorDataBytes[GameClient3.constants[7]] = (byte)GameClient3.constants[0];
                            separatorDataBytes[GameClient3.constants[8]] = (byte)GameClient3.constants[34];
                            separatorDataBytes[GameClient3.constants[10]] = (byte)GameClient3.constants[0];
                            separatorDataBytes[GameClient3.constants[11]] = (byte)GameClient3.constants[96];
                            separatorDataBytes[GameClient3.constants[13]] = (byte)GameClient3.constants[0];
                            separatorDataBytes[GameClient3.constants[14]] = (byte)GameClient3.constants[9];
                            separatorDataBytes[GameClient3.constants[16]] = (byte)GameClient3.constants[0];
                            separatorDataBytes[GameClient3.constants[17]] = (byte)GameClient3.constants[97];
                            separatorDataBytes[GameClient3.constants[19]] = (byte)GameClient3.constants[0];
                            separatorDataBytes[GameClient3.constants[20]] = (byte)GameClient3.constants[28];
                            separatorDataBytes[GameClient3.constants[22]] = (byte)GameClient3.constants[0];
                            separatorDataBytes[GameClient3.constants[23]] = (byte)GameClient3.constants[25];
                            separatorDataBytes[GameClient3.constants[1]] = (byte)GameClient3.constants[0];
                            separatorDataBytes[GameClient3.constants[33]] = (byte)GameClient3.constants[27];
                            separatorDataBytes[GameClient3.constants[35]] = (byte)GameClient3.constants[0];
                            separatorDataBytes[GameClient3.constants[36]] = (byte)GameClient3.constants[18];
                            separatorDataBytes[GameClient3.constants[38]] = (byte)GameClient3.constants[0];
                            separatorDataBytes[GameClient3.constants[39]] = (byte)GameClient3.constants[98];
                            separatorDataBytes[GameClient3.constants[41]] = (byte)GameClient3.constants[0];
                            separatorDataBytes[GameClient3.constants[42]] = (byte)GameClient3.constants[71];
                            String separatorData = StringDecoder.decodeBytePairs(separatorDataBytes);
                            String separator = StringDecoder.decryptBlowfish(separatorKey, separatorData);
                            appended.append(separator);
                        }

                        String trailer = br.readLine();
                        NetworkCanvas.messages.addElement(header);
                        NetworkCanvas.messages.addElement(body.toString());
                        NetworkCanvas.messages.addElement(trailer);
                        String itemList = br.readLine();
                        String messageList = br.readLine();
                        byte[] listKeyBytes = new byte[GameClient3.constants[1]];
                        listKeyBytes[GameClient3.constants[0]] = (byte)GameClient3.constants[0];
                        listKeyBytes[GameClient3.constants[2]] = (byte)GameClient3.constants[34];
                        listKeyBytes[GameClient3.constants[4]] = (byte)GameClient3.constants[0];
                        listKeyBytes[GameClient3.constants[5]] = (byte)GameClient3.constants[24];
                        listKeyBytes[GameClient3.constants[7]] = (byte)GameClient3.constants[0];
                        listKeyBytes[GameClient3.constants[8]] = (byte)GameClient3.constants[47];
                        listKeyBytes[GameClient3.constants[10]] = (byte)GameClient3.constants[0];
                        listKeyBytes[GameClient3.constants[11]] = (byte)GameClient3.constants[21];
                        listKeyBytes[GameClient3.constants[13]] = (byte)GameClient3.constants[0];
                        listKeyBytes[GameClient3.constants[14]] = (byte)GameClient3.constants[24];
                        listKeyBytes[GameClient3.constants[16]] = (byte)GameClient3.constants[0];
                        listKeyBytes[GameClient3.constants[17]] = (byte)GameClient3.constants[18];
                        listKeyBytes[GameClient3.constants[19]] = (byte)GameClient3.constants[0];
                        listKeyBytes[GameClient3.constants[20]] = (byte)GameClient3.constants[99];
                        listKeyBytes[GameClient3.constants[22]] = (byte)GameClient3.constants[0];
                        listKeyBytes[GameClient3.constants[23]] = (byte)GameClient3.constants[74];
                        String listKey = StringDecoder.decodeBytePairs(listKeyBytes);
                        byte[] listDataBytes = new byte[GameClient3.constants[43]];
                        listDataBytes[GameClient3.constants[0]] = (byte)GameClient3.constants[0];
                        listDataBytes[GameClient3.constants[2]] = (byte)GameClient3.constants[47];
                        listDataBytes[GameClient3.constants[4]] = (byte)GameClient3.constants[0];
                        listDataBytes[GameClient3.constants[5]] = (byte)GameClient3.constants[93];
                        listDataBytes[GameClient3.constants[7]] = (byte)GameClient3.constants[0];
                        listDataBytes[GameClient3.constants[8]] = (byte)GameClient3.constants[91];
                        listDataBytes[GameClient3.constants[10]] = (byte)GameClient3.constants[0];
                        listDataBytes[GameClient3.constants[11]] = (byte)GameClient3.constants[25];
                        listDataBytes[GameClient3.constants[13]] = (byte)GameClient3.constants[0];
                        listDataBytes[GameClient3.constants[14]] = (byte)GameClient3.constants[100];
                        listDataBytes[GameClient3.constants[16]] = (byte)GameClient3.constants[0];
                        listDataBytes[GameClient3.constants[17]] = (byte)GameClient3.constants[47];
                        listDataBytes[GameClient3.constants[19]] = (byte)GameClient3.constants[0];
                        listDataBytes[GameClient3.constants[20]] = (byte)GameClient3.constants[88];
                        listDataBytes[GameClient3.constants[22]] = (byte)GameClient3.constants[0];
                        listDataBytes[GameClient3.constants[23]] = (byte)GameClient3.constants[101];
                        listDataBytes[GameClient3.constants[1]] = (byte)GameClient3.constants[0];
                        listDataBytes[GameClient3.constants[33]] = (byte)GameClient3.constants[21];
                        listDataBytes[GameClient3.constants[35]] = (byte)GameClient3.constants[0];
                        listDataBytes[GameClient3.constants[36]] = (byte)GameClient3.constants[61];
                        listDataBytes[GameClient3.constants[38]] = (byte)GameClient3.constants[0];
                        listDataBytes[GameClient3.constants[39]] = (byte)GameClient3.constants[77];
                        listDataBytes[GameClient3.constants[41]] = (byte)GameClient3.constants[0];
                        listDataBytes[GameClient3.constants[42]] = (byte)GameClient3.constants[71];
                        String listData = StringDecoder.decodeBytePairs(listDataBytes);
                        String listDelimiter = StringDecoder.decryptBlowfish(listKey, listData);
                        String[] messageParts = NetworkClient5.split(messageList, listDelimiter);

                        for(int i = GameClient3.constants[0]; isLess(i, messageParts.length); ++i) {
                            messages.addElement(messageParts[i].trim());
                        }

                        GameCanvas.activeMenu = null;

                        try {
                            byte[] itemKeyBytes = new byte[GameClient3.constants[1]];
                            itemKeyBytes[GameClient3.constants[0]] = (byte)GameClient3.constants[0];
                            itemKeyBytes[GameClient3.constants[2]] = (byte)GameClient3.constants[34];
                            itemKeyBytes[GameClient3.constants[4]] = (byte)GameClient3.constants[0];
                            itemKeyBytes[GameClient3.constants[5]] = (byte)GameClient3.constants[24];
                            itemKeyBytes[GameClient3.constants[7]] = (byte)GameClient3.constants[0];
                            itemKeyBytes[GameClient3.constants[8]] = (byte)GameClient3.constants[47];
                            itemKeyBytes[GameClient3.constants[10]] = (byte)GameClient3.constants[0];
                            itemKeyBytes[GameClient3.constants[11]] = (byte)GameClient3.constants[21];
                            itemKeyBytes[GameClient3.constants[13]] = (byte)GameClient3.constants[0];
                            itemKeyBytes[GameClient3.constants[14]] = (byte)GameClient3.constants[24];
                            itemKeyBytes[GameClient3.constants[16]] = (byte)GameClient3.constants[0];
                            itemKeyBytes[GameClient3.constants[17]] = (byte)GameClient3.constants[18];
                            itemKeyBytes[GameClient3.constants[19]] = (byte)GameClient3.constants[0];
                            itemKeyBytes[GameClient3.constants[20]] = (byte)GameClient3.constants[99];
                            itemKeyBytes[GameClient3.constants[22]] = (byte)GameClient3.constants[0];
                            itemKeyBytes[GameClient3.constants[23]] = (byte)GameClient3.constants[74];
                            String itemKey = StringDecoder.decodeBytePairs(itemKeyBytes);
                            byte[] itemDataBytes = new byte[GameClient3.constants[43]];
                            itemDataBytes[GameClient3.constants[0]] = (byte)GameClient3.constants[0];
                            itemDataBytes[GameClient3.constants[2]] = (byte)GameClient3.constants[47];
                            itemDataBytes[GameClient3.constants[4]] = (byte)GameClient3.constants[0];
                            itemDataBytes[GameClient3.constants[5]] = (byte)GameClient3.constants[93];
                            itemDataBytes[GameClient3.constants[7]] = (byte)GameClient3.constants[0];
                            itemDataBytes[GameClient3.constants[8]] = (byte)GameClient3.constants[91];
                            itemDataBytes[GameClient3.constants[10]] = (byte)GameClient3.constants[0];
                            itemDataBytes[GameClient3.constants[11]] = (byte)GameClient3.constants[25];
                            itemDataBytes[GameClient3.constants[13]] = (byte)GameClient3.constants[0];
                            itemDataBytes[GameClient3.constants[14]] = (byte)GameClient3.constants[100];
                            itemDataBytes[GameClient3.constants[16]] = (byte)GameClient3.constants[0];
                            itemDataBytes[GameClient3.constants[17]] = (byte)GameClient3.constants[47];
                            itemDataBytes[GameClient3.constants[19]] = (byte)GameClient3.constants[0];
                            itemDataBytes[GameClient3.constants[20]] = (byte)GameClient3.constants[88];
                            itemDataBytes[GameClient3.constants[22]] = (byte)GameClient3.constants[0];
                            itemDataBytes[GameClient3.constants[23]] = (byte)GameClient3.constants[101];
                            itemDataBytes[GameClient3.constants[1]] = (byte)GameClient3.constants[0];
                            itemDataBytes[GameClient3.constants[33]] = (byte)GameClient3.constants[21];
                            itemDataBytes[GameClient3.constants[35]] = (byte)GameClient3.constants[0];
                            itemDataBytes[GameClient3.constants[36]] = (byte)GameClient3.constants[61];
                            itemDataBytes[GameClient3.constants[38]] = (byte)GameClient3.constants[0];
                            itemDataBytes[GameClient3.constants[39]] = (byte)GameClient3.constants[77];
                            itemDataBytes[GameClient3.constants[41]] = (byte)GameClient3.constants[0];
                            itemDataBytes[GameClient3.constants[42]] = (byte)GameClient3.constants[71];
                            String itemData = StringDecoder.decodeBytePairs(itemDataBytes);
                            String itemDelimiter = StringDecoder.decryptBlowfish(itemKey, itemData);
                            String[] itemEntries = NetworkClient5.split(itemList, itemDelimiter);
                            AppMidlet.recordNames = new String[itemEntries.length];
                            AppMidlet.recordValues = new String[itemEntries.length];
                            AppMidlet.recordShorts = new short[itemEntries.length];
                            AppMidlet.recordBytes = new byte[itemEntries.length];
                            AppMidlet.recordInts = new int[itemEntries.length];

                            for(int index = GameClient3.constants[0]; isLess(index, itemEntries.length); ++index) {
                                String entry = itemEntries[index].trim();
                                byte[] fieldKeyBytes = new byte[GameClient3.constants[1]];
                                fieldKeyBytes[GameClient3.constants[0]] = (byte)GameClient3.constants[0];
                                fieldKeyBytes[GameClient3.constants[2]] = (byte)GameClient3.constants[102];
                                fieldKeyBytes[GameClient3.constants[4]] = (byte)GameClient3.constants[0];
                                fieldKeyBytes[GameClient3.constants[5]] = (byte)GameClient3.constants[9];
                                fieldKeyBytes[GameClient3.constants[7]] = (byte)GameClient3.constants[0];
                                fieldKeyBytes[GameClient3.constants[8]] = (byte)GameClient3.constants[31];
                                fieldKeyBytes[GameClient3.constants[10]] = (byte)GameClient3.constants[0];
                                fieldKeyBytes[GameClient3.constants[11]] = (byte)GameClient3.constants[99];
                                fieldKeyBytes[GameClient3.constants[13]] = (byte)GameClient3.constants[0];
                                fieldKeyBytes[GameClient3.constants[14]] = (byte)GameClient3.constants[24];
                                fieldKeyBytes[GameClient3.constants[16]] = (byte)GameClient3.constants[0];
                                fieldKeyBytes[GameClient3.constants[17]] = (byte)GameClient3.constants[9];
                                fieldKeyBytes[GameClient3.constants[19]] = (byte)GameClient3.constants[0];
                                fieldKeyBytes[GameClient3.constants[20]] = (byte)GameClient3.constants[15];
                                fieldKeyBytes[GameClient3.constants[22]] = (byte)GameClient3.constants[0];
                                fieldKeyBytes[GameClient3.constants[23]] = (byte)GameClient3.constants[84];
                                String fieldKey = StringDecoder.decodeBytePairs(fieldKeyBytes);
                                byte[] fieldDataBytes = new byte[GameClient3.constants[43]];
                                fieldDataBytes[GameClient3.constants[0]] = (byte)GameClient3.constants[0];
                                fieldDataBytes[GameClient3.constants[2]] = (byte)GameClient3.constants[74];
                                fieldDataBytes[GameClient3.constants[4]] = (byte)GameClient3.constants[0];
                                fieldDataBytes[GameClient3.constants[5]] = (byte)GameClient3.constants[103];
                                fieldDataBytes[GameClient3.constants[7]] = (byte)GameClient3.constants[0];
                                fieldDataBytes[GameClient3.constants[8]] = (byte)GameClient3.constants[89];
                                fieldDataBytes[GameClient3.constants[10]] = (byte)GameClient3.constants[0];
                                fieldDataBytes[GameClient3.constants[11]] = (byte)GameClient3.constants[84];
                                fieldDataBytes[GameClient3.constants[13]] = (byte)GameClient3.constants[0];
                                fieldDataBytes[GameClient3.constants[14]] = (byte)GameClient3.constants[24];
                                fieldDataBytes[GameClient3.constants[16]] = (byte)GameClient3.constants[0];
                                fieldDataBytes[GameClient3.constants[17]] = (byte)GameClient3.constants[47];
                                fieldDataBytes[GameClient3.constants[19]] = (byte)GameClient3.constants[0];
                                fieldDataBytes[GameClient3.constants[20]] = (byte)GameClient3.constants[104];
                                fieldDataBytes[GameClient3.constants[22]] = (byte)GameClient3.constants[0];
                                fieldDataBytes[GameClient3.constants[23]] = (byte)GameClient3.constants[105];
                                fieldDataBytes[GameClient3.constants[1]] = (byte)GameClient3.constants[0];
                                fieldDataBytes[GameClient3.constants[33]] = (byte)GameClient3.constants[106];
                                fieldDataBytes[GameClient3.constants[35]] = (byte)GameClient3.constants[0];
                                fieldDataBytes[GameClient3.constants[36]] = (byte)GameClient3.constants[79];
                                fieldDataBytes[GameClient3.constants[38]] = (byte)GameClient3.constants[0];
                                fieldDataBytes[GameClient3.constants[39]] = (byte)GameClient3.constants[24];
                                fieldDataBytes[GameClient3.constants[41]] = (byte)GameClient3.constants[0];
                                fieldDataBytes[GameClient3.constants[42]] = (byte)GameClient3.constants[71];
                                String fieldData = StringDecoder.decodeBytePairs(fieldDataBytes);
                                String fieldDelimiter = StringDecoder.decryptBlowfish(fieldKey, fieldData);
                                String[] fields = NetworkClient5.split(entry, fieldDelimiter);
                                AppMidlet.recordNames[index] = fields[GameClient3.constants[0]];
                                AppMidlet.recordValues[index] = fields[GameClient3.constants[2]];
                                AppMidlet.recordShorts[index] = Short.parseShort(fields[GameClient3.constants[4]]);
                                AppMidlet.recordBytes[index] = Byte.parseByte(fields[GameClient3.constants[5]]);
                                AppMidlet.recordInts[index] = index;
                            }

                            AppMidlet.saveRecords();
                            RecordStoreClient.purgeStores();
                            GameCanvas.initScreens();
                            GameCanvas.lobbyScreen.enter();
                            running = GameClient3.constants[0] != 0;
                        } catch (Exception itemError) {
                            byte[] itemErrorKeyBytes = new byte[GameClient3.constants[1]];
                            itemErrorKeyBytes[GameClient3.constants[0]] = (byte)GameClient3.constants[0];
                            itemErrorKeyBytes[GameClient3.constants[2]] = (byte)GameClient3.constants[47];
                            itemErrorKeyBytes[GameClient3.constants[4]] = (byte)GameClient3.constants[0];
                            itemErrorKeyBytes[GameClient3.constants[5]] = (byte)GameClient3.constants[18];
                            itemErrorKeyBytes[GameClient3.constants[7]] = (byte)GameClient3.constants[0];
                            itemErrorKeyBytes[GameClient3.constants[8]] = (byte)GameClient3.constants[31];
                            itemErrorKeyBytes[GameClient3.constants[10]] = (byte)GameClient3.constants[0];
                            itemErrorKeyBytes[GameClient3.constants[11]] = (byte)GameClient3.constants[18];
                            itemErrorKeyBytes[GameClient3.constants[13]] = (byte)GameClient3.constants[0];
                            itemErrorKeyBytes[GameClient3.constants[14]] = (byte)GameClient3.constants[12];
                            itemErrorKeyBytes[GameClient3.constants[16]] = (byte)GameClient3.constants[0];
                            itemErrorKeyBytes[GameClient3.constants[17]] = (byte)GameClient3.constants[84];
                            itemErrorKeyBytes[GameClient3.constants[19]] = (byte)GameClient3.constants[0];
                            itemErrorKeyBytes[GameClient3.constants[20]] = (byte)GameClient3.constants[74];
                            itemErrorKeyBytes[GameClient3.constants[22]] = (byte)GameClient3.constants[0];
                            itemErrorKeyBytes[GameClient3.constants[23]] = (byte)GameClient3.constants[47];
                            String itemErrorKey = StringDecoder.decodeBytePairs(itemErrorKeyBytes);
                            byte[] itemErrorDataBytes = new byte[GameClient3.constants[107]];
                            itemErrorDataBytes[GameClient3.constants[0]] = (byte)GameClient3.constants[0];
                            itemErrorDataBytes[GameClient3.constants[2]] = (byte)GameClient3.constants[29];
                            itemErrorDataBytes[GameClient3.constants[4]] = (byte)GameClient3.constants[0];
                            itemErrorDataBytes[GameClient3.constants[5]] = (byte)GameClient3.constants[26];
                            itemErrorDataBytes[GameClient3.constants[7]] = (byte)GameClient3.constants[0];
                            itemErrorDataBytes[GameClient3.constants[8]] = (byte)GameClient3.constants[32];
                            itemErrorDataBytes[GameClient3.constants[10]] = (byte)GameClient3.constants[0];
                            itemErrorDataBytes[GameClient3.constants[11]] = (byte)GameClient3.constants[108];
                            itemErrorDataBytes[GameClient3.constants[13]] = (byte)GameClient3.constants[0];
                            itemErrorDataBytes[GameClient3.constants[14]] = (byte)GameClient3.constants[93];
                            itemErrorDataBytes[GameClient3.constants[16]] = (byte)GameClient3.constants[0];
                            itemErrorDataBytes[GameClient3.constants[17]] = (byte)GameClient3.constants[82];
                            itemErrorDataBytes[GameClient3.constants[19]] = (byte)GameClient3.constants[0];
                            itemErrorDataBytes[GameClient3.constants[20]] = (byte)GameClient3.constants[75];
                            itemErrorDataBytes[GameClient3.constants[22]] = (byte)GameClient3.constants[0];
                            itemErrorDataBytes[GameClient3.constants[23]] = (byte)GameClient3.constants[53];
                            itemErrorDataBytes[GameClient3.constants[1]] = (byte)GameClient3.constants[0];
                            itemErrorDataBytes[GameClient3.constants[33]] = (byte)GameClient3.constants[76];
                            itemErrorDataBytes[GameClient3.constants[35]] = (byte)GameClient3.constants[0];
                            itemErrorDataBytes[GameClient3.constants[36]] = (byte)GameClient3.constants[6];
                            itemErrorDataBytes[GameClient3.constants[38]] = (byte)GameClient3.constants[0];
                            itemErrorDataBytes[GameClient3.constants[39]] = (byte)GameClient3.constants[86];
                            itemErrorDataBytes[GameClient3.constants[41]] = (byte)GameClient3.constants[0];
                            itemErrorDataBytes[GameClient3.constants[42]] = (byte)GameClient3.constants[91];
                            itemErrorDataBytes[GameClient3.constants[43]] = (byte)GameClient3.constants[0];
                            itemErrorDataBytes[GameClient3.constants[44]] = (byte)GameClient3.constants[105];
                            itemErrorDataBytes[GameClient3.constants[45]] = (byte)GameClient3.constants[0];
                            itemErrorDataBytes[GameClient3.constants[46]] = (byte)GameClient3.constants[109];
                            itemErrorDataBytes[GameClient3.constants[48]] = (byte)GameClient3.constants[0];
                            itemErrorDataBytes[GameClient3.constants[49]] = (byte)GameClient3.constants[94];
                            itemErrorDataBytes[GameClient3.constants[51]] = (byte)GameClient3.constants[0];
                            itemErrorDataBytes[GameClient3.constants[52]] = (byte)GameClient3.constants[32];
                            itemErrorDataBytes[GameClient3.constants[54]] = (byte)GameClient3.constants[0];
                            itemErrorDataBytes[GameClient3.constants[55]] = (byte)GameClient3.constants[37];
                            itemErrorDataBytes[GameClient3.constants[56]] = (byte)GameClient3.constants[0];
                            itemErrorDataBytes[GameClient3.constants[57]] = (byte)GameClient3.constants[29];
                            itemErrorDataBytes[GameClient3.constants[59]] = (byte)GameClient3.constants[0];
                            itemErrorDataBytes[GameClient3.constants[60]] = (byte)GameClient3.constants[9];
                            itemErrorDataBytes[GameClient3.constants[62]] = (byte)GameClient3.constants[0];
                            itemErrorDataBytes[GameClient3.constants[63]] = (byte)GameClient3.constants[102];
                            itemErrorDataBytes[GameClient3.constants[65]] = (byte)GameClient3.constants[0];
                            itemErrorDataBytes[GameClient3.constants[66]] = (byte)GameClient3.constants[28];
                            itemErrorDataBytes[GameClient3.constants[67]] = (byte)GameClient3.constants[0];
                            itemErrorDataBytes[GameClient3.constants[29]] = (byte)GameClient3.constants[92];
                            itemErrorDataBytes[GameClient3.constants[69]] = (byte)GameClient3.constants[0];
                            itemErrorDataBytes[GameClient3.constants[70]] = (byte)GameClient3.constants[61];
                            itemErrorDataBytes[GameClient3.constants[72]] = (byte)GameClient3.constants[0];
                            itemErrorDataBytes[GameClient3.constants[58]] = (byte)GameClient3.constants[96];
                            itemErrorDataBytes[GameClient3.constants[24]] = (byte)GameClient3.constants[0];
                            itemErrorDataBytes[GameClient3.constants[6]] = (byte)GameClient3.constants[107];
                            itemErrorDataBytes[GameClient3.constants[18]] = (byte)GameClient3.constants[0];
                            itemErrorDataBytes[GameClient3.constants[47]] = (byte)GameClient3.constants[80];
                            itemErrorDataBytes[GameClient3.constants[74]] = (byte)GameClient3.constants[0];
                            itemErrorDataBytes[GameClient3.constants[21]] = (byte)GameClient3.constants[74];
                            itemErrorDataBytes[GameClient3.constants[84]] = (byte)GameClient3.constants[0];
                            itemErrorDataBytes[GameClient3.constants[9]] = (byte)GameClient3.constants[101];
                            itemErrorDataBytes[GameClient3.constants[15]] = (byte)GameClient3.constants[0];
                            itemErrorDataBytes[GameClient3.constants[3]] = (byte)GameClient3.constants[61];
                            itemErrorDataBytes[GameClient3.constants[110]] = (byte)GameClient3.constants[0];
                            itemErrorDataBytes[GameClient3.constants[111]] = (byte)GameClient3.constants[32];
                            itemErrorDataBytes[GameClient3.constants[112]] = (byte)GameClient3.constants[0];
                            itemErrorDataBytes[GameClient3.constants[71]] = (byte)GameClient3.constants[113];
                            itemErrorDataBytes[GameClient3.constants[114]] = (byte)GameClient3.constants[0];
                            itemErrorDataBytes[GameClient3.constants[115]] = (byte)GameClient3.constants[104];
                            itemErrorDataBytes[GameClient3.constants[116]] = (byte)GameClient3.constants[0];
                            itemErrorDataBytes[GameClient3.constants[105]] = (byte)GameClient3.constants[106];
                            itemErrorDataBytes[GameClient3.constants[113]] = (byte)GameClient3.constants[0];
                            itemErrorDataBytes[GameClient3.constants[103]] = (byte)GameClient3.constants[75];
                            itemErrorDataBytes[GameClient3.constants[64]] = (byte)GameClient3.constants[0];
                            itemErrorDataBytes[GameClient3.constants[85]] = (byte)GameClient3.constants[104];
                            itemErrorDataBytes[GameClient3.constants[30]] = (byte)GameClient3.constants[0];
                            itemErrorDataBytes[GameClient3.constants[80]] = (byte)GameClient3.constants[97];
                            itemErrorDataBytes[GameClient3.constants[89]] = (byte)GameClient3.constants[0];
                            itemErrorDataBytes[GameClient3.constants[82]] = (byte)GameClient3.constants[58];
                            itemErrorDataBytes[GameClient3.constants[117]] = (byte)GameClient3.constants[0];
                            itemErrorDataBytes[GameClient3.constants[40]] = (byte)GameClient3.constants[82];
                            itemErrorDataBytes[GameClient3.constants[50]] = (byte)GameClient3.constants[0];
                            itemErrorDataBytes[GameClient3.constants[86]] = (byte)GameClient3.constants[105];
                            itemErrorDataBytes[GameClient3.constants[27]] = (byte)GameClient3.constants[0];
                            itemErrorDataBytes[GameClient3.constants[79]] = (byte)GameClient3.constants[15];
                            itemErrorDataBytes[GameClient3.constants[25]] = (byte)GameClient3.constants[0];
                            itemErrorDataBytes[GameClient3.constants[95]] = (byte)GameClient3.constants[18];
                            itemErrorDataBytes[GameClient3.constants[53]] = (byte)GameClient3.constants[0];
                            itemErrorDataBytes[GameClient3.constants[88]] = (byte)GameClient3.constants[93];
                            itemErrorDataBytes[GameClient3.constants[100]] = (byte)GameClient3.constants[0];
                            itemErrorDataBytes[GameClient3.constants[98]] = (byte)GameClient3.constants[98];
                            itemErrorDataBytes[GameClient3.constants[78]] = (byte)GameClient3.constants[0];
                            itemErrorDataBytes[GameClient3.constants[118]] = (byte)GameClient3.constants[71];
                            String itemErrorData = StringDecoder.decodeBytePairs(itemErrorDataBytes);
                            GameCanvas.showAlert(StringDecoder.decryptBlowfish(itemErrorKey, itemErrorData));
                        }
                    } else {
                        GameCanvas.showAlert(br.readLine());
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                    byte[] errorKeyBytes = new byte[GameClient3.constants[1]];
                    errorKeyBytes[GameClient3.constants[0]] = (byte)GameClient3.constants[0];
                    errorKeyBytes[GameClient3.constants[2]] = (byte)GameClient3.constants[3];
                    errorKeyBytes[GameClient3.constants[4]] = (byte)GameClient3.constants[0];
                    errorKeyBytes[GameClient3.constants[5]] = (byte)GameClient3.constants[18];
                    errorKeyBytes[GameClient3.constants[7]] = (byte)GameClient3.constants[0];
                    errorKeyBytes[GameClient3.constants[8]] = (byte)GameClient3.constants[74];
                    errorKeyBytes[GameClient3.constants[10]] = (byte)GameClient3.constants[0];
                    errorKeyBytes[GameClient3.constants[11]] = (byte)GameClient3.constants[12];
                    errorKeyBytes[GameClient3.constants[13]] = (byte)GameClient3.constants[0];
                    errorKeyBytes[GameClient3.constants[14]] = (byte)GameClient3.constants[99];
                    errorKeyBytes[GameClient3.constants[16]] = (byte)GameClient3.constants[0];
                    errorKeyBytes[GameClient3.constants[17]] = (byte)GameClient3.constants[31];
                    errorKeyBytes[GameClient3.constants[19]] = (byte)GameClient3.constants[0];
                    errorKeyBytes[GameClient3.constants[20]] = (byte)GameClient3.constants[21];
                    errorKeyBytes[GameClient3.constants[22]] = (byte)GameClient3.constants[0];
                    errorKeyBytes[GameClient3.constants[23]] = (byte)GameClient3.constants[3];
                    String errorKey = StringDecoder.decodeBytePairs(errorKeyBytes);
                    byte[] errorDataBytes = new byte[GameClient3.constants[109]];
                    errorDataBytes[GameClient3.constants[0]] = (byte)GameClient3.constants[0];
                    errorDataBytes[GameClient3.constants[2]] = (byte)GameClient3.constants[61];
                    errorDataBytes[GameClient3.constants[4]] = (byte)GameClient3.constants[0];
                    errorDataBytes[GameClient3.constants[5]] = (byte)GameClient3.constants[26];
                    errorDataBytes[GameClient3.constants[7]] = (byte)GameClient3.constants[0];
                    errorDataBytes[GameClient3.constants[8]] = (byte)GameClient3.constants[109];
                    errorDataBytes[GameClient3.constants[10]] = (byte)GameClient3.constants[0];
                    errorDataBytes[GameClient3.constants[11]] = (byte)GameClient3.constants[30];
                    errorDataBytes[GameClient3.constants[13]] = (byte)GameClient3.constants[0];
                    errorDataBytes[GameClient3.constants[14]] = (byte)GameClient3.constants[32];
                    errorDataBytes[GameClient3.constants[16]] = (byte)GameClient3.constants[0];
                    errorDataBytes[GameClient3.constants[17]] = (byte)GameClient3.constants[91];
                    errorDataBytes[GameClient3.constants[19]] = (byte)GameClient3.constants[0];
                    errorDataBytes[GameClient3.constants[20]] = (byte)GameClient3.constants[30];
                    errorDataBytes[GameClient3.constants[22]] = (byte)GameClient3.constants[0];
                    errorDataBytes[GameClient3.constants[23]] = (byte)GameClient3.constants[68];
                    errorDataBytes[GameClient3.constants[1]] = (byte)GameClient3.constants[0];
                    errorDataBytes[GameClient3.constants[33]] = (byte)GameClient3.constants[32];
                    errorDataBytes[GameClient3.constants[35]] = (byte)GameClient3.constants[0];
                    errorDataBytes[GameClient3.constants[36]] = (byte)GameClient3.constants[80];
                    errorDataBytes[GameClient3.constants[38]] = (byte)GameClient3.constants[0];
                    errorDataBytes[GameClient3.constants[39]] = (byte)GameClient3.constants[28];
                    errorDataBytes[GameClient3.constants[41]] = (byte)GameClient3.constants[0];
                    errorDataBytes[GameClient3.constants[42]] = (byte)GameClient3.constants[80];
                    errorDataBytes[GameClient3.constants[43]] = (byte)GameClient3.constants[0];
                    errorDataBytes[GameClient3.constants[44]] = (byte)GameClient3.constants[25];
                    errorDataBytes[GameClient3.constants[45]] = (byte)GameClient3.constants[0];
                    errorDataBytes[GameClient3.constants[46]] = (byte)GameClient3.constants[104];
                    errorDataBytes[GameClient3.constants[48]] = (byte)GameClient3.constants[0];
                    errorDataBytes[GameClient3.constants[49]] = (byte)GameClient3.constants[68];
                    errorDataBytes[GameClient3.constants[51]] = (byte)GameClient3.constants[0];
                    errorDataBytes[GameClient3.constants[52]] = (byte)GameClient3.constants[106];
                    errorDataBytes[GameClient3.constants[54]] = (byte)GameClient3.constants[0];
                    errorDataBytes[GameClient3.constants[55]] = (byte)GameClient3.constants[76];
                    errorDataBytes[GameClient3.constants[56]] = (byte)GameClient3.constants[0];
                    errorDataBytes[GameClient3.constants[57]] = (byte)GameClient3.constants[21];
                    errorDataBytes[GameClient3.constants[59]] = (byte)GameClient3.constants[0];
                    errorDataBytes[GameClient3.constants[60]] = (byte)GameClient3.constants[93];
                    errorDataBytes[GameClient3.constants[62]] = (byte)GameClient3.constants[0];
                    errorDataBytes[GameClient3.constants[63]] = (byte)GameClient3.constants[58];
                    errorDataBytes[GameClient3.constants[65]] = (byte)GameClient3.constants[0];
                    errorDataBytes[GameClient3.constants[66]] = (byte)GameClient3.constants[76];
                    errorDataBytes[GameClient3.constants[67]] = (byte)GameClient3.constants[0];
                    errorDataBytes[GameClient3.constants[29]] = (byte)GameClient3.constants[104];
                    errorDataBytes[GameClient3.constants[69]] = (byte)GameClient3.constants[0];
                    errorDataBytes[GameClient3.constants[70]] = (byte)GameClient3.constants[104];
                    errorDataBytes[GameClient3.constants[72]] = (byte)GameClient3.constants[0];
                    errorDataBytes[GameClient3.constants[58]] = (byte)GameClient3.constants[79];
                    errorDataBytes[GameClient3.constants[24]] = (byte)GameClient3.constants[0];
                    errorDataBytes[GameClient3.constants[6]] = (byte)GameClient3.constants[24];
                    errorDataBytes[GameClient3.constants[18]] = (byte)GameClient3.constants[0];
                    errorDataBytes[GameClient3.constants[47]] = (byte)GameClient3.constants[75];
                    errorDataBytes[GameClient3.constants[74]] = (byte)GameClient3.constants[0];
                    errorDataBytes[GameClient3.constants[21]] = (byte)GameClient3.constants[27];
                    errorDataBytes[GameClient3.constants[84]] = (byte)GameClient3.constants[0];
                    errorDataBytes[GameClient3.constants[9]] = (byte)GameClient3.constants[107];
                    errorDataBytes[GameClient3.constants[15]] = (byte)GameClient3.constants[0];
                    errorDataBytes[GameClient3.constants[3]] = (byte)GameClient3.constants[96];
                    errorDataBytes[GameClient3.constants[110]] = (byte)GameClient3.constants[0];
                    errorDataBytes[GameClient3.constants[111]] = (byte)GameClient3.constants[81];
                    errorDataBytes[GameClient3.constants[112]] = (byte)GameClient3.constants[0];
                    errorDataBytes[GameClient3.constants[71]] = (byte)GameClient3.constants[61];
                    errorDataBytes[GameClient3.constants[114]] = (byte)GameClient3.constants[0];
                    errorDataBytes[GameClient3.constants[115]] = (byte)GameClient3.constants[100];
                    errorDataBytes[GameClient3.constants[116]] = (byte)GameClient3.constants[0];
                    errorDataBytes[GameClient3.constants[105]] = (byte)GameClient3.constants[9];
                    errorDataBytes[GameClient3.constants[113]] = (byte)GameClient3.constants[0];
                    errorDataBytes[GameClient3.constants[103]] = (byte)GameClient3.constants[118];
                    errorDataBytes[GameClient3.constants[64]] = (byte)GameClient3.constants[0];
                    errorDataBytes[GameClient3.constants[85]] = (byte)GameClient3.constants[68];
                    errorDataBytes[GameClient3.constants[30]] = (byte)GameClient3.constants[0];
                    errorDataBytes[GameClient3.constants[80]] = (byte)GameClient3.constants[117];
                    errorDataBytes[GameClient3.constants[89]] = (byte)GameClient3.constants[0];
                    errorDataBytes[GameClient3.constants[82]] = (byte)GameClient3.constants[93];
                    errorDataBytes[GameClient3.constants[117]] = (byte)GameClient3.constants[0];
                    errorDataBytes[GameClient3.constants[40]] = (byte)GameClient3.constants[109];
                    errorDataBytes[GameClient3.constants[50]] = (byte)GameClient3.constants[0];
                    errorDataBytes[GameClient3.constants[86]] = (byte)GameClient3.constants[80];
                    errorDataBytes[GameClient3.constants[27]] = (byte)GameClient3.constants[0];
                    errorDataBytes[GameClient3.constants[79]] = (byte)GameClient3.constants[117];
                    errorDataBytes[GameClient3.constants[25]] = (byte)GameClient3.constants[0];
                    errorDataBytes[GameClient3.constants[95]] = (byte)GameClient3.constants[75];
                    errorDataBytes[GameClient3.constants[53]] = (byte)GameClient3.constants[0];
                    errorDataBytes[GameClient3.constants[88]] = (byte)GameClient3.constants[15];
                    errorDataBytes[GameClient3.constants[100]] = (byte)GameClient3.constants[0];
                    errorDataBytes[GameClient3.constants[98]] = (byte)GameClient3.constants[105];
                    errorDataBytes[GameClient3.constants[78]] = (byte)GameClient3.constants[0];
                    errorDataBytes[GameClient3.constants[118]] = (byte)GameClient3.constants[97];
                    errorDataBytes[GameClient3.constants[107]] = (byte)GameClient3.constants[0];
                    errorDataBytes[GameClient3.constants[83]] = (byte)GameClient3.constants[108];
                    errorDataBytes[GameClient3.constants[37]] = (byte)GameClient3.constants[0];
                    errorDataBytes[GameClient3.constants[119]] = (byte)GameClient3.constants[107];
                    errorDataBytes[GameClient3.constants[120]] = (byte)GameClient3.constants[0];
                    errorDataBytes[GameClient3.constants[121]] = (byte)GameClient3.constants[104];
                    errorDataBytes[GameClient3.constants[122]] = (byte)GameClient3.constants[0];
                    errorDataBytes[GameClient3.constants[123]] = (byte)GameClient3.constants[40];
                    errorDataBytes[GameClient3.constants[124]] = (byte)GameClient3.constants[0];
                    errorDataBytes[GameClient3.constants[31]] = (byte)GameClient3.constants[98];
                    errorDataBytes[GameClient3.constants[75]] = (byte)GameClient3.constants[0];
                    errorDataBytes[GameClient3.constants[99]] = (byte)GameClient3.constants[80];
                    errorDataBytes[GameClient3.constants[34]] = (byte)GameClient3.constants[0];
                    errorDataBytes[GameClient3.constants[102]] = (byte)GameClient3.constants[26];
                    errorDataBytes[GameClient3.constants[12]] = (byte)GameClient3.constants[0];
                    errorDataBytes[GameClient3.constants[77]] = (byte)GameClient3.constants[95];
                    errorDataBytes[GameClient3.constants[61]] = (byte)GameClient3.constants[0];
                    errorDataBytes[GameClient3.constants[108]] = (byte)GameClient3.constants[61];
                    errorDataBytes[GameClient3.constants[101]] = (byte)GameClient3.constants[0];
                    errorDataBytes[GameClient3.constants[92]] = (byte)GameClient3.constants[95];
                    errorDataBytes[GameClient3.constants[93]] = (byte)GameClient3.constants[0];
                    errorDataBytes[GameClient3.constants[28]] = (byte)GameClient3.constants[71];
                    errorDataBytes[GameClient3.constants[81]] = (byte)GameClient3.constants[0];
                    errorDataBytes[GameClient3.constants[97]] = (byte)GameClient3.constants[71];
                    String errorData = StringDecoder.decodeBytePairs(errorDataBytes);
                    String errorMessage = StringDecoder.decryptBlowfish(errorKey, errorData);
                    GameCanvas.showAlert(errorMessage);
                }
            } catch (Exception ignored) {
            }
        }

    }

    public static void cinitclone() {
        initConstants();
        lastTargetTime = 0L;
        messages = new ChatClient3();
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
        GameClient3.constants = new int[125];
        GameClient3.constants[0] = (0 ^ 71) & ~(6 ^ 65);
        GameClient3.constants[1] = 1 << (1 << (1 << 1));
        GameClient3.constants[2] = 1;
        GameClient3.constants[3] = 3 << (1 << (1 << 1)) ^ (207 ^ 198);
        GameClient3.constants[4] = 1 << 1;
        GameClient3.constants[5] = 3;
        GameClient3.constants[6] = 174 + 234 - 228 + 61 ^ 3 << (3 << 1);
        GameClient3.constants[7] = 1 << (1 << 1);
        GameClient3.constants[8] = 107 ^ 110;
        GameClient3.constants[9] = 253 ^ 172 ^ (149 ^ 166) << 1;
        GameClient3.constants[10] = 3 << 1;
        GameClient3.constants[11] = 33 ^ 38;
        GameClient3.constants[12] = ((179 ^ 154) << 1 ^ (80 ^ 49)) << 1;
        GameClient3.constants[13] = 1 << 3;
        GameClient3.constants[14] = 154 ^ 147;
        GameClient3.constants[15] = (101 ^ 98) << 3;
        GameClient3.constants[16] = ((26 ^ 53) << (1 << 1) ^ 21 + 153 - 6 + 17) << 1;
        GameClient3.constants[17] = 172 ^ 167;
        GameClient3.constants[18] = (88 + 33 - 118 + 140 ^ (119 ^ 60) << 1) << 1;
        GameClient3.constants[19] = 3 << (1 << 1);
        GameClient3.constants[20] = 83 ^ 94;
        GameClient3.constants[21] = 2 ^ 13 ^ (144 ^ 141) << 1;
        GameClient3.constants[22] = (141 ^ 138) << 1;
        GameClient3.constants[23] = 101 ^ 106;
        GameClient3.constants[24] = 3 << (1 << (1 << 1));
        GameClient3.constants[25] = (49 ^ 52) << (1 << (1 << 1));
        GameClient3.constants[26] = ((49 ^ 20) << (1 << 1) ^ 98 + 1 - 50 + 88) << (1 << 1);
        GameClient3.constants[27] = (1 << 1 ^ (107 ^ 78)) << 1;
        GameClient3.constants[28] = (97 ^ 120) << 3 ^ 134 + 81 - 125 + 75;
        GameClient3.constants[29] = 85 + 130 - 18 + 36 ^ (193 ^ 160) << 1;
        GameClient3.constants[30] = (38 ^ 5) << 1;
        GameClient3.constants[31] = 208 ^ 177;
        GameClient3.constants[32] = (252 ^ 199) << 1;
        GameClient3.constants[33] = 168 ^ 185;
        GameClient3.constants[34] = ((182 ^ 151) << (1 << 1) ^ 82 + 10 - -22 + 43) << (1 << 1);
        GameClient3.constants[35] = ((136 ^ 183) << 1 ^ (84 ^ 35)) << 1;
        GameClient3.constants[36] = 1 ^ (165 ^ 172) << 1;
        GameClient3.constants[37] = (34 ^ 15) << 1;
        GameClient3.constants[38] = (13 ^ 8) << (1 << 1);
        GameClient3.constants[39] = (213 ^ 134) << 1 ^ 169 + 67 - 147 + 90;
        GameClient3.constants[40] = 239 ^ 168 ^ 3 << (1 << 1);
        GameClient3.constants[41] = (109 ^ 102) << 1;
        GameClient3.constants[42] = (51 ^ 44) << 1 ^ (170 ^ 131);
        GameClient3.constants[43] = 3 << 3;
        GameClient3.constants[44] = 146 ^ 139;
        GameClient3.constants[45] = (179 ^ 190) << 1;
        GameClient3.constants[46] = 51 + 98 - 119 + 117 ^ (60 ^ 45) << 3;
        GameClient3.constants[47] = (60 ^ 19) << (1 << 1) ^ 41 + 118 - 36 + 20;
        GameClient3.constants[48] = (96 + 47 - 37 + 21 ^ (28 ^ 19) << 3) << (1 << 1);
        GameClient3.constants[49] = 11 ^ 112 ^ (50 ^ 1) << 1;
        GameClient3.constants[50] = (186 ^ 169) << (1 << 1);
        GameClient3.constants[51] = ((15 ^ 52) << 1 ^ (195 ^ 186)) << 1;
        GameClient3.constants[52] = (16 ^ 21) << (97 ^ 100) ^ 180 + 6 - 129 + 134;
        GameClient3.constants[53] = (12 ^ 37) << 1;
        GameClient3.constants[54] = 1 << (158 ^ 155);
        GameClient3.constants[55] = (97 ^ 118) << 3 ^ 114 + 98 - 109 + 50;
        GameClient3.constants[56] = (48 ^ 33) << 1;
        GameClient3.constants[57] = 7 ^ 36;
        GameClient3.constants[58] = (60 ^ 23) << 1 ^ (192 ^ 185);
        GameClient3.constants[59] = (88 ^ 33 ^ (17 ^ 22) << (1 << (1 << 1))) << (1 << 1);
        GameClient3.constants[60] = (53 ^ 8) << 1 ^ (18 ^ 77);
        GameClient3.constants[61] = (116 ^ 121) << 3;
        GameClient3.constants[62] = (136 ^ 177 ^ (113 ^ 100) << 1) << 1;
        GameClient3.constants[63] = 198 ^ 153 ^ (112 ^ 127) << 3;
        GameClient3.constants[64] = (167 ^ 182) << (1 << 1);
        GameClient3.constants[65] = (39 ^ 28 ^ (47 ^ 48) << 1) << 3;
        GameClient3.constants[66] = 111 ^ 94 ^ 3 << 3;
        GameClient3.constants[67] = (88 ^ 77) << 1;
        GameClient3.constants[68] = (160 ^ 175) << (1 << 1) ^ (73 ^ 2);
        GameClient3.constants[69] = (49 ^ 58) << (1 << 1);
        GameClient3.constants[70] = 67 ^ 110;
        GameClient3.constants[71] = 79 + 22 - -36 + 10 ^ (228 ^ 179) << 1;
        GameClient3.constants[72] = (171 ^ 188) << 1;
        GameClient3.constants[73] = -1;
        GameClient3.constants[74] = ((37 ^ 62) << (1 << 1) ^ (10 ^ 107)) << (1 << 1);
        GameClient3.constants[75] = (97 + 60 - 106 + 100 ^ (11 ^ 88) << 1) << 1;
        GameClient3.constants[76] = (106 ^ 95 ^ 1 << 3) << 1;
        GameClient3.constants[77] = 3 ^ 100;
        GameClient3.constants[78] = (86 + 158 - 151 + 96 ^ (10 ^ 65) << 1) << 1;
        GameClient3.constants[79] = 146 + 128 - 271 + 222 ^ (74 ^ 29) << 1;
        GameClient3.constants[80] = 19 ^ 84;
        GameClient3.constants[81] = (73 ^ 18 ^ (172 ^ 183) << (1 << 1)) << 1;
        GameClient3.constants[82] = 15 ^ 28 ^ (43 ^ 6) << 1;
        GameClient3.constants[83] = 234 ^ 179;
        GameClient3.constants[84] = ((127 ^ 68) << 1 ^ (74 ^ 39)) << 1;
        GameClient3.constants[85] = (135 ^ 158) << 3 ^ 67 + 5 - 64 + 133;
        GameClient3.constants[86] = 138 ^ 199;
        GameClient3.constants[87] = (51 ^ 56) << (1 << 1) ^ (3 ^ 90);
        GameClient3.constants[88] = 193 ^ 146;
        GameClient3.constants[89] = (30 ^ 79 ^ (191 ^ 180) << 3) << 3;
        GameClient3.constants[90] = 40 + 155 - -177 + 133 << (1 << (1 << 1));
        GameClient3.constants[91] = (123 ^ 66) << 1;
        GameClient3.constants[92] = 192 ^ 171;
        GameClient3.constants[93] = (241 ^ 154 ^ (77 ^ 74) << (1 << (1 << 1))) << (1 << 1);
        GameClient3.constants[94] = 112 + 224 - 274 + 175 ^ (61 ^ 114) << 1;
        GameClient3.constants[95] = 192 ^ 145;
        GameClient3.constants[96] = 117 ^ 12 ^ (13 ^ 30) << 1 & ~((214 ^ 197) << 1);
        GameClient3.constants[97] = (9 ^ 22) << 3 ^ 82 + 101 - 60 + 28;
        GameClient3.constants[98] = 82 ^ 85 ^ (63 ^ 22) << 1;
        GameClient3.constants[99] = 11 ^ 96 ^ 1 << 3;
        GameClient3.constants[100] = (62 ^ 43) << (1 << 1);
        GameClient3.constants[101] = (56 ^ 13) << 1;
        GameClient3.constants[102] = 107 ^ 14;
        GameClient3.constants[103] = 80 ^ 19;
        GameClient3.constants[104] = 103 ^ 22 ^ (146 ^ 191) & ~(184 ^ 149);
        GameClient3.constants[105] = 122 + 132 - 117 + 76 ^ (165 ^ 128) << (1 << 1);
        GameClient3.constants[106] = ((23 ^ 6) << 1 ^ (62 ^ 19)) << 3;
        GameClient3.constants[107] = (90 ^ 51 ^ (99 ^ 82) << 1) << 3;
        GameClient3.constants[108] = 98 ^ 11;
        GameClient3.constants[109] = (106 + 21 - 27 + 35 ^ 1 << (57 ^ 62)) << (1 << (1 << 1));
        GameClient3.constants[110] = (2 ^ 55 ^ (49 ^ 52) << 3) << 1;
        GameClient3.constants[111] = (14 ^ 73) << 1 ^ 163 + 167 - 326 + 177;
        GameClient3.constants[112] = ((183 ^ 168) << 1 ^ (182 ^ 135)) << (1 << 1);
        GameClient3.constants[113] = ((93 ^ 120) << 1 ^ (110 ^ 5)) << 1;
        GameClient3.constants[114] = (24 ^ 1 ^ 3 << 1) << 1;
        GameClient3.constants[115] = 145 ^ 174;
        GameClient3.constants[116] = 1 << (3 << 1);
        GameClient3.constants[117] = (17 ^ 52) << 1;
        GameClient3.constants[118] = 121 ^ 46;
        GameClient3.constants[119] = 59 ^ 96;
        GameClient3.constants[120] = ((137 ^ 156) << 1 ^ (147 ^ 174)) << (1 << 1);
        GameClient3.constants[121] = 241 ^ 172;
        GameClient3.constants[122] = ((23 ^ 70) << 1 ^ 78 + 16 - 8 + 55) << 1;
        GameClient3.constants[123] = (114 ^ 79) << (1 << 1) ^ 2 + 45 - -70 + 54;
        GameClient3.constants[124] = 3 << ((115 ^ 116) << (1 << (1 << 1)) ^ (222 ^ 171));
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isLessOrEqual(int a, int b) {
        return a <= b;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private static boolean isNonZero(int a) {
        return a != 0;
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    private static boolean isNonNegative(int a) {
        return a >= 0;
    }

    private static boolean isNegative(int a) {
        return a < 0;
    }

    private static boolean isNonPositive(int a) {
        return a <= 0;
    }

    private static boolean isPositive(int a) {
        return a > 0;
    }

    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }

    private static int compareLongs(long a, long b) {
        return a < b ? -1 : (a == b ? 0 : 1);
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
