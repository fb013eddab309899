/*
 * Holds the position, movement target, animation choice and flags of one creature, together with
 * static data shared by all creatures: the sprite table, the focus entity, the baseSpec list, one
 * emitter and one delay. The constructor copies its arguments into fields and starts the target at
 * the spawn point. It then picks the state from animState and registers an emitter for one
 * animState value. Sprite images are requested the first time any creature uses an animState, and
 * a shared random delay is drawn. Before construction, sprites must hold an entry at animState,
 * and for the emitter case baseSpec must be non-null.
 */
package app.net;

import javax.microedition.lcdui.Image;

public final class Creature extends ConnectionLoop {

    /**
     * 动画精灵数组，用于渲染动画帧
     */
    public static SocketClient6[] sprites;

    public int active;

    public int phase;

    /**
     * X坐标
     */
    public int posX;

    /**
     * Y坐标
     */
    public int posY;

    private int frameIndex;

    /**
     * Instance initializers read constants11, so the static block must fill it before the first
     * creature is built.
     */
    public int direction = constants11[0];

    /**
     * 默认翻转模式
     */
    private int defaultFlipMode = constants11[0];

    /**
     * 当前状态
     */
    public int state;

    /**
     * 模式
     */
    private int mode;

    /**
     * 限制
     */
    private int limit;

    /**
     * 计数器
     */
    private int counter;

    /**
     * X坐标
     */
    public int targetX;

    /**
     * Y坐标
     */
    public int targetY;

    /**
     * X中心点坐标
     */
    public int centerX;

    /**
     * Y中心点坐标
     */
    public int centerY;

    /**
     * 冷却时间
     */
    private int cooldown;

    /**
     * 怪物类型
     */
    public short kind;

    /**
     * 激活状态
     */
    public boolean active2;

    /**
     * 是否可移动
     */
    public boolean canMove;

    public boolean solid;

    /**
     * 是否死亡
     */
    public boolean dead;

    /**
     * 是否可攻击
     */
    public boolean canAttack;

    /**
     * Each creature owns a separate list; baseSpec and activeSession, by contrast, are shared
     * static fields.
     */
    private ServerList list = new ServerList();

    /**
     * 动画状态
     */
    public int animState;

    /**
     * 目标实体
     */
    private Player target;

    private ClientSession2 input;

    public int scale;

    /**
     * 图像高度
     */
    public int height;

    public int layer;

    private int moveStep;

    public short attackRange;

    public short fallSpeed;

    /**
     * 激活状态
     */
    public boolean active3;

    private long startTime = 0;

    /**
     * 默认帧
     */
    private int animFrame = constants11[1];

    public static Player focusEntity;

    public static ServerList baseSpec;

    /**
     * 动画发射器
     */
    private static SyncClient5 emitter;

    /**
     * Static, so every constructor overwrites it; it keeps the value drawn by the most recently
     * built creature.
     */
    private static long delayMs;

    /**
     * 完成初始化
     */
    private boolean initialized;

    /**
     * 是否渲染
     */
    public boolean visible = constants11[0] != 0;

    private long lastActionTime;

    public Player mainSprite;

    private boolean flagY;

    private boolean flagZ;

    public Player attackTarget;

    public boolean attached;

    private Creature followTarget;

    private Player goal;

    private short effectId;

    private byte animSet;

    private byte effectMode;

    private byte frameStep;

    private static byte[][] blockData;

    private static byte[][] blockMask;

    private static byte[][] blockFlags;

    private int loopIndex;

    /**
     * 连接状态
     */
    public static boolean connected;

    /**
     * 连接状态
     */
    public static boolean connected2;

    /**
     * 会话状态
     */
    public static ServerList activeSession;

    /**
     * 静音状态
     */
    public static boolean muted;

    /**
     * 常量
     */
    private static int[] constants11;

    static {
        // Runs once when the class loads, before any instance initializer reads constants11.
        Static.regClass(24);
        cinitclone();
    }

    public Creature(short kind, boolean active2, boolean canMove, boolean solid, boolean dead, boolean canAttack, int animState, int layer, int active, int fallSpeed, int phase, short posX, short posY, byte state, byte attackRange, boolean active3, boolean initialized) {
        byte[] bytes = new byte[constants11[2]];
        bytes[constants11[1]] = (byte) constants11[3];
        bytes[constants11[0]] = (byte) constants11[0];
        byte[] bytesCopy = bytes;
        // attached is true exactly when constants11[1] is nonzero.
        attached = constants11[1] != 0;
        frameStep = (byte) constants11[3];
        loopIndex = constants11[1];
        this.active2 = active2;
        this.canMove = canMove;
        this.solid = solid;
        this.dead = dead;
        this.canAttack = canAttack;
        this.layer = layer;
        this.kind = kind;
        this.animState = animState;
        this.active = active;
        // The int argument is narrowed to short, so values outside the short range wrap around.
        this.fallSpeed = (short) fallSpeed;
        this.posX = posX;
        // The target starts at the spawn point, so a new creature has no pending move.
        targetX = posX;
        this.posY = posY;
        targetY = posY;
        // The state argument is used unless animState equals one of five listed constants; in that
        // case it is replaced by constants11[9].
        if (intNotEquals(animState, constants11[4]) && intNotEquals(animState, constants11[5]) && intNotEquals(animState, constants11[6]) && intNotEquals(animState, constants11[7]) && intNotEquals(animState, constants11[8])) {
            this.state = state;
        } else {
            this.state = constants11[9];
        }

        this.phase = phase;
        this.attackRange = (short) attackRange;
        this.active3 = active3;
        if (intEquals2(animState, constants11[8])) {
            // The emitter sits above the target point by constants11[10]. The static field and
            // SyncClient5.current are replaced by each later creature with this animState.
            emitter = new SyncClient5(targetX, targetY - constants11[10]);
            baseSpec.addElement(emitter);
            SyncClient5.current = this;
        }

        // 首次使用该动画时请求其精灵图像
        if (isNull(sprites[animState].imageArray)) {
            // Allocating the array marks this sprite as requested, so later creatures with the
            // same animState skip the network call.
            sprites[animState].imageArray = new Image[constants11[1]];
            NetworkClient4.getInstance().sendShortValue(animState);
        }

        // The delay is the result of Connector2.randomInRange over constants11[11] and
        // constants11[12]. It is shared by all creatures.
        delayMs = Connector2.randomInRange(constants11[11], constants11[12]);
        this.initialized = initialized;
    }

}
