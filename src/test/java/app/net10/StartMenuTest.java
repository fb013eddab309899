package app.net10;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletBridge;

/**
 * Behind the gate with a table of two servers: the start menu (LobbyScreen), its server choice
 * (the list menu, ListMenu) and the loader screen (ConnectScreen) that goes back to it. The
 * emulator has a pointer, so the program runs in its touch layout and rows are tapped; the keys
 * work as well. The last test ends the MIDlet through the start menu's exit (8885).
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class StartMenuTest {
   private static final Object[] FIRST = {"first", "socket://127.0.0.1:", 30001, 1};
   private static final Object[] SECOND = {"second", "socket://localhost:", 30002, 2};

   @BeforeClass
   public static void begin() throws Exception {
      Harness.beginBehindGate(FIRST, SECOND);
   }

   @Test
   public void aStartMenuShowsThreeRowsWithoutASavedLogin() throws Exception {
      assertSame(GameCanvas.lobbyScreen, GameCanvas.currentScene);
      assertEquals("guest, account screen and server choice", 3, rows());
      assertEquals("the first server is the default", 30001, AppMidlet.serverPort);
   }

   @Test
   public void bChooseServerListsTheTableAndTakesThePickedRow() throws Exception {
      tapRow(2);
      Harness.waitFor("the server list", () -> GameCanvas.hud.active);
      ListMenu list = GameCanvas.hud;
      assertEquals("one entry per server", 2, ((ChatClient3) Harness.field(list, "items")).size());

      int size = number(list, "itemHeight");
      tap(number(list, "startX") + size + size / 2, number(list, "startY") + size / 2);
      Harness.waitFor("the second server", () -> AppMidlet.serverPort == 30002);
      assertEquals(SECOND[1], AppMidlet.serverHost);
      assertEquals(2, AppMidlet.serverCode);
      assertFalse("the list closes", GameCanvas.hud.active);
      assertSame(GameCanvas.lobbyScreen, GameCanvas.currentScene);
   }

   @Test
   public void cLoaderScreenSelectsTheFirstServerAndOpensTheStartMenu() throws Exception {
      // 8886 asks first; its left button (8880) opens the loader screen, GameCanvas.loader.
      GameCanvas.instance.dispatch(8886, null);
      assertSame(GameCanvas.dialogMenu, GameCanvas.activeMenu);
      assertEquals(8880, GameCanvas.activeMenu.leftCommand.command);
      Harness.key(-6);
      Harness.waitFor("the loader screen", () -> GameCanvas.currentScene == GameCanvas.loader);
      assertEquals("its middle command selects", 1000, GameCanvas.loader.middleCommand.command);
      assertEquals("its right command exits", 8885, GameCanvas.loader.rightCommand.command);

      ConnectScreen loader = GameCanvas.loader;
      tap(number(loader, "offsetX") + number(loader, "viewWidth") / 2, number(loader, "offsetY") + 60);
      Harness.waitFor("the start menu", () -> GameCanvas.currentScene == GameCanvas.lobbyScreen);
      assertEquals("the loader goes back to the first server", 30001, AppMidlet.serverPort);
      assertEquals(FIRST[1], AppMidlet.serverHost);
      assertEquals(3, rows());
   }

   @Test
   public void dKeysWalkTheRowsAndFireOpensTheSelectedOne() throws Exception {
      assertSame(GameCanvas.lobbyScreen, GameCanvas.currentScene);
      for (int row = 0; row <= 2; row++) {
         Harness.key(-2);
      }
      assertEquals("down three times from no selection reaches the server row", 2,
            number(GameCanvas.lobbyScreen, "selectedIndex"));
      Harness.key(-5);
      Harness.waitFor("the server list", () -> GameCanvas.hud.active);

      // In the list, right moves to the next server and fire picks it.
      Harness.key(-4);
      Harness.key(-4);
      Harness.key(-5);
      Harness.waitFor("the second server", () -> AppMidlet.serverPort == 30002 && !GameCanvas.hud.active);
      assertEquals(SECOND[1], AppMidlet.serverHost);
   }

   @Test
   public void eRightSoftKeyOnTheStartMenuEndsTheMidlet() throws Exception {
      assertSame(GameCanvas.lobbyScreen, GameCanvas.currentScene);
      assertEquals("exit", 8885, GameCanvas.lobbyScreen.rightCommand.command);
      Harness.key(-7);
      Harness.waitFor("the MIDlet to end", () -> !(MIDletBridge.getCurrentMIDlet() instanceof AppMidlet));
   }

   private static int rows() throws Exception {
      return ((String[]) Harness.field(LobbyScreen.class, "entries")).length;
   }

   /** Taps a start-menu row: rows start 45 px below the panel's top and are 35 px apart. */
   private static void tapRow(int row) throws Exception {
      LobbyScreen menu = GameCanvas.lobbyScreen;
      tap(number(menu, "panelX") + number(menu, "panelWidth") / 2, number(menu, "panelY") + 45 + 35 * row + 17);
   }

   private static void tap(int x, int y) throws Exception {
      Harness.display().pointerPressed(x, y);
      Thread.sleep(150);
      Harness.display().pointerReleased(x, y);
      Thread.sleep(150);
   }

   private static int number(Object owner, String name) throws Exception {
      return ((Integer) Harness.field(owner, name)).intValue();
   }
}
