package app.net10;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.rms.RecordStore;

import org.junit.Test;
import org.microemu.MIDletBridge;

/**
 * Leaving from the account screen: its options list offers exit, which asks first; yes writes the
 * loader screen's (ConnectScreen) record as -1, so that the next start shows the loader, and ends
 * the MIDlet.
 */
public class AccountExitTest {

   @Test
   public void exitFromTheOptionsAsksThenMarksTheLoaderAndEndsTheMidlet() throws Exception {
      Harness.beginBehindGate(new Object[] {"only", "socket://127.0.0.1:", 30001, 1});
      tapRow(1);
      Harness.waitFor("the account screen", () -> GameCanvas.currentScene == GameCanvas.accountScreen);

      GameCanvas.accountScreen.dispatch(1004, null);
      ListMenu options = GameCanvas.hud;
      assertTrue(options.active);
      int size = number(options, "itemHeight");
      tap(number(options, "startX") + size / 2, number(options, "startY") + size / 2);
      Harness.waitFor("the exit question", () -> GameCanvas.activeMenu == GameCanvas.dialogMenu);
      assertEquals("yes", 10061, GameCanvas.activeMenu.leftCommand.command);
      assertEquals("cancel", 8882, GameCanvas.activeMenu.rightCommand.command);
      assertSame("the program is still running", Harness.start(), MIDletBridge.getCurrentMIDlet());
      int stores = RecordStore.listRecordStores().length;

      Harness.key(-6);
      Harness.waitFor("the MIDlet to end", () -> !(MIDletBridge.getCurrentMIDlet() instanceof AppMidlet));
      assertEquals("yes writes the loader screen's record", stores + 1, RecordStore.listRecordStores().length);
      assertEquals("which sends the next start to the loader screen", -1, ConnectScreen.readStoredByte());
   }

   /** Taps a start-menu row: rows start 45 px below the panel's top and are 35 px apart. */
   private static void tapRow(int row) throws Exception {
      LobbyScreen menu = GameCanvas.lobbyScreen;
      tap(number(menu, "panelX") + number(menu, "panelWidth") / 2, number(menu, "panelY") + 45 + 35 * row + 17);
   }

   private static void tap(int x, int y) throws Exception {
      Harness.display().pointerPressed(x, y);
      Thread.sleep(150);
      Harness.display().pointerReleased(x, y);
      Thread.sleep(150);
   }

   private static int number(Object owner, String name) throws Exception {
      return ((Integer) Harness.field(owner, name)).intValue();
   }
}
