package app.net10;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Stand-in for the game's server, which is not part of this project and is not rebuilt. It
 * listens on this machine (127.0.0.1) and speaks the session protocol the client's own code
 * speaks (ChatClient4, MessageReader, ServerLink5): a packet is a mode byte, a 2-byte length and
 * the payload; the client opens with E5 00 00 and gets a key (E5, length, n, n bytes); from then
 * on every byte both ways is XORed with the working key (k[j+1] ^= k[j]), each direction counting
 * from 0. A reply starts with its request's header (mode, and sub-command for E3 and E4).
 *
 * It answers from what the client sent and from its small in-memory state: the accounts it was
 * told about (register 118, or register() in-process), a guest account per device id, their
 * characters (create E4/0x83), one small map and a few world objects. It also keeps the look
 * tables the client draws characters with and sends them as the answer to the client info
 * (E3/0x83). Every packet it receives is kept in received() for tests. It never closes an idle
 * connection; dropConnections() closes them all.
 *
 * In the world (after select E4/0x82) it pushes, as E3 with a positive sub-command, the NPC
 * types, the info lines, the hp table, the character itself (PLAYER, with its look and balance),
 * the map's objects, a resident character of no account and the other characters in the world.
 * It answers a move (1) with the position it accepts (inside the map, off the walls) and tells
 * the others; relays chat (EA) with the speaker's name, to all or to the one named; answers a
 * monster type's images (E4/0x94) for the types its monsters have; takes an amount (E4/0x97) off
 * the character's balance; answers a travel (12) to a zone of its one map with the world there
 * (other maps it has not). Dialog answers and the rest (the assistant's attacks, sales, item uses,
 * NPC menu answers among them) are only kept. Tests make it push through its public methods:
 * spawn, remove, place, openNotice, openMessage, openLink, openPurchase, openPage, openForm,
 * notice, chatFrom, effect, party, refresh, give, mapList, quest, zone.
 *
 * Run on its own: java -cp target/classes app.net10.GameServer PORT (at most 32767, the client
 * keeps the port as a short). In-process: GameServer.start(port), port 0 for a free one.
 */
public final class GameServer {
   // modes and sub-commands as ServerLink5 writes them
   public static final int KEY = -27;          // E5
   public static final int PLAIN = -29;        // E3
   public static final int TAGGED = -28;       // E4
   public static final int REGISTER = 118;
   public static final int CLIENT_INFO = -125; // E3/0x83, answered with the look tables
   public static final int LOGIN = -127;       // E3/0x81
   public static final int RECOVER = -122;     // E3/0x86
   public static final int SELECT = -126;      // E4/0x82
   public static final int CREATE = -125;      // E4/0x83
   public static final int TILE = -115;        // E4/0x8D
   public static final int MOVE = 1;           // answered as mode 1: id, x, y
   public static final int CHAT = -22;         // EA, relayed as EA: text, speaker
   public static final int MONSTER_TYPE = -108; // E4/0x94
   public static final int AMOUNT = -105;      // E4/0x97, GameCanvas.dispatch 88833
   public static final int TRAVEL = 12;        // map, zone (BaseTask.goToMap); answered as 12: yes/no, the world

   // what it pushes: sub-commands of E3 (FilterList reads the same)
   public static final int NPC_TYPES = 1;
   public static final int NPC_PUSH = 2;
   public static final int MONSTER_PUSH = 3;
   public static final int PLAYER_PUSH = 4;
   public static final int ITEM_PUSH = 5;
   public static final int REMOVE = 6;
   public static final int PLACE = 7;
   public static final int SPRITE = 8;
   public static final int PARTY = 9;
   public static final int MAP_LISTS = 11;
   public static final int HP_TABLE = 12;
   public static final int INFO = 13;
   public static final int NOTICE = 14;
   public static final int ITEM = 15;
   public static final int QUEST = 16;
   public static final int DIALOG_NOTICE = 20;
   public static final int DIALOG_MESSAGE = 21;
   public static final int DIALOG_LINK = 22;
   public static final int DIALOG_PURCHASE = 23;
   public static final int DIALOG_PAGE = 24;
   public static final int DIALOG_FORM = 25;

   // the look tables: 32 animations of 8 parts, sprite ids from 1000 on
   static final int ANIMATIONS = 32;
   static final int SLOTS = 8;
   static final int SPRITE_BASE = 1000;
   static final int POSES = 8;
   static final int PARTS = 4;
   // per body kind (the creation screen's column): default body, head, arm and leg animations
   static final int[] DEFAULT_BODY = {11, 2};
   static final int[] HEAD = {9, 0};
   static final int[] ARM = {10, 1};
   static final int[] LEG = {12, 3};
   static final int[] BOB = {0, 1, 2, 1};
   // the client lists three characters per account
   static final int MAX_CHARACTERS = 3;
   static final int INVENTORY_SLOTS = 20;

   // the one map: 20 x 15 tiles of 24 pixels, walled at the edges; new characters start at 5, 5
   public static final int MAP_ID = 1;
   public static final int MAP_WIDTH = 20;
   public static final int MAP_HEIGHT = 15;
   public static final int TILE_SIZE = 24;
   static final String MAP_NAME = "Meadow";
   // the one NPC type: its name, body, head and arm animations and its one menu row
   public static final int NPC_TYPE = 1;
   static final int[] NPC_LOOK = {20, 21, 22};
   // monsters stand (movement kind 0) and come back with this hp
   static final int MONSTER_HP = 50;
   // max hp per level, the table the client's tasks read
   static final int LEVELS = 10;
   static final int START_BALANCE = 100;
   // the resident's body: a look the creation screen does not offer
   static final int RESIDENT_LOOK = 24;

   // the stand-in's own answers
   public static final String NO_ACCOUNT = "No such account.";
   public static final String WRONG_PASSWORD = "Wrong password.";

   /** A packet the stand-in received; for E2, E3 and E4 the sub-command is the payload's first byte. */
   public static final class Packet {
      public final int mode;
      public final byte[] payload;

      Packet(int mode, byte[] payload) {
         this.mode = mode;
         this.payload = payload;
      }

      public int sub() {
         return payload.length > 0 ? payload[0] : -1;
      }

      public boolean is(int mode, int sub) {
         return this.mode == mode && sub() == sub;
      }

      /** The payload to read, from its first byte (the sub-command, where there is one). */
      public DataInputStream input() {
         return new DataInputStream(new ByteArrayInputStream(payload));
      }
   }

   public static final class Account {
      public final String name;
      public final String password;
      public final List<Hero> heroes = new ArrayList<Hero>();

      Account(String name, String password) {
         this.name = name;
         this.password = password;
      }
   }

   /** A character: its name, body kind and look, and where it stands. */
   public static final class Hero {
      public final int id;
      public final String name;
      public final int kind;
      public final int look;
      public int level = 1;
      public int x = 5 * TILE_SIZE + TILE_SIZE / 2;
      public int y = 5 * TILE_SIZE + TILE_SIZE / 2;
      public int hp = 100;
      public int task;
      public int balance = START_BALANCE;
      // the zone of the map it stands in, and what it has left of its time (ConnectionChecker waits while it lasts)
      public int zone;
      public int remaining;
      // slot, item template id, quantity, sale price
      public final List<int[]> items = new ArrayList<int[]>();

      Hero(int id, String name, int kind, int look) {
         this.id = id;
         this.name = name;
         this.kind = kind;
         this.look = look;
         items.add(new int[] {0, 1, 5, 0});
      }
   }

   /**
    * Something on the map: an NPC (type: its NPC type, which is also its id), a monster (type:
    * its animation type) or an item on the ground (type: the item template).
    */
   public static final class WorldObject {
      public final int id;
      public final int kind;
      public final int type;
      public int x;
      public int y;

      WorldObject(int id, int kind, int type, int x, int y) {
         this.id = id;
         this.kind = kind;
         this.type = type;
         this.x = x;
         this.y = y;
      }
   }

   // the kinds of object; REMOVE and PLACE name them so
   public static final int NPC = 0;
   public static final int MONSTER = 1;
   public static final int GROUND_ITEM = 2;
   public static final int PLAYER = 3;

   /**
    * A dialog button: its label, the GameCanvas.dispatch code it answers with, and the payload
    * that code reads (tag 0 none, 1 int, 2 short, 3 text, 4 a player's id, 5 inventory slots,
    * 6 texts).
    */
   public static final class Button {
      final String label;
      final int code;
      final int tag;
      final Object value;

      Button(String label, int code, int tag, Object value) {
         this.label = label;
         this.code = code;
         this.tag = tag;
         this.value = value;
      }

      public static Button of(String label, int code) {
         return new Button(label, code, 0, null);
      }

      public static Button withInt(String label, int code, int value) {
         return new Button(label, code, 1, value);
      }

      public static Button withShort(String label, int code, int value) {
         return new Button(label, code, 2, value);
      }

      public static Button withText(String label, int code, String value) {
         return new Button(label, code, 3, value);
      }

      public static Button withPlayer(String label, int code, int id) {
         return new Button(label, code, 4, id);
      }

      public static Button withSlots(String label, int code, int... slots) {
         return new Button(label, code, 5, slots);
      }

      public static Button withTexts(String label, int code, String... texts) {
         return new Button(label, code, 6, texts);
      }

      void write(DataOutputStream out) throws IOException {
         out.writeUTF(label);
         out.writeInt(code);
         out.writeByte(tag);
         if (tag == 1) {
            out.writeInt((Integer) value);
         } else if (tag == 2) {
            out.writeShort((Integer) value);
         } else if (tag == 3) {
            out.writeUTF((String) value);
         } else if (tag == 4) {
            out.writeInt((Integer) value);
         } else if (tag == 5) {
            int[] slots = (int[]) value;
            out.writeByte(slots.length);
            for (int slot : slots) {
               out.writeByte(slot);
            }
         } else if (tag == 6) {
            String[] texts = (String[]) value;
            out.writeByte(texts.length);
            for (String text : texts) {
               out.writeUTF(text);
            }
         }
      }
   }

   /** Writes one packet's body. */
   private interface Body {
      void write(DataOutputStream out) throws IOException;
   }

   private final ServerSocket socket;
   private final Map<String, Account> accounts = new LinkedHashMap<String, Account>();
   public final byte[] tileFlags = new byte[MAP_WIDTH * MAP_HEIGHT];
   // the map's objects, sent to every character entering the world
   public final List<WorldObject> objects = new ArrayList<WorldObject>();
   // a character of no account standing on the map: the other player every world shows
   public final Hero resident;
   private final List<Packet> received = new ArrayList<Packet>();
   private final List<Socket> connections = new ArrayList<Socket>();
   // the connections whose character is in the world
   private final List<Link> world = new ArrayList<Link>();
   private final SecureRandom random = new SecureRandom();
   private int nextHeroId = 1;
   // the NPC types the client is told of (an NPC's id is its type); spawning an NPC of a new one adds it
   private final java.util.TreeSet<Integer> npcTypes = new java.util.TreeSet<Integer>();

   private GameServer(int port) throws IOException {
      socket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
      for (int x = 0; x < MAP_WIDTH; x++) {
         for (int y = 0; y < MAP_HEIGHT; y++) {
            if (x == 0 || y == 0 || x == MAP_WIDTH - 1 || y == MAP_HEIGHT - 1) {
               tileFlags[y * MAP_WIDTH + x] = 1;
            }
         }
      }
      // all within the first view of a character at its start (5, 5)
      objects.add(new WorldObject(NPC_TYPE, NPC, NPC_TYPE, 8 * TILE_SIZE, 4 * TILE_SIZE));
      npcTypes.add(NPC_TYPE);
      objects.add(new WorldObject(2, MONSTER, 1, 5 * TILE_SIZE, 8 * TILE_SIZE));
      objects.add(new WorldObject(3, GROUND_ITEM, 1, 6 * TILE_SIZE, 9 * TILE_SIZE));
      resident = new Hero(nextHeroId++, "Rover", 1, RESIDENT_LOOK);
      resident.x = 7 * TILE_SIZE + TILE_SIZE / 2;
      resident.y = 7 * TILE_SIZE + TILE_SIZE / 2;
   }

   /** Serves on the port given (at most 32767) until the process is stopped. */
   public static void main(String[] args) throws IOException {
      GameServer server = new GameServer(Integer.parseInt(args[0]));
      System.out.println("game server stand-in listening on 127.0.0.1:" + server.port());
      server.acceptLoop();
   }

   /**
    * Listens on the port in the background and serves each connection on its own thread. Port 0
    * picks a free one, which may lie above the 32767 the client can keep.
    */
   public static GameServer start(int port) throws IOException {
      final GameServer server = new GameServer(port);
      Thread accept = new Thread(new Runnable() {
         public void run() {
            server.acceptLoop();
         }
      });
      accept.setDaemon(true);
      accept.start();
      return server;
   }

   public int port() {
      return socket.getLocalPort();
   }

   /** Tells the stand-in of an account, as register (118) does. */
   public synchronized void register(String name, String password) {
      accounts.put(name, new Account(name, password));
   }

   public synchronized Account account(String name) {
      return accounts.get(name);
   }

   /** Forgets every account's characters, so the next login lists none. */
   public synchronized void clearCharacters() {
      for (Account account : accounts.values()) {
         account.heroes.clear();
      }
   }

   /** The packets received so far, in order. */
   public synchronized List<Packet> received() {
      return new ArrayList<Packet>(received);
   }

   /** The last packet of this mode and sub-command received, or null. */
   public synchronized Packet last(int mode, int sub) {
      for (int i = received.size() - 1; i >= 0; i--) {
         if (received.get(i).is(mode, sub)) {
            return received.get(i);
         }
      }
      return null;
   }

   /** How many packets of this mode and sub-command were received. */
   public synchronized int count(int mode, int sub) {
      int count = 0;
      for (Packet packet : received) {
         if (packet.is(mode, sub)) {
            count++;
         }
      }
      return count;
   }

   /** Closes every open connection, as a server going away does. */
   public synchronized void dropConnections() {
      for (Socket connection : connections) {
         try {
            connection.close();
         } catch (IOException e) {
         }
      }
      connections.clear();
   }

   public void stop() throws IOException {
      dropConnections();
      socket.close();
   }

   /** Puts an object on the map and shows it to everyone in the world; an object with the same kind and id goes first. */
   public synchronized WorldObject spawn(int kind, int id, int type, int x, int y) {
      objects.remove(find(kind, id));
      WorldObject object = new WorldObject(id, kind, type, x, y);
      objects.add(object);
      if (kind == NPC && npcTypes.add(id)) {
         byte[] types = typesPacket();
         for (Link link : world) {
            link.send(PLAIN, types);
         }
      }
      byte[] packet = objectPacket(object);
      for (Link link : world) {
         link.send(PLAIN, packet);
      }
      return object;
   }

   /** Takes an object off the map for everyone in the world (kind PLAYER: the character with this id leaves their view). */
   public synchronized void remove(int kind, int id) {
      objects.remove(find(kind, id));
      pushAll(REMOVE, out -> {
         out.writeByte(kind);
         out.writeInt(id);
      });
   }

   /** Moves an object to x, y for everyone in the world. */
   public synchronized void place(int kind, int id, int x, int y) {
      WorldObject object = find(kind, id);
      if (object != null) {
         object.x = x;
         object.y = y;
      }
      pushAll(PLACE, out -> {
         out.writeByte(kind);
         out.writeInt(id);
         out.writeShort(x);
         out.writeShort(y);
      });
   }

   /** The effect that rises from x, y and homes on the player with this id (-1: sparks that stay). */
   public synchronized void effect(int x, int y, int targetId) {
      pushAll(SPRITE, out -> {
         out.writeShort(x);
         out.writeShort(y);
         out.writeInt(targetId);
      });
   }

   /** Makes these characters (ids; the resident or characters in the world) a party, the first one leading. */
   public synchronized void party(int... ids) {
      pushAll(PARTY, out -> {
         out.writeByte(ids.length);
         for (int id : ids) {
            Hero hero = hero(id);
            out.writeInt(id);
            out.writeByte(hero.kind);
            out.writeUTF(hero.name);
            out.writeBoolean(true);
         }
      });
   }

   /** Tells everyone in the world the character's state again (after a test changed its hp, balance or remaining). */
   public synchronized void refresh(int id) {
      byte[] packet = playerPacket(hero(id));
      for (Link link : world) {
         link.send(PLAIN, packet);
      }
   }

   /** give with no sale price. */
   public synchronized void give(int id, int slot, int template, int quantity) {
      give(id, slot, template, quantity, 0);
   }

   /** Puts quantity items of the template at this sale price into the character's slot (0: the slot empties) and tells its client. */
   public synchronized void give(int id, int slot, int template, int quantity, int price) {
      Link owner = link(id);
      owner.hero.items.removeIf(item -> item[0] == slot);
      if (quantity > 0) {
         owner.hero.items.add(new int[] {slot, template, quantity, price});
      }
      owner.send(PLAIN, bytes(out -> {
         out.writeByte(ITEM);
         out.writeByte(slot);
         out.writeShort(template);
         out.writeByte(0);
         out.writeUTF("Item " + template);
         out.writeShort(quantity);
         out.writeInt(price);
      }));
   }

   /**
    * The character's map lists (nearby, or its own): one list of this kind, its width and height,
    * title and label, and the rows and columns the assistant reads as an NPC and a map.
    */
   public synchronized void mapList(int id, boolean nearby, int kind, int width, int height, String title, String label, int rows, int columns) {
      link(id).send(PLAIN, bytes(out -> {
         out.writeByte(MAP_LISTS);
         out.writeBoolean(nearby);
         out.writeByte(1);
         out.writeByte(kind);
         out.writeInt(width);
         out.writeInt(height);
         out.writeUTF(title);
         out.writeUTF(label);
         out.writeInt(rows);
         out.writeInt(columns);
      }));
   }

   /**
    * The character's quest: which one, the step reached and the steps (none: no quest), and the
    * giver, the map and the NPC it is handed in at.
    */
   public synchronized void quest(int id, int quest, int step, String[] steps, int giver, int map, int npc) {
      link(id).send(PLAIN, bytes(out -> {
         out.writeByte(QUEST);
         out.writeByte(quest);
         out.writeByte(step);
         out.writeByte(steps.length);
         for (String text : steps) {
            out.writeUTF(text);
         }
         out.writeByte(giver);
         out.writeByte(map);
         out.writeShort(npc);
      }));
   }

   /** Moves the character to another zone of the map, as a travel there does. */
   public synchronized void zone(int id, int zone) throws IOException {
      link(id).moveToZone(zone);
   }

   private Link link(int id) {
      for (Link link : world) {
         if (link.hero.id == id) {
            return link;
         }
      }
      throw new IllegalArgumentException("no character " + id + " in the world");
   }

   /** A notice as the client's notices come: header, body and footer, and lines for the ticker. */
   public synchronized void notice(String header, String body, String footer, String... lines) {
      pushAll(NOTICE, out -> {
         out.writeUTF(header);
         out.writeUTF(body);
         out.writeUTF(footer);
         out.writeByte(lines.length);
         for (String line : lines) {
            out.writeUTF(line);
         }
      });
   }

   /** The named character says the text: to everyone in the world, or only to the recipient when one is named. */
   public synchronized void chatFrom(String name, String text, String recipient) {
      byte[] payload = bytes(out -> {
         out.writeUTF(text);
         out.writeUTF(name);
      });
      for (Link link : world) {
         if (recipient.length() == 0 || link.hero.name.equals(recipient)) {
            link.send(CHAT, payload);
         }
      }
   }

   /** A dialog with a text and no button. */
   public synchronized void openNotice(String text) {
      pushAll(DIALOG_NOTICE, out -> out.writeUTF(text));
   }

   /** A dialog with a text and one button. */
   public synchronized void openMessage(String text, Button button) {
      pushAll(DIALOG_MESSAGE, out -> {
         out.writeUTF(text);
         button.write(out);
      });
   }

   /** A dialog that opens the url when accepted. */
   public synchronized void openLink(String accept, String cancel, String url, String text) {
      pushAll(DIALOG_LINK, out -> {
         out.writeUTF(accept);
         out.writeUTF(cancel);
         out.writeUTF(url);
         out.writeUTF(text);
      });
   }

   /** A dialog that buys by SMS when accepted: the value and the message text. */
   public synchronized void openPurchase(String accept, String cancel, int value, String message, String text) {
      pushAll(DIALOG_PURCHASE, out -> {
         out.writeUTF(accept);
         out.writeUTF(cancel);
         out.writeShort(value);
         out.writeUTF(message);
         out.writeUTF(text);
      });
   }

   /** A page with one field (input mode 0 any, 1 digits, 2 password); replace keeps the page's close button off. */
   public synchronized void openPage(boolean replace, String text, Button button, int inputMode) {
      pushAll(DIALOG_PAGE, out -> {
         out.writeBoolean(replace);
         out.writeUTF(text);
         button.write(out);
         out.writeByte(inputMode);
      });
   }

   /** A form with two fields and their hints; upper is the left soft key, lower the fire key. */
   public synchronized void openForm(String text, String hint1, String hint2, Button upper, Button lower, int mode1, int mode2) {
      pushAll(DIALOG_FORM, out -> {
         out.writeUTF(text);
         out.writeUTF(hint1);
         out.writeUTF(hint2);
         upper.write(out);
         lower.write(out);
         out.writeByte(mode1);
         out.writeByte(mode2);
      });
   }

   /** The character with this id: the resident or one in the world, or null. */
   public synchronized Hero hero(int id) {
      if (resident.id == id) {
         return resident;
      }
      for (Link link : world) {
         if (link.hero.id == id) {
            return link.hero;
         }
      }
      return null;
   }

   private WorldObject find(int kind, int id) {
      for (WorldObject object : objects) {
         if (object.kind == kind && object.id == id) {
            return object;
         }
      }
      return null;
   }

   private void pushAll(int sub, Body body) {
      byte[] payload = bytes(out -> {
         out.writeByte(sub);
         body.write(out);
      });
      for (Link link : world) {
         link.send(PLAIN, payload);
      }
   }

   private static byte[] bytes(Body body) {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      try {
         body.write(new DataOutputStream(bytes));
      } catch (IOException e) {
         throw new IllegalStateException(e);
      }
      return bytes.toByteArray();
   }

   // the NPC types: the table's size, then each type's id, name, body, head and arm animations and its one menu row
   private byte[] typesPacket() {
      return bytes(out -> {
         out.writeByte(NPC_TYPES);
         out.writeByte(npcTypes.last() + 1);
         out.writeByte(npcTypes.size());
         for (int type : npcTypes) {
            out.writeByte(type);
            out.writeUTF("Keeper");
            for (int part : NPC_LOOK) {
               out.writeShort(part);
            }
            out.writeByte(1);
            out.writeByte(1);
            out.writeUTF("Talk");
         }
      });
   }

   // an object as its push: NPC, monster or ground item
   private static byte[] objectPacket(WorldObject object) {
      return bytes(out -> {
         if (object.kind == NPC) {
            out.writeByte(NPC_PUSH);
            out.writeByte(object.id);
            out.writeByte(0);
            out.writeShort(object.x);
            out.writeShort(object.y);
            out.writeByte(1);
         } else if (object.kind == MONSTER) {
            // id, five status flags, type, health bar colour, hp, level, max hp, x, y, state 2
            // (idle), rank 0, drawn from whole images, respawns
            out.writeByte(MONSTER_PUSH);
            out.writeShort(object.id);
            for (int i = 0; i < 5; i++) {
               out.writeBoolean(false);
            }
            out.writeShort(object.type);
            out.writeByte(1);
            out.writeInt(MONSTER_HP);
            out.writeShort(1);
            out.writeInt(MONSTER_HP);
            out.writeShort(object.x);
            out.writeShort(object.y);
            out.writeByte(2);
            out.writeByte(0);
            out.writeBoolean(false);
            out.writeBoolean(false);
         } else {
            out.writeByte(ITEM_PUSH);
            out.writeShort(object.id);
            out.writeShort(object.type);
            out.writeByte(0);
            out.writeUTF("Potion");
            out.writeShort(object.x);
            out.writeShort(object.y);
         }
      });
   }

   // a character as PLAYER: id, name, place, level, hp, facing, body kind, look and balance
   private static byte[] playerPacket(Hero hero) {
      return bytes(out -> {
         out.writeByte(PLAYER_PUSH);
         out.writeInt(hero.id);
         out.writeUTF(hero.name);
         out.writeShort(hero.x);
         out.writeShort(hero.y);
         out.writeByte(hero.level);
         out.writeInt(hero.hp);
         out.writeInt(hero.hp);
         out.writeByte(1);
         out.writeByte(hero.kind);
         out.writeByte(hero.look);
         out.writeByte(HEAD[hero.kind]);
         out.writeByte(ARM[hero.kind]);
         out.writeByte(LEG[hero.kind]);
         out.writeInt(hero.balance);
         out.writeInt(hero.remaining);
      });
   }

   private static byte[] movePacket(Hero hero) {
      return bytes(out -> {
         out.writeInt(hero.id);
         out.writeShort(hero.x);
         out.writeShort(hero.y);
      });
   }

   private void acceptLoop() {
      while (!socket.isClosed()) {
         try {
            final Socket connection = socket.accept();
            synchronized (this) {
               connections.add(connection);
            }
            Thread serve = new Thread(new Runnable() {
               public void run() {
                  new Link(connection).serve();
               }
            });
            serve.setDaemon(true);
            serve.start();
         } catch (IOException e) {
            return;
         }
      }
   }

   /** One client connection: its key, its two counters, the account it logged in to and its character in the world. */
   private final class Link {
      private final Socket connection;
      private byte[] key;
      private int readIndex;
      private int writeIndex;
      private Account account;
      private OutputStream out;
      private Hero hero;

      Link(Socket connection) {
         this.connection = connection;
      }

      void serve() {
         try {
            InputStream in = connection.getInputStream();
            out = connection.getOutputStream();
            while (true) {
               int mode = (byte) read(in);
               int length;
               if (key != null && mode == -31) {
                  // the client writes the length of an E1 packet in the clear
                  length = (in.read() << 8) | in.read();
               } else {
                  length = (read(in) << 8) | read(in);
               }
               byte[] payload = new byte[length];
               for (int i = 0; i < length; i++) {
                  payload[i] = (byte) read(in);
               }
               Packet packet = new Packet(mode, payload);
               synchronized (GameServer.this) {
                  received.add(packet);
               }
               answer(packet);
            }
         } catch (IOException e) {
         } finally {
            try {
               connection.close();
            } catch (IOException e) {
            }
            leaveWorld();
         }
      }

      // the character leaves the world: the others no longer see it
      private void leaveWorld() {
         synchronized (GameServer.this) {
            if (world.remove(this)) {
               byte[] gone = bytes(out -> {
                  out.writeByte(REMOVE);
                  out.writeByte(PLAYER);
                  out.writeInt(hero.id);
               });
               for (Link link : world) {
                  link.send(PLAIN, gone);
               }
            }
         }
      }

      // the character enters the world: what it needs to know, then everything the map holds, and
      // the others learn of it
      private void enterWorld(Hero chosen) {
         leaveWorld();
         hero = chosen;
         send(PLAIN, typesPacket());
         send(PLAIN, bytes(out -> {
            out.writeByte(INFO);
            out.writeUTF(MAP_NAME);
            out.writeUTF("Level " + hero.level);
         }));
         send(PLAIN, bytes(out -> {
            out.writeByte(HP_TABLE);
            out.writeByte(LEVELS + 1);
            for (int level = 0; level <= LEVELS; level++) {
               out.writeLong(100 + 20 * level);
            }
         }));
         send(PLAIN, playerPacket(hero));
         for (WorldObject object : objects) {
            send(PLAIN, objectPacket(object));
         }
         send(PLAIN, playerPacket(resident));
         for (Link link : world) {
            send(PLAIN, playerPacket(link.hero));
            link.send(PLAIN, playerPacket(hero));
         }
         world.add(this);
      }

      private int read(InputStream in) throws IOException {
         int b = in.read();
         if (b < 0) {
            throw new IOException("closed");
         }
         if (key != null) {
            b = (b ^ key[readIndex]) & 0xff;
            readIndex = (readIndex + 1) % key.length;
         }
         return b;
      }

      // a closed connection ends its own loop; pushes to it are dropped
      private synchronized void send(int mode, byte[] payload) {
         byte[] packet = new byte[3 + payload.length];
         packet[0] = (byte) mode;
         packet[1] = (byte) (payload.length >> 8);
         packet[2] = (byte) payload.length;
         System.arraycopy(payload, 0, packet, 3, payload.length);
         if (key != null) {
            for (int i = 0; i < packet.length; i++) {
               packet[i] ^= key[writeIndex];
               writeIndex = (writeIndex + 1) % key.length;
            }
         }
         try {
            out.write(packet);
            out.flush();
         } catch (IOException e) {
         }
      }

      private void answer(Packet packet) throws IOException {
         DataInputStream in = new DataInputStream(new ByteArrayInputStream(packet.payload));
         ByteArrayOutputStream bytes = new ByteArrayOutputStream();
         DataOutputStream reply = new DataOutputStream(bytes);
         if (packet.mode == KEY) {
            // the key goes out in the clear; both sides then use the working key
            byte[] sent = new byte[8];
            random.nextBytes(sent);
            reply.writeByte(sent.length);
            reply.write(sent);
            send(KEY, bytes.toByteArray());
            key = sent.clone();
            for (int j = 0; j < key.length - 1; j++) {
               key[j + 1] ^= key[j];
            }
            return;
         }
         if (hero != null) {
            // in the world: moves, chat, monster images, amounts; the rest (dialog answers among
            // them, which share headers with register and recover) is only kept
            answerInWorld(packet, in);
            if (packet.mode != TAGGED || packet.sub() != TILE) {
               return;
            }
         }
         if (packet.mode == REGISTER) {
            String name = in.readUTF();
            String password = in.readUTF();
            boolean free;
            synchronized (GameServer.this) {
               free = name.length() > 0 && !accounts.containsKey(name);
               if (free) {
                  register(name, password);
               }
            }
            reply.writeBoolean(free);
            reply.writeUTF(free ? "Account created." : "That name is taken.");
            send(REGISTER, bytes.toByteArray());
            return;
         }
         if (packet.mode != PLAIN && packet.mode != TAGGED) {
            return;
         }
         int sub = in.readByte();
         reply.writeByte(sub);
         synchronized (GameServer.this) {
            if (packet.mode == PLAIN && sub == CLIENT_INFO) {
               writeLooks(reply);
            } else if (packet.mode == PLAIN && sub == LOGIN) {
               String name = in.readUTF();
               String password = in.readUTF();
               in.readUTF();
               in.readUTF();
               in.readUTF();
               String device = in.readUTF();
               Account found;
               if (name.length() == 0) {
                  // a guest plays on an account of the device's own
                  found = accounts.get("guest:" + device);
                  if (found == null) {
                     found = new Account("guest:" + device, "");
                     accounts.put(found.name, found);
                  }
               } else {
                  found = accounts.get(name);
               }
               if (found == null || !found.password.equals(password)) {
                  reply.writeBoolean(false);
                  reply.writeUTF(found == null ? NO_ACCOUNT : WRONG_PASSWORD);
               } else {
                  account = found;
                  reply.writeBoolean(true);
                  writeHeroes(reply);
               }
            } else if (packet.mode == PLAIN && sub == RECOVER) {
               boolean known = accounts.containsKey(in.readUTF());
               reply.writeBoolean(known);
               reply.writeUTF(known ? "The password was sent." : NO_ACCOUNT);
            } else if (packet.mode == TAGGED && sub == CREATE) {
               String name = in.readUTF();
               int kind = in.readByte();
               int look = in.readByte();
               String refusal = null;
               if (account == null) {
                  refusal = "Not logged in.";
               } else if (account.heroes.size() >= MAX_CHARACTERS) {
                  refusal = "No free place.";
               }
               reply.writeBoolean(refusal == null);
               if (refusal == null) {
                  account.heroes.add(new Hero(nextHeroId++, name, kind, look));
                  writeHeroes(reply);
               } else {
                  reply.writeUTF(refusal);
               }
            } else if (packet.mode == TAGGED && sub == SELECT) {
               String name = in.readUTF();
               Hero hero = null;
               for (int i = 0; account != null && i < account.heroes.size(); i++) {
                  if (account.heroes.get(i).name.equals(name)) {
                     hero = account.heroes.get(i);
                  }
               }
               reply.writeBoolean(hero != null);
               if (hero == null) {
                  reply.writeUTF("No such character.");
               } else {
                  writeWorld(reply, hero);
                  send(packet.mode, bytes.toByteArray());
                  enterWorld(hero);
                  return;
               }
            } else if (packet.mode == TAGGED && sub == TILE) {
               reply.writeInt(in.readInt());
               byte[] image = blankImage();
               reply.writeInt(image.length);
               reply.write(image);
            } else {
               return;
            }
         }
         send(packet.mode, bytes.toByteArray());
      }

      private void answerInWorld(Packet packet, DataInputStream in) throws IOException {
         synchronized (GameServer.this) {
            if (packet.mode == MOVE) {
               int x = in.readShort();
               int y = in.readShort();
               int column = x / TILE_SIZE;
               int row = y / TILE_SIZE;
               if (x >= 0 && y >= 0 && column < MAP_WIDTH && row < MAP_HEIGHT && tileFlags[row * MAP_WIDTH + column] == 0) {
                  hero.x = x;
                  hero.y = y;
               }
               byte[] moved = movePacket(hero);
               for (Link link : world) {
                  link.send(MOVE, moved);
               }
            } else if (packet.mode == CHAT) {
               String text = in.readUTF();
               chatFrom(hero.name, text, in.readUTF());
            } else if (packet.mode == TAGGED && packet.sub() == MONSTER_TYPE) {
               in.readByte();
               int type = in.readShort();
               for (WorldObject object : objects) {
                  if (object.kind == MONSTER && object.type == type) {
                     send(TAGGED, monsterType(type));
                     return;
                  }
               }
            } else if (packet.mode == TAGGED && packet.sub() == AMOUNT) {
               in.readByte();
               hero.balance -= in.readInt();
               send(PLAIN, playerPacket(hero));
            } else if (packet.mode == TRAVEL) {
               // it has one map: a zone of it takes the character there; another map it does not have
               int map = in.readByte();
               int zone = in.readByte();
               if (map == MAP_ID && zone >= 0) {
                  moveToZone(zone);
               }
            }
         }
      }

      // the character in another zone of the map: its world comes again, as on select
      private void moveToZone(int zone) throws IOException {
         hero.zone = zone;
         ByteArrayOutputStream bytes = new ByteArrayOutputStream();
         DataOutputStream reply = new DataOutputStream(bytes);
         reply.writeBoolean(true);
         writeWorld(reply, hero);
         send(TRAVEL, bytes.toByteArray());
         enterWorld(hero);
      }

      // the account's characters: count, then name, label, subtitle, body, head, arm, leg, kind
      private void writeHeroes(DataOutputStream reply) throws IOException {
         reply.writeByte(account.heroes.size());
         for (Hero hero : account.heroes) {
            reply.writeUTF(hero.name);
            reply.writeUTF(String.valueOf(hero.level));
            reply.writeUTF(MAP_NAME);
            reply.writeByte(hero.look);
            reply.writeByte(HEAD[hero.kind]);
            reply.writeByte(ARM[hero.kind]);
            reply.writeByte(LEG[hero.kind]);
            reply.writeByte(hero.kind);
         }
      }

      // the character entering the world, its inventory and the map it stands on
      private void writeWorld(DataOutputStream reply, Hero hero) throws IOException {
         reply.writeInt(hero.id);
         reply.writeUTF(hero.name);
         reply.writeShort(hero.x);
         reply.writeShort(hero.y);
         reply.writeByte(hero.level);
         reply.writeInt(hero.hp);
         reply.writeInt(hero.hp);
         reply.writeByte(hero.task);
         reply.writeByte(INVENTORY_SLOTS);
         reply.writeByte(hero.items.size());
         for (int[] item : hero.items) {
            reply.writeByte(item[0]);
            reply.writeShort(item[1]);
            reply.writeByte(0);
            reply.writeUTF("Potion");
            reply.writeShort(item[2]);
            reply.writeInt(item[3]);
         }
         reply.writeShort(MAP_ID);
         reply.writeByte(hero.zone);
         reply.writeShort(MAP_WIDTH);
         reply.writeShort(MAP_HEIGHT);
         reply.write(tileFlags);
      }
   }

   // animations (parts of 8 slots), the [pose][part] offsets, default looks per kind, bob offsets
   private static void writeLooks(DataOutputStream reply) throws IOException {
      reply.writeByte(ANIMATIONS);
      for (int animation = 0; animation < ANIMATIONS; animation++) {
         reply.writeByte(SLOTS);
         for (int slot = 0; slot < SLOTS; slot++) {
            reply.writeShort(SPRITE_BASE + animation * SLOTS + slot);
            reply.writeByte(0);
            reply.writeByte(0);
         }
      }
      reply.writeByte(POSES);
      reply.writeByte(PARTS);
      for (int pose = 0; pose < POSES; pose++) {
         for (int part = 0; part < PARTS; part++) {
            reply.writeByte(pose);
            reply.writeByte(0);
            reply.writeByte(part == 3 ? 0 : 12);
         }
      }
      reply.writeByte(DEFAULT_BODY.length);
      for (int kind = 0; kind < DEFAULT_BODY.length; kind++) {
         reply.writeByte(DEFAULT_BODY[kind]);
      }
      reply.writeByte(BOB.length);
      for (int i = 0; i < BOB.length; i++) {
         reply.writeByte(BOB[i]);
      }
   }

   // a monster type: movement kind 0 (it stands), step 0, patrol 0, its hp, its name, one frame
   private static byte[] monsterType(int type) {
      return bytes(out -> {
         out.writeByte(MONSTER_TYPE);
         out.writeShort(type);
         out.writeByte(0);
         out.writeByte(0);
         out.writeByte(0);
         out.writeInt(MONSTER_HP);
         out.writeUTF(monsterName(type));
         out.writeByte(1);
         byte[] image = blankImage();
         out.writeInt(image.length);
         out.write(image);
      });
   }

   /** The name of a monster type: the stand-in names its types by their number. */
   public static String monsterName(int type) {
      return "monster " + type;
   }

   // art is not part of the project: every sprite is a blank image
   private static byte[] blankImage() throws IOException {
      ByteArrayOutputStream png = new ByteArrayOutputStream();
      ImageIO.write(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB), "png", png);
      return png.toByteArray();
   }
}
