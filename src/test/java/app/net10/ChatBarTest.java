package app.net10;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;
import javax.microedition.midlet.MIDlet;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The chat bar (Controller with its TextInput) in the world, against the game-server stand-in:
 * a typed line goes to the server with its recipient, deleting it all closes the bar, the native
 * text box (ChatWorker) takes the text only on its OK command, and at most one line a second.
 * Each test starts with the bar closed and empty.
 */
public class ChatBarTest {
   // a chat line: mode EA, UTF text, UTF recipient
   private static final int CHAT = (byte) 0xEA;

   private static GameServer server;
   private static Controller bar;
   private static MIDlet midlet;

   @BeforeClass
   public static void begin() throws Exception {
      server = Harness.beginAtStartMenu();
      Harness.enterWorld("talker");
      bar = Controller.getInstance();
      midlet = Harness.start();
   }

   @Before
   public void barClosed() throws Exception {
      if (Display.getDisplay(midlet).getCurrent() instanceof TextBox) {
         TextBox box = (TextBox) Display.getDisplay(midlet).getCurrent();
         Harness.display().commandAction(otherCommand(box, bar.textInput.okCommand), box);
      }
      Harness.waitFor("the game canvas", () -> canvasShown());
      for (int i = 0; bar.active && i < 50; i++) {
         Harness.key(Harness.RIGHT_SOFT);
      }
      assertFalse("the bar closes", bar.active);
      // one line a second: the next test's first line is not held
      Harness.waitFor("a second since the last line",
            () -> System.currentTimeMillis() - lastSend() > 1000);
   }

   @Test
   public void aTypedLineGoesToTheServerAndDeletingItAllClosesTheBar() throws Exception {
      type("hi");
      Harness.waitFor("the bar", () -> bar.active && Viewport.worldInstance.leftCommand == bar.sendButton);
      assertEquals("hi", bar.textInput.getText());
      int lines = lines().size();
      Harness.key(Harness.LEFT_SOFT);
      Harness.waitFor("the line at the stand-in", () -> lines().size() == lines + 1);
      DataInputStream line = lines().get(lines).input();
      assertEquals("the typed text", "hi", line.readUTF());
      assertEquals("no recipient", "", line.readUTF());
      assertEquals("the box is emptied", "", bar.textInput.getText());
      type("ok");
      Harness.key(Harness.RIGHT_SOFT);
      assertEquals("the right soft key deletes a character", "o", bar.textInput.getText());
      assertTrue("the bar stays while it holds text", bar.active);
      Harness.key(Harness.RIGHT_SOFT);
      assertFalse("the bar closes on its last character", bar.active);
      Harness.waitFor("the world's soft keys", () -> Viewport.worldInstance.leftCommand.command == 100);
      assertEquals("nothing more was sent", lines + 1, lines().size());
   }

   @Test
   public void aDashAfterOtherTypedCharactersStaysADash() throws Exception {
      type("a-b-");
      Harness.waitFor("the bar", () -> bar.active);
      assertEquals("only two dashes in a row make an underscore", "a-b-", bar.textInput.getText());
   }

   @Test
   public void theNativeTextBoxTakesTheTextOnOkAndCancelKeepsTheOldText() throws Exception {
      Harness.key(Harness.FIRE);
      TextBox box = textBox();
      box.setString("yes");
      Harness.display().commandAction(bar.textInput.okCommand, box);
      Harness.waitFor("the game canvas", () -> canvasShown());
      assertEquals("OK takes the text", "yes", bar.textInput.getText());
      assertTrue("the bar shows", bar.active);
      // a tap on the bar opens the box again, with the bar's text
      Harness.tap(bar.textInput.x + bar.textInput.w / 2, bar.textInput.y + bar.textInput.h / 2);
      box = textBox();
      assertEquals("the box opens with the bar's text", "yes", box.getString());
      Thread.sleep(300);
      assertSame("the box stays the one shown while it is open", box, Display.getDisplay(midlet).getCurrent());
      box.setString("no");
      Harness.display().commandAction(otherCommand(box, bar.textInput.okCommand), box);
      Harness.waitFor("the game canvas", () -> canvasShown());
      assertEquals("Cancel keeps the old text", "yes", bar.textInput.getText());
      Thread.sleep(300);
      assertTrue("the tap that opened the box does not open it again", canvasShown());
   }

   @Test
   public void aSecondLineWithinASecondIsHeldUntilSendIsPressedAgain() throws Exception {
      type("a");
      int lines = lines().size();
      Harness.key(Harness.LEFT_SOFT);
      Harness.waitFor("the first line at the stand-in", () -> lines().size() == lines + 1);
      Harness.display().keyPressed('b');
      Harness.display().keyReleased('b');
      Harness.key(Harness.LEFT_SOFT);
      assertTrue("the second press came within the second", System.currentTimeMillis() - lastSend() < 1000);
      assertEquals("a line within the second is held", lines + 1, lines().size());
      assertEquals("the held line keeps its text", "b", bar.textInput.getText());
      Harness.waitFor("a second since the first line", () -> System.currentTimeMillis() - lastSend() > 1000);
      Harness.key(Harness.LEFT_SOFT);
      Harness.waitFor("the held line at the stand-in", () -> lines().size() == lines + 2);
      assertEquals("b", lines().get(lines + 1).input().readUTF());
   }

   @Test
   public void aBarOpenedBeforeAnyLineClosesOnDeleteWithoutAListener() throws Exception {
      // the bar opened by its own soft key, before a line made the world its listener
      bar.listener = null;
      Harness.key(Harness.FIRE);
      TextBox box = textBox();
      Harness.display().commandAction(otherCommand(box, bar.textInput.okCommand), box);
      Harness.waitFor("the game canvas", () -> canvasShown());
      assertTrue("the bar shows, empty", bar.active && bar.textInput.getText().isEmpty());
      bar.rightButton.activate();
      assertFalse("delete on the empty bar closes it", bar.active);
   }

   private static boolean canvasShown() {
      return Display.getDisplay(midlet).getCurrent() == GameCanvas2.instance;
   }

   private static long lastSend() {
      try {
         return (Long) Harness.field(bar, "lastPollMillis");
      } catch (Exception e) {
         throw new IllegalStateException(e);
      }
   }

   private static void type(String text) throws Exception {
      for (int i = 0; i < text.length(); i++) {
         Harness.key(text.charAt(i));
      }
   }

   // the chat lines the stand-in received, in order
   private static List<GameServer.Packet> lines() {
      List<GameServer.Packet> lines = new ArrayList<GameServer.Packet>();
      for (GameServer.Packet packet : server.received()) {
         if (packet.mode == CHAT) {
            lines.add(packet);
         }
      }
      return lines;
   }

   private static TextBox textBox() throws Exception {
      Harness.waitFor("the native text box", () -> Display.getDisplay(midlet).getCurrent() instanceof TextBox);
      return (TextBox) Display.getDisplay(midlet).getCurrent();
   }

   // the box's command that is not OK (its Cancel)
   private static Command otherCommand(Displayable box, Command ok) throws Exception {
      Method commands = Displayable.class.getDeclaredMethod("getCommands");
      commands.setAccessible(true);
      for (Object command : (Vector<?>) commands.invoke(box)) {
         if (command != ok) {
            return (Command) command;
         }
      }
      throw new AssertionError("the box has no second command");
   }
}
