/*
 * Runs the game's connect screen and a background server exchange, both driven by shared static
 * state. randomTile decodes two images from resource data, replaces the message list, starts a
 * thread running a new Codec and returns the one shared instance. After that, show, onTick and
 * render animate a panel with typed-out text while an image slides down and the World offset
 * scrolls. When the image lands, onTick runs a one-time stored-record check that either calls
 * BeaconClient or reopens hudMenuA. networkLoop repeatedly connects to a server, checks its reply,
 * and on a match fills messages, entries and the GameMidlet record arrays before saving them and
 * showing the stage. Every string here is produced at run time: byte arrays filled from the num
 * table become a key and a ciphertext for StringDecoder.decryptBlowfish.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.lcdui.Image;

public class ConnectScreen extends NetworkScreen2 {
   /**
    * Panel rectangle laid out by show and read by render and onTick. Width and height come from
    * the num table. The position centres the panel horizontally and puts it num[39] below the
    * vertical centre. panelY also fixes where the sliding image stops and where the text box and
    * typed text are drawn.
    */
   private int panelWidth;
   private int panelHeight;
   private int panelX;
   private int panelY;
   /**
    * Used as the vertical coordinate for backgroundImage in render. show resets it to num[0], and
    * onTick adds num[4] per tick until it is clamped at panelY - num[111]. Reaching that clamp is
    * what triggers the one-time record check in onTick.
    */
   private int scrollX;
   /**
    * Loaded once per randomTile call from section num[0] of a resource. It stays null if the image
    * bytes cannot be decoded, and clears sets it to null.
    */
   private static Image backgroundImage;
   /**
    * Prefix of scrollText typed so far. onTick grows it by one character per qualifying tick, so
    * the full text appears after scrollText.length() appends spaced at least 100 ms apart.
    */
   private String displayedText = "";
   /**
    * Index of the next scrollText character to append. The field initializer reads num, which the
    * static block fills through initStatics before any instance can be constructed. The
    * initializer therefore depends on num not having been nulled by clears.
    */
   private int textIndex = num[0];
   /**
    * Time of the last appended character. Starting at 0 means the first onTick after construction
    * always passes the 100 ms test.
    */
   private long lastTypeTime = 0L;
   /**
    * Single instance handed out by randomTile. It is created lazily and dropped only by clears,
    * after which the next randomTile builds a new one.
    */
   private static ConnectScreen sharedInstance;
   /**
    * Zero means the one-time record check in onTick has not run yet. It is static, so it survives
    * new instances and repeated show calls. Only clears or initStatics set it back to 0.
    */
   public static long lastRetryTime;
   /**
    * List that networkLoop appends three strings to after each accepted reply: the first line, the
    * joined block of counted lines, and the last line. randomTile replaces it with a fresh list on
    * every call.
    */
   public static ServerClient3 messages;
   /**
    * Set to an empty string by initStatics and to null by clears.
    */
   public static String outgoingLine;
   /**
    * Loop condition of networkLoop, read on the background thread at the start of each pass.
    * networkLoop assigns it after a successful record download, and clears sets it false.
    */
   public static boolean running;
   /**
    * Result of comparing the server's first reply line with a decrypted value. While true,
    * networkLoop skips writing MainCanvas.serverHost on later connections. Each new comparison can
    * turn it false again.
    */
   public static boolean authenticated;
   /**
    * List that networkLoop appends trimmed entry strings to. Nothing in this class empties it
    * between passes, so entries from several accepted replies accumulate.
    */
   public static ServerClient3 entries;
   /**
    * Becomes true once networkLoop has written MainCanvas.serverHost. Until then, each loop pass
    * begins by calling GameCanvas.showExit.
    */
   public static boolean greetingSent;
   /**
    * Text typed out on the panel. It is decrypted on the first show only and is static, so later
    * shows and new instances reuse it until clears nulls it.
    */
   private static String scrollText;
   /**
    * Table of 125 ints filled by initConstants. Almost every array size, array index, byte value,
    * layout number and loop bound in this class is read from it. It must be filled before any
    * other method or constructor runs.
    */
   private static int[] num;

   /**
    * Resets every static field to null, zero or false, num included. Afterwards, anything that
    * reads num fails until initStatics runs again, and that includes the textIndex field
    * initializer. randomTile then builds a new instance because sharedInstance is null.
    */
   public static void clears() {
      sharedInstance = null;
      backgroundImage = null;
      scrollText = null;
      lastRetryTime = 0L;
      messages = null;
      outgoingLine = null;
      running = false;
      authenticated = false;
      entries = null;
      greetingSent = false;
      num = null;
   }

   static {
      // Registers this class with Static under the id 72 as the first step of class
      // initialisation.
      Static.regClass(72);
      // Builds num and the starting lists here so that randomTile and the constructor can read
      // them as soon as the class is loaded.
      initStatics();
   }

   /**
    * Prepares the connect screen and returns its shared instance. Two identical key-and-ciphertext
    * pairs decrypt to the same resource name. parseByteArray then takes section num[0] of that
    * resource for backgroundImage and section num[2] for MainCanvas.logo. Each call also replaces
    * messages and starts one more network thread, but the instance is built only when none exists.
    */
   public static ConnectScreen randomTile() {
      // Key string for the resource name. Every other assignment writes num[0], the remaining ones
      // write table values, and StringDecoder.bytesToString turns the finished array into the key
      // for decryptBlowfish.
      byte[] bytes = new byte[num[1]];
      bytes[num[0]] = (byte)num[0];
      bytes[num[2]] = (byte)num[3];
      bytes[num[4]] = (byte)num[0];
      bytes[num[5]] = (byte)num[6];
      bytes[num[7]] = (byte)num[0];
      bytes[num[8]] = (byte)num[9];
      bytes[num[10]] = (byte)num[0];
      bytes[num[11]] = (byte)num[12];
      bytes[num[13]] = (byte)num[0];
      bytes[num[14]] = (byte)num[15];
      bytes[num[16]] = (byte)num[0];
      bytes[num[17]] = (byte)num[18];
      bytes[num[19]] = (byte)num[0];
      bytes[num[20]] = (byte)num[12];
      bytes[num[21]] = (byte)num[0];
      bytes[num[22]] = (byte)num[23];
      String a = StringDecoder.bytesToString(bytes);
      // Ciphertext array for the resource name, built the same way and decrypted below with the
      // key from the previous block.
      bytes = new byte[num[24]];
      bytes[num[0]] = (byte)num[0];
      bytes[num[2]] = (byte)num[25];
      bytes[num[4]] = (byte)num[0];
      bytes[num[5]] = (byte)num[26];
      bytes[num[7]] = (byte)num[0];
      bytes[num[8]] = (byte)num[27];
      bytes[num[10]] = (byte)num[0];
      bytes[num[11]] = (byte)num[28];
      bytes[num[13]] = (byte)num[0];
      bytes[num[14]] = (byte)num[29];
      bytes[num[16]] = (byte)num[0];
      bytes[num[17]] = (byte)num[26];
      bytes[num[19]] = (byte)num[0];
      bytes[num[20]] = (byte)num[9];
      bytes[num[21]] = (byte)num[0];
      bytes[num[22]] = (byte)num[30];
      bytes[num[1]] = (byte)num[0];
      bytes[num[31]] = (byte)num[32];
      bytes[num[33]] = (byte)num[0];
      bytes[num[34]] = (byte)num[35];
      bytes[num[36]] = (byte)num[0];
      bytes[num[37]] = (byte)num[38];
      bytes[num[39]] = (byte)num[0];
      bytes[num[40]] = (byte)num[41];
      bytes[num[42]] = (byte)num[0];
      bytes[num[43]] = (byte)num[44];
      bytes[num[45]] = (byte)num[0];
      bytes[num[46]] = (byte)num[38];
      bytes[num[47]] = (byte)num[0];
      bytes[num[48]] = (byte)num[49];
      bytes[num[50]] = (byte)num[0];
      bytes[num[51]] = (byte)num[52];
      bytes[num[53]] = (byte)num[0];
      bytes[num[54]] = (byte)num[55];
      bytes[num[56]] = (byte)num[0];
      bytes[num[57]] = (byte)num[58];
      bytes[num[59]] = (byte)num[0];
      bytes[num[60]] = (byte)num[29];
      bytes[num[61]] = (byte)num[0];
      bytes[num[62]] = (byte)num[63];
      bytes[num[64]] = (byte)num[0];
      bytes[num[65]] = (byte)num[66];
      bytes[num[67]] = (byte)num[0];
      bytes[num[68]] = (byte)num[69];
      bytes[num[70]] = (byte)num[0];
      bytes[num[71]] = (byte)num[72];
      bytes[num[73]] = (byte)num[0];
      bytes[num[74]] = (byte)num[72];
      // A missing resource makes parseByteArray return null, and new ByteArrayInputStream(null)
      // throws a NullPointerException before loadImage reaches its try block. A missing resource
      // therefore ends randomTile with an exception, while bytes that fail to decode only leave
      // backgroundImage null.
      backgroundImage = loadImage(parseByteArray(StringDecoder.decryptBlowfish(a, StringDecoder.bytesToString(bytes)), num[0]));
      // This key and the ciphertext after it use the same values as the pair above. The second
      // image therefore comes from the same resource and differs only in the section index passed
      // to parseByteArray.
      bytes = new byte[num[1]];
      bytes[num[0]] = (byte)num[0];
      bytes[num[2]] = (byte)num[3];
      bytes[num[4]] = (byte)num[0];
      bytes[num[5]] = (byte)num[6];
      bytes[num[7]] = (byte)num[0];
      bytes[num[8]] = (byte)num[9];
      bytes[num[10]] = (byte)num[0];
      bytes[num[11]] = (byte)num[12];
      bytes[num[13]] = (byte)num[0];
      bytes[num[14]] = (byte)num[15];
      bytes[num[16]] = (byte)num[0];
      bytes[num[17]] = (byte)num[18];
      bytes[num[19]] = (byte)num[0];
      bytes[num[20]] = (byte)num[12];
      bytes[num[21]] = (byte)num[0];
      bytes[num[22]] = (byte)num[23];
      String c = StringDecoder.bytesToString(bytes);
      bytes = new byte[num[24]];
      bytes[num[0]] = (byte)num[0];
      bytes[num[2]] = (byte)num[25];
      bytes[num[4]] = (byte)num[0];
      bytes[num[5]] = (byte)num[26];
      bytes[num[7]] = (byte)num[0];
      bytes[num[8]] = (byte)num[27];
      bytes[num[10]] = (byte)num[0];
      bytes[num[11]] = (byte)num[28];
      bytes[num[13]] = (byte)num[0];
      bytes[num[14]] = (byte)num[29];
      bytes[num[16]] = (byte)num[0];
      bytes[num[17]] = (byte)num[26];
      bytes[num[19]] = (byte)num[0];
      bytes[num[20]] = (byte)num[9];
      bytes[num[21]] = (byte)num[0];
      bytes[num[22]] = (byte)num[30];
      bytes[num[1]] = (byte)num[0];
      bytes[num[31]] = (byte)num[32];
      bytes[num[33]] = (byte)num[0];
      bytes[num[34]] = (byte)num[35];
      bytes[num[36]] = (byte)num[0];
      bytes[num[37]] = (byte)num[38];
      bytes[num[39]] = (byte)num[0];
      bytes[num[40]] = (byte)num[41];
      bytes[num[42]] = (byte)num[0];
      bytes[num[43]] = (byte)num[44];
      bytes[num[45]] = (byte)num[0];
      bytes[num[46]] = (byte)num[38];
      bytes[num[47]] = (byte)num[0];
      bytes[num[48]] = (byte)num[49];
      bytes[num[50]] = (byte)num[0];
      bytes[num[51]] = (byte)num[52];
      bytes[num[53]] = (byte)num[0];
      bytes[num[54]] = (byte)num[55];
      bytes[num[56]] = (byte)num[0];
      bytes[num[57]] = (byte)num[58];
      bytes[num[59]] = (byte)num[0];
      bytes[num[60]] = (byte)num[29];
      bytes[num[61]] = (byte)num[0];
      bytes[num[62]] = (byte)num[63];
      bytes[num[64]] = (byte)num[0];
      bytes[num[65]] = (byte)num[66];
      bytes[num[67]] = (byte)num[0];
      bytes[num[68]] = (byte)num[69];
      bytes[num[70]] = (byte)num[0];
      bytes[num[71]] = (byte)num[72];
      bytes[num[73]] = (byte)num[0];
      bytes[num[74]] = (byte)num[72];
      // Section num[2] of the resource becomes the shared logo image on MainCanvas. This runs
      // before messages is replaced and the thread starts, so the logo is set before the network
      // thread can run.
      MainCanvas.logo = loadImage(parseByteArray(StringDecoder.decryptBlowfish(c, StringDecoder.bytesToString(bytes)), num[2]));
      // Any lines already collected in messages are dropped on each call.
      messages = new ServerClient3();
      // Each call starts another thread, and all of them share the static flags and lists of this
      // class.
      startNetworkThread();
      // Only the first call, or the first call after clears, constructs the screen. Later calls
      // return the same object with newly loaded images.
      if (sharedInstance == null) {
         sharedInstance = new ConnectScreen();
      }

      return sharedInstance;
   }

   // Reads a resource, picks the given section and parses its separated byte values.
   private static byte[] parseByteArray(String name, int index) {
      // The resource is read once to test for null and then read again for use. A null result goes
      // straight back to the caller, so no splitting happens on absent data.
      if (GameMidlet.readResource(name) == null) {
         return null;
      } else {
         String content = GameMidlet.readResource(name);
         // Key for the section separator used in the content.split call below.
         byte[] bytes = new byte[num[1]];
         bytes[num[0]] = (byte)num[0];
         bytes[num[2]] = (byte)num[75];
         bytes[num[4]] = (byte)num[0];
         bytes[num[5]] = (byte)num[76];
         bytes[num[7]] = (byte)num[0];
         bytes[num[8]] = (byte)num[15];
         bytes[num[10]] = (byte)num[0];
         bytes[num[11]] = (byte)num[77];
         bytes[num[13]] = (byte)num[0];
         bytes[num[14]] = (byte)num[9];
         bytes[num[16]] = (byte)num[0];
         bytes[num[17]] = (byte)num[15];
         bytes[num[19]] = (byte)num[0];
         bytes[num[20]] = (byte)num[23];
         bytes[num[21]] = (byte)num[0];
         bytes[num[22]] = (byte)num[9];
         String b = StringDecoder.bytesToString(bytes);
         // Ciphertext of the section separator. String.split treats the decrypted text as a
         // regular expression and drops trailing empty sections.
         bytes = new byte[num[24]];
         bytes[num[0]] = (byte)num[0];
         bytes[num[2]] = (byte)num[78];
         bytes[num[4]] = (byte)num[0];
         bytes[num[5]] = (byte)num[79];
         bytes[num[7]] = (byte)num[0];
         bytes[num[8]] = (byte)num[80];
         bytes[num[10]] = (byte)num[0];
         bytes[num[11]] = (byte)num[80];
         bytes[num[13]] = (byte)num[0];
         bytes[num[14]] = (byte)num[77];
         bytes[num[16]] = (byte)num[0];
         bytes[num[17]] = (byte)num[52];
         bytes[num[19]] = (byte)num[0];
         bytes[num[20]] = (byte)num[81];
         bytes[num[21]] = (byte)num[0];
         bytes[num[22]] = (byte)num[27];
         bytes[num[1]] = (byte)num[0];
         bytes[num[31]] = (byte)num[27];
         bytes[num[33]] = (byte)num[0];
         bytes[num[34]] = (byte)num[52];
         bytes[num[36]] = (byte)num[0];
         bytes[num[37]] = (byte)num[82];
         bytes[num[39]] = (byte)num[0];
         bytes[num[40]] = (byte)num[83];
         bytes[num[42]] = (byte)num[0];
         bytes[num[43]] = (byte)num[27];
         bytes[num[45]] = (byte)num[0];
         bytes[num[46]] = (byte)num[84];
         bytes[num[47]] = (byte)num[0];
         bytes[num[48]] = (byte)num[69];
         bytes[num[50]] = (byte)num[0];
         bytes[num[51]] = (byte)num[85];
         bytes[num[53]] = (byte)num[0];
         bytes[num[54]] = (byte)num[86];
         bytes[num[56]] = (byte)num[0];
         bytes[num[57]] = (byte)num[81];
         bytes[num[59]] = (byte)num[0];
         bytes[num[60]] = (byte)num[49];
         bytes[num[61]] = (byte)num[0];
         bytes[num[62]] = (byte)num[38];
         bytes[num[64]] = (byte)num[0];
         bytes[num[65]] = (byte)num[87];
         bytes[num[67]] = (byte)num[0];
         bytes[num[68]] = (byte)num[88];
         bytes[num[70]] = (byte)num[0];
         bytes[num[71]] = (byte)num[72];
         bytes[num[73]] = (byte)num[0];
         bytes[num[74]] = (byte)num[72];
         // Picks one section by position. For content "p<sep>q<sep>r" and index 1 the result is
         // "q". An index at or past the number of sections throws ArrayIndexOutOfBoundsException,
         // which is not caught here.
         String d = content.split(StringDecoder.decryptBlowfish(b, StringDecoder.bytesToString(bytes)))[index];
         // Key for the separator between byte values inside the chosen section.
         bytes = new byte[num[1]];
         bytes[num[0]] = (byte)num[0];
         bytes[num[2]] = (byte)num[15];
         bytes[num[4]] = (byte)num[0];
         bytes[num[5]] = (byte)num[24];
         bytes[num[7]] = (byte)num[0];
         bytes[num[8]] = (byte)num[89];
         bytes[num[10]] = (byte)num[0];
         bytes[num[11]] = (byte)num[76];
         bytes[num[13]] = (byte)num[0];
         bytes[num[14]] = (byte)num[24];
         bytes[num[16]] = (byte)num[0];
         bytes[num[17]] = (byte)num[12];
         bytes[num[19]] = (byte)num[0];
         bytes[num[20]] = (byte)num[23];
         bytes[num[21]] = (byte)num[0];
         bytes[num[22]] = (byte)num[3];
         String e = StringDecoder.bytesToString(bytes);
         // Ciphertext of the value separator. The same key and ciphertext values appear again in
         // networkLoop for splitting entry, record and field lists.
         bytes = new byte[num[42]];
         bytes[num[0]] = (byte)num[0];
         bytes[num[2]] = (byte)num[89];
         bytes[num[4]] = (byte)num[0];
         bytes[num[5]] = (byte)num[32];
         bytes[num[7]] = (byte)num[0];
         bytes[num[8]] = (byte)num[55];
         bytes[num[10]] = (byte)num[0];
         bytes[num[11]] = (byte)num[90];
         bytes[num[13]] = (byte)num[0];
         bytes[num[14]] = (byte)num[49];
         bytes[num[16]] = (byte)num[0];
         bytes[num[17]] = (byte)num[89];
         bytes[num[19]] = (byte)num[0];
         bytes[num[20]] = (byte)num[63];
         bytes[num[21]] = (byte)num[0];
         bytes[num[22]] = (byte)num[78];
         bytes[num[1]] = (byte)num[0];
         bytes[num[31]] = (byte)num[76];
         bytes[num[33]] = (byte)num[0];
         bytes[num[34]] = (byte)num[84];
         bytes[num[36]] = (byte)num[0];
         bytes[num[37]] = (byte)num[58];
         bytes[num[39]] = (byte)num[0];
         bytes[num[40]] = (byte)num[72];
         String[] parts = d.split(StringDecoder.decryptBlowfish(e, StringDecoder.bytesToString(bytes)));
         // The result has one slot per split part, including empty parts. It starts as all zeros,
         // so any part that is skipped keeps the value 0.
         byte[] result = new byte[parts.length];

         for(int i = num[0]; i < parts.length; ++i) {
            // Empty parts are skipped without parsing. Leading separators or doubled separators
            // therefore become 0 bytes at their positions.
            if (!parts[i].equals("")) {
               try {
                  // Byte.parseByte accepts -128 to 127 in decimal, so "-3" stores -3 and "200"
                  // fails. For parts ["12", "", "x", "-3"] the result is [12, 0, 0, -3].
                  result[i] = Byte.parseByte(parts[i]);
               } catch (Exception ex) {
                  // A part that fails to parse is left at 0 instead of aborting the whole array,
                  // so image data containing one bad value still yields a full-length array.
                  continue;
               }
            }
         }

         return result;
      }
   }

   /**
    * Wraps the bytes in a stream and lets the MIDP Image.createImage decode them. Any decoding
    * failure returns null, and render then passes that null to drawScaledImage.
    */
   private static Image loadImage(byte[] data) {
      ByteArrayInputStream stream = new ByteArrayInputStream(data);

      try {
         return Image.createImage(stream);
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Prepares the screen each time it becomes current. In order, it loads a stage, runs the
    * superclass show, clears the active map, picks the next background id, enables World with a
    * reset offset, lays out the panel, restarts the image slide, decrypts scrollText once, and
    * resets BeaconClient.
    */
   @Override
   public final void show() {
      World.viewHeight = GameCanvas.screenHeight;
      // A stageId equal to num[4] loads stage num[0]. Any other stage loads the background chosen
      // on the previous show, because Config.backgroundId is only replaced further down.
      if (GameCanvas.stageId == num[4]) {
         GameCanvas.loadStage(num[0]);
      } else {
         GameCanvas.loadStage(Config.backgroundId);
      }

      // The superclass show runs after the stage is loaded, so it sees the new stage.
      super.show();
      if (World.activeMap != null) {
         World.activeMap = null;
      }

      // Takes the clock in milliseconds modulo 9, so the id falls in 0 to 8 and fits in a byte. A
      // time ending in 1234 ms gives 1234 % 9 = 1.
      Config.backgroundId = (byte)(int)(System.currentTimeMillis() % 9L);
      // The two ids num[8] and num[10] are swapped for num[7], so neither of them is ever stored
      // as the next background.
      if (Config.backgroundId == num[8] || Config.backgroundId == num[10]) {
         Config.backgroundId = (byte)num[7];
      }

      // num[2] is " ".length(), which is 1, so this always passes true. The same num[2] != 0 form
      // is used elsewhere in the class for true.
      World.setEnabled(num[2] != 0);
      // Starts the World offset at num[15], the same value onTick wraps back to.
      World.offset = num[15];
      // num[4] is 2, so panelX is half the screen width minus half the panel width. With a
      // 240-pixel screen and a 200-pixel panel, panelX is 120 - 100 = 20. panelY does the same on
      // the vertical axis and adds num[39].
      this.panelWidth = num[85];
      this.panelHeight = num[61];
      this.panelX = GameCanvas.screenWidth / num[4] - this.panelWidth / num[4];
      this.panelY = GameCanvas.screenHeight / num[4] - this.panelHeight / num[4] + num[39];
      // Resets the image to its starting height so it slides down again on every show.
      this.scrollX = num[0];
      // scrollText is decrypted only when it is null, that is, on the first show after class load
      // or after clears. The same text is reused across every later show.
      if (scrollText == null) {
         byte[] bytes = new byte[num[1]];
         bytes[num[0]] = (byte)num[0];
         bytes[num[2]] = (byte)num[83];
         bytes[num[4]] = (byte)num[0];
         bytes[num[5]] = (byte)num[15];
         bytes[num[7]] = (byte)num[0];
         bytes[num[8]] = (byte)num[23];
         bytes[num[10]] = (byte)num[0];
         bytes[num[11]] = (byte)num[24];
         bytes[num[13]] = (byte)num[0];
         bytes[num[14]] = (byte)num[83];
         bytes[num[16]] = (byte)num[0];
         bytes[num[17]] = (byte)num[41];
         bytes[num[19]] = (byte)num[0];
         bytes[num[20]] = (byte)num[41];
         bytes[num[21]] = (byte)num[0];
         bytes[num[22]] = (byte)num[12];
         // Key for scrollText, paired with the ciphertext built in the next array.
         String a = StringDecoder.bytesToString(bytes);
         bytes = new byte[num[24]];
         bytes[num[0]] = (byte)num[0];
         bytes[num[2]] = (byte)num[91];
         bytes[num[4]] = (byte)num[0];
         bytes[num[5]] = (byte)num[92];
         bytes[num[7]] = (byte)num[0];
         bytes[num[8]] = (byte)num[93];
         bytes[num[10]] = (byte)num[0];
         bytes[num[11]] = (byte)num[94];
         bytes[num[13]] = (byte)num[0];
         bytes[num[14]] = (byte)num[69];
         bytes[num[16]] = (byte)num[0];
         bytes[num[17]] = (byte)num[27];
         bytes[num[19]] = (byte)num[0];
         bytes[num[20]] = (byte)num[38];
         bytes[num[21]] = (byte)num[0];
         bytes[num[22]] = (byte)num[95];
         bytes[num[1]] = (byte)num[0];
         bytes[num[31]] = (byte)num[35];
         bytes[num[33]] = (byte)num[0];
         bytes[num[34]] = (byte)num[15];
         bytes[num[36]] = (byte)num[0];
         bytes[num[37]] = (byte)num[96];
         bytes[num[39]] = (byte)num[0];
         bytes[num[40]] = (byte)num[89];
         bytes[num[42]] = (byte)num[0];
         bytes[num[43]] = (byte)num[91];
         bytes[num[45]] = (byte)num[0];
         bytes[num[46]] = (byte)num[52];
         bytes[num[47]] = (byte)num[0];
         bytes[num[48]] = (byte)num[35];
         bytes[num[50]] = (byte)num[0];
         bytes[num[51]] = (byte)num[97];
         bytes[num[53]] = (byte)num[0];
         bytes[num[54]] = (byte)num[18];
         bytes[num[56]] = (byte)num[0];
         bytes[num[57]] = (byte)num[98];
         bytes[num[59]] = (byte)num[0];
         bytes[num[60]] = (byte)num[85];
         bytes[num[61]] = (byte)num[0];
         bytes[num[62]] = (byte)num[99];
         bytes[num[64]] = (byte)num[0];
         bytes[num[65]] = (byte)num[100];
         bytes[num[67]] = (byte)num[0];
         bytes[num[68]] = (byte)num[58];
         bytes[num[70]] = (byte)num[0];
         bytes[num[71]] = (byte)num[72];
         bytes[num[73]] = (byte)num[0];
         bytes[num[74]] = (byte)num[72];
         scrollText = StringDecoder.decryptBlowfish(a, StringDecoder.bytesToString(bytes));
      }

      // BeaconClient is reset after the layout and text are ready, as the last step of show.
      BeaconClient.instance.reset();
   }

   /**
    * Draws one frame in layers. The order is: a clear to colour num[0], the stage background, the
    * sliding image, the panel, an outlined and then filled rounded box, the typed text, the
    * superclass content, and finally the pointer when no overlay is shown. Because later layers
    * paint over earlier ones, changing the order changes what is visible.
    */
   @Override
   public final void render(ScaledCanvas g) {
      g.setColor(num[0]);
      g.fillRect(num[0], num[0], GameCanvas.screenWidth, GameCanvas.screenHeight);
      GameCanvas.renderBackground(g);
      // The image is centred horizontally on halfWidth with anchor num[5] and drawn at height
      // scrollX, so its position follows the slide driven by onTick.
      g.drawScaledImage(backgroundImage, GameCanvas.halfWidth, this.scrollX, num[5]);
      // Painter draws the panel frame at the rectangle computed in show.
      Painter.drawPanel(this.panelX, this.panelY, this.panelWidth, this.panelHeight, g);
      g.setColor(Painter.borderColor);
      int centerX = GameCanvas.halfWidth;
      BitmapFont font = BitmapFont.Font;
      // Four identical key-and-ciphertext pairs are built in this method, and each decrypts to the
      // same string. Measuring that string's width sizes the text box, so the box width does not
      // depend on how much of scrollText has been typed.
      byte[] bytes = new byte[num[1]];
      bytes[num[0]] = (byte)num[0];
      bytes[num[2]] = (byte)num[66];
      bytes[num[4]] = (byte)num[0];
      bytes[num[5]] = (byte)num[66];
      bytes[num[7]] = (byte)num[0];
      bytes[num[8]] = (byte)num[12];
      bytes[num[10]] = (byte)num[0];
      bytes[num[11]] = (byte)num[89];
      bytes[num[13]] = (byte)num[0];
      bytes[num[14]] = (byte)num[18];
      bytes[num[16]] = (byte)num[0];
      bytes[num[17]] = (byte)num[6];
      bytes[num[19]] = (byte)num[0];
      bytes[num[20]] = (byte)num[89];
      bytes[num[21]] = (byte)num[0];
      bytes[num[22]] = (byte)num[24];
      String a = StringDecoder.bytesToString(bytes);
      bytes = new byte[num[24]];
      bytes[num[0]] = (byte)num[0];
      bytes[num[2]] = (byte)num[41];
      bytes[num[4]] = (byte)num[0];
      bytes[num[5]] = (byte)num[35];
      bytes[num[7]] = (byte)num[0];
      bytes[num[8]] = (byte)num[49];
      bytes[num[10]] = (byte)num[0];
      bytes[num[11]] = (byte)num[92];
      bytes[num[13]] = (byte)num[0];
      bytes[num[14]] = (byte)num[25];
      bytes[num[16]] = (byte)num[0];
      bytes[num[17]] = (byte)num[85];
      bytes[num[19]] = (byte)num[0];
      bytes[num[20]] = (byte)num[98];
      bytes[num[21]] = (byte)num[0];
      bytes[num[22]] = (byte)num[87];
      bytes[num[1]] = (byte)num[0];
      bytes[num[31]] = (byte)num[101];
      bytes[num[33]] = (byte)num[0];
      bytes[num[34]] = (byte)num[49];
      bytes[num[36]] = (byte)num[0];
      bytes[num[37]] = (byte)num[86];
      bytes[num[39]] = (byte)num[0];
      bytes[num[40]] = (byte)num[98];
      bytes[num[42]] = (byte)num[0];
      bytes[num[43]] = (byte)num[102];
      bytes[num[45]] = (byte)num[0];
      bytes[num[46]] = (byte)num[75];
      bytes[num[47]] = (byte)num[0];
      bytes[num[48]] = (byte)num[90];
      bytes[num[50]] = (byte)num[0];
      bytes[num[51]] = (byte)num[84];
      bytes[num[53]] = (byte)num[0];
      bytes[num[54]] = (byte)num[97];
      bytes[num[56]] = (byte)num[0];
      bytes[num[57]] = (byte)num[74];
      bytes[num[59]] = (byte)num[0];
      bytes[num[60]] = (byte)num[27];
      bytes[num[61]] = (byte)num[0];
      bytes[num[62]] = (byte)num[12];
      bytes[num[64]] = (byte)num[0];
      bytes[num[65]] = (byte)num[35];
      bytes[num[67]] = (byte)num[0];
      bytes[num[68]] = (byte)num[88];
      bytes[num[70]] = (byte)num[0];
      bytes[num[71]] = (byte)num[72];
      bytes[num[73]] = (byte)num[0];
      bytes[num[74]] = (byte)num[72];
      // Left edge of the box is the centre minus half the measured width minus num[39]. With
      // halfWidth 120 and a measured width of 100, x is 120 - 50 - num[39].
      int x = centerX - font.measureWidth(StringDecoder.decryptBlowfish(a, StringDecoder.bytesToString(bytes))) / num[4] - num[39];
      // The box top sits num[11] below the panel top, and the fill below reuses the same offset.
      int y = this.panelY + num[11];
      BitmapFont widthFont = BitmapFont.Font;
      bytes = new byte[num[1]];
      bytes[num[0]] = (byte)num[0];
      bytes[num[2]] = (byte)num[66];
      bytes[num[4]] = (byte)num[0];
      bytes[num[5]] = (byte)num[66];
      bytes[num[7]] = (byte)num[0];
      bytes[num[8]] = (byte)num[12];
      bytes[num[10]] = (byte)num[0];
      bytes[num[11]] = (byte)num[89];
      bytes[num[13]] = (byte)num[0];
      bytes[num[14]] = (byte)num[18];
      bytes[num[16]] = (byte)num[0];
      bytes[num[17]] = (byte)num[6];
      bytes[num[19]] = (byte)num[0];
      bytes[num[20]] = (byte)num[89];
      bytes[num[21]] = (byte)num[0];
      bytes[num[22]] = (byte)num[24];
      String b = StringDecoder.bytesToString(bytes);
      bytes = new byte[num[24]];
      bytes[num[0]] = (byte)num[0];
      bytes[num[2]] = (byte)num[41];
      bytes[num[4]] = (byte)num[0];
      bytes[num[5]] = (byte)num[35];
      bytes[num[7]] = (byte)num[0];
      bytes[num[8]] = (byte)num[49];
      bytes[num[10]] = (byte)num[0];
      bytes[num[11]] = (byte)num[92];
      bytes[num[13]] = (byte)num[0];
      bytes[num[14]] = (byte)num[25];
      bytes[num[16]] = (byte)num[0];
      bytes[num[17]] = (byte)num[85];
      bytes[num[19]] = (byte)num[0];
      bytes[num[20]] = (byte)num[98];
      bytes[num[21]] = (byte)num[0];
      bytes[num[22]] = (byte)num[87];
      bytes[num[1]] = (byte)num[0];
      bytes[num[31]] = (byte)num[101];
      bytes[num[33]] = (byte)num[0];
      bytes[num[34]] = (byte)num[49];
      bytes[num[36]] = (byte)num[0];
      bytes[num[37]] = (byte)num[86];
      bytes[num[39]] = (byte)num[0];
      bytes[num[40]] = (byte)num[98];
      bytes[num[42]] = (byte)num[0];
      bytes[num[43]] = (byte)num[102];
      bytes[num[45]] = (byte)num[0];
      bytes[num[46]] = (byte)num[75];
      bytes[num[47]] = (byte)num[0];
      bytes[num[48]] = (byte)num[90];
      bytes[num[50]] = (byte)num[0];
      bytes[num[51]] = (byte)num[84];
      bytes[num[53]] = (byte)num[0];
      bytes[num[54]] = (byte)num[97];
      bytes[num[56]] = (byte)num[0];
      bytes[num[57]] = (byte)num[74];
      bytes[num[59]] = (byte)num[0];
      bytes[num[60]] = (byte)num[27];
      bytes[num[61]] = (byte)num[0];
      bytes[num[62]] = (byte)num[12];
      bytes[num[64]] = (byte)num[0];
      bytes[num[65]] = (byte)num[35];
      bytes[num[67]] = (byte)num[0];
      bytes[num[68]] = (byte)num[88];
      bytes[num[70]] = (byte)num[0];
      bytes[num[71]] = (byte)num[72];
      bytes[num[73]] = (byte)num[0];
      bytes[num[74]] = (byte)num[72];
      // Outline of the box. Width is the measured width plus num[64], height is num[42], and both
      // corner arcs are num[10].
      g.drawRoundRect(x, y, widthFont.measureWidth(StringDecoder.decryptBlowfish(b, StringDecoder.bytesToString(bytes))) + num[64], num[42], num[10], num[10]);
      // Switches to the fill colour. The following fillRoundRect uses the same position, size and
      // arcs as the outline and is drawn after it.
      g.setColor(Painter.fillColor);
      centerX = GameCanvas.halfWidth;
      font = BitmapFont.Font;
      bytes = new byte[num[1]];
      bytes[num[0]] = (byte)num[0];
      bytes[num[2]] = (byte)num[66];
      bytes[num[4]] = (byte)num[0];
      bytes[num[5]] = (byte)num[66];
      bytes[num[7]] = (byte)num[0];
      bytes[num[8]] = (byte)num[12];
      bytes[num[10]] = (byte)num[0];
      bytes[num[11]] = (byte)num[89];
      bytes[num[13]] = (byte)num[0];
      bytes[num[14]] = (byte)num[18];
      bytes[num[16]] = (byte)num[0];
      bytes[num[17]] = (byte)num[6];
      bytes[num[19]] = (byte)num[0];
      bytes[num[20]] = (byte)num[89];
      bytes[num[21]] = (byte)num[0];
      bytes[num[22]] = (byte)num[24];
      String c = StringDecoder.bytesToString(bytes);
      bytes = new byte[num[24]];
      bytes[num[0]] = (byte)num[0];
      bytes[num[2]] = (byte)num[41];
      bytes[num[4]] = (byte)num[0];
      bytes[num[5]] = (byte)num[35];
      bytes[num[7]] = (byte)num[0];
      bytes[num[8]] = (byte)num[49];
      bytes[num[10]] = (byte)num[0];
      bytes[num[11]] = (byte)num[92];
      bytes[num[13]] = (byte)num[0];
      bytes[num[14]] = (byte)num[25];
      bytes[num[16]] = (byte)num[0];
      bytes[num[17]] = (byte)num[85];
      bytes[num[19]] = (byte)num[0];
      bytes[num[20]] = (byte)num[98];
      bytes[num[21]] = (byte)num[0];
      bytes[num[22]] = (byte)num[87];
      bytes[num[1]] = (byte)num[0];
      bytes[num[31]] = (byte)num[101];
      bytes[num[33]] = (byte)num[0];
      bytes[num[34]] = (byte)num[49];
      bytes[num[36]] = (byte)num[0];
      bytes[num[37]] = (byte)num[86];
      bytes[num[39]] = (byte)num[0];
      bytes[num[40]] = (byte)num[98];
      bytes[num[42]] = (byte)num[0];
      bytes[num[43]] = (byte)num[102];
      bytes[num[45]] = (byte)num[0];
      bytes[num[46]] = (byte)num[75];
      bytes[num[47]] = (byte)num[0];
      bytes[num[48]] = (byte)num[90];
      bytes[num[50]] = (byte)num[0];
      bytes[num[51]] = (byte)num[84];
      bytes[num[53]] = (byte)num[0];
      bytes[num[54]] = (byte)num[97];
      bytes[num[56]] = (byte)num[0];
      bytes[num[57]] = (byte)num[74];
      bytes[num[59]] = (byte)num[0];
      bytes[num[60]] = (byte)num[27];
      bytes[num[61]] = (byte)num[0];
      bytes[num[62]] = (byte)num[12];
      bytes[num[64]] = (byte)num[0];
      bytes[num[65]] = (byte)num[35];
      bytes[num[67]] = (byte)num[0];
      bytes[num[68]] = (byte)num[88];
      bytes[num[70]] = (byte)num[0];
      bytes[num[71]] = (byte)num[72];
      bytes[num[73]] = (byte)num[0];
      bytes[num[74]] = (byte)num[72];
      // Recomputes the same x as the outline from the same decrypted string, so outline and fill
      // line up.
      int fillX = centerX - font.measureWidth(StringDecoder.decryptBlowfish(c, StringDecoder.bytesToString(bytes))) / num[4] - num[39];
      int fillY = this.panelY + num[11];
      BitmapFont fillFont = BitmapFont.Font;
      bytes = new byte[num[1]];
      bytes[num[0]] = (byte)num[0];
      bytes[num[2]] = (byte)num[66];
      bytes[num[4]] = (byte)num[0];
      bytes[num[5]] = (byte)num[66];
      bytes[num[7]] = (byte)num[0];
      bytes[num[8]] = (byte)num[12];
      bytes[num[10]] = (byte)num[0];
      bytes[num[11]] = (byte)num[89];
      bytes[num[13]] = (byte)num[0];
      bytes[num[14]] = (byte)num[18];
      bytes[num[16]] = (byte)num[0];
      bytes[num[17]] = (byte)num[6];
      bytes[num[19]] = (byte)num[0];
      bytes[num[20]] = (byte)num[89];
      bytes[num[21]] = (byte)num[0];
      bytes[num[22]] = (byte)num[24];
      String d = StringDecoder.bytesToString(bytes);
      bytes = new byte[num[24]];
      bytes[num[0]] = (byte)num[0];
      bytes[num[2]] = (byte)num[41];
      bytes[num[4]] = (byte)num[0];
      bytes[num[5]] = (byte)num[35];
      bytes[num[7]] = (byte)num[0];
      bytes[num[8]] = (byte)num[49];
      bytes[num[10]] = (byte)num[0];
      bytes[num[11]] = (byte)num[92];
      bytes[num[13]] = (byte)num[0];
      bytes[num[14]] = (byte)num[25];
      bytes[num[16]] = (byte)num[0];
      bytes[num[17]] = (byte)num[85];
      bytes[num[19]] = (byte)num[0];
      bytes[num[20]] = (byte)num[98];
      bytes[num[21]] = (byte)num[0];
      bytes[num[22]] = (byte)num[87];
      bytes[num[1]] = (byte)num[0];
      bytes[num[31]] = (byte)num[101];
      bytes[num[33]] = (byte)num[0];
      bytes[num[34]] = (byte)num[49];
      bytes[num[36]] = (byte)num[0];
      bytes[num[37]] = (byte)num[86];
      bytes[num[39]] = (byte)num[0];
      bytes[num[40]] = (byte)num[98];
      bytes[num[42]] = (byte)num[0];
      bytes[num[43]] = (byte)num[102];
      bytes[num[45]] = (byte)num[0];
      bytes[num[46]] = (byte)num[75];
      bytes[num[47]] = (byte)num[0];
      bytes[num[48]] = (byte)num[90];
      bytes[num[50]] = (byte)num[0];
      bytes[num[51]] = (byte)num[84];
      bytes[num[53]] = (byte)num[0];
      bytes[num[54]] = (byte)num[97];
      bytes[num[56]] = (byte)num[0];
      bytes[num[57]] = (byte)num[74];
      bytes[num[59]] = (byte)num[0];
      bytes[num[60]] = (byte)num[27];
      bytes[num[61]] = (byte)num[0];
      bytes[num[62]] = (byte)num[12];
      bytes[num[64]] = (byte)num[0];
      bytes[num[65]] = (byte)num[35];
      bytes[num[67]] = (byte)num[0];
      bytes[num[68]] = (byte)num[88];
      bytes[num[70]] = (byte)num[0];
      bytes[num[71]] = (byte)num[72];
      bytes[num[73]] = (byte)num[0];
      bytes[num[74]] = (byte)num[72];
      // Fills the box over the outline's rectangle, leaving the text as the only thing drawn on
      // top of it in this method.
      g.fillRoundRect(fillX, fillY, fillFont.measureWidth(StringDecoder.decryptBlowfish(d, StringDecoder.bytesToString(bytes))) + num[64], num[42], num[10], num[10]);
      // Draws the typed prefix centred at halfWidth with anchor num[4], num[19] below the panel
      // top. Early in the animation only a few characters are visible.
      BitmapFont.Font.drawString(g, this.displayedText, GameCanvas.halfWidth, this.panelY + num[19], num[4]);
      // The superclass renders after this screen's own layers, so its content appears on top of
      // the panel.
      super.render(g);
      // The pointer is drawn only while no overlay is up. networkLoop clears the overlay after an
      // accepted reply, which brings the pointer back.
      if (GameCanvas.overlay == null) {
         Painter.drawPointer(g, pointerX, pointerY, pointerFrame);
      }

   }

   /**
    * Checks for a stored record named by a decrypted string. If NetSync.loadRecord finds it,
    * BeaconClient tries to connect. Otherwise hudMenuA is reopened with a decrypted title and a
    * new UpdateClient, and its menu text is cleared. onTick runs the same check with byte arrays
    * holding identical values.
    */
   public final void authenticate() {
      byte[] bytes = new byte[num[1]];
      bytes[num[0]] = (byte)num[0];
      bytes[num[2]] = (byte)num[75];
      bytes[num[4]] = (byte)num[0];
      bytes[num[5]] = (byte)num[6];
      bytes[num[7]] = (byte)num[0];
      bytes[num[8]] = (byte)num[76];
      bytes[num[10]] = (byte)num[0];
      bytes[num[11]] = (byte)num[97];
      bytes[num[13]] = (byte)num[0];
      bytes[num[14]] = (byte)num[23];
      bytes[num[16]] = (byte)num[0];
      bytes[num[17]] = (byte)num[66];
      bytes[num[19]] = (byte)num[0];
      bytes[num[20]] = (byte)num[6];
      bytes[num[21]] = (byte)num[0];
      bytes[num[22]] = (byte)num[9];
      String a = StringDecoder.bytesToString(bytes);
      // Ciphertext of the record name. The matching key was built in the array above.
      bytes = new byte[num[24]];
      bytes[num[0]] = (byte)num[0];
      bytes[num[2]] = (byte)num[58];
      bytes[num[4]] = (byte)num[0];
      bytes[num[5]] = (byte)num[75];
      bytes[num[7]] = (byte)num[0];
      bytes[num[8]] = (byte)num[90];
      bytes[num[10]] = (byte)num[0];
      bytes[num[11]] = (byte)num[41];
      bytes[num[13]] = (byte)num[0];
      bytes[num[14]] = (byte)num[103];
      bytes[num[16]] = (byte)num[0];
      bytes[num[17]] = (byte)num[79];
      bytes[num[19]] = (byte)num[0];
      bytes[num[20]] = (byte)num[41];
      bytes[num[21]] = (byte)num[0];
      bytes[num[22]] = (byte)num[100];
      bytes[num[1]] = (byte)num[0];
      bytes[num[31]] = (byte)num[28];
      bytes[num[33]] = (byte)num[0];
      bytes[num[34]] = (byte)num[26];
      bytes[num[36]] = (byte)num[0];
      bytes[num[37]] = (byte)num[88];
      bytes[num[39]] = (byte)num[0];
      bytes[num[40]] = (byte)num[18];
      bytes[num[42]] = (byte)num[0];
      bytes[num[43]] = (byte)num[26];
      bytes[num[45]] = (byte)num[0];
      bytes[num[46]] = (byte)num[80];
      bytes[num[47]] = (byte)num[0];
      bytes[num[48]] = (byte)num[95];
      bytes[num[50]] = (byte)num[0];
      bytes[num[51]] = (byte)num[102];
      bytes[num[53]] = (byte)num[0];
      bytes[num[54]] = (byte)num[75];
      bytes[num[56]] = (byte)num[0];
      bytes[num[57]] = (byte)num[104];
      bytes[num[59]] = (byte)num[0];
      bytes[num[60]] = (byte)num[52];
      bytes[num[61]] = (byte)num[0];
      bytes[num[62]] = (byte)num[27];
      bytes[num[64]] = (byte)num[0];
      bytes[num[65]] = (byte)num[29];
      bytes[num[67]] = (byte)num[0];
      bytes[num[68]] = (byte)num[35];
      bytes[num[70]] = (byte)num[0];
      bytes[num[71]] = (byte)num[72];
      bytes[num[73]] = (byte)num[0];
      bytes[num[74]] = (byte)num[72];
      // A non-null record means the connection attempt goes through BeaconClient, and the menu
      // branch is skipped.
      if (NetSync.loadRecord(StringDecoder.decryptBlowfish(a, StringDecoder.bytesToString(bytes))) != null) {
         BeaconClient.instance.attemptConnect();
      } else {
         // hudMenuA is reused as the screen to reopen. Its title and the UpdateClient argument are
         // decrypted below.
         NetworkScreen screen = GameCanvas.hudMenuA;
         bytes = new byte[num[1]];
         bytes[num[0]] = (byte)num[0];
         bytes[num[2]] = (byte)num[41];
         bytes[num[4]] = (byte)num[0];
         bytes[num[5]] = (byte)num[97];
         bytes[num[7]] = (byte)num[0];
         bytes[num[8]] = (byte)num[83];
         bytes[num[10]] = (byte)num[0];
         bytes[num[11]] = (byte)num[18];
         bytes[num[13]] = (byte)num[0];
         bytes[num[14]] = (byte)num[75];
         bytes[num[16]] = (byte)num[0];
         bytes[num[17]] = (byte)num[89];
         bytes[num[19]] = (byte)num[0];
         bytes[num[20]] = (byte)num[66];
         bytes[num[21]] = (byte)num[0];
         bytes[num[22]] = (byte)num[24];
         String b = StringDecoder.bytesToString(bytes);
         // The title ciphertext uses num[105] as its length, unlike the num[24] arrays used for
         // most other strings.
         bytes = new byte[num[105]];
         bytes[num[0]] = (byte)num[0];
         bytes[num[2]] = (byte)num[92];
         bytes[num[4]] = (byte)num[0];
         bytes[num[5]] = (byte)num[98];
         bytes[num[7]] = (byte)num[0];
         bytes[num[8]] = (byte)num[106];
         bytes[num[10]] = (byte)num[0];
         bytes[num[11]] = (byte)num[84];
         bytes[num[13]] = (byte)num[0];
         bytes[num[14]] = (byte)num[66];
         bytes[num[16]] = (byte)num[0];
         bytes[num[17]] = (byte)num[55];
         bytes[num[19]] = (byte)num[0];
         bytes[num[20]] = (byte)num[78];
         bytes[num[21]] = (byte)num[0];
         bytes[num[22]] = (byte)num[6];
         bytes[num[1]] = (byte)num[0];
         bytes[num[31]] = (byte)num[97];
         bytes[num[33]] = (byte)num[0];
         bytes[num[34]] = (byte)num[15];
         bytes[num[36]] = (byte)num[0];
         bytes[num[37]] = (byte)num[25];
         bytes[num[39]] = (byte)num[0];
         bytes[num[40]] = (byte)num[74];
         bytes[num[42]] = (byte)num[0];
         bytes[num[43]] = (byte)num[107];
         bytes[num[45]] = (byte)num[0];
         bytes[num[46]] = (byte)num[101];
         bytes[num[47]] = (byte)num[0];
         bytes[num[48]] = (byte)num[91];
         bytes[num[50]] = (byte)num[0];
         bytes[num[51]] = (byte)num[66];
         bytes[num[53]] = (byte)num[0];
         bytes[num[54]] = (byte)num[96];
         bytes[num[56]] = (byte)num[0];
         bytes[num[57]] = (byte)num[66];
         bytes[num[59]] = (byte)num[0];
         bytes[num[60]] = (byte)num[24];
         bytes[num[61]] = (byte)num[0];
         bytes[num[62]] = (byte)num[102];
         bytes[num[64]] = (byte)num[0];
         bytes[num[65]] = (byte)num[82];
         bytes[num[67]] = (byte)num[0];
         bytes[num[68]] = (byte)num[97];
         bytes[num[70]] = (byte)num[0];
         bytes[num[71]] = (byte)num[108];
         bytes[num[73]] = (byte)num[0];
         bytes[num[74]] = (byte)num[83];
         bytes[num[24]] = (byte)num[0];
         bytes[num[83]] = (byte)num[101];
         bytes[num[12]] = (byte)num[0];
         bytes[num[89]] = (byte)num[44];
         bytes[num[3]] = (byte)num[0];
         bytes[num[76]] = (byte)num[41];
         bytes[num[18]] = (byte)num[0];
         bytes[num[41]] = (byte)num[9];
         bytes[num[97]] = (byte)num[0];
         bytes[num[66]] = (byte)num[55];
         bytes[num[109]] = (byte)num[0];
         bytes[num[110]] = (byte)num[83];
         bytes[num[111]] = (byte)num[0];
         bytes[num[72]] = (byte)num[26];
         bytes[num[112]] = (byte)num[0];
         bytes[num[113]] = (byte)num[114];
         String title = StringDecoder.decryptBlowfish(b, StringDecoder.bytesToString(bytes));
         bytes = new byte[num[1]];
         bytes[num[0]] = (byte)num[0];
         bytes[num[2]] = (byte)num[76];
         bytes[num[4]] = (byte)num[0];
         bytes[num[5]] = (byte)num[18];
         bytes[num[7]] = (byte)num[0];
         bytes[num[8]] = (byte)num[76];
         bytes[num[10]] = (byte)num[0];
         bytes[num[11]] = (byte)num[89];
         bytes[num[13]] = (byte)num[0];
         bytes[num[14]] = (byte)num[89];
         bytes[num[16]] = (byte)num[0];
         bytes[num[17]] = (byte)num[66];
         bytes[num[19]] = (byte)num[0];
         bytes[num[20]] = (byte)num[75];
         bytes[num[21]] = (byte)num[0];
         bytes[num[22]] = (byte)num[23];
         String e = StringDecoder.bytesToString(bytes);
         bytes = new byte[num[42]];
         bytes[num[0]] = (byte)num[0];
         bytes[num[2]] = (byte)num[89];
         bytes[num[4]] = (byte)num[0];
         bytes[num[5]] = (byte)num[90];
         bytes[num[7]] = (byte)num[0];
         bytes[num[8]] = (byte)num[29];
         bytes[num[10]] = (byte)num[0];
         bytes[num[11]] = (byte)num[98];
         bytes[num[13]] = (byte)num[0];
         bytes[num[14]] = (byte)num[79];
         bytes[num[16]] = (byte)num[0];
         bytes[num[17]] = (byte)num[90];
         bytes[num[19]] = (byte)num[0];
         bytes[num[20]] = (byte)num[89];
         bytes[num[21]] = (byte)num[0];
         bytes[num[22]] = (byte)num[81];
         bytes[num[1]] = (byte)num[0];
         bytes[num[31]] = (byte)num[29];
         bytes[num[33]] = (byte)num[0];
         bytes[num[34]] = (byte)num[69];
         bytes[num[36]] = (byte)num[0];
         bytes[num[37]] = (byte)num[81];
         bytes[num[39]] = (byte)num[0];
         bytes[num[40]] = (byte)num[72];
         // The UpdateClient receives a decrypted string, GameCanvas.instance, num[115] and null.
         // The menu is reopened with that client, the title and num[0].
         screen.reopen(title, new UpdateClient(StringDecoder.decryptBlowfish(e, StringDecoder.bytesToString(bytes)), GameCanvas.instance, num[115], null), num[0]);
         // Runs after reopen, so whatever text the menu holds at that point is replaced with an
         // empty string.
         GameCanvas.hudMenuA.menu.setText("");
      }

   }

   /**
    * Advances the screen by one tick. It types one character when due, moves the image down, runs
    * the record check once when the image lands, scrolls and wraps the World offset, and then lets
    * the superclass tick.
    */
   @Override
   public final void onTick() {
      // Types out scrollText one character every 100 ms.
      if (this.textIndex < scrollText.length() && System.currentTimeMillis() - this.lastTypeTime >= 100L) {
         // Appends the next character. For displayedText "ab" with 'c' at textIndex, the result is
         // "abc". A new String is created each time, and the condition above stops the appends at
         // the end of scrollText.
         this.displayedText = String.valueOf(new StringBuilder().append(this.displayedText).append(scrollText.charAt(this.textIndex)));
         // num[2] is 1, so at most one character is added per tick. If ticks come slower than
         // every 100 ms, typing slows down rather than catching up.
         this.textIndex += num[2];
         // The timer restarts from the moment of this append, not from the previous deadline.
         this.lastTypeTime = System.currentTimeMillis();
      }

      // Moves the image by num[4], which is 2, per tick and clamps it at panelY - num[111]. If the
      // limit is 60 and scrollX was 59, it becomes 61 and is set back to 60, so the image rests
      // exactly at the limit.
      if ((this.scrollX += num[4]) >= this.panelY - num[111]) {
         this.scrollX = this.panelY - num[111];
         // The check runs only while lastRetryTime is 0. Because the field is static, the check
         // happens once per class state, not once per show.
         if (lastRetryTime == 0L) {
            // The timestamp is stored before the check, so later ticks skip this block while the
            // image stays clamped, even if the branch below takes time.
            lastRetryTime = System.currentTimeMillis();
            byte[] bytes = new byte[num[1]];
            bytes[num[0]] = (byte)num[0];
            bytes[num[2]] = (byte)num[75];
            bytes[num[4]] = (byte)num[0];
            bytes[num[5]] = (byte)num[6];
            bytes[num[7]] = (byte)num[0];
            bytes[num[8]] = (byte)num[76];
            bytes[num[10]] = (byte)num[0];
            bytes[num[11]] = (byte)num[97];
            bytes[num[13]] = (byte)num[0];
            bytes[num[14]] = (byte)num[23];
            bytes[num[16]] = (byte)num[0];
            bytes[num[17]] = (byte)num[66];
            bytes[num[19]] = (byte)num[0];
            bytes[num[20]] = (byte)num[6];
            bytes[num[21]] = (byte)num[0];
            bytes[num[22]] = (byte)num[9];
            String a = StringDecoder.bytesToString(bytes);
            bytes = new byte[num[24]];
            bytes[num[0]] = (byte)num[0];
            bytes[num[2]] = (byte)num[58];
            bytes[num[4]] = (byte)num[0];
            bytes[num[5]] = (byte)num[75];
            bytes[num[7]] = (byte)num[0];
            bytes[num[8]] = (byte)num[90];
            bytes[num[10]] = (byte)num[0];
            bytes[num[11]] = (byte)num[41];
            bytes[num[13]] = (byte)num[0];
            bytes[num[14]] = (byte)num[103];
            bytes[num[16]] = (byte)num[0];
            bytes[num[17]] = (byte)num[79];
            bytes[num[19]] = (byte)num[0];
            bytes[num[20]] = (byte)num[41];
            bytes[num[21]] = (byte)num[0];
            bytes[num[22]] = (byte)num[100];
            bytes[num[1]] = (byte)num[0];
            bytes[num[31]] = (byte)num[28];
            bytes[num[33]] = (byte)num[0];
            bytes[num[34]] = (byte)num[26];
            bytes[num[36]] = (byte)num[0];
            bytes[num[37]] = (byte)num[88];
            bytes[num[39]] = (byte)num[0];
            bytes[num[40]] = (byte)num[18];
            bytes[num[42]] = (byte)num[0];
            bytes[num[43]] = (byte)num[26];
            bytes[num[45]] = (byte)num[0];
            bytes[num[46]] = (byte)num[80];
            bytes[num[47]] = (byte)num[0];
            bytes[num[48]] = (byte)num[95];
            bytes[num[50]] = (byte)num[0];
            bytes[num[51]] = (byte)num[102];
            bytes[num[53]] = (byte)num[0];
            bytes[num[54]] = (byte)num[75];
            bytes[num[56]] = (byte)num[0];
            bytes[num[57]] = (byte)num[104];
            bytes[num[59]] = (byte)num[0];
            bytes[num[60]] = (byte)num[52];
            bytes[num[61]] = (byte)num[0];
            bytes[num[62]] = (byte)num[27];
            bytes[num[64]] = (byte)num[0];
            bytes[num[65]] = (byte)num[29];
            bytes[num[67]] = (byte)num[0];
            bytes[num[68]] = (byte)num[35];
            bytes[num[70]] = (byte)num[0];
            bytes[num[71]] = (byte)num[72];
            bytes[num[73]] = (byte)num[0];
            bytes[num[74]] = (byte)num[72];
            // Same test as in authenticate, with the same record name: a stored record leads to
            // BeaconClient.attemptConnect, and its absence reopens hudMenuA.
            if (NetSync.loadRecord(StringDecoder.decryptBlowfish(a, StringDecoder.bytesToString(bytes))) != null) {
               BeaconClient.instance.attemptConnect();
            } else {
               NetworkScreen screen = GameCanvas.hudMenuA;
               bytes = new byte[num[1]];
               bytes[num[0]] = (byte)num[0];
               bytes[num[2]] = (byte)num[41];
               bytes[num[4]] = (byte)num[0];
               bytes[num[5]] = (byte)num[97];
               bytes[num[7]] = (byte)num[0];
               bytes[num[8]] = (byte)num[83];
               bytes[num[10]] = (byte)num[0];
               bytes[num[11]] = (byte)num[18];
               bytes[num[13]] = (byte)num[0];
               bytes[num[14]] = (byte)num[75];
               bytes[num[16]] = (byte)num[0];
               bytes[num[17]] = (byte)num[89];
               bytes[num[19]] = (byte)num[0];
               bytes[num[20]] = (byte)num[66];
               bytes[num[21]] = (byte)num[0];
               bytes[num[22]] = (byte)num[24];
               String b = StringDecoder.bytesToString(bytes);
               bytes = new byte[num[105]];
               bytes[num[0]] = (byte)num[0];
               bytes[num[2]] = (byte)num[92];
               bytes[num[4]] = (byte)num[0];
               bytes[num[5]] = (byte)num[98];
               bytes[num[7]] = (byte)num[0];
               bytes[num[8]] = (byte)num[106];
               bytes[num[10]] = (byte)num[0];
               bytes[num[11]] = (byte)num[84];
               bytes[num[13]] = (byte)num[0];
               bytes[num[14]] = (byte)num[66];
               bytes[num[16]] = (byte)num[0];
               bytes[num[17]] = (byte)num[55];
               bytes[num[19]] = (byte)num[0];
               bytes[num[20]] = (byte)num[78];
               bytes[num[21]] = (byte)num[0];
               bytes[num[22]] = (byte)num[6];
               bytes[num[1]] = (byte)num[0];
               bytes[num[31]] = (byte)num[97];
               bytes[num[33]] = (byte)num[0];
               bytes[num[34]] = (byte)num[15];
               bytes[num[36]] = (byte)num[0];
               bytes[num[37]] = (byte)num[25];
               bytes[num[39]] = (byte)num[0];
               bytes[num[40]] = (byte)num[74];
               bytes[num[42]] = (byte)num[0];
               bytes[num[43]] = (byte)num[107];
               bytes[num[45]] = (byte)num[0];
               bytes[num[46]] = (byte)num[101];
               bytes[num[47]] = (byte)num[0];
               bytes[num[48]] = (byte)num[91];
               bytes[num[50]] = (byte)num[0];
               bytes[num[51]] = (byte)num[66];
               bytes[num[53]] = (byte)num[0];
               bytes[num[54]] = (byte)num[96];
               bytes[num[56]] = (byte)num[0];
               bytes[num[57]] = (byte)num[66];
               bytes[num[59]] = (byte)num[0];
               bytes[num[60]] = (byte)num[24];
               bytes[num[61]] = (byte)num[0];
               bytes[num[62]] = (byte)num[102];
               bytes[num[64]] = (byte)num[0];
               bytes[num[65]] = (byte)num[82];
               bytes[num[67]] = (byte)num[0];
               bytes[num[68]] = (byte)num[97];
               bytes[num[70]] = (byte)num[0];
               bytes[num[71]] = (byte)num[108];
               bytes[num[73]] = (byte)num[0];
               bytes[num[74]] = (byte)num[83];
               bytes[num[24]] = (byte)num[0];
               bytes[num[83]] = (byte)num[101];
               bytes[num[12]] = (byte)num[0];
               bytes[num[89]] = (byte)num[44];
               bytes[num[3]] = (byte)num[0];
               bytes[num[76]] = (byte)num[41];
               bytes[num[18]] = (byte)num[0];
               bytes[num[41]] = (byte)num[9];
               bytes[num[97]] = (byte)num[0];
               bytes[num[66]] = (byte)num[55];
               bytes[num[109]] = (byte)num[0];
               bytes[num[110]] = (byte)num[83];
               bytes[num[111]] = (byte)num[0];
               bytes[num[72]] = (byte)num[26];
               bytes[num[112]] = (byte)num[0];
               bytes[num[113]] = (byte)num[114];
               String title = StringDecoder.decryptBlowfish(b, StringDecoder.bytesToString(bytes));
               bytes = new byte[num[1]];
               bytes[num[0]] = (byte)num[0];
               bytes[num[2]] = (byte)num[76];
               bytes[num[4]] = (byte)num[0];
               bytes[num[5]] = (byte)num[18];
               bytes[num[7]] = (byte)num[0];
               bytes[num[8]] = (byte)num[76];
               bytes[num[10]] = (byte)num[0];
               bytes[num[11]] = (byte)num[89];
               bytes[num[13]] = (byte)num[0];
               bytes[num[14]] = (byte)num[89];
               bytes[num[16]] = (byte)num[0];
               bytes[num[17]] = (byte)num[66];
               bytes[num[19]] = (byte)num[0];
               bytes[num[20]] = (byte)num[75];
               bytes[num[21]] = (byte)num[0];
               bytes[num[22]] = (byte)num[23];
               String e = StringDecoder.bytesToString(bytes);
               bytes = new byte[num[42]];
               bytes[num[0]] = (byte)num[0];
               bytes[num[2]] = (byte)num[89];
               bytes[num[4]] = (byte)num[0];
               bytes[num[5]] = (byte)num[90];
               bytes[num[7]] = (byte)num[0];
               bytes[num[8]] = (byte)num[29];
               bytes[num[10]] = (byte)num[0];
               bytes[num[11]] = (byte)num[98];
               bytes[num[13]] = (byte)num[0];
               bytes[num[14]] = (byte)num[79];
               bytes[num[16]] = (byte)num[0];
               bytes[num[17]] = (byte)num[90];
               bytes[num[19]] = (byte)num[0];
               bytes[num[20]] = (byte)num[89];
               bytes[num[21]] = (byte)num[0];
               bytes[num[22]] = (byte)num[81];
               bytes[num[1]] = (byte)num[0];
               bytes[num[31]] = (byte)num[29];
               bytes[num[33]] = (byte)num[0];
               bytes[num[34]] = (byte)num[69];
               bytes[num[36]] = (byte)num[0];
               bytes[num[37]] = (byte)num[81];
               bytes[num[39]] = (byte)num[0];
               bytes[num[40]] = (byte)num[72];
               // Reopens hudMenuA with the decrypted title and an UpdateClient built exactly as in
               // authenticate.
               screen.reopen(title, new UpdateClient(StringDecoder.decryptBlowfish(e, StringDecoder.bytesToString(bytes)), GameCanvas.instance, num[115], null), num[0]);
               GameCanvas.hudMenuA.menu.setText("");
            }
         }
      }

      // Adds 1 to the World offset each tick and wraps it back to its start value num[15]. The
      // wrap happens once the offset passes num[5] (3) screen widths beyond the start. With a
      // 240-pixel screen, it wraps when the offset exceeds num[15] + 720.
      if ((World.offset += num[2]) > GameCanvas.screenWidth * num[5] + num[15]) {
         World.offset = num[15];
      }

      // The superclass tick runs last, after all of this screen's state has been updated for the
      // frame.
      super.onTick();
   }

   /**
    * Starts a new thread running a fresh Codec. No reference to the thread is kept, and each call
    * starts another one.
    */
   private static void startNetworkThread() {
      (new Thread(new Codec())).start();
   }

   /**
    * Runs while running is true. Each pass sleeps 3120 ms, decrypts the host, connects on port
    * num[116], sends MainCanvas.serverHost until a reply is accepted, and compares the first reply
    * line with a decrypted value. On a match it reads a fixed sequence of lines into messages,
    * entries and the GameMidlet arrays. A mismatch or failure shows a message, and the next pass
    * tries again.
    */
   public static void networkLoop() {
      while(running) {
         try {
            // The exit option is shown at the start of every pass until the greeting has been
            // written once.
            if (!greetingSent) {
               GameCanvas.showExit();
            }

            // The sleep comes before every connection, including the first, so the earliest
            // attempt is 3120 ms after the loop starts. An interrupted sleep falls to the
            // outermost catch and the loop goes around again.
            Thread.sleep(3120L);
            // Key for the server host name. The host is decrypted again on every pass rather than
            // stored.
            byte[] bytes = new byte[num[1]];
            bytes[num[0]] = (byte)num[0];
            bytes[num[2]] = (byte)num[3];
            bytes[num[4]] = (byte)num[0];
            bytes[num[5]] = (byte)num[83];
            bytes[num[7]] = (byte)num[0];
            bytes[num[8]] = (byte)num[75];
            bytes[num[10]] = (byte)num[0];
            bytes[num[11]] = (byte)num[24];
            bytes[num[13]] = (byte)num[0];
            bytes[num[14]] = (byte)num[97];
            bytes[num[16]] = (byte)num[0];
            bytes[num[17]] = (byte)num[89];
            bytes[num[19]] = (byte)num[0];
            bytes[num[20]] = (byte)num[89];
            bytes[num[21]] = (byte)num[0];
            bytes[num[22]] = (byte)num[18];
            String key = StringDecoder.bytesToString(bytes);
            bytes = new byte[num[24]];
            bytes[num[0]] = (byte)num[0];
            bytes[num[2]] = (byte)num[80];
            bytes[num[4]] = (byte)num[0];
            bytes[num[5]] = (byte)num[84];
            bytes[num[7]] = (byte)num[0];
            bytes[num[8]] = (byte)num[86];
            bytes[num[10]] = (byte)num[0];
            bytes[num[11]] = (byte)num[58];
            bytes[num[13]] = (byte)num[0];
            bytes[num[14]] = (byte)num[90];
            bytes[num[16]] = (byte)num[0];
            bytes[num[17]] = (byte)num[27];
            bytes[num[19]] = (byte)num[0];
            bytes[num[20]] = (byte)num[63];
            bytes[num[21]] = (byte)num[0];
            bytes[num[22]] = (byte)num[18];
            bytes[num[1]] = (byte)num[0];
            bytes[num[31]] = (byte)num[97];
            bytes[num[33]] = (byte)num[0];
            bytes[num[34]] = (byte)num[3];
            bytes[num[36]] = (byte)num[0];
            bytes[num[37]] = (byte)num[79];
            bytes[num[39]] = (byte)num[0];
            bytes[num[40]] = (byte)num[28];
            bytes[num[42]] = (byte)num[0];
            bytes[num[43]] = (byte)num[92];
            bytes[num[45]] = (byte)num[0];
            bytes[num[46]] = (byte)num[79];
            bytes[num[47]] = (byte)num[0];
            bytes[num[48]] = (byte)num[12];
            bytes[num[50]] = (byte)num[0];
            bytes[num[51]] = (byte)num[68];
            bytes[num[53]] = (byte)num[0];
            bytes[num[54]] = (byte)num[76];
            bytes[num[56]] = (byte)num[0];
            bytes[num[57]] = (byte)num[90];
            bytes[num[59]] = (byte)num[0];
            bytes[num[60]] = (byte)num[92];
            bytes[num[61]] = (byte)num[0];
            bytes[num[62]] = (byte)num[83];
            bytes[num[64]] = (byte)num[0];
            bytes[num[65]] = (byte)num[79];
            bytes[num[67]] = (byte)num[0];
            bytes[num[68]] = (byte)num[58];
            bytes[num[70]] = (byte)num[0];
            bytes[num[71]] = (byte)num[72];
            bytes[num[73]] = (byte)num[0];
            bytes[num[74]] = (byte)num[72];
            String host = StringDecoder.decryptBlowfish(key, StringDecoder.bytesToString(bytes));
            // Port used for every connection, taken from the num table.
            int port = num[116];

            // try-with-resources closes the socket at the end of each pass, whether the exchange
            // succeeds or throws. Every pass therefore opens a new connection.
            try (Socket socket = SocketFactory.open(host, port)) {
               OutputStream outputStream = socket.getOutputStream();
               // Key for the character-set name used by the writer.
               bytes = new byte[num[1]];
               bytes[num[0]] = (byte)num[0];
               bytes[num[2]] = (byte)num[89];
               bytes[num[4]] = (byte)num[0];
               bytes[num[5]] = (byte)num[6];
               bytes[num[7]] = (byte)num[0];
               bytes[num[8]] = (byte)num[15];
               bytes[num[10]] = (byte)num[0];
               bytes[num[11]] = (byte)num[89];
               bytes[num[13]] = (byte)num[0];
               bytes[num[14]] = (byte)num[24];
               bytes[num[16]] = (byte)num[0];
               bytes[num[17]] = (byte)num[89];
               bytes[num[19]] = (byte)num[0];
               bytes[num[20]] = (byte)num[83];
               bytes[num[21]] = (byte)num[0];
               bytes[num[22]] = (byte)num[9];
               String encodingKey = StringDecoder.bytesToString(bytes);
               bytes = new byte[num[42]];
               bytes[num[0]] = (byte)num[0];
               bytes[num[2]] = (byte)num[68];
               bytes[num[4]] = (byte)num[0];
               bytes[num[5]] = (byte)num[114];
               bytes[num[7]] = (byte)num[0];
               bytes[num[8]] = (byte)num[94];
               bytes[num[10]] = (byte)num[0];
               bytes[num[11]] = (byte)num[15];
               bytes[num[13]] = (byte)num[0];
               bytes[num[14]] = (byte)num[38];
               bytes[num[16]] = (byte)num[0];
               bytes[num[17]] = (byte)num[55];
               bytes[num[19]] = (byte)num[0];
               bytes[num[20]] = (byte)num[97];
               bytes[num[21]] = (byte)num[0];
               bytes[num[22]] = (byte)num[99];
               bytes[num[1]] = (byte)num[0];
               bytes[num[31]] = (byte)num[102];
               bytes[num[33]] = (byte)num[0];
               bytes[num[34]] = (byte)num[76];
               bytes[num[36]] = (byte)num[0];
               bytes[num[37]] = (byte)num[25];
               bytes[num[39]] = (byte)num[0];
               bytes[num[40]] = (byte)num[72];
               // The second argument is num[2] != 0, which is true, so println flushes immediately
               // and the greeting reaches the server before readLine waits. A decrypted charset
               // name the platform does not support throws here and is handled by the catch below.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(encodingKey, StringDecoder.bytesToString(bytes))), num[2] != 0);
               InputStream inputStream = socket.getInputStream();
               // The reader's key and ciphertext repeat the writer's values, so both directions
               // use the same character set.
               bytes = new byte[num[1]];
               bytes[num[0]] = (byte)num[0];
               bytes[num[2]] = (byte)num[89];
               bytes[num[4]] = (byte)num[0];
               bytes[num[5]] = (byte)num[6];
               bytes[num[7]] = (byte)num[0];
               bytes[num[8]] = (byte)num[15];
               bytes[num[10]] = (byte)num[0];
               bytes[num[11]] = (byte)num[89];
               bytes[num[13]] = (byte)num[0];
               bytes[num[14]] = (byte)num[24];
               bytes[num[16]] = (byte)num[0];
               bytes[num[17]] = (byte)num[89];
               bytes[num[19]] = (byte)num[0];
               bytes[num[20]] = (byte)num[83];
               bytes[num[21]] = (byte)num[0];
               bytes[num[22]] = (byte)num[9];
               String readerKey = StringDecoder.bytesToString(bytes);
               bytes = new byte[num[42]];
               bytes[num[0]] = (byte)num[0];
               bytes[num[2]] = (byte)num[68];
               bytes[num[4]] = (byte)num[0];
               bytes[num[5]] = (byte)num[114];
               bytes[num[7]] = (byte)num[0];
               bytes[num[8]] = (byte)num[94];
               bytes[num[10]] = (byte)num[0];
               bytes[num[11]] = (byte)num[15];
               bytes[num[13]] = (byte)num[0];
               bytes[num[14]] = (byte)num[38];
               bytes[num[16]] = (byte)num[0];
               bytes[num[17]] = (byte)num[55];
               bytes[num[19]] = (byte)num[0];
               bytes[num[20]] = (byte)num[97];
               bytes[num[21]] = (byte)num[0];
               bytes[num[22]] = (byte)num[99];
               bytes[num[1]] = (byte)num[0];
               bytes[num[31]] = (byte)num[102];
               bytes[num[33]] = (byte)num[0];
               bytes[num[34]] = (byte)num[76];
               bytes[num[36]] = (byte)num[0];
               bytes[num[37]] = (byte)num[25];
               bytes[num[39]] = (byte)num[0];
               bytes[num[40]] = (byte)num[72];
               BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(readerKey, StringDecoder.bytesToString(bytes))));
               // The host line is written only while no reply has been accepted yet. After one
               // accepted reply, later connections read immediately without sending it.
               if (!authenticated) {
                  writer.println(MainCanvas.serverHost);
                  greetingSent = num[2] != 0;
               }

               // trim drops surrounding spaces and a trailing carriage return before the
               // comparison. A closed stream makes readLine return null, and the resulting
               // NullPointerException goes to the catch below.
               String reply = reader.readLine().trim();
               // Key for the expected reply, paired with the ciphertext in the next array.
               bytes = new byte[num[1]];
               bytes[num[0]] = (byte)num[0];
               bytes[num[2]] = (byte)num[18];
               bytes[num[4]] = (byte)num[0];
               bytes[num[5]] = (byte)num[75];
               bytes[num[7]] = (byte)num[0];
               bytes[num[8]] = (byte)num[97];
               bytes[num[10]] = (byte)num[0];
               bytes[num[11]] = (byte)num[18];
               bytes[num[13]] = (byte)num[0];
               bytes[num[14]] = (byte)num[75];
               bytes[num[16]] = (byte)num[0];
               bytes[num[17]] = (byte)num[12];
               bytes[num[19]] = (byte)num[0];
               bytes[num[20]] = (byte)num[41];
               bytes[num[21]] = (byte)num[0];
               bytes[num[22]] = (byte)num[89];
               String replyKey = StringDecoder.bytesToString(bytes);
               bytes = new byte[num[42]];
               bytes[num[0]] = (byte)num[0];
               bytes[num[2]] = (byte)num[32];
               bytes[num[4]] = (byte)num[0];
               bytes[num[5]] = (byte)num[92];
               bytes[num[7]] = (byte)num[0];
               bytes[num[8]] = (byte)num[44];
               bytes[num[10]] = (byte)num[0];
               bytes[num[11]] = (byte)num[86];
               bytes[num[13]] = (byte)num[0];
               bytes[num[14]] = (byte)num[44];
               bytes[num[16]] = (byte)num[0];
               bytes[num[17]] = (byte)num[27];
               bytes[num[19]] = (byte)num[0];
               bytes[num[20]] = (byte)num[114];
               bytes[num[21]] = (byte)num[0];
               bytes[num[22]] = (byte)num[35];
               bytes[num[1]] = (byte)num[0];
               bytes[num[31]] = (byte)num[102];
               bytes[num[33]] = (byte)num[0];
               bytes[num[34]] = (byte)num[69];
               bytes[num[36]] = (byte)num[0];
               bytes[num[37]] = (byte)num[58];
               bytes[num[39]] = (byte)num[0];
               bytes[num[40]] = (byte)num[72];
               // Updated on every pass. A later non-matching reply sets it false again, so the
               // next pass sends MainCanvas.serverHost once more.
               authenticated = reply.equals(StringDecoder.decryptBlowfish(replyKey, StringDecoder.bytesToString(bytes)));
               if (authenticated) {
                  // An accepted reply is followed by lines in a fixed order: a first line, a
                  // count, that many content lines, a last line, a record line and an entry line.
                  // Reading them in any other order would misassign every field.
                  String first = reader.readLine();
                  // A count that is not a decimal integer throws NumberFormatException, which the
                  // outer catch turns into the failure message. A count of zero or less reads no
                  // content lines.
                  int lineCount = Integer.parseInt(reader.readLine());
                  StringBuffer buffer = new StringBuffer();

                  // Each content line is followed in the buffer by the same decrypted string. With
                  // a count of 2, lines L1 and L2 give L1 + s + L2 + s, where s is that string.
                  for(int i = num[0]; i < lineCount; ++i) {
                     // StringBuffer.append returns the same buffer, so appended and buffer refer
                     // to one object and the suffix lands after the line just read.
                     StringBuffer appended = buffer.append(reader.readLine());
                     bytes = new byte[num[1]];
                     bytes[num[0]] = (byte)num[0];
                     bytes[num[2]] = (byte)num[24];
                     bytes[num[4]] = (byte)num[0];
                     bytes[num[5]] = (byte)num[83];
                     bytes[num[7]] = (byte)num[0];
                     bytes[num[8]] = (byte)num[75];
                     bytes[num[10]] = (byte)num[0];
                     bytes[num[11]] = (byte)num[6];
                     bytes[num[13]] = (byte)num[0];
                     bytes[num[14]] = (byte)num[3];
                     bytes[num[16]] = (byte)num[0];
                     bytes[num[17]] = (byte)num[41];
                     bytes[num[19]] = (byte)num[0];
                     bytes[num[20]] = (byte)num[83];
                     bytes[num[21]] = (byte)num[0];
                     bytes[num[22]] = (byte)num[66];
                     String lineKey = StringDecoder.bytesToString(bytes);
                     bytes = new byte[num[42]];
                     bytes[num[0]] = (byte)num[0];
                     bytes[num[2]] = (byte)num[84];
                     bytes[num[4]] = (byte)num[0];
                     bytes[num[5]] = (byte)num[91];
                     bytes[num[7]] = (byte)num[0];
                     bytes[num[8]] = (byte)num[15];
                     bytes[num[10]] = (byte)num[0];
                     bytes[num[11]] = (byte)num[117];
                     bytes[num[13]] = (byte)num[0];
                     bytes[num[14]] = (byte)num[41];
                     bytes[num[16]] = (byte)num[0];
                     bytes[num[17]] = (byte)num[26];
                     bytes[num[19]] = (byte)num[0];
                     bytes[num[20]] = (byte)num[99];
                     bytes[num[21]] = (byte)num[0];
                     bytes[num[22]] = (byte)num[90];
                     bytes[num[1]] = (byte)num[0];
                     bytes[num[31]] = (byte)num[38];
                     bytes[num[33]] = (byte)num[0];
                     bytes[num[34]] = (byte)num[12];
                     bytes[num[36]] = (byte)num[0];
                     bytes[num[37]] = (byte)num[82];
                     bytes[num[39]] = (byte)num[0];
                     bytes[num[40]] = (byte)num[72];
                     appended.append(StringDecoder.decryptBlowfish(lineKey, StringDecoder.bytesToString(bytes)));
                  }

                  // The last line is read after the counted lines and before the three additions
                  // to messages.
                  String last = reader.readLine();
                  // Three strings are added in protocol order: first line, joined block, last
                  // line. Readers of messages can rely on that grouping per accepted reply.
                  messages.addElement(first);
                  messages.addElement(buffer.toString());
                  messages.addElement(last);
                  // Both list lines are read before any parsing. A parse failure below therefore
                  // leaves the stream already consumed up to the end of the exchange.
                  String recordLine = reader.readLine();
                  String entryLine = reader.readLine();
                  // This key and the ciphertext that follows repeat the value separator from
                  // parseByteArray. The record split further down uses the same pair.
                  bytes = new byte[num[1]];
                  bytes[num[0]] = (byte)num[0];
                  bytes[num[2]] = (byte)num[15];
                  bytes[num[4]] = (byte)num[0];
                  bytes[num[5]] = (byte)num[24];
                  bytes[num[7]] = (byte)num[0];
                  bytes[num[8]] = (byte)num[89];
                  bytes[num[10]] = (byte)num[0];
                  bytes[num[11]] = (byte)num[76];
                  bytes[num[13]] = (byte)num[0];
                  bytes[num[14]] = (byte)num[24];
                  bytes[num[16]] = (byte)num[0];
                  bytes[num[17]] = (byte)num[12];
                  bytes[num[19]] = (byte)num[0];
                  bytes[num[20]] = (byte)num[23];
                  bytes[num[21]] = (byte)num[0];
                  bytes[num[22]] = (byte)num[3];
                  String entryKey = StringDecoder.bytesToString(bytes);
                  bytes = new byte[num[42]];
                  bytes[num[0]] = (byte)num[0];
                  bytes[num[2]] = (byte)num[89];
                  bytes[num[4]] = (byte)num[0];
                  bytes[num[5]] = (byte)num[32];
                  bytes[num[7]] = (byte)num[0];
                  bytes[num[8]] = (byte)num[55];
                  bytes[num[10]] = (byte)num[0];
                  bytes[num[11]] = (byte)num[90];
                  bytes[num[13]] = (byte)num[0];
                  bytes[num[14]] = (byte)num[49];
                  bytes[num[16]] = (byte)num[0];
                  bytes[num[17]] = (byte)num[89];
                  bytes[num[19]] = (byte)num[0];
                  bytes[num[20]] = (byte)num[63];
                  bytes[num[21]] = (byte)num[0];
                  bytes[num[22]] = (byte)num[78];
                  bytes[num[1]] = (byte)num[0];
                  bytes[num[31]] = (byte)num[76];
                  bytes[num[33]] = (byte)num[0];
                  bytes[num[34]] = (byte)num[84];
                  bytes[num[36]] = (byte)num[0];
                  bytes[num[37]] = (byte)num[58];
                  bytes[num[39]] = (byte)num[0];
                  bytes[num[40]] = (byte)num[72];
                  String[] entryParts = TextUtil.split(entryLine, StringDecoder.decryptBlowfish(entryKey, StringDecoder.bytesToString(bytes)));

                  // Each piece is trimmed before it is added, so spaces around the separator do
                  // not end up in entries.
                  for(int i = num[0]; i < entryParts.length; ++i) {
                     entries.addElement(entryParts[i].trim());
                  }

                  // Clearing the overlay lets render draw the pointer again.
                  GameCanvas.overlay = null;

                  // Record parsing has its own catch, so a bad record shows the error text with
                  // the exception message. messages and entries keep what was already added to
                  // them.
                  try {
                     bytes = new byte[num[1]];
                     bytes[num[0]] = (byte)num[0];
                     bytes[num[2]] = (byte)num[15];
                     bytes[num[4]] = (byte)num[0];
                     bytes[num[5]] = (byte)num[24];
                     bytes[num[7]] = (byte)num[0];
                     bytes[num[8]] = (byte)num[89];
                     bytes[num[10]] = (byte)num[0];
                     bytes[num[11]] = (byte)num[76];
                     bytes[num[13]] = (byte)num[0];
                     bytes[num[14]] = (byte)num[24];
                     bytes[num[16]] = (byte)num[0];
                     bytes[num[17]] = (byte)num[12];
                     bytes[num[19]] = (byte)num[0];
                     bytes[num[20]] = (byte)num[23];
                     bytes[num[21]] = (byte)num[0];
                     bytes[num[22]] = (byte)num[3];
                     String recordKey = StringDecoder.bytesToString(bytes);
                     bytes = new byte[num[42]];
                     bytes[num[0]] = (byte)num[0];
                     bytes[num[2]] = (byte)num[89];
                     bytes[num[4]] = (byte)num[0];
                     bytes[num[5]] = (byte)num[32];
                     bytes[num[7]] = (byte)num[0];
                     bytes[num[8]] = (byte)num[55];
                     bytes[num[10]] = (byte)num[0];
                     bytes[num[11]] = (byte)num[90];
                     bytes[num[13]] = (byte)num[0];
                     bytes[num[14]] = (byte)num[49];
                     bytes[num[16]] = (byte)num[0];
                     bytes[num[17]] = (byte)num[89];
                     bytes[num[19]] = (byte)num[0];
                     bytes[num[20]] = (byte)num[63];
                     bytes[num[21]] = (byte)num[0];
                     bytes[num[22]] = (byte)num[78];
                     bytes[num[1]] = (byte)num[0];
                     bytes[num[31]] = (byte)num[76];
                     bytes[num[33]] = (byte)num[0];
                     bytes[num[34]] = (byte)num[84];
                     bytes[num[36]] = (byte)num[0];
                     bytes[num[37]] = (byte)num[58];
                     bytes[num[39]] = (byte)num[0];
                     bytes[num[40]] = (byte)num[72];
                     // Records are split with the same separator as the entry line.
                     String[] records = TextUtil.split(recordLine, StringDecoder.decryptBlowfish(recordKey, StringDecoder.bytesToString(bytes)));
                     // Five parallel arrays are sized to the record count and replace any previous
                     // ones. Position i in each array describes record i, so all five must stay
                     // the same length.
                     GameMidlet.names = new String[records.length];
                     GameMidlet.values = new String[records.length];
                     GameMidlet.sizes = new short[records.length];
                     GameMidlet.types = new byte[records.length];
                     GameMidlet.indexes = new int[records.length];

                     for(int i = num[0]; i < records.length; ++i) {
                        // Each record is trimmed and then split into fields by another decrypted
                        // separator. A record with fewer fields than the four read below throws
                        // ArrayIndexOutOfBoundsException, which reaches the catch below.
                        String record = records[i].trim();
                        bytes = new byte[num[1]];
                        bytes[num[0]] = (byte)num[0];
                        bytes[num[2]] = (byte)num[77];
                        bytes[num[4]] = (byte)num[0];
                        bytes[num[5]] = (byte)num[41];
                        bytes[num[7]] = (byte)num[0];
                        bytes[num[8]] = (byte)num[6];
                        bytes[num[10]] = (byte)num[0];
                        bytes[num[11]] = (byte)num[23];
                        bytes[num[13]] = (byte)num[0];
                        bytes[num[14]] = (byte)num[24];
                        bytes[num[16]] = (byte)num[0];
                        bytes[num[17]] = (byte)num[41];
                        bytes[num[19]] = (byte)num[0];
                        bytes[num[20]] = (byte)num[97];
                        bytes[num[21]] = (byte)num[0];
                        bytes[num[22]] = (byte)num[18];
                        String fieldKey = StringDecoder.bytesToString(bytes);
                        bytes = new byte[num[42]];
                        bytes[num[0]] = (byte)num[0];
                        bytes[num[2]] = (byte)num[3];
                        bytes[num[4]] = (byte)num[0];
                        bytes[num[5]] = (byte)num[29];
                        bytes[num[7]] = (byte)num[0];
                        bytes[num[8]] = (byte)num[92];
                        bytes[num[10]] = (byte)num[0];
                        bytes[num[11]] = (byte)num[18];
                        bytes[num[13]] = (byte)num[0];
                        bytes[num[14]] = (byte)num[24];
                        bytes[num[16]] = (byte)num[0];
                        bytes[num[17]] = (byte)num[89];
                        bytes[num[19]] = (byte)num[0];
                        bytes[num[20]] = (byte)num[118];
                        bytes[num[21]] = (byte)num[0];
                        bytes[num[22]] = (byte)num[88];
                        bytes[num[1]] = (byte)num[0];
                        bytes[num[31]] = (byte)num[85];
                        bytes[num[33]] = (byte)num[0];
                        bytes[num[34]] = (byte)num[102];
                        bytes[num[36]] = (byte)num[0];
                        bytes[num[37]] = (byte)num[24];
                        bytes[num[39]] = (byte)num[0];
                        bytes[num[40]] = (byte)num[72];
                        String[] fields = TextUtil.split(record, StringDecoder.decryptBlowfish(fieldKey, StringDecoder.bytesToString(bytes)));
                        // The fields are read from positions num[0], num[2], num[4] and num[5]
                        // into name, value, size and type.
                        GameMidlet.names[i] = fields[num[0]];
                        GameMidlet.values[i] = fields[num[2]];
                        // Short.parseShort accepts -32768 to 32767. A size field of "12" stores
                        // 12, while "40000" throws and stops the whole record load partway,
                        // leaving the remaining slots at their defaults.
                        GameMidlet.sizes[i] = Short.parseShort(fields[num[4]]);
                        GameMidlet.types[i] = Byte.parseByte(fields[num[5]]);
                        // The index array is filled with each record's own position, so indexes[i]
                        // equals i right after a download.
                        GameMidlet.indexes[i] = i;
                     }

                     // The new records are saved first, then NetSync's stored records are deleted,
                     // then game objects are initialised and the stage is shown. Moving the delete
                     // before the save would drop the old data before the new data is stored.
                     GameMidlet.saveRecords();
                     NetSync.deleteAllRecords();
                     GameCanvas.initObjects();
                     GameCanvas.stage.show();
                     // running is assigned num[0] != 0, the counterpart of the num[2] != 0 form
                     // used for true elsewhere in this method.
                     running = num[0] != 0;
                  } catch (Exception ex) {
                     // Builds the error text as a decrypted prefix followed by the exception's
                     // message. A null message is appended as the text "null" by StringBuilder.
                     StringBuilder builder = new StringBuilder();
                     bytes = new byte[num[1]];
                     bytes[num[0]] = (byte)num[0];
                     bytes[num[2]] = (byte)num[89];
                     bytes[num[4]] = (byte)num[0];
                     bytes[num[5]] = (byte)num[12];
                     bytes[num[7]] = (byte)num[0];
                     bytes[num[8]] = (byte)num[6];
                     bytes[num[10]] = (byte)num[0];
                     bytes[num[11]] = (byte)num[12];
                     bytes[num[13]] = (byte)num[0];
                     bytes[num[14]] = (byte)num[9];
                     bytes[num[16]] = (byte)num[0];
                     bytes[num[17]] = (byte)num[18];
                     bytes[num[19]] = (byte)num[0];
                     bytes[num[20]] = (byte)num[3];
                     bytes[num[21]] = (byte)num[0];
                     bytes[num[22]] = (byte)num[89];
                     String errorKey = StringDecoder.bytesToString(bytes);
                     bytes = new byte[num[100]];
                     bytes[num[0]] = (byte)num[0];
                     bytes[num[2]] = (byte)num[68];
                     bytes[num[4]] = (byte)num[0];
                     bytes[num[5]] = (byte)num[30];
                     bytes[num[7]] = (byte)num[0];
                     bytes[num[8]] = (byte)num[79];
                     bytes[num[10]] = (byte)num[0];
                     bytes[num[11]] = (byte)num[95];
                     bytes[num[13]] = (byte)num[0];
                     bytes[num[14]] = (byte)num[32];
                     bytes[num[16]] = (byte)num[0];
                     bytes[num[17]] = (byte)num[94];
                     bytes[num[19]] = (byte)num[0];
                     bytes[num[20]] = (byte)num[75];
                     bytes[num[21]] = (byte)num[0];
                     bytes[num[22]] = (byte)num[28];
                     bytes[num[1]] = (byte)num[0];
                     bytes[num[31]] = (byte)num[104];
                     bytes[num[33]] = (byte)num[0];
                     bytes[num[34]] = (byte)num[83];
                     bytes[num[36]] = (byte)num[0];
                     bytes[num[37]] = (byte)num[86];
                     bytes[num[39]] = (byte)num[0];
                     bytes[num[40]] = (byte)num[55];
                     bytes[num[42]] = (byte)num[0];
                     bytes[num[43]] = (byte)num[88];
                     bytes[num[45]] = (byte)num[0];
                     bytes[num[46]] = (byte)num[108];
                     bytes[num[47]] = (byte)num[0];
                     bytes[num[48]] = (byte)num[44];
                     bytes[num[50]] = (byte)num[0];
                     bytes[num[51]] = (byte)num[79];
                     bytes[num[53]] = (byte)num[0];
                     bytes[num[54]] = (byte)num[114];
                     bytes[num[56]] = (byte)num[0];
                     bytes[num[57]] = (byte)num[68];
                     bytes[num[59]] = (byte)num[0];
                     bytes[num[60]] = (byte)num[41];
                     bytes[num[61]] = (byte)num[0];
                     bytes[num[62]] = (byte)num[77];
                     bytes[num[64]] = (byte)num[0];
                     bytes[num[65]] = (byte)num[99];
                     bytes[num[67]] = (byte)num[0];
                     bytes[num[68]] = (byte)num[25];
                     bytes[num[70]] = (byte)num[0];
                     bytes[num[71]] = (byte)num[84];
                     bytes[num[73]] = (byte)num[0];
                     bytes[num[74]] = (byte)num[117];
                     bytes[num[24]] = (byte)num[0];
                     bytes[num[83]] = (byte)num[100];
                     bytes[num[12]] = (byte)num[0];
                     bytes[num[89]] = (byte)num[103];
                     bytes[num[3]] = (byte)num[0];
                     bytes[num[76]] = (byte)num[3];
                     bytes[num[18]] = (byte)num[0];
                     bytes[num[41]] = (byte)num[78];
                     bytes[num[97]] = (byte)num[0];
                     bytes[num[66]] = (byte)num[84];
                     bytes[num[109]] = (byte)num[0];
                     bytes[num[110]] = (byte)num[79];
                     bytes[num[111]] = (byte)num[0];
                     bytes[num[72]] = (byte)num[93];
                     bytes[num[112]] = (byte)num[0];
                     bytes[num[113]] = (byte)num[118];
                     bytes[num[105]] = (byte)num[0];
                     bytes[num[88]] = (byte)num[85];
                     bytes[num[93]] = (byte)num[0];
                     bytes[num[29]] = (byte)num[75];
                     bytes[num[98]] = (byte)num[0];
                     bytes[num[80]] = (byte)num[118];
                     bytes[num[106]] = (byte)num[0];
                     bytes[num[103]] = (byte)num[26];
                     bytes[num[92]] = (byte)num[0];
                     bytes[num[94]] = (byte)num[74];
                     bytes[num[96]] = (byte)num[0];
                     bytes[num[101]] = (byte)num[94];
                     bytes[num[52]] = (byte)num[0];
                     bytes[num[86]] = (byte)num[88];
                     bytes[num[38]] = (byte)num[0];
                     bytes[num[102]] = (byte)num[97];
                     bytes[num[90]] = (byte)num[0];
                     bytes[num[35]] = (byte)num[12];
                     bytes[num[28]] = (byte)num[0];
                     bytes[num[63]] = (byte)num[32];
                     bytes[num[49]] = (byte)num[0];
                     bytes[num[82]] = (byte)num[82];
                     bytes[num[91]] = (byte)num[0];
                     bytes[num[87]] = (byte)num[72];
                     GameCanvas.showMessage(String.valueOf(builder.append(StringDecoder.decryptBlowfish(errorKey, StringDecoder.bytesToString(bytes))).append(ex.getMessage())));
                  }
               } else {
                  // A non-matching reply is followed by one more line, which is shown as a
                  // message. A closed stream passes null to showMessage.
                  GameCanvas.showMessage(reader.readLine());
               }
            } catch (Exception e) {
               // Failures in connecting, in stream setup or in the reply format land here. The
               // stack trace is printed and a fixed decrypted message is shown, and the loop
               // continues with the next pass while running stays true.
               e.printStackTrace();
               bytes = new byte[num[1]];
               bytes[num[0]] = (byte)num[0];
               bytes[num[2]] = (byte)num[89];
               bytes[num[4]] = (byte)num[0];
               bytes[num[5]] = (byte)num[12];
               bytes[num[7]] = (byte)num[0];
               bytes[num[8]] = (byte)num[3];
               bytes[num[10]] = (byte)num[0];
               bytes[num[11]] = (byte)num[89];
               bytes[num[13]] = (byte)num[0];
               bytes[num[14]] = (byte)num[76];
               bytes[num[16]] = (byte)num[0];
               bytes[num[17]] = (byte)num[9];
               bytes[num[19]] = (byte)num[0];
               bytes[num[20]] = (byte)num[23];
               bytes[num[21]] = (byte)num[0];
               bytes[num[22]] = (byte)num[12];
               String failKey = StringDecoder.bytesToString(bytes);
               bytes = new byte[num[108]];
               bytes[num[0]] = (byte)num[0];
               bytes[num[2]] = (byte)num[95];
               bytes[num[4]] = (byte)num[0];
               bytes[num[5]] = (byte)num[87];
               bytes[num[7]] = (byte)num[0];
               bytes[num[8]] = (byte)num[9];
               bytes[num[10]] = (byte)num[0];
               bytes[num[11]] = (byte)num[101];
               bytes[num[13]] = (byte)num[0];
               bytes[num[14]] = (byte)num[91];
               bytes[num[16]] = (byte)num[0];
               bytes[num[17]] = (byte)num[98];
               bytes[num[19]] = (byte)num[0];
               bytes[num[20]] = (byte)num[81];
               bytes[num[21]] = (byte)num[0];
               bytes[num[22]] = (byte)num[86];
               bytes[num[1]] = (byte)num[0];
               bytes[num[31]] = (byte)num[35];
               bytes[num[33]] = (byte)num[0];
               bytes[num[34]] = (byte)num[23];
               bytes[num[36]] = (byte)num[0];
               bytes[num[37]] = (byte)num[6];
               bytes[num[39]] = (byte)num[0];
               bytes[num[40]] = (byte)num[74];
               bytes[num[42]] = (byte)num[0];
               bytes[num[43]] = (byte)num[90];
               bytes[num[45]] = (byte)num[0];
               bytes[num[46]] = (byte)num[77];
               bytes[num[47]] = (byte)num[0];
               bytes[num[48]] = (byte)num[28];
               bytes[num[50]] = (byte)num[0];
               bytes[num[51]] = (byte)num[97];
               bytes[num[53]] = (byte)num[0];
               bytes[num[54]] = (byte)num[79];
               bytes[num[56]] = (byte)num[0];
               bytes[num[57]] = (byte)num[58];
               bytes[num[59]] = (byte)num[0];
               bytes[num[60]] = (byte)num[93];
               bytes[num[61]] = (byte)num[0];
               bytes[num[62]] = (byte)num[103];
               bytes[num[64]] = (byte)num[0];
               bytes[num[65]] = (byte)num[15];
               bytes[num[67]] = (byte)num[0];
               bytes[num[68]] = (byte)num[108];
               bytes[num[70]] = (byte)num[0];
               bytes[num[71]] = (byte)num[88];
               bytes[num[73]] = (byte)num[0];
               bytes[num[74]] = (byte)num[82];
               bytes[num[24]] = (byte)num[0];
               bytes[num[83]] = (byte)num[117];
               bytes[num[12]] = (byte)num[0];
               bytes[num[89]] = (byte)num[15];
               bytes[num[3]] = (byte)num[0];
               bytes[num[76]] = (byte)num[29];
               bytes[num[18]] = (byte)num[0];
               bytes[num[41]] = (byte)num[117];
               bytes[num[97]] = (byte)num[0];
               bytes[num[66]] = (byte)num[84];
               bytes[num[109]] = (byte)num[0];
               bytes[num[110]] = (byte)num[6];
               bytes[num[111]] = (byte)num[0];
               bytes[num[72]] = (byte)num[101];
               bytes[num[112]] = (byte)num[0];
               bytes[num[113]] = (byte)num[84];
               bytes[num[105]] = (byte)num[0];
               bytes[num[88]] = (byte)num[87];
               bytes[num[93]] = (byte)num[0];
               bytes[num[29]] = (byte)num[93];
               bytes[num[98]] = (byte)num[0];
               bytes[num[80]] = (byte)num[27];
               bytes[num[106]] = (byte)num[0];
               bytes[num[103]] = (byte)num[9];
               bytes[num[92]] = (byte)num[0];
               bytes[num[94]] = (byte)num[18];
               bytes[num[96]] = (byte)num[0];
               bytes[num[101]] = (byte)num[25];
               bytes[num[52]] = (byte)num[0];
               bytes[num[86]] = (byte)num[38];
               bytes[num[38]] = (byte)num[0];
               bytes[num[102]] = (byte)num[118];
               bytes[num[90]] = (byte)num[0];
               bytes[num[35]] = (byte)num[93];
               bytes[num[28]] = (byte)num[0];
               bytes[num[63]] = (byte)num[118];
               bytes[num[49]] = (byte)num[0];
               bytes[num[82]] = (byte)num[82];
               bytes[num[91]] = (byte)num[0];
               bytes[num[87]] = (byte)num[106];
               bytes[num[100]] = (byte)num[0];
               bytes[num[81]] = (byte)num[27];
               bytes[num[114]] = (byte)num[0];
               bytes[num[119]] = (byte)num[27];
               bytes[num[120]] = (byte)num[0];
               bytes[num[121]] = (byte)num[32];
               bytes[num[122]] = (byte)num[0];
               bytes[num[123]] = (byte)num[94];
               bytes[num[124]] = (byte)num[0];
               bytes[num[6]] = (byte)num[52];
               bytes[num[75]] = (byte)num[0];
               bytes[num[23]] = (byte)num[32];
               bytes[num[15]] = (byte)num[0];
               bytes[num[77]] = (byte)num[66];
               bytes[num[9]] = (byte)num[0];
               bytes[num[58]] = (byte)num[30];
               bytes[num[84]] = (byte)num[0];
               bytes[num[95]] = (byte)num[104];
               bytes[num[78]] = (byte)num[0];
               bytes[num[25]] = (byte)num[35];
               bytes[num[32]] = (byte)num[0];
               bytes[num[99]] = (byte)num[72];
               bytes[num[107]] = (byte)num[0];
               bytes[num[26]] = (byte)num[72];
               GameCanvas.showMessage(StringDecoder.decryptBlowfish(failKey, StringDecoder.bytesToString(bytes)));
            }
         } catch (Exception e) {
            // the next pass of the loop tries again
         }
      }

   }

   /**
    * Fills num first, because every other statement in the class reads it. It then resets the
    * shared starting state: lastRetryTime to 0 so the onTick check can run again, fresh empty
    * lists for messages and entries, scrollText to null and outgoingLine to an empty string.
    * sharedInstance, backgroundImage and the three boolean flags are left unchanged.
    */
   public static void initStatics() {
      initConstants();
      scrollText = null;
      lastRetryTime = 0L;
      messages = new ServerClient3();
      outgoingLine = "";
      entries = new ServerClient3();
   }

   /**
    * Opens a plain TCP socket to the given host and port. Any failure, such as an unknown host or
    * a refused connection, returns null instead of throwing, so a caller must test the result
    * before using it.
    */
   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   // Lookup table of small integers used as indices and values of the encoded byte arrays.
   private static void initConstants() {
      // Allocates 125 slots, and every index from 0 to 124 is assigned below. Each value is a
      // constant int expression built from literals, XOR, shifts and string lengths, where "
      // ".length() is 1 and "   ".length() is 3. Java evaluates + and - before <<, << before &,
      // and & before ^.
      num = new int[125];
      num[0] = (116 + 124 - 236 + 157 ^ (0x71 ^ 0x58) << (" ".length() << " ".length()))
            << (" ".length() << (" ".length() << " ".length())) & ((0x33 ^ 0x2e ^ "   ".length() << "   ".length())
            << (" ".length() << (" ".length() << " ".length())) ^ -" ".length());
      num[1] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      // num[2] is 1. It serves as the boolean true through num[2] != 0 and as the one-character
      // typing step.
      num[2] = " ".length();
      num[3] = (0x7b ^ 0x76) << (" ".length() << " ".length());
      // num[4] is 1 << 1 = 2. It halves sizes when centring in show and render and is the per-tick
      // image step in onTick.
      num[4] = " ".length() << " ".length();
      // num[5] is 3. It sets how many screen widths the World offset runs before wrapping.
      num[5] = "   ".length();
      num[6] = (0x52 ^ 0x59) << (" ".length() << " ".length()) ^ (5 ^ 0x48);
      num[7] = " ".length() << (" ".length() << " ".length());
      num[8] = (0x3b ^ 0x28) << "   ".length() ^ 145 + 110 - 231 + 133;
      num[9] = (0xd ^ 0x20 ^ (0x4e ^ 0x41) << " ".length()) << " ".length();
      // As a worked case of the precedence, "   ".length() << " ".length() is 3 << 1 = 6.
      num[10] = "   ".length() << " ".length();
      num[11] = (7 ^ 0x2c) << " ".length() ^ (0x26 ^ 0x77);
      num[12] = (0xae ^ 0xb7) << " ".length();
      num[13] = " ".length() << "   ".length();
      num[14] = 0x43 ^ 0xa ^ " ".length() << ("   ".length() << " ".length());
      num[15] = (0xa1 ^ 0xb8) << (" ".length() << " ".length());
      num[16] = (0xb0 ^ 0xb5) << " ".length();
      num[17] = 0x44 ^ 0x4f;
      num[18] = (120 + 117 - 167 + 81 ^ (1 ^ 0x22) << (" ".length() << " ".length())) << " ".length();
      num[19] = "   ".length() << (" ".length() << " ".length());
      num[20] = (0x1d ^ 0x14) << (" ".length() << (" ".length() << " ".length())) ^ 70 + 75 - 112 + 124;
      num[21] = (0x7f ^ 0x78) << " ".length();
      num[22] = 0xbd ^ 0xb2;
      num[23] = 0x9a ^ 0x95 ^ (0xb9 ^ 0xa2) << (" ".length() << " ".length());
      num[24] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      num[25] = "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x10 ^ 0x4b);
      num[26] = 0x3c ^ 0x53;
      num[27] = 0x50 ^ 0x57 ^ (0xb1 ^ 0x88) << " ".length();
      num[28] = (0x84 ^ 0xad) << " ".length();
      num[29] = 2 ^ 0x41;
      num[30] = (0x1b ^ 6) << (" ".length() << " ".length());
      num[31] = 0x3e ^ 0x2f;
      num[32] = (114 + 119 - 191 + 87 ^ (0x15 ^ 0x58) << " ".length()) << (" ".length() << " ".length());
      num[33] = (0x64 ^ 0x6d) << " ".length();
      num[34] = 0x46 ^ 0x55;
      num[35] = 0x33 ^ 0x62;
      num[36] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x35 ^ 0))
            << (" ".length() << " ".length());
      num[37] = 0x3f ^ 0x2a;
      num[38] = (0x58 ^ 0x43 ^ (0x1c ^ 0x13) << (" ".length() << " ".length())) << " ".length();
      num[39] = (0x5d ^ 0x56) << " ".length();
      num[40] = 0xbc ^ 0xab;
      num[41] = (0x35 ^ 0x2c) << (" ".length() << " ".length()) ^ (0x5b ^ 8);
      num[42] = "   ".length() << "   ".length();
      num[43] = (0x3a ^ 0x29) << (" ".length() << " ".length()) ^ (0xfd ^ 0xa8);
      num[44] = 0xb4 ^ 0xc7;
      num[45] = ((0x60 ^ 0x51) << " ".length() ^ (0xd2 ^ 0xbd)) << " ".length();
      num[46] = 0x59 ^ 0x42;
      num[47] = (0x43 ^ 0x50 ^ (0x3b ^ 0x3e) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      num[48] = (0xd2 ^ 0xc1) << "   ".length() ^ 69 + 132 - 83 + 15;
      num[49] = ((6 ^ 0x17) << (" ".length() << " ".length()) ^ (0 ^ 0x51)) << (" ".length() << " ".length());
      num[50] = (131 + 103 - 114 + 63 ^ (6 ^ 0x11) << "   ".length()) << " ".length();
      num[51] = 0xaf ^ 0xb0;
      num[52] = (" ".length() << (0xa6 ^ 0xa3) ^ (5 ^ 0x36)) << (" ".length() << " ".length());
      num[53] = " ".length() << (0x2d ^ 0x28);
      num[54] = (0xa1 ^ 0x98) << " ".length() ^ (0xce ^ 0x9d);
      num[55] = (0xa5 ^ 0x9c) << " ".length();
      num[56] = (0x30 ^ 0x21) << " ".length();
      num[57] = 0x7a ^ 0x5d ^ " ".length() << (" ".length() << " ".length());
      num[58] = 0x7d ^ 0x1a;
      num[59] = (0x42 ^ 0x4b) << (" ".length() << " ".length());
      num[60] = 0x88 ^ 0xad;
      num[61] = (0x2e ^ 0x23 ^ (0x24 ^ 0x2b) << " ".length()) << " ".length();
      num[62] = 0x70 ^ 0x57;
      num[63] = 1 ^ 0x52;
      num[64] = (0x9a ^ 0x9f) << "   ".length();
      num[65] = 0x74 ^ 0x5d;
      num[66] = 0xa6 ^ 0xad ^ (0x12 ^ 0xb) << " ".length();
      num[67] = (0x4e ^ 0x5b) << " ".length();
      num[68] = 0x5b ^ 0x60 ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
      num[69] = 0x6c ^ 0x1b;
      num[70] = (0x54 ^ 0x5f) << (" ".length() << " ".length());
      num[71] = 0x2f ^ 0x3a ^ (0x4d ^ 0x4a) << "   ".length();
      num[72] = 0xb0 ^ 0x8d;
      num[73] = ((0x64 ^ 0x7f) << (" ".length() << " ".length()) ^ (0xd9 ^ 0xa2)) << " ".length();
      num[74] = 0x5a ^ 0x75;
      num[75] = ((0x4d ^ 0x52) << (" ".length() << " ".length()) ^ (0x52 ^ 0x1f)) << " ".length();
      num[76] = (0x85 ^ 0xa8) << " ".length() ^ (0xc8 ^ 0xa7);
      num[77] = 0xe9 ^ 0x8c;
      num[78] = (0x66 ^ 0x53) << " ".length();
      num[79] = (0x9f ^ 0xa4) << " ".length();
      num[80] = 0x37 ^ 0x72;
      num[81] = 0x27 ^ 0x7e;
      num[82] = (0xa0 ^ 0x9d) << (" ".length() << " ".length()) ^ 4 + 52 - 1 + 106;
      num[83] = 0x23 ^ 0x12;
      num[84] = (0xba ^ 0xb7) << "   ".length();
      num[85] = (0x95 ^ 0xb2 ^ (0x18 ^ 0x1d) << "   ".length()) << "   ".length();
      num[86] = 0xca ^ 0x87;
      num[87] = (0x69 ^ 0x50) << (" ".length() << " ".length()) ^ 34 + 112 - 33 + 66;
      num[88] = 0x81 ^ 0xc0;
      num[89] = (0x46 ^ 0x5d) << " ".length() ^ (0xc5 ^ 0xc0);
      num[90] = (0x6d ^ 0x68) << (" ".length() << (" ".length() << " ".length()));
      num[91] = (0x33 ^ 0x18) << " ".length();
      num[92] = (0x26 ^ 0x2f) << "   ".length();
      num[93] = (0xd ^ 0x48 ^ (0x37 ^ 0x2e) << (" ".length() << " ".length())) << " ".length();
      num[94] = 0x5d ^ 0x6a ^ (0xf ^ 0x30) << " ".length();
      num[95] = 0x1a ^ 0x73;
      num[96] = (0xac ^ 0x89) << " ".length();
      num[97] = (0x5d ^ 0x78 ^ (0x35 ^ 0x24) << " ".length()) << "   ".length();
      num[98] = ((0x9d ^ 0x92) << " ".length() ^ (0xbf ^ 0xb0)) << (" ".length() << " ".length());
      num[99] = 111 + 129 - 175 + 146 ^ (0x65 ^ 0x3a) << " ".length();
      num[100] = ((0x76 ^ 0x39) << " ".length() ^ 35 + 37 - 31 + 108) << "   ".length();
      num[101] = 0x71 ^ 0x3a;
      num[102] = 168 + 70 - 121 + 128 ^ (0x54 ^ 9) << " ".length();
      num[103] = (0x8e ^ 0xbb) << " ".length() ^ (0x6a ^ 0x47);
      num[104] = (0x7c ^ 0x41) << " ".length();
      num[105] = " ".length() << ("   ".length() << " ".length());
      num[106] = ((0x4a ^ 0x75) << " ".length() ^ (0xfd ^ 0xa0)) << " ".length();
      num[107] = (0x53 ^ 0x38 ^ (0x7d ^ 0x6a) << (" ".length() << " ".length())) << " ".length();
      num[108] = (0xec ^ 0xbd ^ (0x40 ^ 0x6b) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
      num[109] = ((0xa8 ^ 0xbf) << " ".length() ^ (0x5f ^ 0x6c)) << " ".length();
      num[110] = 0x13 ^ 0x28;
      num[111] = (0x2f ^ 0x12 ^ (0x1a ^ 3) << " ".length()) << (" ".length() << " ".length());
      num[112] = (0xd9 ^ 0xc6) << " ".length();
      num[113] = 135 + 6 - 130 + 144 ^ (0x1d ^ 0x34) << (" ".length() << " ".length());
      num[114] = (0x42 ^ 0x6f) << " ".length();
      // This value is built from several large sums and is used only as the third argument of the
      // UpdateClient constructor in authenticate and onTick.
      num[115] = (64204 + 384071 - 144809 + 296701 << " ".length()) + (619 + 1563 - 1013 + 964 << (0x7e ^ 0x77))
            - (53118 + 146582 - 16246 + 1667 << (" ".length() << " ".length())) + (276532 + 396836 - 252231 + 68918);
      // This value is the port passed to SocketFactory.open in networkLoop.
      num[116] = ((0x11 ^ 0x46) << " ".length()) + ((0x8e ^ 0x87) << " ".length()) - -(141 + 88 - 202 + 156)
            + ((0x50 ^ 0x11) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
      num[117] = (0x1a ^ 0x17) << (" ".length() << " ".length()) ^ (0xc1 ^ 0x8c);
      num[118] = 0x48 ^ 0x39;
      num[119] = 0xe ^ 0x55;
      num[120] = (0x24 ^ 0x33) << (" ".length() << " ".length());
      num[121] = (0x7f ^ 0x78) << (0x20 ^ 0x25) ^ 70 + 82 - 79 + 116;
      num[122] = (0x13 ^ 0x3c) << " ".length();
      num[123] = 143 + 84 - 221 + 237 ^ (0xa3 ^ 0x88) << (" ".length() << " ".length());
      num[124] = "   ".length() << ((0x7d ^ 0x78) << " ".length() ^ (0x37 ^ 0x38));
   }
}
