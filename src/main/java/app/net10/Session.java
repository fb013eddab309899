package app.net10;

/**
 * A player in the world, and the static holder of the local player. No copy holds this class (the
 * other copies call it Player, World2, GameState, World or Client6); it is written from its callers.
 * Every player object the world lists hold is one of these (Viewport.party and Viewport.itemList,
 * Actor's targets, Missile's and Sprite's targets, Peer.world, ServerLink5's player lists).
 * - the local player: current() (Actor, AlertScreen, AutoAttackTask, ConnectTask, ConnectionChecker,
 *   ConnectionWorker6, GameCanvas, GameClient2, GameClient3, GameClient4, ListMenu, MapScreen,
 *   NetworkClient7, NetworkClient9, NetworkWorker2, PacketHandler, Peer, ServerConnector3,
 *   ServerLink5, ServerLink8, SessionTask, SocketClient12, ServerSync, SyncClient3, Unit, Viewport);
 * - walking and items of the local player: moveTo (AlertScreen, ConnectTask, ConnectionWorker6,
 *   GameClient2, GameClient3, GameClient4, PacketHandler, ServerLink8, SyncClient3, Viewport),
 *   isReachable (PacketHandler), getCount and get (GameClient2, ConnectionWorker6, ConnectTask),
 *   findPlayer (ServerLink8), findList (NetworkClient7), reset and pendingTarget
 *   (GameCanvas.resetGame);
 * - the home point the assistant returns to: savedMapId, savedX, savedY (PacketHandler, ServerSync,
 *   SocketClient12);
 * - the body part tables: boneOffsets (LoginScreen, GameScene), bobOffsets (Actor), and the default
 *   look: refresh, lookupEntry (LoginScreen);
 * - the assistant's options: ready, authenticated (SocketClient12), busy (ServerSync), autoRevive,
 *   hpPercent, mpPercent (NetworkClient7), autoStop, stopWhenBusy, primarySkill, secondarySkill,
 *   fallbackSkill (SessionTask), resizeEnabled (ServerConnector3), animationState, facing, speed,
 *   cameraY (GameClient4).
 */
public class Session {
    /** The local player; null before the server has sent it and after reset. */
    public static Session local;
    /** Cleared by GameCanvas.resetGame. */
    public static Object pendingTarget;

    /** The point the assistant walks back to: map, x and y, in the order BaseTask takes them. */
    public static int savedMapId;
    public static int savedX;
    public static int savedY;

    /** [pose][part] = {animation slot, x offset, y offset} for each body part. */
    public static int[][][] boneOffsets;
    /** Vertical bob of the body per walk frame. */
    public static int[] bobOffsets;
    /** The default look per body kind, filled by refresh from Viewport.animations. */
    private static Animation2[] defaultLooks;
    private static byte[] defaultLookIds;

    public static boolean ready;
    public static boolean authenticated;
    public static boolean busy;
    public static boolean autoRevive;
    public static int hpPercent;
    public static int mpPercent;
    public static boolean autoStop;
    public static boolean stopWhenBusy;
    public static int primarySkill;
    public static int secondarySkill;
    public static int fallbackSkill;
    public static boolean resizeEnabled;
    public static int animationState;
    public static int facing;
    public static int speed;
    public static int cameraY;

    public int sessionId;
    public String name;
    public int posX;
    public int posY;
    public int height;
    public int hp;
    public int maxHp;
    public int mp;
    public int maxMp;
    public int level;
    /** The items the player carries, by slot; empty slots are null. */
    public Message[] inventory;
    /** The map lists (SocketClient11) the server sent for this player. */
    public ChatClient3 lists = new ChatClient3();
    /** The actor this player has selected. */
    public Actor target;
    /** The slot of the item the player holds ready (ServerLink5). */
    public int slotIndex;
    /** The items the player wears, by body slot. */
    public Message[] equipment;
    /** Alive, dead or another action mode (Actor compares it). */
    public int mode;
    public int dir;
    public int kind;
    public int gender;
    public int charId;
    public int gold;
    public int balance;
    public long baseHp;
    public int status;
    public int statusCounter;
    public int remaining;
    public int flags;
    public int playerId;
    public int offsetY;
    public int rangeX;
    public int radiusX;
    public int radiusY;
    public int camX;
    public int camY;
    public boolean dialogPending;
    public boolean autoWalk;
    /** The timed effects on this player (ServerConnection2). */
    public ChatClient3 effects = new ChatClient3();
    public ChatClient3 links = new ChatClient3();
    public ChatClient3 nearby = new ChatClient3();
    public MessageBox messageBox;
    /** The player this one follows. */
    public Session focus;
    /** The last hit taken: push-back, whether it was strong, and the attack frame it came from. */
    public int hitX;
    public int hitY;
    public boolean hitStrong;
    public int hitFrame;

    public static Session current() {
        return local;
    }

    /** Walks the local player to x, y: the position goes to the server and the player stands there. */
    public static void moveTo(int x, int y) {
        Session player = current();
        if (player != null) {
            player.posX = x;
            player.posY = y;
        }
        ServerLink5.getInstance().sendResolution(x, y);
    }

    /** True when the player is on the local player's map, so a walk can reach him. */
    public static boolean isReachable(Session player) {
        return Viewport.itemList.contains(player);
    }

    /** The visible player with this name, or null. */
    public static Session findPlayer(String name) {
        for (int i = 0; i < Viewport.itemList.size(); i++) {
            Session player = (Session) Viewport.itemList.elementAt(i);
            if (player != null && name.equals(player.name)) {
                return player;
            }
        }
        return null;
    }

    /** The slot index of the first item of this kind the local player carries, or -1. */
    public final int find(int kind) {
        for (int i = 0; i < this.inventory.length; i++) {
            if (this.inventory[i] != null && this.inventory[i].template.id == kind) {
                return i;
            }
        }
        return -1;
    }

    /** The first item of this kind the local player carries, or null. */
    public static Message get(int kind) {
        Session player = current();
        int slot = player.find(kind);
        return slot < 0 ? null : player.inventory[slot];
    }

    /** How many items of this kind the local player carries, summed over all slots. */
    public static int getCount(int kind) {
        Session player = current();
        int count = 0;
        for (int i = 0; i < player.inventory.length; i++) {
            if (player.inventory[i] != null && player.inventory[i].template.id == kind) {
                count += player.inventory[i].quantity;
            }
        }
        return count;
    }

    /** The map list of this kind the server sent for the local player, or null. */
    public static SocketClient11 findList(int kind) {
        Session player = current();
        for (int i = 0; i < player.lists.size(); i++) {
            SocketClient11 list = (SocketClient11) player.lists.elementAt(i);
            if (list.kind == kind) {
                return list;
            }
        }
        return null;
    }

    /** Uses the first item of this kind the player carries; nothing happens without one. */
    public final void useItem(int kind) {
        int slot = this.find(kind);
        if (slot >= 0) {
            ServerLink5.getInstance().sendDByte(this.inventory[slot].buyGold);
        }
    }

    /** Records a hit on this player, for the next frame to show. */
    public final void takeHit(int pushX, int pushY, boolean strong, int frame) {
        this.hitX = pushX;
        this.hitY = pushY;
        this.hitStrong = strong;
        this.hitFrame = frame;
    }

    /** Forgets the local player (GameCanvas.resetGame). */
    public static void reset() {
        local = null;
    }
}
