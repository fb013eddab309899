/*
 * Implements a single-line text field for a keypad canvas, plus a static routine that polls a
 * server. Each field keeps its raw text, a cursor and a horizontal scroll offset. keyPressed edits
 * the text by direct insertion or multi-tap cycling through charSetA or charSetB. After each edit,
 * updateDisplayText rebuilds the masked copy and updateOffset keeps the cursor in view. tick
 * advances the timers once per frame and opens a native TextBox through showBox when the field is
 * tapped; paint or paintText draws the current state. The shared tables come from cinitclone,
 * which must run before any instance exists, and runNetworkLoop repeats connection attempts until
 * a server reply has been fully loaded into Results, itemList and RecordTable.
 */
package app.net9;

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

public final class MenuItem2 implements ConnectionCallback {
 public int x;
 public int y;
 public int width;
 public int height;
 public boolean focused;
 private boolean enabled = constants[1] != 0;
 /**
  * Picks which entry of indexTable is the multi-tap window; cinitclone sets it and nothing in this
  * class changes it afterwards.
  */
 private static int tableIndex;
 /**
  * Delay table: after a multi-tap press repeatTimer is loaded with indexTable[tableIndex], so that
  * entry is the number of tick calls during which pressing the same key again changes the last
  * character instead of adding one.
  */
 private static int[] indexTable;
 /**
  * Caret height in pixels, the font height plus constants[5] (one); each constructor recomputes
  * this static, so all fields share the latest value.
  */
 private static int lineHeight;
 /**
  * One string of candidate characters per keypad key, indexed by key - constants[9]; used for
  * multi-tap in mode zero.
  */
 private static String[] charSetA;
 /**
  * Alternative per-key strings used for multi-tap when inputMode is constants[3] or constants[2].
  */
 private static String[] charSetB;
 public String label = "";
 public String placeholder = "";
 /**
  * The real contents; getText returns this and never the masked copy.
  */
 private String text = "";
 /**
  * Masked copy, rebuilt only while inputMode is constants[3]; in other modes it is stale and never
  * drawn.
  */
 private String displayText = "";
 /**
  * Scratch string holding whatever was last chosen for drawing or measuring; paint may replace it
  * with the placeholder when the text is empty.
  */
 private String renderText = "";
 /**
  * Insertion index into text; it only goes down when positive, so it stays between zero and
  * text.length().
  */
 private int cursorPos = constants[1];
 /**
  * Counts tick calls; the caret is visible while blinkTimer / constants[33] % constants[3] is
  * zero, so it toggles every constants[33] ticks.
  */
 private int blinkTimer = constants[1];
 private int maxLength = constants[15];
 /**
  * Pixel offset added to the text's x position; updateOffset keeps it at or below zero, so text
  * only ever shifts left.
  */
 private int scrollX = constants[1];
 /**
  * Key of the pending multi-tap character; constants[16] means none, and tick restores that value
  * when repeatTimer runs out.
  */
 private int lastKey = constants[16];
 /**
  * Ticks left in the multi-tap window. While it is positive the caret is hidden and masked mode
  * shows the last typed character in clear.
  */
 private int repeatTimer = constants[1];
 /**
  * Position within the current key's candidate string; reset whenever a new key or navigation key
  * starts fresh.
  */
 private int charIndex = constants[1];
 /**
  * While positive the caret is drawn solid instead of blinking; set after each cursor move.
  */
 private int moveTimer = constants[17];
 /**
  * Selects masking (constants[3]), the alternate character set (constants[2] or constants[3]),
  * direct insertion (constants[5]) and the TextBox constraints in showBox.
  */
 private int inputMode = constants[1];
 /**
  * Once set, keys at or above constants[7] are inserted directly. It is stored through
  * Loader.saveByte and restored by the constructor, so it persists across runs.
  */
 public static boolean shifted;
 private static int lastAction;
 /**
  * Cycled by repeatKey from zero up to constants[2] and back: zero gives lower case, constants[5]
  * upper case for one character, constants[3] upper case until changed, and the last value picks
  * the last character of the key's string.
  */
 private int caseMode = constants[1];
 /**
  * Key code that cycles caseMode instead of typing; set in cinitclone.
  */
 private static int repeatKey;
 public static Canvas canvas;
 public static MIDlet midlet;
 public boolean changed;
 public String boxTitle = "";
 public MenuItem menu;
 private Command command;
 /**
  * Keeps runNetworkLoop going; the loop clears it itself after a reply has been loaded.
  */
 public static boolean running;
 /**
  * True after the server's first reply line matched the expected token; reset on any failure,
  * which makes the next pass send the handshake again.
  */
 public static boolean connected;
 /**
  * Receives the trimmed items from the server's item line; created in cinitclone.
  */
 public static MessageList itemList;
 /**
  * Set once the handshake line has been written; until then each loop pass calls Session.showExit
  * first.
  */
 public static boolean handshakeSent;
 /**
  * Shared numeric table filled by initConstants; every field initializer and method here reads it,
  * so it must exist before any instance is made.
  */
 private static int[] constants;

 /**
  * Runs once on class load, before any instance exists, so the instance field initializers that
  * read constants find the table filled.
  */
 static
 {
  // Registers the class with Static under the number 53 before the tables are built.
  Static.regClass(53);
  cinitclone();
 }

/**
 * Opens a native TextBox preloaded with the current text and limited to maxLength. Both commands
 * go to a CommandListener2 that holds this field and the box, which is how the edited text
 * returns.
 */
public final void showBox()
{
 this.command = new Command(Strings.okLabel,this.constants[0],this.constants[1]);
 TextBox box;
 (box = new TextBox(this.boxTitle,"",this.maxLength,this.constants[1])).addCommand(this.command);
 box.addCommand(new Command(StringDecoder.blowfishDecrypt(StringDecoder.decodeString(StringDecoder.blowfishDecrypt("","")),StringDecoder.decodeString(StringDecoder.blowfishDecrypt("",""))),this.constants[2],this.constants[1]));
 box.setCommandListener(new CommandListener2(this,box));
 // If the device rejects the requested constraints, the exception is printed and the box keeps the
 // constraints it was built with.
 try
 {
  if(isEqual(this.inputMode,this.constants[3]))
   box.setConstraints(this.constants[4]);
  else if(isEqual(this.inputMode,this.constants[5]))
   box.setConstraints(this.constants[3]);
  else
   box.setConstraints(this.constants[1]);
 }
 catch(Exception e)
 {
  e.printStackTrace();
 }
 // The text is set after the constraints because MIDP empties a TextBox whose contents do not fit
 // newly set constraints.
 box.setString(this.text);
 box.setMaxSize(this.maxLength);
 Display.getDisplay(midlet).setCurrent(box);
}

/**
 * showBox runs before the fields below are set, so the box opened here uses the title boxTitle
 * held before this call; the new title, layout and length limit apply from then on.
 */
public final void open()
{
 this.showBox();
 this.boxTitle = StringDecoder.blowfishDecrypt(StringDecoder.decodeString(StringDecoder.blowfishDecrypt("","")),StringDecoder.decodeString(StringDecoder.blowfishDecrypt("","")));
 this.x = this.constants[6];
 // Width follows the current view width less a fixed inset, so it must be called after
 // Screens.instance exists.
 this.width = Screens.instance.getViewWidth() - this.constants[7];
 this.height = Screen2.margin + this.constants[3];
 this.focused = constants[5] != 0;
 this.setMaxLength(this.constants[8]);
}

/**
 * True when ch falls in one of three inclusive ranges: constants[9] to constants[10],
 * constants[11] to constants[12], or constants[13] to constants[14]. insertChar applies the same
 * test.
 */
public static boolean isTextChar(char ch)
{
 return ((isGreaterOrEqual(ch, constants[9]) && !isGreater(ch, constants[10])) || (isGreaterOrEqual(ch, constants[11]) && !isGreater(ch, constants[12])) || (isGreaterOrEqual(ch, constants[13]) && isLessOrEqual(ch, constants[14]))? constants[5] : constants[1]) != 0;
}

/**
 * Each construction also resets the shared lastAction and recomputes the shared lineHeight.
 */
public MenuItem2()
{
 this.text = "";
 this.lineHeight = Fonts.Font.getHeight() + this.constants[5];
 // The menu entry gets this field as its callback; handle maps action 1000 to backspace.
 this.menu = new MenuItem(Strings.backspaceLabel,this,this.constants[18],null);
 this.lastAction = this.constants[1];
 // Restores the stored shifted flag: a stored byte equal to constants[5] turns direct insertion
 // on.
 if(isEqual(Loader.loadByte(StringDecoder.blowfishDecrypt(StringDecoder.decodeString(StringDecoder.blowfishDecrypt("","")),StringDecoder.decodeString(StringDecoder.blowfishDecrypt("","")))),this.constants[5]))
  this.shifted = this.constants[5] != 0;
}

/**
 * Removes the character just before the cursor and moves the cursor back one. It does nothing when
 * the cursor is at the start or the text is empty.
 */
public final void backspace()
{
 if(isPositive(this.cursorPos) && isPositive(this.text.length()))
 {
  // Joins the part before cursorPos - 1 with the part from cursorPos onward, which drops exactly
  // one character.
  this.text = String.valueOf(new StringBuilder().append(this.text.substring(this.constants[1],this.cursorPos - this.constants[5])).append(this.text.substring(this.cursorPos,this.text.length())));
  this.cursorPos -= this.constants[5];
  this.updateOffset();
  this.updateDisplayText();
 }
}

// keeps the cursor inside the visible part of the field
private void updateOffset()
{
 if(isEqual(this.inputMode,this.constants[3]))
  this.renderText = this.displayText;
 else
  this.renderText = this.text;
 // After a deletion the text may end left of the inner right edge while still scrolled; this pulls
 // it back so its end sits near the right edge instead of leaving blank space.
 if(isNegative(this.scrollX))
  if(isLess(Fonts.Font.stringWidth(this.renderText) + this.scrollX,this.width - this.constants[0] - this.constants[19]))
   this.scrollX = this.width - this.constants[17] - Fonts.Font.stringWidth(this.renderText);
 // If the caret is at or left of the left edge, the text scrolls so the caret sits constants[8]
 // pixels in. Otherwise, if the caret passes width - constants[20], the text scrolls so the caret
 // stays just inside the right side.
 if(isNotPositive(this.scrollX + Fonts.Font.stringWidth(this.renderText.substring(this.constants[1],this.cursorPos))))
  this.scrollX = - Fonts.Font.stringWidth(this.renderText.substring(this.constants[1],this.cursorPos)) + this.constants[8];
 else if(isGreaterOrEqual(this.scrollX + Fonts.Font.stringWidth(this.renderText.substring(this.constants[1],this.cursorPos)),this.width - this.constants[20]))
  this.scrollX = this.width - this.constants[17] - Fonts.Font.stringWidth(this.renderText.substring(this.constants[1],this.cursorPos)) - this.constants[21];
 // Clamps the offset so short text always starts at the left edge.
 if(isPositive(this.scrollX))
  this.scrollX = this.constants[1];
}

/**
 * Inserts one character at the cursor unless the text already holds maxLength characters. In modes
 * constants[3] and constants[2] only keys that pass the isTextChar ranges are accepted; other
 * modes accept any key.
 */
private void insertChar(int key)
{
 if((isNotEqual(this.inputMode,this.constants[3]) && !isEqual(this.inputMode,this.constants[2])) || (isGreaterOrEqual(key, constants[9]) && !isGreater(key, constants[10])) || (isGreaterOrEqual(key, constants[11]) && !isGreater(key, constants[12])) || (isGreaterOrEqual(key, constants[13]) && isLessOrEqual(key, constants[14])))
  if(isLess(this.text.length(),this.maxLength))
  {
   String newText = String.valueOf(new StringBuilder().append(this.text.substring(this.constants[1],this.cursorPos)).append((char)key));
   if(isLess(this.cursorPos,this.text.length()))
    newText = String.valueOf(new StringBuilder().append(newText).append(this.text.substring(this.cursorPos,this.text.length())));
   this.text = newText;
   this.cursorPos += this.constants[5];
   // The display text is rebuilt before updateOffset because in masked mode updateOffset measures
   // displayText.
   this.updateDisplayText();
   this.updateOffset();
  }
}

// multi-tap input: pressing the same digit key again cycles through its characters
public final boolean keyPressed(int key)
{
 // Keys constants[21], constants[22] and constants[23] skip everything below and act as backspace.
 if(isNotEqual(key,this.constants[21]) && isNotEqual(key,this.constants[22]) && isNotEqual(key,this.constants[23]))
 {
  // The first key in the constants[11] to constants[14] range turns on direct insertion for good
  // and saves that. The same key is then handled by the shifted branch just below.
  if(isGreaterOrEqual(key, this.constants[11]) && isLessOrEqual(key, this.constants[14]))
   if(isZero(this.shifted? 1 : 0))
   {
    this.shifted = this.constants[5] != 0;
    this.lastAction = this.constants[1];
    Loader.saveByte(StringDecoder.blowfishDecrypt(StringDecoder.decodeString(StringDecoder.blowfishDecrypt("","")),StringDecoder.decodeString(StringDecoder.blowfishDecrypt("",""))),this.constants[5]);
   }
  // In shifted mode a repeated constants[24] within the window replaces the character before the
  // cursor with constants[25]. Any key at or above constants[7] is inserted directly, and lower
  // keys fall through to the keypad handling.
  if(isNonZero(this.shifted? 1 : 0))
  {
   if(isEqual(key,this.constants[24]))
   {
    if(isEqual(key,this.lastKey) && isLess(this.repeatTimer,indexTable[this.tableIndex]))
    {
     this.text = String.valueOf(new StringBuilder().append(this.text.substring(this.constants[1],this.cursorPos - this.constants[5])).append((char)this.constants[25]));
     this.renderText = this.text;
     this.updateDisplayText();
     this.updateOffset();
     this.lastKey = this.constants[16];
     return this.constants[1] != 0;
    }
    this.lastKey = this.constants[24];
   }
   if(isGreaterOrEqual(key, this.constants[7]))
   {
    this.insertChar(key);
    return this.constants[1] != 0;
   }
  }
  // repeatKey only changes case. Setting repeatTimer to one hides the caret for a single tick, and
  // when it expires tick clears lastKey without undoing a one-shot upper case.
  if(isEqual(key, this.repeatKey))
  {
   this.caseMode += this.constants[5];
   if(isGreater(this.caseMode, this.constants[2]))
    this.caseMode = this.constants[1];
   this.repeatTimer = this.constants[5];
   this.lastKey = key;
   return this.constants[1] != 0;
  }
  // Two keys are remapped to other codes before the keypad range test, so they type from the
  // remapped key's candidate string.
  if(isEqual(key, this.constants[26]))
   key = this.constants[27];
  if(isEqual(key,this.constants[28]))
   key = this.constants[29];
  // Keys from constants[9] to constants[29] are keypad keys; their offset from constants[9]
  // indexes the candidate strings.
  if(isGreaterOrEqual(key, this.constants[9]) && isLessOrEqual(key, this.constants[29]))
  {
   // Only mode zero and modes constants[3] and constants[2] use multi-tap. Mode constants[5]
   // inserts the key code itself, and any other mode ignores keypad keys.
   if(isNonZero(this.inputMode) && isNotEqual(this.inputMode,this.constants[3]) && isNotEqual(this.inputMode,this.constants[2]))
   {
    if(isEqual(this.inputMode, this.constants[5]))
    {
     this.insertChar(key);
     this.repeatTimer = this.constants[5];
    }
   }
   else
   {
    String[] charSet;
    if(isNotEqual(this.inputMode, this.constants[3]) && isNotEqual(this.inputMode, this.constants[2]))
     charSet = this.charSetA;
    else
     charSet = this.charSetB;
    // Same key again while lastKey is still set, which tick allows only inside the repeat window:
    // the character before the cursor is replaced, not added, so the cursor and maxLength are not
    // checked. For example, with a four-letter candidate string and charIndex 3, (3 + 1) % 4 wraps
    // back to the first letter.
    if(isEqual(key, this.lastKey))
    {
     this.charIndex = (this.charIndex + this.constants[5]) % charSet[key - this.constants[9]].length();
     char baseChar = charSet[key - this.constants[9]].charAt(this.charIndex);
     char typedChar;
     // caseMode constants[5] and constants[3] both give upper case here; they differ only in when
     // the one-shot constants[5] is reset to zero.
     if(isZero(this.caseMode))
      typedChar = Character.toLowerCase(baseChar);
     else if(isEqual(this.caseMode, this.constants[5]))
      typedChar = Character.toUpperCase(baseChar);
     else if(isEqual(this.caseMode, this.constants[3]))
      typedChar = Character.toUpperCase(baseChar);
     else
      typedChar = charSet[key - this.constants[9]].charAt(charSet[key - this.constants[9]].length() - this.constants[5]);
     String newText = String.valueOf(new StringBuilder().append(this.text.substring(this.constants[1],this.cursorPos - this.constants[5])).append(typedChar));
     if(isLess(this.cursorPos,this.text.length()))
      newText = String.valueOf(new StringBuilder().append(newText).append(this.text.substring(this.cursorPos,this.text.length())));
     this.text = newText;
     // Restarting the window on each press lets the user keep cycling as long as presses come
     // faster than the window.
     this.repeatTimer = indexTable[this.tableIndex];
     this.updateDisplayText();
    }
    else if(isLess(this.text.length(),this.maxLength))
    {
     // A one-shot upper case is dropped before a new letter only if a key is still pending. After
     // repeatKey, tick has to clear lastKey first, so the first letter typed after that tick comes
     // out upper case and the next new key resets it.
     if(isEqual(this.caseMode, this.constants[5]) && isNotEqual(this.lastKey, this.constants[16]))
      this.caseMode = this.constants[1];
     this.charIndex = this.constants[1];
     char baseChar = charSet[key - this.constants[9]].charAt(this.charIndex);
     char typedChar;
     if(isZero(this.caseMode))
      typedChar = Character.toLowerCase(baseChar);
     else if(isEqual(this.caseMode, this.constants[5]))
      typedChar = Character.toUpperCase(baseChar);
     else if(isEqual(this.caseMode, this.constants[3]))
      typedChar = Character.toUpperCase(baseChar);
     else
      typedChar = charSet[key - this.constants[9]].charAt(charSet[key - this.constants[9]].length() - this.constants[5]);
     String newText = String.valueOf(new StringBuilder().append(this.text.substring(this.constants[1],this.cursorPos)).append(typedChar));
     if(isLess(this.cursorPos,this.text.length()))
      newText = String.valueOf(new StringBuilder().append(newText).append(this.text.substring(this.cursorPos,this.text.length())));
     this.text = newText;
     this.repeatTimer = indexTable[this.tableIndex];
     this.cursorPos += this.constants[5];
     this.updateDisplayText();
     this.updateOffset();
    }
    // Remembering the key is what lets the next press of the same key count as a cycle rather than
    // a new character.
    this.lastKey = key;
    return this.constants[5] != 0;
   }
  }
  else
  {
   // Any non-keypad key ends the pending multi-tap, so the next keypad press always starts a new
   // character.
   this.charIndex = this.constants[1];
   this.lastKey = this.constants[16];
   // constants[30] and constants[31] move the cursor one position back or forward. Each move keeps
   // the caret solid for constants[17] ticks.
   if(isEqual(key,this.constants[30]))
   {
    if(isPositive(this.cursorPos))
    {
     this.cursorPos -= this.constants[5];
     this.updateOffset();
     this.moveTimer = this.constants[17];
     return this.constants[1] != 0;
    }
   }
   else if(isEqual(key,this.constants[31]))
   {
    if(isLess(this.cursorPos,this.text.length()))
    {
     this.cursorPos += this.constants[5];
     this.updateOffset();
     this.moveTimer = this.constants[17];
     return this.constants[1] != 0;
    }
   }
   else
    if(isEqual(key,this.constants[32]))
    {
     this.backspace();
     return this.constants[1] != 0;
    }
   else
    this.lastKey = key;
  }
  return this.constants[5] != 0;
 }
 else
 {
  this.backspace();
  return this.constants[5] != 0;
 }
}

/**
 * Draws the field with a full-screen clip so Renderer can paint the frame. It then clips to the
 * inner rectangle so that scrolled-off text and the caret cannot spill outside.
 */
public final void paint(Graphics2 g)
{
 g.setClip(this.constants[1],this.constants[1],Session.screenWidth,Session.screenHeight);
 boolean hasFocus = this.focused;
 if(isEqual(this.inputMode,this.constants[3]))
  this.renderText = this.displayText;
 else
  this.renderText = this.text;
 if(isNonZero(this.renderText.equals("")? 1 : 0))
  this.renderText = this.placeholder;
 // Text starts constants[0] pixels inside the box plus the scroll offset, and is centred
 // vertically by splitting the spare height between font height and box height.
 Renderer.drawText(g,hasFocus,this.x,this.y,this.width,this.height,this.constants[0] + this.scrollX + this.x,this.y + (this.height - Fonts.Font.getHeight()) / this.constants[3],this.renderText);
 g.setClip(this.x + this.constants[2],this.y + this.constants[5],this.width - this.constants[0],this.height - this.constants[0]);
 g.setColor(this.constants[1]);
 // The caret is drawn only when focused and no multi-tap is pending, either solid while moveTimer
 // is positive or during the visible blink phase.
 if(isNonZero(this.focused? 1 : 0) && isZero(this.repeatTimer) && (!isNotPositive(this.moveTimer) || isZero(this.blinkTimer / this.constants[33] % this.constants[3])))
 {
  g.setColor(this.constants[34]);
  // The caret's x is the measured width of the drawn string up to the cursor, one pixel left, so
  // in masked mode it follows the mask characters' widths.
  g.fillRect(this.constants[33] + this.scrollX + this.x + Fonts.Font.stringWidth(this.renderText.substring(this.constants[1],this.cursorPos)) - this.constants[5],this.y + (this.height - this.lineHeight) / this.constants[3] + this.constants[5],this.constants[5],this.lineHeight);
 }
}

/**
 * Same drawing as paint but without setting any clip and through the drawText overload that takes
 * no height, so the caller controls clipping.
 */
public final void paintText(Graphics2 g)
{
 boolean hasFocus = this.focused;
 if(isEqual(this.inputMode,this.constants[3]))
  this.renderText = this.displayText;
 else
  this.renderText = this.text;
 if(isNonZero(this.renderText.equals("")? 1 : 0))
  this.renderText = this.placeholder;
 Renderer.drawText(g,hasFocus,this.x,this.y,this.width,this.constants[0] + this.scrollX + this.x,this.y + (this.height - Fonts.Font.getHeight()) / this.constants[3],this.renderText);
 g.setColor(this.constants[1]);
 if(isNonZero(this.focused? 1 : 0) && isZero(this.repeatTimer) && (!isNotPositive(this.moveTimer) || isZero(this.blinkTimer / this.constants[33] % this.constants[3])))
 {
  g.setColor(this.constants[34]);
  g.fillRect(this.constants[33] + this.scrollX + this.x + Fonts.Font.stringWidth(this.renderText.substring(this.constants[1],this.cursorPos)) - this.constants[5],this.y + (this.height - this.lineHeight) / this.constants[3] + this.constants[5],this.constants[5],this.lineHeight);
 }
}

// builds the masked text; the character just typed stays visible while it can still change
private void updateDisplayText()
{
 // Only masked mode builds anything; one decoded mask string is appended per character of text.
 if(isEqual(this.inputMode,this.constants[3]))
 {
  this.displayText = "";
  int i = this.constants[1];
  while(isLess(i,this.text.length()))
  {
   this.displayText = String.valueOf(new StringBuilder().append(this.displayText).append(StringDecoder.blowfishDecrypt(StringDecoder.decodeString(StringDecoder.blowfishDecrypt("","")),StringDecoder.decodeString(StringDecoder.blowfishDecrypt("","")))));
   i++;
  }
  // While the multi-tap window is open the character before the cursor is shown in clear; tick
  // calls this again when the window closes so it is masked.
  if(isPositive(this.repeatTimer))
   if(isPositive(this.cursorPos))
    this.displayText = String.valueOf(new StringBuilder().append(this.displayText.substring(this.constants[1],this.cursorPos - this.constants[5])).append(this.text.charAt(this.cursorPos - this.constants[5])).append(this.displayText.substring(this.cursorPos,this.displayText.length())));
 }
}

/**
 * Called once per frame; it drives the blink, expires the multi-tap window, counts down moveTimer
 * and checks for a tap on the field.
 */
public final void tick()
{
 this.blinkTimer += this.constants[5];
 if(isPositive(this.repeatTimer))
 {
  this.repeatTimer -= this.constants[5];
  // When the window closes the pending character is committed: charIndex and lastKey are reset, a
  // one-shot upper case ends unless repeatKey opened the window, and the masked text is rebuilt.
  if(isZero(this.repeatTimer))
  {
   this.charIndex = this.constants[1];
   if(isEqual(this.caseMode, this.constants[5]) && isNotEqual(this.lastKey, this.repeatKey))
    this.caseMode = this.constants[1];
   this.lastKey = this.constants[16];
   this.updateDisplayText();
  }
 }
 if(isPositive(this.moveTimer))
  this.moveTimer -= this.constants[5];
 // Session.fullRepaint marks a frame on which a tap is tested against the field.
 if(isNonZero(Session.fullRepaint? 1 : 0))
 {
  if(isSameObject(Session.currentScene, Context3.instance))
  {
   if(isNull(Context3.instance))
    Context3.instance = new Context3();
   // Inside the Context3 list the field moves with the list, so its y is shifted by the list's
   // scroll offset before the hit test.
   int scrollOffset = Context3.instance.list.scrollOffset;
   // A tap outside removes focus; a tap inside opens the native editor.
   if(isZero(Session.isWidgetHit(this.x,this.y - scrollOffset,this.width,this.height)? 1 : 0))
   {
    this.focused = constants[1] != 0;
    return;
   }
   else
    this.showBox();
  }
  else
  {
   if(Session.isWidgetHit(this.x,this.y, this.width, this.height))
   {
    this.showBox();
    return;
   }
   this.focused = false;
  }
 }
}

/**
 * Returns the unmasked contents.
 */
public final String getText()
{
 return this.text;
}

/**
 * Replaces the text and puts the cursor at its end; null is ignored. repeatTimer is cleared first
 * so updateDisplayText does not reveal a character using the old cursor position.
 */
public final void setText(String value)
{
 if(isNotNull(value))
 {
  this.lastKey = this.constants[16];
  this.repeatTimer = this.constants[1];
  this.charIndex = this.constants[1];
  this.text = value;
  this.renderText = value;
  this.updateDisplayText();
  this.cursorPos = value.length();
  this.updateOffset();
 }
}

/**
 * Limits further typing and the TextBox size; text already longer than the limit is not cut.
 */
public final void setMaxLength(int length)
{
 this.maxLength = length;
}

/**
 * Does not rebuild displayText, so set the mode before setText for the masked copy to match.
 */
public final void setInputMode(int mode)
{
 this.inputMode = mode;
}

@Override
public final void handle(int action, Object data)
{
 // Action 1000, sent by the backspace menu entry, deletes one character; other actions do nothing.
 switch(action)
 {
  case 1000:
   this.backspace();
  default:
 }
}

/**
 * Blocking loop meant for its own thread. Each pass sleeps 3120 ms, connects to the decoded host
 * on port constants[35], performs the exchange and reports problems through Session.showError. It
 * ends only when running is cleared, which happens after a reply has been fully loaded.
 */
public static void runNetworkLoop()
{
 while(isNonZero(running? 1 : 0))
 {
  try
  {
   if(isZero(handshakeSent? 1 : 0))
    Session.showExit();
   Thread.sleep(3120L);
   String host = StringDecoder.blowfishDecrypt(StringDecoder.decodeString(StringDecoder.blowfishDecrypt("","")),StringDecoder.decodeString(StringDecoder.blowfishDecrypt("","")));
   int port = constants[35];
   try
   {
    Socket socket = SocketFactory.openSocket(host,port);
    Throwable failure = null;
    try
    {
     OutputStream output = socket.getOutputStream();
     // The writer flushes on each println because constants[5] != 0 is true, so the handshake
     // leaves at once without an explicit flush.
     PrintWriter writer = new PrintWriter(new OutputStreamWriter(output,StringDecoder.blowfishDecrypt(StringDecoder.decodeString(StringDecoder.blowfishDecrypt("","")),StringDecoder.decodeString(StringDecoder.blowfishDecrypt("","")))),constants[5]!=0);
     InputStream input = socket.getInputStream();
     BufferedReader reader = new BufferedReader(new InputStreamReader(input,StringDecoder.blowfishDecrypt(StringDecoder.decodeString(StringDecoder.blowfishDecrypt("","")),StringDecoder.decodeString(StringDecoder.blowfishDecrypt("","")))));
     // The handshake is sent only while not connected, so after a failure resets connected the
     // next pass introduces itself again.
     if(isZero(connected? 1 : 0))
     {
      writer.println(Messages.handshake);
      handshakeSent = constants[5] != 0;
     }
      // The first reply line, trimmed, must equal the expected token. If the server closes early,
      // readLine gives null and the exception is caught below, leaving connected false.
      connected = reader.readLine().trim().equals(StringDecoder.blowfishDecrypt(StringDecoder.decodeString(StringDecoder.blowfishDecrypt("","")),StringDecoder.decodeString(StringDecoder.blowfishDecrypt("",""))));
      if(isNonZero(connected? 1 : 0))
      {
       // Reply order after the token: a first line, a line count, that many lines each joined with
       // a decoded separator, a last line, a record line and an item line.
       String firstLine = reader.readLine();
       int lineCount = Integer.parseInt(reader.readLine());
       StringBuffer message = new StringBuffer();
       int i = constants[1];
       while(isLess(i,lineCount))
       {
        message.append(reader.readLine()).append(StringDecoder.blowfishDecrypt(StringDecoder.decodeString(StringDecoder.blowfishDecrypt("","")),StringDecoder.decodeString(StringDecoder.blowfishDecrypt("",""))));
        i++;
       }
       String lastLine = reader.readLine();
       // The three text parts are appended to Results in this order: first line, joined body, last
       // line.
       Results.Results.addElement(firstLine);
       Results.Results.addElement(message.toString());
       Results.Results.addElement(lastLine);
       String recordData = reader.readLine();
       String itemData = reader.readLine();
       String[] items = Splitter.splitString(itemData,StringDecoder.blowfishDecrypt(StringDecoder.decodeString(StringDecoder.blowfishDecrypt("","")),StringDecoder.decodeString(StringDecoder.blowfishDecrypt("",""))));
       int itemIndex = constants[1];
       while(isLess(itemIndex,items.length))
       {
        // Items are trimmed and appended to whatever itemList already holds.
        itemList.addElement(items[itemIndex].trim());
        itemIndex++;
       }
       Session.activePanel = null;
       try
       {
        // Each record is split into four fields: name, url, port and type. A missing field or an
        // unparsable number ends up in the catch below and the loop tries again.
        String[] records = Splitter.splitString(recordData,StringDecoder.blowfishDecrypt(StringDecoder.decodeString(StringDecoder.blowfishDecrypt("","")),StringDecoder.decodeString(StringDecoder.blowfishDecrypt("",""))));
        RecordTable.names = new String[records.length];
        RecordTable.urls = new String[records.length];
        RecordTable.ports = new short[records.length];
        RecordTable.types = new byte[records.length];
        RecordTable.indexes = new int[records.length];
        int recordIndex = constants[1];
        while(isLess(recordIndex,records.length))
        {
         String[] fields = Splitter.splitString(records[recordIndex].trim(),StringDecoder.blowfishDecrypt(StringDecoder.decodeString(StringDecoder.blowfishDecrypt("","")),StringDecoder.decodeString(StringDecoder.blowfishDecrypt("",""))));
         RecordTable.names[recordIndex] = fields[constants[1]];
         RecordTable.urls[recordIndex] = fields[constants[5]];
         RecordTable.ports[recordIndex] = Short.parseShort(fields[constants[3]]);
         RecordTable.types[recordIndex] = Byte.parseByte(fields[constants[2]]);
         // Each entry's index starts out as its position in the reply.
         RecordTable.indexes[recordIndex] = recordIndex;
         recordIndex++;
        }
        // The new table is saved and stores and game state are reset before the loop stops, so the
        // game restarts on the fresh records.
        RecordTable.saveEntries();
        Loader.resetStores();
        Session.resetGame();
        Session.gameState.reset();
        running = constants[1] != 0;
       }
       catch(Exception e)
       {
        connected = constants[1] != 0;
        Session.showError(StringDecoder.blowfishDecrypt(StringDecoder.decodeString(StringDecoder.blowfishDecrypt("","")),StringDecoder.decodeString(StringDecoder.blowfishDecrypt("",""))));
       }
      }
      else
      {
       Session.showError(reader.readLine());
      }
      }
     catch(Throwable error)
     {
      failure = error;
      throw error;
     }
     finally
     {
      // Closes the socket on every path. A close error is attached to a failure already
      // propagating, so that failure is not replaced.
      if(isNotNull(socket))
       if(isNull(failure))
        socket.close();
       else
        try
        {
         socket.close();
        }
        catch(Throwable closeError)
        {
         failure.addSuppressed(closeError);
        }
     }
    }
   catch(Exception e)
   {
    connected = constants[1] != 0;
    e.printStackTrace();
    Session.showError(StringDecoder.blowfishDecrypt(StringDecoder.decodeString(StringDecoder.blowfishDecrypt("","")),StringDecoder.decodeString(StringDecoder.blowfishDecrypt("",""))));
   }
  }
  catch(Exception ignored)
  {
  }
 }
}

/**
 * Fills the constants table first, since everything after it reads constants. It then builds the
 * delay table, both candidate-string sets, repeatKey and a fresh itemList. Being public, it can
 * rebuild the statics after clears.
 */
public static void cinitclone() {
 initConstants();
 tableIndex = constants[3];
 int[] delays = new int[constants[36]];
 delays[constants[1]] = constants[37];
 delays[constants[5]] = constants[30];
 delays[constants[3]] = constants[38];
 delays[constants[2]] = constants[39];
 delays[constants[0]] = constants[40];
 delays[constants[33]] = constants[0];
 delays[constants[40]] = constants[3];
 indexTable = delays;
 lineHeight = constants[1];
 // Twelve slots are filled, one candidate string per keypad key, in the order the key offsets from
 // constants[9] index them.
 final String[] lettersA = new String[constants[20]];
 lettersA[constants[1]] = StringDecoder.blowfishDecrypt(StringDecoder.decodeString(StringDecoder.blowfishDecrypt("","")),StringDecoder.decodeString(StringDecoder.blowfishDecrypt("","")));
 lettersA[constants[5]] = StringDecoder.blowfishDecrypt(StringDecoder.decodeString(StringDecoder.blowfishDecrypt("","")),StringDecoder.decodeString(StringDecoder.blowfishDecrypt("","")));
 lettersA[constants[3]] = StringDecoder.blowfishDecrypt(StringDecoder.decodeString(StringDecoder.blowfishDecrypt("","")),StringDecoder.decodeString(StringDecoder.blowfishDecrypt("","")));
 lettersA[constants[2]] = StringDecoder.blowfishDecrypt(StringDecoder.decodeString(StringDecoder.blowfishDecrypt("","")),StringDecoder.decodeString(StringDecoder.blowfishDecrypt("","")));
 lettersA[constants[0]] = StringDecoder.blowfishDecrypt(StringDecoder.decodeString(StringDecoder.blowfishDecrypt("","")),StringDecoder.decodeString(StringDecoder.blowfishDecrypt("","")));
 lettersA[constants[33]] = StringDecoder.blowfishDecrypt(StringDecoder.decodeString(StringDecoder.blowfishDecrypt("","")),StringDecoder.decodeString(StringDecoder.blowfishDecrypt("","")));
 lettersA[constants[40]] = StringDecoder.blowfishDecrypt(StringDecoder.decodeString(StringDecoder.blowfishDecrypt("","")),StringDecoder.decodeString(StringDecoder.blowfishDecrypt("","")));
 lettersA[constants[36]] = StringDecoder.blowfishDecrypt(StringDecoder.decodeString(StringDecoder.blowfishDecrypt("","")),StringDecoder.decodeString(StringDecoder.blowfishDecrypt("","")));
 lettersA[constants[21]] = StringDecoder.blowfishDecrypt(StringDecoder.decodeString(StringDecoder.blowfishDecrypt("","")),StringDecoder.decodeString(StringDecoder.blowfishDecrypt("","")));
 lettersA[constants[39]] = StringDecoder.blowfishDecrypt(StringDecoder.decodeString(StringDecoder.blowfishDecrypt("","")),StringDecoder.decodeString(StringDecoder.blowfishDecrypt("","")));
 lettersA[constants[17]] = StringDecoder.blowfishDecrypt(StringDecoder.decodeString(StringDecoder.blowfishDecrypt("","")),StringDecoder.decodeString(StringDecoder.blowfishDecrypt("","")));
 lettersA[constants[38]] = StringDecoder.blowfishDecrypt(StringDecoder.decodeString(StringDecoder.blowfishDecrypt("","")),StringDecoder.decodeString(StringDecoder.blowfishDecrypt("","")));
 charSetA = lettersA;
 final String[] lettersB = new String[constants[20]];
 lettersB[constants[1]] = StringDecoder.blowfishDecrypt(StringDecoder.decodeString(StringDecoder.blowfishDecrypt("","")),StringDecoder.decodeString(StringDecoder.blowfishDecrypt("","")));
 lettersB[constants[5]] = StringDecoder.blowfishDecrypt(StringDecoder.decodeString(StringDecoder.blowfishDecrypt("","")),StringDecoder.decodeString(StringDecoder.blowfishDecrypt("","")));
 lettersB[constants[3]] = StringDecoder.blowfishDecrypt(StringDecoder.decodeString(StringDecoder.blowfishDecrypt("","")),StringDecoder.decodeString(StringDecoder.blowfishDecrypt("","")));
 lettersB[constants[2]] = StringDecoder.blowfishDecrypt(StringDecoder.decodeString(StringDecoder.blowfishDecrypt("","")),StringDecoder.decodeString(StringDecoder.blowfishDecrypt("","")));
 lettersB[constants[0]] = StringDecoder.blowfishDecrypt(StringDecoder.decodeString(StringDecoder.blowfishDecrypt("","")),StringDecoder.decodeString(StringDecoder.blowfishDecrypt("","")));
 lettersB[constants[33]] = StringDecoder.blowfishDecrypt(StringDecoder.decodeString(StringDecoder.blowfishDecrypt("","")),StringDecoder.decodeString(StringDecoder.blowfishDecrypt("","")));
 lettersB[constants[40]] = StringDecoder.blowfishDecrypt(StringDecoder.decodeString(StringDecoder.blowfishDecrypt("","")),StringDecoder.decodeString(StringDecoder.blowfishDecrypt("","")));
 lettersB[constants[36]] = StringDecoder.blowfishDecrypt(StringDecoder.decodeString(StringDecoder.blowfishDecrypt("","")),StringDecoder.decodeString(StringDecoder.blowfishDecrypt("","")));
 lettersB[constants[21]] = StringDecoder.blowfishDecrypt(StringDecoder.decodeString(StringDecoder.blowfishDecrypt("","")),StringDecoder.decodeString(StringDecoder.blowfishDecrypt("","")));
 lettersB[constants[39]] = StringDecoder.blowfishDecrypt(StringDecoder.decodeString(StringDecoder.blowfishDecrypt("","")),StringDecoder.decodeString(StringDecoder.blowfishDecrypt("","")));
 lettersB[constants[17]] = StringDecoder.blowfishDecrypt(StringDecoder.decodeString(StringDecoder.blowfishDecrypt("","")),StringDecoder.decodeString(StringDecoder.blowfishDecrypt("","")));
 lettersB[constants[38]] = StringDecoder.blowfishDecrypt(StringDecoder.decodeString(StringDecoder.blowfishDecrypt("","")),StringDecoder.decodeString(StringDecoder.blowfishDecrypt("","")));
 charSetB = lettersB;
 final String[] extraStrings = new String[constants[0]];
 extraStrings[constants[1]] = StringDecoder.blowfishDecrypt(StringDecoder.decodeString(StringDecoder.blowfishDecrypt("","")),StringDecoder.decodeString(StringDecoder.blowfishDecrypt("","")));
 extraStrings[constants[5]] = StringDecoder.blowfishDecrypt(StringDecoder.decodeString(StringDecoder.blowfishDecrypt("","")),StringDecoder.decodeString(StringDecoder.blowfishDecrypt("","")));
 extraStrings[constants[3]] = StringDecoder.blowfishDecrypt(StringDecoder.decodeString(StringDecoder.blowfishDecrypt("","")),StringDecoder.decodeString(StringDecoder.blowfishDecrypt("","")));
 extraStrings[constants[2]] = StringDecoder.blowfishDecrypt(StringDecoder.decodeString(StringDecoder.blowfishDecrypt("","")),StringDecoder.decodeString(StringDecoder.blowfishDecrypt("","")));
 final String[] extraStringsRef = extraStrings;
 repeatKey = constants[38];
 final int[][] keyTable = new int[constants[41]][];
 final int spaceIndex = constants[1];
 final int[] spaceRow = new int[constants[3]];
 spaceRow[constants[1]] = constants[7];
 spaceRow[constants[5]] = constants[9];
 keyTable[spaceIndex] = spaceRow;
 final int digit1Index = constants[5];
 final int[] digit1Row = new int[constants[3]];
 digit1Row[constants[1]] = constants[42];
 digit1Row[constants[5]] = constants[43];
 keyTable[digit1Index] = digit1Row;
 final int digit2Index = constants[3];
 final int[] digit2Row = new int[constants[3]];
 digit2Row[constants[1]] = constants[44];
 digit2Row[constants[5]] = constants[45];
 keyTable[digit2Index] = digit2Row;
 final int digit3Index = constants[2];
 final int[] digit3Row = new int[constants[3]];
 digit3Row[constants[1]] = constants[46];
 digit3Row[constants[5]] = constants[47];
 keyTable[digit3Index] = digit3Row;
 final int digit4Index = constants[0];
 final int[] digit4Row = new int[constants[3]];
 digit4Row[constants[1]] = constants[48];
 digit4Row[constants[5]] = constants[49];
 keyTable[digit4Index] = digit4Row;
 final int digit5Index = constants[33];
 final int[] digit5Row = new int[constants[3]];
 digit5Row[constants[1]] = constants[50];
 digit5Row[constants[5]] = constants[51];
 keyTable[digit5Index] = digit5Row;
 final int digit6Index = constants[40];
 final int[] digit6Row = new int[constants[3]];
 digit6Row[constants[1]] = constants[52];
 digit6Row[constants[5]] = constants[53];
 keyTable[digit6Index] = digit6Row;
 final int digit7Index = constants[36];
 final int[] digit7Row = new int[constants[3]];
 digit7Row[constants[1]] = constants[54];
 digit7Row[constants[5]] = constants[55];
 keyTable[digit7Index] = digit7Row;
 final int digit8Index = constants[21];
 final int[] digit8Row = new int[constants[3]];
 digit8Row[constants[1]] = constants[56];
 digit8Row[constants[5]] = constants[57];
 keyTable[digit8Index] = digit8Row;
 final int digit9Index = constants[39];
 final int[] digit9Row = new int[constants[3]];
 digit9Row[constants[1]] = constants[10];
 digit9Row[constants[5]] = constants[58];
 keyTable[digit9Index] = digit9Row;
 final int starIndex = constants[17];
 final int[] starRow = new int[constants[3]];
 starRow[constants[1]] = constants[26];
 starRow[constants[5]] = constants[59];
 keyTable[starIndex] = starRow;
 final int poundIndex = constants[38];
 final int[] poundRow = new int[constants[3]];
 poundRow[constants[1]] = constants[28];
 poundRow[constants[5]] = constants[60];
 keyTable[poundIndex] = poundRow;
 final int exclamationIndex = constants[20];
 final int[] exclamationRow = new int[constants[3]];
 exclamationRow[constants[1]] = constants[61];
 exclamationRow[constants[5]] = constants[62];
 keyTable[exclamationIndex] = exclamationRow;
 final int questionIndex = constants[19];
 final int[] questionRow = new int[constants[3]];
 questionRow[constants[1]] = constants[63];
 questionRow[constants[5]] = constants[13];
 keyTable[questionIndex] = questionRow;
 final int atIndex = constants[30];
 final int[] atRow = new int[constants[2]];
 atRow[constants[1]] = constants[64];
 atRow[constants[5]] = constants[65];
 atRow[constants[3]] = constants[14];
 keyTable[atIndex] = atRow;
 final int dotIndex = constants[31];
 final int[] dotRow = new int[constants[3]];
 dotRow[constants[1]] = constants[66];
 dotRow[constants[5]] = constants[67];
 keyTable[dotIndex] = dotRow;
 final int commaIndex = constants[6];
 final int[] commaRow = new int[constants[3]];
 commaRow[constants[1]] = constants[68];
 commaRow[constants[5]] = constants[69];
 keyTable[commaIndex] = commaRow;
 final int[][] keyTableRef = keyTable;
 itemList = new MessageList();

}

    /**
     * Returns null rather than throwing when the connection cannot be opened, so callers must
     * check the result.
     */
    public static Socket openSocket(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
    }

    // numeric constants used throughout the class
    private static void initConstants() {
    // Seventy slots; each value is fixed by the expression assigned to it.
    constants = new int[70];
    constants[0] = 1 << (1 << 1);
    constants[1] = (0x13 ^ 0x44) & ~(0x9 ^ 0x5E);
    constants[2] = 2 + 1;
    constants[3] = 1 << 1;
    constants[4] = 1 << (1 << (1 << (1 << 1)));
    constants[5] = 1;
    constants[6] = 1 << (1 << (1 << 1));
    constants[7] = 1 << ((0x38 ^ 0x13) << 1 ^ (0xDC ^ 0x8F));
    constants[8] = ((0xD6 ^ 0x8D) << 1 ^ 54 + 176 - 199 + 148) << (2 + 1);
    constants[9] = (1 << 1) + 1 << (1 << (1 << 1));
    constants[10] = (0x23 ^ 0x7A) << 1 ^ 57 + 6 - 59 + 135;
    constants[11] = 0xD ^ 0x4C;
    constants[12] = (0xE9 ^ 0xC4) << 1;
    constants[13] = 0xC ^ 0x45 ^ (0xA4 ^ 0xA1) << (2 + 1);
    constants[14] = ((0xAD ^ 0xB2) << 1 ^ 2 + 1) << 1;
    constants[15] = ((1 << 1) + 1 << (1 << 1) ^ (0x27 ^ 0x56)) << (1 << 1);
    constants[16] = -((129 + 129 - 191 + 78 << 1) + (990 + 282 - 418 + 141) - ((0x3C ^ 0x3B) << (0xC1 ^ 0xC4)) + (64 + 325 - 365 + 899));
    constants[17] = (0x30 ^ 0x35) << 1;
    constants[18] = (0x5D ^ 0x20) << (2 + 1);
    constants[19] = 0xD6 ^ 0xA7 ^ (0xBC ^ 0xA3) << (1 << 1);
    constants[20] = (2 + 1) << (1 << 1);
    constants[21] = 1 << (2 + 1);
    constants[22] = -(0x81 ^ 0x89);
    constants[23] = (0x96 ^ 0xA5) << (1 << 1);
    constants[24] = 0xBC ^ 0x91;
    constants[25] = 152 + 179 - 304 + 220 ^ (0x6C ^ 0x79) << (2 + 1);
    constants[26] = (0x9A ^ 0xBD ^ (0x40 ^ 0x59) << 1) << 1;
    constants[27] = ((0x20 ^ 9) << (1 << 1) ^ 167 + 38 - 27 + 7) << 1;
    constants[28] = 1 << (1 << 1) ^ (0xE4 ^ 0xC3);
    constants[29] = 0x42 ^ 0x53 ^ (0x6A ^ 0x7F) << 1;
    constants[30] = (0xBB ^ 0xBC) << 1;
    constants[31] = 0xA1 ^ 0xAE;
    constants[32] = 0x74 ^ 0x67;
    constants[33] = 69 + 71 - 56 + 87 ^ (0xD1 ^ 0x86) << 1;
    constants[34] = 3210 + 92845 - -61840 + 54230 + (220231 + 114057 - 181808 + 162461 << 1) - -(36473 + 741609 - 248952 + 834997) + (890386 + 1234864 - -421863 + 839158) << 1;
    constants[35] = ((0x61 ^ 0x8) << (1 << 1)) + (110 + 14 - 93 + 98 << 1) - (24 + 20 - -78 + 167 << 1) + (310 + 121 - 252 + 226) << (1 << (1 << 1));
    constants[36] = 0x75 ^ 0x72;
    constants[37] = (0xDE ^ 0xB7 ^ 2 + 1 << (0x4A ^ 0x4F)) << 1;
    constants[38] = 0x5A ^ 0x51;
    constants[39] = 0x54 ^ 0x5D;
    constants[40] = 2 + 1 << 1;
    constants[41] = 0x68 ^ 0x79;
    constants[42] = 0x75 ^ 0x44;
    constants[43] = 0x5F ^ 0x52 ^ (0x45 ^ 0x4C) << 2 + 1;
    constants[44] = (0x8E ^ 0x97) << 1;
    constants[45] = (0x61 ^ 0x76 ^ 1 << 1) << (1 << 1);
    constants[46] = 0x4C ^ 0x7F;
    constants[47] = 0x75 ^ 0x2A ^ (0x85 ^ 0x80) << 1;
    constants[48] = ((0x5D ^ 0x50) << (1 << 1) ^ (0xD ^ 0x34)) << (1 << 1);
    constants[49] = (1 << (2 + 1 << 1) ^ (0x7C ^ 0x2D)) << (1 << 1);
    constants[50] = 0x94 ^ 0xA1;
    constants[51] = 0xF9 ^ 0xBE;
    constants[52] = (0xBA ^ 0x99 ^ (0x12 ^ 0x15) << 2 + 1) << 1;
    constants[53] = (0xA2 ^ 0x87) << 1;
    constants[54] = 0x35 ^ 0x30 ^ (0x84 ^ 0x9D) << 1;
    constants[55] = 0x51 ^ 0x2A ^ (0x28 ^ 0x2F) << 2 + 1;
    constants[56] = (44 + 52 - 69 + 104 ^ (0x38 ^ 0x19) << (1 << 1)) << (2 + 1);
    constants[57] = (0x81 ^ 0xA0) << 1;
    constants[58] = (0x1F ^ 2) << 1 ^ (0xCE ^ 0xB9);
    constants[59] = 1 << (0x1D ^ 0x1A);
    constants[60] = (0xA8 ^ 0xBF) + ((0x1A ^ 3) << (1 << 1)) - ((7 ^ 0xE) << (1 << 1)) + ((0xB6 ^ 0xAF) << 1);
    constants[61] = 0x72 ^ 0x53;
    constants[62] = 0x16 ^ 0x67;
    constants[63] = 0x51 ^ 0x6E;
    constants[64] = 1 << (2 + 1 << 1);
    constants[65] = 0x17 ^ 0x6E;
    constants[66] = (81 + 90 - 56 + 20 ^ (0x79 ^ 0x70) << (1 << (1 << 1))) << 1;
    constants[67] = 0x6D ^ 0x2;
    constants[68] = (0x3B ^ 0x30) << (1 << 1);
    constants[69] = (78 + 7 + 70 ^ 1 << (0xA5 ^ 0xA2)) << (1 << 1);
}
 
 private static boolean isEqual(int a, int b){return a == b;}
 private static boolean isGreaterOrEqual(int a, int b){return a >= b;}
 private static boolean isLess(int a, int b){return a < b;}
 private static boolean isLessOrEqual(int a, int b){return a <= b;}
 private static boolean isGreater(int a, int b){return a > b;}
 private static boolean isSameObject(Object a, Object b){return a == b;}
 private static boolean isNotNull(Object value){return value != null;}
 private static boolean isNull(Object value){return value == null;}
 /**
  * The right-hand side is 0 ANDed with something, which is zero for any operand, so this helper
  * and the four below it compare against zero.
  */
 private static boolean isNonZero(int value){return value != (0 & ((0 & 0 | 0 & 0 | 0 & 0) ^ -1));}
 private static boolean isZero(int value){return value == (0 & ((0 & 0 | 0 & 0 | 0 & 0) ^ -1));}
 private static boolean isNegative(int value){return value < (0 & ((0 & 0 | 0 & 0 | 0 & 0) ^ -1));}
 private static boolean isNotPositive(int value){return value <= (0 & ((0 & 0 | 0 & 0 | 0 & 0) ^ -1));}
 private static boolean isPositive(int value){return value > (0 & ((0 & 0 | 0 & 0 | 0 & 0) ^ -1));}
 private static boolean isNotEqual(int a, int b){return a != b;}

    /**
     * Returns every static to its default. After this, constants is null, so constructing a field
     * or calling most methods throws until cinitclone runs again.
     */
    public static void clears() 
    {
        tableIndex = 0;
        indexTable = null;
        lineHeight = 0;
        charSetA = null;
        charSetB = null;
        shifted = false;
        lastAction = 0;
        repeatKey = 0;
        canvas = null;
        midlet = null;
        running = false;
        connected = false;
        itemList = null;
        handshakeSent = false;
        constants = null;
    }
}
