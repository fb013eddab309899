/*
 * Sets up a game sprite whose position, movement, attack and animation fields are copied from
 * constructor arguments, with remaining defaults drawn from a shared integer table filled when the
 * class loads. The phase argument is kept or replaced depending on the animation id. One animation
 * id also creates a ServerConnection near the sprite, appends it to the shared buffer2 list and
 * registers the sprite as the primary peer. Each construction also makes sure the animation's
 * image set exists, asking the Dispatcher3 instance for the images, and re-rolls the class-wide
 * delay2.
 */
package app.net6;

import javax.microedition.lcdui.Image;

public final class Sprite2 extends Entity3 {

   static {
      Static.regClass(24);
      // Runs once at class load, before any constructor, so the constants table is filled before
      // the constructor reads it.
      initConstants();
   }

   public boolean active;
   private byte alpha;
   private int chaseRange;
   private short attackType;
   private int cooldown;
   private int delay;
   public int phase;
   private int phaseDuration;
   public int layer;
   private int lastAttackTick;
   private long elapsed;
   public int current;
   public int layerIndex;
   public int posX;
   public int facing;
   public int posY;
   public int width;
   public int animation;
   public int height;
   private int frameBase;
   public short moveSpeed;
   public int anchorX;
   public int anchorY;
   private int attackFrame;
   public short attackRadius;
   public short attackPower;
   public boolean alive;
   private boolean dead;
   private boolean detached;
   private boolean blocked;
   public boolean grounded;
   public boolean attacking;
   public boolean animated;
   public boolean hasLabel;
   public boolean blocking;
   private MessageList buffer;
   public World2 path;
   public World2 chaseTarget;
   private Enemy target;
   public int targetX;
   public int targetY;
   public static World2 player;
   public static MessageList buffer2;
   private static ServerConnection config;
   private static long delay2;
   private Sprite2 leader;
   private int frameIndex;
   private long lastTime;
   private byte animFrame;
   private byte animMode;
   private int animStep;
   private static byte[][] codeTableA;
   private static byte[][] codeTableB;
   private static byte[][] codeTableC;
   private World2 hitbox;
   private World2 bounds;
   public static AnimationSet[] templates;
   public static MessageList globalState;
   public boolean blocked2;
   public static boolean debugMode;
   public static boolean connected;
   public static boolean flagH;
   private static int[] constants;

   public Sprite2(
      short moveSpeed,
      boolean grounded,
      boolean attacking,
      boolean animated,
      boolean hasLabel,
      boolean blocking,
      int animation,
      int layer,
      int current,
      int attackRadius,
      int layerIndex,
      short posX,
      short posY,
      byte phase,
      byte attackPower,
      boolean active,
      boolean dead
   ) {
      // facing, frameBase and lastTime all start from the same table entry, and alive is true only
      // when that entry is nonzero.
      this.facing = constants[0];
      this.frameBase = constants[0];
      this.lastTime = (long)constants[0];
      this.frameIndex = constants[1];
      this.alive = constants[0] != 0;

      // built but never stored
      byte[] direction = new byte[constants[2]];
      direction[constants[1]] = (byte)constants[3];
      direction[constants[0]] = (byte)constants[0];
      byte[] directionCopy = direction;
      this.blocked2 = (constants[1] != 0);
      this.animFrame = (byte)constants[3];
      this.animStep = constants[1];
      this.buffer = new MessageList();
      this.grounded = grounded;
      this.attacking = attacking;
      this.animated = animated;
      this.hasLabel = hasLabel;
      this.blocking = blocking;
      this.layer = layer;
      this.moveSpeed = moveSpeed;
      this.animation = animation;
      this.current = current;
      this.attackRadius = (short)attackRadius;
      this.posX = posX;
      // The target starts at the spawn position, so a new sprite's target and position match until
      // something changes the target.
      this.targetX = posX;
      this.posY = posY;
      this.targetY = posY;
      // The phase argument is kept only when animation differs from all five of constants[4]
      // through constants[8]; any match replaces it with constants[9].
      if (intNotEquals(animation, constants[4])
         && intNotEquals(animation, constants[5])
         && intNotEquals(animation, constants[6])
         && intNotEquals(animation, constants[7])
         && intNotEquals(animation, constants[8])) {
         this.phase = phase;
      } else {
         this.phase = constants[9];
      }

      this.layerIndex = layerIndex;
      this.attackPower = (short)attackPower;
      this.active = active;
      // buffer2 must already hold a list before such a sprite is built. The connection sits
      // constants[10] above the target point, and each such sprite overwrites the static config
      // and primaryPeer, so the latest one wins.
      if (intEquals(animation, constants[8])) {
         config = new ServerConnection(this.targetX, this.targetY - constants[10]);
         buffer2.addElement(config);
         ServerConnection.primaryPeer = this;
      }

      // images of this animation not loaded yet: reserve an empty set and request them
      if (isNull(templates[animation].images)) {
         templates[animation].images = new Image[constants[1]];
         Dispatcher3.getInstance().requestImages(animation);
      }

      // delay2 is static, so every new sprite re-rolls the delay shared by all sprites.
      delay2 = MathUtil.randomInRange(constants[11], constants[12]);
      this.dead = dead;
   }
}
