package app.net9;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public class ServerLink10 extends BaseTask {
    public int index;
    public static boolean running;
    public static boolean authorized;
    public static ServerList entries;
    public static boolean pendingSave;
    private static int[] constants;

    static {
        Static.regClass(122);
        initStatics();
    }

    public static void initStatics() {
        initConstants();
        ServerLink10.entries = new ServerList();
    }

    public void setup(final int n, final int posX, final int posY) {
        super.reset();
        this.x = posX;
        this.y = posY;
        this.index = n;
        this.label = Settings.lookup(posX);
    }

    @Override
    protected void process() {
        if (isNonZero(isUnlocked(Player.current()) ? 1 : 0)) {
            if (isNonZero(Player.loggedIn ? 1 : 0)) {
                this.setEnabled(ServerLink10.constants[0] != 0);
                return;
            }
        } else {
            if (isNonZero(FormScreen.active ? 1 : 0)) {
                if (intsEqual(GameState.getCalendarField(ServerLink10.constants[1]), FormScreen.hoursValue)
                        && intsEqual(GameState.getCalendarField(ServerLink10.constants[2]), FormScreen.attributesValue)) {
                    if (intsEqual(GameState.selectVariant(), ServerLink10.constants[3])) {
                        GameState.showMenu = (ServerLink10.constants[0] != 0);
                        GameState.profileCount = (ServerLink10.constants[4] != 0);
                    }
                    CommandHandler.renderState.loadEntries();
                    CommandHandler.push(CommandHandler.renderState);
                    return;
                }
                if (intsEqual(GameState.getCalendarField(ServerLink10.constants[1]),
                        FormScreen.hoursValue + ServerLink10.constants[0])
                        && intsEqual(GameState.getCalendarField(ServerLink10.constants[2]), FormScreen.attributesValue)
                        && intsEqual(GameState.selectVariant(), ServerLink10.constants[3])) {
                    GameState.showMenu = (ServerLink10.constants[4] != 0);
                    GameState.profileCount = (ServerLink10.constants[0] != 0);
                    CommandHandler.renderState.loadEntries();
                    CommandHandler.push(CommandHandler.renderState);
                    return;
                }
                if (isNonZero(FormScreen.lastHeight ? 1 : 0)) {
                    if (isNonZero(GameState.requestSent ? 1 : 0)) {
                        CommandHandler.renderState.loadEntries();
                        CommandHandler.push(CommandHandler.renderState);
                        return;
                    }
                    if (intsEqual(GameState.getCalendarField(ServerLink10.constants[1]), FormScreen.scrollNone)
                            && intsEqual(GameState.getCalendarField(ServerLink10.constants[2]), FormScreen.totalItems)
                            && isNonZero(CommandHandler.hasObjectWithId(ServerLink10.constants[5]) ? 1 : 0)
                            && isZero(GameState.requestSent ? 1 : 0)) {
                        NetworkSender.getInstance().sendStringC(
                                CommandHandler.findById(ServerLink10.constants[5]).text);
                        SocketFactory.pause(200L);
                    }
                }
            }
            if (intsEqual(this.x, Settings.buttonX) && intsEqual(this.y, Settings.buttonY)) {
                if (isNonZero(Player.hasSession ? 1 : 0) && isNonZero(CommandHandler.hasPendingEntry() ? 1 : 0)
                        && isAtMost(CommandHandler.countEntries(), ServerLink10.constants[6])
                        && isZero(Settings.isActive(Settings.buttonX) ? 1 : 0)) {
                    BaseTask.resetAll();
                    return;
                }
                this.select(ServerLink10.constants[7]);
                if (isNonZero(CommandHandler.autoSave ? 1 : 0) && isNotNull(this.getStartX())) {
                    Player.current().startX = this.getStartX();
                    this.scrollTo(ServerLink10.constants[7]);
                    return;
                }
                execute(this.index, computeTarget(Player.pageX, Player.pageY, Player.pageZ));
                return;
            }
            this.handlePress(this.x, this.y, this.width, this.height);
        }
    }

    @Override
    public String toString() {
        String suffix;
        if (isNonZero(CommandHandler.muted ? 1 : 0)) {
            byte[] keyBytes = new byte[ServerLink10.constants[8]];
            keyBytes[ServerLink10.constants[4]] = (byte) ServerLink10.constants[4];
            keyBytes[ServerLink10.constants[0]] = (byte) ServerLink10.constants[9];
            keyBytes[ServerLink10.constants[10]] = (byte) ServerLink10.constants[4];
            keyBytes[ServerLink10.constants[11]] = (byte) ServerLink10.constants[12];
            keyBytes[ServerLink10.constants[13]] = (byte) ServerLink10.constants[4];
            keyBytes[ServerLink10.constants[6]] = (byte) ServerLink10.constants[14];
            keyBytes[ServerLink10.constants[15]] = (byte) ServerLink10.constants[4];
            keyBytes[ServerLink10.constants[16]] = (byte) ServerLink10.constants[17];
            keyBytes[ServerLink10.constants[18]] = (byte) ServerLink10.constants[4];
            keyBytes[ServerLink10.constants[19]] = (byte) ServerLink10.constants[20];
            keyBytes[ServerLink10.constants[21]] = (byte) ServerLink10.constants[4];
            keyBytes[ServerLink10.constants[1]] = (byte) ServerLink10.constants[22];
            keyBytes[ServerLink10.constants[2]] = (byte) ServerLink10.constants[4];
            keyBytes[ServerLink10.constants[23]] = (byte) ServerLink10.constants[24];
            keyBytes[ServerLink10.constants[25]] = (byte) ServerLink10.constants[4];
            keyBytes[ServerLink10.constants[26]] = (byte) ServerLink10.constants[27];
            String key = StringCipher.pairsToString(keyBytes);
            byte[] dataBytes = new byte[ServerLink10.constants[28]];
            dataBytes[ServerLink10.constants[4]] = (byte) ServerLink10.constants[4];
            dataBytes[ServerLink10.constants[0]] = (byte) ServerLink10.constants[29];
            dataBytes[ServerLink10.constants[10]] = (byte) ServerLink10.constants[4];
            dataBytes[ServerLink10.constants[11]] = (byte) ServerLink10.constants[30];
            dataBytes[ServerLink10.constants[13]] = (byte) ServerLink10.constants[4];
            dataBytes[ServerLink10.constants[6]] = (byte) ServerLink10.constants[31];
            dataBytes[ServerLink10.constants[15]] = (byte) ServerLink10.constants[4];
            dataBytes[ServerLink10.constants[16]] = (byte) ServerLink10.constants[32];
            dataBytes[ServerLink10.constants[18]] = (byte) ServerLink10.constants[4];
            dataBytes[ServerLink10.constants[19]] = (byte) ServerLink10.constants[33];
            dataBytes[ServerLink10.constants[21]] = (byte) ServerLink10.constants[4];
            dataBytes[ServerLink10.constants[1]] = (byte) ServerLink10.constants[34];
            dataBytes[ServerLink10.constants[2]] = (byte) ServerLink10.constants[4];
            dataBytes[ServerLink10.constants[23]] = (byte) ServerLink10.constants[35];
            dataBytes[ServerLink10.constants[25]] = (byte) ServerLink10.constants[4];
            dataBytes[ServerLink10.constants[26]] = (byte) ServerLink10.constants[36];
            dataBytes[ServerLink10.constants[8]] = (byte) ServerLink10.constants[4];
            dataBytes[ServerLink10.constants[37]] = (byte) ServerLink10.constants[30];
            dataBytes[ServerLink10.constants[38]] = (byte) ServerLink10.constants[4];
            dataBytes[ServerLink10.constants[39]] = (byte) ServerLink10.constants[40];
            dataBytes[ServerLink10.constants[41]] = (byte) ServerLink10.constants[4];
            dataBytes[ServerLink10.constants[42]] = (byte) ServerLink10.constants[43];
            dataBytes[ServerLink10.constants[44]] = (byte) ServerLink10.constants[4];
            dataBytes[ServerLink10.constants[45]] = (byte) ServerLink10.constants[46];
            suffix = StringCipher.blowfishDecrypt(key, StringCipher.pairsToString(dataBytes));
        } else {
            suffix = "";
        }
        if (isPositive(this.index) && isLess(this.index, Creature.animations.length)) {
            StringBuilder builder = new StringBuilder();
            byte[] keyBytes = new byte[ServerLink10.constants[8]];
            keyBytes[ServerLink10.constants[4]] = (byte) ServerLink10.constants[4];
            keyBytes[ServerLink10.constants[0]] = (byte) ServerLink10.constants[24];
            keyBytes[ServerLink10.constants[10]] = (byte) ServerLink10.constants[4];
            keyBytes[ServerLink10.constants[11]] = (byte) ServerLink10.constants[47];
            keyBytes[ServerLink10.constants[13]] = (byte) ServerLink10.constants[4];
            keyBytes[ServerLink10.constants[6]] = (byte) ServerLink10.constants[14];
            keyBytes[ServerLink10.constants[15]] = (byte) ServerLink10.constants[4];
            keyBytes[ServerLink10.constants[16]] = (byte) ServerLink10.constants[22];
            keyBytes[ServerLink10.constants[18]] = (byte) ServerLink10.constants[4];
            keyBytes[ServerLink10.constants[19]] = (byte) ServerLink10.constants[24];
            keyBytes[ServerLink10.constants[21]] = (byte) ServerLink10.constants[4];
            keyBytes[ServerLink10.constants[1]] = (byte) ServerLink10.constants[9];
            keyBytes[ServerLink10.constants[2]] = (byte) ServerLink10.constants[4];
            keyBytes[ServerLink10.constants[23]] = (byte) ServerLink10.constants[12];
            keyBytes[ServerLink10.constants[25]] = (byte) ServerLink10.constants[4];
            keyBytes[ServerLink10.constants[26]] = (byte) ServerLink10.constants[14];
            String key = StringCipher.pairsToString(keyBytes);
            byte[] dataBytes = new byte[ServerLink10.constants[48]];
            dataBytes[ServerLink10.constants[4]] = (byte) ServerLink10.constants[4];
            dataBytes[ServerLink10.constants[0]] = (byte) ServerLink10.constants[49];
            dataBytes[ServerLink10.constants[10]] = (byte) ServerLink10.constants[4];
            dataBytes[ServerLink10.constants[11]] = (byte) ServerLink10.constants[14];
            dataBytes[ServerLink10.constants[13]] = (byte) ServerLink10.constants[4];
            dataBytes[ServerLink10.constants[6]] = (byte) ServerLink10.constants[50];
            dataBytes[ServerLink10.constants[15]] = (byte) ServerLink10.constants[4];
            dataBytes[ServerLink10.constants[16]] = (byte) ServerLink10.constants[51];
            dataBytes[ServerLink10.constants[18]] = (byte) ServerLink10.constants[4];
            dataBytes[ServerLink10.constants[19]] = (byte) ServerLink10.constants[36];
            dataBytes[ServerLink10.constants[21]] = (byte) ServerLink10.constants[4];
            dataBytes[ServerLink10.constants[1]] = (byte) ServerLink10.constants[33];
            dataBytes[ServerLink10.constants[2]] = (byte) ServerLink10.constants[4];
            dataBytes[ServerLink10.constants[23]] = (byte) ServerLink10.constants[52];
            dataBytes[ServerLink10.constants[25]] = (byte) ServerLink10.constants[4];
            dataBytes[ServerLink10.constants[26]] = (byte) ServerLink10.constants[53];
            dataBytes[ServerLink10.constants[8]] = (byte) ServerLink10.constants[4];
            dataBytes[ServerLink10.constants[37]] = (byte) ServerLink10.constants[30];
            dataBytes[ServerLink10.constants[38]] = (byte) ServerLink10.constants[4];
            dataBytes[ServerLink10.constants[39]] = (byte) ServerLink10.constants[43];
            dataBytes[ServerLink10.constants[41]] = (byte) ServerLink10.constants[4];
            dataBytes[ServerLink10.constants[42]] = (byte) ServerLink10.constants[35];
            dataBytes[ServerLink10.constants[44]] = (byte) ServerLink10.constants[4];
            dataBytes[ServerLink10.constants[45]] = (byte) ServerLink10.constants[54];
            dataBytes[ServerLink10.constants[28]] = (byte) ServerLink10.constants[4];
            dataBytes[ServerLink10.constants[55]] = (byte) ServerLink10.constants[33];
            dataBytes[ServerLink10.constants[56]] = (byte) ServerLink10.constants[4];
            dataBytes[ServerLink10.constants[57]] = (byte) ServerLink10.constants[58];
            dataBytes[ServerLink10.constants[59]] = (byte) ServerLink10.constants[4];
            dataBytes[ServerLink10.constants[60]] = (byte) ServerLink10.constants[47];
            dataBytes[ServerLink10.constants[61]] = (byte) ServerLink10.constants[4];
            dataBytes[ServerLink10.constants[62]] = (byte) ServerLink10.constants[63];
            dataBytes[ServerLink10.constants[64]] = (byte) ServerLink10.constants[4];
            dataBytes[ServerLink10.constants[65]] = (byte) ServerLink10.constants[50];
            dataBytes[ServerLink10.constants[66]] = (byte) ServerLink10.constants[4];
            dataBytes[ServerLink10.constants[67]] = (byte) ServerLink10.constants[58];
            dataBytes[ServerLink10.constants[68]] = (byte) ServerLink10.constants[4];
            dataBytes[ServerLink10.constants[69]] = (byte) ServerLink10.constants[70];
            dataBytes[ServerLink10.constants[71]] = (byte) ServerLink10.constants[4];
            dataBytes[ServerLink10.constants[72]] = (byte) ServerLink10.constants[20];
            dataBytes[ServerLink10.constants[73]] = (byte) ServerLink10.constants[4];
            dataBytes[ServerLink10.constants[74]] = (byte) ServerLink10.constants[75];
            dataBytes[ServerLink10.constants[76]] = (byte) ServerLink10.constants[4];
            dataBytes[ServerLink10.constants[77]] = (byte) ServerLink10.constants[78];
            dataBytes[ServerLink10.constants[79]] = (byte) ServerLink10.constants[4];
            dataBytes[ServerLink10.constants[80]] = (byte) ServerLink10.constants[46];
            dataBytes[ServerLink10.constants[81]] = (byte) ServerLink10.constants[4];
            dataBytes[ServerLink10.constants[82]] = (byte) ServerLink10.constants[46];
            return String.valueOf(builder.append(StringCipher.blowfishDecrypt(key, StringCipher.pairsToString(dataBytes)))
                    .append(Creature.animations[this.index].state).append(suffix));
        }
        StringBuilder builder = new StringBuilder();
        byte[] keyBytes = new byte[ServerLink10.constants[8]];
        keyBytes[ServerLink10.constants[4]] = (byte) ServerLink10.constants[4];
        keyBytes[ServerLink10.constants[0]] = (byte) ServerLink10.constants[22];
        keyBytes[ServerLink10.constants[10]] = (byte) ServerLink10.constants[4];
        keyBytes[ServerLink10.constants[11]] = (byte) ServerLink10.constants[17];
        keyBytes[ServerLink10.constants[13]] = (byte) ServerLink10.constants[4];
        keyBytes[ServerLink10.constants[6]] = (byte) ServerLink10.constants[24];
        keyBytes[ServerLink10.constants[15]] = (byte) ServerLink10.constants[4];
        keyBytes[ServerLink10.constants[16]] = (byte) ServerLink10.constants[83];
        keyBytes[ServerLink10.constants[18]] = (byte) ServerLink10.constants[4];
        keyBytes[ServerLink10.constants[19]] = (byte) ServerLink10.constants[22];
        keyBytes[ServerLink10.constants[21]] = (byte) ServerLink10.constants[4];
        keyBytes[ServerLink10.constants[1]] = (byte) ServerLink10.constants[48];
        keyBytes[ServerLink10.constants[2]] = (byte) ServerLink10.constants[4];
        keyBytes[ServerLink10.constants[23]] = (byte) ServerLink10.constants[83];
        keyBytes[ServerLink10.constants[25]] = (byte) ServerLink10.constants[4];
        keyBytes[ServerLink10.constants[26]] = (byte) ServerLink10.constants[12];
        String key = StringCipher.pairsToString(keyBytes);
        byte[] dataBytes = new byte[ServerLink10.constants[48]];
        dataBytes[ServerLink10.constants[4]] = (byte) ServerLink10.constants[4];
        dataBytes[ServerLink10.constants[0]] = (byte) ServerLink10.constants[84];
        dataBytes[ServerLink10.constants[10]] = (byte) ServerLink10.constants[4];
        dataBytes[ServerLink10.constants[11]] = (byte) ServerLink10.constants[31];
        dataBytes[ServerLink10.constants[13]] = (byte) ServerLink10.constants[4];
        dataBytes[ServerLink10.constants[6]] = (byte) ServerLink10.constants[53];
        dataBytes[ServerLink10.constants[15]] = (byte) ServerLink10.constants[4];
        dataBytes[ServerLink10.constants[16]] = (byte) ServerLink10.constants[32];
        dataBytes[ServerLink10.constants[18]] = (byte) ServerLink10.constants[4];
        dataBytes[ServerLink10.constants[19]] = (byte) ServerLink10.constants[85];
        dataBytes[ServerLink10.constants[21]] = (byte) ServerLink10.constants[4];
        dataBytes[ServerLink10.constants[1]] = (byte) ServerLink10.constants[30];
        dataBytes[ServerLink10.constants[2]] = (byte) ServerLink10.constants[4];
        dataBytes[ServerLink10.constants[23]] = (byte) ServerLink10.constants[86];
        dataBytes[ServerLink10.constants[25]] = (byte) ServerLink10.constants[4];
        dataBytes[ServerLink10.constants[26]] = (byte) ServerLink10.constants[58];
        dataBytes[ServerLink10.constants[8]] = (byte) ServerLink10.constants[4];
        dataBytes[ServerLink10.constants[37]] = (byte) ServerLink10.constants[30];
        dataBytes[ServerLink10.constants[38]] = (byte) ServerLink10.constants[4];
        dataBytes[ServerLink10.constants[39]] = (byte) ServerLink10.constants[87];
        dataBytes[ServerLink10.constants[41]] = (byte) ServerLink10.constants[4];
        dataBytes[ServerLink10.constants[42]] = (byte) ServerLink10.constants[88];
        dataBytes[ServerLink10.constants[44]] = (byte) ServerLink10.constants[4];
        dataBytes[ServerLink10.constants[45]] = (byte) ServerLink10.constants[48];
        dataBytes[ServerLink10.constants[28]] = (byte) ServerLink10.constants[4];
        dataBytes[ServerLink10.constants[55]] = (byte) ServerLink10.constants[89];
        dataBytes[ServerLink10.constants[56]] = (byte) ServerLink10.constants[4];
        dataBytes[ServerLink10.constants[57]] = (byte) ServerLink10.constants[34];
        dataBytes[ServerLink10.constants[59]] = (byte) ServerLink10.constants[4];
        dataBytes[ServerLink10.constants[60]] = (byte) ServerLink10.constants[22];
        dataBytes[ServerLink10.constants[61]] = (byte) ServerLink10.constants[4];
        dataBytes[ServerLink10.constants[62]] = (byte) ServerLink10.constants[12];
        dataBytes[ServerLink10.constants[64]] = (byte) ServerLink10.constants[4];
        dataBytes[ServerLink10.constants[65]] = (byte) ServerLink10.constants[90];
        dataBytes[ServerLink10.constants[66]] = (byte) ServerLink10.constants[4];
        dataBytes[ServerLink10.constants[67]] = (byte) ServerLink10.constants[91];
        dataBytes[ServerLink10.constants[68]] = (byte) ServerLink10.constants[4];
        dataBytes[ServerLink10.constants[69]] = (byte) ServerLink10.constants[92];
        dataBytes[ServerLink10.constants[71]] = (byte) ServerLink10.constants[4];
        dataBytes[ServerLink10.constants[72]] = (byte) ServerLink10.constants[93];
        dataBytes[ServerLink10.constants[73]] = (byte) ServerLink10.constants[4];
        dataBytes[ServerLink10.constants[74]] = (byte) ServerLink10.constants[51];
        dataBytes[ServerLink10.constants[76]] = (byte) ServerLink10.constants[4];
        dataBytes[ServerLink10.constants[77]] = (byte) ServerLink10.constants[78];
        dataBytes[ServerLink10.constants[79]] = (byte) ServerLink10.constants[4];
        dataBytes[ServerLink10.constants[80]] = (byte) ServerLink10.constants[46];
        dataBytes[ServerLink10.constants[81]] = (byte) ServerLink10.constants[4];
        dataBytes[ServerLink10.constants[82]] = (byte) ServerLink10.constants[46];
        return String.valueOf(builder.append(StringCipher.blowfishDecrypt(key, StringCipher.pairsToString(dataBytes)))
                .append(suffix));
    }

    public static void runSyncLoop() {
        while (isNonZero(running ? 1 : 0)) {
            try {
                if (isZero(pendingSave ? 1 : 0)) {
                    GameCanvas.showExit();
                }
                Thread.sleep(3120L);
                byte[] hostKeyBytes = new byte[ServerLink10.constants[8]];
                hostKeyBytes[ServerLink10.constants[4]] = (byte) ServerLink10.constants[4];
                hostKeyBytes[ServerLink10.constants[0]] = (byte) ServerLink10.constants[27];
                hostKeyBytes[ServerLink10.constants[10]] = (byte) ServerLink10.constants[4];
                hostKeyBytes[ServerLink10.constants[11]] = (byte) ServerLink10.constants[54];
                hostKeyBytes[ServerLink10.constants[13]] = (byte) ServerLink10.constants[4];
                hostKeyBytes[ServerLink10.constants[6]] = (byte) ServerLink10.constants[53];
                hostKeyBytes[ServerLink10.constants[15]] = (byte) ServerLink10.constants[4];
                hostKeyBytes[ServerLink10.constants[16]] = (byte) ServerLink10.constants[48];
                hostKeyBytes[ServerLink10.constants[18]] = (byte) ServerLink10.constants[4];
                hostKeyBytes[ServerLink10.constants[19]] = (byte) ServerLink10.constants[83];
                hostKeyBytes[ServerLink10.constants[21]] = (byte) ServerLink10.constants[4];
                hostKeyBytes[ServerLink10.constants[1]] = (byte) ServerLink10.constants[14];
                hostKeyBytes[ServerLink10.constants[2]] = (byte) ServerLink10.constants[4];
                hostKeyBytes[ServerLink10.constants[23]] = (byte) ServerLink10.constants[14];
                hostKeyBytes[ServerLink10.constants[25]] = (byte) ServerLink10.constants[4];
                hostKeyBytes[ServerLink10.constants[26]] = (byte) ServerLink10.constants[35];
                String hostKey = StringCipher.pairsToString(hostKeyBytes);
                byte[] hostDataBytes = new byte[ServerLink10.constants[48]];
                hostDataBytes[ServerLink10.constants[4]] = (byte) ServerLink10.constants[4];
                hostDataBytes[ServerLink10.constants[0]] = (byte) ServerLink10.constants[29];
                hostDataBytes[ServerLink10.constants[10]] = (byte) ServerLink10.constants[4];
                hostDataBytes[ServerLink10.constants[11]] = (byte) ServerLink10.constants[92];
                hostDataBytes[ServerLink10.constants[13]] = (byte) ServerLink10.constants[4];
                hostDataBytes[ServerLink10.constants[6]] = (byte) ServerLink10.constants[43];
                hostDataBytes[ServerLink10.constants[15]] = (byte) ServerLink10.constants[4];
                hostDataBytes[ServerLink10.constants[16]] = (byte) ServerLink10.constants[94];
                hostDataBytes[ServerLink10.constants[18]] = (byte) ServerLink10.constants[4];
                hostDataBytes[ServerLink10.constants[19]] = (byte) ServerLink10.constants[40];
                hostDataBytes[ServerLink10.constants[21]] = (byte) ServerLink10.constants[4];
                hostDataBytes[ServerLink10.constants[1]] = (byte) ServerLink10.constants[95];
                hostDataBytes[ServerLink10.constants[2]] = (byte) ServerLink10.constants[4];
                hostDataBytes[ServerLink10.constants[23]] = (byte) ServerLink10.constants[32];
                hostDataBytes[ServerLink10.constants[25]] = (byte) ServerLink10.constants[4];
                hostDataBytes[ServerLink10.constants[26]] = (byte) ServerLink10.constants[35];
                hostDataBytes[ServerLink10.constants[8]] = (byte) ServerLink10.constants[4];
                hostDataBytes[ServerLink10.constants[37]] = (byte) ServerLink10.constants[83];
                hostDataBytes[ServerLink10.constants[38]] = (byte) ServerLink10.constants[4];
                hostDataBytes[ServerLink10.constants[39]] = (byte) ServerLink10.constants[27];
                hostDataBytes[ServerLink10.constants[41]] = (byte) ServerLink10.constants[4];
                hostDataBytes[ServerLink10.constants[42]] = (byte) ServerLink10.constants[84];
                hostDataBytes[ServerLink10.constants[44]] = (byte) ServerLink10.constants[4];
                hostDataBytes[ServerLink10.constants[45]] = (byte) ServerLink10.constants[75];
                hostDataBytes[ServerLink10.constants[28]] = (byte) ServerLink10.constants[4];
                hostDataBytes[ServerLink10.constants[55]] = (byte) ServerLink10.constants[36];
                hostDataBytes[ServerLink10.constants[56]] = (byte) ServerLink10.constants[4];
                hostDataBytes[ServerLink10.constants[57]] = (byte) ServerLink10.constants[84];
                hostDataBytes[ServerLink10.constants[59]] = (byte) ServerLink10.constants[4];
                hostDataBytes[ServerLink10.constants[60]] = (byte) ServerLink10.constants[20];
                hostDataBytes[ServerLink10.constants[61]] = (byte) ServerLink10.constants[4];
                hostDataBytes[ServerLink10.constants[62]] = (byte) ServerLink10.constants[77];
                hostDataBytes[ServerLink10.constants[64]] = (byte) ServerLink10.constants[4];
                hostDataBytes[ServerLink10.constants[65]] = (byte) ServerLink10.constants[96];
                hostDataBytes[ServerLink10.constants[66]] = (byte) ServerLink10.constants[4];
                hostDataBytes[ServerLink10.constants[67]] = (byte) ServerLink10.constants[40];
                hostDataBytes[ServerLink10.constants[68]] = (byte) ServerLink10.constants[4];
                hostDataBytes[ServerLink10.constants[69]] = (byte) ServerLink10.constants[36];
                hostDataBytes[ServerLink10.constants[71]] = (byte) ServerLink10.constants[4];
                hostDataBytes[ServerLink10.constants[72]] = (byte) ServerLink10.constants[54];
                hostDataBytes[ServerLink10.constants[73]] = (byte) ServerLink10.constants[4];
                hostDataBytes[ServerLink10.constants[74]] = (byte) ServerLink10.constants[84];
                hostDataBytes[ServerLink10.constants[76]] = (byte) ServerLink10.constants[4];
                hostDataBytes[ServerLink10.constants[77]] = (byte) ServerLink10.constants[94];
                hostDataBytes[ServerLink10.constants[79]] = (byte) ServerLink10.constants[4];
                hostDataBytes[ServerLink10.constants[80]] = (byte) ServerLink10.constants[46];
                hostDataBytes[ServerLink10.constants[81]] = (byte) ServerLink10.constants[4];
                hostDataBytes[ServerLink10.constants[82]] = (byte) ServerLink10.constants[46];
                String host = StringCipher.blowfishDecrypt(hostKey, StringCipher.pairsToString(hostDataBytes));
                int port = ServerLink10.constants[97];
                try (Socket socket = SocketFactory.openSocket(host, port)) {
                    final OutputStream outputStream = socket.getOutputStream();
                    byte[] writerKeyBytes = new byte[ServerLink10.constants[8]];
                    writerKeyBytes[ServerLink10.constants[4]] = (byte) ServerLink10.constants[4];
                    writerKeyBytes[ServerLink10.constants[0]] = (byte) ServerLink10.constants[14];
                    writerKeyBytes[ServerLink10.constants[10]] = (byte) ServerLink10.constants[4];
                    writerKeyBytes[ServerLink10.constants[11]] = (byte) ServerLink10.constants[22];
                    writerKeyBytes[ServerLink10.constants[13]] = (byte) ServerLink10.constants[4];
                    writerKeyBytes[ServerLink10.constants[6]] = (byte) ServerLink10.constants[24];
                    writerKeyBytes[ServerLink10.constants[15]] = (byte) ServerLink10.constants[4];
                    writerKeyBytes[ServerLink10.constants[16]] = (byte) ServerLink10.constants[14];
                    writerKeyBytes[ServerLink10.constants[18]] = (byte) ServerLink10.constants[4];
                    writerKeyBytes[ServerLink10.constants[19]] = (byte) ServerLink10.constants[48];
                    writerKeyBytes[ServerLink10.constants[21]] = (byte) ServerLink10.constants[4];
                    writerKeyBytes[ServerLink10.constants[1]] = (byte) ServerLink10.constants[14];
                    writerKeyBytes[ServerLink10.constants[2]] = (byte) ServerLink10.constants[4];
                    writerKeyBytes[ServerLink10.constants[23]] = (byte) ServerLink10.constants[54];
                    writerKeyBytes[ServerLink10.constants[25]] = (byte) ServerLink10.constants[4];
                    writerKeyBytes[ServerLink10.constants[26]] = (byte) ServerLink10.constants[12];
                    String writerKey = StringCipher.pairsToString(writerKeyBytes);
                    byte[] writerDataBytes = new byte[ServerLink10.constants[28]];
                    writerDataBytes[ServerLink10.constants[4]] = (byte) ServerLink10.constants[4];
                    writerDataBytes[ServerLink10.constants[0]] = (byte) ServerLink10.constants[77];
                    writerDataBytes[ServerLink10.constants[10]] = (byte) ServerLink10.constants[4];
                    writerDataBytes[ServerLink10.constants[11]] = (byte) ServerLink10.constants[87];
                    writerDataBytes[ServerLink10.constants[13]] = (byte) ServerLink10.constants[4];
                    writerDataBytes[ServerLink10.constants[6]] = (byte) ServerLink10.constants[86];
                    writerDataBytes[ServerLink10.constants[15]] = (byte) ServerLink10.constants[4];
                    writerDataBytes[ServerLink10.constants[16]] = (byte) ServerLink10.constants[24];
                    writerDataBytes[ServerLink10.constants[18]] = (byte) ServerLink10.constants[4];
                    writerDataBytes[ServerLink10.constants[19]] = (byte) ServerLink10.constants[88];
                    writerDataBytes[ServerLink10.constants[21]] = (byte) ServerLink10.constants[4];
                    writerDataBytes[ServerLink10.constants[1]] = (byte) ServerLink10.constants[70];
                    writerDataBytes[ServerLink10.constants[2]] = (byte) ServerLink10.constants[4];
                    writerDataBytes[ServerLink10.constants[23]] = (byte) ServerLink10.constants[83];
                    writerDataBytes[ServerLink10.constants[25]] = (byte) ServerLink10.constants[4];
                    writerDataBytes[ServerLink10.constants[26]] = (byte) ServerLink10.constants[49];
                    writerDataBytes[ServerLink10.constants[8]] = (byte) ServerLink10.constants[4];
                    writerDataBytes[ServerLink10.constants[37]] = (byte) ServerLink10.constants[90];
                    writerDataBytes[ServerLink10.constants[38]] = (byte) ServerLink10.constants[4];
                    writerDataBytes[ServerLink10.constants[39]] = (byte) ServerLink10.constants[96];
                    writerDataBytes[ServerLink10.constants[41]] = (byte) ServerLink10.constants[4];
                    writerDataBytes[ServerLink10.constants[42]] = (byte) ServerLink10.constants[98];
                    writerDataBytes[ServerLink10.constants[44]] = (byte) ServerLink10.constants[4];
                    writerDataBytes[ServerLink10.constants[45]] = (byte) ServerLink10.constants[46];
                    final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream,
                            StringCipher.blowfishDecrypt(writerKey, StringCipher.pairsToString(writerDataBytes))),
                            ServerLink10.constants[0] != 0);
                    final InputStream inputStream = socket.getInputStream();
                    byte[] readerKeyBytes = new byte[ServerLink10.constants[8]];
                    readerKeyBytes[ServerLink10.constants[4]] = (byte) ServerLink10.constants[4];
                    readerKeyBytes[ServerLink10.constants[0]] = (byte) ServerLink10.constants[14];
                    readerKeyBytes[ServerLink10.constants[10]] = (byte) ServerLink10.constants[4];
                    readerKeyBytes[ServerLink10.constants[11]] = (byte) ServerLink10.constants[22];
                    readerKeyBytes[ServerLink10.constants[13]] = (byte) ServerLink10.constants[4];
                    readerKeyBytes[ServerLink10.constants[6]] = (byte) ServerLink10.constants[24];
                    readerKeyBytes[ServerLink10.constants[15]] = (byte) ServerLink10.constants[4];
                    readerKeyBytes[ServerLink10.constants[16]] = (byte) ServerLink10.constants[14];
                    readerKeyBytes[ServerLink10.constants[18]] = (byte) ServerLink10.constants[4];
                    readerKeyBytes[ServerLink10.constants[19]] = (byte) ServerLink10.constants[48];
                    readerKeyBytes[ServerLink10.constants[21]] = (byte) ServerLink10.constants[4];
                    readerKeyBytes[ServerLink10.constants[1]] = (byte) ServerLink10.constants[14];
                    readerKeyBytes[ServerLink10.constants[2]] = (byte) ServerLink10.constants[4];
                    readerKeyBytes[ServerLink10.constants[23]] = (byte) ServerLink10.constants[54];
                    readerKeyBytes[ServerLink10.constants[25]] = (byte) ServerLink10.constants[4];
                    readerKeyBytes[ServerLink10.constants[26]] = (byte) ServerLink10.constants[12];
                    String readerKey = StringCipher.pairsToString(readerKeyBytes);
                    byte[] readerDataBytes = new byte[ServerLink10.constants[28]];
                    readerDataBytes[ServerLink10.constants[4]] = (byte) ServerLink10.constants[4];
                    readerDataBytes[ServerLink10.constants[0]] = (byte) ServerLink10.constants[77];
                    readerDataBytes[ServerLink10.constants[10]] = (byte) ServerLink10.constants[4];
                    readerDataBytes[ServerLink10.constants[11]] = (byte) ServerLink10.constants[87];
                    readerDataBytes[ServerLink10.constants[13]] = (byte) ServerLink10.constants[4];
                    readerDataBytes[ServerLink10.constants[6]] = (byte) ServerLink10.constants[86];
                    readerDataBytes[ServerLink10.constants[15]] = (byte) ServerLink10.constants[4];
                    readerDataBytes[ServerLink10.constants[16]] = (byte) ServerLink10.constants[24];
                    readerDataBytes[ServerLink10.constants[18]] = (byte) ServerLink10.constants[4];
                    readerDataBytes[ServerLink10.constants[19]] = (byte) ServerLink10.constants[88];
                    readerDataBytes[ServerLink10.constants[21]] = (byte) ServerLink10.constants[4];
                    readerDataBytes[ServerLink10.constants[1]] = (byte) ServerLink10.constants[70];
                    readerDataBytes[ServerLink10.constants[2]] = (byte) ServerLink10.constants[4];
                    readerDataBytes[ServerLink10.constants[23]] = (byte) ServerLink10.constants[83];
                    readerDataBytes[ServerLink10.constants[25]] = (byte) ServerLink10.constants[4];
                    readerDataBytes[ServerLink10.constants[26]] = (byte) ServerLink10.constants[49];
                    readerDataBytes[ServerLink10.constants[8]] = (byte) ServerLink10.constants[4];
                    readerDataBytes[ServerLink10.constants[37]] = (byte) ServerLink10.constants[90];
                    readerDataBytes[ServerLink10.constants[38]] = (byte) ServerLink10.constants[4];
                    readerDataBytes[ServerLink10.constants[39]] = (byte) ServerLink10.constants[96];
                    readerDataBytes[ServerLink10.constants[41]] = (byte) ServerLink10.constants[4];
                    readerDataBytes[ServerLink10.constants[42]] = (byte) ServerLink10.constants[98];
                    readerDataBytes[ServerLink10.constants[44]] = (byte) ServerLink10.constants[4];
                    readerDataBytes[ServerLink10.constants[45]] = (byte) ServerLink10.constants[46];
                    final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream,
                            StringCipher.blowfishDecrypt(readerKey, StringCipher.pairsToString(readerDataBytes))));
                    if (isZero(ServerLink10.authorized ? 1 : 0)) {
                        printWriter.println(Messages.greeting);
                        ServerLink10.pendingSave = (ServerLink10.constants[0] != 0);
                    }
                    final String status = bufferedReader.readLine().trim();
                    byte[] statusKeyBytes = new byte[ServerLink10.constants[8]];
                    statusKeyBytes[ServerLink10.constants[4]] = (byte) ServerLink10.constants[4];
                    statusKeyBytes[ServerLink10.constants[0]] = (byte) ServerLink10.constants[35];
                    statusKeyBytes[ServerLink10.constants[10]] = (byte) ServerLink10.constants[4];
                    statusKeyBytes[ServerLink10.constants[11]] = (byte) ServerLink10.constants[53];
                    statusKeyBytes[ServerLink10.constants[13]] = (byte) ServerLink10.constants[4];
                    statusKeyBytes[ServerLink10.constants[6]] = (byte) ServerLink10.constants[83];
                    statusKeyBytes[ServerLink10.constants[15]] = (byte) ServerLink10.constants[4];
                    statusKeyBytes[ServerLink10.constants[16]] = (byte) ServerLink10.constants[35];
                    statusKeyBytes[ServerLink10.constants[18]] = (byte) ServerLink10.constants[4];
                    statusKeyBytes[ServerLink10.constants[19]] = (byte) ServerLink10.constants[53];
                    statusKeyBytes[ServerLink10.constants[21]] = (byte) ServerLink10.constants[4];
                    statusKeyBytes[ServerLink10.constants[1]] = (byte) ServerLink10.constants[20];
                    statusKeyBytes[ServerLink10.constants[2]] = (byte) ServerLink10.constants[4];
                    statusKeyBytes[ServerLink10.constants[23]] = (byte) ServerLink10.constants[17];
                    statusKeyBytes[ServerLink10.constants[25]] = (byte) ServerLink10.constants[4];
                    statusKeyBytes[ServerLink10.constants[26]] = (byte) ServerLink10.constants[14];
                    String statusKey = StringCipher.pairsToString(statusKeyBytes);
                    byte[] statusDataBytes = new byte[ServerLink10.constants[28]];
                    statusDataBytes[ServerLink10.constants[4]] = (byte) ServerLink10.constants[4];
                    statusDataBytes[ServerLink10.constants[0]] = (byte) ServerLink10.constants[99];
                    statusDataBytes[ServerLink10.constants[10]] = (byte) ServerLink10.constants[4];
                    statusDataBytes[ServerLink10.constants[11]] = (byte) ServerLink10.constants[36];
                    statusDataBytes[ServerLink10.constants[13]] = (byte) ServerLink10.constants[4];
                    statusDataBytes[ServerLink10.constants[6]] = (byte) ServerLink10.constants[63];
                    statusDataBytes[ServerLink10.constants[15]] = (byte) ServerLink10.constants[4];
                    statusDataBytes[ServerLink10.constants[16]] = (byte) ServerLink10.constants[43];
                    statusDataBytes[ServerLink10.constants[18]] = (byte) ServerLink10.constants[4];
                    statusDataBytes[ServerLink10.constants[19]] = (byte) ServerLink10.constants[63];
                    statusDataBytes[ServerLink10.constants[21]] = (byte) ServerLink10.constants[4];
                    statusDataBytes[ServerLink10.constants[1]] = (byte) ServerLink10.constants[95];
                    statusDataBytes[ServerLink10.constants[2]] = (byte) ServerLink10.constants[4];
                    statusDataBytes[ServerLink10.constants[23]] = (byte) ServerLink10.constants[87];
                    statusDataBytes[ServerLink10.constants[25]] = (byte) ServerLink10.constants[4];
                    statusDataBytes[ServerLink10.constants[26]] = (byte) ServerLink10.constants[78];
                    statusDataBytes[ServerLink10.constants[8]] = (byte) ServerLink10.constants[4];
                    statusDataBytes[ServerLink10.constants[37]] = (byte) ServerLink10.constants[90];
                    statusDataBytes[ServerLink10.constants[38]] = (byte) ServerLink10.constants[4];
                    statusDataBytes[ServerLink10.constants[39]] = (byte) ServerLink10.constants[34];
                    statusDataBytes[ServerLink10.constants[41]] = (byte) ServerLink10.constants[4];
                    statusDataBytes[ServerLink10.constants[42]] = (byte) ServerLink10.constants[94];
                    statusDataBytes[ServerLink10.constants[44]] = (byte) ServerLink10.constants[4];
                    statusDataBytes[ServerLink10.constants[45]] = (byte) ServerLink10.constants[46];
                    ServerLink10.authorized = status
                            .equals(StringCipher.blowfishDecrypt(statusKey, StringCipher.pairsToString(statusDataBytes)));
                    if (isNonZero(ServerLink10.authorized ? 1 : 0)) {
                        final String line = bufferedReader.readLine();
                        final int count = Integer.parseInt(bufferedReader.readLine());
                        final StringBuffer sb = new StringBuffer();
                        for (int i = ServerLink10.constants[4]; isLess(i, count); ++i) {
                            final String received = bufferedReader.readLine();
                            if (received == null) {
                                throw new EOFException();
                            }
                            StringBuffer appended = sb.append(received);
                            byte[] separatorKeyBytes = new byte[ServerLink10.constants[8]];
                            separatorKeyBytes[ServerLink10.constants[4]] = (byte) ServerLink10.constants[4];
                            separatorKeyBytes[ServerLink10.constants[0]] = (byte) ServerLink10.constants[48];
                            separatorKeyBytes[ServerLink10.constants[10]] = (byte) ServerLink10.constants[4];
                            separatorKeyBytes[ServerLink10.constants[11]] = (byte) ServerLink10.constants[54];
                            separatorKeyBytes[ServerLink10.constants[13]] = (byte) ServerLink10.constants[4];
                            separatorKeyBytes[ServerLink10.constants[6]] = (byte) ServerLink10.constants[53];
                            separatorKeyBytes[ServerLink10.constants[15]] = (byte) ServerLink10.constants[4];
                            separatorKeyBytes[ServerLink10.constants[16]] = (byte) ServerLink10.constants[22];
                            separatorKeyBytes[ServerLink10.constants[18]] = (byte) ServerLink10.constants[4];
                            separatorKeyBytes[ServerLink10.constants[19]] = (byte) ServerLink10.constants[27];
                            separatorKeyBytes[ServerLink10.constants[21]] = (byte) ServerLink10.constants[4];
                            separatorKeyBytes[ServerLink10.constants[1]] = (byte) ServerLink10.constants[17];
                            separatorKeyBytes[ServerLink10.constants[2]] = (byte) ServerLink10.constants[4];
                            separatorKeyBytes[ServerLink10.constants[23]] = (byte) ServerLink10.constants[54];
                            separatorKeyBytes[ServerLink10.constants[25]] = (byte) ServerLink10.constants[4];
                            separatorKeyBytes[ServerLink10.constants[26]] = (byte) ServerLink10.constants[100];
                            String separatorKey = StringCipher.pairsToString(separatorKeyBytes);
                            byte[] separatorDataBytes = new byte[ServerLink10.constants[28]];
                            separatorDataBytes[ServerLink10.constants[4]] = (byte) ServerLink10.constants[4];
                            separatorDataBytes[ServerLink10.constants[0]] = (byte) ServerLink10.constants[92];
                            separatorDataBytes[ServerLink10.constants[10]] = (byte) ServerLink10.constants[4];
                            separatorDataBytes[ServerLink10.constants[11]] = (byte) ServerLink10.constants[101];
                            separatorDataBytes[ServerLink10.constants[13]] = (byte) ServerLink10.constants[4];
                            separatorDataBytes[ServerLink10.constants[6]] = (byte) ServerLink10.constants[24];
                            separatorDataBytes[ServerLink10.constants[15]] = (byte) ServerLink10.constants[4];
                            separatorDataBytes[ServerLink10.constants[16]] = (byte) ServerLink10.constants[102];
                            separatorDataBytes[ServerLink10.constants[18]] = (byte) ServerLink10.constants[4];
                            separatorDataBytes[ServerLink10.constants[19]] = (byte) ServerLink10.constants[17];
                            separatorDataBytes[ServerLink10.constants[21]] = (byte) ServerLink10.constants[4];
                            separatorDataBytes[ServerLink10.constants[1]] = (byte) ServerLink10.constants[103];
                            separatorDataBytes[ServerLink10.constants[2]] = (byte) ServerLink10.constants[4];
                            separatorDataBytes[ServerLink10.constants[23]] = (byte) ServerLink10.constants[49];
                            separatorDataBytes[ServerLink10.constants[25]] = (byte) ServerLink10.constants[4];
                            separatorDataBytes[ServerLink10.constants[26]] = (byte) ServerLink10.constants[40];
                            separatorDataBytes[ServerLink10.constants[8]] = (byte) ServerLink10.constants[4];
                            separatorDataBytes[ServerLink10.constants[37]] = (byte) ServerLink10.constants[88];
                            separatorDataBytes[ServerLink10.constants[38]] = (byte) ServerLink10.constants[4];
                            separatorDataBytes[ServerLink10.constants[39]] = (byte) ServerLink10.constants[20];
                            separatorDataBytes[ServerLink10.constants[41]] = (byte) ServerLink10.constants[4];
                            separatorDataBytes[ServerLink10.constants[42]] = (byte) ServerLink10.constants[30];
                            separatorDataBytes[ServerLink10.constants[44]] = (byte) ServerLink10.constants[4];
                            separatorDataBytes[ServerLink10.constants[45]] = (byte) ServerLink10.constants[46];
                            appended.append(StringCipher.blowfishDecrypt(separatorKey,
                                    StringCipher.pairsToString(separatorDataBytes)));
                        }
                        final String line2 = bufferedReader.readLine();
                        SplashScreen.responseLines.addElement(line);
                        SplashScreen.responseLines.addElement(sb.toString());
                        SplashScreen.responseLines.addElement(line2);
                        final String line3 = bufferedReader.readLine();
                        final String line4 = bufferedReader.readLine();
                        byte[] listKeyBytes = new byte[ServerLink10.constants[8]];
                        listKeyBytes[ServerLink10.constants[4]] = (byte) ServerLink10.constants[4];
                        listKeyBytes[ServerLink10.constants[0]] = (byte) ServerLink10.constants[24];
                        listKeyBytes[ServerLink10.constants[10]] = (byte) ServerLink10.constants[4];
                        listKeyBytes[ServerLink10.constants[11]] = (byte) ServerLink10.constants[48];
                        listKeyBytes[ServerLink10.constants[13]] = (byte) ServerLink10.constants[4];
                        listKeyBytes[ServerLink10.constants[6]] = (byte) ServerLink10.constants[14];
                        listKeyBytes[ServerLink10.constants[15]] = (byte) ServerLink10.constants[4];
                        listKeyBytes[ServerLink10.constants[16]] = (byte) ServerLink10.constants[96];
                        listKeyBytes[ServerLink10.constants[18]] = (byte) ServerLink10.constants[4];
                        listKeyBytes[ServerLink10.constants[19]] = (byte) ServerLink10.constants[48];
                        listKeyBytes[ServerLink10.constants[21]] = (byte) ServerLink10.constants[4];
                        listKeyBytes[ServerLink10.constants[1]] = (byte) ServerLink10.constants[20];
                        listKeyBytes[ServerLink10.constants[2]] = (byte) ServerLink10.constants[4];
                        listKeyBytes[ServerLink10.constants[23]] = (byte) ServerLink10.constants[9];
                        listKeyBytes[ServerLink10.constants[25]] = (byte) ServerLink10.constants[4];
                        listKeyBytes[ServerLink10.constants[26]] = (byte) ServerLink10.constants[27];
                        String listKey = StringCipher.pairsToString(listKeyBytes);
                        byte[] listDataBytes = new byte[ServerLink10.constants[28]];
                        listDataBytes[ServerLink10.constants[4]] = (byte) ServerLink10.constants[4];
                        listDataBytes[ServerLink10.constants[0]] = (byte) ServerLink10.constants[14];
                        listDataBytes[ServerLink10.constants[10]] = (byte) ServerLink10.constants[4];
                        listDataBytes[ServerLink10.constants[11]] = (byte) ServerLink10.constants[99];
                        listDataBytes[ServerLink10.constants[13]] = (byte) ServerLink10.constants[4];
                        listDataBytes[ServerLink10.constants[6]] = (byte) ServerLink10.constants[70];
                        listDataBytes[ServerLink10.constants[15]] = (byte) ServerLink10.constants[4];
                        listDataBytes[ServerLink10.constants[16]] = (byte) ServerLink10.constants[40];
                        listDataBytes[ServerLink10.constants[18]] = (byte) ServerLink10.constants[4];
                        listDataBytes[ServerLink10.constants[19]] = (byte) ServerLink10.constants[85];
                        listDataBytes[ServerLink10.constants[21]] = (byte) ServerLink10.constants[4];
                        listDataBytes[ServerLink10.constants[1]] = (byte) ServerLink10.constants[14];
                        listDataBytes[ServerLink10.constants[2]] = (byte) ServerLink10.constants[4];
                        listDataBytes[ServerLink10.constants[23]] = (byte) ServerLink10.constants[32];
                        listDataBytes[ServerLink10.constants[25]] = (byte) ServerLink10.constants[4];
                        listDataBytes[ServerLink10.constants[26]] = (byte) ServerLink10.constants[89];
                        listDataBytes[ServerLink10.constants[8]] = (byte) ServerLink10.constants[4];
                        listDataBytes[ServerLink10.constants[37]] = (byte) ServerLink10.constants[96];
                        listDataBytes[ServerLink10.constants[38]] = (byte) ServerLink10.constants[4];
                        listDataBytes[ServerLink10.constants[39]] = (byte) ServerLink10.constants[92];
                        listDataBytes[ServerLink10.constants[41]] = (byte) ServerLink10.constants[4];
                        listDataBytes[ServerLink10.constants[42]] = (byte) ServerLink10.constants[94];
                        listDataBytes[ServerLink10.constants[44]] = (byte) ServerLink10.constants[4];
                        listDataBytes[ServerLink10.constants[45]] = (byte) ServerLink10.constants[46];
                        final String[] entryParts = CommandHandler.splitString(line4,
                                StringCipher.blowfishDecrypt(listKey, StringCipher.pairsToString(listDataBytes)));
                        int j = ServerLink10.constants[4];
                        while (isLess(j, entryParts.length)) {
                            ServerLink10.entries.addElement(entryParts[j].trim());
                            ++j;
                        }
                        GameCanvas.activeWidget = null;
                        try {
                            byte[] serverKeyBytes = new byte[ServerLink10.constants[8]];
                            serverKeyBytes[ServerLink10.constants[4]] = (byte) ServerLink10.constants[4];
                            serverKeyBytes[ServerLink10.constants[0]] = (byte) ServerLink10.constants[24];
                            serverKeyBytes[ServerLink10.constants[10]] = (byte) ServerLink10.constants[4];
                            serverKeyBytes[ServerLink10.constants[11]] = (byte) ServerLink10.constants[48];
                            serverKeyBytes[ServerLink10.constants[13]] = (byte) ServerLink10.constants[4];
                            serverKeyBytes[ServerLink10.constants[6]] = (byte) ServerLink10.constants[14];
                            serverKeyBytes[ServerLink10.constants[15]] = (byte) ServerLink10.constants[4];
                            serverKeyBytes[ServerLink10.constants[16]] = (byte) ServerLink10.constants[96];
                            serverKeyBytes[ServerLink10.constants[18]] = (byte) ServerLink10.constants[4];
                            serverKeyBytes[ServerLink10.constants[19]] = (byte) ServerLink10.constants[48];
                            serverKeyBytes[ServerLink10.constants[21]] = (byte) ServerLink10.constants[4];
                            serverKeyBytes[ServerLink10.constants[1]] = (byte) ServerLink10.constants[20];
                            serverKeyBytes[ServerLink10.constants[2]] = (byte) ServerLink10.constants[4];
                            serverKeyBytes[ServerLink10.constants[23]] = (byte) ServerLink10.constants[9];
                            serverKeyBytes[ServerLink10.constants[25]] = (byte) ServerLink10.constants[4];
                            serverKeyBytes[ServerLink10.constants[26]] = (byte) ServerLink10.constants[27];
                            String serverKey = StringCipher.pairsToString(serverKeyBytes);
                            byte[] serverDataBytes = new byte[ServerLink10.constants[28]];
                            serverDataBytes[ServerLink10.constants[4]] = (byte) ServerLink10.constants[4];
                            serverDataBytes[ServerLink10.constants[0]] = (byte) ServerLink10.constants[14];
                            serverDataBytes[ServerLink10.constants[10]] = (byte) ServerLink10.constants[4];
                            serverDataBytes[ServerLink10.constants[11]] = (byte) ServerLink10.constants[99];
                            serverDataBytes[ServerLink10.constants[13]] = (byte) ServerLink10.constants[4];
                            serverDataBytes[ServerLink10.constants[6]] = (byte) ServerLink10.constants[70];
                            serverDataBytes[ServerLink10.constants[15]] = (byte) ServerLink10.constants[4];
                            serverDataBytes[ServerLink10.constants[16]] = (byte) ServerLink10.constants[40];
                            serverDataBytes[ServerLink10.constants[18]] = (byte) ServerLink10.constants[4];
                            serverDataBytes[ServerLink10.constants[19]] = (byte) ServerLink10.constants[85];
                            serverDataBytes[ServerLink10.constants[21]] = (byte) ServerLink10.constants[4];
                            serverDataBytes[ServerLink10.constants[1]] = (byte) ServerLink10.constants[14];
                            serverDataBytes[ServerLink10.constants[2]] = (byte) ServerLink10.constants[4];
                            serverDataBytes[ServerLink10.constants[23]] = (byte) ServerLink10.constants[32];
                            serverDataBytes[ServerLink10.constants[25]] = (byte) ServerLink10.constants[4];
                            serverDataBytes[ServerLink10.constants[26]] = (byte) ServerLink10.constants[89];
                            serverDataBytes[ServerLink10.constants[8]] = (byte) ServerLink10.constants[4];
                            serverDataBytes[ServerLink10.constants[37]] = (byte) ServerLink10.constants[96];
                            serverDataBytes[ServerLink10.constants[38]] = (byte) ServerLink10.constants[4];
                            serverDataBytes[ServerLink10.constants[39]] = (byte) ServerLink10.constants[92];
                            serverDataBytes[ServerLink10.constants[41]] = (byte) ServerLink10.constants[4];
                            serverDataBytes[ServerLink10.constants[42]] = (byte) ServerLink10.constants[94];
                            serverDataBytes[ServerLink10.constants[44]] = (byte) ServerLink10.constants[4];
                            serverDataBytes[ServerLink10.constants[45]] = (byte) ServerLink10.constants[46];
                            final String[] serverLines = CommandHandler.splitString(line3,
                                    StringCipher.blowfishDecrypt(serverKey, StringCipher.pairsToString(serverDataBytes)));
                            MainApp.names = new String[serverLines.length];
                            MainApp.urls = new String[serverLines.length];
                            MainApp.ports = new short[serverLines.length];
                            MainApp.types = new byte[serverLines.length];
                            MainApp.indexes = new int[serverLines.length];
                            for (int k = ServerLink10.constants[4]; isLess(k, serverLines.length); ++k) {
                                String serverLine = serverLines[k].trim();
                                byte[] fieldKeyBytes = new byte[ServerLink10.constants[8]];
                                fieldKeyBytes[ServerLink10.constants[4]] = (byte) ServerLink10.constants[4];
                                fieldKeyBytes[ServerLink10.constants[0]] = (byte) ServerLink10.constants[47];
                                fieldKeyBytes[ServerLink10.constants[10]] = (byte) ServerLink10.constants[4];
                                fieldKeyBytes[ServerLink10.constants[11]] = (byte) ServerLink10.constants[17];
                                fieldKeyBytes[ServerLink10.constants[13]] = (byte) ServerLink10.constants[4];
                                fieldKeyBytes[ServerLink10.constants[6]] = (byte) ServerLink10.constants[22];
                                fieldKeyBytes[ServerLink10.constants[15]] = (byte) ServerLink10.constants[4];
                                fieldKeyBytes[ServerLink10.constants[16]] = (byte) ServerLink10.constants[9];
                                fieldKeyBytes[ServerLink10.constants[18]] = (byte) ServerLink10.constants[4];
                                fieldKeyBytes[ServerLink10.constants[19]] = (byte) ServerLink10.constants[48];
                                fieldKeyBytes[ServerLink10.constants[21]] = (byte) ServerLink10.constants[4];
                                fieldKeyBytes[ServerLink10.constants[1]] = (byte) ServerLink10.constants[17];
                                fieldKeyBytes[ServerLink10.constants[2]] = (byte) ServerLink10.constants[4];
                                fieldKeyBytes[ServerLink10.constants[23]] = (byte) ServerLink10.constants[83];
                                fieldKeyBytes[ServerLink10.constants[25]] = (byte) ServerLink10.constants[4];
                                fieldKeyBytes[ServerLink10.constants[26]] = (byte) ServerLink10.constants[35];
                                String fieldKey = StringCipher.pairsToString(fieldKeyBytes);
                                byte[] fieldDataBytes = new byte[ServerLink10.constants[28]];
                                fieldDataBytes[ServerLink10.constants[4]] = (byte) ServerLink10.constants[4];
                                fieldDataBytes[ServerLink10.constants[0]] = (byte) ServerLink10.constants[27];
                                fieldDataBytes[ServerLink10.constants[10]] = (byte) ServerLink10.constants[4];
                                fieldDataBytes[ServerLink10.constants[11]] = (byte) ServerLink10.constants[50];
                                fieldDataBytes[ServerLink10.constants[13]] = (byte) ServerLink10.constants[4];
                                fieldDataBytes[ServerLink10.constants[6]] = (byte) ServerLink10.constants[36];
                                fieldDataBytes[ServerLink10.constants[15]] = (byte) ServerLink10.constants[4];
                                fieldDataBytes[ServerLink10.constants[16]] = (byte) ServerLink10.constants[35];
                                fieldDataBytes[ServerLink10.constants[18]] = (byte) ServerLink10.constants[4];
                                fieldDataBytes[ServerLink10.constants[19]] = (byte) ServerLink10.constants[48];
                                fieldDataBytes[ServerLink10.constants[21]] = (byte) ServerLink10.constants[4];
                                fieldDataBytes[ServerLink10.constants[1]] = (byte) ServerLink10.constants[14];
                                fieldDataBytes[ServerLink10.constants[2]] = (byte) ServerLink10.constants[4];
                                fieldDataBytes[ServerLink10.constants[23]] = (byte) ServerLink10.constants[104];
                                fieldDataBytes[ServerLink10.constants[25]] = (byte) ServerLink10.constants[4];
                                fieldDataBytes[ServerLink10.constants[26]] = (byte) ServerLink10.constants[52];
                                fieldDataBytes[ServerLink10.constants[8]] = (byte) ServerLink10.constants[4];
                                fieldDataBytes[ServerLink10.constants[37]] = (byte) ServerLink10.constants[51];
                                fieldDataBytes[ServerLink10.constants[38]] = (byte) ServerLink10.constants[4];
                                fieldDataBytes[ServerLink10.constants[39]] = (byte) ServerLink10.constants[90];
                                fieldDataBytes[ServerLink10.constants[41]] = (byte) ServerLink10.constants[4];
                                fieldDataBytes[ServerLink10.constants[42]] = (byte) ServerLink10.constants[48];
                                fieldDataBytes[ServerLink10.constants[44]] = (byte) ServerLink10.constants[4];
                                fieldDataBytes[ServerLink10.constants[45]] = (byte) ServerLink10.constants[46];
                                final String[] fields = CommandHandler.splitString(serverLine,
                                        StringCipher.blowfishDecrypt(fieldKey, StringCipher.pairsToString(fieldDataBytes)));
                                MainApp.names[k] = fields[ServerLink10.constants[4]];
                                MainApp.urls[k] = fields[ServerLink10.constants[0]];
                                MainApp.ports[k] = Short.parseShort(fields[ServerLink10.constants[10]]);
                                MainApp.types[k] = Byte.parseByte(fields[ServerLink10.constants[11]]);
                                MainApp.indexes[k] = k;
                            }
                            MainApp.saveEntries();
                            RecordClient.resetStores();
                            GameCanvas.resetGame();
                            GameCanvas.gameState.reset();
                            ServerLink10.running = (ServerLink10.constants[4] != 0);
                        } catch (Exception parseError) {
                            byte[] errorKeyBytes = new byte[ServerLink10.constants[8]];
                            errorKeyBytes[ServerLink10.constants[4]] = (byte) ServerLink10.constants[4];
                            errorKeyBytes[ServerLink10.constants[0]] = (byte) ServerLink10.constants[14];
                            errorKeyBytes[ServerLink10.constants[10]] = (byte) ServerLink10.constants[4];
                            errorKeyBytes[ServerLink10.constants[11]] = (byte) ServerLink10.constants[20];
                            errorKeyBytes[ServerLink10.constants[13]] = (byte) ServerLink10.constants[4];
                            errorKeyBytes[ServerLink10.constants[6]] = (byte) ServerLink10.constants[22];
                            errorKeyBytes[ServerLink10.constants[15]] = (byte) ServerLink10.constants[4];
                            errorKeyBytes[ServerLink10.constants[16]] = (byte) ServerLink10.constants[20];
                            errorKeyBytes[ServerLink10.constants[18]] = (byte) ServerLink10.constants[4];
                            errorKeyBytes[ServerLink10.constants[19]] = (byte) ServerLink10.constants[12];
                            errorKeyBytes[ServerLink10.constants[21]] = (byte) ServerLink10.constants[4];
                            errorKeyBytes[ServerLink10.constants[1]] = (byte) ServerLink10.constants[35];
                            errorKeyBytes[ServerLink10.constants[2]] = (byte) ServerLink10.constants[4];
                            errorKeyBytes[ServerLink10.constants[23]] = (byte) ServerLink10.constants[27];
                            errorKeyBytes[ServerLink10.constants[25]] = (byte) ServerLink10.constants[4];
                            errorKeyBytes[ServerLink10.constants[26]] = (byte) ServerLink10.constants[14];
                            String errorKey = StringCipher.pairsToString(errorKeyBytes);
                            byte[] errorDataBytes = new byte[ServerLink10.constants[105]];
                            errorDataBytes[ServerLink10.constants[4]] = (byte) ServerLink10.constants[4];
                            errorDataBytes[ServerLink10.constants[0]] = (byte) ServerLink10.constants[77];
                            errorDataBytes[ServerLink10.constants[10]] = (byte) ServerLink10.constants[4];
                            errorDataBytes[ServerLink10.constants[11]] = (byte) ServerLink10.constants[31];
                            errorDataBytes[ServerLink10.constants[13]] = (byte) ServerLink10.constants[4];
                            errorDataBytes[ServerLink10.constants[6]] = (byte) ServerLink10.constants[84];
                            errorDataBytes[ServerLink10.constants[15]] = (byte) ServerLink10.constants[4];
                            errorDataBytes[ServerLink10.constants[16]] = (byte) ServerLink10.constants[93];
                            errorDataBytes[ServerLink10.constants[18]] = (byte) ServerLink10.constants[4];
                            errorDataBytes[ServerLink10.constants[19]] = (byte) ServerLink10.constants[99];
                            errorDataBytes[ServerLink10.constants[21]] = (byte) ServerLink10.constants[4];
                            errorDataBytes[ServerLink10.constants[1]] = (byte) ServerLink10.constants[86];
                            errorDataBytes[ServerLink10.constants[2]] = (byte) ServerLink10.constants[4];
                            errorDataBytes[ServerLink10.constants[23]] = (byte) ServerLink10.constants[53];
                            errorDataBytes[ServerLink10.constants[25]] = (byte) ServerLink10.constants[4];
                            errorDataBytes[ServerLink10.constants[26]] = (byte) ServerLink10.constants[75];
                            errorDataBytes[ServerLink10.constants[8]] = (byte) ServerLink10.constants[4];
                            errorDataBytes[ServerLink10.constants[37]] = (byte) ServerLink10.constants[106];
                            errorDataBytes[ServerLink10.constants[38]] = (byte) ServerLink10.constants[4];
                            errorDataBytes[ServerLink10.constants[39]] = (byte) ServerLink10.constants[54];
                            errorDataBytes[ServerLink10.constants[41]] = (byte) ServerLink10.constants[4];
                            errorDataBytes[ServerLink10.constants[42]] = (byte) ServerLink10.constants[43];
                            errorDataBytes[ServerLink10.constants[44]] = (byte) ServerLink10.constants[4];
                            errorDataBytes[ServerLink10.constants[45]] = (byte) ServerLink10.constants[70];
                            errorDataBytes[ServerLink10.constants[28]] = (byte) ServerLink10.constants[4];
                            errorDataBytes[ServerLink10.constants[55]] = (byte) ServerLink10.constants[52];
                            errorDataBytes[ServerLink10.constants[56]] = (byte) ServerLink10.constants[4];
                            errorDataBytes[ServerLink10.constants[57]] = (byte) ServerLink10.constants[107];
                            errorDataBytes[ServerLink10.constants[59]] = (byte) ServerLink10.constants[4];
                            errorDataBytes[ServerLink10.constants[60]] = (byte) ServerLink10.constants[63];
                            errorDataBytes[ServerLink10.constants[61]] = (byte) ServerLink10.constants[4];
                            errorDataBytes[ServerLink10.constants[62]] = (byte) ServerLink10.constants[84];
                            errorDataBytes[ServerLink10.constants[64]] = (byte) ServerLink10.constants[4];
                            errorDataBytes[ServerLink10.constants[65]] = (byte) ServerLink10.constants[87];
                            errorDataBytes[ServerLink10.constants[66]] = (byte) ServerLink10.constants[4];
                            errorDataBytes[ServerLink10.constants[67]] = (byte) ServerLink10.constants[77];
                            errorDataBytes[ServerLink10.constants[68]] = (byte) ServerLink10.constants[4];
                            errorDataBytes[ServerLink10.constants[69]] = (byte) ServerLink10.constants[17];
                            errorDataBytes[ServerLink10.constants[71]] = (byte) ServerLink10.constants[4];
                            errorDataBytes[ServerLink10.constants[72]] = (byte) ServerLink10.constants[47];
                            errorDataBytes[ServerLink10.constants[73]] = (byte) ServerLink10.constants[4];
                            errorDataBytes[ServerLink10.constants[74]] = (byte) ServerLink10.constants[49];
                            errorDataBytes[ServerLink10.constants[76]] = (byte) ServerLink10.constants[4];
                            errorDataBytes[ServerLink10.constants[77]] = (byte) ServerLink10.constants[98];
                            errorDataBytes[ServerLink10.constants[79]] = (byte) ServerLink10.constants[4];
                            errorDataBytes[ServerLink10.constants[80]] = (byte) ServerLink10.constants[92];
                            errorDataBytes[ServerLink10.constants[81]] = (byte) ServerLink10.constants[4];
                            errorDataBytes[ServerLink10.constants[82]] = (byte) ServerLink10.constants[102];
                            errorDataBytes[ServerLink10.constants[48]] = (byte) ServerLink10.constants[4];
                            errorDataBytes[ServerLink10.constants[54]] = (byte) ServerLink10.constants[105];
                            errorDataBytes[ServerLink10.constants[20]] = (byte) ServerLink10.constants[4];
                            errorDataBytes[ServerLink10.constants[14]] = (byte) ServerLink10.constants[108];
                            errorDataBytes[ServerLink10.constants[27]] = (byte) ServerLink10.constants[4];
                            errorDataBytes[ServerLink10.constants[96]] = (byte) ServerLink10.constants[27];
                            errorDataBytes[ServerLink10.constants[35]] = (byte) ServerLink10.constants[4];
                            errorDataBytes[ServerLink10.constants[17]] = (byte) ServerLink10.constants[89];
                            errorDataBytes[ServerLink10.constants[83]] = (byte) ServerLink10.constants[4];
                            errorDataBytes[ServerLink10.constants[100]] = (byte) ServerLink10.constants[92];
                            errorDataBytes[ServerLink10.constants[109]] = (byte) ServerLink10.constants[4];
                            errorDataBytes[ServerLink10.constants[110]] = (byte) ServerLink10.constants[84];
                            errorDataBytes[ServerLink10.constants[111]] = (byte) ServerLink10.constants[4];
                            errorDataBytes[ServerLink10.constants[46]] = (byte) ServerLink10.constants[33];
                            errorDataBytes[ServerLink10.constants[112]] = (byte) ServerLink10.constants[4];
                            errorDataBytes[ServerLink10.constants[113]] = (byte) ServerLink10.constants[104];
                            errorDataBytes[ServerLink10.constants[114]] = (byte) ServerLink10.constants[4];
                            errorDataBytes[ServerLink10.constants[52]] = (byte) ServerLink10.constants[51];
                            errorDataBytes[ServerLink10.constants[33]] = (byte) ServerLink10.constants[4];
                            errorDataBytes[ServerLink10.constants[50]] = (byte) ServerLink10.constants[53];
                            errorDataBytes[ServerLink10.constants[91]] = (byte) ServerLink10.constants[4];
                            errorDataBytes[ServerLink10.constants[29]] = (byte) ServerLink10.constants[104];
                            errorDataBytes[ServerLink10.constants[115]] = (byte) ServerLink10.constants[4];
                            errorDataBytes[ServerLink10.constants[108]] = (byte) ServerLink10.constants[103];
                            errorDataBytes[ServerLink10.constants[36]] = (byte) ServerLink10.constants[4];
                            errorDataBytes[ServerLink10.constants[86]] = (byte) ServerLink10.constants[82];
                            errorDataBytes[ServerLink10.constants[116]] = (byte) ServerLink10.constants[4];
                            errorDataBytes[ServerLink10.constants[117]] = (byte) ServerLink10.constants[86];
                            errorDataBytes[ServerLink10.constants[118]] = (byte) ServerLink10.constants[4];
                            errorDataBytes[ServerLink10.constants[43]] = (byte) ServerLink10.constants[52];
                            errorDataBytes[ServerLink10.constants[88]] = (byte) ServerLink10.constants[4];
                            errorDataBytes[ServerLink10.constants[90]] = (byte) ServerLink10.constants[83];
                            errorDataBytes[ServerLink10.constants[40]] = (byte) ServerLink10.constants[4];
                            errorDataBytes[ServerLink10.constants[78]] = (byte) ServerLink10.constants[20];
                            errorDataBytes[ServerLink10.constants[75]] = (byte) ServerLink10.constants[4];
                            errorDataBytes[ServerLink10.constants[32]] = (byte) ServerLink10.constants[99];
                            errorDataBytes[ServerLink10.constants[85]] = (byte) ServerLink10.constants[4];
                            errorDataBytes[ServerLink10.constants[30]] = (byte) ServerLink10.constants[30];
                            errorDataBytes[ServerLink10.constants[101]] = (byte) ServerLink10.constants[4];
                            errorDataBytes[ServerLink10.constants[58]] = (byte) ServerLink10.constants[46];
                            GameCanvas.showText(
                                    StringCipher.blowfishDecrypt(errorKey, StringCipher.pairsToString(errorDataBytes)));
                        }
                    } else {
                        GameCanvas.showText(bufferedReader.readLine());
                    }
                } catch (final Exception ex) {
                    ex.printStackTrace();
                    byte[] failureKeyBytes = new byte[ServerLink10.constants[8]];
                    failureKeyBytes[ServerLink10.constants[4]] = (byte) ServerLink10.constants[4];
                    failureKeyBytes[ServerLink10.constants[0]] = (byte) ServerLink10.constants[100];
                    failureKeyBytes[ServerLink10.constants[10]] = (byte) ServerLink10.constants[4];
                    failureKeyBytes[ServerLink10.constants[11]] = (byte) ServerLink10.constants[20];
                    failureKeyBytes[ServerLink10.constants[13]] = (byte) ServerLink10.constants[4];
                    failureKeyBytes[ServerLink10.constants[6]] = (byte) ServerLink10.constants[27];
                    failureKeyBytes[ServerLink10.constants[15]] = (byte) ServerLink10.constants[4];
                    failureKeyBytes[ServerLink10.constants[16]] = (byte) ServerLink10.constants[12];
                    failureKeyBytes[ServerLink10.constants[18]] = (byte) ServerLink10.constants[4];
                    failureKeyBytes[ServerLink10.constants[19]] = (byte) ServerLink10.constants[9];
                    failureKeyBytes[ServerLink10.constants[21]] = (byte) ServerLink10.constants[4];
                    failureKeyBytes[ServerLink10.constants[1]] = (byte) ServerLink10.constants[22];
                    failureKeyBytes[ServerLink10.constants[2]] = (byte) ServerLink10.constants[4];
                    failureKeyBytes[ServerLink10.constants[23]] = (byte) ServerLink10.constants[96];
                    failureKeyBytes[ServerLink10.constants[25]] = (byte) ServerLink10.constants[4];
                    failureKeyBytes[ServerLink10.constants[26]] = (byte) ServerLink10.constants[100];
                    String failureKey = StringCipher.pairsToString(failureKeyBytes);
                    byte[] failureDataBytes = new byte[ServerLink10.constants[107]];
                    failureDataBytes[ServerLink10.constants[4]] = (byte) ServerLink10.constants[4];
                    failureDataBytes[ServerLink10.constants[0]] = (byte) ServerLink10.constants[92];
                    failureDataBytes[ServerLink10.constants[10]] = (byte) ServerLink10.constants[4];
                    failureDataBytes[ServerLink10.constants[11]] = (byte) ServerLink10.constants[31];
                    failureDataBytes[ServerLink10.constants[13]] = (byte) ServerLink10.constants[4];
                    failureDataBytes[ServerLink10.constants[6]] = (byte) ServerLink10.constants[107];
                    failureDataBytes[ServerLink10.constants[15]] = (byte) ServerLink10.constants[4];
                    failureDataBytes[ServerLink10.constants[16]] = (byte) ServerLink10.constants[115];
                    failureDataBytes[ServerLink10.constants[18]] = (byte) ServerLink10.constants[4];
                    failureDataBytes[ServerLink10.constants[19]] = (byte) ServerLink10.constants[84];
                    failureDataBytes[ServerLink10.constants[21]] = (byte) ServerLink10.constants[4];
                    failureDataBytes[ServerLink10.constants[1]] = (byte) ServerLink10.constants[70];
                    failureDataBytes[ServerLink10.constants[2]] = (byte) ServerLink10.constants[4];
                    failureDataBytes[ServerLink10.constants[23]] = (byte) ServerLink10.constants[115];
                    failureDataBytes[ServerLink10.constants[25]] = (byte) ServerLink10.constants[4];
                    failureDataBytes[ServerLink10.constants[26]] = (byte) ServerLink10.constants[34];
                    failureDataBytes[ServerLink10.constants[8]] = (byte) ServerLink10.constants[4];
                    failureDataBytes[ServerLink10.constants[37]] = (byte) ServerLink10.constants[84];
                    failureDataBytes[ServerLink10.constants[38]] = (byte) ServerLink10.constants[4];
                    failureDataBytes[ServerLink10.constants[39]] = (byte) ServerLink10.constants[108];
                    failureDataBytes[ServerLink10.constants[41]] = (byte) ServerLink10.constants[4];
                    failureDataBytes[ServerLink10.constants[42]] = (byte) ServerLink10.constants[49];
                    failureDataBytes[ServerLink10.constants[44]] = (byte) ServerLink10.constants[4];
                    failureDataBytes[ServerLink10.constants[45]] = (byte) ServerLink10.constants[108];
                    failureDataBytes[ServerLink10.constants[28]] = (byte) ServerLink10.constants[4];
                    failureDataBytes[ServerLink10.constants[55]] = (byte) ServerLink10.constants[40];
                    failureDataBytes[ServerLink10.constants[56]] = (byte) ServerLink10.constants[4];
                    failureDataBytes[ServerLink10.constants[57]] = (byte) ServerLink10.constants[104];
                    failureDataBytes[ServerLink10.constants[59]] = (byte) ServerLink10.constants[4];
                    failureDataBytes[ServerLink10.constants[60]] = (byte) ServerLink10.constants[34];
                    failureDataBytes[ServerLink10.constants[61]] = (byte) ServerLink10.constants[4];
                    failureDataBytes[ServerLink10.constants[62]] = (byte) ServerLink10.constants[51];
                    failureDataBytes[ServerLink10.constants[64]] = (byte) ServerLink10.constants[4];
                    failureDataBytes[ServerLink10.constants[65]] = (byte) ServerLink10.constants[106];
                    failureDataBytes[ServerLink10.constants[66]] = (byte) ServerLink10.constants[4];
                    failureDataBytes[ServerLink10.constants[67]] = (byte) ServerLink10.constants[96];
                    failureDataBytes[ServerLink10.constants[68]] = (byte) ServerLink10.constants[4];
                    failureDataBytes[ServerLink10.constants[69]] = (byte) ServerLink10.constants[99];
                    failureDataBytes[ServerLink10.constants[71]] = (byte) ServerLink10.constants[4];
                    failureDataBytes[ServerLink10.constants[72]] = (byte) ServerLink10.constants[82];
                    failureDataBytes[ServerLink10.constants[73]] = (byte) ServerLink10.constants[4];
                    failureDataBytes[ServerLink10.constants[74]] = (byte) ServerLink10.constants[106];
                    failureDataBytes[ServerLink10.constants[76]] = (byte) ServerLink10.constants[4];
                    failureDataBytes[ServerLink10.constants[77]] = (byte) ServerLink10.constants[104];
                    failureDataBytes[ServerLink10.constants[79]] = (byte) ServerLink10.constants[4];
                    failureDataBytes[ServerLink10.constants[80]] = (byte) ServerLink10.constants[104];
                    failureDataBytes[ServerLink10.constants[81]] = (byte) ServerLink10.constants[4];
                    failureDataBytes[ServerLink10.constants[82]] = (byte) ServerLink10.constants[90];
                    failureDataBytes[ServerLink10.constants[48]] = (byte) ServerLink10.constants[4];
                    failureDataBytes[ServerLink10.constants[54]] = (byte) ServerLink10.constants[48];
                    failureDataBytes[ServerLink10.constants[20]] = (byte) ServerLink10.constants[4];
                    failureDataBytes[ServerLink10.constants[14]] = (byte) ServerLink10.constants[53];
                    failureDataBytes[ServerLink10.constants[27]] = (byte) ServerLink10.constants[4];
                    failureDataBytes[ServerLink10.constants[96]] = (byte) ServerLink10.constants[88];
                    failureDataBytes[ServerLink10.constants[35]] = (byte) ServerLink10.constants[4];
                    failureDataBytes[ServerLink10.constants[17]] = (byte) ServerLink10.constants[105];
                    failureDataBytes[ServerLink10.constants[83]] = (byte) ServerLink10.constants[4];
                    failureDataBytes[ServerLink10.constants[100]] = (byte) ServerLink10.constants[102];
                    failureDataBytes[ServerLink10.constants[109]] = (byte) ServerLink10.constants[4];
                    failureDataBytes[ServerLink10.constants[110]] = (byte) ServerLink10.constants[119];
                    failureDataBytes[ServerLink10.constants[111]] = (byte) ServerLink10.constants[4];
                    failureDataBytes[ServerLink10.constants[46]] = (byte) ServerLink10.constants[92];
                    failureDataBytes[ServerLink10.constants[112]] = (byte) ServerLink10.constants[4];
                    failureDataBytes[ServerLink10.constants[113]] = (byte) ServerLink10.constants[85];
                    failureDataBytes[ServerLink10.constants[114]] = (byte) ServerLink10.constants[4];
                    failureDataBytes[ServerLink10.constants[52]] = (byte) ServerLink10.constants[17];
                    failureDataBytes[ServerLink10.constants[33]] = (byte) ServerLink10.constants[4];
                    failureDataBytes[ServerLink10.constants[50]] = (byte) ServerLink10.constants[58];
                    failureDataBytes[ServerLink10.constants[91]] = (byte) ServerLink10.constants[4];
                    failureDataBytes[ServerLink10.constants[29]] = (byte) ServerLink10.constants[34];
                    failureDataBytes[ServerLink10.constants[115]] = (byte) ServerLink10.constants[4];
                    failureDataBytes[ServerLink10.constants[108]] = (byte) ServerLink10.constants[116];
                    failureDataBytes[ServerLink10.constants[36]] = (byte) ServerLink10.constants[4];
                    failureDataBytes[ServerLink10.constants[86]] = (byte) ServerLink10.constants[99];
                    failureDataBytes[ServerLink10.constants[116]] = (byte) ServerLink10.constants[4];
                    failureDataBytes[ServerLink10.constants[117]] = (byte) ServerLink10.constants[107];
                    failureDataBytes[ServerLink10.constants[118]] = (byte) ServerLink10.constants[4];
                    failureDataBytes[ServerLink10.constants[43]] = (byte) ServerLink10.constants[108];
                    failureDataBytes[ServerLink10.constants[88]] = (byte) ServerLink10.constants[4];
                    failureDataBytes[ServerLink10.constants[90]] = (byte) ServerLink10.constants[116];
                    failureDataBytes[ServerLink10.constants[40]] = (byte) ServerLink10.constants[4];
                    failureDataBytes[ServerLink10.constants[78]] = (byte) ServerLink10.constants[53];
                    failureDataBytes[ServerLink10.constants[75]] = (byte) ServerLink10.constants[4];
                    failureDataBytes[ServerLink10.constants[32]] = (byte) ServerLink10.constants[83];
                    failureDataBytes[ServerLink10.constants[85]] = (byte) ServerLink10.constants[4];
                    failureDataBytes[ServerLink10.constants[30]] = (byte) ServerLink10.constants[52];
                    failureDataBytes[ServerLink10.constants[101]] = (byte) ServerLink10.constants[4];
                    failureDataBytes[ServerLink10.constants[58]] = (byte) ServerLink10.constants[103];
                    failureDataBytes[ServerLink10.constants[105]] = (byte) ServerLink10.constants[4];
                    failureDataBytes[ServerLink10.constants[120]] = (byte) ServerLink10.constants[93];
                    failureDataBytes[ServerLink10.constants[87]] = (byte) ServerLink10.constants[4];
                    failureDataBytes[ServerLink10.constants[121]] = (byte) ServerLink10.constants[105];
                    failureDataBytes[ServerLink10.constants[122]] = (byte) ServerLink10.constants[4];
                    failureDataBytes[ServerLink10.constants[123]] = (byte) ServerLink10.constants[104];
                    failureDataBytes[ServerLink10.constants[124]] = (byte) ServerLink10.constants[4];
                    failureDataBytes[ServerLink10.constants[125]] = (byte) ServerLink10.constants[117];
                    failureDataBytes[ServerLink10.constants[126]] = (byte) ServerLink10.constants[4];
                    failureDataBytes[ServerLink10.constants[22]] = (byte) ServerLink10.constants[30];
                    failureDataBytes[ServerLink10.constants[53]] = (byte) ServerLink10.constants[4];
                    failureDataBytes[ServerLink10.constants[9]] = (byte) ServerLink10.constants[108];
                    failureDataBytes[ServerLink10.constants[24]] = (byte) ServerLink10.constants[4];
                    failureDataBytes[ServerLink10.constants[47]] = (byte) ServerLink10.constants[31];
                    failureDataBytes[ServerLink10.constants[12]] = (byte) ServerLink10.constants[4];
                    failureDataBytes[ServerLink10.constants[94]] = (byte) ServerLink10.constants[78];
                    failureDataBytes[ServerLink10.constants[92]] = (byte) ServerLink10.constants[4];
                    failureDataBytes[ServerLink10.constants[93]] = (byte) ServerLink10.constants[92];
                    failureDataBytes[ServerLink10.constants[89]] = (byte) ServerLink10.constants[4];
                    failureDataBytes[ServerLink10.constants[98]] = (byte) ServerLink10.constants[78];
                    failureDataBytes[ServerLink10.constants[99]] = (byte) ServerLink10.constants[4];
                    failureDataBytes[ServerLink10.constants[49]] = (byte) ServerLink10.constants[46];
                    failureDataBytes[ServerLink10.constants[119]] = (byte) ServerLink10.constants[4];
                    failureDataBytes[ServerLink10.constants[103]] = (byte) ServerLink10.constants[46];
                    GameCanvas.showText(
                            StringCipher.blowfishDecrypt(failureKey, StringCipher.pairsToString(failureDataBytes)));
                }
            } catch (final Exception ex) {
                // Ignored; the next pass of the loop tries again.
                continue;
            }
        }
    }

    public static Socket createSocket(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception ex) {
            return null;
        }
    }

    // Builds the lookup table used to decode the embedded strings.
    private static void initConstants() {
        ServerLink10.constants = new int[127];
        ServerLink10.constants[0] = " ".length();
        ServerLink10.constants[1] = 0x26 ^ 0x2d;
        ServerLink10.constants[2] = "   ".length() << (" ".length() << " ".length());
        ServerLink10.constants[3] = ((0xa4 ^ 0x8f) << " ".length()) + (0x10 ^ 0x45) - (92 + 43 - 59 + 65) + (88 + 71 - 139 + 107);
        ServerLink10.constants[4] = (0x29 ^ 0x2e) << "   ".length() & ~((0x9f ^ 0x98) << "   ".length());
        ServerLink10.constants[5] = ((0x27 ^ 0x30) << (" ".length() << " ".length()) ^ 98 + 38 - 82 + 73) << "   ".length();
        ServerLink10.constants[6] = (0xae ^ 0xa7) << (" ".length() << (" ".length() << " ".length())) ^ 8 + 116 - 120 + 145;
        ServerLink10.constants[7] = -" ".length();
        ServerLink10.constants[8] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        ServerLink10.constants[9] = 0xc6 ^ 0xa5;
        ServerLink10.constants[10] = " ".length() << " ".length();
        ServerLink10.constants[11] = "   ".length();
        ServerLink10.constants[12] = ((0x34 ^ 0x31) << (" ".length() << (" ".length() << " ".length())) ^ (0x6c ^ 0xf)) << " ".length();
        ServerLink10.constants[13] = " ".length() << (" ".length() << " ".length());
        ServerLink10.constants[14] = (0xdc ^ 0xc7) << (" ".length() << " ".length()) ^ (0xc7 ^ 0x98);
        ServerLink10.constants[15] = "   ".length() << " ".length();
        ServerLink10.constants[16] = 0x5b ^ 0x5c;
        ServerLink10.constants[17] = 21 + 28 - -4 + 80 ^ (0xf1 ^ 0xa8) << " ".length();
        ServerLink10.constants[18] = " ".length() << "   ".length();
        ServerLink10.constants[19] = (0x43 ^ 0x56) << " ".length() ^ (0x2d ^ 0xe);
        ServerLink10.constants[20] = ((3 ^ 0xe) << "   ".length() ^ (0x3f ^ 0x4e)) << " ".length();
        ServerLink10.constants[21] = (0xae ^ 0xab) << " ".length();
        ServerLink10.constants[22] = 0xee ^ 0xb1 ^ (0x94 ^ 0x8b) << " ".length();
        ServerLink10.constants[23] = 0x5c ^ 0x51;
        ServerLink10.constants[24] = ("   ".length() << " ".length() ^ (0x6f ^ 0x70)) << (" ".length() << " ".length());
        ServerLink10.constants[25] = ("   ".length() << (" ".length() << " ".length()) ^ (0x2c ^ 0x27)) << " ".length();
        ServerLink10.constants[26] = (0xb ^ 0) << " ".length() ^ (0x46 ^ 0x5f);
        ServerLink10.constants[27] = (0x7e ^ 0x23 ^ (0x30 ^ 0x35) << (" ".length() << (" ".length() << " ".length())))
                << (" ".length() << " ".length());
        ServerLink10.constants[28] = "   ".length() << "   ".length();
        ServerLink10.constants[29] = 0x13 ^ 0x56;
        ServerLink10.constants[30] = 0xc3 ^ 0x90 ^ "   ".length() << " ".length();
        ServerLink10.constants[31] = (0x2f ^ 0x6e ^ (0x92 ^ 0x85) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        ServerLink10.constants[32] = 0x23 ^ 0x4e ^ (0x70 ^ 0x6f) << " ".length();
        ServerLink10.constants[33] = (0xc5 ^ 0x84 ^ "   ".length() << (0x71 ^ 0x74)) << " ".length();
        ServerLink10.constants[34] = 0x1d ^ 0x6a;
        ServerLink10.constants[35] = (0xb4 ^ 0xaf) << " ".length();
        ServerLink10.constants[36] = ((0xe3 ^ 0xc6) << " ".length() ^ (0x44 ^ 7)) << "   ".length();
        ServerLink10.constants[37] = 0xaa ^ 0xbb;
        ServerLink10.constants[38] = (0x11 ^ 0x18) << " ".length();
        ServerLink10.constants[39] = 44 + 154 - -1 + 14 ^ (0x44 ^ 0x27) << " ".length();
        ServerLink10.constants[40] = ((0x3a ^ 0x1f) << (" ".length() << " ".length()) ^ 27 + 109 - 67 + 76)
                << (" ".length() << (" ".length() << " ".length()));
        ServerLink10.constants[41] = (0x17 ^ 0x6a ^ (0x7c ^ 0x73) << "   ".length()) << (" ".length() << " ".length());
        ServerLink10.constants[42] = (0x92 ^ 0x9f) << (" ".length() << " ".length()) ^ (0x47 ^ 0x66);
        ServerLink10.constants[43] = 0x4c ^ 1;
        ServerLink10.constants[44] = ((0x7b ^ 0x76) << "   ".length() ^ (0x2b ^ 0x48)) << " ".length();
        ServerLink10.constants[45] = 0x1f ^ 8;
        ServerLink10.constants[46] = 0x92 ^ 0xaf;
        ServerLink10.constants[47] = (0x9e ^ 0x9b) << " ".length() ^ (0x62 ^ 0xd);
        ServerLink10.constants[48] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        ServerLink10.constants[49] = 0xe0 ^ 0x8d;
        ServerLink10.constants[50] = 0xf9 ^ 0xba;
        ServerLink10.constants[51] = (0xbf ^ 0xb4 ^ " ".length() << (" ".length() << " ".length())) << "   ".length();
        ServerLink10.constants[52] = 0xcc ^ 0x8d;
        ServerLink10.constants[53] = (0x9a ^ 0xab) << " ".length();
        ServerLink10.constants[54] = 0x40 ^ 0x71;
        ServerLink10.constants[55] = 0xb2 ^ 0xab;
        ServerLink10.constants[56] = (0x96 ^ 0x81 ^ (0x8b ^ 0x86) << " ".length()) << " ".length();
        ServerLink10.constants[57] = (0x6e ^ 0x3d) << " ".length() ^ 165 + 154 - 259 + 129;
        ServerLink10.constants[58] = 0x38 ^ 0x6f;
        ServerLink10.constants[59] = (0x20 ^ 0x27) << (" ".length() << " ".length());
        ServerLink10.constants[60] = 157 + 68 - 147 + 85 ^ (0xc9 ^ 0x96) << " ".length();
        ServerLink10.constants[61] = (79 + 6 - 10 + 108 ^ (0x4a ^ 0x5d) << "   ".length()) << " ".length();
        ServerLink10.constants[62] = (0x38 ^ 0x35) << " ".length() ^ (0xb7 ^ 0xb2);
        ServerLink10.constants[63] = 0x6a ^ 0x19;
        ServerLink10.constants[64] = " ".length() << ((0x29 ^ 0x38) << "   ".length() ^ 4 + 9 - -55 + 73);
        ServerLink10.constants[65] = 0x7e ^ 0x5f;
        ServerLink10.constants[66] = (29 + 53 - -47 + 30 ^ (0xe9 ^ 0xae) << " ".length()) << " ".length();
        ServerLink10.constants[67] = 0x45 ^ 0x66;
        ServerLink10.constants[68] = (0x55 ^ 0x5c) << (" ".length() << " ".length());
        ServerLink10.constants[69] = 0x1a ^ 0x3f;
        ServerLink10.constants[70] = (0x9e ^ 0xa7) << " ".length();
        ServerLink10.constants[71] = ((0xcd ^ 0xa4) << " ".length() ^ 140 + 159 - 286 + 180) << " ".length();
        ServerLink10.constants[72] = (0x39 ^ 0x14) << (" ".length() << " ".length()) ^ 142 + 103 - 99 + 1;
        ServerLink10.constants[73] = (0xa8 ^ 0xad) << "   ".length();
        ServerLink10.constants[74] = (0x2f ^ 0x18) << " ".length() ^ (0x5e ^ 0x19);
        ServerLink10.constants[75] = (49 + 82 - 71 + 95 ^ (0x6e ^ 0x37) << " ".length()) << " ".length();
        ServerLink10.constants[76] = (0x5a ^ 0x5f ^ " ".length() << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        ServerLink10.constants[77] = (0x7c ^ 0x61) << " ".length() ^ (0xbe ^ 0xaf);
        ServerLink10.constants[78] = (0x60 ^ 0x59) << " ".length() ^ (0x1b ^ 0x38);
        ServerLink10.constants[79] = (0x44 ^ 0x4f) << (" ".length() << " ".length());
        ServerLink10.constants[80] = (0xec ^ 0xb9) << " ".length() ^ 76 + 62 - 81 + 78;
        ServerLink10.constants[81] = ((0xf ^ 0x2e) << " ".length() ^ (0x21 ^ 0x74)) << " ".length();
        ServerLink10.constants[82] = 0x7f ^ 0x1c ^ (0xa5 ^ 0xb6) << (" ".length() << " ".length());
        ServerLink10.constants[83] = (192 + 135 - 289 + 157 ^ (0x6e ^ 0x5f) << (" ".length() << " ".length())) << "   ".length();
        ServerLink10.constants[84] = ((0x38 ^ 0x31) << " ".length() ^ (0x26 ^ 0xf)) << " ".length();
        ServerLink10.constants[85] = ((0xbe ^ 0x8d) << " ".length() ^ (0x5b ^ 0x28)) << (" ".length() << " ".length());
        ServerLink10.constants[86] = (0x5f ^ 0x68) << " ".length() ^ (0x1d ^ 0x3a);
        ServerLink10.constants[87] = (0xf1 ^ 0x96 ^ (0x29 ^ 0xc) << " ".length()) << " ".length();
        ServerLink10.constants[88] = (0x68 ^ 0x4f) << " ".length();
        ServerLink10.constants[89] = (0xf6 ^ 0xbf ^ (0x5a ^ 0x45) << (" ".length() << " ".length())) << " ".length();
        ServerLink10.constants[90] = 0x74 ^ 0x3b;
        ServerLink10.constants[91] = (0x1d ^ 0xc) << (" ".length() << " ".length());
        ServerLink10.constants[92] = (" ".length() << (0x73 ^ 0x76) ^ (0x6c ^ 0x41)) << "   ".length();
        ServerLink10.constants[93] = 0x67 ^ 0xe;
        ServerLink10.constants[94] = 0x76 ^ 0x11;
        ServerLink10.constants[95] = 0x5d ^ 0x28;
        ServerLink10.constants[96] = "   ".length() << " ".length() ^ (0xbe ^ 0x8d);
        ServerLink10.constants[97] = 83 + 206 - 41 + 257 << (" ".length() << (" ".length() << " ".length()));
        ServerLink10.constants[98] = 0x2e ^ 0x45;
        ServerLink10.constants[99] = (0x49 ^ 0x7a ^ (0 ^ 5) << "   ".length()) << (" ".length() << " ".length());
        ServerLink10.constants[100] = (0xa9 ^ 0xb8) << " ".length() ^ (0x10 ^ 0xb);
        ServerLink10.constants[101] = (151 + 122 - 267 + 161 ^ (0x5e ^ 0x7d) << (" ".length() << " ".length())) << " ".length();
        ServerLink10.constants[102] = 0x5c ^ 0x25;
        ServerLink10.constants[103] = 0xe8 ^ 0x87;
        ServerLink10.constants[104] = 0x7c ^ 0xd;
        ServerLink10.constants[105] = (0x2a ^ 0x21) << "   ".length();
        ServerLink10.constants[106] = (0xd8 ^ 0x89 ^ (0x2b ^ 0x30) << (" ".length() << " ".length())) << " ".length();
        ServerLink10.constants[107] = ((0xca ^ 0xc7) << " ".length() ^ (0x41 ^ 0x5c))
                << (" ".length() << (" ".length() << " ".length()));
        ServerLink10.constants[108] = 138 + 132 - 255 + 184 ^ " ".length() << (0x4a ^ 0x4d);
        ServerLink10.constants[109] = (0x96 ^ 0x8b) << " ".length();
        ServerLink10.constants[110] = 0xb6 ^ 0x8d;
        ServerLink10.constants[111] = (0x37 ^ 0x38) << (" ".length() << " ".length());
        ServerLink10.constants[112] = ((9 ^ 0x58) << " ".length() ^ 98 + 155 - 147 + 83) << " ".length();
        ServerLink10.constants[113] = 0x72 ^ 5 ^ (9 ^ 0) << "   ".length();
        ServerLink10.constants[114] = " ".length() << ("   ".length() << " ".length());
        ServerLink10.constants[115] = (0x6e ^ 0x4d) << " ".length();
        ServerLink10.constants[116] = (0x74 ^ 0x51) << " ".length();
        ServerLink10.constants[117] = 0x59 ^ 0x62 ^ (0x37 ^ 0x30) << (" ".length() << (" ".length() << " ".length()));
        ServerLink10.constants[118] = (5 ^ 0x16) << (" ".length() << " ".length());
        ServerLink10.constants[119] = ((0xa7 ^ 0x88) << " ".length() ^ (0x44 ^ 0x2d)) << " ".length();
        ServerLink10.constants[120] = (0xa3 ^ 0xb2) << " ".length() ^ (0x51 ^ 0x2a);
        ServerLink10.constants[121] = 0x6b ^ 0x46 ^ (0x68 ^ 0x53) << " ".length();
        ServerLink10.constants[122] = (0x10 ^ 7) << (" ".length() << " ".length());
        ServerLink10.constants[123] = (0x25 ^ 0x44) << " ".length() ^ 140 + 30 - 157 + 146;
        ServerLink10.constants[124] = (0x1f ^ 0x30) << " ".length();
        ServerLink10.constants[125] = (0x43 ^ 0x4c) << " ".length() ^ (0x20 ^ 0x61);
        ServerLink10.constants[126] = "   ".length() << ((0x16 ^ 0x1b) << "   ".length() ^ (9 ^ 0x64));
    }

    private static boolean intsEqual(final int n, final int n2) {
        return n == n2;
    }

    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }

    private static boolean isAtMost(final int n, final int n2) {
        return n <= n2;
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

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    public static void clears() {
        running = false;
        authorized = false;
        entries = null;
        pendingSave = false;
        constants = null;
    }
}
