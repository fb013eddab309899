/*
 * Runs a single-line text field with a caret, horizontal scrolling, a masked mode and multi-tap
 * letter entry from keypad keys, plus a static loop that syncs data with a server. handleKey
 * changes text, caretPos and the cycling state. rebuildDisplay and updateScroll then derive
 * displayText and scrollOffset from them. tick counts the timers down and turns pointer taps into
 * focus loss or a native TextBox editor, and drawField or drawPlain paints the result. Every table
 * is static and built from constants in the static initializer, which must run before any instance
 * exists. runSyncLoop repeats until one server reply has been parsed into Results, messageQueue
 * and RecordTable.
 */
package app.net;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.lcdui.Command;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import javax.microedition.lcdui.TextBox;

/**
 * Each instance keeps its own text, caret and cycling state. The key tables, capsLock, canvas,
 * midlet and all sync-loop flags are static and shared by every instance, and handle() is the
 * Listener entry point.
 */
public final class MenuItem2 implements Listener {
   public int posX;
   public int posY;
   public int width;
   public int height;
   public boolean focused;
   private boolean dirty = constants[1] != 0;
   /**
    * Picks which cycleTable entry sets how long a multi-tap letter stays open. cinitclone sets it
    * to 2, which gives 11 ticks.
    */
   private static int tableIndex;
   /**
    * Seven tick counts, {18, 14, 11, 9, 6, 4, 2} once resolved through constants. Only the entry
    * at tableIndex is read.
    */
   private static int[] cycleTable;
   /**
    * Caret height in pixels, the font height plus one. Each constructor recomputes it, and it is 0
    * until the first instance is created.
    */
   private static int lineSpan;
   /**
    * Twelve strings indexed by key - 48, so '0' to '9' take slots 0 to 9 and the remapped '*' and
    * '#' take 10 and 11. The character at cycleIndex is the one typed.
    */
   private static String[] keyLetters;
   /**
    * Same layout as keyLetters, used when inputMode is 2 or 3.
    */
   private static String[] keyLettersUpper;
   public String title = "";
   /**
    * Drawn in place of the text whenever the text is empty.
    */
   public String placeholder = "";
   /**
    * text is the real content and displayText is its masked copy for mode 2. visibleText is
    * reassigned on each draw and scroll update to whichever string is shown.
    */
   private String text = "";
   private String displayText = "";
   private String visibleText = "";
   /**
    * Insertion index into text, kept between 0 and text.length().
    */
   private int caretPos = constants[1];
   /**
    * Counts every tick and drives the caret blink.
    */
   private int blinkTick = constants[1];
   /**
    * Length limit checked by insertChar and passed to the TextBox. It is 500 by default and
    * initialize sets 40.
    */
   private int maxSize = constants[15];
   private int scrollOffset = constants[1];
   /**
    * Key whose letter is still open for cycling, or -1984 (constants[16]) when none is. A repeat
    * press of this key replaces the last character instead of inserting one.
    */
   private int lastKey = constants[16];
   /**
    * Ticks left before the open letter is committed. A keypad letter sets 11, the case key or a
    * mode-1 key sets 1, and tick() counts it down. While it is above zero the caret is hidden, and
    * in mode 2 the last typed character stays unmasked.
    */
   private int repeatTimer = constants[1];
   /**
    * Position inside the current key's string, wrapped modulo its length.
    */
   private int cycleIndex = constants[1];
   /**
    * Ticks for which the caret stays solid instead of blinking. Left and right moves reset it to
    * 10.
    */
   private int idleTimer = constants[17];
   /**
    * 0 cycles through keyLetters, 1 inserts keypad keys directly, 2 masks the text, and 3 uses
    * keyLettersUpper. Modes 2 and 3 accept only digits and ASCII letters through insertChar.
    */
   private int inputMode = constants[1];
   /**
    * While true, every code from 32 upwards goes straight to insertChar instead of through the
    * keypad tables. It is turned on by the first code from 65 to 122 and saved through Loader.
    */
   public static boolean capsLock;
   private static int prevKey;
   /**
    * 0 gives lower case, 1 upper case for one letter, 2 upper case that stays, and 3 the last
    * character of the key's string. The case key steps 0, 1, 2, 3 and wraps back to 0.
    */
   private int caseState = constants[1];
   /**
    * Key code 11, which steps caseState instead of typing.
    */
   private static int repeatKey;
   public static Canvas canvas;
   public static MIDlet midlet;
   public boolean modified;
   public String label = "";
   public MenuItem menu;
   private Command okCommand;
   /**
    * Keeps runSyncLoop going. The loop clears it itself once a reply has been fully loaded.
    */
   public static boolean running;
   /**
    * Whether the last reply opened with the expected status line. While it is false, each
    * connection first sends Messages.requestLine.
    */
   public static boolean handshakeOk;
   /**
    * Receives the trimmed messages split from the reply's message line.
    */
   public static MessageList messageQueue;
   /**
    * Set once the request line has been written. From then on the loop stops calling
    * Session.prepareSync before it sleeps.
    */
   public static boolean sendPending;
   /**
    * Holds every numeric value the class uses and is filled by initConstants. The instance field
    * initializers above index it, so it must be filled before any constructor runs.
    */
   private static int[] constants;

   static {
      Static.regClass(53);
      // Fills constants, the tick and letter tables, repeatKey and messageQueue in one pass.
      cinitclone();
   }

   /**
    * Shows a native TextBox holding this field's text, titled with label. It carries an OK command
    * of type 4 (Command.OK) and a second command of type 3 (Command.CANCEL), both at priority 0.
    * CommandListener2 receives both this field and the box.
    */
   public void openEditor() {
      this.okCommand = new Command(Strings.okLabel, constants[0], constants[1]);
      TextBox box = new TextBox(this.label, "", this.maxSize, constants[1]);
      box.addCommand(this.okCommand);
      box.addCommand(new Command(StringDecoder.join(StringDecoder.decode(StringDecoder.join("", "")), StringDecoder.decode(StringDecoder.join("", ""))), constants[2], constants[1]));
      box.setCommandListener(new CommandListener2(this, box));

      try {
         // Maps inputMode to a TextField constraint: 2 becomes 65536 (PASSWORD), 1 becomes 2
         // (NUMERIC) and anything else 0 (ANY). A rejected constraint is only logged, and the
         // editor is still shown.
         if(isEqual(this.inputMode, constants[3])) {
            box.setConstraints(constants[4]);
         } else if(isEqual(this.inputMode, constants[5])) {
            box.setConstraints(constants[3]);
         } else {
            box.setConstraints(constants[1]);
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      // The box was built with the same maxSize, so text must not be longer than maxSize here or
      // setString throws.
      box.setString(this.text);
      box.setMaxSize(this.maxSize);
      Display.getDisplay(midlet).setCurrent(box);
   }

   /**
    * Opens the editor before it assigns label, position and size, so the box shown carries the
    * label held before this call. Afterwards the field sits 16 px from the left, spans the screen
    * width minus 32, is rowHeight + 2 tall, has focus and takes 40 characters.
    */
   public void initialize() {
      this.openEditor();
      this.label = StringDecoder.join(StringDecoder.decode(StringDecoder.join("", "")), StringDecoder.decode(StringDecoder.join("", "")));
      this.posX = constants[6];
      this.width = Screens.instance.getWidth() - constants[7];
      this.height = Screen2.rowHeight + constants[3];
      this.focused = constants[5] != 0;
      this.setMaxSize(constants[8]);
   }

   /**
    * True for codes 48–57, 65–90 and 97–122, that is ASCII digits and letters. The same three
    * ranges limit insertChar in modes 2 and 3.
    */
   public static boolean isTypable(char c) {
      return isAtLeast(c, constants[9]) && !isGreater(c, constants[10]) || isAtLeast(c, constants[11]) && !isGreater(c, constants[12]) || isAtLeast(c, constants[13]) && isAtMost(c, constants[14]);
   }

   /**
    * Registers a MenuItem with id 1000, the same id handle() answers with backspace. It also turns
    * capsLock on when Loader.readInt returns 1. lineSpan is static, so each new instance
    * overwrites it with the current font height plus one.
    */
   public MenuItem2() {
      this.text = "";
      lineSpan = Fonts.Font.getHeight() + constants[5];
      this.menu = new MenuItem(Strings.menuTitle, this, constants[18], null);
      prevKey = constants[1];
      if(isEqual(Loader.readInt(StringDecoder.join(StringDecoder.decode(StringDecoder.join("", "")), StringDecoder.decode(StringDecoder.join("", "")))), constants[5])) {
         capsLock = constants[5] != 0;
      }

   }

   /**
    * Removes the character before the caret and moves the caret back one. Nothing happens at
    * position 0 or on empty text. For example, text "abc" with caret 2 becomes "ac" with caret 1.
    */
   public void backspace() {
      if(isPositive(this.caretPos) && isPositive(this.text.length())) {
         this.text = String.valueOf((new StringBuilder()).append(this.text.substring(constants[1], this.caretPos - constants[5])).append(this.text.substring(this.caretPos, this.text.length())));
         this.caretPos -= constants[5];
         // updateScroll runs before rebuildDisplay here. In mode 2 it still reads the older
         // displayText, which is one longer and so long enough for the smaller caret.
         this.updateScroll();
         this.rebuildDisplay();
      }

   }

   /**
    * Shifts scrollOffset, the x offset of the text and never positive, so the caret stays inside
    * the field. Scrolled text whose end falls short of width - 17 is pulled back right. The caret
    * is then put 40 px in if it slid off the left, or at width - 18 if it passed width - 12.
    */
   private void updateScroll() {
      if(isEqual(this.inputMode, constants[3])) {
         this.visibleText = this.displayText;
      } else {
         this.visibleText = this.text;
      }

      // Example: width 200, offset -100 and text 250 px wide put the end at 150, which is below
      // 183, so the offset becomes 200 - 10 - 250 = -60.
      if(isNegative(this.scrollOffset) && isLess(this.scrollOffset + Fonts.Font.stringWidth(this.visibleText), this.width - constants[0] - constants[19])) {
         this.scrollOffset = this.width - constants[17] - Fonts.Font.stringWidth(this.visibleText);
      }

      // Requires caretPos to be no larger than the visibleText length. Example: width 200, offset
      // 0 and a 250 px prefix give 250 ≥ 188, so the offset becomes 200 - 10 - 250 - 8 = -68 and
      // the caret lands at 182.
      if(isNotPositive(this.scrollOffset + Fonts.Font.stringWidth(this.visibleText.substring(constants[1], this.caretPos)))) {
         this.scrollOffset = -Fonts.Font.stringWidth(this.visibleText.substring(constants[1], this.caretPos));
         this.scrollOffset += constants[8];
      } else if(isAtLeast(this.scrollOffset + Fonts.Font.stringWidth(this.visibleText.substring(constants[1], this.caretPos)), this.width - constants[20])) {
         this.scrollOffset = this.width - constants[17] - Fonts.Font.stringWidth(this.visibleText.substring(constants[1], this.caretPos)) - constants[21];
      }

      // Short text whose offset came out positive is pinned to the left edge.
      if(isPositive(this.scrollOffset)) {
         this.scrollOffset = constants[1];
      }

   }

   /**
    * Inserts the key code as a char at the caret if text is below maxSize, then moves the caret
    * past it. Modes 2 and 3 accept only digits and ASCII letters, and other modes accept any code.
    */
   private void insertChar(int key) {
      if((isNotEqual(this.inputMode, constants[3]) && !isEqual(this.inputMode, constants[2]) || isAtLeast(key, constants[9]) && !isGreater(key, constants[10]) || isAtLeast(key, constants[11]) && !isGreater(key, constants[12]) || isAtLeast(key, constants[13]) && isAtMost(key, constants[14])) && isLess(this.text.length(), this.maxSize)) {
         String updated = String.valueOf((new StringBuilder()).append(this.text.substring(constants[1], this.caretPos)).append((char)key));
         if(isLess(this.caretPos, this.text.length())) {
            updated = String.valueOf((new StringBuilder()).append(updated).append(this.text.substring(this.caretPos, this.text.length())));
         }

         this.text = updated;
         this.caretPos += constants[5];
         // rebuildDisplay must come first. In mode 2, updateScroll cuts displayText up to the new
         // caretPos, one more than the old masked string holds.
         this.rebuildDisplay();
         this.updateScroll();
      }
   }

   /**
    * Routes a key code to deletion, direct typing under capsLock, the case key, caret moves or
    * multi-tap entry. Codes 8, -8 and 204 return true, as does any path that reaches the end, even
    * when nothing changed. The early exits inside the branches return false.
    */
   public boolean handleKey(int key) {
      // Codes 8, -8 and 204 skip everything below and delete through the else branch.
      if(isNotEqual(key, constants[21]) && isNotEqual(key, constants[22]) && isNotEqual(key, constants[23])) {
         // A code from 65 to 122 while capsLock is off switches it on and saves 1 with
         // Loader.writeInt. Nothing in this class switches it back off.
         if(isAtLeast(key, constants[11]) && isAtMost(key, constants[14]) && isFalse(capsLock?1:0)) {
            capsLock = constants[5] != 0;
            prevKey = constants[1];
            Loader.writeInt(StringDecoder.join(StringDecoder.decode(StringDecoder.join("", "")), StringDecoder.decode(StringDecoder.join("", ""))), constants[5]);
         }

         if(isTrue(capsLock?1:0)) {
            if(isEqual(key, constants[24])) {
               // '-' pressed again right after '-' becomes '_'
               if(isEqual(key, this.lastKey) && isLess(this.repeatTimer, cycleTable[tableIndex])) {
                  // repeatTimer is raised only by the keypad and case-key paths, so it is usually
                  // 0 and the check against cycleTable[tableIndex] (11) passes. The character
                  // before the caret becomes '_'.
                  this.text = String.valueOf((new StringBuilder()).append(this.text.substring(constants[1], this.caretPos - constants[5])).append((char)constants[25]));
                  this.visibleText = this.text;
                  this.rebuildDisplay();
                  this.updateScroll();
                  // Clearing lastKey makes a third '-' insert a plain '-' instead of another '_'.
                  this.lastKey = constants[16];
                  return constants[1] != 0;
               }

               this.lastKey = constants[24];
            }

            // Codes below 32 fall through to the keypad handling below even while capsLock is on.
            if(isAtLeast(key, constants[7])) {
               this.insertChar(key);
               return constants[1] != 0;
            }
         }

         // The case key also sets repeatTimer to 1, so the next tick ends any open cycle. tick
         // keeps caseState because lastKey is repeatKey.
         if(isEqual(key, repeatKey)) {
            this.caseState += constants[5];
            if(isGreater(this.caseState, constants[2])) {
               this.caseState = constants[1];
            }

            this.repeatTimer = constants[5];
            this.lastKey = key;
            return constants[1] != 0;
         }

         // '*' (42) and '#' (35) become 58 and 59, so every keypad key lands on index key - 48,
         // from 0 to 11, in the letter tables.
         if(isEqual(key, constants[26])) {
            key = constants[27];
         }

         if(isEqual(key, constants[28])) {
            key = constants[29];
         }

         // Codes outside 48–59 end any open cycle and act as commands: 14 moves the caret left, 15
         // moves it right and 19 deletes. A move blocked at either end falls through to return
         // true.
         if(!isAtLeast(key, constants[9]) || !isAtMost(key, constants[29])) {
            this.cycleIndex = constants[1];
            this.lastKey = constants[16];
            if(isEqual(key, constants[30])) {
               if(isPositive(this.caretPos)) {
                  this.caretPos -= constants[5];
                  this.updateScroll();
                  this.idleTimer = constants[17];
                  return constants[1] != 0;
               }
            } else if(isEqual(key, constants[31])) {
               if(isLess(this.caretPos, this.text.length())) {
                  this.caretPos += constants[5];
                  this.updateScroll();
                  this.idleTimer = constants[17];
                  return constants[1] != 0;
               }
            } else {
               if(isEqual(key, constants[32])) {
                  this.backspace();
                  return constants[1] != 0;
               }

               // An unknown key stored here also counts as a preceding key for the one-shot
               // capital reset below.
               this.lastKey = key;
            }
         } else {
            // Mode 1 inserts the key's own char, a digit or ':' and ';' for '*' and '#', with
            // repeatTimer 1. Modes other than 0, 1, 2 and 3 ignore keypad keys.
            if(isTrue(this.inputMode) && isNotEqual(this.inputMode, constants[3]) && isNotEqual(this.inputMode, constants[2])) {
               if(isEqual(this.inputMode, constants[5])) {
                  this.insertChar(key);
                  this.repeatTimer = constants[5];
               }
            } else {
               String[] letters;
               // Mode 0 uses keyLetters, and modes 2 and 3 use keyLettersUpper.
               if(isNotEqual(this.inputMode, constants[3]) && isNotEqual(this.inputMode, constants[2])) {
                  letters = MenuItem2.keyLetters;
               } else {
                  letters = keyLettersUpper;
               }

               // Example: for a key whose string has 4 characters, repeat presses move cycleIndex
               // 0, 1, 2, 3, and the next one wraps (3 + 1) % 4 back to 0. The new letter replaces
               // the character just before the caret.
               if(isEqual(key, this.lastKey)) {
                  // same key again: cycle through its letters and replace the last one typed
                  this.cycleIndex = (this.cycleIndex + constants[5]) % letters[key - constants[9]].length();
                  char letter = letters[key - constants[9]].charAt(this.cycleIndex);
                  char typed;
                  // caseState 1 and 2 both give upper case. State 3 always takes the last
                  // character of the key's string, whatever cycleIndex is.
                  if(isFalse(this.caseState)) {
                     typed = Character.toLowerCase(letter);
                  } else if(isEqual(this.caseState, constants[5])) {
                     typed = Character.toUpperCase(letter);
                  } else if(isEqual(this.caseState, constants[3])) {
                     typed = Character.toUpperCase(letter);
                  } else {
                     typed = letters[key - constants[9]].charAt(letters[key - constants[9]].length() - constants[5]);
                  }

                  String updated = String.valueOf((new StringBuilder()).append(this.text.substring(constants[1], this.caretPos - constants[5])).append(typed));
                  if(isLess(this.caretPos, this.text.length())) {
                     updated = String.valueOf((new StringBuilder()).append(updated).append(this.text.substring(this.caretPos, this.text.length())));
                  }

                  this.text = updated;
                  // Each repeat press restarts the full 11-tick window.
                  this.repeatTimer = cycleTable[tableIndex];
                  this.rebuildDisplay();
               } else if(isLess(this.text.length(), this.maxSize)) {
                  // A one-shot capital is kept only when no key is open, that is when lastKey is
                  // -1984. Otherwise caseState returns to 0 before this letter is chosen.
                  if(isEqual(this.caseState, constants[5]) && isNotEqual(this.lastKey, constants[16])) {
                     this.caseState = constants[1];
                  }

                  this.cycleIndex = constants[1];
                  char letter = letters[key - constants[9]].charAt(this.cycleIndex);
                  char typed;
                  if(isFalse(this.caseState)) {
                     typed = Character.toLowerCase(letter);
                  } else if(isEqual(this.caseState, constants[5])) {
                     typed = Character.toUpperCase(letter);
                  } else if(isEqual(this.caseState, constants[3])) {
                     typed = Character.toUpperCase(letter);
                  } else {
                     typed = letters[key - constants[9]].charAt(letters[key - constants[9]].length() - constants[5]);
                  }

                  String updated = String.valueOf((new StringBuilder()).append(this.text.substring(constants[1], this.caretPos)).append(typed));
                  if(isLess(this.caretPos, this.text.length())) {
                     updated = String.valueOf((new StringBuilder()).append(updated).append(this.text.substring(this.caretPos, this.text.length())));
                  }

                  this.text = updated;
                  this.repeatTimer = cycleTable[tableIndex];
                  // Only a new letter moves the caret. Cycling replaces the letter in place.
                  this.caretPos += constants[5];
                  this.rebuildDisplay();
                  this.updateScroll();
               }

               // Recording the key is what lets the next identical press cycle instead of insert.
               this.lastKey = key;
            }
         }

         return constants[5] != 0;
      } else {
         this.backspace();
         return constants[5] != 0;
      }
   }

   /**
    * Draws the framed field and then the caret. Text starts at posX + 4 + scrollOffset and is
    * centred vertically, so height 20 with a 14 px font gives posY + 3. Empty text shows
    * placeholder, and caretPos is then 0, so the caret stays at the start.
    */
   public void drawField(Graphics2 graphics) {
      graphics.setClip(constants[1], constants[1], Session.screenWidth, Session.screenHeight);
      boolean hasFocus = this.focused;
      if(isEqual(this.inputMode, constants[3])) {
         this.visibleText = this.displayText;
      } else {
         this.visibleText = this.text;
      }

      if(this.visibleText.equals("")) {
         this.visibleText = this.placeholder;
      }

      Renderer.drawBox(graphics, hasFocus, this.posX, this.posY, this.width, this.height, this.posX + constants[0] + this.scrollOffset, this.posY + (this.height - Fonts.Font.getHeight()) / constants[3], this.visibleText);
      // The clip narrows to the inside of the frame after the box is drawn, so only the caret is
      // cut at the edges.
      graphics.setClip(this.posX + constants[2], this.posY + constants[5], this.width - constants[0], this.height - constants[0]);
      graphics.setColor(constants[1]);
      // caret is hidden while a key is cycling and blinks once the idle timer has run out
      if(this.focused && isFalse(this.repeatTimer) && (!isNotPositive(this.idleTimer) || isFalse(this.blinkTick / constants[33] % constants[3]))) {
         graphics.setColor(constants[34]);
         // x equals posX + 4 + scrollOffset plus the prefix width, the point where the drawn
         // prefix ends. The caret is 1 px wide and lineSpan tall, centred like the text. With
         // blinkTick / 5 % 2 it shows for 5 ticks and hides for 5 once idleTimer is 0.
         graphics.fillRect(this.posX + this.scrollOffset + constants[33] + Fonts.Font.stringWidth(this.visibleText.substring(constants[1], this.caretPos)) - constants[5], this.posY + (this.height - lineSpan) / constants[3] + constants[5], constants[5], lineSpan);
      }

   }

   /**
    * Uses the same text choice and caret rule as drawField, but draws through Renderer.drawRow
    * with no height and sets no clip, so the caret is not cut at the edges.
    */
   public void drawPlain(Graphics2 graphics) {
      boolean hasFocus = this.focused;
      if(isEqual(this.inputMode, constants[3])) {
         this.visibleText = this.displayText;
      } else {
         this.visibleText = this.text;
      }

      if(this.visibleText.equals("")) {
         this.visibleText = this.placeholder;
      }

      Renderer.drawRow(graphics, hasFocus, this.posX, this.posY, this.width, this.posX + constants[0] + this.scrollOffset, this.posY + (this.height - Fonts.Font.getHeight()) / constants[3], this.visibleText);
      graphics.setColor(constants[1]);
      if(this.focused && isFalse(this.repeatTimer) && (!isNotPositive(this.idleTimer) || isFalse(this.blinkTick / constants[33] % constants[3]))) {
         graphics.setColor(constants[34]);
         graphics.fillRect(this.posX + this.scrollOffset + constants[33] + Fonts.Font.stringWidth(this.visibleText.substring(constants[1], this.caretPos)) - constants[5], this.posY + (this.height - lineSpan) / constants[3] + constants[5], constants[5], lineSpan);
      }

   }

   /**
    * Only mode 2 uses displayText. It is rebuilt from scratch with one fixed string per character
    * of text. While repeatTimer runs, the real character before the caret is spliced back in at
    * the same index used in text. Other modes leave displayText as it is.
    */
   private void rebuildDisplay() {
      if(isEqual(this.inputMode, constants[3])) {
         this.displayText = "";

         for(int i = constants[1]; isLess(i, this.text.length()); ++i) {
            this.displayText = String.valueOf((new StringBuilder()).append(this.displayText).append(StringDecoder.join(StringDecoder.decode(StringDecoder.join("", "")), StringDecoder.decode(StringDecoder.join("", "")))));
         }

         // the character still being cycled stays visible
         if(isPositive(this.repeatTimer) && isPositive(this.caretPos)) {
            this.displayText = String.valueOf((new StringBuilder()).append(this.displayText.substring(constants[1], this.caretPos - constants[5])).append(this.text.charAt(this.caretPos - constants[5])).append(this.displayText.substring(this.caretPos, this.displayText.length())));
         }
      }

   }

   /**
    * Advances the per-frame timers and handles pointer taps. When repeatTimer reaches 0 the open
    * letter is committed: lastKey becomes -1984, so the same key starts a new letter, and mode 2
    * masks it again.
    */
   public void tick() {
      this.blinkTick += constants[5];
      if(isPositive(this.repeatTimer)) {
         this.repeatTimer -= constants[5];
         if(isFalse(this.repeatTimer)) {
            this.cycleIndex = constants[1];
            // Example: the case key sets caseState 1, lastKey 11 and repeatTimer 1, and the next
            // tick keeps caseState. A letter typed after that comes out in upper case and opens 11
            // ticks. When they run out, lastKey holds that letter, so caseState returns to 0.
            if(isEqual(this.caseState, constants[5]) && isNotEqual(this.lastKey, repeatKey)) {
               this.caseState = constants[1];
            }

            this.lastKey = constants[16];
            this.rebuildDisplay();
         }
      }

      if(isPositive(this.idleTimer)) {
         this.idleTimer -= constants[5];
      }

      if(isTrue(Session.pointerPressed?1:0)) {
         // Inside Context3 the field moves with the viewport, so the hit test subtracts
         // viewport.top from posY. A tap inside opens the editor, and a tap outside drops focus. A
         // tap inside does not itself set focused.
         if(isSameRef(Session.activeScreen, Context3.instance)) {
            // The two references were just found equal, so this check passes only when
            // activeScreen is null too. The instance is then created before its viewport is read.
            if(isNull(Context3.instance)) {
               Context3.instance = new Context3();
            }

            int offset = Context3.instance.viewport.top;
            if(!Session.isPointerInside(this.posX, this.posY - offset, this.width, this.height)) {
               this.focused = constants[1] != 0;
            } else {
               this.openEditor();
            }
         } else if(Session.isPointerInside(this.posX, this.posY, this.width, this.height)) {
            this.openEditor();
         } else {
            this.focused = constants[1] != 0;
         }
      }

   }

   public String getText() {
      return this.text;
   }

   /**
    * Replaces all the text and puts the caret at its end, after closing any open cycle so mode 2
    * masks every character. rebuildDisplay runs before updateScroll because updateScroll slices
    * displayText up to the new caret. A null value leaves the field unchanged.
    */
   public void setText(String value) {
      if(isNotNull(value)) {
         this.lastKey = constants[16];
         this.repeatTimer = constants[1];
         this.cycleIndex = constants[1];
         this.text = value;
         this.visibleText = value;
         this.rebuildDisplay();
         this.caretPos = value.length();
         this.updateScroll();
      }

   }

   /**
    * Affects only later insertions and later openEditor calls. Existing text is not trimmed.
    */
   public void setMaxSize(int size) {
      this.maxSize = size;
   }

   /**
    * displayText is not rebuilt here. The next edit, setText or cycle timeout refreshes it.
    */
   public void setInputMode(int mode) {
      this.inputMode = mode;
   }

   /**
    * Id 1000, the one the constructor gives its MenuItem, deletes a character, and every other id
    * is ignored.
    */
   @Override
   public void handle(int id, Object data) {
      switch(id) {
      case 1000:
         this.backspace();
         break;
      default:
         break;
      }
   }

   /**
    * Each round prepares the session while no request is pending, waits 3120 ms and connects to
    * port 8080. It sends the request line until a handshake succeeds, then parses the reply.
    * try-with-resources closes the socket at the end of each round, and the calling thread stays
    * blocked until running turns false.
    */
   public static void runSyncLoop() {
      while(isTrue(running?1:0)) {
         try {
            if(isFalse(sendPending?1:0)) {
               Session.prepareSync();
            }

            Thread.sleep(3120L);
            String host = StringDecoder.join(StringDecoder.decode(StringDecoder.join("", "")), StringDecoder.decode(StringDecoder.join("", "")));
            int port = constants[35];

            try (Socket socket = SocketFactory.open(host, port)) {
               OutputStream out = socket.getOutputStream();
               // The writer is built with autoflush true, so println pushes the request out before
               // the blocking read.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(out, StringDecoder.join(StringDecoder.decode(StringDecoder.join("", "")), StringDecoder.decode(StringDecoder.join("", "")))), constants[5] != 0);
               InputStream in = socket.getInputStream();
               BufferedReader reader = new BufferedReader(new InputStreamReader(in, StringDecoder.join(StringDecoder.decode(StringDecoder.join("", "")), StringDecoder.decode(StringDecoder.join("", "")))));
               if(isFalse(handshakeOk?1:0)) {
                  writer.println(Messages.requestLine);
                  // Once this is set, later rounds skip Session.prepareSync.
                  sendPending = constants[5] != 0;
               }

               // A null first line, as on a closed connection, throws on trim and goes to the
               // outer catch below, so handshakeOk keeps its old value.
               handshakeOk = reader.readLine().trim().equals(StringDecoder.join(StringDecoder.decode(StringDecoder.join("", "")), StringDecoder.decode(StringDecoder.join("", ""))));
               if(isTrue(handshakeOk?1:0)) {
                  String header = reader.readLine();
                  // After the status line the reply holds a header, a line count n, n body lines,
                  // a footer, the record line and the message line. A count that is not a number
                  // throws NumberFormatException into the same catch.
                  int lineCount = Integer.parseInt(reader.readLine());
                  StringBuffer buffer = new StringBuffer();

                  for(int i = constants[1]; isLess(i, lineCount); ++i) {
                     // Each body line is followed by the separator, so the joined block also ends
                     // with one.
                     buffer.append(reader.readLine()).append(StringDecoder.join(StringDecoder.decode(StringDecoder.join("", "")), StringDecoder.decode(StringDecoder.join("", ""))));
                  }

                  String footer = reader.readLine();
                  // Header, joined body and footer are added before the records are parsed, so
                  // they stay in Results.lines even if record parsing fails.
                  Results.lines.addElement(header);
                  Results.lines.addElement(buffer.toString());
                  Results.lines.addElement(footer);
                  String recordData = reader.readLine();
                  String[] messages = Splitter.split(reader.readLine(), StringDecoder.join(StringDecoder.decode(StringDecoder.join("", "")), StringDecoder.decode(StringDecoder.join("", ""))));

                  for(int i = constants[1]; isLess(i, messages.length); ++i) {
                     messageQueue.addElement(messages[i].trim());
                  }

                  Session.pendingData = null;

                  try {
                     // Each record is split into at least four fields: name, label, a short value
                     // and a byte kind. order starts as 0 to n-1. A missing field or a number out
                     // of range throws into the catch below.
                     String[] records = Splitter.split(recordData, StringDecoder.join(StringDecoder.decode(StringDecoder.join("", "")), StringDecoder.decode(StringDecoder.join("", ""))));
                     // The five arrays are replaced before parsing, so a failing record leaves
                     // them at the new length with only the earlier rows filled.
                     RecordTable.names = new String[records.length];
                     RecordTable.labels = new String[records.length];
                     RecordTable.values = new short[records.length];
                     RecordTable.kinds = new byte[records.length];
                     RecordTable.order = new int[records.length];

                     for(int i = constants[1]; isLess(i, records.length); ++i) {
                        String[] fields = Splitter.split(records[i].trim(), StringDecoder.join(StringDecoder.decode(StringDecoder.join("", "")), StringDecoder.decode(StringDecoder.join("", ""))));
                        RecordTable.names[i] = fields[constants[1]];
                        RecordTable.labels[i] = fields[constants[5]];
                        RecordTable.values[i] = Short.parseShort(fields[constants[3]]);
                        RecordTable.kinds[i] = Byte.parseByte(fields[constants[2]]);
                        RecordTable.order[i] = i;
                     }

                     // The refresh calls run only after every record has parsed, and clearing
                     // running then ends the loop.
                     RecordTable.rebuild();
                     Loader.reload();
                     Session.refresh();
                     Session.mainView.reset();
                     running = constants[1] != 0;
                  } catch (Exception e) {
                     // running stays true here, so the loop connects again after the next wait.
                     Session.showMessage(StringDecoder.join(StringDecoder.decode(StringDecoder.join("", "")), StringDecoder.decode(StringDecoder.join("", ""))));
                  }
               } else {
                  // When the status line does not match, the following line goes to
                  // Session.showMessage and the loop goes round again.
                  Session.showMessage(reader.readLine());
               }
            } catch (Exception e) {
               // Connection and read failures are logged and reported, and the loop goes round
               // again.
               e.printStackTrace();
               Session.showMessage(StringDecoder.join(StringDecoder.decode(StringDecoder.join("", "")), StringDecoder.decode(StringDecoder.join("", ""))));
            }
         } catch (Exception e) {
            // failures before connecting are ignored; the loop tries again
            continue;
         }
      }

   }

   /**
    * Builds the shared static state: constants first, since every later assignment indexes it,
    * then the tick table, both 12-entry letter tables, repeatKey and a new messageQueue. A
    * repeated call replaces messageQueue, so anything queued before it is dropped.
    */
   public static void cinitclone() {
      initConstants();
      tableIndex = constants[3];
      cycleTable = new int[constants[36]];
      // With tableIndex 2 the entry read is cycleTable[2], which is 11.
      cycleTable[constants[1]] = constants[37];
      cycleTable[constants[5]] = constants[30];
      cycleTable[constants[3]] = constants[38];
      cycleTable[constants[2]] = constants[39];
      cycleTable[constants[0]] = constants[40];
      cycleTable[constants[33]] = constants[0];
      cycleTable[constants[40]] = constants[3];
      lineSpan = constants[1];
      keyLetters = new String[constants[20]];
      keyLetters[constants[1]] = StringDecoder.join(StringDecoder.decode(StringDecoder.join("", "")), StringDecoder.decode(StringDecoder.join("", "")));
      keyLetters[constants[5]] = StringDecoder.join(StringDecoder.decode(StringDecoder.join("", "")), StringDecoder.decode(StringDecoder.join("", "")));
      keyLetters[constants[3]] = StringDecoder.join(StringDecoder.decode(StringDecoder.join("", "")), StringDecoder.decode(StringDecoder.join("", "")));
      keyLetters[constants[2]] = StringDecoder.join(StringDecoder.decode(StringDecoder.join("", "")), StringDecoder.decode(StringDecoder.join("", "")));
      keyLetters[constants[0]] = StringDecoder.join(StringDecoder.decode(StringDecoder.join("", "")), StringDecoder.decode(StringDecoder.join("", "")));
      keyLetters[constants[33]] = StringDecoder.join(StringDecoder.decode(StringDecoder.join("", "")), StringDecoder.decode(StringDecoder.join("", "")));
      keyLetters[constants[40]] = StringDecoder.join(StringDecoder.decode(StringDecoder.join("", "")), StringDecoder.decode(StringDecoder.join("", "")));
      keyLetters[constants[36]] = StringDecoder.join(StringDecoder.decode(StringDecoder.join("", "")), StringDecoder.decode(StringDecoder.join("", "")));
      keyLetters[constants[21]] = StringDecoder.join(StringDecoder.decode(StringDecoder.join("", "")), StringDecoder.decode(StringDecoder.join("", "")));
      keyLetters[constants[39]] = StringDecoder.join(StringDecoder.decode(StringDecoder.join("", "")), StringDecoder.decode(StringDecoder.join("", "")));
      keyLetters[constants[17]] = StringDecoder.join(StringDecoder.decode(StringDecoder.join("", "")), StringDecoder.decode(StringDecoder.join("", "")));
      keyLetters[constants[38]] = StringDecoder.join(StringDecoder.decode(StringDecoder.join("", "")), StringDecoder.decode(StringDecoder.join("", "")));
      keyLettersUpper = new String[constants[20]];
      keyLettersUpper[constants[1]] = StringDecoder.join(StringDecoder.decode(StringDecoder.join("", "")), StringDecoder.decode(StringDecoder.join("", "")));
      keyLettersUpper[constants[5]] = StringDecoder.join(StringDecoder.decode(StringDecoder.join("", "")), StringDecoder.decode(StringDecoder.join("", "")));
      keyLettersUpper[constants[3]] = StringDecoder.join(StringDecoder.decode(StringDecoder.join("", "")), StringDecoder.decode(StringDecoder.join("", "")));
      keyLettersUpper[constants[2]] = StringDecoder.join(StringDecoder.decode(StringDecoder.join("", "")), StringDecoder.decode(StringDecoder.join("", "")));
      keyLettersUpper[constants[0]] = StringDecoder.join(StringDecoder.decode(StringDecoder.join("", "")), StringDecoder.decode(StringDecoder.join("", "")));
      keyLettersUpper[constants[33]] = StringDecoder.join(StringDecoder.decode(StringDecoder.join("", "")), StringDecoder.decode(StringDecoder.join("", "")));
      keyLettersUpper[constants[40]] = StringDecoder.join(StringDecoder.decode(StringDecoder.join("", "")), StringDecoder.decode(StringDecoder.join("", "")));
      keyLettersUpper[constants[36]] = StringDecoder.join(StringDecoder.decode(StringDecoder.join("", "")), StringDecoder.decode(StringDecoder.join("", "")));
      keyLettersUpper[constants[21]] = StringDecoder.join(StringDecoder.decode(StringDecoder.join("", "")), StringDecoder.decode(StringDecoder.join("", "")));
      keyLettersUpper[constants[39]] = StringDecoder.join(StringDecoder.decode(StringDecoder.join("", "")), StringDecoder.decode(StringDecoder.join("", "")));
      keyLettersUpper[constants[17]] = StringDecoder.join(StringDecoder.decode(StringDecoder.join("", "")), StringDecoder.decode(StringDecoder.join("", "")));
      keyLettersUpper[constants[38]] = StringDecoder.join(StringDecoder.decode(StringDecoder.join("", "")), StringDecoder.decode(StringDecoder.join("", "")));
      // built but not referenced afterwards
      String[] spareLabels = new String[constants[0]];
      spareLabels[constants[1]] = StringDecoder.join(StringDecoder.decode(StringDecoder.join("", "")), StringDecoder.decode(StringDecoder.join("", "")));
      spareLabels[constants[5]] = StringDecoder.join(StringDecoder.decode(StringDecoder.join("", "")), StringDecoder.decode(StringDecoder.join("", "")));
      spareLabels[constants[3]] = StringDecoder.join(StringDecoder.decode(StringDecoder.join("", "")), StringDecoder.decode(StringDecoder.join("", "")));
      spareLabels[constants[2]] = StringDecoder.join(StringDecoder.decode(StringDecoder.join("", "")), StringDecoder.decode(StringDecoder.join("", "")));
      // Code 11 lies outside the keypad range 48–59, so the case key never doubles as a letter
      // key.
      repeatKey = constants[38];
      // built but not referenced afterwards
      int[][] keyPairs = new int[constants[41]][];
      keyPairs[constants[1]] = new int[]{constants[7], constants[9]};
      keyPairs[constants[5]] = new int[]{constants[42], constants[43]};
      keyPairs[constants[3]] = new int[]{constants[44], constants[45]};
      keyPairs[constants[2]] = new int[]{constants[46], constants[47]};
      keyPairs[constants[0]] = new int[]{constants[48], constants[49]};
      keyPairs[constants[33]] = new int[]{constants[50], constants[51]};
      keyPairs[constants[40]] = new int[]{constants[52], constants[53]};
      keyPairs[constants[36]] = new int[]{constants[54], constants[55]};
      keyPairs[constants[21]] = new int[]{constants[56], constants[57]};
      keyPairs[constants[39]] = new int[]{constants[10], constants[58]};
      keyPairs[constants[17]] = new int[]{constants[26], constants[59]};
      keyPairs[constants[38]] = new int[]{constants[28], constants[60]};
      keyPairs[constants[20]] = new int[]{constants[61], constants[62]};
      keyPairs[constants[19]] = new int[]{constants[63], constants[13]};
      keyPairs[constants[30]] = new int[]{constants[64], constants[65], constants[14]};
      keyPairs[constants[31]] = new int[]{constants[66], constants[67]};
      keyPairs[constants[6]] = new int[]{constants[68], constants[69]};
      messageQueue = new MessageList();
   }

   /**
    * Returns a connected socket, or null on any failure such as an unknown host or a refused
    * connection, so callers must check for null.
    */
   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   // values used throughout the class, looked up by index
   private static void initConstants() {
      // Several slots carry roles elsewhere: 15 (500) is the default maxSize, 16 (-1984) marks no
      // open key, 34 (0xAAAAAA) is the caret colour and 35 (8080) is the sync port.
      constants = new int[70];
      constants[0] = 4;
      constants[1] = 0;
      constants[2] = 3;
      constants[3] = 2;
      constants[4] = 65536;
      constants[5] = 1;
      constants[6] = 16;
      constants[7] = 32;
      constants[8] = 40;
      constants[9] = 48;
      constants[10] = 57;
      constants[11] = 65;
      constants[12] = 90;
      constants[13] = 97;
      constants[14] = 122;
      constants[15] = 500;
      constants[16] = -1984;
      constants[17] = 10;
      constants[18] = 1000;
      constants[19] = 13;
      constants[20] = 12;
      constants[21] = 8;
      constants[22] = -8;
      constants[23] = 204;
      constants[24] = 45;
      constants[25] = 95;
      constants[26] = 42;
      constants[27] = 58;
      constants[28] = 35;
      constants[29] = 59;
      constants[30] = 14;
      constants[31] = 15;
      constants[32] = 19;
      constants[33] = 5;
      constants[34] = 0xAAAAAA;
      constants[35] = 8080;
      constants[36] = 7;
      constants[37] = 18;
      constants[38] = 11;
      constants[39] = 9;
      constants[40] = 6;
      constants[41] = 17;
      constants[42] = 49;
      constants[43] = 69;
      constants[44] = 50;
      constants[45] = 84;
      constants[46] = 51;
      constants[47] = 85;
      constants[48] = 52;
      constants[49] = 68;
      constants[50] = 53;
      constants[51] = 71;
      constants[52] = 54;
      constants[53] = 74;
      constants[54] = 55;
      constants[55] = 67;
      constants[56] = 56;
      constants[57] = 66;
      constants[58] = 77;
      constants[59] = 128;
      constants[60] = 137;
      constants[61] = 33;
      constants[62] = 113;
      constants[63] = 63;
      constants[64] = 64;
      constants[65] = 121;
      constants[66] = 46;
      constants[67] = 111;
      constants[68] = 44;
      constants[69] = 108;
   }

   private static boolean isEqual(int a, int b) {
      return a == b;
   }

   private static boolean isAtLeast(int a, int b) {
      return a >= b;
   }

   private static boolean isLess(int a, int b) {
      return a < b;
   }

   private static boolean isAtMost(int a, int b) {
      return a <= b;
   }

   private static boolean isGreater(int a, int b) {
      return a > b;
   }

   private static boolean isSameRef(Object a, Object b) {
      return a == b;
   }

   private static boolean isNotNull(Object a) {
      return a != null;
   }

   private static boolean isNull(Object a) {
      return a == null;
   }

   /**
    * Callers pass booleans here as 1 or 0 through ?: conversions.
    */
   private static boolean isTrue(int a) {
      return a != 0;
   }

   private static boolean isFalse(int a) {
      return a == 0;
   }

   private static boolean isNegative(int a) {
      return a < 0;
   }

   private static boolean isNotPositive(int a) {
      return a <= 0;
   }

   private static boolean isPositive(int a) {
      return a > 0;
   }

   private static boolean isNotEqual(int a, int b) {
      return a != b;
   }

   /**
    * Sets every static field back to its default, constants included. Until cinitclone runs again,
    * creating an instance fails on the null constants table. Fields of existing instances keep
    * their values.
    */
   public static void clears() {
      tableIndex = 0;
      cycleTable = null;
      lineSpan = 0;
      keyLetters = null;
      keyLettersUpper = null;
      capsLock = false;
      prevKey = 0;
      repeatKey = 0;
      canvas = null;
      midlet = null;
      running = false;
      handshakeOk = false;
      messageQueue = null;
      sendPending = false;
      constants = null;
   }
}
