/*
 * Edits a single-line string on a keypad device in one of two ways: an on-canvas multi-tap or
 * direct-key editor, or a native TextBox opened by show(). handleKey turns key codes into edits of
 * text and cursor. updateMasked and updateScroll then derive the displayed string and its
 * horizontal offset. tick advances the multi-tap and caret timers and routes pointer presses, and
 * paint or paintPlain draw the result. The constants, key tables, timeout table and capsLock flag
 * are static and shared by all instances, so cinitclone must build them before any constructor
 * runs. pollServer is a separate static loop that fetches data over a socket into Results, items
 * and RecordTable until one import succeeds.
 */
package app.net6;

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
 * Implements Listener so that the delete MenuItem built in the constructor can call back into
 * handle with id 1000.
 */
public final class TextInputField implements Listener {

   // =================================================================
   // STATIC FIELDS
   // =================================================================

   private static int tableIndex;
   /**
    * Multi-tap timeouts in ticks, filled by cinitclone as {18, 14, 11, 9, 6, 4, 2}; tableIndex is
    * set to 2, so a pending multi-tap character commits after 11 ticks.
    */
   private static int[] codes;
   /**
    * Height in pixels of the caret bar: font height plus 1, recomputed by every constructor
    * because it is static.
    */
   private static int lineHeight;
   /**
    * Twelve per-key character strings indexed by key code minus 48: keys '0' to '9' use slots 0 to
    * 9, and '*' and '#' (remapped to 58 and 59) use slots 10 and 11; multi-tap uses this table in
    * input mode 0.
    */
   private static String[] charsUpper;
   /**
    * Same layout as charsUpper; multi-tap uses it when inputMode is 2 or 3.
    */
   private static String[] charsLower;
   /**
    * Becomes true the first time handleKey sees a key code in 65..122 and is persisted through
    * Loader so later constructors restore it; while true, printable key codes are inserted
    * directly instead of going through multi-tap.
    */
   public static boolean capsLock;
   private static int tapCount;
   /**
    * Key code that cycles tapIndex through its four case states instead of typing; cinitclone sets
    * it to 11.
    */
   private static int cycleKey;
   public static Canvas canvas;
   /**
    * show() needs it to get the Display on which the native TextBox is made current.
    */
   public static MIDlet midlet;
   /**
    * Keeps pollServer looping; only a full successful record import sets it to false.
    */
   public static boolean running;
   /**
    * Whether the first reply line matched the expected acknowledgement; while false, each
    * pollServer pass sends the handshake again.
    */
   public static boolean acked;
   /**
    * Receives the trimmed entries of the list line that follows an accepted handshake; cinitclone
    * creates it fresh.
    */
   public static MessageList items;
   /**
    * Set once the handshake has been sent, after which pollServer stops calling
    * Session.showWaiting.
    */
   public static boolean greeted;
   /**
    * Numeric table filled by initConstants; almost every method indexes it, so it must exist
    * before any constructor or key handling runs.
    */
   private static int[] constants;

   // =================================================================
   // INSTANCE FIELDS
   // =================================================================

   public int left;
   public int top;
   public int width;
   public int height;
   public boolean focused;
   private boolean ready;
   /**
    * Shown in place of the field's content by paint and paintPlain whenever the displayed string
    * is empty.
    */
   public String caption;
   public String hint;
   /**
    * The edited string; cursor is an insertion index into it and stays between 0 and
    * text.length().
    */
   private String text;
   /**
    * Mode-2 rendering of text, one StringDecoder-produced piece per character, rebuilt by
    * updateMasked.
    */
   private String masked;
   /**
    * The string last chosen for display (masked, text or hint); updateScroll and the caret code
    * measure the prefix before the cursor in it.
    */
   private String visibleText;
   /**
    * Insertion point: new characters go in front of it, and backspace removes the one just before
    * it.
    */
   private int cursor;
   /**
    * Frame counter advanced by tick; the caret blinks by testing whether blinkTick / 5 is even,
    * giving 5 ticks on and 5 ticks off.
    */
   private int blinkTick;
   /**
    * Length limit checked before each insertion; show() also passes it to the TextBox as its
    * maximum size.
    */
   private int maxLength;
   /**
    * Horizontal pixel offset added to the text's x position; updateScroll keeps it at or below 0.
    */
   private int scrollX;
   /**
    * Key code of the previous keypad press, or -1984 when no multi-tap character is pending;
    * pressing the same code again inside the timeout cycles the last character instead of adding a
    * new one.
    */
   private int lastKey;
   /**
    * Ticks left before the pending multi-tap character commits; while nonzero the caret is hidden
    * and, in mode 2, that character stays unmasked.
    */
   private int repeatTimer;
   /**
    * Position within the current key's character string while multi-tapping.
    */
   private int tapPos;
   /**
    * Ticks during which the caret stays solid after a cursor move; starts at 10 so a new field
    * shows the caret at once.
    */
   private int moveTimer;
   /**
    * 0 is multi-tap with charsUpper; 1 inserts keypad digits directly; 2 is masked multi-tap with
    * charsLower and a PASSWORD TextBox; 3 is multi-tap with charsLower. Modes 2 and 3 restrict
    * insertChar to letters and digits, and other values ignore keypad digits.
    */
   private int inputMode;
   /**
    * Case state cycled by cycleKey: 0 lower-cases the chosen character, 1 upper-cases it for one
    * character, 2 upper-cases until changed, and 3 always takes the key string's last character.
    */
   private int tapIndex;
   /**
    * Title handed to the TextBox when show() builds it.
    */
   public String title;
   public MenuItem menu;
   /**
    * OK command attached to each TextBox that show() builds.
    */
   private Command okCommand;
   public boolean modified;

   // =================================================================
   // STATIC BLOCK
   // =================================================================

   static {
      Static.regClass(53);
      // Builds constants and the key tables at class load; the constructor and handleKey read
      // them, so this must run before any instance exists.
      TextInputField.cinitclone();
   }

   // =================================================================
   // METHODS (ordered: constructor, instance, static)
   // =================================================================

   public TextInputField() {
      // Sets the defaults from constants: cursor, timers and tap state at 0, maxLength 500,
      // lastKey at the -1984 no-key sentinel, moveTimer 10 so the caret starts solid, and ready
      // false.
      this.caption = "";
      this.hint = "";
      this.text = "";
      this.masked = "";
      this.visibleText = "";
      this.cursor = constants[1];
      this.blinkTick = constants[1];
      this.maxLength = constants[15];
      this.scrollX = constants[1];
      this.lastKey = constants[16];
      this.repeatTimer = constants[1];
      this.tapPos = constants[1];
      this.moveTimer = constants[17];
      this.inputMode = constants[1];
      this.tapIndex = constants[1];
      this.title = "";
      this.ready = (constants[1] != 0);
      this.text = "";
      // Caret height is the font height plus 1, shared by all fields.
      lineHeight = Fonts.Font.getHeight() + constants[5];
      // Menu entry with id 1000; choosing it calls handle on this field, which deletes the
      // character before the cursor.
      menu = new MenuItem(Assets.deleteLabel, this, constants[18], null);
      tapCount = constants[1];
      // Restores the capsLock flag stored by handleKey: a stored 1 means a letter key code was
      // seen earlier, so direct key entry applies from the start.
      if (isEqual(
            Loader.readInt(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(
                  StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(
                  StringDecoder.decryptBlowfish("", "")))),
            constants[5]
         )) {
         capsLock = (constants[5] != 0);
      }
   }

   /**
    * Replaces the current display with a platform TextBox seeded with text and limited to
    * maxLength; CommandListener2 receives both this field and the box, and handles its two
    * commands.
    */
   public final void show() {
      // Command type 4 is Command.OK, with priority 0.
      this.okCommand = new Command(Assets.okLabel, constants[0], constants[1]);
      final TextBox box = new TextBox(this.title, "", this.maxLength, constants[1]);
      box.addCommand(this.okCommand);
      // The second command has type 3, Command.CANCEL.
      box.addCommand(new Command(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(
            StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(
            StringDecoder.decryptBlowfish("", ""))), constants[2], constants[1]));
      box.setCommandListener(new CommandListener2(this, box));
      try {
         // Maps inputMode to TextField constraints: mode 2 gives 65536 (PASSWORD), mode 1 gives 2
         // (NUMERIC), and any other mode gives 0 (ANY). If the platform throws here, the stack
         // trace is printed and the box keeps its default constraints.
         if (isEqual(this.inputMode, constants[3])) {
            box.setConstraints(constants[4]);
         }
         else if (isEqual(this.inputMode, constants[5])) {
            box.setConstraints(constants[3]);
         }
         else {
            box.setConstraints(constants[1]);
         }
      }
      catch (Exception ex) {
         ex.printStackTrace();
      }
      box.setString(this.text);
      box.setMaxSize(this.maxLength);
      Display.getDisplay(midlet).setCurrent(box);
   }

   /**
    * Opens the TextBox first, then lays the field out: left 16, width the view width minus 32,
    * height panelWidth plus 2, focused, and a 40-character limit. Because show() runs first, that
    * TextBox gets the title and limit held before this call, not the ones assigned here.
    */
   public final void setUp() {
      this.show();
      this.title = StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(
            StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(
            StringDecoder.decryptBlowfish("", "")
         ));
      this.left = constants[6];
      this.width = Screens.instance.getViewWidth() - constants[7];
      this.height = GameController.panelWidth + constants[3];
      this.focused = (constants[5] != 0);
      this.setMaxLength(constants[8]);
   }

   /**
    * True for ASCII digits 48..57, upper-case letters 65..90 and lower-case letters 97..122; every
    * other char gives false.
    */
   public static boolean isEditable(final char c) {
      return (((isGreaterOrEqual(c, constants[9]) && !isGreater(
            c, constants[10]
         ))) || ((isGreaterOrEqual(c, constants[11]) && !isGreater(
               c, constants[12]
            ))) || ((isGreaterOrEqual(
                  c, constants[13]
               ) && isLessOrEqual(
                  c, constants[14]
               ))) ? constants[5] : constants[1]) != 0;
   }

   /**
    * Inserts n as a char at the cursor and advances the cursor, but only while text is shorter
    * than maxLength. In modes 2 and 3 only ASCII letters and digits pass; other modes accept any
    * code. A full field or a rejected code leaves everything unchanged. Example: text "ab", cursor
    * 1 and n = 'x' give "axb" with cursor 2.
    */
   private void insertChar(final int n) {
      if ((isNotEqual(this.inputMode, constants[3]) && !isEqual(
            this.inputMode, constants[2]
         ) || (isGreaterOrEqual(
            n, constants[9]
         ) && !isGreater(
            n, constants[10]
         )) || (isGreaterOrEqual(
            n, constants[11]
         ) && !isGreater(
            n, constants[12]
         )) || (isGreaterOrEqual(
            n, constants[13]
         ) && isLessOrEqual(
            n, constants[14]
         ))) && isLess(
            this.text.length(), this.maxLength
         )) {
         String s = this.text.substring(constants[1], this.cursor)
               + (char) n;
         // The tail after the cursor is appended only when the cursor is not already at the end.
         if (isLess(this.cursor, this.text.length())) {
            s += this.text.substring(this.cursor, this.text.length());
         }
         this.text = s;
         ++this.cursor;
         // masked is rebuilt before updateScroll because in mode 2 updateScroll measures the
         // masked string.
         this.updateMasked();
         this.updateScroll();
      }
   }

   /**
    * Removes the character just before the cursor and steps the cursor back; with the cursor at 0
    * or empty text, nothing changes. Example: "abc" with cursor 2 becomes "ac" with cursor 1.
    */
   public final void backspace() {
      if (isPositive(this.cursor) && isPositive(this.text.length())) {
         this.text = this.text.substring(constants[1], this.cursor - constants[5])
               + this.text.substring(this.cursor, this.text.length());
         --this.cursor;
         // Here updateScroll runs before updateMasked, so in mode 2 it measures the masked string
         // as it was before the deletion.
         this.updateScroll();
         this.updateMasked();
      }
   }

   private void updateMasked() {
      // Only mode 2 builds a masked copy; other modes leave masked untouched and display text
      // directly.
      if (isEqual(this.inputMode, constants[3])) {
         this.masked = "";
         for (int i = constants[1]; isLess(i, this.text.length()); ++i) {
            // Appends one StringDecoder-produced piece per character of text; the unmasking step
            // below relies on each piece being one character, so that positions in masked match
            // positions in text.
            this.masked += StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(
                  StringDecoder.decryptBlowfish("", "")
               ), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")));
         }
         // the character just typed stays visible while its multi-tap timer runs
         if (isPositive(this.repeatTimer) && isPositive(this.cursor)) {
            this.masked = this.masked.substring(constants[1], this.cursor - constants[5])
                  + this.text.charAt(this.cursor - constants[5])
                  + this.masked.substring(this.cursor, this.masked.length());
         }
      }
   }

   /**
    * Picks the string to measure, then moves scrollX so the caret, at x = scrollX + width of the
    * prefix before the cursor, stays inside the field.
    */
   private void updateScroll() {
      if (isEqual(this.inputMode, constants[3])) {
         this.visibleText = this.masked;
      }
      else {
         this.visibleText = this.text;
      }
      // When already scrolled and the text's right end sits more than 17 pixels inside the edge
      // (width - 4 - 13), the offset is pulled back so the end lands 10 pixels from the edge.
      // Example: width 100, text width 120 and scrollX -50 give 70 < 83, so scrollX becomes 100 -
      // 10 - 120 = -30.
      if ((isNegative(this.scrollX) && isLess(this.scrollX + Fonts.Font.measureWidth(this.visibleText),
            this.width - constants[0] - constants[19]
         ))) {
         this.scrollX = this.width - constants[17]
               - Fonts.Font.measureWidth(this.visibleText);
      }
      // Caret at or left of the field's start: scroll so the caret sits 40 pixels in. Example:
      // prefix width 150 gives scrollX = -150 + 40 = -110.
      if (isNotPositive(this.scrollX + Fonts.Font.measureWidth(this.visibleText.substring(
            constants[1], this.cursor
         )))) {
         this.scrollX = -Fonts.Font.measureWidth(
               this.visibleText.substring(constants[1], this.cursor)
         );
         this.scrollX += constants[8];
      }
      else if (isGreaterOrEqual(
         this.scrollX + Fonts.Font.measureWidth(this.visibleText.substring(constants[1], this.cursor)),
         this.width - constants[20]
      )) {
         // Caret within 12 pixels of the right edge: scroll so it lands 18 pixels inside. Example:
         // width 100 and prefix width 150 give scrollX = 100 - 10 - 150 - 8 = -68, putting the
         // caret at 82.
         this.scrollX = this.width - constants[17]
               - Fonts.Font.measureWidth(this.visibleText.substring(constants[1], this.cursor))
               - constants[21];
      }
      // The offset is never positive, so text shorter than the field always starts at the left
      // padding.
      if (isPositive(this.scrollX)) {
         this.scrollX = constants[1];
      }
   }

   /**
    * Applies one key code to the field. It returns false after direct insertion, the '-' to '_'
    * replacement, the cycle key, a cursor move or a key-19 delete. Every other path returns true,
    * including multi-tap entry, mode-1 digits, unknown control keys and the backspace codes 8, -8
    * and 204.
    */
   public final boolean handleKey(int n) {
      if (isNotEqual(n, constants[21]) && isNotEqual(
            n, constants[22]
         ) && isNotEqual(n, constants[23])) {
         // The first key code in 65..122 switches the field to direct entry permanently and
         // persists 1, so constructors restore that state.
         if ((isGreaterOrEqual(n, constants[11]) && isLessOrEqual(
               n, constants[14]
            )) && isZero(capsLock ? 1 : 0)) {
            capsLock = (constants[5] != 0);
            tapCount = constants[1];
            Loader.writeInt(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(
                  StringDecoder.decryptBlowfish("", "")
               ), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))),
               constants[5]
            );
         }
         if (isNonZero(capsLock ? 1 : 0)) {
            // Direct entry: a second '-' (45) in a row replaces the character before the cursor
            // with '_' (95) and clears lastKey, so a third '-' is inserted normally. repeatTimer
            // is not set on this path, so the timeout test passes whenever it is below 11.
            if (isEqual(n, constants[24])) {
               if (isEqual(n, this.lastKey) && isLess(
                     this.repeatTimer, codes[tableIndex]
                  )) {
                  String s = this.text.substring(constants[1], this.cursor - constants[5])
                        + (char) constants[25];
                  if (isLess(this.cursor, this.text.length())) {
                     s += this.text.substring(this.cursor, this.text.length());
                  }
                  this.text = s;
                  this.visibleText = this.text;
                  this.updateMasked();
                  this.updateScroll();
                  this.lastKey = constants[16];
                  return constants[1] != 0;
               }
               this.lastKey = constants[24];
            }
            // Codes from 32 up are inserted as characters; lower codes fall through to the keypad
            // handling below.
            if (isGreaterOrEqual(n, constants[7])) {
               this.lastKey = n;
               this.insertChar(n);
               return constants[1] != 0;
            }
         }
         // Each press moves tapIndex 0, 1, 2, 3 and back to 0. Setting repeatTimer to 1 hides the
         // caret for one tick, and tick keeps a one-shot state 1 alive because lastKey is the
         // cycle key.
         if (isEqual(n, cycleKey)) {
            ++this.tapIndex;
            if (isGreater(this.tapIndex, constants[2])) {
               this.tapIndex = constants[1];
            }
            this.repeatTimer = constants[5];
            this.lastKey = n;
            return constants[1] != 0;
         }
         // '*' and '#' follow '9' in the keypad tables
         if (isEqual(n, constants[26])) {
            // '*' (42) becomes 58 and '#' (35) becomes 59, which select table slots 58 - 48 = 10
            // and 59 - 48 = 11.
            n = constants[27];
         }
         if (isEqual(n, constants[28])) {
            n = constants[29];
         }
         // Any code outside 48..59 is a control key. It ends multi-tap state, and only 14 (cursor
         // back), 15 (cursor forward) and 19 (delete) act on the field.
         if ((!isGreaterOrEqual(
               n, constants[9]
            ) || !isLessOrEqual(n, constants[29]))) {
            this.tapPos = constants[1];
            this.lastKey = constants[16];
            if (isEqual(n, constants[30])) {
               if (isPositive(this.cursor)) {
                  --this.cursor;
                  this.updateScroll();
                  // A move keeps the caret solid for 10 ticks so it does not vanish mid-blink.
                  this.moveTimer = constants[17];
                  return constants[1] != 0;
               }
            }
            else if (isEqual(n, constants[31])) {
               if (isLess(this.cursor, this.text.length())) {
                  ++this.cursor;
                  this.updateScroll();
                  this.moveTimer = constants[17];
                  return constants[1] != 0;
               }
            }
            else {
               if (isEqual(n, constants[32])) {
                  this.backspace();
                  return constants[1] != 0;
               }
               // Only an unrecognised control code is recorded in lastKey; moves that hit either
               // end of the text fall through and return true.
               this.lastKey = n;
            }
            return constants[5] != 0;
         }
         // Modes other than 0, 2 and 3 skip multi-tap. Mode 1 inserts the key itself ('0' to '9',
         // or ':' and ';' for '*' and '#') and sets repeatTimer to 1, hiding the caret for one
         // tick.
         if (isNonZero(this.inputMode) && isNotEqual(
               this.inputMode, constants[3]
            ) && isNotEqual(this.inputMode, constants[2])) {
            if (isEqual(this.inputMode, constants[5])) {
               this.insertChar(n);
               this.repeatTimer = constants[5];
            }
         }
         else {
            // multi-tap keypad input
            String[] array;
            // Mode 0 takes characters from charsUpper; modes 2 and 3 take them from charsLower.
            if ((isNotEqual(this.inputMode, constants[3])) && ((isNotEqual(
                  this.inputMode, constants[2]
               )))) {
               array = TextInputField.charsUpper;
            }
            else {
               array = TextInputField.charsLower;
            }
            // Same key again before the timeout: step tapPos through the key's string and
            // overwrite the character before the cursor. Example: with a 3-character string,
            // repeated presses give tapPos 1, 2, 0, 1 and so on.
            if (isEqual(n, this.lastKey)) {
               this.tapPos = (this.tapPos + constants[5])
                     % array[n - constants[9]].length();
               char c = array[n - constants[9]].charAt(this.tapPos);
               if (isZero(this.tapIndex)) {
                  c = Character.toLowerCase(c);
               }
               else if (isEqual(this.tapIndex, constants[5])) {
                  c = Character.toUpperCase(c);
               }
               else if (isEqual(this.tapIndex, constants[3])) {
                  c = Character.toUpperCase(c);
               }
               else {
                  // State 3 ignores tapPos and always takes the string's last character.
                  c = array[n - constants[9]].charAt(
                        array[n - constants[9]].length() - constants[5]
                     );
               }
               String s2 = this.text.substring(constants[1], this.cursor - constants[5])
                     + c;
               if (isLess(this.cursor, this.text.length())) {
                  s2 += this.text.substring(this.cursor, this.text.length());
               }
               this.text = s2;
               // Each repeat restarts the 11-tick window; the cursor stays put and scroll is not
               // recomputed because the width change is one character.
               this.repeatTimer = codes[tableIndex];
               this.updateMasked();
            }
            else {
               // A new key inserts the first character of its string at the cursor and advances
               // the cursor, if there is room. A one-shot upper-case state (1) is dropped when
               // another key's character was still pending.
               if (isLess(this.text.length(), this.maxLength)) {
                  if (isEqual(this.tapIndex, constants[5]) && isNotEqual(
                        this.lastKey, constants[16]
                     )) {
                     this.tapIndex = constants[1];
                  }
                  this.tapPos = constants[1];
                  char c2 = array[n - constants[9]].charAt(this.tapPos);
                  if (isZero(this.tapIndex)) {
                     c2 = Character.toLowerCase(c2);
                  }
                  else if (isEqual(this.tapIndex, constants[5])) {
                     c2 = Character.toUpperCase(c2);
                  }
                  else if (isEqual(
                     this.tapIndex, constants[3]
                  )) {
                     c2 = Character.toUpperCase(c2);
                  }
                  else {
                     c2 = array[n - constants[9]].charAt(
                           array[n - constants[9]].length() - constants[5]
                        );
                  }
                  String s3 = this.text.substring(constants[1], this.cursor) + c2;
                  if (isLess(this.cursor, this.text.length())) {
                     s3 += this.text.substring(this.cursor, this.text.length());
                  }
                  this.text = s3;
                  this.repeatTimer = codes[tableIndex];
                  ++this.cursor;
                  this.updateMasked();
                  this.updateScroll();
               }
               // lastKey is recorded even when the field is full, so the next press of this key
               // takes the overwrite path.
               this.lastKey = n;
            }
         }
         return constants[5] != 0;
      }
      // Codes 8, -8 and 204 all delete the character before the cursor.
      this.backspace();
      return constants[5] != 0;
   }

   /**
    * Draws the field with the clip set to the whole screen, then narrows the clip to the inner box
    * (left + 3, top + 1, width - 4, height - 4) before drawing the caret; that narrowed clip is
    * still set when the method returns.
    */
   public final void paint(final Graphics2 graphics2) {
      graphics2.setClip(
         constants[1], constants[1], Session.screenWidth, Session.screenHeight
      );
      final boolean focused = this.focused;
      if (isEqual(this.inputMode, constants[3])) {
         this.visibleText = this.masked;
      }
      else {
         this.visibleText = this.text;
      }
      // An empty display string shows hint instead; the cursor is 0 then, so the caret prefix is
      // empty whatever the hint holds.
      if (isNonZero(this.visibleText.equals("") ? 1 : 0)) {
         this.visibleText = this.hint;
      }
      // Text starts 4 pixels right of left, shifted by scrollX, and is centred vertically; for
      // example height 30 and font height 14 give y = top + 8.
      Renderer.drawField(
         graphics2, focused, this.left, this.top, this.width, this.height, constants[0] + this.scrollX + this.left, this.top
               + (this.height - Fonts.Font.getHeight()) / constants[3], this.visibleText
      );
      graphics2.setClip(
         this.left + constants[2], this.top + constants[5], this.width
               - constants[0], this.height - constants[0]
      );
      graphics2.setColor(constants[1]);
      // The caret shows only when the field is focused with no pending multi-tap character, and
      // either moveTimer is still running or blinkTick / 5 is even; for example it is visible on
      // ticks 0 to 4 and hidden on ticks 5 to 9.
      if ((isNonZero(this.focused ? 1 : 0) && isZero(
         this.repeatTimer
      )) && (!isNotPositive(this.moveTimer) || isZero(
         this.blinkTick / constants[33] % constants[3]
      ))) {
         graphics2.setColor(constants[34]);
         // The caret is a 1-pixel-wide bar at left + scrollX + 4 + prefix width, just after the
         // character before the cursor, with lineHeight centred in the field height.
         graphics2.fillRect(
            constants[33] + this.scrollX + this.left + Fonts.Font.measureWidth(this.visibleText.substring(
               constants[1], this.cursor
            )) - constants[5],
            this.top + (this.height - lineHeight) / constants[3] + constants[5],
            constants[5], lineHeight
         );
      }
   }

   /**
    * Does the same as paint but draws through Renderer.drawFieldPlain without a height and never
    * changes the clip, so the caret is limited only by whatever clip the caller set.
    */
   public final void paintPlain(final Graphics2 graphics2) {
      final boolean focused = this.focused;
      if (isEqual(this.inputMode, constants[3])) {
         this.visibleText = this.masked;
      }
      else {
         this.visibleText = this.text;
      }
      if (isNonZero(this.visibleText.equals("") ? 1 : 0)) {
         this.visibleText = this.hint;
      }
      Renderer.drawFieldPlain(
         graphics2, focused, this.left, this.top, this.width, constants[0] + this.scrollX + this.left, this.top
               + (this.height - Fonts.Font.getHeight()) / constants[3], this.visibleText
      );
      graphics2.setColor(constants[1]);
      if ((isNonZero(this.focused ? 1 : 0) && isZero(
         this.repeatTimer
      )) && (!isNotPositive(this.moveTimer) || isZero(
         this.blinkTick / constants[33] % constants[3]
      ))) {
         graphics2.setColor(constants[34]);
         graphics2.fillRect(
            constants[33] + this.scrollX + this.left + Fonts.Font.measureWidth(this.visibleText.substring(
               constants[1], this.cursor
            )) - constants[5],
            this.top + (this.height - lineHeight) / constants[3] + constants[5],
            constants[5], lineHeight
         );
      }
   }

   /**
    * Advances the field by one frame: counts blinkTick, runs down the multi-tap and move timers,
    * and on a pointer press either opens the native editor (press inside the field) or drops focus
    * (press outside).
    */
   public final void tick() {
      ++this.blinkTick;
      if (isPositive(this.repeatTimer)) {
         --this.repeatTimer;
         // When the window closes the pending character is committed: tapPos and lastKey reset so
         // the next press starts a new character, a one-shot upper-case state ends unless the
         // cycle key was last, and masked is rebuilt to hide the character.
         if (isZero(this.repeatTimer)) {
            this.tapPos = constants[1];
            if (isEqual(this.tapIndex, constants[5]) && isNotEqual(
                  this.lastKey, cycleKey
               )) {
               this.tapIndex = constants[1];
            }
            this.lastKey = constants[16];
            this.updateMasked();
         }
      }
      if (isPositive(this.moveTimer)) {
         --this.moveTimer;
      }
      if (isNonZero(Session.pointerPressed ? 1 : 0)) {
         // On the screen held in Context3.current the field scrolls with that view, so the hit
         // test subtracts view.offsetY from top; if both that screen and the current screen are
         // null, a Context3 is created first.
         if (isSameRef(Session.currentScreen, Context3.current)) {
            if (isNull(Context3.current)) {
               Context3.current = new Context3();
            }
            final int offset = Context3.current.view.offsetY;
            if (isZero(Session.isPointerInside(
                  this.left, this.top - offset, this.width, this.height
               ) ? 1 : 0)) {
               this.focused = (constants[1] != 0);
            }
            else {
               this.show();
            }
         }
         else if (isNonZero(Session.isPointerInside(
            this.left, this.top, this.width, this.height
         ) ? 1 : 0)) {
            this.show();
         }
         else {
            this.focused = (constants[1] != 0);
         }
      }
   }

   public final String getText() {
      return this.text;
   }

   /**
    * Replaces text, clears pending multi-tap state, puts the cursor at the end and recomputes
    * masked and scroll; a null argument changes nothing, and maxLength is not applied.
    */
   public final void setText(final String text) {
      if (isNotNull(text)) {
         this.lastKey = constants[16];
         this.repeatTimer = constants[1];
         this.tapPos = constants[1];
         this.text = text;
         this.visibleText = text;
         // updateMasked does not read the cursor here because repeatTimer was zeroed first;
         // updateScroll needs the new cursor, so it runs last.
         this.updateMasked();
         this.cursor = text.length();
         this.updateScroll();
      }
   }

   /**
    * Affects later insertions and the next show(); text already longer than the new limit is kept.
    */
   public final void setMaxLength(final int maxLength) {
      this.maxLength = maxLength;
   }

   public final void setInputMode(final int inputMode) {
      this.inputMode = inputMode;
   }

   /**
    * Callback from the menu item built in the constructor: id 1000 deletes before the cursor, and
    * other ids are ignored.
    */
   @Override
   public final void handle(final int n, final Object o) {
      switch (n) {
         case 1000: {
            this.backspace();
            break;
         }
      }
   }

   /**
    * Blocks the calling thread until running is false. Each pass waits 3120 ms, opens a socket to
    * a StringDecoder-produced host on port 8080 and attempts one exchange. Only a complete record
    * import clears running; any other outcome shows a message and the next pass tries again.
    */
   public static void pollServer() {
      while (isNonZero(TextInputField.running ? 1 : 0)) {
         try {
            if (isZero(TextInputField.greeted ? 1 : 0)) {
               Session.showWaiting();
            }
            // The wait comes before connecting, so even the first attempt starts after 3120 ms and
            // failed passes are spaced that far apart.
            Thread.sleep(3120L);
            final String host = StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(
                  StringDecoder.decryptBlowfish("", "")
               ),
                  StringDecoder.decodeLookup(
                        StringDecoder.decryptBlowfish("", "")
                     ));
            final int n = constants[35];
            // try-with-resources closes the socket at the end of every pass, whether it succeeds
            // or throws.
            try (Socket socket = SocketFactory.createSocket(host, n)) {
               final OutputStream outputStream = socket.getOutputStream();
               // Autoflush is on, so println sends the handshake at once.
               final PrintWriter printWriter = new PrintWriter(
                     new OutputStreamWriter(
                        outputStream, StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(
                              StringDecoder.decryptBlowfish("", "")
                           ), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")))
                     ), constants[5] != 0);
               final InputStream inputStream = socket.getInputStream();
               final BufferedReader bufferedReader = new BufferedReader(
                     new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(
                           StringDecoder.decryptBlowfish("", "")
                        ), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))))
               );
               // The handshake is sent only until a reply has been accepted; after an accepted
               // reply whose records then fail to parse, later passes read without sending it.
               if (isZero(TextInputField.acked ? 1 : 0)) {
                  printWriter.println(Messages.handshake);
                  TextInputField.greeted = (constants[5] != 0);
               }
               // A closed stream makes readLine return null, so trim throws and control reaches
               // the catch below.
               TextInputField.acked = bufferedReader.readLine().trim().equals(
                     StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(
                           StringDecoder.decryptBlowfish("", "")
                        ), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")))
               );
               // Accepted reply layout: a line, a count N, N lines, a line, a record line and a
               // list line. The N lines are each followed by a separator, so count 2 with "a" and
               // "b" gives "a" + sep + "b" + sep.
               if (isNonZero(TextInputField.acked ? 1 : 0)) {
                  final String line = bufferedReader.readLine();
                  // Integer.parseInt throws on a missing or non-numeric line; a count of 0 or less
                  // leaves the block empty.
                  final int lineCount = Integer.parseInt(bufferedReader.readLine());
                  final StringBuffer sb = new StringBuffer();
                  for (int i = constants[1]; isLess(i, lineCount); ++i) {
                     sb.append(bufferedReader.readLine()).append(
                           StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(
                                 StringDecoder.decryptBlowfish("", "")
                              ), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")))
                     );
                  }
                  final String line2 = bufferedReader.readLine();
                  // Results receives three elements in order: the first line, the joined block and
                  // the line after it.
                  Results.Results.addElement(line);
                  Results.Results.addElement(sb.toString());
                  Results.Results.addElement(line2);
                  final String line3 = bufferedReader.readLine();
                  final String line4 = bufferedReader.readLine();
                  // The list line is split on a separator, and each trimmed piece is appended to
                  // items, so repeated successful reads accumulate.
                  final String[] split = Splitter.split(
                        line4,
                        StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(
                              StringDecoder.decryptBlowfish("", "")
                           ), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")))
                  );
                  for (int j = constants[1]; isLess(
                        j, split.length
                  ); ++j) {
                     TextInputField.items.addElement(split[j].trim());
                  }
                  Session.activePanel = null;
                  try {
                     final String[] split2 = Splitter.split(line3, StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                           StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                     // All five RecordTable arrays are replaced, sized to the entry count, before
                     // any entry is parsed, so a failure partway leaves them partly filled.
                     RecordTable.names = new String[split2.length];
                     RecordTable.values = new String[split2.length];
                     RecordTable.weights = new short[split2.length];
                     RecordTable.levels = new byte[split2.length];
                     RecordTable.indexes = new int[split2.length];
                     for (int k = constants[1]; isLess(k, split2.length); ++k) {
                        // Each entry must split into at least four fields: name, value, a short
                        // weight in field 2 and a byte level in field 3; indexes starts as the
                        // identity order 0 to N - 1.
                        final String[] split3 = Splitter.split(split2[k].trim(),
                              StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                                    StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                        RecordTable.names[k] = split3[constants[1]];
                        RecordTable.values[k] = split3[constants[5]];
                        RecordTable.weights[k] = Short.parseShort(
                              split3[constants[3]]
                        );
                        RecordTable.levels[k] = Byte.parseByte(
                              split3[constants[2]]
                        );
                        RecordTable.indexes[k] = k;
                     }
                     // Persists the records, clears the other Loader records, reloads the session
                     // and refreshes the main menu, then ends the polling loop.
                     RecordTable.saveRecords();
                     Loader.clearAllRecords();
                     Session.reload();
                     Session.mainMenu.refresh();
                     TextInputField.running = (constants[1] != 0);
                  }
                  catch (Exception ex2) {
                     // A malformed record line shows a message; running stays true, so the whole
                     // exchange repeats after the next wait.
                     Session.showText(
                           StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(
                                 StringDecoder.decryptBlowfish("", "")
                              ), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")))
                     );
                  }
               }
               else {
                  // Rejected reply: the line that follows the acknowledgement line is shown to the
                  // user.
                  Session.showText(
                        bufferedReader.readLine()
                  );
               }
            }
            catch (Exception ex) {
               // Connection and protocol errors, including a non-numeric count, are reported, and
               // the loop retries on the next pass.
               ex.printStackTrace();
               Session.showText(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(
                     StringDecoder.decryptBlowfish("", "")
                  ),
                     StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
            }
         }
         catch (Exception ex3) {}
      }
   }

   /**
    * Builds every static table; initConstants has to run first because each later step reads
    * constants.
    */
   public static void cinitclone() {
      initConstants();
      // Selects entry 2 of codes, an 11-tick multi-tap window; the entries run from 18 ticks down
      // to 2.
      TextInputField.tableIndex = constants[3];
      int[] codes = new int[constants[36]];
      codes[constants[1]] = constants[37];
      codes[constants[5]] = constants[30];
      codes[constants[3]] = constants[38];
      codes[constants[2]] = constants[39];
      codes[constants[0]] = constants[40];
      codes[constants[33]] = constants[0];
      codes[constants[40]] = constants[3];
      TextInputField.codes = codes;
      TextInputField.lineHeight = constants[1];
      // Twelve strings (constants[20] is 12), one per keypad key, at index key code minus 48.
      String[] charsUpper = new String[constants[20]];
      charsUpper[constants[1]] = StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(
            StringDecoder.decryptBlowfish("", "")
         ), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")));
      charsUpper[constants[5]] = StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(
            StringDecoder.decryptBlowfish("", "")
         ),
            StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")));
      charsUpper[constants[3]] = StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(
            StringDecoder.decryptBlowfish("", "")
         ),
            StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")));
      charsUpper[constants[2]] = StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(
            StringDecoder.decryptBlowfish("", "")
         ),
            StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")));
      charsUpper[constants[0]] = StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(
            StringDecoder.decryptBlowfish("", "")
         ),
            StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")));
      charsUpper[constants[33]] = StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(
            StringDecoder.decryptBlowfish("", "")
         ),
            StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")));
      charsUpper[constants[40]] = StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(
            StringDecoder.decryptBlowfish("", "")
         ),
            StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")));
      charsUpper[constants[36]] = StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(
            StringDecoder.decryptBlowfish("", "")
         ),
            StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")));
      charsUpper[constants[21]] = StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(
            StringDecoder.decryptBlowfish("", "")
         ),
            StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")));
      charsUpper[constants[39]] = StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(
            StringDecoder.decryptBlowfish("", "")
         ),
            StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")));
      charsUpper[constants[17]] = StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(
            StringDecoder.decryptBlowfish("", "")
         ),
            StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")));
      charsUpper[constants[38]] = StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(
            StringDecoder.decryptBlowfish("", "")
         ), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")));
      TextInputField.charsUpper = charsUpper;
      String[] charsLower = new String[constants[20]];
      charsLower[constants[1]] = StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(
            StringDecoder.decryptBlowfish("", "")
         ),
            StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")));
      charsLower[constants[5]] = StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(
            StringDecoder.decryptBlowfish("", "")
         ),
            StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")));
      charsLower[constants[3]] = StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(
            StringDecoder.decryptBlowfish("", "")
         ),
            StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")));
      charsLower[constants[2]] = StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(
            StringDecoder.decryptBlowfish("", "")
         ),
            StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")));
      charsLower[constants[0]] = StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(
            StringDecoder.decryptBlowfish("", "")
         ),
            StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")));
      charsLower[constants[33]] = StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(
            StringDecoder.decryptBlowfish("", "")
         ),
            StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")));
      charsLower[constants[40]] = StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(
            StringDecoder.decryptBlowfish("", "")
         ),
            StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")));
      charsLower[constants[36]] = StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(
            StringDecoder.decryptBlowfish("", "")
         ),
            StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")));
      charsLower[constants[21]] = StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(
            StringDecoder.decryptBlowfish("", "")
         ),
            StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")));
      charsLower[constants[39]] = StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(
            StringDecoder.decryptBlowfish("", "")
         ),
            StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")));
      charsLower[constants[17]] = StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(
            StringDecoder.decryptBlowfish("", "")
         ),
            StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")));
      charsLower[constants[38]] = StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(
            StringDecoder.decryptBlowfish("", "")
         ), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")));
      TextInputField.charsLower = charsLower;
      String[] charsLower2 = new String[constants[0]];
      charsLower2[constants[1]] = StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(
            StringDecoder.decryptBlowfish("", "")
         ),
            StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")));
      charsLower2[constants[5]] = StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(
            StringDecoder.decryptBlowfish("", "")
         ),
            StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")));
      charsLower2[constants[3]] = StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(
            StringDecoder.decryptBlowfish("", "")
         ),
            StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")));
      charsLower2[constants[2]] = StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(
            StringDecoder.decryptBlowfish("", "")
         ),
            StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")));
      final String[] charsLower3 = charsLower2;
      TextInputField.cycleKey = constants[38];
      int[][] keyTable = new int[constants[41]][];
      keyTable[constants[1]] = new int[] {
            constants[7], constants[9]
      };
      keyTable[constants[5]] = new int[] {
            constants[42], constants[43]
      };
      keyTable[constants[3]] = new int[] {
            constants[44], constants[45]
      };
      keyTable[constants[2]] = new int[] {
            constants[46], constants[47]
      };
      keyTable[constants[0]] = new int[] {
            constants[48], constants[49]
      };
      keyTable[constants[33]] = new int[] {
            constants[50], constants[51]
      };
      keyTable[constants[40]] = new int[] {
            constants[52], constants[53]
      };
      keyTable[constants[36]] = new int[] {
            constants[54], constants[55]
      };
      keyTable[constants[21]] = new int[] {
            constants[56], constants[57]
      };
      keyTable[constants[39]] = new int[] {
            constants[10], constants[58]
      };
      keyTable[constants[17]] = new int[] {
            constants[26], constants[59]
      };
      keyTable[constants[38]] = new int[] {
            constants[28], constants[60]
      };
      keyTable[constants[20]] = new int[] {
            constants[61], constants[62]
      };
      keyTable[constants[19]] = new int[] {
            constants[63], constants[13]
      };
      keyTable[constants[30]] = new int[] {
            constants[64], constants[65], constants[14]
      };
      keyTable[constants[31]] = new int[] {
            constants[66], constants[67]
      };
      keyTable[constants[6]] = new int[] {
            constants[68], constants[69]
      };
      // items starts as a new empty list, to be filled by pollServer.
      TextInputField.items = new MessageList();
   }

   /**
    * Opens a plain socket to s on port n, returning null instead of throwing when the connection
    * fails.
    */
   public static Socket connect16(final String s, final int n) {
      try {
         return new Socket(s, n);
      }
      catch (Exception ex) {
         return null;
      }
   }

   /**
    * Fills the 70-entry table. The entries built from String lengths evaluate to [0] = 4, [2] = 3,
    * [3] = 2, [4] = 65536, [5] = 1, [6] = 16, [20] = 12 and [22] = -8.
    */
   private static void initConstants() {
      (constants = new int[70])[0] = " ".length() << (" ".length() << " ".length());
      constants[1] = 0;
      constants[2] = "   ".length();
      constants[3] = " ".length() << " ".length();
      constants[4] = " ".length() << (" ".length() << (" ".length() << (" ".length() << " ".length())));
      constants[5] = " ".length();
      constants[6] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[7] = 32;
      constants[8] = 40;
      constants[9] = 48;
      constants[10] = 57;
      constants[11] = 65;
      constants[12] = 90;
      constants[13] = 97;
      constants[14] = 122;
      constants[15] = 500;
      // -1984 is the value lastKey holds when no key is pending.
      constants[16] = -1984;
      constants[17] = 10;
      constants[18] = 1000;
      constants[19] = 13;
      constants[20] = "   ".length() << " ".length() << " ".length();
      constants[21] = 8;
      constants[22] = -(0xA8 ^ 0xA0);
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

   /**
    * Comparison helpers used throughout in place of the plain operators; each returns exactly the
    * matching Java comparison on its arguments.
    */
   private static boolean isEqual(final int n, final int n2) {
      return n == n2;
   }

   private static boolean isLess(final int n, final int n2) {
      return n < n2;
   }

   private static boolean isGreaterOrEqual(final int n, final int n2) {
      return n >= n2;
   }

   private static boolean isLessOrEqual(final int n, final int n2) {
      return n <= n2;
   }

   private static boolean isGreater(final int n, final int n2) {
      return n > n2;
   }

   private static boolean isSameRef(final Object o, final Object o2) {
      return o == o2;
   }

   private static boolean isNotNull(final Object o) {
      return o != null;
   }

   private static boolean isNull(final Object o) {
      return o == null;
   }

   private static boolean isNonZero(final int n) {
      return n != 0;
   }

   private static boolean isZero(final int n) {
      return n == 0;
   }

   private static boolean isNegative(final int n) {
      return n < 0;
   }

   private static boolean isNotPositive(final int n) {
      return n <= 0;
   }

   private static boolean isPositive(final int n) {
      return n > 0;
   }

   private static boolean isNotEqual(final int n, final int n2) {
      return n != n2;
   }

   /**
    * Resets every static field to its default and drops the tables and the constants array; after
    * this call, constructors and key handling fail until cinitclone runs again.
    */
   public static void clears() {
      TextInputField.tableIndex = 0;
      TextInputField.codes = null;
      TextInputField.lineHeight = 0;
      TextInputField.charsUpper = null;
      TextInputField.charsLower = null;
      TextInputField.capsLock = false;
      TextInputField.tapCount = 0;
      TextInputField.cycleKey = 0;
      TextInputField.canvas = null;
      TextInputField.midlet = null;
      TextInputField.running = false;
      TextInputField.acked = false;
      TextInputField.items = null;
      TextInputField.greeted = false;
      TextInputField.constants = null;
   }
}
