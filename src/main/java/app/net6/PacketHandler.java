/*
 * Automates one character's progress through a staged game routine and, separately, fetches
 * account data from a server over a socket. The game path runs through handleEvent: world.stage
 * chooses a branch and world.step chooses a sub-task inside it. Most sub-tasks either travel to a
 * target map with goToMap or, once there, set a goal and walk to a target built from World2's home
 * coordinates. The stage 12 branch upgrades an item by moving material items from the inventory
 * into World.upgradeStones, using totalWeight to check that enough material is held.
 * runConnectionLoop repeats login attempts until a full record set is stored in MainMidlet. Every
 * method reads the shared constants table, so initTables must have run first, which the static
 * initializer ensures.
 */
package app.net6;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Overrides the superclass's flag check, event handler and display name. Stages below constants[5]
 * are passed up to ServerLink8 unchanged.
 */
public class PacketHandler extends ServerLink8 {

    /**
     * Set only in the constructor. In stage 9, a zero value with a false race value sends a
     * message and clears the session. A nonzero value lets stage 9 fall through to the shared tail
     * after the switch.
     */
    private int state;
    private static int[] dirX;
    private static int[] dirY;
    private static int[] flags;
    private static int[] xOffsets;
    private static int[] itemFrames;
    /**
     * Seven entries, indexed by world.race.value in stage 14 to pick the item id to look up, so
     * race values must lie in 0..6.
     */
    private static int[] npcFrames;
    /**
     * Indexed by race in stage 16 in the same way as npcFrames.
     */
    private static int[] objectFrames;
    /**
     * Condition of the connection loop. It is cleared only after a full record set has been parsed
     * and saved, or by clears().
     */
    public static boolean running;
    /**
     * Recomputed on every pass from the server's first reply line. While it is false, the account
     * key is sent again on the next connection.
     */
    public static boolean loggedIn;
    /**
     * Created empty by initTables and appended to on each successful login. Nothing in this class
     * removes entries, so repeated logins accumulate names.
     */
    public static MessageList pendingNames;
    /**
     * Becomes true after the account key is first sent. From then on the connecting screen is not
     * shown again on later passes.
     */
    public static boolean reconnecting;
    /**
     * Shared numeric table of 66 entries filled by initConstants. It must exist before any handler
     * or table initialiser runs.
     */
    private static int[] constants;

    static {
        Static.regClass(138);
        // Runs once at class load and builds constants before any instance method can read it.
        initTables();
    }

    // Sums the points of the matching materials in the current player's inventory.
    private static int totalWeight() {
        // Scans the inventory array of the current world state, not a world passed in by the
        // caller.
        Unit2[] units = World2.currentState().items;

        // The total starts from constants[0], the same value the loop index starts from.
        int total = constants[0];
        for (int idx = constants[0]; intLessThan(idx, units.length); idx++) {
            Unit2 unit;
            // Only non-null items whose template type equals constants[1] and whose level is at
            // most constants[2] count. The level indexes World.weaponPoints directly, so it must
            // be a valid index there.
            if (isNotNull(unit = units[idx]) && intEquals(unit.template.type, constants[1]) && intAtMost(unit.template.level, constants[2])) {
                total += World.weaponPoints[unit.template.level];
            }
        }

        return total;
    }

    public PacketHandler() {
        // The superclass reset runs before state is set, so nothing in reset can overwrite the
        // initial state.
        super.reset();
        this.state = constants[0];
    }

    @Override
    public boolean checkFlag(World2 world) {
        // For example, a stage below constants[3] gives constants[0], and only the low bit of the
        // chosen value becomes the result.
        int flags = intAtLeast(world.stage, constants[3]) ? constants[4] : constants[0];
        return (flags & 1) != 0;
    }

    @Override
    public void handleEvent(World2 world, int code, byte menuIndex) {
        if (intLessThan(world.stage, constants[5])) {
            // The code is narrowed to a byte for the superclass, so a value outside -128..127
            // wraps around.
            super.handleEvent(world, (byte) code, menuIndex);
            return;
        }

        // Only stages 9 to 16 are handled. Any other stage returns without acting. Stage 9 can
        // fall into case 10, and case 10 breaks out to the step handling after the switch.
        switch (world.stage) {
            case 9:
                // This branch follows a recurring pattern: when already on the target map, set
                // goal constants[7] and walk to the home target, otherwise travel to that map
                // first.
                if (isTrue(world.race.value)) {
                    if (intEquals(Settings.mapId, constants[6])) {
                        setGoal(constants[7]);
                        walkTo(constants[7], makeTarget(World2.homeMap, World2.homeX, World2.homeY));
                    } else {
                        goToMap(constants[6], constants[7], constants[7], constants[7]);
                    }
                    return;
                } else if (isFalse(this.state)) {
                    CommandProcessor.sendMessage(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                            StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("",
                                    ""))));
                    CommandProcessor.session = null;
                    return;
                }
            case 10:
                break;
            case 11:
                // Step zero is the travel step. Step constants[4] pings the party, and any other
                // step does nothing.
                if (isFalse(world.step.value)) {
                    if (intEquals(Settings.mapId, constants[6])) {
                        setGoal(constants[7]);
                        walkTo(constants[7], makeTarget(World2.homeMap, World2.homeX, World2.homeY));
                    } else {
                        goToMap(constants[6], constants[7], constants[7], constants[7]);
                    }
                } else if (intEquals(world.step.value, constants[4])) {
                    // Walks every party slot by index. Null entries are skipped, and each non-null
                    // member's charId is sent.
                    for (int idx = constants[0]; intLessThan(idx, World.partyMembers.size()); idx++) {
                        World2 otherWorld;
                        if (isNotNull(otherWorld = (World2) World.partyMembers.elementAt(idx))) {
                            PacketSender.getInstance().sendSmallCode(otherWorld.charId);
                        }
                    }
                }
                return;
            case 12:
                if (isFalse(world.step.value)) {
                    if (intEquals(Settings.mapId, constants[13])) {
                        setGoal(constants[7]);
                        walkTo(constants[7], makeTarget(World2.homeMap, World2.homeX, World2.homeY));
                    } else {
                        goToMap(constants[13], constants[7], constants[7], constants[7]);
                    }
                    return;
                }

                // These defaults mean a step value outside the three handled ones leaves room null
                // and goes to the fallback travel at the room-null check.
                int use = constants[0];
                int reqFlag = constants[7];
                Unit2 room = null;
                if (intEquals(world.step.value, constants[4])) {
                    use = constants[4];
                    // The race value picks one of seven item ids, so a race outside 0..6 throws
                    // ArrayIndexOutOfBoundsException.
                    reqFlag = new int[]{
                            constants[14],
                            constants[15],
                            constants[16],
                            constants[17],
                            constants[18],
                            constants[19],
                            constants[20]
                    }[world.race.value];
                    // The equipped slot is preferred. When it is empty the item is searched for by
                    // id, and use is cleared so the extra type packet before the upgrade is
                    // skipped.
                    if (isNull(room = world.equipment[constants[4]])) {
                        use = constants[0];
                        room = CommandProcessor.findById(reqFlag);
                    }
                } else if (intEquals(world.step.value, constants[10])) {
                    use = constants[4];
                    reqFlag = constants[21];
                    if (isNull(room = world.equipment[constants[5]])) {
                        use = constants[0];
                        room = CommandProcessor.findById(constants[21]);
                    }
                } else if (intEquals(world.step.value, constants[13])) {
                    use = constants[4];
                    // A kind equal to constants[4] selects constants[22]; any other kind selects
                    // constants[23].
                    reqFlag = intEquals(world.kind, constants[4]) ? constants[22] : constants[23];
                    if (isNull(room = world.equipment[constants[24]])) {
                        use = constants[0];
                        room = CommandProcessor.findById(reqFlag);
                    }
                }

                // No candidate item was found, so the routine travels to map constants[2], or sets
                // goal reqFlag and walks home if it is already there.
                if (isNull(room)) {
                    if (intEquals(Settings.mapId, constants[2])) {
                        setGoal(reqFlag);
                        walkTo(constants[7], makeTarget(World2.homeMap, World2.homeX, World2.homeY));
                    } else {
                        goToMap(constants[2], constants[7], constants[7], constants[7]);
                    }
                    return;
                }

                // Both values stay at constants[0] when the item is none of weapon, armor or
                // jewel.
                int needed = constants[0];
                int cost = constants[0];
                if (isTrue(room.isWeapon() ? 1 : 0)) {
                    // Points for the current upgrade level divided by constants[10], cast to byte,
                    // so a quotient above 127 wraps negative.
                    needed = (byte) (World.weaponPoints[room.upgradeLevel] / constants[10]);
                    cost = World.weaponPrice[room.upgradeLevel];
                } else if (isTrue(room.isArmor() ? 1 : 0)) {
                    needed = (byte) (World.armorPoints[room.upgradeLevel] / constants[10]);
                    cost = World.armorPrice[room.upgradeLevel];
                } else if (isTrue(room.isJewel() ? 1 : 0)) {
                    needed = (byte) (World.jewelPoints[room.upgradeLevel] / constants[10]);
                    cost = World.jewelPrice[room.upgradeLevel];
                }

                // Both needed and cost are shifted left by constants[4] before comparing, so the
                // margin must hold in material points and in gold. Otherwise the else branches
                // send the character to map constants[11].
                if (intAtMost(needed << constants[4], totalWeight())
                        && !intGreaterThan(cost << constants[4], world.gold)) {
                    // The upgrade itself happens only on map constants[25]. Elsewhere the routine
                    // travels there first.
                    if (intDiffers(Settings.mapId, constants[25])) {
                        goToMap(constants[25], constants[26], constants[7], constants[7]);
                    } else {
                        if (isTrue(use)) {
                            // Sent only when the item came from the equipment slot, and each send
                            // waits for a server response.
                            PacketSender.getInstance().sendByte((int) room.template.type);
                            Delay.waitResponse();
                        }

                        // The level is snapshotted before upgrading so that success can be
                        // detected, because room.upgradeLevel changes during the waits below.
                        int prevIdx = room.upgradeLevel;
                        World.selectMenu(constants[9], constants[0], constants[0]);
                        Delay.waitResponse();
                        // World.upgradeItem is set only after the menu response, and cleared again
                        // once the attempts end.
                        World.upgradeItem = room;
                        // At most constants[10] attempts, and the loop stops as soon as the item's
                        // level differs from the snapshot.
                        for (int attempt = constants[0]; intLessThan(attempt, constants[10]) && intEquals(room.upgradeLevel, prevIdx); attempt++) {
                            // A fresh array for each attempt. Its constants[27] slots bound how
                            // many materials allocated can store before an index error.
                            World.upgradeStones = new Unit2[constants[27]];
                            // Matching items are removed from the inventory by nulling their slot
                            // until their points reach needed. For example, with needed 3 and
                            // items worth 2 points each, two items are taken (offset becomes 4)
                            // and the scan stops.
                            for (int allocated = constants[0], offset = constants[0], pos = constants[0]; intLessThan(pos, world.items.length) && intLessThan(offset, needed); pos++) {
                                Unit2 unit;
                                if (isNotNull(unit = world.items[pos]) && intEquals(unit.template.type, constants[1]) && intAtMost(unit.template.level, constants[13])) {
                                    world.items[pos] = null;
                                    World.upgradeStones[allocated++] = unit;
                                    offset += World.weaponPoints[unit.template.level];
                                }
                            }

                            // Resend until the server has consumed the materials.
                            do {
                                SocketFactory.sleep(1000L);
                                // The same item and stones are resent after a one-second pause
                                // each time. The loop ends once slot 0 of the stone array is null,
                                // which is already the case when no material was collected.
                                PacketSender.getInstance().sendSlotsFlag(World.upgradeItem, World.upgradeStones, constants[0] != 0);
                                Delay.waitResponse();
                            } while (!isNull(World.upgradeStones[constants[0]]));
                        }

                        World.upgradeItem = null;
                        // The upgraded item's slot is used once the attempts end, whether or not
                        // the level rose.
                        PacketSender.getInstance().useItemSlot(room.slot);
                        if (intGreaterThan(room.upgradeLevel, prevIdx)) {
                            // The extra wait for an update happens only when the level rose above
                            // the snapshot.
                            Delay.waitUpdate();
                        }
                    }
                } else if (intEquals(Settings.mapId, constants[11])) {
                    setGoal(constants[4]);
                    walkTo(constants[7], makeTarget(World2.homeMap, World2.homeX, World2.homeY));
                } else {
                    goToMap(constants[11], constants[7], constants[7], constants[7]);
                }

                return;
            case 13:
                if (isFalse(world.step.value)) {
                    if (intEquals(Settings.mapId, constants[2])) {
                        setGoal(constants[7]);
                        walkTo(constants[7], makeTarget(World2.homeMap, World2.homeX, World2.homeY));
                    } else {
                        goToMap(constants[2], constants[7], constants[7], constants[7]);
                    }

                    return;
                }

                // Step constants[4] selects map constants[28], step constants[10] selects
                // constants[0], and any other step selects constants[29].
                int eventParam = intEquals(world.step.value, constants[4]) ? constants[28] : intEquals(world.step.value, constants[10]) ? constants[0] : constants[29];
                if (intDiffers(Settings.mapId, eventParam)) {
                    // Away from the selected map, the routine first travels to the map given by
                    // code.
                    if (intDiffers(Settings.mapId, code)) {
                        goToMap(code, constants[26], constants[7], constants[7]);
                    } else if (intLessThan(World.potionCount, constants[30])
                            && intAtLeast(world.gold, constants[31] * (constants[30] - World.potionCount))) {
                        World.selectMenu(constants[13], constants[0], constants[0]);
                        PacketSender.getInstance().sendByteTriple(constants[12], constants[4], constants[30] - World.potionCount);
                        Delay.waitPurchase();
                    } else {
                        // With no refill needed or affordable, the menu at menuIndex is chosen,
                        // sent to the server and the settings reloaded.
                        World.selectMenu(menuIndex, constants[0], constants[0]);
                        PacketSender.getInstance().sendIntPairB(menuIndex, constants[0]);
                        Settings.reload();
                    }
                } else {
                    // A potion of type constants[32] is used only while HP is positive and below
                    // maxHp divided by constants[10].
                    if (intLessThan(world.hp, world.maxHp / constants[10])
                            && isPositive(world.hp)) {
                        world.usePotion(constants[32]);
                    }

                    if (intLessThan(world.mp, world.maxMp / constants[10])
                            && isPositive(world.hp)) {
                        world.usePotion(constants[3]);
                    }

                    World2 otherWorld;
                    // Only the first party member is followed, and only when the list is non-empty
                    // and that entry is non-null.
                    if (isPositive(World.partyMembers.size()) && isNotNull(otherWorld = (World2) World.partyMembers.elementAt(constants[0]))) {
                        Session sess = BaseTask.session;
                        // Repositioning happens only when the x measure exceeds sess.level or the
                        // y measure exceeds sess.depth.
                        if (!intAtMost(CountdownFormatter.negate(world.posX - otherWorld.posX), sess.level) || intGreaterThan(CountdownFormatter.negate(world.posY - otherWorld.posY), sess.depth)) {
                            if (intEquals(world.step.value, constants[10])) {
                                // For step constants[10] with the partner out of range, the
                                // character moves to a fixed point, presses and releases an input
                                // key with pauses, and ends this call.
                                if (isFalse(World2.isInRange(otherWorld) ? 1 : 0)) {
                                    World2.moveTo(constants[33], constants[34]);
                                    SocketFactory.sleep(500L);
                                    CanvasHost.instance.input.press(constants[7]);
                                    SocketFactory.sleep(250L);
                                    CanvasHost.instance.input.release(constants[7]);
                                    SocketFactory.sleep(500L);
                                    return;
                                }
                                // The target x is the partner's x when it is below the map width;
                                // otherwise it is the map width minus constants[35].
                                World2.moveTo(intLessThan(otherWorld.posX, Settings.mapWidth) ? otherWorld.posX : Settings.mapWidth - constants[35], otherWorld.posY);
                            } else {
                                World2.moveTo(intLessThan(otherWorld.posX, Settings.mapWidth) ? otherWorld.posX : Settings.mapWidth - constants[35], otherWorld.posY);
                            }
                        }

                        // Both lists are emptied and the allies list refilled with just the
                        // partner before sending, so nothing from an earlier call is resent.
                        BaseTask.mobs.removeAllElements();
                        BaseTask.allies.removeAllElements();
                        BaseTask.allies.addElement(otherWorld);
                        PacketSender.getInstance().sendStringPairB(BaseTask.mobs, BaseTask.allies, constants[4]);
                        // Once elapsed time reaches sess.duration, the start time is reset and the
                        // session is marked visible.
                        if (isNonNegative(compareLong(System.currentTimeMillis() - sess.startTime, sess.duration))) {
                            sess.startTime = System.currentTimeMillis();
                            sess.visible = constants[4] != 0;
                        }
                    }
                }

                return;
            case 14:
                Unit2 meatChunk;
                // At or above level constants[36], the race-specific item is used if it is held,
                // followed by a one-second pause before the step logic.
                if (intAtLeast(world.level, constants[36]) && isNotNull(meatChunk = CommandProcessor.findById(npcFrames[world.race.value]))) {
                    CommandProcessor.sendMessage(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                            StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("",
                                    ""))));
                    PacketSender.getInstance().useItemSlot(meatChunk.slot);
                    SocketFactory.sleep(1000L);
                }

                if (isFalse(world.step.value)) {
                    if (intEquals(Settings.mapId, constants[37])) {
                        setGoal(constants[7]);
                        walkTo(constants[7], makeTarget(World2.homeMap, World2.homeX, World2.homeY));
                    } else {
                        goToMap(constants[37], constants[7], constants[7], constants[7]);
                    }
                    return;
                }

                // Step constants[4]: on map constants[37] the alive units are checked before
                // goToMap runs. The availability check sets goal constants[38] and returns early.
                if (intEquals(world.step.value, constants[4])) {
                    if (intEquals(Settings.mapId, constants[37])) {
                        // More than constants[4] alive units is required. Otherwise a message is
                        // sent and the session cleared.
                        if (intGreaterThan(CommandProcessor.countAliveUnits(), constants[4])) {
                            if (isTrue(SocketFactory.isAvailable(constants[38]) ? 1 : 0)) {
                                setGoal(constants[38]);
                                return;
                            }

                            enterArea(Settings.lastArea);
                        } else {
                            CommandProcessor.sendMessage(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                                    StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("",
                                            ""))));
                            CommandProcessor.session = null;
                        }
                    }

                    goToMap(constants[37], destination, constants[7], constants[7]);
                    return;
                }

                if (intEquals(world.step.value, constants[10])) {
                    if (intEquals(Settings.mapId, constants[39])) {
                        // Unlike the other branches, this one walks before setting the goal, and
                        // it uses goal constants[40].
                        walkTo(constants[36], makeTarget(World2.homeMap, World2.homeX, World2.homeY));
                        setGoal(constants[40]);
                    } else {
                        goToMap(constants[39], constants[7], constants[7], constants[7]);
                    }
                }

                return;
            case 15:
                if (isFalse(world.step.value)) {
                    if (intEquals(Settings.mapId, constants[41])) {
                        setGoal(constants[7]);
                        walkTo(constants[7], makeTarget(World2.homeMap, World2.homeX, World2.homeY));
                    } else {
                        goToMap(constants[41], constants[7], constants[7], constants[7]);
                    }
                } else if (intDiffers(Settings.mapId, code)) {
                    goToMap(code, constants[26], constants[7], constants[7]);
                } else {
                    World.selectMenu(menuIndex, constants[0], constants[0]);
                    Delay.waitUpdate();
                    BaseTask.resume();
                }

                return;
            case 16:
                Unit2 pickup;
                // Same pattern as stage 14, with threshold constants[42] and the objectFrames
                // table.
                if (intAtLeast(world.level, constants[42]) && isNotNull(pickup = CommandProcessor.findById(objectFrames[world.race.value]))) {
                    CommandProcessor.sendMessage(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                            StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("",
                                    ""))));
                    PacketSender.getInstance().useItemSlot(pickup.slot);
                    SocketFactory.sleep(1000L);
                }

                if (isFalse(world.step.value)) {
                    if (intEquals(Settings.mapId, constants[41])) {
                        setGoal(constants[7]);
                        walkTo(constants[7], makeTarget(World2.homeMap, World2.homeX, World2.homeY));
                    } else {
                        goToMap(constants[41], constants[7], constants[7], constants[7]);
                    }
                } else if (intEquals(world.step.value, constants[4])) {
                    if (intEquals(Settings.mapId, constants[41])) {
                        setGoal(constants[7]);
                        walkTo(constants[43], makeTarget(World2.homeMap, World2.homeX, World2.homeY));
                    } else {
                        goToMap(constants[41], constants[7], constants[7], constants[7]);
                    }
                } else if (intEquals(world.step.value, constants[10])) {
                    if (intEquals(Settings.mapId, constants[44])) {
                        setGoal(constants[7]);
                        walkTo(constants[45], makeTarget(World2.homeMap, World2.homeX, World2.homeY));
                    } else {
                        goToMap(constants[44], constants[7], constants[7], constants[7]);
                    }
                }

                return;
            default:
                return;
        }

        // Stages 9 and 10 end here when nothing above applied.
        if (isFalse(world.step.value)) {
            if (intEquals(Settings.mapId, constants[6])) {
                setGoal(constants[7]);
                walkTo(constants[8], makeTarget(World2.homeMap, World2.homeX, World2.homeY));
            } else {
                goToMap(constants[6], constants[7], constants[7], constants[7]);
            }
            return;
        }

        if (intEquals(world.step.value, constants[4])) {
            if (intEquals(Settings.mapId, constants[2])) {
                setGoal(constants[7]);
                walkTo(constants[9], makeTarget(World2.homeMap, World2.homeX, World2.homeY));
            } else {
                goToMap(constants[2], constants[7], constants[7], constants[7]);
            }
            return;
        }

        if (intEquals(world.step.value, constants[10])) {
            if (intEquals(Settings.mapId, constants[11])) {
                setGoal(constants[7]);
                walkTo(constants[12], makeTarget(World2.homeMap, World2.homeX, World2.homeY));
            } else {
                goToMap(constants[11], constants[7], constants[7], constants[7]);
            }
        }
    }

    @Override
    public String toString() {
        // Returns a decoded string built in the same way as the messages above.
        return StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")));
    }

    public static void runConnectionLoop() {
        // Keeps retrying until a full record set has been saved and running is cleared.
        while (isTrue(running ? 1 : 0)) {
            try {
                if (isFalse(reconnecting ? 1 : 0)) {
                    GameCanvas.showConnecting();
                }

                // The pause runs before every attempt, including the first, so a failed pass is
                // retried after about 3.1 seconds.
                Thread.sleep(3120L);
                String host = StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("",
                                "")));
                int port = constants[46];

                // Try-with-resources closes the socket at the end of every pass, whether it
                // succeeded or failed.
                try (Socket socket = SocketFactory.connect(host, port)) {
                    OutputStream outputStream = socket.getOutputStream();
                    // The writer auto-flushes when constants[4] is nonzero, so println sends the
                    // key immediately. The charset name is decoded at run time.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                            StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                                    StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")))),
                            constants[4] != 0);
                    InputStream inputStream = socket.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                            StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                                    StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")))));

                    // The key is written only while not logged in. This is the only place
                    // reconnecting is set.
                    if (isFalse(loggedIn ? 1 : 0)) {
                        writer.println(MenuScreen.accountKey);
                        reconnecting = constants[4] != 0;
                    }

                    // The first reply line, trimmed, must equal a decoded marker. If the stream
                    // ends, readLine returns null and the resulting exception is handled by the
                    // catch below.
                    loggedIn = reader.readLine().trim().equals(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                            StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                    if (isTrue(loggedIn ? 1 : 0)) {
                        // The reply continues with a timestamp line, a count, that many lines
                        // joined with a decoded separator, and a version line. These three values
                        // go to infoLines in that order.
                        String syncTimestamp = reader.readLine();
                        int entries = Integer.parseInt(reader.readLine());
                        StringBuffer buffer = new StringBuffer();

                        for (int line = constants[0]; intLessThan(line, entries); line++) {
                            buffer.append(reader.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("",
                                    "")),
                                    StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("",
                                            ""))));
                        }

                        String apiVersion = reader.readLine();
                        ConnectScreen2.infoLines.addElement(syncTimestamp);
                        ConnectScreen2.infoLines.addElement(buffer.toString());
                        ConnectScreen2.infoLines.addElement(apiVersion);

                        String newContent = reader.readLine();
                        // The next line after the record line is split into names, each of which
                        // is trimmed and queued.
                        String[] messages = CommandProcessor.split(reader.readLine(),
                                StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                                        StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                        for (int idx = constants[0]; intLessThan(idx, messages.length); idx++) {
                            pendingNames.addElement(messages[idx].trim());
                        }

                        GameCanvas.pendingDialog = null;
                        try {
                            String[] employeeStrings = CommandProcessor.split(newContent,
                                    StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                                            StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("",
                                                    ""))));
                            // All five arrays are replaced at the size of the split result before
                            // parsing, so a parse failure leaves them partly filled.
                            MainMidlet.names = new String[employeeStrings.length];
                            MainMidlet.values = new String[employeeStrings.length];
                            MainMidlet.weights = new short[employeeStrings.length];
                            MainMidlet.levels = new byte[employeeStrings.length];
                            MainMidlet.indexes = new int[employeeStrings.length];

                            // Each record needs at least four fields. The third must parse as a
                            // short and the fourth as a byte, or the inner catch shows a message
                            // and running stays true.
                            for (int idx = constants[0]; intLessThan(idx, employeeStrings.length); idx++) {
                                String[] data = CommandProcessor.split(employeeStrings[idx].trim(),
                                        StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("",
                                                "")),
                                                StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("",
                                                        ""))));

                                MainMidlet.names[idx] = data[constants[0]];
                                MainMidlet.values[idx] = data[constants[4]];
                                MainMidlet.weights[idx] = Short.parseShort(data[constants[10]]);
                                MainMidlet.levels[idx] = Byte.parseByte(data[constants[13]]);
                                // Each entry's index is its position in the server's list.
                                MainMidlet.indexes[idx] = idx;
                            }

                            MainMidlet.saveRecords();
                            SyncClient6.clearAllRecords();
                            GameCanvas.refresh();
                            GameCanvas.layer.refresh();
                            // Clearing running ends the loop once this pass finishes.
                            running = constants[0] != 0;
                        } catch (Exception ex) {
                            GameCanvas.showText(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                                    StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("",
                                            ""))));
                        }
                    } else {
                        // On a rejected login, the server's next line is shown as the reason.
                        GameCanvas.showText(reader.readLine());
                    }
                } catch (Exception ex) {
                    // Connection, read or parse errors outside the record block show a decoded
                    // message, and the loop then retries.
                    ex.printStackTrace();
                    GameCanvas.showText(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                            StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("",
                                    ""))));
                }
            } catch (Exception ignored) {
                // retry on the next pass
            }
        }
    }

    public static void initTables() {
        // Must come first, because every table below reads constants.
        initConstants();
        dirX = new int[]{constants[0], constants[4], constants[4], constants[47], constants[47], constants[48], constants[48]};
        dirY = new int[]{constants[0], constants[5], constants[5], constants[30], constants[30], constants[49], constants[49]};
        flags = new int[]{constants[0], constants[0], constants[4], constants[0], constants[4], constants[0], constants[4]};
        xOffsets = new int[]{constants[0], constants[15], constants[16], constants[17], constants[18], constants[19], constants[20]};
        itemFrames = new int[]{constants[7], constants[39], constants[50], constants[51], constants[52], constants[53], constants[54]};
        npcFrames = new int[]{constants[7], constants[55], constants[35], constants[56], constants[57], constants[58], constants[59]};
        objectFrames = new int[]{constants[7], constants[60], constants[61], constants[62], constants[63], constants[64], constants[65]};
        // Replaces any earlier list with an empty one.
        pendingNames = new MessageList();
    }

    public static Socket openSocket(String host, int port) {
        try {
            // Any connection failure is turned into a null return instead of an exception.
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
    }

    // Fills the table of numeric constants used throughout this class.
    private static void initConstants() {
        // Each entry is computed at class initialisation from fixed integer expressions, and
        // indexes 0 to 65 are all assigned.
        constants = new int[66];
        constants[0] = (0x83 ^ 0x8a) << "   ".length() & ~((0xbf ^ 0xb6) << "   ".length());
        constants[1] = ((0x55 ^ 0x5e) << (" ".length() << (" ".length() << " ".length())) ^ 138 + 108 - 101 + 44) << " ".length();
        constants[2] = " ".length() << (" ".length() << " ".length());
        constants[3] = 9 ^ 0x18;
        constants[4] = " ".length();
        constants[5] = 0x3b ^ 0x32;
        constants[6] = (0x2a ^ 0x2d) << (" ".length() << " ".length());
        constants[7] = -" ".length();
        constants[8] = 0x80 ^ 0x85;
        constants[9] = "   ".length() << " ".length();
        constants[10] = " ".length() << " ".length();
        constants[11] = ("   ".length() ^ (0x96 ^ 0x93) << (" ".length() << " ".length())) << " ".length();
        constants[12] = 0x3c ^ 0x17 ^ (0x1f ^ 0x14) << (" ".length() << " ".length());
        constants[13] = "   ".length();
        constants[14] = (0x7a ^ 0x1b) << " ".length();
        constants[15] = (0xeb ^ 0xc4) << " ".length();
        constants[16] = (0xf8 ^ 0xc1) << " ".length();
        constants[17] = 0x35 ^ 0x56;
        constants[18] = 0x42 ^ 0x2f;
        constants[19] = (0x6e ^ 9) << " ".length() ^ 9 + 157 - 63 + 64;
        constants[20] = 0x6e ^ 0x19;
        constants[21] = ((0x32 ^ 0x2b) << (" ".length() << " ".length()) ^ (0xaf ^ 0x9c)) << " ".length();
        constants[22] = (0xb3 ^ 0xac) << (" ".length() << " ".length());
        constants[23] = 0x70 ^ 0xd;
        constants[24] = " ".length() << "   ".length();
        constants[25] = (0x3c ^ 0x39 ^ (0xb5 ^ 0xb2) << " ".length()) << " ".length();
        constants[26] = -"  ".length();
        constants[27] = (0xd2 ^ 0xbb ^ "   ".length() << (0x2c ^ 0x29)) << " ".length();
        constants[28] = (0xb3 ^ 0xb4) << "   ".length();
        constants[29] = 0x15 ^ 0x5c;
        constants[30] = (1 ^ 0x4a ^ (0x33 ^ 0x14) << " ".length()) << " ".length();
        constants[31] = (0xd8 ^ 0x93) << (" ".length() << " ".length());
        constants[32] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[33] = 137 + 311 - 415 + 454 << " ".length();
        constants[34] = (0x74 ^ 0x7b) << (" ".length() << (" ".length() << " ".length()));
        constants[35] = (0x69 ^ 0x70) << " ".length();
        constants[36] = 0x98 ^ 0x97;
        constants[37] = 0x4c ^ 0x69 ^ (0x17 ^ 0x10) << "   ".length();
        constants[38] = (0xac ^ 0x99) << (" ".length() << " ".length());
        constants[39] = ((1 ^ 0x4e) & ~(0x88 ^ 0xc7) ^ (0x15 ^ 0x10)) << "   ".length();
        constants[40] = (0x88 ^ 0xb3) + ("   ".length() << (0x9c ^ 0x99)) - ((0x1e ^ 0x5d) << " ".length()) + ("   ".length() << ("   ".length() << " ".length()));
        constants[41] = 0x9c ^ 0xa3;
        constants[42] = ((0x8b ^ 0x96) << (" ".length() << " ".length()) ^ (0x2f ^ 0x5e)) << (" ".length() << " ".length());
        constants[43] = 0x2e ^ 0x39;
        constants[44] = (0x7d ^ 0x50) << (" ".length() << " ".length()) ^ 1 + 16 - 8 + 146;
        constants[45] = "   ".length() << "   ".length();
        constants[46] = 492 + 212 - 362 + 163 << (" ".length() << (" ".length() << " ".length()));
        constants[47] = ((0x96 ^ 0x81) << "   ".length() ^ 112 + 176 - 244 + 133) << "   ".length();
        constants[48] = 0x20 ^ 0x29 ^ (0x95 ^ 0x9c) << " ".length();
        constants[49] = 0x69 ^ 0x50 ^ (0xdd ^ 0xc4) << " ".length();
        constants[50] = 0xa7 ^ 0x96;
        constants[51] = ((0x8b ^ 0xa8) << " ".length() ^ (9 ^ 0x52)) << " ".length();
        constants[52] = 0xef ^ 0xac;
        constants[53] = (0xd6 ^ 0xc5) << (" ".length() << " ".length());
        constants[54] = 0xc ^ 3 ^ (0xb5 ^ 0x98) << " ".length();
        constants[55] = 0xbf ^ 0x96;
        constants[56] = 0x54 ^ 0x6f;
        constants[57] = (0xac ^ 0xbd) << (" ".length() << " ".length());
        constants[58] = 0xfb ^ 0xb6;
        constants[59] = ((0x6f ^ 0x64) << " ".length() ^ (0x63 ^ 0x5e)) << " ".length();
        constants[60] = (0x97 ^ 0x82) << " ".length();
        constants[61] = 0x5d ^ 0x6e;
        constants[62] = (0x13 ^ 0x44 ^ (0x82 ^ 0x89) << "   ".length()) << (" ".length() << " ".length());
        constants[63] = 0 ^ 0x45;
        constants[64] = (8 ^ 0x4f ^ "   ".length() << (0x78 ^ 0x7d)) << " ".length();
        constants[65] = (0x44 ^ 0x63) << " ".length() ^ (0x99 ^ 0x80);
    }

    private static boolean intEquals(final int value, final int other) {
        return value == other;
    }

    private static boolean intAtLeast(final int value, final int minimum) {
        return value >= minimum;
    }

    private static boolean intLessThan(final int value, final int maximum) {
        return value < maximum;
    }

    private static boolean intAtMost(final int value, final int threshold) {
        return value <= threshold;
    }

    private static boolean intGreaterThan(final int value, final int threshold) {
        return value > threshold;
    }

    private static boolean isNotNull(final Object obj) {
        return obj != null;
    }

    private static boolean isNull(final Object obj) {
        return obj == null;
    }

    /**
     * Booleans are passed in as 1 or 0 through a ternary, so any nonzero int counts as true.
     */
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

    private static boolean intDiffers(final int value, final int other) {
        return value != other;
    }

    /**
     * Returns -1, 0 or 1. Paired with isNonNegative, it tests whether the first value is at least
     * the second.
     */
    private static int compareLong(final long value, final long other) {
        return (value < other) ? -1 : ((value == other) ? 0 : 1);
    }

    /**
     * Resets every static field. Afterwards any method that reads constants throws
     * NullPointerException until initTables is called again, because the static initializer does
     * not rerun.
     */
    public static void clears() {
        dirX = null;
        dirY = null;
        flags = null;
        xOffsets = null;
        itemFrames = null;
        npcFrames = null;
        objectFrames = null;
        running = false;
        loggedIn = false;
        pendingNames = null;
        reconnecting = false;
        constants = null;
    }
}
