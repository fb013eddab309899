package app.net10;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public class SessionTask extends BaseTask {
    /**
     * This is the id passed to NetworkClient3.hasActorWithId and findActorById.
     */
    private int slot;
    static ChatClient3 pending;
    /**
     * Only 0 and 1 lead to any action in process.
     */
    private int mode;
    /**
     * This is compared with Sprite.index in findTarget and passed to attack.
     */
    public static int targetId;
    public static boolean active;
    public static boolean ready;
    public static boolean running;
    public static boolean authenticated;
    /**
     * Lines split from the server reply are appended here, trimmed, on each pass that
     * authenticates.
     */
    public static ChatClient3 lines;
    /**
     * Set once the handshake line has been written. While it is false, each pass first shows the
     * connecting screen.
     */
    public static boolean sentHello;
    // Lookup table of small integers used as values and indices throughout this class.
    private static int[] constants;

    static {
        Static.regClass(157);
        cinitclone();
    }

    /**
     * super.reset() runs first so the fields set here are not overwritten by it. map and zone take
     * the current ones at setup time. If the player later leaves them, update sees a mismatch and
     * travels back to the stored values.
     */
    public void setup(int slotId, int taskMode) {
        super.reset();
        this.slot = slotId;
        this.mapId = Settings.mapId;
        this.zoneId = Settings.zoneId;
        this.mode = taskMode;
    }

    /**
     * For each non-null post whose target id equals a positive entry in targetIds and that is not
     * completed, the post rank is sent, with a 50 ms pause after each send. A target id listed
     * twice sends the same post twice. The null check comes first so post.template is never read on
     * an empty slot.
     */
    void attackTargets() {
        Session player = Session.current();
        int postIndex = constants[0];
        while (isLess(postIndex, player.posts.length)) {
            Message post = player.posts[postIndex];
            int trackIndex = constants[0];
            while (isLess(trackIndex, NetworkClient3.targetIds.length)) {
                if (isNotNull(post) && isPositive(NetworkClient3.targetIds[trackIndex])
                        && isEqual(post.template.id, NetworkClient3.targetIds[trackIndex])
                        && isZero(post.locked ? 1 : 0)) {
                    ServerLink5.getInstance().sendByteR(post.buyGold);
                    SocketFactory.sleep(50L);
                }
                trackIndex++;
            }
            postIndex++;
        }
    }

    /**
     * This uses exactly the same match as attackTargets and returns true on the first hit. The two
     * conditions must stay identical, or process may pause without sending anything.
     */
    boolean hasTarget() {
        Session player = Session.current();
        int postIndex = constants[0];
        while (isLess(postIndex, player.posts.length)) {
            Message post = player.posts[postIndex];
            int trackIndex = constants[0];
            while (isLess(trackIndex, NetworkClient3.targetIds.length)) {
                if (isNotNull(post) && isPositive(NetworkClient3.targetIds[trackIndex])
                        && isEqual(post.template.id, NetworkClient3.targetIds[trackIndex])
                        && isZero(post.locked ? 1 : 0)) {
                    // constants[1] is 1 and constants[0] is 0, so these returns are true and
                    // false.
                    return constants[1] != 0;
                }
                trackIndex++;
            }
            postIndex++;
        }
        return constants[0] != 0;
    }

    /**
     * The loop has no break, so when several sprites match, the last one in Viewport.actors wins.
     * Sprites whose state is 0 or 1 are never returned, nor those the target filter (OptionsForm)
     * matches or whose kind's name the monster list (EntryListController) holds; with no match
     * the result is null.
     */
    private static Actor findTarget() {
        Actor match = null;
        int index = constants[0];
        while (isLess(index, Viewport.actors.size())) {
            Actor sprite;
            if (isNonZero((sprite = (Actor) Viewport.actors.elementAt(index)).state) && isNotEqual(sprite.state, constants[1])
                    && isEqual(sprite.animType, targetId) && isZero(OptionsForm.passesFilter(sprite) ? 1 : 0)
                    && isZero(EntryListController.isListed(Actor.frames[sprite.animType].kindName) ? 1 : 0)) {
                match = sprite;
            }
            index++;
        }
        return match;
    }

    @Override
    protected void update() {
        // Each isZero(flag ? 1 : 0) or isNonZero(flag ? 1 : 0) test is only the flag read as false
        // or true. When isBusy is true and autoStop is false, this tick does nothing at all.
        if (isNonZero(this.isBusy(Session.current()) ? 1 : 0)) {
            if (isNonZero(Session.autoStop ? 1 : 0)) {
                this.finish(constants[0] != 0);
                return;
            }
        } else {
            // When the player is busy and stopWhenBusy is set, the task finishes. The checks
            // below, including travel, are skipped.
            if (isNonZero(Session.current().busy ? 1 : 0) && isNonZero(Session.stopWhenBusy ? 1 : 0)) {
                this.finish();
                return;
            }
            if (isEqual(this.mapId, Settings.mapId) && isEqual(this.zoneId, Settings.zoneId)) {
                // constants[2] = 0x63 ^ 0x66 = 5. While countFreeSlots() is 5 or less, only the post
                // attack runs, and the mode handling below waits for a later tick.
                if (isLessOrEqual(NetworkClient3.countFreeSlots(), constants[2])) {
                    // hasTarget is checked first so that the 200 ms pause happens only when
                    // attackTargets had something to send.
                    if (isNonZero(this.hasTarget() ? 1 : 0)) {
                        this.attackTargets();
                        SocketFactory.sleep(200L);
                    }
                    return;
                }
                // In mode 0, each tick either selects the slot actor or attacks the target. Only
                // when no actor with this slot id remains is the message printed and the session
                // cleared.
                if (isZero(this.mode)) {
                    if (isNonZero(NetworkClient3.hasActorWithId(this.slot) ? 1 : 0)) {
                        // When no live sprite matches targetId, the slot actor is selected again
                        // and the tick waits 300 ms before trying once more.
                        if (isNull(findTarget())) {
                            ServerLink5.getInstance().sendDByte(NetworkClient3.findActorById(this.slot).type.clientId);
                            SocketFactory.sleep(300L);
                        } else {
                            // The attack uses targetId directly, not the sprite findTarget
                            // returned, so the two must refer to the same id.
                            this.attack(targetId, this.selectAttack(Session.primarySkill, Session.secondarySkill, Session.fallbackSkill));
                        }
                        return;
                    }
                    // These key and value bytes repeat, index for index, in the mode 1 branch
                    // below. A change to either copy must be made in both, or the two modes will
                    // print different messages.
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
                    String key = StringDecoder.decodeBytePairs(keyBytes);
                    byte[] valueBytes = new byte[constants[22]];
                    valueBytes[constants[0]] = (byte) constants[0];
                    valueBytes[constants[1]] = (byte) constants[23];
                    valueBytes[constants[5]] = (byte) constants[0];
                    valueBytes[constants[6]] = (byte) constants[24];
                    valueBytes[constants[8]] = (byte) constants[0];
                    valueBytes[constants[2]] = (byte) constants[25];
                    valueBytes[constants[9]] = (byte) constants[0];
                    valueBytes[constants[10]] = (byte) constants[26];
                    valueBytes[constants[12]] = (byte) constants[0];
                    valueBytes[constants[13]] = (byte) constants[25];
                    valueBytes[constants[14]] = (byte) constants[0];
                    valueBytes[constants[15]] = (byte) constants[27];
                    valueBytes[constants[17]] = (byte) constants[0];
                    valueBytes[constants[18]] = (byte) constants[28];
                    valueBytes[constants[20]] = (byte) constants[0];
                    valueBytes[constants[21]] = (byte) constants[29];
                    valueBytes[constants[3]] = (byte) constants[0];
                    valueBytes[constants[30]] = (byte) constants[31];
                    valueBytes[constants[32]] = (byte) constants[0];
                    valueBytes[constants[33]] = (byte) constants[34];
                    valueBytes[constants[35]] = (byte) constants[0];
                    valueBytes[constants[36]] = (byte) constants[37];
                    valueBytes[constants[38]] = (byte) constants[0];
                    valueBytes[constants[39]] = (byte) constants[31];
                    valueBytes[constants[40]] = (byte) constants[0];
                    valueBytes[constants[41]] = (byte) constants[7];
                    valueBytes[constants[42]] = (byte) constants[0];
                    valueBytes[constants[43]] = (byte) constants[44];
                    valueBytes[constants[45]] = (byte) constants[0];
                    valueBytes[constants[46]] = (byte) constants[47];
                    valueBytes[constants[48]] = (byte) constants[0];
                    valueBytes[constants[49]] = (byte) constants[50];
                    valueBytes[constants[51]] = (byte) constants[0];
                    valueBytes[constants[52]] = (byte) constants[53];
                    valueBytes[constants[54]] = (byte) constants[0];
                    valueBytes[constants[55]] = (byte) constants[56];
                    valueBytes[constants[57]] = (byte) constants[0];
                    valueBytes[constants[58]] = (byte) constants[59];
                    valueBytes[constants[60]] = (byte) constants[0];
                    valueBytes[constants[61]] = (byte) constants[62];
                    valueBytes[constants[63]] = (byte) constants[0];
                    valueBytes[constants[64]] = (byte) constants[65];
                    valueBytes[constants[66]] = (byte) constants[0];
                    valueBytes[constants[67]] = (byte) constants[28];
                    valueBytes[constants[68]] = (byte) constants[0];
                    valueBytes[constants[69]] = (byte) constants[70];
                    valueBytes[constants[71]] = (byte) constants[0];
                    valueBytes[constants[72]] = (byte) constants[73];
                    valueBytes[constants[74]] = (byte) constants[0];
                    valueBytes[constants[4]] = (byte) constants[74];
                    valueBytes[constants[75]] = (byte) constants[0];
                    valueBytes[constants[76]] = (byte) constants[77];
                    valueBytes[constants[7]] = (byte) constants[0];
                    valueBytes[constants[78]] = (byte) constants[79];
                    valueBytes[constants[19]] = (byte) constants[0];
                    valueBytes[constants[80]] = (byte) constants[80];
                    valueBytes[constants[81]] = (byte) constants[0];
                    valueBytes[constants[11]] = (byte) constants[82];
                    valueBytes[constants[83]] = (byte) constants[0];
                    valueBytes[constants[84]] = (byte) constants[85];
                    valueBytes[constants[86]] = (byte) constants[0];
                    valueBytes[constants[87]] = (byte) constants[88];
                    valueBytes[constants[89]] = (byte) constants[0];
                    valueBytes[constants[90]] = (byte) constants[7];
                    valueBytes[constants[91]] = (byte) constants[0];
                    valueBytes[constants[92]] = (byte) constants[93];
                    valueBytes[constants[77]] = (byte) constants[0];
                    valueBytes[constants[31]] = (byte) constants[75];
                    valueBytes[constants[94]] = (byte) constants[0];
                    valueBytes[constants[95]] = (byte) constants[47];
                    valueBytes[constants[96]] = (byte) constants[0];
                    valueBytes[constants[62]] = (byte) constants[23];
                    valueBytes[constants[97]] = (byte) constants[0];
                    valueBytes[constants[44]] = (byte) constants[70];
                    valueBytes[constants[29]] = (byte) constants[0];
                    valueBytes[constants[98]] = (byte) constants[31];
                    valueBytes[constants[27]] = (byte) constants[0];
                    valueBytes[constants[99]] = (byte) constants[27];
                    valueBytes[constants[50]] = (byte) constants[0];
                    valueBytes[constants[85]] = (byte) constants[79];
                    valueBytes[constants[88]] = (byte) constants[0];
                    valueBytes[constants[100]] = (byte) constants[70];
                    valueBytes[constants[101]] = (byte) constants[0];
                    valueBytes[constants[28]] = (byte) constants[28];
                    valueBytes[constants[82]] = (byte) constants[0];
                    valueBytes[constants[102]] = (byte) constants[23];
                    valueBytes[constants[103]] = (byte) constants[0];
                    valueBytes[constants[104]] = (byte) constants[72];
                    valueBytes[constants[105]] = (byte) constants[0];
                    valueBytes[constants[106]] = (byte) constants[93];
                    valueBytes[constants[107]] = (byte) constants[0];
                    valueBytes[constants[108]] = (byte) constants[109];
                    valueBytes[constants[110]] = (byte) constants[0];
                    valueBytes[constants[111]] = (byte) constants[27];
                    valueBytes[constants[112]] = (byte) constants[0];
                    valueBytes[constants[113]] = (byte) constants[103];
                    valueBytes[constants[114]] = (byte) constants[0];
                    valueBytes[constants[73]] = (byte) constants[107];
                    valueBytes[constants[24]] = (byte) constants[0];
                    valueBytes[constants[115]] = (byte) constants[31];
                    valueBytes[constants[79]] = (byte) constants[0];
                    valueBytes[constants[16]] = (byte) constants[53];
                    valueBytes[constants[116]] = (byte) constants[0];
                    valueBytes[constants[117]] = (byte) constants[70];
                    valueBytes[constants[26]] = (byte) constants[0];
                    valueBytes[constants[37]] = (byte) constants[75];
                    valueBytes[constants[56]] = (byte) constants[0];
                    valueBytes[constants[25]] = (byte) constants[82];
                    valueBytes[constants[118]] = (byte) constants[0];
                    valueBytes[constants[119]] = (byte) constants[4];
                    valueBytes[constants[120]] = (byte) constants[0];
                    valueBytes[constants[121]] = (byte) constants[65];
                    valueBytes[constants[23]] = (byte) constants[0];
                    valueBytes[constants[59]] = (byte) constants[56];
                    valueBytes[constants[70]] = (byte) constants[0];
                    valueBytes[constants[65]] = (byte) constants[102];
                    valueBytes[constants[53]] = (byte) constants[0];
                    valueBytes[constants[109]] = (byte) constants[121];
                    valueBytes[constants[122]] = (byte) constants[0];
                    valueBytes[constants[34]] = (byte) constants[77];
                    valueBytes[constants[47]] = (byte) constants[0];
                    valueBytes[constants[93]] = (byte) constants[105];
                    valueBytes[constants[123]] = (byte) constants[0];
                    valueBytes[constants[124]] = (byte) constants[109];
                    valueBytes[constants[125]] = (byte) constants[0];
                    valueBytes[constants[126]] = (byte) constants[56];
                    valueBytes[constants[127]] = (byte) constants[0];
                    valueBytes[constants[128]] = (byte) constants[93];
                    NetworkClient3.log(StringDecoder.decryptBlowfish(key, StringDecoder.decodeBytePairs(valueBytes)));
                    // Clearing the session here is what ends this task's work from the caller's
                    // side, so the message is printed first, while the session is still set.
                    NetworkClient3.currentState = null;
                    return;
                }
                // In mode 1 (constants[1] = 1), the slot actor is selected every tick with only a
                // 25 ms pause until it is gone. Any mode other than 0 or 1 returns without acting.
                if (isEqual(this.mode, constants[1])) {
                    byte[] keyBytes;
                    String key;
                    byte[] valueBytes;
                    if (isNonZero(NetworkClient3.hasActorWithId(this.slot) ? 1 : 0)) {
                        ServerLink5.getInstance().sendDByte(NetworkClient3.findActorById(this.slot).type.clientId);
                        SocketFactory.sleep(25L);
                        return;
                    }
                    keyBytes = new byte[constants[3]];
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
                    key = StringDecoder.decodeBytePairs(keyBytes);
                    valueBytes = new byte[constants[22]];
                    valueBytes[constants[0]] = (byte) constants[0];
                    valueBytes[constants[1]] = (byte) constants[23];
                    valueBytes[constants[5]] = (byte) constants[0];
                    valueBytes[constants[6]] = (byte) constants[24];
                    valueBytes[constants[8]] = (byte) constants[0];
                    valueBytes[constants[2]] = (byte) constants[25];
                    valueBytes[constants[9]] = (byte) constants[0];
                    valueBytes[constants[10]] = (byte) constants[26];
                    valueBytes[constants[12]] = (byte) constants[0];
                    valueBytes[constants[13]] = (byte) constants[25];
                    valueBytes[constants[14]] = (byte) constants[0];
                    valueBytes[constants[15]] = (byte) constants[27];
                    valueBytes[constants[17]] = (byte) constants[0];
                    valueBytes[constants[18]] = (byte) constants[28];
                    valueBytes[constants[20]] = (byte) constants[0];
                    valueBytes[constants[21]] = (byte) constants[29];
                    valueBytes[constants[3]] = (byte) constants[0];
                    valueBytes[constants[30]] = (byte) constants[31];
                    valueBytes[constants[32]] = (byte) constants[0];
                    valueBytes[constants[33]] = (byte) constants[34];
                    valueBytes[constants[35]] = (byte) constants[0];
                    valueBytes[constants[36]] = (byte) constants[37];
                    valueBytes[constants[38]] = (byte) constants[0];
                    valueBytes[constants[39]] = (byte) constants[31];
                    valueBytes[constants[40]] = (byte) constants[0];
                    valueBytes[constants[41]] = (byte) constants[7];
                    valueBytes[constants[42]] = (byte) constants[0];
                    valueBytes[constants[43]] = (byte) constants[44];
                    valueBytes[constants[45]] = (byte) constants[0];
                    valueBytes[constants[46]] = (byte) constants[47];
                    valueBytes[constants[48]] = (byte) constants[0];
                    valueBytes[constants[49]] = (byte) constants[50];
                    valueBytes[constants[51]] = (byte) constants[0];
                    valueBytes[constants[52]] = (byte) constants[53];
                    valueBytes[constants[54]] = (byte) constants[0];
                    valueBytes[constants[55]] = (byte) constants[56];
                    valueBytes[constants[57]] = (byte) constants[0];
                    valueBytes[constants[58]] = (byte) constants[59];
                    valueBytes[constants[60]] = (byte) constants[0];
                    valueBytes[constants[61]] = (byte) constants[62];
                    valueBytes[constants[63]] = (byte) constants[0];
                    valueBytes[constants[64]] = (byte) constants[65];
                    valueBytes[constants[66]] = (byte) constants[0];
                    valueBytes[constants[67]] = (byte) constants[28];
                    valueBytes[constants[68]] = (byte) constants[0];
                    valueBytes[constants[69]] = (byte) constants[70];
                    valueBytes[constants[71]] = (byte) constants[0];
                    valueBytes[constants[72]] = (byte) constants[73];
                    valueBytes[constants[74]] = (byte) constants[0];
                    valueBytes[constants[4]] = (byte) constants[74];
                    valueBytes[constants[75]] = (byte) constants[0];
                    valueBytes[constants[76]] = (byte) constants[77];
                    valueBytes[constants[7]] = (byte) constants[0];
                    valueBytes[constants[78]] = (byte) constants[79];
                    valueBytes[constants[19]] = (byte) constants[0];
                    valueBytes[constants[80]] = (byte) constants[80];
                    valueBytes[constants[81]] = (byte) constants[0];
                    valueBytes[constants[11]] = (byte) constants[82];
                    valueBytes[constants[83]] = (byte) constants[0];
                    valueBytes[constants[84]] = (byte) constants[85];
                    valueBytes[constants[86]] = (byte) constants[0];
                    valueBytes[constants[87]] = (byte) constants[88];
                    valueBytes[constants[89]] = (byte) constants[0];
                    valueBytes[constants[90]] = (byte) constants[7];
                    valueBytes[constants[91]] = (byte) constants[0];
                    valueBytes[constants[92]] = (byte) constants[93];
                    valueBytes[constants[77]] = (byte) constants[0];
                    valueBytes[constants[31]] = (byte) constants[75];
                    valueBytes[constants[94]] = (byte) constants[0];
                    valueBytes[constants[95]] = (byte) constants[47];
                    valueBytes[constants[96]] = (byte) constants[0];
                    valueBytes[constants[62]] = (byte) constants[23];
                    valueBytes[constants[97]] = (byte) constants[0];
                    valueBytes[constants[44]] = (byte) constants[70];
                    valueBytes[constants[29]] = (byte) constants[0];
                    valueBytes[constants[98]] = (byte) constants[31];
                    valueBytes[constants[27]] = (byte) constants[0];
                    valueBytes[constants[99]] = (byte) constants[27];
                    valueBytes[constants[50]] = (byte) constants[0];
                    valueBytes[constants[85]] = (byte) constants[79];
                    valueBytes[constants[88]] = (byte) constants[0];
                    valueBytes[constants[100]] = (byte) constants[70];
                    valueBytes[constants[101]] = (byte) constants[0];
                    valueBytes[constants[28]] = (byte) constants[28];
                    valueBytes[constants[82]] = (byte) constants[0];
                    valueBytes[constants[102]] = (byte) constants[23];
                    valueBytes[constants[103]] = (byte) constants[0];
                    valueBytes[constants[104]] = (byte) constants[72];
                    valueBytes[constants[105]] = (byte) constants[0];
                    valueBytes[constants[106]] = (byte) constants[93];
                    valueBytes[constants[107]] = (byte) constants[0];
                    valueBytes[constants[108]] = (byte) constants[109];
                    valueBytes[constants[110]] = (byte) constants[0];
                    valueBytes[constants[111]] = (byte) constants[27];
                    valueBytes[constants[112]] = (byte) constants[0];
                    valueBytes[constants[113]] = (byte) constants[103];
                    valueBytes[constants[114]] = (byte) constants[0];
                    valueBytes[constants[73]] = (byte) constants[107];
                    valueBytes[constants[24]] = (byte) constants[0];
                    valueBytes[constants[115]] = (byte) constants[31];
                    valueBytes[constants[79]] = (byte) constants[0];
                    valueBytes[constants[16]] = (byte) constants[53];
                    valueBytes[constants[116]] = (byte) constants[0];
                    valueBytes[constants[117]] = (byte) constants[70];
                    valueBytes[constants[26]] = (byte) constants[0];
                    valueBytes[constants[37]] = (byte) constants[75];
                    valueBytes[constants[56]] = (byte) constants[0];
                    valueBytes[constants[25]] = (byte) constants[82];
                    valueBytes[constants[118]] = (byte) constants[0];
                    valueBytes[constants[119]] = (byte) constants[4];
                    valueBytes[constants[120]] = (byte) constants[0];
                    valueBytes[constants[121]] = (byte) constants[65];
                    valueBytes[constants[23]] = (byte) constants[0];
                    valueBytes[constants[59]] = (byte) constants[56];
                    valueBytes[constants[70]] = (byte) constants[0];
                    valueBytes[constants[65]] = (byte) constants[102];
                    valueBytes[constants[53]] = (byte) constants[0];
                    valueBytes[constants[109]] = (byte) constants[121];
                    valueBytes[constants[122]] = (byte) constants[0];
                    valueBytes[constants[34]] = (byte) constants[77];
                    valueBytes[constants[47]] = (byte) constants[0];
                    valueBytes[constants[93]] = (byte) constants[105];
                    valueBytes[constants[123]] = (byte) constants[0];
                    valueBytes[constants[124]] = (byte) constants[109];
                    valueBytes[constants[125]] = (byte) constants[0];
                    valueBytes[constants[126]] = (byte) constants[56];
                    valueBytes[constants[127]] = (byte) constants[0];
                    valueBytes[constants[128]] = (byte) constants[93];
                    NetworkClient3.log(StringDecoder.decryptBlowfish(key, StringDecoder.decodeBytePairs(valueBytes)));
                    NetworkClient3.currentState = null;
                }
                // The home branch always returns, so travel runs only when map or zone differ from
                // the configured home.
                return;
            }
            // constants[129] = -1, so both trailing goToMap arguments are -1.
            this.goToMap(this.mapId, this.zoneId, constants[129], constants[129]);
        }
    }

    /**
     * A new 16-byte key and 48-byte value are built on every call, so each toString decrypts again
     * rather than caching the result.
     */
    @Override
    public String toString() {
        // constants[3] = 1 << (1 << (1 << 1)) = 1 << 4 = 16, the length of every key array in this
        // class.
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
        String key = StringDecoder.decodeBytePairs(keyBytes);
        // constants[74] = 3 << (1 << (1 << 1)) = 3 << 4 = 48.
        byte[] valueBytes = new byte[constants[74]];
        valueBytes[constants[0]] = (byte) constants[0];
        valueBytes[constants[1]] = (byte) constants[70];
        valueBytes[constants[5]] = (byte) constants[0];
        valueBytes[constants[6]] = (byte) constants[88];
        valueBytes[constants[8]] = (byte) constants[0];
        valueBytes[constants[2]] = (byte) constants[23];
        valueBytes[constants[9]] = (byte) constants[0];
        valueBytes[constants[10]] = (byte) constants[19];
        valueBytes[constants[12]] = (byte) constants[0];
        valueBytes[constants[13]] = (byte) constants[29];
        valueBytes[constants[14]] = (byte) constants[0];
        valueBytes[constants[15]] = (byte) constants[31];
        valueBytes[constants[17]] = (byte) constants[0];
        valueBytes[constants[18]] = (byte) constants[4];
        valueBytes[constants[20]] = (byte) constants[0];
        valueBytes[constants[21]] = (byte) constants[56];
        valueBytes[constants[3]] = (byte) constants[0];
        valueBytes[constants[30]] = (byte) constants[34];
        valueBytes[constants[32]] = (byte) constants[0];
        valueBytes[constants[33]] = (byte) constants[70];
        valueBytes[constants[35]] = (byte) constants[0];
        valueBytes[constants[36]] = (byte) constants[31];
        valueBytes[constants[38]] = (byte) constants[0];
        valueBytes[constants[39]] = (byte) constants[79];
        valueBytes[constants[40]] = (byte) constants[0];
        valueBytes[constants[41]] = (byte) constants[56];
        valueBytes[constants[42]] = (byte) constants[0];
        valueBytes[constants[43]] = (byte) constants[107];
        valueBytes[constants[45]] = (byte) constants[0];
        valueBytes[constants[46]] = (byte) constants[34];
        valueBytes[constants[48]] = (byte) constants[0];
        valueBytes[constants[49]] = (byte) constants[85];
        valueBytes[constants[51]] = (byte) constants[0];
        valueBytes[constants[52]] = (byte) constants[105];
        valueBytes[constants[54]] = (byte) constants[0];
        valueBytes[constants[55]] = (byte) constants[119];
        valueBytes[constants[57]] = (byte) constants[0];
        valueBytes[constants[58]] = (byte) constants[100];
        valueBytes[constants[60]] = (byte) constants[0];
        valueBytes[constants[61]] = (byte) constants[93];
        valueBytes[constants[63]] = (byte) constants[0];
        valueBytes[constants[64]] = (byte) constants[4];
        valueBytes[constants[66]] = (byte) constants[0];
        valueBytes[constants[67]] = (byte) constants[117];
        valueBytes[constants[68]] = (byte) constants[0];
        valueBytes[constants[69]] = (byte) constants[87];
        valueBytes[constants[71]] = (byte) constants[0];
        valueBytes[constants[72]] = (byte) constants[87];
        String transformed = StringDecoder.decodeBytePairs(valueBytes);
        return StringDecoder.decryptBlowfish(key, transformed);
    }

    // Keeps contacting the server until the session data has been received and applied.
    public static void connectLoop() {
        while (isNonZero(running ? 1 : 0)) {
            try {
                if (isZero(sentHello ? 1 : 0)) {
                    GameCanvas.showWaiting();
                }
                // The 3120 ms sleep comes before the first connect as well, so even the first
                // attempt starts about three seconds after the call. The outer catch swallows
                // InterruptedException along with every other exception, so interrupting the
                // thread does not end the loop. Only clearing running does.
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
                String hostKey = StringDecoder.decodeBytePairs(hostKeyBytes);
                byte[] hostValueBytes = new byte[constants[74]];
                hostValueBytes[constants[0]] = (byte) constants[0];
                hostValueBytes[constants[1]] = (byte) constants[95];
                hostValueBytes[constants[5]] = (byte) constants[0];
                hostValueBytes[constants[6]] = (byte) constants[26];
                hostValueBytes[constants[8]] = (byte) constants[0];
                hostValueBytes[constants[2]] = (byte) constants[99];
                hostValueBytes[constants[9]] = (byte) constants[0];
                hostValueBytes[constants[10]] = (byte) constants[117];
                hostValueBytes[constants[12]] = (byte) constants[0];
                hostValueBytes[constants[13]] = (byte) constants[88];
                hostValueBytes[constants[14]] = (byte) constants[0];
                hostValueBytes[constants[15]] = (byte) constants[109];
                hostValueBytes[constants[17]] = (byte) constants[0];
                hostValueBytes[constants[18]] = (byte) constants[28];
                hostValueBytes[constants[20]] = (byte) constants[0];
                hostValueBytes[constants[21]] = (byte) constants[19];
                hostValueBytes[constants[3]] = (byte) constants[0];
                hostValueBytes[constants[30]] = (byte) constants[81];
                hostValueBytes[constants[32]] = (byte) constants[0];
                hostValueBytes[constants[33]] = (byte) constants[7];
                hostValueBytes[constants[35]] = (byte) constants[0];
                hostValueBytes[constants[36]] = (byte) constants[122];
                hostValueBytes[constants[38]] = (byte) constants[0];
                hostValueBytes[constants[39]] = (byte) constants[101];
                hostValueBytes[constants[40]] = (byte) constants[0];
                hostValueBytes[constants[41]] = (byte) constants[97];
                hostValueBytes[constants[42]] = (byte) constants[0];
                hostValueBytes[constants[43]] = (byte) constants[122];
                hostValueBytes[constants[45]] = (byte) constants[0];
                hostValueBytes[constants[46]] = (byte) constants[75];
                hostValueBytes[constants[48]] = (byte) constants[0];
                hostValueBytes[constants[49]] = (byte) constants[67];
                hostValueBytes[constants[51]] = (byte) constants[0];
                hostValueBytes[constants[52]] = (byte) constants[78];
                hostValueBytes[constants[54]] = (byte) constants[0];
                hostValueBytes[constants[55]] = (byte) constants[88];
                hostValueBytes[constants[57]] = (byte) constants[0];
                hostValueBytes[constants[58]] = (byte) constants[97];
                hostValueBytes[constants[60]] = (byte) constants[0];
                hostValueBytes[constants[61]] = (byte) constants[4];
                hostValueBytes[constants[63]] = (byte) constants[0];
                hostValueBytes[constants[64]] = (byte) constants[122];
                hostValueBytes[constants[66]] = (byte) constants[0];
                hostValueBytes[constants[67]] = (byte) constants[117];
                hostValueBytes[constants[68]] = (byte) constants[0];
                hostValueBytes[constants[69]] = (byte) constants[87];
                hostValueBytes[constants[71]] = (byte) constants[0];
                hostValueBytes[constants[72]] = (byte) constants[87];
                String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.decodeBytePairs(hostValueBytes));
                // constants[130] = (156 + 372 - 314 + 291) << (1 << (1 << 1)) = 505 << 4 = 8080.
                int port = constants[130];
                // The socket is closed at the end of every pass, whatever the outcome, so each
                // retry starts a new connection. If SocketFactory.openSocket returns null,
                // try-with-resources skips the close, and the first getOutputStream call throws
                // into the catch below, which shows the failure message.
                try (Socket s = SocketFactory.openSocket(host, port)) {
                    OutputStream outputStream = s.getOutputStream();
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
                    String writerKey = StringDecoder.decodeBytePairs(writerKeyBytes);
                    // constants[40] = 3 << 3 = 24.
                    byte[] writerValueBytes = new byte[constants[40]];
                    writerValueBytes[constants[0]] = (byte) constants[0];
                    writerValueBytes[constants[1]] = (byte) constants[67];
                    writerValueBytes[constants[5]] = (byte) constants[0];
                    writerValueBytes[constants[6]] = (byte) constants[107];
                    writerValueBytes[constants[8]] = (byte) constants[0];
                    writerValueBytes[constants[2]] = (byte) constants[44];
                    writerValueBytes[constants[9]] = (byte) constants[0];
                    writerValueBytes[constants[10]] = (byte) constants[79];
                    writerValueBytes[constants[12]] = (byte) constants[0];
                    writerValueBytes[constants[13]] = (byte) constants[50];
                    writerValueBytes[constants[14]] = (byte) constants[0];
                    writerValueBytes[constants[15]] = (byte) constants[70];
                    writerValueBytes[constants[17]] = (byte) constants[0];
                    writerValueBytes[constants[18]] = (byte) constants[81];
                    writerValueBytes[constants[20]] = (byte) constants[0];
                    writerValueBytes[constants[21]] = (byte) constants[119];
                    writerValueBytes[constants[3]] = (byte) constants[0];
                    writerValueBytes[constants[30]] = (byte) constants[85];
                    writerValueBytes[constants[32]] = (byte) constants[0];
                    writerValueBytes[constants[33]] = (byte) constants[78];
                    writerValueBytes[constants[35]] = (byte) constants[0];
                    writerValueBytes[constants[36]] = (byte) constants[25];
                    writerValueBytes[constants[38]] = (byte) constants[0];
                    writerValueBytes[constants[39]] = (byte) constants[87];
                    // The writer and reader charset names are decrypted from identical key and
                    // value bytes, so both directions use the same encoding. A name the JVM does
                    // not support throws here, and the inner catch reports it as a connection
                    // failure.
                    PrintWriter out = new PrintWriter(new OutputStreamWriter(outputStream, StringDecoder
                            .decryptBlowfish(writerKey, StringDecoder.decodeBytePairs(writerValueBytes))),
                            constants[1] != 0);
                    InputStream inputStream = s.getInputStream();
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
                    String readerKey = StringDecoder.decodeBytePairs(readerKeyBytes);
                    byte[] readerValueBytes = new byte[constants[40]];
                    readerValueBytes[constants[0]] = (byte) constants[0];
                    readerValueBytes[constants[1]] = (byte) constants[67];
                    readerValueBytes[constants[5]] = (byte) constants[0];
                    readerValueBytes[constants[6]] = (byte) constants[107];
                    readerValueBytes[constants[8]] = (byte) constants[0];
                    readerValueBytes[constants[2]] = (byte) constants[44];
                    readerValueBytes[constants[9]] = (byte) constants[0];
                    readerValueBytes[constants[10]] = (byte) constants[79];
                    readerValueBytes[constants[12]] = (byte) constants[0];
                    readerValueBytes[constants[13]] = (byte) constants[50];
                    readerValueBytes[constants[14]] = (byte) constants[0];
                    readerValueBytes[constants[15]] = (byte) constants[70];
                    readerValueBytes[constants[17]] = (byte) constants[0];
                    readerValueBytes[constants[18]] = (byte) constants[81];
                    readerValueBytes[constants[20]] = (byte) constants[0];
                    readerValueBytes[constants[21]] = (byte) constants[119];
                    readerValueBytes[constants[3]] = (byte) constants[0];
                    readerValueBytes[constants[30]] = (byte) constants[85];
                    readerValueBytes[constants[32]] = (byte) constants[0];
                    readerValueBytes[constants[33]] = (byte) constants[78];
                    readerValueBytes[constants[35]] = (byte) constants[0];
                    readerValueBytes[constants[36]] = (byte) constants[25];
                    readerValueBytes[constants[38]] = (byte) constants[0];
                    readerValueBytes[constants[39]] = (byte) constants[87];
                    BufferedReader in = new BufferedReader(new InputStreamReader(inputStream, StringDecoder
                            .decryptBlowfish(readerKey, StringDecoder.decodeBytePairs(readerValueBytes))));
                    // The handshake line is sent only while not yet authenticated. If the server
                    // accepted an earlier pass but parsing then failed, authenticated stays true.
                    // The next pass then reads the reply straight away without sending the line
                    // again.
                    if (isZero(authenticated ? 1 : 0)) {
                        out.println(ConnectScreen2.serverAddress);
                        sentHello = constants[1] != 0;
                    }
                    // readLine returns null when the server closes the stream, and trim then
                    // throws NullPointerException, which the inner catch turns into the failure
                    // message.
                    String status = in.readLine().trim();
                    byte[] expectedKeyBytes = new byte[constants[3]];
                    expectedKeyBytes[constants[0]] = (byte) constants[0];
                    expectedKeyBytes[constants[1]] = (byte) constants[19];
                    expectedKeyBytes[constants[5]] = (byte) constants[0];
                    expectedKeyBytes[constants[6]] = (byte) constants[24];
                    expectedKeyBytes[constants[8]] = (byte) constants[0];
                    expectedKeyBytes[constants[2]] = (byte) constants[81];
                    expectedKeyBytes[constants[9]] = (byte) constants[0];
                    expectedKeyBytes[constants[10]] = (byte) constants[19];
                    expectedKeyBytes[constants[12]] = (byte) constants[0];
                    expectedKeyBytes[constants[13]] = (byte) constants[24];
                    expectedKeyBytes[constants[14]] = (byte) constants[0];
                    expectedKeyBytes[constants[15]] = (byte) constants[75];
                    expectedKeyBytes[constants[17]] = (byte) constants[0];
                    expectedKeyBytes[constants[18]] = (byte) constants[80];
                    expectedKeyBytes[constants[20]] = (byte) constants[0];
                    expectedKeyBytes[constants[21]] = (byte) constants[76];
                    String expectedKey = StringDecoder.decodeBytePairs(expectedKeyBytes);
                    byte[] expectedValueBytes = new byte[constants[40]];
                    expectedValueBytes[constants[0]] = (byte) constants[0];
                    expectedValueBytes[constants[1]] = (byte) constants[118];
                    expectedValueBytes[constants[5]] = (byte) constants[0];
                    expectedValueBytes[constants[6]] = (byte) constants[97];
                    expectedValueBytes[constants[8]] = (byte) constants[0];
                    expectedValueBytes[constants[2]] = (byte) constants[65];
                    expectedValueBytes[constants[9]] = (byte) constants[0];
                    expectedValueBytes[constants[10]] = (byte) constants[99];
                    expectedValueBytes[constants[12]] = (byte) constants[0];
                    expectedValueBytes[constants[13]] = (byte) constants[65];
                    expectedValueBytes[constants[14]] = (byte) constants[0];
                    expectedValueBytes[constants[15]] = (byte) constants[109];
                    expectedValueBytes[constants[17]] = (byte) constants[0];
                    expectedValueBytes[constants[18]] = (byte) constants[107];
                    expectedValueBytes[constants[20]] = (byte) constants[0];
                    expectedValueBytes[constants[21]] = (byte) constants[100];
                    expectedValueBytes[constants[3]] = (byte) constants[0];
                    expectedValueBytes[constants[30]] = (byte) constants[85];
                    expectedValueBytes[constants[32]] = (byte) constants[0];
                    expectedValueBytes[constants[33]] = (byte) constants[34];
                    expectedValueBytes[constants[35]] = (byte) constants[0];
                    expectedValueBytes[constants[36]] = (byte) constants[117];
                    expectedValueBytes[constants[38]] = (byte) constants[0];
                    expectedValueBytes[constants[39]] = (byte) constants[87];
                    String expected = StringDecoder.decryptBlowfish(expectedKey, StringDecoder.decodeBytePairs(expectedValueBytes));
                    // This is re-evaluated on every pass, so a later mismatch clears a flag that
                    // an earlier pass set.
                    authenticated = status.equals(expected);
                    if (isNonZero(authenticated ? 1 : 0)) {
                        String title = in.readLine();
                        // A missing or non-numeric count throws NumberFormatException outside the
                        // name-parsing try, so it reaches the connection-failure handler. None of
                        // title, body or footer is stored in that case. A count of 0 or less gives
                        // an empty body.
                        int lineCount = Integer.parseInt(in.readLine());
                        StringBuffer body = new StringBuffer();
                        int i = constants[0];
                        while (isLess(i, lineCount)) {
                            // Every body line is followed by the same decrypted separator string,
                            // including the last one. A null line from a closed stream is appended
                            // as the text "null".
                            body.append(in.readLine());
                            byte[] bodyKeyBytes = new byte[constants[3]];
                            bodyKeyBytes[constants[0]] = (byte) constants[0];
                            bodyKeyBytes[constants[1]] = (byte) constants[74];
                            bodyKeyBytes[constants[5]] = (byte) constants[0];
                            bodyKeyBytes[constants[6]] = (byte) constants[4];
                            bodyKeyBytes[constants[8]] = (byte) constants[0];
                            bodyKeyBytes[constants[2]] = (byte) constants[24];
                            bodyKeyBytes[constants[9]] = (byte) constants[0];
                            bodyKeyBytes[constants[10]] = (byte) constants[73];
                            bodyKeyBytes[constants[12]] = (byte) constants[0];
                            bodyKeyBytes[constants[13]] = (byte) constants[7];
                            bodyKeyBytes[constants[14]] = (byte) constants[0];
                            bodyKeyBytes[constants[15]] = (byte) constants[80];
                            bodyKeyBytes[constants[17]] = (byte) constants[0];
                            bodyKeyBytes[constants[18]] = (byte) constants[4];
                            bodyKeyBytes[constants[20]] = (byte) constants[0];
                            bodyKeyBytes[constants[21]] = (byte) constants[11];
                            String bodyKey = StringDecoder.decodeBytePairs(bodyKeyBytes);
                            byte[] bodyValueBytes = new byte[constants[40]];
                            bodyValueBytes[constants[0]] = (byte) constants[0];
                            bodyValueBytes[constants[1]] = (byte) constants[26];
                            bodyValueBytes[constants[5]] = (byte) constants[0];
                            bodyValueBytes[constants[6]] = (byte) constants[103];
                            bodyValueBytes[constants[8]] = (byte) constants[0];
                            bodyValueBytes[constants[2]] = (byte) constants[79];
                            bodyValueBytes[constants[9]] = (byte) constants[0];
                            bodyValueBytes[constants[10]] = (byte) constants[93];
                            bodyValueBytes[constants[12]] = (byte) constants[0];
                            bodyValueBytes[constants[13]] = (byte) constants[80];
                            bodyValueBytes[constants[14]] = (byte) constants[0];
                            bodyValueBytes[constants[15]] = (byte) constants[121];
                            bodyValueBytes[constants[17]] = (byte) constants[0];
                            bodyValueBytes[constants[18]] = (byte) constants[119];
                            bodyValueBytes[constants[20]] = (byte) constants[0];
                            bodyValueBytes[constants[21]] = (byte) constants[88];
                            bodyValueBytes[constants[3]] = (byte) constants[0];
                            bodyValueBytes[constants[30]] = (byte) constants[50];
                            bodyValueBytes[constants[32]] = (byte) constants[0];
                            bodyValueBytes[constants[33]] = (byte) constants[75];
                            bodyValueBytes[constants[35]] = (byte) constants[0];
                            bodyValueBytes[constants[36]] = (byte) constants[102];
                            bodyValueBytes[constants[38]] = (byte) constants[0];
                            bodyValueBytes[constants[39]] = (byte) constants[87];
                            body.append(StringDecoder.decryptBlowfish(bodyKey, StringDecoder.decodeBytePairs(bodyValueBytes)));
                            i++;
                        }
                        String footer = in.readLine();
                        // These three entries are appended on every pass that gets this far and
                        // are never cleared here. A retry after a later parse failure therefore
                        // adds a second title, body and footer.
                        NetworkCanvas.messages.addElement(title);
                        NetworkCanvas.messages.addElement(body.toString());
                        NetworkCanvas.messages.addElement(footer);
                        String nameList = in.readLine();
                        String lineList = in.readLine();
                        byte[] delimKeyBytes = new byte[constants[3]];
                        delimKeyBytes[constants[0]] = (byte) constants[0];
                        delimKeyBytes[constants[1]] = (byte) constants[79];
                        delimKeyBytes[constants[5]] = (byte) constants[0];
                        delimKeyBytes[constants[6]] = (byte) constants[74];
                        delimKeyBytes[constants[8]] = (byte) constants[0];
                        delimKeyBytes[constants[2]] = (byte) constants[76];
                        delimKeyBytes[constants[9]] = (byte) constants[0];
                        delimKeyBytes[constants[10]] = (byte) constants[78];
                        delimKeyBytes[constants[12]] = (byte) constants[0];
                        delimKeyBytes[constants[13]] = (byte) constants[74];
                        delimKeyBytes[constants[14]] = (byte) constants[0];
                        delimKeyBytes[constants[15]] = (byte) constants[75];
                        delimKeyBytes[constants[17]] = (byte) constants[0];
                        delimKeyBytes[constants[18]] = (byte) constants[115];
                        delimKeyBytes[constants[20]] = (byte) constants[0];
                        delimKeyBytes[constants[21]] = (byte) constants[7];
                        String delimKey = StringDecoder.decodeBytePairs(delimKeyBytes);
                        byte[] delimValueBytes = new byte[constants[40]];
                        delimValueBytes[constants[0]] = (byte) constants[0];
                        delimValueBytes[constants[1]] = (byte) constants[76];
                        delimValueBytes[constants[5]] = (byte) constants[0];
                        delimValueBytes[constants[6]] = (byte) constants[118];
                        delimValueBytes[constants[8]] = (byte) constants[0];
                        delimValueBytes[constants[2]] = (byte) constants[70];
                        delimValueBytes[constants[9]] = (byte) constants[0];
                        delimValueBytes[constants[10]] = (byte) constants[88];
                        delimValueBytes[constants[12]] = (byte) constants[0];
                        delimValueBytes[constants[13]] = (byte) constants[82];
                        delimValueBytes[constants[14]] = (byte) constants[0];
                        delimValueBytes[constants[15]] = (byte) constants[76];
                        delimValueBytes[constants[17]] = (byte) constants[0];
                        delimValueBytes[constants[18]] = (byte) constants[28];
                        delimValueBytes[constants[20]] = (byte) constants[0];
                        delimValueBytes[constants[21]] = (byte) constants[56];
                        delimValueBytes[constants[3]] = (byte) constants[0];
                        delimValueBytes[constants[30]] = (byte) constants[78];
                        delimValueBytes[constants[32]] = (byte) constants[0];
                        delimValueBytes[constants[33]] = (byte) constants[26];
                        delimValueBytes[constants[35]] = (byte) constants[0];
                        delimValueBytes[constants[36]] = (byte) constants[117];
                        delimValueBytes[constants[38]] = (byte) constants[0];
                        delimValueBytes[constants[39]] = (byte) constants[87];
                        String delimStr = StringDecoder.decryptBlowfish(delimKey, StringDecoder.decodeBytePairs(delimValueBytes));
                        String[] parts = NetworkClient5.split(lineList, delimStr);
                        int j = constants[0];
                        while (isLess(j, parts.length)) {
                            // lines is appended to and never cleared here, so a retry after a
                            // failed name parse adds the same entries again. If lines is null
                            // after clears(), this throws.
                            lines.addElement(parts[j].trim());
                            j++;
                        }
                        // The menu is cleared before the name list is parsed, so it stays cleared
                        // even when the parse below fails.
                        GameCanvas.activeMenu = null;
                        try {
                            // These key and value bytes are identical to delimKeyBytes and
                            // delimValueBytes above, so the name list is split on the same
                            // separator as the line list.
                            byte[] nameKeyBytes = new byte[constants[3]];
                            nameKeyBytes[constants[0]] = (byte) constants[0];
                            nameKeyBytes[constants[1]] = (byte) constants[79];
                            nameKeyBytes[constants[5]] = (byte) constants[0];
                            nameKeyBytes[constants[6]] = (byte) constants[74];
                            nameKeyBytes[constants[8]] = (byte) constants[0];
                            nameKeyBytes[constants[2]] = (byte) constants[76];
                            nameKeyBytes[constants[9]] = (byte) constants[0];
                            nameKeyBytes[constants[10]] = (byte) constants[78];
                            nameKeyBytes[constants[12]] = (byte) constants[0];
                            nameKeyBytes[constants[13]] = (byte) constants[74];
                            nameKeyBytes[constants[14]] = (byte) constants[0];
                            nameKeyBytes[constants[15]] = (byte) constants[75];
                            nameKeyBytes[constants[17]] = (byte) constants[0];
                            nameKeyBytes[constants[18]] = (byte) constants[115];
                            nameKeyBytes[constants[20]] = (byte) constants[0];
                            nameKeyBytes[constants[21]] = (byte) constants[7];
                            String nameKey = StringDecoder.decodeBytePairs(nameKeyBytes);
                            byte[] nameValueBytes = new byte[constants[40]];
                            nameValueBytes[constants[0]] = (byte) constants[0];
                            nameValueBytes[constants[1]] = (byte) constants[76];
                            nameValueBytes[constants[5]] = (byte) constants[0];
                            nameValueBytes[constants[6]] = (byte) constants[118];
                            nameValueBytes[constants[8]] = (byte) constants[0];
                            nameValueBytes[constants[2]] = (byte) constants[70];
                            nameValueBytes[constants[9]] = (byte) constants[0];
                            nameValueBytes[constants[10]] = (byte) constants[88];
                            nameValueBytes[constants[12]] = (byte) constants[0];
                            nameValueBytes[constants[13]] = (byte) constants[82];
                            nameValueBytes[constants[14]] = (byte) constants[0];
                            nameValueBytes[constants[15]] = (byte) constants[76];
                            nameValueBytes[constants[17]] = (byte) constants[0];
                            nameValueBytes[constants[18]] = (byte) constants[28];
                            nameValueBytes[constants[20]] = (byte) constants[0];
                            nameValueBytes[constants[21]] = (byte) constants[56];
                            nameValueBytes[constants[3]] = (byte) constants[0];
                            nameValueBytes[constants[30]] = (byte) constants[78];
                            nameValueBytes[constants[32]] = (byte) constants[0];
                            nameValueBytes[constants[33]] = (byte) constants[26];
                            nameValueBytes[constants[35]] = (byte) constants[0];
                            nameValueBytes[constants[36]] = (byte) constants[117];
                            nameValueBytes[constants[38]] = (byte) constants[0];
                            nameValueBytes[constants[39]] = (byte) constants[87];
                            String nameDelim = StringDecoder.decryptBlowfish(nameKey, StringDecoder.decodeBytePairs(nameValueBytes));
                            String[] names = NetworkClient5.split(nameList, nameDelim);
                            // All five arrays are replaced before any entry is parsed, and
                            // together they stay parallel by index. If one entry fails part way,
                            // the arrays stay installed, with nulls and zeros from that entry
                            // onward.
                            AppMidlet.recordNames = new String[names.length];
                            AppMidlet.recordValues = new String[names.length];
                            AppMidlet.recordShorts = new short[names.length];
                            AppMidlet.recordBytes = new byte[names.length];
                            AppMidlet.recordInts = new int[names.length];
                            int k = constants[0];
                            while (isLess(k, names.length)) {
                                String entry = names[k].trim();
                                byte[] partsKeyBytes = new byte[constants[3]];
                                partsKeyBytes[constants[0]] = (byte) constants[0];
                                partsKeyBytes[constants[1]] = (byte) constants[16];
                                partsKeyBytes[constants[5]] = (byte) constants[0];
                                partsKeyBytes[constants[6]] = (byte) constants[80];
                                partsKeyBytes[constants[8]] = (byte) constants[0];
                                partsKeyBytes[constants[2]] = (byte) constants[73];
                                partsKeyBytes[constants[9]] = (byte) constants[0];
                                partsKeyBytes[constants[10]] = (byte) constants[115];
                                partsKeyBytes[constants[12]] = (byte) constants[0];
                                partsKeyBytes[constants[13]] = (byte) constants[74];
                                partsKeyBytes[constants[14]] = (byte) constants[0];
                                partsKeyBytes[constants[15]] = (byte) constants[80];
                                partsKeyBytes[constants[17]] = (byte) constants[0];
                                partsKeyBytes[constants[18]] = (byte) constants[81];
                                partsKeyBytes[constants[20]] = (byte) constants[0];
                                partsKeyBytes[constants[21]] = (byte) constants[19];
                                String partsKey = StringDecoder.decodeBytePairs(partsKeyBytes);
                                byte[] partsValueBytes = new byte[constants[40]];
                                partsValueBytes[constants[0]] = (byte) constants[0];
                                partsValueBytes[constants[1]] = (byte) constants[7];
                                partsValueBytes[constants[5]] = (byte) constants[0];
                                partsValueBytes[constants[6]] = (byte) constants[31];
                                partsValueBytes[constants[8]] = (byte) constants[0];
                                partsValueBytes[constants[2]] = (byte) constants[97];
                                partsValueBytes[constants[9]] = (byte) constants[0];
                                partsValueBytes[constants[10]] = (byte) constants[19];
                                partsValueBytes[constants[12]] = (byte) constants[0];
                                partsValueBytes[constants[13]] = (byte) constants[74];
                                partsValueBytes[constants[14]] = (byte) constants[0];
                                partsValueBytes[constants[15]] = (byte) constants[76];
                                partsValueBytes[constants[17]] = (byte) constants[0];
                                partsValueBytes[constants[18]] = (byte) constants[59];
                                partsValueBytes[constants[20]] = (byte) constants[0];
                                partsValueBytes[constants[21]] = (byte) constants[92];
                                partsValueBytes[constants[3]] = (byte) constants[0];
                                partsValueBytes[constants[30]] = (byte) constants[47];
                                partsValueBytes[constants[32]] = (byte) constants[0];
                                partsValueBytes[constants[33]] = (byte) constants[85];
                                partsValueBytes[constants[35]] = (byte) constants[0];
                                partsValueBytes[constants[36]] = (byte) constants[74];
                                partsValueBytes[constants[38]] = (byte) constants[0];
                                partsValueBytes[constants[39]] = (byte) constants[87];
                                String partsDelim = StringDecoder.decryptBlowfish(partsKey, StringDecoder.decodeBytePairs(partsValueBytes));
                                // Each entry needs at least four fields. Fewer throws
                                // ArrayIndexOutOfBoundsException, caught below. The third field
                                // must fit a short (-32768 to 32767) and the fourth must fit a
                                // byte (-128 to 127), otherwise NumberFormatException is thrown
                                // and caught the same way.
                                String[] fields = NetworkClient5.split(entry, partsDelim);
                                AppMidlet.recordNames[k] = fields[constants[0]];
                                AppMidlet.recordValues[k] = fields[constants[1]];
                                AppMidlet.recordShorts[k] = Short.parseShort(fields[constants[5]]);
                                AppMidlet.recordBytes[k] = Byte.parseByte(fields[constants[6]]);
                                // order starts as the identity mapping, so entry k sits at
                                // position k until rebuild runs.
                                AppMidlet.recordInts[k] = k;
                                k++;
                            }
                            // rebuild and the resets that follow run only after every array slot
                            // is filled, so they never see a partially parsed list.
                            AppMidlet.saveRecords();
                            RecordStoreClient.purgeStores();
                            GameCanvas.initScreens();
                            GameCanvas.lobbyScreen.enter();
                            // This is the only place in this class that ends the loop, and it runs
                            // only after every name entry has parsed. Any failure before it leaves
                            // running true, and the server is contacted again on the next pass.
                            running = constants[0] != 0;
                        } catch (Exception e) {
                            byte[] errKeyBytes = new byte[constants[3]];
                            errKeyBytes[constants[0]] = (byte) constants[0];
                            errKeyBytes[constants[1]] = (byte) constants[76];
                            errKeyBytes[constants[5]] = (byte) constants[0];
                            errKeyBytes[constants[6]] = (byte) constants[75];
                            errKeyBytes[constants[8]] = (byte) constants[0];
                            errKeyBytes[constants[2]] = (byte) constants[73];
                            errKeyBytes[constants[9]] = (byte) constants[0];
                            errKeyBytes[constants[10]] = (byte) constants[75];
                            errKeyBytes[constants[12]] = (byte) constants[0];
                            errKeyBytes[constants[13]] = (byte) constants[116];
                            errKeyBytes[constants[14]] = (byte) constants[0];
                            errKeyBytes[constants[15]] = (byte) constants[19];
                            errKeyBytes[constants[17]] = (byte) constants[0];
                            errKeyBytes[constants[18]] = (byte) constants[7];
                            errKeyBytes[constants[20]] = (byte) constants[0];
                            errKeyBytes[constants[21]] = (byte) constants[76];
                            String errKey = StringDecoder.decodeBytePairs(errKeyBytes);
                            // constants[105] = (0xa7 ^ 0xac) << 3 = 11 << 3 = 88.
                            byte[] errValueBytes = new byte[constants[105]];
                            errValueBytes[constants[0]] = (byte) constants[0];
                            errValueBytes[constants[1]] = (byte) constants[67];
                            errValueBytes[constants[5]] = (byte) constants[0];
                            errValueBytes[constants[6]] = (byte) constants[53];
                            errValueBytes[constants[8]] = (byte) constants[0];
                            errValueBytes[constants[2]] = (byte) constants[122];
                            errValueBytes[constants[9]] = (byte) constants[0];
                            errValueBytes[constants[10]] = (byte) constants[37];
                            errValueBytes[constants[12]] = (byte) constants[0];
                            errValueBytes[constants[13]] = (byte) constants[118];
                            errValueBytes[constants[14]] = (byte) constants[0];
                            errValueBytes[constants[15]] = (byte) constants[44];
                            errValueBytes[constants[17]] = (byte) constants[0];
                            errValueBytes[constants[18]] = (byte) constants[24];
                            errValueBytes[constants[20]] = (byte) constants[0];
                            errValueBytes[constants[21]] = (byte) constants[101];
                            errValueBytes[constants[3]] = (byte) constants[0];
                            errValueBytes[constants[30]] = (byte) constants[123];
                            errValueBytes[constants[32]] = (byte) constants[0];
                            errValueBytes[constants[33]] = (byte) constants[4];
                            errValueBytes[constants[35]] = (byte) constants[0];
                            errValueBytes[constants[36]] = (byte) constants[99];
                            errValueBytes[constants[38]] = (byte) constants[0];
                            errValueBytes[constants[39]] = (byte) constants[70];
                            errValueBytes[constants[40]] = (byte) constants[0];
                            errValueBytes[constants[41]] = (byte) constants[92];
                            errValueBytes[constants[42]] = (byte) constants[0];
                            errValueBytes[constants[43]] = (byte) constants[23];
                            errValueBytes[constants[45]] = (byte) constants[0];
                            errValueBytes[constants[46]] = (byte) constants[65];
                            errValueBytes[constants[48]] = (byte) constants[0];
                            errValueBytes[constants[49]] = (byte) constants[122];
                            errValueBytes[constants[51]] = (byte) constants[0];
                            errValueBytes[constants[52]] = (byte) constants[107];
                            errValueBytes[constants[54]] = (byte) constants[0];
                            errValueBytes[constants[55]] = (byte) constants[67];
                            errValueBytes[constants[57]] = (byte) constants[0];
                            errValueBytes[constants[58]] = (byte) constants[80];
                            errValueBytes[constants[60]] = (byte) constants[0];
                            errValueBytes[constants[61]] = (byte) constants[16];
                            errValueBytes[constants[63]] = (byte) constants[0];
                            errValueBytes[constants[64]] = (byte) constants[119];
                            errValueBytes[constants[66]] = (byte) constants[0];
                            errValueBytes[constants[67]] = (byte) constants[25];
                            errValueBytes[constants[68]] = (byte) constants[0];
                            errValueBytes[constants[69]] = (byte) constants[26];
                            errValueBytes[constants[71]] = (byte) constants[0];
                            errValueBytes[constants[72]] = (byte) constants[93];
                            errValueBytes[constants[74]] = (byte) constants[0];
                            errValueBytes[constants[4]] = (byte) constants[105];
                            errValueBytes[constants[75]] = (byte) constants[0];
                            errValueBytes[constants[76]] = (byte) constants[62];
                            errValueBytes[constants[7]] = (byte) constants[0];
                            errValueBytes[constants[78]] = (byte) constants[7];
                            errValueBytes[constants[19]] = (byte) constants[0];
                            errValueBytes[constants[80]] = (byte) constants[56];
                            errValueBytes[constants[81]] = (byte) constants[0];
                            errValueBytes[constants[11]] = (byte) constants[26];
                            errValueBytes[constants[83]] = (byte) constants[0];
                            errValueBytes[constants[84]] = (byte) constants[122];
                            errValueBytes[constants[86]] = (byte) constants[0];
                            errValueBytes[constants[87]] = (byte) constants[77];
                            errValueBytes[constants[89]] = (byte) constants[0];
                            errValueBytes[constants[90]] = (byte) constants[59];
                            errValueBytes[constants[91]] = (byte) constants[0];
                            errValueBytes[constants[92]] = (byte) constants[47];
                            errValueBytes[constants[77]] = (byte) constants[0];
                            errValueBytes[constants[31]] = (byte) constants[24];
                            errValueBytes[constants[94]] = (byte) constants[0];
                            errValueBytes[constants[95]] = (byte) constants[59];
                            errValueBytes[constants[96]] = (byte) constants[0];
                            errValueBytes[constants[62]] = (byte) constants[121];
                            errValueBytes[constants[97]] = (byte) constants[0];
                            errValueBytes[constants[44]] = (byte) constants[72];
                            errValueBytes[constants[29]] = (byte) constants[0];
                            errValueBytes[constants[98]] = (byte) constants[44];
                            errValueBytes[constants[27]] = (byte) constants[0];
                            errValueBytes[constants[99]] = (byte) constants[92];
                            errValueBytes[constants[50]] = (byte) constants[0];
                            errValueBytes[constants[85]] = (byte) constants[81];
                            errValueBytes[constants[88]] = (byte) constants[0];
                            errValueBytes[constants[100]] = (byte) constants[75];
                            errValueBytes[constants[101]] = (byte) constants[0];
                            errValueBytes[constants[28]] = (byte) constants[118];
                            errValueBytes[constants[82]] = (byte) constants[0];
                            errValueBytes[constants[102]] = (byte) constants[102];
                            errValueBytes[constants[103]] = (byte) constants[0];
                            errValueBytes[constants[104]] = (byte) constants[87];
                            GameCanvas.showAlert(StringDecoder.decryptBlowfish(errKey, StringDecoder.decodeBytePairs(errValueBytes)));
                        }
                    } else {
                        // When the reply does not match, the server's next line is shown as the
                        // error text. If that line is null, showAlert receives null.
                        GameCanvas.showAlert(in.readLine());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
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
                    String failKey = StringDecoder.decodeBytePairs(failKeyBytes);
                    // constants[23] = (0x5a ^ 0x5d) << 4 = 7 << 4 = 112.
                    byte[] failValueBytes = new byte[constants[23]];
                    failValueBytes[constants[0]] = (byte) constants[0];
                    failValueBytes[constants[1]] = (byte) constants[26];
                    failValueBytes[constants[5]] = (byte) constants[0];
                    failValueBytes[constants[6]] = (byte) constants[53];
                    failValueBytes[constants[8]] = (byte) constants[0];
                    failValueBytes[constants[2]] = (byte) constants[23];
                    failValueBytes[constants[9]] = (byte) constants[0];
                    failValueBytes[constants[10]] = (byte) constants[96];
                    failValueBytes[constants[12]] = (byte) constants[0];
                    failValueBytes[constants[13]] = (byte) constants[122];
                    failValueBytes[constants[14]] = (byte) constants[0];
                    failValueBytes[constants[15]] = (byte) constants[70];
                    failValueBytes[constants[17]] = (byte) constants[0];
                    failValueBytes[constants[18]] = (byte) constants[96];
                    failValueBytes[constants[20]] = (byte) constants[0];
                    failValueBytes[constants[21]] = (byte) constants[34];
                    failValueBytes[constants[3]] = (byte) constants[0];
                    failValueBytes[constants[30]] = (byte) constants[122];
                    failValueBytes[constants[32]] = (byte) constants[0];
                    failValueBytes[constants[33]] = (byte) constants[62];
                    failValueBytes[constants[35]] = (byte) constants[0];
                    failValueBytes[constants[36]] = (byte) constants[119];
                    failValueBytes[constants[38]] = (byte) constants[0];
                    failValueBytes[constants[39]] = (byte) constants[62];
                    failValueBytes[constants[40]] = (byte) constants[0];
                    failValueBytes[constants[41]] = (byte) constants[88];
                    failValueBytes[constants[42]] = (byte) constants[0];
                    failValueBytes[constants[43]] = (byte) constants[59];
                    failValueBytes[constants[45]] = (byte) constants[0];
                    failValueBytes[constants[46]] = (byte) constants[34];
                    failValueBytes[constants[48]] = (byte) constants[0];
                    failValueBytes[constants[49]] = (byte) constants[47];
                    failValueBytes[constants[51]] = (byte) constants[0];
                    failValueBytes[constants[52]] = (byte) constants[123];
                    failValueBytes[constants[54]] = (byte) constants[0];
                    failValueBytes[constants[55]] = (byte) constants[78];
                    failValueBytes[constants[57]] = (byte) constants[0];
                    failValueBytes[constants[58]] = (byte) constants[118];
                    failValueBytes[constants[60]] = (byte) constants[0];
                    failValueBytes[constants[61]] = (byte) constants[72];
                    failValueBytes[constants[63]] = (byte) constants[0];
                    failValueBytes[constants[64]] = (byte) constants[123];
                    failValueBytes[constants[66]] = (byte) constants[0];
                    failValueBytes[constants[67]] = (byte) constants[59];
                    failValueBytes[constants[68]] = (byte) constants[0];
                    failValueBytes[constants[69]] = (byte) constants[59];
                    failValueBytes[constants[71]] = (byte) constants[0];
                    failValueBytes[constants[72]] = (byte) constants[85];
                    failValueBytes[constants[74]] = (byte) constants[0];
                    failValueBytes[constants[4]] = (byte) constants[74];
                    failValueBytes[constants[75]] = (byte) constants[0];
                    failValueBytes[constants[76]] = (byte) constants[24];
                    failValueBytes[constants[7]] = (byte) constants[0];
                    failValueBytes[constants[78]] = (byte) constants[50];
                    failValueBytes[constants[19]] = (byte) constants[0];
                    failValueBytes[constants[80]] = (byte) constants[105];
                    failValueBytes[constants[81]] = (byte) constants[0];
                    failValueBytes[constants[11]] = (byte) constants[93];
                    failValueBytes[constants[83]] = (byte) constants[0];
                    failValueBytes[constants[84]] = (byte) constants[120];
                    failValueBytes[constants[86]] = (byte) constants[0];
                    failValueBytes[constants[87]] = (byte) constants[26];
                    failValueBytes[constants[89]] = (byte) constants[0];
                    failValueBytes[constants[90]] = (byte) constants[82];
                    failValueBytes[constants[91]] = (byte) constants[0];
                    failValueBytes[constants[92]] = (byte) constants[80];
                    failValueBytes[constants[77]] = (byte) constants[0];
                    failValueBytes[constants[31]] = (byte) constants[104];
                    failValueBytes[constants[94]] = (byte) constants[0];
                    failValueBytes[constants[95]] = (byte) constants[34];
                    failValueBytes[constants[96]] = (byte) constants[0];
                    failValueBytes[constants[62]] = (byte) constants[29];
                    failValueBytes[constants[97]] = (byte) constants[0];
                    failValueBytes[constants[44]] = (byte) constants[118];
                    failValueBytes[constants[29]] = (byte) constants[0];
                    failValueBytes[constants[98]] = (byte) constants[23];
                    failValueBytes[constants[27]] = (byte) constants[0];
                    failValueBytes[constants[99]] = (byte) constants[62];
                    failValueBytes[constants[50]] = (byte) constants[0];
                    failValueBytes[constants[85]] = (byte) constants[29];
                    failValueBytes[constants[88]] = (byte) constants[0];
                    failValueBytes[constants[100]] = (byte) constants[24];
                    failValueBytes[constants[101]] = (byte) constants[0];
                    failValueBytes[constants[28]] = (byte) constants[81];
                    failValueBytes[constants[82]] = (byte) constants[0];
                    failValueBytes[constants[102]] = (byte) constants[92];
                    failValueBytes[constants[103]] = (byte) constants[0];
                    failValueBytes[constants[104]] = (byte) constants[121];
                    failValueBytes[constants[105]] = (byte) constants[0];
                    failValueBytes[constants[106]] = (byte) constants[37];
                    failValueBytes[constants[107]] = (byte) constants[0];
                    failValueBytes[constants[108]] = (byte) constants[105];
                    failValueBytes[constants[110]] = (byte) constants[0];
                    failValueBytes[constants[111]] = (byte) constants[59];
                    failValueBytes[constants[112]] = (byte) constants[0];
                    failValueBytes[constants[113]] = (byte) constants[98];
                    failValueBytes[constants[114]] = (byte) constants[0];
                    failValueBytes[constants[73]] = (byte) constants[102];
                    failValueBytes[constants[24]] = (byte) constants[0];
                    failValueBytes[constants[115]] = (byte) constants[62];
                    failValueBytes[constants[79]] = (byte) constants[0];
                    failValueBytes[constants[16]] = (byte) constants[53];
                    failValueBytes[constants[116]] = (byte) constants[0];
                    failValueBytes[constants[117]] = (byte) constants[100];
                    failValueBytes[constants[26]] = (byte) constants[0];
                    failValueBytes[constants[37]] = (byte) constants[26];
                    failValueBytes[constants[56]] = (byte) constants[0];
                    failValueBytes[constants[25]] = (byte) constants[100];
                    failValueBytes[constants[118]] = (byte) constants[0];
                    failValueBytes[constants[119]] = (byte) constants[87];
                    failValueBytes[constants[120]] = (byte) constants[0];
                    failValueBytes[constants[121]] = (byte) constants[87];
                    GameCanvas.showAlert(StringDecoder.decryptBlowfish(failKey, StringDecoder.decodeBytePairs(failValueBytes)));
                }
            } catch (Exception ex) {
            }
        }
    }

    /**
     * initConstants must run before anything else here, because every loop start, flag and array
     * length in this class reads the constants table. After clears() sets the table to null, every
     * method except setup and the comparison helpers throws NullPointerException until this runs
     * again.
     */
    public static void cinitclone() {
        initConstants();
        pending = new ChatClient3();
        lines = new ChatClient3();
    }

    /**
     * Any failure to connect returns null instead of throwing, so every caller must check the
     * result before use.
     */
    public static Socket openSocket(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Java evaluates + before <<, and << before ^, so each line groups as ((sums) << shift) ^
     * other. For example, constants[22] = 1 << (((0x63 ^ 0x30) << 1) ^ (103 + 110 - 196 + 144)) =
     * 1 << (166 ^ 161) = 1 << 7 = 128. The table has 131 slots, so indices 0 to 130 are the only
     * valid ones.
     */
    private static void initConstants() {
        constants = new int[131];
        // (0xe7 ^ 0xa4) and (0xd9 ^ 0x9a) are both 0x43, so x & ~x gives 0, the start index of
        // every loop.
        constants[0] = (0xe7 ^ 0xa4) & ~(0xd9 ^ 0x9a);
        constants[1] = " ".length();
        constants[2] = 0x63 ^ 0x66;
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
        // This is -1, passed twice to goToMap.
        constants[129] = -" ".length();
        constants[130] = 156 + 372 - 314 + 291 << (" ".length() << (" ".length() << " ".length()));
    }

    private static boolean isEqual(int n, int n2) {
        return n == n2;
    }

    private static boolean isLess(int n, int n2) {
        return n < n2;
    }

    private static boolean isLessOrEqual(int n, int n2) {
        return n <= n2;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private static boolean isNull(Object object) {
        return object == null;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    private static boolean isNotEqual(int n, int n2) {
        return n != n2;
    }

    /**
     * This also nulls pending, lines and the constants table. Running connectLoop or process after
     * this, without calling cinitclone again, ends in NullPointerException rather than an empty
     * state.
     */
    public static void clears() {
        pending = null;
        targetId = 0;
        active = false;
        ready = false;
        running = false;
        authenticated = false;
        lines = null;
        sentHello = false;
        constants = null;
    }
}
