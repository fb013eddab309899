package app.net10;

public final class Actor extends ChatClient2 {
   private int animPhase;
   private int frameIndex = constants177[1];
   private int animStep;
   public int posX;
   public int posY;
   private byte bobIndex;
   public int anchorX;
   public int anchorY;
   public int speed;
   public boolean active4;
   public boolean canMove;
   public boolean flagP;
   /**
    * facing and dirY start with the value written when an actor turns at the lower edge.
    */
   public int facing = constants177[0];
   /**
    * One frame table is shared by all actors and indexed by animType.
    */
   public static SocketClient6[] frames;
   public int state;
   public short cooldown2;
   private int phase;
   public Session bounds;
   private boolean flipX;
   private boolean flipY;
   public int alive;
   public int animType;
   private int dirY = constants177[0];
   private int animIndex;
   private long lastTime;
   public boolean blocked;
   public boolean hasPathA;
   public short ownerKey;
   public boolean active2;
   public Session chaseTarget;
   private static int[] constants177;

   private void updateAi() {
      // Any exception, such as an animType outside frames or a null chaseTarget while active2 is
      // set, ends this tick silently, and field changes made before it stay in place.
      try {
         if (!isTrue(NetworkClient3.debugMode ? 1 : 0)) {
            // active2 requires chaseTarget to be set, since its level is read right away.
            if (isTrue(this.active2 ? 1 : 0)) {
               this.state = constants177[0];
               this.animPhase = this.chaseTarget.level << constants177[13];
               this.phase = constants177[112];
               this.animStep = constants177[1];
            }

            if (!isTrue(this.flagP ? 1 : 0)) {
               if (isEnabled(this.canMove ? 1 : 0) && !isTrue(this.blocked ? 1 : 0)) {
                  // Only kinds 0 to 5 are handled. An actor whose frame has any other kind keeps
                  // all its fields this tick.
                  switch(this.frames[this.animType].kind) {
                  case 0:
                     if (intEquals(this.animType, constants177[21])) {
                        this.state = constants177[17];
                     }

                     this.animIndex = constants177[1];
                     break;
                  case 1:
                  case 2:
                  case 3:
                     byte step = this.frames[this.animType].level;
                     if (intEquals(step, constants177[0])) {
                        // With this step value the actor skips its whole update on matching ticks,
                        // so it moves only on the remaining ticks.
                        if (intEquals(GameCanvas.frameTick % constants177[2], constants177[0])) {
                           return;
                        }
                     } else if (isAtLeast2(step, constants177[2])) {
                        // Adding cooldown2 % constants177[2] gives actors of the same type
                        // slightly different speeds; the byte cast wraps if the sum passes 127.
                        step = (byte)(step + this.cooldown2 % constants177[2]);
                     } else if (intEquals(GameCanvas.frameTick % constants177[2], constants177[0]) && isTrue(this.frames[this.animType].level)) {
                        step -= constants177[0];
                     }

                     this.posX += step * this.facing;
                     // A random draw over status decides whether the actor switches state, and
                     // lastTime records when it did.
                     if (intEquals(CountdownFormatter.randomRange(constants177[1], this.frames[this.animType].status), this.frames[this.animType].status / constants177[13])) {
                        this.state = constants177[2];
                        this.lastTime = System.currentTimeMillis();
                     }

                     // turn around at the edges of the range around the anchor
                     if (isAtLeast2(this.posX, this.anchorX + this.frames[this.animType].status)) {
                        this.facing = constants177[3];
                        // This holds when animType equals constants177[4] or constants177[7].
                        if (!intNotEquals(this.animType, constants177[4]) || intEquals(this.animType, constants177[7])) {
                           this.state = constants177[17];
                           this.phase = constants177[1];
                        }
                     } else if (isAtMost(this.posX, this.anchorX - this.frames[this.animType].status)) {
                        this.facing = constants177[0];
                        if (!intNotEquals(this.animType, constants177[4]) || intEquals(this.animType, constants177[7])) {
                           this.state = constants177[17];
                           this.phase = constants177[1];
                        }
                     }

                     if (isEnabled(this.active4 ? 1 : 0)) {
                        if (isAtMost(this.animType, constants177[4])) {
                           // Low animTypes alternate between two frames on frameTick; higher ones
                           // take their frame from lookupA.
                           this.animIndex = isAtLeast2(GameCanvas.frameTick % constants177[45], constants177[0]) ? constants177[1] : constants177[0];
                        } else {
                           this.animIndex = this.lookupA(GameCanvas.frameTick);
                        }
                     } else {
                        this.animIndex = this.frames[this.animType].buffer[this.frameIndex];
                     }
                     break;
                  case 4:
                     // animTypes above constants177[113] follow bounds. The others patrol around
                     // the anchor like the walking kinds.
                     if (!isAtMost(this.animType, constants177[113])) {
                        // With no bounds set, this kind neither moves nor updates its animation.
                        if (isNotNull192(this.bounds)) {
                           byte baseStepX = this.frames[this.animType].level;
                           byte stepY = this.frames[this.animType].level;
                           // The horizontal step gets a boost only while the target is in an
                           // active mode and at least status away from the actor.
                           if (intNotEquals(this.bounds.mode, constants177[0]) && intNotEquals(this.bounds.mode, constants177[44]) && isAtLeast2(distance(this.posX, this.posY, this.bounds.x, this.bounds.y), this.frames[this.animType].status)) {
                              baseStepX = (byte)(this.frames[this.animType].level + constants177[2]);
                           }

                           // cooldown2 varies the step per actor, the same way it does for the
                           // other movement kinds.
                           byte stepX = (byte)(baseStepX + this.cooldown2 % constants177[2]);
                           stepY = (byte)(stepY + this.cooldown2 % constants177[2]);
                           if (intNotEquals(this.bounds.mode, constants177[0]) && intNotEquals(this.bounds.mode, constants177[44])) {
                              // flipX and flipY are fields, so when neither steering branch below
                              // fires they keep the previous tick's values and keep setting
                              // facing.
                              this.flipY = constants177[1] != 0;
                              this.flipX = constants177[1] != 0;
                              if (isAtMost2(this.posX, this.anchorX + this.frames[this.animType].status)) {
                                 if (isAtMost(this.posX, this.anchorX - this.frames[this.animType].status)) {
                                    this.facing = constants177[0];
                                    if (!intNotEquals(this.animType, constants177[5]) || intEquals(this.animType, constants177[6])) {
                                       this.state = constants177[17];
                                    }

                                    this.phase = constants177[1];
                                 }
                              } else {
                                 this.facing = constants177[3];
                                 if (!intNotEquals(this.animType, constants177[5]) || intEquals(this.animType, constants177[6])) {
                                    this.state = constants177[17];
                                 }

                                 this.phase = constants177[1];
                              }
                           } else if (isAtLeast(this.posX - this.anchorX, this.frames[this.animType].status)) {
                              this.flipX = constants177[0] != 0;
                              this.flipY = constants177[1] != 0;
                           } else if (isAtLeast(this.anchorX - this.posX, this.frames[this.animType].status)) {
                              this.flipY = constants177[0] != 0;
                              this.flipX = constants177[1] != 0;
                           }

                           if (isTrue(this.flipX ? 1 : 0)) {
                              this.facing = constants177[3];
                           }

                           if (isTrue(this.flipY ? 1 : 0)) {
                              this.facing = constants177[0];
                           }

                           this.posX += stepX * this.facing;
                           // Vertical movement happens only on some ticks and never for the four
                           // animTypes listed here.
                           if (isAtLeast2(GameCanvas.frameTick % constants177[43], constants177[2]) && intNotEquals(this.animType, constants177[114]) && intNotEquals(this.animType, constants177[115]) && intNotEquals(this.animType, constants177[116]) && intNotEquals(this.animType, constants177[117])) {
                              this.bobIndex = (byte)constants177[3];
                              this.posY += stepY * this.dirY;
                           }

                           if (isAtLeast2(this.posY, this.anchorY + constants177[47])) {
                              this.dirY = constants177[3];
                           } else if (isAtMost(this.posY, this.anchorY - (constants177[52] + GameCanvas.frameTick % constants177[43]))) {
                              this.dirY = constants177[0];
                           }

                           if (isEnabled(this.active4 ? 1 : 0)) {
                              if (isAtMost(this.animType, constants177[4])) {
                                 this.animIndex = isAtLeast2(GameCanvas.frameTick % constants177[45], constants177[0]) ? constants177[1] : constants177[0];
                              } else {
                                 this.animIndex = this.lookupA(GameCanvas.frameTick);
                              }
                           }
                        }
                     } else {
                        byte patrolStep = this.frames[this.animType].level;
                        patrolStep = (byte)(patrolStep + this.cooldown2 % constants177[2]);
                        this.posX += patrolStep * this.facing;
                        if (isAtLeast2(GameCanvas.frameTick % constants177[43], constants177[2]) && intNotEquals(this.animType, constants177[114]) && intNotEquals(this.animType, constants177[115]) && intNotEquals(this.animType, constants177[116]) && intNotEquals(this.animType, constants177[117])) {
                           this.bobIndex = (byte)constants177[3];
                           this.posY += patrolStep * this.dirY;
                        }

                        if (isAtLeast2(this.posX, this.anchorX + this.frames[this.animType].status)) {
                           this.facing = constants177[3];
                           if (!intNotEquals(this.animType, constants177[5]) || intEquals(this.animType, constants177[6])) {
                              this.state = constants177[17];
                           }

                           this.phase = constants177[1];
                        } else if (isAtMost(this.posX, this.anchorX - this.frames[this.animType].status)) {
                           this.facing = constants177[0];
                           if (!intNotEquals(this.animType, constants177[5]) || intEquals(this.animType, constants177[6])) {
                              this.state = constants177[17];
                           }

                           this.phase = constants177[1];
                        }

                        if (isAtLeast2(this.posY, this.anchorY + constants177[47])) {
                           this.dirY = constants177[3];
                        } else if (isAtMost(this.posY, this.anchorY - (constants177[52] + GameCanvas.frameTick % constants177[43]))) {
                           this.dirY = constants177[0];
                        }

                        if (isEnabled(this.active4 ? 1 : 0)) {
                           if (isAtMost(this.animType, constants177[4])) {
                              this.animIndex = isAtLeast2(GameCanvas.frameTick % constants177[45], constants177[0]) ? constants177[1] : constants177[0];
                           } else {
                              this.animIndex = this.lookupA(GameCanvas.frameTick);
                           }
                        } else {
                           this.animIndex = this.frames[this.animType].buffer[this.frameIndex];
                        }
                     }
                     break;
                  case 5:
                     byte wanderStep = this.frames[this.animType].level;
                     wanderStep = (byte)(wanderStep + this.cooldown2 % constants177[2]);
                     this.posX += wanderStep * this.facing;
                     // The vertical step is recomputed after the horizontal move and adds a
                     // frameTick term, so it can differ from the step just used for posX.
                     wanderStep = (byte)(wanderStep + (GameCanvas.frameTick + this.cooldown2) % constants177[2]);
                     if (isAtLeast2(GameCanvas.frameTick % constants177[43], constants177[2])) {
                        this.posY += wanderStep * this.dirY;
                     }

                     if (isAtLeast2(this.posX, this.anchorX + this.frames[this.animType].status)) {
                        this.facing = constants177[3];
                        // At the patrol edge most types switch to state constants177[2], and only
                        // types [5] and [6] use [17].
                        if (intNotEquals(this.animType, constants177[5]) && intNotEquals(this.animType, constants177[6])) {
                           this.state = constants177[2];
                        } else {
                           this.state = constants177[17];
                        }

                        this.phase = constants177[1];
                     } else if (isAtMost(this.posX, this.anchorX - this.frames[this.animType].status)) {
                        this.facing = constants177[0];
                        if (intNotEquals(this.animType, constants177[5]) && intNotEquals(this.animType, constants177[6])) {
                           this.state = constants177[2];
                        } else {
                           this.state = constants177[17];
                        }

                        this.phase = constants177[1];
                     }

                     if (isAtLeast2(this.posY, this.anchorY + constants177[47])) {
                        this.dirY = constants177[3];
                     } else if (isAtMost(this.posY, this.anchorY - (constants177[52] + GameCanvas.frameTick % constants177[43]))) {
                        this.dirY = constants177[0];
                     }

                     // Hitting solid ground always reverses dirY, and on some ticks also snaps
                     // posY and switches state.
                     if (isTrue(Settings.isSolid(this.posX, this.posY, constants177[2]) ? 1 : 0)) {
                        if (isAtLeast2(GameCanvas.frameTick % constants177[43], constants177[18])) {
                           this.posY = Settings.clampY(this.posY);
                           this.state = constants177[45];
                           this.phase = constants177[1];
                        }

                        this.dirY = constants177[3];
                     }

                     if (isEnabled(this.active4 ? 1 : 0)) {
                        if (isAtMost(this.animType, constants177[4])) {
                           // Unlike the other kinds, this alternates with constants177[13] rather
                           // than constants177[1].
                           this.animIndex = isAtLeast2(GameCanvas.frameTick % constants177[45], constants177[0]) ? constants177[13] : constants177[0];
                        } else {
                           this.animIndex = this.lookupA(GameCanvas.frameTick);
                        }
                     } else {
                        this.animIndex = this.frames[this.animType].buffer[this.frameIndex];
                     }
                  }
               } else {
                  // A stopped or blocked actor shows a fixed frame instead of animating.
                  this.animIndex = constants177[1];
               }
            }
         }
      } catch (Exception ignored) {
      }
   }

   public final SocketClient6 currentFrame() {
      // An animType outside frames throws an ArrayIndexOutOfBoundsException here.
      return this.frames[this.animType];
   }

   public final boolean isBlocked() {
      if (isAtMost(this.posX, Viewport.x)) {
         return constants177[1] != 0;
      } else if (isAtLeast2(this.posX, Viewport.x + Viewport.width)) {
         return constants177[1] != 0;
      } else if (isAtMost(this.posY, Viewport.y)) {
         return constants177[1] != 0;
      } else if (isAtLeast2(this.posY, Viewport.y + Viewport.height + constants177[98])) {
         return constants177[1] != 0;
      } else if (isMissing(this.frames[this.animType])) {
         return constants177[1] != 0;
      } else {
         if (isEnabled(this.active4 ? 1 : 0)) {
            // The length check has to come before the images lookup below, or an animIndex past
            // the end would throw instead of returning.
            if (isAtLeast(this.animIndex, this.frames[this.animType].images.length)) {
               return constants177[1] != 0;
            } else if (isMissing(this.frames[this.animType].images[this.animIndex])) {
               return constants177[1] != 0;
            } else if (intNotEquals(this.animType, constants177[5]) && intNotEquals(this.animType, constants177[6]) && intNotEquals(this.animType, constants177[8])) {
               if (intEquals(this.animType, constants177[21]) && (!intNotEquals(this.animIndex, constants177[0]) || isEnabled(this.animIndex))) {
                  return constants177[1] != 0;
               }
            } else if (intEquals(this.state, constants177[9])) {
               return constants177[1] != 0;
            }
         }

         // Once every other check passes, the result depends only on whether state is set.
         return isTrue(this.state) ? constants177[0] != 0 : constants177[1] != 0;
      }
   }

   protected static boolean canAttack() {
      // Attacking needs the current session alive and its mode to be neither constants177[118] nor
      // [18].
      return isNonZero165(Session.current().alive) && intNotEquals(Session.current().mode, constants177[118]) && !intEquals(Session.current().mode, constants177[18]) ? constants177[1] != 0 : constants177[0] != 0;
   }

   public static Actor findTarget() {
      Actor target = null;

      for(int i = constants177[1]; isAtMost(i, Viewport.actors.size()); ++i) {
         // A later match replaces an earlier one, so the last qualifying actor in the list is
         // chosen.
         if (isTrue(((Actor)Viewport.actors.elementAt(i)).state) && intNotEquals(((Actor)Viewport.actors.elementAt(i)).state, constants177[0]) && isNonZero165(((Actor)Viewport.actors.elementAt(i)).alive) && intNotEquals(((Actor)Viewport.actors.elementAt(i)).ownerKey, constants177[13])) {
            target = (Actor)Viewport.actors.elementAt(i);
         }
      }

      // The chosen actor is attached only when active4 is set. With no match this returns null.
      if (target != null && isEnabled(target.active4 ? 1 : 0) && intNotEquals(target.ownerKey, constants177[13])) {
         BaseTask.attach(target);
      }

      return target;
   }

}
