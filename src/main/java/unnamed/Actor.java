/*
 * Holds the state of one game actor: position, velocity, health, damage, movement and attack
 * flags, animation timers and links to areas and other actors. It also holds state shared by all
 * actors in static fields, such as sprite sets, the shared buffer, one connection worker and pause
 * and freeze flags. The constructor copies its arguments and picks a facing based on the actor's
 * type. It may place and register a connection worker, loads the type's images on first use and
 * reseeds the shared timer.
 */
package unnamed;

import javax.microedition.lcdui.Image;

public final class Actor extends Entity3 {
    public static AnimationSet[] spriteSets;
    public int health;
    public int damage;
    public int startX;
    public int startY;
    private int counter;
    public int frame = Actor.constants[0];
    private int frameTimer = Actor.constants[0];
    public int direction;
    private int waypointX;
    private int waypointY;
    private int moveStep;
    public int x;
    public int y;
    public int velocityX;
    public int velocityY;
    private int delay;
    public short id;
    public boolean canMove;
    public boolean canAttack;
    public boolean visible;
    public boolean collidable;
    public boolean hostile;
    private MessageList pool = new MessageList();
    public int type;
    private World2 area;
    private Enemy heldItem;
    public int hitWidth;
    public int hitHeight;
    public int group;
    private int attackTimer;
    public short speed;
    public short maxHealth;
    public boolean respawns;
    private long lastUpdate = 0L;
    private int step = Actor.constants[1];
    public static World2 channel;
    public static MessageList buffer;
    /**
     * Static, so every actor shares one worker, and a later actor of the tracked type overwrites
     * it.
     */
    private static ConnectionWorker connection;
    private static long lastTick;
    private boolean persistent;
    /**
     * Frame, frameTimer and removed all come from constants[0], so they depend on the static
     * block, which the JVM runs before any constructor.
     */
    public boolean removed = Actor.constants[0] != 0;
    private long lastTime;
    public World2 hitbox;
    private boolean moving;
    private boolean attacking;
    public World2 anchor;
    public boolean shown;
    private Actor target;
    private World2 targetArea;
    private short effectId;
    private byte effectX;
    private byte effectY;
    private byte animDelay;
    private static byte[][] walkFrames;
    private static byte[][] attackFrames;
    private static byte[][] idleFrames;
    private int animCounter;
    public static boolean paused;
    public static boolean frozen;
    public static MessageList effects;
    public static boolean debugMode;
    private static int[] constants;

    static {
        // The class is registered before cinitclone runs.
        Static.regClass(24);
        cinitclone();
    }

    /**
     * maxHealth and speed are narrowed to short, so out-of-range values wrap; for example, a
     * maxHealth of 40000 is stored as -25536.
     */
    public Actor(short id, boolean canMove, boolean canAttack, boolean visible, boolean collidable, boolean hostile,
            int type, int group, int health, int maxHealth, int damage, short startX, short startY, byte direction,
            byte speed, boolean respawns, boolean persistent) {
        byte[] bs1 = new byte[constants[2]];
        bs1[constants[1]] = (byte) constants[3];
        bs1[constants[0]] = (byte) constants[0];
        byte[] bs2 = bs1;
        shown = constants[1] != 0;
        animDelay = (byte) constants[3];
        animCounter = constants[1];
        this.canMove = canMove;
        this.canAttack = canAttack;
        this.visible = visible;
        this.collidable = collidable;
        this.hostile = hostile;
        this.group = group;
        this.id = id;
        this.type = type;
        this.health = health;
        this.maxHealth = (short) maxHealth;
        this.startX = startX;
        x = startX;
        this.startY = startY;
        this.y = startY;
        // Actors of any of the five types at constants[4] to constants[8] ignore the direction
        // argument and face constants[9].
        if (isNotEqual(type, constants[4]) && isNotEqual(type, constants[5])
                && isNotEqual(type, constants[6]) && isNotEqual(type, constants[7])
                && isNotEqual(type, constants[8])) {
            this.direction = direction;
            "".length();
            // This evaluates 4 < 2, which is false, so it never throws.
            if (" ".length() << (" ".length() << " ".length()) < " ".length() << " ".length()) {
                throw null;
            }
        } else {
            this.direction = constants[9];
        }
        this.damage = damage;
        this.speed = (short) speed;
        this.respawns = respawns;
        // one actor type gets a tracking object placed just above it
        if (isEqual(type, constants[8])) {
            // Actor.buffer must already be non-null. ConnectionWorker.owner is static too, so it
            // ends up pointing at the newest actor of this type.
            connection = new ConnectionWorker(x, this.y - constants[10]);
            Actor.buffer.addElement(connection);
            ConnectionWorker.owner = this;
        }
        // images of this type are loaded on first use
        if (isNull(spriteSets[type].images)) {
            spriteSets[type].images = new Image[constants[1]];
            ImageLoader.getInstance().loadImages(type);
        }
        // lastTick is static, so each new actor resets it for all actors to a random value between
        // constants[11] and constants[12].
        lastTick = Util.randomRange(constants[11], constants[12]);
        this.persistent = persistent;
    }
}
