package app.net10;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The world the stand-in sends once a character is in it: its monster, NPC, resident player and
 * ground item in the world's lists and drawn, one taken away again, and the local player walking
 * where the server lets him.
 */
public class WorldTest {
   private static GameServer server;

   @BeforeClass
   public static void enter() throws Exception {
      server = Harness.beginAtStartMenu();
      Harness.enterWorld("seer");
      Harness.waitFor("the map's objects", () -> monster() != null && Viewport.getUnit(GameServer.NPC_TYPE) != null
            && Viewport.findPlayer(server.resident.id) != null && item() != null);
   }

   @Test
   public void theMapsObjectsAppearAreDrawnAndOneRemovedLeaves() throws Exception {
      Actor monster = monster();
      Harness.waitFor("the monster's type asked for", () -> server.last(GameServer.TAGGED, GameServer.MONSTER_TYPE) != null);
      DataInputStream asked = server.last(GameServer.TAGGED, GameServer.MONSTER_TYPE).input();
      asked.readByte();
      assertEquals("the monster's type was asked for its images", monster.animType, asked.readShort());
      Harness.waitFor("the monster drawn from its image", () -> monster.offsetX > 0);

      Unit npc = Viewport.getUnit(GameServer.NPC_TYPE);
      Session resident = Viewport.findPlayer(server.resident.id);
      int npcBody = bodySprite(npc.type.status, npc);
      int localBody = bodySprite(Session.local.bodySpriteId, Session.local);
      int residentBody = bodySprite(resident.bodySpriteId, resident);
      assertNotEquals("the resident looks unlike the local player", localBody, residentBody);
      Harness.waitFor("the bodies drawn", () -> drawnAt(npcBody) > 0 && drawnAt(localBody) > 0 && drawnAt(residentBody) > 0);
      long npcDrawn = drawnAt(npcBody);
      long localDrawn = drawnAt(localBody);
      long residentDrawn = drawnAt(residentBody);
      Thread.sleep(300);
      assertTrue("the NPC is drawn every frame", drawnAt(npcBody) > npcDrawn);
      assertTrue("the local player is drawn every frame", drawnAt(localBody) > localDrawn);
      assertTrue("the resident is drawn every frame", drawnAt(residentBody) > residentDrawn);
      Harness.waitFor("the item's icon", () -> item().buffer != null && item().buffer.img != null);
      assertEquals("the info line names the map", GameServer.MAP_NAME, InfoPanel.titleText);

      server.remove(GameServer.MONSTER, monster.cooldown2);
      Harness.waitFor("the monster gone", () -> monster() == null);
      assertNotNull("the NPC stays", Viewport.getUnit(GameServer.NPC_TYPE));
   }

   @Test
   public void aSecondMonsterOfAKnownTypeIsDrawnWithoutAskingAgain() throws Exception {
      Harness.waitFor("the type's images", () -> Actor.frames[1] != null && Actor.frames[1].images.length > 0);
      int asked = server.count(GameServer.TAGGED, GameServer.MONSTER_TYPE);
      server.spawn(GameServer.MONSTER, 5, 1, Session.local.posX + 10, Session.local.posY + 10);
      Harness.waitFor("the second monster drawn", () -> monster(5) != null && monster(5).offsetX > 0);
      assertEquals("its type's images are not asked for again", asked, server.count(GameServer.TAGGED, GameServer.MONSTER_TYPE));
   }

   @Test
   public void aMonsterWithNoHpLeftWaitingWithoutAChaseTargetGoesOnAtARefresh() throws Exception {
      Harness.waitFor("the type's images", () -> Actor.frames[1] != null && Actor.frames[1].images.length > 0
            && Actor.frames[1].images[0] != null);
      // built as FilterList builds a pushed monster: id -1, type 1, hp 0, state 7 (waiting)
      Actor spent = new Actor((short) -1, false, false, false, false, false, 1, 1, 0, 1, 0,
            (short) Session.local.posX, (short) Session.local.posY, (byte) 7, (byte) 0, false, false);
      Viewport.actors.addElement(spent);
      try {
         // what the shortcut 110020 does
         NetworkClient3.updatePlayer();
         assertNotEquals("its wait ended", 7, spent.state);
      } finally {
         Viewport.actors.removeElement(spent);
      }
   }

   @Test
   public void theLocalPlayerWalksWhereTheServerLetsHim() throws Exception {
      Unit npc = Viewport.getUnit(GameServer.NPC_TYPE);
      int moves = moves();
      Viewport.interact(GameServer.NPC_TYPE, 0, 0);
      Harness.waitFor("the move at the server", () -> moves() > moves);
      GameServer.Hero hero = server.hero(Session.local.sessionId);
      assertEquals("the server holds him at the NPC", npc.posX, hero.x);
      assertEquals(npc.posY, hero.y);
      Harness.waitFor("the answer", () -> moves() == moves + 1 && Session.local.posX == npc.posX && Session.local.posY == npc.posY);

      Session.moveTo(GameServer.TILE_SIZE / 2, GameServer.TILE_SIZE / 2);
      Harness.waitFor("the refusal puts him back", () -> moves() == moves + 2
            && Session.local.posX == npc.posX && Session.local.posY == npc.posY);
      assertEquals("the server kept him off the wall", npc.posX, hero.x);
   }

   private static Actor monster() {
      return monster(2);
   }

   private static Actor monster(int id) {
      for (int i = 0; i < Viewport.actors.size(); i++) {
         Actor actor = (Actor) Viewport.actors.elementAt(i);
         if (actor.cooldown2 == id) {
            return actor;
         }
      }
      return null;
   }

   private static PollingClient item() {
      return Viewport.entities.isEmpty() ? null : (PollingClient) Viewport.entities.elementAt(0);
   }

   // the sprite a body part is drawn with: the animation's slot that the pose's body bone names
   private static int bodySprite(int animation, Session who) {
      return Viewport.animations[animation].slots[Session.boneOffsets[who.pose][0][0]].spriteId;
   }

   private static long drawnAt(int sprite) {
      ConnectionManager2 entry = (ConnectionManager2) TileSheet2.cache.get(String.valueOf(sprite));
      return entry == null ? 0 : entry.lastCheck;
   }

   private static int moves() {
      int count = 0;
      for (GameServer.Packet packet : server.received()) {
         if (packet.mode == GameServer.MOVE) {
            count++;
         }
      }
      return count;
   }
}
