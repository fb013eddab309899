package app.net4;

import javax.microedition.lcdui.Image;

/**
 * Holds one creature's spawn position, movement target, animation and combat fields, plus static
 * state shared by all creatures. The constructor copies the spawn parameters, chooses the starting
 * state from the action kind, and for one action kind places a linked connector in the shared
 * listener list. It also loads that action's images the first time any creature uses the action.
 */
public final class Creature extends Entity3 {
	private static byte[][] keyTable;
	private static byte[][] cipherTable;
	private static byte[][] macTable;
	private short angle;
	public int direction;
	public boolean flipX;
	public boolean active;
	public boolean looping;
	public boolean blockedLeft;
	public boolean blocked;
	public int actionIndex;
	private byte animNo;
	public int restartCountdown;
	public int colorIndex;
	private byte effectFlag;
	public int posX;
	public int posY;
	private int frameIndex;
	private int cursor;
	public int state;
	private byte blendMode;
	private int phase;
	private int anchorPos;
	private int elapsed;
	public int targetX;
	public int targetY;
	public int goalX;
	public int goalY;
	private int animTick;
	public short damage;
	public boolean hidden;
	public boolean active2;
	private long lastTick;
	private long lastFrameTime;
	private int animIndex;
	private Player shadow;
	private boolean ready;
	private MessageList pathState;
	public static Player currentPlayer;
	public static MessageList listener;
	private static long clockOrigin;
	private static ServerConnector2 linkedSprite;
	public int originX;
	public int originY;
	public Player target;
	private boolean facingLeft;
	private boolean facingRight;
	private Creature leader;
	public Player overlay;
	public boolean hasTarget;
	private Enemy host;
	public int direction2;
	private Player icon;
	private int pendingRound;
	private int animStep;
	public short hitPoints;
	public short altProjectile;
	/**
	 * Indexed by actionIndex; an entry whose icons array is null has not had its images loaded
	 * yet.
	 */
	public static AnimationSet[] actions;

	static {
		// Runs once when the class is loaded, before any constructor can read the static tables.
		Static.regClass(24);
		cinitclone();
	}

	public static boolean closing;
	public static boolean suspended;
	public static MessageList pendingList;
	public static boolean updated;
	private static int[] constants72;

	public Creature(final short damage, final boolean flipX, final boolean active, final boolean looping, final boolean blockedLeft, final boolean blocked, final int actionIndex, final int direction2, final int restartCountdown, final int altProjectile, final int colorIndex, final short posX, final short posY, final byte state, final byte hitPoints,
			final boolean active2, final boolean ready) {
		this.direction = Creature.constants72[0];
		this.cursor = Creature.constants72[0];
		this.hidden = (Creature.constants72[0] != 0);
		this.lastTick = 0L;
		this.animIndex = Creature.constants72[1];
		this.pathState = new MessageList();
		final byte[] keyBlock = new byte[Creature.constants72[2]];
		keyBlock[Creature.constants72[1]] = (byte) Creature.constants72[3];
		keyBlock[Creature.constants72[0]] = (byte) Creature.constants72[0];

		this.hasTarget = (Creature.constants72[1] != 0);
		this.blendMode = (byte) Creature.constants72[3];
		this.animStep = Creature.constants72[1];

		this.flipX = flipX;
		this.active = active;
		this.looping = looping;
		this.blockedLeft = blockedLeft;
		this.blocked = blocked;
		this.direction2 = direction2;
		this.damage = damage;
		this.actionIndex = actionIndex;
		this.restartCountdown = restartCountdown;
		// Narrowing to short wraps values outside the short range, for example 40000 becomes
		// -25536.
		this.altProjectile = (short) altProjectile;
		this.posX = posX;
		// The target starts at the spawn point, so a new creature stays where it spawned until
		// something sets a different target.
		this.targetX = posX;
		this.posY = posY;
		this.targetY = posY;
		// Only actions outside these five indices keep the state passed in. The five listed
		// indices all start in one fixed state instead.
		if (intNotEquals(actionIndex, Creature.constants72[4]) && intNotEquals(actionIndex, Creature.constants72[5]) && intNotEquals(actionIndex, Creature.constants72[6]) && intNotEquals(actionIndex, Creature.constants72[7]) && intNotEquals(actionIndex, Creature.constants72[8])) {
			this.state = state;
			"".length();
			// never true
			if (" ".length() << (" ".length() << " ".length()) < " ".length() << " ".length()) {
				throw null;
			}
		} else {
			this.state = Creature.constants72[9];
		}
		this.colorIndex = colorIndex;
		// The byte argument is widened to short, so negative bytes stay negative.
		this.hitPoints = (short) hitPoints;
		this.active2 = active2;
		if (intEquals3(actionIndex, Creature.constants72[8])) {
			// The connector sits a fixed distance above the creature's target point.
			Creature.linkedSprite = new ServerConnector2(this.targetX, this.targetY - Creature.constants72[10]);
			Creature.listener.addElement(Creature.linkedSprite);
			// These fields are static, so each new creature of this action kind replaces the
			// reference left by the previous one.
			ServerConnector2.activeEntry = this;
		}
		if (isNull(Creature.actions[actionIndex].icons)) {
			// Filling icons before the load call means later creatures with the same action skip
			// loading, so loadAction runs at most once per action.
			Creature.actions[actionIndex].icons = new Image[Creature.constants72[1]];
			Dispatcher3.getInstance().loadAction(actionIndex);
		}
		// This value is shared by every creature, and each construction resets it to a new random
		// value in the range.
		Creature.clockOrigin = MathUtil.randomRange(Creature.constants72[11], Creature.constants72[12]);
		this.ready = ready;
	}
}
