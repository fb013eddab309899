package app.net11;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public class ClientHandler extends Helper {

    private int state;
    private static int[] tileGroupA;
    private static int[] tileGroupB;
    private static int[] tileFlagsA;
    private static int[] unitCodes;
    private static int[] itemCodesA;
    private static int[] itemCodesB;
    private static int[] itemCodesC;
    public static boolean running;
    public static boolean authenticated;
    public static MessageList chatLog;
    public static boolean needsHandshake;
    private static int[] constants;
    static {
        Static.regClass(138);
        cinitclone();
    }
    
    // Sums the value of the low-tier materials carried by the current player.
    private static int countUnits() {
        Unit[] units = Player.getCurrent().items;
        int count;
        int i;
        Unit u;
        count = constants[0];
        i = constants[0];
        while (intLess(i, units.length)) {
            u = units[i];
            if(isNotNull(u) && intEquals(u.template.category, constants[1]) && intAtMost(u.template.tier, constants[2])) {
                count += World.primaryCost[u.template.tier];
            }
            
            i++;
            "".length();
            if (((0xFB ^ 0x8A ^ (0x37 ^ 0x4) << " ".length()) & (55 + 57 - -34 + 17 ^ (0x51 ^ 0x7C) << (" ".length() << " ".length()) ^ -" ".length())) != 0) {
                return (0x6F ^ 0x58 ^ (0x14 ^ 0x13) << (" ".length() << " ".length())) << " ".length() & (((0x25 ^ 0x30) << (" ".length() << " ".length()) ^ 10 + 55 - 15 + 77) << " ".length() ^ -" ".length());
            }
        }
        
        return count;
    }
    
    public ClientHandler() {
        super.init();
        this.state = constants[0];
    }
    
    @Override
    public boolean isReady(Player player) {
        int ready;
        if (intAtLeast(player.stage, constants[3])) {
            ready = constants[4];
            "".length();
            if (null != null) {
                return ((0x6A ^ 0x7D) & ~(0x2D ^ 0x3A) & 1) != 0;
            }
        } else {
            ready = constants[0];
        }
        
        return (ready & 1) != 0;
    }
    
    @Override
    public void handleEvent(Player player, int val, byte flag) {
        
        if (intLess(player.stage, constants[5])) {
            super.handleEvent(player, (byte) val, flag);
            "".length();
            if (-"   ".length() > 0) {
                return;
            }
        } else {
            switch (player.stage) {
                case 9:
                    if (isTrue(player.job.id)) {
                        if (intEquals(Settings.screenId, constants[6])) {
                            choose(constants[7]);
                            interact(constants[7], locate(Player.homeX, Player.homeY, Player.homeMap));
                            return;
                        }
                        openScreen(constants[6], constants[7], constants[7], constants[7]);
                        return;
                    }
                    if (isFalse(state)) {
                        Splitter.log(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
                        Splitter.session = null;
                        return;
                    }
                    break;
                case 10:
                    break;
                case 11:
                    if (isFalse(player.mode.id)) {
                        if (intEquals(Settings.screenId, constants[6])) {
                            choose(constants[7]);
                            interact(constants[7], locate(Player.homeX, Player.homeY, Player.homeMap));
                            return;
                        }
                        openScreen(constants[6], constants[7], constants[7], constants[7]);
                        return;
                    }
                    if (intEquals(player.mode.id, constants[4])) {
                        int j = constants[0];
                        while (intLess(j, World.nearbyPlayers.size())) {
                            Player other;
                            if (isNotNull(other = (Player) World.nearbyPlayers.elementAt(j))) {
                                PacketSender.getInstance().sendByteValue(other.playerId);
                            }
                            
                            ++j;
                            "".length();
                            if (null != null) {
                                return;
                            }
                        }
                    }
                    return;
                case 12: {
                    if (isFalse(player.mode.id)) {
                        if (intEquals(Settings.screenId, constants[13])) {
                            choose(constants[7]);
                            interact(constants[7], locate(Player.homeX, Player.homeY, Player.homeMap));
                            return;
                        }
                        openScreen(constants[13], constants[7], constants[7], constants[7]);
                        return;
                    }
                    int zoneMode = constants[0];
                    int id = constants[7];
                    Unit candidate = null;
                    if (intEquals(player.mode.id, constants[4])) {
                        zoneMode = constants[4];
                        int[] itemIds;
                        (itemIds = new int[constants[12]])[constants[0]] = constants[14];
                        itemIds[constants[4]] = constants[15];
                        itemIds[constants[10]] = constants[16];
                        itemIds[constants[13]] = constants[17];
                        itemIds[constants[2]] = constants[18];
                        itemIds[constants[8]] = constants[19];
                        itemIds[constants[9]] = constants[20];
                        id = itemIds[player.job.id];
                        if (isNull(candidate = player.equipment[constants[4]])) {
                            zoneMode = constants[0];
                            candidate = Splitter.findEntity(id);
                            "".length();
                            if (-" ".length() >= "   ".length()) {
                                return;
                            }
                        }
                    } else if (intEquals(player.mode.id, constants[10])) {
                        zoneMode = constants[4];
                        id = constants[21];
                        if (isNull(candidate = player.equipment[constants[5]])) {
                            zoneMode = constants[0];
                            candidate = Splitter.findEntity(constants[21]);
                            "".length();
                            if ("   ".length() < 0) {
                                return;
                            }
                        }
                    } else if (intEquals(player.mode.id, constants[13])) {
                        zoneMode = constants[4];
                        int itemId;
                        if (intEquals(player.gender, constants[4])) {
                            itemId = constants[22];
                            "".length();
                            if ("   ".length() <= " ".length()) {
                                return;
                            }
                        } else {
                            itemId = constants[23];
                        }
                        id = itemId;
                        if (isNull(candidate = player.equipment[constants[24]])) {
                            zoneMode = constants[0];
                            candidate = Splitter.findEntity(id);
                        }
                    }
                    if (isNull(candidate)) {
                        if (intEquals(Settings.screenId, constants[2])) {
                            choose(id);
                            interact(constants[7], locate(Player.homeX, Player.homeY, Player.homeMap));
                            return;
                        }
                        openScreen(constants[2], constants[7], constants[7], constants[7]);
                        return;
                    }
                    int minKills = constants[0];
                    int minPts = constants[0];
                    if (isTrue(candidate.isPrimary() ? 1 : 0)) {
                        minKills = (byte) (World.primaryCost[candidate.upgrade] / constants[10]);
                        minPts = World.primaryFee[candidate.upgrade];
                        "".length();
                        if (" ".length() << (" ".length() << " ".length()) < " ".length() << " ".length()) {
                            return;
                        }
                    } else if (isTrue(candidate.isSecondary() ? 1 : 0)) {
                        minKills = (byte) (World.secondaryCost[candidate.upgrade] / constants[10]);
                        minPts = World.secondaryFee[candidate.upgrade];
                        "".length();
                        if (" ".length() << (" ".length() << " ".length()) == (((0x62 ^ 0x67) << (0xA0 ^ 0xA5) ^ 170 + 84 - 85 + 8) << (" ".length() << " ".length()) & (((0x31 ^ 0x28) << (" ".length() << " ".length()) ^ (0x24 ^ 0x51)) << (" ".length() << " ".length()) ^ -" ".length()))) {
                            return;
                        }
                    } else if (isTrue(candidate.isTertiary() ? 1 : 0)) {
                        minKills = (byte) (World.tertiaryCost[candidate.upgrade] / constants[10]);
                        minPts = World.tertiaryFee[candidate.upgrade];
                    }
                    if (intAtMost(minKills << constants[4], countUnits()) && !intGreater(minPts << constants[4], player.gold)) {
                        if (intDiffers(Settings.screenId, constants[25])) {
                            openScreen(constants[25], constants[26], constants[7], constants[7]);
                            return;
                        }
                        if (isTrue(zoneMode)) {
                            PacketSender.getInstance().sendByte((int) candidate.template.category);
                            Delay.waitShort();
                            "".length();
                        }
                        int prevFlag = candidate.upgrade;
                        World.setAction(constants[9], constants[0], constants[0]);
                        Delay.waitShort();
                        "".length();
                        World.selectedItem = candidate;
                        int retry = constants[0];
                        while (intLess(retry, constants[10]) && intEquals(candidate.upgrade, prevFlag)) {
                            World.materials = new Unit[constants[27]];
                            int filled = constants[0];
                            int collected = constants[0];
                            int slot = constants[0];
                            while (intLess(slot, player.items.length) && intLess(collected, minKills)) {
                                Unit material;
                                if (isNotNull(material = player.items[slot]) && intEquals(material.template.category, constants[1]) && intAtMost(material.template.tier, constants[13])) {
                                    player.items[slot] = null;
                                    World.materials[filled++] = material;
                                    collected += World.primaryCost[material.template.tier];
                                }
                                
                                ++slot;
                                "".length();
                                if ("   ".length() == 0) {
                                    return;
                                }
                            }
                            do {
                                Util.sleep(1000L);
                                PacketSender.getInstance().sendSelection(World.selectedItem, World.materials, constants[0] != 0);
                                Delay.waitShort();
                                "".length();
                            } while (!isNull(World.materials[constants[0]]));
                            ++retry;
                            "".length();
                            if ((0xBF ^ 0x92 ^ (0x8F ^ 0x8A) << "   ".length()) == 0) {
                                return;
                            }
                        }
                        World.selectedItem = null;
                        PacketSender.getInstance().sendFlagByte(candidate.uid);
                        if (intGreater(candidate.upgrade, prevFlag)) {
                            Delay.waitLong();
                            return;
                        }
                        return;
                    }
                    if (intEquals(Settings.screenId, constants[11])) {
                        choose(constants[4]);
                        interact(constants[7], locate(Player.homeX, Player.homeY, Player.homeMap));
                        return;
                    }
                    openScreen(constants[11], constants[7], constants[7], constants[7]);
                    return;
                }
                case 13: {
                    if (isFalse(player.mode.id)) {
                        if (intEquals(Settings.screenId, constants[2])) {
                            choose(constants[7]);
                            interact(constants[7], locate(Player.homeX, Player.homeY, Player.homeMap));
                            return;
                        }
                        openScreen(constants[2], constants[7], constants[7], constants[7]);
                        return;
                    }
                    int squadSize;
                    if (intEquals(player.mode.id, constants[4])) {
                        squadSize = constants[28];
                        "".length();
                        if (-"  ".length() > 0) {
                            return;
                        }
                    } else if (intEquals(player.mode.id, constants[10])) {
                        squadSize = constants[0];
                        "".length();
                        if (null != null) {
                            return;
                        }
                    } else {
                        squadSize = constants[29];
                    }
                    int targetScreen = squadSize;
                    if (intDiffers(Settings.screenId, targetScreen)) {
                        if (intDiffers(Settings.screenId, val)) {
                            openScreen(val, constants[26], constants[7], constants[7]);
                            return;
                        }
                        if (intLess(World.stockCount, constants[30]) && intAtLeast(player.gold, constants[31] * (constants[30] - World.stockCount))) {
                            World.setAction(constants[13], constants[0], constants[0]);
                            PacketSender.getInstance().sendIntAndByte(constants[12], constants[4], constants[30] - World.stockCount);
                            Delay.waitMedium();
                            return;
                        }
                        World.setAction(flag, constants[0], constants[0]);
                        PacketSender.getInstance().sendIntPair(flag, constants[0]);
                        Settings.update();
                        return;
                    }
                    if (intLess(player.hp, player.maxHp / constants[10]) && isPositive(player.hp)) {
                        player.useItem(constants[32]);
                        "".length();
                    }
                    if (intLess(player.mp, player.maxMp / constants[10]) && isPositive(player.hp)) {
                        player.useItem(constants[3]);
                        "".length();
                    }
                    Player leader;
                    if (isPositive(World.nearbyPlayers.size()) && isNotNull(leader = (Player) World.nearbyPlayers.elementAt(constants[0]))) {
                        FollowConfig config = BaseTask.followConfig;
                        if (!intAtMost(MathUtil.abs(player.posX - leader.posX), config.maxDistanceX) || intGreater(MathUtil.abs(player.posY - leader.posY), config.maxDistanceY)) {
                            if (intEquals(player.mode.id, constants[10])) {
                                if (isFalse(Player.isNear(leader) ? 1 : 0)) {
                                    Player.moveTo(constants[33], constants[34]);
                                    "".length();
                                    Util.sleep(500L);
                                    Screens.instance.keys.press(constants[7]);
                                    Util.sleep(250L);
                                    Screens.instance.keys.release(constants[7]);
                                    Util.sleep(500L);
                                    return;
                                }
                                int targetX;
                                if (intLess(leader.posX, Settings.mapWidth)) {
                                    targetX = leader.posX;
                                    "".length();
                                    if (" ".length() == 0) {
                                        return;
                                    }
                                } else {
                                    targetX = Settings.mapWidth - constants[35];
                                }
                                Player.moveTo(targetX, leader.posY);
                                "".length();
                                "".length();
                                if (-((0x85 ^ 0xC6) << " ".length() ^ 24 + 74 - 60 + 93) >= 0) {
                                    return;
                                }
                            } else {
                                int targetX;
                                if (intLess(leader.posX, Settings.mapWidth)) {
                                    targetX = leader.posX;
                                    "".length();
                                    if (-"   ".length() > 0) {
                                        return;
                                    }
                                } else {
                                    targetX = Settings.mapWidth - constants[35];
                                }
                                Player.moveTo(targetX, leader.posY);
                                "".length();
                            }
                        }
                        BaseTask.itemTargets.removeAllElements();
                        BaseTask.playerTargets.removeAllElements();
                        BaseTask.playerTargets.addElement(leader);
                        PacketSender.getInstance().sendPlayersAndItems(BaseTask.itemTargets, BaseTask.playerTargets, constants[4]);
                        if (isNonNegative(compareLongs(System.currentTimeMillis() - config.lastTime, config.interval))) {
                            config.lastTime = System.currentTimeMillis();
                            config.expired = (constants[4] != 0);
                            return;
                        }
                        "".length();
                        if ((0x33 ^ 0x26 ^ " ".length() << (" ".length() << (" ".length() << " ".length()))) == 0) {
                            return;
                        }
                    }
                    return;
                }
                case 14: {
                    Unit barracks;
                    if (intAtLeast(player.level, constants[36])
                            && isNotNull(barracks = Splitter.findEntity(itemCodesB[player.job.id]))) {
                        Splitter.log(
                                StringDecoder.decryptBlowfish(
                                        StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                                        StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
                        PacketSender.getInstance().sendFlagByte(barracks.uid);
                        Util.sleep(1000L);
                    }

                    if (isFalse(player.mode.id)) {
                        if (intEquals(Settings.screenId, constants[37])) {
                            choose(constants[7]);
                            interact(constants[7], locate(Player.homeX, Player.homeY, Player.homeMap));
                            return;
                        }
                        openScreen(constants[37], constants[7], constants[7], constants[7]);
                        return;
                    }
                    if (intEquals(player.mode.id, constants[4])) {
                        if (intEquals(Settings.screenId, constants[37])) {
                            if (intGreater(Splitter.entityCount(), constants[4])) {
                                if (isTrue(Util.hasFlag(constants[38]) ? 1 : 0)) {
                                    choose(constants[38]);
                                    return;
                                }
                                travelTo(Settings.savedLocation);
                                "".length();
                                if (((0x93 ^ 0x86) << (" ".length() << " ".length())
                                        & ~((0x59 ^ 0x4C) << (" ".length() << " ".length()))) != 0) {
                                    return;
                                }
                            } else {
                                Splitter.log(StringDecoder
                                        .decryptBlowfish(
                                                StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                                                StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
                                Splitter.session = null;
                            }
                        }
                        openScreen(constants[37], defaultParam, constants[7], constants[7]);
                        return;
                    }
                    if (intEquals(player.mode.id, constants[10])) {
                        if (intEquals(Settings.screenId, constants[39])) {
                            interact(constants[36], locate(Player.homeX, Player.homeY, Player.homeMap));
                            choose(constants[40]);
                            return;
                        }
                        openScreen(constants[39], constants[7], constants[7], constants[7]);
                        return;
                    }
                    return;
                }
                case 15:
                    if (isFalse(player.mode.id)) {
                        if (intEquals(Settings.screenId, constants[41])) {
                            choose(constants[7]);
                            interact(constants[7], locate(Player.homeX, Player.homeY, Player.homeMap));
                            return;
                        }
                        openScreen(constants[41], constants[7], constants[7], constants[7]);
                        return;
                    }
                    if (intDiffers(Settings.screenId, val)) {
                        openScreen(val, constants[26], constants[7], constants[7]);
                        return;
                    }
                    World.setAction(flag, constants[0], constants[0]);
                    Delay.waitLong();
                    BaseTask.finish();
                    return;
                case 16: {
                    Unit shipyard;
                    if (intAtLeast(player.level, constants[42])
                            && isNotNull(shipyard = Splitter.findEntity(itemCodesC[player.job.id]))) {
                        Splitter.log(
                                StringDecoder.decryptBlowfish(
                                        StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                                        StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
                        PacketSender.getInstance().sendFlagByte(shipyard.uid);
                        Util.sleep(1000L);
                    }

                    if (isFalse(player.mode.id)) {
                        if (intEquals(Settings.screenId, constants[41])) {
                            choose(constants[7]);
                            interact(constants[7], locate(Player.homeX, Player.homeY, Player.homeMap));
                            return;
                        }
                        openScreen(constants[41], constants[7], constants[7], constants[7]);
                        return;
                    }
                    if (intEquals(player.mode.id, constants[4])) {
                        if (intEquals(Settings.screenId, constants[41])) {
                            choose(constants[7]);
                            interact(constants[43], locate(Player.homeX, Player.homeY, Player.homeMap));
                            return;
                        }
                        openScreen(constants[41], constants[7], constants[7], constants[7]);
                        return;
                    }
                    if (intEquals(player.mode.id, constants[10])) {
                        if (intEquals(Settings.screenId, constants[44])) {
                            choose(constants[7]);
                            interact(constants[45], locate(Player.homeX, Player.homeY, Player.homeMap));
                            return;
                        }
                        openScreen(constants[44], constants[7], constants[7], constants[7]);
                    }
                    return;
                }
                default:
                    return;
            }
            // Stages 9 and 10 continue here.
            if (isFalse(player.mode.id)) {
                if (intEquals(Settings.screenId, constants[6])) {
                    choose(constants[7]);
                    interact(constants[8], locate(Player.homeX, Player.homeY, Player.homeMap));
                    return;
                }
                openScreen(constants[6], constants[7], constants[7], constants[7]);
                return;
            }
            if (intEquals(player.mode.id, constants[4])) {
                if (intEquals(Settings.screenId, constants[2])) {
                    choose(constants[7]);
                    interact(constants[9], locate(Player.homeX, Player.homeY, Player.homeMap));
                    return;
                }
                openScreen(constants[2], constants[7], constants[7], constants[7]);
                return;
            }
            if (intEquals(player.mode.id, constants[10])) {
                if (intEquals(Settings.screenId, constants[11])) {
                    choose(constants[7]);
                    interact(constants[12], locate(Player.homeX, Player.homeY, Player.homeMap));
                    return;
                }
                openScreen(constants[11], constants[7], constants[7], constants[7]);
                return;
            }
        }
    }
    
    @Override
    public String toString() {
        return StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
    }
    
    // Polls the server until the record table has been received.
    public static void runConnectionLoop() {
        while (isTrue(running ? 1 : 0)) {
            try {
                if (isFalse(needsHandshake ? 1 : 0)) {
                    BaseScreen.showConnecting();
                }
                Thread.sleep(3120L);
                String host = StringDecoder
                        .decryptBlowfish(
                                StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                                StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
                final int port = constants[46];
                try (Socket socket = Util.connect(host, port)) {
                    OutputStream outputStream = socket.getOutputStream();
                    PrintWriter printWriter = new PrintWriter(

                            new OutputStreamWriter(outputStream,
                                    StringDecoder.decryptBlowfish(
                                            StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                                            StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")))),
                            constants[4] != 0);
                    InputStream inputStream = socket.getInputStream();
                    BufferedReader bufferedReader = new BufferedReader(
                            new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(
                                    StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                                    StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")))));
                    if (isFalse(authenticated ? 1 : 0)) {
                        printWriter.println(Messages.hello);
                        needsHandshake = (constants[4] != 0);
                    }

                    authenticated = bufferedReader.readLine().trim().equals(
                            StringDecoder.decryptBlowfish(
                                    StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                                    StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
                    if (isTrue(authenticated ? 1 : 0)) {
                        String line = bufferedReader.readLine();
                        int lineCount = Integer.parseInt(bufferedReader.readLine());
                        StringBuffer sb3 = new StringBuffer();
                        int n = constants[0];
                        while (intLess(n, lineCount)) {
                            sb3.append(bufferedReader.readLine()).append(StringDecoder.decryptBlowfish(
                                    StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                                    StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
                            "".length();
                            n++;
                            "".length();
                            if (-" ".length() == " ".length() << (" ".length() << " ".length())) {
                                return;
                            }
                        }
                        String line2 = bufferedReader.readLine();
                        Results.entries.addElement(line);
                        Results.entries.addElement(sb3.toString());
                        Results.entries.addElement(line2);
                        String line3 = bufferedReader.readLine();
                        String[] splitString;
                        int i;
                        splitString = Splitter.splitString(bufferedReader.readLine(),
                                StringDecoder.decryptBlowfish(
                                        StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                                        StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
                        i = constants[0];

                        while (intLess(i, splitString.length)) {
                            chatLog.addElement(splitString[i].trim());
                            ++i;
                            "".length();
                            if ("   ".length() == 0) {
                                return;
                            }
                        }

                        BaseScreen.activePanel = null;
                        try {
                            final String[] splitString2 = Splitter.splitString(line3,
                                    StringDecoder.decryptBlowfish(
                                            StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                                            StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
                            RecordTable.names = new String[splitString2.length];
                            RecordTable.labels = new String[splitString2.length];
                            RecordTable.values = new short[splitString2.length];
                            RecordTable.kinds = new byte[splitString2.length];
                            RecordTable.indexes = new int[splitString2.length];
                            int ii;

                            for (ii = constants[0]; intLess(ii, splitString2.length); ++ii) {
                                final String[] splitString3 = Splitter.splitString(splitString2[ii].trim(),
                                        StringDecoder.decryptBlowfish(
                                                StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                                                StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
                                RecordTable.names[ii] = splitString3[constants[0]];
                                RecordTable.labels[ii] = splitString3[constants[4]];
                                RecordTable.values[ii] = Short.parseShort(splitString3[constants[10]]);
                                RecordTable.kinds[ii] = Byte.parseByte(splitString3[constants[13]]);
                                RecordTable.indexes[ii] = ii;
                                "".length();
                                if (" ".length() << (" ".length() << " ".length()) < -" ".length()) {
                                    return;
                                }
                            }

                            RecordTable.rebuild();
                            RecordSyncClient.sync();
                            BaseScreen.refresh();
                            BaseScreen.menu.reload();
                            running = constants[0] != 0;
                            "".length();
                            if (" ".length() >= "   ".length()) {
                                return;
                            }
                        } catch (Exception ex3) {
                            BaseScreen.showMessage(
                                    StringDecoder.decryptBlowfish(
                                            StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                                            StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
                        }
                        "".length();
                        if (null != null) {
                            return;
                        }
                    } else {
                        BaseScreen
                                .showMessage(bufferedReader
                                        .readLine());
                    }
                } catch (Exception ex6) {
                    ex6.printStackTrace();
                    BaseScreen.showMessage(
                            StringDecoder.decryptBlowfish(
                                    StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                                    StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
                }
                "".length();
                if (-"   ".length() > 0) {
                    return;
                }
            } catch (Exception ex) {
                "".length();
                if (" ".length() << " ".length() <= " ".length()) {
                    return;
                }
                continue;
            }
            "".length();
            if ("   ".length() > "   ".length()) {
                return;
            }
        }
    }
    
    public static void cinitclone() {
        initConstants();
        int[] groupA;
        (groupA = new int[constants[12]])[constants[0]] = constants[0];
        groupA[constants[4]] = constants[4];
        groupA[constants[10]] = constants[4];
        groupA[constants[13]] = constants[47];
        groupA[constants[2]] = constants[47];
        groupA[constants[8]] = constants[48];
        groupA[constants[9]] = constants[48];
        tileGroupA = groupA;
        int[] groupB;
        (groupB = new int[constants[12]])[constants[0]] = constants[0];
        groupB[constants[4]] = constants[5];
        groupB[constants[10]] = constants[5];
        groupB[constants[13]] = constants[30];
        groupB[constants[2]] = constants[30];
        groupB[constants[8]] = constants[49];
        groupB[constants[9]] = constants[49];
        tileGroupB = groupB;
        int[] flagsA;
        (flagsA = new int[constants[12]])[constants[0]] = constants[0];
        flagsA[constants[4]] = constants[0];
        flagsA[constants[10]] = constants[4];
        flagsA[constants[13]] = constants[0];
        flagsA[constants[2]] = constants[4];
        flagsA[constants[8]] = constants[0];
        flagsA[constants[9]] = constants[4];
        tileFlagsA = flagsA;
        int[] units;
        (units = new int[constants[12]])[constants[0]] = constants[0];
        units[constants[4]] = constants[15];
        units[constants[10]] = constants[16];
        units[constants[13]] = constants[17];
        units[constants[2]] = constants[18];
        units[constants[8]] = constants[19];
        units[constants[9]] = constants[20];
        unitCodes = units;
        int[] codesA;
        (codesA = new int[constants[12]])[constants[0]] = constants[7];
        codesA[constants[4]] = constants[39];
        codesA[constants[10]] = constants[50];
        codesA[constants[13]] = constants[51];
        codesA[constants[2]] = constants[52];
        codesA[constants[8]] = constants[53];
        codesA[constants[9]] = constants[54];
        itemCodesA = codesA;
        int[] codesB;
        (codesB = new int[constants[12]])[constants[0]] = constants[7];
        codesB[constants[4]] = constants[55];
        codesB[constants[10]] = constants[35];
        codesB[constants[13]] = constants[56];
        codesB[constants[2]] = constants[57];
        codesB[constants[8]] = constants[58];
        codesB[constants[9]] = constants[59];
        itemCodesB = codesB;
        int[] codesC;
        (codesC = new int[constants[12]])[constants[0]] = constants[7];
        codesC[constants[4]] = constants[60];
        codesC[constants[10]] = constants[61];
        codesC[constants[13]] = constants[62];
        codesC[constants[2]] = constants[63];
        codesC[constants[8]] = constants[64];
        codesC[constants[9]] = constants[65];
        itemCodesC = codesC;
        chatLog = new MessageList();
    }

    public static Socket openSocket(final String host, final int port) {
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
    }

    // Constant table used throughout this class.
    private static void initConstants() {
        constants = new int[66];
        constants[0] = (0x83 ^ 0x8A) << "   ".length() & ~((0xBF ^ 0xB6) << "   ".length());
        constants[1] = ((0x55 ^ 0x5E) << (" ".length() << (" ".length() << " ".length())) ^ 138 + 108 - 101 + 44) << " ".length();
        constants[2] = " ".length() << (" ".length() << " ".length());
        constants[3] = 9 ^ 0x18;
        constants[4] = " ".length();
        constants[5] = 0x3B ^ 0x32;
        constants[6] = (0x2A ^ 0x2D) << (" ".length() << " ".length());
        constants[7] = -" ".length();
        constants[8] = 0x80 ^ 0x85;
        constants[9] = "   ".length() << " ".length();
        constants[10] = " ".length() << " ".length();
        constants[11] = ("   ".length() ^ (0x96 ^ 0x93) << (" ".length() << " ".length())) << " ".length();
        constants[12] = 0x3C ^ 0x17 ^ (0x1F ^ 0x14) << (" ".length() << " ".length());
        constants[13] = "   ".length();
        constants[14] = (0x7A ^ 0x1B) << " ".length();
        constants[15] = (0xEB ^ 0xC4) << " ".length();
        constants[16] = (0xF8 ^ 0xC1) << " ".length();
        constants[17] = 0x35 ^ 0x56;
        constants[18] = 0x42 ^ 0x2F;
        constants[19] = (0x6E ^ 0x9) << " ".length() ^ 9 + 157 - 63 + 64;
        constants[20] = 0x6E ^ 0x19;
        constants[21] = ((0x32 ^ 0x2B) << (" ".length() << " ".length()) ^ (0xAF ^ 0x9C)) << " ".length();
        constants[22] = (0xB3 ^ 0xAC) << (" ".length() << " ".length());
        constants[23] = 0x70 ^ 0xD;
        constants[24] = " ".length() << "   ".length();
        constants[25] = (0x3C ^ 0x39 ^ (0xB5 ^ 0xB2) << " ".length()) << " ".length();
        constants[26] = -"  ".length();
        constants[27] = (0xD2 ^ 0xBB ^ "   ".length() << (0x2C ^ 0x29)) << " ".length();
        constants[28] = (0xB3 ^ 0xB4) << "   ".length();
        constants[29] = 0x15 ^ 0x5C;
        constants[30] = (1 ^ 0x4A ^ (0x33 ^ 0x14) << " ".length()) << " ".length();
        constants[31] = (0xD8 ^ 0x93) << (" ".length() << " ".length());
        constants[32] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[33] = 137 + 311 - 415 + 454 << " ".length();
        constants[34] = (0x74 ^ 0x7B) << (" ".length() << (" ".length() << " ".length()));
        constants[35] = (0x69 ^ 0x70) << " ".length();
        constants[36] = 0x98 ^ 0x97;
        constants[37] = 0x4C ^ 0x69 ^ (0x17 ^ 0x10) << "   ".length();
        constants[38] = (0xAC ^ 0x99) << (" ".length() << " ".length());
        constants[39] = ((1 ^ 0x4E) & ~(0x88 ^ 0xC7) ^ (0x15 ^ 0x10)) << "   ".length();
        constants[40] = (0x88 ^ 0xB3) + ("   ".length() << (0x9C ^ 0x99)) - ((0x1E ^ 0x5D) << " ".length()) + ("   ".length() << ("   ".length() << " ".length()));
        constants[41] = 0x9C ^ 0xA3;
        constants[42] = ((0x8B ^ 0x96) << (" ".length() << " ".length()) ^ (0x2F ^ 0x5E)) << (" ".length() << " ".length());
        constants[43] = 0x2E ^ 0x39;
        constants[44] = (0x7D ^ 0x50) << (" ".length() << " ".length()) ^ 1 + 16 - 8 + 146;
        constants[45] = "   ".length() << "   ".length();
        constants[46] = 492 + 212 - 362 + 163 << (" ".length() << (" ".length() << " ".length()));
        constants[47] = ((0x96 ^ 0x81) << "   ".length() ^ 112 + 176 - 244 + 133) << "   ".length();
        constants[48] = 0x20 ^ 0x29 ^ (0x95 ^ 0x9C) << " ".length();
        constants[49] = 0x69 ^ 0x50 ^ (0xDD ^ 0xC4) << " ".length();
        constants[50] = 0xA7 ^ 0x96;
        constants[51] = ((0x8B ^ 0xA8) << " ".length() ^ (9 ^ 0x52)) << " ".length();
        constants[52] = 0xEF ^ 0xAC;
        constants[53] = (0xD6 ^ 0xC5) << (" ".length() << " ".length());
        constants[54] = 0xC ^ 3 ^ (0xB5 ^ 0x98) << " ".length();
        constants[55] = 0xBF ^ 0x96;
        constants[56] = 0x54 ^ 0x6F;
        constants[57] = (0xAC ^ 0xBD) << (" ".length() << " ".length());
        constants[58] = 0xFB ^ 0xB6;
        constants[59] = ((0x6F ^ 0x64) << " ".length() ^ (0x63 ^ 0x5E)) << " ".length();
        constants[60] = (0x97 ^ 0x82) << " ".length();
        constants[61] = 0x5D ^ 0x6E;
        constants[62] = (0x13 ^ 0x44 ^ (0x82 ^ 0x89) << "   ".length()) << (" ".length() << " ".length());
        constants[63] = 0 ^ 0x45;
        constants[64] = (8 ^ 0x4F ^ "   ".length() << (0x78 ^ 0x7D)) << " ".length();
        constants[65] = (0x44 ^ 0x63) << " ".length() ^ (0x99 ^ 0x80);
    }

    private static boolean intEquals(final int left, final int right) {
        return left == right;
    }

    private static boolean intAtLeast(final int left, final int right) {
        return left >= right;
    }

    private static boolean intLess(final int left, final int right) {
        return left < right;
    }

    private static boolean intAtMost(final int left, final int right) {
        return left <= right;
    }

    private static boolean intGreater(final int left, final int right) {
        return left > right;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    private static boolean isTrue(final int value) {
        return value != 0;
    }

    private static boolean isFalse(final int value) {
        return value == 0;
    }

    private static boolean isNonNegative(final int value) {
        return value >= 0;
    }

    private static boolean isPositive(final int value) {
        return value > 0;
    }

    private static boolean intDiffers(final int left, final int right) {
        return left != right;
    }

    private static int compareLongs(long left, final long right) {
        return (left < right) ? -1 : ((left == right) ? 0 : 1);
    }

    public static void clears() {
        tileGroupA = null;
        tileGroupB = null;
        tileFlagsA = null;
        unitCodes = null;
        itemCodesA = null;
        itemCodesB = null;
        itemCodesC = null;
        running = false;
        authenticated = false;
        chatLog = null;
        needsHandshake = false;
        constants = null;
    }

}
