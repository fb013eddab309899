package app.net10;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

/**
 * The inventory submenu (GameClient4, command 129) in the world of the game-server stand-in: an
 * item the stand-in gives is a row, and the row's actions mark its template for the hunt (143),
 * unmark it (144), block its name (147), and sell it through the extra menu of an item with a
 * sale price (131, then 132).
 */
public class InventoryMenuTest {
   // ServerLink5.sendShortValue: mode 14, byte slot, int amount
   private static final int SALE = 14;
   private static final int SLOT = 9;
   private static final int TEMPLATE = 77;

   @Test
   public void aGivenItemIsListedMarkedBlockedAndSold() throws Exception {
      GameServer server = Harness.beginAtStartMenu();
      Harness.enterWorld("carrier");
      server.give(Session.local.sessionId, SLOT, TEMPLATE, 1, 5);
      Harness.waitFor("the item", () -> Session.local.inventory[SLOT] != null);
      int[] targets = NetworkClient3.targetIds.clone();
      String[] blocked = NetworkClient3.blockedNames.clone();
      int state = Settings.state;
      try {
         pickAction(143);
         Harness.waitFor("its template a target", () -> Arrays.stream(NetworkClient3.targetIds).anyMatch(id -> id == TEMPLATE));
         pickAction(144);
         Harness.waitFor("its template no longer a target", () -> Arrays.stream(NetworkClient3.targetIds).noneMatch(id -> id == TEMPLATE));
         pickAction(147);
         Harness.waitFor("its name blocked", () -> Arrays.asList(NetworkClient3.blockedNames).contains(Session.local.inventory[SLOT].template.currentString));
         pickAction(131);
         Harness.waitFor("the extra menu", () -> GameCanvas.hud.active && Harness.menuCommands()[0] == 132);
         assertEquals("[132, 133, 134]", Arrays.toString(Harness.menuCommands()));
         // the rights sendShortValue asks for, which nothing sets
         Settings.state = 1;
         Harness.pickCommand(132);
         Harness.waitFor("the sale", () -> server.last(SALE, SLOT) != null);
         assertArrayEquals("the slot, one", new byte[] {SLOT, 0, 0, 0, 1}, server.last(SALE, SLOT).payload);
      } finally {
         System.arraycopy(targets, 0, NetworkClient3.targetIds, 0, targets.length);
         System.arraycopy(blocked, 0, NetworkClient3.blockedNames, 0, blocked.length);
         Settings.state = state;
      }
   }

   // from the world: the inventory, the item's row (its slot the payload), then the action
   private static void pickAction(int command) throws Exception {
      Harness.waitFor("the world with the menu closed", () -> !GameCanvas.hud.active);
      Harness.openSubmenu(129);
      Harness.waitFor("the inventory", () -> GameCanvas.hud.active && Harness.menuCommands()[0] == 129);
      ChatClient3 rows = (ChatClient3) Harness.field(GameCanvas.hud, "items");
      int row = 0;
      while (!Integer.valueOf(SLOT).equals(((MenuItem) rows.elementAt(row)).payload)) {
         row++;
      }
      Harness.pickMenuItem(row);
      Harness.waitFor("the slot's actions", () -> GameCanvas.hud.active && Harness.menuCommands()[0] == 131);
      Harness.pickCommand(command);
   }
}
