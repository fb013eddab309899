/*
 * Runs a connect screen together with the background exchange that fetches the server list.
 * randomFacing loads two logo images from a stored byte list, starts a worker thread and returns
 * one shared screen instance. activate lays out the panel and starts the connector; onTick slides
 * the logo down and types a message one character at a time, and when the logo lands it checks a
 * saved record once. render draws the whole screen each frame. runNetworkLoop polls a server every
 * few seconds, sends a handshake, and on an accepted reply fills messages, entries and the
 * ServerConfig tables before stopping. Every method reads the integer constants table, so
 * initStatics must build it before any other call, and clears empties it again.
 */
package app.net11;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.lcdui.Image;

/**
 * State is split in two. Instance fields hold the layout and the typing animation. Static fields
 * are shared with the network loop and the worker thread, and they outlive any instance until
 * clears or initStatics resets them.
 */
public class ConnectScreen2 extends NetworkClient8 {
   /**
    * Vertical position of the logo. activate sets it to constants[0], which evaluates to zero.
    * onTick adds 2 on each tick until it reaches panelY - constants[111], where it is held.
    */
   private int logoY;
   /**
    * panelWidth and panelHeight come from the constants table in activate. panelX and panelY are
    * derived from them so the panel is centred, and render places the label box and the text row
    * relative to panelY.
    */
   private int panelWidth;
   private int panelHeight;
   private int panelX;
   private int panelY;
   /**
    * Static, so it is shared by every instance. activate decrypts it only when it is null, so it
    * is decrypted once per initStatics. onTick reads its length, so activate must run before the
    * first tick.
    */
   private static String fullText;
   /**
    * The prefix of fullText shown so far. onTick grows it by one character at a time. activate
    * does not reset it, so the reused singleton carries on from where it stopped rather than
    * retyping.
    */
   private String typedText;
   private static Image logo;
   /**
    * Index of the next character of fullText to append. It starts at zero alongside an empty
    * typedText, so it always equals typedText's length.
    */
   private int charIndex;
   /**
    * Time of the last appended character. onTick compares it with the current time to space
    * characters at least 100 ms apart.
    */
   private long lastTypeTime;
   /**
    * The single screen returned by randomFacing. It is cleared only by clears, after which the
    * next randomFacing call builds a new one.
    */
   private static ConnectScreen2 instance;
   /**
    * Zero means the one-off saved-record check in onTick has not run yet. Once set to that
    * moment's time it stays non-zero, so the check is not repeated, even on later activations.
    * initStatics and clears reset it to zero.
    */
   public static long lastRetryTime;
   /**
    * Each accepted server reply appends three strings here in order: the container id line, the
    * joined body lines and the footer line. randomFacing replaces it with an empty list on every
    * call.
    */
   public static MessageList messages;
   /**
    * initStatics sets this to the empty string and clears sets it to null.
    */
   public static String outgoingText;
   /**
    * Loop condition of runNetworkLoop. Its default is false. The loop sets it false after the
    * server table has been loaded, which ends the loop.
    */
   public static boolean running;
   /**
    * Becomes true once the server's status line matches the expected token. While it is true, no
    * handshake is sent on later passes.
    */
   public static boolean authorized;
   /**
    * Receives the trimmed map entries from each accepted reply. randomFacing does not reset it, so
    * repeated accepted replies keep appending to it.
    */
   public static MessageList entries;
   /**
    * Set true as soon as a handshake has been sent. After that, runNetworkLoop stops showing the
    * default popup at the top of each pass.
    */
   public static boolean needsRefresh;
   /**
    * Table of 125 values built by initConstants. Almost every literal in the class, including loop
    * starts, sizes, offsets, indices and cipher bytes, is read from it.
    */
   private static int[] constants;

   static {
      Static.regClass(72);
      // This must run at class load. The constructor and every method index the constants table,
      // which is null until initConstants fills it.
      initStatics();
   }

   public ConnectScreen2() {
      this.typedText = "";
      // constants[0] evaluates to zero, so typing starts at the first character of fullText.
      this.charIndex = constants[0];
      // A zero timestamp lets the first character appear on the very first tick, because the
      // current time minus zero is far above 100 ms.
      this.lastTypeTime = 0L;
   }

   /**
    * Entry point for the screen. It reloads both logo images, replaces the messages list and
    * starts a new worker thread on every call. The screen object itself is created only once and
    * then reused.
    */
   public static ConnectScreen2 randomFacing() {
      // Decrypts a key name with StringCipher.decryptBlowfish and takes the section selected by
      // constants[0] (zero) of the stored value. It turns that section into bytes and decodes it
      // as this screen's logo. If the stored value is missing, splitToBytes returns null.
      logo = loadImage(splitToBytes(StringCipher.decryptBlowfish(StringCipher.bytesToString(new byte[]{(byte)constants[0], (byte)constants[3], (byte)constants[0], (byte)constants[6], (byte)constants[0], (byte)constants[9], (byte)constants[0], (byte)constants[12], (byte)constants[0], (byte)constants[15], (byte)constants[0], (byte)constants[18], (byte)constants[0], (byte)constants[12], (byte)constants[0], (byte)constants[23]}), StringCipher.bytesToString(new byte[]{(byte)constants[0], (byte)constants[25], (byte)constants[0], (byte)constants[26], (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[28], (byte)constants[0], (byte)constants[29], (byte)constants[0], (byte)constants[26], (byte)constants[0], (byte)constants[9], (byte)constants[0], (byte)constants[30], (byte)constants[0], (byte)constants[32], (byte)constants[0], (byte)constants[35], (byte)constants[0], (byte)constants[38], (byte)constants[0], (byte)constants[41], (byte)constants[0], (byte)constants[44], (byte)constants[0], (byte)constants[38], (byte)constants[0], (byte)constants[49], (byte)constants[0], (byte)constants[52], (byte)constants[0], (byte)constants[55], (byte)constants[0], (byte)constants[58], (byte)constants[0], (byte)constants[29], (byte)constants[0], (byte)constants[63], (byte)constants[0], (byte)constants[66], (byte)constants[0], (byte)constants[69], (byte)constants[0], (byte)constants[72], (byte)constants[0], (byte)constants[72]})), constants[0]));
      // Same stored value, but section constants[2] (that is, 1). The image goes to Messages.logo,
      // so both images come from one stored entry split into sections.
      Messages.logo = loadImage(splitToBytes(StringCipher.decryptBlowfish(StringCipher.bytesToString(new byte[]{(byte)constants[0], (byte)constants[3], (byte)constants[0], (byte)constants[6], (byte)constants[0], (byte)constants[9], (byte)constants[0], (byte)constants[12], (byte)constants[0], (byte)constants[15], (byte)constants[0], (byte)constants[18], (byte)constants[0], (byte)constants[12], (byte)constants[0], (byte)constants[23]}), StringCipher.bytesToString(new byte[]{(byte)constants[0], (byte)constants[25], (byte)constants[0], (byte)constants[26], (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[28], (byte)constants[0], (byte)constants[29], (byte)constants[0], (byte)constants[26], (byte)constants[0], (byte)constants[9], (byte)constants[0], (byte)constants[30], (byte)constants[0], (byte)constants[32], (byte)constants[0], (byte)constants[35], (byte)constants[0], (byte)constants[38], (byte)constants[0], (byte)constants[41], (byte)constants[0], (byte)constants[44], (byte)constants[0], (byte)constants[38], (byte)constants[0], (byte)constants[49], (byte)constants[0], (byte)constants[52], (byte)constants[0], (byte)constants[55], (byte)constants[0], (byte)constants[58], (byte)constants[0], (byte)constants[29], (byte)constants[0], (byte)constants[63], (byte)constants[0], (byte)constants[66], (byte)constants[0], (byte)constants[69], (byte)constants[0], (byte)constants[72], (byte)constants[0], (byte)constants[72]})), constants[2]));
      // Anything collected from an earlier run is dropped here. entries, by contrast, is left as
      // it is.
      messages = new MessageList();
      // A new Dispatcher2 thread starts on each call, even when the instance already exists.
      startWorker();
      // Lazy creation, so activate, onTick and render keep acting on the same typedText and
      // charIndex across calls.
      if(instance == null) {
         instance = new ConnectScreen2();
      }

      return instance;
   }

   // Reads a stored value, takes one of its sections and parses the numbers in it into bytes.
   private static byte[] splitToBytes(String seed, int index) {
      // A missing stored value yields null instead of an empty array. The value is read again on
      // the next line, so the check and the use both go to ServerConfig.
      if(ServerConfig.readValue(seed) == null) {
         return null;
      } else {
         // String.split treats both decrypted separators as regular expressions. The outer split
         // picks the section at index, and an index past the last section throws
         // ArrayIndexOutOfBoundsException to the caller. The inner separator is the same key and
         // cipher pair that runNetworkLoop uses to split the server reply, so stored byte lists
         // and server records share one delimiter.
         String[] parts = ServerConfig.readValue(seed).split(StringCipher.decryptBlowfish(StringCipher.bytesToString(new byte[]{(byte)constants[0], (byte)constants[75], (byte)constants[0], (byte)constants[76], (byte)constants[0], (byte)constants[15], (byte)constants[0], (byte)constants[77], (byte)constants[0], (byte)constants[9], (byte)constants[0], (byte)constants[15], (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[9]}), StringCipher.bytesToString(new byte[]{(byte)constants[0], (byte)constants[78], (byte)constants[0], (byte)constants[79], (byte)constants[0], (byte)constants[80], (byte)constants[0], (byte)constants[80], (byte)constants[0], (byte)constants[77], (byte)constants[0], (byte)constants[52], (byte)constants[0], (byte)constants[81], (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[52], (byte)constants[0], (byte)constants[82], (byte)constants[0], (byte)constants[83], (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[84], (byte)constants[0], (byte)constants[69], (byte)constants[0], (byte)constants[85], (byte)constants[0], (byte)constants[86], (byte)constants[0], (byte)constants[81], (byte)constants[0], (byte)constants[49], (byte)constants[0], (byte)constants[38], (byte)constants[0], (byte)constants[87], (byte)constants[0], (byte)constants[88], (byte)constants[0], (byte)constants[72], (byte)constants[0], (byte)constants[72]}))) [index].split(StringCipher.decryptBlowfish(StringCipher.bytesToString(new byte[]{(byte)constants[0], (byte)constants[15], (byte)constants[0], (byte)constants[24], (byte)constants[0], (byte)constants[89], (byte)constants[0], (byte)constants[76], (byte)constants[0], (byte)constants[24], (byte)constants[0], (byte)constants[12], (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[3]}), StringCipher.bytesToString(new byte[]{(byte)constants[0], (byte)constants[89], (byte)constants[0], (byte)constants[32], (byte)constants[0], (byte)constants[55], (byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[49], (byte)constants[0], (byte)constants[89], (byte)constants[0], (byte)constants[63], (byte)constants[0], (byte)constants[78], (byte)constants[0], (byte)constants[76], (byte)constants[0], (byte)constants[84], (byte)constants[0], (byte)constants[58], (byte)constants[0], (byte)constants[72]})));
         // The array has one slot per part, including empty ones. Skipped and unparseable parts
         // therefore keep Java's default zero rather than shifting later bytes forward.
         byte[] bytes = new byte[parts.length];

         // The loop starts at constants[0], which is zero, so every part is visited.
         for(int i = constants[0]; i < parts.length; ++i) {
            // Empty parts, such as those from doubled delimiters, are left as zero without
            // attempting a parse.
            if(!parts[i].equals("")) {
               try {
                  // Byte.parseByte accepts only decimal values from -128 to 127. For parts "12",
                  // "-5", "" and "300", the result is {12, -5, 0, 0}: the empty part is skipped,
                  // and "300" throws and falls to zero.
                  bytes[i] = Byte.parseByte(parts[i]);
               } catch (Exception e) {
                  // entries that do not parse stay zero
               }
            }
         }

         // The result has exactly one entry per part of the chosen section, in order.
         return bytes;
      }
   }

   /**
    * Turns raw image bytes into an Image through the stream form of Image.createImage.
    */
   private static Image loadImage(byte[] data) {
      ByteArrayInputStream bais = new ByteArrayInputStream(data);

      try {
         // createImage decodes a complete image file, such as PNG, from the stream. Bytes that
         // zeroed-out parts have damaged usually make decoding fail.
         return Image.createImage(bais);
      } catch (Exception e) {
         // Any decoding failure returns null instead of propagating, so randomFacing still
         // completes and simply stores a null image.
         return null;
      }
   }

   @Override
   public final void activate() {
      // Sets the world height to the screen height before a level is loaded, so the load can rely
      // on it.
      World.height = Session.screenHeight;
      // In screen mode 2 (constants[4]) the level at constants[0], which is zero, is loaded.
      // Otherwise the level is the one whose number is currently in Settings.seed.
      if(Session.screenMode == constants[4]) {
         Session.loadLevel(constants[0]);
      } else {
         // Settings.seed is overwritten a few lines below, so this load uses the value chosen
         // during the previous activation, or whatever seed was set elsewhere before the first
         // one.
         Session.loadLevel(Settings.seed);
      }

      super.activate();
      // Drops any current world reference after the superclass has activated, so the connect
      // screen does not carry one forward.
      if(World.current != null) {
         World.current = null;
      }

      // The current time in milliseconds modulo 9 is never negative here, so the seed is between 0
      // and 8 and fits a byte. For example, a clock ending in 1237 gives 1237 % 9 = 4, so seed 4.
      Settings.seed = (byte)((int)(System.currentTimeMillis() % 9L));
      // Two results are excluded: the one equal to constants[8] and 6 (constants[10]). Either is
      // replaced by 4 (constants[7]), so those two level numbers are never picked for the next
      // activation.
      if(Settings.seed == constants[8] || Settings.seed == constants[10]) {
         Settings.seed = (byte)constants[7];
      }

      // constants[2] is 1, so this always passes true.
      World.setFullScreen(constants[2] != 0);
      // This base value is also the wrap-around target in onTick, so the counter cycles between
      // the same bounds every time.
      World.tickCount = constants[15];
      this.panelWidth = constants[85];
      this.panelHeight = constants[61];
      // Centres the panel horizontally using integer division. With a screen width of 240 and a
      // panel width of 100, panelX is 120 - 50 = 70. With odd sizes such as 241 and 101,
      // truncation gives 120 - 50 = 70 as well.
      this.panelX = Session.screenWidth / constants[4] - this.panelWidth / constants[4];
      // Centres the panel vertically in the same way and then moves it down by constants[39]. The
      // logo's resting place in onTick is measured from this value.
      this.panelY = Session.screenHeight / constants[4] - this.panelHeight / constants[4] + constants[39];
      // Resetting to zero makes the logo slide down again from the top on every activation.
      this.logoY = constants[0];
      // Decrypts the typed message only once. Its length bounds charIndex in onTick, and both
      // initStatics and clears reset it to null.
      if(fullText == null) {
         fullText = StringCipher.decryptBlowfish(StringCipher.bytesToString(new byte[]{(byte)constants[0], (byte)constants[83], (byte)constants[0], (byte)constants[15], (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[24], (byte)constants[0], (byte)constants[83], (byte)constants[0], (byte)constants[41], (byte)constants[0], (byte)constants[41], (byte)constants[0], (byte)constants[12]}), StringCipher.bytesToString(new byte[]{(byte)constants[0], (byte)constants[91], (byte)constants[0], (byte)constants[92], (byte)constants[0], (byte)constants[93], (byte)constants[0], (byte)constants[94], (byte)constants[0], (byte)constants[69], (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[38], (byte)constants[0], (byte)constants[95], (byte)constants[0], (byte)constants[35], (byte)constants[0], (byte)constants[15], (byte)constants[0], (byte)constants[96], (byte)constants[0], (byte)constants[89], (byte)constants[0], (byte)constants[91], (byte)constants[0], (byte)constants[52], (byte)constants[0], (byte)constants[35], (byte)constants[0], (byte)constants[97], (byte)constants[0], (byte)constants[18], (byte)constants[0], (byte)constants[98], (byte)constants[0], (byte)constants[85], (byte)constants[0], (byte)constants[99], (byte)constants[0], (byte)constants[100], (byte)constants[0], (byte)constants[58], (byte)constants[0], (byte)constants[72], (byte)constants[0], (byte)constants[72]}));
      }

      // The connector starts last, once layout, seed and text are ready for the first render and
      // tick.
      Connector.instance.start();
   }

   @Override
   public final void render(ScaledGraphics g) {
      // Fills the whole screen with colour constants[0] (zero, which is black as an RGB value), so
      // nothing from the previous frame remains before the frame and logo are drawn.
      g.setColor(constants[0]);
      g.fillScaledRect(constants[0], constants[0], Session.screenWidth, Session.screenHeight);
      Session.renderFrame(g);
      // The logo is drawn at the screen's horizontal reference point with anchor constants[5] (3),
      // at the logoY height that onTick animates.
      g.drawScaledImage(logo, Session.screenX, this.logoY, constants[5]);
      // The panel background is drawn after the logo, so it covers the logo wherever the two
      // overlap.
      PanelPainter.drawBackground(this.panelX, this.panelY, this.panelWidth, this.panelHeight, g);
      g.setColor(PanelPainter.colorBase);
      // Sizes a rounded label box to the width of a decrypted caption. Its left edge is screenX
      // minus half that width minus constants[39], its width is the caption width plus
      // constants[64], and it sits constants[11] below panelY. The height is 24 (constants[42])
      // and the corner arcs are 6 by 6 (constants[10]).
      g.fillScaledRoundRect(Session.screenX - Fonts.Font.measureWidth(StringCipher.decryptBlowfish(StringCipher.bytesToString(new byte[]{(byte)constants[0], (byte)constants[66], (byte)constants[0], (byte)constants[66], (byte)constants[0], (byte)constants[12], (byte)constants[0], (byte)constants[89], (byte)constants[0], (byte)constants[18], (byte)constants[0], (byte)constants[6], (byte)constants[0], (byte)constants[89], (byte)constants[0], (byte)constants[24]}), StringCipher.bytesToString(new byte[]{(byte)constants[0], (byte)constants[41], (byte)constants[0], (byte)constants[35], (byte)constants[0], (byte)constants[49], (byte)constants[0], (byte)constants[92], (byte)constants[0], (byte)constants[25], (byte)constants[0], (byte)constants[85], (byte)constants[0], (byte)constants[98], (byte)constants[0], (byte)constants[87], (byte)constants[0], (byte)constants[101], (byte)constants[0], (byte)constants[49], (byte)constants[0], (byte)constants[86], (byte)constants[0], (byte)constants[98], (byte)constants[0], (byte)constants[102], (byte)constants[0], (byte)constants[75], (byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[84], (byte)constants[0], (byte)constants[97], (byte)constants[0], (byte)constants[74], (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[12], (byte)constants[0], (byte)constants[35], (byte)constants[0], (byte)constants[88], (byte)constants[0], (byte)constants[72], (byte)constants[0], (byte)constants[72]}))) / constants[4] - constants[39], this.panelY + constants[11], Fonts.Font.measureWidth(StringCipher.decryptBlowfish(StringCipher.bytesToString(new byte[]{(byte)constants[0], (byte)constants[66], (byte)constants[0], (byte)constants[66], (byte)constants[0], (byte)constants[12], (byte)constants[0], (byte)constants[89], (byte)constants[0], (byte)constants[18], (byte)constants[0], (byte)constants[6], (byte)constants[0], (byte)constants[89], (byte)constants[0], (byte)constants[24]}), StringCipher.bytesToString(new byte[]{(byte)constants[0], (byte)constants[41], (byte)constants[0], (byte)constants[35], (byte)constants[0], (byte)constants[49], (byte)constants[0], (byte)constants[92], (byte)constants[0], (byte)constants[25], (byte)constants[0], (byte)constants[85], (byte)constants[0], (byte)constants[98], (byte)constants[0], (byte)constants[87], (byte)constants[0], (byte)constants[101], (byte)constants[0], (byte)constants[49], (byte)constants[0], (byte)constants[86], (byte)constants[0], (byte)constants[98], (byte)constants[0], (byte)constants[102], (byte)constants[0], (byte)constants[75], (byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[84], (byte)constants[0], (byte)constants[97], (byte)constants[0], (byte)constants[74], (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[12], (byte)constants[0], (byte)constants[35], (byte)constants[0], (byte)constants[88], (byte)constants[0], (byte)constants[72], (byte)constants[0], (byte)constants[72]}))) + constants[64], constants[42], constants[10], constants[10]);
      g.setColor(PanelPainter.colorAccent);
      // Draws the outline over the filled box using the same geometry. The fill has to come first,
      // or it would paint over this border.
      g.drawScaledRoundRect(Session.screenX - Fonts.Font.measureWidth(StringCipher.decryptBlowfish(StringCipher.bytesToString(new byte[]{(byte)constants[0], (byte)constants[66], (byte)constants[0], (byte)constants[66], (byte)constants[0], (byte)constants[12], (byte)constants[0], (byte)constants[89], (byte)constants[0], (byte)constants[18], (byte)constants[0], (byte)constants[6], (byte)constants[0], (byte)constants[89], (byte)constants[0], (byte)constants[24]}), StringCipher.bytesToString(new byte[]{(byte)constants[0], (byte)constants[41], (byte)constants[0], (byte)constants[35], (byte)constants[0], (byte)constants[49], (byte)constants[0], (byte)constants[92], (byte)constants[0], (byte)constants[25], (byte)constants[0], (byte)constants[85], (byte)constants[0], (byte)constants[98], (byte)constants[0], (byte)constants[87], (byte)constants[0], (byte)constants[101], (byte)constants[0], (byte)constants[49], (byte)constants[0], (byte)constants[86], (byte)constants[0], (byte)constants[98], (byte)constants[0], (byte)constants[102], (byte)constants[0], (byte)constants[75], (byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[84], (byte)constants[0], (byte)constants[97], (byte)constants[0], (byte)constants[74], (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[12], (byte)constants[0], (byte)constants[35], (byte)constants[0], (byte)constants[88], (byte)constants[0], (byte)constants[72], (byte)constants[0], (byte)constants[72]}))) / constants[4] - constants[39], this.panelY + constants[11], Fonts.Font.measureWidth(StringCipher.decryptBlowfish(StringCipher.bytesToString(new byte[]{(byte)constants[0], (byte)constants[66], (byte)constants[0], (byte)constants[66], (byte)constants[0], (byte)constants[12], (byte)constants[0], (byte)constants[89], (byte)constants[0], (byte)constants[18], (byte)constants[0], (byte)constants[6], (byte)constants[0], (byte)constants[89], (byte)constants[0], (byte)constants[24]}), StringCipher.bytesToString(new byte[]{(byte)constants[0], (byte)constants[41], (byte)constants[0], (byte)constants[35], (byte)constants[0], (byte)constants[49], (byte)constants[0], (byte)constants[92], (byte)constants[0], (byte)constants[25], (byte)constants[0], (byte)constants[85], (byte)constants[0], (byte)constants[98], (byte)constants[0], (byte)constants[87], (byte)constants[0], (byte)constants[101], (byte)constants[0], (byte)constants[49], (byte)constants[0], (byte)constants[86], (byte)constants[0], (byte)constants[98], (byte)constants[0], (byte)constants[102], (byte)constants[0], (byte)constants[75], (byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[84], (byte)constants[0], (byte)constants[97], (byte)constants[0], (byte)constants[74], (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[12], (byte)constants[0], (byte)constants[35], (byte)constants[0], (byte)constants[88], (byte)constants[0], (byte)constants[72], (byte)constants[0], (byte)constants[72]}))) + constants[64], constants[42], constants[10], constants[10]);
      // Shows the typed part of the message 12 pixels (constants[19]) below the panel top,
      // horizontally at screenX, with anchor 2 (constants[4]).
      Fonts.Font.drawText(g, this.typedText, Session.screenX, this.panelY + constants[19], constants[4]);
      // Superclass drawing comes after this screen's own content, so anything it paints appears on
      // top.
      super.render(g);
      if(Session.activePanel == null) {
         // The edge tiles are drawn only when no panel is active, so an open panel is not covered
         // by them.
         PanelPainter.drawTiles(g, topTile, leftTile, rightTile);
      }

   }

   /**
    * Checks for a saved record. If it exists, the connector establishes a connection. If not, the
    * toolbar page is reopened with a title and one menu row so the user can enter details. onTick
    * runs the same steps once when the logo lands.
    */
   public final void submitLogin() {
      // The record name is decrypted from the constants table. A null result means no such record
      // is stored.
      String username = RecordStorage.readRecord(StringCipher.decryptBlowfish(StringCipher.bytesToString(new byte[]{(byte)constants[0], (byte)constants[75], (byte)constants[0], (byte)constants[6], (byte)constants[0], (byte)constants[76], (byte)constants[0], (byte)constants[97], (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[66], (byte)constants[0], (byte)constants[6], (byte)constants[0], (byte)constants[9]}), StringCipher.bytesToString(new byte[]{(byte)constants[0], (byte)constants[58], (byte)constants[0], (byte)constants[75], (byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[41], (byte)constants[0], (byte)constants[103], (byte)constants[0], (byte)constants[79], (byte)constants[0], (byte)constants[41], (byte)constants[0], (byte)constants[100], (byte)constants[0], (byte)constants[28], (byte)constants[0], (byte)constants[26], (byte)constants[0], (byte)constants[88], (byte)constants[0], (byte)constants[18], (byte)constants[0], (byte)constants[26], (byte)constants[0], (byte)constants[80], (byte)constants[0], (byte)constants[95], (byte)constants[0], (byte)constants[102], (byte)constants[0], (byte)constants[75], (byte)constants[0], (byte)constants[104], (byte)constants[0], (byte)constants[52], (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[29], (byte)constants[0], (byte)constants[35], (byte)constants[0], (byte)constants[72], (byte)constants[0], (byte)constants[72]})));
      if(username != null) {
         Connector.instance.establish();
      } else {
         // Reopens the toolbar page with a decrypted title, a single MenuItem bound to
         // Session.instance with code constants[115], and a third argument of zero. Its layout
         // text is then blanked, so earlier input does not show.
         ConnectPage connectPage = Session.toolbarPanel;
         String title = StringCipher.decryptBlowfish(StringCipher.bytesToString(new byte[]{(byte)constants[0], (byte)constants[41], (byte)constants[0], (byte)constants[97], (byte)constants[0], (byte)constants[83], (byte)constants[0], (byte)constants[18], (byte)constants[0], (byte)constants[75], (byte)constants[0], (byte)constants[89], (byte)constants[0], (byte)constants[66], (byte)constants[0], (byte)constants[24]}), StringCipher.bytesToString(new byte[]{(byte)constants[0], (byte)constants[92], (byte)constants[0], (byte)constants[98], (byte)constants[0], (byte)constants[106], (byte)constants[0], (byte)constants[84], (byte)constants[0], (byte)constants[66], (byte)constants[0], (byte)constants[55], (byte)constants[0], (byte)constants[78], (byte)constants[0], (byte)constants[6], (byte)constants[0], (byte)constants[97], (byte)constants[0], (byte)constants[15], (byte)constants[0], (byte)constants[25], (byte)constants[0], (byte)constants[74], (byte)constants[0], (byte)constants[107], (byte)constants[0], (byte)constants[101], (byte)constants[0], (byte)constants[91], (byte)constants[0], (byte)constants[66], (byte)constants[0], (byte)constants[96], (byte)constants[0], (byte)constants[66], (byte)constants[0], (byte)constants[24], (byte)constants[0], (byte)constants[102], (byte)constants[0], (byte)constants[82], (byte)constants[0], (byte)constants[97], (byte)constants[0], (byte)constants[108], (byte)constants[0], (byte)constants[83], (byte)constants[0], (byte)constants[101], (byte)constants[0], (byte)constants[44], (byte)constants[0], (byte)constants[41], (byte)constants[0], (byte)constants[9], (byte)constants[0], (byte)constants[55], (byte)constants[0], (byte)constants[83], (byte)constants[0], (byte)constants[26], (byte)constants[0], (byte)constants[114]}));
         MenuItem row = new MenuItem(StringCipher.decryptBlowfish(StringCipher.bytesToString(new byte[]{(byte)constants[0], (byte)constants[76], (byte)constants[0], (byte)constants[18], (byte)constants[0], (byte)constants[76], (byte)constants[0], (byte)constants[89], (byte)constants[0], (byte)constants[89], (byte)constants[0], (byte)constants[66], (byte)constants[0], (byte)constants[75], (byte)constants[0], (byte)constants[23]}), StringCipher.bytesToString(new byte[]{(byte)constants[0], (byte)constants[89], (byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[29], (byte)constants[0], (byte)constants[98], (byte)constants[0], (byte)constants[79], (byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[89], (byte)constants[0], (byte)constants[81], (byte)constants[0], (byte)constants[29], (byte)constants[0], (byte)constants[69], (byte)constants[0], (byte)constants[81], (byte)constants[0], (byte)constants[72]})), Session.instance, constants[115], null);
         connectPage.reopen(title, row, constants[0]);
         // Clearing the text after reopen leaves an empty field, whatever reopen restored.
         Session.toolbarPanel.layout.setText("");
      }

   }

   @Override
   public final void onTick() {
      // Appends at most one character per tick, and only when at least 100 ms have passed since
      // the last one. The first character appears immediately, so a 30-character message needs at
      // least 29 × 100 ms = 2.9 s. If ticks come slower than 100 ms, the tick rate sets the pace
      // instead.
      if(this.charIndex < fullText.length() && System.currentTimeMillis() - this.lastTypeTime >= 100L) {
         this.typedText = String.valueOf((new StringBuilder(this.typedText)).append(fullText.charAt(this.charIndex)));
         // Moves to the next character. constants[2] is 1, so charIndex keeps matching typedText's
         // length.
         this.charIndex += constants[2];
         this.lastTypeTime = System.currentTimeMillis();
      }

      // The logo moves down 2 pixels (constants[4]) per tick. Starting from zero, it reaches y =
      // 40 after 20 ticks.
      this.logoY += constants[4];
      // Once the logo reaches or passes its resting line above the panel, it is clamped there, so
      // it never overshoots, even when the distance is odd.
      if(this.logoY >= this.panelY - constants[111]) {
         this.logoY = this.panelY - constants[111];
         // The static timestamp makes the record check run once per process, not on every tick at
         // rest or on each activation, until initStatics or clears sets it back to zero.
         if(lastRetryTime == 0L) {
            lastRetryTime = System.currentTimeMillis();
            // Same decision as submitLogin: an existing record leads to establish, a missing one
            // reopens the toolbar page with an empty text field.
            String username = RecordStorage.readRecord(StringCipher.decryptBlowfish(StringCipher.bytesToString(new byte[]{(byte)constants[0], (byte)constants[75], (byte)constants[0], (byte)constants[6], (byte)constants[0], (byte)constants[76], (byte)constants[0], (byte)constants[97], (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[66], (byte)constants[0], (byte)constants[6], (byte)constants[0], (byte)constants[9]}), StringCipher.bytesToString(new byte[]{(byte)constants[0], (byte)constants[58], (byte)constants[0], (byte)constants[75], (byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[41], (byte)constants[0], (byte)constants[103], (byte)constants[0], (byte)constants[79], (byte)constants[0], (byte)constants[41], (byte)constants[0], (byte)constants[100], (byte)constants[0], (byte)constants[28], (byte)constants[0], (byte)constants[26], (byte)constants[0], (byte)constants[88], (byte)constants[0], (byte)constants[18], (byte)constants[0], (byte)constants[26], (byte)constants[0], (byte)constants[80], (byte)constants[0], (byte)constants[95], (byte)constants[0], (byte)constants[102], (byte)constants[0], (byte)constants[75], (byte)constants[0], (byte)constants[104], (byte)constants[0], (byte)constants[52], (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[29], (byte)constants[0], (byte)constants[35], (byte)constants[0], (byte)constants[72], (byte)constants[0], (byte)constants[72]})));
            if(username != null) {
               Connector.instance.establish();
            } else {
               ConnectPage connectPage = Session.toolbarPanel;
               String title = StringCipher.decryptBlowfish(StringCipher.bytesToString(new byte[]{(byte)constants[0], (byte)constants[41], (byte)constants[0], (byte)constants[97], (byte)constants[0], (byte)constants[83], (byte)constants[0], (byte)constants[18], (byte)constants[0], (byte)constants[75], (byte)constants[0], (byte)constants[89], (byte)constants[0], (byte)constants[66], (byte)constants[0], (byte)constants[24]}), StringCipher.bytesToString(new byte[]{(byte)constants[0], (byte)constants[92], (byte)constants[0], (byte)constants[98], (byte)constants[0], (byte)constants[106], (byte)constants[0], (byte)constants[84], (byte)constants[0], (byte)constants[66], (byte)constants[0], (byte)constants[55], (byte)constants[0], (byte)constants[78], (byte)constants[0], (byte)constants[6], (byte)constants[0], (byte)constants[97], (byte)constants[0], (byte)constants[15], (byte)constants[0], (byte)constants[25], (byte)constants[0], (byte)constants[74], (byte)constants[0], (byte)constants[107], (byte)constants[0], (byte)constants[101], (byte)constants[0], (byte)constants[91], (byte)constants[0], (byte)constants[66], (byte)constants[0], (byte)constants[96], (byte)constants[0], (byte)constants[66], (byte)constants[0], (byte)constants[24], (byte)constants[0], (byte)constants[102], (byte)constants[0], (byte)constants[82], (byte)constants[0], (byte)constants[97], (byte)constants[0], (byte)constants[108], (byte)constants[0], (byte)constants[83], (byte)constants[0], (byte)constants[101], (byte)constants[0], (byte)constants[44], (byte)constants[0], (byte)constants[41], (byte)constants[0], (byte)constants[9], (byte)constants[0], (byte)constants[55], (byte)constants[0], (byte)constants[83], (byte)constants[0], (byte)constants[26], (byte)constants[0], (byte)constants[114]}));
               MenuItem row = new MenuItem(StringCipher.decryptBlowfish(StringCipher.bytesToString(new byte[]{(byte)constants[0], (byte)constants[76], (byte)constants[0], (byte)constants[18], (byte)constants[0], (byte)constants[76], (byte)constants[0], (byte)constants[89], (byte)constants[0], (byte)constants[89], (byte)constants[0], (byte)constants[66], (byte)constants[0], (byte)constants[75], (byte)constants[0], (byte)constants[23]}), StringCipher.bytesToString(new byte[]{(byte)constants[0], (byte)constants[89], (byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[29], (byte)constants[0], (byte)constants[98], (byte)constants[0], (byte)constants[79], (byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[89], (byte)constants[0], (byte)constants[81], (byte)constants[0], (byte)constants[29], (byte)constants[0], (byte)constants[69], (byte)constants[0], (byte)constants[81], (byte)constants[0], (byte)constants[72]})), Session.instance, constants[115], null);
               connectPage.reopen(title, row, constants[0]);
               Session.toolbarPanel.layout.setText("");
            }
         }
      }

      // World.tickCount rises by 1 each tick. It wraps to its base once it exceeds three screen
      // widths past that base. With a width of 240, the limit is base + 720, so the counter resets
      // on the 721st tick after the base and the cycle repeats.
      World.tickCount += constants[2];
      if(World.tickCount > Session.screenWidth * constants[5] + constants[15]) {
         World.tickCount = constants[15];
      }

      // The superclass tick runs after this screen's own animation updates, so it sees the new
      // positions.
      super.onTick();
   }

   /**
    * Runs a Dispatcher2 on a new thread. Each call creates another thread; none is reused or
    * stopped here.
    */
   private static void startWorker() {
      (new Thread(new Dispatcher2())).start();
   }

   // Polls the server until the server list has been received and loaded.
   public static void runNetworkLoop() {
      // The loop repeats while running is true. It ends after a successful table load or when
      // another part of the program sets running to false.
      while(running) {
         try {
            // Until a handshake has been sent, each pass first shows the default popup.
            if(!needsRefresh) {
               Session.showDefaultPopup();
            }

            // Each pass waits 3120 ms before contacting the server, so even the first attempt
            // comes at least that long after the loop starts.
            Thread.sleep(3120L);
            // The host name is decrypted on every pass, and the port comes from constants[116].
            String host = StringCipher.decryptBlowfish(StringCipher.bytesToString(new byte[]{(byte)constants[0], (byte)constants[3], (byte)constants[0], (byte)constants[83], (byte)constants[0], (byte)constants[75], (byte)constants[0], (byte)constants[24], (byte)constants[0], (byte)constants[97], (byte)constants[0], (byte)constants[89], (byte)constants[0], (byte)constants[89], (byte)constants[0], (byte)constants[18]}), StringCipher.bytesToString(new byte[]{(byte)constants[0], (byte)constants[80], (byte)constants[0], (byte)constants[84], (byte)constants[0], (byte)constants[86], (byte)constants[0], (byte)constants[58], (byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[63], (byte)constants[0], (byte)constants[18], (byte)constants[0], (byte)constants[97], (byte)constants[0], (byte)constants[3], (byte)constants[0], (byte)constants[79], (byte)constants[0], (byte)constants[28], (byte)constants[0], (byte)constants[92], (byte)constants[0], (byte)constants[79], (byte)constants[0], (byte)constants[12], (byte)constants[0], (byte)constants[68], (byte)constants[0], (byte)constants[76], (byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[92], (byte)constants[0], (byte)constants[83], (byte)constants[0], (byte)constants[79], (byte)constants[0], (byte)constants[58], (byte)constants[0], (byte)constants[72], (byte)constants[0], (byte)constants[72]}));
            int port = constants[116];

            try {
               // The socket comes from SocketHelper.openSocket, not from this class's own
               // openSocket.
               Socket socket = SocketHelper.openSocket(host, port);
               // Holds the first failure from the body, so a later failure while closing the
               // socket can be attached to it instead of replacing it.
               Throwable primary = null;

               try {
                  // The writer auto-flushes, because constants[2] != 0 is true. Each println
                  // therefore reaches the server at once, which the following blocking readLine
                  // depends on. The character encoding name is decrypted from the same key and
                  // cipher as the reader's.
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StringCipher.decryptBlowfish(StringCipher.bytesToString(new byte[]{(byte)constants[0], (byte)constants[89], (byte)constants[0], (byte)constants[6], (byte)constants[0], (byte)constants[15], (byte)constants[0], (byte)constants[89], (byte)constants[0], (byte)constants[24], (byte)constants[0], (byte)constants[89], (byte)constants[0], (byte)constants[83], (byte)constants[0], (byte)constants[9]}), StringCipher.bytesToString(new byte[]{(byte)constants[0], (byte)constants[68], (byte)constants[0], (byte)constants[114], (byte)constants[0], (byte)constants[94], (byte)constants[0], (byte)constants[15], (byte)constants[0], (byte)constants[38], (byte)constants[0], (byte)constants[55], (byte)constants[0], (byte)constants[97], (byte)constants[0], (byte)constants[99], (byte)constants[0], (byte)constants[102], (byte)constants[0], (byte)constants[76], (byte)constants[0], (byte)constants[25], (byte)constants[0], (byte)constants[72]}))), constants[2] != 0);
                  InputStream input = socket.getInputStream();
                  BufferedReader inFromServer = new BufferedReader(new InputStreamReader(input, StringCipher.decryptBlowfish(StringCipher.bytesToString(new byte[]{(byte)constants[0], (byte)constants[89], (byte)constants[0], (byte)constants[6], (byte)constants[0], (byte)constants[15], (byte)constants[0], (byte)constants[89], (byte)constants[0], (byte)constants[24], (byte)constants[0], (byte)constants[89], (byte)constants[0], (byte)constants[83], (byte)constants[0], (byte)constants[9]}), StringCipher.bytesToString(new byte[]{(byte)constants[0], (byte)constants[68], (byte)constants[0], (byte)constants[114], (byte)constants[0], (byte)constants[94], (byte)constants[0], (byte)constants[15], (byte)constants[0], (byte)constants[38], (byte)constants[0], (byte)constants[55], (byte)constants[0], (byte)constants[97], (byte)constants[0], (byte)constants[99], (byte)constants[0], (byte)constants[102], (byte)constants[0], (byte)constants[76], (byte)constants[0], (byte)constants[25], (byte)constants[0], (byte)constants[72]}))));
                  // The handshake is sent only before the first acceptance. Setting needsRefresh
                  // here, before any reply, stops the default popup from showing on later passes,
                  // whatever the answer.
                  if(!authorized) {
                     writer.println(Messages.handshake);
                     needsRefresh = constants[2] != 0;
                  }

                  // Blocks until the server sends a status line. If the stream ends first,
                  // readLine returns null and trim throws NullPointerException, which leads to the
                  // error popup below.
                  String status = inFromServer.readLine().trim();
                  // The connection counts as authorized only if the trimmed status exactly matches
                  // the decrypted token. Any other reply leaves authorized false, and the
                  // handshake is sent again on the next pass.
                  authorized = status.equals(StringCipher.decryptBlowfish(StringCipher.bytesToString(new byte[]{(byte)constants[0], (byte)constants[18], (byte)constants[0], (byte)constants[75], (byte)constants[0], (byte)constants[97], (byte)constants[0], (byte)constants[18], (byte)constants[0], (byte)constants[75], (byte)constants[0], (byte)constants[12], (byte)constants[0], (byte)constants[41], (byte)constants[0], (byte)constants[89]}), StringCipher.bytesToString(new byte[]{(byte)constants[0], (byte)constants[32], (byte)constants[0], (byte)constants[92], (byte)constants[0], (byte)constants[44], (byte)constants[0], (byte)constants[86], (byte)constants[0], (byte)constants[44], (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[114], (byte)constants[0], (byte)constants[35], (byte)constants[0], (byte)constants[102], (byte)constants[0], (byte)constants[69], (byte)constants[0], (byte)constants[58], (byte)constants[0], (byte)constants[72]})));
                  if(authorized) {
                     // An accepted reply then follows a fixed line order: a container id, a line
                     // count, that many body lines, a footer, an index line and a maps line.
                     String containerID = inFromServer.readLine();
                     // A count that is not a number throws NumberFormatException. That is outside
                     // the inner try, so it goes to the outer handler's error popup instead of the
                     // table-parse popup.
                     int count = Integer.parseInt(inFromServer.readLine());
                     StringBuffer html = new StringBuffer();

                     for(int i = constants[0]; i < count; ++i) {
                        // Each body line gets a decrypted suffix before the next is added, so the
                        // joined body keeps its line breaks as that suffix. A count of zero leaves
                        // the body empty.
                        html.append(inFromServer.readLine()).append(StringCipher.decryptBlowfish(StringCipher.bytesToString(new byte[]{(byte)constants[0], (byte)constants[24], (byte)constants[0], (byte)constants[83], (byte)constants[0], (byte)constants[75], (byte)constants[0], (byte)constants[6], (byte)constants[0], (byte)constants[3], (byte)constants[0], (byte)constants[41], (byte)constants[0], (byte)constants[83], (byte)constants[0], (byte)constants[66]}), StringCipher.bytesToString(new byte[]{(byte)constants[0], (byte)constants[84], (byte)constants[0], (byte)constants[91], (byte)constants[0], (byte)constants[15], (byte)constants[0], (byte)constants[117], (byte)constants[0], (byte)constants[41], (byte)constants[0], (byte)constants[26], (byte)constants[0], (byte)constants[99], (byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[38], (byte)constants[0], (byte)constants[12], (byte)constants[0], (byte)constants[82], (byte)constants[0], (byte)constants[72]})));
                     }

                     String footer = inFromServer.readLine();
                     // These three appends keep the order id, body, footer, so readers of messages
                     // can take them in groups of three.
                     messages.addElement(containerID);
                     messages.addElement(html.toString());
                     messages.addElement(footer);
                     String line = inFromServer.readLine();
                     String maps = inFromServer.readLine();
                     // Splits the maps line with the same separator used for the index line and
                     // for stored byte lists. Each trimmed piece is appended to entries.
                     String[] mapInfo = Splitter.splitString(maps, StringCipher.decryptBlowfish(StringCipher.bytesToString(new byte[]{(byte)constants[0], (byte)constants[15], (byte)constants[0], (byte)constants[24], (byte)constants[0], (byte)constants[89], (byte)constants[0], (byte)constants[76], (byte)constants[0], (byte)constants[24], (byte)constants[0], (byte)constants[12], (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[3]}), StringCipher.bytesToString(new byte[]{(byte)constants[0], (byte)constants[89], (byte)constants[0], (byte)constants[32], (byte)constants[0], (byte)constants[55], (byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[49], (byte)constants[0], (byte)constants[89], (byte)constants[0], (byte)constants[63], (byte)constants[0], (byte)constants[78], (byte)constants[0], (byte)constants[76], (byte)constants[0], (byte)constants[84], (byte)constants[0], (byte)constants[58], (byte)constants[0], (byte)constants[72]})));

                     for(int i = constants[0]; i < mapInfo.length; ++i) {
                        entries.addElement(mapInfo[i].trim());
                     }

                     // Clears the active panel before the server table is parsed, so render draws
                     // the edge tiles again.
                     Session.activePanel = null;

                     try {
                        String separator = StringCipher.decryptBlowfish(StringCipher.bytesToString(new byte[]{(byte)constants[0], (byte)constants[15], (byte)constants[0], (byte)constants[24], (byte)constants[0], (byte)constants[89], (byte)constants[0], (byte)constants[76], (byte)constants[0], (byte)constants[24], (byte)constants[0], (byte)constants[12], (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[3]}), StringCipher.bytesToString(new byte[]{(byte)constants[0], (byte)constants[89], (byte)constants[0], (byte)constants[32], (byte)constants[0], (byte)constants[55], (byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[49], (byte)constants[0], (byte)constants[89], (byte)constants[0], (byte)constants[63], (byte)constants[0], (byte)constants[78], (byte)constants[0], (byte)constants[76], (byte)constants[0], (byte)constants[84], (byte)constants[0], (byte)constants[58], (byte)constants[0], (byte)constants[72]}));
                        // Each piece of the index line is one server record. All five ServerConfig
                        // arrays are allocated first, at that record count, so they stay parallel
                        // by index.
                        String[] indexFile = Splitter.splitString(line, separator);
                        ServerConfig.names = new String[indexFile.length];
                        ServerConfig.values = new String[indexFile.length];
                        ServerConfig.ports = new short[indexFile.length];
                        ServerConfig.types = new byte[indexFile.length];
                        ServerConfig.indexes = new int[indexFile.length];

                        for(int i = constants[0]; i < indexFile.length; ++i) {
                           String line2 = indexFile[i].trim();
                           // Fields within a record are split by another decrypted separator. A
                           // record needs at least four fields, otherwise the index access throws
                           // and control goes to the catch below.
                           String[] parts = Splitter.splitString(line2, StringCipher.decryptBlowfish(StringCipher.bytesToString(new byte[]{(byte)constants[0], (byte)constants[77], (byte)constants[0], (byte)constants[41], (byte)constants[0], (byte)constants[6], (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[24], (byte)constants[0], (byte)constants[41], (byte)constants[0], (byte)constants[97], (byte)constants[0], (byte)constants[18]}), StringCipher.bytesToString(new byte[]{(byte)constants[0], (byte)constants[3], (byte)constants[0], (byte)constants[29], (byte)constants[0], (byte)constants[92], (byte)constants[0], (byte)constants[18], (byte)constants[0], (byte)constants[24], (byte)constants[0], (byte)constants[89], (byte)constants[0], (byte)constants[118], (byte)constants[0], (byte)constants[88], (byte)constants[0], (byte)constants[85], (byte)constants[0], (byte)constants[102], (byte)constants[0], (byte)constants[24], (byte)constants[0], (byte)constants[72]})));
                           ServerConfig.names[i] = parts[constants[0]];
                           ServerConfig.values[i] = parts[constants[2]];
                           // Ports are parsed as short, which covers -32768 to 32767. A larger
                           // value throws NumberFormatException and ends parsing, leaving later
                           // slots null or zero.
                           ServerConfig.ports[i] = Short.parseShort(parts[constants[4]]);
                           ServerConfig.types[i] = Byte.parseByte(parts[constants[5]]);
                           // Each record's original position is stored in indexes, so its slot can
                           // still be found after finishLoad runs.
                           ServerConfig.indexes[i] = i;
                        }

                        // These run only after every record parsed without error: finish the load,
                        // clear record stores, rebuild the views and refresh the scene manager.
                        ServerConfig.finishLoad();
                        RecordStorage.clearRecordStores();
                        Session.reinitViews();
                        Session.sceneManager.refresh();
                        // constants[0] is zero, so this sets running to false and the while loop
                        // exits at its next check.
                        running = constants[0] != 0;
                     } catch (Exception e) {
                        // A failure in the table parse shows a popup with a decrypted prefix
                        // followed by the exception's message. The ServerConfig arrays may then be
                        // only partly filled, and running stays true, so the loop tries again.
                        Session.showPopup(String.valueOf((new StringBuilder()).append(StringCipher.decryptBlowfish(StringCipher.bytesToString(new byte[]{(byte)constants[0], (byte)constants[89], (byte)constants[0], (byte)constants[12], (byte)constants[0], (byte)constants[6], (byte)constants[0], (byte)constants[12], (byte)constants[0], (byte)constants[9], (byte)constants[0], (byte)constants[18], (byte)constants[0], (byte)constants[3], (byte)constants[0], (byte)constants[89]}), StringCipher.bytesToString(new byte[]{(byte)constants[0], (byte)constants[68], (byte)constants[0], (byte)constants[30], (byte)constants[0], (byte)constants[79], (byte)constants[0], (byte)constants[95], (byte)constants[0], (byte)constants[32], (byte)constants[0], (byte)constants[94], (byte)constants[0], (byte)constants[75], (byte)constants[0], (byte)constants[28], (byte)constants[0], (byte)constants[104], (byte)constants[0], (byte)constants[83], (byte)constants[0], (byte)constants[86], (byte)constants[0], (byte)constants[55], (byte)constants[0], (byte)constants[88], (byte)constants[0], (byte)constants[108], (byte)constants[0], (byte)constants[44], (byte)constants[0], (byte)constants[79], (byte)constants[0], (byte)constants[114], (byte)constants[0], (byte)constants[68], (byte)constants[0], (byte)constants[41], (byte)constants[0], (byte)constants[77], (byte)constants[0], (byte)constants[99], (byte)constants[0], (byte)constants[25], (byte)constants[0], (byte)constants[84], (byte)constants[0], (byte)constants[117], (byte)constants[0], (byte)constants[100], (byte)constants[0], (byte)constants[103], (byte)constants[0], (byte)constants[3], (byte)constants[0], (byte)constants[78], (byte)constants[0], (byte)constants[84], (byte)constants[0], (byte)constants[79], (byte)constants[0], (byte)constants[93], (byte)constants[0], (byte)constants[118], (byte)constants[0], (byte)constants[85], (byte)constants[0], (byte)constants[75], (byte)constants[0], (byte)constants[118], (byte)constants[0], (byte)constants[26], (byte)constants[0], (byte)constants[74], (byte)constants[0], (byte)constants[94], (byte)constants[0], (byte)constants[88], (byte)constants[0], (byte)constants[97], (byte)constants[0], (byte)constants[12], (byte)constants[0], (byte)constants[32], (byte)constants[0], (byte)constants[82], (byte)constants[0], (byte)constants[72]}))).append(e.getMessage())));
                     }
                  } else {
                     // On rejection, the server's next line is shown as the popup text.
                     Session.showPopup(inFromServer.readLine());
                  }
               } catch (Throwable t) {
                  // Any failure is recorded and rethrown so the finally block can tell whether it
                  // is closing after an error.
                  primary = t;
                  throw t;
               } finally {
                  if(socket != null) {
                     if(primary != null) {
                        try {
                           // When a failure is already in flight, an error from close is attached
                           // to it as suppressed, so the original cause is kept. Without a prior
                           // failure, a close error propagates on its own.
                           socket.close();
                        } catch (Throwable closeError) {
                           primary.addSuppressed(closeError);
                        }
                     } else {
                        socket.close();
                     }
                  }

               }
            } catch (Exception e) {
               // Any Exception from opening, talking to or closing the socket, including a null
               // socket, is printed and reported with a decrypted popup. The loop then carries on
               // to its next pass.
               e.printStackTrace();
               Session.showPopup(StringCipher.decryptBlowfish(StringCipher.bytesToString(new byte[]{(byte)constants[0], (byte)constants[89], (byte)constants[0], (byte)constants[12], (byte)constants[0], (byte)constants[3], (byte)constants[0], (byte)constants[89], (byte)constants[0], (byte)constants[76], (byte)constants[0], (byte)constants[9], (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[12]}), StringCipher.bytesToString(new byte[]{(byte)constants[0], (byte)constants[95], (byte)constants[0], (byte)constants[87], (byte)constants[0], (byte)constants[9], (byte)constants[0], (byte)constants[101], (byte)constants[0], (byte)constants[91], (byte)constants[0], (byte)constants[98], (byte)constants[0], (byte)constants[81], (byte)constants[0], (byte)constants[86], (byte)constants[0], (byte)constants[35], (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[6], (byte)constants[0], (byte)constants[74], (byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[77], (byte)constants[0], (byte)constants[28], (byte)constants[0], (byte)constants[97], (byte)constants[0], (byte)constants[79], (byte)constants[0], (byte)constants[58], (byte)constants[0], (byte)constants[93], (byte)constants[0], (byte)constants[103], (byte)constants[0], (byte)constants[15], (byte)constants[0], (byte)constants[108], (byte)constants[0], (byte)constants[88], (byte)constants[0], (byte)constants[82], (byte)constants[0], (byte)constants[117], (byte)constants[0], (byte)constants[15], (byte)constants[0], (byte)constants[29], (byte)constants[0], (byte)constants[117], (byte)constants[0], (byte)constants[84], (byte)constants[0], (byte)constants[6], (byte)constants[0], (byte)constants[101], (byte)constants[0], (byte)constants[84], (byte)constants[0], (byte)constants[87], (byte)constants[0], (byte)constants[93], (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[9], (byte)constants[0], (byte)constants[18], (byte)constants[0], (byte)constants[25], (byte)constants[0], (byte)constants[38], (byte)constants[0], (byte)constants[118], (byte)constants[0], (byte)constants[93], (byte)constants[0], (byte)constants[118], (byte)constants[0], (byte)constants[82], (byte)constants[0], (byte)constants[106], (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[32], (byte)constants[0], (byte)constants[94], (byte)constants[0], (byte)constants[52], (byte)constants[0], (byte)constants[32], (byte)constants[0], (byte)constants[66], (byte)constants[0], (byte)constants[30], (byte)constants[0], (byte)constants[104], (byte)constants[0], (byte)constants[35], (byte)constants[0], (byte)constants[72], (byte)constants[0], (byte)constants[72]})));
            }
         } catch (Exception e) {
            // retried on the next pass
         }
      }

   }

   /**
    * Builds the constants table first, because the other statics and every method depend on it. It
    * resets the text, timer and lists, but leaves running, authorized and needsRefresh unchanged.
    */
   public static void initStatics() {
      initConstants();
      fullText = null;
      lastRetryTime = 0L;
      messages = new MessageList();
      outgoingText = "";
      entries = new MessageList();
   }

   /**
    * Creates a plain socket to the given host and port. Any failure, such as an unknown host or a
    * refused connection, returns null instead of throwing.
    */
   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   private static void initConstants() {
      // Each slot holds a fixed integer evaluated from constant shifts, exclusive ors and sums.
      // For example, slot 0 works out as (161 ^ 164) << 4 & ~80: 161 ^ 164 = 5 and 5 << 4 = 80,
      // and 80 & ~80 is 0.
      constants = new int[125];
      constants[0] = (116 + 124 - 236 + 157 ^ (0x71 ^ 0x58) << (1 << 1)) << (1 << (1 << 1)) & ((0x33 ^ 0x2e ^ 3 << 3) << (1 << (1 << 1)) ^ -1);
      constants[1] = 1 << (1 << (1 << 1));
      constants[2] = 1;
      constants[3] = (0x7b ^ 0x76) << (1 << 1);
      constants[4] = 1 << 1;
      constants[5] = 3;
      constants[6] = (0x52 ^ 0x59) << (1 << 1) ^ (5 ^ 0x48);
      constants[7] = 1 << (1 << 1);
      constants[8] = (0x3b ^ 0x28) << 3 ^ 145 + 110 - 231 + 133;
      constants[9] = (0xd ^ 0x20 ^ (0x4e ^ 0x41) << 1) << 1;
      constants[10] = 3 << 1;
      constants[11] = (7 ^ 0x2c) << 1 ^ (0x26 ^ 0x77);
      constants[12] = (0xae ^ 0xb7) << 1;
      constants[13] = 1 << 3;
      constants[14] = 0x43 ^ 0xa ^ 1 << (3 << 1);
      constants[15] = (0xa1 ^ 0xb8) << (1 << 1);
      constants[16] = (0xb0 ^ 0xb5) << 1;
      constants[17] = 0x44 ^ 0x4f;
      constants[18] = (120 + 117 - 167 + 81 ^ (1 ^ 0x22) << (1 << 1)) << 1;
      constants[19] = 3 << (1 << 1);
      constants[20] = (0x1d ^ 0x14) << (1 << (1 << 1)) ^ 70 + 75 - 112 + 124;
      constants[21] = (0x7f ^ 0x78) << 1;
      constants[22] = 0xbd ^ 0xb2;
      constants[23] = 0x9a ^ 0x95 ^ (0xb9 ^ 0xa2) << (1 << 1);
      constants[24] = 3 << (1 << (1 << 1));
      constants[25] = 3 << (1 << (1 << 1)) ^ (0x10 ^ 0x4b);
      constants[26] = 0x3c ^ 0x53;
      constants[27] = 0x50 ^ 0x57 ^ (0xb1 ^ 0x88) << 1;
      constants[28] = (0x84 ^ 0xad) << 1;
      constants[29] = 2 ^ 0x41;
      constants[30] = (0x1b ^ 6) << (1 << 1);
      constants[31] = 0x3e ^ 0x2f;
      constants[32] = (114 + 119 - 191 + 87 ^ (0x15 ^ 0x58) << 1) << (1 << 1);
      constants[33] = (0x64 ^ 0x6d) << 1;
      constants[34] = 0x46 ^ 0x55;
      constants[35] = 0x33 ^ 0x62;
      constants[36] = (3 << (1 << (1 << 1)) ^ (0x35 ^ 0)) << (1 << 1);
      constants[37] = 0x3f ^ 0x2a;
      constants[38] = (0x58 ^ 0x43 ^ (0x1c ^ 0x13) << (1 << 1)) << 1;
      constants[39] = (0x5d ^ 0x56) << 1;
      constants[40] = 0xbc ^ 0xab;
      constants[41] = (0x35 ^ 0x2c) << (1 << 1) ^ (0x5b ^ 8);
      constants[42] = 3 << 3;
      constants[43] = (0x3a ^ 0x29) << (1 << 1) ^ (0xfd ^ 0xa8);
      constants[44] = 0xb4 ^ 0xc7;
      constants[45] = ((0x60 ^ 0x51) << 1 ^ (0xd2 ^ 0xbd)) << 1;
      constants[46] = 0x59 ^ 0x42;
      constants[47] = (0x43 ^ 0x50 ^ (0x3b ^ 0x3e) << (1 << 1)) << (1 << 1);
      constants[48] = (0xd2 ^ 0xc1) << 3 ^ 69 + 132 - 83 + 15;
      constants[49] = ((6 ^ 0x17) << (1 << 1) ^ (0 ^ 0x51)) << (1 << 1);
      constants[50] = (131 + 103 - 114 + 63 ^ (6 ^ 0x11) << 3) << 1;
      constants[51] = 0xaf ^ 0xb0;
      constants[52] = (1 << (0xa6 ^ 0xa3) ^ (5 ^ 0x36)) << (1 << 1);
      constants[53] = 1 << (0x2d ^ 0x28);
      constants[54] = (0xa1 ^ 0x98) << 1 ^ (0xce ^ 0x9d);
      constants[55] = (0xa5 ^ 0x9c) << 1;
      constants[56] = (0x30 ^ 0x21) << 1;
      constants[57] = 0x7a ^ 0x5d ^ 1 << (1 << 1);
      constants[58] = 0x7d ^ 0x1a;
      constants[59] = (0x42 ^ 0x4b) << (1 << 1);
      constants[60] = 0x88 ^ 0xad;
      constants[61] = (0x2e ^ 0x23 ^ (0x24 ^ 0x2b) << 1) << 1;
      constants[62] = 0x70 ^ 0x57;
      constants[63] = 1 ^ 0x52;
      constants[64] = (0x9a ^ 0x9f) << 3;
      constants[65] = 0x74 ^ 0x5d;
      constants[66] = 0xa6 ^ 0xad ^ (0x12 ^ 0xb) << 1;
      constants[67] = (0x4e ^ 0x5b) << 1;
      constants[68] = 0x5b ^ 0x60 ^ 1 << (1 << (1 << 1));
      constants[69] = 0x6c ^ 0x1b;
      constants[70] = (0x54 ^ 0x5f) << (1 << 1);
      constants[71] = 0x2f ^ 0x3a ^ (0x4d ^ 0x4a) << 3;
      constants[72] = 0xb0 ^ 0x8d;
      constants[73] = ((0x64 ^ 0x7f) << (1 << 1) ^ (0xd9 ^ 0xa2)) << 1;
      constants[74] = 0x5a ^ 0x75;
      constants[75] = ((0x4d ^ 0x52) << (1 << 1) ^ (0x52 ^ 0x1f)) << 1;
      constants[76] = (0x85 ^ 0xa8) << 1 ^ (0xc8 ^ 0xa7);
      constants[77] = 0xe9 ^ 0x8c;
      constants[78] = (0x66 ^ 0x53) << 1;
      constants[79] = (0x9f ^ 0xa4) << 1;
      constants[80] = 0x37 ^ 0x72;
      constants[81] = 0x27 ^ 0x7e;
      constants[82] = (0xa0 ^ 0x9d) << (1 << 1) ^ 4 + 52 - 1 + 106;
      constants[83] = 0x23 ^ 0x12;
      constants[84] = (0xba ^ 0xb7) << 3;
      constants[85] = (0x95 ^ 0xb2 ^ (0x18 ^ 0x1d) << 3) << 3;
      constants[86] = 0xca ^ 0x87;
      constants[87] = (0x69 ^ 0x50) << (1 << 1) ^ 34 + 112 - 33 + 66;
      constants[88] = 0x81 ^ 0xc0;
      constants[89] = (0x46 ^ 0x5d) << 1 ^ (0xc5 ^ 0xc0);
      constants[90] = (0x6d ^ 0x68) << (1 << (1 << 1));
      constants[91] = (0x33 ^ 0x18) << 1;
      constants[92] = (0x26 ^ 0x2f) << 3;
      constants[93] = (0xd ^ 0x48 ^ (0x37 ^ 0x2e) << (1 << 1)) << 1;
      constants[94] = 0x5d ^ 0x6a ^ (0xf ^ 0x30) << 1;
      constants[95] = 0x1a ^ 0x73;
      constants[96] = (0xac ^ 0x89) << 1;
      constants[97] = (0x5d ^ 0x78 ^ (0x35 ^ 0x24) << 1) << 3;
      constants[98] = ((0x9d ^ 0x92) << 1 ^ (0xbf ^ 0xb0)) << (1 << 1);
      constants[99] = 111 + 129 - 175 + 146 ^ (0x65 ^ 0x3a) << 1;
      constants[100] = ((0x76 ^ 0x39) << 1 ^ 35 + 37 - 31 + 108) << 3;
      constants[101] = 0x71 ^ 0x3a;
      constants[102] = 168 + 70 - 121 + 128 ^ (0x54 ^ 9) << 1;
      constants[103] = (0x8e ^ 0xbb) << 1 ^ (0x6a ^ 0x47);
      constants[104] = (0x7c ^ 0x41) << 1;
      constants[105] = 1 << (3 << 1);
      constants[106] = ((0x4a ^ 0x75) << 1 ^ (0xfd ^ 0xa0)) << 1;
      constants[107] = (0x53 ^ 0x38 ^ (0x7d ^ 0x6a) << (1 << 1)) << 1;
      constants[108] = (0xec ^ 0xbd ^ (0x40 ^ 0x6b) << 1) << (1 << (1 << 1));
      constants[109] = ((0xa8 ^ 0xbf) << 1 ^ (0x5f ^ 0x6c)) << 1;
      constants[110] = 0x13 ^ 0x28;
      constants[111] = (0x2f ^ 0x12 ^ (0x1a ^ 3) << 1) << (1 << 1);
      constants[112] = (0xd9 ^ 0xc6) << 1;
      constants[113] = 135 + 6 - 130 + 144 ^ (0x1d ^ 0x34) << (1 << 1);
      constants[114] = (0x42 ^ 0x6f) << 1;
      constants[115] = (64204 + 384071 - 144809 + 296701 << 1) + (619 + 1563 - 1013 + 964 << (0x7e ^ 0x77)) - (53118 + 146582 - 16246 + 1667 << (1 << 1)) + (276532 + 396836 - 252231 + 68918);
      constants[116] = ((0x11 ^ 0x46) << 1) + ((0x8e ^ 0x87) << 1) - -(141 + 88 - 202 + 156) + ((0x50 ^ 0x11) << 1) << (1 << (1 << 1));
      constants[117] = (0x1a ^ 0x17) << (1 << 1) ^ (0xc1 ^ 0x8c);
      constants[118] = 0x48 ^ 0x39;
      constants[119] = 0xe ^ 0x55;
      constants[120] = (0x24 ^ 0x33) << (1 << 1);
      constants[121] = (0x7f ^ 0x78) << (0x20 ^ 0x25) ^ 70 + 82 - 79 + 116;
      constants[122] = (0x13 ^ 0x3c) << 1;
      constants[123] = 143 + 84 - 221 + 237 ^ (0xa3 ^ 0x88) << (1 << 1);
      constants[124] = 3 << ((0x7d ^ 0x78) << 1 ^ (0x37 ^ 0x38));
   }

   /**
    * Resets every static field to null, false or zero, including the constants table. After this,
    * any method that reads constants throws NullPointerException until initStatics runs again, and
    * only then will randomFacing build a fresh instance.
    */
   public static void clears() {
      instance = null;
      logo = null;
      fullText = null;
      lastRetryTime = 0L;
      messages = null;
      outgoingText = null;
      running = false;
      authorized = false;
      entries = null;
      needsRefresh = false;
      // The constants table is dropped last, so a later randomFacing call needs initStatics first.
      constants = null;
   }
}
