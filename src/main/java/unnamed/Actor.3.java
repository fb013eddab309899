/*
 * Keeps one game actor's position, direction, state and frame, and moves it each tick by the
 * movement type of the animation set indexed by its type. updateMovement reads the shared static
 * spriteSets table and the globals GameState.flagR and GameCanvas.frameCounter. It shifts posX and
 * posY within a band around homeX and homeY set by the animation set's range, and ends most paths
 * by choosing the frame to draw. isVisible then uses the World view rectangle, frame validity and
 * state to decide whether the actor shows. Two static helpers read World2.current() and the
 * World.actors list, and findTarget registers the actor it picks with BaseTask.
 */
package unnamed;

/**
 * The field initialisers for dirX, dirY and sequenceIndex read constants205, so that static array
 * must be filled before any Actor is constructed, or construction throws a NullPointerException.
 */
public final class Actor extends Entity3 {

   /**
    * Shared by every actor and indexed by type. Only isVisible tests an entry for null; every
    * other read assumes spriteSets[type] exists and type lies within the array.
    */
   public static AnimationSet[] spriteSets;
   public int health;
   public int auxValue;
   public int posX;
   public int posY;
   private int frame;
   public int dirX = constants205[0];
   private int dirY = constants205[0];
   public int state;
   private int stateTimer;
   /**
    * Written only while anchored, from anchor.offset shifted left by constants205[13].
    */
   private int anchorValue;
   private int stateCounter;
   public int homeX;
   public int homeY;
   /**
    * Added to speeds as seed % constants205[2] so actors of one type drift apart in pace; because
    * it is a short it can be negative, and Java's % then gives a remainder of zero or less, which
    * slows the actor.
    */
   public short seed;
   public boolean flagged;
   public boolean frozen;
   public boolean inactive;
   public boolean stopped;
   public int type;
   public short side;
   public boolean sequenced;
   /**
    * Index into spriteSets[type].sequence, read only when sequenced is set; it must stay within
    * that array.
    */
   private int sequenceIndex = constants205[1];
   /**
    * Wall-clock milliseconds, stamped when the random roll in updateMovement switches state to
    * constants205[2].
    */
   private long lastTurnTime;
   /**
    * Followed by movement type 4: its state and its distance from this actor decide between
    * chasing and patrolling.
    */
   public World2 target;
   private boolean headingLeft;
   private boolean headingRight;
   public World2 anchor;
   public boolean anchored;
   /**
    * Set to constants205[3] each time a type-4 step also moves the actor vertically.
    */
   private byte verticalFlag;
   private static int[] constants205;


   /**
    * Order matters here: the global flag halts everything, the anchored reset runs even for an
    * inactive actor, and only then does inactive end the step. Any exception, such as a type
    * beyond spriteSets, is caught at the end, leaving whatever fields were already changed.
    */
   private void updateMovement() {
      try {
         if(isNonZero208(GameState.flagR?1:0)) {
            return;
         }

         // Anchoring overwrites state, stateTimer and stateCounter each tick, so a state chosen on
         // an earlier tick does not survive while anchored stays set.
         if(isNonZero208(this.anchored?1:0)) {
            this.state = constants205[0];
            this.anchorValue = this.anchor.offset << constants205[13];
            this.stateTimer = constants205[112];
            this.stateCounter = constants205[1];
         }

         if(isNonZero208(this.inactive?1:0)) {
            return;
         }

         if(isZero217(this.frozen?1:0) && !isNonZero208(this.stopped?1:0)) {
            // the movement pattern is chosen by the animation set of this actor's type
            switch(spriteSets[this.type].movementType) {
            // Stationary pattern: no position change, only the frame is reset, and the one type
            // equal to constants205[21] is forced into state constants205[17].
            case 0:
               if(intEquals(this.type, constants205[21])) {
                  this.state = constants205[17];
               }

               this.frame = constants205[1];
               return;
            case 1:
            case 2:
            case 3: {
               byte speed;
               // Speed tuning: when the set's speed equals constants205[0], the step is skipped on
               // ticks where frameCounter % constants205[2] equals constants205[0]; speeds above
               // constants205[2] add the seed variation; lower non-zero speeds lose
               // constants205[0] on those same ticks.
               if(intEquals(speed = spriteSets[this.type].speed, constants205[0])) {
                  if(intEquals(GameCanvas.frameCounter % constants205[2], constants205[0])) {
                     return;
                  }
               } else if(isGreaterThan(speed, constants205[2])) {
                  // The byte cast wraps if the sum passes 127, so set speeds must stay well below
                  // that.
                  speed = (byte)(speed + this.seed % constants205[2]);
               } else if(intEquals(GameCanvas.frameCounter % constants205[2], constants205[0]) && isNonZero208(spriteSets[this.type].speed)) {
                  speed = (byte)(speed - constants205[0]);
               }

               this.posX += speed * this.dirX;
               // Chance turn: when the roll between constants205[1] and range hits range /
               // constants205[13] (integer division), the actor enters state constants205[2] and
               // records the time.
               if(intEquals(Utils.randomRange(constants205[1], spriteSets[this.type].range), spriteSets[this.type].range / constants205[13])) {
                  this.state = constants205[2];
                  this.lastTurnTime = System.currentTimeMillis();
               }

               // Patrol band: with homeX 100 and range 40, posX above 140 turns dirX to
               // constants205[3] and posX below 60 turns it to constants205[0], so the actor
               // bounces inside the band instead of leaving it.
               if(isGreaterThan(this.posX, this.homeX + spriteSets[this.type].range)) {
                  this.dirX = constants205[3];
                  if(!intNotEquals(this.type, constants205[4]) || intEquals(this.type, constants205[7])) {
                     this.state = constants205[17];
                     this.stateTimer = constants205[1];
                  }
               } else if(isLessThan(this.posX, this.homeX - spriteSets[this.type].range)) {
                  this.dirX = constants205[0];
                  if(!intNotEquals(this.type, constants205[4]) || intEquals(this.type, constants205[7])) {
                     this.state = constants205[17];
                     this.stateTimer = constants205[1];
                  }
               }

               // Unsequenced actors of low types alternate between two frames by frameCounter %
               // constants205[45]; other unsequenced types ask frameAt; sequenced actors read
               // their fixed sequence entry.
               if(isZero217(this.sequenced?1:0)) {
                  if(isLessThan(this.type, constants205[4])) {
                     this.frame = isGreaterThan(GameCanvas.frameCounter % constants205[45], constants205[0])?constants205[1]:constants205[0];
                     return;
                  }

                  this.frame = this.frameAt(GameCanvas.frameCounter);
                  return;
               }

               this.frame = spriteSets[this.type].sequence[this.sequenceIndex];
               return;
            }
            case 4:
               // Types from constants205[113] upward follow the target when there is one; lower
               // types fall through to the plain patrol block below.
               if(!isLessThan(this.type, constants205[113])) {
                  if(isNotNull233(this.target)) {
                     byte speed = spriteSets[this.type].speed;
                     byte verticalSpeed = spriteSets[this.type].speed;
                     // A target that is not in either excluded state and farther than range gets a
                     // faster step of speed plus constants205[2].
                     if(intNotEquals(this.target.state, constants205[0]) && intNotEquals(this.target.state, constants205[44]) && isGreaterThan(distance(this.posX, this.posY, this.target.posX, this.target.posY), spriteSets[this.type].range)) {
                        speed = (byte)(spriteSets[this.type].speed + constants205[2]);
                     }

                     byte stepX = (byte)(speed + this.seed % constants205[2]);
                     byte stepY = (byte)(verticalSpeed + this.seed % constants205[2]);
                     // An engaged target gives ordinary band bouncing; otherwise the actor, once
                     // past range on one side, sets a heading flag that overrides dirX below.
                     // headingRight is applied last, so it wins if both flags are set.
                     if(intNotEquals(this.target.state, constants205[0]) && intNotEquals(this.target.state, constants205[44])) {
                        this.headingRight = constants205[1] != 0;
                        this.headingLeft = constants205[1] != 0;
                        if(isLessOrEqual(this.posX, this.homeX + spriteSets[this.type].range)) {
                           if(isLessThan(this.posX, this.homeX - spriteSets[this.type].range)) {
                              this.dirX = constants205[0];
                              if(!intNotEquals(this.type, constants205[5]) || intEquals(this.type, constants205[6])) {
                                 this.state = constants205[17];
                              }

                              this.stateTimer = constants205[1];
                           }
                        } else {
                           this.dirX = constants205[3];
                           if(!intNotEquals(this.type, constants205[5]) || intEquals(this.type, constants205[6])) {
                              this.state = constants205[17];
                           }

                           this.stateTimer = constants205[1];
                        }
                     } else if(isGreaterOrEqual(this.posX - this.homeX, spriteSets[this.type].range)) {
                        this.headingLeft = constants205[0] != 0;
                        this.headingRight = constants205[1] != 0;
                     } else if(isGreaterOrEqual(this.homeX - this.posX, spriteSets[this.type].range)) {
                        this.headingRight = constants205[0] != 0;
                        this.headingLeft = constants205[1] != 0;
                     }

                     if(isNonZero208(this.headingLeft?1:0)) {
                        this.dirX = constants205[3];
                     }

                     if(isNonZero208(this.headingRight?1:0)) {
                        this.dirX = constants205[0];
                     }

                     this.posX += stepX * this.dirX;
                     // Vertical motion runs only on ticks where frameCounter % constants205[43]
                     // exceeds constants205[2], and never for the four excluded types, so those
                     // stay level.
                     if(isGreaterThan(GameCanvas.frameCounter % constants205[43], constants205[2]) && intNotEquals(this.type, constants205[114]) && intNotEquals(this.type, constants205[115]) && intNotEquals(this.type, constants205[116]) && intNotEquals(this.type, constants205[117])) {
                        this.verticalFlag = (byte)constants205[3];
                        this.posY += stepY * this.dirY;
                     }

                     // The upper vertical bound subtracts a frameCounter-based term, so the
                     // turning height changes from tick to tick and the bobbing is uneven.
                     if(isGreaterThan(this.posY, this.homeY + constants205[47])) {
                        this.dirY = constants205[3];
                     } else if(isLessThan(this.posY, this.homeY - (constants205[52] + GameCanvas.frameCounter % constants205[43]))) {
                        this.dirY = constants205[0];
                     }

                     // A sequenced chasing actor keeps its previous frame, since only the
                     // unsequenced path sets one here.
                     if(isZero217(this.sequenced?1:0)) {
                        if(isLessThan(this.type, constants205[4])) {
                           this.frame = isGreaterThan(GameCanvas.frameCounter % constants205[45], constants205[0])?constants205[1]:constants205[0];
                           return;
                        }

                        this.frame = this.frameAt(GameCanvas.frameCounter);
                        return;
                     }
                  }

                  return;
               }

               {
                  // One speed, including the seed variation, drives both the horizontal and
                  // vertical steps in this plain patrol.
                  byte speed = (byte)(spriteSets[this.type].speed + this.seed % constants205[2]);
                  this.posX += speed * this.dirX;
                  if(isGreaterThan(GameCanvas.frameCounter % constants205[43], constants205[2]) && intNotEquals(this.type, constants205[114]) && intNotEquals(this.type, constants205[115]) && intNotEquals(this.type, constants205[116]) && intNotEquals(this.type, constants205[117])) {
                     this.verticalFlag = (byte)constants205[3];
                     this.posY += speed * this.dirY;
                  }

                  if(isGreaterThan(this.posX, this.homeX + spriteSets[this.type].range)) {
                     this.dirX = constants205[3];
                     if(!intNotEquals(this.type, constants205[5]) || intEquals(this.type, constants205[6])) {
                        this.state = constants205[17];
                     }

                     this.stateTimer = constants205[1];
                  } else if(isLessThan(this.posX, this.homeX - spriteSets[this.type].range)) {
                     this.dirX = constants205[0];
                     if(!intNotEquals(this.type, constants205[5]) || intEquals(this.type, constants205[6])) {
                        this.state = constants205[17];
                     }

                     this.stateTimer = constants205[1];
                  }

                  if(isGreaterThan(this.posY, this.homeY + constants205[47])) {
                     this.dirY = constants205[3];
                  } else if(isLessThan(this.posY, this.homeY - (constants205[52] + GameCanvas.frameCounter % constants205[43]))) {
                     this.dirY = constants205[0];
                  }

                  if(isZero217(this.sequenced?1:0)) {
                     if(isLessThan(this.type, constants205[4])) {
                        this.frame = isGreaterThan(GameCanvas.frameCounter % constants205[45], constants205[0])?constants205[1]:constants205[0];
                        return;
                     }

                     this.frame = this.frameAt(GameCanvas.frameCounter);
                     return;
                  }

                  this.frame = spriteSets[this.type].sequence[this.sequenceIndex];
                  return;
               }
            // The vertical step also adds (frameCounter + seed) % constants205[2], so it varies
            // per tick and per actor; hitting a band edge sets state constants205[2], or
            // constants205[17] for the two listed types.
            case 5: {
               byte speed = (byte)(spriteSets[this.type].speed + this.seed % constants205[2]);
               this.posX += speed * this.dirX;
               byte verticalSpeed = (byte)(speed + (GameCanvas.frameCounter + this.seed) % constants205[2]);
               if(isGreaterThan(GameCanvas.frameCounter % constants205[43], constants205[2])) {
                  this.posY += verticalSpeed * this.dirY;
               }

               if(isGreaterThan(this.posX, this.homeX + spriteSets[this.type].range)) {
                  this.dirX = constants205[3];
                  if(intNotEquals(this.type, constants205[5]) && intNotEquals(this.type, constants205[6])) {
                     this.state = constants205[2];
                  } else {
                     this.state = constants205[17];
                  }

                  this.stateTimer = constants205[1];
               } else if(isLessThan(this.posX, this.homeX - spriteSets[this.type].range)) {
                  this.dirX = constants205[0];
                  if(intNotEquals(this.type, constants205[5]) && intNotEquals(this.type, constants205[6])) {
                     this.state = constants205[2];
                  } else {
                     this.state = constants205[17];
                  }

                  this.stateTimer = constants205[1];
               }

               if(isGreaterThan(this.posY, this.homeY + constants205[47])) {
                  this.dirY = constants205[3];
               } else if(isLessThan(this.posY, this.homeY - (constants205[52] + GameCanvas.frameCounter % constants205[43]))) {
                  this.dirY = constants205[0];
               }

               // A blocked position always reverses dirY; on some ticks it also snaps posY through
               // Settings.adjustY and switches state to constants205[45].
               if(isNonZero208(Settings.isBlocked(this.posX, this.posY, constants205[2])?1:0)) {
                  if(isGreaterThan(GameCanvas.frameCounter % constants205[43], constants205[18])) {
                     this.posY = Settings.adjustY(this.posY);
                     this.state = constants205[45];
                     this.stateTimer = constants205[1];
                  }

                  this.dirY = constants205[3];
               }

               if(isZero217(this.sequenced?1:0)) {
                  if(isLessThan(this.type, constants205[4])) {
                     // This pattern alternates with frame constants205[13] rather than
                     // constants205[1].
                     this.frame = isGreaterThan(GameCanvas.frameCounter % constants205[45], constants205[0])?constants205[13]:constants205[0];
                     return;
                  }

                  this.frame = this.frameAt(GameCanvas.frameCounter);
                  return;
               }

               this.frame = spriteSets[this.type].sequence[this.sequenceIndex];
               return;
            }
            default:
               return;
            }

         } else {
            // Frozen or stopped actors keep their position and only reset frame.
            this.frame = constants205[1];
            return;
         }
      } catch (Exception ex) {
         ;
      }
   }

   /**
    * No bounds or null check: an out-of-range type throws here.
    */
   public final AnimationSet currentAnimationSet() {
      return spriteSets[this.type];
   }

   /**
    * Each early return gives the same result, constants205[1] != 0; only an actor that passes
    * every check reaches the state-based answer at the end.
    */
   public final boolean isVisible() {
      if(isLessThan(this.posX, World.viewX)) {
         return constants205[1] != 0;
      }

      if(isGreaterThan(this.posX, World.viewX + World.viewWidth)) {
         return constants205[1] != 0;
      }

      if(isLessThan(this.posY, World.viewY)) {
         return constants205[1] != 0;
      }

      // The bottom edge allows an extra constants205[98] past the view height, unlike the other
      // three edges.
      if(isGreaterThan(this.posY, World.viewY + World.viewHeight + constants205[98])) {
         return constants205[1] != 0;
      }

      if(isNull(spriteSets[this.type])) {
         return constants205[1] != 0;
      }

      // Unsequenced actors index frames directly, so a frame outside the array or a null frame is
      // rejected before drawing.
      if(isZero217(this.sequenced?1:0)) {
         if(isGreaterOrEqual(this.frame, spriteSets[this.type].frames.length)) {
            return constants205[1] != 0;
         }

         if(isNull(spriteSets[this.type].frames[this.frame])) {
            return constants205[1] != 0;
         }

         if(intNotEquals(this.type, constants205[5]) && intNotEquals(this.type, constants205[6]) && intNotEquals(this.type, constants205[8])) {
            // The type constants205[21] is rejected when its frame equals constants205[0] or is
            // zero.
            if(intEquals(this.type, constants205[21]) && (!intNotEquals(this.frame, constants205[0]) || isZero217(this.frame))) {
               return constants205[1] != 0;
            }
         } else if(intEquals(this.state, constants205[9])) {
            return constants205[1] != 0;
         }
      }

      // State zero gives constants205[1] != 0, any other state gives constants205[0] != 0.
      return isNonZero208(this.state)?constants205[0] != 0:constants205[1] != 0;
   }

   /**
    * Needs positive health and a state other than constants205[118] and constants205[18]; the & 1
    * turns the low bit of the chosen constant into the boolean.
    */
   protected static boolean isPlayerActive() {
      return isPositive(World2.current().health) && intNotEquals(World2.current().state, constants205[118]) && !intEquals(World2.current().state, constants205[18])?(byte)(constants205[1] & 1) != 0:(byte)(constants205[0] & 1) != 0;
   }

   /**
    * The loop keeps overwriting found, so the last qualifying actor in World.actors wins and null
    * means none qualified. Each element is cast to Actor, so a non-Actor entry in the list throws.
    */
   public static Actor findTarget() {
      Actor found = null;

      for(int index = constants205[1]; isLessThan(index, World.actors.size()); ++index) {
         if(isNonZero208(((Actor)World.actors.elementAt(index)).state) && intNotEquals(((Actor)World.actors.elementAt(index)).state, constants205[0]) && isPositive(((Actor)World.actors.elementAt(index)).health) && intNotEquals(((Actor)World.actors.elementAt(index)).side, constants205[13])) {
            found = (Actor)World.actors.elementAt(index);
         }
      }

      // found already passed the side test inside the loop; only unsequenced picks are registered
      // with BaseTask.
      if(found != null && isZero217(found.sequenced?1:0) && intNotEquals(found.side, constants205[13])) {
         BaseTask.register(found);
      }

      return found;
   }
}
