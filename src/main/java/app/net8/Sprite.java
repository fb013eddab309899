/*
 * Sprite holds one game object's position, movement target, state and flags, and its constructor
 * fills them from its arguments and the shared consts table. The static block registers the class
 * and fills the statics before any instance is built. Construction can change shared state. One
 * index value creates a ServerLink3 at the sprite's target, adds it to the static primary list and
 * sets this sprite as ServerLink3.current. The first sprite for each animation set allocates that
 * set's image array and sends the index through Dispatcher3.
 */
package app.net8;

import javax.microedition.lcdui.Image;

public final class Sprite extends Entity3 {
   /**
    * Shared by all sprites and indexed by each sprite's index, so it must be filled for that index
    * before a constructor runs, because frames[index].images is read there.
    */
   public static AnimationSet[] frames;
   public int originX;
   public int originY;
   public int posX;
   public int posY;
   private int counter;
   public int facing;
   private int phase;
   public int state;
   private int actionState;
   private int velocity;
   private int pauseTicks;
   public int targetX;
   public int targetY;
   public int anchorX;
   public int anchorY;
   private int animFlag;
   public short jitter;
   public boolean airborne;
   public boolean canAct;
   public boolean blockedMove;
   public boolean alerted;
   public boolean active3;
   private MessageList inventory;
   public int index;
   private Player target;
   private Enemy route;
   public int anchorX2;
   public int anchorY2;
   public int direction;
   private int stepCount;
   public short damage;
   public short maxFrame;
   public boolean active4;
   private long startTime;
   private int frameCounter;
   public static Player currentTarget2;
   public static MessageList primary;
   private static ServerLink3 linkTarget;
   private static long lastTick;
   private boolean ready;
   public boolean visible;
   private long deadline;
   public Player bounds;
   private boolean movingLeft;
   private boolean hidden;
   public Player currentTarget;
   public boolean active;
   private Sprite parent;
   private Player lastTarget;
   private short power;
   private byte alpha;
   private byte hasAttack;
   private byte flags;
   private static byte[][] frameData;
   private static byte[][] keysB;
   private static byte[][] keysC;
   private int animStep;
   public static boolean debugMode;
   public static boolean active2;
   public static MessageList currentList;
   public static boolean closed;
   private static int[] consts;

   static {
      // Registration and initStatics run before any constructor, which matters because the
      // constructor reads consts on its first line.
      Static.regClass(24);
      initStatics();
   }

   public Sprite(short jitter, boolean airborne, boolean canAct, boolean blockedMove, boolean alerted, boolean active3, int index, int direction, int originX, int maxFrame, int originY, short posX, short posY, byte state, byte damage, boolean active4, boolean ready) {
      this.facing = consts[0];
      this.phase = consts[0];
      this.inventory = new MessageList();
      this.startTime = 0L;
      this.frameCounter = consts[1];
      this.visible = consts[0] != 0;
      byte[] buffer = new byte[consts[2]];
      buffer[consts[1]] = (byte) consts[3];
      buffer[consts[0]] = (byte) consts[0];
      byte[] alias = buffer;
      this.active = consts[1] != 0;
      this.flags = (byte) consts[3];
      this.animStep = consts[1];
      this.airborne = airborne;
      this.canAct = canAct;
      this.blockedMove = blockedMove;
      this.alerted = alerted;
      this.active3 = active3;
      this.direction = direction;
      this.jitter = jitter;
      this.index = index;
      this.originX = originX;
      this.maxFrame = (short)maxFrame;
      this.posX = posX;
      // The movement target starts at the spawn position, and the ServerLink3 below is placed
      // relative to it.
      this.targetX = posX;
      this.posY = posY;
      this.targetY = posY;
      // The state argument is kept only when index matches none of consts[4] through consts[8];
      // any match replaces it with consts[9], including the consts[8] case that also creates the
      // link below.
      if (intNotEquals(index, consts[4]) && intNotEquals(index, consts[5]) && intNotEquals(index, consts[6]) && intNotEquals(index, consts[7]) && intNotEquals(index, consts[8])) {
         this.state = state;
      } else {
         this.state = consts[9];
      }

      this.originY = originY;
      this.damage = (short)damage;
      this.active4 = active4;
      if (intEquals(index, consts[8])) {
         // The new link is offset by consts[10] from targetY and replaces the previous static
         // linkTarget, though earlier links stay in primary.
         linkTarget = new ServerLink3(this.targetX, this.targetY - consts[10]);
         primary.addElement(linkTarget);
         ServerLink3.current = this;
      }

      // Images for this animation set are requested on first use
      if (objectIsNull(frames[index].images)) {
         // Because of the null check, only the first sprite of a set allocates the array and sends
         // the index; later sprites of that set reuse the same array.
         frames[index].images = new Image[consts[1]];
         Dispatcher3.getInstance().sendShortValue(index);
      }

      // This static value is redrawn from the random range each time any sprite is constructed.
      lastTick = MathUtil.randomRange(consts[11], consts[12]);
      this.ready = ready;
   }
}
