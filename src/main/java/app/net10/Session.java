package app.net10;

import javax.microedition.lcdui.Graphics;

/**
 * A player in the world, and the static holder of the local player.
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
 * - per player: quest and questId (NetworkClient9, Unit, Viewport), task (Unit), option and career
 *   (PacketHandler), phase (SyncClient3), profile (Actor, ListMenu), posts (SessionTask), unit
 *   (GameCanvas), target (GameCanvas, GameClient2), taskTarget (Unit, SocketClient12),
 *   selectedActor (Actor), targetItem, width,
 *   targetActor, pointer, clearTarget, startAutoWalk (NetClient2), spawnUnit (SyncClient3),
 *   update, drawString, isVisible, pose, morph (Unit).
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
    /** The animation index of the default look per body kind, as the server's look table gives it. */
    public static byte[] defaultLookIds;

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
    /** The width NetClient2's stop box takes a quarter of, beside height. */
    public int width;
    public int hp;
    public int maxHp;
    public int mp;
    public int maxMp;
    public int level;
    /** The items the player carries, by slot; empty slots are null. */
    public Message[] inventory;
    /** The map lists (SocketClient11) the server sent for this player. */
    public ChatClient3 lists = new ChatClient3();
    /** The ground item this player has picked (GameClient2); the fire key walks to it (GameCanvas). */
    public PollingClient target;
    /** The NPC the assistant's task has chosen (SocketClient12); Unit draws its highlight when it is that one. */
    public Unit taskTarget;
    /** The actor this player has selected; Actor draws its health bar when it is that one. */
    public Actor selectedActor;
    /** What the pointer (NetClient2) eases toward: a unit first, else an actor. */
    public Unit targetItem;
    public Actor targetActor;
    /** The pointer that is moving toward targetItem or targetActor; it clears itself when done. */
    public NetClient2 pointer;
    /** The NPC the player talks to (GameCanvas's dialog answers and speech bubbles). */
    public Unit unit;
    /** The quest the player runs, or null (NetworkClient9, Unit, Viewport.refreshQuest). */
    public Quest quest;
    /** Which quest script NetworkClient9 runs for this player. */
    public int questId;
    /** The task the player is on; Unit marks the NPC that belongs to its kind. */
    public Value task;
    /** The assistant's choice among a task's variants (PacketHandler). */
    public Value option;
    /** The character class, an index into PacketHandler's per-class tables. */
    public Value career;
    /** The map sync state SyncClient3 waits for. */
    public Value phase;
    /** The player's profile: its id and its settings (Actor, ListMenu). */
    public Profile profile;
    /** The posts (mail items) the player holds (SessionTask). */
    public Message[] posts;
    /** The body pose, the first index into boneOffsets. */
    public int pose;
    /** The body, head, arm and leg animations (Viewport.animations) the player is drawn with, as LoginScreen draws a character. */
    public int bodySpriteId;
    public int headSpriteId;
    public int armSpriteId;
    public int legSpriteId;
    /** Nonzero while the player is drawn in another shape (Unit leaves drawing to Session then). */
    public int morph;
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
    public int dialogPending;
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
        ServerLink5.getInstance().sendMove(x, y);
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

    /** Forgets what the pointer was moving toward (NetClient2, when the pointer is done). */
    public void clearTarget() {
        this.targetItem = null;
        this.targetActor = null;
    }

    /** Ends the pending auto-walk by walking to the selected target, if there is one (NetClient2). */
    public void startAutoWalk() {
        this.autoWalk = false;
        if (this.target != null) {
            moveTo(this.target.posX, this.target.posY);
        }
    }

    /** Shows the text in a bubble over this player for the given time (SyncClient3). */
    public void spawnUnit(String text, int lifetime) {
        MessageBox.create(text, lifetime, this);
    }

    /** True while the player stands inside the part of the world the view shows. */
    public boolean isVisible() {
        return this.posX >= Viewport.x && this.posX < Viewport.x + Viewport.width
                && this.posY >= Viewport.y && this.posY - this.height < Viewport.y + Viewport.viewportHeight;
    }

    /** One tick: counts down the status effect and the shown hit. */
    public void update() {
        if (this.statusCounter > 0) {
            this.statusCounter--;
            if (this.statusCounter == 0) {
                this.status = 0;
            }
        }
        if (this.hitFrame > 0) {
            this.hitFrame--;
            if (this.hitFrame == 0) {
                this.hitX = 0;
                this.hitY = 0;
                this.hitStrong = false;
            }
        }
    }

    /**
     * Draws the player in the shape it is turned into (morph, an index into Viewport.animations);
     * otherwise its leg, head, arm and body as LoginScreen draws a character, placed and mirrored
     * by pose and dir as Unit draws an NPC (the body falls back to the default look of its kind),
     * and its name above.
     */
    public void drawString(ScaledGraphics graphics) {
        if (Viewport.animations == null || this.morph >= Viewport.animations.length) {
            return;
        }
        if (this.morph > 0) {
            Animation2 shape = Viewport.animations[this.morph];
            if (shape == null || shape.slots == null || shape.slots.length == 0) {
                return;
            }
            Animation2.Slot slot = shape.slots[this.pose % shape.slots.length];
            TileSheet2.drawTileCached(graphics, slot.spriteId, this.posX + slot.offsetX, this.posY + slot.offsetY, 0, 0);
            return;
        }
        if (boneOffsets == null || !this.isVisible()) {
            return;
        }
        Animation2 body = Viewport.animations[this.bodySpriteId];
        if (body == null || body.slots == null) {
            refresh();
            body = lookupEntry((byte) this.kind);
        }
        drawPart(graphics, Viewport.animations[this.legSpriteId], 3);
        drawPart(graphics, Viewport.animations[this.headSpriteId], 1);
        drawPart(graphics, Viewport.animations[this.armSpriteId], 2);
        drawPart(graphics, body, 0);
        BitmapFont.fontJ.drawOutlinedString(graphics, this.name, this.posX, this.posY - this.height - 3 - BitmapFont.fontG.getHeight(), 2, BitmapFont.fontK);
    }

    // One body part: boneOffsets[pose][part] = {slot, x, y}; dir 1 unmirrored, else mirrored.
    private void drawPart(ScaledGraphics graphics, Animation2 part, int index) {
        if (part == null || part.slots == null) {
            return;
        }
        int[] bone = boneOffsets[this.pose][index];
        Animation2.Slot slot = part.slots[bone[0]];
        if (this.dir == 1) {
            TileSheet2.drawTileCached(graphics, slot.spriteId, this.posX + bone[1] + slot.offsetX, this.posY - bone[2] + slot.offsetY, 0, 0);
        } else {
            TileSheet2.drawTileCached(graphics, slot.spriteId, this.posX - bone[1] - slot.offsetX, this.posY - bone[2] + slot.offsetY, 2, Graphics.TOP | Graphics.RIGHT);
        }
    }

    /** Rebuilds the default looks from Viewport.animations once both tables are there. */
    public static void refresh() {
        if (defaultLookIds == null || Viewport.animations == null) {
            return;
        }
        if (defaultLooks == null || defaultLooks.length != defaultLookIds.length) {
            defaultLooks = new Animation2[defaultLookIds.length];
        }
        for (int i = 0; i < defaultLookIds.length; i++) {
            int id = defaultLookIds[i] & 0xff;
            defaultLooks[i] = id < Viewport.animations.length ? Viewport.animations[id] : null;
        }
    }

    /** The default look of a body kind, or null while refresh has none for it. */
    public static Animation2 lookupEntry(byte kind) {
        if (defaultLooks == null || kind < 0 || kind >= defaultLooks.length) {
            return null;
        }
        return defaultLooks[kind];
    }

    /** A quest: the step the player has reached and its steps. */
    public static final class Quest {
        public int step;
        public String[] steps;
    }

    /** A small number the server sets on the player (task, option, career, phase, a profile setting). */
    public static final class Value {
        public int value;
    }

    /** The player's profile: its id and its settings value. */
    public static final class Profile {
        public int id;
        public Value config;
    }
}
