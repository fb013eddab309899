package app.net10;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;

import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The world map (MapScreen) opened from the world on the right soft key, against the game-server
 * stand-in: the cursor, a point picked twice sends the walk, a picked point loads as the map's
 * slot (14004) and stays it for the next visit, the local map switch (1001), and close (1000)
 * back to the world. Points are picked the way the touch screen does, by tapping them.
 */
public class WorldMapTest {
   // the walk request: coded mode E2, sub-command BA, the point's index as a byte
   private static final int CODED = (byte) 0xE2;
   private static final int WALK = (byte) 0xBA;
   // a tap picks the point within this many pixels of it (MapScreen's constants[13])
   private static final int REACH = 10;

   private static GameServer server;
   private static MapScreen map;

   @BeforeClass
   public static void begin() throws Exception {
      server = Harness.beginAtStartMenu();
      Harness.enterWorld("traveller");
      map = MapScreen.getInstance();
   }

   @Before
   public void inTheWorld() throws Exception {
      if (GameCanvas.currentScene == map) {
         Harness.key(Harness.LEFT_SOFT);
      }
      Harness.waitFor("the world scene", () -> GameCanvas.currentScene == Viewport.worldInstance);
   }

   @Test
   public void theMapOpensMovesWalksLoadsASlotAndClosesToTheWorld() throws Exception {
      open();
      int x = number("curX");
      Harness.key(Harness.RIGHT);
      int moved = number("curX");
      assertTrue("the right key moves the cursor right", moved > x);
      Thread.sleep(300);
      assertEquals("the cursor stops when the key is let go", moved, number("curX"));
      rest();
      int[] points = twoPointsOnScreen();
      int walks = server.count(CODED, WALK);
      tapPoint(points[0]);
      assertEquals("one pick sends no walk", walks, server.count(CODED, WALK));
      tapPoint(points[0]);
      Harness.waitFor("the walk at the stand-in", () -> server.count(CODED, WALK) == walks + 1);
      DataInputStream walk = server.last(CODED, WALK).input();
      walk.readByte();
      assertEquals("the walk goes to the point picked twice", points[0], walk.readByte());
      tapPoint(points[1]);
      Harness.key(Harness.RIGHT_SOFT);
      Harness.waitFor("the picked point loaded as the map's slot", () -> Settings.currentIndex == points[1]);
      Harness.key(Harness.LEFT_SOFT);
      Harness.waitFor("the world scene", () -> GameCanvas.currentScene == Viewport.worldInstance);
      assertEquals("the world's left soft key is the assistant menu again", 100, Viewport.worldInstance.leftCommand.command);
   }

   @Test
   public void twoDifferentPointsSendNoWalkUntilOneIsPickedAgain() throws Exception {
      open();
      int[] points = twoPointsOnScreen();
      int walks = server.count(CODED, WALK);
      tapPoint(points[0]);
      tapPoint(points[1]);
      assertEquals("picking another point is no walk", walks, server.count(CODED, WALK));
      tapPoint(points[1]);
      Harness.waitFor("the walk at the stand-in", () -> server.count(CODED, WALK) == walks + 1);
      DataInputStream walk = server.last(CODED, WALK).input();
      walk.readByte();
      assertEquals("the walk goes to the point picked twice in a row", points[1], walk.readByte());
   }

   @Test
   public void aLoadedSlotIsWhereTheMapOpensNextTime() throws Exception {
      open();
      int point = twoPointsOnScreen()[1];
      tapPoint(point);
      Harness.key(Harness.RIGHT_SOFT);
      Harness.waitFor("the picked point loaded as the map's slot", () -> Settings.currentIndex == point);
      Harness.key(Harness.LEFT_SOFT);
      Harness.waitFor("the world scene", () -> GameCanvas.currentScene == Viewport.worldInstance);
      open();
      assertEquals("the slot stays the map's point", point, Settings.currentIndex);
      assertEquals("the cursor opens on it", ((int[]) Harness.field(MapScreen.class, "mapPtX"))[point] + number("offsetX"),
            number("curX"));
   }

   @Test
   public void theSwitchShowsTheLocalMapWithoutTheLoadKeyAndBack() throws Exception {
      open();
      Harness.key(Harness.FIRE);
      Harness.waitFor("the local map", () -> map.rightCommand == null);
      assertEquals("the cursor stands on the player", (Integer) Harness.field(map, "midX2") + Session.current().posX / 12,
            number("curX"));
      Harness.key(Harness.FIRE);
      Harness.waitFor("the world map again", () -> map.rightCommand != null);
      assertEquals("its right soft key loads a slot again", 14004, map.rightCommand.command);
      assertNull("no dialog opened", GameCanvas.activeMenu);
   }

   @Test
   public void theLocalMapCursorGoesDownToTheFootOfATallMap() throws Exception {
      Settings.cursorImage = Image.createImage(40, 400);
      open();
      Harness.key(Harness.FIRE);
      Harness.waitFor("the local map", () -> map.rightCommand == null);
      // the map's height, the frame below it (constants[7]) less the reach
      int foot = ScaledGraphics.getImageHeight(Settings.cursorImage) + 40 - REACH;
      Harness.display().keyPressed(Harness.DOWN);
      try {
         Harness.waitFor("the cursor at the foot of the map", () -> curY() >= foot, 15000);
      } finally {
         Harness.display().keyReleased(Harness.DOWN);
      }
      assertEquals("the cursor stops at the foot of the map", foot, curY());
      Harness.key(Harness.FIRE);
      Harness.waitFor("the world map again", () -> map.rightCommand != null);
   }

   @Test
   public void theLocalMapPlacesItsSoftKeysOnAWideTouchScreen() throws Exception {
      open();
      Harness.key(Harness.FIRE);
      Harness.waitFor("the local map", () -> map.rightCommand == null);
      int width = GameCanvas.screenWidth;
      GameCanvas.screenWidth = 320;
      try {
         // half the width plus constants[36]
         Harness.waitFor("the close key placed for the wide screen", () -> map.leftCommand.x == 320 / 2 + 88, 5000);
      } finally {
         GameCanvas.screenWidth = width;
      }
      Harness.key(Harness.FIRE);
      Harness.waitFor("the world map again", () -> map.rightCommand != null);
   }

   // the right soft key in the world opens the map
   private static void open() throws Exception {
      Harness.key(Harness.RIGHT_SOFT);
      Harness.waitFor("the world map", () -> GameCanvas.currentScene == map);
      assertSame("the map is the scene", map, GameCanvas.currentScene);
      rest();
   }

   // waits until the map's view has come to rest where the cursor put it
   private static void rest() throws Exception {
      Harness.waitFor("the map's view at rest", () -> {
         try {
            return number("viewX") == Math.max(0, Math.min(number("destX"), number("maxX")))
                  && number("viewY") == Math.max(0, Math.min(number("destY"), number("maxY")));
         } catch (Exception e) {
            throw new IllegalStateException(e);
         }
      });
   }

   private static int curY() {
      try {
         return number("curY");
      } catch (Exception e) {
         throw new IllegalStateException(e);
      }
   }

   private static int number(String name) throws Exception {
      return (Integer) Harness.field(MapScreen.class, name);
   }

   // where point i shows on the screen: a tap there puts the cursor on it
   private static int[] screenOf(int i) throws Exception {
      int[] xs = (int[]) Harness.field(MapScreen.class, "mapPtX");
      int[] ys = (int[]) Harness.field(MapScreen.class, "mapPtY");
      return new int[] {xs[i] + number("offsetX") - number("viewX") + 8, ys[i] + number("offsetY") - number("viewY") + 8};
   }

   // two points on the screen, above the soft keys, each the first point within reach of itself, far apart
   private static int[] twoPointsOnScreen() throws Exception {
      int[] xs = (int[]) Harness.field(MapScreen.class, "mapPtX");
      int[] ys = (int[]) Harness.field(MapScreen.class, "mapPtY");
      int first = -1;
      for (int i = 0; i < xs.length; i++) {
         int[] at = screenOf(i);
         boolean shown = at[0] > REACH && at[0] < GameCanvas.screenWidth - REACH && at[1] > REACH
               && at[1] < GameCanvas.screenHeight - GameController.tileHeight - 2 * REACH;
         boolean own = true;
         for (int j = 0; j < i; j++) {
            own &= Math.abs(xs[j] - xs[i]) >= REACH || Math.abs(ys[j] - ys[i]) >= REACH;
         }
         if (shown && own) {
            if (first < 0) {
               first = i;
            } else if (Math.abs(xs[first] - xs[i]) >= 2 * REACH || Math.abs(ys[first] - ys[i]) >= 2 * REACH) {
               return new int[] {first, i};
            }
         }
      }
      throw new AssertionError("the map shows fewer than two points");
   }

   private static void tapPoint(int i) throws Exception {
      int[] at = screenOf(i);
      Harness.tap(at[0], at[1]);
      Harness.waitFor("the cursor on the point", () -> {
         try {
            return number("curX") == ((int[]) Harness.field(MapScreen.class, "mapPtX"))[i] + number("offsetX");
         } catch (Exception e) {
            throw new IllegalStateException(e);
         }
      }, 5000);
   }
}
