/*
 * Holds the position, home anchor and animation state of one creature, whose behaviour is driven
 * by the shared static actions table selected by actionIndex. attachTo binds it to a Player target
 * and attachView to a SocketClient8 view; both reset the movement counters and phase.
 * updateBehavior picks a display frame from the current action's port, then counts down and either
 * follows the leader's direction or re-anchors when the isFlagged test on countdown fails.
 * updateMovement steps the animation through the action's chunk rows, spawns effects at the
 * target, and moves x and y toward the target or back toward home. Every constant is read from
 * explodeEffectIds, so branch outcomes depend on its contents.
 */
package app.net4;

public final class Creature extends ElementList {
   /**
    * Shared by every creature. updateBehavior and updateMovement read spread, state, faceMode and
    * chunks from actions[actionIndex], so the array and that entry must be filled before either
    * runs, or indexing throws.
    */
   public static UpdateClient4[] actions;
   public int mode;
   public int kind;
   public int x;
   public int y;
   private int frame;
   /**
    * Field initialisers here and below read explodeEffectIds during construction, so the table
    * must be filled before any Creature is created, or a NullPointerException follows.
    */
   public int direction = explodeEffectIds[0];
   public int phase;
   private int movePhase;
   private int offset;
   private int counter;
   public int homeX;
   public int homeY;
   public int limitX;
   public int limitY;
   private int countdown;
   public short facing;
   public boolean blockedLeft;
   public boolean blocked;
   public boolean stunned;
   public int actionIndex;
   /**
    * updateMovement reads target.posX and posY without a null check whenever its first movePhase
    * branch runs, so attachTo must have been called before that.
    */
   private Player target;
   private SocketClient8 view;
   private int overlayIndex;
   public short speed;
   public boolean active2;
   private int animIndex = explodeEffectIds[1];
   public boolean engaged = explodeEffectIds[0] != 0;
   public Player leader;
   public boolean hasTarget;
   private Creature icon;
   private Player linkedPlayer;
   private short effectId;
   private byte type;
   private byte effectFlag;
   /**
    * Holds every constant the class uses, including indices, thresholds, divisors and phase codes;
    * nothing shown assigns it.
    */
   private static int[] explodeEffectIds;


   /**
    * Changes nothing unless the isFlagged test on mode passes; then both countdown and phase are
    * reloaded from the table.
    */
   public final void resetCountdown() {
      if(isFlagged(this.mode)) {
         this.countdown = explodeEffectIds[45];
         this.phase = explodeEffectIds[46];
      }

   }

   /**
    * Resets engaged, movePhase, offset and phase the way attachView does, then picks the starting
    * animIndex by testing actionIndex against groups of table entries; the first group that
    * matches decides the value.
    */
   public final void attachTo(Player player) {
      this.engaged = explodeEffectIds[0] != 0;
      this.target = player;
      this.movePhase = explodeEffectIds[1];
      this.offset = explodeEffectIds[1];
      this.phase = explodeEffectIds[13];
      if(intNotEquals(this.actionIndex, explodeEffectIds[19]) && intNotEquals(this.actionIndex, explodeEffectIds[20])) {
         if(intNotEquals(this.actionIndex, explodeEffectIds[4]) && intNotEquals(this.actionIndex, explodeEffectIds[21]) && intNotEquals(this.actionIndex, explodeEffectIds[7]) && intNotEquals(this.actionIndex, explodeEffectIds[5])) {
            if(intNotEquals(this.actionIndex, explodeEffectIds[107]) && intNotEquals(this.actionIndex, explodeEffectIds[108]) && intNotEquals(this.actionIndex, explodeEffectIds[109]) && intNotEquals(this.actionIndex, explodeEffectIds[110])) {
               if(intEquals3(this.actionIndex, explodeEffectIds[6])) {
                  this.animIndex = explodeEffectIds[46];
               } else if(intNotEquals(this.actionIndex, explodeEffectIds[25]) && intNotEquals(this.actionIndex, explodeEffectIds[27]) && intNotEquals(this.actionIndex, explodeEffectIds[28]) && intNotEquals(this.actionIndex, explodeEffectIds[30]) && intNotEquals(this.actionIndex, explodeEffectIds[29])) {
                  if(intNotEquals(this.actionIndex, explodeEffectIds[26]) && intNotEquals(this.actionIndex, explodeEffectIds[33]) && intNotEquals(this.actionIndex, explodeEffectIds[41])) {
                     if(intNotEquals(this.actionIndex, explodeEffectIds[40]) && intNotEquals(this.actionIndex, explodeEffectIds[4]) && intNotEquals(this.actionIndex, explodeEffectIds[6]) && intNotEquals(this.actionIndex, explodeEffectIds[21]) && intNotEquals(this.actionIndex, explodeEffectIds[5]) && intNotEquals(this.actionIndex, explodeEffectIds[42])) {
                        this.animIndex = explodeEffectIds[1];
                     } else {
                        // For this group the starting index comes from getSequenceValue over
                        // GameScreen2.idleTicks, so it varies with the global idle tick count
                        // instead of being fixed.
                        this.animIndex = getSequenceValue(GameScreen2.idleTicks);
                     }
                  } else {
                     this.animIndex = explodeEffectIds[45];
                  }
               } else {
                  this.animIndex = explodeEffectIds[13];
               }
            } else {
               this.animIndex = explodeEffectIds[2];
            }
         } else {
            this.animIndex = explodeEffectIds[44];
         }
      } else {
         this.animIndex = explodeEffectIds[1];
      }

      // attachView sets overlayIndex from a different table entry, so a creature's overlay row at
      // start depends on which attach method was called.
      this.overlayIndex = explodeEffectIds[1];
   }

   /**
    * Stores the view but leaves target, engaged and animIndex as they were.
    */
   public final void attachView(SocketClient8 view) {
      this.view = view;
      this.movePhase = explodeEffectIds[1];
      this.offset = explodeEffectIds[1];
      this.phase = explodeEffectIds[13];
      this.overlayIndex = explodeEffectIds[0];
   }

   /**
    * The whole body is gated on Custom5.hasMessage. getCurrentAction() is called again for each
    * port test. The frame is chosen in two passes: a base value from active2 and the port, then a
    * second chain over port that can overwrite it. Only when the innermost tests for entries 42,
    * 26 and 6 all fail does the base frame survive.
    */
   private void updateBehavior() {
      if(!isNonZero64(Custom5.hasMessage?1:0)) {
         if(isNonZero64(this.active2?1:0)) {
            if(intEquals3(this.getCurrentAction().port, explodeEffectIds[92])) {
               this.frame = explodeEffectIds[17];
            } else if(intEquals3(this.getCurrentAction().port, explodeEffectIds[89])) {
               this.frame = explodeEffectIds[17];
            } else if(intEquals3(this.getCurrentAction().port, explodeEffectIds[71])) {
               this.frame = explodeEffectIds[45];
            } else if(intEquals3(this.getCurrentAction().port, explodeEffectIds[79])) {
               this.frame = explodeEffectIds[54];
            } else {
               this.frame = explodeEffectIds[43];
            }
         } else {
            this.frame = explodeEffectIds[2];
         }

         if(intNotEquals(this.getCurrentAction().port, explodeEffectIds[19]) && intNotEquals(this.getCurrentAction().port, explodeEffectIds[20])) {
            if(intEquals3(this.getCurrentAction().port, explodeEffectIds[75])) {
               this.frame = explodeEffectIds[111];
            } else if(intNotEquals(this.getCurrentAction().port, explodeEffectIds[107]) && intNotEquals(this.getCurrentAction().port, explodeEffectIds[33]) && intNotEquals(this.getCurrentAction().port, explodeEffectIds[108]) && intNotEquals(this.getCurrentAction().port, explodeEffectIds[109]) && intNotEquals(this.getCurrentAction().port, explodeEffectIds[110])) {
               if(intNotEquals(this.getCurrentAction().port, explodeEffectIds[4]) && intNotEquals(this.getCurrentAction().port, explodeEffectIds[21]) && intNotEquals(this.getCurrentAction().port, explodeEffectIds[7]) && intNotEquals(this.getCurrentAction().port, explodeEffectIds[5]) && intNotEquals(this.getCurrentAction().port, explodeEffectIds[22])) {
                  if(intNotEquals(this.getCurrentAction().port, explodeEffectIds[31]) && intNotEquals(this.getCurrentAction().port, explodeEffectIds[32])) {
                     if(intNotEquals(this.getCurrentAction().port, explodeEffectIds[25]) && intNotEquals(this.getCurrentAction().port, explodeEffectIds[24]) && intNotEquals(this.getCurrentAction().port, explodeEffectIds[27]) && intNotEquals(this.getCurrentAction().port, explodeEffectIds[8])) {
                        if(intEquals3(this.getCurrentAction().port, explodeEffectIds[42])) {
                           this.frame = explodeEffectIds[43];
                        } else if(intEquals3(this.getCurrentAction().port, explodeEffectIds[26])) {
                           this.frame = explodeEffectIds[18];
                        } else if(intEquals3(this.getCurrentAction().port, explodeEffectIds[6])) {
                           this.frame = explodeEffectIds[9];
                        }
                     } else {
                        this.frame = explodeEffectIds[45];
                     }
                  } else {
                     this.frame = explodeEffectIds[44];
                  }
               } else {
                  this.frame = explodeEffectIds[46];
               }
            } else {
               this.frame = explodeEffectIds[13];
            }
         } else {
            this.frame = explodeEffectIds[13];
         }

         // countdown drops by a table step on each call; the isFlagged test on the result chooses
         // between the early-return check and the leader hand-off below.
         this.countdown -= explodeEffectIds[0];
         if(isFlagged(this.countdown)) {
            if(isNonZero64(actions[this.actionIndex].spread) && intGreaterThan(this.x, this.homeX - actions[this.actionIndex].state)) {
               return;
            }
         } else {
            // A leader is followed only if one is set and the hasTarget or mode test lets it
            // through; otherwise the creature takes a standalone phase.
            if(isNotNull70(this.leader) && (!isSet(this.hasTarget?1:0) || !isNonZero64(this.mode))) {
               this.phase = explodeEffectIds[0];
               // offset is the leader's direction shifted left by a table amount, and movePhase
               // gets its own table code, so following restarts from a fresh movement state.
               this.offset = this.leader.direction << explodeEffectIds[13];
               this.movePhase = explodeEffectIds[112];
               this.counter = explodeEffectIds[1];
            } else {
               this.phase = explodeEffectIds[18];
               if(isNotNull70(this.leader)) {
                  // The creature faces opposite to the leader. If CountdownFormatter.negate of the
                  // x gap to leader.posX is below a threshold, phase is overridden.
                  this.direction = -this.leader.direction;
                  if(intLessThan2(CountdownFormatter.negate(this.x - this.leader.posX), explodeEffectIds[47])) {
                     this.phase = explodeEffectIds[2];
                  }
               }

               // counter, offset and movePhase share one reset value, and countdown is reloaded,
               // so the next countdown starts from scratch.
               int reset = explodeEffectIds[1];
               this.counter = reset;
               this.offset = reset;
               this.movePhase = reset;
               this.countdown = explodeEffectIds[1];
            }

            // The leader is cleared in both branches, so each leader reference is used at most
            // once; later calls need a new leader to follow again.
            this.leader = null;
         }
      }

   }

   /**
    * Two movement states keyed by movePhase: the first advances toward target and animates, and
    * the second eases x and y back toward homeX and homeY.
    */
   private void updateMovement() {
      if(isSet(this.movePhase)) {
         int offsetX = explodeEffectIds[1];
         int offsetY = explodeEffectIds[1];
         int targetX = this.target.posX;
         int targetY = this.target.posY;
         // overlayIndex is copied from type here, so chunks[overlayIndex] in the length checks and
         // chunks[type] in the frame lookup address the same row.
         this.overlayIndex = this.type;
         // When faceMode passes, direction is recomputed from which side of targetX the creature
         // stands on.
         if(isFlagged(actions[this.actionIndex].faceMode)) {
            int newDirection;
            if(intAtLeast(this.x, targetX)) {
               newDirection = explodeEffectIds[1];
            } else {
               newDirection = explodeEffectIds[0];
            }

            this.direction = newDirection;
         }

         if(isNonZero64(this.active2?1:0)) {
            this.animIndex += explodeEffectIds[0];
            // On reaching the row length the index wraps to the start and the attack state is
            // cleared, which keeps the frame lookup below in bounds. For example, stepping to 5 on
            // a row of length 5 resets it.
            if(intAtLeast(this.animIndex, actions[this.actionIndex].chunks[this.overlayIndex].length)) {
               this.animIndex = explodeEffectIds[1];
               this.phase = explodeEffectIds[2];
               this.icon = null;
               this.linkedPlayer = null;
               this.movePhase = explodeEffectIds[1];
               this.offset = explodeEffectIds[1];
            }

            // An effect fires once per pass, at a fixed distance before the row's end. Depending
            // on effectFlag and effectId, it goes through Effect.spawnAtDirected or
            // EntityCache.spawn, with flip taken from direction.
            if(intEquals3(this.animIndex, actions[this.actionIndex].chunks[this.overlayIndex].length - explodeEffectIds[0])) {
               if(isSet(this.effectFlag)) {
                  short effect = this.effectId;
                  int count = explodeEffectIds[0];
                  int flip;
                  if(isSet(this.direction)) {
                     flip = explodeEffectIds[3];
                  } else {
                     flip = explodeEffectIds[0];
                  }

                  Effect.spawnAtDirected(effect, targetX, targetY, count, (byte)flip);
               } else if(intEquals3(this.effectFlag, explodeEffectIds[0]) && intGreaterThan(this.effectId, explodeEffectIds[3])) {
                  short effect = this.effectId;
                  int count = explodeEffectIds[0];
                  int layer = explodeEffectIds[3];
                  int flip;
                  if(isSet(this.direction)) {
                     flip = explodeEffectIds[3];
                  } else {
                     flip = explodeEffectIds[0];
                  }

                  EntityCache.spawn(effect, targetX, targetY, (byte)count, (short)layer, flip);
               }
            }

            this.frame = actions[this.actionIndex].chunks[this.type][this.animIndex];
         } else {
            // Without active2 there is no animation to time, so the effect is spawned on every
            // call made in this state.
            short effect = this.effectId;
            int count = explodeEffectIds[0];
            int flip;
            if(isSet(this.direction)) {
               flip = explodeEffectIds[3];
            } else {
               flip = explodeEffectIds[0];
            }

            Effect.spawnAtDirected(effect, targetX, targetY, count, (byte)flip);
         }

         if(isNonZero64(actions[this.actionIndex].spread) && isSet(this.blockedLeft?1:0) && isNonZero64(this.blocked?1:0) && isNonZero64(this.stunned?1:0)) {
            // Integer division moves x a fraction of the gap, so the approach slows and then
            // stalls once the gap is smaller than the divisor. With a divisor of 4, x=10 toward
            // targetX=30 goes 15, 18, 21, 23, 24 and stops at 27.
            this.x += (targetX - this.x) / explodeEffectIds[13];
         }

         // Leaving the band homeX ± state on either side switches movePhase to the return state.
         if(intGreaterThan(this.x, this.homeX + actions[this.actionIndex].state)) {
            this.movePhase = explodeEffectIds[0];
         }

         if(intLessThan2(this.x, this.homeX - actions[this.actionIndex].state)) {
            this.movePhase = explodeEffectIds[0];
         }
      } else if(intEquals3(this.movePhase, explodeEffectIds[0])) {
         if(isNonZero64(actions[this.actionIndex].spread) && isSet(this.blockedLeft?1:0) && isSet(this.blocked?1:0) && isSet(this.stunned?1:0)) {
            this.x += (this.homeX - this.x) / explodeEffectIds[45];
            this.y += (this.homeY - this.y) / explodeEffectIds[45];
         }

         // Once both gaps, passed through CountdownFormatter.negate, fall under the threshold,
         // phase and counters are reset. x and y are not set to home, so the creature stops
         // wherever the easing left it.
         if(intLessThan2(CountdownFormatter.negate(this.homeX - this.x), explodeEffectIds[18]) && intLessThan2(CountdownFormatter.negate(this.homeY - this.y), explodeEffectIds[18])) {
            this.phase = explodeEffectIds[2];
            this.animIndex = explodeEffectIds[1];
            this.movePhase = explodeEffectIds[1];
            this.offset = explodeEffectIds[1];
         }
      }

   }

   // Integer distance between two points, the square root taken by Newton's iteration
   public static int distance(int x1, int y1, int x2, int y2) {
      // dx*dx + dy*dy uses int arithmetic, so gaps beyond about 46340 on an axis overflow before
      // the check below.
      int dx = x1 - x2;
      int dy = y1 - y2;
      int squared;
      if(isNotPositive(squared = dx * dx + dy * dy)) {
         return explodeEffectIds[1];
      }

      // The first guess comes from squared itself. Each step adds root/k and squared/(root*k), and
      // the loop ends once two successive guesses differ by no more than the tolerance, so the
      // result is an integer approximation.
      int root = (squared + explodeEffectIds[0]) / explodeEffectIds[2];
      int previous;
      do {
         previous = root;
         root = root / explodeEffectIds[2] + squared / (root * explodeEffectIds[2]);
      } while(!intAtMost(Math.abs(previous - root), explodeEffectIds[0]));

      return root;
   }
}
