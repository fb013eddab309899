/*
 * Automates a chain of in-game quests and, separately, fetches a list of entries from a remote
 * server over a line-based socket exchange and loads it. execute reads the current Player. Past
 * the last handled quest it shows a message. Otherwise it walks to the target map and opens the
 * target NPC's menu, or hands off to dispatch, which branches on questIndex and quest.step to
 * move, pick menus, use items or select table rows. The static runLoop polls the server while
 * running is true, sends a login line once, and on an accepted reply fills ServerList,
 * Dispatcher's arrays and MainMidlet.results before clearing running. Every numeric value is read
 * from the constants table, which the static initializer builds first.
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
 * Quest behaviour relies on inherited BaseTask members: init, the step field, moveTo,
 * setMenuIndex, selectMenu, setActive and shouldFinish. The socket side is made of static methods
 * that share state with the rest of the program only through the public static fields below and
 * the static fields of other classes they write.
 */
public class SocketClient11 extends BaseTask {

    /**
     * Loop condition for runLoop. runLoop sets it false only after a reply has been fully parsed
     * and loaded, and clears() resets it. No code in this class sets it true, so a caller must set
     * it before runLoop, or the loop body never runs.
     */
    public static boolean running;
    /**
     * Holds whether the most recent first reply line matched the expected text. While it is false,
     * each pass writes Messages.loginLine before reading; once it is true, later passes read
     * without writing. It is overwritten on every pass that gets as far as the read, so a later
     * mismatch turns it false again and brings the login line back.
     */
    public static boolean accepted;
    /**
     * Filled by runLoop with trimmed names from one reply line. Each accepted pass starts a new
     * list, so names do not accumulate across passes.
     */
    public static ServerList servers;
    /**
     * Set once the login line has been written. While it is false, each pass shows the loading
     * screen before sleeping, so the loading screen is requested on every pass until the first
     * login line goes out.
     */
    public static boolean loginSent;
    /**
     * Table of 130 ints built by initConstants. Every numeric value in the class is read from it:
     * quest steps, map and item ids, menu indexes and the bytes passed to StringDecoder. After
     * clears() it is null, and any method that indexes it throws NullPointerException until
     * cinitclone runs again.
     */
    private static int[] constants;

    static {
        // The JVM runs this block before any static member of the class is used, so constants and
        // an empty servers list exist before toString, execute, dispatch or runLoop can index the
        // table. Static.regClass runs first, before the table exists.
        Static.regClass(160);
        // Building the table here, and not lazily, is what lets every method index constants
        // without a null check.
        cinitclone();
    }

    /**
     * Returns the text StringDecoder.decryptBlowfish produces from two byte arrays assembled from
     * the constants table. The text is not cached: each call rebuilds both arrays and decodes them
     * again, so it costs two decodePairs calls and one decryptBlowfish call every time.
     */
    @Override
    public String toString() {
        return StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[] {
                (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[91],
                (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[7],
                (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[92],
                (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[78],
                (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[91],
                (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[81],
                (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[93],
                (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[21] }),
                StringDecoder.decodePairs(new byte[] {
                (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[94],
                (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[95],
                (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[54],
                (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[92],
                (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[96],
                (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[40],
                (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[97],
                (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[98],
                (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[95],
                (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[99],
                (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[65],
                (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[100],
                (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[101],
                (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[80],
                (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[64],
                (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[59],
                (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[13],
                (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[78],
                (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[102],
                (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[94],
                (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[81],
                (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[54],
                (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[68],
                (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[68] }));
    }
    
    /**
     * Calls BaseTask's init right after its constructor, so whatever init sets up is in place
     * before the first execute on this instance.
     */
    public SocketClient11() {
        super();
        super.init();
    }
    
    /**
     * True once player.questIndex is at least constants[0], which is 9 (0x52 ^ 0x5b); dispatch
     * handles quest indexes 0 to 8, so this marks the point past the last handled quest. The false
     * arm is constants[2] & 1, and constants[2] is 0. For example, questIndex 8 gives 0 != 0,
     * which is false, and questIndex 9 gives 1 != 0, which is true.
     */
    public boolean isAcknowledged(final Player player) {
        return (intAtLeast(player.questIndex, SocketClient11.constants[0]) ? SocketClient11.constants[1] : SocketClient11.constants[2] & 1) != 0x0;
    }
    
    /**
     * Runs one action for the player's current quest, chosen by questIndex and then quest.step.
     * Each branch makes one move, menu pick, item use or row selection and returns, so progress
     * depends on execute calling again after the game advances the step. Branches tied to a map
     * compare Settings.mapId first. When the player is elsewhere they only call moveTo, and the
     * menu pick waits for a later call made once the map matches. Unlisted steps do nothing.
     */
    public void dispatch(final Player player, final int mapId, final byte npcId) {
        switch (player.questIndex) {
            case 0: {
                // Quest 0 scans the NPC's table for the first row whose column 0 equals a fixed
                // decoded name and selects that row. If no row matches, nothing is selected and
                // nothing is repainted. npcId indexes Unit.tileTypes directly, so it must be a
                // valid index into that array.
                final SocketClient7 socketClient7 = Unit.tileTypes[npcId];
                for (int i = SocketClient11.constants[2]; intLess(i, socketClient7.table.length); ++i) {
                    final String entryName = socketClient7.table[i][SocketClient11.constants[2]];
                    // The expected name is rebuilt from the constants table on every pass of the
                    // loop, so each row costs one decodePairs and one decryptBlowfish call on top
                    // of the comparison.
                    final String decoded = StringDecoder.decodePairs(new byte[] {
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[4],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[7],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[10],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[13],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[15],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[18],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[21],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[21] });
                    // equals is called on the row's entry, so column 0 of every row scanned must
                    // be non-null. nonZero on the 1 or 0 result is the same test as the boolean
                    // itself.
                    if (nonZero(entryName.equals(StringDecoder.decryptBlowfish(decoded, StringDecoder.decodePairs(new byte[] {
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[24],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[25],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[26],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[21],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[27],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[28],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[29],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[30],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[32],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[35],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[13],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[40],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[40],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[4],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[47],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[32],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[32],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[54],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[4],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[59],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[62],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[65],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[68],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[68] }))) ? 1 : 0)) {
                        // Selects row i of npcId with third argument 0, repaints, then leaves the
                        // loop, so only the first matching row is ever used.
                        GameState.select(npcId, i, SocketClient11.constants[2]);
                        Display2.repaint();
                        break;
                    }
                }
                break;
            }
            case 1: {
                // In quest 1 each step maps to one menu index sent to npcId. Step 0 first selects
                // row 0, then sends 1. Step 1 sends 0, step 2 sends 1, step 3 sends 2 and step 4
                // sends 0. The third sendMenu argument is always constants[71], which is -1. Any
                // other step falls to the break and does nothing.
                if (isZero(player.quest.step)) {
                    GameState.select(npcId, SocketClient11.constants[2], SocketClient11.constants[2]);
                    Dispatcher3.getInstance().sendMenu(npcId, SocketClient11.constants[1], SocketClient11.constants[71]);
                    Display2.repaint();
                    break;
                }
                if (intsEqual(player.quest.step, SocketClient11.constants[1])) {
                    Dispatcher3.getInstance().sendMenu(npcId, SocketClient11.constants[2], SocketClient11.constants[71]);
                    Display2.repaint();
                    break;
                }
                if (intsEqual(player.quest.step, SocketClient11.constants[5])) {
                    Dispatcher3.getInstance().sendMenu(npcId, SocketClient11.constants[1], SocketClient11.constants[71]);
                    Display2.repaint();
                    break;
                }
                if (intsEqual(player.quest.step, SocketClient11.constants[6])) {
                    Dispatcher3.getInstance().sendMenu(npcId, SocketClient11.constants[5], SocketClient11.constants[71]);
                    Display2.repaint();
                    break;
                }
                if (intsEqual(player.quest.step, SocketClient11.constants[8])) {
                    Dispatcher3.getInstance().sendMenu(npcId, SocketClient11.constants[2], SocketClient11.constants[71]);
                    Display2.repaint();
                    break;
                }
                break;
            }
            case 2: {
                if (isZero(player.quest.step)) {
                    // Quest 2, step 0: finds the first non-null inventory slot whose header.id
                    // equals constants[72] and passes its width field to useItem. Null slots are
                    // skipped. The repaint runs whether or not an item was found.
                    for (int j = SocketClient11.constants[2]; intLess(j, player.items.length); ++j) {
                        final Unit2 unit2;
                        if (notNull(unit2 = player.items[j]) && intsEqual(unit2.header.id, SocketClient11.constants[72])) {
                            Dispatcher3.getInstance().useItem(unit2.width);
                            break;
                        }
                    }
                    Display2.repaint();
                    break;
                }
                if (intsEqual(player.quest.step, SocketClient11.constants[1])) {
                    // Quest 2, step 1: when already on map constants[38], resets the menu index to
                    // -1 and picks menu 0 with second argument 1. Otherwise it only calls moveTo
                    // toward that map with -1 for the other three arguments, and the pick happens
                    // on a later call once Settings.mapId matches.
                    if (intsEqual(Settings.mapId, SocketClient11.constants[38])) {
                        this.setMenuIndex(SocketClient11.constants[71]);
                        this.selectMenu(SocketClient11.constants[2], SocketClient11.constants[1]);
                        break;
                    }
                    this.moveTo(SocketClient11.constants[38], SocketClient11.constants[71], SocketClient11.constants[71], SocketClient11.constants[71]);
                    break;
                }
                break;
            }
            case 3: {
                if (isZero(player.quest.step)) {
                    // Quest 3, step 0: waits two seconds first. It then selects row 0 using
                    // constants[8], which is 4, as the first argument in place of npcId, and sends
                    // an action with arguments 9, 0 and 3 (constants[0], [2], [6]).
                    SocketFactory.sleep(2000L);
                    GameState.select(SocketClient11.constants[8], SocketClient11.constants[2], SocketClient11.constants[2]);
                    Dispatcher3.getInstance().sendAction(SocketClient11.constants[0], SocketClient11.constants[2], SocketClient11.constants[6]);
                    Display2.repaint();
                    break;
                }
                if (intsEqual(player.quest.step, SocketClient11.constants[1])) {
                    // Quest 3, step 1: the same first-match item search as quest 2, keyed on
                    // constants[39]. The same slot also serves as the target map id for steps 2
                    // and 3 of this quest.
                    for (int k = SocketClient11.constants[2]; intLess(k, player.items.length); ++k) {
                        final Unit2 unit3;
                        if (notNull(unit3 = player.items[k]) && intsEqual(unit3.header.id, SocketClient11.constants[39])) {
                            Dispatcher3.getInstance().useItem(unit3.width);
                            break;
                        }
                    }
                    Display2.repaint();
                    break;
                }
                if (intsEqual(player.quest.step, SocketClient11.constants[5])) {
                    // Steps 2 and 3 share map constants[39] and the default menu index -1. They
                    // differ only in the menu picked: constants[1] (1) for step 2 and constants[5]
                    // (2) for step 3.
                    if (intsEqual(Settings.mapId, SocketClient11.constants[39])) {
                        this.setMenuIndex(SocketClient11.constants[71]);
                        this.selectMenu(SocketClient11.constants[1], SocketClient11.constants[1]);
                        break;
                    }
                    this.moveTo(SocketClient11.constants[39], SocketClient11.constants[71], SocketClient11.constants[71], SocketClient11.constants[71]);
                    break;
                }
                else if (intsEqual(player.quest.step, SocketClient11.constants[6])) {
                    if (intsEqual(Settings.mapId, SocketClient11.constants[39])) {
                        this.setMenuIndex(SocketClient11.constants[71]);
                        this.selectMenu(SocketClient11.constants[5], SocketClient11.constants[1]);
                        break;
                    }
                    this.moveTo(SocketClient11.constants[39], SocketClient11.constants[71], SocketClient11.constants[71], SocketClient11.constants[71]);
                    break;
                }
                break;
            }
            case 4: {
                if (isZero(player.quest.step)) {
                    // In quest 4, steps 0 and 1 target map constants[37] and step 2 targets
                    // constants[39]. Step 0 resets the menu index to -1 and picks -1. Step 1 sets
                    // the index from constants[73] and picks menu 3. Step 2 sets it from
                    // constants[74] and picks menu 4.
                    if (intsEqual(Settings.mapId, SocketClient11.constants[37])) {
                        this.setMenuIndex(SocketClient11.constants[71]);
                        this.selectMenu(SocketClient11.constants[71], SocketClient11.constants[1]);
                        break;
                    }
                    this.moveTo(SocketClient11.constants[37], SocketClient11.constants[71], SocketClient11.constants[71], SocketClient11.constants[71]);
                    break;
                }
                else if (intsEqual(player.quest.step, SocketClient11.constants[1])) {
                    if (intsEqual(Settings.mapId, SocketClient11.constants[37])) {
                        this.setMenuIndex(SocketClient11.constants[73]);
                        this.selectMenu(SocketClient11.constants[6], SocketClient11.constants[1]);
                        break;
                    }
                    this.moveTo(SocketClient11.constants[37], SocketClient11.constants[71], SocketClient11.constants[71], SocketClient11.constants[71]);
                    break;
                }
                else {
                    // Any step other than 0, 1 or 2 leaves quest 4 without acting.
                    if (!intsEqual(player.quest.step, SocketClient11.constants[5])) {
                        break;
                    }
                    if (intsEqual(Settings.mapId, SocketClient11.constants[39])) {
                        this.setMenuIndex(SocketClient11.constants[74]);
                        this.selectMenu(SocketClient11.constants[8], SocketClient11.constants[1]);
                        break;
                    }
                    this.moveTo(SocketClient11.constants[39], SocketClient11.constants[71], SocketClient11.constants[71], SocketClient11.constants[71]);
                    break;
                }
            }
            case 5: {
                if (isZero(player.quest.step)) {
                    // In quest 5 both steps work on map constants[36]. Step 0 keeps the default
                    // index -1 and picks menu 3. Step 1 sets the index from constants[75] and
                    // picks menu constants[15]. Steps above 1 do nothing.
                    if (intsEqual(Settings.mapId, SocketClient11.constants[36])) {
                        this.setMenuIndex(SocketClient11.constants[71]);
                        this.selectMenu(SocketClient11.constants[6], SocketClient11.constants[1]);
                        break;
                    }
                    this.moveTo(SocketClient11.constants[36], SocketClient11.constants[71], SocketClient11.constants[71], SocketClient11.constants[71]);
                    break;
                }
                else {
                    if (!intsEqual(player.quest.step, SocketClient11.constants[1])) {
                        break;
                    }
                    if (intsEqual(Settings.mapId, SocketClient11.constants[36])) {
                        this.setMenuIndex(SocketClient11.constants[75]);
                        this.selectMenu(SocketClient11.constants[15], SocketClient11.constants[1]);
                        break;
                    }
                    this.moveTo(SocketClient11.constants[36], SocketClient11.constants[71], SocketClient11.constants[71], SocketClient11.constants[71]);
                    break;
                }
            }
            case 6: {
                if (isZero(player.quest.step)) {
                    // Quest 6, step 0: picks from the menu on map constants[43]. Steps 1 to 3 each
                    // only call moveTo, toward constants[5], constants[77] and constants[43] in
                    // turn, with -2 as the second argument, then pause half a second. No map check
                    // guards these moves, so the same move is issued on every call until the step
                    // changes.
                    if (intsEqual(Settings.mapId, SocketClient11.constants[43])) {
                        this.setMenuIndex(SocketClient11.constants[71]);
                        this.selectMenu(SocketClient11.constants[71], SocketClient11.constants[1]);
                        break;
                    }
                    this.moveTo(SocketClient11.constants[43], SocketClient11.constants[71], SocketClient11.constants[71], SocketClient11.constants[71]);
                    break;
                }
                else if (intsEqual(player.quest.step, SocketClient11.constants[1])) {
                    this.moveTo(SocketClient11.constants[5], SocketClient11.constants[76], SocketClient11.constants[71], SocketClient11.constants[71]);
                    SocketFactory.sleep(500L);
                    break;
                }
                else if (intsEqual(player.quest.step, SocketClient11.constants[5])) {
                    this.moveTo(SocketClient11.constants[77], SocketClient11.constants[76], SocketClient11.constants[71], SocketClient11.constants[71]);
                    SocketFactory.sleep(500L);
                    break;
                }
                else {
                    if (!intsEqual(player.quest.step, SocketClient11.constants[6])) {
                        break;
                    }
                    this.moveTo(SocketClient11.constants[43], SocketClient11.constants[76], SocketClient11.constants[71], SocketClient11.constants[71]);
                    SocketFactory.sleep(500L);
                    break;
                }
            }
            case 7: {
                if (isZero(player.quest.step)) {
                    // Quest 7, step 0: opens the menu on map constants[77]. Step 1 moves toward
                    // the mapId passed in, then selects row 0 of npcId and sends menu 1, all in
                    // the same call, without waiting for the move to finish.
                    if (intsEqual(Settings.mapId, SocketClient11.constants[77])) {
                        this.setMenuIndex(SocketClient11.constants[71]);
                        this.selectMenu(SocketClient11.constants[71], SocketClient11.constants[1]);
                        break;
                    }
                    this.moveTo(SocketClient11.constants[77], SocketClient11.constants[71], SocketClient11.constants[71], SocketClient11.constants[71]);
                    break;
                }
                else if (intsEqual(player.quest.step, SocketClient11.constants[1])) {
                    this.moveTo(mapId, SocketClient11.constants[76], SocketClient11.constants[71], SocketClient11.constants[71]);
                    GameState.select(npcId, SocketClient11.constants[2], SocketClient11.constants[2]);
                    Dispatcher3.getInstance().sendMenu(npcId, SocketClient11.constants[1], SocketClient11.constants[71]);
                    Display2.repaint();
                    break;
                }
                else if (intsEqual(player.quest.step, SocketClient11.constants[5])) {
                    // Steps 2 to 15 of quest 7 only send a menu index to npcId. They send 0 for
                    // steps 2, 7 and 11; 1 for steps 3, 4, 10, 12 and 15; and 2 for steps 5, 6, 8,
                    // 9, 13 and 14. Steps 6 and 11 also select row 0 first. The step values come
                    // from table slots, for example constants[22] = ((0x17 << 1) ^ 0x29) << 1 =
                    // 14.
                    Dispatcher3.getInstance().sendMenu(npcId, SocketClient11.constants[2], SocketClient11.constants[71]);
                    Display2.repaint();
                    break;
                }
                else if (intsEqual(player.quest.step, SocketClient11.constants[6])) {
                    Dispatcher3.getInstance().sendMenu(npcId, SocketClient11.constants[1], SocketClient11.constants[71]);
                    Display2.repaint();
                    break;
                }
                else if (intsEqual(player.quest.step, SocketClient11.constants[8])) {
                    Dispatcher3.getInstance().sendMenu(npcId, SocketClient11.constants[1], SocketClient11.constants[71]);
                    Display2.repaint();
                    break;
                }
                else if (intsEqual(player.quest.step, SocketClient11.constants[9])) {
                    Dispatcher3.getInstance().sendMenu(npcId, SocketClient11.constants[5], SocketClient11.constants[71]);
                    Display2.repaint();
                    break;
                }
                else if (intsEqual(player.quest.step, SocketClient11.constants[11])) {
                    GameState.select(npcId, SocketClient11.constants[2], SocketClient11.constants[2]);
                    Dispatcher3.getInstance().sendMenu(npcId, SocketClient11.constants[5], SocketClient11.constants[71]);
                    Display2.repaint();
                    break;
                }
                else if (intsEqual(player.quest.step, SocketClient11.constants[12])) {
                    Dispatcher3.getInstance().sendMenu(npcId, SocketClient11.constants[2], SocketClient11.constants[71]);
                    Display2.repaint();
                    break;
                }
                else if (intsEqual(player.quest.step, SocketClient11.constants[14])) {
                    Dispatcher3.getInstance().sendMenu(npcId, SocketClient11.constants[5], SocketClient11.constants[71]);
                    Display2.repaint();
                    break;
                }
                else if (intsEqual(player.quest.step, SocketClient11.constants[0])) {
                    Dispatcher3.getInstance().sendMenu(npcId, SocketClient11.constants[5], SocketClient11.constants[71]);
                    Display2.repaint();
                    break;
                }
                else if (intsEqual(player.quest.step, SocketClient11.constants[16])) {
                    Dispatcher3.getInstance().sendMenu(npcId, SocketClient11.constants[1], SocketClient11.constants[71]);
                    Display2.repaint();
                    break;
                }
                else if (intsEqual(player.quest.step, SocketClient11.constants[17])) {
                    GameState.select(npcId, SocketClient11.constants[2], SocketClient11.constants[2]);
                    Dispatcher3.getInstance().sendMenu(npcId, SocketClient11.constants[2], SocketClient11.constants[71]);
                    Display2.repaint();
                    break;
                }
                else if (intsEqual(player.quest.step, SocketClient11.constants[19])) {
                    Dispatcher3.getInstance().sendMenu(npcId, SocketClient11.constants[1], SocketClient11.constants[71]);
                    Display2.repaint();
                    break;
                }
                else if (intsEqual(player.quest.step, SocketClient11.constants[20])) {
                    Dispatcher3.getInstance().sendMenu(npcId, SocketClient11.constants[5], SocketClient11.constants[71]);
                    Display2.repaint();
                    break;
                }
                else if (intsEqual(player.quest.step, SocketClient11.constants[22])) {
                    Dispatcher3.getInstance().sendMenu(npcId, SocketClient11.constants[5], SocketClient11.constants[71]);
                    Display2.repaint();
                    break;
                }
                else {
                    // Steps above 15 fall out of quest 7 without acting.
                    if (!intsEqual(player.quest.step, SocketClient11.constants[23])) {
                        break;
                    }
                    Dispatcher3.getInstance().sendMenu(npcId, SocketClient11.constants[1], SocketClient11.constants[71]);
                    Display2.repaint();
                    break;
                }
            }
            case 8: {
                // Quest 8, step 0: opens the menu on map constants[43]. Every later step, with no
                // further step test, moves toward mapId, resets GameState for npcId, and then
                // selects the first table row that matches the same decoded name quest 0 uses.
                if (isZero(player.quest.step)) {
                    if (intsEqual(Settings.mapId, SocketClient11.constants[43])) {
                        this.setMenuIndex(SocketClient11.constants[71]);
                        this.selectMenu(SocketClient11.constants[71], SocketClient11.constants[1]);
                        break;
                    }
                    this.moveTo(SocketClient11.constants[43], SocketClient11.constants[71], SocketClient11.constants[71], SocketClient11.constants[71]);
                    break;
                }
                else {
                    this.moveTo(mapId, SocketClient11.constants[76], SocketClient11.constants[71], SocketClient11.constants[71]);
                    // The reset runs before the scan, so it happens even when no row matches and
                    // nothing is selected afterwards.
                    GameState.reset(npcId);
                    final SocketClient7 socketClient8 = Unit.tileTypes[npcId];
                    // The scan and comparison are the same as quest 0, so column 0 of each row
                    // scanned must again be non-null.
                    for (int l = SocketClient11.constants[2]; intLess(l, socketClient8.table.length); ++l) {
                        final String entryName = socketClient8.table[l][SocketClient11.constants[2]];
                        final String decoded = StringDecoder.decodePairs(new byte[] {
                                (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[4],
                                (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[7],
                                (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[10],
                                (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[13],
                                (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[15],
                                (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[18],
                                (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[21],
                                (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[21] });
                        if (nonZero(entryName.equals(StringDecoder.decryptBlowfish(decoded, StringDecoder.decodePairs(new byte[] {
                                (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[24],
                                (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[25],
                                (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[26],
                                (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[21],
                                (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[27],
                                (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[28],
                                (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[29],
                                (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[30],
                                (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[32],
                                (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[35],
                                (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[13],
                                (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[40],
                                (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[40],
                                (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[4],
                                (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[47],
                                (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[32],
                                (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[32],
                                (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[54],
                                (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[4],
                                (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[59],
                                (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[62],
                                (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[65],
                                (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[68],
                                (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[68] }))) ? 1 : 0)) {
                            GameState.select(npcId, l, SocketClient11.constants[2]);
                            Display2.repaint();
                            // The one-second pause follows only a match and holds this call before
                            // the task's next action.
                            SocketFactory.sleep(1000L);
                            break;
                        }
                    }
                    break;
                }
            }
            // Only quest indexes outside 0 to 8 arrive here. Indexes of 9 and above never reach
            // dispatch because isAcknowledged catches them first, which leaves negative indexes as
            // the only ones that land here.
            default:
                break;
        }
    }
    
    /**
     * One tick of the task, with its branches tested in order. Past the last handled quest it
     * shows a message. If shouldFinish agrees, it switches the task off. With no quest, or at the
     * final step, it walks to the target map or opens menu 0 of the target NPC. Every other state
     * goes to dispatch.
     */
    @Override
    protected void execute() {
        final Player player = Player.current();
        if (this.isAcknowledged(player)) {
            // The message text is rebuilt from the constants table each time this branch runs and
            // is passed straight to Splitter.showMessage.
            final String decoded = StringDecoder.decodePairs(new byte[] {
                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[13],
                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[4],
                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[78],
                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[79],
                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[80],
                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[29],
                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[81],
                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[81] });
            Splitter.showMessage(StringDecoder.decryptBlowfish(decoded, StringDecoder.decodePairs(new byte[] {
                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[82],
                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[83],
                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[84],
                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[85],
                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[86],
                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[87],
                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[35],
                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[88],
                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[89],
                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[90],
                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[90],
                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[68] })));
            // Splitter.session is cleared after the message is shown, and this happens on every
            // tick that takes this branch, not just the first.
            Splitter.session = null;
        }
        else {
            // Both targets are read before shouldFinish, so every branch below shares them. npcId
            // is read as a short and narrowed to a byte when passed to dispatch, which keeps only
            // its low 8 bits.
            final byte mapId = GameState.targetMap();
            final short npcId = GameState.targetNpc();
            // The argument is constants[2] != 0, which is false because constants[2] is 0, so
            // finishing switches the task off.
            if (this.shouldFinish(player)) {
                this.setActive(SocketClient11.constants[2] != 0x0);
            }
            else if (isNull(player.quest)) {
                if (intsDiffer(Settings.mapId, mapId)) {
                    this.moveTo(mapId, SocketClient11.constants[76], SocketClient11.constants[71], SocketClient11.constants[71]);
                }
                else {
                    GameState.select(npcId, SocketClient11.constants[2], SocketClient11.constants[2]);
                    Dispatcher3.getInstance().sendMenu(npcId, SocketClient11.constants[2], SocketClient11.constants[71]);
                    Display2.repaint();
                    // step is the inherited BaseTask field. It is set to constants[71], which is
                    // -1, right after the menu is sent.
                    step = SocketClient11.constants[71];
                }
            }
            else if (intAtLeast(player.quest.step, player.quest.steps.length - SocketClient11.constants[1])) {
                if (intsDiffer(Settings.mapId, mapId)) {
                    this.moveTo(mapId, SocketClient11.constants[76], SocketClient11.constants[71], SocketClient11.constants[71]);
                }
                else {
                    GameState.select(npcId, SocketClient11.constants[2], SocketClient11.constants[2]);
                    Dispatcher3.getInstance().sendMenu(npcId, SocketClient11.constants[2], SocketClient11.constants[71]);
                    Display2.repaint();
                    step = SocketClient11.constants[71];
                }
            }
            else {
                // Only mid-quest states reach dispatch, so the null-quest case is handled above
                // and dispatch may read player.quest.step freely.
                this.dispatch(player, mapId, (byte) npcId);
            }
        }
    }
    
    // Polls the server until its data has been received and loaded.
    public static void runLoop() {
        // Each pass does the following in order: a possible loading screen, a fixed 3120 ms pause,
        // a fresh connection, then one request and reply exchange. The loop ends when a reply has
        // been parsed and loaded and running is cleared below, or when running is cleared
        // elsewhere, as clears() does. Any failure leaves running true, so the next pass retries
        // after the same pause.
        while (nonZero(SocketClient11.running ? 1 : 0)) {
            try {
                // Requested on every pass until loginSent becomes true. After that, retries run
                // without the loading screen.
                if (isZero(SocketClient11.loginSent ? 1 : 0)) {
                    GameCanvas.showLoading();
                }
                // The pause comes before the first connection too, so even a first attempt that
                // succeeds waits 3120 ms. An InterruptedException from it is swallowed by the
                // outermost catch, and the loop keeps going while running is true.
                Thread.sleep(3120L);
                final String decoded = StringDecoder.decodePairs(new byte[] {
                        (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[4],
                        (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[21],
                        (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[7],
                        (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[13],
                        (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[91],
                        (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[10],
                        (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[10],
                        (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[15] });
                // The host name is produced by StringDecoder from table slots on every pass;
                // nothing is cached between passes.
                final String host = StringDecoder.decryptBlowfish(decoded, StringDecoder.decodePairs(new byte[] {
                        (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[97],
                        (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[95],
                        (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[94],
                        (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[65],
                        (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[103],
                        (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[104],
                        (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[105],
                        (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[15],
                        (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[91],
                        (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[4],
                        (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[106],
                        (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[25],
                        (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[98],
                        (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[106],
                        (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[29],
                        (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[64],
                        (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[92],
                        (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[103],
                        (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[98],
                        (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[21],
                        (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[106],
                        (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[65],
                        (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[68],
                        (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[68] }));
                final int port = SocketClient11.constants[107];
                // try-with-resources closes the socket at the end of every pass, whether the
                // exchange succeeds or throws, so each pass opens a new connection. If
                // SocketFactory.connect returned null, the first getOutputStream call would throw
                // and the catch below would show its alert.
                try (Socket socket = SocketFactory.connect(host, port)) {
                    final OutputStream outputStream = socket.getOutputStream();
                    // Autoflush is on, because constants[1] != 0 is true, so println pushes the
                    // login line out at once. Without it the line could stay buffered while
                    // readLine blocks waiting for a reply. The charset name comes from
                    // StringDecoder and must name a supported encoding, or this constructor throws
                    // into the catch below.
                    final PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[] {
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[10],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[88],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[18],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[10],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[13],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[10],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[21],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[80] }),
                            StringDecoder.decodePairs(new byte[] {
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[64],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[89],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[30],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[18],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[85],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[28],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[91],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[108],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[84],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[92],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[99],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[68] }))),
                            SocketClient11.constants[1] != 0);
                    final InputStream inputStream = socket.getInputStream();
                    // The reader uses the same charset name as the writer, so both directions of
                    // the exchange are encoded the same way.
                    final BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[] {
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[10],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[88],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[18],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[10],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[13],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[10],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[21],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[80] }),
                            StringDecoder.decodePairs(new byte[] {
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[64],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[89],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[30],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[18],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[85],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[28],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[91],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[108],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[84],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[92],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[99],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[68] }))));
                    // The login line is written only while accepted is false. Once a reply has
                    // been accepted, later passes, such as retries after a failed parse, read the
                    // reply without writing anything first.
                    if (isZero(SocketClient11.accepted ? 1 : 0)) {
                        writer.println(Messages.loginLine);
                        // loginSent is set right after println returns. From the next pass on, the
                        // loading screen is no longer requested, even if this exchange fails later
                        // on.
                        SocketClient11.loginSent = (SocketClient11.constants[1] != 0x0);
                    }
                    // readLine returns null at end of stream, and calling trim on null throws,
                    // which the outer catch turns into an alert. Trimming lets the match ignore
                    // leading and trailing whitespace on the first line.
                    final String trim = reader.readLine().trim();
                    // accepted is replaced with the result of this comparison on every pass, so a
                    // first line that does not match sends the next pass back to writing the login
                    // line.
                    SocketClient11.accepted = trim.equals(StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[] {
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[15],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[7],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[91],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[15],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[7],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[29],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[79],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[10] }),
                            StringDecoder.decodePairs(new byte[] {
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[101],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[98],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[62],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[94],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[62],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[104],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[89],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[109],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[84],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[87],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[65],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[68] })));
                    // An accepted reply is read one item per line, in this order: a header line
                    // kept as-is, a count n, n lines joined with a decoded separator, then three
                    // more lines. Of those three, the first is stored, the second holds the
                    // entries and the third holds the server names.
                    if (nonZero(SocketClient11.accepted ? 1 : 0)) {
                        final String line = reader.readLine();
                        // The count line must parse as an int. A NumberFormatException here is
                        // outside the narrower try below, so it lands in the outer catch with the
                        // generic alert. A count of 0 or less leaves sb empty.
                        final int parseInt = Integer.parseInt(reader.readLine());
                        final StringBuffer sb = new StringBuffer();
                        for (int i = SocketClient11.constants[2]; intLess(i, parseInt); ++i) {
                            // A separator is appended after each line, so n = 2 gives line1,
                            // separator, line2, separator, ending with a trailing separator. If
                            // readLine returns null, append adds the text null and reading
                            // continues.
                            final StringBuffer appended = sb.append(reader.readLine());
                            appended.append(StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[] {
                                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[13],
                                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[21],
                                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[7],
                                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[88],
                                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[4],
                                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[79],
                                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[21],
                                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[78] }),
                                    StringDecoder.decodePairs(new byte[] {
                                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[95],
                                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[110],
                                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[18],
                                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[59],
                                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[79],
                                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[32],
                                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[108],
                                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[103],
                                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[85],
                                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[29],
                                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[90],
                                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[68] })));
                        }
                        // line3 is stored later unchanged. line4 carries the entries and line5 the
                        // server names; both are split further down.
                        final String line3 = reader.readLine();
                        final String line4 = reader.readLine();
                        final String line5 = reader.readLine();
                        // Server names are split with the same delimiter string that is used for
                        // entries below, since both calls build identical byte arrays.
                        final String[] serverNames = Splitter.split(line5, StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[] {
                                (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[18],
                                (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[13],
                                (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[10],
                                (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[92],
                                (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[13],
                                (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[29],
                                (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[93],
                                (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[4] }),
                                StringDecoder.decodePairs(new byte[] {
                                (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[10],
                                (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[101],
                                (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[28],
                                (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[103],
                                (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[111],
                                (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[10],
                                (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[105],
                                (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[112],
                                (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[92],
                                (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[95],
                                (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[65],
                                (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[68] })));
                        // Names are trimmed and appended before line4 is parsed. Each pass starts
                        // a new list, so a retry after a failed parse does not repeat them.
                        SocketClient11.servers = new ServerList();
                        for (int j = SocketClient11.constants[2]; intLess(j, serverNames.length); ++j) {
                            SocketClient11.servers.addElement(serverNames[j].trim());
                        }
                        // The dialog is cleared before the entry parse, so GameCanvas.dialog is
                        // null even when parsing fails and the alert below is shown.
                        GameCanvas.dialog = null;
                        try {
                            // The entry line is split into one string per entry. The entry count n
                            // taken from it sizes all five Dispatcher arrays.
                            final String[] splitString = Splitter.split(line4, StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[] {
                                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[18],
                                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[13],
                                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[10],
                                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[92],
                                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[13],
                                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[29],
                                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[93],
                                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[4] }),
                                    StringDecoder.decodePairs(new byte[] {
                                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[10],
                                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[101],
                                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[28],
                                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[103],
                                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[111],
                                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[10],
                                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[105],
                                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[112],
                                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[92],
                                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[95],
                                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[65],
                                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[68] })));
                            // The five arrays are replaced before any entry is parsed. An
                            // exception partway leaves them holding the entries before the failing
                            // one, with default values (null or 0) after it, until a later pass
                            // replaces them again.
                            Dispatcher.names = new String[splitString.length];
                            Dispatcher.descriptions = new String[splitString.length];
                            Dispatcher.ids = new short[splitString.length];
                            Dispatcher.types = new byte[splitString.length];
                            Dispatcher.indexes = new int[splitString.length];
                            for (int k = SocketClient11.constants[2]; intLess(k, splitString.length); ++k) {
                                // Each trimmed entry is split on a second delimiter into name,
                                // description, a short id and a byte type, and any further fields
                                // are ignored. Fewer than four fields throw
                                // ArrayIndexOutOfBoundsException. An id or type that is not
                                // numeric or out of range throws NumberFormatException. Both are
                                // caught by the catch below.
                                final String[] splitString2 = Splitter.split(splitString[k].trim(), StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[] {
                                        (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[81],
                                        (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[79],
                                        (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[88],
                                        (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[93],
                                        (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[13],
                                        (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[79],
                                        (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[91],
                                        (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[15] }),
                                        StringDecoder.decodePairs(new byte[] {
                                        (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[4],
                                        (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[113],
                                        (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[98],
                                        (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[15],
                                        (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[13],
                                        (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[10],
                                        (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[24],
                                        (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[54],
                                        (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[114],
                                        (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[84],
                                        (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[13],
                                        (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[68] })));
                                Dispatcher.names[k] = splitString2[SocketClient11.constants[2]];
                                Dispatcher.descriptions[k] = splitString2[SocketClient11.constants[1]];
                                // Short.parseShort accepts only -32768 to 32767, so an id such as
                                // 40000 fails the whole pass here.
                                Dispatcher.ids[k] = Short.parseShort(splitString2[SocketClient11.constants[5]]);
                                Dispatcher.types[k] = Byte.parseByte(splitString2[SocketClient11.constants[6]]);
                                // indexes starts in identity order 0 to n-1, for example [0, 1, 2]
                                // for three entries.
                                Dispatcher.indexes[k] = k;
                            }
                            // These three entries are added only once every entry has parsed, so
                            // a failed pass that retries does not add them again.
                            MainMidlet.results.addElement(line);
                            MainMidlet.results.addElement(sb.toString());
                            MainMidlet.results.addElement(line3);
                            // Dispatcher.update and the refresh calls run only after all arrays
                            // and results are set, so they see the complete data from this reply.
                            Dispatcher.update();
                            SyncClient7.reset();
                            GameCanvas.refresh();
                            GameCanvas.menu.refresh();
                            // This is the normal exit: the while test fails on its next check, and
                            // the method returns after the socket has been closed.
                            SocketClient11.running = SocketClient11.constants[2] != 0;
                        }
                        catch (Exception ex) {
                            // After a parse failure, both running and accepted stay true. The next
                            // pass reconnects and reads the whole reply again without writing the
                            // login line, and the server list and Dispatcher arrays are rebuilt
                            // from scratch.
                            GameCanvas.showAlert(StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[] {
                                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[10],
                                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[29],
                                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[88],
                                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[29],
                                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[80],
                                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[15],
                                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[4],
                                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[10] }),
                                    StringDecoder.decodePairs(new byte[] {
                                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[64],
                                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[100],
                                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[106],
                                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[115],
                                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[101],
                                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[30],
                                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[7],
                                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[25],
                                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[47],
                                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[21],
                                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[94],
                                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[28],
                                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[54],
                                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[116],
                                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[62],
                                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[106],
                                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[89],
                                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[64],
                                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[79],
                                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[81],
                                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[108],
                                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[99],
                                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[95],
                                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[59],
                                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[102],
                                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[77],
                                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[4],
                                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[112],
                                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[95],
                                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[106],
                                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[26],
                                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[24],
                                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[114],
                                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[7],
                                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[24],
                                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[32],
                                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[70],
                                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[30],
                                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[54],
                                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[91],
                                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[29],
                                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[101],
                                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[90],
                                    (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[68] })));
                        }
                    }
                    else {
                        // A first line that does not match is followed by one more line, which is
                        // shown to the user as-is. If readLine returns null, that null is passed
                        // to showAlert unchanged.
                        GameCanvas.showAlert(reader.readLine());
                    }
                }
                catch (Exception ex) {
                    // Covers failures in connecting, opening streams, the charset, reading, and
                    // the count line. It prints the stack trace and shows a fixed alert, and the
                    // loop retries after the next pause because running is still true.
                    ex.printStackTrace();
                    GameCanvas.showAlert(StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[] {
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[78],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[29],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[4],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[80],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[93],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[88],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[92],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[78] }),
                            StringDecoder.decodePairs(new byte[] {
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[95],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[100],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[116],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[96],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[106],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[28],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[96],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[87],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[106],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[77],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[108],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[77],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[103],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[24],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[87],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[114],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[47],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[92],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[101],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[70],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[47],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[24],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[24],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[84],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[13],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[7],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[85],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[102],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[59],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[27],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[95],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[111],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[79],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[123],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[87],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[35],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[101],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[116],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[77],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[35],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[7],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[91],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[54],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[32],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[115],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[102],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[24],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[82],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[90],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[77],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[100],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[109],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[95],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[109],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[68],
                            (byte) SocketClient11.constants[2], (byte) SocketClient11.constants[68] })));
                }
            }
            catch (Exception ex) {
                // ignored; the next pass retries
            }
        }
    }
    
    /**
     * Resets every static field to its default, including dropping the constants table. Afterwards
     * servers is null, and any call that indexes constants throws until cinitclone runs. A runLoop
     * still looping sees running false at its next check and stops.
     */
    public static void clears() {
        SocketClient11.running = false;
        SocketClient11.accepted = false;
        SocketClient11.servers = null;
        SocketClient11.loginSent = false;
        SocketClient11.constants = null;
    }
    
    /**
     * Rebuilds the constants table and starts an empty ServerList. running, accepted and loginSent
     * are left untouched, so calling it right after clears() gives a fresh table with all three
     * flags false.
     */
    public static void cinitclone() {
        initConstants();
        SocketClient11.servers = new ServerList();
    }
        
    /**
     * Returns a plain java.net.Socket connected to host and port, or null if construction throws
     * for any reason, such as an unknown host or a refused connection. Callers must check for null
     * before using the result.
     */
    public static Socket openSocket(String host, final int port) {
        try {
            return new Socket(host, port);
        }
        catch (Exception ex) {
            return null;
        }
    }
    
    /**
     * Each of the 130 slots is computed from XOR, shift and String.length() terms and is set
     * exactly once. Slots are read by index throughout the class, so changing one value changes
     * every quest step, id, menu index or decoded string that reads it. Java precedence decides
     * the results: + and - bind tighter than shifts, and shifts bind tighter than ^.
     */
    private static void initConstants() {
        SocketClient11.constants = new int[130];
        // Evaluates to 9. isAcknowledged uses it as the threshold, quest 7 compares it as step 9,
        // and quest 3 passes it to sendAction.
        SocketClient11.constants[0] = 0x52 ^ 0x5b;
        // Evaluates to 1, the length of a one-space string. It serves as the true and one value
        // for flags, row and menu arguments, and the second selectMenu argument.
        SocketClient11.constants[1] = " ".length();
        // Evaluates to 0. The left side is 0x51 ^ 0x32 = 0x63, the right side is ((0x33 << 1) ^ 5)
        // ^ -1 = ~0x63, and 0x63 & ~0x63 = 0. It serves as zero for loop starts, row 0 and false.
        SocketClient11.constants[2] = (0x4d ^ 0x1c ^ (0x1d ^ 4) << " ".length())
                & ((0x60 ^ 0x53) << " ".length() ^ (0x31 ^ 0x34) ^ -" ".length());
        SocketClient11.constants[3] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        SocketClient11.constants[4] = (0x45 ^ 0x48) << (" ".length() << " ".length());
        // Evaluates to 2 (1 << 1). It is used as quest step 2 and as menu index 2.
        SocketClient11.constants[5] = " ".length() << " ".length();
        // Evaluates to 3, the length of a three-space string. It is used as quest step 3 and menu
        // 3.
        SocketClient11.constants[6] = "   ".length();
        SocketClient11.constants[7] = (0x36 ^ 7) << " ".length();
        // Evaluates to 4 (1 << (1 << 1)). It is quest step 4 and the first GameState.select
        // argument in quest 3.
        SocketClient11.constants[8] = " ".length() << (" ".length() << " ".length());
        SocketClient11.constants[9] = 8 ^ 0xd;
        SocketClient11.constants[10] = 0x4d ^ 0x4a ^ (0x77 ^ 0x7a) << (" ".length() << " ".length());
        SocketClient11.constants[11] = "   ".length() << " ".length();
        SocketClient11.constants[12] = 0xc7 ^ 0xc0;
        SocketClient11.constants[13] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        SocketClient11.constants[14] = " ".length() << "   ".length();
        SocketClient11.constants[15] = (0x82 ^ 0x99) << " ".length();
        SocketClient11.constants[16] = (0x8f ^ 0x8a) << " ".length();
        SocketClient11.constants[17] = 0x10 ^ 0x1b;
        SocketClient11.constants[18] = (0x49 ^ 0x50) << (" ".length() << " ".length());
        SocketClient11.constants[19] = "   ".length() << (" ".length() << " ".length());
        SocketClient11.constants[20] = 0x28 ^ 0x25;
        SocketClient11.constants[21] = (0x46 ^ 0x6b) << (" ".length() << " ".length()) ^ 116 + 53 - 92 + 56;
        // Evaluates to 14: ((0x17 << 1) ^ 0x29) << 1 = (0x2e ^ 0x29) << 1 = 7 << 1.
        SocketClient11.constants[22] = ((0xb2 ^ 0xa5) << " ".length() ^ (0x3f ^ 0x16)) << " ".length();
        SocketClient11.constants[23] = 0xa2 ^ 0xad;
        SocketClient11.constants[24] = 0x16 ^ 0x67;
        SocketClient11.constants[25] = (0x29 ^ 0) << " ".length();
        SocketClient11.constants[26] = (0x3d ^ 0x1c) << " ".length();
        SocketClient11.constants[27] = (0x3f ^ 0x68 ^ "   ".length() << (0xc0 ^ 0xc5)) << " ".length();
        SocketClient11.constants[28] = (0x31 ^ 8) << " ".length();
        SocketClient11.constants[29] = (6 ^ 0x1f) << " ".length();
        SocketClient11.constants[30] = " ".length() << ("   ".length() << " ".length()) ^ (0x1d ^ 0x14);
        SocketClient11.constants[31] = 0x62 ^ 0x73;
        SocketClient11.constants[32] = 0x7f ^ 0x10;
        SocketClient11.constants[33] = (0xc1 ^ 0xaa ^ (0xb8 ^ 0x89) << " ".length()) << " ".length();
        SocketClient11.constants[34] = "   ".length() << (0x6b ^ 0x6e) ^ (0x6d ^ 0x1e);
        SocketClient11.constants[35] = (0x7f ^ 0x5a) << " ".length();
        SocketClient11.constants[36] = (2 ^ 7) << (" ".length() << " ".length());
        SocketClient11.constants[37] = 0x9b ^ 0x8e;
        SocketClient11.constants[38] = ((0x57 ^ 0x10) << " ".length() ^ 106 + 74 - 152 + 105) << " ".length();
        SocketClient11.constants[39] = 0xd6 ^ 0x97 ^ (0x85 ^ 0xae) << " ".length();
        SocketClient11.constants[40] = 0x4e ^ 0x17;
        SocketClient11.constants[41] = "   ".length() << "   ".length();
        SocketClient11.constants[42] = (0xb ^ 0x24) << " ".length() ^ (0x82 ^ 0xc5);
        SocketClient11.constants[43] = (0x75 ^ 0x78) << " ".length();
        SocketClient11.constants[44] = 0x1e ^ 5;
        SocketClient11.constants[45] = (0xc7 ^ 0xc0) << (" ".length() << " ".length());
        SocketClient11.constants[46] = 0xca ^ 0x9f ^ (0xd ^ 4) << "   ".length();
        SocketClient11.constants[47] = (0x8c ^ 0xb1) << " ".length();
        SocketClient11.constants[48] = (0x2f ^ 0x20) << " ".length();
        SocketClient11.constants[49] = 0xa9 ^ 0xb6;
        SocketClient11.constants[50] = " ".length() << (0x22 ^ 0x1f ^ (9 ^ 0xe) << "   ".length());
        SocketClient11.constants[51] = 0x28 ^ 0x55 ^ (4 ^ 0x13) << (" ".length() << " ".length());
        SocketClient11.constants[52] = ((0x5e ^ 0xd) << " ".length() ^ 135 + 90 - 55 + 13) << " ".length();
        SocketClient11.constants[53] = 148 + 117 - 167 + 51 ^ (0x61 ^ 0x3a) << " ".length();
        SocketClient11.constants[54] = 0x41 ^ 0;
        SocketClient11.constants[55] = (0x10 ^ 0x19) << (" ".length() << " ".length());
        SocketClient11.constants[56] = 73 + 144 - 59 + 67 ^ (0x9c ^ 0xad) << (" ".length() << " ".length());
        SocketClient11.constants[57] = (2 ^ 0x11) << " ".length();
        SocketClient11.constants[58] = 74 + 86 - 82 + 91 ^ (0xa ^ 0x4d) << " ".length();
        SocketClient11.constants[59] = 0x40 ^ 0x39;
        SocketClient11.constants[60] = ((0x48 ^ 0x47) << "   ".length() ^ (0xfc ^ 0x81)) << "   ".length();
        SocketClient11.constants[61] = 0x9d ^ 0xb4;
        SocketClient11.constants[62] = 0x42 ^ 0x31;
        SocketClient11.constants[63] = (0x82 ^ 0x97) << " ".length();
        SocketClient11.constants[64] = (0x92 ^ 0x9b) << (" ".length() << (" ".length() << " ".length())) ^ 47 + 177 - 67 + 30;
        SocketClient11.constants[65] = 50 + 170 - 10 + 33 ^ (0xb3 ^ 0x96) << (" ".length() << " ".length());
        SocketClient11.constants[66] = ((0x4a ^ 0x41) << (" ".length() << " ".length()) ^ (0xac ^ 0x8b))
                << (" ".length() << " ".length());
        SocketClient11.constants[67] = 0xa ^ 0x27;
        SocketClient11.constants[68] = (0xa9 ^ 0x8c) << " ".length() ^ (0x64 ^ 0x13);
        SocketClient11.constants[69] = (0x75 ^ 0x62) << " ".length();
        SocketClient11.constants[70] = 6 ^ 0x29;
        // Evaluates to -1. It is the third sendMenu argument, the filler for moveTo's trailing
        // arguments, and the reset value for the menu index and the task step.
        SocketClient11.constants[71] = -" ".length();
        SocketClient11.constants[72] = (0x6e ^ 0xf) << " ".length();
        SocketClient11.constants[73] = 97 + 139 - 91 + 64;
        SocketClient11.constants[74] = (0xd2 ^ 0xbb) << " ".length();
        SocketClient11.constants[75] = 123 + 207 - 200 + 81;
        // Evaluates to -2. It is the second moveTo argument for moves made by execute and by
        // quests 6, 7 and 8; the map-checked moves inside dispatch pass -1 there instead.
        SocketClient11.constants[76] = -"  ".length();
        SocketClient11.constants[77] = (0x6e ^ 0x75) << " ".length() ^ (0x2b ^ 0x5a);
        SocketClient11.constants[78] = 0xba ^ 0x83;
        SocketClient11.constants[79] = 0x69 ^ 0x5e;
        SocketClient11.constants[80] = (56 + 39 - 65 + 131 ^ (4 ^ 0x4d) << " ".length()) << " ".length();
        SocketClient11.constants[81] = 0x7f ^ 0x1a;
        SocketClient11.constants[82] = (0xaa ^ 0xaf) << (" ".length() << (" ".length() << " ".length())) ^ (0x50 ^ 0x4b);
        SocketClient11.constants[83] = (0x9a ^ 0x89) << (" ".length() << " ".length());
        SocketClient11.constants[84] = (0x40 ^ 0x4f) << "   ".length() ^ (0x7d ^ 0x4a);
        SocketClient11.constants[85] = (0 ^ 0x27) << " ".length();
        SocketClient11.constants[86] = (0x52 ^ 0x43) << (" ".length() << " ".length());
        SocketClient11.constants[87] = 0xe4 ^ 0x97 ^ " ".length() << (" ".length() << " ".length());
        SocketClient11.constants[88] = (0x97 ^ 0xae) << " ".length() ^ (0x3d ^ 0x2e);
        SocketClient11.constants[89] = (0x33 ^ 0x1e) << " ".length();
        SocketClient11.constants[90] = 0xe5 ^ 0xaa ^ (0x5c ^ 0x51) << " ".length();
        SocketClient11.constants[91] = (0xb0 ^ 0xb7) << "   ".length();
        SocketClient11.constants[92] = 0x56 ^ 0x63;
        SocketClient11.constants[93] = 83 + 182 - 60 + 22 ^ " ".length() << (0x96 ^ 0x91);
        SocketClient11.constants[94] = 0xf1 ^ 0xbc;
        SocketClient11.constants[95] = (0x7c ^ 0x71) << "   ".length();
        SocketClient11.constants[96] = (0x53 ^ 0x70) << " ".length();
        SocketClient11.constants[97] = 166 + 252 - 325 + 160 ^ (0x3f ^ 0x28) << "   ".length();
        SocketClient11.constants[98] = (0xb3 ^ 0xba) << "   ".length();
        SocketClient11.constants[99] = 75 + 43 - 74 + 127 ^ "   ".length() << ("   ".length() << " ".length());
        SocketClient11.constants[100] = (0x5b ^ 0x46) << (" ".length() << " ".length());
        SocketClient11.constants[101] = (0x31 ^ 0x2a) << (" ".length() << " ".length());
        SocketClient11.constants[102] = ((0x92 ^ 0xa1) << (" ".length() << " ".length()) ^ 162 + 48 - 196 + 185) << "   ".length();
        SocketClient11.constants[103] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xb4 ^ 0x81))
                << (" ".length() << (" ".length() << " ".length()));
        SocketClient11.constants[104] = (0x18 ^ 0x7b) << " ".length() ^ 38 + 71 - 36 + 106;
        SocketClient11.constants[105] = (0x92 ^ 0xad) << " ".length() ^ (0x8e ^ 0xa3);
        SocketClient11.constants[106] = (0x91 ^ 0xaa) << " ".length();
        // The port number runLoop passes to SocketFactory.connect; it is computed here once and
        // read on every pass.
        SocketClient11.constants[107] = 433 + 159 - 458 + 371 << (" ".length() << (" ".length() << " ".length()));
        SocketClient11.constants[108] = (0xa7 ^ 0xb8) << " ".length() ^ (0xe5 ^ 0xb6);
        SocketClient11.constants[109] = 0x11 ^ 0x40;
        SocketClient11.constants[110] = (0x33 ^ 0x18) << " ".length();
        SocketClient11.constants[111] = (66 + 178 - 167 + 102 ^ (0x5a ^ 9) << " ".length()) << (" ".length() << " ".length());
        SocketClient11.constants[112] = (0xbd ^ 0x88) << " ".length();
        SocketClient11.constants[113] = (0x13 ^ 0x14) << (0x90 ^ 0x95) ^ 76 + 144 - 172 + 115;
        SocketClient11.constants[114] = (53 + 107 - 84 + 57 ^ (0x86 ^ 0xc3) << " ".length()) << "   ".length();
        SocketClient11.constants[115] = 0x5c ^ 0x35;
        SocketClient11.constants[116] = ((0x96 ^ 0x91) << " ".length() ^ (0xbf ^ 0xb6))
                << (" ".length() << (" ".length() << " ".length()));
        SocketClient11.constants[117] = (0xb3 ^ 0xae) << " ".length();
        SocketClient11.constants[118] = " ".length() ^ (0xd ^ 0x10) << " ".length();
        SocketClient11.constants[119] = (8 ^ 0x7f ^ (0x72 ^ 0x7d) << "   ".length()) << (" ".length() << " ".length());
        SocketClient11.constants[120] = (0 ^ 0x1f) << " ".length();
        SocketClient11.constants[121] = (0xa8 ^ 0x81) << (" ".length() << " ".length()) ^ 16 + 14 - -49 + 76;
        SocketClient11.constants[122] = " ".length() << ("   ".length() << " ".length());
        SocketClient11.constants[123] = 0xc3 ^ 0x94;
        SocketClient11.constants[124] = 0x39 ^ 0x62;
        SocketClient11.constants[125] = (0x95 ^ 0xc2 ^ " ".length() << ("   ".length() << " ".length()))
                << (" ".length() << " ".length());
        SocketClient11.constants[126] = 0xd4 ^ 0x89;
        SocketClient11.constants[127] = (0xd ^ 0x6c ^ (0xac ^ 0x8b) << " ".length()) << " ".length();
        SocketClient11.constants[128] = (0x36 ^ 0x2d) << (" ".length() << " ".length()) ^ (0xaa ^ 0x99);
        SocketClient11.constants[129] = "   ".length() << ((0x76 ^ 0x49) << " ".length() ^ (0xf0 ^ 0x8b));
    }

    /**
     * These helpers each wrap one comparison or null check and return exactly what the Java
     * operator returns. For example, intsEqual(3, 3) is true and intLess(2, 2) is false.
     */
    private static boolean intsEqual(int left, int right) {
        return left == right;
    }

    /**
     * Inclusive bound, so intAtLeast(9, 9) is true. That is what makes questIndex 9 count in
     * isAcknowledged.
     */
    private static boolean intAtLeast(int left, int right) {
        return left >= right;
    }

    private static boolean intLess(int left, int right) {
        return left < right;
    }

    private static boolean notNull(Object value) {
        return value != null;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    /**
     * Used with ternaries that turn booleans into 1 or 0, so nonZero(flag ? 1 : 0) is just flag
     * and isZero(flag ? 1 : 0) is just !flag.
     */
    private static boolean nonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean intsDiffer(int left, int right) {
        return left != right;
    }
}
