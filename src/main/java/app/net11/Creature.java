/*
 * Models a creature placed on the map. The constructor copies the spawn position, movement flags
 * and visibility flags into fields, and picks the animation tick according to the type. For one
 * type it also creates a ChatConnector and registers it in the shared message list. All creatures
 * of a type share the AnimationSet at that index of the static frames array. The first creature of
 * each type triggers icon allocation and a request through Dispatcher3.
 */
package app.net11;

import javax.microedition.lcdui.Image;

public final class Creature extends Entity3 {
    /**
     * Indexed by typeId. It must hold an entry for every type before a Creature of that type is
     * built, because the constructor dereferences it.
     */
    public static AnimationSet[] frames;
    public int baseX;
    public int baseY;
    public int posX;
    public int posY;
    private int animIndex;
    public int facing3 = Creature.constants190[0];
    private int frameStep = Creature.constants190[0];
    public int animTick;
    private int counter1;
    private int baseDistance;
    private int idleTimer;
    public int centerX;
    public int centerY;
    public int anchorX;
    public int anchorY;
    private int animTicks;
    public short jitter;
    public boolean visible2;
    public boolean active;
    public boolean blocked;
    public boolean canMove;
    public boolean canTurn;
    private MessageList messageList = new MessageList();
    public int typeId;
    private World2 linkedWorld;
    private Attachment attachment;
    public int stateA;
    public int stateB;
    public int action;
    private int tickCounter;
    public short spawnTile;
    public short level;
    public boolean active2;
    private long lastFrameTime = 0L;
    private int frameIndex = Creature.constants190[1];
    public static World2 world;
    public static MessageList sharedMessages;
    private static ChatConnector session;
    private static long lastRandom;
    private boolean ready;
    public boolean visible = Creature.constants190[0] != 0;
    private long elapsed;
    public World2 target;
    private boolean hasParent;
    private boolean inited;
    public World2 owner;
    public boolean detached;
    private Creature leader;
    private World2 moveTarget;
    private short effectId;
    private byte animRow;
    private byte attackType;
    private byte alphaCode;
    private static byte[][] keyBlocks;
    private static byte[][] ivBlocks;
    private static byte[][] fallbackTables;
    private int animIndex2;
    public static boolean handshakeOk;
    public static boolean connected;
    public static MessageList pending;
    public static boolean closing;
    // Lookup table of numeric constants, filled by initStatics()
    private static int[] constants190;

    static {
        Static.regClass(24);
        // Runs once at class load, so constants190 is filled before the instance field
        // initializers that read it.
        initStatics();
    }

    public Creature(short jitter, boolean visible2, boolean active, boolean blocked, boolean canMove, boolean canTurn,
            int typeId, int action, int baseX, int level, int baseY, short posX, short posY, byte animTick,
            byte spawnTile, boolean active2, boolean ready) {
        byte[] flags = new byte[constants190[2]];
        flags[constants190[1]] = (byte) constants190[3];
        flags[constants190[0]] = (byte) constants190[0];
        byte[] flagsCopy = flags;
        detached = constants190[1] != 0;
        alphaCode = (byte) constants190[3];
        animIndex2 = constants190[1];
        this.visible2 = visible2;
        this.active = active;
        this.blocked = blocked;
        this.canMove = canMove;
        this.canTurn = canTurn;
        this.action = action;
        this.jitter = jitter;
        this.typeId = typeId;
        this.baseX = baseX;
        // Narrowing cast: a level outside the short range wraps instead of failing.
        this.level = (short) level;
        this.posX = posX;
        centerX = posX;
        this.posY = posY;
        this.centerY = posY;
        // The five listed type ids get a fixed tick from constants190[9]. Every other type keeps
        // the animTick argument.
        if (notEqual(typeId, constants190[4]) && notEqual(typeId, constants190[5])
                && notEqual(typeId, constants190[6]) && notEqual(typeId, constants190[7])
                && notEqual(typeId, constants190[8])) {
            this.animTick = animTick;
            "".length();
            if (" ".length() << (" ".length() << " ".length()) < " ".length() << " ".length()) {
                throw null;
            }
        } else {
            this.animTick = constants190[9];
        }
        this.baseY = baseY;
        // Sign-extending widen: a spawnTile byte of -1 is stored as short -1, not 255.
        this.spawnTile = (short) spawnTile;
        this.active2 = active2;
        if (isEqual(typeId, constants190[8])) {
            // Places the connector constants190[10] above the centre. Each creature of this type
            // replaces the static session, and sharedMessages must already be non-null here.
            session = new ChatConnector(centerX, this.centerY - constants190[10]);
            Creature.sharedMessages.addElement(session);
            ChatConnector.selected = this;
        }
        // Only the first creature of a type finds icons null, so the allocation and the sendShort
        // request happen once per type.
        if (isNull(frames[typeId].icons)) {
            frames[typeId].icons = new Image[constants190[1]];
            Dispatcher3.getInstance().sendShort(typeId);
        }
        // lastRandom is static, so each new creature overwrites the value left by the previous
        // one.
        lastRandom = ConstantTable2.randomBetween(constants190[11], constants190[12]);
        this.ready = ready;
    }
}
