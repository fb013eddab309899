/*
 * Renders item-linked labels and pulls the item list from a server. Each instance holds an item
 * id, a slot, text, an expiry and a kind. draw paints either plain text or a countdown; for slots
 * other than -1 it first needs an image from SpriteCache, and while that image is missing it asks
 * ServerConnection4 for it at most once a minute. formatSeconds builds the countdown text, and
 * checkExpiry raises the alarmed flag. runSyncLoop shares running, authorized, connected and queue
 * with the rest of the class, and repeats socket exchanges until one installs item arrays, notice
 * lines and queue entries. Every method reads the constants table that cinitclone fills and clears
 * wipes.
 */
package app.net8;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Instance fields describe one label and are read by draw and checkExpiry. Static fields are
 * process-wide state that runSyncLoop, cinitclone and clears read and replace, and every instance
 * sees the same values.
 */
public final class TimedLabel {
   /**
    * Turned into its decimal string to key SpriteCache.entries and SyncClient2.loadRecord, so an
    * id of 42 uses the key "42". It is also sent as is through sendIntAlt when no image is cached.
    */
   public short itemId;
   /**
    * draw only cares whether this is -1 (constants[0]). That value selects the text-only branch
    * with no image; any other value, including 0, takes the image branch.
    */
   public short slot;
   /**
    * Painted as is in the text-only branch and the kind 0 image branch, and used as the prefix of
    * the countdown in slot -1; the kind 1 image branch does not draw it.
    */
   public String text;
   /**
    * For kinds other than 0 this is an absolute System.currentTimeMillis value. For kind 0 it
    * holds the raw constructor argument, which neither draw nor checkExpiry reads for that kind.
    */
   long expiresAt;
   /**
    * In the image branch draw tells apart kind 0 (text), kind 1 (countdown) and any other value,
    * which paints nothing. In the text-only branch every value other than 1 is handled like 0.
    */
   private byte kind;
   /**
    * Set to true by checkExpiry once a kind 1 label is past its expiry. No code in this class sets
    * it back to false, so a caller that polls late still sees the first expiry.
    */
   public boolean alarmed;
   /**
    * The loop condition of runSyncLoop, checked before each attempt. The loop sets it to false
    * after a fully successful apply, and clears does the same, so the loop does nothing unless
    * this is true on entry.
    */
   public static boolean running;
   /**
    * Created by cinitclone, and runSyncLoop appends trimmed entries to it in server order. clears
    * sets it to null; after that the append step in runSyncLoop throws and is reported as a parse
    * error.
    */
   public static MessageList queue;
   /**
    * Records whether the last status line matched the expected token. While it is false, each
    * attempt sends MenuScreen.handshakeMsg before reading. Once it is true the handshake is
    * skipped.
    */
   public static boolean authorized;
   /**
    * Becomes true as soon as the handshake line has been written, whatever the server replies.
    * While it is false, each attempt starts with GameCanvas.showRetry. Only clears sets it back to
    * false.
    */
   public static boolean connected;
   /**
    * Shared table of 125 ints filled by initConstants. The drawing, formatting and network code
    * read their sizes, offsets and indexes from it, so it must be filled before first use, and it
    * is null after clears.
    */
   private static int[] constants;

   static {
      // Runs once, when the class is first initialized. Registration with Static.regClass comes
      // first, then cinitclone builds constants and queue, so constructors and static methods find
      // the table filled unless clears has run.
      Static.regClass(61);
      cinitclone();
   }

   // Kind 0 keeps the given time as is; other kinds count it in seconds from now.
   public TimedLabel(short itemId, short slot, long time, String text, byte kind) {
      // Seconds are converted to milliseconds in long arithmetic, so large counts do not overflow
      // int. For time = 90 and a clock of 1,000,000 ms this stores 1,090,000.
      this.expiresAt = System.currentTimeMillis() + time * 1000L;
      this.text = text;
      this.itemId = itemId;
      this.slot = slot;
      this.kind = kind;
      // The byte kind is promoted to int for the check. For kind 0 the value just computed is
      // thrown away and the raw time is kept, so the multiplication above runs for every kind.
      if (isZero(this.kind)) {
         this.expiresAt = time;
      }
   }

   /**
    * Paints the label with its reference point at (x, y). Both branches follow one pattern: draw
    * the string with BitmapFont.shadowFont at a small offset, then the same string with
    * BitmapFont.textFont, so the second layer sits on top. The image branch may send a server
    * request, and paints nothing until an image is cached. Each call rebuilds its byte tables and
    * decrypts its literal fragments through Decoder, so the cost grows with the number of labels
    * drawn per frame.
    */
   public final void draw(GameCanvas3 canvas, int x, int y) {
      // constants[0] evaluates to -1, the slot value that means text only.
      if (intEquals(this.slot, constants[0])) {
         // constants[1] is 1. Every kind except 1 draws the bare text and ignores expiresAt.
         if (notEquals(this.kind, constants[1])) {
            // The shadow layer sits one pixel right of and one pixel below the text layer that
            // follows.
            BitmapFont.shadowFont
               .drawText(
                  canvas,
                  this.text,
                  x + constants[1],
                  y + constants[1],
                  constants[1]
               );
            // Drawn second, so the text font covers the shadow except along its offset edges.
            BitmapFont.textFont.drawText(canvas, this.text, x, y, constants[1]);
         } else {
            // Integer division truncates toward zero: 1,999 ms left gives 1 and 999 ms gives 0.
            // Only a strictly positive result paints anything, so an expired kind 1 label in slot
            // -1 simply disappears.
            int secondsLeft;
            if (isPositive(
               secondsLeft = (int)((this.expiresAt - System.currentTimeMillis()) / 1000L)
            )) {
               // The painted string is the label text, then a fragment decrypted from the two byte
               // tables below, then formatSeconds(secondsLeft).
               BitmapFont font = BitmapFont.shadowFont;
               StringBuilder builder = new StringBuilder().append(this.text);
               // The key table has constants[2] (16) entries, and the index constants used here
               // run 0 through 15 in order, so each slot is written once. The data table below has
               // constants[24] (24) entries. Both tables are rebuilt on every call.
               byte[] keyBytes = new byte[constants[2]];
               keyBytes[constants[3]] = (byte)constants[3];
               keyBytes[constants[1]] = (byte)constants[4];
               keyBytes[constants[5]] = (byte)constants[3];
               keyBytes[constants[6]] = (byte)constants[7];
               keyBytes[constants[8]] = (byte)constants[3];
               keyBytes[constants[9]] = (byte)constants[10];
               keyBytes[constants[11]] = (byte)constants[3];
               keyBytes[constants[12]] = (byte)constants[13];
               keyBytes[constants[14]] = (byte)constants[3];
               keyBytes[constants[15]] = (byte)constants[16];
               keyBytes[constants[17]] = (byte)constants[3];
               keyBytes[constants[18]] = (byte)constants[19];
               keyBytes[constants[20]] = (byte)constants[3];
               keyBytes[constants[21]] = (byte)constants[19];
               keyBytes[constants[22]] = (byte)constants[3];
               keyBytes[constants[23]] = (byte)constants[4];
               // Decoder.bytesToString turns the key table into the string that
               // Decoder.decryptBlowfish takes as its key. The data table goes through the same
               // conversion before decryption.
               String key = Decoder.bytesToString(keyBytes);
               byte[] dataBytes = new byte[constants[24]];
               dataBytes[constants[3]] = (byte)constants[3];
               dataBytes[constants[1]] = (byte)constants[25];
               dataBytes[constants[5]] = (byte)constants[3];
               dataBytes[constants[6]] = (byte)constants[26];
               dataBytes[constants[8]] = (byte)constants[3];
               dataBytes[constants[9]] = (byte)constants[27];
               dataBytes[constants[11]] = (byte)constants[3];
               dataBytes[constants[12]] = (byte)constants[28];
               dataBytes[constants[14]] = (byte)constants[3];
               dataBytes[constants[15]] = (byte)constants[29];
               dataBytes[constants[17]] = (byte)constants[3];
               dataBytes[constants[18]] = (byte)constants[30];
               dataBytes[constants[20]] = (byte)constants[3];
               dataBytes[constants[21]] = (byte)constants[25];
               dataBytes[constants[22]] = (byte)constants[3];
               dataBytes[constants[23]] = (byte)constants[31];
               dataBytes[constants[2]] = (byte)constants[3];
               dataBytes[constants[32]] = (byte)constants[19];
               dataBytes[constants[33]] = (byte)constants[3];
               dataBytes[constants[34]] = (byte)constants[35];
               dataBytes[constants[36]] = (byte)constants[3];
               dataBytes[constants[37]] = (byte)constants[38];
               dataBytes[constants[39]] = (byte)constants[3];
               dataBytes[constants[40]] = (byte)constants[41];
               // The countdown shadow is placed constants[9] (5) pixels left of x and one pixel
               // below y, with the same last argument, constants[1], as the plain-text case.
               font.drawText(
                  canvas,
                  String.valueOf(
                     builder.append(
                           Decoder.decryptBlowfish(
                              key, Decoder.bytesToString(dataBytes)
                           )
                        )
                        .append(formatSeconds(secondsLeft))
                  ),
                  x - constants[9],
                  y + constants[1],
                  constants[1]
               );
               // The text layer is drawn at x minus constants[8] (4) and at y. Relative to it the
               // shadow is one pixel left and one pixel down, unlike the plain-text case, where it
               // is one pixel right and down.
               font = BitmapFont.textFont;
               // A fresh builder and freshly built tables give the same string as the shadow
               // layer, because both read the same constants. Changing one layer without the other
               // would make the two layers show different text.
               builder = new StringBuilder().append(this.text);
               keyBytes = new byte[constants[2]];
               keyBytes[constants[3]] = (byte)constants[3];
               keyBytes[constants[1]] = (byte)constants[4];
               keyBytes[constants[5]] = (byte)constants[3];
               keyBytes[constants[6]] = (byte)constants[7];
               keyBytes[constants[8]] = (byte)constants[3];
               keyBytes[constants[9]] = (byte)constants[10];
               keyBytes[constants[11]] = (byte)constants[3];
               keyBytes[constants[12]] = (byte)constants[13];
               keyBytes[constants[14]] = (byte)constants[3];
               keyBytes[constants[15]] = (byte)constants[16];
               keyBytes[constants[17]] = (byte)constants[3];
               keyBytes[constants[18]] = (byte)constants[19];
               keyBytes[constants[20]] = (byte)constants[3];
               keyBytes[constants[21]] = (byte)constants[19];
               keyBytes[constants[22]] = (byte)constants[3];
               keyBytes[constants[23]] = (byte)constants[4];
               key = Decoder.bytesToString(keyBytes);
               dataBytes = new byte[constants[24]];
               dataBytes[constants[3]] = (byte)constants[3];
               dataBytes[constants[1]] = (byte)constants[25];
               dataBytes[constants[5]] = (byte)constants[3];
               dataBytes[constants[6]] = (byte)constants[26];
               dataBytes[constants[8]] = (byte)constants[3];
               dataBytes[constants[9]] = (byte)constants[27];
               dataBytes[constants[11]] = (byte)constants[3];
               dataBytes[constants[12]] = (byte)constants[28];
               dataBytes[constants[14]] = (byte)constants[3];
               dataBytes[constants[15]] = (byte)constants[29];
               dataBytes[constants[17]] = (byte)constants[3];
               dataBytes[constants[18]] = (byte)constants[30];
               dataBytes[constants[20]] = (byte)constants[3];
               dataBytes[constants[21]] = (byte)constants[25];
               dataBytes[constants[22]] = (byte)constants[3];
               dataBytes[constants[23]] = (byte)constants[31];
               dataBytes[constants[2]] = (byte)constants[3];
               dataBytes[constants[32]] = (byte)constants[19];
               dataBytes[constants[33]] = (byte)constants[3];
               dataBytes[constants[34]] = (byte)constants[35];
               dataBytes[constants[36]] = (byte)constants[3];
               dataBytes[constants[37]] = (byte)constants[38];
               dataBytes[constants[39]] = (byte)constants[3];
               dataBytes[constants[40]] = (byte)constants[41];
               font.drawText(
                  canvas,
                  String.valueOf(
                     builder.append(
                           Decoder.decryptBlowfish(
                              key, Decoder.bytesToString(dataBytes)
                           )
                        )
                        .append(formatSeconds(secondsLeft))
                  ),
                  x - constants[8],
                  y,
                  constants[1]
               );
            }

            "".length();
            if (" ".length() <= 0) {
               return;
            }
         }
      } else {
         // Image branch: the label is drawn only once the cache entry for itemId holds an image.
         NetClient5 entry;
         // SpriteCache.entries maps the decimal item id to a NetClient5 entry. A missing key means
         // this id has not been drawn since the cache was last filled.
         if (isNull(entry = (NetClient5)SpriteCache.entries.get(String.valueOf(this.itemId)))) {
            // The new entry goes into the cache before the load attempt. Later frames then find it
            // and use the once-a-minute retry below instead of loading the record again.
            entry = new NetClient5();
            SpriteCache.entries.put(String.valueOf(this.itemId), entry);
            "".length();
            // Tries the locally stored record for this id first. KeyNormalizer.toImage turns that
            // record into the image kept on the entry.
            entry.image = KeyNormalizer.toImage(SyncClient2.loadRecord(String.valueOf(this.itemId)));
            if (isNull(entry.image)) {
               // The request time is stamped before sending, so the retry check below measures
               // from this first request.
               entry.lastTimestamp = System.currentTimeMillis();
               // Asks the server for this item's image by id. Nothing is painted in this frame,
               // and the image must arrive through other code before the label appears.
               ServerConnection4.getInstance().sendIntAlt(this.itemId);
               "".length();
               if (((7 ^ 0) & ~(0x72 ^ 0x75)) != 0) {
                  return;
               }
            }
         } else if (isNull(entry.image)
            && isPositive(
               compareTimes(
                  System.currentTimeMillis() - entry.lastTimestamp,
                  60000L
               )
            )) {
            // Only more than 60,000 ms since the last request triggers a new one. With the last
            // request at 10,000, a frame at 70,000 gives a difference of exactly 60,000,
            // compareTimes returns 0 and nothing is sent; at 70,001 the request goes out.
            // Restamping keeps it to one request per minute per id, however often the label is
            // drawn.
            entry.lastTimestamp = System.currentTimeMillis();
            ServerConnection4.getInstance().sendIntAlt(this.itemId);
         }

         // Without an image nothing at all is drawn, not even the text, so image-branch labels
         // appear only once the entry has its image.
         if (isNotNull(entry) && isNotNull(entry.image)) {
            // Kind 0 draws the image followed by the label text.
            if (isZero(this.kind)) {
               BitmapFont font = BitmapFont.shadowFont;
               StringBuilder builder = new StringBuilder().append(this.text);
               byte[] keyBytes = new byte[constants[2]];
               keyBytes[constants[3]] = (byte)constants[3];
               keyBytes[constants[1]] = (byte)constants[4];
               keyBytes[constants[5]] = (byte)constants[3];
               keyBytes[constants[6]] = (byte)constants[7];
               keyBytes[constants[8]] = (byte)constants[3];
               keyBytes[constants[9]] = (byte)constants[10];
               keyBytes[constants[11]] = (byte)constants[3];
               keyBytes[constants[12]] = (byte)constants[13];
               keyBytes[constants[14]] = (byte)constants[3];
               keyBytes[constants[15]] = (byte)constants[16];
               keyBytes[constants[17]] = (byte)constants[3];
               keyBytes[constants[18]] = (byte)constants[19];
               keyBytes[constants[20]] = (byte)constants[3];
               keyBytes[constants[21]] = (byte)constants[19];
               keyBytes[constants[22]] = (byte)constants[3];
               keyBytes[constants[23]] = (byte)constants[4];
               String key = Decoder.bytesToString(keyBytes);
               byte[] dataBytes = new byte[constants[24]];
               dataBytes[constants[3]] = (byte)constants[3];
               dataBytes[constants[1]] = (byte)constants[25];
               dataBytes[constants[5]] = (byte)constants[3];
               dataBytes[constants[6]] = (byte)constants[26];
               dataBytes[constants[8]] = (byte)constants[3];
               dataBytes[constants[9]] = (byte)constants[27];
               dataBytes[constants[11]] = (byte)constants[3];
               dataBytes[constants[12]] = (byte)constants[28];
               dataBytes[constants[14]] = (byte)constants[3];
               dataBytes[constants[15]] = (byte)constants[29];
               dataBytes[constants[17]] = (byte)constants[3];
               dataBytes[constants[18]] = (byte)constants[30];
               dataBytes[constants[20]] = (byte)constants[3];
               dataBytes[constants[21]] = (byte)constants[25];
               dataBytes[constants[22]] = (byte)constants[3];
               dataBytes[constants[23]] = (byte)constants[31];
               dataBytes[constants[2]] = (byte)constants[3];
               dataBytes[constants[32]] = (byte)constants[19];
               dataBytes[constants[33]] = (byte)constants[3];
               dataBytes[constants[34]] = (byte)constants[35];
               dataBytes[constants[36]] = (byte)constants[3];
               dataBytes[constants[37]] = (byte)constants[38];
               dataBytes[constants[39]] = (byte)constants[3];
               dataBytes[constants[40]] = (byte)constants[41];
               // The width is measured in the shadow font on the label text plus the fragment that
               // the slot -1 countdown also uses. Only this.text is painted afterwards, so the
               // layout leaves room for that fragment to the right of the text.
               int textWidth = font.getTextWidth(
                  String.valueOf(
                     builder.append(
                        Decoder.decryptBlowfish(
                           key, Decoder.bytesToString(dataBytes)
                        )
                     )
                  )
               );
               // The image starts at x, minus the measured width, minus twice getWidth (a shift by
               // constants[1]). It sits a quarter of getImageHeight below y, with anchor
               // constants[3] (0). With x = 200, y = 100, a measured width of 50 and a 16 by 16
               // image, it lands at (118, 104).
               canvas.drawImage(
                  entry.image,
                  x - textWidth - (entry.image.getWidth() << constants[1]),
                  y + GameCanvas3.getImageHeight(entry.image) / constants[8],
                  constants[3]
               );
               // The shadow text starts just after the image, at its left edge plus 1 plus
               // getImageWidth, and one pixel lower. In the example above that is (135, 105).
               BitmapFont.shadowFont
                  .drawText(
                     canvas,
                     this.text,
                     x
                        - textWidth
                        - (entry.image.getWidth() << constants[1])
                        + constants[1]
                        + GameCanvas3.getImageWidth(entry.image),
                     y + constants[1] + GameCanvas3.getImageHeight(entry.image)
                        / constants[8],
                     constants[3]
                  );
               // The text layer uses the same position without the one-pixel offsets: (134, 104)
               // in the example.
               BitmapFont.textFont
                  .drawText(
                     canvas,
                     this.text,
                     x
                        - textWidth
                        - (entry.image.getWidth() << constants[1])
                        + GameCanvas3.getImageWidth(entry.image),
                     y + GameCanvas3.getImageHeight(entry.image) / constants[8],
                     constants[3]
                  );
            } else if (intEquals(this.kind, constants[1])) {
               // Unlike the text-only branch there is no check that time remains, so zero and
               // negative times are still drawn and passed to formatSeconds.
               int secondsLeft = (int)((this.expiresAt - System.currentTimeMillis()) / 1000L);
               BitmapFont font = BitmapFont.shadowFont;
               // The measured string is the formatted time followed by a fragment from a second
               // table pair: the separator that formatSeconds puts between hours and minutes.
               StringBuilder builder = new StringBuilder().append(formatSeconds(secondsLeft));
               byte[] keyBytes = new byte[constants[2]];
               keyBytes[constants[3]] = (byte)constants[3];
               keyBytes[constants[1]] = (byte)constants[42];
               keyBytes[constants[5]] = (byte)constants[3];
               keyBytes[constants[6]] = (byte)constants[4];
               keyBytes[constants[8]] = (byte)constants[3];
               keyBytes[constants[9]] = (byte)constants[7];
               keyBytes[constants[11]] = (byte)constants[3];
               keyBytes[constants[12]] = (byte)constants[43];
               keyBytes[constants[14]] = (byte)constants[3];
               keyBytes[constants[15]] = (byte)constants[44];
               keyBytes[constants[17]] = (byte)constants[3];
               keyBytes[constants[18]] = (byte)constants[4];
               keyBytes[constants[20]] = (byte)constants[3];
               keyBytes[constants[21]] = (byte)constants[45];
               keyBytes[constants[22]] = (byte)constants[3];
               keyBytes[constants[23]] = (byte)constants[46];
               String key = Decoder.bytesToString(keyBytes);
               byte[] dataBytes = new byte[constants[24]];
               dataBytes[constants[3]] = (byte)constants[3];
               dataBytes[constants[1]] = (byte)constants[47];
               dataBytes[constants[5]] = (byte)constants[3];
               dataBytes[constants[6]] = (byte)constants[48];
               dataBytes[constants[8]] = (byte)constants[3];
               dataBytes[constants[9]] = (byte)constants[49];
               dataBytes[constants[11]] = (byte)constants[3];
               dataBytes[constants[12]] = (byte)constants[46];
               dataBytes[constants[14]] = (byte)constants[3];
               dataBytes[constants[15]] = (byte)constants[44];
               dataBytes[constants[17]] = (byte)constants[3];
               dataBytes[constants[18]] = (byte)constants[50];
               dataBytes[constants[20]] = (byte)constants[3];
               dataBytes[constants[21]] = (byte)constants[51];
               dataBytes[constants[22]] = (byte)constants[3];
               dataBytes[constants[23]] = (byte)constants[52];
               dataBytes[constants[2]] = (byte)constants[3];
               dataBytes[constants[32]] = (byte)constants[53];
               dataBytes[constants[33]] = (byte)constants[3];
               dataBytes[constants[34]] = (byte)constants[54];
               dataBytes[constants[36]] = (byte)constants[3];
               dataBytes[constants[37]] = (byte)constants[44];
               dataBytes[constants[39]] = (byte)constants[3];
               dataBytes[constants[40]] = (byte)constants[41];
               // This width only positions the image and the text. The string actually painted
               // below is built differently.
               int textWidth = font.getTextWidth(
                  String.valueOf(
                     builder.append(
                        Decoder.decryptBlowfish(
                           key, Decoder.bytesToString(dataBytes)
                        )
                     )
                  )
               );
               // Same image placement rule as the kind 0 case, driven by the width measured above.
               canvas.drawImage(
                  entry.image,
                  x - textWidth - (entry.image.getWidth() << constants[1]),
                  y + GameCanvas3.getImageHeight(entry.image) / constants[8],
                  constants[3]
               );
               // The painted string is the countdown fragment from the slot -1 branch, followed by
               // the formatted time; this.text is not drawn in this branch.
               BitmapFont labelFont = BitmapFont.shadowFont;
               StringBuilder labelBuilder = new StringBuilder();
               keyBytes = new byte[constants[2]];
               keyBytes[constants[3]] = (byte)constants[3];
               keyBytes[constants[1]] = (byte)constants[4];
               keyBytes[constants[5]] = (byte)constants[3];
               keyBytes[constants[6]] = (byte)constants[7];
               keyBytes[constants[8]] = (byte)constants[3];
               keyBytes[constants[9]] = (byte)constants[10];
               keyBytes[constants[11]] = (byte)constants[3];
               keyBytes[constants[12]] = (byte)constants[13];
               keyBytes[constants[14]] = (byte)constants[3];
               keyBytes[constants[15]] = (byte)constants[16];
               keyBytes[constants[17]] = (byte)constants[3];
               keyBytes[constants[18]] = (byte)constants[19];
               keyBytes[constants[20]] = (byte)constants[3];
               keyBytes[constants[21]] = (byte)constants[19];
               keyBytes[constants[22]] = (byte)constants[3];
               keyBytes[constants[23]] = (byte)constants[4];
               String labelKey = Decoder.bytesToString(keyBytes);
               dataBytes = new byte[constants[24]];
               dataBytes[constants[3]] = (byte)constants[3];
               dataBytes[constants[1]] = (byte)constants[25];
               dataBytes[constants[5]] = (byte)constants[3];
               dataBytes[constants[6]] = (byte)constants[26];
               dataBytes[constants[8]] = (byte)constants[3];
               dataBytes[constants[9]] = (byte)constants[27];
               dataBytes[constants[11]] = (byte)constants[3];
               dataBytes[constants[12]] = (byte)constants[28];
               dataBytes[constants[14]] = (byte)constants[3];
               dataBytes[constants[15]] = (byte)constants[29];
               dataBytes[constants[17]] = (byte)constants[3];
               dataBytes[constants[18]] = (byte)constants[30];
               dataBytes[constants[20]] = (byte)constants[3];
               dataBytes[constants[21]] = (byte)constants[25];
               dataBytes[constants[22]] = (byte)constants[3];
               dataBytes[constants[23]] = (byte)constants[31];
               dataBytes[constants[2]] = (byte)constants[3];
               dataBytes[constants[32]] = (byte)constants[19];
               dataBytes[constants[33]] = (byte)constants[3];
               dataBytes[constants[34]] = (byte)constants[35];
               dataBytes[constants[36]] = (byte)constants[3];
               dataBytes[constants[37]] = (byte)constants[38];
               dataBytes[constants[39]] = (byte)constants[3];
               dataBytes[constants[40]] = (byte)constants[41];
               // The shadow uses the same offsets as the kind 0 text: one pixel right of and one
               // pixel below the text layer.
               labelFont.drawText(
                  canvas,
                  String.valueOf(
                     labelBuilder.append(
                           Decoder.decryptBlowfish(
                              labelKey, Decoder.bytesToString(dataBytes)
                           )
                        )
                        .append(formatSeconds(secondsLeft))
                  ),
                  x
                     - textWidth
                     - (entry.image.getWidth() << constants[1])
                     + constants[1]
                     + GameCanvas3.getImageWidth(entry.image),
                  y + constants[1] + GameCanvas3.getImageHeight(entry.image)
                     / constants[8],
                  constants[3]
               );
               // Text layer. labelBuilder and the tables are rebuilt so both layers show the same
               // string.
               labelFont = BitmapFont.textFont;
               labelBuilder = new StringBuilder();
               keyBytes = new byte[constants[2]];
               keyBytes[constants[3]] = (byte)constants[3];
               keyBytes[constants[1]] = (byte)constants[4];
               keyBytes[constants[5]] = (byte)constants[3];
               keyBytes[constants[6]] = (byte)constants[7];
               keyBytes[constants[8]] = (byte)constants[3];
               keyBytes[constants[9]] = (byte)constants[10];
               keyBytes[constants[11]] = (byte)constants[3];
               keyBytes[constants[12]] = (byte)constants[13];
               keyBytes[constants[14]] = (byte)constants[3];
               keyBytes[constants[15]] = (byte)constants[16];
               keyBytes[constants[17]] = (byte)constants[3];
               keyBytes[constants[18]] = (byte)constants[19];
               keyBytes[constants[20]] = (byte)constants[3];
               keyBytes[constants[21]] = (byte)constants[19];
               keyBytes[constants[22]] = (byte)constants[3];
               keyBytes[constants[23]] = (byte)constants[4];
               key = Decoder.bytesToString(keyBytes);
               dataBytes = new byte[constants[24]];
               dataBytes[constants[3]] = (byte)constants[3];
               dataBytes[constants[1]] = (byte)constants[25];
               dataBytes[constants[5]] = (byte)constants[3];
               dataBytes[constants[6]] = (byte)constants[26];
               dataBytes[constants[8]] = (byte)constants[3];
               dataBytes[constants[9]] = (byte)constants[27];
               dataBytes[constants[11]] = (byte)constants[3];
               dataBytes[constants[12]] = (byte)constants[28];
               dataBytes[constants[14]] = (byte)constants[3];
               dataBytes[constants[15]] = (byte)constants[29];
               dataBytes[constants[17]] = (byte)constants[3];
               dataBytes[constants[18]] = (byte)constants[30];
               dataBytes[constants[20]] = (byte)constants[3];
               dataBytes[constants[21]] = (byte)constants[25];
               dataBytes[constants[22]] = (byte)constants[3];
               dataBytes[constants[23]] = (byte)constants[31];
               dataBytes[constants[2]] = (byte)constants[3];
               dataBytes[constants[32]] = (byte)constants[19];
               dataBytes[constants[33]] = (byte)constants[3];
               dataBytes[constants[34]] = (byte)constants[35];
               dataBytes[constants[36]] = (byte)constants[3];
               dataBytes[constants[37]] = (byte)constants[38];
               dataBytes[constants[39]] = (byte)constants[3];
               dataBytes[constants[40]] = (byte)constants[41];
               // The text is drawn at the shadow position minus one pixel in each direction, just
               // after the image.
               labelFont.drawText(
                  canvas,
                  String.valueOf(
                     labelBuilder.append(
                           Decoder.decryptBlowfish(
                              key, Decoder.bytesToString(dataBytes)
                           )
                        )
                        .append(formatSeconds(secondsLeft))
                  ),
                  x
                     - textWidth
                     - (entry.image.getWidth() << constants[1])
                     + GameCanvas3.getImageWidth(entry.image),
                  y + GameCanvas3.getImageHeight(entry.image) / constants[8],
                  constants[3]
               );
            }
         }
      }
   }

   /**
    * Marks a kind 1 label as alarmed once the clock reaches expiresAt; other kinds are never
    * marked. Callers poll it, and calls after expiry keep the flag true and change nothing else.
    */
   public final void checkExpiry() {
      // The difference is compared with 0 through compareLongs, so reaching the time exactly
      // counts. expiresAt 5,000 and a clock of 5,000 give 0, which is non-negative, so the flag is
      // set.
      if (intEquals(this.kind, constants[1])
         && isNonNegative(
            compareLongs(
               System.currentTimeMillis() - this.expiresAt, 0L
            )
         )) {
         // constants[1] != 0 evaluates to true.
         this.alarmed = constants[1] != 0;
      }
   }

   // Formats a duration given in seconds as hours/minutes or minutes/seconds.
   private static String formatSeconds(int totalSeconds) {
      // constants[55] is 60. Java's % keeps the sign of the dividend, so -5 stays -5 here.
      int seconds = totalSeconds % constants[55];
      int totalMinutes;
      // Both divisions truncate toward zero. 3,725 seconds gives 62 total minutes and 2 for
      // minutes.
      int minutes = (totalMinutes = totalSeconds / constants[55]) % constants[55];
      int hours;
      // With an hour or more, only hours and minutes are shown. 3,725 gives hours 1, and the
      // result is "1", the separator fragment, then "2". The 5 seconds are dropped, and minutes
      // are not zero-padded.
      if (isPositive(hours = totalMinutes / constants[55])) {
         StringBuilder builder = new StringBuilder().append(hours);
         byte[] keyBytes = new byte[constants[2]];
         keyBytes[constants[3]] = (byte)constants[3];
         keyBytes[constants[1]] = (byte)constants[42];
         keyBytes[constants[5]] = (byte)constants[3];
         keyBytes[constants[6]] = (byte)constants[4];
         keyBytes[constants[8]] = (byte)constants[3];
         keyBytes[constants[9]] = (byte)constants[7];
         keyBytes[constants[11]] = (byte)constants[3];
         keyBytes[constants[12]] = (byte)constants[43];
         keyBytes[constants[14]] = (byte)constants[3];
         keyBytes[constants[15]] = (byte)constants[44];
         keyBytes[constants[17]] = (byte)constants[3];
         keyBytes[constants[18]] = (byte)constants[4];
         keyBytes[constants[20]] = (byte)constants[3];
         keyBytes[constants[21]] = (byte)constants[45];
         keyBytes[constants[22]] = (byte)constants[3];
         keyBytes[constants[23]] = (byte)constants[46];
         String key = Decoder.bytesToString(keyBytes);
         byte[] dataBytes = new byte[constants[24]];
         dataBytes[constants[3]] = (byte)constants[3];
         dataBytes[constants[1]] = (byte)constants[47];
         dataBytes[constants[5]] = (byte)constants[3];
         dataBytes[constants[6]] = (byte)constants[48];
         dataBytes[constants[8]] = (byte)constants[3];
         dataBytes[constants[9]] = (byte)constants[49];
         dataBytes[constants[11]] = (byte)constants[3];
         dataBytes[constants[12]] = (byte)constants[46];
         dataBytes[constants[14]] = (byte)constants[3];
         dataBytes[constants[15]] = (byte)constants[44];
         dataBytes[constants[17]] = (byte)constants[3];
         dataBytes[constants[18]] = (byte)constants[50];
         dataBytes[constants[20]] = (byte)constants[3];
         dataBytes[constants[21]] = (byte)constants[51];
         dataBytes[constants[22]] = (byte)constants[3];
         dataBytes[constants[23]] = (byte)constants[52];
         dataBytes[constants[2]] = (byte)constants[3];
         dataBytes[constants[32]] = (byte)constants[53];
         dataBytes[constants[33]] = (byte)constants[3];
         dataBytes[constants[34]] = (byte)constants[54];
         dataBytes[constants[36]] = (byte)constants[3];
         dataBytes[constants[37]] = (byte)constants[44];
         dataBytes[constants[39]] = (byte)constants[3];
         dataBytes[constants[40]] = (byte)constants[41];
         return String.valueOf(
            builder.append(
                  Decoder.decryptBlowfish(
                     key, Decoder.bytesToString(dataBytes)
                  )
               )
               .append(minutes)
         );
      } else if (isPositive(minutes)) {
         // Under an hour but at least a minute: 125 seconds gives "2", the same separator fragment
         // built from the same tables, then "5".
         StringBuilder builder = new StringBuilder().append(minutes);
         byte[] keyBytes = new byte[constants[2]];
         keyBytes[constants[3]] = (byte)constants[3];
         keyBytes[constants[1]] = (byte)constants[42];
         keyBytes[constants[5]] = (byte)constants[3];
         keyBytes[constants[6]] = (byte)constants[4];
         keyBytes[constants[8]] = (byte)constants[3];
         keyBytes[constants[9]] = (byte)constants[7];
         keyBytes[constants[11]] = (byte)constants[3];
         keyBytes[constants[12]] = (byte)constants[43];
         keyBytes[constants[14]] = (byte)constants[3];
         keyBytes[constants[15]] = (byte)constants[44];
         keyBytes[constants[17]] = (byte)constants[3];
         keyBytes[constants[18]] = (byte)constants[4];
         keyBytes[constants[20]] = (byte)constants[3];
         keyBytes[constants[21]] = (byte)constants[45];
         keyBytes[constants[22]] = (byte)constants[3];
         keyBytes[constants[23]] = (byte)constants[46];
         String key = Decoder.bytesToString(keyBytes);
         byte[] dataBytes = new byte[constants[24]];
         dataBytes[constants[3]] = (byte)constants[3];
         dataBytes[constants[1]] = (byte)constants[47];
         dataBytes[constants[5]] = (byte)constants[3];
         dataBytes[constants[6]] = (byte)constants[48];
         dataBytes[constants[8]] = (byte)constants[3];
         dataBytes[constants[9]] = (byte)constants[49];
         dataBytes[constants[11]] = (byte)constants[3];
         dataBytes[constants[12]] = (byte)constants[46];
         dataBytes[constants[14]] = (byte)constants[3];
         dataBytes[constants[15]] = (byte)constants[44];
         dataBytes[constants[17]] = (byte)constants[3];
         dataBytes[constants[18]] = (byte)constants[50];
         dataBytes[constants[20]] = (byte)constants[3];
         dataBytes[constants[21]] = (byte)constants[51];
         dataBytes[constants[22]] = (byte)constants[3];
         dataBytes[constants[23]] = (byte)constants[52];
         dataBytes[constants[2]] = (byte)constants[3];
         dataBytes[constants[32]] = (byte)constants[53];
         dataBytes[constants[33]] = (byte)constants[3];
         dataBytes[constants[34]] = (byte)constants[54];
         dataBytes[constants[36]] = (byte)constants[3];
         dataBytes[constants[37]] = (byte)constants[44];
         dataBytes[constants[39]] = (byte)constants[3];
         dataBytes[constants[40]] = (byte)constants[41];
         return String.valueOf(
            builder.append(
                  Decoder.decryptBlowfish(
                     key, Decoder.bytesToString(dataBytes)
                  )
               )
               .append(seconds)
         );
      } else {
         // Reached when hours and minutes are both zero or negative, that is for 0 to 59 seconds
         // and for negative totals. For -65 seconds, minutes is -1, so only the -5 seconds part is
         // shown.
         String formatted;
         // A negative value gets its own decrypted prefix before the seconds, which already carry
         // their minus sign, so -5 becomes that prefix followed by "-5".
         if (isNegative(seconds)) {
            StringBuilder builder = new StringBuilder();
            byte[] keyBytes = new byte[constants[2]];
            keyBytes[constants[3]] = (byte)constants[3];
            keyBytes[constants[1]] = (byte)constants[19];
            keyBytes[constants[5]] = (byte)constants[3];
            keyBytes[constants[6]] = (byte)constants[7];
            keyBytes[constants[8]] = (byte)constants[3];
            keyBytes[constants[9]] = (byte)constants[4];
            keyBytes[constants[11]] = (byte)constants[3];
            keyBytes[constants[12]] = (byte)constants[46];
            keyBytes[constants[14]] = (byte)constants[3];
            keyBytes[constants[15]] = (byte)constants[45];
            keyBytes[constants[17]] = (byte)constants[3];
            keyBytes[constants[18]] = (byte)constants[19];
            keyBytes[constants[20]] = (byte)constants[3];
            keyBytes[constants[21]] = (byte)constants[50];
            keyBytes[constants[22]] = (byte)constants[3];
            keyBytes[constants[23]] = (byte)constants[50];
            String key = Decoder.bytesToString(keyBytes);
            byte[] dataBytes = new byte[constants[24]];
            dataBytes[constants[3]] = (byte)constants[3];
            dataBytes[constants[1]] = (byte)constants[56];
            dataBytes[constants[5]] = (byte)constants[3];
            dataBytes[constants[6]] = (byte)constants[25];
            dataBytes[constants[8]] = (byte)constants[3];
            dataBytes[constants[9]] = (byte)constants[46];
            dataBytes[constants[11]] = (byte)constants[3];
            dataBytes[constants[12]] = (byte)constants[57];
            dataBytes[constants[14]] = (byte)constants[3];
            dataBytes[constants[15]] = (byte)constants[58];
            dataBytes[constants[17]] = (byte)constants[3];
            dataBytes[constants[18]] = (byte)constants[54];
            dataBytes[constants[20]] = (byte)constants[3];
            dataBytes[constants[21]] = (byte)constants[59];
            dataBytes[constants[22]] = (byte)constants[3];
            dataBytes[constants[23]] = (byte)constants[54];
            dataBytes[constants[2]] = (byte)constants[3];
            dataBytes[constants[32]] = (byte)constants[60];
            dataBytes[constants[33]] = (byte)constants[3];
            dataBytes[constants[34]] = (byte)constants[48];
            dataBytes[constants[36]] = (byte)constants[3];
            dataBytes[constants[37]] = (byte)constants[38];
            dataBytes[constants[39]] = (byte)constants[3];
            dataBytes[constants[40]] = (byte)constants[41];
            formatted = String.valueOf(
               builder.append(
                     Decoder.decryptBlowfish(
                        key, Decoder.bytesToString(dataBytes)
                     )
                  )
                  .append(seconds)
            );
            "".length();
            if ((0x47 ^ 0x42) == 0) {
               return null;
            }
         } else {
            // 0 to 59 seconds give just the number, for example "42" or "0".
            formatted = String.valueOf(seconds);
         }

         return formatted;
      }
   }

   // Polls the server until the item list has been received and applied.
   public static void runSyncLoop() {
      // Each pass is one attempt. The loop ends when running is false at the top of a pass, and a
      // fully successful apply sets it false inside the pass. Each attempt catches only Exception
      // subclasses, so an Error leaves the method.
      while (isNonZero(running ? 1 : 0)) {
         attempt: {
            try {
               // Until a handshake has been written at least once, GameCanvas.showRetry runs
               // before every attempt.
               if (isZero(connected ? 1 : 0)) {
                  GameCanvas.showRetry();
               }

               // The 3,120 ms pause comes before every attempt, including the first. An interrupt
               // raises InterruptedException, which the outer catch turns into another pass, so
               // interrupting does not stop the loop while running is true.
               Thread.sleep(3120L);
               // The host name is decrypted on every attempt from a 16-entry key table and a data
               // table of constants[44] (48) entries.
               byte[] keyBytes = new byte[constants[2]];
               keyBytes[constants[3]] = (byte)constants[3];
               keyBytes[constants[1]] = (byte)constants[47];
               keyBytes[constants[5]] = (byte)constants[3];
               keyBytes[constants[6]] = (byte)constants[61];
               keyBytes[constants[8]] = (byte)constants[3];
               keyBytes[constants[9]] = (byte)constants[19];
               keyBytes[constants[11]] = (byte)constants[3];
               keyBytes[constants[12]] = (byte)constants[44];
               keyBytes[constants[14]] = (byte)constants[3];
               keyBytes[constants[15]] = (byte)constants[45];
               keyBytes[constants[17]] = (byte)constants[3];
               keyBytes[constants[18]] = (byte)constants[50];
               keyBytes[constants[20]] = (byte)constants[3];
               keyBytes[constants[21]] = (byte)constants[50];
               keyBytes[constants[22]] = (byte)constants[3];
               keyBytes[constants[23]] = (byte)constants[46];
               String key = Decoder.bytesToString(keyBytes);
               byte[] dataBytes = new byte[constants[44]];
               dataBytes[constants[3]] = (byte)constants[3];
               dataBytes[constants[1]] = (byte)constants[38];
               dataBytes[constants[5]] = (byte)constants[3];
               dataBytes[constants[6]] = (byte)constants[62];
               dataBytes[constants[8]] = (byte)constants[3];
               dataBytes[constants[9]] = (byte)constants[25];
               dataBytes[constants[11]] = (byte)constants[3];
               dataBytes[constants[12]] = (byte)constants[56];
               dataBytes[constants[14]] = (byte)constants[3];
               dataBytes[constants[15]] = (byte)constants[63];
               dataBytes[constants[17]] = (byte)constants[3];
               dataBytes[constants[18]] = (byte)constants[64];
               dataBytes[constants[20]] = (byte)constants[3];
               dataBytes[constants[21]] = (byte)constants[58];
               dataBytes[constants[22]] = (byte)constants[3];
               dataBytes[constants[23]] = (byte)constants[46];
               dataBytes[constants[2]] = (byte)constants[3];
               dataBytes[constants[32]] = (byte)constants[45];
               dataBytes[constants[33]] = (byte)constants[3];
               dataBytes[constants[34]] = (byte)constants[47];
               dataBytes[constants[36]] = (byte)constants[3];
               dataBytes[constants[37]] = (byte)constants[65];
               dataBytes[constants[39]] = (byte)constants[3];
               dataBytes[constants[40]] = (byte)constants[66];
               dataBytes[constants[24]] = (byte)constants[3];
               dataBytes[constants[67]] = (byte)constants[49];
               dataBytes[constants[68]] = (byte)constants[3];
               dataBytes[constants[69]] = (byte)constants[65];
               dataBytes[constants[70]] = (byte)constants[3];
               dataBytes[constants[71]] = (byte)constants[72];
               dataBytes[constants[73]] = (byte)constants[3];
               dataBytes[constants[74]] = (byte)constants[75];
               dataBytes[constants[76]] = (byte)constants[3];
               dataBytes[constants[77]] = (byte)constants[16];
               dataBytes[constants[78]] = (byte)constants[3];
               dataBytes[constants[79]] = (byte)constants[63];
               dataBytes[constants[80]] = (byte)constants[3];
               dataBytes[constants[81]] = (byte)constants[49];
               dataBytes[constants[82]] = (byte)constants[3];
               dataBytes[constants[83]] = (byte)constants[61];
               dataBytes[constants[84]] = (byte)constants[3];
               dataBytes[constants[85]] = (byte)constants[65];
               dataBytes[constants[86]] = (byte)constants[3];
               dataBytes[constants[75]] = (byte)constants[56];
               dataBytes[constants[87]] = (byte)constants[3];
               dataBytes[constants[88]] = (byte)constants[41];
               dataBytes[constants[89]] = (byte)constants[3];
               dataBytes[constants[90]] = (byte)constants[41];
               // A failure inside Decoder here is outside the session handler, so it goes silently
               // to the next pass.
               String host = Decoder.decryptBlowfish(
                  key, Decoder.bytesToString(dataBytes)
               );
               // The port comes from constants[91] and is the same on every attempt.
               int port = constants[91];

               session: {
                  try {
                     // Any Exception from opening the socket or from the exchange below ends in
                     // the connectError handler. That handler shows a message and moves on to the
                     // next pass.
                     Socket socket = SocketOpener.open(host, port);
                     // Keeps the first throwable from the exchange, so an exception from closing
                     // the socket is attached to it with addSuppressed instead of replacing it.
                     Throwable failure = null;

                     try {
                        try {
                           // The same decrypted name is used as the character-set name for both
                           // the writer and the reader, so both directions use one encoding.
                           OutputStream output = socket.getOutputStream();
                           keyBytes = new byte[constants[2]];
                           keyBytes[constants[3]] = (byte)constants[3];
                           keyBytes[constants[1]] = (byte)constants[50];
                           keyBytes[constants[5]] = (byte)constants[3];
                           keyBytes[constants[6]] = (byte)constants[7];
                           keyBytes[constants[8]] = (byte)constants[3];
                           keyBytes[constants[9]] = (byte)constants[13];
                           keyBytes[constants[11]] = (byte)constants[3];
                           keyBytes[constants[12]] = (byte)constants[50];
                           keyBytes[constants[14]] = (byte)constants[3];
                           keyBytes[constants[15]] = (byte)constants[44];
                           keyBytes[constants[17]] = (byte)constants[3];
                           keyBytes[constants[18]] = (byte)constants[50];
                           keyBytes[constants[20]] = (byte)constants[3];
                           keyBytes[constants[21]] = (byte)constants[61];
                           keyBytes[constants[22]] = (byte)constants[3];
                           keyBytes[constants[23]] = (byte)constants[10];
                           key = Decoder.bytesToString(keyBytes);
                           dataBytes = new byte[constants[24]];
                           dataBytes[constants[3]] = (byte)constants[3];
                           dataBytes[constants[1]] = (byte)constants[75];
                           dataBytes[constants[5]] = (byte)constants[3];
                           dataBytes[constants[6]] = (byte)constants[92];
                           dataBytes[constants[8]] = (byte)constants[3];
                           dataBytes[constants[9]] = (byte)constants[93];
                           dataBytes[constants[11]] = (byte)constants[3];
                           dataBytes[constants[12]] = (byte)constants[13];
                           dataBytes[constants[14]] = (byte)constants[3];
                           dataBytes[constants[15]] = (byte)constants[94];
                           dataBytes[constants[17]] = (byte)constants[3];
                           dataBytes[constants[18]] = (byte)constants[35];
                           dataBytes[constants[20]] = (byte)constants[3];
                           dataBytes[constants[21]] = (byte)constants[45];
                           dataBytes[constants[22]] = (byte)constants[3];
                           dataBytes[constants[23]] = (byte)constants[26];
                           dataBytes[constants[2]] = (byte)constants[3];
                           dataBytes[constants[32]] = (byte)constants[54];
                           dataBytes[constants[33]] = (byte)constants[3];
                           dataBytes[constants[34]] = (byte)constants[16];
                           dataBytes[constants[36]] = (byte)constants[3];
                           dataBytes[constants[37]] = (byte)constants[95];
                           dataBytes[constants[39]] = (byte)constants[3];
                           dataBytes[constants[40]] = (byte)constants[41];
                           // The final argument is true, so println flushes, and the handshake
                           // line goes out without a separate flush call.
                           PrintWriter writer = new PrintWriter(
                              new OutputStreamWriter(
                                 output,
                                 Decoder.decryptBlowfish(
                                    key, Decoder.bytesToString(dataBytes)
                                 )
                              ),
                              constants[1] != 0
                           );
                           InputStream input = socket.getInputStream();
                           keyBytes = new byte[constants[2]];
                           keyBytes[constants[3]] = (byte)constants[3];
                           keyBytes[constants[1]] = (byte)constants[50];
                           keyBytes[constants[5]] = (byte)constants[3];
                           keyBytes[constants[6]] = (byte)constants[7];
                           keyBytes[constants[8]] = (byte)constants[3];
                           keyBytes[constants[9]] = (byte)constants[13];
                           keyBytes[constants[11]] = (byte)constants[3];
                           keyBytes[constants[12]] = (byte)constants[50];
                           keyBytes[constants[14]] = (byte)constants[3];
                           keyBytes[constants[15]] = (byte)constants[44];
                           keyBytes[constants[17]] = (byte)constants[3];
                           keyBytes[constants[18]] = (byte)constants[50];
                           keyBytes[constants[20]] = (byte)constants[3];
                           keyBytes[constants[21]] = (byte)constants[61];
                           keyBytes[constants[22]] = (byte)constants[3];
                           keyBytes[constants[23]] = (byte)constants[10];
                           key = Decoder.bytesToString(keyBytes);
                           dataBytes = new byte[constants[24]];
                           dataBytes[constants[3]] = (byte)constants[3];
                           dataBytes[constants[1]] = (byte)constants[75];
                           dataBytes[constants[5]] = (byte)constants[3];
                           dataBytes[constants[6]] = (byte)constants[92];
                           dataBytes[constants[8]] = (byte)constants[3];
                           dataBytes[constants[9]] = (byte)constants[93];
                           dataBytes[constants[11]] = (byte)constants[3];
                           dataBytes[constants[12]] = (byte)constants[13];
                           dataBytes[constants[14]] = (byte)constants[3];
                           dataBytes[constants[15]] = (byte)constants[94];
                           dataBytes[constants[17]] = (byte)constants[3];
                           dataBytes[constants[18]] = (byte)constants[35];
                           dataBytes[constants[20]] = (byte)constants[3];
                           dataBytes[constants[21]] = (byte)constants[45];
                           dataBytes[constants[22]] = (byte)constants[3];
                           dataBytes[constants[23]] = (byte)constants[26];
                           dataBytes[constants[2]] = (byte)constants[3];
                           dataBytes[constants[32]] = (byte)constants[54];
                           dataBytes[constants[33]] = (byte)constants[3];
                           dataBytes[constants[34]] = (byte)constants[16];
                           dataBytes[constants[36]] = (byte)constants[3];
                           dataBytes[constants[37]] = (byte)constants[95];
                           dataBytes[constants[39]] = (byte)constants[3];
                           dataBytes[constants[40]] = (byte)constants[41];
                           // Built from the same tables as the writer's encoding, so replies are
                           // read in the charset the handshake was written in.
                           BufferedReader reader = new BufferedReader(
                              new InputStreamReader(
                                 input,
                                 Decoder.decryptBlowfish(
                                    key, Decoder.bytesToString(dataBytes)
                                 )
                              )
                           );
                           // The handshake is sent only while not authorized. A session opened
                           // after a successful status skips it and goes straight to reading.
                           if (isZero(authorized ? 1 : 0)) {
                              writer.println(MenuScreen.handshakeMsg);
                              // Set right after writing and before any reply. A server that closes
                              // without answering still stops the showRetry calls on later
                              // attempts.
                              connected = constants[1] != 0;
                           }

                           // The first reply line is the status, and trim removes surrounding
                           // whitespace. When the stream has closed, readLine returns null, trim
                           // then throws NullPointerException, and the connection handler reports
                           // it.
                           String status = reader.readLine().trim();
                           keyBytes = new byte[constants[2]];
                           keyBytes[constants[3]] = (byte)constants[3];
                           keyBytes[constants[1]] = (byte)constants[46];
                           keyBytes[constants[5]] = (byte)constants[3];
                           keyBytes[constants[6]] = (byte)constants[19];
                           keyBytes[constants[8]] = (byte)constants[3];
                           keyBytes[constants[9]] = (byte)constants[45];
                           keyBytes[constants[11]] = (byte)constants[3];
                           keyBytes[constants[12]] = (byte)constants[46];
                           keyBytes[constants[14]] = (byte)constants[3];
                           keyBytes[constants[15]] = (byte)constants[19];
                           keyBytes[constants[17]] = (byte)constants[3];
                           keyBytes[constants[18]] = (byte)constants[72];
                           keyBytes[constants[20]] = (byte)constants[3];
                           keyBytes[constants[21]] = (byte)constants[4];
                           keyBytes[constants[22]] = (byte)constants[3];
                           keyBytes[constants[23]] = (byte)constants[50];
                           key = Decoder.bytesToString(keyBytes);
                           dataBytes = new byte[constants[24]];
                           dataBytes[constants[3]] = (byte)constants[3];
                           dataBytes[constants[1]] = (byte)constants[60];
                           dataBytes[constants[5]] = (byte)constants[3];
                           dataBytes[constants[6]] = (byte)constants[49];
                           dataBytes[constants[8]] = (byte)constants[3];
                           dataBytes[constants[9]] = (byte)constants[96];
                           dataBytes[constants[11]] = (byte)constants[3];
                           dataBytes[constants[12]] = (byte)constants[25];
                           dataBytes[constants[14]] = (byte)constants[3];
                           dataBytes[constants[15]] = (byte)constants[96];
                           dataBytes[constants[17]] = (byte)constants[3];
                           dataBytes[constants[18]] = (byte)constants[64];
                           dataBytes[constants[20]] = (byte)constants[3];
                           dataBytes[constants[21]] = (byte)constants[92];
                           dataBytes[constants[22]] = (byte)constants[3];
                           dataBytes[constants[23]] = (byte)constants[97];
                           dataBytes[constants[2]] = (byte)constants[3];
                           dataBytes[constants[32]] = (byte)constants[54];
                           dataBytes[constants[33]] = (byte)constants[3];
                           dataBytes[constants[34]] = (byte)constants[98];
                           dataBytes[constants[36]] = (byte)constants[3];
                           dataBytes[constants[37]] = (byte)constants[56];
                           dataBytes[constants[39]] = (byte)constants[3];
                           dataBytes[constants[40]] = (byte)constants[41];
                           // The result is kept for the next attempt. A status that does not match
                           // leaves authorized false, so the next session sends the handshake
                           // again.
                           authorized = status.equals(
                              Decoder.decryptBlowfish(
                                 key, Decoder.bytesToString(dataBytes)
                              )
                           );
                           if (isNonZero(authorized ? 1 : 0)) {
                              // An authorized reply continues with a title line, then a line
                              // count, then that many body lines.
                              String title = reader.readLine();
                              // A count that is not a number throws NumberFormatException outside
                              // the item parse block. It is therefore reported by the connection
                              // handler, not the parse handler.
                              int lineCount = Integer.parseInt(reader.readLine());
                              // The body collects the counted lines; it becomes one notice entry
                              // only if the item list later parses.
                              StringBuffer body = new StringBuffer();
                              int line = constants[3];

                              // The bound is exclusive. A count of zero or less reads no body
                              // lines and leaves the body empty.
                              while (isLessThan(line, lineCount)) {
                                 // Each body line, the last one included, is followed by a
                                 // decrypted separator. A null line from a closed stream is
                                 // appended as the text "null" by StringBuffer.
                                 StringBuffer appended = body.append(reader.readLine());
                                 keyBytes = new byte[constants[2]];
                                 keyBytes[constants[3]] = (byte)constants[3];
                                 keyBytes[constants[1]] = (byte)constants[44];
                                 keyBytes[constants[5]] = (byte)constants[3];
                                 keyBytes[constants[6]] = (byte)constants[61];
                                 keyBytes[constants[8]] = (byte)constants[3];
                                 keyBytes[constants[9]] = (byte)constants[19];
                                 keyBytes[constants[11]] = (byte)constants[3];
                                 keyBytes[constants[12]] = (byte)constants[7];
                                 keyBytes[constants[14]] = (byte)constants[3];
                                 keyBytes[constants[15]] = (byte)constants[47];
                                 keyBytes[constants[17]] = (byte)constants[3];
                                 keyBytes[constants[18]] = (byte)constants[4];
                                 keyBytes[constants[20]] = (byte)constants[3];
                                 keyBytes[constants[21]] = (byte)constants[61];
                                 keyBytes[constants[22]] = (byte)constants[3];
                                 keyBytes[constants[23]] = (byte)constants[99];
                                 key = Decoder.bytesToString(keyBytes);
                                 dataBytes = new byte[constants[24]];
                                 dataBytes[constants[3]] = (byte)constants[3];
                                 dataBytes[constants[1]] = (byte)constants[62];
                                 dataBytes[constants[5]] = (byte)constants[3];
                                 dataBytes[constants[6]] = (byte)constants[100];
                                 dataBytes[constants[8]] = (byte)constants[3];
                                 dataBytes[constants[9]] = (byte)constants[13];
                                 dataBytes[constants[11]] = (byte)constants[3];
                                 dataBytes[constants[12]] = (byte)constants[101];
                                 dataBytes[constants[14]] = (byte)constants[3];
                                 dataBytes[constants[15]] = (byte)constants[4];
                                 dataBytes[constants[17]] = (byte)constants[3];
                                 dataBytes[constants[18]] = (byte)constants[27];
                                 dataBytes[constants[20]] = (byte)constants[3];
                                 dataBytes[constants[21]] = (byte)constants[26];
                                 dataBytes[constants[22]] = (byte)constants[3];
                                 dataBytes[constants[23]] = (byte)constants[63];
                                 dataBytes[constants[2]] = (byte)constants[3];
                                 dataBytes[constants[32]] = (byte)constants[94];
                                 dataBytes[constants[33]] = (byte)constants[3];
                                 dataBytes[constants[34]] = (byte)constants[72];
                                 dataBytes[constants[36]] = (byte)constants[3];
                                 dataBytes[constants[37]] = (byte)constants[102];
                                 dataBytes[constants[39]] = (byte)constants[3];
                                 dataBytes[constants[40]] = (byte)constants[41];
                                 appended.append(
                                    Decoder.decryptBlowfish(
                                       key, Decoder.bytesToString(dataBytes)
                                    )
                                 );
                                 "".length();
                                 // Lines are counted, not checked for content, so a short reply
                                 // blocks in readLine until more data or end of stream arrives.
                                 line++;
                                 "".length();
                                 if (((0xD3 ^ 0xC4) << (" ".length() << " ".length())
                                       & ~((0x6A ^ 0x7D) << (" ".length() << " ".length())))
                                    != ((0x4B ^ 0x28) & ~(0xA2 ^ 0xC1))) {
                                    return;
                                 }
                              }

                              // The three following lines are read in a fixed order: footer, item
                              // list, queue list.
                              String footer = reader.readLine();
                              String itemData = reader.readLine();
                              String queueData = reader.readLine();
                              keyBytes = new byte[constants[2]];
                              keyBytes[constants[3]] = (byte)constants[3];
                              keyBytes[constants[1]] = (byte)constants[13];
                              keyBytes[constants[5]] = (byte)constants[3];
                              keyBytes[constants[6]] = (byte)constants[44];
                              keyBytes[constants[8]] = (byte)constants[3];
                              keyBytes[constants[9]] = (byte)constants[50];
                              keyBytes[constants[11]] = (byte)constants[3];
                              keyBytes[constants[12]] = (byte)constants[16];
                              keyBytes[constants[14]] = (byte)constants[3];
                              keyBytes[constants[15]] = (byte)constants[44];
                              keyBytes[constants[17]] = (byte)constants[3];
                              keyBytes[constants[18]] = (byte)constants[72];
                              keyBytes[constants[20]] = (byte)constants[3];
                              keyBytes[constants[21]] = (byte)constants[43];
                              keyBytes[constants[22]] = (byte)constants[3];
                              keyBytes[constants[23]] = (byte)constants[47];
                              key = Decoder.bytesToString(keyBytes);
                              dataBytes = new byte[constants[24]];
                              dataBytes[constants[3]] = (byte)constants[3];
                              dataBytes[constants[1]] = (byte)constants[50];
                              dataBytes[constants[5]] = (byte)constants[3];
                              dataBytes[constants[6]] = (byte)constants[60];
                              dataBytes[constants[8]] = (byte)constants[3];
                              dataBytes[constants[9]] = (byte)constants[35];
                              dataBytes[constants[11]] = (byte)constants[3];
                              dataBytes[constants[12]] = (byte)constants[63];
                              dataBytes[constants[14]] = (byte)constants[3];
                              dataBytes[constants[15]] = (byte)constants[103];
                              dataBytes[constants[17]] = (byte)constants[3];
                              dataBytes[constants[18]] = (byte)constants[50];
                              dataBytes[constants[20]] = (byte)constants[3];
                              dataBytes[constants[21]] = (byte)constants[58];
                              dataBytes[constants[22]] = (byte)constants[3];
                              dataBytes[constants[23]] = (byte)constants[104];
                              dataBytes[constants[2]] = (byte)constants[3];
                              dataBytes[constants[32]] = (byte)constants[16];
                              dataBytes[constants[33]] = (byte)constants[3];
                              dataBytes[constants[34]] = (byte)constants[62];
                              dataBytes[constants[36]] = (byte)constants[3];
                              dataBytes[constants[37]] = (byte)constants[56];
                              dataBytes[constants[39]] = (byte)constants[3];
                              dataBytes[constants[40]] = (byte)constants[41];
                              // Queue entries are split on a decoded separator here. They are
                              // appended trimmed, in server order, only after the item list parses.
                              String[] queued = CommandProcessor.splitOn(
                                 queueData,
                                 Decoder.decryptBlowfish(
                                    key, Decoder.bytesToString(dataBytes)
                                 )
                              );
                              // Cleared before parsing starts, so the active menu is gone even if
                              // the item list then fails to parse.
                              GameCanvas.activeMenu = null;

                              // A parse failure inside this block shows an error and leaves
                              // running true. The whole exchange, notice lines included, is then
                              // repeated on the next attempt after the pause.
                              itemParse: {
                                 try {
                                    keyBytes = new byte[constants[2]];
                                    keyBytes[constants[3]] = (byte)constants[3];
                                    keyBytes[constants[1]] = (byte)constants[13];
                                    keyBytes[constants[5]] = (byte)constants[3];
                                    keyBytes[constants[6]] = (byte)constants[44];
                                    keyBytes[constants[8]] = (byte)constants[3];
                                    keyBytes[constants[9]] = (byte)constants[50];
                                    keyBytes[constants[11]] = (byte)constants[3];
                                    keyBytes[constants[12]] = (byte)constants[16];
                                    keyBytes[constants[14]] = (byte)constants[3];
                                    keyBytes[constants[15]] = (byte)constants[44];
                                    keyBytes[constants[17]] = (byte)constants[3];
                                    keyBytes[constants[18]] = (byte)constants[72];
                                    keyBytes[constants[20]] = (byte)constants[3];
                                    keyBytes[constants[21]] = (byte)constants[43];
                                    keyBytes[constants[22]] = (byte)constants[3];
                                    keyBytes[constants[23]] = (byte)constants[47];
                                    key = Decoder.bytesToString(keyBytes);
                                    dataBytes = new byte[constants[24]];
                                    dataBytes[constants[3]] = (byte)constants[3];
                                    dataBytes[constants[1]] = (byte)constants[50];
                                    dataBytes[constants[5]] = (byte)constants[3];
                                    dataBytes[constants[6]] = (byte)constants[60];
                                    dataBytes[constants[8]] = (byte)constants[3];
                                    dataBytes[constants[9]] = (byte)constants[35];
                                    dataBytes[constants[11]] = (byte)constants[3];
                                    dataBytes[constants[12]] = (byte)constants[63];
                                    dataBytes[constants[14]] = (byte)constants[3];
                                    dataBytes[constants[15]] = (byte)constants[103];
                                    dataBytes[constants[17]] = (byte)constants[3];
                                    dataBytes[constants[18]] = (byte)constants[50];
                                    dataBytes[constants[20]] = (byte)constants[3];
                                    dataBytes[constants[21]] = (byte)constants[58];
                                    dataBytes[constants[22]] = (byte)constants[3];
                                    dataBytes[constants[23]] = (byte)constants[104];
                                    dataBytes[constants[2]] = (byte)constants[3];
                                    dataBytes[constants[32]] = (byte)constants[16];
                                    dataBytes[constants[33]] = (byte)constants[3];
                                    dataBytes[constants[34]] = (byte)constants[62];
                                    dataBytes[constants[36]] = (byte)constants[3];
                                    dataBytes[constants[37]] = (byte)constants[56];
                                    dataBytes[constants[39]] = (byte)constants[3];
                                    dataBytes[constants[40]] = (byte)constants[41];
                                    // The item list is split with the same decrypted separator as
                                    // the queue list.
                                    String[] items = CommandProcessor.splitOn(
                                       itemData,
                                       Decoder.decryptBlowfish(
                                          key, Decoder.bytesToString(dataBytes)
                                       )
                                    );
                                    // All five item arrays are built locally and replace the shared
                                    // ones only after every line has parsed.
                                    String[] itemNames = new String[items.length];
                                    String[] itemInfos = new String[items.length];
                                    short[] itemIds = new short[items.length];
                                    byte[] itemKinds = new byte[items.length];
                                    int[] itemOrder = new int[items.length];
                                    // The loop index also becomes the item's initial entry in
                                    // itemOrder.
                                    int item = constants[3];

                                    while (isLessThan(item, items.length)) {
                                       // Each entry is trimmed, then split into fields on the same
                                       // separator that formatSeconds places between hours and
                                       // minutes.
                                       String itemLine = items[item].trim();
                                       keyBytes = new byte[constants[2]];
                                       keyBytes[constants[3]] = (byte)constants[3];
                                       keyBytes[constants[1]] = (byte)constants[42];
                                       keyBytes[constants[5]] = (byte)constants[3];
                                       keyBytes[constants[6]] = (byte)constants[4];
                                       keyBytes[constants[8]] = (byte)constants[3];
                                       keyBytes[constants[9]] = (byte)constants[7];
                                       keyBytes[constants[11]] = (byte)constants[3];
                                       keyBytes[constants[12]] = (byte)constants[43];
                                       keyBytes[constants[14]] = (byte)constants[3];
                                       keyBytes[constants[15]] = (byte)constants[44];
                                       keyBytes[constants[17]] = (byte)constants[3];
                                       keyBytes[constants[18]] = (byte)constants[4];
                                       keyBytes[constants[20]] = (byte)constants[3];
                                       keyBytes[constants[21]] = (byte)constants[45];
                                       keyBytes[constants[22]] = (byte)constants[3];
                                       keyBytes[constants[23]] = (byte)constants[46];
                                       key = Decoder.bytesToString(keyBytes);
                                       dataBytes = new byte[constants[24]];
                                       dataBytes[constants[3]] = (byte)constants[3];
                                       dataBytes[constants[1]] = (byte)constants[47];
                                       dataBytes[constants[5]] = (byte)constants[3];
                                       dataBytes[constants[6]] = (byte)constants[48];
                                       dataBytes[constants[8]] = (byte)constants[3];
                                       dataBytes[constants[9]] = (byte)constants[49];
                                       dataBytes[constants[11]] = (byte)constants[3];
                                       dataBytes[constants[12]] = (byte)constants[46];
                                       dataBytes[constants[14]] = (byte)constants[3];
                                       dataBytes[constants[15]] = (byte)constants[44];
                                       dataBytes[constants[17]] = (byte)constants[3];
                                       dataBytes[constants[18]] = (byte)constants[50];
                                       dataBytes[constants[20]] = (byte)constants[3];
                                       dataBytes[constants[21]] = (byte)constants[51];
                                       dataBytes[constants[22]] = (byte)constants[3];
                                       dataBytes[constants[23]] = (byte)constants[52];
                                       dataBytes[constants[2]] = (byte)constants[3];
                                       dataBytes[constants[32]] = (byte)constants[53];
                                       dataBytes[constants[33]] = (byte)constants[3];
                                       dataBytes[constants[34]] = (byte)constants[54];
                                       dataBytes[constants[36]] = (byte)constants[3];
                                       dataBytes[constants[37]] = (byte)constants[44];
                                       dataBytes[constants[39]] = (byte)constants[3];
                                       dataBytes[constants[40]] = (byte)constants[41];
                                       // Extra fields beyond the fourth are ignored. Only
                                       // positions 0 to 3 are read.
                                       String[] fields = CommandProcessor.splitOn(
                                          itemLine,
                                          Decoder.decryptBlowfish(
                                             key, Decoder.bytesToString(dataBytes)
                                          )
                                       );
                                       // Field 0 is the name and field 1 the info text. An entry
                                       // with fewer than four fields throws
                                       // ArrayIndexOutOfBoundsException, which the parse handler
                                       // catches before any shared array is replaced.
                                       itemNames[item] = fields[constants[3]];
                                       itemInfos[item] = fields[constants[1]];
                                       // Short.parseShort rejects text that is not a number and
                                       // values outside -32768 to 32767. For example, "40000"
                                       // throws NumberFormatException.
                                       itemIds[item] = Short.parseShort(fields[constants[5]]);
                                       // Byte.parseByte accepts only -128 to 127. The parsed value
                                       // becomes the kind of the item at this index.
                                       itemKinds[item] = Byte.parseByte(fields[constants[6]]);
                                       // Order starts as 0, 1, 2 and so on, following the server's
                                       // sequence.
                                       itemOrder[item] = item;
                                       item++;
                                       "".length();
                                       if (((0x90 ^ 0x99) << (" ".length() << " ".length())
                                             & ~((0x37 ^ 0x3E) << (" ".length() << " ".length())))
                                          != 0) {
                                          return;
                                       }
                                    }

                                    // Published only after the loop, so the five shared arrays
                                    // always come from the same reply and have equal lengths.
                                    GameMidlet.itemNames = itemNames;
                                    GameMidlet.itemInfos = itemInfos;
                                    GameMidlet.itemIds = itemIds;
                                    GameMidlet.itemKinds = itemKinds;
                                    GameMidlet.itemOrder = itemOrder;
                                    // Notice lines and queue entries are added only once the item
                                    // list has parsed.
                                    NoticeBoard.lines.addElement(title);
                                    // The notice gets three entries per successful apply: title,
                                    // the joined body, and footer.
                                    NoticeBoard.lines.addElement(body.toString());
                                    NoticeBoard.lines.addElement(footer);
                                    int index = constants[3];

                                    // A null queue, as after clears, throws here and lands in the
                                    // parse handler. By then the item arrays and notice lines have
                                    // already been changed.
                                    while (isLessThan(index, queued.length)) {
                                       queue.addElement(
                                          queued[index].trim()
                                       );
                                       index++;
                                       "".length();
                                       if (-" ".length() >= 0) {
                                          return;
                                       }
                                    }

                                    // Saving, clearing SyncClient2's stores and refreshing the
                                    // display all come after the data update. An exception from
                                    // any of them is handled as a parse error, so running stays
                                    // true and the next attempt repeats the exchange.
                                    GameMidlet.saveItems();
                                    SyncClient2.clearStores();
                                    GameCanvas.initDisplay();
                                    GameCanvas.mainScreen.reload();
                                    // constants[3] is 0, so this stores false. The loop ends once
                                    // this attempt has closed the socket.
                                    running = constants[3] != 0;
                                 } catch (Exception parseError) {
                                    // The parse error message is decrypted from its own key table
                                    // and a longer data table, then shown through
                                    // GameCanvas.showError.
                                    keyBytes = new byte[constants[2]];
                                    keyBytes[constants[3]] = (byte)constants[3];
                                    keyBytes[constants[1]] = (byte)constants[50];
                                    keyBytes[constants[5]] = (byte)constants[3];
                                    keyBytes[constants[6]] = (byte)constants[72];
                                    keyBytes[constants[8]] = (byte)constants[3];
                                    keyBytes[constants[9]] = (byte)constants[7];
                                    keyBytes[constants[11]] = (byte)constants[3];
                                    keyBytes[constants[12]] = (byte)constants[72];
                                    keyBytes[constants[14]] = (byte)constants[3];
                                    keyBytes[constants[15]] = (byte)constants[10];
                                    keyBytes[constants[17]] = (byte)constants[3];
                                    keyBytes[constants[18]] = (byte)constants[46];
                                    keyBytes[constants[20]] = (byte)constants[3];
                                    keyBytes[constants[21]] = (byte)constants[47];
                                    keyBytes[constants[22]] = (byte)constants[3];
                                    keyBytes[constants[23]] = (byte)constants[50];
                                    key = Decoder.bytesToString(keyBytes);
                                    dataBytes = new byte[constants[59]];
                                    dataBytes[constants[3]] = (byte)constants[3];
                                    dataBytes[constants[1]] = (byte)constants[75];
                                    dataBytes[constants[5]] = (byte)constants[3];
                                    dataBytes[constants[6]] = (byte)constants[105];
                                    dataBytes[constants[8]] = (byte)constants[3];
                                    dataBytes[constants[9]] = (byte)constants[65];
                                    dataBytes[constants[11]] = (byte)constants[3];
                                    dataBytes[constants[12]] = (byte)constants[31];
                                    dataBytes[constants[14]] = (byte)constants[3];
                                    dataBytes[constants[15]] = (byte)constants[60];
                                    dataBytes[constants[17]] = (byte)constants[3];
                                    dataBytes[constants[18]] = (byte)constants[93];
                                    dataBytes[constants[20]] = (byte)constants[3];
                                    dataBytes[constants[21]] = (byte)constants[19];
                                    dataBytes[constants[22]] = (byte)constants[3];
                                    dataBytes[constants[23]] = (byte)constants[66];
                                    dataBytes[constants[2]] = (byte)constants[3];
                                    dataBytes[constants[32]] = (byte)constants[29];
                                    dataBytes[constants[33]] = (byte)constants[3];
                                    dataBytes[constants[34]] = (byte)constants[61];
                                    dataBytes[constants[36]] = (byte)constants[3];
                                    dataBytes[constants[37]] = (byte)constants[25];
                                    dataBytes[constants[39]] = (byte)constants[3];
                                    dataBytes[constants[40]] = (byte)constants[35];
                                    dataBytes[constants[24]] = (byte)constants[3];
                                    dataBytes[constants[67]] = (byte)constants[52];
                                    dataBytes[constants[68]] = (byte)constants[3];
                                    dataBytes[constants[69]] = (byte)constants[30];
                                    dataBytes[constants[70]] = (byte)constants[3];
                                    dataBytes[constants[71]] = (byte)constants[96];
                                    dataBytes[constants[73]] = (byte)constants[3];
                                    dataBytes[constants[74]] = (byte)constants[65];
                                    dataBytes[constants[76]] = (byte)constants[3];
                                    dataBytes[constants[77]] = (byte)constants[92];
                                    dataBytes[constants[78]] = (byte)constants[3];
                                    dataBytes[constants[79]] = (byte)constants[75];
                                    dataBytes[constants[80]] = (byte)constants[3];
                                    dataBytes[constants[81]] = (byte)constants[4];
                                    dataBytes[constants[82]] = (byte)constants[3];
                                    dataBytes[constants[83]] = (byte)constants[42];
                                    dataBytes[constants[84]] = (byte)constants[3];
                                    dataBytes[constants[85]] = (byte)constants[26];
                                    dataBytes[constants[86]] = (byte)constants[3];
                                    dataBytes[constants[75]] = (byte)constants[95];
                                    dataBytes[constants[87]] = (byte)constants[3];
                                    dataBytes[constants[88]] = (byte)constants[62];
                                    dataBytes[constants[89]] = (byte)constants[3];
                                    dataBytes[constants[90]] = (byte)constants[101];
                                    dataBytes[constants[44]] = (byte)constants[3];
                                    dataBytes[constants[61]] = (byte)constants[59];
                                    dataBytes[constants[72]] = (byte)constants[3];
                                    dataBytes[constants[50]] = (byte)constants[106];
                                    dataBytes[constants[47]] = (byte)constants[3];
                                    dataBytes[constants[16]] = (byte)constants[47];
                                    dataBytes[constants[46]] = (byte)constants[3];
                                    dataBytes[constants[4]] = (byte)constants[104];
                                    dataBytes[constants[45]] = (byte)constants[3];
                                    dataBytes[constants[99]] = (byte)constants[62];
                                    dataBytes[constants[107]] = (byte)constants[3];
                                    dataBytes[constants[108]] = (byte)constants[65];
                                    dataBytes[constants[55]] = (byte)constants[3];
                                    dataBytes[constants[41]] = (byte)constants[28];
                                    dataBytes[constants[109]] = (byte)constants[3];
                                    dataBytes[constants[110]] = (byte)constants[51];
                                    dataBytes[constants[111]] = (byte)constants[3];
                                    dataBytes[constants[52]] = (byte)constants[53];
                                    dataBytes[constants[28]] = (byte)constants[3];
                                    dataBytes[constants[48]] = (byte)constants[19];
                                    dataBytes[constants[112]] = (byte)constants[3];
                                    dataBytes[constants[38]] = (byte)constants[51];
                                    dataBytes[constants[113]] = (byte)constants[3];
                                    dataBytes[constants[106]] = (byte)constants[27];
                                    dataBytes[constants[49]] = (byte)constants[3];
                                    dataBytes[constants[93]] = (byte)constants[90];
                                    dataBytes[constants[114]] = (byte)constants[3];
                                    dataBytes[constants[115]] = (byte)constants[93];
                                    dataBytes[constants[116]] = (byte)constants[3];
                                    dataBytes[constants[25]] = (byte)constants[52];
                                    dataBytes[constants[94]] = (byte)constants[3];
                                    dataBytes[constants[54]] = (byte)constants[45];
                                    dataBytes[constants[63]] = (byte)constants[3];
                                    dataBytes[constants[97]] = (byte)constants[72];
                                    dataBytes[constants[66]] = (byte)constants[3];
                                    dataBytes[constants[58]] = (byte)constants[60];
                                    dataBytes[constants[103]] = (byte)constants[3];
                                    dataBytes[constants[102]] = (byte)constants[102];
                                    dataBytes[constants[100]] = (byte)constants[3];
                                    dataBytes[constants[57]] = (byte)constants[41];
                                    GameCanvas.showError(
                                       Decoder.decryptBlowfish(
                                          key, Decoder.bytesToString(dataBytes)
                                       )
                                    );
                                    // Leaves the parse block, after which the socket is closed on
                                    // the normal path.
                                    break itemParse;
                                 }

                                 "".length();
                                 if (null != null) {
                                    return;
                                 }
                              }

                              "".length();
                              if ("   ".length() == ((0x96 ^ 0x9D)
                                    << "   ".length()
                                    & ~((0x4F ^ 0x44) << "   ".length()))) {
                                 return;
                              }
                           } else {
                              // A status that does not match is followed by a line that is shown
                              // as the error text. running is unchanged, so another attempt
                              // follows after the pause.
                              GameCanvas.showError(reader.readLine());
                           }
                        } catch (Throwable thrown) {
                           // Remembers the failure and rethrows it unchanged for the handler
                           // below.
                           failure = thrown;
                           throw thrown;
                        }
                     } catch (Throwable thrown) {
                        // The socket is closed before the failure propagates. A close error is
                        // attached to the original failure as suppressed, and the original is what
                        // gets rethrown.
                        if (isNotNull(socket)) {
                           if (isNotNull(failure)) {
                              try {
                                 socket.close();
                              } catch (Throwable closeError) {
                                 failure.addSuppressed(closeError);
                                 "".length();
                                 if (((0x79 ^ 0x3E) & ~(0x51 ^ 0x16)) == " ".length() << " ".length()) {
                                    return;
                                 }

                                 throw thrown;
                              }

                              "".length();
                              if (" ".length() << (" ".length() << " ".length()) == 0) {
                                 return;
                              }
                           } else {
                              socket.close();
                           }
                        }

                        // Rethrown to the connectError handler, which reports it and moves on to
                        // the next pass.
                        throw thrown;
                     }

                     // Normal completion, including a parse error that was already handled, closes
                     // the socket here.
                     if (isNotNull(socket)) {
                        if (isNotNull(failure)) {
                           try {
                              socket.close();
                           } catch (Throwable closeError) {
                              failure.addSuppressed(closeError);
                              "".length();
                              if (" ".length() << (" ".length() << " ".length())
                                 <= " ".length() << " ".length()) {
                                 return;
                              }

                              break session;
                           }

                           "".length();
                           if (((0x78 ^ 1 ^ (0x94 ^ 0xAD) << " ".length()) & (0xE0 ^ 0x8F
                                 ^ (0x80 ^ 0x99) << (" ".length() << " ".length()) ^ -" ".length()))
                              > " ".length()) {
                              return;
                           }
                        } else {
                           // failure is still null on this path, so the socket is closed directly.
                           // An IOException from close reaches the connectError handler and is
                           // shown as a connection error.
                           socket.close();
                           "".length();
                           if (" ".length() << " ".length() <= 0) {
                              return;
                           }
                        }
                     }
                  } catch (Exception connectError) {
                     // Prints the stack trace, then shows a decrypted connection error message.
                     // break attempt ends this pass, and the loop continues after another pause
                     // while running is true.
                     connectError.printStackTrace();
                     keyBytes = new byte[constants[2]];
                     keyBytes[constants[3]] = (byte)constants[3];
                     keyBytes[constants[1]] = (byte)constants[99];
                     keyBytes[constants[5]] = (byte)constants[3];
                     keyBytes[constants[6]] = (byte)constants[72];
                     keyBytes[constants[8]] = (byte)constants[3];
                     keyBytes[constants[9]] = (byte)constants[47];
                     keyBytes[constants[11]] = (byte)constants[3];
                     keyBytes[constants[12]] = (byte)constants[10];
                     keyBytes[constants[14]] = (byte)constants[3];
                     keyBytes[constants[15]] = (byte)constants[43];
                     keyBytes[constants[17]] = (byte)constants[3];
                     keyBytes[constants[18]] = (byte)constants[7];
                     keyBytes[constants[20]] = (byte)constants[3];
                     keyBytes[constants[21]] = (byte)constants[16];
                     keyBytes[constants[22]] = (byte)constants[3];
                     keyBytes[constants[23]] = (byte)constants[99];
                     key = Decoder.bytesToString(keyBytes);
                     dataBytes = new byte[constants[30]];
                     dataBytes[constants[3]] = (byte)constants[3];
                     dataBytes[constants[1]] = (byte)constants[62];
                     dataBytes[constants[5]] = (byte)constants[3];
                     dataBytes[constants[6]] = (byte)constants[105];
                     dataBytes[constants[8]] = (byte)constants[3];
                     dataBytes[constants[9]] = (byte)constants[30];
                     dataBytes[constants[11]] = (byte)constants[3];
                     dataBytes[constants[12]] = (byte)constants[113];
                     dataBytes[constants[14]] = (byte)constants[3];
                     dataBytes[constants[15]] = (byte)constants[65];
                     dataBytes[constants[17]] = (byte)constants[3];
                     dataBytes[constants[18]] = (byte)constants[35];
                     dataBytes[constants[20]] = (byte)constants[3];
                     dataBytes[constants[21]] = (byte)constants[113];
                     dataBytes[constants[22]] = (byte)constants[3];
                     dataBytes[constants[23]] = (byte)constants[98];
                     dataBytes[constants[2]] = (byte)constants[3];
                     dataBytes[constants[32]] = (byte)constants[65];
                     dataBytes[constants[33]] = (byte)constants[3];
                     dataBytes[constants[34]] = (byte)constants[106];
                     dataBytes[constants[36]] = (byte)constants[3];
                     dataBytes[constants[37]] = (byte)constants[26];
                     dataBytes[constants[39]] = (byte)constants[3];
                     dataBytes[constants[40]] = (byte)constants[106];
                     dataBytes[constants[24]] = (byte)constants[3];
                     dataBytes[constants[67]] = (byte)constants[63];
                     dataBytes[constants[68]] = (byte)constants[3];
                     dataBytes[constants[69]] = (byte)constants[51];
                     dataBytes[constants[70]] = (byte)constants[3];
                     dataBytes[constants[71]] = (byte)constants[98];
                     dataBytes[constants[73]] = (byte)constants[3];
                     dataBytes[constants[74]] = (byte)constants[53];
                     dataBytes[constants[76]] = (byte)constants[3];
                     dataBytes[constants[77]] = (byte)constants[29];
                     dataBytes[constants[78]] = (byte)constants[3];
                     dataBytes[constants[79]] = (byte)constants[16];
                     dataBytes[constants[80]] = (byte)constants[3];
                     dataBytes[constants[81]] = (byte)constants[60];
                     dataBytes[constants[82]] = (byte)constants[3];
                     dataBytes[constants[83]] = (byte)constants[90];
                     dataBytes[constants[84]] = (byte)constants[3];
                     dataBytes[constants[85]] = (byte)constants[29];
                     dataBytes[constants[86]] = (byte)constants[3];
                     dataBytes[constants[75]] = (byte)constants[51];
                     dataBytes[constants[87]] = (byte)constants[3];
                     dataBytes[constants[88]] = (byte)constants[51];
                     dataBytes[constants[89]] = (byte)constants[3];
                     dataBytes[constants[90]] = (byte)constants[54];
                     dataBytes[constants[44]] = (byte)constants[3];
                     dataBytes[constants[61]] = (byte)constants[44];
                     dataBytes[constants[72]] = (byte)constants[3];
                     dataBytes[constants[50]] = (byte)constants[19];
                     dataBytes[constants[47]] = (byte)constants[3];
                     dataBytes[constants[16]] = (byte)constants[94];
                     dataBytes[constants[46]] = (byte)constants[3];
                     dataBytes[constants[4]] = (byte)constants[59];
                     dataBytes[constants[45]] = (byte)constants[3];
                     dataBytes[constants[99]] = (byte)constants[101];
                     dataBytes[constants[107]] = (byte)constants[3];
                     dataBytes[constants[108]] = (byte)constants[117];
                     dataBytes[constants[55]] = (byte)constants[3];
                     dataBytes[constants[41]] = (byte)constants[62];
                     dataBytes[constants[109]] = (byte)constants[3];
                     dataBytes[constants[110]] = (byte)constants[103];
                     dataBytes[constants[111]] = (byte)constants[3];
                     dataBytes[constants[52]] = (byte)constants[4];
                     dataBytes[constants[28]] = (byte)constants[3];
                     dataBytes[constants[48]] = (byte)constants[57];
                     dataBytes[constants[112]] = (byte)constants[3];
                     dataBytes[constants[38]] = (byte)constants[98];
                     dataBytes[constants[113]] = (byte)constants[3];
                     dataBytes[constants[106]] = (byte)constants[114];
                     dataBytes[constants[49]] = (byte)constants[3];
                     dataBytes[constants[93]] = (byte)constants[60];
                     dataBytes[constants[114]] = (byte)constants[3];
                     dataBytes[constants[115]] = (byte)constants[30];
                     dataBytes[constants[116]] = (byte)constants[3];
                     dataBytes[constants[25]] = (byte)constants[106];
                     dataBytes[constants[94]] = (byte)constants[3];
                     dataBytes[constants[54]] = (byte)constants[114];
                     dataBytes[constants[63]] = (byte)constants[3];
                     dataBytes[constants[97]] = (byte)constants[19];
                     dataBytes[constants[66]] = (byte)constants[3];
                     dataBytes[constants[58]] = (byte)constants[45];
                     dataBytes[constants[103]] = (byte)constants[3];
                     dataBytes[constants[102]] = (byte)constants[52];
                     dataBytes[constants[100]] = (byte)constants[3];
                     dataBytes[constants[57]] = (byte)constants[27];
                     dataBytes[constants[59]] = (byte)constants[3];
                     dataBytes[constants[118]] = (byte)constants[31];
                     dataBytes[constants[92]] = (byte)constants[3];
                     dataBytes[constants[119]] = (byte)constants[59];
                     dataBytes[constants[120]] = (byte)constants[3];
                     dataBytes[constants[121]] = (byte)constants[51];
                     dataBytes[constants[122]] = (byte)constants[3];
                     dataBytes[constants[123]] = (byte)constants[115];
                     dataBytes[constants[124]] = (byte)constants[3];
                     dataBytes[constants[7]] = (byte)constants[102];
                     dataBytes[constants[19]] = (byte)constants[3];
                     dataBytes[constants[43]] = (byte)constants[106];
                     dataBytes[constants[13]] = (byte)constants[3];
                     dataBytes[constants[42]] = (byte)constants[105];
                     dataBytes[constants[10]] = (byte)constants[3];
                     dataBytes[constants[56]] = (byte)constants[97];
                     dataBytes[constants[62]] = (byte)constants[3];
                     dataBytes[constants[31]] = (byte)constants[62];
                     dataBytes[constants[104]] = (byte)constants[3];
                     dataBytes[constants[95]] = (byte)constants[97];
                     dataBytes[constants[60]] = (byte)constants[3];
                     dataBytes[constants[26]] = (byte)constants[41];
                     dataBytes[constants[117]] = (byte)constants[3];
                     dataBytes[constants[27]] = (byte)constants[41];
                     GameCanvas.showError(
                        Decoder.decryptBlowfish(
                           key, Decoder.bytesToString(dataBytes)
                        )
                     );
                     break attempt;
                  }
               }

               "".length();
               if ((((0 ^ 0x11) << (" ".length() << " ".length()) ^ (0x3C ^ 0x73)) << " ".length()
                     & (((0x84 ^ 0x93) << " ".length() ^ (0x1A ^ 0x3F)) << " ".length() ^ -" ".length())) != 0) {
                  return;
               }
            } catch (Exception loopError) {
               "".length();
               if ((((0x63 ^ 0x64) << " ".length() ^ (7 ^ 0x12))
                     & ((0x55 ^ 0x40) << (" ".length() << " ".length()) ^ (8 ^ 0x47) ^ -" ".length()))
                  <= -" ".length()) {
                  return;
               }

               // Failures outside the session go straight to the next pass with no message.
               // Examples are an interrupted sleep, an exception from showRetry, or a failed host
               // decryption.
               continue;
            }
         }

         "".length();
         if (" ".length() == 0) {
            return;
         }
      }
   }

   /**
    * Builds constants before creating queue. Calling it again rebuilds the table and replaces
    * queue with an empty MessageList, dropping entries not yet consumed.
    */
   public static void cinitclone() {
      initConstants();
      queue = new MessageList();
   }

   /**
    * Opens a plain TCP socket. Any exception, such as an unknown host or a refused connection,
    * gives null instead, so callers must check the result.
    */
   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception error) {
         return null;
      }
   }

   /**
    * Each entry is computed from string lengths, shifts and XORs, and gets the same value on every
    * call. Values referred to elsewhere: [0] is -1, [1] is 1, [2] is 16, [3] is 0, [8] is 4, [9]
    * is 5, [24] is 24, [44] is 48 and [55] is 60.
    */
   private static void initConstants() {
      // Size 125 covers indexes 0 to 124, and the highest index read elsewhere is 124.
      constants = new int[125];
      constants[0] = -" ".length();
      constants[1] = " ".length();
      constants[2] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      // 19 shifted by 2 is 76 on both sides, and 76 AND NOT 76 is 0. That 0 is the value written
      // into every even position of the byte tables and the starting index of the parse loops.
      constants[3] = (0x7E ^ 0x6D) << (" ".length() << " ".length())
         & ~((0x9A ^ 0x89) << (" ".length() << " ".length()));
      constants[4] = 0x7B ^ 0x4C;
      constants[5] = " ".length() << " ".length();
      constants[6] = "   ".length();
      constants[7] = 0xD1 ^ 0xB0;
      constants[8] = " ".length() << (" ".length() << " ".length());
      constants[9] = 0x1A ^ 9 ^ (0xBE ^ 0xB5) << " ".length();
      constants[10] = ((0x26 ^ 0x65) << " ".length() ^ 131 + 168 - 289 + 171) << " ".length();
      constants[11] = "   ".length() << " ".length();
      constants[12] = 0x95 ^ 0x92;
      constants[13] = (69 + 19 - -22 + 107 ^ "   ".length() << ("   ".length() << " ".length()))
         << (" ".length() << " ".length());
      constants[14] = " ".length() << "   ".length();
      constants[15] = 0x54 ^ 0x5D;
      constants[16] = 0x21 ^ 0x14;
      constants[17] = (0x48 ^ 0x4D) << " ".length();
      constants[18] = (0x9A ^ 0x83) << " ".length() ^ (0x80 ^ 0xB9);
      constants[19] = (0x3C ^ 0xD) << " ".length();
      constants[20] = "   ".length() << (" ".length() << " ".length());
      constants[21] = 0x5B ^ 0x56;
      constants[22] = (0x57 ^ 0x74 ^ (0x48 ^ 0x41) << (" ".length() << " ".length())) << " ".length();
      constants[23] = (0xC ^ 3) << "   ".length() ^ (0xB7 ^ 0xC0);
      constants[24] = "   ".length() << "   ".length();
      constants[25] = 0xD3 ^ 0x9E;
      constants[26] = 0xF6 ^ 0x9B;
      constants[27] = 0xE3 ^ 0x8C;
      constants[28] = (105 + 63 - 138 + 107 ^ (0x10 ^ 5) << "   ".length()) << " ".length();
      constants[29] = (0x54 ^ 0x69) << " ".length();
      constants[30] = (0xAA ^ 0xAD) << (" ".length() << (" ".length() << " ".length()));
      constants[31] = 0xAD ^ 0xC4;
      constants[32] = (0xDB ^ 0x86) << " ".length() ^ 72 + 150 - 221 + 170;
      constants[33] = (104 + 9 - -78 + 12 ^ (0x41 ^ 0x20) << " ".length()) << " ".length();
      constants[34] = 0x78 ^ 0x6B;
      constants[35] = (0x8D ^ 0xB4) << " ".length();
      constants[36] = (0x57 ^ 0x52) << (" ".length() << " ".length());
      constants[37] = 0x6B ^ 0x3C ^ (0x47 ^ 0x66) << " ".length();
      constants[38] = (8 ^ 0x15) << "   ".length() ^ 63 + 128 - 174 + 156;
      constants[39] = (0x6E ^ 0x65) << " ".length();
      constants[40] = 0x56 ^ 0x41;
      constants[41] = (0x80 ^ 0xA5) << " ".length() ^ (6 ^ 0x71);
      constants[42] = 0x3C ^ 0x59;
      constants[43] = (0x68 ^ 0x7F) << (" ".length() << " ".length()) ^ (0xBD ^ 0x82);
      constants[44] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[45] = ((0x49 ^ 0x58) << (" ".length() << " ".length()) ^ (0xD4 ^ 0x97)) << "   ".length();
      constants[46] = ((0x49 ^ 0x62) << (" ".length() << " ".length()) ^ 72 + 45 - -43 + 23) << " ".length();
      constants[47] = (0x5D ^ 0x50) << (" ".length() << " ".length());
      constants[48] = 0xFD ^ 0xBE;
      constants[49] = (0xC8 ^ 0xC1) << "   ".length();
      constants[50] = 0xF7 ^ 0xC4;
      constants[51] = 152 + 130 - 204 + 115 ^ (0x38 ^ 0x33) << (" ".length() << (" ".length() << " ".length()));
      constants[52] = 0xE7 ^ 0xA6;
      constants[53] = (4 ^ 0x4F ^ (0x44 ^ 0x55) << (" ".length() << " ".length())) << "   ".length();
      constants[54] = 0x29 ^ 0x66;
      // 13 shifted by 2 is 52, 52 XOR 59 is 15, and 15 shifted by 2 is 60. formatSeconds divides
      // by this for seconds per minute and minutes per hour.
      constants[55] = ((0x41 ^ 0x4C) << (" ".length() << " ".length()) ^ (0x93 ^ 0xA8)) << (" ".length() << " ".length());
      constants[56] = 0x16 ^ 0x71;
      constants[57] = 0xEF ^ 0xB8;
      constants[58] = 0x78 ^ 0x2B;
      constants[59] = (0x9E ^ 0xB1 ^ (0x8B ^ 0x82) << (" ".length() << " ".length())) << "   ".length();
      constants[60] = (0xCC ^ 0xC7 ^ " ".length() << (" ".length() << (" ".length() << " ".length())))
         << (" ".length() << " ".length());
      constants[61] = (0x38 ^ 0xB) << " ".length() ^ (0xD ^ 0x5A);
      constants[62] = (" ".length() ^ "   ".length() << (" ".length() << " ".length())) << "   ".length();
      constants[63] = ((0xB5 ^ 0xA0) << "   ".length() ^ 68 + 47 - 10 + 68)
         << (" ".length() << (" ".length() << " ".length()));
      constants[64] = 0x16 ^ 0x63;
      constants[65] = (0x99 ^ 0xA2) << " ".length();
      constants[66] = (0x8C ^ 0xA5) << " ".length();
      constants[67] = " ".length() << ("   ".length() << " ".length()) ^ (0xCC ^ 0x95);
      constants[68] = (0xB4 ^ 0xB9) << " ".length();
      constants[69] = (0x3C ^ 0x11) << (" ".length() << " ".length()) ^ 34 + 148 - 35 + 28;
      constants[70] = (51 + 129 - 53 + 34 ^ (0x95 ^ 0xC6) << " ".length()) << (" ".length() << " ".length());
      constants[71] = (0x16 ^ 0x1D) << " ".length() ^ (0x44 ^ 0x4F);
      constants[72] = (0x5A ^ 0x35 ^ (0xB2 ^ 0x89) << " ".length()) << " ".length();
      constants[73] = (0x74 ^ 0x7B) << " ".length();
      constants[74] = 0x7D ^ 0x62;
      constants[75] = (0x86 ^ 0x89) << (" ".length() << " ".length()) ^ (0x7B ^ 0x6C);
      constants[76] = " ".length() << (0xBB ^ 0xBE);
      constants[77] = 0x8D ^ 0xAC;
      constants[78] = (" ".length() << (3 ^ 6) ^ (0x62 ^ 0x53)) << " ".length();
      constants[79] = (0x62 ^ 0x4F) << " ".length() ^ (0x1F ^ 0x66);
      constants[80] = (0x3A ^ 0x33) << (" ".length() << " ".length());
      constants[81] = 0xE1 ^ 0xC4;
      constants[82] = (147 + 147 - 283 + 164 ^ (0xA3 ^ 0x8C) << (" ".length() << " ".length())) << " ".length();
      constants[83] = (0x4E ^ 0x73) << " ".length() ^ (0xD0 ^ 0x8D);
      constants[84] = (4 + 123 - 23 + 51 ^ (0x3A ^ 0x75) << " ".length()) << "   ".length();
      constants[85] = 0x62 ^ 0x4B;
      constants[86] = (0x90 ^ 0x85) << " ".length();
      constants[87] = (147 + 34 - 110 + 86 ^ (0x16 ^ 0x5D) << " ".length()) << (" ".length() << " ".length());
      constants[88] = 0 ^ 0x2D;
      constants[89] = (0x7C ^ 0x6B) << " ".length();
      constants[90] = (3 ^ 4) << (" ".length() << (" ".length() << " ".length())) ^ (0x5B ^ 4);
      // The port that runSyncLoop passes to SocketOpener.open.
      constants[91] = 266 + 26 - 152 + 365 << (" ".length() << (" ".length() << " ".length()));
      constants[92] = (133 + 122 - 166 + 78 ^ (0x82 ^ 0xC7) << " ".length()) << " ".length();
      constants[93] = 8 + 33 - 15 + 173 ^ (0x71 ^ 0x36) << " ".length();
      constants[94] = (0x51 ^ 0x76) << " ".length();
      constants[95] = 0x4F ^ 0x24;
      constants[96] = 0x61 ^ 0x12;
      constants[97] = 0xC5 ^ 0x94;
      constants[98] = 0xDD ^ 0xAA;
      constants[99] = 0x1D ^ 0x24;
      constants[100] = (84 + 112 - 48 + 35 ^ (0x3F ^ 0x18) << (" ".length() << " ".length())) << " ".length();
      constants[101] = 0x7D ^ 0x7A ^ (0x33 ^ 0xC) << " ".length();
      constants[102] = " ".length() << (" ".length() << " ".length()) ^ (0xDF ^ 0x8E);
      constants[103] = (0x4A ^ 0x77 ^ (0x60 ^ 0x65) << "   ".length()) << (" ".length() << " ".length());
      constants[104] = (0x47 ^ 0x72) << " ".length();
      constants[105] = (0xA0 ^ 0xBD) << (" ".length() << " ".length());
      constants[106] = 0xF7 ^ 0xB0;
      constants[107] = ((7 ^ 0x54) << " ".length() ^ 110 + 3 - -54 + 20) << " ".length();
      constants[108] = "   ".length() << " ".length() ^ (9 ^ 0x34);
      constants[109] = (0x4B ^ 0x54) << " ".length();
      constants[110] = 0x91 ^ 0xAE;
      constants[111] = " ".length() << ("   ".length() << " ".length());
      constants[112] = (0x3B ^ 0x7C ^ (0x50 ^ 0x7B) << " ".length()) << (" ".length() << " ".length());
      constants[113] = ((0x4B ^ 0x5C) << (" ".length() << " ".length()) ^ 55 + 51 - 40 + 61) << " ".length();
      constants[114] = (0x8E ^ 0xAB) << " ".length();
      constants[115] = 0x6A ^ 0x21;
      constants[116] = (0x52 ^ 0x41) << (" ".length() << " ".length());
      constants[117] = (0xF3 ^ 0xC4) << " ".length();
      constants[118] = 0xD6 ^ 0xB7 ^ (0xB2 ^ 0xB5) << "   ".length();
      constants[119] = 40 + 29 - 9 + 99 ^ (0x4F ^ 0x7E) << (" ".length() << " ".length());
      constants[120] = ((3 ^ 0x50) << " ".length() ^ 84 + 171 - 151 + 73) << (" ".length() << " ".length());
      constants[121] = 5 ^ 0x22 ^ (0x7D ^ 0x40) << " ".length();
      constants[122] = (0xAD ^ 0x82) << " ".length();
      constants[123] = 0xF2 ^ 0x87 ^ (0x46 ^ 0x53) << " ".length();
      constants[124] = "   ".length() << (0x31 ^ 0x34);
   }

   /**
    * Each of these wrappers returns exactly what the operator it wraps returns, so callers behave
    * as if they used the operator directly.
    */
   private static boolean intEquals(int left, int right) {
      return left == right;
   }

   /**
    * Used by the body, item and queue loops, whose upper bounds are exclusive.
    */
   private static boolean isLessThan(int left, int right) {
      return left < right;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * Also used on booleans turned into 1 or 0, as in the running, connected and authorized checks.
    */
   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Zero counts as non-negative, which is why checkExpiry fires at the exact expiry millisecond.
    */
   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   /**
    * Zero is not positive. formatSeconds skips the hours branch for 0 hours, and draw skips a slot
    * -1 countdown at 0 seconds.
    */
   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean notEquals(int left, int right) {
      return left != right;
   }

   /**
    * Returns -1, 0 or 1, like Long.compare. (59,999, 60,000) gives -1, equal values give 0, and
    * (60,001, 60,000) gives 1.
    */
   private static int compareTimes(long left, long right) {
      return left < right ? -1 : (left == right ? 0 : 1);
   }

   /**
    * Gives the same three-way result as compareTimes; checkExpiry compares against 0 with it.
    */
   private static int compareLongs(long left, long right) {
      return left < right ? -1 : (left == right ? 0 : 1);
   }

   /**
    * Resets the shared state to its empty form. Afterwards constants is null, so any later draw,
    * checkExpiry or formatSeconds call throws NullPointerException until cinitclone runs again.
    */
   public static void clears() {
      running = false;
      authorized = false;
      // With queue null, a later apply in runSyncLoop fails at the queue step and is reported as a
      // parse error.
      queue = null;
      connected = false;
      constants = null;
   }
}
