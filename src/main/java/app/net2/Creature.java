/*
 * Holds the position, animation and combat state of one game creature, filled in by a constructor
 * that copies its many arguments into fields and takes the remaining defaults from the shared
 * constants32 table. The static initializer registers the class and fills the shared tables before
 * any instance exists, so the constructor can read them. Depending on frameCount, construction can
 * also attach a ServerLink8 to the shared primary list, set up the shared icon array for that
 * animation set, and reset the shared epoch value.
 */
package app.net2;

import javax.microedition.lcdui.Image;

public final class Creature extends Entity3 {
    /**
     * Shared table of default values that the constructor reads by index; it must already be
     * filled by initStatics when the first instance is built.
     */
    private static int[] constants32;
    public static AnimationSet[] frames;
    public static MessageList globalTracker;
    public static boolean flagH;
    public int active;
    public int colorIndex;
    public int posX;
    public int posY;
    private int animIndex;
    public static MessageList primary;
    public int facing;
    private int frameBase;
    public int state;
    private int movePhase;
    private int originX2;
    private int originY2;
    private Player linkedPose;
    public int targetX;
    public int targetY;
    public int originX;
    public int originY;
    private int moveSpeed;
    public short flags;
    public boolean moving;
    public boolean visible;
    public boolean active2;
    public boolean attacking;
    public boolean blocked;
    public int frameCount;
    private MessageList localMessages;
    private Player target;
    private Enemy motion;
    private int attackPhase;

    static {
      // Registration runs before initStatics, and both run before any constructor call, so
      // constants32 and the other statics are ready on first use.
      Static.regClass(24);
      initStatics();
    }
    public int scaleX;
    public int animState;
    public int scaleY;
    public short attackPower;
    public short kind;
    public boolean active3;
    private long lastHitTime;
    private int hitPhase;
    private static ServerLink8 buffer2;
    /**
     * Static, so every new Creature overwrites the one value shared by all instances.
     */
    private static long epoch;
    private boolean ready;
    private long lastHitTime2;
    private boolean grounded;
    private boolean dead;
    public Player anchor;
    public Player companion;
    public boolean facingLeft;
    private Creature partner;
    private short damage;
    private byte animGroup;
    private byte attackFlag;
    private byte pendingFlag;
    private static byte[][] byteTableA;
    private static byte[][] byteTableB;
    private static byte[][] byteTableC;
    private int frameCursor;
    public static Player handle;

    public Creature(short flags, boolean moving, boolean active2, boolean visible, boolean attacking, boolean blocked, int frameCount, int animState, int active, int kind, int colorIndex, short posX, short posY, byte state, byte attackPower, boolean active3, boolean ready) {
        facing = constants32[0];
        localMessages = new MessageList();
        blinking = constants32[0] != 0;
        lastHitTime = 0L;
        hitPhase = constants32[1];
        byte bytes[] = new byte[constants32[2]];
        bytes[constants32[1]] = (byte)constants32[3];
        bytes[constants32[0]] = (byte)constants32[0];
        byte bytesCopy[] = bytes;
        frameBase = constants32[0];
        facingLeft = constants32[1] != 0;
        pendingFlag = (byte)constants32[3];
        frameCursor = constants32[1];
        this.moving = moving;
        this.active2 = active2;
        this.visible = visible;
        this.attacking = attacking;
        this.blocked = blocked;
        this.animState = animState;
        this.flags = flags;
        this.frameCount = frameCount;
        this.active = active;
        this.kind = (short)kind;
        // The start position doubles as the target, so a new creature has no distance left to
        // travel.
        this.posX = targetX = posX;
        this.posY = targetY = posY;
        // The state argument is kept only when frameCount matches none of five table entries; any
        // of those five forces state to constants32[9].
        if(intNotEquals(frameCount, constants32[4]) && intNotEquals(frameCount, constants32[5]) && intNotEquals(frameCount, constants32[6]) && intNotEquals(frameCount, constants32[7]) && intNotEquals(frameCount, constants32[8]))
        {
            this.state = state;
            "".length();
            if(" ".length() << (" ".length() << " ".length()) < " ".length() << " ".length())
                throw null;
        }
        else
            this.state = constants32[9];
        this.colorIndex = colorIndex;
        this.attackPower = (short)attackPower;
        this.active3 = active3;
        // For this one frameCount, a ServerLink8 is placed constants32[10] above the target point,
        // added to primary, and given this creature as its static target, so the newest such
        // creature replaces any earlier one.
        if(intEquals(frameCount, constants32[8]))
        {
            buffer2 = new ServerLink8(targetX, targetY - constants32[10]);
            primary.addElement(buffer2);
            ServerLink8.target = this;
        }
        // The icon array belongs to the animation set shared by all creatures of this frameCount,
        // so it is created, and Dispatcher3 is asked to send the id, only for the first creature
        // that finds it missing.
        if(isNull(frames[frameCount].icons))
        {
            frames[frameCount].icons = new Image[constants32[1]];
            Dispatcher3.getInstance().sendShortId(frameCount);
        }
        // A fresh random value in the range from constants32[11] to constants32[12] is drawn on
        // every construction.
        epoch = MathUtil.randomRange(constants32[11], constants32[12]);
        this.ready = ready;
    }

    public boolean blinking;

    public static boolean debugEnabled;

    public static boolean connected;

}
