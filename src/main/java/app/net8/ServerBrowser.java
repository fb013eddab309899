/*
 * Runs a three-cell selection screen and a blocking poll loop that fetches a server list. The
 * screen lays out one row of three cells using sizes from the static int table. updateButtons
 * moves selectedIndex by keys, touch and clicks, and the chosen entry opens either from update
 * after a short countdown or from dispatch when button 1000 fires. render draws each occupied cell
 * as four layered sprites plus text, and swaps in a stock part when the first part's sprites are
 * not ready. syncWithServer loops on the static running flag, fills ServerList, NewsFeed and
 * messages from one good reply, then activates the server screen and stops; every member reads the
 * constants table, so initStatics must run before any instance is built.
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
 * A screen and message handler whose per-instance state is layout and cell data, while connection
 * progress lives in static flags shared with syncWithServer.
 */
public final class ServerBrowser extends ClientMain implements MessageHandler {
  /**
   * Lazily built by getInstance and dropped again by clears.
   */
  private static ServerBrowser instance;

  /**
   * True from the constructor until activate finds a titled cell. This class never sets it back to
   * true, so once false it stays false for this instance.
   */
  public boolean pending;

  /**
   * Cell width in pixels: 48 by default, 32 on screens narrower than 160, and 74 in the wide
   * compact layout.
   */
  private int cellWidth;

  private int cellHeight;

  /**
   * Horizontal space after each cell. The hit area in updateButtons counts three widths plus three
   * gaps, trailing gap included.
   */
  private int cellGap;

  /**
   * Left edge of the first cell. Cell i starts at originX + i * (cellWidth + cellGap).
   */
  private int originX;

  private int originY;

  /**
   * Ranges over 0 to 2 for a selected cell, or -1 after a click outside the row.
   */
  public int selectedIndex;

  /**
   * frameA to frameD hold one index per cell into GameBrowserData.actors. render reads entries 0
   * to 2, so each array needs at least three slots.
   */
  public int[] frameA;

  public int[] frameB;

  public int[] frameC;

  public int[] frameD;

  /**
   * A number per cell, appended after a label and a decoded string when the cell's text is drawn.
   */
  public int[] descriptions;

  /**
   * A null title marks an empty cell: render skips it, activate treats all-null as no content, and
   * openSelectedServer falls back to the main game screen.
   */
  public String[] titles;

  public String[] hints;

  /**
   * Per-cell value passed to Player.findPart to get a stock part when the first part cannot be
   * drawn.
   */
  public byte[] itemTypes;

  private MenuButton headerWidget;

  /**
   * Frames left before the selection opens. updateButtons sets it to 5 and update counts it down.
   */
  private int pauseTimer;

  /**
   * Instance initializers run after the static block has filled the table, so constants[1] is 2
   * here. A 320-pixel-high screen gives 158 for this field and 162 for midBottom.
   */
  private int midTop = GameCanvas.screenHeight / constants[1] - constants[1];

  private int midBottom = GameCanvas.screenHeight / constants[1] + constants[1];

  /**
   * Title last sent to ServerConnection by openSelectedServer. initStatics resets it to an empty
   * string and clears resets it to null.
   */
  public static String selectedName;

  /**
   * Loop condition of syncWithServer. That method clears it only after a reply has been fully
   * parsed.
   */
  public static boolean running;

  /**
   * Set from the comparison of the server's first reply line. When true at the start of a pass,
   * syncWithServer sends no handshake.
   */
  public static boolean authenticated;

  /**
   * Trimmed message blocks from the server's second list line. Entries are only ever appended
   * here, so repeated successful passes add to them.
   */
  public static ElementList messages;

  /**
   * Set once a handshake has been written. After that, syncWithServer no longer calls showRetry on
   * later passes.
   */
  public static boolean reconnecting;

  /**
   * Builds the screen on first use. After clears the next call builds a fresh one, and initStatics
   * must have run again first because the constructor reads the table.
   */
  public static ServerBrowser getInstance() {
    if (null == instance) {
      instance = new ServerBrowser();
    }
    return instance;
  }

  /**
   * Layout uses screen size in three tiers: the default sizes, a narrow-screen width, and a
   * compact layout for screens wider than 200 that changes size, gap and origin.
   */
  public ServerBrowser() {
    // constants[0] is 1, so pending starts true.
    this.pending = (constants[0] != 0);
    this.cellWidth = constants[2];
    this.cellHeight = constants[3];
    if (GameCanvas.screenWidth < constants[4]) {
      this.cellWidth = constants[5];
    }
    this.cellGap = constants[6];
    // Subtraction binds tighter than the shift, so this is ((W - 3 * cellWidth) >> 1) - 5. For W =
    // 240 and width 48: (240 - 144) >> 1 = 48, minus 5 gives 43.
    this.originX = (GameCanvas.screenWidth - this.cellWidth * constants[7] >> constants[0]) - constants[8];
    // Centers the cell vertically and then moves it 10 down. For height 85, 85 >> 1 is 42.
    this.originY = GameCanvas.halfHeight - (this.cellHeight >> constants[0]) + constants[9];
    if (0 != (GameCanvas.compactLayout ? 1 : 0)) {
      if (GameCanvas.screenWidth > constants[10]) {
        this.cellWidth = constants[11];
        this.cellGap = constants[12];
        this.cellHeight = constants[13];
        // Compact layout with width 74: for W = 400, (400 - 222) >> 1 = 89, minus 20 gives 69.
        this.originX = (GameCanvas.screenWidth - this.cellWidth * constants[7] >> constants[0]) - constants[14];
        this.originY = GameCanvas.halfHeight - (this.cellHeight >> constants[0]);
        // Below 320 pixels the gap shrinks to 6 and the offset changes to 6. For W = 240: (240 -
        // 222) >> 1 = 9, minus 6 gives 3, and the row spans 3 * (74 + 6) = 240.
        if (GameCanvas.screenWidth < constants[15]) {
          this.cellGap = constants[16];
          this.originX = (GameCanvas.screenWidth - this.cellWidth * constants[7] >> constants[0]) - constants[16];
        }
      }
    }
    backTile = null;
    // Ids come from table entries 17 and 18, which are 1000 and 1001, the two cases dispatch
    // handles. The header and the blank select tile share 1000, and the header ends up as
    // backTile.
    this.headerWidget = new MenuButton(FontText.browseLabel, this, constants[17], null);
    selectTile = new MenuButton("", this, constants[17], null);
    selectTile2 = new MenuButton(FontText.emptyLabel, this, constants[18], null);
    backTile = this.headerWidget;
    // Compact layouts keep only selectTile2, the 1001 button.
    if (0 != (GameCanvas.compactLayout ? 1 : 0)) {
      selectTile = null;
      backTile = null;
    }
    if (0 != (GameCanvas.compactLayout ? 1 : 0) && GameCanvas.screenWidth >= constants[15]) {
      // Places the 1001 button right of center near the bottom. W = 320 and H = 240 give x 248 and
      // y 214.
      selectTile2.x = GameCanvas.screenWidth / constants[1] + constants[19];
      selectTile2.y = GameCanvas.screenHeight - constants[20];
    }
  }

  /**
   * Needs selectedIndex to be a valid index into titles. update guarantees it is non-negative
   * before calling.
   */
  private void openSelectedServer() {
    if (null != this.titles[this.selectedIndex]) {
      ServerBrowser.selectedName = this.titles[this.selectedIndex];
      // Stores the name first, then sends it, then shows the prompt and sets dirty to true so the
      // canvas knows something changed.
      ServerConnection.getInstance().sendName(this.titles[this.selectedIndex]);
      GameCanvas.showPrompt(FontText.bottomLabel);
      GameCanvas.dirty = (constants[0] != 0);
      return;
    } 
    // An empty cell sends the player to the main game screen instead of a server.
    MainGameScreen.getInstance().activate();
  }

  @Override
  public final void updateButtons() {
    // The parent handles its buttons first; the flag and touch states are cleared only at the end
    // of this method.
    super.updateButtons();
    // Flag 6 steps right and wraps from 2 to 0. Starting from -1 (no selection) it lands on 0.
    if (0 != (GameCanvas.flags[constants[16]] ? 1 : 0)) {
      this.selectedIndex += constants[0];
      if (this.selectedIndex >= constants[7])
        this.selectedIndex = constants[21]; 
    } 
    // Flag 4 steps left and wraps below zero to 2. Starting from -1 it goes to -2, which is below
    // zero, so it also lands on 2.
    if (0 != (GameCanvas.flags[constants[22]] ? 1 : 0)) {
      this.selectedIndex -= constants[0];
      if (this.selectedIndex < 0)
        this.selectedIndex = constants[1]; 
    } 
    // A press inside the row selects the cell under the touch point.
    if (0 != (GameCanvas.pressed ? 1 : 0) && 
      0 != (GameCanvas.hitTest(this.originX, this.originY, constants[7] * (this.cellWidth + this.cellGap), this.cellHeight) ? 1 : 0)) {
      // Integer division maps the x offset to a column. With originX 43 and step 48 + 7 = 55,
      // touchX 150 gives 107 / 55 = 1, and the result is then clamped into 0 to 2.
      int target = (GameCanvas.touchX - this.originX) / (this.cellWidth + this.cellGap);
      if (target > constants[1])
        target = constants[1]; 
      if (target < 0)
        target = constants[21]; 
      this.selectedIndex = target;
    } 
    // A click inside the row starts the 5-frame countdown that update turns into an open. A click
    // outside deselects with -1, which also stops a countdown already running from opening
    // anything.
    if (0 != (GameCanvas.clicked ? 1 : 0)) {
      if (0 != (GameCanvas.hitTest(this.originX, this.originY, constants[7] * (this.cellWidth + this.cellGap), this.cellHeight) ? 1 : 0)) {
        this.pauseTimer = constants[8];
      } else {
        this.selectedIndex = constants[23];
      } 
    } 
    // Clearing states and flags here means each press or key is acted on in a single call only.
    GameCanvas.clearStates();
    GameCanvas.clearFlags();
  }

  @Override
  public final void update() {
    // Advances the shared scroll by 1 per frame. When it exceeds three screen widths plus 100 it
    // goes back to 100; for W = 240 the limit is 820.
    GameBrowserData.scrollX += constants[0];
    if (GameBrowserData.scrollX > GameCanvas.screenWidth * constants[7] + constants[24])
      GameBrowserData.scrollX = constants[24]; 
    // The countdown opens the selection only at exactly zero and only while a cell is selected.
    if (this.pauseTimer > 0) {
      this.pauseTimer -= constants[0];
      if (this.pauseTimer == 0 && this.selectedIndex >= 0)
        openSelectedServer(); 
    } 
  }

  @Override
  public final void activate() {
    // Releases settings and requests a collection before the parent activation runs.
    Settings.release();
    System.gc();
    super.activate();
    // Any titled cell clears pending. With none, the screen passes control straight to the main
    // game screen.
    for (int index = constants[21]; index < this.titles.length; index++) {
      if (null != this.titles[index]) {
        this.pending = (constants[21] != 0);
        break;
      } 
    } 
    if (0 != (this.pending ? 1 : 0))
      MainGameScreen.getInstance().activate(); 
  }

  @Override
  public final void render(GraphicsContext graphics) {
    // Draws the background first, then the three cell frames, then per-cell contents, then the
    // parent's widgets last so they sit on top.
    GameCanvas.drawScreen(graphics);
    for (int i = constants[21]; i < constants[7]; i++) {
      // Each cell gets a selected or unselected fill and then a border. Empty cells are drawn too.
      if (this.selectedIndex == i) {
        Renderer.drawSelected(this.originX + i * (this.cellWidth + this.cellGap), this.originY, this.cellWidth, this.cellHeight, graphics);
      } else {
        Renderer.drawUnselected(this.originX + i * (this.cellWidth + this.cellGap), this.originY, this.cellWidth, this.cellHeight, graphics);
      } 
      Renderer.drawBorder(this.originX + i * (this.cellWidth + this.cellGap), this.originY, this.cellWidth, this.cellHeight, graphics);
    } 
    for (int j = constants[21]; j < constants[7]; j++) {
      if (null != this.titles[j]) {
        // Only the first of the four parts is checked for readiness; the other three are drawn
        // from actors as they are.
        BodyPart part1 = GameBrowserData.actors[this.frameA[j]];
        BodyPart part2 = GameBrowserData.actors[this.frameB[j]];
        BodyPart part3 = GameBrowserData.actors[this.frameC[j]];
        BodyPart part4 = GameBrowserData.actors[this.frameD[j]];
        if (null != part1.slots && part1.slots.length >= constants[25]) {
          // fall back to a stock part as soon as one slot is missing or its sprite is not loaded
          for (int k = constants[21]; k < part1.slots.length; k++) {
            if (null == part1.slots[k] || !SpriteCache.ensureLoaded(part1.slots[k].spriteId)) {
              Player.refreshState();
              part1 = Player.findPart(this.itemTypes[j]);
              break;
            }
          } 
        } else {
          Player.refreshState();
          part1 = Player.findPart(this.itemTypes[j]);
        } 
        // Horizontal center of cell j, used as the anchor for sprites and text below it.
        int cellX = this.originX + j * (this.cellWidth + this.cellGap) + this.cellWidth / constants[1];
        int _temp = constants[21];
        if (0 == (GameCanvas.compactLayout ? 1 : 0)) {
          // In the default layout the figure stands 16 below the cell's vertical middle.
          int labelY = this.originY + this.cellHeight / constants[1] + constants[26];
          // Each bodyTable[0][n] row gives the slot index at [0], an x offset at [1] and a y
          // offset at [2]; the y offset is subtracted. Parts are drawn in the order 4, 2, 3, 1, so
          // the first part is drawn last and covers the others.
          SpriteCache.drawSprite(graphics, part4.slots[Player.bodyTable[constants[21]][constants[7]][constants[21]]].spriteId, cellX + Player.bodyTable[constants[21]][constants[7]][constants[0]] + part4.slots[Player.bodyTable[constants[21]][constants[7]][constants[21]]].offsetX, labelY - Player.bodyTable[constants[21]][constants[7]][constants[1]] + part4.slots[Player.bodyTable[constants[21]][constants[7]][constants[21]]].offsetY, constants[21], constants[21]);
          SpriteCache.drawSprite(graphics, part2.slots[Player.bodyTable[constants[21]][constants[0]][constants[21]]].spriteId, cellX + Player.bodyTable[constants[21]][constants[0]][constants[0]] + part2.slots[Player.bodyTable[constants[21]][constants[0]][constants[21]]].offsetX, labelY - Player.bodyTable[constants[21]][constants[0]][constants[1]] + part2.slots[Player.bodyTable[constants[21]][constants[0]][constants[21]]].offsetY, constants[21], constants[21]);
          SpriteCache.drawSprite(graphics, part3.slots[Player.bodyTable[constants[21]][constants[1]][constants[21]]].spriteId, cellX + Player.bodyTable[constants[21]][constants[1]][constants[0]] + part3.slots[Player.bodyTable[constants[21]][constants[1]][constants[21]]].offsetX, labelY - Player.bodyTable[constants[21]][constants[1]][constants[1]] + part3.slots[Player.bodyTable[constants[21]][constants[1]][constants[21]]].offsetY, constants[21], constants[21]);
          SpriteCache.drawSprite(graphics, part1.slots[Player.bodyTable[constants[21]][constants[21]][constants[21]]].spriteId, cellX + Player.bodyTable[constants[21]][constants[21]][constants[0]] + part1.slots[Player.bodyTable[constants[21]][constants[21]][constants[21]]].offsetX, labelY - Player.bodyTable[constants[21]][constants[21]][constants[1]] + part1.slots[Player.bodyTable[constants[21]][constants[21]][constants[21]]].offsetY, constants[21], constants[21]);
          // Only the selected cell shows its text, drawn at the screen's horizontal center above
          // the row: the title 45 above originY, the number 28 above and the hint 16 above.
          if (this.selectedIndex == j) {
            FontRegistry.titleFont.drawText(graphics, "" + FontText.labels[constants[21]] + Decoder.decryptBlowfish(Decoder.bytesToString(new byte[] { (byte)constants[21], (byte)constants[27], (byte)constants[21], (byte)constants[28], (byte)constants[21], (byte)constants[29], (byte)constants[21], (byte)constants[30], (byte)constants[21], (byte)constants[30], (byte)constants[21], (byte)constants[33], (byte)constants[21], (byte)constants[28], (byte)constants[21], (byte)constants[27] }), Decoder.bytesToString(new byte[] { (byte)constants[21], (byte)constants[39], (byte)constants[21], (byte)constants[24], (byte)constants[21], (byte)constants[40], (byte)constants[21], (byte)constants[41], (byte)constants[21], (byte)constants[42], (byte)constants[21], (byte)constants[30], (byte)constants[21], (byte)constants[43], (byte)constants[21], (byte)constants[44], (byte)constants[21], (byte)constants[46], (byte)constants[21], (byte)constants[49], (byte)constants[21], (byte)constants[29], (byte)constants[21], (byte)constants[53] })) + this.titles[j] + "", GameCanvas.halfWidth, this.originY - constants[54], constants[1]);
            FontRegistry.textFont.drawTextOutlined(graphics, "" + FontText.labels[constants[0]] + Decoder.decryptBlowfish(Decoder.bytesToString(new byte[] { (byte)constants[21], (byte)constants[27], (byte)constants[21], (byte)constants[28], (byte)constants[21], (byte)constants[29], (byte)constants[21], (byte)constants[30], (byte)constants[21], (byte)constants[30], (byte)constants[21], (byte)constants[33], (byte)constants[21], (byte)constants[28], (byte)constants[21], (byte)constants[27] }), Decoder.bytesToString(new byte[] { (byte)constants[21], (byte)constants[39], (byte)constants[21], (byte)constants[24], (byte)constants[21], (byte)constants[40], (byte)constants[21], (byte)constants[41], (byte)constants[21], (byte)constants[42], (byte)constants[21], (byte)constants[30], (byte)constants[21], (byte)constants[43], (byte)constants[21], (byte)constants[44], (byte)constants[21], (byte)constants[46], (byte)constants[21], (byte)constants[49], (byte)constants[21], (byte)constants[29], (byte)constants[21], (byte)constants[53] })) + this.descriptions[j] + "", GameCanvas.halfWidth, this.originY - constants[55], constants[1], FontRegistry.outlineFont);
            FontRegistry.textFont.drawTextOutlined(graphics, this.hints[j], GameCanvas.halfWidth, this.originY - constants[26], constants[1], FontRegistry.outlineFont);
          } 
          // Skips the compact drawing below; the default layout shows no text under the cells.
          continue;
        } 
        // In the compact layout the figure sits 5 above the cell's vertical middle.
        int labelY = this.originY + this.cellHeight / constants[1] - constants[8];
        SpriteCache.drawSprite(graphics, part4.slots[Player.bodyTable[constants[21]][constants[7]][constants[21]]].spriteId, cellX + Player.bodyTable[constants[21]][constants[7]][constants[0]] + part4.slots[Player.bodyTable[constants[21]][constants[7]][constants[21]]].offsetX, labelY - Player.bodyTable[constants[21]][constants[7]][constants[1]] + part4.slots[Player.bodyTable[constants[21]][constants[7]][constants[21]]].offsetY, constants[21], constants[21]);
        SpriteCache.drawSprite(graphics, part2.slots[Player.bodyTable[constants[21]][constants[0]][constants[21]]].spriteId, cellX + Player.bodyTable[constants[21]][constants[0]][constants[0]] + part2.slots[Player.bodyTable[constants[21]][constants[0]][constants[21]]].offsetX, labelY - Player.bodyTable[constants[21]][constants[0]][constants[1]] + part2.slots[Player.bodyTable[constants[21]][constants[0]][constants[21]]].offsetY, constants[21], constants[21]);
        SpriteCache.drawSprite(graphics, part3.slots[Player.bodyTable[constants[21]][constants[1]][constants[21]]].spriteId, cellX + Player.bodyTable[constants[21]][constants[1]][constants[0]] + part3.slots[Player.bodyTable[constants[21]][constants[1]][constants[21]]].offsetX, labelY - Player.bodyTable[constants[21]][constants[1]][constants[1]] + part3.slots[Player.bodyTable[constants[21]][constants[1]][constants[21]]].offsetY, constants[21], constants[21]);
        SpriteCache.drawSprite(graphics, part1.slots[Player.bodyTable[constants[21]][constants[21]][constants[21]]].spriteId, cellX + Player.bodyTable[constants[21]][constants[21]][constants[0]] + part1.slots[Player.bodyTable[constants[21]][constants[21]][constants[21]]].offsetX, labelY - Player.bodyTable[constants[21]][constants[21]][constants[1]] + part1.slots[Player.bodyTable[constants[21]][constants[21]][constants[21]]].offsetY, constants[21], constants[21]);
        // Compact text goes under each cell's figure for every titled cell, not just the selected
        // one: the title at +5, the number at +22 and the hint at +34 from the middle.
        FontRegistry.titleFont.drawText(graphics, this.titles[j], cellX, this.originY + this.cellHeight / constants[1] + constants[8], constants[1]);
        FontRegistry.textFont.drawText(graphics, "" + FontText.labels[constants[0]] + Decoder.decryptBlowfish(Decoder.bytesToString(new byte[] { (byte)constants[21], (byte)constants[27], (byte)constants[21], (byte)constants[28], (byte)constants[21], (byte)constants[29], (byte)constants[21], (byte)constants[30], (byte)constants[21], (byte)constants[30], (byte)constants[21], (byte)constants[33], (byte)constants[21], (byte)constants[28], (byte)constants[21], (byte)constants[27] }), Decoder.bytesToString(new byte[] { (byte)constants[21], (byte)constants[39], (byte)constants[21], (byte)constants[24], (byte)constants[21], (byte)constants[40], (byte)constants[21], (byte)constants[41], (byte)constants[21], (byte)constants[42], (byte)constants[21], (byte)constants[30], (byte)constants[21], (byte)constants[43], (byte)constants[21], (byte)constants[44], (byte)constants[21], (byte)constants[46], (byte)constants[21], (byte)constants[49], (byte)constants[21], (byte)constants[29], (byte)constants[21], (byte)constants[53] })) + this.descriptions[j] + "", cellX, this.originY + this.cellHeight / constants[1] + constants[51], constants[1]);
        // Hints are drawn only when the screen is wider than 200.
        if (GameCanvas.screenWidth > constants[10]) {
          FontRegistry.textFont.drawText(graphics, this.hints[j], cellX, this.originY + this.cellHeight / constants[1] + constants[56], constants[1]);
          continue;
        } 
      } 
    } 
    super.render(graphics);
  }

  @Override
  public final void dispatch(int i, Object o) {
    // 1000 opens the selection like the countdown does. 1001 disconnects the socket client and
    // resets the canvas. Any other id is ignored.
    switch (i) {
      case 1000:
        openSelectedServer();
        break;
      case 1001:
        SocketClient.getInstance().disconnect();
        GameCanvas.instance.reset();
        break;
    } 
  }

  /**
   * Blocks the calling thread until a reply has been fully parsed or running is cleared from
   * outside. Each pass waits 3120 ms, opens a fresh socket, and closes it at the end of the try
   * block.
   */
  public static void syncWithServer() {
    while (0 != (ServerBrowser.running ? 1 : 0)) {
      try {
        // Before any handshake has been written the retry prompt shows on every pass; after that
        // reconnecting stays true until clears.
        if (0 == (reconnecting ? 1 : 0))
          GameCanvas.showRetry(); 
        Thread.sleep(3120L);
        String host = Decoder.decryptBlowfish(Decoder.bytesToString(new byte[] { (byte)constants[21], (byte)constants[27], (byte)constants[21], (byte)constants[57], (byte)constants[21], (byte)constants[39], (byte)constants[21], (byte)constants[2], (byte)constants[21], (byte)constants[29], (byte)constants[21], (byte)constants[58], (byte)constants[21], (byte)constants[58], (byte)constants[21], (byte)constants[59] }), Decoder.bytesToString(new byte[] { (byte)constants[21], (byte)constants[60], (byte)constants[21], (byte)constants[61], (byte)constants[21], (byte)constants[62], (byte)constants[21], (byte)constants[63], (byte)constants[21], (byte)constants[64], (byte)constants[21], (byte)constants[65], (byte)constants[21], (byte)constants[66], (byte)constants[21], (byte)constants[59], (byte)constants[21], (byte)constants[29], (byte)constants[21], (byte)constants[27], (byte)constants[21], (byte)constants[67], (byte)constants[21], (byte)constants[68], (byte)constants[21], (byte)constants[46], (byte)constants[21], (byte)constants[67], (byte)constants[21], (byte)constants[30], (byte)constants[21], (byte)constants[73], (byte)constants[21], (byte)constants[28], (byte)constants[21], (byte)constants[64], (byte)constants[21], (byte)constants[46], (byte)constants[21], (byte)constants[57], (byte)constants[21], (byte)constants[67], (byte)constants[21], (byte)constants[63], (byte)constants[21], (byte)constants[53], (byte)constants[21], (byte)constants[53] }));
        // The port is a fixed table entry, while the host comes from a decoded string.
        int port = constants[86];
        // Any failure from opening, reading, parsing the count, or closing the socket lands in the
        // catch at the end of this block, which reports an error and lets the loop try again.
        try (Socket socket = SocketFactory.openSocket(host, port)) {
          OutputStream outputStream = socket.getOutputStream();
          // The writer is built with auto-flush on, so each println reaches the socket at once.
          PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, Decoder.decryptBlowfish(Decoder.bytesToString(new byte[] { (byte)constants[21], (byte)constants[58], (byte)constants[21], (byte)constants[49], (byte)constants[21], (byte)constants[24], (byte)constants[21], (byte)constants[58], (byte)constants[21], (byte)constants[2], (byte)constants[21], (byte)constants[58], (byte)constants[21], (byte)constants[57], (byte)constants[21], (byte)constants[33] }), Decoder.bytesToString(new byte[] { (byte)constants[21], (byte)constants[73], (byte)constants[21], (byte)constants[87], (byte)constants[21], (byte)constants[88], (byte)constants[21], (byte)constants[24], (byte)constants[21], (byte)constants[89], (byte)constants[21], (byte)constants[90], (byte)constants[21], (byte)constants[29], (byte)constants[21], (byte)constants[91], (byte)constants[21], (byte)constants[92], (byte)constants[21], (byte)constants[28], (byte)constants[21], (byte)constants[93], (byte)constants[21], (byte)constants[53] }))), (constants[0]) != 0);
          InputStream inputStream = socket.getInputStream();
          BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, Decoder.decryptBlowfish(Decoder.bytesToString(new byte[] { (byte)constants[21], (byte)constants[58], (byte)constants[21], (byte)constants[49], (byte)constants[21], (byte)constants[24], (byte)constants[21], (byte)constants[58], (byte)constants[21], (byte)constants[2], (byte)constants[21], (byte)constants[58], (byte)constants[21], (byte)constants[57], (byte)constants[21], (byte)constants[33] }), Decoder.bytesToString(new byte[] { (byte)constants[21], (byte)constants[73], (byte)constants[21], (byte)constants[87], (byte)constants[21], (byte)constants[88], (byte)constants[21], (byte)constants[24], (byte)constants[21], (byte)constants[89], (byte)constants[21], (byte)constants[90], (byte)constants[21], (byte)constants[29], (byte)constants[21], (byte)constants[91], (byte)constants[21], (byte)constants[92], (byte)constants[21], (byte)constants[28], (byte)constants[21], (byte)constants[93], (byte)constants[21], (byte)constants[53] }))));
          // A handshake is written only while not authenticated.
          if (0 == (authenticated ? 1 : 0)) {
            writer.println(ConnectionWorker.handshakeMsg);
            reconnecting = (constants[0] != 0);
          } 
          // At end of stream readLine returns null and trim throws, which is caught below as a
          // connection error.
          String response = reader.readLine().trim();
          // The assignment inside the condition records the outcome. A mismatch leaves
          // authenticated false, so the next pass sends the handshake again.
          if (authenticated = response.equals(Decoder.decryptBlowfish(Decoder.bytesToString(new byte[] { (byte)constants[21], (byte)constants[59], (byte)constants[21], (byte)constants[39], (byte)constants[21], (byte)constants[29], (byte)constants[21], (byte)constants[59], (byte)constants[21], (byte)constants[39], (byte)constants[21], (byte)constants[30], (byte)constants[21], (byte)constants[94], (byte)constants[21], (byte)constants[58] }), Decoder.bytesToString(new byte[] { (byte)constants[21], (byte)constants[42], (byte)constants[21], (byte)constants[46], (byte)constants[21], (byte)constants[95], (byte)constants[21], (byte)constants[62], (byte)constants[21], (byte)constants[95], (byte)constants[21], (byte)constants[65], (byte)constants[21], (byte)constants[87], (byte)constants[21], (byte)constants[96], (byte)constants[21], (byte)constants[92], (byte)constants[21], (byte)constants[97], (byte)constants[21], (byte)constants[63], (byte)constants[21], (byte)constants[53] })))) {
            // Reply layout after the check line: header, count, that many item lines, footer, the
            // server list line, and the message line.
            String header = reader.readLine();
            // A count that is not a number throws NumberFormatException and goes to the connection
            // error path.
            int count = Integer.parseInt(reader.readLine());
            StringBuffer buffer = new StringBuffer();
            // Stops early if the stream ends. Every item, the last one included, is followed by
            // the decoded separator.
            for (int i = constants[21]; i < count; i++) {
              String item = reader.readLine();
              if (null == item)
                break;
              buffer.append(item).append(Decoder.decryptBlowfish(Decoder.bytesToString(new byte[] { (byte)constants[21], (byte)constants[2], (byte)constants[21], (byte)constants[57], (byte)constants[21], (byte)constants[39], (byte)constants[21], (byte)constants[49], (byte)constants[21], (byte)constants[27], (byte)constants[21], (byte)constants[94], (byte)constants[21], (byte)constants[57], (byte)constants[21], (byte)constants[98] }), Decoder.bytesToString(new byte[] { (byte)constants[21], (byte)constants[61], (byte)constants[21], (byte)constants[44], (byte)constants[21], (byte)constants[24], (byte)constants[21], (byte)constants[99], (byte)constants[21], (byte)constants[94], (byte)constants[21], (byte)constants[100], (byte)constants[21], (byte)constants[91], (byte)constants[21], (byte)constants[64], (byte)constants[21], (byte)constants[89], (byte)constants[21], (byte)constants[30], (byte)constants[21], (byte)constants[3], (byte)constants[21], (byte)constants[53] }))); 
            }
            String footer = reader.readLine();
            // Three NewsFeed entries per successful reply: header, joined items, footer. These and
            // the messages below are added only after the server list has been parsed.
            String line1 = reader.readLine();
            String line2 = reader.readLine();
            // The message line is split here, and the server list line below is split with the
            // same decoded delimiter.
            String delimiter = Decoder.decryptBlowfish(Decoder.bytesToString(new byte[] { (byte)constants[21], (byte)constants[24], (byte)constants[21], (byte)constants[2], (byte)constants[21], (byte)constants[58], (byte)constants[21], (byte)constants[28], (byte)constants[21], (byte)constants[2], (byte)constants[21], (byte)constants[30], (byte)constants[21], (byte)constants[101], (byte)constants[21], (byte)constants[27] }), Decoder.bytesToString(new byte[] { (byte)constants[21], (byte)constants[58], (byte)constants[21], (byte)constants[42], (byte)constants[21], (byte)constants[90], (byte)constants[21], (byte)constants[64], (byte)constants[21], (byte)constants[102], (byte)constants[21], (byte)constants[58], (byte)constants[21], (byte)constants[66], (byte)constants[21], (byte)constants[103], (byte)constants[21], (byte)constants[28], (byte)constants[21], (byte)constants[61], (byte)constants[21], (byte)constants[63], (byte)constants[21], (byte)constants[53] }));
            String[] selectBlocks = Splitter.splitOn(line2, delimiter);
            // The cache is dropped before parsing, so it stays null even if parsing then fails.
            GameCanvas.serverCache = null;
            try {
              String[] serverLines = Splitter.splitOn(line1, Decoder.decryptBlowfish(Decoder.bytesToString(new byte[] { (byte)constants[21], (byte)constants[24], (byte)constants[21], (byte)constants[2], (byte)constants[21], (byte)constants[58], (byte)constants[21], (byte)constants[28], (byte)constants[21], (byte)constants[2], (byte)constants[21], (byte)constants[30], (byte)constants[21], (byte)constants[101], (byte)constants[21], (byte)constants[27] }), Decoder.bytesToString(new byte[] { (byte)constants[21], (byte)constants[58], (byte)constants[21], (byte)constants[42], (byte)constants[21], (byte)constants[90], (byte)constants[21], (byte)constants[64], (byte)constants[21], (byte)constants[102], (byte)constants[21], (byte)constants[58], (byte)constants[21], (byte)constants[66], (byte)constants[21], (byte)constants[103], (byte)constants[21], (byte)constants[28], (byte)constants[21], (byte)constants[61], (byte)constants[21], (byte)constants[63], (byte)constants[21], (byte)constants[53] })));
              // All five arrays are replaced with the new entry count before any are filled. If
              // parsing fails midway, they stay partly filled.
              ServerList.names = new String[serverLines.length];
              ServerList.hosts = new String[serverLines.length];
              ServerList.ports = new short[serverLines.length];
              ServerList.kinds = new byte[serverLines.length];
              ServerList.order = new int[serverLines.length];
              for (int i = constants[21]; i < serverLines.length; i++) {
                String entry = serverLines[i].trim();
                // Each entry is trimmed and then split into at least four fields: name, host, port
                // and kind. Fewer fields throw and go to the catch below.
                String[] fields = Splitter.splitOn(entry, Decoder.decryptBlowfish(Decoder.bytesToString(new byte[] { (byte)constants[21], (byte)constants[104], (byte)constants[21], (byte)constants[94], (byte)constants[21], (byte)constants[49], (byte)constants[21], (byte)constants[101], (byte)constants[21], (byte)constants[2], (byte)constants[21], (byte)constants[94], (byte)constants[21], (byte)constants[29], (byte)constants[21], (byte)constants[59] }), Decoder.bytesToString(new byte[] { (byte)constants[21], (byte)constants[27], (byte)constants[21], (byte)constants[40], (byte)constants[21], (byte)constants[46], (byte)constants[21], (byte)constants[59], (byte)constants[21], (byte)constants[2], (byte)constants[21], (byte)constants[58], (byte)constants[21], (byte)constants[105], (byte)constants[21], (byte)constants[106], (byte)constants[21], (byte)constants[107], (byte)constants[21], (byte)constants[92], (byte)constants[21], (byte)constants[2], (byte)constants[21], (byte)constants[53] })));
                ServerList.names[i] = fields[constants[21]];
                ServerList.hosts[i] = fields[constants[0]];
                // Ports must fit a short, from -32768 to 32767. A larger value throws and goes to
                // the catch below.
                ServerList.ports[i] = Short.parseShort(fields[constants[1]]);
                ServerList.kinds[i] = Byte.parseByte(fields[constants[7]]);
                // Order starts as identity, entry i pointing at i.
                ServerList.order[i] = i;
              }
              NewsFeed.items.addElement(header);
              NewsFeed.items.addElement(buffer.toString());
              NewsFeed.items.addElement(footer);
              for (int i = constants[21]; i < selectBlocks.length; i++)
                ServerBrowser.messages.addElement(selectBlocks[i].trim());
              // Prepares the list, builds the menu, refreshes the canvas and switches screens, in
              // that order, after all data above is in place.
              ServerList.prepare();
              ServerMenu.build();
              GameCanvas.refresh();
              GameCanvas.serverScreen.activate();
              // Ends the loop only on this path; every error path leaves running true so polling
              // continues.
              running = (constants[21] != 0);
            } catch (Exception exception) {                
              // A malformed list counts as not authenticated, so the next pass sends the handshake
              // again.
              authenticated = false;
              GameCanvas.showError(Decoder.decryptBlowfish(Decoder.bytesToString(new byte[] { (byte)constants[21], (byte)constants[58], (byte)constants[21], (byte)constants[30], (byte)constants[21], (byte)constants[49], (byte)constants[21], (byte)constants[30], (byte)constants[21], (byte)constants[33], (byte)constants[21], (byte)constants[59], (byte)constants[21], (byte)constants[27], (byte)constants[21], (byte)constants[58] }),
                  Decoder.bytesToString(new byte[] {
                    (byte)constants[21], (byte)constants[73], (byte)constants[21], (byte)constants[108], (byte)constants[21], (byte)constants[67], (byte)constants[21], (byte)constants[109],
                    (byte)constants[21], (byte)constants[42], (byte)constants[21], (byte)constants[88], (byte)constants[21], (byte)constants[39], (byte)constants[21], (byte)constants[68],
                    (byte)constants[21], (byte)constants[110], (byte)constants[21], (byte)constants[57], (byte)constants[21], (byte)constants[62], (byte)constants[21], (byte)constants[90],
                    (byte)constants[21], (byte)constants[106], (byte)constants[21], (byte)constants[111], (byte)constants[21], (byte)constants[95], (byte)constants[21], (byte)constants[67],
                    (byte)constants[21], (byte)constants[87], (byte)constants[21], (byte)constants[73], (byte)constants[21], (byte)constants[94], (byte)constants[21], (byte)constants[104],
                    (byte)constants[21], (byte)constants[91], (byte)constants[21], (byte)constants[93], (byte)constants[21], (byte)constants[61], (byte)constants[21], (byte)constants[99],
                    (byte)constants[21], (byte)constants[19], (byte)constants[21], (byte)constants[112], (byte)constants[21], (byte)constants[27], (byte)constants[21], (byte)constants[103],
                    (byte)constants[21], (byte)constants[61], (byte)constants[21], (byte)constants[67], (byte)constants[21], (byte)constants[116], (byte)constants[21], (byte)constants[105],
                    (byte)constants[21], (byte)constants[107], (byte)constants[21], (byte)constants[39], (byte)constants[21], (byte)constants[105], (byte)constants[21], (byte)constants[100],
                    (byte)constants[21], (byte)constants[85], (byte)constants[21], (byte)constants[88], (byte)constants[21], (byte)constants[106], (byte)constants[21], (byte)constants[29],
                    (byte)constants[21], (byte)constants[30], (byte)constants[21], (byte)constants[42], (byte)constants[21], (byte)constants[3], (byte)constants[21], (byte)constants[53] })));
            } 
          } else {
            // On a rejected check the server's next line is shown as the error text; if the stream
            // has ended, a null is passed.
            GameCanvas.showError(reader.readLine());
          } 
        } catch (Exception exception) {
          // Resetting authenticated makes the next pass start over with a handshake.
          authenticated = false;
          exception.printStackTrace();
          GameCanvas.showError(Decoder.decryptBlowfish(Decoder.bytesToString(new byte[] { (byte)constants[21], (byte)constants[98], (byte)constants[21], (byte)constants[30], (byte)constants[21], (byte)constants[27], (byte)constants[21], (byte)constants[33], (byte)constants[21], (byte)constants[101], (byte)constants[21], (byte)constants[49], (byte)constants[21], (byte)constants[28], (byte)constants[21], (byte)constants[98] }),
              Decoder.bytesToString(new byte[] {
                (byte)constants[21], (byte)constants[61], (byte)constants[21], (byte)constants[108], (byte)constants[21], (byte)constants[111], (byte)constants[21], (byte)constants[120],
                (byte)constants[21], (byte)constants[67], (byte)constants[21], (byte)constants[90], (byte)constants[21], (byte)constants[120], (byte)constants[21], (byte)constants[97],
                (byte)constants[21], (byte)constants[67], (byte)constants[21], (byte)constants[112], (byte)constants[21], (byte)constants[91], (byte)constants[21], (byte)constants[112],
                (byte)constants[21], (byte)constants[64], (byte)constants[21], (byte)constants[105], (byte)constants[21], (byte)constants[97], (byte)constants[21], (byte)constants[107],
                (byte)constants[21], (byte)constants[110], (byte)constants[21], (byte)constants[28], (byte)constants[21], (byte)constants[42], (byte)constants[21], (byte)constants[85],
                (byte)constants[21], (byte)constants[110], (byte)constants[21], (byte)constants[105], (byte)constants[21], (byte)constants[105], (byte)constants[21], (byte)constants[92],
                (byte)constants[21], (byte)constants[2], (byte)constants[21], (byte)constants[39], (byte)constants[21], (byte)constants[89], (byte)constants[21], (byte)constants[19],
                (byte)constants[21], (byte)constants[99], (byte)constants[21], (byte)constants[13], (byte)constants[21], (byte)constants[61], (byte)constants[21], (byte)constants[102],
                (byte)constants[21], (byte)constants[94], (byte)constants[21], (byte)constants[41], (byte)constants[21], (byte)constants[97], (byte)constants[21], (byte)constants[11],
                (byte)constants[21], (byte)constants[42], (byte)constants[21], (byte)constants[111], (byte)constants[21], (byte)constants[112], (byte)constants[21], (byte)constants[11],
                (byte)constants[21], (byte)constants[39], (byte)constants[21], (byte)constants[29], (byte)constants[21], (byte)constants[106], (byte)constants[21], (byte)constants[100],
                (byte)constants[21], (byte)constants[109], (byte)constants[21], (byte)constants[19], (byte)constants[21], (byte)constants[105], (byte)constants[21], (byte)constants[121],
                (byte)constants[21], (byte)constants[3], (byte)constants[21], (byte)constants[112], (byte)constants[21], (byte)constants[108], (byte)constants[21], (byte)constants[96],
                (byte)constants[21], (byte)constants[61], (byte)constants[21], (byte)constants[96], (byte)constants[21], (byte)constants[53], (byte)constants[21], (byte)constants[53] })));
        } 
      } catch (Exception exception) {
        // keep polling
      }
    } 
  }

  /**
   * The table is filled first because instance initializers and every method index it. Then the
   * name and message list get fresh values.
   */
  public static void initStatics() {
    initConstants();
    ServerBrowser.selectedName = "";
    ServerBrowser.messages = new ElementList();
  }

  /**
   * Opens a connection to host and port, returning null instead of throwing on any failure, so
   * callers must check for null.
   */
  public static Socket openSocket(String host, int port) {
    try {
      return new Socket(host, port);
    } catch (Exception e) {
      return null;
    } 
  }

  static {
    // Runs the class registration and then the static setup once, when the class is first
    // initialized.
    Static.regClass(175);
    initStatics();
  }

  /**
   * Holds 130 ints read by index. Among them are the layout sizes, the button ids 1000 and 1001 at
   * entries 17 and 18, zero at entry 21 used as the first index and loop start, and -1 at entry 23
   * used for no selection.
   */
  private static void initConstants() {
    constants = new int[130];
    constants[0] = 1;
    constants[1] = 2;
    constants[2] = 48;
    constants[3] = 85;
    constants[4] = 160;
    constants[5] = 32;
    constants[6] = 7;
    constants[7] = 3;
    constants[8] = 5;
    constants[9] = 10;
    constants[10] = 200;
    constants[11] = 74;
    constants[12] = 25;
    constants[13] = 110;
    constants[14] = 20;
    constants[15] = 320;
    constants[16] = 6;
    constants[17] = 1000;
    constants[18] = 1001;
    constants[19] = 88;
    constants[20] = 26;
    constants[21] = 0;
    constants[22] = 4;
    constants[23] = -1;
    constants[24] = 100;
    constants[25] = 8;
    constants[26] = 16;
    constants[27] = 52;
    constants[28] = 53;
    constants[29] = 56;
    constants[30] = 50;
    constants[31] = 9;
    constants[32] = 11;
    constants[33] = 102;
    constants[34] = 12;
    constants[35] = 13;
    constants[36] = 14;
    constants[37] = 15;
    constants[38] = 24;
    constants[39] = 98;
    constants[40] = 67;
    constants[41] = 87;
    constants[42] = 108;
    constants[43] = 68;
    constants[44] = 86;
    constants[45] = 17;
    constants[46] = 72;
    constants[47] = 18;
    constants[48] = 19;
    constants[49] = 97;
    constants[50] = 21;
    constants[51] = 22;
    constants[52] = 23;
    constants[53] = 61;
    constants[54] = 45;
    constants[55] = 28;
    constants[56] = 34;
    constants[57] = 49;
    constants[58] = 51;
    constants[59] = 54;
    constants[60] = 69;
    constants[61] = 104;
    constants[62] = 77;
    constants[63] = 103;
    constants[64] = 80;
    constants[65] = 117;
    constants[66] = 83;
    constants[67] = 118;
    constants[68] = 82;
    constants[69] = 27;
    constants[70] = 29;
    constants[71] = 30;
    constants[72] = 31;
    constants[73] = 43;
    constants[74] = 33;
    constants[75] = 35;
    constants[76] = 36;
    constants[77] = 37;
    constants[78] = 38;
    constants[79] = 39;
    constants[80] = 40;
    constants[81] = 41;
    constants[82] = 42;
    constants[83] = 44;
    constants[84] = 46;
    constants[85] = 47;
    constants[86] = 8080;
    constants[87] = 90;
    constants[88] = 73;
    constants[89] = 78;
    constants[90] = 114;
    constants[91] = 109;
    constants[92] = 79;
    constants[93] = 107;
    constants[94] = 55;
    constants[95] = 115;
    constants[96] = 81;
    constants[97] = 119;
    constants[98] = 57;
    constants[99] = 121;
    constants[100] = 111;
    constants[101] = 99;
    constants[102] = 84;
    constants[103] = 106;
    constants[104] = 101;
    constants[105] = 113;
    constants[106] = 65;
    constants[107] = 120;
    constants[108] = 116;
    constants[109] = 105;
    constants[110] = 122;
    constants[111] = 112;
    constants[112] = 71;
    constants[113] = 58;
    constants[114] = 59;
    constants[115] = 60;
    constants[116] = 66;
    constants[117] = 62;
    constants[118] = 63;
    constants[119] = 64;
    constants[120] = 70;
    constants[121] = 75;
    constants[122] = 76;
    constants[123] = 89;
    constants[124] = 91;
    constants[125] = 92;
    constants[126] = 93;
    constants[127] = 94;
    constants[128] = 95;
    constants[129] = 96;
  }

  /**
   * This declaration has no initializer, which matters: static initialization runs in textual
   * order, so an initializer here would run after the static block and replace the table it built.
   */
  private static int[] constants;

  /**
   * Returns all statics to null or false, including the table. After this, getInstance and every
   * method fail on the null table until initStatics runs again.
   */
  public static void clears() {
    ServerBrowser.instance = null;
    ServerBrowser.selectedName = null;
    ServerBrowser.running = false;
    ServerBrowser.authenticated = false;
    ServerBrowser.messages = null;
    ServerBrowser.reconnecting = false;
    constants = null;
  }
}
