package app.net10;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

import org.junit.Test;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;

/**
 * Starts the program as MicroEmulator does and checks that the game canvas becomes current and
 * that the game loop paints a frame onto it.
 */
public class AppMidletStartTest {

   @Test
   public void startShowsTheGameCanvasAndPaintsAFrame() throws Exception {
      MIDlet midlet = Harness.start();
      assertSame(GameCanvas2.instance, MIDletBridge.getMIDletAccess(midlet).getDisplayAccess().getCurrent());

      DisplayAccess display = MIDletBridge.getMIDletAccess(midlet).getDisplayAccess();
      int width = GameCanvas2.instance.getWidth();
      int height = GameCanvas2.instance.getHeight();
      boolean painted = false;
      for (long end = System.currentTimeMillis() + 30000; !painted && System.currentTimeMillis() < end;) {
         Thread.sleep(200);
         Image frame = Image.createImage(width, height);
         Graphics graphics = frame.getGraphics();
         graphics.setColor(0x123456);
         graphics.fillRect(0, 0, width, height);
         display.paint(graphics);
         int[] pixels = new int[width * height];
         frame.getRGB(pixels, 0, width, 0, 0, width, height);
         for (int i = 0; i < pixels.length && !painted; i++) {
            painted = (pixels[i] & 0xffffff) != 0x123456;
         }
      }
      assertTrue("the game loop painted nothing", painted);
   }
}
