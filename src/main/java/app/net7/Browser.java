package app.net7;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public final class Browser extends BaseClient {

    private ClientConnection conn;

    public int byte0;

    public static boolean enableFlag;

    public static long lastTime;

    public static boolean isConnected;

    public static boolean pacingStarted;

    public static ServerList serverList;

    public static boolean shouldLogin;

    private static int[] cfgParams;

    static {
        Static.regClass(54);
        cinitclone();
    }

    public final void onStart() {
        super.prepare();
        conn = World.findConnection(cfgParams[0]);

        if (isNotNull(conn)) {
            byte0 = conn.count;
            limit = conn.limit;

            // Keep the stored target when the limit matches and the target is a multiple of cfgParams[1]
            if (isEqual(GameSession.currentLimit, conn.limit)
                    && isZero(GameSession.currentTarget % cfgParams[1])) {
                target = GameSession.currentTarget;
                return;
            }
        }

        // Default target
        target = cfgParams[1];
    }

    @Override
    public void onPause() {
        conn = World.findConnection(cfgParams[0]);
        super.onPause();
    }

    @Override
    public final void tick() {
        if (isNull(conn)) {
            if (isNonZero(GameSession.isActive(GameSession.currentLimit) ? 1 : 0)) {
                Config.setValue(cfgParams[2], cfgParams[3], cfgParams[4]);
                NetUtil.pause(2000L);

                // Look up the connection again
                conn = World.findConnection(cfgParams[0]);
                if (isNull(conn)) {
                    return;
                }
                byte0 = conn.count;
                limit = conn.limit;

                if (isEqual(GameSession.currentLimit, conn.limit)
                        && isZero(GameSession.currentTarget % cfgParams[1])) {
                    target = GameSession.currentTarget;
                    return;
                }
                return;
            } else {
                handleAction(cfgParams[0], cfgParams[5], cfgParams[6], cfgParams[6]);
            }
        }

        if (isNonNegative(limit)) {
            if (isNonZero(BaseClient.isReady(World.getPlayer()) ? 1 : 0)) {
                if (isNonZero(World.active ? 1 : 0)) {
                    BaseClient.setActive(cfgParams[0] != 0);
                    return;
                }
            } else if (isEqual(GameSession.currentLimit, limit)
                    && isEqual(GameSession.currentTarget, target)) {
                if (isNotNull(conn) && isAtLeast(conn.posX, conn.posY)) {
                    byte[] keyBytes = new byte[cfgParams[7]];
                    keyBytes[cfgParams[4]] = (byte) cfgParams[4];
                    keyBytes[cfgParams[0]] = (byte) cfgParams[8];
                    keyBytes[cfgParams[3]] = (byte) cfgParams[4];
                    keyBytes[cfgParams[9]] = (byte) cfgParams[10];
                    keyBytes[cfgParams[11]] = (byte) cfgParams[4];
                    keyBytes[cfgParams[1]] = (byte) cfgParams[12];
                    keyBytes[cfgParams[13]] = (byte) cfgParams[4];
                    keyBytes[cfgParams[14]] = (byte) cfgParams[12];
                    keyBytes[cfgParams[15]] = (byte) cfgParams[4];
                    keyBytes[cfgParams[16]] = (byte) cfgParams[17];
                    keyBytes[cfgParams[18]] = (byte) cfgParams[4];
                    keyBytes[cfgParams[19]] = (byte) cfgParams[20];
                    keyBytes[cfgParams[21]] = (byte) cfgParams[4];
                    keyBytes[cfgParams[22]] = (byte) cfgParams[23];
                    keyBytes[cfgParams[24]] = (byte) cfgParams[4];
                    keyBytes[cfgParams[25]] = (byte) cfgParams[26];
                    String key = StringDecoder.decodeBytes(keyBytes);
                    byte[] valueBytes = new byte[cfgParams[27]];
                    valueBytes[cfgParams[4]] = (byte) cfgParams[4];
                    valueBytes[cfgParams[0]] = (byte) cfgParams[28];
                    valueBytes[cfgParams[3]] = (byte) cfgParams[4];
                    valueBytes[cfgParams[9]] = (byte) cfgParams[29];
                    valueBytes[cfgParams[11]] = (byte) cfgParams[4];
                    valueBytes[cfgParams[1]] = (byte) cfgParams[30];
                    valueBytes[cfgParams[13]] = (byte) cfgParams[4];
                    valueBytes[cfgParams[14]] = (byte) cfgParams[31];
                    valueBytes[cfgParams[15]] = (byte) cfgParams[4];
                    valueBytes[cfgParams[16]] = (byte) cfgParams[32];
                    valueBytes[cfgParams[18]] = (byte) cfgParams[4];
                    valueBytes[cfgParams[19]] = (byte) cfgParams[33];
                    valueBytes[cfgParams[21]] = (byte) cfgParams[4];
                    valueBytes[cfgParams[22]] = (byte) cfgParams[33];
                    valueBytes[cfgParams[24]] = (byte) cfgParams[4];
                    valueBytes[cfgParams[25]] = (byte) cfgParams[34];
                    valueBytes[cfgParams[7]] = (byte) cfgParams[4];
                    valueBytes[cfgParams[35]] = (byte) cfgParams[36];
                    valueBytes[cfgParams[37]] = (byte) cfgParams[4];
                    valueBytes[cfgParams[38]] = (byte) cfgParams[39];
                    valueBytes[cfgParams[40]] = (byte) cfgParams[4];
                    valueBytes[cfgParams[41]] = (byte) cfgParams[8];
                    valueBytes[cfgParams[42]] = (byte) cfgParams[4];
                    valueBytes[cfgParams[43]] = (byte) cfgParams[44];
                    valueBytes[cfgParams[45]] = (byte) cfgParams[4];
                    valueBytes[cfgParams[2]] = (byte) cfgParams[12];
                    valueBytes[cfgParams[46]] = (byte) cfgParams[4];
                    valueBytes[cfgParams[47]] = (byte) cfgParams[48];
                    valueBytes[cfgParams[49]] = (byte) cfgParams[4];
                    valueBytes[cfgParams[50]] = (byte) cfgParams[51];
                    valueBytes[cfgParams[52]] = (byte) cfgParams[4];
                    valueBytes[cfgParams[53]] = (byte) cfgParams[54];
                    valueBytes[cfgParams[55]] = (byte) cfgParams[4];
                    valueBytes[cfgParams[56]] = (byte) cfgParams[57];
                    valueBytes[cfgParams[58]] = (byte) cfgParams[4];
                    valueBytes[cfgParams[59]] = (byte) cfgParams[48];
                    valueBytes[cfgParams[60]] = (byte) cfgParams[4];
                    valueBytes[cfgParams[61]] = (byte) cfgParams[62];
                    valueBytes[cfgParams[63]] = (byte) cfgParams[4];
                    valueBytes[cfgParams[64]] = (byte) cfgParams[17];
                    valueBytes[cfgParams[65]] = (byte) cfgParams[4];
                    valueBytes[cfgParams[66]] = (byte) cfgParams[67];
                    valueBytes[cfgParams[68]] = (byte) cfgParams[4];
                    valueBytes[cfgParams[57]] = (byte) cfgParams[67];
                    valueBytes[cfgParams[69]] = (byte) cfgParams[4];
                    valueBytes[cfgParams[70]] = (byte) cfgParams[71];
                    valueBytes[cfgParams[72]] = (byte) cfgParams[4];
                    valueBytes[cfgParams[28]] = (byte) cfgParams[71];
                    AppUtil.request(StringDecoder.decrypt(key, StringDecoder.decodeBytes(valueBytes)));
                    AppUtil.finish();
                    return;
                }

                selectItem(byte0, cfgParams[15]);
                if (isLess(World.getPlayer().hp, World.getPlayer().maxHp * World.hpThreshold / cfgParams[73])) {
                    World.getPlayer().useItem(cfgParams[35]);
                }
                if (isLess(World.getPlayer().mp, World.getPlayer().maxMp * World.mpThreshold / cfgParams[73])) {
                    int now = (int) (System.currentTimeMillis() / 1000L);
                    int index = cfgParams[4];
                    while (isLess(index, World.getPlayer().buffs.size())) {
                        Buff buff;
                        // Skip while a matching buff still has time left
                        if (isEqual((buff = (Buff) World.getPlayer().buffs.elementAt(index)).kind.id, cfgParams[41])
                                && isAtLeast(buff.duration - (now - buff.startTime), cfgParams[3])) {
                            return;
                        }
                        index++;
                    }
                    World.getPlayer().useItem(cfgParams[7]);
                    return;
                }
            } else {
                handleAction(limit, target, offsetX, offsetY);
            }
        } else {
            AppUtil.finish();
        }
    }

    @Override
    public final String toString() {
        byte[] keyBytes = new byte[cfgParams[7]];
        keyBytes[cfgParams[4]] = (byte) cfgParams[4];
        keyBytes[cfgParams[0]] = (byte) cfgParams[26];
        keyBytes[cfgParams[3]] = (byte) cfgParams[4];
        keyBytes[cfgParams[9]] = (byte) cfgParams[74];
        keyBytes[cfgParams[11]] = (byte) cfgParams[4];
        keyBytes[cfgParams[1]] = (byte) cfgParams[44];
        keyBytes[cfgParams[13]] = (byte) cfgParams[4];
        keyBytes[cfgParams[14]] = (byte) cfgParams[12];
        keyBytes[cfgParams[15]] = (byte) cfgParams[4];
        keyBytes[cfgParams[16]] = (byte) cfgParams[73];
        keyBytes[cfgParams[18]] = (byte) cfgParams[4];
        keyBytes[cfgParams[19]] = (byte) cfgParams[73];
        keyBytes[cfgParams[21]] = (byte) cfgParams[4];
        keyBytes[cfgParams[22]] = (byte) cfgParams[23];
        keyBytes[cfgParams[24]] = (byte) cfgParams[4];
        keyBytes[cfgParams[25]] = (byte) cfgParams[75];
        String key = StringDecoder.decodeBytes(keyBytes);
        byte[] valueBytes = new byte[cfgParams[27]];
        valueBytes[cfgParams[4]] = (byte) cfgParams[4];
        valueBytes[cfgParams[0]] = (byte) cfgParams[44];
        valueBytes[cfgParams[3]] = (byte) cfgParams[4];
        valueBytes[cfgParams[9]] = (byte) cfgParams[76];
        valueBytes[cfgParams[11]] = (byte) cfgParams[4];
        valueBytes[cfgParams[1]] = (byte) cfgParams[76];
        valueBytes[cfgParams[13]] = (byte) cfgParams[4];
        valueBytes[cfgParams[14]] = (byte) cfgParams[39];
        valueBytes[cfgParams[15]] = (byte) cfgParams[4];
        valueBytes[cfgParams[16]] = (byte) cfgParams[77];
        valueBytes[cfgParams[18]] = (byte) cfgParams[4];
        valueBytes[cfgParams[19]] = (byte) cfgParams[78];
        valueBytes[cfgParams[21]] = (byte) cfgParams[4];
        valueBytes[cfgParams[22]] = (byte) cfgParams[34];
        valueBytes[cfgParams[24]] = (byte) cfgParams[4];
        valueBytes[cfgParams[25]] = (byte) cfgParams[44];
        valueBytes[cfgParams[7]] = (byte) cfgParams[4];
        valueBytes[cfgParams[35]] = (byte) cfgParams[30];
        valueBytes[cfgParams[37]] = (byte) cfgParams[4];
        valueBytes[cfgParams[38]] = (byte) cfgParams[79];
        valueBytes[cfgParams[40]] = (byte) cfgParams[4];
        valueBytes[cfgParams[41]] = (byte) cfgParams[80];
        valueBytes[cfgParams[42]] = (byte) cfgParams[4];
        valueBytes[cfgParams[43]] = (byte) cfgParams[81];
        valueBytes[cfgParams[45]] = (byte) cfgParams[4];
        valueBytes[cfgParams[2]] = (byte) cfgParams[77];
        valueBytes[cfgParams[46]] = (byte) cfgParams[4];
        valueBytes[cfgParams[47]] = (byte) cfgParams[82];
        valueBytes[cfgParams[49]] = (byte) cfgParams[4];
        valueBytes[cfgParams[50]] = (byte) cfgParams[62];
        valueBytes[cfgParams[52]] = (byte) cfgParams[4];
        valueBytes[cfgParams[53]] = (byte) cfgParams[75];
        valueBytes[cfgParams[55]] = (byte) cfgParams[4];
        valueBytes[cfgParams[56]] = (byte) cfgParams[83];
        valueBytes[cfgParams[58]] = (byte) cfgParams[4];
        valueBytes[cfgParams[59]] = (byte) cfgParams[28];
        valueBytes[cfgParams[60]] = (byte) cfgParams[4];
        valueBytes[cfgParams[61]] = (byte) cfgParams[77];
        valueBytes[cfgParams[63]] = (byte) cfgParams[4];
        valueBytes[cfgParams[64]] = (byte) cfgParams[84];
        valueBytes[cfgParams[65]] = (byte) cfgParams[4];
        valueBytes[cfgParams[66]] = (byte) cfgParams[39];
        valueBytes[cfgParams[68]] = (byte) cfgParams[4];
        valueBytes[cfgParams[57]] = (byte) cfgParams[85];
        valueBytes[cfgParams[69]] = (byte) cfgParams[4];
        valueBytes[cfgParams[70]] = (byte) cfgParams[71];
        valueBytes[cfgParams[72]] = (byte) cfgParams[4];
        valueBytes[cfgParams[28]] = (byte) cfgParams[71];
        return StringDecoder.decrypt(key, StringDecoder.decodeBytes(valueBytes));
    }

    // Polls the server until its data has been loaded
    public static void pollServer() {
        while (isNonZero(isConnected ? 1 : 0)) {
            try {
                if (isZero(shouldLogin ? 1 : 0)) {
                    MainScreen.update();
                }
                Thread.sleep(3120L);
                byte[] hostKeyBytes = new byte[cfgParams[7]];
                hostKeyBytes[cfgParams[4]] = (byte) cfgParams[4];
                hostKeyBytes[cfgParams[0]] = (byte) cfgParams[86];
                hostKeyBytes[cfgParams[3]] = (byte) cfgParams[4];
                hostKeyBytes[cfgParams[9]] = (byte) cfgParams[26];
                hostKeyBytes[cfgParams[11]] = (byte) cfgParams[4];
                hostKeyBytes[cfgParams[1]] = (byte) cfgParams[75];
                hostKeyBytes[cfgParams[13]] = (byte) cfgParams[4];
                hostKeyBytes[cfgParams[14]] = (byte) cfgParams[27];
                hostKeyBytes[cfgParams[15]] = (byte) cfgParams[4];
                hostKeyBytes[cfgParams[16]] = (byte) cfgParams[10];
                hostKeyBytes[cfgParams[18]] = (byte) cfgParams[4];
                hostKeyBytes[cfgParams[19]] = (byte) cfgParams[51];
                hostKeyBytes[cfgParams[21]] = (byte) cfgParams[4];
                hostKeyBytes[cfgParams[22]] = (byte) cfgParams[51];
                hostKeyBytes[cfgParams[24]] = (byte) cfgParams[4];
                hostKeyBytes[cfgParams[25]] = (byte) cfgParams[83];
                String hostKey = StringDecoder.decodeBytes(hostKeyBytes);
                byte[] hostBytes = new byte[cfgParams[27]];
                hostBytes[cfgParams[4]] = (byte) cfgParams[4];
                hostBytes[cfgParams[0]] = (byte) cfgParams[87];
                hostBytes[cfgParams[3]] = (byte) cfgParams[4];
                hostBytes[cfgParams[9]] = (byte) cfgParams[88];
                hostBytes[cfgParams[11]] = (byte) cfgParams[4];
                hostBytes[cfgParams[1]] = (byte) cfgParams[89];
                hostBytes[cfgParams[13]] = (byte) cfgParams[4];
                hostBytes[cfgParams[14]] = (byte) cfgParams[85];
                hostBytes[cfgParams[15]] = (byte) cfgParams[4];
                hostBytes[cfgParams[16]] = (byte) cfgParams[90];
                hostBytes[cfgParams[18]] = (byte) cfgParams[4];
                hostBytes[cfgParams[19]] = (byte) cfgParams[34];
                hostBytes[cfgParams[21]] = (byte) cfgParams[4];
                hostBytes[cfgParams[22]] = (byte) cfgParams[91];
                hostBytes[cfgParams[24]] = (byte) cfgParams[4];
                hostBytes[cfgParams[25]] = (byte) cfgParams[83];
                hostBytes[cfgParams[7]] = (byte) cfgParams[4];
                hostBytes[cfgParams[35]] = (byte) cfgParams[10];
                hostBytes[cfgParams[37]] = (byte) cfgParams[4];
                hostBytes[cfgParams[38]] = (byte) cfgParams[86];
                hostBytes[cfgParams[40]] = (byte) cfgParams[4];
                hostBytes[cfgParams[41]] = (byte) cfgParams[92];
                hostBytes[cfgParams[42]] = (byte) cfgParams[4];
                hostBytes[cfgParams[43]] = (byte) cfgParams[77];
                hostBytes[cfgParams[45]] = (byte) cfgParams[4];
                hostBytes[cfgParams[2]] = (byte) cfgParams[93];
                hostBytes[cfgParams[46]] = (byte) cfgParams[4];
                hostBytes[cfgParams[47]] = (byte) cfgParams[92];
                hostBytes[cfgParams[49]] = (byte) cfgParams[4];
                hostBytes[cfgParams[50]] = (byte) cfgParams[12];
                hostBytes[cfgParams[52]] = (byte) cfgParams[4];
                hostBytes[cfgParams[53]] = (byte) cfgParams[57];
                hostBytes[cfgParams[55]] = (byte) cfgParams[4];
                hostBytes[cfgParams[56]] = (byte) cfgParams[8];
                hostBytes[cfgParams[58]] = (byte) cfgParams[4];
                hostBytes[cfgParams[59]] = (byte) cfgParams[90];
                hostBytes[cfgParams[60]] = (byte) cfgParams[4];
                hostBytes[cfgParams[61]] = (byte) cfgParams[93];
                hostBytes[cfgParams[63]] = (byte) cfgParams[4];
                hostBytes[cfgParams[64]] = (byte) cfgParams[26];
                hostBytes[cfgParams[65]] = (byte) cfgParams[4];
                hostBytes[cfgParams[66]] = (byte) cfgParams[92];
                hostBytes[cfgParams[68]] = (byte) cfgParams[4];
                hostBytes[cfgParams[57]] = (byte) cfgParams[85];
                hostBytes[cfgParams[69]] = (byte) cfgParams[4];
                hostBytes[cfgParams[70]] = (byte) cfgParams[71];
                hostBytes[cfgParams[72]] = (byte) cfgParams[4];
                hostBytes[cfgParams[28]] = (byte) cfgParams[71];
                String host = StringDecoder.decrypt(hostKey, StringDecoder.decodeBytes(hostBytes));
                int port = cfgParams[94];
                try (Socket socket = NetUtil.openSocket(host, port)) {
                    OutputStream outputStream = socket.getOutputStream();
                    byte[] outCharsetKeyBytes = new byte[cfgParams[7]];
                    outCharsetKeyBytes[cfgParams[4]] = (byte) cfgParams[4];
                    outCharsetKeyBytes[cfgParams[0]] = (byte) cfgParams[51];
                    outCharsetKeyBytes[cfgParams[3]] = (byte) cfgParams[4];
                    outCharsetKeyBytes[cfgParams[9]] = (byte) cfgParams[17];
                    outCharsetKeyBytes[cfgParams[11]] = (byte) cfgParams[4];
                    outCharsetKeyBytes[cfgParams[1]] = (byte) cfgParams[73];
                    outCharsetKeyBytes[cfgParams[13]] = (byte) cfgParams[4];
                    outCharsetKeyBytes[cfgParams[14]] = (byte) cfgParams[51];
                    outCharsetKeyBytes[cfgParams[15]] = (byte) cfgParams[4];
                    outCharsetKeyBytes[cfgParams[16]] = (byte) cfgParams[27];
                    outCharsetKeyBytes[cfgParams[18]] = (byte) cfgParams[4];
                    outCharsetKeyBytes[cfgParams[19]] = (byte) cfgParams[51];
                    outCharsetKeyBytes[cfgParams[21]] = (byte) cfgParams[4];
                    outCharsetKeyBytes[cfgParams[22]] = (byte) cfgParams[26];
                    outCharsetKeyBytes[cfgParams[24]] = (byte) cfgParams[4];
                    outCharsetKeyBytes[cfgParams[25]] = (byte) cfgParams[23];
                    String outCharsetKey = StringDecoder.decodeBytes(outCharsetKeyBytes);
                    byte[] outCharsetBytes = new byte[cfgParams[45]];
                    outCharsetBytes[cfgParams[4]] = (byte) cfgParams[4];
                    outCharsetBytes[cfgParams[0]] = (byte) cfgParams[57];
                    outCharsetBytes[cfgParams[3]] = (byte) cfgParams[4];
                    outCharsetBytes[cfgParams[9]] = (byte) cfgParams[95];
                    outCharsetBytes[cfgParams[11]] = (byte) cfgParams[4];
                    outCharsetBytes[cfgParams[1]] = (byte) cfgParams[81];
                    outCharsetBytes[cfgParams[13]] = (byte) cfgParams[4];
                    outCharsetBytes[cfgParams[14]] = (byte) cfgParams[73];
                    outCharsetBytes[cfgParams[15]] = (byte) cfgParams[4];
                    outCharsetBytes[cfgParams[16]] = (byte) cfgParams[96];
                    outCharsetBytes[cfgParams[18]] = (byte) cfgParams[4];
                    outCharsetBytes[cfgParams[19]] = (byte) cfgParams[30];
                    outCharsetBytes[cfgParams[21]] = (byte) cfgParams[4];
                    outCharsetBytes[cfgParams[22]] = (byte) cfgParams[10];
                    outCharsetBytes[cfgParams[24]] = (byte) cfgParams[4];
                    outCharsetBytes[cfgParams[25]] = (byte) cfgParams[97];
                    outCharsetBytes[cfgParams[7]] = (byte) cfgParams[4];
                    outCharsetBytes[cfgParams[35]] = (byte) cfgParams[98];
                    outCharsetBytes[cfgParams[37]] = (byte) cfgParams[4];
                    outCharsetBytes[cfgParams[38]] = (byte) cfgParams[8];
                    outCharsetBytes[cfgParams[40]] = (byte) cfgParams[4];
                    outCharsetBytes[cfgParams[41]] = (byte) cfgParams[84];
                    outCharsetBytes[cfgParams[42]] = (byte) cfgParams[4];
                    outCharsetBytes[cfgParams[43]] = (byte) cfgParams[71];
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                            StringDecoder.decrypt(outCharsetKey, StringDecoder.decodeBytes(outCharsetBytes))),
                            cfgParams[0] != 0);
                    InputStream inputStream = socket.getInputStream();
                    byte[] inCharsetKeyBytes = new byte[cfgParams[7]];
                    inCharsetKeyBytes[cfgParams[4]] = (byte) cfgParams[4];
                    inCharsetKeyBytes[cfgParams[0]] = (byte) cfgParams[51];
                    inCharsetKeyBytes[cfgParams[3]] = (byte) cfgParams[4];
                    inCharsetKeyBytes[cfgParams[9]] = (byte) cfgParams[17];
                    inCharsetKeyBytes[cfgParams[11]] = (byte) cfgParams[4];
                    inCharsetKeyBytes[cfgParams[1]] = (byte) cfgParams[73];
                    inCharsetKeyBytes[cfgParams[13]] = (byte) cfgParams[4];
                    inCharsetKeyBytes[cfgParams[14]] = (byte) cfgParams[51];
                    inCharsetKeyBytes[cfgParams[15]] = (byte) cfgParams[4];
                    inCharsetKeyBytes[cfgParams[16]] = (byte) cfgParams[27];
                    inCharsetKeyBytes[cfgParams[18]] = (byte) cfgParams[4];
                    inCharsetKeyBytes[cfgParams[19]] = (byte) cfgParams[51];
                    inCharsetKeyBytes[cfgParams[21]] = (byte) cfgParams[4];
                    inCharsetKeyBytes[cfgParams[22]] = (byte) cfgParams[26];
                    inCharsetKeyBytes[cfgParams[24]] = (byte) cfgParams[4];
                    inCharsetKeyBytes[cfgParams[25]] = (byte) cfgParams[23];
                    String inCharsetKey = StringDecoder.decodeBytes(inCharsetKeyBytes);
                    byte[] inCharsetBytes = new byte[cfgParams[45]];
                    inCharsetBytes[cfgParams[4]] = (byte) cfgParams[4];
                    inCharsetBytes[cfgParams[0]] = (byte) cfgParams[57];
                    inCharsetBytes[cfgParams[3]] = (byte) cfgParams[4];
                    inCharsetBytes[cfgParams[9]] = (byte) cfgParams[95];
                    inCharsetBytes[cfgParams[11]] = (byte) cfgParams[4];
                    inCharsetBytes[cfgParams[1]] = (byte) cfgParams[81];
                    inCharsetBytes[cfgParams[13]] = (byte) cfgParams[4];
                    inCharsetBytes[cfgParams[14]] = (byte) cfgParams[73];
                    inCharsetBytes[cfgParams[15]] = (byte) cfgParams[4];
                    inCharsetBytes[cfgParams[16]] = (byte) cfgParams[96];
                    inCharsetBytes[cfgParams[18]] = (byte) cfgParams[4];
                    inCharsetBytes[cfgParams[19]] = (byte) cfgParams[30];
                    inCharsetBytes[cfgParams[21]] = (byte) cfgParams[4];
                    inCharsetBytes[cfgParams[22]] = (byte) cfgParams[10];
                    inCharsetBytes[cfgParams[24]] = (byte) cfgParams[4];
                    inCharsetBytes[cfgParams[25]] = (byte) cfgParams[97];
                    inCharsetBytes[cfgParams[7]] = (byte) cfgParams[4];
                    inCharsetBytes[cfgParams[35]] = (byte) cfgParams[98];
                    inCharsetBytes[cfgParams[37]] = (byte) cfgParams[4];
                    inCharsetBytes[cfgParams[38]] = (byte) cfgParams[8];
                    inCharsetBytes[cfgParams[40]] = (byte) cfgParams[4];
                    inCharsetBytes[cfgParams[41]] = (byte) cfgParams[84];
                    inCharsetBytes[cfgParams[42]] = (byte) cfgParams[4];
                    inCharsetBytes[cfgParams[43]] = (byte) cfgParams[71];
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                            StringDecoder.decrypt(inCharsetKey, StringDecoder.decodeBytes(inCharsetBytes))));
                    if (isZero(pacingStarted ? 1 : 0)) {
                        writer.println(DeviceInfo.id);
                        shouldLogin = cfgParams[0] != 0;
                    }
                    String status = reader.readLine().trim();
                    byte[] statusKeyBytes = new byte[cfgParams[7]];
                    statusKeyBytes[cfgParams[4]] = (byte) cfgParams[4];
                    statusKeyBytes[cfgParams[0]] = (byte) cfgParams[83];
                    statusKeyBytes[cfgParams[3]] = (byte) cfgParams[4];
                    statusKeyBytes[cfgParams[9]] = (byte) cfgParams[75];
                    statusKeyBytes[cfgParams[11]] = (byte) cfgParams[4];
                    statusKeyBytes[cfgParams[1]] = (byte) cfgParams[10];
                    statusKeyBytes[cfgParams[13]] = (byte) cfgParams[4];
                    statusKeyBytes[cfgParams[14]] = (byte) cfgParams[83];
                    statusKeyBytes[cfgParams[15]] = (byte) cfgParams[4];
                    statusKeyBytes[cfgParams[16]] = (byte) cfgParams[75];
                    statusKeyBytes[cfgParams[18]] = (byte) cfgParams[4];
                    statusKeyBytes[cfgParams[19]] = (byte) cfgParams[12];
                    statusKeyBytes[cfgParams[21]] = (byte) cfgParams[4];
                    statusKeyBytes[cfgParams[22]] = (byte) cfgParams[44];
                    statusKeyBytes[cfgParams[24]] = (byte) cfgParams[4];
                    statusKeyBytes[cfgParams[25]] = (byte) cfgParams[51];
                    String statusKey = StringDecoder.decodeBytes(statusKeyBytes);
                    byte[] statusBytes = new byte[cfgParams[45]];
                    statusBytes[cfgParams[4]] = (byte) cfgParams[4];
                    statusBytes[cfgParams[0]] = (byte) cfgParams[99];
                    statusBytes[cfgParams[3]] = (byte) cfgParams[4];
                    statusBytes[cfgParams[9]] = (byte) cfgParams[93];
                    statusBytes[cfgParams[11]] = (byte) cfgParams[4];
                    statusBytes[cfgParams[1]] = (byte) cfgParams[100];
                    statusBytes[cfgParams[13]] = (byte) cfgParams[4];
                    statusBytes[cfgParams[14]] = (byte) cfgParams[89];
                    statusBytes[cfgParams[15]] = (byte) cfgParams[4];
                    statusBytes[cfgParams[16]] = (byte) cfgParams[100];
                    statusBytes[cfgParams[18]] = (byte) cfgParams[4];
                    statusBytes[cfgParams[19]] = (byte) cfgParams[34];
                    statusBytes[cfgParams[21]] = (byte) cfgParams[4];
                    statusBytes[cfgParams[22]] = (byte) cfgParams[95];
                    statusBytes[cfgParams[24]] = (byte) cfgParams[4];
                    statusBytes[cfgParams[25]] = (byte) cfgParams[39];
                    statusBytes[cfgParams[7]] = (byte) cfgParams[4];
                    statusBytes[cfgParams[35]] = (byte) cfgParams[98];
                    statusBytes[cfgParams[37]] = (byte) cfgParams[4];
                    statusBytes[cfgParams[38]] = (byte) cfgParams[101];
                    statusBytes[cfgParams[40]] = (byte) cfgParams[4];
                    statusBytes[cfgParams[41]] = (byte) cfgParams[85];
                    statusBytes[cfgParams[42]] = (byte) cfgParams[4];
                    statusBytes[cfgParams[43]] = (byte) cfgParams[71];
                    pacingStarted = status.equals(StringDecoder.decrypt(statusKey, StringDecoder.decodeBytes(statusBytes)));
                    if (isNonZero(pacingStarted ? 1 : 0)) {
                        String header = reader.readLine();
                        int lineCount = Integer.parseInt(reader.readLine());
                        StringBuffer buffer = new StringBuffer();
                        int line = cfgParams[4];
                        while (isLess(line, lineCount)) {
                            StringBuffer appended = buffer.append(reader.readLine());
                            byte[] suffixKeyBytes = new byte[cfgParams[7]];
                            suffixKeyBytes[cfgParams[4]] = (byte) cfgParams[4];
                            suffixKeyBytes[cfgParams[0]] = (byte) cfgParams[27];
                            suffixKeyBytes[cfgParams[3]] = (byte) cfgParams[4];
                            suffixKeyBytes[cfgParams[9]] = (byte) cfgParams[26];
                            suffixKeyBytes[cfgParams[11]] = (byte) cfgParams[4];
                            suffixKeyBytes[cfgParams[1]] = (byte) cfgParams[75];
                            suffixKeyBytes[cfgParams[13]] = (byte) cfgParams[4];
                            suffixKeyBytes[cfgParams[14]] = (byte) cfgParams[17];
                            suffixKeyBytes[cfgParams[15]] = (byte) cfgParams[4];
                            suffixKeyBytes[cfgParams[16]] = (byte) cfgParams[86];
                            suffixKeyBytes[cfgParams[18]] = (byte) cfgParams[4];
                            suffixKeyBytes[cfgParams[19]] = (byte) cfgParams[44];
                            suffixKeyBytes[cfgParams[21]] = (byte) cfgParams[4];
                            suffixKeyBytes[cfgParams[22]] = (byte) cfgParams[26];
                            suffixKeyBytes[cfgParams[24]] = (byte) cfgParams[4];
                            suffixKeyBytes[cfgParams[25]] = (byte) cfgParams[74];
                            String suffixKey = StringDecoder.decodeBytes(suffixKeyBytes);
                            byte[] suffixBytes = new byte[cfgParams[45]];
                            suffixBytes[cfgParams[4]] = (byte) cfgParams[4];
                            suffixBytes[cfgParams[0]] = (byte) cfgParams[88];
                            suffixBytes[cfgParams[3]] = (byte) cfgParams[4];
                            suffixBytes[cfgParams[9]] = (byte) cfgParams[78];
                            suffixBytes[cfgParams[11]] = (byte) cfgParams[4];
                            suffixBytes[cfgParams[1]] = (byte) cfgParams[73];
                            suffixBytes[cfgParams[13]] = (byte) cfgParams[4];
                            suffixBytes[cfgParams[14]] = (byte) cfgParams[62];
                            suffixBytes[cfgParams[15]] = (byte) cfgParams[4];
                            suffixBytes[cfgParams[16]] = (byte) cfgParams[44];
                            suffixBytes[cfgParams[18]] = (byte) cfgParams[4];
                            suffixBytes[cfgParams[19]] = (byte) cfgParams[80];
                            suffixBytes[cfgParams[21]] = (byte) cfgParams[4];
                            suffixBytes[cfgParams[22]] = (byte) cfgParams[97];
                            suffixBytes[cfgParams[24]] = (byte) cfgParams[4];
                            suffixBytes[cfgParams[25]] = (byte) cfgParams[90];
                            suffixBytes[cfgParams[7]] = (byte) cfgParams[4];
                            suffixBytes[cfgParams[35]] = (byte) cfgParams[96];
                            suffixBytes[cfgParams[37]] = (byte) cfgParams[4];
                            suffixBytes[cfgParams[38]] = (byte) cfgParams[12];
                            suffixBytes[cfgParams[40]] = (byte) cfgParams[4];
                            suffixBytes[cfgParams[41]] = (byte) cfgParams[102];
                            suffixBytes[cfgParams[42]] = (byte) cfgParams[4];
                            suffixBytes[cfgParams[43]] = (byte) cfgParams[71];
                            appended.append(StringDecoder.decrypt(suffixKey, StringDecoder.decodeBytes(suffixBytes)));
                            line++;
                        }
                        String footer = reader.readLine();
                        String itemData = reader.readLine();
                        String serverData = reader.readLine();
                        byte[] separatorKeyBytes = new byte[cfgParams[7]];
                        separatorKeyBytes[cfgParams[4]] = (byte) cfgParams[4];
                        separatorKeyBytes[cfgParams[0]] = (byte) cfgParams[73];
                        separatorKeyBytes[cfgParams[3]] = (byte) cfgParams[4];
                        separatorKeyBytes[cfgParams[9]] = (byte) cfgParams[27];
                        separatorKeyBytes[cfgParams[11]] = (byte) cfgParams[4];
                        separatorKeyBytes[cfgParams[1]] = (byte) cfgParams[51];
                        separatorKeyBytes[cfgParams[13]] = (byte) cfgParams[4];
                        separatorKeyBytes[cfgParams[14]] = (byte) cfgParams[8];
                        separatorKeyBytes[cfgParams[15]] = (byte) cfgParams[4];
                        separatorKeyBytes[cfgParams[16]] = (byte) cfgParams[27];
                        separatorKeyBytes[cfgParams[18]] = (byte) cfgParams[4];
                        separatorKeyBytes[cfgParams[19]] = (byte) cfgParams[12];
                        separatorKeyBytes[cfgParams[21]] = (byte) cfgParams[4];
                        separatorKeyBytes[cfgParams[22]] = (byte) cfgParams[31];
                        separatorKeyBytes[cfgParams[24]] = (byte) cfgParams[4];
                        separatorKeyBytes[cfgParams[25]] = (byte) cfgParams[86];
                        String separatorKey = StringDecoder.decodeBytes(separatorKeyBytes);
                        byte[] separatorBytes = new byte[cfgParams[45]];
                        separatorBytes[cfgParams[4]] = (byte) cfgParams[4];
                        separatorBytes[cfgParams[0]] = (byte) cfgParams[51];
                        separatorBytes[cfgParams[3]] = (byte) cfgParams[4];
                        separatorBytes[cfgParams[9]] = (byte) cfgParams[99];
                        separatorBytes[cfgParams[11]] = (byte) cfgParams[4];
                        separatorBytes[cfgParams[1]] = (byte) cfgParams[30];
                        separatorBytes[cfgParams[13]] = (byte) cfgParams[4];
                        separatorBytes[cfgParams[14]] = (byte) cfgParams[90];
                        separatorBytes[cfgParams[15]] = (byte) cfgParams[4];
                        separatorBytes[cfgParams[16]] = (byte) cfgParams[103];
                        separatorBytes[cfgParams[18]] = (byte) cfgParams[4];
                        separatorBytes[cfgParams[19]] = (byte) cfgParams[51];
                        separatorBytes[cfgParams[21]] = (byte) cfgParams[4];
                        separatorBytes[cfgParams[22]] = (byte) cfgParams[91];
                        separatorBytes[cfgParams[24]] = (byte) cfgParams[4];
                        separatorBytes[cfgParams[25]] = (byte) cfgParams[54];
                        separatorBytes[cfgParams[7]] = (byte) cfgParams[4];
                        separatorBytes[cfgParams[35]] = (byte) cfgParams[8];
                        separatorBytes[cfgParams[37]] = (byte) cfgParams[4];
                        separatorBytes[cfgParams[38]] = (byte) cfgParams[88];
                        separatorBytes[cfgParams[40]] = (byte) cfgParams[4];
                        separatorBytes[cfgParams[41]] = (byte) cfgParams[85];
                        separatorBytes[cfgParams[42]] = (byte) cfgParams[4];
                        separatorBytes[cfgParams[43]] = (byte) cfgParams[71];
                        String[] servers = AppUtil.split(serverData,
                                StringDecoder.decrypt(separatorKey, StringDecoder.decodeBytes(separatorBytes)));
                        MainScreen.cache = null;
                        try {
                            byte[] itemSeparatorKeyBytes = new byte[cfgParams[7]];
                            itemSeparatorKeyBytes[cfgParams[4]] = (byte) cfgParams[4];
                            itemSeparatorKeyBytes[cfgParams[0]] = (byte) cfgParams[73];
                            itemSeparatorKeyBytes[cfgParams[3]] = (byte) cfgParams[4];
                            itemSeparatorKeyBytes[cfgParams[9]] = (byte) cfgParams[27];
                            itemSeparatorKeyBytes[cfgParams[11]] = (byte) cfgParams[4];
                            itemSeparatorKeyBytes[cfgParams[1]] = (byte) cfgParams[51];
                            itemSeparatorKeyBytes[cfgParams[13]] = (byte) cfgParams[4];
                            itemSeparatorKeyBytes[cfgParams[14]] = (byte) cfgParams[8];
                            itemSeparatorKeyBytes[cfgParams[15]] = (byte) cfgParams[4];
                            itemSeparatorKeyBytes[cfgParams[16]] = (byte) cfgParams[27];
                            itemSeparatorKeyBytes[cfgParams[18]] = (byte) cfgParams[4];
                            itemSeparatorKeyBytes[cfgParams[19]] = (byte) cfgParams[12];
                            itemSeparatorKeyBytes[cfgParams[21]] = (byte) cfgParams[4];
                            itemSeparatorKeyBytes[cfgParams[22]] = (byte) cfgParams[31];
                            itemSeparatorKeyBytes[cfgParams[24]] = (byte) cfgParams[4];
                            itemSeparatorKeyBytes[cfgParams[25]] = (byte) cfgParams[86];
                            String itemSeparatorKey = StringDecoder.decodeBytes(itemSeparatorKeyBytes);
                            byte[] itemSeparatorBytes = new byte[cfgParams[45]];
                            itemSeparatorBytes[cfgParams[4]] = (byte) cfgParams[4];
                            itemSeparatorBytes[cfgParams[0]] = (byte) cfgParams[51];
                            itemSeparatorBytes[cfgParams[3]] = (byte) cfgParams[4];
                            itemSeparatorBytes[cfgParams[9]] = (byte) cfgParams[99];
                            itemSeparatorBytes[cfgParams[11]] = (byte) cfgParams[4];
                            itemSeparatorBytes[cfgParams[1]] = (byte) cfgParams[30];
                            itemSeparatorBytes[cfgParams[13]] = (byte) cfgParams[4];
                            itemSeparatorBytes[cfgParams[14]] = (byte) cfgParams[90];
                            itemSeparatorBytes[cfgParams[15]] = (byte) cfgParams[4];
                            itemSeparatorBytes[cfgParams[16]] = (byte) cfgParams[103];
                            itemSeparatorBytes[cfgParams[18]] = (byte) cfgParams[4];
                            itemSeparatorBytes[cfgParams[19]] = (byte) cfgParams[51];
                            itemSeparatorBytes[cfgParams[21]] = (byte) cfgParams[4];
                            itemSeparatorBytes[cfgParams[22]] = (byte) cfgParams[91];
                            itemSeparatorBytes[cfgParams[24]] = (byte) cfgParams[4];
                            itemSeparatorBytes[cfgParams[25]] = (byte) cfgParams[54];
                            itemSeparatorBytes[cfgParams[7]] = (byte) cfgParams[4];
                            itemSeparatorBytes[cfgParams[35]] = (byte) cfgParams[8];
                            itemSeparatorBytes[cfgParams[37]] = (byte) cfgParams[4];
                            itemSeparatorBytes[cfgParams[38]] = (byte) cfgParams[88];
                            itemSeparatorBytes[cfgParams[40]] = (byte) cfgParams[4];
                            itemSeparatorBytes[cfgParams[41]] = (byte) cfgParams[85];
                            itemSeparatorBytes[cfgParams[42]] = (byte) cfgParams[4];
                            itemSeparatorBytes[cfgParams[43]] = (byte) cfgParams[71];
                            String[] items = AppUtil.split(itemData,
                                    StringDecoder.decrypt(itemSeparatorKey, StringDecoder.decodeBytes(itemSeparatorBytes)));
                            Catalog.names = new String[items.length];
                            Catalog.descriptions = new String[items.length];
                            Catalog.prices = new short[items.length];
                            Catalog.types = new byte[items.length];
                            Catalog.order = new int[items.length];
                            int item = cfgParams[4];
                            while (isLess(item, items.length)) {
                                String itemLine = items[item].trim();
                                byte[] fieldSeparatorKeyBytes = new byte[cfgParams[7]];
                                fieldSeparatorKeyBytes[cfgParams[4]] = (byte) cfgParams[4];
                                fieldSeparatorKeyBytes[cfgParams[0]] = (byte) cfgParams[20];
                                fieldSeparatorKeyBytes[cfgParams[3]] = (byte) cfgParams[4];
                                fieldSeparatorKeyBytes[cfgParams[9]] = (byte) cfgParams[44];
                                fieldSeparatorKeyBytes[cfgParams[11]] = (byte) cfgParams[4];
                                fieldSeparatorKeyBytes[cfgParams[1]] = (byte) cfgParams[17];
                                fieldSeparatorKeyBytes[cfgParams[13]] = (byte) cfgParams[4];
                                fieldSeparatorKeyBytes[cfgParams[14]] = (byte) cfgParams[31];
                                fieldSeparatorKeyBytes[cfgParams[15]] = (byte) cfgParams[4];
                                fieldSeparatorKeyBytes[cfgParams[16]] = (byte) cfgParams[27];
                                fieldSeparatorKeyBytes[cfgParams[18]] = (byte) cfgParams[4];
                                fieldSeparatorKeyBytes[cfgParams[19]] = (byte) cfgParams[44];
                                fieldSeparatorKeyBytes[cfgParams[21]] = (byte) cfgParams[4];
                                fieldSeparatorKeyBytes[cfgParams[22]] = (byte) cfgParams[10];
                                fieldSeparatorKeyBytes[cfgParams[24]] = (byte) cfgParams[4];
                                fieldSeparatorKeyBytes[cfgParams[25]] = (byte) cfgParams[83];
                                String fieldSeparatorKey = StringDecoder.decodeBytes(fieldSeparatorKeyBytes);
                                byte[] fieldSeparatorBytes = new byte[cfgParams[45]];
                                fieldSeparatorBytes[cfgParams[4]] = (byte) cfgParams[4];
                                fieldSeparatorBytes[cfgParams[0]] = (byte) cfgParams[86];
                                fieldSeparatorBytes[cfgParams[3]] = (byte) cfgParams[4];
                                fieldSeparatorBytes[cfgParams[9]] = (byte) cfgParams[104];
                                fieldSeparatorBytes[cfgParams[11]] = (byte) cfgParams[4];
                                fieldSeparatorBytes[cfgParams[1]] = (byte) cfgParams[93];
                                fieldSeparatorBytes[cfgParams[13]] = (byte) cfgParams[4];
                                fieldSeparatorBytes[cfgParams[14]] = (byte) cfgParams[83];
                                fieldSeparatorBytes[cfgParams[15]] = (byte) cfgParams[4];
                                fieldSeparatorBytes[cfgParams[16]] = (byte) cfgParams[27];
                                fieldSeparatorBytes[cfgParams[18]] = (byte) cfgParams[4];
                                fieldSeparatorBytes[cfgParams[19]] = (byte) cfgParams[51];
                                fieldSeparatorBytes[cfgParams[21]] = (byte) cfgParams[4];
                                fieldSeparatorBytes[cfgParams[22]] = (byte) cfgParams[105];
                                fieldSeparatorBytes[cfgParams[24]] = (byte) cfgParams[4];
                                fieldSeparatorBytes[cfgParams[25]] = (byte) cfgParams[67];
                                fieldSeparatorBytes[cfgParams[7]] = (byte) cfgParams[4];
                                fieldSeparatorBytes[cfgParams[35]] = (byte) cfgParams[82];
                                fieldSeparatorBytes[cfgParams[37]] = (byte) cfgParams[4];
                                fieldSeparatorBytes[cfgParams[38]] = (byte) cfgParams[98];
                                fieldSeparatorBytes[cfgParams[40]] = (byte) cfgParams[4];
                                fieldSeparatorBytes[cfgParams[41]] = (byte) cfgParams[27];
                                fieldSeparatorBytes[cfgParams[42]] = (byte) cfgParams[4];
                                fieldSeparatorBytes[cfgParams[43]] = (byte) cfgParams[71];
                                String[] fields = AppUtil.split(itemLine,
                                        StringDecoder.decrypt(fieldSeparatorKey, StringDecoder.decodeBytes(fieldSeparatorBytes)));
                                Catalog.names[item] = fields[cfgParams[4]];
                                Catalog.descriptions[item] = fields[cfgParams[0]];
                                Catalog.prices[item] = Short.parseShort(fields[cfgParams[3]]);
                                Catalog.types[item] = Byte.parseByte(fields[cfgParams[9]]);
                                Catalog.order[item] = item;
                                item++;
                            }
                            News.items.addElement(header);
                            News.items.addElement(buffer.toString());
                            News.items.addElement(footer);
                            int index = cfgParams[4];
                            while (isLess(index, servers.length)) {
                                serverList.addElement(servers[index].trim());
                                index++;
                            }
                            Catalog.update();
                            Shop.reload();
                            MainScreen.rebuild();
                            MainScreen.view.refresh();
                            isConnected = cfgParams[4] != 0;
                        } catch (Exception parseError) {
                            byte[] errorKeyBytes = new byte[cfgParams[7]];
                            errorKeyBytes[cfgParams[4]] = (byte) cfgParams[4];
                            errorKeyBytes[cfgParams[0]] = (byte) cfgParams[51];
                            errorKeyBytes[cfgParams[3]] = (byte) cfgParams[4];
                            errorKeyBytes[cfgParams[9]] = (byte) cfgParams[12];
                            errorKeyBytes[cfgParams[11]] = (byte) cfgParams[4];
                            errorKeyBytes[cfgParams[1]] = (byte) cfgParams[17];
                            errorKeyBytes[cfgParams[13]] = (byte) cfgParams[4];
                            errorKeyBytes[cfgParams[14]] = (byte) cfgParams[12];
                            errorKeyBytes[cfgParams[15]] = (byte) cfgParams[4];
                            errorKeyBytes[cfgParams[16]] = (byte) cfgParams[23];
                            errorKeyBytes[cfgParams[18]] = (byte) cfgParams[4];
                            errorKeyBytes[cfgParams[19]] = (byte) cfgParams[83];
                            errorKeyBytes[cfgParams[21]] = (byte) cfgParams[4];
                            errorKeyBytes[cfgParams[22]] = (byte) cfgParams[86];
                            errorKeyBytes[cfgParams[24]] = (byte) cfgParams[4];
                            errorKeyBytes[cfgParams[25]] = (byte) cfgParams[51];
                            String errorKey = StringDecoder.decodeBytes(errorKeyBytes);
                            byte[] errorBytes = new byte[cfgParams[29]];
                            errorBytes[cfgParams[4]] = (byte) cfgParams[4];
                            errorBytes[cfgParams[0]] = (byte) cfgParams[57];
                            errorBytes[cfgParams[3]] = (byte) cfgParams[4];
                            errorBytes[cfgParams[9]] = (byte) cfgParams[36];
                            errorBytes[cfgParams[11]] = (byte) cfgParams[4];
                            errorBytes[cfgParams[1]] = (byte) cfgParams[92];
                            errorBytes[cfgParams[13]] = (byte) cfgParams[4];
                            errorBytes[cfgParams[14]] = (byte) cfgParams[106];
                            errorBytes[cfgParams[15]] = (byte) cfgParams[4];
                            errorBytes[cfgParams[16]] = (byte) cfgParams[99];
                            errorBytes[cfgParams[18]] = (byte) cfgParams[4];
                            errorBytes[cfgParams[19]] = (byte) cfgParams[81];
                            errorBytes[cfgParams[21]] = (byte) cfgParams[4];
                            errorBytes[cfgParams[22]] = (byte) cfgParams[75];
                            errorBytes[cfgParams[24]] = (byte) cfgParams[4];
                            errorBytes[cfgParams[25]] = (byte) cfgParams[77];
                            errorBytes[cfgParams[7]] = (byte) cfgParams[4];
                            errorBytes[cfgParams[35]] = (byte) cfgParams[107];
                            errorBytes[cfgParams[37]] = (byte) cfgParams[4];
                            errorBytes[cfgParams[38]] = (byte) cfgParams[26];
                            errorBytes[cfgParams[40]] = (byte) cfgParams[4];
                            errorBytes[cfgParams[41]] = (byte) cfgParams[89];
                            errorBytes[cfgParams[42]] = (byte) cfgParams[4];
                            errorBytes[cfgParams[43]] = (byte) cfgParams[30];
                            errorBytes[cfgParams[45]] = (byte) cfgParams[4];
                            errorBytes[cfgParams[2]] = (byte) cfgParams[67];
                            errorBytes[cfgParams[46]] = (byte) cfgParams[4];
                            errorBytes[cfgParams[47]] = (byte) cfgParams[108];
                            errorBytes[cfgParams[49]] = (byte) cfgParams[4];
                            errorBytes[cfgParams[50]] = (byte) cfgParams[100];
                            errorBytes[cfgParams[52]] = (byte) cfgParams[4];
                            errorBytes[cfgParams[53]] = (byte) cfgParams[92];
                            errorBytes[cfgParams[55]] = (byte) cfgParams[4];
                            errorBytes[cfgParams[56]] = (byte) cfgParams[95];
                            errorBytes[cfgParams[58]] = (byte) cfgParams[4];
                            errorBytes[cfgParams[59]] = (byte) cfgParams[57];
                            errorBytes[cfgParams[60]] = (byte) cfgParams[4];
                            errorBytes[cfgParams[61]] = (byte) cfgParams[44];
                            errorBytes[cfgParams[63]] = (byte) cfgParams[4];
                            errorBytes[cfgParams[64]] = (byte) cfgParams[20];
                            errorBytes[cfgParams[65]] = (byte) cfgParams[4];
                            errorBytes[cfgParams[66]] = (byte) cfgParams[97];
                            errorBytes[cfgParams[68]] = (byte) cfgParams[4];
                            errorBytes[cfgParams[57]] = (byte) cfgParams[84];
                            errorBytes[cfgParams[69]] = (byte) cfgParams[4];
                            errorBytes[cfgParams[70]] = (byte) cfgParams[88];
                            errorBytes[cfgParams[72]] = (byte) cfgParams[4];
                            errorBytes[cfgParams[28]] = (byte) cfgParams[62];
                            errorBytes[cfgParams[27]] = (byte) cfgParams[4];
                            errorBytes[cfgParams[26]] = (byte) cfgParams[29];
                            errorBytes[cfgParams[12]] = (byte) cfgParams[4];
                            errorBytes[cfgParams[51]] = (byte) cfgParams[109];
                            errorBytes[cfgParams[86]] = (byte) cfgParams[4];
                            errorBytes[cfgParams[8]] = (byte) cfgParams[86];
                            errorBytes[cfgParams[83]] = (byte) cfgParams[4];
                            errorBytes[cfgParams[44]] = (byte) cfgParams[54];
                            errorBytes[cfgParams[10]] = (byte) cfgParams[4];
                            errorBytes[cfgParams[74]] = (byte) cfgParams[88];
                            errorBytes[cfgParams[110]] = (byte) cfgParams[4];
                            errorBytes[cfgParams[111]] = (byte) cfgParams[92];
                            errorBytes[cfgParams[112]] = (byte) cfgParams[4];
                            errorBytes[cfgParams[71]] = (byte) cfgParams[48];
                            errorBytes[cfgParams[113]] = (byte) cfgParams[4];
                            errorBytes[cfgParams[114]] = (byte) cfgParams[105];
                            errorBytes[cfgParams[115]] = (byte) cfgParams[4];
                            errorBytes[cfgParams[67]] = (byte) cfgParams[82];
                            errorBytes[cfgParams[48]] = (byte) cfgParams[4];
                            errorBytes[cfgParams[104]] = (byte) cfgParams[75];
                            errorBytes[cfgParams[116]] = (byte) cfgParams[4];
                            errorBytes[cfgParams[87]] = (byte) cfgParams[105];
                            errorBytes[cfgParams[117]] = (byte) cfgParams[4];
                            errorBytes[cfgParams[109]] = (byte) cfgParams[80];
                            errorBytes[cfgParams[93]] = (byte) cfgParams[4];
                            errorBytes[cfgParams[81]] = (byte) cfgParams[28];
                            errorBytes[cfgParams[32]] = (byte) cfgParams[4];
                            errorBytes[cfgParams[79]] = (byte) cfgParams[81];
                            errorBytes[cfgParams[33]] = (byte) cfgParams[4];
                            errorBytes[cfgParams[89]] = (byte) cfgParams[67];
                            errorBytes[cfgParams[96]] = (byte) cfgParams[4];
                            errorBytes[cfgParams[98]] = (byte) cfgParams[10];
                            errorBytes[cfgParams[90]] = (byte) cfgParams[4];
                            errorBytes[cfgParams[39]] = (byte) cfgParams[12];
                            errorBytes[cfgParams[77]] = (byte) cfgParams[4];
                            errorBytes[cfgParams[91]] = (byte) cfgParams[99];
                            errorBytes[cfgParams[103]] = (byte) cfgParams[4];
                            errorBytes[cfgParams[102]] = (byte) cfgParams[102];
                            errorBytes[cfgParams[78]] = (byte) cfgParams[4];
                            errorBytes[cfgParams[118]] = (byte) cfgParams[71];
                            MainScreen.showMessage(StringDecoder.decrypt(errorKey, StringDecoder.decodeBytes(errorBytes)));
                        }
                    } else {
                        MainScreen.showMessage(reader.readLine());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    byte[] failKeyBytes = new byte[cfgParams[7]];
                    failKeyBytes[cfgParams[4]] = (byte) cfgParams[4];
                    failKeyBytes[cfgParams[0]] = (byte) cfgParams[74];
                    failKeyBytes[cfgParams[3]] = (byte) cfgParams[4];
                    failKeyBytes[cfgParams[9]] = (byte) cfgParams[12];
                    failKeyBytes[cfgParams[11]] = (byte) cfgParams[4];
                    failKeyBytes[cfgParams[1]] = (byte) cfgParams[86];
                    failKeyBytes[cfgParams[13]] = (byte) cfgParams[4];
                    failKeyBytes[cfgParams[14]] = (byte) cfgParams[23];
                    failKeyBytes[cfgParams[15]] = (byte) cfgParams[4];
                    failKeyBytes[cfgParams[16]] = (byte) cfgParams[31];
                    failKeyBytes[cfgParams[18]] = (byte) cfgParams[4];
                    failKeyBytes[cfgParams[19]] = (byte) cfgParams[17];
                    failKeyBytes[cfgParams[21]] = (byte) cfgParams[4];
                    failKeyBytes[cfgParams[22]] = (byte) cfgParams[8];
                    failKeyBytes[cfgParams[24]] = (byte) cfgParams[4];
                    failKeyBytes[cfgParams[25]] = (byte) cfgParams[74];
                    String failKey = StringDecoder.decodeBytes(failKeyBytes);
                    byte[] failBytes = new byte[cfgParams[108]];
                    failBytes[cfgParams[4]] = (byte) cfgParams[4];
                    failBytes[cfgParams[0]] = (byte) cfgParams[88];
                    failBytes[cfgParams[3]] = (byte) cfgParams[4];
                    failBytes[cfgParams[9]] = (byte) cfgParams[36];
                    failBytes[cfgParams[11]] = (byte) cfgParams[4];
                    failBytes[cfgParams[1]] = (byte) cfgParams[108];
                    failBytes[cfgParams[13]] = (byte) cfgParams[4];
                    failBytes[cfgParams[14]] = (byte) cfgParams[117];
                    failBytes[cfgParams[15]] = (byte) cfgParams[4];
                    failBytes[cfgParams[16]] = (byte) cfgParams[92];
                    failBytes[cfgParams[18]] = (byte) cfgParams[4];
                    failBytes[cfgParams[19]] = (byte) cfgParams[30];
                    failBytes[cfgParams[21]] = (byte) cfgParams[4];
                    failBytes[cfgParams[22]] = (byte) cfgParams[117];
                    failBytes[cfgParams[24]] = (byte) cfgParams[4];
                    failBytes[cfgParams[25]] = (byte) cfgParams[101];
                    failBytes[cfgParams[7]] = (byte) cfgParams[4];
                    failBytes[cfgParams[35]] = (byte) cfgParams[92];
                    failBytes[cfgParams[37]] = (byte) cfgParams[4];
                    failBytes[cfgParams[38]] = (byte) cfgParams[109];
                    failBytes[cfgParams[40]] = (byte) cfgParams[4];
                    failBytes[cfgParams[41]] = (byte) cfgParams[97];
                    failBytes[cfgParams[42]] = (byte) cfgParams[4];
                    failBytes[cfgParams[43]] = (byte) cfgParams[109];
                    failBytes[cfgParams[45]] = (byte) cfgParams[4];
                    failBytes[cfgParams[2]] = (byte) cfgParams[90];
                    failBytes[cfgParams[46]] = (byte) cfgParams[4];
                    failBytes[cfgParams[47]] = (byte) cfgParams[105];
                    failBytes[cfgParams[49]] = (byte) cfgParams[4];
                    failBytes[cfgParams[50]] = (byte) cfgParams[101];
                    failBytes[cfgParams[52]] = (byte) cfgParams[4];
                    failBytes[cfgParams[53]] = (byte) cfgParams[82];
                    failBytes[cfgParams[55]] = (byte) cfgParams[4];
                    failBytes[cfgParams[56]] = (byte) cfgParams[107];
                    failBytes[cfgParams[58]] = (byte) cfgParams[4];
                    failBytes[cfgParams[59]] = (byte) cfgParams[8];
                    failBytes[cfgParams[60]] = (byte) cfgParams[4];
                    failBytes[cfgParams[61]] = (byte) cfgParams[99];
                    failBytes[cfgParams[63]] = (byte) cfgParams[4];
                    failBytes[cfgParams[64]] = (byte) cfgParams[28];
                    failBytes[cfgParams[65]] = (byte) cfgParams[4];
                    failBytes[cfgParams[66]] = (byte) cfgParams[107];
                    failBytes[cfgParams[68]] = (byte) cfgParams[4];
                    failBytes[cfgParams[57]] = (byte) cfgParams[105];
                    failBytes[cfgParams[69]] = (byte) cfgParams[4];
                    failBytes[cfgParams[70]] = (byte) cfgParams[105];
                    failBytes[cfgParams[72]] = (byte) cfgParams[4];
                    failBytes[cfgParams[28]] = (byte) cfgParams[98];
                    failBytes[cfgParams[27]] = (byte) cfgParams[4];
                    failBytes[cfgParams[26]] = (byte) cfgParams[27];
                    failBytes[cfgParams[12]] = (byte) cfgParams[4];
                    failBytes[cfgParams[51]] = (byte) cfgParams[75];
                    failBytes[cfgParams[86]] = (byte) cfgParams[4];
                    failBytes[cfgParams[8]] = (byte) cfgParams[96];
                    failBytes[cfgParams[83]] = (byte) cfgParams[4];
                    failBytes[cfgParams[44]] = (byte) cfgParams[29];
                    failBytes[cfgParams[10]] = (byte) cfgParams[4];
                    failBytes[cfgParams[74]] = (byte) cfgParams[62];
                    failBytes[cfgParams[110]] = (byte) cfgParams[4];
                    failBytes[cfgParams[111]] = (byte) cfgParams[76];
                    failBytes[cfgParams[112]] = (byte) cfgParams[4];
                    failBytes[cfgParams[71]] = (byte) cfgParams[88];
                    failBytes[cfgParams[113]] = (byte) cfgParams[4];
                    failBytes[cfgParams[114]] = (byte) cfgParams[103];
                    failBytes[cfgParams[115]] = (byte) cfgParams[4];
                    failBytes[cfgParams[67]] = (byte) cfgParams[44];
                    failBytes[cfgParams[48]] = (byte) cfgParams[4];
                    failBytes[cfgParams[104]] = (byte) cfgParams[118];
                    failBytes[cfgParams[116]] = (byte) cfgParams[4];
                    failBytes[cfgParams[87]] = (byte) cfgParams[101];
                    failBytes[cfgParams[117]] = (byte) cfgParams[4];
                    failBytes[cfgParams[109]] = (byte) cfgParams[32];
                    failBytes[cfgParams[93]] = (byte) cfgParams[4];
                    failBytes[cfgParams[81]] = (byte) cfgParams[99];
                    failBytes[cfgParams[32]] = (byte) cfgParams[4];
                    failBytes[cfgParams[79]] = (byte) cfgParams[108];
                    failBytes[cfgParams[33]] = (byte) cfgParams[4];
                    failBytes[cfgParams[89]] = (byte) cfgParams[109];
                    failBytes[cfgParams[96]] = (byte) cfgParams[4];
                    failBytes[cfgParams[98]] = (byte) cfgParams[32];
                    failBytes[cfgParams[90]] = (byte) cfgParams[4];
                    failBytes[cfgParams[39]] = (byte) cfgParams[75];
                    failBytes[cfgParams[77]] = (byte) cfgParams[4];
                    failBytes[cfgParams[91]] = (byte) cfgParams[10];
                    failBytes[cfgParams[103]] = (byte) cfgParams[4];
                    failBytes[cfgParams[102]] = (byte) cfgParams[67];
                    failBytes[cfgParams[78]] = (byte) cfgParams[4];
                    failBytes[cfgParams[118]] = (byte) cfgParams[80];
                    failBytes[cfgParams[29]] = (byte) cfgParams[4];
                    failBytes[cfgParams[119]] = (byte) cfgParams[106];
                    failBytes[cfgParams[95]] = (byte) cfgParams[4];
                    failBytes[cfgParams[120]] = (byte) cfgParams[29];
                    failBytes[cfgParams[121]] = (byte) cfgParams[4];
                    failBytes[cfgParams[122]] = (byte) cfgParams[105];
                    failBytes[cfgParams[123]] = (byte) cfgParams[4];
                    failBytes[cfgParams[124]] = (byte) cfgParams[79];
                    failBytes[cfgParams[125]] = (byte) cfgParams[4];
                    failBytes[cfgParams[17]] = (byte) cfgParams[102];
                    failBytes[cfgParams[75]] = (byte) cfgParams[4];
                    failBytes[cfgParams[31]] = (byte) cfgParams[109];
                    failBytes[cfgParams[73]] = (byte) cfgParams[4];
                    failBytes[cfgParams[20]] = (byte) cfgParams[36];
                    failBytes[cfgParams[23]] = (byte) cfgParams[4];
                    failBytes[cfgParams[85]] = (byte) cfgParams[39];
                    failBytes[cfgParams[88]] = (byte) cfgParams[4];
                    failBytes[cfgParams[106]] = (byte) cfgParams[88];
                    failBytes[cfgParams[54]] = (byte) cfgParams[4];
                    failBytes[cfgParams[84]] = (byte) cfgParams[39];
                    failBytes[cfgParams[99]] = (byte) cfgParams[4];
                    failBytes[cfgParams[97]] = (byte) cfgParams[71];
                    failBytes[cfgParams[76]] = (byte) cfgParams[4];
                    failBytes[cfgParams[80]] = (byte) cfgParams[71];
                    MainScreen.showMessage(StringDecoder.decrypt(failKey, StringDecoder.decodeBytes(failBytes)));
                }
            } catch (Exception e) {
                continue;
            }
        }
    }

    public static void cinitclone() {
        initConstants();
        serverList = new ServerList();
    }

    public static Socket createSocket(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
    }

    private static void initConstants() {
        cfgParams = new int[126];
        cfgParams[0] = 1;
        cfgParams[1] = 5;
        cfgParams[2] = 25;
        cfgParams[3] = 2;
        cfgParams[4] = 0;
        cfgParams[5] = -2;
        cfgParams[6] = -1;
        cfgParams[7] = 16;
        cfgParams[8] = 53;
        cfgParams[9] = 3;
        cfgParams[10] = 56;
        cfgParams[11] = 4;
        cfgParams[12] = 50;
        cfgParams[13] = 6;
        cfgParams[14] = 7;
        cfgParams[15] = 8;
        cfgParams[16] = 9;
        cfgParams[17] = 97;
        cfgParams[18] = 10;
        cfgParams[19] = 11;
        cfgParams[20] = 101;
        cfgParams[21] = 12;
        cfgParams[22] = 13;
        cfgParams[23] = 102;
        cfgParams[24] = 14;
        cfgParams[25] = 15;
        cfgParams[26] = 49;
        cfgParams[27] = 48;
        cfgParams[28] = 47;
        cfgParams[29] = 88;
        cfgParams[30] = 114;
        cfgParams[31] = 99;
        cfgParams[32] = 74;
        cfgParams[33] = 76;
        cfgParams[34] = 117;
        cfgParams[35] = 17;
        cfgParams[36] = 116;
        cfgParams[37] = 18;
        cfgParams[38] = 19;
        cfgParams[39] = 81;
        cfgParams[40] = 20;
        cfgParams[41] = 21;
        cfgParams[42] = 22;
        cfgParams[43] = 23;
        cfgParams[44] = 55;
        cfgParams[45] = 24;
        cfgParams[46] = 26;
        cfgParams[47] = 27;
        cfgParams[48] = 66;
        cfgParams[49] = 28;
        cfgParams[50] = 29;
        cfgParams[51] = 51;
        cfgParams[52] = 30;
        cfgParams[53] = 31;
        cfgParams[54] = 106;
        cfgParams[55] = 32;
        cfgParams[56] = 33;
        cfgParams[57] = 43;
        cfgParams[58] = 34;
        cfgParams[59] = 35;
        cfgParams[60] = 36;
        cfgParams[61] = 37;
        cfgParams[62] = 121;
        cfgParams[63] = 38;
        cfgParams[64] = 39;
        cfgParams[65] = 40;
        cfgParams[66] = 41;
        cfgParams[67] = 65;
        cfgParams[68] = 42;
        cfgParams[69] = 44;
        cfgParams[70] = 45;
        cfgParams[71] = 61;
        cfgParams[72] = 46;
        cfgParams[73] = 100;
        cfgParams[74] = 57;
        cfgParams[75] = 98;
        cfgParams[76] = 110;
        cfgParams[77] = 82;
        cfgParams[78] = 86;
        cfgParams[79] = 75;
        cfgParams[80] = 111;
        cfgParams[81] = 73;
        cfgParams[82] = 120;
        cfgParams[83] = 54;
        cfgParams[84] = 107;
        cfgParams[85] = 103;
        cfgParams[86] = 52;
        cfgParams[87] = 69;
        cfgParams[88] = 104;
        cfgParams[89] = 77;
        cfgParams[90] = 80;
        cfgParams[91] = 83;
        cfgParams[92] = 118;
        cfgParams[93] = 72;
        cfgParams[94] = 8080;
        cfgParams[95] = 90;
        cfgParams[96] = 78;
        cfgParams[97] = 109;
        cfgParams[98] = 79;
        cfgParams[99] = 108;
        cfgParams[100] = 115;
        cfgParams[101] = 119;
        cfgParams[102] = 85;
        cfgParams[103] = 84;
        cfgParams[104] = 67;
        cfgParams[105] = 113;
        cfgParams[106] = 105;
        cfgParams[107] = 122;
        cfgParams[108] = 112;
        cfgParams[109] = 71;
        cfgParams[110] = 58;
        cfgParams[111] = 59;
        cfgParams[112] = 60;
        cfgParams[113] = 62;
        cfgParams[114] = 63;
        cfgParams[115] = 64;
        cfgParams[116] = 68;
        cfgParams[117] = 70;
        cfgParams[118] = 87;
        cfgParams[119] = 89;
        cfgParams[120] = 91;
        cfgParams[121] = 92;
        cfgParams[122] = 93;
        cfgParams[123] = 94;
        cfgParams[124] = 95;
        cfgParams[125] = 96;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    public static void clears() {
        enableFlag = false;
        lastTime = 0L;
        isConnected = false;
        pacingStarted = false;
        serverList = null;
        shouldLogin = false;
        cfgParams = null;
    }
}
