/*
 * Draws one sprite for a frame. It works out a bobbing vertical position, then draws the body from
 * the shared templates table in one of three ways: as stepped parts, as one whole image, or as a
 * timed stage sequence. After that it draws overlay widgets, a health bar and caption when this
 * sprite is the world focus, and icons that cycle with the tick. The static constants and
 * templates tables must be filled before any instance is created, because field initializers
 * already read constants[0]. render also changes animFrame on each qualifying call and can change
 * animStep and animIndex, so calling it more than once per tick speeds those animations up.
 */
package app.net6;

public final class Sprite2 extends ClientSession2 {

	/**
	 * Lookup table read by index throughout. The field initializers for facing and alive read it,
	 * so constructing a Sprite2 before it is assigned throws NullPointerException.
	 */
	private static int[] constants;
	/**
	 * Indexed by animation: render takes templates[animation] for the whole-image and timed draws.
	 */
	public static AnimationSet[] templates;

	/**
	 * The health bar treats current as the filled amount and layerIndex as the maximum; when
	 * layerIndex is smaller, current is used as the maximum, so the bar reads 100%.
	 */
	public int current;
	public int layerIndex;

	/** Position */
	public int posX;
	public int posY;

	/**
	 * Used as an image index in the whole-image and timed draws, and as a block index in the parts
	 * draws. In the stepped path it is reloaded from the move's payload.
	 */
	private int animIndex;

	/** Facing; a positive value draws the sprite unmirrored */
	public int facing = constants[0];

	public int phase;

	public int targetX;
	public int targetY;

	/**
	 * Filled lazily from the first template image while zero and not active. For active sprites
	 * both are reset to constants[63] on every render. They place the bar, caption and icons.
	 */
	public int width;
	public int height;

	public boolean grounded;
	public boolean attacking;
	public boolean animated;
	public boolean hasLabel;
	public boolean blocking;

	public int animation;
	/**
	 * Used as a Strings.names index and to choose the caption font, but only while positive.
	 */
	public short attackPower;

	public boolean active;

	/**
	 * render only reads this. With the initial 0L, now - lastTime is far above 1200, so none of
	 * the three timed stages draws.
	 */
	private long lastTime = 0L;

	public boolean alive = constants[0] != 0;

	/**
	 * Index into World.bobOffsets, kept in range by the wrap in render.
	 */
	private byte animFrame;
	/**
	 * Position within the current move's payload for the stepped parts animation.
	 */
	private int animStep;

	public final void render(final ScaledGraphics g) {
		if (isNonZero(isBlocked() ? 1 : 0)) {
			// drawY carries the bob offset. Note that the stepped-parts draw further down
			// positions from posY, not drawY.
			int drawY = this.posY;

			if (!intNotEquals(animation, constants[114]) || !intNotEquals(animation, constants[115]) || !intNotEquals(animation, constants[116])
					|| intEquals(animation, constants[117])) {
				// Advances on every call for these four animations. Once it passes
				// bobOffsets.length - 1 it resets to constants[1]; with eight offsets, the call
				// after index 7 wraps.
				animFrame += constants[0];

				if (intGreaterThan(animFrame, World.bobOffsets.length - constants[0])) {
					animFrame = (byte) constants[1];
				}
			}

			if (intGreaterThan(animFrame, constants[3])) {
				drawY += World.bobOffsets[animFrame];
			}

			final AnimationSet move = templates[animation];

			// Inactive sprites measure the first image only once; active sprites get a fixed
			// square size each call.
			if (isZero(active ? 1 : 0)) {
				if (isZero(this.width)) {
					this.width = ScaledGraphics.getImageWidth(move.images[constants[1]]);
				}

				if (isZero(height)) {
					this.height = ScaledGraphics.getImageHeight(move.images[constants[1]]);
				}
			} else {
				this.width = constants[63];
				height = constants[63];
			}

			// The under-layer is drawn before the body; paintWidgets near the end draws on top of
			// it.
			paintWidgetsAlt(g, this.posX, drawY, constants[1]);

			try {
				int transform;
				// Whole-image draws mirror by the sign of facing, while the stepped-parts path
				// below tests facing == constants[0] instead.
				if (isPositive(facing)) {
					transform = constants[1];
				} else {
					transform = constants[2];
				}

				int imageTransform = transform;

				// This animation always draws unmirrored, whatever the facing.
				if (intEquals(animation, constants[119])) {
					imageTransform = constants[1];
				}

				// && binds tighter than ||, so phase differing from constants[0] alone selects the
				// animated paths. Otherwise the timed stage path runs.
				if (intNotEquals(animation, constants[14]) && !intEquals(animation, constants[15]) || !intEquals(phase, constants[0])) {
					if (isNonZero(active ? 1 : 0)) {
						if (isNotNull(currentMove().blocks)) {
							// Animations below constants[113] draw a fixed block chosen by
							// animIndex, with no stepping. The others step through the payload.
							if (intLessThan(animation, constants[113])) {
								Block block = currentMove().blocks[animIndex];
								int part = constants[1];
								// Each part i reads offsetsX[i], offsetsY[i] and indices[i], so
								// those arrays must be at least as long as offsetsX. When
								// mirrored, the x offset is subtracted and the anchor changes.
								while (intLessThan(part, block.offsetsX.length)) {
									AnimationSet current = currentMove();
									byte regionIndex = block.indices[part];
									FrameRegion fr = current.layout[regionIndex];

									if (isPositive(facing)) {
										g.drawRegion(currentMove().images[constants[1]], fr.srcX, fr.srcY, fr.srcW, fr.srcH, constants[1],
												this.posX + block.offsetsX[part], drawY + block.offsetsY[part] - constants[0], constants[52]);
									} else {
										g.drawRegion(currentMove().images[constants[1]], fr.srcX, fr.srcY, fr.srcW, fr.srcH, constants[2],
												this.posX - block.offsetsX[part], drawY + block.offsetsY[part] - constants[0], constants[47]);
									}

									part++;
								}
							} else {
								try {
									// Advance the animation every second tick
									if (isZero(GameEngine.tick % constants[2]) && intNotEquals(this.phase, constants[13])) {
										animStep += constants[0];
										// Wraps the step. With a payload of length 4, animStep 3
										// becomes 4, which is greater than 3, so it resets to
										// constants[1].
										if (intGreaterThan(animStep, currentMove().payload.length - constants[0])) {
											animStep = constants[1];
										}

										// Payload entries must be valid indices into blocks, or
										// the read below throws and is logged by the catch.
										animIndex = currentMove().payload[animStep];
									}

									Block block = currentMove().blocks[animIndex];
									int part = constants[1];
									while (intLessThan(part, block.offsetsX.length)) {
										// Parts with visible zero are skipped but still counted,
										// so the indices stay aligned across the parallel arrays.
										if (isNonZero(block.visible[part])) {
											AnimationSet current = currentMove();
											FrameRegion fr = current.layout[block.indices[part]];

											int srcX = fr.srcX;
											int srcY = fr.srcY;
											int srcW = fr.srcW;
											int srcH = fr.srcH;

											int xOffset = block.offsetsX[part];
											int yOffset = block.offsetsY[part];

											// Keep the source rectangle inside the image
											if (intGreaterThan(srcX, currentMove().images[constants[1]].getWidth())) {
												srcX = constants[1];
											}

											if (intGreaterThan(srcY, currentMove().images[constants[1]].getHeight())) {
												srcY = constants[1];
											}

											if (intGreaterThan(srcX + srcW, currentMove().images[constants[1]].getWidth())) {
												srcW = currentMove().images[constants[1]].getWidth() - srcX;
											}

											if (intGreaterThan(srcY + srcH, currentMove().images[constants[1]].getHeight())) {
												srcH = currentMove().images[constants[1]].getHeight() - srcY;
											}

											int flip;
											// The part's own flip flag sets its base transform
											// before the facing adjustment.
											if (intEquals(block.flipped[part], constants[0])) {
												flip = constants[2];
											} else {
												flip = constants[1];
											}

											int mirror = flip;

											// For this facing, each part's mirror is inverted and
											// its offset is shifted by srcW so it stays in place.
											// Example: unflipped part with xOffset 5 and srcW 10
											// becomes -(5 + 10) = -15.
											if (intEquals(facing, constants[0])) {
												if (intEquals(mirror, constants[2])) {
													mirror = constants[1];
													xOffset += srcW;
												} else {
													mirror = constants[2];
													xOffset = -(xOffset + srcW);
												}
											}

											g.drawRegion(currentMove().images[constants[1]], srcX, srcY, srcW, srcH, mirror,
													this.posX + xOffset, this.posY + yOffset, constants[1]);
										}

										part++;
									}
								} catch (Exception ex) {
									ex.printStackTrace();
									System.err.println(String.valueOf(new StringBuilder()
											.append(StringDecoder.decryptBlowfish(StringDecoder.decode(StringDecoder.decryptBlowfish("",
													"")),
													StringDecoder.decode(StringDecoder.decryptBlowfish("",
													""))))
											.append(animation)));
								}

								paintFlipped(g);
							}
						}
					} else if (intEquals(animation, constants[4]) && intNotEquals(phase, constants[9])) {
						g.drawRegion(
							move.images[animIndex],
							constants[1], constants[1],
							ScaledGraphics.getImageWidth(move.images[animIndex]), ScaledGraphics.getImageHeight(move.images[animIndex]),
							imageTransform, this.posX, drawY, Anchor.DEFAULT
						);
					} else {
						g.drawRegion(
							move.images[animIndex],
							constants[1], constants[1],
							ScaledGraphics.getImageWidth(move.images[animIndex]), ScaledGraphics.getImageHeight(move.images[animIndex]),
							imageTransform, this.posX, drawY, Anchor.DEFAULT
						);
					}
				} else {
					// Timed stages keyed on elapsed milliseconds since lastTime. Under 400 draws
					// the full image, under 800 draws a height scaled by
					// constants[13]/constants[18], and under 1200 divides the height by
					// constants[13]. At 1200 or more no body is drawn.
					final long now = System.currentTimeMillis();

					if (isNegative(compareLongsAlt(now - lastTime, 400L))) {
						g.drawRegion(
							move.images[animIndex],
							constants[1], constants[1],
							ScaledGraphics.getImageWidth(move.images[animIndex]), ScaledGraphics.getImageHeight(move.images[animIndex]),
							imageTransform, this.posX, drawY, Anchor.DEFAULT
						);
					} else if (isNegative(compareLongsAlt(now - lastTime, 800L))) {
						g.drawRegion(
							move.images[animIndex],
							constants[1], constants[1],
							ScaledGraphics.getImageWidth(move.images[animIndex]), constants[13] * ScaledGraphics.getImageHeight(move.images[animIndex]) / constants[18],
							imageTransform, this.posX, drawY, Anchor.DEFAULT
						);
					} else if (isNegative(compareLongsAlt(now - lastTime, 1200L))) {
						g.drawRegion(
							move.images[animIndex],
							constants[1], constants[1],
							ScaledGraphics.getImageWidth(move.images[animIndex]), ScaledGraphics.getImageHeight(move.images[animIndex]) / constants[13],
							imageTransform, this.posX, drawY, Anchor.DEFAULT
						);
					}

					// The stage icon is chosen from tick % constants[9] by ascending thresholds.
					// Remainders at or past constants[44] draw no icon.
					if (intLessThan(GameEngine.tick % constants[9], constants[2])) {
						Icons.draw(g, constants[120], this.posX, drawY, constants[1], Anchor.DEFAULT);
					} else if (intLessThan(GameEngine.tick % constants[9], constants[45])) {
						Icons.draw(g, constants[121], this.posX, drawY, constants[1], Anchor.DEFAULT);
					} else if (intLessThan(GameEngine.tick % constants[9], constants[44])) {
						Icons.draw(g, constants[122], this.posX, drawY, constants[1], Anchor.DEFAULT);
					}
				}

				paintWidgets(g, this.posX, drawY, constants[1]);
			} catch (Exception exception) {
				exception.printStackTrace();
			}

			int barY = drawY;

			// Health bar and labels for the focused sprite
			if (isNotNull(World.currentState().focus) && isNonZero(World.currentState().focus.equals(this) ? 1 : 0) && intNotEquals(phase, constants[0])) {
				if (isNonZero(active ? 1 : 0)) {
					int max;
					if (intLessThan(max = this.layerIndex, this.current)) {
						max = this.current;
					}

					// Multiplies as long so current * 100 cannot overflow int. Example: current
					// 30, layerIndex 120 gives max 120 and percent 25.
					int percent = (int) (this.current * 100L / max);

					int barWidth = this.width;
					int barHeight = constants[45];

					// Inside this branch active is true, so the taller bar height and the
					// half-width widening always apply.
					if (!intNotEquals(attackPower, constants[0]) || !intNotEquals(attackPower, constants[2]) || !intNotEquals(attackPower, constants[13])
							|| isNonZero(active ? 1 : 0)) {
						barHeight = constants[44];
						barWidth += barWidth / constants[2];
					}

					barWidth += 2;

					int fillWidth;
					// The fill is never narrower than constants[2], so a nearly empty bar stays
					// visible.
					if (intLessThan(fillWidth = barWidth * percent / constants[10], constants[2])) {
						fillWidth = constants[2];
					}

					if (!intNotEquals(animation, constants[73]) || intEquals(animation, constants[79])) {
						barY = drawY - constants[52];
					}

					// Draws background, then the fill in the getMoveCode() colour, then the
					// outline, all centered on posX. The two excluded animations show an icon
					// instead.
					if (intNotEquals(animation, constants[57]) && intNotEquals(animation, constants[85])) {
						g.setColor(constants[123]);
						g.fillRect(this.posX - barWidth / constants[2] - constants[0], barY - height - constants[54], barWidth, barHeight);
						g.setColor(getMoveCode());
						g.fillRect(this.posX - barWidth / constants[2] - constants[0], barY - height - constants[54], fillWidth, barHeight);
						g.setColor(constants[1]);
						g.drawRect(this.posX - barWidth / constants[2] - constants[0], barY - height - constants[54], barWidth, barHeight);
					} else {
						Icons.draw(g, constants[124], this.posX, barY - height, constants[1], constants[125]);
					}
				} else {
					// Same bar as the active branch, except that animations above constants[56]
					// start from half the width before widening.
					int max;
					if (intLessThan(max = this.layerIndex, this.current)) {
						max = this.current;
					}

					int percent = (int) (this.current * 100L / max);

					int barWidth = this.width;

					if (intGreaterThan(animation, constants[56])) {
						barWidth = this.width / constants[2];
					}

					int barHeight = constants[45];

					if (!intNotEquals(attackPower, constants[0]) || !intNotEquals(attackPower, constants[2]) || !intNotEquals(attackPower, constants[13])
							|| isNonZero(active ? 1 : 0)) {
						barHeight = constants[44];
						barWidth += barWidth / constants[2];
					}

					barWidth += 2;

					int fillWidth;
					if (intLessThan(fillWidth = barWidth * percent / constants[10], constants[2])) {
						fillWidth = constants[2];
					}

					if (!intNotEquals(animation, constants[73]) || intEquals(animation, constants[79])) {
						barY = drawY - constants[52];
					}

					if (intNotEquals(animation, constants[57]) && intNotEquals(animation, constants[85])) {
						g.setColor(constants[123]);
						g.fillRect(this.posX - barWidth / constants[2] - constants[0], barY - height - constants[54], barWidth, barHeight);
						g.setColor(getMoveCode());
						g.fillRect(this.posX - barWidth / constants[2] - constants[0], barY - height - constants[54], fillWidth, barHeight);
						g.setColor(constants[1]);
						g.drawRect(this.posX - barWidth / constants[2] - constants[0], barY - height - constants[54], barWidth, barHeight);
					} else {
						Icons.draw(g, constants[124], this.posX, barY - height, constants[1], constants[125]);
					}
				}

				// Only constants[13] uses fontScore; the other two cases use denary. The caption
				// sits constants[126] above the bar's top reference.
				if (isPositive(attackPower)) {
					if (intEquals(attackPower, constants[0])) {
						BitmapFont.denary.drawOutlinedString(g, Strings.names[attackPower], posX, barY - height - constants[126], constants[2],
								BitmapFont.fontCaption);
					} else if (intEquals(attackPower, constants[2])) {
						BitmapFont.denary.drawOutlinedString(g, Strings.names[attackPower], posX, barY - height - constants[126], constants[2],
								BitmapFont.fontCaption);
					} else if (intEquals(attackPower, constants[13])) {
						BitmapFont.fontScore.drawOutlinedString(g, Strings.names[attackPower], posX, barY - height - constants[126], constants[2],
								BitmapFont.fontCaption);
					}

					if (isNonZero(grounded ? 1 : 0)) {
						Icons.draw(g, constants[127], posX, barY - height - constants[128], constants[1], constants[125]);
					}
				} else if (isNonZero(grounded ? 1 : 0)) {
					Icons.draw(g, constants[127], posX, barY - height - constants[53], constants[1], constants[125]);
				}
			} else if (isPositive(attackPower)) {
				if (intEquals(attackPower, constants[0])) {
					BitmapFont.denary.drawOutlinedString(g, Strings.names[attackPower], posX, drawY - height - constants[52], constants[2],
							BitmapFont.fontCaption);
				} else if (intEquals(attackPower, constants[2])) {
					BitmapFont.denary.drawOutlinedString(g, Strings.names[attackPower], posX, drawY - height - constants[52], constants[2],
							BitmapFont.fontCaption);
				} else if (intEquals(attackPower, constants[13])) {
					BitmapFont.fontScore.drawOutlinedString(g, Strings.names[attackPower], posX, drawY - height - constants[52], constants[2],
							BitmapFont.fontCaption);
				}

				if (isNonZero(grounded ? 1 : 0)) {
					Icons.draw(g, constants[127], posX, drawY - height - constants[129], constants[1], constants[125]);
				}
			} else if (isNonZero(grounded ? 1 : 0)) {
				Icons.draw(g, constants[127], posX, drawY - height - constants[18], constants[1], constants[125]);
			}

			// Icon chosen from tick parity.
			if (isNonZero(attacking ? 1 : 0)) {
				// Alternates between two frames every tick
				if (isZero(GameEngine.tick % constants[2])) {
					Icons.draw(g, constants[130], posX, drawY - height / constants[2], constants[1], constants[13]);
				} else {
					Icons.draw(g, constants[131], posX, drawY - height / constants[2], constants[1], constants[13]);
				}
			}

			if (isNonZero(hasLabel ? 1 : 0)) {
				Icons.draw(g, constants[132], posX, drawY, constants[1], constants[125]);
			}

			if (isNonZero(blocking ? 1 : 0)) {
				int cycle;
				// Cycles over tick % constants[44]. Three values map to three icons, and
				// remainders matching none of the tests draw nothing.
				if (isNonZero(cycle = GameEngine.tick % constants[44]) && intNotEquals(cycle, constants[0])) {
					if (intNotEquals(cycle, constants[2]) && intNotEquals(cycle, constants[13])) {
						if (!intNotEquals(cycle, constants[45]) || intEquals(cycle, constants[18])) {
							Icons.draw(g, constants[133], posX, drawY - height - constants[18], constants[1], constants[13]);
						}
					} else {
						Icons.draw(g, constants[134], posX, drawY - height - constants[18], constants[1], constants[13]);
					}
				} else {
					Icons.draw(g, constants[135], posX, drawY - height - constants[18], constants[1], constants[13]);
				}
			}

			// Each match returns from render, so this block must stay last. The four icons repeat
			// at four positions around the sprite as tick % constants[49] advances.
			if (isNonZero(animated ? 1 : 0)) {
				int cycle;

				if (isZero(cycle = GameEngine.tick % constants[49])) {
					Icons.draw(g, constants[136], posX - (width / constants[2]), drawY - height + (height / constants[45]), constants[1], constants[13]);
					return;
				}

				if (intEquals(cycle, constants[0])) {
					Icons.draw(g, constants[137], posX - (width / constants[2]), drawY - height + (height / constants[45]), constants[1], constants[13]);
					return;
				}

				if (intEquals(cycle, constants[2])) {
					Icons.draw(g, constants[138], posX - (width / constants[2]), drawY - height + (height / constants[45]), constants[1], constants[13]);
					return;
				}

				if (intEquals(cycle, constants[13])) {
					Icons.draw(g, constants[139], posX - (width / constants[2]), drawY - height + (height / constants[45]), constants[1], constants[13]);
					return;
				}

				if (intEquals(cycle, constants[45])) {
					// From here the same icon sequence moves to the right edge at the top.
					Icons.draw(g, constants[136], posX + (width / constants[2]), drawY - height, constants[1], constants[13]);
					return;
				}

				if (intEquals(cycle, constants[18])) {
					Icons.draw(g, constants[137], posX + (width / constants[2]), drawY - height, constants[1], constants[13]);
					return;
				}

				if (intEquals(cycle, constants[44])) {
					Icons.draw(g, constants[138], posX + (width / constants[2]), drawY - height, constants[1], constants[13]);
					return;
				}

				if (intEquals(cycle, constants[46])) {
					Icons.draw(g, constants[139], posX + (width / constants[2]), drawY - height, constants[1], constants[13]);
					return;
				}

				if (intEquals(cycle, constants[9])) {
					// This group of four draws at the left edge at drawY.
					Icons.draw(g, constants[136], posX - (width / constants[2]), drawY, constants[1], constants[13]);
					return;
				}

				if (intEquals(cycle, constants[17])) {
					Icons.draw(g, constants[137], posX - (width / constants[2]), drawY, constants[1], constants[13]);
					return;
				}

				if (intEquals(cycle, constants[43])) {
					Icons.draw(g, constants[138], posX - (width / constants[2]), drawY, constants[1], constants[13]);
					return;
				}

				if (intEquals(cycle, constants[140])) {
					Icons.draw(g, constants[139], posX - (width / constants[2]), drawY, constants[1], constants[13]);
					return;
				}

				if (intEquals(cycle, constants[54])) {
					// The final group draws at the right edge, raised by height / constants[45].
					Icons.draw(g, constants[136], posX + (width / constants[2]), drawY - (height / constants[45]), constants[1], constants[13]);
					return;
				}

				if (intEquals(cycle, constants[111])) {
					Icons.draw(g, constants[137], posX + (width / constants[2]), drawY - (height / constants[45]), constants[1], constants[13]);
					return;
				}

				if (intEquals(cycle, constants[118])) {
					Icons.draw(g, constants[138], posX + (width / constants[2]), drawY - (height / constants[45]), constants[1], constants[13]);
					return;
				}

				if (intEquals(cycle, constants[53])) {
					Icons.draw(g, constants[139], posX + (width / constants[2]), drawY - (height / constants[45]), constants[1], constants[13]);
				}
			}
		}
	}
}
