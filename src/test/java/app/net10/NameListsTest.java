package app.net10;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The ignored and blocked name lists (NetworkClient3.ignoredNames, blockedNames), opened from the
 * assistant menu's submenus (116) in the world against the game-server stand-in: a list's rows
 * are its names with their index, a picked row is the selected unit, and remove (1191) and
 * compact (1182) change the list as their handlers do.
 */
public class NameListsTest {
   @BeforeClass
   public static void begin() throws Exception {
      Harness.beginAtStartMenu();
      Harness.enterWorld("namer");
   }

   @After
   public void clear() throws Exception {
      Arrays.fill(NetworkClient3.ignoredNames, null);
      Arrays.fill(NetworkClient3.blockedNames, null);
      if (GameCanvas.hud.active) {
         Harness.key(Harness.RIGHT_SOFT);
      }
      Harness.waitFor("the menu closed", () -> !GameCanvas.hud.active);
   }

   @Test
   public void aPickedIgnoredNameIsRemoved() throws Exception {
      for (String name : new String[] {"ann", "bob", "cid"}) {
         NetworkClient3.addName(NetworkClient3.ignoredNames, name);
      }
      openList(1190);
      assertEquals("the rows: each name with its index", "ann 1190 0|bob 1190 1|cid 1190 2|", rows());
      pickRow(1, 1191, 1192);
      assertEquals("the picked row is the selected unit", 1, Viewport.selectedUnit);
      Harness.pickCommand(1191);
      Harness.waitFor("the name removed", () -> NetworkClient3.ignoredNames[1] == null);
      assertArrayEquals("only the picked name is gone", Arrays.copyOf(new String[] {"ann", null, "cid"}, 20),
            NetworkClient3.ignoredNames);
   }

   @Test
   public void compactPacksTheBlockedNames() throws Exception {
      for (String name : new String[] {"ann", "bob", "cid"}) {
         NetworkClient3.addName(NetworkClient3.blockedNames, name);
      }
      NetworkClient3.removeName(NetworkClient3.blockedNames, "bob");
      openList(1180);
      assertEquals("the rows skip the free slot and keep the names' index", "ann 1180 0|cid 1180 2|", rows());
      pickRow(1, 1181, 1182);
      assertEquals("the picked row's index in the list is the selected unit", 2, Viewport.selectedUnit);
      Harness.pickCommand(1182);
      Harness.waitFor("the list compacted", () -> NetworkClient3.blockedNames[2] == null);
      assertArrayEquals("the names come first", Arrays.copyOf(new String[] {"ann", "cid"}, 20), NetworkClient3.blockedNames);
   }

   private static void openList(int list) throws Exception {
      Harness.openSubmenu(116);
      Harness.waitFor("the two lists", () -> Arrays.equals(new int[] {1190, 1180}, Harness.menuCommands()));
      Harness.pickCommand(list);
      Harness.waitFor("the list's rows", () -> payload(0) instanceof Integer);
   }

   private static void pickRow(int row, int remove, int compact) throws Exception {
      Harness.pickMenuItem(row);
      Harness.waitFor("the row's actions", () -> Arrays.equals(new int[] {remove, compact}, Harness.menuCommands()));
   }

   private static Object payload(int index) {
      try {
         return ((MenuItem) ((ChatClient3) Harness.field(GameCanvas.hud, "items")).elementAt(index)).payload;
      } catch (Exception e) {
         throw new IllegalStateException(e);
      }
   }

   private static String rows() throws Exception {
      ChatClient3 items = (ChatClient3) Harness.field(GameCanvas.hud, "items");
      StringBuilder rows = new StringBuilder();
      for (int i = 0; i < items.size(); i++) {
         MenuItem item = (MenuItem) items.elementAt(i);
         rows.append(item.label).append(' ').append(item.command).append(' ').append(item.payload).append('|');
      }
      return rows.toString();
   }
}
