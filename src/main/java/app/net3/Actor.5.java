/*
 * Tracks an actor's position, facing, path state and animation counters, and moves it toward
 * either another Actor (followTarget) or a Player (aiTarget) by a fraction of the remaining
 * distance on each call. setFollowTarget, setMoveTarget and setEffect store the inputs that
 * moveTowardTarget and updateAnimation read. When an approach or animation ends, those methods
 * spawn an effect through EffectSender or SpriteEffect, chosen by animLoop and cooldown, and clear
 * the target. Per-animation data comes from the static levels array and from the frameData, keysB
 * and keysC rows indexed by animation minus constants52[4]. Thresholds, codes and reset values all
 * come from the static constants52 array.
 */
package app.net3;

public final class Actor extends Entity3 {
   /**
    * Indexed by animation: tables[animIndex].length bounds animTimer, versionBuild gates drift
    * toward the destination, and versionMajor is the half-width of the window around targetX in
    * updateAnimation.
    */
   public static ServerClient2[] levels;
   public int originX;
   public int originY;
   public int posX;
   public int posY;
   private int currentLevel;
   /**
    * Doubles as facing: moveTowardTarget and updateAnimation overwrite it with constants52[1] or
    * constants52[0] depending on which side of the destination posX lies, and isTrue(state) then
    * picks the flip passed to the spawned effect.
    */
   public int state = Actor.constants52[0];
   private int prevState = Actor.constants52[0];
   /**
    * Set to constants52[13] while defending and to constants52[2] when an animation or path run
    * completes; reset() sets it to constants52[0] only when anchor is unset.
    */
   public int mode;
   /**
    * Selects the branch in updateAnimation: an isTrue value runs the animated approach, a value
    * equal to constants52[0] runs the step toward targetX/targetY, and completion sets it back to
    * constants52[1].
    */
   private int pathState;
   private int jumpTimer;
   private int moveState;
   /**
    * Goal of the constants52[0] path branch and centre of the horizontal window checked during the
    * animated approach.
    */
   public int targetX;
   public int targetY;
   public int offsetX;
   public int offsetY;
   /**
    * The field findByLayer compares its argument against.
    */
   public short kind;
   public boolean burning;
   public boolean hidden;
   public boolean canSwim;
   public boolean active3;
   public int animation;
   private Player frameRef;
   /**
    * Read only by getStateCode, which maps it to a returned code.
    */
   public int condition;
   /**
    * Row of levels[animation].tables that bounds animTimer; updateAnimation reloads it from
    * animStart on every animated-approach call.
    */
   private int animIndex;
   public boolean defending;
   private long deadline = 0L;
   /**
    * Frame counter within the current animation row, advanced by constants52[0] per defending call
    * and wrapped to constants52[1] at the row's end.
    */
   private int animTimer = Actor.constants52[1];
   /**
    * When set, reset() leaves mode, pathState, jumpTimer and moveState untouched and only updates
    * active, originX and deadline.
    */
   public Player anchor;
   public boolean active;
   /**
    * Coordinates come from posX/posY; cleared once the approach ends so its effect fires a single
    * time.
    */
   private Actor followTarget;
   /**
    * Coordinates come from x/y; in updateAnimation it overrides followTarget as the destination
    * when both are set.
    */
   private Player aiTarget;
   /**
    * Effect id used when an approach ends; if it equals constants52[3], the EffectSender path
    * substitutes constants52[144], and the SpriteEffect path requires it to exceed constants52[3].
    */
   private short cooldown;
   private byte animStart;
   /**
    * An isTrue value routes the end-of-approach effect through EffectSender; a value equal to
    * constants52[0] routes it through SpriteEffect instead.
    */
   private byte animLoop;
   /**
    * Rows are selected by animation minus constants52[4]; keysB and keysC use the same offset.
    */
   private static byte[][] frameData;
   private static byte[][] keysB;
   private static byte[][] keysC;
   private static int[] constants52;

   /**
    * Checks run in order, so the first match wins: intAtMost constants52[0] gives
    * constants52[141], equal to constants52[2] gives constants52[142], equal to constants52[13]
    * gives constants52[143], and any other condition falls back to constants52[141].
    */
   public final int getStateCode() {
      if (intAtMost(this.condition, constants52[0])) {
         return constants52[141];
      } else if (intEquals(this.condition, constants52[2])) {
         return constants52[142];
      } else {
         if (intEquals(this.condition, constants52[13])) {
            if (" ".length() << " ".length() >= " ".length() << (" ".length() << " ".length())) {
               return ((0x83 ^ 0x90) << " ".length() ^ (0xe1 ^ 0xc2)) << " ".length() & (((0xcc ^ 0xc7) << (" ".length() << (" ".length() << " ".length())) ^ 4 + 58 - 26 + 145) << " ".length() ^ -" ".length());
            }

            return constants52[143];
         } else {
            return constants52[141];
         }
      }
   }

   /**
    * The current time is always stamped into deadline; the full movement reset is applied only
    * when no anchor is held.
    */
   public final void reset() {
      this.originX = constants52[1];
      this.deadline = System.currentTimeMillis();
      if (isNotNull51(this.anchor)) {
         this.active = constants52[0] != 0;
         if ((0xaf ^ 0xaa) <= 0) {
            return;
         }
      } else {
         this.active = constants52[0] != 0;
         this.originX = constants52[1];
         this.mode = constants52[0];
         this.pathState = constants52[112];
         // Derived from the facing held in state at the moment of the call, so calling reset after
         // a facing change yields a different jumpTimer.
         this.jumpTimer = -this.state << constants52[2];
         this.moveState = constants52[1];
      }

   }

   public final void setFollowTarget(Actor target) {
      this.followTarget = target;
   }

   public final void setMoveTarget(Player target) {
      this.aiTarget = target;
   }

   /**
    * Each target is handled in its own block, followTarget first and then aiTarget, with the same
    * shape: move posX/posY by the delta divided by constants52[45] (integer division, so a
    * distance smaller than the divisor yields no step), face the target, and on the end condition
    * spawn one effect at the target's position and drop the target.
    */
   private void moveTowardTarget() {
      if (isNotNull51(this.followTarget)) {
         // A defending actor takes no step toward the follow target; only mode changes to
         // constants52[13].
         if (isNonZero49(this.defending ? 1 : 0)) {
            this.mode = constants52[13];
            if ("   ".length() <= " ".length() << " ".length()) {
               return;
            }
         } else {
            // The deltas are taken before the step, so the end test below uses the distance at the
            // start of this call, not after moving.
            int deltaX = this.followTarget.posX - this.posX;
            int deltaY = this.followTarget.posY - this.posY;
            this.posX += deltaX / constants52[45];
            this.posY += deltaY / constants52[45];

            int facing;
            if (isAtLeast(this.posX, this.followTarget.posX)) {
               facing = constants52[1];
               if (null != null) {
                  return;
               }
            } else {
               facing = constants52[0];
            }

            this.state = facing;
            // The approach ends when the target's mode fails intNotEquals against constants52[0],
            // fails isNonZero49, or when both flipSign distances fall below constants52[52].
            if (!intNotEquals(this.followTarget.mode, constants52[0]) || !isNonZero49(this.followTarget.mode) || intLessThan(MathUtil.flipSign(deltaX), constants52[52]) && intLessThan(MathUtil.flipSign(deltaY), constants52[52])) {
               // If neither branch applies, for example animLoop equals constants52[0] but
               // cooldown is not above constants52[3], no effect is spawned, yet the target is
               // still cleared below.
               if (isTrue(this.animLoop)) {
                  int effectId;
                  if (intEquals(this.cooldown, constants52[3])) {
                     effectId = constants52[144];
                     if (null != null) {
                        return;
                     }
                  } else {
                     effectId = this.cooldown;
                  }

                  // The effect is placed at the target's coordinates, not the actor's.
                  int effectX = this.followTarget.posX;
                  int effectY = this.followTarget.posY;
                  int flip;
                  if (isTrue(this.state)) {
                     flip = constants52[3];
                     if (" ".length() << (" ".length() << " ".length()) <= " ".length() << " ".length()) {
                        return;
                     }
                  } else {
                     flip = constants52[0];
                  }

                  EffectSender.spawn(effectId, effectX, effectY, flip);
                  if (((0xb8 ^ 0xab) << "   ".length() ^ 22 + 139 - 39 + 35) == 0) {
                     return;
                  }
               } else if (intEquals(this.animLoop, constants52[0]) && intGreaterThan(this.cooldown, constants52[3])) {
                  short effectId = this.cooldown;
                  int effectX = this.followTarget.posX;
                  int effectY = this.followTarget.posY;
                  int layer = constants52[0];
                  int duration = constants52[3];
                  int flip;
                  if (isTrue(this.state)) {
                     flip = constants52[3];
                     if (" ".length() << " ".length() == " ".length()) {
                        return;
                     }
                  } else {
                     flip = constants52[0];
                  }

                  SpriteEffect.spawn(effectId, effectX, effectY, (byte)layer, (short)duration, flip);
               }

               // Clearing here makes the end-of-approach effect fire only once per target
               // assignment.
               this.followTarget = null;
            }
         }
      }

      if (isNotNull51(this.aiTarget)) {
         // Unlike the follow block, defending here returns from the whole method right after
         // setting mode.
         if (isNonZero49(this.defending ? 1 : 0)) {
            this.mode = constants52[13];
            return;
         } else {
            int deltaX = this.aiTarget.x - this.posX;
            int deltaY = this.aiTarget.y - this.posY;
            this.posX += deltaX / constants52[45];
            this.posY += deltaY / constants52[45];

            int facing;
            if (isAtLeast(this.posX, this.aiTarget.x)) {
               facing = constants52[1];
               if (((0x13 ^ 0x1a) & ~(0x44 ^ 0x4d)) != ((0x33 ^ 0x22) << (" ".length() << " ".length()) & ~((0x6a ^ 0x7b) << (" ".length() << " ".length())))) {
                  return;
               }
            } else {
               facing = constants52[0];
            }

            this.state = facing;
            // Ends when the player's stateCode equals constants52[18] or constants52[118], or when
            // both flipSign distances are under constants52[52].
            if (!intNotEquals(this.aiTarget.stateCode, constants52[18]) || !intNotEquals(this.aiTarget.stateCode, constants52[118]) || intLessThan(MathUtil.flipSign(deltaX), constants52[52]) && intLessThan(MathUtil.flipSign(deltaY), constants52[52])) {
               if (isTrue(this.animLoop)) {
                  int effectId;
                  if (intEquals(this.cooldown, constants52[3])) {
                     effectId = constants52[144];
                     if (" ".length() << " ".length() < 0) {
                        return;
                     }
                  } else {
                     effectId = this.cooldown;
                  }

                  int effectX = this.aiTarget.x;
                  int effectY = this.aiTarget.y;
                  int flip;
                  if (isTrue(this.state)) {
                     flip = constants52[3];
                     if (-" ".length() > 0) {
                        return;
                     }
                  } else {
                     flip = constants52[0];
                  }

                  EffectSender.spawn(effectId, effectX, effectY, flip);
                  if (" ".length() < " ".length()) {
                     return;
                  }
               } else if (intEquals(this.animLoop, constants52[0]) && intGreaterThan(this.cooldown, constants52[3])) {
                  short effectId = this.cooldown;
                  int effectX = this.aiTarget.x;
                  int effectY = this.aiTarget.y;
                  int layer = constants52[0];
                  int duration = constants52[3];
                  int flip;
                  if (isTrue(this.state)) {
                     flip = constants52[3];
                     if (null != null) {
                        return;
                     }
                  } else {
                     flip = constants52[0];
                  }

                  SpriteEffect.spawn(effectId, effectX, effectY, (byte)layer, (short)duration, flip);
               }

               this.aiTarget = null;
            }
         }
      }

   }

   /**
    * The three values are only stored here; moveTowardTarget and updateAnimation read them when an
    * approach or animation finishes.
    */
   public final void setEffect(short cooldown, byte animStart, byte animLoop) {
      this.cooldown = cooldown;
      this.animStart = animStart;
      this.animLoop = animLoop;
   }

   /**
    * Maps animation to a single EffectSender.spawnOn call, tested in order. Pairs share outcomes:
    * constants52[73]/[74] give id constants52[105] with constants52[2] as the last argument,
    * [75]/[76] and [77]/[78] both give constants52[104], and [81]/[82] give constants52[103] on
    * frameRef. Every other match passes constants52[0], and unmatched animations spawn nothing.
    */
   public final void playStateSound() {
      if (intEquals(this.animation, constants52[64])) {
         EffectSender.spawnOn(constants52[96], Player.currentState(), constants52[0]);
         if (" ".length() < 0) {
            return;
         }
      } else if (intEquals(this.animation, constants52[61])) {
         EffectSender.spawnOn(constants52[62], Player.currentState(), constants52[0]);
         if (" ".length() << " ".length() == 0) {
            return;
         }
      } else if (intEquals(this.animation, constants52[68])) {
         EffectSender.spawnOn(constants52[70], Player.currentState(), constants52[0]);
         if ((0x1c ^ 0x3b ^ (0xab ^ 0xba) << " ".length()) <= 0) {
            return;
         }
      } else if (intEquals(this.animation, constants52[71])) {
         EffectSender.spawnOn(constants52[72], Player.currentState(), constants52[0]);
         if (-" ".length() > " ".length() << (" ".length() << " ".length())) {
            return;
         }
      } else if (intNotEquals(this.animation, constants52[73]) && intNotEquals(this.animation, constants52[74])) {
         if (intNotEquals(this.animation, constants52[75]) && intNotEquals(this.animation, constants52[76])) {
            if (intNotEquals(this.animation, constants52[77]) && intNotEquals(this.animation, constants52[78])) {
               if (intEquals(this.animation, constants52[79])) {
                  EffectSender.spawnOn(constants52[99], Player.currentState(), constants52[0]);
                  if (((47 + 110 - -55 + 15 ^ (0x1c ^ 0x4f) << " ".length()) & ((0x9f ^ 0xa4) << (" ".length() << " ".length()) ^ 142 + 101 - 87 + 13 ^ -" ".length())) > "   ".length()) {
                     return;
                  }
               } else if (intNotEquals(this.animation, constants52[81]) && intNotEquals(this.animation, constants52[82])) {
                  // This value targets frameRef rather than Player.currentState().
                  if (intEquals(this.animation, constants52[55])) {
                     EffectSender.spawnOn(constants52[145], this.frameRef, constants52[0]);
                     if (((0xc ^ 0x17) & ~(0x41 ^ 0x5a)) != 0) {
                        return;
                     }
                  } else if (intEquals(this.animation, constants52[55])) {
                     EffectSender.spawnOn(constants52[146], this.frameRef, constants52[0]);
                     if (null != null) {
                        return;
                     }
                  }
               } else {
                  EffectSender.spawnOn(constants52[103], this.frameRef, constants52[0]);
                  if (((0x62 ^ 0x67) << (" ".length() << " ".length()) & ~((0x5e ^ 0x5b) << (" ".length() << " ".length()))) == " ".length()) {
                     return;
                  }
               }
            } else {
               EffectSender.spawnOn(constants52[104], Player.currentState(), constants52[0]);
               if (-"   ".length() > 0) {
                  return;
               }
            }
         } else {
            EffectSender.spawnOn(constants52[104], Player.currentState(), constants52[0]);
            if ((((0x24 ^ 0xb) << " ".length() ^ 115 + 126 - 117 + 3) & (0x27 ^ 0x2a ^ (0 ^ 0xb) << (" ".length() << " ".length()) ^ -" ".length())) != 0) {
               return;
            }
         }
      } else {
         EffectSender.spawnOn(constants52[105], Player.currentState(), constants52[2]);
      }

   }

   /**
    * The row is fetched before the exclusion check, so even the six excluded animations need a
    * valid frameData row. The index wraps by the row length; for a row of length 4, index 9 gives
    * slot 1. With no catch here, a negative index or an empty row throws.
    */
   private int lookupFrame(int index) {
      int slot = index % frameData[this.animation - constants52[4]].length;
      int frame;
      if (intNotEquals(this.animation, constants52[84]) && intNotEquals(this.animation, constants52[86]) && intNotEquals(this.animation, constants52[87]) && intNotEquals(this.animation, constants52[88]) && intNotEquals(this.animation, constants52[89]) && intNotEquals(this.animation, constants52[92])) {
         frame = frameData[this.animation - constants52[4]][slot];
         if ((0x74 ^ 0x71) == 0) {
            return (0xa0 ^ 0xa5) & ~(0x82 ^ 0x87);
         }
      } else {
         frame = constants52[1];
      }

      return frame;
   }

   /**
    * Any exception, such as a missing row, an empty row (division by zero) or a negative index
    * (negative remainder), makes this return constants52[1]. For a row of length 3, index 7 reads
    * slot 1.
    */
   private int lookupTableB(int index) {
      try {
         int slot = index % keysB[this.animation - constants52[4]].length;
         return keysB[this.animation - constants52[4]][slot];
      } catch (Exception ex) {
         return constants52[1];
      }
   }

   /**
    * The index is first reduced modulo constants52[18], then mapped through a fixed case table per
    * animation. Animations [4], [5], [6] and [7] share cases 1 to 4 and differ only in case 0.
    * Animation [42] repeats [24] for cases 0 to 3 and adds case 4. Any unlisted animation or
    * unmatched index, including a negative remainder, falls through to constants52[1].
    */
   private int lookupKind(int index) {
      index %= constants52[18];
      if (intEquals(this.animation, constants52[24])) {
         switch(index) {
         case 0:
            return constants52[18];
         case 1:
            return constants52[44];
         case 2:
            return constants52[46];
         case 3:
            return constants52[9];
         default:
            if (" ".length() << " ".length() < -" ".length()) {
               return (0x5e ^ 0x45) << " ".length() & ~((0x3c ^ 0x27) << " ".length());
            }
         }
      } else if (intEquals(this.animation, constants52[4])) {
         switch(index) {
         case 0:
            return constants52[0];
         case 1:
            return constants52[2];
         case 2:
            return constants52[13];
         case 3:
            return constants52[45];
         case 4:
            return constants52[18];
         default:
            if ("   ".length() <= -" ".length()) {
               return ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x14 ^ 0x2f)) << "   ".length() & (((6 ^ 0x35) << (" ".length() << " ".length()) ^ 52 + 10 - -47 + 90) << "   ".length() ^ -" ".length());
            }
         }
      } else if (intEquals(this.animation, constants52[5])) {
         switch(index) {
         case 0:
            return constants52[1];
         case 1:
            return constants52[2];
         case 2:
            return constants52[13];
         case 3:
            return constants52[45];
         case 4:
            return constants52[18];
         default:
            if (-" ".length() > " ".length() << (" ".length() << " ".length())) {
               return ((0x77 ^ 6) << " ".length() ^ 27 + 17 - 0 + 155) & (65 + 1 - -34 + 29 ^ (0x99 ^ 0xb0) << (" ".length() << " ".length()) ^ -" ".length());
            }
         }
      } else if (intEquals(this.animation, constants52[6])) {
         switch(index) {
         case 0:
            return constants52[1];
         case 1:
            return constants52[2];
         case 2:
            return constants52[13];
         case 3:
            return constants52[45];
         case 4:
            return constants52[18];
         default:
            if (-" ".length() >= 0) {
               return (0 ^ 0xf) & ~(0x94 ^ 0x9b);
            }
         }
      } else if (intEquals(this.animation, constants52[21])) {
         switch(index) {
         case 0:
            return constants52[2];
         case 1:
            return constants52[13];
         case 2:
            return constants52[45];
         case 3:
            return constants52[18];
         case 4:
            return constants52[44];
         default:
            if (null != null) {
               return (0x9d ^ 0x92) & ~(0x2d ^ 0x22);
            }
         }
      } else if (intEquals(this.animation, constants52[7])) {
         switch(index) {
         case 0:
            return constants52[0];
         case 1:
            return constants52[2];
         case 2:
            return constants52[13];
         case 3:
            return constants52[45];
         case 4:
            return constants52[18];
         default:
            if (-" ".length() >= "   ".length()) {
               return (0x20 ^ 0x6f ^ (0x97 ^ 0xb2) << " ".length()) << " ".length() & ((145 + 38 - 94 + 62 ^ (6 ^ 0x4f) << " ".length()) << " ".length() ^ -" ".length());
            }
         }
      } else if (intEquals(this.animation, constants52[42])) {
         switch(index) {
         case 0:
            return constants52[18];
         case 1:
            return constants52[44];
         case 2:
            return constants52[46];
         case 3:
            return constants52[9];
         case 4:
            return constants52[17];
         default:
            break;
         }
      }

      return constants52[1];
   }

   /**
    * Same wrap-and-fallback rule as lookupTableB, applied to the keysC rows.
    */
   private int lookupTableC(int index) {
      try {
         int slot = index % keysC[this.animation - constants52[4]].length;
         return keysC[this.animation - constants52[4]][slot];
      } catch (Exception ex) {
         return constants52[1];
      }
   }

   /**
    * With a truthy pathState it steps the animated approach: destination from aiTarget, else
    * followTarget, else constants52[1]; facing update; animation advance while defending; optional
    * drift; then a window test around targetX that can switch pathState. With pathState equal to
    * constants52[0] it moves toward targetX/targetY until close, then resets the counters.
    */
   private void updateAnimation() {
      if (isTrue(this.pathState)) {
         int destX = constants52[1];
         int destY = constants52[1];
         if (isNotNull51(this.followTarget)) {
            destX = this.followTarget.posX;
            destY = this.followTarget.posY;
         }

         if (isNotNull51(this.aiTarget)) {
            destX = this.aiTarget.x;
            destY = this.aiTarget.y;
         }

         this.animIndex = this.animStart;

         int facing;
         if (isAtLeast(this.posX, destX)) {
            facing = constants52[1];
            if (" ".length() << " ".length() == 0) {
               return;
            }
         } else {
            facing = constants52[0];
         }

         this.state = facing;
         if (isNonZero49(this.defending ? 1 : 0)) {
            this.animTimer += constants52[0];
            // The bound is checked before the read at the bottom of this block, so animTimer is
            // wrapped before it can index past the row's end.
            if (isAtLeast(this.animTimer, levels[this.animation].tables[this.animIndex].length)) {
               this.animTimer = constants52[1];
               this.mode = constants52[2];
               // Both targets are dropped together, ending the approach regardless of which one
               // was driving it.
               this.followTarget = null;
               this.aiTarget = null;
               this.pathState = constants52[1];
               this.jumpTimer = constants52[1];
            }

            // The effect fires on the last frame of the animation
            if (intEquals(this.animTimer, levels[this.animation].tables[this.animIndex].length - constants52[2])) {
               if (isTrue(this.animLoop)) {
                  int effectId;
                  if (intEquals(this.cooldown, constants52[3])) {
                     effectId = constants52[144];
                     if (-" ".length() >= ((0x2b ^ 2) & ~(0x1f ^ 0x36))) {
                        return;
                     }
                  } else {
                     effectId = this.cooldown;
                  }

                  int effectX = destX;
                  int effectY = destY;
                  int layer = constants52[0];
                  int flip;
                  if (isTrue(this.state)) {
                     flip = constants52[3];
                     if (" ".length() << " ".length() != " ".length() << " ".length()) {
                        return;
                     }
                  } else {
                     flip = constants52[0];
                  }

                  // Unlike moveTowardTarget, the effect is placed at the computed destination,
                  // which can be constants52[1] when no target was set.
                  EffectSender.spawnDirected(effectId, effectX, effectY, layer, (byte)flip);
                  if (-"   ".length() > 0) {
                     return;
                  }
               } else if (intEquals(this.animLoop, constants52[0]) && intGreaterThan(this.cooldown, constants52[3])) {
                  short effectId = this.cooldown;
                  int effectX = destX;
                  int effectY = destY;
                  int layer = constants52[0];
                  int duration = constants52[3];
                  int flip;
                  if (isTrue(this.state)) {
                     flip = constants52[3];
                     if ((((0x5a ^ 0x43) << (" ".length() << " ".length()) ^ (0x16 ^ 0x77)) << "   ".length() & ((144 + 36 - 74 + 43 ^ (0x82 ^ 0x8b) << (" ".length() << (" ".length() << " ".length()))) << "   ".length() ^ -" ".length())) != (((0x9a ^ 0x97) << (" ".length() << " ".length()) ^ (0xf7 ^ 0xc4)) & (161 + 108 - 265 + 163 ^ (0x54 ^ 0x51) << (0x73 ^ 0x76) ^ -" ".length()))) {
                        return;
                     }
                  } else {
                     flip = constants52[0];
                  }

                  SpriteEffect.spawn(effectId, effectX, effectY, (byte)layer, (short)duration, flip);
               }
            }

            // Read with animStart, which matches animIndex because animIndex was reloaded from
            // animStart at the top of this branch.
            this.currentLevel = levels[this.animation].tables[this.animStart][this.animTimer];
         }

         // Horizontal drift toward destX by a constants52[13] fraction of the distance, applied
         // only when versionBuild and all three flags hold.
         if (isNonZero49(levels[this.animation].versionBuild) && isTrue(this.burning ? 1 : 0) && isNonZero49(this.canSwim ? 1 : 0) && isNonZero49(this.active3 ? 1 : 0)) {
            this.posX += (destX - this.posX) / constants52[13];
         }

         // Leaving the window targetX ± versionMajor on either side hands control to the
         // constants52[0] branch on the next call.
         if (intGreaterThan(this.posX, this.targetX + levels[this.animation].versionMajor)) {
            this.pathState = constants52[0];
         }

         if (intLessThan(this.posX, this.targetX - levels[this.animation].versionMajor)) {
            this.pathState = constants52[0];
            return;
         }

         if ("   ".length() < 0) {
            return;
         }
      } else if (intEquals(this.pathState, constants52[0])) {
         if (isNonZero49(levels[this.animation].versionBuild) && isTrue(this.burning ? 1 : 0) && isTrue(this.canSwim ? 1 : 0) && isTrue(this.active3 ? 1 : 0)) {
            this.posX += (this.targetX - this.posX) / constants52[45];
            this.posY += (this.targetY - this.posY) / constants52[45];
         }

         if (intLessThan(MathUtil.flipSign(this.targetX - this.posX), constants52[18]) && intLessThan(MathUtil.flipSign(this.targetY - this.posY), constants52[18])) {
            this.mode = constants52[2];
            this.animTimer = constants52[1];
            this.pathState = constants52[1];
            this.jumpTimer = constants52[1];
         }
      }

   }

   /**
    * Scans GameState.actors from the highest index downward, starting at size() minus
    * constants52[0], so when several actors share a kind the one at the highest index is returned.
    * Null elements are skipped, and null is returned if no kind matches.
    */
   public static Actor findByLayer(int layer) {
      for(int index = GameState.actors.size() - constants52[0]; isNonNegative(index); --index) {
         Actor actor;
         if (isNotNull51(actor = (Actor)GameState.actors.elementAt(index)) && intEquals(actor.kind, layer)) {
            return actor;
         }

         if (" ".length() << (" ".length() << " ".length()) <= " ".length()) {
            return null;
         }
      }

      return null;
   }
}
