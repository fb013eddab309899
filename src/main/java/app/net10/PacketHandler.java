/*
 * Automates a game session's play through one task handler and, separately, runs a polling
 * handshake with a remote host. PacketHandler extends NetworkClient9: shouldHandle accepts
 * sessions whose kind is 17 or more, and handleEvent sends kinds below 9 to the parent.
 * handleEvent handles kinds 9 to 16 itself by travelling to a map, attaching a target, or sending
 * values through ServerLink5, and kinds 9 and 10 share one option dispatch at the end of the
 * method. runConnectionLoop retries a socket exchange until the host accepts it, then loads record
 * tables, saves them and enters the lobby. All tables, flags and the constants array are static;
 * the class initializer builds them through initStatics and clears drops them, so initStatics must
 * run again before anything else is used after a clear.
 */
package app.net10;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public class PacketHandler extends NetworkClient9 {

    /**
     * Step counter read only by kind 9 when the career is 0. It is private and only the
     * constructor sets it, to 0.
     */
    private int tick;

    /**
     * Each of the seven tables below has seven entries. initStatics fills them and clears nulls
     * them.
     */
    private static int[] baseIndexes;
    private static int[] rangeLimits;
    private static int[] modeFlags;
    private static int[] costTable;
    private static int[] slotMap;
    /**
     * slotMapB and slotMapC are indexed by session.career.value in kinds 14 and 16; entry 0 holds
     * -1.
     */
    private static int[] slotMapB;
    private static int[] slotMapC;

    /**
     * Keeps runConnectionLoop going. It is set to false after records load successfully, and
     * clears sets it to false as well.
     */
    public static boolean running;
    /**
     * Result of the last handshake comparison. While it is false, each attempt sends the server
     * address again before reading the reply.
     */
    public static boolean connected;
    /**
     * Receives the trimmed items from the list line of a successful reply. initStatics creates it.
     */
    public static ChatClient3 pending;
    /**
     * Becomes true once the server address has been sent. While it is false, each loop pass first
     * shows the waiting screen.
     */
    public static boolean greeted;

    // Numeric constants used throughout the class
    private static int[] constants;

    static {
        // Registration runs before initStatics, and initStatics must finish before any instance
        // exists, because the constructor and every handler read constants.
        Static.regClass(138);
        initStatics();
    }

    // Sums the point values of the matching low-level items in the player's bag
    private static int sumWeights() {
        // Walks every inventory slot and skips null ones. A matching item's template level indexes
        // weaponPoints, so that level must be a valid index there. Example: matching items of
        // level 1 and level 3 add weaponPoints[1] + weaponPoints[3] to a total that starts at
        // constants[0], which is 0.
        Message[] units = Session.current().inventory;
        int total = constants[0];
        int index = constants[0];
        while (index < units.length) {
            Message unit;
            if ((unit = units[index]) != null && unit.template.type == constants[1] && unit.template.level <= constants[2]) {
                total += Viewport.weaponPoints[unit.template.level];
            }
            ++index;
        }
        return total;
    }

    /**
     * Resets the parent's state first, then starts the step counter at constants[0], which is 0.
     */
    public PacketHandler() {
        super.reset();
        this.tick = constants[0];
    }

    // Ready once the session kind reaches the threshold
    @Override
    public boolean shouldHandle(Session session) {
        // The decision is built as an int and tested on its low bit. Kind 17 gives constants[4],
        // which is 1, so the result is true; kind 16 gives 0, so it is false.
        int result;
        if (session.kind >= constants[3]) {
            result = constants[4];
        } else {
            result = constants[0];
        }
        return (result & 1) != 0;
    }

    // Handles an event for the given session, dispatching on its kind
    @Override
    public void handleEvent(Session session, int targetMap, byte panelId) {
        // Kinds below 9 go straight to the parent handler, with targetMap narrowed to a byte to
        // match the parent's parameter.
        if (session.kind < constants[5]) {
            super.handleEvent(session, (byte) targetMap, panelId);
            return;
        }
        // Kinds 9 and 10 can break out of this switch into the shared option dispatch after it.
        // Every other handled kind returns inside its own case, and kinds above 16 return at
        // default.
        switch (session.kind) {
            case 0x9:
                // A nonzero career works at map 28: there it attaches target -1 and assigns slot
                // -1 from the saved map position; anywhere else it travels to map 28 first. Both
                // paths return.
                if (session.career.value != 0) {
                    if (Settings.mapId == constants[6]) {
                        attachTarget(constants[7]);
                        assign(constants[7], locate(Session.savedMapId, Session.savedX, Session.savedY));
                    } else {
                        goToMap(constants[6], constants[7], constants[7], constants[7]);
                    }
                    return;
                }
                // With career 0 and a step counter of 0, it logs a message, clears
                // NetworkClient3.currentState and stops. Only a nonzero counter would reach the
                // shared dispatch.
                if (this.tick == 0) {
                    NetworkClient3.log(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                    NetworkClient3.currentState = null;
                    return;
                }
                break;
            case 0xb: {
                // Option 0 repeats kind 9's work at map 28: attach and assign there, or travel
                // there.
                if (session.option.value == 0) {
                    if (Settings.mapId == constants[6]) {
                        attachTarget(constants[7]);
                        assign(constants[7], locate(Session.savedMapId, Session.savedX, Session.savedY));
                        return;
                    }
                    goToMap(constants[6], constants[7], constants[7], constants[7]);
                    return;
                }
                // Option 1 sends the charId of each non-null party member, in list order. Options
                // 2 and above do nothing.
                if (session.option.value == constants[4]) {
                    for (int i = constants[0]; i < Viewport.party.size(); ++i) {
                        Session member;
                        if ((member = (Session) Viewport.party.elementAt(i)) != null) {
                            ServerLink5.getInstance().sendByteValueE(member.charId);
                        }
                    }
                    return;
                }
                return;
            }
            case 0xa:
                break;
            case 0xc: {
                // Option 0 works at map 3, or travels there first.
                if (session.option.value == 0) {
                    if (Settings.mapId == constants[13]) {
                        attachTarget(constants[7]);
                        assign(constants[7], locate(Session.savedMapId, Session.savedX, Session.savedY));
                        return;
                    }
                    goToMap(constants[13], constants[7], constants[7], constants[7]);
                    return;
                }
                // equipped records whether the record came from an equipment slot; itemId stays -1
                // unless an option below chooses one.
                int equipped = constants[0];
                int itemId = constants[7];
                Message record = null;
                if (session.option.value == constants[4]) {
                    equipped = constants[4];
                    // Option 1 picks the item id by career: careers 0 to 6 give 194, 94, 114, 99,
                    // 109, 105 and 119. A career outside 0 to 6 throws
                    // ArrayIndexOutOfBoundsException.
                    final int[] careerItemIds = new int[constants[12]];
                    careerItemIds[constants[0]] = constants[14];
                    careerItemIds[constants[4]] = constants[15];
                    careerItemIds[constants[10]] = constants[16];
                    careerItemIds[constants[13]] = constants[17];
                    careerItemIds[constants[2]] = constants[18];
                    careerItemIds[constants[8]] = constants[19];
                    careerItemIds[constants[9]] = constants[20];
                    itemId = careerItemIds[session.career.value];
                    // Uses equipment slot 1 if it is filled; otherwise it looks the id up with
                    // findById and marks the record as not equipped.
                    if ((record = session.equipment[constants[4]]) == null) {
                        equipped = constants[0];
                        record = NetworkClient3.findById(itemId);
                    }
                } else if (session.option.value == constants[10]) {
                    // Option 2 uses item id 174 and equipment slot 9, falling back to findById in
                    // the same way.
                    equipped = constants[4];
                    itemId = constants[21];
                    if ((record = session.equipment[constants[5]]) == null) {
                        equipped = constants[0];
                        record = NetworkClient3.findById(constants[21]);
                    }
                } else if (session.option.value == constants[13]) {
                    equipped = constants[4];
                    // Option 3 uses id 124 when gender is 1 and 125 otherwise, and equipment slot
                    // 8.
                    itemId = ((session.gender == constants[4]) ? constants[22] : constants[23]);
                    if ((record = session.equipment[constants[24]]) == null) {
                        equipped = constants[0];
                        record = NetworkClient3.findById(itemId);
                    }
                }
                // No record was found, either because the lookup failed or the option is above 3.
                // On map 4 it attaches itemId as the target (-1 for options above 3); otherwise it
                // travels to map 4.
                if (record == null) {
                    if (Settings.mapId == constants[2]) {
                        attachTarget(itemId);
                        assign(constants[7], locate(Session.savedMapId, Session.savedX, Session.savedY));
                    } else {
                        goToMap(constants[2], constants[7], constants[7], constants[7]);
                    }
                    return;
                }
                // Both values come from the record's current upgrade level. A record that is not a
                // weapon, armor or accessory keeps both at 0, so it always passes the check below.
                int required = constants[0];
                int fee = constants[0];
                if (record.isWeapon()) {
                    // The points are halved and narrowed to a byte, so the result keeps its value
                    // only while it stays within -128 to 127. Example: weaponPoints[upgrade] of 40
                    // gives a required value of 20.
                    required = (byte) (Viewport.weaponPoints[record.upgrade] / constants[10]);
                    fee = Viewport.weaponFees[record.upgrade];
                } else if (record.isArmor()) {
                    required = (byte) (Viewport.armorPoints[record.upgrade] / constants[10]);
                    fee = Viewport.armorFees[record.upgrade];
                } else if (record.isAccessory()) {
                    required = (byte) (Viewport.jewelPoints[record.upgrade] / constants[10]);
                    fee = Viewport.jewelFees[record.upgrade];
                }
                // The left shift by one doubles both needs, covering the two attempts in the loop
                // below. Example: required 20 needs sumWeights of at least 40, and a fee of 500
                // needs 1000 gold. If either falls short, it goes to map 46 with target 1.
                if (required << constants[4] > sumWeights() || fee << constants[4] > session.gold) {
                    if (Settings.mapId == constants[11]) {
                        attachTarget(constants[4]);
                        assign(constants[7], locate(Session.savedMapId, Session.savedX, Session.savedY));
                    } else {
                        goToMap(constants[11], constants[7], constants[7], constants[7]);
                    }
                    return;
                }
                // The upgrade itself runs only on map 22. Elsewhere it travels there with zone -2
                // and returns, leaving the work to a later call.
                if (Settings.mapId != constants[25]) {
                    goToMap(constants[25], constants[26], constants[7], constants[7]);
                    return;
                }
                // An equipped record first has its template type sent, and the reply is awaited
                // before panel 6 opens.
                if (equipped != 0) {
                    ServerLink5.getInstance().sendByteValue(record.template.type);
                    Screen.waitReply();
                }
                // Saves the upgrade level now, so the loop can stop early once a reply raises it.
                final int grade = record.upgrade;
                Viewport.showPanel(constants[9], constants[0], constants[0]);
                Screen.waitReply();
                Viewport.selectedItem = record;
                // At most two attempts, and none after the upgrade level changes.
                for (int k = constants[0]; k < constants[10] && record.upgrade == grade; ++k) {
                    // Each attempt gets a fresh 18-slot material array. Each chosen stone is
                    // removed from its inventory slot as it is placed.
                    Viewport.materials = new Message[constants[27]];
                    int count = constants[0];
                    int collected = constants[0];
                    for (int l = constants[0]; l < session.inventory.length && collected < required; ++l) {
                        Message stone;
                        // Only type-26 stones of level 3 or lower are taken here. Collection stops
                        // once their weaponPoints total reaches required.
                        if ((stone = session.inventory[l]) != null && stone.template.type == constants[1] && stone.template.level <= constants[13]) {
                            session.inventory[l] = null;
                            Viewport.materials[count++] = stone;
                            collected += Viewport.weaponPoints[stone.template.level];
                        }
                    }
                    // Sends again every second until materials[0] is null. This method never
                    // clears that slot itself, so the loop ends only through reply handling. If no
                    // stone was collected, the slot is already null and the request goes out once.
                    do {
                        SocketFactory.sleep(1000L);
                        ServerLink5.getInstance().sendSlotsWithFlag(Viewport.selectedItem, Viewport.materials, constants[0] != 0);
                        Screen.waitReply();
                    } while (Viewport.materials[constants[0]] != null);
                }
                // After the attempts it clears the selection and sends the record's buyGold. It
                // waits for a scene change only if the upgrade level rose.
                Viewport.selectedItem = null;
                ServerLink5.getInstance().sendDByte(record.buyGold);
                if (record.upgrade > grade) {
                    Screen.waitSceneChange();
                    return;
                }
                return;
            }
            case 0xd: {
                // Option 0 works at map 4, or travels there first.
                if (session.option.value == 0) {
                    if (Settings.mapId == constants[2]) {
                        attachTarget(constants[7]);
                        assign(constants[7], locate(Session.savedMapId, Session.savedX, Session.savedY));
                    } else {
                        goToMap(constants[2], constants[7], constants[7], constants[7]);
                    }
                    return;
                }
                // Options choose the working map: option 1 gives map 56, option 2 gives map 0, and
                // any other nonzero option gives map 73.
                final int requiredMap = (session.option.value == constants[4]) ? constants[28] : ((session.option.value == constants[10]) ? constants[0] : constants[29]);
                if (Settings.mapId != requiredMap) {
                    // Away from both the working map and targetMap, it travels to targetMap with
                    // zone -2.
                    if (Settings.mapId != targetMap) {
                        goToMap(targetMap, constants[26], constants[7], constants[7]);
                        return;
                    }
                    // On targetMap it restocks to 10 at 300 gold each. Example: a stock of 4 needs
                    // 1800 gold and requests 6; it then waits for the list to reload and returns.
                    if (Viewport.potionStock < constants[30] && session.gold >= constants[31] * (constants[30] - Viewport.potionStock)) {
                        Viewport.showPanel(constants[13], constants[0], constants[0]);
                        ServerLink5.getInstance().sendByteAndByte(constants[12], constants[4], constants[30] - Viewport.potionStock);
                        Screen.waitListReload();
                        return;
                    }
                    // With a full stock or too little gold, it opens and sends panelId, then
                    // resets the map state.
                    Viewport.showPanel(panelId, constants[0], constants[0]);
                    ServerLink5.getInstance().sendIntIntB(panelId, constants[0]);
                    Settings.resetMap();
                    return;
                } else {
                    // Below half of the maximum it uses item 16 for hp and item 17 for mp.
                    // Example: hp 40 of 100 triggers item 16. Both checks skip a session whose hp
                    // is 0.
                    if (session.hp < session.maxHp / constants[10] && session.hp > 0) {
                        session.useItem(constants[32]);
                    }
                    if (session.mp < session.maxMp / constants[10] && session.hp > 0) {
                        session.useItem(constants[3]);
                    }
                    Session leader;
                    // The leader is the first party entry. An empty party or a null first entry
                    // ends the call.
                    if (Viewport.party.size() <= 0 || (leader = (Session) Viewport.party.elementAt(constants[0])) == null) {
                        return;
                    }
                    final FollowState follow = BaseTask.followState;
                    // Moves only when the distance on either axis exceeds the follow range.
                    if (CountdownFormatter.absolute(session.posX - leader.posX) > follow.rangeX || CountdownFormatter.absolute(session.posY - leader.posY) > follow.rangeY) {
                        if (session.option.value == constants[10]) {
                            // With option 2 and an unreachable leader, it walks to the fixed point
                            // 974,240 and holds key -1 for about 250 ms between pauses. It then
                            // returns without updating the target.
                            if (!Session.isReachable(leader)) {
                                Session.moveTo(constants[33], constants[34]);
                                SocketFactory.sleep(500L);
                                GameCanvas2.instance.screen.onKeyDown(constants[7]);
                                SocketFactory.sleep(250L);
                                GameCanvas2.instance.screen.onKeyUp(constants[7]);
                                SocketFactory.sleep(500L);
                                return;
                            }
                            // The leader's x is clamped: at or beyond mapWidth, it becomes
                            // mapWidth - 50.
                            Session.moveTo((leader.posX < Settings.mapWidth) ? leader.posX : (Settings.mapWidth - constants[35]), leader.posY);
                        } else {
                            Session.moveTo((leader.posX < Settings.mapWidth) ? leader.posX : (Settings.mapWidth - constants[35]), leader.posY);
                        }
                    }
                    // The target list is rebuilt on each call with only the leader, then sent
                    // along with the emptied pending list and flag 1.
                    BaseTask.pendingItems.removeAllElements();
                    BaseTask.targets.removeAllElements();
                    BaseTask.targets.addElement(leader);
                    ServerLink5.getInstance().sendLists(BaseTask.pendingItems, BaseTask.targets, constants[4]);
                    // Once per follow interval it refreshes lastTime and marks the follow state
                    // active. Both branches return.
                    if (System.currentTimeMillis() - follow.lastTime >= follow.interval) {
                        follow.lastTime = System.currentTimeMillis();
                        follow.active = (constants[4] != 0);
                        return;
                    }
                    return;
                }
            }
            case 0xe: {
                Message item;
                // From level 15, if the career's slotMapB item is found, it logs, sends that
                // item's buyGold and sleeps one second. This runs before the option dispatch,
                // whatever the option.
                if (session.level >= constants[36] && (item = NetworkClient3.findById(slotMapB[session.career.value])) != null) {
                    NetworkClient3.log(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                    ServerLink5.getInstance().sendDByte(item.buyGold);
                    SocketFactory.sleep(1000L);
                }
                if (session.option.value == 0) {
                    // Option 0 works at map 29, or travels there first.
                    if (Settings.mapId == constants[37]) {
                        attachTarget(constants[7]);
                        assign(constants[7], locate(Session.savedMapId, Session.savedX, Session.savedY));
                    } else {
                        goToMap(constants[37], constants[7], constants[7], constants[7]);
                    }
                    return;
                }
                if (session.option.value == constants[4]) {
                    // On map 29 with more than one alive, it attaches actor 212 and returns if
                    // that actor is present, and otherwise changes to the home zone. With one or
                    // none alive, it logs and clears the state. Every path except the early return
                    // still calls goToMap(29, zoneId, ...).
                    if (Settings.mapId == constants[37]) {
                        if (NetworkClient3.countAlive() > constants[4]) {
                            if (NetworkClient3.hasActorWithId(constants[38])) {
                                attachTarget(constants[38]);
                                return;
                            }
                            changeZone(Settings.homePoint);
                        } else {
                            NetworkClient3.log(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                            NetworkClient3.currentState = null;
                        }
                    }
                    goToMap(constants[37], this.zoneId, constants[7], constants[7]);
                    return;
                }
                if (session.option.value == constants[10]) {
                    // Option 2 on map 40 assigns slot 15 from the saved position before attaching
                    // target 213; away from map 40 it travels there.
                    if (Settings.mapId == constants[39]) {
                        assign(constants[36], locate(Session.savedMapId, Session.savedX, Session.savedY));
                        attachTarget(constants[40]);
                    } else {
                        goToMap(constants[39], constants[7], constants[7], constants[7]);
                    }
                    return;
                }
                return;
            }
            case 0xf: {
                // Option 0 works at map 63, or travels there first.
                if (session.option.value == 0) {
                    if (Settings.mapId == constants[41]) {
                        attachTarget(constants[7]);
                        assign(constants[7], locate(Session.savedMapId, Session.savedX, Session.savedY));
                    } else {
                        goToMap(constants[41], constants[7], constants[7], constants[7]);
                    }
                    return;
                }
                // Any other option opens panelId on targetMap, waits for a scene change and clears
                // the current task. Off targetMap it travels there with zone -2.
                if (Settings.mapId == targetMap) {
                    Viewport.showPanel(panelId, constants[0], constants[0]);
                    Screen.waitSceneChange();
                    BaseTask.clearTask();
                    return;
                }
                goToMap(targetMap, constants[26], constants[7], constants[7]);
                return;
            }
            case 0x10: {
                Message item;
                // Same step as kind 14's, but from level 20 and using slotMapC.
                if (session.level >= constants[42] && (item = NetworkClient3.findById(slotMapC[session.career.value])) != null) {
                    NetworkClient3.log(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                    ServerLink5.getInstance().sendDByte(item.buyGold);
                    SocketFactory.sleep(1000L);
                }
                if (session.option.value == 0) {
                    if (Settings.mapId == constants[41]) {
                        attachTarget(constants[7]);
                        assign(constants[7], locate(Session.savedMapId, Session.savedX, Session.savedY));
                    } else {
                        goToMap(constants[41], constants[7], constants[7], constants[7]);
                    }
                    return;
                }
                // Option 1 works at map 63 with slot 23, and option 2 at map 47 with slot 24. Each
                // option travels first when it is not yet on its map.
                if (session.option.value == constants[4]) {
                    if (Settings.mapId == constants[41]) {
                        attachTarget(constants[7]);
                        assign(constants[43], locate(Session.savedMapId, Session.savedX, Session.savedY));
                    } else {
                        goToMap(constants[41], constants[7], constants[7], constants[7]);
                    }
                    return;
                }
                if (session.option.value == constants[10]) {
                    if (Settings.mapId == constants[44]) {
                        attachTarget(constants[7]);
                        assign(constants[45], locate(Session.savedMapId, Session.savedX, Session.savedY));
                    } else {
                        goToMap(constants[44], constants[7], constants[7], constants[7]);
                    }
                    return;
                }
                return;
            }
            default:
                return;
        }
        // Shared dispatch for kind 10 and for kind 9 with career 0 and a nonzero step counter.
        // Option 0 uses map 28 with slot 5, option 1 uses map 4 with slot 6, option 2 uses map 46
        // with slot 7, and any other option does nothing.
        if (session.option.value == 0) {
            if (Settings.mapId == constants[6]) {
                attachTarget(constants[7]);
                assign(constants[8], locate(Session.savedMapId, Session.savedX, Session.savedY));
            } else {
                goToMap(constants[6], constants[7], constants[7], constants[7]);
            }
            return;
        }
        if (session.option.value == constants[4]) {
            if (Settings.mapId == constants[2]) {
                attachTarget(constants[7]);
                assign(constants[9], locate(Session.savedMapId, Session.savedX, Session.savedY));
            } else {
                goToMap(constants[2], constants[7], constants[7], constants[7]);
            }
            return;
        }
        if (session.option.value == constants[10]) {
            if (Settings.mapId == constants[11]) {
                attachTarget(constants[7]);
                assign(constants[12], locate(Session.savedMapId, Session.savedX, Session.savedY));
            } else {
                goToMap(constants[11], constants[7], constants[7], constants[7]);
            }
        }
    }

    @Override
    public String toString() {
        return StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
    }

    public static void runConnectionLoop() {
        // Each pass waits 3120 ms before connecting. The loop ends only when running turns false,
        // either after a successful load here or through clears.
        while (PacketHandler.running) {
            try {
                if (PacketHandler.greeted == false) {
                    GameCanvas.showWaiting();
                }
                Thread.sleep(3120L);
                final String host = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
                // constants[46] is 8080.
                final int port = constants[46];
                try {
                    final Socket socket = SocketFactory.openSocket(host, port);
                    Throwable primary = null;
                    try {
                        // Auto-flush is on (constants[4] != 0), so each println is sent
                        // immediately.
                        final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))), constants[4] != 0);
                        final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))));
                        // The server address is written only while no handshake has succeeded yet,
                        // and greeted is then set.
                        if (PacketHandler.connected == false) {
                            printWriter.println(ConnectScreen2.serverAddress);
                            PacketHandler.greeted = (constants[4] != 0);
                        }
                        // If the stream has ended, readLine returns null and trim throws. The
                        // outer handler catches that, prints the trace and shows an alert.
                        PacketHandler.connected = bufferedReader.readLine().trim().equals(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                        if (PacketHandler.connected) {
                            // Reply layout after a match: a header line, a count N, N lines each
                            // followed by a separator, a footer line, the record line, and then
                            // the list line.
                            final String line = bufferedReader.readLine();
                            // A count that is not a number throws NumberFormatException, which the
                            // outer handler catches before anything is added to messages.
                            final int lineCount = Integer.parseInt(bufferedReader.readLine());
                            final StringBuffer sb = new StringBuffer();
                            for (int i = constants[0]; i < lineCount; ++i) {
                                sb.append(bufferedReader.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                            }
                            final String footer = bufferedReader.readLine();
                            NetworkCanvas.messages.addElement(line);
                            NetworkCanvas.messages.addElement(sb.toString());
                            NetworkCanvas.messages.addElement(footer);
                            final String records = bufferedReader.readLine();
                            final String[] items = NetworkClient5.split(bufferedReader.readLine(), StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                            for (int j = constants[0]; j < items.length; ++j) {
                                PacketHandler.pending.addElement(items[j].trim());
                            }
                            GameCanvas.activeMenu = null;
                            try {
                                // Each entry must split into at least four fields: name, value, a
                                // short and a byte. A shorter entry or a bad number jumps to the
                                // alert, running stays true, and the whole exchange repeats on the
                                // next pass.
                                final String[] entries = NetworkClient5.split(records, StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                                AppMidlet.recordNames = new String[entries.length];
                                AppMidlet.recordValues = new String[entries.length];
                                AppMidlet.recordShorts = new short[entries.length];
                                AppMidlet.recordBytes = new byte[entries.length];
                                AppMidlet.recordInts = new int[entries.length];
                                for (int k = constants[0]; k < entries.length; ++k) {
                                    final String[] fields = NetworkClient5.split(entries[k].trim(), StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                                    AppMidlet.recordNames[k] = fields[constants[0]];
                                    AppMidlet.recordValues[k] = fields[constants[4]];
                                    AppMidlet.recordShorts[k] = Short.parseShort(fields[constants[10]]);
                                    AppMidlet.recordBytes[k] = Byte.parseByte(fields[constants[13]]);
                                    // recordInts holds each entry's position in the received
                                    // order.
                                    AppMidlet.recordInts[k] = k;
                                }
                                // Records are saved and stores purged before screens are built and
                                // the lobby is entered. Only this success path stops the loop.
                                AppMidlet.saveRecords();
                                RecordStoreClient.purgeStores();
                                GameCanvas.initScreens();
                                GameCanvas.lobbyScreen.enter();
                                PacketHandler.running = (constants[0] != 0);
                            } catch (Exception e) {
                                GameCanvas.showAlert(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                            }
                        } else {
                            // On a handshake mismatch, the server's next line is shown as the
                            // alert text.
                            GameCanvas.showAlert(bufferedReader.readLine());
                        }
                    } catch (Throwable thrown) {
                        // The failure is recorded before it is rethrown, so the finally block can
                        // attach any close error to it as a suppressed exception.
                        primary = thrown;
                        throw thrown;
                    } finally {
                        // The socket is closed on every path. A close error is thrown on its own
                        // only when nothing else failed.
                        if (socket != null) {
                            if (primary != null) {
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
                    // Any exception from the connection or parsing prints a stack trace and shows
                    // an alert; the loop then tries again.
                    e.printStackTrace();
                    GameCanvas.showAlert(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                }
            } catch (Exception e) {
                // Catches exceptions not handled inside, such as an interrupted sleep, and goes on
                // to the next pass.
                continue;
            }
        }
    }

    /**
     * The constants come first, because every table's size, indexes and values are read from them.
     */
    public static void initStatics() {
        // Populate the 66-entry numeric constants array
        initConstants();

        {
            // Each table has constants[12] = 7 entries, and the constants used as indexes (0, 4,
            // 10, 13, 2, 8, 9) cover positions 0 to 6 once each.
            int[] array = new int[constants[12]];
            array[constants[0]] = constants[0];
            array[constants[4]] = constants[4];
            array[constants[10]] = constants[4];
            array[constants[13]] = constants[47];
            array[constants[2]] = constants[47];
            array[constants[8]] = constants[48];
            array[constants[9]] = constants[48];
            PacketHandler.baseIndexes = array;
        }
        {
            int[] array = new int[constants[12]];
            array[constants[0]] = constants[0];
            array[constants[4]] = constants[5];
            array[constants[10]] = constants[5];
            array[constants[13]] = constants[30];
            array[constants[2]] = constants[30];
            array[constants[8]] = constants[49];
            array[constants[9]] = constants[49];
            PacketHandler.rangeLimits = array;
        }
        {
            int[] array = new int[constants[12]];
            array[constants[0]] = constants[0];
            array[constants[4]] = constants[0];
            array[constants[10]] = constants[4];
            array[constants[13]] = constants[0];
            array[constants[2]] = constants[4];
            array[constants[8]] = constants[0];
            array[constants[9]] = constants[4];
            PacketHandler.modeFlags = array;
        }
        {
            int[] array = new int[constants[12]];
            array[constants[0]] = constants[0];
            array[constants[4]] = constants[15];
            array[constants[10]] = constants[16];
            array[constants[13]] = constants[17];
            array[constants[2]] = constants[18];
            array[constants[8]] = constants[19];
            array[constants[9]] = constants[20];
            PacketHandler.costTable = array;
        }
        {
            int[] array = new int[constants[12]];
            array[constants[0]] = constants[7];
            array[constants[4]] = constants[39];
            array[constants[10]] = constants[50];
            array[constants[13]] = constants[51];
            array[constants[2]] = constants[52];
            array[constants[8]] = constants[53];
            array[constants[9]] = constants[54];
            PacketHandler.slotMap = array;
        }
        {
            // slotMapB resolves to -1, 41, 50, 59, 68, 77 and 86 for positions 0 to 6.
            int[] array = new int[constants[12]];
            array[constants[0]] = constants[7];
            array[constants[4]] = constants[55];
            array[constants[10]] = constants[35];
            array[constants[13]] = constants[56];
            array[constants[2]] = constants[57];
            array[constants[8]] = constants[58];
            array[constants[9]] = constants[59];
            PacketHandler.slotMapB = array;
        }
        {
            // slotMapC resolves to -1, 42, 51, 60, 69, 78 and 87 for positions 0 to 6.
            int[] array = new int[constants[12]];
            array[constants[0]] = constants[7];
            array[constants[4]] = constants[60];
            array[constants[10]] = constants[61];
            array[constants[13]] = constants[62];
            array[constants[2]] = constants[63];
            array[constants[8]] = constants[64];
            array[constants[9]] = constants[65];
            PacketHandler.slotMapC = array;
        }

        // pending is created last, after every table is in place.
        PacketHandler.pending = new ChatClient3();
    }

    public static Socket openSocket(final String host, final int port) {
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * constants[0] is 0: both XORs give 9, which shifted left by 3 is 72, and 72 masked with its
     * own complement is 0. Among the other small values, constants[2] = 4, constants[8] = 5,
     * constants[9] = 6 and constants[10] = 2.
     */
    private static void initConstants() {
        PacketHandler.constants = new int[66];
        PacketHandler.constants[0] = ((0x43 ^ 0x4A) << 3 & ~((0x4F ^ 0x46) << 3));
        PacketHandler.constants[1] = 26;
        PacketHandler.constants[2] = 1 << (1 << 1);
        PacketHandler.constants[3] = 17;
        PacketHandler.constants[4] = 1;
        PacketHandler.constants[5] = 9;
        PacketHandler.constants[6] = 28;
        PacketHandler.constants[7] = -1;
        PacketHandler.constants[8] = (0x9E ^ 0x9B);
        PacketHandler.constants[9] = 3 << 1;
        PacketHandler.constants[10] = 1 << 1;
        PacketHandler.constants[11] = 46;
        PacketHandler.constants[12] = 7;
        PacketHandler.constants[13] = 3;
        PacketHandler.constants[14] = 194;
        PacketHandler.constants[15] = 94;
        PacketHandler.constants[16] = 114;
        PacketHandler.constants[17] = 99;
        PacketHandler.constants[18] = 109;
        PacketHandler.constants[19] = 105;
        PacketHandler.constants[20] = 119;
        PacketHandler.constants[21] = 174;
        PacketHandler.constants[22] = 124;
        PacketHandler.constants[23] = 125;
        PacketHandler.constants[24] = 8;
        PacketHandler.constants[25] = 22;
        PacketHandler.constants[26] = -2;
        PacketHandler.constants[27] = 18;
        PacketHandler.constants[28] = 56;
        PacketHandler.constants[29] = 73;
        PacketHandler.constants[30] = 10;
        PacketHandler.constants[31] = 300;
        PacketHandler.constants[32] = 16;
        PacketHandler.constants[33] = 974;
        PacketHandler.constants[34] = 240;
        PacketHandler.constants[35] = 50;
        PacketHandler.constants[36] = 15;
        PacketHandler.constants[37] = 29;
        PacketHandler.constants[38] = 212;
        PacketHandler.constants[39] = 40;
        PacketHandler.constants[40] = 213;
        PacketHandler.constants[41] = 63;
        PacketHandler.constants[42] = 20;
        PacketHandler.constants[43] = 23;
        PacketHandler.constants[44] = 47;
        PacketHandler.constants[45] = 24;
        PacketHandler.constants[46] = 8080;
        PacketHandler.constants[47] = 72;
        PacketHandler.constants[48] = 27;
        PacketHandler.constants[49] = 11;
        PacketHandler.constants[50] = 49;
        PacketHandler.constants[51] = 58;
        PacketHandler.constants[52] = 67;
        PacketHandler.constants[53] = 76;
        PacketHandler.constants[54] = 85;
        PacketHandler.constants[55] = 41;
        PacketHandler.constants[56] = 59;
        PacketHandler.constants[57] = 68;
        PacketHandler.constants[58] = 77;
        PacketHandler.constants[59] = 86;
        PacketHandler.constants[60] = 42;
        PacketHandler.constants[61] = 51;
        PacketHandler.constants[62] = 60;
        PacketHandler.constants[63] = 69;
        PacketHandler.constants[64] = 78;
        PacketHandler.constants[65] = 87;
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

    private static boolean isAtMost(int a, int b) {
        return a <= b;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isNotNull(Object a) {
        return a != null;
    }

    private static boolean isNull(Object a) {
        return a == null;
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

    private static boolean isPositive(int a) {
        return a > 0;
    }

    private static boolean notEqual(int a, int b) {
        return a != b;
    }

    private static int compareLong(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    /**
     * Drops all static state. Until initStatics runs again, any method that reads constants throws
     * NullPointerException, and a running connection loop stops at its next check.
     */
    public static void clears() {
        PacketHandler.baseIndexes = null;
        PacketHandler.rangeLimits = null;
        PacketHandler.modeFlags = null;
        PacketHandler.costTable = null;
        PacketHandler.slotMap = null;
        PacketHandler.slotMapB = null;
        PacketHandler.slotMapC = null;
        PacketHandler.running = false;
        PacketHandler.connected = false;
        PacketHandler.pending = null;
        PacketHandler.greeted = false;
        PacketHandler.constants = null;
    }
}
