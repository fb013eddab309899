package app.net10;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.function.Predicate;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.util.ExtendedRecordListener;
import org.microemu.util.MemoryRecordStoreManager;

/**
 * The assistant's list editors in the world, against the game-server stand-in: the kept-item
 * list (AppState, menu 141), the monster list (EntryListController, 139), the ground-item list
 * (Achievements, 140) and the player list (ChatClient7, 138). Each opens from its menu command
 * (Viewport.dispatch, as the menu item does) and is driven by its own LCDUI commands: add a name,
 * delete the selected one, save (back to the game; the next start reads the list), and a listed
 * name changes what the task that consults the list sends (tasks started from the assistant
 * menu). Each test starts in the world with no task running, the menu closed and the lists
 * empty.
 */
public class ListEditorsTest {
   // the packets the tasks send: sell an item (12), select a unit (157), the player targets (87), pick up (170)
   private static final int SELL = 17;
   private static final int SELECT = 11;
   private static final int PLAYER_TARGETS = 61;
   private static final int PICK_UP = -14;

   /** An editor: its menu command, its class, its names test, and the fields of its commands, screens and names. */
   private static final class Editor {
      final int command;
      final Class<?> type;
      final Predicate<String> listed;
      final String save, add, delete, ok, cancel, list, field, names;

      Editor(int command, Class<?> type, Predicate<String> listed, String... fields) {
         this.command = command;
         this.type = type;
         this.listed = listed;
         save = fields[0];
         add = fields[1];
         delete = fields[2];
         ok = fields[3];
         cancel = fields[4];
         list = fields[5];
         field = fields[6];
         names = fields[7];
      }
   }

   private static final Editor KEPT = new Editor(141, AppState.class, AppState::isRegistered,
         "saveCommand", "addEntryCommand", "deleteCommand", "confirmCommand", "cancelCommand", "itemList", "textField", "entries");
   private static final Editor MONSTERS = new Editor(139, EntryListController.class, EntryListController::isListed,
         "firstCommand", "secondCommand", "thirdCommand", "fourthCommand", "fifthCommand", "itemList", "inputField", "items");
   private static final Editor GROUND = new Editor(140, Achievements.class, Achievements::containsKey,
         "saveCommand", "addEntryCommand", "deleteCommand", "confirmCommand", "cancelCommand", "itemList", "entryField", "entries");
   private static final Editor PLAYERS = new Editor(138, ChatClient7.class, ChatClient7::hasPage,
         "backCommand", "connectCommand", "editCommand", "clearCommand", "cancelCommand", "menuList", "inputField", "items");
   private static final Editor[] EDITORS = {KEPT, MONSTERS, GROUND, PLAYERS};

   private static GameServer server;

   @BeforeClass
   public static void begin() throws Exception {
      server = Harness.beginAtStartMenu();
      Harness.enterWorld("lister");
   }

   @Before
   public void inTheWorldWithEmptyLists() throws Exception {
      stopTask();
      javax.microedition.lcdui.Display.getDisplay(Harness.start()).setCurrent(GameCanvas2.instance);
      Harness.waitFor("the game canvas", () -> current() == GameCanvas2.instance);
      if (GameCanvas.activeMenu == GameCanvas.dialogMenu) {
         GameCanvas.closeDialog();
      }
      if (GameCanvas.hud.active) {
         Harness.key(Harness.RIGHT_SOFT);
      }
      Harness.waitFor("the world with the menu closed",
            () -> !GameCanvas.hud.active && GameCanvas.currentScene == Viewport.worldInstance);
      for (Editor editor : EDITORS) {
         names(editor).removeAllElements();
      }
   }

   // ---- add ----

   @Test
   public void theKeptItemListAddsAName() throws Exception {
      adds(KEPT);
   }

   @Test
   public void theMonsterListAddsAName() throws Exception {
      adds(MONSTERS);
   }

   @Test
   public void theGroundItemListAddsAName() throws Exception {
      adds(GROUND);
   }

   @Test
   public void thePlayerListAddsAName() throws Exception {
      adds(PLAYERS);
   }

   // ---- delete ----

   @Test
   public void theKeptItemListDeletesTheSelectedName() throws Exception {
      deletes(KEPT);
   }

   @Test
   public void theMonsterListDeletesTheSelectedName() throws Exception {
      deletes(MONSTERS);
   }

   @Test
   public void theGroundItemListDeletesTheSelectedName() throws Exception {
      deletes(GROUND);
   }

   @Test
   public void thePlayerListDeletesTheSelectedName() throws Exception {
      deletes(PLAYERS);
   }

   // ---- save ----

   @Test
   public void theKeptItemListSavesForTheNextStart() throws Exception {
      saves(KEPT);
   }

   @Test
   public void theMonsterListSavesForTheNextStart() throws Exception {
      saves(MONSTERS);
   }

   @Test
   public void theGroundItemListSavesForTheNextStart() throws Exception {
      saves(GROUND);
   }

   @Test
   public void thePlayerListSavesForTheNextStart() throws Exception {
      saves(PLAYERS);
   }

   // ---- what the tasks do ----

   @Test
   public void aKeptItemIsNotSoldByTheSellTask() throws Exception {
      Message item = Session.current().inventory[0];
      int value = Settings.defaultValue;
      // the start value -1 sells every item but the kept ones; nothing in the program sets it yet
      Settings.defaultValue = -1;
      try {
         assertEquals("the stand-in's one item is sold", 1, sales(item));
         addAndSave(KEPT, item.template.currentString);
         assertEquals("the kept item is not sold: one sale fewer", 0, sales(item));
      } finally {
         Settings.defaultValue = value;
      }
   }

   @Test
   public void aListedMonsterIsNotAttacked() throws Exception {
      int kind = 2;
      server.spawn(GameServer.MONSTER, 40, kind, 168, 192);
      Harness.waitFor("the monster", () -> monsterOfKind(kind));
      int value = Settings.defaultValue;
      // set here: the task's target kind and its value (nothing sets them yet), which is the NPC
      // the task selects while it has no monster to attack
      SessionTask.targetId = kind;
      Settings.defaultValue = GameServer.NPC_TYPE;
      try {
         int from = run(157, 1000);
         assertTrue("the monster is attacked", sent(from, SELECT, 1, kind) > 0);
         addAndSave(MONSTERS, GameServer.monsterName(kind));
         from = run(157, 1000);
         assertEquals("no attack on the listed monster", 0, sent(from, SELECT, 1, kind));
         assertTrue("the task selects its NPC instead", sent(from, SELECT, 1, GameServer.NPC_TYPE) > 0);
      } finally {
         stopTask();
         SessionTask.targetId = 0;
         Settings.defaultValue = value;
         server.remove(GameServer.MONSTER, 40);
      }
   }

   @Test
   public void aListedPlayerIsLeftOutOfThePlayerTargets() throws Exception {
      Session me = Session.current();
      // the stand-in's resident, within the task's reach of the new character's place
      Session other = (Session) Viewport.itemList.elementAt(0);
      int hp = me.hp;
      int map = SettingsForm2.mapId;
      int zone = SettingsForm2.targetZone;
      // the task acts at a low share of the level's hp, on players with a status, on the map the
      // settings form (153) names: the stand-in pushes no such hp or status, so they are set here
      me.hp = 10;
      other.status = 1;
      SettingsForm2.mapId = Settings.mapId;
      SettingsForm2.targetZone = Settings.zoneId;
      try {
         int from = run(87, 1200);
         assertTrue("the player is a target", sent(from, PLAYER_TARGETS, 4, other.sessionId) > 0);
         addAndSave(PLAYERS, other.name);
         from = run(87, 1200);
         assertEquals("the listed player is left out", 0, sent(from, PLAYER_TARGETS, 4, other.sessionId));
      } finally {
         stopTask();
         me.hp = hp;
         other.status = 0;
         SettingsForm2.mapId = map;
         SettingsForm2.targetZone = zone;
         SettingsForm2.anchorX = -1;
         SettingsForm2.anchorY = -1;
      }
   }

   @Test
   public void aListedGroundItemIsNotPickedUp() throws Exception {
      Session me = Session.current();
      int x = me.posX;
      int y = me.posY;
      int map = Settings.mapId;
      // the task's item where it looks for it: its first point on its own map (42), which the
      // stand-in's one map can't be, so the map and the player's place are set here
      server.spawn(GameServer.GROUND_ITEM, 41, 347, 503, 528);
      Harness.waitFor("the ground item", () -> groundItem(41) != null);
      Settings.mapId = 42;
      me.posX = 535;
      me.posY = 528;
      try {
         int from = run(170, 800);
         assertTrue("the item is picked up", sent(from, PICK_UP, 2, 41) > 0);
         addAndSave(GROUND, groundItem(41).target.currentString);
         from = run(170, 800);
         assertEquals("no pick-up of the listed item", 0, sent(from, PICK_UP, 2, 41));
      } finally {
         stopTask();
         Settings.mapId = map;
         me.posX = x;
         me.posY = y;
         me.target = null;
         server.remove(GameServer.GROUND_ITEM, 41);
      }
   }

   // ---- the editors' own rules ----

   @Test
   public void anEmptyNameOrTheFormsCancelAddsNothing() throws Exception {
      for (Editor editor : EDITORS) {
         open(editor);
         Displayable empty = current();
         fire(editor, editor.add);
         fire(editor, editor.ok);
         Harness.waitFor("the editor again", () -> current() != empty && current() instanceof Form);
         assertEquals("an empty name adds nothing", 0, names(editor).size());
         fire(editor, editor.add);
         ((TextField) Harness.field(instance(editor), editor.field)).setString("Alpha");
         fire(editor, editor.cancel);
         assertEquals("cancel adds nothing", 0, names(editor).size());
         assertFalse("nor lists the name", editor.listed.test("Alpha"));
         fire(editor, editor.save);
      }
   }

   @Test
   public void anEmptySavedListReadsBackEmptyAndEachEditorKeepsItsOwnRecord() throws Exception {
      for (Editor editor : EDITORS) {
         addAndSave(editor, "Kept" + editor.command);
      }
      open(KEPT);
      list(KEPT).setSelectedIndex(0, true);
      fire(KEPT, KEPT.delete);
      fire(KEPT, KEPT.save);
      for (Editor editor : EDITORS) {
         reload(editor);
      }
      assertEquals("the emptied list reads back without a blank name", 0, names(KEPT).size());
      for (Editor editor : new Editor[] {MONSTERS, GROUND, PLAYERS}) {
         assertEquals("the other lists keep their own name", Arrays.asList("Kept" + editor.command), names(editor));
      }
   }

   @Test
   public void aDeleteOnTheEmptiedListChangesNothing() throws Exception {
      for (Editor editor : EDITORS) {
         open(editor);
         add(editor, "Alpha");
         javax.microedition.lcdui.List list = list(editor);
         list.setSelectedIndex(0, true);
         fire(editor, editor.delete);
         assertEquals("the last row is gone", 0, list.size());
         // the emptied list still shows with its delete command, and no row is selected
         fire(editor, editor.delete);
         assertEquals("the list stays empty", 0, list.size());
         assertEquals("and so do the names", 0, names(editor).size());
         assertSame("the editor still shows", list, current());
         fire(editor, editor.save);
      }
   }

   @Test
   public void eachEditorClosesItsRecordStoreAfterReadingAndSavingItsList() throws Exception {
      // the last open (8), close (9) or delete (10) of each store this thread touched
      Map<String, Integer> last = new Hashtable<>();
      Thread test = Thread.currentThread();
      MemoryRecordStoreManager stores = (MemoryRecordStoreManager) MIDletBridge.getRecordStoreManager();
      ExtendedRecordListener before = (ExtendedRecordListener) Harness.field(stores, "recordListener");
      stores.setRecordListener(new ExtendedRecordListener() {
         public void recordStoreEvent(int type, long time, String name) {
            if (Thread.currentThread() == test) {
               last.put(name, type);
            }
         }

         public void recordEvent(int type, long time, RecordStore store, int id) {
         }

         public void recordAdded(RecordStore store, int id) {
         }

         public void recordChanged(RecordStore store, int id) {
         }

         public void recordDeleted(RecordStore store, int id) {
         }
      });
      try {
         for (Editor editor : EDITORS) {
            reload(editor);
            addAndSave(editor, "Kept" + editor.command);
         }
      } finally {
         stores.setRecordListener(before);
      }
      assertTrue("each editor read and wrote its own store", last.size() >= EDITORS.length);
      for (Integer type : last.values()) {
         assertNotEquals("no store is left open", ExtendedRecordListener.RECORDSTORE_OPEN, (int) type);
      }
   }

   // ---- the jobs, once per editor ----

   private static void adds(Editor editor) throws Exception {
      open(editor);
      assertTrue("an empty list shows the editor's form", current() instanceof Form);
      add(editor, "Alpha");
      javax.microedition.lcdui.List list = list(editor);
      assertEquals("the list shows the name", 1, list.size());
      assertEquals("Alpha", list.getString(0));
      assertTrue("the name is listed", editor.listed.test("Alpha"));
      assertFalse("another is not", editor.listed.test("Beta"));
   }

   private static void deletes(Editor editor) throws Exception {
      open(editor);
      add(editor, "Alpha");
      add(editor, "Beta");
      javax.microedition.lcdui.List list = list(editor);
      list.setSelectedIndex(0, true);
      fire(editor, editor.delete);
      assertEquals("the row is gone", 1, list.size());
      assertEquals("Beta", list.getString(0));
      assertFalse("the deleted name is no longer listed", editor.listed.test("Alpha"));
      assertTrue("the other stays", editor.listed.test("Beta"));
   }

   private static void saves(Editor editor) throws Exception {
      open(editor);
      add(editor, "Alpha");
      add(editor, "Beta");
      fire(editor, editor.save);
      Harness.waitFor("back to the game", () -> current() == GameCanvas2.instance);
      assertSame("with the save's notice", GameCanvas.dialogMenu, GameCanvas.activeMenu);
      reload(editor);
      assertEquals("the next start reads both names in order", Arrays.asList("Alpha", "Beta"), names(editor));
      assertTrue(editor.listed.test("Beta"));
      open(editor);
      assertEquals("and lists them", 2, list(editor).size());
   }

   // ---- helpers ----

   /** Opens the editor as its menu item does and waits for its screen. */
   private static void open(Editor editor) throws Exception {
      Displayable before = current();
      Viewport.worldInstance.dispatch(editor.command, null);
      Harness.waitFor("the editor", () -> current() != before && current() != GameCanvas2.instance);
   }

   /** Adds a name as the player does: the add command, the name typed, the form's OK. */
   private static void add(Editor editor, String name) throws Exception {
      fire(editor, editor.add);
      TextField field = (TextField) Harness.field(instance(editor), editor.field);
      Harness.waitFor("the add form", () -> current() instanceof Form && ((Form) current()).size() > 0
            && ((Form) current()).get(0) == field);
      field.setString(name);
      fire(editor, editor.ok);
      Harness.waitFor("the list", () -> current() instanceof javax.microedition.lcdui.List);
   }

   /** Opens the editor, adds the name and saves, which goes back to the game. */
   private static void addAndSave(Editor editor, String name) throws Exception {
      open(editor);
      add(editor, name);
      fire(editor, editor.save);
      Harness.waitFor("back to the game", () -> current() == GameCanvas2.instance);
      // the save's notice closes after its delay, as it does here
      Harness.waitFor("the save's notice", () -> GameCanvas.activeMenu == GameCanvas.dialogMenu);
      GameCanvas.closeDialog();
   }

   /** Fires the editor's command on the screen that shows, as the device does. */
   private static void fire(Editor editor, String command) throws Exception {
      Displayable screen = current();
      Harness.display().commandAction((Command) Harness.field(instance(editor), command), screen);
      Harness.waitFor("the command's screen", () -> current() != screen || command.equals(editor.delete));
   }

   /** The list as the next start reads it: the class's static set-up loads it from its record. */
   private static void reload(Editor editor) throws Exception {
      String init = editor.type == EntryListController.class ? "cinitclone" : "initStatics";
      editor.type.getMethod(init).invoke(null);
   }

   private static Object instance(Editor editor) throws Exception {
      return editor.type.getMethod("getInstance").invoke(null);
   }

   private static Vector<?> names(Editor editor) throws Exception {
      return (Vector<?>) Harness.field(editor.type, editor.names);
   }

   private static javax.microedition.lcdui.List list(Editor editor) throws Exception {
      javax.microedition.lcdui.List list = (javax.microedition.lcdui.List) Harness.field(instance(editor), editor.list);
      assertSame("the editor shows its list", list, current());
      return list;
   }

   private static Displayable current() {
      try {
         return Harness.display().getCurrent();
      } catch (Exception e) {
         throw new IllegalStateException(e);
      }
   }

   /** Starts the task from the assistant menu, lets it run, stops it; the index of its first packet. */
   private static int run(int task, long millis) throws Exception {
      int from = server.received().size();
      Harness.startTask(task);
      Thread.sleep(millis);
      stopTask();
      return from;
   }

   /** Starts the sell task (12) and waits until it ends; the sales of the item it sent. */
   private static int sales(Message item) throws Exception {
      int from = server.received().size();
      Harness.startTask(12);
      Harness.waitFor("the sell task to end", () -> NetworkClient3.currentState == null);
      return sent(from, SELL, 1, item.buyGold);
   }

   /** Ends the running task and lets the runner finish the tick it is in. */
   private static void stopTask() throws Exception {
      NetworkClient3.currentState = null;
      Thread.sleep(700);
   }

   /** How many packets of the mode the stand-in received from index from on whose payload is the value (1, 2 or 4 bytes). */
   private static int sent(int from, int mode, int size, int value) throws Exception {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      DataOutputStream out = new DataOutputStream(bytes);
      if (size == 1) {
         out.writeByte(value);
      } else if (size == 2) {
         out.writeShort(value);
      } else {
         out.writeInt(value);
      }
      List<GameServer.Packet> received = server.received();
      int count = 0;
      for (int i = from; i < received.size(); i++) {
         if (received.get(i).mode == mode && Arrays.equals(received.get(i).payload, bytes.toByteArray())) {
            count++;
         }
      }
      return count;
   }

   private static boolean monsterOfKind(int kind) {
      for (int i = 0; i < Viewport.actors.size(); i++) {
         if (((Actor) Viewport.actors.elementAt(i)).animType == kind) {
            return true;
         }
      }
      return false;
   }

   private static PollingClient groundItem(int id) {
      for (int i = 0; i < Viewport.entities.size(); i++) {
         if (((PollingClient) Viewport.entities.elementAt(i)).kind == id) {
            return (PollingClient) Viewport.entities.elementAt(i);
         }
      }
      return null;
   }
}
