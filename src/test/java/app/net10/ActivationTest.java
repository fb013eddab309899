package app.net10;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import javax.microedition.rms.RecordStore;

import org.junit.Test;

/**
 * The activation prompt from the program's start, with no licence record: its submit asks the
 * licence client, which has no channel in this build (the licence server is never reached), so
 * the retry dialog shows; retrying brings back the splash, which shows the prompt again.
 */
public class ActivationTest {

   @Test
   public void submitWithoutLicenceShowsRetryThenTheSplashAgainAndWritesNoRecord() throws Exception {
      Harness.startToPrompt();
      ServerConnector5 prompt = (ServerConnector5) GameCanvas.activeMenu;
      String[] stores = storeNames();

      // The prompt's middle button (fire) is its submit.
      Harness.key(-5);
      Harness.waitFor("the retry dialog", () -> GameCanvas.activeMenu == GameCanvas.dialogMenu
            && GameCanvas.dialogMenu.middleCommand != null && GameCanvas.dialogMenu.middleCommand.command == 2042002);
      assertTrue("the splash stays behind the retry dialog", GameCanvas.currentScene instanceof NetworkCanvas);

      Harness.key(-5);
      Harness.waitFor("the splash's prompt again", () -> GameCanvas.activeMenu instanceof ServerConnector5
            && GameCanvas.activeMenu != prompt);
      assertTrue("the splash is the scene again", GameCanvas.currentScene instanceof NetworkCanvas);
      assertEquals("the new prompt submits again", 2042001, GameCanvas.activeMenu.middleCommand.command);
      assertArrayEquals("a refused activation writes no record store", stores, storeNames());
   }

   private static String[] storeNames() {
      String[] names = RecordStore.listRecordStores();
      names = names == null ? new String[0] : names.clone();
      Arrays.sort(names);
      return names;
   }
}
