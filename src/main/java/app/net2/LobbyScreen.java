/*
 * Drives a lobby screen where the player picks a game server, connects through a saved or pending
 * address, and loads the server directory over a socket. enterScreen sizes a centered panel,
 * builds the shared button grid once, and chooses a three- or four-row label set depending on
 * whether an address is known. render, onUpdate and processInput all use that same row set through
 * selectedIndex. Button and menu activations come back through handle, which switches on item ids
 * from the constant table, changes the chosen server or address, saves it through ServerSync and
 * sends account data. fetchServerList is a blocking poll loop that parses the reply into
 * MainMidlet's server arrays and clears dataLoaded to stop. initStaticFields sets up the static
 * state from the static initializer, and clears tears it down.
 */
package app.net2;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * A screen whose menu items report back to it through EventHandler.handle. The instance holds only
 * layout and cursor state; everything else is static and shared.
 */
public final class LobbyScreen extends GameClient4 implements EventHandler {
    /**
     * Panel size, chosen from the screen size in enterScreen.
     */
    private int width;
    private int height;
    /**
     * Top-left corner of the centered panel; render and the touch test in processInput both offset
     * from it.
     */
    private int originX;
    private int originY;
    /**
     * -1 means no row is highlighted; otherwise it is an index into labels and into the matching
     * buttonGrid row.
     */
    private int selectedIndex =    constants[0];

    static {
          // The static initializer runs before any instance initializer, so the constant table
          // that initStaticFields fills is ready before selectedIndex reads its -1.
          Static.regClass(137);
          initStaticFields();
       }
       /**
        * Three or four captions, matching buttonGrid row 0 or row 1 position by position.
        */
       private static String[] labels;
       public static String currentAddress;
       public static String currentPort;
       /**
        * An address and port waiting to be used; handle cases 1003 and 10001 move them into
        * current and save them, and an empty string means none.
        */
       public static String pendingAddress;
       public static String pendingPort;
       private static MenuItem joinButton;
       private static MenuItem hostButton;
       private static MenuItem backButton;
       private static MenuItem refreshButton;
       private static MenuItem cancelButton;
       private static MenuItem[][] buttonGrid;
       /**
        * Server chosen by pickRandomFp or pieceTypeAt.
        */
       private static int serverIndex;
       /**
        * While true, fetchServerList keeps polling; it is set false only after a complete load.
        */
       public static boolean dataLoaded;
       /**
        * Kept between polling passes; it decides whether the client name is sent again.
        */
       public static boolean handshakeOk;
       public static LineBuffer serverList;
       /**
        * Set once the client name has been written; it stops the retry dialog on later passes.
        */
       public static boolean helloSent;
       private static int[] constants;

    // Restores the saved server selection, falling back to the first server.
    public static void pickRandomFp() {
       // The loaded value is stored in serverIndex before the range check, so an out-of-range
       // saved value stays there until pieceTypeAt(0) overwrites it. The check includes both ends:
       // with three names, 0 to 2 pass, while 3 or -1 fall back.
       if(isNonNegative(serverIndex = ServerSync.loadInt(StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", ""))))) && isAtMost(serverIndex, MainMidlet.names.length -  constants[1])) {
         pieceTypeAt(serverIndex);
       } else {
         pieceTypeAt(constants[2]);
       }
     }

    /**
     * Switches the active server to index. Any live connection is dropped first, then the index is
     * saved and message, code and kind are copied from MainMidlet's parallel arrays. index is not
     * range-checked here, so callers must pass a position valid for values, ports, types and ids.
     */
    public static void pieceTypeAt(int index) {
       if(isTrue(ServerLink14.getInstance().isConnected() ? 1 : 0)) {
         ServerLink14.getInstance().disconnect();
       }

       serverIndex = index;
       ServerSync.saveInt(StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", ""))), index);
       MainMidlet.message = MainMidlet.values[serverIndex];
       MainMidlet.code = MainMidlet.ports[serverIndex];
       MainMidlet.kind = MainMidlet.types[serverIndex];
       Resources.load(constants[2]);
       // The menu cursor takes the id mapped to this server; fetchServerList sets ids[i] = i, so
       // after a fresh load this equals index.
       GameCanvas.defaultMenu.selectedIndex = MainMidlet.ids[serverIndex];
    }

    @Override
    public final void enterScreen() {
       World.worldHeight =  GameCanvas.screenHeight;
       // Screen type 2 is switched to 0. Otherwise the type takes Settings.screenMode as it stood
       // before the new mode is drawn below, so the type applied here comes from the previous
       // mode.
       if(isEqual(GameCanvas.screenType, constants[3])) {
         GameCanvas.setScreenType(constants[2]);
       } else {
         GameCanvas.setScreenType(Settings.screenMode);
       }

       super.enterScreen();
       if(isNotNull(World.instance)) {
         World.instance = null;
       }

       // Picks a mode from the clock. currentTimeMillis is non-negative, so the remainder is 0 to
       // 8, and 5 or 6 become 4; e.g. 1000005 % 9 = 6, which becomes 4.
       if(!isNotEqual(Settings.screenMode = (byte)(int)(System.currentTimeMillis() % 9L), constants[4]) || isEqual(Settings.screenMode, constants[5])) {
         Settings.screenMode = (byte)constants[6];
       }

       World.setRepeat( constants[1] != 0);
       World.offsetX =  constants[7];
       this.width =  constants[8];
       this.height =  constants[9];
       // Small screens (exactly 128 wide, or at most 208 tall) get a 126 by 160 panel instead of
       // 170 by 175.
       if(!isNotEqual(GameCanvas.screenWidth, constants[10]) || isAtMost(GameCanvas.screenHeight, constants[11])) {
         this.width =  constants[12];
         this.height =  constants[13];
       }

       // Centers the panel using integer halves: on a 240 by 320 screen with the 170 by 175 panel,
       // originX = 120 - 85 = 35 and originY = 160 - 87 = 73.
       this.originX =  GameCanvas.screenWidth /  constants[3] - this.width /  constants[3];
       this.originY =  GameCanvas.screenHeight /  constants[3] - this.height /  constants[3];
       // Screens up to 250 tall shift the panel up 10 pixels; e.g. 240 tall gives 120 - 87 - 10 =
       // 23.
       if(isAtMost(GameCanvas.screenHeight, constants[14])) {
         this.originY -=  constants[15];
       }

       tertiaryPiece = new MenuItem(StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", ""))), GameCanvas.instance, constants[16], null);
       primaryPiece =  null;
       // Pointer devices start with no row highlighted (-1); key-only devices start on row 0.
       this.selectedIndex =  constants[0];
       if(isFalse(GameCanvas.pointerSupported ? 1 : 0)) {
         this.selectedIndex =  constants[2];
       }

       // On pointer screens at least 320 wide the item sits 88 pixels right of center; e.g. 360
       // wide puts it at x = 268.
       if(isTrue(GameCanvas.pointerSupported ? 1 : 0) && isAtLeast(GameCanvas.screenWidth, constants[17])) {
         tertiaryPiece.x =  GameCanvas.screenWidth /  constants[3] +  constants[18];
       }

       // The four lobby buttons are static and built only once, so later entries reuse them;
       // initStaticFields and clears set them to null, which forces a rebuild. Pointer devices get
       // empty captions.
       if(isNull(joinButton)) {
         joinButton = new MenuItem(isTrue(GameCanvas.pointerSupported ? 1 : 0)?"":Resources.ax, this, constants[19], null);
         hostButton = new MenuItem(isTrue(GameCanvas.pointerSupported ? 1 : 0)?"":Resources.ax, this, constants[20], null);
         refreshButton = new MenuItem(isTrue(GameCanvas.pointerSupported ? 1 : 0)?"":Resources.ax, this, constants[21], null);
         backButton = new MenuItem(isTrue(GameCanvas.pointerSupported ? 1 : 0)?"":Resources.ax, this, constants[22], null);
         // Row 0 serves the three-label layout and row 1 the four-label layout. Each row lines up
         // with labels, so panel row i activates grid[row][i]. Row 1 puts the id-1003 button
         // first, matching the extra leading label.
         MenuItem[][] grid = new MenuItem[ constants[3]][];
         int row =  constants[2];
         MenuItem[] rowItems = new MenuItem[constants[23]];
         rowItems[ constants[2]] = joinButton;
         rowItems[ constants[1]] = hostButton;
         rowItems[ constants[3]] = refreshButton;
         grid[row] = rowItems;
         row =  constants[1];
         rowItems = new MenuItem[constants[6]];
         rowItems[ constants[2]] = backButton;
         rowItems[ constants[1]] = joinButton;
         rowItems[ constants[3]] = hostButton;
         rowItems[constants[23]] = refreshButton;
         grid[row] = rowItems;
         buttonGrid = grid;
       }

       // A known address (a non-empty current one, or any pending one) adds a leading fourth
       // label. pendingAddress must be non-null here; initStaticFields guarantees that, clears
       // does not.
       if((isNotNull(currentAddress) && !isTrue(currentAddress.equals("")?1:0)) || !isTrue(pendingAddress.equals("")?1:0)) {
         String[] labelArray = new String[constants[6]];
         labelArray[ constants[2]] = Resources.iD;
         labelArray[ constants[1]] = Resources.iC;
         labelArray[ constants[3]] = Resources.iE;
         labelArray[constants[23]] = Resources.iF;
         labels = labelArray;
       } else {
         String[] labelArray = new String[constants[23]];
         labelArray[ constants[2]] = Resources.iC;
         labelArray[ constants[1]] = Resources.iE;
         labelArray[ constants[3]] = Resources.iF;
         labels = labelArray;
       }

       // Defaults the server menu to entry 0 and adopts the saved index only when it lies in 0 to
       // values.length - 1. The stored value is read again for each use rather than cached.
       GameCanvas.defaultMenu.selectedIndex =  constants[2];
       MainMidlet.message = MainMidlet.values[ constants[2]];
       if(    isGreater(ServerSync.loadInt(StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", "")))),  constants[0]) && isLess(ServerSync.loadInt(StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", "")))), MainMidlet.values.length)) {
         GameCanvas.defaultMenu.selectedIndex = ServerSync.loadInt(StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", ""))));
         MainMidlet.message = MainMidlet.values[ServerSync.loadInt(StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", ""))))];
       }

       // Generates and saves a key from networkKey only when none is stored yet, so the same key
       // is kept on later entries.
       if(isNull(ServerSync.loadString(StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", "")))))) {
         ServerSync.saveString(StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", ""))), networkKey());
       }

    }

    @Override
    public final void render(ScaledGraphics graphics) {
       // Clears to color 0 before drawing the scene. The logo is centered horizontally on centerX
       // and vertically on originY + 10.
       graphics.setColor(constants[2]);
       graphics.fillRect(constants[2], constants[2], GameCanvas.screenWidth, GameCanvas.screenHeight);
       GameCanvas.paintScene(graphics);
       graphics.drawImage(MainMenu.logo, GameCanvas.centerX - MainMenu.logo.getWidth() / constants[3], this.originY + constants[15] - MainMenu.logo.getHeight() / constants[3], constants[2]);
       // Key-only devices need a valid cursor in the server menu, so a -1 is pulled back to 0 on
       // every frame.
       if(isFalse(GameCanvas.pointerSupported ? 1 : 0) && isEqual(GameCanvas.defaultMenu.selectedIndex, constants[0])) {
         GameCanvas.defaultMenu.selectedIndex =  constants[2];
       }

       // Rows start 50 pixels below originY and are 35 apart, with 28-pixel boxes inset 10 on each
       // side; e.g. row 2 spans top + 70 to top + 98, and its text y is top + 78.
       int top = this.originY +  constants[24];

       for(int index = constants[2]; isLess(index, labels.length); ++index) {
         graphics.setColor(UiPainter.titleColor);
         graphics.fillRect(this.originX +  constants[15], top + index *  constants[25], this.width -  constants[26], constants[27]);
         UiPainter.drawShadowFrame(this.originX +  constants[15], top + index *  constants[25], this.width -  constants[26], constants[27], graphics);
         // The selected row is painted a second time in the shadow color over the normal box; with
         // selectedIndex -1 no row matches.
         if(isEqual(index, this.selectedIndex)) {
           graphics.setColor(UiPainter.shadowColor);
           graphics.fillRect(this.originX +  constants[15], top + index *  constants[25], this.width -  constants[26], constants[27]);
           UiPainter.drawShadowFrame(this.originX +  constants[15], top + index *  constants[25], this.width -  constants[26], constants[27], graphics);
         }

         if(isLess(index, labels.length)) {
           // In the three-label layout index 2 holds the last label and gets the saved server's
           // name appended. In the four-label layout that label sits at index 3, so both branches
           // tag the last row with the server name. The saved index is used on names directly and
           // must be in range.
           if(isTrue(currentAddress.equals("")?1:0) && isTrue(pendingAddress.equals("")?1:0)) {
             if(isEqual(index,  constants[3])) {
               String serverName = MainMidlet.names[ServerSync.loadInt(StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", ""))))];
               BitmapFont.fifth.drawString(graphics, String.valueOf((new StringBuilder()).append(labels[index]).append(serverName)), this.originX + this.width /  constants[3], top + index *  constants[25] +  constants[28],  constants[3]);
             } else {
               BitmapFont.fifth.drawString(graphics, labels[index], this.originX + this.width /  constants[3], top + index *  constants[25] +  constants[28],  constants[3]);
             }
           } else if(isFalse(index)) {
             String suffix;
             if(isFalse(pendingAddress.equals("")?1:0)) {
               suffix = String.valueOf((new StringBuilder()).append(StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", "")))).append(pendingAddress));
             } else if(isTrue(currentAddress.startsWith(StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", ""))))?1:0)) {
               suffix = "";
             } else {
               suffix = String.valueOf((new StringBuilder()).append(StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", "")))).append(currentAddress));
             }

             BitmapFont.fifth.drawString(graphics, String.valueOf((new StringBuilder()).append(labels[index]).append(suffix)), this.originX + this.width /  constants[3], top + index *  constants[25] +  constants[28],  constants[3]);
           } else if(isEqual(index,  constants[23])) {
             String serverName = MainMidlet.names[ServerSync.loadInt(StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", ""))))];
             BitmapFont.fifth.drawString(graphics, String.valueOf((new StringBuilder()).append(labels[index]).append(serverName)), this.originX + this.width /  constants[3], top + index *  constants[25] +  constants[28],  constants[3]);
           } else {
             BitmapFont.fifth.drawString(graphics, labels[index], this.originX + this.width /  constants[3], top + index *  constants[25] +  constants[28],  constants[3]);
           }
         }
       }

       // The item row is hidden while a dialog is open. super.render runs last, so the base class
       // draws over the panel.
       if(isNull(GameCanvas.activeDialog)) {
         UiPainter.drawItemRow(graphics, primaryPiece, secondaryPiece, tertiaryPiece);
       }

       super.render(graphics);
    }

    @Override
    public final void onUpdate() {
       // Maps the cursor to the button in the current layout's grid row. Out-of-range values such
       // as -1 leave secondaryPiece unchanged.
       if(isTrue(currentAddress.equals("")?1:0) && isTrue(pendingAddress.equals("")?1:0)) {
         if(    isGreater(this.selectedIndex,  constants[0]) && isLess(this.selectedIndex, buttonGrid[0].length)) {
           secondaryPiece = buttonGrid[0][this.selectedIndex];
         }
       } else if(    isGreater(this.selectedIndex,  constants[0]) && isLess(this.selectedIndex, buttonGrid[ constants[1]].length)) {
         secondaryPiece = buttonGrid[ constants[1]][this.selectedIndex];
       }

       // Scrolls the background one pixel per update and wraps back to 100 once past three screen
       // widths plus 100; e.g. on a 240-wide screen it wraps after passing 820.
       if(    isGreater(World.offsetX += constants[1],  GameCanvas.screenWidth * constants[23] +  constants[7])) {
         World.offsetX =  constants[7];
       }

       super.onUpdate();
    }

    @Override
    public final void processInput() {
       // Keys 2 and 4 step the cursor back and keys 8 and 6 step it forward, both wrapping; back
       // takes priority when both kinds are pressed. From -1, forward gives 0 and back gives -2,
       // which wraps to the last row.
       if(isFalse(GameCanvas.keyPressed[constants[3]]?1:0) && isFalse(GameCanvas.keyPressed[constants[6]]?1:0)) {
         if(!isFalse(GameCanvas.keyPressed[constants[28]]?1:0) || isTrue(GameCanvas.keyPressed[constants[5]]?1:0)) {
           ++this.selectedIndex;
           if(    isGreater(this.selectedIndex, labels.length -  constants[1])) {
             this.selectedIndex =  constants[2];
           }
         }
       } else {
         this.selectedIndex -=  constants[1];
         if(isNegative(this.selectedIndex)) {
           this.selectedIndex = labels.length -  constants[1];
         }
       }

       // The touch area starts 45 pixels below originY, 5 above the first drawn row, and is 170
       // tall. When dirty, the row is derived from cameraY with render's 35-pixel pitch; e.g.
       // cameraY = originY + 45 + 80 selects row 2. Otherwise the existing selection is activated.
       if(isTrue(GameCanvas.layoutReady ? 1 : 0) && isTrue(GameCanvas.isTouchingRect(this.originX +  constants[15], this.originY +  constants[29], this.width - constants[15], constants[8])?1:0)) {
         if(isTrue(GameCanvas.dirty ? 1 : 0)) {
           this.selectedIndex = (GameCanvas.cameraY - (this.originY +  constants[29])) /  constants[25];
         }

         if(isTrue(currentAddress.equals("")?1:0) && isTrue(pendingAddress.equals("")?1:0)) {
           if(isGreater(this.selectedIndex,  constants[0]) && isLess(this.selectedIndex, buttonGrid[0].length)) {
             buttonGrid[0][this.selectedIndex].activate();
           }
         } else if(    isGreater(this.selectedIndex,  constants[0]) && isLess(this.selectedIndex, buttonGrid[ constants[1]].length)) {
           buttonGrid[ constants[1]][this.selectedIndex].activate();
         }
       }

       // Key flags are cleared after the base class has read them, so each press is handled once.
       super.processInput();
       GameCanvas.clearKeyPressed();
    }

    /**
     * Logs message 5 when the link is not connected, then shows the default message in either
     * case.
     */
    private void reportStatus() {
       if(isFalse(ServerLink14.getInstance().connected ? 1 : 0)) {
         GameCanvas.logMessage(constants[4]);
       }

       GameCanvas.showDefaultMessage();
    }

    /**
     * Returns false for a null address; an empty address counts as local, as does one starting
     * with the checked prefix.
     */
    public static boolean isLocal() {
       boolean result;
       if(isNotNull(currentAddress) && (!isFalse(currentAddress.startsWith(StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", "")))) ?1:0) || isTrue(currentAddress.equals("")?1:0))) {
         result =  constants[1] != 0;
       } else {
         result =  constants[2] != 0;
       }

       return result;
    }

    /**
     * Builds the key by joining twelve results of randomRange(0, 9), each written as a decimal
     * string.
     */
    public static String networkKey() {
       String key = "";
       int i =  constants[2];

       while(isLess(i, constants[30])) {
         String digit = Integer.toString(LookupTable.randomRange(constants[2], constants[31]));
         key = String.valueOf((new StringBuilder()).append(key).append(digit));
         ++i;
       }

       return key;
    }

    @Override
    public final void handle(int id, Object data) {
       // Ids from 20000 up come from the server menu built in case 1002, where entry i carries
       // 20000 + i; e.g. 20002 selects server 2. Unlike pieceTypeAt, this does not call
       // Resources.load and sets the menu cursor to the index itself; the menu is hidden after the
       // choice.
       if(isAtLeast(id,  constants[32])) {
         if(isTrue(ServerLink14.getInstance().isConnected() ? 1 : 0)) {
           ServerLink14.getInstance().disconnect();
         }

         id -=  constants[32];
         GameCanvas.defaultMenu.visible =  constants[2] != 0;
         MainMidlet.message = MainMidlet.values[id];
         MainMidlet.code = MainMidlet.ports[id];
         MainMidlet.kind = MainMidlet.types[id];
         ServerSync.saveInt(StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", ""))), id);
         GameCanvas.defaultMenu.selectedIndex = id;
       } else {
         switch(id) {
         case 1000:
           // Id 1000 with a local, non-empty address asks for confirmation first. The confirm
           // button returns here as 10001; the other button goes to GameCanvas with 8882.
           if(isTrue(isLocal() ? 1 : 0) && isFalse(currentAddress.equals("")?1:0)) {
             GameCanvas.showDialogWithButtons(Resources.iB, new MenuItem(Resources.iD, this, constants[33], null), new MenuItem(Resources.au, GameCanvas.instance,  constants[34], null));
           } else {
             this.reportStatus();
             PacketSender.getInstance().sendAccount(StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", ""))), StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", ""))), StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", ""))));
           }
           return;
         case 1001:
           // With a local current address and nothing pending, resetting the map needs
           // confirmation through 10004; otherwise the map is reset at once.
           if(isTrue(isLocal() ? 1 : 0) && isFalse(currentAddress.equals("")?1:0) && isTrue(pendingAddress.equals("")?1:0)) {
             GameCanvas.showDialogWithButtons(Resources.iB, new MenuItem(Resources.iG, this,  constants[35], null), new MenuItem(Resources.au, GameCanvas.instance,  constants[34], null));
           } else {
             GameCanvas.mapManager.reset();
           }
           return;
         case 1002:
           LobbyScreen screen = this;
           // Rebuilds the server menu from names. Each item's id is offset by 20000 so the first
           // branch of handle can tell it apart from button ids.
           LineBuffer items = new LineBuffer();

           for(int i = constants[2]; isLess(i, MainMidlet.names.length); ++i) {
             items.addElement(new MenuItem(MainMidlet.names[i], screen,  i + constants[32], null));
           }

           GameCanvas.defaultMenu.setItems(items);
                // Key-only devices get the cursor on the saved server; -1 means nothing is saved.
                if(isNotEqual(ServerSync.loadInt(StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", "")))),  constants[0]) && isFalse(GameCanvas.pointerSupported ? 1 : 0)) {
             GameCanvas.defaultMenu.selectedIndex = MainMidlet.ids[ServerSync.loadInt(StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", ""))))];
                }
           return;
         case 1003:
           // The pending address is promoted and saved before sending, so sendAccount uses the
           // newly entered address and port.
           this.reportStatus();
           if(isFalse(pendingAddress.equals("")?1:0)) {
             currentAddress = pendingAddress;
             currentPort = pendingPort;
             pendingAddress =    "";
             pendingPort =  "";
             ServerSync.saveString(StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", ""))), currentAddress);
             ServerSync.saveString(StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", ""))), currentPort);
           }

           PacketSender.getInstance().sendAccount(currentAddress, currentPort, StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", ""))));
           return;
         // Confirmed from the case-1000 dialog. It sends with the fixed strings first, then
         // promotes any pending address, the reverse of case 1003's order; both exits end the
         // method, since nothing follows the switch.
         case 10001:
           this.reportStatus();
           PacketSender.getInstance().sendAccount(StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", ""))), StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", ""))), StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", ""))));
           if(isFalse(pendingAddress.equals("")?1:0)) {
             currentAddress = pendingAddress;
             currentPort = pendingPort;
             pendingAddress =    "";
             pendingPort =  "";
             ServerSync.saveString(StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", ""))), currentAddress);
             ServerSync.saveString(StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", ""))), currentPort);
             return;
           }
           break;
         case 10004:
           // Confirmed from the case-1001 dialog; the dialog is closed before the map is reset.
           GameCanvas.activeDialog = null;
           GameCanvas.mapManager.reset();
           return;
         // Other ids, including those handed to GameCanvas, are ignored here.
         default:
           return;
         }

       }
    }

    // Polls the server until the server list and its messages have been loaded.
    public static void fetchServerList() {
         // Loops while dataLoaded is true. It is cleared only after a fully parsed server list, so
         // any failure just waits and retries.
         while(isTrue(LobbyScreen.dataLoaded ? 1 : 0)) {
             try {
               // The retry dialog appears on each pass until a hello has been written once; the
               // 3120 ms sleep paces the retries.
               if(isFalse(helloSent ? 1 : 0)) {
                 GameCanvas.showRetryDialog();
               }

               Thread.sleep(3120L);
               String host = StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", "")));
               int port =  constants[36];

               try {
                 Socket socket = SocketFactory.openSocket(host, port);
                 Throwable primaryError = null;

                 try {
                   OutputStream outputStream = socket.getOutputStream();
                   // The writer flushes automatically, so println sends the client name at once;
                   // both streams use the same charset name.
                   PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", "")))),  constants[1] != 0);
                   InputStream inputStream = socket.getInputStream();
                   BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", "")))));
                   // The client name is sent only while no handshake has succeeded; after a
                   // success, later passes read the reply without sending first.
                   if(isFalse(handshakeOk ? 1 : 0)) {
                     writer.println(MainMenu.clientName);
                     helloSent =    constants[1] != 0;
                   }

                   // At end of stream readLine returns null and trim then throws; the socket is
                   // closed and the outer catch shows the error.
                   handshakeOk = reader.readLine().trim().equals(StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", ""))));
                   if(isTrue(handshakeOk ? 1 : 0)) {
                     // After the status line the reply holds a header, a line count n, n body
                     // lines (each followed by a separator), a footer, the server line and a list
                     // line.
                     String header = reader.readLine();
                     String countLine = reader.readLine();
                     // A non-numeric count throws NumberFormatException, which the outer catch
                     // handles.
                     int lineCount = Integer.parseInt(countLine);
                     StringBuffer body = new StringBuffer();

                     for(int i = constants[2]; isLess(i, lineCount); ++i) {
                       body.append(reader.readLine()).append(StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", ""))));
                     }

                     String footer = reader.readLine();
                     ConnectScreen2.responses.addElement(header);
                     ConnectScreen2.responses.addElement(body.toString());
                     ConnectScreen2.responses.addElement(footer);
                     String serverLine = reader.readLine();
                     // The list line is split, and each trimmed entry is appended to serverList.
                     // Entries pile up across passes, since the list is not cleared here.
                     String[] entries = GameClient.split(reader.readLine(), StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", ""))));

                     for(int i = constants[2]; isLess(i, entries.length); ++i) {
                       LobbyScreen.serverList.addElement(entries[i].trim());
                     }

                     GameCanvas.activeDialog = null;

                     try {
                       // Each server entry is split into four fields: name, value, port (parsed as
                       // short) and type (parsed as byte), and its id is its position. A missing
                       // field or bad number reaches the catch below, which shows an error and
                       // leaves dataLoaded set, so the loop tries again.
                       String[] servers = GameClient.split(serverLine, StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", ""))));
                       MainMidlet.names = new String[servers.length];
                       MainMidlet.values = new String[servers.length];
                       MainMidlet.ports = new short[servers.length];
                       MainMidlet.types = new byte[servers.length];
                       MainMidlet.ids = new int[servers.length];

                       for(int i = constants[2]; isLess(i, servers.length); ++i) {
                         String[] fields = GameClient.split(servers[i].trim(), StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", ""))));
                         MainMidlet.names[i] = fields[constants[2]];
                         MainMidlet.values[i] = fields[constants[1]];
                         MainMidlet.ports[i] = Short.parseShort(fields[constants[3]]);
                         MainMidlet.types[i] = Byte.parseByte(fields[constants[23]]);
                         MainMidlet.ids[i] = i;
                       }

                       // Saves the new list and resets stored records, game objects and world
                       // state before ending the loop.
                       MainMidlet.saveState();
                       ServerSync.resetRecords();
                       GameCanvas.initGameObjects();
                       GameCanvas.worldState.reset();
                       LobbyScreen.dataLoaded =    constants[2] != 0;
                     } catch (Exception e) {
                       GameCanvas.showError(StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", ""))));
                     }
                   } else {
                     // On a failed handshake the next line is shown as the error text. The next
                     // pass sends the client name again, because handshakeOk is false.
                     GameCanvas.showError(reader.readLine());
                   }
                 } catch (Throwable error) {
                   // Records the error so the close in finally can attach its own failure as
                   // suppressed instead of replacing it, the pattern try-with-resources uses.
                   primaryError = error;
                   throw error;
                 } finally {
                   // A null socket is skipped here; in that case the first stream call has already
                   // thrown, and the outer catch shows the error.
                   if(isNotNull(socket)) {
                     if(isNotNull(primaryError)) {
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
               } catch (Exception e) {
                  e.printStackTrace();
                  GameCanvas.showError(StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", ""))));
               }
             } catch (Exception ignored) {
               // Catches the sleep's InterruptedException and anything else, then carries on with
               // the next pass.
               ;
             }
         }
    }

    /**
     * Must run before any other member is used, since they index constants. Setting the buttons to
     * null forces enterScreen to rebuild them. Stored address and port default to empty strings,
     * which the equals calls elsewhere depend on.
     */
    public static void initStaticFields() {
      initConstants();
      pendingAddress = "";
      pendingPort = "";
      joinButton = null;
      hostButton = null;
      backButton = null;
      refreshButton = null;
      cancelButton = null;
      buttonGrid = (MenuItem[][])null;
      currentAddress = ServerSync.loadString(StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", ""))));
      currentPort = ServerSync.loadString(StringDecoder.decodeXor(StringDecoder.decode(StringDecoder.decodeXor("", "")), StringDecoder.decode(StringDecoder.decodeXor("", ""))));
      if(isNull(currentAddress)) {
         currentAddress = "";
      }

      if(isNull(currentPort)) {
         currentPort = "";
      }

      serverList = new LineBuffer();
    }

    /**
     * Returns null instead of throwing on any failure, so callers must check the result.
     */
    public static Socket openSocket(String host, int port) {
         Socket socket;
         try {
            socket = new Socket(host, port);
         } catch (Exception e) {
            return null;
         }

         return socket;
      }

   private static void initConstants() {
        // Entries by use: 0 is -1 (no selection), 19 to 22 are button ids 1000 to 1003, 25 is the
        // 35-pixel row pitch, 30 is the key length 12, 32 is the 20000 server-menu offset and 36
        // is port 8080.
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
    * Plain comparison helpers; isTrue and isFalse take the 1 or 0 that callers produce from
    * booleans with the ternary.
    */
   private static boolean isEqual(int left, int right) {
      return left == right;
   }
   private static boolean isAtLeast(int left, int right) {
      return left >= right;
   }
   private static boolean isLess(int left, int right) {
      return left < right;
   }
   private static boolean isAtMost(int left, int right) {
      return left <= right;
   }
   private static boolean isGreater(int left, int right) {
      return left > right;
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
   private static boolean isNotEqual(int left, int right) {
      return left != right;
   }
   public static void clears() {
           // Resets every static field to its default. The static initializer does not run again,
           // so initStaticFields must be called before the screen is used again, because constants
           // and pendingAddress are now null.
           labels = null;
           currentAddress = null;
           currentPort = null;
           pendingAddress = null;
           pendingPort = null;
           joinButton = null;
           hostButton = null;
           backButton = null;
           refreshButton = null;
           cancelButton = null;
           buttonGrid = null;
           serverIndex = 0;
           dataLoaded = false;
           handshakeOk = false;
           serverList = null;
           helloSent = false;
           constants = null;
        }
}
