/*
 * Drives a game character through quest steps 9 to 16 and fetches item data from an update server.
 * dispatch reads the player's taskIndex and sub-state task.value, then takes one action per call:
 * it changes map, walks to a target, upgrades an item, buys stock, fights or advances the task.
 * Most branches return right after starting an action, so the caller is expected to call dispatch
 * again until the step changes. A static int table, filled by initConstants inside cinitclone
 * during class initialisation, supplies every number the methods read. runUpdateLoop is a separate
 * polling loop that keeps reconnecting until a server reply fills the AppMidlet item arrays.
 */
package app.net4;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Step handler for the later quest steps; anything below step 9 goes back to UpdateClient5.
 */
public class ActionHandler extends UpdateClient5
{
    /**
     * Set to 0 in the constructor. Case 9 reads it to choose between showing a message and falling
     * through to the shared step 9/10 handling.
     */
    private int stage;
    /**
     * Seven-entry tables filled in cinitclone, all indexed by career value 0 to 6. Index 0 holds 0
     * or -1 in each table.
     */
    private static int[] careerMaps;
    private static int[] careerZones;
    private static int[] careerFlags;
    private static int[] careerEquipIds;
    private static int[] tierOneIds;
    private static int[] tierTwoIds;
    private static int[] tierThreeIds;
    /**
     * Controls runUpdateLoop. This class only ever clears it: after a successful item download or
     * in clears.
     */
    public static boolean running;
    /**
     * Holds the result of the most recent server reply check. While it is true, runUpdateLoop does
     * not send the handshake again.
     */
    public static boolean accepted;
    /**
     * Receives the trimmed names from the server reply. cinitclone creates it and clears sets it
     * to null.
     */
    public static ServerConnection3 entries;
    /**
     * Set once the handshake has been written. After that, runUpdateLoop stops showing the
     * connecting screen on each pass.
     */
    public static boolean requestSent;
    // table holding every numeric constant used by this class
    private static int[] constants;
    
    static {
        // Registration runs first and then cinitclone, so the constant table is ready before any
        // instance or static method reads it.
        Static.regClass(138);
        cinitclone();
    }
    
    // sums the value of the upgrade stones in the current player's inventory
    private static int inventoryValue() {
        // Only slots whose template type is 26 and level is at most 4 count toward the total. Each
        // such stone adds World.tierOneStones[level], so a level-2 and a level-0 stone give
        // tierOneStones[2] + tierOneStones[0]. Null slots are skipped, and an empty inventory
        // returns 0. Case 12 compares this total against twice the halved stone cost.
        final ChatItem[] inventory = Player.current().inventory;
        int total = ActionHandler.constants[0];
        for (int index = ActionHandler.constants[0]; isLess(index, inventory.length); ++index) {
            final ChatItem chatItem;
            if (isNotNull(chatItem = inventory[index]) && isEqual(chatItem.template.type, ActionHandler.constants[1]) && isAtMost(chatItem.template.level, ActionHandler.constants[2])) {
                total += World.tierOneStones[chatItem.template.level];
            }
        }
        return total;
    }
    
    public ActionHandler() {
        // The base init runs before stage is set, so fields the base sets up are ready before the
        // first dispatch.
        super.init();
        this.stage = ActionHandler.constants[0];
    }
    
    @Override
    public boolean isFinished(final Player player) {
        // The ternary yields 1 once taskIndex reaches 17 and 0 below that, so masking with 1 makes
        // the result true exactly for steps 17 and above.
        return (((player.taskIndex >= ActionHandler.constants[3]) ? ActionHandler.constants[4] : ActionHandler.constants[0]) & 0x1) != 0x0;
    }
    
    @Override
    public void dispatch(final Player player, final int destMap, final byte option) {
        // steps below 9 are handled by the base class
        if (isLess(player.taskIndex, ActionHandler.constants[5])) {
            // destMap is narrowed to a byte here, so a value outside -128..127 reaches the base
            // class changed.
            super.dispatch(player, (byte)destMap, option);
            return;
        }
        switch (player.taskIndex) {
            case 9: {
                // Career 0 skips this branch. Any other career goes to map 28, or, when already
                // there, walks to the saved location with target -1.
                if (isNonZero(player.career.value)) {
                    if (!isEqual(Config.mapId, ActionHandler.constants[6])) {
                        changeMap(ActionHandler.constants[6], ActionHandler.constants[7], ActionHandler.constants[7], ActionHandler.constants[7]);
                        return;
                    }
                    setTarget(ActionHandler.constants[7]);
                    walkTo(ActionHandler.constants[7], location(Player.savedMap, Player.savedX, Player.savedY));
                    return;
                }
                if (isZero(this.stage)) {
                    // Shows a message and drops the pending command, so the step stops here
                    // without moving.
                    CommandRunner.showMessage(ChatUtils.join(ChatUtils.decode(ChatUtils.join("", "")), ChatUtils.decode(ChatUtils.join("", ""))));
                    CommandRunner.pending = null;
                    return;
                }
                // The break leaves the switch and runs the shared step 9/10 code after it. Case 10
                // has no code of its own and always goes there.
                break;
            }
            case 10: {
                break;
            }
            case 11: {
                // Sub-state 0 travels to map 28 and walks to the saved spot. Sub-state 1 sends one
                // sendByteD per non-null player in World.players. Any other sub-state does
                // nothing.
                if (isZero(player.task.value)) {
                    if (!isEqual(Config.mapId, ActionHandler.constants[6])) {
                        changeMap(ActionHandler.constants[6], ActionHandler.constants[7], ActionHandler.constants[7], ActionHandler.constants[7]);
                        return;
                    }
                    setTarget(ActionHandler.constants[7]);
                    walkTo(ActionHandler.constants[7], location(Player.savedMap, Player.savedX, Player.savedY));
                    return;
                }
                if (isEqual(player.task.value, ActionHandler.constants[4])) {
                    for (int i = ActionHandler.constants[0]; isLess(i, World.players.size()); ++i) {
                        final Player target;
                        if (isNotNull(target = (Player)World.players.elementAt(i))) {
                            PacketSender.getInstance().sendByteD(target.id);
                        }
                    }
                }
                return;
            }
            case 12: {
                // Sub-state 0 only travels to map 3. Sub-states 1 to 3 each pick an item to
                // upgrade: the equipped one if present, otherwise one found in the inventory by
                // id.
                if (isZero(player.task.value)) {
                    if (!isEqual(Config.mapId, ActionHandler.constants[13])) {
                        changeMap(ActionHandler.constants[13], ActionHandler.constants[7], ActionHandler.constants[7], ActionHandler.constants[7]);
                        return;
                    }
                    setTarget(ActionHandler.constants[7]);
                    walkTo(ActionHandler.constants[7], location(Player.savedMap, Player.savedX, Player.savedY));
                    return;
                }
                // fromEquipment is 1 while the item comes from an equipment slot. It decides later
                // whether the item must first be sent with sendByte before upgrading.
                int fromEquipment = ActionHandler.constants[0];
                int itemId = ActionHandler.constants[7];
                ChatItem item = null;
                if (isEqual(player.task.value, ActionHandler.constants[4])) {
                    fromEquipment = ActionHandler.constants[4];
                    // The per-career item ids for sub-state 1 are rebuilt on every call. They are
                    // careerEquipIds except at index 0, which holds 194 instead of 0. A career
                    // value outside 0..6 throws ArrayIndexOutOfBoundsException.
                    final int[] array = new int[ActionHandler.constants[12]];
                    array[ActionHandler.constants[0]] = ActionHandler.constants[14];
                    array[ActionHandler.constants[4]] = ActionHandler.constants[15];
                    array[ActionHandler.constants[10]] = ActionHandler.constants[16];
                    array[ActionHandler.constants[13]] = ActionHandler.constants[17];
                    array[ActionHandler.constants[2]] = ActionHandler.constants[18];
                    array[ActionHandler.constants[8]] = ActionHandler.constants[19];
                    array[ActionHandler.constants[9]] = ActionHandler.constants[20];
                    itemId = array[player.career.value];
                    // Equipment slot 1 is checked first. If it is empty, the search falls back to
                    // the inventory and fromEquipment goes back to 0.
                    if (isNull(item = player.equipment[ActionHandler.constants[4]])) {
                        fromEquipment = ActionHandler.constants[0];
                        item = CommandRunner.findItem(itemId);
                    }
                }
                else if (isEqual(player.task.value, ActionHandler.constants[10])) {
                    fromEquipment = ActionHandler.constants[4];
                    itemId = ActionHandler.constants[21];
                    // Sub-state 2 uses the fixed id 174 and equipment slot 9.
                    if (isNull(item = player.equipment[ActionHandler.constants[5]])) {
                        fromEquipment = ActionHandler.constants[0];
                        item = CommandRunner.findItem(ActionHandler.constants[21]);
                    }
                }
                else if (isEqual(player.task.value, ActionHandler.constants[13])) {
                    fromEquipment = ActionHandler.constants[4];
                    // Gender 1 selects id 124 and any other value selects 125. Equipment slot 8 is
                    // checked.
                    itemId = ((isEqual(player.gender, ActionHandler.constants[4])) ? ActionHandler.constants[22] : ActionHandler.constants[23]);
                    if (isNull(item = player.equipment[ActionHandler.constants[24]])) {
                        fromEquipment = ActionHandler.constants[0];
                        item = CommandRunner.findItem(itemId);
                    }
                }
                // If no item was found at all, the character goes to map 4 and walks with the
                // wanted item id as target. Sub-states above 3 also land here, with itemId still
                // -1.
                if (isNull(item)) {
                    if (!isEqual(Config.mapId, ActionHandler.constants[2])) {
                        changeMap(ActionHandler.constants[2], ActionHandler.constants[7], ActionHandler.constants[7], ActionHandler.constants[7]);
                        return;
                    }
                    setTarget(itemId);
                    walkTo(ActionHandler.constants[7], location(Player.savedMap, Player.savedX, Player.savedY));
                    return;
                }
                // If the item matches none of the three tiers, both costs stay 0 and the upgrade
                // check below passes whenever the character is not already on map 22.
                int stonesNeeded = ActionHandler.constants[0];
                int goldNeeded = ActionHandler.constants[0];
                if (isNonZero(item.isTierOne() ? 1 : 0)) {
                    // Half the table entry for the item's current upgrade level, cast to byte. The
                    // cast keeps only the low eight bits, so the value is exact only while the
                    // halved entry is at most 127. For example, an entry of 40 gives 20.
                    stonesNeeded = (byte)(World.tierOneStones[item.upgrade] / ActionHandler.constants[10]);
                    goldNeeded = World.tierOneGold[item.upgrade];
                }
                else if (isNonZero(item.isTierTwo() ? 1 : 0)) {
                    stonesNeeded = (byte)(World.tierTwoStones[item.upgrade] / ActionHandler.constants[10]);
                    goldNeeded = World.tierTwoGold[item.upgrade];
                }
                else if (isNonZero(item.isTierThree() ? 1 : 0)) {
                    stonesNeeded = (byte)(World.tierThreeStones[item.upgrade] / ActionHandler.constants[10]);
                    goldNeeded = World.tierThreeGold[item.upgrade];
                }
                // Shifting left by 1 doubles both costs. With stonesNeeded 20 and goldNeeded 500,
                // the upgrade runs only when the inventory stones are worth at least 40 and gold
                // is at least 1000; otherwise the code below goes to map 46.
                if (isAtMost(stonesNeeded << ActionHandler.constants[4], inventoryValue()) && !isGreater(goldNeeded << ActionHandler.constants[4], player.gold)) {
                    // Upgrades happen on map 22. The -2 passed to changeMap differs from the -1
                    // used by most other map changes in this file.
                    if (isNotEqual(Config.mapId, ActionHandler.constants[25])) {
                        changeMap(ActionHandler.constants[25], ActionHandler.constants[26], ActionHandler.constants[7], ActionHandler.constants[7]);
                        return;
                    }
                    if (isNonZero(fromEquipment)) {
                        // An equipped item is first sent by its template type, and the code waits
                        // for the update before the upgrade menu opens.
                        PacketSender.getInstance().sendByte((int)item.template.type);
                        GameSync.waitUpdate();
                    }
                    // The starting upgrade level is recorded so the attempt loop can stop as soon
                    // as the level changes.
                    final int startUpgrade = item.upgrade;
                    World.selectMenu(ActionHandler.constants[9], ActionHandler.constants[0], ActionHandler.constants[0]);
                    GameSync.waitUpdate();
                    World.upgradeTarget = item;
                    int attempt = ActionHandler.constants[0];
                    // At most two attempts. The loop ends early once item.upgrade differs from the
                    // recorded starting level.
                    while (isLess(attempt, ActionHandler.constants[10]) && isEqual(item.upgrade, startUpgrade)) {
                        // Eighteen material slots, filled from index 0. More than eighteen
                        // matching stones collected in one pass would overflow this array.
                        World.upgradeMaterials = new ChatItem[ActionHandler.constants[27]];
                        int slot = ActionHandler.constants[0];
                        int collected = ActionHandler.constants[0];
                        // move stones out of the inventory until enough are collected
                        for (int index = ActionHandler.constants[0]; isLess(index, player.inventory.length) && isLess(collected, stonesNeeded); ++index) {
                            final ChatItem stone;
                            // Only stones of level 3 or below are taken here, while inventoryValue
                            // also counts level 4. Each taken slot is nulled so a later attempt
                            // cannot reuse the same stone.
                            if (isNotNull(stone = player.inventory[index]) && isEqual(stone.template.type, ActionHandler.constants[1]) && isAtMost(stone.template.level, ActionHandler.constants[13])) {
                                player.inventory[index] = null;
                                World.upgradeMaterials[slot++] = stone;
                                collected += World.tierOneStones[stone.template.level];
                            }
                        }
                        // Sleeps a second, sends the target and materials with flag false, and
                        // waits for an update. It repeats until something clears the first
                        // material slot, so the loop does not end if that slot stays set.
                        do {
                            SocketFactory.sleep(1000L);
                            PacketSender.getInstance().sendSlotsFlag(World.upgradeTarget, World.upgradeMaterials, ActionHandler.constants[0] != 0);
                            GameSync.waitUpdate();
                        } while (!isNull(World.upgradeMaterials[ActionHandler.constants[0]]));
                        ++attempt;
                    }
                    // Clearing upgradeTarget and then using the item's slot ends the upgrade
                    // session. If the level rose, the code waits for a map change before
                    // returning.
                    World.upgradeTarget = null;
                    PacketSender.getInstance().useSlot(item.index);
                    if (isGreater(item.upgrade, startUpgrade)) {
                        GameSync.waitMapChange();
                        return;
                    }
                    return;
                }
                // When stones or gold fall short, the character goes to map 46 and walks to target
                // 1.
                if (!isEqual(Config.mapId, ActionHandler.constants[11])) {
                    changeMap(ActionHandler.constants[11], ActionHandler.constants[7], ActionHandler.constants[7], ActionHandler.constants[7]);
                    return;
                }
                setTarget(ActionHandler.constants[4]);
                walkTo(ActionHandler.constants[7], location(Player.savedMap, Player.savedX, Player.savedY));
                return;
            }
            case 13: {
                // Sub-state 0 travels to map 4. Sub-state 1 uses hunting map 56, sub-state 2 uses
                // map 0, and any other value uses map 73.
                if (isZero(player.task.value)) {
                    if (!isEqual(Config.mapId, ActionHandler.constants[2])) {
                        changeMap(ActionHandler.constants[2], ActionHandler.constants[7], ActionHandler.constants[7], ActionHandler.constants[7]);
                        return;
                    }
                    setTarget(ActionHandler.constants[7]);
                    walkTo(ActionHandler.constants[7], location(Player.savedMap, Player.savedX, Player.savedY));
                    return;
                }
                int targetMap;
                if (isEqual(player.task.value, ActionHandler.constants[4])) {
                    targetMap = ActionHandler.constants[28];
                }
                else if (isEqual(player.task.value, ActionHandler.constants[10])) {
                    targetMap = ActionHandler.constants[0];
                }
                else {
                    targetMap = ActionHandler.constants[29];
                }
                if (isNotEqual(Config.mapId, targetMap)) {
                    // Away from the hunting map, the character first reaches destMap. There it
                    // either restocks or confirms the menu option that leads on.
                    if (isNotEqual(Config.mapId, destMap)) {
                        changeMap(destMap, ActionHandler.constants[26], ActionHandler.constants[7], ActionHandler.constants[7]);
                        return;
                    }
                    // Buys up to 10 units at 300 gold each when stock is below 10. With stockCount
                    // 4 it needs 1800 gold and buys 6, with 10 - stockCount passed as the amount.
                    if (isLess(World.stockCount, ActionHandler.constants[30]) && isAtLeast(player.gold, ActionHandler.constants[31] * (ActionHandler.constants[30] - World.stockCount))) {
                        World.selectMenu(ActionHandler.constants[13], ActionHandler.constants[0], ActionHandler.constants[0]);
                        PacketSender.getInstance().buy(ActionHandler.constants[12], ActionHandler.constants[4], ActionHandler.constants[30] - World.stockCount);
                        GameSync.waitResponse();
                        return;
                    }
                    // With stock full or gold short, the option passed in by the caller is
                    // selected and confirmed, and Config is refreshed.
                    World.selectMenu(option, ActionHandler.constants[0], ActionHandler.constants[0]);
                    PacketSender.getInstance().confirmMenu(option, ActionHandler.constants[0]);
                    Config.refresh();
                    return;
                }
                // Below half of maxHp, item type 16 is used. Both checks require hp above 0, so
                // nothing is used when hp is 0.
                if (isLess(player.hp, player.maxHp / ActionHandler.constants[10]) && isPositive(player.hp)) {
                    player.useByType(ActionHandler.constants[32]);
                }
                if (isLess(player.mp, player.maxMp / ActionHandler.constants[10]) && isPositive(player.hp)) {
                    player.useByType(ActionHandler.constants[3]);
                }
                final Player target;
                // Only the first entry in World.players is considered as the target. An empty list
                // skips fighting for this call.
                if (isPositive(World.players.size()) && isNotNull(target = (Player)World.players.elementAt(ActionHandler.constants[0]))) {
                    final TaskTimer timer = BaseTask.timer;
                    // The character moves only when the target is outside the timer's rangeX or
                    // rangeY, measured as absolute differences of the coordinates.
                    if (!isAtMost(MathUtils.abs(player.posX - target.posX), timer.rangeX) || isGreater(MathUtils.abs(player.posY - target.posY), timer.rangeY)) {
                        if (isEqual(player.task.value, ActionHandler.constants[10])) {
                            // In sub-state 2, an unreachable target makes the character move to
                            // (974, 240) and press and release key code -1 with short pauses, then
                            // return without attacking.
                            if (isZero(Player.isReachable(target) ? 1 : 0)) {
                                Player.moveTo(ActionHandler.constants[33], ActionHandler.constants[34]);
                                SocketFactory.sleep(500L);
                                GameCanvas2.instance.screen.keyPressed(ActionHandler.constants[7]);
                                SocketFactory.sleep(250L);
                                GameCanvas2.instance.screen.keyReleased(ActionHandler.constants[7]);
                                SocketFactory.sleep(500L);
                                return;
                            }
                            // The x coordinate is clamped. A target at or beyond mapWidth is
                            // approached at mapWidth - 50 instead.
                            Player.moveTo((isLess(target.posX, Config.mapWidth)) ? target.posX : (Config.mapWidth - ActionHandler.constants[35]), target.posY);
                        }
                        else {
                            Player.moveTo((isLess(target.posX, Config.mapWidth)) ? target.posX : (Config.mapWidth - ActionHandler.constants[35]), target.posY);
                        }
                    }
                    // Both shared target lists are emptied, so the attack request names only this
                    // one player and no mobs.
                    BaseTask.mobTargets.removeAllElements();
                    BaseTask.playerTargets.removeAllElements();
                    BaseTask.playerTargets.addElement(target);
                    PacketSender.getInstance().sendTargets(BaseTask.mobTargets, BaseTask.playerTargets, ActionHandler.constants[4]);
                    // compareLongs returns 0 or 1 once the elapsed time reaches timer.size. The
                    // timer then restarts and is marked active.
                    if (isNonNegative(compareLongs(System.currentTimeMillis() - timer.startTime, timer.size))) {
                        timer.startTime = System.currentTimeMillis();
                        timer.active = (ActionHandler.constants[4] != 0);
                        return;
                    }
                }
                return;
            }
            case 14: {
                ChatItem tierTwoItem;
                // From level 15, a tier-two item for the player's career found in the inventory is
                // announced and used before the sub-state handling. This runs on every call while
                // such an item is present.
                if (isAtLeast(player.level, ActionHandler.constants[36]) && isNotNull(tierTwoItem = CommandRunner.findItem(ActionHandler.tierTwoIds[player.career.value]))) {
                    CommandRunner.showMessage(ChatUtils.join(ChatUtils.decode(ChatUtils.join("", "")), ChatUtils.decode(ChatUtils.join("", ""))));
                    PacketSender.getInstance().useSlot(tierTwoItem.index);
                    SocketFactory.sleep(1000L);
                }
                if (isZero(player.task.value)) {
                    if (!isEqual(Config.mapId, ActionHandler.constants[37])) {
                        changeMap(ActionHandler.constants[37], ActionHandler.constants[7], ActionHandler.constants[7], ActionHandler.constants[7]);
                        return;
                    }
                    setTarget(ActionHandler.constants[7]);
                    walkTo(ActionHandler.constants[7], location(Player.savedMap, Player.savedX, Player.savedY));
                    return;
                }
                if (isEqual(player.task.value, ActionHandler.constants[4])) {
                    if (isEqual(Config.mapId, ActionHandler.constants[37])) {
                        // On map 29 with more than one pending command, target 212 is chosen if
                        // its flag is set, otherwise the character heads to the spawn point.
                        // Either way, unless flag 212 returned early, it then re-enters map 29
                        // using the mode field.
                        if (isGreater(CommandRunner.pendingCount(), ActionHandler.constants[4])) {
                            if (isNonZero(SocketFactory.isFlagSet(ActionHandler.constants[38]) ? 1 : 0)) {
                                setTarget(ActionHandler.constants[38]);
                                return;
                            }
                            goTo(Config.spawnPoint);
                        }
                        else {
                            // With one or no pending commands left, a message is shown and the
                            // pending command is dropped.
                            CommandRunner.showMessage(ChatUtils.join(ChatUtils.decode(ChatUtils.join("", "")), ChatUtils.decode(ChatUtils.join("", ""))));
                            CommandRunner.pending = null;
                        }
                    }
                    changeMap(ActionHandler.constants[37], mode, ActionHandler.constants[7], ActionHandler.constants[7]);
                    return;
                }
                if (isEqual(player.task.value, ActionHandler.constants[10])) {
                    if (!isEqual(Config.mapId, ActionHandler.constants[39])) {
                        changeMap(ActionHandler.constants[39], ActionHandler.constants[7], ActionHandler.constants[7], ActionHandler.constants[7]);
                        return;
                    }
                    // Sub-state 2 walks with 15 first and only then sets target 213, the reverse
                    // of the order used elsewhere.
                    walkTo(ActionHandler.constants[36], location(Player.savedMap, Player.savedX, Player.savedY));
                    setTarget(ActionHandler.constants[40]);
                    return;
                }
                return;
            }
            case 15: {
                // Sub-state 0 travels to map 63. Any other sub-state reaches destMap, selects the
                // option, waits for the map change and moves the task on with BaseTask.advance.
                if (isZero(player.task.value)) {
                    if (!isEqual(Config.mapId, ActionHandler.constants[41])) {
                        changeMap(ActionHandler.constants[41], ActionHandler.constants[7], ActionHandler.constants[7], ActionHandler.constants[7]);
                        return;
                    }
                    setTarget(ActionHandler.constants[7]);
                    walkTo(ActionHandler.constants[7], location(Player.savedMap, Player.savedX, Player.savedY));
                    return;
                }
                if (isNotEqual(Config.mapId, destMap)) {
                    changeMap(destMap, ActionHandler.constants[26], ActionHandler.constants[7], ActionHandler.constants[7]);
                    return;
                }
                World.selectMenu(option, ActionHandler.constants[0], ActionHandler.constants[0]);
                GameSync.waitMapChange();
                BaseTask.advance();
                return;
            }
            case 16: {
                ChatItem tierThreeItem;
                // From level 20, a tier-three item for the career is announced and used in the
                // same way case 14 handles tier two.
                if (isAtLeast(player.level, ActionHandler.constants[42]) && isNotNull(tierThreeItem = CommandRunner.findItem(ActionHandler.tierThreeIds[player.career.value]))) {
                    CommandRunner.showMessage(ChatUtils.join(ChatUtils.decode(ChatUtils.join("", "")), ChatUtils.decode(ChatUtils.join("", ""))));
                    PacketSender.getInstance().useSlot(tierThreeItem.index);
                    SocketFactory.sleep(1000L);
                }
                if (isZero(player.task.value)) {
                    if (!isEqual(Config.mapId, ActionHandler.constants[41])) {
                        changeMap(ActionHandler.constants[41], ActionHandler.constants[7], ActionHandler.constants[7], ActionHandler.constants[7]);
                        return;
                    }
                    setTarget(ActionHandler.constants[7]);
                    walkTo(ActionHandler.constants[7], location(Player.savedMap, Player.savedX, Player.savedY));
                    return;
                }
                // Sub-states 1 and 2 walk to 23 on map 63 and 24 on map 47. A sub-state above 2
                // does nothing.
                if (isEqual(player.task.value, ActionHandler.constants[4])) {
                    if (!isEqual(Config.mapId, ActionHandler.constants[41])) {
                        changeMap(ActionHandler.constants[41], ActionHandler.constants[7], ActionHandler.constants[7], ActionHandler.constants[7]);
                        return;
                    }
                    setTarget(ActionHandler.constants[7]);
                    walkTo(ActionHandler.constants[43], location(Player.savedMap, Player.savedX, Player.savedY));
                    return;
                }
                if (isEqual(player.task.value, ActionHandler.constants[10])) {
                    if (!isEqual(Config.mapId, ActionHandler.constants[44])) {
                        changeMap(ActionHandler.constants[44], ActionHandler.constants[7], ActionHandler.constants[7], ActionHandler.constants[7]);
                        return;
                    }
                    setTarget(ActionHandler.constants[7]);
                    walkTo(ActionHandler.constants[45], location(Player.savedMap, Player.savedX, Player.savedY));
                }
                return;
            }
            default: {
                return;
            }
        }
        // shared handling for steps 9 and 10
        if (isZero(player.task.value)) {
            if (!isEqual(Config.mapId, ActionHandler.constants[6])) {
                changeMap(ActionHandler.constants[6], ActionHandler.constants[7], ActionHandler.constants[7], ActionHandler.constants[7]);
                return;
            }
            setTarget(ActionHandler.constants[7]);
            walkTo(ActionHandler.constants[8], location(Player.savedMap, Player.savedX, Player.savedY));
            return;
        }
        if (isEqual(player.task.value, ActionHandler.constants[4])) {
            if (!isEqual(Config.mapId, ActionHandler.constants[2])) {
                changeMap(ActionHandler.constants[2], ActionHandler.constants[7], ActionHandler.constants[7], ActionHandler.constants[7]);
                return;
            }
            setTarget(ActionHandler.constants[7]);
            walkTo(ActionHandler.constants[9], location(Player.savedMap, Player.savedX, Player.savedY));
            return;
        }
        if (isEqual(player.task.value, ActionHandler.constants[10])) {
            if (!isEqual(Config.mapId, ActionHandler.constants[11])) {
                changeMap(ActionHandler.constants[11], ActionHandler.constants[7], ActionHandler.constants[7], ActionHandler.constants[7]);
                return;
            }
            setTarget(ActionHandler.constants[7]);
            walkTo(ActionHandler.constants[12], location(Player.savedMap, Player.savedX, Player.savedY));
        }
    }
    
    @Override
    public String toString() {
        // The label is joined from two decoded pieces, so it is built anew on each call.
        return ChatUtils.join(ChatUtils.decode(ChatUtils.join("", "")), ChatUtils.decode(ChatUtils.join("", "")));
    }
    
    // polls the update server until the item data has been received
    public static void runUpdateLoop() {
        // Each pass sleeps 3120 ms before connecting. The loop ends only when running becomes
        // false, which happens after a fully parsed reply or a call to clears.
        while (ActionHandler.running) {
            try {
                // The connecting screen is shown only until the first handshake has been sent.
                if (!ActionHandler.requestSent) {
                    GameScreen2.showConnecting();
                }
                Thread.sleep(3120L);
                try {
                    // Connects on port 8080. Both streams use the same decoded charset name, and
                    // the writer is created with autoflush on, so println sends the handshake at
                    // once.
                    final Socket socket = SocketFactory.connect(ChatUtils.join(ChatUtils.decode(ChatUtils.join("", "")), ChatUtils.decode(ChatUtils.join("", ""))), ActionHandler.constants[46]);
                    Throwable primary = null;
                    try {
                        final OutputStream outputStream = socket.getOutputStream();
                        final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, ChatUtils.join(ChatUtils.decode(ChatUtils.join("", "")), ChatUtils.decode(ChatUtils.join("", "")))), ActionHandler.constants[4] != 0);
                        final InputStream inputStream = socket.getInputStream();
                        final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, ChatUtils.join(ChatUtils.decode(ChatUtils.join("", "")), ChatUtils.decode(ChatUtils.join("", "")))));
                        // The handshake goes out only while the previous reply was not accepted.
                        // After one accepted reply, later passes just read.
                        if (!ActionHandler.accepted) {
                            printWriter.println(Messages.handshake);
                            ActionHandler.requestSent = (ActionHandler.constants[4] != 0);
                        }
                        // The trimmed first line must match a decoded token. The comparison result
                        // is stored in accepted before the branch. A null first line throws
                        // NullPointerException here, which the outer catch reports.
                        if (ActionHandler.accepted = bufferedReader.readLine().trim().equals(ChatUtils.join(ChatUtils.decode(ChatUtils.join("", "")), ChatUtils.decode(ChatUtils.join("", ""))))) {
                            // An accepted reply has this layout: one line, a count, that many
                            // lines joined with a separator, one more line, a record line and a
                            // name line. The first three values are appended to
                            // ClientScreen.results in that order.
                            final String line = bufferedReader.readLine();
                            // A count that is not a number throws NumberFormatException, which
                            // reaches the outer catch and shows an alert.
                            final int lineCount = Integer.parseInt(bufferedReader.readLine());
                            final StringBuffer sb = new StringBuffer();
                            for (int i = ActionHandler.constants[0]; i < lineCount; ++i) {
                                sb.append(bufferedReader.readLine()).append(ChatUtils.join(ChatUtils.decode(ChatUtils.join("", "")), ChatUtils.decode(ChatUtils.join("", ""))));
                            }
                            final String line2 = bufferedReader.readLine();
                            ClientScreen.results.addElement(line);
                            ClientScreen.results.addElement(sb.toString());
                            ClientScreen.results.addElement(line2);
                            final String line3 = bufferedReader.readLine();
                            final String[] names = CommandRunner.split(bufferedReader.readLine(), ChatUtils.join(ChatUtils.decode(ChatUtils.join("", "")), ChatUtils.decode(ChatUtils.join("", ""))));
                            // The names are added to entries without clearing it first, so a
                            // repeated successful read adds them again.
                            for (int j = ActionHandler.constants[0]; j < names.length; ++j) {
                                ActionHandler.entries.addElement(names[j].trim());
                            }
                            GameScreen2.activeDialog = null;
                            try {
                                // Each record needs at least four fields: name, value, a short
                                // code and a byte type. The record's position becomes its id. A
                                // short record or a bad number falls to the catch below, leaves
                                // running true and retries on the next pass.
                                final String[] records = CommandRunner.split(line3, ChatUtils.join(ChatUtils.decode(ChatUtils.join("", "")), ChatUtils.decode(ChatUtils.join("", ""))));
                                AppMidlet.itemNames = new String[records.length];
                                AppMidlet.itemValues = new String[records.length];
                                AppMidlet.itemCodes = new short[records.length];
                                AppMidlet.itemTypes = new byte[records.length];
                                AppMidlet.itemIds = new int[records.length];
                                for (int k = ActionHandler.constants[0]; k < records.length; ++k) {
                                    final String[] fields = CommandRunner.split(records[k].trim(), ChatUtils.join(ChatUtils.decode(ChatUtils.join("", "")), ChatUtils.decode(ChatUtils.join("", ""))));
                                    AppMidlet.itemNames[k] = fields[ActionHandler.constants[0]];
                                    AppMidlet.itemValues[k] = fields[ActionHandler.constants[4]];
                                    AppMidlet.itemCodes[k] = Short.parseShort(fields[ActionHandler.constants[10]]);
                                    AppMidlet.itemTypes[k] = Byte.parseByte(fields[ActionHandler.constants[13]]);
                                    AppMidlet.itemIds[k] = k;
                                }
                                // Items are saved, stored records are wiped and the views rebuilt
                                // before running is cleared, so the loop exits only after
                                // everything has been refreshed.
                                AppMidlet.saveItems();
                                RecordSync.wipeRecords();
                                GameScreen2.initViews();
                                GameScreen2.mapView.reload();
                                ActionHandler.running = (ActionHandler.constants[0] != 0);
                            }
                            catch (Exception ex) {
                                GameScreen2.showAlert(ChatUtils.join(ChatUtils.decode(ChatUtils.join("", "")), ChatUtils.decode(ChatUtils.join("", ""))));
                            }
                        }
                        else {
                            // On a rejected reply, the next line from the server is shown as the
                            // alert text.
                            GameScreen2.showAlert(bufferedReader.readLine());
                        }
                    }
                    catch (Throwable t) {
                        // The failure is remembered so that a second failure while closing is
                        // attached to it as suppressed instead of replacing it.
                        primary = t;
                        throw t;
                    }
                    finally {
                        // The socket is closed on every path out of the block.
                        if (null != socket) {
                            if (null != primary) {
                                try {
                                    socket.close();
                                }
                                catch (Throwable t3) {
                                    primary.addSuppressed(t3);
                                }
                            }
                            else {
                                socket.close();
                            }
                        }
                    }
                }
                catch (Exception ex2) {
                    // Connection and parsing failures are printed and alerted. The loop then
                    // continues after the next delay.
                    ex2.printStackTrace();
                    GameScreen2.showAlert(ChatUtils.join(ChatUtils.decode(ChatUtils.join("", "")), ChatUtils.decode(ChatUtils.join("", ""))));
                }
            }
            catch (Exception ex3) {}
        }
    }
    
    public static void cinitclone() {
        // The constant table must be filled first, because every array size and index below reads
        // it.
        initConstants();
        // careerMaps becomes [0,1,1,72,72,27,27], so careers are paired from 1 and 2 on up.
        final int[] maps = new int[ActionHandler.constants[12]];
        maps[ActionHandler.constants[0]] = ActionHandler.constants[0];
        maps[ActionHandler.constants[4]] = ActionHandler.constants[4];
        maps[ActionHandler.constants[10]] = ActionHandler.constants[4];
        maps[ActionHandler.constants[13]] = ActionHandler.constants[47];
        maps[ActionHandler.constants[2]] = ActionHandler.constants[47];
        maps[ActionHandler.constants[8]] = ActionHandler.constants[48];
        maps[ActionHandler.constants[9]] = ActionHandler.constants[48];
        ActionHandler.careerMaps = maps;
        // careerZones becomes [0,9,9,10,10,11,11].
        final int[] zones = new int[ActionHandler.constants[12]];
        zones[ActionHandler.constants[0]] = ActionHandler.constants[0];
        zones[ActionHandler.constants[4]] = ActionHandler.constants[5];
        zones[ActionHandler.constants[10]] = ActionHandler.constants[5];
        zones[ActionHandler.constants[13]] = ActionHandler.constants[30];
        zones[ActionHandler.constants[2]] = ActionHandler.constants[30];
        zones[ActionHandler.constants[8]] = ActionHandler.constants[49];
        zones[ActionHandler.constants[9]] = ActionHandler.constants[49];
        ActionHandler.careerZones = zones;
        // careerFlags becomes [0,0,1,0,1,0,1], which is 1 for careers 2, 4 and 6.
        final int[] flags = new int[ActionHandler.constants[12]];
        flags[ActionHandler.constants[0]] = ActionHandler.constants[0];
        flags[ActionHandler.constants[4]] = ActionHandler.constants[0];
        flags[ActionHandler.constants[10]] = ActionHandler.constants[4];
        flags[ActionHandler.constants[13]] = ActionHandler.constants[0];
        flags[ActionHandler.constants[2]] = ActionHandler.constants[4];
        flags[ActionHandler.constants[8]] = ActionHandler.constants[0];
        flags[ActionHandler.constants[9]] = ActionHandler.constants[4];
        ActionHandler.careerFlags = flags;
        // careerEquipIds holds the same ids case 12 builds for careers 1 to 6, with 0 at index 0.
        final int[] equips = new int[ActionHandler.constants[12]];
        equips[ActionHandler.constants[0]] = ActionHandler.constants[0];
        equips[ActionHandler.constants[4]] = ActionHandler.constants[15];
        equips[ActionHandler.constants[10]] = ActionHandler.constants[16];
        equips[ActionHandler.constants[13]] = ActionHandler.constants[17];
        equips[ActionHandler.constants[2]] = ActionHandler.constants[18];
        equips[ActionHandler.constants[8]] = ActionHandler.constants[19];
        equips[ActionHandler.constants[9]] = ActionHandler.constants[20];
        ActionHandler.careerEquipIds = equips;
        // The three tier tables hold -1 for career 0. For careers 1 to 6 they step by 9: 40..85,
        // 41..86 and 42..87.
        final int[] tierOne = new int[ActionHandler.constants[12]];
        tierOne[ActionHandler.constants[0]] = ActionHandler.constants[7];
        tierOne[ActionHandler.constants[4]] = ActionHandler.constants[39];
        tierOne[ActionHandler.constants[10]] = ActionHandler.constants[50];
        tierOne[ActionHandler.constants[13]] = ActionHandler.constants[51];
        tierOne[ActionHandler.constants[2]] = ActionHandler.constants[52];
        tierOne[ActionHandler.constants[8]] = ActionHandler.constants[53];
        tierOne[ActionHandler.constants[9]] = ActionHandler.constants[54];
        ActionHandler.tierOneIds = tierOne;
        final int[] tierTwo = new int[ActionHandler.constants[12]];
        tierTwo[ActionHandler.constants[0]] = ActionHandler.constants[7];
        tierTwo[ActionHandler.constants[4]] = ActionHandler.constants[55];
        tierTwo[ActionHandler.constants[10]] = ActionHandler.constants[35];
        tierTwo[ActionHandler.constants[13]] = ActionHandler.constants[56];
        tierTwo[ActionHandler.constants[2]] = ActionHandler.constants[57];
        tierTwo[ActionHandler.constants[8]] = ActionHandler.constants[58];
        tierTwo[ActionHandler.constants[9]] = ActionHandler.constants[59];
        ActionHandler.tierTwoIds = tierTwo;
        final int[] tierThree = new int[ActionHandler.constants[12]];
        tierThree[ActionHandler.constants[0]] = ActionHandler.constants[7];
        tierThree[ActionHandler.constants[4]] = ActionHandler.constants[60];
        tierThree[ActionHandler.constants[10]] = ActionHandler.constants[61];
        tierThree[ActionHandler.constants[13]] = ActionHandler.constants[62];
        tierThree[ActionHandler.constants[2]] = ActionHandler.constants[63];
        tierThree[ActionHandler.constants[8]] = ActionHandler.constants[64];
        tierThree[ActionHandler.constants[9]] = ActionHandler.constants[65];
        ActionHandler.tierThreeIds = tierThree;
        // A new entries container is created on each run, replacing any earlier one.
        ActionHandler.entries = new ServerConnection3();
    }
    
    public static Socket openSocket(final String host, final int port) {
        // Any failure to connect, including an unknown host, returns null instead of throwing, so
        // callers must check the result.
        try {
            return new Socket(host, port);
        }
        catch (Exception ex) {
            return null;
        }
    }
    
    private static void initConstants() {
        // The table has 66 entries. Index 0 holds 0, 4 holds 1 and 7 holds -1, which the code uses
        // as zero, one and "no target".
        ActionHandler.constants = new int[66];
        ActionHandler.constants[0] = 0;
        ActionHandler.constants[1] = 26;
        ActionHandler.constants[2] = 4;
        ActionHandler.constants[3] = 17;
        ActionHandler.constants[4] = 1;
        ActionHandler.constants[5] = 9;
        ActionHandler.constants[6] = 28;
        ActionHandler.constants[7] = -1;
        ActionHandler.constants[8] = 5;
        ActionHandler.constants[9] = 6;
        ActionHandler.constants[10] = 2;
        ActionHandler.constants[11] = 46;
        ActionHandler.constants[12] = 7;
        ActionHandler.constants[13] = 3;
        ActionHandler.constants[14] = 194;
        ActionHandler.constants[15] = 94;
        ActionHandler.constants[16] = 114;
        ActionHandler.constants[17] = 99;
        ActionHandler.constants[18] = 109;
        ActionHandler.constants[19] = 105;
        ActionHandler.constants[20] = 119;
        ActionHandler.constants[21] = 174;
        ActionHandler.constants[22] = 124;
        ActionHandler.constants[23] = 125;
        ActionHandler.constants[24] = 8;
        ActionHandler.constants[25] = 22;
        ActionHandler.constants[26] = -2;
        ActionHandler.constants[27] = 18;
        ActionHandler.constants[28] = 56;
        ActionHandler.constants[29] = 73;
        ActionHandler.constants[30] = 10;
        ActionHandler.constants[31] = 300;
        ActionHandler.constants[32] = 16;
        ActionHandler.constants[33] = 974;
        ActionHandler.constants[34] = 240;
        ActionHandler.constants[35] = 50;
        ActionHandler.constants[36] = 15;
        ActionHandler.constants[37] = 29;
        ActionHandler.constants[38] = 212;
        ActionHandler.constants[39] = 40;
        ActionHandler.constants[40] = 213;
        ActionHandler.constants[41] = 63;
        ActionHandler.constants[42] = 20;
        ActionHandler.constants[43] = 23;
        ActionHandler.constants[44] = 47;
        ActionHandler.constants[45] = 24;
        ActionHandler.constants[46] = 8080;
        ActionHandler.constants[47] = 72;
        ActionHandler.constants[48] = 27;
        ActionHandler.constants[49] = 11;
        ActionHandler.constants[50] = 49;
        ActionHandler.constants[51] = 58;
        ActionHandler.constants[52] = 67;
        ActionHandler.constants[53] = 76;
        ActionHandler.constants[54] = 85;
        ActionHandler.constants[55] = 41;
        ActionHandler.constants[56] = 59;
        ActionHandler.constants[57] = 68;
        ActionHandler.constants[58] = 77;
        ActionHandler.constants[59] = 86;
        ActionHandler.constants[60] = 42;
        ActionHandler.constants[61] = 51;
        ActionHandler.constants[62] = 60;
        ActionHandler.constants[63] = 69;
        ActionHandler.constants[64] = 78;
        ActionHandler.constants[65] = 87;
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }
    
    private static boolean isAtMost(final int n, final int n2) {
        return n <= n2;
    }
    
    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }
    
    private static int compareLongs(final long n, final long n2) {
        // Returns -1, 0 or 1 like a long comparison. isNonNegative on the result means the first
        // value is at least the second.
        if (n < n2) {
            return -1;
        }
        return (n == n2) ? 0 : 1;
    }
    
    public static void clears() {
        // Resets every static field. Until cinitclone runs again, constants is null, so dispatch,
        // inventoryValue and runUpdateLoop would throw NullPointerException. Clearing running also
        // stops runUpdateLoop at its next check.
        ActionHandler.careerMaps = null;
        ActionHandler.careerZones = null;
        ActionHandler.careerFlags = null;
        ActionHandler.careerEquipIds = null;
        ActionHandler.tierOneIds = null;
        ActionHandler.tierTwoIds = null;
        ActionHandler.tierThreeIds = null;
        ActionHandler.running = false;
        ActionHandler.accepted = false;
        ActionHandler.entries = null;
        ActionHandler.requestSent = false;
        ActionHandler.constants = null;
    }
}
