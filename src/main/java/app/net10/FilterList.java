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
 * ServerLink5.sendByteA2: kind 4, taken as the map tables), packet 119 (ServerLink5.sendShortB2
 * from RemoteLoader) and sub-command -115 of the tagged packets (ServerLink5.sendIntE2 from
 * TileSheet2 and TimedLabel); each request writes its id as one byte.
 *
 * The session's replies (no copy holds their layout; the game-server stand-in in stubs/ writes
 * the same): a yes/no byte, and on no the server's text, shown in the program's dialog.
 * - client info E3/0x83: the look tables (readLooks);
 * - login E3/0x81: the wait dialog closes, then the character list (readCharacters);
 * - recover E3/0x86 and register 118: the server's text, either way;
 * - create E4/0x83: the character list again; select E4/0x82: the world (enterWorld).
 * The receive-side handlers of the world's objects, the server's dialogs and chat are not here.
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
            int n = in.readInt();
            TileSheet2.cacheBytes(n, NetworkClient5.readFramedCopy(packet));
         } else if (sub == CREATE) {
            if (in.readBoolean()) {
               readCharacters(in);
            } else {
               GameCanvas.showDialog(in.readUTF());
            }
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
   // arm and leg animations and the body kind. An empty list opens the creation screen (LoginScreen
   // does so only the first time: hasSelection is set true only when it is built).
   private static void readCharacters(DataInputStream in) throws Exception {
      LoginScreen screen = LoginScreen.randomTile();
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
      if (count == 0) {
         GameScene.randomTile().enter();
      } else {
         screen.enter();
      }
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
