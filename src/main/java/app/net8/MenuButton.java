/*
 * Backs a tappable on-screen button and also runs the client's polling exchange with a server.
 * Each button holds a position, size, label or image, an action id and an optional listener. A
 * caller runs handleClick, which uses isHovered to read the shared GameCanvas pointer flags and
 * then fire to send the action either to the listener or to World. The static fetchUpdates loop
 * repeats while running is true: it connects, sends ClientInfo.token until a reply matches, then
 * reads a notice, an item list and a message list and installs them into GameMidlet, SplashScreen
 * and messages. Most indices and flag values come from the constants table, so the static
 * initializer must fill it before any button is built or the loop runs.
 */
package app.net8;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.lcdui.Image;

/**
 * Instances are plain mutable records read and written directly by other classes; only the static
 * members hold shared state across buttons.
 */
public final class MenuButton {
   /**
    * paint compares this by reference with the empty literal, so any other label reference, even
    * one with no characters, still gets a background image.
    */
   public String label;
   public String[] options;
   /**
    * When non-null, fire hands the action here and World is not called.
    */
   public MessageHandler listener;
   /**
    * Only values greater than zero make fire do anything; zero or negative ids leave the button
    * inert.
    */
   public int actionId;
   private Image imageUp;
   private Image imageDown;
   /**
    * When non-null, paint draws only this image and skips both the background and the label text.
    */
   public Image image;
   /**
    * The field initializers read the constants table, so building a button after clears has nulled
    * it throws a NullPointerException.
    */
   public int x = constants[0];
   public int y = constants[0];
   /**
    * Set from ClientMain.tileSize and ClientMain.offsetY in every constructor; isHovered grows
    * this size when testing the pointer.
    */
   public int width;
   public int height;
   /**
    * Cleared at the start of each isHovered call and set again only while the pointer is pressed
    * inside the button; paint uses it to choose the selected background.
    */
   public boolean highlighted;
   /**
    * Passed unchanged with actionId to the listener or to World; no constructor copies or checks
    * it.
    */
   public Object data;
   /**
    * fetchUpdates keeps looping only while this is true; it becomes false once a notice and item
    * list have been installed without an exception.
    */
   public static boolean running;
   /**
    * Set from each server reply; while it is false, every round writes the token again.
    */
   public static boolean verified;
   /**
    * Receives the trimmed entries of the message list; it is created in cinitclone and set to null
    * in clears.
    */
   public static ServerLink6 messages;
   /**
    * Becomes true after the token is first written; while it is false, each round calls
    * GameCanvas.showRetry before sleeping.
    */
   public static boolean sent;
   /**
    * Example values traced from initConstantTable: index 0 evaluates to 0 and index 5 to 1, which
    * the code compares with zero to get false and true; index 1 is 2 and index 2 is 3.
    */
   private static int[] constants;

   /**
    * Builds a fully placed button whose action goes to the listener when present; highlighted
    * starts false because constants[0] is 0.
    */
   public MenuButton(String label, MessageHandler listener, int actionId, Object data, int x, int y) {
      this.width = ClientMain.tileSize;
      this.height = ClientMain.offsetY;
      this.highlighted = (constants[0] != 0);
      this.label = label;
      this.actionId = actionId;
      this.listener = listener;
      this.data = data;
      this.x = x;
      this.y = y;
      this.width = ClientMain.tileSize;
      this.height = ClientMain.offsetY;
      this.imageUp = null;
      this.imageDown = null;
   }

   /**
    * Leaves x and y at 0 from their initializers, so handleClick ignores this button until a
    * caller assigns a positive position.
    */
   public MenuButton(String label, MessageHandler listener, int actionId, Object data) {
      this.width = ClientMain.tileSize;
      this.height = ClientMain.offsetY;
      this.highlighted = (constants[0] != 0);
      this.label = label;
      this.actionId = actionId;
      this.listener = listener;
      this.data = data;
   }

   /**
    * With no listener, fire sends this button's action to World.getInstance().performAction.
    */
   public MenuButton(String label, int actionId, Object data) {
      this.width = ClientMain.tileSize;
      this.height = ClientMain.offsetY;
      this.highlighted = (constants[0] != 0);
      this.label = label;
      this.actionId = actionId;
      this.data = data;
   }

   /**
    * Leaves listener and data null and the position at 0, so it only acts once x, y are set and
    * fire passes a null data value.
    */
   public MenuButton(String label, int actionId) {
      this.width = ClientMain.tileSize;
      this.height = ClientMain.offsetY;
      this.highlighted = (constants[0] != 0);
      this.label = label;
      this.actionId = actionId;
   }

   // The id argument is ignored; such buttons carry no action.
   public MenuButton(String label, int id, int x, int y) {
      this.width = ClientMain.tileSize;
      this.height = ClientMain.offsetY;
      this.highlighted = (constants[0] != 0);
      this.label = label;
      this.actionId = constants[0];
      this.x = x;
      this.y = y;
   }

   /**
    * Runs nothing for an actionId of zero or less; otherwise the listener takes precedence over
    * World.
    */
   public final void fire() {
      if (isPositive(this.actionId)) {
         if (isNotNull(this.listener)) {
            this.listener.dispatch(this.actionId, this.data);
            // Returning here keeps the same action from also reaching World.
            return;
         }

         World.getInstance().performAction(this.actionId, this.data);
      }

   }

   /**
    * Chooses one of two drawing paths: a set image alone, or a background image plus the label
    * text.
    */
   public final void paint(GameCanvas3 graphics) {
      if (isNotNull(this.image)) {
         // Example: a 40 by 20 image at (10, 5) is drawn at (30, 15), since constants[1] is 2;
         // constants[2], which is 3, goes as the last drawImage argument.
         graphics.drawImage(this.image, this.x + GameCanvas3.getImageWidth(this.image) / constants[1], this.y + GameCanvas3.getImageHeight(this.image) / constants[1], constants[2]);
         "".length();
         if (" ".length() << " ".length() < 0) {
            return;
         }
      } else {
         // This is a reference test, not equals, so only the exact empty literal reference skips
         // the background.
         if (isNotSame(this.label, "")) {
            // An unhighlighted button gets World.buttonImage at its top-left corner; a highlighted
            // one gets World.buttonSelectedImage.
            if (isZero(this.highlighted ? 1 : 0)) {
               graphics.drawImage(World.buttonImage, this.x, this.y, constants[0]);
               "".length();
               if (-"  ".length() >= 0) {
                  return;
               }
            } else {
               graphics.drawImage(World.buttonSelectedImage, this.x, this.y, constants[0]);
            }
         }

         // Runs even when the background was skipped. Example: a button at (10, 5) draws its text
         // at (46, 11), because constants[3] is 36 and constants[4] is 6.
         BitmapFont.fontD.drawText(graphics, this.label, this.x + constants[3], this.y + constants[4], constants[1]);
      }

   }

   /**
    * Clears highlighted first, so a button the pointer has left stops showing as selected on the
    * next call.
    */
   public final boolean isHovered() {
      this.highlighted = (constants[0] != 0);
      // The tested rectangle starts 3 pixels left of and above the button and is 6 pixels wider
      // and taller, adding a 3-pixel margin on each side. Example: a 32 by 16 button at (10, 5)
      // tests (7, 2, 38, 22).
      if (isNonZero(GameCanvas.isPointerIn(this.x - constants[2], this.y - constants[2], this.width + constants[4], this.height + constants[4]) ? 1 : 0)) {
         // A press inside only highlights; it does not count as a click.
         if (isNonZero(GameCanvas.pointerPressed ? 1 : 0)) {
            this.highlighted = (constants[5] != 0);
         }

         if (isNonZero(GameCanvas.pointerActive ? 1 : 0)) {
            // A click counts only when the pointer is active and released inside the enlarged
            // rectangle, so the action fires on release.
            if (isNonZero(GameCanvas.pointerReleased ? 1 : 0)) {
               return constants[5] != 0;
            }
         }

         return constants[0] != 0;
      } else {
         return constants[0] != 0;
      }
   }

   /**
    * Buttons whose x or y is zero or negative never respond, which is how the constructors without
    * a position stay inactive.
    */
   public final void handleClick() {
      if (isPositive(this.x) && isPositive(this.y)) {
         if (isNonZero(this.isHovered() ? 1 : 0)) {
            this.fire();
            // Clearing the shared pointerPressed flag and this button's highlight after firing
            // means later isHovered calls do not highlight on this same press.
            GameCanvas.pointerPressed = (constants[0] != 0);
            this.highlighted = (constants[0] != 0);
         }
      }

   }

   // Polls the server until it has sent the notice and the item list.
   public static void fetchUpdates() {
      // Each failed round leaves running true, so the loop retries until an install succeeds or
      // another class clears the flag.
      while (isNonZero(running ? 1 : 0)) {
         try {
            if (isZero(sent ? 1 : 0)) {
               GameCanvas.showRetry();
            }

            // The pause comes before every attempt, including the first, so a connection opens no
            // sooner than 3120 ms after the loop starts.
            Thread.sleep(3120L);
            // Decoder.bytesToString turns a byte array drawn from the table into a string, and
            // Decoder.decryptBlowfish combines a key string with a cipher string to give the host
            // name.
            String host = Decoder.decryptBlowfish(Decoder.bytesToString(new byte[]{(byte)constants[0], (byte)constants[7], (byte)constants[0], (byte)constants[8], (byte)constants[0], (byte)constants[11], (byte)constants[0], (byte)constants[13], (byte)constants[0], (byte)constants[16], (byte)constants[0], (byte)constants[19], (byte)constants[0], (byte)constants[19], (byte)constants[0], (byte)constants[24]}), Decoder.bytesToString(new byte[]{(byte)constants[0], (byte)constants[25], (byte)constants[0], (byte)constants[26], (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[28], (byte)constants[0], (byte)constants[29], (byte)constants[0], (byte)constants[30], (byte)constants[0], (byte)constants[31], (byte)constants[0], (byte)constants[24], (byte)constants[0], (byte)constants[16], (byte)constants[0], (byte)constants[7], (byte)constants[0], (byte)constants[37], (byte)constants[0], (byte)constants[40], (byte)constants[0], (byte)constants[43], (byte)constants[0], (byte)constants[37], (byte)constants[0], (byte)constants[48], (byte)constants[0], (byte)constants[51], (byte)constants[0], (byte)constants[54], (byte)constants[0], (byte)constants[29], (byte)constants[0], (byte)constants[43], (byte)constants[0], (byte)constants[8], (byte)constants[0], (byte)constants[37], (byte)constants[0], (byte)constants[28], (byte)constants[0], (byte)constants[65], (byte)constants[0], (byte)constants[65]}));
            int port = constants[68];

            // try-with-resources closes the socket at the end of each round, so every poll opens a
            // new connection.
            try (Socket socket = SocketFactory.open(host, port)) {
               OutputStream output = socket.getOutputStream();
               // The boolean argument, constants[5] which is 1, turns on PrintWriter auto-flush,
               // so println sends the token at once; the charset name is decoded from the table.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, Decoder.decryptBlowfish(Decoder.bytesToString(new byte[]{(byte)constants[0], (byte)constants[19], (byte)constants[0], (byte)constants[69], (byte)constants[0], (byte)constants[70], (byte)constants[0], (byte)constants[19], (byte)constants[0], (byte)constants[13], (byte)constants[0], (byte)constants[19], (byte)constants[0], (byte)constants[8], (byte)constants[0], (byte)constants[71]}), Decoder.bytesToString(new byte[]{(byte)constants[0], (byte)constants[51], (byte)constants[0], (byte)constants[72], (byte)constants[0], (byte)constants[73], (byte)constants[0], (byte)constants[70], (byte)constants[0], (byte)constants[74], (byte)constants[0], (byte)constants[75], (byte)constants[0], (byte)constants[16], (byte)constants[0], (byte)constants[76], (byte)constants[0], (byte)constants[77], (byte)constants[0], (byte)constants[54], (byte)constants[0], (byte)constants[78], (byte)constants[0], (byte)constants[65]}))), constants[5] != 0);
               InputStream input = socket.getInputStream();
               // The reader decodes with the same charset name as the writer.
               BufferedReader reader = new BufferedReader(new InputStreamReader(input, Decoder.decryptBlowfish(Decoder.bytesToString(new byte[]{(byte)constants[0], (byte)constants[19], (byte)constants[0], (byte)constants[69], (byte)constants[0], (byte)constants[70], (byte)constants[0], (byte)constants[19], (byte)constants[0], (byte)constants[13], (byte)constants[0], (byte)constants[19], (byte)constants[0], (byte)constants[8], (byte)constants[0], (byte)constants[71]}), Decoder.bytesToString(new byte[]{(byte)constants[0], (byte)constants[51], (byte)constants[0], (byte)constants[72], (byte)constants[0], (byte)constants[73], (byte)constants[0], (byte)constants[70], (byte)constants[0], (byte)constants[74], (byte)constants[0], (byte)constants[75], (byte)constants[0], (byte)constants[16], (byte)constants[0], (byte)constants[76], (byte)constants[0], (byte)constants[77], (byte)constants[0], (byte)constants[54], (byte)constants[0], (byte)constants[78], (byte)constants[0], (byte)constants[65]}))));
               // The token is written only while the session is unverified, and sent flips to true
               // so showRetry stops running on later rounds.
               if (isZero(verified ? 1 : 0)) {
                  writer.println(ClientInfo.token);
                  sent = (constants[5] != 0);
               }

               // If the server closes the stream, readLine returns null and trim throws a
               // NullPointerException, which the outer catch turns into the connection error
               // message.
               String reply = reader.readLine().trim();
               // The trimmed first line must equal a decoded expected reply; any other text leaves
               // verified false and the next line is shown as an error.
               verified = reply.equals(Decoder.decryptBlowfish(Decoder.bytesToString(new byte[]{(byte)constants[0], (byte)constants[24], (byte)constants[0], (byte)constants[11], (byte)constants[0], (byte)constants[16], (byte)constants[0], (byte)constants[24], (byte)constants[0], (byte)constants[11], (byte)constants[0], (byte)constants[48], (byte)constants[0], (byte)constants[79], (byte)constants[0], (byte)constants[19]}), Decoder.bytesToString(new byte[]{(byte)constants[0], (byte)constants[80], (byte)constants[0], (byte)constants[43], (byte)constants[0], (byte)constants[81], (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[81], (byte)constants[0], (byte)constants[30], (byte)constants[0], (byte)constants[72], (byte)constants[0], (byte)constants[82], (byte)constants[0], (byte)constants[77], (byte)constants[0], (byte)constants[83], (byte)constants[0], (byte)constants[28], (byte)constants[0], (byte)constants[65]})));
               if (isNonZero(verified ? 1 : 0)) {
                  // After a matching reply the server must send, in order, a title line, a line
                  // count, that many body lines, a footer, an item list and a message list.
                  String title = reader.readLine();
                  // A count that is not a decimal integer throws NumberFormatException, which the
                  // connection handler reports; a count of zero or less yields an empty body.
                  int lineCount = Integer.parseInt(reader.readLine());
                  StringBuffer body = new StringBuffer();

                  for(int line = constants[0]; isLess(line, lineCount); ++line) {
                     // Each body line is followed by a decoded separator string, so the body also
                     // ends with one separator.
                     body.append(reader.readLine());
                     body.append(Decoder.decryptBlowfish(Decoder.bytesToString(new byte[]{(byte)constants[0], (byte)constants[13], (byte)constants[0], (byte)constants[8], (byte)constants[0], (byte)constants[11], (byte)constants[0], (byte)constants[69], (byte)constants[0], (byte)constants[7], (byte)constants[0], (byte)constants[79], (byte)constants[0], (byte)constants[8], (byte)constants[0], (byte)constants[84]}), Decoder.bytesToString(new byte[]{(byte)constants[0], (byte)constants[26], (byte)constants[0], (byte)constants[85], (byte)constants[0], (byte)constants[70], (byte)constants[0], (byte)constants[86], (byte)constants[0], (byte)constants[79], (byte)constants[0], (byte)constants[87], (byte)constants[0], (byte)constants[76], (byte)constants[0], (byte)constants[29], (byte)constants[0], (byte)constants[74], (byte)constants[0], (byte)constants[48], (byte)constants[0], (byte)constants[88], (byte)constants[0], (byte)constants[65]})));
                     "".length();
                     if ((" ".length() << "   ".length() & (" ".length() << "   ".length() ^ -" ".length())) != 0) {
                        return;
                     }
                  }

                  String footer = reader.readLine();
                  String itemList = reader.readLine();
                  String messageList = reader.readLine();
                  String listKey = Decoder.bytesToString(new byte[]{(byte)constants[0], (byte)constants[70], (byte)constants[0], (byte)constants[13], (byte)constants[0], (byte)constants[19], (byte)constants[0], (byte)constants[54], (byte)constants[0], (byte)constants[13], (byte)constants[0], (byte)constants[48], (byte)constants[0], (byte)constants[89], (byte)constants[0], (byte)constants[7]});
                  String listCipher = Decoder.bytesToString(new byte[]{(byte)constants[0], (byte)constants[19], (byte)constants[0], (byte)constants[80], (byte)constants[0], (byte)constants[75], (byte)constants[0], (byte)constants[29], (byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[19], (byte)constants[0], (byte)constants[31], (byte)constants[0], (byte)constants[91], (byte)constants[0], (byte)constants[54], (byte)constants[0], (byte)constants[26], (byte)constants[0], (byte)constants[28], (byte)constants[0], (byte)constants[65]});
                  // The message list is split on a decoded delimiter before any item parsing, so a
                  // bad message list fails the round before item data is touched.
                  String[] messageParts = CommandProcessor.splitOn(messageList, Decoder.decryptBlowfish(listKey, listCipher));

                  // The active menu is dropped before item parsing starts, even when parsing later
                  // fails.
                  GameCanvas.activeMenu = null;

                  try {
                     String itemKey = Decoder.bytesToString(new byte[]{(byte)constants[0], (byte)constants[70], (byte)constants[0], (byte)constants[13], (byte)constants[0], (byte)constants[19], (byte)constants[0], (byte)constants[54], (byte)constants[0], (byte)constants[13], (byte)constants[0], (byte)constants[48], (byte)constants[0], (byte)constants[89], (byte)constants[0], (byte)constants[7]});
                     // constants[41] is 24, computed as 3 shifted left by 3, so this array holds
                     // 24 bytes that become the item-list delimiter cipher.
                     byte[] cipherBytes = new byte[constants[41]];
                     cipherBytes[constants[0]] = (byte)constants[0];
                     cipherBytes[constants[5]] = (byte)constants[19];
                     cipherBytes[constants[1]] = (byte)constants[0];
                     cipherBytes[constants[2]] = (byte)constants[80];
                     cipherBytes[constants[9]] = (byte)constants[0];
                     cipherBytes[constants[10]] = (byte)constants[75];
                     cipherBytes[constants[4]] = (byte)constants[0];
                     cipherBytes[constants[12]] = (byte)constants[29];
                     cipherBytes[constants[14]] = (byte)constants[0];
                     cipherBytes[constants[15]] = (byte)constants[90];
                     cipherBytes[constants[17]] = (byte)constants[0];
                     cipherBytes[constants[18]] = (byte)constants[19];
                     cipherBytes[constants[20]] = (byte)constants[0];
                     cipherBytes[constants[21]] = (byte)constants[31];
                     cipherBytes[constants[22]] = (byte)constants[0];
                     cipherBytes[constants[23]] = (byte)constants[91];
                     cipherBytes[constants[6]] = (byte)constants[0];
                     cipherBytes[constants[32]] = (byte)constants[54];
                     cipherBytes[constants[33]] = (byte)constants[0];
                     cipherBytes[constants[34]] = (byte)constants[26];
                     cipherBytes[constants[35]] = (byte)constants[0];
                     cipherBytes[constants[36]] = (byte)constants[28];
                     cipherBytes[constants[38]] = (byte)constants[0];
                     cipherBytes[constants[39]] = (byte)constants[65];
                     String[] items = CommandProcessor.splitOn(itemList, Decoder.decryptBlowfish(itemKey, Decoder.bytesToString(cipherBytes)));
                     // All five arrays are filled locally and replace the global ones only after
                     // every entry parsed, so a failure partway leaves the old item data.
                     String[] names = new String[items.length];
                     String[] values = new String[items.length];
                     short[] ids = new short[items.length];
                     byte[] types = new byte[items.length];
                     int[] indexes = new int[items.length];

                     for(int item = constants[0]; isLess(item, items.length); ++item) {
                        // Each entry is trimmed before it is split, so spaces around the list
                        // delimiter do not reach the name field.
                        String entry = items[item].trim();
                        // Each entry needs at least four fields: name, value, id and type. Fewer
                        // fields throw ArrayIndexOutOfBoundsException, which the item handler
                        // catches.
                        String[] fields = CommandProcessor.splitOn(entry, Decoder.decryptBlowfish(Decoder.bytesToString(new byte[]{(byte)constants[0], (byte)constants[92], (byte)constants[0], (byte)constants[79], (byte)constants[0], (byte)constants[69], (byte)constants[0], (byte)constants[89], (byte)constants[0], (byte)constants[13], (byte)constants[0], (byte)constants[79], (byte)constants[0], (byte)constants[16], (byte)constants[0], (byte)constants[24]}), Decoder.bytesToString(new byte[]{(byte)constants[0], (byte)constants[7], (byte)constants[0], (byte)constants[93], (byte)constants[0], (byte)constants[43], (byte)constants[0], (byte)constants[24], (byte)constants[0], (byte)constants[13], (byte)constants[0], (byte)constants[19], (byte)constants[0], (byte)constants[94], (byte)constants[0], (byte)constants[95], (byte)constants[0], (byte)constants[96], (byte)constants[0], (byte)constants[77], (byte)constants[0], (byte)constants[13], (byte)constants[0], (byte)constants[65]})));
                        names[item] = fields[constants[0]];
                        values[item] = fields[constants[5]];
                        // Example: fields name, value, "12" and "3" give ids 12 and types 3; an id
                        // outside -32768 to 32767 or a type outside -128 to 127 throws
                        // NumberFormatException.
                        ids[item] = Short.parseShort(fields[constants[1]]);
                        types[item] = Byte.parseByte(fields[constants[2]]);
                        // indexes starts as the identity order 0, 1, 2 and so on, one slot per
                        // parsed entry.
                        indexes[item] = item;
                        "".length();
                        if (" ".length() << (" ".length() << " ".length()) == " ".length() << " ".length()) {
                           return;
                        }
                     }

                     GameMidlet.itemNames = names;
                     GameMidlet.itemValues = values;
                     GameMidlet.itemIds = ids;
                     GameMidlet.itemTypes = types;
                     GameMidlet.itemIndexes = indexes;
                     // The title, body and footer are appended as three separate elements, in that
                     // order, after the existing ones.
                     SplashScreen.messages26.addElement(title);
                     SplashScreen.messages26.addElement(body.toString());
                     SplashScreen.messages26.addElement(footer);

                     for(int index = constants[0]; isLess(index, messageParts.length); ++index) {
                        // Message entries are appended after any earlier contents, so a second
                        // successful round would add to, not replace, the list.
                        messages.addElement(messageParts[index].trim());
                     }

                     // Items are saved and stores cleared before the display is rebuilt and the
                     // current screen refreshed; an exception in any of these also reaches the
                     // item handler.
                     GameMidlet.saveItems();
                     SyncClient2.clearStores();
                     GameCanvas.initDisplay();
                     GameCanvas.currentScreen.refresh();
                     // Clearing running here is the only way shown for the loop to end after a
                     // successful install.
                     running = (constants[0] != 0);
                  } catch (Exception itemError) {
                     // Any exception from item parsing through the screen refresh shows a decoded
                     // error and leaves running true, so the next round fetches everything again.
                     GameCanvas.showError(Decoder.decryptBlowfish(Decoder.bytesToString(new byte[]{(byte)constants[0], (byte)constants[19], (byte)constants[0], (byte)constants[48], (byte)constants[0], (byte)constants[69], (byte)constants[0], (byte)constants[48], (byte)constants[0], (byte)constants[71], (byte)constants[0], (byte)constants[24], (byte)constants[0], (byte)constants[7], (byte)constants[0], (byte)constants[19]}), Decoder.bytesToString(new byte[]{(byte)constants[0], (byte)constants[51], (byte)constants[0], (byte)constants[98], (byte)constants[0], (byte)constants[37], (byte)constants[0], (byte)constants[99], (byte)constants[0], (byte)constants[80], (byte)constants[0], (byte)constants[73], (byte)constants[0], (byte)constants[11], (byte)constants[0], (byte)constants[40], (byte)constants[0], (byte)constants[100], (byte)constants[0], (byte)constants[8], (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[75], (byte)constants[0], (byte)constants[95], (byte)constants[0], (byte)constants[101], (byte)constants[0], (byte)constants[81], (byte)constants[0], (byte)constants[37], (byte)constants[0], (byte)constants[72], (byte)constants[0], (byte)constants[51], (byte)constants[0], (byte)constants[79], (byte)constants[0], (byte)constants[92], (byte)constants[0], (byte)constants[76], (byte)constants[0], (byte)constants[78], (byte)constants[0], (byte)constants[26], (byte)constants[0], (byte)constants[86], (byte)constants[0], (byte)constants[97], (byte)constants[0], (byte)constants[102], (byte)constants[0], (byte)constants[7], (byte)constants[0], (byte)constants[91], (byte)constants[0], (byte)constants[26], (byte)constants[0], (byte)constants[37], (byte)constants[0], (byte)constants[106], (byte)constants[0], (byte)constants[94], (byte)constants[0], (byte)constants[96], (byte)constants[0], (byte)constants[11], (byte)constants[0], (byte)constants[94], (byte)constants[0], (byte)constants[87], (byte)constants[0], (byte)constants[67], (byte)constants[0], (byte)constants[73], (byte)constants[0], (byte)constants[95], (byte)constants[0], (byte)constants[16], (byte)constants[0], (byte)constants[48], (byte)constants[0], (byte)constants[80], (byte)constants[0], (byte)constants[88], (byte)constants[0], (byte)constants[65]})));
                  }
               } else {
                  // When the reply did not match, the line after it is shown as the error text; a
                  // null line here is passed on unchanged.
                  GameCanvas.showError(reader.readLine());
               }
            } catch (Exception connectionError) {
               // Socket, stream, parse and null-reply failures all land here; the stack trace is
               // printed and a decoded message shown, and the loop continues.
               connectionError.printStackTrace();
               String message = Decoder.decryptBlowfish(Decoder.bytesToString(new byte[]{(byte)constants[0], (byte)constants[84], (byte)constants[0], (byte)constants[48], (byte)constants[0], (byte)constants[7], (byte)constants[0], (byte)constants[71], (byte)constants[0], (byte)constants[89], (byte)constants[0], (byte)constants[69], (byte)constants[0], (byte)constants[54], (byte)constants[0], (byte)constants[84]}), Decoder.bytesToString(new byte[]{(byte)constants[0], (byte)constants[26], (byte)constants[0], (byte)constants[98], (byte)constants[0], (byte)constants[101], (byte)constants[0], (byte)constants[111], (byte)constants[0], (byte)constants[37], (byte)constants[0], (byte)constants[75], (byte)constants[0], (byte)constants[111], (byte)constants[0], (byte)constants[83], (byte)constants[0], (byte)constants[37], (byte)constants[0], (byte)constants[102], (byte)constants[0], (byte)constants[76], (byte)constants[0], (byte)constants[102], (byte)constants[0], (byte)constants[29], (byte)constants[0], (byte)constants[94], (byte)constants[0], (byte)constants[83], (byte)constants[0], (byte)constants[96], (byte)constants[0], (byte)constants[100], (byte)constants[0], (byte)constants[54], (byte)constants[0], (byte)constants[80], (byte)constants[0], (byte)constants[67], (byte)constants[0], (byte)constants[100], (byte)constants[0], (byte)constants[94], (byte)constants[0], (byte)constants[94], (byte)constants[0], (byte)constants[77], (byte)constants[0], (byte)constants[13], (byte)constants[0], (byte)constants[11], (byte)constants[0], (byte)constants[74], (byte)constants[0], (byte)constants[97], (byte)constants[0], (byte)constants[86], (byte)constants[0], (byte)constants[116], (byte)constants[0], (byte)constants[26], (byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[79], (byte)constants[0], (byte)constants[115], (byte)constants[0], (byte)constants[83], (byte)constants[0], (byte)constants[112], (byte)constants[0], (byte)constants[80], (byte)constants[0], (byte)constants[101], (byte)constants[0], (byte)constants[102], (byte)constants[0], (byte)constants[112], (byte)constants[0], (byte)constants[11], (byte)constants[0], (byte)constants[16], (byte)constants[0], (byte)constants[95], (byte)constants[0], (byte)constants[87], (byte)constants[0], (byte)constants[99], (byte)constants[0], (byte)constants[97], (byte)constants[0], (byte)constants[94], (byte)constants[0], (byte)constants[113], (byte)constants[0], (byte)constants[88], (byte)constants[0], (byte)constants[102], (byte)constants[0], (byte)constants[98], (byte)constants[0], (byte)constants[82], (byte)constants[0], (byte)constants[26], (byte)constants[0], (byte)constants[82], (byte)constants[0], (byte)constants[65], (byte)constants[0], (byte)constants[65]}));
               GameCanvas.showError(message);
            }
            "".length();
            if (-(0x18 ^ 0x1b) >= 0) {
               return;
            }
         } catch (Exception ignored) {
            "".length();
            if (-"   ".length() >= 0) {
               return;
            }
         }
      }

   }

   /**
    * Returns null instead of throwing for any failure, including an unknown host or a refused
    * connection, so a caller must test the result.
    */
   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   // Fills the table that holds array indices and encoded string bytes.
   private static void initConstantTable() {
      // The table has 124 entries. Example: index 0 is 1 shifted left by 6, which is 64, ANDed
      // with 64 XOR -1, which is every bit but 64, giving 0.
      constants = new int[124];
      constants[0] = " ".length() << ("   ".length() << " ".length())
              & (" ".length() << ("   ".length() << " ".length()) ^ -" ".length());
      constants[1] = " ".length() << " ".length();
      constants[2] = "   ".length();
      // Evaluates to 9 shifted left by 2, which is 36, the label's horizontal offset in paint.
      constants[3] = (0x97 ^ 0x9e) << (" ".length() << " ".length());
      constants[4] = "   ".length() << " ".length();
      constants[5] = " ".length();
      constants[6] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[7] = ((0xb0 ^ 0x93) << " ".length() ^ (0x5c ^ 0x17)) << (" ".length() << " ".length());
      constants[8] = 0xbe ^ 0x8f;
      constants[9] = " ".length() << (" ".length() << " ".length());
      constants[10] = 144 + 122 - 184 + 69 ^ (0xd2 ^ 0x9b) << " ".length();
      constants[11] = ((0xe5 ^ 0x9c) << " ".length() ^ 171 + 75 - 159 + 108) << " ".length();
      constants[12] = (0x50 ^ 0x7d) << (" ".length() << " ".length()) ^ 127 + 171 - 245 + 126;
      constants[13] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[14] = " ".length() << "   ".length();
      constants[15] = 0x1b ^ 0x12;
      constants[16] = (0x72 ^ 0x75) << "   ".length();
      constants[17] = (0x4e ^ 0x4b) << " ".length();
      constants[18] = 0x3a ^ 0x31;
      constants[19] = 0x88 ^ 0xbb;
      constants[20] = "   ".length() << (" ".length() << " ".length());
      constants[21] = 0xa1 ^ 0xac;
      constants[22] = (4 ^ 3) << " ".length();
      constants[23] = 0x90 ^ 0x9f;
      constants[24] = (0x63 ^ 0x78) << " ".length();
      constants[25] = (0x79 ^ 0x6a) << (" ".length() << " ".length()) ^ (0x8f ^ 0x86);
      constants[26] = ((0x70 ^ 0x65) << (" ".length() << " ".length()) ^ (0xfb ^ 0xa2)) << "   ".length();
      constants[27] = 0x1d ^ 0x50;
      constants[28] = 0xf0 ^ 0x97;
      constants[29] = ((0x55 ^ 0x6e) << " ".length() ^ (0xfa ^ 0x89))
              << (" ".length() << (" ".length() << " ".length()));
      constants[30] = 0xd2 ^ 0xa7;
      constants[31] = 0x18 ^ 0x4b;
      constants[32] = 0x5e ^ 0x41 ^ (5 ^ 2) << " ".length();
      constants[33] = (0x2f ^ 0x26) << " ".length();
      constants[34] = " ".length() << (0x2b ^ 0x2e) ^ (0x68 ^ 0x5b);
      constants[35] = (113 + 135 - 193 + 98 ^ (0x92 ^ 0xb5) << (" ".length() << " ".length()))
              << (" ".length() << " ".length());
      constants[36] = 0x4c ^ 0x59;
      constants[37] = (3 ^ 0x38) << " ".length();
      constants[38] = (0x3b ^ 0x30) << " ".length();
      constants[39] = 0xa3 ^ 0xb4;
      constants[40] = (87 + 101 - 81 + 60 ^ (0x2a ^ 0x6d) << " ".length()) << " ".length();
      // Gives 24, the length of the byte array built for the item-list delimiter in fetchUpdates.
      constants[41] = "   ".length() << "   ".length();
      constants[42] = 0x8c ^ 0x95;
      constants[43] = (0x9a ^ 0xb9 ^ (0xd ^ 0x18) << " ".length()) << "   ".length();
      constants[44] = (0x6c ^ 0x61) << " ".length();
      constants[45] = (0x79 ^ 0x24) << " ".length() ^ 89 + 74 - 31 + 29;
      constants[46] = (0x3b ^ 0x3c) << (" ".length() << " ".length());
      constants[47] = 0x53 ^ 0x4e;
      constants[48] = ((3 ^ 0x52) << " ".length() ^ 62 + 166 - 200 + 159) << " ".length();
      constants[49] = ((0x5f ^ 0x46) << " ".length() ^ (0x16 ^ 0x2b)) << " ".length();
      constants[50] = (0xd ^ 0) << "   ".length() ^ (0x1f ^ 0x68);
      constants[51] = 3 ^ 0x28;
      constants[52] = " ".length() << (0x69 ^ 0x6c);
      constants[53] = 0x9b ^ 0xba;
      constants[54] = 0xb9 ^ 0x8c;
      constants[55] = (0x30 ^ 0x21) << " ".length();
      constants[56] = (0xea ^ 0xc5) << " ".length() ^ (0xc2 ^ 0xbf);
      constants[57] = (6 ^ 0xf) << (" ".length() << (" ".length() << " ".length())) ^ 82 + 83 - 37 + 53;
      constants[58] = (0x41 ^ 0x52) << " ".length();
      constants[59] = 0x35 ^ 0x12;
      constants[60] = (0x2c ^ 0x29) << "   ".length();
      constants[61] = (0x54 ^ 1) << " ".length() ^ 114 + 7 - -9 + 1;
      constants[62] = (4 + 110 - 7 + 78 ^ (0xba ^ 0x91) << (" ".length() << " ".length())) << " ".length();
      constants[63] = (0x7a ^ 0x71) << (" ".length() << " ".length());
      constants[64] = "   ".length() ^ (0x92 ^ 0x85) << " ".length();
      constants[65] = 0x52 ^ 0x45 ^ (0x19 ^ 0xc) << " ".length();
      constants[66] = (0x47 ^ 0x50) << " ".length();
      constants[67] = (0x3d ^ 0x2e) << (" ".length() << " ".length()) ^ (0xc6 ^ 0xa5);
      constants[68] = 183 + 283 - 93 + 132 << (" ".length() << (" ".length() << " ".length()));
      constants[69] = 0xef ^ 0x8e;
      constants[70] = (" ".length() ^ "   ".length() << "   ".length()) << (" ".length() << " ".length());
      constants[71] = (0xf0 ^ 0xa1 ^ (0x37 ^ 6) << " ".length()) << " ".length();
      constants[72] = (0xbb ^ 0x96) << " ".length();
      constants[73] = 0xd5 ^ 0x8a ^ (0x59 ^ 0x52) << " ".length();
      constants[74] = (0x7a ^ 0x5d) << " ".length();
      constants[75] = (0x3c ^ 0x59 ^ (0xa2 ^ 0xb5) << (" ".length() << " ".length())) << " ".length();
      constants[76] = (0x26 ^ 0x3b) << "   ".length() ^ 77 + 37 - 87 + 106;
      constants[77] = 0x28 ^ 0x67;
      constants[78] = 0x5f ^ 0x34;
      constants[79] = (0x36 ^ 5) << " ".length() ^ (0x29 ^ 0x78);
      constants[80] = ((0x82 ^ 0x99) << " ".length() ^ (0x64 ^ 0x49)) << (" ".length() << " ".length());
      constants[81] = 5 ^ 0x76;
      constants[82] = (0x55 ^ 0x5c) << (" ".length() << " ".length()) ^ (0x57 ^ 0x22);
      constants[83] = 0xef ^ 0xbc ^ (0x5a ^ 0x53) << (" ".length() << " ".length());
      constants[84] = 0xac ^ 0x95;
      constants[85] = (0xe8 ^ 0xc3) << " ".length();
      constants[86] = 0x41 ^ 0x6a ^ (2 ^ 0x2b) << " ".length();
      constants[87] = (0x8d ^ 0x84) << (" ".length() << " ".length()) ^ (0x56 ^ 0x1d);
      constants[88] = 0x5e ^ 0xb;
      constants[89] = (0xd8 ^ 0xc5) << " ".length() ^ (0xfb ^ 0xa2);
      constants[90] = ((0x2b ^ 0xc) << (" ".length() << " ".length()) ^ 52 + 96 - 12 + 1)
              << (" ".length() << " ".length());
      constants[91] = (0x88 ^ 0xbd) << " ".length();
      constants[92] = 0xfb ^ 0xc2 ^ (0x62 ^ 0x75) << (" ".length() << " ".length());
      constants[93] = (2 ^ 5) << (" ".length() << (" ".length() << " ".length())) ^ (0x2d ^ 0x1e);
      constants[94] = 0x3a ^ 0x4b;
      constants[95] = 0x66 ^ 0x27;
      constants[96] = (0xaf ^ 0xa0) << "   ".length();
      constants[97] = (0xbb ^ 0xb0) << "   ".length();
      constants[98] = ((0xff ^ 0xac) << " ".length() ^ 113 + 68 - -4 + 2) << (" ".length() << " ".length());
      constants[99] = (0x10 ^ 0x31) << " ".length() ^ (0x25 ^ 0xe);
      constants[100] = (0x63 ^ 0x58 ^ "   ".length() << " ".length()) << " ".length();
      constants[101] = (0x2f ^ 0x28) << (" ".length() << (" ".length() << " ".length()));
      constants[102] = "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x19 ^ 0x6e);
      constants[103] = (0x1e ^ 3) << " ".length();
      constants[104] = "   ".length() << (" ".length() << " ".length()) ^ (0x1e ^ 0x29);
      constants[105] = (0x58 ^ 0xd ^ (0x74 ^ 0x59) << " ".length()) << (" ".length() << " ".length());
      constants[106] = (0x95 ^ 0xb4) << " ".length();
      constants[107] = (0xb6 ^ 0xa1 ^ " ".length() << "   ".length()) << " ".length();
      constants[108] = 0x22 ^ 0x31 ^ (0x30 ^ 0x3b) << (" ".length() << " ".length());
      constants[109] = " ".length() << ("   ".length() << " ".length());
      constants[110] = (0xed ^ 0x9c ^ "   ".length() << (0x6b ^ 0x6e)) << (" ".length() << " ".length());
      constants[111] = (0x7c ^ 0x5f) << " ".length();
      constants[112] = (0x47 ^ 0x62) << " ".length();
      constants[113] = 0x59 ^ 0x12;
      constants[114] = (0x6d ^ 0x7e) << (" ".length() << " ".length());
      constants[115] = 0xdb ^ 0x8c;
      constants[116] = (0xb0 ^ 0x87) << " ".length();
      constants[117] = (0x8e ^ 0xaf) << " ".length() ^ (0x6c ^ 0x77);
      constants[118] = 0x37 ^ 0x6c;
      constants[119] = (0xe ^ 0x19) << (" ".length() << " ".length());
      constants[120] = 0x24 ^ 0x79;
      constants[121] = (0xe ^ 0x21) << " ".length();
      constants[122] = 0x45 ^ 0x2a ^ "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[123] = "   ".length()
              << ((0xa4 ^ 0xaf) << (" ".length() << (" ".length() << " ".length())) ^ 6 + 119 - 60 + 116);
   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   /**
    * Compares references, not contents, which is why paint's label test depends on the exact
    * string object.
    */
   private static boolean isNotSame(Object left, Object right) {
      return left != right;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Used for both action ids and coordinates; zero counts as not positive.
    */
   private static boolean isPositive(int value) {
      return value > 0;
   }

   /**
    * Resets every static, including the table; until cinitclone runs again, constructors, paint
    * and fetchUpdates would throw NullPointerException on reading it.
    */
   public static void clears() {
      running = false;
      verified = false;
      messages = null;
      sent = false;
      constants = null;
   }

   /**
    * The table is refilled first, then messages is replaced by a new, empty ServerLink6,
    * discarding entries gathered earlier.
    */
   public static void cinitclone() {
      initConstantTable();
      messages = new ServerLink6();
   }

   static {
      Static.regClass(135);
      // Running this when the class is first initialized ensures the table exists before any field
      // initializer, constructor or the polling loop reads it.
      cinitclone();
   }
}
