/*
 * Shows a horizontal strip of MenuItem cells near the bottom of the screen and lets the user pick
 * one with keys or by touch. setItems lays out the cells. update reads keys and pointer state each
 * frame. step, which is expected to run every frame, moves the scroll offset with easing, fling
 * and a delayed activation timer. paint draws the strip at the eased offset. Scroll state is
 * static, so all ListMenu instances share it. syncWithServer is a separate static loop: it polls a
 * server over a line-based socket protocol until it receives a record list, then stores the
 * records and opens the lobby screen.
 */
package app.net10;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.lcdui.Image;

/**
 * Also a Dispatcher, so its own popup items can send the remove command (1000) back to dispatch.
 */
public final class ListMenu implements Dispatcher {
   /**
    * True while the menu takes input. setItems sets it only for a non-empty list; closing, a tap
    * outside the strip, or the activation timer clear it.
    */
   public boolean active;
   private ChatClient3 items;
   /**
    * -1 means no cell is highlighted; touch mode starts this way, and any pointer movement during
    * a drag resets it.
    */
   public int selectedIndex;
   /**
    * Left edge of the first cell, centred on screen but never below 1.
    */
   private int startX;
   private int startY;
   /**
    * Used as the horizontal width of each cell (60), while viewHeight is its height (also 60).
    */
   private int itemHeight;
   private int viewHeight;
   /**
    * Drawing row; step eases it down toward startY whenever it lies below.
    */
   private int scrollY;
   /**
    * Scroll goal in pixels, kept in 0..maxScroll; targetPos is the offset actually painted and is
    * eased toward this value.
    */
   private static int scrollPos;
   private static int targetPos;
   /**
    * Pixels by which the strip is wider than the screen, floored at 0 in setItems.
    */
   private static int maxScroll;
   private static int scrollSpeed;
   /**
    * The action run by the key at pressedKeys index 12 when its command is positive; otherwise
    * that key starts the activation timer.
    */
   private MenuItem softKey = new MenuItem(Labels.softKeyText, constants[0]);
   private MenuItem titleItem;
   /**
    * Remove action for the selected cell, rebuilt at the end of each update; the fire key in the
    * next update acts on it.
    */
   private MenuItem popup;
   private static Image normalIcon;
   private static Image selectedIcon;
   boolean dragging;
   public boolean refresh;
   /**
    * Width of the strip's hit rectangle: cells times 60 minus 1, capped at screenWidth - 2.
    */
   private int contentHeight;
   private int scrollStep;
   /**
    * Pointer x when a press began; -1000 marks a press already handled as a long press, so its
    * release cannot count as a tap.
    */
   private int anchorY;
   /**
    * The last three pointer x samples, newest at index 0; used for drag deltas and the fling
    * speed.
    */
   private int[] history;
   /**
    * Set while a press that began inside the strip is still held.
    */
   private boolean inertia;
   /**
    * Whether the press landed while a fling was running; such a press only stops the fling and
    * selects nothing.
    */
   private boolean wasMoving;
   /**
    * Frames until the selected item is activated; set to 2 by keys, 10 by a tap, 1 after a long
    * press.
    */
   private int timer;
   /**
    * Fling speed in hundredths of a pixel per step.
    */
   private int velocity;
   public byte dwell;
   /**
    * The gap scaled by 4 is added to remainder, whose low 4 bits keep the fractional part between
    * steps.
    */
   private int force;
   private int remainder;
   public static boolean running;
   public static boolean connected;
   public static ChatClient3 messages;
   public static boolean greeted;
   /**
    * Numeric values the code reads by index; initConstants fills it, and clears sets it to null.
    */
   private static int[] constants;

   static {
      // Registers the class under id 104, then loads the statics before any instance can be built.
      Static.regClass(104);
      initStatics();
   }

   public ListMenu() {
      MenuItem title;
      // Only non-touch screens get a title item; it is tappable, and it sits 71 px from the right
      // edge.
      if (isNonZero(GameCanvas.touchEnabled ? 1 : 0)) {
         title = null;
      } else {
         title = new MenuItem(Labels.titleText, constants[0], GameCanvas.screenWidth - constants[1], GameCanvas.screenHeight - GameController.tileHeight + constants[2]);
      }

      this.titleItem = title;
      this.popup = null;
      // Three pointer samples are enough for the fling sum in update.
      this.history = new int[constants[3]];
   }

   public final void setItems(ChatClient3 items) {
      // Input flags are reset even for an empty list, but an empty list leaves the earlier items
      // and layout as they were.
      this.dragging = constants[0] != 0;
      this.refresh = constants[0] != 0;
      Prompt.current = null;
      ServerLink3.hide();
      if (isNonZero(items.size())) {
         this.items = items;
         this.itemHeight = constants[4];
         this.viewHeight = constants[4];

         for(int index = constants[0]; isLess(index, items.size()); ++index) {
            MenuItem item = (MenuItem)items.elementAt(index);
            // Labels wider than 52 px (60 - 8) are wrapped into lines in options; paint draws
            // options instead of label when it is set.
            if (isGreater(BitmapFont.fontJ.getStringWidth(item.label), this.itemHeight - constants[5])) {
               item.options = BitmapFont.fontJ.wrapTextArray(item.label, this.itemHeight - constants[5]);
            }
         }

         // Centres the row: with screenWidth 240 and 3 cells, (240 - 180) / 2 = 30; with 5 cells
         // the result is negative and is clamped to 1.
         this.startX = (GameCanvas.screenWidth - items.size() * this.itemHeight) / constants[6];
         if (isLess(this.startX, constants[2])) {
            this.startX = constants[2];
         }

         // Places the row above the bottom panel with a 1 px gap, 3 px higher again on touch
         // screens.
         this.startY = GameCanvas.screenHeight - this.viewHeight - (Renderer.panelHeight + constants[2]);
         if (isNonZero(GameCanvas.touchEnabled ? 1 : 0)) {
            this.startY -= constants[3];
         }

         this.scrollY = this.startY;
         this.active = constants[2] != 0;
         this.selectedIndex = constants[0];
         // With 8 cells on a 240 px screen, 480 - 240 = 240 px of scroll range; fewer cells than
         // the screen holds give 0.
         maxScroll = this.items.size() * this.itemHeight - GameCanvas.screenWidth;
         if (isNegative(maxScroll)) {
            maxScroll = constants[0];
         }

         scrollPos = constants[0];
         targetPos = constants[0];
         // Halved in each step: 50, 25, 12, 6, 3, 1, 0.
         scrollSpeed = constants[7];
         this.contentHeight = items.size() * this.itemHeight - constants[2];
         if (isGreater(this.contentHeight, GameCanvas.screenWidth - constants[6])) {
            this.contentHeight = GameCanvas.screenWidth - constants[6];
         }

         if (isNonZero(GameCanvas.touchEnabled ? 1 : 0)) {
            // Touch mode starts with no highlighted cell so that a first tap does not act on cell
            // 0.
            this.selectedIndex = constants[8];
         }
      }

   }

   /**
    * Handles one frame of input while active. One key action is taken per frame, with priority
    * back, forward, fire, soft key, then close. The remove popup is then rebuilt, and pointer
    * presses, drags and releases are turned into scroll, selection and activation. Held and
    * pressed keys are cleared at the end, except on the frame a tap outside the strip closes the
    * menu.
    */
   public final void update() {
      if (isNonZero(this.active ? 1 : 0)) {
         if (isPositive(this.dwell)) {
            --this.dwell;
         }

         int moved = constants[0];
         // Keys at indices 2 or 4 move back and 8 or 6 move forward, both wrapping around the
         // ends.
         if (isZero(GameCanvas.pressedKeys[constants[6]] ? 1 : 0) && isZero(GameCanvas.pressedKeys[constants[9]] ? 1 : 0)) {
            if (isZero(GameCanvas.pressedKeys[constants[5]] ? 1 : 0) && isZero(GameCanvas.pressedKeys[constants[10]] ? 1 : 0)) {
               if (isNonZero(GameCanvas.pressedKeys[constants[11]] ? 1 : 0)) {
                  // The popup here is the one built in the previous update, since it is cleared
                  // and rebuilt below.
                  if (isNotNull(this.popup)) {
                     if (isPositive(this.popup.command)) {
                        // Popups aimed at the Viewport are handed to it; all others run in this
                        // menu's dispatch.
                        if (isSame(this.popup.listener, Viewport.getInstance())) {
                           Viewport.getInstance().dispatch(this.popup.command, this.popup.payload);
                        } else {
                           this.dispatch(this.popup.command, this.popup.payload);
                        }
                     }
                  } else {
                     this.timer = constants[6];
                  }
               } else if (isNonZero(GameCanvas.pressedKeys[constants[12]] ? 1 : 0)) {
                  if (isPositive(this.softKey.command)) {
                     this.dispatch(this.softKey.command, this.softKey.payload);
                  } else {
                     this.timer = constants[6];
                  }
               } else if (isZero(this.dragging ? 1 : 0) && (!isZero(GameCanvas.pressedKeys[constants[13]] ? 1 : 0) || isNonZero(GameController.isTapped(this.titleItem) ? 1 : 0))) {
                  this.active = constants[0] != 0;
                  ServerLink3.hide();
                  if (isNonZero(this.refresh ? 1 : 0)) {
                     ServerLink5.getInstance().sendThreeBytes((byte)constants[2], Session.current().profile.id, GameCanvas.hud.selectedIndex, constants[0]);
                     this.refresh = constants[0] != 0;
                  }
               }
            } else {
               moved = constants[2];
               ++this.selectedIndex;
               if (isGreater(this.selectedIndex, this.items.size() - constants[2])) {
                  this.selectedIndex = constants[0];
               }
            }
         } else {
            moved = constants[2];
            --this.selectedIndex;
            if (isNegative(this.selectedIndex)) {
               this.selectedIndex = this.items.size() - constants[2];
            }
         }

         this.popup = null;
         if (isNonZero(Viewport.editMode ? 1 : 0) && isZero(GameCanvas.touchEnabled ? 1 : 0)) {
            if (isNotEqual(this.selectedIndex, constants[8])) {
               MenuItem item = (MenuItem)this.items.elementAt(this.selectedIndex);
               UpdateClient entry;
               // In edit mode on non-touch screens, a selected label whose Navigator entry has
               // status 2 gets a remove popup carrying that entry.
               if (isNotNull(entry = Navigator.getInstance().findEntry(item.label)) && isEqual(entry.status, constants[6])) {
                  this.popup = new MenuItem(Labels.removeText, this, constants[14], entry);
               }
            }
         }

         if (isNonZero(moved)) {
            // Centres the selected cell: screenWidth 240 and selection 5 give 300 + 60 - 120 =
            // 240, which is then clamped to 0..maxScroll.
            scrollPos = this.selectedIndex * this.itemHeight + this.itemHeight - GameCanvas.screenWidth / constants[6];
            if (isGreater(scrollPos, maxScroll)) {
               scrollPos = maxScroll;
            }

            if (isNegative(scrollPos)) {
               scrollPos = constants[0];
            }

            // At the first or last cell the painted offset jumps at once, so a wrap from one end
            // to the other does not ease across the whole strip.
            if (!isNotEqual(this.selectedIndex, this.items.size() - constants[2]) || isZero(this.selectedIndex)) {
               targetPos = scrollPos;
            }
         }

         // A release outside the strip closes the menu, but not while dwell is counting down,
         // dragging is set or a press is held.
         if (isNotPositive(this.dwell) && isZero(this.dragging ? 1 : 0) && isNonZero(GameCanvas.pointerReleased ? 1 : 0) && isZero(GameCanvas.checkRectHit(this.startX, this.startY, this.contentHeight, this.viewHeight) ? 1 : 0) && isZero(this.inertia ? 1 : 0)) {
            this.scrollStep = this.anchorY = constants[0];
            this.inertia = constants[0] != 0;
            this.active = constants[0] != 0;
            GameCanvas.pointerReleased = constants[0] != 0;
         } else {
            if (isNonZero(GameCanvas.viewFrozen ? 1 : 0)) {
               // A new press inside the strip fills the history with the press position, so the
               // first drag delta is measured from there.
               if (isZero(this.inertia ? 1 : 0) && isNonZero(GameCanvas.checkRectHit(this.startX, this.startY, this.contentHeight, this.viewHeight) ? 1 : 0)) {
                  for(int slot = constants[0]; isLess(slot, this.history.length); ++slot) {
                     this.history[slot] = GameCanvas.viewOffsetX;
                  }

                  this.anchorY = GameCanvas.viewOffsetX;
                  this.inertia = constants[2] != 0;
                  int flinging;
                  if (isNonZero(this.velocity)) {
                     flinging = constants[2];
                  } else {
                     flinging = constants[0];
                  }

                  this.wasMoving = (flinging & 1) != 0;
                  this.velocity = constants[0];
               } else if (isNonZero(this.inertia ? 1 : 0)) {
                  ++this.scrollStep;
                  // A press held still for more than 5 frames selects the cell under the pointer:
                  // (scrollPos + x - startX) / 60, so with scrollPos 120, x 100 and startX 1 this
                  // gives cell 3.
                  if (isGreater(this.scrollStep, constants[11]) && isEqual(this.anchorY, GameCanvas.viewOffsetX) && isZero(this.wasMoving ? 1 : 0)) {
                     this.anchorY = constants[15];
                     this.selectedIndex = (scrollPos + GameCanvas.viewOffsetX - this.startX) / this.itemHeight;
                  }

                  int delta;
                  if (isNonZero(delta = GameCanvas.viewOffsetX - this.history[constants[0]]) && isNotEqual(this.selectedIndex, constants[8])) {
                     this.selectedIndex = constants[8];
                  }

                  // Shifts the samples one slot older before the current x is stored at index 0.
                  for(int slot = this.history.length - constants[2]; isPositive(slot); --slot) {
                     this.history[slot] = this.history[slot - constants[2]];
                  }

                  this.history[constants[0]] = GameCanvas.viewOffsetX;
                  scrollPos -= delta;
                  if (isNegative(scrollPos)) {
                     scrollPos = constants[0];
                  }

                  if (isGreater(scrollPos, maxScroll)) {
                     scrollPos = maxScroll;
                  }

                  // Beyond either end the painted offset follows at half the drag distance, which
                  // gives a stretched feel; the check uses targetPos from before this frame's
                  // move.
                  if (!isNotNegative(targetPos) || isGreater(targetPos, maxScroll)) {
                     delta /= constants[6];
                  }

                  targetPos -= delta;
               }
            }

            if (isNonZero(GameCanvas.pointerReleased ? 1 : 0) && isNonZero(this.inertia ? 1 : 0)) {
               int delta = GameCanvas.viewOffsetX - this.history[constants[0]];
               GameCanvas.pointerReleased = constants[0] != 0;
               // A release within 20 px of both the last sample and the press point is a tap. It
               // selects the cell under the pointer and activates it 10 frames later.
               if (isLess(CountdownFormatter.absolute(delta), constants[16]) && isLess(CountdownFormatter.absolute(GameCanvas.viewOffsetX - this.anchorY), constants[16]) && isZero(this.wasMoving ? 1 : 0)) {
                  this.velocity = constants[0];
                  scrollPos = targetPos;
                  this.anchorY = constants[15];
                  this.selectedIndex = (scrollPos + GameCanvas.viewOffsetX - this.startX) / this.itemHeight;
                  this.scrollStep = constants[0];
                  this.timer = constants[17];
               } else if (isNotEqual(this.selectedIndex, constants[8]) && isGreater(this.scrollStep, constants[11])) {
                  this.scrollStep = constants[0];
                  this.timer = constants[2];
               } else if (isEqual(this.selectedIndex, constants[8]) && isZero(this.wasMoving ? 1 : 0)) {
                  // A release past either end sets the goal back to that end, and step eases the
                  // strip back.
                  if (isNegative(targetPos)) {
                     scrollPos = constants[0];
                  } else if (isGreater(targetPos, maxScroll)) {
                     scrollPos = maxScroll;
                  } else {
                     int swipe;
                     // The three deltas add up to x minus the oldest sample. A move of more than
                     // 10 px over three samples flings at a fixed 1000 (10 px per step) opposite
                     // to the finger. Smaller moves give no fling.
                     if (isGreater(swipe = GameCanvas.viewOffsetX - this.history[constants[0]] + (this.history[constants[0]] - this.history[constants[2]]) + (this.history[constants[2]] - this.history[constants[6]]), constants[17])) {
                        swipe = constants[17];
                     } else if (isLess(swipe, constants[18])) {
                        swipe = constants[18];
                     } else {
                        swipe = constants[0];
                     }

                     this.velocity = -swipe * constants[19];
                  }
               }

               this.inertia = constants[0] != 0;
               this.scrollStep = constants[0];
               GameCanvas.pointerReleased = constants[0] != 0;
            }

            GameCanvas.clearHeldKeys();
            GameCanvas.clearPressedKeys();
         }
      }

   }

   /**
    * Draws every cell, even off-screen ones, shifted left by targetPos. On non-touch screens the
    * row is drawn 23 px higher. Any exception is printed and the frame is skipped, and then the
    * final translation reset does not run.
    */
   public final void paint(ScaledGraphics graphics) {
      try {
         graphics.translate(-graphics.getTranslateX(), -graphics.getTranslateY());
         graphics.translate(-targetPos, constants[0]);
         if (isNonZero(GameCanvas.touchEnabled ? 1 : 0)) {
            for(int index = constants[0]; isLess(index, this.items.size()); ++index) {
               if (isEqual(index, this.selectedIndex)) {
                  graphics.drawImageScaled(selectedIcon, this.startX + index * this.itemHeight + constants[2], this.scrollY + constants[2], constants[0]);
               } else {
                  graphics.drawImageScaled(normalIcon, this.startX + index * this.itemHeight + constants[2], this.scrollY + constants[2], constants[0]);
               }

               String[] lines = ((MenuItem)this.items.elementAt(index)).options;
               if (isNull(lines)) {
                  lines = new String[constants[2]];
                  lines[constants[0]] = ((MenuItem)this.items.elementAt(index)).label;
               }

               // Centres the text lines of 14 px each in the 60 px cell: two lines give (60 - 28)
               // / 2 + 1 = 17 px below scrollY.
               int textY = this.scrollY + (this.viewHeight - lines.length * constants[20]) / constants[6] + constants[2];

               for(int line = constants[0]; isLess(line, lines.length); ++line) {
                  if (isNonZero(Viewport.editMode ? 1 : 0)) {
                     if (isNonZero(Navigator.getInstance().hasLabel(lines[line]) ? 1 : 0)) {
                        // In edit mode, labels known to the Navigator blink: fontL for frame ticks
                        // 6..9 of every 10, fontJ for the rest.
                        if (isGreater(GameCanvas.frameTick % constants[17], constants[11])) {
                           BitmapFont.fontL.drawString(graphics, lines[line], this.startX + index * this.itemHeight + this.itemHeight / constants[6] - constants[6], textY + line * constants[20], constants[6]);
                        } else {
                           BitmapFont.fontJ.drawString(graphics, lines[line], this.startX + index * this.itemHeight + this.itemHeight / constants[6] - constants[6], textY + line * constants[20], constants[6]);
                        }
                     } else {
                        BitmapFont.fontJ.drawString(graphics, lines[line], this.startX + index * this.itemHeight + this.itemHeight / constants[6] - constants[6], textY + line * constants[20], constants[6]);
                     }
                  } else {
                     BitmapFont.fontJ.drawString(graphics, lines[line], this.startX + index * this.itemHeight + this.itemHeight / constants[6] - constants[6], textY + line * constants[20], constants[6]);
                  }
               }
            }
         } else {
            for(int index = constants[0]; isLess(index, this.items.size()); ++index) {
               if (isEqual(index, this.selectedIndex)) {
                  graphics.drawImageScaled(selectedIcon, this.startX + index * this.itemHeight + constants[2], this.scrollY + constants[2] - constants[21], constants[0]);
               } else {
                  graphics.drawImageScaled(normalIcon, this.startX + index * this.itemHeight + constants[2], this.scrollY + constants[2] - constants[21], constants[0]);
               }

               String[] lines = ((MenuItem)this.items.elementAt(index)).options;
               if (isNull(lines)) {
                  lines = new String[constants[2]];
                  lines[constants[0]] = ((MenuItem)this.items.elementAt(index)).label;
               }

               int textY = this.scrollY + (this.viewHeight - lines.length * constants[20]) / constants[6] + constants[2] - constants[21];

               for(int line = constants[0]; isLess(line, lines.length); ++line) {
                  if (isNonZero(Viewport.editMode ? 1 : 0)) {
                     if (isNonZero(Navigator.getInstance().hasLabel(lines[line]) ? 1 : 0)) {
                        if (isGreater(GameCanvas.frameTick % constants[17], constants[11])) {
                           BitmapFont.fontL.drawString(graphics, lines[line], this.startX + index * this.itemHeight + this.itemHeight / constants[6] - constants[6], textY + line * constants[20], constants[6]);
                        } else {
                           BitmapFont.fontJ.drawString(graphics, lines[line], this.startX + index * this.itemHeight + this.itemHeight / constants[6] - constants[6], textY + line * constants[20], constants[6]);
                        }
                     } else {
                        BitmapFont.fontJ.drawString(graphics, lines[line], this.startX + index * this.itemHeight + this.itemHeight / constants[6] - constants[6], textY + line * constants[20], constants[6]);
                     }
                  } else {
                     BitmapFont.fontJ.drawString(graphics, lines[line], this.startX + index * this.itemHeight + this.itemHeight / constants[6] - constants[6], textY + line * constants[20], constants[6]);
                  }
               }
            }
         }

         graphics.translate(-graphics.getTranslateX(), -graphics.getTranslateY());
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   /**
    * Moves the strip by one frame. It applies the fling and its decay, eases the painted offset
    * toward scrollPos, lowers scrollY toward startY, halves scrollSpeed and runs the activation
    * timer. Fling and easing pause while a press is held.
    */
   public final void step() {
      if (isNonZero(this.velocity) && isZero(this.inertia ? 1 : 0)) {
         // Velocity 1000 moves 10 px, then decays to 900, 810, 729 and so on. It stops once it is
         // within ±99, less than one pixel per step.
         scrollPos += this.velocity / constants[19];
         if (isNegative(scrollPos)) {
            scrollPos = constants[0];
         } else if (isGreater(scrollPos, maxScroll)) {
            scrollPos = maxScroll;
         } else {
            // The painted offset follows the fling directly while inside range; at an end only
            // scrollPos is clamped and the easing below brings targetPos there.
            targetPos = scrollPos;
         }

         this.velocity = this.velocity * constants[22] / constants[17];
         if (isLess(this.velocity, constants[19]) && isGreater(this.velocity, constants[23])) {
            this.velocity = constants[0];
         }
      }

      int shrink;
      if (isNotEqual(targetPos, scrollPos) && isZero(this.inertia ? 1 : 0)) {
         // Covers a quarter of the gap per step: goal 100 from 0 gives force 400, +25 px,
         // remainder 0; the next gap 75 gives 300, +18 px, remainder 12.
         this.force = scrollPos - targetPos << constants[6];
         this.remainder += this.force;
         targetPos += this.remainder >> constants[9];
         this.remainder &= constants[24];
      }

      if (isGreater(this.scrollY, this.startY)) {
         // Covers half the gap each step, but at least 1 px so it always reaches startY.
         shrink = this.scrollY - this.startY >> constants[2];
         if (isLess(shrink, constants[2])) {
            shrink = constants[2];
         }

         this.scrollY -= shrink;
      }

      if (isNonZero(scrollSpeed) && isNegative(scrollSpeed >>= constants[2])) {
         scrollSpeed = constants[0];
      }

      if (isPositive(this.timer)) {
         --this.timer;
         // Edit mode is forced off while the activation countdown runs.
         Viewport.editMode = constants[0] != 0;
         if (isZero(this.timer)) {
            this.active = constants[0] != 0;
            if (isNotNegative(this.selectedIndex)) {
               MenuItem item;
               if (isNotNull(item = (MenuItem)this.items.elementAt(this.selectedIndex))) {
                  item.activate();
               }
            }
         }
      }

   }

   @Override
   public final void dispatch(int command, Object payload) {
      // Only command 1000 is handled. It removes the entry from the Navigator and rebuilds the
      // list from the remaining entries. Each entry becomes a 12001 item carrying its index,
      // followed by the 12006 and 12008 items, and then wrapping and scroll are worked out again
      // for the current selection.
      if (isEqual(command, constants[14])) {
         UpdateClient removed = (UpdateClient)payload;
         this.items.removeAllElements();
         Navigator.getInstance().removeLabel(removed.name);
         Navigator.getInstance().entries.removeElement(removed);

         for(int index = constants[0]; isLess(index, Navigator.getInstance().entries.size()); ++index) {
            UpdateClient entry = (UpdateClient)Navigator.getInstance().entries.elementAt(index);
            this.items.addElement(new MenuItem(entry.name, (Dispatcher)null, constants[25], new Integer(index)));
         }

         this.items.addElement(new MenuItem(Labels.footerText, (Dispatcher)null, constants[26], (Object)null));
         this.items.addElement(new MenuItem(Labels.endText, (Dispatcher)null, constants[27], (Object)null));

         for(int index = constants[0]; isLess(index, this.items.size()); ++index) {
            MenuItem item = (MenuItem)this.items.elementAt(index);
            if (isGreater(BitmapFont.fontJ.getStringWidth(item.label), this.itemHeight - constants[5])) {
               item.options = BitmapFont.fontJ.wrapTextArray(item.label, this.itemHeight - constants[5]);
            }
         }

         maxScroll = this.items.size() * this.itemHeight - GameCanvas.screenWidth;
         scrollPos = this.selectedIndex * this.itemHeight + this.itemHeight - GameCanvas.screenWidth / constants[6];
         if (isGreater(scrollPos, maxScroll)) {
            scrollPos = maxScroll;
         }

         if (isNegative(scrollPos)) {
            scrollPos = constants[0];
         }

         if (!isNotEqual(this.selectedIndex, this.items.size() - constants[2]) || isZero(this.selectedIndex)) {
            targetPos = scrollPos;
         }
      }

   }

   /**
    * Polls the server until a record list has been loaded. Each round waits 3120 ms and then
    * connects on port 8080. The protocol is line based: if not yet connected, the client sends the
    * server address; the server replies with a status line. On success there follow a header, a
    * count, that many body lines, one line that is stored and then overwritten, a record line and
    * a message line. Any failure alerts the user and retries on the next round.
    */
   public static void syncWithServer() {
      while(isNonZero(running ? 1 : 0)) {
         try {
            if (isZero(greeted ? 1 : 0)) {
               // The waiting screen is shown only until the address has been sent once.
               GameCanvas.showWaiting();
            }

            Thread.sleep(3120L);
            String host = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
            int port = constants[28];

            try {
               Socket socket = SocketFactory.openSocket(host, port);
               Throwable primary = null;

               try {
                  OutputStream output = socket.getOutputStream();
                  // The writer flushes on each println, so the address goes out before the reply
                  // is read.
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))), constants[2] != 0);
                  InputStream input = socket.getInputStream();
                  BufferedReader reader = new BufferedReader(new InputStreamReader(input, StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))));
                  if (isZero(connected ? 1 : 0)) {
                     writer.println(ConnectScreen2.serverAddress);
                     greeted = constants[2] != 0;
                  }

                  // connected is true only when the trimmed first reply matches the expected
                  // status; otherwise the next line is shown as an alert.
                  connected = reader.readLine().trim().equals(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                  if (isNonZero(connected ? 1 : 0)) {
                     String header = reader.readLine();
                     int count = Integer.parseInt(reader.readLine());
                     StringBuffer body = new StringBuffer();

                     // The body lines are joined, each followed by a separator, into a single
                     // message.
                     for(int index = constants[0]; isLess(index, count); ++index) {
                        body.append(reader.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                     }

                     String line = reader.readLine();
                     NetworkCanvas.messages.addElement(header);
                     NetworkCanvas.messages.addElement(body.toString());
                     NetworkCanvas.messages.addElement(line);
                     line = reader.readLine();
                     // The sixth line is split into parts, and each trimmed part goes into this
                     // class's static messages.
                     String[] parts = NetworkClient5.split(reader.readLine(), StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));

                     for(int index = constants[0]; isLess(index, parts.length); ++index) {
                        messages.addElement(parts[index].trim());
                     }

                     GameCanvas.activeMenu = null;

                     try {
                        // The fifth line holds the records; each record's fields are name, value,
                        // a short and a byte, and its position is kept as its int.
                        String[] records = NetworkClient5.split(line, StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                        AppMidlet.recordNames = new String[records.length];
                        AppMidlet.recordValues = new String[records.length];
                        AppMidlet.recordShorts = new short[records.length];
                        AppMidlet.recordBytes = new byte[records.length];
                        AppMidlet.recordInts = new int[records.length];

                        for(int index = constants[0]; isLess(index, records.length); ++index) {
                           String[] fields = NetworkClient5.split(records[index].trim(), StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                           AppMidlet.recordNames[index] = fields[constants[0]];
                           AppMidlet.recordValues[index] = fields[constants[2]];
                           AppMidlet.recordShorts[index] = Short.parseShort(fields[constants[6]]);
                           AppMidlet.recordBytes[index] = Byte.parseByte(fields[constants[3]]);
                           AppMidlet.recordInts[index] = index;
                        }

                        AppMidlet.saveRecords();
                        RecordStoreClient.purgeStores();
                        GameCanvas.initScreens();
                        GameCanvas.lobbyScreen.enter();
                        // Stops the loop only after the records have been saved and the lobby
                        // entered; a parse failure shows an alert and the loop polls again.
                        running = constants[0] != 0;
                     } catch (Exception e) {
                        GameCanvas.showAlert(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                     }
                  } else {
                     GameCanvas.showAlert(reader.readLine());
                  }
               } catch (Throwable throwable) {
                  primary = throwable;
                  throw throwable;
               } finally {
                  // Closes the socket on every path; an error during close is attached to the
                  // first error rather than replacing it.
                  if (isNotNull(socket)) {
                     if (isNull(primary)) {
                        socket.close();
                     } else {
                        try {
                           socket.close();
                        } catch (Throwable closeError) {
                           primary.addSuppressed(closeError);
                        }
                     }
                  }
               }
            } catch (Exception e) {
               e.printStackTrace();
               GameCanvas.showAlert(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
            }
         } catch (Exception ignored) {
         }
      }

   }

   /**
    * Must run before any instance is built, since the constructor and setItems read constants.
    */
   public static void initStatics() {
      initConstants();
      normalIcon = GameCanvas.loadImage(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
      selectedIcon = GameCanvas.loadImage(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
      messages = new ChatClient3();
   }

   /**
    * Returns null instead of throwing when the connection cannot be made.
    */
   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   private static void initConstants() {
      constants = new int[29];
      constants[0] = 0;
      constants[1] = 71;
      constants[2] = 1;
      constants[3] = 3;
      constants[4] = 60;
      constants[5] = 1 << 3;
      constants[6] = 1 << 1;
      constants[7] = 50;
      constants[8] = -1;
      constants[9] = 1 << (1 << 1);
      constants[10] = 3 << 1;
      constants[11] = 5;
      constants[12] = 3 << (1 << 1);
      constants[13] = 13;
      constants[14] = 1000;
      constants[15] = -1000;
      constants[16] = 20;
      constants[17] = 10;
      constants[18] = -10;
      constants[19] = 100;
      constants[20] = 14;
      constants[21] = 23;
      constants[22] = 9;
      constants[23] = -100;
      constants[24] = 15;
      constants[25] = 12001;
      constants[26] = 12006;
      constants[27] = 12008;
      constants[28] = 8080;
   }

   /**
    * Plain comparison helpers used in place of inline operators throughout the class.
    */
   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isSame(Object left, Object right) {
      return left == right;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isNotNegative(int value) {
      return value >= 0;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   private static boolean isNotPositive(int value) {
      return value <= 0;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isNotEqual(int left, int right) {
      return left != right;
   }

   /**
    * Resets every static to its default. constants becomes null, so initStatics must run again
    * before this class is used.
    */
   public static void clears() {
      scrollPos = 0;
      targetPos = 0;
      maxScroll = 0;
      scrollSpeed = 0;
      normalIcon = null;
      selectedIcon = null;
      running = false;
      connected = false;
      messages = null;
      greeted = false;
      constants = null;
   }
}
