package app.net10;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The assistant's automation tasks, each started from the assistant menu's start list in the
 * world of the game-server stand-in (Harness.startTask), taking its step on a world that holds
 * what it needs, with the request it sends received by the stand-in; stop (103) ends a task; a
 * task whose target the world lacks ends or waits; the runner's rules (a task that throws, a new
 * session). One character serves every test; each test begins with no task running and no menu
 * or line open, and gives back what it changed in the world. The tests name each task by what it
 * does here; the comment above each gives its identity number, the number of its start list entry.
 */
public class TasksTest {
   // the requests the tasks send (ServerLink5's modes)
   private static final int MOVE = GameServer.MOVE;          // short x, short y
   private static final int USE = 11;                        // sendDByte: an item's slot, an NPC or a target
   private static final int TRAVEL = GameServer.TRAVEL;      // byte map, byte zone
   private static final int QUEST_STEP = 13;                 // sendByteAndByte: byte NPC, byte row, short choice when above 1
   private static final int DEPOSIT = 16;                    // sendByteValueD: an item's slot
   private static final int SELL = 17;                       // sendByteValueE: an item's slot
   private static final int NPC_MENU = 29;                   // sendThreeBytes: 0, NPC, row, choice
   private static final int BUY = 47;                        // sendByteTwo: byte NPC, byte row
   private static final int STANCE = 108;                    // sendByteValueC

   private static GameServer server;
   private static int hero;

   @BeforeClass
   public static void begin() throws Exception {
      server = Harness.beginAtStartMenu();
      Harness.enterWorld("tasker");
      hero = Session.local.sessionId;
   }

   @Before
   public void noTaskRuns() throws Exception {
      NetworkClient3.instance.stop();
      if (GameCanvas.hud.active) {
         Harness.key(Harness.RIGHT_SOFT);
      }
      Harness.waitFor("the world with no menu", () -> !GameCanvas.hud.active && GameCanvas.currentScene == Viewport.worldInstance);
      // a line a task or the menu showed stays up a while and takes the soft keys
      if (GameCanvas.activeMenu == GameCanvas.dialogMenu) {
         GameCanvas.closeDialog();
      }
      Harness.waitFor("no dialog", () -> GameCanvas.activeMenu == null);
      NetworkClient3.instance.stop();
   }

   // 54 (NetworkClient7), the start list's first item (107)
   @Test
   public void theFirstItemRunsTheSharedTaskThatAnswersTheNpcItsMapListNames() throws Exception {
      server.mapList(hero, false, 1, 0, 1, "", "", GameServer.NPC_TYPE, GameServer.MAP_ID);
      Harness.waitFor("the map list", () -> Session.findList(1) != null);
      int mark = mark();
      Harness.startTask(-1);
      assertTrue("the shared travel and revive task runs", NetworkClient3.currentState instanceof NetworkClient7);
      GameServer.Packet answer = await("the NPC's menu answered", mark, NPC_MENU);
      assertArrayEquals("its NPC, the row the task picks, no choice", new byte[] {0, GameServer.NPC_TYPE, 8, -1}, answer.payload);
      Unit npc = Viewport.getUnit(GameServer.NPC_TYPE);
      assertArrayEquals("walking up to it first", shorts(npc.posX, npc.posY), await("the walk", mark, MOVE).payload);
   }

   // 7 (ServerSync)
   @Test
   public void returnWalksBackToTheSavedPoint() throws Exception {
      int mark = mark();
      Harness.startTask(7);
      assertTrue(NetworkClient3.currentState instanceof ServerSync);
      assertArrayEquals("the walk to the saved point", shorts(Session.savedX, Session.savedY), await("the walk", mark, MOVE).payload);
   }

   // 12 (AutoAttackTask); a task started from the menu takes 0 as its value (Settings.defaultValue)
   @Test
   public void sellSellsTheItemsOfItsKindOnceAndEnds() throws Exception {
      holdItemOfKindZero(3);
      try {
         int mark = mark();
         Harness.startTask(12);
         assertTrue(NetworkClient3.currentState instanceof AutoAttackTask);
         assertArrayEquals("the item's slot", new byte[] {3}, await("the sale", mark, SELL).payload);
         Harness.waitFor("the task done after its pass", () -> NetworkClient3.currentState == null);
         assertEquals("one sale: the starting item is of another kind", 1, sent(mark, SELL).size());
      } finally {
         server.give(hero, 3, 0, 0);
      }
   }

   // 68 (AlertScreen)
   @Test
   public void depositDepositsTheItemsOfItsKindOnceAndEnds() throws Exception {
      holdItemOfKindZero(4);
      try {
         int mark = mark();
         Harness.startTask(68);
         assertTrue(NetworkClient3.currentState instanceof AlertScreen);
         assertArrayEquals("the item's slot", new byte[] {4}, await("the deposit", mark, DEPOSIT).payload);
         Harness.waitFor("the task done after its pass", () -> NetworkClient3.currentState == null);
         assertEquals("one deposit", 1, sent(mark, DEPOSIT).size());
      } finally {
         server.give(hero, 4, 0, 0);
      }
   }

   // 87 (GameClient3)
   @Test
   public void guardOnLowHealthHeadsForTheMapItsFormNames() throws Exception {
      setHp(10);
      try {
         int mark = mark();
         Harness.startTask(87);
         assertTrue(NetworkClient3.currentState instanceof GameClient3);
         assertArrayEquals("the map and zone SettingsForm2 holds", new byte[] {(byte) SettingsForm2.mapId, (byte) SettingsForm2.targetZone},
               await("the travel", mark, TRAVEL).payload);
      } finally {
         setHp(100);
      }
   }

   // 95 (ConnectionWorker6)
   @Test
   public void farmTravelsToItsMap() throws Exception {
      int mark = mark();
      Harness.startTask(95);
      assertTrue(NetworkClient3.currentState instanceof ConnectionWorker6);
      assertArrayEquals("map 24, any zone", new byte[] {24, -1}, await("the travel", mark, TRAVEL).payload);
   }

   // 117 (NetworkSync)
   @Test
   public void stayTakesThePlayerBackToTheZoneItStartedIn() throws Exception {
      Harness.startTask(117);
      assertTrue(NetworkClient3.currentState instanceof NetworkSync);
      int mark = mark();
      server.zone(hero, 1);
      assertArrayEquals("back to zone 0 of the map", new byte[] {GameServer.MAP_ID, 0}, await("the travel back", mark, TRAVEL).payload);
      Harness.waitFor("the player back in zone 0", () -> Settings.zoneId == 0);
      assertTrue("the task stays on", NetworkClient3.currentState instanceof NetworkSync);
   }

   // 122 (SocketClient12)
   @Test
   public void homeWalksToTheSavedPointOnItsMap() throws Exception {
      int mark = mark();
      Harness.startTask(122);
      assertTrue(NetworkClient3.currentState instanceof SocketClient12);
      assertArrayEquals("the walk to the saved point", shorts(Session.savedX, Session.savedY), await("the walk", mark, MOVE).payload);
   }

   // 146 (ConnectionChecker)
   @Test
   public void watchdogWithTimeLeftHeadsForTheMapItsFormNames() throws Exception {
      setRemaining(5);
      try {
         int mark = mark();
         Harness.startTask(146);
         assertTrue(NetworkClient3.currentState instanceof ConnectionChecker);
         assertArrayEquals("the map and zone ConnectForm holds", new byte[] {(byte) ConnectForm.mapId, (byte) ConnectForm.zoneId},
               await("the travel", mark, TRAVEL).payload);
      } finally {
         setRemaining(0);
      }
   }

   // 153 (ConnectTask)
   @Test
   public void supplyBuysAtItsNpcWhenThePlayerHasNone() throws Exception {
      int mark = mark();
      Harness.startTask(153);
      assertTrue(NetworkClient3.currentState instanceof ConnectTask);
      assertArrayEquals("NPC 20, its first row", new byte[] {20, 0}, await("the purchase", mark, BUY).payload);
      assertArrayEquals("answering NPC 20's menu", new byte[] {0, 20, 0, 0}, await("the menu answer", mark, NPC_MENU).payload);
   }

   // 157 (SessionTask)
   @Test
   public void huntCallsOnItsNpcWhenNoMonsterOfItsKindIsThere() throws Exception {
      server.spawn(GameServer.NPC, 0, 0, 10 * GameServer.TILE_SIZE, 4 * GameServer.TILE_SIZE);
      Harness.waitFor("NPC 0", () -> Viewport.getUnit(0) != null);
      try {
         int mark = mark();
         Harness.startTask(157);
         assertTrue(NetworkClient3.currentState instanceof SessionTask);
         assertArrayEquals("NPC 0", new byte[] {0}, await("the call", mark, USE).payload);
      } finally {
         server.remove(GameServer.NPC, 0);
      }
   }

   // 160 (NetworkClient9)
   @Test
   public void questsTakeTheQuestsFirstStepAtItsNpc() throws Exception {
      server.quest(hero, 1, 0, new String[] {"", "", ""}, GameServer.NPC_TYPE, GameServer.MAP_ID, GameServer.NPC_TYPE);
      Harness.waitFor("the quest", () -> Session.local.quest != null);
      try {
         int mark = mark();
         Harness.startTask(160);
         assertTrue(NetworkClient3.currentState instanceof NetworkClient9);
         assertArrayEquals("quest 1, step 0: its NPC's second row, no choice", new byte[] {GameServer.NPC_TYPE, 1},
               await("the quest step", mark, QUEST_STEP).payload);
      } finally {
         server.quest(hero, 0, 0, new String[0], -1, -1, -1);
      }
   }

   // 170 (GameClient2)
   @Test
   public void collectTravelsToItsMap() throws Exception {
      int mark = mark();
      Harness.startTask(170);
      assertTrue(NetworkClient3.currentState instanceof GameClient2);
      assertArrayEquals("map 42, any zone", new byte[] {42, -1}, await("the travel", mark, TRAVEL).payload);
   }

   // 172 (ServerConnector3)
   @Test
   public void holdStaysOnItsMapAndSendsNothing() throws Exception {
      int mark = mark();
      Harness.startTask(172);
      Thread.sleep(1000);
      assertTrue("it keeps running", NetworkClient3.currentState instanceof ServerConnector3);
      assertEquals("no travel", 0, sent(mark, TRAVEL).size());
      assertEquals("no walk", 0, sent(mark, MOVE).size());
   }

   // 89 (ConnectionTask)
   @Test
   public void repeatUsesTheItemTheCountTheMenuTookAtItsPace() throws Exception {
      server.give(hero, 5, 3, 1);
      Harness.waitFor("the item", () -> Session.local.inventory[5] != null);
      try {
         int mark = mark();
         // the count page (149; no menu item opens it) and its button (1491) start the task
         Viewport.worldInstance.dispatch(149, null);
         Harness.waitFor("the count page", () -> GameCanvas.activeMenu == GameCanvas.inputPage);
         Harness.key('2');
         Harness.tapButton(GameCanvas.inputPage.middleCommand);
         Harness.waitFor("two uses", () -> sent(mark, USE).size() == 2);
         assertArrayEquals("the item's slot", new byte[] {5}, sent(mark, USE).get(1).payload);
         Thread.sleep(3 * GameClient4.timeoutMillis + 300);
         assertEquals("no more than the count", 2, sent(mark, USE).size());
      } finally {
         server.give(hero, 5, 3, 0);
      }
   }

   @Test
   public void stopEndsTheRunningTaskAndTheMenuOffersTheStartListAgain() throws Exception {
      Harness.startTask(172);
      Harness.openMenu();
      assertEquals("while a task runs the first item stops it", 103, Harness.menuCommands()[0]);
      Harness.pickMenuItem(0);
      Harness.waitFor("no task", () -> NetworkClient3.currentState == null);
      Thread.sleep(300);
      assertNull("none comes back", NetworkClient3.currentState);
      noTaskRuns();
      Harness.openMenu();
      assertEquals("the start list again", 106, Harness.menuCommands()[0]);
   }

   @Test
   public void withoutWhatTheyNeedTasksEndOrWaitAsTheirCodeSays() throws Exception {
      int mark = mark();
      // sell with nothing of its kind: one empty pass, then done
      Harness.startTask(12);
      Harness.waitFor("sell done", () -> NetworkClient3.currentState == null);
      assertEquals("nothing sold", 0, sent(mark, SELL).size());
      // hunt with no NPC of its number: done at once, with a line to the player
      noTaskRuns();
      pickAndWait(157);
      assertNull("hunt ended", NetworkClient3.currentState);
      assertSame("its line shows", GameCanvas.dialogMenu, GameCanvas.activeMenu);
      assertEquals("nothing called or attacked", 0, sent(mark, USE).size());
      // watchdog with no time left: done at once
      noTaskRuns();
      pickAndWait(146);
      assertNull("watchdog ended", NetworkClient3.currentState);
      // guard in good health: tells the server and ends
      noTaskRuns();
      Harness.pickTask(87);
      assertArrayEquals("the guard's stance off", new byte[] {0}, await("the stance", mark, STANCE).payload);
      Harness.waitFor("guard ended", () -> NetworkClient3.currentState == null);
      // quests with no quest and the shared task with no map list of its kind: they wait
      server.mapList(hero, false, 2, 0, 1, "", "", GameServer.NPC_TYPE, GameServer.MAP_ID);
      Harness.waitFor("no map list of kind 1", () -> Session.findList(1) == null);
      for (int task : new int[] {160, -1}) {
         noTaskRuns();
         int before = mark();
         Harness.startTask(task);
         Thread.sleep(1000);
         assertTrue(task + " waits", NetworkClient3.currentState != null);
         assertEquals(task + " sends nothing", 0, sent(before, QUEST_STEP).size() + sent(before, NPC_MENU).size() + sent(before, TRAVEL).size());
      }
      assertEquals("no travel or walk asked for by any of them", 0, sent(mark, TRAVEL).size() + sent(mark, MOVE).size());
   }

   @Test
   public void supplyUsesWhatItBoughtAtItsNpcAndEndsOnceItHasWhatItWanted() throws Exception {
      server.spawn(GameServer.NPC, 20, 20, 10 * GameServer.TILE_SIZE, 3 * GameServer.TILE_SIZE);
      server.give(hero, 6, 266, 1);
      Harness.waitFor("NPC 20 and the bought item", () -> Viewport.getUnit(20) != null && Session.local.inventory[6] != null);
      try {
         int mark = mark();
         Harness.startTask(153);
         assertArrayEquals("the bought item used", new byte[] {6}, await("the use", mark, USE).payload);
         assertEquals("nothing bought while it holds one", 0, sent(mark, BUY).size());
         noTaskRuns();
         server.give(hero, 7, 267, 1);
         Harness.waitFor("what it wanted", () -> Session.local.inventory[7] != null);
         int done = mark();
         pickAndWait(153);
         assertNull("supply ended", NetworkClient3.currentState);
         assertEquals("no more uses", 0, sent(done, USE).size());
      } finally {
         server.give(hero, 6, 266, 0);
         server.give(hero, 7, 267, 0);
         server.remove(GameServer.NPC, 20);
      }
   }

   @Test
   public void aTaskThatFailsEndsAndTheRunnerRunsTheNext() throws Exception {
      // supply holding the item it uses at NPC 20, with no NPC 20 in the world: it throws
      server.give(hero, 6, 266, 1);
      Harness.waitFor("the item", () -> Session.local.inventory[6] != null);
      try {
         int mark = mark();
         pickAndWait(153);
         assertNull("the failed task ended", NetworkClient3.currentState);
         assertEquals("it used nothing", 0, sent(mark, USE).size());
      } finally {
         server.give(hero, 6, 266, 0);
      }
      noTaskRuns();
      Harness.startTask(172);
      Thread.sleep(300);
      assertTrue("the next one runs", NetworkClient3.currentState instanceof ServerConnector3);
   }

   @Test
   public void aTaskStartsAgainInTheNextSession() throws Exception {
      Harness.startTask(172);
      Harness.backToStartMenu();
      assertNull("leaving the session ends the task", NetworkClient3.currentState);
      Harness.enterWorld("tasker");
      hero = Session.local.sessionId;
      noTaskRuns();
      int mark = mark();
      Harness.startTask(95);
      assertArrayEquals("the task of the new session runs", new byte[] {24, -1}, await("the travel", mark, TRAVEL).payload);
   }

   // --- helpers ---

   // the player holds two items of kind 0 (the kind every task started from the menu takes) in the slot
   private static void holdItemOfKindZero(int slot) throws Exception {
      server.give(hero, slot, 0, 2);
      Harness.waitFor("the item", () -> Session.local.inventory[slot] != null);
   }

   private static void setHp(int hp) throws Exception {
      server.hero(hero).hp = hp;
      server.refresh(hero);
      Harness.waitFor("the hp", () -> Session.local.hp == hp);
   }

   private static void setRemaining(int remaining) throws Exception {
      server.hero(hero).remaining = remaining;
      server.refresh(hero);
      Harness.waitFor("the time left", () -> Session.local.remaining == remaining);
   }

   // picks the task's entry and gives the runner time to start it and run its first ticks
   private static void pickAndWait(int task) throws Exception {
      Harness.pickTask(task);
      Harness.waitFor("the entry picked", () -> !GameCanvas.hud.active);
      Thread.sleep(500);
   }

   private static int mark() {
      return server.received().size();
   }

   // the packets of this mode the stand-in received since the mark
   private static List<GameServer.Packet> sent(int mark, int mode) {
      List<GameServer.Packet> received = server.received();
      List<GameServer.Packet> found = new ArrayList<GameServer.Packet>();
      for (GameServer.Packet packet : received.subList(mark, received.size())) {
         if (packet.mode == (byte) mode) {
            found.add(packet);
         }
      }
      return found;
   }

   // the first packet of this mode the stand-in received since the mark, waited for
   private static GameServer.Packet await(String what, int mark, int mode) throws Exception {
      Harness.waitFor(what, () -> !sent(mark, mode).isEmpty(), 10000);
      return sent(mark, mode).get(0);
   }

   private static byte[] shorts(int... values) {
      byte[] bytes = new byte[values.length * 2];
      for (int i = 0; i < values.length; i++) {
         bytes[2 * i] = (byte) (values[i] >> 8);
         bytes[2 * i + 1] = (byte) values[i];
      }
      return bytes;
   }
}
