/*
 * GameUnit holds one map unit's position, health, status flags and animation counters, and draw
 * renders it onto a ScaledCanvas. draw runs only when isBlocked() is true. It first works out a
 * vertical bob and caches the sprite size. It then draws the body in one of three ways: assembled
 * from tile parts of currentState(), as a single spriteSets image, or as a timed shrinking
 * sequence. After that it adds a health bar when the game's mapImage equals this unit, then labels
 * and status icons. animStep, animIndex and frameIndex carry animation progress from one call to
 * the next, and the static spriteSets and constants tables must be filled before any instance is
 * built or drawn.
 */
package unnamed;

public final class GameUnit extends GameObject {
  /**
   * Used both as an index into Assets.labels and as a case selector for bar size and label font.
   * Only positive values draw a label.
   */
  public short armor;
  /**
   * Read from constants at construction, so constants must be populated before any GameUnit is
   * created. A positive value draws unmirrored parts.
   */
  public int facing = constants[0];
  /**
   * Holds a pixel width rather than an index: either the first sprite image's width or
   * constants[63]. The bar width and effect-sprite x positions are based on it.
   */
  public int frameSetIndex;
  /**
   * Holds the full image height, not half of it. The bar, labels and icons are placed this far
   * above drawY.
   */
  public int halfHeight;
  public int index;
  public int mode;
  public int posX;
  public int posY;
  public int targetX;
  public int targetY;
  public boolean active = constants[0] != 0;
  public boolean active3;
  public boolean active4;
  public boolean airborne;
  public boolean blocked;
  public boolean flipX;
  public boolean stunned;
  public static SpriteSet[] spriteSets;
  private int animIndex;
  public int maxHealth;
  private int frameIndex;
  public int health;
  /**
   * Reference time for the timed drawing path. It starts at 0 and draw itself never updates it.
   */
  private long lastUpdate = 0L;
  /**
   * Index-addressed integer table that every comparison, sprite id and offset in draw reads. The
   * field initializers for facing and active also read it, so it must be set before construction.
   */
  private static int[] constants;
  /**
   * Byte index into Player.bobOffsets. It persists between calls so the bob keeps cycling.
   */
  private byte animStep;
  public final void draw(ScaledCanvas canvas) {
    // The whole method is skipped unless isBlocked() returns true. This is a method call, separate
    // from the blocked field tested near the end.
    if (isNonZero(this.isBlocked() ? 1 : 0)) {
      int drawY = this.posY;
      // Only units whose index equals one of constants[114] to constants[117] advance the bob.
      // Other units keep whatever animStep they already have.
      if (!intNotEquals(this.index, constants[114]) || !intNotEquals(this.index, constants[115]) || !intNotEquals(this.index, constants[116]) || intEquals(this.index, constants[117])) {
         this.animStep += constants[0];
         // When the step passes the last valid bobOffsets index, it wraps back to constants[1],
         // which keeps the array read below in range.
         if (isGreaterThan(this.animStep, Player.bobOffsets.length - constants[0])) {
            this.animStep = (byte) constants[1];
         }
      }

      // The bob offset is added only while animStep is above constants[3]. drawY, not posY,
      // carries it to the later drawing calls.
      if (isGreaterThan(this.animStep, constants[3])) {
         drawY += Player.bobOffsets[this.animStep];
      }

      // spriteSets must have an entry at this unit's index, otherwise the array access throws
      // before the try block starts.
      SpriteSet spriteSet = spriteSets[this.index];
      if (isZero(this.active4 ? 1 : 0)) {
         // Zero means "not measured yet", so the first image is measured once and the result
         // cached. An image that really measures zero is measured again on every call.
         if (isZero(this.frameSetIndex)) {
            this.frameSetIndex = ScaledCanvas.getImageWidth(spriteSet.images[constants[1]]);
         }

         if (isZero(this.halfHeight)) {
            this.halfHeight = ScaledCanvas.getImageHeight(spriteSet.images[constants[1]]);
         }
      } else {
         // Units with active4 set have both sizes overwritten with constants[63] on every call,
         // whatever their images measure.
         this.frameSetIndex = constants[63];
         this.halfHeight = constants[63];
      }

      // Drawn before the body, so these widgets sit beneath the sprite.
      drawWidgetsOffset(canvas, this.posX, drawY, constants[1]);

      try {
         // Non-positive facing selects the constants[2] transform, except that the unit at index
         // constants[119] always uses constants[1].
         int transform = isPositive(this.facing) ? constants[1] : constants[2];
         if (intEquals(this.index, constants[119])) {
            transform = constants[1];
         }

         // Because && binds tighter than ||, the timed path in the else branch runs only when
         // index equals constants[14] or constants[15] and mode equals constants[0].
         if (intNotEquals(this.index, constants[14]) && !intEquals(this.index, constants[15]) || !intEquals(this.mode, constants[0])) {
            // active4 units are built from tile parts of currentState(). Other units draw one
            // whole image from spriteSet at frameIndex.
            if (isNonZero(this.active4 ? 1 : 0)) {
               // When blips is null, no body is drawn, though drawWidgets below still runs.
               if (isNotNull(this.currentState().blips)) {
                  // Indices below constants[113] draw the current frameIndex without advancing it
                  // or clipping. For non-positive facing, each part's x offset is subtracted
                  // instead of added.
                  if (isLessThan(this.index, constants[113])) {
                     ClientSession frame = this.currentState().blips[this.frameIndex];

                     for (int part = constants[1]; isLessThan(part, frame.shortsA.length); ++part) {
                        // bytesC picks a tile for each part. That tile's attempts, bufferSize,
                        // retryDelay and lastStatus fields serve as the source x, y, width and
                        // height on sheet images[constants[1]].
                        int srcX = this.currentState().tiles[frame.bytesC[part]].attempts;
                        int srcY = this.currentState().tiles[frame.bytesC[part]].bufferSize;
                        int srcWidth = this.currentState().tiles[frame.bytesC[part]].retryDelay;
                        int srcHeight = this.currentState().tiles[frame.bytesC[part]].lastStatus;
                        if (isPositive(this.facing)) {
                           canvas.drawRegion(this.currentState().images[constants[1]], srcX, srcY, srcWidth, srcHeight, constants[1], this.posX + frame.shortsA[part], drawY + frame.shortsB[part] - constants[0], constants[52]);
                        } else {
                           canvas.drawRegion(this.currentState().images[constants[1]], srcX, srcY, srcWidth, srcHeight, constants[2], this.posX - frame.shortsA[part], drawY + frame.shortsB[part] - constants[0], constants[47]);
                        }
                     }
                  } else {
                     try {
                        // The animation advances only on frames where frameCounter is a multiple
                        // of constants[2], and never in mode constants[13]. buffer maps each
                        // animation step to a blips frame number.
                        if (isZero(GameCanvas.frameCounter % constants[2]) && intNotEquals(this.mode, constants[13])) {
                           this.animIndex += constants[0];
                           // Wraps animIndex to constants[1] after the last buffer entry, so
                           // buffer must not be empty.
                           if (isGreaterThan(this.animIndex, this.currentState().buffer.length - constants[0])) {
                              this.animIndex = constants[1];
                           }

                           this.frameIndex = this.currentState().buffer[this.animIndex];
                        }

                        ClientSession frame = this.currentState().blips[this.frameIndex];

                        for (int part = constants[1]; isLessThan(part, frame.shortsA.length); ++part) {
                           // Parts whose bytesE entry is zero are skipped entirely.
                           if (isNonZero(frame.bytesE[part])) {
                              int srcX = this.currentState().tiles[frame.bytesC[part]].attempts;
                              int srcY = this.currentState().tiles[frame.bytesC[part]].bufferSize;
                              int srcWidth = this.currentState().tiles[frame.bytesC[part]].retryDelay;
                              int srcHeight = this.currentState().tiles[frame.bytesC[part]].lastStatus;
                              int offsetX = frame.shortsA[part];
                              int offsetY = frame.shortsB[part];
                              // Keep the source region inside the sprite sheet
                              if (isGreaterThan(srcX, this.currentState().images[constants[1]].getWidth())) {
                                 srcX = constants[1];
                              }

                              if (isGreaterThan(srcY, this.currentState().images[constants[1]].getHeight())) {
                                 srcY = constants[1];
                              }

                              // Shrinks the width to what fits. For example, with a sheet 64 wide,
                              // srcX 50 and width 20, the width becomes 14.
                              if (isGreaterThan(srcX + srcWidth, this.currentState().images[constants[1]].getWidth())) {
                                 srcWidth = this.currentState().images[constants[1]].getWidth() - srcX;
                              }

                              if (isGreaterThan(srcY + srcHeight, this.currentState().images[constants[1]].getHeight())) {
                                 srcHeight = this.currentState().images[constants[1]].getHeight() - srcY;
                              }

                              // A bytesD value equal to constants[0] marks a part stored flipped,
                              // which gets transform constants[2].
                              int partTransform = intEquals(frame.bytesD[part], constants[0]) ? constants[2] : constants[1];
                              // Mirror the part and its offset for the other facing
                              if (intEquals(this.facing, constants[0])) {
                                 if (intEquals(partTransform, constants[2])) {
                                    partTransform = constants[1];
                                    // Example of the other branch: with offsetX 10 and srcWidth
                                    // 14, offsetX becomes -24, so the mirrored part spans -24 to
                                    // -10, the reflection of 10 to 24 about posX.
                                    offsetX += srcWidth;
                                 } else {
                                    partTransform = constants[2];
                                    offsetX = -(offsetX + srcWidth);
                                 }
                              }

                              // Uses posY rather than drawY, so parts drawn on this path do not
                              // take the bob offset.
                              canvas.drawRegion(this.currentState().images[constants[1]], srcX, srcY, srcWidth, srcHeight, partTransform, this.posX + offsetX, this.posY + offsetY, constants[1]);
                           }
                        }
                     } catch (Exception ex) {
                        ex.printStackTrace();
                        System.err.println(String.valueOf((new StringBuilder()).append(StringDecoder.decryptBlowfish(StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXorString(StringDecoder.decryptBlowfish("", "")))).append(this.index)));
                     }

                     this.drawFrameWithOffset(canvas);
                  }
               }
            } else if (intEquals(this.index, constants[4]) && intNotEquals(this.mode, constants[9])) {
               canvas.drawRegion(spriteSet.images[this.frameIndex], constants[1], constants[1], ScaledCanvas.getImageWidth(spriteSet.images[this.frameIndex]), ScaledCanvas.getImageHeight(spriteSet.images[this.frameIndex]), transform, this.posX, drawY, Alignment.anchor);
            } else {
               canvas.drawRegion(spriteSet.images[this.frameIndex], constants[1], constants[1], ScaledCanvas.getImageWidth(spriteSet.images[this.frameIndex]), ScaledCanvas.getImageHeight(spriteSet.images[this.frameIndex]), transform, this.posX, drawY, Alignment.anchor);
            }
         } else {
            long now;
            // Elapsed time since lastUpdate is tested against 400, 800 and 1200 ms in turn, and
            // the first band that passes picks the drawn height. The heights are full, then scaled
            // by constants[13]/constants[18], then divided by constants[13]. If no band passes, no
            // body image is drawn.
            if (isNegative(compareLongPair((now = System.currentTimeMillis()) - this.lastUpdate, 400L))) {
               canvas.drawRegion(spriteSet.images[this.frameIndex], constants[1], constants[1], ScaledCanvas.getImageWidth(spriteSet.images[this.frameIndex]), ScaledCanvas.getImageHeight(spriteSet.images[this.frameIndex]), transform, this.posX, drawY, Alignment.anchor);
            } else if (isNegative(compareLongPair(now - this.lastUpdate, 800L))) {
               canvas.drawRegion(spriteSet.images[this.frameIndex], constants[1], constants[1], ScaledCanvas.getImageWidth(spriteSet.images[this.frameIndex]), constants[13] * ScaledCanvas.getImageHeight(spriteSet.images[this.frameIndex]) / constants[18], transform, this.posX, drawY, Alignment.anchor);
            } else if (isNegative(compareLongPair(now - this.lastUpdate, 1200L))) {
               canvas.drawRegion(spriteSet.images[this.frameIndex], constants[1], constants[1], ScaledCanvas.getImageWidth(spriteSet.images[this.frameIndex]), ScaledCanvas.getImageHeight(spriteSet.images[this.frameIndex]) / constants[13], transform, this.posX, drawY, Alignment.anchor);
            }

            // The overlay sprite is chosen by where frameCounter mod constants[9] falls among the
            // bands bounded by constants[2], constants[45] and constants[44]. Later residues draw
            // no overlay.
            if (isLessThan(GameCanvas.frameCounter % constants[9], constants[2])) {
               SpriteBank.drawSprite(canvas, constants[120], this.posX, drawY, constants[1], Alignment.anchor);
            } else if (isLessThan(GameCanvas.frameCounter % constants[9], constants[45])) {
               SpriteBank.drawSprite(canvas, constants[121], this.posX, drawY, constants[1], Alignment.anchor);
            } else if (isLessThan(GameCanvas.frameCounter % constants[9], constants[44])) {
               SpriteBank.drawSprite(canvas, constants[122], this.posX, drawY, constants[1], Alignment.anchor);
            }
         }

         // Inside the try block and after the body, so widgets cover it, and an exception earlier
         // in the block skips them.
         this.drawWidgets(canvas, this.posX, drawY, constants[1]);
      } catch (Exception ex) {
         ex.printStackTrace();
      }

      int barY = drawY;
      // The bar appears only when the game's mapImage is non-null, equals this unit, and mode
      // differs from constants[0]. Otherwise the later branch draws only the label and icons.
      if (isNotNull(Player.getGame().mapImage) && isNonZero(Player.getGame().mapImage.equals(this) ? 1 : 0) && intNotEquals(this.mode, constants[0])) {
         if (isNonZero(this.active4 ? 1 : 0)) {
            int maxHp;
            // maxHp is raised to health when health is larger, which caps percent at 100. With
            // health 30 and maxHealth 20, percent is 100; with health 15 and maxHealth 20, it is
            // 75. maxHp must be non-zero for the division.
            if (isLessThan(maxHp = this.maxHealth, this.health)) {
               maxHp = this.health;
            }

            // The multiplication is done in long, so large health values cannot overflow before
            // the divide.
            int percent = (int)(100L * (long)this.health / (long)maxHp);
            int barWidth = this.frameSetIndex;
            int barHeight = constants[45];
            // In this active4 branch the last test is always true, so the bar always takes height
            // constants[44] and grows by barWidth / constants[2].
            if (!intNotEquals(this.armor, constants[0]) || !intNotEquals(this.armor, constants[2]) || !intNotEquals(this.armor, constants[13]) || isNonZero(this.active4 ? 1 : 0)) {
               barHeight = constants[44];
               barWidth += barWidth / constants[2];
            }

            barWidth += 2;
            int fillWidth;
            // The fill is never narrower than constants[2], even at zero percent, so a sliver
            // always shows.
            if (isLessThan((fillWidth = barWidth * percent / constants[10]), constants[2])) {
               fillWidth = constants[2];
            }

            // Units at index constants[73] or constants[79] have their bar raised by
            // constants[52].
            if (!intNotEquals(this.index, constants[73]) || intEquals(this.index, constants[79])) {
               barY = drawY - constants[52];
            }

            // Drawn in three passes: a background in constants[123], a fill colored by
            // computeAnimState(), then an outline in constants[1]. Indices constants[57] and
            // constants[85] get sprite constants[124] instead of a bar.
            if (intNotEquals(this.index, constants[57]) && intNotEquals(this.index, constants[85])) {
               canvas.setColor(constants[123]);
               canvas.fillRect(this.posX - barWidth / constants[2] - constants[0], barY - this.halfHeight - constants[54], barWidth, barHeight);
               canvas.setColor(this.computeAnimState());
               canvas.fillRect(this.posX - barWidth / constants[2] - constants[0], barY - this.halfHeight - constants[54], fillWidth, barHeight);
               canvas.setColor(constants[1]);
               canvas.drawRect(this.posX - barWidth / constants[2] - constants[0], barY - this.halfHeight - constants[54], barWidth, barHeight);
            } else {
               SpriteBank.drawSprite(canvas, constants[124], this.posX, barY - this.halfHeight, constants[1], constants[125]);
            }
         } else {
            int maxHp;
            if (isLessThan(maxHp = this.maxHealth, this.health)) {
               maxHp = this.health;
            }

            int percent = (int)(100L * (long)this.health / (long)maxHp);
            int barWidth = this.frameSetIndex;
            // Unlike the active4 branch, indices above constants[56] start from frameSetIndex
            // divided by constants[2] before any widening.
            if (isGreaterThan(this.index, constants[56])) {
               barWidth = this.frameSetIndex / constants[2];
            }

            int barHeight = constants[45];
            // Here the bar widens and takes the taller height only for armor values constants[0],
            // constants[2] or constants[13].
            if (!intNotEquals(this.armor, constants[0]) || !intNotEquals(this.armor, constants[2]) || !intNotEquals(this.armor, constants[13]) || isNonZero(this.active4 ? 1 : 0)) {
               barHeight = constants[44];
               barWidth += barWidth / constants[2];
            }

            barWidth += 2;
            int fillWidth;
            if (isLessThan((fillWidth = barWidth * percent / constants[10]), constants[2])) {
               fillWidth = constants[2];
            }

            if (!intNotEquals(this.index, constants[73]) || intEquals(this.index, constants[79])) {
               barY = drawY - constants[52];
            }

            if (intNotEquals(this.index, constants[57]) && intNotEquals(this.index, constants[85])) {
               canvas.setColor(constants[123]);
               canvas.fillRect(this.posX - barWidth / constants[2] - constants[0], barY - this.halfHeight - constants[54], barWidth, barHeight);
               canvas.setColor(this.computeAnimState());
               canvas.fillRect(this.posX - barWidth / constants[2] - constants[0], barY - this.halfHeight - constants[54], fillWidth, barHeight);
               canvas.setColor(constants[1]);
               canvas.drawRect(this.posX - barWidth / constants[2] - constants[0], barY - this.halfHeight - constants[54], barWidth, barHeight);
            } else {
               SpriteBank.drawSprite(canvas, constants[124], this.posX, barY - this.halfHeight, constants[1], constants[125]);
            }
         }

         // The label text comes from Assets.labels at the armor value. Armor constants[13] uses
         // font07, while the other two cases use denary. Any other positive armor draws no text.
         if (isPositive(this.armor)) {
            if (intEquals(this.armor, constants[0])) {
               BitmapFont.denary.drawOutlinedString(canvas, Assets.labels[this.armor], this.posX, barY - this.halfHeight - constants[126], constants[2], BitmapFont.font10);
            } else if (intEquals(this.armor, constants[2])) {
               BitmapFont.denary.drawOutlinedString(canvas, Assets.labels[this.armor], this.posX, barY - this.halfHeight - constants[126], constants[2], BitmapFont.font10);
            } else if (intEquals(this.armor, constants[13])) {
               BitmapFont.font07.drawOutlinedString(canvas, Assets.labels[this.armor], this.posX, barY - this.halfHeight - constants[126], constants[2], BitmapFont.font10);
            }

            // When a label is present, the flipX icon sits higher, at constants[128] above the bar
            // instead of constants[53].
            if (isNonZero(this.flipX ? 1 : 0)) {
               SpriteBank.drawSprite(canvas, constants[127], this.posX, barY - this.halfHeight - constants[128], constants[1], constants[125]);
            }
         } else if (isNonZero(this.flipX ? 1 : 0)) {
            SpriteBank.drawSprite(canvas, constants[127], this.posX, barY - this.halfHeight - constants[53], constants[1], constants[125]);
         }
      } else if (isPositive(this.armor)) {
         if (intEquals(this.armor, constants[0])) {
            BitmapFont.denary.drawOutlinedString(canvas, Assets.labels[this.armor], this.posX, drawY - this.halfHeight - constants[52], constants[2], BitmapFont.font10);
         } else if (intEquals(this.armor, constants[2])) {
            BitmapFont.denary.drawOutlinedString(canvas, Assets.labels[this.armor], this.posX, drawY - this.halfHeight - constants[52], constants[2], BitmapFont.font10);
         } else if (intEquals(this.armor, constants[13])) {
            BitmapFont.font07.drawOutlinedString(canvas, Assets.labels[this.armor], this.posX, drawY - this.halfHeight - constants[52], constants[2], BitmapFont.font10);
         }

         if (isNonZero(this.flipX ? 1 : 0)) {
            SpriteBank.drawSprite(canvas, constants[127], this.posX, drawY - this.halfHeight - constants[129], constants[1], constants[125]);
         }
      } else if (isNonZero(this.flipX ? 1 : 0)) {
         SpriteBank.drawSprite(canvas, constants[127], this.posX, drawY - this.halfHeight - constants[18], constants[1], constants[125]);
      }

      // The blocked field alternates between sprites constants[130] and constants[131], depending
      // on whether frameCounter is a multiple of constants[2].
      if (isNonZero(this.blocked ? 1 : 0)) {
         if (isZero(GameCanvas.frameCounter % constants[2])) {
            SpriteBank.drawSprite(canvas, constants[130], this.posX, drawY - this.halfHeight / constants[2], constants[1], constants[13]);
         } else {
            SpriteBank.drawSprite(canvas, constants[131], this.posX, drawY - this.halfHeight / constants[2], constants[1], constants[13]);
         }
      }

      // The airborne icon is anchored at drawY, at the unit's base rather than above it.
      if (isNonZero(this.airborne ? 1 : 0)) {
         SpriteBank.drawSprite(canvas, constants[132], this.posX, drawY, constants[1], constants[125]);
      }

      if (isNonZero(this.stunned ? 1 : 0)) {
         // Pairs of phase values share one sprite, stepping through constants[135], constants[134]
         // and constants[133]. Phase values outside these three pairs draw nothing that frame.
         int phase = GameCanvas.frameCounter % constants[44];
         if (isZero(phase) || intEquals(phase, constants[0])) {
            SpriteBank.drawSprite(canvas, constants[135], this.posX, drawY - this.halfHeight - constants[18], constants[1], constants[13]);
         } else if (intEquals(phase, constants[2]) || intEquals(phase, constants[13])) {
            SpriteBank.drawSprite(canvas, constants[134], this.posX, drawY - this.halfHeight - constants[18], constants[1], constants[13]);
         } else if (intEquals(phase, constants[45]) || intEquals(phase, constants[18])) {
            SpriteBank.drawSprite(canvas, constants[133], this.posX, drawY - this.halfHeight - constants[18], constants[1], constants[13]);
         }
      }

      if (isNonZero(this.active3 ? 1 : 0)) {
         // Cycle the effect sprite around the unit's corners
         int phase = GameCanvas.frameCounter % constants[49];
         // Phases run in groups of four, each cycling sprites constants[136] to constants[139]:
         // left edge slightly below the top, then right edge at the top, then left edge at drawY,
         // then right edge raised by halfHeight/constants[45]. Any phase not listed draws nothing.
         if (isZero(phase)) {
            SpriteBank.drawSprite(canvas, constants[136], this.posX - this.frameSetIndex / constants[2], drawY - this.halfHeight + this.halfHeight / constants[45], constants[1], constants[13]);
         } else if (intEquals(phase, constants[0])) {
            SpriteBank.drawSprite(canvas, constants[137], this.posX - this.frameSetIndex / constants[2], drawY - this.halfHeight + this.halfHeight / constants[45], constants[1], constants[13]);
         } else if (intEquals(phase, constants[2])) {
            SpriteBank.drawSprite(canvas, constants[138], this.posX - this.frameSetIndex / constants[2], drawY - this.halfHeight + this.halfHeight / constants[45], constants[1], constants[13]);
         } else if (intEquals(phase, constants[13])) {
            SpriteBank.drawSprite(canvas, constants[139], this.posX - this.frameSetIndex / constants[2], drawY - this.halfHeight + this.halfHeight / constants[45], constants[1], constants[13]);
         } else if (intEquals(phase, constants[45])) {
            SpriteBank.drawSprite(canvas, constants[136], this.posX + this.frameSetIndex / constants[2], drawY - this.halfHeight, constants[1], constants[13]);
         } else if (intEquals(phase, constants[18])) {
            SpriteBank.drawSprite(canvas, constants[137], this.posX + this.frameSetIndex / constants[2], drawY - this.halfHeight, constants[1], constants[13]);
         } else if (intEquals(phase, constants[44])) {
            SpriteBank.drawSprite(canvas, constants[138], this.posX + this.frameSetIndex / constants[2], drawY - this.halfHeight, constants[1], constants[13]);
         } else if (intEquals(phase, constants[46])) {
            SpriteBank.drawSprite(canvas, constants[139], this.posX + this.frameSetIndex / constants[2], drawY - this.halfHeight, constants[1], constants[13]);
         } else if (intEquals(phase, constants[9])) {
            SpriteBank.drawSprite(canvas, constants[136], this.posX - this.frameSetIndex / constants[2], drawY, constants[1], constants[13]);
         } else if (intEquals(phase, constants[17])) {
            SpriteBank.drawSprite(canvas, constants[137], this.posX - this.frameSetIndex / constants[2], drawY, constants[1], constants[13]);
         } else if (intEquals(phase, constants[43])) {
            SpriteBank.drawSprite(canvas, constants[138], this.posX - this.frameSetIndex / constants[2], drawY, constants[1], constants[13]);
         } else if (intEquals(phase, constants[140])) {
            SpriteBank.drawSprite(canvas, constants[139], this.posX - this.frameSetIndex / constants[2], drawY, constants[1], constants[13]);
         } else if (intEquals(phase, constants[54])) {
            SpriteBank.drawSprite(canvas, constants[136], this.posX + this.frameSetIndex / constants[2], drawY - this.halfHeight / constants[45], constants[1], constants[13]);
         } else if (intEquals(phase, constants[111])) {
            SpriteBank.drawSprite(canvas, constants[137], this.posX + this.frameSetIndex / constants[2], drawY - this.halfHeight / constants[45], constants[1], constants[13]);
         } else if (intEquals(phase, constants[118])) {
            SpriteBank.drawSprite(canvas, constants[138], this.posX + this.frameSetIndex / constants[2], drawY - this.halfHeight / constants[45], constants[1], constants[13]);
         } else if (intEquals(phase, constants[53])) {
            SpriteBank.drawSprite(canvas, constants[139], this.posX + this.frameSetIndex / constants[2], drawY - this.halfHeight / constants[45], constants[1], constants[13]);
         }
      }
    }
  }
}
