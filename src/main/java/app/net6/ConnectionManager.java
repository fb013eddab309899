/*
 * Runs a one-line scrolling message banner and a background loop that polls a remote server.
 * enqueue drops exact repeats, merges messages that share an opening, and queues the rest. update
 * is called once per frame and moves the shown message through scroll-in, hold, scroll-out, pause
 * and fetch phases; draw paints it at the resulting offset. runClient loops while running is set,
 * sending the nickname and reading one reply per round; after a matching reply it fills
 * ConnectScreen2.responses, client2 and BitmapFontHolder, then clears running. All state is static
 * and shared, and every method that uses constants depends on the static initializer having built
 * that table first.
 */
package app.net6;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Has no instance state: every member is static, and clears nulls the queue, client2 and the
 * constants table, so cinitclone must run again before draw, update or enqueue are used after it.
 */
public final class ConnectionManager {

   /**
    * Pending banner messages in arrival order. update takes from the front and enqueue adds to the
    * back, first removing the front once more than 10 are held, so at most 11 wait at once.
    */
   private static ClientList queue;
   /**
    * Message now on screen, or null once the queue has run empty; draw paints nothing while it is
    * null, and enqueue may append text to it.
    */
   private static ServerLink3 current;
   /**
    * Banner phase: 0 scroll in, 2 hold, 3 scroll out, 4 pause, 5 take next. It starts at 5, so the
    * first update pulls from the queue; no assignment here ever sets it to 1.
    */
   private static int state;
   /**
    * Frame counter for the hold and pause phases, set to 0 on every phase change and raised by 1
    * on each update in those phases.
    */
   private static int stepCount;
   /**
    * Current x position of the text in screen units; it starts at screenWidth, at the right edge,
    * and only decreases after scroll-in.
    */
   private static int offset;
   /**
    * Width of the current text as measured by its font when it was taken from the queue;
    * scroll-out adds it to offset to find the right end of the text.
    */
   private static int baseOffset;
   /**
    * Resting x where scroll-in stops. It is 2 after init and set to 1 by enqueue when the screen
    * is 128 wide; scroll-out ends once the right end of the text passes it.
    */
   private static int targetOffset;
   /**
    * Band height used by draw. It is 15 after init, forced to 20 on every update while
    * GameCanvas.visible is set, and set to 0 in that mode when the queue empties.
    */
   public static int scrollY;
   /**
    * Keeps runClient looping; within this class it is cleared only after a full server reply has
    * been parsed and stored.
    */
   public static boolean running;
   /**
    * Result of comparing the last first reply line; while true, runClient no longer writes the
    * nickname.
    */
   public static boolean authenticated;
   /**
    * Receives the trimmed entries of one reply line each time runClient reads a matching reply.
    */
   public static ClientList client2;
   /**
    * Set once the nickname has been written; until then runClient calls GameCanvas.refresh before
    * each sleep.
    */
   public static boolean helloSent;
   /**
    * Integer table filled by initConstants and read by index throughout the class; it is null
    * after clears.
    */
   private static int[] constants;

   static {
      Static.regClass(113);
      // Runs at class load, so constants, queue and client2 exist before any method is called.
      cinitclone();
   }

   /**
    * Paints the current message in a band whose top is 16 when GameCanvas.hidden is set and 0
    * otherwise, and which is scrollY tall. When GameCanvas.visible is false, Renderer.drawFrame
    * gets a box grown around the band (x -6, y -4, width +10, height scrollY +8); otherwise the
    * band is filled with colour 0. The text is then drawn at x = offset and y + 5, so any part
    * left of 0 or right of the screen is cut off.
    */
   public static void draw(ScaledGraphics g) {
      int top;
      if(1 == (GameCanvas.hidden?1:0)) {
         top = constants[0];
      } else {
         top = constants[1];
      }

      int y = top;
      int width = GameCanvas.screenWidth;
      if(null != current) {
         // Resets the clip to the full screen so that an earlier clip cannot cut off the
         // background drawn next.
         g.setClip(constants[1], constants[1], GameCanvas.screenWidth, GameCanvas.screenHeight);
         if(0 == (GameCanvas.visible?1:0)) {
            Renderer.drawFrame(constants[2], y - constants[3], width + constants[4], scrollY + constants[5], g);
         } else {
            g.setColor(constants[1]);
            g.fillRect(constants[1], y, width, scrollY);
         }

         // Limits the clip to the band plus 5, so the moving text cannot spill above or below it.
         g.setClip(constants[1], y, width, scrollY + constants[6]);
         current.font.drawString(g, current.text, offset, y + constants[6], constants[1]);
      }
   }

   /**
    * Advances the banner by one frame. Every motion and timeout is counted in calls, not in
    * elapsed time. Each phase returns right after it switches, so the new phase first acts on the
    * next call.
    */
   public static void update() {
      // In visible mode the band height is reset to 20 on every frame, which overrides the 0 set
      // when the queue emptied.
      if(1 == (GameCanvas.visible?1:0)) {
         scrollY = constants[7];
      }

      // states: scroll in, hold, scroll out, pause, take the next queued message
      if(0 == state) {
         // Moves a third of the remaining gap each frame, using integer division. With screenWidth
         // 240 and targetOffset 2, offset runs 240, 161, 108, 73, 50, 34, 24, 17, 12, 9, 7, 6, 5,
         // 4; at 4 the gap of 2 is below 3, so offset is fixed at targetOffset + 2 and the hold
         // begins.
         offset += (targetOffset - offset) / constants[8];
         if(offset - targetOffset < constants[8]) {
            offset = targetOffset + constants[9];
            state = constants[9];
            stepCount = constants[1];
            return;
         }
      } else if(state == constants[9]) {
         stepCount += constants[10];
         // Hold lasts until stepCount passes the message's own displayTime, so a displayTime of 50
         // keeps it still for 51 updates.
         if(stepCount > current.displayTime) {
            state = constants[8];
            stepCount = constants[1];
            return;
         }
      } else if(state == constants[8]) {
         // Scroll-out moves by 2 per frame while the right end of the text (offset + baseOffset)
         // is at or beyond targetOffset + screenWidth - 160, then by 6. Example: screen 240,
         // target 2, text 300 wide at offset 4 gives a right end of 304, which is past 82, so it
         // moves slowly until that end falls below 82.
         if(offset + baseOffset < targetOffset + GameCanvas.screenWidth - constants[11]) {
            offset -= constants[12];
         } else {
            offset -= constants[9];
         }

         // Ends once the whole text lies left of targetOffset, then starts the pause.
         if(offset + baseOffset < targetOffset) {
            state = constants[3];
            stepCount = constants[1];
            return;
         }
      } else if(state == constants[3]) {
         stepCount += constants[10];
         // The pause ends when stepCount exceeds 10, which takes 11 updates.
         if(stepCount > constants[4]) {
            state = constants[6];
            stepCount = constants[1];
            return;
         }
      } else if(state == constants[6]) {
         // Takes the oldest queued message. One equal to the current text is discarded and the
         // state stays at 5, so the next update tries the following one.
         if(queue.size() > 0) {
            ServerLink3 next = (ServerLink3)queue.firstElement();
            queue.removeElementAt(constants[1]);
            if(null != current && 1 == (next.text.equals(current.text)?1:0)) {
               return;
            }

            // The new message starts just off the right edge at screenWidth and scrolls in from
            // phase 0; its measured width is kept for scroll-out.
            current = next;
            baseOffset = next.font.measureWidth(current.text);
            stepCount = constants[1];
            state = constants[1];
            offset = GameCanvas.screenWidth;
            return;
         }

         // Nothing is left to show: with current null, draw paints nothing, and the state stays 5,
         // so every later update checks the queue again.
         current = null;
         if(1 == (GameCanvas.visible?1:0)) {
            scrollY = constants[1];
         }
      }

   }

   /**
    * Adds a message to the banner unless it repeats or extends one already known. result 1 means
    * the text was dropped or merged; 0 means it is queued as a new ServerLink3 with the given font
    * and type. Texts shorter than 8 characters are checked only for exact repeats. At 8 or more, a
    * text whose first 8 characters match the current message or the last queued one has its
    * differing tail appended to that message instead.
    */
   public static void enqueue(String text, int type, BitmapFont font) {
      int result;
      // An exact repeat of the text on screen is dropped.
      if(null != current && null != current.text && 1 == (text.equals(current.text)?1:0)) {
         result = constants[10];
      } else if(queue.size() > 0 && 1 == (text.equals(((ServerLink3)queue.lastElement()).text)?1:0)) {
         result = constants[10];
      } else if(text.length() >= constants[5]) {
         // a message starting like the shown or the last queued one is appended to it
         if(null != current && null != current.text && state < constants[8] && current.text.length() >= constants[5] && 1 == (text.substring(constants[1], constants[5]).equals(current.text.substring(constants[1], constants[5]))?1:0)) {
            // Merging into the shown message is allowed only while state is below 3, that is
            // during scroll-in or hold; once it is scrolling out, the last queued message is
            // checked instead.
            int textLength = text.length();
            int currentLength = current.text.length();

            int index;
            // Skips the shared opening from index 7, the last of the 8 characters already known to
            // match, and stops at the first differing character or at the shorter length. Example:
            // current "Round 1: win" and new "Round 1: lose" agree up to index 8, so index stops
            // at 9 and the remainder is "lose".
            for(index = constants[13]; index < textLength && index < currentLength && text.charAt(index) == current.text.charAt(index); ++index) {
               ;
            }

            String textRemainder = text.substring(index, text.length());
            // The remainder is joined to the current text through a separator returned by
            // StringDecoder.decryptBlowfish; no queue entry is added.
            current.text = current.text + StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[14], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[14], (byte)constants[1], (byte)constants[16], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[20], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[26]}), StringDecoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[29], (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[31], (byte)constants[1], (byte)constants[32], (byte)constants[1], (byte)constants[33], (byte)constants[1], (byte)constants[34], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[39], (byte)constants[1], (byte)constants[41], (byte)constants[1], (byte)constants[44]})) + textRemainder;
            // Returning to hold with stepCount 0 gives the grown message a full displayTime on
            // screen, even if it was still scrolling in; offset keeps its value.
            state = constants[9];
            stepCount = constants[1];
            result = constants[10];
         } else if(queue.size() > 0) {
            // Applies the same opening test and merge to the newest queued message; it has not
            // been shown yet, so no phase change is needed.
            String lastText = ((ServerLink3)queue.lastElement()).text;
            if(lastText.length() >= constants[5] && 1 == (text.substring(constants[1], constants[5]).equals(lastText.substring(constants[1], constants[5]))?1:0)) {
               int textLength = text.length();
               int lastLength = lastText.length();

               int index;
               for(index = constants[13]; index < textLength && index < lastLength && text.charAt(index) == lastText.charAt(index); ++index) {
                  ;
               }

               // text is narrowed to its differing tail before being appended to the queued entry.
               text = text.substring(index, textLength);
               ((ServerLink3)queue.lastElement()).text = lastText + StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[14], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[14], (byte)constants[1], (byte)constants[16], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[20], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[26]}), StringDecoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[29], (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[31], (byte)constants[1], (byte)constants[32], (byte)constants[1], (byte)constants[33], (byte)constants[1], (byte)constants[34], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[39], (byte)constants[1], (byte)constants[41], (byte)constants[1], (byte)constants[44]})) + text;
               result = constants[10];
            } else {
               result = constants[1];
            }
         } else {
            result = constants[1];
         }
      } else {
         result = constants[1];
      }

      if(0 == result) {
         // On a 128-wide screen the resting x becomes 1; other widths keep the previous value.
         if(GameCanvas.screenWidth == constants[45]) {
            targetOffset = constants[10];
         }

         // Drops the oldest waiting message first when more than 10 are queued, so the queue holds
         // at most 11 after the add.
         if(queue.size() > constants[4]) {
            queue.removeElementAt(constants[1]);
         }

         queue.addElement(new ServerLink3(text, font, type));
      }

   }

   /**
    * Blocks on the calling thread and returns only when running is false at the top of a round.
    * Each round sleeps 3120 ms, connects through SocketHelper.openSocket to a host string from
    * StringDecoder.decryptBlowfish and a port from the constants table, sends MenuScreen.nickname
    * while not authenticated, and reads one reply. A failure in a round shows a message, and the
    * loop tries again after the next sleep.
    */
   public static void runClient() {
      // polls the server until the session data has been received
      while(1 == (running?1:0)) {
         try {
            // Until the nickname has been sent once, the screen is refreshed before each wait.
            if(0 == (helloSent?1:0)) {
               GameCanvas.refresh();
            }

            // An InterruptedException from the sleep reaches the outer catch, which ignores it, so
            // the loop continues while running stays true.
            Thread.sleep(3120L);
            String decoded = StringDecoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[46], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[48], (byte)constants[1], (byte)constants[14], (byte)constants[1], (byte)constants[49], (byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[20]});
            String host = StringDecoder.decryptBlowfish(decoded, StringDecoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[51], (byte)constants[1], (byte)constants[52], (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[54], (byte)constants[1], (byte)constants[55], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[56], (byte)constants[1], (byte)constants[20], (byte)constants[1], (byte)constants[49], (byte)constants[1], (byte)constants[46], (byte)constants[1], (byte)constants[57], (byte)constants[1], (byte)constants[29], (byte)constants[1], (byte)constants[33], (byte)constants[1], (byte)constants[57], (byte)constants[1], (byte)constants[63], (byte)constants[1], (byte)constants[66], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[55], (byte)constants[1], (byte)constants[33], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[57], (byte)constants[1], (byte)constants[54], (byte)constants[1], (byte)constants[44], (byte)constants[1], (byte)constants[44]}));
            int port = constants[82];

            try {
               // If null comes back here, getOutputStream below throws, the finally skips close
               // for the null socket, and the failure message is shown.
               Socket socket = SocketHelper.openSocket(host, port);
               // Holds the exception thrown by the body, so that a failing close in finally is
               // attached to it with addSuppressed rather than replacing it.
               Throwable primaryError = null;

               try {
                  OutputStream outputStream = socket.getOutputStream();
                  // Autoflush is on, so each println is sent at once without an explicit flush;
                  // the charset name comes from decryptBlowfish, and the reader below uses the
                  // same name.
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[83], (byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[14], (byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[18]}), StringDecoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[66], (byte)constants[1], (byte)constants[84], (byte)constants[1], (byte)constants[85], (byte)constants[1], (byte)constants[83], (byte)constants[1], (byte)constants[86], (byte)constants[1], (byte)constants[87], (byte)constants[1], (byte)constants[49], (byte)constants[1], (byte)constants[88], (byte)constants[1], (byte)constants[89], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[34], (byte)constants[1], (byte)constants[44]}))), (constants[10] != 0));
                  InputStream inputStream = socket.getInputStream();
                  BufferedReader in = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[83], (byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[14], (byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[18]}), StringDecoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[66], (byte)constants[1], (byte)constants[84], (byte)constants[1], (byte)constants[85], (byte)constants[1], (byte)constants[83], (byte)constants[1], (byte)constants[86], (byte)constants[1], (byte)constants[87], (byte)constants[1], (byte)constants[49], (byte)constants[1], (byte)constants[88], (byte)constants[1], (byte)constants[89], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[34], (byte)constants[1], (byte)constants[44]}))));
                  // The nickname is written only while not authenticated; once a reply has
                  // matched, later rounds only read.
                  if(0 == (authenticated?1:0)) {
                     writer.println(MenuScreen.nickname);
                     helloSent = (constants[10] != 0);
                  }

                  // The first reply line, trimmed, must equal the expected token before the data
                  // block is read. If the stream is closed, readLine returns null and trim throws,
                  // which the outer catch reports.
                  String response = in.readLine().trim();
                  authenticated = response.equals(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[20], (byte)constants[1], (byte)constants[48], (byte)constants[1], (byte)constants[49], (byte)constants[1], (byte)constants[20], (byte)constants[1], (byte)constants[48], (byte)constants[1], (byte)constants[63], (byte)constants[1], (byte)constants[16], (byte)constants[1], (byte)constants[50]}), StringDecoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[33], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[84], (byte)constants[1], (byte)constants[41], (byte)constants[1], (byte)constants[89], (byte)constants[1], (byte)constants[92], (byte)constants[1], (byte)constants[54], (byte)constants[1], (byte)constants[44]})));
                  // Reply layout after a match: a title line, a count N, up to N description
                  // lines, a footer, a record line and a list line, read in that order.
                  if(1 == (authenticated?1:0)) {
                     String title = in.readLine();
                     int total = Integer.parseInt(in.readLine());
                     StringBuffer desc = new StringBuffer();

                     // Reads up to total lines and stops early at end of stream; each line is
                     // followed by the same decryptBlowfish separator. A count that is not a
                     // number makes parseInt throw before any line is read.
                     for(int y = constants[1]; y < total; ++y) {
                        String descLine = in.readLine();
                        if(null == descLine) {
                           break;
                        }

                        desc.append(descLine).append(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[14], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[48], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[46], (byte)constants[1], (byte)constants[16], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[26]}), StringDecoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[52], (byte)constants[1], (byte)constants[93], (byte)constants[1], (byte)constants[83], (byte)constants[1], (byte)constants[32], (byte)constants[1], (byte)constants[16], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[88], (byte)constants[1], (byte)constants[55], (byte)constants[1], (byte)constants[86], (byte)constants[1], (byte)constants[63], (byte)constants[1], (byte)constants[95], (byte)constants[1], (byte)constants[44]})));
                     }

                     String footer = in.readLine();
                     // Title, joined description and footer go into ConnectScreen2.responses as
                     // three consecutive elements before the record line is parsed, so they stay
                     // there even if parsing below fails.
                     ConnectScreen2.responses.addElement(title);
                     ConnectScreen2.responses.addElement(desc.toString());
                     ConnectScreen2.responses.addElement(footer);

                     String desc1 = in.readLine();
                     String listLine = in.readLine();
                     // The list line is split on a separator, and each trimmed piece is appended
                     // to client2 before the records are parsed.
                     String[] entries = Splitter.split(listLine, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[83], (byte)constants[1], (byte)constants[14], (byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[14], (byte)constants[1], (byte)constants[63], (byte)constants[1], (byte)constants[96], (byte)constants[1], (byte)constants[46]}), StringDecoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[87], (byte)constants[1], (byte)constants[55], (byte)constants[1], (byte)constants[97], (byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[56], (byte)constants[1], (byte)constants[98], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[52], (byte)constants[1], (byte)constants[54], (byte)constants[1], (byte)constants[44]})));

                     for(int i = constants[1]; i < entries.length; ++i) {
                        client2.addElement(entries[i].trim());
                     }

                     GameCanvas.pendingDialog = null;

                     try {
                        // desc1 holds records split by one separator, and each record holds fields
                        // split by another. Example: fields a, b, 12, 3 give name a, value b,
                        // weight 12, level 3, and index equal to the record's position.
                        String[] cattr1 = Splitter.split(desc1, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[83], (byte)constants[1], (byte)constants[14], (byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[14], (byte)constants[1], (byte)constants[63], (byte)constants[1], (byte)constants[96], (byte)constants[1], (byte)constants[46]}), StringDecoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[87], (byte)constants[1], (byte)constants[55], (byte)constants[1], (byte)constants[97], (byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[56], (byte)constants[1], (byte)constants[98], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[52], (byte)constants[1], (byte)constants[54], (byte)constants[1], (byte)constants[44]})));
                        String[] names = new String[cattr1.length];
                        String[] values = new String[cattr1.length];
                        short[] weights = new short[cattr1.length];
                        byte[] levels = new byte[cattr1.length];
                        int[] indexes = new int[cattr1.length];

                        for(int code = constants[1]; code < cattr1.length; ++code) {
                           String cattr = cattr1[code].trim();
                           String[] fields = Splitter.split(cattr, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[99], (byte)constants[1], (byte)constants[16], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[96], (byte)constants[1], (byte)constants[14], (byte)constants[1], (byte)constants[16], (byte)constants[1], (byte)constants[49], (byte)constants[1], (byte)constants[20]}), StringDecoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[46], (byte)constants[1], (byte)constants[100], (byte)constants[1], (byte)constants[33], (byte)constants[1], (byte)constants[20], (byte)constants[1], (byte)constants[14], (byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[39], (byte)constants[1], (byte)constants[101], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[89], (byte)constants[1], (byte)constants[14], (byte)constants[1], (byte)constants[44]})));
                           // A record needs at least 4 fields or IllegalArgumentException is
                           // thrown. Weight must fit a short (-32768 to 32767) and level a byte
                           // (-128 to 127), or parsing throws, so one bad record abandons the
                           // whole set before any array is stored.
                           if(fields.length <= constants[8]) {
                              throw new IllegalArgumentException();
                           }

                           names[code] = fields[constants[1]];
                           values[code] = fields[constants[10]];
                           weights[code] = Short.parseShort(fields[constants[9]]);
                           levels[code] = Byte.parseByte(fields[constants[8]]);
                           indexes[code] = code;
                        }

                        // The five arrays are stored only after every record has parsed; they
                        // share one length and one order.
                        BitmapFontHolder.names = names;
                        BitmapFontHolder.values = values;
                        BitmapFontHolder.weights = weights;
                        BitmapFontHolder.levels = levels;
                        BitmapFontHolder.indexes = indexes;
                        // The new records are saved, Storage is cleared, and the screen and input
                        // are reset; clearing running then ends the loop after this round.
                        BitmapFontHolder.saveRecords();
                        Storage.clearAllRecords();
                        GameCanvas.reloadScreen();
                        GameCanvas.input.reset();
                        running = (constants[1] != 0);
                     } catch (Exception e) {
                        GameCanvas.setMessage(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[63], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[63], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[20], (byte)constants[1], (byte)constants[46], (byte)constants[1], (byte)constants[50]}), StringDecoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[66], (byte)constants[1], (byte)constants[31], (byte)constants[1], (byte)constants[57], (byte)constants[1], (byte)constants[104], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[85], (byte)constants[1], (byte)constants[48], (byte)constants[1], (byte)constants[29], (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[87], (byte)constants[1], (byte)constants[101], (byte)constants[1], (byte)constants[105], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[57], (byte)constants[1], (byte)constants[84], (byte)constants[1], (byte)constants[66], (byte)constants[1], (byte)constants[16], (byte)constants[1], (byte)constants[99], (byte)constants[1], (byte)constants[88], (byte)constants[1], (byte)constants[34], (byte)constants[1], (byte)constants[52], (byte)constants[1], (byte)constants[32], (byte)constants[1], (byte)constants[103], (byte)constants[1], (byte)constants[106], (byte)constants[1], (byte)constants[46], (byte)constants[1], (byte)constants[98], (byte)constants[1], (byte)constants[52], (byte)constants[1], (byte)constants[57], (byte)constants[1], (byte)constants[110], (byte)constants[1], (byte)constants[39], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[48], (byte)constants[1], (byte)constants[39], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[81], (byte)constants[1], (byte)constants[85], (byte)constants[1], (byte)constants[101], (byte)constants[1], (byte)constants[49], (byte)constants[1], (byte)constants[63], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[95], (byte)constants[1], (byte)constants[44]})));
                     }
                  } else {
                     // A non-matching reply is followed by a line that is shown on screen as it
                     // is.
                     GameCanvas.setMessage(in.readLine());
                  }
               } catch (Throwable t) {
                  // The error is recorded before being rethrown so that finally can close the
                  // socket and the outer catch can report it.
                  primaryError = t;
                  throw t;
               } finally {
                  // Closes the socket on both paths. A close error is added as suppressed to the
                  // body's error; when the body succeeded, a close error propagates to the outer
                  // catch instead.
                  if(null != socket) {
                     if(null != primaryError) {
                        try {
                           socket.close();
                        } catch (Throwable closeError) {
                           primaryError.addSuppressed(closeError);
                        }
                     } else {
                        socket.close();
                     }
                  }

               }
            } catch (Exception e) {
               // Any failure in the connection round, including an error from close, is printed
               // and a fixed message is shown on screen.
               e.printStackTrace();
               GameCanvas.setMessage(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[26], (byte)constants[1], (byte)constants[63], (byte)constants[1], (byte)constants[46], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[96], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[26]}), StringDecoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[52], (byte)constants[1], (byte)constants[31], (byte)constants[1], (byte)constants[105], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[57], (byte)constants[1], (byte)constants[87], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[92], (byte)constants[1], (byte)constants[57], (byte)constants[1], (byte)constants[106], (byte)constants[1], (byte)constants[88], (byte)constants[1], (byte)constants[106], (byte)constants[1], (byte)constants[55], (byte)constants[1], (byte)constants[39], (byte)constants[1], (byte)constants[92], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[81], (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[39], (byte)constants[1], (byte)constants[39], (byte)constants[1], (byte)constants[89], (byte)constants[1], (byte)constants[14], (byte)constants[1], (byte)constants[48], (byte)constants[1], (byte)constants[86], (byte)constants[1], (byte)constants[103], (byte)constants[1], (byte)constants[32], (byte)constants[1], (byte)constants[119], (byte)constants[1], (byte)constants[52], (byte)constants[1], (byte)constants[97], (byte)constants[1], (byte)constants[16], (byte)constants[1], (byte)constants[118], (byte)constants[1], (byte)constants[92], (byte)constants[1], (byte)constants[115], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[105], (byte)constants[1], (byte)constants[106], (byte)constants[1], (byte)constants[115], (byte)constants[1], (byte)constants[48], (byte)constants[1], (byte)constants[49], (byte)constants[1], (byte)constants[101], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[104], (byte)constants[1], (byte)constants[103], (byte)constants[1], (byte)constants[39], (byte)constants[1], (byte)constants[116], (byte)constants[1], (byte)constants[95], (byte)constants[1], (byte)constants[106], (byte)constants[1], (byte)constants[31], (byte)constants[1], (byte)constants[41], (byte)constants[1], (byte)constants[52], (byte)constants[1], (byte)constants[41], (byte)constants[1], (byte)constants[44], (byte)constants[1], (byte)constants[44]})));
            }
         } catch (Exception ignored) {
            // Catches what the sleep and the inner handler throw, so a failed round does not end
            // the loop.
            ;
         }
      }

   }

   /**
    * Builds the constants table first, because each later assignment reads it. It then creates an
    * empty queue and client2 and sets state to 5, so the first update pulls a message,
    * targetOffset to 2 and scrollY to 15.
    */
   public static void cinitclone() {
      initConstants();
      queue = new ClientList();
      state = constants[6];
      targetOffset = constants[9];
      scrollY = constants[25];
      client2 = new ClientList();
   }

   /**
    * Opens a plain TCP socket to host and port and returns null instead of throwing when the
    * connection fails or the arguments are rejected.
    */
   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Fills all 127 slots with integer expressions and is read only by index. The small values used
    * by the banner are: slot 1 is 0 (56 & ~56), 10 is 1, 9 is 2, 8 is 3, 3 is 4, 6 is 5, 12 is 6,
    * 13 is 7, 5 is 8, 4 is 10, 25 is 15, 0 is 16, 7 is 20, 45 is 128, 11 is 160 and 2 is -6. Other
    * slots feed the byte arrays passed to StringDecoder.
    */
   private static void initConstants() {
      constants = new int[127];
      constants[0] = 1 << (1 << (1 << 1));
      constants[1] = ((3 ^ 0x38) << 1 ^ (0x18 ^ 0x69)) << 3 & ((2 ^ 0x49 ^ (0xe ^ 0x1d) << (1 << 1)) << 3 ^ -1);
      constants[2] = -((0x92 ^ 0x95) << 3 ^ (0x93 ^ 0x8c) << 1);
      constants[3] = 1 << (1 << 1);
      constants[4] = ((0 ^ 0x1d) << 1 ^ (0x4e ^ 0x71)) << 1;
      constants[5] = 1 << 3;
      constants[6] = (0x75 ^ 0x78) << 1 ^ (0x45 ^ 0x5a);
      constants[7] = (0xae ^ 0x8d ^ (0x58 ^ 0x4b) << 1) << (1 << 1);
      constants[8] = 3;
      constants[9] = 1 << 1;
      constants[10] = 1;
      constants[11] = (0xba ^ 0xb1 ^ (0x91 ^ 0x96) << 1) << ((0x1d ^ 0x16) << 1 ^ (0xd2 ^ 0xc1));
      constants[12] = 3 << 1;
      constants[13] = 14 + 95 - 42 + 66 ^ (0x34 ^ 0x75) << 1;
      constants[14] = 3 << (1 << (1 << 1));
      constants[15] = (0x3f ^ 6) << (1 << 1) ^ 92 + 100 - 184 + 125;
      constants[16] = 0xe ^ 0x39;
      constants[17] = 0x15 ^ 0x1c;
      constants[18] = (0x38 ^ 0xb) << 1;
      constants[19] = (0xe ^ 5) << 1 ^ (0x38 ^ 0x25);
      constants[20] = (53 + 168 - 107 + 109 ^ (0xb5 ^ 0x84) << (1 << 1)) << 1;
      constants[21] = 3 << (1 << 1);
      constants[22] = 0x66 ^ 0x21 ^ (0x3e ^ 0x1b) << 1;
      constants[23] = 144 + 0 - 124 + 143 ^ (0x38 ^ 0x73) << 1;
      constants[24] = (0x32 ^ 0x35) << 1;
      constants[25] = 91 + 41 - 60 + 83 ^ (0x7a ^ 0x5f) << (1 << 1);
      constants[26] = 0x2c ^ 0x15;
      constants[27] = 3 << 3;
      constants[28] = (0x14 ^ 0x57 ^ 3 << (9 ^ 0xc)) << 1;
      constants[29] = (51 + 138 - 177 + 223 ^ (0xa1 ^ 0xc0) << 1) << 1;
      constants[30] = (0x51 ^ 0x6c) << 1;
      constants[31] = (0x7d ^ 0x48 ^ (0x95 ^ 0x90) << 3) << (1 << 1);
      constants[32] = (0xdc ^ 0xb3) << 1 ^ 138 + 97 - 114 + 46;
      constants[33] = (0x21 ^ 0x28) << 3;
      constants[34] = 0x54 ^ 0x3f;
      constants[35] = 43 + 5 - -81 + 20 ^ (0x9f ^ 0xbe) << (1 << 1);
      constants[36] = 0xa ^ 0x7f;
      constants[37] = (117 + 103 - 77 + 32 ^ (0x55 ^ 6) << 1) << 1;
      constants[38] = (0x71 ^ 0x26) << 1 ^ 140 + 180 - 236 + 105;
      constants[39] = (0x2f ^ 0x3a) << (1 << 1) ^ (0xaf ^ 0x8a);
      constants[40] = 63 + 139 - 60 + 67 ^ (0xa0 ^ 0x91) << (1 << 1);
      constants[41] = (0xf4 ^ 0x81) << 1 ^ 125 + 55 - 85 + 92;
      constants[42] = ((0xbb ^ 0xbe) << (0xa0 ^ 0xa5) ^ 147 + 111 - 156 + 69) << 1;
      constants[43] = 0x98 ^ 0x8f;
      constants[44] = (0x43 ^ 0x5e) << (1 << 1) ^ (0xd7 ^ 0x9e);
      constants[45] = 1 << (0x54 ^ 0x19 ^ (0x7f ^ 0x5a) << 1);
      constants[46] = ((0x4b ^ 0x50) << 1 ^ (0xfb ^ 0xc0)) << (1 << 1);
      constants[47] = (0x22 ^ 0x6b) << 1 ^ 86 + 114 - 153 + 116;
      constants[48] = (0xaf ^ 0x9e) << 1;
      constants[49] = (0x89 ^ 0x8e) << 3;
      constants[50] = (0x3a ^ 0x3f) << 3 ^ (0x8e ^ 0x95);
      constants[51] = 56 + 23 - -13 + 107 ^ (0xce ^ 0x8f) << 1;
      constants[52] = (0x8d ^ 0x80) << 3;
      constants[53] = 0x2c ^ 0x61;
      constants[54] = (0x4b ^ 0x42) << 1 ^ (0x2d ^ 0x58);
      constants[55] = (0xad ^ 0xa8) << (1 << (1 << 1));
      constants[56] = 1 << 3 ^ (0xe6 ^ 0xbd);
      constants[57] = ((0x2f ^ 0x76) << 1 ^ 0 + 15 - -105 + 17) << 1;
      constants[58] = 5 ^ 0x1c;
      constants[59] = ((0x5f ^ 0x72) << (1 << 1) ^ 26 + 153 - 11 + 17) << 1;
      constants[60] = 140 + 9 - 108 + 138 ^ (0x4a ^ 0x5f) << 3;
      constants[61] = (0x14 ^ 0x5b ^ (0x70 ^ 0x79) << 3) << (1 << 1);
      constants[62] = 0xda ^ 0xc7;
      constants[63] = (0x25 ^ 0x3c) << 1;
      constants[64] = (100 + 167 - 212 + 134 ^ (0x99 ^ 0xc0) << 1) << 1;
      constants[65] = 0x44 ^ 0x5b;
      constants[66] = 0x58 ^ 0x73;
      constants[67] = 1 << (0x14 ^ 0x11);
      constants[68] = 0x86 ^ 0xa7;
      constants[69] = (0x1e ^ 0xf) << 1;
      constants[70] = (0xaa ^ 0x87) << (1 << 1) ^ 107 + 52 - 33 + 25;
      constants[71] = (0x20 ^ 0x29) << (1 << 1);
      constants[72] = 132 + 15 - 139 + 141 ^ (0x88 ^ 0x83) << (1 << (1 << 1));
      constants[73] = ((0xb6 ^ 0x91) << (1 << 1) ^ 109 + 65 - 62 + 31) << 1;
      constants[74] = (0xa1 ^ 0xb8) << (1 << 1) ^ (0xec ^ 0xaf);
      constants[75] = (3 << 1 ^ 3) << 3;
      constants[76] = (0xfc ^ 0xc3) << 1 ^ (0x91 ^ 0xc6);
      constants[77] = (0x6f ^ 0x7a) << 1;
      constants[78] = (18 + 140 - 11 + 26 ^ (0x7c ^ 0x2f) << 1) << (1 << 1);
      constants[79] = 0xf3 ^ 0x8a ^ (0x10 ^ 5) << (1 << 1);
      constants[80] = (2 + 105 - 87 + 145 ^ (0x59 ^ 0) << 1) << 1;
      constants[81] = 0x9c ^ 0xb3;
      constants[82] = 70 + 503 - 271 + 203 << (1 << (1 << 1));
      constants[83] = (0x24 ^ 0x3d) << (1 << 1);
      constants[84] = (0x25 ^ 0x3a ^ (0x33 ^ 0x2a) << 1) << 1;
      constants[85] = 0x42 ^ 0xb;
      constants[86] = (0x5a ^ 0x7d) << 1;
      constants[87] = ((0x28 ^ 0x1b) << 1 ^ (0x12 ^ 0x4d)) << 1;
      constants[88] = 0x7e ^ 0x13;
      constants[89] = (0x4e ^ 0x47) << (1 << 1) ^ (0xc8 ^ 0xa3);
      constants[90] = ((0x70 ^ 0x59) << (1 << 1) ^ 181 + 21 - 154 + 143) << (1 << 1);
      constants[91] = 0x4f ^ 0x12 ^ (0x96 ^ 0x81) << 1;
      constants[92] = 3 << (3 << 1) ^ 6 + 94 - 65 + 148;
      constants[93] = ((0xca ^ 0xc7) << (1 << 1) ^ (0xa5 ^ 0xba)) << 1;
      constants[94] = 0x6b ^ 4;
      constants[95] = 0xdc ^ 0x89 ^ (0x23 ^ 0x2e) << (1 << 1) & ~((0x3b ^ 0x36) << (1 << 1));
      constants[96] = 0x6a ^ 9;
      constants[97] = (0x39 ^ 0x2c) << (1 << 1);
      constants[98] = (0x33 ^ 0x28 ^ (0xa3 ^ 0xb4) << 1) << 1;
      constants[99] = 0x45 ^ 0x20;
      constants[100] = 0xe0 ^ 0xa3;
      constants[101] = (0xbd ^ 0xc4) << 1 ^ 1 + 98 - -45 + 35;
      constants[102] = (0x52 ^ 0x5d) << 3;
      constants[103] = ((0xeb ^ 0xc0) << 1 ^ (0x1e ^ 0x43)) << 3;
      constants[104] = 0x17 ^ 0x7e;
      constants[105] = (0xb2 ^ 0x9f ^ (0xba ^ 0xaf) << 1) << (1 << (1 << 1));
      constants[106] = (0x84 ^ 0x91) << 1 ^ (0xde ^ 0xb3);
      constants[107] = (0x29 ^ 0x34) << 1;
      constants[108] = 0x2d ^ 0x16;
      constants[109] = (0x84 ^ 0x8b) << (1 << 1);
      constants[110] = (122 + 52 - 38 + 15 ^ (0x53 ^ 8) << 1) << 1;
      constants[111] = (0xb5 ^ 0xaa) << 1;
      constants[112] = 0x48 ^ 0x77;
      constants[113] = 1 << (3 << 1);
      constants[114] = (0xa1 ^ 0xb0) << (1 << 1);
      constants[115] = ((6 ^ 9) << 1 ^ (0x21 ^ 0x1a)) << 1;
      constants[116] = 0xcf ^ 0x84;
      constants[117] = ((8 ^ 0x57) << 1 ^ 112 + 164 - 191 + 88) << (1 << 1);
      constants[118] = 25 + 47 - -21 + 118 ^ (0xa3 ^ 0x82) << (1 << 1);
      constants[119] = ((0xd4 ^ 0xc7) << (1 << 1) ^ (0x70 ^ 0xb)) << 1;
      constants[120] = 0xed ^ 0xb4;
      constants[121] = 3 << (0xa9 ^ 0xac) ^ (0x32 ^ 9);
      constants[122] = ((0xbe ^ 0xa5) << 1 ^ (2 ^ 0x23)) << (1 << 1);
      constants[123] = (0xa9 ^ 0x82) << 1 ^ (0x56 ^ 0x5d);
      constants[124] = (0xb4 ^ 0x8d ^ (0x85 ^ 0x8e) << 1) << 1;
      constants[125] = 0x52 ^ 0x33 ^ (0x5f ^ 0x40) << 1;
      constants[126] = 3 << (3 << (0x13 ^ 0x16) ^ (9 ^ 0x6c));
   }

   /**
    * Returns every field to its default and nulls the queue, client2 and the constants table. With
    * running false, runClient stops at its next loop check, and draw, update and enqueue throw
    * until cinitclone runs again.
    */
   public static void clears() {
      queue = null;
      current = null;
      state = 0;
      stepCount = 0;
      offset = 0;
      baseOffset = 0;
      targetOffset = 0;
      scrollY = 0;
      running = false;
      authenticated = false;
      client2 = null;
      helloSent = false;
      constants = null;
   }
}
