/*
 * Runs one automated step per call for a player, picked by the player's kind, and fetches the
 * client's server configuration over a socket. handleAction sends kinds below a threshold to the
 * superclass. Kinds 9 to 16 each check Flags.mode and then do one of three things: open or close a
 * screen, spend bag items through PacketSender, or steer toward the first player in World.players.
 * runConnection keeps reconnecting until it has authenticated and stored the server tables in
 * MainMidlet, then clears running. The static block fills the constant table and lookup arrays
 * that every method reads; clears nulls all of that state.
 */
package app.net2;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Instances hold only the state field; the tables, the connection flags and the message queue are
 * static, so every instance and runConnection share them.
 */
public class Battle extends NetworkClient5 {

    /**
     * Only the constructor assigns this in the shown code; kind 9 reads it to decide between
     * ending the client and taking the shared tail.
     */
    private int state;
    /**
     * flagsA, flagsB and flagsC are filled in cinitclone at the same seven index constants as the
     * other tables, each sized constants[12].
     */
    private static int[] flagsA;
    private static int[] flagsB;
    private static int[] flagsC;
    /**
     * Holds the same entries as the local array built in kind 12, except the entry at index
     * constants[0].
     */
    private static int[] slotCodes;
    private static int[] itemCodes;
    /**
     * Indexed by player.slot.value in kind 14 to find an entity to use once the effect timer
     * reaches its threshold.
     */
    private static int[] itemIds;
    /**
     * Plays the same role as itemIds, but for kind 16 and its own timer threshold.
     */
    private static int[] altItemIds;
    /**
     * runConnection loops while this is true; after the server tables load, it is assigned
     * constants[0] != 0.
     */
    public static boolean running;
    /**
     * Reassigned on every connection from the server's first reply line; while it is false, the
     * next connection sends the client name first.
     */
    public static boolean authenticated;
    /**
     * Receives the trimmed pieces of one server reply line; created in cinitclone and nulled by
     * clears.
     */
    public static LineBuffer messageQueue;
    /**
     * While false, every runConnection iteration shows the retry dialog before sleeping; it is set
     * once the client name has been sent.
     */
    public static boolean greeted;
    /**
     * 66 entries built by initConstants; nearly every index, bound and mode in the class is read
     * from here, so it must be filled before any other member runs.
     */
    private static int[] constants;

    static {
        // Runs once at class load: registers the class under id 138, then builds every static
        // table through cinitclone.
        Static.regClass(138);
        cinitclone();
    }

    /**
     * Sums World.weights[level] over the current player's bag items whose category equals
     * constants[1] and whose level is at most constants[2]; null slots are skipped. It reads
     * Player.getCurrent(), not the player passed to handleAction. For two such items at levels a
     * and b the result is constants[0] + weights[a] + weights[b].
     */
    private static int sumWeights() {
        final Message[] bag = Player.getCurrent().bag;
        int total = constants[0];
        for (int i = constants[0]; isBelow(i, bag.length); ++i) {
            Message msg;
            if (isPresent(msg = bag[i]) && isEqual(msg.header.category, constants[1]) && isAtMost(msg.header.level, constants[2])) {
                total += World.weights[msg.header.level];
            }
        }
        return total;
    }

    /**
     * super.init() runs before state is set, so the superclass is ready before this instance sets
     * its own field.
     */
    public Battle() {
        super.init();
        this.state = constants[0];
    }

    /**
     * Returns the low bit of n, so the answer depends only on whether player.kind reaches
     * constants[3]: at or above it the low bit of constants[4] decides, below it that of
     * constants[0].
     */
    @Override
    public boolean shouldHandle(final Player player) {
        int n;
        if (isAtLeast(player.kind, constants[3])) {
            n = constants[4];
        } else {
            n = constants[0];
        }
        return (n & 1) != 0;
    }

    /**
     * Each call performs at most one step and returns; multi-step flows rely on being called again
     * after Flags.mode changes. requiredMode and nextMode are used only by kinds 13 and 15, and by
     * the delegated call.
     */
    @Override
    public void handleAction(final Player player, final int requiredMode, final byte nextMode) {
        // Kinds below constants[5] go to the superclass; requiredMode is narrowed to a byte there,
        // so values outside -128..127 wrap.
        if (isBelow(player.kind, constants[5])) {
            super.handleAction(player, (byte) requiredMode, nextMode);
            return;
        }
        // Kind 10 and the zero-slot, non-zero-state path of kind 9 leave the switch by break and
        // run the shared tail after it; every other case returns, and unknown kinds do nothing.
        switch (player.kind) {
            case 9: {
                // Recurring two-call pattern: if Flags.mode is not yet the wanted screen,
                // showOptions opens it; on a later call, once the mode matches, the screen is
                // closed and a label built from Player.keyA, keyB and keyC is shown.
                if (isNonZero(player.slot.value)) {
                    if (isEqual(Flags.mode, constants[6])) {
                        closeScreen(constants[7]);
                        showLabel(constants[7], buildLabel(Player.keyA, Player.keyB, Player.keyC));
                        return;
                    }
                    showOptions(constants[6], constants[7], constants[7], constants[7]);
                    return;
                } else {
                    // With no slot value and a zero state, the step logs a message and clears
                    // GameClient.current instead of taking the shared tail.
                    if (isZero(this.state)) {
                        GameClient.log(StringCodec.decode(StringCodec.unwrap(StringCodec.decode("", "")),
                                StringCodec.unwrap(StringCodec.decode("", ""))));
                        GameClient.current = null;
                        return;
                    }
                    break;
                }
            }
            // Kind 10 does no work of its own and goes straight to the shared tail.
            case 10: {
                break;
            }
            case 11: {
                // Target 0 uses the two-call screen pattern; target constants[4] sends every
                // player's entityId; any other target does nothing.
                if (isZero(player.target.value)) {
                    if (isEqual(Flags.mode, constants[6])) {
                        closeScreen(constants[7]);
                        showLabel(constants[7], buildLabel(Player.keyA, Player.keyB, Player.keyC));
                        return;
                    }
                    showOptions(constants[6], constants[7], constants[7], constants[7]);
                    return;
                } else {
                    if (isEqual(player.target.value, constants[4])) {
                        // Walks World.players by index; null elements are skipped, so one code
                        // byte goes out per present player.
                        for (int i = constants[0]; isBelow(i, World.players.size()); ++i) {
                            Player player2;
                            if (isPresent(player2 = (Player) World.players.elementAt(i))) {
                                PacketSender.getInstance().sendCodeByte(player2.entityId);
                            }
                        }
                        return;
                    }
                    return;
                }
            }
            // Kind 12 finds an item for the chosen target, checks that the bag weight and carried
            // amount cover its cost, then feeds bag items to the server until it takes them.
            case 12: {
                if (isZero(player.target.value)) {
                    if (isEqual(Flags.mode, constants[13])) {
                        closeScreen(constants[7]);
                        showLabel(constants[7], buildLabel(Player.keyA, Player.keyB, Player.keyC));
                        return;
                    }
                    showOptions(constants[13], constants[7], constants[7], constants[7]);
                    return;
                } else {
                    // fromEquipment records whether the item came from player.equipped, which
                    // later adds a category packet; itemCode keeps constants[7] unless a target
                    // branch sets it, and that value reaches closeScreen when no item is found.
                    int fromEquipment = constants[0];
                    int itemCode = constants[7];
                    Message message = null;
                    if (isEqual(player.target.value, constants[4])) {
                        fromEquipment = constants[4];
                        // This array is rebuilt on every call and indexed by player.slot.value, so
                        // a slot outside 0..constants[12]-1 throws ArrayIndexOutOfBoundsException.
                        final int[] array = new int[constants[12]];
                        array[constants[0]] = constants[14];
                        array[constants[4]] = constants[15];
                        array[constants[10]] = constants[16];
                        array[constants[13]] = constants[17];
                        array[constants[2]] = constants[18];
                        array[constants[8]] = constants[19];
                        array[constants[9]] = constants[20];
                        itemCode = array[player.slot.value];
                        // The equipped slot is tried first; if it is empty, the item is looked up
                        // by code and fromEquipment is cleared again.
                        if (isAbsent(message = player.equipped[constants[4]])) {
                            fromEquipment = constants[0];
                            message = GameClient.findEntity(itemCode);
                        }
                    } else if (isEqual(player.target.value, constants[10])) {
                        fromEquipment = constants[4];
                        itemCode = constants[21];
                        if (isAbsent(message = player.equipped[constants[5]])) {
                            fromEquipment = constants[0];
                            message = GameClient.findEntity(constants[21]);
                        }
                    } else if (isEqual(player.target.value, constants[13])) {
                        fromEquipment = constants[4];
                        if (isEqual(player.facing, constants[4])) {
                            itemCode = constants[22];
                        } else {
                            itemCode = constants[23];
                        }
                        if (isAbsent(message = player.equipped[constants[24]])) {
                            fromEquipment = constants[0];
                            message = GameClient.findEntity(itemCode);
                        }
                    }
                    // A target outside these three leaves message null and lands here too, with
                    // itemCode still constants[7].
                    if (isAbsent(message)) {
                        if (isEqual(Flags.mode, constants[2])) {
                            closeScreen(itemCode);
                            showLabel(constants[7], buildLabel(Player.keyA, Player.keyB, Player.keyC));
                            return;
                        }
                        showOptions(constants[2], constants[7], constants[7], constants[7]);
                        return;
                    } else {
                        // needed and fee come from the first of hasWeight, hasSpeed and hasRange
                        // that is true, using message.position as the index into the matching pair
                        // of World tables; if none is true, both stay at constants[0].
                        int needed = constants[0];
                        int fee = constants[0];
                        if (isNonZero(message.hasWeight() ? 1 : 0)) {
                            // The byte cast wraps large quotients: a table value divided by
                            // constants[10] that gives 200 becomes -56.
                            needed = (byte) (World.weights[message.position] / constants[10]);
                            fee = World.weightOffsets[message.position];
                        } else if (isNonZero(message.hasSpeed() ? 1 : 0)) {
                            needed = (byte) (World.speeds[message.position] / constants[10]);
                            fee = World.speedOffsets[message.position];
                        } else if (isNonZero(message.hasRange() ? 1 : 0)) {
                            needed = (byte) (World.ranges[message.position] / constants[10]);
                            fee = World.rangeOffsets[message.position];
                        }
                        // Each side is shifted left by constants[4], which multiplies it by two to
                        // that power. needed must fit within the bag weight from sumWeights, and
                        // fee must not exceed player.carried.
                        if (isAtMost(needed << constants[4], sumWeights()) && !isAbove(fee << constants[4], player.carried)) {
                            // The spend runs only once Flags.mode is constants[25]; before that,
                            // this call just opens that screen and a later call continues.
                            if (isDifferent(Flags.mode, constants[25])) {
                                showOptions(constants[25], constants[26], constants[7], constants[7]);
                                return;
                            }
                            // An equipped item first has its category sent, then the scheduler
                            // pauses before the mode change.
                            if (isNonZero(fromEquipment)) {
                                PacketSender.getInstance().sendByteValue((int) message.header.category);
                                Scheduler.pause();
                            }
                            // The starting position is saved so the loop below can stop once the
                            // server changes message.position.
                            final int position = message.position;
                            World.setMode(constants[9], constants[0], constants[0]);
                            Scheduler.pause();
                            World.selected = message;
                            // The loop runs at most constants[10] rounds and ends early once
                            // message.position differs from the saved value.
                            for (int j = constants[0]; isBelow(j, constants[10]) && isEqual(message.position, position); ++j) {
                                // A fresh pending array of constants[27] slots is made each round.
                                // Matching bag items are removed from the bag and added to it
                                // until their weight reaches needed.
                                World.pending = new Message[constants[27]];
                                int count = constants[0];
                                int collected = constants[0];
                                for (int l = constants[0]; isBelow(l, player.bag.length) && isBelow(collected, needed); ++l) {
                                    Message message2;
                                    // The level bound here is constants[13], while sumWeights uses
                                    // constants[2].
                                    if (isPresent(message2 = player.bag[l]) && isEqual(message2.header.category, constants[1]) && isAtMost(message2.header.level, constants[13])) {
                                        player.bag[l] = null;
                                        World.pending[count++] = message2;
                                        collected += World.weights[message2.header.level];
                                    }
                                }
                                // resend until the server has taken the pending items
                                do {
                                    // Each resend waits one second; the loop ends only once
                                    // pending[constants[0]] is null, and nothing in this method
                                    // clears it.
                                    SocketFactory.sleep(1000L);
                                    PacketSender.getInstance().sendItemsFlagged(World.selected, World.pending, constants[0] != 0);
                                    Scheduler.pause();
                                } while (!isAbsent(World.pending[constants[0]]));
                            }
                            // selected is cleared before the slot is used; if the position rose
                            // during the rounds, the scheduler is also ended.
                            World.selected = null;
                            PacketSender.getInstance().useSlot(message.width);
                            if (isAbove(message.position, position)) {
                                Scheduler.end();
                                return;
                            }
                            return;
                        } else {
                            // Taken when the cost isn't covered: the usual two-call screen on mode
                            // constants[11], except that closeScreen gets constants[4].
                            if (isEqual(Flags.mode, constants[11])) {
                                closeScreen(constants[4]);
                                showLabel(constants[7], buildLabel(Player.keyA, Player.keyB, Player.keyC));
                                return;
                            }
                            showOptions(constants[11], constants[7], constants[7], constants[7]);
                            return;
                        }
                    }
                }
            }
            // Kind 13 moves the player through modes and, once in the mode picked by the target,
            // tracks the first player in World.players.
            case 13: {
                if (isZero(player.target.value)) {
                    if (isEqual(Flags.mode, constants[2])) {
                        closeScreen(constants[7]);
                        showLabel(constants[7], buildLabel(Player.keyA, Player.keyB, Player.keyC));
                        return;
                    }
                    showOptions(constants[2], constants[7], constants[7], constants[7]);
                    return;
                } else {
                    // Target constants[4] expects mode constants[28], target constants[10] expects
                    // constants[0], and every other non-zero target expects constants[29].
                    int candidate;
                    if (isEqual(player.target.value, constants[4])) {
                        candidate = constants[28];
                    } else if (isEqual(player.target.value, constants[10])) {
                        candidate = constants[0];
                    } else {
                        candidate = constants[29];
                    }
                    final int expectedMode = candidate;
                    // Outside the expected mode, the step first makes sure Flags.mode equals
                    // requiredMode, opening that screen if it doesn't.
                    if (isDifferent(Flags.mode, expectedMode)) {
                        if (isDifferent(Flags.mode, requiredMode)) {
                            showOptions(requiredMode, constants[26], constants[7], constants[7]);
                            return;
                        }
                        // While World.phase is below constants[30], the remaining phases can be
                        // bought when carried covers constants[31] per phase. Three phases left
                        // cost 3 * constants[31], and 3 is sent as the count.
                        if (isBelow(World.phase, constants[30]) && isAtLeast(player.carried, constants[31] * (constants[30] - World.phase))) {
                            World.setMode(constants[13], constants[0], constants[0]);
                            PacketSender.getInstance().sendByteShortPair(constants[12], constants[4], constants[30] - World.phase);
                            Scheduler.finish();
                            return;
                        }
                        // Otherwise the world switches to nextMode, the server is told, and Flags
                        // is reset.
                        World.setMode(nextMode, constants[0], constants[0]);
                        PacketSender.getInstance().sendIntPair(nextMode, constants[0]);
                        Flags.reset();
                        return;
                    } else {
                        // Both mood checks require energy to be positive; the hunger check runs
                        // after the energy check, so when both hold, setMood is called twice.
                        if (isBelow(player.energy, player.maxEnergy / constants[10]) && isPositive(player.energy)) {
                            player.setMood(constants[32]);
                        }
                        if (isBelow(player.hunger, player.maxHunger / constants[10]) && isPositive(player.energy)) {
                            player.setMood(constants[3]);
                        }
                        Player player3;
                        // Only element 0 of World.players is tracked, and only when the list is
                        // non-empty and that element is not null.
                        if (isPositive(World.players.size()) && isPresent(player3 = (Player) World.players.elementAt(constants[0]))) {
                            final Timer clock = BaseTask.clock;
                            // The player moves when either axis distance exceeds the clock's width
                            // or height. Positions 10 and 25 give a distance of 15, which exceeds
                            // a width of 8.
                            if (!isAtMost(MathUtil.abs(player.tileX - player3.tileX), clock.width) || isAbove(MathUtil.abs(player.tileY - player3.tileY), clock.height)) {
                                // For target constants[10] and a non-hostile tracked player, the
                                // step moves to a fixed tile, then presses and releases a key with
                                // pauses, and returns before updating the lists.
                                if (isEqual(player.target.value, constants[10])) {
                                    if (isZero(Player.isHostile(player3) ? 1 : 0)) {
                                        Player.moveTo(constants[33], constants[34]);
                                        SocketFactory.sleep(500L);
                                        GameCanvas2.instance.screen.handleKeyPressed(constants[7]);
                                        SocketFactory.sleep(250L);
                                        GameCanvas2.instance.screen.handleKeyReleased(constants[7]);
                                        SocketFactory.sleep(500L);
                                        return;
                                    }
                                    int tileX;
                                    // An x beyond the map width is clamped to mapWidth -
                                    // constants[35]; y is passed through unchanged.
                                    if (isBelow(player3.tileX, Flags.mapWidth)) {
                                        tileX = player3.tileX;
                                    } else {
                                        tileX = Flags.mapWidth - constants[35];
                                    }
                                    Player.moveTo(tileX, player3.tileY);
                                } else {
                                    int tileX2;
                                    if (isBelow(player3.tileX, Flags.mapWidth)) {
                                        tileX2 = player3.tileX;
                                    } else {
                                        tileX2 = Flags.mapWidth - constants[35];
                                    }
                                    Player.moveTo(tileX2, player3.tileY);
                                }
                            }
                            // nearby is cleared and chosen is left holding only the tracked player
                            // before the update is sent.
                            BaseTask.nearby.removeAllElements();
                            BaseTask.chosen.removeAllElements();
                            BaseTask.chosen.addElement(player3);
                            PacketSender.getInstance().sendEntityUpdate(BaseTask.nearby, BaseTask.chosen, constants[4]);
                            // Once the elapsed time reaches clock.duration, the clock restarts
                            // from now and is made visible; compareTimes returns 0 or 1 in that
                            // case.
                            if (isNonNegative(compareTimes(System.currentTimeMillis() - clock.startTime, clock.duration))) {
                                clock.startTime = System.currentTimeMillis();
                                clock.visible = (constants[4] != 0);
                            }
                        }
                        return;
                    }
                }
            }
            // Kind 14 may use a slot item first and then still runs the target logic in the same
            // call.
            case 14: {
                Message message3;
                // The item is looked up through itemIds[player.slot.value], so the slot must be a
                // valid index into that table.
                if (isAtLeast(player.effectTimer, constants[36]) && isPresent(message3 = GameClient.findEntity(Battle.itemIds[player.slot.value]))) {
                    GameClient.log(StringCodec.decode(StringCodec.unwrap(StringCodec.decode("", "")),
                            StringCodec.unwrap(StringCodec.decode("", ""))));
                    PacketSender.getInstance().useSlot(message3.width);
                    SocketFactory.sleep(1000L);
                }
                if (isZero(player.target.value)) {
                    if (isEqual(Flags.mode, constants[37])) {
                        closeScreen(constants[7]);
                        showLabel(constants[7], buildLabel(Player.keyA, Player.keyB, Player.keyC));
                        return;
                    }
                    showOptions(constants[37], constants[7], constants[7], constants[7]);
                    return;
                } else {
                    // In mode constants[37], with more than constants[4] active clients, a
                    // successful probe closes the screen and returns. Otherwise a label is shown
                    // or the client is ended, and control still reaches the showOptions call
                    // below.
                    if (isEqual(player.target.value, constants[4])) {
                        if (isEqual(Flags.mode, constants[37])) {
                            if (isAbove(GameClient.countActive(), constants[4])) {
                                if (isNonZero(SocketFactory.probe(constants[38]) ? 1 : 0)) {
                                    closeScreen(constants[38]);
                                    return;
                                }
                                showLabel(Flags.labelId);
                            } else {
                                GameClient.log(StringCodec.decode(StringCodec.unwrap(StringCodec.decode("", "")),
                                        StringCodec.unwrap(StringCodec.decode("", ""))));
                                GameClient.current = null;
                            }
                        }
                        // Uses the inherited selectedOption rather than constants[7], and runs on
                        // every path above that did not return.
                        showOptions(constants[37], selectedOption, constants[7], constants[7]);
                        return;
                    }
                    // Target constants[10] shows the label before closing the screen, the reverse
                    // of the usual order.
                    if (isEqual(player.target.value, constants[10])) {
                        if (isEqual(Flags.mode, constants[39])) {
                            showLabel(constants[36], buildLabel(Player.keyA, Player.keyB, Player.keyC));
                            closeScreen(constants[40]);
                            return;
                        }
                        showOptions(constants[39], constants[7], constants[7], constants[7]);
                        return;
                    }
                    return;
                }
            }
            // Kind 15 ends the current task: it waits for requiredMode, then switches to nextMode,
            // ends the scheduler and clears the task.
            case 15: {
                if (isZero(player.target.value)) {
                    if (isEqual(Flags.mode, constants[41])) {
                        closeScreen(constants[7]);
                        showLabel(constants[7], buildLabel(Player.keyA, Player.keyB, Player.keyC));
                        return;
                    }
                    showOptions(constants[41], constants[7], constants[7], constants[7]);
                    return;
                } else if (isDifferent(Flags.mode, requiredMode)) {
                    showOptions(requiredMode, constants[26], constants[7], constants[7]);
                    return;
                } else {
                    World.setMode(nextMode, constants[0], constants[0]);
                    Scheduler.end();
                    BaseTask.clearTask();
                    return;
                }
            }
            // Kind 16 mirrors kind 14 but uses altItemIds and the timer threshold constants[42].
            case 16: {
                Message message4;
                if (isAtLeast(player.effectTimer, constants[42]) && isPresent(message4 = GameClient.findEntity(Battle.altItemIds[player.slot.value]))) {
                    GameClient.log(StringCodec.decode(StringCodec.unwrap(StringCodec.decode("", "")),
                            StringCodec.unwrap(StringCodec.decode("", ""))));
                    PacketSender.getInstance().useSlot(message4.width);
                    SocketFactory.sleep(1000L);
                }
                if (isZero(player.target.value)) {
                    if (isEqual(Flags.mode, constants[41])) {
                        closeScreen(constants[7]);
                        showLabel(constants[7], buildLabel(Player.keyA, Player.keyB, Player.keyC));
                        return;
                    }
                    showOptions(constants[41], constants[7], constants[7], constants[7]);
                    return;
                } else {
                    // Targets constants[4] and constants[10] each use their own mode and label id;
                    // any other target returns without showing a screen.
                    if (isEqual(player.target.value, constants[4])) {
                        if (isEqual(Flags.mode, constants[41])) {
                            closeScreen(constants[7]);
                            showLabel(constants[43], buildLabel(Player.keyA, Player.keyB, Player.keyC));
                            return;
                        }
                        showOptions(constants[41], constants[7], constants[7], constants[7]);
                        return;
                    } else {
                        if (isEqual(player.target.value, constants[10])) {
                            if (isEqual(Flags.mode, constants[44])) {
                                closeScreen(constants[7]);
                                showLabel(constants[45], buildLabel(Player.keyA, Player.keyB, Player.keyC));
                                return;
                            }
                            showOptions(constants[44], constants[7], constants[7], constants[7]);
                        }
                        return;
                    }
                }
            }
            default: {
                return;
            }
        }
        // shared handling for kinds 9 and 10
        if (isZero(player.target.value)) {
            if (isEqual(Flags.mode, constants[6])) {
                closeScreen(constants[7]);
                showLabel(constants[8], buildLabel(Player.keyA, Player.keyB, Player.keyC));
                return;
            }
            showOptions(constants[6], constants[7], constants[7], constants[7]);
            return;
        }
        if (isEqual(player.target.value, constants[4])) {
            if (isEqual(Flags.mode, constants[2])) {
                closeScreen(constants[7]);
                showLabel(constants[9], buildLabel(Player.keyA, Player.keyB, Player.keyC));
                return;
            }
            showOptions(constants[2], constants[7], constants[7], constants[7]);
            return;
        }
        if (isEqual(player.target.value, constants[10])) {
            if (isEqual(Flags.mode, constants[11])) {
                closeScreen(constants[7]);
                showLabel(constants[12], buildLabel(Player.keyA, Player.keyB, Player.keyC));
                return;
            }
            showOptions(constants[11], constants[7], constants[7], constants[7]);
            return;
        }
    }

    /**
     * Builds its text through StringCodec on every call instead of keeping it in a field.
     */
    @Override
    public String toString() {
        return StringCodec.decode(StringCodec.unwrap(StringCodec.decode("", "")),
                StringCodec.unwrap(StringCodec.decode("", "")));
    }

    // Polls the server until its configuration has been received.
    public static void runConnection() {
        // Each iteration opens a new socket; the loop stops only after a full configuration load
        // clears running.
        while (isNonZero(Battle.running ? 1 : 0)) {
            // This outer catch silently absorbs anything thrown outside the socket block,
            // including an InterruptedException from the sleep, and the loop carries on.
            try {
                if (isZero(Battle.greeted ? 1 : 0)) {
                    GameCanvas.showRetryDialog();
                }
                // The 3.12 second wait comes before every attempt, including the first.
                Thread.sleep(3120L);
                final String host = StringCodec.decode(StringCodec.unwrap(StringCodec.decode("", "")),
                        StringCodec.unwrap(StringCodec.decode("", "")));
                final int port = constants[46];
                try {
                    // Any failure to connect is caught by the outer handler below, which prints
                    // the stack trace, shows an error, and lets the loop retry.
                    final Socket socket = SocketFactory.createSocket(host, port);
                    Throwable primary = null;
                    try {
                        final OutputStream outputStream = socket.getOutputStream();
                        // The last argument is PrintWriter's autoflush flag, so with it set,
                        // println pushes the client name out at once; both streams use the charset
                        // name from StringCodec.
                        final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream,
                                StringCodec.decode(StringCodec.unwrap(StringCodec.decode("", "")),
                                        StringCodec.unwrap(StringCodec.decode("", "")))), constants[4] != 0);
                        final InputStream inputStream = socket.getInputStream();
                        final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream,
                                StringCodec.decode(StringCodec.unwrap(StringCodec.decode("", "")),
                                        StringCodec.unwrap(StringCodec.decode("", "")))));
                        // The name is sent only while not yet authenticated, and greeted is set at
                        // that point so later iterations skip the retry dialog.
                        if (isZero(Battle.authenticated ? 1 : 0)) {
                            printWriter.println(MainMenu.clientName);
                            Battle.greeted = (constants[4] != 0);
                        }
                        // A closed stream makes readLine return null, and trim then throws a
                        // NullPointerException; it is recorded, rethrown, and reported by the
                        // outer handler.
                        Battle.authenticated = bufferedReader.readLine().trim().equals(
                                StringCodec.decode(StringCodec.unwrap(StringCodec.decode("", "")),
                                        StringCodec.unwrap(StringCodec.decode("", ""))));
                        // The reads must follow the server's order: one line, a count n, n lines
                        // each joined with a separator, one more line, the server table line, and
                        // finally the message line.
                        if (isNonZero(Battle.authenticated ? 1 : 0)) {
                            final String line = bufferedReader.readLine();
                            // A count that isn't a number throws NumberFormatException, which is
                            // reported by the outer handler like a connection error.
                            final int parseInt = Integer.parseInt(bufferedReader.readLine());
                            final StringBuffer sb = new StringBuffer();
                            for (int i = constants[0]; isBelow(i, parseInt); ++i) {
                                sb.append(bufferedReader.readLine()).append(
                                        StringCodec.decode(StringCodec.unwrap(StringCodec.decode("", "")),
                                                StringCodec.unwrap(StringCodec.decode("", ""))));
                            }
                            final String line2 = bufferedReader.readLine();
                            // The three reply parts are added to ConnectScreen2.responses in read
                            // order: first line, joined block, then the line after it.
                            ConnectScreen2.responses.addElement(line);
                            ConnectScreen2.responses.addElement(sb.toString());
                            ConnectScreen2.responses.addElement(line2);
                            final String line3 = bufferedReader.readLine();
                            // The last line is split, and each piece is trimmed and queued in
                            // messageQueue.
                            final String[] split = GameClient.split(bufferedReader.readLine(),
                                    StringCodec.decode(StringCodec.unwrap(StringCodec.decode("", "")),
                                            StringCodec.unwrap(StringCodec.decode("", ""))));
                            for (int j = constants[0]; isBelow(j, split.length); ++j) {
                                Battle.messageQueue.addElement(split[j].trim());
                            }
                            // The active dialog is dismissed before the server table is parsed,
                            // whether or not the parse succeeds.
                            GameCanvas.activeDialog = null;
                            try {
                                // Each table entry splits into name, value, port and type, and its
                                // id is its index. An entry with fewer than four fields, or a port
                                // outside the short range, throws and leaves running set, so the
                                // loop tries again.
                                final String[] split2 = GameClient.split(line3,
                                        StringCodec.decode(StringCodec.unwrap(StringCodec.decode("", "")),
                                                StringCodec.unwrap(StringCodec.decode("", ""))));
                                MainMidlet.names = new String[split2.length];
                                MainMidlet.values = new String[split2.length];
                                MainMidlet.ports = new short[split2.length];
                                MainMidlet.types = new byte[split2.length];
                                MainMidlet.ids = new int[split2.length];
                                for (int k = constants[0]; isBelow(k, split2.length); ++k) {
                                    final String[] split3 = GameClient.split(split2[k].trim(),
                                            StringCodec.decode(StringCodec.unwrap(StringCodec.decode("", "")),
                                                    StringCodec.unwrap(StringCodec.decode("", ""))));
                                    MainMidlet.names[k] = split3[constants[0]];
                                    MainMidlet.values[k] = split3[constants[4]];
                                    MainMidlet.ports[k] = Short.parseShort(split3[constants[10]]);
                                    MainMidlet.types[k] = Byte.parseByte(split3[constants[13]]);
                                    MainMidlet.ids[k] = k;
                                }
                                // State is saved and game objects are rebuilt only after every
                                // entry parses, and running is assigned only after all of these
                                // calls succeed.
                                MainMidlet.saveState();
                                ServerSync.resetRecords();
                                GameCanvas.initGameObjects();
                                GameCanvas.worldState.update();
                                Battle.running = (constants[0] != 0);
                            } catch (Exception e) {
                                // A parse failure shows an error; running keeps its value, so the
                                // next iteration reconnects and reads everything again.
                                GameCanvas.showError(StringCodec.decode(StringCodec.unwrap(StringCodec.decode("", "")),
                                        StringCodec.unwrap(StringCodec.decode("", ""))));
                            }
                        } else {
                            // On a failed check, the server's next line is shown as the error
                            // text.
                            GameCanvas.showError(bufferedReader.readLine());
                        }
                    } catch (Throwable error) {
                        // The error is kept so that a failure in close is attached as a suppressed
                        // exception instead of replacing it.
                        primary = error;
                        throw error;
                    } finally {
                        // The socket is closed on every path; an error from close is thrown only
                        // when no earlier error exists.
                        if (isPresent(socket)) {
                            if (isPresent(primary)) {
                                try {
                                    socket.close();
                                } catch (Throwable closeError) {
                                    primary.addSuppressed(closeError);
                                }
                            } else {
                                socket.close();
                            }
                        }
                    }
                } catch (Exception e) {
                    // Covers connect, stream and protocol errors; after it, the while loop
                    // reconnects.
                    e.printStackTrace();
                    GameCanvas.showError(StringCodec.decode(StringCodec.unwrap(StringCodec.decode("", "")),
                            StringCodec.unwrap(StringCodec.decode("", ""))));
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * initConstants must run first because every index and value below is read from the constant
     * table. Each of the seven arrays is sized constants[12] and written at the index constants
     * [0], [4], [10], [13], [2], [8] and [9]; the message queue is created last.
     */
    public static void cinitclone() {
        initConstants();
        final int[] flagsA = new int[constants[12]];
        flagsA[constants[0]] = constants[0];
        flagsA[constants[4]] = constants[4];
        flagsA[constants[10]] = constants[4];
        flagsA[constants[13]] = constants[47];
        flagsA[constants[2]] = constants[47];
        flagsA[constants[8]] = constants[48];
        flagsA[constants[9]] = constants[48];
        Battle.flagsA = flagsA;
        final int[] flagsB = new int[constants[12]];
        flagsB[constants[0]] = constants[0];
        flagsB[constants[4]] = constants[5];
        flagsB[constants[10]] = constants[5];
        flagsB[constants[13]] = constants[30];
        flagsB[constants[2]] = constants[30];
        flagsB[constants[8]] = constants[49];
        flagsB[constants[9]] = constants[49];
        Battle.flagsB = flagsB;
        final int[] flagsC = new int[constants[12]];
        flagsC[constants[0]] = constants[0];
        flagsC[constants[4]] = constants[0];
        flagsC[constants[10]] = constants[4];
        flagsC[constants[13]] = constants[0];
        flagsC[constants[2]] = constants[4];
        flagsC[constants[8]] = constants[0];
        flagsC[constants[9]] = constants[4];
        Battle.flagsC = flagsC;
        // Same values as the local array in kind 12 of handleAction, apart from the entry at index
        // constants[0].
        final int[] slotCodes = new int[constants[12]];
        slotCodes[constants[0]] = constants[0];
        slotCodes[constants[4]] = constants[15];
        slotCodes[constants[10]] = constants[16];
        slotCodes[constants[13]] = constants[17];
        slotCodes[constants[2]] = constants[18];
        slotCodes[constants[8]] = constants[19];
        slotCodes[constants[9]] = constants[20];
        Battle.slotCodes = slotCodes;
        final int[] itemCodes = new int[constants[12]];
        itemCodes[constants[0]] = constants[7];
        itemCodes[constants[4]] = constants[39];
        itemCodes[constants[10]] = constants[50];
        itemCodes[constants[13]] = constants[51];
        itemCodes[constants[2]] = constants[52];
        itemCodes[constants[8]] = constants[53];
        itemCodes[constants[9]] = constants[54];
        Battle.itemCodes = itemCodes;
        final int[] itemIds = new int[constants[12]];
        itemIds[constants[0]] = constants[7];
        itemIds[constants[4]] = constants[55];
        itemIds[constants[10]] = constants[35];
        itemIds[constants[13]] = constants[56];
        itemIds[constants[2]] = constants[57];
        itemIds[constants[8]] = constants[58];
        itemIds[constants[9]] = constants[59];
        Battle.itemIds = itemIds;
        final int[] altItemIds = new int[constants[12]];
        altItemIds[constants[0]] = constants[7];
        altItemIds[constants[4]] = constants[60];
        altItemIds[constants[10]] = constants[61];
        altItemIds[constants[13]] = constants[62];
        altItemIds[constants[2]] = constants[63];
        altItemIds[constants[8]] = constants[64];
        altItemIds[constants[9]] = constants[65];
        Battle.altItemIds = altItemIds;
        // A fresh queue replaces any earlier one, so running this again after clears restores a
        // usable queue.
        Battle.messageQueue = new LineBuffer();
    }

    /**
     * Any failure, such as an unknown host or a refused connection, yields null instead of an
     * exception, so callers must check for null.
     */
    public static Socket openSocket(final String host, final int port) {
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Allocates a new table of 66 and computes each entry from integer literals, bitwise operators
     * and string lengths; it runs again whenever cinitclone does.
     */
    private static void initConstants() {
        constants = new int[66];
        constants[0] = (0x83 ^ 0x8A) << "   ".length() & ~((0xBF ^ 0xB6) << "   ".length());
        constants[1] = ((0x55 ^ 0x5E) << (" ".length() << (" ".length() << " ".length())) ^ 138 + 108 - 101 + 44) << " ".length();
        constants[2] = " ".length() << (" ".length() << " ".length());
        constants[3] = 0x9 ^ 0x18;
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
        constants[19] = (0x6E ^ 9) << " ".length() ^ 9 + 157 - 63 + 64;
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
        constants[51] = ((0x8B ^ 0xA8) << " ".length() ^ (0x9 ^ 0x52)) << " ".length();
        constants[52] = 0xEF ^ 0xAC;
        constants[53] = (0xD6 ^ 0xC5) << (" ".length() << " ".length());
        constants[54] = 0xC ^ 0x3 ^ (0xB5 ^ 0x98) << " ".length();
        constants[55] = 0xBF ^ 0x96;
        constants[56] = 0x54 ^ 0x6F;
        constants[57] = (0xAC ^ 0xBD) << (" ".length() << " ".length());
        constants[58] = 0xFB ^ 0xB6;
        constants[59] = ((0x6F ^ 0x64) << " ".length() ^ (0x63 ^ 0x5E)) << " ".length();
        constants[60] = (0x97 ^ 0x82) << " ".length();
        constants[61] = 0x5D ^ 0x6E;
        constants[62] = (0x13 ^ 0x44 ^ (0x82 ^ 0x89) << "   ".length()) << (" ".length() << " ".length());
        constants[63] = 0 ^ 0x45;
        constants[64] = (0x8 ^ 0x4F ^ "   ".length() << (0x78 ^ 0x7D)) << " ".length();
        constants[65] = (0x44 ^ 0x63) << " ".length() ^ (0x99 ^ 0x80);
    }

    /**
     * These predicates each wrap one comparison or null test and have no side effects; every
     * condition in the class goes through them.
     */
    private static boolean isEqual(int l, int r) {
        return l == r;
    }

    private static boolean isAtLeast(int p1, int p2) {
        return p1 >= p2;
    }

    private static boolean isBelow(int p1, int p2) {
        return p1 < p2;
    }

    private static boolean isAtMost(int p1, int p2) {
        return p1 <= p2;
    }

    private static boolean isAbove(int p1, int p2) {
        return p1 > p2;
    }

    private static boolean isPresent(Object value) {
        return value != null;
    }

    private static boolean isAbsent(Object value) {
        return value == null;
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

    private static boolean isPositive(int n) {
        return n > 0;
    }

    private static boolean isDifferent(int p1, int p2) {
        return p1 != p2;
    }

    /**
     * Returns -1, 0 or 1 like Long.compare. An elapsed time of 1500 against a duration of 1000
     * gives 1, so isNonNegative passes.
     */
    private static int compareTimes(long p1, long p2) {
        return p1 < p2 ? -1 : p1 == p2 ? 0 : 1;
    }

    /**
     * Resets every static field, including the constant table; afterwards handleAction,
     * shouldHandle, sumWeights and runConnection throw NullPointerException until cinitclone runs
     * again.
     */
    public static void clears() {
        flagsA = null;
        flagsB = null;
        flagsC = null;
        slotCodes = null;
        itemCodes = null;
        itemIds = null;
        altItemIds = null;
        running = false;
        authenticated = false;
        messageQueue = null;
        greeted = false;
        constants = null;
    }
}
