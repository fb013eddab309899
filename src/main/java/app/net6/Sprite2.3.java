/*
 * Runs one sprite through its per-tick life. resetTimers, setPath and setTarget seed the shared
 * timer, limit and phase fields. updateState then picks animIndex from the current move type and
 * handles a pending hitbox once its delay runs out. updateMovement either steps animation frames
 * along the stored path or moves the sprite toward targetX and targetY, and actionTimer chooses
 * which of its two branches runs. Per-kind data (movable, range, frames, facesTarget) is read from
 * the static templates array indexed by animation, so templates must be filled and animation in
 * range before either update runs. distance is a standalone integer helper.
 */
package app.net6;

/**
 * A sprite: timers, path and target setup, per-tick state and movement updates, plus a distance helper.
 */
public final class Sprite2 extends ClientSession2 {
  /**
   * Shared per-kind data for all sprites; every read in this class goes through
   * templates[animation].
   */
  public static NetClient3[] templates;
  public int    current;
  public int    phase;
  private int   actionTimer;
  private int   actionLimit;
  private int   delay;
  public int    targetX;
  public int    targetY;
  private int   cooldown;
  public int    posX;
  public int    posY;
  public int    width;
  public int    height;
  public boolean   attacking;
  /**
   * Field initializers read the static constants table, so it must be filled before any Sprite2 is
   * constructed.
   */
  public int    facing = constants[0];
  public boolean   alive = constants[0] != 0;
  private int   animIndex;
  public boolean   hasLabel;
  public boolean   blocking;
  private int   frameIndex = constants[1];
  public int    animation;
  public short  moveSpeed;
  public short  attackPower;
  public int    layerIndex;
  public boolean   blocked;
  public boolean   active;
  private ChatClient3      nextAnim;
  private Sprite2    parent;
  private GameState            currentAnim;
  public GameState            hitbox;
  private GameState            chaseTarget;
  private short attackType;
  private int   moveRow;
  private byte alpha;
  private byte animMode;
  /**
   * Shared table that every threshold, state code and reset value in this class reads from. The
   * highest index read is 112, so it needs at least 113 entries.
   */
  private static int[] constants;

  /**
   * Only a positive current resets delay and phase; the delay set here is what updateState later
   * counts down.
   */
  public final void resetTimers() {
    if (isPositive(current)) {
      delay = constants[45];
      phase = constants[46];
    }
  }

  /**
   * Stores path as currentAnim, which the first branch of updateMovement reads x and y from, so
   * setPath must run before that branch is reached. It then clears both timers and sets the phase.
   * Nested checks test animation against groups of codes, and the first group that matches picks
   * the starting frameIndex.
   */
  public final void setPath(GameState path) {
    alive = constants[0] != 0;
    currentAnim = path;
    actionTimer = constants[1];
    actionLimit = constants[1];
    phase       = constants[13];
    if (intNotEquals(animation, constants[19]) && intNotEquals(animation, constants[20])) {
      if (intNotEquals(animation, constants[4]) && intNotEquals(animation, constants[21]) && intNotEquals(animation, constants[7]) && intNotEquals(animation, constants[5])) {
        if (intNotEquals(animation, constants[107]) && intNotEquals(animation, constants[108]) && intNotEquals(animation, constants[109])
          && intNotEquals(animation, constants[110])) {
          if (intEquals(animation, constants[6])) {
            frameIndex = constants[46];
            "".length();
            if (" ".length() << (" ".length() << " ".length())
              < " ".length() << (" ".length() << " ".length())) {
              return;
            }
          } else if (intNotEquals(animation, constants[25]) && intNotEquals(animation, constants[27]) && intNotEquals(animation, constants[28])
            && intNotEquals(animation, constants[30]) && intNotEquals(animation, constants[29])) {
            if (intNotEquals(animation, constants[26]) && intNotEquals(animation, constants[33]) && intNotEquals(animation, constants[41])) {
              if (intNotEquals(animation, constants[40]) && intNotEquals(animation, constants[4]) && intNotEquals(animation, constants[6])
                && intNotEquals(animation, constants[21]) && intNotEquals(animation, constants[5]) && intNotEquals(animation, constants[42])) {
                frameIndex = constants[1];
                "".length();
                if (((52 + 93 - 49 + 41 ^ (0x46 ^ 0x1f) << " ".length())
                  & ((0x93 ^ 0xbe) << " ".length() ^ (0xcb ^ 0xaa) ^ -" ".length()))
                  > " ".length() << (" ".length() << " ".length())) {
                  return;
                }
              } else {
                // This group takes its frame offset from the global Settings.stepDelta through
                // getStepOffset instead of from a table entry.
                frameIndex = getStepOffset(Settings.stepDelta);
                "".length();
                if (((0xcf ^ 0xc4 ^ (0x4f ^ 0x46) << "   ".length()) & (0x3e ^ 0x71
                  ^ "   ".length() << (" ".length() << " ".length()) ^ -" ".length()))
                  <= -" ".length()) {
                  return;
                }
              }
            } else {
              frameIndex = constants[45];
              "".length();
              if (" ".length() <= ((0x49 ^ 0x1c) & ~(0x7f ^ 0x2a) & ~((0x38 ^ 0x7f) & ~(0xfe ^ 0xb9)))) {
                return;
              }
            }
          } else {
            frameIndex = constants[13];
            "".length();
            if (((0xb8 ^ 0xad) << " ".length() & ~((0x46 ^ 0x53) << " ".length())) > 0) {
              return;
            }
          }
        } else {
          frameIndex = constants[2];
          "".length();
          if (" ".length() << " ".length() == 0) {
            return;
          }
        }
      } else {
        frameIndex = constants[44];
        "".length();
        if ("   ".length() == -" ".length()) {
          return;
        }
      }
    } else {
      frameIndex = constants[1];
    }
    moveRow = constants[1];
  }

  /**
   * Like setPath, this clears both timers and sets the same phase, but it stores nextAnim instead
   * of a path, leaves frameIndex untouched and gives moveRow a different value.
   */
  public final void setTarget(ChatClient3 target) {
    nextAnim    = target;
    actionTimer = constants[1];
    actionLimit = constants[1];
    phase       = constants[13];
    moveRow     = constants[0];
  }

  /**
   * Does nothing while Game.busy is set. Otherwise it first picks a base index from the move type
   * (for an active sprite) or a fixed default, then lets a second set of type groups override it.
   */
  private void updateState() {
    if (isNonZero103(Game.busy ? 1 : 0)) {
      return;
    }
    int baseAnimIndex;
    if (isNonZero103(active ? 1 : 0)) {
      if (intEquals(currentMove().type, constants[92])) {
        baseAnimIndex = constants[17];
        "".length();
        if (-" ".length() >= " ".length() << (" ".length() << " ".length())) {
          return;
        }
      } else if (intEquals(currentMove().type, constants[89])) {
        baseAnimIndex = constants[17];
        "".length();
        if (" ".length() > "   ".length()) {
          return;
        }
      } else if (intEquals(currentMove().type, constants[71])) {
        baseAnimIndex = constants[45];
        "".length();
        if (" ".length() == 0) {
          return;
        }
      } else if (intEquals(currentMove().type, constants[79])) {
        baseAnimIndex = constants[54];
        "".length();
        if (-" ".length() < -" ".length()) {
          return;
        }
      } else {
        baseAnimIndex = constants[43];
        "".length();
        if (" ".length() << " ".length() > " ".length() << (" ".length() << " ".length())) {
          return;
        }
      }
    } else {
      baseAnimIndex = constants[2];
    }
    // A type that matches no group below, such as one that reaches the innermost checks without
    // matching any of them, keeps this base index.
    animIndex = baseAnimIndex;
    if (intNotEquals(currentMove().type, constants[19]) && intNotEquals(currentMove().type, constants[20])) {
      if (intEquals(currentMove().type, constants[75])) {
        animIndex = constants[111];
        "".length();
        if (null != null) {
          return;
        }
      } else if (intNotEquals(currentMove().type, constants[107]) && intNotEquals(currentMove().type, constants[33]) && intNotEquals(currentMove().type, constants[108])
        && intNotEquals(currentMove().type, constants[109]) && intNotEquals(currentMove().type, constants[110])) {
        if (intNotEquals(currentMove().type, constants[4]) && intNotEquals(currentMove().type, constants[21]) && intNotEquals(currentMove().type, constants[7])
          && intNotEquals(currentMove().type, constants[5]) && intNotEquals(currentMove().type, constants[22])) {
          if (intNotEquals(currentMove().type, constants[31]) && intNotEquals(currentMove().type, constants[32])) {
            if (intNotEquals(currentMove().type, constants[25]) && intNotEquals(currentMove().type, constants[24]) && intNotEquals(currentMove().type, constants[27])
              && intNotEquals(currentMove().type, constants[8])) {
              if (intEquals(currentMove().type, constants[42])) {
                animIndex = constants[43];
                "".length();
                if (((0xd ^ 0x5c) & ~(0xfb ^ 0xaa)) >= " ".length()) {
                  return;
                }
              } else if (intEquals(currentMove().type, constants[26])) {
                animIndex = constants[18];
                "".length();
                if (" ".length() <= (((0xcc ^ 0xa1) << " ".length() ^ 182 + 62 - 136 + 89)
                  << " ".length() & ((0x9c ^ 0x89 ^ (0x7a ^ 0x7f) << " ".length()) << " ".length()
                  ^ -" ".length()))) {
                  return;
                }
              } else if (intEquals(currentMove().type, constants[6])) {
                animIndex = constants[9];
                "".length();
                if (" ".length() << (" ".length() << " ".length()) == "   ".length()) {
                  return;
                }
              }
            } else {
              animIndex = constants[45];
              "".length();
              if ("   ".length() <= " ".length()) {
                return;
              }
            }
          } else {
            animIndex = constants[44];
            "".length();
            if (" ".length() << (" ".length() << " ".length()) <= 0) {
              return;
            }
          }
        } else {
          animIndex = constants[46];
          "".length();
          if (((0x8e ^ 0xa3) & ~(0x85 ^ 0xa8)) != 0) {
            return;
          }
        }
      } else {
        animIndex = constants[13];
        "".length();
        if (-"  ".length() >= 0) {
          return;
        }
      }
    } else {
      animIndex = constants[13];
    }
    // delay counts down by constants[0] on each call, and hitbox handling below waits until it is
    // no longer positive.
    delay -= constants[0];
    if (isPositive(delay)) {
      if (isNonZero103(templates[animation].movable) && intGreaterThan(posX, targetX - templates[animation].range)) {
        templates[animation].getClass();
        "".length();
        "".length();
        if (" ".length() << " ".length() > " ".length() << (" ".length() << " ".length())) {
          return;
        }
      }
    } else {
      // This branch reads the hitbox's direction, so it is taken only with a hitbox set.
      if (isNotNull104(hitbox) && (!isZero111(blocked ? 1 : 0) || !isNonZero103(current))) {
        phase       = constants[0];
        // The action limit scales with the hitbox direction, shifted left by constants[13] bits.
        actionLimit = hitbox.direction << constants[13];
        actionTimer = constants[112];
        cooldown    = constants[1];
      } else {
        // Fallback when there is no hitbox, or when blocked is zero and current is nonzero.
        phase = constants[18];
        if (isNotNull104(hitbox)) {
          // The sprite turns to face opposite the hitbox direction.
          facing = -hitbox.direction;
          // A second phase is chosen when MathUtil.negate applied to the x gap to the hitbox falls
          // below constants[47].
          if (intLessThan(MathUtil.negate(posX - hitbox.x), constants[47])) {
            phase = constants[2];
          }
        }
        // One cleared value is written to all three timers so they stay consistent.
        int cleared = constants[1];
        cooldown = cleared;
        actionLimit = cleared;
        actionTimer = cleared;
        delay       = constants[1];
        "".length();
        if (((0x2d ^ 0x7e) & ~(0x1a ^ 0x49)) == "   ".length()) {
          return;
        }
      }
      // The hitbox is dropped on both paths, so each hitbox is acted on by only one expiry of
      // delay.
      hitbox = null;
    }
  }

  /**
   * Two branches keyed on actionTimer: a zero value runs animation and effects along currentAnim,
   * while a value of constants[0] moves the sprite toward targetX and targetY. Each branch can
   * hand control to the other by changing actionTimer.
   */
  private void updateMovement() {
    if (isZero111(actionTimer)) {
      int startX = constants[1];
      int startY = constants[1];
      int pathX = currentAnim.x;
      int pathY = currentAnim.y;
      // moveRow is copied from alpha here, which keeps the length checks on frames[moveRow] in
      // step with the read from frames[alpha] further down.
      moveRow = alpha;
      // For templates that face their target, facing takes one value when the sprite is at or
      // right of the path x, and the other when it is left of it.
      if (isPositive(templates[animation].facesTarget)) {
        int newFacing;
        if (intAtLeast(posX, pathX)) {
          newFacing = constants[1];
          "".length();
          if (-" ".length() > ((0x5b ^ 0x4c) << " ".length() & ~((0x7e ^ 0x69) << " ".length()))) {
            return;
          }
        } else {
          newFacing = constants[0];
        }
        facing = newFacing;
      }
      if (isNonZero103(active ? 1 : 0)) {
        // The frame advances by one step per call. Reaching the row length wraps it to the start
        // and ends the action, clearing parent, chaseTarget and both timers.
        frameIndex += constants[0];
        if (intAtLeast(frameIndex, templates[animation].frames[moveRow].length)) {
          frameIndex  = constants[1];
          phase       = constants[2];
          parent      = null;
          chaseTarget = null;
          actionTimer = constants[1];
          actionLimit = constants[1];
        }
        // The last frame of the row is the trigger point. animMode zero adds an effect, and
        // animMode constants[0] spawns a projectile, but only when attackType exceeds
        // constants[3].
        if (intEquals(frameIndex, templates[animation].frames[moveRow].length - constants[0])) {
          if (isZero111(animMode)) {
            short effectType = attackType;
            int   effectFlag = constants[0];
            int   effectDirection;
            // The direction byte is constants[3] when facing is zero, and constants[0] otherwise.
            if (isZero111(facing)) {
              effectDirection = constants[3];
              "".length();
              if (-" ".length() >= ((0xb4 ^ 0x93 ^ (0x64 ^ 0x5d) << " ".length())
                & ((0x3f ^ 0x38) << (0x24 ^ 0x21) ^ 144 + 126 - 166 + 77 ^ -" ".length()))) {
                return;
              }
            } else {
              effectDirection = constants[0];
            }
            Effects.addEffectWithDirection(effectType, pathX, pathY, effectFlag, (byte) effectDirection);
            "".length();
            if (((82 + 95 - 35 + 23 ^ (0xf ^ 0x58) << " ".length()) << (" ".length() << " ".length())
              & ((122 + 167 - 193 + 75 ^ (0x32 ^ 0x37) << (0x8b ^ 0x8e))
              << (" ".length() << " ".length()) ^ -" ".length())) != 0) {
              return;
            }
          } else if (intEquals(animMode, constants[0]) && intGreaterThan(attackType, constants[3])) {
            short projectileType = attackType;
            int   spawnFlag      = constants[0];
            int   spawnSpeed     = constants[3];
            int   spawnDirection;
            if (isZero111(facing)) {
              spawnDirection = constants[3];
              "".length();
              if (((0x75 ^ 0x7c) & ~(0x4b ^ 0x42)) > " ".length() << (" ".length() << " ".length())) {
                return;
              }
            } else {
              spawnDirection = constants[0];
            }
            Projectiles.spawn(projectileType, pathX, pathY, (byte) spawnFlag, (short) spawnSpeed, spawnDirection);
          }
        }
        animIndex = templates[animation].frames[alpha][frameIndex];
        "".length();
        if (-" ".length() >= 0) {
          return;
        }
      } else {
        // An inactive sprite emits the effect each time this branch runs, without stepping frames.
        short effectType = attackType;
        int   effectFlag = constants[0];
        int   effectDirection;
        if (isZero111(facing)) {
          effectDirection = constants[3];
          "".length();
          if (" ".length() << " ".length() <= 0) {
            return;
          }
        } else {
          effectDirection = constants[0];
        }
        Effects.addEffectWithDirection(effectType, pathX, pathY, effectFlag, (byte) effectDirection);
      }
      // Integer division truncates toward zero, so a gap smaller in size than constants[13] yields
      // no step.
      if (isNonZero103(templates[animation].movable) && isZero111(attacking ? 1 : 0) && isNonZero103(hasLabel ? 1 : 0) && isNonZero103(blocking ? 1 : 0)) {
        posX += (pathX - posX) / constants[13];
      }
      // Once posX leaves the window of range around targetX, actionTimer switches to constants[0],
      // so the next call moves the sprite toward the target. Leaving on the left side also returns
      // at once.
      if (intGreaterThan(posX, targetX + templates[animation].range)) {
        actionTimer = constants[0];
      }
      if (intLessThan(posX, targetX - templates[animation].range)) {
        actionTimer = constants[0];
        return;
      }
      "".length();
      if (null != null) {
        return;
      }
    } else if (intEquals(actionTimer, constants[0])) {
      // This moves only for movable templates with attacking, hasLabel and blocking all false.
      // Both axes close the gap divided by constants[45], truncated toward zero.
      if (isNonZero103(templates[animation].movable) && isZero111(attacking ? 1 : 0) && isZero111(hasLabel ? 1 : 0) && isZero111(blocking ? 1 : 0)) {
        posX += (targetX - posX) / constants[45];
        posY += (targetY - posY) / constants[45];
      }
      // When both axis gaps pass the constants[18] test, the move counts as finished: phase, frame
      // and both timers are reset, which sends control back to the first branch.
      if (intLessThan(MathUtil.negate(targetX - posX), constants[18]) && intLessThan(MathUtil.negate(targetY - posY), constants[18])) {
        phase       = constants[2];
        frameIndex  = constants[1];
        actionTimer = constants[1];
        actionLimit = constants[1];
      }
    }
  }

  // Integer distance between two points, the square root found by Newton iteration.
  public static int distance(int x1, int y1, int x2, int y2) {
    // dx*dx + dy*dy is int arithmetic and can wrap for large gaps. A non-positive sum, including
    // zero for identical points, returns constants[1] before any division by estimate.
    int dx = x1 - x2;
    int dy = y1 - y2;
    int distSq;
    if (isNotPositive(distSq = dx * dx + dy * dy)) {
      return constants[1];
    }
    // The starting guess is derived from distSq alone.
    int estimate = (distSq + constants[0]) / constants[2];

    int previous;
    do {
      previous = estimate;
      // Each step adds estimate/constants[2] and distSq/(estimate*constants[2]). The loop stops
      // once successive estimates differ by at most constants[0].
      estimate = estimate / constants[2] + distSq / (estimate * constants[2]);
    } while (!intAtMost(Math.abs(previous - estimate), constants[0]));

    return estimate;
  }

}
