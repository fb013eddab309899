/*
 * Holds the position, timers, flags and linked World2 objects of one game actor, filled by its
 * constructor from the arguments. The constructor sets the mode from the condition and can
 * register a ConnectionWorker3 layer in the shared defaultState list. It also sends a request for
 * each condition whose image slot in the shared levels table is still empty. The static levels and
 * defaultState must be set before any Actor is built, and the constants52 table must be filled
 * too, since field initializers read it.
 */
package app.net3;

import javax.microedition.lcdui.Image;

public final class Actor extends Entity3 {
    /**
     * Indexed by an actor's condition, so it needs an entry for every condition value passed to
     * the constructor.
     */
    public static Level[] levels;
    public int originX;
    public int phase;
    public int posX;
    public int posY;
    private int pathState;
    public int state = constants52[0];
    private int moveMode = constants52[0];
    public int mode;
    private int moveTimer;
    private int moveDelay;
    private int frameIndex;
    public int height;
    public int targetY;
    public int targetX;
    public int counter;
    private int frameTimer;
    public short kind;
    public boolean active;
    public boolean burning;
    public boolean isBlocked;
    public boolean canSwim;
    public boolean dead;
    private MessageList frameSeq = new MessageList();
    public int condition;
    private World2 anchor;
    private Enemy animHandle;
    public int waitTime;
    public int stepCount;
    public int animation;
    private int hitTimer;
    public short effect;
    public short height2;
    public boolean defending;
    private long startTime = 0L;
    private int animShift = constants52[1];
    public static World2 owner;
    /**
     * Shared list that receives the layer made for one particular condition value.
     */
    public static MessageList defaultState;
    /**
     * Static, so it refers only to the layer of the most recently built actor with that condition.
     */
    private static ConnectionWorker3 lastLayer;
    /**
     * Static and rerolled by every constructor call, so the last actor created decides its value.
     */
    private static long baseTime;
    private boolean invincible;
    public boolean visible = constants52[0] != 0;
    private long lastMoveTime;
    public World2 primary;
    private boolean moveLeft;
    private boolean moving;
    public World2 aiTarget;
    public boolean active3;
    private Actor followTarget;
    private World2 lastTarget;
    private short cooldown;
    private byte dirX;
    private byte dirY;
    private byte animStartByte;
    private static byte[][] reachMask;
    private static byte[][] moveMask;
    private static byte[][] lookMask;
    private int palIndex;
    public static boolean paused;
    public static boolean hidden;
    public static MessageList pendingActors;
    public static boolean frozen;
    private static int[] constants52;

    static {
        Static.regClass(24);
        cinitclone();
    }

    public Actor(short kind, boolean active, boolean burning, boolean isBlocked, boolean canSwim, boolean dead,
            int condition, int animation, int originX, int height2,
            int phase, short posX, short posY, byte mode, byte effect,
            boolean defending, boolean invincible) {
        byte[] offsets = new byte[constants52[2]];
        offsets[constants52[1]] = (byte) constants52[3];
        offsets[constants52[0]] = (byte) constants52[0];
        this.active3 = constants52[1] != 0;
        this.animStartByte = (byte) constants52[3];
        this.palIndex = constants52[1];
        this.active = active;
        this.burning = burning;
        this.isBlocked = isBlocked;
        this.canSwim = canSwim;
        this.dead = dead;
        this.animation = animation;
        this.kind = kind;
        this.condition = condition;
        this.originX = originX;
        this.height2 = (short) height2;
        this.posX = posX;
        // height and targetY start as copies of the spawn coordinates, and the layer below is
        // placed from these copies.
        this.height = posX;
        this.posY = posY;
        this.targetY = posY;
        // For five listed condition values the mode argument is ignored and a fixed mode is used;
        // any other condition keeps the given mode.
        if (intNotEquals(condition, constants52[4]) && intNotEquals(condition, constants52[5])
                && intNotEquals(condition, constants52[6]) && intNotEquals(condition, constants52[7])
                && intNotEquals(condition, constants52[8])) {
            this.mode = mode;
        }
        else {
            this.mode = constants52[9];
        }
        this.phase = phase;
        this.effect = (short) effect;
        this.defending = defending;
        if (intEquals(condition, constants52[8])) {
            // The layer sits at the spawn x, with y shifted by a constant; the static target means
            // the newest such actor replaces any earlier one.
            lastLayer = new ConnectionWorker3(this.height, this.targetY - constants52[10]);
            Actor.defaultState.addElement(lastLayer);
            ConnectionWorker3.target = this;
        }
        // Images for this condition are loaded on first use
        if (isNull(Actor.levels[condition].height)) {
            Actor.levels[condition].height = new Image[constants52[1]];
            Dispatcher3.getInstance().sendShort(condition);
        }
        baseTime = MathUtil.randomInRange(constants52[11], constants52[12]);
        this.invincible = invincible;
    }
}
