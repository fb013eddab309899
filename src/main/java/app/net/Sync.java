/*
 * Runs a start-menu screen that draws a centered box of option rows, moves a highlight over them
 * with keys or the pointer, and hands the chosen row's menu item to the handle method by numeric
 * id. Static fields hold the saved login (username, password), a pending login waiting to be
 * committed, and the current server row, whose values are copied into RecordTable. activate must
 * run before paint, update and processPendingMoves, because it builds options, buttonGroups and
 * the box geometry they read. connectLoop is a separate blocking loop that reads a server list
 * from a socket and rebuilds RecordTable from it.
 */
package app.net;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Acts both as the screen and as the Listener for the menu items it creates with this as their
 * target, so the ids given to those items come back through handle.
 */
public final class Sync extends Screen2 implements Listener {
   /**
    * Left edge of the option box, derived in activate by centering boxWidth on the screen width.
    */
   private int xx;
   /**
    * Top edge of the option box; activate centers it vertically and raises it by 10 pixels on
    * short screens.
    */
   private int yy;
   private int boxWidth;
   private int boxHeight;
   /**
    * Row index of the highlighted option. The value -1 (constants[0]) means no row, and every
    * lookup by index rejects it.
    */
   private int selectedIndex;
   /**
    * Row labels rebuilt by each activate call: four rows when a username or pending username is
    * set, three rows otherwise.
    */
   private static String[] options;
   public static String username;
   public static String password;
   /**
    * An empty string means nothing is pending. Cases 1003 and 10001 of handle move these values
    * into username and password and persist them.
    */
   public static String pendingUsername;
   public static String pendingPassword;
   private static MenuItem guestButton;
   private static MenuItem commandsButton;
   private static MenuItem accountButton;
   private static MenuItem serverButton;
   private static MenuItem extraButton;
   /**
    * Two alternative item sets indexed by selectedIndex. Group 0 holds guest, commands and server
    * for the three-row layout; group 1 puts account in front for the four-row layout.
    */
   private static MenuItem[][] buttonGroups;
   /**
    * Persisted as a byte through Loader, so restoreServer can pick the same row again later.
    */
   private static int serverIndex;
   /**
    * connectLoop keeps looping while this is true and sets it false only after a server list has
    * been parsed and applied.
    */
   public static boolean loaded;
   /**
    * Set from the first reply line on each connection. While it is false, connectLoop writes the
    * request line before reading.
    */
   public static boolean serverReady;
   public static MessageList messageList;
   /**
    * Becomes true once the request line has been written. Until then, each connectLoop pass calls
    * Session.disconnect first.
    */
   public static boolean handshakeSent;
   /**
    * Integer table filled by initConstants. Entries 1 and 2 (1 and 0) stand for true and false
    * throughout, so a test such as isNonZero(flag ? constants[1] : constants[2]) is just a test of
    * flag.
    */
   private static int[] constants;

   public Sync() {
      // Starts with no row selected. This relies on the static initializer having already filled
      // constants.
      this.selectedIndex = constants[0];
   }

   /**
    * Reads the stored server byte and selects it only when it lies in 0..names.length-1; any other
    * value falls back to row 0. With three names and a stored 5, row 0 is chosen.
    */
   public static void restoreServer() {
      serverIndex = Loader.loadByte(StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")), StringDecoder.unwrap(StringDecoder.decode("", ""))));
      if (isNonNegative(serverIndex) && isAtMost(serverIndex, RecordTable.names.length - constants[1])) {
         selectServer(serverIndex);
      } else {
         selectServer(constants[2]);
      }

   }

   /**
    * Index must be a valid row of the RecordTable arrays, since nothing here checks it. Any live
    * Session2 connection is dropped first, so no session stays open against the previous server's
    * values.
    */
   public static void selectServer(int index) {
      if (isNonZero(Session2.getInstance().isConnected() ? constants[1] : constants[2])) {
         Session2.getInstance().disconnect();
      }

      serverIndex = index;
      // The index is stored before the row's values are copied out, so later restoreServer and
      // paint calls read the same row.
      Loader.storeByte(StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")), StringDecoder.unwrap(StringDecoder.decode("", ""))), serverIndex);
      RecordTable.prefix = RecordTable.values[serverIndex];
      RecordTable.state = RecordTable.sizes[serverIndex];
      RecordTable.code = RecordTable.types[serverIndex];
      // Strings are reloaded after the RecordTable fields change, so the load sees the new
      // server's prefix, state and code.
      Strings.load(constants[2]);
      Session.list.password = RecordTable.ids[serverIndex];
   }

   /**
    * Resets the screen for display: picks the session mode, re-rolls Settings.seed, sizes and
    * centers the box, and builds the buttons and option labels. It also restores the stored server
    * row and creates a persisted key on first use.
    */
   @Override
   public final void activate() {
      World.viewHeight = Session.screenHeight;
      if (isEqual(Session.mode, constants[3])) {
         Session.setMode(constants[2]);
      } else {
         Session.setMode(Settings.seed);
      }

      super.activate();
      if (isNotNull(World.world)) {
         World.world = null;
      }

      // currentTimeMillis() % 9 gives 0..8. The next test replaces 5 and 6 with 4, so the seed
      // ends up in {0,1,2,3,4,7,8}.
      Settings.seed = (byte)((int)(System.currentTimeMillis() % 9L));
      if (!isNotEqual(Settings.seed, constants[4]) || isEqual(Settings.seed, constants[5])) {
         Settings.seed = (byte)constants[6];
      }

      World.setFlag(constants[1] != 0);
      World.offset = constants[7];
      // Default box is 170x175. A screen exactly 128 wide, or at most 208 high, gets the smaller
      // 126x160 box instead.
      this.boxWidth = constants[8];
      this.boxHeight = constants[9];
      if (!isNotEqual(Session.screenWidth, constants[10]) || isAtMost(Session.screenHeight, constants[11])) {
         this.boxWidth = constants[12];
         this.boxHeight = constants[13];
      }

      // Centering by halves: on a 240x320 screen xx = 120 - 85 = 35 and yy = 160 - 87 = 73.
      // Integer division drops the odd half pixel.
      this.xx = Session.screenWidth / constants[3] - this.boxWidth / constants[3];
      this.yy = Session.screenHeight / constants[3] - this.boxHeight / constants[3];
      if (isAtMost(Session.screenHeight, constants[14])) {
         this.yy -= constants[15];
      }

      // The right command reports to Session.display rather than to this screen, so its id 8885 is
      // handled outside this class.
      this.rightCommand = new MenuItem(StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")), StringDecoder.unwrap(StringDecoder.decode("", ""))), Session.display, constants[16], null);
      this.leftCommand = null;
      // Offline, the screen opens with no row highlighted. Online, it starts on row 0.
      this.selectedIndex = constants[0];
      if (isZero(Session.offline ? constants[1] : constants[2])) {
         this.selectedIndex = constants[2];
      }

      // Only offline screens at least 320 wide move the right command, to 88 pixels right of
      // center.
      if (isNonZero(Session.offline ? constants[1] : constants[2]) && isAtLeast(Session.screenWidth, constants[17])) {
         this.rightCommand.x = Session.screenWidth / constants[3] + constants[18];
      }

      // The four buttons are built only once and reused by later activations. Their labels
      // therefore reflect the offline flag as it was on the first build; initStatics nulls them to
      // force a rebuild.
      if (isNull(guestButton)) {
         String guestText;
         if (isNonZero(Session.offline ? constants[1] : constants[2])) {
            guestText = "";
         } else {
            guestText = Strings.selectLabel;
         }

         // Ids 1000 to 1003 given to these buttons are the case labels that handle switches on.
         guestButton = new MenuItem(guestText, this, constants[19], null);
         String commandsText;
         if (isNonZero(Session.offline ? constants[1] : constants[2])) {
            commandsText = "";
         } else {
            commandsText = Strings.selectLabel;
         }

         commandsButton = new MenuItem(commandsText, this, constants[20], null);
         String serverText;
         if (isNonZero(Session.offline ? constants[1] : constants[2])) {
            serverText = "";
         } else {
            serverText = Strings.selectLabel;
         }

         serverButton = new MenuItem(serverText, this, constants[21], null);
         String accountText;
         if (isNonZero(Session.offline ? constants[1] : constants[2])) {
            accountText = "";
         } else {
            accountText = Strings.selectLabel;
         }

         accountButton = new MenuItem(accountText, this, constants[22], null);
         // Group order must match the row order in options: the four-row layout puts account
         // first, so the other three items shift down by one.
         MenuItem[][] groups = new MenuItem[constants[3]][];
         int groupIndex = constants[2];
         MenuItem[] withoutAccount = new MenuItem[constants[23]];
         withoutAccount[constants[2]] = guestButton;
         withoutAccount[constants[1]] = commandsButton;
         withoutAccount[constants[3]] = serverButton;
         groups[groupIndex] = withoutAccount;
         groupIndex = constants[1];
         MenuItem[] withAccount = new MenuItem[constants[6]];
         withAccount[constants[2]] = accountButton;
         withAccount[constants[1]] = guestButton;
         withAccount[constants[3]] = commandsButton;
         withAccount[constants[23]] = serverButton;
         groups[groupIndex] = withAccount;
         buttonGroups = groups;
      }

      String[] labels;
      // pendingUsername must not be null here, since equals is called on it. The four-row layout
      // applies when the saved username is non-empty or a pending username exists.
      if (isNotNull(username) && !isNonZero(username.equals("") ? constants[1] : constants[2]) || !isNonZero(pendingUsername.equals("") ? constants[1] : constants[2])) {
         labels = new String[constants[6]];
         labels[constants[2]] = Strings.continueLabel;
         labels[constants[1]] = Strings.playLabel;
         labels[constants[3]] = Strings.optionsLabel;
         labels[constants[23]] = Strings.serverLabel;
         options = labels;
      } else {
         labels = new String[constants[23]];
         labels[constants[2]] = Strings.playLabel;
         labels[constants[1]] = Strings.optionsLabel;
         labels[constants[3]] = Strings.serverLabel;
         options = labels;
      }

      // Defaults to server row 0 and replaces it below only when the stored byte is above -1 and
      // below values.length, which is a valid row.
      Session.list.password = constants[2];
      RecordTable.prefix = RecordTable.values[constants[2]];
      if (isGreater(Loader.loadByte(StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")), StringDecoder.unwrap(StringDecoder.decode("", "")))), constants[0]) && isLess(Loader.loadByte(StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")), StringDecoder.unwrap(StringDecoder.decode("", "")))), RecordTable.values.length)) {
         Session.list.password = Loader.loadByte(StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")), StringDecoder.unwrap(StringDecoder.decode("", ""))));
         RecordTable.prefix = RecordTable.values[Loader.loadByte(StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")), StringDecoder.unwrap(StringDecoder.decode("", ""))))];
      }

      // The generated key is written only when none is stored, so it is created once and kept
      // across activations.
      if (isNull(Loader.loadString(StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")), StringDecoder.unwrap(StringDecoder.decode("", "")))))) {
         Loader.storeString(StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")), StringDecoder.unwrap(StringDecoder.decode("", ""))), buildKey());
      }

   }

   /**
    * Clears the screen, draws the session background and logo, then one bordered row per option.
    * The selected row is overdrawn in the highlight color, and the HUD commands appear only while
    * no panel is open.
    */
   @Override
   public final void paint(Graphics g) {
      g.setColor(constants[2]);
      g.fillRect(constants[2], constants[2], Session.screenWidth, Session.screenHeight);
      Session.paint(g);
      // Logo is centered horizontally on Session.screenX, with its vertical center 10 pixels below
      // the box top.
      g.drawImage(Messages.logo, Session.screenX - Messages.logo.getWidth() / constants[3], this.yy + constants[15] - Messages.logo.getHeight() / constants[3], constants[2]);
      // Online, a list password of -1 is reset to 0 before drawing.
      if (isZero(Session.offline ? constants[1] : constants[2]) && isEqual(Session.list.password, constants[0])) {
         Session.list.password = constants[2];
      }

      // Rows begin 50 pixels below yy and are spaced 35 apart, each 28 high and boxWidth-20 wide,
      // inset 10 from xx. With yy = 73, row 0 starts at 123 and row 1 at 158.
      int y = this.yy + constants[24];

      for(int i = constants[2]; isLess(i, options.length); ++i) {
         g.setColor(Renderer.shadowColor);
         g.fillRect(this.xx + constants[15], y + i * constants[25], this.boxWidth - constants[26], constants[27]);
         Renderer.drawRaisedBorder(this.xx + constants[15], y + i * constants[25], this.boxWidth - constants[26], constants[27], g);
         // The selected row is painted twice, first in the shadow color and then in the highlight
         // color on top.
         if (isEqual(i, this.selectedIndex)) {
            g.setColor(Renderer.highlightColor);
            g.fillRect(this.xx + constants[15], y + i * constants[25], this.boxWidth - constants[26], constants[27]);
            Renderer.drawRaisedBorder(this.xx + constants[15], y + i * constants[25], this.boxWidth - constants[26], constants[27], g);
         }

         if (isLess(i, options.length)) {
            String serverName;
            // Picks the labeling for the four-row layout. Here row 0 carries the pending or saved
            // name and row 3 the server name; in the three-row layout only row 2 gets the server
            // name.
            if (!isNonZero(username.equals("") ? constants[1] : constants[2]) || !isNonZero(pendingUsername.equals("") ? constants[1] : constants[2])) {
               if (isZero(i)) {
                  // A pending username takes precedence over the saved one. The saved name is not
                  // appended when it starts with the decoded prefix.
                  String text = options[i] + (isZero(pendingUsername.equals("") ? constants[1] : constants[2]) ? StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")), StringDecoder.unwrap(StringDecoder.decode("", ""))) + pendingUsername : (isNonZero(username.startsWith(StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")), StringDecoder.unwrap(StringDecoder.decode("", "")))) ? constants[1] : constants[2]) ? "" : StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")), StringDecoder.unwrap(StringDecoder.decode("", ""))) + username));
                  Fonts.captionFont.drawText(g, text, this.xx + this.boxWidth / constants[3], y + i * constants[25] + constants[28], constants[3]);
               } else if (isEqual(i, constants[23])) {
                  // The stored server byte is used directly as an index, so it must be a valid row
                  // of RecordTable.names.
                  serverName = RecordTable.names[Loader.loadByte(StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")), StringDecoder.unwrap(StringDecoder.decode("", ""))))];
                  Fonts.captionFont.drawText(g, options[i] + serverName, this.xx + this.boxWidth / constants[3], y + i * constants[25] + constants[28], constants[3]);
               } else {
                  Fonts.captionFont.drawText(g, options[i], this.xx + this.boxWidth / constants[3], y + i * constants[25] + constants[28], constants[3]);
               }
            } else if (isEqual(i, constants[3])) {
               serverName = RecordTable.names[Loader.loadByte(StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")), StringDecoder.unwrap(StringDecoder.decode("", ""))))];
               Fonts.captionFont.drawText(g, options[i] + serverName, this.xx + this.boxWidth / constants[3], y + i * constants[25] + constants[28], constants[3]);
            } else {
               Fonts.captionFont.drawText(g, options[i], this.xx + this.boxWidth / constants[3], y + i * constants[25] + constants[28], constants[3]);
            }
         }
      }

      if (isNull(Session.activePanel)) {
         Renderer.drawHudItems(g, this.leftCommand, this.centerCommand, this.rightCommand);
      }

      super.paint(g);
   }

   /**
    * Points centerCommand at the item under the current row, using group 0 when both usernames are
    * empty and group 1 otherwise. It also advances the World scroll offset once per call.
    */
   @Override
   public final void update() {
      if (isNonZero(username.equals("") ? constants[1] : constants[2]) && isNonZero(pendingUsername.equals("") ? constants[1] : constants[2])) {
         // A selection of -1, or one past the group's end, leaves centerCommand unchanged.
         if (isGreater(this.selectedIndex, constants[0]) && isLess(this.selectedIndex, buttonGroups[constants[2]].length)) {
            this.centerCommand = buttonGroups[constants[2]][this.selectedIndex];
         }
      } else if (isGreater(this.selectedIndex, constants[0]) && isLess(this.selectedIndex, buttonGroups[constants[1]].length)) {
         this.centerCommand = buttonGroups[constants[1]][this.selectedIndex];
      }

      // World.offset grows by 1 each update and returns to 100 once it exceeds screenWidth*3+100;
      // at width 240 it wraps after passing 820.
      if (isGreater(World.offset += constants[1], Session.screenWidth * constants[23] + constants[7])) {
         World.offset = constants[7];
      }

      super.update();
   }

   /**
    * Applies key and pointer input to selectedIndex with wrap-around, then triggers the selected
    * item when the pointer is pressed inside the option area.
    */
   @Override
   public final void processPendingMoves() {
      // Keys 2 or 4 move the highlight up and take priority. Only when both are up do keys 8 or 6
      // move it down.
      if (isZero(Session.keys[constants[3]] ? constants[1] : constants[2]) && isZero(Session.keys[constants[6]] ? constants[1] : constants[2])) {
         if (!isZero(Session.keys[constants[28]] ? constants[1] : constants[2]) || isNonZero(Session.keys[constants[5]] ? constants[1] : constants[2])) {
            this.selectedIndex += constants[1];
            // Moving down past the last row wraps to row 0.
            if (isGreater(this.selectedIndex, options.length - constants[1])) {
               this.selectedIndex = constants[2];
            }
         }
      } else {
         this.selectedIndex -= constants[1];
         // Moving up from row 0, or from -1, wraps to the last row.
         if (isNegative(this.selectedIndex)) {
            this.selectedIndex = options.length - constants[1];
         }
      }

      // The hit area starts 45 pixels below yy, 5 above the first row, and is 170 high with
      // boxWidth-10 of width.
      if (isNonZero(Session.pointerDown ? constants[1] : constants[2]) && isNonZero(Session.inside(this.xx + constants[15], this.yy + constants[29], this.boxWidth - constants[15], constants[8]) ? constants[1] : constants[2])) {
         if (isNonZero(Session.pointerDragging ? constants[1] : constants[2])) {
            // Row under the pointer by integer division: with yy = 73 and pointerY = 160, (160 -
            // 118) / 35 = 1.
            this.selectedIndex = (Session.pointerY - (this.yy + constants[29])) / constants[25];
         }

         // A press without dragging still triggers whatever row is already selected, as long as
         // that index is valid for the current group.
         if (isNonZero(username.equals("") ? constants[1] : constants[2]) && isNonZero(pendingUsername.equals("") ? constants[1] : constants[2])) {
            if (isGreater(this.selectedIndex, constants[0]) && isLess(this.selectedIndex, buttonGroups[constants[2]].length)) {
               buttonGroups[constants[2]][this.selectedIndex].trigger();
            }
         } else if (isGreater(this.selectedIndex, constants[0]) && isLess(this.selectedIndex, buttonGroups[constants[1]].length)) {
            buttonGroups[constants[1]][this.selectedIndex].trigger();
         }
      }

      super.processPendingMoves();
      Session.resetView();
   }

   /**
    * Moves the session to state 5 when Session2 is not yet ready, then closes the session in
    * either case.
    */
   private void leaveToMenu() {
      if (isZero(Session2.getInstance().ready ? constants[1] : constants[2])) {
         Session.setState(constants[4]);
      }

      Session.close();
   }

   /**
    * username must be non-null; the result is then true when it is empty or starts with the
    * decoded prefix.
    */
   public static boolean hasStoredLogin() {
      return isNotNull(username) && (!isZero(username.startsWith(StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")), StringDecoder.unwrap(StringDecoder.decode("", "")))) ? constants[1] : constants[2]) || isNonZero(username.equals("") ? constants[1] : constants[2]));
   }

   // Twelve random digits, each from MathUtil.randomInRange(0, 9).
   public static String buildKey() {
      // Twelve single-digit pieces are appended, so each result is a 12-character string of
      // digits.
      String key = "";

      for(int i = constants[2]; isLess(i, constants[30]); ++i) {
         key = key + Integer.toString(MathUtil.randomInRange(constants[2], constants[31]));
      }

      return key;
   }

   /**
    * Dispatches a menu id. Ids of 20000 and above are server list rows; the rest are the button
    * and dialog ids created in this class.
    */
   @Override
   public final void handle(int type, Object form) {
      // Server list entries carry ids starting at 20000.
      if (isAtLeast(type, constants[32])) {
         // Any live connection is dropped before switching servers, as in selectServer.
         if (isNonZero(Session2.getInstance().isConnected() ? constants[1] : constants[2])) {
            Session2.getInstance().disconnect();
         }

         // Row index from the id: 20002 selects row 2. Unlike selectServer, this path does not
         // reload Strings.
         int index = type - constants[32];
         Session.list.enabled = constants[2] != 0;
         RecordTable.prefix = RecordTable.values[index];
         RecordTable.state = RecordTable.sizes[index];
         RecordTable.code = RecordTable.types[index];
         // Storing the index lets activate, paint and restoreServer find this row later.
         Loader.storeByte(StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")), StringDecoder.unwrap(StringDecoder.decode("", ""))), index);
         Session.list.password = index;
      } else {
         switch(type) {
         case 1000:
            // With a non-empty saved login, the player must confirm first. The dialog's continue
            // item brings the flow back as id 10001, while cancel goes to Session.display with
            // 8882.
            if (isNonZero(hasStoredLogin() ? constants[1] : constants[2]) && isZero(username.equals("") ? constants[1] : constants[2])) {
               Session.showDialog(Strings.confirmTitle, new MenuItem(Strings.continueLabel, this, constants[33], null), new MenuItem(Strings.cancelLabel, Session.display, constants[34], null));
               return;
            }

            this.leaveToMenu();
            // Without a saved login, the menu is left and an account request goes out with three
            // decoded values instead of the stored credentials.
            Dispatcher3.getInstance().sendAccount(StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")), StringDecoder.unwrap(StringDecoder.decode("", ""))), StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")), StringDecoder.unwrap(StringDecoder.decode("", ""))), StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")), StringDecoder.unwrap(StringDecoder.decode("", ""))));
            return;
         case 1001:
            // Confirmation is asked only when a saved login exists and nothing is pending;
            // proceeding comes back as 10004.
            if (isNonZero(hasStoredLogin() ? constants[1] : constants[2]) && isZero(username.equals("") ? constants[1] : constants[2]) && isNonZero(pendingUsername.equals("") ? constants[1] : constants[2])) {
               Session.showDialog(Strings.confirmTitle, new MenuItem(Strings.proceedLabel, this, constants[35], null), new MenuItem(Strings.cancelLabel, Session.display, constants[34], null));
               return;
            }

            Session.commands.close();
            return;
         case 1002:
            // Each server name becomes an item whose id is 20000 plus its row, so choosing one
            // re-enters handle through the first branch.
            MessageList serverItems = new MessageList();
            for(int i = constants[2]; isLess(i, RecordTable.names.length); ++i) {
               serverItems.addElement(new MenuItem(RecordTable.names[i], this, i + constants[32], null));
            }

            Session.list.setItems(serverItems);
            // Online, a stored row other than -1 sets the list password from that row's id.
            if (isNotEqual(Loader.loadByte(StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")), StringDecoder.unwrap(StringDecoder.decode("", "")))), constants[0]) && isZero(Session.offline ? constants[1] : constants[2])) {
               Session.list.password = RecordTable.ids[Loader.loadByte(StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")), StringDecoder.unwrap(StringDecoder.decode("", ""))))];
            }
            return;
         case 1003:
            this.leaveToMenu();
            // Pending credentials are committed and persisted before the request, so sendAccount
            // sees the new username and password.
            if (isZero(pendingUsername.equals("") ? constants[1] : constants[2])) {
               username = pendingUsername;
               password = pendingPassword;
               pendingUsername = "";
               pendingPassword = "";
               Loader.storeString(StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")), StringDecoder.unwrap(StringDecoder.decode("", ""))), username);
               Loader.storeString(StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")), StringDecoder.unwrap(StringDecoder.decode("", ""))), password);
            }

            Dispatcher3.getInstance().sendAccount(username, password, StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")), StringDecoder.unwrap(StringDecoder.decode("", ""))));
            return;
         case 10001:
            this.leaveToMenu();
            // Unlike case 1003, the request goes out first with decoded values, and any pending
            // credentials are committed afterwards.
            Dispatcher3.getInstance().sendAccount(StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")), StringDecoder.unwrap(StringDecoder.decode("", ""))), StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")), StringDecoder.unwrap(StringDecoder.decode("", ""))), StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")), StringDecoder.unwrap(StringDecoder.decode("", ""))));
            if (isZero(pendingUsername.equals("") ? constants[1] : constants[2])) {
               username = pendingUsername;
               password = pendingPassword;
               pendingUsername = "";
               pendingPassword = "";
               Loader.storeString(StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")), StringDecoder.unwrap(StringDecoder.decode("", ""))), username);
               Loader.storeString(StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")), StringDecoder.unwrap(StringDecoder.decode("", ""))), password);
            }
            break;
         case 10004:
            // Clearing the active panel also lets paint draw the HUD commands again.
            Session.activePanel = null;
            Session.commands.close();
            return;
         default:
            break;
         }
      }

   }

   // Polls the server until the server list has been received.
   public static void connectLoop() {
      // Each pass waits, opens a connection, and reads a reply. The loop ends only when a reply
      // has been applied and loaded is set false; any failure lets it try again.
      while(isNonZero(loaded ? constants[1] : constants[2])) {
         try {
            if (isZero(handshakeSent ? constants[1] : constants[2])) {
               Session.disconnect();
            }

            // A fixed pause of 3120 ms separates attempts, including the first one.
            Thread.sleep(3120L);

            try {
               Socket socket = SocketFactory.open(StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")), StringDecoder.unwrap(StringDecoder.decode("", ""))), constants[36]);
               Throwable throwable = null;

               try {
                  OutputStream outputstream = socket.getOutputStream();
                  // Autoflush is on, so println sends the request line at once, before the
                  // blocking readLine below.
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputstream, StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")), StringDecoder.unwrap(StringDecoder.decode("", "")))), constants[1] != 0);
                  InputStream inputstream = socket.getInputStream();
                  BufferedReader bufferedreader = new BufferedReader(new InputStreamReader(inputstream, StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")), StringDecoder.unwrap(StringDecoder.decode("", "")))));
                  if (isZero(serverReady ? constants[1] : constants[2])) {
                     writer.println(Messages.requestLine);
                     handshakeSent = constants[1] != 0;
                  }

                  // A missing first line makes readLine return null, and trim then throws. The
                  // outer catch reports the error and the loop retries.
                  serverReady = bufferedreader.readLine().trim().equals(StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")), StringDecoder.unwrap(StringDecoder.decode("", ""))));
                  if (isNonZero(serverReady ? constants[1] : constants[2])) {
                     // Reply order after the ready line: one line, a count N, N lines, one more
                     // line, the server list line, then the message line.
                     String thingie1 = bufferedreader.readLine();
                     String thingie2 = bufferedreader.readLine();
                     // A non-numeric count throws NumberFormatException, which the outer catch
                     // handles like any other failure.
                     int len = Integer.parseInt(thingie2);
                     StringBuffer data = new StringBuffer();

                     // Each of the N lines gets the decoded separator appended, so a count of 2
                     // yields line1+sep+line2+sep.
                     for(int i = constants[2]; isLess(i, len); ++i) {
                        data.append(bufferedreader.readLine()).append(StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")), StringDecoder.unwrap(StringDecoder.decode("", ""))));
                     }

                     String thingie3 = bufferedreader.readLine();
                     // Three entries are added in this order, with the N-line block in the middle.
                     Results.results.addElement(thingie1);
                     Results.results.addElement(data.toString());
                     Results.results.addElement(thingie3);
                     String thingie6 = bufferedreader.readLine();
                     String thingie4 = bufferedreader.readLine();
                     String[] s = Splitter.split(thingie4, StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")), StringDecoder.unwrap(StringDecoder.decode("", ""))));

                     for(int i = constants[2]; isLess(i, s.length); ++i) {
                        messageList.addElement(s[i].trim());
                     }

                     Session.activePanel = null;

                     try {
                        // Each server entry is split again into at least four fields: name, value,
                        // a short size and a byte type. The id of each entry is its position in
                        // the list.
                        String[] servers = Splitter.split(thingie6, StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")), StringDecoder.unwrap(StringDecoder.decode("", ""))));
                        RecordTable.names = new String[servers.length];
                        RecordTable.values = new String[servers.length];
                        RecordTable.sizes = new short[servers.length];
                        RecordTable.types = new byte[servers.length];
                        RecordTable.ids = new int[servers.length];

                        for(int i = constants[2]; isLess(i, servers.length); ++i) {
                           String[] fields = Splitter.split(servers[i].trim(), StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")), StringDecoder.unwrap(StringDecoder.decode("", ""))));
                           RecordTable.names[i] = fields[constants[2]];
                           RecordTable.values[i] = fields[constants[1]];
                           // A malformed number or a missing field throws here; the catch below
                           // shows an error, loaded stays true, and the next pass retries.
                           RecordTable.sizes[i] = Short.parseShort(fields[constants[3]]);
                           RecordTable.types[i] = Byte.parseByte(fields[constants[23]]);
                           RecordTable.ids[i] = i;
                        }

                        // Only after every entry parses: the table is loaded, all Loader stores
                        // are deleted, the session reloads, the menu closes, and the loop is told
                        // to stop.
                        RecordTable.load();
                        Loader.deleteAllStores();
                        Session.reload();
                        Session.menu.close();
                        loaded = constants[2] != 0;
                     } catch (Exception e) {
                        Session.showError(StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")), StringDecoder.unwrap(StringDecoder.decode("", ""))));
                     }
                  } else {
                     Session.showError(bufferedreader.readLine());
                  }
               } catch (Throwable t) {
                  // The first failure is remembered so that a later close failure in finally is
                  // attached to it as suppressed instead of replacing it.
                  throwable = t;
                  throw t;
               } finally {
                  // The socket is closed on every path once opened, whether reading succeeded or
                  // threw.
                  if (isNotNull(socket)) {
                     if (isNotNull(throwable)) {
                        try {
                           socket.close();
                        } catch (Throwable closeError) {
                           throwable.addSuppressed(closeError);
                        }
                     } else {
                        socket.close();
                     }
                  }

               }
            } catch (Exception e) {
               // Any failure in this pass is printed and reported; the loop then continues with
               // the next attempt.
               e.printStackTrace();
               Session.showError(StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")), StringDecoder.unwrap(StringDecoder.decode("", ""))));
            }
         } catch (Exception ignored) {
         }
      }

   }

   /**
    * Any failure to connect yields null instead of an exception, so callers must check the result.
    */
   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   static {
      // Runs at class load, so constants and the stored credentials exist before any constructor
      // or static method is used.
      Static.regClass(137);
      initStatics();
   }

   /**
    * Entries 19 to 22 (1000 to 1003) are the button ids, 32 (20000) is the server-row id base, and
    * 33 and 35 are the dialog ids that handle switches on.
    */
   private static void initConstants() {
      constants = new int[37];
      constants[0] = -1;
      constants[1] = 1;
      constants[2] = 0;
      constants[3] = 2;
      constants[4] = 5;
      constants[5] = 6;
      constants[6] = 4;
      constants[7] = 100;
      constants[8] = 170;
      constants[9] = 175;
      constants[10] = 128;
      constants[11] = 208;
      constants[12] = 126;
      constants[13] = 160;
      constants[14] = 250;
      constants[15] = 10;
      constants[16] = 8885;
      constants[17] = 320;
      constants[18] = 88;
      constants[19] = 1000;
      constants[20] = 1001;
      constants[21] = 1002;
      constants[22] = 1003;
      constants[23] = 3;
      constants[24] = 50;
      constants[25] = 35;
      constants[26] = 20;
      constants[27] = 28;
      constants[28] = 8;
      constants[29] = 45;
      constants[30] = 12;
      constants[31] = 9;
      constants[32] = 20000;
      constants[33] = 10001;
      constants[34] = 8882;
      constants[35] = 10004;
      constants[36] = 8080;
   }

   /**
    * Small comparison helpers; each returns exactly the named relation on its arguments.
    */
   private static boolean isEqual(int a, int b) {
      return a == b;
   }

   private static boolean isAtLeast(int a, int b) {
      return a >= b;
   }

   private static boolean isLess(int a, int b) {
      return a < b;
   }

   private static boolean isAtMost(int a, int b) {
      return a <= b;
   }

   private static boolean isGreater(int a, int b) {
      return a > b;
   }

   private static boolean isNotNull(Object a) {
      return a != null;
   }

   private static boolean isNull(Object a) {
      return a == null;
   }

   private static boolean isNonZero(int a) {
      return a != 0;
   }

   private static boolean isZero(int a) {
      return a == 0;
   }

   private static boolean isNonNegative(int a) {
      return a >= 0;
   }

   private static boolean isNegative(int a) {
      return a < 0;
   }

   private static boolean isNotEqual(int a, int b) {
      return a != b;
   }

   /**
    * Rebuilds the static state. The buttons are nulled so the next activate rebuilds them, and
    * missing stored credentials become empty strings so the equals calls in paint, update and
    * handle have a non-null receiver.
    */
   public static void initStatics() {
      initConstants();
      pendingUsername = "";
      pendingPassword = "";
      guestButton = null;
      commandsButton = null;
      serverButton = null;
      accountButton = null;
      extraButton = null;
      buttonGroups = (MenuItem[][])null;
      username = Loader.loadString(StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")), StringDecoder.unwrap(StringDecoder.decode("", ""))));
      password = Loader.loadString(StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")), StringDecoder.unwrap(StringDecoder.decode("", ""))));
      if (isNull(username)) {
         username = "";
      }

      if (isNull(password)) {
         password = "";
      }

      messageList = new MessageList();
   }

   /**
    * Nulls every static, constants included. Until initStatics runs again, any method that reads
    * constants, options or the credentials will fail.
    */
   public static void clears() {
      options = null;
      username = null;
      password = null;
      pendingUsername = null;
      pendingPassword = null;
      guestButton = null;
      commandsButton = null;
      serverButton = null;
      accountButton = null;
      extraButton = null;
      buttonGroups = null;
      serverIndex = 0;
      loaded = false;
      serverReady = false;
      messageList = null;
      handshakeSent = false;
      constants = null;
   }
}
