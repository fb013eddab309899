/*
 * Runs a game's lobby menu. It lays out a centered panel of three or four option rows, draws them
 * each frame, moves a highlighted row with keys or the pointer, and sends activations to numbered
 * commands in handle. The set of rows depends on whether a saved or a pending server name is
 * non-empty, and that same test picks which row of buttonGrid supplies the middle soft button and
 * which button a tap fires. Picking an entry copies that entry's value, size and type from
 * MainApp's parallel arrays and stores its index in preferences. A static blocking loop polls a
 * remote host and, once authorized, replaces those arrays and resets the screens.
 */
package app.net5;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public final class LobbyScreen extends GameController implements EventSink {
   /**
    * Option labels for the current layout, rebuilt on each enter; they hold three entries, or four
    * when a saved or pending server name is non-empty.
    */
   private static String[] items;
   public static String serverName;
   public static String serverAddress;
   public static String pendingName;
   public static String pendingAddress;
   private static GameButton leftButton;
   private static GameButton centerButton;
   private static GameButton bottomButton;
   private static GameButton rightButton;
   private static GameButton spareButton;
   /**
    * Indexed by selectedRow. Row 0 holds three buttons for the three-item layout. Row 1 holds four
    * for the four-item layout, with the same buttons shifted down one place, so with four items
    * row 0 fires command 1003 and row 1 fires command 1000.
    */
   private static GameButton[][] buttonGrid;
   /**
    * Index into MainApp's item arrays, mirrored in a stored integer preference.
    */
   private static int selectedIndex;
   /**
    * While true, networkLoop keeps polling; a fully parsed server reply sets it to false.
    */
   public static boolean connected;
   /**
    * Result of the last status line check; while false, each poll sends the address line again.
    */
   public static boolean authorized;
   public static ServerList messages15;
   /**
    * Set once the address line has been sent; after that the loop stops reopening the quit dialog.
    */
   public static boolean requested;
   private int panelWidth;
   private int panelHeight2;
   private int panelX;
   private int panelY;
   /**
    * -1 means no row is highlighted; keyboard-only devices start at row 0.
    */
   private int selectedRow = -1;

   /**
    * Nothing random happens here: the stored index is reloaded and applied, and anything outside
    * itemNames' bounds falls back to 0, so a stored 7 with five names applies entry 0.
    */
   public static void randomShape() {
      selectedIndex = defaultPrefs.getInt(el.a(el.a(el.a("", "")), el.a(el.a("", ""))));
      if(selectedIndex >= 0 && selectedIndex <= MainApp.itemNames.length - 1) {
         shapeForIndex(selectedIndex);
      } else {
         shapeForIndex(0);
      }
   }

   /**
    * Closes a ready connection before switching, then stores the index and copies the entry's
    * value, size and type into MainApp globals. The index must be valid for all four parallel
    * arrays, or an ArrayIndexOutOfBoundsException is thrown.
    */
   public static void shapeForIndex(int index) {
      if(ServerConnection5.getInstance().isReady()) {
         ServerConnection5.getInstance().disconnect();
      }

      selectedIndex = index;
      defaultPrefs.setInt(el.a(el.a(el.a("", "")), el.a(el.a("", ""))), index);
      MainApp.baseUrl = MainApp.itemValues[selectedIndex];
      MainApp.keyLength = MainApp.itemSizes[selectedIndex];
      MainApp.flags = MainApp.itemTypes[selectedIndex];
      Resources.setSelection(0);
      // The menu highlight takes the entry's id rather than the raw index.
      GameScreen2.menuState.selectedIndex = MainApp.itemIds[selectedIndex];
   }

   /**
    * Resets the screen each time it is shown: shows a message, drops the map, reseeds
    * Config.randomSeed, sizes the panel, builds the buttons once, chooses the labels and restores
    * the stored selection.
    */
   @Override
   public final void enter() {
      World.screenHeight = GameScreen2.screenHeight;
      if(GameScreen2.viewMode == 2) {
         GameScreen2.showMessage(0);
      } else {
         GameScreen2.showMessage(Config.randomSeed);
      }

      super.enter();
      if(World.map != null) {
         World.map = null;
      }

      // Time modulo 9 gives 0 to 8; 5 and 6 are folded into 4, so the seed is one of 0 to 4, 7 or
      // 8.
      Config.randomSeed = (byte)((int)(System.currentTimeMillis() % 9L));
      if(Config.randomSeed == 5 || Config.randomSeed == 6) {
         Config.randomSeed = 4;
      }

      World.setWrapping(true);
      World.scrollOffset = 100;
      this.panelWidth = 170;
      this.panelHeight2 = 175;
      // Small screens (128 wide or at most 208 high) get a 126x160 panel instead of 170x175.
      if(GameScreen2.screenWidth == 128 || GameScreen2.screenHeight <= 208) {
         this.panelWidth = 126;
         this.panelHeight2 = 160;
      }

      // Centering example: on a 240x320 screen with the 170x175 panel, panelX = 120 - 85 = 35 and
      // panelY = 160 - 87 = 73.
      this.panelX = GameScreen2.screenWidth / 2 - this.panelWidth / 2;
      this.panelY = GameScreen2.screenHeight / 2 - this.panelHeight2 / 2;
      if(GameScreen2.screenHeight <= 250) {
         this.panelY -= 10;
      }

      // Command 8885 from this button goes to GameScreen2.instance, not to this screen's handle.
      rightSlot = new GameButton(el.a(el.a(el.a("", "")), el.a(el.a("", ""))), GameScreen2.instance, 8885, (Object)null);
      leftSlot = null;
      this.selectedRow = -1;
      if(!GameScreen2.hasPointer) {
         this.selectedRow = 0;
      }

      if(GameScreen2.hasPointer && GameScreen2.screenWidth >= 320) {
         rightSlot.x = GameScreen2.screenWidth / 2 + 88;
      }

      // Built only while null; initStatics and clears null these buttons so the next enter
      // rebuilds them. Labels are empty on pointer devices and the shared button text otherwise.
      if(leftButton == null) {
         String leftLabel = GameScreen2.hasPointer?"":Resources.buttonText;
         leftButton = new GameButton(leftLabel, this, 1000, (Object)null);
         String centerLabel = GameScreen2.hasPointer?"":Resources.buttonText;
         centerButton = new GameButton(centerLabel, this, 1001, (Object)null);
         String rightLabel = GameScreen2.hasPointer?"":Resources.buttonText;
         rightButton = new GameButton(rightLabel, this, 1002, (Object)null);
         String bottomLabel = GameScreen2.hasPointer?"":Resources.buttonText;
         bottomButton = new GameButton(bottomLabel, this, 1003, (Object)null);
         buttonGrid = new GameButton[][]{{leftButton, centerButton, rightButton}, {bottomButton, leftButton, centerButton, rightButton}};
      }

      // && binds tighter than ||, so the extra first row appears when serverName is non-empty or
      // pendingName is non-empty; pendingName must not be null here.
      if(serverName != null && !serverName.equals("") || !pendingName.equals("")) {
         items = new String[]{Resources.firstOption, Resources.playLabel, Resources.continueLabel, Resources.serverLabel};
      } else {
         items = new String[]{Resources.playLabel, Resources.continueLabel, Resources.serverLabel};
      }

      // Defaults to entry 0, then uses the stored index only if it lies within itemValues' bounds.
      GameScreen2.menuState.selectedIndex = 0;
      MainApp.baseUrl = MainApp.itemValues[0];
      if(defaultPrefs.getInt(el.a(el.a(el.a("", "")), el.a(el.a("", "")))) > -1 && defaultPrefs.getInt(el.a(el.a(el.a("", "")), el.a(el.a("", "")))) < MainApp.itemValues.length) {
         GameScreen2.menuState.selectedIndex = defaultPrefs.getInt(el.a(el.a(el.a("", "")), el.a(el.a("", ""))));
         MainApp.baseUrl = MainApp.itemValues[defaultPrefs.getInt(el.a(el.a(el.a("", "")), el.a(el.a("", ""))))];
      }

      // The twelve-digit key is generated only when the string preference is absent, so it stays
      // fixed once saved.
      if(defaultPrefs.getString(el.a(el.a(el.a("", "")), el.a(el.a("", "")))) == null) {
         defaultPrefs.setString(el.a(el.a(el.a("", "")), el.a(el.a("", ""))), buildKey());
      }

   }

   /**
    * Draws the background, the logo and then the rows: each row is 28 pixels high and rows start
    * 35 pixels apart from panelY + 50, which leaves a 7-pixel gap.
    */
   @Override
   public final void render(CanvasClient saveImage) {
      saveImage.setColor(0);
      saveImage.fillRect(0, 0, GameScreen2.screenWidth, GameScreen2.screenHeight);
      GameScreen2.paint(saveImage);
      saveImage.drawImage(GameScreen3.logo, GameScreen2.tileWidth - GameScreen3.logo.getWidth() / 2, this.panelY + 10 - GameScreen3.logo.getHeight() / 2, 0);
      if(!GameScreen2.hasPointer && GameScreen2.menuState.selectedIndex == -1) {
         GameScreen2.menuState.selectedIndex = 0;
      }

      int ptr = this.panelY + 50;

      for(int row = 0; row < items.length; ++row) {
         saveImage.setColor(Renderer.normalColor);
         saveImage.fillRect(this.panelX + 10, ptr + row * 35, this.panelWidth - 20, 28);
         Renderer.drawRowBackground(this.panelX + 10, ptr + row * 35, this.panelWidth - 20, 28, saveImage);
         // The highlighted row is filled a second time in the selected color over its normal fill.
         if(row == this.selectedRow) {
            saveImage.setColor(Renderer.selectedColor);
            saveImage.fillRect(this.panelX + 10, ptr + row * 35, this.panelWidth - 20, 28);
            Renderer.drawRowBackground(this.panelX + 10, ptr + row * 35, this.panelWidth - 20, 28, saveImage);
         }

         if(row < items.length) {
            // In the three-item layout row 2 gets the current entry's name appended; in the
            // four-item layout row 3 gets it. The stored preference index is used directly into
            // itemNames.
            if(serverName.equals("") && pendingName.equals("")) {
               if(row == 2) {
                  String data = MainApp.itemNames[defaultPrefs.getInt(el.a(el.a(el.a("", "")), el.a(el.a("", ""))))];
                  BitmapFont.menuFont.drawText(saveImage, items[row] + data, this.panelX + this.panelWidth / 2, ptr + row * 35 + 8, 2);
               } else {
                  BitmapFont.menuFont.drawText(saveImage, items[row], this.panelX + this.panelWidth / 2, ptr + row * 35 + 8, 2);
               }
            } else if(row == 0) {
               BitmapFont font = BitmapFont.menuFont;
               StringBuilder builder = (new StringBuilder()).append(items[row]);
               String suffix;
               // A pending name wins; a saved name starting with the stored prefix shows no
               // suffix; any other saved name is shown after a separator.
               if(!pendingName.equals("")) {
                  suffix = el.a(el.a(el.a("", "")), el.a(el.a("", ""))) + pendingName;
               } else if(serverName.startsWith(el.a(el.a(el.a("", "")), el.a(el.a("", ""))))) {
                  suffix = "";
               } else {
                  suffix = el.a(el.a(el.a("", "")), el.a(el.a("", ""))) + serverName;
               }

               font.drawText(saveImage, builder.append(suffix).toString(), this.panelX + this.panelWidth / 2, ptr + row * 35 + 8, 2);
            } else if(row == 3) {
               String data = MainApp.itemNames[defaultPrefs.getInt(el.a(el.a(el.a("", "")), el.a(el.a("", ""))))];
               BitmapFont.menuFont.drawText(saveImage, items[row] + data, this.panelX + this.panelWidth / 2, ptr + row * 35 + 8, 2);
            } else {
               BitmapFont.menuFont.drawText(saveImage, items[row], this.panelX + this.panelWidth / 2, ptr + row * 35 + 8, 2);
            }
         }
      }

      // Soft buttons are drawn only when no menu is open.
      if(GameScreen2.activeMenu == null) {
         Renderer.drawButtons(saveImage, leftSlot, midSlot, rightSlot);
      }

      super.render(saveImage);
   }

   /**
    * Points midSlot at the highlighted row's button for the current layout; if the row is out of
    * range, the previous midSlot stays.
    */
   @Override
   public final void update() {
      if(serverName.equals("") && pendingName.equals("")) {
         if(this.selectedRow > -1 && this.selectedRow < buttonGrid[0].length) {
            midSlot = buttonGrid[0][this.selectedRow];
         }
      } else if(this.selectedRow > -1 && this.selectedRow < buttonGrid[1].length) {
         midSlot = buttonGrid[1][this.selectedRow];
      }

      // The offset grows by one each update and wraps to 100 once past screenWidth * 3 + 100, so
      // on a 240-wide screen it wraps after 820.
      if((World.scrollOffset += 1) > GameScreen2.screenWidth * 3 + 100) {
         World.scrollOffset = 100;
      }

      super.update();
   }

   @Override
   public final void processInput() {
      // Keys 2 or 4 move up and wrap to the last row, taking precedence when pressed together with
      // down; keys 8 or 6 move down and wrap to row 0.
      if(!GameScreen2.keyPressed[2] && !GameScreen2.keyPressed[4]) {
         if(GameScreen2.keyPressed[8] || GameScreen2.keyPressed[6]) {
            ++this.selectedRow;
            if(this.selectedRow > items.length - 1) {
               this.selectedRow = 0;
            }
         }
      } else {
         --this.selectedRow;
         if(this.selectedRow < 0) {
            this.selectedRow = items.length - 1;
         }
      }

      // The hit area starts at panelY + 45, five pixels above the first row. The row is recomputed
      // only when the pointer moved, and a press fires that row's button.
      if(GameScreen2.pointerPressed && GameScreen2.pointerHit(this.panelX + 10, this.panelY + 45, this.panelWidth - 10, 170)) {
         if(GameScreen2.pointerMoved) {
            // Row = offset from the area's top divided by 35, so a touch 80 pixels below it
            // selects row 2.
            this.selectedRow = (GameScreen2.pointerY - (this.panelY + 45)) / 35;
         }

         if(serverName.equals("") && pendingName.equals("")) {
            if(this.selectedRow > -1 && this.selectedRow < buttonGrid[0].length) {
               buttonGrid[0][this.selectedRow].activate();
            }
         } else if(this.selectedRow > -1 && this.selectedRow < buttonGrid[1].length) {
            buttonGrid[1][this.selectedRow].activate();
         }
      }

      super.processInput();
      GameScreen2.refreshHud();
   }

   /**
    * Switches to screen state 5 when the connection is not ready; the default dialog opens either
    * way.
    */
   private void refresh() {
      if(!ServerConnection5.getInstance().ready) {
         GameScreen2.setScreenState(5);
      }

      GameScreen2.openDefaultDialog();
   }

   /**
    * True when serverName is empty or starts with the stored prefix; false when serverName is
    * null.
    */
   public static boolean isLocked() {
      boolean result = serverName != null && (serverName.startsWith(el.a(el.a(el.a("", "")), el.a(el.a("", "")))) || serverName.equals(""));
      return result;
   }

   // Twelve random decimal digits concatenated into one string
   public static String buildKey() {
      // enter calls this to fill the string preference when it is absent.
      String key = "";

      for(int i = 0; i < 12; ++i) {
         String digit = Integer.toString(RandomUtil.range(0, 9));
         key = key + digit;
      }

      return key;
   }

   @Override
   public final void handle(int type, Object obj) {
      // Commands from 20000 upward select a server from the server list
      if(type >= 20000) {
         if(ServerConnection5.getInstance().isReady()) {
            ServerConnection5.getInstance().disconnect();
         }

         // For example, command 20003 selects index 3, matching the i + 20000 commands built in
         // case 1002.
         int index = type - 20000;
         GameScreen2.menuState.visible = false;
         MainApp.baseUrl = MainApp.itemValues[index];
         MainApp.keyLength = MainApp.itemSizes[index];
         MainApp.flags = MainApp.itemTypes[index];
         defaultPrefs.setInt(el.a(el.a(el.a("", "")), el.a(el.a("", ""))), index);
         // The raw index is used here, while case 1002 uses itemIds; networkLoop sets itemIds[idx]
         // = idx, so the two agree after a reload.
         GameScreen2.menuState.selectedIndex = index;
      } else {
         switch(type) {
         case 1000:
            // An empty name also makes isLocked true, so the second test lets it through.
            // Otherwise a dialog opens whose first button sends 10001 and whose OK sends 8882 to
            // GameScreen2.instance.
            if(!isLocked() || serverName.equals("")) {
               this.refresh();
               ServerConnection4.getInstance().sendLogin(el.a(el.a(el.a("", "")), el.a(el.a("", ""))), el.a(el.a(el.a("", "")), el.a(el.a("", ""))), el.a(el.a(el.a("", "")), el.a(el.a("", ""))));
               return;
            }

            GameScreen2.openCustomDialog(Resources.dialogTitle, new GameButton(Resources.firstOption, this, 10001, (Object)null), new GameButton(Resources.okLabel, GameScreen2.instance, 8882, (Object)null));
            return;
         case 1001:
            if(!isLocked() || serverName.equals("") || !pendingName.equals("")) {
               GameScreen2.subState.reset();
               return;
            }

            GameScreen2.openCustomDialog(Resources.dialogTitle, new GameButton(Resources.secondOption, this, 10004, (Object)null), new GameButton(Resources.okLabel, GameScreen2.instance, 8882, (Object)null));
            return;
         case 1002:
            // Opens a list with one button per entry, each sending 20000 plus its position.
            ServerList sl = new ServerList();

            for(int i = 0; i < MainApp.itemNames.length; ++i) {
               sl.addElement(new GameButton(MainApp.itemNames[i], this, i + 20000, (Object)null));
            }

            GameScreen2.menuState.setItems(sl);
            // Preselects the stored entry only on keyboard devices and only when the stored index
            // is not -1.
            if(defaultPrefs.getInt(el.a(el.a(el.a("", "")), el.a(el.a("", "")))) != -1 && !GameScreen2.hasPointer) {
               GameScreen2.menuState.selectedIndex = MainApp.itemIds[defaultPrefs.getInt(el.a(el.a(el.a("", "")), el.a(el.a("", ""))))];
            }

            return;
         case 1003:
            this.refresh();
            // The pending server is promoted to saved and persisted before the login, so sendLogin
            // receives the new name and address.
            if(!pendingName.equals("")) {
               serverName = pendingName;
               serverAddress = pendingAddress;
               pendingName = "";
               pendingAddress = "";
               defaultPrefs.setString(el.a(el.a(el.a("", "")), el.a(el.a("", ""))), serverName);
               defaultPrefs.setString(el.a(el.a(el.a("", "")), el.a(el.a("", ""))), serverAddress);
            }

            ServerConnection4.getInstance().sendLogin(serverName, serverAddress, el.a(el.a(el.a("", "")), el.a(el.a("", ""))));
            return;
         // Closes the menu and resets the sub state, as case 1001 does once it is allowed.
         case 10004:
            GameScreen2.activeMenu = null;
            GameScreen2.subState.reset();
            return;
         case 10001:
            this.refresh();
            // The login with the fixed strings is sent first; the pending server is promoted only
            // afterwards.
            ServerConnection4.getInstance().sendLogin(el.a(el.a(el.a("", "")), el.a(el.a("", ""))), el.a(el.a(el.a("", "")), el.a(el.a("", ""))), el.a(el.a(el.a("", "")), el.a(el.a("", ""))));
            if(!pendingName.equals("")) {
               serverName = pendingName;
               serverAddress = pendingAddress;
               pendingName = "";
               pendingAddress = "";
               defaultPrefs.setString(el.a(el.a(el.a("", "")), el.a(el.a("", ""))), serverName);
               defaultPrefs.setString(el.a(el.a(el.a("", "")), el.a(el.a("", ""))), serverAddress);
               return;
            }
         }

      }
   }

   /**
    * Blocks its caller: each pass sleeps 3120 ms, opens a socket on port 8080, reads a status line
    * and, when authorized, reads a fixed sequence of lines. The passes repeat until connected is
    * cleared.
    */
   public static void networkLoop() {
      while(connected) {
         try {
            if(!requested) {
               // The quit dialog reopens on each pass until the address line has been sent.
               GameScreen2.openQuitDialog();
            }

            // An InterruptedException from the sleep falls to the outer catch, is ignored, and the
            // loop goes on.
            Thread.sleep(3120L);
            String socketReader = el.a(el.a(el.a("", "")), el.a(el.a("", "")));
            int port = 8080;
            try {
               Socket socket = SocketFactory.createSocket(socketReader, port);
               Throwable primaryError = null;

               try {
                  OutputStream outputStream = socket.getOutputStream();
                  // Autoflush is on, so each println goes out at once.
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, el.a(el.a(el.a("", "")), el.a(el.a("", "")))), true);
                  InputStream inputStream = socket.getInputStream();
                  BufferedReader socketReader1 = new BufferedReader(new InputStreamReader(inputStream, el.a(el.a(el.a("", "")), el.a(el.a("", "")))));
                  if(!authorized) {
                     writer.println(GameScreen3.serverAddress);
                     requested = true;
                  }

                  // The reply order is the status line, then one line, a count, that many lines, a
                  // footer line, the server data line and a tag line.
                  String status = socketReader1.readLine();
                  authorized = status.trim().equals(el.a(el.a(el.a("", "")), el.a(el.a("", ""))));
                  if(authorized) {
                     String button = socketReader1.readLine();
                     String countLine = socketReader1.readLine();
                     // A non-numeric count throws a NumberFormatException, which the handler below
                     // reports in the info dialog.
                     int count = Integer.parseInt(countLine);
                     StringBuffer buffer = new StringBuffer();

                     for(int i = 0; i < count; ++i) {
                        buffer.append(socketReader1.readLine()).append(el.a(el.a(el.a("", "")), el.a(el.a("", ""))));
                     }

                     String footer = socketReader1.readLine();
                     // Three entries are appended to responseList in order: the first line, the
                     // counted lines joined with a separator, and the footer.
                     MainCanvas.responseList.addElement(button);
                     MainCanvas.responseList.addElement(buffer.toString());
                     MainCanvas.responseList.addElement(footer);
                     String serverData = socketReader1.readLine();
                     String tagLine = socketReader1.readLine();
                     // Each tag is trimmed before it is added to messages15.
                     String[] tags = GameLoop.splitString(tagLine, el.a(el.a(el.a("", "")), el.a(el.a("", ""))));

                     for(int j = 0; j < tags.length; ++j) {
                        tags[j] = tags[j].trim();
                        messages15.addElement(tags[j]);
                     }

                     GameScreen2.activeMenu = null;

                     try {
                        // Each entry splits into four fields: name, value, size (short) and type
                        // (byte), and its id is its position. Fields of 12 and 3, for example,
                        // give itemSizes 12 and itemTypes 3.
                        String[] ip = GameLoop.splitString(serverData, el.a(el.a(el.a("", "")), el.a(el.a("", ""))));
                        // All five arrays are replaced before parsing; a malformed entry throws,
                        // the info dialog opens, connected stays true and polling continues.
                        MainApp.itemNames = new String[ip.length];
                        MainApp.itemValues = new String[ip.length];
                        MainApp.itemSizes = new short[ip.length];
                        MainApp.itemIds = new int[ip.length];
                        MainApp.itemTypes = new byte[ip.length];

                        for(int idx = 0; idx < ip.length; ++idx) {
                           ip[idx] = ip[idx].trim();
                           String[] parts = GameLoop.splitString(ip[idx], el.a(el.a(el.a("", "")), el.a(el.a("", ""))));
                           MainApp.itemNames[idx] = parts[0];
                           MainApp.itemValues[idx] = parts[1];
                           MainApp.itemSizes[idx] = Short.parseShort(parts[2]);
                           MainApp.itemTypes[idx] = Byte.parseByte(parts[3]);
                           MainApp.itemIds[idx] = idx;
                        }

                        // Only after every entry parses are the items saved, preferences purged,
                        // screens rebuilt and the loop ended.
                        MainApp.saveItems();
                        defaultPrefs.purgeRecords();
                        GameScreen2.initScreens();
                        GameScreen2.titleState.reset();
                        connected = false;
                     } catch (Exception ex) {
                        GameScreen2.openInfoDialog(el.a(el.a(el.a("", "")), el.a(el.a("", ""))));
                     }
                  } else {
                     // When not authorized, the next line is shown as the dialog text.
                     String message = socketReader1.readLine();
                     GameScreen2.openInfoDialog(message);
                  }
               } catch (Throwable t) {
                  // Closing the socket by hand the way try-with-resources does: a close failure is
                  // attached to the original error as suppressed.
                  primaryError = t;
                  throw t;
               } finally {
                  if(socket != null) {
                     if(primaryError != null) {
                        try {
                           socket.close();
                        } catch (Throwable closeError) {
                           primaryError.addSuppressed(closeError);
                        }
                     } else {
                        socket.close();
                     }
                  }

               }
            } catch (Exception ex) {
               // Connection and protocol errors are printed and reported in a dialog, and the loop
               // retries.
               ex.printStackTrace();
               GameScreen2.openInfoDialog(el.a(el.a(el.a("", "")), el.a(el.a("", ""))));
            }
         } catch (Exception ignored) {
         }
      }

   }

   /**
    * Missing saved values become empty strings because render, update and handle call equals on
    * serverName and pendingName.
    */
   public static void initStatics() {
      pendingName = "";
      pendingAddress = "";
      leftButton = null;
      centerButton = null;
      bottomButton = null;
      rightButton = null;
      spareButton = null;
      buttonGrid = (GameButton[][])null;
      serverName = defaultPrefs.getString(el.a(el.a(el.a("", "")), el.a(el.a("", ""))));
      serverAddress = defaultPrefs.getString(el.a(el.a(el.a("", "")), el.a(el.a("", ""))));
      if(serverName == null) {
         serverName = "";
      }

      if(serverAddress == null) {
         serverAddress = "";
      }

      messages15 = new ServerList();
   }

   /**
    * Returns null on any failure, including an unknown host or a refused connection.
    */
   public static Socket connect(String host, int port) {
      Socket socket;
      try {
         socket = new Socket(host, port);
         return socket;
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Nulls every static; enter and render call equals on these strings, so initStatics must run
    * again before the screen is shown.
    */
   public static void clears() {
      items = null;
      serverName = null;
      serverAddress = null;
      pendingName = null;
      pendingAddress = null;
      leftButton = null;
      centerButton = null;
      bottomButton = null;
      rightButton = null;
      spareButton = null;
      buttonGrid = null;
      selectedIndex = 0;
      connected = false;
      authorized = false;
      messages15 = null;
      requested = false;
   }

   static {
      // initStatics reads defaultPrefs, so preferences must be usable when this class loads.
      Static.regClass(137);
      initStatics();
   }
}
