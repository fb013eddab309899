/*
 * Runs a one-line text entry box with send and delete buttons, and a blocking polling loop that
 * logs in to a server and loads the records it returns. The single instance owns a TextInput and
 * two MenuItem buttons that call back into dispatch: command 8000 passes the box text and host to
 * the current Viewport listener, and command 8001 deletes a character, hiding the box and closing
 * the listener once the box is empty. connect and setTarget choose the host and decide whether the
 * box is shown, and draw renders it only while active is true. pollServer loops while running is
 * true and opens a new socket each round; it stores parsed records in AppMidlet and text lines in
 * NetworkCanvas.messages and messages, then enters the lobby screen. Every literal string is
 * decrypted where it is used, from byte arrays built from the constants table, so initConstants
 * must finish before any field or method reads constants.
 */
package app.net10;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Acts as the Dispatcher for its own two buttons, which are built with this as their target.
 * Instance state covers the text box, its visibility and the send throttle. Static state covers
 * the login loop flags, which pollServer reads and writes without needing an instance.
 */
public final class Controller implements Dispatcher
{
   /**
    * Set by the first getInstance and reset to null by clears, so the next getInstance builds a
    * fresh Controller with an empty, hidden box and no listener.
    */
   private static Controller instance;
   
   /**
    * Created in the constructor and never replaced. dispatch reads, clears and shortens its text,
    * and connect and setTarget set its input mode and placeholder hint.
    */
   public TextInput textInput;
   
   /**
    * constants[0] evaluates to 0, so a new Controller starts hidden. draw paints nothing until
    * connect or setTarget sets this to true, and a delete that leaves the box empty sets it back
    * to false.
    */
   public boolean active = constants[0] != 0;
   
   /**
    * Receives submitted text, and receives close when the box empties. Only connect assigns it,
    * and only when connect's check passes. It keeps its reference after close is called.
    */
   Viewport listener;
   
   /**
    * Time in milliseconds of the last accepted send, used by dispatch to allow at most one send
    * per 1000 ms. Because it starts at 0, the first send is never held back: the current time is
    * far more than 1000 ms past the epoch.
    */
   private long lastPollMillis = 0L;
   
   /**
    * The third argument, constants[1], works out to ((3 << 3) ^ 101) << 6 = 125 << 6 = 8000, the
    * value dispatch handles as send. Both buttons use GameCanvas.screenHeight -
    * GameController.tileHeight + 1 as their second coordinate. This initializer reads constants,
    * so the static block must already have filled it.
    */
   public MenuItem sendButton = new MenuItem(Labels.sendLabel, this, constants[1], null, constants[2], GameCanvas.screenHeight - GameController.tileHeight + constants[2]);
   
   /**
    * constants[3] works out to 5948 + 7986 - 10029 + 4096 = 8001, the delete case in dispatch.
    * constants[4] is 0x91 ^ 0xa4 = 53, so the button is placed 53 less than
    * GameCanvas.screenWidth. The label starts as the back label and is switched to the delete
    * label by connect, setTarget and each accepted send.
    */
   public MenuItem rightButton = new MenuItem(Labels.backLabel, this, constants[3], null, GameCanvas.screenWidth - constants[4], GameCanvas.screenHeight - GameController.tileHeight + constants[2]);
   
   public MenuItem pending = null;
   
   /**
    * Holds the last value passed to connect or setTarget. dispatch passes it to listener.submit
    * along with the text, and both setters also show it as the box's placeholder hint.
    */
   public String host;
   
   /**
    * Loop condition of pollServer. Inside this class, only a fully successful load clears it,
    * through constants[0], and clears resets it.
    */
   public static boolean running;
   
   /**
    * Recomputed from each server reply. While it is true, later rounds of pollServer skip sending
    * the address and go straight to reading a reply. So a round that fails while parsing records
    * retries without a new handshake.
    */
   public static boolean authenticated;
   
   /**
    * Created in cinitclone, so it is null after clears until cinitclone runs again. pollServer
    * appends every trimmed name from the server's names line to it.
    */
   public static ChatClient3 messages;
   
   /**
    * Becomes true the first time pollServer sends the address. From then on pollServer stops
    * calling GameCanvas.showWaiting at the start of each round.
    */
   public static boolean handshakeDone;
   
   /**
    * Table of 126 ints filled by initConstants. Every index, array length, flag and command value
    * in this class is read from it, so it must be filled before any Controller is built. clears
    * sets it back to null.
    */
   private static int[] constants;
   
   static {
      Static.regClass(167);
      // Runs once, when the class is first initialized and before the first getInstance. It fills
      // constants and creates messages, so instance field initializers that index constants always
      // see a filled table.
      cinitclone();
   }
   
   /**
    * Lazily creates the single instance. Synchronized: the world scene asks for it from the game
    * loop (tick, paint) and from key events (onKey), and two first calls built two instances.
    */
   public static synchronized Controller getInstance() {
      Controller controller;
      // The first call builds and stores the instance. Because the method is synchronized, a
      // second caller waits here and then takes the else branch, receiving the same object.
      if (isNull(instance)) {
         controller = instance = new Controller();
         "".length();
         if ("   ".length() >= " ".length() << (" ".length() << " ".length())) {
            return null;
         }
      } else {
         // Every later call returns the stored object unchanged, whatever state its box and
         // listener are in.
         controller = instance;
      }
      return controller;
   }
   
   /**
    * The constructor is protected, but getInstance is the path that stores the result in instance.
    * A Controller built directly is not the one the rest of the program gets.
    */
   protected Controller() {
      this.textInput = new TextInput();
      // The hint text is built in three steps: a key is rebuilt from constants entries, the text
      // is rebuilt the same way, and both are turned into strings by decodeBytePairs before
      // decryptBlowfish combines them. pollServer repeats this pattern for every string it uses.
      final TextInput input = this.textInput;
      // Key arrays throughout the class are constants[5] = 1 << (1 << (1 << 1)) = 16 entries long.
      // Each string has its own key array.
      final byte[] keyBytes = new byte[constants[5]];
      keyBytes[constants[0]] = (byte) constants[0];
      keyBytes[constants[2]] = (byte) constants[6];
      keyBytes[constants[7]] = (byte) constants[0];
      keyBytes[constants[8]] = (byte) constants[9];
      keyBytes[constants[10]] = (byte) constants[0];
      keyBytes[constants[11]] = (byte) constants[12];
      keyBytes[constants[13]] = (byte) constants[0];
      keyBytes[constants[14]] = (byte) constants[15];
      keyBytes[constants[16]] = (byte) constants[0];
      keyBytes[constants[17]] = (byte) constants[18];
      keyBytes[constants[19]] = (byte) constants[0];
      keyBytes[constants[20]] = (byte) constants[21];
      keyBytes[constants[22]] = (byte) constants[0];
      keyBytes[constants[23]] = (byte) constants[24];
      keyBytes[constants[25]] = (byte) constants[0];
      keyBytes[constants[26]] = (byte) constants[27];
      final String key = StringDecoder.decodeBytePairs(keyBytes);
      // constants[28] = 3 << 3 = 24 entries. The hint, both charset names, the expected reply and
      // every separator use arrays of this length.
      final byte[] titleBytes = new byte[constants[28]];
      titleBytes[constants[0]] = (byte) constants[0];
      titleBytes[constants[2]] = (byte) constants[29];
      titleBytes[constants[7]] = (byte) constants[0];
      titleBytes[constants[8]] = (byte) constants[30];
      titleBytes[constants[10]] = (byte) constants[0];
      titleBytes[constants[11]] = (byte) constants[31];
      titleBytes[constants[13]] = (byte) constants[0];
      titleBytes[constants[14]] = (byte) constants[32];
      titleBytes[constants[16]] = (byte) constants[0];
      titleBytes[constants[17]] = (byte) constants[33];
      titleBytes[constants[19]] = (byte) constants[0];
      titleBytes[constants[20]] = (byte) constants[34];
      titleBytes[constants[22]] = (byte) constants[0];
      titleBytes[constants[23]] = (byte) constants[35];
      titleBytes[constants[25]] = (byte) constants[0];
      titleBytes[constants[26]] = (byte) constants[36];
      titleBytes[constants[5]] = (byte) constants[0];
      titleBytes[constants[37]] = (byte) constants[38];
      titleBytes[constants[39]] = (byte) constants[0];
      titleBytes[constants[40]] = (byte) constants[29];
      titleBytes[constants[41]] = (byte) constants[0];
      titleBytes[constants[42]] = (byte) constants[43];
      titleBytes[constants[44]] = (byte) constants[0];
      titleBytes[constants[45]] = (byte) constants[46];
      // The decrypted text is stored as hintText. This is separate from placeholderHint, which
      // connect and setTarget overwrite with the host, so the two hints never replace each other.
      input.hintText = StringDecoder.decryptBlowfish(key, StringDecoder.decodeBytePairs(titleBytes));
      // constants[5] is 16 and constants[47] is 1 << (0x1b ^ 0x1e) = 1 << 5 = 32. So the box
      // starts 16 in from the left and is 32 narrower than the canvas, leaving 16 on each side.
      this.textInput.x = constants[5];
      // Reads GameCanvas2.instance, so the canvas must already exist when the first getInstance
      // runs.
      this.textInput.w = GameCanvas2.instance.getWidth() - constants[47];
      // constants[7] is 1 << 1 = 2, so the box is two taller than GameController.rowHeight.
      this.textInput.h = GameController.rowHeight + constants[7];
      // constants[2] is 1, so the box has focus from the start, before it is ever shown.
      this.textInput.hasFocus = (constants[2] != 0);
      // constants[48] is (0x7d ^ 0x78) << 3 = 5 << 3 = 40, the character limit passed to
      // setMaxLength.
      this.textInput.setMaxLength(constants[48]);
   }
   
   /**
    * Always stores host and inputMode and retargets the box. Whether listener and active change depends
    * on the check below.
    */
   public final void connect(final int inputMode, final Viewport listener, final String host) {
      // After this, the right button shows the delete label, matching the 8001 command it sends to
      // dispatch.
      this.rightButton.label = Labels.deleteLabel;
      this.host = host;
      // The input mode is applied even when the check below keeps the box hidden and the old
      // listener in place.
      this.textInput.setInputMode(inputMode);
      "".length();
      // The ternary yields 1 for an empty box, so isZero passes only when the box already holds
      // text and no menu is open. With an empty box, the previous listener stays and active is
      // left as it was. For example, a first connect on a new Controller leaves listener null and
      // the box hidden.
      if (isZero(this.textInput.getText().equals("") ? 1 : 0) && isNull(GameCanvas.activeMenu)) {
         this.listener = listener;
         // constants[2] is 1, so this makes the box visible to draw.
         this.active = (constants[2] != 0);
      }
      // Set after the check, so the hint shows the new host even when listener was not replaced.
      this.textInput.placeholderHint = host;
   }
   
   /**
    * Shows the box for a host without touching listener. A send after setTarget alone reaches
    * dispatch's listener check and does nothing unless an earlier connect set a listener.
    */
   public final void setTarget(final String host) {
      // Same relabeling as connect, so the right button reads as delete whenever a target is set.
      this.rightButton.label = Labels.deleteLabel;
      this.host = host;
      // An open menu stops the box from being shown, but host, label and hint are still updated
      // below.
      if (isNull(GameCanvas.activeMenu)) {
         this.active = (constants[2] != 0);
         // On touch devices the box is also opened at once through openTextBox. Otherwise it is
         // only made visible.
         if (isNonZero(GameCanvas.touchEnabled ? 1 : 0))
            this.textInput.openTextBox();
      }
      // Runs whether or not a menu was open, so the hint always names the latest host.
      this.textInput.placeholderHint = host;
   }
   
   public final void draw(final ScaledGraphics surface) {
      // Draws nothing while active is false, so callers can call this on every frame without
      // checking.
      if (isNonZero(this.active ? 1 : 0)) {
         // Rendering is delegated to TextInput, at the position and size set in the constructor.
         this.textInput.render(surface);
      }
   }
   
   @Override
   public final void dispatch(final int command, final Object data) {
      switch (command) {
         // 8000 is the value of constants[1] that sendButton was built with.
         case 8000: {
            // Without a listener the press is ignored and the text stays in the box.
            if (isNotNull(this.listener)) {
               // Read only when a listener exists, so presses without one never move the throttle.
               final long now = System.currentTimeMillis();
               // at most one message per second
               if (isNegative(compareLong(now - this.lastPollMillis, 1000L))) {
                  return;
               }
               // Updated before submit, so a submit that throws still starts a new 1000 ms window.
               this.lastPollMillis = now;
               // Passes the raw text, which can be empty, together with the current host.
               this.listener.submit(this.textInput.getText(), this.host);
               // Clearing does not change active: the box stays visible with empty text. A delete
               // down to empty, by contrast, hides it.
               this.textInput.setText("");
               // Keeps the right button labeled as delete after a send, as connect and setTarget
               // also do.
               this.rightButton.label = Labels.deleteLabel;
               return;
            }
            // Reached only without a listener, leaving text, throttle and label untouched.
            break;
         }
         // 8001 matches constants[3], which rightButton was built with.
         case 8001: {
            this.textInput.deleteCharBeforeCursor();
            // True when the last character was just removed. The box is then hidden and the
            // listener, when connect has set one (setTarget opens the box without it), closed.
            if (isNonZero(this.textInput.getText().equals("") ? 1 : 0)) {
               // constants[0] is 0, so this hides the box. connect or setTarget must run again to
               // show it.
               this.active = (constants[0] != 0);
               if (isNotNull(this.listener)) {
                  // close is called on each delete that leaves the box empty.
                  this.listener.close();
               }
            }
            break;
         }
         default:
            break;
      }
   }
   
   // Polls the server until the login data has been received and loaded.
   public static void pollServer() {
      // running is checked at the top of every round, so clearing it stops the loop once the
      // current round ends.
      while (isNonZero(running ? 1 : 0)) {
         try {
            // Shown at the start of every round until the address has been sent once.
            if (isZero(handshakeDone ? 1 : 0)) {
               GameCanvas.showWaiting();
            }
            // The pause comes before connecting, so even the first attempt starts 3120 ms after
            // the call. Failed rounds are retried at least that far apart.
            Thread.sleep(3120L);
            // Key for the server's host name, decrypted in the same way as the constructor's hint
            // text.
            final byte[] hostKeyBytes = new byte[constants[5]];
            hostKeyBytes[constants[0]] = (byte) constants[0];
            hostKeyBytes[constants[2]] = (byte) constants[43];
            hostKeyBytes[constants[7]] = (byte) constants[0];
            hostKeyBytes[constants[8]] = (byte) constants[9];
            hostKeyBytes[constants[10]] = (byte) constants[0];
            hostKeyBytes[constants[11]] = (byte) constants[49];
            hostKeyBytes[constants[13]] = (byte) constants[0];
            hostKeyBytes[constants[14]] = (byte) constants[15];
            hostKeyBytes[constants[16]] = (byte) constants[0];
            hostKeyBytes[constants[17]] = (byte) constants[50];
            hostKeyBytes[constants[19]] = (byte) constants[0];
            hostKeyBytes[constants[20]] = (byte) constants[6];
            hostKeyBytes[constants[22]] = (byte) constants[0];
            hostKeyBytes[constants[23]] = (byte) constants[6];
            hostKeyBytes[constants[25]] = (byte) constants[0];
            hostKeyBytes[constants[26]] = (byte) constants[18];
            final String hostKey = StringDecoder.decodeBytePairs(hostKeyBytes);
            // constants[15] = 3 << 4 = 48 entries, longer than the 24-entry text arrays.
            final byte[] hostBytes = new byte[constants[15]];
            hostBytes[constants[0]] = (byte) constants[0];
            hostBytes[constants[2]] = (byte) constants[51];
            hostBytes[constants[7]] = (byte) constants[0];
            hostBytes[constants[8]] = (byte) constants[52];
            hostBytes[constants[10]] = (byte) constants[0];
            hostBytes[constants[11]] = (byte) constants[53];
            hostBytes[constants[13]] = (byte) constants[0];
            hostBytes[constants[14]] = (byte) constants[54];
            hostBytes[constants[16]] = (byte) constants[0];
            hostBytes[constants[17]] = (byte) constants[55];
            hostBytes[constants[19]] = (byte) constants[0];
            hostBytes[constants[20]] = (byte) constants[56];
            hostBytes[constants[22]] = (byte) constants[0];
            hostBytes[constants[23]] = (byte) constants[57];
            hostBytes[constants[25]] = (byte) constants[0];
            hostBytes[constants[26]] = (byte) constants[18];
            hostBytes[constants[5]] = (byte) constants[0];
            hostBytes[constants[37]] = (byte) constants[50];
            hostBytes[constants[39]] = (byte) constants[0];
            hostBytes[constants[40]] = (byte) constants[43];
            hostBytes[constants[41]] = (byte) constants[0];
            hostBytes[constants[42]] = (byte) constants[58];
            hostBytes[constants[44]] = (byte) constants[0];
            hostBytes[constants[45]] = (byte) constants[59];
            hostBytes[constants[28]] = (byte) constants[0];
            hostBytes[constants[60]] = (byte) constants[61];
            hostBytes[constants[62]] = (byte) constants[0];
            hostBytes[constants[63]] = (byte) constants[58];
            hostBytes[constants[64]] = (byte) constants[0];
            hostBytes[constants[65]] = (byte) constants[66];
            hostBytes[constants[67]] = (byte) constants[0];
            hostBytes[constants[68]] = (byte) constants[69];
            hostBytes[constants[47]] = (byte) constants[0];
            hostBytes[constants[70]] = (byte) constants[4];
            hostBytes[constants[71]] = (byte) constants[0];
            hostBytes[constants[72]] = (byte) constants[55];
            hostBytes[constants[73]] = (byte) constants[0];
            hostBytes[constants[74]] = (byte) constants[61];
            hostBytes[constants[75]] = (byte) constants[0];
            hostBytes[constants[76]] = (byte) constants[9];
            hostBytes[constants[48]] = (byte) constants[0];
            hostBytes[constants[77]] = (byte) constants[58];
            hostBytes[constants[78]] = (byte) constants[0];
            hostBytes[constants[69]] = (byte) constants[54];
            hostBytes[constants[79]] = (byte) constants[0];
            hostBytes[constants[80]] = (byte) constants[46];
            hostBytes[constants[81]] = (byte) constants[0];
            hostBytes[constants[82]] = (byte) constants[46];
            // Decrypted again on every round; the result is not kept between rounds.
            final String server = StringDecoder.decryptBlowfish(hostKey, StringDecoder.decodeBytePairs(hostBytes));
            // The port is taken from the constants table, like every other number here.
            final int port = constants[83];
            // try-with-resources closes the socket at the end of every round, whether it succeeds
            // or fails, so each round reconnects. Exceptions from opening, writing, reading,
            // parsing the count or closing go to the catch paired with this try, which shows an
            // alert. running is left unchanged, so the loop tries again.
            try (Socket socket = SocketFactory.openSocket(server, port)) {
               final OutputStream outputStream = socket.getOutputStream();
               // The out and in key and charset arrays hold the same entries, so the writer and
               // the reader use one charset.
               final byte[] outKeyBytes = new byte[constants[5]];
               outKeyBytes[constants[0]] = (byte) constants[0];
               outKeyBytes[constants[2]] = (byte) constants[6];
               outKeyBytes[constants[7]] = (byte) constants[0];
               outKeyBytes[constants[8]] = (byte) constants[84];
               outKeyBytes[constants[10]] = (byte) constants[0];
               outKeyBytes[constants[11]] = (byte) constants[27];
               outKeyBytes[constants[13]] = (byte) constants[0];
               outKeyBytes[constants[14]] = (byte) constants[6];
               outKeyBytes[constants[16]] = (byte) constants[0];
               outKeyBytes[constants[17]] = (byte) constants[15];
               outKeyBytes[constants[19]] = (byte) constants[0];
               outKeyBytes[constants[20]] = (byte) constants[6];
               outKeyBytes[constants[22]] = (byte) constants[0];
               outKeyBytes[constants[23]] = (byte) constants[9];
               outKeyBytes[constants[25]] = (byte) constants[0];
               outKeyBytes[constants[26]] = (byte) constants[21];
               final String outKey = StringDecoder.decodeBytePairs(outKeyBytes);
               final byte[] outCharsetBytes = new byte[constants[28]];
               outCharsetBytes[constants[0]] = (byte) constants[0];
               outCharsetBytes[constants[2]] = (byte) constants[69];
               outCharsetBytes[constants[7]] = (byte) constants[0];
               outCharsetBytes[constants[8]] = (byte) constants[85];
               outCharsetBytes[constants[10]] = (byte) constants[0];
               outCharsetBytes[constants[11]] = (byte) constants[86];
               outCharsetBytes[constants[13]] = (byte) constants[0];
               outCharsetBytes[constants[14]] = (byte) constants[27];
               outCharsetBytes[constants[16]] = (byte) constants[0];
               outCharsetBytes[constants[17]] = (byte) constants[29];
               outCharsetBytes[constants[19]] = (byte) constants[0];
               outCharsetBytes[constants[20]] = (byte) constants[87];
               outCharsetBytes[constants[22]] = (byte) constants[0];
               outCharsetBytes[constants[23]] = (byte) constants[50];
               outCharsetBytes[constants[25]] = (byte) constants[0];
               outCharsetBytes[constants[26]] = (byte) constants[38];
               outCharsetBytes[constants[5]] = (byte) constants[0];
               outCharsetBytes[constants[37]] = (byte) constants[88];
               outCharsetBytes[constants[39]] = (byte) constants[0];
               outCharsetBytes[constants[40]] = (byte) constants[4];
               outCharsetBytes[constants[41]] = (byte) constants[0];
               outCharsetBytes[constants[42]] = (byte) constants[89];
               outCharsetBytes[constants[44]] = (byte) constants[0];
               outCharsetBytes[constants[45]] = (byte) constants[46];
               // Autoflush is on because constants[2] is 1, so each println is sent at once
               // without an explicit flush.
               final PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                     StringDecoder.decryptBlowfish(outKey, StringDecoder.decodeBytePairs(outCharsetBytes))), constants[2] != 0);
               final InputStream inputStream = socket.getInputStream();
               final byte[] inKeyBytes = new byte[constants[5]];
               inKeyBytes[constants[0]] = (byte) constants[0];
               inKeyBytes[constants[2]] = (byte) constants[6];
               inKeyBytes[constants[7]] = (byte) constants[0];
               inKeyBytes[constants[8]] = (byte) constants[84];
               inKeyBytes[constants[10]] = (byte) constants[0];
               inKeyBytes[constants[11]] = (byte) constants[27];
               inKeyBytes[constants[13]] = (byte) constants[0];
               inKeyBytes[constants[14]] = (byte) constants[6];
               inKeyBytes[constants[16]] = (byte) constants[0];
               inKeyBytes[constants[17]] = (byte) constants[15];
               inKeyBytes[constants[19]] = (byte) constants[0];
               inKeyBytes[constants[20]] = (byte) constants[6];
               inKeyBytes[constants[22]] = (byte) constants[0];
               inKeyBytes[constants[23]] = (byte) constants[9];
               inKeyBytes[constants[25]] = (byte) constants[0];
               inKeyBytes[constants[26]] = (byte) constants[21];
               final String inKey = StringDecoder.decodeBytePairs(inKeyBytes);
               final byte[] inCharsetBytes = new byte[constants[28]];
               inCharsetBytes[constants[0]] = (byte) constants[0];
               inCharsetBytes[constants[2]] = (byte) constants[69];
               inCharsetBytes[constants[7]] = (byte) constants[0];
               inCharsetBytes[constants[8]] = (byte) constants[85];
               inCharsetBytes[constants[10]] = (byte) constants[0];
               inCharsetBytes[constants[11]] = (byte) constants[86];
               inCharsetBytes[constants[13]] = (byte) constants[0];
               inCharsetBytes[constants[14]] = (byte) constants[27];
               inCharsetBytes[constants[16]] = (byte) constants[0];
               inCharsetBytes[constants[17]] = (byte) constants[29];
               inCharsetBytes[constants[19]] = (byte) constants[0];
               inCharsetBytes[constants[20]] = (byte) constants[87];
               inCharsetBytes[constants[22]] = (byte) constants[0];
               inCharsetBytes[constants[23]] = (byte) constants[50];
               inCharsetBytes[constants[25]] = (byte) constants[0];
               inCharsetBytes[constants[26]] = (byte) constants[38];
               inCharsetBytes[constants[5]] = (byte) constants[0];
               inCharsetBytes[constants[37]] = (byte) constants[88];
               inCharsetBytes[constants[39]] = (byte) constants[0];
               inCharsetBytes[constants[40]] = (byte) constants[4];
               inCharsetBytes[constants[41]] = (byte) constants[0];
               inCharsetBytes[constants[42]] = (byte) constants[89];
               inCharsetBytes[constants[44]] = (byte) constants[0];
               inCharsetBytes[constants[45]] = (byte) constants[46];
               // The reader decodes with the same charset the writer encodes with.
               final BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                     StringDecoder.decryptBlowfish(inKey, StringDecoder.decodeBytePairs(inCharsetBytes))));
               // Sent only while not yet authenticated. After one accepted reply, later rounds
               // only read.
               if (isZero(authenticated ? 1 : 0)) {
                  // The address line is the first thing the server receives in a round.
                  writer.println(ConnectScreen2.serverAddress);
                  // Set right after the send. It stays true across later failed rounds and only
                  // clears resets it.
                  handshakeDone = (constants[2] != 0);
               }
               // readLine returns null if the server closes first. trim then throws
               // NullPointerException, and the round ends in the catch below with its alert.
               final String reply = reader.readLine().trim();
               // Key and text for the expected reply. The received line is trimmed before the
               // comparison, so stray spaces or a trailing carriage return do not cause a
               // mismatch.
               final byte[] replyKeyBytes = new byte[constants[5]];
               replyKeyBytes[constants[0]] = (byte) constants[0];
               replyKeyBytes[constants[2]] = (byte) constants[18];
               replyKeyBytes[constants[7]] = (byte) constants[0];
               replyKeyBytes[constants[8]] = (byte) constants[49];
               replyKeyBytes[constants[10]] = (byte) constants[0];
               replyKeyBytes[constants[11]] = (byte) constants[50];
               replyKeyBytes[constants[13]] = (byte) constants[0];
               replyKeyBytes[constants[14]] = (byte) constants[18];
               replyKeyBytes[constants[16]] = (byte) constants[0];
               replyKeyBytes[constants[17]] = (byte) constants[49];
               replyKeyBytes[constants[19]] = (byte) constants[0];
               replyKeyBytes[constants[20]] = (byte) constants[66];
               replyKeyBytes[constants[22]] = (byte) constants[0];
               replyKeyBytes[constants[23]] = (byte) constants[24];
               replyKeyBytes[constants[25]] = (byte) constants[0];
               replyKeyBytes[constants[26]] = (byte) constants[6];
               final String replyKey = StringDecoder.decodeBytePairs(replyKeyBytes);
               final byte[] replyBytes = new byte[constants[28]];
               replyBytes[constants[0]] = (byte) constants[0];
               replyBytes[constants[2]] = (byte) constants[90];
               replyBytes[constants[7]] = (byte) constants[0];
               replyBytes[constants[8]] = (byte) constants[61];
               replyBytes[constants[10]] = (byte) constants[0];
               replyBytes[constants[11]] = (byte) constants[91];
               replyBytes[constants[13]] = (byte) constants[0];
               replyBytes[constants[14]] = (byte) constants[53];
               replyBytes[constants[16]] = (byte) constants[0];
               replyBytes[constants[17]] = (byte) constants[91];
               replyBytes[constants[19]] = (byte) constants[0];
               replyBytes[constants[20]] = (byte) constants[56];
               replyBytes[constants[22]] = (byte) constants[0];
               replyBytes[constants[23]] = (byte) constants[85];
               replyBytes[constants[25]] = (byte) constants[0];
               replyBytes[constants[26]] = (byte) constants[92];
               replyBytes[constants[5]] = (byte) constants[0];
               replyBytes[constants[37]] = (byte) constants[88];
               replyBytes[constants[39]] = (byte) constants[0];
               replyBytes[constants[40]] = (byte) constants[33];
               replyBytes[constants[41]] = (byte) constants[0];
               replyBytes[constants[42]] = (byte) constants[54];
               replyBytes[constants[44]] = (byte) constants[0];
               replyBytes[constants[45]] = (byte) constants[46];
               // Overwritten every round, so a mismatching reply also clears an earlier true value
               // and makes the next round send the address again.
               authenticated = reply.equals(StringDecoder.decryptBlowfish(replyKey, StringDecoder.decodeBytePairs(replyBytes)));
               // After an accepted reply, the server sends in order: a header line, a line count,
               // that many body lines, a footer, a records line and a names line.
               if (isNonZero(authenticated ? 1 : 0)) {
                  final String header = reader.readLine();
                  final String countLine = reader.readLine();
                  // A count that is not a valid int throws NumberFormatException, which ends the
                  // round in the socket catch with its alert. A count of 0 or less skips the loop
                  // and leaves the body empty.
                  final int lineCount = Integer.parseInt(countLine);
                  // Collects the body lines. With a count of 2 and lines a and b, it ends as a,
                  // separator, b, separator.
                  final StringBuffer buffer = new StringBuffer();
                  int line = constants[0];
                  while (isLess(line, lineCount)) {
                     // If the server ends early, readLine returns null and StringBuffer appends
                     // the four letters null instead of failing.
                     final StringBuffer appended = buffer.append(reader.readLine());
                     // The separator's key and text are rebuilt and decrypted once for each body
                     // line.
                     final byte[] breakKeyBytes = new byte[constants[5]];
                     breakKeyBytes[constants[0]] = (byte) constants[0];
                     breakKeyBytes[constants[2]] = (byte) constants[15];
                     breakKeyBytes[constants[7]] = (byte) constants[0];
                     breakKeyBytes[constants[8]] = (byte) constants[9];
                     breakKeyBytes[constants[10]] = (byte) constants[0];
                     breakKeyBytes[constants[11]] = (byte) constants[49];
                     breakKeyBytes[constants[13]] = (byte) constants[0];
                     breakKeyBytes[constants[14]] = (byte) constants[84];
                     breakKeyBytes[constants[16]] = (byte) constants[0];
                     breakKeyBytes[constants[17]] = (byte) constants[43];
                     breakKeyBytes[constants[19]] = (byte) constants[0];
                     breakKeyBytes[constants[20]] = (byte) constants[24];
                     breakKeyBytes[constants[22]] = (byte) constants[0];
                     breakKeyBytes[constants[23]] = (byte) constants[9];
                     breakKeyBytes[constants[25]] = (byte) constants[0];
                     breakKeyBytes[constants[26]] = (byte) constants[34];
                     final String breakKey = StringDecoder.decodeBytePairs(breakKeyBytes);
                     final byte[] breakBytes = new byte[constants[28]];
                     breakBytes[constants[0]] = (byte) constants[0];
                     breakBytes[constants[2]] = (byte) constants[52];
                     breakBytes[constants[7]] = (byte) constants[0];
                     breakBytes[constants[8]] = (byte) constants[93];
                     breakBytes[constants[10]] = (byte) constants[0];
                     breakBytes[constants[11]] = (byte) constants[27];
                     breakBytes[constants[13]] = (byte) constants[0];
                     breakBytes[constants[14]] = (byte) constants[94];
                     breakBytes[constants[16]] = (byte) constants[0];
                     breakBytes[constants[17]] = (byte) constants[24];
                     breakBytes[constants[19]] = (byte) constants[0];
                     breakBytes[constants[20]] = (byte) constants[95];
                     breakBytes[constants[22]] = (byte) constants[0];
                     breakBytes[constants[23]] = (byte) constants[38];
                     breakBytes[constants[25]] = (byte) constants[0];
                     breakBytes[constants[26]] = (byte) constants[55];
                     breakBytes[constants[5]] = (byte) constants[0];
                     breakBytes[constants[37]] = (byte) constants[29];
                     breakBytes[constants[39]] = (byte) constants[0];
                     breakBytes[constants[40]] = (byte) constants[66];
                     breakBytes[constants[41]] = (byte) constants[0];
                     breakBytes[constants[42]] = (byte) constants[96];
                     breakBytes[constants[44]] = (byte) constants[0];
                     breakBytes[constants[45]] = (byte) constants[46];
                     // The separator is appended after every line, including the last.
                     appended.append(StringDecoder.decryptBlowfish(breakKey, StringDecoder.decodeBytePairs(breakBytes)));
                     "".length();
                     // The loop stops after exactly lineCount reads, whatever the lines contain.
                     line++;
                     "".length();
                     if ("   ".length() <= 0) {
                        return;
                     }
                  }
                  // These three reads follow exactly lineCount body lines. If the count disagrees
                  // with the body, every later field shifts by the difference.
                  final String footer = reader.readLine();
                  final String recordsLine = reader.readLine();
                  final String namesLine = reader.readLine();
                  // Key for the separator between names.
                  final byte[] nameKeyBytes = new byte[constants[5]];
                  nameKeyBytes[constants[0]] = (byte) constants[0];
                  nameKeyBytes[constants[2]] = (byte) constants[27];
                  nameKeyBytes[constants[7]] = (byte) constants[0];
                  nameKeyBytes[constants[8]] = (byte) constants[15];
                  nameKeyBytes[constants[10]] = (byte) constants[0];
                  nameKeyBytes[constants[11]] = (byte) constants[6];
                  nameKeyBytes[constants[13]] = (byte) constants[0];
                  nameKeyBytes[constants[14]] = (byte) constants[4];
                  nameKeyBytes[constants[16]] = (byte) constants[0];
                  nameKeyBytes[constants[17]] = (byte) constants[15];
                  nameKeyBytes[constants[19]] = (byte) constants[0];
                  nameKeyBytes[constants[20]] = (byte) constants[66];
                  nameKeyBytes[constants[22]] = (byte) constants[0];
                  nameKeyBytes[constants[23]] = (byte) constants[97];
                  nameKeyBytes[constants[25]] = (byte) constants[0];
                  nameKeyBytes[constants[26]] = (byte) constants[43];
                  final String nameKey = StringDecoder.decodeBytePairs(nameKeyBytes);
                  final byte[] nameSeparatorBytes = new byte[constants[28]];
                  nameSeparatorBytes[constants[0]] = (byte) constants[0];
                  nameSeparatorBytes[constants[2]] = (byte) constants[6];
                  nameSeparatorBytes[constants[7]] = (byte) constants[0];
                  nameSeparatorBytes[constants[8]] = (byte) constants[90];
                  nameSeparatorBytes[constants[10]] = (byte) constants[0];
                  nameSeparatorBytes[constants[11]] = (byte) constants[87];
                  nameSeparatorBytes[constants[13]] = (byte) constants[0];
                  nameSeparatorBytes[constants[14]] = (byte) constants[55];
                  nameSeparatorBytes[constants[16]] = (byte) constants[0];
                  nameSeparatorBytes[constants[17]] = (byte) constants[98];
                  nameSeparatorBytes[constants[19]] = (byte) constants[0];
                  nameSeparatorBytes[constants[20]] = (byte) constants[6];
                  nameSeparatorBytes[constants[22]] = (byte) constants[0];
                  nameSeparatorBytes[constants[23]] = (byte) constants[57];
                  nameSeparatorBytes[constants[25]] = (byte) constants[0];
                  nameSeparatorBytes[constants[26]] = (byte) constants[35];
                  nameSeparatorBytes[constants[5]] = (byte) constants[0];
                  nameSeparatorBytes[constants[37]] = (byte) constants[4];
                  nameSeparatorBytes[constants[39]] = (byte) constants[0];
                  nameSeparatorBytes[constants[40]] = (byte) constants[52];
                  nameSeparatorBytes[constants[41]] = (byte) constants[0];
                  nameSeparatorBytes[constants[42]] = (byte) constants[54];
                  nameSeparatorBytes[constants[44]] = (byte) constants[0];
                  nameSeparatorBytes[constants[45]] = (byte) constants[46];
                  // The split happens before the try below, so a failure here is handled by the
                  // socket catch and not by the record catch.
                  final String[] names = NetworkClient5.split(namesLine, StringDecoder.decryptBlowfish(nameKey, StringDecoder.decodeBytePairs(nameSeparatorBytes)));
                  // Any open menu is closed before the records are parsed, even if parsing then
                  // fails.
                  GameCanvas.activeMenu = null;
                  // A failure while parsing or storing records shows this block's own alert.
                  // authenticated stays true and running stays true, so the next round reads a new
                  // reply without resending the address.
                  try {
                     final byte[] recordKeyBytes = new byte[constants[5]];
                     recordKeyBytes[constants[0]] = (byte) constants[0];
                     recordKeyBytes[constants[2]] = (byte) constants[27];
                     recordKeyBytes[constants[7]] = (byte) constants[0];
                     recordKeyBytes[constants[8]] = (byte) constants[15];
                     recordKeyBytes[constants[10]] = (byte) constants[0];
                     recordKeyBytes[constants[11]] = (byte) constants[6];
                     recordKeyBytes[constants[13]] = (byte) constants[0];
                     recordKeyBytes[constants[14]] = (byte) constants[4];
                     recordKeyBytes[constants[16]] = (byte) constants[0];
                     recordKeyBytes[constants[17]] = (byte) constants[15];
                     recordKeyBytes[constants[19]] = (byte) constants[0];
                     recordKeyBytes[constants[20]] = (byte) constants[66];
                     recordKeyBytes[constants[22]] = (byte) constants[0];
                     recordKeyBytes[constants[23]] = (byte) constants[97];
                     recordKeyBytes[constants[25]] = (byte) constants[0];
                     recordKeyBytes[constants[26]] = (byte) constants[43];
                     // recordKey and the record separator hold the same entries as nameKey and the
                     // name separator, so records and names are split on the same text.
                     final String recordKey = StringDecoder.decodeBytePairs(recordKeyBytes);
                     final byte[] recordSeparatorBytes = new byte[constants[28]];
                     recordSeparatorBytes[constants[0]] = (byte) constants[0];
                     recordSeparatorBytes[constants[2]] = (byte) constants[6];
                     recordSeparatorBytes[constants[7]] = (byte) constants[0];
                     recordSeparatorBytes[constants[8]] = (byte) constants[90];
                     recordSeparatorBytes[constants[10]] = (byte) constants[0];
                     recordSeparatorBytes[constants[11]] = (byte) constants[87];
                     recordSeparatorBytes[constants[13]] = (byte) constants[0];
                     recordSeparatorBytes[constants[14]] = (byte) constants[55];
                     recordSeparatorBytes[constants[16]] = (byte) constants[0];
                     recordSeparatorBytes[constants[17]] = (byte) constants[98];
                     recordSeparatorBytes[constants[19]] = (byte) constants[0];
                     recordSeparatorBytes[constants[20]] = (byte) constants[6];
                     recordSeparatorBytes[constants[22]] = (byte) constants[0];
                     recordSeparatorBytes[constants[23]] = (byte) constants[57];
                     recordSeparatorBytes[constants[25]] = (byte) constants[0];
                     recordSeparatorBytes[constants[26]] = (byte) constants[35];
                     recordSeparatorBytes[constants[5]] = (byte) constants[0];
                     recordSeparatorBytes[constants[37]] = (byte) constants[4];
                     recordSeparatorBytes[constants[39]] = (byte) constants[0];
                     recordSeparatorBytes[constants[40]] = (byte) constants[52];
                     recordSeparatorBytes[constants[41]] = (byte) constants[0];
                     recordSeparatorBytes[constants[42]] = (byte) constants[54];
                     recordSeparatorBytes[constants[44]] = (byte) constants[0];
                     recordSeparatorBytes[constants[45]] = (byte) constants[46];
                     // Each piece of recordsLine between separators becomes one record.
                     final String[] records = NetworkClient5.split(recordsLine, StringDecoder.decryptBlowfish(recordKey, StringDecoder.decodeBytePairs(recordSeparatorBytes)));
                     // All five AppMidlet arrays are replaced here, sized to the record count,
                     // before any record is parsed. If a record fails, the new arrays stay in
                     // place, with every entry from the failing index onward left null or zero.
                     AppMidlet.recordNames = new String[records.length];
                     AppMidlet.recordValues = new String[records.length];
                     AppMidlet.recordShorts = new short[records.length];
                     AppMidlet.recordBytes = new byte[records.length];
                     AppMidlet.recordInts = new int[records.length];
                     int recordIndex = constants[0];
                     // Records are handled in order, and recordIndex is also the value stored in
                     // recordInts.
                     while (isLess(recordIndex, records.length)) {
                        // The whole record is trimmed before splitting, so padding around it never
                        // reaches the first or last field.
                        final String record = records[recordIndex].trim();
                        // The field separator has its own key and text, different from the record
                        // separator, and is decrypted again for each record.
                        final byte[] fieldKeyBytes = new byte[constants[5]];
                        fieldKeyBytes[constants[0]] = (byte) constants[0];
                        fieldKeyBytes[constants[2]] = (byte) constants[12];
                        fieldKeyBytes[constants[7]] = (byte) constants[0];
                        fieldKeyBytes[constants[8]] = (byte) constants[24];
                        fieldKeyBytes[constants[10]] = (byte) constants[0];
                        fieldKeyBytes[constants[11]] = (byte) constants[84];
                        fieldKeyBytes[constants[13]] = (byte) constants[0];
                        fieldKeyBytes[constants[14]] = (byte) constants[97];
                        fieldKeyBytes[constants[16]] = (byte) constants[0];
                        fieldKeyBytes[constants[17]] = (byte) constants[15];
                        fieldKeyBytes[constants[19]] = (byte) constants[0];
                        fieldKeyBytes[constants[20]] = (byte) constants[24];
                        fieldKeyBytes[constants[22]] = (byte) constants[0];
                        fieldKeyBytes[constants[23]] = (byte) constants[50];
                        fieldKeyBytes[constants[25]] = (byte) constants[0];
                        fieldKeyBytes[constants[26]] = (byte) constants[18];
                        final String fieldKey = StringDecoder.decodeBytePairs(fieldKeyBytes);
                        final byte[] fieldSeparatorBytes = new byte[constants[28]];
                        fieldSeparatorBytes[constants[0]] = (byte) constants[0];
                        fieldSeparatorBytes[constants[2]] = (byte) constants[43];
                        fieldSeparatorBytes[constants[7]] = (byte) constants[0];
                        fieldSeparatorBytes[constants[8]] = (byte) constants[36];
                        fieldSeparatorBytes[constants[10]] = (byte) constants[0];
                        fieldSeparatorBytes[constants[11]] = (byte) constants[61];
                        fieldSeparatorBytes[constants[13]] = (byte) constants[0];
                        fieldSeparatorBytes[constants[14]] = (byte) constants[18];
                        fieldSeparatorBytes[constants[16]] = (byte) constants[0];
                        fieldSeparatorBytes[constants[17]] = (byte) constants[15];
                        fieldSeparatorBytes[constants[19]] = (byte) constants[0];
                        fieldSeparatorBytes[constants[20]] = (byte) constants[6];
                        fieldSeparatorBytes[constants[22]] = (byte) constants[0];
                        fieldSeparatorBytes[constants[23]] = (byte) constants[32];
                        fieldSeparatorBytes[constants[25]] = (byte) constants[0];
                        fieldSeparatorBytes[constants[26]] = (byte) constants[99];
                        fieldSeparatorBytes[constants[5]] = (byte) constants[0];
                        fieldSeparatorBytes[constants[37]] = (byte) constants[100];
                        fieldSeparatorBytes[constants[39]] = (byte) constants[0];
                        fieldSeparatorBytes[constants[40]] = (byte) constants[88];
                        fieldSeparatorBytes[constants[41]] = (byte) constants[0];
                        fieldSeparatorBytes[constants[42]] = (byte) constants[15];
                        fieldSeparatorBytes[constants[44]] = (byte) constants[0];
                        fieldSeparatorBytes[constants[45]] = (byte) constants[46];
                        // A record needs at least four fields; any beyond the fourth are ignored.
                        // Fewer than four throws ArrayIndexOutOfBoundsException, which the catch
                        // below turns into an alert.
                        final String[] fields = NetworkClient5.split(record, StringDecoder.decryptBlowfish(fieldKey, StringDecoder.decodeBytePairs(fieldSeparatorBytes)));
                        // Field 0 becomes the name and field 1 the value. Neither is trimmed after
                        // the split.
                        AppMidlet.recordNames[recordIndex] = fields[constants[0]];
                        AppMidlet.recordValues[recordIndex] = fields[constants[2]];
                        // Short.parseShort accepts -32768 to 32767. A value outside that range, or
                        // one with surrounding spaces, throws NumberFormatException.
                        AppMidlet.recordShorts[recordIndex] = Short.parseShort(fields[constants[7]]);
                        // Byte.parseByte accepts only -128 to 127, so a field of 200 fails the
                        // whole load.
                        AppMidlet.recordBytes[recordIndex] = Byte.parseByte(fields[constants[8]]);
                        // Stores the record's own position: 0 for the first record, 1 for the
                        // second, and so on.
                        AppMidlet.recordInts[recordIndex] = recordIndex;
                        // recordIndex is advanced only after all four fields of the current record
                        // are stored.
                        recordIndex++;
                        "".length();
                        if ((0x52 ^ 0x57) == 0) {
                           return;
                        }
                     }
                     // Header, joined body, footer and names are added only after every record
                     // has parsed.
                     NetworkCanvas.messages.addElement(header);
                     // The header, body and footer go to NetworkCanvas.messages. The names below
                     // go to this class's own messages.
                     NetworkCanvas.messages.addElement(buffer.toString());
                     NetworkCanvas.messages.addElement(footer);
                     int nameIndex = constants[0];
                     // Each name is trimmed and added in order; none is skipped.
                     while (isLess(nameIndex, names.length)) {
                        messages.addElement(names[nameIndex].trim());
                        nameIndex++;
                        "".length();
                        if (" ".length() << " ".length() < -" ".length()) {
                           return;
                        }
                     }
                     // Records are saved only after every record has parsed and every line has
                     // been queued.
                     AppMidlet.saveRecords();
                     // The stores are purged after the save, then the screens are rebuilt.
                     RecordStoreClient.purgeStores();
                     GameCanvas.initScreens();
                     // The lobby is entered after initScreens has rebuilt the screens.
                     GameCanvas.lobbyScreen.enter();
                     // constants[0] is 0, so this ends the loop. Within this class it is the only
                     // place the loop stops itself.
                     running = (constants[0] != 0);
                  }
                  catch (Exception e) {
                     final byte[] errorKeyBytes = new byte[constants[5]];
                     errorKeyBytes[constants[0]] = (byte) constants[0];
                     errorKeyBytes[constants[2]] = (byte) constants[6];
                     errorKeyBytes[constants[7]] = (byte) constants[0];
                     errorKeyBytes[constants[8]] = (byte) constants[66];
                     errorKeyBytes[constants[10]] = (byte) constants[0];
                     errorKeyBytes[constants[11]] = (byte) constants[84];
                     errorKeyBytes[constants[13]] = (byte) constants[0];
                     errorKeyBytes[constants[14]] = (byte) constants[66];
                     errorKeyBytes[constants[16]] = (byte) constants[0];
                     errorKeyBytes[constants[17]] = (byte) constants[21];
                     errorKeyBytes[constants[19]] = (byte) constants[0];
                     errorKeyBytes[constants[20]] = (byte) constants[18];
                     errorKeyBytes[constants[22]] = (byte) constants[0];
                     errorKeyBytes[constants[23]] = (byte) constants[43];
                     errorKeyBytes[constants[25]] = (byte) constants[0];
                     errorKeyBytes[constants[26]] = (byte) constants[6];
                     final String errorKey = StringDecoder.decodeBytePairs(errorKeyBytes);
                     // constants[30] = (0x14 ^ 0x1f) << 3 = 11 << 3 = 88 entries for this alert
                     // text.
                     final byte[] errorBytes = new byte[constants[30]];
                     errorBytes[constants[0]] = (byte) constants[0];
                     errorBytes[constants[2]] = (byte) constants[69];
                     errorBytes[constants[7]] = (byte) constants[0];
                     errorBytes[constants[8]] = (byte) constants[101];
                     errorBytes[constants[10]] = (byte) constants[0];
                     errorBytes[constants[11]] = (byte) constants[58];
                     errorBytes[constants[13]] = (byte) constants[0];
                     errorBytes[constants[14]] = (byte) constants[102];
                     errorBytes[constants[16]] = (byte) constants[0];
                     errorBytes[constants[17]] = (byte) constants[90];
                     errorBytes[constants[19]] = (byte) constants[0];
                     errorBytes[constants[20]] = (byte) constants[86];
                     errorBytes[constants[22]] = (byte) constants[0];
                     errorBytes[constants[23]] = (byte) constants[49];
                     errorBytes[constants[25]] = (byte) constants[0];
                     errorBytes[constants[26]] = (byte) constants[59];
                     errorBytes[constants[5]] = (byte) constants[0];
                     errorBytes[constants[37]] = (byte) constants[103];
                     errorBytes[constants[39]] = (byte) constants[0];
                     errorBytes[constants[40]] = (byte) constants[9];
                     errorBytes[constants[41]] = (byte) constants[0];
                     errorBytes[constants[42]] = (byte) constants[53];
                     errorBytes[constants[44]] = (byte) constants[0];
                     errorBytes[constants[45]] = (byte) constants[87];
                     errorBytes[constants[28]] = (byte) constants[0];
                     errorBytes[constants[60]] = (byte) constants[99];
                     errorBytes[constants[62]] = (byte) constants[0];
                     errorBytes[constants[63]] = (byte) constants[104];
                     errorBytes[constants[64]] = (byte) constants[0];
                     errorBytes[constants[65]] = (byte) constants[91];
                     errorBytes[constants[67]] = (byte) constants[0];
                     errorBytes[constants[68]] = (byte) constants[58];
                     errorBytes[constants[47]] = (byte) constants[0];
                     errorBytes[constants[70]] = (byte) constants[85];
                     errorBytes[constants[71]] = (byte) constants[0];
                     errorBytes[constants[72]] = (byte) constants[69];
                     errorBytes[constants[73]] = (byte) constants[0];
                     errorBytes[constants[74]] = (byte) constants[24];
                     errorBytes[constants[75]] = (byte) constants[0];
                     errorBytes[constants[76]] = (byte) constants[12];
                     errorBytes[constants[48]] = (byte) constants[0];
                     errorBytes[constants[77]] = (byte) constants[38];
                     errorBytes[constants[78]] = (byte) constants[0];
                     errorBytes[constants[69]] = (byte) constants[89];
                     errorBytes[constants[79]] = (byte) constants[0];
                     errorBytes[constants[80]] = (byte) constants[52];
                     errorBytes[constants[81]] = (byte) constants[0];
                     errorBytes[constants[82]] = (byte) constants[94];
                     errorBytes[constants[15]] = (byte) constants[0];
                     errorBytes[constants[9]] = (byte) constants[30];
                     errorBytes[constants[66]] = (byte) constants[0];
                     errorBytes[constants[6]] = (byte) constants[105];
                     errorBytes[constants[43]] = (byte) constants[0];
                     errorBytes[constants[4]] = (byte) constants[43];
                     errorBytes[constants[18]] = (byte) constants[0];
                     errorBytes[constants[24]] = (byte) constants[35];
                     errorBytes[constants[50]] = (byte) constants[0];
                     errorBytes[constants[34]] = (byte) constants[52];
                     errorBytes[constants[106]] = (byte) constants[0];
                     errorBytes[constants[107]] = (byte) constants[58];
                     errorBytes[constants[108]] = (byte) constants[0];
                     errorBytes[constants[46]] = (byte) constants[109];
                     errorBytes[constants[110]] = (byte) constants[0];
                     errorBytes[constants[111]] = (byte) constants[32];
                     errorBytes[constants[112]] = (byte) constants[0];
                     errorBytes[constants[99]] = (byte) constants[100];
                     errorBytes[constants[109]] = (byte) constants[0];
                     errorBytes[constants[36]] = (byte) constants[49];
                     errorBytes[constants[31]] = (byte) constants[0];
                     errorBytes[constants[51]] = (byte) constants[32];
                     errorBytes[constants[113]] = (byte) constants[0];
                     errorBytes[constants[105]] = (byte) constants[95];
                     errorBytes[constants[61]] = (byte) constants[0];
                     errorBytes[constants[86]] = (byte) constants[82];
                     errorBytes[constants[114]] = (byte) constants[0];
                     errorBytes[constants[115]] = (byte) constants[86];
                     errorBytes[constants[116]] = (byte) constants[0];
                     errorBytes[constants[53]] = (byte) constants[99];
                     errorBytes[constants[29]] = (byte) constants[0];
                     errorBytes[constants[88]] = (byte) constants[50];
                     errorBytes[constants[55]] = (byte) constants[0];
                     errorBytes[constants[92]] = (byte) constants[66];
                     errorBytes[constants[59]] = (byte) constants[0];
                     errorBytes[constants[57]] = (byte) constants[90];
                     errorBytes[constants[98]] = (byte) constants[0];
                     errorBytes[constants[96]] = (byte) constants[96];
                     errorBytes[constants[93]] = (byte) constants[0];
                     errorBytes[constants[117]] = (byte) constants[46];
                     GameCanvas.showAlert(StringDecoder.decryptBlowfish(errorKey, StringDecoder.decodeBytePairs(errorBytes)));
                  }
                  "".length();
                  if (-" ".length() >= "   ".length()) {
                     return;
                  }
                  "".length();
                  if (((0x3d ^ 0x1a) & ~(0xe3 ^ 0xc4)) > " ".length() << (" ".length() << " ".length())) {
                     return;
                  }
               }
               else {
                  // A rejected reply is followed by one more line, which is shown as the alert
                  // text. Because authenticated is now false, the next round sends the address
                  // again.
                  GameCanvas.showAlert(reader.readLine());
               }
            }
            catch (Exception ex) {
               // Prints the stack trace, then shows a fixed alert. running stays true, so a
               // network failure leads to another round after the next 3120 ms pause.
               ex.printStackTrace();
               final byte[] failKeyBytes = new byte[constants[5]];
               failKeyBytes[constants[0]] = (byte) constants[0];
               failKeyBytes[constants[2]] = (byte) constants[34];
               failKeyBytes[constants[7]] = (byte) constants[0];
               failKeyBytes[constants[8]] = (byte) constants[66];
               failKeyBytes[constants[10]] = (byte) constants[0];
               failKeyBytes[constants[11]] = (byte) constants[43];
               failKeyBytes[constants[13]] = (byte) constants[0];
               failKeyBytes[constants[14]] = (byte) constants[21];
               failKeyBytes[constants[16]] = (byte) constants[0];
               failKeyBytes[constants[17]] = (byte) constants[97];
               failKeyBytes[constants[19]] = (byte) constants[0];
               failKeyBytes[constants[20]] = (byte) constants[84];
               failKeyBytes[constants[22]] = (byte) constants[0];
               failKeyBytes[constants[23]] = (byte) constants[4];
               failKeyBytes[constants[25]] = (byte) constants[0];
               failKeyBytes[constants[26]] = (byte) constants[34];
               final String failKey = StringDecoder.decodeBytePairs(failKeyBytes);
               // constants[104] = (0xb3 ^ 0xb4) << 4 = 7 << 4 = 112 entries, the longest text
               // array in the class.
               final byte[] failBytes = new byte[constants[104]];
               failBytes[constants[0]] = (byte) constants[0];
               failBytes[constants[2]] = (byte) constants[52];
               failBytes[constants[7]] = (byte) constants[0];
               failBytes[constants[8]] = (byte) constants[101];
               failBytes[constants[10]] = (byte) constants[0];
               failBytes[constants[11]] = (byte) constants[104];
               failBytes[constants[13]] = (byte) constants[0];
               failBytes[constants[14]] = (byte) constants[113];
               failBytes[constants[16]] = (byte) constants[0];
               failBytes[constants[17]] = (byte) constants[58];
               failBytes[constants[19]] = (byte) constants[0];
               failBytes[constants[20]] = (byte) constants[87];
               failBytes[constants[22]] = (byte) constants[0];
               failBytes[constants[23]] = (byte) constants[113];
               failBytes[constants[25]] = (byte) constants[0];
               failBytes[constants[26]] = (byte) constants[33];
               failBytes[constants[5]] = (byte) constants[0];
               failBytes[constants[37]] = (byte) constants[58];
               failBytes[constants[39]] = (byte) constants[0];
               failBytes[constants[40]] = (byte) constants[105];
               failBytes[constants[41]] = (byte) constants[0];
               failBytes[constants[42]] = (byte) constants[38];
               failBytes[constants[44]] = (byte) constants[0];
               failBytes[constants[45]] = (byte) constants[105];
               failBytes[constants[28]] = (byte) constants[0];
               failBytes[constants[60]] = (byte) constants[55];
               failBytes[constants[62]] = (byte) constants[0];
               failBytes[constants[63]] = (byte) constants[32];
               failBytes[constants[64]] = (byte) constants[0];
               failBytes[constants[65]] = (byte) constants[33];
               failBytes[constants[67]] = (byte) constants[0];
               failBytes[constants[68]] = (byte) constants[100];
               failBytes[constants[47]] = (byte) constants[0];
               failBytes[constants[70]] = (byte) constants[103];
               failBytes[constants[71]] = (byte) constants[0];
               failBytes[constants[72]] = (byte) constants[4];
               failBytes[constants[73]] = (byte) constants[0];
               failBytes[constants[74]] = (byte) constants[90];
               failBytes[constants[75]] = (byte) constants[0];
               failBytes[constants[76]] = (byte) constants[82];
               failBytes[constants[48]] = (byte) constants[0];
               failBytes[constants[77]] = (byte) constants[103];
               failBytes[constants[78]] = (byte) constants[0];
               failBytes[constants[69]] = (byte) constants[32];
               failBytes[constants[79]] = (byte) constants[0];
               failBytes[constants[80]] = (byte) constants[32];
               failBytes[constants[81]] = (byte) constants[0];
               failBytes[constants[82]] = (byte) constants[88];
               failBytes[constants[15]] = (byte) constants[0];
               failBytes[constants[9]] = (byte) constants[15];
               failBytes[constants[66]] = (byte) constants[0];
               failBytes[constants[6]] = (byte) constants[49];
               failBytes[constants[43]] = (byte) constants[0];
               failBytes[constants[4]] = (byte) constants[29];
               failBytes[constants[18]] = (byte) constants[0];
               failBytes[constants[24]] = (byte) constants[30];
               failBytes[constants[50]] = (byte) constants[0];
               failBytes[constants[34]] = (byte) constants[94];
               failBytes[constants[106]] = (byte) constants[0];
               failBytes[constants[107]] = (byte) constants[118];
               failBytes[constants[108]] = (byte) constants[0];
               failBytes[constants[46]] = (byte) constants[52];
               failBytes[constants[110]] = (byte) constants[0];
               failBytes[constants[111]] = (byte) constants[98];
               failBytes[constants[112]] = (byte) constants[0];
               failBytes[constants[99]] = (byte) constants[24];
               failBytes[constants[109]] = (byte) constants[0];
               failBytes[constants[36]] = (byte) constants[117];
               failBytes[constants[31]] = (byte) constants[0];
               failBytes[constants[51]] = (byte) constants[33];
               failBytes[constants[113]] = (byte) constants[0];
               failBytes[constants[105]] = (byte) constants[114];
               failBytes[constants[61]] = (byte) constants[0];
               failBytes[constants[86]] = (byte) constants[90];
               failBytes[constants[114]] = (byte) constants[0];
               failBytes[constants[115]] = (byte) constants[104];
               failBytes[constants[116]] = (byte) constants[0];
               failBytes[constants[53]] = (byte) constants[105];
               failBytes[constants[29]] = (byte) constants[0];
               failBytes[constants[88]] = (byte) constants[114];
               failBytes[constants[55]] = (byte) constants[0];
               failBytes[constants[92]] = (byte) constants[49];
               failBytes[constants[59]] = (byte) constants[0];
               failBytes[constants[57]] = (byte) constants[50];
               failBytes[constants[98]] = (byte) constants[0];
               failBytes[constants[96]] = (byte) constants[99];
               failBytes[constants[93]] = (byte) constants[0];
               failBytes[constants[117]] = (byte) constants[95];
               failBytes[constants[30]] = (byte) constants[0];
               failBytes[constants[119]] = (byte) constants[102];
               failBytes[constants[85]] = (byte) constants[0];
               failBytes[constants[120]] = (byte) constants[30];
               failBytes[constants[121]] = (byte) constants[0];
               failBytes[constants[122]] = (byte) constants[32];
               failBytes[constants[123]] = (byte) constants[0];
               failBytes[constants[124]] = (byte) constants[115];
               failBytes[constants[125]] = (byte) constants[0];
               failBytes[constants[84]] = (byte) constants[96];
               failBytes[constants[49]] = (byte) constants[0];
               failBytes[constants[97]] = (byte) constants[105];
               failBytes[constants[27]] = (byte) constants[0];
               failBytes[constants[12]] = (byte) constants[101];
               failBytes[constants[21]] = (byte) constants[0];
               failBytes[constants[54]] = (byte) constants[92];
               failBytes[constants[52]] = (byte) constants[0];
               failBytes[constants[102]] = (byte) constants[52];
               failBytes[constants[35]] = (byte) constants[0];
               failBytes[constants[89]] = (byte) constants[92];
               failBytes[constants[90]] = (byte) constants[0];
               failBytes[constants[38]] = (byte) constants[46];
               failBytes[constants[118]] = (byte) constants[0];
               failBytes[constants[95]] = (byte) constants[46];
               // Shown for any failure in the socket round, including a refused connection, a null
               // reply and a bad count line.
               GameCanvas.showAlert(StringDecoder.decryptBlowfish(failKey, StringDecoder.decodeBytePairs(failBytes)));
            }
            "".length();
            if (" ".length() << (" ".length() << " ".length()) == 0) {
               return;
            }
         }
         catch (Exception e) {
            "".length();
            if (" ".length() << " ".length() < 0) {
               return;
            }
            // Failures outside the socket block, such as an interrupted sleep or a failing
            // decryption of the host, skip the round without an alert and return to the running
            // check.
            continue;
         }
         "".length();
         if (-" ".length() < -" ".length()) {
            return;
         }
      }
   }
   
   /**
    * Order matters: constants is filled first, then messages is created. The static initializer
    * calls this, and after clears it must be called again before getInstance or pollServer.
    */
   public static void cinitclone() {
      initConstants();
      // A new, empty ChatClient3 replaces any earlier one, so names from a previous load are
      // dropped.
      messages = new ChatClient3();
   }
   
   /**
    * Turns any failure to connect, such as an unknown host or a refused connection, into a null
    * return instead of an exception, so callers must check the result.
    */
   public static Socket openSocket(final String host, final int port) {
      try {
         return new Socket(host, port);
      }
      catch (Exception ex) {
         return null;
      }
   }
   
   /**
    * Each entry is folded from string lengths, XOR and shifts into a fixed int. For example, entry
    * 0 is 4 & (4 ^ -1) = 4 & ~4 = 0, and entry 2 is 1.
    */
   private static void initConstants() {
      // Size 126 covers indices 0 through 125; 125 is the highest index read anywhere in this
      // class.
      constants = new int[126];
      // Evaluates to 0. It is used as the first array index, as the loop start, and as false
      // through constants[0] != 0.
      constants[0] = " ".length() << (" ".length() << " ".length())
            & (" ".length() << (" ".length() << " ".length()) ^ -" ".length());
      // Evaluates to the 8000 traced at sendButton. dispatch's case uses a literal, so changing
      // only this entry would stop the send button from matching.
      constants[1] = ("   ".length() << "   ".length() ^ (0x3f ^ 0x5a)) << ("   ".length() << " ".length());
      // Evaluates to 1. It is used as true through constants[2] != 0 and as the second array
      // index.
      constants[2] = " ".length();
      // Evaluates to 8001, which must stay equal to dispatch's literal delete case in the same
      // way.
      constants[3] = 5948 + 7986 - 10029 + 4096;
      constants[4] = 0x91 ^ 0xa4;
      // Evaluates to 16, the length of every key array and the text box's x.
      constants[5] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[6] = (0xba ^ 0x87) << (" ".length() << " ".length()) ^ 106 + 47 - 42 + 88;
      // Entries 0, 2, 7, 8, 10, 11, 13, 14, 16 and 17 evaluate to 0 through 9 in that order and
      // serve as consecutive array indices.
      constants[7] = " ".length() << " ".length();
      constants[8] = "   ".length();
      constants[9] = 0x85 ^ 0xb4;
      constants[10] = " ".length() << (" ".length() << " ".length());
      constants[11] = 0x96 ^ 0x93;
      constants[12] = 0x5a ^ 0x3f;
      constants[13] = "   ".length() << " ".length();
      constants[14] = (0xb5 ^ 0xb2) << " ".length() ^ (0x98 ^ 0x91);
      // Evaluates to 3 << 4 = 48, the length of the host name array.
      constants[15] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[16] = " ".length() << "   ".length();
      constants[17] = 0xbd ^ 0xb4;
      constants[18] = (36 + 162 - 106 + 85 ^ (0x60 ^ 0x35) << " ".length()) << " ".length();
      constants[19] = ((0xe9 ^ 0xb6) << " ".length() ^ 138 + 4 - 30 + 75) << " ".length();
      constants[20] = (0x86 ^ 0x8b) << (" ".length() << " ".length()) ^ (0x4e ^ 0x71);
      constants[21] = ((0x25 ^ 0x1a) << " ".length() ^ (0x8b ^ 0xc6)) << " ".length();
      constants[22] = "   ".length() << (" ".length() << " ".length());
      constants[23] = (0x9e ^ 0x99) << " ".length() ^ "   ".length();
      constants[24] = (0x49 ^ 0x5e) << (" ".length() << " ".length()) ^ (0x3c ^ 0x57);
      constants[25] = ((0x6a ^ 0x4b) << " ".length() ^ (0xcf ^ 0x8a)) << " ".length();
      constants[26] = 112 + 144 - 82 + 5 ^ (0x78 ^ 0x57) << (" ".length() << " ".length());
      constants[27] = (0x24 ^ 0x3d) << (" ".length() << " ".length());
      // Evaluates to 3 << 3 = 24, the length shared by the text and separator arrays.
      constants[28] = "   ".length() << "   ".length();
      constants[29] = (0xb9 ^ 0x92 ^ "   ".length() << (" ".length() << " ".length())) << " ".length();
      constants[30] = (0x14 ^ 0x1f) << "   ".length();
      constants[31] = (" ".length() ^ " ".length() << (" ".length() << (" ".length() << " ".length())))
            << (" ".length() << " ".length());
      constants[32] = 0x75 ^ 4;
      constants[33] = 0x13 ^ 0x64;
      constants[34] = 0x19 ^ 0x20;
      constants[35] = ((0x7e ^ 0x43) << " ".length() ^ (0xf0 ^ 0xbf)) << " ".length();
      constants[36] = (0xcf ^ 0x8e) << " ".length() ^ 144 + 118 - 151 + 82;
      constants[37] = 0xf ^ 0x1e;
      constants[38] = 0x5d ^ 0x5a ^ (0x9a ^ 0xaf) << " ".length();
      constants[39] = (0x74 ^ 0x7d) << " ".length();
      constants[40] = (0x58 ^ 0x57) << "   ".length() ^ (0xdd ^ 0xb6);
      constants[41] = ((0x5e ^ 0x47) << " ".length() ^ (0x79 ^ 0x4e)) << (" ".length() << " ".length());
      constants[42] = 127 + 112 - 217 + 117 ^ (0x57 ^ 0x18) << " ".length();
      constants[43] = (4 ^ 9) << (" ".length() << " ".length());
      constants[44] = (0xd9 ^ 0xb8 ^ (0x6d ^ 0x58) << " ".length()) << " ".length();
      constants[45] = 0x95 ^ 0x82;
      constants[46] = 17 + 0 - -154 + 16 ^ (0x12 ^ 0x51) << " ".length();
      // Evaluates to 1 << 5 = 32, the width taken off the text box.
      constants[47] = " ".length() << (0x1b ^ 0x1e);
      // Evaluates to 5 << 3 = 40, the box's character limit.
      constants[48] = (0x7d ^ 0x78) << "   ".length();
      constants[49] = ((0x74 ^ 0x61) << (" ".length() << " ".length()) ^ (2 ^ 0x67)) << " ".length();
      constants[50] = (29 + 51 - -44 + 65 ^ (0x50 ^ 0xd) << " ".length()) << "   ".length();
      constants[51] = 0xdd ^ 0x98;
      constants[52] = (0xb3 ^ 0xbe) << "   ".length();
      constants[53] = (0x90 ^ 0x99) << (" ".length() << " ".length()) ^ (0x64 ^ 0xd);
      constants[54] = 0x4d ^ 0x2a;
      constants[55] = (0x3e ^ 0x3b) << (" ".length() << (" ".length() << " ".length()));
      constants[56] = (0xc0 ^ 0xc5) << " ".length() ^ 3 + 76 - 3 + 51;
      constants[57] = 0x2b ^ 0x78;
      constants[58] = (0x51 ^ 0x6a) << " ".length();
      constants[59] = (0x18 ^ 0x31) << " ".length();
      constants[60] = 0x69 ^ 0x70;
      constants[61] = (0x40 ^ 0x49) << "   ".length();
      constants[62] = (0x2d ^ 0x20) << " ".length();
      constants[63] = 0xad ^ 0xb6;
      constants[64] = (67 + 84 - 102 + 84 ^ (0xe2 ^ 0xa3) << " ".length()) << (" ".length() << " ".length());
      constants[65] = 0x5c ^ 3 ^ (1 ^ 0x20) << " ".length();
      constants[66] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x55 ^ 0x5c))
            << " ".length();
      constants[67] = (59 + 25 - 52 + 115 ^ (2 ^ 0x25) << (" ".length() << " ".length())) << " ".length();
      constants[68] = 57 + 104 - 30 + 6 ^ (0x67 ^ 0x2c) << " ".length();
      constants[69] = (0x2b ^ 0x20) << " ".length() ^ (0x82 ^ 0xbf);
      constants[70] = 0x88 ^ 0xa9;
      constants[71] = (0xd ^ 0x1c) << " ".length();
      constants[72] = 0x24 ^ 7;
      constants[73] = (0x1f ^ 0x16) << (" ".length() << " ".length());
      constants[74] = 0x87 ^ 0xa2;
      constants[75] = (0x8c ^ 0x9f) << " ".length();
      constants[76] = 0xb1 ^ 0x96;
      constants[77] = 0x40 ^ 0x51 ^ (0x47 ^ 0x40) << "   ".length();
      constants[78] = ((0x1d ^ 0x48) << " ".length() ^ 102 + 2 - -70 + 17) << " ".length();
      constants[79] = (41 + 59 - 71 + 100 ^ (0xe ^ 0x4b) << " ".length()) << (" ".length() << " ".length());
      constants[80] = 0x69 ^ 0x44;
      constants[81] = (0x46 ^ 0x51) << " ".length();
      constants[82] = (0xc4 ^ 0x83) << " ".length() ^ 149 + 19 - 47 + 40;
      constants[83] = 462 + 374 - 731 + 400 << (" ".length() << (" ".length() << " ".length()));
      constants[84] = 0x45 ^ 0x24;
      constants[85] = (0xbb ^ 0x96) << " ".length();
      constants[86] = 0x71 ^ 0x38;
      constants[87] = ((0x9f ^ 0xc0) << " ".length() ^ 81 + 70 - 122 + 106) << " ".length();
      constants[88] = 0x1d ^ 0x52 ^ " ".length() << "   ".length() & ~(" ".length() << "   ".length());
      constants[89] = 0x36 ^ 0x5d;
      constants[90] = (28 + 110 - 104 + 107 ^ (0xeb ^ 0xa0) << " ".length()) << (" ".length() << " ".length());
      constants[91] = 0x52 ^ 0x21;
      constants[92] = 0x38 ^ 0x6f ^ "   ".length() << " ".length();
      constants[93] = ((0x7e ^ 0x69) << " ".length() ^ (0x98 ^ 0x9d)) << " ".length();
      constants[94] = 0x67 ^ 0x1e;
      constants[95] = 0x1b ^ 0x74;
      constants[96] = 20 + 26 - -153 + 28 ^ (0x33 ^ 0x68) << " ".length();
      constants[97] = 20 + 124 - 102 + 121 ^ "   ".length() << ("   ".length() << " ".length());
      constants[98] = (0xf ^ 0x1a) << (" ".length() << " ".length());
      constants[99] = 0x4a ^ 0x3d ^ (0xa0 ^ 0xbb) << " ".length();
      constants[100] = (0x67 ^ 0x68) << "   ".length();
      constants[101] = (0x88 ^ 0x95) << (" ".length() << " ".length());
      constants[102] = 192 + 160 - 294 + 143 ^ (0x38 ^ 0x3d) << (0x4e ^ 0x4b);
      constants[103] = ((0x5c ^ 0x59) << "   ".length() ^ (0xb5 ^ 0xa0)) << " ".length();
      constants[104] = (0xb3 ^ 0xb4) << (" ".length() << (" ".length() << " ".length()));
      constants[105] = 0x18 ^ 0x2b ^ (0xa6 ^ 0xbb) << (" ".length() << " ".length());
      constants[106] = (0xa5 ^ 0xb8) << " ".length();
      constants[107] = 0x33 ^ 8;
      constants[108] = (118 + 90 - 116 + 45 ^ (0x17 ^ 0x54) << " ".length()) << (" ".length() << " ".length());
      constants[109] = (0xa3 ^ 0x82) << " ".length();
      constants[110] = (0x61 ^ 0x7e) << " ".length();
      constants[111] = 0x73 ^ 0x4c;
      constants[112] = " ".length() << ("   ".length() << " ".length());
      constants[113] = ((0x1d ^ 0x14) << (" ".length() << " ".length()) ^ (0xb2 ^ 0xb5)) << " ".length();
      constants[114] = (0xd ^ 0x28) << " ".length();
      constants[115] = 0x68 ^ 0x23;
      constants[116] = (0x5b ^ 0x48) << (" ".length() << " ".length());
      constants[117] = (0xbb ^ 0xa0) << " ".length() ^ (0x6a ^ 0xb);
      constants[118] = ((0x16 ^ 0x37) << " ".length() ^ (1 ^ 0x74)) << " ".length();
      constants[119] = 0x56 ^ 0xf;
      constants[120] = 217 + 78 - 149 + 91 ^ (0x18 ^ 0x43) << " ".length();
      constants[121] = (2 ^ 0x15) << (" ".length() << " ".length());
      constants[122] = 0x26 ^ 0x7b;
      constants[123] = (0x6e ^ 0x41) << " ".length();
      constants[124] = 0xa2 ^ 0xa5 ^ (0x35 ^ 0x3e) << "   ".length();
      constants[125] = "   ".length()
            << (0x99 ^ 0x8c ^ " ".length() << (" ".length() << (" ".length() << " ".length())));
   }
   
   /**
    * Same as left < right. Used for the body, record and name loops.
    */
   private static boolean isLess(final int left, final int right) {
      return left < right;
   }
   
   private static boolean isNotNull(final Object o) {
      return o != null;
   }
   
   /**
    * getInstance relies on this to build the instance once, and connect and setTarget use it to
    * see that no menu is open.
    */
   private static boolean isNull(final Object o) {
      return o == null;
   }
   
   /**
    * Callers turn booleans into 1 or 0 with a ternary before this test, so isNonZero(flag ? 1 : 0)
    * is just flag.
    */
   private static boolean isNonZero(final int value) {
      return value != 0;
   }
   
   /**
    * Mirror of isNonZero: isZero(flag ? 1 : 0) is !flag. connect's check and pollServer's flag
    * tests use it.
    */
   private static boolean isZero(final int value) {
      return value == 0;
   }
   
   /**
    * Paired with compareLong in the send throttle, where a negative result means less than 1000 ms
    * have passed.
    */
   private static boolean isNegative(final int value) {
      return value < 0;
   }
   
   /**
    * Returns -1, 0 or 1 like Long.compare. compareLong(600, 1000) is -1 and compareLong(1000,
    * 1000) is 0.
    */
   private static int compareLong(final long first, final long second) {
      return (first < second) ? -1 : ((first == second) ? 0 : 1);
   }
   
   /**
    * Resets every static so the class can start over. cinitclone must run again before
    * getInstance, pollServer or any construction, because all of them read constants. A caller
    * still holding the old instance keeps using it.
    */
   public static void clears() {
      // The next getInstance builds a new Controller that is hidden, has an empty box and has no
      // listener.
      instance = null;
      running = false;
      // With this false, a new pollServer run sends the address again on its first round.
      authenticated = false;
      messages = null;
      // With this false, a new pollServer run shows the waiting screen again until the address is
      // sent.
      handshakeDone = false;
      // Any read of constants throws NullPointerException from here on, until initConstants runs
      // again.
      constants = null;
   }
}
