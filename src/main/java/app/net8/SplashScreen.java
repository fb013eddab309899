/*
 * Runs a startup screen and the background login behind it. randomFp loads two images from records
 * of one packed resource through parseByteArray and loadImage, starts a worker thread and returns
 * one shared instance. activate lays out a centred panel, update types a text out while the image
 * slides down onto the panel, and render paints both. When the image first comes to rest, update
 * runs the same entry check as verify, then either proceeds or shows a prompt. runNetworkLoop
 * polls a server and, on an accepted status, loads messages, entries and item records into static
 * state, then clears running. Most strings are decrypted where they are used, and most numbers
 * come from the constants table built when the class loads.
 */
package app.net8;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.lcdui.Image;

/**
 * Instance fields hold one screen's layout and typing progress. Static fields carry state across
 * instances and between the drawing code and runNetworkLoop, and clears resets all of them.
 */
public class SplashScreen extends ClientMain {
   /**
    * The single instance handed out by randomFp. It is created on the first call and kept until
    * clears sets it back to null; the next randomFp call then builds a new one.
    */
   private static SplashScreen instance;
   /**
    * Image painted above the panel each frame. It stays null when the packed resource is missing
    * or its record does not decode, because parseByteArray and loadImage return null in those
    * cases instead of throwing.
    */
   private static Image backgroundImage;
   /**
    * Text that update types out one character at a time. activate decrypts it only while it is
    * null, so every instance shares it until initStatics or clears empties it. update reads its
    * length on every call, so activate must run before the first update.
    */
   private static String tokenText;
   /**
    * Vertical position of the background image. activate sets it to 0, and each update adds 2 and
    * clamps it at 60 pixels above panelY, so the image slides down and stops just over the panel.
    */
   private int imageY;
   /**
    * Panel size, set in activate to 120 by 38 from the constants table; panelX and panelY are
    * derived from these two values.
    */
   private int panelWidth;
   private int panelHeight;
   /**
    * Top-left corner of the panel. It is recomputed from the screen size on every activate, so a
    * changed screen size is picked up only when the screen is activated again.
    */
   private int panelX;
   private int panelY;
   /**
    * The part of tokenText shown so far, which grows by one character per due update until it
    * matches tokenText. activate resets neither this nor charIndex, so activating the same
    * instance again resumes the typing rather than restarting it.
    */
   private String typedText = "";
   /**
    * Index of the next character of tokenText to append; it starts at constants[0], which
    * evaluates to 0.
    */
   private int charIndex = constants[0];
   /**
    * Time of the last appended character. Starting at 0 makes the first update append at once,
    * because the current time is far more than 100 ms past zero.
    */
   private long lastCharTime = 0L;
   /**
    * Zero until the image first comes to rest. update then records the time and runs the entry
    * check once. The field is static, so a new instance does not repeat the check until
    * initStatics or clears puts it back to 0.
    */
   public static long lastTick;
   /**
    * Receives three elements per applied login: the head line, the joined body and the tail line.
    * randomFp replaces it with a fresh list, so anything added before that call is dropped.
    */
   public static ElementList messages;
   public static String token;
   /**
    * Loop condition of runNetworkLoop, read once at the top of each pass. The loop clears it after
    * a login is applied, and clears sets it false as well. Nothing in this class sets it to true,
    * so it must already be true when runNetworkLoop is entered, or the loop body never runs.
    */
   public static boolean running;
   /**
    * While true, later passes of the network loop stop sending the handshake line. A failed pass
    * clears it.
    */
   public static boolean authenticated;
   /**
    * Receives the trimmed parts of the last line of an accepted reply. runNetworkLoop only appends
    * to it, so entries already in the list are kept; only initStatics replaces the list.
    */
   public static ElementList entries;
   /**
    * Set to true once the handshake line has been written; until then every pass of runNetworkLoop
    * first calls GameCanvas.refresh. Only clears sets it back to false; initStatics leaves it
    * alone.
    */
   public static boolean hasSentToken;
   /**
    * Table of 125 ints that supplies the sizes, indices, byte values and geometry used across this
    * class. Index 0 holds 0, index 2 holds 1 and index 4 holds 2. It is null after clears until
    * initStatics rebuilds it.
    */
   private static int[] constants;

   static {
      Static.regClass(72);
      // Runs in the static initializer so that the constants table and both lists exist before any
      // static method or constructor of this class reads them.
      initStatics();
   }

   /**
    * Called to obtain the screen. Every call reloads both images, replaces messages and starts a
    * fresh worker thread, even when the instance already exists; only the instance itself is
    * created once. The two key tables hold the same bytes, and so do the two name tables, so both
    * images come from one resource: record 0 becomes backgroundImage and record 1 becomes
    * MenuScreen.image.
    */
   public static SplashScreen randomFp() {
      // Key table of 16 bytes in the layout that every key in this class uses: even positions from
      // 0 to 14 hold zero and the odd positions carry the key. Decoder.bytesToString turns the
      // table into the key string handed to Decoder.decryptBlowfish.
      byte[] imageKeyBytes = new byte[constants[1]];
      imageKeyBytes[constants[0]] = (byte)constants[0];
      imageKeyBytes[constants[2]] = (byte)constants[3];
      imageKeyBytes[constants[4]] = (byte)constants[0];
      imageKeyBytes[constants[5]] = (byte)constants[6];
      imageKeyBytes[constants[7]] = (byte)constants[0];
      imageKeyBytes[constants[8]] = (byte)constants[9];
      imageKeyBytes[constants[10]] = (byte)constants[0];
      imageKeyBytes[constants[11]] = (byte)constants[12];
      imageKeyBytes[constants[13]] = (byte)constants[0];
      imageKeyBytes[constants[14]] = (byte)constants[15];
      imageKeyBytes[constants[16]] = (byte)constants[0];
      imageKeyBytes[constants[17]] = (byte)constants[18];
      imageKeyBytes[constants[19]] = (byte)constants[0];
      imageKeyBytes[constants[20]] = (byte)constants[12];
      imageKeyBytes[constants[21]] = (byte)constants[0];
      imageKeyBytes[constants[22]] = (byte)constants[23];
      String imageKey = Decoder.bytesToString(imageKeyBytes);
      // Resource name table of 48 bytes, with every other position zero like the key. Its text is
      // decrypted with imageKey just before use and never stored.
      byte[] imageNameBytes = new byte[constants[24]];
      imageNameBytes[constants[0]] = (byte)constants[0];
      imageNameBytes[constants[2]] = (byte)constants[25];
      imageNameBytes[constants[4]] = (byte)constants[0];
      imageNameBytes[constants[5]] = (byte)constants[26];
      imageNameBytes[constants[7]] = (byte)constants[0];
      imageNameBytes[constants[8]] = (byte)constants[27];
      imageNameBytes[constants[10]] = (byte)constants[0];
      imageNameBytes[constants[11]] = (byte)constants[28];
      imageNameBytes[constants[13]] = (byte)constants[0];
      imageNameBytes[constants[14]] = (byte)constants[29];
      imageNameBytes[constants[16]] = (byte)constants[0];
      imageNameBytes[constants[17]] = (byte)constants[26];
      imageNameBytes[constants[19]] = (byte)constants[0];
      imageNameBytes[constants[20]] = (byte)constants[9];
      imageNameBytes[constants[21]] = (byte)constants[0];
      imageNameBytes[constants[22]] = (byte)constants[30];
      imageNameBytes[constants[1]] = (byte)constants[0];
      imageNameBytes[constants[31]] = (byte)constants[32];
      imageNameBytes[constants[33]] = (byte)constants[0];
      imageNameBytes[constants[34]] = (byte)constants[35];
      imageNameBytes[constants[36]] = (byte)constants[0];
      imageNameBytes[constants[37]] = (byte)constants[38];
      imageNameBytes[constants[39]] = (byte)constants[0];
      imageNameBytes[constants[40]] = (byte)constants[41];
      imageNameBytes[constants[42]] = (byte)constants[0];
      imageNameBytes[constants[43]] = (byte)constants[44];
      imageNameBytes[constants[45]] = (byte)constants[0];
      imageNameBytes[constants[46]] = (byte)constants[38];
      imageNameBytes[constants[47]] = (byte)constants[0];
      imageNameBytes[constants[48]] = (byte)constants[49];
      imageNameBytes[constants[50]] = (byte)constants[0];
      imageNameBytes[constants[51]] = (byte)constants[52];
      imageNameBytes[constants[53]] = (byte)constants[0];
      imageNameBytes[constants[54]] = (byte)constants[55];
      imageNameBytes[constants[56]] = (byte)constants[0];
      imageNameBytes[constants[57]] = (byte)constants[58];
      imageNameBytes[constants[59]] = (byte)constants[0];
      imageNameBytes[constants[60]] = (byte)constants[29];
      imageNameBytes[constants[61]] = (byte)constants[0];
      imageNameBytes[constants[62]] = (byte)constants[63];
      imageNameBytes[constants[64]] = (byte)constants[0];
      imageNameBytes[constants[65]] = (byte)constants[66];
      imageNameBytes[constants[67]] = (byte)constants[0];
      imageNameBytes[constants[68]] = (byte)constants[69];
      imageNameBytes[constants[70]] = (byte)constants[0];
      imageNameBytes[constants[71]] = (byte)constants[72];
      imageNameBytes[constants[73]] = (byte)constants[0];
      imageNameBytes[constants[74]] = (byte)constants[72];
      // Decrypts the resource name, takes record 0 of that resource as image bytes and decodes
      // them. A missing resource yields null here without an exception. A resource with too few
      // records makes parseByteArray throw out of randomFp.
      backgroundImage = loadImage(parseByteArray(Decoder.decryptBlowfish(imageKey, Decoder.bytesToString(imageNameBytes)), constants[0]));
      byte[] menuImageKeyBytes = new byte[constants[1]];
      menuImageKeyBytes[constants[0]] = (byte)constants[0];
      menuImageKeyBytes[constants[2]] = (byte)constants[3];
      menuImageKeyBytes[constants[4]] = (byte)constants[0];
      menuImageKeyBytes[constants[5]] = (byte)constants[6];
      menuImageKeyBytes[constants[7]] = (byte)constants[0];
      menuImageKeyBytes[constants[8]] = (byte)constants[9];
      menuImageKeyBytes[constants[10]] = (byte)constants[0];
      menuImageKeyBytes[constants[11]] = (byte)constants[12];
      menuImageKeyBytes[constants[13]] = (byte)constants[0];
      menuImageKeyBytes[constants[14]] = (byte)constants[15];
      menuImageKeyBytes[constants[16]] = (byte)constants[0];
      menuImageKeyBytes[constants[17]] = (byte)constants[18];
      menuImageKeyBytes[constants[19]] = (byte)constants[0];
      menuImageKeyBytes[constants[20]] = (byte)constants[12];
      menuImageKeyBytes[constants[21]] = (byte)constants[0];
      menuImageKeyBytes[constants[22]] = (byte)constants[23];
      String menuImageKey = Decoder.bytesToString(menuImageKeyBytes);
      byte[] menuImageNameBytes = new byte[constants[24]];
      menuImageNameBytes[constants[0]] = (byte)constants[0];
      menuImageNameBytes[constants[2]] = (byte)constants[25];
      menuImageNameBytes[constants[4]] = (byte)constants[0];
      menuImageNameBytes[constants[5]] = (byte)constants[26];
      menuImageNameBytes[constants[7]] = (byte)constants[0];
      menuImageNameBytes[constants[8]] = (byte)constants[27];
      menuImageNameBytes[constants[10]] = (byte)constants[0];
      menuImageNameBytes[constants[11]] = (byte)constants[28];
      menuImageNameBytes[constants[13]] = (byte)constants[0];
      menuImageNameBytes[constants[14]] = (byte)constants[29];
      menuImageNameBytes[constants[16]] = (byte)constants[0];
      menuImageNameBytes[constants[17]] = (byte)constants[26];
      menuImageNameBytes[constants[19]] = (byte)constants[0];
      menuImageNameBytes[constants[20]] = (byte)constants[9];
      menuImageNameBytes[constants[21]] = (byte)constants[0];
      menuImageNameBytes[constants[22]] = (byte)constants[30];
      menuImageNameBytes[constants[1]] = (byte)constants[0];
      menuImageNameBytes[constants[31]] = (byte)constants[32];
      menuImageNameBytes[constants[33]] = (byte)constants[0];
      menuImageNameBytes[constants[34]] = (byte)constants[35];
      menuImageNameBytes[constants[36]] = (byte)constants[0];
      menuImageNameBytes[constants[37]] = (byte)constants[38];
      menuImageNameBytes[constants[39]] = (byte)constants[0];
      menuImageNameBytes[constants[40]] = (byte)constants[41];
      menuImageNameBytes[constants[42]] = (byte)constants[0];
      menuImageNameBytes[constants[43]] = (byte)constants[44];
      menuImageNameBytes[constants[45]] = (byte)constants[0];
      menuImageNameBytes[constants[46]] = (byte)constants[38];
      menuImageNameBytes[constants[47]] = (byte)constants[0];
      menuImageNameBytes[constants[48]] = (byte)constants[49];
      menuImageNameBytes[constants[50]] = (byte)constants[0];
      menuImageNameBytes[constants[51]] = (byte)constants[52];
      menuImageNameBytes[constants[53]] = (byte)constants[0];
      menuImageNameBytes[constants[54]] = (byte)constants[55];
      menuImageNameBytes[constants[56]] = (byte)constants[0];
      menuImageNameBytes[constants[57]] = (byte)constants[58];
      menuImageNameBytes[constants[59]] = (byte)constants[0];
      menuImageNameBytes[constants[60]] = (byte)constants[29];
      menuImageNameBytes[constants[61]] = (byte)constants[0];
      menuImageNameBytes[constants[62]] = (byte)constants[63];
      menuImageNameBytes[constants[64]] = (byte)constants[0];
      menuImageNameBytes[constants[65]] = (byte)constants[66];
      menuImageNameBytes[constants[67]] = (byte)constants[0];
      menuImageNameBytes[constants[68]] = (byte)constants[69];
      menuImageNameBytes[constants[70]] = (byte)constants[0];
      menuImageNameBytes[constants[71]] = (byte)constants[72];
      menuImageNameBytes[constants[73]] = (byte)constants[0];
      menuImageNameBytes[constants[74]] = (byte)constants[72];
      // Same key and resource name as the background image but record index 1 (constants[2]), and
      // the result is stored on MenuScreen rather than in this class.
      MenuScreen.image = loadImage(parseByteArray(Decoder.decryptBlowfish(menuImageKey, Decoder.bytesToString(menuImageNameBytes)), constants[2]));
      // A fresh list on every call, which drops anything a login pass or an earlier call had
      // placed in messages.
      messages = new ElementList();
      // Starts another worker thread on every call, whether or not the instance exists yet.
      startWorker();
      // Created only on the first call; later calls return the same object until clears nulls it.
      if (instance == null) {
         instance = new SplashScreen();
      }

      return instance;
   }

   // Reads the given record of a resource and parses its separated values as bytes.
   private static byte[] parseByteArray(String name, int index) {
      // readResource is called twice. A null from the first call returns null at once, and the
      // second call is relied on to give the same text.
      if (RecordTable.readResource(name) == null) {
         return null;
      } else {
         String resource = RecordTable.readResource(name);
         // Key for the record separator, in the same 16-byte layout as every key here.
         byte[] recordKeyBytes = new byte[constants[1]];
         recordKeyBytes[constants[0]] = (byte)constants[0];
         recordKeyBytes[constants[2]] = (byte)constants[75];
         recordKeyBytes[constants[4]] = (byte)constants[0];
         recordKeyBytes[constants[5]] = (byte)constants[76];
         recordKeyBytes[constants[7]] = (byte)constants[0];
         recordKeyBytes[constants[8]] = (byte)constants[15];
         recordKeyBytes[constants[10]] = (byte)constants[0];
         recordKeyBytes[constants[11]] = (byte)constants[77];
         recordKeyBytes[constants[13]] = (byte)constants[0];
         recordKeyBytes[constants[14]] = (byte)constants[9];
         recordKeyBytes[constants[16]] = (byte)constants[0];
         recordKeyBytes[constants[17]] = (byte)constants[15];
         recordKeyBytes[constants[19]] = (byte)constants[0];
         recordKeyBytes[constants[20]] = (byte)constants[23];
         recordKeyBytes[constants[21]] = (byte)constants[0];
         recordKeyBytes[constants[22]] = (byte)constants[9];
         String recordKey = Decoder.bytesToString(recordKeyBytes);
         // Record separator table of 48 bytes; it is decrypted with recordKey only in the split
         // call below.
         byte[] recordSeparatorBytes = new byte[constants[24]];
         recordSeparatorBytes[constants[0]] = (byte)constants[0];
         recordSeparatorBytes[constants[2]] = (byte)constants[78];
         recordSeparatorBytes[constants[4]] = (byte)constants[0];
         recordSeparatorBytes[constants[5]] = (byte)constants[79];
         recordSeparatorBytes[constants[7]] = (byte)constants[0];
         recordSeparatorBytes[constants[8]] = (byte)constants[80];
         recordSeparatorBytes[constants[10]] = (byte)constants[0];
         recordSeparatorBytes[constants[11]] = (byte)constants[80];
         recordSeparatorBytes[constants[13]] = (byte)constants[0];
         recordSeparatorBytes[constants[14]] = (byte)constants[77];
         recordSeparatorBytes[constants[16]] = (byte)constants[0];
         recordSeparatorBytes[constants[17]] = (byte)constants[52];
         recordSeparatorBytes[constants[19]] = (byte)constants[0];
         recordSeparatorBytes[constants[20]] = (byte)constants[81];
         recordSeparatorBytes[constants[21]] = (byte)constants[0];
         recordSeparatorBytes[constants[22]] = (byte)constants[27];
         recordSeparatorBytes[constants[1]] = (byte)constants[0];
         recordSeparatorBytes[constants[31]] = (byte)constants[27];
         recordSeparatorBytes[constants[33]] = (byte)constants[0];
         recordSeparatorBytes[constants[34]] = (byte)constants[52];
         recordSeparatorBytes[constants[36]] = (byte)constants[0];
         recordSeparatorBytes[constants[37]] = (byte)constants[82];
         recordSeparatorBytes[constants[39]] = (byte)constants[0];
         recordSeparatorBytes[constants[40]] = (byte)constants[83];
         recordSeparatorBytes[constants[42]] = (byte)constants[0];
         recordSeparatorBytes[constants[43]] = (byte)constants[27];
         recordSeparatorBytes[constants[45]] = (byte)constants[0];
         recordSeparatorBytes[constants[46]] = (byte)constants[84];
         recordSeparatorBytes[constants[47]] = (byte)constants[0];
         recordSeparatorBytes[constants[48]] = (byte)constants[69];
         recordSeparatorBytes[constants[50]] = (byte)constants[0];
         recordSeparatorBytes[constants[51]] = (byte)constants[85];
         recordSeparatorBytes[constants[53]] = (byte)constants[0];
         recordSeparatorBytes[constants[54]] = (byte)constants[86];
         recordSeparatorBytes[constants[56]] = (byte)constants[0];
         recordSeparatorBytes[constants[57]] = (byte)constants[81];
         recordSeparatorBytes[constants[59]] = (byte)constants[0];
         recordSeparatorBytes[constants[60]] = (byte)constants[49];
         recordSeparatorBytes[constants[61]] = (byte)constants[0];
         recordSeparatorBytes[constants[62]] = (byte)constants[38];
         recordSeparatorBytes[constants[64]] = (byte)constants[0];
         recordSeparatorBytes[constants[65]] = (byte)constants[87];
         recordSeparatorBytes[constants[67]] = (byte)constants[0];
         recordSeparatorBytes[constants[68]] = (byte)constants[88];
         recordSeparatorBytes[constants[70]] = (byte)constants[0];
         recordSeparatorBytes[constants[71]] = (byte)constants[72];
         recordSeparatorBytes[constants[73]] = (byte)constants[0];
         recordSeparatorBytes[constants[74]] = (byte)constants[72];
         // String.split treats the decrypted separator as a regular expression and drops trailing
         // empty records. index picks one record; an index past the last record throws
         // ArrayIndexOutOfBoundsException, which this method does not catch.
         String record = resource.split(Decoder.decryptBlowfish(recordKey, Decoder.bytesToString(recordSeparatorBytes)))[index];
         byte[] valueKeyBytes = new byte[constants[1]];
         valueKeyBytes[constants[0]] = (byte)constants[0];
         valueKeyBytes[constants[2]] = (byte)constants[15];
         valueKeyBytes[constants[4]] = (byte)constants[0];
         valueKeyBytes[constants[5]] = (byte)constants[24];
         valueKeyBytes[constants[7]] = (byte)constants[0];
         valueKeyBytes[constants[8]] = (byte)constants[89];
         valueKeyBytes[constants[10]] = (byte)constants[0];
         valueKeyBytes[constants[11]] = (byte)constants[76];
         valueKeyBytes[constants[13]] = (byte)constants[0];
         valueKeyBytes[constants[14]] = (byte)constants[24];
         valueKeyBytes[constants[16]] = (byte)constants[0];
         valueKeyBytes[constants[17]] = (byte)constants[12];
         valueKeyBytes[constants[19]] = (byte)constants[0];
         valueKeyBytes[constants[20]] = (byte)constants[23];
         valueKeyBytes[constants[21]] = (byte)constants[0];
         valueKeyBytes[constants[22]] = (byte)constants[3];
         String valueKey = Decoder.bytesToString(valueKeyBytes);
         // The value key and this 24-byte separator table hold the same bytes as the entry and
         // item separator tables in runNetworkLoop, so record values and reply entries share one
         // separator. Here it goes through String.split; there it goes through TextSplitter.split.
         byte[] valueSeparatorBytes = new byte[constants[42]];
         valueSeparatorBytes[constants[0]] = (byte)constants[0];
         valueSeparatorBytes[constants[2]] = (byte)constants[89];
         valueSeparatorBytes[constants[4]] = (byte)constants[0];
         valueSeparatorBytes[constants[5]] = (byte)constants[32];
         valueSeparatorBytes[constants[7]] = (byte)constants[0];
         valueSeparatorBytes[constants[8]] = (byte)constants[55];
         valueSeparatorBytes[constants[10]] = (byte)constants[0];
         valueSeparatorBytes[constants[11]] = (byte)constants[90];
         valueSeparatorBytes[constants[13]] = (byte)constants[0];
         valueSeparatorBytes[constants[14]] = (byte)constants[49];
         valueSeparatorBytes[constants[16]] = (byte)constants[0];
         valueSeparatorBytes[constants[17]] = (byte)constants[89];
         valueSeparatorBytes[constants[19]] = (byte)constants[0];
         valueSeparatorBytes[constants[20]] = (byte)constants[63];
         valueSeparatorBytes[constants[21]] = (byte)constants[0];
         valueSeparatorBytes[constants[22]] = (byte)constants[78];
         valueSeparatorBytes[constants[1]] = (byte)constants[0];
         valueSeparatorBytes[constants[31]] = (byte)constants[76];
         valueSeparatorBytes[constants[33]] = (byte)constants[0];
         valueSeparatorBytes[constants[34]] = (byte)constants[84];
         valueSeparatorBytes[constants[36]] = (byte)constants[0];
         valueSeparatorBytes[constants[37]] = (byte)constants[58];
         valueSeparatorBytes[constants[39]] = (byte)constants[0];
         valueSeparatorBytes[constants[40]] = (byte)constants[72];
         String[] values = record.split(Decoder.decryptBlowfish(valueKey, Decoder.bytesToString(valueSeparatorBytes)));
         // One slot per split value, all starting at 0, so the result is as long as the number of
         // values, trailing empties excluded.
         byte[] bytes = new byte[values.length];

         for(int i = constants[0]; i < values.length; ++i) {
            // Empty values, produced by two adjacent separators or a leading one, are skipped and
            // their slots stay 0.
            if (!values[i].equals("")) {
               try {
                  // Byte.parseByte accepts decimal values from -128 to 127, so "200" or "x" throws
                  // and leaves the slot at 0. The values "12", "-3", "" and "x" give the bytes 12,
                  // -3, 0, 0.
                  bytes[i] = Byte.parseByte(values[i]);
               } catch (Exception e) {
                  // a value that does not parse stays 0
               }
            }
         }

         // For the image records these bytes are the encoded image that loadImage hands to
         // Image.createImage.
         return bytes;
      }
   }

   /**
    * Decodes image bytes with Image.createImage and returns null for null input or for any decode
    * failure, so a bad record leaves the image field null rather than aborting startup.
    */
   private static Image loadImage(byte[] data) {
      if (data == null) {
         return null;
      }

      ByteArrayInputStream stream = new ByteArrayInputStream(data);

      try {
         // createImage reads the whole in-memory stream; the stream holds no system resource, so
         // it is not closed.
         return Image.createImage(stream);
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Prepares the screen each time it is shown, and the order matters. The stage is chosen from
    * Config.seed before a new seed is drawn, so it uses the seed from the previous activation.
    * super.activate runs after the stage is set and before the panel is laid out. tokenText is
    * decrypted only while null, and AppHost.current.resume is the last step, after everything
    * update reads is in place.
    */
   @Override
   public final void activate() {
      World.viewHeight = GameCanvas.screenHeight;
      // Display mode 2 selects stage 0; any other mode selects the stage numbered by the current
      // Config.seed.
      if (GameCanvas.displayMode == constants[4]) {
         GameCanvas.setStage(constants[0]);
      } else {
         GameCanvas.setStage(Config.seed);
      }

      // ClientMain's activation runs after the stage is chosen and before this screen's fields are
      // reset below.
      super.activate();
      if (World.pending != null) {
         World.pending = null;
      }

      // currentTimeMillis is not negative, so the remainder is 0 to 8. The next step replaces 5
      // and 6 with 4, leaving the seed at one of 0, 1, 2, 3, 4, 7 or 8. For example, 1004 ms gives
      // 1004 % 9 = 5, which becomes 4.
      Config.seed = (byte)((int)(System.currentTimeMillis() % 9L));
      if (Config.seed == constants[8] || Config.seed == constants[10]) {
         Config.seed = (byte)constants[7];
      }

      // constants[2] is 1, so this always passes true.
      World.setVisible(constants[2] != 0);
      // tick restarts at 100, the same value update wraps it back to.
      World.tick = constants[15];
      this.panelWidth = constants[85];
      this.panelHeight = constants[61];
      // Integer halves centre the panel: on a 240-pixel-wide screen, 240/2 - 120/2 = 60.
      this.panelX = GameCanvas.screenWidth / constants[4] - this.panelWidth / constants[4];
      // Centred vertically, then moved 22 pixels down: on a 320-pixel-high screen, 160 - 19 + 22 =
      // 163.
      this.panelY = GameCanvas.screenHeight / constants[4] - this.panelHeight / constants[4] + constants[39];
      // Restarting at 0 makes the image slide in again on every activation, even though the typed
      // text resumes.
      this.imageY = constants[0];
      // Decrypted once and kept across activations and instances until initStatics or clears nulls
      // it.
      if (tokenText == null) {
         byte[] textKeyBytes = new byte[constants[1]];
         textKeyBytes[constants[0]] = (byte)constants[0];
         textKeyBytes[constants[2]] = (byte)constants[83];
         textKeyBytes[constants[4]] = (byte)constants[0];
         textKeyBytes[constants[5]] = (byte)constants[15];
         textKeyBytes[constants[7]] = (byte)constants[0];
         textKeyBytes[constants[8]] = (byte)constants[23];
         textKeyBytes[constants[10]] = (byte)constants[0];
         textKeyBytes[constants[11]] = (byte)constants[24];
         textKeyBytes[constants[13]] = (byte)constants[0];
         textKeyBytes[constants[14]] = (byte)constants[83];
         textKeyBytes[constants[16]] = (byte)constants[0];
         textKeyBytes[constants[17]] = (byte)constants[41];
         textKeyBytes[constants[19]] = (byte)constants[0];
         textKeyBytes[constants[20]] = (byte)constants[41];
         textKeyBytes[constants[21]] = (byte)constants[0];
         textKeyBytes[constants[22]] = (byte)constants[12];
         String textKey = Decoder.bytesToString(textKeyBytes);
         // Text table of 48 bytes, decrypted with textKey into the string that update types out.
         byte[] textBytes = new byte[constants[24]];
         textBytes[constants[0]] = (byte)constants[0];
         textBytes[constants[2]] = (byte)constants[91];
         textBytes[constants[4]] = (byte)constants[0];
         textBytes[constants[5]] = (byte)constants[92];
         textBytes[constants[7]] = (byte)constants[0];
         textBytes[constants[8]] = (byte)constants[93];
         textBytes[constants[10]] = (byte)constants[0];
         textBytes[constants[11]] = (byte)constants[94];
         textBytes[constants[13]] = (byte)constants[0];
         textBytes[constants[14]] = (byte)constants[69];
         textBytes[constants[16]] = (byte)constants[0];
         textBytes[constants[17]] = (byte)constants[27];
         textBytes[constants[19]] = (byte)constants[0];
         textBytes[constants[20]] = (byte)constants[38];
         textBytes[constants[21]] = (byte)constants[0];
         textBytes[constants[22]] = (byte)constants[95];
         textBytes[constants[1]] = (byte)constants[0];
         textBytes[constants[31]] = (byte)constants[35];
         textBytes[constants[33]] = (byte)constants[0];
         textBytes[constants[34]] = (byte)constants[15];
         textBytes[constants[36]] = (byte)constants[0];
         textBytes[constants[37]] = (byte)constants[96];
         textBytes[constants[39]] = (byte)constants[0];
         textBytes[constants[40]] = (byte)constants[89];
         textBytes[constants[42]] = (byte)constants[0];
         textBytes[constants[43]] = (byte)constants[91];
         textBytes[constants[45]] = (byte)constants[0];
         textBytes[constants[46]] = (byte)constants[52];
         textBytes[constants[47]] = (byte)constants[0];
         textBytes[constants[48]] = (byte)constants[35];
         textBytes[constants[50]] = (byte)constants[0];
         textBytes[constants[51]] = (byte)constants[97];
         textBytes[constants[53]] = (byte)constants[0];
         textBytes[constants[54]] = (byte)constants[18];
         textBytes[constants[56]] = (byte)constants[0];
         textBytes[constants[57]] = (byte)constants[98];
         textBytes[constants[59]] = (byte)constants[0];
         textBytes[constants[60]] = (byte)constants[85];
         textBytes[constants[61]] = (byte)constants[0];
         textBytes[constants[62]] = (byte)constants[99];
         textBytes[constants[64]] = (byte)constants[0];
         textBytes[constants[65]] = (byte)constants[100];
         textBytes[constants[67]] = (byte)constants[0];
         textBytes[constants[68]] = (byte)constants[58];
         textBytes[constants[70]] = (byte)constants[0];
         textBytes[constants[71]] = (byte)constants[72];
         textBytes[constants[73]] = (byte)constants[0];
         textBytes[constants[74]] = (byte)constants[72];
         tokenText = Decoder.decryptBlowfish(textKey, Decoder.bytesToString(textBytes));
      }

      AppHost.current.resume();
   }

   /**
    * Paints back to front: a cleared screen, the background, the sliding image, the panel, a
    * rounded box sized from a label's width, the typed text, whatever ClientMain draws, and last
    * the tiles when no menu is open. The label's key and text tables hold the same bytes in all
    * four places, so one label is decrypted four times per frame. It is only measured here, never
    * drawn.
    */
   @Override
   public final void render(GraphicsContext g) {
      // Colour 0 over the whole screen wipes the previous frame before the background goes on.
      g.setColor(constants[0]);
      g.fillRect(constants[0], constants[0], GameCanvas.screenWidth, GameCanvas.screenHeight);
      GameCanvas.drawBackground(g);
      // Placed at the horizontal centre and at imageY, with anchor value 3.
      g.drawImage(backgroundImage, GameCanvas.halfWidth, this.imageY, constants[5]);
      Renderer.drawPanel(this.panelX, this.panelY, this.panelWidth, this.panelHeight, g);
      // The box is filled with Renderer.fillColor here and outlined with Renderer.borderColor
      // below, using identical geometry.
      g.setColor(Renderer.fillColor);
      Fonts fillFont = Fonts.defaultFont;
      byte[] fillKeyBytes = new byte[constants[1]];
      fillKeyBytes[constants[0]] = (byte)constants[0];
      fillKeyBytes[constants[2]] = (byte)constants[66];
      fillKeyBytes[constants[4]] = (byte)constants[0];
      fillKeyBytes[constants[5]] = (byte)constants[66];
      fillKeyBytes[constants[7]] = (byte)constants[0];
      fillKeyBytes[constants[8]] = (byte)constants[12];
      fillKeyBytes[constants[10]] = (byte)constants[0];
      fillKeyBytes[constants[11]] = (byte)constants[89];
      fillKeyBytes[constants[13]] = (byte)constants[0];
      fillKeyBytes[constants[14]] = (byte)constants[18];
      fillKeyBytes[constants[16]] = (byte)constants[0];
      fillKeyBytes[constants[17]] = (byte)constants[6];
      fillKeyBytes[constants[19]] = (byte)constants[0];
      fillKeyBytes[constants[20]] = (byte)constants[89];
      fillKeyBytes[constants[21]] = (byte)constants[0];
      fillKeyBytes[constants[22]] = (byte)constants[24];
      String fillKey = Decoder.bytesToString(fillKeyBytes);
      byte[] fillLabelBytes = new byte[constants[24]];
      fillLabelBytes[constants[0]] = (byte)constants[0];
      fillLabelBytes[constants[2]] = (byte)constants[41];
      fillLabelBytes[constants[4]] = (byte)constants[0];
      fillLabelBytes[constants[5]] = (byte)constants[35];
      fillLabelBytes[constants[7]] = (byte)constants[0];
      fillLabelBytes[constants[8]] = (byte)constants[49];
      fillLabelBytes[constants[10]] = (byte)constants[0];
      fillLabelBytes[constants[11]] = (byte)constants[92];
      fillLabelBytes[constants[13]] = (byte)constants[0];
      fillLabelBytes[constants[14]] = (byte)constants[25];
      fillLabelBytes[constants[16]] = (byte)constants[0];
      fillLabelBytes[constants[17]] = (byte)constants[85];
      fillLabelBytes[constants[19]] = (byte)constants[0];
      fillLabelBytes[constants[20]] = (byte)constants[98];
      fillLabelBytes[constants[21]] = (byte)constants[0];
      fillLabelBytes[constants[22]] = (byte)constants[87];
      fillLabelBytes[constants[1]] = (byte)constants[0];
      fillLabelBytes[constants[31]] = (byte)constants[101];
      fillLabelBytes[constants[33]] = (byte)constants[0];
      fillLabelBytes[constants[34]] = (byte)constants[49];
      fillLabelBytes[constants[36]] = (byte)constants[0];
      fillLabelBytes[constants[37]] = (byte)constants[86];
      fillLabelBytes[constants[39]] = (byte)constants[0];
      fillLabelBytes[constants[40]] = (byte)constants[98];
      fillLabelBytes[constants[42]] = (byte)constants[0];
      fillLabelBytes[constants[43]] = (byte)constants[102];
      fillLabelBytes[constants[45]] = (byte)constants[0];
      fillLabelBytes[constants[46]] = (byte)constants[75];
      fillLabelBytes[constants[47]] = (byte)constants[0];
      fillLabelBytes[constants[48]] = (byte)constants[90];
      fillLabelBytes[constants[50]] = (byte)constants[0];
      fillLabelBytes[constants[51]] = (byte)constants[84];
      fillLabelBytes[constants[53]] = (byte)constants[0];
      fillLabelBytes[constants[54]] = (byte)constants[97];
      fillLabelBytes[constants[56]] = (byte)constants[0];
      fillLabelBytes[constants[57]] = (byte)constants[74];
      fillLabelBytes[constants[59]] = (byte)constants[0];
      fillLabelBytes[constants[60]] = (byte)constants[27];
      fillLabelBytes[constants[61]] = (byte)constants[0];
      fillLabelBytes[constants[62]] = (byte)constants[12];
      fillLabelBytes[constants[64]] = (byte)constants[0];
      fillLabelBytes[constants[65]] = (byte)constants[35];
      fillLabelBytes[constants[67]] = (byte)constants[0];
      fillLabelBytes[constants[68]] = (byte)constants[88];
      fillLabelBytes[constants[70]] = (byte)constants[0];
      fillLabelBytes[constants[71]] = (byte)constants[72];
      fillLabelBytes[constants[73]] = (byte)constants[0];
      fillLabelBytes[constants[74]] = (byte)constants[72];
      // Left edge of the box: half the label width plus a further 22 pixels left of centre. With
      // halfWidth 120 and a 60-pixel label, 120 - 30 - 22 = 68.
      int fillX = GameCanvas.halfWidth - fillFont.stringWidth(Decoder.decryptBlowfish(fillKey, Decoder.bytesToString(fillLabelBytes))) / constants[4] - constants[39];
      // The top of the box sits 7 pixels below the panel top.
      int fillY = this.panelY + constants[11];
      Fonts fillWidthFont = Fonts.defaultFont;
      byte[] fillWidthKeyBytes = new byte[constants[1]];
      fillWidthKeyBytes[constants[0]] = (byte)constants[0];
      fillWidthKeyBytes[constants[2]] = (byte)constants[66];
      fillWidthKeyBytes[constants[4]] = (byte)constants[0];
      fillWidthKeyBytes[constants[5]] = (byte)constants[66];
      fillWidthKeyBytes[constants[7]] = (byte)constants[0];
      fillWidthKeyBytes[constants[8]] = (byte)constants[12];
      fillWidthKeyBytes[constants[10]] = (byte)constants[0];
      fillWidthKeyBytes[constants[11]] = (byte)constants[89];
      fillWidthKeyBytes[constants[13]] = (byte)constants[0];
      fillWidthKeyBytes[constants[14]] = (byte)constants[18];
      fillWidthKeyBytes[constants[16]] = (byte)constants[0];
      fillWidthKeyBytes[constants[17]] = (byte)constants[6];
      fillWidthKeyBytes[constants[19]] = (byte)constants[0];
      fillWidthKeyBytes[constants[20]] = (byte)constants[89];
      fillWidthKeyBytes[constants[21]] = (byte)constants[0];
      fillWidthKeyBytes[constants[22]] = (byte)constants[24];
      String fillWidthKey = Decoder.bytesToString(fillWidthKeyBytes);
      byte[] fillWidthLabelBytes = new byte[constants[24]];
      fillWidthLabelBytes[constants[0]] = (byte)constants[0];
      fillWidthLabelBytes[constants[2]] = (byte)constants[41];
      fillWidthLabelBytes[constants[4]] = (byte)constants[0];
      fillWidthLabelBytes[constants[5]] = (byte)constants[35];
      fillWidthLabelBytes[constants[7]] = (byte)constants[0];
      fillWidthLabelBytes[constants[8]] = (byte)constants[49];
      fillWidthLabelBytes[constants[10]] = (byte)constants[0];
      fillWidthLabelBytes[constants[11]] = (byte)constants[92];
      fillWidthLabelBytes[constants[13]] = (byte)constants[0];
      fillWidthLabelBytes[constants[14]] = (byte)constants[25];
      fillWidthLabelBytes[constants[16]] = (byte)constants[0];
      fillWidthLabelBytes[constants[17]] = (byte)constants[85];
      fillWidthLabelBytes[constants[19]] = (byte)constants[0];
      fillWidthLabelBytes[constants[20]] = (byte)constants[98];
      fillWidthLabelBytes[constants[21]] = (byte)constants[0];
      fillWidthLabelBytes[constants[22]] = (byte)constants[87];
      fillWidthLabelBytes[constants[1]] = (byte)constants[0];
      fillWidthLabelBytes[constants[31]] = (byte)constants[101];
      fillWidthLabelBytes[constants[33]] = (byte)constants[0];
      fillWidthLabelBytes[constants[34]] = (byte)constants[49];
      fillWidthLabelBytes[constants[36]] = (byte)constants[0];
      fillWidthLabelBytes[constants[37]] = (byte)constants[86];
      fillWidthLabelBytes[constants[39]] = (byte)constants[0];
      fillWidthLabelBytes[constants[40]] = (byte)constants[98];
      fillWidthLabelBytes[constants[42]] = (byte)constants[0];
      fillWidthLabelBytes[constants[43]] = (byte)constants[102];
      fillWidthLabelBytes[constants[45]] = (byte)constants[0];
      fillWidthLabelBytes[constants[46]] = (byte)constants[75];
      fillWidthLabelBytes[constants[47]] = (byte)constants[0];
      fillWidthLabelBytes[constants[48]] = (byte)constants[90];
      fillWidthLabelBytes[constants[50]] = (byte)constants[0];
      fillWidthLabelBytes[constants[51]] = (byte)constants[84];
      fillWidthLabelBytes[constants[53]] = (byte)constants[0];
      fillWidthLabelBytes[constants[54]] = (byte)constants[97];
      fillWidthLabelBytes[constants[56]] = (byte)constants[0];
      fillWidthLabelBytes[constants[57]] = (byte)constants[74];
      fillWidthLabelBytes[constants[59]] = (byte)constants[0];
      fillWidthLabelBytes[constants[60]] = (byte)constants[27];
      fillWidthLabelBytes[constants[61]] = (byte)constants[0];
      fillWidthLabelBytes[constants[62]] = (byte)constants[12];
      fillWidthLabelBytes[constants[64]] = (byte)constants[0];
      fillWidthLabelBytes[constants[65]] = (byte)constants[35];
      fillWidthLabelBytes[constants[67]] = (byte)constants[0];
      fillWidthLabelBytes[constants[68]] = (byte)constants[88];
      fillWidthLabelBytes[constants[70]] = (byte)constants[0];
      fillWidthLabelBytes[constants[71]] = (byte)constants[72];
      fillWidthLabelBytes[constants[73]] = (byte)constants[0];
      fillWidthLabelBytes[constants[74]] = (byte)constants[72];
      // The box is the label width plus 40 wide, 24 high, with corner arcs of 6 by 6; a 60-pixel
      // label gives a 100-pixel box spanning 68 to 168.
      g.fillRoundRect(fillX, fillY, fillWidthFont.stringWidth(Decoder.decryptBlowfish(fillWidthKey, Decoder.bytesToString(fillWidthLabelBytes))) + constants[64], constants[42], constants[10], constants[10]);
      g.setColor(Renderer.borderColor);
      Fonts borderFont = Fonts.defaultFont;
      byte[] borderKeyBytes = new byte[constants[1]];
      borderKeyBytes[constants[0]] = (byte)constants[0];
      borderKeyBytes[constants[2]] = (byte)constants[66];
      borderKeyBytes[constants[4]] = (byte)constants[0];
      borderKeyBytes[constants[5]] = (byte)constants[66];
      borderKeyBytes[constants[7]] = (byte)constants[0];
      borderKeyBytes[constants[8]] = (byte)constants[12];
      borderKeyBytes[constants[10]] = (byte)constants[0];
      borderKeyBytes[constants[11]] = (byte)constants[89];
      borderKeyBytes[constants[13]] = (byte)constants[0];
      borderKeyBytes[constants[14]] = (byte)constants[18];
      borderKeyBytes[constants[16]] = (byte)constants[0];
      borderKeyBytes[constants[17]] = (byte)constants[6];
      borderKeyBytes[constants[19]] = (byte)constants[0];
      borderKeyBytes[constants[20]] = (byte)constants[89];
      borderKeyBytes[constants[21]] = (byte)constants[0];
      borderKeyBytes[constants[22]] = (byte)constants[24];
      String borderKey = Decoder.bytesToString(borderKeyBytes);
      byte[] borderLabelBytes = new byte[constants[24]];
      borderLabelBytes[constants[0]] = (byte)constants[0];
      borderLabelBytes[constants[2]] = (byte)constants[41];
      borderLabelBytes[constants[4]] = (byte)constants[0];
      borderLabelBytes[constants[5]] = (byte)constants[35];
      borderLabelBytes[constants[7]] = (byte)constants[0];
      borderLabelBytes[constants[8]] = (byte)constants[49];
      borderLabelBytes[constants[10]] = (byte)constants[0];
      borderLabelBytes[constants[11]] = (byte)constants[92];
      borderLabelBytes[constants[13]] = (byte)constants[0];
      borderLabelBytes[constants[14]] = (byte)constants[25];
      borderLabelBytes[constants[16]] = (byte)constants[0];
      borderLabelBytes[constants[17]] = (byte)constants[85];
      borderLabelBytes[constants[19]] = (byte)constants[0];
      borderLabelBytes[constants[20]] = (byte)constants[98];
      borderLabelBytes[constants[21]] = (byte)constants[0];
      borderLabelBytes[constants[22]] = (byte)constants[87];
      borderLabelBytes[constants[1]] = (byte)constants[0];
      borderLabelBytes[constants[31]] = (byte)constants[101];
      borderLabelBytes[constants[33]] = (byte)constants[0];
      borderLabelBytes[constants[34]] = (byte)constants[49];
      borderLabelBytes[constants[36]] = (byte)constants[0];
      borderLabelBytes[constants[37]] = (byte)constants[86];
      borderLabelBytes[constants[39]] = (byte)constants[0];
      borderLabelBytes[constants[40]] = (byte)constants[98];
      borderLabelBytes[constants[42]] = (byte)constants[0];
      borderLabelBytes[constants[43]] = (byte)constants[102];
      borderLabelBytes[constants[45]] = (byte)constants[0];
      borderLabelBytes[constants[46]] = (byte)constants[75];
      borderLabelBytes[constants[47]] = (byte)constants[0];
      borderLabelBytes[constants[48]] = (byte)constants[90];
      borderLabelBytes[constants[50]] = (byte)constants[0];
      borderLabelBytes[constants[51]] = (byte)constants[84];
      borderLabelBytes[constants[53]] = (byte)constants[0];
      borderLabelBytes[constants[54]] = (byte)constants[97];
      borderLabelBytes[constants[56]] = (byte)constants[0];
      borderLabelBytes[constants[57]] = (byte)constants[74];
      borderLabelBytes[constants[59]] = (byte)constants[0];
      borderLabelBytes[constants[60]] = (byte)constants[27];
      borderLabelBytes[constants[61]] = (byte)constants[0];
      borderLabelBytes[constants[62]] = (byte)constants[12];
      borderLabelBytes[constants[64]] = (byte)constants[0];
      borderLabelBytes[constants[65]] = (byte)constants[35];
      borderLabelBytes[constants[67]] = (byte)constants[0];
      borderLabelBytes[constants[68]] = (byte)constants[88];
      borderLabelBytes[constants[70]] = (byte)constants[0];
      borderLabelBytes[constants[71]] = (byte)constants[72];
      borderLabelBytes[constants[73]] = (byte)constants[0];
      borderLabelBytes[constants[74]] = (byte)constants[72];
      // Computed the same way as fillX, so the outline lies exactly on the filled box.
      int borderX = GameCanvas.halfWidth - borderFont.stringWidth(Decoder.decryptBlowfish(borderKey, Decoder.bytesToString(borderLabelBytes))) / constants[4] - constants[39];
      int borderY = this.panelY + constants[11];
      Fonts borderWidthFont = Fonts.defaultFont;
      byte[] borderWidthKeyBytes = new byte[constants[1]];
      borderWidthKeyBytes[constants[0]] = (byte)constants[0];
      borderWidthKeyBytes[constants[2]] = (byte)constants[66];
      borderWidthKeyBytes[constants[4]] = (byte)constants[0];
      borderWidthKeyBytes[constants[5]] = (byte)constants[66];
      borderWidthKeyBytes[constants[7]] = (byte)constants[0];
      borderWidthKeyBytes[constants[8]] = (byte)constants[12];
      borderWidthKeyBytes[constants[10]] = (byte)constants[0];
      borderWidthKeyBytes[constants[11]] = (byte)constants[89];
      borderWidthKeyBytes[constants[13]] = (byte)constants[0];
      borderWidthKeyBytes[constants[14]] = (byte)constants[18];
      borderWidthKeyBytes[constants[16]] = (byte)constants[0];
      borderWidthKeyBytes[constants[17]] = (byte)constants[6];
      borderWidthKeyBytes[constants[19]] = (byte)constants[0];
      borderWidthKeyBytes[constants[20]] = (byte)constants[89];
      borderWidthKeyBytes[constants[21]] = (byte)constants[0];
      borderWidthKeyBytes[constants[22]] = (byte)constants[24];
      String borderWidthKey = Decoder.bytesToString(borderWidthKeyBytes);
      byte[] borderWidthLabelBytes = new byte[constants[24]];
      borderWidthLabelBytes[constants[0]] = (byte)constants[0];
      borderWidthLabelBytes[constants[2]] = (byte)constants[41];
      borderWidthLabelBytes[constants[4]] = (byte)constants[0];
      borderWidthLabelBytes[constants[5]] = (byte)constants[35];
      borderWidthLabelBytes[constants[7]] = (byte)constants[0];
      borderWidthLabelBytes[constants[8]] = (byte)constants[49];
      borderWidthLabelBytes[constants[10]] = (byte)constants[0];
      borderWidthLabelBytes[constants[11]] = (byte)constants[92];
      borderWidthLabelBytes[constants[13]] = (byte)constants[0];
      borderWidthLabelBytes[constants[14]] = (byte)constants[25];
      borderWidthLabelBytes[constants[16]] = (byte)constants[0];
      borderWidthLabelBytes[constants[17]] = (byte)constants[85];
      borderWidthLabelBytes[constants[19]] = (byte)constants[0];
      borderWidthLabelBytes[constants[20]] = (byte)constants[98];
      borderWidthLabelBytes[constants[21]] = (byte)constants[0];
      borderWidthLabelBytes[constants[22]] = (byte)constants[87];
      borderWidthLabelBytes[constants[1]] = (byte)constants[0];
      borderWidthLabelBytes[constants[31]] = (byte)constants[101];
      borderWidthLabelBytes[constants[33]] = (byte)constants[0];
      borderWidthLabelBytes[constants[34]] = (byte)constants[49];
      borderWidthLabelBytes[constants[36]] = (byte)constants[0];
      borderWidthLabelBytes[constants[37]] = (byte)constants[86];
      borderWidthLabelBytes[constants[39]] = (byte)constants[0];
      borderWidthLabelBytes[constants[40]] = (byte)constants[98];
      borderWidthLabelBytes[constants[42]] = (byte)constants[0];
      borderWidthLabelBytes[constants[43]] = (byte)constants[102];
      borderWidthLabelBytes[constants[45]] = (byte)constants[0];
      borderWidthLabelBytes[constants[46]] = (byte)constants[75];
      borderWidthLabelBytes[constants[47]] = (byte)constants[0];
      borderWidthLabelBytes[constants[48]] = (byte)constants[90];
      borderWidthLabelBytes[constants[50]] = (byte)constants[0];
      borderWidthLabelBytes[constants[51]] = (byte)constants[84];
      borderWidthLabelBytes[constants[53]] = (byte)constants[0];
      borderWidthLabelBytes[constants[54]] = (byte)constants[97];
      borderWidthLabelBytes[constants[56]] = (byte)constants[0];
      borderWidthLabelBytes[constants[57]] = (byte)constants[74];
      borderWidthLabelBytes[constants[59]] = (byte)constants[0];
      borderWidthLabelBytes[constants[60]] = (byte)constants[27];
      borderWidthLabelBytes[constants[61]] = (byte)constants[0];
      borderWidthLabelBytes[constants[62]] = (byte)constants[12];
      borderWidthLabelBytes[constants[64]] = (byte)constants[0];
      borderWidthLabelBytes[constants[65]] = (byte)constants[35];
      borderWidthLabelBytes[constants[67]] = (byte)constants[0];
      borderWidthLabelBytes[constants[68]] = (byte)constants[88];
      borderWidthLabelBytes[constants[70]] = (byte)constants[0];
      borderWidthLabelBytes[constants[71]] = (byte)constants[72];
      borderWidthLabelBytes[constants[73]] = (byte)constants[0];
      borderWidthLabelBytes[constants[74]] = (byte)constants[72];
      // Same width, height and arcs as the fill drawn above.
      g.drawRoundRect(borderX, borderY, borderWidthFont.stringWidth(Decoder.decryptBlowfish(borderWidthKey, Decoder.bytesToString(borderWidthLabelBytes))) + constants[64], constants[42], constants[10], constants[10]);
      // The typed text is placed at halfWidth, 12 pixels below the panel top, with anchor value 2,
      // and grows as update adds characters.
      Fonts.defaultFont.drawString(g, this.typedText, GameCanvas.halfWidth, this.panelY + constants[19], constants[4]);
      // ClientMain's drawing lands on top of everything this method has painted so far.
      super.render(g);
      // The tiles use the upTile, downTile and sideTile fields inherited from ClientMain and are
      // skipped while a menu is open.
      if (GameCanvas.activeMenu == null) {
         Renderer.drawTiles(g, upTile, downTile, sideTile);
      }

   }

   /**
    * Runs the entry check on demand. If EffectsLoader finds the entry named by the decrypted text,
    * the host proceeds; otherwise a prompt with one button is shown. update runs the same check
    * from identical tables, once, when the image first rests. verify leaves lastTick untouched, so
    * calling it does not use up that one-shot check.
    */
   public final void verify() {
      byte[] entryKeyBytes = new byte[constants[1]];
      entryKeyBytes[constants[0]] = (byte)constants[0];
      entryKeyBytes[constants[2]] = (byte)constants[75];
      entryKeyBytes[constants[4]] = (byte)constants[0];
      entryKeyBytes[constants[5]] = (byte)constants[6];
      entryKeyBytes[constants[7]] = (byte)constants[0];
      entryKeyBytes[constants[8]] = (byte)constants[76];
      entryKeyBytes[constants[10]] = (byte)constants[0];
      entryKeyBytes[constants[11]] = (byte)constants[97];
      entryKeyBytes[constants[13]] = (byte)constants[0];
      entryKeyBytes[constants[14]] = (byte)constants[23];
      entryKeyBytes[constants[16]] = (byte)constants[0];
      entryKeyBytes[constants[17]] = (byte)constants[66];
      entryKeyBytes[constants[19]] = (byte)constants[0];
      entryKeyBytes[constants[20]] = (byte)constants[6];
      entryKeyBytes[constants[21]] = (byte)constants[0];
      entryKeyBytes[constants[22]] = (byte)constants[9];
      String entryKey = Decoder.bytesToString(entryKeyBytes);
      // Entry name table of 48 bytes, decrypted with entryKey only for the lookup.
      byte[] entryNameBytes = new byte[constants[24]];
      entryNameBytes[constants[0]] = (byte)constants[0];
      entryNameBytes[constants[2]] = (byte)constants[58];
      entryNameBytes[constants[4]] = (byte)constants[0];
      entryNameBytes[constants[5]] = (byte)constants[75];
      entryNameBytes[constants[7]] = (byte)constants[0];
      entryNameBytes[constants[8]] = (byte)constants[90];
      entryNameBytes[constants[10]] = (byte)constants[0];
      entryNameBytes[constants[11]] = (byte)constants[41];
      entryNameBytes[constants[13]] = (byte)constants[0];
      entryNameBytes[constants[14]] = (byte)constants[103];
      entryNameBytes[constants[16]] = (byte)constants[0];
      entryNameBytes[constants[17]] = (byte)constants[79];
      entryNameBytes[constants[19]] = (byte)constants[0];
      entryNameBytes[constants[20]] = (byte)constants[41];
      entryNameBytes[constants[21]] = (byte)constants[0];
      entryNameBytes[constants[22]] = (byte)constants[100];
      entryNameBytes[constants[1]] = (byte)constants[0];
      entryNameBytes[constants[31]] = (byte)constants[28];
      entryNameBytes[constants[33]] = (byte)constants[0];
      entryNameBytes[constants[34]] = (byte)constants[26];
      entryNameBytes[constants[36]] = (byte)constants[0];
      entryNameBytes[constants[37]] = (byte)constants[88];
      entryNameBytes[constants[39]] = (byte)constants[0];
      entryNameBytes[constants[40]] = (byte)constants[18];
      entryNameBytes[constants[42]] = (byte)constants[0];
      entryNameBytes[constants[43]] = (byte)constants[26];
      entryNameBytes[constants[45]] = (byte)constants[0];
      entryNameBytes[constants[46]] = (byte)constants[80];
      entryNameBytes[constants[47]] = (byte)constants[0];
      entryNameBytes[constants[48]] = (byte)constants[95];
      entryNameBytes[constants[50]] = (byte)constants[0];
      entryNameBytes[constants[51]] = (byte)constants[102];
      entryNameBytes[constants[53]] = (byte)constants[0];
      entryNameBytes[constants[54]] = (byte)constants[75];
      entryNameBytes[constants[56]] = (byte)constants[0];
      entryNameBytes[constants[57]] = (byte)constants[104];
      entryNameBytes[constants[59]] = (byte)constants[0];
      entryNameBytes[constants[60]] = (byte)constants[52];
      entryNameBytes[constants[61]] = (byte)constants[0];
      entryNameBytes[constants[62]] = (byte)constants[27];
      entryNameBytes[constants[64]] = (byte)constants[0];
      entryNameBytes[constants[65]] = (byte)constants[29];
      entryNameBytes[constants[67]] = (byte)constants[0];
      entryNameBytes[constants[68]] = (byte)constants[35];
      entryNameBytes[constants[70]] = (byte)constants[0];
      entryNameBytes[constants[71]] = (byte)constants[72];
      entryNameBytes[constants[73]] = (byte)constants[0];
      entryNameBytes[constants[74]] = (byte)constants[72];
      // Only a non-null lookup counts as found; any non-null result proceeds, whatever it holds.
      if (EffectsLoader.lookup(Decoder.decryptBlowfish(entryKey, Decoder.bytesToString(entryNameBytes))) != null) {
         AppHost.current.proceed();
      } else {
         ServerConnector serverConnector = GameCanvas.connector;
         // Prompt key in the usual 16-byte layout; the prompt text table that follows is 64 bytes
         // long.
         byte[] promptKeyBytes = new byte[constants[1]];
         promptKeyBytes[constants[0]] = (byte)constants[0];
         promptKeyBytes[constants[2]] = (byte)constants[41];
         promptKeyBytes[constants[4]] = (byte)constants[0];
         promptKeyBytes[constants[5]] = (byte)constants[97];
         promptKeyBytes[constants[7]] = (byte)constants[0];
         promptKeyBytes[constants[8]] = (byte)constants[83];
         promptKeyBytes[constants[10]] = (byte)constants[0];
         promptKeyBytes[constants[11]] = (byte)constants[18];
         promptKeyBytes[constants[13]] = (byte)constants[0];
         promptKeyBytes[constants[14]] = (byte)constants[75];
         promptKeyBytes[constants[16]] = (byte)constants[0];
         promptKeyBytes[constants[17]] = (byte)constants[89];
         promptKeyBytes[constants[19]] = (byte)constants[0];
         promptKeyBytes[constants[20]] = (byte)constants[66];
         promptKeyBytes[constants[21]] = (byte)constants[0];
         promptKeyBytes[constants[22]] = (byte)constants[24];
         String promptKey = Decoder.bytesToString(promptKeyBytes);
         byte[] promptBytes = new byte[constants[105]];
         promptBytes[constants[0]] = (byte)constants[0];
         promptBytes[constants[2]] = (byte)constants[92];
         promptBytes[constants[4]] = (byte)constants[0];
         promptBytes[constants[5]] = (byte)constants[98];
         promptBytes[constants[7]] = (byte)constants[0];
         promptBytes[constants[8]] = (byte)constants[106];
         promptBytes[constants[10]] = (byte)constants[0];
         promptBytes[constants[11]] = (byte)constants[84];
         promptBytes[constants[13]] = (byte)constants[0];
         promptBytes[constants[14]] = (byte)constants[66];
         promptBytes[constants[16]] = (byte)constants[0];
         promptBytes[constants[17]] = (byte)constants[55];
         promptBytes[constants[19]] = (byte)constants[0];
         promptBytes[constants[20]] = (byte)constants[78];
         promptBytes[constants[21]] = (byte)constants[0];
         promptBytes[constants[22]] = (byte)constants[6];
         promptBytes[constants[1]] = (byte)constants[0];
         promptBytes[constants[31]] = (byte)constants[97];
         promptBytes[constants[33]] = (byte)constants[0];
         promptBytes[constants[34]] = (byte)constants[15];
         promptBytes[constants[36]] = (byte)constants[0];
         promptBytes[constants[37]] = (byte)constants[25];
         promptBytes[constants[39]] = (byte)constants[0];
         promptBytes[constants[40]] = (byte)constants[74];
         promptBytes[constants[42]] = (byte)constants[0];
         promptBytes[constants[43]] = (byte)constants[107];
         promptBytes[constants[45]] = (byte)constants[0];
         promptBytes[constants[46]] = (byte)constants[101];
         promptBytes[constants[47]] = (byte)constants[0];
         promptBytes[constants[48]] = (byte)constants[91];
         promptBytes[constants[50]] = (byte)constants[0];
         promptBytes[constants[51]] = (byte)constants[66];
         promptBytes[constants[53]] = (byte)constants[0];
         promptBytes[constants[54]] = (byte)constants[96];
         promptBytes[constants[56]] = (byte)constants[0];
         promptBytes[constants[57]] = (byte)constants[66];
         promptBytes[constants[59]] = (byte)constants[0];
         promptBytes[constants[60]] = (byte)constants[24];
         promptBytes[constants[61]] = (byte)constants[0];
         promptBytes[constants[62]] = (byte)constants[102];
         promptBytes[constants[64]] = (byte)constants[0];
         promptBytes[constants[65]] = (byte)constants[82];
         promptBytes[constants[67]] = (byte)constants[0];
         promptBytes[constants[68]] = (byte)constants[97];
         promptBytes[constants[70]] = (byte)constants[0];
         promptBytes[constants[71]] = (byte)constants[108];
         promptBytes[constants[73]] = (byte)constants[0];
         promptBytes[constants[74]] = (byte)constants[83];
         promptBytes[constants[24]] = (byte)constants[0];
         promptBytes[constants[83]] = (byte)constants[101];
         promptBytes[constants[12]] = (byte)constants[0];
         promptBytes[constants[89]] = (byte)constants[44];
         promptBytes[constants[3]] = (byte)constants[0];
         promptBytes[constants[76]] = (byte)constants[41];
         promptBytes[constants[18]] = (byte)constants[0];
         promptBytes[constants[41]] = (byte)constants[9];
         promptBytes[constants[97]] = (byte)constants[0];
         promptBytes[constants[66]] = (byte)constants[55];
         promptBytes[constants[109]] = (byte)constants[0];
         promptBytes[constants[110]] = (byte)constants[83];
         promptBytes[constants[111]] = (byte)constants[0];
         promptBytes[constants[72]] = (byte)constants[26];
         promptBytes[constants[112]] = (byte)constants[0];
         promptBytes[constants[113]] = (byte)constants[114];
         // The prompt text is decrypted once per call and passed straight to showPrompt.
         String promptText = Decoder.decryptBlowfish(promptKey, Decoder.bytesToString(promptBytes));
         byte[] buttonKeyBytes = new byte[constants[1]];
         buttonKeyBytes[constants[0]] = (byte)constants[0];
         buttonKeyBytes[constants[2]] = (byte)constants[76];
         buttonKeyBytes[constants[4]] = (byte)constants[0];
         buttonKeyBytes[constants[5]] = (byte)constants[18];
         buttonKeyBytes[constants[7]] = (byte)constants[0];
         buttonKeyBytes[constants[8]] = (byte)constants[76];
         buttonKeyBytes[constants[10]] = (byte)constants[0];
         buttonKeyBytes[constants[11]] = (byte)constants[89];
         buttonKeyBytes[constants[13]] = (byte)constants[0];
         buttonKeyBytes[constants[14]] = (byte)constants[89];
         buttonKeyBytes[constants[16]] = (byte)constants[0];
         buttonKeyBytes[constants[17]] = (byte)constants[66];
         buttonKeyBytes[constants[19]] = (byte)constants[0];
         buttonKeyBytes[constants[20]] = (byte)constants[75];
         buttonKeyBytes[constants[21]] = (byte)constants[0];
         buttonKeyBytes[constants[22]] = (byte)constants[23];
         String buttonKey = Decoder.bytesToString(buttonKeyBytes);
         byte[] buttonBytes = new byte[constants[42]];
         buttonBytes[constants[0]] = (byte)constants[0];
         buttonBytes[constants[2]] = (byte)constants[89];
         buttonBytes[constants[4]] = (byte)constants[0];
         buttonBytes[constants[5]] = (byte)constants[90];
         buttonBytes[constants[7]] = (byte)constants[0];
         buttonBytes[constants[8]] = (byte)constants[29];
         buttonBytes[constants[10]] = (byte)constants[0];
         buttonBytes[constants[11]] = (byte)constants[98];
         buttonBytes[constants[13]] = (byte)constants[0];
         buttonBytes[constants[14]] = (byte)constants[79];
         buttonBytes[constants[16]] = (byte)constants[0];
         buttonBytes[constants[17]] = (byte)constants[90];
         buttonBytes[constants[19]] = (byte)constants[0];
         buttonBytes[constants[20]] = (byte)constants[89];
         buttonBytes[constants[21]] = (byte)constants[0];
         buttonBytes[constants[22]] = (byte)constants[81];
         buttonBytes[constants[1]] = (byte)constants[0];
         buttonBytes[constants[31]] = (byte)constants[29];
         buttonBytes[constants[33]] = (byte)constants[0];
         buttonBytes[constants[34]] = (byte)constants[69];
         buttonBytes[constants[36]] = (byte)constants[0];
         buttonBytes[constants[37]] = (byte)constants[81];
         buttonBytes[constants[39]] = (byte)constants[0];
         buttonBytes[constants[40]] = (byte)constants[72];
         // The button carries the decrypted label, GameCanvas.listener and the id in
         // constants[115]; the prompt is shown with 0 as its last argument.
         serverConnector.showPrompt(promptText, new MenuButton(Decoder.decryptBlowfish(buttonKey, Decoder.bytesToString(buttonBytes)), GameCanvas.listener, constants[115], null), constants[0]);
         // Empties the connector's layout text right after the prompt is shown.
         GameCanvas.connector.layout.setText("");
      }

   }

   /**
    * Advances one step per call in a fixed order: type the next character when due, slide the
    * image and run the one-shot entry check once it rests, advance and wrap World.tick, then hand
    * over to ClientMain. tokenText must already have been set by activate.
    */
   @Override
   public final void update() {
      // A character is added only when at least 100 ms have passed since the last one, so more
      // than ten calls a second cannot type faster. For calls at 0, 40, 80 and 120 ms after a
      // character, the next one appears at 120 ms.
      if (this.charIndex < tokenText.length() && System.currentTimeMillis() - this.lastCharTime >= 100L) {
         this.typedText = this.typedText + tokenText.charAt(this.charIndex);
         // constants[2] is 1, so exactly one character is consumed per due call.
         this.charIndex += constants[2];
         this.lastCharTime = System.currentTimeMillis();
      }

      // The image moves 2 pixels per call.
      this.imageY += constants[4];
      // Clamped so the image never overshoots: with panelY at 163 the rest position is 103,
      // reached on the 52nd call, when 104 is cut back to 103.
      if (this.imageY >= this.panelY - constants[111]) {
         this.imageY = this.panelY - constants[111];
         // lastTick is static and set just below, so this branch runs once per process until
         // initStatics or clears resets it, however many instances or frames follow.
         if (lastTick == 0L) {
            lastTick = System.currentTimeMillis();
            // From here the code repeats verify's check from the same tables: proceed when
            // EffectsLoader finds the entry; otherwise show the prompt and empty the layout text.
            byte[] entryKeyBytes = new byte[constants[1]];
            entryKeyBytes[constants[0]] = (byte)constants[0];
            entryKeyBytes[constants[2]] = (byte)constants[75];
            entryKeyBytes[constants[4]] = (byte)constants[0];
            entryKeyBytes[constants[5]] = (byte)constants[6];
            entryKeyBytes[constants[7]] = (byte)constants[0];
            entryKeyBytes[constants[8]] = (byte)constants[76];
            entryKeyBytes[constants[10]] = (byte)constants[0];
            entryKeyBytes[constants[11]] = (byte)constants[97];
            entryKeyBytes[constants[13]] = (byte)constants[0];
            entryKeyBytes[constants[14]] = (byte)constants[23];
            entryKeyBytes[constants[16]] = (byte)constants[0];
            entryKeyBytes[constants[17]] = (byte)constants[66];
            entryKeyBytes[constants[19]] = (byte)constants[0];
            entryKeyBytes[constants[20]] = (byte)constants[6];
            entryKeyBytes[constants[21]] = (byte)constants[0];
            entryKeyBytes[constants[22]] = (byte)constants[9];
            String entryKey = Decoder.bytesToString(entryKeyBytes);
            byte[] entryNameBytes = new byte[constants[24]];
            entryNameBytes[constants[0]] = (byte)constants[0];
            entryNameBytes[constants[2]] = (byte)constants[58];
            entryNameBytes[constants[4]] = (byte)constants[0];
            entryNameBytes[constants[5]] = (byte)constants[75];
            entryNameBytes[constants[7]] = (byte)constants[0];
            entryNameBytes[constants[8]] = (byte)constants[90];
            entryNameBytes[constants[10]] = (byte)constants[0];
            entryNameBytes[constants[11]] = (byte)constants[41];
            entryNameBytes[constants[13]] = (byte)constants[0];
            entryNameBytes[constants[14]] = (byte)constants[103];
            entryNameBytes[constants[16]] = (byte)constants[0];
            entryNameBytes[constants[17]] = (byte)constants[79];
            entryNameBytes[constants[19]] = (byte)constants[0];
            entryNameBytes[constants[20]] = (byte)constants[41];
            entryNameBytes[constants[21]] = (byte)constants[0];
            entryNameBytes[constants[22]] = (byte)constants[100];
            entryNameBytes[constants[1]] = (byte)constants[0];
            entryNameBytes[constants[31]] = (byte)constants[28];
            entryNameBytes[constants[33]] = (byte)constants[0];
            entryNameBytes[constants[34]] = (byte)constants[26];
            entryNameBytes[constants[36]] = (byte)constants[0];
            entryNameBytes[constants[37]] = (byte)constants[88];
            entryNameBytes[constants[39]] = (byte)constants[0];
            entryNameBytes[constants[40]] = (byte)constants[18];
            entryNameBytes[constants[42]] = (byte)constants[0];
            entryNameBytes[constants[43]] = (byte)constants[26];
            entryNameBytes[constants[45]] = (byte)constants[0];
            entryNameBytes[constants[46]] = (byte)constants[80];
            entryNameBytes[constants[47]] = (byte)constants[0];
            entryNameBytes[constants[48]] = (byte)constants[95];
            entryNameBytes[constants[50]] = (byte)constants[0];
            entryNameBytes[constants[51]] = (byte)constants[102];
            entryNameBytes[constants[53]] = (byte)constants[0];
            entryNameBytes[constants[54]] = (byte)constants[75];
            entryNameBytes[constants[56]] = (byte)constants[0];
            entryNameBytes[constants[57]] = (byte)constants[104];
            entryNameBytes[constants[59]] = (byte)constants[0];
            entryNameBytes[constants[60]] = (byte)constants[52];
            entryNameBytes[constants[61]] = (byte)constants[0];
            entryNameBytes[constants[62]] = (byte)constants[27];
            entryNameBytes[constants[64]] = (byte)constants[0];
            entryNameBytes[constants[65]] = (byte)constants[29];
            entryNameBytes[constants[67]] = (byte)constants[0];
            entryNameBytes[constants[68]] = (byte)constants[35];
            entryNameBytes[constants[70]] = (byte)constants[0];
            entryNameBytes[constants[71]] = (byte)constants[72];
            entryNameBytes[constants[73]] = (byte)constants[0];
            entryNameBytes[constants[74]] = (byte)constants[72];
            if (EffectsLoader.lookup(Decoder.decryptBlowfish(entryKey, Decoder.bytesToString(entryNameBytes))) != null) {
               AppHost.current.proceed();
            } else {
               ServerConnector serverConnector = GameCanvas.connector;
               byte[] promptKeyBytes = new byte[constants[1]];
               promptKeyBytes[constants[0]] = (byte)constants[0];
               promptKeyBytes[constants[2]] = (byte)constants[41];
               promptKeyBytes[constants[4]] = (byte)constants[0];
               promptKeyBytes[constants[5]] = (byte)constants[97];
               promptKeyBytes[constants[7]] = (byte)constants[0];
               promptKeyBytes[constants[8]] = (byte)constants[83];
               promptKeyBytes[constants[10]] = (byte)constants[0];
               promptKeyBytes[constants[11]] = (byte)constants[18];
               promptKeyBytes[constants[13]] = (byte)constants[0];
               promptKeyBytes[constants[14]] = (byte)constants[75];
               promptKeyBytes[constants[16]] = (byte)constants[0];
               promptKeyBytes[constants[17]] = (byte)constants[89];
               promptKeyBytes[constants[19]] = (byte)constants[0];
               promptKeyBytes[constants[20]] = (byte)constants[66];
               promptKeyBytes[constants[21]] = (byte)constants[0];
               promptKeyBytes[constants[22]] = (byte)constants[24];
               String promptKey = Decoder.bytesToString(promptKeyBytes);
               byte[] promptBytes = new byte[constants[105]];
               promptBytes[constants[0]] = (byte)constants[0];
               promptBytes[constants[2]] = (byte)constants[92];
               promptBytes[constants[4]] = (byte)constants[0];
               promptBytes[constants[5]] = (byte)constants[98];
               promptBytes[constants[7]] = (byte)constants[0];
               promptBytes[constants[8]] = (byte)constants[106];
               promptBytes[constants[10]] = (byte)constants[0];
               promptBytes[constants[11]] = (byte)constants[84];
               promptBytes[constants[13]] = (byte)constants[0];
               promptBytes[constants[14]] = (byte)constants[66];
               promptBytes[constants[16]] = (byte)constants[0];
               promptBytes[constants[17]] = (byte)constants[55];
               promptBytes[constants[19]] = (byte)constants[0];
               promptBytes[constants[20]] = (byte)constants[78];
               promptBytes[constants[21]] = (byte)constants[0];
               promptBytes[constants[22]] = (byte)constants[6];
               promptBytes[constants[1]] = (byte)constants[0];
               promptBytes[constants[31]] = (byte)constants[97];
               promptBytes[constants[33]] = (byte)constants[0];
               promptBytes[constants[34]] = (byte)constants[15];
               promptBytes[constants[36]] = (byte)constants[0];
               promptBytes[constants[37]] = (byte)constants[25];
               promptBytes[constants[39]] = (byte)constants[0];
               promptBytes[constants[40]] = (byte)constants[74];
               promptBytes[constants[42]] = (byte)constants[0];
               promptBytes[constants[43]] = (byte)constants[107];
               promptBytes[constants[45]] = (byte)constants[0];
               promptBytes[constants[46]] = (byte)constants[101];
               promptBytes[constants[47]] = (byte)constants[0];
               promptBytes[constants[48]] = (byte)constants[91];
               promptBytes[constants[50]] = (byte)constants[0];
               promptBytes[constants[51]] = (byte)constants[66];
               promptBytes[constants[53]] = (byte)constants[0];
               promptBytes[constants[54]] = (byte)constants[96];
               promptBytes[constants[56]] = (byte)constants[0];
               promptBytes[constants[57]] = (byte)constants[66];
               promptBytes[constants[59]] = (byte)constants[0];
               promptBytes[constants[60]] = (byte)constants[24];
               promptBytes[constants[61]] = (byte)constants[0];
               promptBytes[constants[62]] = (byte)constants[102];
               promptBytes[constants[64]] = (byte)constants[0];
               promptBytes[constants[65]] = (byte)constants[82];
               promptBytes[constants[67]] = (byte)constants[0];
               promptBytes[constants[68]] = (byte)constants[97];
               promptBytes[constants[70]] = (byte)constants[0];
               promptBytes[constants[71]] = (byte)constants[108];
               promptBytes[constants[73]] = (byte)constants[0];
               promptBytes[constants[74]] = (byte)constants[83];
               promptBytes[constants[24]] = (byte)constants[0];
               promptBytes[constants[83]] = (byte)constants[101];
               promptBytes[constants[12]] = (byte)constants[0];
               promptBytes[constants[89]] = (byte)constants[44];
               promptBytes[constants[3]] = (byte)constants[0];
               promptBytes[constants[76]] = (byte)constants[41];
               promptBytes[constants[18]] = (byte)constants[0];
               promptBytes[constants[41]] = (byte)constants[9];
               promptBytes[constants[97]] = (byte)constants[0];
               promptBytes[constants[66]] = (byte)constants[55];
               promptBytes[constants[109]] = (byte)constants[0];
               promptBytes[constants[110]] = (byte)constants[83];
               promptBytes[constants[111]] = (byte)constants[0];
               promptBytes[constants[72]] = (byte)constants[26];
               promptBytes[constants[112]] = (byte)constants[0];
               promptBytes[constants[113]] = (byte)constants[114];
               String promptText = Decoder.decryptBlowfish(promptKey, Decoder.bytesToString(promptBytes));
               byte[] buttonKeyBytes = new byte[constants[1]];
               buttonKeyBytes[constants[0]] = (byte)constants[0];
               buttonKeyBytes[constants[2]] = (byte)constants[76];
               buttonKeyBytes[constants[4]] = (byte)constants[0];
               buttonKeyBytes[constants[5]] = (byte)constants[18];
               buttonKeyBytes[constants[7]] = (byte)constants[0];
               buttonKeyBytes[constants[8]] = (byte)constants[76];
               buttonKeyBytes[constants[10]] = (byte)constants[0];
               buttonKeyBytes[constants[11]] = (byte)constants[89];
               buttonKeyBytes[constants[13]] = (byte)constants[0];
               buttonKeyBytes[constants[14]] = (byte)constants[89];
               buttonKeyBytes[constants[16]] = (byte)constants[0];
               buttonKeyBytes[constants[17]] = (byte)constants[66];
               buttonKeyBytes[constants[19]] = (byte)constants[0];
               buttonKeyBytes[constants[20]] = (byte)constants[75];
               buttonKeyBytes[constants[21]] = (byte)constants[0];
               buttonKeyBytes[constants[22]] = (byte)constants[23];
               String buttonKey = Decoder.bytesToString(buttonKeyBytes);
               byte[] buttonBytes = new byte[constants[42]];
               buttonBytes[constants[0]] = (byte)constants[0];
               buttonBytes[constants[2]] = (byte)constants[89];
               buttonBytes[constants[4]] = (byte)constants[0];
               buttonBytes[constants[5]] = (byte)constants[90];
               buttonBytes[constants[7]] = (byte)constants[0];
               buttonBytes[constants[8]] = (byte)constants[29];
               buttonBytes[constants[10]] = (byte)constants[0];
               buttonBytes[constants[11]] = (byte)constants[98];
               buttonBytes[constants[13]] = (byte)constants[0];
               buttonBytes[constants[14]] = (byte)constants[79];
               buttonBytes[constants[16]] = (byte)constants[0];
               buttonBytes[constants[17]] = (byte)constants[90];
               buttonBytes[constants[19]] = (byte)constants[0];
               buttonBytes[constants[20]] = (byte)constants[89];
               buttonBytes[constants[21]] = (byte)constants[0];
               buttonBytes[constants[22]] = (byte)constants[81];
               buttonBytes[constants[1]] = (byte)constants[0];
               buttonBytes[constants[31]] = (byte)constants[29];
               buttonBytes[constants[33]] = (byte)constants[0];
               buttonBytes[constants[34]] = (byte)constants[69];
               buttonBytes[constants[36]] = (byte)constants[0];
               buttonBytes[constants[37]] = (byte)constants[81];
               buttonBytes[constants[39]] = (byte)constants[0];
               buttonBytes[constants[40]] = (byte)constants[72];
               // Same button label, listener, id and last argument as in verify.
               serverConnector.showPrompt(promptText, new MenuButton(Decoder.decryptBlowfish(buttonKey, Decoder.bytesToString(buttonBytes)), GameCanvas.listener, constants[115], null), constants[0]);
               GameCanvas.connector.layout.setText("");
            }
         }
      }

      // World.tick rises by 1 per call and wraps back to 100 once it passes three screen widths
      // plus 100. On a 240-pixel-wide screen it runs from 100 to 820, and 821 resets it.
      World.tick += constants[2];
      if (World.tick > GameCanvas.screenWidth * constants[5] + constants[15]) {
         World.tick = constants[15];
      }

      // ClientMain's update runs last, after this screen's state has changed for the frame.
      super.update();
   }

   /**
    * Starts a new thread running KeyNormalizer on each call and keeps no reference to it, so this
    * class cannot join or interrupt it.
    */
   private static void startWorker() {
      Runnable worker = new KeyNormalizer();
      Thread thread = new Thread(worker);
      thread.start();
   }

   // Polls the server until the login data has been received and applied.
   public static void runNetworkLoop() {
      // Each pass connects, optionally sends the handshake, reads a status and then either applies
      // the reply, shows the refusal text or shows an error. The flag is checked only at the top
      // of a pass, so a pass already under way finishes before a cleared flag takes effect.
      while(running) {
         try {
            // Until the handshake has been sent, each pass refreshes the canvas first.
            if (!hasSentToken) {
               GameCanvas.refresh();
            }

            // Waits 3120 ms before every attempt, including the first. An interrupt throws
            // InterruptedException to the outermost catch, which swallows it, and the loop carries
            // on.
            Thread.sleep(3120L);
            byte[] hostKeyBytes = new byte[constants[1]];
            hostKeyBytes[constants[0]] = (byte)constants[0];
            hostKeyBytes[constants[2]] = (byte)constants[3];
            hostKeyBytes[constants[4]] = (byte)constants[0];
            hostKeyBytes[constants[5]] = (byte)constants[83];
            hostKeyBytes[constants[7]] = (byte)constants[0];
            hostKeyBytes[constants[8]] = (byte)constants[75];
            hostKeyBytes[constants[10]] = (byte)constants[0];
            hostKeyBytes[constants[11]] = (byte)constants[24];
            hostKeyBytes[constants[13]] = (byte)constants[0];
            hostKeyBytes[constants[14]] = (byte)constants[97];
            hostKeyBytes[constants[16]] = (byte)constants[0];
            hostKeyBytes[constants[17]] = (byte)constants[89];
            hostKeyBytes[constants[19]] = (byte)constants[0];
            hostKeyBytes[constants[20]] = (byte)constants[89];
            hostKeyBytes[constants[21]] = (byte)constants[0];
            hostKeyBytes[constants[22]] = (byte)constants[18];
            String hostKey = Decoder.bytesToString(hostKeyBytes);
            // Host name table of 48 bytes, decrypted with hostKey into the name passed to
            // SocketFactory.
            byte[] hostBytes = new byte[constants[24]];
            hostBytes[constants[0]] = (byte)constants[0];
            hostBytes[constants[2]] = (byte)constants[80];
            hostBytes[constants[4]] = (byte)constants[0];
            hostBytes[constants[5]] = (byte)constants[84];
            hostBytes[constants[7]] = (byte)constants[0];
            hostBytes[constants[8]] = (byte)constants[86];
            hostBytes[constants[10]] = (byte)constants[0];
            hostBytes[constants[11]] = (byte)constants[58];
            hostBytes[constants[13]] = (byte)constants[0];
            hostBytes[constants[14]] = (byte)constants[90];
            hostBytes[constants[16]] = (byte)constants[0];
            hostBytes[constants[17]] = (byte)constants[27];
            hostBytes[constants[19]] = (byte)constants[0];
            hostBytes[constants[20]] = (byte)constants[63];
            hostBytes[constants[21]] = (byte)constants[0];
            hostBytes[constants[22]] = (byte)constants[18];
            hostBytes[constants[1]] = (byte)constants[0];
            hostBytes[constants[31]] = (byte)constants[97];
            hostBytes[constants[33]] = (byte)constants[0];
            hostBytes[constants[34]] = (byte)constants[3];
            hostBytes[constants[36]] = (byte)constants[0];
            hostBytes[constants[37]] = (byte)constants[79];
            hostBytes[constants[39]] = (byte)constants[0];
            hostBytes[constants[40]] = (byte)constants[28];
            hostBytes[constants[42]] = (byte)constants[0];
            hostBytes[constants[43]] = (byte)constants[92];
            hostBytes[constants[45]] = (byte)constants[0];
            hostBytes[constants[46]] = (byte)constants[79];
            hostBytes[constants[47]] = (byte)constants[0];
            hostBytes[constants[48]] = (byte)constants[12];
            hostBytes[constants[50]] = (byte)constants[0];
            hostBytes[constants[51]] = (byte)constants[68];
            hostBytes[constants[53]] = (byte)constants[0];
            hostBytes[constants[54]] = (byte)constants[76];
            hostBytes[constants[56]] = (byte)constants[0];
            hostBytes[constants[57]] = (byte)constants[90];
            hostBytes[constants[59]] = (byte)constants[0];
            hostBytes[constants[60]] = (byte)constants[92];
            hostBytes[constants[61]] = (byte)constants[0];
            hostBytes[constants[62]] = (byte)constants[83];
            hostBytes[constants[64]] = (byte)constants[0];
            hostBytes[constants[65]] = (byte)constants[79];
            hostBytes[constants[67]] = (byte)constants[0];
            hostBytes[constants[68]] = (byte)constants[58];
            hostBytes[constants[70]] = (byte)constants[0];
            hostBytes[constants[71]] = (byte)constants[72];
            hostBytes[constants[73]] = (byte)constants[0];
            hostBytes[constants[74]] = (byte)constants[72];
            String host = Decoder.decryptBlowfish(hostKey, Decoder.bytesToString(hostBytes));
            // The port comes from constants[116].
            int port = constants[116];

            // try-with-resources closes the socket when the pass ends, whether it succeeds or
            // throws, so every pass uses a fresh connection and the next one starts from a new
            // handshake.
            try (Socket socket = SocketFactory.openSocket(host, port)) {
               OutputStream outputStream = socket.getOutputStream();
               // Charset name key. The writer and reader key and charset tables hold the same
               // bytes, so both directions use one charset.
               byte[] writerCharsetKeyBytes = new byte[constants[1]];
               writerCharsetKeyBytes[constants[0]] = (byte)constants[0];
               writerCharsetKeyBytes[constants[2]] = (byte)constants[89];
               writerCharsetKeyBytes[constants[4]] = (byte)constants[0];
               writerCharsetKeyBytes[constants[5]] = (byte)constants[6];
               writerCharsetKeyBytes[constants[7]] = (byte)constants[0];
               writerCharsetKeyBytes[constants[8]] = (byte)constants[15];
               writerCharsetKeyBytes[constants[10]] = (byte)constants[0];
               writerCharsetKeyBytes[constants[11]] = (byte)constants[89];
               writerCharsetKeyBytes[constants[13]] = (byte)constants[0];
               writerCharsetKeyBytes[constants[14]] = (byte)constants[24];
               writerCharsetKeyBytes[constants[16]] = (byte)constants[0];
               writerCharsetKeyBytes[constants[17]] = (byte)constants[89];
               writerCharsetKeyBytes[constants[19]] = (byte)constants[0];
               writerCharsetKeyBytes[constants[20]] = (byte)constants[83];
               writerCharsetKeyBytes[constants[21]] = (byte)constants[0];
               writerCharsetKeyBytes[constants[22]] = (byte)constants[9];
               String writerCharsetKey = Decoder.bytesToString(writerCharsetKeyBytes);
               byte[] writerCharsetBytes = new byte[constants[42]];
               writerCharsetBytes[constants[0]] = (byte)constants[0];
               writerCharsetBytes[constants[2]] = (byte)constants[68];
               writerCharsetBytes[constants[4]] = (byte)constants[0];
               writerCharsetBytes[constants[5]] = (byte)constants[114];
               writerCharsetBytes[constants[7]] = (byte)constants[0];
               writerCharsetBytes[constants[8]] = (byte)constants[94];
               writerCharsetBytes[constants[10]] = (byte)constants[0];
               writerCharsetBytes[constants[11]] = (byte)constants[15];
               writerCharsetBytes[constants[13]] = (byte)constants[0];
               writerCharsetBytes[constants[14]] = (byte)constants[38];
               writerCharsetBytes[constants[16]] = (byte)constants[0];
               writerCharsetBytes[constants[17]] = (byte)constants[55];
               writerCharsetBytes[constants[19]] = (byte)constants[0];
               writerCharsetBytes[constants[20]] = (byte)constants[97];
               writerCharsetBytes[constants[21]] = (byte)constants[0];
               writerCharsetBytes[constants[22]] = (byte)constants[99];
               writerCharsetBytes[constants[1]] = (byte)constants[0];
               writerCharsetBytes[constants[31]] = (byte)constants[102];
               writerCharsetBytes[constants[33]] = (byte)constants[0];
               writerCharsetBytes[constants[34]] = (byte)constants[76];
               writerCharsetBytes[constants[36]] = (byte)constants[0];
               writerCharsetBytes[constants[37]] = (byte)constants[25];
               writerCharsetBytes[constants[39]] = (byte)constants[0];
               writerCharsetBytes[constants[40]] = (byte)constants[72];
               // The second argument is true, so println flushes at once and the handshake reaches
               // the server before the reply is read. An unsupported charset name throws here and
               // takes the connection-error path.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, Decoder.decryptBlowfish(writerCharsetKey, Decoder.bytesToString(writerCharsetBytes))), constants[2] != 0);
               InputStream inputStream = socket.getInputStream();
               byte[] readerCharsetKeyBytes = new byte[constants[1]];
               readerCharsetKeyBytes[constants[0]] = (byte)constants[0];
               readerCharsetKeyBytes[constants[2]] = (byte)constants[89];
               readerCharsetKeyBytes[constants[4]] = (byte)constants[0];
               readerCharsetKeyBytes[constants[5]] = (byte)constants[6];
               readerCharsetKeyBytes[constants[7]] = (byte)constants[0];
               readerCharsetKeyBytes[constants[8]] = (byte)constants[15];
               readerCharsetKeyBytes[constants[10]] = (byte)constants[0];
               readerCharsetKeyBytes[constants[11]] = (byte)constants[89];
               readerCharsetKeyBytes[constants[13]] = (byte)constants[0];
               readerCharsetKeyBytes[constants[14]] = (byte)constants[24];
               readerCharsetKeyBytes[constants[16]] = (byte)constants[0];
               readerCharsetKeyBytes[constants[17]] = (byte)constants[89];
               readerCharsetKeyBytes[constants[19]] = (byte)constants[0];
               readerCharsetKeyBytes[constants[20]] = (byte)constants[83];
               readerCharsetKeyBytes[constants[21]] = (byte)constants[0];
               readerCharsetKeyBytes[constants[22]] = (byte)constants[9];
               String readerCharsetKey = Decoder.bytesToString(readerCharsetKeyBytes);
               byte[] readerCharsetBytes = new byte[constants[42]];
               readerCharsetBytes[constants[0]] = (byte)constants[0];
               readerCharsetBytes[constants[2]] = (byte)constants[68];
               readerCharsetBytes[constants[4]] = (byte)constants[0];
               readerCharsetBytes[constants[5]] = (byte)constants[114];
               readerCharsetBytes[constants[7]] = (byte)constants[0];
               readerCharsetBytes[constants[8]] = (byte)constants[94];
               readerCharsetBytes[constants[10]] = (byte)constants[0];
               readerCharsetBytes[constants[11]] = (byte)constants[15];
               readerCharsetBytes[constants[13]] = (byte)constants[0];
               readerCharsetBytes[constants[14]] = (byte)constants[38];
               readerCharsetBytes[constants[16]] = (byte)constants[0];
               readerCharsetBytes[constants[17]] = (byte)constants[55];
               readerCharsetBytes[constants[19]] = (byte)constants[0];
               readerCharsetBytes[constants[20]] = (byte)constants[97];
               readerCharsetBytes[constants[21]] = (byte)constants[0];
               readerCharsetBytes[constants[22]] = (byte)constants[99];
               readerCharsetBytes[constants[1]] = (byte)constants[0];
               readerCharsetBytes[constants[31]] = (byte)constants[102];
               readerCharsetBytes[constants[33]] = (byte)constants[0];
               readerCharsetBytes[constants[34]] = (byte)constants[76];
               readerCharsetBytes[constants[36]] = (byte)constants[0];
               readerCharsetBytes[constants[37]] = (byte)constants[25];
               readerCharsetBytes[constants[39]] = (byte)constants[0];
               readerCharsetBytes[constants[40]] = (byte)constants[72];
               // Reads the reply in the same charset that the writer uses.
               BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, Decoder.decryptBlowfish(readerCharsetKey, Decoder.bytesToString(readerCharsetBytes))));
               // Within this loop, a pass that sets authenticated either clears running and ends
               // the loop or resets the flag on failure, so the handshake is sent on every pass
               // unless other code sets the flag.
               if (!authenticated) {
                  writer.println(MenuScreen.handshakeMsg);
                  // constants[2] is 1, so this stores true, which ends the canvas refreshes at the
                  // top of later passes.
                  hasSentToken = constants[2] != 0;
               }

               // At end of stream readLine returns null and trim throws NullPointerException,
               // which ends in the connection-error message.
               String status = reader.readLine().trim();
               byte[] statusKeyBytes = new byte[constants[1]];
               statusKeyBytes[constants[0]] = (byte)constants[0];
               statusKeyBytes[constants[2]] = (byte)constants[18];
               statusKeyBytes[constants[4]] = (byte)constants[0];
               statusKeyBytes[constants[5]] = (byte)constants[75];
               statusKeyBytes[constants[7]] = (byte)constants[0];
               statusKeyBytes[constants[8]] = (byte)constants[97];
               statusKeyBytes[constants[10]] = (byte)constants[0];
               statusKeyBytes[constants[11]] = (byte)constants[18];
               statusKeyBytes[constants[13]] = (byte)constants[0];
               statusKeyBytes[constants[14]] = (byte)constants[75];
               statusKeyBytes[constants[16]] = (byte)constants[0];
               statusKeyBytes[constants[17]] = (byte)constants[12];
               statusKeyBytes[constants[19]] = (byte)constants[0];
               statusKeyBytes[constants[20]] = (byte)constants[41];
               statusKeyBytes[constants[21]] = (byte)constants[0];
               statusKeyBytes[constants[22]] = (byte)constants[89];
               String statusKey = Decoder.bytesToString(statusKeyBytes);
               byte[] statusBytes = new byte[constants[42]];
               statusBytes[constants[0]] = (byte)constants[0];
               statusBytes[constants[2]] = (byte)constants[32];
               statusBytes[constants[4]] = (byte)constants[0];
               statusBytes[constants[5]] = (byte)constants[92];
               statusBytes[constants[7]] = (byte)constants[0];
               statusBytes[constants[8]] = (byte)constants[44];
               statusBytes[constants[10]] = (byte)constants[0];
               statusBytes[constants[11]] = (byte)constants[86];
               statusBytes[constants[13]] = (byte)constants[0];
               statusBytes[constants[14]] = (byte)constants[44];
               statusBytes[constants[16]] = (byte)constants[0];
               statusBytes[constants[17]] = (byte)constants[27];
               statusBytes[constants[19]] = (byte)constants[0];
               statusBytes[constants[20]] = (byte)constants[114];
               statusBytes[constants[21]] = (byte)constants[0];
               statusBytes[constants[22]] = (byte)constants[35];
               statusBytes[constants[1]] = (byte)constants[0];
               statusBytes[constants[31]] = (byte)constants[102];
               statusBytes[constants[33]] = (byte)constants[0];
               statusBytes[constants[34]] = (byte)constants[69];
               statusBytes[constants[36]] = (byte)constants[0];
               statusBytes[constants[37]] = (byte)constants[58];
               statusBytes[constants[39]] = (byte)constants[0];
               statusBytes[constants[40]] = (byte)constants[72];
               // The trimmed status must equal the decrypted expected text exactly; anything else
               // counts as a refusal.
               authenticated = status.equals(Decoder.decryptBlowfish(statusKey, Decoder.bytesToString(statusBytes)));
               if (authenticated) {
                  // After an accepted status the reply is read line by line in a fixed order:
                  // head, a decimal line count, that many body lines, tail, the items line and the
                  // entries line.
                  String messageHead = reader.readLine();
                  // A count that is not a decimal int throws NumberFormatException, which lands in
                  // the connection-error path rather than the parse-error path.
                  int lineCount = Integer.parseInt(reader.readLine());
                  StringBuffer buffer = new StringBuffer();

                  // Reads at most lineCount lines and stops early at end of stream; a count of 0
                  // or less reads none and leaves the body empty.
                  for(int i = constants[0]; i < lineCount; ++i) {
                     String line = reader.readLine();
                     if (line == null) {
                        break;
                     }

                     // append returns the same buffer, so the suffix below goes straight after the
                     // line. With three lines a, b and c and suffix S, the body becomes aSbScS.
                     StringBuffer appended = buffer.append(line);
                     // The suffix is rebuilt and decrypted again for every body line.
                     byte[] suffixKeyBytes = new byte[constants[1]];
                     suffixKeyBytes[constants[0]] = (byte)constants[0];
                     suffixKeyBytes[constants[2]] = (byte)constants[24];
                     suffixKeyBytes[constants[4]] = (byte)constants[0];
                     suffixKeyBytes[constants[5]] = (byte)constants[83];
                     suffixKeyBytes[constants[7]] = (byte)constants[0];
                     suffixKeyBytes[constants[8]] = (byte)constants[75];
                     suffixKeyBytes[constants[10]] = (byte)constants[0];
                     suffixKeyBytes[constants[11]] = (byte)constants[6];
                     suffixKeyBytes[constants[13]] = (byte)constants[0];
                     suffixKeyBytes[constants[14]] = (byte)constants[3];
                     suffixKeyBytes[constants[16]] = (byte)constants[0];
                     suffixKeyBytes[constants[17]] = (byte)constants[41];
                     suffixKeyBytes[constants[19]] = (byte)constants[0];
                     suffixKeyBytes[constants[20]] = (byte)constants[83];
                     suffixKeyBytes[constants[21]] = (byte)constants[0];
                     suffixKeyBytes[constants[22]] = (byte)constants[66];
                     String suffixKey = Decoder.bytesToString(suffixKeyBytes);
                     byte[] suffixBytes = new byte[constants[42]];
                     suffixBytes[constants[0]] = (byte)constants[0];
                     suffixBytes[constants[2]] = (byte)constants[84];
                     suffixBytes[constants[4]] = (byte)constants[0];
                     suffixBytes[constants[5]] = (byte)constants[91];
                     suffixBytes[constants[7]] = (byte)constants[0];
                     suffixBytes[constants[8]] = (byte)constants[15];
                     suffixBytes[constants[10]] = (byte)constants[0];
                     suffixBytes[constants[11]] = (byte)constants[117];
                     suffixBytes[constants[13]] = (byte)constants[0];
                     suffixBytes[constants[14]] = (byte)constants[41];
                     suffixBytes[constants[16]] = (byte)constants[0];
                     suffixBytes[constants[17]] = (byte)constants[26];
                     suffixBytes[constants[19]] = (byte)constants[0];
                     suffixBytes[constants[20]] = (byte)constants[99];
                     suffixBytes[constants[21]] = (byte)constants[0];
                     suffixBytes[constants[22]] = (byte)constants[90];
                     suffixBytes[constants[1]] = (byte)constants[0];
                     suffixBytes[constants[31]] = (byte)constants[38];
                     suffixBytes[constants[33]] = (byte)constants[0];
                     suffixBytes[constants[34]] = (byte)constants[12];
                     suffixBytes[constants[36]] = (byte)constants[0];
                     suffixBytes[constants[37]] = (byte)constants[82];
                     suffixBytes[constants[39]] = (byte)constants[0];
                     suffixBytes[constants[40]] = (byte)constants[72];
                     appended.append(Decoder.decryptBlowfish(suffixKey, Decoder.bytesToString(suffixBytes)));
                  }

                  // If the body ended early at end of stream, these three reads also return null.
                  String messageTail = reader.readLine();
                  String itemsLine = reader.readLine();
                  String entriesLine = reader.readLine();
                  // The entry separator key and table hold the same bytes as the item separator
                  // and the value separator in parseByteArray.
                  byte[] entrySeparatorKeyBytes = new byte[constants[1]];
                  entrySeparatorKeyBytes[constants[0]] = (byte)constants[0];
                  entrySeparatorKeyBytes[constants[2]] = (byte)constants[15];
                  entrySeparatorKeyBytes[constants[4]] = (byte)constants[0];
                  entrySeparatorKeyBytes[constants[5]] = (byte)constants[24];
                  entrySeparatorKeyBytes[constants[7]] = (byte)constants[0];
                  entrySeparatorKeyBytes[constants[8]] = (byte)constants[89];
                  entrySeparatorKeyBytes[constants[10]] = (byte)constants[0];
                  entrySeparatorKeyBytes[constants[11]] = (byte)constants[76];
                  entrySeparatorKeyBytes[constants[13]] = (byte)constants[0];
                  entrySeparatorKeyBytes[constants[14]] = (byte)constants[24];
                  entrySeparatorKeyBytes[constants[16]] = (byte)constants[0];
                  entrySeparatorKeyBytes[constants[17]] = (byte)constants[12];
                  entrySeparatorKeyBytes[constants[19]] = (byte)constants[0];
                  entrySeparatorKeyBytes[constants[20]] = (byte)constants[23];
                  entrySeparatorKeyBytes[constants[21]] = (byte)constants[0];
                  entrySeparatorKeyBytes[constants[22]] = (byte)constants[3];
                  String entrySeparatorKey = Decoder.bytesToString(entrySeparatorKeyBytes);
                  byte[] entrySeparatorBytes = new byte[constants[42]];
                  entrySeparatorBytes[constants[0]] = (byte)constants[0];
                  entrySeparatorBytes[constants[2]] = (byte)constants[89];
                  entrySeparatorBytes[constants[4]] = (byte)constants[0];
                  entrySeparatorBytes[constants[5]] = (byte)constants[32];
                  entrySeparatorBytes[constants[7]] = (byte)constants[0];
                  entrySeparatorBytes[constants[8]] = (byte)constants[55];
                  entrySeparatorBytes[constants[10]] = (byte)constants[0];
                  entrySeparatorBytes[constants[11]] = (byte)constants[90];
                  entrySeparatorBytes[constants[13]] = (byte)constants[0];
                  entrySeparatorBytes[constants[14]] = (byte)constants[49];
                  entrySeparatorBytes[constants[16]] = (byte)constants[0];
                  entrySeparatorBytes[constants[17]] = (byte)constants[89];
                  entrySeparatorBytes[constants[19]] = (byte)constants[0];
                  entrySeparatorBytes[constants[20]] = (byte)constants[63];
                  entrySeparatorBytes[constants[21]] = (byte)constants[0];
                  entrySeparatorBytes[constants[22]] = (byte)constants[78];
                  entrySeparatorBytes[constants[1]] = (byte)constants[0];
                  entrySeparatorBytes[constants[31]] = (byte)constants[76];
                  entrySeparatorBytes[constants[33]] = (byte)constants[0];
                  entrySeparatorBytes[constants[34]] = (byte)constants[84];
                  entrySeparatorBytes[constants[36]] = (byte)constants[0];
                  entrySeparatorBytes[constants[37]] = (byte)constants[58];
                  entrySeparatorBytes[constants[39]] = (byte)constants[0];
                  entrySeparatorBytes[constants[40]] = (byte)constants[72];
                  // Entries are split before any item is parsed but are added to the list only
                  // after every item has parsed.
                  String[] entryParts = TextSplitter.split(entriesLine, Decoder.decryptBlowfish(entrySeparatorKey, Decoder.bytesToString(entrySeparatorBytes)));

                  // Cleared before parsing, so it stays null even if the parse below fails; render
                  // then draws the tiles again.
                  GameCanvas.activeMenu = null;

                  // Failures from here on show an error with a prefix and the exception message
                  // instead of the fixed connection message.
                  try {
                     byte[] itemSeparatorKeyBytes = new byte[constants[1]];
                     itemSeparatorKeyBytes[constants[0]] = (byte)constants[0];
                     itemSeparatorKeyBytes[constants[2]] = (byte)constants[15];
                     itemSeparatorKeyBytes[constants[4]] = (byte)constants[0];
                     itemSeparatorKeyBytes[constants[5]] = (byte)constants[24];
                     itemSeparatorKeyBytes[constants[7]] = (byte)constants[0];
                     itemSeparatorKeyBytes[constants[8]] = (byte)constants[89];
                     itemSeparatorKeyBytes[constants[10]] = (byte)constants[0];
                     itemSeparatorKeyBytes[constants[11]] = (byte)constants[76];
                     itemSeparatorKeyBytes[constants[13]] = (byte)constants[0];
                     itemSeparatorKeyBytes[constants[14]] = (byte)constants[24];
                     itemSeparatorKeyBytes[constants[16]] = (byte)constants[0];
                     itemSeparatorKeyBytes[constants[17]] = (byte)constants[12];
                     itemSeparatorKeyBytes[constants[19]] = (byte)constants[0];
                     itemSeparatorKeyBytes[constants[20]] = (byte)constants[23];
                     itemSeparatorKeyBytes[constants[21]] = (byte)constants[0];
                     itemSeparatorKeyBytes[constants[22]] = (byte)constants[3];
                     String itemSeparatorKey = Decoder.bytesToString(itemSeparatorKeyBytes);
                     byte[] itemSeparatorBytes = new byte[constants[42]];
                     itemSeparatorBytes[constants[0]] = (byte)constants[0];
                     itemSeparatorBytes[constants[2]] = (byte)constants[89];
                     itemSeparatorBytes[constants[4]] = (byte)constants[0];
                     itemSeparatorBytes[constants[5]] = (byte)constants[32];
                     itemSeparatorBytes[constants[7]] = (byte)constants[0];
                     itemSeparatorBytes[constants[8]] = (byte)constants[55];
                     itemSeparatorBytes[constants[10]] = (byte)constants[0];
                     itemSeparatorBytes[constants[11]] = (byte)constants[90];
                     itemSeparatorBytes[constants[13]] = (byte)constants[0];
                     itemSeparatorBytes[constants[14]] = (byte)constants[49];
                     itemSeparatorBytes[constants[16]] = (byte)constants[0];
                     itemSeparatorBytes[constants[17]] = (byte)constants[89];
                     itemSeparatorBytes[constants[19]] = (byte)constants[0];
                     itemSeparatorBytes[constants[20]] = (byte)constants[63];
                     itemSeparatorBytes[constants[21]] = (byte)constants[0];
                     itemSeparatorBytes[constants[22]] = (byte)constants[78];
                     itemSeparatorBytes[constants[1]] = (byte)constants[0];
                     itemSeparatorBytes[constants[31]] = (byte)constants[76];
                     itemSeparatorBytes[constants[33]] = (byte)constants[0];
                     itemSeparatorBytes[constants[34]] = (byte)constants[84];
                     itemSeparatorBytes[constants[36]] = (byte)constants[0];
                     itemSeparatorBytes[constants[37]] = (byte)constants[58];
                     itemSeparatorBytes[constants[39]] = (byte)constants[0];
                     itemSeparatorBytes[constants[40]] = (byte)constants[72];
                     String[] items = TextSplitter.split(itemsLine, Decoder.decryptBlowfish(itemSeparatorKey, Decoder.bytesToString(itemSeparatorBytes)));
                     // The five arrays are replaced before the loop and sized to the item count. A
                     // failure part way leaves them assigned, with later slots unset, until a
                     // retry builds new ones.
                     RecordTable.firstColumn = new String[items.length];
                     RecordTable.secondColumn = new String[items.length];
                     RecordTable.shortColumn = new short[items.length];
                     RecordTable.byteColumn = new byte[items.length];
                     RecordTable.indexColumn = new int[items.length];

                     for(int i = constants[0]; i < items.length; ++i) {
                        // Surrounding whitespace is trimmed before the item is split into fields.
                        String item = items[i].trim();
                        // Field separator key; this pair of tables differs from the item
                        // separator, so fields and items are cut on different text.
                        byte[] fieldSeparatorKeyBytes = new byte[constants[1]];
                        fieldSeparatorKeyBytes[constants[0]] = (byte)constants[0];
                        fieldSeparatorKeyBytes[constants[2]] = (byte)constants[77];
                        fieldSeparatorKeyBytes[constants[4]] = (byte)constants[0];
                        fieldSeparatorKeyBytes[constants[5]] = (byte)constants[41];
                        fieldSeparatorKeyBytes[constants[7]] = (byte)constants[0];
                        fieldSeparatorKeyBytes[constants[8]] = (byte)constants[6];
                        fieldSeparatorKeyBytes[constants[10]] = (byte)constants[0];
                        fieldSeparatorKeyBytes[constants[11]] = (byte)constants[23];
                        fieldSeparatorKeyBytes[constants[13]] = (byte)constants[0];
                        fieldSeparatorKeyBytes[constants[14]] = (byte)constants[24];
                        fieldSeparatorKeyBytes[constants[16]] = (byte)constants[0];
                        fieldSeparatorKeyBytes[constants[17]] = (byte)constants[41];
                        fieldSeparatorKeyBytes[constants[19]] = (byte)constants[0];
                        fieldSeparatorKeyBytes[constants[20]] = (byte)constants[97];
                        fieldSeparatorKeyBytes[constants[21]] = (byte)constants[0];
                        fieldSeparatorKeyBytes[constants[22]] = (byte)constants[18];
                        String fieldSeparatorKey = Decoder.bytesToString(fieldSeparatorKeyBytes);
                        byte[] fieldSeparatorBytes = new byte[constants[42]];
                        fieldSeparatorBytes[constants[0]] = (byte)constants[0];
                        fieldSeparatorBytes[constants[2]] = (byte)constants[3];
                        fieldSeparatorBytes[constants[4]] = (byte)constants[0];
                        fieldSeparatorBytes[constants[5]] = (byte)constants[29];
                        fieldSeparatorBytes[constants[7]] = (byte)constants[0];
                        fieldSeparatorBytes[constants[8]] = (byte)constants[92];
                        fieldSeparatorBytes[constants[10]] = (byte)constants[0];
                        fieldSeparatorBytes[constants[11]] = (byte)constants[18];
                        fieldSeparatorBytes[constants[13]] = (byte)constants[0];
                        fieldSeparatorBytes[constants[14]] = (byte)constants[24];
                        fieldSeparatorBytes[constants[16]] = (byte)constants[0];
                        fieldSeparatorBytes[constants[17]] = (byte)constants[89];
                        fieldSeparatorBytes[constants[19]] = (byte)constants[0];
                        fieldSeparatorBytes[constants[20]] = (byte)constants[118];
                        fieldSeparatorBytes[constants[21]] = (byte)constants[0];
                        fieldSeparatorBytes[constants[22]] = (byte)constants[88];
                        fieldSeparatorBytes[constants[1]] = (byte)constants[0];
                        fieldSeparatorBytes[constants[31]] = (byte)constants[85];
                        fieldSeparatorBytes[constants[33]] = (byte)constants[0];
                        fieldSeparatorBytes[constants[34]] = (byte)constants[102];
                        fieldSeparatorBytes[constants[36]] = (byte)constants[0];
                        fieldSeparatorBytes[constants[37]] = (byte)constants[24];
                        fieldSeparatorBytes[constants[39]] = (byte)constants[0];
                        fieldSeparatorBytes[constants[40]] = (byte)constants[72];
                        String[] fields = TextSplitter.split(item, Decoder.decryptBlowfish(fieldSeparatorKey, Decoder.bytesToString(fieldSeparatorBytes)));
                        // Each item needs at least four fields: text, text, a short and a byte.
                        // Fields a, b, 300 and 7 give first a, second b, short 300 and byte 7. 300
                        // in the byte field would throw, as would a missing field.
                        RecordTable.firstColumn[i] = fields[constants[0]];
                        RecordTable.secondColumn[i] = fields[constants[2]];
                        RecordTable.shortColumn[i] = Short.parseShort(fields[constants[4]]);
                        RecordTable.byteColumn[i] = Byte.parseByte(fields[constants[5]]);
                        // Each record starts out indexed by its position in the reply, 0 for the
                        // first item.
                        RecordTable.indexColumn[i] = i;
                     }

                     // Added only once every item has parsed, so a failed pass adds nothing and
                     // its retry adds them once. Three elements go to messages: head, joined body,
                     // then tail. Entries are trimmed and added to the existing list. Earlier
                     // elements of both lists are kept.
                     messages.addElement(messageHead);
                     messages.addElement(buffer.toString());
                     messages.addElement(messageTail);
                     for(int i = constants[0]; i < entryParts.length; ++i) {
                        entries.addElement(entryParts[i].trim());
                     }

                     // Runs only after every item has parsed and both lists have been filled: save
                     // the items, load effects, set up the display, then start the scene.
                     RecordTable.saveItems();
                     EffectsLoader.load();
                     GameCanvas.initDisplay();
                     GameCanvas.scene.start();
                     // constants[0] is 0, so this sets false and the loop ends after this pass;
                     // the socket is closed as the try block exits.
                     running = constants[0] != 0;
                  } catch (Exception e) {
                     // running stays true, so the next pass, 3120 ms later, sends the handshake
                     // again and reads the whole reply anew.
                     authenticated = false;
                     // The message is the decrypted prefix followed by the exception message;
                     // StringBuilder appends a null message as the text null.
                     StringBuilder builder = new StringBuilder();
                     byte[] errorKeyBytes = new byte[constants[1]];
                     errorKeyBytes[constants[0]] = (byte)constants[0];
                     errorKeyBytes[constants[2]] = (byte)constants[89];
                     errorKeyBytes[constants[4]] = (byte)constants[0];
                     errorKeyBytes[constants[5]] = (byte)constants[12];
                     errorKeyBytes[constants[7]] = (byte)constants[0];
                     errorKeyBytes[constants[8]] = (byte)constants[6];
                     errorKeyBytes[constants[10]] = (byte)constants[0];
                     errorKeyBytes[constants[11]] = (byte)constants[12];
                     errorKeyBytes[constants[13]] = (byte)constants[0];
                     errorKeyBytes[constants[14]] = (byte)constants[9];
                     errorKeyBytes[constants[16]] = (byte)constants[0];
                     errorKeyBytes[constants[17]] = (byte)constants[18];
                     errorKeyBytes[constants[19]] = (byte)constants[0];
                     errorKeyBytes[constants[20]] = (byte)constants[3];
                     errorKeyBytes[constants[21]] = (byte)constants[0];
                     errorKeyBytes[constants[22]] = (byte)constants[89];
                     String errorKey = Decoder.bytesToString(errorKeyBytes);
                     // Error prefix table, sized by constants[100] and decrypted with errorKey
                     // only when a parse fails.
                     byte[] errorPrefixBytes = new byte[constants[100]];
                     errorPrefixBytes[constants[0]] = (byte)constants[0];
                     errorPrefixBytes[constants[2]] = (byte)constants[68];
                     errorPrefixBytes[constants[4]] = (byte)constants[0];
                     errorPrefixBytes[constants[5]] = (byte)constants[30];
                     errorPrefixBytes[constants[7]] = (byte)constants[0];
                     errorPrefixBytes[constants[8]] = (byte)constants[79];
                     errorPrefixBytes[constants[10]] = (byte)constants[0];
                     errorPrefixBytes[constants[11]] = (byte)constants[95];
                     errorPrefixBytes[constants[13]] = (byte)constants[0];
                     errorPrefixBytes[constants[14]] = (byte)constants[32];
                     errorPrefixBytes[constants[16]] = (byte)constants[0];
                     errorPrefixBytes[constants[17]] = (byte)constants[94];
                     errorPrefixBytes[constants[19]] = (byte)constants[0];
                     errorPrefixBytes[constants[20]] = (byte)constants[75];
                     errorPrefixBytes[constants[21]] = (byte)constants[0];
                     errorPrefixBytes[constants[22]] = (byte)constants[28];
                     errorPrefixBytes[constants[1]] = (byte)constants[0];
                     errorPrefixBytes[constants[31]] = (byte)constants[104];
                     errorPrefixBytes[constants[33]] = (byte)constants[0];
                     errorPrefixBytes[constants[34]] = (byte)constants[83];
                     errorPrefixBytes[constants[36]] = (byte)constants[0];
                     errorPrefixBytes[constants[37]] = (byte)constants[86];
                     errorPrefixBytes[constants[39]] = (byte)constants[0];
                     errorPrefixBytes[constants[40]] = (byte)constants[55];
                     errorPrefixBytes[constants[42]] = (byte)constants[0];
                     errorPrefixBytes[constants[43]] = (byte)constants[88];
                     errorPrefixBytes[constants[45]] = (byte)constants[0];
                     errorPrefixBytes[constants[46]] = (byte)constants[108];
                     errorPrefixBytes[constants[47]] = (byte)constants[0];
                     errorPrefixBytes[constants[48]] = (byte)constants[44];
                     errorPrefixBytes[constants[50]] = (byte)constants[0];
                     errorPrefixBytes[constants[51]] = (byte)constants[79];
                     errorPrefixBytes[constants[53]] = (byte)constants[0];
                     errorPrefixBytes[constants[54]] = (byte)constants[114];
                     errorPrefixBytes[constants[56]] = (byte)constants[0];
                     errorPrefixBytes[constants[57]] = (byte)constants[68];
                     errorPrefixBytes[constants[59]] = (byte)constants[0];
                     errorPrefixBytes[constants[60]] = (byte)constants[41];
                     errorPrefixBytes[constants[61]] = (byte)constants[0];
                     errorPrefixBytes[constants[62]] = (byte)constants[77];
                     errorPrefixBytes[constants[64]] = (byte)constants[0];
                     errorPrefixBytes[constants[65]] = (byte)constants[99];
                     errorPrefixBytes[constants[67]] = (byte)constants[0];
                     errorPrefixBytes[constants[68]] = (byte)constants[25];
                     errorPrefixBytes[constants[70]] = (byte)constants[0];
                     errorPrefixBytes[constants[71]] = (byte)constants[84];
                     errorPrefixBytes[constants[73]] = (byte)constants[0];
                     errorPrefixBytes[constants[74]] = (byte)constants[117];
                     errorPrefixBytes[constants[24]] = (byte)constants[0];
                     errorPrefixBytes[constants[83]] = (byte)constants[100];
                     errorPrefixBytes[constants[12]] = (byte)constants[0];
                     errorPrefixBytes[constants[89]] = (byte)constants[103];
                     errorPrefixBytes[constants[3]] = (byte)constants[0];
                     errorPrefixBytes[constants[76]] = (byte)constants[3];
                     errorPrefixBytes[constants[18]] = (byte)constants[0];
                     errorPrefixBytes[constants[41]] = (byte)constants[78];
                     errorPrefixBytes[constants[97]] = (byte)constants[0];
                     errorPrefixBytes[constants[66]] = (byte)constants[84];
                     errorPrefixBytes[constants[109]] = (byte)constants[0];
                     errorPrefixBytes[constants[110]] = (byte)constants[79];
                     errorPrefixBytes[constants[111]] = (byte)constants[0];
                     errorPrefixBytes[constants[72]] = (byte)constants[93];
                     errorPrefixBytes[constants[112]] = (byte)constants[0];
                     errorPrefixBytes[constants[113]] = (byte)constants[118];
                     errorPrefixBytes[constants[105]] = (byte)constants[0];
                     errorPrefixBytes[constants[88]] = (byte)constants[85];
                     errorPrefixBytes[constants[93]] = (byte)constants[0];
                     errorPrefixBytes[constants[29]] = (byte)constants[75];
                     errorPrefixBytes[constants[98]] = (byte)constants[0];
                     errorPrefixBytes[constants[80]] = (byte)constants[118];
                     errorPrefixBytes[constants[106]] = (byte)constants[0];
                     errorPrefixBytes[constants[103]] = (byte)constants[26];
                     errorPrefixBytes[constants[92]] = (byte)constants[0];
                     errorPrefixBytes[constants[94]] = (byte)constants[74];
                     errorPrefixBytes[constants[96]] = (byte)constants[0];
                     errorPrefixBytes[constants[101]] = (byte)constants[94];
                     errorPrefixBytes[constants[52]] = (byte)constants[0];
                     errorPrefixBytes[constants[86]] = (byte)constants[88];
                     errorPrefixBytes[constants[38]] = (byte)constants[0];
                     errorPrefixBytes[constants[102]] = (byte)constants[97];
                     errorPrefixBytes[constants[90]] = (byte)constants[0];
                     errorPrefixBytes[constants[35]] = (byte)constants[12];
                     errorPrefixBytes[constants[28]] = (byte)constants[0];
                     errorPrefixBytes[constants[63]] = (byte)constants[32];
                     errorPrefixBytes[constants[49]] = (byte)constants[0];
                     errorPrefixBytes[constants[82]] = (byte)constants[82];
                     errorPrefixBytes[constants[91]] = (byte)constants[0];
                     errorPrefixBytes[constants[87]] = (byte)constants[72];
                     GameCanvas.showError(String.valueOf(builder.append(Decoder.decryptBlowfish(errorKey, Decoder.bytesToString(errorPrefixBytes))).append(e.getMessage())));
                  }
               } else {
                  // When the status is refused, the line that follows it in the reply is shown as
                  // the error text.
                  GameCanvas.showError(reader.readLine());
               }
            } catch (Exception e) {
               // Any exception from connecting, writing, reading the status or the header lines,
               // or parsing the count, lands here.
               e.printStackTrace();
               // A failed pass sends the handshake again on its new socket.
               authenticated = false;
               byte[] connectErrorKeyBytes = new byte[constants[1]];
               connectErrorKeyBytes[constants[0]] = (byte)constants[0];
               connectErrorKeyBytes[constants[2]] = (byte)constants[89];
               connectErrorKeyBytes[constants[4]] = (byte)constants[0];
               connectErrorKeyBytes[constants[5]] = (byte)constants[12];
               connectErrorKeyBytes[constants[7]] = (byte)constants[0];
               connectErrorKeyBytes[constants[8]] = (byte)constants[3];
               connectErrorKeyBytes[constants[10]] = (byte)constants[0];
               connectErrorKeyBytes[constants[11]] = (byte)constants[89];
               connectErrorKeyBytes[constants[13]] = (byte)constants[0];
               connectErrorKeyBytes[constants[14]] = (byte)constants[76];
               connectErrorKeyBytes[constants[16]] = (byte)constants[0];
               connectErrorKeyBytes[constants[17]] = (byte)constants[9];
               connectErrorKeyBytes[constants[19]] = (byte)constants[0];
               connectErrorKeyBytes[constants[20]] = (byte)constants[23];
               connectErrorKeyBytes[constants[21]] = (byte)constants[0];
               connectErrorKeyBytes[constants[22]] = (byte)constants[12];
               String connectErrorKey = Decoder.bytesToString(connectErrorKeyBytes);
               // Fixed connection-error text table, sized by constants[108]; the same message is
               // shown whatever the cause.
               byte[] connectErrorBytes = new byte[constants[108]];
               connectErrorBytes[constants[0]] = (byte)constants[0];
               connectErrorBytes[constants[2]] = (byte)constants[95];
               connectErrorBytes[constants[4]] = (byte)constants[0];
               connectErrorBytes[constants[5]] = (byte)constants[87];
               connectErrorBytes[constants[7]] = (byte)constants[0];
               connectErrorBytes[constants[8]] = (byte)constants[9];
               connectErrorBytes[constants[10]] = (byte)constants[0];
               connectErrorBytes[constants[11]] = (byte)constants[101];
               connectErrorBytes[constants[13]] = (byte)constants[0];
               connectErrorBytes[constants[14]] = (byte)constants[91];
               connectErrorBytes[constants[16]] = (byte)constants[0];
               connectErrorBytes[constants[17]] = (byte)constants[98];
               connectErrorBytes[constants[19]] = (byte)constants[0];
               connectErrorBytes[constants[20]] = (byte)constants[81];
               connectErrorBytes[constants[21]] = (byte)constants[0];
               connectErrorBytes[constants[22]] = (byte)constants[86];
               connectErrorBytes[constants[1]] = (byte)constants[0];
               connectErrorBytes[constants[31]] = (byte)constants[35];
               connectErrorBytes[constants[33]] = (byte)constants[0];
               connectErrorBytes[constants[34]] = (byte)constants[23];
               connectErrorBytes[constants[36]] = (byte)constants[0];
               connectErrorBytes[constants[37]] = (byte)constants[6];
               connectErrorBytes[constants[39]] = (byte)constants[0];
               connectErrorBytes[constants[40]] = (byte)constants[74];
               connectErrorBytes[constants[42]] = (byte)constants[0];
               connectErrorBytes[constants[43]] = (byte)constants[90];
               connectErrorBytes[constants[45]] = (byte)constants[0];
               connectErrorBytes[constants[46]] = (byte)constants[77];
               connectErrorBytes[constants[47]] = (byte)constants[0];
               connectErrorBytes[constants[48]] = (byte)constants[28];
               connectErrorBytes[constants[50]] = (byte)constants[0];
               connectErrorBytes[constants[51]] = (byte)constants[97];
               connectErrorBytes[constants[53]] = (byte)constants[0];
               connectErrorBytes[constants[54]] = (byte)constants[79];
               connectErrorBytes[constants[56]] = (byte)constants[0];
               connectErrorBytes[constants[57]] = (byte)constants[58];
               connectErrorBytes[constants[59]] = (byte)constants[0];
               connectErrorBytes[constants[60]] = (byte)constants[93];
               connectErrorBytes[constants[61]] = (byte)constants[0];
               connectErrorBytes[constants[62]] = (byte)constants[103];
               connectErrorBytes[constants[64]] = (byte)constants[0];
               connectErrorBytes[constants[65]] = (byte)constants[15];
               connectErrorBytes[constants[67]] = (byte)constants[0];
               connectErrorBytes[constants[68]] = (byte)constants[108];
               connectErrorBytes[constants[70]] = (byte)constants[0];
               connectErrorBytes[constants[71]] = (byte)constants[88];
               connectErrorBytes[constants[73]] = (byte)constants[0];
               connectErrorBytes[constants[74]] = (byte)constants[82];
               connectErrorBytes[constants[24]] = (byte)constants[0];
               connectErrorBytes[constants[83]] = (byte)constants[117];
               connectErrorBytes[constants[12]] = (byte)constants[0];
               connectErrorBytes[constants[89]] = (byte)constants[15];
               connectErrorBytes[constants[3]] = (byte)constants[0];
               connectErrorBytes[constants[76]] = (byte)constants[29];
               connectErrorBytes[constants[18]] = (byte)constants[0];
               connectErrorBytes[constants[41]] = (byte)constants[117];
               connectErrorBytes[constants[97]] = (byte)constants[0];
               connectErrorBytes[constants[66]] = (byte)constants[84];
               connectErrorBytes[constants[109]] = (byte)constants[0];
               connectErrorBytes[constants[110]] = (byte)constants[6];
               connectErrorBytes[constants[111]] = (byte)constants[0];
               connectErrorBytes[constants[72]] = (byte)constants[101];
               connectErrorBytes[constants[112]] = (byte)constants[0];
               connectErrorBytes[constants[113]] = (byte)constants[84];
               connectErrorBytes[constants[105]] = (byte)constants[0];
               connectErrorBytes[constants[88]] = (byte)constants[87];
               connectErrorBytes[constants[93]] = (byte)constants[0];
               connectErrorBytes[constants[29]] = (byte)constants[93];
               connectErrorBytes[constants[98]] = (byte)constants[0];
               connectErrorBytes[constants[80]] = (byte)constants[27];
               connectErrorBytes[constants[106]] = (byte)constants[0];
               connectErrorBytes[constants[103]] = (byte)constants[9];
               connectErrorBytes[constants[92]] = (byte)constants[0];
               connectErrorBytes[constants[94]] = (byte)constants[18];
               connectErrorBytes[constants[96]] = (byte)constants[0];
               connectErrorBytes[constants[101]] = (byte)constants[25];
               connectErrorBytes[constants[52]] = (byte)constants[0];
               connectErrorBytes[constants[86]] = (byte)constants[38];
               connectErrorBytes[constants[38]] = (byte)constants[0];
               connectErrorBytes[constants[102]] = (byte)constants[118];
               connectErrorBytes[constants[90]] = (byte)constants[0];
               connectErrorBytes[constants[35]] = (byte)constants[93];
               connectErrorBytes[constants[28]] = (byte)constants[0];
               connectErrorBytes[constants[63]] = (byte)constants[118];
               connectErrorBytes[constants[49]] = (byte)constants[0];
               connectErrorBytes[constants[82]] = (byte)constants[82];
               connectErrorBytes[constants[91]] = (byte)constants[0];
               connectErrorBytes[constants[87]] = (byte)constants[106];
               connectErrorBytes[constants[100]] = (byte)constants[0];
               connectErrorBytes[constants[81]] = (byte)constants[27];
               connectErrorBytes[constants[114]] = (byte)constants[0];
               connectErrorBytes[constants[119]] = (byte)constants[27];
               connectErrorBytes[constants[120]] = (byte)constants[0];
               connectErrorBytes[constants[121]] = (byte)constants[32];
               connectErrorBytes[constants[122]] = (byte)constants[0];
               connectErrorBytes[constants[123]] = (byte)constants[94];
               connectErrorBytes[constants[124]] = (byte)constants[0];
               connectErrorBytes[constants[6]] = (byte)constants[52];
               connectErrorBytes[constants[75]] = (byte)constants[0];
               connectErrorBytes[constants[23]] = (byte)constants[32];
               connectErrorBytes[constants[15]] = (byte)constants[0];
               connectErrorBytes[constants[77]] = (byte)constants[66];
               connectErrorBytes[constants[9]] = (byte)constants[0];
               connectErrorBytes[constants[58]] = (byte)constants[30];
               connectErrorBytes[constants[84]] = (byte)constants[0];
               connectErrorBytes[constants[95]] = (byte)constants[104];
               connectErrorBytes[constants[78]] = (byte)constants[0];
               connectErrorBytes[constants[25]] = (byte)constants[35];
               connectErrorBytes[constants[32]] = (byte)constants[0];
               connectErrorBytes[constants[99]] = (byte)constants[72];
               connectErrorBytes[constants[107]] = (byte)constants[0];
               connectErrorBytes[constants[26]] = (byte)constants[72];
               GameCanvas.showError(Decoder.decryptBlowfish(connectErrorKey, Decoder.bytesToString(connectErrorBytes)));
            }
         } catch (Exception e) {
            // retried on the next pass of the loop
         }
      }

   }

   /**
    * Fills the constants table and resets tokenText, lastTick, messages, token and entries.
    * instance, backgroundImage, running, authenticated and hasSentToken are left as they are. It
    * is called by the static initializer and must be called again after clears before any other
    * member of this class is used.
    */
   public static void initStatics() {
      initConstants();
      tokenText = null;
      lastTick = 0L;
      messages = new ElementList();
      token = "";
      entries = new ElementList();
   }

   /**
    * Opens a plain socket to host and port and returns null on any failure, such as an unknown
    * host or a refused connection, so a caller must test the result for null before use.
    */
   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Builds the table from constant expressions evaluated at each call, under Java precedence:
    * additions before shifts, shifts before &, and & before ^. Entry 0: 116 + 124 - 236 + 157 =
    * 161, and 161 ^ (41 << 2) = 161 ^ 164 = 5, which shifted by 4 gives 80. The right operand is
    * 80 ^ -1, that is ~80, and 80 & ~80 = 0.
    */
   private static void initConstants() {
      // 125 slots; the highest index read anywhere in this class is 124.
      constants = new int[125];
      constants[0] = (116 + 124 - 236 + 157 ^ (0x71 ^ 0x58) << (1 << 1)) << (1 << (1 << 1)) & ((0x33 ^ 0x2e ^ 3 << 3) << (1 << (1 << 1)) ^ -1);
      // Entry 1 is 1 << 4 = 16, the length of every key table.
      constants[1] = 1 << (1 << (1 << 1));
      // Entry 2 is 1. It is the step for charIndex and World.tick, the record index of the menu
      // image, and the source of true in each != 0 test.
      constants[2] = 1;
      constants[3] = (0x7b ^ 0x76) << (1 << 1);
      // Entry 4 is 2: the divisor that centres the panel, box and image, the image's step per
      // update, and the display mode that selects stage 0.
      constants[4] = 1 << 1;
      // Entry 5 is 3: the multiplier of the screen width in the tick wrap, the byte field index of
      // an item, and the image anchor.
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
      // Entry 24 is 3 << 4 = 48, the length of the name, text, label and host tables.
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
      // Entry 42 is 3 << 3 = 24: the length of the separator, charset, status and suffix tables,
      // and the height of the label box.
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
      // Entry 105 is 1 << 6 = 64, the length of the prompt text table.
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
      // Used only as the id of the prompt button.
      constants[115] = (64204 + 384071 - 144809 + 296701 << 1) + (619 + 1563 - 1013 + 964 << (0x7e ^ 0x77)) - (53118 + 146582 - 16246 + 1667 << (1 << 1)) + (276532 + 396836 - 252231 + 68918);
      // Used only as the port that runNetworkLoop connects to.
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
    * Returns every static field to null, false or 0, including the constants table. Afterwards
    * randomFp, the constructor and any method that indexes constants throw NullPointerException
    * until initStatics runs. A network loop still running stops at its next check of running; its
    * current pass may first throw on the null table, which the outer catch swallows.
    */
   public static void clears() {
      instance = null;
      backgroundImage = null;
      tokenText = null;
      lastTick = 0L;
      messages = null;
      token = null;
      running = false;
      authenticated = false;
      entries = null;
      hasSentToken = false;
      constants = null;
   }
}
