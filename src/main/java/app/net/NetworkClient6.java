/*
 * Runs a repeating in-game task and a static polling loop that share one table of precomputed
 * integers. After init() records the current zone and map, each update() call does one of three
 * things. If the player has moved away, it walks back to the recorded spot. If free inventory
 * slots are low, it attacks monsters whose template ids are listed. Otherwise it uses the item in
 * the configured slot, in one of two modes. Separately, runUpdateLoop() connects to a remote
 * server on every pass until a reply has been fully parsed into the item tables, the notice lines
 * and the server list. The static initializer must build the constants table before any method
 * runs, and clears() removes it again.
 */
package app.net;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Each instance is one configured run: slot and mode say which item to use and how, while the
 * inherited targetZoneId and targetMapId pin the place it works. Every static field is shared by
 * all instances and by the polling loop. So a change made through one task, such as itemId, is
 * seen by every other task and by runUpdateLoop at once.
 */
public class NetworkClient6 extends BaseTask {
    /**
     * Inventory slot index passed to GameLoop.hasItem and GameLoop.getItem. Both item modes of
     * update() read it, and only init() sets it.
     */
    private int slot;
    static ElementList queue;
    /**
     * Chooses the item behaviour in update(). The value constants[0] (zero) runs the path that
     * checks the stored inventory first, and constants[1] (one) runs the plain repeated-use path.
     * Any other value only gets the location check and the low-slot attack phase.
     */
    private int mode;
    /**
     * Item id matched against InventoryItem.itemId in findStoredItem() and passed to acquireItem()
     * in mode zero. Because it is static, every task instance uses the same id.
     */
    public static int itemId;
    public static boolean enabled;
    public static boolean ready;
    /**
     * Loop guard of runUpdateLoop(), read again at the start of every pass. Inside this class it
     * is set false only after a reply has been fully parsed and the item tables rebuilt, or by
     * clears().
     */
    public static boolean checking;
    /**
     * Result of the last status comparison in runUpdateLoop(). While it is false, each new
     * connection first sends Credentials.loginLine. Once it is true, later connections skip the
     * login line and go straight to reading the reply.
     */
    public static boolean authenticated;
    /**
     * Receives the trimmed server names from each authenticated reply. Nothing in this class
     * empties the list, so a pass that adds names and then fails while parsing item data leaves
     * them in place. The retry that follows appends the same names a second time.
     */
    public static ElementList servers;
    /**
     * Becomes true the first time the login line is written. Until then, every polling pass calls
     * GameCanvas.refresh() before its sleep.
     */
    public static boolean loginSent;
    /**
     * Table of 131 ints filled once by initConstants(). Nearly every literal in the class goes
     * through it: loop starts and booleans (index 0 is 0 and index 1 is 1), buffer lengths, buffer
     * positions and the threshold and arguments in update().
     */
    private static int[] constants;

    static {
        Static.regClass(157);
        // Runs inside the static initializer so that the constants table and both lists exist
        // before any instance or static method indexes them. Moving this call later would make the
        // first read of constants throw a NullPointerException.
        cinitclone();
    }

    /**
     * Prepares the task for a run and must be called before update() is driven. It captures
     * Location.zoneId and Location.mapId at this moment as the place the task works. update()
     * compares later positions with this snapshot, and moveTo() uses it to return the player.
     */
    public void init(int slot, int mode) {
        // The base reset runs first, so the slot, mode and target assignments that follow are the
        // values update() will read, whatever reset itself touches.
        super.reset();
        this.slot = slot;
        targetZoneId = Location.zoneId;
        targetMapId = Location.mapId;
        this.mode = mode;
    }

    /**
     * Sends a target request for every living monster whose template id appears in
     * GameLoop.targetIds. It walks Player.monsters in order and compares each one with every list
     * entry. For example, with monsters of templates 4, 9 and 9 (all alive) and targetIds [9, 0,
     * 4], it sends requests for all three monsters in array order. The zero entry never matches.
     */
    void attackTargets() {
        Player player = Player.getInstance();
        // Both loop counters start at constants[0], which is 0.
        int i = constants[0];
        while (isLess(i, player.monsters.length)) {
            MessageThread monster = player.monsters[i];
            int j = constants[0];
            // Every monster is compared with every listed id, so the work is the monster count
            // times the list length. A template id listed twice produces two requests for the same
            // monster.
            while (isLess(j, GameLoop.targetIds.length)) {
                // The null test comes first so that template is never read on an empty monster
                // slot. The positive-id test makes zero or negative entries in targetIds act as
                // unused places. Dead monsters are skipped.
                if (isNotNull(monster) && isPositive(GameLoop.targetIds[j])
                        && intsEqual(monster.template.id, GameLoop.targetIds[j])
                        && isZero(monster.dead ? 1 : 0)) {
                    // The request carries the monster's objectId, which names this one monster,
                    // while the match above used its template id, which names its kind.
                    ServerConnection.getInstance().requestTarget(monster.objectId);
                    // Blocks the calling thread for 50 ms after each request, so k matches cost at
                    // least 50·k ms inside a single update() tick.
                    SocketFactory.sleep(50L);
                }
                j++;
                "".length();
                if (" ".length() == 0) {
                    return;
                }
            }
            i++;
            "".length();
            if (" ".length() << " ".length() == -" ".length()) {
                return;
            }
        }
    }

    /**
     * Uses the same match test as attackTargets() but stops at the first hit. It returns true as
     * soon as any non-null, living monster has a template id equal to a positive entry of
     * GameLoop.targetIds. With an empty monster array or an empty target list, the loops never run
     * and it returns false.
     */
    boolean hasTargets() {
        Player player = Player.getInstance();
        int i = constants[0];
        while (isLess(i, player.monsters.length)) {
            MessageThread monster = player.monsters[i];
            int j = constants[0];
            while (isLess(j, GameLoop.targetIds.length)) {
                if (isNotNull(monster) && isPositive(GameLoop.targetIds[j])
                        && intsEqual(monster.template.id, GameLoop.targetIds[j])
                        && isZero(monster.dead ? 1 : 0)) {
                    // constants[1] is 1, so this returns true.
                    return constants[1] != 0;
                }
                j++;
                "".length();
                if (-"  ".length() >= 0) {
                    return ((0x1a ^ 9) & ~(0x48 ^ 0x5b) & 1) != 0;
                }
            }
            i++;
            "".length();
            if ("   ".length() == " ".length()) {
                return (((0xb6 ^ 0xbb) << " ".length() ^ (0xa2 ^ 0x81))
                        & ((0x70 ^ 0x5b) << " ".length() ^ (0xad ^ 0xc2) ^ -" ".length()) & 1) != 0;
            }
        }
        // constants[0] is 0, so reaching the end without a match returns false.
        return constants[0] != 0;
    }

    /**
     * Looks through Inventory.items for an entry whose state is non-zero and not 1, and whose
     * itemId equals the static itemId. The loop has no break, so the last qualifying entry wins:
     * with matches at positions 2 and 5, it returns the one at 5. It returns null when the list is
     * empty or nothing qualifies.
     */
    private static InventoryItem findStoredItem() {
        InventoryItem found = null;
        int i = constants[0];
        while (isLess(i, Inventory.items.size())) {
            InventoryItem item;
            // The element is cast and assigned inside the condition, so an element that is not an
            // InventoryItem throws ClassCastException here. The && chain means state is tested
            // before itemId is compared.
            if (isNonZero((item = (InventoryItem) Inventory.items.elementAt(i)).state)
                    && intsDiffer(item.state, constants[1])
                    && intsEqual(item.itemId, itemId)) {
                found = item;
            }
            i++;
            "".length();
            if (null != null) {
                return null;
            }
        }
        return found;
    }

    @Override
    protected void update() {
        // When shouldPause reports true for the current player, nothing else happens this tick. If
        // Player.autoResume is also set, setActive receives constants[0] != 0, which is false.
        if (isNonZero(shouldPause(Player.getInstance()) ? 1 : 0)) {
            if (isNonZero(Player.autoResume ? 1 : 0)) {
                setActive(constants[0] != 0);
                "".length();
                if (-"   ".length() >= 0) {
                    return;
                }
            }
        } else {
            // If the player is busy and the stopWhenBusy option is on, the task is finished
            // outright rather than paused. No later step of this tick runs.
            if (isNonZero(Player.getInstance().busy ? 1 : 0) && isNonZero(Player.stopWhenBusy ? 1 : 0)) {
                finish();
                return;
            }
            // The task only acts while both the zone and the map still equal the values captured
            // in init(). If either differs, the else branch walks back instead.
            if (intsEqual(targetZoneId, Location.zoneId) && intsEqual(targetMapId, Location.mapId)) {
                // constants[2] is 5, so this branch runs when GameLoop.freeSlots() is 5 or fewer.
                // With 5 free slots the task looks for targets; with 6 it falls through to item
                // use. The return below ends the tick whether or not anything was attacked, so
                // items are never used while free slots are at or under the threshold.
                if (isLessOrEqual(GameLoop.freeSlots(), constants[2])) {
                    // hasTargets() runs first so that attackTargets() and the 200 ms pause only
                    // happen when at least one listed monster is present.
                    if (isNonZero(hasTargets() ? 1 : 0)) {
                        attackTargets();
                        SocketFactory.sleep(200L);
                    }
                    return;
                }
                // Mode zero uses the slot item only when no qualifying stored item exists.
                // Otherwise it asks for the stored item to be acquired at the player's current
                // position.
                if (isZero(mode)) {
                    // hasItem(slot) is checked before getItem(slot) is read for its handle, so the
                    // handle is only taken from a filled slot.
                    if (isNonZero(GameLoop.hasItem(slot) ? 1 : 0)) {
                        // With no stored inventory entry for itemId, the item in the configured
                        // slot is used and the thread waits 300 ms.
                        if (isNull(findStoredItem())) {
                            ServerConnection.getInstance().requestUse(GameLoop.getItem(slot).handle);
                            SocketFactory.sleep(300L);
                            "".length();
                            if (((0x60 ^ 0x5b ^ "   ".length() << (" ".length() << (" ".length() << " ".length())))
                                    << "   ".length() & ((123 + 48 - 132 + 124 ^ (0x24 ^ 0x31) << "   ".length())
                                    << "   ".length() ^ -" ".length())) != 0) {
                                return;
                            }
                        } else {
                            // When a stored entry exists, acquireItem gets the static itemId and
                            // the result of locate() for the player's current x, y and map. The
                            // entry that findStoredItem() returned is not passed on.
                            acquireItem(itemId, locate(Player.currentX, Player.currentY, Player.currentMap));
                            "".length();
                            if (((0x4c ^ 0x5b) << (" ".length() << " ".length())
                                    & ~((0x75 ^ 0x62) << (" ".length() << " ".length())))
                                    != ((0x53 ^ 0x1e) & ~(0x49 ^ 4))) {
                                return;
                            }
                        }
                    } else {
                        // With the slot empty, the tick builds a 16-byte key buffer and a longer
                        // message buffer from the table, decodes each with
                        // StringDecoder.decodePairs, and passes both to
                        // StringDecoder.decryptBlowfish. The resulting text is shown through
                        // GameLoop.showMessage and GameLoop.selection is set to null. Both buffers
                        // are rebuilt on every tick that reaches this branch.
                        byte[] keyBytes = new byte[constants[3]];
                        keyBytes[constants[0]] = (byte) constants[0];
                        keyBytes[constants[1]] = (byte) constants[4];
                        keyBytes[constants[5]] = (byte) constants[0];
                        keyBytes[constants[6]] = (byte) constants[7];
                        keyBytes[constants[8]] = (byte) constants[0];
                        keyBytes[constants[2]] = (byte) constants[7];
                        keyBytes[constants[9]] = (byte) constants[0];
                        keyBytes[constants[10]] = (byte) constants[11];
                        keyBytes[constants[12]] = (byte) constants[0];
                        keyBytes[constants[13]] = (byte) constants[7];
                        keyBytes[constants[14]] = (byte) constants[0];
                        keyBytes[constants[15]] = (byte) constants[16];
                        keyBytes[constants[17]] = (byte) constants[0];
                        keyBytes[constants[18]] = (byte) constants[19];
                        keyBytes[constants[20]] = (byte) constants[0];
                        keyBytes[constants[21]] = (byte) constants[4];
                        String key = StringDecoder.decodePairs(keyBytes);
                        byte[] messageBytes = new byte[constants[22]];
                        messageBytes[constants[0]] = (byte) constants[0];
                        messageBytes[constants[1]] = (byte) constants[23];
                        messageBytes[constants[5]] = (byte) constants[0];
                        messageBytes[constants[6]] = (byte) constants[24];
                        messageBytes[constants[8]] = (byte) constants[0];
                        messageBytes[constants[2]] = (byte) constants[25];
                        messageBytes[constants[9]] = (byte) constants[0];
                        messageBytes[constants[10]] = (byte) constants[26];
                        messageBytes[constants[12]] = (byte) constants[0];
                        messageBytes[constants[13]] = (byte) constants[25];
                        messageBytes[constants[14]] = (byte) constants[0];
                        messageBytes[constants[15]] = (byte) constants[27];
                        messageBytes[constants[17]] = (byte) constants[0];
                        messageBytes[constants[18]] = (byte) constants[28];
                        messageBytes[constants[20]] = (byte) constants[0];
                        messageBytes[constants[21]] = (byte) constants[29];
                        messageBytes[constants[3]] = (byte) constants[0];
                        messageBytes[constants[30]] = (byte) constants[31];
                        messageBytes[constants[32]] = (byte) constants[0];
                        messageBytes[constants[33]] = (byte) constants[34];
                        messageBytes[constants[35]] = (byte) constants[0];
                        messageBytes[constants[36]] = (byte) constants[37];
                        messageBytes[constants[38]] = (byte) constants[0];
                        messageBytes[constants[39]] = (byte) constants[31];
                        messageBytes[constants[40]] = (byte) constants[0];
                        messageBytes[constants[41]] = (byte) constants[7];
                        messageBytes[constants[42]] = (byte) constants[0];
                        messageBytes[constants[43]] = (byte) constants[44];
                        messageBytes[constants[45]] = (byte) constants[0];
                        messageBytes[constants[46]] = (byte) constants[47];
                        messageBytes[constants[48]] = (byte) constants[0];
                        messageBytes[constants[49]] = (byte) constants[50];
                        messageBytes[constants[51]] = (byte) constants[0];
                        messageBytes[constants[52]] = (byte) constants[53];
                        messageBytes[constants[54]] = (byte) constants[0];
                        messageBytes[constants[55]] = (byte) constants[56];
                        messageBytes[constants[57]] = (byte) constants[0];
                        messageBytes[constants[58]] = (byte) constants[59];
                        messageBytes[constants[60]] = (byte) constants[0];
                        messageBytes[constants[61]] = (byte) constants[62];
                        messageBytes[constants[63]] = (byte) constants[0];
                        messageBytes[constants[64]] = (byte) constants[65];
                        messageBytes[constants[66]] = (byte) constants[0];
                        messageBytes[constants[67]] = (byte) constants[28];
                        messageBytes[constants[68]] = (byte) constants[0];
                        messageBytes[constants[69]] = (byte) constants[70];
                        messageBytes[constants[71]] = (byte) constants[0];
                        messageBytes[constants[72]] = (byte) constants[73];
                        messageBytes[constants[74]] = (byte) constants[0];
                        messageBytes[constants[4]] = (byte) constants[74];
                        messageBytes[constants[75]] = (byte) constants[0];
                        messageBytes[constants[76]] = (byte) constants[77];
                        messageBytes[constants[7]] = (byte) constants[0];
                        messageBytes[constants[78]] = (byte) constants[79];
                        messageBytes[constants[19]] = (byte) constants[0];
                        messageBytes[constants[80]] = (byte) constants[80];
                        messageBytes[constants[81]] = (byte) constants[0];
                        messageBytes[constants[11]] = (byte) constants[82];
                        messageBytes[constants[83]] = (byte) constants[0];
                        messageBytes[constants[84]] = (byte) constants[85];
                        messageBytes[constants[86]] = (byte) constants[0];
                        messageBytes[constants[87]] = (byte) constants[88];
                        messageBytes[constants[89]] = (byte) constants[0];
                        messageBytes[constants[90]] = (byte) constants[7];
                        messageBytes[constants[91]] = (byte) constants[0];
                        messageBytes[constants[92]] = (byte) constants[93];
                        messageBytes[constants[77]] = (byte) constants[0];
                        messageBytes[constants[31]] = (byte) constants[75];
                        messageBytes[constants[94]] = (byte) constants[0];
                        messageBytes[constants[95]] = (byte) constants[47];
                        messageBytes[constants[96]] = (byte) constants[0];
                        messageBytes[constants[62]] = (byte) constants[23];
                        messageBytes[constants[97]] = (byte) constants[0];
                        messageBytes[constants[44]] = (byte) constants[70];
                        messageBytes[constants[29]] = (byte) constants[0];
                        messageBytes[constants[98]] = (byte) constants[31];
                        messageBytes[constants[27]] = (byte) constants[0];
                        messageBytes[constants[99]] = (byte) constants[27];
                        messageBytes[constants[50]] = (byte) constants[0];
                        messageBytes[constants[85]] = (byte) constants[79];
                        messageBytes[constants[88]] = (byte) constants[0];
                        messageBytes[constants[100]] = (byte) constants[70];
                        messageBytes[constants[101]] = (byte) constants[0];
                        messageBytes[constants[28]] = (byte) constants[28];
                        messageBytes[constants[82]] = (byte) constants[0];
                        messageBytes[constants[102]] = (byte) constants[23];
                        messageBytes[constants[103]] = (byte) constants[0];
                        messageBytes[constants[104]] = (byte) constants[72];
                        messageBytes[constants[105]] = (byte) constants[0];
                        messageBytes[constants[106]] = (byte) constants[93];
                        messageBytes[constants[107]] = (byte) constants[0];
                        messageBytes[constants[108]] = (byte) constants[109];
                        messageBytes[constants[110]] = (byte) constants[0];
                        messageBytes[constants[111]] = (byte) constants[27];
                        messageBytes[constants[112]] = (byte) constants[0];
                        messageBytes[constants[113]] = (byte) constants[103];
                        messageBytes[constants[114]] = (byte) constants[0];
                        messageBytes[constants[73]] = (byte) constants[107];
                        messageBytes[constants[24]] = (byte) constants[0];
                        messageBytes[constants[115]] = (byte) constants[31];
                        messageBytes[constants[79]] = (byte) constants[0];
                        messageBytes[constants[16]] = (byte) constants[53];
                        messageBytes[constants[116]] = (byte) constants[0];
                        messageBytes[constants[117]] = (byte) constants[70];
                        messageBytes[constants[26]] = (byte) constants[0];
                        messageBytes[constants[37]] = (byte) constants[75];
                        messageBytes[constants[56]] = (byte) constants[0];
                        messageBytes[constants[25]] = (byte) constants[82];
                        messageBytes[constants[118]] = (byte) constants[0];
                        messageBytes[constants[119]] = (byte) constants[4];
                        messageBytes[constants[120]] = (byte) constants[0];
                        messageBytes[constants[121]] = (byte) constants[65];
                        messageBytes[constants[23]] = (byte) constants[0];
                        messageBytes[constants[59]] = (byte) constants[56];
                        messageBytes[constants[70]] = (byte) constants[0];
                        messageBytes[constants[65]] = (byte) constants[102];
                        messageBytes[constants[53]] = (byte) constants[0];
                        messageBytes[constants[109]] = (byte) constants[121];
                        messageBytes[constants[122]] = (byte) constants[0];
                        messageBytes[constants[34]] = (byte) constants[77];
                        messageBytes[constants[47]] = (byte) constants[0];
                        messageBytes[constants[93]] = (byte) constants[105];
                        messageBytes[constants[123]] = (byte) constants[0];
                        messageBytes[constants[124]] = (byte) constants[109];
                        messageBytes[constants[125]] = (byte) constants[0];
                        messageBytes[constants[126]] = (byte) constants[56];
                        messageBytes[constants[127]] = (byte) constants[0];
                        messageBytes[constants[128]] = (byte) constants[93];
                        // The key is decoded on its own, and the message is decoded before being
                        // handed to decryptBlowfish together with that key. The order of arguments
                        // is key first, then text.
                        GameLoop.showMessage(StringDecoder.decryptBlowfish(key, StringDecoder.decodePairs(messageBytes)));
                        GameLoop.selection = null;
                    }
                }
                // Mode one uses the slot item on every tick it reaches, pausing only 25 ms, with
                // no stored-inventory check. Mode zero never enters this test because constants[0]
                // and constants[1] differ.
                if (intsEqual(mode, constants[1])) {
                    if (isNonZero(GameLoop.hasItem(slot) ? 1 : 0)) {
                        // hasItem(slot) guards the getItem(slot).handle read here exactly as in
                        // mode zero.
                        ServerConnection.getInstance().requestUse(GameLoop.getItem(slot).handle);
                        SocketFactory.sleep(25L);
                        "".length();
                        if (((0xc4 ^ 0x95) & ~(0x32 ^ 0x63)) != 0) {
                            return;
                        }
                    } else {
                        // An empty slot in mode one produces the same decoded message and the same
                        // clearing of GameLoop.selection as in mode zero.
                        byte[] keyBytes = new byte[constants[3]];
                        keyBytes[constants[0]] = (byte) constants[0];
                        keyBytes[constants[1]] = (byte) constants[4];
                        keyBytes[constants[5]] = (byte) constants[0];
                        keyBytes[constants[6]] = (byte) constants[7];
                        keyBytes[constants[8]] = (byte) constants[0];
                        keyBytes[constants[2]] = (byte) constants[7];
                        keyBytes[constants[9]] = (byte) constants[0];
                        keyBytes[constants[10]] = (byte) constants[11];
                        keyBytes[constants[12]] = (byte) constants[0];
                        keyBytes[constants[13]] = (byte) constants[7];
                        keyBytes[constants[14]] = (byte) constants[0];
                        keyBytes[constants[15]] = (byte) constants[16];
                        keyBytes[constants[17]] = (byte) constants[0];
                        keyBytes[constants[18]] = (byte) constants[19];
                        keyBytes[constants[20]] = (byte) constants[0];
                        keyBytes[constants[21]] = (byte) constants[4];
                        String key = StringDecoder.decodePairs(keyBytes);
                        byte[] messageBytes = new byte[constants[22]];
                        messageBytes[constants[0]] = (byte) constants[0];
                        messageBytes[constants[1]] = (byte) constants[23];
                        messageBytes[constants[5]] = (byte) constants[0];
                        messageBytes[constants[6]] = (byte) constants[24];
                        messageBytes[constants[8]] = (byte) constants[0];
                        messageBytes[constants[2]] = (byte) constants[25];
                        messageBytes[constants[9]] = (byte) constants[0];
                        messageBytes[constants[10]] = (byte) constants[26];
                        messageBytes[constants[12]] = (byte) constants[0];
                        messageBytes[constants[13]] = (byte) constants[25];
                        messageBytes[constants[14]] = (byte) constants[0];
                        messageBytes[constants[15]] = (byte) constants[27];
                        messageBytes[constants[17]] = (byte) constants[0];
                        messageBytes[constants[18]] = (byte) constants[28];
                        messageBytes[constants[20]] = (byte) constants[0];
                        messageBytes[constants[21]] = (byte) constants[29];
                        messageBytes[constants[3]] = (byte) constants[0];
                        messageBytes[constants[30]] = (byte) constants[31];
                        messageBytes[constants[32]] = (byte) constants[0];
                        messageBytes[constants[33]] = (byte) constants[34];
                        messageBytes[constants[35]] = (byte) constants[0];
                        messageBytes[constants[36]] = (byte) constants[37];
                        messageBytes[constants[38]] = (byte) constants[0];
                        messageBytes[constants[39]] = (byte) constants[31];
                        messageBytes[constants[40]] = (byte) constants[0];
                        messageBytes[constants[41]] = (byte) constants[7];
                        messageBytes[constants[42]] = (byte) constants[0];
                        messageBytes[constants[43]] = (byte) constants[44];
                        messageBytes[constants[45]] = (byte) constants[0];
                        messageBytes[constants[46]] = (byte) constants[47];
                        messageBytes[constants[48]] = (byte) constants[0];
                        messageBytes[constants[49]] = (byte) constants[50];
                        messageBytes[constants[51]] = (byte) constants[0];
                        messageBytes[constants[52]] = (byte) constants[53];
                        messageBytes[constants[54]] = (byte) constants[0];
                        messageBytes[constants[55]] = (byte) constants[56];
                        messageBytes[constants[57]] = (byte) constants[0];
                        messageBytes[constants[58]] = (byte) constants[59];
                        messageBytes[constants[60]] = (byte) constants[0];
                        messageBytes[constants[61]] = (byte) constants[62];
                        messageBytes[constants[63]] = (byte) constants[0];
                        messageBytes[constants[64]] = (byte) constants[65];
                        messageBytes[constants[66]] = (byte) constants[0];
                        messageBytes[constants[67]] = (byte) constants[28];
                        messageBytes[constants[68]] = (byte) constants[0];
                        messageBytes[constants[69]] = (byte) constants[70];
                        messageBytes[constants[71]] = (byte) constants[0];
                        messageBytes[constants[72]] = (byte) constants[73];
                        messageBytes[constants[74]] = (byte) constants[0];
                        messageBytes[constants[4]] = (byte) constants[74];
                        messageBytes[constants[75]] = (byte) constants[0];
                        messageBytes[constants[76]] = (byte) constants[77];
                        messageBytes[constants[7]] = (byte) constants[0];
                        messageBytes[constants[78]] = (byte) constants[79];
                        messageBytes[constants[19]] = (byte) constants[0];
                        messageBytes[constants[80]] = (byte) constants[80];
                        messageBytes[constants[81]] = (byte) constants[0];
                        messageBytes[constants[11]] = (byte) constants[82];
                        messageBytes[constants[83]] = (byte) constants[0];
                        messageBytes[constants[84]] = (byte) constants[85];
                        messageBytes[constants[86]] = (byte) constants[0];
                        messageBytes[constants[87]] = (byte) constants[88];
                        messageBytes[constants[89]] = (byte) constants[0];
                        messageBytes[constants[90]] = (byte) constants[7];
                        messageBytes[constants[91]] = (byte) constants[0];
                        messageBytes[constants[92]] = (byte) constants[93];
                        messageBytes[constants[77]] = (byte) constants[0];
                        messageBytes[constants[31]] = (byte) constants[75];
                        messageBytes[constants[94]] = (byte) constants[0];
                        messageBytes[constants[95]] = (byte) constants[47];
                        messageBytes[constants[96]] = (byte) constants[0];
                        messageBytes[constants[62]] = (byte) constants[23];
                        messageBytes[constants[97]] = (byte) constants[0];
                        messageBytes[constants[44]] = (byte) constants[70];
                        messageBytes[constants[29]] = (byte) constants[0];
                        messageBytes[constants[98]] = (byte) constants[31];
                        messageBytes[constants[27]] = (byte) constants[0];
                        messageBytes[constants[99]] = (byte) constants[27];
                        messageBytes[constants[50]] = (byte) constants[0];
                        messageBytes[constants[85]] = (byte) constants[79];
                        messageBytes[constants[88]] = (byte) constants[0];
                        messageBytes[constants[100]] = (byte) constants[70];
                        messageBytes[constants[101]] = (byte) constants[0];
                        messageBytes[constants[28]] = (byte) constants[28];
                        messageBytes[constants[82]] = (byte) constants[0];
                        messageBytes[constants[102]] = (byte) constants[23];
                        messageBytes[constants[103]] = (byte) constants[0];
                        messageBytes[constants[104]] = (byte) constants[72];
                        messageBytes[constants[105]] = (byte) constants[0];
                        messageBytes[constants[106]] = (byte) constants[93];
                        messageBytes[constants[107]] = (byte) constants[0];
                        messageBytes[constants[108]] = (byte) constants[109];
                        messageBytes[constants[110]] = (byte) constants[0];
                        messageBytes[constants[111]] = (byte) constants[27];
                        messageBytes[constants[112]] = (byte) constants[0];
                        messageBytes[constants[113]] = (byte) constants[103];
                        messageBytes[constants[114]] = (byte) constants[0];
                        messageBytes[constants[73]] = (byte) constants[107];
                        messageBytes[constants[24]] = (byte) constants[0];
                        messageBytes[constants[115]] = (byte) constants[31];
                        messageBytes[constants[79]] = (byte) constants[0];
                        messageBytes[constants[16]] = (byte) constants[53];
                        messageBytes[constants[116]] = (byte) constants[0];
                        messageBytes[constants[117]] = (byte) constants[70];
                        messageBytes[constants[26]] = (byte) constants[0];
                        messageBytes[constants[37]] = (byte) constants[75];
                        messageBytes[constants[56]] = (byte) constants[0];
                        messageBytes[constants[25]] = (byte) constants[82];
                        messageBytes[constants[118]] = (byte) constants[0];
                        messageBytes[constants[119]] = (byte) constants[4];
                        messageBytes[constants[120]] = (byte) constants[0];
                        messageBytes[constants[121]] = (byte) constants[65];
                        messageBytes[constants[23]] = (byte) constants[0];
                        messageBytes[constants[59]] = (byte) constants[56];
                        messageBytes[constants[70]] = (byte) constants[0];
                        messageBytes[constants[65]] = (byte) constants[102];
                        messageBytes[constants[53]] = (byte) constants[0];
                        messageBytes[constants[109]] = (byte) constants[121];
                        messageBytes[constants[122]] = (byte) constants[0];
                        messageBytes[constants[34]] = (byte) constants[77];
                        messageBytes[constants[47]] = (byte) constants[0];
                        messageBytes[constants[93]] = (byte) constants[105];
                        messageBytes[constants[123]] = (byte) constants[0];
                        messageBytes[constants[124]] = (byte) constants[109];
                        messageBytes[constants[125]] = (byte) constants[0];
                        messageBytes[constants[126]] = (byte) constants[56];
                        messageBytes[constants[127]] = (byte) constants[0];
                        messageBytes[constants[128]] = (byte) constants[93];
                        GameLoop.showMessage(StringDecoder.decryptBlowfish(key, StringDecoder.decodePairs(messageBytes)));
                        GameLoop.selection = null;
                        "".length();
                        if (" ".length() << " ".length() == ((0x3e ^ 0x2d) << (" ".length() << " ".length())
                                & ~((0x9a ^ 0x89) << (" ".length() << " ".length())))) {
                            return;
                        }
                    }
                }
            } else {
                // When the player is away from the captured zone or map, moveTo is called with
                // them and constants[129], which is -1, for both remaining arguments. Nothing else
                // happens that tick, so attacking and item use resume only once the position
                // matches again.
                moveTo(targetZoneId, targetMapId, constants[129], constants[129]);
            }
        }
    }

    @Override
    public String toString() {
        byte[] keyBytes = new byte[constants[3]];
        keyBytes[constants[0]] = (byte) constants[0];
        keyBytes[constants[1]] = (byte) constants[7];
        keyBytes[constants[5]] = (byte) constants[0];
        keyBytes[constants[6]] = (byte) constants[116];
        keyBytes[constants[8]] = (byte) constants[0];
        keyBytes[constants[2]] = (byte) constants[4];
        keyBytes[constants[9]] = (byte) constants[0];
        keyBytes[constants[10]] = (byte) constants[115];
        keyBytes[constants[12]] = (byte) constants[0];
        keyBytes[constants[13]] = (byte) constants[19];
        keyBytes[constants[14]] = (byte) constants[0];
        keyBytes[constants[15]] = (byte) constants[76];
        keyBytes[constants[17]] = (byte) constants[0];
        keyBytes[constants[18]] = (byte) constants[19];
        keyBytes[constants[20]] = (byte) constants[0];
        keyBytes[constants[21]] = (byte) constants[116];
        String key = StringDecoder.decodePairs(keyBytes);
        byte[] nameBytes = new byte[constants[74]];
        nameBytes[constants[0]] = (byte) constants[0];
        nameBytes[constants[1]] = (byte) constants[70];
        nameBytes[constants[5]] = (byte) constants[0];
        nameBytes[constants[6]] = (byte) constants[88];
        nameBytes[constants[8]] = (byte) constants[0];
        nameBytes[constants[2]] = (byte) constants[23];
        nameBytes[constants[9]] = (byte) constants[0];
        nameBytes[constants[10]] = (byte) constants[19];
        nameBytes[constants[12]] = (byte) constants[0];
        nameBytes[constants[13]] = (byte) constants[29];
        nameBytes[constants[14]] = (byte) constants[0];
        nameBytes[constants[15]] = (byte) constants[31];
        nameBytes[constants[17]] = (byte) constants[0];
        nameBytes[constants[18]] = (byte) constants[4];
        nameBytes[constants[20]] = (byte) constants[0];
        nameBytes[constants[21]] = (byte) constants[56];
        nameBytes[constants[3]] = (byte) constants[0];
        nameBytes[constants[30]] = (byte) constants[34];
        nameBytes[constants[32]] = (byte) constants[0];
        nameBytes[constants[33]] = (byte) constants[70];
        nameBytes[constants[35]] = (byte) constants[0];
        nameBytes[constants[36]] = (byte) constants[31];
        nameBytes[constants[38]] = (byte) constants[0];
        nameBytes[constants[39]] = (byte) constants[79];
        nameBytes[constants[40]] = (byte) constants[0];
        nameBytes[constants[41]] = (byte) constants[56];
        nameBytes[constants[42]] = (byte) constants[0];
        nameBytes[constants[43]] = (byte) constants[107];
        nameBytes[constants[45]] = (byte) constants[0];
        nameBytes[constants[46]] = (byte) constants[34];
        nameBytes[constants[48]] = (byte) constants[0];
        nameBytes[constants[49]] = (byte) constants[85];
        nameBytes[constants[51]] = (byte) constants[0];
        nameBytes[constants[52]] = (byte) constants[105];
        nameBytes[constants[54]] = (byte) constants[0];
        nameBytes[constants[55]] = (byte) constants[119];
        nameBytes[constants[57]] = (byte) constants[0];
        nameBytes[constants[58]] = (byte) constants[100];
        nameBytes[constants[60]] = (byte) constants[0];
        nameBytes[constants[61]] = (byte) constants[93];
        nameBytes[constants[63]] = (byte) constants[0];
        nameBytes[constants[64]] = (byte) constants[4];
        nameBytes[constants[66]] = (byte) constants[0];
        nameBytes[constants[67]] = (byte) constants[117];
        nameBytes[constants[68]] = (byte) constants[0];
        nameBytes[constants[69]] = (byte) constants[87];
        nameBytes[constants[71]] = (byte) constants[0];
        nameBytes[constants[72]] = (byte) constants[87];
        // The text buffer is decoded with decodePairs first, then decrypted with the decoded key.
        return StringDecoder.decryptBlowfish(key, StringDecoder.decodePairs(nameBytes));
    }

    // Polls the update server until the item data has been loaded successfully.
    public static void runUpdateLoop() {
        // Each pass follows the same steps: refresh the canvas until the login has been sent,
        // sleep, resolve the host, connect and exchange lines. A pass that fully parses a reply
        // clears checking and ends the loop. Connection failures show a notice, and other
        // exceptions are swallowed silently; in both cases the next pass starts. The flag is read
        // again before every pass, so clearing it elsewhere stops the loop after the current
        // attempt.
        while (isNonZero(checking ? 1 : 0)) {
            // The labelled block lets the connection-failure handler leave the current pass with
            // break attempt while keeping the while loop going.
            attempt: {
                try {
                    // Refreshes the canvas on each pass until the login line has been written
                    // once.
                    if (isZero(loginSent ? 1 : 0)) {
                        GameCanvas.refresh();
                    }
                    // The sleep comes before the connection, so even the first attempt starts at
                    // least 3.12 s after the call. An InterruptedException here lands in the outer
                    // catch and simply starts the next pass.
                    Thread.sleep(3120L);
                    byte[] hostKeyBytes = new byte[constants[3]];
                    hostKeyBytes[constants[0]] = (byte) constants[0];
                    hostKeyBytes[constants[1]] = (byte) constants[7];
                    hostKeyBytes[constants[5]] = (byte) constants[0];
                    hostKeyBytes[constants[6]] = (byte) constants[4];
                    hostKeyBytes[constants[8]] = (byte) constants[0];
                    hostKeyBytes[constants[2]] = (byte) constants[24];
                    hostKeyBytes[constants[9]] = (byte) constants[0];
                    hostKeyBytes[constants[10]] = (byte) constants[74];
                    hostKeyBytes[constants[12]] = (byte) constants[0];
                    hostKeyBytes[constants[13]] = (byte) constants[81];
                    hostKeyBytes[constants[14]] = (byte) constants[0];
                    hostKeyBytes[constants[15]] = (byte) constants[76];
                    hostKeyBytes[constants[17]] = (byte) constants[0];
                    hostKeyBytes[constants[18]] = (byte) constants[76];
                    hostKeyBytes[constants[20]] = (byte) constants[0];
                    hostKeyBytes[constants[21]] = (byte) constants[19];
                    // The host key is decoded from its own 16-byte buffer, and the host text below
                    // is decrypted with it on every pass rather than stored.
                    String hostKey = StringDecoder.decodePairs(hostKeyBytes);
                    byte[] hostBytes = new byte[constants[74]];
                    hostBytes[constants[0]] = (byte) constants[0];
                    hostBytes[constants[1]] = (byte) constants[95];
                    hostBytes[constants[5]] = (byte) constants[0];
                    hostBytes[constants[6]] = (byte) constants[26];
                    hostBytes[constants[8]] = (byte) constants[0];
                    hostBytes[constants[2]] = (byte) constants[99];
                    hostBytes[constants[9]] = (byte) constants[0];
                    hostBytes[constants[10]] = (byte) constants[117];
                    hostBytes[constants[12]] = (byte) constants[0];
                    hostBytes[constants[13]] = (byte) constants[88];
                    hostBytes[constants[14]] = (byte) constants[0];
                    hostBytes[constants[15]] = (byte) constants[109];
                    hostBytes[constants[17]] = (byte) constants[0];
                    hostBytes[constants[18]] = (byte) constants[28];
                    hostBytes[constants[20]] = (byte) constants[0];
                    hostBytes[constants[21]] = (byte) constants[19];
                    hostBytes[constants[3]] = (byte) constants[0];
                    hostBytes[constants[30]] = (byte) constants[81];
                    hostBytes[constants[32]] = (byte) constants[0];
                    hostBytes[constants[33]] = (byte) constants[7];
                    hostBytes[constants[35]] = (byte) constants[0];
                    hostBytes[constants[36]] = (byte) constants[122];
                    hostBytes[constants[38]] = (byte) constants[0];
                    hostBytes[constants[39]] = (byte) constants[101];
                    hostBytes[constants[40]] = (byte) constants[0];
                    hostBytes[constants[41]] = (byte) constants[97];
                    hostBytes[constants[42]] = (byte) constants[0];
                    hostBytes[constants[43]] = (byte) constants[122];
                    hostBytes[constants[45]] = (byte) constants[0];
                    hostBytes[constants[46]] = (byte) constants[75];
                    hostBytes[constants[48]] = (byte) constants[0];
                    hostBytes[constants[49]] = (byte) constants[67];
                    hostBytes[constants[51]] = (byte) constants[0];
                    hostBytes[constants[52]] = (byte) constants[78];
                    hostBytes[constants[54]] = (byte) constants[0];
                    hostBytes[constants[55]] = (byte) constants[88];
                    hostBytes[constants[57]] = (byte) constants[0];
                    hostBytes[constants[58]] = (byte) constants[97];
                    hostBytes[constants[60]] = (byte) constants[0];
                    hostBytes[constants[61]] = (byte) constants[4];
                    hostBytes[constants[63]] = (byte) constants[0];
                    hostBytes[constants[64]] = (byte) constants[122];
                    hostBytes[constants[66]] = (byte) constants[0];
                    hostBytes[constants[67]] = (byte) constants[117];
                    hostBytes[constants[68]] = (byte) constants[0];
                    hostBytes[constants[69]] = (byte) constants[87];
                    hostBytes[constants[71]] = (byte) constants[0];
                    hostBytes[constants[72]] = (byte) constants[87];
                    String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.decodePairs(hostBytes));
                    // The port is read from the constants table and passed to
                    // SocketFactory.connect together with the decrypted host.
                    int port = constants[130];
                    // The labelled block lets the close-failure handler leave the session with
                    // break session.
                    session: {
                        try {
                            // If connect throws, the catch at the end of the session shows the
                            // failure notice. If it returns null instead, getOutputStream throws a
                            // NullPointerException, and that reaches the same failure notice
                            // through the rethrow below.
                            Socket socket = SocketFactory.connect(host, port);
                            // Holds the exception thrown by the session body so that an error from
                            // closing the socket can be attached to it as suppressed. This mirrors
                            // what try-with-resources does.
                            Throwable primary = null;
                            try {
                                try {
                                    OutputStream outputStream = socket.getOutputStream();
                                    byte[] writerKeyBytes = new byte[constants[3]];
                                    writerKeyBytes[constants[0]] = (byte) constants[0];
                                    writerKeyBytes[constants[1]] = (byte) constants[76];
                                    writerKeyBytes[constants[5]] = (byte) constants[0];
                                    writerKeyBytes[constants[6]] = (byte) constants[73];
                                    writerKeyBytes[constants[8]] = (byte) constants[0];
                                    writerKeyBytes[constants[2]] = (byte) constants[79];
                                    writerKeyBytes[constants[9]] = (byte) constants[0];
                                    writerKeyBytes[constants[10]] = (byte) constants[76];
                                    writerKeyBytes[constants[12]] = (byte) constants[0];
                                    writerKeyBytes[constants[13]] = (byte) constants[74];
                                    writerKeyBytes[constants[14]] = (byte) constants[0];
                                    writerKeyBytes[constants[15]] = (byte) constants[76];
                                    writerKeyBytes[constants[17]] = (byte) constants[0];
                                    writerKeyBytes[constants[18]] = (byte) constants[4];
                                    writerKeyBytes[constants[20]] = (byte) constants[0];
                                    writerKeyBytes[constants[21]] = (byte) constants[116];
                                    String writerKey = StringDecoder.decodePairs(writerKeyBytes);
                                    byte[] writerCharsetBytes = new byte[constants[40]];
                                    writerCharsetBytes[constants[0]] = (byte) constants[0];
                                    writerCharsetBytes[constants[1]] = (byte) constants[67];
                                    writerCharsetBytes[constants[5]] = (byte) constants[0];
                                    writerCharsetBytes[constants[6]] = (byte) constants[107];
                                    writerCharsetBytes[constants[8]] = (byte) constants[0];
                                    writerCharsetBytes[constants[2]] = (byte) constants[44];
                                    writerCharsetBytes[constants[9]] = (byte) constants[0];
                                    writerCharsetBytes[constants[10]] = (byte) constants[79];
                                    writerCharsetBytes[constants[12]] = (byte) constants[0];
                                    writerCharsetBytes[constants[13]] = (byte) constants[50];
                                    writerCharsetBytes[constants[14]] = (byte) constants[0];
                                    writerCharsetBytes[constants[15]] = (byte) constants[70];
                                    writerCharsetBytes[constants[17]] = (byte) constants[0];
                                    writerCharsetBytes[constants[18]] = (byte) constants[81];
                                    writerCharsetBytes[constants[20]] = (byte) constants[0];
                                    writerCharsetBytes[constants[21]] = (byte) constants[119];
                                    writerCharsetBytes[constants[3]] = (byte) constants[0];
                                    writerCharsetBytes[constants[30]] = (byte) constants[85];
                                    writerCharsetBytes[constants[32]] = (byte) constants[0];
                                    writerCharsetBytes[constants[33]] = (byte) constants[78];
                                    writerCharsetBytes[constants[35]] = (byte) constants[0];
                                    writerCharsetBytes[constants[36]] = (byte) constants[25];
                                    writerCharsetBytes[constants[38]] = (byte) constants[0];
                                    writerCharsetBytes[constants[39]] = (byte) constants[87];
                                    // The writer and reader use a charset whose name is decrypted
                                    // from a 16-byte key and an encoded buffer. The last
                                    // constructor argument, constants[1] != 0, is true and turns
                                    // on auto-flush. Without auto-flush the login line could sit
                                    // in the buffer while readLine waits for the server's answer.
                                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                                            StringDecoder.decryptBlowfish(writerKey, StringDecoder.decodePairs(writerCharsetBytes))), constants[1] != 0);
                                    InputStream inputStream = socket.getInputStream();
                                    byte[] readerKeyBytes = new byte[constants[3]];
                                    readerKeyBytes[constants[0]] = (byte) constants[0];
                                    readerKeyBytes[constants[1]] = (byte) constants[76];
                                    readerKeyBytes[constants[5]] = (byte) constants[0];
                                    readerKeyBytes[constants[6]] = (byte) constants[73];
                                    readerKeyBytes[constants[8]] = (byte) constants[0];
                                    readerKeyBytes[constants[2]] = (byte) constants[79];
                                    readerKeyBytes[constants[9]] = (byte) constants[0];
                                    readerKeyBytes[constants[10]] = (byte) constants[76];
                                    readerKeyBytes[constants[12]] = (byte) constants[0];
                                    readerKeyBytes[constants[13]] = (byte) constants[74];
                                    readerKeyBytes[constants[14]] = (byte) constants[0];
                                    readerKeyBytes[constants[15]] = (byte) constants[76];
                                    readerKeyBytes[constants[17]] = (byte) constants[0];
                                    readerKeyBytes[constants[18]] = (byte) constants[4];
                                    readerKeyBytes[constants[20]] = (byte) constants[0];
                                    readerKeyBytes[constants[21]] = (byte) constants[116];
                                    String readerKey = StringDecoder.decodePairs(readerKeyBytes);
                                    byte[] readerCharsetBytes = new byte[constants[40]];
                                    readerCharsetBytes[constants[0]] = (byte) constants[0];
                                    readerCharsetBytes[constants[1]] = (byte) constants[67];
                                    readerCharsetBytes[constants[5]] = (byte) constants[0];
                                    readerCharsetBytes[constants[6]] = (byte) constants[107];
                                    readerCharsetBytes[constants[8]] = (byte) constants[0];
                                    readerCharsetBytes[constants[2]] = (byte) constants[44];
                                    readerCharsetBytes[constants[9]] = (byte) constants[0];
                                    readerCharsetBytes[constants[10]] = (byte) constants[79];
                                    readerCharsetBytes[constants[12]] = (byte) constants[0];
                                    readerCharsetBytes[constants[13]] = (byte) constants[50];
                                    readerCharsetBytes[constants[14]] = (byte) constants[0];
                                    readerCharsetBytes[constants[15]] = (byte) constants[70];
                                    readerCharsetBytes[constants[17]] = (byte) constants[0];
                                    readerCharsetBytes[constants[18]] = (byte) constants[81];
                                    readerCharsetBytes[constants[20]] = (byte) constants[0];
                                    readerCharsetBytes[constants[21]] = (byte) constants[119];
                                    readerCharsetBytes[constants[3]] = (byte) constants[0];
                                    readerCharsetBytes[constants[30]] = (byte) constants[85];
                                    readerCharsetBytes[constants[32]] = (byte) constants[0];
                                    readerCharsetBytes[constants[33]] = (byte) constants[78];
                                    readerCharsetBytes[constants[35]] = (byte) constants[0];
                                    readerCharsetBytes[constants[36]] = (byte) constants[25];
                                    readerCharsetBytes[constants[38]] = (byte) constants[0];
                                    readerCharsetBytes[constants[39]] = (byte) constants[87];
                                    // The reader decodes its input with the same charset as the
                                    // writer, its name built from identical key and text buffers.
                                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                                            StringDecoder.decryptBlowfish(readerKey, StringDecoder.decodePairs(readerCharsetBytes))));
                                    // The login line goes out only while not yet authenticated,
                                    // and loginSent is set just after it. Once a reply has matched
                                    // the expected status, later connections send nothing and only
                                    // read.
                                    if (isZero(authenticated ? 1 : 0)) {
                                        writer.println(Credentials.loginLine);
                                        loginSent = constants[1] != 0;
                                    }
                                    // The first line of the reply is the status. If the server
                                    // closes without sending it, readLine returns null and trim
                                    // throws a NullPointerException. That error closes the socket
                                    // and shows the failure notice.
                                    String status = reader.readLine().trim();
                                    byte[] statusKeyBytes = new byte[constants[3]];
                                    statusKeyBytes[constants[0]] = (byte) constants[0];
                                    statusKeyBytes[constants[1]] = (byte) constants[19];
                                    statusKeyBytes[constants[5]] = (byte) constants[0];
                                    statusKeyBytes[constants[6]] = (byte) constants[24];
                                    statusKeyBytes[constants[8]] = (byte) constants[0];
                                    statusKeyBytes[constants[2]] = (byte) constants[81];
                                    statusKeyBytes[constants[9]] = (byte) constants[0];
                                    statusKeyBytes[constants[10]] = (byte) constants[19];
                                    statusKeyBytes[constants[12]] = (byte) constants[0];
                                    statusKeyBytes[constants[13]] = (byte) constants[24];
                                    statusKeyBytes[constants[14]] = (byte) constants[0];
                                    statusKeyBytes[constants[15]] = (byte) constants[75];
                                    statusKeyBytes[constants[17]] = (byte) constants[0];
                                    statusKeyBytes[constants[18]] = (byte) constants[80];
                                    statusKeyBytes[constants[20]] = (byte) constants[0];
                                    statusKeyBytes[constants[21]] = (byte) constants[76];
                                    String statusKey = StringDecoder.decodePairs(statusKeyBytes);
                                    byte[] statusBytes = new byte[constants[40]];
                                    statusBytes[constants[0]] = (byte) constants[0];
                                    statusBytes[constants[1]] = (byte) constants[118];
                                    statusBytes[constants[5]] = (byte) constants[0];
                                    statusBytes[constants[6]] = (byte) constants[97];
                                    statusBytes[constants[8]] = (byte) constants[0];
                                    statusBytes[constants[2]] = (byte) constants[65];
                                    statusBytes[constants[9]] = (byte) constants[0];
                                    statusBytes[constants[10]] = (byte) constants[99];
                                    statusBytes[constants[12]] = (byte) constants[0];
                                    statusBytes[constants[13]] = (byte) constants[65];
                                    statusBytes[constants[14]] = (byte) constants[0];
                                    statusBytes[constants[15]] = (byte) constants[109];
                                    statusBytes[constants[17]] = (byte) constants[0];
                                    statusBytes[constants[18]] = (byte) constants[107];
                                    statusBytes[constants[20]] = (byte) constants[0];
                                    statusBytes[constants[21]] = (byte) constants[100];
                                    statusBytes[constants[3]] = (byte) constants[0];
                                    statusBytes[constants[30]] = (byte) constants[85];
                                    statusBytes[constants[32]] = (byte) constants[0];
                                    statusBytes[constants[33]] = (byte) constants[34];
                                    statusBytes[constants[35]] = (byte) constants[0];
                                    statusBytes[constants[36]] = (byte) constants[117];
                                    statusBytes[constants[38]] = (byte) constants[0];
                                    statusBytes[constants[39]] = (byte) constants[87];
                                    // The trimmed status must equal the decrypted expected text
                                    // exactly. Any other line, including a different case, leaves
                                    // authenticated false and takes the else branch that shows the
                                    // next line as a notice.
                                    authenticated = status.equals(StringDecoder.decryptBlowfish(statusKey, StringDecoder.decodePairs(statusBytes)));
                                    if (isNonZero(authenticated ? 1 : 0)) {
                                        // An authenticated reply is read in a fixed order. First
                                        // come a title line, a count line, that many body lines
                                        // and a footer line. Then come one line of item data and
                                        // one line of server data. Reading in any other order
                                        // would put fields into the wrong places.
                                        String title = reader.readLine();
                                        // A count that is not a number throws
                                        // NumberFormatException, which ends up in the failure
                                        // notice. A count of zero or less skips the loop and
                                        // leaves the body empty.
                                        int lineCount = Integer.parseInt(reader.readLine());
                                        StringBuffer buffer = new StringBuffer();
                                        int lineIndex = constants[0];
                                        while (isLess(lineIndex, lineCount)) {
                                            // Each body line is followed by a decrypted separator,
                                            // so for a count of 2 with lines A and B the body is
                                            // A, separator, B, separator. A line missing from the
                                            // stream is appended as the text "null", which
                                            // StringBuffer does for a null String.
                                            StringBuffer appended = buffer.append(reader.readLine());
                                            byte[] separatorKeyBytes = new byte[constants[3]];
                                            separatorKeyBytes[constants[0]] = (byte) constants[0];
                                            separatorKeyBytes[constants[1]] = (byte) constants[74];
                                            separatorKeyBytes[constants[5]] = (byte) constants[0];
                                            separatorKeyBytes[constants[6]] = (byte) constants[4];
                                            separatorKeyBytes[constants[8]] = (byte) constants[0];
                                            separatorKeyBytes[constants[2]] = (byte) constants[24];
                                            separatorKeyBytes[constants[9]] = (byte) constants[0];
                                            separatorKeyBytes[constants[10]] = (byte) constants[73];
                                            separatorKeyBytes[constants[12]] = (byte) constants[0];
                                            separatorKeyBytes[constants[13]] = (byte) constants[7];
                                            separatorKeyBytes[constants[14]] = (byte) constants[0];
                                            separatorKeyBytes[constants[15]] = (byte) constants[80];
                                            separatorKeyBytes[constants[17]] = (byte) constants[0];
                                            separatorKeyBytes[constants[18]] = (byte) constants[4];
                                            separatorKeyBytes[constants[20]] = (byte) constants[0];
                                            separatorKeyBytes[constants[21]] = (byte) constants[11];
                                            String separatorKey = StringDecoder.decodePairs(separatorKeyBytes);
                                            byte[] separatorBytes = new byte[constants[40]];
                                            separatorBytes[constants[0]] = (byte) constants[0];
                                            separatorBytes[constants[1]] = (byte) constants[26];
                                            separatorBytes[constants[5]] = (byte) constants[0];
                                            separatorBytes[constants[6]] = (byte) constants[103];
                                            separatorBytes[constants[8]] = (byte) constants[0];
                                            separatorBytes[constants[2]] = (byte) constants[79];
                                            separatorBytes[constants[9]] = (byte) constants[0];
                                            separatorBytes[constants[10]] = (byte) constants[93];
                                            separatorBytes[constants[12]] = (byte) constants[0];
                                            separatorBytes[constants[13]] = (byte) constants[80];
                                            separatorBytes[constants[14]] = (byte) constants[0];
                                            separatorBytes[constants[15]] = (byte) constants[121];
                                            separatorBytes[constants[17]] = (byte) constants[0];
                                            separatorBytes[constants[18]] = (byte) constants[119];
                                            separatorBytes[constants[20]] = (byte) constants[0];
                                            separatorBytes[constants[21]] = (byte) constants[88];
                                            separatorBytes[constants[3]] = (byte) constants[0];
                                            separatorBytes[constants[30]] = (byte) constants[50];
                                            separatorBytes[constants[32]] = (byte) constants[0];
                                            separatorBytes[constants[33]] = (byte) constants[75];
                                            separatorBytes[constants[35]] = (byte) constants[0];
                                            separatorBytes[constants[36]] = (byte) constants[102];
                                            separatorBytes[constants[38]] = (byte) constants[0];
                                            separatorBytes[constants[39]] = (byte) constants[87];
                                            appended.append(StringDecoder.decryptBlowfish(separatorKey, StringDecoder.decodePairs(separatorBytes)));
                                            "".length();
                                            lineIndex++;
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                        }
                                        String footer = reader.readLine();
                                        // Three entries go into ServerInfo.lines in this order:
                                        // title, joined body, footer. They are added on every
                                        // authenticated reply without removing earlier ones.
                                        ServerInfo.lines.addElement(title);
                                        ServerInfo.lines.addElement(buffer.toString());
                                        ServerInfo.lines.addElement(footer);
                                        // The item line is read before the server line, matching
                                        // the order in which the server sends them.
                                        String itemData = reader.readLine();
                                        String serverData = reader.readLine();
                                        byte[] listKeyBytes = new byte[constants[3]];
                                        listKeyBytes[constants[0]] = (byte) constants[0];
                                        listKeyBytes[constants[1]] = (byte) constants[79];
                                        listKeyBytes[constants[5]] = (byte) constants[0];
                                        listKeyBytes[constants[6]] = (byte) constants[74];
                                        listKeyBytes[constants[8]] = (byte) constants[0];
                                        listKeyBytes[constants[2]] = (byte) constants[76];
                                        listKeyBytes[constants[9]] = (byte) constants[0];
                                        listKeyBytes[constants[10]] = (byte) constants[78];
                                        listKeyBytes[constants[12]] = (byte) constants[0];
                                        listKeyBytes[constants[13]] = (byte) constants[74];
                                        listKeyBytes[constants[14]] = (byte) constants[0];
                                        listKeyBytes[constants[15]] = (byte) constants[75];
                                        listKeyBytes[constants[17]] = (byte) constants[0];
                                        listKeyBytes[constants[18]] = (byte) constants[115];
                                        listKeyBytes[constants[20]] = (byte) constants[0];
                                        listKeyBytes[constants[21]] = (byte) constants[7];
                                        String listKey = StringDecoder.decodePairs(listKeyBytes);
                                        byte[] listDelimiterBytes = new byte[constants[40]];
                                        listDelimiterBytes[constants[0]] = (byte) constants[0];
                                        listDelimiterBytes[constants[1]] = (byte) constants[76];
                                        listDelimiterBytes[constants[5]] = (byte) constants[0];
                                        listDelimiterBytes[constants[6]] = (byte) constants[118];
                                        listDelimiterBytes[constants[8]] = (byte) constants[0];
                                        listDelimiterBytes[constants[2]] = (byte) constants[70];
                                        listDelimiterBytes[constants[9]] = (byte) constants[0];
                                        listDelimiterBytes[constants[10]] = (byte) constants[88];
                                        listDelimiterBytes[constants[12]] = (byte) constants[0];
                                        listDelimiterBytes[constants[13]] = (byte) constants[82];
                                        listDelimiterBytes[constants[14]] = (byte) constants[0];
                                        listDelimiterBytes[constants[15]] = (byte) constants[76];
                                        listDelimiterBytes[constants[17]] = (byte) constants[0];
                                        listDelimiterBytes[constants[18]] = (byte) constants[28];
                                        listDelimiterBytes[constants[20]] = (byte) constants[0];
                                        listDelimiterBytes[constants[21]] = (byte) constants[56];
                                        listDelimiterBytes[constants[3]] = (byte) constants[0];
                                        listDelimiterBytes[constants[30]] = (byte) constants[78];
                                        listDelimiterBytes[constants[32]] = (byte) constants[0];
                                        listDelimiterBytes[constants[33]] = (byte) constants[26];
                                        listDelimiterBytes[constants[35]] = (byte) constants[0];
                                        listDelimiterBytes[constants[36]] = (byte) constants[117];
                                        listDelimiterBytes[constants[38]] = (byte) constants[0];
                                        listDelimiterBytes[constants[39]] = (byte) constants[87];
                                        // The server line is split with GameLoop.split on a
                                        // delimiter decrypted from its own key and buffer. Each
                                        // piece is trimmed before being added to servers, so
                                        // surrounding spaces never reach the list.
                                        String[] serverNames = GameLoop.split(serverData, StringDecoder.decryptBlowfish(listKey, StringDecoder.decodePairs(listDelimiterBytes)));
                                        int serverIndex = constants[0];
                                        while (isLess(serverIndex, serverNames.length)) {
                                            servers.addElement(serverNames[serverIndex].trim());
                                            serverIndex++;
                                            "".length();
                                            if (-" ".length() == " ".length() << (" ".length() << " ".length())) {
                                                return;
                                            }
                                        }
                                        // The item cache is set to null before parsing starts, so
                                        // it stays null even when the parse below fails.
                                        GameCanvas.itemCache = null;
                                        // Parsing failures are confined to this labelled block.
                                        // They show a notice, leave checking true and let the loop
                                        // try the whole exchange again.
                                        parsing: {
                                            try {
                                                byte[] itemKeyBytes = new byte[constants[3]];
                                                itemKeyBytes[constants[0]] = (byte) constants[0];
                                                itemKeyBytes[constants[1]] = (byte) constants[79];
                                                itemKeyBytes[constants[5]] = (byte) constants[0];
                                                itemKeyBytes[constants[6]] = (byte) constants[74];
                                                itemKeyBytes[constants[8]] = (byte) constants[0];
                                                itemKeyBytes[constants[2]] = (byte) constants[76];
                                                itemKeyBytes[constants[9]] = (byte) constants[0];
                                                itemKeyBytes[constants[10]] = (byte) constants[78];
                                                itemKeyBytes[constants[12]] = (byte) constants[0];
                                                itemKeyBytes[constants[13]] = (byte) constants[74];
                                                itemKeyBytes[constants[14]] = (byte) constants[0];
                                                itemKeyBytes[constants[15]] = (byte) constants[75];
                                                itemKeyBytes[constants[17]] = (byte) constants[0];
                                                itemKeyBytes[constants[18]] = (byte) constants[115];
                                                itemKeyBytes[constants[20]] = (byte) constants[0];
                                                itemKeyBytes[constants[21]] = (byte) constants[7];
                                                String itemKey = StringDecoder.decodePairs(itemKeyBytes);
                                                byte[] itemDelimiterBytes = new byte[constants[40]];
                                                itemDelimiterBytes[constants[0]] = (byte) constants[0];
                                                itemDelimiterBytes[constants[1]] = (byte) constants[76];
                                                itemDelimiterBytes[constants[5]] = (byte) constants[0];
                                                itemDelimiterBytes[constants[6]] = (byte) constants[118];
                                                itemDelimiterBytes[constants[8]] = (byte) constants[0];
                                                itemDelimiterBytes[constants[2]] = (byte) constants[70];
                                                itemDelimiterBytes[constants[9]] = (byte) constants[0];
                                                itemDelimiterBytes[constants[10]] = (byte) constants[88];
                                                itemDelimiterBytes[constants[12]] = (byte) constants[0];
                                                itemDelimiterBytes[constants[13]] = (byte) constants[82];
                                                itemDelimiterBytes[constants[14]] = (byte) constants[0];
                                                itemDelimiterBytes[constants[15]] = (byte) constants[76];
                                                itemDelimiterBytes[constants[17]] = (byte) constants[0];
                                                itemDelimiterBytes[constants[18]] = (byte) constants[28];
                                                itemDelimiterBytes[constants[20]] = (byte) constants[0];
                                                itemDelimiterBytes[constants[21]] = (byte) constants[56];
                                                itemDelimiterBytes[constants[3]] = (byte) constants[0];
                                                itemDelimiterBytes[constants[30]] = (byte) constants[78];
                                                itemDelimiterBytes[constants[32]] = (byte) constants[0];
                                                itemDelimiterBytes[constants[33]] = (byte) constants[26];
                                                itemDelimiterBytes[constants[35]] = (byte) constants[0];
                                                itemDelimiterBytes[constants[36]] = (byte) constants[117];
                                                itemDelimiterBytes[constants[38]] = (byte) constants[0];
                                                itemDelimiterBytes[constants[39]] = (byte) constants[87];
                                                // The item line is split into entries with the same
                                                // delimiter key and buffer as the server line. Each
                                                // entry then gets one slot in five new parallel
                                                // arrays.
                                                String[] entries = GameLoop.split(itemData, StringDecoder.decryptBlowfish(itemKey, StringDecoder.decodePairs(itemDelimiterBytes)));
                                                // The five WorldItem arrays are replaced before they
                                                // are filled. If an entry fails partway through, the
                                                // arrays keep the new size, and the entries after
                                                // the failing one stay null or zero until a later
                                                // pass succeeds.
                                                WorldItem.names = new String[entries.length];
                                                WorldItem.values = new String[entries.length];
                                                WorldItem.sizes = new short[entries.length];
                                                WorldItem.types = new byte[entries.length];
                                                WorldItem.ids = new int[entries.length];
                                                int entryIndex = constants[0];
                                                while (isLess(entryIndex, entries.length)) {
                                                    // Each entry is trimmed and split into fields on its
                                                    // own decrypted delimiter. The fields are expected
                                                    // in the order name, value, size, type.
                                                    String entry = entries[entryIndex].trim();
                                                    byte[] fieldKeyBytes = new byte[constants[3]];
                                                    fieldKeyBytes[constants[0]] = (byte) constants[0];
                                                    fieldKeyBytes[constants[1]] = (byte) constants[16];
                                                    fieldKeyBytes[constants[5]] = (byte) constants[0];
                                                    fieldKeyBytes[constants[6]] = (byte) constants[80];
                                                    fieldKeyBytes[constants[8]] = (byte) constants[0];
                                                    fieldKeyBytes[constants[2]] = (byte) constants[73];
                                                    fieldKeyBytes[constants[9]] = (byte) constants[0];
                                                    fieldKeyBytes[constants[10]] = (byte) constants[115];
                                                    fieldKeyBytes[constants[12]] = (byte) constants[0];
                                                    fieldKeyBytes[constants[13]] = (byte) constants[74];
                                                    fieldKeyBytes[constants[14]] = (byte) constants[0];
                                                    fieldKeyBytes[constants[15]] = (byte) constants[80];
                                                    fieldKeyBytes[constants[17]] = (byte) constants[0];
                                                    fieldKeyBytes[constants[18]] = (byte) constants[81];
                                                    fieldKeyBytes[constants[20]] = (byte) constants[0];
                                                    fieldKeyBytes[constants[21]] = (byte) constants[19];
                                                    String fieldKey = StringDecoder.decodePairs(fieldKeyBytes);
                                                    byte[] fieldDelimiterBytes = new byte[constants[40]];
                                                    fieldDelimiterBytes[constants[0]] = (byte) constants[0];
                                                    fieldDelimiterBytes[constants[1]] = (byte) constants[7];
                                                    fieldDelimiterBytes[constants[5]] = (byte) constants[0];
                                                    fieldDelimiterBytes[constants[6]] = (byte) constants[31];
                                                    fieldDelimiterBytes[constants[8]] = (byte) constants[0];
                                                    fieldDelimiterBytes[constants[2]] = (byte) constants[97];
                                                    fieldDelimiterBytes[constants[9]] = (byte) constants[0];
                                                    fieldDelimiterBytes[constants[10]] = (byte) constants[19];
                                                    fieldDelimiterBytes[constants[12]] = (byte) constants[0];
                                                    fieldDelimiterBytes[constants[13]] = (byte) constants[74];
                                                    fieldDelimiterBytes[constants[14]] = (byte) constants[0];
                                                    fieldDelimiterBytes[constants[15]] = (byte) constants[76];
                                                    fieldDelimiterBytes[constants[17]] = (byte) constants[0];
                                                    fieldDelimiterBytes[constants[18]] = (byte) constants[59];
                                                    fieldDelimiterBytes[constants[20]] = (byte) constants[0];
                                                    fieldDelimiterBytes[constants[21]] = (byte) constants[92];
                                                    fieldDelimiterBytes[constants[3]] = (byte) constants[0];
                                                    fieldDelimiterBytes[constants[30]] = (byte) constants[47];
                                                    fieldDelimiterBytes[constants[32]] = (byte) constants[0];
                                                    fieldDelimiterBytes[constants[33]] = (byte) constants[85];
                                                    fieldDelimiterBytes[constants[35]] = (byte) constants[0];
                                                    fieldDelimiterBytes[constants[36]] = (byte) constants[74];
                                                    fieldDelimiterBytes[constants[38]] = (byte) constants[0];
                                                    fieldDelimiterBytes[constants[39]] = (byte) constants[87];
                                                    // An entry with fewer than four fields throws
                                                    // ArrayIndexOutOfBoundsException when it is read. A
                                                    // size outside the short range or a type outside the
                                                    // byte range throws NumberFormatException. For
                                                    // example, a size of 40000 fails Short.parseShort.
                                                    // Either error goes to the notice handler below.
                                                    String[] fields = GameLoop.split(entry, StringDecoder.decryptBlowfish(fieldKey, StringDecoder.decodePairs(fieldDelimiterBytes)));
                                                    // constants[0], [1], [5] and [6] are 0, 1, 2 and 3,
                                                    // so the fields are read in their positional order.
                                                    WorldItem.names[entryIndex] = fields[constants[0]];
                                                    WorldItem.values[entryIndex] = fields[constants[1]];
                                                    WorldItem.sizes[entryIndex] = Short.parseShort(fields[constants[5]]);
                                                    WorldItem.types[entryIndex] = Byte.parseByte(fields[constants[6]]);
                                                    // Ids are simply array positions, so after a parse
                                                    // of n entries ids holds 0 through n-1 in order.
                                                    WorldItem.ids[entryIndex] = entryIndex;
                                                    entryIndex++;
                                                    "".length();
                                                    if (" ".length() << (" ".length() << " ".length()) <= " ".length()) {
                                                        return;
                                                    }
                                                }
                                                // The dependent reloads run only after every entry
                                                // has been stored. WorldItem.rebuild,
                                                // ItemCatalog.init and the two canvas reloads
                                                // therefore always see complete arrays.
                                                WorldItem.rebuild();
                                                ItemCatalog.init();
                                                GameCanvas.reload();
                                                GameCanvas.menu.reload();
                                                // checking is cleared last. A failure in any of the
                                                // rebuild or reload calls above skips this line, so
                                                // the loop runs another full exchange.
                                                checking = constants[0] != 0;
                                            } catch (Exception error) {
                                                byte[] errorKeyBytes = new byte[constants[3]];
                                                errorKeyBytes[constants[0]] = (byte) constants[0];
                                                errorKeyBytes[constants[1]] = (byte) constants[76];
                                                errorKeyBytes[constants[5]] = (byte) constants[0];
                                                errorKeyBytes[constants[6]] = (byte) constants[75];
                                                errorKeyBytes[constants[8]] = (byte) constants[0];
                                                errorKeyBytes[constants[2]] = (byte) constants[73];
                                                errorKeyBytes[constants[9]] = (byte) constants[0];
                                                errorKeyBytes[constants[10]] = (byte) constants[75];
                                                errorKeyBytes[constants[12]] = (byte) constants[0];
                                                errorKeyBytes[constants[13]] = (byte) constants[116];
                                                errorKeyBytes[constants[14]] = (byte) constants[0];
                                                errorKeyBytes[constants[15]] = (byte) constants[19];
                                                errorKeyBytes[constants[17]] = (byte) constants[0];
                                                errorKeyBytes[constants[18]] = (byte) constants[7];
                                                errorKeyBytes[constants[20]] = (byte) constants[0];
                                                errorKeyBytes[constants[21]] = (byte) constants[76];
                                                String errorKey = StringDecoder.decodePairs(errorKeyBytes);
                                                byte[] errorBytes = new byte[constants[105]];
                                                errorBytes[constants[0]] = (byte) constants[0];
                                                errorBytes[constants[1]] = (byte) constants[67];
                                                errorBytes[constants[5]] = (byte) constants[0];
                                                errorBytes[constants[6]] = (byte) constants[53];
                                                errorBytes[constants[8]] = (byte) constants[0];
                                                errorBytes[constants[2]] = (byte) constants[122];
                                                errorBytes[constants[9]] = (byte) constants[0];
                                                errorBytes[constants[10]] = (byte) constants[37];
                                                errorBytes[constants[12]] = (byte) constants[0];
                                                errorBytes[constants[13]] = (byte) constants[118];
                                                errorBytes[constants[14]] = (byte) constants[0];
                                                errorBytes[constants[15]] = (byte) constants[44];
                                                errorBytes[constants[17]] = (byte) constants[0];
                                                errorBytes[constants[18]] = (byte) constants[24];
                                                errorBytes[constants[20]] = (byte) constants[0];
                                                errorBytes[constants[21]] = (byte) constants[101];
                                                errorBytes[constants[3]] = (byte) constants[0];
                                                errorBytes[constants[30]] = (byte) constants[123];
                                                errorBytes[constants[32]] = (byte) constants[0];
                                                errorBytes[constants[33]] = (byte) constants[4];
                                                errorBytes[constants[35]] = (byte) constants[0];
                                                errorBytes[constants[36]] = (byte) constants[99];
                                                errorBytes[constants[38]] = (byte) constants[0];
                                                errorBytes[constants[39]] = (byte) constants[70];
                                                errorBytes[constants[40]] = (byte) constants[0];
                                                errorBytes[constants[41]] = (byte) constants[92];
                                                errorBytes[constants[42]] = (byte) constants[0];
                                                errorBytes[constants[43]] = (byte) constants[23];
                                                errorBytes[constants[45]] = (byte) constants[0];
                                                errorBytes[constants[46]] = (byte) constants[65];
                                                errorBytes[constants[48]] = (byte) constants[0];
                                                errorBytes[constants[49]] = (byte) constants[122];
                                                errorBytes[constants[51]] = (byte) constants[0];
                                                errorBytes[constants[52]] = (byte) constants[107];
                                                errorBytes[constants[54]] = (byte) constants[0];
                                                errorBytes[constants[55]] = (byte) constants[67];
                                                errorBytes[constants[57]] = (byte) constants[0];
                                                errorBytes[constants[58]] = (byte) constants[80];
                                                errorBytes[constants[60]] = (byte) constants[0];
                                                errorBytes[constants[61]] = (byte) constants[16];
                                                errorBytes[constants[63]] = (byte) constants[0];
                                                errorBytes[constants[64]] = (byte) constants[119];
                                                errorBytes[constants[66]] = (byte) constants[0];
                                                errorBytes[constants[67]] = (byte) constants[25];
                                                errorBytes[constants[68]] = (byte) constants[0];
                                                errorBytes[constants[69]] = (byte) constants[26];
                                                errorBytes[constants[71]] = (byte) constants[0];
                                                errorBytes[constants[72]] = (byte) constants[93];
                                                errorBytes[constants[74]] = (byte) constants[0];
                                                errorBytes[constants[4]] = (byte) constants[105];
                                                errorBytes[constants[75]] = (byte) constants[0];
                                                errorBytes[constants[76]] = (byte) constants[62];
                                                errorBytes[constants[7]] = (byte) constants[0];
                                                errorBytes[constants[78]] = (byte) constants[7];
                                                errorBytes[constants[19]] = (byte) constants[0];
                                                errorBytes[constants[80]] = (byte) constants[56];
                                                errorBytes[constants[81]] = (byte) constants[0];
                                                errorBytes[constants[11]] = (byte) constants[26];
                                                errorBytes[constants[83]] = (byte) constants[0];
                                                errorBytes[constants[84]] = (byte) constants[122];
                                                errorBytes[constants[86]] = (byte) constants[0];
                                                errorBytes[constants[87]] = (byte) constants[77];
                                                errorBytes[constants[89]] = (byte) constants[0];
                                                errorBytes[constants[90]] = (byte) constants[59];
                                                errorBytes[constants[91]] = (byte) constants[0];
                                                errorBytes[constants[92]] = (byte) constants[47];
                                                errorBytes[constants[77]] = (byte) constants[0];
                                                errorBytes[constants[31]] = (byte) constants[24];
                                                errorBytes[constants[94]] = (byte) constants[0];
                                                errorBytes[constants[95]] = (byte) constants[59];
                                                errorBytes[constants[96]] = (byte) constants[0];
                                                errorBytes[constants[62]] = (byte) constants[121];
                                                errorBytes[constants[97]] = (byte) constants[0];
                                                errorBytes[constants[44]] = (byte) constants[72];
                                                errorBytes[constants[29]] = (byte) constants[0];
                                                errorBytes[constants[98]] = (byte) constants[44];
                                                errorBytes[constants[27]] = (byte) constants[0];
                                                errorBytes[constants[99]] = (byte) constants[92];
                                                errorBytes[constants[50]] = (byte) constants[0];
                                                errorBytes[constants[85]] = (byte) constants[81];
                                                errorBytes[constants[88]] = (byte) constants[0];
                                                errorBytes[constants[100]] = (byte) constants[75];
                                                errorBytes[constants[101]] = (byte) constants[0];
                                                errorBytes[constants[28]] = (byte) constants[118];
                                                errorBytes[constants[82]] = (byte) constants[0];
                                                errorBytes[constants[102]] = (byte) constants[102];
                                                errorBytes[constants[103]] = (byte) constants[0];
                                                errorBytes[constants[104]] = (byte) constants[87];
                                                GameCanvas.showNotice(StringDecoder.decryptBlowfish(errorKey, StringDecoder.decodePairs(errorBytes)));
                                                break parsing;
                                            }
                                            "".length();
                                            if (-" ".length() >= " ".length() << " ".length()) {
                                                return;
                                            }
                                        }
                                        "".length();
                                        if ("   ".length() >= " ".length() << (" ".length() << " ".length())) {
                                            return;
                                        }
                                    } else {
                                        // When the status does not match, the line after it is
                                        // shown to the user as the server's explanation. The next
                                        // pass sends the login line again because authenticated is
                                        // still false.
                                        GameCanvas.showNotice(reader.readLine());
                                    }
                                } catch (Throwable t) {
                                    primary = t;
                                    throw t;
                                }
                            } catch (Throwable t) {
                                if (isNotNull(socket)) {
                                    if (isNotNull(primary)) {
                                        try {
                                            socket.close();
                                        } catch (Throwable closeError) {
                                            primary.addSuppressed(closeError);
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                            throw t;
                                        }
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                    } else {
                                        socket.close();
                                    }
                                }
                                throw t;
                            }
                            // After normal completion primary is still null, so the socket is
                            // simply closed. An IOException from this close reaches the failure
                            // notice, even when checking has just been cleared; the loop then ends
                            // at its next test.
                            if (isNotNull(socket)) {
                                if (isNotNull(primary)) {
                                    try {
                                        socket.close();
                                    } catch (Throwable closeError) {
                                        primary.addSuppressed(closeError);
                                        "".length();
                                        if (-" ".length()
                                                == ((0x4b ^ 0x4c) << " ".length() & ~((5 ^ 2) << " ".length()))) {
                                            return;
                                        }
                                        break session;
                                    }
                                    "".length();
                                    if (null != null) {
                                        return;
                                    }
                                } else {
                                    socket.close();
                                    "".length();
                                    if (" ".length() == 0) {
                                        return;
                                    }
                                }
                            }
                        } catch (Exception connectError) {
                            // Any Exception from connecting or from the session prints its stack
                            // trace and shows a notice decrypted from a 16-byte key and a longer
                            // buffer. break attempt then skips to the end of the pass, and the
                            // loop sleeps before trying again.
                            connectError.printStackTrace();
                            byte[] failKeyBytes = new byte[constants[3]];
                            failKeyBytes[constants[0]] = (byte) constants[0];
                            failKeyBytes[constants[1]] = (byte) constants[11];
                            failKeyBytes[constants[5]] = (byte) constants[0];
                            failKeyBytes[constants[6]] = (byte) constants[75];
                            failKeyBytes[constants[8]] = (byte) constants[0];
                            failKeyBytes[constants[2]] = (byte) constants[7];
                            failKeyBytes[constants[9]] = (byte) constants[0];
                            failKeyBytes[constants[10]] = (byte) constants[116];
                            failKeyBytes[constants[12]] = (byte) constants[0];
                            failKeyBytes[constants[13]] = (byte) constants[115];
                            failKeyBytes[constants[14]] = (byte) constants[0];
                            failKeyBytes[constants[15]] = (byte) constants[73];
                            failKeyBytes[constants[17]] = (byte) constants[0];
                            failKeyBytes[constants[18]] = (byte) constants[78];
                            failKeyBytes[constants[20]] = (byte) constants[0];
                            failKeyBytes[constants[21]] = (byte) constants[11];
                            String failKey = StringDecoder.decodePairs(failKeyBytes);
                            byte[] failBytes = new byte[constants[23]];
                            failBytes[constants[0]] = (byte) constants[0];
                            failBytes[constants[1]] = (byte) constants[26];
                            failBytes[constants[5]] = (byte) constants[0];
                            failBytes[constants[6]] = (byte) constants[53];
                            failBytes[constants[8]] = (byte) constants[0];
                            failBytes[constants[2]] = (byte) constants[23];
                            failBytes[constants[9]] = (byte) constants[0];
                            failBytes[constants[10]] = (byte) constants[96];
                            failBytes[constants[12]] = (byte) constants[0];
                            failBytes[constants[13]] = (byte) constants[122];
                            failBytes[constants[14]] = (byte) constants[0];
                            failBytes[constants[15]] = (byte) constants[70];
                            failBytes[constants[17]] = (byte) constants[0];
                            failBytes[constants[18]] = (byte) constants[96];
                            failBytes[constants[20]] = (byte) constants[0];
                            failBytes[constants[21]] = (byte) constants[34];
                            failBytes[constants[3]] = (byte) constants[0];
                            failBytes[constants[30]] = (byte) constants[122];
                            failBytes[constants[32]] = (byte) constants[0];
                            failBytes[constants[33]] = (byte) constants[62];
                            failBytes[constants[35]] = (byte) constants[0];
                            failBytes[constants[36]] = (byte) constants[119];
                            failBytes[constants[38]] = (byte) constants[0];
                            failBytes[constants[39]] = (byte) constants[62];
                            failBytes[constants[40]] = (byte) constants[0];
                            failBytes[constants[41]] = (byte) constants[88];
                            failBytes[constants[42]] = (byte) constants[0];
                            failBytes[constants[43]] = (byte) constants[59];
                            failBytes[constants[45]] = (byte) constants[0];
                            failBytes[constants[46]] = (byte) constants[34];
                            failBytes[constants[48]] = (byte) constants[0];
                            failBytes[constants[49]] = (byte) constants[47];
                            failBytes[constants[51]] = (byte) constants[0];
                            failBytes[constants[52]] = (byte) constants[123];
                            failBytes[constants[54]] = (byte) constants[0];
                            failBytes[constants[55]] = (byte) constants[78];
                            failBytes[constants[57]] = (byte) constants[0];
                            failBytes[constants[58]] = (byte) constants[118];
                            failBytes[constants[60]] = (byte) constants[0];
                            failBytes[constants[61]] = (byte) constants[72];
                            failBytes[constants[63]] = (byte) constants[0];
                            failBytes[constants[64]] = (byte) constants[123];
                            failBytes[constants[66]] = (byte) constants[0];
                            failBytes[constants[67]] = (byte) constants[59];
                            failBytes[constants[68]] = (byte) constants[0];
                            failBytes[constants[69]] = (byte) constants[59];
                            failBytes[constants[71]] = (byte) constants[0];
                            failBytes[constants[72]] = (byte) constants[85];
                            failBytes[constants[74]] = (byte) constants[0];
                            failBytes[constants[4]] = (byte) constants[74];
                            failBytes[constants[75]] = (byte) constants[0];
                            failBytes[constants[76]] = (byte) constants[24];
                            failBytes[constants[7]] = (byte) constants[0];
                            failBytes[constants[78]] = (byte) constants[50];
                            failBytes[constants[19]] = (byte) constants[0];
                            failBytes[constants[80]] = (byte) constants[105];
                            failBytes[constants[81]] = (byte) constants[0];
                            failBytes[constants[11]] = (byte) constants[93];
                            failBytes[constants[83]] = (byte) constants[0];
                            failBytes[constants[84]] = (byte) constants[120];
                            failBytes[constants[86]] = (byte) constants[0];
                            failBytes[constants[87]] = (byte) constants[26];
                            failBytes[constants[89]] = (byte) constants[0];
                            failBytes[constants[90]] = (byte) constants[82];
                            failBytes[constants[91]] = (byte) constants[0];
                            failBytes[constants[92]] = (byte) constants[80];
                            failBytes[constants[77]] = (byte) constants[0];
                            failBytes[constants[31]] = (byte) constants[104];
                            failBytes[constants[94]] = (byte) constants[0];
                            failBytes[constants[95]] = (byte) constants[34];
                            failBytes[constants[96]] = (byte) constants[0];
                            failBytes[constants[62]] = (byte) constants[29];
                            failBytes[constants[97]] = (byte) constants[0];
                            failBytes[constants[44]] = (byte) constants[118];
                            failBytes[constants[29]] = (byte) constants[0];
                            failBytes[constants[98]] = (byte) constants[23];
                            failBytes[constants[27]] = (byte) constants[0];
                            failBytes[constants[99]] = (byte) constants[62];
                            failBytes[constants[50]] = (byte) constants[0];
                            failBytes[constants[85]] = (byte) constants[29];
                            failBytes[constants[88]] = (byte) constants[0];
                            failBytes[constants[100]] = (byte) constants[24];
                            failBytes[constants[101]] = (byte) constants[0];
                            failBytes[constants[28]] = (byte) constants[81];
                            failBytes[constants[82]] = (byte) constants[0];
                            failBytes[constants[102]] = (byte) constants[92];
                            failBytes[constants[103]] = (byte) constants[0];
                            failBytes[constants[104]] = (byte) constants[121];
                            failBytes[constants[105]] = (byte) constants[0];
                            failBytes[constants[106]] = (byte) constants[37];
                            failBytes[constants[107]] = (byte) constants[0];
                            failBytes[constants[108]] = (byte) constants[105];
                            failBytes[constants[110]] = (byte) constants[0];
                            failBytes[constants[111]] = (byte) constants[59];
                            failBytes[constants[112]] = (byte) constants[0];
                            failBytes[constants[113]] = (byte) constants[98];
                            failBytes[constants[114]] = (byte) constants[0];
                            failBytes[constants[73]] = (byte) constants[102];
                            failBytes[constants[24]] = (byte) constants[0];
                            failBytes[constants[115]] = (byte) constants[62];
                            failBytes[constants[79]] = (byte) constants[0];
                            failBytes[constants[16]] = (byte) constants[53];
                            failBytes[constants[116]] = (byte) constants[0];
                            failBytes[constants[117]] = (byte) constants[100];
                            failBytes[constants[26]] = (byte) constants[0];
                            failBytes[constants[37]] = (byte) constants[26];
                            failBytes[constants[56]] = (byte) constants[0];
                            failBytes[constants[25]] = (byte) constants[100];
                            failBytes[constants[118]] = (byte) constants[0];
                            failBytes[constants[119]] = (byte) constants[87];
                            failBytes[constants[120]] = (byte) constants[0];
                            failBytes[constants[121]] = (byte) constants[87];
                            GameCanvas.showNotice(StringDecoder.decryptBlowfish(failKey, StringDecoder.decodePairs(failBytes)));
                            break attempt;
                        }
                    }
                    "".length();
                    if (" ".length() << (" ".length() << " ".length()) == "   ".length()) {
                        return;
                    }
                } catch (Exception ignored) {
                    "".length();
                    if (-" ".length() >= "   ".length()) {
                        return;
                    }
                    continue;
                }
            }
            "".length();
            if (-(0x7b ^ 0x7f) > 0) {
                return;
            }
        }
    }

    /**
     * Builds the shared state in a fixed order: the constants table first, then fresh queue and
     * servers lists. It runs from the static initializer, and calling it again after clears()
     * restores the table and lists, but not the flags or itemId.
     */
    public static void cinitclone() {
        initConstants();
        queue = new ElementList();
        servers = new ElementList();
    }

    /**
     * Opens a plain socket to the given host and port. It returns null instead of throwing when
     * construction fails for any reason, so a caller must test for null before using the result.
     */
    public static Socket openSocket(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Fills the 131-entry table from fixed integer expressions, so the values are the same on
     * every run. In these expressions + and - bind tighter than <<, which binds tighter than ^.
     * For example, index 10 is 5 << 2 ^ 0x13, which is 20 ^ 19, which is 7.
     */
    private static void initConstants() {
        constants = new int[131];
        // 0xe7 ^ 0xa4 and 0xd9 ^ 0x9a are both 0x43, and 0x43 & ~0x43 is 0. This entry is the zero
        // used for loop starts, false flags and first positions.
        constants[0] = (0xe7 ^ 0xa4) & ~(0xd9 ^ 0x9a);
        // One: used as the true flag, as the second position of every buffer and as the excluded
        // state in findStoredItem().
        constants[1] = " ".length();
        // 0x63 ^ 0x66 is 5, the free-slot threshold that update() compares GameLoop.freeSlots()
        // against.
        constants[2] = 0x63 ^ 0x66;
        // 1 << (1 << (1 << 1)) works out to 1 << 4, which is 16. That is the length of every key
        // buffer built in this class.
        constants[3] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[4] = 0x6a ^ 0x5b;
        constants[5] = " ".length() << " ".length();
        constants[6] = "   ".length();
        constants[7] = ((0x33 ^ 0x3e) << " ".length() ^ (0x5c ^ 0x4b)) << (" ".length() << " ".length());
        constants[8] = " ".length() << (" ".length() << " ".length());
        constants[9] = "   ".length() << " ".length();
        constants[10] = (0x4a ^ 0x4f) << (" ".length() << " ".length()) ^ (0x66 ^ 0x75);
        constants[11] = 5 ^ 0x1a ^ (0xa ^ 0x19) << " ".length();
        constants[12] = " ".length() << "   ".length();
        constants[13] = 112 + 29 - 111 + 137 ^ (0x3c ^ 0x6b) << " ".length();
        constants[14] = (136 + 145 - 278 + 154 ^ (0x95 ^ 0x86) << "   ".length()) << " ".length();
        constants[15] = 0xaf ^ 0xa4;
        constants[16] = 0xfa ^ 0x9f;
        constants[17] = "   ".length() << (" ".length() << " ".length());
        constants[18] = 0x17 ^ 0x1a;
        constants[19] = (3 ^ 0x18) << " ".length();
        constants[20] = (83 + 74 - 117 + 109 ^ (0x3f ^ 0x76) << " ".length()) << " ".length();
        constants[21] = (0xbd ^ 0xa2) << (" ".length() << " ".length()) ^ (0x41 ^ 0x32);
        constants[22] = " ".length() << ((0x63 ^ 0x30) << " ".length() ^ 103 + 110 - 196 + 144);
        constants[23] = (0x5a ^ 0x5d) << (" ".length() << (" ".length() << " ".length()));
        constants[24] = ((0x3f ^ 0x64) << " ".length() ^ 85 + 81 - 99 + 68) << " ".length();
        constants[25] = 45 + 40 - -45 + 89 ^ (0x3c ^ 0x37) << (" ".length() << (" ".length() << " ".length()));
        constants[26] = (0x19 ^ 0x14) << "   ".length();
        constants[27] = (0x9e ^ 0xaf ^ (0x76 ^ 0x67) << " ".length()) << (" ".length() << " ".length());
        constants[28] = 0x7b ^ 0x28;
        constants[29] = ((0x3d ^ 0x2e) << " ".length() ^ "   ".length()) << " ".length();
        constants[30] = 12 + 100 - 93 + 114 ^ (0x79 ^ 0x5c) << (" ".length() << " ".length());
        constants[31] = 0xfb ^ 0x94 ^ (6 ^ 0xd) << (" ".length() << " ".length());
        constants[32] = (0x9d ^ 0x94) << " ".length();
        constants[33] = 0x6f ^ 0x7c;
        constants[34] = (0xb7 ^ 0x9a) << (" ".length() << " ".length()) ^ 105 + 22 - 80 + 148;
        constants[35] = (0x50 ^ 0x55) << (" ".length() << " ".length());
        constants[36] = 0x22 ^ 0x11 ^ (0x13 ^ 0) << " ".length();
        constants[37] = 6 ^ 0x6f;
        constants[38] = (0x82 ^ 0x89) << " ".length();
        constants[39] = 0x9b ^ 0x8c;
        constants[40] = "   ".length() << "   ".length();
        constants[41] = 0x66 ^ 0x7f;
        constants[42] = (" ".length() << (6 ^ 1) ^ 24 + 70 - 91 + 138) << " ".length();
        constants[43] = 8 ^ 0x13;
        constants[44] = 0x88 ^ 0xc1;
        constants[45] = (157 + 47 - 57 + 44 ^ (0xac ^ 0xbb) << "   ".length()) << (" ".length() << " ".length());
        constants[46] = 0x2d ^ 0x30;
        constants[47] = ((0x91 ^ 0x9a) << (" ".length() << (" ".length() << " ".length())) ^ 103 + 85 - -3 + 0)
                << "   ".length();
        constants[48] = ((0x5b ^ 0x78) << " ".length() ^ (0xfd ^ 0xb4)) << " ".length();
        constants[49] = 0x8b ^ 0x94;
        constants[50] = (0x78 ^ 0x5f) << " ".length();
        constants[51] = " ".length() << (3 ^ 0x52 ^ (0xd1 ^ 0xc4) << (" ".length() << " ".length()));
        constants[52] = 0x24 ^ 0x2f ^ (0x71 ^ 0x64) << " ".length();
        constants[53] = ((0x6d ^ 0x3c) << " ".length() ^ 183 + 151 - 286 + 143) << (" ".length() << " ".length());
        constants[54] = (0x6f ^ 0x16 ^ (0x52 ^ 0x5f) << "   ".length()) << " ".length();
        constants[55] = (0x74 ^ 0x7d) << (" ".length() << " ".length()) ^ (0x4e ^ 0x49);
        constants[56] = ("   ".length() << "   ".length() ^ (0x37 ^ 0x1a)) << " ".length();
        constants[57] = ((0x17 ^ 0x34) << " ".length() ^ (0xea ^ 0xa5)) << (" ".length() << " ".length());
        constants[58] = (0x1e ^ 0xb) << "   ".length() ^ 35 + 26 - -22 + 58;
        constants[59] = 1 ^ 0x70;
        constants[60] = (" ".length() ^ (0x1f ^ 0x16) << " ".length()) << " ".length();
        constants[61] = 0x95 ^ 0xb2;
        constants[62] = (0x8f ^ 0x82) << (" ".length() << " ".length()) ^ (0xa ^ 0x79);
        constants[63] = (0x8f ^ 0x8a) << "   ".length();
        constants[64] = (0x3b ^ 0x1a) << (" ".length() << " ".length()) ^ 154 + 97 - 199 + 121;
        constants[65] = 5 ^ 0x76;
        constants[66] = (0xb4 ^ 0xa1) << " ".length();
        constants[67] = 0x72 ^ 0x13 ^ (0x12 ^ 0x37) << " ".length();
        constants[68] = (83 + 68 - -22 + 8 ^ (0x21 ^ 0x7e) << " ".length()) << (" ".length() << " ".length());
        constants[69] = 0x90 ^ 0xbd;
        constants[70] = (0xfc ^ 0xc5) << " ".length();
        constants[71] = ((0x73 ^ 0x50) << " ".length() ^ (0x72 ^ 0x23)) << " ".length();
        constants[72] = 0x5a ^ 0x75;
        constants[73] = 0xd8 ^ 0xb9;
        constants[74] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[75] = (0xa6 ^ 0xb3 ^ "   ".length() << (" ".length() << " ".length())) << " ".length();
        constants[76] = 2 ^ 0x31;
        constants[77] = ((0x7f ^ 0x30) << " ".length() ^ 120 + 144 - 75 + 2) << " ".length();
        constants[78] = 72 + 62 - 98 + 107 ^ (0x41 ^ 0x1c) << " ".length();
        constants[79] = (0x4c ^ 0x55) << (" ".length() << " ".length());
        constants[80] = (0xe4 ^ 0xbd) << " ".length() ^ 106 + 17 - 26 + 36;
        constants[81] = (0xed ^ 0xa4 ^ (0x9f ^ 0xb8) << " ".length()) << "   ".length();
        constants[82] = ((0xc9 ^ 0xc4) << (" ".length() << " ".length()) ^ (0x71 ^ 0x50))
                << (" ".length() << " ".length());
        constants[83] = ((6 ^ 0xf) << (" ".length() << (" ".length() << " ".length())) ^ 3 + 72 - -6 + 60)
                << " ".length();
        constants[84] = 0x5c ^ 0x77 ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[85] = 0x55 ^ 0x1a;
        constants[86] = (0x92 ^ 0x9d) << (" ".length() << " ".length());
        constants[87] = 0xda ^ 0xc1 ^ (0xaa ^ 0xb9) << " ".length();
        constants[88] = (0x3b ^ 0x5a ^ (0x22 ^ 0x3b) << (" ".length() << " ".length()))
                << (" ".length() << (" ".length() << " ".length()));
        constants[89] = (" ".length() << ("   ".length() << " ".length()) ^ (0xcb ^ 0x94)) << " ".length();
        constants[90] = 85 + 76 - 90 + 66 ^ (0xd ^ 0x56) << " ".length();
        constants[91] = " ".length() << ("   ".length() << " ".length());
        constants[92] = 0x1c ^ 0x5d;
        constants[93] = (0xe0 ^ 0x83) << " ".length() ^ 124 + 83 - 198 + 182;
        constants[94] = (0x26 ^ 0x37) << (" ".length() << " ".length());
        constants[95] = 0x75 ^ 0x30;
        constants[96] = ((0x97 ^ 0xbe) << (" ".length() << " ".length()) ^ 48 + 47 - -31 + 9) << " ".length();
        constants[97] = (108 + 75 - 165 + 157 ^ (0xe ^ 0x5d) << " ".length()) << "   ".length();
        constants[98] = 0xcd ^ 0x86;
        constants[99] = (0x79 ^ 0x7e) << " ".length() ^ (0x84 ^ 0xc7);
        constants[100] = 0x11 ^ 0x40;
        constants[101] = (0x4f ^ 0x66) << " ".length();
        constants[102] = (0xf9 ^ 0xc0) << " ".length() ^ (0x45 ^ 0x62);
        constants[103] = ((0x5f ^ 0x56) << (" ".length() << " ".length()) ^ (0xcc ^ 0xc3)) << " ".length();
        constants[104] = 7 ^ 0x50;
        constants[105] = (0xa7 ^ 0xac) << "   ".length();
        constants[106] = (0x1d ^ 0x7c) << " ".length() ^ 111 + 55 - 79 + 68;
        constants[107] = (0xdb ^ 0x98 ^ (0x10 ^ 0x27) << " ".length()) << " ".length();
        constants[108] = (0x68 ^ 0x65) << (" ".length() << " ".length()) ^ (0xdc ^ 0xb3);
        constants[109] = (0x65 ^ 0x58) << " ".length() ^ (0xb7 ^ 0xb8);
        constants[110] = (0x5f ^ 0x48) << (" ".length() << " ".length());
        constants[111] = 0x6c ^ 0x6b ^ (0x89 ^ 0xa4) << " ".length();
        constants[112] = (0x5c ^ 0x73) << " ".length();
        constants[113] = 0x4c ^ 0x13;
        constants[114] = "   ".length() << (0x6a ^ 0x6f);
        constants[115] = 0xe6 ^ 0x85;
        constants[116] = (0xbc ^ 0x8f) << " ".length();
        constants[117] = 0x25 ^ 0x42;
        constants[118] = (0xab ^ 0xb0) << (" ".length() << " ".length());
        constants[119] = 0x3d ^ 0x50;
        constants[120] = (0x43 ^ 0x16 ^ (0x41 ^ 0x70) << " ".length()) << " ".length();
        constants[121] = 0x12 ^ 0x7d;
        constants[122] = (25 + 9 - -86 + 29 ^ (0xf1 ^ 0xa6) << " ".length()) << " ".length();
        constants[123] = (0x5f ^ 0x62) << " ".length();
        constants[124] = 0x3c ^ 0x47;
        constants[125] = (9 ^ 0x16) << (" ".length() << " ".length());
        constants[126] = (1 ^ 0x34) << " ".length() ^ (0xd4 ^ 0xc3);
        constants[127] = (0x8e ^ 0xb1) << " ".length();
        constants[128] = (0x4d ^ 0x36) + ((0x26 ^ 0x21) << " ".length())
                - ((0x90 ^ 0x9f) << (" ".length() << " ".length())) + ((0x79 ^ 0x60) << " ".length());
        // Minus one, passed for both trailing arguments of moveTo() when the task walks back to
        // its captured location.
        constants[129] = -" ".length();
        // The port that runUpdateLoop() passes to SocketFactory.connect.
        constants[130] = 156 + 372 - 314 + 291 << (" ".length() << (" ".length() << " ".length()));
    }

    /**
     * Small comparison helpers used by every condition in the class. Each wraps a single operator
     * with no side effects.
     */
    private static boolean intsEqual(int a, int b) {
        return a == b;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isLessOrEqual(int a, int b) {
        return a <= b;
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

    /**
     * Strictly greater than zero, so a zero entry in GameLoop.targetIds never matches a monster.
     */
    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean intsDiffer(int a, int b) {
        return a != b;
    }

    /**
     * Returns every static field to its default and drops the table and both lists. Afterwards,
     * any method that indexes constants throws a NullPointerException, including update(),
     * toString() and a polling loop still running, until cinitclone() builds them again. Setting
     * checking false also lets a running runUpdateLoop() leave at its next loop test.
     */
    public static void clears() {
        queue = null;
        itemId = 0;
        enabled = false;
        ready = false;
        checking = false;
        authenticated = false;
        servers = null;
        loginSent = false;
        constants = null;
    }
}
