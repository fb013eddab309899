/*
 * Shows short text entries one at a time in a strip at the top of the screen, and on a separate
 * loop fetches data from a remote service over a socket. submit queues an entry or merges it into
 * the shown or last queued one. update is a per-tick state machine that scrolls the current entry
 * in from the right, holds it, scrolls it off to the left and then takes the next from the queue,
 * and draw paints the strip at the offset update computed. runLoop repeats a wait, connect,
 * request and parse cycle until a response is fully applied, filling Bulletin.entries, results and
 * RecordTable. All state is static and shared; cinitclone must run before the other methods
 * because most numbers they use are read from the constants table it fills, and clears empties
 * that state again.
 */
package app.net;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Holds no instance state: every field and method is static, so the ticker and the fetch loop are
 * shared by all callers.
 */
public final class Logger {
   /**
    * Entries waiting to be shown, oldest first; update takes from the front, and submit appends at
    * the back and trims the front once more than 10 are queued.
    */
   private static ServerList queue;
   /**
    * Entry now on screen, or null once the queue has run empty; draw paints nothing while it is
    * null.
    */
   private static Client2 current;
   /**
    * Phase of the ticker cycle driven by update: 0 scroll in, 2 hold, 3 scroll out, 4 short hold,
    * 5 take next. It starts at 5, so the first update pulls from the queue.
    */
   private static int state;
   /**
    * Tick counter for the two hold phases, reset to 0 on each phase change.
    */
   private static int stepCount;
   /**
    * X position where the current text is drawn; it starts at the screen width, moves toward
    * target, then moves left past it.
    */
   private static int offset;
   /**
    * Pixel width of the current text, measured when it was taken from the queue; offset + index is
    * the right end of the text.
    */
   private static int index;
   /**
    * Resting x of the text during the hold; 2 by default, and set to 1 by submit when the screen
    * is 128 wide.
    */
   private static int target;
   /**
    * Height of the strip in pixels: 15 at start, forced to 20 on each update in full screen mode,
    * and dropped to 0 there once the queue empties.
    */
   public static int progress;
   /**
    * Keeps runLoop going; set false by runLoop itself only after a response has been applied to
    * RecordTable, or by clears.
    */
   public static boolean running;
   /**
    * Result of comparing the last status line with the expected value; while true, runLoop stops
    * sending the request line.
    */
   public static boolean authenticated;
   /**
    * Collects the trimmed parts of each accepted response's result line; parts from successive
    * responses are appended, not replaced.
    */
   public static ServerList results;
   /**
    * Set once the request line has been written; while false, each pass of runLoop first calls
    * Session.reconnect.
    */
   public static boolean handshakeSent;
   /**
    * Table filled by initConstants and read by index; after clears sets it to null, draw, update
    * and submit fail until cinitclone runs again.
    */
   private static int[] constants;

   static {
      // Runs before cinitclone, so at this point every field still holds its Java default.
      Static.regClass(113);
      // Fills the table, creates the queue and sets the starting phase when the class is first
      // loaded.
      cinitclone();
   }

   /**
    * Paints the strip and the current entry at the offset update last set; when current is null,
    * only the strip top is computed.
    */
   public static void draw(ScaledGraphics graphics) {
      int y;
      // The strip top is 16 when Session.opened is set, and 0 otherwise.
      if(isNonZero(Session.opened ? 1 : 0)) {
         y = constants[0];
      } else {
         y = constants[1];
      }

      int top = y;
      int width = Session.screenWidth;
      if(isNotNull(current)) {
         // Widens the clip to the whole screen, because the last setClip of this method narrowed
         // it to the strip and the frame drawn next reaches 4 pixels above the strip and 6 to the
         // left of the screen.
         graphics.setClip(constants[1], constants[1], Session.screenWidth, Session.screenHeight);
         if(isZero(Session.fullScreen ? 1 : 0)) {
            // Outside full screen, a frame from Renderer surrounds the strip: with top 0 and
            // progress 15 it spans x -6, y -4, width screenWidth + 10 and height 23.
            Renderer.drawFrame(constants[2], top - constants[3], width + constants[4], progress + constants[5], graphics);
         } else {
            // In full screen the strip is a plain rectangle filled with colour 0.
            graphics.setColor(constants[1]);
            graphics.fillRect(constants[1], top, width, progress);
         }

         // Keeps the text within the screen width and progress + 5 rows from the strip top, so
         // text scrolled past either edge is cut off.
         graphics.setClip(constants[1], top, width, progress + constants[6]);
         // Draws the entry's text through its own mode at x = offset and y = top + 5.
         current.mode.drawText(graphics, current.host, offset, top + constants[6], constants[1]);
      }
   }

   /**
    * Advances the ticker by one tick through the phases kept in state; each call does the work of
    * at most one phase.
    */
   public static void update() {
      // Full screen forces the strip height to 20 on every tick.
      if(isNonZero(Session.fullScreen ? 1 : 0)) {
         progress = constants[7];
      }

      // Phase 0 moves a third of the remaining distance each tick, with Java division rounding
      // toward zero. With width 240 and target 2, offset goes 240, 161, 108, 73 and so on. Once
      // offset - target drops below 3 the step could reach 0, so the text is snapped to target + 2
      // and the hold begins.
      if(isZero(state)) {
         if(intLess((offset += (target - offset) / constants[8]) - target, constants[8])) {
            offset = target + constants[9];
            state = constants[9];
            stepCount = constants[1];
         }
      } else if(intEquals(state, constants[9])) {
         // Phase 2 holds for current.duration + 1 ticks, since stepCount must exceed duration, and
         // then scrolling out begins.
         if(intGreater(stepCount += constants[10], current.duration)) {
            state = constants[8];
            stepCount = constants[1];
         }
      } else if(intEquals(state, constants[8])) {
         // Phase 3 treats offset + index as the right end of the text. It moves 2 pixels per tick
         // while that end is at or beyond target + screenWidth - 160, then 6 per tick; with width
         // 240 and target 2 the switch happens at 82.
         if(intLess(offset + index, target + Session.screenWidth - constants[11])) {
            offset -= constants[12];
         } else {
            offset -= constants[9];
         }

         // Once the whole text has passed left of target, an 11-tick pause starts, since stepCount
         // must exceed 10.
         if(intLess(offset + index, target)) {
            state = constants[3];
            stepCount = constants[1];
         }
      } else if(intEquals(state, constants[3])) {
         if(intGreater(stepCount += constants[10], constants[4])) {
            state = constants[6];
            stepCount = constants[1];
         }
      } else if(intEquals(state, constants[6])) {
         // Phase 5 takes the oldest queued entry, if there is one.
         if(isPositive(queue.size())) {
            Client2 next = (Client2)queue.firstElement();
            queue.removeElementAt(constants[1]);
            // A front entry with the same text as the one just shown is dropped without
            // restarting; state stays 5, so the next tick tries the following entry.
            if(isNotNull(current) && isNonZero(next.host.equals(current.host) ? 1 : 0)) {
               return;
            }

            current = next;
            // The width is measured once here and reused by phase 3 on every tick of this entry.
            index = next.mode.measureWidth(current.host);
            stepCount = constants[1];
            state = constants[1];
            // New text starts at the right edge of the screen.
            offset = Session.screenWidth;
         } else {
            // With the queue empty nothing is drawn and the phase stays 5, so each later tick
            // polls the queue again.
            current = null;
            if(isNonZero(Session.fullScreen ? 1 : 0)) {
               progress = constants[1];
            }
         }
      }

   }

   /**
    * Adds text to the ticker, dropping duplicates and merging texts that share a prefix. handled
    * becomes 1 when the text was ignored or absorbed, and 0 when a new Client2 must be queued.
    */
   public static void submit(String host, int port, BitmapFont font) {
      int length = host.length();
      int handled;
      // Same text as the entry on screen: ignored.
      if(isNotNull(Logger.current) && isNotNull(Logger.current.host) && isNonZero(host.equals(Logger.current.host) ? 1 : 0)) {
         handled = constants[10];
      } else if(isPositive(queue.size()) && isNonZero(host.equals(((Client2)queue.lastElement()).host) ? 1 : 0)) {
         handled = constants[10];
      } else if(intAtLeast(host.length(), constants[5])) {
         // Merges into the shown entry only while it is scrolling in or holding (state below 3),
         // and only if both texts share their first 8 characters.
         if(isNotNull(Logger.current) && isNotNull(Logger.current.host) && intLess(state, constants[8]) && intAtLeast(Logger.current.host.length(), constants[5]) && isNonZero(host.substring(constants[1], constants[5]).equals(Logger.current.host.substring(constants[1], constants[5])) ? 1 : 0)) {
            int end;
            // Finds the first differing position, starting the comparison at index 7 and stopping
            // at the shorter length. For "ABCDEFGH-one" and "ABCDEFGH-two" the loop ends at 9, so
            // the tail is "two".
            for(end = constants[13]; intLess(end, length) && intLess(end, Logger.current.host.length()) && intEquals(host.charAt(end), Logger.current.host.charAt(end)); ++end) {
               ;
            }

            String tail = host.substring(end, host.length());
            // Appends a fixed joining string from StringDecoder and then the tail, so the shared
            // prefix appears only once in the shown text.
            Logger.current.host = String.valueOf((new StringBuilder()).append(Logger.current.host).append(StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{(byte)constants[1], (byte)constants[14], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[14], (byte)constants[1], (byte)constants[16], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[20], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[26]}), StringDecoder.decodePairs(new byte[]{(byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[29], (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[31], (byte)constants[1], (byte)constants[32], (byte)constants[1], (byte)constants[33], (byte)constants[1], (byte)constants[34], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[39], (byte)constants[1], (byte)constants[41], (byte)constants[1], (byte)constants[44]}))).append(tail));
            // Restarts the hold from zero; text that was still scrolling in moves straight to
            // holding at its current offset.
            state = constants[9];
            stepCount = constants[1];
            handled = constants[10];
         } else {
            String last;
            // Otherwise tries the same prefix merge against the last queued entry, which has not
            // been shown yet.
            if(isPositive(queue.size()) && intAtLeast((last = ((Client2)queue.lastElement()).host).length(), constants[5]) && isNonZero(host.substring(constants[1], constants[5]).equals(last.substring(constants[1], constants[5])) ? 1 : 0)) {
               int end;
               for(end = constants[13]; intLess(end, length) && intLess(end, last.length()) && intEquals(host.charAt(end), last.charAt(end)); ++end) {
                  ;
               }

               // From here host holds only the differing tail, which is appended after the joining
               // string.
               host = host.substring(end, host.length());
               ((Client2)queue.lastElement()).host = (new StringBuffer(String.valueOf(last))).append(StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{(byte)constants[1], (byte)constants[14], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[14], (byte)constants[1], (byte)constants[16], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[20], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[26]}), StringDecoder.decodePairs(new byte[]{(byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[29], (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[31], (byte)constants[1], (byte)constants[32], (byte)constants[1], (byte)constants[33], (byte)constants[1], (byte)constants[34], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[39], (byte)constants[1], (byte)constants[41], (byte)constants[1], (byte)constants[44]}))).append(host).toString();
               handled = constants[10];
            } else {
               handled = constants[1];
            }
         }
      } else {
         handled = constants[1];
      }

      // Text that was not absorbed is queued as a new entry.
      if(isZero(handled)) {
         // On a 128-wide screen the resting x becomes 1; within this class only cinitclone sets it
         // back to 2.
         if(intEquals(Session.screenWidth, constants[45])) {
            target = constants[10];
         }

         // Drops the oldest entry when more than 10 are queued, so the queue holds at most 11
         // entries after the add.
         if(intGreater(queue.size(), constants[4])) {
            queue.removeElementAt(constants[1]);
         }

         queue.addElement(new Client2(host, font, port));
      }

   }

   /**
    * Blocks the calling thread in a cycle of wait, connect, request and parse, until running turns
    * false.
    */
   public static void runLoop() {
      while(isNonZero(running ? 1 : 0)) {
         try {
            // Until the request line has been sent once, each pass first calls Session.reconnect.
            if(isZero(handshakeSent ? 1 : 0)) {
               Session.reconnect();
            }

            // Each pass waits 3.12 seconds before connecting, the first pass included.
            Thread.sleep(3120L);
            // The server address comes from StringDecoder, and the port is fixed at 8080.
            String host = StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{(byte)constants[1], (byte)constants[46], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[48], (byte)constants[1], (byte)constants[14], (byte)constants[1], (byte)constants[49], (byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[20]}), StringDecoder.decodePairs(new byte[]{(byte)constants[1], (byte)constants[51], (byte)constants[1], (byte)constants[52], (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[54], (byte)constants[1], (byte)constants[55], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[56], (byte)constants[1], (byte)constants[20], (byte)constants[1], (byte)constants[49], (byte)constants[1], (byte)constants[46], (byte)constants[1], (byte)constants[57], (byte)constants[1], (byte)constants[29], (byte)constants[1], (byte)constants[33], (byte)constants[1], (byte)constants[57], (byte)constants[1], (byte)constants[63], (byte)constants[1], (byte)constants[66], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[55], (byte)constants[1], (byte)constants[33], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[57], (byte)constants[1], (byte)constants[54], (byte)constants[1], (byte)constants[44], (byte)constants[1], (byte)constants[44]}));
            int port = constants[82];

            try {
               // The socket is closed in the finally block below whether the exchange succeeds or
               // throws.
               Socket socket = SocketFactory.open(host, port);
               // Holds any error thrown by the exchange, so the finally block can attach a close
               // failure to it instead of replacing it.
               Throwable failure = null;

               try {
                  OutputStream output = socket.getOutputStream();
                  // Writer and reader use the same charset name from StringDecoder; the writer
                  // flushes on each println, so the request goes out before the first readLine
                  // waits.
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{(byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[83], (byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[14], (byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[18]}), StringDecoder.decodePairs(new byte[]{(byte)constants[1], (byte)constants[66], (byte)constants[1], (byte)constants[84], (byte)constants[1], (byte)constants[85], (byte)constants[1], (byte)constants[83], (byte)constants[1], (byte)constants[86], (byte)constants[1], (byte)constants[87], (byte)constants[1], (byte)constants[49], (byte)constants[1], (byte)constants[88], (byte)constants[1], (byte)constants[89], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[34], (byte)constants[1], (byte)constants[44]}))), true);
                  InputStream input = socket.getInputStream();
                  BufferedReader reader = new BufferedReader(new InputStreamReader(input, StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{(byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[83], (byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[14], (byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[18]}), StringDecoder.decodePairs(new byte[]{(byte)constants[1], (byte)constants[66], (byte)constants[1], (byte)constants[84], (byte)constants[1], (byte)constants[85], (byte)constants[1], (byte)constants[83], (byte)constants[1], (byte)constants[86], (byte)constants[1], (byte)constants[87], (byte)constants[1], (byte)constants[49], (byte)constants[1], (byte)constants[88], (byte)constants[1], (byte)constants[89], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[34], (byte)constants[1], (byte)constants[44]}))));
                  // The request line is sent only while the last status did not match.
                  if(isZero(authenticated ? 1 : 0)) {
                     writer.println(Messages.requestLine);
                     handshakeSent = true;
                  }

                  // The first response line is the status; if the stream has closed, readLine
                  // gives null, and the exception from trim ends the pass in the outer catch.
                  String status = reader.readLine().trim();
                  // The result stays true for later passes only if the status matches a fixed
                  // string from StringDecoder.
                  authenticated = status.equals(StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{(byte)constants[1], (byte)constants[20], (byte)constants[1], (byte)constants[48], (byte)constants[1], (byte)constants[49], (byte)constants[1], (byte)constants[20], (byte)constants[1], (byte)constants[48], (byte)constants[1], (byte)constants[63], (byte)constants[1], (byte)constants[16], (byte)constants[1], (byte)constants[50]}), StringDecoder.decodePairs(new byte[]{(byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[33], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[84], (byte)constants[1], (byte)constants[41], (byte)constants[1], (byte)constants[89], (byte)constants[1], (byte)constants[92], (byte)constants[1], (byte)constants[54], (byte)constants[1], (byte)constants[44]})));
                  // An accepted response has, in order, a title line, a line count, that many body
                  // lines, a footer, a record line and a result line.
                  if(isNonZero(authenticated ? 1 : 0)) {
                     String title = reader.readLine();
                     // A count that is not a number throws NumberFormatException, which also ends
                     // the pass in the outer catch.
                     int lineCount = Integer.parseInt(reader.readLine());
                     StringBuffer body = new StringBuffer();

                     for(int line = constants[1]; intLess(line, lineCount); ++line) {
                        String text = reader.readLine();
                        // Stops early if the stream ends before lineCount lines arrive; each body
                        // line received is followed by a fixed separator string.
                        if(!isNotNull(text)) {
                           break;
                        }

                        body.append(text).append(StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{(byte)constants[1], (byte)constants[14], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[48], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[46], (byte)constants[1], (byte)constants[16], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[26]}), StringDecoder.decodePairs(new byte[]{(byte)constants[1], (byte)constants[52], (byte)constants[1], (byte)constants[93], (byte)constants[1], (byte)constants[83], (byte)constants[1], (byte)constants[32], (byte)constants[1], (byte)constants[16], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[88], (byte)constants[1], (byte)constants[55], (byte)constants[1], (byte)constants[86], (byte)constants[1], (byte)constants[63], (byte)constants[1], (byte)constants[95], (byte)constants[1], (byte)constants[44]})));
                     }

                     String footer = reader.readLine();
                     // Three entries are added per accepted response, in the order title, body,
                     // footer.
                     Bulletin.entries.addElement(title);
                     Bulletin.entries.addElement(body.toString());
                     Bulletin.entries.addElement(footer);
                     String recordLine = reader.readLine();
                     String resultLine = reader.readLine();
                     // The result line is split on a separator from StringDecoder, and each part
                     // is trimmed before it is stored.
                     String[] resultParts = Splitter.split(resultLine, StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{(byte)constants[1], (byte)constants[83], (byte)constants[1], (byte)constants[14], (byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[14], (byte)constants[1], (byte)constants[63], (byte)constants[1], (byte)constants[96], (byte)constants[1], (byte)constants[46]}), StringDecoder.decodePairs(new byte[]{(byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[87], (byte)constants[1], (byte)constants[55], (byte)constants[1], (byte)constants[97], (byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[56], (byte)constants[1], (byte)constants[98], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[52], (byte)constants[1], (byte)constants[54], (byte)constants[1], (byte)constants[44]})));

                     for(int part = constants[1]; intLess(part, resultParts.length); ++part) {
                        results.addElement(resultParts[part].trim());
                     }

                     // Session.cache is cleared before the records are parsed, so it is cleared
                     // even when parsing fails.
                     Session.cache = null;

                     try {
                        // The record line uses the same separator as the result line; each record
                        // is then split again into its fields.
                        String[] records = Splitter.split(recordLine, StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{(byte)constants[1], (byte)constants[83], (byte)constants[1], (byte)constants[14], (byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[14], (byte)constants[1], (byte)constants[63], (byte)constants[1], (byte)constants[96], (byte)constants[1], (byte)constants[46]}), StringDecoder.decodePairs(new byte[]{(byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[87], (byte)constants[1], (byte)constants[55], (byte)constants[1], (byte)constants[97], (byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[56], (byte)constants[1], (byte)constants[98], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[52], (byte)constants[1], (byte)constants[54], (byte)constants[1], (byte)constants[44]})));
                        String[] names = new String[records.length];
                        String[] values = new String[records.length];
                        short[] sizes = new short[records.length];
                        byte[] types = new byte[records.length];
                        int[] ids = new int[records.length];

                        for(int record = constants[1]; intLess(record, records.length); ++record) {
                           String entry = records[record].trim();
                           // Each record carries a name, a value, a size that must fit a short and
                           // a type that must fit a byte. A missing field or a number out of range
                           // throws and leads to the message below.
                           String[] fields = Splitter.split(entry, StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{(byte)constants[1], (byte)constants[99], (byte)constants[1], (byte)constants[16], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[96], (byte)constants[1], (byte)constants[14], (byte)constants[1], (byte)constants[16], (byte)constants[1], (byte)constants[49], (byte)constants[1], (byte)constants[20]}), StringDecoder.decodePairs(new byte[]{(byte)constants[1], (byte)constants[46], (byte)constants[1], (byte)constants[100], (byte)constants[1], (byte)constants[33], (byte)constants[1], (byte)constants[20], (byte)constants[1], (byte)constants[14], (byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[39], (byte)constants[1], (byte)constants[101], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[89], (byte)constants[1], (byte)constants[14], (byte)constants[1], (byte)constants[44]})));
                           names[record] = fields[constants[1]];
                           values[record] = fields[constants[10]];
                           sizes[record] = Short.parseShort(fields[constants[9]]);
                           types[record] = Byte.parseByte(fields[constants[8]]);
                           // ids are the positions 0 to n-1 in record order.
                           ids[record] = record;
                        }

                        // RecordTable is replaced only after every record has parsed, so a failed
                        // parse leaves the previous arrays in place.
                        RecordTable.names = names;
                        RecordTable.values = values;
                        RecordTable.sizes = sizes;
                        RecordTable.types = types;
                        RecordTable.ids = ids;
                        // Runs only once the new arrays are in place: saves them, calls
                        // Loader.deleteAllStores, then refreshes the session and its view.
                        RecordTable.saveRecords();
                        Loader.deleteAllStores();
                        Session.refresh();
                        Session.view.update();
                        // Ends the loop only after a complete apply; every failure above leaves
                        // running true, so the next pass tries again.
                        running = false;
                     } catch (Exception e) {
                        // After a parse failure a fixed message is shown and running stays true,
                        // so the whole exchange repeats after the next wait.
                        Session.showMessage(StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{(byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[63], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[63], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[20], (byte)constants[1], (byte)constants[46], (byte)constants[1], (byte)constants[50]}), StringDecoder.decodePairs(new byte[]{(byte)constants[1], (byte)constants[66], (byte)constants[1], (byte)constants[31], (byte)constants[1], (byte)constants[57], (byte)constants[1], (byte)constants[104], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[85], (byte)constants[1], (byte)constants[48], (byte)constants[1], (byte)constants[29], (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[87], (byte)constants[1], (byte)constants[101], (byte)constants[1], (byte)constants[105], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[57], (byte)constants[1], (byte)constants[84], (byte)constants[1], (byte)constants[66], (byte)constants[1], (byte)constants[16], (byte)constants[1], (byte)constants[99], (byte)constants[1], (byte)constants[88], (byte)constants[1], (byte)constants[34], (byte)constants[1], (byte)constants[52], (byte)constants[1], (byte)constants[32], (byte)constants[1], (byte)constants[103], (byte)constants[1], (byte)constants[106], (byte)constants[1], (byte)constants[46], (byte)constants[1], (byte)constants[98], (byte)constants[1], (byte)constants[52], (byte)constants[1], (byte)constants[57], (byte)constants[1], (byte)constants[110], (byte)constants[1], (byte)constants[39], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[48], (byte)constants[1], (byte)constants[39], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[81], (byte)constants[1], (byte)constants[85], (byte)constants[1], (byte)constants[101], (byte)constants[1], (byte)constants[49], (byte)constants[1], (byte)constants[63], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[95], (byte)constants[1], (byte)constants[44]})));
                     }
                  } else {
                     // If the status did not match, the line after it is shown as the message.
                     Session.showMessage(reader.readLine());
                  }
               } catch (Throwable error) {
                  // Kept for the finally block, then rethrown toward the outer catch.
                  failure = error;
                  throw error;
               } finally {
                  if(isNotNull(socket)) {
                     if(isNotNull(failure)) {
                        try {
                           socket.close();
                        } catch (Throwable closeError) {
                           // The close failure is attached as suppressed, so the original error is
                           // the one that propagates.
                           failure.addSuppressed(closeError);
                        }
                     } else {
                        // On the normal path a failure to close propagates to the outer catch.
                        socket.close();
                     }
                  }

               }
            } catch (Exception e) {
               // A connection or protocol failure is printed and shown with a fixed message;
               // running stays true, so the loop retries.
               e.printStackTrace();
               Session.showMessage(StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{(byte)constants[1], (byte)constants[26], (byte)constants[1], (byte)constants[63], (byte)constants[1], (byte)constants[46], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[96], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[26]}), StringDecoder.decodePairs(new byte[]{(byte)constants[1], (byte)constants[52], (byte)constants[1], (byte)constants[31], (byte)constants[1], (byte)constants[105], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[57], (byte)constants[1], (byte)constants[87], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[92], (byte)constants[1], (byte)constants[57], (byte)constants[1], (byte)constants[106], (byte)constants[1], (byte)constants[88], (byte)constants[1], (byte)constants[106], (byte)constants[1], (byte)constants[55], (byte)constants[1], (byte)constants[39], (byte)constants[1], (byte)constants[92], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[81], (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[39], (byte)constants[1], (byte)constants[39], (byte)constants[1], (byte)constants[89], (byte)constants[1], (byte)constants[14], (byte)constants[1], (byte)constants[48], (byte)constants[1], (byte)constants[86], (byte)constants[1], (byte)constants[103], (byte)constants[1], (byte)constants[32], (byte)constants[1], (byte)constants[119], (byte)constants[1], (byte)constants[52], (byte)constants[1], (byte)constants[97], (byte)constants[1], (byte)constants[16], (byte)constants[1], (byte)constants[118], (byte)constants[1], (byte)constants[92], (byte)constants[1], (byte)constants[115], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[105], (byte)constants[1], (byte)constants[106], (byte)constants[1], (byte)constants[115], (byte)constants[1], (byte)constants[48], (byte)constants[1], (byte)constants[49], (byte)constants[1], (byte)constants[101], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[104], (byte)constants[1], (byte)constants[103], (byte)constants[1], (byte)constants[39], (byte)constants[1], (byte)constants[116], (byte)constants[1], (byte)constants[95], (byte)constants[1], (byte)constants[106], (byte)constants[1], (byte)constants[31], (byte)constants[1], (byte)constants[41], (byte)constants[1], (byte)constants[52], (byte)constants[1], (byte)constants[41], (byte)constants[1], (byte)constants[44], (byte)constants[1], (byte)constants[44]})));
            }
         } catch (Exception e) {
            // try again on the next pass
         }
      }

   }

   /**
    * Sets the starting state. initConstants must come first, because each later line reads the
    * table; state 5 makes the first update pull from the queue.
    */
   public static void cinitclone() {
      initConstants();
      queue = new ServerList();
      state = constants[6];
      target = constants[9];
      // The strip is 15 high until full screen mode changes it.
      progress = constants[25];
      results = new ServerList();
   }

   /**
    * Opens a plain socket. Any failure, an unknown host included, yields null instead of an
    * exception, so callers must check the result.
    */
   public static Socket connect(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Fills the 127-entry table that the rest of the class reads by index. A value here is shared
    * by every use of its index, in layout, timing and the byte arrays given to StringDecoder
    * alike, so changing one entry changes all of those at once.
    */
   private static void initConstants() {
      constants = new int[127];
      constants[0] = 16;
      constants[1] = 0;
      constants[2] = -6;
      constants[3] = 4;
      constants[4] = 10;
      constants[5] = 8;
      constants[6] = 5;
      constants[7] = 20;
      constants[8] = 3;
      constants[9] = 2;
      constants[10] = 1;
      constants[11] = 160;
      constants[12] = 6;
      constants[13] = 7;
      constants[14] = 48;
      constants[15] = 97;
      constants[16] = 55;
      constants[17] = 9;
      constants[18] = 102;
      constants[19] = 11;
      constants[20] = 54;
      constants[21] = 12;
      constants[22] = 13;
      constants[23] = 53;
      constants[24] = 14;
      constants[25] = 15;
      constants[26] = 57;
      constants[27] = 24;
      constants[28] = 70;
      constants[29] = 82;
      constants[30] = 122;
      constants[31] = 116;
      constants[32] = 121;
      constants[33] = 72;
      constants[34] = 107;
      constants[35] = 17;
      constants[36] = 117;
      constants[37] = 18;
      constants[38] = 19;
      constants[39] = 113;
      constants[40] = 21;
      constants[41] = 81;
      constants[42] = 22;
      constants[43] = 23;
      constants[44] = 61;
      constants[45] = 128;
      constants[46] = 52;
      constants[47] = 49;
      constants[48] = 98;
      constants[49] = 56;
      constants[50] = 51;
      constants[51] = 69;
      constants[52] = 104;
      constants[53] = 77;
      constants[54] = 103;
      constants[55] = 80;
      constants[56] = 83;
      constants[57] = 118;
      constants[58] = 25;
      constants[59] = 26;
      constants[60] = 27;
      constants[61] = 28;
      constants[62] = 29;
      constants[63] = 50;
      constants[64] = 30;
      constants[65] = 31;
      constants[66] = 43;
      constants[67] = 32;
      constants[68] = 33;
      constants[69] = 34;
      constants[70] = 35;
      constants[71] = 36;
      constants[72] = 37;
      constants[73] = 38;
      constants[74] = 39;
      constants[75] = 40;
      constants[76] = 41;
      constants[77] = 42;
      constants[78] = 44;
      constants[79] = 45;
      constants[80] = 46;
      constants[81] = 47;
      constants[82] = 8080;
      constants[83] = 100;
      constants[84] = 90;
      constants[85] = 73;
      constants[86] = 78;
      constants[87] = 114;
      constants[88] = 109;
      constants[89] = 79;
      constants[90] = 108;
      constants[91] = 115;
      constants[92] = 119;
      constants[93] = 86;
      constants[94] = 111;
      constants[95] = 85;
      constants[96] = 99;
      constants[97] = 84;
      constants[98] = 106;
      constants[99] = 101;
      constants[100] = 67;
      constants[101] = 65;
      constants[102] = 120;
      constants[103] = 88;
      constants[104] = 105;
      constants[105] = 112;
      constants[106] = 71;
      constants[107] = 58;
      constants[108] = 59;
      constants[109] = 60;
      constants[110] = 66;
      constants[111] = 62;
      constants[112] = 63;
      constants[113] = 64;
      constants[114] = 68;
      constants[115] = 74;
      constants[116] = 75;
      constants[117] = 76;
      constants[118] = 87;
      constants[119] = 110;
      constants[120] = 89;
      constants[121] = 91;
      constants[122] = 92;
      constants[123] = 93;
      constants[124] = 94;
      constants[125] = 95;
      constants[126] = 96;
   }

   /**
    * Comparison helpers used in place of the operators; each returns exactly the plain Java
    * comparison of its arguments.
    */
   private static boolean intEquals(int left, int right) {
      return left == right;
   }

   private static boolean intAtLeast(int left, int right) {
      return left >= right;
   }

   private static boolean intLess(int left, int right) {
      return left < right;
   }

   private static boolean intGreater(int left, int right) {
      return left > right;
   }

   /**
    * Null test used for the entry, its text, lines read from the socket and the socket itself.
    */
   private static boolean isNotNull(Object value) {
      return value != null;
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
    * Returns every static field to its Java default, dropping the queue, the results list and the
    * table. running becomes false, so runLoop exits at its next check, and cinitclone must run
    * again before draw, update or submit are used.
    */
   public static void clears() {
      queue = null;
      current = null;
      state = 0;
      stepCount = 0;
      offset = 0;
      index = 0;
      target = 0;
      progress = 0;
      running = false;
      authenticated = false;
      results = null;
      handshakeSent = false;
      constants = null;
   }
}
