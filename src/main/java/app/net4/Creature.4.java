/*
 * Drives one moving game entity: a position, a horizontal and a vertical step direction, a target
 * band and an index into the shared actions table, which holds each action's move type, speed,
 * range and frames. updateAction reads the current action's moveType and moves posX and posY back
 * and forth around targetX/targetY, flips direction at the band edges, may change state or phase,
 * and picks the frame to draw. isBlockedAhead then uses that frameIndex and state together with
 * the World view rectangle. canEnter tests the current Player, and findTarget scans World.entities
 * for a qualifying creature and passes it to BaseTask.track.
 */
package app.net4;

public final class Creature extends ElementList {
 /**
  * Shared by every instance and indexed by actionIndex, so actionIndex has to stay inside this
  * array; updateAction reads moveType, speed, range and frameSequence from the selected entry.
  */
 public static UpdateClient4[] actions;
 public int hitPoints;
 public int colorIndex;
 public int posX;
 public int posY;
 private int frameIndex;
 /**
  * Horizontal multiplier applied as posX += step * direction; it is switched between
  * constantTable[0] and constantTable[3] when posX leaves targetX plus or minus the action range.
  */
 public int direction = constantTable[0];
 /**
  * Vertical counterpart of direction, multiplied into posY steps and switched when posY leaves the
  * band around targetY.
  */
 private int cursor = constantTable[0];
 public int state;
 private int phase;
 /**
  * Assigned only in updateAction while hasTarget is set, from the target's position shifted left
  * by constantTable[13].
  */
 private int anchorPos;
 private int elapsed;
 public int targetX;
 public int targetY;
 public short damage;
 public boolean flipX;
 public boolean active;
 public boolean blockedLeft;
 public boolean blocked;
 public int actionIndex;
 public short altProjectile;
 public boolean active2;
 private int animIndex = constantTable[1];
 /**
  * Records the wall-clock time at which the random check in the walking cases changed state.
  */
 private long lastTick;
 public Player shadow;
 /**
  * These two flags let the shadow-following branch override direction; when both are cleared,
  * direction is left unchanged.
  */
 private boolean facingRight;
 private boolean facingLeft;
 public Player target;
 public boolean hasTarget;
 private byte blendMode;
 /**
  * Every threshold, index and state value in this class is read from this table, so a change to it
  * shifts the behaviour of all creatures.
  */
 private static int[] constantTable;

 // Advances movement and animation frame for the current action.
 private void updateAction() {
  // Any exception thrown during the update is caught and dropped, so the fields keep whatever
  // values were written before it.
  try {
   // No movement happens while CommandRunner.hasMessage is set, not even the target reset below.
   if (isNonZero64(CommandRunner.hasMessage ? 1 : 0)) {
    return;
   }
   // A tracked target resets state, phase and elapsed on every update, and then the normal
   // movement still runs.
   if (isNonZero64(hasTarget ? 1 : 0)) {
    state = constantTable[0];
    anchorPos = target.position << constantTable[13];
    phase = constantTable[112];
    elapsed = constantTable[1];
   }
   if (isNonZero64(blockedLeft ? 1 : 0)) {
    return;
   }
   // An inactive or blocked creature does not move and shows frame constantTable[1].
   if (!isSet(active ? 1 : 0) || isNonZero64(blocked ? 1 : 0)) {
    frameIndex = constantTable[1];
    return;
   }
   switch(actions[actionIndex].moveType) {
   case 0:
    if (isEqual(actionIndex, constantTable[21])) {
     state = constantTable[17];
    }
    frameIndex = constantTable[1];
    return;
   case 1:
   case 2:
   case 3: {
    // The step comes from the action speed. For a speed of zero, the update is skipped on ticks
    // where idleTicks modulo constantTable[2] equals constantTable[0]. Speeds above
    // constantTable[2] gain damage modulo constantTable[2]. Other non-zero speeds lose
    // constantTable[0] on those ticks.
    byte num = actions[actionIndex].speed;
    if (isEqual(num, constantTable[0])) {
     if (isEqual(GameScreen2.idleTicks % constantTable[2], constantTable[0])) {
      return;
     }
    } else if (isGreater(num, constantTable[2])) {
     num += damage % constantTable[2];
    } else if (isEqual(GameScreen2.idleTicks % constantTable[2], constantTable[0]) && isNonZero64(actions[actionIndex].speed)) {
     num -= constantTable[0];
    }
    posX += num * direction;
    // A random roll in the range constantTable[1] to range switches state to constantTable[2] when
    // it equals range / constantTable[13]. For range 20 that is a roll of 20 / constantTable[13].
    if (isEqual(CountdownFormatter.randomRange(constantTable[1], actions[actionIndex].range), actions[actionIndex].range / constantTable[13])) {
     state = constantTable[2];
     lastTick = System.currentTimeMillis();
    }
    // Example: with targetX 100 and range 20, a posX above 120 turns the creature toward
    // constantTable[3], and a posX below 80 turns it toward constantTable[0].
    if (isGreater(posX, targetX + actions[actionIndex].range)) {
     direction = constantTable[3];
     if (!isNotEqual(actionIndex, constantTable[4]) || isEqual(actionIndex, constantTable[7])) {
      state = constantTable[17];
      phase = constantTable[1];
     }
    } else if (isLess(posX, targetX - actions[actionIndex].range)) {
     direction = constantTable[0];
     if (!isNotEqual(actionIndex, constantTable[4]) || isEqual(actionIndex, constantTable[7])) {
      state = constantTable[17];
      phase = constantTable[1];
     }
    }
    // With active2 set, low action indices alternate between two frames based on the tick; others
    // take getTableValueA of the tick. Otherwise the action's frameSequence gives the frame.
    if (isSet(active2 ? 1 : 0)) {
     if (isLess(actionIndex, constantTable[4])) {
      frameIndex = isGreater(GameScreen2.idleTicks % constantTable[45], constantTable[0]) ? constantTable[1] : constantTable[0];
      return;
     }
     frameIndex = getTableValueA(GameScreen2.idleTicks);
     return;
    }
    frameIndex = actions[actionIndex].frameSequence[animIndex];
    return;
   }
   case 4:
    // Action indices below constantTable[113] move freely in both axes. Higher ones follow the
    // shadow Player if one is set.
    if (isLess(actionIndex, constantTable[113])) {
     byte num5 = (byte)(actions[actionIndex].speed + damage % constantTable[2]);
     posX += num5 * direction;
     // Vertical steps happen only on some ticks and never for the four listed action indices;
     // these steps also set blendMode.
     if (isGreater(GameScreen2.idleTicks % constantTable[43], constantTable[2]) && isNotEqual(actionIndex, constantTable[114]) && isNotEqual(actionIndex, constantTable[115])
       && isNotEqual(actionIndex, constantTable[116]) && isNotEqual(actionIndex, constantTable[117])) {
      blendMode = (byte) constantTable[3];
      posY += num5 * cursor;
     }
     if (isGreater(posX, targetX + actions[actionIndex].range)) {
      direction = constantTable[3];
      if (!isNotEqual(actionIndex, constantTable[5]) || isEqual(actionIndex, constantTable[6])) {
       state = constantTable[17];
      }
      phase = constantTable[1];
     } else if (isLess(posX, targetX - actions[actionIndex].range)) {
      direction = constantTable[0];
      if (!isNotEqual(actionIndex, constantTable[5]) || isEqual(actionIndex, constantTable[6])) {
       state = constantTable[17];
      }
      phase = constantTable[1];
     }
     // The lower limit subtracts idleTicks modulo constantTable[43], so the point where the
     // vertical direction turns moves with time.
     if (isGreater(posY, targetY + constantTable[47])) {
      cursor = constantTable[3];
     } else if (isLess(posY, targetY - (constantTable[52] + GameScreen2.idleTicks % constantTable[43]))) {
      cursor = constantTable[0];
     }
     if (isNonZero64(active2 ? 1 : 0)) {
      frameIndex = actions[actionIndex].frameSequence[animIndex];
      return;
     }
     if (isLess(actionIndex, constantTable[4])) {
      frameIndex = isGreater(GameScreen2.idleTicks % constantTable[45], constantTable[0]) ? constantTable[1] : constantTable[0];
      break;
     }
     frameIndex = getTableValueA(GameScreen2.idleTicks);
     break;
    }
    if (isNotNull(shadow)) {
     byte num5 = actions[actionIndex].speed;
     byte num2 = actions[actionIndex].speed;
     // The step speeds up by constantTable[2] while the shadow is in an action other than
     // constantTable[0] or constantTable[44] and is farther away than the action range.
     if (isNotEqual(shadow.action, constantTable[0]) && isNotEqual(shadow.action, constantTable[44])
       && isGreater(distance(posX, posY, shadow.posX, shadow.posY), actions[actionIndex].range)) {
      num5 = (byte)(actions[actionIndex].speed + constantTable[2]);
     }
     byte num3 = (byte)(num5 + damage % constantTable[2]);
     byte b5 = (byte)(num2 + damage % constantTable[2]);
     if (isNotEqual(shadow.action, constantTable[0]) && isNotEqual(shadow.action, constantTable[44])) {
      facingLeft = constantTable[1] != 0;
      facingRight = constantTable[1] != 0;
      if (isAtMost(posX, targetX + actions[actionIndex].range)) {
       if (isLess(posX, targetX - actions[actionIndex].range)) {
        direction = constantTable[0];
        if (!isNotEqual(actionIndex, constantTable[5]) || isEqual(actionIndex, constantTable[6])) {
         state = constantTable[17];
        }
        phase = constantTable[1];
       }
      } else {
       direction = constantTable[3];
       if (!isNotEqual(actionIndex, constantTable[5]) || isEqual(actionIndex, constantTable[6])) {
        state = constantTable[17];
       }
       phase = constantTable[1];
      }
     } else if (isAtLeast(posX - targetX, actions[actionIndex].range)) {
      facingRight = constantTable[0] != 0;
      facingLeft = constantTable[1] != 0;
     } else if (isAtLeast(targetX - posX, actions[actionIndex].range)) {
      facingLeft = constantTable[0] != 0;
      facingRight = constantTable[1] != 0;
     }
     if (isNonZero64(facingRight ? 1 : 0)) {
      direction = constantTable[3];
     }
     if (isNonZero64(facingLeft ? 1 : 0)) {
      direction = constantTable[0];
     }
     // The horizontal step uses the possibly boosted speed, while the vertical step uses the plain
     // speed; both add damage modulo constantTable[2].
     posX += num3 * direction;
     if (isGreater(GameScreen2.idleTicks % constantTable[43], constantTable[2]) && isNotEqual(actionIndex, constantTable[114]) && isNotEqual(actionIndex, constantTable[115])
       && isNotEqual(actionIndex, constantTable[116]) && isNotEqual(actionIndex, constantTable[117])) {
      blendMode = (byte) constantTable[3];
      posY += b5 * cursor;
     }
     if (isGreater(posY, targetY + constantTable[47])) {
      cursor = constantTable[3];
     } else if (isLess(posY, targetY - (constantTable[52] + GameScreen2.idleTicks % constantTable[43]))) {
      cursor = constantTable[0];
     }
     if (isSet(active2 ? 1 : 0)) {
      if (isLess(actionIndex, constantTable[4])) {
       frameIndex = isGreater(GameScreen2.idleTicks % constantTable[45], constantTable[0]) ? constantTable[1] : constantTable[0];
       break;
      }
      frameIndex = getTableValueA(GameScreen2.idleTicks);
      return;
     }
    }
    return;
   case 5: {
    byte num4 = (byte)(actions[actionIndex].speed + damage % constantTable[2]);
    posX += num4 * direction;
    // The vertical step also adds a tick-dependent remainder, so it changes from frame to frame.
    byte num6 = (byte)(num4 + (GameScreen2.idleTicks + damage) % constantTable[2]);
    if (isGreater(GameScreen2.idleTicks % constantTable[43], constantTable[2])) {
     posY += num6 * cursor;
    }
    if (isGreater(posX, targetX + actions[actionIndex].range)) {
     direction = constantTable[3];
     // Unlike the other move types, turning at a band edge sets state to constantTable[2] for most
     // actions; only the two listed indices get constantTable[17].
     if (isNotEqual(actionIndex, constantTable[5]) && isNotEqual(actionIndex, constantTable[6])) {
      state = constantTable[2];
     } else {
      state = constantTable[17];
     }
     phase = constantTable[1];
    } else if (isLess(posX, targetX - actions[actionIndex].range)) {
     direction = constantTable[0];
     if (isNotEqual(actionIndex, constantTable[5]) && isNotEqual(actionIndex, constantTable[6])) {
      state = constantTable[2];
     } else {
      state = constantTable[17];
     }
     phase = constantTable[1];
    }
    if (isGreater(posY, targetY + constantTable[47])) {
     cursor = constantTable[3];
    } else if (isLess(posY, targetY - (constantTable[52] + GameScreen2.idleTicks % constantTable[43]))) {
     cursor = constantTable[0];
    }
    // On a collision, cursor is always set to constantTable[3]. On some ticks posY is also snapped
    // with Config.alignY and state and phase are reset.
    if (isNonZero64(Config.collides(posX, posY, constantTable[2]) ? 1 : 0)) {
     if (isGreater(GameScreen2.idleTicks % constantTable[43], constantTable[18])) {
      posY = Config.alignY(posY);
      state = constantTable[45];
      phase = constantTable[1];
     }
     cursor = constantTable[3];
    }
    if (isSet(active2 ? 1 : 0)) {
     if (isLess(actionIndex, constantTable[4])) {
      // This branch alternates with constantTable[13] rather than constantTable[1] as the other
      // frame.
      frameIndex = isGreater(GameScreen2.idleTicks % constantTable[45], constantTable[0]) ? constantTable[13] : constantTable[0];
      return;
     }
     frameIndex = getTableValueA(GameScreen2.idleTicks);
     return;
    }
    frameIndex = actions[actionIndex].frameSequence[animIndex];
    return;
   }
   default:
    return;
   }
  } catch(Exception ignored) {}
 }

 public final UpdateClient4 getCurrentAction() {
  return actions[actionIndex];
 }

 /**
  * The constantTable[1] flag is returned when the creature is outside the World view (which has a
  * margin of constantTable[98] below) or has no action. It is also returned when active2 is set
  * and the frame is out of range or missing, or when certain action/frame or state combinations
  * match.
  */
 public final boolean isBlockedAhead() {
  if (isLess(posX, World.viewX) || isGreater(posX, World.viewX + World.viewWidth) || isLess(posY, World.viewY)
    || isGreater(posY, World.viewY + World.viewHeight + constantTable[98]) || isNull(actions[actionIndex])) {
   return constantTable[1] != 0;
  }
  if (isSet(active2 ? 1 : 0)) {
   if (isAtLeast(frameIndex, actions[actionIndex].frames.length) || isNull(actions[actionIndex].frames[frameIndex])) {
    return constantTable[1] != 0;
   }
   if (isNotEqual(actionIndex, constantTable[5]) && isNotEqual(actionIndex, constantTable[6]) && isNotEqual(actionIndex, constantTable[8])) {
    if (isEqual(actionIndex, constantTable[21]) && (!isNotEqual(frameIndex, constantTable[0]) || isSet(frameIndex))) {
     return constantTable[1] != 0;
    }
   } else if (isEqual(state, constantTable[9])) {
    return constantTable[1] != 0;
   }
  }
  // The result is the low bit of constantTable[0] when state is non-zero, and of constantTable[1]
  // otherwise.
  return ((isNonZero64(state) ? constantTable[0] : constantTable[1]) & 1) != 0;
 }

 /**
  * Checks only the current Player: its hitPoints must pass isFlagged, and its action must match
  * neither of two excluded values.
  */
 protected static boolean canEnter() {
  return ((isFlagged(Player.current().hitPoints) && isNotEqual(Player.current().action, constantTable[118])
    && !isEqual(Player.current().action, constantTable[18]) ? constantTable[1] : constantTable[0]) & 1) != 0;
 }

 public static Creature findTarget() {
  Creature candidate = null;

  // Every entity is checked and each match replaces the previous one, so the last matching
  // creature in World.entities is the one returned.
  for (int i = constantTable[1]; isLess(i, World.entities.size()); i++) {
   if (isNonZero64(((Creature)World.entities.elementAt(i)).state) && isNotEqual(((Creature)World.entities.elementAt(i)).state, constantTable[0]) &&
    isFlagged(((Creature)World.entities.elementAt(i)).hitPoints) && isNotEqual(((Creature)World.entities.elementAt(i)).altProjectile, constantTable[13])) {
    candidate = ((Creature)World.entities.elementAt(i));
   }
  }

  // Only a match with active2 set is handed to BaseTask.track. The candidate is returned either
  // way, or null if none matched.
  if(candidate != null && isSet(candidate.active2 ? 1 : 0) && isNotEqual(candidate.altProjectile, constantTable[13])) {
   BaseTask.track(candidate);
  }

  return candidate;
 }
}
