/*
 * Runs a task-driven client for a game character together with a static login routine. For task
 * steps 9 through 16, handleEvent moves the local player between numbered states, sends it home,
 * upgrades gear with stones and gold, fights the first target and uses profession items. Steps
 * below 9 go to the superclass. Lookup tables indexed by profession value are built in the static
 * initializer and released by clears. runConnectLoop keeps connecting to a host on port 8080 until
 * an accepted reply has been parsed into shared fields of other classes.
 */
package app.net9;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Extends SyncClient3 and overrides checkState and handleEvent; the instance holds only mode, and
 * all other state is static or lives in Settings, World and the Player passed in.
 */
public class GameClient4 extends SyncClient3 {
    /**
     * Read only in step 9 of handleEvent. The constructor sets it to 0; in that case a
     * profession-0 player is shown a message instead of falling through to the shared step-9/10
     * code.
     */
    private int mode;
    /**
     * Like the tables below, it is filled by initLookupTables with seven entries indexed by
     * profession value 0 to 6.
     */
    private static int[] typeLookupA;
    private static int[] typeLookupB;
    private static int[] flagTable;
    private static int[] codeTable;
    private static int[] indexTable;
    /**
     * Step 14 looks up the profession's item code here; entry 0 is -1, so profession 0 searches
     * for code -1.
     */
    private static int[] unitIndexTable;
    /**
     * Step 16 looks up the profession's item code here, with the same -1 placeholder at index 0.
     */
    private static int[] unitCodeTable;
    /**
     * Loop condition of runConnectLoop; set false after an accepted reply is fully loaded, or by
     * clears.
     */
    public static boolean running149;
    /**
     * Becomes true when the server's first reply line matches the expected text; while true, the
     * login key is not sent again.
     */
    public static boolean loggedIn;
    /**
     * Collects trimmed server names from accepted replies; created in initLookupTables and set to
     * null by clears.
     */
    public static ServerList nameList;
    /**
     * Set once the login key has been written; while false, each connect pass first calls
     * Session.prepare.
     */
    public static boolean sentHandshake;

    static {
        // Calls Static.regClass with 138, then builds the tables, so they exist before any
        // instance or static method reads them.
        Static.regClass(138);
        initLookupTables();
    }

    /**
     * Adds World.weaponStones[grade] for each inventory unit of kind 26 with grade at most 4. For
     * example, two such stones of grades 1 and 3 give weaponStones[1] + weaponStones[3]. Null
     * slots are skipped. Step 12 compares this total with the stone cost of an upgrade.
     */
    private static int sumUnitWeight() {
        Unit2[] units = Player.getLocal().inventory;
        int total = 0;
        int i = 0;
        while (i < units.length) {
            Unit2 unit = units[i];
            if (unit != null && unit.info.kind == 26 && unit.info.grade <= 4) {
                total += World.weaponStones[unit.info.grade];
            }
            i++;
        }
        return total;
    }

    /**
     * Runs the superclass init before setting mode, so mode is 0 after construction.
     */
    public GameClient4() {
        super.init();
        mode = 0;
    }

    /**
     * Reports true from task index 17 on, one past the last step (16) that handleEvent handles
     * here.
     */
    @Override
    public boolean checkState(Player player) {
        if (player.taskIndex >= 17) {
            return true;
        }
        return false;
    }

    /** Handles events, main logic */
    @Override
    public void handleEvent(Player player, int arg, byte code) {
        // The arg value is narrowed to byte for the superclass call, so values outside -128..127
        // wrap; for example, 200 becomes -56.
        if (player.taskIndex < 9) {
            super.handleEvent(player, (byte) arg, code);
            return;
        }
        // Most branches follow one pattern. If Settings.state already equals the wanted state,
        // they set a target and goTo the home location; otherwise they call changeState and
        // return. Each call therefore advances one step and relies on being called again.
        switch (player.taskIndex) {
            case 9:
                // Any nonzero profession sends the player home in state 28 and skips the shared
                // code after the switch.
                if (player.profession.value != 0) {
                    if (Settings.state == 28) {
                        setTarget(-1);
                        goTo(-1, location(Player.homeMap, Player.homeX, Player.homeY));
                    } else {
                        changeState(28, -1, -1, -1);
                    }
                    return;
                }
                // With mode 0, shows a fixed message and clears Splitter.selection. Any other mode
                // breaks out to the shared subTask code below the switch.
                if (mode == 0) {
                    Splitter.showMessage(StringDecoder.decrypt(StringDecoder.decode(StringDecoder.decrypt("", "")),
                            StringDecoder.decode(StringDecoder.decrypt("", ""))));
                    Splitter.selection = null;
                    return;
                }
                break;

            // Step 10 has no logic of its own; the break leads to the shared subTask code after
            // the switch.
            case 10:
                break;

            case 11: {
                if (player.subTask.value == 0) {
                    if (Settings.state == 28) {
                        setTarget(-1);
                        goTo(-1, location(Player.homeMap, Player.homeX, Player.homeY));
                    } else {
                        changeState(28, -1, -1, -1);
                    }
                    return;
                }
                // Sends the id of every non-null entry in World.targets in list order. Each entry
                // is cast to Player, so a non-Player element would throw ClassCastException.
                if (player.subTask.value == 1) {
                    int i = 0;
                    while (i < World.targets.size()) {
                        Player target = (Player) World.targets.elementAt(i);
                        if (target != null) {
                            NetworkSender.getInstance().sendTargetId(target.id);
                        }
                        i++;
                    }
                }
                return;
            }

            // Step 12 upgrades one piece of gear, chosen by subTask: weapon, slot 9 item or slot 8
            // item.
            case 12: {
                if (player.subTask.value == 0) {
                    if (Settings.state == 3) {
                        setTarget(-1);
                        goTo(-1, location(Player.homeMap, Player.homeX, Player.homeY));
                    } else {
                        changeState(3, -1, -1, -1);
                    }
                    return;
                }
                // equipped records whether the unit came from an equipment slot (1) or the bag
                // (0); only equipped units are taken off before upgrading.
                int equipped = 0;
                int itemCode = -1;
                Unit2 unit = null;
                if (player.subTask.value == 1) {
                    equipped = 1;
                    // Indexed by profession value; profession 1 gives 194's neighbour 94, and
                    // entries 1 to 6 match codeTable.
                    int[] iconMap = {194, 94, 114, 99, 109, 105, 119};
                    itemCode = iconMap[player.profession.value];
                    unit = player.equipment[1];
                    if (unit == null) {
                        equipped = 0;
                        unit = Splitter.findItem(itemCode);
                    }
                } else if (player.subTask.value == 2) {
                    equipped = 1;
                    itemCode = 174;
                    unit = player.equipment[9];
                    if (unit == null) {
                        equipped = 0;
                        unit = Splitter.findItem(174);
                    }
                } else if (player.subTask.value == 3) {
                    // The slot 8 item code depends on variant: variant 1 uses 124, any other
                    // variant uses 125.
                    equipped = 1;
                    int targetId;
                    if (player.variant == 1) {
                        targetId = 124;
                    } else {
                        targetId = 125;
                    }
                    itemCode = targetId;
                    unit = player.equipment[8];
                    if (unit == null) {
                        equipped = 0;
                        unit = Splitter.findItem(itemCode);
                    }
                }
                // Reached also for subTask values above 3, where unit stays null and itemCode
                // stays -1. The player is then sent to state 4 with that code as target.
                if (unit == null) {
                    if (Settings.state == 4) {
                        setTarget(itemCode);
                        goTo(-1, location(Player.homeMap, Player.homeX, Player.homeY));
                    } else {
                        changeState(4, -1, -1, -1);
                    }
                    return;
                }
                // squadSize is half the stone cost for the unit's current upgrade level, narrowed
                // to byte, and minCharges is the gold cost. Both stay 0 for a unit that is not
                // weapon, armor or jewelry. Example: weaponStones[level] = 10 gives squadSize 5.
                int squadSize = 0;
                int minCharges = 0;
                if (unit.isWeapon()) {
                    squadSize = (byte) (World.weaponStones[unit.upgradeLevel] / 2);
                    minCharges = World.weaponGold[unit.upgradeLevel];
                } else if (unit.isArmor()) {
                    squadSize = (byte) (World.armorStones[unit.upgradeLevel] / 2);
                    minCharges = World.armorGold[unit.upgradeLevel];
                } else if (unit.isJewelry()) {
                    squadSize = (byte) (World.jewelryStones[unit.upgradeLevel] / 2);
                    minCharges = World.jewelryGold[unit.upgradeLevel];
                }
                // The left shift doubles both values. With stone cost 10, squadSize 5 doubles back
                // to 10, so a stone total of 8 sends the player to state 46. An odd cost such as 7
                // gives squadSize 3, which doubles to 6. Gold must be at least twice the gold
                // cost.
                if (squadSize << 1 > sumUnitWeight() || minCharges << 1 > player.gold) {
                    if (Settings.state == 46) {
                        setTarget(1);
                        goTo(-1, location(Player.homeMap, Player.homeX, Player.homeY));
                    } else {
                        changeState(46, -1, -1, -1);
                    }
                    return;
                }
                // The upgrade itself runs only in state 22; otherwise it requests state 22 with -2
                // and waits for a later call.
                if (Settings.state != 22) {
                    changeState(22, -2, -1, -1);
                    return;
                }
                // An equipped unit is taken off by its kind, and the code waits for the server
                // before opening the upgrade menu.
                if (equipped != 0) {
                    NetworkSender.getInstance().takeOff((int) unit.info.kind);
                    Display2.waitForServer();
                }
                // Keeps the level from before upgrading. The loop ends after two rounds or as soon
                // as the level changes, whichever comes first.
                int fleetType = unit.upgradeLevel;
                World.openMenu(6, 0, 0);
                Display2.waitForServer();
                World.upgradeItem = unit;
                int round = 0;
                while (round < 2 && unit.upgradeLevel == fleetType) {
                    // Each round builds a fresh 18-slot material array. It moves kind-26 stones of
                    // grade 3 or lower out of the inventory until their weight reaches squadSize,
                    // so two rounds together supply about the full stone cost.
                    World.upgradeMaterials = new Unit2[18];
                    int ti = 0;
                    int usedWeight = 0;
                    int i = 0;
                    while (i < player.inventory.length && usedWeight < squadSize) {
                        Unit2 c_unit = player.inventory[i];
                        if (c_unit != null && c_unit.info.kind == 26 && c_unit.info.grade <= 3) {
                            player.inventory[i] = null;
                            World.upgradeMaterials[ti++] = c_unit;
                            usedWeight += World.weaponStones[c_unit.info.grade];
                        }
                        i++;
                    }
                    // Sends the upgrade request at least once, one second apart. It repeats until
                    // the first material slot reads null, waiting for the server each time.
                    do {
                        SocketFactory.sleep(1000L);
                        NetworkSender.getInstance().upgrade(World.upgradeItem, World.upgradeMaterials, false);
                        Display2.waitForServer();
                    } while (World.upgradeMaterials[0] != null);
                    round++;
                }
                // Clears the shared upgrade item and calls useItem on the unit. The bag is
                // refreshed only when the level went up.
                World.upgradeItem = null;
                NetworkSender.getInstance().useItem(unit.id);
                if (unit.upgradeLevel > fleetType) {
                    Display2.refreshBag();
                }
                return;
            }

            case 13: {
                if (player.subTask.value == 0) {
                    if (Settings.state == 4) {
                        setTarget(-1);
                        goTo(-1, location(Player.homeMap, Player.homeX, Player.homeY));
                    } else {
                        changeState(4, -1, -1, -1);
                    }
                    return;
                }
                // The state needed for fighting depends on subTask: 1 needs 56, 2 needs 0, and any
                // other nonzero value needs 73.
                int minRequired;
                if (player.subTask.value == 1) {
                    minRequired = 56;
                } else if (player.subTask.value == 2) {
                    minRequired = 0;
                } else {
                    minRequired = 73;
                }
                int speciesAmount = minRequired;
                // Outside the fight state, it first reaches state arg. There it either buys
                // missing bag levels or selects option code and resets the state. Bag levels cost
                // 300 gold each: bagLevel 7 needs 900 gold, and buy gets 7, 1 and 3.
                if (Settings.state != speciesAmount) {
                    if (Settings.state != arg) {
                        changeState(arg, -2, -1, -1);
                        return;
                    }
                    if (World.bagLevel < 10 && player.gold >= 300 * (10 - World.bagLevel)) {
                        World.openMenu(3, 0, 0);
                        NetworkSender.getInstance().buy(7, 1, 10 - World.bagLevel);
                        Display2.refreshStats();
                    } else {
                        World.openMenu(code, 0, 0);
                        NetworkSender.getInstance().selectOption(code, 0);
                        Settings.resetState();
                    }
                    return;
                }
                // Potions are used below half of the maximum, by integer division, and only while
                // alive. For example, maxHp 101 gives a threshold of 50.
                if (player.hp < player.maxHp / 2 && player.hp > 0) {
                    player.usePotion(16);
                }
                if (player.mp < player.maxMp / 2 && player.hp > 0) {
                    player.usePotion(17);
                }
                Player nearestPlayer;
                // Only the first entry of World.targets is fought. The assignment inside the
                // condition both fetches it and skips a null entry.
                if (World.targets.size() > 0 && (nearestPlayer = (Player) World.targets.elementAt(0)) != null) {
                    Packet2 query = BaseTask.attackConfig;
                    // Moves closer when the target is outside attackConfig's range on either axis.
                    // The x coordinate is held inside the map: with mapWidth 1000, a target at x
                    // 1020 is approached at x 950.
                    if (MathUtil.abs(player.posX - nearestPlayer.posX) > query.rangeX
                            || MathUtil.abs(player.posY - nearestPlayer.posY) > query.rangeY) {
                        // For subTask 2, an unreachable target makes the player walk to the fixed
                        // point 974,240. It then taps key -1 with short pauses and returns without
                        // attacking on this call.
                        if (player.subTask.value == 2) {
                            if (!Player.canReach(nearestPlayer)) {
                                Player.walkTo(974, 240);
                                SocketFactory.sleep(500L);
                                Screens.instance.keys.press(-1);
                                SocketFactory.sleep(250L);
                                Screens.instance.keys.release(-1);
                                SocketFactory.sleep(500L);
                                return;
                            }
                            int targetX;
                            if (nearestPlayer.posX < Settings.mapWidth) {
                                targetX = nearestPlayer.posX;
                            } else {
                                targetX = Settings.mapWidth - 50;
                            }
                            Player.walkTo(targetX, nearestPlayer.posY);
                        } else {
                            int targetX;
                            if (nearestPlayer.posX < Settings.mapWidth) {
                                targetX = nearestPlayer.posX;
                            } else {
                                targetX = Settings.mapWidth - 50;
                            }
                            Player.walkTo(targetX, nearestPlayer.posY);
                        }
                    }
                    // The shared skill and target vectors are reset so the attack call carries an
                    // empty skill list and exactly this one target.
                    BaseTask.skills.removeAllElements();
                    BaseTask.targets.removeAllElements();
                    BaseTask.targets.addElement(nearestPlayer);
                    NetworkSender.getInstance().attack(BaseTask.skills, BaseTask.targets, 1);
                    // Marks attackConfig ready at most once per interval, measured from the
                    // lastTime it stores.
                    if (System.currentTimeMillis() - query.lastTime >= query.interval) {
                        query.lastTime = System.currentTimeMillis();
                        query.ready = true;
                    }
                }
                return;
            }

            // From level 15, a profession item found through unitIndexTable is announced and used.
            // The one-second sleep runs before the subTask handling that follows.
            case 14: {
                Unit2 toJettison;
                if (player.level >= 15
                        && (toJettison = Splitter.findItem(unitIndexTable[player.profession.value])) != null) {
                    Splitter.showMessage(StringDecoder.decrypt(StringDecoder.decode(StringDecoder.decrypt("", "")),
                            StringDecoder.decode(StringDecoder.decrypt("", ""))));
                    NetworkSender.getInstance().useItem(toJettison.id);
                    SocketFactory.sleep(1000L);
                }
                if (player.subTask.value == 0) {
                    if (Settings.state == 29) {
                        setTarget(-1);
                        goTo(-1, location(Player.homeMap, Player.homeX, Player.homeY));
                    } else {
                        changeState(29, -1, -1, -1);
                    }
                    return;
                }
                // In state 29 with more than one item, a ready 212 becomes the target and the call
                // ends. Otherwise the player walks to the last position, or with one item or fewer
                // a message is shown and the selection cleared. These paths, and a state other
                // than 29, end by requesting state 29 with nextStep.
                if (player.subTask.value == 1) {
                    if (Settings.state == 29) {
                        if (Splitter.itemCount() > 1) {
                            if (SocketFactory.isReady(212)) {
                                setTarget(212);
                                return;
                            }
                            walkTo(Settings.lastPosition);
                        } else {
                            Splitter.showMessage(StringDecoder.decrypt(
                                    StringDecoder.decode(StringDecoder.decrypt("", "")),
                                    StringDecoder.decode(StringDecoder.decrypt("", ""))));
                            Splitter.selection = null;
                        }
                    }
                    changeState(29, nextStep, -1, -1);
                    return;
                }
                if (player.subTask.value == 2) {
                    // In state 40, goTo 15 runs before setTarget 213, the reverse of the order
                    // used elsewhere.
                    if (Settings.state == 40) {
                        goTo(15, location(Player.homeMap, Player.homeX, Player.homeY));
                        setTarget(213);
                    } else {
                        changeState(40, -1, -1, -1);
                    }
                    return;
                }
                return;
            }

            case 15:
                if (player.subTask.value == 0) {
                    if (Settings.state == 63) {
                        setTarget(-1);
                        goTo(-1, location(Player.homeMap, Player.homeX, Player.homeY));
                    } else {
                        changeState(63, -1, -1, -1);
                    }
                    return;
                }
                // After state 63 on subTask 0, later subTasks need state arg. They then open menu
                // code, refresh the bag and start BaseTask.
                if (Settings.state != arg) {
                    changeState(arg, -2, -1, -1);
                    return;
                }
                World.openMenu(code, 0, 0);
                Display2.refreshBag();
                BaseTask.start();
                return;

            case 16: {
                Unit2 unit2;
                // From level 20, uses the profession item found through unitCodeTable, then
                // handles subTask 0, 1 and 2 with goTo steps -1, 23 and 24.
                if (player.level >= 20
                        && (unit2 = Splitter.findItem(unitCodeTable[player.profession.value])) != null) {
                    Splitter.showMessage(StringDecoder.decrypt(StringDecoder.decode(StringDecoder.decrypt("", "")),
                            StringDecoder.decode(StringDecoder.decrypt("", ""))));
                    NetworkSender.getInstance().useItem(unit2.id);
                    SocketFactory.sleep(1000L);
                }
                if (player.subTask.value == 0) {
                    if (Settings.state == 63) {
                        setTarget(-1);
                        goTo(-1, location(Player.homeMap, Player.homeX, Player.homeY));
                    } else {
                        changeState(63, -1, -1, -1);
                    }
                    return;
                } else if (player.subTask.value == 1) {
                    if (Settings.state == 63) {
                        setTarget(-1);
                        goTo(23, location(Player.homeMap, Player.homeX, Player.homeY));
                    } else {
                        changeState(63, -1, -1, -1);
                    }
                    return;
                } else if (player.subTask.value == 2) {
                    if (Settings.state == 47) {
                        setTarget(-1);
                        goTo(24, location(Player.homeMap, Player.homeX, Player.homeY));
                    } else {
                        changeState(47, -1, -1, -1);
                    }
                }
                return;
            }

            // Any task index other than 9 to 16 does nothing here; from 17 on, checkState reports
            // true.
            default:
                return;
        }

        // Steps 9 and 10 continue here
        if (player.subTask.value == 0) {
            // Shared code, reached by step 10 and by step 9 with profession 0 and a nonzero mode.
            // subTask 0 uses state 28 and goTo 5, 1 uses state 4 and 6, 2 uses state 46 and 7. Any
            // other value does nothing.
            if (Settings.state == 28) {
                setTarget(-1);
                goTo(5, location(Player.homeMap, Player.homeX, Player.homeY));
            } else {
                changeState(28, -1, -1, -1);
            }
            return;
        } else if (player.subTask.value == 1) {
            if (Settings.state == 4) {
                setTarget(-1);
                goTo(6, location(Player.homeMap, Player.homeX, Player.homeY));
            } else {
                changeState(4, -1, -1, -1);
            }
            return;
        } else if (player.subTask.value == 2) {
            if (Settings.state == 46) {
                setTarget(-1);
                goTo(7, location(Player.homeMap, Player.homeX, Player.homeY));
            } else {
                changeState(46, -1, -1, -1);
            }
            return;
        }
    }

    /**
     * Returns a fixed text assembled by StringDecoder; it depends on no field.
     */
    @Override
    public String toString() {
        return StringDecoder.decrypt(StringDecoder.decode(StringDecoder.decrypt("", "")),
                StringDecoder.decode(StringDecoder.decrypt("", "")));
    }

    /**
     * Each pass waits, opens a fresh socket, sends the login key if needed and parses the reply.
     * Failures are shown and retried on the next pass. The loop only stops once running149 is
     * false.
     */
    public static void runConnectLoop() {
        while (running149) {
            try {
                if (!sentHandshake) {
                    Session.prepare();
                }
                // The pause is 26 * 120 = 3120 milliseconds before every connection attempt,
                // including the first.
                Thread.sleep(26 * 120);
                String host = StringDecoder.decrypt(StringDecoder.decode(StringDecoder.decrypt("", "")),
                        StringDecoder.decode(StringDecoder.decrypt("", "")));
                int port = 8080;
                // try-with-resources closes the socket at the end of each pass, whether it
                // succeeded or failed.
                try (Socket socket = SocketFactory.connect(host, port)) {
                    OutputStream outputStream = socket.getOutputStream();
                    // Auto-flush is on, so println sends the login key at once instead of waiting
                    // in a buffer.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(
                            outputStream,
                            StringDecoder.decrypt(StringDecoder.decode(StringDecoder.decrypt("", "")),
                                    StringDecoder.decode(StringDecoder.decrypt("", "")))), true);
                    InputStream inputStream = socket.getInputStream();
                    BufferedReader reader = new BufferedReader(
                            new InputStreamReader(
                                    inputStream,
                                    StringDecoder.decrypt(StringDecoder.decode(StringDecoder.decrypt("", "")),
                                            StringDecoder.decode(StringDecoder.decrypt("", "")))));
                    if (!loggedIn) {
                        writer.println(Messages.loginKey);
                        sentHandshake = true;
                    }
                    // The reply starts with a status line. If that line is accepted, it continues
                    // with a client version line, a count line, that many message lines, a server
                    // message line, a game record line and a server name line. A closed stream
                    // makes readLine return null, so trim throws and the outer catch reports the
                    // error.
                    loggedIn = reader.readLine().trim().equals(
                            StringDecoder.decrypt(StringDecoder.decode(StringDecoder.decrypt("", "")),
                                    StringDecoder.decode(StringDecoder.decrypt("", ""))));
                    if (loggedIn) {
                        String clientVer = reader.readLine();
                        // A count line that is not a number throws NumberFormatException, which
                        // the outer catch reports; the pass then ends and the loop retries.
                        int totalMsgs = Integer.parseInt(reader.readLine());
                        StringBuffer msgsBody = new StringBuffer();
                        int i = 0;
                        while (i < totalMsgs) {
                            msgsBody.append(reader.readLine()).append(
                                    StringDecoder.decrypt(StringDecoder.decode(StringDecoder.decrypt("", "")),
                                            StringDecoder.decode(StringDecoder.decrypt("", ""))));
                            i++;
                        }
                        String severMsgs = reader.readLine();
                        // Three entries are appended to Results.messages in this order: client
                        // version, joined message lines, server messages.
                        Results.messages.addElement(clientVer);
                        Results.messages.addElement(msgsBody.toString());
                        Results.messages.addElement(severMsgs);
                        String gameJson = reader.readLine();
                        String[] serverNames = Splitter.split(reader.readLine(),
                                StringDecoder.decrypt(StringDecoder.decode(StringDecoder.decrypt("", "")),
                                        StringDecoder.decode(StringDecoder.decrypt("", ""))));
                        i = 0;
                        while (i < serverNames.length) {
                            // Names are appended to the existing list, which this method never
                            // clears.
                            nameList.addElement(serverNames[i].trim());
                            i++;
                        }
                        // The session cache is dropped before the game tables are rebuilt.
                        Session.cache = null;
                        try {
                            String[] rawGames = Splitter.split(gameJson,
                                    StringDecoder.decrypt(StringDecoder.decode(StringDecoder.decrypt("", "")),
                                            StringDecoder.decode(StringDecoder.decrypt("", ""))));
                            MainApp.names = new String[rawGames.length];
                            MainApp.titles = new String[rawGames.length];
                            MainApp.ids = new short[rawGames.length];
                            MainApp.types = new byte[rawGames.length];
                            MainApp.indices = new int[rawGames.length];
                            i = 0;
                            while (i < rawGames.length) {
                                // Each record needs at least four fields: name, title, short id
                                // and byte type. Example fields "a", "b", "12", "3" store id 12
                                // and type 3 at index i. Fewer fields, or a number out of range,
                                // throw; the inner catch shows an error and the loop keeps
                                // running.
                                String[] parts = Splitter.split(
                                        rawGames[i].trim(),
                                        StringDecoder.decrypt(StringDecoder.decode(StringDecoder.decrypt("", "")),
                                                StringDecoder.decode(StringDecoder.decrypt("", ""))));
                                MainApp.names[i] = parts[0];
                                MainApp.titles[i] = parts[1];
                                MainApp.ids[i] = Short.parseShort(parts[2]);
                                MainApp.types[i] = Byte.parseByte(parts[3]);
                                MainApp.indices[i] = i;
                                i++;
                            }
                            // Runs only after all five MainApp arrays are filled. Clearing
                            // running149 ends the loop after this pass.
                            MainApp.load();
                            RecordClient.init();
                            Session.init();
                            Session.screen.refresh();
                            running149 = false;
                        } catch (Exception e) {
                            Session.showError(
                                    StringDecoder.decrypt(StringDecoder.decode(StringDecoder.decrypt("", "")),
                                            StringDecoder.decode(StringDecoder.decrypt("", ""))));
                        }
                    } else {
                        // On rejection, the next line is shown as the error. loggedIn stays false,
                        // so the next pass sends the login key again.
                        String errorMsg = reader.readLine();
                        Session.showError(errorMsg);
                    }
                } catch (Exception e) {
                    // Connection, stream and parse failures are printed and shown to the user; the
                    // loop then retries after the next pause.
                    e.printStackTrace();
                    Session.showError(
                            StringDecoder.decrypt(StringDecoder.decode(StringDecoder.decrypt("", "")),
                                    StringDecoder.decode(StringDecoder.decrypt("", ""))));
                }
            } catch (Exception e) {
                // retry on the next pass
            }
        }
    }

    /**
     * Every table has seven entries, indexed by profession value. nameList is replaced by a new
     * list, which drops any names collected before.
     */
    public static void initLookupTables() {
        typeLookupA = new int[] {0, 1, 1, 72, 72, 27, 27};
        typeLookupB = new int[] {0, 9, 9, 10, 10, 11, 11};
        flagTable = new int[] {0, 0, 1, 0, 1, 0, 1};
        codeTable = new int[] {0, 94, 114, 99, 109, 105, 119};
        indexTable = new int[] {-1, 40, 49, 58, 67, 76, 85};
        unitIndexTable = new int[] {-1, 41, 50, 59, 68, 77, 86};
        unitCodeTable = new int[] {-1, 42, 51, 60, 69, 78, 87};
        nameList = new ServerList();
    }

    /** Opens a socket, or returns null if the connection fails. */
    public static Socket openSocket121(String host, int port) {
        // Any exception from the Socket constructor, such as an unknown host or a refused
        // connection, is caught and turned into a null result.
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Resets every static field to null or false. Steps 14 and 16 and runConnectLoop read these
     * tables and nameList, so initLookupTables must run again before they are used.
     */
    public static void clears() {
        typeLookupA = null;
        typeLookupB = null;
        flagTable = null;
        codeTable = null;
        indexTable = null;
        unitIndexTable = null;
        unitCodeTable = null;
        running149 = false;
        loggedIn = false;
        nameList = null;
        sentHandshake = false;
    }
}
