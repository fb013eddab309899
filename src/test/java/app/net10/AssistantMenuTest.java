package app.net10;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The assistant menu (GameClient4 on the hud ListMenu), opened from the world by its left soft
 * key (command 100), against the game-server stand-in: its items, the submenus of its last item,
 * the options submenu, and back to the world; in touch mode a tap picks an item; the NPC list.
 * Each test starts in the world with the menu closed.
 */
public class AssistantMenuTest {
   @BeforeClass
   public static void begin() throws Exception {
      Harness.beginAtStartMenu();
      Harness.enterWorld("helper");
   }

   @Before
   public void menuClosed() throws Exception {
      if (GameCanvas.hud.active) {
         Harness.key(Harness.RIGHT_SOFT);
      }
      Harness.waitFor("the world with the menu closed",
            () -> !GameCanvas.hud.active && GameCanvas.currentScene == Viewport.worldInstance);
   }

   @Test
   public void theMenuOpensWithItsItemsASubmenuTheOptionsAndBackToTheWorld() throws Exception {
      Harness.openMenu();
      int[] main = Harness.menuCommands();
      assertEquals("the main menu's items", 18, main.length);
      assertEquals("its last item opens the submenus", 1100068, main[main.length - 1]);
      // nothing is selected in touch mode: left goes round to the last item
      Harness.key(Harness.LEFT);
      Harness.key(Harness.FIRE);
      Harness.waitFor("the submenus", () -> Harness.menuCommands().length == 8);
      assertEquals("options, presets, schedule, inventory, name lists, party, shortcuts, look",
            "[127, 1217, 1272, 129, 116, 117, 112, 113]", java.util.Arrays.toString(Harness.menuCommands()));
      Harness.key(Harness.RIGHT);
      Harness.key(Harness.FIRE);
      Harness.waitFor("the options", () -> Harness.menuCommands().length == 4);
      assertEquals("the options' items", "[128, 154, 139, 138]", java.util.Arrays.toString(Harness.menuCommands()));
      Harness.key(Harness.RIGHT_SOFT);
      Harness.waitFor("the menu closed", () -> !GameCanvas.hud.active);
      assertSame("back in the world", Viewport.worldInstance, GameCanvas.currentScene);
      assertEquals("the left soft key opens the menu again", 100, Viewport.worldInstance.leftCommand.command);
   }

   @Test
   public void inTouchModeFireWithNothingTappedClosesTheMenuAndATappedItemRuns() throws Exception {
      Harness.openMenu();
      assertEquals("nothing is selected", -1, GameCanvas.hud.selectedIndex);
      Object main = Harness.field(GameCanvas.hud, "items");
      Harness.key(Harness.FIRE);
      Harness.waitFor("the menu closed", () -> !GameCanvas.hud.active);
      assertSame("no item ran", main, Harness.field(GameCanvas.hud, "items"));
      Viewport.worldInstance.dispatch(1100068, null);
      Harness.waitFor("the submenus", () -> GameCanvas.hud.active && Harness.menuCommands().length == 8);
      tapItem(0);
      Harness.waitFor("the options", () -> Harness.menuCommands().length == 4 && GameCanvas.hud.active);
      assertEquals("the tapped item ran", 128, Harness.menuCommands()[0]);
   }

   @Test
   public void aFireKeyTheWorldWouldTakeInTheMenusFrameIsLeftToTheMenu() throws Exception {
      Harness.openMenu();
      Object screen = Harness.display().getCurrent();
      // a fire key that lands after the menu's update, before the scene's input in the same frame
      GameCanvas.pressedKeys[5] = true;
      Viewport.worldInstance.processInput();
      assertFalse("the world's chat bar does not open under the menu", Controller.getInstance().active);
      assertSame("nor its text box", screen, Harness.display().getCurrent());
   }

   @Test
   public void theNpcListHasOneItemForEachKindOfNpc() throws Exception {
      // the stand-in's own NPC leaves the world first, so the list holds only this test's NPCs
      Harness.server().remove(GameServer.NPC, GameServer.NPC_TYPE);
      Harness.waitFor("the stand-in's NPC gone", () -> Viewport.getUnit(GameServer.NPC_TYPE) == null);
      RemoteClient2[] types = Unit.types;
      Unit.types = new RemoteClient2[] {new RemoteClient2(), new RemoteClient2()};
      for (RemoteClient2 type : Unit.types) {
         type.label = "";
      }
      Unit[] npcs = {new Unit(1, 0, 48, 48, 0), new Unit(2, 0, 96, 48, 0), new Unit(3, 0, 144, 48, 1)};
      try {
         Harness.openMenu();
         assertEquals("its second item lists the NPCs", 114, Harness.menuCommands()[1]);
         for (Unit npc : npcs) {
            Viewport.npcs.addElement(npc);
         }
         Harness.key(Harness.RIGHT);
         Harness.key(Harness.RIGHT);
         Harness.key(Harness.FIRE);
         Harness.waitFor("the NPC list", () -> GameCanvas.hud.active && Harness.menuCommands().length == 2);
         ChatClient3 items = (ChatClient3) Harness.field(GameCanvas.hud, "items");
         Unit first = (Unit) ((MenuItem) items.elementAt(0)).payload;
         Unit second = (Unit) ((MenuItem) items.elementAt(1)).payload;
         assertSame("the first of the first kind", npcs[0], first);
         assertNotSame("the second item is the other kind", first.type, second.type);
      } finally {
         for (Unit npc : npcs) {
            Viewport.npcs.removeElement(npc);
         }
         Unit.types = types;
      }
   }

   // taps the hud's item: items stand side by side, itemHeight wide, from startX
   private static void tapItem(int index) throws Exception {
      ListMenu menu = GameCanvas.hud;
      int size = (Integer) Harness.field(menu, "itemHeight");
      int x = (Integer) Harness.field(menu, "startX") + index * size + size / 2;
      Harness.tap(x, (Integer) Harness.field(menu, "startY") + (Integer) Harness.field(menu, "viewHeight") / 2);
   }
}
