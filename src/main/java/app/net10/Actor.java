/*
 * Advances, draws and finds game actors, and holds the static tables their animation reads. Each
 * tick, update() checks that the frame data for animType is loaded and runs a shared prelude. It
 * then switches on state into the heading, weapon, chunk and patrol helpers, eases toward any
 * leader or lastTarget, removes dead actors from Viewport.actors and passes state to the inherited
 * update(byte, int). attachTarget, attachOwner, setLeader, setTarget and setWeapon prepare what
 * that switch reads, and draw() renders baseFrame, the health bar and the markers. Every method
 * needs initTables to have run since the last clears().
 */
package app.net10;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import javax.microedition.lcdui.Image;

/**
 * Animation and attack state for one actor. The shared frames table is indexed by animType, so an
 * entry must exist at every animType index in use before the update methods run. An animated
 * actor draws the parts of its current sprite frame (normal, at an offset, and mirrored by
 * facing); the class also finds an actor by owner key, and runs the loop that logs in to the
 * server and loads the message and record tables. The static members are shared by every caller,
 * and clears() sets them back to their default values.
 */
public final class Actor extends ChatClient2 {

    /**
     * Per-type frame sets shared by every actor. update, draw and the AI helpers read images,
     * buffer, blocks, chunks, items, records, kind, level, patrolWidth, count and timeout from the
     * entry at animType. The constructor indexes the array without checking the array itself, so
     * the array must be assigned before any Actor is built. Its entry for the type must be
     * non-null, because the constructor reads images from it.
     */
    public static SocketClient6[] frames;
    /**
     * Hit-point style counter. At zero or below, update forces state to constants177[0] unless
     * cooldown2 equals constants177[3], and an actor built with dead set is removed from
     * Viewport.actors. draw fills the health bar from it against the larger of speed and alive.
     * reset sets it to constants177[1], and the map-exit respawn reloads it from
     * currentFrame().timeout.
     */
    public int alive;
    /**
     * Only read by draw, where the larger of speed and alive is the full bar. Example: alive 30
     * and speed 120 give 100 * 30 / 120 = 25 percent before that percentage is scaled to the bar
     * width.
     */
    public int speed;
    /**
     * Current horizontal position. The state steps move it, usually by a fraction of the gap to
     * the anchor or an aim point. isBlocked culls against the viewport with it, draw places the
     * sprite and overlays from it, and effects and missiles start from it.
     */
    public int posX;
    /**
     * Current vertical position. In states 1 and 6 it grows by phase each tick, the kind 4 and
     * kind 5 patrols move it along dirY, and state 4 lifts it by constants177[2] when that pause
     * ends.
     */
    public int posY;
    /**
     * Frame chosen for this tick. For a whole-image actor it indexes frames[animType].images; for
     * an active4 actor it indexes items. Several steps may overwrite it in one tick and the last
     * write wins. update and isBlocked bound-check it against images only when active4 is false.
     */
    private int baseFrame;
    /**
     * Horizontal direction. Patrols multiply it into posX and set it to constants177[0] or
     * constants177[3] at the edges, while the leader, target and weapon code writes
     * constants177[1] or constants177[0]. draw treats any value above zero as one side.
     * drawMirrored flips parts only when it equals constants177[0], and missile offsets use facing
     * - constants177[0].
     */
    public int facing = constants177[0];
    /**
     * Vertical direction for the kind 4 and kind 5 patrols. It becomes constants177[3] once posY
     * passes anchorY + constants177[47], and constants177[0] once posY drops under anchorY minus
     * (constants177[52] + frameTick % constants177[43]). Because that lower margin changes with
     * the tick counter, the turn point jitters from pass to pass.
     */
    private int dirY = constants177[0];
    /**
     * Chooses the branch of update's switch. The case labels are the literals 0 to 9, while every
     * assignment here writes a constants177 entry, so those entries decide the next tick's branch.
     * A zero state makes update skip the whole tick and makes isBlocked hide the actor. A value
     * outside the labels runs no branch but still gets the post-switch steps.
     */
    public int state;
    /**
     * Counter with a different meaning per state. In states 1 and 6 it is the fall speed added to
     * posY each tick, and in states 2 and 4 it counts ticks until the state ends. In state 3 and
     * the chunk helpers, zero means approaching or playing the sequence and constants177[0] means
     * walking back to the anchor.
     */
    private int phase;
    /**
     * Horizontal drift added to posX every tick in state 1. In state 3 it counts approach ticks
     * and forces the strike once past constants177[54]. reset seeds it from -facing and
     * updateHeading seeds it from chaseTarget.dir, each by a left shift.
     */
    private int animPhase;
    /**
     * Bounce cooldown for state 1. A phase reversal off a flagged tile sets it to
     * constants177[49], and it then drops by constants177[0] per tick while positive, so the same
     * tile cannot reverse phase again on the next few ticks.
     */
    private int animStep;
    /**
     * Home point, copied from the spawn position. Patrols turn around at anchorX plus or minus
     * patrolWidth. The return leg eases toward it and snaps back to state constants177[2] once
     * within constants177[18] on both axes.
     */
    public int anchorX;
    /**
     * Vertical home. The state 6 descent stops here, the bob band of the kind 4 and 5 patrols is
     * measured from it, and one ground effect is placed at anchorY + Settings.offsetY.
     */
    public int anchorY;
    /**
     * Sprite width for the health bar and for placing effects at the actor's front, at posX plus
     * or minus offsetX / constants177[2]. For a whole-image actor, draw measures
     * images[constants177[1]] once while this is zero. For an active4 actor, draw sets it to
     * constants177[63] on every call.
     */
    public int offsetX;
    /**
     * Sprite height, filled like offsetX. Labels, the bar and the markers are drawn relative to
     * baseY minus this value, and effects aim at mid-height using height / constants177[2].
     */
    public int height;
    /**
     * Countdown for updateHeading. Each call subtracts constants177[0], and the heading resolves
     * only once it is no longer positive. resetCounters rearms it, and states 1, 2, 4, 5 and 6
     * zero it.
     */
    private int animIndex;
    /**
     * Row of frames[animType].chunks that bounds frameIndex in updateMovement and updateAnimation.
     * Both copy animGroup into it before using it. attachTarget sets it to constants177[1] and
     * attachOwner to constants177[0].
     */
    private int curGroup;
    /**
     * Per-actor value mixed into thresholds by modulo, so actors of one type fall out of step. For
     * example, state 2 waits for phase above constants177[43] + cooldown2 % constants177[43], and
     * patrol steps add cooldown2 % constants177[2]. findByType matches on it, and update compares
     * it with constants177[3] when alive runs out.
     */
    public short cooldown2;
    /**
     * Only drawn: a marker tile at the actor's feet. State 1 clears it each tick along with the
     * other four status flags.
     */
    public boolean hasPathA;
    /**
     * While true, the easing and lunge steps that need it false leave the actor in place, updateAi
     * stops patrolling and pins frame constants177[1], and draw shows a marker that alternates two
     * tiles on tick parity.
     */
    public boolean canMove;
    /**
     * Only drawn: while true, draw cycles four tiles through four positions around the sprite on
     * frameTick % constants177[49].
     */
    public boolean active3;
    /**
     * While true, updateAi does nothing at all. The lunge toward an aim point needs it true
     * together with blocked, and the return to the anchor needs both false. draw puts a marker
     * tile above the label when it is set.
     */
    public boolean flagP;
    /**
     * Paired with flagP in the lunge and return tests. It also stops updateAi patrol movement, and
     * draws a tile cycle above the actor on frameTick % constants177[44].
     */
    public boolean blocked;
    /**
     * Per-actor list created with the actor. update returns for the tick when it is null and the
     * frame set's patrolWidth is nonzero.
     */
    private ChatClient3 events = new ChatClient3();
    /**
     * Index into frames and, after subtracting constants177[4], into frameTable, frameStore and
     * keysC. Most per-type behaviour is chosen by comparing it with constants177 entries. Only the
     * constructor assigns it.
     */
    public int animType;
    /**
     * Session the attack steps aim at. attachTarget sets it, the armed-hit prelude in update calls
     * takeHit on it and clears it, and the state 3 strike calls takeHit while reserved is 0. With
     * reserved 0, state 3 and updateMovement read its position unconditionally, so those paths
     * need a target attached.
     */
    private Session target;
    /**
     * Alternative aim, read only when reserved equals constants177[0]. Its majorVersion and
     * minorVersion give the aim point, a close strike sets its enabled flag, and a distant one
     * launches a Missile at it.
     */
    private ChatClient6 owner;
    /**
     * Passed unchanged, together with moveY, to every takeHit and Missile.spawn call; this class
     * never writes either field.
     */
    public int moveX;
    public int moveY;
    /**
     * Only read by getFacing, which turns it into the health-bar fill colour.
     */
    public int direction;
    /**
     * Selects the aim point in state 3. 0 aims at target, constants177[0] aims at owner, and any
     * other value leaves the default point and makes the strike do nothing. It is private and
     * never assigned in this class, so it keeps its default of 0.
     */
    private int reserved;
    /**
     * Label index into Labels.iconNames. Only constants177[0], constants177[2] and
     * constants177[13] get a label, and those values also give a taller and wider bar. It is
     * filled from the constructor's icon argument and passed to active4 missiles. A positive value
     * sends a removed dead actor to BaseTask.release.
     */
    public short iconId;
    /**
     * Filled from the constructor argument named iconId. findByKey matches on it, findTarget skips
     * actors whose key is constants177[13], and the non-active4 missile carries it where active4
     * missiles carry iconId.
     */
    public short ownerKey;
    /**
     * Chooses between two frame models. When false, one whole image from images[baseFrame] is
     * drawn. When true, composed parts from items are drawn and the frame is stepped through
     * buffer, blocks or chunks. Most pose branches test it to decide which source writes
     * baseFrame.
     */
    public boolean active4;
    /**
     * Stamped by reset. In state 1, types constants177[14] and constants177[15] leave after 1200
     * ms, and draw uses the same clock to reveal those types in stages at 400, 800 and 1200 ms.
     */
    private long startTime = 0L;
    /**
     * Position in the current buffer, blocks row or chunks row; the code that advances it wraps it
     * before use. attachTarget seeds it per animType, and the hold and return states reset it to
     * constants177[1].
     */
    private int frameIndex = constants177[1];
    /**
     * When set, its profile decides how the state 1 drift changes; when it is null,
     * Session.current() is used instead.
     */
    public static Session selected;
    /**
     * Shared list created by initTables. The constructor adds to it the SocketClient3 built for
     * animType constants177[8].
     */
    public static ChatClient3 handler;
    /**
     * Most recent SocketClient3 made by the constructor; each new actor of that type replaces it.
     */
    private static SocketClient3 socket;
    /**
     * Random delay from CountdownFormatter.randomRange(constants177[11], constants177[12]). It is
     * static and rerolled by every constructor, so all actors share the latest draw. State 2 waits
     * until lastTime + baseTime has passed.
     */
    private static long baseTime;
    /**
     * When true, update removes the actor from Viewport.actors on any tick where alive is zero or
     * below.
     */
    private boolean dead;
    /**
     * Armed by attachTarget and cleared whenever a hit, missile or strike is issued. While armed
     * and state is not constants177[13], update delivers the pending hit at the start of the tick.
     * findByKey only returns actors whose flag is clear.
     */
    public boolean active = constants177[0] != 0;
    /**
     * Stamped by updateAi when a walking patrol randomly stops into state constants177[2]; state 2
     * compares the clock against it plus baseTime before leaving.
     */
    private long lastTime;
    /**
     * Session used by the kind 4 patrol for types from constants177[113] up. Its mode selects edge
     * turning or latch steering, and its distance can speed the horizontal step. While it is null
     * those actors neither move nor change frame.
     */
    public Session bounds;
    /**
     * Steering latches for the kind 4 patrol in bounds modes constants177[0] and constants177[44].
     * The first is set once posX is patrolWidth or more right of the anchor, the second once it is
     * that far left, and while one is set it turns facing back toward the anchor.
     */
    private boolean farRightOfAnchor;
    private boolean farLeftOfAnchor;
    /**
     * Session read by updateHeading for dir and posX and by updateAi for level. updateHeading
     * clears it once its countdown ends, and reset only checks whether it is set.
     */
    public Session chaseTarget;
    /**
     * Set by reset in both of its branches. While true, updateAi forces state constants177[0] with
     * animPhase taken from chaseTarget.level, and updateHeading's expiry takes the same kind of
     * branch using chaseTarget.dir.
     */
    public boolean active2;
    /**
     * Actor that moveTowardTarget eases toward and updateAnimation aims at. It is cleared on
     * arrival or when the chunk sequence wraps. While either leader or lastTarget is set, state 3
     * runs updateAnimation instead of the attack logic.
     */
    private Actor leader;
    /**
     * Session counterpart of leader, handled after it in moveTowardTarget. When both are set,
     * updateAnimation aims at this one.
     */
    private Session lastTarget;
    /**
     * Effect id stored by setWeapon. A negative value routes state 3 into the built-in attack;
     * otherwise it is spawned as an Effect or passed to Hits.spawn. moveTowardTarget and
     * updateAnimation replace the value constants177[3] by constants177[144] when spawning the
     * Effect.
     */
    private short attackType;
    /**
     * Chunk row chosen by setWeapon; copied into curGroup before a chunk sequence plays.
     */
    private byte animGroup;
    /**
     * Hit style from setWeapon. Zero spawns an Effect, constants177[0] calls Hits.spawn when
     * attackType is above constants177[3], and any other value spawns nothing.
     */
    private byte animFlag;
    /**
     * Index into Session.bobOffsets. draw adds the offset only while it is above constants177[3].
     * The four types constants177[114] to constants177[117] advance it on every draw; the kind 4
     * patrols park it at constants177[3] for all other types, so their draw adds no offset.
     */
    private byte bobIndex;
    /**
     * Rows indexed by animType - constants177[4]. lookupA cycles through a row by tick count for
     * the patrol and hold frames.
     */
    private static byte[][] frameTable;
    /**
     * Rows for lookupB, indexed like frameTable; it picks the first frame after a map-exit
     * respawn.
     */
    private static byte[][] frameStore;
    /**
     * Rows for lookupC, indexed like frameTable; they drive the frame sequence of state 9.
     */
    private static byte[][] keysC;
    /**
     * Position in buffer for the part-drawn frames in draw and drawFrame. It advances every
     * constants177[2]-th tick unless state is constants177[13].
     */
    private int animCounter;
    /**
     * Loop condition of runNetworkLoop. A completed record load assigns constants177[1] != 0, and
     * the loop stops once that leaves it false.
     */
    public static boolean debugDraw;
    /**
     * Whether the last status line from the server matched. While false, each connection sends
     * ConnectScreen2.serverAddress before reading.
     */
    public static boolean authorized;
    /**
     * Receives the trimmed event entries of a successful login. initTables creates it, so the loop
     * needs initTables to have run.
     */
    public static ChatClient3 globalEvents;
    /**
     * Set after the address has been sent. While it is false, runNetworkLoop shows the waiting
     * screen before each attempt.
     */
    public static boolean flagH;
    /**
     * Every size, slot and value in initTables is read from this array, and the highest index read
     * is 175. The array therefore needs at least 176 entries once initConstantTable has run;
     * otherwise the first short read throws and table building stops there. It is written only by
     * initConstantTable and set back to null by clears(). Readers look up entries by position.
     */
    private static int[] constants177;

    static {
        // Static.regClass runs first and initTables second. Constructors, update and draw all read
        // constants177 and the lookup tables, so nothing else may run before this block has
        // finished.
        Static.regClass(24);
        initTables();
    }

    /**
     * Builds an actor at (posX, posY) with the spawn point as anchor. frames[animType] must
     * already exist. When its images array is null, a new array of length constants177[1] is
     * stored and ServerLink5 is asked for that index; later constructions of the same type see a
     * non-null array and do not ask again. Every construction also rerolls the shared baseTime.
     */
    public Actor(short cooldown2, boolean hasPathA, boolean canMove, boolean active3, boolean flagP, boolean blocked, int animType, int direction, int alive, int iconId, int speed, short posX, short posY, byte state, byte icon, boolean active4, boolean dead) {
        byte[] bs = new byte[constants177[2]];
        bs[constants177[1]] = (byte)constants177[3];
        bs[constants177[0]] = (byte)constants177[0];
        byte[] copy = bs;
        // active2, bobIndex and animCounter start from table entries. bobIndex at constants177[3]
        // means draw adds no bob until something advances it.
        this.active2 = constants177[1] != 0;
        this.bobIndex = (byte)constants177[3];
        this.animCounter = constants177[1];
        this.hasPathA = hasPathA;
        this.canMove = canMove;
        this.active3 = active3;
        this.flagP = flagP;
        this.blocked = blocked;
        this.direction = direction;
        this.cooldown2 = cooldown2;
        this.animType = animType;
        this.alive = alive;
        // The argument named iconId is stored as ownerKey, and the icon argument becomes iconId
        // further down.
        this.ownerKey = (short)iconId;
        // Anchor and position start equal, so patrol ranges and return legs are centred on the
        // spawn point.
        this.anchorX = this.posX = posX;
        this.anchorY = this.posY = posY;
        // The five types constants177[4] to constants177[8] ignore the passed state and start in
        // constants177[9]; every other type starts in the state it is given.
        if (Actor.intNotEquals(animType, constants177[4]) && Actor.intNotEquals(animType, constants177[5]) && Actor.intNotEquals(animType, constants177[6]) && Actor.intNotEquals(animType, constants177[7]) && Actor.intNotEquals(animType, constants177[8])) {
            this.state = state;
            "".length();
            if ((" ".length() << (" ".length() << " ".length())) < " ".length() << " ".length()) {
                throw null;
            }
        } else {
            this.state = constants177[9];
        }
        this.speed = speed;
        this.iconId = (short)icon;
        this.active4 = active4;
        // One SocketClient3 is created constants177[10] above the anchor for this type and
        // registered with handler, and SocketClient3.selected then points at this actor.
        if (Actor.intEquals(animType, constants177[8])) {
            Actor.socket = new SocketClient3(this.anchorX, this.anchorY - constants177[10]);
            Actor.handler.addElement(Actor.socket);
            SocketClient3.selected = this;
        }
        if (Actor.isMissing(frames[animType].images)) {
            frames[animType].images = new Image[constants177[1]];
            ServerLink5.getInstance().sendIndex(animType);
        }
        baseTime = CountdownFormatter.randomRange(constants177[11], constants177[12]);
        this.dead = dead;
    }

    /**
     * Runs one tick. The labelled gate decides whether anything happens. Then come the prelude
     * (forced state, armed hit, out-of-health check), the state switch, and the epilogue of
     * easing, dead removal and the inherited update(byte, int), in that order. Several branches
     * return early and skip the epilogue for that tick.
     */
    public final void update() {
        int ready;
        // The actor is ready only if frames, images and (when active4 is false) the image at
        // baseFrame all exist. The state must also be nonzero. Otherwise the whole update is
        // skipped.
        checkFrame: {
            if (isMissing(frames[animType])) {
                ready = constants177[1];
            } else if (isMissing(frames[animType].images)) {
                ready = constants177[1];
            } else {
                // baseFrame is checked against the image array only when active4 is false. When
                // active4 is true, baseFrame is not bounded here.
                if (equalsZero(active4 ? 1 : 0)) {
                    if (isAtLeast(baseFrame, frames[animType].images.length)) {
                        ready = constants177[1];
                        break checkFrame;
                    }
                    if (isMissing(frames[animType].images[baseFrame])) {
                        ready = constants177[1];
                        break checkFrame;
                    }
                }
                // A zero state counts as not ready, so an actor with state 0 does nothing at all
                // this tick.
                ready = isTrue(state) ? constants177[0] : constants177[1];
            }
        }
        if (isTrue(ready)) {
            // An actor of type constants177[4], constants177[5] or constants177[6] with no target
            // is forced into state constants177[9] every tick until a target is attached.
            if (isMissing(target)
                    && (!intNotEquals(animType, constants177[4])
                            || !intNotEquals(animType, constants177[5]) || intEquals(
                            animType, constants177[6]))) {
                state = constants177[9];
            }
            // This early return also skips moveTowardTarget, the dead-actor removal and
            // update(byte, int) for this tick.
            if (isMissing(events)
                    && !equalsZero(frames[animType].patrolWidth)) {
                return;
            }
            // A hit armed by attachTarget lands here as soon as state is no longer
            // constants177[13], using the frame set's count as the attack kind. The flag is
            // cleared even when there is no target, so each arming delivers at most one hit.
            if (intNotEquals(state, constants177[13]) && isTrue(active ? 1 : 0)) {
                if (isPresent(target)) {
                    target.takeHit(moveX, moveY, active4, currentFrame().count);
                    target = null;
                }
                active = constants177[1] != 0;
            }
            // Out of health: unless cooldown2 equals constants177[3], the switch below runs with
            // state constants177[0].
            if (isNotPositive(alive)) {
                if (intNotEquals(cooldown2, constants177[3])) {
                    state = constants177[0];
                }
            }
            // The labels are literals while states are assigned from constants177, so those table
            // entries must match these labels for the intended branch to run.
            switch (state) {
            case 6: {
                // Descent. phase grows by constants177[0] each tick and is added to posY, so the
                // drop speeds up: with a growth of s per tick, three ticks move posY by s + 2s +
                // 3s = 6s. On reaching anchorY the actor snaps onto it and switches to
                // constants177[18].
                animIndex = constants177[1];
                phase += constants177[0];
                posY += phase;
                if (isAtLeast(posY, anchorY)) {
                    posY = anchorY;
                    phase = constants177[1];
                    state = constants177[18];
                }
            }
                break;
            case 1: {
                // All five status flags are cleared on every tick spent in this branch, so markers
                // set by other code disappear here.
                hasPathA = constants177[1] != 0;
                canMove = constants177[1] != 0;
                active3 = constants177[1] != 0;
                flagP = constants177[1] != 0;
                blocked = constants177[1] != 0;
                // Types constants177[14] and constants177[15] skip the motion entirely and only
                // wait on the startTime clock at the end of this case.
                if (intNotEquals(animType, constants177[14])
                        && intNotEquals(animType, constants177[15])) {
                    phase += constants177[0];
                    posY += phase;
                    // The profile comes from selected when it is set, otherwise from the current
                    // session. If selected is set but has no profile, animPhase is left as it is
                    // rather than falling back to the current session.
                    if (isPresent(selected)) {
                        if (isPresent(selected.profile)) {
                            // Above the config threshold, every constants177[17]-th tick the drift
                            // grows by constants177[18] in the direction it already has.
                            // Otherwise, every constants177[2]-th tick it moves one step back
                            // toward the band between constants177[3] and constants177[0], and
                            // values inside that band are left unchanged.
                            if (isAbove(selected.profile.config.value, constants177[16])) {
                                if (equalsZero(GameCanvas.frameTick % constants177[17])) {
                                    if (isAbove(animPhase, constants177[0])) {
                                        animPhase += constants177[18];
                                    } else if (isBelow(animPhase, constants177[3])) {
                                        animPhase -= constants177[18];
                                    }
                                }
                            } else if (equalsZero(GameCanvas.frameTick % constants177[2])) {
                                if (isAbove(animPhase, constants177[0])) {
                                    animPhase -= constants177[0];
                                } else if (isBelow(animPhase, constants177[3])) {
                                    animPhase += constants177[0];
                                }
                            }
                        }
                    } else if (isPresent(Session.current())
                            && isPresent(Session.current().profile)) {
                        if (isAbove(Session.current().profile.config.value, constants177[16])) {
                            if (equalsZero(GameCanvas.frameTick % constants177[17])) {
                                if (isAbove(animPhase, constants177[0])) {
                                    animPhase += constants177[18];
                                } else if (isBelow(animPhase, constants177[3])) {
                                    animPhase -= constants177[18];
                                }
                            }
                        } else if (equalsZero(GameCanvas.frameTick % constants177[2])) {
                            if (isAbove(animPhase, constants177[0])) {
                                animPhase -= constants177[0];
                            } else if (isBelow(animPhase, constants177[3])) {
                                animPhase += constants177[0];
                            }
                        }
                    }
                    // The drift is applied every tick, not only on the ticks where it changes.
                    posX += animPhase;
                    final Actor actor;
                    // Pose for this branch by type. constants177[19]/[20] give constants177[44];
                    // [4], [21], [7], [5], [22] and [23] give [46]; [24] to [30] give [45];
                    // [31]/[32] give [44]; [6] gives [9]; [33] to [39] give [13]; [40] gives [17];
                    // [41] gives [18]; [42] gives [43]. Any other type gets [43] when active4 and
                    // [2] otherwise.
                    if (intNotEquals(animType, constants177[19])
                            && intNotEquals(animType, constants177[20])) {
                        if (intNotEquals(animType, constants177[4])
                                && intNotEquals(animType, constants177[21])
                                && intNotEquals(animType, constants177[7])
                                && intNotEquals(animType, constants177[5])
                                && intNotEquals(animType, constants177[22])
                                && intNotEquals(animType, constants177[23])) {
                            if (intNotEquals(animType, constants177[24])
                                    && intNotEquals(animType, constants177[25])
                                    && intNotEquals(animType, constants177[26])
                                    && intNotEquals(animType, constants177[27])
                                    && intNotEquals(animType, constants177[28])
                                    && intNotEquals(animType, constants177[29])
                                    && intNotEquals(animType, constants177[30])) {
                                if (intNotEquals(animType, constants177[31])
                                        && intNotEquals(animType, constants177[32])) {
                                    if (intEquals(animType, constants177[6])) {
                                        actor = this;
                                        actor.baseFrame = constants177[9];
                                    } else {
                                        if (intNotEquals(animType, constants177[33])
                                                && intNotEquals(animType, constants177[34])
                                                && intNotEquals(animType, constants177[35])
                                                && intNotEquals(animType, constants177[36])
                                                && intNotEquals(animType, constants177[37])
                                                && intNotEquals(animType, constants177[38])
                                                && intNotEquals(animType, constants177[39])) {
                                            if (intEquals(animType, constants177[40])) {
                                                actor = this;
                                                actor.baseFrame = constants177[17];
                                            } else {
                                                if (intEquals(animType, constants177[41])) {
                                                    actor = this;
                                                    actor.baseFrame = constants177[18];
                                                } else {
                                                    if (intEquals(animType, constants177[42])) {
                                                        actor = this;
                                                        actor.baseFrame = constants177[43];
                                                    } else {
                                                        actor = this;
                                                        actor.baseFrame = isTrue(active4 ? 1 : 0) ? constants177[43] : constants177[2];
                                                    }
                                                }
                                            }
                                        } else {
                                            actor = this;
                                            actor.baseFrame = constants177[13];
                                        }
                                    }
                                } else {
                                    actor = this;
                                    actor.baseFrame = constants177[44];
                                }
                            } else {
                                actor = this;
                                actor.baseFrame = constants177[45];
                            }
                        } else {
                            actor = this;
                            actor.baseFrame = constants177[46];
                        }
                    } else {
                        actor = this;
                        actor.baseFrame = constants177[44];
                    }
                    // The map edges from Viewport are scaled by constants177[47] before comparing.
                    // Staying inside keeps the actor in this state and ends the case at the break;
                    // leaving over the bottom or either side falls through to the respawn.
                    if (isNotAbove(posY, Viewport.mapBottom * constants177[47])
                            && isAtLeast(posX, Viewport.mapLeft * constants177[47])
                            && !isAbove(posX, Viewport.mapRight * constants177[47])) {
                        // Bounce: when no cooldown runs and the tile flags at the position contain
                        // the constants177[2] bits, phase reverses. A phase above constants177[45]
                        // is replaced by constants177[48] instead of being negated, and animStep
                        // then blocks another bounce for constants177[49] ticks.
                        if (equalsZero(animStep)
                                && intEquals(
                                        Settings.flagsAt(posX, posY) & constants177[2],
                                        constants177[2])) {
                            phase = isAbove(phase, constants177[45]) ? constants177[48] : -phase;
                            animStep = constants177[49];
                        }
                        if (isPositive(animStep)) {
                            animStep -= constants177[0];
                        }
                        break;
                    }
                    // left the map: respawn
                    phase = constants177[1];
                    animPhase = constants177[1];
                    posX = posY = constants177[1];
                    // The respawned actor gets fresh health from the frame set's timeout. Types
                    // below constants177[4] restart at frame constants177[1]; others take the
                    // frame lookupB gives for the current tick.
                    alive = currentFrame().timeout;
                    state = constants177[1];
                    baseFrame = isBelow(animType, constants177[4]) ? constants177[1]
                            : lookupB(GameCanvas.frameTick);
                    animIndex = constants177[1];
                    // Returning here skips moveTowardTarget, dead-actor removal and
                    // update(byte, int), so the respawn state is not synced on this tick.
                    return;
                }
                // compareLongs is positive only when more than 1200 ms have passed since reset
                // stamped startTime; the state then becomes constants177[1]. draw reveals these
                // two types in stages over the same 1200 ms.
                if (isPositive(compareLongs(System.currentTimeMillis() - startTime, 1200L))) {
                    state = constants177[1];
                }
            }
                break;
            case 9: {
                // lookupC drives the frame from the tick counter, and the state changes once it
                // yields constants[0].
                baseFrame = lookupC(GameCanvas.frameTick);
                if (intEquals(baseFrame, constants177[0])) {
                    state = constants177[9];
                }
            }
                break;
            case 8: {
                // Holds frame constants177[1]; this state neither moves the actor nor leaves by
                // itself.
                baseFrame = constants177[1];
            }
                break;
            case 7: {
                // The countdown and the chaseTarget resolution live in updateHeading.
                updateHeading();
            }
                break;
            case 2: {
                // Hold state. Part-drawn actors with a buffer loop their buffer frames; all others
                // take a pose decided by the frame set's kind. The buffer path and kinds 0 to 3
                // leave for constants177[18] only after a cooldown2-based phase threshold and the
                // lastTime + baseTime clock; kinds 4 and 5 check phase alone.
                animIndex = constants177[1];
                // Only active4 actors with animType at or above constants[20] use the buffer
                // table. If buffer is null they just hold until the break.
                if (isTrue(active4 ? 1 : 0)
                        && isAbove(animType, constants177[20])) {
                    if (isPresent(frames[animType].buffer)) {
                        phase += constants177[0];
                        if (equalsZero(GameCanvas.frameTick % constants177[2])) {
                            frameIndex += constants177[0];
                        }
                        // frameIndex wraps to the start once it reaches the end of the buffer
                        // table. This keeps the lookup on the next line in range.
                        if (isAtLeast(frameIndex,
                                frames[animType].buffer.length)) {
                            frameIndex = constants177[1];
                        }
                        baseFrame = frames[animType].buffer[frameIndex];
                        // With K standing for constants177[43], the exit needs phase above K +
                        // cooldown2 % K. For cooldown2 = 13 and K = 5, that is phase 9 or more.
                        // The clock part compares now - (lastTime + baseTime) with 0, so it holds
                        // from that instant on.
                        if (isAbove(phase, constants177[43]
                                + cooldown2 % constants177[43])
                                && isNonNegative(compareLongs(System.currentTimeMillis()
                                        - (lastTime + baseTime), 0L))) {
                            state = constants177[18];
                            phase = constants177[1];
                        }
                    }
                    break;
                }
                // Kinds 0 to 3 take a fixed pose by type, kinds 4 and 5 animate by tick or buffer,
                // and any other kind leaves baseFrame and state unchanged in this state.
                switch (frames[animType].kind) {
                case 0:
                case 1:
                case 2:
                case 3: {
                    // constants177[19]/[20] and the ten types [31], [6], [21], [7], [5], [22],
                    // [25], [26], [32], [27] use frame constants177[0]; [4] uses [44]; [42] uses
                    // [45]; any other type uses [1].
                    if (intNotEquals(animType, constants177[19])
                            && intNotEquals(animType, constants177[20])) {
                        if (intNotEquals(animType, constants177[31])
                                && intNotEquals(animType, constants177[6])
                                && intNotEquals(animType, constants177[21])
                                && intNotEquals(animType, constants177[7])
                                && intNotEquals(animType, constants177[5])
                                && intNotEquals(animType, constants177[22])
                                && intNotEquals(animType, constants177[25])
                                && intNotEquals(animType, constants177[26])
                                && intNotEquals(animType, constants177[32])
                                && intNotEquals(animType, constants177[27])) {
                            if (intNotEquals(animType, constants177[4])
                                    && intNotEquals(animType, constants177[5])) {
                                if (intEquals(animType, constants177[42])) {
                                    baseFrame = constants177[45];
                                } else {
                                    baseFrame = constants177[1];
                                }
                            } else {
                                baseFrame = constants177[44];
                            }
                        } else {
                            baseFrame = constants177[0];
                        }
                    } else {
                        baseFrame = constants177[0];
                    }
                    phase += constants177[0];
                    // The same phase-and-clock exit as the buffer path, but phase is not reset
                    // here.
                    if (isAbove(phase, constants177[43]
                            + cooldown2 % constants177[43])
                            && isNonNegative(compareLongs(System.currentTimeMillis()
                                    - (lastTime + baseTime), 0L))) {
                        state = constants177[18];
                    }
                    if (isTrue(active4 ? 1 : 0)) {
                        // For active4 the pose alternates on the tick counter, overriding the
                        // baseFrame chosen above.
                        baseFrame = isAbove(GameCanvas.frameTick
                                % constants177[50], constants177[0]) ? constants177[1] : constants177[0];
                    }
                    break;
                }
                case 4:
                case 5: {
                    if (equalsZero(active4 ? 1 : 0)) {
                        // For a whole-image actor, types below constants177[4] alternate between
                        // constants177[1] and constants177[0] on frameTick % constants177[45], and
                        // the rest follow lookupA. An active4 actor reads buffer[frameIndex] as
                        // last left by another state.
                        baseFrame = isBelow(animType, constants177[4]) ? isAbove(
                                GameCanvas.frameTick % constants177[45],
                                constants177[0]) ? constants177[1]
                                : constants177[0] : lookupA(GameCanvas.frameTick);
                    } else {
                        baseFrame = frames[animType].buffer[frameIndex];
                    }
                    phase += constants177[0];
                    // Kinds 4 and 5 leave once phase passes cooldown2 % constants177[13], with no
                    // clock check. For cooldown2 = 7 and a divisor of 3, that is phase 2 or more.
                    if (isAbove(phase, cooldown2 % constants177[13])) {
                        state = constants177[18];
                    }
                    break;
                }
                }
            }
                break;
            case 3: {
                // Attack state. With a leader or lastTarget set, the chunk sequence in
                // updateAnimation plays instead. With no leader or lastTarget and a non-negative
                // attackType, updateMovement plays the weapon sequence. Only a negative attackType
                // runs the built-in approach, strike and return below.
                if (isMissing(leader) && isMissing(lastTarget)) {
                    if (isNegative(attackType)) {
                        // Actors with blocks rows (active4 and type above constants177[20]) only
                        // play the wind-up and the return here; the break below keeps them from
                        // reaching the strike. With blocks null they do nothing in this state.
                        if (isTrue(active4 ? 1 : 0)
                                && isAbove(animType, constants177[20])) {
                            if (isPresent(frames[animType].blocks)) {
                                if (equalsZero(phase)) {
                                    int targetX = constants177[1], targetY = constants177[1];
                                    // reserved selects where the target point comes from. 0
                                    // reads the target session, which must then be non-null. 1
                                    // reads the owner's majorVersion and minorVersion as x and y.
                                    // Any other value leaves the point at the default.
                                    if (equalsZero(reserved)) {
                                        targetX = target.posX;
                                        targetY = target.posY;
                                    } else if (intEquals(reserved, constants177[0])) {
                                        targetX = owner.majorVersion;
                                        targetY = owner.minorVersion;
                                    }
                                    if (equalsZero(GameCanvas.frameTick
                                            % constants177[2])) {
                                        frameIndex += constants177[0];
                                    }
                                    // When the target is far on both axes, the first blocks row
                                    // is used; otherwise the second. Wrapping a row also advances
                                    // phase, ending the wind-up.
                                    if (isAtLeast(CountdownFormatter.absolute(targetX - posX), constants177[51])
                                            && isAtLeast(CountdownFormatter.absolute(targetY - posY), constants177[43])) {
                                        if (isAtLeast(frameIndex,
                                                frames[animType].blocks[constants177[0]].length)) {
                                            phase = constants177[0];
                                            frameIndex = constants177[1];
                                        }
                                        baseFrame = frames[animType].blocks[constants177[0]][frameIndex];
                                        break;
                                    }
                                    if (isAtLeast(frameIndex,
                                            frames[animType].blocks[constants177[1]].length)) {
                                        phase = constants177[0];
                                        frameIndex = constants177[1];
                                    }
                                    baseFrame = frames[animType].blocks[constants177[1]][frameIndex];
                                    break;
                                }
                                // Return leg. The actor closes a constants177[45]-th of the gap to
                                // its anchor each tick, only for a nonzero kind with canMove,
                                // flagP and blocked all false. Truncating division makes a gap of
                                // 40 with a divisor of 4 shrink 40, 30, 23, 18 and stop once it is
                                // under 4. Within constants177[18] on both axes it returns to
                                // state constants177[2].
                                if (intEquals(phase, constants177[0])) {
                                    if (isTrue(frames[animType].kind)
                                            && equalsZero(canMove ? 1 : 0)
                                            && equalsZero(flagP ? 1 : 0)
                                            && equalsZero(blocked ? 1 : 0)) {
                                        posX += (anchorX - posX) / constants177[45];
                                        posY += (anchorY - posY) / constants177[45];
                                    }
                                    if (isBelow(CountdownFormatter.absolute(anchorX - posX),
                                            constants177[18])
                                            && isBelow(CountdownFormatter.absolute(anchorY - posY),
                                                    constants177[18])) {
                                        state = constants177[2];
                                        frameIndex = constants177[1];
                                        phase = constants177[1];
                                        animPhase = constants177[1];
                                    }
                                }
                            }
                            break;
                        }
                        // Default pose while approaching. [19]/[20] and [21], [7], [5] give
                        // constants177[44]; [6] gives [46]; [22], [25], [26], [32], [31], [28],
                        // [29], [30] and [8] give [13]; [41] gives [45]; [40], [4] and [42] use
                        // mapFrame. Others alternate on frameTick % constants177[45] between [0]
                        // and either [13] (kind constants177[18]) or [1].
                        final Actor actor;
                        if (intNotEquals(animType, constants177[19])
                                && intNotEquals(animType, constants177[20])) {
                            if (intNotEquals(animType, constants177[21])
                                    && intNotEquals(animType, constants177[7])
                                    && intNotEquals(animType, constants177[5])) {
                                if (intEquals(animType, constants177[6])) {
                                    actor = this;
                                    actor.baseFrame = constants177[46];
                                } else {
                                    if (intNotEquals(animType, constants177[22])
                                            && intNotEquals(animType, constants177[25])
                                            && intNotEquals(animType, constants177[26])
                                            && intNotEquals(animType, constants177[32])
                                            && intNotEquals(animType, constants177[31])
                                            && intNotEquals(animType, constants177[28])
                                            && intNotEquals(animType, constants177[29])
                                            && intNotEquals(animType, constants177[30])
                                            && intNotEquals(animType, constants177[8])) {
                                        if (intEquals(animType, constants177[41])) {
                                            actor = this;
                                            actor.baseFrame = constants177[45];
                                        } else {
                                            if (intNotEquals(animType, constants177[40])
                                                    && intNotEquals(animType, constants177[4])
                                                    && intNotEquals(animType, constants177[6])
                                                    && intNotEquals(animType, constants177[21])
                                                    && intNotEquals(animType, constants177[5])
                                                    && intNotEquals(animType, constants177[42])) {
                                                actor = this;
                                                actor.baseFrame = isAbove(GameCanvas.frameTick % constants177[45], constants177[0]) ? intEquals(frames[animType].kind, constants177[18]) ? constants177[13] : constants177[1] : constants177[0];
                                            } else {
                                                actor = this;
                                                actor.baseFrame = mapFrame(GameCanvas.frameTick);
                                            }
                                        }
                                    } else {
                                        actor = this;
                                        actor.baseFrame = constants177[13];
                                    }
                                }
                            } else {
                                actor = this;
                                actor.baseFrame = constants177[44];
                            }
                        } else {
                            actor = this;
                            actor.baseFrame = constants177[44];
                        }
                        // Approach and strike happen only while phase is 0. Once phase becomes
                        // constants177[0], the return leg at the end of this case takes over on
                        // the next tick.
                        if (equalsZero(phase)) {
                            int targetX = constants177[1], targetY = constants177[1];
                            if (equalsZero(reserved)) {
                                targetX = target.posX;
                                targetY = target.posY;
                            } else if (intEquals(reserved, constants177[0])) {
                                targetX = owner.majorVersion;
                                targetY = owner.minorVersion;
                            }
                            // When the horizontal gap to the aim point is under constants177[47]
                            // or under constants177[18], or the kind is 0, the pose is replaced by
                            // a close-range frame from the pickFrame block.
                            if (!isAtLeast(CountdownFormatter.absolute(targetX - posX), constants177[47])
                                    || !isAtLeast(CountdownFormatter.absolute(targetX - posX), constants177[18])
                                    || equalsZero(frames[animType].kind)) {
                                int frame;
                                pickFrame: {
                                    // Close-range pose. [4], [21], [7] and [5] give
                                    // constants177[44]; [6] gives [46]; [22], [25], [26], [32],
                                    // [31] and [8] give [13]; [40] and [42] use mapFrame. Any
                                    // other type gets [1] when the images array has
                                    // constants177[13] entries and [13] otherwise.
                                    if (intNotEquals(animType, constants177[4])
                                            && intNotEquals(animType, constants177[21])
                                            && intNotEquals(animType, constants177[7])
                                            && intNotEquals(animType, constants177[5])) {
                                        if (intEquals(animType, constants177[6])) {
                                            frame = constants177[46];
                                        } else {
                                            if (intNotEquals(animType, constants177[22])
                                                    && intNotEquals(animType, constants177[25])
                                                    && intNotEquals(animType, constants177[26])
                                                    && intNotEquals(animType, constants177[32])
                                                    && intNotEquals(animType, constants177[31])
                                                    && intNotEquals(animType, constants177[8])) {
                                                if (!intNotEquals(animType, constants177[40])
                                                        || !intNotEquals(animType, constants177[4])
                                                        || !intNotEquals(animType, constants177[5])
                                                        || intEquals(animType, constants177[42])) {
                                                    frame = mapFrame(GameCanvas.frameTick);
                                                    break pickFrame;
                                                }
                                                if (intEquals(frames[animType].images.length, constants177[13])) {
                                                    frame = constants177[1];
                                                    break pickFrame;
                                                }
                                            }
                                            frame = constants177[13];
                                        }
                                    } else {
                                        frame = constants177[44];
                                    }
                                }
                                baseFrame = frame;
                            }
                            // An active4 actor that is close on x (gap under constants177[51] or
                            // under constants177[43]), or of kind 0, shows constants177[1] or
                            // constants177[13], chosen by whether the images array has
                            // constants177[13] entries.
                            if (isTrue(active4 ? 1 : 0)
                                    && (!isAtLeast(CountdownFormatter.absolute(targetX - posX), constants177[51])
                                            || !isAtLeast(CountdownFormatter.absolute(targetX - posX), constants177[43])
                                            || equalsZero(frames[animType].kind))) {
                                baseFrame = intEquals(
                                        frames[animType].images.length,
                                        constants177[13]) ? constants177[1] : constants177[13];
                            }
                            if (isTrue(active4 ? 1 : 0)) {
                                frameIndex += constants177[0];
                                // Row choice as in the wind-up: far on both axes uses blocks
                                // row constants[0], otherwise row constants[1]. frameIndex wraps
                                // per row.
                                if (isAtLeast(CountdownFormatter.absolute(targetX - posX), constants177[51])
                                        && isAtLeast(CountdownFormatter.absolute(targetY - posY),
                                                constants177[43])) {
                                    if (isAtLeast(frameIndex,
                                            frames[animType].blocks[constants177[0]].length)) {
                                        frameIndex = constants177[1];
                                    }
                                    baseFrame = frames[animType].blocks[constants177[0]][frameIndex];
                                } else {
                                    if (isAtLeast(frameIndex,
                                            frames[animType].blocks[constants177[1]].length)) {
                                        frameIndex = constants177[1];
                                    }
                                    baseFrame = frames[animType].blocks[constants177[1]][frameIndex];
                                }
                            }
                            // Reaching frame constants177[13], constants177[44] or
                            // constants177[46] sets phase to constants177[0]. That both satisfies
                            // the strike test below on this same tick and hands the next tick to
                            // the return leg.
                            if (!intNotEquals(baseFrame, constants177[13])
                                    || !intNotEquals(baseFrame, constants177[44])
                                    || intEquals(baseFrame, constants177[46])) {
                                phase = constants177[0];
                            }
                            // Lunge: a nonzero kind with canMove false and flagP and blocked both
                            // true closes a constants177[13]-th of the horizontal gap. With a
                            // divisor of 3, a gap of 10 moves the actor 3, and gaps under 3 do not
                            // move it at all.
                            if (isTrue(frames[animType].kind)
                                    && equalsZero(canMove ? 1 : 0)
                                    && isTrue(flagP ? 1 : 0)
                                    && isTrue(blocked ? 1 : 0)) {
                                posX += (targetX - posX) / constants177[13];
                            }
                            // Leaving the anchor's patrol range on either side also sets phase, so
                            // the strike test fires this tick and the actor heads home afterwards.
                            if (isAbove(posX, anchorX + frames[animType].patrolWidth)) {
                                phase = constants177[0];
                            }
                            if (isBelow(posX, anchorX - frames[animType].patrolWidth)) {
                                phase = constants177[0];
                            }
                            // Vertical approach only for kinds constants177[45] and
                            // constants177[18] with canMove false, closing a constants177[52]-th
                            // of the gap each tick.
                            if ((!intNotEquals(frames[animType].kind,
                                    constants177[45])
                                    || intEquals(frames[animType].kind,
                                            constants177[18]))
                                    && equalsZero(canMove ? 1 : 0)) {
                                posY += (targetY - posY) / constants177[52];
                            }
                            animPhase += constants177[0];
                            // Because && binds tighter than ||, this is an OR of separate groups.
                            // Any one group fires the strike: active4 and close on both axes,
                            // close by the other threshold on both axes, animPhase past its limit,
                            // phase already advanced, or the last-but-one frame of the second
                            // blocks row with one of two counts.
                            if (isTrue(active4 ? 1 : 0)
                                    && isBelow(CountdownFormatter.absolute(targetX - posX), constants177[51])
                                    && !isAtLeast(CountdownFormatter.absolute(targetY - posY), constants177[53])
                                    || isBelow(CountdownFormatter.absolute(targetX - posX), constants177[54])
                                    && !isAtLeast(CountdownFormatter.absolute(targetY - posY), constants177[54])
                                    || !isNotAbove(animPhase, constants177[54])
                                    || !intNotEquals(phase, constants177[0])
                                    || isPresent(frames)
                                    && isPresent(frames[animType].blocks)
                                    && intEquals(frameIndex,
                                            frames[animType].blocks[constants177[1]].length
                                                    - constants177[2])
                                    && (!intNotEquals(currentFrame().count, constants177[55])
                                            || intEquals(currentFrame().count, constants177[56]))) {
                                // Striking: phase is set so the strike happens once per approach,
                                // then reserved picks the recipient.
                                phase = constants177[0];
                                if (equalsZero(reserved)) {
                                    // The target branch splits by distance. An active4 actor
                                    // within constants177[51] on x and constants177[53] on y
                                    // strikes at melee range (one takeHit plus a count-specific
                                    // effect). A gap of at least constants177[47] on x or
                                    // constants177[53] on y is ranged. Anything in between gets a
                                    // bare takeHit.
                                    if (isTrue(active4 ? 1 : 0)
                                            && isBelow(CountdownFormatter.absolute(targetX - posX),
                                                    constants177[51])
                                            && isBelow(CountdownFormatter.absolute(targetY - posY),
                                                    constants177[53])) {
                                        target.takeHit(moveX, moveY, active4, currentFrame().count);
                                        active = constants177[1] != 0;
                                        // Melee effects are keyed by the frame set's count. Where
                                        // the side matters, Effect.spawn is used when the target
                                        // has a greater x, and spawnScaled with constants177[3]
                                        // mirrors the same effect when the target is level or to
                                        // the left.
                                        if (intEquals(currentFrame().count,
                                                constants177[20])) {
                                            if (isAbove(target.posX, posX)) {
                                                Effect.spawn(constants177[57], posX,
                                                        posY, constants177[0]);
                                            } else {
                                                Effect.spawnScaled(constants177[57], posX,
                                                        posY, constants177[0],
                                                        (byte) constants177[3]);
                                            }
                                        } else if (intEquals(
                                                currentFrame().count,
                                                constants177[19])) {
                                            if (isAbove(target.posX, posX)) {
                                                Effect.spawn(constants177[58], posX,
                                                        posY, constants177[0]);
                                            } else {
                                                Effect.spawnScaled(constants177[58], posX,
                                                        posY, constants177[0],
                                                        (byte) constants177[3]);
                                            }
                                        } else if (intEquals(
                                                currentFrame().count,
                                                constants177[59])) {
                                            Effect.spawnOn(constants177[60], target,
                                                    constants177[13]);
                                        } else if (intEquals(
                                                currentFrame().count,
                                                constants177[61])) {
                                            // For count constants177[61], playerHit is set only
                                            // when the target is the current session, but
                                            // playerHitTicks is reset either way. Three ground
                                            // effects are placed at anchorY + Settings.offsetY:
                                            // one under the target and one constants177[63] to
                                            // each side.
                                            if (isSameRef(target, Session.current())) {
                                                Viewport.playerHit = constants177[0];
                                            }
                                            Viewport.playerHitTicks = constants177[1];
                                            Effect.spawn(constants177[62],
                                                    target.posX, anchorY + Settings.offsetY,
                                                    constants177[2]);
                                            Effect.spawn(constants177[62],
                                                    target.posX - constants177[63],
                                                    anchorY + Settings.offsetY, constants177[2]);
                                            Effect.spawn(constants177[62],
                                                    target.posX + constants177[63],
                                                    anchorY + Settings.offsetY, constants177[2]);
                                        } else if (intEquals(
                                                currentFrame().count,
                                                constants177[64])) {
                                            // For count constants177[64], the swing effect is
                                            // chosen between constants177[65] and constants177[66]
                                            // by side instead of mirroring one id. Three
                                            // constants177[67] effects are placed at the target's
                                            // mid-height, centred and constants177[63] to each
                                            // side.
                                            if (isSameRef(target, Session.current())) {
                                                Viewport.playerHit = constants177[0];
                                                Viewport.playerHitTicks = constants177[1];
                                            }
                                            if (isAbove(target.posX, posX)) {
                                                Effect.spawn(constants177[65],
                                                        posX,
                                                        posY - height
                                                                / constants177[2]
                                                                + constants177[18],
                                                        constants177[0]);
                                            } else {
                                                Effect.spawn(constants177[66],
                                                        posX,
                                                        posY - height
                                                                / constants177[2]
                                                                + constants177[18],
                                                        constants177[0]);
                                            }
                                            Effect.spawn(
                                                    constants177[67],
                                                    target.posX,
                                                    target.posY - target.height
                                                            / constants177[2],
                                                    constants177[2]);
                                            Effect.spawn(
                                                    constants177[67],
                                                    target.posX - constants177[63],
                                                    target.posY - target.height
                                                            / constants177[2],
                                                    constants177[2]);
                                            Effect.spawn(
                                                    constants177[67],
                                                    target.posX + constants177[63],
                                                    target.posY - target.height
                                                            / constants177[2],
                                                    constants177[2]);
                                        } else if (intEquals(
                                                currentFrame().count,
                                                constants177[68])) {
                                            if (isAbove(target.posX, posX)) {
                                                // For count constants177[68], the effect starts at
                                                // the actor's front edge (posX plus or minus offsetX
                                                // / constants177[2]), constants177[18] above
                                                // mid-height, and a second effect is attached to the
                                                // target.
                                                Effect.spawn(
                                                        constants177[69],
                                                        posX + offsetX
                                                                / constants177[2],
                                                        posY - height
                                                                / constants177[2]
                                                                - constants177[18],
                                                        constants177[0]);
                                            } else {
                                                Effect.spawnScaled(
                                                        constants177[69],
                                                        posX - offsetX
                                                                / constants177[2],
                                                        posY - height
                                                                / constants177[2]
                                                                - constants177[18],
                                                        constants177[0],
                                                        (byte) constants177[3]);
                                            }
                                            Effect.spawnOn(constants177[70], target,
                                                    constants177[2]);
                                        } else if (intEquals(
                                                currentFrame().count,
                                                constants177[71])) {
                                            // For count constants177[71], only an effect on the
                                            // target, plus the current-session hit flags.
                                            if (isSameRef(target, Session.current())) {
                                                Viewport.playerHit = constants177[0];
                                                Viewport.playerHitTicks = constants177[1];
                                            }
                                            Effect.spawnOn(constants177[72], target,
                                                    constants177[2]);
                                        } else if (intNotEquals(
                                                currentFrame().count,
                                                constants177[73])
                                                && intNotEquals(
                                                        currentFrame().count,
                                                        constants177[74])) {
                                            // The remaining counts are tested in pairs by
                                            // exclusion. A count equal to either entry of a pair
                                            // falls to that pair's else branch further down, so
                                            // the code for [73]/[74] comes last in this chain and
                                            // the code for [75]/[76] just before it.
                                            if (intNotEquals(
                                                    currentFrame().count,
                                                    constants177[75])
                                                    && intNotEquals(
                                                            currentFrame().count,
                                                            constants177[76])) {
                                                if (intNotEquals(
                                                        currentFrame().count,
                                                        constants177[77])
                                                        && intNotEquals(
                                                                currentFrame().count,
                                                                constants177[78])) {
                                                    // For count constants177[79], effect
                                                    // constants177[80] is placed at the front edge
                                                    // constants177[18] above posY, and constants177[72]
                                                    // is attached to the target.
                                                    if (intEquals(
                                                            currentFrame().count,
                                                            constants177[79])) {
                                                        if (isAbove(target.posX,
                                                                posX)) {
                                                            Effect.spawn(
                                                                    constants177[80],
                                                                    posX
                                                                            + offsetX
                                                                            / constants177[2],
                                                                    posY
                                                                            - constants177[18],
                                                                    constants177[0]);
                                                        } else {
                                                            Effect.spawnScaled(
                                                                    constants177[80],
                                                                    posX
                                                                            - offsetX
                                                                            / constants177[2],
                                                                    posY
                                                                            - constants177[18],
                                                                    constants177[0],
                                                                    (byte) constants177[3]);
                                                        }
                                                        Effect.spawnOn(
                                                                constants177[72],
                                                                target,
                                                                constants177[0]);
                                                    } else if (intNotEquals(
                                                            currentFrame().count,
                                                            constants177[81])
                                                            && intNotEquals(
                                                                    currentFrame().count,
                                                                    constants177[82])) {
                                                        // Counts [56], [55], [84], [86], [87] and [88] each
                                                        // place one effect at the front edge at posY,
                                                        // mirrored by side. [89] and [92] also place an
                                                        // effect on the target whose last argument,
                                                        // constants177[0] or constants177[3], follows the
                                                        // side. Any other count here shows nothing.
                                                        if (intEquals(
                                                                currentFrame().count,
                                                                constants177[56])) {
                                                            if (isAbove(
                                                                    target.posX,
                                                                    posX)) {
                                                                Effect.spawn(
                                                                        constants177[83],
                                                                        posX
                                                                                + offsetX
                                                                                / constants177[2],
                                                                        posY,
                                                                        constants177[0]);
                                                            } else {
                                                                Effect.spawnScaled(
                                                                        constants177[83],
                                                                        posX
                                                                                - offsetX
                                                                                / constants177[2],
                                                                        posY,
                                                                        constants177[0],
                                                                        (byte) constants177[3]);
                                                            }
                                                        } else if (intEquals(
                                                                currentFrame().count,
                                                                constants177[55])) {
                                                            if (isAbove(
                                                                    target.posX,
                                                                    posX)) {
                                                                Effect.spawn(
                                                                        constants177[58],
                                                                        posX
                                                                                + offsetX
                                                                                / constants177[2],
                                                                        posY,
                                                                        constants177[0]);
                                                            } else {
                                                                Effect.spawnScaled(
                                                                        constants177[58],
                                                                        posX
                                                                                - offsetX
                                                                                / constants177[2],
                                                                        posY,
                                                                        constants177[0],
                                                                        (byte) constants177[3]);
                                                            }
                                                        } else if (intEquals(
                                                                currentFrame().count,
                                                                constants177[84])) {
                                                            if (isAbove(
                                                                    target.posX,
                                                                    posX)) {
                                                                Effect.spawn(
                                                                        constants177[85],
                                                                        posX
                                                                                + offsetX
                                                                                / constants177[2],
                                                                        posY,
                                                                        constants177[0]);
                                                            } else {
                                                                Effect.spawnScaled(
                                                                        constants177[85],
                                                                        posX
                                                                                - offsetX
                                                                                / constants177[2],
                                                                        posY,
                                                                        constants177[0],
                                                                        (byte) constants177[3]);
                                                            }
                                                        } else if (intEquals(
                                                                currentFrame().count,
                                                                constants177[86])) {
                                                            if (isAbove(
                                                                    target.posX,
                                                                    posX)) {
                                                                Effect.spawn(
                                                                        constants177[77],
                                                                        posX
                                                                                + offsetX
                                                                                / constants177[2],
                                                                        posY,
                                                                        constants177[0]);
                                                            } else {
                                                                Effect.spawnScaled(
                                                                        constants177[77],
                                                                        posX
                                                                                - offsetX
                                                                                / constants177[2],
                                                                        posY,
                                                                        constants177[0],
                                                                        (byte) constants177[3]);
                                                            }
                                                        } else if (intEquals(
                                                                currentFrame().count,
                                                                constants177[87])) {
                                                            if (isAbove(
                                                                    target.posX,
                                                                    posX)) {
                                                                Effect.spawn(
                                                                        constants177[57],
                                                                        posX
                                                                                + offsetX
                                                                                / constants177[2],
                                                                        posY,
                                                                        constants177[0]);
                                                            } else {
                                                                Effect.spawnScaled(
                                                                        constants177[57],
                                                                        posX
                                                                                - offsetX
                                                                                / constants177[2],
                                                                        posY,
                                                                        constants177[0],
                                                                        (byte) constants177[3]);
                                                            }
                                                        } else if (intEquals(
                                                                currentFrame().count,
                                                                constants177[88])) {
                                                            if (isAbove(
                                                                    target.posX,
                                                                    posX)) {
                                                                Effect.spawn(
                                                                        constants177[77],
                                                                        posX
                                                                                + offsetX
                                                                                / constants177[2],
                                                                        posY,
                                                                        constants177[0]);
                                                            } else {
                                                                Effect.spawnScaled(
                                                                        constants177[77],
                                                                        posX
                                                                                - offsetX
                                                                                / constants177[2],
                                                                        posY,
                                                                        constants177[0],
                                                                        (byte) constants177[3]);
                                                            }
                                                        } else if (intEquals(
                                                                currentFrame().count,
                                                                constants177[89])) {
                                                            if (isAbove(
                                                                    target.posX,
                                                                    posX)) {
                                                                Effect.spawn(
                                                                        constants177[90],
                                                                        posX
                                                                                + offsetX
                                                                                / constants177[2],
                                                                        posY,
                                                                        constants177[0]);
                                                                Effect.spawn(
                                                                        constants177[91],
                                                                        target.posX,
                                                                        target.posY,
                                                                        constants177[0]);
                                                            } else {
                                                                Effect.spawnScaled(
                                                                        constants177[90],
                                                                        posX
                                                                                - offsetX
                                                                                / constants177[2],
                                                                        posY,
                                                                        constants177[0],
                                                                        (byte) constants177[3]);
                                                                Effect.spawn(
                                                                        constants177[91],
                                                                        target.posX,
                                                                        target.posY,
                                                                        constants177[3]);
                                                            }
                                                        } else if (intEquals(
                                                                currentFrame().count,
                                                                constants177[92])) {
                                                            if (isAbove(
                                                                    target.posX,
                                                                    posX)) {
                                                                Effect.spawn(
                                                                        constants177[90],
                                                                        posX
                                                                                + offsetX
                                                                                / constants177[2],
                                                                        posY,
                                                                        constants177[0]);
                                                                Effect.spawn(
                                                                        constants177[31],
                                                                        target.posX,
                                                                        target.posY,
                                                                        constants177[0]);
                                                            } else {
                                                                Effect.spawnScaled(
                                                                        constants177[90],
                                                                        posX
                                                                                - offsetX
                                                                                / constants177[2],
                                                                        posY,
                                                                        constants177[0],
                                                                        (byte) constants177[3]);
                                                                Effect.spawn(
                                                                        constants177[31],
                                                                        target.posX,
                                                                        target.posY,
                                                                        constants177[3]);
                                                            }
                                                        }
                                                    } else {
                                                        // Counts constants177[81] and constants177[82]:
                                                        // front-edge effect constants177[83] plus
                                                        // constants177[70] attached to the target.
                                                        if (isAbove(target.posX, posX)) {
                                                            Effect.spawn(constants177[83], posX
                                                                    + offsetX / constants177[2],
                                                                    posY, constants177[0]);
                                                        } else {
                                                            Effect.spawnScaled(constants177[83], posX
                                                                    - offsetX / constants177[2], posY,
                                                                    constants177[0], (byte) constants177[3]);
                                                        }
                                                        Effect.spawnOn(constants177[70], target, constants177[0]);
                                                    }
                                                } else {
                                                    // Counts constants177[77] and constants177[78]:
                                                    // constants177[93] on the target, surrounded by four
                                                    // constants177[94] effects, two at its upper corners
                                                    // (constants177[63] out and up) and two at its sides
                                                    // (constants177[52] out).
                                                    if (isSameRef(target,
                                                            Session.current())) {
                                                        Viewport.playerHit = constants177[0];
                                                        Viewport.playerHitTicks = constants177[1];
                                                    }
                                                    Effect.spawnOn(
                                                            constants177[93],
                                                            target, constants177[2]);
                                                    Effect.spawn(
                                                            constants177[94],
                                                            target.posX
                                                                    - constants177[63],
                                                            target.posY
                                                                    - constants177[63],
                                                            constants177[0]);
                                                    Effect.spawn(
                                                            constants177[94],
                                                            target.posX
                                                                    + constants177[63],
                                                            target.posY
                                                                    - constants177[63],
                                                            constants177[0]);
                                                    Effect.spawn(
                                                            constants177[94],
                                                            target.posX
                                                                    - constants177[52],
                                                            target.posY,
                                                            constants177[2]);
                                                    Effect.spawn(
                                                            constants177[94],
                                                            target.posX
                                                                    + constants177[52],
                                                            target.posY,
                                                            constants177[2]);
                                                }
                                            } else {
                                                // Counts constants177[75] and constants177[76]:
                                                // front-edge effect constants177[58], a
                                                // constants177[95] effect at the actor with facing
                                                // passed as its scale byte, and constants177[72] on
                                                // the target.
                                                if (isAbove(target.posX, posX)) {
                                                    Effect.spawn(constants177[58], posX
                                                            + offsetX / constants177[2],
                                                            posY, constants177[0]);
                                                } else {
                                                    Effect.spawnScaled(constants177[58], posX
                                                            - offsetX / constants177[2], posY,
                                                            constants177[0], (byte) constants177[3]);
                                                }
                                                Effect.spawnScaled(constants177[95], posX, posY,
                                                        constants177[0], (byte) facing);
                                                Effect.spawnOn(constants177[72], target, constants177[0]);
                                            }
                                        } else {
                                            // Counts constants177[73] and constants177[74] produce
                                            // the same burst as the [77]/[78] branch.
                                            if (isSameRef(target, Session.current())) {
                                                Viewport.playerHit = constants177[0];
                                                Viewport.playerHitTicks = constants177[1];
                                            }
                                            Effect.spawnOn(constants177[93], target, constants177[2]);
                                            Effect.spawn(constants177[94], target.posX - constants177[63],
                                                    target.posY - constants177[63], constants177[0]);
                                            Effect.spawn(constants177[94], target.posX + constants177[63],
                                                    target.posY - constants177[63], constants177[0]);
                                            Effect.spawn(constants177[94], target.posX - constants177[52],
                                                    target.posY, constants177[2]);
                                            Effect.spawn(constants177[94], target.posX + constants177[52],
                                                    target.posY, constants177[2]);
                                        }
                                    } else if (!isBelow(CountdownFormatter.absolute(targetX - posX), constants177[47])
                                            || isAtLeast(CountdownFormatter.absolute(targetY - posY), constants177[53])) {
                                        // Ranged. An active4 actor picks per count between an
                                        // effect on the target with an immediate takeHit and a
                                        // launched Missile. A whole-image actor always launches a
                                        // Missile carrying ownerKey.
                                        if (isTrue(active4 ? 1 : 0)) {
                                            // Counts constants177[20] and constants177[19] only
                                            // show a mirrored effect at the target. There is no
                                            // takeHit and no missile, but the armed flag is still
                                            // cleared after this chain.
                                            if (intEquals(currentFrame().count, constants177[20])) {
                                                if (isAbove(target.posX, posX)) {
                                                    Effect.spawn(constants177[24], target.posX,
                                                            target.posY, constants177[0]);
                                                } else {
                                                    Effect.spawnScaled(constants177[24], target.posX,
                                                            target.posY, constants177[0], (byte) constants177[3]);
                                                }
                                            } else if (intEquals(currentFrame().count, constants177[19])) {
                                                if (isAbove(target.posX, posX)) {
                                                    Effect.spawn(constants177[5], target.posX,
                                                            target.posY, constants177[0]);
                                                } else {
                                                    Effect.spawnScaled(constants177[5], target.posX,
                                                            target.posY, constants177[0], (byte) constants177[3]);
                                                }
                                            } else if (intNotEquals(currentFrame().count, constants177[59])
                                                    && intNotEquals(currentFrame().count, constants177[61])) {
                                                // Each of these counts attaches its effect to the
                                                // target, clears the armed flag and calls takeHit at
                                                // once; the missile counts instead leave delivery to
                                                // Missile.spawn.
                                                if (intEquals(currentFrame().count, constants177[64])) {
                                                    Effect.spawnOn(constants177[96], target, constants177[2]);
                                                    active = constants177[1] != 0;
                                                    target.takeHit(moveX, moveY, active4, currentFrame().count);
                                                } else if (intEquals(currentFrame().count, constants177[68])) {
                                                    if (isSameRef(target, Session.current())) {
                                                        Viewport.playerHit = constants177[0];
                                                        Viewport.playerHitTicks = constants177[1];
                                                    }
                                                    Effect.spawnOn(constants177[97], target, constants177[2]);
                                                    active = constants177[1] != 0;
                                                    target.takeHit(moveX, moveY, active4, currentFrame().count);
                                                } else if (intEquals(currentFrame().count, constants177[71])) {
                                                    // Count constants177[71] launches from posX +
                                                    // (facing - constants177[0]) * constants177[98].
                                                    // When facing equals constants177[0] it starts
                                                    // exactly at posX; otherwise it is shifted by that
                                                    // multiple.
                                                    Missile.spawn(posX + (facing - constants177[0]) * constants177[98],
                                                            posY - constants177[98], active4, iconId,
                                                            currentFrame().count, moveX, moveY, target);
                                                } else if (intNotEquals(currentFrame().count, constants177[73])
                                                        && intNotEquals(currentFrame().count, constants177[74])) {
                                                    if (intNotEquals(currentFrame().count, constants177[75])
                                                            && intNotEquals(currentFrame().count, constants177[76])) {
                                                        if (intNotEquals(currentFrame().count, constants177[77])
                                                                && intNotEquals(currentFrame().count, constants177[78])) {
                                                            if (intEquals(currentFrame().count, constants177[79])) {
                                                                Effect.spawnOn(constants177[99], target, constants177[2]);
                                                                active = constants177[1] != 0;
                                                                target.takeHit(moveX, moveY, active4, currentFrame().count);
                                                            } else if (intNotEquals(currentFrame().count, constants177[81])
                                                                    && intNotEquals(currentFrame().count, constants177[82])) {
                                                                // Counts [56] to [92] in this group each place one
                                                                // effect on the target and two constants177[18] to
                                                                // either side, then call takeHit. [89] and [92] add
                                                                // a second effect on the target.
                                                                if (intEquals(currentFrame().count, constants177[56])) {
                                                                    Effect.spawn(constants177[93], target.posX + constants177[18],
                                                                            target.posY, constants177[0]);
                                                                    Effect.spawn(constants177[93], target.posX - constants177[18],
                                                                            target.posY, constants177[0]);
                                                                    Effect.spawnOn(constants177[93], target, constants177[0]);
                                                                    active = constants177[1] != 0;
                                                                    target.takeHit(moveX, moveY, active4, currentFrame().count);
                                                                } else if (intEquals(currentFrame().count, constants177[55])) {
                                                                    Effect.spawn(constants177[100], target.posX + constants177[18],
                                                                            target.posY, constants177[0]);
                                                                    Effect.spawn(constants177[100], target.posX - constants177[18],
                                                                            target.posY, constants177[0]);
                                                                    Effect.spawnOn(constants177[100], target, constants177[0]);
                                                                    active = constants177[1] != 0;
                                                                    target.takeHit(moveX, moveY, active4, currentFrame().count);
                                                                } else if (intEquals(currentFrame().count, constants177[84])) {
                                                                    Effect.spawn(constants177[57], target.posX + constants177[18],
                                                                            target.posY, constants177[0]);
                                                                    Effect.spawn(constants177[57], target.posX - constants177[18],
                                                                            target.posY, constants177[0]);
                                                                    Effect.spawnOn(constants177[57], target, constants177[0]);
                                                                    active = constants177[1] != 0;
                                                                    target.takeHit(moveX, moveY, active4, currentFrame().count);
                                                                } else if (intEquals(currentFrame().count, constants177[86])) {
                                                                    Effect.spawn(constants177[85], target.posX + constants177[18],
                                                                            target.posY, constants177[0]);
                                                                    Effect.spawn(constants177[85], target.posX - constants177[18],
                                                                            target.posY, constants177[0]);
                                                                    Effect.spawnOn(constants177[85], target, constants177[0]);
                                                                    active = constants177[1] != 0;
                                                                    target.takeHit(moveX, moveY, active4, currentFrame().count);
                                                                } else if (intEquals(currentFrame().count, constants177[87])) {
                                                                    Effect.spawn(constants177[77], target.posX + constants177[18],
                                                                            target.posY, constants177[0]);
                                                                    Effect.spawn(constants177[77], target.posX - constants177[18],
                                                                            target.posY, constants177[0]);
                                                                    Effect.spawnOn(constants177[77], target, constants177[0]);
                                                                    active = constants177[1] != 0;
                                                                    target.takeHit(moveX, moveY, active4, currentFrame().count);
                                                                } else if (intEquals(currentFrame().count, constants177[88])) {
                                                                    Effect.spawn(constants177[58], target.posX + constants177[18],
                                                                            target.posY, constants177[0]);
                                                                    Effect.spawn(constants177[58], target.posX - constants177[18],
                                                                            target.posY, constants177[0]);
                                                                    Effect.spawnOn(constants177[58], target, constants177[0]);
                                                                    active = constants177[1] != 0;
                                                                    target.takeHit(moveX, moveY, active4, currentFrame().count);
                                                                } else if (intEquals(currentFrame().count, constants177[89])) {
                                                                    Effect.spawn(constants177[101], target.posX + constants177[18],
                                                                            target.posY, constants177[0]);
                                                                    Effect.spawn(constants177[101], target.posX - constants177[18],
                                                                            target.posY, constants177[0]);
                                                                    Effect.spawnOn(constants177[101], target, constants177[0]);
                                                                    Effect.spawnOn(constants177[91], target, constants177[0]);
                                                                    active = constants177[1] != 0;
                                                                    target.takeHit(moveX, moveY, active4, currentFrame().count);
                                                                } else if (intEquals(currentFrame().count, constants177[92])) {
                                                                    Effect.spawn(constants177[102], target.posX + constants177[18],
                                                                            target.posY, constants177[0]);
                                                                    Effect.spawn(constants177[102], target.posX - constants177[18],
                                                                            target.posY, constants177[0]);
                                                                    Effect.spawnOn(constants177[102], target, constants177[0]);
                                                                    Effect.spawnOn(constants177[31], target, constants177[0]);
                                                                    active = constants177[1] != 0;
                                                                    target.takeHit(moveX, moveY, active4, currentFrame().count);
                                                                }
                                                            } else {
                                                                // Counts constants177[81] and constants177[82] at
                                                                // range: one effect on the target and an immediate
                                                                // takeHit.
                                                                Effect.spawnOn(constants177[103], target, constants177[0]);
                                                                active = constants177[1] != 0;
                                                                target.takeHit(moveX, moveY, active4, currentFrame().count);
                                                            }
                                                        } else {
                                                            // Counts constants177[77] and constants177[78]
                                                            // launch a Missile from the same point as counts
                                                            // [59]/[61]: shifted by (facing - constants177[0]) *
                                                            // constants177[53] and raised by constants177[52].
                                                            Missile.spawn(
                                                                    posX
                                                                            + (facing - constants177[0]) * constants177[53],
                                                                    posY - constants177[52],
                                                                    active4, iconId, currentFrame().count,
                                                                    moveX, moveY, target);
                                                        }
                                                    } else {
                                                        // Counts constants177[75] and constants177[76]:
                                                        // current-session hit flags, constants177[104] on
                                                        // the target, and takeHit.
                                                        if (isSameRef(target, Session.current())) {
                                                            Viewport.playerHit = constants177[0];
                                                            Viewport.playerHitTicks = constants177[1];
                                                        }
                                                        Effect.spawnOn(constants177[104], target, constants177[0]);
                                                        active = constants177[1] != 0;
                                                        target.takeHit(moveX, moveY, active4, currentFrame().count);
                                                    }
                                                } else {
                                                    // Counts constants177[73] and constants177[74]:
                                                    // constants177[105] on the target flanked by two
                                                    // constants177[106] effects constants177[52] away,
                                                    // then takeHit.
                                                    if (isSameRef(target, Session.current())) {
                                                        Viewport.playerHit = constants177[0];
                                                        Viewport.playerHitTicks = constants177[1];
                                                    }
                                                    Effect.spawnOn(constants177[105], target, constants177[2]);
                                                    Effect.spawn(constants177[106], target.posX - constants177[52],
                                                            target.posY, constants177[2]);
                                                    Effect.spawn(constants177[106], target.posX + constants177[52],
                                                            target.posY, constants177[2]);
                                                    active = constants177[1] != 0;
                                                    target.takeHit(moveX, moveY, active4, currentFrame().count);
                                                }
                                            } else {
                                                // Counts constants177[59] and constants177[61] at
                                                // range fire a Missile instead of any immediate hit.
                                                Missile.spawn(posX
                                                        + (facing - constants177[0]) * constants177[53], posY
                                                        - constants177[52], active4, iconId, currentFrame().count,
                                                        moveX, moveY, target);
                                            }
                                        } else {
                                            // A whole-image actor fires here whatever the count.
                                            // The missile starts constants177[18] left of posX and
                                            // is moved vertically by facing * constants177[43].
                                            Missile.spawn(posX - constants177[18], posY + facing * constants177[43],
                                                    active4, ownerKey, currentFrame().count, moveX, moveY, target);
                                        }
                                        // Every ranged path clears the armed flag, including the
                                        // effect-only counts.
                                        active = constants177[1] != 0;
                                    } else {
                                        // Middle distance, neither the active4 melee window nor
                                        // ranged: a plain takeHit with no effect.
                                        target.takeHit(moveX, moveY, active4, currentFrame().count);
                                        active = constants177[1] != 0;
                                    }
                                } else if (intNotEquals(reserved, constants177[0])) {
                                    // other target kinds trigger nothing
                                } else {
                                    // Owner branch: within constants177[47] on x and
                                    // constants177[53] on y the owner is enabled; otherwise a
                                    // Missile aimed at the owner is launched, raised by
                                    // constants177[52] for an active4 actor.
                                    if (isBelow(CountdownFormatter.absolute(targetX - posX), constants177[47])
                                            && isBelow(CountdownFormatter.absolute(targetY - posY), constants177[53])) {
                                        owner.enabled = constants177[0] != 0;
                                    } else if (isTrue(active4 ? 1 : 0)) {
                                        Missile.spawn(posX - constants177[18], posY + facing * constants177[43]
                                                - constants177[52], owner);
                                    } else {
                                        Missile.spawn(posX - constants177[18], posY + facing * constants177[43], owner);
                                    }
                                    active = constants177[1] != 0;
                                }
                            }
                            // Refreshed after every approach tick: constants177[0] when left of
                            // the aim point and constants177[3] otherwise, the same pair the
                            // patrols use.
                            facing = isBelow(posX, targetX) ? constants177[0] : constants177[3];
                            break;
                        }
                        // Return leg for attackers without blocks rows. It uses the same easing
                        // and snap as the blocks path, but leaves frameIndex as it is.
                        if (intEquals(phase, constants177[0])) {
                            if (isTrue(frames[animType].kind)
                                    && equalsZero(canMove ? 1 : 0)
                                    && equalsZero(flagP ? 1 : 0)
                                    && equalsZero(blocked ? 1 : 0)) {
                                posX += (anchorX - posX) / constants177[45];
                                posY += (anchorY - posY) / constants177[45];
                            }
                            if (isBelow(CountdownFormatter.absolute(anchorX - posX), constants177[18])
                                    && isBelow(CountdownFormatter.absolute(anchorY - posY), constants177[18])) {
                                state = constants177[2];
                                phase = constants177[1];
                                animPhase = constants177[1];
                            }
                        }
                        break;
                    }
                    // Weapon sequence for a non-negative attackType, aimed at target.
                    updateMovement();
                    break;
                }
                // leader or lastTarget is set: the chunk sequence aims at whichever of them
                // updateAnimation picks.
                updateAnimation();
            }
                break;
            case 5: {
                // When buffer is null, or animType is outside frames, the exception is swallowed.
                // frameIndex then keeps its old value and updateAi still runs.
                try {
                    if (equalsZero(GameCanvas.frameTick % constants177[45])
                            && isTrue(active4 ? 1 : 0)) {
                        frameIndex += constants177[0];
                        // The wrap triggers at length minus constants[0], not at length, so the
                        // last buffer entry is never selected by this loop.
                        if (isAbove(frameIndex,
                                frames[animType].buffer.length
                                        - constants177[0])) {
                            frameIndex = constants177[1];
                        }
                    }
                } catch (Exception ex) {
                    // frame data may be missing; animation just stays put
                }
                // updateAi runs after the buffer step and may still move the actor and replace
                // baseFrame and state on this tick.
                animIndex = constants177[1];
                updateAi();
            }
                break;
            case 4: {
                // Short pause on frame constants177[1]. After phase passes constants177[63] +
                // cooldown2 % constants177[18], the actor rises by constants177[2] and switches to
                // constants177[18].
                animIndex = constants177[1];
                baseFrame = constants177[1];
                phase += constants177[0];
                if (isAbove(phase, constants177[63] + cooldown2
                        % constants177[18])) {
                    posY -= constants177[2];
                    state = constants177[18];
                    phase = constants177[1];
                }
            }
                break;
            case 0:
                break;
            }
            // Every state that did not return gets these steps in order: easing toward leader or
            // lastTarget, removal of the dead, then the inherited update with the final state.
            moveTowardTarget();
            // Removal happens only for actors built with dead set; a positive iconId also hands
            // the actor to BaseTask.release.
            if (isTrue(dead ? 1 : 0)) {
                if (isNotPositive(alive)) {
                    Viewport.actors.removeElement(this);
                    if (isPositive(iconId)) {
                        BaseTask.release(this);
                    }
                }
            }
            // The inherited update(byte, int) receives state as it stands after every step above.
            update((byte) constants177[0], state);
        }
    }

    /**
     * Rearms the updateHeading countdown with constants177[45] and switches to state
     * constants177[46].
     */
    public final void resetCounters() {
        // Counters are only rearmed while alive is positive. Otherwise animIndex and state keep
        // their old values.
        if (isPositive(alive)) {
            animIndex = constants177[45];
            state = constants177[46];
        }
    }

    /**
     * Starts an attack on target. It arms the pending hit, clears phase and animPhase and sets
     * state constants177[13], the one state the prelude in update does not fire on, so the hit
     * waits until the state changes. The starting frameIndex depends on animType.
     */
    public final void attachTarget(final Session target) {
        active = constants177[0] != 0;
        this.target = target;
        this.phase = constants177[1];
        this.animPhase = constants177[1];
        this.state = constants177[13];
        // Starting frame. [19]/[20] give constants177[1]; [4], [21], [7] and [5] give [44]; [107]
        // to [110] give [2]; [6] gives [46]; [25], [27], [28], [30] and [29] give [13]; [26], [33]
        // and [41] give [45]; [40] and [42] use mapFrame. Any other type gets [1].
        if (intNotEquals(this.animType, constants177[19]) && intNotEquals(this.animType, constants177[20])) {
            if (intNotEquals(this.animType, constants177[4]) && intNotEquals(this.animType, constants177[21])
                    && intNotEquals(this.animType, constants177[7]) && intNotEquals(this.animType, constants177[5])) {
                if (intNotEquals(this.animType, constants177[107]) && intNotEquals(this.animType, constants177[108])
                        && intNotEquals(this.animType, constants177[109]) && intNotEquals(this.animType, constants177[110])) {
                    if (intEquals(this.animType, constants177[6])) {
                        this.frameIndex = constants177[46];
                    }
                    else if (intNotEquals(this.animType, constants177[25]) && intNotEquals(this.animType, constants177[27])
                            && intNotEquals(this.animType, constants177[28]) && intNotEquals(this.animType, constants177[30])
                            && intNotEquals(this.animType, constants177[29])) {
                        if (intNotEquals(this.animType, constants177[26]) && intNotEquals(this.animType, constants177[33])
                                && intNotEquals(this.animType, constants177[41])) {
                            if (intNotEquals(this.animType, constants177[40]) && intNotEquals(this.animType, constants177[4])
                                    && intNotEquals(this.animType, constants177[6]) && intNotEquals(this.animType, constants177[21])
                                    && intNotEquals(this.animType, constants177[5]) && intNotEquals(this.animType, constants177[42])) {
                                this.frameIndex = constants177[1];
                            }
                            else {
                                this.frameIndex = mapFrame(GameCanvas.frameTick);
                            }
                        }
                        else {
                            this.frameIndex = constants177[45];
                        }
                    }
                    else {
                        this.frameIndex = constants177[13];
                    }
                }
                else {
                    this.frameIndex = constants177[2];
                }
            }
            else {
                this.frameIndex = constants177[44];
            }
        }
        else {
            this.frameIndex = constants177[1];
        }
        // Chunk row constants177[1] for target attacks; attachOwner uses constants177[0].
        this.curGroup = constants177[1];
    }

    /**
     * Starts an attack on owner with the same counter reset as attachTarget, but it neither arms
     * the pending hit nor sets frameIndex. The strike only aims at owner while reserved equals
     * constants177[0].
     */
    public final void attachOwner(final ChatClient6 owner) {
        this.owner = owner;
        this.phase = constants177[1];
        this.animPhase = constants177[1];
        this.state = constants177[13];
        this.curGroup = constants177[0];
    }

    /**
     * Runs for state 7. It picks a pose from the frame set's count, counts animIndex down, and
     * when the count expires resolves chaseTarget into a new state, facing and counters before
     * dropping it.
     */
    private void updateHeading() {
        // In debug mode nothing is updated, including animIndex and chaseTarget.
        if (isTrue(NetworkClient3.debugMode ? 1 : 0)) {
            return;
        }
        int chosenFrame;
        // active4 poses by count: [92] and [89] give constants177[17], [71] gives [45], [79] gives
        // [54], others give [43]. Whole-image actors start from constants177[2].
        if (isTrue(this.active4 ? 1 : 0)) {
            if (intEquals(this.currentFrame().count, constants177[92])) {
                chosenFrame = constants177[17];
            }
            else if (intEquals(this.currentFrame().count, constants177[89])) {
                chosenFrame = constants177[17];
            }
            else if (intEquals(this.currentFrame().count, constants177[71])) {
                chosenFrame = constants177[45];
            }
            else if (intEquals(this.currentFrame().count, constants177[79])) {
                chosenFrame = constants177[54];
            }
            else {
                chosenFrame = constants177[43];
            }
        }
        else {
            chosenFrame = constants177[2];
        }
        this.baseFrame = chosenFrame;
        // Override by count, whatever active4 is. [19]/[20] give constants177[13]; [75] gives
        // [111]; [107], [33], [108], [109] and [110] give [13]; [4], [21], [7], [5] and [22] give
        // [46]; [31]/[32] give [44]; [25], [24], [27] and [8] give [45]; [42] gives [43]; [26]
        // gives [18]; [6] gives [9]. Unlisted counts keep the pose chosen above.
        if (intNotEquals(this.currentFrame().count, constants177[19]) && intNotEquals(this.currentFrame().count, constants177[20])) {
            if (intEquals(this.currentFrame().count, constants177[75])) {
                this.baseFrame = constants177[111];
            }
            else if (intNotEquals(this.currentFrame().count, constants177[107]) && intNotEquals(this.currentFrame().count, constants177[33])
                    && intNotEquals(this.currentFrame().count, constants177[108]) && intNotEquals(this.currentFrame().count, constants177[109])
                    && intNotEquals(this.currentFrame().count, constants177[110])) {
                if (intNotEquals(this.currentFrame().count, constants177[4]) && intNotEquals(this.currentFrame().count, constants177[21])
                        && intNotEquals(this.currentFrame().count, constants177[7]) && intNotEquals(this.currentFrame().count, constants177[5])
                        && intNotEquals(this.currentFrame().count, constants177[22])) {
                    if (intNotEquals(this.currentFrame().count, constants177[31]) && intNotEquals(this.currentFrame().count, constants177[32])) {
                        if (intNotEquals(this.currentFrame().count, constants177[25]) && intNotEquals(this.currentFrame().count, constants177[24])
                                && intNotEquals(this.currentFrame().count, constants177[27]) && intNotEquals(this.currentFrame().count, constants177[8])) {
                            if (intEquals(this.currentFrame().count, constants177[42])) {
                                this.baseFrame = constants177[43];
                            }
                            else if (intEquals(this.currentFrame().count, constants177[26])) {
                                this.baseFrame = constants177[18];
                            }
                            else if (intEquals(this.currentFrame().count, constants177[6])) {
                                this.baseFrame = constants177[9];
                            }
                        }
                        else {
                            this.baseFrame = constants177[45];
                        }
                    }
                    else {
                        this.baseFrame = constants177[44];
                    }
                }
                else {
                    this.baseFrame = constants177[46];
                }
            }
            else {
                this.baseFrame = constants177[13];
            }
        }
        else {
            this.baseFrame = constants177[13];
        }
        this.animIndex -= constants177[0];
        if (isPositive(this.animIndex)) {
            if (isTrue(frames[this.animType].kind) && isAbove(this.posX, this.anchorX - frames[this.animType].patrolWidth)) {
                // nothing to do until the cooldown runs out
            }
        }
        else {
            // This branch needs a chaseTarget, since it reads the target's direction.
            if (isPresent(this.chaseTarget) && (!equalsZero(this.active2 ? 1 : 0) || !isTrue(this.alive))) {
                // With active2 set or alive exactly zero, the actor enters constants177[0] with
                // phase constants177[112]. animPhase is chaseTarget.dir shifted left by
                // constants177[13]; with a shift of 2, a dir of -1 becomes -4.
                this.state = constants177[0];
                this.animPhase = this.chaseTarget.dir << constants177[13];
                this.phase = constants177[112];
                this.animStep = constants177[1];
            }
            else {
                // Otherwise state becomes constants177[18], or constants177[2] when a chaseTarget
                // lies within constants177[47] horizontally. facing is set to the negated dir, and
                // all counters are cleared.
                this.state = constants177[18];
                if (isPresent(this.chaseTarget)) {
                    this.facing = -this.chaseTarget.dir;
                    if (isBelow(CountdownFormatter.absolute(this.posX - this.chaseTarget.posX), constants177[47])) {
                        this.state = constants177[2];
                    }
                }
                final int cleared = constants177[1];
                this.animStep = cleared;
                this.animPhase = cleared;
                this.phase = cleared;
                this.animIndex = constants177[1];
            }
            // chaseTarget serves one resolution and is then dropped, whichever branch ran.
            this.chaseTarget = null;
        }
    }

    /**
     * Plays the weapon sequence for a non-negative attackType. In phase 0 it faces the target,
     * steps frameIndex through chunks[curGroup] for active4, fires the weapon at one index and may
     * lunge; phase constants177[0] walks back to the anchor. target must be set, since its
     * position is read first.
     */
    private void updateMovement() {
        if (equalsZero(this.phase)) {
            int dx = constants177[1];
            int dy = constants177[1];
            final int x = this.target.posX;
            final int y = this.target.posY;
            this.curGroup = this.animGroup;
            // facing follows the target only for frame sets with a positive level: constants177[1]
            // when at or right of the target, constants177[0] when left.
            if (isPositive(frames[this.animType].level)) {
                int newFacing;
                if (isAtLeast(this.posX, x)) {
                    newFacing = constants177[1];
                }
                else {
                    newFacing = constants177[0];
                }
                this.facing = newFacing;
            }
            if (isTrue(this.active4 ? 1 : 0)) {
                this.frameIndex += constants177[0];
                // Wrap: the sequence is over, so leader and lastTarget are dropped, counters reset
                // and the hold state constants177[2] resumes on the next tick.
                if (isAtLeast(this.frameIndex, frames[this.animType].chunks[this.curGroup].length)) {
                    this.frameIndex = constants177[1];
                    this.state = constants177[2];
                    this.leader = null;
                    this.lastTarget = null;
                    this.phase = constants177[1];
                    this.animPhase = constants177[1];
                }
                // The weapon fires when frameIndex equals the row length minus constants177[0],
                // once per pass; updateAnimation fires at length minus constants177[2] instead.
                if (intEquals(this.frameIndex, frames[this.animType].chunks[this.curGroup].length - constants177[0])) {
                    if (equalsZero(this.animFlag)) {
                        Effect.spawnScaled(this.attackType, x, y, constants177[0], (byte)(equalsZero(this.facing) ? constants177[3] : constants177[0]));
                    }
                    else if (intEquals(this.animFlag, constants177[0]) && isAbove(this.attackType, constants177[3])) {
                        Hits.spawn(this.attackType, x, y, (byte)constants177[0], (short)constants177[3], equalsZero(this.facing) ? constants177[3] : constants177[0]);
                    }
                }
                // The frame is read from chunks[animGroup]. curGroup was copied from animGroup at
                // the top of this branch, so the bound above applies to the same row.
                this.baseFrame = frames[this.animType].chunks[this.animGroup][this.frameIndex];
            }
            else {
                // Without active4 there is no sequence to step, and the weapon effect is spawned
                // on every tick spent in phase 0.
                Effect.spawnScaled(this.attackType, x, y, constants177[0], (byte)(equalsZero(this.facing) ? constants177[3] : constants177[0]));
            }
            // Lunge toward the target's x by a constants177[13]-th of the gap; it needs a nonzero
            // kind, canMove false and flagP and blocked both true.
            if (isTrue(frames[this.animType].kind) && equalsZero(this.canMove ? 1 : 0) && isTrue(this.flagP ? 1 : 0) && isTrue(this.blocked ? 1 : 0)) {
                this.posX += (x - this.posX) / constants177[13];
            }
            // Crossing either patrol edge sets phase constants177[0], ending the sequence and
            // starting the walk back.
            if (isAbove(this.posX, this.anchorX + frames[this.animType].patrolWidth)) {
                this.phase = constants177[0];
            }
            if (isBelow(this.posX, this.anchorX - frames[this.animType].patrolWidth)) {
                this.phase = constants177[0];
                return;
            }
        }
        else if (intEquals(this.phase, constants177[0])) {
            // Walk back with the same easing, snap and counter reset as in update's state 3.
            if (isTrue(frames[this.animType].kind) && equalsZero(this.canMove ? 1 : 0) && equalsZero(this.flagP ? 1 : 0) && equalsZero(this.blocked ? 1 : 0)) {
                this.posX += (this.anchorX - this.posX) / constants177[45];
                this.posY += (this.anchorY - this.posY) / constants177[45];
            }
            if (isBelow(CountdownFormatter.absolute(this.anchorX - this.posX), constants177[18]) && isBelow(CountdownFormatter.absolute(this.anchorY - this.posY), constants177[18])) {
                this.state = constants177[2];
                this.frameIndex = constants177[1];
                this.phase = constants177[1];
                this.animPhase = constants177[1];
            }
        }
    }

    // Integer distance between two points, using Newton's method for the square root.
    public static int distance(final int x1, final int y1, final int x2, final int y2) {
        final int dx = x1 - x2;
        final int dy = y1 - y2;
        int squared;
        // A zero distance returns constants177[1] at once. A sum of squares that overflows int can
        // wrap negative and then takes the same early return.
        if (isNotPositive(squared = dx * dx + dy * dy)) {
            return constants177[1];
        }
        // If constants177[0] is 1 and constants177[2] is 2, (0,0) to (3,4) gives squared 25, then
        // guesses 13, 6, 5, 4, 5. It returns 5 once two successive guesses differ by at most 1.
        int root = (squared + constants177[0]) / constants177[2];
        int previous;
        do {
            previous = root;
            root = root / constants177[2] + squared / (root * constants177[2]);
        } while (!isNotAbove(Math.abs(previous - root), constants177[0]));
        return root;
    }

    /**
     * Runs in state 5 after the buffer step. It steers patrolling actors around the anchor
     * according to the frame set's kind and sets facing, dirY, baseFrame and sometimes state. Any
     * exception, such as a null chaseTarget, buffer or lookup row, is caught and ends this tick's
     * AI early, and debug mode skips it entirely.
     */
    private void updateAi() {
        try {
            if (!isTrue(NetworkClient3.debugMode ? 1 : 0)) {
                // active2 overrides the state on each tick; the patrol below still runs and can
                // overwrite it again.
                if (isTrue(this.active2 ? 1 : 0)) {
                    this.state = constants177[0];
                    this.animPhase = this.chaseTarget.level << constants177[13];
                    this.phase = constants177[112];
                    this.animStep = constants177[1];
                }

                // flagP freezes the actor completely; canMove or blocked only freeze movement and
                // pin frame constants177[1].
                if (!isTrue(this.flagP ? 1 : 0)) {
                    if (equalsZero(this.canMove ? 1 : 0) && !isTrue(this.blocked ? 1 : 0)) {
                        switch(this.frames[this.animType].kind) {
                        // Kind 0 stands still on frame constants177[1]; type constants177[21] also
                        // switches to constants177[17].
                        case 0:
                            if (intEquals(this.animType, constants177[21])) {
                                this.state = constants177[17];
                            }

                            this.baseFrame = constants177[1];
                            break;
                        case 1:
                        case 2:
                        case 3:
                            // A level equal to constants177[0] returns early on ticks where
                            // frameTick % constants177[2] equals constants177[0]. A level above
                            // constants177[2] gains cooldown2 % constants177[2]. Any other nonzero
                            // level loses constants177[0] on those same ticks. The step is then
                            // multiplied by facing.
                            byte step = this.frames[this.animType].level;
                            if (intEquals(step, constants177[0])) {
                                if (intEquals(GameCanvas.frameTick % constants177[2], constants177[0])) {
                                    return;
                                }
                            } else if (isAbove(step, constants177[2])) {
                                step = (byte)(step + this.cooldown2 % constants177[2]);
                            } else if (intEquals(GameCanvas.frameTick % constants177[2], constants177[0]) && isTrue(this.frames[this.animType].level)) {
                                step -= constants177[0];
                            }

                            this.posX += step * this.facing;
                            // Random pause: when randomRange(constants177[1], patrolWidth) rolls
                            // exactly patrolWidth / constants177[13], the actor switches to state
                            // constants177[2] and stamps lastTime, which state 2 waits on.
                            if (intEquals(CountdownFormatter.randomRange(constants177[1], this.frames[this.animType].patrolWidth), this.frames[this.animType].patrolWidth / constants177[13])) {
                                this.state = constants177[2];
                                this.lastTime = System.currentTimeMillis();
                            }

                            // turn around at the edges of the range around the anchor
                            if (isAbove(this.posX, this.anchorX + this.frames[this.animType].patrolWidth)) {
                                // At the right edge facing becomes constants177[3] and at the left
                                // edge constants177[0]. Types constants177[4] and constants177[7]
                                // also enter constants177[17] with phase cleared.
                                this.facing = constants177[3];
                                if (!intNotEquals(this.animType, constants177[4]) || intEquals(this.animType, constants177[7])) {
                                    this.state = constants177[17];
                                    this.phase = constants177[1];
                                }
                            } else if (isBelow(this.posX, this.anchorX - this.frames[this.animType].patrolWidth)) {
                                this.facing = constants177[0];
                                if (!intNotEquals(this.animType, constants177[4]) || intEquals(this.animType, constants177[7])) {
                                    this.state = constants177[17];
                                    this.phase = constants177[1];
                                }
                            }

                            // Whole-image actors below constants177[4] toggle between frames
                            // constants177[1] and constants177[0] on frameTick % constants177[45];
                            // other whole-image actors use lookupA. active4 actors read
                            // buffer[frameIndex] as advanced by state 5.
                            if (equalsZero(this.active4 ? 1 : 0)) {
                                if (isBelow(this.animType, constants177[4])) {
                                    this.baseFrame = isAbove(GameCanvas.frameTick % constants177[45], constants177[0]) ? constants177[1] : constants177[0];
                                } else {
                                    this.baseFrame = this.lookupA(GameCanvas.frameTick);
                                }
                            } else {
                                this.baseFrame = this.frames[this.animType].buffer[this.frameIndex];
                            }
                            break;
                        case 4:
                            // Types from constants177[113] up move only with bounds set; types
                            // below it use the plain patrol in the else branch.
                            if (!isBelow(this.animType, constants177[113])) {
                                if (isPresent(this.bounds)) {
                                    byte baseStepX = this.frames[this.animType].level;
                                    byte stepY = this.frames[this.animType].level;
                                    // Outside bounds modes constants177[0] and constants177[44],
                                    // an actor further than patrolWidth from the bounds session
                                    // gets constants177[2] added to its horizontal step.
                                    if (intNotEquals(this.bounds.mode, constants177[0]) && intNotEquals(this.bounds.mode, constants177[44]) && isAbove(distance(this.posX, this.posY, this.bounds.posX, this.bounds.posY), this.frames[this.animType].patrolWidth)) {
                                        baseStepX = (byte)(this.frames[this.animType].level + constants177[2]);
                                    }

                                    // Both steps gain cooldown2 % constants177[2], so actors with
                                    // different cooldown2 values move at different speeds.
                                    byte stepX = (byte)(baseStepX + this.cooldown2 % constants177[2]);
                                    stepY = (byte)(stepY + this.cooldown2 % constants177[2]);
                                    // In other bounds modes the actor turns at the patrol edges
                                    // like a walker, with both latches cleared first. In modes
                                    // constants177[0] and constants177[44] it sets a latch once
                                    // patrolWidth or more from the anchor, and the two checks
                                    // after this block turn facing back by the latch.
                                    if (intNotEquals(this.bounds.mode, constants177[0]) && intNotEquals(this.bounds.mode, constants177[44])) {
                                        // farRightOfAnchor and farLeftOfAnchor are fields, so when neither steering branch below
                                        // fires they keep the previous tick's values and keep setting
                                        // facing.
                                        this.farLeftOfAnchor = constants177[1] != 0;
                                        this.farRightOfAnchor = constants177[1] != 0;
                                        if (isNotAbove(this.posX, this.anchorX + this.frames[this.animType].patrolWidth)) {
                                            if (isBelow(this.posX, this.anchorX - this.frames[this.animType].patrolWidth)) {
                                                this.facing = constants177[0];
                                                if (!intNotEquals(this.animType, constants177[5]) || intEquals(this.animType, constants177[6])) {
                                                    this.state = constants177[17];
                                                }

                                                this.phase = constants177[1];
                                            }
                                        } else {
                                            this.facing = constants177[3];
                                            if (!intNotEquals(this.animType, constants177[5]) || intEquals(this.animType, constants177[6])) {
                                                this.state = constants177[17];
                                            }

                                            this.phase = constants177[1];
                                        }
                                    } else if (isAtLeast(this.posX - this.anchorX, this.frames[this.animType].patrolWidth)) {
                                        this.farRightOfAnchor = constants177[0] != 0;
                                        this.farLeftOfAnchor = constants177[1] != 0;
                                    } else if (isAtLeast(this.anchorX - this.posX, this.frames[this.animType].patrolWidth)) {
                                        this.farLeftOfAnchor = constants177[0] != 0;
                                        this.farRightOfAnchor = constants177[1] != 0;
                                    }

                                    if (isTrue(this.farRightOfAnchor ? 1 : 0)) {
                                        this.facing = constants177[3];
                                    }

                                    if (isTrue(this.farLeftOfAnchor ? 1 : 0)) {
                                        this.facing = constants177[0];
                                    }

                                    this.posX += stepX * this.facing;
                                    // Vertical bob on ticks where frameTick % constants177[43]
                                    // exceeds constants177[2]. The four types constants177[114] to
                                    // constants177[117] are the ones whose bobIndex draw advances;
                                    // for every other type bobIndex is parked at constants177[3].
                                    if (isAbove(GameCanvas.frameTick % constants177[43], constants177[2]) && intNotEquals(this.animType, constants177[114]) && intNotEquals(this.animType, constants177[115]) && intNotEquals(this.animType, constants177[116]) && intNotEquals(this.animType, constants177[117])) {
                                        this.bobIndex = (byte)constants177[3];
                                        this.posY += stepY * this.dirY;
                                    }

                                    if (isAbove(this.posY, this.anchorY + constants177[47])) {
                                        this.dirY = constants177[3];
                                    } else if (isBelow(this.posY, this.anchorY - (constants177[52] + GameCanvas.frameTick % constants177[43]))) {
                                        this.dirY = constants177[0];
                                    }

                                    // These actors pick whole-image frames like the walkers, but
                                    // leave an active4 baseFrame untouched.
                                    if (equalsZero(this.active4 ? 1 : 0)) {
                                        if (isBelow(this.animType, constants177[4])) {
                                            this.baseFrame = isAbove(GameCanvas.frameTick % constants177[45], constants177[0]) ? constants177[1] : constants177[0];
                                        } else {
                                            this.baseFrame = this.lookupA(GameCanvas.frameTick);
                                        }
                                    }
                                }
                            } else {
                                // Plain patrol for types below constants177[113]: step is level +
                                // cooldown2 % constants177[2], applied horizontally every tick and
                                // vertically on the bob ticks.
                                byte patrolStep = this.frames[this.animType].level;
                                patrolStep = (byte)(patrolStep + this.cooldown2 % constants177[2]);
                                this.posX += patrolStep * this.facing;
                                if (isAbove(GameCanvas.frameTick % constants177[43], constants177[2]) && intNotEquals(this.animType, constants177[114]) && intNotEquals(this.animType, constants177[115]) && intNotEquals(this.animType, constants177[116]) && intNotEquals(this.animType, constants177[117])) {
                                    this.bobIndex = (byte)constants177[3];
                                    this.posY += patrolStep * this.dirY;
                                }

                                // At either edge facing turns back inward and phase clears; types
                                // constants177[5] and constants177[6] also enter constants177[17].
                                if (isAbove(this.posX, this.anchorX + this.frames[this.animType].patrolWidth)) {
                                    this.facing = constants177[3];
                                    if (!intNotEquals(this.animType, constants177[5]) || intEquals(this.animType, constants177[6])) {
                                        this.state = constants177[17];
                                    }

                                    this.phase = constants177[1];
                                } else if (isBelow(this.posX, this.anchorX - this.frames[this.animType].patrolWidth)) {
                                    this.facing = constants177[0];
                                    if (!intNotEquals(this.animType, constants177[5]) || intEquals(this.animType, constants177[6])) {
                                        this.state = constants177[17];
                                    }

                                    this.phase = constants177[1];
                                }

                                if (isAbove(this.posY, this.anchorY + constants177[47])) {
                                    this.dirY = constants177[3];
                                } else if (isBelow(this.posY, this.anchorY - (constants177[52] + GameCanvas.frameTick % constants177[43]))) {
                                    this.dirY = constants177[0];
                                }

                                if (equalsZero(this.active4 ? 1 : 0)) {
                                    if (isBelow(this.animType, constants177[4])) {
                                        this.baseFrame = isAbove(GameCanvas.frameTick % constants177[45], constants177[0]) ? constants177[1] : constants177[0];
                                    } else {
                                        this.baseFrame = this.lookupA(GameCanvas.frameTick);
                                    }
                                } else {
                                    this.baseFrame = this.frames[this.animType].buffer[this.frameIndex];
                                }
                            }
                            break;
                        case 5:
                            // Wanderer. With a divisor of 2, level 2 and cooldown2 = 3 give a
                            // horizontal step of 3; the vertical step then becomes 3 or 4
                            // depending on the tick, applied only on ticks where frameTick %
                            // constants177[43] exceeds constants177[2].
                            byte wanderStep = this.frames[this.animType].level;
                            wanderStep = (byte)(wanderStep + this.cooldown2 % constants177[2]);
                            this.posX += wanderStep * this.facing;
                            wanderStep = (byte)(wanderStep + (GameCanvas.frameTick + this.cooldown2) % constants177[2]);
                            if (isAbove(GameCanvas.frameTick % constants177[43], constants177[2])) {
                                this.posY += wanderStep * this.dirY;
                            }

                            // At either edge it turns back; types constants177[5] and
                            // constants177[6] enter constants177[17], and all other types stop
                            // into the hold state constants177[2].
                            if (isAbove(this.posX, this.anchorX + this.frames[this.animType].patrolWidth)) {
                                this.facing = constants177[3];
                                if (intNotEquals(this.animType, constants177[5]) && intNotEquals(this.animType, constants177[6])) {
                                    this.state = constants177[2];
                                } else {
                                    this.state = constants177[17];
                                }

                                this.phase = constants177[1];
                            } else if (isBelow(this.posX, this.anchorX - this.frames[this.animType].patrolWidth)) {
                                this.facing = constants177[0];
                                if (intNotEquals(this.animType, constants177[5]) && intNotEquals(this.animType, constants177[6])) {
                                    this.state = constants177[2];
                                } else {
                                    this.state = constants177[17];
                                }

                                this.phase = constants177[1];
                            }

                            if (isAbove(this.posY, this.anchorY + constants177[47])) {
                                this.dirY = constants177[3];
                            } else if (isBelow(this.posY, this.anchorY - (constants177[52] + GameCanvas.frameTick % constants177[43]))) {
                                this.dirY = constants177[0];
                            }

                            // On a solid tile the actor is sent upward (dirY constants177[3]). On
                            // ticks where frameTick % constants177[43] exceeds constants177[18] it
                            // also lands: posY is clamped by Settings.clampY and state becomes
                            // constants177[45].
                            if (isTrue(Settings.isSolid(this.posX, this.posY, constants177[2]) ? 1 : 0)) {
                                if (isAbove(GameCanvas.frameTick % constants177[43], constants177[18])) {
                                    this.posY = Settings.clampY(this.posY);
                                    this.state = constants177[45];
                                    this.phase = constants177[1];
                                }

                                this.dirY = constants177[3];
                            }

                            if (equalsZero(this.active4 ? 1 : 0)) {
                                if (isBelow(this.animType, constants177[4])) {
                                    // Wanderers below constants177[4] toggle between
                                    // constants177[13] and constants177[0], unlike the walkers'
                                    // constants177[1] and constants177[0].
                                    this.baseFrame = isAbove(GameCanvas.frameTick % constants177[45], constants177[0]) ? constants177[13] : constants177[0];
                                } else {
                                    this.baseFrame = this.lookupA(GameCanvas.frameTick);
                                }
                            } else {
                                this.baseFrame = this.frames[this.animType].buffer[this.frameIndex];
                            }
                        }
                    } else {
                        // canMove or blocked: the frame is pinned and the actor does not move.
                        this.baseFrame = constants177[1];
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Frame set for this actor's type, with no null check. update and isBlocked check
     * frames[animType] themselves before relying on it.
     */
    public final SocketClient6 currentFrame() {
        return this.frames[this.animType];
    }

    /**
     * Returns true only when the actor should be drawn: inside the viewport, with constants177[98]
     * of slack below it, frame data present and state nonzero. draw returns at once when this is
     * false.
     */
    public final boolean isBlocked() {
        if (isBelow(this.posX, Viewport.x)) {
            return constants177[1] != 0;
        } else if (isAbove(this.posX, Viewport.x + Viewport.width)) {
            return constants177[1] != 0;
        } else if (isBelow(this.posY, Viewport.y)) {
            return constants177[1] != 0;
        } else if (isAbove(this.posY, Viewport.y + Viewport.viewportHeight + constants177[98])) {
            return constants177[1] != 0;
        } else if (isMissing(this.frames[this.animType])) {
            return constants177[1] != 0;
        } else {
            if (equalsZero(this.active4 ? 1 : 0)) {
                // The length check has to come before the images lookup below, or an baseFrame past
                // the end would throw instead of returning.
                if (isAtLeast(this.baseFrame, this.frames[this.animType].images.length)) {
                    return constants177[1] != 0;
                } else if (isMissing(this.frames[this.animType].images[this.baseFrame])) {
                    return constants177[1] != 0;
                } else if (intNotEquals(this.animType, constants177[5]) && intNotEquals(this.animType, constants177[6]) && intNotEquals(this.animType, constants177[8])) {
                    // For whole-image actors, type constants177[21] is hidden on frames
                    // constants177[0] and zero, and types constants177[5], constants177[6] and
                    // constants177[8] are hidden in state constants177[9].
                    if (intEquals(this.animType, constants177[21]) && (!intNotEquals(this.baseFrame, constants177[0]) || equalsZero(this.baseFrame))) {
                        return constants177[1] != 0;
                    }
                } else if (intEquals(this.state, constants177[9])) {
                    return constants177[1] != 0;
                }
            }

            return isTrue(this.state) ? constants177[0] != 0 : constants177[1] != 0;
        }
    }

    /**
     * Reads the current session, which must exist. With positive hp and a mode other than
     * constants177[118] and constants177[18], the result is constants177[1] != 0; otherwise it is
     * constants177[0] != 0.
     */
    protected static boolean canAttack() {
        return isPositive(Session.current().hp) && intNotEquals(Session.current().mode, constants177[118]) && !intEquals(Session.current().mode, constants177[18]) ? constants177[1] != 0 : constants177[0] != 0;
    }

    /**
     * Scans every actor, and each qualifying one replaces the previous pick, so the match with the
     * highest index wins. An actor qualifies with a state that is neither zero nor
     * constants177[0], positive alive and an ownerKey other than constants177[13]. Every element
     * of Viewport.actors must be an Actor for the casts.
     */
    public static Actor findTarget() {
        Actor target = null;

        for(int i = constants177[1]; isBelow(i, Viewport.actors.size()); ++i) {
            if (isTrue(((Actor)Viewport.actors.elementAt(i)).state) && intNotEquals(((Actor)Viewport.actors.elementAt(i)).state, constants177[0]) && isPositive(((Actor)Viewport.actors.elementAt(i)).alive) && intNotEquals(((Actor)Viewport.actors.elementAt(i)).ownerKey, constants177[13])) {
                target = (Actor)Viewport.actors.elementAt(i);
            }
        }

        // A whole-image result is also handed to BaseTask.attach; an active4 result is only
        // returned.
        if (target != null && equalsZero(target.active4 ? 1 : 0) && intNotEquals(target.ownerKey, constants177[13])) {
            BaseTask.attach(target);
        }

        return target;
    }

    /**
     * Draws the sprite, then the health bar and label when this actor is the current session's
     * selection, then the markers for canMove, hasPathA, blocked and active3. baseY carries the
     * bob offset while posY stays unchanged. Sprite errors are caught and printed so the overlays
     * still draw.
     */
    public final void draw(ScaledGraphics g) {
        if (!isBlocked()) {
            return;
        }

        int baseY = this.posY;

        // For these four types bobIndex advances on every draw call and wraps to constants177[1]
        // before passing the end of Session.bobOffsets.
        if (animType == constants177[114] || animType == constants177[115] || animType == constants177[116]
                || animType == constants177[117]) {
            bobIndex += constants177[0];
            if (bobIndex > Session.bobOffsets.length - constants177[0]) {
                bobIndex = (byte) constants177[1];
            }
        }

        // Indices at or below constants177[3] add no offset, which is how the patrols switch the
        // bob off.
        if (bobIndex > constants177[3]) {
            baseY += Session.bobOffsets[bobIndex];
        }

        final SocketClient6 frameSet = frames[animType];
        // Size is measured once from images[constants177[1]] while still zero, so the first
        // successful draw fixes it; active4 actors use constants177[63] for both dimensions.
        if (!active4) {
            if (this.offsetX == 0) {
                this.offsetX = ScaledGraphics.getImageWidth(frameSet.images[constants177[1]]);
            }
            if (height == 0) {
                height = ScaledGraphics.getImageHeight(frameSet.images[constants177[1]]);
            }
        } else {
            this.offsetX = constants177[63];
            height = constants177[63];
        }

        // drawOverlay before the sprite and drawAll after it, both at the bobbed origin with the
        // same last argument.
        drawOverlay(g, posX, baseY, constants177[1]);

        try {
            // Transform for whole-image sprites: constants177[1] when facing is above zero,
            // otherwise constants177[2], the value drawMirrored also uses for a flipped part. Type
            // constants177[119] always uses constants177[1].
            int bannerDrawMode = facing > 0 ? constants177[1] : constants177[2];
            if (animType == constants177[119]) {
                bannerDrawMode = constants177[1];
            }
            // Types constants177[14] and constants177[15] in state constants177[0] show the image
            // in stages by time since startTime: full height for 400 ms, constants177[13] * h /
            // constants177[18] until 800 ms, h / constants177[13] until 1200 ms, then no image.
            if ((animType == constants177[14] || animType == constants177[15]) && state == constants177[0]) {
                final long now = System.currentTimeMillis();
                if (now - startTime < 400L) {
                    g.drawRegionScaled(
                            frameSet.images[baseFrame],
                            constants177[1],
                            constants177[1],
                            ScaledGraphics.getImageWidth(frameSet.images[baseFrame]),
                            ScaledGraphics.getImageHeight(frameSet.images[baseFrame]),
                            bannerDrawMode,
                            posX,
                            baseY,
                            Colors.DEFAULT_ANCHOR);
                } else if (now - startTime < 800L) {
                    g.drawRegionScaled(
                            frameSet.images[baseFrame],
                            constants177[1],
                            constants177[1],
                            ScaledGraphics.getImageWidth(frameSet.images[baseFrame]),
                            constants177[13] * ScaledGraphics.getImageHeight(frameSet.images[baseFrame])
                                    / constants177[18],
                            bannerDrawMode,
                            posX,
                            baseY,
                            Colors.DEFAULT_ANCHOR);
                } else if (now - startTime < 1200L) {
                    g.drawRegionScaled(
                            frameSet.images[baseFrame],
                            constants177[1],
                            constants177[1],
                            ScaledGraphics.getImageWidth(frameSet.images[baseFrame]),
                            ScaledGraphics.getImageHeight(frameSet.images[baseFrame]) / constants177[13],
                            bannerDrawMode,
                            posX,
                            baseY,
                            Colors.DEFAULT_ANCHOR);
                }

                // An overlay tile cycles on frameTick % constants177[9]: three tiles in three
                // windows, and none for the rest of the cycle.
                if (GameCanvas.frameTick % constants177[9] < constants177[2]) {
                    TileSheet2.drawTileCached(g, constants177[120], posX, baseY, constants177[1], Colors.DEFAULT_ANCHOR);
                } else if (GameCanvas.frameTick % constants177[9] < constants177[45]) {
                    TileSheet2.drawTileCached(g, constants177[121], posX, baseY, constants177[1], Colors.DEFAULT_ANCHOR);
                } else if (GameCanvas.frameTick % constants177[9] < constants177[44]) {
                    TileSheet2.drawTileCached(g, constants177[122], posX, baseY, constants177[1], Colors.DEFAULT_ANCHOR);
                }
            } else if (active4) {

                // Part-drawn actors need items; with items null no sprite is drawn for them.
                if (currentFrame().items != null) {
                    // Types below constants177[113] draw every part from sheet
                    // images[constants177[1]] with no clipping and no per-part flips. With facing
                    // above zero each part goes at posX + offset with transform constants177[1];
                    // otherwise it goes at posX - offset with transform constants177[2].
                    if (animType < constants177[113]) {
                        final SyncClient block = currentFrame().items[baseFrame];

                        for (int i = constants177[1]; i < block.offsetsX.length; i++) {
                            final SocketClient6 set = currentFrame();
                            final int rectNumber = block.rectIndices[i];
                            final ConnectionWorker5 rect = set.records[rectNumber];

                            if (facing > 0) {
                                g.drawRegionScaled(
                                        currentFrame().images[constants177[1]],
                                        rect.x,
                                        rect.y,
                                        rect.width,
                                        rect.height,
                                        constants177[1],
                                        posX + block.offsetsX[i],
                                        baseY + block.offsetsY[i] - constants177[0],
                                        constants177[52]);
                            } else {
                                g.drawRegionScaled(
                                        currentFrame().images[constants177[1]],
                                        rect.x,
                                        rect.y,
                                        rect.width,
                                        rect.height,
                                        constants177[2],
                                        posX - block.offsetsX[i],
                                        baseY + block.offsetsY[i] - constants177[0],
                                        constants177[47]);
                            }
                        }
                    } else {
                        try {
                            // Types from constants177[113] up advance their buffer here. This pass
                            // draws only parts with a nonzero tertiaryBytes entry, and
                            // drawMirrored then draws the zero ones, so zero-marked parts end up
                            // on top.
                            if (GameCanvas.frameTick % constants177[2] == 0 && state != constants177[13]) {
                                animCounter += constants177[0];
                                // The wrap happens at length - constants177[0], the same rule
                                // drawFrame uses.
                                if (animCounter >= currentFrame().buffer.length - constants177[0]) {
                                    animCounter = constants177[1];
                                }
                                baseFrame = currentFrame().buffer[animCounter];
                            }
                            final SyncClient block = currentFrame().items[baseFrame];
                            for (int i = constants177[1]; i < block.offsetsX.length; i++) {
                                if (block.tertiaryBytes[i] != 0) {
                                    final SocketClient6 set = currentFrame();
                                    final ConnectionWorker5 rect = set.records[block.rectIndices[i]];
                                    int srcX = rect.x;
                                    int srcY = rect.y;
                                    int srcWidth = rect.width;
                                    int srcHeight = rect.height;
                                    int dx = block.offsetsX[i];
                                    final int dy = block.offsetsY[i];

                                    // clip the source rectangle to the sheet
                                    if (srcX >= currentFrame().images[constants177[1]].getWidth()) {
                                        srcX = constants177[1];
                                    }
                                    if (srcY >= currentFrame().images[constants177[1]].getHeight()) {
                                        srcY = constants177[1];
                                    }
                                    if (srcX + srcWidth >= currentFrame().images[constants177[1]].getWidth()) {
                                        srcWidth = currentFrame().images[constants177[1]].getWidth() - srcX;
                                    }
                                    if (srcY + srcHeight >= currentFrame().images[constants177[1]].getHeight()) {
                                        srcHeight = currentFrame().images[constants177[1]].getHeight() - srcY;
                                    }

                                    // When facing equals constants177[0], each part's flip is
                                    // inverted and its offset adjusted. An unflipped part at dx 5
                                    // with width 10 becomes flipped at -(5 + 10) = -15; a flipped
                                    // part gets dx + width.
                                    int flip = block.flips[i] == constants177[0] ? constants177[2] : constants177[1];
                                    if (facing == constants177[0]) {
                                        if (flip == constants177[2]) {
                                            flip = constants177[1];
                                            dx += srcWidth;
                                        } else {
                                            flip = constants177[2];
                                            dx = -(dx + srcWidth);
                                        }
                                    }
                                    // Parts are placed from posY, not baseY, so these sprites do
                                    // not take the bob offset.
                                    g.drawRegionScaled(
                                            currentFrame().images[constants177[1]],
                                            srcX,
                                            srcY,
                                            srcWidth,
                                            srcHeight,
                                            flip,
                                            posX + dx,
                                            posY + dy,
                                            constants177[1]);
                                }
                            }
                        } catch (Exception e) {
                            // The message is followed by the failing animType.
                            e.printStackTrace();
                            System.err.println(
                                StringDecoder.decryptBlowfish(
                                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))) + this.animType);
                        }
                        // Runs even after an exception above, because the catch does not leave the
                        // branch.
                        drawMirrored(g);
                    }
                }
            } else if (animType == constants177[4] && state != constants177[9]) {
                g.drawRegionScaled(
                        frameSet.images[this.baseFrame],
                        constants177[1],
                        constants177[1],
                        ScaledGraphics.getImageWidth(frameSet.images[this.baseFrame]),
                        ScaledGraphics.getImageHeight(frameSet.images[this.baseFrame]),
                        bannerDrawMode,
                        posX,
                        baseY,
                        Colors.DEFAULT_ANCHOR);
            } else {
                g.drawRegionScaled(
                        frameSet.images[this.baseFrame],
                        constants177[1],
                        constants177[1],
                        ScaledGraphics.getImageWidth(frameSet.images[this.baseFrame]),
                        ScaledGraphics.getImageHeight(frameSet.images[this.baseFrame]),
                        bannerDrawMode,
                        posX,
                        baseY,
                        Colors.DEFAULT_ANCHOR);
            }

            // Overlays that go on top of the sprite.
            drawAll(g, posX, baseY, constants177[1]);

        } catch (Exception e) {
            // A sprite failure is printed and drawing continues with the bar, labels and markers
            // below.
            e.printStackTrace();
        }

        final int bannerTopY = baseY;
        int bannerTitleAppearY = bannerTopY;
        // Needs the current session. Only the selected actor outside state constants177[0] gets
        // the bar; other actors with an icon get only the label and flagP marker, at different
        // heights.
        if (Session.current().selectedActor != null
                && Session.current().selectedActor.equals(this)
                && state != constants177[0]) {
            if (active4) {
                // Example: alive 30 and speed 120 give maxHealth 120 and 100 * 30 / 120 = 25
                // percent, later scaled by the bar width.
                int maxHealth = speed > alive ? speed : alive;
                int maxBarWidth = offsetX;
                int curBarWidth = (int) (100L * alive / maxHealth);

                int barHeight = constants177[45];
                // The three labelled icon values get a bar constants177[44] tall and half again as
                // wide; because this branch is active4 only, that widening always applies here.
                boolean flag = (iconId == constants177[0]) || (iconId == constants177[2])
                        || (iconId == constants177[13]);
                if (flag || active4) {
                    barHeight = constants177[44];
                    maxBarWidth += (maxBarWidth / constants177[2]);
                }

                maxBarWidth += 2;
                // The percentage becomes pixels: maxBarWidth times the percentage divided by
                // constants177[10].
                curBarWidth = maxBarWidth * curBarWidth / constants177[10];

                // The filled part never drops below constants177[2], so a nearly empty bar stays
                // visible.
                if (curBarWidth < constants177[2]) {
                    curBarWidth = constants177[2];
                }

                // Types constants177[73] and constants177[79] raise the bar and labels by
                // constants177[52].
                if (animType == constants177[73] || animType == constants177[79]) {
                    bannerTitleAppearY = bannerTopY - constants177[52];
                }
                // Types constants177[57] and constants177[85] show tile constants177[124] instead
                // of a bar.
                if (animType == constants177[57] || animType == constants177[85]) {
                    TileSheet2.drawTileCached(
                            g, constants177[124], posX, bannerTitleAppearY - height, constants177[1], constants177[125]);
                } else {
                    // The bar has three layers: a constants177[123] background, the fill in the
                    // getFacing colour, and an outline in colour constants177[1].
                    g.setColor(constants177[123]);
                    g.fillRectScaled(
                            posX - (maxBarWidth / constants177[2]) - constants177[0],
                            bannerTitleAppearY - height - constants177[54],
                            maxBarWidth,
                            barHeight);
                    g.setColor(getFacing());
                    g.fillRectScaled(
                            posX - (maxBarWidth / constants177[2]) - constants177[0],
                            bannerTitleAppearY - height - constants177[54],
                            curBarWidth,
                            barHeight);
                    g.setColor(constants177[1]);
                    g.drawRectScaled(
                            posX - (maxBarWidth / constants177[2]) - constants177[0],
                            bannerTitleAppearY - height - constants177[54],
                            maxBarWidth,
                            barHeight);
                }

            } else {
                int maxHealth = speed > alive ? speed : alive;
                int maxBarWidth = offsetX;
                int curBarWidth = (int) (100L * alive / maxHealth);

                // Whole-image types from constants177[56] up start from half the sprite width
                // before the widening and padding.
                if (animType >= constants177[56]) {
                    maxBarWidth = offsetX / constants177[2];
                }

                int barHeight = constants177[45];
                boolean flag = (iconId == constants177[0]) || (iconId == constants177[2])
                        || (iconId == constants177[13]);
                if (flag || active4) {
                    barHeight = constants177[44];
                    maxBarWidth += (maxBarWidth / constants177[2]);
                }

                maxBarWidth += 2;
                curBarWidth = maxBarWidth * curBarWidth / constants177[10];

                if (curBarWidth < constants177[2]) {
                    curBarWidth = constants177[2];
                }

                if (animType == constants177[73] || animType == constants177[79]) {
                    bannerTitleAppearY = bannerTopY - constants177[52];
                }
                if (animType == constants177[57] || animType == constants177[85]) {
                    TileSheet2.drawTileCached(
                            g, constants177[124], posX, bannerTitleAppearY - height, constants177[1], constants177[125]);
                } else {
                    g.setColor(constants177[123]);
                    g.fillRectScaled(
                            posX - (maxBarWidth / constants177[2]) - constants177[0],
                            bannerTitleAppearY - height - constants177[54],
                            maxBarWidth,
                            barHeight);
                    g.setColor(getFacing());
                    g.fillRectScaled(
                            posX - (maxBarWidth / constants177[2]) - constants177[0],
                            bannerTitleAppearY - height - constants177[54],
                            curBarWidth,
                            barHeight);
                    g.setColor(constants177[1]);
                    g.drawRectScaled(
                            posX - (maxBarWidth / constants177[2]) - constants177[0],
                            bannerTitleAppearY - height - constants177[54],
                            maxBarWidth,
                            barHeight);
                }
            }

            // Labels for the three icon values, drawn constants177[126] above the sprite top:
            // constants177[0] and constants177[2] use fontJ, constants177[13] uses fontH, all
            // outlined with fontK.
            if (iconId > 0) {
                if (iconId == constants177[0]) {
                    BitmapFont.fontJ
                            .drawOutlinedString(
                                    g,
                                    Labels.iconNames[iconId],
                                    posX,
                                    bannerTitleAppearY - height - constants177[126],
                                    constants177[2],
                                    BitmapFont.fontK);
                } else if (iconId == constants177[2]) {
                    BitmapFont.fontJ
                            .drawOutlinedString(
                                    g,
                                    Labels.iconNames[iconId],
                                    posX,
                                    bannerTitleAppearY - height - constants177[126],
                                    constants177[2],
                                    BitmapFont.fontK);
                } else if (iconId == constants177[13]) {
                    BitmapFont.fontH
                            .drawOutlinedString(
                                    g,
                                    Labels.iconNames[iconId],
                                    posX,
                                    bannerTitleAppearY - height - constants177[126],
                                    constants177[2],
                                    BitmapFont.fontK);
                }
                // The flagP marker sits constants177[128] above the top when a label is shown and
                // constants177[53] above it when no label is shown.
                if (flagP) {
                    TileSheet2.drawTileCached(
                            g,
                            constants177[127],
                            posX,
                            bannerTitleAppearY - height - constants177[128],
                            constants177[1],
                            constants177[125]);
                }
            } else if (flagP) {
                TileSheet2.drawTileCached(
                        g,
                        constants177[127],
                        posX,
                        bannerTitleAppearY - height - constants177[53],
                        constants177[1],
                        constants177[125]);
            }
        } else if (iconId > 0) {
            if (iconId == constants177[0]) {
                BitmapFont.fontJ
                        .drawOutlinedString(
                                g,
                                Labels.iconNames[iconId],
                                posX,
                                bannerTopY - height - constants177[52],
                                constants177[2],
                                BitmapFont.fontK);
            } else if (iconId == constants177[2]) {
                BitmapFont.fontJ
                        .drawOutlinedString(
                                g,
                                Labels.iconNames[iconId],
                                posX,
                                bannerTopY - height - constants177[52],
                                constants177[2],
                                BitmapFont.fontK);
            } else if (iconId == constants177[13]) {
                BitmapFont.fontH
                        .drawOutlinedString(
                                g,
                                Labels.iconNames[iconId],
                                posX,
                                bannerTopY - height - constants177[52],
                                constants177[2],
                                BitmapFont.fontK);
            }
            if (flagP) {
                TileSheet2.drawTileCached(
                        g,
                        constants177[127],
                        posX,
                        bannerTopY - height - constants177[129],
                        constants177[1],
                        constants177[125]);
            }
        } else if (flagP) {
            TileSheet2.drawTileCached(
                    g,
                    constants177[127],
                    posX,
                    bannerTopY - height - constants177[18],
                    constants177[1],
                    constants177[125]);
        }

        // Alternates two tiles at mid-height on even and odd ticks.
        if (canMove) {
            if (GameCanvas.frameTick % constants177[2] == 0) {
                TileSheet2
                        .drawTileCached(
                                g,
                                constants177[130],
                                posX,
                                bannerTopY - (height / constants177[2]),
                                constants177[1],
                                constants177[13]);
            } else {
                TileSheet2
                        .drawTileCached(
                                g,
                                constants177[131],
                                posX,
                                bannerTopY - (height / constants177[2]),
                                constants177[1],
                                constants177[13]);
            }
        }
        // Single tile at the actor's feet, drawn unchanged every frame.
        if (hasPathA) {
            TileSheet2
                    .drawTileCached(
                            g,
                            constants177[132],
                            posX,
                            bannerTopY,
                            constants177[1],
                            constants177[125]);
        }
        // Cycle of frameTick % constants177[44]: frames 0 and constants177[0] show
        // constants177[135], [2]/[13] show [134], [45]/[18] show [133], and any other frame shows
        // nothing.
        if (blocked) {
            int frame = GameCanvas.frameTick % constants177[44];
            if (frame != 0 && frame != constants177[0]) {
                if ((frame == constants177[2]) || (frame == constants177[13])) {
                    TileSheet2
                            .drawTileCached(
                                    g,
                                    constants177[134],
                                    posX,
                                    bannerTopY - height - constants177[18],
                                    constants177[1],
                                    constants177[13]);
                } else if ((frame == constants177[45]) || (frame == constants177[18])) {
                    TileSheet2
                            .drawTileCached(
                                    g,
                                    constants177[133],
                                    posX,
                                    bannerTopY - height - constants177[18],
                                    constants177[1],
                                    constants177[13]);
                }
            } else {
                TileSheet2
                        .drawTileCached(
                                g,
                                constants177[135],
                                posX,
                                bannerTopY - height - constants177[18],
                                constants177[1],
                                constants177[13]);
            }
        }
        // Cycles through four placements: upper left, top right, feet left and lower right. Each
        // placement runs tiles constants177[136] to constants177[139] in turn, and frames outside
        // the listed sixteen show nothing.
        if (active3) {

            int frame = GameCanvas.frameTick % constants177[49];
            if (frame == 0) {
                TileSheet2
                        .drawTileCached(
                                g,
                                constants177[136],
                                posX - (offsetX / constants177[2]),
                                bannerTopY - height + (height / constants177[45]),
                                constants177[1],
                                constants177[13]);
            } else if (frame == constants177[0]) {
                TileSheet2
                        .drawTileCached(
                                g,
                                constants177[137],
                                posX - (offsetX / constants177[2]),
                                bannerTopY - height + (height / constants177[45]),
                                constants177[1],
                                constants177[13]);
            } else if (frame == constants177[2]) {
                TileSheet2
                        .drawTileCached(
                                g,
                                constants177[138],
                                posX - (offsetX / constants177[2]),
                                bannerTopY - height + (height / constants177[45]),
                                constants177[1],
                                constants177[13]);
            } else if (frame == constants177[13]) {
                TileSheet2
                        .drawTileCached(
                                g,
                                constants177[139],
                                posX - (offsetX / constants177[2]),
                                bannerTopY - height + (height / constants177[45]),
                                constants177[1],
                                constants177[13]);
            } else if (frame == constants177[45]) {
                TileSheet2
                        .drawTileCached(
                                g,
                                constants177[136],
                                posX + (offsetX / constants177[2]),
                                bannerTopY - height,
                                constants177[1],
                                constants177[13]);
            } else if (frame == constants177[18]) {
                TileSheet2
                        .drawTileCached(
                                g,
                                constants177[137],
                                posX + (offsetX / constants177[2]),
                                bannerTopY - height,
                                constants177[1],
                                constants177[13]);
            } else if (frame == constants177[44]) {
                TileSheet2
                        .drawTileCached(
                                g,
                                constants177[138],
                                posX + (offsetX / constants177[2]),
                                bannerTopY - height,
                                constants177[1],
                                constants177[13]);
            } else if (frame == constants177[46]) {
                TileSheet2
                        .drawTileCached(
                                g,
                                constants177[139],
                                posX + (offsetX / constants177[2]),
                                bannerTopY - height,
                                constants177[1],
                                constants177[13]);
            } else if (frame == constants177[9]) {
                TileSheet2
                        .drawTileCached(
                                g,
                                constants177[136],
                                posX - (offsetX / constants177[2]),
                                bannerTopY,
                                constants177[1],
                                constants177[13]);
            } else if (frame == constants177[17]) {
                TileSheet2
                        .drawTileCached(
                                g,
                                constants177[137],
                                posX - (offsetX / constants177[2]),
                                bannerTopY,
                                constants177[1],
                                constants177[13]);
            } else if (frame == constants177[43]) {
                TileSheet2
                        .drawTileCached(
                                g,
                                constants177[138],
                                posX - (offsetX / constants177[2]),
                                bannerTopY,
                                constants177[1],
                                constants177[13]);
            } else if (frame == constants177[140]) {
                TileSheet2
                        .drawTileCached(
                                g,
                                constants177[139],
                                posX - (offsetX / constants177[2]),
                                bannerTopY,
                                constants177[1],
                                constants177[13]);
            } else if (frame == constants177[54]) {
                TileSheet2
                        .drawTileCached(
                                g,
                                constants177[136],
                                posX + (offsetX / constants177[2]),
                                bannerTopY - (height / constants177[45]),
                                constants177[1],
                                constants177[13]);
            } else if (frame == constants177[111]) {
                TileSheet2
                        .drawTileCached(
                                g,
                                constants177[137],
                                posX + (offsetX / constants177[2]),
                                bannerTopY - (height / constants177[45]),
                                constants177[1],
                                constants177[13]);
            } else if (frame == constants177[118]) {
                TileSheet2
                        .drawTileCached(
                                g,
                                constants177[138],
                                posX + (offsetX / constants177[2]),
                                bannerTopY - (height / constants177[45]),
                                constants177[1],
                                constants177[13]);
            } else if (frame == constants177[53]) {
                TileSheet2
                        .drawTileCached(
                                g,
                                constants177[139],
                                posX + (offsetX / constants177[2]),
                                bannerTopY - (height / constants177[45]),
                                constants177[1],
                                constants177[13]);
            }
        }

    }

    /**
     * Bar fill colour by direction: direction at or below constants177[0], or any unlisted value,
     * gives constants177[141]; constants177[2] gives [142]; constants177[13] gives [143].
     */
    public final int getFacing() {
        if (isNotAbove(this.direction, constants177[0])) {
            return constants177[141];
        }

        if (intEquals(this.direction, constants177[2])) {
            return constants177[142];
        }

        if (intEquals(this.direction, constants177[13])) {
            return constants177[143];
        }

        return constants177[141];
    }

    /**
     * Stamps startTime, which the state 1 timer and the staged draw read, sets alive to
     * constants177[1] and sets active2.
     */
    public final void reset() {
        this.alive = constants177[1];
        this.startTime = System.currentTimeMillis();

        // Without a chaseTarget it also enters state constants177[0] with phase constants177[112]
        // and animPhase = -facing shifted left by constants177[2]; with a shift of 2, a facing of
        // 1 becomes -4.
        if (isPresent(this.chaseTarget)) {
            this.active2 = (constants177[0] != 0);
        } else {
            this.active2 = (constants177[0] != 0);
            this.alive = constants177[1];
            this.state = constants177[0];
            this.phase = constants177[112];
            this.animPhase = -this.facing << constants177[2];
            this.animStep = constants177[1];
        }
    }

    /**
     * Consumed by moveTowardTarget and updateAnimation; while set, state 3 runs updateAnimation.
     */
    public final void setLeader(Actor leader) {
        this.leader = leader;
    }

    /**
     * Consumed like setLeader; when both are set, updateAnimation aims at this one.
     */
    public final void setTarget(Session lastTarget) {
        this.lastTarget = lastTarget;
    }

    /**
     * Runs after the state switch on every tick that did not return. It eases toward leader and
     * then lastTarget, fires the weapon on arrival and drops whichever one arrived.
     */
    private void moveTowardTarget() {
        if (isPresent(this.leader)) {
            // active4 actors do not move toward the leader; they are held in state
            // constants177[13] and keep the leader.
            if (isTrue(this.active4 ? 1 : 0)) {
                this.state = constants177[13];
            } else {
                int dx = this.leader.posX - this.posX;
                int dy = this.leader.posY - this.posY;

                // Each tick closes a constants177[45]-th of the gap with truncating division, so
                // the step is zero once the gap is under that divisor. The arrival test below, not
                // exact contact, ends the chase.
                this.posX += dx / constants177[45];
                this.posY += dy / constants177[45];
                this.facing = isAtLeast(this.posX, this.leader.posX) ? constants177[1] : constants177[0];

                // Arrival: the leader is in state constants177[0] or zero, or both gaps are under
                // constants177[52]. The weapon then fires at the leader and the leader is dropped.
                if (!intNotEquals(this.leader.state, constants177[0]) || !isTrue(this.leader.state) || isBelow(CountdownFormatter.absolute(dx), constants177[52]) && isBelow(CountdownFormatter.absolute(dy), constants177[52])) {
                    if (equalsZero(this.animFlag)) {
                        Effect.spawn(intEquals(this.attackType, constants177[3]) ? constants177[144] : this.attackType, this.leader.posX, this.leader.posY, equalsZero(this.facing) ? constants177[3] : constants177[0]);
                    } else if (intEquals(this.animFlag, constants177[0]) && isAbove(this.attackType, constants177[3])) {
                        Hits.spawn(this.attackType, this.leader.posX, this.leader.posY, (byte) constants177[0], (short) constants177[3], equalsZero(this.facing) ? constants177[3] : constants177[0]);
                    }

                    this.leader = null;
                }
            }
        }

        if (isPresent(this.lastTarget)) {
            // For active4, lastTarget is kept and the method returns at once with the state held.
            if (isTrue(this.active4 ? 1 : 0)) {
                this.state = constants177[13];

                return;
            }
            int dx = this.lastTarget.posX - this.posX;
            int dy = this.lastTarget.posY - this.posY;

            this.posX += dx / constants177[45];
            this.posY += dy / constants177[45];
            this.facing = isAtLeast(this.posX, this.lastTarget.posX) ? constants177[1] : constants177[0];

            // Arrival also happens when the session's mode is constants177[18] or
            // constants177[118], the two modes canAttack treats specially.
            if (!intNotEquals(this.lastTarget.mode, constants177[18]) || !intNotEquals(this.lastTarget.mode, constants177[118]) || isBelow(CountdownFormatter.absolute(dx), constants177[52]) && isBelow(CountdownFormatter.absolute(dy), constants177[52])) {
                if (equalsZero(this.animFlag)) {
                    Effect.spawn(intEquals(this.attackType, constants177[3]) ? constants177[144] : this.attackType, this.lastTarget.posX, this.lastTarget.posY, equalsZero(this.facing) ? constants177[3] : constants177[0]);
                } else if (intEquals(this.animFlag, constants177[0]) && isAbove(this.attackType, constants177[3])) {
                    Hits.spawn(this.attackType, this.lastTarget.posX, this.lastTarget.posY, (byte) constants177[0], (short) constants177[3], equalsZero(this.facing) ? constants177[3] : constants177[0]);
                }

                this.lastTarget = null;
            }
        }
    }

    /**
     * Stores the weapon's effect id, chunk row and hit style; the sfx argument becomes animGroup
     * and hitMode becomes animFlag.
     */
    public final void setWeapon(short weaponType, byte sfx, byte hitMode) {
        this.attackType = weaponType;
        this.animGroup = sfx;
        this.animFlag = hitMode;
    }

    /**
     * Spawns one effect chosen by animType. Most land on the current session; constants177[55] and
     * the [81]/[82] pair use target. Types not listed spawn nothing, and the pairs are matched by
     * the same exclusion chain as in the strike code.
     */
    public final void playAnimation() {
        if (intEquals(this.animType, constants177[64])) {
            Effect.spawnOn(constants177[96], Session.current(), constants177[0]);
        } else if (intEquals(this.animType, constants177[61])) {
            Effect.spawnOn(constants177[62], Session.current(), constants177[0]);
        } else if (intEquals(this.animType, constants177[68])) {
            Effect.spawnOn(constants177[70], Session.current(), constants177[0]);
        } else if (intEquals(this.animType, constants177[71])) {
            Effect.spawnOn(constants177[72], Session.current(), constants177[0]);
        } else if (intNotEquals(this.animType, constants177[73]) && intNotEquals(this.animType, constants177[74])) {
            if (intNotEquals(this.animType, constants177[75]) && intNotEquals(this.animType, constants177[76])) {
                if (intNotEquals(this.animType, constants177[77]) && intNotEquals(this.animType, constants177[78])) {
                    if (intEquals(this.animType, constants177[79])) {
                        Effect.spawnOn(constants177[99], Session.current(), constants177[0]);
                    } else if (intNotEquals(this.animType, constants177[81]) && intNotEquals(this.animType, constants177[82])) {
                        if (intEquals(this.animType, constants177[55])) {
                            Effect.spawnOn(constants177[145], this.target, constants177[0]);
                        } else if (intEquals(this.animType, constants177[55])) {
                            Effect.spawnOn(constants177[146], this.target, constants177[0]);
                        }
                    } else {
                        Effect.spawnOn(constants177[103], this.target, constants177[0]);
                    }
                } else {
                    Effect.spawnOn(constants177[104], Session.current(), constants177[0]);
                }
            } else {
                Effect.spawnOn(constants177[104], Session.current(), constants177[0]);
            }
        } else {
            Effect.spawnOn(constants177[105], Session.current(), constants177[2]);
        }
    }

    /**
     * Needs animType at or above constants177[4] and a non-null, non-empty row, because the modulo
     * and the indexing are not guarded here. The six types constants177[84], [86], [87], [88],
     * [89] and [92] always get constants177[1].
     */
    private int lookupA(int frame) {
        int index = frame % frameTable[this.animType - constants177[4]].length;

        return intNotEquals(this.animType, constants177[84]) && intNotEquals(this.animType, constants177[86]) && intNotEquals(this.animType, constants177[87]) && intNotEquals(this.animType, constants177[88]) && intNotEquals(this.animType, constants177[89]) && intNotEquals(this.animType, constants177[92]) ? frameTable[this.animType - constants177[4]][index] : constants177[1];
    }

    /**
     * Same row lookup on frameStore; a missing or empty row makes the modulo or indexing throw,
     * which is caught and gives constants177[1].
     */
    private int lookupB(int frame) {
        try {
            int index = frame % frameStore[this.animType - constants177[4]].length;

            return frameStore[this.animType - constants177[4]][index];
        } catch (Exception ex) {
            return constants177[1];
        }
    }

    /**
     * Maps the tick to one of up to five frames for seven types through step = frame %
     * constants177[18]. Type constants177[24] lists only steps 0 to 3, so any other step for it
     * falls to the default. Unlisted types and steps, and the negative steps a negative tick
     * gives, return constants177[1].
     */
    private int mapFrame(int frame) {
        int step = frame % constants177[18];

        if (intEquals(this.animType, constants177[24])) {
            switch (step) {
                case 0:
                    return constants177[18];
                case 1:
                    return constants177[44];
                case 2:
                    return constants177[46];
                case 3:
                    return constants177[9];
            }
        } else if (intEquals(this.animType, constants177[4])) {
            switch (step) {
                case 0:
                    return constants177[0];
                case 1:
                    return constants177[2];
                case 2:
                    return constants177[13];
                case 3:
                    return constants177[45];
                case 4:
                    return constants177[18];
            }
        } else if (intEquals(this.animType, constants177[5])) {
            switch (step) {
                case 0:
                    return constants177[1];
                case 1:
                    return constants177[2];
                case 2:
                    return constants177[13];
                case 3:
                    return constants177[45];
                case 4:
                    return constants177[18];
            }
        } else if (intEquals(this.animType, constants177[6])) {
            switch (step) {
                case 0:
                    return constants177[1];
                case 1:
                    return constants177[2];
                case 2:
                    return constants177[13];
                case 3:
                    return constants177[45];
                case 4:
                    return constants177[18];
            }
        } else if (intEquals(this.animType, constants177[21])) {
            switch (step) {
                case 0:
                    return constants177[2];
                case 1:
                    return constants177[13];
                case 2:
                    return constants177[45];
                case 3:
                    return constants177[18];
                case 4:
                    return constants177[44];
            }
        } else if (intEquals(this.animType, constants177[7])) {
            switch (step) {
                case 0:
                    return constants177[0];
                case 1:
                    return constants177[2];
                case 2:
                    return constants177[13];
                case 3:
                    return constants177[45];
                case 4:
                    return constants177[18];
            }
        } else if (intEquals(this.animType, constants177[42])) {
            switch (step) {
                case 0:
                    return constants177[18];
                case 1:
                    return constants177[44];
                case 2:
                    return constants177[46];
                case 3:
                    return constants177[9];
                case 4:
                    return constants177[17];
            }
        }

        return constants177[1];
    }

    /**
     * Same guarded lookup on keysC. Rows created with length constants177[1] make the modulo throw
     * if that length is zero, and the catch then returns constants177[1].
     */
    private int lookupC(int frame) {
        try {
            int index = frame % keysC[this.animType - constants177[4]].length;

            return keysC[this.animType - constants177[4]][index];
        } catch (Exception ex) {
            return constants177[1];
        }
    }

    /**
     * Plays the chunk sequence aimed at leader or lastTarget. It mirrors updateMovement: step
     * frameIndex, fire at one index, wrap back to state constants177[2] and drop both aims, lunge,
     * edge exit and return leg.
     */
    private void updateAnimation() {
        if (equalsZero(this.phase)) {
            int targetX = constants177[1];
            int targetY = constants177[1];

            if (isPresent(this.leader)) {
                targetX = this.leader.posX;
                targetY = this.leader.posY;
            }

            // lastTarget overrides leader's point; with neither set, the aim stays at the default
            // point.
            if (isPresent(this.lastTarget)) {
                targetX = this.lastTarget.posX;
                targetY = this.lastTarget.posY;
            }

            this.curGroup = this.animGroup;
            // facing turns toward the aim point on every tick of phase 0, regardless of the frame
            // set's level.
            this.facing = isAtLeast(this.posX, targetX) ? constants177[1] : constants177[0];

            if (isTrue(this.active4 ? 1 : 0)) {
                this.frameIndex += constants177[0];

                if (isAtLeast(this.frameIndex, frames[this.animType].chunks[this.curGroup].length)) {
                    this.frameIndex = constants177[1];
                    this.state = constants177[2];
                    this.leader = null;
                    this.lastTarget = null;
                    this.phase = constants177[1];
                    this.animPhase = constants177[1];
                }

                // The hit lands on the second-to-last frame of the sequence
                if (intEquals(this.frameIndex, frames[this.animType].chunks[this.curGroup].length - constants177[2])) {
                    if (equalsZero(this.animFlag)) {
                        // attackType constants177[3] is spawned as effect constants177[144]
                        // instead.
                        Effect.spawnScaled(intEquals(this.attackType, constants177[3]) ? constants177[144] : this.attackType, targetX, targetY, constants177[0], (byte) (equalsZero(this.facing) ? constants177[3] : constants177[0]));
                    } else if (intEquals(this.animFlag, constants177[0]) && isAbove(this.attackType, constants177[3])) {
                        Hits.spawn(this.attackType, targetX, targetY, (byte) constants177[0], (short) constants177[3], equalsZero(this.facing) ? constants177[3] : constants177[0]);
                    }
                }

                this.baseFrame = frames[this.animType].chunks[this.animGroup][this.frameIndex];
            }

            // Lunge toward the aim's x under the same flag condition as updateMovement.
            if (isTrue(frames[this.animType].kind) && equalsZero(this.canMove ? 1 : 0) && isTrue(this.flagP ? 1 : 0) && isTrue(this.blocked ? 1 : 0)) {
                this.posX += (targetX - this.posX) / constants177[13];
            }

            if (isAbove(this.posX, this.anchorX + frames[this.animType].patrolWidth)) {
                this.phase = constants177[0];
            }

            if (isBelow(this.posX, this.anchorX - frames[this.animType].patrolWidth)) {
                this.phase = constants177[0];
            }
        } else if (intEquals(this.phase, constants177[0])) {
            if (isTrue(frames[this.animType].kind) && equalsZero(this.canMove ? 1 : 0) && equalsZero(this.flagP ? 1 : 0) && equalsZero(this.blocked ? 1 : 0)) {
                this.posX += (this.anchorX - this.posX) / constants177[45];
                this.posY += (this.anchorY - this.posY) / constants177[45];
            }

            if (isBelow(CountdownFormatter.absolute(this.anchorX - this.posX), constants177[18]) && isBelow(CountdownFormatter.absolute(this.anchorY - this.posY), constants177[18])) {
                this.state = constants177[2];
                this.frameIndex = constants177[1];
                this.phase = constants177[1];
                this.animPhase = constants177[1];
            }
        }
    }

    /**
     * Newest-first scan from the end of Viewport.actors for cooldown2 equal to type. Null entries
     * are skipped, and null is returned when nothing matches.
     */
    public static Actor findByType(int type) {
        for (int index = Viewport.actors.size() - constants177[0]; isNonNegative(index); --index) {
            Actor actor;

            if (isPresent(actor = (Actor) Viewport.actors.elementAt(index)) && intEquals(actor.cooldown2, type)) {
                return actor;
            }
        }

        return null;
    }

    /**
     * Draws the current part frame mirrored at an explicit point. It advances the buffer the same
     * way draw does, then draws only parts with a nonzero tertiaryBytes entry, each with transform
     * constants177[2] whatever facing is.
     */
    public final void drawFrame(ScaledGraphics graphics, int x, int y) {
        try {
            // step through the animation sequence, wrapping back to its start
            if (equalsZero(GameCanvas.frameTick % constants177[2]) && intNotEquals(this.state, constants177[13])) {
                this.animCounter += constants177[0];
                if (isAtLeast(this.animCounter, this.currentFrame().buffer.length - constants177[0])) {
                    this.animCounter = constants177[1];
                }

                this.baseFrame = this.currentFrame().buffer[this.animCounter];
            }

            // baseFrame must index items; an out-of-range value is caught and printed together
            // with animType.
            SyncClient frame = this.currentFrame().items[this.baseFrame];

            for(int part = constants177[1]; isBelow(part, frame.offsetsX.length); ++part) {
                if (isTrue(frame.tertiaryBytes[part])) {
                    ConnectionWorker5 region = this.currentFrame().records[frame.rectIndices[part]];
                    int srcX = region.x;
                    int srcY = region.y;
                    int width = region.width;
                    int height = region.height;
                    int partX = frame.offsetsX[part];
                    int partY = frame.offsetsY[part];
                    if (isAtLeast(srcX, this.currentFrame().images[constants177[1]].getWidth())) {
                        srcX = constants177[1];
                    }

                    if (isAtLeast(srcY, this.currentFrame().images[constants177[1]].getHeight())) {
                        srcY = constants177[1];
                    }

                    if (isAtLeast(srcX + width, this.currentFrame().images[constants177[1]].getWidth())) {
                        width = this.currentFrame().images[constants177[1]].getWidth() - srcX;
                    }

                    if (isAtLeast(srcY + height, this.currentFrame().images[constants177[1]].getHeight())) {
                        height = this.currentFrame().images[constants177[1]].getHeight() - srcY;
                    }

                    // Mirrored placement: a part at partX 5 and width 10 drawn at x = 100 lands at
                    // 100 - 15 = 85.
                    graphics.drawRegionScaled(this.currentFrame().images[constants177[1]], srcX, srcY, width, height, constants177[2], x + -(partX + width), y + partY, constants177[1]);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            System.err.println(String.valueOf((new StringBuilder()).append(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))).append(this.animType)));
        }

    }

    /**
     * Draws the parts drawFrame skips (tertiaryBytes zero) with the same mirrored placement,
     * without advancing the buffer; calling both draws the whole frame at (x, y).
     */
    public final void drawFrameAt(ScaledGraphics graphics, int x, int y) {
        try {
            SyncClient frame = this.currentFrame().items[this.baseFrame];

            for(int part = constants177[1]; isBelow(part, frame.offsetsX.length); ++part) {
                if (equalsZero(frame.tertiaryBytes[part])) {
                    ConnectionWorker5 region = this.currentFrame().records[frame.rectIndices[part]];
                    int srcX = region.x;
                    int srcY = region.y;
                    int width = region.width;
                    int height = region.height;
                    int partX = frame.offsetsX[part];
                    int partY = frame.offsetsY[part];
                    if (isAtLeast(srcX, this.currentFrame().images[constants177[1]].getWidth())) {
                        srcX = constants177[1];
                    }

                    if (isAtLeast(srcY, this.currentFrame().images[constants177[1]].getHeight())) {
                        srcY = constants177[1];
                    }

                    if (isAtLeast(srcX + width, this.currentFrame().images[constants177[1]].getWidth())) {
                        width = this.currentFrame().images[constants177[1]].getWidth() - srcX;
                    }

                    if (isAtLeast(srcY + height, this.currentFrame().images[constants177[1]].getHeight())) {
                        height = this.currentFrame().images[constants177[1]].getHeight() - srcY;
                    }

                    graphics.drawRegionScaled(this.currentFrame().images[constants177[1]], srcX, srcY, width, height, constants177[2], x + -(partX + width), y + partY, constants177[1]);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            System.err.println(String.valueOf((new StringBuilder()).append(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))).append(this.animType)));
        }

    }

    /**
     * Draws the zero-marked parts at the actor's own position, flipping each by facing; draw calls
     * it after its pass over the nonzero parts.
     */
    private void drawMirrored(ScaledGraphics graphics) {
        try {
            SyncClient frame = this.currentFrame().items[this.baseFrame];

            for(int part = constants177[1]; isBelow(part, frame.offsetsX.length); ++part) {
                if (equalsZero(frame.tertiaryBytes[part])) {
                    ConnectionWorker5 region = this.currentFrame().records[frame.rectIndices[part]];
                    int srcX = region.x;
                    int srcY = region.y;
                    int width = region.width;
                    int height = region.height;
                    int partX = frame.offsetsX[part];
                    int partY = frame.offsetsY[part];
                    if (isAtLeast(srcX, this.currentFrame().images[constants177[1]].getWidth())) {
                        srcX = constants177[1];
                    }

                    if (isAtLeast(srcY, this.currentFrame().images[constants177[1]].getHeight())) {
                        srcY = constants177[1];
                    }

                    if (isAtLeast(srcX + width, this.currentFrame().images[constants177[1]].getWidth())) {
                        width = this.currentFrame().images[constants177[1]].getWidth() - srcX;
                    }

                    if (isAtLeast(srcY + height, this.currentFrame().images[constants177[1]].getHeight())) {
                        height = this.currentFrame().images[constants177[1]].getHeight() - srcY;
                    }

                    // A part flagged in flips starts with transform constants177[2], the others
                    // with constants177[1].
                    int transform = intEquals(frame.flips[part], constants177[0]) ? constants177[2] : constants177[1];
                    // when the actor faces the other way, flip each part and mirror its offset
                    if (intEquals(this.facing, constants177[0])) {
                        if (intEquals(transform, constants177[2])) {
                            transform = constants177[1];
                            partX += width;
                        } else {
                            transform = constants177[2];
                            partX = -(partX + width);
                        }
                    }

                    // Placed from posX and posY, so like draw's part pass it ignores the bob
                    // offset.
                    graphics.drawRegionScaled(this.currentFrame().images[constants177[1]], srcX, srcY, width, height, transform, this.posX + partX, this.posY + partY, constants177[1]);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            System.err.println(String.valueOf((new StringBuilder()).append(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))).append(this.animType)));
        }
    }

    /**
     * Newest-first lookup by ownerKey that skips actors with a pending armed hit. It returns null
     * when nothing matches.
     */
    public static Actor findByKey(int key) {
        for(int index = Viewport.actors.size() - constants177[0]; isNonNegative(index); --index) {
            Actor actor;
            if (isPresent(actor = (Actor)Viewport.actors.elementAt(index)) && intEquals(actor.ownerKey, key) && equalsZero(actor.active ? 1 : 0)) {
                return actor;
            }
        }

        return null;
    }

    /**
     * Login loop. While debugDraw stays set it waits 3120 ms and opens a fresh connection. On an
     * unauthorized attempt it sends the server address first, then reads a status line and, if it
     * matches, the login payload. A completed parse clears debugDraw and the loop ends; any
     * failure shows an alert and the next pass retries.
     */
    public static void runNetworkLoop() {
        while(isTrue(debugDraw ? 1 : 0)) {
            try {
                if (equalsZero(flagH ? 1 : 0)) {
                    GameCanvas.showWaiting();
                }

                // The wait comes before every attempt, including the first.
                Thread.sleep(3120L);
                String host = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
                // constants177[147] is the port passed to the connection factory.
                int port = constants177[147];

                try {
                    Socket socket = SocketFactory.openSocket(host, port);
                    Throwable primary = null;

                    try {
                        OutputStream out = socket.getOutputStream();
                        // The last argument is PrintWriter's autoFlush flag, so it decides whether
                        // println sends the address at once.
                        PrintWriter writer = new PrintWriter(new OutputStreamWriter(out, StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))), constants177[0] != 0);
                        InputStream in = socket.getInputStream();
                        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))));
                        // authorized survives between passes. After a pass that matched but failed
                        // while parsing, the next connection does not send the address again.
                        if (equalsZero(authorized ? 1 : 0)) {
                            writer.println(ConnectScreen2.serverAddress);
                            flagH = constants177[0] != 0;
                        }

                        // readLine returns null when the server closes the stream; trim then
                        // throws NullPointerException, which the outer catch turns into an alert.
                        authorized = reader.readLine().trim().equals(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                        if (isTrue(authorized ? 1 : 0)) {
                            // Payload order: first message, a line count n, n body lines, last
                            // message, record line, event line.
                            String firstMessage = reader.readLine();
                            int lineCount = Integer.parseInt(reader.readLine());
                            StringBuffer body = new StringBuffer();

                            // With n = 3, three body lines are appended, each followed by the
                            // separator.
                            for(int line = constants177[1]; isBelow(line, lineCount); ++line) {
                                body.append(reader.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                            }

                            String lastMessage = reader.readLine();
                            // The three messages are added before the records are parsed, so they
                            // stay even if parsing fails.
                            NetworkCanvas.messages.addElement(firstMessage);
                            NetworkCanvas.messages.addElement(body.toString());
                            NetworkCanvas.messages.addElement(lastMessage);
                            String recordLine = reader.readLine();
                            // The event line is split and each entry is trimmed into globalEvents.
                            String[] events = NetworkClient5.split(reader.readLine(), StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));

                            for(int index = constants177[1]; isBelow(index, events.length); ++index) {
                                globalEvents.addElement(events[index].trim());
                            }

                            // activeMenu is cleared before the records are parsed, whether or not
                            // the parse succeeds.
                            GameCanvas.activeMenu = null;

                            try {
                                // Each record entry must split into at least four fields: name,
                                // value, a short and a byte. A missing field or a number that does
                                // not parse throws and jumps to the alert below.
                                String[] entries = NetworkClient5.split(recordLine, StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                                // All five arrays are replaced before any entry is parsed, so a
                                // failure part-way leaves them partly filled.
                                AppMidlet.recordNames = new String[entries.length];
                                AppMidlet.recordValues = new String[entries.length];
                                AppMidlet.recordShorts = new short[entries.length];
                                AppMidlet.recordBytes = new byte[entries.length];
                                AppMidlet.recordInts = new int[entries.length];

                                for(int index = constants177[1]; isBelow(index, entries.length); ++index) {
                                    String[] fields = NetworkClient5.split(entries[index].trim(), StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                                    AppMidlet.recordNames[index] = fields[constants177[1]];
                                    AppMidlet.recordValues[index] = fields[constants177[0]];
                                    AppMidlet.recordShorts[index] = Short.parseShort(fields[constants177[2]]);
                                    AppMidlet.recordBytes[index] = Byte.parseByte(fields[constants177[13]]);
                                    // recordInts gets the entry's position in the record line.
                                    AppMidlet.recordInts[index] = index;
                                }

                                // Runs in order: save the records, purge stores, build the
                                // screens, enter the lobby, then clear debugDraw to end the loop.
                                AppMidlet.saveRecords();
                                RecordStoreClient.purgeStores();
                                GameCanvas.initScreens();
                                GameCanvas.lobbyScreen.enter();
                                debugDraw = constants177[1] != 0;
                            } catch (Exception e) {
                                // A parse failure shows an alert but leaves debugDraw set, so the
                                // loop tries again.
                                GameCanvas.showAlert(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                            }
                        } else {
                            // When the status line does not match, the next line is shown as the
                            // alert text.
                            GameCanvas.showAlert(reader.readLine());
                        }
                    } catch (Throwable t) {
                        // The socket is closed in every case. If closing fails after an earlier
                        // error, the close failure is attached to that error as suppressed instead
                        // of replacing it.
                        primary = t;
                        throw t;
                    } finally {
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
                    // Connection and read errors print a stack trace and show an alert, then the
                    // loop continues.
                    e.printStackTrace();
                    GameCanvas.showAlert(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                }
            } catch (Exception e) {
                // try again on the next pass
            }
        }

    }

    // Fills the static lookup tables; every size, index and value is read from constants177.
    public static void initTables() {
        // Must come first: every size, slot and value below is read from constants177.
        initConstantTable();


        // handler is recreated, dropping earlier entries; constructors register into it.
        Actor.handler = new ChatClient3();

        // frameTable gets constants177[148] rows. slot is only a cursor: each block allocates a
        // row, fills it and stores it at the slot. Slots never assigned stay null, and lookupA
        // does not catch the exception that follows.
        byte[][] frameRows = new byte[constants177[148]][];
        int slot = constants177[1];
        byte[] row = new byte[constants177[45]];
        row[constants177[1]] = (byte) constants177[13];
        row[constants177[0]] = (byte) constants177[45];
        row[constants177[2]] = (byte) constants177[18];
        row[constants177[13]] = (byte) constants177[44];
        frameRows[slot] = row;
        // A row of length constants177[0] keeps the byte default 0 in every entry, so lookupA
        // gives 0 for such a type on every tick.
        frameRows[constants177[0]] = new byte[constants177[0]];
        slot = constants177[2];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[2];
        row[constants177[0]] = (byte) constants177[2];
        row[constants177[2]] = (byte) constants177[2];
        row[constants177[13]] = (byte) constants177[2];
        row[constants177[45]] = (byte) constants177[13];
        row[constants177[18]] = (byte) constants177[13];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        frameRows[slot] = row;
        slot = constants177[13];
        row = new byte[constants177[2]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[0];
        frameRows[slot] = row;
        slot = constants177[45];
        row = new byte[constants177[2]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[0];
        frameRows[slot] = row;
        slot = constants177[18];
        row = new byte[constants177[13]];
        row[constants177[1]] = (byte) constants177[13];
        row[constants177[0]] = (byte) constants177[45];
        row[constants177[2]] = (byte) constants177[18];
        frameRows[slot] = row;
        frameRows[constants177[44]] = new byte[constants177[0]];
        slot = constants177[46];
        row = new byte[constants177[44]];
        row[constants177[1]] = (byte) constants177[13];
        row[constants177[0]] = (byte) constants177[13];
        row[constants177[2]] = (byte) constants177[45];
        row[constants177[13]] = (byte) constants177[45];
        row[constants177[45]] = (byte) constants177[18];
        row[constants177[18]] = (byte) constants177[18];
        frameRows[slot] = row;
        frameRows[constants177[9]] = new byte[constants177[0]];
        slot = constants177[17];
        row = new byte[constants177[13]];
        row[constants177[1]] = (byte) constants177[13];
        row[constants177[0]] = (byte) constants177[45];
        row[constants177[2]] = (byte) constants177[18];
        frameRows[slot] = row;
        slot = constants177[43];
        row = new byte[constants177[18]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[0];
        row[constants177[2]] = (byte) constants177[2];
        row[constants177[13]] = (byte) constants177[13];
        row[constants177[45]] = (byte) constants177[45];
        frameRows[slot] = row;
        slot = constants177[140];
        row = new byte[constants177[13]];
        row[constants177[1]] = (byte) constants177[13];
        row[constants177[0]] = (byte) constants177[45];
        row[constants177[2]] = (byte) constants177[18];
        frameRows[slot] = row;
        slot = constants177[54];
        row = new byte[constants177[13]];
        row[constants177[1]] = (byte) constants177[45];
        row[constants177[0]] = (byte) constants177[18];
        row[constants177[2]] = (byte) constants177[44];
        frameRows[slot] = row;
        frameRows[constants177[111]] = new byte[constants177[0]];
        slot = constants177[118];
        row = new byte[constants177[2]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[0];
        frameRows[slot] = row;
        slot = constants177[53];
        row = new byte[constants177[2]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[0];
        frameRows[slot] = row;
        slot = constants177[49];
        row = new byte[constants177[44]];
        row[constants177[1]] = (byte) constants177[13];
        row[constants177[0]] = (byte) constants177[13];
        row[constants177[2]] = (byte) constants177[45];
        row[constants177[13]] = (byte) constants177[45];
        row[constants177[45]] = (byte) constants177[18];
        row[constants177[18]] = (byte) constants177[18];
        frameRows[slot] = row;
        slot = constants177[149];
        row = new byte[constants177[13]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[0];
        row[constants177[2]] = (byte) constants177[2];
        frameRows[slot] = row;
        slot = constants177[150];
        row = new byte[constants177[13]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[0];
        row[constants177[2]] = (byte) constants177[2];
        frameRows[slot] = row;
        slot = constants177[151];
        row = new byte[constants177[45]];
        row[constants177[1]] = (byte) constants177[18];
        row[constants177[0]] = (byte) constants177[44];
        row[constants177[2]] = (byte) constants177[46];
        row[constants177[13]] = (byte) constants177[9];
        frameRows[slot] = row;
        slot = constants177[52];
        row = new byte[constants177[13]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[0];
        row[constants177[2]] = (byte) constants177[2];
        frameRows[slot] = row;
        slot = constants177[152];
        row = new byte[constants177[13]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[0];
        row[constants177[2]] = (byte) constants177[2];
        frameRows[slot] = row;
        slot = constants177[129];
        row = new byte[constants177[13]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[0];
        row[constants177[2]] = (byte) constants177[2];
        frameRows[slot] = row;
        slot = constants177[153];
        row = new byte[constants177[45]];
        row[constants177[1]] = (byte) constants177[13];
        row[constants177[0]] = (byte) constants177[45];
        row[constants177[2]] = (byte) constants177[18];
        row[constants177[13]] = (byte) constants177[44];
        frameRows[slot] = row;
        slot = constants177[47];
        row = new byte[constants177[13]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[0];
        row[constants177[2]] = (byte) constants177[2];
        frameRows[slot] = row;
        slot = constants177[154];
        row = new byte[constants177[45]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[0];
        row[constants177[2]] = (byte) constants177[2];
        row[constants177[13]] = (byte) constants177[13];
        frameRows[slot] = row;
        slot = constants177[126];
        row = new byte[constants177[13]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[0];
        row[constants177[2]] = (byte) constants177[2];
        frameRows[slot] = row;
        slot = constants177[155];
        row = new byte[constants177[13]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[0];
        row[constants177[2]] = (byte) constants177[2];
        frameRows[slot] = row;
        slot = constants177[128];
        row = new byte[constants177[13]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[0];
        row[constants177[2]] = (byte) constants177[2];
        frameRows[slot] = row;
        slot = constants177[156];
        row = new byte[constants177[13]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[0];
        row[constants177[2]] = (byte) constants177[2];
        frameRows[slot] = row;
        // Another run of default-filled rows of length constants177[0].
        frameRows[constants177[98]] = new byte[constants177[0]];
        frameRows[constants177[157]] = new byte[constants177[0]];
        frameRows[constants177[158]] = new byte[constants177[0]];
        frameRows[constants177[125]] = new byte[constants177[0]];
        slot = constants177[159];
        row = new byte[constants177[13]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[0];
        row[constants177[2]] = (byte) constants177[2];
        frameRows[slot] = row;
        frameRows[constants177[160]] = new byte[constants177[0]];
        frameRows[constants177[161]] = new byte[constants177[0]];
        slot = constants177[162];
        row = new byte[constants177[44]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        frameRows[slot] = row;
        slot = constants177[163];
        row = new byte[constants177[43]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        row[constants177[9]] = (byte) constants177[45];
        row[constants177[17]] = (byte) constants177[45];
        frameRows[slot] = row;
        slot = constants177[164];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        frameRows[slot] = row;
        slot = constants177[63];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        frameRows[slot] = row;
        slot = constants177[165];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        frameRows[slot] = row;
        slot = constants177[166];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        frameRows[slot] = row;
        slot = constants177[167];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        frameRows[slot] = row;
        slot = constants177[168];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        frameRows[slot] = row;
        slot = constants177[169];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        frameRows[slot] = row;
        slot = constants177[170];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        frameRows[slot] = row;
        slot = constants177[171];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        frameRows[slot] = row;
        slot = constants177[51];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        frameRows[slot] = row;
        slot = constants177[172];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        frameRows[slot] = row;
        slot = constants177[173];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        frameRows[slot] = row;
        slot = constants177[174];
        row = new byte[constants177[2]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[0];
        frameRows[slot] = row;
        slot = constants177[175];
        row = new byte[constants177[2]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[0];
        frameRows[slot] = row;
        // Published only once every row is stored.
        frameTable = frameRows;

        // frameStore and keysC have constants177[175] rows, sized apart from frameTable's
        // constants177[148]; lookupB and lookupC catch missing or empty rows and return
        // constants177[1].
        byte[][] storeRows = new byte[constants177[175]][];
        slot = constants177[1];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        // Each slot gets its own new array even where the values repeat, so a row changed at run
        // time affects only one type.
        storeRows[slot] = row;
        slot = constants177[0];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        storeRows[slot] = row;
        slot = constants177[2];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        storeRows[slot] = row;
        slot = constants177[13];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        storeRows[slot] = row;
        slot = constants177[45];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        storeRows[slot] = row;
        slot = constants177[18];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        storeRows[slot] = row;
        slot = constants177[44];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        storeRows[slot] = row;
        slot = constants177[46];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        storeRows[slot] = row;
        slot = constants177[9];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        storeRows[slot] = row;
        slot = constants177[17];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        storeRows[slot] = row;
        slot = constants177[43];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        storeRows[slot] = row;
        slot = constants177[140];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        storeRows[slot] = row;
        slot = constants177[54];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        storeRows[slot] = row;
        slot = constants177[111];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        storeRows[slot] = row;
        slot = constants177[118];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        storeRows[slot] = row;
        slot = constants177[53];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        storeRows[slot] = row;
        slot = constants177[49];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        storeRows[slot] = row;
        slot = constants177[149];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        storeRows[slot] = row;
        slot = constants177[150];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        storeRows[slot] = row;
        slot = constants177[151];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        storeRows[slot] = row;
        slot = constants177[52];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        storeRows[slot] = row;
        slot = constants177[152];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        storeRows[slot] = row;
        slot = constants177[129];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        storeRows[slot] = row;
        slot = constants177[153];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        storeRows[slot] = row;
        slot = constants177[47];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        storeRows[slot] = row;
        slot = constants177[154];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        storeRows[slot] = row;
        slot = constants177[126];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        storeRows[slot] = row;
        slot = constants177[155];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        storeRows[slot] = row;
        slot = constants177[128];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        storeRows[slot] = row;
        slot = constants177[156];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        storeRows[slot] = row;
        slot = constants177[98];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        storeRows[slot] = row;
        slot = constants177[157];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        storeRows[slot] = row;
        slot = constants177[158];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        storeRows[slot] = row;
        slot = constants177[125];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        storeRows[slot] = row;
        slot = constants177[159];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        storeRows[slot] = row;
        slot = constants177[160];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        storeRows[slot] = row;
        slot = constants177[161];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        storeRows[slot] = row;
        slot = constants177[162];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        storeRows[slot] = row;
        slot = constants177[163];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        storeRows[slot] = row;
        slot = constants177[164];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        storeRows[slot] = row;
        slot = constants177[63];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        storeRows[slot] = row;
        slot = constants177[165];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        storeRows[slot] = row;
        slot = constants177[166];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        storeRows[slot] = row;
        slot = constants177[167];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        storeRows[slot] = row;
        slot = constants177[168];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        storeRows[slot] = row;
        slot = constants177[169];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        storeRows[slot] = row;
        slot = constants177[170];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        storeRows[slot] = row;
        slot = constants177[171];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        storeRows[slot] = row;
        slot = constants177[51];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        storeRows[slot] = row;
        slot = constants177[172];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        storeRows[slot] = row;
        slot = constants177[173];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        storeRows[slot] = row;
        // The last frameStore slot gets a default-filled row of length constants177[0].
        storeRows[constants177[174]] = new byte[constants177[0]];
        frameStore = storeRows;

        // keysC rows, indexed like the others by animType - constants177[4].
        byte[][] keyRows = new byte[constants177[175]][];
        slot = constants177[1];
        row = new byte[constants177[18]];
        row[constants177[1]] = (byte) constants177[18];
        row[constants177[0]] = (byte) constants177[45];
        row[constants177[2]] = (byte) constants177[13];
        row[constants177[13]] = (byte) constants177[2];
        row[constants177[45]] = (byte) constants177[0];
        keyRows[slot] = row;
        // Rows allocated with length constants177[1]; lookupC catches any failure they cause and
        // returns constants177[1].
        keyRows[constants177[0]] = new byte[constants177[1]];
        keyRows[constants177[2]] = new byte[constants177[1]];
        keyRows[constants177[13]] = new byte[constants177[1]];
        keyRows[constants177[45]] = new byte[constants177[1]];
        keyRows[constants177[18]] = new byte[constants177[1]];
        keyRows[constants177[44]] = new byte[constants177[1]];
        slot = constants177[46];
        row = new byte[constants177[18]];
        row[constants177[1]] = (byte) constants177[18];
        row[constants177[0]] = (byte) constants177[45];
        row[constants177[2]] = (byte) constants177[13];
        row[constants177[13]] = (byte) constants177[2];
        row[constants177[45]] = (byte) constants177[0];
        keyRows[slot] = row;
        slot = constants177[9];
        row = new byte[constants177[18]];
        row[constants177[1]] = (byte) constants177[18];
        row[constants177[0]] = (byte) constants177[45];
        row[constants177[2]] = (byte) constants177[13];
        row[constants177[13]] = (byte) constants177[2];
        row[constants177[45]] = (byte) constants177[0];
        keyRows[slot] = row;
        slot = constants177[17];
        row = new byte[constants177[18]];
        row[constants177[1]] = (byte) constants177[18];
        row[constants177[0]] = (byte) constants177[45];
        row[constants177[2]] = (byte) constants177[13];
        row[constants177[13]] = (byte) constants177[2];
        row[constants177[45]] = (byte) constants177[0];
        keyRows[slot] = row;
        keyRows[constants177[43]] = new byte[constants177[1]];
        slot = constants177[140];
        row = new byte[constants177[18]];
        row[constants177[1]] = (byte) constants177[18];
        row[constants177[0]] = (byte) constants177[45];
        row[constants177[2]] = (byte) constants177[13];
        row[constants177[13]] = (byte) constants177[2];
        row[constants177[45]] = (byte) constants177[0];
        keyRows[slot] = row;
        keyRows[constants177[54]] = new byte[constants177[1]];
        keyRows[constants177[111]] = new byte[constants177[1]];
        keyRows[constants177[118]] = new byte[constants177[1]];
        keyRows[constants177[53]] = new byte[constants177[1]];
        keyRows[constants177[49]] = new byte[constants177[1]];
        keyRows[constants177[149]] = new byte[constants177[1]];
        keyRows[constants177[150]] = new byte[constants177[1]];
        keyRows[constants177[151]] = new byte[constants177[1]];
        keyRows[constants177[52]] = new byte[constants177[1]];
        keyRows[constants177[152]] = new byte[constants177[1]];
        keyRows[constants177[129]] = new byte[constants177[1]];
        keyRows[constants177[153]] = new byte[constants177[1]];
        keyRows[constants177[47]] = new byte[constants177[1]];
        keyRows[constants177[154]] = new byte[constants177[1]];
        keyRows[constants177[126]] = new byte[constants177[1]];
        keyRows[constants177[155]] = new byte[constants177[1]];
        keyRows[constants177[128]] = new byte[constants177[1]];
        keyRows[constants177[156]] = new byte[constants177[1]];
        keyRows[constants177[98]] = new byte[constants177[1]];
        keyRows[constants177[157]] = new byte[constants177[1]];
        keyRows[constants177[158]] = new byte[constants177[1]];
        keyRows[constants177[125]] = new byte[constants177[1]];
        keyRows[constants177[159]] = new byte[constants177[1]];
        keyRows[constants177[160]] = new byte[constants177[1]];
        keyRows[constants177[161]] = new byte[constants177[1]];
        keyRows[constants177[162]] = new byte[constants177[1]];
        keyRows[constants177[163]] = new byte[constants177[1]];
        keyRows[constants177[164]] = new byte[constants177[1]];
        keyRows[constants177[63]] = new byte[constants177[1]];
        slot = constants177[165];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        keyRows[slot] = row;
        slot = constants177[166];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        keyRows[slot] = row;
        slot = constants177[167];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        keyRows[slot] = row;
        slot = constants177[168];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        keyRows[slot] = row;
        slot = constants177[169];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        keyRows[slot] = row;
        slot = constants177[170];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        keyRows[slot] = row;
        slot = constants177[171];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        keyRows[slot] = row;
        slot = constants177[51];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        keyRows[slot] = row;
        slot = constants177[172];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        keyRows[slot] = row;
        slot = constants177[173];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        keyRows[slot] = row;
        keyRows[constants177[174]] = new byte[constants177[0]];
        // Published after all keysC rows are stored.
        keysC = keyRows;

        // globalEvents is created last; runNetworkLoop adds to it, so initTables must run before
        // the loop.
        Actor.globalEvents = new ChatClient3();

    }

    // Opens a socket to the given host and port; returns null if the connection fails.
    public static Socket openSocket124(final String host, final int port) {
        // Any exception, including an unknown host or a refused connection, yields null, so
        // callers cannot tell failures apart and must check for null.
        try {
            return new Socket(host, port);
        } catch (final Exception error) {
            return null;
        }
    }

    // Fills the table of integer constants used by the rest of the class.
    private static void initConstantTable() {
        // Entries are written in order through i++, so each statement's position is its index:
        // inserting or removing one statement shifts every later entry and every reader that uses
        // it.
        constants177 = new int[176];
        int i = 0;
        // Entry 0: the unit used to step counters and to arm flags.
        constants177[i++] = " ".length();
        // Entry 1: the value used to reset counters and to clear flags.
        constants177[i++] = (0xab ^ 0xb2) << " ".length() & ~((0x2f ^ 0x36) << " ".length());
        // Entry 2: the divisor and modulus used for halving and tick parity.
        constants177[i++] = " ".length() << " ".length();
        constants177[i++] = -" ".length();
        // Entry 4: the offset subtracted from animType to index the three lookup tables.
        constants177[i++] = (0x1a ^ 0xf) << "   ".length();
        constants177[i++] = ((0x62 ^ 0x65) << (" ".length() << " ".length())) + (0x5f ^ 0x14) - -(0x20 ^ 7) + (0x7d ^ 0x58);
        constants177[i++] = ((0x21 ^ 0x28) << (" ".length() << (" ".length() << " ".length()))) + (0x18 ^ 0x13)
                - (" ".length() << "   ".length()) + ((0x20 ^ 0x27) << (" ".length() << " ".length()));
        constants177[i++] = 147 + 98 - 242 + 174;
        constants177[i++] = ((0x3e ^ 0x2d) << " ".length() ^ (0x71 ^ 0x32)) << " ".length();
        constants177[i++] = " ".length() << "   ".length();
        constants177[i++] = (24 + 142 - 98 + 101 ^ (0x9b ^ 0x90) << (" ".length() << (" ".length() << " ".length())))
                << (" ".length() << " ".length());
        constants177[i++] = (0x2a ^ 0x57) << (" ".length() << (" ".length() << " ".length()));
        constants177[i++] = 415 + 291 - 682 + 561 + (140 + 83 - 105 + 29 << " ".length()) - (161 + 32 - 160 + 248)
                + (231 + 197 - 152 + 1) << (" ".length() << " ".length());
        constants177[i++] = "   ".length();
        constants177[i++] = (0x40 ^ 0x35 ^ (0xaa ^ 0xbb) << (" ".length() << " ".length())) << " ".length();
        constants177[i++] = 0xf1 ^ 0x92;
        // Entry 16: the profile config threshold that changes the state 1 drift.
        constants177[i++] = (52 + 38 - -27 + 26 ^ (0x73 ^ 0x30) << " ".length()) << "   ".length();
        constants177[i++] = 91 + 81 - 138 + 119 ^ (0x82 ^ 0x8b) << (" ".length() << (" ".length() << " ".length()));
        constants177[i++] = (0xb ^ 0x26) << " ".length() ^ (0x5f ^ 0);
        constants177[i++] = (0xfc ^ 0xa1) + (0xbc ^ 0x95) - -(0x6f ^ 0x59) + (0xaa ^ 0xbf);
        constants177[i++] = ((0x4f ^ 0x72) << (" ".length() << " ".length()) ^ 16 + 45 - -89 + 7) << " ".length();
        constants177[i++] = (0x82 ^ 0x8d ^ " ".length() << (" ".length() << " ".length()))
                << (" ".length() << (" ".length() << " ".length()));
        constants177[i++] = ((0xfb ^ 0xa4) << " ".length() ^ 113 + 62 - 71 + 43) << (" ".length() << " ".length());
        constants177[i++] = 2 + 121 - 76 + 144;
        constants177[i++] = (16 + 126 - 28 + 13 ^ (0xa5 ^ 0xb6) << " ".length()) << " ".length();
        constants177[i++] = ((0x56 ^ 0x4b) << " ".length()) + ((0x1d ^ 0x14) << "   ".length())
                - ("   ".length() << (" ".length() << (" ".length() << " ".length()))) + (0xfb ^ 0x98);
        constants177[i++] = 46 + 23 - 48 + 162;
        constants177[i++] = 0 + 69 - -71 + 45;
        constants177[i++] = ((0xaf ^ 0x80) << (" ".length() << " ".length()) ^ 121 + 146 - 192 + 72)
                << (" ".length() << " ".length());
        constants177[i++] = "   ".length() << ("   ".length() << " ".length());
        constants177[i++] = (0xfc ^ 0x99 ^ " ".length() << (" ".length() << " ".length())) << " ".length();
        constants177[i++] = 157 + 2 - 125 + 139;
        constants177[i++] = ((5 ^ 0x5a) << " ".length() ^ 67 + 5 - 66 + 163) << "   ".length();
        constants177[i++] = ((1 ^ 8) << (" ".length() << " ".length()) ^ (0xd3 ^ 0xa2)) << " ".length();
        constants177[i++] = (0x12 ^ 0x5d) + (17 + 72 - 23 + 103) - (2 ^ 0x49) + ((0x4c ^ 0x47) << " ".length());
        constants177[i++] = (15 + 162 - 10 + 78 ^ (0x29 ^ 0x18) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        constants177[i++] = 145 + 118 - 91 + 25;
        constants177[i++] = ((0xc ^ 0x37) << " ".length() ^ (0x11 ^ 0x3a)) << " ".length();
        constants177[i++] = ((0xd ^ 0x2a) << " ".length() & ~((0xaf ^ 0x88) << " ".length())) + ((0xa ^ 0x19) << " ".length())
                - -(0x16 ^ 5) + ((0xaa ^ 0x8b) << (" ".length() << " ".length()));
        constants177[i++] = (55 + 49 - -93 + 14 ^ (0x2f ^ 0xc) << (" ".length() << " ".length())) << " ".length();
        constants177[i++] = (0x6f ^ 0x2a) + ((0x56 ^ 0x6b) << " ".length()) - (0x4e ^ 0x2b) + (0x53 ^ 0x32);
        constants177[i++] = 118 + 20 - 11 + 66;
        constants177[i++] = (20 + 123 - 48 + 156 ^ (0x85 ^ 0xae) << (" ".length() << " ".length())) << " ".length();
        constants177[i++] = ((0x8c ^ 0x9f) << (" ".length() << " ".length()) ^ (0x45 ^ 0xc)) << " ".length();
        constants177[i++] = "   ".length() << " ".length();
        constants177[i++] = " ".length() << (" ".length() << " ".length());
        constants177[i++] = 0x21 ^ 0x26;
        constants177[i++] = "   ".length() << "   ".length();
        // Entry 48: the phase a hard bounce in state 1 switches to.
        constants177[i++] = -(0x60 ^ 0x64);
        constants177[i++] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants177[i++] = 0xe0 ^ 0x85;
        constants177[i++] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants177[i++] = (" ".length() << (0xb5 ^ 0xb0) ^ (0x94 ^ 0xb1)) << (" ".length() << " ".length());
        constants177[i++] = 0x44 ^ 0x4b;
        constants177[i++] = "   ".length() << (" ".length() << " ".length());
        constants177[i++] = ((0x84 ^ 0xb7) << " ".length() ^ (0xb0 ^ 0x85)) << " ".length();
        constants177[i++] = ((0x8d ^ 0xa8) << " ".length()) + ((7 ^ 0x2e) << " ".length()) - ((2 ^ 0x47) << " ".length())
                + (132 + 32 - 125 + 110);
        constants177[i++] = (49 + 90 - 32 + 90 ^ (0x86 ^ 0xc7) << " ".length()) << " ".length();
        constants177[i++] = (5 ^ 0x2e ^ "   ".length() << (" ".length() << (" ".length() << " ".length())))
                << (" ".length() << " ".length());
        constants177[i++] = (0xb1 ^ 0x88) << " ".length();
        constants177[i++] = (0x66 ^ 0x7f) << " ".length() ^ (0x37 ^ 0x4a);
        constants177[i++] = 0x35 ^ 0x1c ^ (0x1b ^ 0x36) << " ".length();
        constants177[i++] = 0xe3 ^ 0xb2;
        constants177[i++] = (0x45 ^ 0x74 ^ (0x39 ^ 0x34) << (" ".length() << " ".length())) << "   ".length();
        constants177[i++] = ((9 ^ 0x24) << " ".length() ^ (0x87 ^ 0xc0)) << (" ".length() << " ".length());
        constants177[i++] = ((0xbd ^ 0xb6) << (" ".length() << " ".length()) ^ (0x49 ^ 0x4e)) << " ".length();
        constants177[i++] = (0x89 ^ 0x82) << "   ".length();
        constants177[i++] = 0x12 ^ 0x73 ^ (0x67 ^ 0x7c) << " ".length();
        constants177[i++] = (180 + 59 - 76 + 52 ^ (0x24 ^ 0x6d) << " ".length()) << " ".length();
        constants177[i++] = 0x50 ^ 9;
        constants177[i++] = (0x66 ^ 0x4b) << " ".length();
        constants177[i++] = 64 + 99 - 130 + 106;
        constants177[i++] = 0x70 ^ 0x2b;
        constants177[i++] = (" ".length() << (0x34 ^ 0x33) ^ 43 + 1 - 16 + 135) << (" ".length() << " ".length());
        constants177[i++] = ((0xb5 ^ 0x90) << " ".length()) + ((0x5b ^ 0x68) << " ".length())
                - ((0x9a ^ 0xb9) << (" ".length() << " ".length())) + (0x32 ^ 0x4f);
        constants177[i++] = (0x8d ^ 0x9c) + ((0x22 ^ 0x67) << " ".length()) - (0x36 ^ 0x6d) + (0x43 ^ 0xe);
        constants177[i++] = (0x20 ^ 0x71) << " ".length();
        constants177[i++] = (0x74 ^ 0x7d) << (" ".length() << (" ".length() << " ".length()));
        constants177[i++] = (0xf4 ^ 0xa7) + (0x78 ^ 0x63) - (" ".length() << " ".length()) + (0x3d ^ 0xa);
        constants177[i++] = (0x1a ^ 0x1f) << (0x14 ^ 0x11);
        constants177[i++] = 0xc7 ^ 0xbc;
        constants177[i++] = ((0x34 ^ 0x73) << " ".length() ^ 131 + 136 - 222 + 122) << (" ".length() << " ".length());
        constants177[i++] = 129 + 113 - 227 + 150;
        constants177[i++] = 0xf9 ^ 0x84;
        constants177[i++] = ((0x17 ^ 0x1c) << " ".length() ^ (0x1a ^ 0x6f)) << " ".length();
        constants177[i++] = 60 + 59 - 76 + 100;
        constants177[i++] = (0x1c ^ 0x7b) + ((0x99 ^ 0xb4) << (" ".length() << " ".length())) - (0x1e ^ 0x7f) + (0x70 ^ 0x7d);
        constants177[i++] = (0x32 ^ 0x2b) << "   ".length();
        constants177[i++] = (0x2f ^ 0x3a) + (167 + 56 - 212 + 184) - (3 ^ 0x76) + ((0x15 ^ 0x26) << " ".length());
        constants177[i++] = 176 + 23 - 29 + 13 + (0x84 ^ 0x93) - ((0x11 ^ 0xe) << (" ".length() << " ".length()))
                + (0xc5 ^ 0xbc);
        constants177[i++] = 136 + 130 - 186 + 79;
        constants177[i++] = (140 + 111 - 102 + 8 ^ (5 ^ 0x58) << " ".length()) << (" ".length() << " ".length());
        constants177[i++] = (0x9c ^ 0xaf) << (" ".length() << " ".length());
        constants177[i++] = (0x58 ^ 0x5f) << (" ".length() << (" ".length() << " ".length()));
        constants177[i++] = 0x19 ^ 0x74;
        constants177[i++] = ((0xb8 ^ 0xbd) << (" ".length() << " ".length()) ^ (0xa ^ 0x23)) << " ".length();
        constants177[i++] = (0x2d ^ 0x38) << (" ".length() << " ".length());
        constants177[i++] = 0x6b ^ 0x46 ^ (0xe ^ 0x31) << " ".length();
        constants177[i++] = (0x9e ^ 0x91) << " ".length();
        constants177[i++] = ((0x2d ^ 0x36) << " ".length() ^ (0xb6 ^ 0x9f)) << (" ".length() << " ".length());
        constants177[i++] = (0x82 ^ 0x95) << (" ".length() << " ".length());
        constants177[i++] = (0x36 ^ 0x59) + ((0x5e ^ 0x49) << " ".length()) - ((0x85 ^ 0xb6) << " ".length())
                + ((0x3f ^ 0x10) << " ".length());
        constants177[i++] = 25 + 107 - 23 + 32 + (" ".length() << (5 ^ 0)) - (14 + 52 - 62 + 129) + (0x23 ^ 0x52);
        constants177[i++] = (0x31 ^ 0xe) << " ".length();
        constants177[i++] = 112 + 103 - 203 + 175 ^ (0x4b ^ 0x2a) << " ".length();
        constants177[i++] = (0x30 ^ 0x25 ^ (0x13 ^ 2) << " ".length()) << " ".length();
        constants177[i++] = (0xae ^ 0xa3) << "   ".length();
        constants177[i++] = (0x6b ^ 0x36) + ((0x6a ^ 0x73) << (" ".length() << " ".length())) - (141 + 39 - 87 + 50)
                + (0x30 ^ 0x47);
        constants177[i++] = 155 + 77 - 224 + 163;
        constants177[i++] = ((0x64 ^ 0x29) << " ".length() ^ 105 + 118 - 134 + 88) << (" ".length() << " ".length());
        constants177[i++] = (0xcc ^ 0x97) << " ".length();
        constants177[i++] = 0x29 ^ 0x24;
        // Entry 112: the phase given by reset, updateHeading and updateAi.
        constants177[i++] = -(134 + 30 - 45 + 56 ^ (0x4f ^ 0x1a) << " ".length());
        // Entry 113: the type boundary between the two part-drawing paths and between the two kind
        // 4 patrols.
        constants177[i++] = (0x6c ^ 0x57) << (" ".length() << " ".length());
        constants177[i++] = 141 + 1 - -14 + 49;
        constants177[i++] = (0xdd ^ 0xba) << " ".length();
        constants177[i++] = (0x7b ^ 0x2c) + (57 + 47 - 90 + 113) - (16 + 79 - 80 + 120) + (" ".length() << (0xb5 ^ 0xb2));
        constants177[i++] = (0x30 ^ 0x3d) << (" ".length() << (" ".length() << " ".length()));
        constants177[i++] = (0x3b ^ 0x3c) << " ".length();
        // Entry 119: the type whose whole-image sprite is never mirrored.
        constants177[i++] = 3 + 4 - -100 + 112;
        // Entries 120 to 122: the three overlay tiles of the staged draw.
        constants177[i++] = 58 + 378 - 307 + 328;
        constants177[i++] = 32 + 36 - -99 + 62 << " ".length();
        constants177[i++] = 427 + 101 - 136 + 67;
        // Entry 123: the background colour of the health bar.
        constants177[i++] = 3782172 + 3564788 - -4902166 + 2796193
                + (343175 + 182993 - 276673 + 173218 << (" ".length() << (" ".length() << " ".length())))
                - (3249815 + 19044825 - 20799697 + 19045218) + (3009691 + 14025117 - 12769039 + 11242880);
        constants177[i++] = 198 + 77 - 35 + 7 << (" ".length() << " ".length());
        // Entry 125: the anchor passed with most marker tiles, and also a slot in the lookup
        // tables.
        constants177[i++] = 9 ^ 0x28;
        constants177[i++] = (0xa3 ^ 0x80 ^ (0xc ^ 0x1b) << " ".length()) << " ".length();
        constants177[i++] = 179 + 124 - 62 + 6 << " ".length();
        constants177[i++] = (0xa9 ^ 0x9a ^ (0x5e ^ 0x53) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants177[i++] = (0x6b ^ 0x60) << " ".length();
        constants177[i++] = ((0x70 ^ 0x4f) << "   ".length()) + (253 + 63 - 77 + 20) - (4 + 69 - 32 + 126 << " ".length())
                + ((0x65 ^ 0x62) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        constants177[i++] = 91 + 164 - 254 + 270 << (" ".length() << " ".length());
        constants177[i++] = (0x76 ^ 0x6d) + (0x4c ^ 0x7f) - (0x30 ^ 0x39) + ((0x33 ^ 0x20) << (" ".length() << " ".length()))
                << " ".length();
        constants177[i++] = (0xed ^ 0x8a ^ (0x67 ^ 0x6a) << " ".length()) << "   ".length();
        constants177[i++] = 676 + 53 - -249 + 21;
        constants177[i++] = 360 + 46 - 125 + 218 << " ".length();
        constants177[i++] = 530 + 811 - 383 + 55;
        constants177[i++] = 331 + 207 - 301 + 270 << " ".length();
        constants177[i++] = 624 + 248 - 532 + 341 + (170 + 152 - 254 + 201) - (0xfd ^ 0xa0) + ((0x72 ^ 0x3d) << " ".length());
        constants177[i++] = 76 + 11 - 31 + 71 << "   ".length();
        constants177[i++] = (0x9b ^ 0xb2) << " ".length() ^ (0xd9 ^ 0x80);
        // Entries 141 to 143: the fill colours getFacing returns.
        constants177[i++] = 16 + 133 - 127 + 167 + (71 + 56 - 6 + 22) - ((0x79 ^ 0x30) << " ".length()) + (0xcd ^ 0x88)
                << (" ".length() << (" ".length() << (" ".length() << " ".length())));
        constants177[i++] = 27449 + 5484 - 8787 + 8877;
        constants177[i++] = 5107433 + 1320960 - 3917522 + 4932940;
        constants177[i++] = 138 + 112 - 248 + 163 ^ (0xc4 ^ 0x8b) << " ".length();
        constants177[i++] = (0x77 ^ 0x72) << (" ".length() << (" ".length() << " ".length())) ^ (0x26 ^ 0x11);
        constants177[i++] = 0x2c ^ 0x45;
        // Entry 147: the port runNetworkLoop connects to.
        constants177[i++] = 7 + 201 - 170 + 467 << (" ".length() << (" ".length() << " ".length()));
        // Entry 148: the row count of frameTable.
        constants177[i++] = 128 + 120 - 163 + 46 ^ (0x32 ^ 0x69) << " ".length();
        constants177[i++] = 0x98 ^ 0x89;
        constants177[i++] = ((0xd9 ^ 0xc0) << (" ".length() << " ".length()) ^ (0x4f ^ 0x22)) << " ".length();
        constants177[i++] = " ".length() ^ (0x30 ^ 0x39) << " ".length();
        constants177[i++] = 0x8c ^ 0x99;
        constants177[i++] = 0x8c ^ 0x9b;
        constants177[i++] = 0x84 ^ 0x9f ^ " ".length() << " ".length();
        constants177[i++] = 81 + 81 - 69 + 38 ^ (0x18 ^ 0xb) << "   ".length();
        constants177[i++] = 0x98 ^ 0x85;
        constants177[i++] = 0x73 ^ 0x6c;
        constants177[i++] = " ".length() << (0xa7 ^ 0xa2);
        constants177[i++] = (88 + 132 - 75 + 8 ^ (0x41 ^ 0x50) << "   ".length()) << " ".length();
        constants177[i++] = 0x29 ^ 0xa;
        constants177[i++] = (0x4a ^ 0x43) << (" ".length() << " ".length());
        constants177[i++] = (0x18 ^ 0x21) << " ".length() ^ (0x37 ^ 0x60);
        constants177[i++] = (0x40 ^ 0x53) << " ".length();
        constants177[i++] = 0xb0 ^ 0x97;
        constants177[i++] = 0xba ^ 0x93;
        constants177[i++] = (0x56 ^ 0x43) << " ".length();
        constants177[i++] = "   ".length() << " ".length() ^ (0x99 ^ 0xb4);
        constants177[i++] = (9 ^ 2) << (" ".length() << " ".length());
        constants177[i++] = 0xef ^ 0xc2;
        constants177[i++] = (0xaa ^ 0xbd) << " ".length();
        constants177[i++] = 0x61 ^ 0x4e;
        constants177[i++] = 151 + 14 - 140 + 154 ^ (0x83 ^ 0xc2) << " ".length();
        constants177[i++] = ((0x62 ^ 0x41) << " ".length() ^ (0x7d ^ 0x22)) << " ".length();
        constants177[i++] = 0x11 ^ 0xc ^ (0x89 ^ 0x9e) << " ".length();
        // Entry 175: the row count of frameStore and keysC, and the last slot written in
        // frameTable.
        constants177[i++] = (0x4f ^ 0x42) << (" ".length() << " ".length());
    }

    private static boolean intEquals(final int value, final int other) {
        return value == other;
    }

    private static boolean isAtLeast(final int value, final int other) {
        return value >= other;
    }

    private static boolean isBelow(final int value, final int other) {
        return value < other;
    }

    private static boolean isNotAbove(final int value, final int other) {
        return value <= other;
    }

    private static boolean isAbove(final int value, final int other) {
        return value > other;
    }

    private static boolean isPresent(final Object value) {
        return value != null;
    }

    private static boolean isSameRef(final Object value, final Object other) {
        return value == other;
    }

    private static boolean isMissing(final Object value) {
        return value == null;
    }

    /**
     * Flags are passed as b ? 1 : 0, so isTrue and equalsZero test booleans as well as counts.
     */
    private static boolean isTrue(final int value) {
        return value != 0;
    }

    private static boolean equalsZero(final int value) {
        return value == 0;
    }

    private static boolean isNonNegative(final int value) {
        return value >= 0;
    }

    private static boolean isNegative(final int value) {
        return value < 0;
    }

    private static boolean isNotPositive(final int value) {
        return value <= 0;
    }

    private static boolean isPositive(final int value) {
        return value > 0;
    }

    private static boolean intNotEquals(final int value, final int other) {
        return value != other;
    }

    /**
     * Returns -1, 0 or 1. Callers test the sign: compareLongs(elapsed, 1200L) positive means more
     * than 1200 ms.
     */
    private static int compareLongs(final long value, final long other) {
        return value < other ? -1 : value == other ? 0 : 1;
    }

    /**
     * Gives the same result as compareLongs for every pair of inputs.
     */
    private static int compareLongsSecond(final long value, final long other) {
        return value < other ? -1 : value == other ? 0 : 1;
    }

    // Resets all static state of the class.
    public static void clears() {
        // The static block does not run a second time, so after this every constructor, update and
        // draw fails on the null tables until initTables is called again.
        frames = null;
        selected = null;
        handler = null;
        socket = null;
        baseTime = 0L;
        frameTable = null;
        frameStore = null;
        keysC = null;
        debugDraw = false;
        authorized = false;
        globalEvents = null;
        flagH = false;
        // constants177 is cleared last, and initConstantTable reallocates it on the next
        // initTables.
        constants177 = null;
    }
}
