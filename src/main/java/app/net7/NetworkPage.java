/*
 * Runs a two-field input page and a background server exchange for the game client. layoutItems
 * sizes and places two TextEditor fields from their label widths and the screen size. setPage
 * clears and configures them, wraps a prompt, and makes this page the active panel. render, onKey
 * and updateJobs then draw, route keys and move focus. The static runLoop retries, about every 3.1
 * seconds, a socket exchange that fills the shared message list, text lines and entry arrays, and
 * clears running once a full reply has been stored. Every index, size and offset comes from the
 * constants table, which initStatics fills in the static initializer before any instance is built.
 */
package app.net7;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.lcdui.Image;

public final class NetworkPage extends UpdateClient implements SocketHandler {
   /**
    * Keeps runLoop going while true. The loop sets it false only after a reply has been fully
    * parsed and saved, and clears() also sets it false.
    */
   public static boolean running;
   /**
    * Set from the server's first reply line on each pass. Once true, later passes skip sending the
    * handshake and go straight to reading the reply.
    */
   public static boolean authorized;
   /**
    * Receives one trimmed entry per delimited part of the message line in each authorized reply.
    * initStatics creates it and clears() sets it to null.
    */
   public static ServerList messages;
   /**
    * Upper input field. Its geometry and title come from layoutItems, and its text and input mode
    * are reset by setPage.
    */
   public TextEditor topItem;
   /**
    * Lower input field, sized like topItem but placed one menu row lower on screen.
    */
   public TextEditor bottomItem;
   /**
    * Left margin in pixels. layoutItems sets it to 40, or to 10 when the screen is 176 pixels wide
    * or less, and render, setPage and the field geometry all derive from it.
    */
   private int baseX;
   /**
    * Which field has focus: 0 means topItem, any other value means bottomItem. onKey and
    * updateJobs branch on it.
    */
   private int selection;
   /**
    * Number of wrapped prompt lines. render uses it to grow the text panel upward by 13 pixels per
    * line.
    */
   private int lineCount;
   /**
    * Width of the wider of the two labels. Both fields start this far right of the margin, so
    * their labels line up in one column.
    */
   private int textWidth;
   /**
    * Wrapped prompt lines made by setPage and drawn inside the text panel.
    */
   private String[] lines;
   /**
    * Set true once the handshake has been written. While true, runLoop skips GameScreen.showInfo
    * at the start of each pass.
    */
   public static boolean refreshPending;
   /**
    * Table of ints built by initConstants. Every index, array length, coordinate and flag in this
    * class is read from it, so it must be filled before the constructor or any other method runs.
    */
   private static int[] constants;

   /**
    * The Button is created and dropped at once. Only its construction runs, with an empty label
    * and the table's first value.
    */
   public NetworkPage() {
      // constants is read here, so the static initializer must already have run initStatics, and
      // clears() must not have been called since.
      new Button("", constants[0], null);
      this.topItem = new TextEditor();
      this.bottomItem = new TextEditor();
   }

   /**
    * Takes two label strings and computes the width of the wider one with font15. From that it
    * lays out both editors stacked near the bottom of the screen. It also resets focus to the top
    * field and exposes that field's menu as the page menu button. Call it before setPage, because
    * setPage and render both use baseX and textWidth.
    */
   public final void layoutItems(String rowText, String tabText) {
      int width;
      // When the widths are equal, the else branch is taken and tabText's width is used. The
      // result is the same either way.
      if (isGreater(BitmapFont.font15.getTextWidth(rowText), BitmapFont.font15.getTextWidth(tabText))) {
         width = BitmapFont.font15.getTextWidth(rowText);
         if (-"   ".length() > 0) {
            return;
         }
      } else {
         width = BitmapFont.font15.getTextWidth(tabText);
      }

      // Example: labels 48 and 60 pixels wide give textWidth 60, so both fields start at the same
      // x.
      this.textWidth = width;
      // Example with a 240-pixel screen: 240 is above 176, so baseX stays 40, and selection starts
      // at 0, which focuses the top field.
      this.baseX = constants[1];
      this.selection = constants[2];
      // Narrow screens of 176 pixels or less shrink the margin to 10 so the fields keep usable
      // width.
      if (isLessOrEqual(GameScreen.screenWidth, constants[3])) {
         this.baseX = constants[4];
      }

      // left = baseX + textWidth + 10. With baseX 40 and textWidth 60 this gives 110, which leaves
      // room for the label to the left.
      this.topItem.left = this.baseX + this.textWidth + constants[4];
      // The top field sits two menu rows plus 50 pixels above the screen bottom. With menuHeight
      // 20 on a 320-pixel screen, top is 320 − 40 − 50 = 230.
      this.topItem.top = GameScreen.screenHeight - constants[5] * GameScreen3.menuHeight - constants[6];
      // width = screenWidth − 2·baseX − textWidth − 20. With 240, 40 and 60 this is 240 − 80 − 60
      // − 20 = 80 pixels. A wide label on a narrow screen can make it zero or negative.
      this.topItem.width = GameScreen.screenWidth - constants[5] * this.baseX - this.textWidth - constants[7];
      // Height is one menu row plus 2 pixels. The bottom field uses the same height.
      this.topItem.height = GameScreen3.menuHeight + constants[5];
      // constants[8] is 1, so this sets focused to true, matching selection 0.
      this.topItem.focused = constants[8] != 0;
      // Stored titles are drawn by render with a decrypted suffix appended, not by the editor
      // itself.
      this.topItem.title = rowText;
      this.bottomItem.left = this.baseX + this.textWidth + constants[4];
      // The bottom field sits one menu row plus 43 pixels above the screen bottom. With menuHeight
      // 20 that is 7 pixels above the top field's lower edge.
      this.bottomItem.top = GameScreen.screenHeight - GameScreen3.menuHeight - constants[9];
      this.bottomItem.width = GameScreen.screenWidth - constants[5] * this.baseX - this.textWidth - constants[7];
      this.bottomItem.height = GameScreen3.menuHeight + constants[5];
      this.bottomItem.title = tabText;
      // The inherited menuButton follows the focused field. updateJobs swaps it again whenever
      // focus changes.
      this.menuButton = this.topItem.menu;
   }

   /**
    * Clears both fields, applies their input modes (topLimit and bottomLimit are passed straight
    * to setInputMode), and wraps content to the panel width. It then installs the given buttons as
    * the inherited left and right soft buttons and makes this page GameScreen's active panel. It
    * relies on baseX from an earlier layoutItems call.
    */
   public final void setPage(String content, Button empty, Button ok, int topLimit, int bottomLimit) {
      this.topItem.setText("");
      this.topItem.setInputMode(topLimit);
      this.bottomItem.setText("");
      this.bottomItem.setInputMode(bottomLimit);
      // The wrap width is screenWidth − 3·baseX. With 240 and 40 that is 120 pixels, slightly
      // narrower than the panel render draws, which is screenWidth − 2·baseX.
      this.lines = BitmapFont.font15.wrapLines(content, GameScreen.screenWidth - this.baseX * constants[10]);
      // The line count comes from a second wrapText pass over the same text and width, not from
      // lines.length. render sizes the panel by this count while drawing the lines array.
      this.lineCount = BitmapFont.font15.wrapText(content, GameScreen.screenWidth - this.baseX * constants[10]).size();
      this.leftButton = empty;
      this.rightButton = ok;
      // From here GameScreen routes render, keys and updates to this page. runLoop sets
      // activePanel to null after a successful load.
      GameScreen.activePanel = this;
   }

   @Override
   public final void render(ScaledCanvas g) {
      // The panel's bottom edge stays 5 pixels above the top field no matter how many lines it
      // holds: y = screenHeight − 85 − scrollY − 13·lineCount and height = 80 + 13·lineCount. With
      // 3 lines on a 320 screen and no scroll, y = 196 and height = 119. scrollY shifts the panel
      // up.
      GameScreen.textPanel.drawPanel(g, this.baseX,
            GameScreen.screenHeight - constants[11] - GameScreen3.scrollY - this.lineCount * constants[12],
            GameScreen.screenWidth - (this.baseX << constants[8]), constants[13] + this.lineCount * constants[12],
            this.lines, (Image) null);
      BitmapFont font = BitmapFont.font15;
      // Each label is the field's title followed by a suffix that is decrypted again on every
      // frame from two byte tables.
      StringBuilder topLabel = new StringBuilder().append(this.topItem.title);
      // A 16-byte encoded suffix, turned into a String by StringDecoder.decodeBytes.
      byte[] topSuffixBytes = new byte[constants[14]];
      topSuffixBytes[constants[2]] = (byte) constants[2];
      topSuffixBytes[constants[8]] = (byte) constants[15];
      topSuffixBytes[constants[5]] = (byte) constants[2];
      topSuffixBytes[constants[10]] = (byte) constants[16];
      topSuffixBytes[constants[17]] = (byte) constants[2];
      topSuffixBytes[constants[18]] = (byte) constants[19];
      topSuffixBytes[constants[20]] = (byte) constants[2];
      topSuffixBytes[constants[21]] = (byte) constants[6];
      topSuffixBytes[constants[22]] = (byte) constants[2];
      topSuffixBytes[constants[23]] = (byte) constants[6];
      topSuffixBytes[constants[4]] = (byte) constants[2];
      topSuffixBytes[constants[24]] = (byte) constants[25];
      topSuffixBytes[constants[26]] = (byte) constants[2];
      topSuffixBytes[constants[12]] = (byte) constants[16];
      topSuffixBytes[constants[27]] = (byte) constants[2];
      topSuffixBytes[constants[28]] = (byte) constants[15];
      String topSuffix = StringDecoder.decodeBytes(topSuffixBytes);
      // A 24-byte key table, decoded the same way and passed as the Blowfish key for the suffix.
      byte[] topKeyBytes = new byte[constants[29]];
      topKeyBytes[constants[2]] = (byte) constants[2];
      topKeyBytes[constants[8]] = (byte) constants[30];
      topKeyBytes[constants[5]] = (byte) constants[2];
      topKeyBytes[constants[10]] = (byte) constants[31];
      topKeyBytes[constants[17]] = (byte) constants[2];
      topKeyBytes[constants[18]] = (byte) constants[32];
      topKeyBytes[constants[20]] = (byte) constants[2];
      topKeyBytes[constants[21]] = (byte) constants[33];
      topKeyBytes[constants[22]] = (byte) constants[2];
      topKeyBytes[constants[23]] = (byte) constants[34];
      topKeyBytes[constants[4]] = (byte) constants[2];
      topKeyBytes[constants[24]] = (byte) constants[6];
      topKeyBytes[constants[26]] = (byte) constants[2];
      topKeyBytes[constants[12]] = (byte) constants[35];
      topKeyBytes[constants[27]] = (byte) constants[2];
      topKeyBytes[constants[28]] = (byte) constants[36];
      topKeyBytes[constants[14]] = (byte) constants[2];
      topKeyBytes[constants[37]] = (byte) constants[38];
      topKeyBytes[constants[39]] = (byte) constants[2];
      topKeyBytes[constants[40]] = (byte) constants[41];
      topKeyBytes[constants[7]] = (byte) constants[2];
      topKeyBytes[constants[42]] = (byte) constants[19];
      topKeyBytes[constants[43]] = (byte) constants[2];
      topKeyBytes[constants[44]] = (byte) constants[45];
      // The label's x is item.left − textWidth − 5, which equals baseX + 5, so both labels start
      // in the same column. It is drawn 5 pixels below the field top with anchor 0.
      font.drawText(g,
            String.valueOf(topLabel.append(StringDecoder.decryptBlowfish(topSuffix, StringDecoder.decodeBytes(topKeyBytes)))),
            this.topItem.left - this.textWidth - constants[18], this.topItem.top + constants[18], constants[2]);
      // The editor paints itself after its label. The clip reset that follows undoes any clip the
      // editor set, so the second label is not cut off.
      this.topItem.paint(g);
      // constants[2] is 0, so this restores a full-screen clip from the origin.
      g.setClip(constants[2], constants[2], GameScreen.screenWidth, GameScreen.screenHeight);
      BitmapFont bottomFont = BitmapFont.font15;
      // Same suffix and key tables as the top label, so both labels get the same decrypted ending.
      StringBuilder bottomLabel = new StringBuilder().append(this.bottomItem.title);
      byte[] bottomSuffixBytes = new byte[constants[14]];
      bottomSuffixBytes[constants[2]] = (byte) constants[2];
      bottomSuffixBytes[constants[8]] = (byte) constants[15];
      bottomSuffixBytes[constants[5]] = (byte) constants[2];
      bottomSuffixBytes[constants[10]] = (byte) constants[16];
      bottomSuffixBytes[constants[17]] = (byte) constants[2];
      bottomSuffixBytes[constants[18]] = (byte) constants[19];
      bottomSuffixBytes[constants[20]] = (byte) constants[2];
      bottomSuffixBytes[constants[21]] = (byte) constants[6];
      bottomSuffixBytes[constants[22]] = (byte) constants[2];
      bottomSuffixBytes[constants[23]] = (byte) constants[6];
      bottomSuffixBytes[constants[4]] = (byte) constants[2];
      bottomSuffixBytes[constants[24]] = (byte) constants[25];
      bottomSuffixBytes[constants[26]] = (byte) constants[2];
      bottomSuffixBytes[constants[12]] = (byte) constants[16];
      bottomSuffixBytes[constants[27]] = (byte) constants[2];
      bottomSuffixBytes[constants[28]] = (byte) constants[15];
      String bottomSuffix = StringDecoder.decodeBytes(bottomSuffixBytes);
      byte[] bottomKeyBytes = new byte[constants[29]];
      bottomKeyBytes[constants[2]] = (byte) constants[2];
      bottomKeyBytes[constants[8]] = (byte) constants[30];
      bottomKeyBytes[constants[5]] = (byte) constants[2];
      bottomKeyBytes[constants[10]] = (byte) constants[31];
      bottomKeyBytes[constants[17]] = (byte) constants[2];
      bottomKeyBytes[constants[18]] = (byte) constants[32];
      bottomKeyBytes[constants[20]] = (byte) constants[2];
      bottomKeyBytes[constants[21]] = (byte) constants[33];
      bottomKeyBytes[constants[22]] = (byte) constants[2];
      bottomKeyBytes[constants[23]] = (byte) constants[34];
      bottomKeyBytes[constants[4]] = (byte) constants[2];
      bottomKeyBytes[constants[24]] = (byte) constants[6];
      bottomKeyBytes[constants[26]] = (byte) constants[2];
      bottomKeyBytes[constants[12]] = (byte) constants[35];
      bottomKeyBytes[constants[27]] = (byte) constants[2];
      bottomKeyBytes[constants[28]] = (byte) constants[36];
      bottomKeyBytes[constants[14]] = (byte) constants[2];
      bottomKeyBytes[constants[37]] = (byte) constants[38];
      bottomKeyBytes[constants[39]] = (byte) constants[2];
      bottomKeyBytes[constants[40]] = (byte) constants[41];
      bottomKeyBytes[constants[7]] = (byte) constants[2];
      bottomKeyBytes[constants[42]] = (byte) constants[19];
      bottomKeyBytes[constants[43]] = (byte) constants[2];
      bottomKeyBytes[constants[44]] = (byte) constants[45];
      // Positioned exactly like the top label but relative to bottomItem's top.
      bottomFont.drawText(g,
            String.valueOf(bottomLabel.append(StringDecoder.decryptBlowfish(bottomSuffix, StringDecoder.decodeBytes(bottomKeyBytes)))),
            this.bottomItem.left - this.textWidth - constants[18], this.bottomItem.top + constants[18], constants[2]);
      this.bottomItem.paint(g);
      // super.render runs last so the inherited soft buttons appear above both fields.
      super.render(g);
   }

   @Override
   public final void onKey(int keyCode) {
      if (isZero(this.selection)) {
         this.topItem.handleKey(keyCode);
         if (" ".length() < " ".length()) {
            return;
         }
      } else {
         this.bottomItem.handleKey(keyCode);
      }

      // Runs for both branches, which means a key typed into a field may also trigger a
      // soft-button action.
      super.onKey(keyCode);
   }

   @Override
   public final void updateJobs() {
      // keyPressed slot 2 selects the top field and slot 8 selects the bottom one. If both are
      // down in the same tick, the later check wins and the bottom field is chosen.
      if (isNonZero(GameScreen.keyPressed[constants[5]] ? 1 : 0)) {
         this.selection = constants[2];
      }

      if (isNonZero(GameScreen.keyPressed[constants[22]] ? 1 : 0)) {
         this.selection = constants[8];
      }

      // Exactly one field is focused after this block. The unfocused editor does not get tick()
      // this frame.
      if (isZero(this.selection)) {
         // constants[8] != 0 is true and constants[2] != 0 is false. These lines only set the flag
         // pair, top focused and bottom not.
         this.topItem.focused = constants[8] != 0;
         this.bottomItem.focused = constants[2] != 0;
         // The page menu button follows the focused field, so the soft button acts on the right
         // editor.
         this.menuButton = this.topItem.menu;
         this.topItem.tick();
         if (" ".length() < 0) {
            return;
         }
      } else {
         this.topItem.focused = constants[2] != 0;
         this.bottomItem.focused = constants[8] != 0;
         this.menuButton = this.bottomItem.menu;
         this.bottomItem.tick();
      }

      // Touch focus changes need all three flags: touch enabled, the screen ready, and the pointer
      // moved. The new selection takes effect on the next tick, after this frame's tick() has
      // already run.
      if (isNonZero(GameScreen.touchEnabled ? 1 : 0)
         && isNonZero(GameScreen.ready ? 1 : 0)
         && isNonZero(GameScreen.moved ? 1 : 0)) {
         // Hit-tests the cursor against the rectangle set by layoutItems. Fields do not overlap in
         // the normal layout, so at most one test matches.
         if (isNonZero(
            GameScreen.hitTestCursor(this.topItem.left, this.topItem.top, this.topItem.width, this.topItem.height) ? 1 : 0
         )) {
            this.selection = constants[2];
         }

         if (isNonZero(
            GameScreen.hitTestCursor(this.bottomItem.left, this.bottomItem.top, this.bottomItem.width, this.bottomItem.height) ? 1 : 0
         )) {
            this.selection = constants[8];
         }
      }

      if (isNotNull(this.leftButton)) {
         // The left soft button's x is screenWidth/2 − 160 and its y is 26 pixels above the
         // bottom. On a 240 screen that is x = −40. Positions are set every tick, so buttons
         // follow size changes.
         this.leftButton.x = GameScreen.screenWidth / constants[5] - constants[46];
         this.leftButton.y = GameScreen.screenHeight - constants[47];
      }

      if (isNotNull(this.rightButton)) {
         // The right soft button sits at screenWidth/2 − 35, which is 85 on a 240 screen, on the
         // same row.
         this.rightButton.x = GameScreen.screenWidth / constants[5] - constants[48];
         this.rightButton.y = GameScreen.screenHeight - constants[47];
      }

      if (isNotNull(this.menuButton)) {
         // The menu button goes right of centre at screenWidth/2 + 88, so it is 208 on a 240
         // screen.
         this.menuButton.x = GameScreen.screenWidth / constants[5] + constants[49];
         this.menuButton.y = GameScreen.screenHeight - constants[47];
      }

      // The superclass update runs after the buttons are placed, so it sees this frame's
      // positions.
      super.updateJobs();
   }

   @Override
   public final void onEvent(int event, Object data) {
   }

   /**
    * Blocking retry loop, meant for its own thread because it sleeps and does socket I/O. Each
    * pass waits, opens a connection to a decrypted host and port, and sends the handshake if not
    * yet authorized. When the reply matches the expected text, it reads a fixed sequence of lines
    * into MainCanvas.lines, messages and the MidletApp entry arrays, then stops. Other outcomes
    * show a notice and try again.
    */
   public static void runLoop() {
      while (isNonZero(running ? 1 : 0)) {
         try {
            // After the handshake has been sent once, refreshPending stays true and this info call
            // is skipped on every later pass.
            if (isZero(refreshPending ? 1 : 0)) {
               GameScreen.showInfo();
            }

            // Waits 3120 ms before every attempt, including the first. An interrupt throws out to
            // the outer catch, which starts the next pass.
            Thread.sleep(3120L);
            // The host name is stored as a 16-byte encoded text and a 48-byte key, and only the
            // decrypted result is used.
            byte[] hostBytes = new byte[constants[14]];
            hostBytes[constants[2]] = (byte) constants[2];
            hostBytes[constants[8]] = (byte) constants[15];
            hostBytes[constants[5]] = (byte) constants[2];
            hostBytes[constants[10]] = (byte) constants[50];
            hostBytes[constants[17]] = (byte) constants[2];
            hostBytes[constants[18]] = (byte) constants[30];
            hostBytes[constants[20]] = (byte) constants[2];
            hostBytes[constants[21]] = (byte) constants[51];
            hostBytes[constants[22]] = (byte) constants[2];
            hostBytes[constants[23]] = (byte) constants[19];
            hostBytes[constants[4]] = (byte) constants[2];
            hostBytes[constants[24]] = (byte) constants[52];
            hostBytes[constants[26]] = (byte) constants[2];
            hostBytes[constants[12]] = (byte) constants[52];
            hostBytes[constants[27]] = (byte) constants[2];
            hostBytes[constants[28]] = (byte) constants[53];
            String hostText = StringDecoder.decodeBytes(hostBytes);
            byte[] hostKeyBytes = new byte[constants[51]];
            hostKeyBytes[constants[2]] = (byte) constants[2];
            hostKeyBytes[constants[8]] = (byte) constants[54];
            hostKeyBytes[constants[5]] = (byte) constants[2];
            hostKeyBytes[constants[10]] = (byte) constants[55];
            hostKeyBytes[constants[17]] = (byte) constants[2];
            hostKeyBytes[constants[18]] = (byte) constants[56];
            hostKeyBytes[constants[20]] = (byte) constants[2];
            hostKeyBytes[constants[21]] = (byte) constants[57];
            hostKeyBytes[constants[22]] = (byte) constants[2];
            hostKeyBytes[constants[23]] = (byte) constants[13];
            hostKeyBytes[constants[4]] = (byte) constants[2];
            hostKeyBytes[constants[24]] = (byte) constants[58];
            hostKeyBytes[constants[26]] = (byte) constants[2];
            hostKeyBytes[constants[12]] = (byte) constants[59];
            hostKeyBytes[constants[27]] = (byte) constants[2];
            hostKeyBytes[constants[28]] = (byte) constants[53];
            hostKeyBytes[constants[14]] = (byte) constants[2];
            hostKeyBytes[constants[37]] = (byte) constants[19];
            hostKeyBytes[constants[39]] = (byte) constants[2];
            hostKeyBytes[constants[40]] = (byte) constants[15];
            hostKeyBytes[constants[7]] = (byte) constants[2];
            hostKeyBytes[constants[42]] = (byte) constants[60];
            hostKeyBytes[constants[43]] = (byte) constants[2];
            hostKeyBytes[constants[44]] = (byte) constants[61];
            hostKeyBytes[constants[29]] = (byte) constants[2];
            hostKeyBytes[constants[62]] = (byte) constants[38];
            hostKeyBytes[constants[47]] = (byte) constants[2];
            hostKeyBytes[constants[63]] = (byte) constants[60];
            hostKeyBytes[constants[64]] = (byte) constants[2];
            hostKeyBytes[constants[65]] = (byte) constants[6];
            hostKeyBytes[constants[66]] = (byte) constants[2];
            hostKeyBytes[constants[67]] = (byte) constants[9];
            hostKeyBytes[constants[68]] = (byte) constants[2];
            hostKeyBytes[constants[69]] = (byte) constants[16];
            hostKeyBytes[constants[70]] = (byte) constants[2];
            hostKeyBytes[constants[48]] = (byte) constants[13];
            hostKeyBytes[constants[71]] = (byte) constants[2];
            hostKeyBytes[constants[72]] = (byte) constants[38];
            hostKeyBytes[constants[73]] = (byte) constants[2];
            hostKeyBytes[constants[74]] = (byte) constants[50];
            hostKeyBytes[constants[1]] = (byte) constants[2];
            hostKeyBytes[constants[75]] = (byte) constants[60];
            hostKeyBytes[constants[76]] = (byte) constants[2];
            hostKeyBytes[constants[9]] = (byte) constants[57];
            hostKeyBytes[constants[77]] = (byte) constants[2];
            hostKeyBytes[constants[78]] = (byte) constants[45];
            hostKeyBytes[constants[79]] = (byte) constants[2];
            hostKeyBytes[constants[80]] = (byte) constants[45];
            String host = StringDecoder.decryptBlowfish(hostText, StringDecoder.decodeBytes(hostKeyBytes));
            // The port is a value from the constants table, not something read at runtime.
            int port = constants[81];

            // try-with-resources closes the socket at the end of the pass, whether it succeeds or
            // throws, so each attempt uses a new connection.
            try (Socket socket = SocketFactory.openSocket(host, port)) {
               OutputStream outputStream = socket.getOutputStream();
               // The writer's charset name is also decrypted. An unsupported name makes
               // OutputStreamWriter throw, which ends the pass in the catch below.
               byte[] writerCharsetBytes = new byte[constants[14]];
               writerCharsetBytes[constants[2]] = (byte) constants[2];
               writerCharsetBytes[constants[8]] = (byte) constants[52];
               writerCharsetBytes[constants[5]] = (byte) constants[2];
               writerCharsetBytes[constants[10]] = (byte) constants[41];
               writerCharsetBytes[constants[17]] = (byte) constants[2];
               writerCharsetBytes[constants[18]] = (byte) constants[31];
               writerCharsetBytes[constants[20]] = (byte) constants[2];
               writerCharsetBytes[constants[21]] = (byte) constants[52];
               writerCharsetBytes[constants[22]] = (byte) constants[2];
               writerCharsetBytes[constants[23]] = (byte) constants[51];
               writerCharsetBytes[constants[4]] = (byte) constants[2];
               writerCharsetBytes[constants[24]] = (byte) constants[52];
               writerCharsetBytes[constants[26]] = (byte) constants[2];
               writerCharsetBytes[constants[12]] = (byte) constants[50];
               writerCharsetBytes[constants[27]] = (byte) constants[2];
               writerCharsetBytes[constants[28]] = (byte) constants[25];
               String writerCharsetText = StringDecoder.decodeBytes(writerCharsetBytes);
               byte[] writerCharsetKeyBytes = new byte[constants[29]];
               writerCharsetKeyBytes[constants[2]] = (byte) constants[2];
               writerCharsetKeyBytes[constants[8]] = (byte) constants[9];
               writerCharsetKeyBytes[constants[5]] = (byte) constants[2];
               writerCharsetKeyBytes[constants[10]] = (byte) constants[82];
               writerCharsetKeyBytes[constants[17]] = (byte) constants[2];
               writerCharsetKeyBytes[constants[18]] = (byte) constants[83];
               writerCharsetKeyBytes[constants[20]] = (byte) constants[2];
               writerCharsetKeyBytes[constants[21]] = (byte) constants[31];
               writerCharsetKeyBytes[constants[22]] = (byte) constants[2];
               writerCharsetKeyBytes[constants[23]] = (byte) constants[84];
               writerCharsetKeyBytes[constants[4]] = (byte) constants[2];
               writerCharsetKeyBytes[constants[24]] = (byte) constants[85];
               writerCharsetKeyBytes[constants[26]] = (byte) constants[2];
               writerCharsetKeyBytes[constants[12]] = (byte) constants[19];
               writerCharsetKeyBytes[constants[27]] = (byte) constants[2];
               writerCharsetKeyBytes[constants[28]] = (byte) constants[86];
               writerCharsetKeyBytes[constants[14]] = (byte) constants[2];
               writerCharsetKeyBytes[constants[37]] = (byte) constants[87];
               writerCharsetKeyBytes[constants[39]] = (byte) constants[2];
               writerCharsetKeyBytes[constants[40]] = (byte) constants[16];
               writerCharsetKeyBytes[constants[7]] = (byte) constants[2];
               writerCharsetKeyBytes[constants[42]] = (byte) constants[88];
               writerCharsetKeyBytes[constants[43]] = (byte) constants[2];
               writerCharsetKeyBytes[constants[44]] = (byte) constants[45];
               // The third argument is constants[8] != 0, which is true, so the PrintWriter
               // flushes on println and the handshake line goes out at once.
               PrintWriter writer = new PrintWriter(
                  new OutputStreamWriter(outputStream,
                     StringDecoder.decryptBlowfish(writerCharsetText, StringDecoder.decodeBytes(writerCharsetKeyBytes))),
                  constants[8] != 0
               );
               InputStream inputStream = socket.getInputStream();
               // The reader decrypts the same charset name from the same tables, so both
               // directions use one encoding.
               byte[] readerCharsetBytes = new byte[constants[14]];
               readerCharsetBytes[constants[2]] = (byte) constants[2];
               readerCharsetBytes[constants[8]] = (byte) constants[52];
               readerCharsetBytes[constants[5]] = (byte) constants[2];
               readerCharsetBytes[constants[10]] = (byte) constants[41];
               readerCharsetBytes[constants[17]] = (byte) constants[2];
               readerCharsetBytes[constants[18]] = (byte) constants[31];
               readerCharsetBytes[constants[20]] = (byte) constants[2];
               readerCharsetBytes[constants[21]] = (byte) constants[52];
               readerCharsetBytes[constants[22]] = (byte) constants[2];
               readerCharsetBytes[constants[23]] = (byte) constants[51];
               readerCharsetBytes[constants[4]] = (byte) constants[2];
               readerCharsetBytes[constants[24]] = (byte) constants[52];
               readerCharsetBytes[constants[26]] = (byte) constants[2];
               readerCharsetBytes[constants[12]] = (byte) constants[50];
               readerCharsetBytes[constants[27]] = (byte) constants[2];
               readerCharsetBytes[constants[28]] = (byte) constants[25];
               String readerCharsetText = StringDecoder.decodeBytes(readerCharsetBytes);
               byte[] readerCharsetKeyBytes = new byte[constants[29]];
               readerCharsetKeyBytes[constants[2]] = (byte) constants[2];
               readerCharsetKeyBytes[constants[8]] = (byte) constants[9];
               readerCharsetKeyBytes[constants[5]] = (byte) constants[2];
               readerCharsetKeyBytes[constants[10]] = (byte) constants[82];
               readerCharsetKeyBytes[constants[17]] = (byte) constants[2];
               readerCharsetKeyBytes[constants[18]] = (byte) constants[83];
               readerCharsetKeyBytes[constants[20]] = (byte) constants[2];
               readerCharsetKeyBytes[constants[21]] = (byte) constants[31];
               readerCharsetKeyBytes[constants[22]] = (byte) constants[2];
               readerCharsetKeyBytes[constants[23]] = (byte) constants[84];
               readerCharsetKeyBytes[constants[4]] = (byte) constants[2];
               readerCharsetKeyBytes[constants[24]] = (byte) constants[85];
               readerCharsetKeyBytes[constants[26]] = (byte) constants[2];
               readerCharsetKeyBytes[constants[12]] = (byte) constants[19];
               readerCharsetKeyBytes[constants[27]] = (byte) constants[2];
               readerCharsetKeyBytes[constants[28]] = (byte) constants[86];
               readerCharsetKeyBytes[constants[14]] = (byte) constants[2];
               readerCharsetKeyBytes[constants[37]] = (byte) constants[87];
               readerCharsetKeyBytes[constants[39]] = (byte) constants[2];
               readerCharsetKeyBytes[constants[40]] = (byte) constants[16];
               readerCharsetKeyBytes[constants[7]] = (byte) constants[2];
               readerCharsetKeyBytes[constants[42]] = (byte) constants[88];
               readerCharsetKeyBytes[constants[43]] = (byte) constants[2];
               readerCharsetKeyBytes[constants[44]] = (byte) constants[45];
               BufferedReader reader = new BufferedReader(
                  new InputStreamReader(inputStream,
                     StringDecoder.decryptBlowfish(readerCharsetText, StringDecoder.decodeBytes(readerCharsetKeyBytes)))
               );
               // The handshake is sent only while not authorized. refreshPending is set here, so
               // the info display stops once the first request has gone out.
               if (isZero(authorized ? 1 : 0)) {
                  writer.println(ChatScreen.handshake);
                  refreshPending = constants[8] != 0;
               }

               // The first reply line is trimmed and compared below. If the stream ends first,
               // readLine returns null, trim throws, and the connect-error notice below is shown.
               String reply = reader.readLine().trim();
               byte[] expectedBytes = new byte[constants[14]];
               expectedBytes[constants[2]] = (byte) constants[2];
               expectedBytes[constants[8]] = (byte) constants[53];
               expectedBytes[constants[5]] = (byte) constants[2];
               expectedBytes[constants[10]] = (byte) constants[30];
               expectedBytes[constants[17]] = (byte) constants[2];
               expectedBytes[constants[18]] = (byte) constants[19];
               expectedBytes[constants[20]] = (byte) constants[2];
               expectedBytes[constants[21]] = (byte) constants[53];
               expectedBytes[constants[22]] = (byte) constants[2];
               expectedBytes[constants[23]] = (byte) constants[30];
               expectedBytes[constants[4]] = (byte) constants[2];
               expectedBytes[constants[24]] = (byte) constants[6];
               expectedBytes[constants[26]] = (byte) constants[2];
               expectedBytes[constants[12]] = (byte) constants[89];
               expectedBytes[constants[27]] = (byte) constants[2];
               expectedBytes[constants[28]] = (byte) constants[52];
               String expectedText = StringDecoder.decodeBytes(expectedBytes);
               byte[] expectedKeyBytes = new byte[constants[29]];
               expectedKeyBytes[constants[2]] = (byte) constants[2];
               expectedKeyBytes[constants[8]] = (byte) constants[34];
               expectedKeyBytes[constants[5]] = (byte) constants[2];
               expectedKeyBytes[constants[10]] = (byte) constants[38];
               expectedKeyBytes[constants[17]] = (byte) constants[2];
               expectedKeyBytes[constants[18]] = (byte) constants[90];
               expectedKeyBytes[constants[20]] = (byte) constants[2];
               expectedKeyBytes[constants[21]] = (byte) constants[56];
               expectedKeyBytes[constants[22]] = (byte) constants[2];
               expectedKeyBytes[constants[23]] = (byte) constants[90];
               expectedKeyBytes[constants[4]] = (byte) constants[2];
               expectedKeyBytes[constants[24]] = (byte) constants[58];
               expectedKeyBytes[constants[26]] = (byte) constants[2];
               expectedKeyBytes[constants[12]] = (byte) constants[82];
               expectedKeyBytes[constants[27]] = (byte) constants[2];
               expectedKeyBytes[constants[28]] = (byte) constants[91];
               expectedKeyBytes[constants[14]] = (byte) constants[2];
               expectedKeyBytes[constants[37]] = (byte) constants[87];
               expectedKeyBytes[constants[39]] = (byte) constants[2];
               expectedKeyBytes[constants[40]] = (byte) constants[92];
               expectedKeyBytes[constants[7]] = (byte) constants[2];
               expectedKeyBytes[constants[42]] = (byte) constants[57];
               expectedKeyBytes[constants[43]] = (byte) constants[2];
               expectedKeyBytes[constants[44]] = (byte) constants[45];
               // The comparison is exact after trimming. Any other first line leaves authorized
               // false and takes the else branch, which shows the server's next line as a notice.
               authorized = reply.equals(StringDecoder.decryptBlowfish(expectedText, StringDecoder.decodeBytes(expectedKeyBytes)));
               if (isNonZero(authorized ? 1 : 0)) {
                  // Order of the authorized reply: a head line, a count line, that many body
                  // lines, a tail line, an item line, then a message line.
                  String firstLine = reader.readLine();
                  // A count line that is not an integer throws NumberFormatException. That goes to
                  // the connect-error notice, and nothing has been stored yet.
                  int bodyLineCount = Integer.parseInt(reader.readLine());
                  StringBuffer body = new StringBuffer();
                  int lineIndex = constants[2];
                  // Each body line is appended followed by a decrypted separator, so with count 3
                  // the body becomes line1+sep+line2+sep+line3+sep. A count of 0 or less leaves
                  // the body empty.
                  while (isLess(lineIndex, bodyLineCount)) {
                     StringBuffer appended = body.append(reader.readLine());
                     byte[] separatorBytes = new byte[constants[14]];
                     separatorBytes[constants[2]] = (byte) constants[2];
                     separatorBytes[constants[8]] = (byte) constants[51];
                     separatorBytes[constants[5]] = (byte) constants[2];
                     separatorBytes[constants[10]] = (byte) constants[50];
                     separatorBytes[constants[17]] = (byte) constants[2];
                     separatorBytes[constants[18]] = (byte) constants[30];
                     separatorBytes[constants[20]] = (byte) constants[2];
                     separatorBytes[constants[21]] = (byte) constants[41];
                     separatorBytes[constants[22]] = (byte) constants[2];
                     separatorBytes[constants[23]] = (byte) constants[15];
                     separatorBytes[constants[4]] = (byte) constants[2];
                     separatorBytes[constants[24]] = (byte) constants[89];
                     separatorBytes[constants[26]] = (byte) constants[2];
                     separatorBytes[constants[12]] = (byte) constants[50];
                     separatorBytes[constants[27]] = (byte) constants[2];
                     separatorBytes[constants[28]] = (byte) constants[93];
                     String separatorText = StringDecoder.decodeBytes(separatorBytes);
                     byte[] separatorKeyBytes = new byte[constants[29]];
                     separatorKeyBytes[constants[2]] = (byte) constants[2];
                     separatorKeyBytes[constants[8]] = (byte) constants[55];
                     separatorKeyBytes[constants[5]] = (byte) constants[2];
                     separatorKeyBytes[constants[10]] = (byte) constants[36];
                     separatorKeyBytes[constants[17]] = (byte) constants[2];
                     separatorKeyBytes[constants[18]] = (byte) constants[31];
                     separatorKeyBytes[constants[20]] = (byte) constants[2];
                     separatorKeyBytes[constants[21]] = (byte) constants[94];
                     separatorKeyBytes[constants[22]] = (byte) constants[2];
                     separatorKeyBytes[constants[23]] = (byte) constants[89];
                     separatorKeyBytes[constants[4]] = (byte) constants[2];
                     separatorKeyBytes[constants[24]] = (byte) constants[95];
                     separatorKeyBytes[constants[26]] = (byte) constants[2];
                     separatorKeyBytes[constants[12]] = (byte) constants[86];
                     separatorKeyBytes[constants[27]] = (byte) constants[2];
                     separatorKeyBytes[constants[28]] = (byte) constants[13];
                     separatorKeyBytes[constants[14]] = (byte) constants[2];
                     separatorKeyBytes[constants[37]] = (byte) constants[84];
                     separatorKeyBytes[constants[39]] = (byte) constants[2];
                     separatorKeyBytes[constants[40]] = (byte) constants[6];
                     separatorKeyBytes[constants[7]] = (byte) constants[2];
                     separatorKeyBytes[constants[42]] = (byte) constants[11];
                     separatorKeyBytes[constants[43]] = (byte) constants[2];
                     separatorKeyBytes[constants[44]] = (byte) constants[45];
                     // The separator is decrypted again on each pass of the loop, from the same
                     // 16-byte text and 24-byte key.
                     appended.append(StringDecoder.decryptBlowfish(separatorText, StringDecoder.decodeBytes(separatorKeyBytes)));
                     lineIndex++;
                     if (" ".length() << " ".length() < -" ".length()) {
                        return;
                     }
                  }

                  String lastLine = reader.readLine();
                  // Head, joined body and tail are appended as three new elements. Earlier
                  // elements are kept, so each successful pass adds three more.
                  MainCanvas.lines.addElement(firstLine);
                  MainCanvas.lines.addElement(body.toString());
                  MainCanvas.lines.addElement(lastLine);
                  String itemData = reader.readLine();
                  // The item line is read before the message line but parsed after it, so messages
                  // are stored even if item parsing later fails.
                  String messageData = reader.readLine();
                  byte[] messageDelimiterBytes = new byte[constants[14]];
                  messageDelimiterBytes[constants[2]] = (byte) constants[2];
                  messageDelimiterBytes[constants[8]] = (byte) constants[31];
                  messageDelimiterBytes[constants[5]] = (byte) constants[2];
                  messageDelimiterBytes[constants[10]] = (byte) constants[51];
                  messageDelimiterBytes[constants[17]] = (byte) constants[2];
                  messageDelimiterBytes[constants[18]] = (byte) constants[52];
                  messageDelimiterBytes[constants[20]] = (byte) constants[2];
                  messageDelimiterBytes[constants[21]] = (byte) constants[16];
                  messageDelimiterBytes[constants[22]] = (byte) constants[2];
                  messageDelimiterBytes[constants[23]] = (byte) constants[51];
                  messageDelimiterBytes[constants[4]] = (byte) constants[2];
                  messageDelimiterBytes[constants[24]] = (byte) constants[6];
                  messageDelimiterBytes[constants[26]] = (byte) constants[2];
                  messageDelimiterBytes[constants[12]] = (byte) constants[96];
                  messageDelimiterBytes[constants[27]] = (byte) constants[2];
                  messageDelimiterBytes[constants[28]] = (byte) constants[15];
                  String messageDelimiterText = StringDecoder.decodeBytes(messageDelimiterBytes);
                  byte[] messageDelimiterKeyBytes = new byte[constants[29]];
                  messageDelimiterKeyBytes[constants[2]] = (byte) constants[2];
                  messageDelimiterKeyBytes[constants[8]] = (byte) constants[52];
                  messageDelimiterKeyBytes[constants[5]] = (byte) constants[2];
                  messageDelimiterKeyBytes[constants[10]] = (byte) constants[34];
                  messageDelimiterKeyBytes[constants[17]] = (byte) constants[2];
                  messageDelimiterKeyBytes[constants[18]] = (byte) constants[85];
                  messageDelimiterKeyBytes[constants[20]] = (byte) constants[2];
                  messageDelimiterKeyBytes[constants[21]] = (byte) constants[13];
                  messageDelimiterKeyBytes[constants[22]] = (byte) constants[2];
                  messageDelimiterKeyBytes[constants[23]] = (byte) constants[97];
                  messageDelimiterKeyBytes[constants[4]] = (byte) constants[2];
                  messageDelimiterKeyBytes[constants[24]] = (byte) constants[52];
                  messageDelimiterKeyBytes[constants[26]] = (byte) constants[2];
                  messageDelimiterKeyBytes[constants[12]] = (byte) constants[59];
                  messageDelimiterKeyBytes[constants[27]] = (byte) constants[2];
                  messageDelimiterKeyBytes[constants[28]] = (byte) constants[98];
                  messageDelimiterKeyBytes[constants[14]] = (byte) constants[2];
                  messageDelimiterKeyBytes[constants[37]] = (byte) constants[16];
                  messageDelimiterKeyBytes[constants[39]] = (byte) constants[2];
                  messageDelimiterKeyBytes[constants[40]] = (byte) constants[55];
                  messageDelimiterKeyBytes[constants[7]] = (byte) constants[2];
                  messageDelimiterKeyBytes[constants[42]] = (byte) constants[57];
                  messageDelimiterKeyBytes[constants[43]] = (byte) constants[2];
                  messageDelimiterKeyBytes[constants[44]] = (byte) constants[45];
                  // ClientState.split breaks the message line on a decrypted delimiter, and each
                  // part is trimmed before it is added to messages.
                  String[] messageParts = ClientState.split(messageData,
                     StringDecoder.decryptBlowfish(messageDelimiterText, StringDecoder.decodeBytes(messageDelimiterKeyBytes)));
                  int messageIndex = constants[2];
                  while (isLess(messageIndex, messageParts.length)) {
                     messages.addElement(messageParts[messageIndex].trim());
                     messageIndex++;
                     if (" ".length() < 0) {
                        return;
                     }
                  }

                  // Clearing the active panel removes this input page from GameScreen as soon as
                  // the messages are stored, before item parsing finishes.
                  GameScreen.activePanel = null;
                  try {
                     // Item parsing has its own catch. A bad item line shows a notice, leaves
                     // running true, and the whole exchange is retried on the next pass.
                     byte[] itemDelimiterBytes = new byte[constants[14]];
                     itemDelimiterBytes[constants[2]] = (byte) constants[2];
                     itemDelimiterBytes[constants[8]] = (byte) constants[31];
                     itemDelimiterBytes[constants[5]] = (byte) constants[2];
                     itemDelimiterBytes[constants[10]] = (byte) constants[51];
                     itemDelimiterBytes[constants[17]] = (byte) constants[2];
                     itemDelimiterBytes[constants[18]] = (byte) constants[52];
                     itemDelimiterBytes[constants[20]] = (byte) constants[2];
                     itemDelimiterBytes[constants[21]] = (byte) constants[16];
                     itemDelimiterBytes[constants[22]] = (byte) constants[2];
                     itemDelimiterBytes[constants[23]] = (byte) constants[51];
                     itemDelimiterBytes[constants[4]] = (byte) constants[2];
                     itemDelimiterBytes[constants[24]] = (byte) constants[6];
                     itemDelimiterBytes[constants[26]] = (byte) constants[2];
                     itemDelimiterBytes[constants[12]] = (byte) constants[96];
                     itemDelimiterBytes[constants[27]] = (byte) constants[2];
                     itemDelimiterBytes[constants[28]] = (byte) constants[15];
                     String itemDelimiterText = StringDecoder.decodeBytes(itemDelimiterBytes);
                     // The item delimiter is built from the same text and key tables as the
                     // message delimiter, so both lines are split the same way.
                     byte[] itemDelimiterKeyBytes = new byte[constants[29]];
                     itemDelimiterKeyBytes[constants[2]] = (byte) constants[2];
                     itemDelimiterKeyBytes[constants[8]] = (byte) constants[52];
                     itemDelimiterKeyBytes[constants[5]] = (byte) constants[2];
                     itemDelimiterKeyBytes[constants[10]] = (byte) constants[34];
                     itemDelimiterKeyBytes[constants[17]] = (byte) constants[2];
                     itemDelimiterKeyBytes[constants[18]] = (byte) constants[85];
                     itemDelimiterKeyBytes[constants[20]] = (byte) constants[2];
                     itemDelimiterKeyBytes[constants[21]] = (byte) constants[13];
                     itemDelimiterKeyBytes[constants[22]] = (byte) constants[2];
                     itemDelimiterKeyBytes[constants[23]] = (byte) constants[97];
                     itemDelimiterKeyBytes[constants[4]] = (byte) constants[2];
                     itemDelimiterKeyBytes[constants[24]] = (byte) constants[52];
                     itemDelimiterKeyBytes[constants[26]] = (byte) constants[2];
                     itemDelimiterKeyBytes[constants[12]] = (byte) constants[59];
                     itemDelimiterKeyBytes[constants[27]] = (byte) constants[2];
                     itemDelimiterKeyBytes[constants[28]] = (byte) constants[98];
                     itemDelimiterKeyBytes[constants[14]] = (byte) constants[2];
                     itemDelimiterKeyBytes[constants[37]] = (byte) constants[16];
                     itemDelimiterKeyBytes[constants[39]] = (byte) constants[2];
                     itemDelimiterKeyBytes[constants[40]] = (byte) constants[55];
                     itemDelimiterKeyBytes[constants[7]] = (byte) constants[2];
                     itemDelimiterKeyBytes[constants[42]] = (byte) constants[57];
                     itemDelimiterKeyBytes[constants[43]] = (byte) constants[2];
                     itemDelimiterKeyBytes[constants[44]] = (byte) constants[45];
                     String[] itemRecords = ClientState.split(itemData,
                        StringDecoder.decryptBlowfish(itemDelimiterText, StringDecoder.decodeBytes(itemDelimiterKeyBytes)));
                     // All five entry arrays are replaced with arrays of the record count before
                     // any record is parsed. A failure partway leaves later slots at null or 0.
                     MidletApp.entryNames = new String[itemRecords.length];
                     MidletApp.entryTexts = new String[itemRecords.length];
                     MidletApp.entryValues = new short[itemRecords.length];
                     MidletApp.entryFlags = new byte[itemRecords.length];
                     MidletApp.entryOrder = new int[itemRecords.length];
                     int itemIndex = constants[2];
                     while (isLess(itemIndex, itemRecords.length)) {
                        // Each trimmed record is split into at least four fields: name, text, a
                        // short value and a byte flag. Fewer fields throw
                        // ArrayIndexOutOfBoundsException, which goes to the parse-error notice.
                        String record = itemRecords[itemIndex].trim();
                        byte[] fieldDelimiterBytes = new byte[constants[14]];
                        fieldDelimiterBytes[constants[2]] = (byte) constants[2];
                        fieldDelimiterBytes[constants[8]] = (byte) constants[99];
                        fieldDelimiterBytes[constants[5]] = (byte) constants[2];
                        fieldDelimiterBytes[constants[10]] = (byte) constants[89];
                        fieldDelimiterBytes[constants[17]] = (byte) constants[2];
                        fieldDelimiterBytes[constants[18]] = (byte) constants[41];
                        fieldDelimiterBytes[constants[20]] = (byte) constants[2];
                        fieldDelimiterBytes[constants[21]] = (byte) constants[96];
                        fieldDelimiterBytes[constants[22]] = (byte) constants[2];
                        fieldDelimiterBytes[constants[23]] = (byte) constants[51];
                        fieldDelimiterBytes[constants[4]] = (byte) constants[2];
                        fieldDelimiterBytes[constants[24]] = (byte) constants[89];
                        fieldDelimiterBytes[constants[26]] = (byte) constants[2];
                        fieldDelimiterBytes[constants[12]] = (byte) constants[19];
                        fieldDelimiterBytes[constants[27]] = (byte) constants[2];
                        fieldDelimiterBytes[constants[28]] = (byte) constants[53];
                        String fieldDelimiterText = StringDecoder.decodeBytes(fieldDelimiterBytes);
                        byte[] fieldDelimiterKeyBytes = new byte[constants[29]];
                        fieldDelimiterKeyBytes[constants[2]] = (byte) constants[2];
                        fieldDelimiterKeyBytes[constants[8]] = (byte) constants[15];
                        fieldDelimiterKeyBytes[constants[5]] = (byte) constants[2];
                        fieldDelimiterKeyBytes[constants[10]] = (byte) constants[32];
                        fieldDelimiterKeyBytes[constants[17]] = (byte) constants[2];
                        fieldDelimiterKeyBytes[constants[18]] = (byte) constants[38];
                        fieldDelimiterKeyBytes[constants[20]] = (byte) constants[2];
                        fieldDelimiterKeyBytes[constants[21]] = (byte) constants[53];
                        fieldDelimiterKeyBytes[constants[22]] = (byte) constants[2];
                        fieldDelimiterKeyBytes[constants[23]] = (byte) constants[51];
                        fieldDelimiterKeyBytes[constants[4]] = (byte) constants[2];
                        fieldDelimiterKeyBytes[constants[24]] = (byte) constants[52];
                        fieldDelimiterKeyBytes[constants[26]] = (byte) constants[2];
                        fieldDelimiterKeyBytes[constants[12]] = (byte) constants[100];
                        fieldDelimiterKeyBytes[constants[27]] = (byte) constants[2];
                        fieldDelimiterKeyBytes[constants[28]] = (byte) constants[101];
                        fieldDelimiterKeyBytes[constants[14]] = (byte) constants[2];
                        fieldDelimiterKeyBytes[constants[37]] = (byte) constants[102];
                        fieldDelimiterKeyBytes[constants[39]] = (byte) constants[2];
                        fieldDelimiterKeyBytes[constants[40]] = (byte) constants[87];
                        fieldDelimiterKeyBytes[constants[7]] = (byte) constants[2];
                        fieldDelimiterKeyBytes[constants[42]] = (byte) constants[51];
                        fieldDelimiterKeyBytes[constants[43]] = (byte) constants[2];
                        fieldDelimiterKeyBytes[constants[44]] = (byte) constants[45];
                        String[] fields = ClientState.split(record,
                           StringDecoder.decryptBlowfish(fieldDelimiterText, StringDecoder.decodeBytes(fieldDelimiterKeyBytes)));
                        // Field 0 is the name, field 1 the text, field 2 parsed as a short, and
                        // field 3 parsed as a byte. Values outside −32768..32767 or −128..127
                        // throw NumberFormatException.
                        MidletApp.entryNames[itemIndex] = fields[constants[2]];
                        MidletApp.entryTexts[itemIndex] = fields[constants[8]];
                        MidletApp.entryValues[itemIndex] = Short.parseShort(fields[constants[5]]);
                        MidletApp.entryFlags[itemIndex] = Byte.parseByte(fields[constants[10]]);
                        // Order starts as identity, so record 3 maps to slot 3.
                        MidletApp.entryOrder[itemIndex] = itemIndex;
                        itemIndex++;
                        if (-" ".length() > " ".length()) {
                           return;
                        }
                     }

                     // Saving, record setup, layout reload and shop refresh run in this order, and
                     // only after every record parsed. Any of them throwing also leads to the
                     // parse-error notice.
                     MidletApp.saveConfig();
                     RecordSync.initRecords();
                     GameScreen.reloadLayout();
                     GameScreen.shop.refresh();
                     // constants[2] is 0, so this sets running to false and ends the loop after
                     // this pass.
                     running = constants[2] != 0;
                  } catch (Exception e) {
                     // The parse-error text is decrypted from a 16-byte text and an 88-byte key
                     // and shown through GameScreen.showNotice.
                     byte[] parseErrorBytes = new byte[constants[14]];
                     parseErrorBytes[constants[2]] = (byte) constants[2];
                     parseErrorBytes[constants[8]] = (byte) constants[52];
                     parseErrorBytes[constants[5]] = (byte) constants[2];
                     parseErrorBytes[constants[10]] = (byte) constants[6];
                     parseErrorBytes[constants[17]] = (byte) constants[2];
                     parseErrorBytes[constants[18]] = (byte) constants[41];
                     parseErrorBytes[constants[20]] = (byte) constants[2];
                     parseErrorBytes[constants[21]] = (byte) constants[6];
                     parseErrorBytes[constants[22]] = (byte) constants[2];
                     parseErrorBytes[constants[23]] = (byte) constants[25];
                     parseErrorBytes[constants[4]] = (byte) constants[2];
                     parseErrorBytes[constants[24]] = (byte) constants[53];
                     parseErrorBytes[constants[26]] = (byte) constants[2];
                     parseErrorBytes[constants[12]] = (byte) constants[15];
                     parseErrorBytes[constants[27]] = (byte) constants[2];
                     parseErrorBytes[constants[28]] = (byte) constants[52];
                     String parseErrorText = StringDecoder.decodeBytes(parseErrorBytes);
                     byte[] parseErrorKeyBytes = new byte[constants[49]];
                     parseErrorKeyBytes[constants[2]] = (byte) constants[2];
                     parseErrorKeyBytes[constants[8]] = (byte) constants[9];
                     parseErrorKeyBytes[constants[5]] = (byte) constants[2];
                     parseErrorKeyBytes[constants[10]] = (byte) constants[103];
                     parseErrorKeyBytes[constants[17]] = (byte) constants[2];
                     parseErrorKeyBytes[constants[18]] = (byte) constants[60];
                     parseErrorKeyBytes[constants[20]] = (byte) constants[2];
                     parseErrorKeyBytes[constants[21]] = (byte) constants[104];
                     parseErrorKeyBytes[constants[22]] = (byte) constants[2];
                     parseErrorKeyBytes[constants[23]] = (byte) constants[34];
                     parseErrorKeyBytes[constants[4]] = (byte) constants[2];
                     parseErrorKeyBytes[constants[24]] = (byte) constants[83];
                     parseErrorKeyBytes[constants[26]] = (byte) constants[2];
                     parseErrorKeyBytes[constants[12]] = (byte) constants[30];
                     parseErrorKeyBytes[constants[27]] = (byte) constants[2];
                     parseErrorKeyBytes[constants[28]] = (byte) constants[61];
                     parseErrorKeyBytes[constants[14]] = (byte) constants[2];
                     parseErrorKeyBytes[constants[37]] = (byte) constants[105];
                     parseErrorKeyBytes[constants[39]] = (byte) constants[2];
                     parseErrorKeyBytes[constants[40]] = (byte) constants[50];
                     parseErrorKeyBytes[constants[7]] = (byte) constants[2];
                     parseErrorKeyBytes[constants[42]] = (byte) constants[56];
                     parseErrorKeyBytes[constants[43]] = (byte) constants[2];
                     parseErrorKeyBytes[constants[44]] = (byte) constants[85];
                     parseErrorKeyBytes[constants[29]] = (byte) constants[2];
                     parseErrorKeyBytes[constants[62]] = (byte) constants[101];
                     parseErrorKeyBytes[constants[47]] = (byte) constants[2];
                     parseErrorKeyBytes[constants[63]] = (byte) constants[106];
                     parseErrorKeyBytes[constants[64]] = (byte) constants[2];
                     parseErrorKeyBytes[constants[65]] = (byte) constants[90];
                     parseErrorKeyBytes[constants[66]] = (byte) constants[2];
                     parseErrorKeyBytes[constants[67]] = (byte) constants[60];
                     parseErrorKeyBytes[constants[68]] = (byte) constants[2];
                     parseErrorKeyBytes[constants[69]] = (byte) constants[82];
                     parseErrorKeyBytes[constants[70]] = (byte) constants[2];
                     parseErrorKeyBytes[constants[48]] = (byte) constants[9];
                     parseErrorKeyBytes[constants[71]] = (byte) constants[2];
                     parseErrorKeyBytes[constants[72]] = (byte) constants[89];
                     parseErrorKeyBytes[constants[73]] = (byte) constants[2];
                     parseErrorKeyBytes[constants[74]] = (byte) constants[99];
                     parseErrorKeyBytes[constants[1]] = (byte) constants[2];
                     parseErrorKeyBytes[constants[75]] = (byte) constants[86];
                     parseErrorKeyBytes[constants[76]] = (byte) constants[2];
                     parseErrorKeyBytes[constants[9]] = (byte) constants[88];
                     parseErrorKeyBytes[constants[77]] = (byte) constants[2];
                     parseErrorKeyBytes[constants[78]] = (byte) constants[55];
                     parseErrorKeyBytes[constants[79]] = (byte) constants[2];
                     parseErrorKeyBytes[constants[80]] = (byte) constants[94];
                     parseErrorKeyBytes[constants[51]] = (byte) constants[2];
                     parseErrorKeyBytes[constants[50]] = (byte) constants[49];
                     parseErrorKeyBytes[constants[6]] = (byte) constants[2];
                     parseErrorKeyBytes[constants[52]] = (byte) constants[107];
                     parseErrorKeyBytes[constants[15]] = (byte) constants[2];
                     parseErrorKeyBytes[constants[16]] = (byte) constants[15];
                     parseErrorKeyBytes[constants[53]] = (byte) constants[2];
                     parseErrorKeyBytes[constants[89]] = (byte) constants[98];
                     parseErrorKeyBytes[constants[19]] = (byte) constants[2];
                     parseErrorKeyBytes[constants[93]] = (byte) constants[55];
                     parseErrorKeyBytes[constants[108]] = (byte) constants[2];
                     parseErrorKeyBytes[constants[109]] = (byte) constants[60];
                     parseErrorKeyBytes[constants[110]] = (byte) constants[2];
                     parseErrorKeyBytes[constants[45]] = (byte) constants[111];
                     parseErrorKeyBytes[constants[112]] = (byte) constants[2];
                     parseErrorKeyBytes[constants[113]] = (byte) constants[100];
                     parseErrorKeyBytes[constants[114]] = (byte) constants[2];
                     parseErrorKeyBytes[constants[101]] = (byte) constants[102];
                     parseErrorKeyBytes[constants[111]] = (byte) constants[2];
                     parseErrorKeyBytes[constants[32]] = (byte) constants[30];
                     parseErrorKeyBytes[constants[35]] = (byte) constants[2];
                     parseErrorKeyBytes[constants[54]] = (byte) constants[100];
                     parseErrorKeyBytes[constants[115]] = (byte) constants[2];
                     parseErrorKeyBytes[constants[107]] = (byte) constants[95];
                     parseErrorKeyBytes[constants[38]] = (byte) constants[2];
                     parseErrorKeyBytes[constants[83]] = (byte) constants[80];
                     parseErrorKeyBytes[constants[116]] = (byte) constants[2];
                     parseErrorKeyBytes[constants[117]] = (byte) constants[83];
                     parseErrorKeyBytes[constants[118]] = (byte) constants[2];
                     parseErrorKeyBytes[constants[56]] = (byte) constants[101];
                     parseErrorKeyBytes[constants[84]] = (byte) constants[2];
                     parseErrorKeyBytes[constants[87]] = (byte) constants[19];
                     parseErrorKeyBytes[constants[13]] = (byte) constants[2];
                     parseErrorKeyBytes[constants[91]] = (byte) constants[6];
                     parseErrorKeyBytes[constants[61]] = (byte) constants[2];
                     parseErrorKeyBytes[constants[59]] = (byte) constants[34];
                     parseErrorKeyBytes[constants[97]] = (byte) constants[2];
                     parseErrorKeyBytes[constants[11]] = (byte) constants[11];
                     parseErrorKeyBytes[constants[36]] = (byte) constants[2];
                     parseErrorKeyBytes[constants[33]] = (byte) constants[45];
                     GameScreen.showNotice(StringDecoder.decryptBlowfish(parseErrorText, StringDecoder.decodeBytes(parseErrorKeyBytes)));
                  }
               } else {
                  // An unauthorized reply shows the server's second line. If that line is missing,
                  // showNotice gets null.
                  GameScreen.showNotice(reader.readLine());
               }
            } catch (Exception e) {
               // Connect, charset, read and count errors all end here. The stack trace is printed
               // and a decrypted connect-error notice is shown, then the loop continues while
               // running is still true.
               e.printStackTrace();
               byte[] connectErrorBytes = new byte[constants[14]];
               connectErrorBytes[constants[2]] = (byte) constants[2];
               connectErrorBytes[constants[8]] = (byte) constants[93];
               connectErrorBytes[constants[5]] = (byte) constants[2];
               connectErrorBytes[constants[10]] = (byte) constants[6];
               connectErrorBytes[constants[17]] = (byte) constants[2];
               connectErrorBytes[constants[18]] = (byte) constants[15];
               connectErrorBytes[constants[20]] = (byte) constants[2];
               connectErrorBytes[constants[21]] = (byte) constants[25];
               connectErrorBytes[constants[22]] = (byte) constants[2];
               connectErrorBytes[constants[23]] = (byte) constants[96];
               connectErrorBytes[constants[4]] = (byte) constants[2];
               connectErrorBytes[constants[24]] = (byte) constants[41];
               connectErrorBytes[constants[26]] = (byte) constants[2];
               connectErrorBytes[constants[12]] = (byte) constants[16];
               connectErrorBytes[constants[27]] = (byte) constants[2];
               connectErrorBytes[constants[28]] = (byte) constants[93];
               String connectErrorText = StringDecoder.decodeBytes(connectErrorBytes);
               // The connect-error key is a 112-byte table, decoded and used the same way as the
               // other keys.
               byte[] connectErrorKeyBytes = new byte[constants[106]];
               connectErrorKeyBytes[constants[2]] = (byte) constants[2];
               connectErrorKeyBytes[constants[8]] = (byte) constants[55];
               connectErrorKeyBytes[constants[5]] = (byte) constants[2];
               connectErrorKeyBytes[constants[10]] = (byte) constants[103];
               connectErrorKeyBytes[constants[17]] = (byte) constants[2];
               connectErrorKeyBytes[constants[18]] = (byte) constants[106];
               connectErrorKeyBytes[constants[20]] = (byte) constants[2];
               connectErrorKeyBytes[constants[21]] = (byte) constants[115];
               connectErrorKeyBytes[constants[22]] = (byte) constants[2];
               connectErrorKeyBytes[constants[23]] = (byte) constants[60];
               connectErrorKeyBytes[constants[4]] = (byte) constants[2];
               connectErrorKeyBytes[constants[24]] = (byte) constants[85];
               connectErrorKeyBytes[constants[26]] = (byte) constants[2];
               connectErrorKeyBytes[constants[12]] = (byte) constants[115];
               connectErrorKeyBytes[constants[27]] = (byte) constants[2];
               connectErrorKeyBytes[constants[28]] = (byte) constants[92];
               connectErrorKeyBytes[constants[14]] = (byte) constants[2];
               connectErrorKeyBytes[constants[37]] = (byte) constants[60];
               connectErrorKeyBytes[constants[39]] = (byte) constants[2];
               connectErrorKeyBytes[constants[40]] = (byte) constants[107];
               connectErrorKeyBytes[constants[7]] = (byte) constants[2];
               connectErrorKeyBytes[constants[42]] = (byte) constants[86];
               connectErrorKeyBytes[constants[43]] = (byte) constants[2];
               connectErrorKeyBytes[constants[44]] = (byte) constants[107];
               connectErrorKeyBytes[constants[29]] = (byte) constants[2];
               connectErrorKeyBytes[constants[62]] = (byte) constants[13];
               connectErrorKeyBytes[constants[47]] = (byte) constants[2];
               connectErrorKeyBytes[constants[63]] = (byte) constants[100];
               connectErrorKeyBytes[constants[64]] = (byte) constants[2];
               connectErrorKeyBytes[constants[65]] = (byte) constants[92];
               connectErrorKeyBytes[constants[66]] = (byte) constants[2];
               connectErrorKeyBytes[constants[67]] = (byte) constants[102];
               connectErrorKeyBytes[constants[68]] = (byte) constants[2];
               connectErrorKeyBytes[constants[69]] = (byte) constants[105];
               connectErrorKeyBytes[constants[70]] = (byte) constants[2];
               connectErrorKeyBytes[constants[48]] = (byte) constants[16];
               connectErrorKeyBytes[constants[71]] = (byte) constants[2];
               connectErrorKeyBytes[constants[72]] = (byte) constants[34];
               connectErrorKeyBytes[constants[73]] = (byte) constants[2];
               connectErrorKeyBytes[constants[74]] = (byte) constants[80];
               connectErrorKeyBytes[constants[1]] = (byte) constants[2];
               connectErrorKeyBytes[constants[75]] = (byte) constants[105];
               connectErrorKeyBytes[constants[76]] = (byte) constants[2];
               connectErrorKeyBytes[constants[9]] = (byte) constants[100];
               connectErrorKeyBytes[constants[77]] = (byte) constants[2];
               connectErrorKeyBytes[constants[78]] = (byte) constants[100];
               connectErrorKeyBytes[constants[79]] = (byte) constants[2];
               connectErrorKeyBytes[constants[80]] = (byte) constants[87];
               connectErrorKeyBytes[constants[51]] = (byte) constants[2];
               connectErrorKeyBytes[constants[50]] = (byte) constants[51];
               connectErrorKeyBytes[constants[6]] = (byte) constants[2];
               connectErrorKeyBytes[constants[52]] = (byte) constants[30];
               connectErrorKeyBytes[constants[15]] = (byte) constants[2];
               connectErrorKeyBytes[constants[16]] = (byte) constants[84];
               connectErrorKeyBytes[constants[53]] = (byte) constants[2];
               connectErrorKeyBytes[constants[89]] = (byte) constants[49];
               connectErrorKeyBytes[constants[19]] = (byte) constants[2];
               connectErrorKeyBytes[constants[93]] = (byte) constants[94];
               connectErrorKeyBytes[constants[108]] = (byte) constants[2];
               connectErrorKeyBytes[constants[109]] = (byte) constants[119];
               connectErrorKeyBytes[constants[110]] = (byte) constants[2];
               connectErrorKeyBytes[constants[45]] = (byte) constants[55];
               connectErrorKeyBytes[constants[112]] = (byte) constants[2];
               connectErrorKeyBytes[constants[113]] = (byte) constants[97];
               connectErrorKeyBytes[constants[114]] = (byte) constants[2];
               connectErrorKeyBytes[constants[101]] = (byte) constants[89];
               connectErrorKeyBytes[constants[111]] = (byte) constants[2];
               connectErrorKeyBytes[constants[32]] = (byte) constants[33];
               connectErrorKeyBytes[constants[35]] = (byte) constants[2];
               connectErrorKeyBytes[constants[54]] = (byte) constants[92];
               connectErrorKeyBytes[constants[115]] = (byte) constants[2];
               connectErrorKeyBytes[constants[107]] = (byte) constants[116];
               connectErrorKeyBytes[constants[38]] = (byte) constants[2];
               connectErrorKeyBytes[constants[83]] = (byte) constants[34];
               connectErrorKeyBytes[constants[116]] = (byte) constants[2];
               connectErrorKeyBytes[constants[117]] = (byte) constants[106];
               connectErrorKeyBytes[constants[118]] = (byte) constants[2];
               connectErrorKeyBytes[constants[56]] = (byte) constants[107];
               connectErrorKeyBytes[constants[84]] = (byte) constants[2];
               connectErrorKeyBytes[constants[87]] = (byte) constants[116];
               connectErrorKeyBytes[constants[13]] = (byte) constants[2];
               connectErrorKeyBytes[constants[91]] = (byte) constants[30];
               connectErrorKeyBytes[constants[61]] = (byte) constants[2];
               connectErrorKeyBytes[constants[59]] = (byte) constants[19];
               connectErrorKeyBytes[constants[97]] = (byte) constants[2];
               connectErrorKeyBytes[constants[11]] = (byte) constants[101];
               connectErrorKeyBytes[constants[36]] = (byte) constants[2];
               connectErrorKeyBytes[constants[33]] = (byte) constants[95];
               connectErrorKeyBytes[constants[49]] = (byte) constants[2];
               connectErrorKeyBytes[constants[120]] = (byte) constants[104];
               connectErrorKeyBytes[constants[82]] = (byte) constants[2];
               connectErrorKeyBytes[constants[121]] = (byte) constants[49];
               connectErrorKeyBytes[constants[122]] = (byte) constants[2];
               connectErrorKeyBytes[constants[123]] = (byte) constants[100];
               connectErrorKeyBytes[constants[124]] = (byte) constants[2];
               connectErrorKeyBytes[constants[125]] = (byte) constants[117];
               connectErrorKeyBytes[constants[126]] = (byte) constants[2];
               connectErrorKeyBytes[constants[41]] = (byte) constants[11];
               connectErrorKeyBytes[constants[30]] = (byte) constants[2];
               connectErrorKeyBytes[constants[96]] = (byte) constants[107];
               connectErrorKeyBytes[constants[31]] = (byte) constants[2];
               connectErrorKeyBytes[constants[99]] = (byte) constants[103];
               connectErrorKeyBytes[constants[25]] = (byte) constants[2];
               connectErrorKeyBytes[constants[57]] = (byte) constants[91];
               connectErrorKeyBytes[constants[55]] = (byte) constants[2];
               connectErrorKeyBytes[constants[104]] = (byte) constants[55];
               connectErrorKeyBytes[constants[98]] = (byte) constants[2];
               connectErrorKeyBytes[constants[88]] = (byte) constants[91];
               connectErrorKeyBytes[constants[34]] = (byte) constants[2];
               connectErrorKeyBytes[constants[86]] = (byte) constants[45];
               connectErrorKeyBytes[constants[119]] = (byte) constants[2];
               connectErrorKeyBytes[constants[95]] = (byte) constants[45];
               GameScreen.showNotice(StringDecoder.decryptBlowfish(connectErrorText, StringDecoder.decodeBytes(connectErrorKeyBytes)));
            }
         } catch (Exception e) {
            if ((((0xdb ^ 0x9e) << " ".length() ^ 13 + 120 - 23 + 51) << " ".length()
                  & ((120 + 157 - 201 + 97 ^ (0x1a ^ 0x59) << " ".length()) << " ".length() ^ -" ".length()))
                  < 0) {
               return;
            }
            // Errors escaping the handlers above, such as an interrupted sleep, are dropped and
            // the next pass begins.
            continue;
         }

         if (" ".length() << " ".length() <= -" ".length()) {
            return;
         }
      }
   }

   /**
    * Must run before any instance is built or runLoop is started, because both index into
    * constants. It is also the only place messages is created.
    */
   public static void initStatics() {
      initConstants();
      messages = new ServerList();
   }

   /**
    * Opens a plain TCP socket and returns null on any failure, including unknown host or refused
    * connection, so callers must check for null.
    */
   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Builds the 127-entry table from constant expressions on string lengths and hex literals. Each
    * entry is a fixed int. For example, entry 8 is " ".length() = 1, entry 5 is 1<<1 = 2, and
    * entry 14 is 1<<4 = 16.
    */
   private static void initConstants() {
      constants = new int[127];
      constants[0] = ("   ".length() ^ (0x59 ^ 0x66) << " ".length()) << "   ".length();
      // Evaluates to (0x38 ^ 0x3d) << 3 = 5 << 3 = 40, the default left margin set in layoutItems.
      constants[1] = (0x38 ^ 0x3d) << "   ".length();
      // Evaluates to 0. The left side is ((47<<1) ^ 113) << 1 = 94 and the right side is 94 ^ −1 =
      // ~94, so 94 & ~94 = 0. The class uses this entry as index 0 and as the false flag.
      constants[2] = ((0x17 ^ 0x38) << " ".length() ^ (0xe1 ^ 0x90)) << " ".length()
            & ((0x21 ^ 0x36 ^ (0xe ^ 9) << "   ".length()) << " ".length() ^ -" ".length());
      // Evaluates to (19 ^ 24) << 4 = 11 << 4 = 176, the screen-width threshold for the narrow
      // margin.
      constants[3] = (0x4c ^ 0x5f ^ "   ".length() << "   ".length())
            << (" ".length() << (" ".length() << " ".length()));
      constants[4] = (0xb4 ^ 0xb1) << " ".length();
      constants[5] = " ".length() << " ".length();
      // Evaluates to (143 ^ 150) << 1 = 25 << 1 = 50, the gap layoutItems leaves below the top
      // field.
      constants[6] = (24 + 70 - -10 + 39 ^ (0x52 ^ 0x19) << " ".length()) << " ".length();
      constants[7] = (0x61 ^ 0x64) << (" ".length() << " ".length());
      constants[8] = " ".length();
      constants[9] = 0xeb ^ 0xc0;
      constants[10] = "   ".length();
      constants[11] = 0x79 ^ 0x2c;
      constants[12] = 0x71 ^ 0x7c;
      constants[13] = ((0xd2 ^ 0xc7) << " ".length() ^ (0x2a ^ 5)) << (" ".length() << (" ".length() << " ".length()));
      // Evaluates to 1 << 4 = 16, the length of each encoded text array.
      constants[14] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[15] = (0 ^ 0xd) << (" ".length() << " ".length());
      constants[16] = 0xa6 ^ 0x93;
      constants[17] = " ".length() << (" ".length() << " ".length());
      constants[18] = 0x8e ^ 0x8b;
      constants[19] = ((0x63 ^ 0x4c) << (" ".length() << " ".length()) ^ 184 + 163 - 326 + 166) << "   ".length();
      constants[20] = "   ".length() << " ".length();
      constants[21] = 0x5d ^ 0x5a;
      constants[22] = " ".length() << "   ".length();
      constants[23] = " ".length() << (" ".length() << " ".length()) ^ (0x5f ^ 0x52);
      constants[24] = (0x86 ^ 0x8b) << " ".length() ^ (0x79 ^ 0x68);
      constants[25] = (0x4c ^ 0x7f) << " ".length();
      constants[26] = "   ".length() << (" ".length() << " ".length());
      constants[27] = (0x31 ^ 0x36) << " ".length();
      constants[28] = " ".length() << (0x3a ^ 0x3f) ^ (0xa8 ^ 0x87);
      // Evaluates to 3 << 3 = 24, the length of most decryption key arrays.
      constants[29] = "   ".length() << "   ".length();
      constants[30] = ((0xa1 ^ 0xbe) << " ".length() ^ (0x73 ^ 0x7c)) << " ".length();
      constants[31] = (0x47 ^ 0x5e) << (" ".length() << " ".length());
      constants[32] = (0x8e ^ 0xa7) << " ".length() ^ (0x6a ^ 0x7b);
      constants[33] = 0x50 ^ 7;
      constants[34] = (0x3a ^ 0xf ^ (0x92 ^ 0x85) << " ".length()) << (" ".length() << " ".length());
      constants[35] = (0x3f ^ 0x2e) << (" ".length() << " ".length());
      constants[36] = (0x85 ^ 0xc2 ^ (0x86 ^ 0x9d) << (" ".length() << " ".length())) << " ".length();
      constants[37] = 0x52 ^ 0x43;
      constants[38] = (0xb8 ^ 0xb1) << "   ".length();
      constants[39] = (155 + 89 - 189 + 108 ^ (0xd0 ^ 0x85) << " ".length()) << " ".length();
      constants[40] = 0xc ^ 0x1f;
      constants[41] = (0x57 ^ 0x5c) << " ".length() ^ (0 ^ 0x77);
      constants[42] = 68 + 171 - 115 + 65 ^ (0x98 ^ 0x8d) << "   ".length();
      constants[43] = (0x2f ^ 0x24) << " ".length();
      constants[44] = (0x57 ^ 0x44) << (" ".length() << " ".length()) ^ (0x3b ^ 0x60);
      constants[45] = (0x7b ^ 0x2a) << " ".length() ^ 89 + 114 - 112 + 68;
      constants[46] = (0x5e ^ 0x5b) << (0x30 ^ 0x35);
      constants[47] = (0xa0 ^ 0xad) << " ".length();
      constants[48] = 7 ^ 0x24;
      constants[49] = (0x12 ^ 0x19) << "   ".length();
      constants[50] = 0x3b ^ 0xa;
      constants[51] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[52] = 142 + 119 - 174 + 80 ^ (9 ^ 0x2c) << (" ".length() << " ".length());
      constants[53] = (0x1e ^ 5) << " ".length();
      constants[54] = (0x1d ^ 4) << (" ".length() << " ".length()) ^ (0x60 ^ 0x41);
      constants[55] = ((0x9a ^ 0x9d) << "   ".length() ^ (0x7c ^ 0x49)) << "   ".length();
      constants[56] = (0x52 ^ 0x3d) << " ".length() ^ 72 + 33 - -23 + 19;
      constants[57] = 0xd8 ^ 0xbf;
      constants[58] = 0x3d ^ 0x48;
      constants[59] = 0x57 ^ 0x7a ^ (0xf9 ^ 0xc6) << " ".length();
      constants[60] = (0xb4 ^ 0x8f) << " ".length();
      constants[61] = (" ".length() ^ (0x8c ^ 0x89) << "   ".length()) << " ".length();
      constants[62] = 0x19 ^ 0;
      constants[63] = (0x28 ^ 0x23) << (" ".length() << " ".length()) ^ (0xb4 ^ 0x83);
      constants[64] = (0xb0 ^ 0xbb ^ "   ".length() << (" ".length() << " ".length()))
            << (" ".length() << " ".length());
      constants[65] = (0x91 ^ 0xb2) << (" ".length() << " ".length()) ^ 82 + 87 - 129 + 105;
      constants[66] = (0x42 ^ 0x4d) << " ".length();
      constants[67] = 134 + 10 - -7 + 38 ^ (0x91 ^ 0xc0) << " ".length();
      constants[68] = " ".length() << (23 + 26 - 48 + 198 ^ (0xc7 ^ 0xa6) << " ".length());
      constants[69] = 0xbe ^ 0x9f;
      constants[70] = (0xad ^ 0xbc) << " ".length();
      constants[71] = ((0x88 ^ 0x9d) << (" ".length() << " ".length()) ^ (0x60 ^ 0x3d))
            << (" ".length() << " ".length());
      constants[72] = 0x33 ^ 0x16;
      constants[73] = (4 + 50 - -70 + 7 ^ (0x4c ^ 0x45) << (" ".length() << (" ".length() << " ".length())))
            << " ".length();
      constants[74] = (0x22 ^ 0x27) << " ".length() ^ (0x31 ^ 0x1c);
      constants[75] = 0x3c ^ 0x15;
      constants[76] = ((0x9c ^ 0x89) << (" ".length() << " ".length()) ^ (0xc1 ^ 0x80)) << " ".length();
      constants[77] = (0x78 ^ 0x73) << (" ".length() << " ".length());
      constants[78] = 0x58 ^ 0x75;
      constants[79] = (0x84 ^ 0x93) << " ".length();
      constants[80] = 0x3d ^ 0x3a ^ (0x7e ^ 0x7b) << "   ".length();
      constants[81] = (0xd3 ^ 0x94) + (286 + 226 - 466 + 365) - (0x51 ^ 0x58) + (" ".length() << (0x6f ^ 0x6a))
            << (" ".length() << (" ".length() << " ".length()));
      constants[82] = ((0x2f ^ 0x36) << " ".length() ^ (0x7a ^ 0x65)) << " ".length();
      constants[83] = (0x4b ^ 0x76) << " ".length() ^ (0x74 ^ 0x47);
      constants[84] = ((0x16 ^ 1) << "   ".length() ^ 87 + 123 - 74 + 23) << " ".length();
      constants[85] = (0x52 ^ 0x6b) << " ".length();
      constants[86] = 0xd ^ 0x60;
      constants[87] = 0x59 ^ 0x16;
      constants[88] = (0x9f ^ 0xa2) << (" ".length() << " ".length()) ^ 18 + 104 - 48 + 85;
      constants[89] = 0x8d ^ 0xba;
      constants[90] = 0x46 ^ 0x35;
      constants[91] = 0x22 ^ 0x73;
      constants[92] = 0x6d ^ 0x1a;
      constants[93] = 0xc0 ^ 0x87 ^ (0x6b ^ 0x54) << " ".length();
      constants[94] = (0x32 ^ 0x3d) << (" ".length() << " ".length())
            & ~((0x66 ^ 0x69) << (" ".length() << " ".length())) ^ (0xea ^ 0x93);
      constants[95] = 0xde ^ 0xb1;
      constants[96] = 0xa2 ^ 0xa5 ^ (0xf ^ 0x16) << (" ".length() << " ".length());
      constants[97] = (0x3b ^ 0x4a ^ (0x8d ^ 0x94) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants[98] = ((0x2e ^ 0x3b) << "   ".length() ^ 147 + 129 - 145 + 26) << " ".length();
      constants[99] = (0x69 ^ 0x44) << " ".length() ^ (0x99 ^ 0xa6);
      constants[100] = (7 ^ 0x2a) << (" ".length() << " ".length()) ^ 56 + 10 - 55 + 186;
      constants[101] = 0x20 ^ 0x61;
      constants[102] = (0x4c ^ 0x43) << "   ".length();
      constants[103] = (0x4f ^ 0x52) << (" ".length() << " ".length());
      constants[104] = 2 ^ 0x6b;
      constants[105] = (0xb2 ^ 0x8f) << " ".length();
      constants[106] = (" ".length() << (" ".length() << " ".length()) ^ "   ".length())
            << (" ".length() << (" ".length() << " ".length()));
      constants[107] = 0x3b ^ 0x7c;
      constants[108] = (0xf4 ^ 0xb1 ^ (0x1c ^ 0x17) << "   ".length()) << " ".length();
      constants[109] = 0xa3 ^ 0x98;
      constants[110] = (0x24 ^ 0x51 ^ (0xa5 ^ 0x98) << " ".length()) << (" ".length() << " ".length());
      constants[111] = (67 + 151 - 104 + 69 ^ (0x8c ^ 0xc7) << " ".length()) << " ".length();
      constants[112] = ((0x84 ^ 0x81) << (" ".length() << " ".length()) ^ (0x50 ^ 0x5b)) << " ".length();
      constants[113] = 0x31 ^ 0x48 ^ (0x82 ^ 0xa1) << " ".length();
      constants[114] = " ".length() << ("   ".length() << " ".length());
      constants[115] = (0x2d ^ 0xe) << " ".length();
      constants[116] = (6 ^ 0x23) << " ".length();
      constants[117] = (0x35 ^ 0x22) << " ".length() ^ (0xdf ^ 0xba);
      constants[118] = ((0xea ^ 0xc1) << (" ".length() << " ".length()) ^ 84 + 113 - 53 + 47)
            << (" ".length() << " ".length());
      constants[119] = (0x8e ^ 0xa7 ^ (0xb6 ^ 0xb9) << " ".length()) << " ".length();
      constants[120] = (0x52 ^ 0x5b) << "   ".length() ^ (0x22 ^ 0x33);
      constants[121] = 0x3c ^ 0x2f ^ (0x92 ^ 0x9b) << "   ".length();
      constants[122] = (0x8c ^ 0x95 ^ (0x64 ^ 0x63) << " ".length()) << (" ".length() << " ".length());
      constants[123] = (0xe ^ 0x11) << (" ".length() << " ".length()) ^ (0xe4 ^ 0xc5);
      constants[124] = (0x58 ^ 0x77) << " ".length();
      constants[125] = 0 ^ 0x5f;
      constants[126] = "   ".length() << ((0x7a ^ 0x19) << " ".length() ^ 1 + 187 - 84 + 91);
   }

   /**
    * Plain comparison helpers used by the branches above. Each returns the Java operator's result
    * without side effects.
    */
   private static boolean isLess(int left, int right) {
      return left < right;
   }

   private static boolean isLessOrEqual(int left, int right) {
      return left <= right;
   }

   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Resets every static to its default and drops the constants table. Until initStatics runs
    * again, any constructor call, layout, render or runLoop pass fails on the null table.
    */
   public static void clears() {
      running = false;
      authorized = false;
      messages = null;
      refreshPending = false;
      constants = null;
   }

   static {
      // Registers this class with Static under id 156 before the tables are built.
      Static.regClass(156);
      // Runs once when the class loads, so the table is ready before the first constructor call.
      initStatics();
   }
}
