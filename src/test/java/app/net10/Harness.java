package app.net10;

import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.Random;
import java.util.function.BooleanSupplier;

import javax.microedition.midlet.MIDlet;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;

/**
 * The one harness every test starts the program through. It starts AppMidlet in MicroEmulator
 * in this JVM, as the README's headless start does, and can begin behind the licence gate: once
 * the activation prompt shows, it does what the program's accepted path does
 * (SessionClient.handleCommands and loadConfig) with a server table of the test's own. The
 * program never does that by itself; the licence check stays as it is.
 *
 * For the game session it starts the game-server stand-in (stubs/app/net10/GameServer) in this
 * JVM and begins behind the gate with its row, and it drives the program's own screens from the
 * start menu into the world with taps and keys, as a player does.
 */
public final class Harness {
   // key codes GameCanvas and TextInput read: fire, down, left, right, the soft keys, and the backspace that deletes a character
   public static final int FIRE = -5;
   public static final int DOWN = -2;
   public static final int LEFT = -3;
   public static final int RIGHT = -4;
   public static final int LEFT_SOFT = -6;
   public static final int RIGHT_SOFT = -7;
   public static final int BACKSPACE = 8;

   private static MIDlet midlet;
   private static GameServer server;

   private Harness() {
   }

   /** Starts the MIDlet once per JVM and waits for the game canvas to be current. */
   public static synchronized MIDlet start() throws Exception {
      if (midlet == null) {
         Thread host = new Thread(() -> org.microemu.app.Headless.main(
               new String[] {"--rms", "memory", "--appclassloader", "system", "app.net10.AppMidlet"}));
         host.setDaemon(true);
         host.start();
         waitFor("the MIDlet to start", () -> MIDletBridge.getCurrentMIDlet() instanceof AppMidlet);
         midlet = MIDletBridge.getCurrentMIDlet();
         // the display is read through the emulator's own access: Display.getDisplay before startApp
         // has run can make a second Display, and the program's canvas never shows on it
         waitFor("the game canvas to be current", () -> {
            DisplayAccess access = MIDletBridge.getMIDletAccess(midlet).getDisplayAccess();
            return GameCanvas2.instance != null && access != null && access.getCurrent() == GameCanvas2.instance;
         });
      }
      return midlet;
   }

   /** Starts the program and waits until the activation prompt is the open menu. */
   public static void startToPrompt() throws Exception {
      start();
      waitFor("the activation prompt", () -> GameCanvas.activeMenu instanceof ServerConnector5);
   }

   /**
    * Starts the program and, once the prompt shows, takes the accepted path with one server per
    * row: {name, host, port, code}. The start menu (LobbyScreen) is then the scene.
    */
   public static void beginBehindGate(Object[]... rows) throws Exception {
      startToPrompt();
      int count = rows.length;
      AppMidlet.recordNames = new String[count];
      AppMidlet.recordValues = new String[count];
      AppMidlet.recordShorts = new short[count];
      AppMidlet.recordBytes = new byte[count];
      AppMidlet.recordInts = new int[count];
      for (int index = 0; index < count; index++) {
         AppMidlet.recordNames[index] = (String) rows[index][0];
         AppMidlet.recordValues[index] = (String) rows[index][1];
         AppMidlet.recordShorts[index] = ((Number) rows[index][2]).shortValue();
         AppMidlet.recordBytes[index] = ((Number) rows[index][3]).byteValue();
         AppMidlet.recordInts[index] = index;
      }
      AppMidlet.saveRecords();
      RecordStoreClient.purgeStores();
      GameCanvas.activeMenu = null;
      GameCanvas.initScreens();
      GameCanvas.lobbyScreen.enter();
      waitFor("the start menu", () -> GameCanvas.currentScene == GameCanvas.lobbyScreen);
   }

   /** The game-server stand-in, started once per JVM on a free port at most 32767 (the client keeps ports as shorts). */
   public static synchronized GameServer server() throws Exception {
      Random random = new Random();
      while (server == null) {
         try {
            server = GameServer.start(10000 + random.nextInt(22768));
         } catch (IOException taken) {
         }
      }
      return server;
   }

   /**
    * The server table row for this machine: {name, host, port, code}. The session address is
    * hidden text + host + hidden text + port and the hidden texts read blank, so the host carries
    * the scheme and the separator.
    */
   public static Object[] serverRow() throws Exception {
      return new Object[] {"local", "socket://127.0.0.1:", server().port(), 0};
   }

   /** Starts the program and the stand-in and begins behind the gate with the stand-in's row: the start menu. */
   public static GameServer beginAtStartMenu() throws Exception {
      beginBehindGate(serverRow());
      return server();
   }

   /** Back to the start menu with no dialog open, as the character list's back command does (disconnect, reset). */
   public static void backToStartMenu() throws Exception {
      if (ChatClient4.getInstance().isReady()) {
         ChatClient4.getInstance().disconnect();
      }
      GameCanvas.instance.requestReset();
      waitFor("the start menu", () -> GameCanvas.currentScene == GameCanvas.lobbyScreen && GameCanvas.activeMenu == null);
   }

   /** On the start menu: taps its row (rows are 35 apart below the logo); the row's command runs. */
   public static void tapMenuRow(int row) throws Exception {
      LobbyScreen menu = GameCanvas.lobbyScreen;
      int x = (Integer) field(menu, "panelX") + (Integer) field(menu, "panelWidth") / 2;
      tap(x, (Integer) field(menu, "panelY") + 50 + row * 35 + 14);
   }

   /**
    * From the start menu: guest play (the first row, or the second when a saved account takes the
    * first); waits for the character list or the creation screen.
    */
   public static void playAsGuest() throws Exception {
      boolean saved = !LobbyScreen.serverAddress.equals("") || !LobbyScreen.pendingAddress.equals("");
      tapMenuRow(saved ? 1 : 0);
      waitFor("the character list or the creation screen", () -> GameCanvas.activeMenu == null
            && (GameCanvas.currentScene instanceof LoginScreen || GameCanvas.currentScene instanceof GameScene));
   }

   /**
    * On the creation screen: clears the name field (it keeps the last name typed), types the name
    * and creates (fire); waits for the list to hold it.
    */
   public static void createCharacter(String name) throws Exception {
      TextInput field = (TextInput) field(GameScene.class, "nameInput");
      while (field.getText().length() > 0) {
         key(BACKSPACE);
      }
      for (int i = 0; i < name.length(); i++) {
         key(name.charAt(i));
      }
      key(FIRE);
      waitFor("the new character in the list", () -> GameCanvas.currentScene instanceof LoginScreen && slotOf(name) >= 0);
   }

   /** The slot of the character list that holds this name (null: the first free slot), or -1. */
   public static int slotOf(String name) {
      String[] names = LoginScreen.getInstance().names;
      for (int i = 0; names != null && i < names.length; i++) {
         if (name == null ? names[i] == null : name.equals(names[i])) {
            return i;
         }
      }
      return -1;
   }

   /** On the character list: taps the slot, which picks it a few frames later (an empty slot opens the creation screen). */
   public static void tapSlot(int slot) throws Exception {
      LoginScreen list = LoginScreen.getInstance();
      int width = (Integer) field(list, "cellWidth");
      int x = (Integer) field(list, "originX") + slot * (width + (Integer) field(list, "cellGap")) + width / 2;
      tap(x, (Integer) field(list, "originY") + (Integer) field(list, "cellHeight") / 2);
   }

   /**
    * From the start menu into the world: guest play, the character created when the list lacks
    * it, then picked. Returns once the world scene is current and the local player is there.
    */
   public static void enterWorld(String name) throws Exception {
      playAsGuest();
      if (GameCanvas.currentScene instanceof LoginScreen && slotOf(name) < 0) {
         tapSlot(slotOf(null));
         waitFor("the creation screen", () -> GameCanvas.currentScene instanceof GameScene);
      }
      if (GameCanvas.currentScene instanceof GameScene) {
         createCharacter(name);
      }
      tapSlot(slotOf(name));
      waitFor("the world scene", () -> GameCanvas.currentScene == Viewport.worldInstance && Session.local != null);
   }

   /**
    * Taps a button of the open menu where the program hit-tests it (GameController.isTapped): its
    * own box when it has a place, else its tile of the bottom bar (lower in the middle, upper on
    * the left, side on the right). A key would do, but in the world the scene reads the fire and
    * soft key slots every frame even while a menu is open, so a key pressed during the scene's
    * tick goes to the world instead. A tap released then is only used up (Viewport.processInput),
    * so the tap is repeated until the menu no longer shows the button.
    */
   public static void tapButton(MenuItem button) throws Exception {
      GameClient menu = GameCanvas.activeMenu;
      for (int tries = 0; tries < 3 && showing(menu, button); tries++) {
         if (button.x != 0 && button.y != 0) {
            tap(button.x + button.width / 2, button.y + button.height / 2);
         } else if (button == menu.middleCommand) {
            tap(GameCanvas.screenWidth / 2, GameCanvas.screenHeight - GameController.tileHeight / 2);
         } else if (button == menu.leftCommand) {
            tap(GameController.tileWidth / 2, GameCanvas.screenHeight - GameController.tileHeight / 2);
         } else {
            tap(GameCanvas.screenWidth - GameController.tileWidth / 2, GameCanvas.screenHeight - GameController.tileHeight / 2);
         }
         long end = System.currentTimeMillis() + 1000;
         while (showing(menu, button) && System.currentTimeMillis() < end) {
            Thread.sleep(50);
         }
      }
   }

   private static boolean showing(GameClient menu, MenuItem button) {
      return GameCanvas.activeMenu == menu && (menu.middleCommand == button || menu.leftCommand == button || menu.rightCommand == button);
   }

   /** The commands of the open hud menu's items, in order. */
   public static int[] menuCommands() {
      try {
         ChatClient3 items = (ChatClient3) field(GameCanvas.hud, "items");
         int[] commands = new int[items.size()];
         for (int i = 0; i < commands.length; i++) {
            commands[i] = ((MenuItem) items.elementAt(i)).command;
         }
         return commands;
      } catch (Exception e) {
         throw new IllegalStateException(e);
      }
   }

   /**
    * Opens the assistant menu from the world by its left soft key. The world uses up a frame's keys
    * after it reads its soft keys, so a key pressed in between is lost; it is pressed again.
    */
   public static void openMenu() throws Exception {
      long end = System.currentTimeMillis() + 30000;
      while (!GameCanvas.hud.active) {
         assertTrue("timed out waiting for the assistant menu", System.currentTimeMillis() < end);
         key(LEFT_SOFT);
         long pressed = System.currentTimeMillis();
         while (!GameCanvas.hud.active && System.currentTimeMillis() < pressed + 5000) {
            Thread.sleep(50);
         }
      }
   }

   /**
    * Picks the open hud menu's item by keys: in touch mode nothing is selected, right goes to the
    * first and left round to the last, so an item in the second half is reached from the end. A
    * key the menu's frame missed on a loaded machine is pressed again (the selection goes round),
    * and so is a fire key that neither closed the menu nor changed its items.
    */
   public static void pickMenuItem(int index) throws Exception {
      int size = menuCommands().length;
      long end = System.currentTimeMillis() + 30000;
      while (GameCanvas.hud.selectedIndex != index) {
         assertTrue("timed out selecting item " + index, System.currentTimeMillis() < end);
         key(index <= size / 2 ? RIGHT : LEFT);
      }
      Object items = field(GameCanvas.hud, "items");
      do {
         assertTrue("timed out picking item " + index, System.currentTimeMillis() < end);
         key(FIRE);
         long fired = System.currentTimeMillis();
         while (GameCanvas.hud.active && field(GameCanvas.hud, "items") == items && System.currentTimeMillis() < fired + 5000) {
            Thread.sleep(50);
         }
      } while (GameCanvas.hud.active && field(GameCanvas.hud, "items") == items);
   }

   /**
    * Starts an assistant task from the world as the player does: the assistant menu (left soft
    * key), its start list (106), and the task's entry (108 with the task's number; -1: the list's
    * first item, 107). Returns once the runner runs a task.
    */
   public static void startTask(int number) throws Exception {
      pickTask(number);
      waitFor("the task to run", () -> NetworkClient3.currentState != null);
   }

   /** As startTask, without waiting: a task the world gives nothing to do may end within its first tick. */
   public static void pickTask(int number) throws Exception {
      openMenu();
      pickMenuItem(indexOf(menuCommands(), 106));
      waitFor("the start list", () -> menuCommands().length > 0 && menuCommands()[0] == 107);
      int index = 0;
      if (number != -1) {
         ChatClient3 items = (ChatClient3) field(GameCanvas.hud, "items");
         while (!(((MenuItem) items.elementAt(index)).payload instanceof ConnectionWorker10)
               || ((ConnectionWorker10) ((MenuItem) items.elementAt(index)).payload).serverNumber != number) {
            index++;
         }
      }
      pickMenuItem(index);
   }

   /**
    * From the world with the menu closed: the assistant menu (left soft key), its submenus
    * (1100068) and the submenu item with this command.
    */
   public static void openSubmenu(int command) throws Exception {
      openMenu();
      pickMenuItem(indexOf(menuCommands(), 1100068));
      waitFor("the submenus", () -> menuCommands().length > 0 && menuCommands()[0] == 127);
      pickCommand(command);
   }

   /** Picks the open hud menu's item with this command. */
   public static void pickCommand(int command) throws Exception {
      pickMenuItem(indexOf(menuCommands(), command));
   }

   private static int indexOf(int[] commands, int command) {
      for (int i = 0; i < commands.length; i++) {
         if (commands[i] == command) {
            return i;
         }
      }
      throw new IllegalStateException("no item " + command);
   }

   /** Taps the canvas at screen coordinates (the canvas scales device pixels down by its scale). */
   public static void tap(int x, int y) throws Exception {
      int scale = (Integer) field(GameCanvas2.instance, "scale");
      DisplayAccess display = display();
      display.pointerPressed(x * scale, y * scale);
      Thread.sleep(150);
      display.pointerReleased(x * scale, y * scale);
      Thread.sleep(150);
   }

   /** The display the emulator routes keys, pointer events and commands through. */
   public static DisplayAccess display() throws Exception {
      return MIDletBridge.getMIDletAccess(start()).getDisplayAccess();
   }

   /** Presses and releases a key on the current displayable, leaving the game loop time to see it. */
   public static void key(int keyCode) throws Exception {
      DisplayAccess display = display();
      display.keyPressed(keyCode);
      Thread.sleep(150);
      display.keyReleased(keyCode);
      Thread.sleep(150);
   }

   /** Reads a field the program keeps private: of the object, or static of the class when given a class. */
   public static Object field(Object owner, String name) throws Exception {
      Class<?> type = owner instanceof Class ? (Class<?>) owner : owner.getClass();
      for (; type != null; type = type.getSuperclass()) {
         try {
            java.lang.reflect.Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner instanceof Class ? null : owner);
         } catch (NoSuchFieldException e) {
         }
      }
      throw new NoSuchFieldException(name);
   }

   public static void waitFor(String what, BooleanSupplier condition) throws Exception {
      waitFor(what, condition, 30000);
   }

   public static void waitFor(String what, BooleanSupplier condition, long millis) throws Exception {
      long end = System.currentTimeMillis() + millis;
      while (!condition.getAsBoolean()) {
         assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
         Thread.sleep(50);
      }
   }
}
