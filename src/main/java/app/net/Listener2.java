/*
 * Runs a periodic task that, while the player is on the configured map and zone, either revives a
 * downed party member or uses one qualifying skill at the party leader's position. It also holds a
 * static connect loop that exchanges lines with a remote host before starting the session.
 * configure stores the map, the zone and two flags. execute reads them on every call, and when the
 * player has left that map or zone it calls configure again instead of acting. connectLoop repeats
 * rounds while the static running flag is set, and on a matching reply it fills Results, messages
 * and RecordTable. Every host, label and separator is rebuilt at run time from byte arrays through
 * StringDecoder, and almost every number comes from the constants table that initStatics fills and
 * clears discards.
 */
package app.net;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Extends BaseTask, whose reset method and mapId, zoneId, entries and active fields configure and
 * execute use. Instance fields hold this task's flags and revive cooldown. The static fields are
 * shared by the whole process and are read and written by connectLoop.
 */
public final class Listener2 extends BaseTask {

  /**
   * Loop condition for connectLoop. The loop itself sets it to false only after the records are
   * saved and the session has started, so every failed round leaves it set and another round
   * follows.
   */
  public static boolean running;

  /**
   * Set from comparing the host's first reply line with a decoded expected line. While it is false
   * each round sends Messages.handshake first; once it is true, later rounds skip the handshake
   * and read the reply directly.
   */
  public static boolean authenticated;

  /**
   * Gates the leader-skill half of execute, and together with forced selects which label toString
   * returns.
   */
  private boolean enabled;

  /**
   * Gates the revive half of execute. When it is set and enabled is not, toString takes its second
   * branch.
   */
  private boolean forced;

  /**
   * Receives each trimmed part of the message line that connectLoop splits. initStatics creates it
   * and clears sets it to null, so connectLoop needs initStatics to have run after the last
   * clears.
   */
  public static MessageList messages;

  /**
   * Becomes true once a handshake has been written. While it is true, the start of each round
   * skips Session.showWaiting, so the waiting display only appears before the first handshake or
   * after clears.
   */
  public static boolean retryPending;

  /**
   * Time of the last revive send, in System.currentTimeMillis units. Because it starts at 0, the
   * first 3000 ms cooldown check in execute passes at once.
   */
  private long lastAttemptTime = 0L;
  /**
   * Table of 125 ints filled by initConstants and used as array indexes, array sizes, boolean
   * flags, codes compared in execute, template bounds and the port. clears sets it to null, and
   * every method that indexes it then throws NullPointerException until initStatics runs again.
   */
  private static int[] constants;

  static { Static.regClass(55); initStatics(); }

  /**
   * Resets the BaseTask state through super.reset and then sets the map, the zone, both flags and
   * the cached zone rule. entries holds Settings.allowsAnyZone for the map; when it is true,
   * execute ignores zoneId and only checks the map. execute calls this with enabled and forced
   * both true whenever the player is off the configured map or zone.
   */
  public final void configure(int mapId, int zoneId, boolean enabled, boolean forced) {
    super.reset();
    this.mapId = mapId;
    this.zoneId = zoneId;
    this.entries = Settings.allowsAnyZone(mapId);
    this.enabled = enabled;
    this.forced = forced;
    // constants[0] is 1, so every call leaves active true.
    this.active = constants[0] != 0;
  }

  // True while active and the first party member is someone else.
  public boolean isReady() {
    // ready holds constants[0] (1) or constants[1] (0), and only its low bit decides the result.
    // Example: with active set, two party members, the first member's world 7 and the own playerId
    // 3, ready is 1 and the method returns true; if the first member's world is 3, ready is 0 and
    // it returns false.
    int ready;
    // The size check runs before elementAt(constants[1]), which is index 0, so an empty party
    // never reaches the lookup and the method returns false.
    if (isNonZero(this.active ? 1 : 0) && isPositive(World.partyMembers.size())
        && isNotEqual(((PlayerEntry)World.partyMembers.elementAt(constants[1])).world,
        Player.getMyPlayer().playerId)) {
      ready = constants[0];
    } else {
      ready = constants[1];
    }
    return (ready & 1) != 0;
  }

  /**
   * Performs at most one action per call, tried in this order: respawn when dead; otherwise, only
   * on the configured map and zone, a revive of a downed member and then a single leader skill;
   * off that map or zone, reconfigure. A revive path that moves the player returns before the
   * leader-skill part, so both never happen in one call. The sleeps block the calling thread: 1500
   * ms for a revive that sends, 500 ms for one that does not, and 1200 ms for a leader skill.
   */
  @Override
  public final void execute() {
    // The own player's death is checked before anything else. respawn receives true because
    // constants[0] is 1.
    if (isNonZero(BaseTask.isDead(Player.getMyPlayer()) ? 1 : 0)) {
      BaseTask.respawn(constants[0] != 0);
    } else if (isEqual(this.mapId, Settings.currentMapId)
        && (!isZero(this.entries ? 1 : 0) || isEqual(this.zoneId, Settings.currentZoneId))) {
      // Splitter.prepare runs on every in-zone call before any party or skill lookup, whether or
      // not an action follows.
      Splitter.prepare();
      Player me = Player.getMyPlayer();
      // Breaking out of reviveCheck skips the revive block's return and falls through to the
      // leader-skill search. The revive block only ends execute after it has moved to a member.
      reviveCheck:
      {
        // The revive search needs forced to be set, a party of more than constants[0] (1) members,
        // so at least two, and an own class code equal to constants[2], which is 6.
        if (isNonZero(this.forced ? 1 : 0) && isGreater(World.partyMembers.size(), constants[0]) && isEqual(me.classInfo.code,
            constants[2])) {
          // i starts at constants[1], which is 0, and walks the own skill list.
          int i = constants[1];

          do {
            // Reaching the end of the skill list means no skill of the revive category exists, and
            // the leader-skill search runs next.
            if (!isLess(i, me.skills.size())) {
              break reviveCheck;
            }

            ConnectionClient skill;
            // The first non-null skill whose endpoint category equals constants[3] (4) ends the
            // skill search either way: it either drives a revive or breaks out to the leader-skill
            // part.
            if (isSet(skill = (ConnectionClient)me.skills.elementAt(i)) && isEqual(skill.endpoint.category,
                constants[3])) {
              // compareLong returns 1 only when the elapsed time is strictly over 3000 ms.
              // Example: a last send at 10000 and a current time of 13000 gives 3000, compareLong
              // returns 0 and no member is scanned; at 13001 it returns 1 and the scan runs.
              if (isPositive(compareLong(System.currentTimeMillis() - this.lastAttemptTime, 3000L))) {
                // Scans from index 0 for the first member that is not the own player, has a
                // non-null region and whose region hp is 0 or below. Only that first match is
                // handled.
                int memberIndex = constants[1];

                while (isLess(memberIndex, World.partyMembers.size())) {
                  PlayerEntry member;
                  if (isNotEqual((member = (PlayerEntry)World.partyMembers.elementAt(memberIndex)).world, me.playerId)
                      && isSet(member.region) && isNotPositive(member.region.hp)) {
                    // The own position is saved before moving, so the player returns to it
                    // whichever way the dead check below goes.
                    int homeX = me.x;
                    int homeY = me.y;
                    Player target;
                    // The member's region object is the Player that the code moves to and then
                    // tests.
                    Player.moveTo((target = member.region).x, target.y);
                    // Waits 500 ms between the move and the test of the target; the sleep blocks
                    // the calling thread.
                    SocketFactory.sleep(500L);
                    // hp at or below 0 selected the member, but the send only happens if isDead
                    // also holds after the wait. Otherwise the player moves back and execute
                    // returns without updating lastAttemptTime, so the next call may try again at
                    // once.
                    if (isNonZero(BaseTask.isDead(target) ? 1 : 0)) {
                      // The cooldown clock starts only on an actual send.
                      this.lastAttemptTime = System.currentTimeMillis();
                      // Sends the member's world value, not the own id, through the shared
                      // Dispatcher3 instance.
                      Dispatcher3.getInstance().sendIntO(member.world);
                      // Marks the skill as used now and sets it visible, because constants[0] is
                      // 1.
                      skill.startTime = System.currentTimeMillis();
                      skill.visible = constants[0] != 0;
                      // Shows the skill name looked up by template id in World.skillNames, with
                      // constants[1] (0) as the second argument.
                      me.showInfo(World.skillNames[skill.endpoint.templateId], constants[1]);
                      SocketFactory.sleep(1000L);
                    }

                    // Moves back and returns whether or not a send happened, so one downed member
                    // always ends the call.
                    Player.moveTo(homeX, homeY);
                    return;
                  }

                  ++memberIndex;
                }
              }
              // Reached when the revive skill exists but its 3000 ms cooldown has not passed or no
              // member qualified; control moves on to the leader-skill part.
              break reviveCheck;
            }

            ++i;
          } while ((((184 ^ 183) << constants[0] ^ (129 ^ 140))
              & ((187 ^ 144) << (constants[0] << constants[0]) ^ 36 + 125 - 155 + 185
              ^ -constants[0])) == 0);
          return;
        }
      }

      // leader stays null for an empty party. Otherwise it is the region of party member 0, which
      // may itself be null and then blocks the skill path below.
      Player leader = null;
      if (isPositive(World.partyMembers.size())) {
        leader = ((PlayerEntry)World.partyMembers.elementAt(constants[1])).region;
      }

      // Requires enabled to be set, isReady to be true (active, and member 0 not the own player),
      // a non-null leader and again an own class code of 6.
      if (isNonZero(this.enabled ? 1 : 0) && isNonZero(this.isReady() ? 1 : 0) && isSet(leader)
          && isEqual(me.classInfo.code, constants[2])) {
        // Walks the own skills from index 0 and stops after the first one that qualifies.
        for (int i = constants[1]; isLess(i, me.skills.size()); ++i) {
          ConnectionClient skill;
          // A skill qualifies when it is non-null, not expired, of category constants[4] (2), and
          // has a template id outside the closed range from constants[5] to constants[6], which is
          // 67 to 72. Example: template 66 or 73 qualifies; 67 or 72 does not.
          if (isSet(skill = (ConnectionClient)me.skills.elementAt(i)) && isZero(skill.isExpired() ? 1 : 0)
              && isEqual(skill.endpoint.category, constants[4])
              && (!isAtLeast(skill.endpoint.templateId, constants[5])
              || isGreater(skill.endpoint.templateId, constants[6]))) {
            System.currentTimeMillis();
            int leaderSkill = constants[1];

            while (isLess(leaderSkill, leader.skills.size())) {
              leader.skills.elementAt(leaderSkill);
              ++leaderSkill;
            }

            // The own position is saved before moving to the leader, and the player returns to it
            // after the send.
            int homeX = me.x;
            int homeY = me.y;
            // Two moves to the leader with a 200 ms pause between them. The second move reads the
            // leader's coordinates again after the pause.
            Player.moveTo(leader.x, leader.y);
            SocketFactory.sleep(200L);
            Player.moveTo(leader.x, leader.y);
            // Sends the template id as a short and then the own id, in that order, through the
            // shared Dispatcher3 instance.
            Dispatcher3.getInstance().sendShortOnly(skill.endpoint.templateId);
            Dispatcher3.getInstance().sendByteOwnId();
            // Marks the skill as used now and visible, and shows its name the same way the revive
            // path does.
            skill.startTime = System.currentTimeMillis();
            skill.visible = constants[0] != 0;
            me.showInfo(World.skillNames[skill.endpoint.templateId], constants[1]);
            // Waits 1000 ms before returning to the saved position.
            SocketFactory.sleep(1000L);
            Player.moveTo(homeX, homeY);
            // Only one skill is used per execute call, even if several qualify.
            break;
          }
        }
      }
    } else {
      // Reached when the player is off the configured map, or in another zone while entries is
      // false. constants[7] is -1, so both enabled and forced become true, and configure also
      // resets the base state and sets active.
      this.configure(this.mapId, this.zoneId, constants[7] != 0, constants[7] != 0);
    }
  }

  /**
   * Returns one of three labels decoded at run time, chosen by the flags: enabled and forced,
   * forced alone, or neither flag (which also covers enabled alone). Each branch fills a key array
   * and a text array pair by pair, turns each into a string with StringDecoder.decodePairs, and
   * returns StringDecoder.decryptBlowfish of that key and text. Nothing is cached, so every call
   * decodes again.
   */
  @Override
  public final String toString() {
    if (isNonZero(this.enabled ? 1 : 0) && isNonZero(this.forced ? 1 : 0)) {
      // The key array has constants[8] entries, which is 16. Every index and every value is read
      // from the constants table.
      byte[] encoded = new byte[constants[8]];
      encoded[constants[1]] = (byte)constants[1];
      encoded[constants[0]] = (byte)constants[9];
      encoded[constants[4]] = (byte)constants[1];
      encoded[constants[10]] = (byte)constants[11];
      encoded[constants[3]] = (byte)constants[1];
      encoded[constants[12]] = (byte)constants[13];
      encoded[constants[2]] = (byte)constants[1];
      encoded[constants[14]] = (byte)constants[15];
      encoded[constants[16]] = (byte)constants[1];
      encoded[constants[17]] = (byte)constants[18];
      encoded[constants[19]] = (byte)constants[1];
      encoded[constants[20]] = (byte)constants[21];
      encoded[constants[22]] = (byte)constants[1];
      encoded[constants[23]] = (byte)constants[24];
      encoded[constants[25]] = (byte)constants[1];
      encoded[constants[26]] = (byte)constants[13];
      // The key string is decoded first. The same local variable then holds the longer text array.
      String key = StringDecoder.decodePairs(encoded);
      // The text array for this branch has constants[9] entries, which is 48.
      encoded = new byte[constants[9]];
      encoded[constants[1]] = (byte)constants[1];
      encoded[constants[0]] = (byte)constants[27];
      encoded[constants[4]] = (byte)constants[1];
      encoded[constants[10]] = (byte)constants[28];
      encoded[constants[3]] = (byte)constants[1];
      encoded[constants[12]] = (byte)constants[29];
      encoded[constants[2]] = (byte)constants[1];
      encoded[constants[14]] = (byte)constants[30];
      encoded[constants[16]] = (byte)constants[1];
      encoded[constants[17]] = (byte)constants[27];
      encoded[constants[19]] = (byte)constants[1];
      encoded[constants[20]] = (byte)constants[24];
      encoded[constants[22]] = (byte)constants[1];
      encoded[constants[23]] = (byte)constants[31];
      encoded[constants[25]] = (byte)constants[1];
      encoded[constants[26]] = (byte)constants[32];
      encoded[constants[8]] = (byte)constants[1];
      encoded[constants[33]] = (byte)constants[21];
      encoded[constants[34]] = (byte)constants[1];
      encoded[constants[35]] = (byte)constants[36];
      encoded[constants[37]] = (byte)constants[1];
      encoded[constants[38]] = (byte)constants[39];
      encoded[constants[40]] = (byte)constants[1];
      encoded[constants[41]] = (byte)constants[42];
      encoded[constants[43]] = (byte)constants[1];
      encoded[constants[44]] = (byte)constants[45];
      encoded[constants[46]] = (byte)constants[1];
      encoded[constants[47]] = (byte)constants[48];
      encoded[constants[49]] = (byte)constants[1];
      encoded[constants[50]] = (byte)constants[51];
      encoded[constants[52]] = (byte)constants[1];
      encoded[constants[53]] = (byte)constants[54];
      encoded[constants[55]] = (byte)constants[1];
      encoded[constants[56]] = (byte)constants[39];
      encoded[constants[57]] = (byte)constants[1];
      encoded[constants[58]] = (byte)constants[59];
      encoded[constants[60]] = (byte)constants[1];
      encoded[constants[61]] = (byte)constants[62];
      encoded[constants[63]] = (byte)constants[1];
      encoded[constants[64]] = (byte)constants[65];
      encoded[constants[66]] = (byte)constants[1];
      encoded[constants[67]] = (byte)constants[5];
      encoded[constants[68]] = (byte)constants[1];
      encoded[constants[69]] = (byte)constants[70];
      encoded[constants[71]] = (byte)constants[1];
      encoded[constants[72]] = (byte)constants[73];
      encoded[constants[74]] = (byte)constants[1];
      encoded[constants[75]] = (byte)constants[73];
      String cipherText = StringDecoder.decodePairs(encoded);
      // The decoded label for the branch where both flags are set.
      return StringDecoder.decryptBlowfish(key, cipherText);
    } else if (isNonZero(this.forced ? 1 : 0)) {
      // Follows the same two-step build as the first branch, with different table entries.
      byte[] keyBytes = new byte[constants[8]];
      keyBytes[constants[1]] = (byte)constants[1];
      keyBytes[constants[0]] = (byte)constants[36];
      keyBytes[constants[4]] = (byte)constants[1];
      keyBytes[constants[10]] = (byte)constants[21];
      keyBytes[constants[3]] = (byte)constants[1];
      keyBytes[constants[12]] = (byte)constants[76];
      keyBytes[constants[2]] = (byte)constants[1];
      keyBytes[constants[14]] = (byte)constants[21];
      keyBytes[constants[16]] = (byte)constants[1];
      keyBytes[constants[17]] = (byte)constants[77];
      keyBytes[constants[19]] = (byte)constants[1];
      keyBytes[constants[20]] = (byte)constants[78];
      keyBytes[constants[22]] = (byte)constants[1];
      keyBytes[constants[23]] = (byte)constants[18];
      keyBytes[constants[25]] = (byte)constants[1];
      keyBytes[constants[26]] = (byte)constants[78];
      String key = StringDecoder.decodePairs(keyBytes);
      byte[] cipherBytes = new byte[constants[9]];
      cipherBytes[constants[1]] = (byte)constants[1];
      cipherBytes[constants[0]] = (byte)constants[79];
      cipherBytes[constants[4]] = (byte)constants[1];
      cipherBytes[constants[10]] = (byte)constants[80];
      cipherBytes[constants[3]] = (byte)constants[1];
      cipherBytes[constants[12]] = (byte)constants[11];
      cipherBytes[constants[2]] = (byte)constants[1];
      cipherBytes[constants[14]] = (byte)constants[76];
      cipherBytes[constants[16]] = (byte)constants[1];
      cipherBytes[constants[17]] = (byte)constants[81];
      cipherBytes[constants[19]] = (byte)constants[1];
      cipherBytes[constants[20]] = (byte)constants[81];
      cipherBytes[constants[22]] = (byte)constants[1];
      cipherBytes[constants[23]] = (byte)constants[82];
      cipherBytes[constants[25]] = (byte)constants[1];
      cipherBytes[constants[26]] = (byte)constants[83];
      cipherBytes[constants[8]] = (byte)constants[1];
      cipherBytes[constants[33]] = (byte)constants[84];
      cipherBytes[constants[34]] = (byte)constants[1];
      cipherBytes[constants[35]] = (byte)constants[85];
      cipherBytes[constants[37]] = (byte)constants[1];
      cipherBytes[constants[38]] = (byte)constants[5];
      cipherBytes[constants[40]] = (byte)constants[1];
      cipherBytes[constants[41]] = (byte)constants[86];
      cipherBytes[constants[43]] = (byte)constants[1];
      cipherBytes[constants[44]] = (byte)constants[87];
      cipherBytes[constants[46]] = (byte)constants[1];
      cipherBytes[constants[47]] = (byte)constants[15];
      cipherBytes[constants[49]] = (byte)constants[1];
      cipherBytes[constants[50]] = (byte)constants[32];
      cipherBytes[constants[52]] = (byte)constants[1];
      cipherBytes[constants[53]] = (byte)constants[77];
      cipherBytes[constants[55]] = (byte)constants[1];
      cipherBytes[constants[56]] = (byte)constants[88];
      cipherBytes[constants[57]] = (byte)constants[1];
      cipherBytes[constants[58]] = (byte)constants[27];
      cipherBytes[constants[60]] = (byte)constants[1];
      cipherBytes[constants[61]] = (byte)constants[89];
      cipherBytes[constants[63]] = (byte)constants[1];
      cipherBytes[constants[64]] = (byte)constants[69];
      cipherBytes[constants[66]] = (byte)constants[1];
      cipherBytes[constants[67]] = (byte)constants[36];
      cipherBytes[constants[68]] = (byte)constants[1];
      cipherBytes[constants[69]] = (byte)constants[90];
      cipherBytes[constants[71]] = (byte)constants[1];
      cipherBytes[constants[72]] = (byte)constants[73];
      cipherBytes[constants[74]] = (byte)constants[1];
      cipherBytes[constants[75]] = (byte)constants[73];
      // The text is decoded to a string and then passed with the key to decryptBlowfish.
      String cipherText = StringDecoder.decodePairs(cipherBytes);
      return StringDecoder.decryptBlowfish(key, cipherText);
    } else {
      byte[] keyBytes = new byte[constants[8]];
      keyBytes[constants[1]] = (byte)constants[1];
      keyBytes[constants[0]] = (byte)constants[13];
      keyBytes[constants[4]] = (byte)constants[1];
      keyBytes[constants[10]] = (byte)constants[78];
      keyBytes[constants[3]] = (byte)constants[1];
      keyBytes[constants[12]] = (byte)constants[31];
      keyBytes[constants[2]] = (byte)constants[1];
      keyBytes[constants[14]] = (byte)constants[87];
      keyBytes[constants[16]] = (byte)constants[1];
      keyBytes[constants[17]] = (byte)constants[91];
      keyBytes[constants[19]] = (byte)constants[1];
      keyBytes[constants[20]] = (byte)constants[42];
      keyBytes[constants[22]] = (byte)constants[1];
      keyBytes[constants[23]] = (byte)constants[21];
      keyBytes[constants[25]] = (byte)constants[1];
      keyBytes[constants[26]] = (byte)constants[11];
      String key = StringDecoder.decodePairs(keyBytes);
      byte[] cipherBytes = new byte[constants[43]];
      cipherBytes[constants[1]] = (byte)constants[1];
      cipherBytes[constants[0]] = (byte)constants[92];
      cipherBytes[constants[4]] = (byte)constants[1];
      cipherBytes[constants[10]] = (byte)constants[62];
      cipherBytes[constants[3]] = (byte)constants[1];
      cipherBytes[constants[12]] = (byte)constants[45];
      cipherBytes[constants[2]] = (byte)constants[1];
      cipherBytes[constants[14]] = (byte)constants[93];
      cipherBytes[constants[16]] = (byte)constants[1];
      cipherBytes[constants[17]] = (byte)constants[27];
      cipherBytes[constants[19]] = (byte)constants[1];
      cipherBytes[constants[20]] = (byte)constants[77];
      cipherBytes[constants[22]] = (byte)constants[1];
      cipherBytes[constants[23]] = (byte)constants[94];
      cipherBytes[constants[25]] = (byte)constants[1];
      cipherBytes[constants[26]] = (byte)constants[78];
      cipherBytes[constants[8]] = (byte)constants[1];
      cipherBytes[constants[33]] = (byte)constants[6];
      cipherBytes[constants[34]] = (byte)constants[1];
      cipherBytes[constants[35]] = (byte)constants[76];
      cipherBytes[constants[37]] = (byte)constants[1];
      cipherBytes[constants[38]] = (byte)constants[92];
      cipherBytes[constants[40]] = (byte)constants[1];
      cipherBytes[constants[41]] = (byte)constants[73];
      String cipherText = StringDecoder.decodePairs(cipherBytes);
      return StringDecoder.decryptBlowfish(key, cipherText);
    }
  }

  /**
   * Repeats rounds while running is true, and every round starts with a 3120 ms sleep, so a failed
   * round is retried about every three seconds plus the time the connection attempt takes. A round
   * connects to the decoded host on port constants[98] and sends the handshake unless already
   * authenticated. It then reads one reply line, and on a match reads the payload in a fixed line
   * order: header, line count, that many body lines, footer, record list, message list. Success
   * ends with running set to false. Every failure path shows a message or nothing and leaves
   * running set, so the loop goes on.
   */
  public static void connectLoop() {
    while (isNonZero(running ? 1 : 0)) {
      try {
        // The waiting display only appears until a handshake has been sent; later rounds start
        // silently.
        if (isZero(retryPending ? 1 : 0)) {
          Session.showWaiting();
        }

        // Because the sleep comes first, even the first round starts 3120 ms after the call. An
        // interrupt lands in the outermost catch, and the loop goes on to the next round.
        Thread.sleep(3120L);
        // The host is rebuilt on every round from a 16-entry key array and a 48-entry text array.
        // Neither value is kept between rounds.
        byte[] encoded = new byte[constants[8]];
        encoded[constants[1]] = (byte)constants[1];
        encoded[constants[0]] = (byte)constants[42];
        encoded[constants[4]] = (byte)constants[1];
        encoded[constants[10]] = (byte)constants[15];
        encoded[constants[3]] = (byte)constants[1];
        encoded[constants[12]] = (byte)constants[21];
        encoded[constants[2]] = (byte)constants[1];
        encoded[constants[14]] = (byte)constants[9];
        encoded[constants[16]] = (byte)constants[1];
        encoded[constants[17]] = (byte)constants[76];
        encoded[constants[19]] = (byte)constants[1];
        encoded[constants[20]] = (byte)constants[11];
        encoded[constants[22]] = (byte)constants[1];
        encoded[constants[23]] = (byte)constants[11];
        encoded[constants[25]] = (byte)constants[1];
        encoded[constants[26]] = (byte)constants[13];
        String hostKey = StringDecoder.decodePairs(encoded);
        encoded = new byte[constants[9]];
        encoded[constants[1]] = (byte)constants[1];
        encoded[constants[0]] = (byte)constants[27];
        encoded[constants[4]] = (byte)constants[1];
        encoded[constants[10]] = (byte)constants[28];
        encoded[constants[3]] = (byte)constants[1];
        encoded[constants[12]] = (byte)constants[59];
        encoded[constants[2]] = (byte)constants[1];
        encoded[constants[14]] = (byte)constants[90];
        encoded[constants[16]] = (byte)constants[1];
        encoded[constants[17]] = (byte)constants[45];
        encoded[constants[19]] = (byte)constants[1];
        encoded[constants[20]] = (byte)constants[95];
        encoded[constants[22]] = (byte)constants[1];
        encoded[constants[23]] = (byte)constants[96];
        encoded[constants[25]] = (byte)constants[1];
        encoded[constants[26]] = (byte)constants[13];
        encoded[constants[8]] = (byte)constants[1];
        encoded[constants[33]] = (byte)constants[76];
        encoded[constants[34]] = (byte)constants[1];
        encoded[constants[35]] = (byte)constants[42];
        encoded[constants[37]] = (byte)constants[1];
        encoded[constants[38]] = (byte)constants[97];
        encoded[constants[40]] = (byte)constants[1];
        encoded[constants[41]] = (byte)constants[30];
        encoded[constants[43]] = (byte)constants[1];
        encoded[constants[44]] = (byte)constants[6];
        encoded[constants[46]] = (byte)constants[1];
        encoded[constants[47]] = (byte)constants[97];
        encoded[constants[49]] = (byte)constants[1];
        encoded[constants[50]] = (byte)constants[77];
        encoded[constants[52]] = (byte)constants[1];
        encoded[constants[53]] = (byte)constants[69];
        encoded[constants[55]] = (byte)constants[1];
        encoded[constants[56]] = (byte)constants[24];
        encoded[constants[57]] = (byte)constants[1];
        encoded[constants[58]] = (byte)constants[45];
        encoded[constants[60]] = (byte)constants[1];
        encoded[constants[61]] = (byte)constants[6];
        encoded[constants[63]] = (byte)constants[1];
        encoded[constants[64]] = (byte)constants[15];
        encoded[constants[66]] = (byte)constants[1];
        encoded[constants[67]] = (byte)constants[97];
        encoded[constants[68]] = (byte)constants[1];
        encoded[constants[69]] = (byte)constants[90];
        encoded[constants[71]] = (byte)constants[1];
        encoded[constants[72]] = (byte)constants[73];
        encoded[constants[74]] = (byte)constants[1];
        encoded[constants[75]] = (byte)constants[73];
        String hostData = StringDecoder.decodePairs(encoded);
        // The decoded host name passed to SocketFactory.connect below.
        String host = StringDecoder.decryptBlowfish(hostKey, hostData);

        try {
          // The port comes from constants[98]. The finally block tests socket for null before
          // closing it. A null socket fails on getOutputStream and is reported by the catch at the
          // end of the round.
          Socket socket = SocketFactory.connect(host, constants[98]);
          // Holds the first failure, so that a failure while closing is attached to it as
          // suppressed rather than replacing it.
          Throwable primary = null;

          try {
            OutputStream output = socket.getOutputStream();
            // The output charset name is decoded from its own key and text arrays. The input side
            // below uses identical arrays, so both directions use the same charset.
            encoded = new byte[constants[8]];
            encoded[constants[1]] = (byte)constants[1];
            encoded[constants[0]] = (byte)constants[11];
            encoded[constants[4]] = (byte)constants[1];
            encoded[constants[10]] = (byte)constants[91];
            encoded[constants[3]] = (byte)constants[1];
            encoded[constants[12]] = (byte)constants[78];
            encoded[constants[2]] = (byte)constants[1];
            encoded[constants[14]] = (byte)constants[11];
            encoded[constants[16]] = (byte)constants[1];
            encoded[constants[17]] = (byte)constants[9];
            encoded[constants[19]] = (byte)constants[1];
            encoded[constants[20]] = (byte)constants[11];
            encoded[constants[22]] = (byte)constants[1];
            encoded[constants[23]] = (byte)constants[15];
            encoded[constants[25]] = (byte)constants[1];
            encoded[constants[26]] = (byte)constants[31];
            String outCharsetKey = StringDecoder.decodePairs(encoded);
            encoded = new byte[constants[43]];
            encoded[constants[1]] = (byte)constants[1];
            encoded[constants[0]] = (byte)constants[69];
            encoded[constants[4]] = (byte)constants[1];
            encoded[constants[10]] = (byte)constants[65];
            encoded[constants[3]] = (byte)constants[1];
            encoded[constants[12]] = (byte)constants[54];
            encoded[constants[2]] = (byte)constants[1];
            encoded[constants[14]] = (byte)constants[78];
            encoded[constants[16]] = (byte)constants[1];
            encoded[constants[17]] = (byte)constants[99];
            encoded[constants[19]] = (byte)constants[1];
            encoded[constants[20]] = (byte)constants[80];
            encoded[constants[22]] = (byte)constants[1];
            encoded[constants[23]] = (byte)constants[76];
            encoded[constants[25]] = (byte)constants[1];
            encoded[constants[26]] = (byte)constants[100];
            encoded[constants[8]] = (byte)constants[1];
            encoded[constants[33]] = (byte)constants[32];
            encoded[constants[34]] = (byte)constants[1];
            encoded[constants[35]] = (byte)constants[24];
            encoded[constants[37]] = (byte)constants[1];
            encoded[constants[38]] = (byte)constants[101];
            encoded[constants[40]] = (byte)constants[1];
            encoded[constants[41]] = (byte)constants[73];
            String outCharsetData = StringDecoder.decodePairs(encoded);
            String outCharset = StringDecoder.decryptBlowfish(outCharsetKey, outCharsetData);
            // Autoflush is on because constants[0] is 1, so each println reaches the socket at
            // once without an explicit flush.
            PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, outCharset),
                constants[0] != 0);
            InputStream input = socket.getInputStream();
            encoded = new byte[constants[8]];
            encoded[constants[1]] = (byte)constants[1];
            encoded[constants[0]] = (byte)constants[11];
            encoded[constants[4]] = (byte)constants[1];
            encoded[constants[10]] = (byte)constants[91];
            encoded[constants[3]] = (byte)constants[1];
            encoded[constants[12]] = (byte)constants[78];
            encoded[constants[2]] = (byte)constants[1];
            encoded[constants[14]] = (byte)constants[11];
            encoded[constants[16]] = (byte)constants[1];
            encoded[constants[17]] = (byte)constants[9];
            encoded[constants[19]] = (byte)constants[1];
            encoded[constants[20]] = (byte)constants[11];
            encoded[constants[22]] = (byte)constants[1];
            encoded[constants[23]] = (byte)constants[15];
            encoded[constants[25]] = (byte)constants[1];
            encoded[constants[26]] = (byte)constants[31];
            // Built from the same key and text arrays as the output charset above, so the two
            // strings are equal.
            String inCharsetKey = StringDecoder.decodePairs(encoded);
            encoded = new byte[constants[43]];
            encoded[constants[1]] = (byte)constants[1];
            encoded[constants[0]] = (byte)constants[69];
            encoded[constants[4]] = (byte)constants[1];
            encoded[constants[10]] = (byte)constants[65];
            encoded[constants[3]] = (byte)constants[1];
            encoded[constants[12]] = (byte)constants[54];
            encoded[constants[2]] = (byte)constants[1];
            encoded[constants[14]] = (byte)constants[78];
            encoded[constants[16]] = (byte)constants[1];
            encoded[constants[17]] = (byte)constants[99];
            encoded[constants[19]] = (byte)constants[1];
            encoded[constants[20]] = (byte)constants[80];
            encoded[constants[22]] = (byte)constants[1];
            encoded[constants[23]] = (byte)constants[76];
            encoded[constants[25]] = (byte)constants[1];
            encoded[constants[26]] = (byte)constants[100];
            encoded[constants[8]] = (byte)constants[1];
            encoded[constants[33]] = (byte)constants[32];
            encoded[constants[34]] = (byte)constants[1];
            encoded[constants[35]] = (byte)constants[24];
            encoded[constants[37]] = (byte)constants[1];
            encoded[constants[38]] = (byte)constants[101];
            encoded[constants[40]] = (byte)constants[1];
            encoded[constants[41]] = (byte)constants[73];
            String inCharsetData = StringDecoder.decodePairs(encoded);
            String inCharset = StringDecoder.decryptBlowfish(inCharsetKey, inCharsetData);
            // The reader wraps the socket input with the same charset as the writer. It exists
            // before the handshake is written, so the reply is read right after the handshake.
            BufferedReader reader = new BufferedReader(new InputStreamReader(input, inCharset));
            // The handshake is only sent while authenticated is false. retryPending is set at the
            // same moment and stays set until clears.
            if (isZero(authenticated ? 1 : 0)) {
              writer.println(Messages.handshake);
              retryPending = constants[0] != 0;
            }

            // Blocks until the host sends a line. If the stream ends first, readLine returns null
            // and trim throws NullPointerException, which the outer catch reports as a failed
            // round.
            String reply = reader.readLine().trim();
            encoded = new byte[constants[8]];
            encoded[constants[1]] = (byte)constants[1];
            encoded[constants[0]] = (byte)constants[13];
            encoded[constants[4]] = (byte)constants[1];
            encoded[constants[10]] = (byte)constants[21];
            encoded[constants[3]] = (byte)constants[1];
            encoded[constants[12]] = (byte)constants[76];
            encoded[constants[2]] = (byte)constants[1];
            encoded[constants[14]] = (byte)constants[13];
            encoded[constants[16]] = (byte)constants[1];
            encoded[constants[17]] = (byte)constants[21];
            encoded[constants[19]] = (byte)constants[1];
            encoded[constants[20]] = (byte)constants[77];
            encoded[constants[22]] = (byte)constants[1];
            encoded[constants[23]] = (byte)constants[87];
            encoded[constants[25]] = (byte)constants[1];
            encoded[constants[26]] = (byte)constants[11];
            // The expected reply is rebuilt from its own key and text arrays on every round.
            String expectedKey = StringDecoder.decodePairs(encoded);
            encoded = new byte[constants[43]];
            encoded[constants[1]] = (byte)constants[1];
            encoded[constants[0]] = (byte)constants[48];
            encoded[constants[4]] = (byte)constants[1];
            encoded[constants[10]] = (byte)constants[6];
            encoded[constants[3]] = (byte)constants[1];
            encoded[constants[12]] = (byte)constants[92];
            encoded[constants[2]] = (byte)constants[1];
            encoded[constants[14]] = (byte)constants[59];
            encoded[constants[16]] = (byte)constants[1];
            encoded[constants[17]] = (byte)constants[92];
            encoded[constants[19]] = (byte)constants[1];
            encoded[constants[20]] = (byte)constants[95];
            encoded[constants[22]] = (byte)constants[1];
            encoded[constants[23]] = (byte)constants[65];
            encoded[constants[25]] = (byte)constants[1];
            encoded[constants[26]] = (byte)constants[102];
            encoded[constants[8]] = (byte)constants[1];
            encoded[constants[33]] = (byte)constants[32];
            encoded[constants[34]] = (byte)constants[1];
            encoded[constants[35]] = (byte)constants[103];
            encoded[constants[37]] = (byte)constants[1];
            encoded[constants[38]] = (byte)constants[90];
            encoded[constants[40]] = (byte)constants[1];
            encoded[constants[41]] = (byte)constants[73];
            String expectedData = StringDecoder.decodePairs(encoded);
            String expectedReply = StringDecoder.decryptBlowfish(expectedKey, expectedData);
            // Overwritten on every round, so a reply that does not match also clears an earlier
            // success.
            authenticated = reply.equals(expectedReply);
            if (isNonZero(authenticated ? 1 : 0)) {
              // After a match the lines come in this order: header, a decimal line count, that
              // many body lines, footer, record list, message list. A count that is not a number
              // makes parseInt throw, and the whole round fails without touching Results.
              String header = reader.readLine();
              int lineCount = Integer.parseInt(reader.readLine());
              // body collects the counted lines, each followed by the decoded line separator. A
              // count of 0 or less leaves it empty.
              StringBuffer body = new StringBuffer();

              for (int line = constants[1]; isLess(line, lineCount); ++line) {
                // append returns the same buffer, so adding the separator to appended places it
                // right after the line just read. Example: a count of 2 with lines a and b gives
                // a, separator, b, separator.
                StringBuffer appended = body.append(reader.readLine());
                // The separator's key and text are decoded again inside the loop, once per body
                // line.
                encoded = new byte[constants[8]];
                encoded[constants[1]] = (byte)constants[1];
                encoded[constants[0]] = (byte)constants[9];
                encoded[constants[4]] = (byte)constants[1];
                encoded[constants[10]] = (byte)constants[15];
                encoded[constants[3]] = (byte)constants[1];
                encoded[constants[12]] = (byte)constants[21];
                encoded[constants[2]] = (byte)constants[1];
                encoded[constants[14]] = (byte)constants[91];
                encoded[constants[16]] = (byte)constants[1];
                encoded[constants[17]] = (byte)constants[42];
                encoded[constants[19]] = (byte)constants[1];
                encoded[constants[20]] = (byte)constants[87];
                encoded[constants[22]] = (byte)constants[1];
                encoded[constants[23]] = (byte)constants[15];
                encoded[constants[25]] = (byte)constants[1];
                encoded[constants[26]] = (byte)constants[18];
                String lineSepKey = StringDecoder.decodePairs(encoded);
                encoded = new byte[constants[43]];
                encoded[constants[1]] = (byte)constants[1];
                encoded[constants[0]] = (byte)constants[28];
                encoded[constants[4]] = (byte)constants[1];
                encoded[constants[10]] = (byte)constants[86];
                encoded[constants[3]] = (byte)constants[1];
                encoded[constants[12]] = (byte)constants[78];
                encoded[constants[2]] = (byte)constants[1];
                encoded[constants[14]] = (byte)constants[81];
                encoded[constants[16]] = (byte)constants[1];
                encoded[constants[17]] = (byte)constants[87];
                encoded[constants[19]] = (byte)constants[1];
                encoded[constants[20]] = (byte)constants[62];
                encoded[constants[22]] = (byte)constants[1];
                encoded[constants[23]] = (byte)constants[100];
                encoded[constants[25]] = (byte)constants[1];
                encoded[constants[26]] = (byte)constants[45];
                encoded[constants[8]] = (byte)constants[1];
                encoded[constants[33]] = (byte)constants[99];
                encoded[constants[34]] = (byte)constants[1];
                encoded[constants[35]] = (byte)constants[77];
                encoded[constants[37]] = (byte)constants[1];
                encoded[constants[38]] = (byte)constants[104];
                encoded[constants[40]] = (byte)constants[1];
                encoded[constants[41]] = (byte)constants[73];
                String lineSepData = StringDecoder.decodePairs(encoded);
                String lineSeparator = StringDecoder.decryptBlowfish(lineSepKey, lineSepData);
                appended.append(lineSeparator);
              }

              String footer = reader.readLine();
              // Results receives three entries in this order: header, the joined body, footer.
              // They are added before the record and message lines are read, so a later failure
              // leaves them in place.
              Results.results.addElement(header);
              Results.results.addElement(body.toString());
              Results.results.addElement(footer);
              // The record line comes first and the message line second; both are read before
              // either is split.
              String recordList = reader.readLine();
              String messageList = reader.readLine();
              // The list separator is decoded from arrays identical to those of the record
              // separator below, so both lists are split on the same string.
              encoded = new byte[constants[8]];
              encoded[constants[1]] = (byte)constants[1];
              encoded[constants[0]] = (byte)constants[78];
              encoded[constants[4]] = (byte)constants[1];
              encoded[constants[10]] = (byte)constants[9];
              encoded[constants[3]] = (byte)constants[1];
              encoded[constants[12]] = (byte)constants[11];
              encoded[constants[2]] = (byte)constants[1];
              encoded[constants[14]] = (byte)constants[24];
              encoded[constants[16]] = (byte)constants[1];
              encoded[constants[17]] = (byte)constants[9];
              encoded[constants[19]] = (byte)constants[1];
              encoded[constants[20]] = (byte)constants[77];
              encoded[constants[22]] = (byte)constants[1];
              encoded[constants[23]] = (byte)constants[36];
              encoded[constants[25]] = (byte)constants[1];
              encoded[constants[26]] = (byte)constants[42];
              String listSepKey = StringDecoder.decodePairs(encoded);
              encoded = new byte[constants[43]];
              encoded[constants[1]] = (byte)constants[1];
              encoded[constants[0]] = (byte)constants[11];
              encoded[constants[4]] = (byte)constants[1];
              encoded[constants[10]] = (byte)constants[48];
              encoded[constants[3]] = (byte)constants[1];
              encoded[constants[12]] = (byte)constants[80];
              encoded[constants[2]] = (byte)constants[1];
              encoded[constants[14]] = (byte)constants[45];
              encoded[constants[16]] = (byte)constants[1];
              encoded[constants[17]] = (byte)constants[83];
              encoded[constants[19]] = (byte)constants[1];
              encoded[constants[20]] = (byte)constants[11];
              encoded[constants[22]] = (byte)constants[1];
              encoded[constants[23]] = (byte)constants[96];
              encoded[constants[25]] = (byte)constants[1];
              encoded[constants[26]] = (byte)constants[94];
              encoded[constants[8]] = (byte)constants[1];
              encoded[constants[33]] = (byte)constants[24];
              encoded[constants[34]] = (byte)constants[1];
              encoded[constants[35]] = (byte)constants[28];
              encoded[constants[37]] = (byte)constants[1];
              encoded[constants[38]] = (byte)constants[90];
              encoded[constants[40]] = (byte)constants[1];
              encoded[constants[41]] = (byte)constants[73];
              String listSepData = StringDecoder.decodePairs(encoded);
              String listSeparator = StringDecoder.decryptBlowfish(listSepKey, listSepData);
              // Splitter.split breaks up the message line. Each part is trimmed and appended to
              // messages, which grows across successful rounds because nothing here empties it.
              String[] messageParts = Splitter.split(messageList, listSeparator);

              for (int m = constants[1]; isLess(m, messageParts.length); ++m) {
                messages.addElement(messageParts[m].trim());
              }

              // Clears the active panel before the records are parsed.
              Session.activePanel = null;

              // Any exception while parsing or saving the records lands in the catch below. That
              // catch shows a decoded message and leaves running set, so the whole exchange
              // repeats on the next round.
              try {
                encoded = new byte[constants[8]];
                encoded[constants[1]] = (byte)constants[1];
                encoded[constants[0]] = (byte)constants[78];
                encoded[constants[4]] = (byte)constants[1];
                encoded[constants[10]] = (byte)constants[9];
                encoded[constants[3]] = (byte)constants[1];
                encoded[constants[12]] = (byte)constants[11];
                encoded[constants[2]] = (byte)constants[1];
                encoded[constants[14]] = (byte)constants[24];
                encoded[constants[16]] = (byte)constants[1];
                encoded[constants[17]] = (byte)constants[9];
                encoded[constants[19]] = (byte)constants[1];
                encoded[constants[20]] = (byte)constants[77];
                encoded[constants[22]] = (byte)constants[1];
                encoded[constants[23]] = (byte)constants[36];
                encoded[constants[25]] = (byte)constants[1];
                encoded[constants[26]] = (byte)constants[42];
                // The same arrays as the list separator, decoded again here.
                String recordSepKey = StringDecoder.decodePairs(encoded);
                encoded = new byte[constants[43]];
                encoded[constants[1]] = (byte)constants[1];
                encoded[constants[0]] = (byte)constants[11];
                encoded[constants[4]] = (byte)constants[1];
                encoded[constants[10]] = (byte)constants[48];
                encoded[constants[3]] = (byte)constants[1];
                encoded[constants[12]] = (byte)constants[80];
                encoded[constants[2]] = (byte)constants[1];
                encoded[constants[14]] = (byte)constants[45];
                encoded[constants[16]] = (byte)constants[1];
                encoded[constants[17]] = (byte)constants[83];
                encoded[constants[19]] = (byte)constants[1];
                encoded[constants[20]] = (byte)constants[11];
                encoded[constants[22]] = (byte)constants[1];
                encoded[constants[23]] = (byte)constants[96];
                encoded[constants[25]] = (byte)constants[1];
                encoded[constants[26]] = (byte)constants[94];
                encoded[constants[8]] = (byte)constants[1];
                encoded[constants[33]] = (byte)constants[24];
                encoded[constants[34]] = (byte)constants[1];
                encoded[constants[35]] = (byte)constants[28];
                encoded[constants[37]] = (byte)constants[1];
                encoded[constants[38]] = (byte)constants[90];
                encoded[constants[40]] = (byte)constants[1];
                encoded[constants[41]] = (byte)constants[73];
                String recordSepData = StringDecoder.decodePairs(encoded);
                String recordSeparator = StringDecoder.decryptBlowfish(recordSepKey, recordSepData);
                // All five RecordTable arrays are replaced, sized to the record count, before any
                // record is parsed. A failure partway through therefore leaves partly filled
                // arrays behind.
                String[] records = Splitter.split(recordList, recordSeparator);
                RecordTable.names = new String[records.length];
                RecordTable.values = new String[records.length];
                RecordTable.sizes = new short[records.length];
                RecordTable.types = new byte[records.length];
                RecordTable.ids = new int[records.length];

                // Each record is trimmed and split into at least four fields: name, value, a short
                // size and a byte type. Fewer fields, or a size or type that is not numeric,
                // throws into the catch. Example: a record that splits into alpha, beta, 12 and 3
                // gives name alpha, value beta, size 12, type 3 and an id equal to its index.
                for (int r = constants[1]; isLess(r, records.length); ++r) {
                  String record = records[r].trim();
                  encoded = new byte[constants[8]];
                  encoded[constants[1]] = (byte)constants[1];
                  encoded[constants[0]] = (byte)constants[105];
                  encoded[constants[4]] = (byte)constants[1];
                  encoded[constants[10]] = (byte)constants[87];
                  encoded[constants[3]] = (byte)constants[1];
                  encoded[constants[12]] = (byte)constants[91];
                  encoded[constants[2]] = (byte)constants[1];
                  encoded[constants[14]] = (byte)constants[36];
                  encoded[constants[16]] = (byte)constants[1];
                  encoded[constants[17]] = (byte)constants[9];
                  encoded[constants[19]] = (byte)constants[1];
                  encoded[constants[20]] = (byte)constants[87];
                  encoded[constants[22]] = (byte)constants[1];
                  encoded[constants[23]] = (byte)constants[76];
                  encoded[constants[25]] = (byte)constants[1];
                  encoded[constants[26]] = (byte)constants[13];
                  // The field separator key is decoded once for every record.
                  String fieldSepKey = StringDecoder.decodePairs(encoded);
                  encoded = new byte[constants[43]];
                  encoded[constants[1]] = (byte)constants[1];
                  encoded[constants[0]] = (byte)constants[42];
                  encoded[constants[4]] = (byte)constants[1];
                  encoded[constants[10]] = (byte)constants[5];
                  encoded[constants[3]] = (byte)constants[1];
                  encoded[constants[12]] = (byte)constants[6];
                  encoded[constants[2]] = (byte)constants[1];
                  encoded[constants[14]] = (byte)constants[13];
                  encoded[constants[16]] = (byte)constants[1];
                  encoded[constants[17]] = (byte)constants[9];
                  encoded[constants[19]] = (byte)constants[1];
                  encoded[constants[20]] = (byte)constants[11];
                  encoded[constants[22]] = (byte)constants[1];
                  encoded[constants[23]] = (byte)constants[93];
                  encoded[constants[25]] = (byte)constants[1];
                  encoded[constants[26]] = (byte)constants[70];
                  encoded[constants[8]] = (byte)constants[1];
                  encoded[constants[33]] = (byte)constants[51];
                  encoded[constants[34]] = (byte)constants[1];
                  encoded[constants[35]] = (byte)constants[32];
                  encoded[constants[37]] = (byte)constants[1];
                  encoded[constants[38]] = (byte)constants[9];
                  encoded[constants[40]] = (byte)constants[1];
                  encoded[constants[41]] = (byte)constants[73];
                  String fieldSep = StringDecoder.decodePairs(encoded);
                  // fieldSep first holds the decoded pair text and is then replaced by its
                  // decrypted form, which is the separator used to split this record.
                  fieldSep = StringDecoder.decryptBlowfish(fieldSepKey, fieldSep);
                  String[] fields = Splitter.split(record, fieldSep);
                  RecordTable.names[r] = fields[constants[1]];
                  RecordTable.values[r] = fields[constants[0]];
                  RecordTable.sizes[r] = Short.parseShort(fields[constants[4]]);
                  RecordTable.types[r] = Byte.parseByte(fields[constants[10]]);
                  // ids holds each record's position in the list, starting at 0.
                  RecordTable.ids[r] = r;
                }

                // After the table is built, the steps run in this order: save the records, delete
                // all stores, start the session and show its main screen. running then becomes
                // false, because constants[1] is 0, and the loop ends after this round.
                RecordTable.saveRecords();
                Loader.deleteAllStores();
                Session.start();
                Session.mainScreen.show();
                running = constants[1] != 0;
              } catch (Exception e) {
                // Shows a decoded error text; running and authenticated keep their values. The
                // next round reconnects, and since authenticated is true it skips the handshake
                // and reads the reply line directly. The text array here has constants[85]
                // entries, which is 88.
                String errorKey;
                byte[] errorKeyBytes = new byte[constants[8]];
                errorKeyBytes[constants[1]] = (byte)constants[1];
                errorKeyBytes[constants[0]] = (byte)constants[11];
                errorKeyBytes[constants[4]] = (byte)constants[1];
                errorKeyBytes[constants[10]] = (byte)constants[77];
                errorKeyBytes[constants[3]] = (byte)constants[1];
                errorKeyBytes[constants[12]] = (byte)constants[91];
                errorKeyBytes[constants[2]] = (byte)constants[1];
                errorKeyBytes[constants[14]] = (byte)constants[77];
                errorKeyBytes[constants[16]] = (byte)constants[1];
                errorKeyBytes[constants[17]] = (byte)constants[31];
                errorKeyBytes[constants[19]] = (byte)constants[1];
                errorKeyBytes[constants[20]] = (byte)constants[13];
                errorKeyBytes[constants[22]] = (byte)constants[1];
                errorKeyBytes[constants[23]] = (byte)constants[42];
                errorKeyBytes[constants[25]] = (byte)constants[1];
                errorKeyBytes[constants[26]] = (byte)constants[11];
                errorKey = StringDecoder.decodePairs(errorKeyBytes);
                byte[] errorTextBytes = new byte[constants[85]];
                errorTextBytes[constants[1]] = (byte)constants[1];
                errorTextBytes[constants[0]] = (byte)constants[69];
                errorTextBytes[constants[4]] = (byte)constants[1];
                errorTextBytes[constants[10]] = (byte)constants[106];
                errorTextBytes[constants[3]] = (byte)constants[1];
                errorTextBytes[constants[12]] = (byte)constants[97];
                errorTextBytes[constants[2]] = (byte)constants[1];
                errorTextBytes[constants[14]] = (byte)constants[107];
                errorTextBytes[constants[16]] = (byte)constants[1];
                errorTextBytes[constants[17]] = (byte)constants[48];
                errorTextBytes[constants[19]] = (byte)constants[1];
                errorTextBytes[constants[20]] = (byte)constants[54];
                errorTextBytes[constants[22]] = (byte)constants[1];
                errorTextBytes[constants[23]] = (byte)constants[21];
                errorTextBytes[constants[25]] = (byte)constants[1];
                errorTextBytes[constants[26]] = (byte)constants[30];
                errorTextBytes[constants[8]] = (byte)constants[1];
                errorTextBytes[constants[33]] = (byte)constants[89];
                errorTextBytes[constants[34]] = (byte)constants[1];
                errorTextBytes[constants[35]] = (byte)constants[15];
                errorTextBytes[constants[37]] = (byte)constants[1];
                errorTextBytes[constants[38]] = (byte)constants[59];
                errorTextBytes[constants[40]] = (byte)constants[1];
                errorTextBytes[constants[41]] = (byte)constants[80];
                errorTextBytes[constants[43]] = (byte)constants[1];
                errorTextBytes[constants[44]] = (byte)constants[70];
                errorTextBytes[constants[46]] = (byte)constants[1];
                errorTextBytes[constants[47]] = (byte)constants[79];
                errorTextBytes[constants[49]] = (byte)constants[1];
                errorTextBytes[constants[50]] = (byte)constants[92];
                errorTextBytes[constants[52]] = (byte)constants[1];
                errorTextBytes[constants[53]] = (byte)constants[97];
                errorTextBytes[constants[55]] = (byte)constants[1];
                errorTextBytes[constants[56]] = (byte)constants[65];
                errorTextBytes[constants[57]] = (byte)constants[1];
                errorTextBytes[constants[58]] = (byte)constants[69];
                errorTextBytes[constants[60]] = (byte)constants[1];
                errorTextBytes[constants[61]] = (byte)constants[87];
                errorTextBytes[constants[63]] = (byte)constants[1];
                errorTextBytes[constants[64]] = (byte)constants[105];
                errorTextBytes[constants[66]] = (byte)constants[1];
                errorTextBytes[constants[67]] = (byte)constants[100];
                errorTextBytes[constants[68]] = (byte)constants[1];
                errorTextBytes[constants[69]] = (byte)constants[101];
                errorTextBytes[constants[71]] = (byte)constants[1];
                errorTextBytes[constants[72]] = (byte)constants[28];
                errorTextBytes[constants[74]] = (byte)constants[1];
                errorTextBytes[constants[75]] = (byte)constants[81];
                errorTextBytes[constants[9]] = (byte)constants[1];
                errorTextBytes[constants[15]] = (byte)constants[85];
                errorTextBytes[constants[77]] = (byte)constants[1];
                errorTextBytes[constants[11]] = (byte)constants[108];
                errorTextBytes[constants[42]] = (byte)constants[1];
                errorTextBytes[constants[24]] = (byte)constants[42];
                errorTextBytes[constants[13]] = (byte)constants[1];
                errorTextBytes[constants[87]] = (byte)constants[94];
                errorTextBytes[constants[76]] = (byte)constants[1];
                errorTextBytes[constants[18]] = (byte)constants[28];
                errorTextBytes[constants[109]] = (byte)constants[1];
                errorTextBytes[constants[110]] = (byte)constants[97];
                errorTextBytes[constants[111]] = (byte)constants[1];
                errorTextBytes[constants[73]] = (byte)constants[84];
                errorTextBytes[constants[112]] = (byte)constants[1];
                errorTextBytes[constants[113]] = (byte)constants[93];
                errorTextBytes[constants[114]] = (byte)constants[1];
                errorTextBytes[constants[70]] = (byte)constants[51];
                errorTextBytes[constants[84]] = (byte)constants[1];
                errorTextBytes[constants[5]] = (byte)constants[21];
                errorTextBytes[constants[82]] = (byte)constants[1];
                errorTextBytes[constants[27]] = (byte)constants[93];
                errorTextBytes[constants[115]] = (byte)constants[1];
                errorTextBytes[constants[108]] = (byte)constants[62];
                errorTextBytes[constants[6]] = (byte)constants[1];
                errorTextBytes[constants[54]] = (byte)constants[75];
                errorTextBytes[constants[88]] = (byte)constants[1];
                errorTextBytes[constants[39]] = (byte)constants[54];
                errorTextBytes[constants[116]] = (byte)constants[1];
                errorTextBytes[constants[59]] = (byte)constants[70];
                errorTextBytes[constants[99]] = (byte)constants[1];
                errorTextBytes[constants[32]] = (byte)constants[76];
                errorTextBytes[constants[45]] = (byte)constants[1];
                errorTextBytes[constants[102]] = (byte)constants[77];
                errorTextBytes[constants[30]] = (byte)constants[1];
                errorTextBytes[constants[96]] = (byte)constants[48];
                errorTextBytes[constants[83]] = (byte)constants[1];
                errorTextBytes[constants[104]] = (byte)constants[104];
                errorTextBytes[constants[86]] = (byte)constants[1];
                errorTextBytes[constants[117]] = (byte)constants[73];
                String errorText = StringDecoder.decodePairs(errorTextBytes);
                Session.showMessage(StringDecoder.decryptBlowfish(errorKey, errorText));
              }
            } else {
              // When the reply does not match, the host's next line is shown to the user as the
              // message.
              Session.showMessage(reader.readLine());
            }
          } catch (Throwable failure) {
            // Records the failure and rethrows it, so the outer catch reports it after the finally
            // block has closed the socket.
            primary = failure;
            throw failure;
          } finally {
            // Closes the socket in every case. When a failure is already pending, an error from
            // close is added to it as suppressed, so the original failure reaches the outer catch.
            if (isSet(socket)) {
              if (isSet(primary)) {
                try {
                  socket.close();
                } catch (Throwable closeFailure) {
                  primary.addSuppressed(closeFailure);
                }
              } else {
                socket.close();
              }
            }
          }
        } catch (Exception e) {
          // Connection, read, parse and decode failures outside the record block all land here.
          // The stack trace is printed and a decoded failure text is shown; the key array has 16
          // entries and the text array constants[79], which is 112.
          e.printStackTrace();
          byte[] failKeyBytes = new byte[constants[8]];
          failKeyBytes[constants[1]] = (byte)constants[1];
          failKeyBytes[constants[0]] = (byte)constants[18];
          failKeyBytes[constants[4]] = (byte)constants[1];
          failKeyBytes[constants[10]] = (byte)constants[77];
          failKeyBytes[constants[3]] = (byte)constants[1];
          failKeyBytes[constants[12]] = (byte)constants[42];
          failKeyBytes[constants[2]] = (byte)constants[1];
          failKeyBytes[constants[14]] = (byte)constants[31];
          failKeyBytes[constants[16]] = (byte)constants[1];
          failKeyBytes[constants[17]] = (byte)constants[36];
          failKeyBytes[constants[19]] = (byte)constants[1];
          failKeyBytes[constants[20]] = (byte)constants[91];
          failKeyBytes[constants[22]] = (byte)constants[1];
          failKeyBytes[constants[23]] = (byte)constants[24];
          failKeyBytes[constants[25]] = (byte)constants[1];
          failKeyBytes[constants[26]] = (byte)constants[18];
          String failKey = StringDecoder.decodePairs(failKeyBytes);
          byte[] failTextBytes = new byte[constants[79]];
          failTextBytes[constants[1]] = (byte)constants[1];
          failTextBytes[constants[0]] = (byte)constants[28];
          failTextBytes[constants[4]] = (byte)constants[1];
          failTextBytes[constants[10]] = (byte)constants[106];
          failTextBytes[constants[3]] = (byte)constants[1];
          failTextBytes[constants[12]] = (byte)constants[79];
          failTextBytes[constants[2]] = (byte)constants[1];
          failTextBytes[constants[14]] = (byte)constants[115];
          failTextBytes[constants[16]] = (byte)constants[1];
          failTextBytes[constants[17]] = (byte)constants[97];
          failTextBytes[constants[19]] = (byte)constants[1];
          failTextBytes[constants[20]] = (byte)constants[80];
          failTextBytes[constants[22]] = (byte)constants[1];
          failTextBytes[constants[23]] = (byte)constants[115];
          failTextBytes[constants[25]] = (byte)constants[1];
          failTextBytes[constants[26]] = (byte)constants[103];
          failTextBytes[constants[8]] = (byte)constants[1];
          failTextBytes[constants[33]] = (byte)constants[97];
          failTextBytes[constants[34]] = (byte)constants[1];
          failTextBytes[constants[35]] = (byte)constants[108];
          failTextBytes[constants[37]] = (byte)constants[1];
          failTextBytes[constants[38]] = (byte)constants[100];
          failTextBytes[constants[40]] = (byte)constants[1];
          failTextBytes[constants[41]] = (byte)constants[108];
          failTextBytes[constants[43]] = (byte)constants[1];
          failTextBytes[constants[44]] = (byte)constants[45];
          failTextBytes[constants[46]] = (byte)constants[1];
          failTextBytes[constants[47]] = (byte)constants[93];
          failTextBytes[constants[49]] = (byte)constants[1];
          failTextBytes[constants[50]] = (byte)constants[103];
          failTextBytes[constants[52]] = (byte)constants[1];
          failTextBytes[constants[53]] = (byte)constants[51];
          failTextBytes[constants[55]] = (byte)constants[1];
          failTextBytes[constants[56]] = (byte)constants[89];
          failTextBytes[constants[57]] = (byte)constants[1];
          failTextBytes[constants[58]] = (byte)constants[24];
          failTextBytes[constants[60]] = (byte)constants[1];
          failTextBytes[constants[61]] = (byte)constants[48];
          failTextBytes[constants[63]] = (byte)constants[1];
          failTextBytes[constants[64]] = (byte)constants[75];
          failTextBytes[constants[66]] = (byte)constants[1];
          failTextBytes[constants[67]] = (byte)constants[89];
          failTextBytes[constants[68]] = (byte)constants[1];
          failTextBytes[constants[69]] = (byte)constants[93];
          failTextBytes[constants[71]] = (byte)constants[1];
          failTextBytes[constants[72]] = (byte)constants[93];
          failTextBytes[constants[74]] = (byte)constants[1];
          failTextBytes[constants[75]] = (byte)constants[32];
          failTextBytes[constants[9]] = (byte)constants[1];
          failTextBytes[constants[15]] = (byte)constants[9];
          failTextBytes[constants[77]] = (byte)constants[1];
          failTextBytes[constants[11]] = (byte)constants[21];
          failTextBytes[constants[42]] = (byte)constants[1];
          failTextBytes[constants[24]] = (byte)constants[99];
          failTextBytes[constants[13]] = (byte)constants[1];
          failTextBytes[constants[87]] = (byte)constants[85];
          failTextBytes[constants[76]] = (byte)constants[1];
          failTextBytes[constants[18]] = (byte)constants[81];
          failTextBytes[constants[109]] = (byte)constants[1];
          failTextBytes[constants[110]] = (byte)constants[29];
          failTextBytes[constants[111]] = (byte)constants[1];
          failTextBytes[constants[73]] = (byte)constants[28];
          failTextBytes[constants[112]] = (byte)constants[1];
          failTextBytes[constants[113]] = (byte)constants[83];
          failTextBytes[constants[114]] = (byte)constants[1];
          failTextBytes[constants[70]] = (byte)constants[87];
          failTextBytes[constants[84]] = (byte)constants[1];
          failTextBytes[constants[5]] = (byte)constants[117];
          failTextBytes[constants[82]] = (byte)constants[1];
          failTextBytes[constants[27]] = (byte)constants[103];
          failTextBytes[constants[115]] = (byte)constants[1];
          failTextBytes[constants[108]] = (byte)constants[88];
          failTextBytes[constants[6]] = (byte)constants[1];
          failTextBytes[constants[54]] = (byte)constants[48];
          failTextBytes[constants[88]] = (byte)constants[1];
          failTextBytes[constants[39]] = (byte)constants[79];
          failTextBytes[constants[116]] = (byte)constants[1];
          failTextBytes[constants[59]] = (byte)constants[108];
          failTextBytes[constants[99]] = (byte)constants[1];
          failTextBytes[constants[32]] = (byte)constants[88];
          failTextBytes[constants[45]] = (byte)constants[1];
          failTextBytes[constants[102]] = (byte)constants[21];
          failTextBytes[constants[30]] = (byte)constants[1];
          failTextBytes[constants[96]] = (byte)constants[76];
          failTextBytes[constants[83]] = (byte)constants[1];
          failTextBytes[constants[104]] = (byte)constants[70];
          failTextBytes[constants[86]] = (byte)constants[1];
          failTextBytes[constants[117]] = (byte)constants[62];
          failTextBytes[constants[85]] = (byte)constants[1];
          failTextBytes[constants[118]] = (byte)constants[107];
          failTextBytes[constants[65]] = (byte)constants[1];
          failTextBytes[constants[119]] = (byte)constants[85];
          failTextBytes[constants[120]] = (byte)constants[1];
          failTextBytes[constants[121]] = (byte)constants[93];
          failTextBytes[constants[122]] = (byte)constants[1];
          failTextBytes[constants[123]] = (byte)constants[39];
          failTextBytes[constants[124]] = (byte)constants[1];
          failTextBytes[constants[91]] = (byte)constants[104];
          failTextBytes[constants[21]] = (byte)constants[1];
          failTextBytes[constants[36]] = (byte)constants[108];
          failTextBytes[constants[78]] = (byte)constants[1];
          failTextBytes[constants[105]] = (byte)constants[106];
          failTextBytes[constants[31]] = (byte)constants[1];
          failTextBytes[constants[90]] = (byte)constants[102];
          failTextBytes[constants[28]] = (byte)constants[1];
          failTextBytes[constants[107]] = (byte)constants[28];
          failTextBytes[constants[94]] = (byte)constants[1];
          failTextBytes[constants[101]] = (byte)constants[102];
          failTextBytes[constants[48]] = (byte)constants[1];
          failTextBytes[constants[100]] = (byte)constants[73];
          failTextBytes[constants[29]] = (byte)constants[1];
          failTextBytes[constants[62]] = (byte)constants[73];
          String failText = StringDecoder.decodePairs(failTextBytes);
          // running is not changed here, so the next round starts after another 3120 ms sleep.
          Session.showMessage(StringDecoder.decryptBlowfish(failKey, failText));
        }
      } catch (Exception e) {
        // a failed wait just starts the next round
      }
    }
  }

  /**
   * Fills the constants table before creating messages. The static initializer calls it once after
   * Static.regClass(55). Calling it again after clears gives back a usable table and an empty
   * messages list.
   */
  public static void initStatics() {
    initConstants();

    messages = new MessageList();
  }

  /**
   * Opens a plain socket and returns null on any failure, including an unknown host or a refused
   * connection, so callers must test the result before using it.
   */
  public static Socket openSocket(String host, int port) {
    try {
      return new Socket(host, port);
    } catch (Exception e) {
      return null;
    }
  }

  /**
   * Fills a fresh 125-entry table. Each entry is an int expression of string lengths, XOR, shifts
   * and sums, evaluated with Java precedence: addition binds tighter than shift, and shift binds
   * tighter than XOR and AND. Example: " ".length() is 1 and "   ".length() is 3, so 3 << 1 gives
   * 6.
   */
  private static void initConstants() {
    constants = new int[125];
    // 1. It serves as true, as index 1, and as the party-size threshold in execute.
    constants[0] = " ".length();
    // 226 ^ 193 and 125 ^ 94 are both 35, so this is 35 & ~35, which is 0. It serves as index 0
    // and as false.
    constants[1] = (226 ^ 193) & ~(125 ^ 94);
    // 3 << 1 = 6, the value that both execute paths compare with the own classInfo.code.
    constants[2] = "   ".length() << " ".length();
    // 1 << (1 << 1) = 4, the skill category the revive path looks for.
    constants[3] = " ".length() << (" ".length() << " ".length());
    // 1 << 1 = 2, the skill category the leader-skill path looks for.
    constants[4] = " ".length() << " ".length();
    // 24 ^ 45 is 53, and shifting by 2 gives 212. The sum 24 + 89 - 71 + 109 is 151, and 212 ^ 151
    // = 67, the lowest template id the leader-skill path excludes.
    constants[5] = (24 ^ 45) << (" ".length() << " ".length())
        ^ 24 + 89 - 71 + 109;
    // (42 ^ 31) << 1 is 106 and 239 ^ 140 is 99. 106 ^ 99 = 9, and 9 << 3 = 72, the highest
    // template id the leader-skill path excludes.
    constants[6] = ((42 ^ 31) << " ".length() ^ (239 ^ 140)) << "   ".length();
    // -1. It is nonzero, so the configure call from execute receives true for both flags.
    constants[7] = -" ".length();
    // 1 << 4 = 16, the length of every key array.
    constants[8] = " ".length() << (" ".length()
        << (" ".length() << " ".length()));
    // 3 << 4 = 48, the length of the 48-entry text arrays.
    constants[9] = "   ".length() << (" ".length()
        << (" ".length() << " ".length()));
    constants[10] = "   ".length();
    constants[11] = (172 ^ 169) << (" ".length() << " ".length())
        ^ (31 ^ 56);
    constants[12] = 135 ^ 194 ^ " ".length()
        << ("   ".length() << " ".length());
    constants[13] = (190 ^ 137 ^ (126 ^ 117) << (" ".length() << " ".length()))
        << " ".length();
    constants[14] = 156 ^ 155;
    constants[15] = " ".length()
        << ("   ".length() << " ".length()) ^ (37 ^ 84);
    constants[16] = " ".length() << "   ".length();
    constants[17] = 99 ^ 48 ^ (96 ^ 77) << " ".length();
    constants[18] = 121 + 153 - 245 + 130 ^ (58 ^ 105) << " ".length();
    constants[19] = (41 ^ 72 ^ (25 ^ 0)
        << (" ".length() << " ".length())) << " ".length();
    constants[20] = "   ".length()
        << (" ".length() << (" ".length() << " ".length())) ^ (88 ^ 99);
    constants[21] = (83 ^ 98) << " ".length();
    constants[22] = "   ".length() << (" ".length() << " ".length());
    constants[23] = 186 ^ 183;
    constants[24] = 54 ^ 93 ^ (119 ^ 88) << " ".length();
    constants[25] = ((69 ^ 16) << " ".length()
        ^ (157 + 98 - 147 + 65)) << " ".length();
    constants[26] = 180 ^ 187;
    constants[27] = 39 ^ 102
        ^ " ".length() << (" ".length() << " ".length());
    constants[28] = (73 ^ 56 ^ (43 ^ 52)
        << (" ".length() << " ".length())) << "   ".length();
    constants[29] = (172 ^ 155) << " ".length();
    constants[30] = (177 ^ 152) << " ".length();
    constants[31] = ((116 ^ 125)
        << "   ".length() ^ (198 ^ 189)) << " ".length();
    constants[32] = 238 ^ 161;
    constants[33] = 85 ^ 68;
    constants[34] = ((254 ^ 171) << " ".length()
        ^ (134 + 107 - 127 + 49)) << " ".length();
    constants[35] = 175 ^ 188;
    constants[36] = 241 ^ 146;
    constants[37] = (28 ^ 25) << (" ".length()
        << " ".length());
    constants[38] = 50 ^ 39;
    constants[39] = (205 + 161 - 254 + 95 ^ (77 ^ 108)
        << (" ".length() << " ".length()));
    constants[40] = (15 ^ 4) << " ".length();
    constants[41] = ((38 ^ 125)
        << " ".length() ^ (102 + 64 - 28 + 23));
    constants[42] = (93 ^ 80) << (" ".length()
        << " ".length());
    // 3 << 3 = 24, the length of the 24-entry text arrays.
    constants[43] = "   ".length() << "   ".length();
    constants[44] = 128 ^ 153;
    constants[45] = (181 ^ 176) << (" ".length()
        << (" ".length() << " ".length()));
    constants[46] = (164 ^ 169) << " ".length();
    constants[47] = 88 ^ 43 ^ (149 ^ 152) << "   ".length();
    constants[48] = (144 ^ 139) << (" ".length()
        << " ".length());
    constants[49] = (133 + 125 - 116 + 17 ^ (13 ^ 30)
        << "   ".length()) << (" ".length() << " ".length());
    constants[50] = 90 ^ 71;
    constants[51] = (151 + 188 - 298 + 162 ^ (174 ^ 159)
        << (" ".length() << " ".length())) << "   ".length();
    constants[52] = ((169 ^ 176)
        << (" ".length() << " ".length()) ^ (0 ^ 107)) << " ".length();
    constants[53] = (25 ^ 16) << (" ".length()
        << (" ".length() << " ".length())) ^ (15 + 28 - -36 + 64);
    constants[54] = 121 ^ 48;
    constants[55] = " ".length()
        << (156 ^ 153);
    constants[56] = 140 ^ 173;
    constants[57] = ((182 ^ 179) << "   ".length()
        ^ (37 ^ 28)) << " ".length();
    constants[58] = 168 ^ 139;
    constants[59] = (223 ^ 194)
        << " ".length() ^ (182 ^ 193);
    constants[60] = (150 ^ 159) << (" ".length() << " ".length());
    constants[61] = 140 ^ 169;
    constants[62] = 12 ^ 99;
    constants[63] = ((214 ^ 131) << " ".length()
        ^ (20 + 25 - -49 + 91)) << " ".length();
    constants[64] = 46 ^ 9;
    constants[65] = (101 ^ 72) << " ".length();
    constants[66] = (150 ^ 147) << "   ".length();
    constants[67] = 162 ^ 139;
    constants[68] = (81 ^ 68) << " ".length();
    constants[69] = 144 ^ 187;
    constants[70] = 105 ^ 40 ^ (35 ^ 52) & ~(87 ^ 64);
    constants[71] = ((34 ^ 117)
        << " ".length() ^ (9 + 11 - -114 + 31)) << (" ".length()
        << " ".length());
    constants[72] = 183 ^ 144 ^ (128 ^ 133)
        << " ".length();
    constants[73] = 36 ^ 25;
    constants[74] = (44 ^ 59) << " ".length();
    constants[75] = 66 ^ 109;
    constants[76] = (127 ^ 52 ^ (182 ^ 165)
        << (" ".length() << " ".length())) << "   ".length();
    constants[77] = (39 ^ 50 ^ ("   ".length()
        << (" ".length() << " ".length()))) << " ".length();
    constants[78] = (150 + 27 - 139 + 133 ^ (79 ^ 22)
        << " ".length()) << (" ".length() << " ".length());
    // 29 ^ 26 is 7 and 7 << 4 = 112, the length of the connection-failure text array.
    constants[79] = (29 ^ 26) << (" ".length()
        << (" ".length() << " ".length()));
    constants[80] = (43 ^ 110 ^ (56 ^ 39) <<
        (" ".length() << " ".length())) << " ".length();
    constants[81] = 215 ^ 174;
    constants[82] = (102 ^ 119)
        << (" ".length() << " ".length());
    constants[83] = (253 ^ 180 ^ (211 ^ 196)
        << (" ".length() << " ".length())) << (" ".length() << " ".length());
    constants[84] = (207 + 174 - 339 + 189 ^ (120 ^ 27) << " ".length())
        << " ".length();
    // 64 ^ 75 is 11 and 11 << 3 = 88, the length of the record-error text array.
    constants[85] = (64 ^ 75) << "   ".length();
    constants[86] = (233 ^ 192
        ^ " ".length() << " ".length()) << " ".length();
    constants[87] = 30 ^ 41;
    constants[88] = (88 ^ 125)
        << " ".length();
    constants[89] = (130 + 109 - 238 + 152 ^ (190 ^ 151)
        << (" ".length() << " ".length())) << " ".length();
    constants[90] = (178 ^ 141) << " ".length()
        ^ (8 ^ 17);
    constants[91] = 162 ^ 195;
    constants[92] = 28 ^ 111;
    constants[93] = (55 ^ 50)
        << (" ".length() << (" ".length() << " ".length()))
        ^ (82 ^ 115);
    constants[94] = (174 ^ 155)
        << " ".length();
    constants[95] = 12 ^ 121;
    constants[96] = (18 ^ 33)
        << (" ".length() << " ".length()) ^ 43 + 31 - 5 + 90;
    constants[97] = ((104 ^ 123)
        << (" ".length() << " ".length()) ^ (58 ^ 77)) << " ".length();
    // The port passed to SocketFactory.connect in connectLoop, built from one sum shifted left.
    constants[98] = ((28 ^ 21)
        << (" ".length() << " ".length()))
        + (" ".length() << ("   ".length() << " ".length()))
        - -(208 + 70 - 234 + 205) + ((76 ^ 107)
        << (" ".length() << " ".length())) << (" ".length()
        << (" ".length() << " ".length()));
    constants[99] = (22 + 102 - 85 + 130
        ^ (31 ^ 88) << " ".length()) << " ".length();
    constants[100] = 110 ^ 3;
    constants[101] = 224 ^ 189
        ^ (100 ^ 127) << " ".length();
    constants[102] = 153 ^ 166
        ^ (150 ^ 161) << " ".length();
    constants[103] = (87 ^ 92)
        << (" ".length() << " ".length()) ^ (30 ^ 69);
    constants[104] = " ".length() << " ".length()
        ^ (197 ^ 146);
    constants[105] = 209 ^ 180;
    constants[106] = (121 ^ 100)
        << (" ".length() << " ".length());
    constants[107] = (30 ^ 43)
        << (" ".length() << " ".length())
        ^ (138 + 112 - 84 + 23);
    constants[108] = 24 ^ 95;
    constants[109] = ("   ".length() << (108 ^ 105) ^ (205 ^ 176)) << " ".length();
    constants[110] = (38 ^ 3) << " ".length() ^ (241 ^ 128);
    constants[111] = (((144 ^ 179)
        << (" ".length() << " ".length())) ^ (36 + 5 - 21 + 111))
        << (" ".length() << " ".length());
    constants[112] = (113 ^ 110) << " ".length();
    constants[113] = (93 ^ 78) << "   ".length() ^ (151 + 125 - 256 + 147);
    constants[114] = " ".length()
        << ("   ".length() << " ".length());
    constants[115] = (131 ^ 160) << " ".length();
    constants[116] = (124 ^ 111)
        << (" ".length() << " ".length());
    constants[117] = 45 ^ 122;
    constants[118] = 20 ^ 77;
    constants[119] = (120 + 194 - 223 + 114
        ^ (43 ^ 96) << " ".length());
    constants[120] = (126 ^ 105)
        << (" ".length() << " ".length());
    constants[121] = ((117 ^ 98)
        << " ".length() ^ (21 ^ 102));
    constants[122] = (190 ^ 145)
        << " ".length();
    constants[123] = 239 ^ 162 ^ (33 ^ 40)
        << " ".length();
    constants[124] = "   ".length() << (110 ^ 107);
  }

  /**
   * Each comparison helper below wraps a single operator. Boolean flags reach isZero and isNonZero
   * as 1 or 0 through ternaries.
   */
  private static boolean isEqual(int i, int i1) {
    return i == i1;
  }

  private static boolean isAtLeast(int i, int i1) {
    return i >= i1;
  }

  private static boolean isLess(int i, int i1) {
    return i < i1;
  }

  private static boolean isGreater(int i, int i1) {
    return i > i1;
  }

  private static boolean isSet(Object o) {
    return o != null;
  }

  private static boolean isNonZero(int i) {
    return i != 0;
  }

  private static boolean isZero(int i) {
    return i == 0;
  }

  private static boolean isNotPositive(int i) {
    return i <= 0;
  }

  private static boolean isPositive(int i) {
    return i > 0;
  }

  private static boolean isNotEqual(int i, int i1) {
    return i != i1;
  }

  /**
   * A three-way comparison returning -1, 0 or 1. Example: compareLong(3001, 3000) is 1 and
   * compareLong(3000, 3000) is 0; execute treats only 1 as an elapsed cooldown.
   */
  private static int compareLong(long l, long l1) {
    return l < l1 ? -1 : l == l1 ? 0 : 1;
  }

  /**
   * Resets every static field and sets constants and messages to null. From then on, methods that
   * index the table throw NullPointerException until initStatics runs again, while connectLoop
   * returns at once because running is false. Instance fields of existing tasks are not touched.
   */
  public static void clears() {
    running = false;
    authenticated = false;
    messages = null;
    retryPending = false;
    constants = null;
  }
}
