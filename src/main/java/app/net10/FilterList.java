package app.net10;

import java.io.DataInputStream;

import javax.microedition.lcdui.Image;

/**
 * The packet listener of the game session; no copy of the program holds it. Callers:
 * AppMidlet (getInstance, set as ChatClient4's listener), NetworkCanvas (runs it on its own
 * thread), MessageReader (handlePacket for every received packet that is not the key
 * exchange, connectionFailed and connectionLost when the connection drops), ConnectionWorker2
 * (onDisconnect when the session times out), ServerLink (close when opening the connection
 * fails), ConnectionWorker4 (items, the lowercase terms it searches for), the list editors
 * AppState, Achievements, EntryListController and ChatClient7 (toKey), and Hits, TimedLabel and
 * RemoteLoader (createImage). It has no identity number.
 *
 * handlePacket is called on MessageReader's thread; the packets wait in a queue and run() hands
 * them to the handlers on the listener's own thread. The replies it hands on are the answers to
 * the client's own requests, read with the request's header: the resource sub-command 122 of the
 * coded packets (ServerLink5.sendByteShort2 from Hits: kind 0 an image, kind 1 an animation;
 * ServerLink5.sendByteA2: kind 4, taken as the map tables), packet 119 (ServerLink5.sendImageRequest
 * from RemoteLoader) and sub-command -115 of the tagged packets (ServerLink5.sendTileRequest from
 * TileSheet2 and TimedLabel); each request writes its id as one byte.
 *
 * The session's replies (no copy holds their layout; the game-server stand-in in stubs/ writes
 * the same): a yes/no byte, and on no the server's text, shown in the program's dialog.
 * - client info E3/0x83: the look tables (readLooks);
 * - login E3/0x81: the wait dialog closes, then the character list (readCharacters);
 * - recover E3/0x86 and register 118: the server's text, either way;
 * - create E4/0x83: the character list again; select E4/0x82: the world (enterWorld).
 * The world's answers keep their request's header too: a move (1) comes back as mode 1 with the
 * position the server holds, chat (EA) as EA with the speaker's name, a monster type's images
 * (ServerLink5.sendIndex, E4/0x94) as E4/0x94, a travel (12) as 12 with the world it came to.
 * What the server starts itself comes as E3 with a positive sub-command (the client sends none):
 * the world's objects and their moves and removal, the party, map markers and lists, the hp
 * table, the info lines, notices, an inventory slot, the quest and the server's dialogs
 * (readDialog), whose buttons answer through GameCanvas.dispatch.
 */
public final class FilterList implements Runnable {
   private static FilterList instance;
   // terms ConnectionWorker4.matchesAny looks for; nothing in the program fills it
   public static ChatClient3 items = new ChatClient3();
   // set by SessionClient when the licence server's reply names the expected answer
   public static boolean matched;
   // packets received and not yet handled
   private static final ChatClient3 queue = new ChatClient3();

   // packet modes of ServerLink5's createPacket, createTaggedPacket and createCodedPacket
   private static final int MODE_PLAIN = -29;
   private static final int MODE_TAGGED = -28;
   private static final int MODE_CODED = -30;
   private static final int RESOURCE = 122;
   private static final int TILE_IMAGE = -115;
   private static final int REMOTE_IMAGE = 119;
   // ServerLink5's sendStrings, sendClientInfo, sendCredentials, sendText, sendMessage, sendNamedBytes
   private static final int REGISTER = 118;
   private static final int CLIENT_INFO = -125;
   private static final int LOGIN = -127;
   private static final int RECOVER = -122;
   private static final int SELECT = -126;
   private static final int CREATE = -125;
   // the character slots LoginScreen shows
   private static final int SLOTS = 3;
   // the world's answers: ServerLink5's sendResolution (1), sendIntInt (12), sendStringPair (EA), sendIndex (E4/0x94)
   private static final int MOVE = 1;
   private static final int TRAVEL = 12;
   private static final int CHAT = -22;
   private static final int MONSTER_TYPE = -108;
   // what the server starts: sub-commands of E3
   private static final int NPC_TYPES = 1;
   private static final int NPC = 2;
   private static final int MONSTER = 3;
   private static final int PLAYER = 4;
   private static final int GROUND_ITEM = 5;
   private static final int REMOVE = 6;
   private static final int PLACE = 7;
   private static final int SPRITE = 8;
   private static final int PARTY = 9;
   private static final int MARKERS = 10;
   private static final int MAP_LISTS = 11;
   private static final int HP_TABLE = 12;
   private static final int INFO = 13;
   private static final int NOTICE = 14;
   private static final int ITEM = 15;
   private static final int QUEST = 16;
   private static final int DIALOG = 20;
   private static final int DIALOG_MESSAGE = 21;
   private static final int DIALOG_LINK = 22;
   private static final int DIALOG_PURCHASE = 23;
   private static final int DIALOG_PAGE = 24;
   private static final int DIALOG_FORM = 25;
   // the kinds of object REMOVE and PLACE name
   private static final int KIND_NPC = 0;
   private static final int KIND_MONSTER = 1;
   private static final int KIND_ITEM = 2;
   private static final int KIND_PLAYER = 3;
   // the lifetime MessageBox.start gives a line of one piece
   private static final int CHAT_LIFETIME = 1000;

   public static FilterList getInstance() {
      if (instance == null) {
         instance = new FilterList();
      }
      return instance;
   }

   public FilterList() {
   }

   // Hands the queued packets to their handlers, one at a time, in the order they came.
   public void run() {
      while (true) {
         ConnectionHandler packet;
         synchronized (queue) {
            while (queue.isEmpty()) {
               try {
                  queue.wait();
               } catch (InterruptedException e) {
               }
            }
            packet = (ConnectionHandler) queue.elementAt(0);
            queue.removeElementAt(0);
         }
         try {
            dispatchPacket(packet);
         } catch (Exception e) {
            e.printStackTrace();
         } finally {
            packet.close();
         }
      }
   }

   public void handlePacket(ConnectionHandler packet) {
      synchronized (queue) {
         queue.addElement(packet);
         queue.notify();
      }
   }

   private static void dispatchPacket(ConnectionHandler packet) throws Exception {
      DataInputStream in = packet.getInput();
      if (packet.mode == MODE_CODED) {
         if (in.readByte() == RESOURCE) {
            byte kind = in.readByte();
            if (kind == 4) {
               MapData.loadMapData(packet);
               return;
            }
            short id = in.readByte();
            byte[] data = NetworkClient5.readFramed(packet);
            if (kind == 0) {
               Hits.setImageData(id, data);
            } else if (kind == 1) {
               Hits.setAnimationData(id, data);
            }
         }
      } else if (packet.mode == MODE_TAGGED) {
         byte sub = in.readByte();
         if (sub == TILE_IMAGE) {
            int tileIndex = in.readInt();
            TileSheet2.cacheBytes(tileIndex, NetworkClient5.readFramedCopy(packet));
         } else if (sub == CREATE) {
            if (in.readBoolean()) {
               readCharacters(in);
            } else {
               GameCanvas.showDialog(in.readUTF());
            }
         } else if (sub == MONSTER_TYPE) {
            readMonsterType(in);
         } else if (sub == SELECT) {
            // LoginScreen stopped the scene while the world loads
            GameCanvas.menuOpen = false;
            if (in.readBoolean()) {
               enterWorld(in);
            } else {
               GameCanvas.showDialog(in.readUTF());
            }
         }
      } else if (packet.mode == MODE_PLAIN) {
         byte sub = in.readByte();
         if (sub == CLIENT_INFO) {
            readLooks(in);
         } else if (sub == LOGIN) {
            if (in.readBoolean()) {
               GameCanvas.closeDialog();
               readCharacters(in);
            } else {
               GameCanvas.showDialog(in.readUTF());
            }
         } else if (sub == RECOVER) {
            in.readBoolean();
            GameCanvas.showDialog(in.readUTF());
         } else if (sub >= DIALOG) {
            readDialog(sub, in);
         } else if (sub > 0) {
            readWorld(sub, in);
         }
      } else if (packet.mode == MOVE) {
         Session player = findPlayer(in.readInt());
         if (player != null) {
            player.posX = in.readShort();
            player.posY = in.readShort();
            if (player == Session.local) {
               Viewport.refreshWorld();
            }
         }
      } else if (packet.mode == TRAVEL) {
         // a travel (BaseTask.goToMap) answered: the world of the map and zone it came to
         if (in.readBoolean()) {
            enterWorld(in);
         }
      } else if (packet.mode == CHAT) {
         String text = in.readUTF();
         String from = in.readUTF();
         Session speaker = Session.local != null && from.equals(Session.local.name) ? Session.local : Session.findPlayer(from);
         if (speaker != null) {
            speaker.spawnUnit(text, CHAT_LIFETIME);
         } else {
            NetworkClient3.log(text);
         }
      } else if (packet.mode == REGISTER) {
         in.readBoolean();
         GameCanvas.showDialog(in.readUTF());
      } else if (packet.mode == REMOTE_IMAGE) {
         short id = in.readByte();
         RemoteLoader.putImage(id, NetworkClient5.readFramed(packet));
      }
   }

   // Animations (slots of sprite id and offsets), the [pose][part] offsets {slot, x, y}, the
   // default look per body kind and the walk bob, as LoginScreen, GameScene, Unit and Actor read them.
   private static void readLooks(DataInputStream in) throws Exception {
      Animation2[] animations = new Animation2[in.readUnsignedByte()];
      for (int i = 0; i < animations.length; i++) {
         Animation2.Slot[] slots = new Animation2.Slot[in.readUnsignedByte()];
         for (int j = 0; j < slots.length; j++) {
            slots[j] = new Animation2.Slot(in.readShort(), in.readByte(), in.readByte());
         }
         animations[i] = new Animation2(slots);
      }
      int[][][] offsets = new int[in.readUnsignedByte()][in.readUnsignedByte()][3];
      for (int pose = 0; pose < offsets.length; pose++) {
         for (int part = 0; part < offsets[pose].length; part++) {
            for (int k = 0; k < 3; k++) {
               offsets[pose][part][k] = in.readByte();
            }
         }
      }
      byte[] lookIds = new byte[in.readUnsignedByte()];
      in.readFully(lookIds);
      int[] bob = new int[in.readUnsignedByte()];
      for (int i = 0; i < bob.length; i++) {
         bob[i] = in.readByte();
      }
      Viewport.animations = animations;
      Session.boneOffsets = offsets;
      Session.defaultLookIds = lookIds;
      Session.bobOffsets = bob;
      Session.refresh();
   }

   // The account's characters into LoginScreen's slots: name, label, subtitle, the body, head,
   // arm and leg animations and the body kind. An empty list opens the creation screen.
   private static void readCharacters(DataInputStream in) throws Exception {
      LoginScreen screen = LoginScreen.getInstance();
      screen.names = new String[SLOTS];
      screen.labels = new String[SLOTS];
      screen.subtitles = new String[SLOTS];
      screen.bodySpriteIds = new int[SLOTS];
      screen.headSpriteIds = new int[SLOTS];
      screen.armSpriteIds = new int[SLOTS];
      screen.legSpriteIds = new int[SLOTS];
      screen.frameIndices = new byte[SLOTS];
      int count = in.readUnsignedByte();
      for (int i = 0; i < count; i++) {
         screen.names[i] = in.readUTF();
         screen.labels[i] = in.readUTF();
         screen.subtitles[i] = in.readUTF();
         screen.bodySpriteIds[i] = in.readUnsignedByte();
         screen.headSpriteIds[i] = in.readUnsignedByte();
         screen.armSpriteIds[i] = in.readUnsignedByte();
         screen.legSpriteIds[i] = in.readUnsignedByte();
         screen.frameIndices[i] = in.readByte();
      }
      screen.enter();
   }

   // The chosen character enters the world: the local player with its inventory and task, the
   // map into Settings, the view's bounds from it, and the world scene.
   private static void enterWorld(DataInputStream in) throws Exception {
      Session player = new Session();
      player.sessionId = in.readInt();
      player.name = in.readUTF();
      player.posX = in.readShort();
      player.posY = in.readShort();
      player.level = in.readByte();
      player.hp = in.readInt();
      player.maxHp = in.readInt();
      player.task = new Session.Value();
      player.task.value = in.readByte();
      player.inventory = new Message[in.readUnsignedByte()];
      for (int count = in.readUnsignedByte(); count > 0; count--) {
         int slot = in.readUnsignedByte();
         Message item = new Message();
         short id = in.readShort();
         byte type = in.readByte();
         item.template = new Client5(id, type, (byte) 0, "", in.readUTF(), (byte) 0, (short) 0, (short) 0, true);
         item.quantity = in.readShort();
         item.saleCoin = in.readInt();
         // requests name a carried item by its slot (use, sell, deposit)
         item.buyGold = slot;
         player.inventory[slot] = item;
      }
      Settings.resetMap();
      Settings.mapId = in.readShort();
      Settings.zoneId = in.readByte();
      Settings.mapWidth = in.readShort();
      Settings.mapHeight = in.readShort();
      Settings.tileFlags = new byte[Settings.mapWidth * Settings.mapHeight];
      in.readFully(Settings.tileFlags);
      Session.local = player;
      Viewport world = Viewport.getInstance();
      world.reset();
      Viewport.setSize(GameCanvas.screenWidth, GameCanvas.screenHeight);
      Viewport.refreshWorld();
      GameCanvas.closeDialog();
      world.enter();
   }

   // What the server starts in the world: objects (Actor, Unit, other players as Session, ground
   // items as PollingClient, Sprite) into Viewport's lists, their moves and removal, the party, the
   // map markers and lists, the hp per level, the info lines and the notices.
   private static void readWorld(int sub, DataInputStream in) throws Exception {
      if (sub == NPC_TYPES) {
         RemoteClient2[] types = new RemoteClient2[in.readUnsignedByte()];
         for (int count = in.readUnsignedByte(); count > 0; count--) {
            RemoteClient2 type = new RemoteClient2();
            type.clientId = in.readUnsignedByte();
            type.label = in.readUTF();
            type.status = in.readShort();
            type.timeout = in.readShort();
            type.errorCode = in.readShort();
            type.table = new String[in.readUnsignedByte()][];
            for (int row = 0; row < type.table.length; row++) {
               type.table[row] = new String[in.readUnsignedByte()];
               for (int col = 0; col < type.table[row].length; col++) {
                  type.table[row][col] = in.readUTF();
               }
            }
            types[type.clientId] = type;
         }
         Unit.types = types;
      } else if (sub == NPC) {
         int id = in.readUnsignedByte();
         Unit unit = new Unit(id, in.readByte(), in.readShort(), in.readShort(), id);
         unit.dir = in.readByte();
         Viewport.npcs.removeElement(Viewport.getUnit(id));
         Viewport.npcs.addElement(unit);
      } else if (sub == MONSTER) {
         short id = in.readShort();
         boolean hasPathA = in.readBoolean();
         boolean canMove = in.readBoolean();
         boolean active3 = in.readBoolean();
         boolean flagP = in.readBoolean();
         boolean blocked = in.readBoolean();
         int type = in.readShort();
         int direction = in.readByte();
         int hp = in.readInt();
         int level = in.readShort();
         int maxHp = in.readInt();
         short x = in.readShort();
         short y = in.readShort();
         byte state = in.readByte();
         byte rank = in.readByte();
         boolean active4 = in.readBoolean();
         boolean dead = in.readBoolean();
         if (Actor.frames == null) {
            Actor.frames = new SocketClient6[256];
         }
         if (Actor.frames[type] == null) {
            Actor.frames[type] = new SocketClient6();
         }
         Viewport.actors.removeElement(findMonster(id));
         Viewport.actors.addElement(new Actor(id, hasPathA, canMove, active3, flagP, blocked, type, direction, hp, level, maxHp, x, y, state, rank, active4, dead));
      } else if (sub == PLAYER) {
         int id = in.readInt();
         Session player = findPlayer(id);
         if (player == null) {
            player = new Session();
            player.sessionId = id;
            Viewport.itemList.addElement(player);
         }
         player.name = in.readUTF();
         player.posX = in.readShort();
         player.posY = in.readShort();
         player.level = in.readByte();
         player.hp = in.readInt();
         player.maxHp = in.readInt();
         player.dir = in.readByte();
         player.kind = in.readByte();
         player.bodySpriteId = in.readUnsignedByte();
         player.headSpriteId = in.readUnsignedByte();
         player.armSpriteId = in.readUnsignedByte();
         player.legSpriteId = in.readUnsignedByte();
         player.balance = in.readInt();
         player.remaining = in.readInt();
         Peer.refreshWorlds();
      } else if (sub == GROUND_ITEM) {
         short id = in.readShort();
         short template = in.readShort();
         byte type = in.readByte();
         String name = in.readUTF();
         if (NetClient3.fetchEntry(template) == null) {
            NetClient3.putRecord(new Client5(template, type, (byte) 0, "", name, (byte) 0, (short) 0, (short) 0, true));
         }
         Viewport.entities.removeElement(findItem(id));
         Viewport.entities.addElement(new PollingClient(id, template, in.readShort(), in.readShort()));
      } else if (sub == REMOVE) {
         int kind = in.readByte();
         int id = in.readInt();
         if (kind == KIND_NPC) {
            Viewport.npcs.removeElement(Viewport.getUnit(id));
         } else if (kind == KIND_MONSTER) {
            Actor actor = findMonster(id);
            if (actor != null) {
               Viewport.actors.removeElement(actor);
               BaseTask.release(actor);
            }
         } else if (kind == KIND_ITEM) {
            Viewport.entities.removeElement(findItem(id));
         } else if (kind == KIND_PLAYER) {
            Session player = findPlayer(id);
            Viewport.itemList.removeElement(player);
            Viewport.party.removeElement(player);
            Peer.clearWorld(id);
         }
      } else if (sub == PLACE) {
         int kind = in.readByte();
         int id = in.readInt();
         int x = in.readShort();
         int y = in.readShort();
         if (kind == KIND_NPC && Viewport.getUnit(id) != null) {
            Viewport.getUnit(id).posX = x;
            Viewport.getUnit(id).posY = y;
         } else if (kind == KIND_MONSTER && findMonster(id) != null) {
            Actor actor = findMonster(id);
            actor.posX = actor.anchorX = (short) x;
            actor.posY = actor.anchorY = (short) y;
         } else if (kind == KIND_ITEM && findItem(id) != null) {
            findItem(id).setPosition(x, y);
         }
      } else if (sub == SPRITE) {
         int x = in.readShort();
         int y = in.readShort();
         int target = in.readInt();
         Viewport.sprites.addElement(target < 0 ? new Sprite(x, y) : new Sprite(x, y, findPlayer(target)));
      } else if (sub == PARTY) {
         Viewport.peers.removeAllElements();
         Viewport.party.removeAllElements();
         for (int count = in.readUnsignedByte(); count > 0; count--) {
            int id = in.readInt();
            Viewport.peers.addElement(new Peer(id, in.readByte(), in.readUTF(), in.readBoolean()));
            if (findPlayer(id) != null) {
               Viewport.party.addElement(findPlayer(id));
            }
         }
      } else if (sub == MARKERS) {
         Viewport.records.removeAllElements();
         for (int count = in.readUnsignedByte(); count > 0; count--) {
            MapTile marker = new MapTile();
            marker.posX = in.readShort();
            marker.posY = in.readShort();
            Viewport.records.addElement(marker);
         }
      } else if (sub == MAP_LISTS) {
         ChatClient3 lists = in.readBoolean() ? Session.local.nearby : Session.local.lists;
         lists.removeAllElements();
         for (int count = in.readUnsignedByte(); count > 0; count--) {
            lists.addElement(new SocketClient11(in.readByte(), in.readInt(), in.readInt(), in.readUTF(), in.readUTF(), in.readInt(), in.readInt()));
         }
      } else if (sub == ITEM) {
         // one inventory slot of the local player: the item it now holds, or none
         int slot = in.readUnsignedByte();
         Message item = new Message();
         short id = in.readShort();
         byte type = in.readByte();
         item.template = new Client5(id, type, (byte) 0, "", in.readUTF(), (byte) 0, (short) 0, (short) 0, true);
         item.quantity = in.readShort();
         item.saleCoin = in.readInt();
         item.buyGold = slot;
         Session.local.inventory[slot] = item.quantity > 0 ? item : null;
      } else if (sub == QUEST) {
         // the local player's quest (no steps: none) and where it is handed in (NetworkClient9, Unit)
         Session.local.questId = in.readByte();
         Session.Quest quest = new Session.Quest();
         quest.step = in.readByte();
         quest.steps = new String[in.readUnsignedByte()];
         for (int i = 0; i < quest.steps.length; i++) {
            quest.steps[i] = in.readUTF();
         }
         Session.local.quest = quest.steps.length > 0 ? quest : null;
         Viewport.questGiverId = in.readByte();
         Viewport.questMapId = in.readByte();
         Viewport.questNpcId = in.readShort();
      } else if (sub == HP_TABLE) {
         long[] table = new long[in.readUnsignedByte()];
         for (int i = 0; i < table.length; i++) {
            table[i] = in.readLong();
         }
         Viewport.maxHpByLevel = table;
      } else if (sub == INFO) {
         InfoPanel.titleText = in.readUTF();
         InfoPanel.subtitleText = in.readUTF();
      } else if (sub == NOTICE) {
         // the shape the line-protocol loops give them: header, body and footer, then the ticker lines
         NetworkCanvas.messages.addElement(in.readUTF());
         NetworkCanvas.messages.addElement(in.readUTF());
         NetworkCanvas.messages.addElement(in.readUTF());
         for (int count = in.readUnsignedByte(); count > 0; count--) {
            GameCanvas.messageQueue.addElement(in.readUTF().trim());
         }
      }
   }

   // The images of a monster type (ServerLink5.sendIndex from Actor): its movement kind, step,
   // patrol width and respawn hp, then its frames.
   private static void readMonsterType(DataInputStream in) throws Exception {
      SocketClient6 type = Actor.frames[in.readShort()];
      type.kind = in.readByte();
      type.level = in.readByte();
      type.patrolWidth = in.readByte();
      type.timeout = in.readInt();
      // the kind's name, which the monster list (EntryListController.isListed) names kinds by
      type.kindName = in.readUTF();
      Image[] images = new Image[in.readUnsignedByte()];
      for (int i = 0; i < images.length; i++) {
         images[i] = createImage(NetworkClient5.readBytes(in));
      }
      type.images = images;
   }

   // The dialogs the server opens, each with the buttons GameCanvas.dispatch answers: a notice, a
   // text with one button, a link, a purchase, a page with one field and a form with two.
   private static void readDialog(int sub, DataInputStream in) throws Exception {
      if (sub == DIALOG) {
         GameCanvas.showNotice(in.readUTF());
      } else if (sub == DIALOG_MESSAGE) {
         String text = in.readUTF();
         GameCanvas.showMessageWith(text, readButton(in));
      } else if (sub == DIALOG_LINK) {
         String accept = in.readUTF();
         String cancel = in.readUTF();
         String url = in.readUTF();
         GameCanvas.getInstance().showChoice(accept, cancel, url, in.readUTF());
      } else if (sub == DIALOG_PURCHASE) {
         String accept = in.readUTF();
         String cancel = in.readUTF();
         short value = in.readShort();
         String payload = in.readUTF();
         GameCanvas.getInstance().showChoiceWithValue(accept, cancel, value, payload, in.readUTF());
      } else if (sub == DIALOG_PAGE) {
         boolean replace = in.readBoolean();
         String text = in.readUTF();
         MenuItem button = readButton(in);
         if (replace) {
            GameCanvas.inputPage.replacePage(text, button, in.readByte());
         } else {
            GameCanvas.inputPage.showPage(text, button, in.readByte());
         }
      } else if (sub == DIALOG_FORM) {
         String text = in.readUTF();
         GameCanvas.inputPairPage.layoutTexts(in.readUTF(), in.readUTF());
         MenuItem upper = readButton(in);
         MenuItem lower = readButton(in);
         GameCanvas.inputPairPage.setContent(text, upper, lower, in.readByte(), in.readByte());
      }
   }

   // A button: its label, the GameCanvas.dispatch code and the payload that code reads (a tag: 0
   // none, 1 Integer, 2 Short, 3 String, 4 a player, 5 the local player's items by slot, 6 String[]).
   private static MenuItem readButton(DataInputStream in) throws Exception {
      String label = in.readUTF();
      int code = in.readInt();
      Object payload = null;
      int tag = in.readByte();
      if (tag == 1) {
         payload = new Integer(in.readInt());
      } else if (tag == 2) {
         payload = new Short(in.readShort());
      } else if (tag == 3) {
         payload = in.readUTF();
      } else if (tag == 4) {
         payload = findPlayer(in.readInt());
      } else if (tag == 5) {
         Message[] items = new Message[in.readUnsignedByte()];
         for (int i = 0; i < items.length; i++) {
            items[i] = Session.local.inventory[in.readUnsignedByte()];
         }
         payload = items;
      } else if (tag == 6) {
         String[] texts = new String[in.readUnsignedByte()];
         for (int i = 0; i < texts.length; i++) {
            texts[i] = in.readUTF();
         }
         payload = texts;
      }
      return new MenuItem(label, GameCanvas.instance, code, payload);
   }

   // The local player or the other player in view with this session id, or null.
   private static Session findPlayer(int id) {
      if (Session.local != null && Session.local.sessionId == id) {
         return Session.local;
      }
      return Viewport.findPlayer(id);
   }

   // The monster with this id (the id the attack request sends), or null.
   private static Actor findMonster(int id) {
      for (int i = 0; i < Viewport.actors.size(); i++) {
         Actor actor = (Actor) Viewport.actors.elementAt(i);
         if (actor.cooldown2 == id) {
            return actor;
         }
      }
      return null;
   }

   // The ground item with this id, or null.
   private static PollingClient findItem(int id) {
      for (int i = 0; i < Viewport.entities.size(); i++) {
         PollingClient item = (PollingClient) Viewport.entities.elementAt(i);
         if (item.kind == id) {
            return item;
         }
      }
      return null;
   }

   // The session timed out (ConnectionWorker2): the game goes back to the start screen.
   public void onDisconnect() {
      GameCanvas.getInstance().requestReset();
   }

   // The connection dropped 500 ms or less after the last packet (MessageReader).
   public void connectionFailed() {
      GameCanvas.getInstance().requestReset();
   }

   // Opening the connection failed (ServerLink).
   public void close() {
      GameCanvas.getInstance().requestReset();
   }

   // The connection dropped more than 500 ms after the last packet (MessageReader).
   public static void connectionLost() {
      GameCanvas.getInstance().requestReset();
   }

   // The list editors keep the names as typed, so a name is its own key.
   public static String toKey(String name) {
      return name;
   }

   // Decodes image bytes; null when there are none or they cannot be decoded.
   public static Image createImage(byte[] data) {
      try {
         return Image.createImage(data, 0, data.length);
      } catch (Exception e) {
         return null;
      }
   }
}
