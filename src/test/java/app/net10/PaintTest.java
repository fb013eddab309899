package app.net10;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;

import javax.microedition.lcdui.Image;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * Each screen paints a whole frame: opened as the program opens it, then drawn once on an
 * off-screen image the way GameCanvas.paint draws a frame, but without its catch, so whatever a
 * paint throws (missing art, an unset text) fails the test; a paint that catches its own error
 * (the creation screen's) logs it, so the frame must log nothing either. The tests run in order:
 * the prompt and the account screen, the creation screen and the wait dialog, then the world with
 * its chat bar, its map (world and local) and a page.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class PaintTest {
   private static GameServer server;

   @Test
   public void aThePromptAndTheAccountScreen() throws Exception {
      Harness.startToPrompt();
      paintFrame();
      server = Harness.beginAtStartMenu();
      Harness.tapMenuRow(1);
      Harness.waitFor("the account screen", () -> GameCanvas.currentScene == GameCanvas.accountScreen);
      paintFrame();
      Harness.backToStartMenu();
   }

   @Test
   public void bTheCreationScreenAndTheWaitDialog() throws Exception {
      Harness.playAsGuest();
      if (GameCanvas.currentScene instanceof LoginScreen) {
         Harness.tapSlot(Harness.slotOf(null));
      }
      Harness.waitFor("the creation screen", () -> GameCanvas.currentScene instanceof GameScene);
      paintFrame();
      // the wait dialog, opened as the program opens it while it waits on the server
      GameCanvas.showWaiting();
      assertTrue("the wait dialog", GameCanvas.activeMenu instanceof StoreManager);
      paintFrame();
      GameCanvas.closeDialog();
      Harness.createCharacter("painter");
      Harness.tapSlot(Harness.slotOf("painter"));
      Harness.waitFor("the world scene", () -> GameCanvas.currentScene == Viewport.worldInstance && Session.local != null);
   }

   @Test
   public void cTheWorldItsChatBarItsMapAndAPage() throws Exception {
      paintFrame();
      Harness.key('a');
      Harness.waitFor("the chat bar", () -> Controller.getInstance().active);
      paintFrame();
      for (int i = 0; Controller.getInstance().active && i < 10; i++) {
         Harness.key(Harness.RIGHT_SOFT);
      }
      Harness.waitFor("the world's soft keys", () -> Viewport.worldInstance.leftCommand.command == 100);
      Harness.key(Harness.RIGHT_SOFT);
      Harness.waitFor("the world map", () -> GameCanvas.currentScene instanceof MapScreen);
      paintFrame();
      Harness.key(Harness.FIRE);
      Harness.waitFor("the local map", () -> GameCanvas.currentScene.rightCommand == null);
      paintFrame();
      Harness.key(Harness.LEFT_SOFT);
      Harness.waitFor("the world scene", () -> GameCanvas.currentScene == Viewport.worldInstance);
      server.openForm("", "", "", GameServer.Button.of("", 8882), GameServer.Button.of("", 88816), 1, 1);
      Harness.waitFor("the page", () -> GameCanvas.activeMenu instanceof ConnectPage);
      paintFrame();
   }

   // GameCanvas.paint's frame (scene, status, dialog or menu, world overlay) without its catch
   private static void paintFrame() {
      ByteArrayOutputStream logged = new ByteArrayOutputStream();
      PrintStream out = System.out;
      PrintStream err = System.err;
      System.setOut(keeping(logged, out));
      System.setErr(keeping(logged, err));
      try {
         ScaledGraphics g = new ScaledGraphics(
               Image.createImage(GameCanvas.screenWidth, GameCanvas.screenHeight).getGraphics());
         if (!GameCanvas.menuOpen) {
            GameCanvas.currentScene.paint(g);
            g.setClipScaled(0, 0, GameCanvas.screenWidth, GameCanvas.screenHeight);
         }
         ServerLink3.paint(g);
         if (GameCanvas.activeMenu != null) {
            GameCanvas.activeMenu.paint(g);
         } else if (GameCanvas.hud.active) {
            GameCanvas.hud.paint(g);
         }
         Viewport.renderWorld(g);
      } finally {
         System.setOut(out);
         System.setErr(err);
      }
      assertEquals("bytes the frame logged", 0, logged.size());
   }

   // keeps what this thread writes, passes on what the program's other threads write
   private static PrintStream keeping(ByteArrayOutputStream logged, PrintStream others) {
      Thread painter = Thread.currentThread();
      return new PrintStream(new OutputStream() {
         @Override
         public void write(int b) throws IOException {
            (Thread.currentThread() == painter ? logged : others).write(b);
         }
      }, true);
   }
}
