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
   static final int TILE_SIZE = 24;
   static final String MAP_NAME = "Meadow";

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
      // slot, item template id, quantity
      public final List<int[]> items = new ArrayList<int[]>();

      Hero(int id, String name, int kind, int look) {
         this.id = id;
         this.name = name;
         this.kind = kind;
         this.look = look;
         items.add(new int[] {0, 1, 5});
      }
   }

   /** Something on the map: an NPC, a monster or an item on the ground. */
   public static final class WorldObject {
      public final int id;
      public final int kind;
      public final int x;
      public final int y;

      WorldObject(int id, int kind, int x, int y) {
         this.id = id;
         this.kind = kind;
         this.x = x;
         this.y = y;
      }
   }

   public static final int NPC = 0;
   public static final int MONSTER = 1;
   public static final int GROUND_ITEM = 2;

   private final ServerSocket socket;
   private final Map<String, Account> accounts = new LinkedHashMap<String, Account>();
   public final byte[] tileFlags = new byte[MAP_WIDTH * MAP_HEIGHT];
   // the map's objects; no reply sends them yet (the world's receive side is still to come)
   public final List<WorldObject> objects = new ArrayList<WorldObject>();
   private final List<Packet> received = new ArrayList<Packet>();
   private final List<Socket> connections = new ArrayList<Socket>();
   private final SecureRandom random = new SecureRandom();
   private int nextHeroId = 1;

   private GameServer(int port) throws IOException {
      socket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
      for (int x = 0; x < MAP_WIDTH; x++) {
         for (int y = 0; y < MAP_HEIGHT; y++) {
            if (x == 0 || y == 0 || x == MAP_WIDTH - 1 || y == MAP_HEIGHT - 1) {
               tileFlags[y * MAP_WIDTH + x] = 1;
            }
         }
      }
      objects.add(new WorldObject(1, NPC, 8 * TILE_SIZE, 4 * TILE_SIZE));
      objects.add(new WorldObject(2, MONSTER, 12 * TILE_SIZE, 9 * TILE_SIZE));
      objects.add(new WorldObject(3, GROUND_ITEM, 6 * TILE_SIZE, 10 * TILE_SIZE));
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

   /** One client connection: its key, its two counters and the account it logged in to. */
   private final class Link {
      private final Socket connection;
      private byte[] key;
      private int readIndex;
      private int writeIndex;
      private Account account;

      Link(Socket connection) {
         this.connection = connection;
      }

      void serve() {
         try {
            InputStream in = connection.getInputStream();
            OutputStream out = connection.getOutputStream();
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
               answer(packet, out);
            }
         } catch (IOException e) {
         } finally {
            try {
               connection.close();
            } catch (IOException e) {
            }
         }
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

      private void send(OutputStream out, int mode, byte[] payload) throws IOException {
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
         out.write(packet);
         out.flush();
      }

      private void answer(Packet packet, OutputStream out) throws IOException {
         DataInputStream in = new DataInputStream(new ByteArrayInputStream(packet.payload));
         ByteArrayOutputStream bytes = new ByteArrayOutputStream();
         DataOutputStream reply = new DataOutputStream(bytes);
         if (packet.mode == KEY) {
            // the key goes out in the clear; both sides then use the working key
            byte[] sent = new byte[8];
            random.nextBytes(sent);
            reply.writeByte(sent.length);
            reply.write(sent);
            send(out, KEY, bytes.toByteArray());
            key = sent.clone();
            for (int j = 0; j < key.length - 1; j++) {
               key[j + 1] ^= key[j];
            }
            return;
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
            send(out, REGISTER, bytes.toByteArray());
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
         send(out, packet.mode, bytes.toByteArray());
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
         }
         reply.writeShort(MAP_ID);
         reply.writeByte(0);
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

   // art is not part of the project: every sprite is a blank image
   private static byte[] blankImage() throws IOException {
      ByteArrayOutputStream png = new ByteArrayOutputStream();
      ImageIO.write(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB), "png", png);
      return png.toByteArray();
   }
}
