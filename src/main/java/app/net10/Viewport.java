package app.net10;

import javax.microedition.lcdui.Image;

/**
 * The world scene. No copy holds this class (the other copies call it World, GameState or Config);
 * it is written from its callers. It is the one scene that GameCanvas (key routing, resetGame,
 * paint), GameController, ConnectionTask, ConnectionWorker3 and ConnectionWorker7 test with
 * instanceof or compare with worldInstance, and MenuItem, ListMenu and GameCanvas hand it the
 * commands that have no other listener. It also holds the shared world state the other classes
 * read and fill:
 * - lists: actors (Actor, SessionTask, SocketClient3, MapScreen, GameClient4), entities
 *   (GameClient2), sprites (Sprite), npcs and markers (Unit), peers (Peer, SyncClient3, MapScreen),
 *   records (MapScreen), party (PacketHandler, GameClient4, SocketSession2), itemList (GameClient3,
 *   ServerLink5), pendingList (ServerLink5), items, effects, labels (GameCanvas.resetGame,
 *   ConnectScreen2, SocketSession2), connectors (ServerConnection3), types (SyncClient3),
 *   materials, selectedItem, potionStock and the upgrade tables (PacketHandler), selectedUnit,
 *   pendingCount, playerIndex (GameClient4), selectedUnits (ServerLink8), selectedIndex
 *   (GameCanvas, ServerLink5), lastIndex and active (UpdateClient), animIndex (PollingTask);
 * - the view: x, y, width, viewportHeight (Actor, SocketClient3, GameLayer, GameCanvas,
 *   GameScene), panelX, panelY, setSize (GameScene), mapLeft, mapRight, mapBottom (Actor);
 * - the menu backdrop the title screens share: viewportHeight, background, backgroundScroll,
 *   setActive (ConnectScreen, ConnectScreen2, LobbyScreen, NetworkCanvas, AppState2, LoginScreen,
 *   GameScene);
 * - images: frameStrip, activeArrow, idleArrow (Renderer), idleIcon, pressedIcon (MenuItem),
 *   missile (Missile), the effect images (Animation); animations (GameScene, LoginScreen, Unit);
 * - flags: allowAction (GameCanvas), editMode (ListMenu), hideStatus (ServerLink3, ServerLink8),
 *   playerHit, playerHitTicks (Actor), shown by renderWorld.
 * paint draws the monsters, NPCs, ground items, the other players, the local player, the sprites
 * and the effect layer (ProtocolClient.inbox: bubbles, hits, missiles, trails); refresh ticks
 * them and shows the server's notices (the body over the local player, lines in the ticker).
 */
public class Viewport extends GameController implements Dispatcher {
    /** Pixel size of a map tile (Actor's constants177[47]). */
    private static final int TILE_SIZE = 24;

    public static Viewport worldInstance;

    public static ChatClient3 actors = new ChatClient3();
    public static ChatClient3 entities = new ChatClient3();
    public static ChatClient3 sprites = new ChatClient3();
    public static ChatClient3 npcs = new ChatClient3();
    public static ChatClient3 peers = new ChatClient3();
    public static ChatClient3 records = new ChatClient3();
    public static ChatClient3 party = new ChatClient3();
    public static ChatClient3 itemList = new ChatClient3();
    public static ChatClient3 pendingList = new ChatClient3();
    public static ChatClient3 items = new ChatClient3();
    public static ChatClient3 effects = new ChatClient3();
    public static ChatClient3 labels = new ChatClient3();
    public static ServerConnector2[] connectors;
    public static String[] types;
    public static Message[] materials;
    public static Message selectedItem;
    public static Message[] selectedUnits;
    public static int selectedUnit;
    public static byte selectedIndex;
    public static int playerIndex;
    public static int pendingCount;
    public static int lastIndex;
    public static int animIndex;
    public static int potionStock;
    public static boolean active;

    public static int x;
    public static int y;
    public static int width;
    public static int viewportHeight;
    public static int panelX;
    public static int panelY;
    public static int mapLeft;
    public static int mapRight;
    public static int mapBottom;

    public static Image background;
    public static int backgroundScroll;

    public static Image frameStrip;
    public static Image activeArrow;
    public static Image idleArrow;
    public static Image idleIcon;
    public static Image pressedIcon;
    public static Image missile;
    public static Image dotEffectImage;
    public static Image bigEffectImage;
    public static Image tallEffectImage;
    public static Image smallEffectImage;
    public static Image altSmallEffectImage;
    public static Image squareEffectImage;

    static {
        // no copy loads the world scene's own images: each is the blank placeholder
        frameStrip = activeArrow = idleArrow = idleIcon = pressedIcon = missile = dotEffectImage = bigEffectImage
                = tallEffectImage = smallEffectImage = altSmallEffectImage = squareEffectImage = GameCanvas.placeholder();
    }

    public static Animation2[] animations;
    /**
     * The quest markers Unit shows over an NPC (57: a quest to take or on its way, 62: its last
     * step). Nothing loads them and their art is missing: blank, so nothing is drawn.
     */
    public static Animation2[] markers = new Animation2[63];

    public static long[] maxHpByLevel;
    public static int[] weaponPoints;
    public static int[] armorPoints;
    public static int[] jewelPoints;
    public static int[] weaponFees;
    public static int[] armorFees;
    public static int[] jewelFees;

    public static boolean allowAction;
    public static boolean editMode;
    public static boolean hideStatus;
    public static int playerHit;
    public static int playerHitTicks;

    /** Quest state read by Unit and NetworkClient9: the giver, and the map and NPC to visit. */
    public static byte questGiverId = -1;
    public static byte questMapId = -1;
    public static short questNpcId = -1;

    /** Entry chosen through selectEntry: NPC slot, menu row and choice. */
    public int entrySlot = -1;
    public int entryRow;
    public int entryChoice;
    public int phase;
    public int retries;
    public int targetValue;
    public int currentValue;
    public int status;
    /** Soft-key commands that dispatch takes itself: the world map and the chat bar. */
    private static final int MAP_COMMAND = 9;
    private static final int CHAT_COMMAND = 167;

    public int backgroundId;
    public MenuItem dialogMenu;
    public ChatClient3 entries = new ChatClient3();
    private MenuItem menuCommand;
    private MenuItem chatCommand;
    private MenuItem mapCommand;

    public static Viewport getInstance() {
        if (worldInstance == null) {
            worldInstance = new Viewport();
        }
        return worldInstance;
    }

    public static Viewport getScreen() {
        return getInstance();
    }

    public static Viewport getMainScreen() {
        return getInstance();
    }

    public static Viewport getMenu() {
        return getInstance();
    }

    /** Picks a row of the open menu: the menu's selection and the entry's choice follow it. */
    public final void select(int choice) {
        this.entryChoice = choice;
        if (GameCanvas.hud != null) {
            GameCanvas.hud.selectedIndex = choice;
        }
    }

    /** The view is the screen: the map scrolls under it. */
    public static void setSize(int w, int h) {
        width = w;
        viewportHeight = h;
    }

    public static void setActive(boolean flag) {
        active = flag;
    }

    /**
     * The world's soft keys: the assistant menu (command 100), the chat bar and the world map.
     * Also the way back from the world map (MapScreen 1000): it changes no world state.
     */
    @Override
    public void enter() {
        // the keys are set before the scene shows, so a key pressed as it shows finds them
        this.menuCommand = new MenuItem(Labels.softKeyLeft, 100);
        this.chatCommand = new MenuItem(Labels.sendLabel, this, CHAT_COMMAND, null);
        this.mapCommand = new MenuItem(Labels.softKeyRight, this, MAP_COMMAND, null);
        this.leftCommand = this.menuCommand;
        this.middleCommand = this.chatCommand;
        this.rightCommand = this.mapCommand;
        super.enter();
    }

    /** While the chat bar shows every key goes to its box; a letter key starts a line. */
    @Override
    public void onKey(int keyCode) {
        Controller chat = Controller.getInstance();
        if (chat.active || keyCode >= 65 && keyCode <= 122 && !GameCanvas.hud.active) {
            chat.textInput.handleKey(keyCode);
        }
    }

    /** The soft keys; then this frame's keys and tap are used up, as every other scene does. */
    @Override
    public void processInput() {
        // the open assistant menu takes every key, in its own update: one pressed later in the
        // frame waits for it rather than firing a world soft key (a dialog over it keeps its taps)
        if (GameCanvas.hud.active && GameCanvas.activeMenu == null) {
            return;
        }
        super.processInput();
        if (!GameCanvas.hud.active) {
            GameCanvas.clearPressedKeys();
        }
    }

    /** The world map and the chat bar; menu commands that no other listener takes go to the assistant menu. */
    public final void dispatch(int command, Object data) {
        if (command == MAP_COMMAND) {
            MapScreen.getInstance().enter();
        } else if (command == CHAT_COMMAND) {
            // on touch devices it opens the native text box
            Controller.getInstance().setTarget("");
        } else {
            GameClient4.getInstance().handleCommand(command, data);
        }
    }

    public final void setBackground(int id) {
        this.backgroundId = id;
        GameCanvas.setBackground(id);
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    /** Adds a label and its value to the scene's entries; with replace, an older one goes first. */
    public final void addEntry(String label, String value, boolean replace) {
        if (replace) {
            for (int i = this.entries.size() - 1; i >= 0; i--) {
                if (label.equals(((String[]) this.entries.elementAt(i))[0])) {
                    this.entries.removeElementAt(i);
                }
            }
        }
        this.entries.addElement(new String[] { label, value });
    }

    /** The value of the entry with this label, or the label itself when there is none. */
    public static String resolve(String label) {
        ChatClient3 entries = getInstance().entries;
        for (int i = 0; i < entries.size(); i++) {
            String[] entry = (String[]) entries.elementAt(i);
            if (label.equals(entry[0])) {
                return entry[1];
            }
        }
        return label;
    }

    /** Text typed in the chat bar (Controller) goes to the server with the name it is for. */
    public final void submit(String text, String host) {
        ServerLink5.getInstance().sendChat(text, host);
    }

    /** The chat bar closed: chat lines no longer follow the last row. */
    public final void close() {
        active = false;
    }

    /** Walks the local player to the NPC picked by selectEntry, if any. */
    public final void walkToEntry() {
        Unit unit = getUnit(this.entrySlot);
        if (unit != null) {
            Session.moveTo(unit.posX, unit.posY);
        }
    }

    public final void update() {
        refresh();
    }

    /** Empties the world so the next map starts clean. */
    public final void reset() {
        clearWorld();
        resetMap();
    }

    @Override
    public void onTick() {
        Controller chat = Controller.getInstance();
        chat.textInput.onUpdate();
        // the bar shows, with this scene as its listener, once its box holds text
        chat.connect(0, this, chat.host == null ? "" : chat.host);
        if (chat.active) {
            this.leftCommand = chat.sendButton;
            this.middleCommand = chat.pending;
            this.rightCommand = chat.rightButton;
        } else {
            this.leftCommand = this.menuCommand;
            this.middleCommand = this.chatCommand;
            this.rightCommand = this.mapCommand;
        }
        refresh();
        super.onTick();
    }

    @Override
    public void paint(ScaledGraphics g) {
        g.translate(-g.getTranslateX(), -g.getTranslateY());
        g.translate(-x, -y);
        for (int i = 0; i < actors.size(); i++) {
            ((Actor) actors.elementAt(i)).draw(g);
        }
        for (int i = 0; i < npcs.size(); i++) {
            ((Unit) npcs.elementAt(i)).drawString(g);
        }
        for (int i = 0; i < entities.size(); i++) {
            drawItem(g, (PollingClient) entities.elementAt(i));
        }
        for (int i = 0; i < itemList.size(); i++) {
            ((Session) itemList.elementAt(i)).drawString(g);
        }
        if (Session.current() != null) {
            Session.current().drawString(g);
        }
        for (int i = 0; i < sprites.size(); i++) {
            ((Sprite) sprites.elementAt(i)).draw(g);
        }
        for (int i = 0; i < ProtocolClient.inbox.size(); i++) {
            ((ProtocolClient) ProtocolClient.inbox.elementAt(i)).handle(g);
        }
        super.paint(g);
        Controller.getInstance().draw(g);
    }

    /** Advances everything in the world by one tick. Elements may remove themselves. */
    public static void refresh() {
        for (int i = actors.size() - 1; i >= 0; i--) {
            if (i < actors.size()) {
                ((Actor) actors.elementAt(i)).update();
            }
        }
        for (int i = npcs.size() - 1; i >= 0; i--) {
            if (i < npcs.size()) {
                ((Unit) npcs.elementAt(i)).update();
            }
        }
        for (int i = sprites.size() - 1; i >= 0; i--) {
            if (i < sprites.size()) {
                ((Sprite) sprites.elementAt(i)).update();
            }
        }
        for (int i = effects.size() - 1; i >= 0; i--) {
            if (i < effects.size()) {
                ((SocketSession2) effects.elementAt(i)).update();
            }
        }
        // the bubbles, hits, missiles and trails over the world
        for (int i = ProtocolClient.inbox.size() - 1; i >= 0; i--) {
            if (i < ProtocolClient.inbox.size()) {
                ((ProtocolClient) ProtocolClient.inbox.elementAt(i)).run();
            }
        }
        if (playerHitTicks > 0) {
            playerHitTicks--;
        }
        showNotices();
    }

    /**
     * The notices the server sent (header, body and footer in NetworkCanvas.messages, ticker lines
     * in GameCanvas.messageQueue): the body goes over the local player as MessageBox splits it, the
     * lines to the ticker (ConnectionManager), which moves on one step.
     */
    private static void showNotices() {
        while (NetworkCanvas.messages.size() >= 3 && Session.current() != null) {
            String body = (String) NetworkCanvas.messages.elementAt(1);
            NetworkCanvas.messages.removeElementAt(0);
            NetworkCanvas.messages.removeElementAt(0);
            NetworkCanvas.messages.removeElementAt(0);
            MessageBox.start(body, 0, Session.current());
        }
        while (GameCanvas.messageQueue.size() > 0) {
            String line = (String) GameCanvas.messageQueue.elementAt(0);
            GameCanvas.messageQueue.removeElementAt(0);
            ConnectionManager.enqueue(line);
        }
        ConnectionManager.update();
    }

    /**
     * A ground item: its icon at its place, cached under the item id and asked of the server when
     * the record store lacks it, as TimedLabel draws an item icon.
     */
    private static void drawItem(ScaledGraphics g, PollingClient item) {
        if (item.buffer == null) {
            String key = String.valueOf(item.target.id);
            item.buffer = (ConnectionManager2) TileSheet2.cache.get(key);
            if (item.buffer == null) {
                item.buffer = new ConnectionManager2();
                TileSheet2.cache.put(key, item.buffer);
                item.buffer.img = FilterList.createImage(RecordStoreClient.readRecord(key));
                if (item.buffer.img == null) {
                    item.buffer.elapsed = System.currentTimeMillis();
                    ServerLink5.getInstance().sendTileRequest(item.target.id);
                }
            }
        }
        if (item.buffer.img != null) {
            g.drawImageScaled(item.buffer.img, item.posX, item.posY, 33);
        }
        item.buffer.lastCheck = System.currentTimeMillis();
    }

    /** Refreshes the world count times and moves the view by dx, dy each time. */
    public static void refresh(int count, int dx, int dy) {
        for (int i = 0; i < count; i++) {
            x += dx;
            y += dy;
            refresh();
        }
    }

    /** Centres the view on the local player, kept inside the map. */
    public static void refreshWorld() {
        Session player = Session.current();
        if (player != null) {
            x = player.posX - width / 2;
            y = player.posY - viewportHeight / 2;
        }
        if (x < mapLeft * TILE_SIZE) {
            x = mapLeft * TILE_SIZE;
        }
        if (mapRight > mapLeft && x > mapRight * TILE_SIZE - width) {
            x = mapRight * TILE_SIZE - width;
        }
        if (mapBottom > 0 && y > mapBottom * TILE_SIZE - viewportHeight) {
            y = mapBottom * TILE_SIZE - viewportHeight;
        }
        if (y < 0) {
            y = 0;
        }
    }

    public static void clearWorld() {
        actors.removeAllElements();
        npcs.removeAllElements();
        sprites.removeAllElements();
        peers.removeAllElements();
        party.removeAllElements();
        itemList.removeAllElements();
        pendingList.removeAllElements();
        records.removeAllElements();
        selectedItem = null;
        selectedUnits = null;
        materials = null;
        playerHit = 0;
        playerHitTicks = 0;
    }

    /** Map bounds follow the map Settings holds (the receive side fills Settings first). */
    public static void resetMap() {
        mapLeft = 0;
        mapRight = Settings.mapWidth;
        mapBottom = Settings.mapHeight;
        x = 0;
        y = 0;
        questGiverId = -1;
        questMapId = -1;
        questNpcId = -1;
    }

    /** Drops tiles that lie outside the current map bounds. */
    public static void refreshTiles() {
        for (int i = records.size() - 1; i >= 0; i--) {
            MapTile tile = (MapTile) records.elementAt(i);
            if (tile.posX / TILE_SIZE >= mapRight || tile.posY / TILE_SIZE >= mapBottom) {
                records.removeElementAt(i);
            }
        }
    }

    /**
     * True while the world is not ready: the map has no bounds yet or there is no local player.
     * The other copies of its one caller call it isBusy: GameCanvas's fire key walks the local
     * player to the picked item only when this is false, so outside the world it must be true.
     */
    public static boolean isLoaded() {
        return mapRight <= mapLeft || Session.current() == null;
    }

    /** Draws the hit flash over the screen while playerHitTicks counts down, and the ticker line in the world. */
    public static void renderWorld(ScaledGraphics g) {
        if (playerHit != 0 && playerHitTicks > 0 && GameCanvas.currentScene == worldInstance) {
            g.setColor(0xFF0000);
            g.drawRectScaled(0, 0, GameCanvas.screenWidth - 1, GameCanvas.screenHeight - 1);
            g.drawRectScaled(1, 1, GameCanvas.screenWidth - 3, GameCanvas.screenHeight - 3);
        }
        if (GameCanvas.currentScene == worldInstance) {
            ConnectionManager.draw(g);
        }
    }

    /** Index of the peer whose position is closest to the pointer in map tiles, or -1. */
    public static int findHoverIndex() {
        int best = -1;
        int bestDistance = Integer.MAX_VALUE;
        int px = (GameCanvas.viewOffsetX + x) / TILE_SIZE;
        int py = (GameCanvas.viewOffsetY + y) / TILE_SIZE;
        for (int i = 0; i < records.size(); i++) {
            MapTile tile = (MapTile) records.elementAt(i);
            int d = Math.abs(tile.posX / TILE_SIZE - px) + Math.abs(tile.posY / TILE_SIZE - py);
            if (d < bestDistance) {
                bestDistance = d;
                best = i;
            }
        }
        return best;
    }

    /** The NPC with this id among npcs, or null. */
    public static Unit getUnit(int id) {
        for (int i = 0; i < npcs.size(); i++) {
            Unit unit = (Unit) npcs.elementAt(i);
            if (unit.type != null && unit.type.clientId == id) {
                return unit;
            }
        }
        return null;
    }

    /** The actor with this owner key, or null. */
    public static Actor get(int id) {
        for (int i = actors.size() - 1; i >= 0; i--) {
            Actor actor = (Actor) actors.elementAt(i);
            if (actor != null && actor.ownerKey == id) {
                return actor;
            }
        }
        return null;
    }

    /** The live actor of this type nearest to the local player, or null. */
    public static Actor findClosest(int type) {
        Session player = Session.current();
        Actor best = null;
        int bestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < actors.size(); i++) {
            Actor actor = (Actor) actors.elementAt(i);
            if (actor.cooldown2 == type && actor.alive != 0) {
                int d = player == null ? 0 : Math.abs(actor.posX - player.posX) + Math.abs(actor.posY - player.posY);
                if (d < bestDistance) {
                    bestDistance = d;
                    best = actor;
                }
            }
        }
        return best;
    }

    /** The player in party or itemList with this session id, or null. */
    public static Session findPlayer(int id) {
        for (int i = 0; i < party.size(); i++) {
            Session player = (Session) party.elementAt(i);
            if (player.sessionId == id) {
                return player;
            }
        }
        for (int i = 0; i < itemList.size(); i++) {
            Session player = (Session) itemList.elementAt(i);
            if (player.sessionId == id) {
                return player;
            }
        }
        return null;
    }

    /** Remembers the NPC, menu row and choice the assistant picked; the scene walks there. */
    public static void selectEntry(int slot, int row, int choice) {
        Viewport world = getInstance();
        world.entrySlot = slot;
        world.entryRow = row;
        world.entryChoice = choice;
    }

    public static void resetEntry(int slot) {
        Viewport world = getInstance();
        if (world.entrySlot == slot) {
            world.entrySlot = -1;
            world.entryRow = 0;
            world.entryChoice = 0;
        }
    }

    /** Walks to the NPC and answers its menu with the row and choice, as a picked menu row does (GameCanvas 88822). */
    public static void interact(int slot, int row, int choice) {
        selectEntry(slot, row, choice);
        getInstance().walkToEntry();
        ServerLink5.getInstance().sendThreeBytes((byte) 0, slot, row, choice);
    }

    public static void sendRequest(int command, int value) {
        ServerLink5.getInstance().sendCommand(command, value);
    }

    /** Opens the menu with this id for the current entry. */
    public static void showPanel(int panelId, int row, int choice) {
        Viewport world = getInstance();
        world.entryRow = row;
        world.entryChoice = choice;
        world.status = panelId;
    }

    /**
     * Forgets the quest NPC, its map and giver once the local player has no quest; while a quest
     * runs they keep what the server last sent.
     */
    public static void refreshQuest() {
        Session player = Session.current();
        if (player == null || player.quest == null) {
            questGiverId = -1;
            questMapId = -1;
            questNpcId = -1;
        }
    }

    public static byte questGiver() {
        return questGiverId;
    }

    public static byte getMapId() {
        refreshQuest();
        return questMapId;
    }

    public static short getNpcId() {
        refreshQuest();
        return questNpcId;
    }
}
