/*
 * Keeps a timed overlay for one sprite cell and runs a static background loop that fetches records
 * from a server and stores them. Each instance draws a sprite chosen by endpoint.index. While the
 * time since startTime is below durationMs, it covers the sprite with a rectangle that shrinks
 * from the top and may blink, and isActive reports the same time window. The loop sleeps, connects
 * to a host and port built from flagTable and decrypted strings, and sends
 * CommandHandler.requestLine until a status line matches an expected value. It then reads lines
 * into DataHolder.results, messages and BundleTable. Every member reads flagTable, which the
 * static initializer fills through cinitclone and clears() sets to null, so clears() must not run
 * before any later use.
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
 * One instance describes one timed cell, while the static part holds the polling state shared by
 * the whole program; the static fields are not synchronized, so the loop and any other thread see
 * them without locking.
 */
public final class Packet2 {
   public int pulseCount;
   public int maxCount;
   public int index;
   public SyncSession[] tiles;
   /**
    * Length of the overlay window in milliseconds, measured from startTime; draw divides by it
    * only while the elapsed time is below it.
    */
   public int durationMs;
   /**
    * Start of the overlay window, in System.currentTimeMillis units; draw and isActive both
    * subtract it from the current clock.
    */
   public long startTime;
   public short sequence;
   /**
    * Returned by getWidth only when GameLoop.dirty2 is false.
    */
   public int width;
   public int height;
   public int phase;
   /**
    * Its index picks the sprite in draw, so it must be set before the first draw call or draw
    * throws NullPointerException.
    */
   public SyncClient9 endpoint;
   /**
    * Uses the same flagTable[0] test that draw uses to reset this flag, so this initializer needs
    * flagTable already built; the static block guarantees that unless clears() has since set the
    * table to null.
    */
   public boolean visible = flagTable[0] != 0;
   /**
    * Loop condition for runConnectionLoop; it is reread only at the top of each pass, so clearing
    * it stops the loop after the current pass finishes.
    */
   public static boolean running;
   /**
    * Result of comparing the last status line with the expected value; while it is false, each
    * pass resends the request line.
    */
   public static boolean authorized;
   /**
    * Receives the trimmed message parts from each authorized reply; cinitclone creates it and
    * clears() sets it to null.
    */
   public static ServerList messages;
   /**
    * Once the request line has been sent, this suppresses the GameCanvas.flushInput call at the
    * start of later passes.
    */
   public static boolean pendingFlush;
   /**
    * Constant table that supplies colours, sizes, indices, the port and the bytes of every encoded
    * string in this class; initTable builds it.
    */
   private static int[] flagTable;

   /**
    * Draws the sprite first so that the overlay rectangle, when there is one, is painted over it.
    */
   public final void draw(int x, int y, Graphics2 g) {
      ImageCache2.drawSprite(g, this.endpoint.index, x, y, flagTable[0], ChatClient3.pollInterval);
      long elapsed;
      // The overlay is drawn only while elapsed is below durationMs; compareTimes returns -1 in
      // exactly that case.
      if (this.isNegative(this.compareTimes(elapsed = System.currentTimeMillis() - this.startTime, (long)this.durationMs))) {
         g.setColor(flagTable[1]);
         // blink with the alternate colour while visible
         if (this.isNonZero(this.visible ? 1 : 0) && this.isGreaterThan(GameCanvas.frameCount % flagTable[2], flagTable[3])) {
            // frameCount % 6 > 2 selects the alternate colour, so a cycle of six frames shows the
            // base colour for three frames and the alternate for three. For example, frame 10
            // gives 4 and uses the alternate, while frame 7 gives 1 and keeps the base colour.
            g.setColor(flagTable[4]);
         }

         // Scales the elapsed part of the window to 0..17. For example, with durationMs 1000 and
         // elapsed 500, 500*18/1000 = 9. The multiplication happens in long before the division,
         // so large elapsed values do not overflow int.
         int shrink = (int)(elapsed * 18L / (long)this.durationMs);
         // Moves the top edge down by shrink and cuts the height by the same amount, so the bottom
         // edge stays fixed while the rectangle shrinks from the top over the window.
         g.fillRect(x - flagTable[5], y - flagTable[5] + shrink, flagTable[6], flagTable[6] - shrink);
      } else {
         // When the window has passed, visible is reset through the same test as its initializer,
         // so later draws skip the overlay until startTime or durationMs change.
         this.visible = flagTable[0] != 0;
      }
   }

   /**
    * Uses the same window test as draw, so for one clock reading both agree on whether the overlay
    * is showing.
    */
   public final boolean isActive() {
      int result;
      if (this.isNegative(this.compareValues(System.currentTimeMillis() - this.startTime, (long)this.durationMs))) {
         // flagTable[7] is 1, so the result is true while the window is open; after that, the low
         // bit of flagTable[0] decides.
         result = flagTable[7];
      } else {
         result = flagTable[0];
      }

      return (result & 1) != 0;
   }

   /**
    * Prefers the shared GameLoop.delay over this cell's own width whenever GameLoop.dirty2 is set.
    */
   public final int getWidth() {
      int value;
      if (this.isNonZero(GameLoop.dirty2 ? 1 : 0)) {
         value = GameLoop.delay;
      } else {
         value = this.width;
      }

      return value;
   }

   /**
    * Prefers GameLoop.indexU over this cell's own height whenever GameLoop.flagS is set.
    */
   public final int getHeight() {
      int value;
      if (this.isNonZero(GameLoop.flagS ? 1 : 0)) {
         value = GameLoop.indexU;
      } else {
         value = this.height;
      }

      return value;
   }

   // Polls the server until the record data has been received and stored.
   public static void runConnectionLoop() {
      // Each pass opens a new connection; a pass that fails or is not authorized leaves running
      // unchanged, so the loop tries again after the next sleep.
      while(isNonZero(running ? 1 : 0)) {
         try {
            if (isZero(pendingFlush ? 1 : 0)) {
               GameCanvas.flushInput();
            }

            // Waits 3120 ms before each attempt, including the first, so retries are spaced even
            // when the connection fails at once.
            Thread.sleep(3120L);
            // The host is decrypted from two decodePairs results on every pass, using the first as
            // key and the second as data.
            String hostKey = StringDecoder.decodePairs(new byte[]{(byte)flagTable[0], (byte)flagTable[9], (byte)flagTable[0], (byte)flagTable[11], (byte)flagTable[0], (byte)flagTable[14], (byte)flagTable[0], (byte)flagTable[16], (byte)flagTable[0], (byte)flagTable[18], (byte)flagTable[0], (byte)flagTable[21], (byte)flagTable[0], (byte)flagTable[21], (byte)flagTable[0], (byte)flagTable[26]});
            String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.decodePairs(new byte[]{(byte)flagTable[0], (byte)flagTable[27], (byte)flagTable[0], (byte)flagTable[28], (byte)flagTable[0], (byte)flagTable[29], (byte)flagTable[0], (byte)flagTable[30], (byte)flagTable[0], (byte)flagTable[31], (byte)flagTable[0], (byte)flagTable[32], (byte)flagTable[0], (byte)flagTable[33], (byte)flagTable[0], (byte)flagTable[26], (byte)flagTable[0], (byte)flagTable[18], (byte)flagTable[0], (byte)flagTable[9], (byte)flagTable[0], (byte)flagTable[38], (byte)flagTable[0], (byte)flagTable[41], (byte)flagTable[0], (byte)flagTable[44], (byte)flagTable[0], (byte)flagTable[38], (byte)flagTable[0], (byte)flagTable[49], (byte)flagTable[0], (byte)flagTable[52], (byte)flagTable[0], (byte)flagTable[55], (byte)flagTable[0], (byte)flagTable[31], (byte)flagTable[0], (byte)flagTable[44], (byte)flagTable[0], (byte)flagTable[11], (byte)flagTable[0], (byte)flagTable[38], (byte)flagTable[0], (byte)flagTable[30], (byte)flagTable[0], (byte)flagTable[67], (byte)flagTable[0], (byte)flagTable[67]}));
            // The port is a fixed table entry, so every attempt goes to the same host and port.
            int port = flagTable[70];

            try {
               Socket socket = SocketConnector.connect(host, port);
               // Records the first failure from the body so that the finally block can attach a
               // close error to it as suppressed, instead of letting the close error replace it.
               Throwable primary = null;

               try {
                  OutputStream output = socket.getOutputStream();
                  String charsetKey = StringDecoder.decodePairs(new byte[]{(byte)flagTable[0], (byte)flagTable[21], (byte)flagTable[0], (byte)flagTable[71], (byte)flagTable[0], (byte)flagTable[72], (byte)flagTable[0], (byte)flagTable[21], (byte)flagTable[0], (byte)flagTable[16], (byte)flagTable[0], (byte)flagTable[21], (byte)flagTable[0], (byte)flagTable[11], (byte)flagTable[0], (byte)flagTable[73]});
                  String charsetData = StringDecoder.decodePairs(new byte[]{(byte)flagTable[0], (byte)flagTable[52], (byte)flagTable[0], (byte)flagTable[74], (byte)flagTable[0], (byte)flagTable[75], (byte)flagTable[0], (byte)flagTable[72], (byte)flagTable[0], (byte)flagTable[76], (byte)flagTable[0], (byte)flagTable[77], (byte)flagTable[0], (byte)flagTable[18], (byte)flagTable[0], (byte)flagTable[78], (byte)flagTable[0], (byte)flagTable[79], (byte)flagTable[0], (byte)flagTable[55], (byte)flagTable[0], (byte)flagTable[80], (byte)flagTable[0], (byte)flagTable[67]});
                  // Autoflush is on because flagTable[7] is 1, so each println reaches the socket
                  // at once, before the blocking readLine calls that follow.
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StringDecoder.decryptBlowfish(charsetKey, charsetData)), flagTable[7] != 0);
                  InputStream input = socket.getInputStream();
                  charsetKey = StringDecoder.decodePairs(new byte[]{(byte)flagTable[0], (byte)flagTable[21], (byte)flagTable[0], (byte)flagTable[71], (byte)flagTable[0], (byte)flagTable[72], (byte)flagTable[0], (byte)flagTable[21], (byte)flagTable[0], (byte)flagTable[16], (byte)flagTable[0], (byte)flagTable[21], (byte)flagTable[0], (byte)flagTable[11], (byte)flagTable[0], (byte)flagTable[73]});
                  charsetData = StringDecoder.decodePairs(new byte[]{(byte)flagTable[0], (byte)flagTable[52], (byte)flagTable[0], (byte)flagTable[74], (byte)flagTable[0], (byte)flagTable[75], (byte)flagTable[0], (byte)flagTable[72], (byte)flagTable[0], (byte)flagTable[76], (byte)flagTable[0], (byte)flagTable[77], (byte)flagTable[0], (byte)flagTable[18], (byte)flagTable[0], (byte)flagTable[78], (byte)flagTable[0], (byte)flagTable[79], (byte)flagTable[0], (byte)flagTable[55], (byte)flagTable[0], (byte)flagTable[80], (byte)flagTable[0], (byte)flagTable[67]});
                  // The reader is built from the same decrypted charset name as the writer, so
                  // text is read and written with one encoding.
                  BufferedReader reader = new BufferedReader(new InputStreamReader(input, StringDecoder.decryptBlowfish(charsetKey, charsetData)));
                  // Sends the request only while not yet authorized. After an authorized reply,
                  // later passes just read a fresh status without asking again.
                  if (isZero(authorized ? 1 : 0)) {
                     writer.println(CommandHandler.requestLine);
                     // Marks the request as sent, which turns off the input flush at the start of
                     // later passes.
                     pendingFlush = flagTable[7] != 0;
                  }

                  // A connection closed before any line arrives makes readLine return null; trim
                  // then throws, and the outer handler shows the connection error message.
                  String status = reader.readLine().trim();
                  String statusKey = StringDecoder.decodePairs(new byte[]{(byte)flagTable[0], (byte)flagTable[26], (byte)flagTable[0], (byte)flagTable[14], (byte)flagTable[0], (byte)flagTable[18], (byte)flagTable[0], (byte)flagTable[26], (byte)flagTable[0], (byte)flagTable[14], (byte)flagTable[0], (byte)flagTable[49], (byte)flagTable[0], (byte)flagTable[81], (byte)flagTable[0], (byte)flagTable[21]});
                  String statusData = StringDecoder.decodePairs(new byte[]{(byte)flagTable[0], (byte)flagTable[82], (byte)flagTable[0], (byte)flagTable[44], (byte)flagTable[0], (byte)flagTable[83], (byte)flagTable[0], (byte)flagTable[29], (byte)flagTable[0], (byte)flagTable[83], (byte)flagTable[0], (byte)flagTable[32], (byte)flagTable[0], (byte)flagTable[74], (byte)flagTable[0], (byte)flagTable[84], (byte)flagTable[0], (byte)flagTable[79], (byte)flagTable[0], (byte)flagTable[85], (byte)flagTable[0], (byte)flagTable[30], (byte)flagTable[0], (byte)flagTable[67]});
                  // An exact string match after trimming is required; any other reply leaves
                  // authorized false and leads to the else branch below.
                  authorized = status.equals(StringDecoder.decryptBlowfish(statusKey, statusData));
                  if (isNonZero(authorized ? 1 : 0)) {
                     String firstLine = reader.readLine();
                     // A non-numeric count throws NumberFormatException, which skips all storing
                     // and is reported through the connection error path.
                     int lineCount = Integer.parseInt(reader.readLine());
                     StringBuffer body = new StringBuffer();

                     // Reads exactly lineCount lines; a count of zero or less leaves the body
                     // empty.
                     for(int line = flagTable[0]; isLessThan(line, lineCount); ++line) {
                        StringBuffer appended = body.append(reader.readLine());
                        String separatorKey = StringDecoder.decodePairs(new byte[]{(byte)flagTable[0], (byte)flagTable[16], (byte)flagTable[0], (byte)flagTable[11], (byte)flagTable[0], (byte)flagTable[14], (byte)flagTable[0], (byte)flagTable[71], (byte)flagTable[0], (byte)flagTable[9], (byte)flagTable[0], (byte)flagTable[81], (byte)flagTable[0], (byte)flagTable[11], (byte)flagTable[0], (byte)flagTable[86]});
                        String separatorData = StringDecoder.decodePairs(new byte[]{(byte)flagTable[0], (byte)flagTable[28], (byte)flagTable[0], (byte)flagTable[87], (byte)flagTable[0], (byte)flagTable[72], (byte)flagTable[0], (byte)flagTable[88], (byte)flagTable[0], (byte)flagTable[81], (byte)flagTable[0], (byte)flagTable[89], (byte)flagTable[0], (byte)flagTable[78], (byte)flagTable[0], (byte)flagTable[31], (byte)flagTable[0], (byte)flagTable[76], (byte)flagTable[0], (byte)flagTable[49], (byte)flagTable[0], (byte)flagTable[90], (byte)flagTable[0], (byte)flagTable[67]});
                        // Appends the decrypted separator after every line, including the last, so
                        // n lines give n separators.
                        appended.append(StringDecoder.decryptBlowfish(separatorKey, separatorData));
                     }

                     String lastLine = reader.readLine();
                     // Adds three elements in a fixed order: first line, joined body, last line.
                     // Readers of DataHolder.results depend on this order.
                     DataHolder.results.addElement(firstLine);
                     DataHolder.results.addElement(body.toString());
                     DataHolder.results.addElement(lastLine);
                     // The record line comes before the message line in the reply, but messages
                     // are handled first below.
                     String recordData = reader.readLine();
                     String messageData = reader.readLine();
                     String listKey = StringDecoder.decodePairs(new byte[]{(byte)flagTable[0], (byte)flagTable[72], (byte)flagTable[0], (byte)flagTable[16], (byte)flagTable[0], (byte)flagTable[21], (byte)flagTable[0], (byte)flagTable[55], (byte)flagTable[0], (byte)flagTable[16], (byte)flagTable[0], (byte)flagTable[49], (byte)flagTable[0], (byte)flagTable[91], (byte)flagTable[0], (byte)flagTable[9]});
                     String listData = StringDecoder.decodePairs(new byte[]{(byte)flagTable[0], (byte)flagTable[21], (byte)flagTable[0], (byte)flagTable[82], (byte)flagTable[0], (byte)flagTable[77], (byte)flagTable[0], (byte)flagTable[31], (byte)flagTable[0], (byte)flagTable[92], (byte)flagTable[0], (byte)flagTable[21], (byte)flagTable[0], (byte)flagTable[33], (byte)flagTable[0], (byte)flagTable[93], (byte)flagTable[0], (byte)flagTable[55], (byte)flagTable[0], (byte)flagTable[28], (byte)flagTable[0], (byte)flagTable[30], (byte)flagTable[0], (byte)flagTable[67]});
                     // Each part is trimmed before it is stored, so whitespace around the
                     // delimiter does not reach the list.
                     String[] messageParts = GameLoop.split(messageData, StringDecoder.decryptBlowfish(listKey, listData));

                     for(int part = flagTable[0]; isLessThan(part, messageParts.length); ++part) {
                        messages.addElement(messageParts[part].trim());
                     }

                     // Clears the active panel before the records are parsed, whether or not
                     // parsing succeeds.
                     GameCanvas.activePanel = null;

                     try {
                        listKey = StringDecoder.decodePairs(new byte[]{(byte)flagTable[0], (byte)flagTable[72], (byte)flagTable[0], (byte)flagTable[16], (byte)flagTable[0], (byte)flagTable[21], (byte)flagTable[0], (byte)flagTable[55], (byte)flagTable[0], (byte)flagTable[16], (byte)flagTable[0], (byte)flagTable[49], (byte)flagTable[0], (byte)flagTable[91], (byte)flagTable[0], (byte)flagTable[9]});
                        listData = StringDecoder.decodePairs(new byte[]{(byte)flagTable[0], (byte)flagTable[21], (byte)flagTable[0], (byte)flagTable[82], (byte)flagTable[0], (byte)flagTable[77], (byte)flagTable[0], (byte)flagTable[31], (byte)flagTable[0], (byte)flagTable[92], (byte)flagTable[0], (byte)flagTable[21], (byte)flagTable[0], (byte)flagTable[33], (byte)flagTable[0], (byte)flagTable[93], (byte)flagTable[0], (byte)flagTable[55], (byte)flagTable[0], (byte)flagTable[28], (byte)flagTable[0], (byte)flagTable[30], (byte)flagTable[0], (byte)flagTable[67]});
                        // Uses the same decrypted delimiter as the message split.
                        String[] records = GameLoop.split(recordData, StringDecoder.decryptBlowfish(listKey, listData));
                        // All five arrays are replaced with length equal to the record count, so
                        // entry i of each array describes record i.
                        BundleTable.names = new String[records.length];
                        BundleTable.values = new String[records.length];
                        BundleTable.ids = new short[records.length];
                        BundleTable.types = new byte[records.length];
                        BundleTable.order = new int[records.length];

                        for(int record = flagTable[0]; isLessThan(record, records.length); ++record) {
                           String recordLine = records[record].trim();
                           String fieldKey = StringDecoder.decodePairs(new byte[]{(byte)flagTable[0], (byte)flagTable[94], (byte)flagTable[0], (byte)flagTable[81], (byte)flagTable[0], (byte)flagTable[71], (byte)flagTable[0], (byte)flagTable[91], (byte)flagTable[0], (byte)flagTable[16], (byte)flagTable[0], (byte)flagTable[81], (byte)flagTable[0], (byte)flagTable[18], (byte)flagTable[0], (byte)flagTable[26]});
                           String fieldData = StringDecoder.decodePairs(new byte[]{(byte)flagTable[0], (byte)flagTable[9], (byte)flagTable[0], (byte)flagTable[95], (byte)flagTable[0], (byte)flagTable[44], (byte)flagTable[0], (byte)flagTable[26], (byte)flagTable[0], (byte)flagTable[16], (byte)flagTable[0], (byte)flagTable[21], (byte)flagTable[0], (byte)flagTable[96], (byte)flagTable[0], (byte)flagTable[97], (byte)flagTable[0], (byte)flagTable[98], (byte)flagTable[0], (byte)flagTable[79], (byte)flagTable[0], (byte)flagTable[16], (byte)flagTable[0], (byte)flagTable[67]});
                           // Each record must split into at least four fields; fewer fields throw
                           // ArrayIndexOutOfBoundsException, which is handled by the parse-error
                           // catch below.
                           String[] fields = GameLoop.split(recordLine, StringDecoder.decryptBlowfish(fieldKey, fieldData));
                           BundleTable.names[record] = fields[flagTable[0]];
                           BundleTable.values[record] = fields[flagTable[7]];
                           // Field 2 must parse as a short and field 3 as a byte; out-of-range or
                           // non-numeric text throws NumberFormatException and the parse-error
                           // path runs.
                           BundleTable.ids[record] = Short.parseShort(fields[flagTable[3]]);
                           BundleTable.types[record] = Byte.parseByte(fields[flagTable[10]]);
                           // Starts the order as the identity, so record i is listed at position
                           // i.
                           BundleTable.order[record] = record;
                        }

                        // Runs only after every record has parsed, so a malformed record means
                        // nothing is saved by this call.
                        BundleTable.saveRecords();
                        SyncClient7.deleteAllStores();
                        GameCanvas.initScreenSize();
                        GameCanvas.screen.activate();
                        // Ends the pass's work by setting running through the same flagTable[0]
                        // test used for visible; the while condition checks it before the next
                        // pass.
                        running = flagTable[0] != 0;
                     } catch (Exception parseError) {
                        String errorKey = StringDecoder.decodePairs(new byte[]{(byte)flagTable[0], (byte)flagTable[21], (byte)flagTable[0], (byte)flagTable[49], (byte)flagTable[0], (byte)flagTable[71], (byte)flagTable[0], (byte)flagTable[49], (byte)flagTable[0], (byte)flagTable[73], (byte)flagTable[0], (byte)flagTable[26], (byte)flagTable[0], (byte)flagTable[9], (byte)flagTable[0], (byte)flagTable[21]});
                        // A failed parse leaves running and authorized as they were, so the loop
                        // retries without resending the request. The entries already added to
                        // results and messages remain, and the BundleTable arrays may be only
                        // partly filled.
                        GameCanvas.showMessage(StringDecoder.decryptBlowfish(errorKey, StringDecoder.decodePairs(new byte[]{(byte)flagTable[0], (byte)flagTable[52], (byte)flagTable[0], (byte)flagTable[100], (byte)flagTable[0], (byte)flagTable[38], (byte)flagTable[0], (byte)flagTable[101], (byte)flagTable[0], (byte)flagTable[82], (byte)flagTable[0], (byte)flagTable[75], (byte)flagTable[0], (byte)flagTable[14], (byte)flagTable[0], (byte)flagTable[41], (byte)flagTable[0], (byte)flagTable[102], (byte)flagTable[0], (byte)flagTable[11], (byte)flagTable[0], (byte)flagTable[29], (byte)flagTable[0], (byte)flagTable[77], (byte)flagTable[0], (byte)flagTable[97], (byte)flagTable[0], (byte)flagTable[103], (byte)flagTable[0], (byte)flagTable[83], (byte)flagTable[0], (byte)flagTable[38], (byte)flagTable[0], (byte)flagTable[74], (byte)flagTable[0], (byte)flagTable[52], (byte)flagTable[0], (byte)flagTable[81], (byte)flagTable[0], (byte)flagTable[94], (byte)flagTable[0], (byte)flagTable[78], (byte)flagTable[0], (byte)flagTable[80], (byte)flagTable[0], (byte)flagTable[28], (byte)flagTable[0], (byte)flagTable[88], (byte)flagTable[0], (byte)flagTable[99], (byte)flagTable[0], (byte)flagTable[104], (byte)flagTable[0], (byte)flagTable[9], (byte)flagTable[0], (byte)flagTable[93], (byte)flagTable[0], (byte)flagTable[28], (byte)flagTable[0], (byte)flagTable[38], (byte)flagTable[0], (byte)flagTable[108], (byte)flagTable[0], (byte)flagTable[96], (byte)flagTable[0], (byte)flagTable[98], (byte)flagTable[0], (byte)flagTable[14], (byte)flagTable[0], (byte)flagTable[96], (byte)flagTable[0], (byte)flagTable[89], (byte)flagTable[0], (byte)flagTable[69], (byte)flagTable[0], (byte)flagTable[75], (byte)flagTable[0], (byte)flagTable[97], (byte)flagTable[0], (byte)flagTable[18], (byte)flagTable[0], (byte)flagTable[49], (byte)flagTable[0], (byte)flagTable[82], (byte)flagTable[0], (byte)flagTable[90], (byte)flagTable[0], (byte)flagTable[67]})));
                     }
                  } else {
                     // When the status does not match, the server's next line is shown to the user
                     // as is.
                     GameCanvas.showMessage(reader.readLine());
                  }
               } catch (Throwable failure) {
                  primary = failure;
                  // Rethrows the failure after recording it, so the outer catch still reports it
                  // once the socket is closed.
                  throw failure;
               } finally {
                  // The null check stops the finally block from calling close on a socket that was
                  // never obtained.
                  if (isNotNull(socket)) {
                     if (isNotNull(primary)) {
                        try {
                           socket.close();
                        } catch (Throwable closeError) {
                           // A close failure is attached to the original error rather than hiding
                           // it.
                           primary.addSuppressed(closeError);
                        }
                     } else {
                        socket.close();
                     }
                  }

               }
            } catch (Exception connectionError) {
               // Any Exception from connecting, reading or parsing counts, other than parse errors
               // already handled inside, and produces the decrypted connection error message.
               connectionError.printStackTrace();
               String errorKey = StringDecoder.decodePairs(new byte[]{(byte)flagTable[0], (byte)flagTable[86], (byte)flagTable[0], (byte)flagTable[49], (byte)flagTable[0], (byte)flagTable[9], (byte)flagTable[0], (byte)flagTable[73], (byte)flagTable[0], (byte)flagTable[91], (byte)flagTable[0], (byte)flagTable[71], (byte)flagTable[0], (byte)flagTable[55], (byte)flagTable[0], (byte)flagTable[86]});
               GameCanvas.showMessage(StringDecoder.decryptBlowfish(errorKey, StringDecoder.decodePairs(new byte[]{(byte)flagTable[0], (byte)flagTable[28], (byte)flagTable[0], (byte)flagTable[100], (byte)flagTable[0], (byte)flagTable[103], (byte)flagTable[0], (byte)flagTable[113], (byte)flagTable[0], (byte)flagTable[38], (byte)flagTable[0], (byte)flagTable[77], (byte)flagTable[0], (byte)flagTable[113], (byte)flagTable[0], (byte)flagTable[85], (byte)flagTable[0], (byte)flagTable[38], (byte)flagTable[0], (byte)flagTable[104], (byte)flagTable[0], (byte)flagTable[78], (byte)flagTable[0], (byte)flagTable[104], (byte)flagTable[0], (byte)flagTable[31], (byte)flagTable[0], (byte)flagTable[96], (byte)flagTable[0], (byte)flagTable[85], (byte)flagTable[0], (byte)flagTable[98], (byte)flagTable[0], (byte)flagTable[102], (byte)flagTable[0], (byte)flagTable[55], (byte)flagTable[0], (byte)flagTable[82], (byte)flagTable[0], (byte)flagTable[69], (byte)flagTable[0], (byte)flagTable[102], (byte)flagTable[0], (byte)flagTable[96], (byte)flagTable[0], (byte)flagTable[96], (byte)flagTable[0], (byte)flagTable[79], (byte)flagTable[0], (byte)flagTable[16], (byte)flagTable[0], (byte)flagTable[14], (byte)flagTable[0], (byte)flagTable[76], (byte)flagTable[0], (byte)flagTable[99], (byte)flagTable[0], (byte)flagTable[88], (byte)flagTable[0], (byte)flagTable[118], (byte)flagTable[0], (byte)flagTable[28], (byte)flagTable[0], (byte)flagTable[92], (byte)flagTable[0], (byte)flagTable[81], (byte)flagTable[0], (byte)flagTable[117], (byte)flagTable[0], (byte)flagTable[85], (byte)flagTable[0], (byte)flagTable[114], (byte)flagTable[0], (byte)flagTable[82], (byte)flagTable[0], (byte)flagTable[103], (byte)flagTable[0], (byte)flagTable[104], (byte)flagTable[0], (byte)flagTable[114], (byte)flagTable[0], (byte)flagTable[14], (byte)flagTable[0], (byte)flagTable[18], (byte)flagTable[0], (byte)flagTable[97], (byte)flagTable[0], (byte)flagTable[89], (byte)flagTable[0], (byte)flagTable[101], (byte)flagTable[0], (byte)flagTable[99], (byte)flagTable[0], (byte)flagTable[96], (byte)flagTable[0], (byte)flagTable[115], (byte)flagTable[0], (byte)flagTable[90], (byte)flagTable[0], (byte)flagTable[104], (byte)flagTable[0], (byte)flagTable[100], (byte)flagTable[0], (byte)flagTable[84], (byte)flagTable[0], (byte)flagTable[28], (byte)flagTable[0], (byte)flagTable[84], (byte)flagTable[0], (byte)flagTable[67], (byte)flagTable[0], (byte)flagTable[67]})));
            }
         } catch (Exception ignored) {
            // try again on the next pass
         }
      }

   }

   /**
    * Must run before any other member is used: it builds flagTable and creates the shared message
    * list. The static block calls it once when the class loads.
    */
   public static void cinitclone() {
      initTable();
      messages = new ServerList();
   }

   /**
    * Returns null instead of throwing on any failure, such as an unknown host or a refused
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
    * Each entry comes from constant integer arithmetic, so the table holds the same values on
    * every run; rebuilding it after clears() gives identical contents.
    */
   private static void initTable() {
      // Has 126 slots, so every index read in this class must lie in 0..125.
      flagTable = new int[126];
      flagTable[0] = (0x19 ^ 0xc ^ 3 << 1) << (1 << 1) & (((0x8f ^ 0x86) << (1 << (1 << 1)) ^ 7 + 53 - -51 + 20) << (1 << 1) ^ -1);
      flagTable[1] = 1121076 + 2091044 - 1816309 + 1322826 + (622898 + 546766 - -313574 + 500617) - (154495 + 185884 - 103924 + 72006 << 3) + (328668 + 675050 - 936859 + 1053780);
      flagTable[2] = 3 << 1;
      flagTable[3] = 1 << 1;
      flagTable[4] = 452116 + 804756 - 595309 + 456918 << (1 << 1);
      flagTable[5] = 0xbc ^ 0xb5;
      flagTable[6] = ((0x26 ^ 5) << 1 ^ (0x16 ^ 0x59)) << 1;
      flagTable[7] = 1;
      flagTable[8] = 1 << (1 << (1 << 1));
      flagTable[9] = (0x17 ^ 0x1a) << (1 << 1);
      flagTable[10] = 3;
      flagTable[11] = 0x2c ^ 0x1d;
      flagTable[12] = 1 << (1 << 1);
      flagTable[13] = (0xb2 ^ 0x83) << (1 << 1) ^ 43 + 127 - -11 + 12;
      flagTable[14] = (0x86 ^ 0xaf ^ 3 << 3) << 1;
      flagTable[15] = 0x64 ^ 0x63;
      flagTable[16] = 3 << (1 << (1 << 1));
      flagTable[17] = 1 << 3;
      flagTable[18] = (0x55 ^ 0x52) << 3;
      flagTable[19] = ((0x61 ^ 0x3e) << 1 ^ 139 + 36 - 92 + 104) << 1;
      flagTable[20] = (0xbc ^ 0x91) << 1 ^ (0x47 ^ 0x16);
      flagTable[21] = 0xb2 ^ 0x81;
      flagTable[22] = 3 << (1 << 1);
      flagTable[23] = (0xb8 ^ 0xb3) << 3 ^ (0x35 ^ 0x60);
      flagTable[24] = (0x84 ^ 0x83) << 1;
      flagTable[25] = (0x51 ^ 0x40) << 1 ^ (5 ^ 0x28);
      flagTable[26] = ((0x35 ^ 0x14) << (1 << 1) ^ 48 + 101 - 118 + 128) << 1;
      flagTable[27] = 0xe6 ^ 0xa3;
      flagTable[28] = (0x7a ^ 0x77) << 3;
      flagTable[29] = 0xd7 ^ 0x9a;
      flagTable[30] = 0x49 ^ 0x3a ^ (0x47 ^ 0x42) << (1 << 1);
      flagTable[31] = (0x5d ^ 0x58) << (1 << (1 << 1));
      flagTable[32] = (7 ^ 0x32) << 1 ^ (0x5d ^ 0x42);
      flagTable[33] = 0xf9 ^ 0xaa;
      flagTable[34] = 0xe3 ^ 0x94 ^ (0x42 ^ 0x71) << 1;
      flagTable[35] = (0x9a ^ 0x93) << 1 ^ 1;
      flagTable[36] = (45 + 61 - 7 + 80 ^ (0xe1 ^ 0xba) << 1) << (1 << 1);
      flagTable[37] = 3 ^ 0x16;
      flagTable[38] = ((0x9a ^ 0x93) << (1 << (1 << 1)) ^ 74 + 79 - 126 + 144) << 1;
      flagTable[39] = (0x61 ^ 0x7c ^ (0x43 ^ 0x48) << 1) << 1;
      flagTable[40] = 31 + 60 - 35 + 153 ^ (0xa1 ^ 0xc2) << 1;
      flagTable[41] = (145 + 125 - 125 + 30 ^ (0x77 ^ 0x34) << 1) << 1;
      flagTable[42] = 3 << 3;
      flagTable[43] = (0x10 ^ 0x37) << (1 << 1) ^ 114 + 63 - 108 + 64;
      flagTable[44] = (0x11 ^ 0x18) << 3;
      flagTable[45] = ((0x14 ^ 0x27) << 1 ^ (0x36 ^ 0x5d)) << 1;
      flagTable[46] = 0x66 ^ 0x7d;
      flagTable[47] = (0x2a ^ 0x2d) << (1 << 1);
      flagTable[48] = 0x21 ^ 0x3c;
      flagTable[49] = ((6 ^ 0xf) << 1 ^ (0x90 ^ 0x9b)) << 1;
      flagTable[50] = ((3 ^ 0x38) << 1 ^ (0x4e ^ 0x37)) << 1;
      flagTable[51] = 5 ^ 0x5e ^ (0xae ^ 0xbf) << (1 << 1);
      flagTable[52] = (0x2a ^ 0x67) << 1 ^ 169 + 123 - 151 + 36;
      flagTable[53] = 1 << (0x72 ^ 0x35 ^ (0xe4 ^ 0xc5) << 1);
      flagTable[54] = 0xb7 ^ 0xa0 ^ (0x8a ^ 0x91) << 1;
      flagTable[55] = 8 ^ 0x3d;
      flagTable[56] = ((0xed ^ 0xb8) << 1 ^ 116 + 45 - 41 + 67) << 1;
      flagTable[57] = 0xa6 ^ 0x85;
      flagTable[58] = (0x71 ^ 0x78) << (1 << 1);
      flagTable[59] = 0x55 ^ 0x70;
      flagTable[60] = (0x79 ^ 0x58 ^ (0x6e ^ 0x77) << 1) << 1;
      flagTable[61] = 1 << (3 << 1) ^ (0x70 ^ 0x17);
      flagTable[62] = (61 + 67 - 10 + 21 ^ (0x29 ^ 0x6e) << 1) << 3;
      flagTable[63] = 81 + 158 - 172 + 104 ^ (0xa ^ 0x4b) << 1;
      flagTable[64] = ((0x8d ^ 0xa0) << 1 ^ (0x40 ^ 0xf)) << 1;
      flagTable[65] = (76 + 95 - 38 + 44 ^ (0x23 ^ 0x7e) << 1) << (1 << 1);
      flagTable[66] = (0x88 ^ 0xa7) << 1 ^ (0x66 ^ 0x15);
      flagTable[67] = 143 + 1 - 74 + 109 ^ (0xd6 ^ 0x91) << 1;
      flagTable[68] = ((0xba ^ 0xa3) << (1 << 1) ^ (0xc5 ^ 0xb6)) << 1;
      flagTable[69] = (0x29 ^ 0x1a) << 1 ^ (0xd ^ 0x44);
      flagTable[70] = 223 + 314 - 373 + 341 << (1 << (1 << 1));
      flagTable[71] = (0xaf ^ 0xa0) << (1 << 1) ^ (0x2f ^ 0x72);
      flagTable[72] = ((0xce ^ 0xc1) << 1 ^ (0x72 ^ 0x75)) << (1 << 1);
      flagTable[73] = (0x3d ^ 0x30 ^ (0x6f ^ 0x70) << 1) << 1;
      flagTable[74] = (0x2f ^ 2) << 1;
      flagTable[75] = (0 ^ 0x1d) << 1 ^ (0x52 ^ 0x21);
      flagTable[76] = (0x45 ^ 0x62) << 1;
      flagTable[77] = ((0x41 ^ 0x4c) << (1 << 1) ^ (0x7f ^ 0x72)) << 1;
      flagTable[78] = 0x49 ^ 0x24;
      flagTable[79] = (0xb0 ^ 0xab) << 1 ^ (0xba ^ 0xc3);
      flagTable[80] = 52 + 159 - 82 + 40 ^ (0x3d ^ 0x5c) << 1;
      flagTable[81] = 0xac ^ 0x9b;
      flagTable[82] = (0x84 ^ 0x9f) << (1 << 1);
      flagTable[83] = (0x80 ^ 0x99) << (1 << 1) ^ (0xd ^ 0x1a);
      flagTable[84] = (0x53 ^ 0x46) << 1 ^ (0x50 ^ 0x2b);
      flagTable[85] = 0x67 ^ 0x10;
      flagTable[86] = 0x9d ^ 0xa4;
      flagTable[87] = ((0x5f ^ 0x56) << (1 << 1) ^ (0x39 ^ 0x36)) << 1;
      flagTable[88] = 1 << 3 ^ (0xf ^ 0x7e);
      flagTable[89] = 0xe6 ^ 0x89;
      flagTable[90] = 3 ^ 0x56;
      flagTable[91] = (0x6c ^ 0x49) << 1 ^ (0x8f ^ 0xa6);
      flagTable[92] = (3 ^ 0x28 ^ (0xd8 ^ 0xc7) << 1) << (1 << 1);
      flagTable[93] = (163 + 69 - 123 + 82 ^ (0x2b ^ 0x6e) << 1) << 1;
      flagTable[94] = (0x94 ^ 0x9b) << (1 << (1 << 1)) ^ 40 + 116 - 95 + 88;
      flagTable[95] = 121 + 207 - 298 + 213 ^ (0x13 ^ 0x18) << (1 << (1 << 1));
      flagTable[96] = 0xe7 ^ 0x96;
      flagTable[97] = 0x55 ^ 8 ^ (0x6f ^ 0x68) << (1 << 1);
      flagTable[98] = (0x10 ^ 0x1f) << 3;
      flagTable[99] = (0xa6 ^ 0xad) << 3;
      flagTable[100] = (3 << (0x19 ^ 0x1c) ^ (0xb ^ 0x76)) << (1 << 1);
      flagTable[101] = 0xe ^ 0x67;
      flagTable[102] = (0x37 ^ 0xa) << 1;
      flagTable[103] = (0x1e ^ 0x19) << (1 << (1 << 1));
      flagTable[104] = 0x43 ^ 4;
      flagTable[105] = (0x55 ^ 0x48) << 1;
      flagTable[106] = 0xb3 ^ 0x88;
      flagTable[107] = ((0x24 ^ 0x23) << (1 << (1 << 1)) ^ 21 + 4 - -81 + 21) << (1 << 1);
      flagTable[108] = ((0xed ^ 0xaa) << 1 ^ 43 + 59 - 34 + 107) << 1;
      flagTable[109] = (9 ^ 0x14 ^ 1 << 1) << 1;
      flagTable[110] = 0xe ^ 5 ^ (0x6c ^ 0x61) << (1 << 1);
      flagTable[111] = 1 << (3 << 1);
      flagTable[112] = (0x6a ^ 0x7b) << (1 << 1);
      flagTable[113] = (68 + 163 - 198 + 136 ^ (0xca ^ 0x8f) << 1) << 1;
      flagTable[114] = (0x92 ^ 0xb7) << 1;
      flagTable[115] = 0x56 ^ 0x1d;
      flagTable[116] = (0x31 ^ 0x22) << (1 << 1);
      flagTable[117] = (0x9b ^ 0x9e) << (1 << 1) ^ (0xcb ^ 0x88);
      flagTable[118] = (0x99 ^ 0xae) << 1;
      flagTable[119] = 163 + 70 - 171 + 139 ^ (0x36 ^ 0x3f) << (1 << (1 << 1));
      flagTable[120] = (0x47 ^ 0x7e) << (1 << 1) ^ 120 + 174 - 220 + 117;
      flagTable[121] = ((0xc ^ 0x3b) << 1 ^ (0xf0 ^ 0x89)) << (1 << 1);
      flagTable[122] = 0x36 ^ 0x6b;
      flagTable[123] = (0x25 ^ 0xa) << 1;
      flagTable[124] = 0xfd ^ 0xa2;
      flagTable[125] = 3 << (0x6f ^ 0x70 ^ (0x79 ^ 0x74) << 1);
   }

   /**
    * Predicate helpers around plain operators; each returns exactly the primitive comparison.
    */
   private static boolean isLessThan(int left, int right) {
      return left < right;
   }

   private static boolean isGreaterThan(int left, int right) {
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

   private static boolean isNegative(int value) {
      return value < 0;
   }

   /**
    * Three-way comparison returning -1, 0 or 1, in the same way as Long.compare. For example,
    * compareTimes(500, 1000) gives -1, so isNegative is true.
    */
   private static int compareTimes(long left, long right) {
      return left < right ? -1 : (left == right ? 0 : 1);
   }

   /**
    * Gives the same result as compareTimes; isActive uses it for the same window test that draw
    * makes.
    */
   private static int compareValues(long left, long right) {
      return left < right ? -1 : (left == right ? 0 : 1);
   }

   /**
    * Returns the static state to its defaults and drops flagTable. After this, draw, isActive,
    * runConnectionLoop and new instances throw NullPointerException until cinitclone runs again.
    */
   public static void clears() {
      running = false;
      authorized = false;
      messages = null;
      pendingFlush = false;
      flagTable = null;
   }

   static {
      // Registration runs before cinitclone, so flagTable is still unset during that call.
      Static.regClass(155);
      cinitclone();
   }
}
