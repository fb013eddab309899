/*
 * Runs a lobby menu screen and a background loop that logs in to a lobby server and stores the
 * server list it sends back. enterScreen sizes and centres a panel from the screen size. render
 * draws that panel with one bar per menu string. processInput and handle turn key presses and
 * touches into a reset of the game world through event 1000. connectLoop repeats connection
 * attempts while running22 is set: it sends the client name, checks the first reply against an
 * accept token, reads a text block, an entry line and a server line, then fills ServerList and
 * clears running22. The screen methods and connectLoop take every number from the shared
 * constants28 table, which cinitclone fills and clears empties.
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
 * A lobby screen that is also its own EventHandler. The secondary MenuItem built in enterScreen is
 * given this object, so that item's event reaches handle here. Instance fields hold the panel
 * geometry and the highlighted row. The static fields are shared with connectLoop, which runs
 * without an instance and can therefore run on a thread of its own while the screen is shown.
 */
public final class LobbyClient extends GameClient4 implements EventHandler {
   /**
    * Panel size in pixels. enterScreen picks one of two fixed sizes from the screen size, and both
    * render and processInput read the result, so the drawn panel and the touch area stay in step.
    */
   private int panelWidth;
   private int panelHeight;
   /**
    * Top-left corner of the panel, derived in enterScreen from the screen size and the panel size.
    * render draws at it and processInput hit-tests relative to it, so both keep the same layout
    * until enterScreen runs again.
    */
   private int panelX;
   private int panelY;
   /**
    * Highlighted menu row. Its start value, constants28[0], is -1 and means no row is highlighted.
    * Key presses toggle it between 0 and 1, and a touch with GameCanvas.dirty set recomputes it
    * from the touch position. The field initialiser reads constants28, so the table must be filled
    * before any instance is created.
    */
   private int selectedIndex = constants28[0];
   /**
    * Keeps connectLoop going. As a Java static it starts false, and nothing in this class sets it
    * to true, so connectLoop returns at once unless the flag is set before the call. Inside the
    * loop it is cleared only after a server list has been parsed and stored.
    */
   public static boolean running22;
   /**
    * Holds the result of comparing the server's first reply with the accept token. connectLoop
    * clears it on each new connection, so every pass sends the client name.
    */
   public static boolean loggedIn;
   /**
    * Collects the trimmed parts of the entry line that each accepted login sends. connectLoop only
    * appends to it, so parts from earlier passes stay in it. cinitclone creates it and clears sets
    * it to null.
    */
   public static LineBuffer entries;
   /**
    * Starts false, so the first pass of connectLoop shows the retry dialog before its first sleep.
    * Once it is true, no later pass shows that dialog again. clears puts it back to false.
    */
   public static boolean retryPending;
   /**
    * Shared table of every integer the class uses, built by initConstants27. Its entries serve as
    * array sizes, array indices, pixel offsets, colours and event codes. Changing one value can
    * therefore move a layout position and a byte-array slot at the same time.
    */
   private static int[] constants28;

   static {
      // Class initialisation first registers the class with Static and then fills constants28 and
      // entries. Doing this in the static block makes the table exist before the first instance is
      // built, whose selectedIndex initialiser reads constants28[0].
      Static.regClass(48);
      cinitclone();
   }

   /**
    * Prepares the screen on every entry. It picks the screen type, runs the superclass entry,
    * re-rolls Layout.placement, then lays out the panel and the two menu items. The layout is
    * recomputed each time, so a change in GameCanvas.screenWidth or screenHeight between visits is
    * picked up on the next entry.
    */
   @Override
   public final void enterScreen() {
      // The backdrop height is reset to the current screen height before anything else, so the
      // backdrop always spans the full screen height.
      Backdrop.height = GameCanvas.screenHeight;
      // Screen type 2 switches to type 0, and any other type switches to the current
      // Layout.placement. That placement is read before it is re-rolled further down, so each
      // entry uses the value chosen on the previous entry.
      if(isEqual(GameCanvas.screenType, constants28[1])) {
         GameCanvas.setScreenType(constants28[2]);
         "".length();
         if(" ".length() < 0) {
            return;
         }
      } else {
         GameCanvas.setScreenType(Layout.placement);
      }

      // The superclass entry runs after the screen type is set and before the overlay is dropped
      // and the panel is laid out.
      super.enterScreen();
      // Any overlay left on the backdrop is dropped. When the overlay is already null, nothing
      // changes.
      if(isNonNull(Backdrop.overlay)) {
         Backdrop.overlay = null;
      }

      // Picks a placement from the clock. The milliseconds modulo 9 give a value from 0 to 8, and
      // the cast to byte keeps that value because it fits in a byte.
      Layout.placement = (byte)(int)(System.currentTimeMillis() % 9L);
      // Values 5 and 6 are both mapped to 4, so after this step the placement is one of 0, 1, 2,
      // 3, 4, 7 or 8. For example, a clock reading of 1000014 ms gives 1000014 % 9 = 6, which
      // becomes 4.
      if(!isNotEqual(Layout.placement, constants28[3]) || isEqual(Layout.placement, constants28[4])) {
         Layout.placement = (byte)constants28[5];
      }

      // The backdrop flag is set to true, because constants28[6] is 1. The animation frame starts
      // at 400, the same value onUpdate wraps back to.
      Backdrop.setFlag(constants28[6] != 0);
      Backdrop.animFrame = constants28[7];
      // The default panel is 170 by 175. A screen exactly 128 pixels wide, or 208 or fewer pixels
      // tall, gets the smaller 126 by 160 panel instead. The test is an OR, so a tall screen 128
      // pixels wide also gets the small panel.
      this.panelWidth = constants28[8];
      this.panelHeight = constants28[9];
      if(!isNotEqual(GameCanvas.screenWidth, constants28[10]) || isAtMost(GameCanvas.screenHeight, constants28[11])) {
         this.panelWidth = constants28[12];
         this.panelHeight = constants28[13];
      }

      // Centres the panel by halving both the screen size and the panel size with integer
      // division. On a 240 by 320 screen with the 170 by 175 panel, panelX = 120 - 85 = 35 and
      // panelY = 160 - 87 = 73. Odd sizes lose their half pixel in both terms.
      this.panelX = GameCanvas.screenWidth / constants28[1] - this.panelWidth / constants28[1];
      this.panelY = GameCanvas.screenHeight / constants28[1] - this.panelHeight / constants28[1];
      // Screens 250 or fewer pixels tall lift the panel 10 pixels. On a 176 by 208 screen the
      // small panel gives panelY = 104 - 80 - 10 = 14. On the 240 by 320 example no lift applies.
      if(isAtMost(GameCanvas.screenHeight, constants28[14])) {
         this.panelY -= constants28[15];
      }

      String label;
      // The choice depends only on GameCanvas.pointerSupported. With pointer support the secondary
      // item gets an empty label. Without it the item shows Resources.touchLabel.
      if(isNonZero25(GameCanvas.pointerSupported?1:0)) {
         label = "";
         "".length();
         if(" ".length() << " ".length() < " ".length() << " ".length()) {
            return;
         }
      } else {
         label = Resources.touchLabel;
      }

      // Event 1000 from the secondary item comes back to this screen's handle, which resets the
      // game world. The tertiary item sends event 8885 to GameCanvas.instance instead. Both items
      // are rebuilt on every entry, so labels follow the current pointer setting.
      this.secondaryPiece = new MenuItem(label, this, constants28[16], null);
      this.tertiaryPiece = new MenuItem(Resources.exitLabel, GameCanvas.instance, constants28[17], null);
      // The highlight is reset on each entry. A pointer device starts with no row highlighted
      // (-1). Other devices start on row 0, so a key user always has a row selected.
      this.selectedIndex = constants28[0];
      if(isZero27(GameCanvas.pointerSupported?1:0)) {
         this.selectedIndex = constants28[2];
      }

      // The two items are placed by hand only on a pointer device at least 320 pixels wide. They
      // sit 35 pixels left and 88 pixels right of the screen centre, 26 pixels above the bottom
      // edge. On a 320 by 240 screen that gives x = 125 and x = 248, with y = 214 for both. On
      // other screens this method leaves their positions alone.
      if(isNonZero25(GameCanvas.pointerSupported?1:0) && isAtLeast7(GameCanvas.screenWidth, constants28[18])) {
         this.secondaryPiece.x = GameCanvas.screenWidth / constants28[1] - constants28[19];
         this.tertiaryPiece.x = GameCanvas.screenWidth / constants28[1] + constants28[20];
         this.secondaryPiece.y = this.tertiaryPiece.y = GameCanvas.screenHeight - constants28[21];
      }

   }

   /**
    * Paints the screen in a fixed order: a clear in colour 0, the scene, the framed panel, a
    * rounded title badge with its text, one bar per entry of Resources.menuItems, then the
    * superclass drawing and the item row. Each step paints over the earlier ones, so changing the
    * order changes what is visible.
    */
   @Override
   public final void render(ScaledGraphics graphics) {
      graphics.setColor(constants28[2]);
      graphics.fillRect(constants28[2], constants28[2], GameCanvas.screenWidth, GameCanvas.screenHeight);
      // The scene is painted over the cleared screen and under the panel, so the panel frame
      // always sits on top of it.
      GameCanvas.paintScene(graphics);
      LobbyScreen.drawFramedRect(this.panelX, this.panelY, this.panelWidth, this.panelHeight, graphics);
      graphics.setColor(LobbyScreen.titleColor);
      // The badge is measured from the title text. It starts 12 pixels left of the text's left
      // edge, sits 7 pixels below panelY, and is the text width plus 22 wide and 24 high, with
      // corner arcs of 6. For a 100-pixel title centred at 120, the badge spans x = 58 to 180.
      graphics.fillRoundRect(GameCanvas.centerX - Fonts.fifteenth.measureWidth(Resources.titleText) / constants28[1] - constants28[22], this.panelY + constants28[23], Fonts.fifteenth.measureWidth(Resources.titleText) + constants28[24], constants28[25], constants28[4], constants28[4]);
      graphics.setColor(LobbyScreen.shadowColor);
      // The outline repeats the fill's geometry exactly, so the border lines up with the badge. A
      // change to one call has to be made to both calls.
      graphics.drawRoundRect(GameCanvas.centerX - Fonts.fifteenth.measureWidth(Resources.titleText) / constants28[1] - constants28[22], this.panelY + constants28[23], Fonts.fifteenth.measureWidth(Resources.titleText) + constants28[24], constants28[25], constants28[4], constants28[4]);
      // The title text is drawn 12 pixels below panelY, inside the badge that starts 7 pixels
      // below it, with anchor value 2 passed through to drawString.
      Fonts.fifteenth.drawString(graphics, Resources.titleText, GameCanvas.centerX, this.panelY + constants28[22], constants28[1]);
      String[] items = Resources.menuItems;
      // Rows start 50 pixels below panelY and repeat every 35 pixels. Each bar is inset 10 pixels
      // from the panel's left edge, is panelWidth - 20 wide and 28 high, which leaves 7 pixels
      // between bars. With panelY at 73, row 2 starts at 73 + 50 + 70 = 193.
      int top = this.panelY + constants28[26];
      int row = constants28[2];

      // One bar is drawn per string in Resources.menuItems. An empty array draws no bars, and the
      // method goes straight on to the superclass drawing.
      while(isLess9(row, items.length)) {
         // Every bar is first filled in the title colour and outlined in a fixed colour, whether
         // or not it is selected.
         graphics.setColor(LobbyScreen.titleColor);
         graphics.fillRect(this.panelX + constants28[15], top + row * constants28[19], this.panelWidth - constants28[27], constants28[28]);
         graphics.setColor(constants28[29]);
         graphics.drawRect(this.panelX + constants28[15], top + row * constants28[19], this.panelWidth - constants28[27], constants28[28]);
         // The selected row is painted a second time, in the shadow colour with another outline
         // colour. With selectedIndex at -1, or at an index past the last string, no row matches
         // and none is highlighted.
         if(isEqual(row, this.selectedIndex)) {
            graphics.setColor(LobbyScreen.shadowColor);
            graphics.fillRect(this.panelX + constants28[15], top + row * constants28[19], this.panelWidth - constants28[27], constants28[28]);
            graphics.setColor(constants28[30]);
            graphics.drawRect(this.panelX + constants28[15], top + row * constants28[19], this.panelWidth - constants28[27], constants28[28]);
         }

         // Labels are centred horizontally in the panel, 8 pixels below each bar's top, and are
         // drawn after the bar so the highlight does not cover them.
         Fonts.fifth.drawString(graphics, items[row], this.panelX + this.panelWidth / constants28[1], top + row * constants28[19] + constants28[31], constants28[1]);
         ++row;
         "".length();
         if(((0x34 ^ 0x31) << "   ".length() & ~((0x97 ^ 0x92) << "   ".length())) >= " ".length() << " ".length()) {
            return;
         }
      }

      // The superclass draws after the menu, and drawItemRow runs last, so the three item pieces
      // stay above the panel.
      super.render(graphics);
      LobbyScreen.drawItemRow(graphics, this.primaryPiece, this.secondaryPiece, this.tertiaryPiece);
   }

   /**
    * Stores value under a record name built at run time. Two byte arrays are filled from
    * constants28, StringCodec.fromBytes turns each into a string, and StringCodec.decode combines
    * the key string and the encoded string into the name passed to ServerSync.saveInt.
    * pickRandomFp builds the same two arrays byte for byte, so it reads back what is written here.
    */
   public static void pieceTypeAt(int value) {
      // The key array has constants28[32] = 16 slots and the encoded array constants28[46] = 48
      // slots. The index entries used below must stay below these sizes, or an assignment throws
      // ArrayIndexOutOfBoundsException.
      byte[] keyBytes = new byte[constants28[32]];
      keyBytes[constants28[2]] = (byte)constants28[2];
      keyBytes[constants28[6]] = (byte)constants28[33];
      keyBytes[constants28[1]] = (byte)constants28[2];
      keyBytes[constants28[34]] = (byte)constants28[35];
      keyBytes[constants28[5]] = (byte)constants28[2];
      keyBytes[constants28[3]] = (byte)constants28[26];
      keyBytes[constants28[4]] = (byte)constants28[2];
      keyBytes[constants28[23]] = (byte)constants28[36];
      keyBytes[constants28[31]] = (byte)constants28[2];
      keyBytes[constants28[37]] = (byte)constants28[38];
      keyBytes[constants28[15]] = (byte)constants28[2];
      keyBytes[constants28[39]] = (byte)constants28[40];
      keyBytes[constants28[22]] = (byte)constants28[2];
      keyBytes[constants28[41]] = (byte)constants28[42];
      keyBytes[constants28[43]] = (byte)constants28[2];
      keyBytes[constants28[44]] = (byte)constants28[45];
      // The key and the encoded text are rebuilt on every call and nothing is cached, so each save
      // repeats the two conversions and the decode.
      String key = StringCodec.fromBytes(keyBytes);
      byte[] encodedBytes = new byte[constants28[46]];
      encodedBytes[constants28[2]] = (byte)constants28[2];
      encodedBytes[constants28[6]] = (byte)constants28[36];
      encodedBytes[constants28[1]] = (byte)constants28[2];
      encodedBytes[constants28[34]] = (byte)constants28[47];
      encodedBytes[constants28[5]] = (byte)constants28[2];
      encodedBytes[constants28[3]] = (byte)constants28[48];
      encodedBytes[constants28[4]] = (byte)constants28[2];
      encodedBytes[constants28[23]] = (byte)constants28[49];
      encodedBytes[constants28[31]] = (byte)constants28[2];
      encodedBytes[constants28[37]] = (byte)constants28[50];
      encodedBytes[constants28[15]] = (byte)constants28[2];
      encodedBytes[constants28[39]] = (byte)constants28[51];
      encodedBytes[constants28[22]] = (byte)constants28[2];
      encodedBytes[constants28[41]] = (byte)constants28[52];
      encodedBytes[constants28[43]] = (byte)constants28[2];
      encodedBytes[constants28[44]] = (byte)constants28[53];
      encodedBytes[constants28[32]] = (byte)constants28[2];
      encodedBytes[constants28[54]] = (byte)constants28[20];
      encodedBytes[constants28[55]] = (byte)constants28[2];
      encodedBytes[constants28[56]] = (byte)constants28[57];
      encodedBytes[constants28[27]] = (byte)constants28[2];
      encodedBytes[constants28[58]] = (byte)constants28[59];
      encodedBytes[constants28[24]] = (byte)constants28[2];
      encodedBytes[constants28[60]] = (byte)constants28[51];
      encodedBytes[constants28[25]] = (byte)constants28[2];
      encodedBytes[constants28[61]] = (byte)constants28[62];
      encodedBytes[constants28[21]] = (byte)constants28[2];
      encodedBytes[constants28[63]] = (byte)constants28[64];
      encodedBytes[constants28[28]] = (byte)constants28[2];
      encodedBytes[constants28[65]] = (byte)constants28[66];
      encodedBytes[constants28[67]] = (byte)constants28[2];
      encodedBytes[constants28[68]] = (byte)constants28[50];
      encodedBytes[constants28[69]] = (byte)constants28[2];
      encodedBytes[constants28[70]] = (byte)constants28[20];
      encodedBytes[constants28[71]] = (byte)constants28[2];
      encodedBytes[constants28[19]] = (byte)constants28[72];
      encodedBytes[constants28[73]] = (byte)constants28[2];
      encodedBytes[constants28[74]] = (byte)constants28[45];
      encodedBytes[constants28[75]] = (byte)constants28[2];
      encodedBytes[constants28[76]] = (byte)constants28[77];
      encodedBytes[constants28[78]] = (byte)constants28[2];
      encodedBytes[constants28[79]] = (byte)constants28[80];
      encodedBytes[constants28[81]] = (byte)constants28[2];
      encodedBytes[constants28[82]] = (byte)constants28[83];
      encodedBytes[constants28[84]] = (byte)constants28[2];
      encodedBytes[constants28[85]] = (byte)constants28[86];
      encodedBytes[constants28[87]] = (byte)constants28[2];
      encodedBytes[constants28[88]] = (byte)constants28[86];
      String encoded = StringCodec.fromBytes(encodedBytes);
      // ServerSync.saveInt receives the decoded name and the caller's value unchanged. This method
      // does no range check on the value.
      ServerSync.saveInt(StringCodec.decode(key, encoded), value);
   }

   /**
    * Returns the int that ServerSync.loadInt holds under the record name pieceTypeAt writes. The
    * byte arrays below must match those in pieceTypeAt slot for slot, or the two methods address
    * different records.
    */
   public static int pickRandomFp() {
      int value = constants28[2];
      byte[] keyBytes = new byte[constants28[32]];
      keyBytes[constants28[2]] = (byte)constants28[2];
      keyBytes[constants28[6]] = (byte)constants28[33];
      keyBytes[constants28[1]] = (byte)constants28[2];
      keyBytes[constants28[34]] = (byte)constants28[35];
      keyBytes[constants28[5]] = (byte)constants28[2];
      keyBytes[constants28[3]] = (byte)constants28[26];
      keyBytes[constants28[4]] = (byte)constants28[2];
      keyBytes[constants28[23]] = (byte)constants28[36];
      keyBytes[constants28[31]] = (byte)constants28[2];
      keyBytes[constants28[37]] = (byte)constants28[38];
      keyBytes[constants28[15]] = (byte)constants28[2];
      keyBytes[constants28[39]] = (byte)constants28[40];
      keyBytes[constants28[22]] = (byte)constants28[2];
      keyBytes[constants28[41]] = (byte)constants28[42];
      keyBytes[constants28[43]] = (byte)constants28[2];
      keyBytes[constants28[44]] = (byte)constants28[45];
      String key = StringCodec.fromBytes(keyBytes);
      byte[] encodedBytes = new byte[constants28[46]];
      encodedBytes[constants28[2]] = (byte)constants28[2];
      encodedBytes[constants28[6]] = (byte)constants28[36];
      encodedBytes[constants28[1]] = (byte)constants28[2];
      encodedBytes[constants28[34]] = (byte)constants28[47];
      encodedBytes[constants28[5]] = (byte)constants28[2];
      encodedBytes[constants28[3]] = (byte)constants28[48];
      encodedBytes[constants28[4]] = (byte)constants28[2];
      encodedBytes[constants28[23]] = (byte)constants28[49];
      encodedBytes[constants28[31]] = (byte)constants28[2];
      encodedBytes[constants28[37]] = (byte)constants28[50];
      encodedBytes[constants28[15]] = (byte)constants28[2];
      encodedBytes[constants28[39]] = (byte)constants28[51];
      encodedBytes[constants28[22]] = (byte)constants28[2];
      encodedBytes[constants28[41]] = (byte)constants28[52];
      encodedBytes[constants28[43]] = (byte)constants28[2];
      encodedBytes[constants28[44]] = (byte)constants28[53];
      encodedBytes[constants28[32]] = (byte)constants28[2];
      encodedBytes[constants28[54]] = (byte)constants28[20];
      encodedBytes[constants28[55]] = (byte)constants28[2];
      encodedBytes[constants28[56]] = (byte)constants28[57];
      encodedBytes[constants28[27]] = (byte)constants28[2];
      encodedBytes[constants28[58]] = (byte)constants28[59];
      encodedBytes[constants28[24]] = (byte)constants28[2];
      encodedBytes[constants28[60]] = (byte)constants28[51];
      encodedBytes[constants28[25]] = (byte)constants28[2];
      encodedBytes[constants28[61]] = (byte)constants28[62];
      encodedBytes[constants28[21]] = (byte)constants28[2];
      encodedBytes[constants28[63]] = (byte)constants28[64];
      encodedBytes[constants28[28]] = (byte)constants28[2];
      encodedBytes[constants28[65]] = (byte)constants28[66];
      encodedBytes[constants28[67]] = (byte)constants28[2];
      encodedBytes[constants28[68]] = (byte)constants28[50];
      encodedBytes[constants28[69]] = (byte)constants28[2];
      encodedBytes[constants28[70]] = (byte)constants28[20];
      encodedBytes[constants28[71]] = (byte)constants28[2];
      encodedBytes[constants28[19]] = (byte)constants28[72];
      encodedBytes[constants28[73]] = (byte)constants28[2];
      encodedBytes[constants28[74]] = (byte)constants28[45];
      encodedBytes[constants28[75]] = (byte)constants28[2];
      encodedBytes[constants28[76]] = (byte)constants28[77];
      encodedBytes[constants28[78]] = (byte)constants28[2];
      encodedBytes[constants28[79]] = (byte)constants28[80];
      encodedBytes[constants28[81]] = (byte)constants28[2];
      encodedBytes[constants28[82]] = (byte)constants28[83];
      encodedBytes[constants28[84]] = (byte)constants28[2];
      encodedBytes[constants28[85]] = (byte)constants28[86];
      encodedBytes[constants28[87]] = (byte)constants28[2];
      encodedBytes[constants28[88]] = (byte)constants28[86];
      String encoded = StringCodec.fromBytes(encodedBytes);
      // Whatever loadInt returns for that name is passed straight back, with no default or range
      // check applied here.
      return ServerSync.loadInt(StringCodec.decode(key, encoded));
   }

   /**
    * Advances the backdrop animation by one frame per update and wraps it back to 400 once it
    * passes three screen widths plus 400. On a 240-pixel screen, reaching 1121 resets it to 400,
    * so after this step the frame stays between 400 and 1120. The superclass update runs after the
    * wrap.
    */
   @Override
   public final void onUpdate() {
      if(isGreater(Backdrop.animFrame += constants28[6], GameCanvas.screenWidth * constants28[34] + constants28[7])) {
         Backdrop.animFrame = constants28[7];
      }

      super.onUpdate();
   }

   /**
    * Handles keys first, then touch, then the superclass. clearKeyPressed runs last, after the
    * superclass has also seen this frame's key flags.
    */
   @Override
   public final void processInput() {
      // A press on any of key slots 2, 4, 6 or 8 moves the highlight. With two rows the move is a
      // toggle: row 0 goes to 1, while row 1 and the no-row value -1 both go to 0, so the key's
      // direction does not matter. Several of these keys pressed together still give a single
      // toggle.
      if(!isZero27(GameCanvas.keyPressed[constants28[1]]?1:0) || !isZero27(GameCanvas.keyPressed[constants28[5]]?1:0) || !isZero27(GameCanvas.keyPressed[constants28[4]]?1:0) || isNonZero25(GameCanvas.keyPressed[constants28[31]]?1:0)) {
         int next;
         if(isZero27(this.selectedIndex)) {
            next = constants28[6];
            "".length();
            if((0x9c ^ 0x99) <= 0) {
               return;
            }
         } else {
            next = constants28[2];
         }

         // The new row is written only after the choice is made, so the value never falls outside
         // -1, 0 or 1 through this path.
         this.selectedIndex = next;
      }

      // A touch counts only when the layout is ready and the point lies in a band that starts 10
      // pixels right of the panel's left edge and 45 pixels below its top. The band is panelWidth
      // - 10 wide and 70 high, which covers two rows of 35.
      if(isNonZero25(GameCanvas.layoutReady?1:0) && isNonZero25(GameCanvas.isTouchingRect(this.panelX + constants28[15], this.panelY + constants28[85], this.panelWidth - constants28[15], constants28[89])?1:0)) {
         if(isNonZero25(GameCanvas.dirty?1:0)) {
            // When GameCanvas.dirty is set, the row comes from cameraY relative to the band's top.
            // With panelY at 73, a cameraY of 160 gives (160 - 118) / 35 = 1. The division
            // truncates, so a cameraY inside the 70-pixel band yields row 0 or 1.
            this.selectedIndex = (GameCanvas.cameraY - (this.panelY + constants28[85])) / constants28[19];
         }

         // Every accepted touch fires event 1000 at this screen, whichever row it lands on. This
         // is the same event the secondary item sends.
         this.handle(constants28[16], null);
      }

      // The superclass handles its input after this screen. Key flags are cleared only after both
      // have run.
      super.processInput();
      GameCanvas.clearKeyPressed();
   }

   /**
    * Only event 1000 has an effect. It closes the active dialog, resets the ServerSync records,
    * rebuilds the game objects, sets level 0 and refreshes the world state, in that order. The
    * data argument is not read, and any other event falls to the empty default.
    */
   @Override
   public final void handle(int event, Object data) {
      switch(event) {
      case 1000:
         GameCanvas.activeDialog = null;
         ServerSync.resetRecords();
         GameCanvas.initGameObjects();
         LevelState.setLevel(constants28[2]);
         GameCanvas.worldState.refresh();
      default:
      }
   }

   // Retries the lobby connection every few seconds until the server list has been stored.
   public static void connectLoop() {
      // Each pass of the loop is one attempt. running22 is read only at the top of a pass, so
      // clearing it from elsewhere takes effect after the current attempt, including its sleep,
      // has finished.
      while(isNonZero25(running22?1:0)) {
         attempt: {
            try {
               if(isZero27(retryPending?1:0)) {
                  GameCanvas.showRetryDialog();
               }

               // The 3120-millisecond pause comes before every attempt, the first one included, so
               // no connection opens sooner than about three seconds after the loop starts. An
               // interrupt during the pause throws InterruptedException, which the catch at the
               // end of the pass handles.
               Thread.sleep(3120L);
               // The host name is produced the same way as the record names elsewhere in this
               // class: a key string and an encoded string built from byte arrays and combined by
               // StringCodec.decode. Both arrays are rebuilt on every pass.
               byte[] hostKeyBytes = new byte[constants28[32]];
               hostKeyBytes[constants28[2]] = (byte)constants28[2];
               hostKeyBytes[constants28[6]] = (byte)constants28[40];
               hostKeyBytes[constants28[1]] = (byte)constants28[2];
               hostKeyBytes[constants28[34]] = (byte)constants28[35];
               hostKeyBytes[constants28[5]] = (byte)constants28[2];
               hostKeyBytes[constants28[3]] = (byte)constants28[48];
               hostKeyBytes[constants28[4]] = (byte)constants28[2];
               hostKeyBytes[constants28[23]] = (byte)constants28[46];
               hostKeyBytes[constants28[31]] = (byte)constants28[2];
               hostKeyBytes[constants28[37]] = (byte)constants28[90];
               hostKeyBytes[constants28[15]] = (byte)constants28[2];
               hostKeyBytes[constants28[39]] = (byte)constants28[38];
               hostKeyBytes[constants28[22]] = (byte)constants28[2];
               hostKeyBytes[constants28[41]] = (byte)constants28[38];
               hostKeyBytes[constants28[43]] = (byte)constants28[2];
               hostKeyBytes[constants28[44]] = (byte)constants28[42];
               String hostKey = StringCodec.fromBytes(hostKeyBytes);
               byte[] hostBytes = new byte[constants28[46]];
               hostBytes[constants28[2]] = (byte)constants28[2];
               hostBytes[constants28[6]] = (byte)constants28[91];
               hostBytes[constants28[1]] = (byte)constants28[2];
               hostBytes[constants28[34]] = (byte)constants28[92];
               hostBytes[constants28[5]] = (byte)constants28[2];
               hostBytes[constants28[3]] = (byte)constants28[66];
               hostBytes[constants28[4]] = (byte)constants28[2];
               hostBytes[constants28[23]] = (byte)constants28[93];
               hostBytes[constants28[31]] = (byte)constants28[2];
               hostBytes[constants28[37]] = (byte)constants28[64];
               hostBytes[constants28[15]] = (byte)constants28[2];
               hostBytes[constants28[39]] = (byte)constants28[94];
               hostBytes[constants28[22]] = (byte)constants28[2];
               hostBytes[constants28[41]] = (byte)constants28[59];
               hostBytes[constants28[43]] = (byte)constants28[2];
               hostBytes[constants28[44]] = (byte)constants28[42];
               hostBytes[constants28[32]] = (byte)constants28[2];
               hostBytes[constants28[54]] = (byte)constants28[90];
               hostBytes[constants28[55]] = (byte)constants28[2];
               hostBytes[constants28[56]] = (byte)constants28[40];
               hostBytes[constants28[27]] = (byte)constants28[2];
               hostBytes[constants28[58]] = (byte)constants28[95];
               hostBytes[constants28[24]] = (byte)constants28[2];
               hostBytes[constants28[60]] = (byte)constants28[96];
               hostBytes[constants28[25]] = (byte)constants28[2];
               hostBytes[constants28[61]] = (byte)constants28[97];
               hostBytes[constants28[21]] = (byte)constants28[2];
               hostBytes[constants28[63]] = (byte)constants28[95];
               hostBytes[constants28[28]] = (byte)constants28[2];
               hostBytes[constants28[65]] = (byte)constants28[26];
               hostBytes[constants28[67]] = (byte)constants28[2];
               hostBytes[constants28[68]] = (byte)constants28[82];
               hostBytes[constants28[69]] = (byte)constants28[2];
               hostBytes[constants28[70]] = (byte)constants28[36];
               hostBytes[constants28[71]] = (byte)constants28[2];
               hostBytes[constants28[19]] = (byte)constants28[64];
               hostBytes[constants28[73]] = (byte)constants28[2];
               hostBytes[constants28[74]] = (byte)constants28[97];
               hostBytes[constants28[75]] = (byte)constants28[2];
               hostBytes[constants28[76]] = (byte)constants28[35];
               hostBytes[constants28[78]] = (byte)constants28[2];
               hostBytes[constants28[79]] = (byte)constants28[95];
               hostBytes[constants28[81]] = (byte)constants28[2];
               hostBytes[constants28[82]] = (byte)constants28[93];
               hostBytes[constants28[84]] = (byte)constants28[2];
               hostBytes[constants28[85]] = (byte)constants28[86];
               hostBytes[constants28[87]] = (byte)constants28[2];
               hostBytes[constants28[88]] = (byte)constants28[86];
               String host = StringCodec.decode(hostKey, StringCodec.fromBytes(hostBytes));
               // The port is a fixed entry of constants28. The host and the port are passed to
               // SocketFactory.openSocket.
               int port = constants28[98];
               connection: {
                  try {
                     // If opening throws an Exception, control goes to the connectError handler
                     // below. That handler logs the exception, shows a message and ends the pass
                     // with running22 unchanged, so the loop tries again after the next pause.
                     Socket socket = SocketFactory.openSocket(host, port);
                     // primary records the first throwable raised while the socket is in use. An
                     // error from closing the socket can then be attached to it with addSuppressed
                     // instead of replacing it.
                     Throwable primary = null;
                     try {
                        try {
                           OutputStream outputStream = socket.getOutputStream();
                           byte[] writerKeyBytes = new byte[constants28[32]];
                           writerKeyBytes[constants28[2]] = (byte)constants28[2];
                           writerKeyBytes[constants28[6]] = (byte)constants28[38];
                           writerKeyBytes[constants28[1]] = (byte)constants28[2];
                           writerKeyBytes[constants28[34]] = (byte)constants28[99];
                           writerKeyBytes[constants28[5]] = (byte)constants28[2];
                           writerKeyBytes[constants28[3]] = (byte)constants28[7];
                           writerKeyBytes[constants28[4]] = (byte)constants28[2];
                           writerKeyBytes[constants28[23]] = (byte)constants28[38];
                           writerKeyBytes[constants28[31]] = (byte)constants28[2];
                           writerKeyBytes[constants28[37]] = (byte)constants28[46];
                           writerKeyBytes[constants28[15]] = (byte)constants28[2];
                           writerKeyBytes[constants28[39]] = (byte)constants28[38];
                           writerKeyBytes[constants28[22]] = (byte)constants28[2];
                           writerKeyBytes[constants28[41]] = (byte)constants28[35];
                           writerKeyBytes[constants28[43]] = (byte)constants28[2];
                           writerKeyBytes[constants28[44]] = (byte)constants28[33];
                           String writerKey = StringCodec.fromBytes(writerKeyBytes);
                           byte[] writerCharsetBytes = new byte[constants28[25]];
                           writerCharsetBytes[constants28[2]] = (byte)constants28[2];
                           writerCharsetBytes[constants28[6]] = (byte)constants28[82];
                           writerCharsetBytes[constants28[1]] = (byte)constants28[2];
                           writerCharsetBytes[constants28[34]] = (byte)constants28[53];
                           writerCharsetBytes[constants28[5]] = (byte)constants28[2];
                           writerCharsetBytes[constants28[3]] = (byte)constants28[100];
                           writerCharsetBytes[constants28[4]] = (byte)constants28[2];
                           writerCharsetBytes[constants28[23]] = (byte)constants28[7];
                           writerCharsetBytes[constants28[31]] = (byte)constants28[2];
                           writerCharsetBytes[constants28[37]] = (byte)constants28[101];
                           writerCharsetBytes[constants28[15]] = (byte)constants28[2];
                           writerCharsetBytes[constants28[39]] = (byte)constants28[102];
                           writerCharsetBytes[constants28[22]] = (byte)constants28[2];
                           writerCharsetBytes[constants28[41]] = (byte)constants28[90];
                           writerCharsetBytes[constants28[43]] = (byte)constants28[2];
                           writerCharsetBytes[constants28[44]] = (byte)constants28[103];
                           writerCharsetBytes[constants28[32]] = (byte)constants28[2];
                           writerCharsetBytes[constants28[54]] = (byte)constants28[104];
                           writerCharsetBytes[constants28[55]] = (byte)constants28[2];
                           writerCharsetBytes[constants28[56]] = (byte)constants28[36];
                           writerCharsetBytes[constants28[27]] = (byte)constants28[2];
                           writerCharsetBytes[constants28[58]] = (byte)constants28[105];
                           writerCharsetBytes[constants28[24]] = (byte)constants28[2];
                           writerCharsetBytes[constants28[60]] = (byte)constants28[86];
                           // Both directions use one charset name, decoded from the same key and
                           // bytes, so the writer and the reader agree on the encoding. The second
                           // PrintWriter argument is true, so each println flushes the stream.
                           // Without that, the name could stay in the buffer while the loop blocks
                           // waiting for the reply.
                           PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StringCodec.decode(writerKey, StringCodec.fromBytes(writerCharsetBytes))), constants28[6] != 0);
                           InputStream inputStream = socket.getInputStream();
                           byte[] readerKeyBytes = new byte[constants28[32]];
                           readerKeyBytes[constants28[2]] = (byte)constants28[2];
                           readerKeyBytes[constants28[6]] = (byte)constants28[38];
                           readerKeyBytes[constants28[1]] = (byte)constants28[2];
                           readerKeyBytes[constants28[34]] = (byte)constants28[99];
                           readerKeyBytes[constants28[5]] = (byte)constants28[2];
                           readerKeyBytes[constants28[3]] = (byte)constants28[7];
                           readerKeyBytes[constants28[4]] = (byte)constants28[2];
                           readerKeyBytes[constants28[23]] = (byte)constants28[38];
                           readerKeyBytes[constants28[31]] = (byte)constants28[2];
                           readerKeyBytes[constants28[37]] = (byte)constants28[46];
                           readerKeyBytes[constants28[15]] = (byte)constants28[2];
                           readerKeyBytes[constants28[39]] = (byte)constants28[38];
                           readerKeyBytes[constants28[22]] = (byte)constants28[2];
                           readerKeyBytes[constants28[41]] = (byte)constants28[35];
                           readerKeyBytes[constants28[43]] = (byte)constants28[2];
                           readerKeyBytes[constants28[44]] = (byte)constants28[33];
                           String readerKey = StringCodec.fromBytes(readerKeyBytes);
                           byte[] readerCharsetBytes = new byte[constants28[25]];
                           readerCharsetBytes[constants28[2]] = (byte)constants28[2];
                           readerCharsetBytes[constants28[6]] = (byte)constants28[82];
                           readerCharsetBytes[constants28[1]] = (byte)constants28[2];
                           readerCharsetBytes[constants28[34]] = (byte)constants28[53];
                           readerCharsetBytes[constants28[5]] = (byte)constants28[2];
                           readerCharsetBytes[constants28[3]] = (byte)constants28[100];
                           readerCharsetBytes[constants28[4]] = (byte)constants28[2];
                           readerCharsetBytes[constants28[23]] = (byte)constants28[7];
                           readerCharsetBytes[constants28[31]] = (byte)constants28[2];
                           readerCharsetBytes[constants28[37]] = (byte)constants28[101];
                           readerCharsetBytes[constants28[15]] = (byte)constants28[2];
                           readerCharsetBytes[constants28[39]] = (byte)constants28[102];
                           readerCharsetBytes[constants28[22]] = (byte)constants28[2];
                           readerCharsetBytes[constants28[41]] = (byte)constants28[90];
                           readerCharsetBytes[constants28[43]] = (byte)constants28[2];
                           readerCharsetBytes[constants28[44]] = (byte)constants28[103];
                           readerCharsetBytes[constants28[32]] = (byte)constants28[2];
                           readerCharsetBytes[constants28[54]] = (byte)constants28[104];
                           readerCharsetBytes[constants28[55]] = (byte)constants28[2];
                           readerCharsetBytes[constants28[56]] = (byte)constants28[36];
                           readerCharsetBytes[constants28[27]] = (byte)constants28[2];
                           readerCharsetBytes[constants28[58]] = (byte)constants28[105];
                           readerCharsetBytes[constants28[24]] = (byte)constants28[2];
                           readerCharsetBytes[constants28[60]] = (byte)constants28[86];
                           // The reader wraps the socket input in a BufferedReader, so every
                           // protocol field below is taken one line at a time with readLine.
                           BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StringCodec.decode(readerKey, StringCodec.fromBytes(readerCharsetBytes))));
                           // Each new connection starts logged out, so the name is sent on it.
                           // Setting retryPending right after stops later passes from raising the
                           // retry dialog.
                           loggedIn = constants28[2] != 0;
                           if(isZero27(loggedIn?1:0)) {
                              // println ends the name with the platform line separator, which is
                              // what the server sees as the end of the name line.
                              writer.println(MainMidlet.clientName);
                              retryPending = constants28[6] != 0;
                           }

                           // The first reply line is trimmed before the comparison, so surrounding
                           // whitespace does not affect the match. If the server closes the stream
                           // first, readLine returns null and trim throws a NullPointerException.
                           // That exception travels through the socket-closing handlers to
                           // connectError like any other failure.
                           String reply = reader.readLine().trim();
                           byte[] replyKeyBytes = new byte[constants28[32]];
                           replyKeyBytes[constants28[2]] = (byte)constants28[2];
                           replyKeyBytes[constants28[6]] = (byte)constants28[42];
                           replyKeyBytes[constants28[1]] = (byte)constants28[2];
                           replyKeyBytes[constants28[34]] = (byte)constants28[48];
                           replyKeyBytes[constants28[5]] = (byte)constants28[2];
                           replyKeyBytes[constants28[3]] = (byte)constants28[90];
                           replyKeyBytes[constants28[4]] = (byte)constants28[2];
                           replyKeyBytes[constants28[23]] = (byte)constants28[42];
                           replyKeyBytes[constants28[31]] = (byte)constants28[2];
                           replyKeyBytes[constants28[37]] = (byte)constants28[48];
                           replyKeyBytes[constants28[15]] = (byte)constants28[2];
                           replyKeyBytes[constants28[39]] = (byte)constants28[26];
                           replyKeyBytes[constants28[22]] = (byte)constants28[2];
                           replyKeyBytes[constants28[41]] = (byte)constants28[45];
                           replyKeyBytes[constants28[43]] = (byte)constants28[2];
                           replyKeyBytes[constants28[44]] = (byte)constants28[38];
                           String replyKey = StringCodec.fromBytes(replyKeyBytes);
                           byte[] acceptBytes = new byte[constants28[25]];
                           acceptBytes[constants28[2]] = (byte)constants28[2];
                           acceptBytes[constants28[6]] = (byte)constants28[50];
                           acceptBytes[constants28[1]] = (byte)constants28[2];
                           acceptBytes[constants28[34]] = (byte)constants28[97];
                           acceptBytes[constants28[5]] = (byte)constants28[2];
                           acceptBytes[constants28[3]] = (byte)constants28[106];
                           acceptBytes[constants28[4]] = (byte)constants28[2];
                           acceptBytes[constants28[23]] = (byte)constants28[66];
                           acceptBytes[constants28[31]] = (byte)constants28[2];
                           acceptBytes[constants28[37]] = (byte)constants28[106];
                           acceptBytes[constants28[15]] = (byte)constants28[2];
                           acceptBytes[constants28[39]] = (byte)constants28[94];
                           acceptBytes[constants28[22]] = (byte)constants28[2];
                           acceptBytes[constants28[41]] = (byte)constants28[53];
                           acceptBytes[constants28[43]] = (byte)constants28[2];
                           acceptBytes[constants28[44]] = (byte)constants28[83];
                           acceptBytes[constants28[32]] = (byte)constants28[2];
                           acceptBytes[constants28[54]] = (byte)constants28[104];
                           acceptBytes[constants28[55]] = (byte)constants28[2];
                           acceptBytes[constants28[56]] = (byte)constants28[49];
                           acceptBytes[constants28[27]] = (byte)constants28[2];
                           acceptBytes[constants28[58]] = (byte)constants28[93];
                           acceptBytes[constants28[24]] = (byte)constants28[2];
                           acceptBytes[constants28[60]] = (byte)constants28[86];
                           // loggedIn takes the result of an exact, case-sensitive String.equals
                           // against the decoded accept token. Any other reply takes the else
                           // branch further down, and running22 stays set for another pass.
                           loggedIn = reply.equals(StringCodec.decode(replyKey, StringCodec.fromBytes(acceptBytes)));
                           if(isNonZero25(loggedIn?1:0)) {
                              // After acceptance the stream is read in a fixed order: a header
                              // line, a count line, that many body lines, a footer line, a server
                              // line and an entry line. Reading any field out of this order would
                              // shift every field after it.
                              String header = reader.readLine();
                              // The count line must be a plain decimal int. Otherwise
                              // Integer.parseInt throws NumberFormatException, also for a null
                              // line. That happens outside the try around the server list, so the
                              // pass ends through the connectError handler. A count of zero or
                              // less reads no body lines.
                              int lineCount = Integer.parseInt(reader.readLine());
                              StringBuffer buffer = new StringBuffer();
                              int line = constants28[2];
                              // Each body line is appended followed by a decoded line-break
                              // string. Lines A, B and C become A, break, B, break, C, break, with
                              // a break after the last line too. A null from readLine is appended
                              // as the four characters null, because StringBuffer.append treats a
                              // null String that way.
                              while(isLess9(line, lineCount)) {
                                 StringBuffer appended = buffer.append(reader.readLine());
                                 byte[] lineKeyBytes = new byte[constants28[32]];
                                 lineKeyBytes[constants28[2]] = (byte)constants28[2];
                                 lineKeyBytes[constants28[6]] = (byte)constants28[46];
                                 lineKeyBytes[constants28[1]] = (byte)constants28[2];
                                 lineKeyBytes[constants28[34]] = (byte)constants28[35];
                                 lineKeyBytes[constants28[5]] = (byte)constants28[2];
                                 lineKeyBytes[constants28[3]] = (byte)constants28[48];
                                 lineKeyBytes[constants28[4]] = (byte)constants28[2];
                                 lineKeyBytes[constants28[23]] = (byte)constants28[99];
                                 lineKeyBytes[constants28[31]] = (byte)constants28[2];
                                 lineKeyBytes[constants28[37]] = (byte)constants28[40];
                                 lineKeyBytes[constants28[15]] = (byte)constants28[2];
                                 lineKeyBytes[constants28[39]] = (byte)constants28[45];
                                 lineKeyBytes[constants28[22]] = (byte)constants28[2];
                                 lineKeyBytes[constants28[41]] = (byte)constants28[35];
                                 lineKeyBytes[constants28[43]] = (byte)constants28[2];
                                 lineKeyBytes[constants28[44]] = (byte)constants28[62];
                                 String lineKey = StringCodec.fromBytes(lineKeyBytes);
                                 byte[] lineBreakBytes = new byte[constants28[25]];
                                 lineBreakBytes[constants28[2]] = (byte)constants28[2];
                                 lineBreakBytes[constants28[6]] = (byte)constants28[92];
                                 lineBreakBytes[constants28[1]] = (byte)constants28[2];
                                 lineBreakBytes[constants28[34]] = (byte)constants28[107];
                                 lineBreakBytes[constants28[5]] = (byte)constants28[2];
                                 lineBreakBytes[constants28[3]] = (byte)constants28[7];
                                 lineBreakBytes[constants28[4]] = (byte)constants28[2];
                                 lineBreakBytes[constants28[23]] = (byte)constants28[47];
                                 lineBreakBytes[constants28[31]] = (byte)constants28[2];
                                 lineBreakBytes[constants28[37]] = (byte)constants28[45];
                                 lineBreakBytes[constants28[15]] = (byte)constants28[2];
                                 lineBreakBytes[constants28[39]] = (byte)constants28[51];
                                 lineBreakBytes[constants28[22]] = (byte)constants28[2];
                                 lineBreakBytes[constants28[41]] = (byte)constants28[103];
                                 lineBreakBytes[constants28[43]] = (byte)constants28[2];
                                 lineBreakBytes[constants28[44]] = (byte)constants28[64];
                                 lineBreakBytes[constants28[32]] = (byte)constants28[2];
                                 lineBreakBytes[constants28[54]] = (byte)constants28[101];
                                 lineBreakBytes[constants28[55]] = (byte)constants28[2];
                                 lineBreakBytes[constants28[56]] = (byte)constants28[26];
                                 lineBreakBytes[constants28[27]] = (byte)constants28[2];
                                 lineBreakBytes[constants28[58]] = (byte)constants28[108];
                                 lineBreakBytes[constants28[24]] = (byte)constants28[2];
                                 lineBreakBytes[constants28[60]] = (byte)constants28[86];
                                 // The break string is decoded again for every line. The result is
                                 // the same each time, because the key and the bytes do not
                                 // change.
                                 appended.append(StringCodec.decode(lineKey, StringCodec.fromBytes(lineBreakBytes)));
                                 "".length();
                                 ++line;
                                 "".length();
                                 if(((0x39 ^ 0x76) & ~(0x79 ^ 0x36)) != 0) {
                                    return;
                                 }
                              }

                              // The footer is read after exactly lineCount body lines. A count
                              // that disagrees with what the server sends makes the footer and
                              // every later line land in the wrong field.
                              String footer = reader.readLine();
                              // The header, the joined body and the footer are added to
                              // ConnectScreen2.responses as three consecutive elements, in that
                              // order, on every accepted login. Earlier triples are not removed
                              // here.
                              ConnectScreen2.responses.addElement(header);
                              ConnectScreen2.responses.addElement(buffer.toString());
                              ConnectScreen2.responses.addElement(footer);
                              // The server line is read before the entry line but parsed after it,
                              // inside the guarded block, so a bad server line cannot undo the
                              // entries already added.
                              String serverLine = reader.readLine();
                              String entryLine = reader.readLine();
                              byte[] entryKeyBytes = new byte[constants28[32]];
                              entryKeyBytes[constants28[2]] = (byte)constants28[2];
                              entryKeyBytes[constants28[6]] = (byte)constants28[7];
                              entryKeyBytes[constants28[1]] = (byte)constants28[2];
                              entryKeyBytes[constants28[34]] = (byte)constants28[46];
                              entryKeyBytes[constants28[5]] = (byte)constants28[2];
                              entryKeyBytes[constants28[3]] = (byte)constants28[38];
                              entryKeyBytes[constants28[4]] = (byte)constants28[2];
                              entryKeyBytes[constants28[23]] = (byte)constants28[36];
                              entryKeyBytes[constants28[31]] = (byte)constants28[2];
                              entryKeyBytes[constants28[37]] = (byte)constants28[46];
                              entryKeyBytes[constants28[15]] = (byte)constants28[2];
                              entryKeyBytes[constants28[39]] = (byte)constants28[26];
                              entryKeyBytes[constants28[22]] = (byte)constants28[2];
                              entryKeyBytes[constants28[41]] = (byte)constants28[109];
                              entryKeyBytes[constants28[43]] = (byte)constants28[2];
                              entryKeyBytes[constants28[44]] = (byte)constants28[40];
                              String entryKey = StringCodec.fromBytes(entryKeyBytes);
                              byte[] entrySeparatorBytes = new byte[constants28[25]];
                              entrySeparatorBytes[constants28[2]] = (byte)constants28[2];
                              entrySeparatorBytes[constants28[6]] = (byte)constants28[38];
                              entrySeparatorBytes[constants28[1]] = (byte)constants28[2];
                              entrySeparatorBytes[constants28[34]] = (byte)constants28[50];
                              entrySeparatorBytes[constants28[5]] = (byte)constants28[2];
                              entrySeparatorBytes[constants28[3]] = (byte)constants28[102];
                              entrySeparatorBytes[constants28[4]] = (byte)constants28[2];
                              entrySeparatorBytes[constants28[23]] = (byte)constants28[64];
                              entrySeparatorBytes[constants28[31]] = (byte)constants28[2];
                              entrySeparatorBytes[constants28[37]] = (byte)constants28[110];
                              entrySeparatorBytes[constants28[15]] = (byte)constants28[2];
                              entrySeparatorBytes[constants28[39]] = (byte)constants28[38];
                              entrySeparatorBytes[constants28[22]] = (byte)constants28[2];
                              entrySeparatorBytes[constants28[41]] = (byte)constants28[59];
                              entrySeparatorBytes[constants28[43]] = (byte)constants28[2];
                              entrySeparatorBytes[constants28[44]] = (byte)constants28[80];
                              entrySeparatorBytes[constants28[32]] = (byte)constants28[2];
                              entrySeparatorBytes[constants28[54]] = (byte)constants28[36];
                              entrySeparatorBytes[constants28[55]] = (byte)constants28[2];
                              entrySeparatorBytes[constants28[56]] = (byte)constants28[92];
                              entrySeparatorBytes[constants28[27]] = (byte)constants28[2];
                              entrySeparatorBytes[constants28[58]] = (byte)constants28[93];
                              entrySeparatorBytes[constants28[24]] = (byte)constants28[2];
                              entrySeparatorBytes[constants28[60]] = (byte)constants28[86];
                              // The entry line is split on a decoded separator with
                              // GameClient.split, and each part is trimmed before it is appended
                              // to entries. The server line below is split with key and separator
                              // bytes identical to these, so both lines use the same separator.
                              String[] entryParts = GameClient.split(entryLine, StringCodec.decode(entryKey, StringCodec.fromBytes(entrySeparatorBytes)));
                              int entryIndex = constants28[2];
                              while(isLess9(entryIndex, entryParts.length)) {
                                 entries.addElement(entryParts[entryIndex].trim());
                                 ++entryIndex;
                                 "".length();
                                 if(" ".length() < 0) {
                                    return;
                                 }
                              }

                              // The active dialog is cleared here, before the server list is
                              // parsed, so it is gone whether parsing succeeds or fails.
                              GameCanvas.activeDialog = null;
                              serverList: {
                                 try {
                                    byte[] serverKeyBytes = new byte[constants28[32]];
                                    serverKeyBytes[constants28[2]] = (byte)constants28[2];
                                    serverKeyBytes[constants28[6]] = (byte)constants28[7];
                                    serverKeyBytes[constants28[1]] = (byte)constants28[2];
                                    serverKeyBytes[constants28[34]] = (byte)constants28[46];
                                    serverKeyBytes[constants28[5]] = (byte)constants28[2];
                                    serverKeyBytes[constants28[3]] = (byte)constants28[38];
                                    serverKeyBytes[constants28[4]] = (byte)constants28[2];
                                    serverKeyBytes[constants28[23]] = (byte)constants28[36];
                                    serverKeyBytes[constants28[31]] = (byte)constants28[2];
                                    serverKeyBytes[constants28[37]] = (byte)constants28[46];
                                    serverKeyBytes[constants28[15]] = (byte)constants28[2];
                                    serverKeyBytes[constants28[39]] = (byte)constants28[26];
                                    serverKeyBytes[constants28[22]] = (byte)constants28[2];
                                    serverKeyBytes[constants28[41]] = (byte)constants28[109];
                                    serverKeyBytes[constants28[43]] = (byte)constants28[2];
                                    serverKeyBytes[constants28[44]] = (byte)constants28[40];
                                    String serverKey = StringCodec.fromBytes(serverKeyBytes);
                                    byte[] serverSeparatorBytes = new byte[constants28[25]];
                                    serverSeparatorBytes[constants28[2]] = (byte)constants28[2];
                                    serverSeparatorBytes[constants28[6]] = (byte)constants28[38];
                                    serverSeparatorBytes[constants28[1]] = (byte)constants28[2];
                                    serverSeparatorBytes[constants28[34]] = (byte)constants28[50];
                                    serverSeparatorBytes[constants28[5]] = (byte)constants28[2];
                                    serverSeparatorBytes[constants28[3]] = (byte)constants28[102];
                                    serverSeparatorBytes[constants28[4]] = (byte)constants28[2];
                                    serverSeparatorBytes[constants28[23]] = (byte)constants28[64];
                                    serverSeparatorBytes[constants28[31]] = (byte)constants28[2];
                                    serverSeparatorBytes[constants28[37]] = (byte)constants28[110];
                                    serverSeparatorBytes[constants28[15]] = (byte)constants28[2];
                                    serverSeparatorBytes[constants28[39]] = (byte)constants28[38];
                                    serverSeparatorBytes[constants28[22]] = (byte)constants28[2];
                                    serverSeparatorBytes[constants28[41]] = (byte)constants28[59];
                                    serverSeparatorBytes[constants28[43]] = (byte)constants28[2];
                                    serverSeparatorBytes[constants28[44]] = (byte)constants28[80];
                                    serverSeparatorBytes[constants28[32]] = (byte)constants28[2];
                                    serverSeparatorBytes[constants28[54]] = (byte)constants28[36];
                                    serverSeparatorBytes[constants28[55]] = (byte)constants28[2];
                                    serverSeparatorBytes[constants28[56]] = (byte)constants28[92];
                                    serverSeparatorBytes[constants28[27]] = (byte)constants28[2];
                                    serverSeparatorBytes[constants28[58]] = (byte)constants28[93];
                                    serverSeparatorBytes[constants28[24]] = (byte)constants28[2];
                                    serverSeparatorBytes[constants28[60]] = (byte)constants28[86];
                                    String[] servers = GameClient.split(serverLine, StringCodec.decode(serverKey, StringCodec.fromBytes(serverSeparatorBytes)));
                                    // All five ServerList arrays are replaced by new arrays of the
                                    // same length before any entry is parsed. A failure partway
                                    // leaves the later slots at their defaults, meaning null names
                                    // and values and zero ports, types and ids, not the old list's
                                    // contents.
                                    ServerList.names = new String[servers.length];
                                    ServerList.values = new String[servers.length];
                                    ServerList.ports = new short[servers.length];
                                    ServerList.types = new byte[servers.length];
                                    ServerList.ids = new int[servers.length];
                                    int server = constants28[2];
                                    while(isLess9(server, servers.length)) {
                                       String serverText = servers[server].trim();
                                       byte[] fieldKeyBytes = new byte[constants28[32]];
                                       fieldKeyBytes[constants28[2]] = (byte)constants28[2];
                                       fieldKeyBytes[constants28[6]] = (byte)constants28[57];
                                       fieldKeyBytes[constants28[1]] = (byte)constants28[2];
                                       fieldKeyBytes[constants28[34]] = (byte)constants28[45];
                                       fieldKeyBytes[constants28[5]] = (byte)constants28[2];
                                       fieldKeyBytes[constants28[3]] = (byte)constants28[99];
                                       fieldKeyBytes[constants28[4]] = (byte)constants28[2];
                                       fieldKeyBytes[constants28[23]] = (byte)constants28[109];
                                       fieldKeyBytes[constants28[31]] = (byte)constants28[2];
                                       fieldKeyBytes[constants28[37]] = (byte)constants28[46];
                                       fieldKeyBytes[constants28[15]] = (byte)constants28[2];
                                       fieldKeyBytes[constants28[39]] = (byte)constants28[45];
                                       fieldKeyBytes[constants28[22]] = (byte)constants28[2];
                                       fieldKeyBytes[constants28[41]] = (byte)constants28[90];
                                       fieldKeyBytes[constants28[43]] = (byte)constants28[2];
                                       fieldKeyBytes[constants28[44]] = (byte)constants28[42];
                                       String fieldKey = StringCodec.fromBytes(fieldKeyBytes);
                                       byte[] fieldSeparatorBytes = new byte[constants28[25]];
                                       fieldSeparatorBytes[constants28[2]] = (byte)constants28[2];
                                       fieldSeparatorBytes[constants28[6]] = (byte)constants28[40];
                                       fieldSeparatorBytes[constants28[1]] = (byte)constants28[2];
                                       fieldSeparatorBytes[constants28[34]] = (byte)constants28[72];
                                       fieldSeparatorBytes[constants28[5]] = (byte)constants28[2];
                                       fieldSeparatorBytes[constants28[3]] = (byte)constants28[97];
                                       fieldSeparatorBytes[constants28[4]] = (byte)constants28[2];
                                       fieldSeparatorBytes[constants28[23]] = (byte)constants28[42];
                                       fieldSeparatorBytes[constants28[31]] = (byte)constants28[2];
                                       fieldSeparatorBytes[constants28[37]] = (byte)constants28[46];
                                       fieldSeparatorBytes[constants28[15]] = (byte)constants28[2];
                                       fieldSeparatorBytes[constants28[39]] = (byte)constants28[38];
                                       fieldSeparatorBytes[constants28[22]] = (byte)constants28[2];
                                       fieldSeparatorBytes[constants28[41]] = (byte)constants28[111];
                                       fieldSeparatorBytes[constants28[43]] = (byte)constants28[2];
                                       fieldSeparatorBytes[constants28[44]] = (byte)constants28[52];
                                       fieldSeparatorBytes[constants28[32]] = (byte)constants28[2];
                                       fieldSeparatorBytes[constants28[54]] = (byte)constants28[112];
                                       fieldSeparatorBytes[constants28[55]] = (byte)constants28[2];
                                       fieldSeparatorBytes[constants28[56]] = (byte)constants28[104];
                                       fieldSeparatorBytes[constants28[27]] = (byte)constants28[2];
                                       fieldSeparatorBytes[constants28[58]] = (byte)constants28[46];
                                       fieldSeparatorBytes[constants28[24]] = (byte)constants28[2];
                                       fieldSeparatorBytes[constants28[60]] = (byte)constants28[86];
                                       // Each server entry is trimmed and split on its own field
                                       // separator. Fields 0 and 1 are kept as text, field 2 must
                                       // parse as a short and field 3 as a byte, and any further
                                       // fields are ignored. An entry with fewer than four fields
                                       // throws ArrayIndexOutOfBoundsException, and a port of
                                       // 40000 exceeds the short range and throws
                                       // NumberFormatException. Both exceptions land in the catch
                                       // below.
                                       String[] fields = GameClient.split(serverText, StringCodec.decode(fieldKey, StringCodec.fromBytes(fieldSeparatorBytes)));
                                       ServerList.names[server] = fields[constants28[2]];
                                       ServerList.values[server] = fields[constants28[6]];
                                       ServerList.ports[server] = Short.parseShort(fields[constants28[1]]);
                                       ServerList.types[server] = Byte.parseByte(fields[constants28[34]]);
                                       // ids holds each server's position in the received line,
                                       // starting at 0 for the first server.
                                       ServerList.ids[server] = server;
                                       ++server;
                                       "".length();
                                       if("   ".length() < " ".length() << " ".length()) {
                                          return;
                                       }
                                    }

                                    // The list is saved and the game state rebuilt only after
                                    // every entry parses: records are reset, game objects
                                    // recreated and the world state refreshed. Clearing running22
                                    // last ends connectLoop after this pass, and this is the only
                                    // place in the loop that clears it.
                                    ServerList.saveState();
                                    ServerSync.resetRecords();
                                    GameCanvas.initGameObjects();
                                    GameCanvas.worldState.refresh();
                                    running22 = constants28[2] != 0;
                                 } catch (Exception parseError) {
                                    // A parse failure shows a message and leaves running22 set, so
                                    // another pass follows. That pass opens a new connection and
                                    // sends the name on it again.
                                    byte[] messageKeyBytes = new byte[constants28[32]];
                                    messageKeyBytes[constants28[2]] = (byte)constants28[2];
                                    messageKeyBytes[constants28[6]] = (byte)constants28[38];
                                    messageKeyBytes[constants28[1]] = (byte)constants28[2];
                                    messageKeyBytes[constants28[34]] = (byte)constants28[26];
                                    messageKeyBytes[constants28[5]] = (byte)constants28[2];
                                    messageKeyBytes[constants28[3]] = (byte)constants28[99];
                                    messageKeyBytes[constants28[4]] = (byte)constants28[2];
                                    messageKeyBytes[constants28[23]] = (byte)constants28[26];
                                    messageKeyBytes[constants28[31]] = (byte)constants28[2];
                                    messageKeyBytes[constants28[37]] = (byte)constants28[33];
                                    messageKeyBytes[constants28[15]] = (byte)constants28[2];
                                    messageKeyBytes[constants28[39]] = (byte)constants28[42];
                                    messageKeyBytes[constants28[22]] = (byte)constants28[2];
                                    messageKeyBytes[constants28[41]] = (byte)constants28[40];
                                    messageKeyBytes[constants28[43]] = (byte)constants28[2];
                                    messageKeyBytes[constants28[44]] = (byte)constants28[38];
                                    String messageKey = StringCodec.fromBytes(messageKeyBytes);
                                    byte[] messageBytes = new byte[constants28[20]];
                                    messageBytes[constants28[2]] = (byte)constants28[2];
                                    messageBytes[constants28[6]] = (byte)constants28[82];
                                    messageBytes[constants28[1]] = (byte)constants28[2];
                                    messageBytes[constants28[34]] = (byte)constants28[113];
                                    messageBytes[constants28[5]] = (byte)constants28[2];
                                    messageBytes[constants28[3]] = (byte)constants28[95];
                                    messageBytes[constants28[4]] = (byte)constants28[2];
                                    messageBytes[constants28[23]] = (byte)constants28[114];
                                    messageBytes[constants28[31]] = (byte)constants28[2];
                                    messageBytes[constants28[37]] = (byte)constants28[50];
                                    messageBytes[constants28[15]] = (byte)constants28[2];
                                    messageBytes[constants28[39]] = (byte)constants28[100];
                                    messageBytes[constants28[22]] = (byte)constants28[2];
                                    messageBytes[constants28[41]] = (byte)constants28[48];
                                    messageBytes[constants28[43]] = (byte)constants28[2];
                                    messageBytes[constants28[44]] = (byte)constants28[96];
                                    messageBytes[constants28[32]] = (byte)constants28[2];
                                    messageBytes[constants28[54]] = (byte)constants28[115];
                                    messageBytes[constants28[55]] = (byte)constants28[2];
                                    messageBytes[constants28[56]] = (byte)constants28[35];
                                    messageBytes[constants28[27]] = (byte)constants28[2];
                                    messageBytes[constants28[58]] = (byte)constants28[66];
                                    messageBytes[constants28[24]] = (byte)constants28[2];
                                    messageBytes[constants28[60]] = (byte)constants28[102];
                                    messageBytes[constants28[25]] = (byte)constants28[2];
                                    messageBytes[constants28[61]] = (byte)constants28[52];
                                    messageBytes[constants28[21]] = (byte)constants28[2];
                                    messageBytes[constants28[63]] = (byte)constants28[116];
                                    messageBytes[constants28[28]] = (byte)constants28[2];
                                    messageBytes[constants28[65]] = (byte)constants28[106];
                                    messageBytes[constants28[67]] = (byte)constants28[2];
                                    messageBytes[constants28[68]] = (byte)constants28[95];
                                    messageBytes[constants28[69]] = (byte)constants28[2];
                                    messageBytes[constants28[70]] = (byte)constants28[53];
                                    messageBytes[constants28[71]] = (byte)constants28[2];
                                    messageBytes[constants28[19]] = (byte)constants28[82];
                                    messageBytes[constants28[73]] = (byte)constants28[2];
                                    messageBytes[constants28[74]] = (byte)constants28[45];
                                    messageBytes[constants28[75]] = (byte)constants28[2];
                                    messageBytes[constants28[76]] = (byte)constants28[57];
                                    messageBytes[constants28[78]] = (byte)constants28[2];
                                    messageBytes[constants28[79]] = (byte)constants28[103];
                                    messageBytes[constants28[81]] = (byte)constants28[2];
                                    messageBytes[constants28[82]] = (byte)constants28[105];
                                    messageBytes[constants28[84]] = (byte)constants28[2];
                                    messageBytes[constants28[85]] = (byte)constants28[92];
                                    messageBytes[constants28[87]] = (byte)constants28[2];
                                    messageBytes[constants28[88]] = (byte)constants28[47];
                                    messageBytes[constants28[46]] = (byte)constants28[2];
                                    messageBytes[constants28[35]] = (byte)constants28[20];
                                    messageBytes[constants28[26]] = (byte)constants28[2];
                                    messageBytes[constants28[38]] = (byte)constants28[117];
                                    messageBytes[constants28[40]] = (byte)constants28[2];
                                    messageBytes[constants28[36]] = (byte)constants28[40];
                                    messageBytes[constants28[42]] = (byte)constants28[2];
                                    messageBytes[constants28[45]] = (byte)constants28[80];
                                    messageBytes[constants28[90]] = (byte)constants28[2];
                                    messageBytes[constants28[62]] = (byte)constants28[92];
                                    messageBytes[constants28[118]] = (byte)constants28[2];
                                    messageBytes[constants28[119]] = (byte)constants28[95];
                                    messageBytes[constants28[120]] = (byte)constants28[2];
                                    messageBytes[constants28[86]] = (byte)constants28[121];
                                    messageBytes[constants28[122]] = (byte)constants28[2];
                                    messageBytes[constants28[123]] = (byte)constants28[111];
                                    messageBytes[constants28[124]] = (byte)constants28[2];
                                    messageBytes[constants28[52]] = (byte)constants28[112];
                                    messageBytes[constants28[121]] = (byte)constants28[2];
                                    messageBytes[constants28[72]] = (byte)constants28[48];
                                    messageBytes[constants28[125]] = (byte)constants28[2];
                                    messageBytes[constants28[91]] = (byte)constants28[111];
                                    messageBytes[constants28[89]] = (byte)constants28[2];
                                    messageBytes[constants28[117]] = (byte)constants28[51];
                                    messageBytes[constants28[97]] = (byte)constants28[2];
                                    messageBytes[constants28[100]] = (byte)constants28[88];
                                    messageBytes[constants28[126]] = (byte)constants28[2];
                                    messageBytes[constants28[127]] = (byte)constants28[100];
                                    messageBytes[constants28[128]] = (byte)constants28[2];
                                    messageBytes[constants28[66]] = (byte)constants28[52];
                                    messageBytes[constants28[101]] = (byte)constants28[2];
                                    messageBytes[constants28[104]] = (byte)constants28[90];
                                    messageBytes[constants28[64]] = (byte)constants28[2];
                                    messageBytes[constants28[83]] = (byte)constants28[26];
                                    messageBytes[constants28[96]] = (byte)constants28[2];
                                    messageBytes[constants28[59]] = (byte)constants28[50];
                                    messageBytes[constants28[110]] = (byte)constants28[2];
                                    messageBytes[constants28[108]] = (byte)constants28[108];
                                    messageBytes[constants28[107]] = (byte)constants28[2];
                                    messageBytes[constants28[77]] = (byte)constants28[86];
                                    GameCanvas.showMessage(StringCodec.decode(messageKey, StringCodec.fromBytes(messageBytes)));
                                    // Breaking out of serverList skips the rest of the success
                                    // path. The socket is still closed by the code after the try
                                    // blocks, because the pass leaves them normally.
                                    break serverList;
                                 }

                                 "".length();
                                 if(-"  ".length() >= 0) {
                                    return;
                                 }
                              }

                              "".length();
                              if("   ".length() < " ".length()) {
                                 return;
                              }
                           } else {
                              // When the reply is not the accept token, the next line read from
                              // the server is shown with showMessage and the pass ends normally,
                              // which closes the socket. The shown line is not checked for null
                              // here.
                              GameCanvas.showMessage(reader.readLine());
                           }
                        } catch (Throwable thrown) {
                           // Any throwable from the session body is stored in primary and thrown
                           // again. The outer handler can then close the socket while keeping this
                           // throwable as the main one.
                           primary = thrown;
                           throw thrown;
                        }
                     } catch (Throwable failure) {
                        // On failure the socket is closed if it exists. If close also throws, that
                        // error is added to primary as suppressed and the original failure is
                        // thrown. The failure then reaches connectError when it is an Exception,
                        // while an Error leaves connectLoop altogether.
                        if(isNonNull(socket)) {
                           if(isNonNull(primary)) {
                              try {
                                 socket.close();
                              } catch (Throwable closeError) {
                                 primary.addSuppressed(closeError);
                                 "".length();
                                 if(-" ".length() >= " ".length() << " ".length()) {
                                    return;
                                 }

                                 throw failure;
                              }

                              "".length();
                              if(((0x8e ^ 0x81) << " ".length() & ~((0x70 ^ 0x7f) << " ".length())) != ((0xb ^ 0x2a) & ~(0x42 ^ 0x63))) {
                                 return;
                              }
                           } else {
                              socket.close();
                           }
                        }

                        throw failure;
                     }

                     // On the normal path primary is still null, so the socket is closed directly.
                     // An IOException from that close propagates to the connectError handler like
                     // any other failure.
                     if(isNonNull(socket)) {
                        if(isNonNull(primary)) {
                           try {
                              socket.close();
                           } catch (Throwable closeError) {
                              primary.addSuppressed(closeError);
                              "".length();
                              if(-" ".length() > 0) {
                                 return;
                              }

                              break connection;
                           }

                           "".length();
                           if(" ".length() >= "   ".length()) {
                              return;
                           }
                        } else {
                           socket.close();
                           "".length();
                           if(-" ".length() < -" ".length()) {
                              return;
                           }
                        }
                     }
                  } catch (Exception connectError) {
                     // Any Exception from opening, using or closing the socket ends up here. The
                     // stack trace is printed, a fixed message decoded from its own key and bytes
                     // is shown, and break attempt ends the pass. running22, retryPending and
                     // loggedIn keep their values, so the loop sleeps and tries again.
                     connectError.printStackTrace();
                     byte[] errorKeyBytes = new byte[constants28[32]];
                     errorKeyBytes[constants28[2]] = (byte)constants28[2];
                     errorKeyBytes[constants28[6]] = (byte)constants28[62];
                     errorKeyBytes[constants28[1]] = (byte)constants28[2];
                     errorKeyBytes[constants28[34]] = (byte)constants28[26];
                     errorKeyBytes[constants28[5]] = (byte)constants28[2];
                     errorKeyBytes[constants28[3]] = (byte)constants28[40];
                     errorKeyBytes[constants28[4]] = (byte)constants28[2];
                     errorKeyBytes[constants28[23]] = (byte)constants28[33];
                     errorKeyBytes[constants28[31]] = (byte)constants28[2];
                     errorKeyBytes[constants28[37]] = (byte)constants28[109];
                     errorKeyBytes[constants28[15]] = (byte)constants28[2];
                     errorKeyBytes[constants28[39]] = (byte)constants28[99];
                     errorKeyBytes[constants28[22]] = (byte)constants28[2];
                     errorKeyBytes[constants28[41]] = (byte)constants28[36];
                     errorKeyBytes[constants28[43]] = (byte)constants28[2];
                     errorKeyBytes[constants28[44]] = (byte)constants28[62];
                     String errorKey = StringCodec.fromBytes(errorKeyBytes);
                     byte[] errorBytes = new byte[constants28[116]];
                     errorBytes[constants28[2]] = (byte)constants28[2];
                     errorBytes[constants28[6]] = (byte)constants28[92];
                     errorBytes[constants28[1]] = (byte)constants28[2];
                     errorBytes[constants28[34]] = (byte)constants28[113];
                     errorBytes[constants28[5]] = (byte)constants28[2];
                     errorBytes[constants28[3]] = (byte)constants28[116];
                     errorBytes[constants28[4]] = (byte)constants28[2];
                     errorBytes[constants28[23]] = (byte)constants28[89];
                     errorBytes[constants28[31]] = (byte)constants28[2];
                     errorBytes[constants28[37]] = (byte)constants28[95];
                     errorBytes[constants28[15]] = (byte)constants28[2];
                     errorBytes[constants28[39]] = (byte)constants28[102];
                     errorBytes[constants28[22]] = (byte)constants28[2];
                     errorBytes[constants28[41]] = (byte)constants28[89];
                     errorBytes[constants28[43]] = (byte)constants28[2];
                     errorBytes[constants28[44]] = (byte)constants28[49];
                     errorBytes[constants28[32]] = (byte)constants28[2];
                     errorBytes[constants28[54]] = (byte)constants28[95];
                     errorBytes[constants28[55]] = (byte)constants28[2];
                     errorBytes[constants28[56]] = (byte)constants28[117];
                     errorBytes[constants28[27]] = (byte)constants28[2];
                     errorBytes[constants28[58]] = (byte)constants28[103];
                     errorBytes[constants28[24]] = (byte)constants28[2];
                     errorBytes[constants28[60]] = (byte)constants28[117];
                     errorBytes[constants28[25]] = (byte)constants28[2];
                     errorBytes[constants28[61]] = (byte)constants28[64];
                     errorBytes[constants28[21]] = (byte)constants28[2];
                     errorBytes[constants28[63]] = (byte)constants28[111];
                     errorBytes[constants28[28]] = (byte)constants28[2];
                     errorBytes[constants28[65]] = (byte)constants28[49];
                     errorBytes[constants28[67]] = (byte)constants28[2];
                     errorBytes[constants28[68]] = (byte)constants28[112];
                     errorBytes[constants28[69]] = (byte)constants28[2];
                     errorBytes[constants28[70]] = (byte)constants28[115];
                     errorBytes[constants28[71]] = (byte)constants28[2];
                     errorBytes[constants28[19]] = (byte)constants28[36];
                     errorBytes[constants28[73]] = (byte)constants28[2];
                     errorBytes[constants28[74]] = (byte)constants28[50];
                     errorBytes[constants28[75]] = (byte)constants28[2];
                     errorBytes[constants28[76]] = (byte)constants28[88];
                     errorBytes[constants28[78]] = (byte)constants28[2];
                     errorBytes[constants28[79]] = (byte)constants28[115];
                     errorBytes[constants28[81]] = (byte)constants28[2];
                     errorBytes[constants28[82]] = (byte)constants28[111];
                     errorBytes[constants28[84]] = (byte)constants28[2];
                     errorBytes[constants28[85]] = (byte)constants28[111];
                     errorBytes[constants28[87]] = (byte)constants28[2];
                     errorBytes[constants28[88]] = (byte)constants28[104];
                     errorBytes[constants28[46]] = (byte)constants28[2];
                     errorBytes[constants28[35]] = (byte)constants28[46];
                     errorBytes[constants28[26]] = (byte)constants28[2];
                     errorBytes[constants28[38]] = (byte)constants28[48];
                     errorBytes[constants28[40]] = (byte)constants28[2];
                     errorBytes[constants28[36]] = (byte)constants28[101];
                     errorBytes[constants28[42]] = (byte)constants28[2];
                     errorBytes[constants28[45]] = (byte)constants28[20];
                     errorBytes[constants28[90]] = (byte)constants28[2];
                     errorBytes[constants28[62]] = (byte)constants28[47];
                     errorBytes[constants28[118]] = (byte)constants28[2];
                     errorBytes[constants28[119]] = (byte)constants28[129];
                     errorBytes[constants28[120]] = (byte)constants28[2];
                     errorBytes[constants28[86]] = (byte)constants28[92];
                     errorBytes[constants28[122]] = (byte)constants28[2];
                     errorBytes[constants28[123]] = (byte)constants28[110];
                     errorBytes[constants28[124]] = (byte)constants28[2];
                     errorBytes[constants28[52]] = (byte)constants28[45];
                     errorBytes[constants28[121]] = (byte)constants28[2];
                     errorBytes[constants28[72]] = (byte)constants28[77];
                     errorBytes[constants28[125]] = (byte)constants28[2];
                     errorBytes[constants28[91]] = (byte)constants28[49];
                     errorBytes[constants28[89]] = (byte)constants28[2];
                     errorBytes[constants28[117]] = (byte)constants28[126];
                     errorBytes[constants28[97]] = (byte)constants28[2];
                     errorBytes[constants28[100]] = (byte)constants28[50];
                     errorBytes[constants28[126]] = (byte)constants28[2];
                     errorBytes[constants28[127]] = (byte)constants28[116];
                     errorBytes[constants28[128]] = (byte)constants28[2];
                     errorBytes[constants28[66]] = (byte)constants28[117];
                     errorBytes[constants28[101]] = (byte)constants28[2];
                     errorBytes[constants28[104]] = (byte)constants28[126];
                     errorBytes[constants28[64]] = (byte)constants28[2];
                     errorBytes[constants28[83]] = (byte)constants28[48];
                     errorBytes[constants28[96]] = (byte)constants28[2];
                     errorBytes[constants28[59]] = (byte)constants28[90];
                     errorBytes[constants28[110]] = (byte)constants28[2];
                     errorBytes[constants28[108]] = (byte)constants28[52];
                     errorBytes[constants28[107]] = (byte)constants28[2];
                     errorBytes[constants28[77]] = (byte)constants28[51];
                     errorBytes[constants28[20]] = (byte)constants28[2];
                     errorBytes[constants28[130]] = (byte)constants28[114];
                     errorBytes[constants28[53]] = (byte)constants28[2];
                     errorBytes[constants28[131]] = (byte)constants28[20];
                     errorBytes[constants28[132]] = (byte)constants28[2];
                     errorBytes[constants28[133]] = (byte)constants28[111];
                     errorBytes[constants28[134]] = (byte)constants28[2];
                     errorBytes[constants28[135]] = (byte)constants28[127];
                     errorBytes[constants28[136]] = (byte)constants28[2];
                     errorBytes[constants28[99]] = (byte)constants28[108];
                     errorBytes[constants28[48]] = (byte)constants28[2];
                     errorBytes[constants28[109]] = (byte)constants28[117];
                     errorBytes[constants28[7]] = (byte)constants28[2];
                     errorBytes[constants28[57]] = (byte)constants28[113];
                     errorBytes[constants28[33]] = (byte)constants28[2];
                     errorBytes[constants28[93]] = (byte)constants28[83];
                     errorBytes[constants28[92]] = (byte)constants28[2];
                     errorBytes[constants28[114]] = (byte)constants28[92];
                     errorBytes[constants28[80]] = (byte)constants28[2];
                     errorBytes[constants28[105]] = (byte)constants28[83];
                     errorBytes[constants28[50]] = (byte)constants28[2];
                     errorBytes[constants28[103]] = (byte)constants28[86];
                     errorBytes[constants28[129]] = (byte)constants28[2];
                     errorBytes[constants28[51]] = (byte)constants28[86];
                     GameCanvas.showMessage(StringCodec.decode(errorKey, StringCodec.fromBytes(errorBytes)));
                     break attempt;
                  }
               }

               "".length();
               if(" ".length() << (" ".length() << " ".length()) <= " ".length() << " ".length()) {
                  return;
               }
            } catch (Exception interrupted) {
               "".length();
               if(" ".length() << (" ".length() << " ".length()) < -" ".length()) {
                  return;
               }
               // An Exception thrown outside the connection block, such as an interrupt during the
               // sleep or a failure while showing the retry dialog, moves straight on to the next
               // pass without any message. The loop still stops only when running22 is false.
               continue;
            }
         }

         "".length();
         if(-" ".length() > " ".length() << " ".length()) {
            return;
         }
      }

   }

   /**
    * Builds constants28 and then a new LineBuffer for entries. The static initialiser calls it
    * before any other code in the class can run, and calling it again after clears restores both
    * fields.
    */
   public static void cinitclone() {
      initConstants27();
      entries = new LineBuffer();
   }

   /**
    * Opens a plain socket to the given host and port and returns it. When the Socket constructor
    * throws, for example on an unknown host or a refused connection, it returns null instead, so
    * callers must check for null before using the result.
    */
   public static Socket openSocket33(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Fills constants28 with 137 entries, each computed from int literals, XOR, shifts, masks and
    * string lengths. The arithmetic follows Java precedence: + and - bind before <<, which binds
    * before &, which binds before ^. For example, entry 1 is 1 << 1 = 2, entry 3 is 0xe ^ 0xb = 5,
    * and entry 19 is 0x29 ^ 0xa = 35, the row pitch used by render and processInput.
    */
   private static void initConstants27() {
      // The array length of 137 covers index 136, the highest index assigned and read in the
      // class.
      constants28 = new int[137];
      constants28[0] = -" ".length();
      constants28[1] = " ".length() << " ".length();
      // Entry 2 is zero, because both XORs give 0x2f and x & ~x is always 0. It serves as index 0,
      // colour 0, row 0 and level 0 throughout the class.
      constants28[2] = (0x50 ^ 0x7f) << " ".length() & ~((0xee ^ 0xc1) << " ".length());
      constants28[3] = 0xe ^ 0xb;
      constants28[4] = "   ".length() << " ".length();
      constants28[5] = " ".length() << (" ".length() << " ".length());
      constants28[6] = " ".length();
      constants28[7] = (0xda ^ 0xc3) << (" ".length() << " ".length());
      constants28[8] = (0xe2 ^ 0xb7) << " ".length();
      // Entry 9 is plain arithmetic: 168 + 172 - 242 + 77 = 175, the default panel height.
      constants28[9] = 168 + 172 - 242 + 77;
      constants28[10] = " ".length() << ((0x86 ^ 0xab) & ~(0x28 ^ 5) ^ (0x92 ^ 0x95));
      constants28[11] = ((0x6c ^ 0x2d) << " ".length() ^ 133 + 96 - 188 + 102) << (" ".length() << (" ".length() << " ".length()));
      constants28[12] = ((0x3c ^ 0x15) << (" ".length() << " ".length()) ^ 50 + 144 - 121 + 82) << " ".length();
      constants28[13] = ((0x5a ^ 0x67) << " ".length() ^ 41 + 123 - 59 + 22) << ((0x1f ^ 0x40) << " ".length() ^ 169 + 156 - 296 + 158);
      constants28[14] = (0x10 ^ 0x6d) << " ".length();
      constants28[15] = ((0xb ^ 0x48) << " ".length() ^ 48 + 127 - 149 + 105) << " ".length();
      // Entry 16 is 0x7d << 3 = 1000. It has to equal the case label in handle for the secondary
      // item and touches to reach the world reset.
      constants28[16] = (0x5e ^ 0x23) << "   ".length();
      // Entry 17 works out as (4287 << 1) + 5305 - 11855 + 6861 = 8885, the event code the
      // tertiary item sends to GameCanvas.instance.
      constants28[17] = (2680 + 3794 - 2418 + 231 << " ".length()) + (5171 + 2704 - 4374 + 1804) - (7990 + 3116 - 10352 + 11101) + (4619 + 2898 - 5573 + 4917);
      constants28[18] = (0x91 ^ 0x94) << ("   ".length() << " ".length());
      constants28[19] = 0x29 ^ 0xa;
      constants28[20] = (0x23 ^ 0x28) << "   ".length();
      constants28[21] = (0x15 ^ 0x18) << " ".length();
      constants28[22] = "   ".length() << (" ".length() << " ".length());
      constants28[23] = (0xfc ^ 0xa3) << " ".length() ^ 181 + 18 - 53 + 39;
      constants28[24] = (111 + 11 - -8 + 13 ^ (0x90 ^ 0xb1) << (" ".length() << " ".length())) << " ".length();
      constants28[25] = "   ".length() << "   ".length();
      constants28[26] = ((0xcf ^ 0xc2) << (" ".length() << " ".length()) ^ (0x2f ^ 2)) << " ".length();
      constants28[27] = (0x23 ^ 0x26) << (" ".length() << " ".length());
      constants28[28] = (0xc0 ^ 0xc7) << (" ".length() << " ".length());
      constants28[29] = 2925621 + 1836729 - 2813216 + 3771259;
      constants28[30] = 1360702 + 977031 - 1447122 + 491042 << "   ".length();
      constants28[31] = " ".length() << "   ".length();
      constants28[32] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants28[33] = ((0x9e ^ 0x95) << (" ".length() << (" ".length() << " ".length())) ^ 1 + 66 - -16 + 48) << " ".length();
      constants28[34] = "   ".length();
      constants28[35] = 6 ^ 0x37;
      constants28[36] = (0x56 ^ 0x53) << (0x33 ^ 0x36) ^ 60 + 88 - 90 + 91;
      constants28[37] = 0xb0 ^ 0xb9;
      constants28[38] = 0x50 ^ 0x63;
      constants28[39] = 0xc2 ^ 0x8b ^ (0x34 ^ 0x15) << " ".length();
      constants28[40] = (0xc1 ^ 0xb0 ^ (0x38 ^ 0x27) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants28[41] = (0x33 ^ 0x72) << " ".length() ^ 116 + 102 - 110 + 35;
      constants28[42] = (108 + 33 - 132 + 124 ^ (0x68 ^ 0x27) << " ".length()) << " ".length();
      constants28[43] = (0x59 ^ 0x5e) << " ".length();
      constants28[44] = 95 + 52 - 84 + 76 ^ (0xb4 ^ 0x95) << (" ".length() << " ".length());
      constants28[45] = (0xba ^ 0xb3) << (" ".length() << (" ".length() << " ".length())) ^ 162 + 145 - 274 + 134;
      constants28[46] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants28[47] = (0x3e ^ 0x37) << "   ".length() ^ (0xf6 ^ 0xc7);
      constants28[48] = (0x93 ^ 0xa2) << " ".length();
      constants28[49] = 0x4f ^ 0x38;
      constants28[50] = ("   ".length() ^ "   ".length() << "   ".length()) << (" ".length() << " ".length());
      constants28[51] = (0x97 ^ 0x8c) << " ".length() ^ (0xf3 ^ 0xaa);
      constants28[52] = 0x12 ^ 0x53;
      constants28[53] = (0x3a ^ 0x17) << " ".length();
      constants28[54] = 0xb ^ 0x1a;
      constants28[55] = (0xb4 ^ 0x95 ^ (0x76 ^ 0x73) << "   ".length()) << " ".length();
      constants28[56] = 0x59 ^ 0x4a;
      constants28[57] = 0xa2 ^ 0xc7 ^ (0xd ^ 0x20) << " ".length() & ~((0xf ^ 0x22) << " ".length());
      constants28[58] = 0x12 ^ 7;
      constants28[59] = 0xd9 ^ 0x8a;
      constants28[60] = 7 + 62 - -23 + 35 ^ (0x22 ^ 0x2f) << "   ".length();
      constants28[61] = 106 + 45 - 148 + 174 ^ (0x53 ^ 0x46) << "   ".length();
      constants28[62] = 0x95 ^ 0xac;
      constants28[63] = (0xe2 ^ 0xa9) << " ".length() ^ 129 + 116 - 119 + 15;
      constants28[64] = (0x5e ^ 0x5b) << (" ".length() << (" ".length() << " ".length()));
      constants28[65] = 0x3a ^ 0x27;
      constants28[66] = 0xe ^ 0x5b ^ "   ".length() << "   ".length();
      constants28[67] = (0x98 ^ 0xa1 ^ (0x6f ^ 0x74) << " ".length()) << " ".length();
      constants28[68] = 0x7e ^ 0x61;
      constants28[69] = " ".length() << (0xb5 ^ 0xb0);
      constants28[70] = 0x9c ^ 0xbd;
      constants28[71] = (0x78 ^ 0x1b ^ (0x3b ^ 2) << " ".length()) << " ".length();
      constants28[72] = 0xc5 ^ 0x86;
      constants28[73] = ((0x29 ^ 0) << " ".length() ^ (0xde ^ 0x85)) << (" ".length() << " ".length());
      constants28[74] = (0x92 ^ 0x85) << "   ".length() ^ 59 + 23 - -68 + 7;
      constants28[75] = (132 + 17 - 30 + 16 ^ (0x78 ^ 0x5d) << (" ".length() << " ".length())) << " ".length();
      constants28[76] = 0x29 ^ 0xe;
      constants28[77] = 0x2f ^ 0x78;
      constants28[78] = (0xb7 ^ 0xb2) << "   ".length();
      constants28[79] = 0x7e ^ 0x57;
      constants28[80] = (84 + 54 - -16 + 11 ^ (0x52 ^ 0x5b) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
      constants28[81] = (31 + 13 - -57 + 74 ^ (0xe9 ^ 0xb4) << " ".length()) << " ".length();
      constants28[82] = 0x5f ^ 0x74;
      constants28[83] = 0x15 ^ 0x44;
      constants28[84] = (0x5d ^ 0x56) << (" ".length() << " ".length());
      constants28[85] = 0x72 ^ 0x5f;
      constants28[86] = 0xb4 ^ 0x89;
      constants28[87] = (0x8a ^ 0xa1 ^ (0xcc ^ 0xc3) << (" ".length() << " ".length())) << " ".length();
      constants28[88] = 0xec ^ 0xc3;
      constants28[89] = (0x93 ^ 0xb0) << " ".length();
      constants28[90] = (0x85 ^ 0x82) << "   ".length();
      constants28[91] = 0x47 ^ 2;
      constants28[92] = (0x4c ^ 0x41) << "   ".length();
      constants28[93] = 0x64 ^ 3;
      constants28[94] = 0xe6 ^ 0x93;
      constants28[95] = (0xe ^ 0x1b ^ (2 ^ 0x15) << " ".length()) << " ".length();
      constants28[96] = (0x62 ^ 0x4b) << " ".length();
      constants28[97] = (0x3a ^ 0x33) << "   ".length();
      constants28[98] = ((0x65 ^ 0x4c) << (" ".length() << " ".length())) + ((0x62 ^ 0x65) << " ".length()) - (0xf9 ^ 0x88) + ((0xb5 ^ 0x82) << "   ".length()) << (" ".length() << (" ".length() << " ".length()));
      constants28[99] = (0xaf ^ 0xb2) << "   ".length() ^ 103 + 123 - 116 + 27;
      constants28[100] = (0x96 ^ 0xa5) << " ".length() ^ (0x59 ^ 0x76);
      constants28[101] = (0x3b ^ 0x72 ^ (0x72 ^ 0x45) << " ".length()) << " ".length();
      constants28[102] = ((0x88 ^ 0x9f) << " ".length() ^ (0xad ^ 0xba)) << " ".length();
      constants28[103] = 0xc0 ^ 0xad;
      constants28[104] = 0xca ^ 0x85;
      constants28[105] = 0xfd ^ 0x96;
      constants28[106] = 0x64 ^ 0x17;
      constants28[107] = (0xa0 ^ 0x8b) << " ".length();
      constants28[108] = 2 ^ 0x21 ^ (0 ^ 0x3b) << " ".length();
      constants28[109] = 0xc7 ^ 0xa4;
      constants28[110] = (0xb6 ^ 0xa3) << (" ".length() << " ".length());
      constants28[111] = 0xb7 ^ 0xc6;
      constants28[112] = (0x99 ^ 0xb6 ^ " ".length() << (0x6d ^ 0x68)) << "   ".length();
      constants28[113] = ((0x1c ^ 0xb) << "   ".length() ^ 59 + 15 - -6 + 85) << (" ".length() << " ".length());
      constants28[114] = (0x61 ^ 0x58) << (" ".length() << " ".length()) ^ 81 + 88 - 126 + 98;
      constants28[115] = ((0xa9 ^ 0xa4) << " ".length() ^ (0x69 ^ 0x4e)) << " ".length();
      constants28[116] = (0x8b ^ 0x8c) << (" ".length() << (" ".length() << " ".length()));
      constants28[117] = 201 + 49 - 37 + 34 ^ (0x6b ^ 0x60) << (" ".length() << (" ".length() << " ".length()));
      constants28[118] = ((0xc4 ^ 0x99) << " ".length() ^ 68 + 120 - 187 + 166) << " ".length();
      constants28[119] = 0x34 ^ 0x43 ^ (2 ^ 0x11) << (" ".length() << " ".length());
      constants28[120] = (0x36 ^ 0x39) << (" ".length() << " ".length());
      constants28[121] = (0x72 ^ 0x53) << " ".length();
      constants28[122] = ((0x57 ^ 0x58) << (" ".length() << " ".length()) ^ (0x3d ^ 0x1e)) << " ".length();
      constants28[123] = 0xba ^ 0x85;
      constants28[124] = " ".length() << ("   ".length() << " ".length());
      constants28[125] = (0x71 ^ 0x60) << (" ".length() << " ".length());
      constants28[126] = (0xbb ^ 0x9e) << " ".length();
      constants28[127] = (0x43 ^ 0x76) << " ".length() ^ (0x84 ^ 0xa5);
      constants28[128] = (0x60 ^ 0x51 ^ (0xa2 ^ 0xb3) << " ".length()) << (" ".length() << " ".length());
      constants28[129] = (" ".length() ^ (0x99 ^ 0x82) << " ".length()) << " ".length();
      constants28[130] = 7 ^ 0x44 ^ (0x13 ^ 0x1e) << " ".length();
      constants28[131] = "   ".length() << (" ".length() << " ".length()) ^ (0xd6 ^ 0x81);
      constants28[132] = (0xb7 ^ 0xa0) << (" ".length() << " ".length());
      constants28[133] = 0x62 ^ 0x3f;
      constants28[134] = ((0x8e ^ 0x81) << "   ".length() ^ (0x48 ^ 0x1f)) << " ".length();
      constants28[135] = (0x11 ^ 6) << (" ".length() << " ".length()) ^ "   ".length();
      constants28[136] = "   ".length() << (0x7f ^ 0x7a);
   }

   /**
    * These small comparison helpers stand in for the plain operators and return exactly the Java
    * result, so isEqual(a, b) is a == b.
    */
   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static boolean isAtLeast7(int left, int right) {
      return left >= right;
   }

   private static boolean isLess9(int left, int right) {
      return left < right;
   }

   private static boolean isAtMost(int left, int right) {
      return left <= right;
   }

   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   private static boolean isNonNull(Object value) {
      return value != null;
   }

   /**
    * Boolean flags reach these helpers as 1 or 0, so isNonZero25(flag ? 1 : 0) has the same value
    * as flag and isZero27(flag ? 1 : 0) has the value of !flag.
    */
   private static boolean isNonZero25(int value) {
      return value != 0;
   }

   private static boolean isZero27(int value) {
      return value == 0;
   }

   private static boolean isNotEqual(int left, int right) {
      return left != right;
   }

   /**
    * Resets the four static flags and fields to their defaults and drops constants28 and entries.
    * Afterwards any method that reads constants28, and any new LobbyClient, fails with a
    * NullPointerException until cinitclone runs again.
    */
   public static void clears() {
      running22 = false;
      loggedIn = false;
      entries = null;
      retryPending = false;
      constants28 = null;
   }
}
