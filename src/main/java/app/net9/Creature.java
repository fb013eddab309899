/*
 * Creature is a game entity that holds its position, movement target, animation and state flags.
 * The constructor copies the spawn parameters and starts the target at the spawn point. It then
 * picks the state from animId and, for one animId, creates and registers a shared RemoteSession2
 * marker. It requests this animation's images if they are not loaded yet. Several static fields,
 * such as cache, epoch and the animations table, are shared by every creature, so each
 * construction can change state seen by the others.
 */
package app.net9;

import javax.microedition.lcdui.Image;

public final class Creature extends SocketClient6 {

	   /**
	    * This table is indexed by animId. The constructor reads and writes its icons entry, so the
	    * table must be filled before any Creature is built and animId must be a valid index.
	    */
	   public static SocketClient7[] animations;
	   public int anchorX2;
	   public int anchorY2;
	   public int posX;
	   public int posY;
	   private int dirY;
	   public int direction = Creature.constants[0];
	   private int animStep = Creature.constants[0];
	   public int state;
	   private int anchorX;
	   private int anchorY;
	   private int tick;
	   public int targetX;
	   public int targetY;
	   public int aimX;
	   public int aimY;
	   private int animPhase;
	   public short kind;
	   public boolean visible2;
	   public boolean grounded;
	   public boolean blocked;
	   public boolean againstWall;
	   public boolean blocked2;
	   private ServerList buffer = new ServerList();
	   public int animId;
	   private Player goal;
	   private ServerLink11 controller;
	   public int width;
	   public int height;
	   public int mode;
	   private int frameIndex;
	   public short rangeMin;
	   public short layer;
	   public boolean active2;
	   private long lastFrameTime = 0L;
	   private int frameIndex2 = Creature.constants[1];
	   public static app.net9.Player config;
	   public static ServerList primaryBuilder;
	   /**
	    * This holds the marker made by the most recent creature whose animId equals constants[8];
	    * each such creature overwrites it.
	    */
	   private static RemoteSession2 cache;
	   /**
	    * Because epoch is static, every construction re-rolls it for all creatures, not just the
	    * new one.
	    */
	   private static long epoch;
	   private boolean dying;
	   public boolean active = Creature.constants[0] != 0;
	   private long lastActionTime;
	   public Player target;
	   private boolean loaded;
	   private boolean paintable;
	   public Player hitbox;
	   public boolean visible;
	   private Creature parent;
	   private Player linkedPlayer;
	   private short attackType;
	   private byte animSet;
	   private byte animStep2;
	   private byte animDelay;
	   private static byte[][] frameData;
	   private static byte[][] offsetData;
	   private static byte[][] boundsData;
	   private int frameStep;
	   public static boolean globalPause;
	   public static boolean globalHidden;
	   public static ServerList pendingList;
	   public static boolean globalLock;
	   private static int[] constants;

	   static {
	      Static.regClass(24);
	      cinitclone();
	   }

	   public Creature(short kind, boolean visible2, boolean grounded, boolean blocked, boolean againstWall, boolean blocked2, int animId, int mode, int anchorX2, int layer, int anchorY2, short posX, short posY, byte state, byte rangeMin, boolean active2, boolean dying) {
	      byte[] flags = new byte[constants[2]];
	      flags[constants[1]] = (byte)constants[3];
	      flags[constants[0]] = (byte)constants[0];
	      byte[] flagsCopy = flags;
	      this.visible = constants[1] != 0;
	      this.animDelay = (byte)constants[3];
	      this.frameStep = constants[1];
	      this.visible2 = visible2;
	      this.grounded = grounded;
	      this.blocked = blocked;
	      this.againstWall = againstWall;
	      this.blocked2 = blocked2;
	      this.mode = mode;
	      this.kind = kind;
	      this.animId = animId;
	      this.anchorX2 = anchorX2;
	      this.layer = (short)layer;
	      this.posX = posX;
	      // The target starts at the spawn position; the short arguments widen to int.
	      this.targetX = posX;
	      this.posY = posY;
	      this.targetY = posY;
	      // The state comes from the argument unless animId matches one of five special ids, in
	      // which case it is forced to constants[9].
	      if(intNotEquals(animId, constants[4]) && intNotEquals(animId, constants[5]) && intNotEquals(animId, constants[6]) && intNotEquals(animId, constants[7]) && intNotEquals(animId, constants[8])) {
	         this.state = state;
	         "".length();
	         if(" ".length() << (" ".length() << " ".length()) < " ".length() << " ".length()) {
	            throw null;
	         }
	      } else {
	         this.state = constants[9];
	      }

	      this.anchorY2 = anchorY2;
	      this.rangeMin = (short)rangeMin;
	      this.active2 = active2;
	      // This animId is also one of the five above. The marker sits constants[10] above the
	      // target, is appended to primaryBuilder and links back through the static activeTarget,
	      // which a later creature of this id replaces.
	      if(intEquals(animId, constants[8])) {
	         cache = new RemoteSession2(this.targetX, this.targetY - constants[10]);
	         Creature.primaryBuilder.addElement(cache);
	         RemoteSession2.activeTarget = this;
	      }

	      // images for this animation are not loaded yet: reserve the slot and request them
	      if(isNull(animations[animId].icons)) {
	         // The slot is allocated before the request is sent, so later creatures with the same
	         // animId find it non-null and the request goes out only once per animId.
	         animations[animId].icons = new Image[constants[1]];
	         NetworkSender.getInstance().sendShortAction(animId);
	      }

	      // epoch is drawn from the range given by constants[11] and constants[12].
	      epoch = ConnectionHelper.randomRange(constants[11], constants[12]);
	      this.dying = dying;
	   }

	}
