package app.net10;

import static org.junit.Assert.assertEquals;

import java.nio.ByteBuffer;
import java.util.Arrays;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The shortcuts (112, from the assistant menu's submenus) in the world of the game-server
 * stand-in: 99 and 120 walk to their NPC (types 5 and 13) when it stands farther than 22 pixels,
 * 120 also sends its empty packet; 125 toggles its option and writes its record byte. Each test
 * starts in the world with the menu closed and takes off the NPC it put there.
 */
public class ShortcutsTest {
   // ServerLink5.sendEmptyPacket's mode, with no payload
   private static final int EMPTY = 36;

   private static GameServer server;

   @BeforeClass
   public static void begin() throws Exception {
      server = Harness.beginAtStartMenu();
      Harness.enterWorld("shortcut");
   }

   @Before
   public void menuClosed() throws Exception {
      if (GameCanvas.hud.active) {
         Harness.key(Harness.RIGHT_SOFT);
      }
      Harness.waitFor("the world with the menu closed",
            () -> !GameCanvas.hud.active && GameCanvas.currentScene == Viewport.worldInstance);
   }

   @Test
   public void theNpcOfType5FarAwayIsWalkedTo() throws Exception {
      walksToItsNpc(99, 5, 15 * GameServer.TILE_SIZE, 10 * GameServer.TILE_SIZE);
   }

   @Test
   public void theNpcOfType13FarAwayIsWalkedToAndTheEmptyPacketSent() throws Exception {
      int mark = walksToItsNpc(120, 13, 3 * GameServer.TILE_SIZE, 12 * GameServer.TILE_SIZE);
      Harness.waitFor("the empty packet", () -> server.received().stream().skip(mark)
            .anyMatch(packet -> packet.mode == EMPTY && packet.payload.length == 0));
   }

   @Test
   public void theOptionTogglesAndWritesItsByte() throws Exception {
      boolean before = NetworkClient3.connected;
      for (int turn = 1; turn <= 2; turn++) {
         boolean on = before ^ turn == 1;
         pick(125);
         Harness.waitFor("the option toggled", () -> NetworkClient3.connected == on);
         // its record's name is a hidden text that reads blank
         assertEquals("its byte", on ? 1 : -1, RecordStoreClient.readByte(""));
         // the line it shows takes the soft keys until its delay ends; closed as that delay does
         GameCanvas.closeDialog();
      }
   }

   // puts the NPC of this type at x, y (farther than 22 pixels from the player at either place),
   // picks the shortcut and waits for the walk to it; returns the mark the walk came after
   private static int walksToItsNpc(int command, int type, int x, int y) throws Exception {
      server.spawn(GameServer.NPC, type, type, x, y);
      try {
         Harness.waitFor("the NPC", () -> Viewport.getUnit(type) != null && Viewport.getUnit(type).posX == x);
         byte[] target = ByteBuffer.allocate(4).putShort((short) x).putShort((short) y).array();
         int mark = server.received().size();
         pick(command);
         Harness.waitFor("the walk to the NPC", () -> server.received().stream().skip(mark)
               .anyMatch(packet -> packet.mode == GameServer.MOVE && Arrays.equals(packet.payload, target)));
         return mark;
      } finally {
         server.remove(GameServer.NPC, type);
      }
   }

   private static void pick(int command) throws Exception {
      Harness.openSubmenu(112);
      Harness.waitFor("the shortcuts", () -> GameCanvas.hud.active && Harness.menuCommands()[0] == 99);
      Harness.pickCommand(command);
   }
}
