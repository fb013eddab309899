package app.net10;

import static org.junit.Assert.assertTrue;

import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;

/**
 * The one harness every test starts the program through. It starts AppMidlet in MicroEmulator
 * in this JVM, as the README's headless start does, and can begin behind the licence gate: once
 * the activation prompt shows, it does what the program's accepted path does
 * (SessionClient.handleCommands and loadConfig) with a server table of the test's own. The
 * program never does that by itself; the licence check stays as it is.
 */
public final class Harness {
   private static MIDlet midlet;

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
         waitFor("the game canvas to be current",
               () -> GameCanvas2.instance != null && Display.getDisplay(midlet).getCurrent() == GameCanvas2.instance);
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
      GameCanvas.mapScreen.enter();
      waitFor("the start menu", () -> GameCanvas.currentScene == GameCanvas.mapScreen);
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
