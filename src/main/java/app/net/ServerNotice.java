/*
 * Shows a text box near the bottom of the screen and, in a polling loop, fetches a notice, a
 * pending-item list and a catalog from a server. setup wraps the text to the screen width, places
 * up to three handler buttons and sizes the box; render then draws the frame, an optional title,
 * the wrapped lines and finally the handlers. fetchNotices repeats a sleep, connect, read cycle
 * while running is set: a matching status line leads it to fill Inbox.entries, pending and the
 * Catalog arrays, then switch to the main panel and clear running. Every numeric value the class
 * uses is read from the constants table, which the static initializer builds before anything else
 * runs, and clears resets all static state, including that table.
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
 * Panel subclass whose instance state (wrapped lines, box size, countdown) drives drawing, while
 * its static fields carry the state of the fetch loop shared across calls to fetchNotices.
 */
public final class ServerNotice extends Panel {

   /**
    * Wrapped rows produced by setup; render reads its length, so setup (directly or through show)
    * must run before the first render.
    */
   private String[] lines;
   /**
    * When true, render draws a title and shifts the text down by 8 pixels; setup always resets it
    * to false.
    */
   public boolean titled;
   /**
    * Ticks down by one on each updateHandlers call while positive; the screen is cleared when it
    * reaches one.
    */
   public int countdown;
   /**
    * Frame height in pixels, chosen by setup from the number of wrapped lines.
    */
   private int boxHeight;
   /**
    * Horizontal margin of the box, applied on both sides because widths subtract it twice (boxX
    * shifted left by one).
    */
   private int boxX;
   /**
    * Loop condition of fetchNotices; inside this class it is cleared only after a catalog loads
    * without error, or by clears.
    */
   public static boolean running;
   /**
    * Set from the comparison of each pass's status line; while false, every pass sends the request
    * line again.
    */
   public static boolean authenticated;
   /**
    * Items read from the pending line, appended on each successful pass; created by cinitclone and
    * set to null by clears.
    */
   public static MessageList pending;
   /**
    * Becomes true once the request line has been written, which stops the repaint calls at the top
    * of each polling pass.
    */
   public static boolean notified;
   /**
    * Value table filled by initConstants; index 3 holds 1, index 5 holds 2 and index 11 holds 0,
    * and those three stand in for true, halving and false/zero throughout.
    */
   private static int[] constants;

   static { Static.regClass(119); cinitclone(); }

   /**
    * Starts with the default margin and switches to the margin at index 2 when the screen is no
    * wider than the limit at index 1.
    */
   public ServerNotice() {
      this.boxX = constants[0];
      if(isAtMost(Session.screenWidth, constants[1])) {
         this.boxX = constants[2];
      }

   }

   /**
    * Fills the box with the UI_BOTTOM text with no handler buttons and makes this panel the active
    * one.
    */
   public final void show() {
      this.setup(Strings.UI_BOTTOM, (SyncClient2)null, (SyncClient2)null, (SyncClient2)null);
      Session.activePanel = this;
   }

   /**
    * Wraps text, stores the three handlers and positions any that are non-null around the
    * horizontal centre, all on one row above the bottom edge; null handlers are stored as null and
    * skipped when positioning.
    */
   public final void setup(String text, SyncClient2 upper, SyncClient2 lower, SyncClient2 extra) {
      // Usable width is the screen width minus both margins (boxX << 1) minus a further fixed
      // inset, so a wider margin gives more wrapped lines.
      this.lines = Fonts.Font.splitLines(text, Session.screenWidth - ((this.boxX << constants[3]) + constants[4]));
      super.upperHandler = upper;
      super.lowerHandler = lower;
      super.extraHandler = extra;
      // The layout depends on whether the lower handler exists: with it, upper sits left of centre
      // and extra sits right, using the offsets at indexes 8 and 9; without it, the other two use
      // the offsets at indexes 10 and 2.
      if(isNotNull(lower)) {
         // Index 5 is 2, so this is the screen centre minus a fixed offset.
         super.lowerHandler.posX = Session.screenWidth / constants[5] - constants[6];
         super.lowerHandler.posY = Session.screenHeight - constants[7];
         if(isNotNull(upper)) {
            super.upperHandler.posX = Session.screenWidth / constants[5] - constants[8];
            super.upperHandler.posY = Session.screenHeight - constants[7];
         }

         if(isNotNull(extra)) {
            super.extraHandler.posX = Session.screenWidth / constants[5] + constants[9];
            super.extraHandler.posY = Session.screenHeight - constants[7];
         }
      } else {
         if(isNotNull(upper)) {
            super.upperHandler.posX = Session.screenWidth / constants[5] - constants[10];
            super.upperHandler.posY = Session.screenHeight - constants[7];
         }

         if(isNotNull(extra)) {
            super.extraHandler.posX = Session.screenWidth / constants[5] + constants[2];
            super.extraHandler.posY = Session.screenHeight - constants[7];
         }
      }

      // Index 11 is zero, so every setup call leaves titled false; callers that want a title must
      // set it afterwards.
      this.titled = constants[11] != 0;
      // Short texts keep this fixed height; once the line count reaches the threshold at index 12
      // the height grows with the text.
      this.boxHeight = constants[10];
      if(isAtLeast(this.lines.length, constants[12])) {
         // Height is one line height per wrapped row plus fixed padding; for example 5 rows of 16
         // pixels plus padding p gives 80 + p.
         this.boxHeight = this.lines.length * Fonts.Font.getLineHeight() + constants[13];
      }

   }

   @Override
   public final void render(Graphics2 g) {
      // Top of the frame is measured up from the screen bottom by the box height plus a fixed gap,
      // so taller boxes grow upward.
      int y = Session.screenHeight - this.boxHeight - constants[14];
      Renderer.drawFrameBorder(this.boxX, y, Session.screenWidth - (this.boxX << constants[3]), this.boxHeight, g);
      // Centres the text block vertically inside the frame, then raises it by 2; for example a box
      // of 100 with 3 lines of 20 moves y down by (100 - 60) / 2 - 2 = 18.
      y += (this.boxHeight - this.lines.length * Fonts.Font.getLineHeight()) / constants[5] - constants[5];
      // Evaluates to 1 only when titled is true.
      if(isNonZero(this.titled?constants[3]:constants[11])) {
         y += 8;
         // Title is drawn 12 pixels above the new baseline (3 shifted left by 2) and receives
         // false as its last argument.
         Session.drawTitle(Session.screenX, y - constants[15], g, constants[11] != 0);
      }

      // Draws each wrapped row from index 0, advancing y by one line height per row; an empty
      // lines array draws nothing.
      for(int line = constants[11]; isLess(line, this.lines.length); y += Fonts.Font.getLineHeight()) {
         Fonts.Font.drawText(g, this.lines[line], Session.screenX, y, constants[5]);
         ++line;
      }

      // Handlers are drawn by the base class after the frame and text.
      super.render(g);
   }

   @Override
   public final void updateHandlers() {
      // Counts down only while positive; a countdown of 0 or less is left untouched.
      if(isPositive(this.countdown)) {
         this.countdown -= constants[3];
         // Starting from 2, one call drops it to 1 and clears the screen; starting from 1, it
         // drops straight to 0 and the clear never happens.
         if(isEqual(this.countdown, constants[3])) {
            Session.clearScreen();
            // Resets to zero so the clear fires only once.
            this.countdown = constants[11];
         }
      }

      // Base handler updates run on every call, whether or not the countdown is active.
      super.updateHandlers();
   }

   // Polls the notice server until a notice and its catalog have been received.
   public static void fetchNotices() {
      // Each pass is one full connect, request, read cycle; the loop ends only when running turns
      // false.
      while(isNonZero(running?constants[3]:constants[11])) {
         try {
            // Keeps repainting on each pass until the request has been sent.
            if(isZero(notified?constants[3]:constants[11])) {
               Session.repaint();
            }

            // The delay runs before every attempt, including the first, so failed attempts retry
            // no faster than this interval.
            Thread.sleep(3120L);
            // The host name is decoded again by StringDecoder on every pass rather than being
            // stored.
            String host = StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{(byte) constants[11], (byte) constants[17], (byte) constants[11], (byte) constants[19], (byte) constants[11], (byte) constants[21], (byte) constants[11], (byte) constants[24], (byte) constants[11], (byte) constants[27], (byte) constants[11], (byte) constants[29], (byte) constants[11], (byte) constants[29], (byte) constants[11], (byte) constants[33]}), StringDecoder.decodePairs(new byte[]{(byte) constants[11], (byte) constants[34], (byte) constants[11], (byte) constants[35], (byte) constants[11], (byte) constants[36], (byte) constants[11], (byte) constants[37], (byte) constants[11], (byte) constants[10], (byte) constants[11], (byte) constants[38], (byte) constants[11], (byte) constants[39], (byte) constants[11], (byte) constants[33], (byte) constants[11], (byte) constants[27], (byte) constants[11], (byte) constants[17], (byte) constants[11], (byte) constants[44], (byte) constants[11], (byte) constants[47], (byte) constants[11], (byte) constants[50], (byte) constants[11], (byte) constants[44], (byte) constants[11], (byte) constants[54], (byte) constants[11], (byte) constants[56], (byte) constants[11], (byte) constants[59], (byte) constants[11], (byte) constants[10], (byte) constants[11], (byte) constants[50], (byte) constants[11], (byte) constants[19], (byte) constants[11], (byte) constants[44], (byte) constants[11], (byte) constants[37], (byte) constants[11], (byte) constants[67], (byte) constants[11], (byte) constants[67]}));
            // Port value comes from the table entry computed at index 70.
            int port = constants[70];

            // Try-with-resources closes the socket at the end of each pass, so every pass opens a
            // fresh connection.
            try (Socket socket = Sockets.open(host, port)) {
               OutputStream output = socket.getOutputStream();
               // Second argument of OutputStreamWriter is a charset name; autoflush is on, so
               // println sends the request before the reply is read.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{(byte) constants[11], (byte) constants[29], (byte) constants[11], (byte) constants[71], (byte) constants[11], (byte) constants[72], (byte) constants[11], (byte) constants[29], (byte) constants[11], (byte) constants[24], (byte) constants[11], (byte) constants[29], (byte) constants[11], (byte) constants[19], (byte) constants[11], (byte) constants[73]}), StringDecoder.decodePairs(new byte[]{(byte) constants[11], (byte) constants[56], (byte) constants[11], (byte) constants[74], (byte) constants[11], (byte) constants[75], (byte) constants[11], (byte) constants[72], (byte) constants[11], (byte) constants[76], (byte) constants[11], (byte) constants[77], (byte) constants[11], (byte) constants[27], (byte) constants[11], (byte) constants[78], (byte) constants[11], (byte) constants[79], (byte) constants[11], (byte) constants[59], (byte) constants[11], (byte) constants[80], (byte) constants[11], (byte) constants[67]}))), constants[3] != 0);
               InputStream input = socket.getInputStream();
               // Decoded from the same two byte sequences as the writer's charset, so both
               // directions use one encoding.
               BufferedReader reader = new BufferedReader(new InputStreamReader(input, StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{(byte) constants[11], (byte) constants[29], (byte) constants[11], (byte) constants[71], (byte) constants[11], (byte) constants[72], (byte) constants[11], (byte) constants[29], (byte) constants[11], (byte) constants[24], (byte) constants[11], (byte) constants[29], (byte) constants[11], (byte) constants[19], (byte) constants[11], (byte) constants[73]}), StringDecoder.decodePairs(new byte[]{(byte) constants[11], (byte) constants[56], (byte) constants[11], (byte) constants[74], (byte) constants[11], (byte) constants[75], (byte) constants[11], (byte) constants[72], (byte) constants[11], (byte) constants[76], (byte) constants[11], (byte) constants[77], (byte) constants[11], (byte) constants[27], (byte) constants[11], (byte) constants[78], (byte) constants[11], (byte) constants[79], (byte) constants[11], (byte) constants[59], (byte) constants[11], (byte) constants[80], (byte) constants[11], (byte) constants[67]}))));
               if(isZero(authenticated?constants[3]:constants[11])) {
                  // The request line is written only while not authenticated, so a pass that
                  // already matched the status earlier sends nothing and just reads.
                  writer.println(Messages.requestLine);
                  notified = constants[3] != 0;
               }

               // readLine returns null when the server closes early, and trim then throws, which
               // lands in the connection error handler below.
               String status = reader.readLine().trim();
               // Only an exact match with the decoded string, after trimming, counts as success;
               // anything else goes to the rejection branch.
               authenticated = status.equals(StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{(byte) constants[11], (byte) constants[33], (byte) constants[11], (byte) constants[21], (byte) constants[11], (byte) constants[27], (byte) constants[11], (byte) constants[33], (byte) constants[11], (byte) constants[21], (byte) constants[11], (byte) constants[54], (byte) constants[11], (byte) constants[81], (byte) constants[11], (byte) constants[29]}), StringDecoder.decodePairs(new byte[]{(byte) constants[11], (byte) constants[82], (byte) constants[11], (byte) constants[50], (byte) constants[11], (byte) constants[8], (byte) constants[11], (byte) constants[36], (byte) constants[11], (byte) constants[8], (byte) constants[11], (byte) constants[38], (byte) constants[11], (byte) constants[74], (byte) constants[11], (byte) constants[83], (byte) constants[11], (byte) constants[79], (byte) constants[11], (byte) constants[84], (byte) constants[11], (byte) constants[37], (byte) constants[11], (byte) constants[67]})));
               if(isNonZero(authenticated?constants[3]:constants[11])) {
                  String title = reader.readLine();
                  // A non-numeric count throws and is handled as a connection error; a count of
                  // zero or less reads no body lines.
                  int lineCount = Integer.parseInt(reader.readLine());
                  StringBuffer body = new StringBuffer();

                  for(int line = constants[11]; isLess(line, lineCount); ++line) {
                     // Each body line, the last included, is followed by the decoded separator
                     // string.
                     body.append(reader.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{(byte) constants[11], (byte) constants[24], (byte) constants[11], (byte) constants[19], (byte) constants[11], (byte) constants[21], (byte) constants[11], (byte) constants[71], (byte) constants[11], (byte) constants[17], (byte) constants[11], (byte) constants[81], (byte) constants[11], (byte) constants[19], (byte) constants[11], (byte) constants[85]}), StringDecoder.decodePairs(new byte[]{(byte) constants[11], (byte) constants[35], (byte) constants[11], (byte) constants[86], (byte) constants[11], (byte) constants[72], (byte) constants[11], (byte) constants[87], (byte) constants[11], (byte) constants[81], (byte) constants[11], (byte) constants[88], (byte) constants[11], (byte) constants[78], (byte) constants[11], (byte) constants[10], (byte) constants[11], (byte) constants[76], (byte) constants[11], (byte) constants[54], (byte) constants[11], (byte) constants[89], (byte) constants[11], (byte) constants[67]})));
                  }

                  String footer = reader.readLine();
                  // Each notice adds three consecutive entries in the order title, body, footer.
                  Inbox.entries.addElement(title);
                  Inbox.entries.addElement(body.toString());
                  Inbox.entries.addElement(footer);
                  String catalogLine = reader.readLine();
                  String pendingLine = reader.readLine();
                  // Split uses the same decoded delimiter as the catalog line below.
                  String[] pendingItems = Splitter.split(pendingLine, StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{(byte) constants[11], (byte) constants[72], (byte) constants[11], (byte) constants[24], (byte) constants[11], (byte) constants[29], (byte) constants[11], (byte) constants[59], (byte) constants[11], (byte) constants[24], (byte) constants[11], (byte) constants[54], (byte) constants[11], (byte) constants[90], (byte) constants[11], (byte) constants[17]}), StringDecoder.decodePairs(new byte[]{(byte) constants[11], (byte) constants[29], (byte) constants[11], (byte) constants[82], (byte) constants[11], (byte) constants[77], (byte) constants[11], (byte) constants[10], (byte) constants[11], (byte) constants[91], (byte) constants[11], (byte) constants[29], (byte) constants[11], (byte) constants[39], (byte) constants[11], (byte) constants[92], (byte) constants[11], (byte) constants[59], (byte) constants[11], (byte) constants[35], (byte) constants[11], (byte) constants[37], (byte) constants[11], (byte) constants[67]})));

                  for(int item = constants[11]; isLess(item, pendingItems.length); ++item) {
                     // Items are trimmed and appended, so earlier passes' items remain in the
                     // list.
                     pending.addElement(pendingItems[item].trim());
                  }

                  // Clears the active panel before the catalog is parsed, on success and on
                  // catalog failure alike.
                  Session.activePanel = null;

                  try {
                     String[] entries = Splitter.split(catalogLine, StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{(byte) constants[11], (byte) constants[72], (byte) constants[11], (byte) constants[24], (byte) constants[11], (byte) constants[29], (byte) constants[11], (byte) constants[59], (byte) constants[11], (byte) constants[24], (byte) constants[11], (byte) constants[54], (byte) constants[11], (byte) constants[90], (byte) constants[11], (byte) constants[17]}), StringDecoder.decodePairs(new byte[]{(byte) constants[11], (byte) constants[29], (byte) constants[11], (byte) constants[82], (byte) constants[11], (byte) constants[77], (byte) constants[11], (byte) constants[10], (byte) constants[11], (byte) constants[91], (byte) constants[11], (byte) constants[29], (byte) constants[11], (byte) constants[39], (byte) constants[11], (byte) constants[92], (byte) constants[11], (byte) constants[59], (byte) constants[11], (byte) constants[35], (byte) constants[11], (byte) constants[37], (byte) constants[11], (byte) constants[67]})));
                     // Five parallel arrays sized to the entry count replace any previous ones;
                     // index i in each describes the same entry.
                     Catalog.ids = new String[entries.length];
                     Catalog.names = new String[entries.length];
                     Catalog.values = new short[entries.length];
                     Catalog.types = new byte[entries.length];
                     Catalog.order = new int[entries.length];

                     for(int index = constants[11]; isLess(index, entries.length); ++index) {
                        String entry = entries[index].trim();
                        // Each entry must yield at least four fields; fewer throws an index
                        // exception, caught below after the arrays were already replaced and
                        // partly filled.
                        String[] fields = Splitter.split(entry, StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{(byte) constants[11], (byte) constants[93], (byte) constants[11], (byte) constants[81], (byte) constants[11], (byte) constants[71], (byte) constants[11], (byte) constants[90], (byte) constants[11], (byte) constants[24], (byte) constants[11], (byte) constants[81], (byte) constants[11], (byte) constants[27], (byte) constants[11], (byte) constants[33]}), StringDecoder.decodePairs(new byte[]{(byte) constants[11], (byte) constants[17], (byte) constants[11], (byte) constants[94], (byte) constants[11], (byte) constants[50], (byte) constants[11], (byte) constants[33], (byte) constants[11], (byte) constants[24], (byte) constants[11], (byte) constants[29], (byte) constants[11], (byte) constants[95], (byte) constants[11], (byte) constants[96], (byte) constants[11], (byte) constants[97], (byte) constants[11], (byte) constants[79], (byte) constants[11], (byte) constants[24], (byte) constants[11], (byte) constants[67]})));
                        Catalog.ids[index] = fields[constants[11]];
                        Catalog.names[index] = fields[constants[3]];
                        // Third field must parse into the short range and the fourth into the byte
                        // range (-128 to 127), otherwise NumberFormatException reaches the catalog
                        // handler.
                        Catalog.values[index] = Short.parseShort(fields[constants[5]]);
                        Catalog.types[index] = Byte.parseByte(fields[constants[18]]);
                        // Order starts as the identity mapping, entry i at position i.
                        Catalog.order[index] = index;
                     }

                     // Rebuild runs only after every array slot has been filled, then resources
                     // and session are reset before the main panel appears.
                     Catalog.rebuild();
                     Resources.reload();
                     Session.reset();
                     Session.mainPanel.show();
                     // Clearing running here ends the polling loop after this pass; it is the only
                     // exit taken on success.
                     running = constants[11] != 0;
                  } catch (Exception catalogError) {
                     // On a catalog error running stays true, so the loop tries again;
                     // authenticated is already true, so the next pass reads without resending the
                     // request, and the inbox and pending entries added this pass remain.
                     Session.showMessage(StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{(byte) constants[11], (byte) constants[29], (byte) constants[11], (byte) constants[54], (byte) constants[11], (byte) constants[71], (byte) constants[11], (byte) constants[54], (byte) constants[11], (byte) constants[73], (byte) constants[11], (byte) constants[33], (byte) constants[11], (byte) constants[17], (byte) constants[11], (byte) constants[29]}), StringDecoder.decodePairs(new byte[]{(byte) constants[11], (byte) constants[56], (byte) constants[11], (byte) constants[99], (byte) constants[11], (byte) constants[44], (byte) constants[11], (byte) constants[100], (byte) constants[11], (byte) constants[82], (byte) constants[11], (byte) constants[75], (byte) constants[11], (byte) constants[21], (byte) constants[11], (byte) constants[47], (byte) constants[11], (byte) constants[101], (byte) constants[11], (byte) constants[19], (byte) constants[11], (byte) constants[36], (byte) constants[11], (byte) constants[77], (byte) constants[11], (byte) constants[96], (byte) constants[11], (byte) constants[102], (byte) constants[11], (byte) constants[8], (byte) constants[11], (byte) constants[44], (byte) constants[11], (byte) constants[74], (byte) constants[11], (byte) constants[56], (byte) constants[11], (byte) constants[81], (byte) constants[11], (byte) constants[93], (byte) constants[11], (byte) constants[78], (byte) constants[11], (byte) constants[80], (byte) constants[11], (byte) constants[35], (byte) constants[11], (byte) constants[87], (byte) constants[11], (byte) constants[98], (byte) constants[11], (byte) constants[103], (byte) constants[11], (byte) constants[17], (byte) constants[11], (byte) constants[92], (byte) constants[11], (byte) constants[35], (byte) constants[11], (byte) constants[44], (byte) constants[11], (byte) constants[107], (byte) constants[11], (byte) constants[95], (byte) constants[11], (byte) constants[97], (byte) constants[11], (byte) constants[21], (byte) constants[11], (byte) constants[95], (byte) constants[11], (byte) constants[88], (byte) constants[11], (byte) constants[69], (byte) constants[11], (byte) constants[75], (byte) constants[11], (byte) constants[96], (byte) constants[11], (byte) constants[27], (byte) constants[11], (byte) constants[54], (byte) constants[11], (byte) constants[82], (byte) constants[11], (byte) constants[89], (byte) constants[11], (byte) constants[67]})));
                  }
               } else {
                  // The line after a non-matching status is shown as the message; authenticated is
                  // now false, so the next pass sends the request again.
                  Session.showMessage(reader.readLine());
               }
            } catch (Exception connectionError) {
               // Any failure to connect, read or parse the header lands here, and the loop
               // continues with the next pass.
               connectionError.printStackTrace();
               Session.showMessage(StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{(byte) constants[11], (byte) constants[85], (byte) constants[11], (byte) constants[54], (byte) constants[11], (byte) constants[17], (byte) constants[11], (byte) constants[73], (byte) constants[11], (byte) constants[90], (byte) constants[11], (byte) constants[71], (byte) constants[11], (byte) constants[59], (byte) constants[11], (byte) constants[85]}), StringDecoder.decodePairs(new byte[]{(byte) constants[11], (byte) constants[35], (byte) constants[11], (byte) constants[99], (byte) constants[11], (byte) constants[102], (byte) constants[11], (byte) constants[112], (byte) constants[11], (byte) constants[44], (byte) constants[11], (byte) constants[77], (byte) constants[11], (byte) constants[112], (byte) constants[11], (byte) constants[84], (byte) constants[11], (byte) constants[44], (byte) constants[11], (byte) constants[103], (byte) constants[11], (byte) constants[78], (byte) constants[11], (byte) constants[103], (byte) constants[11], (byte) constants[10], (byte) constants[11], (byte) constants[95], (byte) constants[11], (byte) constants[84], (byte) constants[11], (byte) constants[97], (byte) constants[11], (byte) constants[101], (byte) constants[11], (byte) constants[59], (byte) constants[11], (byte) constants[82], (byte) constants[11], (byte) constants[69], (byte) constants[11], (byte) constants[101], (byte) constants[11], (byte) constants[95], (byte) constants[11], (byte) constants[95], (byte) constants[11], (byte) constants[79], (byte) constants[11], (byte) constants[24], (byte) constants[11], (byte) constants[21], (byte) constants[11], (byte) constants[76], (byte) constants[11], (byte) constants[98], (byte) constants[11], (byte) constants[87], (byte) constants[11], (byte) constants[117], (byte) constants[11], (byte) constants[35], (byte) constants[11], (byte) constants[91], (byte) constants[11], (byte) constants[81], (byte) constants[11], (byte) constants[116], (byte) constants[11], (byte) constants[84], (byte) constants[11], (byte) constants[113], (byte) constants[11], (byte) constants[82], (byte) constants[11], (byte) constants[102], (byte) constants[11], (byte) constants[103], (byte) constants[11], (byte) constants[113], (byte) constants[11], (byte) constants[21], (byte) constants[11], (byte) constants[27], (byte) constants[11], (byte) constants[96], (byte) constants[11], (byte) constants[88], (byte) constants[11], (byte) constants[100], (byte) constants[11], (byte) constants[98], (byte) constants[11], (byte) constants[95], (byte) constants[11], (byte) constants[114], (byte) constants[11], (byte) constants[89], (byte) constants[11], (byte) constants[103], (byte) constants[11], (byte) constants[99], (byte) constants[11], (byte) constants[83], (byte) constants[11], (byte) constants[35], (byte) constants[11], (byte) constants[83], (byte) constants[11], (byte) constants[67], (byte) constants[11], (byte) constants[67]})));
            }
         } catch (Exception ignored) {
            // retried on the next pass
         }
      }

   }

   /**
    * Called from the static initializer after class registration; the table must exist before the
    * constructor or any method reads it.
    */
   public static void cinitclone() {
      initConstants();
      // A fresh empty list, which also restores pending after clears has set it to null.
      pending = new MessageList();
   }

   /**
    * Opens a plain socket and returns null on any exception, so callers must check for null
    * instead of catching.
    */
   public static Socket connect(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return (Socket)null;
      }
   }

   /**
    * Fills all 125 slots once; other members index into it directly, so changing an entry changes
    * every place that uses that index.
    */
   private static void initConstants() {
      constants = new int[125];
      constants[0] = (0x19 ^ 2 ^ (0x81 ^ 0x84) << (1 << 1)) << 1;
      constants[1] = ((0x30 ^ 0x3b) << (1 << 1) ^ (0x46 ^ 0x61)) << (1 << (1 << 1));
      constants[2] = ((0xe ^ 0x29) << (1 << 1) ^ 122 + 59 - 130 + 102) << 1;
      // Read as true, as the loop step of 1, and as a shift of one (doubling).
      constants[3] = 1;
      constants[4] = ((0xde ^ 0x81) << 1 ^ 89 + 43 - 73 + 128) << 3;
      // Used as the divisor that finds the screen centre and as the text alignment argument.
      constants[5] = 1 << 1;
      constants[6] = (0x9c ^ 0xbb) << 1 ^ (0xe ^ 0x63);
      constants[7] = (0x57 ^ 0x68 ^ (0x22 ^ 0x3b) << 1) << 1;
      constants[8] = (0x77 ^ 0x40) << (1 << 1) ^ 99 + 89 - 99 + 86;
      constants[9] = 0x1a ^ 0x37;
      constants[10] = ((0x4f ^ 0x5e) << 1 ^ (0x14 ^ 0x33)) << (1 << (1 << 1));
      // 1 & ~1 is zero; it serves as false, as a start index and as the first field index.
      constants[11] = 1 & ~1;
      constants[12] = (0xc ^ 0x2f) << 1 ^ (0x10 ^ 0x53);
      constants[13] = (0xc3 ^ 0xc6) << (1 << 1);
      constants[14] = (127 + 138 - 75 + 19 ^ (4 ^ 0x65) << 1) << 1;
      constants[15] = 3 << (1 << 1);
      constants[16] = 1 << (1 << (1 << 1));
      constants[17] = ((0xab ^ 0xae) << 1 ^ (0x84 ^ 0x83)) << (1 << 1);
      constants[18] = 3;
      constants[19] = 0x4c ^ 0x7d;
      constants[20] = 1 << (1 << 1);
      constants[21] = (0x2a ^ 0x1b) << 1;
      constants[22] = 3 << 1;
      constants[23] = 0x80 ^ 0x87;
      constants[24] = 3 << (1 << (1 << 1));
      constants[25] = 1 << 3;
      constants[26] = 0x2f ^ 0x26;
      constants[27] = (0xab ^ 0xac) << 3;
      constants[28] = 6 ^ 0xd;
      constants[29] = (0x5d ^ 0x40) << (1 << 1) ^ (0x6c ^ 0x2b);
      constants[30] = 0x38 ^ 0x35;
      constants[31] = ((0x6b ^ 0x60) << 3 ^ (6 ^ 0x59)) << 1;
      constants[32] = 0x11 ^ 2 ^ (0xb7 ^ 0xb0) << (1 << 1);
      constants[33] = (0x53 ^ 0x48) << 1;
      constants[34] = (0xb5 ^ 0xa4) << (1 << 1) ^ 1;
      constants[35] = (1 + 35 - -82 + 21 ^ (0x73 ^ 0x30) << 1) << 3;
      constants[36] = (0xd1 ^ 0xb8) << 1 ^ 153 + 57 - 186 + 135;
      constants[37] = 0x11 ^ 0x76;
      constants[38] = 0x60 ^ 0x15;
      constants[39] = 0xc2 ^ 0x91;
      constants[40] = 0x5b ^ 0x4a;
      constants[41] = ((0xaa ^ 0xa1) << 3 ^ (0xe6 ^ 0xb7)) << 1;
      constants[42] = 0xc ^ 0x1f;
      constants[43] = 0x46 ^ 0x53;
      constants[44] = ((0xac ^ 0xb5) << (1 << 1) ^ (0xc0 ^ 0x9f)) << 1;
      constants[45] = ((0xae ^ 0xab) << (0x5c ^ 0x59) ^ 68 + 89 - 23 + 37) << 1;
      constants[46] = 1 ^ 0x16;
      constants[47] = ((0x95 ^ 0x86) << (1 << 1) ^ (0x78 ^ 0x1d)) << 1;
      constants[48] = 3 << 3;
      constants[49] = 0xaa ^ 0xb3;
      constants[50] = (0x58 ^ 0x51) << 3;
      constants[51] = 8 ^ 0x13;
      constants[52] = (9 ^ 0xe) << (1 << 1);
      constants[53] = 0x42 ^ 0x79 ^ (0x27 ^ 0x34) << 1;
      constants[54] = (0xae ^ 0xb7) << 1;
      constants[55] = 0x2c ^ 0x33;
      constants[56] = 0x1f ^ 0x34;
      constants[57] = 1 << (0x11 ^ 0x14);
      constants[58] = 0x40 ^ 0x61;
      constants[59] = 133 + 99 - 211 + 168 ^ (0x8f ^ 0x9e) << 3;
      constants[60] = (1 << 1 ^ (0x33 ^ 0x20)) << 1;
      constants[61] = ((0xa8 ^ 0xb5) << (1 << 1) ^ (0x34 ^ 0x49)) << (1 << 1);
      constants[62] = 0x7a ^ 0x5f;
      constants[63] = 0x41 ^ 0x6c ^ (0x41 ^ 0x44) << 1;
      constants[64] = (6 ^ 0x5d) << 1 ^ 129 + 46 - 32 + 16;
      constants[65] = ((5 ^ 0x28) << (1 << 1) ^ 91 + 110 - 66 + 26) << 1;
      constants[66] = (1 ^ (0xa7 ^ 0xa2) << 1) << (1 << 1);
      constants[67] = 0xd7 ^ 0x94 ^ (0x57 ^ 0x68) << 1;
      constants[68] = (0x65 ^ 0x72) << 1;
      constants[69] = (0x33 ^ 0x74) << 1 ^ 96 + 123 - 213 + 155;
      // Additions bind tighter than the shift, so the whole sum is shifted; the result is the port
      // used by fetchNotices.
      constants[70] = 158 + 335 - 105 + 5 + ((0xae ^ 0x85) << (1 << 1)) - (42 + 246 - -96 + 49)
            + (272 + 144 - 185 + 142) << (1 << (1 << 1));
      constants[71] = 0x5e ^ 0x23 ^ (0x1b ^ 0x1c) << (1 << 1);
      constants[72] = (0xd ^ 0x58 ^ (0x39 ^ 0x2a) << (1 << 1)) << (1 << 1);
      constants[73] = (8 ^ 0x3b) << 1;
      constants[74] = (0xba ^ 0x97) << 1;
      constants[75] = (0x65 ^ 0x18) << 1 ^ 11 + 46 - -47 + 75;
      constants[76] = (9 ^ 0x46 ^ (0x89 ^ 0x84) << 3) << 1;
      constants[77] = ((0x55 ^ 0x58) << 1 ^ (0x52 ^ 0x71)) << 1;
      constants[78] = 0xef ^ 0x82;
      constants[79] = 0x33 ^ 0x3a ^ (1 ^ 0x22) << 1;
      constants[80] = (0x51 ^ 0x5c) << (1 << (1 << 1)) ^ 33 + 162 - 121 + 113;
      constants[81] = 0xe ^ 0x39;
      constants[82] = ((0x3c ^ 0x1f) << 1 ^ (0x9b ^ 0xc6)) << (1 << 1);
      constants[83] = 79 + 91 - -22 + 61 ^ (0x16 ^ 0x3d) << (1 << 1);
      constants[84] = 0xc3 ^ 0xb4;
      constants[85] = 0x45 ^ 0x6a ^ (0xa4 ^ 0xaf) << 1;
      constants[86] = (0x56 ^ 0x7d) << 1;
      constants[87] = 203 + 177 - 227 + 102 ^ (0x1a ^ 0x59) << 1;
      constants[88] = 0xe8 ^ 0x87;
      constants[89] = 0xd6 ^ 0x83;
      constants[90] = 0x29 ^ 0x5e ^ (0x15 ^ 0x10) << (1 << 1);
      constants[91] = (0x2f ^ 0x4a ^ (0xac ^ 0xab) << (1 << (1 << 1))) << (1 << 1);
      constants[92] = (0x77 ^ 0x42) << 1;
      constants[93] = 0x34 ^ 0x51;
      constants[94] = 0x15 ^ 0x56;
      constants[95] = 0x5b ^ 0x26 ^ 3 << (1 << 1);
      constants[96] = 0x32 ^ 0x73;
      constants[97] = (0x61 ^ 0x6e) << 3;
      constants[98] = (1 << (0x74 ^ 0x71) ^ (0x72 ^ 0x59)) << 3;
      constants[99] = (1 + 59 - -23 + 56 ^ (5 ^ 0x4e) << 1) << (1 << 1);
      constants[100] = (0x7c ^ 0x63) << 3 ^ 11 + 48 - 16 + 102;
      constants[101] = (102 + 105 - 117 + 57 ^ (0x7e ^ 0x29) << 1) << 1;
      constants[102] = (0x3b ^ 0x3c) << (1 << (1 << 1));
      constants[103] = 0x26 ^ 0x4b ^ (0x4c ^ 0x59) << 1;
      constants[104] = ((0xad ^ 0xb8) << 3 ^ 129 + 173 - 274 + 153) << 1;
      constants[105] = 0x42 ^ 0x45 ^ (0x5c ^ 0x53) << (1 << 1);
      constants[106] = (164 + 126 - 286 + 169 ^ (0x7f ^ 0x2e) << 1) << (1 << 1);
      constants[107] = ((0x7c ^ 0x73) << (1 << 1) ^ (1 ^ 0x1c)) << 1;
      constants[108] = (0xd8 ^ 0xc7) << 1;
      constants[109] = 0xab ^ 0x94;
      constants[110] = 1 << (3 << 1);
      constants[111] = ((0x9f ^ 0x86) << (1 << 1) ^ (0x10 ^ 0x65)) << (1 << 1);
      constants[112] = (0x47 ^ 0x64) << 1;
      constants[113] = ((0x9d ^ 0x86) << 1 ^ (0x8e ^ 0x9d)) << 1;
      constants[114] = 0 ^ 0x55 ^ (0x8f ^ 0x80) << 1;
      constants[115] = (0x7c ^ 0x57 ^ (0x4b ^ 0x4c) << 3) << (1 << 1);
      constants[116] = 0x19 ^ 0x4e;
      constants[117] = ((0x47 ^ 0x42) << (1 << 1) ^ (0x38 ^ 0x1b)) << 1;
      constants[118] = 38 + 123 - 126 + 118 ^ 3 << (3 << 1);
      constants[119] = 0xf1 ^ 0xaa;
      constants[120] = (0xeb ^ 0x86 ^ (0xa6 ^ 0x9b) << 1) << (1 << 1);
      constants[121] = 0x77 ^ 0x2a;
      constants[122] = ((0xba ^ 0x89) << 1 ^ (0x78 ^ 0x31)) << 1;
      constants[123] = 0x2f ^ 0x30 ^ 1 << (3 << 1);
      constants[124] = 3 << ((0xea ^ 0x89) << 1 ^ 11 + 34 - -51 + 99);
   }

   /**
    * Each of these predicates is a single comparison, used in place of inline operators by the
    * methods above.
    */
   private static boolean isEqual(int var0, int var1) {
      return var0 == var1;
   }

   private static boolean isAtLeast(int var0, int var1) {
      return var0 >= var1;
   }

   private static boolean isLess(int var0, int var1) {
      return var0 < var1;
   }

   private static boolean isAtMost(int var0, int var1) {
      return var0 <= var1;
   }

   private static boolean isNotNull(Object var0) {
      return var0 != null;
   }

   private static boolean isNonZero(int var0) {
      return var0 != 0;
   }

   private static boolean isZero(int var0) {
      return var0 == 0;
   }

   private static boolean isPositive(int var0) {
      return var0 > 0;
   }

   /**
    * Resets the static state to defaults; with constants and pending now null, most members throw
    * NullPointerException until cinitclone runs again.
    */
   public static void clears() {
      // Stops any running polling loop at its next condition check.
      running = false;
      authenticated = false;
      pending = null;
      notified = false;
      // Dropping the table means the constructor, setup and render cannot run until the table is
      // rebuilt.
      constants = null;
   }

}
