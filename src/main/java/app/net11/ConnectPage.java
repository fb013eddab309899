/*
 * Shows a text-entry dialog with wrapped prompt text and up to three soft buttons, and runs a
 * blocking client loop that fetches messages, a server list and region settings from a remote
 * host. open and reopen reset the shared TextEditor, rewrap the prompt and make this page the
 * canvas's active dialog. Painting, key handling and ticking go to the editor first and then to
 * the superclass. runClient repeats connect-and-read passes, each after a 3120 ms pause, until a
 * pass parses every region field and clears running. Every number the class uses comes from
 * constantTable, which cinitclone fills in the static initializer and clears sets to null.
 */
package app.net11;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.lcdui.Image;

/**
 * Dialog screen whose soft buttons firstTask, secondTask and thirdTask come from UpdateClient; the
 * fields below add the editor, the wrapped prompt and the static state that runClient passes
 * between its loop passes.
 */
final public class ConnectPage extends UpdateClient {

   /**
    * Horizontal inset for the prompt and the editor: 40 by default, or 10 once the constructor
    * sees a narrow screen. It reads constantTable while the instance is being initialized, so the
    * static block must already have filled the table.
    */
   private int margin = ConnectPage.constantTable[0];
   public TextEditor layout;
   /**
    * Prompt text already wrapped to the width between the two margins; rebuilt by open and reopen
    * and drawn on every paint.
    */
   private String[] lines;
   /**
    * Keeps runClient looping; in this class it goes false after a pass stores new region settings,
    * or through clears.
    */
   public static boolean running;
   /**
    * Set from each pass's reply check; while it is true, runClient reads the data lines without
    * writing the handshake first.
    */
   public static boolean authorized;
   /**
    * Trimmed server names from the last accepted reply; a fresh list replaces it each time a pass
    * reaches the server line.
    */
   public static ServerList items;
   /**
    * Set once the handshake has been written; while it is true, runClient no longer calls
    * showConnecting at the top of a pass.
    */
   public static boolean pendingSend;
   /**
    * Every numeric constant, index and encoded byte value used below; initConstants fills it and
    * clears sets it to null, after which cinitclone must refill it before the class is used again.
    */
   private static int[] constantTable;

   static {
      Static.regClass(150);
      // Filling the table here is what makes the margin field initializer and every later
      // constantTable read valid, since static initialization finishes before any instance is
      // built.
      cinitclone();
   }

   /**
    * Builds the editor box from the screen size; constantTable entries 1 to 5 evaluate to 176, 10,
    * 43, 2 and 1.
    */
   public ConnectPage() {

      // On screens at most 176 pixels wide the margin drops from 40 to 10; a screen exactly 176
      // wide takes the narrow branch because the test is inclusive.
      if(lessOrEqual(GameCanvas.screenWidth, constantTable[1]))
         this.margin = constantTable[2];
      this.layout = new TextEditor();
      // Worked example at 240 pixels wide: margin 40, so posX is 50 and width is 240 - 2 * 50 =
      // 140; at 176 wide: margin 10, posX 20, width 176 - 40 = 136.
      this.layout.posX = this.margin + constantTable[2];
      // The box sits 43 pixels plus NetworkClient8.screenWidth above the bottom, and its height is
      // that same value plus 2.
      this.layout.posY = GameCanvas.screenHeight - NetworkClient8.screenWidth - constantTable[3];
      this.layout.width = GameCanvas.screenWidth - constantTable[4] * (this.margin + constantTable[2]);
      this.layout.height = NetworkClient8.screenWidth + constantTable[4];
      // constantTable[5] is 1, so the editor starts focused.
      this.layout.focused = constantTable[5] != 0;
      // The editor's own menu item serves as the third soft button until reopen removes it.
      this.thirdTask = this.layout.menu;

   }

   /**
    * Resets the page for a new prompt: clears the editor text, sets its input mode, wraps title to
    * the space between the margins, installs a new close button and the given okTask, and lays the
    * buttons out on one row before making this page the active dialog.
    */
   public final void open(String title, MenuItem okTask, int inputMode) {

      try {

         this.layout.setContent("");
         this.layout.setInputMode(inputMode);
         // margin << 1 doubles the margin, so at 240 wide with margin 40 the text wraps to 240 -
         // 80 = 160 pixels.
         this.lines = BitmapFont.fontChat.wrapLines(title, GameCanvas.screenWidth - (this.margin << constantTable[5]));

         // A new close item is built on every call, so it replaces any earlier first button.
         this.firstTask = new MenuItem(Labels.closeLabel, GameCanvas.getMenuStyle(), constantTable[6], null);
         // okTask may be null; the null check below then skips placing it.
         this.secondTask = okTask;
         if(isNotNull(this.firstTask)) {
            // All three buttons share y = screenHeight - 26 and are offset from the screen center:
            // the second 35 pixels to the left of it and the third 88 pixels to the right.
            this.firstTask.x = GameCanvas.screenWidth / constantTable[4] - constantTable[7];
            this.firstTask.y = GameCanvas.screenHeight - constantTable[8];
         }
         if(isNotNull(this.secondTask)) {
            this.secondTask.x = GameCanvas.screenWidth / constantTable[4] - constantTable[9];
            this.secondTask.y = GameCanvas.screenHeight - constantTable[8];
         }
         if(isNotNull(this.thirdTask)) {
            this.thirdTask.x = GameCanvas.screenWidth / constantTable[4] + constantTable[10];
            this.thirdTask.y = GameCanvas.screenHeight - constantTable[8];
         }
         // Becoming the active dialog is the last step, so an exception in any step above leaves
         // the previous dialog in place.
         GameCanvas.activeDialog = this;

      } catch(Exception e) {
         // Errors are printed and swallowed; callers get no sign that the dialog did not open.
         e.printStackTrace();
      }
   }

   /**
    * Like open, but keeps whatever first button is already set, with its old position, and removes
    * the third one, so only that button and the new task remain.
    */
   final public void reopen(String s, MenuItem task, int inputMode) {

      try {
         this.layout.setContent("");
         this.layout.setInputMode(inputMode);
         this.lines = BitmapFont.fontChat.wrapLines(s, GameCanvas.screenWidth - (this.margin << constantTable[5]));
         this.secondTask = task;
         // Dropping thirdTask removes the editor's menu button from this page; in this class only
         // the constructor assigns it.
         this.thirdTask = null;
         if(isNotNull(this.secondTask)) {
            this.secondTask.x = GameCanvas.screenWidth / constantTable[4] - constantTable[9];
            this.secondTask.y = GameCanvas.screenHeight - constantTable[8];
         }
         // As in open, the page becomes active only if every earlier step succeeded.
         GameCanvas.activeDialog = this;

      } catch(Exception e) {
         e.printStackTrace();
      }
   }

   /**
    * Paints back to front: the wrapped prompt, then the editor box, then whatever the superclass
    * draws, so later layers cover earlier ones where they overlap.
    */
   @Override
   public final void applyTransform(Graphics2 graphics2) {

      // The text is anchored at y = screenHeight - 77 - NetworkClient8.scrollY, so a larger
      // scrollY moves it up; the width passed is the same screenWidth - 2 * margin used when the
      // lines were wrapped.
      GameCanvas.textRenderer.drawLines(graphics2, this.margin, GameCanvas.screenHeight - constantTable[11] - NetworkClient8.scrollY, GameCanvas.screenWidth - (this.margin << constantTable[5]), constantTable[12], lines, (Image) null);
      this.layout.paint(graphics2);
      super.applyTransform(graphics2);
   }

   /**
    * Gives every key to the editor before the superclass, so text input is applied even when the
    * superclass also acts on the same key.
    */
   @Override
   final public void handleCommand(int k) {

      this.layout.handleKey(k);
      super.handleCommand(k);
   }

   /**
    * Advances the editor first, then the superclass tasks, once per tick.
    */
   @Override
   final public void tickTasks() {

      this.layout.tick();
      super.tickTasks();
   }

   /**
    * Blocks the calling thread in a loop where each pass waits, connects, may send the handshake,
    * checks the reply and, when accepted, reads messages, servers and region settings. Only a pass
    * that parses every region field ends the loop; failed connections, rejected replies and parse
    * errors show a popup and retry after the next pause.
    */
   public static void runClient() {

      while(ConnectPage.running) {
         try {
            // showConnecting is called on every pass until a handshake has been sent; after that,
            // retries do not show it again.
            if(!ConnectPage.pendingSend)
               GameCanvas.showConnecting();
            // The pause comes before each connect attempt, including the first, so every retry
            // waits the same 3120 ms.
            Thread.sleep(3120L);
            // The host name is produced by decryptBlowfish from two byte strings on every pass
            // rather than kept in a field.
            String host = StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]
            { (byte) constantTable[14], (byte) constantTable[15], (byte) constantTable[14], (byte) constantTable[17], (byte) constantTable[14], (byte) constantTable[20], (byte) constantTable[14], (byte) constantTable[23],
              (byte) constantTable[14], (byte) constantTable[26], (byte) constantTable[14], (byte) constantTable[28], (byte) constantTable[14], (byte) constantTable[28], (byte) constantTable[14], (byte) constantTable[33] }),
            StringDecoder.bytesToString(new byte[]
            { (byte) constantTable[14], (byte) constantTable[12], (byte) constantTable[14], (byte) constantTable[34], (byte) constantTable[14], (byte) constantTable[11], (byte) constantTable[14], (byte) constantTable[35],
              (byte) constantTable[14], (byte) constantTable[36], (byte) constantTable[14], (byte) constantTable[37], (byte) constantTable[14], (byte) constantTable[38], (byte) constantTable[14], (byte) constantTable[33],
              (byte) constantTable[14], (byte) constantTable[26], (byte) constantTable[14], (byte) constantTable[15], (byte) constantTable[14], (byte) constantTable[44], (byte) constantTable[14], (byte) constantTable[47],
              (byte) constantTable[14], (byte) constantTable[50], (byte) constantTable[14], (byte) constantTable[44], (byte) constantTable[14], (byte) constantTable[54], (byte) constantTable[14], (byte) constantTable[3],
              (byte) constantTable[14], (byte) constantTable[59], (byte) constantTable[14], (byte) constantTable[36], (byte) constantTable[14], (byte) constantTable[50], (byte) constantTable[14], (byte) constantTable[17],
              (byte) constantTable[14], (byte) constantTable[44], (byte) constantTable[14], (byte) constantTable[35], (byte) constantTable[14], (byte) constantTable[69], (byte) constantTable[14], (byte) constantTable[69] }));

            try {
               // try-with-resources closes the socket at the end of each pass, whether the pass
               // ends normally or by an exception; the port constant evaluates to 8080.
               try(Socket sock = SocketFactory.connect(host, constantTable[72])) {
                  // Auto-flush is on because constantTable[5] is 1, so println sends the handshake
                  // at once; writer and reader use the same decrypted charset name, and an
                  // unsupported name throws into the failure popup below.
                  PrintWriter printer = new PrintWriter(
                        new OutputStreamWriter(sock.getOutputStream(), StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]
            { (byte) constantTable[14], (byte) constantTable[28], (byte) constantTable[14], (byte) constantTable[73], (byte) constantTable[14], (byte) constantTable[74], (byte) constantTable[14], (byte) constantTable[28],
              (byte) constantTable[14], (byte) constantTable[23], (byte) constantTable[14], (byte) constantTable[28], (byte) constantTable[14], (byte) constantTable[17], (byte) constantTable[14], (byte) constantTable[75] }),
               StringDecoder.bytesToString(new byte[]
            { (byte) constantTable[14], (byte) constantTable[3], (byte) constantTable[14], (byte) constantTable[76], (byte) constantTable[14], (byte) constantTable[77], (byte) constantTable[14], (byte) constantTable[74],
              (byte) constantTable[14], (byte) constantTable[78], (byte) constantTable[14], (byte) constantTable[79], (byte) constantTable[14], (byte) constantTable[26], (byte) constantTable[14], (byte) constantTable[80],
              (byte) constantTable[14], (byte) constantTable[81], (byte) constantTable[14], (byte) constantTable[59], (byte) constantTable[14], (byte) constantTable[82], (byte) constantTable[14], (byte) constantTable[69] }))), constantTable[5] != 0);
                  BufferedReader reader = new BufferedReader(new InputStreamReader(sock.getInputStream(), StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]
            { (byte) constantTable[14], (byte) constantTable[28], (byte) constantTable[14], (byte) constantTable[73], (byte) constantTable[14], (byte) constantTable[74], (byte) constantTable[14], (byte) constantTable[28],
              (byte) constantTable[14], (byte) constantTable[23], (byte) constantTable[14], (byte) constantTable[28], (byte) constantTable[14], (byte) constantTable[17], (byte) constantTable[14], (byte) constantTable[75] }),
               StringDecoder.bytesToString(new byte[]
            { (byte) constantTable[14], (byte) constantTable[3], (byte) constantTable[14], (byte) constantTable[76], (byte) constantTable[14], (byte) constantTable[77], (byte) constantTable[14], (byte) constantTable[74],
              (byte) constantTable[14], (byte) constantTable[78], (byte) constantTable[14], (byte) constantTable[79], (byte) constantTable[14], (byte) constantTable[26], (byte) constantTable[14], (byte) constantTable[80],
              (byte) constantTable[14], (byte) constantTable[81], (byte) constantTable[14], (byte) constantTable[59], (byte) constantTable[14], (byte) constantTable[82], (byte) constantTable[14], (byte) constantTable[69] }))));

                  // The handshake is only sent until the server has accepted it once.
                  if(!ConnectPage.authorized) {
                     // The handshake goes out as one line with a line terminator.
                     printer.println(GameScreen2.handshake);
                     // Set right after writing, before the reply is checked, so even a rejected
                     // handshake stops showConnecting on later passes.
                     ConnectPage.pendingSend = constantTable[5] != 0;
                  }
                  // readLine returns null if the server closes without sending a line; trim then
                  // throws, and the pass ends in the failure popup below.
                  String reply = reader.readLine().trim();
                  // Only an exact match with the decrypted acceptance text, after trimming, counts
                  // as accepted; anything else leaves authorized false.
                  ConnectPage.authorized = reply.equals(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]
            { (byte) constantTable[14], (byte) constantTable[33], (byte) constantTable[14], (byte) constantTable[20], (byte) constantTable[14], (byte) constantTable[26], (byte) constantTable[14], (byte) constantTable[33],
              (byte) constantTable[14], (byte) constantTable[20], (byte) constantTable[14], (byte) constantTable[54], (byte) constantTable[14], (byte) constantTable[83], (byte) constantTable[14], (byte) constantTable[28] }),
               StringDecoder.bytesToString(new byte[]
            { (byte) constantTable[14], (byte) constantTable[84], (byte) constantTable[14], (byte) constantTable[50], (byte) constantTable[14], (byte) constantTable[85], (byte) constantTable[14], (byte) constantTable[11],
              (byte) constantTable[14], (byte) constantTable[85], (byte) constantTable[14], (byte) constantTable[37], (byte) constantTable[14], (byte) constantTable[76], (byte) constantTable[14], (byte) constantTable[86],
              (byte) constantTable[14], (byte) constantTable[81], (byte) constantTable[14], (byte) constantTable[87], (byte) constantTable[14], (byte) constantTable[35], (byte) constantTable[14], (byte) constantTable[69] })));

                  // An accepted reply continues with a fixed order of lines: a message, a count,
                  // that many lines, another message, the region line and then the server line.
                  if(ConnectPage.authorized) {
                     String motd = reader.readLine();
                     // A non-numeric count throws NumberFormatException and ends the pass in the
                     // failure popup; a count of zero or less gives an empty block.
                     int limit = Integer.parseInt(reader.readLine());
                     StringBuffer packetMap = new StringBuffer();
                     // i starts at constantTable[14], which is 0, and the strict bound reads
                     // exactly limit lines.
                     for(int i = constantTable[14]; lessThan(i, limit); i++) {
                        // Each line is followed by the decrypted separator, so the separator also
                        // ends the last line: with limit 2 and lines a and b the block is a, sep,
                        // b, sep. A missing line is appended as the text null rather than failing.
                        packetMap.append(reader.readLine()).append(

                              StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]
            { (byte) constantTable[14], (byte) constantTable[23], (byte) constantTable[14], (byte) constantTable[17], (byte) constantTable[14], (byte) constantTable[20], (byte) constantTable[14], (byte) constantTable[73],
              (byte) constantTable[14], (byte) constantTable[15], (byte) constantTable[14], (byte) constantTable[83], (byte) constantTable[14], (byte) constantTable[17], (byte) constantTable[14], (byte) constantTable[88] }),

                              StringDecoder.bytesToString(new byte[]
            { (byte) constantTable[14], (byte) constantTable[34], (byte) constantTable[14], (byte) constantTable[89], (byte) constantTable[14], (byte) constantTable[74], (byte) constantTable[14], (byte) constantTable[90],
              (byte) constantTable[14], (byte) constantTable[83], (byte) constantTable[14], (byte) constantTable[91], (byte) constantTable[14], (byte) constantTable[80], (byte) constantTable[14], (byte) constantTable[36],
              (byte) constantTable[14], (byte) constantTable[78], (byte) constantTable[14], (byte) constantTable[54], (byte) constantTable[14], (byte) constantTable[92], (byte) constantTable[14], (byte) constantTable[69] }))

                        );
                     }

                     String s;

                     // Third message, read after the counted block.
                     String string = reader.readLine();
                     // The three entries go into ConnectScreen2.messages before the region and
                     // server lines are read, so they stay there if a later step fails, and a
                     // retried pass adds them again.
                     ConnectScreen2.messages.addElement(motd);
                     ConnectScreen2.messages.addElement(packetMap.toString());
                     ConnectScreen2.messages.addElement(string);

                     // motd is reused from here on to hold the region line.
                     motd = reader.readLine();
                     s = reader.readLine();

                     // Server names are split on a decrypted delimiter; the region line below is
                     // split on the same one.
                     String[] servers = Strings.splitString(s,

                           StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]
            { (byte) constantTable[14], (byte) constantTable[74], (byte) constantTable[14], (byte) constantTable[23], (byte) constantTable[14], (byte) constantTable[28], (byte) constantTable[14], (byte) constantTable[59],
              (byte) constantTable[14], (byte) constantTable[23], (byte) constantTable[14], (byte) constantTable[54], (byte) constantTable[14], (byte) constantTable[93], (byte) constantTable[14], (byte) constantTable[15] }),

                           StringDecoder.bytesToString(new byte[]
            { (byte) constantTable[14], (byte) constantTable[28], (byte) constantTable[14], (byte) constantTable[84], (byte) constantTable[14], (byte) constantTable[79], (byte) constantTable[14], (byte) constantTable[36],
              (byte) constantTable[14], (byte) constantTable[94], (byte) constantTable[14], (byte) constantTable[28], (byte) constantTable[14], (byte) constantTable[38], (byte) constantTable[14], (byte) constantTable[95],
              (byte) constantTable[14], (byte) constantTable[59], (byte) constantTable[14], (byte) constantTable[34], (byte) constantTable[14], (byte) constantTable[35], (byte) constantTable[14], (byte) constantTable[69] })));
                     // items is rebuilt here on every pass, so a later pass after a region parse
                     // failure does not append the same servers again.
                     ConnectPage.items = new ServerList();
                     // Each name is trimmed before it is stored.
                     for(int i = constantTable[14]; lessThan(i, servers.length); i++)
                        ConnectPage.items.addElement(servers[i].trim());
                     // The active dialog is cleared as soon as the server list is stored, before
                     // the region settings are known to parse.
                     GameCanvas.activeDialog = null;
                     try {
                        // Region entries are separated like the server list; each entry is then
                        // split into fields on a second delimiter.
                        String[] regions = Strings.splitString(motd, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]
            { (byte) constantTable[14], (byte) constantTable[74], (byte) constantTable[14], (byte) constantTable[23], (byte) constantTable[14], (byte) constantTable[28], (byte) constantTable[14], (byte) constantTable[59],
              (byte) constantTable[14], (byte) constantTable[23], (byte) constantTable[14], (byte) constantTable[54], (byte) constantTable[14], (byte) constantTable[93], (byte) constantTable[14], (byte) constantTable[15] }),

                           StringDecoder.bytesToString(new byte[]
            { (byte) constantTable[14], (byte) constantTable[28], (byte) constantTable[14], (byte) constantTable[84], (byte) constantTable[14], (byte) constantTable[79], (byte) constantTable[14], (byte) constantTable[36],
              (byte) constantTable[14], (byte) constantTable[94], (byte) constantTable[14], (byte) constantTable[28], (byte) constantTable[14], (byte) constantTable[38], (byte) constantTable[14], (byte) constantTable[95],
              (byte) constantTable[14], (byte) constantTable[59], (byte) constantTable[14], (byte) constantTable[34], (byte) constantTable[14], (byte) constantTable[35], (byte) constantTable[14], (byte) constantTable[69] })));

                        // All five arrays are built locally and only replace the global ones
                        // after every field is parsed. If parsing fails partway, the old arrays
                        // stay as they were, and saveConfig is not reached.
                        String[] newNames = new String[regions.length];
                        String[] newValues = new String[regions.length];
                        short[] newPorts = new short[regions.length];
                        byte[] newTypes = new byte[regions.length];
                        int[] newIndexes = new int[regions.length];
                        for(int i = constantTable[14]; lessThan(i, regions.length); i++) {
                           String region = regions[i].trim();
                           String[] fields = Strings.splitString(region,

                                 StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]
            { (byte) constantTable[14], (byte) constantTable[96], (byte) constantTable[14], (byte) constantTable[83], (byte) constantTable[14], (byte) constantTable[73], (byte) constantTable[14], (byte) constantTable[93],
              (byte) constantTable[14], (byte) constantTable[23], (byte) constantTable[14], (byte) constantTable[83], (byte) constantTable[14], (byte) constantTable[26], (byte) constantTable[14], (byte) constantTable[33] }),

                                       StringDecoder.bytesToString(new byte[]
            { (byte) constantTable[14], (byte) constantTable[15], (byte) constantTable[14], (byte) constantTable[97], (byte) constantTable[14], (byte) constantTable[50], (byte) constantTable[14], (byte) constantTable[33],
              (byte) constantTable[14], (byte) constantTable[23], (byte) constantTable[14], (byte) constantTable[28], (byte) constantTable[14], (byte) constantTable[98], (byte) constantTable[14], (byte) constantTable[99],
              (byte) constantTable[14], (byte) constantTable[100], (byte) constantTable[14], (byte) constantTable[81], (byte) constantTable[14], (byte) constantTable[23], (byte) constantTable[14], (byte) constantTable[69] })));
                           // Field indexes are the constants 0, 1, 2 and 3, so every entry needs
                           // at least four fields; a shorter one throws
                           // ArrayIndexOutOfBoundsException and goes to the popup below.
                           newNames[i] = fields[constantTable[14]];
                           newValues[i] = fields[constantTable[5]];
                           // The port is parsed as a signed short, so text outside -32768 to 32767
                           // or non-numeric text throws NumberFormatException; the type field
                           // likewise must fit in -128 to 127.
                           newPorts[i] = Short.parseShort(fields[constantTable[4]]);
                           newTypes[i] = Byte.parseByte(fields[constantTable[16]]);
                           // indexes starts in identity order 0, 1, 2 and so on, matching the
                           // order of regions in the reply.
                           newIndexes[i] = i;
                        }
                        // The five assignments follow one another with nothing between them that
                        // can throw, so the arrays change as a set.
                        MainMidlet.names = newNames;
                        MainMidlet.values = newValues;
                        MainMidlet.ports = newPorts;
                        MainMidlet.types = newTypes;
                        MainMidlet.indexes = newIndexes;
                        // Settings are saved only after the new arrays are in place; the record
                        // stores are then cleared and the views and scene rebuilt, in that order.
                        MainMidlet.saveConfig();
                        RecordSyncClient.clearRecordStores();
                        GameCanvas.reinitViews();
                        GameCanvas.sceneManager.reload();
                        // constantTable[14] is 0, so this sets running to false and the loop ends
                        // after this pass.
                        ConnectPage.running = constantTable[14] != 0;

                     } catch(Exception e) {

                        // A parse failure only shows a popup: running and authorized both stay
                        // true, so the next pass reconnects without a handshake and reads the
                        // whole reply again.
                        GameCanvas.showPopup(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]
            { (byte) constantTable[14], (byte) constantTable[28], (byte) constantTable[14], (byte) constantTable[54], (byte) constantTable[14], (byte) constantTable[73], (byte) constantTable[14], (byte) constantTable[54],
              (byte) constantTable[14], (byte) constantTable[75], (byte) constantTable[14], (byte) constantTable[33], (byte) constantTable[14], (byte) constantTable[15], (byte) constantTable[14], (byte) constantTable[28] }),
               StringDecoder.bytesToString(new byte[]
            { (byte) constantTable[14], (byte) constantTable[3], (byte) constantTable[14], (byte) constantTable[101], (byte) constantTable[14], (byte) constantTable[44], (byte) constantTable[14], (byte) constantTable[102],
              (byte) constantTable[14], (byte) constantTable[84], (byte) constantTable[14], (byte) constantTable[77], (byte) constantTable[14], (byte) constantTable[20], (byte) constantTable[14], (byte) constantTable[47],
              (byte) constantTable[14], (byte) constantTable[103], (byte) constantTable[14], (byte) constantTable[17], (byte) constantTable[14], (byte) constantTable[11], (byte) constantTable[14], (byte) constantTable[79],
              (byte) constantTable[14], (byte) constantTable[99], (byte) constantTable[14], (byte) constantTable[104], (byte) constantTable[14], (byte) constantTable[85], (byte) constantTable[14], (byte) constantTable[44],
              (byte) constantTable[14], (byte) constantTable[76], (byte) constantTable[14], (byte) constantTable[3], (byte) constantTable[14], (byte) constantTable[83], (byte) constantTable[14], (byte) constantTable[96],
              (byte) constantTable[14], (byte) constantTable[80], (byte) constantTable[14], (byte) constantTable[82], (byte) constantTable[14], (byte) constantTable[34], (byte) constantTable[14], (byte) constantTable[90],
              (byte) constantTable[14], (byte) constantTable[10], (byte) constantTable[14], (byte) constantTable[105], (byte) constantTable[14], (byte) constantTable[15], (byte) constantTable[14], (byte) constantTable[95],
              (byte) constantTable[14], (byte) constantTable[34], (byte) constantTable[14], (byte) constantTable[44], (byte) constantTable[14], (byte) constantTable[109], (byte) constantTable[14], (byte) constantTable[98],
              (byte) constantTable[14], (byte) constantTable[100], (byte) constantTable[14], (byte) constantTable[20], (byte) constantTable[14], (byte) constantTable[98], (byte) constantTable[14], (byte) constantTable[91],
              (byte) constantTable[14], (byte) constantTable[71], (byte) constantTable[14], (byte) constantTable[77], (byte) constantTable[14], (byte) constantTable[99], (byte) constantTable[14], (byte) constantTable[26],
              (byte) constantTable[14], (byte) constantTable[54], (byte) constantTable[14], (byte) constantTable[84], (byte) constantTable[14], (byte) constantTable[92], (byte) constantTable[14], (byte) constantTable[69] })));
                     }

                  } else
                     GameCanvas.showPopup(reader.readLine());
               }
            } catch(Exception e) {
               // Connection, stream, reply and count errors are printed and followed by a generic
               // popup; the loop then goes on to the next pause.
               e.printStackTrace();
               GameCanvas.showPopup(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]
            { (byte) constantTable[14], (byte) constantTable[88], (byte) constantTable[14], (byte) constantTable[54], (byte) constantTable[14], (byte) constantTable[15], (byte) constantTable[14], (byte) constantTable[75],
              (byte) constantTable[14], (byte) constantTable[93], (byte) constantTable[14], (byte) constantTable[73], (byte) constantTable[14], (byte) constantTable[59], (byte) constantTable[14], (byte) constantTable[88] }),
               StringDecoder.bytesToString(new byte[]
            { (byte) constantTable[14], (byte) constantTable[34], (byte) constantTable[14], (byte) constantTable[101], (byte) constantTable[14], (byte) constantTable[104], (byte) constantTable[14], (byte) constantTable[114],
              (byte) constantTable[14], (byte) constantTable[44], (byte) constantTable[14], (byte) constantTable[79], (byte) constantTable[14], (byte) constantTable[114], (byte) constantTable[14], (byte) constantTable[87],
              (byte) constantTable[14], (byte) constantTable[44], (byte) constantTable[14], (byte) constantTable[105], (byte) constantTable[14], (byte) constantTable[80], (byte) constantTable[14], (byte) constantTable[105],
              (byte) constantTable[14], (byte) constantTable[36], (byte) constantTable[14], (byte) constantTable[98], (byte) constantTable[14], (byte) constantTable[87], (byte) constantTable[14], (byte) constantTable[100],
              (byte) constantTable[14], (byte) constantTable[103], (byte) constantTable[14], (byte) constantTable[59], (byte) constantTable[14], (byte) constantTable[84], (byte) constantTable[14], (byte) constantTable[71],
              (byte) constantTable[14], (byte) constantTable[103], (byte) constantTable[14], (byte) constantTable[98], (byte) constantTable[14], (byte) constantTable[98], (byte) constantTable[14], (byte) constantTable[81],
              (byte) constantTable[14], (byte) constantTable[23], (byte) constantTable[14], (byte) constantTable[20], (byte) constantTable[14], (byte) constantTable[78], (byte) constantTable[14], (byte) constantTable[10],
              (byte) constantTable[14], (byte) constantTable[90], (byte) constantTable[14], (byte) constantTable[119], (byte) constantTable[14], (byte) constantTable[34], (byte) constantTable[14], (byte) constantTable[94],
              (byte) constantTable[14], (byte) constantTable[83], (byte) constantTable[14], (byte) constantTable[118], (byte) constantTable[14], (byte) constantTable[87], (byte) constantTable[14], (byte) constantTable[115],
              (byte) constantTable[14], (byte) constantTable[84], (byte) constantTable[14], (byte) constantTable[104], (byte) constantTable[14], (byte) constantTable[105], (byte) constantTable[14], (byte) constantTable[115],
              (byte) constantTable[14], (byte) constantTable[20], (byte) constantTable[14], (byte) constantTable[26], (byte) constantTable[14], (byte) constantTable[99], (byte) constantTable[14], (byte) constantTable[91],
              (byte) constantTable[14], (byte) constantTable[102], (byte) constantTable[14], (byte) constantTable[10], (byte) constantTable[14], (byte) constantTable[98], (byte) constantTable[14], (byte) constantTable[116],
              (byte) constantTable[14], (byte) constantTable[92], (byte) constantTable[14], (byte) constantTable[105], (byte) constantTable[14], (byte) constantTable[101], (byte) constantTable[14], (byte) constantTable[86],
              (byte) constantTable[14], (byte) constantTable[34], (byte) constantTable[14], (byte) constantTable[86], (byte) constantTable[14], (byte) constantTable[69], (byte) constantTable[14], (byte) constantTable[69] })));
            }

         } catch(Exception e) {
            // Any other failure, such as an interrupted sleep, just retries on the next pass.
            continue;
         }
      }

   }

   /**
    * Fills constantTable and gives items an empty list; it is the only code in this class that
    * fills the table, so it has to run again after clears before the class is reused.
    */
   public static void cinitclone() {
      // Must come before anything that reads constantTable.
      initConstants();

      items = new ServerList();

   }

   /**
    * Opens a plain TCP socket and returns null instead of throwing on any failure, so callers must
    * check the result.
    */
   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch(Exception e) {
         return null;
      }
   }

   // Table of index, size and encoded string values used throughout this class.
   private static void initConstants() {
      // 127 slots, each set from a constant expression; the results are plain ints, for example
      // entry 4 is 2, entry 5 is 1 and entry 16 is 3.
      constantTable = new int[127];
      // Evaluates to 40: 0x75 ^ 0x78 is 13, shifted left by 2 is 52, 52 ^ 49 is 5, and 5 << 3 is
      // 40; this is the default margin.
      constantTable[0] = ((0x75 ^ 0x78) << (1 << 1) ^ (0xa2 ^ 0x93)) << 3;
      // 0xb7 ^ 0xbc is 11 and 11 << 4 is 176, the widest screen that still gets the narrow margin.
      constantTable[1] = (0xb7 ^ 0xbc) << (1 << (1 << 1));
      // Evaluates to 10: 17 << 2 is 68, 68 ^ 65 is 5, and 5 << 1 is 10; used both as the narrow
      // margin and as the extra editor inset.
      constantTable[2] = ((0xd ^ 0x1c) << (1 << 1) ^ (0xd6 ^ 0x97)) << 1;
      constantTable[3] = 0xbc ^ 0x97;
      constantTable[4] = 1 << 1;
      constantTable[5] = 1;
      // Arithmetic binds before the shift, so this is (4439 + 1286 - 4636 + 3352) << 1 = 4441 << 1
      // = 8882.
      constantTable[6] = 4439 + 1286 - 4636 + 3352 << 1;
      constantTable[7] = (0xbb ^ 0xbe) << (0x1a ^ 0x1f);
      // Evaluates to 26, the gap between the button row and the screen bottom: 83 << 1 is 166, the
      // sum is 171, 166 ^ 171 is 13, and 13 << 1 is 26.
      constantTable[8] = ((0xe6 ^ 0xb5) << 1 ^ 145 + 109 - 253 + 170) << 1;
      constantTable[9] = (0x2c ^ 0x3b) << 1 ^ (9 ^ 4);
      constantTable[10] = (0x99 ^ 0x92) << 3;
      constantTable[11] = 0xd1 ^ 0x9c;
      constantTable[12] = (0x60 ^ 0x79) << (1 << 1) ^ (0x26 ^ 7);
      constantTable[13] = 1 << (1 << (1 << 1));
      // Evaluates to 0, the start index of every loop and the first field index: both sides are
      // 94, and 94 & ~94 clears every bit.
      constantTable[14] = (0x2a ^ 5) << 1 & ~((9 ^ 0x26) << 1);
      constantTable[15] = (4 ^ 0x79 ^ (5 ^ 2) << (1 << (1 << 1))) << (1 << 1);
      constantTable[16] = 3;
      constantTable[17] = (0x41 ^ 0x1e) << 1 ^ 39 + 65 - -15 + 24;
      constantTable[18] = 1 << (1 << 1);
      constantTable[19] = 0xa1 ^ 0xa4;
      constantTable[20] = ((0x78 ^ 0x29) << 1 ^ 100 + 88 - 184 + 143) << 1;
      constantTable[21] = 3 << 1;
      constantTable[22] = 29 + 139 - -20 + 1 ^ (0xcf ^ 0x92) << 1;
      constantTable[23] = 3 << (1 << (1 << 1));
      constantTable[24] = 1 << 3;
      constantTable[25] = (0x4a ^ 0x11) << 1 ^ 160 + 8 - 47 + 70;
      constantTable[26] = (4 ^ 3) << 3;
      constantTable[27] = 0x2a ^ 0x21;
      constantTable[28] = 0x46 ^ 0x75;
      constantTable[29] = 3 << (1 << 1);
      constantTable[30] = 0x53 ^ 0x5e;
      constantTable[31] = (0xf ^ 0x74 ^ (0x42 ^ 0x5d) << (1 << 1)) << 1;
      constantTable[32] = 0x7c ^ 0x73;
      constantTable[33] = (0x9f ^ 0x84) << 1;
      constantTable[34] = ((0xb0 ^ 0x8d) << 1 ^ (0xe8 ^ 0x9f)) << 3;
      constantTable[35] = 0x73 ^ 0x3e ^ (0x68 ^ 0x7d) << 1;
      constantTable[36] = (98 + 7 - 2 + 34 ^ (0x99 ^ 0xba) << (1 << 1)) << (1 << (1 << 1));
      constantTable[37] = 0xd3 ^ 0xba ^ (0x74 ^ 0x73) << (1 << 1);
      constantTable[38] = 0x75 ^ 0x26;
      constantTable[39] = 51 + 115 - -8 + 39 ^ (0x83 ^ 0xb2) << (1 << 1);
      constantTable[40] = (52 + 12 - 28 + 135 ^ (0xd2 ^ 0x83) << 1) << 1;
      constantTable[41] = 0x7c ^ 0x6f;
      constantTable[42] = (23 + 163 - 78 + 71 ^ (0xf2 ^ 0xa9) << 1) << (1 << 1);
      constantTable[43] = 0x1b ^ 0xe;
      constantTable[44] = (0x24 ^ 0x1f) << 1;
      constantTable[45] = (56 + 16 - 2 + 81 ^ (0x99 ^ 0xbe) << (1 << 1)) << 1;
      constantTable[46] = (0x38 ^ 0x35) << 1 ^ (0xa2 ^ 0xaf);
      constantTable[47] = ((0x51 ^ 0x54) << 1 ^ (0xc ^ 0x2f)) << 1;
      constantTable[48] = 3 << 3;
      constantTable[49] = 0x11 ^ 8;
      constantTable[50] = (0x35 ^ 0x10 ^ (4 ^ 0xf) << (1 << 1)) << 3;
      constantTable[51] = (0x50 ^ 0x17) << 1 ^ 1 + 107 - 103 + 144;
      constantTable[52] = (0x9a ^ 0xaf ^ (0x4b ^ 0x52) << 1) << (1 << 1);
      constantTable[53] = 0x73 ^ 0x6e;
      constantTable[54] = (0x1e ^ 7) << 1;
      constantTable[55] = (0x5c ^ 1 ^ (0x11 ^ 0x38) << 1) << 1;
      constantTable[56] = 0xc3 ^ 0x98 ^ (0x13 ^ 2) << (1 << 1);
      constantTable[57] = 1 << (0xc ^ 0x11 ^ 3 << 3);
      constantTable[58] = 0x4b ^ 0x6a;
      constantTable[59] = 0x3f ^ 0x7c ^ (0xad ^ 0x96) << 1;
      constantTable[60] = (3 << 3 ^ (0x88 ^ 0x81)) << 1;
      constantTable[61] = (0x1e ^ 0xf ^ 3 << 3) << (1 << 1);
      constantTable[62] = 0xd8 ^ 0xc5 ^ (0x90 ^ 0x97) << 3;
      constantTable[63] = (65 + 132 - 89 + 27 ^ (0x39 ^ 0x1c) << (1 << 1)) << 1;
      constantTable[64] = 8 + 126 - 64 + 97 ^ 1 << (0x23 ^ 0x24);
      constantTable[65] = 117 + 124 - 235 + 185 ^ (0x6a ^ 0x21) << 1;
      constantTable[66] = (4 ^ 0x11 ^ (0x8c ^ 0xa3) << 1 & ~((0xe9 ^ 0xc6) << 1)) << 1;
      constantTable[67] = (5 + 14 - -80 + 44 ^ (0x63 ^ 0x42) << (1 << 1)) << (1 << 1);
      constantTable[68] = (0x99 ^ 0xb6) << 1 ^ (0x52 ^ 0x21);
      constantTable[69] = 0x1a ^ 0x27;
      constantTable[70] = (0x78 ^ 0x6f) << 1;
      constantTable[71] = (0x89 ^ 0x86) << 3 ^ (0x90 ^ 0xc7);
      // Evaluates to 8080: because + and - bind tighter than <<, the terms give 209 + 316 - 319 +
      // 299 = 505 before the final shift by 4; used as the connect port.
      constantTable[72] = 165 + 76 - 236 + 204 + ((0x2f ^ 0x60) << (1 << 1)) - (297 + 272 - 513 + 263) + (82 + 74 - -95 + 48) << (1 << (1 << 1));
      constantTable[73] = 0x3e ^ 0x5f;
      constantTable[74] = (0x83 ^ 0x9a) << (1 << 1);
      constantTable[75] = (0 ^ 0x17 ^ (0x6f ^ 0x66) << (1 << 1)) << 1;
      constantTable[76] = ((0x62 ^ 0x7f) << 1 ^ (0x51 ^ 0x46)) << 1;
      constantTable[77] = 0xef ^ 0xa6;
      constantTable[78] = ((0xe1 ^ 0xc4) << (1 << 1) ^ 120 + 28 - -11 + 20) << 1;
      constantTable[79] = (4 ^ 0x3d) << 1;
      constantTable[80] = (0xdb ^ 0xc2) << 1 ^ (0x4c ^ 0x13);
      constantTable[81] = 0x7b ^ 0x34;
      constantTable[82] = 0xd5 ^ 0xbe;
      constantTable[83] = (0xd ^ 4) << (1 << 1) ^ (0x71 ^ 0x62);
      constantTable[84] = (0x42 ^ 0x59) << (1 << 1);
      constantTable[85] = 0xc3 ^ 0xb0;
      constantTable[86] = 0x85 ^ 0x80 ^ (0x16 ^ 3) << (1 << 1);
      constantTable[87] = 0x6f ^ 0x18;
      constantTable[88] = 0x1f ^ 0x26;
      constantTable[89] = (0x4d ^ 0x3e ^ (0x77 ^ 0x7c) << 3) << 1;
      constantTable[90] = 0x9e ^ 0xa5 ^ (0x5a ^ 0x7b) << 1;
      constantTable[91] = 3 << 3 ^ (0xb7 ^ 0xc0);
      constantTable[92] = 0x69 ^ 0x3c;
      constantTable[93] = 0xa2 ^ 0x8d ^ (0x75 ^ 0x66) << (1 << 1);
      constantTable[94] = (0x37 ^ 0x22) << (1 << 1);
      constantTable[95] = ((0x3a ^ 0x29) << 1 ^ (0x4c ^ 0x5f)) << 1;
      constantTable[96] = (0xad ^ 0x9a) << (1 << 1) ^ 107 + 73 - 19 + 24;
      constantTable[97] = (0x42 ^ 0x71) << (1 << 1) ^ 131 + 125 - 147 + 34;
      constantTable[98] = 0x1f ^ 0x6e;
      constantTable[99] = (8 ^ 0x11) << 1 ^ (0x2a ^ 0x59);
      constantTable[100] = ((0x34 ^ 0x33) << 3 ^ (0xf ^ 0x38)) << 3;
      constantTable[101] = (0x6d ^ 0x70) << (1 << 1);
      constantTable[102] = 0x1b ^ 0x2a ^ (0x91 ^ 0x9a) << 3;
      constantTable[103] = (0x62 ^ 0x5f) << 1;
      constantTable[104] = (0x1d ^ 0x1a) << (1 << (1 << 1));
      constantTable[105] = 0x80 ^ 0x9b ^ (0x60 ^ 0x77) << (1 << 1);
      constantTable[106] = (0 ^ 0x1d) << 1;
      constantTable[107] = 0x2b ^ 0x10;
      constantTable[108] = (4 ^ 0xb) << (1 << 1);
      constantTable[109] = ((0x54 ^ 0x53) << 1 ^ (0xac ^ 0x83)) << 1;
      constantTable[110] = ((0x96 ^ 0x85) << (1 << 1) ^ (0x15 ^ 0x46)) << 1;
      constantTable[111] = (0x4e ^ 0x61) << (1 << 1) ^ 30 + 7 - -81 + 13;
      constantTable[112] = 1 << (3 << 1);
      constantTable[113] = (0x3a ^ 0x2b) << (1 << 1);
      constantTable[114] = (0x3a ^ 0x19) << 1;
      constantTable[115] = (0xce ^ 0x87 ^ (0x4b ^ 0x50) << (1 << 1)) << 1;
      constantTable[116] = 0x73 ^ 4 ^ (0x9e ^ 0x91) << (1 << 1);
      constantTable[117] = (0x54 ^ 0x47) << (1 << 1);
      constantTable[118] = 1 << 1 ^ (0xc2 ^ 0x97);
      constantTable[119] = (0xf1 ^ 0xc6) << 1;
      constantTable[120] = 0x14 ^ 0x4d;
      constantTable[121] = (0x2f ^ 0x1a) << (1 << 1) ^ 56 + 84 - 78 + 81;
      constantTable[122] = (0x62 ^ 0x75) << (1 << 1);
      constantTable[123] = 0xf ^ 0x52;
      constantTable[124] = (0x57 ^ 0x78) << 1;
      constantTable[125] = 0x5e ^ 1;
      // (0x37 ^ 0x3e) << 3 is 72 and 0x1e ^ 0x53 is 77, so the shift count is 72 ^ 77 = 5 and the
      // value is 3 << 5 = 96.
      constantTable[126] = 3 << ((0x37 ^ 0x3e) << 3 ^ (0x1e ^ 0x53));
   }

   /**
    * Strict comparison used for loop bounds, so a bound of 0 or less runs the loop no times.
    */
   private static boolean lessThan(int a, int b) {
      return a < b;
   }

   /**
    * Inclusive comparison used for the narrow-screen test.
    */
   private static boolean lessOrEqual(int a, int b) {
      return a <= b;
   }

   /**
    * Null check used before placing the optional buttons.
    */
   private static boolean isNotNull(Object o) {
      return o != null;
   }

   /**
    * Resets the static flags to false and drops items and constantTable; because the table is
    * nulled, cinitclone has to run before another page is built or runClient is called again.
    */
   public static void clears() {
      ConnectPage.running = false;
      ConnectPage.authorized = false;
      ConnectPage.items = null;
      ConnectPage.pendingSend = false;
      ConnectPage.constantTable = null;
   }
}
