/*
 * Represents non-player units on the map and, in static code, runs a blocking retry loop that
 * fetches the server list. Each update picks a marker for the unit from the current player's
 * level, task and quest. The marker stays until resetStates clears the markers of every unit in
 * Viewport.npcs. drawString then draws the body, the marker and the name label. runLoop repeatedly
 * sleeps, connects and sends ConnectScreen2.serverAddress while not yet authorized, then checks
 * the first reply line against a decoded string. On a match it reads message and server-row lines
 * into NetworkCanvas.messages, this class's messages list and the AppMidlet record arrays. All
 * members read the constants table that initStatics fills from the static initializer, and clears
 * drops that table again.
 */
package app.net10;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Non-player character drawn on the map. Per-unit state lives in the inherited Player fields. The
 * static fields hold the unit type table, the message list and the connection flags that runLoop
 * reads and sets.
 */
public final class Unit extends Session {
   /**
    * Shared entry of the types table, chosen by the constructor's typeIndex. update and drawString
    * compare its clientId with task and quest-giver values, and the same field selects the three
    * fixed-sprite cases in drawString. Its status, timeout and errorCode fields index
    * Viewport.animations for the layered body, and label is the name drawn above the unit.
    */
   public RemoteClient2 type;
   /** The marker shown over the unit (one of Viewport.markers) and its frame; resetStates sets -1. */
   public Animation2 iconId;
   /**
    * Position in iconId.slots of the marker frame to draw. drawString advances it by one on every
    * even frameTick and wraps it to 0 at slots.length. Any negative value, such as the -1 from
    * resetStates, hides the marker even when iconId is set.
    */
   public int effectFrame;
   /**
    * Set from the first reply line in each runLoop attempt that gets that far. While it is true,
    * later attempts write no request line and go straight to reading. It is never reset after a
    * failed row parse; only clears turns it back to false.
    */
   public static boolean authorized;
   /**
    * Table that the constructor indexes with typeIndex. This class never fills it; the only
    * assignment here is clears setting it to null, so a Unit built after clears throws
    * NullPointerException until the table is assigned again.
    */
   public static RemoteClient2[] types;
   /**
    * Receives each trimmed item of the message-list line on every accepted reply. initStatics
    * creates it. Items from every accepted reply are appended, and this class removes none of
    * them; clears drops the whole list instead.
    */
   public static ChatClient3 messages;
   /**
    * Loop flag for runLoop. It starts false and this class only ever assigns false to it, so a
    * caller must set it true before runLoop does any work. A completed server-list parse and
    * clears are the two places that end the loop.
    */
   public static boolean running;
   /**
    * Becomes true once the request line has been written. While it is false, every attempt,
    * including retries after failed connections, calls GameCanvas.showWaiting before its sleep.
    */
   public static boolean sentHello;
   /**
    * Int table built by initConstants. Its entries serve as plain values, array lengths and array
    * positions throughout the class. It is null before initStatics and after clears, and every
    * method that reads it then throws NullPointerException.
    */
   private static int[] constants;
   static {
      // Registration runs before initStatics. Every method here reads the constants array, so
      // initStatics must finish before any other member is used.
      Static.regClass(46);
      // Because this runs in the static initializer, constants and messages exist the first time
      // the class is touched. The initializer runs once per class load, so after clears nothing
      // refills them unless initStatics is called directly.
      initStatics();
   }

   /**
    * The type is looked up in the shared types table. That table must be filled and typeIndex in
    * range, or this throws. The id argument is not stored.
    */
   public Unit(int id, int state, int x, int y, int typeIndex) {
      // posX, posY and mode are inherited fields. mode is compared with constants[14], which is
      // 15, in drawString; a unit whose mode is 15 draws nothing at all. The constructor leaves
      // iconId null, so the first update of a new unit chooses its marker.
      this.posX = x;
      this.posY = y;
      this.mode = state;
      this.type = types[typeIndex];
   }

   /**
    * Clears the marker on every NPC so the next update() chooses it again. effectFrame is set to
    * constants[1] (-1), and draw() only shows a marker frame when effectFrame >= 0, so nothing is
    * drawn until update sets a marker and resets the frame to 0.
    */
   public static void resetStates() {
      // The walk starts at constants[0], which is 0. Every unit loses its marker even if its task
      // or quest state is unchanged, so the next update of each unit repeats the level, task and
      // quest checks and, outside the task branch, calls Viewport.refreshQuest and questGiver
      // again.
      int i = constants[0];

      // The list size is read again on each pass. Every element must be a Unit, or the cast throws
      // ClassCastException.
      while (intLessThan(i, Viewport.npcs.size())) {
         Unit unit = (Unit) Viewport.npcs.elementAt(i);
         unit.iconId = null;
         unit.effectFrame = constants[1];
         i++;
         if ((8 ^ 0xd) == 0) {
            return;
         }
      }
   }

   // Picks the marker shown over this unit from the current player's task and quest
   @Override
   public final void update() {
      // The marker is only chosen while effect is null. Once set, it stays until resetStates
      // clears it, so later task or quest changes are not shown before that. Branches that leave
      // effect null are tried again on every update.
      if (isNull(this.iconId)) {
         // typeByTask has constants[2] (7) entries indexed by task kind. Entry 0 is never read
         // because the kind must be positive. A kind of 7 or above would throw
         // ArrayIndexOutOfBoundsException.
         byte[] values = new byte[constants[2]];
         // The table is rebuilt on every update that runs while no marker is set. Position 0 gets
         // constants[1] (-1). Positions 1 and 2 get constants[4] (9), 3 and 4 get constants[7]
         // (10), and 5 and 6 get constants[10] (11). Task kinds therefore pair up: a task kind of
         // 4 matches only a unit whose clientId is 10.
         values[constants[0]] = (byte) constants[1];
         values[constants[3]] = (byte) constants[4];
         values[constants[5]] = (byte) constants[4];
         values[constants[6]] = (byte) constants[7];
         values[constants[8]] = (byte) constants[7];
         values[constants[9]] = (byte) constants[10];
         values[constants[11]] = (byte) constants[10];
         byte[] typeByTask = values;
         // The checks short-circuit in order. task is only dereferenced once level is within
         // constants[4]..constants[7] inclusive (9..10), so task must be non-null whenever the
         // level is in that range.
         if (intAtLeast(Session.current().level, constants[4]) && intAtMost(Session.current().level, constants[7])
                 && isPositive(Session.current().task.value)
                 && intsEqual(typeByTask[Session.current().task.value], this.type.clientId)) {
            // A quest alongside the task gets a marker only on its final step. Any earlier step
            // leaves effect null.
            if (isNotNull(Session.current().quest)) {
               if (isNotNull(Session.current().quest)) {
                  // step counts from zero, so step + 1 == steps.length means the last step.
                  // Example: step 2 of 3 steps gives 2 + 1 == 3.
                  if (!intsDiffer(Session.current().quest.step + constants[3], Session.current().quest.steps.length)) {
                     // markers[constants[12]] is markers[62], so Viewport.markers must hold at
                     // least 63 entries when a quest reaches its last step. The same marker is
                     // used by the quest-giver branch for a last step.
                     this.iconId = Viewport.markers[constants[12]];
                     if (" ".length() << " ".length() == 0) {
                        return;
                     }
                     // The frame must restart at 0 here. resetStates left effectFrame at -1, and
                     // without this reset drawString would keep the new marker hidden.
                     this.effectFrame = constants[0];
                  } else {
                     if (((0x89 ^ 0x8c) << "   ".length() & ~((0x2c ^ 0x29) << "   ".length())) != 0) {
                        return;
                     }
                  }
               }
            } else {
               // With no quest, the unit that matches the current task gets markers[13].
               this.iconId = Viewport.markers[constants[13]];
               // constants[13] is 57, so Viewport.markers needs at least 58 entries. The frame
               // reset is what makes the marker visible, since drawString requires effectFrame >=
               // 0.
               this.effectFrame = constants[0];
            }
         } else {
            // refreshQuest runs before questGiver so the giver reflects the current quest state.
            // Both run on every update while this unit has no marker.
            Viewport.refreshQuest();
            // questGiver returns a byte, which is widened to int when it is compared with this
            // type's clientId. Example: giver 10 and clientId 10 compare equal; any other clientId
            // makes the unit a non-giver for this update.
            byte giver = Viewport.questGiver();
            // The outcomes of this branch are:
            if (!isNull(Session.current().quest) || intsDiffer(giver, this.type.clientId)) {
               if (isNotNull(Session.current().quest)) {
                  // A quest exists but another unit gives it, so this unit keeps no marker and is
                  // checked again next update.
                  if (intsDiffer(giver, this.type.clientId)) {
                     if ((((0x7a ^ 0x6f) << (" ".length() << " ".length()) ^ (3 ^ 0x7a)) << " ".length() & ((0x1b
                             ^ 0xa ^ (0x3d ^ 0x32) << (" ".length() << " ".length())) << " ".length()
                             ^ -" ".length())) > " ".length()) {
                        return;
                     }
                  } else {
                     // Same zero-based step test as in the task branch: step + 1 equal to the step
                     // count marks the last step.
                     if (intsEqual(Session.current().quest.step + constants[3], Session.current().quest.steps.length)) {
                        // On the giver's last step this is markers[62], the same marker the task
                        // branch sets when the matching task carries a quest on its final step.
                        this.iconId = Viewport.markers[constants[12]];
                        if (" ".length() << " ".length() != " ".length() << " ".length()) {
                           return;
                        }
                     } else {
                        // Unlike the task branch, the giver branch also marks earlier steps, with
                        // markers[constants[13]] (57). Example: step 0 of 3 gives 0 + 1 = 1, not
                        // 3, so it lands here.
                        this.iconId = Viewport.markers[constants[13]];
                     }
                     // The frame is reset after either marker choice, so the animation always
                     // starts on frame 0.
                     this.effectFrame = constants[0];
                  }
               }
            } else {
               // Reached only when there is no quest and the giver byte equals this unit's
               // clientId. The unit then gets markers[13] (57) with frame 0.
               this.iconId = Viewport.markers[constants[13]];
               this.effectFrame = constants[0];
            }
         }
      }

      // Player's update runs whether or not a marker was chosen.
      super.update();
   }

   /**
    * Draws nothing when the unit is hidden or its state equals constants[14]. A nonzero morph
    * hands all drawing to Player, which skips the name label and the marker below.
    */
   @Override
   public final void drawString(ScaledGraphics graphics) {
      // isVisible comes from the inherited class. constants[14] is 15, so a mode of 15 hides the
      // body, the label and the marker together.
      if (isNonZero(this.isVisible() ? 1 : 0) && intsDiffer(this.mode, constants[14])) {
         if (isNonZero(this.morph)) {
            super.drawString(graphics);
            if (-"   ".length() > 0) {
               return;
            }
         } else if (isNotNull(this.type)) {
            // Three type ids are drawn as one fixed sprite each instead of layered animations. The
            // target highlight is drawn first, one pixel above the unit's height.
            if (intsEqual(this.type.clientId, constants[15])) {
               // The highlight needs a non-null taskTarget that equals this unit by equals. It is
               // drawn before the sprite, one pixel above the unit's height. These three
               // fixed-sprite types never draw a name label or a marker, even when iconId is set.
               if (isNotNull(Session.current().taskTarget) && isNonZero(Session.current().taskTarget.equals(this) ? 1 : 0)) {
                  TileSheet2.drawTileCached(graphics, constants[16], this.posX, this.posY - this.height - constants[3], constants[0], constants[17]);
               }

               // For clientId constants[15] (13) the sprite is constants[18] (1060), drawn at the
               // unit's position. The last two arguments are constants[0] and constants[17], that
               // is 0 and 33, the same pair used for the highlight.
               TileSheet2.drawTileCached(
                       graphics, constants[18], this.posX, this.posY, constants[0], constants[17]
               );
               // Settings.count is printed above this sprite, centred with anchor constants[5].
               BitmapFont.fontI.drawString(
                       graphics,
                       String.valueOf(Settings.count),
                       this.posX,
                       this.posY - constants[7] - constants[5] - BitmapFont.fontG.getHeight(),
                       constants[5]
               );
               if (" ".length() << (" ".length() << " ".length()) <= -" ".length()) {
                  return;
               }
            } else if (intsEqual(this.type.clientId, constants[19])) {
               // Same highlight rule as the first fixed-sprite case. The target check runs on each
               // draw, so the highlight follows taskTarget without a call to resetStates.
               if (isNotNull(Session.current().taskTarget) && isNonZero(Session.current().taskTarget.equals(this) ? 1 : 0)) {
                  TileSheet2.drawTileCached(graphics, constants[16], this.posX, this.posY - this.height - constants[3], constants[0], constants[17]);
               }

               // clientId constants[19] (31) uses sprite constants[20] (1291), drawn with no text
               // above it.
               TileSheet2.drawTileCached(
                       graphics, constants[20], this.posX, this.posY, constants[0], constants[17]
               );
               if (" ".length() << (" ".length() << " ".length()) != " ".length() << (" ".length() << " ".length())) {
                  return;
               }
            } else if (intsEqual(this.type.clientId, constants[21])) {
               // Third fixed-sprite case, using the same highlight rule and argument pair as the
               // other two.
               if (isNotNull(Session.current().taskTarget) && isNonZero(Session.current().taskTarget.equals(this) ? 1 : 0)) {
                  TileSheet2.drawTileCached(graphics, constants[16], this.posX, this.posY - this.height - constants[3], constants[0], constants[17]);
               }

               // clientId constants[21] (27) uses sprite constants[22] (1224). Any other clientId
               // falls through to the layered body below.
               TileSheet2.drawTileCached(
                       graphics, constants[22], this.posX, this.posY, constants[0], constants[17]
               );
               if (" ".length() << (" ".length() << " ".length()) != " ".length() << (" ".length() << " ".length())) {
                  return;
               }
            } else {
               // All three animation indices from the type must be valid positions in
               // GameState.animations.
               Animation2 back = Viewport.animations[this.type.status];
               // The middle layer uses the type's timeout field as its animation index.
               Animation2 middle = Viewport.animations[this.type.timeout];
               // The front layer uses the type's errorCode field and is drawn last, so it covers
               // the other two.
               Animation2 front = Viewport.animations[this.type.errorCode];
               // Direction 1 draws unmirrored: part and frame x offsets are added and the last two
               // arguments are 0. Any other direction mirrors the unit. The x offsets are
               // subtracted and the arguments become constants[5] and constants[23]. y is computed
               // the same way in both cases.
               if (intsEqual(this.dir, constants[3])) {
                  // Session.boneOffsets[pose][part] holds {frame index, dx, dy}. Part 0 is the back, 1 the
                  // middle and 2 the front layer. Drawing back, middle, front in this order is
                  // what lets later layers cover earlier ones.
                  TileSheet2.drawTileCached(
                          graphics,
                          back.slots[Session.boneOffsets[this.pose][constants[0]][constants[0]]].spriteId,
                          this.posX
                                  + Session.boneOffsets[this.pose][constants[0]][constants[3]]
                                  + back.slots[Session.boneOffsets[this.pose][constants[0]][constants[0]]].offsetX,
                          this.posY
                                  - Session.boneOffsets[this.pose][constants[0]][constants[5]]
                                  + back.slots[Session.boneOffsets[this.pose][constants[0]][constants[0]]].offsetY,
                          constants[0],
                          constants[0]
                  );
                  // Worked example for the middle layer: boneOffsets[p][1] = {f, 5, 8} with slot f
                  // having offsetX 2 and offsetY -4 draws at x = posX + 5 + 2 = posX + 7 and y =
                  // posY - 8 + (-4) = posY - 12.
                  TileSheet2.drawTileCached(
                          graphics,
                          middle.slots[Session.boneOffsets[this.pose][constants[3]][constants[0]]].spriteId,
                          this.posX
                                  + Session.boneOffsets[this.pose][constants[3]][constants[3]]
                                  + middle.slots[Session.boneOffsets[this.pose][constants[3]][constants[0]]].offsetX,
                          this.posY
                                  - Session.boneOffsets[this.pose][constants[3]][constants[5]]
                                  + middle.slots[Session.boneOffsets[this.pose][constants[3]][constants[0]]].offsetY,
                          constants[0],
                          constants[0]
                  );
                  // The front layer is placed from boneOffsets[pose][2] in the same way. Because
                  // it is drawn last, it covers both earlier layers wherever they overlap.
                  TileSheet2.drawTileCached(
                          graphics,
                          front.slots[Session.boneOffsets[this.pose][constants[5]][constants[0]]].spriteId,
                          this.posX
                                  + Session.boneOffsets[this.pose][constants[5]][constants[3]]
                                  + front.slots[Session.boneOffsets[this.pose][constants[5]][constants[0]]].offsetX,
                          this.posY
                                  - Session.boneOffsets[this.pose][constants[5]][constants[5]]
                                  + front.slots[Session.boneOffsets[this.pose][constants[5]][constants[0]]].offsetY,
                          constants[0],
                          constants[0]
                  );
                  if (((" ".length() << " ".length() ^ (0x6a ^ 0x43))
                          & (126 + 98 - 152 + 107 ^ (0x98 ^ 0x8b) << "   ".length() ^ -" ".length()))
                          >= " ".length() << (" ".length() << " ".length())) {
                     return;
                  }
               } else {
                  // Mirrored example with the same numbers as the unmirrored middle layer: x =
                  // posX - 5 - 2 = posX - 7 and y = posY - 12 as before. The last two arguments
                  // become constants[5] and constants[23], that is 2 and 24, instead of 0 and 0.
                  TileSheet2.drawTileCached(
                          graphics,
                          back.slots[Session.boneOffsets[this.pose][constants[0]][constants[0]]].spriteId,
                          this.posX
                                  - Session.boneOffsets[this.pose][constants[0]][constants[3]]
                                  - back.slots[Session.boneOffsets[this.pose][constants[0]][constants[0]]].offsetX,
                          this.posY
                                  - Session.boneOffsets[this.pose][constants[0]][constants[5]]
                                  + back.slots[Session.boneOffsets[this.pose][constants[0]][constants[0]]].offsetY,
                          constants[5],
                          constants[23]
                  );
                  // Middle layer mirrored: both x offsets are subtracted, while the y terms match
                  // the unmirrored draw.
                  TileSheet2.drawTileCached(
                          graphics,
                          middle.slots[Session.boneOffsets[this.pose][constants[3]][constants[0]]].spriteId,
                          this.posX
                                  - Session.boneOffsets[this.pose][constants[3]][constants[3]]
                                  - middle.slots[Session.boneOffsets[this.pose][constants[3]][constants[0]]].offsetX,
                          this.posY
                                  - Session.boneOffsets[this.pose][constants[3]][constants[5]]
                                  + middle.slots[Session.boneOffsets[this.pose][constants[3]][constants[0]]].offsetY,
                          constants[5],
                          constants[23]
                  );
                  // Front layer mirrored. Any dir value other than 1, including 0 and negative
                  // values, takes this mirrored path.
                  TileSheet2.drawTileCached(
                          graphics,
                          front.slots[Session.boneOffsets[this.pose][constants[5]][constants[0]]].spriteId,
                          this.posX
                                  - Session.boneOffsets[this.pose][constants[5]][constants[3]]
                                  - front.slots[Session.boneOffsets[this.pose][constants[5]][constants[0]]].offsetX,
                          this.posY
                                  - Session.boneOffsets[this.pose][constants[5]][constants[5]]
                                  + front.slots[Session.boneOffsets[this.pose][constants[5]][constants[0]]].offsetY,
                          constants[5],
                          constants[23]
                  );
               }

               // The marker is drawn only after the body, so it sits on top. It needs a
               // non-negative frame, since resetStates leaves -1. It also needs a chosen effect
               // and no morph.
               if (isZeroOrNonNeg(this.effectFrame)
                       && isNotNull(this.iconId)
                       && isZero(this.morph)) {
                  // The marker is placed from the unit position plus the frame's offsets, with
                  // last arguments 0 and constants[6] (3). It is never mirrored, whichever way the
                  // body faces.
                  TileSheet2.drawTileCached(
                          graphics,
                          this.iconId.slots[this.effectFrame].spriteId,
                          this.posX + this.iconId.slots[this.effectFrame].offsetX,
                          this.posY + this.iconId.slots[this.effectFrame].offsetY,
                          constants[0],
                          constants[6]
                  );
                  // advance the marker animation every second tick
                  if (isZero(GameCanvas.frameTick % constants[5])) {
                     // The step happens inside drawString, so the speed depends on draw calls: two
                     // draws in the same even tick advance two frames. Example: with 4 slots and
                     // one draw per tick, each frame shows for two ticks.
                     this.effectFrame += constants[3];
                     // The frame wraps when it reaches the frame count. Example: 4 frames play 0,
                     // 1, 2, 3, 0.
                     if (intAtLeast(this.effectFrame, this.iconId.slots.length)) {
                        this.effectFrame = constants[0];
                     }
                  }
               }

               // When targeted, the name is raised by constants[2] instead of constants[6]. This
               // leaves room for the highlight sprite drawn at height + 2.
               if (isNotNull(Session.current().taskTarget) && isNonZero(Session.current().taskTarget.equals(this) ? 1 : 0)) {
                  // The targeted label is drawn with fontJ and outlined with fontK at posY -
                  // height - fontG height - 7. Example: height 20 and fontG height 10 give posY -
                  // 37.
                  BitmapFont.fontJ.drawOutlinedString(
                          graphics,
                          this.type.label,
                          this.posX,
                          this.posY - this.height - BitmapFont.fontG.getHeight() - constants[2],
                          constants[5],
                          BitmapFont.fontK
                  );
                  // In this layered case the highlight comes after the name, at two pixels above
                  // the unit's height. It is therefore drawn over the body and over the marker.
                  TileSheet2.drawTileCached(graphics, constants[16], this.posX, this.posY - this.height - constants[5], constants[0], constants[17]);
                  if ("   ".length() <= -" ".length()) {
                     return;
                  }
               } else {
                  // The untargeted label sits 4 pixels lower than the targeted one. Example:
                  // height 20 and fontG height 10 give posY - 33. No highlight is drawn here.
                  BitmapFont.fontJ.drawOutlinedString(
                          graphics,
                          this.type.label,
                          this.posX,
                          this.posY - this.height - constants[6] - BitmapFont.fontG.getHeight(),
                          constants[5],
                          BitmapFont.fontK
                  );
               }
            }
         }
      }
   }

   /**
    * Blocks the calling thread until one attempt fully succeeds. Only the success path sets
    * running to false. Each attempt waits 3120 ms first, including the first one.
    */
   public static void runLoop() {
      // Each pass is one full attempt: wait, connect, exchange lines and close. The flag is read
      // again before every pass, so a pass that fails still leads to another one.
      while (isNonZero(running ? 1 : 0)) {
         try {
            // prepare runs only until the first request has been written. Later retries skip it.
            if (isZero(sentHello ? 1 : 0)) {
               // showWaiting is called on every attempt until a request line has been written,
               // including retries after connection failures that came before any write.
               GameCanvas.showWaiting();
            }

            // Every attempt, the first included, waits this long. An interrupted sleep throws
            // InterruptedException, which the outermost catch turns into an immediate next pass
            // without any connection.
            Thread.sleep(3120L);
            // The 16-entry array is filled at positions 0 through 15 in order. Every even position
            // gets constants[0] and every odd position a value from the table.
            byte[] hostPrefixBytes = new byte[constants[24]];
            hostPrefixBytes[constants[0]] = (byte) constants[0];
            hostPrefixBytes[constants[3]] = (byte) constants[25];
            hostPrefixBytes[constants[5]] = (byte) constants[0];
            hostPrefixBytes[constants[6]] = (byte) constants[26];
            hostPrefixBytes[constants[8]] = (byte) constants[0];
            hostPrefixBytes[constants[9]] = (byte) constants[27];
            hostPrefixBytes[constants[11]] = (byte) constants[0];
            hostPrefixBytes[constants[2]] = (byte) constants[28];
            hostPrefixBytes[constants[29]] = (byte) constants[0];
            hostPrefixBytes[constants[4]] = (byte) constants[30];
            hostPrefixBytes[constants[7]] = (byte) constants[0];
            hostPrefixBytes[constants[10]] = (byte) constants[31];
            hostPrefixBytes[constants[32]] = (byte) constants[0];
            hostPrefixBytes[constants[15]] = (byte) constants[31];
            hostPrefixBytes[constants[33]] = (byte) constants[0];
            hostPrefixBytes[constants[14]] = (byte) constants[34];
            String hostPrefix = StringDecoder.decodeBytePairs(hostPrefixBytes);
            // hostBytes has constants[28] (3 << 4 = 48) entries. As in the prefix array, every
            // even position from 0 to 46 gets constants[0].
            byte[] hostBytes = new byte[constants[28]];
            hostBytes[constants[0]] = (byte) constants[0];
            hostBytes[constants[3]] = (byte) constants[35];
            hostBytes[constants[5]] = (byte) constants[0];
            hostBytes[constants[6]] = (byte) constants[36];
            hostBytes[constants[8]] = (byte) constants[0];
            hostBytes[constants[9]] = (byte) constants[37];
            hostBytes[constants[11]] = (byte) constants[0];
            hostBytes[constants[2]] = (byte) constants[38];
            hostBytes[constants[29]] = (byte) constants[0];
            hostBytes[constants[4]] = (byte) constants[39];
            hostBytes[constants[7]] = (byte) constants[0];
            hostBytes[constants[10]] = (byte) constants[40];
            hostBytes[constants[32]] = (byte) constants[0];
            hostBytes[constants[15]] = (byte) constants[41];
            hostBytes[constants[33]] = (byte) constants[0];
            hostBytes[constants[14]] = (byte) constants[34];
            hostBytes[constants[24]] = (byte) constants[0];
            hostBytes[constants[42]] = (byte) constants[30];
            hostBytes[constants[43]] = (byte) constants[0];
            hostBytes[constants[44]] = (byte) constants[25];
            hostBytes[constants[45]] = (byte) constants[0];
            hostBytes[constants[46]] = (byte) constants[47];
            hostBytes[constants[48]] = (byte) constants[0];
            hostBytes[constants[49]] = (byte) constants[50];
            hostBytes[constants[23]] = (byte) constants[0];
            hostBytes[constants[51]] = (byte) constants[52];
            hostBytes[constants[53]] = (byte) constants[0];
            hostBytes[constants[21]] = (byte) constants[47];
            hostBytes[constants[54]] = (byte) constants[0];
            hostBytes[constants[55]] = (byte) constants[56];
            hostBytes[constants[57]] = (byte) constants[0];
            hostBytes[constants[19]] = (byte) constants[58];
            hostBytes[constants[59]] = (byte) constants[0];
            hostBytes[constants[17]] = (byte) constants[60];
            hostBytes[constants[61]] = (byte) constants[0];
            hostBytes[constants[62]] = (byte) constants[39];
            hostBytes[constants[63]] = (byte) constants[0];
            hostBytes[constants[64]] = (byte) constants[52];
            hostBytes[constants[65]] = (byte) constants[0];
            hostBytes[constants[66]] = (byte) constants[26];
            hostBytes[constants[67]] = (byte) constants[0];
            hostBytes[constants[68]] = (byte) constants[47];
            hostBytes[constants[69]] = (byte) constants[0];
            hostBytes[constants[58]] = (byte) constants[38];
            hostBytes[constants[70]] = (byte) constants[0];
            hostBytes[constants[71]] = (byte) constants[72];
            hostBytes[constants[73]] = (byte) constants[0];
            hostBytes[constants[74]] = (byte) constants[72];
            // The host name is assembled from two encoded parts through Codec. The port comes from
            // constants[75].
            String host = StringDecoder.decryptBlowfish(hostPrefix, StringDecoder.decodeBytePairs(hostBytes));
            // The port is read from the table and never comes from the server or from
            // ConnectScreen2.
            int port = constants[75];

            // try-with-resources closes the socket after every attempt, whatever the outcome, so
            // each retry opens a new connection.
            try (Socket socket = SocketFactory.openSocket(host, port)) {
               // If openSocket yields null, try-with-resources skips the close and this call
               // throws NullPointerException. That is handled by this block's catch like any other
               // connection failure.
               OutputStream outputStream = socket.getOutputStream();
               // outPrefixBytes and inPrefixBytes are filled with identical values in the same
               // order, as are the two 24-entry charset arrays that follow them.
               byte[] outPrefixBytes = new byte[constants[24]];
               outPrefixBytes[constants[0]] = (byte) constants[0];
               outPrefixBytes[constants[3]] = (byte) constants[31];
               outPrefixBytes[constants[5]] = (byte) constants[0];
               outPrefixBytes[constants[6]] = (byte) constants[76];
               outPrefixBytes[constants[8]] = (byte) constants[0];
               outPrefixBytes[constants[9]] = (byte) constants[77];
               outPrefixBytes[constants[11]] = (byte) constants[0];
               outPrefixBytes[constants[2]] = (byte) constants[31];
               outPrefixBytes[constants[29]] = (byte) constants[0];
               outPrefixBytes[constants[4]] = (byte) constants[28];
               outPrefixBytes[constants[7]] = (byte) constants[0];
               outPrefixBytes[constants[10]] = (byte) constants[31];
               outPrefixBytes[constants[32]] = (byte) constants[0];
               outPrefixBytes[constants[15]] = (byte) constants[26];
               outPrefixBytes[constants[33]] = (byte) constants[0];
               outPrefixBytes[constants[14]] = (byte) constants[78];
               String outPrefix = StringDecoder.decodeBytePairs(outPrefixBytes);
               // The decoded result is passed to OutputStreamWriter as a charset name. A name the
               // runtime does not support throws UnsupportedEncodingException, which this block's
               // catch handles, so the attempt fails before anything is sent.
               byte[] outCharsetBytes = new byte[constants[23]];
               outCharsetBytes[constants[0]] = (byte) constants[0];
               outCharsetBytes[constants[3]] = (byte) constants[58];
               outCharsetBytes[constants[5]] = (byte) constants[0];
               outCharsetBytes[constants[6]] = (byte) constants[79];
               outCharsetBytes[constants[8]] = (byte) constants[0];
               outCharsetBytes[constants[9]] = (byte) constants[80];
               outCharsetBytes[constants[11]] = (byte) constants[0];
               outCharsetBytes[constants[2]] = (byte) constants[77];
               outCharsetBytes[constants[29]] = (byte) constants[0];
               outCharsetBytes[constants[4]] = (byte) constants[81];
               outCharsetBytes[constants[7]] = (byte) constants[0];
               outCharsetBytes[constants[10]] = (byte) constants[82];
               outCharsetBytes[constants[32]] = (byte) constants[0];
               outCharsetBytes[constants[15]] = (byte) constants[30];
               outCharsetBytes[constants[33]] = (byte) constants[0];
               outCharsetBytes[constants[14]] = (byte) constants[83];
               outCharsetBytes[constants[24]] = (byte) constants[0];
               outCharsetBytes[constants[42]] = (byte) constants[84];
               outCharsetBytes[constants[43]] = (byte) constants[0];
               outCharsetBytes[constants[44]] = (byte) constants[60];
               outCharsetBytes[constants[45]] = (byte) constants[0];
               outCharsetBytes[constants[46]] = (byte) constants[85];
               outCharsetBytes[constants[48]] = (byte) constants[0];
               outCharsetBytes[constants[49]] = (byte) constants[72];
               // Autoflush is on because constants[3] is 1. Without it, println would leave the
               // request buffered and the readLine below would wait for a reply that never comes.
               // Both directions use the same decoded charset name.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                       StringDecoder.decryptBlowfish(outPrefix, StringDecoder.decodeBytePairs(outCharsetBytes))), constants[3] != 0);
               // The input side opens its own stream from the same socket. Both streams close with
               // the socket when the try block ends.
               InputStream inputStream = socket.getInputStream();
               byte[] inPrefixBytes = new byte[constants[24]];
               inPrefixBytes[constants[0]] = (byte) constants[0];
               inPrefixBytes[constants[3]] = (byte) constants[31];
               inPrefixBytes[constants[5]] = (byte) constants[0];
               inPrefixBytes[constants[6]] = (byte) constants[76];
               inPrefixBytes[constants[8]] = (byte) constants[0];
               inPrefixBytes[constants[9]] = (byte) constants[77];
               inPrefixBytes[constants[11]] = (byte) constants[0];
               inPrefixBytes[constants[2]] = (byte) constants[31];
               inPrefixBytes[constants[29]] = (byte) constants[0];
               inPrefixBytes[constants[4]] = (byte) constants[28];
               inPrefixBytes[constants[7]] = (byte) constants[0];
               inPrefixBytes[constants[10]] = (byte) constants[31];
               inPrefixBytes[constants[32]] = (byte) constants[0];
               inPrefixBytes[constants[15]] = (byte) constants[26];
               inPrefixBytes[constants[33]] = (byte) constants[0];
               inPrefixBytes[constants[14]] = (byte) constants[78];
               String inPrefix = StringDecoder.decodeBytePairs(inPrefixBytes);
               byte[] inCharsetBytes = new byte[constants[23]];
               inCharsetBytes[constants[0]] = (byte) constants[0];
               inCharsetBytes[constants[3]] = (byte) constants[58];
               inCharsetBytes[constants[5]] = (byte) constants[0];
               inCharsetBytes[constants[6]] = (byte) constants[79];
               inCharsetBytes[constants[8]] = (byte) constants[0];
               inCharsetBytes[constants[9]] = (byte) constants[80];
               inCharsetBytes[constants[11]] = (byte) constants[0];
               inCharsetBytes[constants[2]] = (byte) constants[77];
               inCharsetBytes[constants[29]] = (byte) constants[0];
               inCharsetBytes[constants[4]] = (byte) constants[81];
               inCharsetBytes[constants[7]] = (byte) constants[0];
               inCharsetBytes[constants[10]] = (byte) constants[82];
               inCharsetBytes[constants[32]] = (byte) constants[0];
               inCharsetBytes[constants[15]] = (byte) constants[30];
               inCharsetBytes[constants[33]] = (byte) constants[0];
               inCharsetBytes[constants[14]] = (byte) constants[83];
               inCharsetBytes[constants[24]] = (byte) constants[0];
               inCharsetBytes[constants[42]] = (byte) constants[84];
               inCharsetBytes[constants[43]] = (byte) constants[0];
               inCharsetBytes[constants[44]] = (byte) constants[60];
               inCharsetBytes[constants[45]] = (byte) constants[0];
               inCharsetBytes[constants[46]] = (byte) constants[85];
               inCharsetBytes[constants[48]] = (byte) constants[0];
               inCharsetBytes[constants[49]] = (byte) constants[72];
               // Every later read in this attempt goes through this one BufferedReader. A second
               // reader would lose any bytes already held in this reader's buffer.
               BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                       StringDecoder.decryptBlowfish(inPrefix, StringDecoder.decodeBytePairs(inCharsetBytes))));
               // The request is written only while not yet authorized. On a retry after an
               // accepted reply, nothing is written and the read below waits for the server to
               // send first.
               if (isZero(authorized ? 1 : 0)) {
                  // The request is a single line holding ConnectScreen2.serverAddress. println
                  // ends it with the platform line separator and autoflush sends it at once.
                  writer.println(ConnectScreen2.serverAddress);
                  // constants[3] is 1, so this always stores true. Only clears turns it back to
                  // false.
                  sentHello = constants[3] != 0;
               }
               // readLine returns null when the stream ends. trim then throws
               // NullPointerException, which the handler at the end of the socket block treats
               // like any other read failure.
               String firstLine = reader.readLine();
               String response = firstLine.trim();
               // The expected reply comes from a 16-entry prefix and a 24-entry array, decoded the
               // same way as the host name. The equals test that follows is case-sensitive.
               byte[] expectedPrefixBytes = new byte[constants[24]];
               expectedPrefixBytes[constants[0]] = (byte) constants[0];
               expectedPrefixBytes[constants[3]] = (byte) constants[34];
               expectedPrefixBytes[constants[5]] = (byte) constants[0];
               expectedPrefixBytes[constants[6]] = (byte) constants[27];
               expectedPrefixBytes[constants[8]] = (byte) constants[0];
               expectedPrefixBytes[constants[9]] = (byte) constants[30];
               expectedPrefixBytes[constants[11]] = (byte) constants[0];
               expectedPrefixBytes[constants[2]] = (byte) constants[34];
               expectedPrefixBytes[constants[29]] = (byte) constants[0];
               expectedPrefixBytes[constants[4]] = (byte) constants[27];
               expectedPrefixBytes[constants[7]] = (byte) constants[0];
               expectedPrefixBytes[constants[10]] = (byte) constants[56];
               expectedPrefixBytes[constants[32]] = (byte) constants[0];
               expectedPrefixBytes[constants[15]] = (byte) constants[86];
               expectedPrefixBytes[constants[33]] = (byte) constants[0];
               expectedPrefixBytes[constants[14]] = (byte) constants[31];
               String expectedPrefix = StringDecoder.decodeBytePairs(expectedPrefixBytes);
               byte[] expectedBytes = new byte[constants[23]];
               expectedBytes[constants[0]] = (byte) constants[0];
               expectedBytes[constants[3]] = (byte) constants[87];
               expectedBytes[constants[5]] = (byte) constants[0];
               expectedBytes[constants[6]] = (byte) constants[52];
               expectedBytes[constants[8]] = (byte) constants[0];
               expectedBytes[constants[9]] = (byte) constants[88];
               expectedBytes[constants[11]] = (byte) constants[0];
               expectedBytes[constants[2]] = (byte) constants[37];
               expectedBytes[constants[29]] = (byte) constants[0];
               expectedBytes[constants[4]] = (byte) constants[88];
               expectedBytes[constants[7]] = (byte) constants[0];
               expectedBytes[constants[10]] = (byte) constants[40];
               expectedBytes[constants[32]] = (byte) constants[0];
               expectedBytes[constants[15]] = (byte) constants[79];
               expectedBytes[constants[33]] = (byte) constants[0];
               expectedBytes[constants[14]] = (byte) constants[89];
               expectedBytes[constants[24]] = (byte) constants[0];
               expectedBytes[constants[42]] = (byte) constants[84];
               expectedBytes[constants[43]] = (byte) constants[0];
               expectedBytes[constants[44]] = (byte) constants[90];
               expectedBytes[constants[45]] = (byte) constants[0];
               expectedBytes[constants[46]] = (byte) constants[38];
               expectedBytes[constants[48]] = (byte) constants[0];
               expectedBytes[constants[49]] = (byte) constants[72];
               // The whole trimmed first line must equal the decoded expected reply exactly.
               // Anything else counts as a refusal, and the next line is shown to the user.
               authorized = response.equals(StringDecoder.decryptBlowfish(expectedPrefix, StringDecoder.decodeBytePairs(expectedBytes)));
               if (isNonZero(authorized ? 1 : 0)) {
                  // After an accepted first line the reply must continue in this order: header,
                  // count, that many body lines, footer, server rows and message list. Any line
                  // missing at the end of the stream reads as null.
                  String header = reader.readLine();
                  // A non-numeric count line throws NumberFormatException. That goes to the
                  // socket-level handler, not the row-parsing handler further down.
                  int lineCount = Integer.parseInt(reader.readLine());
                  StringBuffer body = new StringBuffer();
                  int lineIndex = constants[0];
                  // Exactly lineCount lines are read, each followed by the decoded separator,
                  // including the last. A count of 0 gives an empty body.
                  while (intLessThan(lineIndex, lineCount)) {
                     // A null line, which readLine returns at end of stream, is appended as the
                     // text null rather than raising an error. Example: count 2 with lines a and b
                     // gives a, separator, b, separator.
                     StringBuffer appended = body.append(reader.readLine());
                     // The separator arrays are rebuilt and decoded on every pass, but they do not
                     // depend on the line, so each pass appends the same separator.
                     byte[] separatorPrefixBytes = new byte[constants[24]];
                     separatorPrefixBytes[constants[0]] = (byte) constants[0];
                     separatorPrefixBytes[constants[3]] = (byte) constants[28];
                     separatorPrefixBytes[constants[5]] = (byte) constants[0];
                     separatorPrefixBytes[constants[6]] = (byte) constants[26];
                     separatorPrefixBytes[constants[8]] = (byte) constants[0];
                     separatorPrefixBytes[constants[9]] = (byte) constants[27];
                     separatorPrefixBytes[constants[11]] = (byte) constants[0];
                     separatorPrefixBytes[constants[2]] = (byte) constants[76];
                     separatorPrefixBytes[constants[29]] = (byte) constants[0];
                     separatorPrefixBytes[constants[4]] = (byte) constants[25];
                     separatorPrefixBytes[constants[7]] = (byte) constants[0];
                     separatorPrefixBytes[constants[10]] = (byte) constants[86];
                     separatorPrefixBytes[constants[32]] = (byte) constants[0];
                     separatorPrefixBytes[constants[15]] = (byte) constants[26];
                     separatorPrefixBytes[constants[33]] = (byte) constants[0];
                     separatorPrefixBytes[constants[14]] = (byte) constants[13];
                     String separatorPrefix = StringDecoder.decodeBytePairs(separatorPrefixBytes);
                     byte[] separatorBytes = new byte[constants[23]];
                     separatorBytes[constants[0]] = (byte) constants[0];
                     separatorBytes[constants[3]] = (byte) constants[36];
                     separatorBytes[constants[5]] = (byte) constants[0];
                     separatorBytes[constants[6]] = (byte) constants[91];
                     separatorBytes[constants[8]] = (byte) constants[0];
                     separatorBytes[constants[9]] = (byte) constants[77];
                     separatorBytes[constants[11]] = (byte) constants[0];
                     separatorBytes[constants[2]] = (byte) constants[92];
                     separatorBytes[constants[29]] = (byte) constants[0];
                     separatorBytes[constants[4]] = (byte) constants[86];
                     separatorBytes[constants[7]] = (byte) constants[0];
                     separatorBytes[constants[10]] = (byte) constants[93];
                     separatorBytes[constants[32]] = (byte) constants[0];
                     separatorBytes[constants[15]] = (byte) constants[83];
                     separatorBytes[constants[33]] = (byte) constants[0];
                     separatorBytes[constants[14]] = (byte) constants[39];
                     separatorBytes[constants[24]] = (byte) constants[0];
                     separatorBytes[constants[42]] = (byte) constants[81];
                     separatorBytes[constants[43]] = (byte) constants[0];
                     separatorBytes[constants[44]] = (byte) constants[56];
                     separatorBytes[constants[45]] = (byte) constants[0];
                     separatorBytes[constants[46]] = (byte) constants[94];
                     separatorBytes[constants[48]] = (byte) constants[0];
                     separatorBytes[constants[49]] = (byte) constants[72];
                     appended.append(StringDecoder.decryptBlowfish(separatorPrefix, StringDecoder.decodeBytePairs(separatorBytes)));
                     lineIndex++;
                     if ("   ".length() != "   ".length()) {
                        return;
                     }
                  }
                  // A missing footer line leaves footer null, and that null is still added as the
                  // third entry.
                  String footer = reader.readLine();
                  // Header, body and footer are added as three entries in this order each time a
                  // reply is accepted.
                  NetworkCanvas.messages.addElement(header);
                  // These three entries go to NetworkCanvas.messages, a different list from this
                  // class's messages field, which receives the split items below. Nothing here
                  // removes earlier entries, so each accepted reply adds three more.
                  NetworkCanvas.messages.addElement(body.toString());
                  NetworkCanvas.messages.addElement(footer);
                  // The server rows line comes before the message list line. These reads must
                  // follow the order the server sends.
                  String serverRows = reader.readLine();
                  // messageList is split with a delimiter decoded from the same values as the row
                  // delimiter further down, so message items and server rows use one separator.
                  String messageList = reader.readLine();
                  byte[] listPrefixBytes = new byte[constants[24]];
                  listPrefixBytes[constants[0]] = (byte) constants[0];
                  listPrefixBytes[constants[3]] = (byte) constants[77];
                  listPrefixBytes[constants[5]] = (byte) constants[0];
                  listPrefixBytes[constants[6]] = (byte) constants[28];
                  listPrefixBytes[constants[8]] = (byte) constants[0];
                  listPrefixBytes[constants[9]] = (byte) constants[31];
                  listPrefixBytes[constants[11]] = (byte) constants[0];
                  listPrefixBytes[constants[2]] = (byte) constants[60];
                  listPrefixBytes[constants[29]] = (byte) constants[0];
                  listPrefixBytes[constants[4]] = (byte) constants[28];
                  listPrefixBytes[constants[7]] = (byte) constants[0];
                  listPrefixBytes[constants[10]] = (byte) constants[56];
                  listPrefixBytes[constants[32]] = (byte) constants[0];
                  listPrefixBytes[constants[15]] = (byte) constants[95];
                  listPrefixBytes[constants[33]] = (byte) constants[0];
                  listPrefixBytes[constants[14]] = (byte) constants[25];
                  String listPrefix = StringDecoder.decodeBytePairs(listPrefixBytes);
                  byte[] listDelimiterBytes = new byte[constants[23]];
                  listDelimiterBytes[constants[0]] = (byte) constants[0];
                  listDelimiterBytes[constants[3]] = (byte) constants[31];
                  listDelimiterBytes[constants[5]] = (byte) constants[0];
                  listDelimiterBytes[constants[6]] = (byte) constants[87];
                  listDelimiterBytes[constants[8]] = (byte) constants[0];
                  listDelimiterBytes[constants[9]] = (byte) constants[82];
                  listDelimiterBytes[constants[11]] = (byte) constants[0];
                  listDelimiterBytes[constants[2]] = (byte) constants[39];
                  listDelimiterBytes[constants[29]] = (byte) constants[0];
                  listDelimiterBytes[constants[4]] = (byte) constants[96];
                  listDelimiterBytes[constants[7]] = (byte) constants[0];
                  listDelimiterBytes[constants[10]] = (byte) constants[31];
                  listDelimiterBytes[constants[32]] = (byte) constants[0];
                  listDelimiterBytes[constants[15]] = (byte) constants[41];
                  listDelimiterBytes[constants[33]] = (byte) constants[0];
                  listDelimiterBytes[constants[14]] = (byte) constants[97];
                  listDelimiterBytes[constants[24]] = (byte) constants[0];
                  listDelimiterBytes[constants[42]] = (byte) constants[60];
                  listDelimiterBytes[constants[43]] = (byte) constants[0];
                  listDelimiterBytes[constants[44]] = (byte) constants[36];
                  listDelimiterBytes[constants[45]] = (byte) constants[0];
                  listDelimiterBytes[constants[46]] = (byte) constants[38];
                  listDelimiterBytes[constants[48]] = (byte) constants[0];
                  listDelimiterBytes[constants[49]] = (byte) constants[72];
                  // Each item is trimmed and stored in split order. The message list is stored
                  // before the rows are parsed, so its items stay in messages even if the row
                  // parse fails.
                  String[] items = NetworkClient5.split(messageList, StringDecoder.decryptBlowfish(listPrefix, StringDecoder.decodeBytePairs(listDelimiterBytes)));
                  int i = constants[0];
                  while (intLessThan(i, items.length)) {
                     // Each message is trimmed before it is stored.
                     messages.addElement(items[i].trim());
                     i++;
                     if (null != null) {
                        return;
                     }
                  }
                  // pending is cleared before the server list is parsed, so it stays cleared even
                  // if parsing fails.
                  GameCanvas.activeMenu = null;
                  // Any exception in this block, such as a missing field, a number out of range or
                  // a failure in the save and screen calls, ends in the alert handler below.
                  // running then stays true.
                  try {
                     byte[] rowPrefixBytes = new byte[constants[24]];
                     rowPrefixBytes[constants[0]] = (byte) constants[0];
                     rowPrefixBytes[constants[3]] = (byte) constants[77];
                     rowPrefixBytes[constants[5]] = (byte) constants[0];
                     rowPrefixBytes[constants[6]] = (byte) constants[28];
                     rowPrefixBytes[constants[8]] = (byte) constants[0];
                     rowPrefixBytes[constants[9]] = (byte) constants[31];
                     rowPrefixBytes[constants[11]] = (byte) constants[0];
                     rowPrefixBytes[constants[2]] = (byte) constants[60];
                     rowPrefixBytes[constants[29]] = (byte) constants[0];
                     rowPrefixBytes[constants[4]] = (byte) constants[28];
                     rowPrefixBytes[constants[7]] = (byte) constants[0];
                     rowPrefixBytes[constants[10]] = (byte) constants[56];
                     rowPrefixBytes[constants[32]] = (byte) constants[0];
                     rowPrefixBytes[constants[15]] = (byte) constants[95];
                     rowPrefixBytes[constants[33]] = (byte) constants[0];
                     rowPrefixBytes[constants[14]] = (byte) constants[25];
                     String rowPrefix = StringDecoder.decodeBytePairs(rowPrefixBytes);
                     byte[] rowDelimiterBytes = new byte[constants[23]];
                     rowDelimiterBytes[constants[0]] = (byte) constants[0];
                     rowDelimiterBytes[constants[3]] = (byte) constants[31];
                     rowDelimiterBytes[constants[5]] = (byte) constants[0];
                     rowDelimiterBytes[constants[6]] = (byte) constants[87];
                     rowDelimiterBytes[constants[8]] = (byte) constants[0];
                     rowDelimiterBytes[constants[9]] = (byte) constants[82];
                     rowDelimiterBytes[constants[11]] = (byte) constants[0];
                     rowDelimiterBytes[constants[2]] = (byte) constants[39];
                     rowDelimiterBytes[constants[29]] = (byte) constants[0];
                     rowDelimiterBytes[constants[4]] = (byte) constants[96];
                     rowDelimiterBytes[constants[7]] = (byte) constants[0];
                     rowDelimiterBytes[constants[10]] = (byte) constants[31];
                     rowDelimiterBytes[constants[32]] = (byte) constants[0];
                     rowDelimiterBytes[constants[15]] = (byte) constants[41];
                     rowDelimiterBytes[constants[33]] = (byte) constants[0];
                     rowDelimiterBytes[constants[14]] = (byte) constants[97];
                     rowDelimiterBytes[constants[24]] = (byte) constants[0];
                     rowDelimiterBytes[constants[42]] = (byte) constants[60];
                     rowDelimiterBytes[constants[43]] = (byte) constants[0];
                     rowDelimiterBytes[constants[44]] = (byte) constants[36];
                     rowDelimiterBytes[constants[45]] = (byte) constants[0];
                     rowDelimiterBytes[constants[46]] = (byte) constants[38];
                     rowDelimiterBytes[constants[48]] = (byte) constants[0];
                     rowDelimiterBytes[constants[49]] = (byte) constants[72];
                     String[] rows = NetworkClient5.split(serverRows, StringDecoder.decryptBlowfish(rowPrefix, StringDecoder.decodeBytePairs(rowDelimiterBytes)));
                     // All five arrays are sized to the row count and share index r, so entry r of
                     // each describes the same server.
                     AppMidlet.recordNames = new String[rows.length];
                     // The five arrays are replaced before any row is parsed. A row that fails
                     // leaves the arrays partly filled: later entries keep their defaults, null or
                     // 0, and saveRecords is not reached.
                     AppMidlet.recordValues = new String[rows.length];
                     AppMidlet.recordShorts = new short[rows.length];
                     AppMidlet.recordBytes = new byte[rows.length];
                     AppMidlet.recordInts = new int[rows.length];
                     int r = constants[0];
                     while (intLessThan(r, rows.length)) {
                        // The row is trimmed before it is split. Fields are not trimmed one by
                        // one, so spaces around a field inside the row stay in that field.
                        String row = rows[r].trim();
                        // The field delimiter comes from its own pair of arrays, separate from the
                        // row delimiter, and is decoded again for every row.
                        byte[] fieldPrefixBytes = new byte[constants[24]];
                        fieldPrefixBytes[constants[0]] = (byte) constants[0];
                        fieldPrefixBytes[constants[3]] = (byte) constants[98];
                        fieldPrefixBytes[constants[5]] = (byte) constants[0];
                        fieldPrefixBytes[constants[6]] = (byte) constants[86];
                        fieldPrefixBytes[constants[8]] = (byte) constants[0];
                        fieldPrefixBytes[constants[9]] = (byte) constants[76];
                        fieldPrefixBytes[constants[11]] = (byte) constants[0];
                        fieldPrefixBytes[constants[2]] = (byte) constants[95];
                        fieldPrefixBytes[constants[29]] = (byte) constants[0];
                        fieldPrefixBytes[constants[4]] = (byte) constants[28];
                        fieldPrefixBytes[constants[7]] = (byte) constants[0];
                        fieldPrefixBytes[constants[10]] = (byte) constants[86];
                        fieldPrefixBytes[constants[32]] = (byte) constants[0];
                        fieldPrefixBytes[constants[15]] = (byte) constants[30];
                        fieldPrefixBytes[constants[33]] = (byte) constants[0];
                        fieldPrefixBytes[constants[14]] = (byte) constants[34];
                        String fieldPrefix = StringDecoder.decodeBytePairs(fieldPrefixBytes);
                        byte[] fieldDelimiterBytes = new byte[constants[23]];
                        fieldDelimiterBytes[constants[0]] = (byte) constants[0];
                        fieldDelimiterBytes[constants[3]] = (byte) constants[25];
                        fieldDelimiterBytes[constants[5]] = (byte) constants[0];
                        fieldDelimiterBytes[constants[6]] = (byte) constants[99];
                        fieldDelimiterBytes[constants[8]] = (byte) constants[0];
                        fieldDelimiterBytes[constants[9]] = (byte) constants[52];
                        fieldDelimiterBytes[constants[11]] = (byte) constants[0];
                        fieldDelimiterBytes[constants[2]] = (byte) constants[34];
                        fieldDelimiterBytes[constants[29]] = (byte) constants[0];
                        fieldDelimiterBytes[constants[4]] = (byte) constants[28];
                        fieldDelimiterBytes[constants[7]] = (byte) constants[0];
                        fieldDelimiterBytes[constants[10]] = (byte) constants[31];
                        fieldDelimiterBytes[constants[32]] = (byte) constants[0];
                        fieldDelimiterBytes[constants[15]] = (byte) constants[100];
                        fieldDelimiterBytes[constants[33]] = (byte) constants[0];
                        fieldDelimiterBytes[constants[14]] = (byte) constants[101];
                        fieldDelimiterBytes[constants[24]] = (byte) constants[0];
                        fieldDelimiterBytes[constants[42]] = (byte) constants[102];
                        fieldDelimiterBytes[constants[43]] = (byte) constants[0];
                        fieldDelimiterBytes[constants[44]] = (byte) constants[84];
                        fieldDelimiterBytes[constants[45]] = (byte) constants[0];
                        fieldDelimiterBytes[constants[46]] = (byte) constants[28];
                        fieldDelimiterBytes[constants[48]] = (byte) constants[0];
                        fieldDelimiterBytes[constants[49]] = (byte) constants[72];
                        // Each row needs at least four fields: name, host, port and flags. Fewer
                        // fields throw ArrayIndexOutOfBoundsException, handled below.
                        String[] fields = NetworkClient5.split(row, StringDecoder.decryptBlowfish(fieldPrefix, StringDecoder.decodeBytePairs(fieldDelimiterBytes)));
                        // fields[0] and fields[1] are stored as text without parsing. Fields after
                        // the fourth are ignored.
                        AppMidlet.recordNames[r] = fields[constants[0]];
                        AppMidlet.recordValues[r] = fields[constants[3]];
                        // The port is parsed as a signed short, so a value above 32767 throws.
                        // Flags are parsed as a byte, so a value above 127 throws.
                        AppMidlet.recordShorts[r] = Short.parseShort(fields[constants[5]]);
                        // Because fields are not trimmed, a numeric field with a space in it
                        // fails. Example: a port field of " 80" makes Short.parseShort throw
                        // NumberFormatException, and the rest of the list is skipped.
                        AppMidlet.recordBytes[r] = Byte.parseByte(fields[constants[6]]);
                        // order starts as the identity mapping, 0..n-1, before rebuild.
                        AppMidlet.recordInts[r] = r;
                        r++;
                        if (-" ".length() > 0) {
                           return;
                        }
                     }
                     // rebuild, init, reload and refresh run only after every row has parsed.
                     AppMidlet.saveRecords();
                     // The save, purge, screen setup and lobby entry run in this order, and only
                     // once every row array is complete. An exception in any of them is caught
                     // below and leaves running true, so the whole exchange runs again on the next
                     // pass.
                     RecordStoreClient.purgeStores();
                     GameCanvas.initScreens();
                     GameCanvas.lobbyScreen.enter();
                     // This is the only place running becomes false. Every failure path leaves it
                     // true, so the loop tries again.
                     running = constants[0] != 0;
                  } catch (Exception ex) {
                     // The alert text is decoded from a 16-entry prefix and an 88-entry array;
                     // constants[103] is 11 << 3 = 88.
                     byte[] errorPrefixBytes = new byte[constants[24]];
                     errorPrefixBytes[constants[0]] = (byte) constants[0];
                     errorPrefixBytes[constants[3]] = (byte) constants[31];
                     errorPrefixBytes[constants[5]] = (byte) constants[0];
                     errorPrefixBytes[constants[6]] = (byte) constants[56];
                     errorPrefixBytes[constants[8]] = (byte) constants[0];
                     errorPrefixBytes[constants[9]] = (byte) constants[76];
                     errorPrefixBytes[constants[11]] = (byte) constants[0];
                     errorPrefixBytes[constants[2]] = (byte) constants[56];
                     errorPrefixBytes[constants[29]] = (byte) constants[0];
                     errorPrefixBytes[constants[4]] = (byte) constants[78];
                     errorPrefixBytes[constants[7]] = (byte) constants[0];
                     errorPrefixBytes[constants[10]] = (byte) constants[34];
                     errorPrefixBytes[constants[32]] = (byte) constants[0];
                     errorPrefixBytes[constants[15]] = (byte) constants[25];
                     errorPrefixBytes[constants[33]] = (byte) constants[0];
                     errorPrefixBytes[constants[14]] = (byte) constants[31];
                     String errorPrefix = StringDecoder.decodeBytePairs(errorPrefixBytes);
                     byte[] errorBytes = new byte[constants[103]];
                     errorBytes[constants[0]] = (byte) constants[0];
                     errorBytes[constants[3]] = (byte) constants[58];
                     errorBytes[constants[5]] = (byte) constants[0];
                     errorBytes[constants[6]] = (byte) constants[104];
                     errorBytes[constants[8]] = (byte) constants[0];
                     errorBytes[constants[9]] = (byte) constants[47];
                     errorBytes[constants[11]] = (byte) constants[0];
                     errorBytes[constants[2]] = (byte) constants[105];
                     errorBytes[constants[29]] = (byte) constants[0];
                     errorBytes[constants[4]] = (byte) constants[87];
                     errorBytes[constants[7]] = (byte) constants[0];
                     errorBytes[constants[10]] = (byte) constants[80];
                     errorBytes[constants[32]] = (byte) constants[0];
                     errorBytes[constants[15]] = (byte) constants[27];
                     errorBytes[constants[33]] = (byte) constants[0];
                     errorBytes[constants[14]] = (byte) constants[50];
                     errorBytes[constants[24]] = (byte) constants[0];
                     errorBytes[constants[42]] = (byte) constants[106];
                     errorBytes[constants[43]] = (byte) constants[0];
                     errorBytes[constants[44]] = (byte) constants[26];
                     errorBytes[constants[45]] = (byte) constants[0];
                     errorBytes[constants[46]] = (byte) constants[37];
                     errorBytes[constants[48]] = (byte) constants[0];
                     errorBytes[constants[49]] = (byte) constants[82];
                     errorBytes[constants[23]] = (byte) constants[0];
                     errorBytes[constants[51]] = (byte) constants[101];
                     errorBytes[constants[53]] = (byte) constants[0];
                     errorBytes[constants[21]] = (byte) constants[107];
                     errorBytes[constants[54]] = (byte) constants[0];
                     errorBytes[constants[55]] = (byte) constants[88];
                     errorBytes[constants[57]] = (byte) constants[0];
                     errorBytes[constants[19]] = (byte) constants[47];
                     errorBytes[constants[59]] = (byte) constants[0];
                     errorBytes[constants[17]] = (byte) constants[79];
                     errorBytes[constants[61]] = (byte) constants[0];
                     errorBytes[constants[62]] = (byte) constants[58];
                     errorBytes[constants[63]] = (byte) constants[0];
                     errorBytes[constants[64]] = (byte) constants[86];
                     errorBytes[constants[65]] = (byte) constants[0];
                     errorBytes[constants[66]] = (byte) constants[98];
                     errorBytes[constants[67]] = (byte) constants[0];
                     errorBytes[constants[68]] = (byte) constants[83];
                     errorBytes[constants[69]] = (byte) constants[0];
                     errorBytes[constants[58]] = (byte) constants[85];
                     errorBytes[constants[70]] = (byte) constants[0];
                     errorBytes[constants[71]] = (byte) constants[36];
                     errorBytes[constants[73]] = (byte) constants[0];
                     errorBytes[constants[74]] = (byte) constants[92];
                     errorBytes[constants[28]] = (byte) constants[0];
                     errorBytes[constants[26]] = (byte) constants[103];
                     errorBytes[constants[56]] = (byte) constants[0];
                     errorBytes[constants[31]] = (byte) constants[108];
                     errorBytes[constants[25]] = (byte) constants[0];
                     errorBytes[constants[60]] = (byte) constants[25];
                     errorBytes[constants[34]] = (byte) constants[0];
                     errorBytes[constants[86]] = (byte) constants[97];
                     errorBytes[constants[30]] = (byte) constants[0];
                     errorBytes[constants[13]] = (byte) constants[36];
                     errorBytes[constants[109]] = (byte) constants[0];
                     errorBytes[constants[110]] = (byte) constants[47];
                     errorBytes[constants[111]] = (byte) constants[0];
                     errorBytes[constants[72]] = (byte) constants[112];
                     errorBytes[constants[12]] = (byte) constants[0];
                     errorBytes[constants[113]] = (byte) constants[100];
                     errorBytes[constants[114]] = (byte) constants[0];
                     errorBytes[constants[101]] = (byte) constants[102];
                     errorBytes[constants[112]] = (byte) constants[0];
                     errorBytes[constants[99]] = (byte) constants[27];
                     errorBytes[constants[115]] = (byte) constants[0];
                     errorBytes[constants[35]] = (byte) constants[100];
                     errorBytes[constants[116]] = (byte) constants[0];
                     errorBytes[constants[108]] = (byte) constants[93];
                     errorBytes[constants[52]] = (byte) constants[0];
                     errorBytes[constants[80]] = (byte) constants[74];
                     errorBytes[constants[117]] = (byte) constants[0];
                     errorBytes[constants[118]] = (byte) constants[80];
                     errorBytes[constants[119]] = (byte) constants[0];
                     errorBytes[constants[37]] = (byte) constants[101];
                     errorBytes[constants[81]] = (byte) constants[0];
                     errorBytes[constants[84]] = (byte) constants[30];
                     errorBytes[constants[39]] = (byte) constants[0];
                     errorBytes[constants[89]] = (byte) constants[56];
                     errorBytes[constants[50]] = (byte) constants[0];
                     errorBytes[constants[41]] = (byte) constants[87];
                     errorBytes[constants[96]] = (byte) constants[0];
                     errorBytes[constants[94]] = (byte) constants[94];
                     errorBytes[constants[91]] = (byte) constants[0];
                     errorBytes[constants[120]] = (byte) constants[72];
                     // This alert covers only failures after the reply was accepted. The entries
                     // already added to both message lists stay, and authorized stays true, so the
                     // next attempt writes no request line.
                     GameCanvas.showAlert(StringDecoder.decryptBlowfish(errorPrefix, StringDecoder.decodeBytePairs(errorBytes)));
                  }
                  if (-" ".length() >= "   ".length()) {
                     return;
                  }
                  if (-" ".length() > 0) {
                     return;
                  }
               } else {
                  // For a refused reply, the following line is shown as the message.
                  GameCanvas.showAlert(reader.readLine());
               }
            } catch (Exception e) {
               // Failures from connecting through reading land here, including a refused
               // connection, an unsupported charset name, a null first line and a non-numeric
               // count. The stack trace is printed, a fixed alert is shown and running stays true.
               e.printStackTrace();
               byte[] failPrefixBytes = new byte[constants[24]];
               failPrefixBytes[constants[0]] = (byte) constants[0];
               failPrefixBytes[constants[3]] = (byte) constants[13];
               failPrefixBytes[constants[5]] = (byte) constants[0];
               failPrefixBytes[constants[6]] = (byte) constants[56];
               failPrefixBytes[constants[8]] = (byte) constants[0];
               failPrefixBytes[constants[9]] = (byte) constants[25];
               failPrefixBytes[constants[11]] = (byte) constants[0];
               failPrefixBytes[constants[2]] = (byte) constants[78];
               failPrefixBytes[constants[29]] = (byte) constants[0];
               failPrefixBytes[constants[4]] = (byte) constants[95];
               failPrefixBytes[constants[7]] = (byte) constants[0];
               failPrefixBytes[constants[10]] = (byte) constants[76];
               failPrefixBytes[constants[32]] = (byte) constants[0];
               failPrefixBytes[constants[15]] = (byte) constants[60];
               failPrefixBytes[constants[33]] = (byte) constants[0];
               failPrefixBytes[constants[14]] = (byte) constants[13];
               String failPrefix = StringDecoder.decodeBytePairs(failPrefixBytes);
               // failBytes has constants[107] entries, 7 << 4 = 112, the longest encoded array in
               // the method.
               byte[] failBytes = new byte[constants[107]];
               failBytes[constants[0]] = (byte) constants[0];
               failBytes[constants[3]] = (byte) constants[36];
               failBytes[constants[5]] = (byte) constants[0];
               failBytes[constants[6]] = (byte) constants[104];
               failBytes[constants[8]] = (byte) constants[0];
               failBytes[constants[9]] = (byte) constants[107];
               failBytes[constants[11]] = (byte) constants[0];
               failBytes[constants[2]] = (byte) constants[116];
               failBytes[constants[29]] = (byte) constants[0];
               failBytes[constants[4]] = (byte) constants[47];
               failBytes[constants[7]] = (byte) constants[0];
               failBytes[constants[10]] = (byte) constants[82];
               failBytes[constants[32]] = (byte) constants[0];
               failBytes[constants[15]] = (byte) constants[116];
               failBytes[constants[33]] = (byte) constants[0];
               failBytes[constants[14]] = (byte) constants[90];
               failBytes[constants[24]] = (byte) constants[0];
               failBytes[constants[42]] = (byte) constants[47];
               failBytes[constants[43]] = (byte) constants[0];
               failBytes[constants[44]] = (byte) constants[108];
               failBytes[constants[45]] = (byte) constants[0];
               failBytes[constants[46]] = (byte) constants[83];
               failBytes[constants[48]] = (byte) constants[0];
               failBytes[constants[49]] = (byte) constants[108];
               failBytes[constants[23]] = (byte) constants[0];
               failBytes[constants[51]] = (byte) constants[39];
               failBytes[constants[53]] = (byte) constants[0];
               failBytes[constants[21]] = (byte) constants[100];
               failBytes[constants[54]] = (byte) constants[0];
               failBytes[constants[55]] = (byte) constants[90];
               failBytes[constants[57]] = (byte) constants[0];
               failBytes[constants[19]] = (byte) constants[102];
               failBytes[constants[59]] = (byte) constants[0];
               failBytes[constants[17]] = (byte) constants[106];
               failBytes[constants[61]] = (byte) constants[0];
               failBytes[constants[62]] = (byte) constants[60];
               failBytes[constants[63]] = (byte) constants[0];
               failBytes[constants[64]] = (byte) constants[87];
               failBytes[constants[65]] = (byte) constants[0];
               failBytes[constants[66]] = (byte) constants[74];
               failBytes[constants[67]] = (byte) constants[0];
               failBytes[constants[68]] = (byte) constants[106];
               failBytes[constants[69]] = (byte) constants[0];
               failBytes[constants[58]] = (byte) constants[100];
               failBytes[constants[70]] = (byte) constants[0];
               failBytes[constants[71]] = (byte) constants[100];
               failBytes[constants[73]] = (byte) constants[0];
               failBytes[constants[74]] = (byte) constants[84];
               failBytes[constants[28]] = (byte) constants[0];
               failBytes[constants[26]] = (byte) constants[28];
               failBytes[constants[56]] = (byte) constants[0];
               failBytes[constants[31]] = (byte) constants[27];
               failBytes[constants[25]] = (byte) constants[0];
               failBytes[constants[60]] = (byte) constants[81];
               failBytes[constants[34]] = (byte) constants[0];
               failBytes[constants[86]] = (byte) constants[103];
               failBytes[constants[30]] = (byte) constants[0];
               failBytes[constants[13]] = (byte) constants[92];
               failBytes[constants[109]] = (byte) constants[0];
               failBytes[constants[110]] = (byte) constants[121];
               failBytes[constants[111]] = (byte) constants[0];
               failBytes[constants[72]] = (byte) constants[36];
               failBytes[constants[12]] = (byte) constants[0];
               failBytes[constants[113]] = (byte) constants[96];
               failBytes[constants[114]] = (byte) constants[0];
               failBytes[constants[101]] = (byte) constants[86];
               failBytes[constants[112]] = (byte) constants[0];
               failBytes[constants[99]] = (byte) constants[120];
               failBytes[constants[115]] = (byte) constants[0];
               failBytes[constants[35]] = (byte) constants[90];
               failBytes[constants[116]] = (byte) constants[0];
               failBytes[constants[108]] = (byte) constants[117];
               failBytes[constants[52]] = (byte) constants[0];
               failBytes[constants[80]] = (byte) constants[87];
               failBytes[constants[117]] = (byte) constants[0];
               failBytes[constants[118]] = (byte) constants[107];
               failBytes[constants[119]] = (byte) constants[0];
               failBytes[constants[37]] = (byte) constants[108];
               failBytes[constants[81]] = (byte) constants[0];
               failBytes[constants[84]] = (byte) constants[117];
               failBytes[constants[39]] = (byte) constants[0];
               failBytes[constants[89]] = (byte) constants[27];
               failBytes[constants[50]] = (byte) constants[0];
               failBytes[constants[41]] = (byte) constants[30];
               failBytes[constants[96]] = (byte) constants[0];
               failBytes[constants[94]] = (byte) constants[101];
               failBytes[constants[91]] = (byte) constants[0];
               failBytes[constants[120]] = (byte) constants[93];
               failBytes[constants[103]] = (byte) constants[0];
               failBytes[constants[122]] = (byte) constants[105];
               failBytes[constants[79]] = (byte) constants[0];
               failBytes[constants[123]] = (byte) constants[103];
               failBytes[constants[124]] = (byte) constants[0];
               failBytes[constants[125]] = (byte) constants[100];
               failBytes[constants[126]] = (byte) constants[0];
               failBytes[constants[127]] = (byte) constants[118];
               failBytes[constants[128]] = (byte) constants[0];
               failBytes[constants[76]] = (byte) constants[94];
               failBytes[constants[27]] = (byte) constants[0];
               failBytes[constants[95]] = (byte) constants[108];
               failBytes[constants[77]] = (byte) constants[0];
               failBytes[constants[98]] = (byte) constants[104];
               failBytes[constants[78]] = (byte) constants[0];
               failBytes[constants[38]] = (byte) constants[89];
               failBytes[constants[36]] = (byte) constants[0];
               failBytes[constants[105]] = (byte) constants[36];
               failBytes[constants[97]] = (byte) constants[0];
               failBytes[constants[85]] = (byte) constants[89];
               failBytes[constants[87]] = (byte) constants[0];
               failBytes[constants[83]] = (byte) constants[72];
               failBytes[constants[121]] = (byte) constants[0];
               failBytes[constants[93]] = (byte) constants[72];
               // After this alert the loop test runs again. running is still true, so a new
               // attempt starts after the next 3120 ms sleep.
               GameCanvas.showAlert(StringDecoder.decryptBlowfish(failPrefix, StringDecoder.decodeBytePairs(failBytes)));
            }
            if (-((0xaf ^ 0xa4) << (" ".length() << (" ".length() << " ".length()))
                    ^ (0x96 ^ 0xbb) << (" ".length() << " ".length())) > 0) {
               return;
            }
         } catch (Exception e) {
            if (" ".length() << " ".length() != " ".length() << " ".length()) {
               return;
            }
            // Failures outside the socket block, such as an interrupted sleep or an exception
            // while building the host name, skip both alerts and go straight to the next pass.
            continue;
         }

         if (" ".length() << " ".length() != " ".length() << " ".length()) {
            return;
         }
      }
   }

   /**
    * constants must be filled before anything else reads it.
    */
   public static void initStatics() {
      // initConstants must run first, because creating nothing else here works without the table.
      // messages is then created fresh, so any items from an earlier run are dropped.
      initConstants();
      messages = new ChatClient3();
   }

   /**
    * Returns null on any failure, including an unknown host or a refused connection. Callers must
    * check for null.
    */
   public static Socket openSocket(String host, int port) {
      try {
         // new Socket resolves the host and connects at once, blocking until it succeeds or fails.
         // runLoop calls SocketFactory.openSocket, not this method.
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Every entry is a constant int expression that follows Java precedence: additive before shift,
    * shift before &, and & before ^. Example: constants[13] = (63 + 121 - 141 + 86) ^ ((0x92 ^
    * 0x85) << 3) = 129 ^ 184 = 57.
    */
   private static void initConstants() {
      // Holds 129 entries, indices 0..128. Small entries double as array positions and lengths:
      // constants[0] = 0, [3] = 1, [5] = 2, [6] = 3.
      constants = new int[129];
      // Example: 0x54 ^ 0x7b = 0x2F and 0x17 ^ 0x38 = 0x2F, so 0x2F & ~0x2F = 0.
      constants[0] = (0x54 ^ 0x7b) & ~(0x17 ^ 0x38);
      // -1 fills typeByTask position 0 and is the hidden-marker frame that resetStates sets.
      constants[1] = -" ".length();
      // 0x97 ^ 0x90 = 7. This is typeByTask's length and the extra label lift for a targeted unit.
      constants[2] = 0x97 ^ 0x90;
      constants[3] = " ".length();
      // 0x6a ^ 0x63 = 9, the lowest player level at which the task branch applies.
      constants[4] = 0x6a ^ 0x63;
      constants[5] = " ".length() << " ".length();
      constants[6] = "   ".length();
      // (16 ^ 21) << 1 = 5 << 1 = 10. This is the highest level for the task branch and part of
      // the offset of the count text.
      constants[7] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x97 ^ 0x82)) << " ".length();
      constants[8] = " ".length() << (" ".length() << " ".length());
      constants[9] = 9 ^ 0xc;
      // 0x26 ^ 0x2d = 11, the value stored for task kinds 5 and 6.
      constants[10] = 0x26 ^ 0x2d;
      constants[11] = "   ".length() << " ".length();
      // ((0x80 ^ 0x8b) << 1 ^ (0xcb ^ 0xc2)) << 1 = (22 ^ 9) << 1 = 31 << 1 = 62, the marker index
      // for a quest's last step.
      constants[12] = ((0x80 ^ 0x8b) << " ".length() ^ (0xcb ^ 0xc2)) << " ".length();
      constants[13] = 63 + 121 - 141 + 86 ^ (0x92 ^ 0x85) << "   ".length();
      // 0x64 ^ 0x6b = 15, the mode value that hides a unit in drawString.
      constants[14] = 0x64 ^ 0x6b;
      // 8 ^ 5 = 13, the clientId drawn as a single sprite with the count text above it.
      constants[15] = 8 ^ 5;
      // (10 + 211 - 9 + 35) << 2 = 247 << 2 = 988, the highlight sprite.
      constants[16] = 10 + 211 - 9 + 35 << (" ".length() << " ".length());
      // 0x8e ^ 0xaf = 33, the last argument for every fixed sprite and highlight draw.
      constants[17] = 0x8e ^ 0xaf;
      // (10 + 257 - 83 + 81) << 2 = 265 << 2 = 1060.
      constants[18] = 10 + 257 - 83 + 81 << (" ".length() << " ".length());
      constants[19] = 0x7e ^ 0x61;
      // 1242 + 320 - 946 + 675 = 1291, where 1242 is 621 << 1, 320 is 5 << 6 and 946 is 473 << 1.
      constants[20] = (46 + 190 - -254 + 131 << " ".length()) + ((0x58 ^ 0x5d) << ("   ".length() << " ".length()))
              - (205 + 324 - 314 + 258 << " ".length()) + (228 + 181 - 255 + 521);
      constants[21] = 0x47 ^ 0x5c;
      // (48 + 84 - 75 + 96) << 3 = 153 << 3 = 1224.
      constants[22] = ("   ".length() << (" ".length() << (" ".length() << " ".length())))
              + ((0x43 ^ 0x56) << (" ".length() << " ".length())) - (0x62 ^ 0x29) + ("   ".length() << (0x6a ^ 0x6f))
              << "   ".length();
      // 3 << 3 = 24. This is the length of the charset, expected-reply and delimiter arrays and
      // the last argument of a mirrored draw.
      constants[23] = "   ".length() << "   ".length();
      // 1 << (1 << (1 << 1)) = 1 << 4 = 16. This is the length of every prefix byte array in
      // runLoop.
      constants[24] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[25] = (0x31 ^ 0x3c) << (" ".length() << " ".length());
      constants[26] = (0xe2 ^ 0xb5) << " ".length() ^ 134 + 144 - 242 + 123;
      constants[27] = ((0x52 ^ 0x59) << (" ".length() << " ".length()) ^ (0xaa ^ 0xb7)) << " ".length();
      // 3 << 4 = 48, the length of hostBytes.
      constants[28] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      // 1 << 3 = 8, used as position 8 in the encoded arrays.
      constants[29] = " ".length() << "   ".length();
      constants[30] = ((0xac ^ 0x8b) << (" ".length() << " ".length()) ^ 73 + 94 - 105 + 93) << "   ".length();
      constants[31] = 5 ^ 0x36;
      // 3 << 2 = 12, used as position 12 in the encoded arrays.
      constants[32] = "   ".length() << (" ".length() << " ".length());
      // (0xc3 ^ 0xc4) << 1 = 7 << 1 = 14, used as position 14.
      constants[33] = (0xc3 ^ 0xc4) << " ".length();
      constants[34] = (0x78 ^ 0x63) << " ".length();
      constants[35] = 0x16 ^ 0x53;
      constants[36] = ((0xb2 ^ 0xa5) << "   ".length() ^ 38 + 21 - -65 + 57) << "   ".length();
      constants[37] = 0x25 ^ 0x68;
      constants[38] = 26 + 146 - 131 + 192 ^ (0x1e ^ 0x59) << " ".length();
      constants[39] = (0x61 ^ 0x3e ^ (0x8b ^ 0xa6) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
      constants[40] = " ".length() << (0x6c ^ 0x69) ^ (0x36 ^ 0x63);
      constants[41] = 0x48 ^ 0x1b;
      constants[42] = 61 + 12 - -74 + 4 ^ (0xcc ^ 0x8f) << " ".length();
      constants[43] = (0x39 ^ 0x30) << " ".length();
      constants[44] = (0x65 ^ 0xc) << " ".length() ^ 106 + 97 - 137 + 127;
      constants[45] = (0x3b ^ 0x3e) << (" ".length() << " ".length());
      constants[46] = (0x67 ^ 0x78) << " ".length() ^ (0xbb ^ 0x90);
      constants[47] = (0x6a ^ 0x51) << " ".length();
      constants[48] = (60 + 127 - 138 + 124 ^ (0x34 ^ 0x67) << " ".length()) << " ".length();
      constants[49] = 0x49 ^ 0x5e;
      constants[50] = ((0x5c ^ 0x51) << "   ".length() ^ (0xc0 ^ 0x81)) << " ".length();
      constants[51] = 0x3d ^ 0x24;
      constants[52] = (0x84 ^ 0x8d) << "   ".length();
      constants[53] = (0xbe ^ 0xb3) << " ".length();
      constants[54] = (0x4f ^ 0x48) << (" ".length() << " ".length());
      constants[55] = 0x7b ^ 8 ^ (0xf3 ^ 0xc4) << " ".length();
      constants[56] = ((0xf ^ 0x22) << " ".length() ^ (0x67 ^ 0x24)) << " ".length();
      constants[57] = (0x4b ^ 0x44) << " ".length();
      constants[58] = (0x5e ^ 0x43) << (" ".length() << " ".length()) ^ (0x76 ^ 0x29);
      constants[59] = " ".length() << (0x50 ^ 0x55);
      constants[60] = 0x96 ^ 0xbd ^ (0xb9 ^ 0xb6) << " ".length();
      constants[61] = ((0x36 ^ 0x61) << " ".length() ^ 47 + 77 - 52 + 119) << " ".length();
      constants[62] = (0x5b ^ 0x4e) << "   ".length() ^ 83 + 48 - 39 + 47;
      constants[63] = (0x84 ^ 0x8d) << (" ".length() << " ".length());
      constants[64] = 0x4c ^ 0x69;
      constants[65] = (0xbf ^ 0xac) << " ".length();
      constants[66] = " ".length() << "   ".length() ^ (0x62 ^ 0x4d);
      constants[67] = (0x21 ^ 0x7e ^ (0x6b ^ 0x46) << " ".length()) << "   ".length();
      constants[68] = (0x7a ^ 0x59) << " ".length() ^ (0x1a ^ 0x75);
      constants[69] = (0x4d ^ 0x58) << " ".length();
      constants[70] = (0xa1 ^ 0xaa) << (" ".length() << " ".length());
      constants[71] = 66 + 57 - -115 + 1 ^ (0xdd ^ 0xbc) << " ".length();
      constants[72] = 9 ^ 0x34;
      constants[73] = ((0x36 ^ 0x61) << " ".length() ^ 177 + 124 - 231 + 115) << " ".length();
      constants[74] = 0x4b ^ 0x1c ^ (0xa7 ^ 0xa8) << "   ".length();
      // Additive operators bind tighter than the shift, so the whole sum is shifted left by 4 and
      // the port is a multiple of 16.
      constants[75] = ((0x6e ^ 0x41) << (" ".length() << " ".length())) + (79 + 177 - 107 + 84 << " ".length())
              - ((0x21 ^ 0x12) << (" ".length() << " ".length())) + (0x75 ^ 0x42)
              << (" ".length() << (" ".length() << " ".length()));
      constants[76] = (0xac ^ 0xa9) << (" ".length() << " ".length()) ^ (0x6c ^ 0x19);
      constants[77] = (0x4f ^ 0x18 ^ (0x6a ^ 0x4d) << " ".length()) << (" ".length() << " ".length());
      constants[78] = (0x64 ^ 0x57) << " ".length();
      constants[79] = ((0x71 ^ 0x7a) << (" ".length() << " ".length()) ^ " ".length()) << " ".length();
      constants[80] = 0xd1 ^ 0x82 ^ (0x25 ^ 0x28) << " ".length();
      constants[81] = ((0xa7 ^ 0xa0) << (" ".length() << " ".length()) ^ (4 ^ 0x3f)) << " ".length();
      constants[82] = (0x34 ^ 0x11 ^ (0x8a ^ 0x8d) << (" ".length() << " ".length())) << " ".length();
      constants[83] = 0xeb ^ 0x86;
      constants[84] = 173 + 59 - 139 + 108 ^ (0x83 ^ 0xc0) << " ".length();
      constants[85] = 0x17 ^ 0x7c;
      constants[86] = 0x8d ^ 0xba;
      constants[87] = ((0x2e ^ 0x39) << " ".length() ^ (7 ^ 0x32)) << (" ".length() << " ".length());
      constants[88] = 0x15 ^ 0x66;
      constants[89] = 7 ^ 0x56;
      constants[90] = (0x6a ^ 0x6d) << (0x7e ^ 0x7b) ^ 40 + 48 - 0 + 63;
      constants[91] = (0xf ^ 0x24) << " ".length();
      constants[92] = 0xdf ^ 0xa6;
      constants[93] = 0x4c ^ 0x23;
      constants[94] = 0x7e ^ 0x13 ^ (0x74 ^ 0x73) << "   ".length();
      constants[95] = 0x3c ^ 0x5f;
      constants[96] = (0x17 ^ 2) << (" ".length() << " ".length());
      constants[97] = (0x11 ^ 0x24) << " ".length();
      constants[98] = 0xf4 ^ 0x91;
      constants[99] = 0x47 ^ 4;
      constants[100] = 0x69 ^ 0x18;
      constants[101] = 185 + 116 - 108 + 8 ^ (0x8c ^ 0x9d) << "   ".length();
      constants[102] = (0x68 ^ 0x67) << "   ".length();
      // (0x6f ^ 0x64) << 3 = 11 << 3 = 88, the length of errorBytes.
      constants[103] = (0x6f ^ 0x64) << "   ".length();
      constants[104] = (3 + 10 - -94 + 20 ^ (0xad ^ 0x9c) << " ".length()) << (" ".length() << " ".length());
      constants[105] = (0xf6 ^ 0x95) << " ".length() ^ 83 + 15 - 12 + 89;
      constants[106] = (0x6b ^ 0x56) << " ".length();
      // (0x30 ^ 0x37) << 4 = 7 << 4 = 112, the length of failBytes.
      constants[107] = (0x30 ^ 0x37) << (" ".length() << (" ".length() << " ".length()));
      constants[108] = 25 + 69 - 84 + 117 ^ (0x7e ^ 0x79) << "   ".length();
      constants[109] = (0xa1 ^ 0xbc) << " ".length();
      constants[110] = 0x7d ^ 0x54 ^ (0xce ^ 0xc7) << " ".length();
      constants[111] = (107 + 50 - 105 + 81 ^ (0xe9 ^ 0xac) << " ".length()) << (" ".length() << " ".length());
      constants[112] = (37 + 153 - 182 + 155 ^ (0x72 ^ 0x33) << " ".length()) << " ".length();
      constants[113] = 0x93 ^ 0xac;
      constants[114] = " ".length() << ("   ".length() << " ".length());
      constants[115] = ((0xd6 ^ 0x83) << " ".length() ^ 63 + 61 - -53 + 10) << (" ".length() << " ".length());
      constants[116] = (27 + 44 - -44 + 24 ^ (0x80 ^ 0x95) << "   ".length()) << " ".length();
      constants[117] = (0x4d ^ 0x68) << " ".length();
      constants[118] = 0x78 ^ 0x57 ^ (7 ^ 0x1e) << (" ".length() << " ".length());
      constants[119] = (0x8d ^ 0x9e) << (" ".length() << " ".length());
      constants[120] = 0x4c ^ 0x1b;
      constants[121] = (0x3c ^ 0xb) << " ".length();
      constants[122] = 220 + 175 - 176 + 14 ^ (0x28 ^ 0x23) << (" ".length() << (" ".length() << " ".length()));
      constants[123] = 0x3e ^ 0x2d ^ (0x7b ^ 0x72) << "   ".length();
      constants[124] = ((0x9e ^ 0xa7) << " ".length() ^ (0xea ^ 0x8f)) << (" ".length() << " ".length());
      constants[125] = 0xcb ^ 0x96;
      constants[126] = (8 ^ 0x27) << " ".length();
      constants[127] = 0x63 ^ 0x3c;
      // 3 << ((0x17 << 3) ^ 189) = 3 << (184 ^ 189) = 3 << 5 = 96, the last entry of the 129.
      constants[128] = "   ".length() << ((0x64 ^ 0x73) << "   ".length() ^ 133 + 182 - 268 + 142);
   }

   /**
    * The helpers below are the plain operators applied in argument order, for example
    * intAtLeast(a, b) is a >= b.
    */
   private static boolean intsEqual(int a, int b) {
      return a == b;
   }

   private static boolean intAtLeast(int a, int b) {
      return a >= b;
   }

   private static boolean intLessThan(int a, int b) {
      return a < b;
   }

   private static boolean intAtMost(int a, int b) {
      return a <= b;
   }

   private static boolean isNotNull(Object o) {
      return o != null;
   }

   private static boolean isNull(Object o) {
      return o == null;
   }

   private static boolean isNonZero(int a) {
      return a != 0;
   }

   private static boolean isZero(int a) {
      return a == 0;
   }

   private static boolean isZeroOrNonNeg(int a) {
      // Zero counts as valid here, so frame 0 of a freshly chosen marker is drawn.
      return a >= 0;
   }

   private static boolean isPositive(int a) {
      // Zero is rejected, so a task kind of 0 never reaches the typeByTask lookup.
      return a > 0;
   }

   private static boolean intsDiffer(int a, int b) {
      return a != b;
   }

   /**
    * Resets all static state, including constants. After this, every method here throws until
    * initStatics runs again. A runLoop still in progress stops at its next running check, because
    * its failures are caught and running is now false.
    */
   public static void clears() {
      // Nulling types makes any later constructor call throw NullPointerException until the table
      // is assigned again.
      types = null;
      // With running false, runLoop ends the next time it checks its loop condition.
      running = false;
      authorized = false;
      messages = null;
      sentHello = false;
      // The static initializer does not run again, so only a direct call to initStatics rebuilds
      // the table and the messages list.
      constants = null;
   }
}
