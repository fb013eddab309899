package app.net10;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Continue on the start menu with an account the stand-in was told about: the login as the
 * account screen leaves it (LobbyScreen's pending name and password, as its login command stores
 * them), and a wrong password refused with the server's text in the program's dialog.
 */
public class ContinueTest {
   private static GameServer server;

   @BeforeClass
   public static void begin() throws Exception {
      server = Harness.beginAtStartMenu();
   }

   @Before
   public void startMenu() throws Exception {
      Harness.backToStartMenu();
   }

   // what ConnectScreen2's login command (2000) does with the typed name and password
   private static void loginEntered(String name, String password) throws Exception {
      LobbyScreen.pendingAddress = name;
      LobbyScreen.pendingLabel = password;
      GameCanvas.lobbyScreen.enter();
   }

   @Test
   public void continueLogsInWithTheRegisteredAccount() throws Exception {
      server.register("alice", "secret");
      loginEntered("alice", "secret");
      Harness.tapMenuRow(0);
      Harness.waitFor("the character list or the creation screen", () -> GameCanvas.activeMenu == null
            && (GameCanvas.currentScene instanceof LoginScreen || GameCanvas.currentScene instanceof GameScene));
      DataInputStream login = server.last(GameServer.PLAIN, GameServer.LOGIN).input();
      login.readByte();
      assertEquals("alice", login.readUTF());
      assertEquals("secret", login.readUTF());
      assertEquals("the account is kept for the next start", "alice", LobbyScreen.serverAddress);
   }

   @Test
   public void aWrongPasswordIsRefusedWithTheServersTextAndTheMenuStays() throws Exception {
      server.register("bob", "right");
      loginEntered("bob", "wrong");
      Harness.tapMenuRow(0);
      // the wait dialog shows a spinner; the server's text comes in a plain dialog with a close command
      Harness.waitFor("the refusal", () -> GameCanvas.activeMenu == GameCanvas.dialogMenu && !GameCanvas.dialogMenu.showIcon);
      assertTrue("the dialog holds the server's text", ((String[]) Harness.field(GameCanvas.dialogMenu, "lines")).length > 0);
      Harness.key(Harness.FIRE);
      Harness.waitFor("the dialog closed", () -> GameCanvas.activeMenu == null);
      assertEquals("the start menu is still the scene", GameCanvas.lobbyScreen, GameCanvas.currentScene);
   }
}
