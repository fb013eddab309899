/*
 * Runs a two-view map screen and a separate server polling loop. The overview view draws a
 * background image with named locations, markers and a cursor, and the map-mode view draws the
 * level map with creature, player, NPC and zone dots. Each frame, handleClicks moves the cursor
 * from keys or pointer, eases the scroll toward a target, and calls updateSelection, which
 * hit-tests the cursor against the location tables; picking the same location twice sends its
 * index through Dispatcher3. handle reacts to softkey commands: toggling the view reruns layout.
 * Almost all state is static, and every numeric constant comes from the consts table, which
 * initConstants fills during static initialisation before the location tables are built.
 * runNetworkLoop is independent of drawing: it repeatedly connects to a server, reads notices,
 * messages and an item catalogue, and stops once the catalogue is stored.
 */
package app.net4;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.lcdui.Image;

/**
 * The softkeys are built with this object as their sink, so their commands come back through
 * handle with the ids passed when each MenuItem is made.
 */
public final class GameCanvas extends GameScreen4 implements MessageSink {
  /**
   * Shared instance created lazily by pickRandom and dropped by clears.
   */
  private static GameCanvas instance;
  /**
   * False shows the location overview and true shows the level map; command 1001 flips it, and
   * layout and render branch on it. Unlike most fields here, it belongs to the instance.
   */
  private boolean mapMode;
  /**
   * Loaded together with markerImage and cursorImage in onActivate only while this is null, so
   * nulling it in onDeactivate makes the next activation reload all three images.
   */
  private static Image backgroundImage;
  private static Image markerImage;
  private static Image cursorImage;
  /**
   * Cached scaled size of backgroundImage, taken once at load; render and onActivate compare it
   * with the screen size to decide centring.
   */
  private static int backgroundWidth;
  private static int backgroundHeight;
  /**
   * Cursor position in content coordinates, before the scroll translation render applies, so it
   * must be compared with location coordinates plus mapOffsetX/mapOffsetY.
   */
  private static int cursorX;
  private static int cursorY;
  /**
   * Index into locationX/locationY of the location under the cursor, or consts[4] when
   * updateSelection finds none.
   */
  private static int selectedLocation;
  /**
   * Advanced once per handleClicks call and wrapped back to consts[0] after it passes consts[29].
   */
  private static int animationTick;
  /**
   * Scroll position the view is easing toward; set from the cursor when it moves and from pointer
   * drags.
   */
  private static int targetScrollX;
  private static int targetScrollY;
  /**
   * Per-frame step toward the target, before the fractional accumulation in handleClicks.
   */
  private static int scrollDeltaX;
  private static int scrollDeltaY;
  /**
   * Accumulators that carry the part of each step smaller than one pixel into later frames, so
   * slow easing still reaches the target.
   */
  private static int scrollFractionX;
  private static int scrollFractionY;
  /**
   * Current scroll offset subtracted from every drawing position in render; handleClicks keeps it
   * within 0..maxScrollX and 0..maxScrollY.
   */
  private static int scrollX;
  private static int scrollY;
  /**
   * Upper scroll limits that layout computes for the active view and floors at consts[0] when the
   * content is smaller than the screen.
   */
  private static int maxScrollX;
  private static int maxScrollY;
  /**
   * Location index that World.getTargetLocation reports each frame; render treats a negative value
   * as no target.
   */
  private static int targetLocation;
  /**
   * Shift added to every location coordinate so the points stay aligned with the background when
   * render centres it on a larger screen.
   */
  private static int mapOffsetX;
  private static int mapOffsetY;
  // Location coordinates on the overview map, indexed by location id.
  private static int[] locationX;
  /**
   * Paired with locationX; both have consts[39] entries, so every location index used by render or
   * updateSelection must be below that length.
   */
  private static int[] locationY;
  /**
   * Upper cursor bounds for the active view; the lower bounds are mapOffsetX/mapOffsetY minus
   * consts[13], applied in handleClicks.
   */
  private int cursorMaxX;
  private int cursorMaxY;
  /**
   * Top-left corner where the level map image is drawn in map mode; set by layout and never
   * negative.
   */
  private int minimapX;
  private int minimapY;
  /**
   * True while a pointer drag that began above the softkey bar is in progress; a tap-release check
   * and the next press reset it.
   */
  private boolean dragging = GameCanvas.consts[0] != 0;
  /**
   * Pointer position at the previous drag step, so each step scrolls only by the movement since
   * then.
   */
  private int lastPointerX;
  private int lastPointerY;
  /**
   * Selection before the latest updateSelection call; matching it against the new selection is how
   * a second pick of the same location is detected. consts[4] means there is nothing to compare.
   */
  private static int previousSelection;
  /**
   * runNetworkLoop keeps iterating while this is true; it becomes false only after a server
   * catalogue has been parsed and stored.
   */
  public static boolean polling;
  /**
   * Result of the last status-line comparison in runNetworkLoop; while it is false, each
   * connection starts by sending the client info line.
   */
  public static boolean connected;
  /**
   * Receives the trimmed entries of the server's message line; cinitclone creates a new list, so
   * rerunning it discards earlier entries.
   */
  public static MessageList messages;
  /**
   * Set once the client info line has been written; until then every loop iteration shows the
   * loading screen before sleeping.
   */
  public static boolean handshakeSent;
  // Computed constant table used throughout this class.
  private static int[] consts;

  static {
    // cinitclone must finish before any instance exists, because the field initialiser of dragging
    // and the constructor both read consts.
    Static.regClass(9);
    cinitclone();
  }

  /**
   * The dragging initialiser runs before this body, so consts must already be filled. Resetting
   * previousSelection to the sentinel stops the first updateSelection call from counting as a
   * repeated pick.
   */
  public GameCanvas() {
    rightSoftkey = new MenuItem(Texts.backLabel, this, consts[1], null);
    centerSoftkey = new MenuItem(Texts.mapToggleLabel, this, consts[2], null);
    leftSoftkey = new MenuItem(StringCipher.decode(StringCipher.unwrap(StringCipher.decode("", "")),
        StringCipher.unwrap(StringCipher.decode("", ""))),
        this, consts[3], null);
    previousSelection = consts[4];
  }

  /**
   * Recomputes the geometry of the active view: the map origin, the scroll limits, the cursor
   * range and the starting cursor. It must run after mapOffsetX/mapOffsetY and Settings.mapImage
   * are ready, which onActivate ensures, and again after every view toggle.
   */
  private void layout() {
    if (mapMode) {
      // Map mode has no left softkey, so handleClicks checks leftSoftkey for null before
      // positioning it.
      leftSoftkey = null;
    } else {
      leftSoftkey = new MenuItem(StringCipher.decode(StringCipher.unwrap(StringCipher.decode("", "")),
          StringCipher.unwrap(StringCipher.decode("", ""))), this, consts[3],
          null);
    }
    int mapWidth = ScaledGraphics.getWidth(Settings.mapImage);
    // Centres the map image in the screen minus consts[6] rows; when the image is larger than that
    // space, the result is negative and is clamped below.
    minimapX = (GameScreen2.screenWidth - mapWidth) / consts[5];
    minimapY = (GameScreen2.screenHeight - consts[6] - ScaledGraphics.getHeight(Settings.mapImage)) / consts[5];
    if (minimapX < 0) {
      minimapX = consts[0];
    }
    if (minimapY < 0) {
      minimapY = consts[0];
    }
    // In map mode, the scroll range is the map size plus margins minus the screen size, and the
    // cursor range is never smaller than the visible area.
    if (mapMode) {
      maxScrollX = mapWidth + consts[6] - GameScreen2.screenWidth;
      maxScrollY = ScaledGraphics.getHeight(Settings.mapImage) + consts[7] - GameScreen2.screenHeight;
      cursorMaxX = mapWidth + consts[6];
      cursorMaxY = ScaledGraphics.getHeight(Settings.mapImage) + consts[7];
      if (cursorMaxY < GameScreen2.screenHeight - consts[8]) {
        cursorMaxY = GameScreen2.screenHeight - consts[8];
      }
      if (cursorMaxX < GameScreen2.screenWidth) {
        cursorMaxX = GameScreen2.screenWidth;
      }
      // The player's world position is divided by consts[9], the same scale render uses for dots,
      // so the cursor starts on the player's own dot.
      cursorX = minimapX + Player.getInstance().worldX / consts[9];
      cursorY = minimapY + Player.getInstance().worldY / consts[9];
    } else {
      // In overview mode, the cursor starts on the current location, so Settings.currentLocation
      // must be a valid index into locationX/locationY or this throws.
      maxScrollX = consts[10] - GameScreen2.screenWidth;
      maxScrollY = consts[10] - GameScreen2.screenHeight;
      cursorX = locationX[Settings.currentLocation] + mapOffsetX;
      cursorY = locationY[Settings.currentLocation] + mapOffsetY;
      cursorMaxX = consts[11] + mapOffsetX;
      cursorMaxY = consts[12] + mapOffsetY;
    }
    // Both views pull the upper cursor bounds in by consts[13], the same margin handleClicks
    // subtracts from the lower bounds.
    cursorMaxX -= consts[13];
    cursorMaxY -= consts[13];
    if (maxScrollX < 0) {
      maxScrollX = consts[0];
    }
    if (maxScrollY < 0) {
      maxScrollY = consts[0];
    }
    // Scroll restarts at the origin and the target is placed so the cursor sits at the
    // cellWidth/cellHeight point. For example, cursorX 300 with cellWidth 120 gives targetScrollX
    // 180. The target itself is not clamped here; handleClicks clamps scrollX as it eases toward
    // it.
    scrollY = consts[0];
    scrollX = consts[0];
    targetScrollY = consts[0];
    targetScrollX = consts[0];
    targetScrollX = cursorX - GameScreen2.cellWidth;
    targetScrollY = cursorY - GameScreen2.cellHeight;
  }

  /**
   * Returns the shared instance, constructing it on first use; later calls return the same object
   * until clears drops it.
   */
  public static GameCanvas pickRandom() {
    if (instance == null) {
      instance = new GameCanvas();
    }
    return instance;
  }

  @Override
  public final void onActivate() {
    super.onActivate();
    SpriteCache.load();
    Settings.loadMap();
    // The left softkey is always recreated here; if the map view is still active, the layout call
    // below removes it again.
    rightSoftkey = new MenuItem(Texts.backLabel, this, consts[1], null);
    centerSoftkey = new MenuItem(Texts.mapToggleLabel, this, consts[2], null);
    leftSoftkey = new MenuItem(StringCipher.decode(StringCipher.unwrap(StringCipher.decode("", "")),
        StringCipher.unwrap(StringCipher.decode("", ""))),
        this, consts[3], null);
    // Each image loads once per activation cycle; the sizes are cached because render compares
    // them with the screen every frame.
    if (backgroundImage == null) {
      backgroundImage = GameScreen2.loadImage(StringCipher.decode(StringCipher.unwrap(StringCipher.decode("", "")),
          StringCipher.unwrap(StringCipher.decode("", ""))));
      markerImage = GameScreen2.loadImage(StringCipher.decode(StringCipher.unwrap(StringCipher.decode("", "")),
          StringCipher.unwrap(StringCipher.decode("", ""))));
      cursorImage = GameScreen2.loadImage(StringCipher.decode(StringCipher.unwrap(StringCipher.decode("", "")),
          StringCipher.unwrap(StringCipher.decode("", ""))));
      backgroundWidth = ScaledGraphics.getWidth(backgroundImage);
      backgroundHeight = ScaledGraphics.getHeight(backgroundImage);
    }
    // Offsets change only when the screen is larger than the background; otherwise they keep their
    // previous value, which cinitclone starts at consts[0]. The value places the image's left edge
    // where render's centred draw at cellWidth puts it, minus consts[9].
    if (GameScreen2.screenWidth > backgroundWidth) {
      mapOffsetX = GameScreen2.cellWidth - backgroundWidth / consts[5] - consts[9];
    }
    if (GameScreen2.screenHeight > backgroundHeight) {
      mapOffsetY = GameScreen2.cellHeight - backgroundHeight / consts[5];
    }
    layout();
    updateSelection();
    Font.chat.load();
    Font.tooltip.load();
    Font.status.load();
    Font.dialog.load();
    Font.dialog.load();
    Font.button.load();
    Font.large.load();
    Font.menu.load();
    Font.largeBold.load();
    Font.menuSelected.load();
    Font.title.load();
    Font.bold.load();
    Font.small.load();
    Font.plain.load();
    Font.smallBold.load();
    // Requests a collection after the fonts and images load, to reclaim memory freed by the
    // previous screen.
    System.gc();
    // Starting with no previous selection means the first pick after activation is never taken as
    // a confirmation.
    previousSelection = consts[4];
    Settings.previousLocation = Settings.currentLocation;
  }

  @Override
  public final void onDeactivate() {
    // Releases what onActivate loaded. The background is nulled, so the next activation reloads
    // all images; cursorImage is not nulled here, but it is reassigned in that same reload.
    super.onDeactivate();
    backgroundImage = null;
    markerImage = null;
    System.gc();
    Settings.unloadMap();
    SpriteCache.unload();
    Font.chat.unload();
    Font.tooltip.unload();
    Font.status.unload();
    Font.dialog.unload();
    Font.dialog.unload();
    Font.button.unload();
    Font.large.unload();
    Font.menu.unload();
    Font.largeBold.unload();
    Font.menuSelected.unload();
    Font.title.unload();
    Font.bold.unload();
    Font.small.unload();
    Font.plain.unload();
    Font.smallBold.unload();
  }

  @Override
  public final void render(ScaledGraphics g) {
    int flag = consts[0];
    g.setColor(consts[0]);
    g.fillRect(consts[0], consts[0], GameScreen2.screenWidth, GameScreen2.screenHeight);
    // Everything after this point is drawn in content coordinates: shifted by the consts[13]
    // margin and then by the negative scroll.
    g.translate(consts[13], consts[13]);
    g.translate(-scrollX, -scrollY);
    if (mapMode) {
      g.drawImage(Settings.mapImage, minimapX, minimapY, consts[0]);
      // Creature dots are coloured by level relative to the player: more than consts[5] below
      // gives consts[14], more than consts[5] above gives consts[15], and anything within the band
      // gives consts[16].
      for (int creatureIndex = consts[0]; creatureIndex < World.creatures.size(); creatureIndex++) {
        Creature creature = (Creature) World.creatures.elementAt(creatureIndex);
        int dotX = creature.worldX / consts[9];
        int dotY = creature.worldY / consts[9];
        if (creature.level < Player.getInstance().level - consts[5]) {
          g.setColor(consts[14]);
        } else if (creature.level > Player.getInstance().level + consts[5]) {
          g.setColor(consts[15]);
        } else {
          g.setColor(consts[16]);
        }
        g.fillRect(minimapX + dotX - consts[17], minimapY + dotY - consts[17], consts[18], consts[18]);
      }
      for (int playerIndex = consts[0]; playerIndex < World.players.size(); playerIndex++) {
        PlayerEntry entry = (PlayerEntry) World.players.elementAt(playerIndex);
        // The local player is skipped here because it gets its own dot at the end. Entries with no
        // player object are also skipped.
        if (entry.player != null && entry.player != Player.getInstance()) {
          int dotX = entry.player.worldX / consts[9];
          int dotY = entry.player.worldY / consts[9];
          // Other players blink: their outlined dot is drawn only on frames where frameCounter %
          // consts[13] is below consts[19].
          if (GameScreen2.frameCounter % consts[13] < consts[19]) {
            g.setColor(consts[20]);
            g.fillRect(minimapX + dotX - consts[5], minimapY + dotY - consts[5], consts[21], consts[21]);
            g.setColor(consts[22]);
            g.fillRect(minimapX + dotX - consts[17], minimapY + dotY - consts[17], consts[18], consts[18]);
          }
        }
      }
      // The entity update runs inside render, so the NPC list read below is refreshed on every
      // map-mode frame.
      World.getInstance();
      World.updateEntities();
      for (int npcIndex = consts[0]; npcIndex < World.npcs.size(); npcIndex++) {
        Character npc = (Character) World.npcs.elementAt(npcIndex);
        int dotX = npc.worldX / consts[9];
        int dotY = npc.worldY / consts[9];
        g.setColor(consts[20]);
        g.fillRect(minimapX + dotX - consts[5], minimapY + dotY - consts[5], consts[21], consts[21]);
        g.setColor(consts[22]);
        g.fillRect(minimapX + dotX - consts[17], minimapY + dotY - consts[17], consts[18], consts[18]);
        // Each NPC adds a marker image over its dot and sets flag, which suppresses the hint text
        // and shows the legend.
        g.drawImage(markerImage, minimapX + dotX, minimapY + dotY, consts[18]);
        flag = consts[17];
      }
      for (int zoneIndex = consts[0]; zoneIndex < Settings.zones.size(); zoneIndex = (byte) (zoneIndex + consts[17])) {
        Rect zone = (Rect) Settings.zones.elementAt(zoneIndex);
        // A zone's dot sits at the centre of its rectangle, halved by consts[5] and then scaled by
        // consts[9] like every other dot.
        int dotX = (zone.x1 + zone.x2) / consts[5] / consts[9];
        int dotY = (zone.y1 + zone.y2) / consts[5] / consts[9];
        if (GameScreen2.frameCounter % consts[13] < consts[19]) {
          g.setColor(consts[0]);
          g.fillRect(minimapX + dotX - consts[5], minimapY + dotY - consts[5], consts[21], consts[21]);
          g.setColor(consts[20]);
          g.fillRect(minimapX + dotX - consts[17], minimapY + dotY - consts[17], consts[18], consts[18]);
        }
      }
      // The player's outline is drawn every frame, but its inner square appears only when
      // frameCounter % consts[13] exceeds consts[21], so it blinks out of phase with the other
      // players.
      int playerX = Player.getInstance().worldX / consts[9];
      int playerY = Player.getInstance().worldY / consts[9];
      g.setColor(consts[20]);
      g.fillRect(minimapX + playerX - consts[5], minimapY + playerY - consts[5], consts[21], consts[21]);
      if (GameScreen2.frameCounter % consts[13] > consts[21]) {
        g.setColor(consts[23]);
        g.fillRect(minimapX + playerX - consts[17], minimapY + playerY - consts[17], consts[18], consts[18]);
      }
      g.drawImage(cursorImage, cursorX - consts[5], cursorY, consts[0]);
      super.render(g);
      if (flag == 0) {
        Font.hint.drawString(g, Settings.mapHint, consts[13], GameScreen2.screenHeight - consts[24], consts[0]);
      }
    } else {
      // The background is centred on whichever axis the screen exceeds; when the image is at least
      // as large as the screen on both axes, it is drawn at the origin and scrolls.
      if (GameScreen2.screenWidth > backgroundWidth && GameScreen2.screenHeight > backgroundHeight) {
        g.drawImage(backgroundImage, GameScreen2.cellWidth, GameScreen2.cellHeight, Palette.center);
      } else if (GameScreen2.screenWidth > backgroundWidth) {
        g.drawImage(backgroundImage, GameScreen2.cellWidth, consts[0], Palette.topCenter);
      } else if (GameScreen2.screenHeight > backgroundHeight) {
        g.drawImage(backgroundImage, consts[0], GameScreen2.cellHeight, Palette.leftCenter);
      } else {
        g.drawImage(backgroundImage, consts[0], consts[0], consts[0]);
      }
      // The current location must be inside locationNames before any table lookup; otherwise
      // nothing location-related is drawn in this view.
      if (Settings.currentLocation < Settings.locationNames.length && Settings.currentLocation >= 0) {
        int currentAnchor = consts[0];
        // A location whose coordinates are both consts[17], as in the tail of the tables built by
        // cinitclone, has no spot on the map and gets no cursor.
        if (locationX[Settings.currentLocation] != consts[17] || locationY[Settings.currentLocation] != consts[17]) {
          int anchor;
          // The text anchor comes from the x position, in three bands split at consts[25] and
          // consts[26]; the same rule is repeated below for the target and the selected labels.
          if (locationX[Settings.currentLocation] < consts[25]) {
            anchor = consts[0];
          } else if (locationX[Settings.currentLocation] > consts[26]) {
            anchor = consts[17];
          } else {
            anchor = consts[5];
          }
          currentAnchor = anchor;
          GameScreen2.drawCursor(locationX[Settings.currentLocation] + mapOffsetX,
              locationY[Settings.currentLocation] + mapOffsetY, g, consts[0] != 0);
        }
        // Remembers the y of the label already drawn, either the target or the current location,
        // so the selected label can be moved away from it.
        int labelTop = consts[0];
        // A target location takes precedence: it gets a hint-font label, a marker, and sets flag,
        // and then the current location's name is not labelled.
        if (targetLocation >= 0) {
          int anchor;
          if (locationX[targetLocation] < consts[25]) {
            anchor = consts[0];
          } else if (locationX[targetLocation] > consts[26]) {
            anchor = consts[17];
          } else {
            anchor = consts[5];
          }
          int targetAnchor = anchor;
          Font.hint.drawOutlined(g, Settings.locationNames[targetLocation], locationX[targetLocation] + mapOffsetX,
              locationY[targetLocation] + mapOffsetY - consts[6], targetAnchor, Font.labelStyle);
          g.drawImage(markerImage, locationX[targetLocation] + mapOffsetX, locationY[targetLocation] + mapOffsetY,
              consts[18]);
          flag = consts[17];
          labelTop = locationY[targetLocation] - consts[6];
        } else if (locationX[Settings.currentLocation] != consts[17] || locationY[Settings.currentLocation] != consts[17]) {
          labelTop = locationY[Settings.currentLocation] - consts[6];
          Font.label.drawOutlined(g, Settings.locationNames[Settings.currentLocation],
              locationX[Settings.currentLocation] + mapOffsetX,
              locationY[Settings.currentLocation] + mapOffsetY - consts[6], currentAnchor, Font.labelStyle);
        }
        // Player map markers are drawn only when their index is inside the table; markers outside
        // it are skipped.
        for (int markerIndex = consts[0]; markerIndex < Player.getInstance().markers.size(); markerIndex++) {
          MapMarker marker = (MapMarker) Player.getInstance().markers.elementAt(markerIndex);
          if (marker.locationIndex >= 0 && marker.locationIndex < locationX.length) {
            g.drawImage(markerImage, locationX[marker.locationIndex] + mapOffsetX,
                locationY[marker.locationIndex] + mapOffsetY, consts[18]);
          }
        }
        // The selected location gets a label only when it differs from the one already labelled,
        // which is the target if there is one and otherwise the current location.
        if (selectedLocation >= 0 && (targetLocation < 0 && Settings.currentLocation != selectedLocation
            || targetLocation >= 0 && selectedLocation != targetLocation)) {
          int anchor;
          if (locationX[selectedLocation] < consts[25]) {
            anchor = consts[0];
          } else if (locationX[selectedLocation] > consts[26]) {
            anchor = consts[17];
          } else {
            anchor = consts[5];
          }
          int selectedAnchor = anchor;
          int labelX = locationX[selectedLocation];
          int labelY;
          // Keep the selected label from overlapping the label drawn above.
          if ((labelY = locationY[selectedLocation] - consts[6]) > labelTop && labelY - labelTop < consts[27]) {
            labelY += 40;
          }
          // A label slightly above the other one is nudged up instead; for example, labelY 96
          // against labelTop 100 becomes 91 when 4 is under consts[6].
          if (labelY < labelTop && labelTop - labelY < consts[6]) {
            labelY -= 5;
          }
          Font.label.drawOutlined(g, Settings.locationNames[selectedLocation], labelX + mapOffsetX,
              labelY + mapOffsetY, selectedAnchor, Font.labelStyle);
        }
      }
      g.drawImage(cursorImage, cursorX - consts[5], cursorY, consts[0]);
      // Subtracting the current translation returns to screen coordinates, so the softkeys drawn
      // by super.render stay fixed while the map scrolls.
      g.translate(-g.getTranslateX(), -g.getTranslateY());
      super.render(g);
    }
    // Runs after both views, so the index text appears in either mode. It is shown only for
    // indices above zero, and it moves to consts[28] when the legend occupies the upper row.
    if (selectedLocation > 0) {
      int textY;
      if (flag != 0) {
        textY = consts[28];
      } else {
        textY = consts[21];
      }
      Font.label.drawOutlined(g,
          String.valueOf(new StringBuilder()
              .append(StringCipher.decode(StringCipher.unwrap(StringCipher.decode("", "")),
                  StringCipher.unwrap(StringCipher.decode("", "")))).append(selectedLocation)),
          consts[21], textY, consts[0], Font.labelStyle);
    }
    // The legend pairs the marker image with Texts.markerLegend and appears only when some marker
    // was drawn this frame.
    if (flag != 0) {
      g.drawImage(markerImage, consts[13], consts[13], consts[18]);
      Font.hint.drawString(g, Texts.markerLegend, consts[6], consts[21], consts[0]);
    }
  }

  @Override
  public final void handleClicks() {
    super.handleClicks();
    if ((animationTick += consts[17]) > consts[29]) {
      animationTick = consts[0];
    }
    // Each frame adds the remaining distance, shifted left by consts[17], to a fraction
    // accumulator. It then moves by the accumulator shifted right by consts[30] and keeps only the
    // bits masked by consts[31] for later frames, so the step shrinks as the view nears the
    // target.
    if (scrollX != targetScrollX || scrollY != targetScrollY) {
      scrollDeltaX = targetScrollX - scrollX << consts[17];
      scrollDeltaY = targetScrollY - scrollY << consts[17];
      scrollFractionX += scrollDeltaX;
      scrollX += scrollFractionX >> consts[30];
      scrollFractionX &= consts[31];
      scrollFractionY += scrollDeltaY;
      scrollY += scrollFractionY >> consts[30];
      scrollFractionY &= consts[31];
      // Clamping applies to the current scroll only, so a target beyond the limits leaves the view
      // resting at the edge.
      if (scrollX < 0) {
        scrollX = consts[0];
      }
      if (scrollX > maxScrollX) {
        scrollX = maxScrollX;
      }
      if (scrollY < 0) {
        scrollY = consts[0];
      }
      if (scrollY > maxScrollY) {
        scrollY = maxScrollY;
      }
    }
    int moved = consts[0];
    // Each held direction key moves the cursor by consts[30] per frame within the ranges set by
    // layout. Several keys can combine for diagonal movement.
    if (GameScreen2.keys[consts[5]]) {
      if ((cursorY -= consts[30]) < mapOffsetY - consts[13]) {
        cursorY = mapOffsetY - consts[13];
      }
      moved = consts[17];
    }
    if (GameScreen2.keys[consts[19]]) {
      if ((cursorY += consts[30]) > cursorMaxY) {
        cursorY = cursorMaxY;
      }
      moved = consts[17];
    }
    if (GameScreen2.keys[consts[30]]) {
      if ((cursorX -= consts[30]) < mapOffsetX - consts[13]) {
        cursorX = mapOffsetX - consts[13];
      }
      moved = consts[17];
    }
    if (GameScreen2.keys[consts[32]]) {
      if ((cursorX += consts[30]) > cursorMaxX) {
        cursorX = cursorMaxX;
      }
      moved = consts[17];
    }
    // When the cursor moves, the scroll target is recentred on it and the selection recomputed.
    // Because this runs on every frame a key is held, two consecutive frames near the same
    // location count as a repeated pick in updateSelection.
    if (moved != 0) {
      targetScrollX = cursorX - GameScreen2.cellWidth;
      targetScrollY = cursorY - GameScreen2.cellHeight;
      updateSelection();
    }
    World.getInstance();
    // Refreshed every frame so render always labels the world's current target.
    targetLocation = World.getTargetLocation();
    // A press in the map area above the softkey bar is consumed here and starts a drag; presses on
    // the bar are left to the softkey handling.
    if (GameScreen2.pointerPressed && GameScreen2.pointerY < GameScreen2.screenHeight - GameScreen4.softkeyBarHeight) {
      GameScreen2.pointerPressed = consts[0] != 0;
      dragging = consts[17] != 0;
      lastPointerX = GameScreen2.pointerX;
      lastPointerY = GameScreen2.pointerY;
    } else if (GameScreen2.pointerDragged && dragging) {
      // Dragging moves the content with the finger, so the scroll moves opposite to the pointer.
      // Both target and current scroll are set together, which leaves the easing idle.
      targetScrollX -= GameScreen2.pointerX - lastPointerX;
      targetScrollY -= GameScreen2.pointerY - lastPointerY;
      if (targetScrollX < 0) {
        targetScrollX = consts[0];
      }
      if (targetScrollY < 0) {
        targetScrollY = consts[0];
      }
      if (targetScrollX > maxScrollX) {
        targetScrollX = maxScrollX;
      }
      if (targetScrollY > maxScrollY) {
        targetScrollY = maxScrollY;
      }
      scrollX = targetScrollX;
      scrollY = targetScrollY;
      lastPointerX = GameScreen2.pointerX;
      lastPointerY = GameScreen2.pointerY;
    }
    if (GameScreen2.pointerReleased) {
      // A release counts as a tap when both offsets are under consts[13]; the cursor then jumps to
      // the tapped content point. For example, scrollX 50 and releaseX 100 give cursorX 150 minus
      // consts[19].
      int dx = GameScreen2.releaseX - GameScreen2.pointerX;
      int dy = GameScreen2.releaseY - GameScreen2.pointerY;
      if (dx < consts[13] && dy < consts[13]) {
        cursorX = scrollX + GameScreen2.releaseX - consts[19];
        cursorY = scrollY + GameScreen2.releaseY - consts[19];
        updateSelection();
      }
      // Both the drag state and the release flag are cleared on every release, tap or not, so a
      // release is handled once.
      dragging = consts[0] != 0;
      GameScreen2.pointerReleased = consts[0] != 0;
    }
    // On touch screens at least consts[33] wide, the softkeys are spread around the screen's
    // horizontal middle and placed consts[8] above the bottom.
    if (GameScreen2.isTouchScreen && GameScreen2.screenWidth >= consts[33]) {
      if (this.leftSoftkey != null) {
        this.leftSoftkey.posX = GameScreen2.screenWidth / consts[5] - consts[34];
      }
      this.centerSoftkey.posX = GameScreen2.screenWidth / consts[5] - consts[35];
      this.rightSoftkey.posX = GameScreen2.screenWidth / consts[5] + consts[36];
      MenuItem left = this.leftSoftkey;
      MenuItem center = this.centerSoftkey;
      MenuItem right = this.rightSoftkey;
      int softkeyY = GameScreen2.screenHeight - consts[8];
      right.posY = softkeyY;
      center.posY = softkeyY;
      if (left != null) {
        left.posY = softkeyY;
      }
    }
  }

  /**
   * Scans the location table in index order and takes the first entry whose offset position lies
   * within consts[13] of the cursor on both axes. For example, with zero offsets, a cursor at
   * (105, 52) matches a location at (100, 50) when 5 is under consts[13]. Unplaced entries all
   * share one point, so the lowest such index wins there. With no match, the selection becomes
   * consts[4].
   */
  private static void updateSelection() {
    previousSelection = selectedLocation;
    selectedLocation = consts[4];
    for (int index = consts[0]; index < locationX.length; index++) {
      if (MathUtil.abs(cursorX - (locationX[index] + mapOffsetX)) < consts[13]
          && MathUtil.abs(cursorY - (locationY[index] + mapOffsetY)) < consts[13]) {
        selectedLocation = index;
        // A second selection of the same location confirms it.
        if (previousSelection != consts[4] && previousSelection == selectedLocation) {
          // The confirmed index goes to Dispatcher3, and both fields return to the sentinel, so a
          // third pick starts a new pair instead of sending again.
          Dispatcher3.getInstance().sendDByteB(selectedLocation);
          previousSelection = consts[4];
          selectedLocation = consts[4];
          return;
        }
        break;
      }
    }
  }

  @Override
  public final void handle(int i, Object object) {
    switch (i) {
    case 1000:
      // The centre softkey is handed back to the world's main command only when no action is
      // pending or the action state equals consts[37]; the world is activated in either case.
      if (!(Player.getInstance().pendingAction > 0) || Player.getInstance().actionState == consts[37]) {
        centerSoftkey = World.getInstance().mainCommand;
        Player.getInstance().pendingAction = consts[0];
      }
      World.getInstance().onActivate();
      return;
    case 1001: {
      int toggled;
      // Toggles the view by computing consts[17] or consts[0] and taking its lowest bit, then
      // rebuilds the geometry for the new mode.
      if (!mapMode) {
        toggled = consts[17];
      } else {
        toggled = consts[0];
      }
      mapMode = (toggled & 1) != 0;
      layout();
      return;
    }
    case 14004:
      // The sync runs on its own thread, using the selection at the moment of the command.
      new Thread(new SyncWorker3(selectedLocation)).start();
      break;
    default:
      break;
    }
  }

  /**
   * Blocking loop meant for its own thread. Each pass sleeps before connecting, so the first
   * request waits as well. A pass reads, in order: a status line; on success a title, a body line
   * count and that many lines, a footer, the catalogue line and the message line; on failure one
   * line used as the alert text.
   */
  public static void runNetworkLoop() {
    while (polling) {
      try {
        if (!handshakeSent) {
          GameScreen2.showLoading();
        }
        // The outer catch turns an interrupted sleep or any escaped exception into another pass,
        // for as long as polling stays true.
        Thread.sleep(3120L);
        String host = StringCipher.decode(StringCipher.unwrap(StringCipher.decode("", "")),
            StringCipher.unwrap(StringCipher.decode("", "")));
        int port = consts[38];
        // The socket is opened and closed on every pass, so no connection survives between
        // attempts.
        try (Socket socket = SocketFactory.connect(host, port)) {
          OutputStream outputStream = socket.getOutputStream();
          // The third PrintWriter argument is the auto-flush flag; with it set, println pushes the
          // client info line out immediately.
          PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
              StringCipher.decode(StringCipher.unwrap(StringCipher.decode("", "")),
                  StringCipher.unwrap(StringCipher.decode("", "")))),
              consts[17] != 0);
          InputStream inputStream = socket.getInputStream();
          BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
              StringCipher.decode(StringCipher.unwrap(StringCipher.decode("", "")),
                  StringCipher.unwrap(StringCipher.decode("", "")))));
          // The client info line is sent only while not connected.
          if (!connected) {
            writer.println(GameScreen3.clientInfo);
            handshakeSent = consts[17] != 0;
          }
          // A closed stream makes readLine return null, and the trim then throws; the catch below
          // shows an alert and the loop retries.
          connected = reader.readLine().trim()
              .equals(StringCipher.decode(StringCipher.unwrap(StringCipher.decode("", "")),
                  StringCipher.unwrap(StringCipher.decode("", ""))));
          if (connected) {
            String title = reader.readLine();
            // A count line that is not a number throws NumberFormatException, which also reaches
            // the connection catch.
            int lineCount = Integer.parseInt(reader.readLine());
            StringBuffer buffer = new StringBuffer();
            // Body lines are joined with a separator from StringCipher after each line, including
            // the last.
            for (int line = consts[0]; line < lineCount; line++) {
              buffer.append(reader.readLine())
                  .append(StringCipher.decode(StringCipher.unwrap(StringCipher.decode("", "")),
                      StringCipher.unwrap(StringCipher.decode("", ""))));
            }
            String footer = reader.readLine();
            // Each successful pass appends three consecutive entries, title, body and footer, to
            // the shared notice list.
            ServerNotices.entries.addElement(title);
            ServerNotices.entries.addElement(buffer.toString());
            ServerNotices.entries.addElement(footer);
            String catalogue = reader.readLine();
            String[] lines = CommandRunner.splitString(reader.readLine(),
                StringCipher.decode(StringCipher.unwrap(StringCipher.decode("", "")),
                    StringCipher.unwrap(StringCipher.decode("", ""))));
            // Every piece of the message line is trimmed before it is added to the shared message
            // list.
            for (int index = consts[0]; index < lines.length; index++) {
              messages.addElement(lines[index].trim());
            }
            // Clears any open dialog, such as the loading screen shown before the handshake,
            // before the catalogue is parsed.
            GameScreen2.activeDialog = null;
            try {
              // All five item arrays are replaced before parsing. An item whose code or type does
              // not parse, or that has too few fields, leaves them partly filled, shows the alert,
              // and keeps polling true so the next pass retries.
              String[] items = CommandRunner.splitString(catalogue,
                  StringCipher.decode(StringCipher.unwrap(StringCipher.decode("", "")),
                      StringCipher.unwrap(StringCipher.decode("", ""))));
              AppMidlet.itemNames = new String[items.length];
              AppMidlet.itemValues = new String[items.length];
              AppMidlet.itemCodes = new short[items.length];
              AppMidlet.itemTypes = new byte[items.length];
              AppMidlet.itemIds = new int[items.length];
              for (int index = consts[0]; index < items.length; index++) {
                String[] fields = CommandRunner.splitString(items[index].trim(),
                    StringCipher.decode(StringCipher.unwrap(StringCipher.decode("", "")),
                        StringCipher.unwrap(StringCipher.decode("", ""))));
                // Fields are read at the positions consts[0], consts[17], consts[5] and
                // consts[18]; the code must fit a short and the type a byte, or the parse throws.
                AppMidlet.itemNames[index] = fields[consts[0]];
                AppMidlet.itemValues[index] = fields[consts[17]];
                AppMidlet.itemCodes[index] = Short.parseShort(fields[consts[5]]);
                AppMidlet.itemTypes[index] = Byte.parseByte(fields[consts[18]]);
                // The item id is its position in the catalogue line, not a value from the server.
                AppMidlet.itemIds[index] = index;
              }
              // After storing the items, it wipes the stored records and rebuilds the views, then
              // activates the map view and ends the loop.
              AppMidlet.saveItems();
              EntryRecordSync.wipeRecords();
              GameScreen2.initViews();
              GameScreen2.mapView.onActivate();
              polling = consts[0] != 0;
            } catch (Exception exception) {
              GameScreen2.showAlert(StringCipher.decode(StringCipher.unwrap(StringCipher.decode("", "")),
                  StringCipher.unwrap(StringCipher.decode("", ""))));
            }
          } else {
            // When the status line does not match, the next line is shown as the alert text, and
            // the loop tries again.
            GameScreen2.showAlert(reader.readLine());
          }
        } catch (Exception exception) {
          exception.printStackTrace();
          GameScreen2.showAlert(StringCipher.decode(StringCipher.unwrap(StringCipher.decode("", "")),
              StringCipher.unwrap(StringCipher.decode("", ""))));
        }
      } catch (Exception exception) {
        continue;
      }
    }
  }

  /**
   * Static setup, run from the class initialiser and also callable directly: it fills the constant
   * table first, because every later statement indexes it, then builds both location tables and a
   * new message list.
   */
  public static void cinitclone() {
    initConstants();
    backgroundImage = null;
    mapOffsetX = consts[0];
    mapOffsetY = consts[0];
    // Both tables have consts[39] slots. Each slot gets its coordinates from a const entry, and
    // the same index expression appears at the same point in both tables.
    int[] positionsX = new int[consts[39]];
    positionsX[consts[0]] = consts[17];
    positionsX[consts[17]] = consts[40];
    positionsX[consts[5]] = consts[41];
    positionsX[consts[18]] = consts[42];
    positionsX[consts[30]] = consts[43];
    positionsX[consts[21]] = consts[44];
    positionsX[consts[32]] = consts[45];
    positionsX[consts[46]] = consts[47];
    positionsX[consts[19]] = consts[40];
    positionsX[consts[48]] = consts[49];
    positionsX[consts[13]] = consts[50];
    positionsX[consts[51]] = consts[52];
    positionsX[consts[9]] = consts[53];
    positionsX[consts[54]] = consts[55];
    positionsX[consts[37]] = consts[56];
    positionsX[consts[31]] = consts[57];
    positionsX[consts[58]] = consts[59];
    positionsX[consts[24]] = consts[60];
    positionsX[consts[28]] = consts[61];
    positionsX[consts[62]] = consts[63];
    positionsX[consts[6]] = consts[64];
    positionsX[consts[65]] = consts[66];
    positionsX[consts[67]] = consts[68];
    positionsX[consts[69]] = consts[70];
    positionsX[consts[71]] = consts[72];
    positionsX[consts[73]] = consts[74];
    positionsX[consts[8]] = consts[75];
    positionsX[consts[76]] = consts[77];
    positionsX[consts[78]] = consts[47];
    positionsX[consts[79]] = consts[80];
    positionsX[consts[27]] = consts[81];
    positionsX[consts[70]] = consts[82];
    positionsX[consts[83]] = consts[84];
    positionsX[consts[85]] = consts[86];
    positionsX[consts[87]] = consts[61];
    positionsX[consts[35]] = consts[12];
    positionsX[consts[88]] = consts[89];
    positionsX[consts[90]] = consts[91];
    positionsX[consts[92]] = consts[93];
    positionsX[consts[94]] = consts[95];
    positionsX[consts[7]] = consts[96];
    positionsX[consts[97]] = consts[98];
    positionsX[consts[99]] = consts[100];
    positionsX[consts[101]] = consts[102];
    positionsX[consts[103]] = consts[104];
    positionsX[consts[105]] = consts[106];
    positionsX[consts[107]] = consts[87];
    positionsX[consts[108]] = consts[109];
    positionsX[consts[110]] = consts[7];
    positionsX[consts[111]] = consts[112];
    positionsX[consts[113]] = consts[68];
    positionsX[consts[114]] = consts[115];
    positionsX[consts[109]] = consts[116];
    positionsX[consts[117]] = consts[118];
    positionsX[consts[119]] = consts[120];
    positionsX[consts[74]] = consts[121];
    positionsX[consts[122]] = consts[17];
    positionsX[consts[123]] = consts[124];
    positionsX[consts[125]] = consts[126];
    positionsX[consts[68]] = consts[127];
    positionsX[consts[128]] = consts[129];
    positionsX[consts[130]] = consts[131];
    positionsX[consts[95]] = consts[132];
    positionsX[consts[133]] = consts[69];
    positionsX[consts[134]] = consts[64];
    positionsX[consts[135]] = consts[136];
    positionsX[consts[137]] = consts[138];
    positionsX[consts[139]] = consts[140];
    positionsX[consts[141]] = consts[55];
    positionsX[consts[142]] = consts[6];
    positionsX[consts[143]] = consts[107];
    positionsX[consts[132]] = consts[143];
    positionsX[consts[144]] = consts[112];
    positionsX[consts[145]] = consts[5];
    // From here to the end of the table, every slot gets consts[17], and so does the matching slot
    // in positionsY; render and updateSelection see these as locations with no place on the map.
    positionsX[consts[146]] = consts[17];
    positionsX[consts[147]] = consts[17];
    positionsX[consts[148]] = consts[17];
    positionsX[consts[149]] = consts[17];
    positionsX[consts[112]] = consts[17];
    positionsX[consts[150]] = consts[17];
    positionsX[consts[151]] = consts[17];
    positionsX[consts[75]] = consts[17];
    positionsX[consts[115]] = consts[17];
    positionsX[consts[152]] = consts[17];
    positionsX[consts[153]] = consts[17];
    positionsX[consts[154]] = consts[17];
    positionsX[consts[155]] = consts[17];
    positionsX[consts[156]] = consts[17];
    positionsX[consts[36]] = consts[17];
    positionsX[consts[157]] = consts[17];
    positionsX[consts[66]] = consts[17];
    positionsX[consts[158]] = consts[17];
    positionsX[consts[96]] = consts[17];
    positionsX[consts[159]] = consts[17];
    positionsX[consts[160]] = consts[17];
    positionsX[consts[161]] = consts[17];
    positionsX[consts[162]] = consts[17];
    positionsX[consts[163]] = consts[17];
    positionsX[consts[164]] = consts[17];
    positionsX[consts[100]] = consts[17];
    positionsX[consts[25]] = consts[17];
    positionsX[consts[165]] = consts[17];
    positionsX[consts[166]] = consts[17];
    positionsX[consts[167]] = consts[17];
    positionsX[consts[168]] = consts[17];
    positionsX[consts[169]] = consts[17];
    positionsX[consts[170]] = consts[17];
    positionsX[consts[171]] = consts[17];
    positionsX[consts[172]] = consts[17];
    positionsX[consts[173]] = consts[17];
    positionsX[consts[174]] = consts[17];
    positionsX[consts[77]] = consts[17];
    positionsX[consts[175]] = consts[17];
    positionsX[consts[176]] = consts[17];
    positionsX[consts[116]] = consts[17];
    positionsX[consts[177]] = consts[17];
    positionsX[consts[64]] = consts[17];
    positionsX[consts[98]] = consts[17];
    positionsX[consts[178]] = consts[17];
    positionsX[consts[179]] = consts[17];
    positionsX[consts[180]] = consts[17];
    positionsX[consts[181]] = consts[17];
    positionsX[consts[182]] = consts[17];
    positionsX[consts[183]] = consts[17];
    positionsX[consts[184]] = consts[17];
    positionsX[consts[45]] = consts[17];
    positionsX[consts[136]] = consts[17];
    positionsX[consts[185]] = consts[17];
    positionsX[consts[186]] = consts[17];
    positionsX[consts[187]] = consts[17];
    positionsX[consts[188]] = consts[17];
    positionsX[consts[189]] = consts[17];
    positionsX[consts[190]] = consts[17];
    positionsX[consts[191]] = consts[17];
    positionsX[consts[102]] = consts[17];
    positionsX[consts[192]] = consts[17];
    positionsX[consts[193]] = consts[17];
    positionsX[consts[194]] = consts[17];
    positionsX[consts[195]] = consts[17];
    positionsX[consts[196]] = consts[17];
    positionsX[consts[41]] = consts[17];
    positionsX[consts[197]] = consts[17];
    positionsX[consts[121]] = consts[17];
    positionsX[consts[198]] = consts[17];
    positionsX[consts[199]] = consts[17];
    positionsX[consts[200]] = consts[17];
    positionsX[consts[201]] = consts[17];
    positionsX[consts[129]] = consts[17];
    positionsX[consts[47]] = consts[17];
    positionsX[consts[202]] = consts[17];
    positionsX[consts[203]] = consts[17];
    positionsX[consts[204]] = consts[17];
    positionsX[consts[205]] = consts[17];
    positionsX[consts[206]] = consts[17];
    positionsX[consts[104]] = consts[17];
    positionsX[consts[207]] = consts[17];
    positionsX[consts[40]] = consts[17];
    positionsX[consts[208]] = consts[17];
    positionsX[consts[120]] = consts[17];
    positionsX[consts[209]] = consts[17];
    positionsX[consts[34]] = consts[17];
    positionsX[consts[210]] = consts[17];
    positionsX[consts[211]] = consts[17];
    positionsX[consts[212]] = consts[17];
    positionsX[consts[213]] = consts[17];
    positionsX[consts[214]] = consts[17];
    positionsX[consts[215]] = consts[17];
    positionsX[consts[216]] = consts[17];
    positionsX[consts[217]] = consts[17];
    positionsX[consts[218]] = consts[17];
    positionsX[consts[219]] = consts[17];
    positionsX[consts[220]] = consts[17];
    positionsX[consts[221]] = consts[17];
    positionsX[consts[49]] = consts[17];
    positionsX[consts[42]] = consts[17];
    positionsX[consts[106]] = consts[17];
    positionsX[consts[222]] = consts[17];
    positionsX[consts[223]] = consts[17];
    positionsX[consts[224]] = consts[17];
    positionsX[consts[118]] = consts[17];
    positionsX[consts[225]] = consts[17];
    positionsX[consts[226]] = consts[17];
    positionsX[consts[227]] = consts[17];
    positionsX[consts[228]] = consts[17];
    positionsX[consts[229]] = consts[17];
    positionsX[consts[230]] = consts[17];
    positionsX[consts[231]] = consts[17];
    positionsX[consts[80]] = consts[17];
    positionsX[consts[232]] = consts[17];
    positionsX[consts[233]] = consts[17];
    positionsX[consts[234]] = consts[17];
    positionsX[consts[235]] = consts[17];
    positionsX[consts[236]] = consts[17];
    locationX = positionsX;
    // Filled with the same index sequence as positionsX, so an entry here and its counterpart
    // there describe one location.
    int[] positionsY = new int[consts[39]];
    positionsY[consts[0]] = consts[17];
    positionsY[consts[17]] = consts[141];
    positionsY[consts[5]] = consts[147];
    positionsY[consts[18]] = consts[36];
    positionsY[consts[30]] = consts[151];
    positionsY[consts[21]] = consts[171];
    positionsY[consts[32]] = consts[156];
    positionsY[consts[46]] = consts[116];
    positionsY[consts[19]] = consts[193];
    positionsY[consts[48]] = consts[34];
    positionsY[consts[13]] = consts[217];
    positionsY[consts[51]] = consts[43];
    positionsY[consts[9]] = consts[237];
    positionsY[consts[54]] = consts[81];
    positionsY[consts[37]] = consts[238];
    positionsY[consts[31]] = consts[239];
    positionsY[consts[58]] = consts[240];
    positionsY[consts[24]] = consts[241];
    positionsY[consts[28]] = consts[242];
    positionsY[consts[62]] = consts[243];
    positionsY[consts[6]] = consts[77];
    positionsY[consts[65]] = consts[115];
    positionsY[consts[67]] = consts[150];
    positionsY[consts[69]] = consts[68];
    positionsY[consts[71]] = consts[217];
    positionsY[consts[73]] = consts[85];
    positionsY[consts[8]] = consts[78];
    positionsY[consts[76]] = consts[87];
    positionsY[consts[78]] = consts[105];
    positionsY[consts[79]] = consts[6];
    positionsY[consts[27]] = consts[119];
    positionsY[consts[70]] = consts[103];
    positionsY[consts[83]] = consts[62];
    positionsY[consts[85]] = consts[7];
    positionsY[consts[87]] = consts[128];
    positionsY[consts[35]] = consts[25];
    positionsY[consts[88]] = consts[106];
    positionsY[consts[90]] = consts[214];
    positionsY[consts[92]] = consts[102];
    positionsY[consts[94]] = consts[226];
    positionsY[consts[7]] = consts[50];
    positionsY[consts[97]] = consts[244];
    positionsY[consts[99]] = consts[245];
    positionsY[consts[101]] = consts[246];
    positionsY[consts[103]] = consts[81];
    positionsY[consts[105]] = consts[245];
    positionsY[consts[107]] = consts[44];
    positionsY[consts[108]] = consts[247];
    positionsY[consts[110]] = consts[248];
    positionsY[consts[111]] = consts[249];
    positionsY[consts[113]] = consts[250];
    positionsY[consts[114]] = consts[251];
    positionsY[consts[109]] = consts[252];
    positionsY[consts[117]] = consts[253];
    positionsY[consts[119]] = consts[72];
    positionsY[consts[74]] = consts[249];
    positionsY[consts[122]] = consts[5];
    positionsY[consts[123]] = consts[254];
    positionsY[consts[125]] = consts[255];
    positionsY[consts[68]] = consts[196];
    positionsY[consts[128]] = consts[58];
    positionsY[consts[130]] = consts[28];
    positionsY[consts[95]] = consts[244];
    positionsY[consts[133]] = consts[256];
    positionsY[consts[134]] = consts[257];
    positionsY[consts[135]] = consts[231];
    positionsY[consts[137]] = consts[180];
    positionsY[consts[139]] = consts[179];
    positionsY[consts[141]] = consts[192];
    positionsY[consts[142]] = consts[171];
    positionsY[consts[143]] = consts[45];
    positionsY[consts[132]] = consts[136];
    positionsY[consts[144]] = consts[47];
    positionsY[consts[145]] = consts[18];
    // Matches the placeholder tail of positionsX, which keeps the unplaced-location check in
    // render true for these indices.
    positionsY[consts[146]] = consts[17];
    positionsY[consts[147]] = consts[17];
    positionsY[consts[148]] = consts[17];
    positionsY[consts[149]] = consts[17];
    positionsY[consts[112]] = consts[17];
    positionsY[consts[150]] = consts[17];
    positionsY[consts[151]] = consts[17];
    positionsY[consts[75]] = consts[17];
    positionsY[consts[115]] = consts[17];
    positionsY[consts[152]] = consts[17];
    positionsY[consts[153]] = consts[17];
    positionsY[consts[154]] = consts[17];
    positionsY[consts[155]] = consts[17];
    positionsY[consts[156]] = consts[17];
    positionsY[consts[36]] = consts[17];
    positionsY[consts[157]] = consts[17];
    positionsY[consts[66]] = consts[17];
    positionsY[consts[158]] = consts[17];
    positionsY[consts[96]] = consts[17];
    positionsY[consts[159]] = consts[17];
    positionsY[consts[160]] = consts[17];
    positionsY[consts[161]] = consts[17];
    positionsY[consts[162]] = consts[17];
    positionsY[consts[163]] = consts[17];
    positionsY[consts[164]] = consts[17];
    positionsY[consts[100]] = consts[17];
    positionsY[consts[25]] = consts[17];
    positionsY[consts[165]] = consts[17];
    positionsY[consts[166]] = consts[17];
    positionsY[consts[167]] = consts[17];
    positionsY[consts[168]] = consts[17];
    positionsY[consts[169]] = consts[17];
    positionsY[consts[170]] = consts[17];
    positionsY[consts[171]] = consts[17];
    positionsY[consts[172]] = consts[17];
    positionsY[consts[173]] = consts[17];
    positionsY[consts[174]] = consts[17];
    positionsY[consts[77]] = consts[17];
    positionsY[consts[175]] = consts[17];
    positionsY[consts[176]] = consts[17];
    positionsY[consts[116]] = consts[17];
    positionsY[consts[177]] = consts[17];
    positionsY[consts[64]] = consts[17];
    positionsY[consts[98]] = consts[17];
    positionsY[consts[178]] = consts[17];
    positionsY[consts[179]] = consts[17];
    positionsY[consts[180]] = consts[17];
    positionsY[consts[181]] = consts[17];
    positionsY[consts[182]] = consts[17];
    positionsY[consts[183]] = consts[17];
    positionsY[consts[184]] = consts[17];
    positionsY[consts[45]] = consts[17];
    positionsY[consts[136]] = consts[17];
    positionsY[consts[185]] = consts[17];
    positionsY[consts[186]] = consts[17];
    positionsY[consts[187]] = consts[17];
    positionsY[consts[188]] = consts[17];
    positionsY[consts[189]] = consts[17];
    positionsY[consts[190]] = consts[17];
    positionsY[consts[191]] = consts[17];
    positionsY[consts[102]] = consts[17];
    positionsY[consts[192]] = consts[17];
    positionsY[consts[193]] = consts[17];
    positionsY[consts[194]] = consts[17];
    positionsY[consts[195]] = consts[17];
    positionsY[consts[196]] = consts[17];
    positionsY[consts[41]] = consts[17];
    positionsY[consts[197]] = consts[17];
    positionsY[consts[121]] = consts[17];
    positionsY[consts[198]] = consts[17];
    positionsY[consts[199]] = consts[17];
    positionsY[consts[200]] = consts[17];
    positionsY[consts[201]] = consts[17];
    positionsY[consts[129]] = consts[17];
    positionsY[consts[47]] = consts[17];
    positionsY[consts[202]] = consts[17];
    positionsY[consts[203]] = consts[17];
    positionsY[consts[204]] = consts[17];
    positionsY[consts[205]] = consts[17];
    positionsY[consts[206]] = consts[17];
    positionsY[consts[104]] = consts[17];
    positionsY[consts[207]] = consts[17];
    positionsY[consts[40]] = consts[17];
    positionsY[consts[208]] = consts[17];
    positionsY[consts[120]] = consts[17];
    positionsY[consts[209]] = consts[17];
    positionsY[consts[34]] = consts[17];
    positionsY[consts[210]] = consts[17];
    positionsY[consts[211]] = consts[17];
    positionsY[consts[212]] = consts[17];
    positionsY[consts[213]] = consts[17];
    positionsY[consts[214]] = consts[17];
    positionsY[consts[215]] = consts[17];
    positionsY[consts[216]] = consts[17];
    positionsY[consts[217]] = consts[17];
    positionsY[consts[218]] = consts[17];
    positionsY[consts[219]] = consts[17];
    positionsY[consts[220]] = consts[17];
    positionsY[consts[221]] = consts[17];
    positionsY[consts[49]] = consts[17];
    positionsY[consts[42]] = consts[17];
    positionsY[consts[106]] = consts[17];
    positionsY[consts[222]] = consts[17];
    positionsY[consts[223]] = consts[17];
    positionsY[consts[224]] = consts[17];
    positionsY[consts[118]] = consts[17];
    positionsY[consts[225]] = consts[17];
    positionsY[consts[226]] = consts[17];
    positionsY[consts[227]] = consts[17];
    positionsY[consts[228]] = consts[17];
    positionsY[consts[229]] = consts[17];
    positionsY[consts[230]] = consts[17];
    positionsY[consts[231]] = consts[17];
    positionsY[consts[80]] = consts[17];
    positionsY[consts[232]] = consts[17];
    positionsY[consts[233]] = consts[17];
    positionsY[consts[234]] = consts[17];
    positionsY[consts[235]] = consts[17];
    positionsY[consts[236]] = consts[17];
    locationY = positionsY;
    // Replacing the list here discards any messages from before a reinitialisation.
    messages = new MessageList();
  }

  /**
   * Returns a connected socket, or null on any failure, so callers must check for null before
   * using it.
   */
  public static Socket openSocket(String host, int port) {
    try {
      return new Socket(host, port);
    } catch (Exception exception) {
      return null;
    }
  }

  /**
   * Fills all 258 slots, each from a fixed integer expression of XOR, shifts and lengths of
   * space-only literals, so the results are the same on every run. Many slots serve several roles
   * elsewhere; consts[13], for instance, is the drawing margin, the hit radius and the blink
   * period. Changing one entry therefore affects every use.
   */
  private static void initConstants() {
    // The size must cover the highest index read anywhere in the class, which is consts[257].
    consts = new int[258];
    consts[0] = (0xf4 ^ 0x83 ^ (0x18 ^ 0x17) << "   ".length())
        & (0x59 ^ 0x72 ^ (0x64 ^ 0x6d) << (" ".length() << " ".length()) ^ -" ".length());
    // Slots 1 to 3 are the command ids given to the right, centre and left softkeys.
    consts[1] = (0xc1 ^ 0xbc) << "   ".length();
    consts[2] = 656 + 76 - 3 + 272;
    consts[3] = 188 + 1417 - 1120 + 1668 + (0x76 ^ 0x5f) - -(282 + 1130 - 454 + 183) + ((0x2e ^ 0x7d) << " ".length())
        << (" ".length() << " ".length());
    // Serves as the no-selection sentinel for selectedLocation and previousSelection.
    consts[4] = -" ".length();
    consts[5] = " ".length() << " ".length();
    consts[6] = (0x6f ^ 0x6a) << (" ".length() << " ".length());
    consts[7] = ((0xb0 ^ 0xb9) << (" ".length() << " ".length()) ^ (0x78 ^ 0x59)) << "   ".length();
    consts[8] = (0x26 ^ 0x2b) << " ".length();
    consts[9] = "   ".length() << (" ".length() << " ".length());
    consts[10] = (0x3c ^ 0x57 ^ (0xa9 ^ 0xb6) << " ".length()) << (" ".length() << " ".length());
    consts[11] = ((3 ^ 0x10) << (" ".length() << " ".length())) + "   ".length() - -(0x2c ^ 0x26)
        + ((0x25 ^ 0x36) << (" ".length() << " ".length())) << " ".length();
    consts[12] = 79 + 137 - 77 + 16 << " ".length();
    consts[13] = ((0xf4 ^ 0xa5) << " ".length() ^ 13 + 118 - 86 + 122) << " ".length();
    consts[14] = (26885 + 45713 - 53062 + 26653 << " ".length())
        + (1801873 + 56966 - 1429973 + 1640937 << " ".length()) - (2599075 + 3592263 - 3754865 + 1434298)
        + (34730 + 646408 - 642021 + 614782 << "   ".length()) << " ".length();
    consts[15] = 17 + 15 - -78 + 17 + (0x33 ^ 0xe) - ((0x20 ^ 0x33) << " ".length()) + (0x36 ^ 0x5f)
        << (" ".length() << (" ".length() << (" ".length() << " ".length())));
    consts[16] = 61817 + 7593 - 21006 + 17131 << (" ".length() << "   ".length());
    // Used both as the true value in the flag fields and as the placeholder coordinate for
    // unplaced locations.
    consts[17] = " ".length();
    consts[18] = "   ".length();
    consts[19] = " ".length() << "   ".length();
    consts[20] = (146330 + 177596 - 231922 + 125163 << (" ".length() << " ".length()))
        + (2616370 + 627291 - 1406356 + 1257822) - -(8618925 + 5605818 - 12185078 + 7219034)
        + (2961008 + 3304922 - 3110869 + 399660);
    consts[21] = 0x1a ^ 0x1f;
    consts[22] = 45 + 249 - 120 + 81 << (" ".length() << "   ".length());
    consts[23] = ((6 ^ 0x2b) << " ".length()) + ((0xd0 ^ 0x9f) << " ".length()) - (0x52 ^ 0x63)
        + ((0x54 ^ 0x53) << "   ".length());
    consts[24] = 0x21 ^ 0x30;
    consts[25] = (162 + 141 - 220 + 104 ^ (0x3b ^ 0x6a) << " ".length()) << (" ".length() << " ".length());
    consts[26] = (0xb3 ^ 0xaa) << "   ".length();
    consts[27] = (0x1e ^ 0x11) << " ".length();
    consts[28] = (0x5c ^ 0x55) << " ".length();
    consts[29] = 101 + 417 - 494 + 601 << (" ".length() << (" ".length() << " ".length()));
    consts[30] = " ".length() << (" ".length() << " ".length());
    consts[31] = 0x86 ^ 0x89;
    consts[32] = "   ".length() << " ".length();
    // The minimum screen width for the touch softkey layout in handleClicks.
    consts[33] = ("   ".length() << " ".length() ^ "   ".length()) << ("   ".length() << " ".length());
    consts[34] = ((0x68 ^ 0x7b) << "   ".length() ^ 130 + 5 - 26 + 48)
        << (0xa ^ 0x4b ^ (0x4d ^ 0x5c) << (" ".length() << " ".length()));
    consts[35] = (0xa2 ^ 0xad) << " ".length() ^ (0x64 ^ 0x59);
    consts[36] = ((0x14 ^ 0x3d) << " ".length() ^ (0xfa ^ 0xa3)) << "   ".length();
    consts[37] = (0x29 ^ 0x20 ^ (0x88 ^ 0x8f) << " ".length()) << " ".length();
    // The port runNetworkLoop connects to.
    consts[38] = 246 + 380 - 216 + 39 + (40 + 223 - 70 + 226) - (144 + 69 - 29 + 213) + ((0x59 ^ 0x48) << " ".length())
        << (" ".length() << (" ".length() << " ".length()));
    // Sets the length of both location tables, so every location index used elsewhere must stay
    // below it.
    consts[39] = ((0xcc ^ 0x81) << " ".length()) + ((0xfa ^ 0xb9) << " ".length()) - ((0x92 ^ 0x95) << (0x1f ^ 0x1a))
        + (25 + 87 - 92 + 109);
    consts[40] = (0x8d ^ 0xaa) << (" ".length() << " ".length());
    consts[41] = (40 + 120 - 14 + 3 ^ (0x78 ^ 0x23) << " ".length()) << (" ".length() << " ".length());
    consts[42] = (0x2d ^ 0x12 ^ (0x12 ^ 0x1f) << "   ".length()) << " ".length();
    consts[43] = (0xa6 ^ 0x97) << (" ".length() << " ".length());
    consts[44] = 192 + 144 - 333 + 192;
    consts[45] = 0x33 ^ 0x4e;
    consts[46] = (0xb1 ^ 0xa0) << " ".length() ^ (1 ^ 0x24);
    consts[47] = (0xb8 ^ 0x9d) << (" ".length() << " ".length());
    consts[48] = 0x4e ^ 0x69 ^ (0x39 ^ 0x2e) << " ".length();
    consts[49] = 98 + 71 - 16 + 20;
    consts[50] = 35 + 76 - 83 + 147 + (52 + 102 - 90 + 73) - (54 + 127 - 97 + 45 << " ".length()) + (94 + 70 - 55 + 36);
    consts[51] = 36 + 23 - -25 + 43 ^ (0xbb ^ 0xa6) << (" ".length() << " ".length());
    consts[52] = (0x69 ^ 0x4c) + ((0x48 ^ 0x6b) << (" ".length() << " ".length())) - ((0x4a ^ 0x45) << "   ".length())
        + ((0x79 ^ 0x30) << " ".length());
    consts[53] = ((0x89 ^ 0x9a) << (" ".length() << " ".length()) ^ (0x41 ^ 0x62)) << " ".length();
    consts[54] = 0xa2 ^ 0xaf;
    consts[55] = (69 + 125 - 96 + 29 ^ (0x7d ^ 0x52) << " ".length()) << "   ".length();
    consts[56] = 82 + 247 - 59 + 13;
    consts[57] = 138 + 85 - 89 + 143;
    consts[58] = " ".length() << (" ".length() << (" ".length() << " ".length()));
    consts[59] = (0x44 ^ 3) + ((0x75 ^ 0x7e) << "   ".length()) - ((0x56 ^ 0x41) << (" ".length() << " ".length()))
        + ((0xef ^ 0xc6) << " ".length()) << " ".length();
    consts[60] = 264 + 180 - 147 + 10;
    consts[61] = 138 + 41 - 177 + 165 + ((0x32 ^ 0x23) << "   ".length()) - (0x6b ^ 0x22) + (0xce ^ 0x9f);
    consts[62] = 0x3a ^ 0x29;
    consts[63] = ((0x75 ^ 0x72) << " ".length()) + ((0x56 ^ 0x67) << " ".length()) - -(0x40 ^ 0x2d)
        + ((0x9e ^ 0xb1) << " ".length());
    consts[64] = (0xb6 ^ 0x8d ^ (0x23 ^ 0x30) << " ".length()) << (" ".length() << " ".length());
    consts[65] = 0x3f ^ 0x2a;
    consts[66] = (0x8f ^ 0xb8 ^ (0x3e ^ 0x33) << " ".length()) << " ".length();
    consts[67] = (0xd4 ^ 0x95 ^ (0x2b ^ 0xe) << " ".length()) << " ".length();
    consts[68] = 0x13 ^ 0x52 ^ (0x36 ^ 0xb) << " ".length();
    consts[69] = 0xad ^ 0xba;
    consts[70] = (0xdb ^ 0x82) << " ".length() ^ 40 + 79 - 40 + 94;
    consts[71] = "   ".length() << "   ".length();
    consts[72] = (0x5e ^ 0x61) << (" ".length() << " ".length());
    consts[73] = 0x84 ^ 0x9d;
    consts[74] = 0x45 ^ 0x72;
    consts[75] = (0x9a ^ 0xa1) << " ".length() ^ (0x98 ^ 0xbf);
    consts[76] = (0xa3 ^ 0x84) << " ".length() ^ (8 ^ 0x5d);
    consts[77] = 0x51 ^ 0x3e;
    consts[78] = (0x1e ^ 0x19) << (" ".length() << " ".length());
    consts[79] = (0xf5 ^ 0x98) << " ".length() ^ 112 + 186 - 124 + 25;
    consts[80] = 24 + 3 - 19 + 121 + ((0x90 ^ 0x97) << " ".length()) - -(0x66 ^ 0x44) + ((0x30 ^ 0x35) << " ".length());
    consts[81] = 109 + 176 - 82 + 16;
    consts[82] = 141 + 92 - 123 + 143;
    consts[83] = " ".length() << (0x93 ^ 0x96);
    consts[84] = 57 + 122 - 145 + 105 << " ".length();
    consts[85] = 0x5a ^ 0x7b;
    consts[86] = (0x2a ^ 0x39) << (" ".length() << (" ".length() << " ".length()));
    consts[87] = (0x38 ^ 0x29) << " ".length();
    consts[88] = (0xc7 ^ 0x8e ^ " ".length() << ("   ".length() << " ".length())) << (" ".length() << " ".length());
    consts[89] = ((0xe6 ^ 0xa7) << " ".length() ^ 87 + 150 - 214 + 174) << (" ".length() << " ".length());
    consts[90] = 0xc2 ^ 0x81 ^ (0x6f ^ 0x5c) << " ".length();
    consts[91] = 13 + 111 - -166 + 19;
    consts[92] = (2 ^ 0x11) << " ".length();
    consts[93] = 38 + 95 - 94 + 108 << " ".length();
    consts[94] = 0x63 ^ 0x44;
    consts[95] = ((0x75 ^ 0x28) << " ".length() ^ 140 + 44 - 69 + 50) << " ".length();
    consts[96] = (0x50 ^ 0x47) << (" ".length() << " ".length());
    consts[97] = 0x66 ^ 0x4f;
    consts[98] = 0xc7 ^ 0xb2;
    consts[99] = (0x54 ^ 0x37 ^ (0x78 ^ 0x43) << " ".length()) << " ".length();
    consts[100] = 0xe8 ^ 0x8f ^ " ".length() << (" ".length() << " ".length());
    consts[101] = 0x6a ^ 0x67 ^ (0x75 ^ 0x66) << " ".length();
    consts[102] = (66 + 30 - -96 + 3 ^ " ".length() << (0x61 ^ 0x66)) << " ".length();
    consts[103] = ((0xd3 ^ 0x86) << " ".length() ^ 8 + 73 - -17 + 63) << (" ".length() << " ".length());
    consts[104] = (0xf6 ^ 0xbb) << " ".length();
    consts[105] = 0x79 ^ 0x74 ^ " ".length() << (5 ^ 0);
    consts[106] = 118 + 46 - 122 + 133;
    consts[107] = (0xbb ^ 0xac) << " ".length();
    consts[108] = (0x8e ^ 0xb9) << " ".length() ^ (0x2f ^ 0x6e);
    consts[109] = (0x64 ^ 0xf ^ (0x71 ^ 0x42) << " ".length()) << (" ".length() << " ".length());
    consts[110] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
    consts[111] = 0x6a ^ 0x5b;
    consts[112] = ((0x29 ^ 0x70) << " ".length() ^ 144 + 73 - 163 + 95) << " ".length();
    consts[113] = ((0xd0 ^ 0x81) << " ".length() ^ 1 + 106 - -40 + 40) << " ".length();
    consts[114] = 0 + 115 - 104 + 128 ^ (0x7c ^ 0x6b) << "   ".length();
    consts[115] = ((9 ^ 0x14) << "   ".length() ^ 66 + 31 - -2 + 94) << " ".length();
    consts[116] = ((0x97 ^ 0xc4) << " ".length() ^ 68 + 85 - 83 + 89) << " ".length();
    consts[117] = 14 + 40 - 49 + 148 ^ (0xae ^ 0x85) << (" ".length() << " ".length());
    consts[118] = ((0xa2 ^ 0xb1) << "   ".length()) + ((0x79 ^ 0x58) << (" ".length() << " ".length()))
        - ((0x99 ^ 0x86) << "   ".length()) + (12 + 113 - -12 + 6);
    consts[119] = (0xef ^ 0xa4 ^ (0x50 ^ 0x55) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
    consts[120] = (0x62 ^ 0x2d) << " ".length();
    consts[121] = (0x1d ^ 0x5a) << " ".length();
    consts[122] = (0xc9 ^ 0xbc ^ (0x62 ^ 0x5b) << " ".length()) << "   ".length();
    consts[123] = (0x9f ^ 0x8e) << " ".length() ^ (0x76 ^ 0x6d);
    consts[124] = 91 + 121 - 74 + 77;
    consts[125] = (0x44 ^ 0x59) << " ".length();
    consts[126] = 6 + 279 - 102 + 108;
    consts[127] = (0x20 ^ 0x59) << " ".length();
    consts[128] = (0x90 ^ 0x9f) << (" ".length() << " ".length());
    consts[129] = (0x87 ^ 0xc4) + ((0xa ^ 0x17) << (" ".length() << " ".length())) - ((0xa5 ^ 0x9c) << " ".length())
        + ((0x92 ^ 0xb5) << " ".length());
    consts[130] = 0x6d ^ 0x50;
    consts[131] = 17 + 144 - -14 + 126;
    consts[132] = 0x4c ^ 0xb;
    consts[133] = 0x30 ^ 0x4b ^ (0x26 ^ 0x37) << (" ".length() << " ".length());
    consts[134] = " ".length() << ("   ".length() << " ".length());
    consts[135] = 233 + 24 - 243 + 227 ^ (0x3e ^ 0x35) << (" ".length() << (" ".length() << " ".length()));
    consts[136] = (0x19 ^ 0x26) << " ".length();
    consts[137] = (0xa0 ^ 0x81) << " ".length();
    consts[138] = 134 + 119 - 107 + 159;
    consts[139] = 0x33 ^ 0x70;
    consts[140] = (0x6e ^ 0x1f) + (0xe7 ^ 0xba) - (99 + 113 - 187 + 130)
        + ((0xac ^ 0xbb) << (" ".length() << " ".length())) << " ".length();
    consts[141] = (0x34 ^ 0x25) << (" ".length() << " ".length());
    consts[142] = 0xd7 ^ 0x92;
    consts[143] = (" ".length() << (0xc3 ^ 0xc6) ^ "   ".length()) << " ".length();
    consts[144] = (0xbc ^ 0xb5) << "   ".length();
    consts[145] = 0xf6 ^ 0xbf;
    consts[146] = (0x6b ^ 0x18 ^ (0x60 ^ 0x4b) << " ".length()) << " ".length();
    consts[147] = (0xc7 ^ 0xba) << " ".length() ^ 145 + 3 - 13 + 42;
    consts[148] = (" ".length() << (0x3f ^ 0x3a) ^ (6 ^ 0x35)) << (" ".length() << " ".length());
    consts[149] = 0xdd ^ 0x90;
    consts[150] = (0x89 ^ 0x8c) << (" ".length() << (" ".length() << " ".length())) ^ (0xa8 ^ 0xb7);
    consts[151] = (0x4a ^ 0x4f) << (" ".length() << (" ".length() << " ".length()));
    consts[152] = 0x5b ^ 8;
    consts[153] = (0x53 ^ 4 ^ (0x1d ^ 0x3c) << " ".length()) << (" ".length() << " ".length());
    consts[154] = (2 ^ 7) << (" ".length() << " ".length()) ^ (0x39 ^ 0x78);
    consts[155] = (0x84 ^ 0xaf) << " ".length();
    consts[156] = 0x15 ^ 0x42;
    consts[157] = 0xd ^ 0x54;
    consts[158] = 0x11 ^ 0x4a;
    consts[159] = 130 + 206 - 202 + 121 ^ (0xc2 ^ 0x93) << " ".length();
    consts[160] = (0xef ^ 0xc0) << " ".length();
    consts[161] = 0xf0 ^ 0x8b ^ (0x1c ^ 0x15) << (" ".length() << " ".length());
    consts[162] = "   ".length() << (0xb8 ^ 0xbd);
    consts[163] = 0x5f ^ 0x3e;
    consts[164] = (0x58 ^ 0x69) << " ".length();
    consts[165] = (0xa ^ 0x29) << " ".length() ^ (0x3d ^ 0x1e);
    consts[166] = (0x2e ^ 0x1d) << " ".length();
    consts[167] = 0x35 ^ 0x6e ^ (7 ^ 8) << (" ".length() << " ".length());
    consts[168] = ((0xa9 ^ 0x88) << " ".length() ^ (0x6a ^ 0x25)) << "   ".length();
    consts[169] = "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x2a ^ 0x73);
    consts[170] = (0x27 ^ 0 ^ (0xa ^ 3) << " ".length()) << " ".length();
    consts[171] = 0x1b ^ 0x68 ^ "   ".length() << "   ".length();
    consts[172] = (0x41 ^ 0x5a) << (" ".length() << " ".length());
    consts[173] = " ".length() ^ (5 ^ 0x1e) << (" ".length() << " ".length());
    consts[174] = (0x8e ^ 0xb9) << " ".length();
    consts[175] = ((0x66 ^ 0x79) << " ".length() ^ (0x48 ^ 0x71)) << (" ".length() << (" ".length() << " ".length()));
    consts[176] = 0x1c ^ 0x6d;
    consts[177] = (0x85 ^ 0xb8) << " ".length() ^ (0x50 ^ 0x59);
    consts[178] = (111 + 71 - 103 + 58 ^ (0x34 ^ 0x6d) << " ".length()) << " ".length();
    consts[179] = 62 + 161 - 64 + 58 ^ (2 ^ 0x55) << " ".length();
    consts[180] = (0xb8 ^ 0xb7) << "   ".length();
    consts[181] = 0x37 ^ 0x4e;
    consts[182] = (0xb ^ 0x44 ^ (0x49 ^ 0x70) << " ".length()) << " ".length();
    consts[183] = 4 ^ 0x7f;
    consts[184] = ((0x12 ^ 0x4b) << " ".length() ^ 127 + 100 - 147 + 93) << (" ".length() << " ".length());
    consts[185] = 36 + 119 - 40 + 12;
    consts[186] = " ".length() << (0x34 ^ 0x33);
    consts[187] = (0xad ^ 0xc4) + (0x29 ^ 0x50) - (0xcd ^ 0xb0) + ((0x8d ^ 0x8a) << (" ".length() << " ".length()));
    consts[188] = ((2 ^ 5) << (" ".length() << " ".length()) ^ (4 ^ 0x59)) << " ".length();
    consts[189] = (0x71 ^ 0x64) + (0x49 ^ 0x5c) - -(0x6e ^ 0x29) + ((0x7f ^ 0x76) << " ".length());
    consts[190] = (0x90 ^ 0xb1) << (" ".length() << " ".length());
    consts[191] = 98 + 52 - 109 + 92;
    consts[192] = (" ".length() << " ".length()) + ((0x4d ^ 0x5e) << " ".length()) - -(0x1b ^ 0x13) + (0xc2 ^ 0x95);
    consts[193] = (0x82 ^ 0x93) << "   ".length();
    consts[194] = (0xb7 ^ 0xaa) + (0x67 ^ 0x1c) - (0x2d ^ 6) + ((0xb5 ^ 0xb2) << (" ".length() << " ".length()));
    consts[195] = (0x3f ^ 0x7a) << " ".length();
    consts[196] = ((0x33 ^ 0x26) << " ".length()) + ((6 ^ 0x15) << (" ".length() << " ".length()))
        - ((0x22 ^ 0x29) << (" ".length() << " ".length())) + (0xcb ^ 0x8a);
    consts[197] = ("   ".length() << "   ".length()) + (0xcb ^ 0xb6) - (0x2e ^ 0x45) + (0xf2 ^ 0x91);
    consts[198] = 39 + 59 - 23 + 68;
    consts[199] = (0x7b ^ 0x72) << (" ".length() << (" ".length() << " ".length()));
    consts[200] = ((0xdb ^ 0xc4) << " ".length()) + ("   ".length() << "   ".length()) - (0xc9 ^ 0x9c)
        + ((0x5b ^ 0x52) << (" ".length() << (" ".length() << " ".length())));
    consts[201] = ((0x73 ^ 0x66) << (" ".length() << " ".length()) ^ (0x2d ^ 0x30)) << " ".length();
    consts[202] = 87 + 120 - 200 + 142;
    consts[203] = (145 + 136 - 155 + 77 ^ " ".length() << (0x7f ^ 0x78)) << " ".length();
    consts[204] = ((5 ^ 0x26) << (" ".length() << " ".length())) + ((0xfd ^ 0xba) << " ".length())
        - (227 + 74 - 43 + 11) + ((0x34 ^ 0x71) << " ".length());
    consts[205] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ "   ".length()) << "   ".length();
    consts[206] = 152 + 94 - 104 + 11;
    consts[207] = 58 + 96 - 124 + 125;
    consts[208] = 14 + 103 - -4 + 36;
    consts[209] = ((0x52 ^ 0x1b) << " ".length()) + ((0x45 ^ 0x56) << "   ".length()) - (111 + 228 - 274 + 200)
        + ((0xb1 ^ 0x8e) << " ".length());
    consts[210] = 108 + 104 - 155 + 104;
    consts[211] = (0x49 ^ 0x18) << " ".length();
    consts[212] = ((0x7a ^ 0x33) << " ".length()) + ((0x22 ^ 0x35) << " ".length())
        - ((0xd ^ 6) << (" ".length() << " ".length())) + (0x35 ^ 0x3a);
    consts[213] = (0x9a ^ 0xb3) << (" ".length() << " ".length());
    consts[214] = 110 + 119 - 203 + 139;
    consts[215] = (0xb9 ^ 0xaa ^ " ".length() << ("   ".length() << " ".length())) << " ".length();
    consts[216] = 153 + 118 - 128 + 24;
    consts[217] = (0x6a ^ 0x71 ^ (0xc7 ^ 0xc0) << " ".length()) << "   ".length();
    consts[218] = 105 + 73 - 170 + 161;
    consts[219] = (238 + 41 - 109 + 85 ^ (0xd6 ^ 0x83) << " ".length()) << " ".length();
    consts[220] = ((0x5f ^ 0x40) << " ".length()) + (7 + 122 - -17 + 15) - (0x73 ^ 6) + (0xc ^ 0x4d);
    consts[221] = (97 + 117 - 164 + 115 ^ (0x16 ^ 0x51) << " ".length()) << (" ".length() << " ".length());
    consts[222] = (0xad ^ 0xa6) << (" ".length() << (" ".length() << " ".length()));
    consts[223] = (" ".length() << (" ".length() << (" ".length() << " ".length()))) + (0x1e ^ 0x57) - -(0x8a ^ 0x95)
        + (0x28 ^ 0x11);
    consts[224] = (167 + 197 - 185 + 72 ^ (0x3c ^ 0x6d) << " ".length()) << " ".length();
    consts[225] = (0x3e ^ 0x2f ^ (0xa3 ^ 0xac) << (" ".length() << " ".length())) << (" ".length() << " ".length());
    consts[226] = ((0x96 ^ 0xbb) << " ".length()) + (140 + 34 - 119 + 110) - (0x1e ^ 0x63) + (0x3f ^ 0xc);
    consts[227] = (0x43 ^ 0x18) << " ".length();
    consts[228] = 149 + 19 - 42 + 57;
    consts[229] = (0x4c ^ 0x5b) << "   ".length();
    consts[230] = ((0x6f ^ 0x46) << " ".length()) + (0xbe ^ 0xa5) - -(0x46 ^ 0x79) + (0x14 ^ 0x19);
    consts[231] = (0x54 ^ 0x3f ^ (0x1b ^ 0) << " ".length()) << " ".length();
    consts[232] = (0x7f ^ 0xe ^ (0x2f ^ 0) << " ".length()) << (" ".length() << " ".length());
    consts[233] = 25 + 0 - -116 + 48;
    consts[234] = ((0x4e ^ 0x47) << (" ".length() << " ".length()) ^ (0xec ^ 0x97)) << " ".length();
    consts[235] = 12 + 92 - -52 + 35;
    consts[236] = "   ".length() << ("   ".length() << " ".length());
    consts[237] = (9 ^ 0x12) << "   ".length();
    consts[238] = (0x6f ^ 0x70) << "   ".length();
    consts[239] = (0x16 ^ 0x57) + ((0x39 ^ 0x40) << " ".length()) - ((0x22 ^ 0x61) << " ".length())
        + ((0x29 ^ 0x3e) << (" ".length() << " ".length()));
    consts[240] = ((0xb6 ^ 0xa1) << " ".length() ^ (0x5f ^ 0x34)) << (" ".length() << " ".length());
    consts[241] = ((0x70 ^ 0x59) << " ".length() ^ (0x81 ^ 0x92)) << (" ".length() << " ".length());
    consts[242] = (1 + 159 - 138 + 163 ^ (0x1e ^ 0x37) << (" ".length() << " ".length())) << "   ".length();
    consts[243] = ((0x87 ^ 0xa8) << (" ".length() << " ".length()) ^ 31 + 74 - 66 + 104)
        << (" ".length() << " ".length());
    consts[244] = (0x8f ^ 0x82) << (" ".length() << (" ".length() << " ".length()));
    consts[245] = ((0x3e ^ 0x29) << (" ".length() << " ".length())) + ((0x8c ^ 0xa1) << (" ".length() << " ".length()))
        - (25 + 68 - 45 + 95) + ((0x8b ^ 0x9c) << (" ".length() << " ".length()));
    consts[246] = ((0x72 ^ 0x5d) << (" ".length() << " ".length()) ^ 38 + 80 - 43 + 64)
        << (" ".length() << " ".length());
    consts[247] = 120 + 134 - 144 + 65 + ((0x57 ^ 0x5e) << (" ".length() << (" ".length() << " ".length())))
        - (231 + 89 - 282 + 209) + (139 + 52 - 162 + 116);
    consts[248] = (0x5d ^ 0x26) << " ".length();
    consts[249] = (0x15 ^ 0x28) << (" ".length() << " ".length());
    consts[250] = ((0x11 ^ 0x7a) << " ".length() ^ 137 + 159 - 163 + 38) << " ".length();
    consts[251] = (0xdf ^ 0xae) + ((0x10 ^ 0x69) << " ".length()) - (0x1f ^ 0x66) + (0x85 ^ 0x98);
    consts[252] = 109 + 15 - 35 + 42 << " ".length();
    consts[253] = (0x6b ^ 0x64) + ((0x34 ^ 7) << (" ".length() << " ".length())) - ((0x7a ^ 0x73) << " ".length())
        + ((0x1b ^ 0x1e) << "   ".length());
    consts[254] = (0x6e ^ 0x61) << (" ".length() << (" ".length() << " ".length()));
    consts[255] = 97 + 193 - 270 + 177;
    consts[256] = (0xca ^ 0xb9) + ((0x6a ^ 0x6f) << " ".length())
        - (" ".length() << (" ".length() << (" ".length() << " ".length()))) + ((0x90 ^ 0xa9) << " ".length());
    consts[257] = 122 + 53 - 99 + 163;
  }

  /**
   * Resets every static field to its default and drops the instance and the constant table. Until
   * cinitclone runs again, constructing the class or calling any method that reads consts throws a
   * NullPointerException.
   */
  public static void clears() {
    instance = null;
    backgroundImage = null;
    markerImage = null;
    cursorImage = null;
    backgroundWidth = 0;
    backgroundHeight = 0;
    cursorX = 0;
    cursorY = 0;
    selectedLocation = 0;
    animationTick = 0;
    targetScrollX = 0;
    targetScrollY = 0;
    scrollDeltaX = 0;
    scrollDeltaY = 0;
    scrollFractionX = 0;
    scrollFractionY = 0;
    scrollX = 0;
    scrollY = 0;
    maxScrollX = 0;
    maxScrollY = 0;
    targetLocation = 0;
    mapOffsetX = 0;
    mapOffsetY = 0;
    // With the tables gone, render and updateSelection cannot run until cinitclone rebuilds them.
    locationX = null;
    locationY = null;
    previousSelection = 0;
    polling = false;
    connected = false;
    messages = null;
    handshakeSent = false;
    consts = null;
  }
}
