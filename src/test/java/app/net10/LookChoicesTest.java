package app.net10;

import static org.junit.Assert.assertNotEquals;

import java.util.function.IntSupplier;

import org.junit.Test;

/**
 * The look choices (GameClient4, 113 from the assistant menu's submenus), in the world against
 * the game-server stand-in: each of the four lists shows its choices, and a pick sets the Session
 * value its handler sets.
 */
public class LookChoicesTest {
   @Test
   public void aPickInEachLookListSetsItsValue() throws Exception {
      Harness.beginAtStartMenu();
      Harness.enterWorld("looker");
      int[] lists = {1514, 1515, 1516, 1517};
      int[] firsts = {15140, 15150, 15161, 15174};
      // the value each list's last choice sets
      int[] values = {60, 70, 7, 10};
      IntSupplier[] reads = {() -> Session.animationState, () -> Session.cameraY, () -> Session.facing, () -> Session.speed};
      for (int i = 0; i < lists.length; i++) {
         int list = i;
         assertNotEquals("the value before the pick", values[i], reads[i].getAsInt());
         Harness.openSubmenu(113);
         Harness.waitFor("the look lists", () -> Harness.menuCommands()[0] == 1514);
         Harness.pickCommand(lists[i]);
         Harness.waitFor("the list's choices", () -> Harness.menuCommands()[0] == firsts[list]);
         Harness.pickMenuItem(Harness.menuCommands().length - 1);
         Harness.waitFor("the value set", () -> reads[list].getAsInt() == values[list]);
      }
   }
}
