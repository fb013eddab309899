package app.net10;

import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.microemu.MIDletBridge;

/**
 * The game loop's idle check: it runs each time its frame counter passes 10000 frames and ends the
 * MIDlet when the account screen has had no key for more than 20 s. The test moves the counter
 * to its limit instead of waiting the 10000 frames.
 */
public class IdleExitTest {

   @Test
   public void twentySecondsWithoutAKeyOnTheAccountScreenEndTheMidlet() throws Exception {
      Harness.beginBehindGate(new Object[] {"only", "socket://127.0.0.1:", 30001, 1});
      LobbyScreen menu = GameCanvas.lobbyScreen;
      int x = number(menu, "panelX") + number(menu, "panelWidth") / 2;
      int y = number(menu, "panelY") + 45 + 35 + 17;
      Harness.display().pointerPressed(x, y);
      Thread.sleep(150);
      Harness.display().pointerReleased(x, y);
      Harness.waitFor("the account screen", () -> GameCanvas.currentScene == GameCanvas.accountScreen);

      Harness.key(-2);
      long lastKey = System.currentTimeMillis();
      checkNow();
      assertSame("a recent key keeps the program", Harness.start(), MIDletBridge.getCurrentMIDlet());

      Thread.sleep(Math.max(0, lastKey + 20500 - System.currentTimeMillis()));
      checkNow();
      Harness.waitFor("the MIDlet to end", () -> !(MIDletBridge.getCurrentMIDlet() instanceof AppMidlet), 5000);
   }

   /** Brings the loop's frame counter to its limit and waits until the loop has run its check. */
   private static void checkNow() throws Exception {
      GameCanvas.frameTick = 10000;
      Harness.waitFor("the idle check", () -> GameCanvas.frameTick < 10000);
      Thread.sleep(100);
   }

   private static int number(Object owner, String name) throws Exception {
      return ((Integer) Harness.field(owner, name)).intValue();
   }
}
