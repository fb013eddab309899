/*
 * Runs the lobby screen: a centred column of three or four labelled rows, driven by keys or the
 * pointer, whose selected row fires a MenuButton that calls back into dispatch with a numeric id.
 * activate must run before render, update or updateButtons, because it builds labels, buttonGrid
 * and the layout they read. The saved account (hostName/hostPort), the pending account and the
 * chosen server index live in static fields and Storage, and other screens read them through
 * ItemData and GameCanvas. connectLoop is a separate blocking loop that reads the server catalogue
 * from a socket reply into ItemData and serverList, then hands control to the menu screen.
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
 * Implements MessageHandler so that each MenuButton created with this as its handler delivers its
 * id to dispatch.
 */
public final class LobbyScreen extends ClientMain implements MessageHandler {
   /**
    * Row texts chosen in activate; its length sets how many rows render draws and where
    * updateButtons wraps the selection.
    */
   private static String[] labels;
   /**
    * Saved account host, loaded in cinitclone and set to "" there when nothing is stored, so the
    * equals checks elsewhere can run on it.
    */
   public static String hostName;
   public static String hostPort;
   /**
    * Account waiting to be committed; cases 1003 and 10001 move it into hostName/hostPort and
    * reset it to "".
    */
   public static String pendingHost;
   public static String pendingPort;
   /**
    * Row box size and top-left corner, recomputed on every activate from the screen size.
    */
   private int itemWidth;
   private int itemHeight;
   private int originX;
   private int originY;
   /**
    * Highlighted row; -1 (constants[0]) means no row is highlighted.
    */
   private int selectedIndex;
   private static MenuButton joinButton;
   private static MenuButton createButton;
   private static MenuButton refreshButton;
   private static MenuButton backButton;
   private static MenuButton spareButton;
   /**
    * Row 0 holds the buttons for the three-row layout and row 1 the buttons for the four-row
    * layout, indexed by the on-screen row.
    */
   private static MenuButton[][] buttonGrid;
   private static int selectedServer;
   /**
    * Flags for connectLoop: connecting keeps it looping, connected records the last status check,
    * reconnecting hides the connecting popup after the first handshake.
    */
   public static boolean connecting;
   public static boolean connected;
   public static ServerLink serverList;
   public static boolean reconnecting;
   /**
    * Literal table filled by initConstants; every numeric value in this class is read from it.
    */
   private static int[] constants;

   static {
      Static.regClass(137);
      // Must run inside the static block so constants exists before the constructor reads
      // constants[0].
      cinitclone();
   }

   public LobbyScreen() {
      // A new screen starts with no row highlighted.
      this.selectedIndex = constants[0];
   }

   /**
    * Reads the stored server byte and applies it only if it lies in 0..itemNames.length-1;
    * otherwise server 0 is applied. Example: with 5 names a stored 7 fails intAtMost(7, 4), so
    * levelToFp(0) runs.
    */
   public static void randomFp() {
      selectedServer = Storage.loadByte(Codec.decryptBlowfish(Codec.decodeString(Codec.decryptBlowfish("", "")), Codec.decodeString(Codec.decryptBlowfish("", ""))));
      if (isNonNegative(selectedServer) && intAtMost(selectedServer, ItemData.itemNames.length - constants[1])) {
         levelToFp(selectedServer);
      } else {
         levelToFp(constants[2]);
      }

   }

   /**
    * The parameter shadows the static field, so the body writes LobbyScreen.selectedServer
    * explicitly. Disconnects first, persists the index, copies that entry of the parallel ItemData
    * arrays into the current settings, reloads resources and points the popup at the entry's list
    * position.
    */
   public static void levelToFp(int selectedServer) {
      if (isTrue(SocketClient.getInstance().isConnected() ? 1 : 0)) {
         SocketClient.getInstance().disconnect();
      }

      LobbyScreen.selectedServer = selectedServer;
      Storage.saveByte(Codec.decryptBlowfish(Codec.decodeString(Codec.decryptBlowfish("", "")), Codec.decodeString(Codec.decryptBlowfish("", ""))), selectedServer);
      ItemData.resourceBase = ItemData.itemValues[LobbyScreen.selectedServer];
      ItemData.resultCode = ItemData.itemIds[LobbyScreen.selectedServer];
      ItemData.flags = ItemData.itemTypes[LobbyScreen.selectedServer];
      Resources.reload(constants[2]);
      GameCanvas.popupScreen.selected = ItemData.itemIndexes[LobbyScreen.selectedServer];
   }

   /**
    * Resets the world, picks a theme, sizes the layout, builds the shared buttons once, chooses
    * the row labels for the account state, restores the saved server and makes sure a random token
    * is stored.
    */
   @Override
   public final void activate() {
      World.height = GameCanvas.screenHeight;
      // Stage id 2 forces theme 0; any other stage uses the configured theme.
      if (intEquals(GameCanvas.stageId, constants[3])) {
         GameCanvas.setTheme(constants[2]);
      } else {
         GameCanvas.setTheme(Config.themeId);
      }

      super.activate();
      if (isNotNull(World.current)) {
         World.current = null;
      }

      // Picks the next theme from the clock: millis % 9 gives 0..8, and 5 or 6 is replaced by 4.
      // Example: a time ending in ...6 gives 6, stored as 4.
      if (!intNotEquals(Config.themeId = (byte)((int)(System.currentTimeMillis() % 9L)), constants[4]) || intEquals(Config.themeId, constants[5])) {
         Config.themeId = (byte)constants[6];
      }

      World.setAnimated(constants[1] != 0);
      // Scroll starts at 100, the same value update wraps back to.
      World.scrollX = constants[7];
      // Default rows are 170x175; a 128-wide screen or a height of 208 or less uses 126x160.
      this.itemWidth = constants[8];
      this.itemHeight = constants[9];
      if (!intNotEquals(GameCanvas.screenWidth, constants[10]) || intAtMost(GameCanvas.screenHeight, constants[11])) {
         this.itemWidth = constants[12];
         this.itemHeight = constants[13];
      }

      // Centres the box: on 240x320 with 170x175, originX = 120 - 85 = 35 and originY = 160 - 87 =
      // 73.
      this.originX = GameCanvas.screenWidth / constants[3] - this.itemWidth / constants[3];
      this.originY = GameCanvas.screenHeight / constants[3] - this.itemHeight / constants[3];
      // Screens 250 px tall or less lift the box by 10 px.
      if (intAtMost(GameCanvas.screenHeight, constants[14])) {
         this.originY -= constants[15];
      }

      // Side soft key uses id 8885 with GameCanvas.instance as handler, so its id never reaches
      // dispatch here.
      sideTile = new MenuButton(Codec.decryptBlowfish(Codec.decodeString(Codec.decryptBlowfish("", "")), Codec.decodeString(Codec.decryptBlowfish("", ""))), GameCanvas.instance, constants[16], null);
      upTile = null;
      // Touch mode starts with nothing highlighted; key mode starts on row 0 so the keys have a
      // place to move from.
      this.selectedIndex = constants[0];
      if (isFalse(GameCanvas.touchMode ? 1 : 0)) {
         this.selectedIndex = constants[2];
      }

      // On touch screens at least 320 wide the side key moves to halfWidth + 88.
      if (isTrue(GameCanvas.touchMode ? 1 : 0) && intAtLeast(GameCanvas.screenWidth, constants[17])) {
         sideTile.x = GameCanvas.screenWidth / constants[3] + constants[18];
      }

      // The buttons are static and built only on the first activation, then reused; their captions
      // are empty in touch mode. Ids 1000 to 1003 match the dispatch cases.
      if (isNull(joinButton)) {
         joinButton = new MenuButton(isTrue(GameCanvas.touchMode ? 1 : 0) ? "" : Resources.selectLabel, this, constants[19], null);
         createButton = new MenuButton(isTrue(GameCanvas.touchMode ? 1 : 0) ? "" : Resources.selectLabel, this, constants[20], null);
         backButton = new MenuButton(isTrue(GameCanvas.touchMode ? 1 : 0) ? "" : Resources.selectLabel, this, constants[21], null);
         refreshButton = new MenuButton(isTrue(GameCanvas.touchMode ? 1 : 0) ? "" : Resources.selectLabel, this, constants[22], null);
         // Row 0 maps three rows to join (1000), create (1001) and back (1002); row 1 puts refresh
         // (1003) first, so the extra first row in the four-row layout fires 1003.
         MenuButton[][] buttonGrid = new MenuButton[constants[3]][];
         buttonGrid[constants[2]] = new MenuButton[constants[23]];
         buttonGrid[constants[2]][constants[2]] = joinButton;
         buttonGrid[constants[2]][constants[1]] = createButton;
         buttonGrid[constants[2]][constants[3]] = backButton;
         buttonGrid[constants[1]] = new MenuButton[constants[6]];
         buttonGrid[constants[1]][constants[2]] = refreshButton;
         buttonGrid[constants[1]][constants[1]] = joinButton;
         buttonGrid[constants[1]][constants[3]] = createButton;
         buttonGrid[constants[1]][constants[23]] = backButton;
         LobbyScreen.buttonGrid = buttonGrid;
      }

      // a saved or pending account adds an extra first row
      if (isNotNull(hostName) && !isTrue(hostName.equals("") ? 1 : 0) || !isTrue(pendingHost.equals("") ? 1 : 0)) {
         // Four labels in the same order as buttonGrid row 1, the first being the continue row for
         // the saved or pending account.
         labels = new String[constants[6]];
         labels[constants[2]] = Resources.continueLabel;
         labels[constants[1]] = Resources.playLabel;
         labels[constants[3]] = Resources.registerLabel;
         labels[constants[23]] = Resources.serverLabel;
      } else {
         // Three labels in the same order as buttonGrid row 0.
         labels = new String[constants[23]];
         labels[constants[2]] = Resources.playLabel;
         labels[constants[1]] = Resources.registerLabel;
         labels[constants[3]] = Resources.serverLabel;
      }

      // Defaults to server 0, then takes the stored byte when it is above -1 and below
      // itemValues.length.
      GameCanvas.popupScreen.selected = constants[2];
      ItemData.resourceBase = ItemData.itemValues[constants[2]];
      if (intGreater(Storage.loadByte(Codec.decryptBlowfish(Codec.decodeString(Codec.decryptBlowfish("", "")), Codec.decodeString(Codec.decryptBlowfish("", "")))), constants[0]) && intLess(Storage.loadByte(Codec.decryptBlowfish(Codec.decodeString(Codec.decryptBlowfish("", "")), Codec.decodeString(Codec.decryptBlowfish("", "")))), ItemData.itemValues.length)) {
         GameCanvas.popupScreen.selected = Storage.loadByte(Codec.decryptBlowfish(Codec.decodeString(Codec.decryptBlowfish("", "")), Codec.decodeString(Codec.decryptBlowfish("", ""))));
         ItemData.resourceBase = ItemData.itemValues[Storage.loadByte(Codec.decryptBlowfish(Codec.decodeString(Codec.decryptBlowfish("", "")), Codec.decodeString(Codec.decryptBlowfish("", ""))))];
      }

      // On the first run no token is stored, so a fresh 12-digit one is saved.
      if (isNull(Storage.loadString(Codec.decryptBlowfish(Codec.decodeString(Codec.decryptBlowfish("", "")), Codec.decodeString(Codec.decryptBlowfish("", "")))))) {
         Storage.saveString(Codec.decryptBlowfish(Codec.decodeString(Codec.decryptBlowfish("", "")), Codec.decodeString(Codec.decryptBlowfish("", ""))), randomToken());
      }

   }

   /**
    * Clears the screen to colour 0, draws the canvas, a centred cursor image, the row boxes with
    * the highlighted one overdrawn, the labels, and the soft keys when no menu is open.
    */
   @Override
   public final void render(Graphics2 g) {
      g.setColor(constants[2]);
      g.fillRect(constants[2], constants[2], GameCanvas.screenWidth, GameCanvas.screenHeight);
      GameCanvas.render(g);
      g.drawImage(MenuScreen.cursorImage, GameCanvas.halfWidth - MenuScreen.cursorImage.getWidth() / constants[3], this.originY + constants[15] - MenuScreen.cursorImage.getHeight() / constants[3], constants[2]);
      // In key mode a popup selection of -1 is reset to 0 so one entry always stays selected.
      if (isFalse(GameCanvas.touchMode ? 1 : 0) && intEquals(GameCanvas.popupScreen.selected, constants[0])) {
         GameCanvas.popupScreen.selected = constants[2];
      }

      // Rows start 50 px below originY and are 35 px apart, 28 px high, inset 10 px and 20 px
      // narrower than itemWidth. Example with originY 73: row 0 at y 123, row 2 at y 193.
      int ry = this.originY + constants[24];

      for (int state = constants[2]; intLess(state, labels.length); ++state) {
         g.setColor(Ui.buttonColor);
         g.fillRect(this.originX + constants[15], ry + state * constants[25], this.itemWidth - constants[26], constants[27]);
         Ui.drawFrame(this.originX + constants[15], ry + state * constants[25], this.itemWidth - constants[26], constants[27], g);
         if (intEquals(state, this.selectedIndex)) {
            g.setColor(Ui.highlightColor);
            g.fillRect(this.originX + constants[15], ry + state * constants[25], this.itemWidth - constants[26], constants[27]);
            Ui.drawFrame(this.originX + constants[15], ry + state * constants[25], this.itemWidth - constants[26], constants[27], g);
         }

         if (intLess(state, labels.length)) {
            String type;
            // No account saved or pending: the third row (index 2) is the server row and shows the
            // stored server's name after its label.
            if (isTrue(hostName.equals("") ? 1 : 0) && isTrue(pendingHost.equals("") ? 1 : 0)) {
               if (intEquals(state, constants[3])) {
                  type = ItemData.itemNames[Storage.loadByte(Codec.decryptBlowfish(Codec.decodeString(Codec.decryptBlowfish("", "")), Codec.decodeString(Codec.decryptBlowfish("", ""))))];
                  TextRenderer.backupClient.drawText(g, String.valueOf((new StringBuilder()).append(labels[state]).append(type)), this.originX + this.itemWidth / constants[3], ry + state * constants[25] + constants[28], constants[3]);
               } else {
                  TextRenderer.backupClient.drawText(g, labels[state], this.originX + this.itemWidth / constants[3], ry + state * constants[25] + constants[28], constants[3]);
               }
            } else if (isFalse(state)) {
               TextRenderer.backupClient.drawText(g, String.valueOf((new StringBuilder()).append(labels[state]).append(isFalse(pendingHost.equals("") ? 1 : 0) ? String.valueOf((new StringBuilder()).append(Codec.decryptBlowfish(Codec.decodeString(Codec.decryptBlowfish("", "")), Codec.decodeString(Codec.decryptBlowfish("", "")))).append(pendingHost)) : (isTrue(hostName.startsWith(Codec.decryptBlowfish(Codec.decodeString(Codec.decryptBlowfish("", "")), Codec.decodeString(Codec.decryptBlowfish("", "")))) ? 1 : 0) ? "" : String.valueOf((new StringBuilder()).append(Codec.decryptBlowfish(Codec.decodeString(Codec.decryptBlowfish("", "")), Codec.decodeString(Codec.decryptBlowfish("", "")))).append(hostName))))), this.originX + this.itemWidth / constants[3], ry + state * constants[25] + constants[28], constants[3]);
            } else if (intEquals(state, constants[23])) {
               type = ItemData.itemNames[Storage.loadByte(Codec.decryptBlowfish(Codec.decodeString(Codec.decryptBlowfish("", "")), Codec.decodeString(Codec.decryptBlowfish("", ""))))];
               TextRenderer.backupClient.drawText(g, String.valueOf((new StringBuilder()).append(labels[state]).append(type)), this.originX + this.itemWidth / constants[3], ry + state * constants[25] + constants[28], constants[3]);
            } else {
               TextRenderer.backupClient.drawText(g, labels[state], this.originX + this.itemWidth / constants[3], ry + state * constants[25] + constants[28], constants[3]);
            }
         }
      }

      // Soft keys are drawn only while no menu overlay is active.
      if (isNull(GameCanvas.activeMenu)) {
         Ui.drawSoftKeys(g, upTile, downTile, sideTile);
      }

      super.render(g);
   }

   /**
    * Points the down soft key at the button for the highlighted row, using the grid row that
    * matches the layout, then advances the scroll.
    */
   @Override
   public final void update() {
      if (isTrue(hostName.equals("") ? 1 : 0) && isTrue(pendingHost.equals("") ? 1 : 0)) {
         // A selection of -1 or out of range keeps the previous downTile.
         if (intGreater(this.selectedIndex, constants[0]) && intLess(this.selectedIndex, buttonGrid[constants[2]].length)) {
            downTile = buttonGrid[constants[2]][this.selectedIndex];
         }
      } else if (intGreater(this.selectedIndex, constants[0]) && intLess(this.selectedIndex, buttonGrid[constants[1]].length)) {
         downTile = buttonGrid[constants[1]][this.selectedIndex];
      }

      // Scroll moves 1 px per update and wraps to 100 after passing 3 * width + 100. Example: on a
      // 240-wide screen it wraps after 820.
      if (intGreater(World.scrollX = World.scrollX + constants[1], GameCanvas.screenWidth * constants[23] + constants[7])) {
         World.scrollX = constants[7];
      }

      super.update();
   }

   @Override
   public final void updateButtons() {
      // Keys 2 and 4 move up, keys 8 and 6 move down; both ends wrap. Example with four labels:
      // moving down from 3 goes to 0, moving up from 0 goes to 3.
      if (isFalse(GameCanvas.keyPressed[constants[3]] ? 1 : 0) && isFalse(GameCanvas.keyPressed[constants[6]] ? 1 : 0)) {
         if (!isFalse(GameCanvas.keyPressed[constants[28]] ? 1 : 0) || isTrue(GameCanvas.keyPressed[constants[5]] ? 1 : 0)) {
            ++this.selectedIndex;
            if (intGreater(this.selectedIndex, labels.length - constants[1])) {
               this.selectedIndex = constants[2];
            }
         }
      } else {
         --this.selectedIndex;
         if (isNegative(this.selectedIndex)) {
            this.selectedIndex = labels.length - constants[1];
         }
      }

      // The pointer box starts 10 px right of originX and 45 px below originY, is itemWidth - 10
      // wide and 170 tall.
      if (isTrue(GameCanvas.pointerPressed ? 1 : 0) && isTrue(GameCanvas.pointerInside(this.originX + constants[15], this.originY + constants[29], this.itemWidth - constants[15], constants[8]) ? 1 : 0)) {
         if (isTrue(GameCanvas.pointerHeld ? 1 : 0)) {
            // While the pointer is held the row is its offset divided by the 35 px pitch. Example:
            // 80 px below the top gives row 2.
            this.selectedIndex = (GameCanvas.pointerY - (this.originY + constants[29])) / constants[25];
         }

         // Fires the button for the chosen row from the grid row matching the current layout, as
         // update does for the soft key.
         if (isTrue(hostName.equals("") ? 1 : 0) && isTrue(pendingHost.equals("") ? 1 : 0)) {
            if (intGreater(this.selectedIndex, constants[0]) && intLess(this.selectedIndex, buttonGrid[constants[2]].length)) {
               buttonGrid[constants[2]][this.selectedIndex].fire();
            }
         } else if (intGreater(this.selectedIndex, constants[0]) && intLess(this.selectedIndex, buttonGrid[constants[1]].length)) {
            buttonGrid[constants[1]][this.selectedIndex].fire();
         }
      }

      super.updateButtons();
      // Keys are cleared after the parent handles them, so a press acts only once.
      GameCanvas.clearKeys();
   }

   /**
    * Switches to state 5 only when the socket is not connected; loading starts in both cases.
    */
   private void leave() {
      if (isFalse(SocketClient.getInstance().connected ? 1 : 0)) {
         GameCanvas.changeState(constants[4]);
      }

      GameCanvas.startLoading();
   }

   /**
    * True when hostName is non-null and either empty or starting with a fixed prefix; the & 1
    * turns the chosen 1 or 0 into the boolean.
    */
   public static boolean isOffline() {
      return ((isNotNull(hostName) && (!isFalse(hostName.startsWith(Codec.decryptBlowfish(Codec.decodeString(Codec.decryptBlowfish("", "")), Codec.decodeString(Codec.decryptBlowfish("", "")))) ? 1 : 0) || isTrue(hostName.equals("") ? 1 : 0)) ? constants[1] : constants[2]) & 1) != 0;
   }

   /**
    * Joins twelve values from ConnectionWorker.randomRange(0, 9), each turned into text, into one
    * string.
    */
   public static String randomToken() {
      String code = "";

      for (int i = constants[2]; intLess(i, constants[30]); ++i) {
         String digit = Integer.toString(ConnectionWorker.randomRange(constants[2], constants[31]));
         code = String.valueOf((new StringBuilder()).append(code).append(digit));
      }

      return code;
   }

   /**
    * Ids of 20000 and up come from the server popup; the others are the fixed ids of this screen's
    * buttons and warning dialogs.
    */
   @Override
   public final void dispatch(int id, Object data) {
      // ids from the server popup carry the list index above a fixed offset
      if (intAtLeast(id, constants[32])) {
         // The socket is closed before switching servers, as levelToFp does.
         if (isTrue(SocketClient.getInstance().isConnected() ? 1 : 0)) {
            SocketClient.getInstance().disconnect();
         }

         // Case 1002 adds 20000 to each list index, so id 20003 selects server 3.
         int index = id - constants[32];
         GameCanvas.popupScreen.visible = constants[2] != 0;
         ItemData.resourceBase = ItemData.itemValues[index];
         ItemData.resultCode = ItemData.itemIds[index];
         ItemData.flags = ItemData.itemTypes[index];
         Storage.saveByte(Codec.decryptBlowfish(Codec.decodeString(Codec.decryptBlowfish("", "")), Codec.decodeString(Codec.decryptBlowfish("", ""))), index);
         GameCanvas.popupScreen.selected = index;
      } else {
         switch (id) {
         case 1000:
            // Play with an offline saved account first asks for confirmation; Continue sends 10001
            // back here, Cancel sends 8882 to the canvas.
            if (isTrue(isOffline() ? 1 : 0) && isFalse(hostName.equals("") ? 1 : 0)) {
               GameCanvas.showMessage(Resources.warningText, new MenuButton(Resources.continueLabel, this, constants[33], null), new MenuButton(Resources.cancelLabel, GameCanvas.instance, constants[34], null));
            } else {
               leave();
               // The login runs with three fixed strings from Codec, not the saved account.
               ServerConnection.getInstance().sendLogin(Codec.decryptBlowfish(Codec.decodeString(Codec.decryptBlowfish("", "")), Codec.decodeString(Codec.decryptBlowfish("", ""))), Codec.decryptBlowfish(Codec.decodeString(Codec.decryptBlowfish("", "")), Codec.decodeString(Codec.decryptBlowfish("", ""))), Codec.decryptBlowfish(Codec.decodeString(Codec.decryptBlowfish("", "")), Codec.decodeString(Codec.decryptBlowfish("", ""))));
            }
            break;
         case 1001:
            // Register warns only when the account is offline, saved and nothing is pending;
            // confirming sends 10004.
            if (isTrue(isOffline() ? 1 : 0) && isFalse(hostName.equals("") ? 1 : 0) && isTrue(pendingHost.equals("") ? 1 : 0)) {
               GameCanvas.showMessage(Resources.warningText, new MenuButton(Resources.registerConfirmLabel, this, constants[35], null), new MenuButton(Resources.cancelLabel, GameCanvas.instance, constants[34], null));
            } else {
               GameCanvas.createScreen.activate();
            }
            break;
         case 1002:
            // Builds one popup entry per server name, each with the id i + 20000.
            ServerLink list = new ServerLink();

            for (int i = constants[2]; intLess(i, ItemData.itemNames.length); ++i) {
               list.addElement(new MenuButton(ItemData.itemNames[i], this, i + constants[32], null));
            }

            GameCanvas.popupScreen.show(list);
            // In key mode the popup starts on the stored server unless the stored byte is -1.
            if (intNotEquals(Storage.loadByte(Codec.decryptBlowfish(Codec.decodeString(Codec.decryptBlowfish("", "")), Codec.decodeString(Codec.decryptBlowfish("", "")))), constants[0]) && isFalse(GameCanvas.touchMode ? 1 : 0)) {
               GameCanvas.popupScreen.selected = ItemData.itemIndexes[Storage.loadByte(Codec.decryptBlowfish(Codec.decodeString(Codec.decryptBlowfish("", "")), Codec.decodeString(Codec.decryptBlowfish("", ""))))];
            }
            break;
         case 1003:
            leave();
            // Commits the pending account before login, so sendLogin below uses the new host and
            // port, and persists both.
            if (isFalse(pendingHost.equals("") ? 1 : 0)) {
               hostName = pendingHost;
               hostPort = pendingPort;
               pendingHost = "";
               pendingPort = "";
               Storage.saveString(Codec.decryptBlowfish(Codec.decodeString(Codec.decryptBlowfish("", "")), Codec.decodeString(Codec.decryptBlowfish("", ""))), hostName);
               Storage.saveString(Codec.decryptBlowfish(Codec.decodeString(Codec.decryptBlowfish("", "")), Codec.decodeString(Codec.decryptBlowfish("", ""))), hostPort);
            }

            ServerConnection.getInstance().sendLogin(hostName, hostPort, Codec.decryptBlowfish(Codec.decodeString(Codec.decryptBlowfish("", "")), Codec.decodeString(Codec.decryptBlowfish("", ""))));
            break;
         case 10001:
            // Confirmed play: logs in with the fixed strings first and commits any pending account
            // afterwards.
            leave();
            ServerConnection.getInstance().sendLogin(Codec.decryptBlowfish(Codec.decodeString(Codec.decryptBlowfish("", "")), Codec.decodeString(Codec.decryptBlowfish("", ""))), Codec.decryptBlowfish(Codec.decodeString(Codec.decryptBlowfish("", "")), Codec.decodeString(Codec.decryptBlowfish("", ""))), Codec.decryptBlowfish(Codec.decodeString(Codec.decryptBlowfish("", "")), Codec.decodeString(Codec.decryptBlowfish("", ""))));
            if (isFalse(pendingHost.equals("") ? 1 : 0)) {
               hostName = pendingHost;
               hostPort = pendingPort;
               pendingHost = "";
               pendingPort = "";
               Storage.saveString(Codec.decryptBlowfish(Codec.decodeString(Codec.decryptBlowfish("", "")), Codec.decodeString(Codec.decryptBlowfish("", ""))), hostName);
               Storage.saveString(Codec.decryptBlowfish(Codec.decodeString(Codec.decryptBlowfish("", "")), Codec.decodeString(Codec.decryptBlowfish("", ""))), hostPort);
            }
            break;
         case 10004:
            // Closes the warning dialog before opening the create screen.
            GameCanvas.activeMenu = null;
            GameCanvas.createScreen.activate();
            break;
         default:
            break;
         }
      }

   }

   // polls the lobby server until the server list has been loaded
   public static void connectLoop() {
      // Each pass waits 3120 ms and then reconnects, so the loop runs until a reply parses and
      // connecting is set to false.
      while (isTrue(connecting ? 1 : 0)) {
         try {
            if (isFalse(reconnecting ? 1 : 0)) {
               GameCanvas.showConnecting();
            }

            Thread.sleep(3120L);
            String host = Codec.decryptBlowfish(Codec.decodeString(Codec.decryptBlowfish("", "")), Codec.decodeString(Codec.decryptBlowfish("", "")));
            // Port 8080 from constants[36], against a host string from Codec.
            int port = constants[36];

            try (Socket socket = Network.connect(host, port)) {
               OutputStream output = socket.getOutputStream();
               // Auto-flush is on (constants[1] is 1), so the handshake line goes out as soon as
               // println runs.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, Codec.decryptBlowfish(Codec.decodeString(Codec.decryptBlowfish("", "")), Codec.decodeString(Codec.decryptBlowfish("", "")))), constants[1] != 0);
               InputStream input = socket.getInputStream();
               BufferedReader reader = new BufferedReader(new InputStreamReader(input, Codec.decryptBlowfish(Codec.decodeString(Codec.decryptBlowfish("", "")), Codec.decodeString(Codec.decryptBlowfish("", "")))));
               // The handshake is sent only while not connected; reconnecting then hides the
               // connecting popup on later passes.
               if (isFalse(connected ? 1 : 0)) {
                  writer.println(MenuScreen.handshakeMsg);
                  reconnecting = constants[1] != 0;
               }

               // The first reply line, trimmed, must equal a fixed status string; otherwise the
               // next line is shown as an alert.
               connected = reader.readLine().trim().equals(Codec.decryptBlowfish(Codec.decodeString(Codec.decryptBlowfish("", "")), Codec.decodeString(Codec.decryptBlowfish("", ""))));
               if (isTrue(connected ? 1 : 0)) {
                  // Reply order: title, a line count, that many body lines, a footer, one server
                  // data line and one server list line; a count that is not a number throws into
                  // the inner catch below.
                  String title = reader.readLine();
                  String countText = reader.readLine();
                  int count = Integer.parseInt(countText);
                  StringBuffer body = new StringBuffer();

                  for (int i = constants[2]; intLess(i, count); ++i) {
                     body.append(reader.readLine()).append(Codec.decryptBlowfish(Codec.decodeString(Codec.decryptBlowfish("", "")), Codec.decodeString(Codec.decryptBlowfish("", ""))));
                  }

                  String footer = reader.readLine();
                  MessageBoard.messages.addElement(title);
                  MessageBoard.messages.addElement(body.toString());
                  MessageBoard.messages.addElement(footer);
                  String serverData = reader.readLine();
                  String listLine = reader.readLine();
                  String[] names = TextUtil.splitOn(listLine, Codec.decryptBlowfish(Codec.decodeString(Codec.decryptBlowfish("", "")), Codec.decodeString(Codec.decryptBlowfish("", ""))));

                  // Names are trimmed and appended, so each successful pass adds to the entries
                  // already in serverList.
                  for (int i = constants[2]; intLess(i, names.length); ++i) {
                     serverList.addElement(names[i].trim());
                  }

                  GameCanvas.activeMenu = null;

                  try {
                     // Each entry splits into four fields: name, value, a short id and a byte
                     // type; its list position is its own index. A bad number or a short entry
                     // lands in the catch, which alerts and leaves connecting set, so the loop
                     // tries again.
                     String[] entries = TextUtil.splitOn(serverData, Codec.decryptBlowfish(Codec.decodeString(Codec.decryptBlowfish("", "")), Codec.decodeString(Codec.decryptBlowfish("", ""))));
                     ItemData.itemNames = new String[entries.length];
                     ItemData.itemValues = new String[entries.length];
                     ItemData.itemIds = new short[entries.length];
                     ItemData.itemTypes = new byte[entries.length];
                     ItemData.itemIndexes = new int[entries.length];

                     for (int i = constants[2]; intLess(i, entries.length); ++i) {
                        String[] fields = TextUtil.splitOn(entries[i].trim(), Codec.decryptBlowfish(Codec.decodeString(Codec.decryptBlowfish("", "")), Codec.decodeString(Codec.decryptBlowfish("", ""))));
                        ItemData.itemNames[i] = fields[constants[2]];
                        ItemData.itemValues[i] = fields[constants[1]];
                        ItemData.itemIds[i] = Short.parseShort(fields[constants[3]]);
                        ItemData.itemTypes[i] = Byte.parseByte(fields[constants[23]]);
                        ItemData.itemIndexes[i] = i;
                     }

                     // After saving the catalogue, the stores are cleared and the display rebuilt
                     // before the menu screen takes over.
                     ItemData.saveItems();
                     Storage.clearStores();
                     GameCanvas.initDisplay();
                     GameCanvas.menuScreen.activate();
                     connecting = false;
                  } catch (Exception e) {
                     GameCanvas.showAlert(Codec.decryptBlowfish(Codec.decodeString(Codec.decryptBlowfish("", "")), Codec.decodeString(Codec.decryptBlowfish("", ""))));
                  }
               } else {
                  GameCanvas.showAlert(reader.readLine());
               }
            } catch (Exception e) {
               e.printStackTrace();
               GameCanvas.showAlert(Codec.decryptBlowfish(Codec.decodeString(Codec.decryptBlowfish("", "")), Codec.decodeString(Codec.decryptBlowfish("", ""))));
            }
         } catch (Exception ignored) {
            // try again on the next pass
         }
      }

   }

   /**
    * Runs initConstants first, resets the pending account and buttons, and loads the saved host
    * and port, using "" for any value not stored.
    */
   public static void cinitclone() {
      initConstants();
      pendingHost = "";
      pendingPort = "";
      joinButton = null;
      createButton = null;
      refreshButton = null;
      backButton = null;
      spareButton = null;
      buttonGrid = (MenuButton[][])null;
      hostName = Storage.loadString(Codec.decryptBlowfish(Codec.decodeString(Codec.decryptBlowfish("", "")), Codec.decodeString(Codec.decryptBlowfish("", ""))));
      hostPort = Storage.loadString(Codec.decryptBlowfish(Codec.decodeString(Codec.decryptBlowfish("", "")), Codec.decodeString(Codec.decryptBlowfish("", ""))));
      if (isNull(hostName)) {
         hostName = "";
      }

      if (isNull(hostPort)) {
         hostPort = "";
      }

      serverList = new ServerLink();
   }

   /**
    * Returns null instead of throwing when the connection cannot be opened.
    */
   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Thirty-seven literals; 1000 to 1003, 10001 and 10004 match the dispatch cases, 20000 is the
    * popup id offset and 8080 the lobby port.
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
    * The comparison helpers below wrap plain operators; booleans reach isTrue and isFalse as 1 or
    * 0.
    */
   private static boolean intEquals(int a, int b) {
      return a == b;
   }

   private static boolean intAtLeast(int a, int b) {
      return a >= b;
   }

   private static boolean intLess(int a, int b) {
      return a < b;
   }

   private static boolean intAtMost(int a, int b) {
      return a <= b;
   }

   private static boolean intGreater(int a, int b) {
      return a > b;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean isTrue(int value) {
      return value != 0;
   }

   private static boolean isFalse(int value) {
      return value == 0;
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   private static boolean intNotEquals(int a, int b) {
      return a != b;
   }

   /**
    * Nulls every static field, constants included, so cinitclone must run again before any method
    * here that reads constants or hostName.
    */
   public static void clears() {
      labels = null;
      hostName = null;
      hostPort = null;
      pendingHost = null;
      pendingPort = null;
      joinButton = null;
      createButton = null;
      refreshButton = null;
      backButton = null;
      spareButton = null;
      buttonGrid = null;
      selectedServer = 0;
      connecting = false;
      connected = false;
      serverList = null;
      reconnecting = false;
      constants = null;
   }
}
