/*
 * Runs a blocking connect-and-download loop that retries until a server hands over a complete data
 * set, then stores that data in shared static state. Each pass of run() waits, opens a socket and
 * sends one handshake line. It then reads a status line and, when that matches, a title, a counted
 * block of text, a footer, a record line and an item line. Text goes to NetworkCanvas.messages and
 * items go to inventory. Records are split into per-field arrays on AppMidlet, which are then
 * saved before the lobby screen is entered. The static initializer fills constants and inventory
 * through initStatics(), clears() drops them again, and run() loops only while running is true,
 * which nothing in this class sets.
 */
package app.net10;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * All members that run() uses are static, so the loop reads and changes one set of flags and data
 * that other classes share. Instances hold only four short values.
 */
public final class NetworkClient6 {

  /**
   * Holds 124 values computed once by initConstants(). run() reads them as indices, loop starts,
   * flags, the port and the byte pairs passed to the string decoder. clears() sets the field to
   * null, so any read after that throws NullPointerException until initStatics() refills it.
   */
  private static int[] constants;

  // Keeps the polling loop in run() alive until the server data has been loaded.
  public static boolean running;

  // Set when the server answered the handshake with the expected status line.
  public static boolean accepted;

  /**
   * Receives every trimmed item from an accepted download. initStatics() replaces it with a new,
   * empty instance, and clears() sets it to null.
   */
  public static ChatClient3 inventory;

  /**
   * Controls whether each pass first shows the waiting screen. It starts false, is set true after
   * the first handshake line is written, and is reset only by clears().
   */
  public static boolean sentHello;

  /**
   * The four shorts are stored exactly as passed to the constructor. No code here checks their
   * order, for example that left is not greater than right.
   */
  public short left;

  public short top;

  public short right;

  public short bottom;

  /**
   * Copies the four arguments into the instance fields and does nothing else. It does not touch
   * any of the static state that run() uses.
   */
  public NetworkClient6(short left, short top, short right, short bottom) {
    this.left = left;
    this.top = top;
    this.right = right;
    this.bottom = bottom;
  }

  /**
   * Blocks the calling thread for the whole session. Each pass sleeps, connects and tries one full
   * download, so the method should run on a thread that is allowed to wait on network reads.
   */
  public static void run() {
    // The loop has one normal exit: the assignment to running after a full load succeeds. Every
    // other outcome returns here, and the next pass opens a new connection. Exceptions thrown
    // outside the inner try are swallowed by the outer catch, which has no alert.
    while (isNonZero(running ? 1 : 0)) {
      try {
        // Until the first handshake line has gone out, each pass first puts up the waiting screen.
        // After that, retries run without it.
        if (isZero(sentHello ? 1 : 0)) {
          GameCanvas.showWaiting();
        }
        // Each pass waits 3120 ms before connecting, including the first one. This makes the retry
        // rate one attempt every 3.1 seconds plus the connection time, rather than a tight loop
        // against a failing server.
        Thread.sleep(3120L);
        // The host name is decoded again on every pass from its two byte tables. Any exception
        // thrown here skips the inner catch, so the outer catch swallows it without an alert.
        String host = StringDecoder.decryptBlowfish(
            StringDecoder.decodeBytePairs(new byte[]{
                (byte) constants[1], (byte) constants[3],
                (byte) constants[1], (byte) constants[6],
                (byte) constants[1], (byte) constants[9],
                (byte) constants[1], (byte) constants[12],
                (byte) constants[1], (byte) constants[15],
                (byte) constants[1], (byte) constants[18],
                (byte) constants[1], (byte) constants[18],
                (byte) constants[1], (byte) constants[23]
            }),
            StringDecoder.decodeBytePairs(new byte[]{
                (byte) constants[1], (byte) constants[24],
                (byte) constants[1], (byte) constants[25],
                (byte) constants[1], (byte) constants[26],
                (byte) constants[1], (byte) constants[27],
                (byte) constants[1], (byte) constants[28],
                (byte) constants[1], (byte) constants[29],
                (byte) constants[1], (byte) constants[30],
                (byte) constants[1], (byte) constants[23],
                (byte) constants[1], (byte) constants[15],
                (byte) constants[1], (byte) constants[3],
                (byte) constants[1], (byte) constants[36],
                (byte) constants[1], (byte) constants[39],
                (byte) constants[1], (byte) constants[42],
                (byte) constants[1], (byte) constants[36],
                (byte) constants[1], (byte) constants[47],
                (byte) constants[1], (byte) constants[50],
                (byte) constants[1], (byte) constants[53],
                (byte) constants[1], (byte) constants[28],
                (byte) constants[1], (byte) constants[42],
                (byte) constants[1], (byte) constants[6],
                (byte) constants[1], (byte) constants[36],
                (byte) constants[1], (byte) constants[27],
                (byte) constants[1], (byte) constants[65],
                (byte) constants[1], (byte) constants[65]
            }));
        // Read from the table on each pass. Changing the port means changing initConstants().
        int port = constants[68];
        // try-with-resources closes the socket at the end of every pass, whether it succeeds or
        // fails, so each retry connects afresh. A null resource is allowed here. In that case
        // close is skipped and the NullPointerException from getOutputStream reaches the catch for
        // connection failures.
        try (Socket socket = SocketFactory.openSocket(host, port)) {
          // The writer and the reader below share one socket. Closing either would close the
          // socket for the other, which is why both are left for the try-with-resources block to
          // close.
          OutputStream outputStream = socket.getOutputStream();
          // constants[2] is 1, so the writer auto-flushes and println sends its line at once.
          // Without the flush the line would stay buffered while readLine below waits for the
          // server's answer, and neither side would move on.
          PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
              StringDecoder.decryptBlowfish(
                  StringDecoder.decodeBytePairs(new byte[]{
                      (byte) constants[1], (byte) constants[18],
                      (byte) constants[1], (byte) constants[69],
                      (byte) constants[1], (byte) constants[70],
                      (byte) constants[1], (byte) constants[18],
                      (byte) constants[1], (byte) constants[12],
                      (byte) constants[1], (byte) constants[18],
                      (byte) constants[1], (byte) constants[6],
                      (byte) constants[1], (byte) constants[71]
                  }),
                  StringDecoder.decodeBytePairs(new byte[]{
                      (byte) constants[1], (byte) constants[50],
                      (byte) constants[1], (byte) constants[72],
                      (byte) constants[1], (byte) constants[73],
                      (byte) constants[1], (byte) constants[70],
                      (byte) constants[1], (byte) constants[74],
                      (byte) constants[1], (byte) constants[75],
                      (byte) constants[1], (byte) constants[15],
                      (byte) constants[1], (byte) constants[76],
                      (byte) constants[1], (byte) constants[77],
                      (byte) constants[1], (byte) constants[53],
                      (byte) constants[1], (byte) constants[78],
                      (byte) constants[1], (byte) constants[65]
                  }))), constants[2] != 0);
          // The reader uses the same charset name as the writer, because both are decoded from
          // identical byte tables. Lines sent and received are therefore encoded the same way.
          InputStream inputStream = socket.getInputStream();
          BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
              StringDecoder.decryptBlowfish(
                  StringDecoder.decodeBytePairs(new byte[]{
                      (byte) constants[1], (byte) constants[18],
                      (byte) constants[1], (byte) constants[69],
                      (byte) constants[1], (byte) constants[70],
                      (byte) constants[1], (byte) constants[18],
                      (byte) constants[1], (byte) constants[12],
                      (byte) constants[1], (byte) constants[18],
                      (byte) constants[1], (byte) constants[6],
                      (byte) constants[1], (byte) constants[71]
                  }),
                  StringDecoder.decodeBytePairs(new byte[]{
                      (byte) constants[1], (byte) constants[50],
                      (byte) constants[1], (byte) constants[72],
                      (byte) constants[1], (byte) constants[73],
                      (byte) constants[1], (byte) constants[70],
                      (byte) constants[1], (byte) constants[74],
                      (byte) constants[1], (byte) constants[75],
                      (byte) constants[1], (byte) constants[15],
                      (byte) constants[1], (byte) constants[76],
                      (byte) constants[1], (byte) constants[77],
                      (byte) constants[1], (byte) constants[53],
                      (byte) constants[1], (byte) constants[78],
                      (byte) constants[1], (byte) constants[65]
                  }))));
          // The handshake line is written only while accepted is false. accepted is reset here for
          // each new connection before the status line overwrites it, so every pass sends the line
          // again, even one that follows an accepted status whose load failed later.
          accepted = false;
          if (isZero(accepted ? 1 : 0)) {
            // The first line of every connection is ConnectScreen2.serverAddress, sent as-is. The
            // server's status line is expected only after this line arrives.
            writer.println(ConnectScreen2.serverAddress);
            // This is the only place sentHello becomes true. From then on the waiting screen
            // stops being shown, even if later passes fail.
            sentHello = constants[2] != 0;
          }
          // At end of stream readLine returns null, and trim then throws a NullPointerException.
          // That is caught by the connection catch and reported, and the loop retries.
          String status = reader.readLine().trim();
          // The comparison is exact and case-sensitive after trimming. Any other text leaves
          // accepted false and sends control to the else branch, which reads one more line as the
          // alert message.
          accepted = status.equals(StringDecoder.decryptBlowfish(
              StringDecoder.decodeBytePairs(new byte[]{
                  (byte) constants[1], (byte) constants[23],
                  (byte) constants[1], (byte) constants[9],
                  (byte) constants[1], (byte) constants[15],
                  (byte) constants[1], (byte) constants[23],
                  (byte) constants[1], (byte) constants[9],
                  (byte) constants[1], (byte) constants[47],
                  (byte) constants[1], (byte) constants[79],
                  (byte) constants[1], (byte) constants[18]
              }),
              StringDecoder.decodeBytePairs(new byte[]{
                  (byte) constants[1], (byte) constants[80],
                  (byte) constants[1], (byte) constants[42],
                  (byte) constants[1], (byte) constants[81],
                  (byte) constants[1], (byte) constants[26],
                  (byte) constants[1], (byte) constants[81],
                  (byte) constants[1], (byte) constants[29],
                  (byte) constants[1], (byte) constants[72],
                  (byte) constants[1], (byte) constants[82],
                  (byte) constants[1], (byte) constants[77],
                  (byte) constants[1], (byte) constants[83],
                  (byte) constants[1], (byte) constants[27],
                  (byte) constants[1], (byte) constants[65]
              })));
          // In the accepted branch, lines are expected in this order: title, count, that many body
          // lines, footer, record line, item line. Reading them in any other order would assign
          // the wrong text to each field.
          if (isNonZero(accepted ? 1 : 0)) {
            // The title is taken as-is. If the stream has ended, it is null and is still added to
            // messages below.
            String title = reader.readLine();
            // A non-integer count throws NumberFormatException, which is caught and reported.
            // A count of zero or less skips the loop and leaves the body empty.
            int lineCount = Integer.parseInt(reader.readLine());
            StringBuffer buffer = new StringBuffer();
            int lineIndex = constants[1];
            // Each received line is followed by a separator in the joined text.
            while (isLessThan(lineIndex, lineCount)) {
              // Body lines are read one by one until the count is reached. A shorter stream cannot
              // end the loop early without failing.
              String received = reader.readLine();
              // A missing body line turns into an EOFException. The connection catch then reports
              // it, and the next pass downloads everything again.
              if (!isNotNull(received)) {
                throw new EOFException();
              }
              // append returns the same buffer, so line and buffer are one object. The separator
              // appended next goes into the joined body.
              StringBuffer line = buffer.append(received);
              line.append(StringDecoder.decryptBlowfish(
                  StringDecoder.decodeBytePairs(new byte[]{
                      (byte) constants[1], (byte) constants[12],
                      (byte) constants[1], (byte) constants[6],
                      (byte) constants[1], (byte) constants[9],
                      (byte) constants[1], (byte) constants[69],
                      (byte) constants[1], (byte) constants[3],
                      (byte) constants[1], (byte) constants[79],
                      (byte) constants[1], (byte) constants[6],
                      (byte) constants[1], (byte) constants[84]
                  }),
                  StringDecoder.decodeBytePairs(new byte[]{
                      (byte) constants[1], (byte) constants[25],
                      (byte) constants[1], (byte) constants[85],
                      (byte) constants[1], (byte) constants[70],
                      (byte) constants[1], (byte) constants[86],
                      (byte) constants[1], (byte) constants[79],
                      (byte) constants[1], (byte) constants[87],
                      (byte) constants[1], (byte) constants[76],
                      (byte) constants[1], (byte) constants[28],
                      (byte) constants[1], (byte) constants[74],
                      (byte) constants[1], (byte) constants[47],
                      (byte) constants[1], (byte) constants[88],
                      (byte) constants[1], (byte) constants[65]
                  })));
              lineIndex++;
            }
            // The footer is read right after the last counted line, so a wrong count from the
            // server would shift this and every later read.
            String footer = reader.readLine();
            // These three entries are appended on every accepted pass. A pass that fails after
            // this point leaves its entries in messages, and the retry appends a new set.
            NetworkCanvas.messages.addElement(title);
            NetworkCanvas.messages.addElement(buffer.toString());
            NetworkCanvas.messages.addElement(footer);
            // The record line arrives before the item line but is split later, after the items are
            // stored and the menu is cleared.
            String recordData = reader.readLine();
            String itemData = reader.readLine();
            // Item and record lines are split with the same delimiter, decoded from identical byte
            // tables.
            String[] items = NetworkClient5.split(itemData, StringDecoder.decryptBlowfish(
                StringDecoder.decodeBytePairs(new byte[]{
                    (byte) constants[1], (byte) constants[70],
                    (byte) constants[1], (byte) constants[12],
                    (byte) constants[1], (byte) constants[18],
                    (byte) constants[1], (byte) constants[53],
                    (byte) constants[1], (byte) constants[12],
                    (byte) constants[1], (byte) constants[47],
                    (byte) constants[1], (byte) constants[89],
                    (byte) constants[1], (byte) constants[3]
                }),
                StringDecoder.decodeBytePairs(new byte[]{
                    (byte) constants[1], (byte) constants[18],
                    (byte) constants[1], (byte) constants[80],
                    (byte) constants[1], (byte) constants[75],
                    (byte) constants[1], (byte) constants[28],
                    (byte) constants[1], (byte) constants[90],
                    (byte) constants[1], (byte) constants[18],
                    (byte) constants[1], (byte) constants[30],
                    (byte) constants[1], (byte) constants[91],
                    (byte) constants[1], (byte) constants[53],
                    (byte) constants[1], (byte) constants[25],
                    (byte) constants[1], (byte) constants[27],
                    (byte) constants[1], (byte) constants[65]
                })));
            // inventory is not cleared here, so each accepted pass appends its items after any
            // added by earlier passes.
            int itemIndex = constants[1];
            while (isLessThan(itemIndex, items.length)) {
              // Surrounding whitespace is trimmed from each item before it is stored.
              inventory.addElement(items[itemIndex].trim());
              itemIndex++;
            }
            // The next screen is cleared before record parsing starts. It stays cleared even if
            // parsing fails.
            GameCanvas.activeMenu = null;
            // This inner try catches failures from record parsing, saving and screen setup, and
            // shows a different alert than the connection catch. Either way the loop retries.
            try {
              String[] records = NetworkClient5.split(recordData, StringDecoder.decryptBlowfish(
                  StringDecoder.decodeBytePairs(new byte[]{
                      (byte) constants[1], (byte) constants[70],
                      (byte) constants[1], (byte) constants[12],
                      (byte) constants[1], (byte) constants[18],
                      (byte) constants[1], (byte) constants[53],
                      (byte) constants[1], (byte) constants[12],
                      (byte) constants[1], (byte) constants[47],
                      (byte) constants[1], (byte) constants[89],
                      (byte) constants[1], (byte) constants[3]
                  }),
                  StringDecoder.decodeBytePairs(new byte[]{
                      (byte) constants[1], (byte) constants[18],
                      (byte) constants[1], (byte) constants[80],
                      (byte) constants[1], (byte) constants[75],
                      (byte) constants[1], (byte) constants[28],
                      (byte) constants[1], (byte) constants[90],
                      (byte) constants[1], (byte) constants[18],
                      (byte) constants[1], (byte) constants[30],
                      (byte) constants[1], (byte) constants[91],
                      (byte) constants[1], (byte) constants[53],
                      (byte) constants[1], (byte) constants[25],
                      (byte) constants[1], (byte) constants[27],
                      (byte) constants[1], (byte) constants[65]
                  })));
              // All five arrays are replaced, each sized to the record count, before any record is
              // parsed. If a record fails partway, AppMidlet keeps the records parsed so far, and
              // later slots stay null for the String arrays and 0 for the numeric ones.
              AppMidlet.recordNames = new String[records.length];
              AppMidlet.recordValues = new String[records.length];
              AppMidlet.recordShorts = new short[records.length];
              AppMidlet.recordBytes = new byte[records.length];
              AppMidlet.recordInts = new int[records.length];
              int recordIndex = constants[1];
              while (isLessThan(recordIndex, records.length)) {
                // Each record is trimmed before it is split, so padding around the record text
                // does not end up in the first or last field.
                String record = records[recordIndex].trim();
                String[] fields = NetworkClient5.split(record, StringDecoder.decryptBlowfish(
                    StringDecoder.decodeBytePairs(new byte[]{
                        (byte) constants[1], (byte) constants[92],
                        (byte) constants[1], (byte) constants[79],
                        (byte) constants[1], (byte) constants[69],
                        (byte) constants[1], (byte) constants[89],
                        (byte) constants[1], (byte) constants[12],
                        (byte) constants[1], (byte) constants[79],
                        (byte) constants[1], (byte) constants[15],
                        (byte) constants[1], (byte) constants[23]
                    }),
                    StringDecoder.decodeBytePairs(new byte[]{
                        (byte) constants[1], (byte) constants[3],
                        (byte) constants[1], (byte) constants[93],
                        (byte) constants[1], (byte) constants[42],
                        (byte) constants[1], (byte) constants[23],
                        (byte) constants[1], (byte) constants[12],
                        (byte) constants[1], (byte) constants[18],
                        (byte) constants[1], (byte) constants[94],
                        (byte) constants[1], (byte) constants[95],
                        (byte) constants[1], (byte) constants[96],
                        (byte) constants[1], (byte) constants[77],
                        (byte) constants[1], (byte) constants[12],
                        (byte) constants[1], (byte) constants[65]
                    })));
                // A record needs at least four fields: indices constants[1], 1, 2 and 3
                // (constants[2], [4] and [5] are 1, 2 and 3). Fewer fields throw
                // ArrayIndexOutOfBoundsException, which the catch below handles.
                AppMidlet.recordNames[recordIndex] = fields[constants[1]];
                AppMidlet.recordValues[recordIndex] = fields[constants[2]];
                // Short.parseShort accepts only -32768..32767, and Byte.parseByte only
                // -128..127. A value outside that range, or one that isn't numeric, throws
                // NumberFormatException, which the catch below handles.
                AppMidlet.recordShorts[recordIndex] = Short.parseShort(fields[constants[4]]);
                AppMidlet.recordBytes[recordIndex] = Byte.parseByte(fields[constants[5]]);
                // Stores the record's position in the received line. For records A, B and C this
                // gives 0, 1 and 2, which keeps the order the server sent.
                AppMidlet.recordInts[recordIndex] = recordIndex;
                recordIndex++;
              }
              // saveRecords() runs only after every record has parsed. It runs before
              // purgeStores(), and both run before the screens are rebuilt and the lobby is
              // entered.
              AppMidlet.saveRecords();
              RecordStoreClient.purgeStores();
              GameCanvas.initScreens();
              GameCanvas.lobbyScreen.enter();
              // Reached only after syncData, persistRecords, initResources and refresh all return
              // without throwing. Any exception in them sends control to the catch below with running
              // unchanged, so the whole download is retried.
              running = constants[1] != 0;
            } catch (Exception parseError) {
              // The connection is still open here, but the pass ends after the alert. running
              // stays true, so the next pass repeats the whole handshake and download.
              GameCanvas.showAlert(StringDecoder.decryptBlowfish(
                  StringDecoder.decodeBytePairs(new byte[]{
                      (byte) constants[1], (byte) constants[18],
                      (byte) constants[1], (byte) constants[47],
                      (byte) constants[1], (byte) constants[69],
                      (byte) constants[1], (byte) constants[47],
                      (byte) constants[1], (byte) constants[71],
                      (byte) constants[1], (byte) constants[23],
                      (byte) constants[1], (byte) constants[3],
                      (byte) constants[1], (byte) constants[18]
                  }),
                  StringDecoder.decodeBytePairs(new byte[]{
                      (byte) constants[1], (byte) constants[50],
                      (byte) constants[1], (byte) constants[98],
                      (byte) constants[1], (byte) constants[36],
                      (byte) constants[1], (byte) constants[99],
                      (byte) constants[1], (byte) constants[80],
                      (byte) constants[1], (byte) constants[73],
                      (byte) constants[1], (byte) constants[9],
                      (byte) constants[1], (byte) constants[39],
                      (byte) constants[1], (byte) constants[100],
                      (byte) constants[1], (byte) constants[6],
                      (byte) constants[1], (byte) constants[26],
                      (byte) constants[1], (byte) constants[75],
                      (byte) constants[1], (byte) constants[95],
                      (byte) constants[1], (byte) constants[101],
                      (byte) constants[1], (byte) constants[81],
                      (byte) constants[1], (byte) constants[36],
                      (byte) constants[1], (byte) constants[72],
                      (byte) constants[1], (byte) constants[50],
                      (byte) constants[1], (byte) constants[79],
                      (byte) constants[1], (byte) constants[92],
                      (byte) constants[1], (byte) constants[76],
                      (byte) constants[1], (byte) constants[78],
                      (byte) constants[1], (byte) constants[25],
                      (byte) constants[1], (byte) constants[86],
                      (byte) constants[1], (byte) constants[97],
                      (byte) constants[1], (byte) constants[102],
                      (byte) constants[1], (byte) constants[3],
                      (byte) constants[1], (byte) constants[91],
                      (byte) constants[1], (byte) constants[25],
                      (byte) constants[1], (byte) constants[36],
                      (byte) constants[1], (byte) constants[106],
                      (byte) constants[1], (byte) constants[94],
                      (byte) constants[1], (byte) constants[96],
                      (byte) constants[1], (byte) constants[9],
                      (byte) constants[1], (byte) constants[94],
                      (byte) constants[1], (byte) constants[87],
                      (byte) constants[1], (byte) constants[67],
                      (byte) constants[1], (byte) constants[73],
                      (byte) constants[1], (byte) constants[95],
                      (byte) constants[1], (byte) constants[15],
                      (byte) constants[1], (byte) constants[47],
                      (byte) constants[1], (byte) constants[80],
                      (byte) constants[1], (byte) constants[88],
                      (byte) constants[1], (byte) constants[65]
                  })));
            }
          } else {
            // On a rejected status, the next line is shown as the alert text. The loop then
            // reconnects after the usual wait.
            GameCanvas.showAlert(reader.readLine());
          }
        } catch (Exception ex) {
          // Any connection, read or parse failure outside the inner try ends here. The stack trace
          // is printed before the alert, and the socket is already closed by the time this block
          // runs.
          ex.printStackTrace();
          GameCanvas.showAlert(StringDecoder.decryptBlowfish(
              StringDecoder.decodeBytePairs(new byte[]{
                  (byte) constants[1], (byte) constants[84],
                  (byte) constants[1], (byte) constants[47],
                  (byte) constants[1], (byte) constants[3],
                  (byte) constants[1], (byte) constants[71],
                  (byte) constants[1], (byte) constants[89],
                  (byte) constants[1], (byte) constants[69],
                  (byte) constants[1], (byte) constants[53],
                  (byte) constants[1], (byte) constants[84]
              }),
              StringDecoder.decodeBytePairs(new byte[]{
                  (byte) constants[1], (byte) constants[25],
                  (byte) constants[1], (byte) constants[98],
                  (byte) constants[1], (byte) constants[101],
                  (byte) constants[1], (byte) constants[111],
                  (byte) constants[1], (byte) constants[36],
                  (byte) constants[1], (byte) constants[75],
                  (byte) constants[1], (byte) constants[111],
                  (byte) constants[1], (byte) constants[83],
                  (byte) constants[1], (byte) constants[36],
                  (byte) constants[1], (byte) constants[102],
                  (byte) constants[1], (byte) constants[76],
                  (byte) constants[1], (byte) constants[102],
                  (byte) constants[1], (byte) constants[28],
                  (byte) constants[1], (byte) constants[94],
                  (byte) constants[1], (byte) constants[83],
                  (byte) constants[1], (byte) constants[96],
                  (byte) constants[1], (byte) constants[100],
                  (byte) constants[1], (byte) constants[53],
                  (byte) constants[1], (byte) constants[80],
                  (byte) constants[1], (byte) constants[67],
                  (byte) constants[1], (byte) constants[100],
                  (byte) constants[1], (byte) constants[94],
                  (byte) constants[1], (byte) constants[94],
                  (byte) constants[1], (byte) constants[77],
                  (byte) constants[1], (byte) constants[12],
                  (byte) constants[1], (byte) constants[9],
                  (byte) constants[1], (byte) constants[74],
                  (byte) constants[1], (byte) constants[97],
                  (byte) constants[1], (byte) constants[86],
                  (byte) constants[1], (byte) constants[116],
                  (byte) constants[1], (byte) constants[25],
                  (byte) constants[1], (byte) constants[90],
                  (byte) constants[1], (byte) constants[79],
                  (byte) constants[1], (byte) constants[115],
                  (byte) constants[1], (byte) constants[83],
                  (byte) constants[1], (byte) constants[112],
                  (byte) constants[1], (byte) constants[80],
                  (byte) constants[1], (byte) constants[101],
                  (byte) constants[1], (byte) constants[102],
                  (byte) constants[1], (byte) constants[112],
                  (byte) constants[1], (byte) constants[9],
                  (byte) constants[1], (byte) constants[15],
                  (byte) constants[1], (byte) constants[95],
                  (byte) constants[1], (byte) constants[87],
                  (byte) constants[1], (byte) constants[99],
                  (byte) constants[1], (byte) constants[97],
                  (byte) constants[1], (byte) constants[94],
                  (byte) constants[1], (byte) constants[113],
                  (byte) constants[1], (byte) constants[88],
                  (byte) constants[1], (byte) constants[102],
                  (byte) constants[1], (byte) constants[98],
                  (byte) constants[1], (byte) constants[82],
                  (byte) constants[1], (byte) constants[25],
                  (byte) constants[1], (byte) constants[82],
                  (byte) constants[1], (byte) constants[65],
                  (byte) constants[1], (byte) constants[65]
              })));
        }
      } catch (Exception exception) {
        // Retried on the next pass of the loop.
      }
    }
  }

  static {
    // Static.regClass receives the table size 124 before initStatics() builds that table.
    Static.regClass(124);
    // Filling the statics at class load means constants and inventory are ready before the first
    // call to run().
    initStatics();
  }

  /**
   * Builds constants first, then a new inventory, which drops any items collected before. Calling
   * this after clears() makes the class usable again.
   */
  public static void initStatics() {
    initConstants();
    inventory = new ChatClient3();
  }

  /**
   * Opens a plain TCP socket. Any exception, such as an unknown host, a refused connection or a
   * SecurityException, is discarded and null is returned, so callers must check for null before
   * use.
   */
  public static Socket connect(String host, int port) {
    try {
      return new Socket(host, port);
    } catch (Exception exception) {
    }
    return null;
  }

  /**
   * Every entry is a constant expression evaluated on each call, so the values never depend on
   * outside state. The array is recreated, not updated in place.
   */
  private static void initConstants() {
    constants = new int[124];

    // 1 << (1 << 1) is 4, so this entry is 1 << 4 = 16.
    constants[0] = 1 << (1 << (1 << 1));
    // Both sides work out to 74. On the left, 0x23 << 2 = 140, then 140 ^ 169 = 37, then << 1
    // gives 74. On the right, 1 << 7 = 128, then 128 ^ 165 = 37, then << 1 gives 74, and ^ -1
    // gives ~74. So the entry is 74 & ~74 = 0, which run() uses as loop starts, index zero and
    // false.
    constants[1] = ((0x25 ^ 6) << (1 << 1) ^ 58 + 32 - 62 + 141) << 1
        & ((1 << (0x3b ^ 0x3c) ^ 9 + 72 - -71 + 13) << 1 ^ -1);
    constants[2] = 1;
    constants[3] = (4 ^ 9) << (1 << 1);
    constants[4] = 1 << 1;
    constants[5] = 3;
    constants[6] = 0xbb ^ 0x8a;
    constants[7] = 1 << (1 << 1);
    constants[8] = (0x16 ^ 0xf) << 1 ^ (0x50 ^ 0x67);
    constants[9] = (82 + 5 - 72 + 232 ^ (4 ^ 0x67) << 1) << 1;
    constants[10] = 3 << 1;
    constants[11] = 0x39 ^ 0x3e;
    constants[12] = 3 << (1 << (1 << 1));
    constants[13] = 1 << 3;
    constants[14] = 0x89 ^ 0x80;
    constants[15] = (0x46 ^ 0x1b ^ (0x66 ^ 0x4b) << 1) << 3;
    constants[16] = (0xb3 ^ 0xb6) << 1;
    constants[17] = 0x8d ^ 0x86;
    constants[18] = 2 ^ 0x31;
    constants[19] = 3 << (1 << 1);
    constants[20] = 0x3d ^ 0x76 ^ (0xe7 ^ 0xc4) << 1;
    constants[21] = (0xc2 ^ 0xc5) << 1;
    constants[22] = 0xe8 ^ 0x81 ^ (0x48 ^ 0x7b) << 1;
    constants[23] = ((0x5e ^ 0x4f) << 3 ^ 103 + 77 - 82 + 49) << 1;
    constants[24] = (0x50 ^ 0x4d) << (1 << 1) ^ (0xb7 ^ 0x86);
    constants[25] = (0xa8 ^ 0xa5) << 3;
    constants[26] = 0xeb ^ 0xa6;
    constants[27] = (0x90 ^ 0x9f) << (1 << (1 << 1)) ^ 81 + 97 - 42 + 15;
    constants[28] = ((0x14 ^ 3) << 3 ^ 171 + 42 - 212 + 188) << (1 << (1 << 1));
    constants[29] = (0x8a ^ 0xb5) << 1 ^ (0x3c ^ 0x37);
    constants[30] = 0x24 ^ 0x77;
    constants[31] = 0x37 ^ 0x5c ^ (0xb8 ^ 0x85) << 1;
    constants[32] = ((0x50 ^ 0x7b) << (1 << 1) ^ 8 + 22 - -27 + 108) << 1;
    constants[33] = 0xad ^ 0xbe;
    constants[34] = (9 + 137 - 57 + 94 ^ (0x49 ^ 0x10) << 1) << (1 << 1);
    constants[35] = 0xaf ^ 0xba;
    constants[36] = (0x38 ^ 3) << 1;
    constants[37] = (0x3c ^ 0x4d ^ (0xa9 ^ 0x94) << 1) << 1;
    constants[38] = 0x2a ^ 0xd ^ 3 << (1 << (1 << 1));
    constants[39] = (0x21 ^ 8) << 1;
    constants[40] = 3 << 3;
    constants[41] = 9 ^ 0x36 ^ (0x55 ^ 0x46) << 1;
    constants[42] = (0x1f ^ 0x16) << 3;
    constants[43] = (0x8c ^ 0x81) << 1;
    constants[44] = 0xab ^ 0xb0;
    constants[45] = (0x33 ^ 0x34) << (1 << 1);
    constants[46] = 0x42 ^ 0x5f;
    constants[47] = (0x55 ^ 0x4c) << 1;
    constants[48] = (0x5a ^ 0x65 ^ 3 << (1 << (1 << 1))) << 1;
    constants[49] = 0x7d ^ 0x42 ^ 1 << (0x6f ^ 0x6a);
    constants[50] = (0x97 ^ 0xb0) << 1 ^ (0xa3 ^ 0xc6);
    constants[51] = 1 << ((0x59 ^ 0x5c) << (1 << 1) ^ (0x51 ^ 0x40));
    constants[52] = 0xb ^ 0x2a;
    constants[53] = 83 + 180 - 185 + 165 ^ (0x33 ^ 0x50) << 1;
    constants[54] = (0x15 ^ 4) << 1;
    constants[55] = 0x4a ^ 0x69;
    constants[56] = (137 + 77 - 194 + 127 ^ (0x3f ^ 0x72) << 1) << (1 << 1);
    constants[57] = 0x83 ^ 0xa6;
    constants[58] = (0x58 ^ 0x7b ^ 3 << (1 << (1 << 1))) << 1;
    constants[59] = 0x72 ^ 0x55;
    constants[60] = ((0x66 ^ 0x57) << 1 ^ (0xa3 ^ 0xc4)) << 3;
    constants[61] = 0x17 ^ 0x3e;
    constants[62] = (0x14 ^ 1) << 1;
    constants[63] = ((0x2e ^ 0x2b) << (0x74 ^ 0x71) ^ 169 + 52 - 136 + 86) << (1 << 1);
    constants[64] = 106 + 59 - 78 + 100 ^ (0x3b ^ 0x70) << 1;
    constants[65] = 0x81 ^ 0xbc;
    constants[66] = (0x1e ^ 9) << 1;
    constants[67] = 0x8b ^ 0x96 ^ (0x6b ^ 0x72) << 1;
    constants[68] = 120 + 10 - -6 + 67 + ((0x24 ^ 0x31) << (1 << 1)) - (86 + 43 - 8 + 86)
        + (400 + 420 - 550 + 155) << (1 << (1 << 1));
    constants[69] = (0xa8 ^ 0xc3) << 1 ^ 77 + 136 - 41 + 11;
    constants[70] = (34 + 24 - -82 + 43 ^ (0x23 ^ 0x74) << 1) << (1 << 1);
    constants[71] = (0x2d ^ 0x1e) << 1;
    constants[72] = (159 + 94 - 175 + 83 ^ (0x82 ^ 0xa1) << (1 << 1)) << 1;
    constants[73] = (0x97 ^ 0xb4) << 1 ^ (0x9c ^ 0x93);
    constants[74] = (0xd9 ^ 0x9e ^ 3 << (0x26 ^ 0x23)) << 1;
    constants[75] = (0x6d ^ 0x54) << 1;
    constants[76] = 0x45 ^ 0x28;
    constants[77] = (0xe ^ 7) << (1 << 1) ^ (0x2a ^ 0x41);
    constants[78] = 0xc6 ^ 0x93 ^ (0x40 ^ 0x5f) << 1;
    constants[79] = 0x9c ^ 0xab;
    constants[80] = (0x15 ^ 0xe) << (1 << 1);
    constants[81] = 0x47 ^ 0x34;
    constants[82] = 248 + 223 - 301 + 83 ^ (0x7e ^ 0x55) << (1 << 1);
    constants[83] = 0x41 ^ 0x16 ^ 1 << (0xe ^ 0xb);
    constants[84] = 3 << 1 ^ (0x52 ^ 0x6d);
    constants[85] = (0x9d ^ 0xb6) << 1;
    constants[86] = (0xe6 ^ 0x91) << 1 ^ 83 + 21 - 57 + 104;
    constants[87] = 0xdb ^ 0xb4;
    constants[88] = 0xf8 ^ 0xad;
    constants[89] = 0xc3 ^ 0xa0;
    constants[90] = ((0x79 ^ 0x7e) << 1 ^ (0xbd ^ 0xa6)) << (1 << 1);
    constants[91] = (71 + 125 - 61 + 0 ^ (0x5b ^ 2) << 1) << 1;
    constants[92] = (0x2a ^ 0xd) & ~(0x86 ^ 0xa1) ^ (0xa4 ^ 0xc1);
    constants[93] = (0x1b ^ 2) << 1 ^ (0xf1 ^ 0x80);
    constants[94] = 0xd9 ^ 0xa8;
    constants[95] = (0xb7 ^ 0x92) << 1 ^ (0x55 ^ 0x5e);
    constants[96] = (0x3a ^ 0x79 ^ (0x55 ^ 0x46) << (1 << 1)) << 3;
    constants[97] = (1 ^ 0xa) << 3;
    constants[98] = (0x16 ^ 0xb) << (1 << 1);
    constants[99] = 0xc8 ^ 0xa1;
    constants[100] = (0x48 ^ 0x75) << 1;
    constants[101] = (0x15 ^ 0x30 ^ (0x55 ^ 0x44) << 1) << (1 << (1 << 1));
    constants[102] = 0xfc ^ 0xbf ^ 1 << (1 << 1);
    constants[103] = (0x98 ^ 0x85) << 1;
    constants[104] = 0x2c ^ 0x17;
    constants[105] = (0x8d ^ 0x82) << (1 << 1);
    constants[106] = (0x6c ^ 0x4d) << 1;
    constants[107] = (0xb3 ^ 0xac ^ 1 << (0x40 ^ 0x45) & ~(1 << (0x94 ^ 0x91))) << 1;
    constants[108] = 0x86 ^ 0xb9;
    constants[109] = 1 << (3 << 1);
    constants[110] = (0xae ^ 0xbf) << (1 << 1);
    constants[111] = (0x43 ^ 0x60) << 1;
    constants[112] = (141 + 4 - 0 + 0 ^ (0x7c ^ 0x51) << (1 << 1)) << 1;
    constants[113] = 0x8b ^ 0xc0;
    constants[114] = (0xbb ^ 0xa8) << (1 << 1);
    constants[115] = 0xd5 ^ 0x9a ^ 3 << 3;
    constants[116] = (0xb ^ 0x3c) << 1;
    constants[117] = 0xea ^ 0xb3;
    constants[118] = 0xed ^ 0xb6;
    constants[119] = (0x10 ^ 7) << (1 << 1);
    constants[120] = (0x48 ^ 0x69) << 1 ^ (0x99 ^ 0x86);
    constants[121] = ((0xfc ^ 0xb9) & ~(0x73 ^ 0x36) ^ (0x81 ^ 0xae)) << 1;
    constants[122] = 0xdd ^ 0x82;
    constants[123] = 3 << ((0xa4 ^ 0x83) << (1 << 1) ^ 74 + 108 - 31 + 2);
  }

  /**
   * Plain signed comparison. run() uses it for all three loop bounds.
   */
  private static boolean isLessThan(int left, int right) {
      return left < right;
  }

  /**
   * Used only to detect the end of the stream while body lines are read.
   */
  private static boolean isNotNull(Object object) {
      return object != null;
  }

  /**
   * The boolean flags are passed in as 0 or 1 and tested here. A nonzero value means true.
   */
  private static boolean isNonZero(int value) {
      return value != 0;
  }

  /**
   * The reverse of isNonZero(), used for the sentHello and accepted checks.
   */
  private static boolean isZero(int value) {
      return value == 0;
  }

  /**
   * After this call running is false, so run() returns at once. constants and inventory are null,
   * so initStatics() must run again before anything reads them.
   */
  public static void clears() {
    // run() checks this flag only at the top of each pass, so a pass already under way runs until
    // it succeeds or throws.
    running = false;
    accepted = false;
    inventory = null;
    sentHello = false;
    // If a pass is under way when this runs, its next read of constants or inventory throws
    // NullPointerException. That exception ends up in the outer catch, either directly or through
    // the alert code, and the loop then sees running false and returns.
    constants = null;
  }
}
