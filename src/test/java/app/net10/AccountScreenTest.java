package app.net10;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletBridge;
import org.microemu.app.ui.Message;

/**
 * The account screen (ConnectScreen2) behind the gate, reached from the start menu: password
 * recovery, options, links, registration checks, and login with continue (the last two type a
 * password). Texts are blank in this
 * build, so dialogs are told apart by their buttons' commands. Nothing here reaches a game server:
 * the checks are on what the program stores, which screen or dialog shows, and that no connection
 * is started where nothing may be sent (a started connection fails here and puts the start menu
 * back within a second). The register form (1002), recovery (2004), the options (1004, 1005) and
 * the web page (1003) have no command that opens them in this program or its copies; the tests
 * send those codes to the screen as a menu item would.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class AccountScreenTest {
   private static final Object[] SERVER = {"only", "socket://127.0.0.1:", 30001, 1};
   private static final AtomicInteger deviceRequests = new AtomicInteger();

   @BeforeClass
   public static void begin() throws Exception {
      Harness.beginBehindGate(SERVER);
      Message.addListener((level, title, text, error) -> {
         if (level == Message.INFO) {
            deviceRequests.incrementAndGet();
         }
      });
      tapRow(1);
      Harness.waitFor("the account screen", () -> GameCanvas.currentScene == GameCanvas.accountScreen);
   }

   @Test
   public void dRegisterShowsAnErrorForEachMissingFieldAndSendsNothing() throws Exception {
      ConnectScreen2 screen = GameCanvas.accountScreen;
      screen.dispatch(1002, null);
      Harness.waitFor("the register command", () -> screen.rightCommand != null && screen.rightCommand.command == 2002);
      focusName(screen);

      register();
      expectErrorAndNothingSent(screen);
      type("newplayer");
      register();
      expectErrorAndNothingSent(screen);
      Harness.key(-2);
      type("secret");
      register();
      expectErrorAndNothingSent(screen);
      Harness.key(-2);
      type("secreT");
      register();
      expectErrorAndNothingSent(screen);

      // Mending the retyped password leaves every field valid: the confirmation offers to go on.
      Harness.key(8);
      type("t");
      register();
      assertSame(GameCanvas.dialogMenu, GameCanvas.activeMenu);
      assertEquals("go on registers", 4001, GameCanvas.activeMenu.leftCommand.command);
      assertEquals(8882, GameCanvas.activeMenu.rightCommand.command);
      Harness.key(-7);
      assertNull("cancel closes the confirmation", GameCanvas.activeMenu);
      assertNull("nothing was sent", ChatClient4.getInstance().readThread);

      screen.dispatch(10021, null);
      assertEquals("back leaves the form for help", 2005, screen.leftCommand.command);
   }

   @Test
   public void aRecoverPasswordAsksForANameAndConfirmsBeforeSending() throws Exception {
      ConnectScreen2 screen = GameCanvas.accountScreen;
      screen.dispatch(2004, null);
      assertSame(GameCanvas.inputPage, GameCanvas.activeMenu);
      assertEquals(20041, GameCanvas.inputPage.middleCommand.command);
      Harness.key(-5);
      expectErrorAndNothingSent(screen);

      screen.dispatch(2004, null);
      type("player");
      Harness.key(-5);
      Harness.waitFor("the recovery question", () -> GameCanvas.activeMenu == GameCanvas.dialogMenu
            && GameCanvas.dialogMenu.leftCommand != null);
      assertEquals("send", 200421, GameCanvas.activeMenu.leftCommand.command);
      assertEquals(200422, GameCanvas.activeMenu.rightCommand.command);
      Harness.key(-7);
      expectErrorAndNothingSent(screen);
   }

   @Test
   public void bOptionsOfferExitAndSaveAndTheOptionQuestionSetsTheOption() throws Exception {
      ConnectScreen2 screen = GameCanvas.accountScreen;
      screen.dispatch(1004, null);
      assertTrue(GameCanvas.hud.active);
      ChatClient3 items = (ChatClient3) Harness.field(GameCanvas.hud, "items");
      assertEquals("exit and save (no native-input switch on a touch screen)", 2, items.size());
      assertEquals(1006, ((MenuItem) items.elementAt(0)).command);
      assertEquals(1009, ((MenuItem) items.elementAt(1)).command);
      tap(1, 1);
      assertFalse("a tap beside the list closes it", GameCanvas.hud.active);

      screen.dispatch(1005, null);
      Harness.key(-7);
      assertTrue("the second answer turns the option on", GameCanvas.optionEnabled);
      screen.dispatch(1005, null);
      Harness.key(-6);
      assertFalse("the first answer turns it off", GameCanvas.optionEnabled);
      assertNull(GameCanvas.activeMenu);

      // Switching native input asks for a restart; its only button is the exit (8885, pressed in
      // StartMenuTest), so the test closes the notice itself.
      screen.dispatch(10042, null);
      assertSame(GameCanvas.dialogMenu, GameCanvas.activeMenu);
      assertEquals(8885, GameCanvas.activeMenu.middleCommand.command);
      GameCanvas.closeDialog();
   }

   @Test
   public void cHelpLinkAndWebPageGoToTheDevice() throws Exception {
      ConnectScreen2 screen = GameCanvas.accountScreen;
      int before = deviceRequests.get();
      Harness.key(-6);
      Harness.waitFor("the help question", () -> GameCanvas.activeMenu == GameCanvas.dialogMenu);
      assertEquals(20052, GameCanvas.activeMenu.leftCommand.command);
      Harness.key(-6);
      // The help link is a hidden text that reads blank here, and a blank link is not opened.
      assertEquals(before, deviceRequests.get());
      assertTrue("the program keeps running", MIDletBridge.getCurrentMIDlet() instanceof AppMidlet);
      Harness.key(-7);
      assertNull(GameCanvas.activeMenu);

      screen.dispatch(1003, null);
      Harness.waitFor("the device to be asked for the page", () -> deviceRequests.get() == before + 1);
      assertTrue(MIDletBridge.getCurrentMIDlet() instanceof AppMidlet);
   }

   @Test
   public void eLoginStoresThePendingAccountAndContinueUsesIt() throws Exception {
      ConnectScreen2 screen = GameCanvas.accountScreen;
      TextInput name = (TextInput) Harness.field(screen, "usernameInput");
      TextInput password = (TextInput) Harness.field(screen, "passwordInput");
      name.setText("");
      password.setText("");
      focusName(screen);
      type("player");
      Harness.key(-2);
      type("secret");
      assertEquals(2000, screen.rightCommand.command);
      Harness.key(-7);
      Harness.waitFor("the start menu", () -> GameCanvas.currentScene == GameCanvas.lobbyScreen);
      assertEquals("player", LobbyScreen.pendingAddress);
      assertEquals("secret", LobbyScreen.pendingLabel);
      assertEquals("continue is added on top", 4, ((String[]) Harness.field(LobbyScreen.class, "entries")).length);

      tapRow(0);
      Harness.waitFor("the saved account", () -> "player".equals(LobbyScreen.serverAddress));
      assertEquals("secret", LobbyScreen.serverLabel);
      assertEquals("", LobbyScreen.pendingAddress);
      assertEquals("", LobbyScreen.pendingLabel);
      // No game server answers here: the failed connection closes the wait dialog on the start menu.
      Harness.waitFor("the start menu after the attempt", () -> GameCanvas.activeMenu == null
            && GameCanvas.currentScene == GameCanvas.lobbyScreen);
   }

   private static void register() throws Exception {
      assertNull("no dialog before pressing register", GameCanvas.activeMenu);
      Harness.key(-7);
   }

   /** A one-button dialog (close) is open, the account screen stays, and no connection starts. */
   private static void expectErrorAndNothingSent(ConnectScreen2 screen) throws Exception {
      Harness.waitFor("an error dialog", () -> GameCanvas.activeMenu == GameCanvas.dialogMenu);
      GameClient dialog = GameCanvas.activeMenu;
      assertNull(dialog.leftCommand);
      assertNull(dialog.rightCommand);
      assertEquals(8882, dialog.middleCommand.command);
      Thread.sleep(1000);
      assertNull("nothing was sent", ChatClient4.getInstance().readThread);
      assertSame(screen, GameCanvas.currentScene);
      assertSame(dialog, GameCanvas.activeMenu);
      assertSame("no native text box took the screen", GameCanvas2.instance, Harness.display().getCurrent());
      Harness.key(-5);
      assertNull("close closes it", GameCanvas.activeMenu);
   }

   /** Up and down walk the fields; up until the first row, the name, has the focus. */
   private static void focusName(ConnectScreen2 screen) throws Exception {
      TextInput name = (TextInput) Harness.field(screen, "usernameInput");
      for (int presses = 0; presses < 5 && !(name.hasFocus && number(screen, "focusIndex") == 0); presses++) {
         Harness.key(-1);
      }
      assertTrue("up reaches the name field", name.hasFocus);
   }

   private static void type(String text) throws Exception {
      for (char c : text.toCharArray()) {
         Harness.key(c);
      }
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
