package app.net10;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.util.Arrays;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The game session against the game-server stand-in, from the start menu behind the gate: guest
 * play, creating a character, entering the world with it, and the connection dropped by the
 * server. Each test starts at the start menu.
 */
public class SessionTest {
   private static GameServer server;

   @BeforeClass
   public static void begin() throws Exception {
      server = Harness.beginAtStartMenu();
   }

   @Before
   public void startMenu() throws Exception {
      Harness.backToStartMenu();
   }

   @Test
   public void guestPlayLogsInAndAnEmptyListOpensTheCreationScreen() throws Exception {
      server.clearCharacters();
      int logins = server.count(GameServer.PLAIN, GameServer.LOGIN);
      Harness.playAsGuest();
      assertEquals("the guest login reached the server", logins + 1, server.count(GameServer.PLAIN, GameServer.LOGIN));
      DataInputStream login = server.last(GameServer.PLAIN, GameServer.LOGIN).input();
      login.readByte();
      assertEquals("guest play sends no account name", "", login.readUTF());
      assertTrue("an empty list goes on to the creation screen", GameCanvas.currentScene instanceof GameScene);
      assertEquals("the look tables arrived", 32, Viewport.animations.length);
      assertEquals("the creation screen draws from the look tables", 8, Viewport.animations[27].slots.length);
   }

   @Test
   public void backFromTheCreationScreenOfAnEmptyListLeadsToTheStartMenu() throws Exception {
      Harness.playAsGuest();
      if (GameCanvas.currentScene instanceof GameScene) {
         Harness.createCharacter("lister");
      }
      Harness.backToStartMenu();
      server.clearCharacters();
      Harness.playAsGuest();
      Harness.key(Harness.LEFT_SOFT);
      Harness.waitFor("the start menu", () -> GameCanvas.currentScene == GameCanvas.lobbyScreen);
   }

   @Test
   public void aCreatedCharacterIsListedWithTheColumnAndLookChosen() throws Exception {
      Harness.playAsGuest();
      if (GameCanvas.currentScene instanceof LoginScreen) {
         Harness.tapSlot(Harness.slotOf(null));
         Harness.waitFor("the creation screen", () -> GameCanvas.currentScene instanceof GameScene);
      }
      int column = ((Integer) Harness.field(GameScene.class, "cursorCol") + 1) % 2;
      int row = ((Integer) Harness.field(GameScene.class, "cursorRow") + 1) % 4;
      choose(1);
      Harness.key(Harness.RIGHT);
      choose(2);
      Harness.key(Harness.RIGHT);
      int creates = server.count(GameServer.TAGGED, GameServer.CREATE);
      Harness.createCharacter("maker");
      int slot = Harness.slotOf("maker");
      LoginScreen list = LoginScreen.getInstance();
      assertSame("the list is shown again", list, GameCanvas.currentScene);
      assertEquals("one create request", creates + 1, server.count(GameServer.TAGGED, GameServer.CREATE));
      assertEquals("the body kind is the next column", column, list.frameIndices[slot]);
      assertEquals("the body is the next look of that column",
            ((int[][]) Harness.field(GameScene.class, "layout"))[column][row], list.bodySpriteIds[slot]);
   }

   // moves the creation screen's cursor down to its slot: 1 the column picker, 2 the look picker
   private static void choose(int slot) throws Exception {
      for (int i = 0; i < 3 && (Integer) Harness.field(GameScene.class, "selectedSlot") != slot; i++) {
         Harness.key(Harness.DOWN);
      }
      assertEquals("the creation screen reaches its slot", slot, Harness.field(GameScene.class, "selectedSlot"));
   }

   @Test
   public void selectingACharacterEntersTheWorld() throws Exception {
      Harness.enterWorld("walker");
      Session player = Session.local;
      assertEquals("walker", player.name);
      assertEquals("the inventory has the server's slots", 20, player.inventory.length);
      assertNotNull("the starting item is in its slot", player.inventory[0]);
      assertNotNull("the player has a task", player.task);
      assertEquals(GameServer.MAP_ID, Settings.mapId);
      assertEquals(GameServer.MAP_WIDTH, Viewport.mapRight);
      assertEquals(GameServer.MAP_HEIGHT, Viewport.mapBottom);
      assertFalse("the world is ready", Viewport.isLoaded());
      assertEquals("the view is the screen", GameCanvas.screenWidth, Viewport.width);
   }

   @Test
   public void aLongLineIsCountedOnceInTheReceivedBytes() throws Exception {
      Harness.enterWorld("counter");
      ChatClient4 session = ChatClient4.getInstance();
      char[] text = new char[9000];
      Arrays.fill(text, 'a');
      String speaker = server.resident.name;
      // the chat packet's payload (UTF text, UTF speaker) is longer than the reader's first read
      int size = 2 + text.length + 2 + speaker.length();
      int before = session.retries;
      server.chatFrom(speaker, new String(text), "");
      Harness.waitFor("the line received", () -> session.retries - before >= size);
      int counted = session.retries - before;
      assertTrue("a line of " + size + " bytes counted as " + counted, counted < size + size / 2);
   }

   @Test
   public void aTileOnItsWayIsNotReadyUntilItsImageArrives() throws Exception {
      Harness.playAsGuest();
      int tile = 7777;
      assertFalse("the first check asks for the tile", TileSheet2.isTileReady(tile));
      assertFalse("a second check while the image is on its way", TileSheet2.isTileReady(tile));
      Harness.waitFor("the tile's image", () -> TileSheet2.isTileReady(tile));
   }

   @Test
   public void aConnectionDroppedByTheServerLeadsBackToTheStartMenu() throws Exception {
      Harness.enterWorld("dropper");
      server.dropConnections();
      Harness.waitFor("the start menu", () -> GameCanvas.currentScene == GameCanvas.lobbyScreen);
      assertNull("the local player is gone", Session.local);
      Harness.waitFor("the session closed", () -> !ChatClient4.getInstance().isReady());
   }
}
