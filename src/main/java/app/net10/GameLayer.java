/*
 * Runs a layer of moving, animated sprites for a game screen, and separately a static polling
 * routine that contacts a server, checks its first reply line and loads messages and records from
 * what follows. The static initializer registers the class, fills the constants table and loads
 * two images; the constructor, handle and runNetworkLoop all index that table, so it has to be
 * filled before any of them run. A GameLayer is built for one mode, then run advances each
 * sprite's scaled position and animation clock by one step and handle draws them through tile
 * sheets that are built lazily and shared by every instance. runNetworkLoop shares the static
 * flags connected, authOk and hasSent with the rest of the program and repeats until connected is
 * cleared, while clears resets all static state at once.
 */
package app.net10;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.lcdui.Image;

/**
 * Extends ProtocolClient, overriding handle to draw through a ScaledGraphics and run to advance
 * every visited sprite by one step; both switch on mode, so any mode other than 1 or 3 builds
 * sprites but neither draws nor moves them.
 */
public final class GameLayer extends ProtocolClient {
   /**
    * Tile sheet for mode 1, built from frameImageB by the first mode-1 constructor and reused by
    * every later mode-1 layer; handle in mode 1 reads it without a null check, so it relies on
    * that constructor having run since the last clears.
    */
   private static TileSheet frameSetA;
   /**
    * Tile sheet for mode 3, built from frameImageA by the first mode-3 constructor and shared like
    * frameSetA; clears sets it back to null so the next mode-3 constructor rebuilds it.
    */
   private static TileSheet frameSetB;
   /**
    * Image loaded in cinitclone from the first decrypted path; it is the source of frameSetB, so
    * it must be loaded before a mode-3 layer is constructed.
    */
   private static Image frameImageA;
   /**
    * Image loaded in cinitclone from the second decrypted path; it is the source of frameSetA and
    * must be loaded before a mode-1 layer is constructed.
    */
   private static Image frameImageB;
   /**
    * Selects the behaviour of handle, run and placeSprite; only the values 1 and 3 have cases, and
    * placeSprite compares it against constants[6], which is 3, to pick the delay range.
    */
   private byte mode;
   /**
    * Number of sprites that handle and run visit, starting at index 0; it never exceeds the vector
    * size for a non-negative request, and a negative request leaves both the vector and every loop
    * empty.
    */
   private int count;
   /**
    * Per-layer vector of ConnectionClient records used as sprites: readTimeout and writeTimeout
    * hold x and y multiplied by constants[1], delay is the sprite's layer, counter the length of
    * its animation cycle, bufferSize its position in that cycle and retries its sideways step in
    * mode 1.
    */
   private ChatClient3 sprites;
   /**
    * Loop condition of runNetworkLoop; it is set false after records load successfully or by
    * clears, and nothing in this class sets it true.
    */
   public static boolean connected;
   /**
    * Set on each pass from the exact comparison of the server's first line; once true, later
    * passes skip sending ConnectScreen2.serverAddress and only read.
    */
   public static boolean authOk;
   /**
    * Receives one trimmed element per entry split from the entry line; it is created in cinitclone
    * and set to null by clears, so runNetworkLoop needs cinitclone to have run since the last
    * clears.
    */
   public static ChatClient3 messages;
   /**
    * False until a request line has been written; while false every loop pass shows the waiting
    * screen before sleeping.
    */
   public static boolean hasSent;
   /**
    * Table filled by initConstants; almost every index, size, offset and byte value in this class
    * is read from it, and clears sets it to null.
    */
   private static int[] constants;
   static {
      Static.regClass(145);
      // Runs when the class is first initialized, after Static.regClass; because cinitclone is
      // public, calling it again after clears refills the table, reloads both images and makes a
      // fresh messages vector.
      cinitclone();
   }

   /**
    * Builds a layer for newMode with newCount sprites (mode 1 excepted below), each placed on a
    * random grid cell around the viewport with a random layer, cycle length, sideways step and
    * starting animation frame; the flag parameter is not read here.
    */
   public GameLayer(byte newMode, boolean flag, int newCount) {
      this.mode = (byte)constants[0];
      this.count = constants[0];
      // Each layer owns its sprite vector, whereas the tile sheets and images are static and
      // shared by all layers.
      this.sprites = new ChatClient3();
      // These assignments replace the constants[0] defaults written just above, so mode and count
      // come from the arguments.
      this.mode = newMode;
      this.count = newCount;
      // Mode 1 caps the count and fixes how many sprites are made; mode 3 only builds its tile
      // sheet; other modes keep the caller's count and make that many sprites.
      switch(newMode) {
      case 1:
         // mode 1 always creates a fixed number of sprites
         newCount = constants[1];
         // count is capped at constants[1] so handle and run never index past the constants[1]
         // sprites created below; a caller asking for fewer keeps the smaller count, and the extra
         // sprites are created but never visited.
         this.count = Math.min(this.count, newCount);
         // Only the first mode-1 layer since the class was initialized or cleared builds the
         // sheet; later layers reuse it regardless of their own count.
         if (frameSetA == null) {
            // frameSetA is cut from frameImageB with constants[2] and constants[1] passed as the
            // TileSheet arguments.
            frameSetA = new TileSheet(frameImageB, constants[2], constants[1]);
         }
         break;
      case 3:
         // Same lazy pattern for mode 3: frameSetB is cut from frameImageA with constants[3]
         // passed for both TileSheet arguments.
         if (isNull(frameSetB)) {
            frameSetB = new TileSheet(frameImageA, constants[3], constants[3]);
         }
         break;
      default:
         break;
      }

      // constants[0] evaluates to zero, so the loop makes newCount sprites at indexes 0 up to
      // newCount minus one.
      int i = constants[0];
      while (isLess(i, newCount)) {
         // x is Viewport.x minus constants[4] plus a random multiple of constants[3] below
         // screenWidth plus constants[5], then multiplied by constants[1]; with their computed
         // values 20, 40, 5 and 10 and a 240-pixel screen, randomInt(56) returning 10 gives
         // (Viewport.x + 30) * 10, and y follows the same grid from Viewport.y minus constants[4].
         ConnectionClient sprite = new ConnectionClient((Viewport.x - constants[4] + CountdownFormatter.randomInt((GameCanvas.screenWidth + constants[5]) / constants[3]) * constants[3]) * constants[1], (Viewport.y - constants[4] + CountdownFormatter.randomInt(GameCanvas.screenHeight / constants[3]) * constants[3]) * constants[1]);
         // Mode 3 (constants[6] is 3) draws the layer from randomInt(3) and every other mode from
         // randomInt(4); the same rule is repeated in placeSprite, so both must be changed
         // together.
         if (isEqual(newMode, constants[6])) {
            sprite.delay = CountdownFormatter.randomInt(constants[6]);
         } else {
            sprite.delay = CountdownFormatter.randomInt(constants[7]);
         }

         // counter is 16 plus randomInt(3) shifted left by 2, so it is always 16 plus a multiple
         // of 4; that keeps counter / 4 exact in handle, e.g. randomInt returning 2 gives 24 and a
         // frame width of 6.
         sprite.counter = constants[2] + (CountdownFormatter.randomInt(constants[6]) << constants[8]);
         // retries is the per-tick sideways step in mode 1, chosen by
         // CountdownFormatter.randomRange between constants[9] (-1) and constants[10] (1).
         sprite.retries = CountdownFormatter.randomRange(constants[9], constants[10]);
         // Starting bufferSize is a random point in the sprite's own cycle, so sprites created
         // together do not animate in step.
         sprite.bufferSize = CountdownFormatter.randomInt(sprite.counter);
         // Sprites are appended in creation order, and handle and run read them back by index from
         // 0 to count minus one.
         this.sprites.addElement(sprite);
         ++i;
      }
   }

   @Override
   public final void handle(ScaledGraphics g) {
      // Removes whatever translation g carries, because the coordinates below already subtract
      // Viewport.x and Viewport.y themselves and would otherwise be shifted twice.
      g.translate(-g.getTranslateX(), -g.getTranslateY());
      // The clip starts at x constants[0] and y constants[11] and is constants[12] taller than the
      // screen; with the computed values -200 and 200 its bottom edge still lands at screenHeight
      // while it reaches above the top.
      g.setClipScaled(constants[0], constants[11], GameCanvas.screenWidth, constants[12] + GameCanvas.screenHeight);
      switch(this.mode) {
      case 1: {
         int i = constants[0];
         // Visits only the first count sprites, which in mode 1 is at most constants[1].
         while (isLess(i, this.count)) {
            ConnectionClient sprite = (ConnectionClient)this.sprites.elementAt(i);
            // Frame index is bufferSize / (counter / 4), always 0 to 3 since bufferSize stays
            // below counter; e.g. counter 24 and bufferSize 13 give 13 / 6 = 2, and readTimeout
            // 1234 with constants[1] at 10 draws at x 123 minus Viewport.x.
            frameSetA.drawRow(sprite.bufferSize / (sprite.counter / constants[7]), sprite.readTimeout / constants[1] - Viewport.x, sprite.writeTimeout / constants[1] - Viewport.y, constants[0], constants[6], g);
            ++i;
         }
         return;
      }
      case 3: {
         int i = constants[0];
         while (isLess(i, this.count)) {
            ConnectionClient sprite = (ConnectionClient)this.sprites.elementAt(i);
            // Sprites whose delay is 0 are skipped here but are still moved and wrapped by run, so
            // they stay in play without being drawn.
            if (isPositive(sprite.delay)) {
               // Viewport.refresh and the ScrollView check run once per drawn sprite, before
               // ScrollView.instance.displayPos is read.
               Viewport.refresh();
               // Creates ScrollView.instance when it is absent so the displayPos read below does
               // not hit null.
               if (isNull(ScrollView.instance)) {
                  ScrollView.instance = new ScrollView();
               }

               // horizontal parallax shift that depends on the sprite's layer
               int shift = ScrollView.instance.displayPos * (constants[8] - sprite.delay) * constants[4] / constants[13] - Viewport.x;
               // The sprite's delay is the row passed to drawRow, so mode-3 sprites of one layer
               // share one frame; constants[8] and constants[0] are passed through as the last two
               // drawing arguments.
               frameSetB.drawRow(sprite.delay, shift + sprite.readTimeout / constants[1], sprite.writeTimeout / constants[1] - Viewport.y, constants[8], constants[0], g);
            }
            ++i;
         }
         break;
      }
      default:
         break;
      }
   }

   @Override
   public final void run() {
      switch(this.mode) {
      case 1: {
         int i = constants[0];
         while (isLess(i, this.count)) {
            ConnectionClient sprite = (ConnectionClient)this.sprites.elementAt(i);
            // y grows by constants[1] scaled units, one whole pixel, on every step.
            sprite.writeTimeout += constants[1];
            // x grows by retries pixels per step, so a sprite with retries -1 drifts left, 0 falls
            // straight and 1 drifts right.
            sprite.readTimeout += sprite.retries * constants[1];
            // The animation clock advances by one and is reset to constants[0], zero, on reaching
            // counter, keeping bufferSize between 0 and counter minus one and the drawn frame
            // between 0 and 3.
            sprite.bufferSize += constants[10];
            if (isGreaterOrEqual(sprite.bufferSize, sprite.counter)) {
               sprite.bufferSize = constants[0];
            }

            // once the sprite leaves the visible area it is respawned
            if (!isLessOrEqual(sprite.writeTimeout / constants[1], Viewport.y + GameCanvas.screenHeight - (constants[6] - sprite.delay) * constants[5])
                  || !isGreaterOrEqual(sprite.readTimeout / constants[1], Viewport.x - GameCanvas.centerX)
                  || isGreater(sprite.readTimeout / constants[1], Viewport.x + GameCanvas.screenWidth + GameCanvas.centerX)) {
               // Reached when the sprite is below Viewport.y + screenHeight minus (3 - delay) *
               // constants[5] or more than centerX outside either side; with constants[5] computed
               // as 40 and delay 1, the bottom limit is 80 pixels above the screen's lower edge,
               // and only sprites whose unscaled y exceeds constants[14] (24) spawn an effect.
               if (isGreater(sprite.writeTimeout / constants[1], constants[14])) {
                  // The effect position adds Viewport.x and Viewport.y to the sprite's unscaled
                  // position rather than subtracting them as handle does.
                  int spawnX = sprite.readTimeout / constants[1] + Viewport.x;
                  int spawnY = sprite.writeTimeout / constants[1] + Viewport.y;
                  ConnectionClient effect;
                  (effect = new ConnectionClient(spawnX, spawnY)).counter = constants[12];
                  CountdownFormatter.randomInt(constants[7]);
                  // The NetworkClient2 is handed this layer, the effect and the position; the
                  // reference is not stored by this method.
                  new NetworkClient2(this, effect, spawnX, spawnY);
               }

               // The sprite object is reused rather than replaced, so its counter, retries and
               // bufferSize carry over and only position and delay change.
               this.placeSprite(sprite);
            }
            ++i;
         }
         return;
      }
      case 3: {
         int i = constants[0];
         while (isLess(i, this.count)) {
            ConnectionClient sprite;
            (sprite = (ConnectionClient)this.sprites.elementAt(i)).writeTimeout += (sprite.delay + constants[10]) * constants[3];
            // Addition binds before the shift, so this is (delay + 1) << 1; delay 2 adds 6 units
            // to x per step.
            sprite.readTimeout += sprite.delay + constants[10] << constants[10];
            // Respawns once y passes Viewport.y + screenHeight minus (3 - delay) * constants[15];
            // with constants[15] computed as 30, delay 0 respawns 90 pixels above the bottom edge
            // and delay 2 30 pixels above it.
            if (isGreater(sprite.writeTimeout / constants[1], Viewport.y + GameCanvas.screenHeight - (constants[6] - sprite.delay) * constants[15])) {
               this.placeSprite(sprite);
            }

            // Parallax here is taken from Viewport.x, while handle takes it from
            // ScrollView.instance.displayPos, so the wrap test and the drawn position use
            // different offsets.
            int shift = Viewport.x * (constants[8] - sprite.delay) * constants[4] / constants[13];
            // wrap around horizontally
            if (isLess(sprite.readTimeout / constants[1] + shift, Viewport.x - constants[1])) {
               sprite.readTimeout += (GameCanvas.screenWidth + constants[4]) * constants[1];
            }

            // Mirror of the left wrap: a sprite past the right margin moves back by the same
            // screen-plus-margin width, so sprites stay within one screen width of the view
            // without being respawned.
            if (isGreater(sprite.readTimeout / constants[1] + shift, Viewport.x + GameCanvas.screenWidth + constants[1])) {
               sprite.readTimeout -= (GameCanvas.screenWidth + constants[4]) * constants[1];
            }
            ++i;
         }
         break;
      }
      default:
         break;
      }
   }

   /**
    * Moves a sprite to a fresh random grid cell around the viewport and rerolls its delay; unlike
    * the constructor, y starts centerY above the viewport top rather than constants[4] above it.
    */
   private void placeSprite(ConnectionClient sprite) {
      // Same x formula as the constructor: a random multiple of constants[3] from constants[4]
      // left of Viewport.x across screenWidth plus constants[5], scaled by constants[1].
      sprite.readTimeout = (Viewport.x - constants[4] + CountdownFormatter.randomInt((GameCanvas.screenWidth + constants[5]) / constants[3]) * constants[3]) * constants[1];
      sprite.writeTimeout = (Viewport.y - GameCanvas.centerY + CountdownFormatter.randomInt(GameCanvas.screenHeight / constants[3]) * constants[3]) * constants[1];
      // Repeats the constructor's delay rule, so a mode-3 sprite keeps a delay from randomInt(3)
      // and any other mode one from randomInt(4) after respawning.
      if (isEqual(this.mode, constants[6])) {
         sprite.delay = CountdownFormatter.randomInt(constants[6]);
      } else {
         sprite.delay = CountdownFormatter.randomInt(constants[7]);
      }
   }

   /**
    * Blocks the calling thread, making one connection attempt per pass until connected is false;
    * each pass opens a socket, optionally sends the request, checks the reply and on success loads
    * messages and records before clearing connected.
    */
   public static void runNetworkLoop() {
      // connected is checked only between passes, so clearing it mid-pass lets that pass finish
      // first.
      while(isNonZero(connected ? 1 : 0)) {
         try {
            // Shows the waiting screen on every pass until a request has been written, including
            // passes after a failed connection.
            if (isZero(hasSent ? 1 : 0)) {
               GameCanvas.showWaiting();
            }

            // Pauses 3120 milliseconds before every attempt, the first included; an interruption
            // here is swallowed by the outermost catch and the loop just checks connected again.
            Thread.sleep(3120L);
            // The host is rebuilt on every pass: a byte array filled from constants is turned into
            // text by StringDecoder.decodeBytePairs and then decrypted with a key built the same
            // way.
            byte[] hostBytes = new byte[constants[2]];
            hostBytes[constants[0]] = (byte)constants[0];
            hostBytes[constants[10]] = (byte)constants[16];
            hostBytes[constants[8]] = (byte)constants[0];
            hostBytes[constants[6]] = (byte)constants[17];
            hostBytes[constants[7]] = (byte)constants[0];
            hostBytes[constants[3]] = (byte)constants[18];
            hostBytes[constants[19]] = (byte)constants[0];
            hostBytes[constants[20]] = (byte)constants[21];
            hostBytes[constants[22]] = (byte)constants[0];
            hostBytes[constants[23]] = (byte)constants[24];
            hostBytes[constants[1]] = (byte)constants[0];
            hostBytes[constants[25]] = (byte)constants[26];
            hostBytes[constants[27]] = (byte)constants[0];
            hostBytes[constants[28]] = (byte)constants[26];
            hostBytes[constants[29]] = (byte)constants[0];
            hostBytes[constants[30]] = (byte)constants[31];
            String hostText = StringDecoder.decodeBytePairs(hostBytes);
            byte[] hostKeyBytes = new byte[constants[21]];
            hostKeyBytes[constants[0]] = (byte)constants[0];
            hostKeyBytes[constants[10]] = (byte)constants[32];
            hostKeyBytes[constants[8]] = (byte)constants[0];
            hostKeyBytes[constants[6]] = (byte)constants[33];
            hostKeyBytes[constants[7]] = (byte)constants[0];
            hostKeyBytes[constants[3]] = (byte)constants[34];
            hostKeyBytes[constants[19]] = (byte)constants[0];
            hostKeyBytes[constants[20]] = (byte)constants[35];
            hostKeyBytes[constants[22]] = (byte)constants[0];
            hostKeyBytes[constants[23]] = (byte)constants[36];
            hostKeyBytes[constants[1]] = (byte)constants[0];
            hostKeyBytes[constants[25]] = (byte)constants[37];
            hostKeyBytes[constants[27]] = (byte)constants[0];
            hostKeyBytes[constants[28]] = (byte)constants[38];
            hostKeyBytes[constants[29]] = (byte)constants[0];
            hostKeyBytes[constants[30]] = (byte)constants[31];
            hostKeyBytes[constants[2]] = (byte)constants[0];
            hostKeyBytes[constants[39]] = (byte)constants[24];
            hostKeyBytes[constants[40]] = (byte)constants[0];
            hostKeyBytes[constants[41]] = (byte)constants[16];
            hostKeyBytes[constants[4]] = (byte)constants[0];
            hostKeyBytes[constants[42]] = (byte)constants[43];
            hostKeyBytes[constants[44]] = (byte)constants[0];
            hostKeyBytes[constants[45]] = (byte)constants[46];
            hostKeyBytes[constants[14]] = (byte)constants[0];
            hostKeyBytes[constants[47]] = (byte)constants[48];
            hostKeyBytes[constants[49]] = (byte)constants[0];
            hostKeyBytes[constants[50]] = (byte)constants[43];
            hostKeyBytes[constants[51]] = (byte)constants[0];
            hostKeyBytes[constants[52]] = (byte)constants[53];
            hostKeyBytes[constants[15]] = (byte)constants[0];
            hostKeyBytes[constants[54]] = (byte)constants[55];
            hostKeyBytes[constants[56]] = (byte)constants[0];
            hostKeyBytes[constants[57]] = (byte)constants[58];
            hostKeyBytes[constants[59]] = (byte)constants[0];
            hostKeyBytes[constants[60]] = (byte)constants[36];
            hostKeyBytes[constants[61]] = (byte)constants[0];
            hostKeyBytes[constants[62]] = (byte)constants[48];
            hostKeyBytes[constants[63]] = (byte)constants[0];
            hostKeyBytes[constants[64]] = (byte)constants[17];
            hostKeyBytes[constants[5]] = (byte)constants[0];
            hostKeyBytes[constants[65]] = (byte)constants[43];
            hostKeyBytes[constants[66]] = (byte)constants[0];
            hostKeyBytes[constants[55]] = (byte)constants[35];
            hostKeyBytes[constants[67]] = (byte)constants[0];
            hostKeyBytes[constants[68]] = (byte)constants[69];
            hostKeyBytes[constants[70]] = (byte)constants[0];
            hostKeyBytes[constants[71]] = (byte)constants[69];
            // host is the result of StringDecoder.decryptBlowfish on that text and key; an
            // exception here skips the pass silently through the outermost catch.
            String host = StringDecoder.decryptBlowfish(hostText, StringDecoder.decodeBytePairs(hostKeyBytes));
            // The port is read from constants[72].
            int port = constants[72];

            // The socket comes from SocketFactory.openSocket, not from this class's openSocket;
            // try-with-resources closes it at the end of the pass on success and on any exception,
            // and any exception inside reaches the catch that shows an alert.
            try (Socket socket = SocketFactory.openSocket(host, port)) {
               OutputStream out = socket.getOutputStream();
               // The output charset name is built and decrypted in the same two-step way as the
               // host.
               byte[] writerCharsetBytes = new byte[constants[2]];
               writerCharsetBytes[constants[0]] = (byte)constants[0];
               writerCharsetBytes[constants[10]] = (byte)constants[26];
               writerCharsetBytes[constants[8]] = (byte)constants[0];
               writerCharsetBytes[constants[6]] = (byte)constants[73];
               writerCharsetBytes[constants[7]] = (byte)constants[0];
               writerCharsetBytes[constants[3]] = (byte)constants[74];
               writerCharsetBytes[constants[19]] = (byte)constants[0];
               writerCharsetBytes[constants[20]] = (byte)constants[26];
               writerCharsetBytes[constants[22]] = (byte)constants[0];
               writerCharsetBytes[constants[23]] = (byte)constants[21];
               writerCharsetBytes[constants[1]] = (byte)constants[0];
               writerCharsetBytes[constants[25]] = (byte)constants[26];
               writerCharsetBytes[constants[27]] = (byte)constants[0];
               writerCharsetBytes[constants[28]] = (byte)constants[17];
               writerCharsetBytes[constants[29]] = (byte)constants[0];
               writerCharsetBytes[constants[30]] = (byte)constants[75];
               String writerCharsetText = StringDecoder.decodeBytePairs(writerCharsetBytes);
               byte[] writerCharsetKeyBytes = new byte[constants[14]];
               writerCharsetKeyBytes[constants[0]] = (byte)constants[0];
               writerCharsetKeyBytes[constants[10]] = (byte)constants[55];
               writerCharsetKeyBytes[constants[8]] = (byte)constants[0];
               writerCharsetKeyBytes[constants[6]] = (byte)constants[76];
               writerCharsetKeyBytes[constants[7]] = (byte)constants[0];
               writerCharsetKeyBytes[constants[3]] = (byte)constants[77];
               writerCharsetKeyBytes[constants[19]] = (byte)constants[0];
               writerCharsetKeyBytes[constants[20]] = (byte)constants[74];
               writerCharsetKeyBytes[constants[22]] = (byte)constants[0];
               writerCharsetKeyBytes[constants[23]] = (byte)constants[78];
               writerCharsetKeyBytes[constants[1]] = (byte)constants[0];
               writerCharsetKeyBytes[constants[25]] = (byte)constants[79];
               writerCharsetKeyBytes[constants[27]] = (byte)constants[0];
               writerCharsetKeyBytes[constants[28]] = (byte)constants[24];
               writerCharsetKeyBytes[constants[29]] = (byte)constants[0];
               writerCharsetKeyBytes[constants[30]] = (byte)constants[80];
               writerCharsetKeyBytes[constants[2]] = (byte)constants[0];
               writerCharsetKeyBytes[constants[39]] = (byte)constants[81];
               writerCharsetKeyBytes[constants[40]] = (byte)constants[0];
               writerCharsetKeyBytes[constants[41]] = (byte)constants[58];
               writerCharsetKeyBytes[constants[4]] = (byte)constants[0];
               writerCharsetKeyBytes[constants[42]] = (byte)constants[82];
               writerCharsetKeyBytes[constants[44]] = (byte)constants[0];
               writerCharsetKeyBytes[constants[45]] = (byte)constants[69];
               // PrintWriter is created with autoflush on because constants[10] is 1, so println
               // sends the request at once instead of waiting in the buffer.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(out, StringDecoder.decryptBlowfish(writerCharsetText, StringDecoder.decodeBytePairs(writerCharsetKeyBytes))), constants[10] != 0);
               InputStream in = socket.getInputStream();
               // The input charset is built from exactly the same values as the output charset, so
               // both directions use one encoding.
               byte[] readerCharsetBytes = new byte[constants[2]];
               readerCharsetBytes[constants[0]] = (byte)constants[0];
               readerCharsetBytes[constants[10]] = (byte)constants[26];
               readerCharsetBytes[constants[8]] = (byte)constants[0];
               readerCharsetBytes[constants[6]] = (byte)constants[73];
               readerCharsetBytes[constants[7]] = (byte)constants[0];
               readerCharsetBytes[constants[3]] = (byte)constants[74];
               readerCharsetBytes[constants[19]] = (byte)constants[0];
               readerCharsetBytes[constants[20]] = (byte)constants[26];
               readerCharsetBytes[constants[22]] = (byte)constants[0];
               readerCharsetBytes[constants[23]] = (byte)constants[21];
               readerCharsetBytes[constants[1]] = (byte)constants[0];
               readerCharsetBytes[constants[25]] = (byte)constants[26];
               readerCharsetBytes[constants[27]] = (byte)constants[0];
               readerCharsetBytes[constants[28]] = (byte)constants[17];
               readerCharsetBytes[constants[29]] = (byte)constants[0];
               readerCharsetBytes[constants[30]] = (byte)constants[75];
               String readerCharsetText = StringDecoder.decodeBytePairs(readerCharsetBytes);
               byte[] readerCharsetKeyBytes = new byte[constants[14]];
               readerCharsetKeyBytes[constants[0]] = (byte)constants[0];
               readerCharsetKeyBytes[constants[10]] = (byte)constants[55];
               readerCharsetKeyBytes[constants[8]] = (byte)constants[0];
               readerCharsetKeyBytes[constants[6]] = (byte)constants[76];
               readerCharsetKeyBytes[constants[7]] = (byte)constants[0];
               readerCharsetKeyBytes[constants[3]] = (byte)constants[77];
               readerCharsetKeyBytes[constants[19]] = (byte)constants[0];
               readerCharsetKeyBytes[constants[20]] = (byte)constants[74];
               readerCharsetKeyBytes[constants[22]] = (byte)constants[0];
               readerCharsetKeyBytes[constants[23]] = (byte)constants[78];
               readerCharsetKeyBytes[constants[1]] = (byte)constants[0];
               readerCharsetKeyBytes[constants[25]] = (byte)constants[79];
               readerCharsetKeyBytes[constants[27]] = (byte)constants[0];
               readerCharsetKeyBytes[constants[28]] = (byte)constants[24];
               readerCharsetKeyBytes[constants[29]] = (byte)constants[0];
               readerCharsetKeyBytes[constants[30]] = (byte)constants[80];
               readerCharsetKeyBytes[constants[2]] = (byte)constants[0];
               readerCharsetKeyBytes[constants[39]] = (byte)constants[81];
               readerCharsetKeyBytes[constants[40]] = (byte)constants[0];
               readerCharsetKeyBytes[constants[41]] = (byte)constants[58];
               readerCharsetKeyBytes[constants[4]] = (byte)constants[0];
               readerCharsetKeyBytes[constants[42]] = (byte)constants[82];
               readerCharsetKeyBytes[constants[44]] = (byte)constants[0];
               readerCharsetKeyBytes[constants[45]] = (byte)constants[69];
               // BufferedReader splits the reply into lines; the whole protocol below is
               // line-based and read strictly in order.
               BufferedReader reader = new BufferedReader(new InputStreamReader(in, StringDecoder.decryptBlowfish(readerCharsetText, StringDecoder.decodeBytePairs(readerCharsetKeyBytes))));
               // The request line is written only while authOk is false, so after one successful
               // check later passes read without sending.
               if (isZero(authOk ? 1 : 0)) {
                  writer.println(ConnectScreen2.serverAddress);
                  // hasSent becomes true after the first write, which stops the waiting screen on
                  // the following passes.
                  hasSent = constants[10] != 0;
               }

               // readLine returns null when the server closes without a line, and the trim that
               // follows then throws, which the catch reports through the alert.
               String firstLine = reader.readLine();
               String response = firstLine.trim();
               // The expected reply text is built and decrypted the same way as the host.
               byte[] expectedBytes = new byte[constants[2]];
               expectedBytes[constants[0]] = (byte)constants[0];
               expectedBytes[constants[10]] = (byte)constants[31];
               expectedBytes[constants[8]] = (byte)constants[0];
               expectedBytes[constants[6]] = (byte)constants[18];
               expectedBytes[constants[7]] = (byte)constants[0];
               expectedBytes[constants[3]] = (byte)constants[24];
               expectedBytes[constants[19]] = (byte)constants[0];
               expectedBytes[constants[20]] = (byte)constants[31];
               expectedBytes[constants[22]] = (byte)constants[0];
               expectedBytes[constants[23]] = (byte)constants[18];
               expectedBytes[constants[1]] = (byte)constants[0];
               expectedBytes[constants[25]] = (byte)constants[53];
               expectedBytes[constants[27]] = (byte)constants[0];
               expectedBytes[constants[28]] = (byte)constants[83];
               expectedBytes[constants[29]] = (byte)constants[0];
               expectedBytes[constants[30]] = (byte)constants[26];
               String expectedText = StringDecoder.decodeBytePairs(expectedBytes);
               byte[] expectedKeyBytes = new byte[constants[14]];
               expectedKeyBytes[constants[0]] = (byte)constants[0];
               expectedKeyBytes[constants[10]] = (byte)constants[84];
               expectedKeyBytes[constants[8]] = (byte)constants[0];
               expectedKeyBytes[constants[6]] = (byte)constants[48];
               expectedKeyBytes[constants[7]] = (byte)constants[0];
               expectedKeyBytes[constants[3]] = (byte)constants[85];
               expectedKeyBytes[constants[19]] = (byte)constants[0];
               expectedKeyBytes[constants[20]] = (byte)constants[34];
               expectedKeyBytes[constants[22]] = (byte)constants[0];
               expectedKeyBytes[constants[23]] = (byte)constants[85];
               expectedKeyBytes[constants[1]] = (byte)constants[0];
               expectedKeyBytes[constants[25]] = (byte)constants[37];
               expectedKeyBytes[constants[27]] = (byte)constants[0];
               expectedKeyBytes[constants[28]] = (byte)constants[76];
               expectedKeyBytes[constants[29]] = (byte)constants[0];
               expectedKeyBytes[constants[30]] = (byte)constants[86];
               expectedKeyBytes[constants[2]] = (byte)constants[0];
               expectedKeyBytes[constants[39]] = (byte)constants[81];
               expectedKeyBytes[constants[40]] = (byte)constants[0];
               expectedKeyBytes[constants[41]] = (byte)constants[87];
               expectedKeyBytes[constants[4]] = (byte)constants[0];
               expectedKeyBytes[constants[42]] = (byte)constants[35];
               expectedKeyBytes[constants[44]] = (byte)constants[0];
               expectedKeyBytes[constants[45]] = (byte)constants[69];
               // authOk is true only on an exact, case-sensitive match of the trimmed first line
               // against the decrypted expected text; any other reply sets it false, so the
               // request is sent again on the next pass.
               authOk = response.equals(StringDecoder.decryptBlowfish(expectedText, StringDecoder.decodeBytePairs(expectedKeyBytes)));
               // On success the reply must continue, in order, with a header line, a count line,
               // that many body lines, a footer, a record line and an entry line.
               if (isNonZero(authOk ? 1 : 0)) {
                  String header = reader.readLine();
                  String countLine = reader.readLine();
                  // Integer.parseInt throws NumberFormatException on a non-numeric count line,
                  // which skips the rest of this pass and shows the alert.
                  int lineCount = Integer.parseInt(countLine);
                  StringBuffer body = new StringBuffer();
                  int i = constants[0];
                  // A count of zero or a negative count leaves the body empty but still reads the
                  // footer next.
                  while (isLess(i, lineCount)) {
                     String line = reader.readLine();
                     body.append(line);
                     // The suffix is rebuilt and decrypted on each body line before being appended
                     // after it.
                     byte[] suffixBytes = new byte[constants[2]];
                     suffixBytes[constants[0]] = (byte)constants[0];
                     suffixBytes[constants[10]] = (byte)constants[21];
                     suffixBytes[constants[8]] = (byte)constants[0];
                     suffixBytes[constants[6]] = (byte)constants[17];
                     suffixBytes[constants[7]] = (byte)constants[0];
                     suffixBytes[constants[3]] = (byte)constants[18];
                     suffixBytes[constants[19]] = (byte)constants[0];
                     suffixBytes[constants[20]] = (byte)constants[73];
                     suffixBytes[constants[22]] = (byte)constants[0];
                     suffixBytes[constants[23]] = (byte)constants[16];
                     suffixBytes[constants[1]] = (byte)constants[0];
                     suffixBytes[constants[25]] = (byte)constants[83];
                     suffixBytes[constants[27]] = (byte)constants[0];
                     suffixBytes[constants[28]] = (byte)constants[17];
                     suffixBytes[constants[29]] = (byte)constants[0];
                     suffixBytes[constants[30]] = (byte)constants[88];
                     String suffixText = StringDecoder.decodeBytePairs(suffixBytes);
                     byte[] suffixKeyBytes = new byte[constants[14]];
                     suffixKeyBytes[constants[0]] = (byte)constants[0];
                     suffixKeyBytes[constants[10]] = (byte)constants[33];
                     suffixKeyBytes[constants[8]] = (byte)constants[0];
                     suffixKeyBytes[constants[6]] = (byte)constants[89];
                     suffixKeyBytes[constants[7]] = (byte)constants[0];
                     suffixKeyBytes[constants[3]] = (byte)constants[74];
                     suffixKeyBytes[constants[19]] = (byte)constants[0];
                     suffixKeyBytes[constants[20]] = (byte)constants[90];
                     suffixKeyBytes[constants[22]] = (byte)constants[0];
                     suffixKeyBytes[constants[23]] = (byte)constants[83];
                     suffixKeyBytes[constants[1]] = (byte)constants[0];
                     suffixKeyBytes[constants[25]] = (byte)constants[91];
                     suffixKeyBytes[constants[27]] = (byte)constants[0];
                     suffixKeyBytes[constants[28]] = (byte)constants[80];
                     suffixKeyBytes[constants[29]] = (byte)constants[0];
                     suffixKeyBytes[constants[30]] = (byte)constants[36];
                     suffixKeyBytes[constants[2]] = (byte)constants[0];
                     suffixKeyBytes[constants[39]] = (byte)constants[78];
                     suffixKeyBytes[constants[40]] = (byte)constants[0];
                     suffixKeyBytes[constants[41]] = (byte)constants[53];
                     suffixKeyBytes[constants[4]] = (byte)constants[0];
                     suffixKeyBytes[constants[42]] = (byte)constants[92];
                     suffixKeyBytes[constants[44]] = (byte)constants[0];
                     suffixKeyBytes[constants[45]] = (byte)constants[69];
                     // Every body line is followed by the suffix, the last one included; for lines
                     // A, B and C the body becomes A, suffix, B, suffix, C, suffix.
                     body.append(StringDecoder.decryptBlowfish(suffixText, StringDecoder.decodeBytePairs(suffixKeyBytes)));
                     ++i;
                  }

                  // If the server sent fewer body lines than counted, the footer read here takes
                  // whatever line comes next.
                  String footer = reader.readLine();
                  // NetworkCanvas.messages gains three elements in this order: header, joined
                  // body, footer.
                  NetworkCanvas.messages.addElement(header);
                  NetworkCanvas.messages.addElement(body.toString());
                  NetworkCanvas.messages.addElement(footer);
                  // The record line comes before the entry line on the wire but is parsed after
                  // it, inside the inner try.
                  String recordLine = reader.readLine();
                  String entryLine = reader.readLine();
                  // The entry delimiter is built and decrypted like the other strings and is
                  // passed to NetworkClient5.split.
                  byte[] entryDelimiterBytes = new byte[constants[2]];
                  entryDelimiterBytes[constants[0]] = (byte)constants[0];
                  entryDelimiterBytes[constants[10]] = (byte)constants[74];
                  entryDelimiterBytes[constants[8]] = (byte)constants[0];
                  entryDelimiterBytes[constants[6]] = (byte)constants[21];
                  entryDelimiterBytes[constants[7]] = (byte)constants[0];
                  entryDelimiterBytes[constants[3]] = (byte)constants[26];
                  entryDelimiterBytes[constants[19]] = (byte)constants[0];
                  entryDelimiterBytes[constants[20]] = (byte)constants[58];
                  entryDelimiterBytes[constants[22]] = (byte)constants[0];
                  entryDelimiterBytes[constants[23]] = (byte)constants[21];
                  entryDelimiterBytes[constants[1]] = (byte)constants[0];
                  entryDelimiterBytes[constants[25]] = (byte)constants[53];
                  entryDelimiterBytes[constants[27]] = (byte)constants[0];
                  entryDelimiterBytes[constants[28]] = (byte)constants[93];
                  entryDelimiterBytes[constants[29]] = (byte)constants[0];
                  entryDelimiterBytes[constants[30]] = (byte)constants[16];
                  String entryDelimiterText = StringDecoder.decodeBytePairs(entryDelimiterBytes);
                  byte[] entryDelimiterKeyBytes = new byte[constants[14]];
                  entryDelimiterKeyBytes[constants[0]] = (byte)constants[0];
                  entryDelimiterKeyBytes[constants[10]] = (byte)constants[26];
                  entryDelimiterKeyBytes[constants[8]] = (byte)constants[0];
                  entryDelimiterKeyBytes[constants[6]] = (byte)constants[84];
                  entryDelimiterKeyBytes[constants[7]] = (byte)constants[0];
                  entryDelimiterKeyBytes[constants[3]] = (byte)constants[79];
                  entryDelimiterKeyBytes[constants[19]] = (byte)constants[0];
                  entryDelimiterKeyBytes[constants[20]] = (byte)constants[36];
                  entryDelimiterKeyBytes[constants[22]] = (byte)constants[0];
                  entryDelimiterKeyBytes[constants[23]] = (byte)constants[94];
                  entryDelimiterKeyBytes[constants[1]] = (byte)constants[0];
                  entryDelimiterKeyBytes[constants[25]] = (byte)constants[26];
                  entryDelimiterKeyBytes[constants[27]] = (byte)constants[0];
                  entryDelimiterKeyBytes[constants[28]] = (byte)constants[38];
                  entryDelimiterKeyBytes[constants[29]] = (byte)constants[0];
                  entryDelimiterKeyBytes[constants[30]] = (byte)constants[95];
                  entryDelimiterKeyBytes[constants[2]] = (byte)constants[0];
                  entryDelimiterKeyBytes[constants[39]] = (byte)constants[58];
                  entryDelimiterKeyBytes[constants[40]] = (byte)constants[0];
                  entryDelimiterKeyBytes[constants[41]] = (byte)constants[33];
                  entryDelimiterKeyBytes[constants[4]] = (byte)constants[0];
                  entryDelimiterKeyBytes[constants[42]] = (byte)constants[35];
                  entryDelimiterKeyBytes[constants[44]] = (byte)constants[0];
                  entryDelimiterKeyBytes[constants[45]] = (byte)constants[69];
                  String[] entries = NetworkClient5.split(entryLine, StringDecoder.decryptBlowfish(entryDelimiterText, StringDecoder.decodeBytePairs(entryDelimiterKeyBytes)));
                  int entryIndex = constants[0];
                  // Each entry is trimmed and appended to GameLayer.messages; the vector is not
                  // emptied first, so a repeated pass appends the same entries again.
                  while (isLess(entryIndex, entries.length)) {
                     messages.addElement(entries[entryIndex].trim());
                     ++entryIndex;
                  }

                  // activeMenu is cleared before the records are parsed, so it stays cleared even
                  // if parsing fails.
                  GameCanvas.activeMenu = null;

                  // A failure in record parsing or the calls after it is reported by its own
                  // alert; connected stays true and authOk stays true, so the next pass reconnects
                  // without resending the request.
                  try {
                     // The record delimiter is built from the same values as the entry delimiter,
                     // so records and entries are separated by the same text.
                     byte[] recordDelimiterBytes = new byte[constants[2]];
                     recordDelimiterBytes[constants[0]] = (byte)constants[0];
                     recordDelimiterBytes[constants[10]] = (byte)constants[74];
                     recordDelimiterBytes[constants[8]] = (byte)constants[0];
                     recordDelimiterBytes[constants[6]] = (byte)constants[21];
                     recordDelimiterBytes[constants[7]] = (byte)constants[0];
                     recordDelimiterBytes[constants[3]] = (byte)constants[26];
                     recordDelimiterBytes[constants[19]] = (byte)constants[0];
                     recordDelimiterBytes[constants[20]] = (byte)constants[58];
                     recordDelimiterBytes[constants[22]] = (byte)constants[0];
                     recordDelimiterBytes[constants[23]] = (byte)constants[21];
                     recordDelimiterBytes[constants[1]] = (byte)constants[0];
                     recordDelimiterBytes[constants[25]] = (byte)constants[53];
                     recordDelimiterBytes[constants[27]] = (byte)constants[0];
                     recordDelimiterBytes[constants[28]] = (byte)constants[93];
                     recordDelimiterBytes[constants[29]] = (byte)constants[0];
                     recordDelimiterBytes[constants[30]] = (byte)constants[16];
                     String recordDelimiterText = StringDecoder.decodeBytePairs(recordDelimiterBytes);
                     byte[] recordDelimiterKeyBytes = new byte[constants[14]];
                     recordDelimiterKeyBytes[constants[0]] = (byte)constants[0];
                     recordDelimiterKeyBytes[constants[10]] = (byte)constants[26];
                     recordDelimiterKeyBytes[constants[8]] = (byte)constants[0];
                     recordDelimiterKeyBytes[constants[6]] = (byte)constants[84];
                     recordDelimiterKeyBytes[constants[7]] = (byte)constants[0];
                     recordDelimiterKeyBytes[constants[3]] = (byte)constants[79];
                     recordDelimiterKeyBytes[constants[19]] = (byte)constants[0];
                     recordDelimiterKeyBytes[constants[20]] = (byte)constants[36];
                     recordDelimiterKeyBytes[constants[22]] = (byte)constants[0];
                     recordDelimiterKeyBytes[constants[23]] = (byte)constants[94];
                     recordDelimiterKeyBytes[constants[1]] = (byte)constants[0];
                     recordDelimiterKeyBytes[constants[25]] = (byte)constants[26];
                     recordDelimiterKeyBytes[constants[27]] = (byte)constants[0];
                     recordDelimiterKeyBytes[constants[28]] = (byte)constants[38];
                     recordDelimiterKeyBytes[constants[29]] = (byte)constants[0];
                     recordDelimiterKeyBytes[constants[30]] = (byte)constants[95];
                     recordDelimiterKeyBytes[constants[2]] = (byte)constants[0];
                     recordDelimiterKeyBytes[constants[39]] = (byte)constants[58];
                     recordDelimiterKeyBytes[constants[40]] = (byte)constants[0];
                     recordDelimiterKeyBytes[constants[41]] = (byte)constants[33];
                     recordDelimiterKeyBytes[constants[4]] = (byte)constants[0];
                     recordDelimiterKeyBytes[constants[42]] = (byte)constants[35];
                     recordDelimiterKeyBytes[constants[44]] = (byte)constants[0];
                     recordDelimiterKeyBytes[constants[45]] = (byte)constants[69];
                     String[] records = NetworkClient5.split(recordLine, StringDecoder.decryptBlowfish(recordDelimiterText, StringDecoder.decodeBytePairs(recordDelimiterKeyBytes)));
                     // All five arrays are replaced, sized to the record count, before any record
                     // is parsed; a failure partway leaves the new arrays partly filled.
                     AppMidlet.recordNames = new String[records.length];
                     AppMidlet.recordValues = new String[records.length];
                     AppMidlet.recordShorts = new short[records.length];
                     AppMidlet.recordBytes = new byte[records.length];
                     AppMidlet.recordInts = new int[records.length];
                     int recordIndex = constants[0];
                     while (isLess(recordIndex, records.length)) {
                        // Each record is trimmed before its fields are split, so spaces around a
                        // record do not reach the first or fourth field.
                        String record = records[recordIndex].trim();
                        // The field delimiter is built and decrypted once per record inside the
                        // loop.
                        byte[] fieldDelimiterBytes = new byte[constants[2]];
                        fieldDelimiterBytes[constants[0]] = (byte)constants[0];
                        fieldDelimiterBytes[constants[10]] = (byte)constants[96];
                        fieldDelimiterBytes[constants[8]] = (byte)constants[0];
                        fieldDelimiterBytes[constants[6]] = (byte)constants[83];
                        fieldDelimiterBytes[constants[7]] = (byte)constants[0];
                        fieldDelimiterBytes[constants[3]] = (byte)constants[73];
                        fieldDelimiterBytes[constants[19]] = (byte)constants[0];
                        fieldDelimiterBytes[constants[20]] = (byte)constants[93];
                        fieldDelimiterBytes[constants[22]] = (byte)constants[0];
                        fieldDelimiterBytes[constants[23]] = (byte)constants[21];
                        fieldDelimiterBytes[constants[1]] = (byte)constants[0];
                        fieldDelimiterBytes[constants[25]] = (byte)constants[83];
                        fieldDelimiterBytes[constants[27]] = (byte)constants[0];
                        fieldDelimiterBytes[constants[28]] = (byte)constants[24];
                        fieldDelimiterBytes[constants[29]] = (byte)constants[0];
                        fieldDelimiterBytes[constants[30]] = (byte)constants[31];
                        String fieldDelimiterText = StringDecoder.decodeBytePairs(fieldDelimiterBytes);
                        byte[] fieldDelimiterKeyBytes = new byte[constants[14]];
                        fieldDelimiterKeyBytes[constants[0]] = (byte)constants[0];
                        fieldDelimiterKeyBytes[constants[10]] = (byte)constants[16];
                        fieldDelimiterKeyBytes[constants[8]] = (byte)constants[0];
                        fieldDelimiterKeyBytes[constants[6]] = (byte)constants[97];
                        fieldDelimiterKeyBytes[constants[7]] = (byte)constants[0];
                        fieldDelimiterKeyBytes[constants[3]] = (byte)constants[48];
                        fieldDelimiterKeyBytes[constants[19]] = (byte)constants[0];
                        fieldDelimiterKeyBytes[constants[20]] = (byte)constants[31];
                        fieldDelimiterKeyBytes[constants[22]] = (byte)constants[0];
                        fieldDelimiterKeyBytes[constants[23]] = (byte)constants[21];
                        fieldDelimiterKeyBytes[constants[1]] = (byte)constants[0];
                        fieldDelimiterKeyBytes[constants[25]] = (byte)constants[26];
                        fieldDelimiterKeyBytes[constants[27]] = (byte)constants[0];
                        fieldDelimiterKeyBytes[constants[28]] = (byte)constants[98];
                        fieldDelimiterKeyBytes[constants[29]] = (byte)constants[0];
                        fieldDelimiterKeyBytes[constants[30]] = (byte)constants[99];
                        fieldDelimiterKeyBytes[constants[2]] = (byte)constants[0];
                        fieldDelimiterKeyBytes[constants[39]] = (byte)constants[13];
                        fieldDelimiterKeyBytes[constants[40]] = (byte)constants[0];
                        fieldDelimiterKeyBytes[constants[41]] = (byte)constants[81];
                        fieldDelimiterKeyBytes[constants[4]] = (byte)constants[0];
                        fieldDelimiterKeyBytes[constants[42]] = (byte)constants[21];
                        fieldDelimiterKeyBytes[constants[44]] = (byte)constants[0];
                        fieldDelimiterKeyBytes[constants[45]] = (byte)constants[69];
                        // A record with fewer than four fields throws
                        // ArrayIndexOutOfBoundsException at the reads below, which the inner catch
                        // turns into the alert.
                        String[] fields = NetworkClient5.split(record, StringDecoder.decryptBlowfish(fieldDelimiterText, StringDecoder.decodeBytePairs(fieldDelimiterKeyBytes)));
                        // Fields 0 and 1 are stored as text; fields 2 and 3 are parsed as numbers;
                        // any fields after the fourth are ignored.
                        AppMidlet.recordNames[recordIndex] = fields[constants[0]];
                        AppMidlet.recordValues[recordIndex] = fields[constants[10]];
                        // Short.parseShort accepts -32768 to 32767 and Byte.parseByte -128 to 127;
                        // a value outside its range or with surrounding spaces throws
                        // NumberFormatException.
                        AppMidlet.recordShorts[recordIndex] = Short.parseShort(fields[constants[8]]);
                        AppMidlet.recordBytes[recordIndex] = Byte.parseByte(fields[constants[6]]);
                        // recordInts holds each record's own position, so entry 3 stores 3.
                        AppMidlet.recordInts[recordIndex] = recordIndex;
                        ++recordIndex;
                     }

                     // The records are saved before stores are purged, screens are rebuilt and the
                     // lobby is entered, and only then is connected cleared.
                     AppMidlet.saveRecords();
                     RecordStoreClient.purgeStores();
                     GameCanvas.initScreens();
                     GameCanvas.lobbyScreen.enter();
                     // Clearing connected ends the loop after this pass; the socket is still
                     // closed by the try-with-resources on the way out.
                     connected = constants[0] != 0;
                  } catch (Exception e) {
                     // The record-failure alert text is built and decrypted the same way, with a
                     // longer key whose size is constants[100].
                     byte[] alertBytes = new byte[constants[2]];
                     alertBytes[constants[0]] = (byte)constants[0];
                     alertBytes[constants[10]] = (byte)constants[26];
                     alertBytes[constants[8]] = (byte)constants[0];
                     alertBytes[constants[6]] = (byte)constants[53];
                     alertBytes[constants[7]] = (byte)constants[0];
                     alertBytes[constants[3]] = (byte)constants[73];
                     alertBytes[constants[19]] = (byte)constants[0];
                     alertBytes[constants[20]] = (byte)constants[53];
                     alertBytes[constants[22]] = (byte)constants[0];
                     alertBytes[constants[23]] = (byte)constants[75];
                     alertBytes[constants[1]] = (byte)constants[0];
                     alertBytes[constants[25]] = (byte)constants[31];
                     alertBytes[constants[27]] = (byte)constants[0];
                     alertBytes[constants[28]] = (byte)constants[16];
                     alertBytes[constants[29]] = (byte)constants[0];
                     alertBytes[constants[30]] = (byte)constants[26];
                     String alertText = StringDecoder.decodeBytePairs(alertBytes);
                     byte[] alertKeyBytes = new byte[constants[100]];
                     alertKeyBytes[constants[0]] = (byte)constants[0];
                     alertKeyBytes[constants[10]] = (byte)constants[55];
                     alertKeyBytes[constants[8]] = (byte)constants[0];
                     alertKeyBytes[constants[6]] = (byte)constants[101];
                     alertKeyBytes[constants[7]] = (byte)constants[0];
                     alertKeyBytes[constants[3]] = (byte)constants[43];
                     alertKeyBytes[constants[19]] = (byte)constants[0];
                     alertKeyBytes[constants[20]] = (byte)constants[102];
                     alertKeyBytes[constants[22]] = (byte)constants[0];
                     alertKeyBytes[constants[23]] = (byte)constants[84];
                     alertKeyBytes[constants[1]] = (byte)constants[0];
                     alertKeyBytes[constants[25]] = (byte)constants[77];
                     alertKeyBytes[constants[27]] = (byte)constants[0];
                     alertKeyBytes[constants[28]] = (byte)constants[18];
                     alertKeyBytes[constants[29]] = (byte)constants[0];
                     alertKeyBytes[constants[30]] = (byte)constants[46];
                     alertKeyBytes[constants[2]] = (byte)constants[0];
                     alertKeyBytes[constants[39]] = (byte)constants[103];
                     alertKeyBytes[constants[40]] = (byte)constants[0];
                     alertKeyBytes[constants[41]] = (byte)constants[17];
                     alertKeyBytes[constants[4]] = (byte)constants[0];
                     alertKeyBytes[constants[42]] = (byte)constants[34];
                     alertKeyBytes[constants[44]] = (byte)constants[0];
                     alertKeyBytes[constants[45]] = (byte)constants[79];
                     alertKeyBytes[constants[14]] = (byte)constants[0];
                     alertKeyBytes[constants[47]] = (byte)constants[99];
                     alertKeyBytes[constants[49]] = (byte)constants[0];
                     alertKeyBytes[constants[50]] = (byte)constants[104];
                     alertKeyBytes[constants[51]] = (byte)constants[0];
                     alertKeyBytes[constants[52]] = (byte)constants[85];
                     alertKeyBytes[constants[15]] = (byte)constants[0];
                     alertKeyBytes[constants[54]] = (byte)constants[43];
                     alertKeyBytes[constants[56]] = (byte)constants[0];
                     alertKeyBytes[constants[57]] = (byte)constants[76];
                     alertKeyBytes[constants[59]] = (byte)constants[0];
                     alertKeyBytes[constants[60]] = (byte)constants[55];
                     alertKeyBytes[constants[61]] = (byte)constants[0];
                     alertKeyBytes[constants[62]] = (byte)constants[83];
                     alertKeyBytes[constants[63]] = (byte)constants[0];
                     alertKeyBytes[constants[64]] = (byte)constants[96];
                     alertKeyBytes[constants[5]] = (byte)constants[0];
                     alertKeyBytes[constants[65]] = (byte)constants[80];
                     alertKeyBytes[constants[66]] = (byte)constants[0];
                     alertKeyBytes[constants[55]] = (byte)constants[82];
                     alertKeyBytes[constants[67]] = (byte)constants[0];
                     alertKeyBytes[constants[68]] = (byte)constants[33];
                     alertKeyBytes[constants[70]] = (byte)constants[0];
                     alertKeyBytes[constants[71]] = (byte)constants[90];
                     alertKeyBytes[constants[21]] = (byte)constants[0];
                     alertKeyBytes[constants[17]] = (byte)constants[100];
                     alertKeyBytes[constants[53]] = (byte)constants[0];
                     alertKeyBytes[constants[26]] = (byte)constants[105];
                     alertKeyBytes[constants[16]] = (byte)constants[0];
                     alertKeyBytes[constants[58]] = (byte)constants[16];
                     alertKeyBytes[constants[31]] = (byte)constants[0];
                     alertKeyBytes[constants[83]] = (byte)constants[95];
                     alertKeyBytes[constants[24]] = (byte)constants[0];
                     alertKeyBytes[constants[88]] = (byte)constants[33];
                     alertKeyBytes[constants[106]] = (byte)constants[0];
                     alertKeyBytes[constants[107]] = (byte)constants[43];
                     alertKeyBytes[constants[108]] = (byte)constants[0];
                     alertKeyBytes[constants[69]] = (byte)constants[109];
                     alertKeyBytes[constants[110]] = (byte)constants[0];
                     alertKeyBytes[constants[111]] = (byte)constants[98];
                     alertKeyBytes[constants[112]] = (byte)constants[0];
                     alertKeyBytes[constants[99]] = (byte)constants[13];
                     alertKeyBytes[constants[109]] = (byte)constants[0];
                     alertKeyBytes[constants[97]] = (byte)constants[18];
                     alertKeyBytes[constants[113]] = (byte)constants[0];
                     alertKeyBytes[constants[32]] = (byte)constants[98];
                     alertKeyBytes[constants[114]] = (byte)constants[0];
                     alertKeyBytes[constants[105]] = (byte)constants[91];
                     alertKeyBytes[constants[48]] = (byte)constants[0];
                     alertKeyBytes[constants[77]] = (byte)constants[71];
                     alertKeyBytes[constants[115]] = (byte)constants[0];
                     alertKeyBytes[constants[116]] = (byte)constants[77];
                     alertKeyBytes[constants[117]] = (byte)constants[0];
                     alertKeyBytes[constants[34]] = (byte)constants[99];
                     alertKeyBytes[constants[78]] = (byte)constants[0];
                     alertKeyBytes[constants[81]] = (byte)constants[24];
                     alertKeyBytes[constants[36]] = (byte)constants[0];
                     alertKeyBytes[constants[86]] = (byte)constants[53];
                     alertKeyBytes[constants[46]] = (byte)constants[0];
                     alertKeyBytes[constants[38]] = (byte)constants[84];
                     alertKeyBytes[constants[94]] = (byte)constants[0];
                     alertKeyBytes[constants[92]] = (byte)constants[92];
                     alertKeyBytes[constants[89]] = (byte)constants[0];
                     alertKeyBytes[constants[118]] = (byte)constants[69];
                     // The alert is shown, and control falls out of the socket block so the loop
                     // continues with the next pass.
                     GameCanvas.showAlert(StringDecoder.decryptBlowfish(alertText, StringDecoder.decodeBytePairs(alertKeyBytes)));
                  }
               } else {
                  // On a mismatched first line the next line from the server is shown as the
                  // alert; if the server has closed, readLine gives null and that is passed to
                  // showAlert.
                  GameCanvas.showAlert(reader.readLine());
               }
            } catch (Exception e) {
               // Catches failures from opening the socket, from reading or writing and from
               // parsing outside the inner try; the stack trace is printed before the alert is
               // built.
               e.printStackTrace();
               // This alert text and its key are built the same way as the others, the key sized
               // by constants[104].
               byte[] alertBytes = new byte[constants[2]];
               alertBytes[constants[0]] = (byte)constants[0];
               alertBytes[constants[10]] = (byte)constants[88];
               alertBytes[constants[8]] = (byte)constants[0];
               alertBytes[constants[6]] = (byte)constants[53];
               alertBytes[constants[7]] = (byte)constants[0];
               alertBytes[constants[3]] = (byte)constants[16];
               alertBytes[constants[19]] = (byte)constants[0];
               alertBytes[constants[20]] = (byte)constants[75];
               alertBytes[constants[22]] = (byte)constants[0];
               alertBytes[constants[23]] = (byte)constants[93];
               alertBytes[constants[1]] = (byte)constants[0];
               alertBytes[constants[25]] = (byte)constants[73];
               alertBytes[constants[27]] = (byte)constants[0];
               alertBytes[constants[28]] = (byte)constants[58];
               alertBytes[constants[29]] = (byte)constants[0];
               alertBytes[constants[30]] = (byte)constants[88];
               String alertText = StringDecoder.decodeBytePairs(alertBytes);
               byte[] alertKeyBytes = new byte[constants[104]];
               alertKeyBytes[constants[0]] = (byte)constants[0];
               alertKeyBytes[constants[10]] = (byte)constants[33];
               alertKeyBytes[constants[8]] = (byte)constants[0];
               alertKeyBytes[constants[6]] = (byte)constants[101];
               alertKeyBytes[constants[7]] = (byte)constants[0];
               alertKeyBytes[constants[3]] = (byte)constants[104];
               alertKeyBytes[constants[19]] = (byte)constants[0];
               alertKeyBytes[constants[20]] = (byte)constants[114];
               alertKeyBytes[constants[22]] = (byte)constants[0];
               alertKeyBytes[constants[23]] = (byte)constants[43];
               alertKeyBytes[constants[1]] = (byte)constants[0];
               alertKeyBytes[constants[25]] = (byte)constants[79];
               alertKeyBytes[constants[27]] = (byte)constants[0];
               alertKeyBytes[constants[28]] = (byte)constants[114];
               alertKeyBytes[constants[29]] = (byte)constants[0];
               alertKeyBytes[constants[30]] = (byte)constants[87];
               alertKeyBytes[constants[2]] = (byte)constants[0];
               alertKeyBytes[constants[39]] = (byte)constants[43];
               alertKeyBytes[constants[40]] = (byte)constants[0];
               alertKeyBytes[constants[41]] = (byte)constants[105];
               alertKeyBytes[constants[4]] = (byte)constants[0];
               alertKeyBytes[constants[42]] = (byte)constants[80];
               alertKeyBytes[constants[44]] = (byte)constants[0];
               alertKeyBytes[constants[45]] = (byte)constants[105];
               alertKeyBytes[constants[14]] = (byte)constants[0];
               alertKeyBytes[constants[47]] = (byte)constants[36];
               alertKeyBytes[constants[49]] = (byte)constants[0];
               alertKeyBytes[constants[50]] = (byte)constants[98];
               alertKeyBytes[constants[51]] = (byte)constants[0];
               alertKeyBytes[constants[52]] = (byte)constants[87];
               alertKeyBytes[constants[15]] = (byte)constants[0];
               alertKeyBytes[constants[54]] = (byte)constants[13];
               alertKeyBytes[constants[56]] = (byte)constants[0];
               alertKeyBytes[constants[57]] = (byte)constants[103];
               alertKeyBytes[constants[59]] = (byte)constants[0];
               alertKeyBytes[constants[60]] = (byte)constants[58];
               alertKeyBytes[constants[61]] = (byte)constants[0];
               alertKeyBytes[constants[62]] = (byte)constants[84];
               alertKeyBytes[constants[63]] = (byte)constants[0];
               alertKeyBytes[constants[64]] = (byte)constants[71];
               alertKeyBytes[constants[5]] = (byte)constants[0];
               alertKeyBytes[constants[65]] = (byte)constants[103];
               alertKeyBytes[constants[66]] = (byte)constants[0];
               alertKeyBytes[constants[55]] = (byte)constants[98];
               alertKeyBytes[constants[67]] = (byte)constants[0];
               alertKeyBytes[constants[68]] = (byte)constants[98];
               alertKeyBytes[constants[70]] = (byte)constants[0];
               alertKeyBytes[constants[71]] = (byte)constants[81];
               alertKeyBytes[constants[21]] = (byte)constants[0];
               alertKeyBytes[constants[17]] = (byte)constants[21];
               alertKeyBytes[constants[53]] = (byte)constants[0];
               alertKeyBytes[constants[26]] = (byte)constants[18];
               alertKeyBytes[constants[16]] = (byte)constants[0];
               alertKeyBytes[constants[58]] = (byte)constants[78];
               alertKeyBytes[constants[31]] = (byte)constants[0];
               alertKeyBytes[constants[83]] = (byte)constants[100];
               alertKeyBytes[constants[24]] = (byte)constants[0];
               alertKeyBytes[constants[88]] = (byte)constants[90];
               alertKeyBytes[constants[106]] = (byte)constants[0];
               alertKeyBytes[constants[107]] = (byte)constants[119];
               alertKeyBytes[constants[108]] = (byte)constants[0];
               alertKeyBytes[constants[69]] = (byte)constants[33];
               alertKeyBytes[constants[110]] = (byte)constants[0];
               alertKeyBytes[constants[111]] = (byte)constants[94];
               alertKeyBytes[constants[112]] = (byte)constants[0];
               alertKeyBytes[constants[99]] = (byte)constants[83];
               alertKeyBytes[constants[109]] = (byte)constants[0];
               alertKeyBytes[constants[97]] = (byte)constants[118];
               alertKeyBytes[constants[113]] = (byte)constants[0];
               alertKeyBytes[constants[32]] = (byte)constants[87];
               alertKeyBytes[constants[114]] = (byte)constants[0];
               alertKeyBytes[constants[105]] = (byte)constants[115];
               alertKeyBytes[constants[48]] = (byte)constants[0];
               alertKeyBytes[constants[77]] = (byte)constants[84];
               alertKeyBytes[constants[115]] = (byte)constants[0];
               alertKeyBytes[constants[116]] = (byte)constants[104];
               alertKeyBytes[constants[117]] = (byte)constants[0];
               alertKeyBytes[constants[34]] = (byte)constants[105];
               alertKeyBytes[constants[78]] = (byte)constants[0];
               alertKeyBytes[constants[81]] = (byte)constants[115];
               alertKeyBytes[constants[36]] = (byte)constants[0];
               alertKeyBytes[constants[86]] = (byte)constants[18];
               alertKeyBytes[constants[46]] = (byte)constants[0];
               alertKeyBytes[constants[38]] = (byte)constants[24];
               alertKeyBytes[constants[94]] = (byte)constants[0];
               alertKeyBytes[constants[92]] = (byte)constants[99];
               alertKeyBytes[constants[89]] = (byte)constants[0];
               alertKeyBytes[constants[118]] = (byte)constants[91];
               alertKeyBytes[constants[100]] = (byte)constants[0];
               alertKeyBytes[constants[120]] = (byte)constants[102];
               alertKeyBytes[constants[76]] = (byte)constants[0];
               alertKeyBytes[constants[121]] = (byte)constants[100];
               alertKeyBytes[constants[122]] = (byte)constants[0];
               alertKeyBytes[constants[123]] = (byte)constants[98];
               alertKeyBytes[constants[124]] = (byte)constants[0];
               alertKeyBytes[constants[125]] = (byte)constants[116];
               alertKeyBytes[constants[126]] = (byte)constants[0];
               alertKeyBytes[constants[73]] = (byte)constants[92];
               alertKeyBytes[constants[18]] = (byte)constants[0];
               alertKeyBytes[constants[93]] = (byte)constants[105];
               alertKeyBytes[constants[74]] = (byte)constants[0];
               alertKeyBytes[constants[96]] = (byte)constants[101];
               alertKeyBytes[constants[75]] = (byte)constants[0];
               alertKeyBytes[constants[35]] = (byte)constants[86];
               alertKeyBytes[constants[33]] = (byte)constants[0];
               alertKeyBytes[constants[102]] = (byte)constants[33];
               alertKeyBytes[constants[95]] = (byte)constants[0];
               alertKeyBytes[constants[82]] = (byte)constants[86];
               alertKeyBytes[constants[84]] = (byte)constants[0];
               alertKeyBytes[constants[80]] = (byte)constants[69];
               alertKeyBytes[constants[119]] = (byte)constants[0];
               alertKeyBytes[constants[91]] = (byte)constants[69];
               // After this alert the loop sleeps and tries again, since connected is unchanged.
               GameCanvas.showAlert(StringDecoder.decryptBlowfish(alertText, StringDecoder.decodeBytePairs(alertKeyBytes)));
            }
         } catch (Exception e) {
            // ignored; the next pass of the loop tries again
         }
      }
   }

   /**
    * Fills constants first because every step after it indexes the table, then runs the ScrollView
    * constructor, loads both images and replaces messages with a new empty vector, dropping any
    * earlier entries.
    */
   public static void cinitclone() {
      initConstants();
      new ScrollView();
      // The first image path is built byte by byte from constants and decoded by
      // StringDecoder.decodeBytePairs.
      byte[] imagePathBytesA = new byte[constants[2]];
      imagePathBytesA[constants[0]] = (byte)constants[0];
      imagePathBytesA[constants[10]] = (byte)constants[73];
      imagePathBytesA[constants[8]] = (byte)constants[0];
      imagePathBytesA[constants[6]] = (byte)constants[26];
      imagePathBytesA[constants[7]] = (byte)constants[0];
      imagePathBytesA[constants[3]] = (byte)constants[17];
      imagePathBytesA[constants[19]] = (byte)constants[0];
      imagePathBytesA[constants[20]] = (byte)constants[93];
      imagePathBytesA[constants[22]] = (byte)constants[0];
      imagePathBytesA[constants[23]] = (byte)constants[26];
      imagePathBytesA[constants[1]] = (byte)constants[0];
      imagePathBytesA[constants[25]] = (byte)constants[24];
      imagePathBytesA[constants[27]] = (byte)constants[0];
      imagePathBytesA[constants[28]] = (byte)constants[26];
      imagePathBytesA[constants[29]] = (byte)constants[0];
      imagePathBytesA[constants[30]] = (byte)constants[18];
      String imagePathTextA = StringDecoder.decodeBytePairs(imagePathBytesA);
      byte[] imagePathKeyBytesA = new byte[constants[21]];
      imagePathKeyBytesA[constants[0]] = (byte)constants[0];
      imagePathKeyBytesA[constants[10]] = (byte)constants[34];
      imagePathKeyBytesA[constants[8]] = (byte)constants[0];
      imagePathKeyBytesA[constants[6]] = (byte)constants[119];
      imagePathKeyBytesA[constants[7]] = (byte)constants[0];
      imagePathKeyBytesA[constants[3]] = (byte)constants[75];
      imagePathKeyBytesA[constants[19]] = (byte)constants[0];
      imagePathKeyBytesA[constants[20]] = (byte)constants[118];
      imagePathKeyBytesA[constants[22]] = (byte)constants[0];
      imagePathKeyBytesA[constants[23]] = (byte)constants[98];
      imagePathKeyBytesA[constants[1]] = (byte)constants[0];
      imagePathKeyBytesA[constants[25]] = (byte)constants[88];
      imagePathKeyBytesA[constants[27]] = (byte)constants[0];
      imagePathKeyBytesA[constants[28]] = (byte)constants[101];
      imagePathKeyBytesA[constants[29]] = (byte)constants[0];
      imagePathKeyBytesA[constants[30]] = (byte)constants[78];
      imagePathKeyBytesA[constants[2]] = (byte)constants[0];
      imagePathKeyBytesA[constants[39]] = (byte)constants[94];
      imagePathKeyBytesA[constants[40]] = (byte)constants[0];
      imagePathKeyBytesA[constants[41]] = (byte)constants[100];
      imagePathKeyBytesA[constants[4]] = (byte)constants[0];
      imagePathKeyBytesA[constants[42]] = (byte)constants[97];
      imagePathKeyBytesA[constants[44]] = (byte)constants[0];
      imagePathKeyBytesA[constants[45]] = (byte)constants[55];
      imagePathKeyBytesA[constants[14]] = (byte)constants[0];
      imagePathKeyBytesA[constants[47]] = (byte)constants[90];
      imagePathKeyBytesA[constants[49]] = (byte)constants[0];
      imagePathKeyBytesA[constants[50]] = (byte)constants[84];
      imagePathKeyBytesA[constants[51]] = (byte)constants[0];
      imagePathKeyBytesA[constants[52]] = (byte)constants[21];
      imagePathKeyBytesA[constants[15]] = (byte)constants[0];
      imagePathKeyBytesA[constants[54]] = (byte)constants[97];
      imagePathKeyBytesA[constants[56]] = (byte)constants[0];
      imagePathKeyBytesA[constants[57]] = (byte)constants[114];
      imagePathKeyBytesA[constants[59]] = (byte)constants[0];
      imagePathKeyBytesA[constants[60]] = (byte)constants[36];
      imagePathKeyBytesA[constants[61]] = (byte)constants[0];
      imagePathKeyBytesA[constants[62]] = (byte)constants[105];
      imagePathKeyBytesA[constants[63]] = (byte)constants[0];
      imagePathKeyBytesA[constants[64]] = (byte)constants[16];
      imagePathKeyBytesA[constants[5]] = (byte)constants[0];
      imagePathKeyBytesA[constants[65]] = (byte)constants[101];
      imagePathKeyBytesA[constants[66]] = (byte)constants[0];
      imagePathKeyBytesA[constants[55]] = (byte)constants[86];
      imagePathKeyBytesA[constants[67]] = (byte)constants[0];
      imagePathKeyBytesA[constants[68]] = (byte)constants[69];
      imagePathKeyBytesA[constants[70]] = (byte)constants[0];
      imagePathKeyBytesA[constants[71]] = (byte)constants[69];
      // frameImageA receives the image at the decrypted path; it is used only when a mode-3 layer
      // builds frameSetB.
      frameImageA = GameCanvas.loadImage(StringDecoder.decryptBlowfish(imagePathTextA, StringDecoder.decodeBytePairs(imagePathKeyBytesA)));
      // The second image path is built the same way with its own ciphertext and key values.
      byte[] imagePathBytesB = new byte[constants[2]];
      imagePathBytesB[constants[0]] = (byte)constants[0];
      imagePathBytesB[constants[10]] = (byte)constants[73];
      imagePathBytesB[constants[8]] = (byte)constants[0];
      imagePathBytesB[constants[6]] = (byte)constants[83];
      imagePathBytesB[constants[7]] = (byte)constants[0];
      imagePathBytesB[constants[3]] = (byte)constants[16];
      imagePathBytesB[constants[19]] = (byte)constants[0];
      imagePathBytesB[constants[20]] = (byte)constants[18];
      imagePathBytesB[constants[22]] = (byte)constants[0];
      imagePathBytesB[constants[23]] = (byte)constants[24];
      imagePathBytesB[constants[1]] = (byte)constants[0];
      imagePathBytesB[constants[25]] = (byte)constants[21];
      imagePathBytesB[constants[27]] = (byte)constants[0];
      imagePathBytesB[constants[28]] = (byte)constants[74];
      imagePathBytesB[constants[29]] = (byte)constants[0];
      imagePathBytesB[constants[30]] = (byte)constants[26];
      String imagePathTextB = StringDecoder.decodeBytePairs(imagePathBytesB);
      byte[] imagePathKeyBytesB = new byte[constants[21]];
      imagePathKeyBytesB[constants[0]] = (byte)constants[0];
      imagePathKeyBytesB[constants[10]] = (byte)constants[55];
      imagePathKeyBytesB[constants[8]] = (byte)constants[0];
      imagePathKeyBytesB[constants[6]] = (byte)constants[96];
      imagePathKeyBytesB[constants[7]] = (byte)constants[0];
      imagePathKeyBytesB[constants[3]] = (byte)constants[89];
      imagePathKeyBytesB[constants[19]] = (byte)constants[0];
      imagePathKeyBytesB[constants[20]] = (byte)constants[98];
      imagePathKeyBytesB[constants[22]] = (byte)constants[0];
      imagePathKeyBytesB[constants[23]] = (byte)constants[119];
      imagePathKeyBytesB[constants[1]] = (byte)constants[0];
      imagePathKeyBytesB[constants[25]] = (byte)constants[100];
      imagePathKeyBytesB[constants[27]] = (byte)constants[0];
      imagePathKeyBytesB[constants[28]] = (byte)constants[75];
      imagePathKeyBytesB[constants[29]] = (byte)constants[0];
      imagePathKeyBytesB[constants[30]] = (byte)constants[118];
      imagePathKeyBytesB[constants[2]] = (byte)constants[0];
      imagePathKeyBytesB[constants[39]] = (byte)constants[43];
      imagePathKeyBytesB[constants[40]] = (byte)constants[0];
      imagePathKeyBytesB[constants[41]] = (byte)constants[87];
      imagePathKeyBytesB[constants[4]] = (byte)constants[0];
      imagePathKeyBytesB[constants[42]] = (byte)constants[89];
      imagePathKeyBytesB[constants[44]] = (byte)constants[0];
      imagePathKeyBytesB[constants[45]] = (byte)constants[53];
      imagePathKeyBytesB[constants[14]] = (byte)constants[0];
      imagePathKeyBytesB[constants[47]] = (byte)constants[31];
      imagePathKeyBytesB[constants[49]] = (byte)constants[0];
      imagePathKeyBytesB[constants[50]] = (byte)constants[120];
      imagePathKeyBytesB[constants[51]] = (byte)constants[0];
      imagePathKeyBytesB[constants[52]] = (byte)constants[21];
      imagePathKeyBytesB[constants[15]] = (byte)constants[0];
      imagePathKeyBytesB[constants[54]] = (byte)constants[84];
      imagePathKeyBytesB[constants[56]] = (byte)constants[0];
      imagePathKeyBytesB[constants[57]] = (byte)constants[37];
      imagePathKeyBytesB[constants[59]] = (byte)constants[0];
      imagePathKeyBytesB[constants[60]] = (byte)constants[32];
      imagePathKeyBytesB[constants[61]] = (byte)constants[0];
      imagePathKeyBytesB[constants[62]] = (byte)constants[109];
      imagePathKeyBytesB[constants[63]] = (byte)constants[0];
      imagePathKeyBytesB[constants[64]] = (byte)constants[117];
      imagePathKeyBytesB[constants[5]] = (byte)constants[0];
      imagePathKeyBytesB[constants[65]] = (byte)constants[81];
      imagePathKeyBytesB[constants[66]] = (byte)constants[0];
      imagePathKeyBytesB[constants[55]] = (byte)constants[86];
      imagePathKeyBytesB[constants[67]] = (byte)constants[0];
      imagePathKeyBytesB[constants[68]] = (byte)constants[69];
      imagePathKeyBytesB[constants[70]] = (byte)constants[0];
      imagePathKeyBytesB[constants[71]] = (byte)constants[69];
      // frameImageB receives the second image, used only when a mode-1 layer builds frameSetA.
      frameImageB = GameCanvas.loadImage(StringDecoder.decryptBlowfish(imagePathTextB, StringDecoder.decodeBytePairs(imagePathKeyBytesB)));
      messages = new ChatClient3();
   }

   /**
    * Opens a plain Socket and returns null on any exception, so a caller has to check for null
    * before using the result.
    */
   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   // Table of small integers used throughout this class.
   private static void initConstants() {
      // 127 slots, indexes 0 to 126; the widest index read elsewhere is constants[126], so
      // shrinking the table breaks the alert key code.
      constants = new int[127];
      // This evaluates to zero, because the left operand and the bits cleared by the right operand
      // are the same value; every loop in the class starts from it.
      constants[0] = ((0x28 ^ 0x13) << (1 << 1) ^ 162 + 51 - 162 + 128) & (0x48 ^ 0x1f ^ 1 << 3 ^ -1);
      // This evaluates to 10, the factor by which sprite positions are stored: run adds it to y
      // each step and handle divides by it before drawing.
      constants[1] = ((0x23 ^ 6) << (1 << 1) ^ 10 + 15 - -78 + 42) << 1;
      // These plainly written entries, 16 here and 3, 4, 2, -1 and 1 below, are the array sizes,
      // layer counts and steps the sprite code relies on.
      constants[2] = 1 << (1 << (1 << 1));
      constants[3] = (0xd ^ 0) << (1 << 1) ^ (0x90 ^ 0xa1);
      constants[4] = (0x26 ^ 0x23) << (1 << 1);
      constants[5] = (0x1b ^ 0x1c ^ 1 << 1) << 3;
      constants[6] = 3;
      constants[7] = 1 << (1 << 1);
      constants[8] = 1 << 1;
      constants[9] = -1;
      constants[10] = 1;
      constants[11] = -(89 + 26 - -40 + 45);
      constants[12] = (10 + 147 - 9 + 23 ^ (0x9a ^ 0xc3) << 1) << 3;
      constants[13] = ((0x90 ^ 0xc3) << 1 ^ 22 + 4 - -106 + 37) << 3;
      constants[14] = 3 << 3;
      constants[15] = (0x8f ^ 0x80) << 1;
      constants[16] = (0x43 ^ 0x4e) << (1 << 1);
      constants[17] = 0x54 ^ 0x65;
      constants[18] = ((0xe9 ^ 0xc6) << (1 << 1) ^ 122 + 139 - 231 + 111) << 1;
      constants[19] = 3 << 1;
      constants[20] = 0x58 ^ 0x5f;
      constants[21] = 3 << (1 << (1 << 1));
      constants[22] = 1 << 3;
      constants[23] = (0x3b ^ 0x22) << 3 ^ 114 + 135 - 145 + 89;
      constants[24] = (0x4f ^ 0x34 ^ (0x9b ^ 0x84) << (1 << 1)) << 3;
      constants[25] = 0xfb ^ 0x92 ^ (0x38 ^ 9) << 1;
      constants[26] = 0xfa ^ 0x81 ^ (0xcb ^ 0xc2) << 3;
      constants[27] = 3 << (1 << 1);
      constants[28] = 0x51 ^ 0x5c;
      constants[29] = (0x5b ^ 0x5c) << 1;
      constants[30] = 0x57 ^ 0x58;
      constants[31] = (0x48 ^ 0x53) << 1;
      constants[32] = 0x75 ^ 0x30;
      constants[33] = ((0x8e ^ 0x99) << (1 << 1) ^ (0xc7 ^ 0x96)) << 3;
      constants[34] = 0x51 ^ 0x1c;
      constants[35] = 7 + 152 - 13 + 109 ^ (0xd ^ 0x1e) << 3;
      constants[36] = (0x68 ^ 0x2f ^ (0x2a ^ 0xb) << 1) << (1 << (1 << 1));
      constants[37] = 0x10 ^ 0x51 ^ (0xaa ^ 0xa7) << (1 << 1);
      constants[38] = 0x42 ^ 0x11;
      constants[39] = 0x3d ^ 0x2c;
      constants[40] = (0x5d ^ 0x54) << 1;
      constants[41] = (0xa ^ 7) << 1 ^ (0xb7 ^ 0xbe);
      constants[42] = 7 ^ 0x12;
      constants[43] = (0x12 ^ 0x29) << 1;
      constants[44] = (0x83 ^ 0x88) << 1;
      constants[45] = 3 ^ 0x1a ^ (0x67 ^ 0x60) << 1;
      constants[46] = (0x85 ^ 0x96 ^ (0xd9 ^ 0xc4) << 1) << 1;
      constants[47] = 102 + 70 - 69 + 32 ^ (0x42 ^ 0xd) << 1;
      constants[48] = (0xbb ^ 0xb2) << 3;
      constants[49] = ((0x41 ^ 0x18) << 1 ^ 127 + 122 - 229 + 171) << 1;
      constants[50] = (0x27 ^ 2) << (1 << 1) ^ 58 + 4 - 20 + 101;
      constants[51] = (0x58 ^ 0x5f) << (1 << 1);
      constants[52] = (0x82 ^ 0xa1) << 1 ^ (0x20 ^ 0x7b);
      constants[53] = (0xa3 ^ 0xc0 ^ (0x37 ^ 0xa) << 1) << 1;
      constants[54] = 0xad ^ 0xb2;
      constants[55] = 0xf ^ 0x24;
      constants[56] = 1 << (0x21 ^ 0x1c ^ (0xb3 ^ 0xb4) << 3);
      constants[57] = 0xe2 ^ 0xc3;
      constants[58] = 19 + 129 - 143 + 152 ^ (0xd2 ^ 0xc7) << 3;
      constants[59] = (0xac ^ 0xbd) << 1;
      constants[60] = 0x1c ^ 0x3f;
      constants[61] = ((5 ^ 0x1c) << 3 ^ 177 + 187 - 182 + 11) << (1 << 1);
      constants[62] = 0x49 ^ 0x50 ^ (0x87 ^ 0x88) << (1 << 1);
      constants[63] = (103 + 159 - 109 + 38 ^ (0xef ^ 0xc4) << (1 << 1)) << 1;
      constants[64] = 8 ^ 0x2f;
      constants[65] = 0x16 ^ 0x3f;
      constants[66] = (0x85 ^ 0x90) << 1;
      constants[67] = (0x6c ^ 0x67) << (1 << 1);
      constants[68] = 0xef ^ 0xc2;
      constants[69] = 0x8a ^ 0xb7;
      constants[70] = (0x5c ^ 0x3f ^ (0x36 ^ 0x2b) << (1 << 1)) << 1;
      constants[71] = 0xb9 ^ 0x96;
      // The port for runNetworkLoop comes from this entry; changing it changes where every pass
      // connects.
      constants[72] = 343 + 332 - 215 + 11 + ((0x8b ^ 0xa2) << (1 << 1)) - (261 + 360 - 619 + 419) + (161 + 118 - 74 + 86) << (1 << (1 << 1));
      constants[73] = 0xee ^ 0x8f;
      constants[74] = (1 << 1 ^ (4 ^ 0x1f)) << (1 << 1);
      constants[75] = (27 + 46 - -73 + 25 ^ (0x2d ^ 0x3e) << 3) << 1;
      constants[76] = (76 + 84 - 24 + 7 ^ (0xc7 ^ 0x96) << 1) << 1;
      constants[77] = 0xa7 ^ 0x96 ^ (0x76 ^ 0x79) << 3;
      constants[78] = ((0x23 ^ 0x2c) << (1 << 1) ^ (7 ^ 0x1c)) << 1;
      constants[79] = (0x14 ^ 0x2d) << 1;
      constants[80] = (0x82 ^ 0x99) << (1 << 1) ^ 1;
      constants[81] = 0x65 ^ 0x2a;
      constants[82] = 0xf ^ 0x12 ^ (0x91 ^ 0xaa) << 1;
      constants[83] = 0xa0 ^ 0x97;
      constants[84] = ((0x43 ^ 0x62) << 1 ^ (4 ^ 0x5d)) << (1 << 1);
      constants[85] = 0x3d ^ 0x72 ^ (0x68 ^ 0x67) << (1 << 1);
      constants[86] = 0x19 ^ 0x48;
      constants[87] = 0x70 ^ 7;
      constants[88] = (0xc7 ^ 0x94) << 1 ^ 127 + 0 - 80 + 112;
      constants[89] = (0xb6 ^ 0x9d) << 1;
      constants[90] = (0x98 ^ 0x91) << 1 ^ (0x64 ^ 0xf);
      constants[91] = 48 + 50 - -13 + 16 ^ 1 << (1 << (1 << 1));
      constants[92] = 0xc2 ^ 0x97;
      constants[93] = 0x7d ^ 0x1e;
      constants[94] = ((0x44 ^ 0xf) << 1 ^ 30 + 4 - -8 + 89) << (1 << 1);
      constants[95] = (0x81 ^ 0xb8 ^ 3 << (1 << 1)) << 1;
      constants[96] = 0xe9 ^ 0x8c;
      constants[97] = 203 + 20 - 221 + 223 ^ (0xf6 ^ 0xa7) << 1;
      constants[98] = (9 ^ 0x36) << (1 << 1) ^ 77 + 76 - 108 + 96;
      constants[99] = (0x5d ^ 0x76) << 1 ^ (0x23 ^ 0x34);
      constants[100] = (0x6d ^ 0x66) << 3;
      constants[101] = ((0xad ^ 0x80) << (1 << 1) ^ 132 + 77 - 57 + 17) << (1 << 1);
      constants[102] = 3 << (1 << 1) ^ (0xd1 ^ 0xb4);
      constants[103] = (0x5d ^ 0x60) << 1;
      constants[104] = (0x19 ^ 0 ^ (0x8e ^ 0x81) << 1) << (1 << (1 << 1));
      constants[105] = 1 ^ 0x6e ^ (0x67 ^ 0x62) << 3;
      constants[106] = (130 + 122 - 138 + 67 ^ (0x1e ^ 0xb) << 3) << 1;
      constants[107] = 0x2f ^ 0x14;
      constants[108] = (7 ^ 0x5c ^ (0x78 ^ 0x6d) << (1 << 1)) << (1 << 1);
      constants[109] = ((0x79 ^ 0x60) << 1 ^ (0xbd ^ 0xae)) << 1;
      constants[110] = (0x30 ^ 0xf ^ 1 << (0x8a ^ 0x8f)) << 1;
      constants[111] = 0x80 ^ 0xbf;
      constants[112] = 1 << (3 << 1);
      constants[113] = (0x67 ^ 0x76) << (1 << 1);
      constants[114] = ((0xf2 ^ 0xc7) << 1 ^ (9 ^ 0x40)) << 1;
      constants[115] = (0x94 ^ 0xb1) << 1;
      constants[116] = 0x56 ^ 0x1d;
      constants[117] = (0x53 ^ 0x2a ^ (0xb6 ^ 0x83) << 1) << (1 << 1);
      constants[118] = (0x56 ^ 0x51) << (0x8f ^ 0x8a) ^ 173 + 119 - 163 + 54;
      constants[119] = (88 + 60 - 95 + 76 ^ (0x35 ^ 0x6e) << 1) << 1;
      constants[120] = 0x54 ^ 0x4b ^ (0xac ^ 0x8f) << 1;
      constants[121] = 0x17 ^ 0x4c;
      constants[122] = (0xfa ^ 0x89 ^ (0x8a ^ 0x93) << (1 << 1)) << (1 << 1);
      constants[123] = 5 ^ 0x58;
      constants[124] = (0x88 ^ 0xa7) << 1;
      constants[125] = 0xcc ^ 0x93;
      constants[126] = 3 << (1 ^ 1 << (1 << 1));
   }

   /**
    * The nine helpers below wrap single comparisons and null or zero tests used by the loops and
    * conditions above.
    */
   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static boolean isGreaterOrEqual(int left, int right) {
      return left >= right;
   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   private static boolean isLessOrEqual(int left, int right) {
      return left <= right;
   }

   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   /**
    * Takes int rather than boolean, so boolean flags are turned into 1 or 0 before being passed.
    */
   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   /**
    * Resets every static field to its default, constants included; afterwards the constructor,
    * handle in modes 1 and 3, and runNetworkLoop throw NullPointerException until cinitclone runs
    * again, and a running loop stops at its next check because connected is false.
    */
   public static void clears() {
      frameSetA = null;
      frameSetB = null;
      frameImageA = null;
      frameImageB = null;
      connected = false;
      authOk = false;
      messages = null;
      hasSent = false;
      // With constants null, a loop pass already in progress fails at the next table read, and
      // that exception is swallowed by the outermost catch before the loop condition sees
      // connected false.
      constants = null;
   }
}
