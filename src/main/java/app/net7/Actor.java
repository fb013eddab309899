package app.net7;

import javax.microedition.lcdui.Image;

/**
 * Game actor built from spawn data; movement fields come in pairs, with the current position
 * (posX/posY) and a target (targetX/targetY).
 */
public final class Actor extends UpdateClient2
{
    /**
     * Shared per-animation frame sets, indexed by animIndex; the constructor reads this array, so
     * it must be filled before any actor is built and animIndex must be within its bounds.
     */
    public static Benigno[] frames;
    public int currentHp;
    public int colCount;
    public int posX;
    public int posY;
    private int frameIndex;
    /**
     * Instance initialisers read consts, which the static block has already filled by the time any
     * constructor runs.
     */
    public int facing = Actor.consts[0];
    private int baseIndex = Actor.consts[0];
    public int mode;
    private int modeTimer;
    private int counter;
    private int pauseTimer;
    public int targetX;
    public int targetY;
    public int offsetX;
    public int height;
    private int tickCount;
    public short type;
    public boolean visible;
    public boolean active;
    public boolean active2;
    public boolean blocked;
    public boolean canTurn;
    private ServerList history = new ServerList();
    public int animIndex;
    private Prima regionA;
    private Area area;
    public int direction2;
    public int mode3;
    public int direction;
    private int direction3;
    public short anchorX;
    public short anchorY;
    public boolean flipped;
    private long animStartMs = 0L;
    private int frameIndex2 = Actor.consts[1];
    public static Prima player;
    public static ServerList listeners;
    /**
     * Only one turret is held; each actor whose animIndex equals consts[8] replaces it.
     */
    private static SocketClient9 turret;
    private static long clockBase;
    private boolean ready;
    public boolean enabled = Actor.consts[0] != 0;
    private long lastTime;
    public Prima regionB;
    private boolean movingRight;
    private boolean movingLeft;
    public Prima regionC;
    public boolean attached;
    private Actor leader;
    private Prima anchor2;
    private short cooldownTicks;
    private byte byteA;
    private byte byteB;
    private byte bobOffset;
    private static byte[][] bufferA;
    private static byte[][] bufferB;
    private static byte[][] bufferC;
    private int childIndex;
    public static boolean initialised;
    public static boolean isConnected;
    public static ServerList cacheQueue;
    public static boolean isInit;
    private static int[] consts;

    static {
        Static.regClass(24);
        initConstants();
    }

    public Actor(final short type, final boolean visible, final boolean active, final boolean active2, final boolean blocked, final boolean canTurn, final int animIndex, final int direction, final int currentHp, final int anchorY, final int colCount, final short posX, final short posY, final byte mode, final byte anchorX, final boolean flipped, final boolean ready) {
        byte[] defaults = new byte[consts[2]];
        defaults[consts[1]] = (byte) consts[3];
        defaults[consts[0]] = (byte) consts[0];
        this.attached = consts[1] != 0;
        this.bobOffset = (byte) consts[3];
        this.childIndex = consts[1];
        this.visible = visible;
        this.active = active;
        this.active2 = active2;
        this.blocked = blocked;
        this.canTurn = canTurn;
        this.direction = direction;
        this.type = type;
        this.animIndex = animIndex;
        this.currentHp = currentHp;
        this.anchorY = (short) anchorY;
        this.posX = posX;
        // Each target coordinate starts at the spawn position, so the actor begins with its target
        // on its own location.
        this.targetX = posX;
        this.posY = posY;
        this.targetY = posY;
        // The supplied mode is kept unless animIndex matches one of five listed constants, in
        // which case it is forced to consts[9].
        if (intNotEquals(animIndex, consts[4]) && intNotEquals(animIndex, consts[5])
                && intNotEquals(animIndex, consts[6]) && intNotEquals(animIndex, consts[7])
                && intNotEquals(animIndex, consts[8])) {
            this.mode = mode;
        }
        else {
            this.mode = consts[9];
        }
        this.colCount = colCount;
        this.anchorX = (short) anchorX;
        this.flipped = flipped;
        if (intEquals(animIndex, consts[8])) {
            // The turret sits consts[10] above the actor's target point and goes into the static
            // listeners list, which must already be non-null; SocketClient9.child is static, so
            // the newest such actor wins.
            turret = new SocketClient9(this.targetX, this.targetY - consts[10]);
            Actor.listeners.addElement(turret);
            SocketClient9.child = this;
        }
        // When a frame set has no images yet, an empty array is installed and the set is requested
        // by its index, so later actors sharing that animIndex skip the request.
        if (isNull(frames[animIndex].images)) {
            frames[animIndex].images = new Image[consts[1]];
            PacketSender.getInstance().sendShortCode(animIndex);
        }
        // clockBase is static, so every new actor resets it.
        clockBase = Clock.delay(consts[11], consts[12]);
        this.ready = ready;
    }

}
