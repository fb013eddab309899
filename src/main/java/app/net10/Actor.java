package app.net10;

import javax.microedition.lcdui.Image;

public final class Actor extends ChatClient2 {

    public static SocketClient6[] frames;
    public int alive;
    public int speed;
    public int posX;
    public int posY;
    private int baseFrame;
    public int facing = constants177[0];
    private int dirY = constants177[0];
    public int state;
    private int phase;
    private int animPhase;
    private int animStep;
    public int anchorX;
    public int anchorY;
    public int offsetX;
    public int height;
    private int animIndex;
    public short cooldown2;
    public boolean hasPathA;
    public boolean canMove;
    public boolean active3;
    public boolean flagP;
    public boolean blocked;
    private ChatClient3 events = new ChatClient3();
    public int animType;
    private Session target;
    private ChatClient6 owner;
    public int moveX;
    public int moveY;
    public int direction;
    private int reserved;
    public short iconId;
    public short ownerKey;
    public boolean active4;
    private long startTime = 0L;
    private int frameIndex = constants177[1];
    public static Session selected;
    public static ChatClient3 handler;
    private static SocketClient3 socket;
    private static long baseTime;
    private boolean dead;
    public boolean active = constants177[0] != 0;
    private long lastTime;
    public Session bounds;
    private boolean flagY;
    private boolean flagZ;
    public Session chaseTarget;
    public boolean active2;
    private Actor leader;
    private Session lastTarget;
    private short attackType;
    private byte animGroup;
    private byte animFlag;
    private byte bobIndex;
    private static byte[][] frameTable;
    private static byte[][] frameStore;
    private static byte[][] keysC;
    private int animCounter;
    public static boolean debugDraw;
    public static boolean authorized;
    public static ChatClient3 globalEvents;
    public static boolean flagH;
    private static int[] constants177;

    static {
        Static.regClass(24);
        cinitclone();
    }

    public Actor(short cooldown2, boolean hasPathA, boolean canMove, boolean active3, boolean flagP, boolean blocked, int animType, int direction, int alive, int iconId, int speed, short posX, short posY, byte state, byte icon, boolean active4, boolean dead) {
        byte[] bs = new byte[constants177[2]];
        bs[constants177[1]] = (byte)constants177[3];
        bs[constants177[0]] = (byte)constants177[0];
        byte[] copy = bs;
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
        // ownerKey takes the iconId argument, while the iconId field is set from icon further
        // down.
        this.ownerKey = (short)iconId;
        // The anchor starts at the spawn position.
        this.anchorX = this.posX = posX;
        this.anchorY = this.posY = posY;
        // The state argument is kept unless animType matches one of five table entries. In that
        // case a fixed state is used.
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
        // For this one animType, a SocketClient3 is placed above the anchor point and added to the
        // shared handler. The static socket and SocketClient3.selected then point at the newest
        // such actor.
        if (Actor.intEquals(animType, constants177[8])) {
            Actor.socket = new SocketClient3(this.anchorX, this.anchorY - constants177[10]);
            Actor.handler.addElement(Actor.socket);
            SocketClient3.selected = this;
        }
        // frames is indexed by animType, so animType must lie within its length. A missing image
        // array is replaced with a placeholder before the sendIndex request for that type.
        if (Actor.isMissing(frames[animType].images)) {
            frames[animType].images = new Image[constants177[1]];
            ServerLink5.getInstance().sendIndex(animType);
        }
        // baseTime is static, so each new actor rerolls it for every actor.
        baseTime = CountdownFormatter.randomRange(constants177[11], constants177[12]);
        this.dead = dead;
    }
}
