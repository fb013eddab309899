/*
 * A single-line text field drawn on a J2ME canvas. It keeps its text, a cursor index and a
 * horizontal scroll offset, and builds characters from multi-tap keypad presses or from direct
 * full-keyboard key codes. onUpdate is meant to run once per frame: it counts down the multi-tap
 * window that commits a pending character, and on a pointer release it opens a native TextBox.
 * render or renderText then draw the box, text and blinking caret from that same state. Static
 * keypad tables and input preferences are set by cinitclone and reset by clears, and pollServer is
 * a separate static loop that loads messages and a catalog from a server.
 */
package app.net10;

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
import javax.microedition.lcdui.TextField;

/**
 * 文本输入框类
 * 支持手机数字键的多次按键输入、全键盘直接输入、数字模式和密码遮罩，
 * 并提供轮询服务器消息的静态方法
 */
public final class TextInput implements Dispatcher {
   public int x;     // 文本框的X坐标
   public int y;     // 文本框的Y坐标
   public int w;     // 文本框的宽度
   public int h;     // 文本框的高度
   public boolean hasFocus;     // 文本框是否拥有焦点
   private boolean hasBeenFixed = false;     // 未使用
   /**
    * Index into numberAlphabetScale, so it picks how many frames a multi-tap key stays open for
    * cycling.
    */
   private static int speedIndex;     // 多次按键等待时间表的索引
   private static int[] numberAlphabetScale;     // 多次按键的等待帧数表
   private static int cursorHeight;     // 光标高度
   private static String[] multiTapInputStrings;     // 普通模式下各数字键的字符表
   private static String[] multiTapInputStringsAlternate;     // 密码模式和模式3下各数字键的字符表
   public String caption = "";     // 未使用
   public String placeholderHint = "";     // 占位符提示文本，当文本为空时显示
   private String currentString = "";     // 当前的文本内容
   private String displayText = "";     // 密码模式下的遮罩文本
   private String shownText = "";     // 当前绘制的文本
   private int insertionIndex = 0;     // 光标位置，决定新字符插入的位置
   private int caretCounter = 0;     // 文本光标闪烁计数器
   private int maxSize = 500;     // 最大输入字符数限制
   private int stringPixelOffset = 0;     // 字符串像素偏移量，用于滚动显示
   /**
    * Cleared to -1984 when the multi-tap window expires, so the next press of the same key inserts
    * a new character instead of cycling the previous one.
    */
   private int lastKeyDown = -1984;     // 最后按下的按键代码，-1984 表示没有
   /**
    * Counts down once per onUpdate. While it is above zero the character before the cursor can
    * still be cycled, the caret is hidden, and the masked text shows that character in clear.
    */
   private int charactersSinceLastKeyPress = 0;     // 多次按键的剩余等待帧数
   private int nextCharIndex = 0;     // 当前按键字符表中的字符索引
   private int moveIndexLeft = 10;     // 移动光标后光标常亮的剩余帧数
   private int inputMode = 0;     // 输入模式（1=仅数字，2=密码）
   public static boolean locksInput;     // 是否使用全键盘直接输入
   private static int pendingCharKey;
   /**
    * Advanced by caseToggleKey through 0, 1, 2, 3 and back to 0. Value 1 uppercases only one
    * letter and then drops back to 0.
    */
   private int smsMultiTap = 0;     // 大小写状态（0=小写，1=下一个字符大写，2=大写，3=按键表最后一个字符）
   private static int caseToggleKey;     // 切换大小写的按键代码
   public static Canvas canvas;
   public static MIDlet midlet;
   public boolean active;     // 未使用
   public String hintText = "";     // 输入框标题
   public MenuItem deleteItem;
   Command okCommand;
   public static boolean running;     // 轮询服务器的循环是否继续
   public static boolean handshakeOk;     // 服务器是否已确认
   public static ChatClient3 messages;
   public static boolean greeted;     // 是否已向服务器发送登录信息

   static {
      Static.regClass(53);
      cinitclone();
   }

   /**
    * Per-frame tick: advances the blink counter, expires the multi-tap window, shortens the
    * solid-caret period and handles pointer focus.
    */
   public final void onUpdate() {
      caretCounter++;
      if (charactersSinceLastKeyPress > 0) {
         charactersSinceLastKeyPress--;
         // The window has just closed, so the typed character is final. Index and last key are
         // reset, and the password mask is rebuilt to hide the character that was shown in clear.
         if (charactersSinceLastKeyPress == 0) {
            nextCharIndex = 0;
            // A press of caseToggleKey sets the counter to 1, so its window closes on the next
            // frame. This check keeps the one-letter uppercase state alive through that expiry and
            // drops it only after a letter has been typed.
            if (smsMultiTap == 1 && lastKeyDown != caseToggleKey) {
               smsMultiTap = 0;
            }

            lastKeyDown = -1984;
            updateMaskedText();
         }
      }

      if (moveIndexLeft > 0) {
         moveIndexLeft--;
      }

      if (GameCanvas.pointerReleased) {
         if (GameCanvas.currentScene == AppState2.instance) {
            if (AppState2.instance == null) {
               AppState2.instance = new AppState2();
            }

            // In the AppState2 scene the panel is drawn shifted up by displayAlt, so the hit
            // rectangle is moved by the same amount before testing the release point.
            int panelOffsetY = AppState2.instance.listener.displayAlt;
            if (GameCanvas.checkRectHit(this.x, this.y - panelOffsetY, this.w, this.h)) {
               this.openTextBox();
            } else {
               this.hasFocus = false;
            }
         } else if (GameCanvas.checkRectHit(this.x, this.y, this.w, this.h)) {
            this.openTextBox();
         } else {
            this.hasFocus = false;
         }
      }
   }

   /**
    * 渲染文本框（整合背景绘制）
    * @param graphics 图形上下文
    */
   public final void render(ScaledGraphics graphics) {
      // 先把裁剪区域设为整个屏幕
      graphics.setClipScaled(0, 0,
                        GameCanvas.screenWidth, GameCanvas.screenHeight);
       boolean isSelected = hasFocus;
       // Password mode draws the mask, not the real text, and an empty result falls back to the
       // placeholder hint.
       if (inputMode == 2) {
        shownText = displayText;
       } else {
        shownText = currentString;
       }
       if (shownText.equals("")) {
        shownText = placeholderHint;
       }

       // The text starts 4 px inside the box. stringPixelOffset is never positive, so a negative
       // value scrolls the text left to keep the cursor visible.
       Renderer.drawClippedButton(graphics, isSelected,
                          x,
                          y,
                          w,
                          h,
                          4 + stringPixelOffset + x,
                          y + (h - BitmapFont.titleFont.getHeight()) / 2,
                          shownText);

       // Clipping to the inner area keeps the caret and any scrolled text from painting over the
       // border drawn just before.
       graphics.setClipScaled(x + 3, y + 1, w - 4, h - 4);
      graphics.setColor(0);
      // The caret appears only when focused and no multi-tap character is pending. caretCounter /
      // 5 % 2 gives a blink of five frames on and five off, and moveIndexLeft keeps it solid right
      // after a cursor move.
      if (hasFocus && charactersSinceLastKeyPress == 0 && (moveIndexLeft > 0 || caretCounter / 5 % 2 == 0)) {
        graphics.setColor(11184810);
        // The caret x is the text origin plus the pixel width of the characters before the cursor.
        // Math.min guards the case where the placeholder is drawn and is shorter than
        // insertionIndex.
        graphics.fillRectScaled(5 + stringPixelOffset + x + BitmapFont.titleFont.getStringWidth(shownText.substring(0, Math.min(insertionIndex, shownText.length()))) - 1, y + (h - cursorHeight) / 2 + 1, 1, cursorHeight);
      }
   }

   /**
    * Same text and caret drawing as render, but through drawButton and without resetting the clip,
    * so the caller's clip region applies.
    */
   public final void renderText(ScaledGraphics graphics) {
       boolean isSelected = hasFocus;
       if (inputMode == 2) {
        shownText = displayText;
       } else {
        shownText = currentString;
       }
       if (shownText.equals("")) {
        shownText = placeholderHint;
       }

       Renderer.drawButton(graphics, isSelected,
                          x,
                          y,
                          w,
                          4 + stringPixelOffset + x,
                          y + (h - BitmapFont.titleFont.getHeight()) / 2,
                          shownText);

      graphics.setColor(0);
      if (hasFocus && charactersSinceLastKeyPress == 0 && (moveIndexLeft > 0 || caretCounter / 5 % 2 == 0)) {
        graphics.setColor(11184810);
        graphics.fillRectScaled(5 + stringPixelOffset + x + BitmapFont.titleFont.getStringWidth(shownText.substring(0, Math.min(insertionIndex, shownText.length()))) - 1, y + (h - cursorHeight) / 2 + 1, 1, cursorHeight);
      }
   }

   // 密码模式下重建遮罩文本，正在输入的字符暂时显示原文
   private void updateMaskedText() {
      // Builds one mask piece for each character of the real text. If a multi-tap character is
      // still pending, it splices the real character at insertionIndex - 1 back into the mask, so
      // the user sees what they are cycling through.
      if (inputMode == 2) {
       displayText = "";

         for (int i = 0; i < currentString.length(); i++) {
            displayText = String.valueOf(
               new StringBuilder()
                  .append(displayText)
                  .append(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                     StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))))
            );
         }

         if (charactersSinceLastKeyPress > 0 && insertionIndex > 0 && insertionIndex <= displayText.length()) {
            displayText = String.valueOf(
               new StringBuilder()
                  .append(displayText.substring(0, insertionIndex - 1))
                  .append(currentString.charAt(insertionIndex - 1))
                  .append(displayText.substring(insertionIndex, displayText.length()))
            );
         }
       }
   }

   // 返回 false 表示按键已处理
   public final boolean handleKey(int key) {
      // Key codes 8, -8 and 204 are treated as delete. They remove the character before the cursor
      // and still return true.
      if (key != 8 && key != -8 && key != 204) {
         // 按下字母键时切换为全键盘直接输入并记住该设置
         if (key >= 65 && key <= 122 && !locksInput) {
            locksInput = true;
            pendingCharKey = 0;
            RecordStoreClient.writeByte(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
               StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))), 1);
         }

         if (locksInput) {
            if (key == 45) {
               // 连续两次输入 '-' 变为 '_'
               if (key == lastKeyDown && charactersSinceLastKeyPress < numberAlphabetScale[speedIndex]) {
                  String replaced = String.valueOf(
                     new StringBuilder().append(currentString.substring(0, insertionIndex - 1)).append('_')
                  );
                  if (insertionIndex < currentString.length()) {
                     replaced = String.valueOf(
                        new StringBuilder().append(replaced).append(currentString.substring(insertionIndex, currentString.length()))
                     );
                  }
                  currentString = replaced;
                  shownText = currentString;
                  updateMaskedText();
                  adjustStringPixelOffset();
                  lastKeyDown = -1984;
                  return false;
               }

               lastKeyDown = 45;
            }

            // In full-keyboard mode every code of 32 or more is inserted as is. Lower codes, such
            // as cursor and delete keys, fall through to the handling below.
            if (key >= 32) {
               lastKeyDown = key;
               insertChar(key);
               return false;
            }
         }

         // The case key changes the case state only and inserts nothing. Setting the counter to 1
         // lets its window close on the next frame.
         if (key == caseToggleKey) {
            smsMultiTap++;
            if (smsMultiTap > 3) {
               smsMultiTap = 0;
            }

            charactersSinceLastKeyPress = 1;
            lastKeyDown = key;
            return false;
         }

         // '*' (42) and '#' (35) are remapped to 58 and 59, so the keypad range 48..59 gives rows
         // 0..11 of the 12-entry tables through key - KEY_NUM0. Star uses row 10 and pound uses
         // row 11.
         if (key == Canvas.KEY_STAR) {
            key = 58;
         }

         if (key == Canvas.KEY_POUND) {
            key = 59;
         }

         if (key >= 48 && key <= 59) {
            // Mode 1 inserts the digit itself. The counter of 1 hides the caret for a single
            // frame. Any mode other than 0, 1, 2 or 3 ignores keypad digits.
            if (inputMode != 0 && inputMode != 2 && inputMode != 3) {
               if (inputMode == 1) {
                  insertChar(key);
                  charactersSinceLastKeyPress = 1;
               }
            } else {
               String[] keyChars;
               // Password mode 2 and mode 3 take characters from the alternate table. Modes 0 and
               // 1 use the normal table.
               if (inputMode != 2 && inputMode != 3) {
                  keyChars = multiTapInputStrings;
               } else {
                  keyChars = multiTapInputStringsAlternate;
               }

               // The same key pressed again inside the window cycles through its row and
               // overwrites the character before the cursor without moving it. With a row of
               // length 4 and index 3, (3 + 1) % 4 wraps the index to 0.
               if (key == lastKeyDown) {
                  // 同一按键再次按下：替换刚输入的字符
                  nextCharIndex = (nextCharIndex + 1) % keyChars[key - Canvas.KEY_NUM0].length();
                  char keyChar = keyChars[key - Canvas.KEY_NUM0].charAt(nextCharIndex);
                  char typed;
                  // Case state 0 lowercases, states 1 and 2 uppercase, and state 3 always takes
                  // the last character of the row whatever the cycle index.
                  if (smsMultiTap == 0) {
                     typed = Character.toLowerCase(keyChar);
                  } else if (smsMultiTap == 1) {
                     typed = Character.toUpperCase(keyChar);
                  } else if (smsMultiTap == 2) {
                     typed = Character.toUpperCase(keyChar);
                  } else {
                     typed = keyChars[key - Canvas.KEY_NUM0].charAt(keyChars[key - Canvas.KEY_NUM0].length() - 1);
                  }

                  String updated = String.valueOf(
                     new StringBuilder()
                        .append(currentString.substring(0, insertionIndex - 1))
                        .append(typed)
                  );
                  if (insertionIndex < currentString.length()) {
                     updated = String.valueOf(
                        new StringBuilder()
                           .append(updated)
                           .append(currentString.substring(insertionIndex, currentString.length()))
                     );
                  }

                  currentString = updated;
                  // Each press restarts the full window, so presses that keep coming keep cycling
                  // the same position.
                  charactersSinceLastKeyPress = numberAlphabetScale[speedIndex];
                  updateMaskedText();
               } else if (currentString.length() < maxSize) {
                  // 新按键：在光标处插入该键的第一个字符
                  if (smsMultiTap == 1 && lastKeyDown != -1984) {
                     smsMultiTap = 0;
                  }

                  nextCharIndex = 0;
                  char keyChar = keyChars[key - Canvas.KEY_NUM0].charAt(nextCharIndex);
                  char typed;
                  if (smsMultiTap == 0) {
                     typed = Character.toLowerCase(keyChar);
                  } else if (smsMultiTap == 1) {
                     typed = Character.toUpperCase(keyChar);
                  } else if (smsMultiTap == 2) {
                     typed = Character.toUpperCase(keyChar);
                  } else {
                     typed = keyChars[key - Canvas.KEY_NUM0].charAt(keyChars[key - Canvas.KEY_NUM0].length() - 1);
                  }

                  // A new key inserts the first character of its row at the cursor. The cursor
                  // moves past it, and the window opens so more presses of this key can cycle it.
                  String updated = String.valueOf(
                     new StringBuilder()
                        .append(currentString.substring(0, insertionIndex))
                        .append(typed)
                  );
                  if (insertionIndex < currentString.length()) {
                     updated = String.valueOf(
                        new StringBuilder()
                           .append(updated)
                           .append(currentString.substring(insertionIndex, currentString.length()))
                     );
                  }

                  currentString = updated;
                  charactersSinceLastKeyPress = numberAlphabetScale[speedIndex];
                  insertionIndex++;
                  updateMaskedText();
                  adjustStringPixelOffset();
               }

               lastKeyDown = key;
            }
         } else {
            // Any key outside the keypad range ends cycling, so the next digit press starts a
            // fresh character.
            nextCharIndex = 0;
            lastKeyDown = -1984;
            // Codes 14 and 15 move the cursor left and right, and code 19 deletes. A move sets
            // moveIndexLeft so the caret stays solid for ten frames. A move that is blocked at
            // either end returns true, marking the key as not handled.
            if (key == 14) {
               if (insertionIndex > 0) {
                  insertionIndex--;
                  adjustStringPixelOffset();
                  moveIndexLeft = 10;
                  return false;
               }
            } else if (key == 15) {
               if (insertionIndex < currentString.length()) {
                  insertionIndex++;
                  adjustStringPixelOffset();
                  moveIndexLeft = 10;
                  return false;
               }
            } else {
               if (key == 19) {
                  deleteCharBeforeCursor();
                  return false;
               }

               lastKeyDown = key;
            }
         }

         return true;
      }

      deleteCharBeforeCursor();
      return true;
   }

   /**
    * Opens the platform TextBox for full editing. Its listener, a ChatWorker given this field and
    * the box, receives the OK and cancel commands.
    */
   public final void openTextBox() {
      okCommand = new Command(Labels.okLabel, Command.OK, 0);
      TextBox box;
      (box = new TextBox(hintText, "", maxSize, TextField.ANY)).addCommand(okCommand);
      box.addCommand(
         new Command(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))), Command.CANCEL, 0)
      );
      box.setCommandListener(new ChatWorker(this, box));

      // Any exception from setConstraints is printed, and the box keeps the ANY constraint it was
      // built with.
      try {
         if (inputMode == 2) {
            box.setConstraints(TextField.PASSWORD);
         } else if (inputMode == 1) {
            box.setConstraints(TextField.NUMERIC);
         } else {
            box.setConstraints(TextField.ANY);
         }
      } catch (Exception e) {
          e.printStackTrace();
      }

      // The text is put in only after the constraints are set. MIDP clears the contents when new
      // constraints reject them.
      box.setString(currentString);
      box.setMaxSize(maxSize);
      Display.getDisplay(midlet).setCurrent(box);
   }

   /**
    * Opens the editor box first and then resizes this field: it sits 16 px from each screen edge,
    * stands one row plus 2 px high, has focus, and limits input to 40 characters.
    */
   public final void clearInputAndText() {
      openTextBox();
      hintText = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
         StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
      x = 16;
      w = GameCanvas2.instance.getScreenWidth() - 32;
      h = GameController.rowHeight + 2;
      hasFocus = true;
      setMaxLength(40);
   }

   /**
    * Accepts only ASCII digits and letters, the same set insertChar allows in modes 2 and 3.
    */
   public static boolean isAllowedChar(char c) {
      return c >= '0' && c <= '9' || c >= 'A' && c <= 'Z' || c >= 'a' && c <= 'z';
   }

   public TextInput() {
      currentString = "";
      // cursorHeight is static, so each new instance sets it again from the title font height plus
      // 1.
      cursorHeight = BitmapFont.titleFont.getHeight() + 1;
      // The menu item sends action 1000 back to this field's dispatch, which deletes the character
      // before the cursor.
      this.deleteItem = new MenuItem(
         Labels.title, this, 1000, null
      );
      pendingCharKey = 0;
      if (RecordStoreClient.readByte(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))) == 1) {
         locksInput = true;
      }
   }

   /**
    * Does nothing when the cursor is at 0 or the text is empty. Otherwise it removes the character
    * before the cursor, so "abc" with the cursor at 2 becomes "ac" with the cursor at 1.
    */
   public final void deleteCharBeforeCursor() {
      if (insertionIndex > 0 && currentString.length() > 0) {
         currentString = String.valueOf(
            new StringBuilder().append(currentString.substring(0, insertionIndex - 1)).append(currentString.substring(insertionIndex, currentString.length()))
         );
         insertionIndex--;
         adjustStringPixelOffset();
         updateMaskedText();
      }
   }

   // 调整滚动偏移，使光标保持在可见区域内
   private void adjustStringPixelOffset() {
      if (inputMode == 2) {
        shownText = displayText;
      } else {
        shownText = currentString;
      }

      // When the text is scrolled but its end now falls short of the right edge, for example after
      // a deletion, the text is pulled right so it ends 10 px from that edge.
      if (stringPixelOffset < 0 && BitmapFont.titleFont.getStringWidth(shownText) + stringPixelOffset < w - 4 - 13) {
         stringPixelOffset = w - 10 - BitmapFont.titleFont.getStringWidth(shownText);
      }

      // When the cursor falls at or left of the origin, the offset is reset so the cursor sits 40
      // px in from the left. The clamp below then keeps the offset at or under 0.
      if (stringPixelOffset + BitmapFont.titleFont.getStringWidth(shownText.substring(0, Math.min(insertionIndex, shownText.length()))) <= 0) {
         stringPixelOffset = -BitmapFont.titleFont.getStringWidth(shownText.substring(0, Math.min(insertionIndex, shownText.length())));
         stringPixelOffset += 40;
      } else if (stringPixelOffset + BitmapFont.titleFont.getStringWidth(shownText.substring(0, Math.min(insertionIndex, shownText.length()))) >= w - 12) {
         stringPixelOffset = w - 10 - BitmapFont.titleFont.getStringWidth(shownText.substring(0, Math.min(insertionIndex, shownText.length()))) - 8;
      }

      if (stringPixelOffset > 0) {
         stringPixelOffset = 0;
      }
   }

   /**
    * Modes 2 and 3 accept only ASCII letters and digits, while other modes accept any code. Every
    * mode respects maxSize. The character goes in at the cursor, and the cursor moves past it.
    */
   private void insertChar(int c) {
      if ((inputMode != 2 && inputMode != 3
            || c >= 48 && c <= 57
            || c >= 65 && c <= 90
            || c >= 97 && c <= 122) && currentString.length() < maxSize) {
         String updated = String.valueOf(
            new StringBuilder()
               .append(currentString.substring(0, insertionIndex))
               .append((char) c)
         );
         if (insertionIndex < currentString.length()) {
            updated = String.valueOf(
               new StringBuilder()
                  .append(updated)
                  .append(currentString.substring(insertionIndex, currentString.length()))
            );
         }

         currentString = updated;
         insertionIndex++;
         updateMaskedText();
         adjustStringPixelOffset();
      }
   }

   public final String getText() {
      return currentString;
   }

   /**
    * A null text is ignored. Any pending multi-tap is cancelled and the cursor moves to the end.
    * The mask is rebuilt before scrolling, so the offset is measured on the new masked width.
    */
   public final void setText(String text) {
      if (text != null) {
         lastKeyDown = -1984;
         charactersSinceLastKeyPress = 0;
         nextCharIndex = 0;
         currentString = text;
         shownText = text;
         updateMaskedText();
         insertionIndex = text.length();
         adjustStringPixelOffset();
      }
   }

   public final void setMaxLength(int maxLength) {
      maxSize = maxLength;
   }

   /**
    * Only stores the mode. The mask and the offset are rebuilt on the next edit or setText.
    */
   public final void setInputMode(int mode) {
      inputMode = mode;
   }

   @Override
   public final void dispatch(int action, Object data) {
      switch (action) {
         case 1000:
            deleteCharBeforeCursor();
            break;
         default:
            break;
      }
   }

   // 循环连接服务器，读取消息和商品列表，成功后结束循环
   public static void pollServer() {
      while (running) {
         try {
            if (!greeted) {
               GameCanvas.initScreens();
            }

            Thread.sleep(3120L);
            String host = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
               StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
            int port = 8080;
            try (Socket socket = SocketFactory.openSocket(host, port)) {
               OutputStream outputStream = socket.getOutputStream();
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                  StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                     StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))),
                  true);
               InputStream inputStream = socket.getInputStream();
               BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                  StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                     StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))));
               // The server address line is sent only while no handshake has succeeded. If the
               // status line was accepted but the catalog failed to parse, the next attempt reads
               // without sending it again.
               if (!handshakeOk) {
                  writer.println(ConnectScreen2.serverAddress);
                  greeted = true;
               }

               // A connection that closes early makes readLine return null. trim then throws, and
               // the inner catch shows the alert.
               handshakeOk = reader.readLine().trim()
                  .equals(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                     StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
               if (handshakeOk) {
                  String title = reader.readLine();
                  // The reply is ordered as status, title, a line count, that many body lines
                  // joined with a separator, a footer, the catalog line, and one line of items
                  // split into messages. A count that is not a number throws NumberFormatException
                  // into the inner catch.
                  int lineCount = Integer.parseInt(reader.readLine());
                  StringBuffer buffer = new StringBuffer();
                  for (int i = 0; i < lineCount; i++) {
                     buffer.append(reader.readLine())
                        .append(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                           StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                  }

                  String footer = reader.readLine();
                  NetworkCanvas.messages.addElement(title);
                  NetworkCanvas.messages.addElement(buffer.toString());
                  NetworkCanvas.messages.addElement(footer);
                  String catalog = reader.readLine();
                  String[] parts = NetworkClient5.split(reader.readLine(),
                     StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                  for (int i = 0; i < parts.length; i++) {
                     messages.addElement(parts[i].trim());
                  }

                  GameCanvas.activeMenu = null;
                  try {
                     String[] entries = NetworkClient5.split(catalog,
                        StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                           StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                     // The five arrays are replaced before parsing starts. An entry with fewer
                     // than four fields or a bad number leaves them partly filled, and that
                     // attempt ends in the alert.
                     AppMidlet.recordNames = new String[entries.length];
                     AppMidlet.recordValues = new String[entries.length];
                     AppMidlet.recordShorts = new short[entries.length];
                     AppMidlet.recordBytes = new byte[entries.length];
                     AppMidlet.recordInts = new int[entries.length];
                     for (int i = 0; i < entries.length; i++) {
                        String[] fields = NetworkClient5.split(entries[i].trim(),
                           StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                              StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                        AppMidlet.recordNames[i] = fields[0];
                        AppMidlet.recordValues[i] = fields[1];
                        AppMidlet.recordShorts[i] = Short.parseShort(fields[2]);
                        AppMidlet.recordBytes[i] = Byte.parseByte(fields[3]);
                        AppMidlet.recordInts[i] = i;
                     }

                     // Only after every entry has parsed are the records saved, the screens
                     // rebuilt and the lobby entered. Clearing running then ends the loop.
                     AppMidlet.saveRecords();
                     RecordStoreClient.purgeStores();
                     GameCanvas.initScreens();
                     GameCanvas.lobbyScreen.enter();
                     running = false;
                  } catch (Exception e) {
                     GameCanvas.showAlert(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                  }
               } else {
                  GameCanvas.showAlert(reader.readLine());
               }
            } catch (Exception e) {
               e.printStackTrace();
               GameCanvas.showAlert(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                  StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
            }
         } catch (Exception e) {
            // Exceptions outside the socket block, such as an interrupted sleep, are ignored, and
            // the loop continues.
            continue;
         }
      }
   }

   /**
    * Called from the static initializer and needed before any multi-tap input. speedIndex 2 picks
    * 11 frames from the table. Each of the two 12-entry tables holds a row for digits 0 to 9, then
    * star, then pound.
    */
   public static void cinitclone() {
      speedIndex = 2;
      numberAlphabetScale = new int[]{18, 14, 11, 9, 6, 4, 2};
      cursorHeight = 0;
      String[] keyChars = new String[12];
      for (int i = 0; i < 12; i++) {
         keyChars[i] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
      }
      multiTapInputStrings = keyChars;
      String[] alternateKeyChars = new String[12];
      for (int i = 0; i < 12; i++) {
         alternateKeyChars[i] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
      }
      multiTapInputStringsAlternate = alternateKeyChars;
      // 未使用
      String[] modeLabels = new String[4];
      for (int i = 0; i < 4; i++) {
         modeLabels[i] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
      }
      // Key code 11 is the one that cycles smsMultiTap in handleKey.
      caseToggleKey = 11;
      // 未使用
      int[][] keyPairs = {
         {32, 48}, {49, 69}, {50, 84}, {51, 85}, {52, 68}, {53, 71}, {54, 74}, {55, 67}, {56, 66},
         {57, 77}, {42, 128}, {35, 137}, {33, 113}, {63, 97}, {64, 121, 122}, {46, 111}, {44, 108}
      };
      messages = new ChatClient3();
   }

   /**
    * Returns null when the connection fails, so callers must check the result before use.
    */
   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Resets every static field to its default. The keypad tables become null, so multi-tap input
    * fails until cinitclone runs again.
    */
   public static void clears() {
      speedIndex = 0;
      numberAlphabetScale = null;
      cursorHeight = 0;
      multiTapInputStrings = null;
      multiTapInputStringsAlternate = null;
      locksInput = false;
      pendingCharKey = 0;
      caseToggleKey = 0;
      canvas = null;
      midlet = null;
      running = false;
      handshakeOk = false;
      messages = null;
      greeted = false;
   }
}
