/*
 * Shows a small centred status panel and runs the blocking loop that connects to a server and
 * loads startup data from it. show, showWaiting and hide write the shared static title, subtitle,
 * timer, visible and waiting fields, and paint reads them on each call to choose what to draw.
 * connect repeats while connecting is true: it sleeps, opens a socket, sends
 * ConnectScreen2.serverAddress and compares the reply with an expected string. Once accepted, it
 * reads messages, an item list and a record table into NetworkCanvas, serverItems and AppMidlet,
 * then enters the lobby. Nearly every method reads consts, which the static initializer fills
 * through cinitclone and clears sets back to null.
 */
package app.net10;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public final class ServerLink3 {
   /**
    * True while the panel should be drawn; show sets it and hide clears it.
    */
   static boolean visible;
   private static String title;
   private static String subtitle;
   /**
    * Set to 5000 by showWaiting; paint compares it against 4990 when waiting is true.
    */
   public static int timer;
   /**
    * Selects the spinner layout in paint and delays drawing until timer allows it.
    */
   public static boolean waiting;
   /**
    * Loop flag for connect; nothing in this class sets it true, so a caller must set it before
    * calling connect, and a successful load sets it false.
    */
   public static boolean connecting;
   /**
    * Result of the last reply check in connect; only a true value leads to reading the data lines.
    */
   public static boolean accepted;
   /**
    * Receives one trimmed entry per item parsed in connect; cinitclone replaces it with a fresh
    * list.
    */
   public static ChatClient3 serverItems;
   /**
    * Becomes true after the address line is written and is reset only by clears, so later passes
    * of connect skip GameCanvas.showWaiting.
    */
   public static boolean handshakeSent;
   /**
    * Shared table of numbers that the code uses as values, sizes and indices; it must be filled
    * before any method below reads it.
    */
   private static int[] consts;

   static {
      // Registers the class first, then fills consts and serverItems, so the static methods can
      // run once the class is loaded.
      Static.regClass(76);
      cinitclone();
   }

   /**
    * A null title makes the call do nothing, so the earlier title, subtitle, timer and visible
    * state stays as it was. waiting is never touched here, so callers that need it must set it
    * themselves.
    */
   public static void show(String title, String subtitle, int timer) {
      if(notNull(title)) {
         // consts[0] is 1, so this always makes the panel visible.
         visible = consts[0] != 0;
         ServerLink3.title = title;
         ServerLink3.subtitle = subtitle;
         ServerLink3.timer = timer;
      }
   }

   public static void showWaiting() {
      // Passes 5000 as the timer and no subtitle, then marks the panel as waiting. The order
      // matters because show leaves waiting unchanged.
      show(Labels.waitText, (String)null, consts[1]);
      waiting = consts[0] != 0;
   }

   /**
    * Same as the overload above, but with caller-supplied text in place of Labels.waitText; a null
    * text skips show but still sets waiting.
    */
   public static void showWaiting(String text) {
      show(text, (String)null, consts[1]);
      waiting = consts[0] != 0;
   }

   /**
    * Draws nothing unless the panel is visible and Viewport.hideStatus is false. In the waiting
    * state it also needs timer at or below 4990, so right after showWaiting sets 5000 the panel
    * stays hidden until timer has been lowered by at least 10.
    */
   public static void paint(ScaledGraphics graphics) {
      String text = title;
      // A non-null Settings.statusText replaces the title for this frame only; title itself is
      // unchanged.
      if(notNull(Settings.statusText)) {
         text = Settings.statusText;
      }

      if(nonZero(visible?1:0) && (!nonZero(waiting?1:0) || atMost(timer, consts[2])) && isZero(Viewport.hideStatus?1:0)) {
         // The panel is 128 wide and 40 high, placed at x = centerX - 64 and y = 10, so it sits
         // centred horizontally.
         Renderer.drawPanel(GameCanvas.centerX - consts[3], consts[4], consts[5], consts[6], graphics);
         if(nonZero(waiting?1:0)) {
            // The spinner sits left of the centred text: with a text width of 60, x = centerX -
            // 60/2 - 10 = centerX - 40, and y is 30.
            GameCanvas.drawSpinner(GameCanvas.centerX - BitmapFont.titleFont.getStringWidth(text) / consts[7] - consts[4], consts[8], graphics, consts[9] != 0);
            // The text is shifted 5 to the right of centre to leave room for the spinner, and
            // drawn at y 23.
            BitmapFont.titleFont.drawString(graphics, text, GameCanvas.centerX + consts[10], consts[11], consts[7]);
         } else if(notNull(subtitle)) {
            // With a subtitle, the title moves up to y 18 and the subtitle is drawn below it at y
            // 32 in fontI.
            BitmapFont.titleFont.drawString(graphics, text, GameCanvas.centerX, consts[12], consts[7]);
            BitmapFont.fontI.drawString(graphics, subtitle, GameCanvas.centerX, consts[13], consts[7]);
         } else {
            // A plain title uses the same y 23 as the waiting layout, without the spinner.
            BitmapFont.titleFont.drawString(graphics, text, GameCanvas.centerX, consts[11], consts[7]);
         }
      }

   }

   /**
    * Unlike clears, this leaves title as an empty string rather than null, and it keeps consts and
    * serverItems, so the panel can be shown again straight away.
    */
   public static void hide() {
      title = "";
      subtitle = null;
      waiting = consts[9] != 0;
      timer = consts[9];
      visible = consts[9] != 0;
   }

   // Keeps trying to reach the server until it accepts the handshake.
   public static void connect() {
      // Each pass is one full attempt. Any failure leaves connecting true, so the loop runs again
      // after the next sleep; only the successful path at the end sets it false.
      while(nonZero(connecting?1:0)) {
         try {
            if(isZero(handshakeSent?1:0)) {
               // Only before the first address line has been sent; later retries keep whatever
               // panel is already showing.
               GameCanvas.showWaiting();
            }

            // The wait comes before every attempt, including the first, so the first connection
            // starts about 3.1 seconds after the call. An interrupt here lands in the outermost
            // catch and the loop continues.
            Thread.sleep(3120L);
            // The host name is not stored as text: a key and an encrypted value are each built
            // from consts bytes by decodeBytePairs, and decryptBlowfish combines them into the
            // host string.
            String hostKey = StringDecoder.decodeBytePairs(new byte[]{(byte)consts[9], (byte)consts[15], (byte)consts[9], (byte)consts[17], (byte)consts[9], (byte)consts[19], (byte)consts[9], (byte)consts[22], (byte)consts[9], (byte)consts[25], (byte)consts[9], (byte)consts[27], (byte)consts[9], (byte)consts[27], (byte)consts[9], (byte)consts[32]});
            String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.decodeBytePairs(new byte[]{(byte)consts[9], (byte)consts[33], (byte)consts[9], (byte)consts[34], (byte)consts[9], (byte)consts[35], (byte)consts[9], (byte)consts[36], (byte)consts[9], (byte)consts[37], (byte)consts[9], (byte)consts[38], (byte)consts[9], (byte)consts[39], (byte)consts[9], (byte)consts[32], (byte)consts[9], (byte)consts[25], (byte)consts[9], (byte)consts[15], (byte)consts[9], (byte)consts[44], (byte)consts[9], (byte)consts[46], (byte)consts[9], (byte)consts[49], (byte)consts[9], (byte)consts[44], (byte)consts[9], (byte)consts[54], (byte)consts[9], (byte)consts[56], (byte)consts[9], (byte)consts[58], (byte)consts[9], (byte)consts[37], (byte)consts[9], (byte)consts[49], (byte)consts[9], (byte)consts[17], (byte)consts[9], (byte)consts[44], (byte)consts[9], (byte)consts[36], (byte)consts[9], (byte)consts[69], (byte)consts[9], (byte)consts[69]}));
            // consts[72] is 8080.
            int port = consts[72];

            // try-with-resources closes the socket when the block ends, on success and on failure
            // alike, so each pass of the loop opens a new connection.
            try (Socket socket = SocketFactory.openSocket(host, port)) {
               OutputStream out = socket.getOutputStream();
               // The writer's charset name is decrypted the same way as the host. The final
               // argument is consts[0] != 0, which is true, so println flushes at once; otherwise
               // the address could stay buffered while readLine blocks waiting for a reply.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(out, StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte)consts[9], (byte)consts[27], (byte)consts[9], (byte)consts[73], (byte)consts[9], (byte)consts[74], (byte)consts[9], (byte)consts[27], (byte)consts[9], (byte)consts[22], (byte)consts[9], (byte)consts[27], (byte)consts[9], (byte)consts[17], (byte)consts[9], (byte)consts[75]}), StringDecoder.decodeBytePairs(new byte[]{(byte)consts[9], (byte)consts[56], (byte)consts[9], (byte)consts[76], (byte)consts[9], (byte)consts[77], (byte)consts[9], (byte)consts[74], (byte)consts[9], (byte)consts[78], (byte)consts[9], (byte)consts[79], (byte)consts[9], (byte)consts[25], (byte)consts[9], (byte)consts[80], (byte)consts[9], (byte)consts[81], (byte)consts[9], (byte)consts[58], (byte)consts[9], (byte)consts[82], (byte)consts[9], (byte)consts[69]}))), consts[0] != 0);
               InputStream in = socket.getInputStream();
               // The reader uses the same decrypted charset expression as the writer, so both
               // directions share one encoding.
               BufferedReader reader = new BufferedReader(new InputStreamReader(in, StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte)consts[9], (byte)consts[27], (byte)consts[9], (byte)consts[73], (byte)consts[9], (byte)consts[74], (byte)consts[9], (byte)consts[27], (byte)consts[9], (byte)consts[22], (byte)consts[9], (byte)consts[27], (byte)consts[9], (byte)consts[17], (byte)consts[9], (byte)consts[75]}), StringDecoder.decodeBytePairs(new byte[]{(byte)consts[9], (byte)consts[56], (byte)consts[9], (byte)consts[76], (byte)consts[9], (byte)consts[77], (byte)consts[9], (byte)consts[74], (byte)consts[9], (byte)consts[78], (byte)consts[9], (byte)consts[79], (byte)consts[9], (byte)consts[25], (byte)consts[9], (byte)consts[80], (byte)consts[9], (byte)consts[81], (byte)consts[9], (byte)consts[58], (byte)consts[9], (byte)consts[82], (byte)consts[9], (byte)consts[69]}))));
               // accepted is reset to false just before the check below, so that check always
               // passes and the address line is written on every attempt.
               accepted = consts[9] != 0;
               if(isZero(accepted?1:0)) {
                  writer.println(ConnectScreen2.serverAddress);
                  handshakeSent = consts[0] != 0;
               }

               // readLine returns null if the server closes the stream, and trim then throws. The
               // catch at the end of the socket block turns that into an alert.
               String reply = reader.readLine().trim();
               String replyKey = StringDecoder.decodeBytePairs(new byte[]{(byte)consts[9], (byte)consts[32], (byte)consts[9], (byte)consts[19], (byte)consts[9], (byte)consts[25], (byte)consts[9], (byte)consts[32], (byte)consts[9], (byte)consts[19], (byte)consts[9], (byte)consts[54], (byte)consts[9], (byte)consts[83], (byte)consts[9], (byte)consts[27]});
               // The comparison is exact and case-sensitive against another decrypted string; any
               // other reply sends control to the else branch, which shows the server's next line.
               accepted = reply.equals(StringDecoder.decryptBlowfish(replyKey, StringDecoder.decodeBytePairs(new byte[]{(byte)consts[9], (byte)consts[84], (byte)consts[9], (byte)consts[49], (byte)consts[9], (byte)consts[85], (byte)consts[9], (byte)consts[35], (byte)consts[9], (byte)consts[85], (byte)consts[9], (byte)consts[38], (byte)consts[9], (byte)consts[76], (byte)consts[9], (byte)consts[86], (byte)consts[9], (byte)consts[81], (byte)consts[9], (byte)consts[87], (byte)consts[9], (byte)consts[36], (byte)consts[9], (byte)consts[69]})));
               if(nonZero(accepted?1:0)) {
                  String headline = reader.readLine();
                  // The second data line must parse as an int, or NumberFormatException goes to
                  // the outer catch. A count of zero or less skips the loop and leaves the body
                  // empty.
                  int count = Integer.parseInt(reader.readLine());
                  StringBuffer body = new StringBuffer();

                  // Each body line is followed by a decrypted separator, so a count of 2 gives
                  // line1, separator, line2, separator, with the separator also after the last
                  // line.
                  for(int line = consts[9]; lessThan(line, count); ++line) {
                     StringBuffer appended = body.append(reader.readLine());
                     String separator = StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte)consts[9], (byte)consts[22], (byte)consts[9], (byte)consts[17], (byte)consts[9], (byte)consts[19], (byte)consts[9], (byte)consts[73], (byte)consts[9], (byte)consts[15], (byte)consts[9], (byte)consts[83], (byte)consts[9], (byte)consts[17], (byte)consts[9], (byte)consts[88]}), StringDecoder.decodeBytePairs(new byte[]{(byte)consts[9], (byte)consts[34], (byte)consts[9], (byte)consts[89], (byte)consts[9], (byte)consts[74], (byte)consts[9], (byte)consts[90], (byte)consts[9], (byte)consts[83], (byte)consts[9], (byte)consts[91], (byte)consts[9], (byte)consts[80], (byte)consts[9], (byte)consts[37], (byte)consts[9], (byte)consts[78], (byte)consts[9], (byte)consts[54], (byte)consts[9], (byte)consts[92], (byte)consts[9], (byte)consts[69]}));
                     appended.append(separator);
                  }

                  String footer = reader.readLine();
                  // Three entries are added per accepted attempt, in this order: headline, joined
                  // body, footer.
                  NetworkCanvas.messages.addElement(headline);
                  NetworkCanvas.messages.addElement(body.toString());
                  NetworkCanvas.messages.addElement(footer);
                  // The records line arrives before the items line, but items are parsed first.
                  String recordsLine = reader.readLine();
                  String itemsLine = reader.readLine();
                  // Items and records are split with the same decrypted separator expression.
                  String itemSeparator = StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte)consts[9], (byte)consts[74], (byte)consts[9], (byte)consts[22], (byte)consts[9], (byte)consts[27], (byte)consts[9], (byte)consts[58], (byte)consts[9], (byte)consts[22], (byte)consts[9], (byte)consts[54], (byte)consts[9], (byte)consts[93], (byte)consts[9], (byte)consts[15]}), StringDecoder.decodeBytePairs(new byte[]{(byte)consts[9], (byte)consts[27], (byte)consts[9], (byte)consts[84], (byte)consts[9], (byte)consts[79], (byte)consts[9], (byte)consts[37], (byte)consts[9], (byte)consts[94], (byte)consts[9], (byte)consts[27], (byte)consts[9], (byte)consts[39], (byte)consts[9], (byte)consts[95], (byte)consts[9], (byte)consts[58], (byte)consts[9], (byte)consts[34], (byte)consts[9], (byte)consts[36], (byte)consts[9], (byte)consts[69]}));
                  String[] items = NetworkClient5.split(itemsLine, itemSeparator);

                  // Each item is trimmed before being stored. serverItems is not emptied here, so
                  // items from an earlier accepted pass stay ahead of the new ones.
                  for(int index = consts[9]; lessThan(index, items.length); ++index) {
                     serverItems.addElement(items[index].trim());
                  }

                  // Cleared before the record parsing, so it stays null even if the parsing below
                  // fails.
                  GameCanvas.activeMenu = null;

                  try {
                     String recordSeparator = StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte)consts[9], (byte)consts[74], (byte)consts[9], (byte)consts[22], (byte)consts[9], (byte)consts[27], (byte)consts[9], (byte)consts[58], (byte)consts[9], (byte)consts[22], (byte)consts[9], (byte)consts[54], (byte)consts[9], (byte)consts[93], (byte)consts[9], (byte)consts[15]}), StringDecoder.decodeBytePairs(new byte[]{(byte)consts[9], (byte)consts[27], (byte)consts[9], (byte)consts[84], (byte)consts[9], (byte)consts[79], (byte)consts[9], (byte)consts[37], (byte)consts[9], (byte)consts[94], (byte)consts[9], (byte)consts[27], (byte)consts[9], (byte)consts[39], (byte)consts[9], (byte)consts[95], (byte)consts[9], (byte)consts[58], (byte)consts[9], (byte)consts[34], (byte)consts[9], (byte)consts[36], (byte)consts[9], (byte)consts[69]}));
                     String[] records = NetworkClient5.split(recordsLine, recordSeparator);
                     // Five parallel arrays sized to the record count; slot i of each belongs to
                     // record i.
                     AppMidlet.recordNames = new String[records.length];
                     AppMidlet.recordValues = new String[records.length];
                     AppMidlet.recordShorts = new short[records.length];
                     AppMidlet.recordBytes = new byte[records.length];
                     AppMidlet.recordInts = new int[records.length];

                     for(int index = consts[9]; lessThan(index, records.length); ++index) {
                        String record = records[index].trim();
                        String fieldSeparator = StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte)consts[9], (byte)consts[96], (byte)consts[9], (byte)consts[83], (byte)consts[9], (byte)consts[73], (byte)consts[9], (byte)consts[93], (byte)consts[9], (byte)consts[22], (byte)consts[9], (byte)consts[83], (byte)consts[9], (byte)consts[25], (byte)consts[9], (byte)consts[32]}), StringDecoder.decodeBytePairs(new byte[]{(byte)consts[9], (byte)consts[15], (byte)consts[9], (byte)consts[97], (byte)consts[9], (byte)consts[49], (byte)consts[9], (byte)consts[32], (byte)consts[9], (byte)consts[22], (byte)consts[9], (byte)consts[27], (byte)consts[9], (byte)consts[98], (byte)consts[9], (byte)consts[99], (byte)consts[9], (byte)consts[100], (byte)consts[9], (byte)consts[81], (byte)consts[9], (byte)consts[22], (byte)consts[9], (byte)consts[69]}));
                        // A record needs at least four fields. Fewer throw
                        // ArrayIndexOutOfBoundsException, and a failure partway through leaves
                        // later slots at null or zero.
                        String[] fields = NetworkClient5.split(record, fieldSeparator);
                        AppMidlet.recordNames[index] = fields[consts[9]];
                        AppMidlet.recordValues[index] = fields[consts[0]];
                        // Field 2 must fit a short and field 3 must fit a byte (-128 to 127); a
                        // value such as 200 throws NumberFormatException and ends in the catch
                        // below.
                        AppMidlet.recordShorts[index] = Short.parseShort(fields[consts[7]]);
                        AppMidlet.recordBytes[index] = Byte.parseByte(fields[consts[16]]);
                        // recordInts holds the record's own position, so record 0 gets 0, record 1
                        // gets 1, and so on.
                        AppMidlet.recordInts[index] = index;
                     }

                     // Saving, purging the stores and building the screens all run before the
                     // lobby is entered. If any of them throws, connecting stays true and the
                     // whole connection is retried.
                     AppMidlet.saveRecords();
                     RecordStoreClient.purgeStores();
                     GameCanvas.initScreens();
                     GameCanvas.lobbyScreen.enter();
                     // The only place the loop is ended from inside connect.
                     connecting = consts[9] != 0;
                  } catch (Exception ex) {
                     // Shows a fixed decrypted message. The loop keeps running, so the server is
                     // contacted again after the next sleep.
                     GameCanvas.showAlert(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte)consts[9], (byte)consts[27], (byte)consts[9], (byte)consts[54], (byte)consts[9], (byte)consts[73], (byte)consts[9], (byte)consts[54], (byte)consts[9], (byte)consts[75], (byte)consts[9], (byte)consts[32], (byte)consts[9], (byte)consts[15], (byte)consts[9], (byte)consts[27]}), StringDecoder.decodeBytePairs(new byte[]{(byte)consts[9], (byte)consts[56], (byte)consts[9], (byte)consts[102], (byte)consts[9], (byte)consts[44], (byte)consts[9], (byte)consts[103], (byte)consts[9], (byte)consts[84], (byte)consts[9], (byte)consts[77], (byte)consts[9], (byte)consts[19], (byte)consts[9], (byte)consts[46], (byte)consts[9], (byte)consts[104], (byte)consts[9], (byte)consts[17], (byte)consts[9], (byte)consts[35], (byte)consts[9], (byte)consts[79], (byte)consts[9], (byte)consts[99], (byte)consts[9], (byte)consts[105], (byte)consts[9], (byte)consts[85], (byte)consts[9], (byte)consts[44], (byte)consts[9], (byte)consts[76], (byte)consts[9], (byte)consts[56], (byte)consts[9], (byte)consts[83], (byte)consts[9], (byte)consts[96], (byte)consts[9], (byte)consts[80], (byte)consts[9], (byte)consts[82], (byte)consts[9], (byte)consts[34], (byte)consts[9], (byte)consts[90], (byte)consts[9], (byte)consts[101], (byte)consts[9], (byte)consts[106], (byte)consts[9], (byte)consts[15], (byte)consts[9], (byte)consts[95], (byte)consts[9], (byte)consts[34], (byte)consts[9], (byte)consts[44], (byte)consts[9], (byte)consts[110], (byte)consts[9], (byte)consts[98], (byte)consts[9], (byte)consts[100], (byte)consts[9], (byte)consts[19], (byte)consts[9], (byte)consts[98], (byte)consts[9], (byte)consts[91], (byte)consts[9], (byte)consts[71], (byte)consts[9], (byte)consts[77], (byte)consts[9], (byte)consts[99], (byte)consts[9], (byte)consts[25], (byte)consts[9], (byte)consts[54], (byte)consts[9], (byte)consts[84], (byte)consts[9], (byte)consts[92], (byte)consts[9], (byte)consts[69]})));
                  }
               } else {
                  // On a rejected reply, the server's next line becomes the alert text; if that
                  // line is null, the alert receives null.
                  GameCanvas.showAlert(reader.readLine());
               }
            } catch (Exception ex) {
               // Catches socket, stream and parse failures from the whole exchange, prints the
               // trace and shows a fixed decrypted alert; the loop then retries.
               ex.printStackTrace();
               GameCanvas.showAlert(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte)consts[9], (byte)consts[88], (byte)consts[9], (byte)consts[54], (byte)consts[9], (byte)consts[15], (byte)consts[9], (byte)consts[75], (byte)consts[9], (byte)consts[93], (byte)consts[9], (byte)consts[73], (byte)consts[9], (byte)consts[58], (byte)consts[9], (byte)consts[88]}), StringDecoder.decodeBytePairs(new byte[]{(byte)consts[9], (byte)consts[34], (byte)consts[9], (byte)consts[102], (byte)consts[9], (byte)consts[105], (byte)consts[9], (byte)consts[114], (byte)consts[9], (byte)consts[44], (byte)consts[9], (byte)consts[79], (byte)consts[9], (byte)consts[114], (byte)consts[9], (byte)consts[87], (byte)consts[9], (byte)consts[44], (byte)consts[9], (byte)consts[106], (byte)consts[9], (byte)consts[80], (byte)consts[9], (byte)consts[106], (byte)consts[9], (byte)consts[37], (byte)consts[9], (byte)consts[98], (byte)consts[9], (byte)consts[87], (byte)consts[9], (byte)consts[100], (byte)consts[9], (byte)consts[104], (byte)consts[9], (byte)consts[58], (byte)consts[9], (byte)consts[84], (byte)consts[9], (byte)consts[71], (byte)consts[9], (byte)consts[104], (byte)consts[9], (byte)consts[98], (byte)consts[9], (byte)consts[98], (byte)consts[9], (byte)consts[81], (byte)consts[9], (byte)consts[22], (byte)consts[9], (byte)consts[19], (byte)consts[9], (byte)consts[78], (byte)consts[9], (byte)consts[101], (byte)consts[9], (byte)consts[90], (byte)consts[9], (byte)consts[119], (byte)consts[9], (byte)consts[34], (byte)consts[9], (byte)consts[94], (byte)consts[9], (byte)consts[83], (byte)consts[9], (byte)consts[118], (byte)consts[9], (byte)consts[87], (byte)consts[9], (byte)consts[115], (byte)consts[9], (byte)consts[84], (byte)consts[9], (byte)consts[105], (byte)consts[9], (byte)consts[106], (byte)consts[9], (byte)consts[115], (byte)consts[9], (byte)consts[19], (byte)consts[9], (byte)consts[25], (byte)consts[9], (byte)consts[99], (byte)consts[9], (byte)consts[91], (byte)consts[9], (byte)consts[103], (byte)consts[9], (byte)consts[101], (byte)consts[9], (byte)consts[98], (byte)consts[9], (byte)consts[116], (byte)consts[9], (byte)consts[92], (byte)consts[9], (byte)consts[106], (byte)consts[9], (byte)consts[102], (byte)consts[9], (byte)consts[86], (byte)consts[9], (byte)consts[34], (byte)consts[9], (byte)consts[86], (byte)consts[9], (byte)consts[69], (byte)consts[9], (byte)consts[69]})));
            }
         } catch (Exception ex) {
            // retried on the next pass of the loop
         }
      }

   }

   /**
    * consts must be filled before anything else reads it, and serverItems gets a new empty list
    * each time this runs.
    */
   public static void cinitclone() {
      initConstants();
      serverItems = new ChatClient3();
   }

   /**
    * Any exception, such as an unknown host or a refused connection, makes this return null
    * instead of propagating.
    */
   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception ex) {
         return null;
      }
   }

   // Numeric constants used as values and array indices throughout this class.
   private static void initConstants() {
      // 127 entries, indices 0 to 126. consts[0] = 1 and consts[9] = 0 act as true, false and loop
      // start values throughout the class.
      consts = new int[127];
      consts[0] = 1;
      consts[1] = 5000;
      consts[2] = 4990;
      consts[3] = 64;
      consts[4] = 10;
      consts[5] = 128;
      consts[6] = 40;
      consts[7] = 2;
      consts[8] = 30;
      consts[9] = 0;
      consts[10] = 5;
      consts[11] = 23;
      consts[12] = 18;
      consts[13] = 32;
      consts[14] = 16;
      consts[15] = 52;
      consts[16] = 3;
      consts[17] = 49;
      consts[18] = 4;
      consts[19] = 98;
      consts[20] = 6;
      consts[21] = 7;
      consts[22] = 48;
      consts[23] = 8;
      consts[24] = 9;
      consts[25] = 56;
      consts[26] = 11;
      consts[27] = 51;
      consts[28] = 12;
      consts[29] = 13;
      consts[30] = 14;
      consts[31] = 15;
      consts[32] = 54;
      consts[33] = 69;
      consts[34] = 104;
      consts[35] = 77;
      consts[36] = 103;
      consts[37] = 80;
      consts[38] = 117;
      consts[39] = 83;
      consts[40] = 17;
      consts[41] = 19;
      consts[42] = 20;
      consts[43] = 21;
      consts[44] = 118;
      consts[45] = 22;
      consts[46] = 82;
      consts[47] = 24;
      consts[48] = 25;
      consts[49] = 72;
      consts[50] = 26;
      consts[51] = 27;
      consts[52] = 28;
      consts[53] = 29;
      consts[54] = 50;
      consts[55] = 31;
      consts[56] = 43;
      consts[57] = 33;
      consts[58] = 53;
      consts[59] = 34;
      consts[60] = 35;
      consts[61] = 36;
      consts[62] = 37;
      consts[63] = 38;
      consts[64] = 39;
      consts[65] = 41;
      consts[66] = 42;
      consts[67] = 44;
      consts[68] = 45;
      consts[69] = 61;
      consts[70] = 46;
      consts[71] = 47;
      consts[72] = 8080;
      consts[73] = 97;
      consts[74] = 100;
      consts[75] = 102;
      consts[76] = 90;
      consts[77] = 73;
      consts[78] = 78;
      consts[79] = 114;
      consts[80] = 109;
      consts[81] = 79;
      consts[82] = 107;
      consts[83] = 55;
      consts[84] = 108;
      consts[85] = 115;
      consts[86] = 81;
      consts[87] = 119;
      consts[88] = 57;
      consts[89] = 86;
      consts[90] = 121;
      consts[91] = 111;
      consts[92] = 85;
      consts[93] = 99;
      consts[94] = 84;
      consts[95] = 106;
      consts[96] = 101;
      consts[97] = 67;
      consts[98] = 113;
      consts[99] = 65;
      consts[100] = 120;
      consts[101] = 88;
      consts[102] = 116;
      consts[103] = 105;
      consts[104] = 122;
      consts[105] = 112;
      consts[106] = 71;
      consts[107] = 58;
      consts[108] = 59;
      consts[109] = 60;
      consts[110] = 66;
      consts[111] = 62;
      consts[112] = 63;
      consts[113] = 68;
      consts[114] = 70;
      consts[115] = 74;
      consts[116] = 75;
      consts[117] = 76;
      consts[118] = 87;
      consts[119] = 110;
      consts[120] = 89;
      consts[121] = 91;
      consts[122] = 92;
      consts[123] = 93;
      consts[124] = 94;
      consts[125] = 95;
      consts[126] = 96;
   }

   /**
    * The comparison helpers below take booleans converted to 1 or 0, or plain ints, and return the
    * direct comparison result.
    */
   private static boolean lessThan(int left, int right) {
      return left < right;
   }

   private static boolean atMost(int left, int right) {
      return left <= right;
   }

   private static boolean notNull(Object value) {
      return value != null;
   }

   private static boolean nonZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Returns every field to its default and nulls consts and serverItems. The static initializer
    * does not run again, so any later call that reads consts throws NullPointerException until
    * cinitclone is called.
    */
   public static void clears() {
      visible = false;
      title = null;
      subtitle = null;
      timer = 0;
      waiting = false;
      connecting = false;
      accepted = false;
      serverItems = null;
      handshakeSent = false;
      consts = null;
   }
}
