package app.net10;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.Vector;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The assistant menu's settings forms and its schedule, in the world against the game-server
 * stand-in. Each form is opened from the menu, filled, and saved by its own OK command; the task
 * that reads it, started from the menu, then acts on the saved values: the watchdog (146) travels
 * to ConnectForm's map and zone, the attack task (157) leaves a monster that OptionsForm's target
 * filter takes, the travel task (122) hands over to the revive task at SettingsForm's time, the
 * rest task (87) walks to SettingsForm2's point; the schedule (1574, its page's 1577) stops the
 * running task after its minutes. Then the rules they rest on: the filter's ranks, limits and
 * switch, each form showing what it saved, a save being what the next start reads, a field that
 * is no number and the back command, and the timer waiting for its time and switch. Where the
 * world must hold what the stand-in never sends (low health, the attack task's monster type and
 * NPC), the test sets it plainly; the player's remaining count comes with the character.
 */
public class SettingsFormsTest {
   private static final int TRAVEL = 12;   // ServerLink5.sendCommand: map, zone
   private static final int SELECT = 11;   // ServerLink5.sendDByte: the chosen unit
   private static final int MONSTER_TYPE = 1;
   private static GameServer server;

   @BeforeClass
   public static void enter() throws Exception {
      server = Harness.beginAtStartMenu();
      Harness.enterWorld("tuner");
   }

   @Before
   public void inTheWorldWithNoTask() throws Exception {
      if (GameCanvas.hud.active) {
         Harness.key(Harness.RIGHT_SOFT);
      }
      Harness.waitFor("the world with the menu closed", () -> !GameCanvas.hud.active
            && GameCanvas.currentScene == Viewport.worldInstance && current() == GameCanvas2.instance);
      assertNull("no task runs", NetworkClient3.currentState);
   }

   @After
   public void stopTheTask() throws Exception {
      // a task in the middle of its tick can start another as it ends: stopped until it stays so
      for (int calm = 0; calm < 3; ) {
         calm = NetworkClient3.currentState == null ? calm + 1 : 0;
         NetworkClient3.currentState = null;
         Thread.sleep(300);
      }
      if (current() != GameCanvas2.instance) {
         Harness.display().setCurrent(GameCanvas2.instance);
      }
   }

   @Test
   public void theWatchdogTravelsToTheConnectFormsMapAndZone() throws Exception {
      ConnectForm form = open(ConnectForm.class, 1100068, 127, 128);
      text(form, "inputField").setString("7");
      choice(form, "zoneChoice").setSelectedIndex(1, true);
      save(form);
      // the watchdog ends at a remaining count of 0
      setRemaining(1);
      int travels = server.count(TRAVEL, 7);
      Harness.startTask(146);
      Harness.waitFor("the watchdog's travel to the form's map", () -> server.count(TRAVEL, 7) > travels);
      assertEquals("in the form's zone", 1, server.last(TRAVEL, 7).payload[1]);
   }

   @Test
   public void theAttackTaskLeavesAMonsterTheTargetFilterTakes() throws Exception {
      OptionsForm form = open(OptionsForm.class, 1100068, 127, 154);
      choice(form, "enabledGroup").setSelectedIndex(0, true);
      choice(form, "optionGroup").setSelectedIndex(0, true);
      text(form, "limitOneField").setString("100");
      save(form);
      // nothing sets the attack task's monster type or the NPC it goes back to: the stand-in's
      Settings.defaultValue = GameServer.NPC_TYPE;
      SessionTask.targetId = MONSTER_TYPE;
      Harness.startTask(157);
      int selects = server.count(SELECT, GameServer.NPC_TYPE);
      Harness.waitFor("the NPC chosen again", () -> server.count(SELECT, GameServer.NPC_TYPE) > selects + 1);
      assertEquals("the unhurt monster is within a 100 % limit: left", -1, chosen());

      // saved while the task runs: at 60 % the unhurt monster is over the limit
      form = open(OptionsForm.class, 1100068, 127, 154);
      text(form, "limitOneField").setString("60");
      save(form);
      Harness.waitFor("the monster attacked", () -> chosen() == MONSTER_TYPE);
   }

   @Test
   public void theTravelTaskHandsOverToTheReviveTaskAtTheTimersTime() throws Exception {
      SettingsForm form = open(SettingsForm.class, 159);
      int[] now = timerTime(0);
      text(form, "hoursInput").setString(String.valueOf(now[0]));
      text(form, "heightField").setString(String.valueOf(now[1]));
      choice(form, "optionGroup").setSelectedFlags(new boolean[] {false, true, false});
      save(form);
      Harness.startTask(122);
      Harness.waitFor("the revive task over the travel task", () -> NetworkClient3.currentState == NetworkClient3.listener);
      assertTrue("the travel task waits under it", NetworkClient3.hasSuspended());
   }

   @Test
   public void theRestTaskWalksToTheRestFormsPoint() throws Exception {
      SettingsForm2 form = open(SettingsForm2.class, 153);
      int x = 8 * GameServer.TILE_SIZE + GameServer.TILE_SIZE / 2;
      int y = 9 * GameServer.TILE_SIZE + GameServer.TILE_SIZE / 2;
      text(form, 0).setString(String.valueOf(Settings.mapId));
      text(form, 2).setString(String.valueOf(Settings.zoneId));
      text(form, 3).setString(String.valueOf(x));
      text(form, 4).setString(String.valueOf(y));
      save(form);
      // the task rests at low health, which the stand-in never deals
      int hp = Session.local.hp;
      Session.local.hp = 10;
      try {
         Harness.startTask(87);
         Harness.waitFor("the walk to the form's point at the stand-in", () -> moves(x, y) > 0);
      } finally {
         Session.local.hp = hp;
         SettingsForm2.anchorX = -1;
         SettingsForm2.anchorY = -1;
      }
   }

   @Test
   public void theScheduleStopsTheTaskAfterItsMinutes() throws Exception {
      setRemaining(1);
      Harness.startTask(146);
      // its page takes the minutes; with none left the task stops at once
      Harness.openMenu();
      pick(1100068, 1272, 158, 1574);
      Harness.waitFor("the minutes page", () -> GameCanvas.activeMenu == GameCanvas.inputPage);
      Harness.key('0');
      Harness.tapButton(GameCanvas.inputPage.middleCommand);
      Harness.waitFor("the task stopped", () -> NetworkClient3.currentState == null);
      Thread.sleep(500);
      assertNull("and it stays stopped", NetworkClient3.currentState);
   }

   @Test
   public void theFilterTakesAMonsterOfACheckedRankAtOrUnderThatRanksLimitOnlyWhileOn() throws Exception {
      OptionsForm form = show(OptionsForm.class, 154);
      choice(form, "enabledGroup").setSelectedIndex(1, true);
      text(form, "limitOneField").setString("100");
      save(form);
      assertFalse("off: not even a monster within its limit", OptionsForm.passesFilter(monster(0, 1)));

      form = show(OptionsForm.class, 154);
      choice(form, "enabledGroup").setSelectedIndex(0, true);
      choice(form, "optionGroup").setSelectedFlags(new boolean[] {true, true, false});
      text(form, "limitOneField").setString("50");
      text(form, "limitTwoField").setString("40");
      text(form, "limitThreeField").setString("100");
      save(form);
      assertTrue("rank 0 at its limit (25 of 50 at 50 %)", OptionsForm.passesFilter(monster(0, 25)));
      assertFalse("rank 0 over it", OptionsForm.passesFilter(monster(0, 26)));
      assertTrue("rank 1 at its own limit (20 of 50 at 40 %)", OptionsForm.passesFilter(monster(1, 20)));
      assertFalse("rank 1 over its own limit, under rank 0's", OptionsForm.passesFilter(monster(1, 25)));
      assertFalse("rank 2 unchecked", OptionsForm.passesFilter(monster(2, 1)));
      assertFalse("a rank no rule has", OptionsForm.passesFilter(monster(3, 1)));
      assertFalse("no monster", OptionsForm.passesFilter(null));
   }

   @Test
   public void eachFormOpensShowingWhatItSaved() throws Exception {
      OptionsForm options = show(OptionsForm.class, 154);
      choice(options, "enabledGroup").setSelectedIndex(0, true);
      choice(options, "optionGroup").setSelectedFlags(new boolean[] {false, true, false});
      text(options, "limitOneField").setString("11");
      text(options, "limitTwoField").setString("22");
      text(options, "limitThreeField").setString("33");
      save(options);
      options = show(OptionsForm.class, 154);
      assertEquals("the filter on", 0, choice(options, "enabledGroup").getSelectedIndex());
      assertEquals("the checked ranks", "[false, true, false]", flags(choice(options, "optionGroup")));
      assertEquals("the limits", "11 22 33", text(options, "limitOneField").getString() + " "
            + text(options, "limitTwoField").getString() + " " + text(options, "limitThreeField").getString());
      leave(options);

      ConnectForm connect = show(ConnectForm.class, 128);
      String[] groups = {"zoneChoice", "firstChoice", "secondChoice", "backlightGroup"};
      int[] picks = {1, 2, 0, 1};
      for (int i = 0; i < groups.length; i++) {
         choice(connect, groups[i]).setSelectedIndex(picks[i], true);
      }
      choice(connect, "displayGroup").setSelectedFlags(new boolean[] {false, true});
      text(connect, "inputField").setString("9");
      save(connect);
      connect = show(ConnectForm.class, 128);
      for (int i = 0; i < groups.length; i++) {
         assertEquals("the pick of group " + i, picks[i], choice(connect, groups[i]).getSelectedIndex());
      }
      assertEquals("the switches", "[false, true]", flags(choice(connect, "displayGroup")));
      assertEquals("the map", "9", text(connect, "inputField").getString());
      leave(connect);

      SettingsForm timer = show(SettingsForm.class, 159);
      String[] fields = {"hoursInput", "heightField", "fontSizeField", "inputField"};
      for (int i = 0; i < fields.length; i++) {
         text(timer, fields[i]).setString(String.valueOf(11 + i));
      }
      choice(timer, "optionGroup").setSelectedFlags(new boolean[] {false, false, true});
      save(timer);
      timer = show(SettingsForm.class, 159);
      for (int i = 0; i < fields.length; i++) {
         assertEquals("timer field " + i, String.valueOf(11 + i), text(timer, fields[i]).getString());
      }
      assertEquals("the timer switches", "[false, false, true]", flags(choice(timer, "optionGroup")));
      leave(timer);

      SettingsForm2 rest = show(SettingsForm2.class, 153);
      for (int i = 0; i < 6; i++) {
         text(rest, i).setString(String.valueOf(21 + i));
      }
      save(rest);
      rest = show(SettingsForm2.class, 153);
      for (int i = 0; i < 6; i++) {
         assertEquals("rest field " + i, String.valueOf(21 + i), text(rest, i).getString());
      }
      leave(rest);
      SettingsForm2.anchorX = -1;
      SettingsForm2.anchorY = -1;
   }

   @Test
   public void whatAFormSavedIsWhatTheNextStartReads() throws Exception {
      OptionsForm options = show(OptionsForm.class, 154);
      choice(options, "enabledGroup").setSelectedIndex(0, true);
      choice(options, "optionGroup").setSelectedFlags(new boolean[] {true, false, true});
      text(options, "limitOneField").setString("7");
      text(options, "limitTwoField").setString("8");
      text(options, "limitThreeField").setString("9");
      save(options);
      ConnectForm connect = show(ConnectForm.class, 128);
      String[] groups = {"zoneChoice", "firstChoice", "secondChoice", "backlightGroup"};
      int[] picks = {1, 3, 0, 1};
      for (int i = 0; i < groups.length; i++) {
         choice(connect, groups[i]).setSelectedIndex(picks[i], true);
      }
      choice(connect, "displayGroup").setSelectedFlags(new boolean[] {true, false});
      text(connect, "inputField").setString("5");
      save(connect);
      SettingsForm timer = show(SettingsForm.class, 159);
      choice(timer, "optionGroup").setSelectedFlags(new boolean[] {false, true, false});
      save(timer);

      // a start sets the defaults and reads the saved records (the forms' static blocks)
      OptionsForm.cinitclone();
      OptionsForm.load();
      ConnectForm.firstSetting = ConnectForm.pageTotal = ConnectForm.backlightIndex = ConnectForm.zoneId = 0;
      ConnectForm.cinitclone();
      ConnectForm.loadSettings();
      SettingsForm.cinitclone();
      assertEquals("the filter", "true [true, false, true] 7 8 9", OptionsForm.enabled + " " + java.util.Arrays.toString(
            new boolean[] {OptionsForm.optionOne, OptionsForm.optionTwo, OptionsForm.optionThree}) + " "
            + OptionsForm.limitOne + " " + OptionsForm.limitTwo + " " + OptionsForm.limitThree);
      assertEquals("the watchdog's form", "1 3 0 1 true false 5", ConnectForm.zoneId + " " + ConnectForm.firstSetting
            + " " + ConnectForm.pageTotal + " " + ConnectForm.backlightIndex + " " + ConnectForm.muteFlag + " "
            + ConnectForm.connected + " " + ConnectForm.mapId);
      assertTrue("the timer on", SettingsForm.compactMode);
      assertFalse("its second switch off", SettingsForm.debugMode);
   }

   @Test
   public void aFieldThatIsNoNumberOrTheBackCommandLeavesWhatTheTasksRead() throws Exception {
      OptionsForm options = show(OptionsForm.class, 154);
      int limitTwo = OptionsForm.limitTwo;
      text(options, "limitOneField").setString("");
      text(options, "limitTwoField").setString(String.valueOf(limitTwo + 1));
      save(options);
      assertEquals("the filter's limits after the empty one", limitTwo, OptionsForm.limitTwo);

      ConnectForm connect = show(ConnectForm.class, 128);
      int zone = ConnectForm.zoneId;
      text(connect, "inputField").setString("");
      choice(connect, "zoneChoice").setSelectedIndex(1 - zone, true);
      save(connect);
      assertEquals("the watchdog's zone after the empty map", zone, ConnectForm.zoneId);

      SettingsForm timer = show(SettingsForm.class, 159);
      int hour = SettingsForm.columns;
      boolean on = SettingsForm.compactMode;
      text(timer, "heightField").setString("");
      text(timer, "hoursInput").setString(String.valueOf((hour + 1) % 24));
      choice(timer, "optionGroup").setSelectedIndex(1, !on);
      save(timer);
      assertEquals("the timer's hour after the empty minute", hour, SettingsForm.columns);
      assertEquals("and its switch", on, SettingsForm.compactMode);

      SettingsForm2 rest = show(SettingsForm2.class, 153);
      int x = SettingsForm2.anchorX;
      text(rest, 0).setString("");
      text(rest, 3).setString(String.valueOf(x + 5));
      save(rest);
      assertEquals("the rest point after the empty map", x, SettingsForm2.anchorX);

      rest = show(SettingsForm2.class, 153);
      text(rest, 3).setString(String.valueOf(x + 5));
      leave(rest);
      assertEquals("the back command keeps the rest point", x, SettingsForm2.anchorX);
   }

   @Test
   public void aLaterFieldThatIsNoNumberChangesNoSettingAndShowsAnAlert() throws Exception {
      OptionsForm options = show(OptionsForm.class, 154);
      boolean enabled = OptionsForm.enabled;
      choice(options, "enabledGroup").setSelectedIndex(enabled ? 1 : 0, true);
      text(options, "limitThreeField").setString("");
      boolean optionsAlert = alertAfterSave(options);
      assertEquals("the filter's switch", enabled, OptionsForm.enabled);
      assertTrue("and an alert tells of the error", optionsAlert);

      ConnectForm connect = show(ConnectForm.class, 128);
      int first = ConnectForm.firstSetting;
      choice(connect, "firstChoice").setSelectedIndex(first == 0 ? 1 : 0, true);
      text(connect, "inputField").setString("");
      boolean connectAlert = alertAfterSave(connect);
      assertEquals("the watchdog form's first choice", first, ConnectForm.firstSetting);
      assertTrue("and an alert tells of the error", connectAlert);

      SettingsForm timer = show(SettingsForm.class, 159);
      int minute = SettingsForm.minValue;
      text(timer, "heightField").setString(String.valueOf((minute + 1) % 60));
      text(timer, "hoursInput").setString("");
      boolean timerAlert = alertAfterSave(timer);
      assertEquals("the timer's minute", minute, SettingsForm.minValue);
      assertTrue("and an alert tells of the error", timerAlert);

      SettingsForm2 rest = show(SettingsForm2.class, 153);
      int map = SettingsForm2.mapId;
      text(rest, 0).setString(String.valueOf(map + 1));
      text(rest, 5).setString("");
      boolean restAlert = alertAfterSave(rest);
      assertEquals("the rest task's map", map, SettingsForm2.mapId);
      assertTrue("and an alert tells of the error", restAlert);
   }

   @Test
   public void theTravelTaskKeepsOnWhileTheTimeIsNotTheTimersOrTheTimerIsOff() throws Exception {
      SettingsForm form = show(SettingsForm.class, 159);
      int[] later = timerTime(1);
      text(form, "hoursInput").setString(String.valueOf(later[0]));
      text(form, "heightField").setString(String.valueOf(later[1]));
      choice(form, "optionGroup").setSelectedFlags(new boolean[] {false, true, false});
      save(form);
      assertNoHandOver("a minute before the timer's time");

      form = show(SettingsForm.class, 159);
      int[] now = timerTime(0);
      text(form, "hoursInput").setString(String.valueOf(now[0]));
      text(form, "heightField").setString(String.valueOf(now[1]));
      choice(form, "optionGroup").setSelectedIndex(1, false);
      save(form);
      assertNoHandOver("at the time with the timer off");
   }

   // ---------------------------------------------------------------------------------------------

   /** Starts the travel task as the menu's start list does and lets it tick a while. */
   private static void assertNoHandOver(String when) throws Exception {
      NetworkClient3.queueRequest(122, 0);
      Harness.waitFor("the travel task", () -> NetworkClient3.currentState != null);
      Thread.sleep(1000);
      assertNotSame(when + ": no revive task", NetworkClient3.listener, NetworkClient3.currentState);
      assertFalse(when + ": nothing waits under it", NetworkClient3.hasSuspended());
      NetworkClient3.currentState = null;
      Thread.sleep(300);
   }

   /** Opens the assistant menu and picks the items; the last opens the form. */
   private static <T extends Displayable> T open(Class<T> type, int... path) throws Exception {
      Harness.openMenu();
      pick(path);
      Harness.waitFor("the form", () -> type.isInstance(current()));
      return type.cast(current());
   }

   /** Runs the menu item's command as the menu does, without the keys to reach it. */
   private static <T extends Displayable> T show(Class<T> type, int command) throws Exception {
      Viewport.worldInstance.dispatch(command, null);
      Harness.waitFor("the form", () -> type.isInstance(current()));
      return type.cast(current());
   }

   /** Picks the items, one menu after the other, by their commands. */
   private static void pick(int... path) throws Exception {
      for (int command : path) {
         Harness.waitFor("the item " + command, () -> indexOf(command) >= 0);
         Harness.pickMenuItem(indexOf(command));
      }
   }

   private static int indexOf(int command) {
      int[] commands = Harness.menuCommands();
      for (int i = 0; i < commands.length; i++) {
         if (commands[i] == command) {
            return i;
         }
      }
      return -1;
   }

   private static Displayable current() {
      try {
         return Harness.display().getCurrent();
      } catch (Exception e) {
         throw new IllegalStateException(e);
      }
   }

   /** Gives the form its OK command as the device does; the game shows again. */
   private static void save(Displayable form) throws Exception {
      give(form, true);
      // a save shows a line that stays 20 s, its own timer then closes it, and the world's keys
      // wait for it: closed here as that timer does
      if (GameCanvas.activeMenu == GameCanvas.dialogMenu) {
         GameCanvas.closeDialog();
      }
   }

   /** Gives the form its OK command as the device does; the game shows again. Whether an alert shows then. */
   private static boolean alertAfterSave(Displayable form) throws Exception {
      if (GameCanvas.activeMenu == GameCanvas.dialogMenu) {
         GameCanvas.closeDialog();
      }
      give(form, true);
      boolean alert = GameCanvas.activeMenu == GameCanvas.dialogMenu;
      if (alert) {
         GameCanvas.closeDialog();
      }
      return alert;
   }

   /** Gives the form its other command (back, exit); the game shows again. */
   private static void leave(Displayable form) throws Exception {
      give(form, false);
   }

   private static void give(Displayable form, boolean ok) throws Exception {
      Method commands = Displayable.class.getDeclaredMethod("getCommands");
      commands.setAccessible(true);
      Command chosen = null;
      for (Object command : (Vector<?>) commands.invoke(form)) {
         if ((((Command) command).getCommandType() == Command.OK) == ok) {
            chosen = (Command) command;
         }
      }
      Harness.display().commandAction(chosen, form);
      Harness.waitFor("the game again", () -> current() == GameCanvas2.instance);
   }

   private static TextField text(Object form, String name) throws Exception {
      return (TextField) Harness.field(form, name);
   }

   private static TextField text(Form form, int index) {
      return (TextField) form.get(index);
   }

   private static ChoiceGroup choice(Object form, String name) throws Exception {
      return (ChoiceGroup) Harness.field(form, name);
   }

   private static String flags(ChoiceGroup group) {
      boolean[] flags = new boolean[group.size()];
      group.getSelectedFlags(flags);
      return java.util.Arrays.toString(flags);
   }

   // set at the stand-in, whose character push carries it: a push still on its way after the world
   // opened would otherwise put back the count it holds
   private static void setRemaining(int remaining) throws Exception {
      server.hero(Session.local.sessionId).remaining = remaining;
      server.refresh(Session.local.sessionId);
      Harness.waitFor("the remaining count", () -> Session.local.remaining == remaining);
   }

   /** A monster of the stand-in's type with this rank and hp of 50, outside the world. */
   private static Actor monster(int rank, int hp) {
      return new Actor((short) 99, false, false, false, false, false, MONSTER_TYPE, 0, hp, 1, 50, (short) 0, (short) 0,
            (byte) 2, (byte) rank, false, false);
   }

   /** The unit the running task chose to attack (BaseTask.attack), or -1. */
   private static int chosen() {
      BaseTask task = NetworkClient3.currentState;
      return task == null ? -2 : task.targetId;
   }

   /** How many moves to x, y the stand-in received. */
   private static int moves(int x, int y) {
      int count = 0;
      for (GameServer.Packet packet : server.received()) {
         DataInputStream in = packet.input();
         try {
            if (packet.mode == GameServer.MOVE && packet.payload.length == 4 && in.readShort() == x && in.readShort() == y) {
               count++;
            }
         } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
         }
      }
      return count;
   }

   /**
    * The hour and minute as the travel task reads them, this many minutes on; past a minute's
    * 50th second the next minute is awaited, so the time holds while a test runs.
    */
   private static int[] timerTime(int minutes) throws Exception {
      while (Calendar.getInstance().get(Calendar.SECOND) >= 50) {
         Thread.sleep(500);
      }
      Calendar time = Calendar.getInstance();
      time.add(Calendar.MINUTE, minutes);
      return new int[] {time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE)};
   }
}
