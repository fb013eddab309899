package app.net10;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;
import java.util.Arrays;

import org.junit.Test;

/**
 * The party list (117, from the assistant menu's submenus) in the world of the game-server
 * stand-in: picking a member far away makes them the player index, walks to them (137) and
 * focuses them.
 */
public class PartyMenuTest {
   @Test
   public void pickingAMemberFarAwayWalksToThem() throws Exception {
      GameServer server = Harness.beginAtStartMenu();
      Harness.enterWorld("partier");
      server.party(Session.local.sessionId, server.resident.id);
      Harness.waitFor("the party", () -> Viewport.party.size() == 2);
      Session member = (Session) Viewport.party.elementAt(1);
      assertTrue("the resident stands far away", Math.abs(member.posX - Session.local.posX) > 22);
      byte[] target = ByteBuffer.allocate(4).putShort((short) member.posX).putShort((short) member.posY).array();
      int mark = server.received().size();
      Harness.openSubmenu(117);
      Harness.waitFor("the party list", () -> GameCanvas.hud.active && Harness.menuCommands().length == 2);
      Harness.pickMenuItem(1);
      Harness.waitFor("the walk to the member", () -> server.received().stream().skip(mark)
            .anyMatch(packet -> packet.mode == GameServer.MOVE && Arrays.equals(packet.payload, target)));
      assertEquals("the member is the player index", 1, Viewport.playerIndex);
      assertSame("and the focus", member, Session.current().focus);
   }
}
