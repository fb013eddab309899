/*
 * Shows a horizontal strip of labelled buttons with key navigation, touch dragging, flinging and a
 * spring that eases the view onto its scroll target. setItems lays out a list and activates the
 * strip. Each frame, update reads keys and pointer state to change the selection and the scroll
 * target, animateScroll moves the view and counts down to activating the chosen button, and paint
 * draws it. The scroll fields are static, so all instances share them. runConnectLoop separately
 * polls a server and, once a valid reply arrives, rebuilds the item tables kept in MainApp.
 */
package app.net5;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.lcdui.Image;

public final class ItemListScreen implements EventSink {

   /**
    * When true, update handles input; setItems sets it, and a Back press, a press outside the
    * panel or a finished activation countdown clears it.
    */
   public boolean active;
   /**
    * Buttons shown as columns, each itemHeight pixels wide; handle empties and refills this same
    * list.
    */
   private ServerList items;
   /**
    * Index of the highlighted column, or -1 (constants[8]) for none, which is the starting state
    * on pointer devices and the state while dragging.
    */
   public int selectedIndex;
   /**
    * Activated by the key at keyPressed[12] when its code is positive.
    */
   private GameButton focusItem;
   /**
    * Exists only on devices without a pointer; update passes it to GameController.canMove as a
    * second way to leave the strip.
    */
   private GameButton backItem;
   /**
    * Rebuilt each frame in update, so a key press acts on the popup made on the previous frame.
    */
   private GameButton popupItem;
   /**
    * Left edge of the first column; setItems centres the row and never lets it fall below 1.
    */
   private int offsetX;
   /**
    * Resting y of the row; rowY slides up to it in animateScroll.
    */
   private int baseY;
   private static Image rowImage;
   private static Image selectedImage;
   private int itemHeight;
   private int panelHeight;
   private int rowY;
   /**
    * Target scroll offset, kept between 0 and scrollMax by every path that sets it.
    */
   private static int scrollPos;
   /**
    * Scroll offset actually drawn; it follows scrollPos through the spring and may pass either end
    * while dragging.
    */
   private static int scrollCurrent;
   /**
    * Largest target offset: total row width minus screen width, or 0 when the row fits.
    */
   private static int scrollMax;
   /**
    * Set to 50 by setItems and halved each frame in animateScroll until it reaches 0.
    */
   private static int scrollSpeed;
   /**
    * While true, the Back key does not leave the strip; setItems clears it.
    */
   boolean dragging;
   /**
    * When set, leaving with Back first sends a four-byte message through ServerConnection4 and
    * then clears the flag.
    */
   public boolean pendingAction;
   /**
    * Width of the touch frame given to hitTestFrame: row width minus 1, capped at screen width
    * minus 2.
    */
   private int scrollLimit;
   /**
    * Frames since the pointer went down; more than 5 counts as a long press.
    */
   private int dragCounter;
   /**
    * Pointer x when the press began; -1000 (constants[15]) marks a long-press selection already
    * made for this press.
    */
   private int dragStart;
   /**
    * Last three pointer x values, newest at index 0; the release code sums them into a fling.
    */
   private int[] dragHistory;
   /**
    * True from the frame the pointer goes down inside the frame until release; it pauses fling and
    * spring motion.
    */
   private boolean inertia;
   /**
    * True when the press began while a fling was still moving; such a press only stops the fling
    * and does not select.
    */
   private boolean reversed;
   /**
    * Frames left before the selected button is activated; 0 means no activation is pending.
    */
   private int moveCountdown;
   /**
    * Fling speed in hundredths of a pixel per frame; animateScroll adds velocity/100 to scrollPos.
    */
   private int velocity;
   public byte keyRepeat;
   /**
    * Shifted distance to the target; the spring update in animateScroll uses it.
    */
   private int springForce;
   /**
    * Accumulator that keeps, between frames, the low four bits that the shift by 4 drops.
    */
   private int springVelocity;
   public static boolean running;
   public static boolean connected;
   public static ServerList messageList;
   public static boolean awaitingReply;
   /**
    * Shared numeric table filled by initConstants and read by index everywhere, so it must exist
    * before any other member runs.
    */
   private static int[] constants;

   static {
      // Class registration comes before cinitclone, which fills the table that the constructor and
      // every method depend on.
      Static.regClass(104);
      cinitclone();
   }

   public ItemListScreen() {
      focusItem = new GameButton(Texts.selectLabel, constants[0]);
      // The Back button sits 71 pixels left of the right edge and one cell height up from the
      // bottom, plus 1.
      this.backItem = !isNonZero(GameScreen2.hasPointer? 1 : 0)?new GameButton(Texts.backLabel, constants[0], GameScreen2.screenWidth - constants[1], GameScreen2.screenHeight - GameController.cellHeight + constants[2]):null;
      this.popupItem = null;
      // Three slots, giving the two most recent movement steps plus the current one for the fling
      // sum.
      this.dragHistory = new int[constants[3]];
   }

   /**
    * An empty list leaves all layout and scroll state unchanged and the strip inactive; only the
    * flag reset and ServerConnection.reset still happen.
    */
   public final void setItems(ServerList list) {
      this.dragging = constants[0] != 0;
      this.pendingAction = constants[0] != 0;
      // These resets run before the size check, so they take effect even for an empty list.
      Page.current = null;
      ServerConnection.reset();
      if(isNonZero(list.size())) {
         this.items = list;
         // Columns are 60 pixels wide and the panel 60 high; labels wider than 52 pixels (60 - 8)
         // get wrapped lines in options, which paint draws in place of text.
         this.itemHeight = constants[4];
         this.panelHeight = constants[4];

         int index;
         for(index = constants[0]; intLess(index, list.size()); ++index) {
            GameButton button;
            if(intGreater(BitmapFont.buttonFont.measureWidth((button = (GameButton)list.elementAt(index)).text), this.itemHeight - constants[5])) {
               button.options = BitmapFont.buttonFont.wrapLines(button.text, this.itemHeight - constants[5]);
            }
         }

         // Centres the row: on a 240-pixel screen, 3 items give (240 - 180) / 2 = 30; 5 items give
         // a negative result, which becomes 1.
         this.offsetX = (GameScreen2.screenWidth - list.size() * this.itemHeight) / constants[6];
         if(intLess(this.offsetX, constants[2])) {
            this.offsetX = constants[2];
         }

         // The panel sits above the footer with a 1-pixel gap, and 3 pixels higher again on
         // pointer devices.
         this.baseY = GameScreen2.screenHeight - this.panelHeight - (Renderer.footerHeight + constants[2]);
         if(isNonZero(GameScreen2.hasPointer? 1 : 0)) {
            this.baseY -= constants[3];
         }

         // Starting at baseY means the slide-up in animateScroll has nothing to do after this
         // call.
         this.rowY = this.baseY;
         this.active = constants[2] != 0;
         this.selectedIndex = constants[0];
         // For example, 6 items on a 240-pixel screen give 360 - 240 = 120; any list that fits
         // gives 0.
         if(isNegative(scrollMax = this.items.size() * this.itemHeight - GameScreen2.screenWidth)) {
            scrollMax = constants[0];
         }

         scrollPos = constants[0];
         scrollCurrent = constants[0];
         scrollSpeed = constants[7];
         this.scrollLimit = this.items.size() * this.itemHeight - constants[2];
         if(intGreater(this.scrollLimit, GameScreen2.screenWidth - constants[6])) {
            this.scrollLimit = GameScreen2.screenWidth - constants[6];
         }

         // Pointer devices start with no selection, so nothing is highlighted until a tap or long
         // press.
         if(isNonZero(GameScreen2.hasPointer? 1 : 0)) {
            this.selectedIndex = constants[8];
         }

      }
   }

   /**
    * Key input is handled first, then the derived scroll target, then pointer input; the pointer
    * branch ends by clearing pointer and key state, so each press is handled on one frame only.
    */
   public final void update() {
      if(isNonZero(this.active? 1 : 0)) {
         int delta;
         // keyRepeat only counts down here, and pointer input that would leave the strip is
         // ignored while it is positive.
         if(isPositive(this.keyRepeat)) {
            --this.keyRepeat;
         }

         int moved = constants[0];
         // Keys 2 or 4 move left and keys 8 or 6 move right, each wrapping around the ends; the
         // remaining keys are checked only when neither movement pair is down.
         if(isZero(GameScreen2.keyPressed[constants[6]]? 1 : 0) && isZero(GameScreen2.keyPressed[constants[9]]? 1 : 0)) {
            if(isZero(GameScreen2.keyPressed[constants[5]]? 1 : 0) && isZero(GameScreen2.keyPressed[constants[10]]? 1 : 0)) {
               if(!isZero(GameScreen2.keyPressed[constants[11]]? 1 : 0)) {
                  // The popup only fires when its code is positive; an action bound to the current
                  // World goes to World.performAction, and any other goes to handle here.
                  if(isNotNull(this.popupItem)) {
                     if(isPositive(this.popupItem.code)) {
                        if(isSame(this.popupItem.action, World.current())) {
                           World.current().performAction(this.popupItem.code, this.popupItem.data);
                        } else {
                           this.handle(this.popupItem.code, this.popupItem.data);
                        }
                     }
                  } else {
                     // With no popup, this key starts a 2-frame countdown that activates the
                     // selected button.
                     this.moveCountdown = constants[6];
                  }
               } else if(!isZero(GameScreen2.keyPressed[constants[12]]? 1 : 0)) {
                  if(isPositive(this.focusItem.code)) {
                     this.handle(this.focusItem.code, this.focusItem.data);
                  } else {
                     this.moveCountdown = constants[6];
                  }
               } else if(isZero(this.dragging? 1 : 0) && (!isZero(GameScreen2.keyPressed[constants[13]]? 1 : 0) || isNonZero(GameController.canMove(this.backItem)? 1 : 0))) {
                  this.active = constants[0] != 0;
                  ServerConnection.reset();
                  if(isNonZero(this.pendingAction? 1 : 0)) {
                     // The four values sent are 1, the profile id, the current menu selection and
                     // 0.
                     ServerConnection4.getInstance().sendFourBytes((byte)constants[2], Client6.getInstance().session.profile.id, GameScreen2.menuState.selection, constants[0]);
                     this.pendingAction = constants[0] != 0;
                  }
               }
            } else {
               moved = constants[2];
               ++this.selectedIndex;
               if(intGreater(this.selectedIndex, this.items.size() - constants[2])) {
                  this.selectedIndex = constants[0];
               }
            }
         } else {
            moved = constants[2];
            --this.selectedIndex;
            if(isNegative(this.selectedIndex)) {
               this.selectedIndex = this.items.size() - constants[2];
            }
         }

         this.popupItem = null;
         // The delete popup is offered only in edit mode on devices without a pointer, for a
         // selected label that Navigator finds as an entry whose port equals 2.
         if(isNonZero(World.editMode? 1 : 0) && isZero(GameScreen2.hasPointer? 1 : 0)) {
            if(intNotEquals(this.selectedIndex, constants[8])) {
               GameButton selected = (GameButton)this.items.elementAt(this.selectedIndex);
               NetClient client;
               if(isNotNull(client = Navigator.getInstance().findItem(selected.text)) && intEquals(client.port, constants[6])) {
                  this.popupItem = new GameButton(Texts.deleteLabel, this, constants[14], client);
               }
            }
         }

         if(isNonZero(moved)) {
            // Places the selected column's right edge at screen centre: with index 3, width 60 and
            // a 240-pixel screen, 180 + 60 - 120 = 120, then clamped into 0..scrollMax.
            scrollPos = this.selectedIndex * this.itemHeight + this.itemHeight - GameScreen2.screenWidth / constants[6];
            if(intGreater(scrollPos, scrollMax)) {
               scrollPos = scrollMax;
            }

            if(isNegative(scrollPos)) {
               scrollPos = constants[0];
            }

            // Reaching the first or last item sets the drawn offset at once, so the view jumps
            // rather than springs when the selection wraps.
            if(!intNotEquals(this.selectedIndex, this.items.size() - constants[2]) || isZero(this.selectedIndex)) {
               scrollCurrent = scrollPos;
            }
         }

         // A press that hitTestFrame does not place in the panel, when no drag or fling is in
         // progress, leaves the strip and resets drag state.
         if(isNonPositive(this.keyRepeat) && isZero(this.dragging? 1 : 0) && isNonZero(GameScreen2.pointerPressed? 1 : 0) && isZero(GameScreen2.hitTestFrame(this.offsetX, this.baseY, this.scrollLimit, this.panelHeight)? 1 : 0) && isZero(this.inertia? 1 : 0)) {
            this.dragCounter = this.dragStart = constants[0];
            this.inertia = constants[0] != 0;
            this.active = constants[0] != 0;
            GameScreen2.pointerPressed = constants[0] != 0;
         } else {
            if(isNonZero(GameScreen2.pointerActive? 1 : 0)) {
               // This runs when a drag is in progress or when hitTestFrame reports a hit; the else
               // branch starts a new drag.
               if(!isZero(this.inertia? 1 : 0) || !isNonZero(GameScreen2.hitTestFrame(this.offsetX, this.baseY, this.scrollLimit, this.panelHeight)? 1 : 0)) {
                  if(isNonZero(this.inertia? 1 : 0)) {
                     ++this.dragCounter;
                     // Holding still for more than 5 frames selects the column under the pointer,
                     // for example (120 + 100 - 1) / 60 = 3; setting dragStart to -1000 makes this
                     // fire once per press.
                     if(intGreater(this.dragCounter, constants[11]) && intEquals(this.dragStart, GameScreen2.pointerX) && isZero(this.reversed? 1 : 0)) {
                        this.dragStart = constants[15];
                        this.selectedIndex = (scrollPos + GameScreen2.pointerX - this.offsetX) / this.itemHeight;
                     }

                     // Any movement drops the selection, so a moving finger never activates
                     // anything.
                     if(isNonZero(delta = GameScreen2.pointerX - this.dragHistory[constants[0]]) && intNotEquals(this.selectedIndex, constants[8])) {
                        this.selectedIndex = constants[8];
                     }

                     // Shifts history one slot older from the end down, so index 0 can take the
                     // new position.
                     for(int slot = this.dragHistory.length - constants[2]; isPositive(slot); --slot) {
                        this.dragHistory[slot] = this.dragHistory[slot - constants[2]];
                     }

                     this.dragHistory[constants[0]] = GameScreen2.pointerX;
                     // The target stays clamped, while scrollCurrent below moves freely and may
                     // overscroll.
                     if(isNegative(scrollPos -= delta)) {
                        scrollPos = constants[0];
                     }

                     if(intGreater(scrollPos, scrollMax)) {
                        scrollPos = scrollMax;
                     }

                     // Dragging past either end moves the list at half speed.
                     if(!isNonNegative(scrollCurrent) || intGreater(scrollCurrent, scrollMax)) {
                        delta /= constants[6];
                     }

                     scrollCurrent -= delta;
                  }
               } else {
                  // Filling every slot with the start position makes the first step and the first
                  // fling sum both zero.
                  for(int slot = constants[0]; intLess(slot, this.dragHistory.length); ++slot) {
                     this.dragHistory[slot] = GameScreen2.pointerX;
                  }

                  this.dragStart = GameScreen2.pointerX;
                  this.inertia = constants[2] != 0;
                  // A press landing while velocity is non-zero is marked reversed and stops the
                  // fling by zeroing velocity.
                  this.reversed = (isNonZero(this.velocity)?constants[2] | constants[0]:constants[0] & ~constants[2]) != 0;
                  this.velocity = constants[0];
               }
            }

            if(isNonZero(GameScreen2.pointerPressed? 1 : 0) && isNonZero(this.inertia? 1 : 0)) {
               delta = GameScreen2.pointerX - this.dragHistory[constants[0]];
               GameScreen2.pointerPressed = constants[0] != 0;
               // A release counts as a tap when ConnectionWorker3.negate gives less than 20 for
               // both the last step and the travel since dragStart, and the press did not stop a
               // fling; the tap selects the column under the pointer and activates it after 10
               // frames.
               if(intLess(ConnectionWorker3.negate(delta), constants[16]) && intLess(ConnectionWorker3.negate(GameScreen2.pointerX - this.dragStart), constants[16]) && isZero(this.reversed? 1 : 0)) {
                  this.velocity = constants[0];
                  scrollPos = scrollCurrent;
                  this.dragStart = constants[15];
                  this.selectedIndex = (scrollPos + GameScreen2.pointerX - this.offsetX) / this.itemHeight;
                  this.dragCounter = constants[0];
                  this.moveCountdown = constants[17];
               } else if(intNotEquals(this.selectedIndex, constants[8]) && intGreater(this.dragCounter, constants[11])) {
                  this.dragCounter = constants[0];
                  this.moveCountdown = constants[2];
               } else if(intEquals(this.selectedIndex, constants[8]) && isZero(this.reversed? 1 : 0)) {
                  // When released past either end, the target is set to that end and the spring in
                  // animateScroll pulls the view back.
                  if(isNegative(scrollCurrent)) {
                     scrollPos = constants[0];
                  } else if(intGreater(scrollCurrent, scrollMax)) {
                     scrollPos = scrollMax;
                  } else {
                     // The three steps sum to pointerX - dragHistory[2], the movement over three
                     // frames; more than 10 pixels either way gives a fixed speed and anything
                     // less gives none.
                     delta = GameScreen2.pointerX - this.dragHistory[constants[0]] + (this.dragHistory[constants[0]] - this.dragHistory[constants[2]]) + (this.dragHistory[constants[2]] - this.dragHistory[constants[6]]);
                     if(intGreater(delta, constants[17])) {
                        delta = constants[17];
                     } else if(intLess(delta, constants[18])) {
                        delta = constants[18];
                     } else {
                        delta = constants[0];
                     }

                     // A 25-pixel right swipe clamps to 10 and gives velocity -1000, moving the
                     // target left by 10 pixels per frame.
                     this.velocity = -delta * constants[19];
                  }
               }

               // Every release ends the drag here, whichever branch ran.
               this.inertia = constants[0] != 0;
               this.dragCounter = constants[0];
               GameScreen2.pointerPressed = constants[0] != 0;
            }

            GameScreen2.resetPointer();
            GameScreen2.resetKeys();
         }
      }
   }

   /**
    * Draws columns shifted left by scrollCurrent; both branches differ only in that non-pointer
    * devices draw the row 23 pixels higher.
    */
   public final void paint(CanvasClient canvas) {
      try {
         // Clears any existing translation first, so the shift by scrollCurrent starts from the
         // canvas origin.
         canvas.translate(-canvas.getOffsetX(), -canvas.getOffsetY());
         canvas.translate(-scrollCurrent, constants[0]);
         if(isNonZero(GameScreen2.hasPointer? 1 : 0)) {
            for(int column = constants[0]; intLess(column, this.items.size()); ++column) {
               if(intEquals(column, this.selectedIndex)) {
                  canvas.drawImage(selectedImage, this.offsetX + column * this.itemHeight + constants[2], this.rowY + constants[2], constants[0]);
               } else {
                  canvas.drawImage(rowImage, this.offsetX + column * this.itemHeight + constants[2], this.rowY + constants[2], constants[0]);
               }

               String[] lines;
               if(isNull(lines = ((GameButton)this.items.elementAt(column)).options)) {
                  (lines = new String[constants[2]])[constants[0]] = ((GameButton)this.items.elementAt(column)).text;
               }

               // Centres the label lines vertically at 14 pixels each: two lines give (60 - 28) /
               // 2 + 1 = 17 pixels below rowY.
               int textY = this.rowY + (this.panelHeight - lines.length * constants[20]) / constants[6] + constants[2];

               for(int line = constants[0]; intLess(line, lines.length); ++line) {
                  if(isNonZero(World.editMode? 1 : 0)) {
                     if(isNonZero(Navigator.getInstance().hasName(lines[line])? 1 : 0)) {
                        // In edit mode, lines that Navigator.hasName reports use headerFont on
                        // frames 6 to 9 of every 10, so they blink.
                        if(intGreater(GameScreen2.frameTimer % constants[17], constants[11])) {
                           // Text is placed at the column centre minus 2, with anchor value 2
                           // passed to drawText.
                           BitmapFont.headerFont.drawText(canvas, lines[line], this.offsetX + column * this.itemHeight + this.itemHeight / constants[6] - constants[6], textY + line * constants[20], constants[6]);
                        } else {
                           BitmapFont.buttonFont.drawText(canvas, lines[line], this.offsetX + column * this.itemHeight + this.itemHeight / constants[6] - constants[6], textY + line * constants[20], constants[6]);
                        }
                     } else {
                        BitmapFont.buttonFont.drawText(canvas, lines[line], this.offsetX + column * this.itemHeight + this.itemHeight / constants[6] - constants[6], textY + line * constants[20], constants[6]);
                     }
                  } else {
                     BitmapFont.buttonFont.drawText(canvas, lines[line], this.offsetX + column * this.itemHeight + this.itemHeight / constants[6] - constants[6], textY + line * constants[20], constants[6]);
                  }
               }
            }
         } else {
            int column;
            for(column = constants[0]; intLess(column, this.items.size()); ++column) {
               if(intEquals(column, this.selectedIndex)) {
                  canvas.drawImage(selectedImage, this.offsetX + column * this.itemHeight + constants[2], this.rowY + constants[2] - constants[21], constants[0]);
               } else {
                  canvas.drawImage(rowImage, this.offsetX + column * this.itemHeight + constants[2], this.rowY + constants[2] - constants[21], constants[0]);
               }

               String[] lines;
               if(isNull(lines = ((GameButton)this.items.elementAt(column)).options)) {
                  (lines = new String[constants[2]])[constants[0]] = ((GameButton)this.items.elementAt(column)).text;
               }

               int textY = this.rowY + (this.panelHeight - lines.length * constants[20]) / constants[6] + constants[2] - constants[21];

               for(int line = constants[0]; intLess(line, lines.length); ++line) {
                  if(isNonZero(World.editMode? 1 : 0)) {
                     if(isNonZero(Navigator.getInstance().hasName(lines[line])? 1 : 0)) {
                        if(intGreater(GameScreen2.frameTimer % constants[17], constants[11])) {
                           BitmapFont.headerFont.drawText(canvas, lines[line], this.offsetX + column * this.itemHeight + this.itemHeight / constants[6] - constants[6], textY + line * constants[20], constants[6]);
                        } else {
                           BitmapFont.buttonFont.drawText(canvas, lines[line], this.offsetX + column * this.itemHeight + this.itemHeight / constants[6] - constants[6], textY + line * constants[20], constants[6]);
                        }
                     } else {
                        BitmapFont.buttonFont.drawText(canvas, lines[line], this.offsetX + column * this.itemHeight + this.itemHeight / constants[6] - constants[6], textY + line * constants[20], constants[6]);
                     }
                  } else {
                     BitmapFont.buttonFont.drawText(canvas, lines[line], this.offsetX + column * this.itemHeight + this.itemHeight / constants[6] - constants[6], textY + line * constants[20], constants[6]);
                  }
               }
            }
         }

         // Restores the origin for later drawing; an exception skips this and is only printed.
         canvas.translate(-canvas.getOffsetX(), -canvas.getOffsetY());
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   /**
    * Called once per frame; it moves the fling, eases the drawn offset, slides the row, halves
    * scrollSpeed and runs the activation countdown, in that order.
    */
   public final void animateScroll() {
      if(isNonZero(this.velocity) && isZero(this.inertia? 1 : 0)) {
         // At either end the target is clamped and scrollCurrent is left alone, so the spring step
         // below eases the view in.
         if(isNegative(scrollPos += this.velocity / constants[19])) {
            scrollPos = constants[0];
         } else if(intGreater(scrollPos, scrollMax)) {
            scrollPos = scrollMax;
         } else {
            scrollCurrent = scrollPos;
         }

         // Velocity keeps 9/10 each frame, so -1000 becomes -900, then -810, and so on, and is
         // zeroed once it lies strictly between -100 and 100.
         this.velocity = this.velocity * constants[22] / constants[17];
         if(intLess(this.velocity, constants[19]) && intGreater(this.velocity, constants[23])) {
            this.velocity = constants[0];
         }
      }

      if(intNotEquals(scrollCurrent, scrollPos) && isZero(this.inertia? 1 : 0)) {
         // The view moves about a quarter of the gap per frame: a gap of 20 gives force 80 and a
         // step of 80 >> 4 = 5, and the AND with 15 keeps only the leftover low bits.
         this.springForce = scrollPos - scrollCurrent << constants[6];
         this.springVelocity += this.springForce;
         scrollCurrent += this.springVelocity >> constants[9];
         this.springVelocity &= constants[24];
      }

      if(intGreater(this.rowY, this.baseY)) {
         int step;
         // Halves the remaining distance each frame, with a step of at least 1 so the row always
         // reaches baseY.
         if(intLess(step = this.rowY - this.baseY >> constants[2], constants[2])) {
            step = constants[2];
         }

         this.rowY -= step;
      }

      // Halves from 50 through 25, 12, 6, 3 and 1 down to 0.
      if(isNonZero(scrollSpeed) && isNegative(scrollSpeed >>= constants[2])) {
         scrollSpeed = constants[0];
      }

      if(isPositive(this.moveCountdown)) {
         this.moveCountdown -= constants[2];
         // Edit mode is cleared on every countdown frame, not only when the countdown ends.
         World.editMode = constants[0] != 0;
         if(isZero(this.moveCountdown)) {
            this.active = constants[0] != 0;
            // With no selection (-1), the countdown still leaves the strip but activates nothing.
            if(isNonNegative(this.selectedIndex)) {
               GameButton button;
               if(!isNull((button = (GameButton)this.items.elementAt(this.selectedIndex)))) {
                  button.activate();
               }
            }
         }
      }

   }

   @Override
   public final void handle(int code, Object data) {
      // Only code 1000, sent by the delete popup, is handled; it removes the entry from Navigator
      // and rebuilds this list from the remaining entries.
      if(intEquals(code, constants[14])) {
         NetClient removed = (NetClient)data;
         this.items.removeAllElements();
         Navigator.getInstance().removeName(removed.host);
         Navigator.getInstance().items.removeElement(removed);

         int index;
         for(index = constants[0]; intLess(index, Navigator.getInstance().items.size()); ++index) {
            NetClient client = (NetClient)Navigator.getInstance().items.elementAt(index);
            // Each remaining entry becomes a button with code 12001 whose data is its position in
            // Navigator's list.
            this.items.addElement(new GameButton(client.host, (EventSink)null, constants[25], new Integer(index)));
         }

         // Two fixed buttons with codes 12006 and 12008 always follow the entries.
         this.items.addElement(new GameButton(Texts.footerLabel, (EventSink)null, constants[26], (Object)null));
         this.items.addElement(new GameButton(Texts.finalLabel, (EventSink)null, constants[27], (Object)null));

         GameButton button;
         // Wrapping runs again because the list was rebuilt with new button objects.
         for(index = constants[0]; intLess(index, this.items.size()); ++index) {
            if(intGreater(BitmapFont.buttonFont.measureWidth((button = (GameButton)this.items.elementAt(index)).text), this.itemHeight - constants[5])) {
               button.options = BitmapFont.buttonFont.wrapLines(button.text, this.itemHeight - constants[5]);
            }
         }

         // The selection index is kept, and the target is recomputed with the same centring rule
         // that update uses for key moves.
         scrollMax = this.items.size() * this.itemHeight - GameScreen2.screenWidth;
         scrollPos = this.selectedIndex * this.itemHeight + this.itemHeight - GameScreen2.screenWidth / constants[6];
         if(intGreater(scrollPos, scrollMax)) {
            scrollPos = scrollMax;
         }

         if(isNegative(scrollPos)) {
            scrollPos = constants[0];
         }

         if(!intNotEquals(this.selectedIndex, this.items.size() - constants[2]) || isZero(this.selectedIndex)) {
            scrollCurrent = scrollPos;
         }

      }
   }

   // Polls the server until the item table has been received.
   public static void runConnectLoop() {
      // Each pass waits 3120 ms, then opens a new connection on port 8080; the loop ends only when
      // a full item table is parsed and running is cleared.
      while(isNonZero(running? 1 : 0)) {
         try {
            // The quit dialog is opened on every pass until a request has been sent.
            if(isZero(awaitingReply? 1 : 0)) {
               GameScreen2.openQuitDialog();
            }

            Thread.sleep(3120L);
            String host = StringDecryptor.decryptBlowfish(StringDecryptor.decodeString(StringDecryptor.decryptBlowfish("", "")), StringDecryptor.decodeString(StringDecryptor.decryptBlowfish("", "")));
            int port = constants[28];

            // The socket is closed when each attempt ends, whether it succeeded or failed.
            try (Socket socket = NetUtil.openSocket(host, port)) {
               OutputStream outputStream = socket.getOutputStream();
               // The writer flushes on each println, so the request leaves at once.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StringDecryptor.decryptBlowfish(StringDecryptor.decodeString(StringDecryptor.decryptBlowfish("", "")), StringDecryptor.decodeString(StringDecryptor.decryptBlowfish("", "")))), constants[2] != 0);
               InputStream inputStream = socket.getInputStream();
               BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StringDecryptor.decryptBlowfish(StringDecryptor.decodeString(StringDecryptor.decryptBlowfish("", "")), StringDecryptor.decodeString(StringDecryptor.decryptBlowfish("", "")))));

               // The address is sent only while not connected; awaitingReply then stops the quit
               // dialog on later passes.
               if(isZero(connected? 1 : 0)) {
                  writer.println(GameScreen3.serverAddress);
                  awaitingReply = constants[2] != 0;
               }

               // The first reply line, trimmed, must equal the string from StringDecryptor;
               // otherwise the next line is shown as a message.
               connected = reader.readLine().trim().equals(StringDecryptor.decryptBlowfish(StringDecryptor.decodeString(StringDecryptor.decryptBlowfish("", "")), StringDecryptor.decodeString(StringDecryptor.decryptBlowfish("", ""))));
               if(isNonZero(connected? 1 : 0)) {
                  String header = reader.readLine();
                  // The reply continues with a header, a line count, that many lines and a footer;
                  // the lines are joined with a separator from StringDecryptor.
                  int lineCount = Integer.parseInt(reader.readLine());
                  StringBuffer buffer = new StringBuffer();

                  for(int line = constants[0]; intLess(line, lineCount); ++line) {
                     buffer.append(reader.readLine()).append(StringDecryptor.decryptBlowfish(StringDecryptor.decodeString(StringDecryptor.decryptBlowfish("", "")), StringDecryptor.decodeString(StringDecryptor.decryptBlowfish("", ""))));
                  }

                  String footer = reader.readLine();
                  // The three parts are added to MainCanvas.responseList in order: header, joined
                  // body, footer.
                  MainCanvas.responseList.addElement(header);
                  MainCanvas.responseList.addElement(buffer.toString());
                  MainCanvas.responseList.addElement(footer);
                  // The item line is read before the message line, matching their order in the
                  // reply.
                  String itemData = reader.readLine();
                  String[] messages = GameLoop.splitString(reader.readLine(), StringDecryptor.decryptBlowfish(StringDecryptor.decodeString(StringDecryptor.decryptBlowfish("", "")), StringDecryptor.decodeString(StringDecryptor.decryptBlowfish("", ""))));

                  for(int index = constants[0]; intLess(index, messages.length); ++index) {
                     messageList.addElement(messages[index].trim());
                  }

                  GameScreen2.activeMenu = null;

                  try {
                     String[] entries = GameLoop.splitString(itemData, StringDecryptor.decryptBlowfish(StringDecryptor.decodeString(StringDecryptor.decryptBlowfish("", "")), StringDecryptor.decodeString(StringDecryptor.decryptBlowfish("", ""))));
                     MainApp.itemNames = new String[entries.length];
                     MainApp.itemValues = new String[entries.length];
                     MainApp.itemSizes = new short[entries.length];
                     MainApp.itemTypes = new byte[entries.length];
                     MainApp.itemIds = new int[entries.length];

                     // Each entry holds name, value, size and type at fields 0 to 3; size and type
                     // are parsed as short and byte, and the entry's position becomes its id.
                     for(int index = constants[0]; intLess(index, entries.length); ++index) {
                        String[] fields = GameLoop.splitString(entries[index].trim(), StringDecryptor.decryptBlowfish(StringDecryptor.decodeString(StringDecryptor.decryptBlowfish("", "")), StringDecryptor.decodeString(StringDecryptor.decryptBlowfish("", ""))));
                        MainApp.itemNames[index] = fields[constants[0]];
                        MainApp.itemValues[index] = fields[constants[2]];
                        MainApp.itemSizes[index] = Short.parseShort(fields[constants[6]]);
                        MainApp.itemTypes[index] = Byte.parseByte(fields[constants[3]]);
                        MainApp.itemIds[index] = index;
                     }

                     // Saving, clearing records and rebuilding screens follow a full parse; a
                     // parse error skips them and the loop tries again.
                     MainApp.saveItems();
                     NetworkClient6.purgeRecords();
                     GameScreen2.initScreens();
                     GameScreen2.titleState.refresh();
                     running = constants[0] != 0;
                  } catch (Exception e) {
                     GameScreen2.openInfoDialog(StringDecryptor.decryptBlowfish(StringDecryptor.decodeString(StringDecryptor.decryptBlowfish("", "")), StringDecryptor.decodeString(StringDecryptor.decryptBlowfish("", ""))));
                  }
               } else {
                  // A mismatched first line shows the server's next line in an info dialog.
                  GameScreen2.openInfoDialog(reader.readLine());
               }
            } catch (Exception e) {
               e.printStackTrace();
               // Connection and read errors are printed and reported, and the loop continues.
               GameScreen2.openInfoDialog(StringDecryptor.decryptBlowfish(StringDecryptor.decodeString(StringDecryptor.decryptBlowfish("", "")), StringDecryptor.decodeString(StringDecryptor.decryptBlowfish("", ""))));
            }
         } catch (Exception e) {
            // Any other failure simply starts the next attempt.
            continue;
         }
      }

   }

   /**
    * Fills the constant table before loading the two column images and creating the shared message
    * list.
    */
   public static void cinitclone() {
      initConstants();
      rowImage = GameScreen2.loadImage(StringDecryptor.decryptBlowfish(StringDecryptor.decodeString(StringDecryptor.decryptBlowfish("", "")), StringDecryptor.decodeString(StringDecryptor.decryptBlowfish("", ""))));
      selectedImage = GameScreen2.loadImage(StringDecryptor.decryptBlowfish(StringDecryptor.decodeString(StringDecryptor.decryptBlowfish("", "")), StringDecryptor.decodeString(StringDecryptor.decryptBlowfish("", ""))));
      messageList = new ServerList();
   }

   /**
    * Returns null when the connection cannot be made, instead of throwing.
    */
   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Index-addressed values used for layout, key slots, thresholds and button codes.
    */
   private static void initConstants() {
      constants = new int[29];
      constants[0] = 0;
      constants[1] = 71;
      constants[2] = 1;
      constants[3] = 3;
      constants[4] = 60;
      constants[5] = 8;
      constants[6] = 2;
      constants[7] = 50;
      constants[8] = -1;
      constants[9] = 4;
      constants[10] = 6;
      constants[11] = 5;
      constants[12] = 12;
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
    * Comparison helpers that each return the plain result of one operator.
    */
   private static boolean intEquals(int left, int right) {
      return left == right;
   }

   private static boolean intLess(int left, int right) {
      return left < right;
   }

   private static boolean intGreater(int left, int right) {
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


   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   private static boolean isNonPositive(int value) {
      return value <= 0;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean intNotEquals(int left, int right) {
      return left != right;
   }

   /**
    * Resets all static state; constants becomes null, so cinitclone must run again before any
    * other member is used.
    */
   public static void clears() {
      scrollPos = 0;
      scrollCurrent = 0;
      scrollMax = 0;
      scrollSpeed = 0;
      rowImage = null;
      selectedImage = null;
      running = false;
      connected = false;
      messageList = null;
      awaitingReply = false;
      constants = null;
   }
}
