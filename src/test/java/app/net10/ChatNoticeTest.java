package app.net10;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Chat in the world (the local player's line relayed back, another player's line, a private line
 * from someone out of view) and the server's notices, each where the program shows it.
 */
public class ChatNoticeTest {
   private static GameServer server;

   @BeforeClass
   public static void enter() throws Exception {
      server = Harness.beginAtStartMenu();
      Harness.enterWorld("talker");
      Harness.waitFor("the resident", () -> Viewport.findPlayer(server.resident.id) != null);
   }

   @Before
   public void noDialog() {
      GameCanvas.closeDialog();
   }

   @Test
   public void aTypedLineGoesOutAndComesBackOverThePlayerUntilTheNextOne() throws Exception {
      int lines = chatLines();
      Harness.key('h');
      Harness.waitFor("the chat bar", () -> Controller.getInstance().active);
      Harness.key(Harness.LEFT_SOFT);
      Harness.waitFor("the line at the server", () -> chatLines() > lines);
      DataInputStream sent = lastChat().input();
      assertEquals("the typed text", "h", sent.readUTF());
      assertEquals("to everyone", "", sent.readUTF());
      Harness.waitFor("the bubble over the player", () -> Session.local.messageBox != null);
      MessageBox first = Session.local.messageBox;
      assertTrue("the bubble is in the world's effects", ProtocolClient.inbox.contains(first));

      server.chatFrom(Session.local.name, "again", "");
      Harness.waitFor("the next bubble", () -> Session.local.messageBox != first);
      Harness.waitFor("the first bubble gone", () -> !ProtocolClient.inbox.contains(first));
   }

   @Test
   public void anotherPlayersLineShowsOverHimAndAPrivateLineFromAfarInADialog() throws Exception {
      Session resident = Viewport.findPlayer(server.resident.id);
      server.chatFrom(server.resident.name, "hello", "");
      Harness.waitFor("the bubble over the resident", () -> resident.messageBox != null);
      assertTrue(ProtocolClient.inbox.contains(resident.messageBox));

      MessageBox own = Session.local.messageBox;
      server.chatFrom("Faraway", "psst", Session.local.name);
      Harness.waitFor("the line in a dialog", () -> GameCanvas.activeMenu == GameCanvas.dialogMenu);
      assertSame("no bubble for the local player", own, Session.local.messageBox);
   }

   @Test
   public void aNoticeShowsItsBodyOverThePlayerAndItsLinesInTheTicker() throws Exception {
      int messages = NetworkCanvas.messages.size();
      MessageBox before = Session.local.messageBox;
      server.notice("Head", "Body", "Foot", " first ", "second");
      Harness.waitFor("the body over the player", () -> Session.local.messageBox != before);
      assertNotNull(Session.local.messageBox);
      assertTrue(ProtocolClient.inbox.contains(Session.local.messageBox));
      assertEquals("the notice was taken", messages, NetworkCanvas.messages.size());
      Harness.waitFor("the lines taken", () -> GameCanvas.messageQueue.isEmpty());
      Object current = Harness.field(ConnectionManager.class, "current");
      assertNotNull("the ticker shows a line", current);
      assertEquals("trimmed, first line first", "first", ((Client4) current).address);
      assertNotSame(before, Session.local.messageBox);
   }

   private static int chatLines() {
      int count = 0;
      for (GameServer.Packet packet : server.received()) {
         if (packet.mode == GameServer.CHAT) {
            count++;
         }
      }
      return count;
   }

   private static GameServer.Packet lastChat() {
      GameServer.Packet last = null;
      for (GameServer.Packet packet : server.received()) {
         if (packet.mode == GameServer.CHAT) {
            last = packet;
         }
      }
      return last;
   }
}
