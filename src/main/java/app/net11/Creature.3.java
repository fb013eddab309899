/*
 * Tracks one creature's position, facing and animation, and moves it through an attack toward a
 * target and a return toward its center point. setTarget or setPursuitTarget clears phase and
 * baseDistance and picks a starting frame from typeId. updateState chooses animIndex from the
 * current frame's port and counts animTicks down; when it runs out, it either takes direction from
 * the owner or goes idle. updateMovement steps frames along a row of frames[typeId].chunks while
 * phase is flagged, and otherwise pulls the creature back toward centerX/centerY. All per-type
 * data comes from the shared static frames array and every number from the static constants table.
 */
package app.net11;

public final class Creature extends ConnectionManager
{
  /**
   * Per-type data shared by all creatures and indexed by typeId; kind, mode, state and chunks are
   * read here, so typeId must be a valid index before either update method runs.
   */
  public static SyncClient[] frames;
  public int status;
  public int variant;
  public int posX;
  public int posY;
  private int animIndex;
  /**
   * Field initializers index constants, so that table must be filled before a Creature is built,
   * or construction throws NullPointerException.
   */
  public int facing = constants[0];
  public int animTick;
  /**
   * Selects the mode in updateMovement: a flagged value runs the attack row, and a value equal to
   * constants[0] runs the return toward the center.
   */
  private int phase;
  private int baseDistance;
  private int idleTimer;
  public int centerX;
  public int centerY;
  public int anchorX;
  public int anchorY;
  private int animTicks;
  public boolean rooted;
  public boolean following;
  public boolean hostile;
  public int typeId;
  private Player anchor;
  private RemoteClient6 motion;
  /**
   * setTarget sets this to constants[1] and setPursuitTarget to constants[0]; updateMovement
   * overwrites it with animRow before using it.
   */
  private int rowIndex;
  public short spawnTileX;
  public boolean active;
  private int frameIndex = constants[1];
  public boolean visible = constants[0] != 0;
  public Player owner;
  public boolean detached;
  private Creature linked;
  private Player linkedPlayer;
  private short effectId;
  private byte animRow;
  private byte attackType;
  private static int[] constants;
  
  /**
   * Refills the countdown and animTick only while status is positive; otherwise nothing changes.
   */
  public final void resetCooldown()
  {if (isPositive(status))
      {
        animTicks = constants[45];
        animTick = constants[46];
      }
  }
  
  /**
   * Stores the player whose posX/posY updateMovement later uses as the target. The nested tests
   * check typeId against groups in order, and the first group that matches sets frameIndex.
   */
  public final void setTarget(Player player)
  {
    visible = constants[0] != 0;anchor = player;
    phase = baseDistance = constants[1];
    animTick = constants[13];
    
    // Types equal to constants[19] or constants[20] skip all other tests and start at frame
    // constants[1].
    if (isNotEqual(typeId, constants[19])
      && isNotEqual(typeId, constants[20]))
    {
      if ((isNotEqual(typeId, constants[4]))
        && (isNotEqual(typeId, constants[21]))
        && (isNotEqual(typeId, constants[7]))
        && (isNotEqual(typeId, constants[5]))) {
        if ((isNotEqual(typeId, constants[107]))
          && (isNotEqual(typeId, constants[108]))
          && (isNotEqual(typeId, constants[109]))
          && (isNotEqual(typeId, constants[110])))
        {
          if (isEqual(typeId, constants[6]))
          {
            frameIndex = constants[46];
          } else if ((isNotEqual(typeId, constants[25]))
            && (isNotEqual(typeId, constants[27]))
            && (isNotEqual(typeId, constants[28]))
            && (isNotEqual(typeId, constants[30]))
            && (isNotEqual(typeId, constants[29])))
          {
            if ((isNotEqual(typeId, constants[26]))
              && (isNotEqual(typeId, constants[33]))
              && (isNotEqual(typeId, constants[41])))
            {
              // Reaching this test means typeId matched no earlier group, so in effect only
              // constants[40] and constants[42] lead to getPatternValue here.
              if ((isNotEqual(typeId, constants[40]))
                && (isNotEqual(typeId, constants[4]))
                && (isNotEqual(typeId, constants[6]))
                && (isNotEqual(typeId, constants[21]))
                && (isNotEqual(typeId, constants[5]))
                && (isNotEqual(typeId, constants[42])))
              {
                frameIndex = constants[1];
              }
              else {
                frameIndex = 
                  getPatternValue(GameCanvas.frameTick);
              }
            } else {
              frameIndex = constants[45]; }
          } else {
            frameIndex = constants[13];
          }
        } else {
          frameIndex = constants[2];
        }
      } else {
        frameIndex = constants[44];
      }
    } else {
      frameIndex = constants[1];
    }rowIndex = constants[1];
  }
  
  /**
   * Does the same resets as setTarget but uses row constants[0]; anchor keeps its previous value,
   * and updateMovement still reads its target position from anchor.
   */
  public final void setPursuitTarget(RemoteClient6 motion)
  {
    this.motion = motion;
    phase = baseDistance = constants[1];
    animTick = constants[13];
    rowIndex = constants[0];
  }
  
  private void updateState()
  {
    // While GameLoop.flagR is set, neither animIndex nor the animTicks countdown changes.
    if (isNonZero(GameLoop.flagR ? 1 : 0)) {
      return;
    }
    // Gives the base value: inactive creatures get constants[2], and active ones map a few ports
    // to set values, with constants[43] as the fallback.
    animIndex = (isNonZero(active ? 1 : 0) ? 
      isEqual(currentFrame().port, constants[92]) ? 
      constants[17] : isEqual(currentFrame().port, constants[89]) ? 
      constants[17] : isEqual(currentFrame().port, constants[71]) ? 
      constants[45] : isEqual(currentFrame().port, constants[79]) ? 
      constants[54] : constants[43] : constants[2]);


    // Port groups matched below override the base value; a port that is in no group keeps it.
    if ((isNotEqual(currentFrame().port, constants[19]))
      && (isNotEqual(currentFrame().port, constants[20])))
    {
      if (isEqual(currentFrame().port, constants[75])) {
        animIndex = constants[111];
      } else if ((isNotEqual(currentFrame().port, constants[107]))
        && (isNotEqual(currentFrame().port, constants[33]))
        && (isNotEqual(currentFrame().port, constants[108]))
        && (isNotEqual(currentFrame().port, constants[109]))
        && (isNotEqual(currentFrame().port, constants[110])))
      {
        if ((isNotEqual(currentFrame().port, constants[4]))
          && (isNotEqual(currentFrame().port, constants[21]))
          && (isNotEqual(currentFrame().port, constants[7]))
          && (isNotEqual(currentFrame().port, constants[5]))
          && (isNotEqual(currentFrame().port, constants[22])))
        {
          if ((isNotEqual(currentFrame().port, constants[31]))
            && (isNotEqual(currentFrame().port, constants[32])))
          {
            if ((isNotEqual(currentFrame().port, constants[25]))
              && (isNotEqual(currentFrame().port, constants[24]))
              && (isNotEqual(currentFrame().port, constants[27]))
              && (isNotEqual(currentFrame().port, constants[8])))
            {
              if (isEqual(currentFrame().port, constants[42])) {
                animIndex = constants[43];
              } else if (isEqual(currentFrame().port, constants[26])) {
                animIndex = constants[18];
              } else if (isEqual(currentFrame().port, constants[6])) {
                animIndex = constants[9];
              }
            } else
              animIndex = constants[45];
          } else {
            animIndex = constants[44];
          }
        } else {
          animIndex = constants[46];
        }
      } else
        animIndex = constants[13];
    } else {
      animIndex = constants[13];
    }
    // Counts down once per call, and the expiry branch runs when the count is no longer positive.
    animTicks -= constants[0];
    
    if (isPositive(animTicks))
    {
      if ((isNonZero(frames[typeId].kind)) && 
        (isAtLeast(posX, 
        centerX - frames[typeId].mode)))
      {
      }
    }
    else {
      // This branch reads the owner's direction, so it is taken only with an owner set.
      if ((isNotNull(owner)) && ((!isFlagSet(detached ? 1 : 0)) || 
        (!isNonZero(status))))
      {
        // On expiry with an owner that is attached or has zero status, phase is set to
        // constants[112] and the shifted owner direction is used as the distance.
        animTick = constants[0];
        baseDistance = owner.direction << constants[13];
        phase = constants[112];
        idleTimer = constants[1];
      } else {
        // Otherwise the creature idles, facing against the owner's direction, and takes animTick
        // constants[2] when the flipSign of its x gap to the owner is below constants[47].
        animTick = constants[18];
        if (isNotNull(owner)) {
          facing = (-owner.direction);
          if (isLess(
            ConstantTable2.flipSign(posX - owner.posX), 
            constants[47])) {
            animTick = 
              constants[2];
          }
        }
        idleTimer = 
          (baseDistance = phase = animTicks = constants[1]);
      }
      // Clearing the owner here means a later expiry takes the idle branch unless a new owner has
      // been set.
      owner = null;
    }
  }
  
  private void updateMovement()
  {
    if (isFlagSet(phase))
    {
      int targetX = constants[1];
      int targetY = constants[1];
      // The target comes from anchor, so an anchor must be stored through setTarget before phase
      // is flagged, or this throws NullPointerException.
      targetX = anchor.posX;
      targetY = anchor.posY;
      
      rowIndex = animRow;
      
      if (isPositive(frames[typeId].state)) {
        facing = (isGreater(posX, targetX) ? constants[1] : 
          constants[0]);
      }
      if (isNonZero(active ? 1 : 0))
      {
        frameIndex += constants[0];
        
        // Running past the end of the row sends frameIndex back to constants[1], drops both links
        // and sets phase to constants[1]; the last-frame test below then sees the reset index.
        if (isAtLeast(frameIndex, frames[typeId].chunks[rowIndex].length))
        {
          frameIndex = constants[1];
          animTick = 
            constants[2];
          linked = null;
          linkedPlayer = null;
          phase = (baseDistance = constants[1]);
        }
        // the last frame of the row releases the attack effect
        if (isEqual(frameIndex, 
          frames[typeId].chunks[rowIndex].length - 
          constants[0]))
        {
          // A flagged attackType uses SpriteEffect2 with a direction; an attackType equal to
          // constants[0] uses SpriteEffect.create only when effectId is at least constants[3]; any
          // other attackType spawns nothing.
          if (isFlagSet(attackType)) {
            SpriteEffect2.spawnWithDirection(effectId, targetX, 
              targetY, constants[0], (byte)(isFlagSet(facing) ? 
              constants[3] : constants[0]));
          }
          else if ((isEqual(attackType, constants[0])) && 
            (isAtLeast(effectId, constants[3]))) {
            SpriteEffect.create(effectId, targetX, 
              targetY, (byte)constants[0], (short)constants[3], 
              isFlagSet(facing) ? constants[3] : 
              constants[0]);
          }
        }
        
        animIndex = 
          frames[typeId].chunks[animRow][frameIndex];
      } else {
        // An inactive creature has no frame gating, so it spawns the effect on every call while
        // phase is flagged.
        SpriteEffect2.spawnWithDirection(effectId, targetX, 
          targetY, constants[0], (byte)(isFlagSet(facing) ? 
          constants[3] : constants[0]));
      }
      
      if ((isNonZero(frames[typeId].kind)) && 
        (isFlagSet(rooted ? 1 : 0)) && 
        (isNonZero(following ? 1 : 0)) && 
        (isNonZero(hostile ? 1 : 0))) {
        // Closes the gap to the target by a fraction on each call; integer division truncates, so
        // a gap smaller than the divisor no longer moves the creature.
        posX += 
          (targetX - posX) / constants[13];
      }
      // Leaving the band centerX ± mode on either side switches phase to the return mode.
      if (isAtLeast(posX, centerX + frames[typeId].mode)) {
        phase = constants[0];
      }
      if (isLess(posX, centerX - frames[typeId].mode)) {
        phase = constants[0];
      }
    } else if (isEqual(phase, constants[0]))
    {
      if ((isNonZero(frames[typeId].kind)) && 
        (isFlagSet(rooted ? 1 : 0)) && 
        (isFlagSet(following ? 1 : 0)) && 
        (isFlagSet(hostile ? 1 : 0))) {
        posX += 
          (centerX - posX) / constants[45];
        posY += 
          (centerY - posY) / constants[45];
      }
      // Once both flipSign gaps to the center drop below constants[18], the return ends and phase,
      // frameIndex and baseDistance are reset.
      if ((isLess(
        ConstantTable2.flipSign(centerX - posX), 
        constants[18])) && 
        (isLess(ConstantTable2.flipSign(centerY - posY), 
        constants[18])))
      {
        animTick = constants[2];
        frameIndex = (phase = 
          constants[1]);
        baseDistance = constants[1];
      }
    }
  }
  
  public static int distance(int x1, int y1, int x2, int y2)
  {
    int dx = x1 - x2;
    int dy = y1 - y2;
    int distSq = dx * dx + dy * dy;
    
    // Returns constants[1] when the squared sum is not positive; this also covers a sum large
    // enough to overflow int into a negative value.
    if (isNonPositive(distSq)) {
      return constants[1];
    }
    // integer square root by Newton's method
    int estimate = (distSq + constants[0]) / 
      constants[2];
    int prev;
    do
    {
      prev = estimate;
      estimate = estimate / constants[2] + 
        distSq / (estimate * constants[2]);
    } while (!isAtMost(
      Math.abs(prev - estimate), constants[0]));
    
    return estimate;
  }
}
