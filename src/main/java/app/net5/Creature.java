/*
 * Builds a creature's per-instance state in one constructor. It copies most arguments into fields
 * and takes defaults from the shared constants94 table. For some animation types it also creates
 * shared objects. The static block must finish first, since every constructor read depends on the
 * table it fills. For one animation type, construction also adds a ServerLink2 to the static
 * channel list and makes the new creature ServerLink2.activeEntry. The icon array of each
 * animation set is allocated by the first creature of that type.
 */
package app.net5;

import javax.microedition.lcdui.Image;

// Fields and constructor of a creature: animation, position and range state.
public final class Creature extends Entity3 {
   /**
    * The constructor reads entries 0 through 12, so the table must hold at least thirteen values.
    */
   private static int[] constants94;
   private int animTick;
   private int anchorY;
   private int activeIndex;
   private int counter;
   private int cycleIndex;
   private int frame;
   private boolean hasTarget;
   public int posX;
   public int posY;
   public int width;
   public int height;
   public short speed;
   public int direction;
   public int animType;
   public boolean active2;
   public boolean grounded;
   public boolean mirrored;
   public boolean blocked;
   public boolean paused;
   public boolean visible;
   private long lastTick;
   public int state;
   private MessageList entityList;
   public short altRange;
   public short attackRange;
   public int targetX;
   public int targetY;
   public int offsetX;
   public int offsetY;
   private World2 path;
   public int direction2;
   private int cooldown;
   private int rangeOffset;
   private Enemy positionB;
   public int health;
   public int mapY;
   private boolean pendingAdd;
   public World2 target;
   public static boolean active;
   private boolean pendingRemove;
   public World2 anchor;
   private int frameCounter;
   public static boolean authenticated37;
   public static World2 config;
   private static long baseTime;
   private static byte[][] buffers;
   private static byte[][] keys;
   private static byte[][] paletteData;
   public static MessageList globalList;
   public boolean active3;
   private long startTime;
   private Creature followTarget;
   private World2 anchor2;
   public boolean finished;
   private short effectId;
   private byte animFrame;
   private byte byteParamB;
   private byte byteParamC;
   private static ServerLink2 link;
   public static boolean gameOver;
   public static MessageList channel;
   /**
    * Indexed by animType, so every animType passed to the constructor must be a valid index here.
    */
   public static AnimationSet[] animationSets;

   static {
      // Registration comes before initConstants, so the table is filled only after the class is
      // registered.
      Static.regClass(24);
      initConstants();
   }

   public Creature(
      short speed,
      boolean active2,
      boolean grounded,
      boolean mirrored,
      boolean blocked,
      boolean paused,
      int animType,
      int direction2,
      int width,
      int altRange,
      int height,
      short posX,
      short posY,
      byte state,
      byte attackRange,
      boolean active3,
      boolean hasTarget
   ) {
      this.entityList = new MessageList();
      this.direction = constants94[0];
      this.activeIndex = constants94[0];
      this.visible = constants94[0] != 0;
      this.startTime = 0L;
      this.frameCounter = constants94[1];
      byte[] header = new byte[constants94[2]];
      header[constants94[1]] = (byte)constants94[3];
      header[constants94[0]] = (byte)constants94[0];
      byte[] headerCopy = header;
      this.finished = constants94[1] != 0;
      this.byteParamC = (byte)constants94[3];
      this.cycleIndex = constants94[1];
      this.active2 = active2;
      this.grounded = grounded;
      this.mirrored = mirrored;
      this.blocked = blocked;
      this.paused = paused;
      this.direction2 = direction2;
      this.speed = speed;
      this.animType = animType;
      this.width = width;
      this.altRange = (short)altRange;
      this.posX = posX;
      // Target coordinates start at the spawn position, and the ServerLink2 placement below reads
      // them.
      this.targetX = posX;
      this.posY = posY;
      this.targetY = posY;
      // A passed state is kept only when animType matches none of the five table entries;
      // otherwise, with animType equal to constants94[4], a passed state of 3 becomes
      // constants94[9].
      if (intNotEquals(animType, constants94[4])
         && intNotEquals(animType, constants94[5])
         && intNotEquals(animType, constants94[6])
         && intNotEquals(animType, constants94[7])
         && intNotEquals(animType, constants94[8])) {
         this.state = state;
         "".length();
         // never true: 4 < 2
         if (" ".length() << (" ".length() << " ".length()) < " ".length() << " ".length()) {
            throw null;
         }
      } else {
         this.state = constants94[9];
      }

      this.height = height;
      this.attackRange = (short)attackRange;
      this.active3 = active3;
      // constants94[8] is among the five checked above, so this type also gets the fixed state.
      if (equals3(animType, constants94[8])) {
         // The static link is replaced by each creature of this type, and its y is targetY minus
         // constants94[10].
         link = new ServerLink2(this.targetX, this.targetY - constants94[10]);
         channel.addElement(link);
         ServerLink2.activeEntry = this;
      }

      // Only the first creature of an animation type sees no icon array, allocates it and sends
      // animType; later creatures skip this.
      if (isNull(animationSets[animType].icons)) {
         animationSets[animType].icons = new Image[constants94[1]];
         Dispatcher3.getInstance().sendShortValue(animType);
      }

      // The static baseTime is reset on every construction, so the last creature built decides it.
      baseTime = MathUtil.randomInRange(constants94[11], constants94[12]);
      this.hasTarget = hasTarget;
   }

}
