/*
 * Renders one creature per call to draw. It picks a per-type frame set from the shared frames
 * array, and a table of integer constants selects types, sprite ids, offsets and timings. The body
 * comes first: a whole icon, a set of regions cut from one sprite sheet, or a timed shrinking
 * sprite. Then come the health bar and label, but only for the player's current target, followed
 * by status sprites chosen by the active, canMove, canTurn and blocked flags. Animation state is
 * stored on the instance and advanced as a side effect of drawing, paced by GameCanvas.frameTick.
 */
package app.net11;

/**
 * Most fields are public and set by other code; draw reads them each frame and writes back only
 * alphaCode, animIndex, animIndex2, anchorX and anchorY.
 */
public final class Creature extends ConnectionManager {

	/**
	 * Frame sets indexed by typeId; draw reads frames[typeId].icons, so every typeId that is drawn
	 * needs a non-null entry.
	 */
	public static SyncClient[] frames;
	/**
	 * Current value of the health bar; the fill percentage is baseX over the larger of baseX and
	 * baseY.
	 */
	public int baseX;
	/**
	 * Other bar value; when it is smaller than baseX the bar reads full.
	 */
	public int baseY;
	public int posX;
	public int posY;
	/**
	 * Index of the icon drawn for simple types, or of the entry in currentFrame().entries for
	 * composed types; the animated branch reloads it from currentFrame().buffer.
	 */
	private int animIndex;
	/**
	 * Read at construction, so constants190 must already be filled before any instance is built;
	 * draw treats values above 0 as one facing, while composed parts compare against
	 * constants190[0] exactly.
	 */
	public int facing = constants190[0];
	public int animTick;
	public int centerX;
	public int centerY;
	/**
	 * Width used for the health bar and horizontal icon offsets; 0 means not yet measured, and
	 * draw fills it from the first icon on demand.
	 */
	public int anchorX;
	/**
	 * Height used to lift the bar, labels and status sprites above drawY, filled lazily like
	 * anchorX.
	 */
	public int anchorY;
	public boolean visible2;
	public boolean active;
	public boolean blocked;
	public boolean canMove;
	public boolean canTurn;
	/**
	 * Index into frames and the key for most per-type choices in draw.
	 */
	public int typeId;
	/**
	 * Values above 0 select a label from GameText.labels, but only three specific values draw
	 * text; those values also widen and heighten the health bar.
	 */
	public short spawnTile;
	/**
	 * Switches draw to the frame set from currentFrame() and fixes both anchors to
	 * constants190[63].
	 */
	public boolean active2;
	/**
	 * Start of the shrink effect in milliseconds; while it is 0, elapsed time is far over 1200 ms,
	 * so no shrinking sprite is drawn.
	 */
	private long lastFrameTime = 0L;
	public boolean visible = constants190[0] != 0 ? true
			: false;
	/**
	 * Index into Player.bobOffsets, held as a byte, so indices above 127 would turn negative.
	 */
	private byte alphaCode;
	/**
	 * Position within currentFrame().buffer, stepped on some frames to walk the animation
	 * sequence.
	 */
	private int animIndex2;
	private static int[] constants190;

	/**
	 * Rendering of creature/mob/character
	 */
	public final void draw(ScaledGraphics graphics) {
		// Nothing is drawn unless the inherited isBlocked() returns true.
		if (this.isBlocked()) {
			int drawY = this.posY;
			// these types bob up and down while drawn
			if (this.typeId == constants190[114] || this.typeId == constants190[115]
					|| this.typeId == constants190[116] || this.typeId == constants190[117]) {
				// Steps the bob index once per draw and wraps it to constants190[1] once it
				// reaches the table length minus constants190[0], keeping the read below in
				// bounds.
				this.alphaCode = (byte) (this.alphaCode + constants190[0]);
				if (this.alphaCode >= Player.bobOffsets.length - constants190[0]) {
					this.alphaCode = (byte) constants190[1];
				}
			}

			// The offset applies only from index constants190[3] upward; lower values leave drawY
			// equal to posY.
			if (this.alphaCode >= constants190[3]) {
				drawY += Player.bobOffsets[this.alphaCode];
			}

			SyncClient frame = frames[this.typeId];
			// A non-zero anchor is never re-measured, so the icon size is cached after the first
			// draw; active2 creatures instead reset both anchors every frame.
			if (!this.active2) {
				if (this.anchorX == 0) {
					this.anchorX = ScaledGraphics.imageWidth(frame.icons[constants190[1]]);
				}

				if (this.anchorY == 0) {
					this.anchorY = ScaledGraphics.imageHeight(frame.icons[constants190[1]]);
				}
			} else {
				this.anchorY = this.anchorX = constants190[63];
			}

			// Runs before the body and outside the try below, so its failures are not caught
			// there.
			drawEntriesAlt(graphics, this.posX, drawY, constants190[1]);

			try {
				// One type always uses the unflipped transform whatever its facing.
				int flip = this.facing > 0 ? constants190[1] : constants190[2]; // is facing right/Left
				if (this.typeId == constants190[119]) {
					flip = constants190[1];
				}

				// Types constants190[14] and [15] take the shrinking branch only while animTick
				// equals constants190[0]; every other case draws the normal body.
				if (this.typeId != constants190[14] && this.typeId != constants190[15]
						|| this.animTick != constants190[0]) {
					if (this.active2) {
						if (this.currentFrame().entries != null) {
							if (this.typeId < constants190[113]) {
								SessionClient2 entry;
								// Each entry holds parallel arrays partX, partY and regionIds of
								// equal length; regionIds index currentFrame().items, whose four
								// fields give the source x, y, width and height.
								int partCount = (entry = this.currentFrame().entries[this.animIndex]).partX.length;
								for (int part = constants190[1]; part < partCount; part++) {
									RelayClient2 region = this.currentFrame().items[entry.regionIds[part]];
									// For facing at or below 0 the part's x offset is mirrored
									// around posX and the other transform value is used.
									if (this.facing > 0) {
										graphics.drawRegion(this.currentFrame().icons[constants190[1]], region.readTimeout,
												region.writeTimeout, region.port, region.maxRetries, constants190[1],
												this.posX + entry.partX[part], drawY + entry.partY[part] - constants190[0],
												constants190[52]);
									} else {
										graphics.drawRegion(this.currentFrame().icons[constants190[1]], region.readTimeout,
												region.writeTimeout, region.port, region.maxRetries, constants190[2],
												this.posX - entry.partX[part], drawY + entry.partY[part] - constants190[0],
												constants190[47]);
									}
								}
							} else {
								try {
									// Advances only when frameTick is a multiple of
									// constants190[2] and animTick is not constants190[13]; that
									// animTick value freezes the current entry.
									if ((GameCanvas.frameTick % constants190[2]) == 0
											&& this.animTick != constants190[13]) {
										this.animIndex2 = this.animIndex2 + constants190[0];
										// Wraps when animIndex2 reaches the buffer length minus
										// constants190[0], then reads the entry index from the
										// buffer.
										if (this.animIndex2 >= this.currentFrame().buffer.length - constants190[0]) {
											this.animIndex2 = constants190[1];
										}

										this.animIndex = this.currentFrame().buffer[this.animIndex2];
									}

									SessionClient2 entries6;
									RelayClient2 frameReg;
									int partCount = (entries6 = this.currentFrame().entries[this.animIndex]).partX.length;
									for (int regionIdx = constants190[1]; regionIdx < partCount; regionIdx++) {
										// Parts with a zero flag are skipped.
										if (entries6.partFlags[regionIdx] != 0) {
											frameReg = this.currentFrame().items[entries6.regionIds[regionIdx]];
											int srcX = frameReg.readTimeout;
											int srcY = frameReg.writeTimeout;
											int srcW = frameReg.port;
											int srcH = frameReg.maxRetries;
											int offX = entries6.partX[regionIdx];
											int offY = entries6.partY[regionIdx];

											// keep the source region inside the sprite sheet
											if (srcX >= this.currentFrame().icons[constants190[1]].getWidth()) {
												srcX = constants190[1];
											}

											if (srcY >= this.currentFrame().icons[constants190[1]].getHeight()) {
												srcY = constants190[1];
											}

											if (srcX + srcW >= this.currentFrame().icons[constants190[1]].getWidth()) {
												srcW = this.currentFrame().icons[constants190[1]].getWidth() - srcX;
											}

											if (srcY + srcH >= this.currentFrame().icons[constants190[1]].getHeight()) {
												srcH = this.currentFrame().icons[constants190[1]].getHeight() - srcY;
											}

											// For facing equal to constants190[0] the transform
											// choice is swapped and the offset mirrored around
											// posX.
											int partFlip = entries6.flipFlags[regionIdx] == constants190[0] ? constants190[2]
													: constants190[1];
											if (this.facing == constants190[0]) {
												if (partFlip == constants190[2]) {
													partFlip = constants190[1];
													// Example: offX 5 and srcW 10 give 15 for a part
													// that was flipped, or -15 otherwise.
													offX = offX + srcW;
												} else {
													partFlip = constants190[2];
													offX = -(offX + srcW);
												}
											}
											// Parts are placed from posY rather than drawY, so the
											// bob offset does not move them.
											graphics.drawRegion(this.currentFrame().icons[constants190[1]], srcX, srcY, srcW, srcH,
													partFlip, this.posX + offX, this.posY + offY, constants190[1]);
										}
									}
								} catch (Exception animError) {
									// A failure while drawing parts is printed with a message
									// ending in typeId, and drawFlipped still runs afterwards.
									animError.printStackTrace();
									System.err.println(
											String.valueOf(StringDecoder
													.decryptBlowfish(
															StringDecoder.decodeXor(StringDecoder.decryptBlowfish("",
																	"")),
															StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))))
													+ this.typeId);
								}
								this.drawFlipped(graphics);
							}
						}
					} else if (this.typeId == constants190[4] && this.animTick != constants190[9]) {
						// Both branches draw the whole icon at animIndex with the computed flip.
						graphics.drawRegion(frame.icons[this.animIndex], constants190[1], constants190[1],
								ScaledGraphics.imageWidth(frame.icons[this.animIndex]),
								ScaledGraphics.imageHeight(frame.icons[this.animIndex]), flip, this.posX, drawY,
								Layer.defaultAnchor);
					} else {
						graphics.drawRegion(frame.icons[this.animIndex], constants190[1], constants190[1],
								ScaledGraphics.imageWidth(frame.icons[this.animIndex]),
								ScaledGraphics.imageHeight(frame.icons[this.animIndex]), flip, this.posX, drawY,
								Layer.defaultAnchor);
					}
				} else {
					// shrink the sprite in steps as time since lastFrameTime passes
					long currentTime = System.currentTimeMillis();
					// Elapsed time sets the height: full under 400 ms, scaled by
					// constants190[13]/constants190[18] under 800 ms, divided by constants190[13]
					// under 1200 ms, and no body from 1200 ms on. Example: 500 ms takes the second
					// case.
					if (compareLongValues(currentTime - this.lastFrameTime, 400L) < 0) {
						graphics.drawRegion(frame.icons[this.animIndex], constants190[1], constants190[1],
								ScaledGraphics.imageWidth(frame.icons[this.animIndex]),
								ScaledGraphics.imageHeight(frame.icons[this.animIndex]), flip, this.posX, drawY,
								Layer.defaultAnchor);
					} else if (compareLongValues(currentTime - this.lastFrameTime, 800L) < 0) {
						graphics.drawRegion(frame.icons[this.animIndex], constants190[1], constants190[1],
								ScaledGraphics.imageWidth(frame.icons[this.animIndex]),
								constants190[13] * ScaledGraphics.imageHeight(frame.icons[this.animIndex]) / constants190[18],
								flip, this.posX, drawY, Layer.defaultAnchor);
					} else if (compareLongValues(currentTime - this.lastFrameTime, 1200L) < 0) {
						graphics.drawRegion(frame.icons[this.animIndex], constants190[1], constants190[1],
								ScaledGraphics.imageWidth(frame.icons[this.animIndex]),
								ScaledGraphics.imageHeight(frame.icons[this.animIndex]) / constants190[13], flip, this.posX,
								drawY, Layer.defaultAnchor);
					}

					// An extra sprite cycles with frameTick modulo constants190[9] through the ids
					// at constants190[120], [121] and [122]; residues from constants190[44] up
					// show none.
					if (GameCanvas.frameTick % constants190[9] < constants190[2]) {
						SpriteCache.drawSprite(graphics, constants190[120], this.posX, drawY, constants190[1],
								Layer.defaultAnchor);
					} else if (GameCanvas.frameTick % constants190[9] < constants190[45]) {
						SpriteCache.drawSprite(graphics, constants190[121], this.posX, drawY, constants190[1],
								Layer.defaultAnchor);
					} else if (GameCanvas.frameTick % constants190[9] < constants190[44]) {
						SpriteCache.drawSprite(graphics, constants190[122], this.posX, drawY, constants190[1],
								Layer.defaultAnchor);
					}
				}

				// Inside the try, so any exception from the body or overlay is printed and drawing
				// continues with the bar.
				this.drawOverlay(graphics, this.posX, drawY, constants190[1]);
			} catch (Exception drawError) {
				drawError.printStackTrace();
			}

			int barY = drawY;
			// health bar of the currently selected target
			if (Player.current().target != null && Player.current().target.equals(this)
					&& this.animTick != constants190[0]) {
				if (this.active2) {
					// If baseX and baseY are both 0 the division throws ArithmeticException, which
					// draw does not catch.
					int maxValue = this.baseY < this.baseX ? this.baseX : this.baseY;
					// Long multiplication keeps baseX*100 from overflowing int. Example: baseX 30,
					// baseY 120 gives percent 25; baseX 150, baseY 120 gives 100.
					int percent = (int) (this.baseX * 100L / maxValue);
					int barWidth = this.anchorX;
					int barHeight = constants190[45];
					// In this branch active2 is already true, so the taller height and wider bar
					// always apply.
					if (this.spawnTile == constants190[0] || this.spawnTile == constants190[2]
							|| this.spawnTile == constants190[13] || this.active2) {
						barHeight = constants190[44];
						barWidth += barWidth / constants190[2];
					}
					barWidth += 2;
					int fillWidth;
					// The fill scales by percent over constants190[10] and is floored at
					// constants190[2], so it never drops below that width, even at 0 percent.
					if ((fillWidth = barWidth * percent / constants190[10]) < constants190[2]) {
						fillWidth = constants190[2];
					}

					if (this.typeId == constants190[73] || this.typeId == constants190[79]) {
						barY = drawY - constants190[52];
					}

					if (this.typeId != constants190[57] && this.typeId != constants190[85]) {
						// Background fills the full width, the stateCode() colour fills the share,
						// and the outline goes last so it sits over both.
						graphics.setColor(constants190[123]);
						graphics.fillRect(this.posX - barWidth / constants190[2] - constants190[0],
								barY - this.anchorY - constants190[54], barWidth, barHeight);
						graphics.setColor(this.stateCode());
						graphics.fillRect(this.posX - barWidth / constants190[2] - constants190[0],
								barY - this.anchorY - constants190[54], fillWidth, barHeight);
						graphics.setColor(constants190[1]);
						graphics.drawRect(this.posX - barWidth / constants190[2] - constants190[0],
								barY - this.anchorY - constants190[54], barWidth, barHeight);
					} else {
						// Types constants190[57] and [85] show a sprite in place of the bar.
						SpriteCache.drawSprite(graphics, constants190[124], this.posX, barY - this.anchorY,
								constants190[1], constants190[125]);
					}
				} else {
					int maxValue = this.baseY < this.baseX ? this.baseX : this.baseY;
					int percent = (int) (this.baseX * 100L / maxValue);
					int barWidth = this.anchorX;
					// Outside active2, types from constants190[56] up start from anchorX divided
					// by constants190[2].
					if (this.typeId >= constants190[56]) {
						barWidth = this.anchorX / constants190[2];
					}

					int barHeight = constants190[45];
					if (this.spawnTile == constants190[0] || this.spawnTile == constants190[2]
							|| this.spawnTile == constants190[13] || this.active2) {
						barHeight = constants190[44];
						barWidth += barWidth / constants190[2];
					}
					barWidth += 2;
					int fillWidth;
					if ((fillWidth = barWidth * percent / constants190[10]) < constants190[2]) {
						fillWidth = constants190[2];
					}

					if (this.typeId == constants190[73] || this.typeId == constants190[79]) {
						barY = drawY - constants190[52];
					}

					if (this.typeId == constants190[57] || this.typeId == constants190[85]) {
						SpriteCache.drawSprite(graphics, constants190[124], this.posX, barY - this.anchorY,
								constants190[1], constants190[125]);
					} else {
						graphics.setColor(constants190[123]);
						graphics.fillRect(this.posX - barWidth / constants190[2] - constants190[0],
								barY - this.anchorY - constants190[54], barWidth, barHeight);
						graphics.setColor(this.stateCode());
						graphics.fillRect(this.posX - barWidth / constants190[2] - constants190[0],
								barY - this.anchorY - constants190[54], fillWidth, barHeight);
						graphics.setColor(constants190[1]);
						graphics.drawRect(this.posX - barWidth / constants190[2] - constants190[0],
								barY - this.anchorY - constants190[54], barWidth, barHeight);
					}
				}

				// Only spawnTile values constants190[0], [2] and [13] draw a label; the last uses
				// the secondary font.
				if (this.spawnTile > 0) {

					if (this.spawnTile == constants190[0]) {
						BitmapFont.primary.drawString(graphics, GameText.labels[this.spawnTile],
								this.posX, barY - this.anchorY
										- constants190[126],
								constants190[2],
								BitmapFont.textColor);
					} else if (this.spawnTile == constants190[2]) {
						BitmapFont.primary.drawString(graphics, GameText.labels[this.spawnTile],
								this.posX, barY
										- this.anchorY
										- constants190[126],
								constants190[2], BitmapFont.textColor);
					} else if (this.spawnTile == constants190[13]) {
						BitmapFont.secondary.drawString(graphics, GameText.labels[this.spawnTile],
								this.posX, barY
										- this.anchorY
										- constants190[126],
								constants190[2], BitmapFont.textColor);
					}

					// With a label the marker sits constants190[128] above the top; without one it
					// uses constants190[53].
					if (this.visible2) {
						SpriteCache.drawSprite(graphics, constants190[127], this.posX,
								barY - this.anchorY
										- constants190[128],
								constants190[1], constants190[125]);
					}
				} else if (this.visible2) {
					SpriteCache.drawSprite(graphics, constants190[127], this.posX, barY - this.anchorY - constants190[53],
							constants190[1], constants190[125]);
				}
			} else if (this.spawnTile > 0) {
				// Untargeted creatures still get their label, placed from drawY instead of barY.
				if (this.spawnTile == constants190[0]) {
					BitmapFont.primary.drawString(graphics, GameText.labels[this.spawnTile], this.posX,
							drawY
									- this.anchorY
									- constants190[52],
							constants190[2], BitmapFont.textColor);
				} else if (this.spawnTile == constants190[2]) {
					BitmapFont.primary.drawString(graphics, GameText.labels[this.spawnTile], this.posX, drawY
							- this.anchorY
							- constants190[52], constants190[2],
							BitmapFont.textColor);
				} else if (this.spawnTile == constants190[13]) {
					BitmapFont.secondary.drawString(graphics, GameText.labels[this.spawnTile], this.posX,
							drawY
									- this.anchorY
									- constants190[52],
							constants190[2], BitmapFont.textColor);
				}

				if (this.visible2) {
					SpriteCache.drawSprite(graphics, constants190[127], this.posX, drawY - this.anchorY
							- constants190[129], constants190[1],
							constants190[125]);
				}
			} else if (this.visible2) {
				SpriteCache.drawSprite(graphics, constants190[127], this.posX, drawY
						- this.anchorY - constants190[18],
						constants190[1],
						constants190[125]);
			}

			// Alternates between two sprites by frameTick modulo constants190[2], at half the
			// anchor height.
			if (this.active) {
				if (GameCanvas.frameTick % constants190[2] == 0) {
					SpriteCache.drawSprite(graphics, constants190[130], this.posX, drawY - this.anchorY / constants190[2],
							constants190[1],
							constants190[13]);
				} else {
					SpriteCache.drawSprite(graphics, constants190[131], this.posX, drawY - this.anchorY / constants190[2],
							constants190[1],
							constants190[13]);
				}
			}

			if (this.canMove) {
				SpriteCache.drawSprite(graphics, constants190[132], this.posX, drawY, constants190[1], constants190[125]);
			}

			if (this.canTurn) {
				// Each of the three sprites holds for two residue values of frameTick modulo
				// constants190[44]; other residues draw nothing.
				int turnFrame = GameCanvas.frameTick % constants190[44];
				if (turnFrame == 0 || turnFrame == constants190[0]) {
					SpriteCache.drawSprite(graphics, constants190[135], this.posX, drawY - this.anchorY - constants190[18],
							constants190[1], constants190[13]);
				} else if (turnFrame == constants190[2] || turnFrame == constants190[13]) {
					SpriteCache.drawSprite(graphics, constants190[134], this.posX, drawY - this.anchorY - constants190[18],
							constants190[1], constants190[13]);
				} else if (turnFrame == constants190[45] || turnFrame == constants190[18]) {
					SpriteCache.drawSprite(graphics, constants190[133], this.posX, drawY - this.anchorY - constants190[18],
							constants190[1], constants190[13]);
				}
			}

			if (this.blocked) {
				// cycles the icon around the four corners of the sprite
				int cornerFrame = GameCanvas.frameTick % constants190[49];
				if (cornerFrame == 0) {
					SpriteCache.drawSprite(graphics, constants190[136], this.posX - this.anchorX / constants190[2],
							drawY - this.anchorY + this.anchorY / constants190[45], constants190[1], constants190[13]);
				} else if (cornerFrame == constants190[0]) {
					SpriteCache.drawSprite(graphics, constants190[137], this.posX - this.anchorX / constants190[2],
							drawY - this.anchorY + this.anchorY / constants190[45], constants190[1], constants190[13]);
				} else if (cornerFrame == constants190[2]) {
					SpriteCache.drawSprite(graphics, constants190[138], this.posX - this.anchorX / constants190[2],
							drawY - this.anchorY + this.anchorY / constants190[45], constants190[1], constants190[13]);
				} else if (cornerFrame == constants190[13]) {
					SpriteCache.drawSprite(graphics, constants190[139], this.posX - this.anchorX / constants190[2],
							drawY - this.anchorY + this.anchorY / constants190[45], constants190[1], constants190[13]);
				} else if (cornerFrame == constants190[45]) {
					SpriteCache.drawSprite(graphics, constants190[136], this.posX + this.anchorX / constants190[2],
							drawY - this.anchorY, constants190[1], constants190[13]);
				} else if (cornerFrame == constants190[18]) {
					SpriteCache.drawSprite(graphics, constants190[137], this.posX + this.anchorX / constants190[2],
							drawY - this.anchorY, constants190[1], constants190[13]);
				} else if (cornerFrame == constants190[44]) {
					SpriteCache.drawSprite(graphics, constants190[138], this.posX + this.anchorX / constants190[2],
							drawY - this.anchorY, constants190[1], constants190[13]);
				} else if (cornerFrame == constants190[46]) {
					SpriteCache.drawSprite(graphics, constants190[139], this.posX + this.anchorX / constants190[2],
							drawY - this.anchorY, constants190[1], constants190[13]);
				} else if (cornerFrame == constants190[9]) {
					SpriteCache.drawSprite(graphics, constants190[136], this.posX - this.anchorX / constants190[2],
							drawY, constants190[1], constants190[13]);
				} else if (cornerFrame == constants190[17]) {
					SpriteCache.drawSprite(graphics, constants190[137], this.posX - this.anchorX / constants190[2],
							drawY, constants190[1], constants190[13]);
				} else if (cornerFrame == constants190[43]) {
					SpriteCache.drawSprite(graphics, constants190[138], this.posX - this.anchorX / constants190[2],
							drawY, constants190[1], constants190[13]);
				} else if (cornerFrame == constants190[140]) {
					SpriteCache.drawSprite(graphics, constants190[139], this.posX - this.anchorX / constants190[2],
							drawY, constants190[1], constants190[13]);
				} else if (cornerFrame == constants190[54]) {
					SpriteCache.drawSprite(graphics, constants190[136], this.posX + this.anchorX / constants190[2],
							drawY - this.anchorY / constants190[45], constants190[1], constants190[13]);
				} else if (cornerFrame == constants190[111]) {
					SpriteCache.drawSprite(graphics, constants190[137], this.posX + this.anchorX / constants190[2],
							drawY - this.anchorY / constants190[45], constants190[1], constants190[13]);
				} else if (cornerFrame == constants190[118]) {
					SpriteCache.drawSprite(graphics, constants190[138], this.posX + this.anchorX / constants190[2],
							drawY - this.anchorY / constants190[45], constants190[1], constants190[13]);
				} else if (cornerFrame == constants190[53]) {
					SpriteCache.drawSprite(graphics, constants190[139], this.posX + this.anchorX / constants190[2],
							drawY - this.anchorY / constants190[45], constants190[1], constants190[13]);
				}
			}
		}
	}
}
