/*
 * Runs a one-line scrolling notice strip and a background loop that polls a server and loads entry
 * data. enqueue and enqueueFrom first ask canReuse whether the text repeats or extends what is
 * shown, and otherwise append it to a bounded queue. Each tick moves the current item through
 * slide-in, hold, scroll-out, pause and idle states, and takes the next queued item when idle.
 * draw paints that item clipped to a strip near the bottom of the screen, and in framed mode it
 * also rewrites target, the x position that tick uses as its stopping point. run repeats while
 * running is true: it sends the login token until a reply matches, then fills MessageStore,
 * messages and the MainApp entry arrays and clears running. initStatics must have run, as the
 * static block does, before any of these, and clears resets everything to defaults.
 */
package app.net3;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Holds only static state; every method reads or writes the shared fields below, so callers on
 * different threads share one strip and one poll loop.
 */
public final class ServerLink4 {
   /**
    * Pending strip items, oldest first, used through Vector-style calls. enqueue and enqueueFrom
    * append to it and trim it, and tick removes from the front.
    */
   private static ServerClient3 queue;
   /**
    * Item being shown, or null after tick finds the queue empty while idle. Its level sets the
    * hold length, and its category measures and draws its label.
    */
   private static SyncClient2 current;
   /**
    * Strip phase used by tick: 0 slides in, 2 holds, 3 scrolls out, 4 pauses and 5 is idle
    * (constants 9, 8, 12, 10 and 16).
    */
   private static int state;
   /**
    * Counter used by the hold and pause phases. Every phase change resets it to 0.
    */
   private static int stateTicks;
   /**
    * X coordinate of the left edge of the label. A new item starts it at screenWidth, just off the
    * right edge.
    */
   private static int scrollX;
   /**
    * Pixel width of the current label as measured by its category when tick picks it. Scroll-out
    * ends once scrollX + span drops below target.
    */
   private static int span;
   /**
    * Left edge of the strip. Slide-in stops near it and scroll-out ends against it. initStatics
    * sets it to 2, enqueue sets it to 1 on one screen width, and draw sets it to left + 2 in
    * framed mode.
    */
   private static int target;
   /**
    * Strip height, 20 after initStatics (constants[14]). It sets the clip height and the
    * background box size in draw.
    */
   private static int height;
   /**
    * Condition of the loop in run. Within this class it is set false only after the entry list has
    * been saved.
    */
   public static boolean running;
   /**
    * Result of the latest comparison between the server reply and the expected string. While it is
    * false, each pass of run sends the login token first.
    */
   public static boolean authenticated;
   /**
    * Receives the trimmed parts of the message line from a successful server reply, appended after
    * any earlier ones.
    */
   public static ServerClient3 messages;
   /**
    * Set once the login token has been written. After that, run stops calling showSystemMessage on
    * each pass.
    */
   public static boolean flushRequested;
   private static int[] constants;
   static {
      Static.regClass(88);
      // Runs at class initialisation, so constants, queue and messages exist before any static
      // method of this class executes.
      initStatics();
   }

   public static void draw(ScaledGraphics graphics) {
      // Defaults for unframed mode: the strip starts at target, spans the full screen width and
      // sits constants[0] pixels above the bottom.
      int left = target;
      int top = GameScreen2.screenHeight - constants[0];
      int width = GameScreen2.screenWidth;
      // Framed mode chooses margins by screen width. Screens at least constants[1] wide use left
      // constants[2] and lose constants[3] of width; narrower ones use left constants[4] and lose
      // constants[5] + constants[6].
      if (isNonZero(GameScreen2.framedMode ? 1 : 0)) {
         if (isAtLeast(GameScreen2.screenWidth, constants[1])) {
            left = constants[2];
            width = GameScreen2.screenWidth - constants[3];
            "".length();
            if (" ".length() < 0) {
               return;
            }
         } else {
            left = constants[4];
            width = GameScreen2.screenWidth - constants[5] - constants[6];
         }

         top = GameScreen2.screenHeight - constants[7];
         // Side effect that tick relies on: target follows the framed left margin plus 2, so both
         // the slide-in stop and the scroll-out end move with the layout.
         target = left + constants[8];
      }

      // Paints only while an item is active and either no dialog is open or the open dialog has
      // null content.
      if (isNotNull(current) && (!isNotNull(GameScreen2.activeDialog) || isNull(GameScreen2.activeDialog.content))) {
         // Widens the clip to the whole screen first, because the framed bevel box reaches 4
         // pixels above top, outside the text clip set afterwards.
         graphics.setClip(constants[9], constants[9], GameScreen2.screenWidth, GameScreen2.screenHeight);
         if (isNonZero(GameScreen2.framedMode ? 1 : 0)) {
            // Framed background: the box starts constants[10] = 4 above top and is 10 wider and 8
            // taller than the text area, so it frames the strip.
            NetworkClient4.drawBevelBox(left, top - constants[10], width + constants[6], height + constants[11], graphics);
            "".length();
         } else {
            // Unframed background: a fill in colour 0 that starts 2 pixels left of the strip, so
            // the fill covers that gap too.
            graphics.setColor(constants[9]);
            graphics.fillRect(left - constants[8], top, width + constants[8], height);
         }

         // Clips to the strip so the label is cut at both edges while it slides in or scrolls out.
         graphics.setClip(left, top, width, height);
         // Draws the label at the current scroll position with its vertical coordinate 3 pixels
         // below the strip top.
         current.category.draw(graphics, current.label, scrollX, top + constants[12], constants[9]);
      }
   }

   /**
    * Advances the strip by one step on each call. Draw cadence depends on how often the caller
    * invokes it. States 0 to 4 read current, so they are reached only after state 5 has assigned
    * it.
    */
   public static void tick() {
      int step;
      if (isZero(state)) {
         // Moves a third of the remaining gap, with integer division truncating toward zero. With
         // target 2 and scrollX 20, the positions go 14, 10, 8, 6, 5, 4, and at 4 the gap is 2,
         // below 3, so the snap below applies. A gap of 3 or more always gives a step of at least
         // 1, so the slide ends.
         step = (target - scrollX) / constants[12];
         scrollX += step;
         if (isBelow(scrollX - target, constants[12])) {
            // Snaps to target + 2 on the same tick the gap falls under 3, then starts the hold
            // with a zeroed counter.
            scrollX = target + constants[8];
            state = constants[8];
            stateTicks = constants[9];
         }
      } else if (isEqual(state, constants[8])) {
         stateTicks += constants[13];
         // The hold lasts until the counter exceeds current.level, that is level + 1 ticks. A
         // level of 30 holds for 31 calls.
         if (isAbove(stateTicks, current.level)) {
            state = constants[12];
            stateTicks = constants[9];
         }
      } else if (isEqual(state, constants[12])) {
         // Scrolls 6 pixels per tick once the right end of the label is left of screenWidth +
         // target - 20, and 2 pixels while the tail is still beyond that point. A long label
         // therefore creeps until its end comes into view.
         if (isBelow(scrollX + span, target + GameScreen2.screenWidth - constants[14])) {
            scrollX -= constants[15];
            "".length();
            if (" ".length() <= 0) {
               return;
            }
         } else {
            scrollX -= constants[8];
         }

         // Done once the whole label, right end included, has passed the left edge at target. Then
         // a pause starts.
         if (isBelow(scrollX + span, target)) {
            state = constants[10];
            stateTicks = constants[9];
         }
      } else if (isEqual(state, constants[10])) {
         ++stateTicks;
         // Pauses until the counter exceeds 10, which is 11 ticks, before the strip goes idle.
         if (isAbove(stateTicks, constants[6])) {
            state = constants[16];
            stateTicks = constants[9];
         }
      } else if (isEqual(state, constants[16])) {
         // When idle, the head of the queue is always removed. It is shown only if nothing is
         // current or its label differs from the current one, so a repeat of the last label is
         // dropped and the next tick tries the following item.
         if (isPositive(queue.size())) {
            SyncClient2 next = (SyncClient2)queue.firstElement();
            queue.removeElementAt(constants[9]);
            if (!isNotNull(current) || isZero(next.label.equals(current.label) ? 1 : 0)) {
               current = next;
               // Measures once at pick time; span is not recomputed afterwards. Restarting at
               // screenWidth with state 0 begins a new slide-in.
               span = next.category.measure(current.label);
               stateTicks = constants[9];
               state = constants[9];
               scrollX = GameScreen2.screenWidth;
            }
         } else {
            // With nothing queued, clearing current stops draw from painting the strip.
            current = null;
         }
      }
   }

   /**
    * Queues text for the strip unless canReuse absorbs it. New items carry whatever font and hold
    * level the one-argument SyncClient2 constructor gives them.
    */
   public static void enqueue(String text) {
      if (isZero(canReuse(text) ? 1 : 0)) {
         // On a screen exactly constants[17] wide, target is forced to 1, which moves where
         // slide-in stops.
         if (isEqual(GameScreen2.screenWidth, constants[17])) {
            target = constants[13];
         }

         // Drops the oldest item when more than 10 wait. With 11 queued, one is removed and the
         // new one brings the count back to 11, so these two methods never let the queue grow past
         // 11.
         if (isAbove(queue.size(), constants[6])) {
            queue.removeElementAt(constants[9]);
         }

         queue.addElement(new SyncClient2(text));
      }
   }

   // True when the text is already shown or queued; a text that only differs in its tail updates the shown one.
   private static boolean canReuse(String text) {
      // An exact repeat of the label on screen is swallowed, whatever phase the strip is in.
      if (isNotNull(current) && isNotNull(current.label) && isNonZero(text.equals(current.label) ? 1 : 0)) {
         return constants[13] != 0;
      } else if (isPositive(queue.size()) && isNonZero(text.equals(((SyncClient2)queue.lastElement()).label) ? 1 : 0)) {
         return constants[13] != 0;
      } else if (isBelow(text.length(), constants[11])) {
         return constants[9] != 0;
      } else if (isNotNull(current) && isNotNull(current.label) && isBelow(state, constants[12]) && isAtLeast(current.label.length(), constants[11]) && isNonZero(text.substring(constants[9], constants[11]).equals(current.label.substring(constants[9], constants[11])) ? 1 : 0)) {
         // Starts at index 7, the last of the 8 shared characters, so the scan begins on a
         // position known to match.
         int pos = constants[18];

         // Advances while both strings have characters left, the two characters are equal and the
         // text character lies outside the constants[19]..constants[20] range. If text and label
         // agree through index 11 and differ at 12, pos ends at 12.
         while(isBelow(pos, text.length()) && isBelow(pos, current.label.length()) && (!isAtLeast(text.charAt(pos), constants[19]) || isAbove(text.charAt(pos), constants[20])) && isEqual(text.charAt(pos), current.label.charAt(pos))) {
            ++pos;
            "".length();
            if (-((0x4b ^ 0x68) << " ".length() ^ (0x86 ^ 0xa7) << " ".length()) >= 0) {
               return (((0xb9 ^ 0xb4) << " ".length() ^ (0xe1 ^ 0xa4)) & (0x3c ^ 0x2b ^ (0x19 ^ 0x10) << "   ".length() ^ -" ".length()) & 1) != 0;
            }
         }

         // The tail of text from the stop position, which is empty when text ends there.
         String suffix = text.substring(pos, text.length());
         SyncClient2 shown = current;
         // Appends the string returned by StringDecoder.decryptBlowfish and then the tail to the
         // shown label, so each merge makes the label longer.
         shown.label = (new StringBuilder()).append(shown.label).append(StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{(byte)constants[9], (byte)constants[19], (byte)constants[9], (byte)constants[22], (byte)constants[9], (byte)constants[19], (byte)constants[9], (byte)constants[23], (byte)constants[9], (byte)constants[25], (byte)constants[9], (byte)constants[27], (byte)constants[9], (byte)constants[30], (byte)constants[9], (byte)constants[20]}), StringDecoder.packBytePairs(new byte[]{(byte)constants[9], (byte)constants[34], (byte)constants[9], (byte)constants[35], (byte)constants[9], (byte)constants[36], (byte)constants[9], (byte)constants[22], (byte)constants[9], (byte)constants[37], (byte)constants[9], (byte)constants[38], (byte)constants[9], (byte)constants[39], (byte)constants[9], (byte)constants[40], (byte)constants[9], (byte)constants[42], (byte)constants[9], (byte)constants[45], (byte)constants[9], (byte)constants[47], (byte)constants[9], (byte)constants[49]}))).append(suffix).toString();
         // Moves to the hold phase with a zeroed counter, so the merged label gets a full hold of
         // current.level + 1 ticks from now, even if it was still sliding in.
         state = constants[8];
         stateTicks = constants[9];
         return constants[13] != 0;
      } else if (isPositive(queue.size())) {
         String lastLabel = ((SyncClient2)queue.lastElement()).label;
         // Same 8-character prefix test, applied to the newest queued label when the shown one
         // could not take the text.
         if (isAtLeast(lastLabel.length(), constants[11]) && isNonZero(text.substring(constants[9], constants[11]).equals(lastLabel.substring(constants[9], constants[11])) ? 1 : 0)) {
            int pos = constants[18];

            while(isBelow(pos, text.length()) && isBelow(pos, lastLabel.length()) && (!isAtLeast(text.charAt(pos), constants[19]) || isAbove(text.charAt(pos), constants[20])) && isEqual(text.charAt(pos), lastLabel.charAt(pos))) {
               ++pos;
               "".length();
               if (null != null) {
                  return (("   ".length() << " ".length() ^ (0x4d ^ 0x42)) << (" ".length() << " ".length()) & ((0x7c ^ 0x51 ^ (0x3e ^ 0x37) << (" ".length() << " ".length())) << (" ".length() << " ".length()) ^ -" ".length()) & 1) != 0;
               }
            }

            String suffix = text.substring(pos, text.length());
            (new StringBuffer(String.valueOf(lastLabel))).append(StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{(byte)constants[9], (byte)constants[19], (byte)constants[9], (byte)constants[22], (byte)constants[9], (byte)constants[19], (byte)constants[9], (byte)constants[23], (byte)constants[9], (byte)constants[25], (byte)constants[9], (byte)constants[27], (byte)constants[9], (byte)constants[30], (byte)constants[9], (byte)constants[20]}), StringDecoder.packBytePairs(new byte[]{(byte)constants[9], (byte)constants[34], (byte)constants[9], (byte)constants[35], (byte)constants[9], (byte)constants[36], (byte)constants[9], (byte)constants[22], (byte)constants[9], (byte)constants[37], (byte)constants[9], (byte)constants[38], (byte)constants[9], (byte)constants[39], (byte)constants[9], (byte)constants[40], (byte)constants[9], (byte)constants[42], (byte)constants[9], (byte)constants[45], (byte)constants[9], (byte)constants[47], (byte)constants[9], (byte)constants[49]}))).append(suffix).toString();
            "".length();
            // A prefix match with the newest queued label counts as reusable, so the text is not
            // queued separately.
            return constants[13] != 0;
         } else {
            // The queued label is too short or its prefix differs, so the text is new.
            return constants[9] != 0;
         }
      } else {
         return constants[9] != 0;
      }
   }

   /**
    * Same filtering and 11-item cap as enqueue, but the item carries the given font and level.
    * tick uses that level as the hold length in state 2.
    */
   public static void enqueueFrom(String text, int level, BitmapFont font) {
      if (isZero(canReuse(text) ? 1 : 0)) {
         if (isEqual(GameScreen2.screenWidth, constants[17])) {
            target = constants[13];
         }

         if (isAbove(queue.size(), constants[6])) {
            queue.removeElementAt(constants[9]);
         }

         queue.addElement(new SyncClient2(text, font, level));
      }
   }

   public static boolean hasPending() {
      // True only when the strip is idle in state 5 and nothing waits in the queue. Any active
      // phase, or any queued item, gives false.
      return (isEqual(state, constants[16]) && isZero(queue.size()) ? constants[13] : constants[9]) != 0;
   }

   // Polls the server until the entry list has been loaded.
   public static void run() {
      // Each pass makes one connection attempt. Any failure leaves running true, so the loop
      // retries after the next sleep.
      while(isNonZero(running ? 1 : 0)) {
         try {
            // Until the token has been sent once, every pass calls showSystemMessage before
            // waiting.
            if (isZero(flushRequested ? 1 : 0)) {
               GameScreen2.showSystemMessage();
            }

            // Waits 3120 ms before every attempt, the first included. An interrupt lands in the
            // outer catch and the loop continues.
            Thread.sleep(3120L);
            String host = StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{(byte)constants[9], (byte)constants[50], (byte)constants[9], (byte)constants[51], (byte)constants[9], (byte)constants[52], (byte)constants[9], (byte)constants[19], (byte)constants[9], (byte)constants[53], (byte)constants[9], (byte)constants[54], (byte)constants[9], (byte)constants[54], (byte)constants[9], (byte)constants[27]}), StringDecoder.packBytePairs(new byte[]{(byte)constants[9], (byte)constants[55], (byte)constants[9], (byte)constants[56], (byte)constants[9], (byte)constants[57], (byte)constants[9], (byte)constants[58], (byte)constants[9], (byte)constants[4], (byte)constants[9], (byte)constants[42], (byte)constants[9], (byte)constants[59], (byte)constants[9], (byte)constants[27], (byte)constants[9], (byte)constants[53], (byte)constants[9], (byte)constants[50], (byte)constants[9], (byte)constants[60], (byte)constants[9], (byte)constants[35], (byte)constants[9], (byte)constants[39], (byte)constants[9], (byte)constants[60], (byte)constants[9], (byte)constants[66], (byte)constants[9], (byte)constants[69], (byte)constants[9], (byte)constants[30], (byte)constants[9], (byte)constants[4], (byte)constants[9], (byte)constants[39], (byte)constants[9], (byte)constants[51], (byte)constants[9], (byte)constants[60], (byte)constants[9], (byte)constants[58], (byte)constants[9], (byte)constants[49], (byte)constants[9], (byte)constants[49]}));
            int port = constants[85];

            try {
               // Port and host come from the constant table and StringDecoder. Any exception from
               // open goes to the connect-error handler below.
               Socket socket = SocketProvider.open(host, port);
               // Remembers the failure that ends the block, so that an error while closing the
               // socket is attached to it as suppressed instead of replacing it.
               Throwable primary = null;

               try {
                  // Autoflush is on because constants[13] is 1, so println sends the token
                  // immediately. Writer and reader use the same charset string.
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{(byte)constants[9], (byte)constants[54], (byte)constants[9], (byte)constants[22], (byte)constants[9], (byte)constants[86], (byte)constants[9], (byte)constants[54], (byte)constants[9], (byte)constants[19], (byte)constants[9], (byte)constants[54], (byte)constants[9], (byte)constants[51], (byte)constants[9], (byte)constants[25]}), StringDecoder.packBytePairs(new byte[]{(byte)constants[9], (byte)constants[69], (byte)constants[9], (byte)constants[87], (byte)constants[9], (byte)constants[88], (byte)constants[9], (byte)constants[86], (byte)constants[9], (byte)constants[89], (byte)constants[9], (byte)constants[90], (byte)constants[9], (byte)constants[53], (byte)constants[9], (byte)constants[91], (byte)constants[9], (byte)constants[92], (byte)constants[9], (byte)constants[30], (byte)constants[9], (byte)constants[40], (byte)constants[9], (byte)constants[49]}))), constants[13] != 0);
                  BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{(byte)constants[9], (byte)constants[54], (byte)constants[9], (byte)constants[22], (byte)constants[9], (byte)constants[86], (byte)constants[9], (byte)constants[54], (byte)constants[9], (byte)constants[19], (byte)constants[9], (byte)constants[54], (byte)constants[9], (byte)constants[51], (byte)constants[9], (byte)constants[25]}), StringDecoder.packBytePairs(new byte[]{(byte)constants[9], (byte)constants[69], (byte)constants[9], (byte)constants[87], (byte)constants[9], (byte)constants[88], (byte)constants[9], (byte)constants[86], (byte)constants[9], (byte)constants[89], (byte)constants[9], (byte)constants[90], (byte)constants[9], (byte)constants[53], (byte)constants[9], (byte)constants[91], (byte)constants[9], (byte)constants[92], (byte)constants[9], (byte)constants[30], (byte)constants[9], (byte)constants[40], (byte)constants[9], (byte)constants[49]}))));
                  // The token is written only while not authenticated. flushRequested then stays
                  // true for all later passes.
                  if (isZero(authenticated ? 1 : 0)) {
                     writer.println(GameScreen3.loginToken);
                     flushRequested = constants[13] != 0;
                  }

                  // The first reply line is trimmed before comparison. If the connection closes
                  // first, readLine returns null and trim throws, which ends in the connect-error
                  // handler.
                  String reply = reader.readLine().trim();
                  String expected = StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{(byte)constants[9], (byte)constants[27], (byte)constants[9], (byte)constants[52], (byte)constants[9], (byte)constants[53], (byte)constants[9], (byte)constants[27], (byte)constants[9], (byte)constants[52], (byte)constants[9], (byte)constants[66], (byte)constants[9], (byte)constants[23], (byte)constants[9], (byte)constants[54]}), StringDecoder.packBytePairs(new byte[]{(byte)constants[9], (byte)constants[93], (byte)constants[9], (byte)constants[39], (byte)constants[9], (byte)constants[94], (byte)constants[9], (byte)constants[57], (byte)constants[9], (byte)constants[94], (byte)constants[9], (byte)constants[42], (byte)constants[9], (byte)constants[87], (byte)constants[9], (byte)constants[47], (byte)constants[9], (byte)constants[92], (byte)constants[9], (byte)constants[95], (byte)constants[9], (byte)constants[58], (byte)constants[9], (byte)constants[49]}));
                  // Recomputed on every pass. A mismatch sets it false, so the next pass sends the
                  // token again.
                  authenticated = reply.equals(expected);
                  if (isNonZero(authenticated ? 1 : 0)) {
                     // Expected reply after a match: title, a line count, that many body lines, a
                     // footer, one entry line and one message line, in that order.
                     String title = reader.readLine();
                     // A non-numeric count throws before the inner try, so it is handled by the
                     // connect-error path rather than the load-error message.
                     int lineCount = Integer.parseInt(reader.readLine());
                     StringBuffer body = new StringBuffer();

                     // Each body line is followed by the separator string. A count of 2 gives
                     // line, separator, line, separator.
                     for(int line = constants[9]; isBelow(line, lineCount); ++line) {
                        StringBuffer appended = body.append(reader.readLine());
                        String separator = StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{(byte)constants[9], (byte)constants[19], (byte)constants[9], (byte)constants[51], (byte)constants[9], (byte)constants[52], (byte)constants[9], (byte)constants[22], (byte)constants[9], (byte)constants[50], (byte)constants[9], (byte)constants[23], (byte)constants[9], (byte)constants[51], (byte)constants[9], (byte)constants[20]}), StringDecoder.packBytePairs(new byte[]{(byte)constants[9], (byte)constants[56], (byte)constants[9], (byte)constants[96], (byte)constants[9], (byte)constants[86], (byte)constants[9], (byte)constants[38], (byte)constants[9], (byte)constants[23], (byte)constants[9], (byte)constants[97], (byte)constants[9], (byte)constants[91], (byte)constants[9], (byte)constants[4], (byte)constants[9], (byte)constants[89], (byte)constants[9], (byte)constants[66], (byte)constants[9], (byte)constants[98], (byte)constants[9], (byte)constants[49]}));
                        appended.append(separator);
                     }

                     String footer = reader.readLine();
                     // Appended in the order title, body, footer. Every pass that reaches this
                     // point appends another three elements.
                     MessageStore.messagesList.addElement(title);
                     MessageStore.messagesList.addElement(body.toString());
                     MessageStore.messagesList.addElement(footer);
                     String entryData = reader.readLine();
                     String messageData = reader.readLine();
                     String delimiter = StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{(byte)constants[9], (byte)constants[86], (byte)constants[9], (byte)constants[19], (byte)constants[9], (byte)constants[54], (byte)constants[9], (byte)constants[30], (byte)constants[9], (byte)constants[19], (byte)constants[9], (byte)constants[66], (byte)constants[9], (byte)constants[99], (byte)constants[9], (byte)constants[50]}), StringDecoder.packBytePairs(new byte[]{(byte)constants[9], (byte)constants[54], (byte)constants[9], (byte)constants[93], (byte)constants[9], (byte)constants[90], (byte)constants[9], (byte)constants[4], (byte)constants[9], (byte)constants[100], (byte)constants[9], (byte)constants[54], (byte)constants[9], (byte)constants[59], (byte)constants[9], (byte)constants[101], (byte)constants[9], (byte)constants[30], (byte)constants[9], (byte)constants[56], (byte)constants[9], (byte)constants[58], (byte)constants[9], (byte)constants[49]}));
                     // Splits the message line on the delimiter and stores each part trimmed,
                     // after any parts already in messages.
                     String[] messageParts = GameClient.split(messageData, delimiter);

                     for(int index = constants[9]; isBelow(index, messageParts.length); ++index) {
                        messages.addElement(messageParts[index].trim());
                     }

                     // Clears the open dialog before the entries are parsed, so draw can paint the
                     // strip again.
                     GameScreen2.activeDialog = null;

                     try {
                        String entryDelimiter = StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{(byte)constants[9], (byte)constants[86], (byte)constants[9], (byte)constants[19], (byte)constants[9], (byte)constants[54], (byte)constants[9], (byte)constants[30], (byte)constants[9], (byte)constants[19], (byte)constants[9], (byte)constants[66], (byte)constants[9], (byte)constants[99], (byte)constants[9], (byte)constants[50]}), StringDecoder.packBytePairs(new byte[]{(byte)constants[9], (byte)constants[54], (byte)constants[9], (byte)constants[93], (byte)constants[9], (byte)constants[90], (byte)constants[9], (byte)constants[4], (byte)constants[9], (byte)constants[100], (byte)constants[9], (byte)constants[54], (byte)constants[9], (byte)constants[59], (byte)constants[9], (byte)constants[101], (byte)constants[9], (byte)constants[30], (byte)constants[9], (byte)constants[56], (byte)constants[9], (byte)constants[58], (byte)constants[9], (byte)constants[49]}));
                        // Each row of the entry line becomes one index in five parallel MainApp
                        // arrays. The arrays are replaced, not extended, and sized to the row
                        // count.
                        String[] entryRows = GameClient.split(entryData, entryDelimiter);
                        MainApp.entryKeys = new String[entryRows.length];
                        MainApp.entryValues = new String[entryRows.length];
                        MainApp.entryShorts = new short[entryRows.length];
                        MainApp.entryBytes = new byte[entryRows.length];
                        MainApp.entryInts = new int[entryRows.length];

                        for(int row = constants[9]; isBelow(row, entryRows.length); ++row) {
                           String rowText = entryRows[row].trim();
                           String fieldDelimiter = StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{(byte)constants[9], (byte)constants[102], (byte)constants[9], (byte)constants[23], (byte)constants[9], (byte)constants[22], (byte)constants[9], (byte)constants[99], (byte)constants[9], (byte)constants[19], (byte)constants[9], (byte)constants[23], (byte)constants[9], (byte)constants[53], (byte)constants[9], (byte)constants[27]}), StringDecoder.packBytePairs(new byte[]{(byte)constants[9], (byte)constants[50], (byte)constants[9], (byte)constants[103], (byte)constants[9], (byte)constants[39], (byte)constants[9], (byte)constants[27], (byte)constants[9], (byte)constants[19], (byte)constants[9], (byte)constants[54], (byte)constants[9], (byte)constants[45], (byte)constants[9], (byte)constants[104], (byte)constants[9], (byte)constants[105], (byte)constants[9], (byte)constants[92], (byte)constants[9], (byte)constants[19], (byte)constants[9], (byte)constants[49]}));
                           // Fields 0 and 1 are stored as strings and fields 2 and 3 are parsed as
                           // short and byte. entryInts records the row index. Fewer than four
                           // fields, or an out-of-range number, throws into the load-error
                           // handler.
                           String[] fields = GameClient.split(rowText, fieldDelimiter);
                           MainApp.entryKeys[row] = fields[constants[9]];
                           MainApp.entryValues[row] = fields[constants[13]];
                           MainApp.entryShorts[row] = Short.parseShort(fields[constants[8]]);
                           MainApp.entryBytes[row] = Byte.parseByte(fields[constants[12]]);
                           MainApp.entryInts[row] = row;
                           "".length();
                        }

                        // Saves the entries, deletes all records, rebuilds screens and refreshes
                        // the session, in that order, and only then clears running, which ends the
                        // loop.
                        MainApp.saveEntries();
                        SyncClient5.deleteAllRecords();
                        GameScreen2.initScreens();
                        GameScreen2.sessionState.refresh();
                        running = constants[9] != 0;
                     } catch (Exception loadError) {
                        GameScreen2.showInfo(StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{(byte)constants[9], (byte)constants[54], (byte)constants[9], (byte)constants[66], (byte)constants[9], (byte)constants[22], (byte)constants[9], (byte)constants[66], (byte)constants[9], (byte)constants[25], (byte)constants[9], (byte)constants[27], (byte)constants[9], (byte)constants[50], (byte)constants[9], (byte)constants[54]}), StringDecoder.packBytePairs(new byte[]{(byte)constants[9], (byte)constants[69], (byte)constants[9], (byte)constants[37], (byte)constants[9], (byte)constants[60], (byte)constants[9], (byte)constants[107], (byte)constants[9], (byte)constants[93], (byte)constants[9], (byte)constants[88], (byte)constants[9], (byte)constants[52], (byte)constants[9], (byte)constants[35], (byte)constants[9], (byte)constants[36], (byte)constants[9], (byte)constants[51], (byte)constants[9], (byte)constants[57], (byte)constants[9], (byte)constants[90], (byte)constants[9], (byte)constants[104], (byte)constants[9], (byte)constants[108], (byte)constants[9], (byte)constants[94], (byte)constants[9], (byte)constants[60], (byte)constants[9], (byte)constants[87], (byte)constants[9], (byte)constants[69], (byte)constants[9], (byte)constants[23], (byte)constants[9], (byte)constants[102], (byte)constants[9], (byte)constants[91], (byte)constants[9], (byte)constants[40], (byte)constants[9], (byte)constants[56], (byte)constants[9], (byte)constants[38], (byte)constants[9], (byte)constants[106], (byte)constants[9], (byte)constants[109], (byte)constants[9], (byte)constants[50], (byte)constants[9], (byte)constants[101], (byte)constants[9], (byte)constants[56], (byte)constants[9], (byte)constants[60], (byte)constants[9], (byte)constants[112], (byte)constants[9], (byte)constants[45], (byte)constants[9], (byte)constants[105], (byte)constants[9], (byte)constants[52], (byte)constants[9], (byte)constants[45], (byte)constants[9], (byte)constants[97], (byte)constants[9], (byte)constants[84], (byte)constants[9], (byte)constants[88], (byte)constants[9], (byte)constants[104], (byte)constants[9], (byte)constants[53], (byte)constants[9], (byte)constants[66], (byte)constants[9], (byte)constants[93], (byte)constants[9], (byte)constants[98], (byte)constants[9], (byte)constants[49]})));
                     }
                  } else {
                     // On a mismatched reply, the next line sent by the server is shown as the
                     // info text.
                     GameScreen2.showInfo(reader.readLine());
                  }
               } catch (Throwable failure) {
                  primary = failure;
                  throw failure;
               } finally {
                  // A null socket is skipped. After a failure, close errors are suppressed onto
                  // the original exception. After success, the socket is closed directly, and a
                  // close error goes to the outer handler.
                  if (isNotNull(socket)) {
                     if (isNotNull(primary)) {
                        try {
                           socket.close();
                        } catch (Throwable closeError) {
                           primary.addSuppressed(closeError);
                           "".length();
                           if (" ".length() << " ".length() <= 0) {
                              return;
                           }
                        }

                        "".length();
                        if (((0xf ^ 0x20) & ~(0x2e ^ 1)) != 0) {
                           return;
                        }
                     } else {
                        socket.close();
                     }
                  }

               }
            } catch (Exception connectError) {
               // Connection and protocol failures print a stack trace and show a fixed message.
               // running is unchanged, so polling continues.
               connectError.printStackTrace();
               GameScreen2.showInfo(StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{(byte)constants[9], (byte)constants[20], (byte)constants[9], (byte)constants[66], (byte)constants[9], (byte)constants[50], (byte)constants[9], (byte)constants[25], (byte)constants[9], (byte)constants[99], (byte)constants[9], (byte)constants[22], (byte)constants[9], (byte)constants[30], (byte)constants[9], (byte)constants[20]}), StringDecoder.packBytePairs(new byte[]{(byte)constants[9], (byte)constants[56], (byte)constants[9], (byte)constants[37], (byte)constants[9], (byte)constants[108], (byte)constants[9], (byte)constants[34], (byte)constants[9], (byte)constants[60], (byte)constants[9], (byte)constants[90], (byte)constants[9], (byte)constants[34], (byte)constants[9], (byte)constants[95], (byte)constants[9], (byte)constants[60], (byte)constants[9], (byte)constants[109], (byte)constants[9], (byte)constants[91], (byte)constants[9], (byte)constants[109], (byte)constants[9], (byte)constants[4], (byte)constants[9], (byte)constants[45], (byte)constants[9], (byte)constants[95], (byte)constants[9], (byte)constants[105], (byte)constants[9], (byte)constants[36], (byte)constants[9], (byte)constants[30], (byte)constants[9], (byte)constants[93], (byte)constants[9], (byte)constants[84], (byte)constants[9], (byte)constants[36], (byte)constants[9], (byte)constants[45], (byte)constants[9], (byte)constants[45], (byte)constants[9], (byte)constants[92], (byte)constants[9], (byte)constants[19], (byte)constants[9], (byte)constants[52], (byte)constants[9], (byte)constants[89], (byte)constants[9], (byte)constants[106], (byte)constants[9], (byte)constants[38], (byte)constants[9], (byte)constants[121], (byte)constants[9], (byte)constants[56], (byte)constants[9], (byte)constants[100], (byte)constants[9], (byte)constants[23], (byte)constants[9], (byte)constants[120], (byte)constants[9], (byte)constants[95], (byte)constants[9], (byte)constants[117], (byte)constants[9], (byte)constants[93], (byte)constants[9], (byte)constants[108], (byte)constants[9], (byte)constants[109], (byte)constants[9], (byte)constants[117], (byte)constants[9], (byte)constants[52], (byte)constants[9], (byte)constants[53], (byte)constants[9], (byte)constants[104], (byte)constants[9], (byte)constants[97], (byte)constants[9], (byte)constants[107], (byte)constants[9], (byte)constants[106], (byte)constants[9], (byte)constants[45], (byte)constants[9], (byte)constants[118], (byte)constants[9], (byte)constants[98], (byte)constants[9], (byte)constants[109], (byte)constants[9], (byte)constants[37], (byte)constants[9], (byte)constants[47], (byte)constants[9], (byte)constants[56], (byte)constants[9], (byte)constants[47], (byte)constants[9], (byte)constants[49], (byte)constants[9], (byte)constants[49]})));
            }
         } catch (Exception ignored) {
            continue;
         }
      }

   }

   /**
    * Fills constants first, because every line after it reads the table. It then starts the strip
    * idle in state 5 with an empty queue, target 2 and height 20. Calling it again discards queued
    * items and stored messages.
    */
   public static void initStatics() {
      initConstants();
      queue = new ServerClient3();
      state = constants[16];
      target = constants[8];
      height = constants[14];
      messages = new ServerClient3();
   }

   /**
    * Returns null instead of throwing when the connection fails, so a caller must check the result
    * before use.
    */
   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception ex) {
         return null;
      }
   }

   // Fills the numeric constant table used throughout this class.
   private static void initConstants() {
      // Each call replaces the table with 129 fixed integers, each computed from literals. Indices
      // in the rest of the class must stay below 129.
      constants = new int[129];
      constants[0] = (0x38 ^ 0x31) << (" ".length() << (" ".length() << " ".length())) ^ 62 + 75 - 36 + 34;
      constants[1] = ((0x6b ^ 0x78) << (" ".length() << " ".length())) + ((0x2b ^ 0x2e) << (" ".length() << " ".length())) - -(0x54 ^ 0x71) + ((0x33 ^ 0x24) << (" ".length() << " ".length())) << " ".length();
      constants[2] = (0x54 ^ 0x15) << " ".length();
      constants[3] = (149 + 69 - 48 + 37 ^ (0xd7 ^ 0x90) << " ".length()) << (" ".length() << " ".length());
      constants[4] = (0x61 ^ 0x64) << (" ".length() << (" ".length() << " ".length()));
      constants[5] = (176 + 9 - 109 + 109 ^ (0x76 ^ 0x59) << (" ".length() << " ".length())) << (0xe5 ^ 0xb4 ^ (0x75 ^ 0x60) << (" ".length() << " ".length()));
      constants[6] = (0x7f ^ 0x22 ^ (0x79 ^ 0x72) << "   ".length()) << " ".length();
      constants[7] = (0x5b ^ 0x54) << (" ".length() << " ".length());
      constants[8] = " ".length() << " ".length();
      constants[9] = (0x1f ^ 0x5e) & ~(0xd9 ^ 0x98);
      constants[10] = " ".length() << (" ".length() << " ".length());
      constants[11] = " ".length() << "   ".length();
      constants[12] = "   ".length();
      constants[13] = " ".length();
      constants[14] = (168 + 110 - 129 + 28 ^ (0xb0 ^ 0x9d) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants[15] = "   ".length() << " ".length();
      constants[16] = 0x4a ^ 0x4f;
      constants[17] = " ".length() << (0x8b ^ 0x8c);
      constants[18] = 0x93 ^ 0x9e ^ (0x3d ^ 0x38) << " ".length();
      constants[19] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[20] = 0x4f ^ 0x3e ^ (0x5a ^ 0x53) << "   ".length();
      constants[21] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[22] = 0x49 ^ 0x28;
      constants[23] = 0x3b ^ 0xc;
      constants[24] = 0xa5 ^ 0xac;
      constants[25] = (0xf2 ^ 0xc1) << " ".length();
      constants[26] = 51 + 53 - 96 + 165 ^ (0xfe ^ 0xad) << " ".length();
      constants[27] = (5 ^ 0x1e) << " ".length();
      constants[28] = "   ".length() << (" ".length() << " ".length());
      constants[29] = 0x27 ^ 0x2a;
      constants[30] = 0x8f ^ 0xba;
      constants[31] = ((0x50 ^ 0x1b) << " ".length() ^ 77 + 73 - 48 + 43) << " ".length();
      constants[32] = 0x68 ^ 0x43 ^ (0xcd ^ 0xc4) << (" ".length() << " ".length());
      constants[33] = "   ".length() << "   ".length();
      constants[34] = ((0x1f ^ 0x48) << " ".length() ^ 125 + 91 - 75 + 0) << " ".length();
      constants[35] = ((0xda ^ 0x83) << " ".length() ^ 132 + 130 - 258 + 151) << " ".length();
      constants[36] = (0xad ^ 0x90) << " ".length();
      constants[37] = (0x6e ^ 0x73) << (" ".length() << " ".length());
      constants[38] = (0x67 ^ 0x5e) << " ".length() ^ (0xaf ^ 0xa4);
      constants[39] = (89 + 86 - 112 + 124 ^ (0x2a ^ 0x73) << " ".length()) << "   ".length();
      constants[40] = 0x54 ^ 0x3f;
      constants[41] = " ".length() << (0x19 ^ 0x1c) ^ (0x74 ^ 0x45);
      constants[42] = 0xdb ^ 0x80 ^ (0xbf ^ 0xa8) << " ".length();
      constants[43] = ((0xc ^ 0x69) << " ".length() ^ 146 + 99 - 172 + 122) << " ".length();
      constants[44] = 0x2f ^ 0x3c;
      constants[45] = (0x88 ^ 0x8d) << (" ".length() << " ".length()) ^ (0x4a ^ 0x2f);
      constants[46] = 0xd0 ^ 0xc5;
      constants[47] = 0xc4 ^ 0x95;
      constants[48] = (0x91 ^ 0x9a) << " ".length();
      constants[49] = (0xba ^ 0xa7) << (" ".length() << " ".length()) ^ (0x7b ^ 0x32);
      constants[50] = (0xb8 ^ 0xb5) << (" ".length() << " ".length());
      constants[51] = 0x8a ^ 0xbb;
      constants[52] = (9 ^ 0xc ^ (0x7b ^ 0x76) << (" ".length() << " ".length())) << " ".length();
      constants[53] = (0xc0 ^ 0xc7) << "   ".length();
      constants[54] = 0 + 41 - -57 + 43 ^ (0x2e ^ 0x71) << " ".length();
      constants[55] = 0xcf ^ 0x8a;
      constants[56] = (0x4f ^ 0x68 ^ (0x13 ^ 6) << " ".length()) << "   ".length();
      constants[57] = 132 + 95 - 195 + 181 ^ (0x65 ^ 0x76) << "   ".length();
      constants[58] = 0xe1 ^ 0x86;
      constants[59] = 0xfb ^ 0xa8;
      constants[60] = (0xfb ^ 0xc0) << " ".length();
      constants[61] = (0x74 ^ 0x63) << " ".length() ^ (0x77 ^ 0x40);
      constants[62] = ((0x8f ^ 0xaa) << (" ".length() << " ".length()) ^ 143 + 26 - 159 + 143) << " ".length();
      constants[63] = 0x6d ^ 0x76;
      constants[64] = ((0xd ^ 0x10) << " ".length() ^ (0xfc ^ 0xc1)) << (" ".length() << " ".length());
      constants[65] = 0x4c ^ 0x51;
      constants[66] = (0xd ^ 0x14) << " ".length();
      constants[67] = (0x68 ^ 0x1f ^ (0x58 ^ 0x57) << "   ".length()) << " ".length();
      constants[68] = 0x15 ^ 0xa;
      constants[69] = 0xa5 ^ 0x8e;
      constants[70] = " ".length() << ((0x8f ^ 0x9e) << " ".length() ^ (0x51 ^ 0x76));
      constants[71] = 96 + 206 - 147 + 76 ^ (0xf0 ^ 0x93) << " ".length();
      constants[72] = (0x32 ^ 0x23) << " ".length();
      constants[73] = (0xb6 ^ 0xb3) << "   ".length() ^ (0x53 ^ 0x58);
      constants[74] = (0x14 ^ 0x1d) << (" ".length() << " ".length());
      constants[75] = 0x6e ^ 0x4b;
      constants[76] = (0x65 ^ 0x76) << " ".length();
      constants[77] = (0x16 ^ 0x57) << " ".length() ^ 152 + 8 - 132 + 137;
      constants[78] = (0x2c ^ 0x29) << "   ".length();
      constants[79] = (0xb8 ^ 0x83) << " ".length() ^ (0x1a ^ 0x45);
      constants[80] = ((0x8a ^ 0x99) << " ".length() ^ (0x9c ^ 0xaf)) << " ".length();
      constants[81] = (0x97 ^ 0xaa ^ (0x1b ^ 0) << " ".length()) << (" ".length() << " ".length());
      constants[82] = 0xa5 ^ 0x88;
      constants[83] = (0x56 ^ 0x4d ^ "   ".length() << (" ".length() << " ".length())) << " ".length();
      constants[84] = 0x18 ^ 0x1d ^ (0x39 ^ 0x2c) << " ".length();
      constants[85] = 216 + 374 - 278 + 193 << (" ".length() << (" ".length() << " ".length()));
      constants[86] = (0x9c ^ 0x85) << (" ".length() << " ".length());
      constants[87] = ("   ".length() << (" ".length() << " ".length()) ^ (0x4f ^ 0x6e)) << " ".length();
      constants[88] = 0x76 ^ 0x3f;
      constants[89] = ((0x3c ^ 0x1d) << (" ".length() << " ".length()) ^ 68 + 21 - -62 + 12) << " ".length();
      constants[90] = (21 + 46 - 2 + 92 ^ (0x55 ^ 0x7c) << (" ".length() << " ".length())) << " ".length();
      constants[91] = 0xd0 ^ 0xbd;
      constants[92] = 37 + 185 - 192 + 163 ^ (0xf6 ^ 0xb1) << " ".length();
      constants[93] = (0x45 ^ 0x5e) << (" ".length() << " ".length());
      constants[94] = 0xb1 ^ 0x94 ^ (0x2c ^ 7) << " ".length();
      constants[95] = 0x69 ^ 0x1e;
      constants[96] = (0x15 ^ 0x3e) << " ".length();
      constants[97] = 0xcc ^ 0xa3;
      constants[98] = 0xbb ^ 0xc6 ^ (0x9f ^ 0x9a) << "   ".length();
      constants[99] = 0x64 ^ 7;
      constants[100] = (0x57 ^ 0x42) << (" ".length() << " ".length());
      constants[101] = (0x6a ^ 0x7f ^ " ".length() << (0xa1 ^ 0xa4)) << " ".length();
      constants[102] = (0x87 ^ 0x82) << (0xa3 ^ 0xa6) ^ 170 + 42 - 102 + 87;
      constants[103] = 188 + 6 - 2 + 7 ^ (0x7f ^ 0x5e) << (" ".length() << " ".length());
      constants[104] = "   ".length() ^ (0x7a ^ 0x5b) << " ".length();
      constants[105] = ((0xaf ^ 0xb6) << (" ".length() << " ".length()) ^ (0x6d ^ 6)) << "   ".length();
      constants[106] = (0x1b ^ 0x10) << "   ".length();
      constants[107] = 0x43 ^ 0x2a;
      constants[108] = ((0xcf ^ 0xc4) << "   ".length() ^ (0x3b ^ 0x64)) << (" ".length() << (" ".length() << " ".length()));
      constants[109] = (7 ^ 0x20) << " ".length() ^ (0x92 ^ 0x9b);
      constants[110] = (13 + 123 - 129 + 178 ^ (5 ^ 0x2c) << (" ".length() << " ".length())) << " ".length();
      constants[111] = 0x5f ^ 0x7a ^ (0x1c ^ 0x13) << " ".length();
      constants[112] = (0xb6 ^ 0x97) << " ".length();
      constants[113] = ((7 ^ 0x32) << " ".length() ^ (0x5c ^ 0x29)) << " ".length();
      constants[114] = 0x55 ^ 0x6a;
      constants[115] = " ".length() << ("   ".length() << " ".length());
      constants[116] = (0xa ^ 0x1b) << (" ".length() << " ".length());
      constants[117] = (0x32 ^ 0x17) << " ".length();
      constants[118] = (0x4d ^ 0x5c) & ~(6 ^ 0x17) ^ (6 ^ 0x4d);
      constants[119] = (30 + 127 - 101 + 123 ^ (0x43 ^ 0x46) << (0xc2 ^ 0xc7)) << (" ".length() << " ".length());
      constants[120] = 0x3c ^ 0x23 ^ (0x1e ^ 0x17) << "   ".length();
      constants[121] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xbf ^ 0xb8)) << " ".length();
      constants[122] = 163 + 80 - 190 + 148 ^ (0x5e ^ 0x57) << (" ".length() << (" ".length() << " ".length()));
      constants[123] = 0xf4 ^ 0xa9 ^ "   ".length() << " ".length();
      constants[124] = (0x12 ^ 0x71 ^ (0x44 ^ 0x59) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants[125] = (0xd9 ^ 0xc2) << "   ".length() ^ 114 + 78 - 161 + 102;
      constants[126] = (0xa ^ 0x25) << " ".length();
      constants[127] = 0x26 ^ 0x79;
      constants[128] = "   ".length() << (61 + 169 - 68 + 35 ^ "   ".length() << ("   ".length() << " ".length()));
   }

   /**
    * Comparison helpers used throughout the class. Each returns the plain Java comparison of its
    * arguments.
    */
   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static boolean isAtLeast(int left, int right) {
      return left >= right;
   }

   private static boolean isBelow(int left, int right) {
      return left < right;
   }

   private static boolean isAbove(int left, int right) {
      return left > right;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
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

   private static boolean isPositive(int value) {
      return value > 0;
   }

   /**
    * Resets every static field to its default, so queue, messages and constants become null.
    * enqueue, tick, draw and run all read these, so initStatics must run again before any of them
    * is called.
    */
   public static void clears() {
      queue = null;
      current = null;
      state = 0;
      stateTicks = 0;
      scrollX = 0;
      span = 0;
      target = 0;
      height = 0;
      running = false;
      authenticated = false;
      messages = null;
      flushRequested = false;
      constants = null;
   }
}
