/*
 * Runs the client's login rounds and a point check. The static runLoop waits, opens a socket to a
 * host built by StringDecoder, and sends ConnectScreen2.serverAddress if not yet authenticated. On
 * an accepted reply it reads a message block, a queue list and a record list, stores them in
 * NetworkCanvas, queue and AppMidlet, and enters the lobby screen. Instances hold a point that
 * isValid tests against the Viewport bounds and against the actor the constructor selects.
 * cinitclone sets up every static, including the constants table each method indexes, and clears
 * wipes them, so nothing may run between clears and the next cinitclone.
 */
package app.net10;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public final class SocketClient3 {
  /**
   * Point coordinates in the same space as Viewport.x and Viewport.y; the constructor sets them
   * and isValid reads them.
   */
  public int x;
  public int y;
  /**
   * The constructor sets status and code to constants[0], which is zero.
   */
  public int status;
  public byte code;
  public int count;
  /**
   * Shared by all instances. Each constructor call may overwrite it and isValid reads it, so
   * building one instance can change whether another instance's point is valid.
   */
  public static Actor selected;
  /**
   * Condition of runLoop's while loop. Its default is false, so the loop runs only if a caller
   * sets it true first. A fully parsed record list sets it back to false, which ends the loop
   * after that round.
   */
  public static boolean running;
  /**
   * Kept across rounds: while it is true, a round skips sending the address. Each reply's first
   * line reassigns it.
   */
  public static boolean authenticated;
  /**
   * Receives the trimmed items from the reply's queue line. cinitclone creates it and clears sets
   * it to null.
   */
  public static ChatClient3 queue;
  /**
   * Set to true once the address has been sent; while it is true, rounds no longer call
   * GameCanvas.showWaiting.
   */
  public static boolean flushPending;
  // Shared table of string bytes, array indices and flag values.
  private static int[] constants;

  /**
   * Both bounds are inclusive because only strict comparisons reject. For example, with Viewport.y
   * 0 and height 100, a y of 130 passes and 131 fails, since the bottom edge gets
   * constants[1] (30) extra. An in-range point is still invalid while a selected actor's state
   * equals constants[2].
   */
  public final boolean isValid() {
    // Each rejecting branch yields constants[0] != 0, which is false. Only the final branch can
    // yield true, through constants[3] (1). The edges are tested in the order left, right, top,
    // bottom.
    return isLess(this.x, Viewport.x) ? constants[0] != 0
        : (isGreater(this.x, Viewport.x + Viewport.width) ? constants[0] != 0
            : (isLess(this.y, Viewport.y) ? constants[0] != 0
                : (isGreater(this.y, Viewport.y + Viewport.viewportHeight + constants[1]) ? constants[0] != 0
                    : ((isNotNull(selected) && !isNotEqual(selected.state, constants[2])) ? constants[0] : constants[3]) != 0)));
  }

  /**
   * Stores the point and scans Viewport.actors for an actor whose animType equals constants[4]
   * (202). There is no break, so the last match wins: animTypes [202, 5, 202] select the third
   * actor. If nothing matches, selected keeps whatever an earlier instance left there.
   */
  public SocketClient3(int x, int y) {
    this.status = constants[0];
    this.code = (byte) constants[0];
    this.x = x;
    this.y = y;

    for (int index = constants[0]; isLess(index, Viewport.actors.size()); ++index) {
      Actor actor;
      if (isEqual((actor = (Actor) Viewport.actors.elementAt(index)).animType, constants[4])) {
        selected = actor;
      }
    }

  }

  /**
   * Repeats whole connection rounds while running is true. Every failure inside a round is
   * reported, and the next round starts after the same pause.
   */
  public static void runLoop() {
    while (isNonZero(running ? 1 : 0)) {
      try {
        // Until the address has been sent once, each round shows the waiting screen before
        // pausing.
        if (isZero(flushPending ? 1 : 0)) {
          GameCanvas.showWaiting();
        }

        // A fixed 3120 ms pause comes before every attempt, including the first one and each retry
        // after an error.
        Thread.sleep(3120L);
        // The host name is produced by StringDecoder.decryptBlowfish from two byte arrays built
        // from constants entries. The charset, the expected reply and the separators below are
        // built the same way, so they all depend on those entries keeping their values.
        String host = StringDecoder.decryptBlowfish(
            StringDecoder.decodeBytePairs(new byte[] { (byte) constants[0], (byte) constants[6], (byte) constants[0],
                (byte) constants[9], (byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[15],
                (byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[20], (byte) constants[0],
                (byte) constants[20], (byte) constants[0], (byte) constants[25] }),
            StringDecoder.decodeBytePairs(new byte[] { (byte) constants[0], (byte) constants[26], (byte) constants[0],
                (byte) constants[27], (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[29],
                (byte) constants[0], (byte) constants[30], (byte) constants[0], (byte) constants[31], (byte) constants[0],
                (byte) constants[32], (byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[17],
                (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[38], (byte) constants[0],
                (byte) constants[41], (byte) constants[0], (byte) constants[44], (byte) constants[0], (byte) constants[38],
                (byte) constants[0], (byte) constants[49], (byte) constants[0], (byte) constants[51], (byte) constants[0],
                (byte) constants[54], (byte) constants[0], (byte) constants[30], (byte) constants[0], (byte) constants[44],
                (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[38], (byte) constants[0],
                (byte) constants[29], (byte) constants[0], (byte) constants[66], (byte) constants[0],
                (byte) constants[66] }));

        // Opens on port constants[69]. Try-with-resources closes the socket when the round ends,
        // whether it succeeds or throws. Any exception here or below reaches the catch that prints
        // the stack trace and shows an alert.
        try (Socket socket = SocketFactory.openSocket(host, constants[69])) {
          OutputStream outputStream = socket.getOutputStream();
          // The final constants[3] != 0 argument turns on auto-flush, so each println reaches the
          // socket at once without an explicit flush before the reply is read.
          PrintWriter writer = new PrintWriter(
              new OutputStreamWriter(outputStream,
                  StringDecoder.decryptBlowfish(
                      StringDecoder.decodeBytePairs(new byte[] { (byte) constants[0], (byte) constants[20],
                          (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[71],
                          (byte) constants[0], (byte) constants[20], (byte) constants[0], (byte) constants[15],
                          (byte) constants[0], (byte) constants[20], (byte) constants[0], (byte) constants[9],
                          (byte) constants[0], (byte) constants[72] }),
                      StringDecoder.decodeBytePairs(new byte[] { (byte) constants[0], (byte) constants[51],
                          (byte) constants[0], (byte) constants[73], (byte) constants[0], (byte) constants[74],
                          (byte) constants[0], (byte) constants[71], (byte) constants[0], (byte) constants[75],
                          (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[17],
                          (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[78],
                          (byte) constants[0], (byte) constants[54], (byte) constants[0], (byte) constants[79],
                          (byte) constants[0], (byte) constants[66] }))),
              constants[3] != 0);
          InputStream inputStream = socket.getInputStream();
          // Reader and writer are given the same charset name, so the sent address and the
          // received lines use one encoding.
          BufferedReader reader = new BufferedReader(
              new InputStreamReader(inputStream,
                  StringDecoder.decryptBlowfish(
                      StringDecoder.decodeBytePairs(new byte[] { (byte) constants[0], (byte) constants[20],
                          (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[71],
                          (byte) constants[0], (byte) constants[20], (byte) constants[0], (byte) constants[15],
                          (byte) constants[0], (byte) constants[20], (byte) constants[0], (byte) constants[9],
                          (byte) constants[0], (byte) constants[72] }),
                      StringDecoder.decodeBytePairs(new byte[] { (byte) constants[0], (byte) constants[51],
                          (byte) constants[0], (byte) constants[73], (byte) constants[0], (byte) constants[74],
                          (byte) constants[0], (byte) constants[71], (byte) constants[0], (byte) constants[75],
                          (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[17],
                          (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[78],
                          (byte) constants[0], (byte) constants[54], (byte) constants[0], (byte) constants[79],
                          (byte) constants[0], (byte) constants[66] }))));

          // The address goes out only while not authenticated. flushPending is then set, so later
          // rounds skip the waiting screen.
          if (isZero(authenticated ? 1 : 0)) {
            writer.println(ConnectScreen2.serverAddress);
            flushPending = constants[3] != 0;
          }

          // The first reply line decides the round. If the stream ends, readLine returns null and
          // trim throws, which lands in the round's catch and shows its alert.
          String response = reader.readLine().trim();
          authenticated = response.equals(StringDecoder.decryptBlowfish(
              StringDecoder.decodeBytePairs(new byte[] { (byte) constants[0], (byte) constants[25], (byte) constants[0],
                  (byte) constants[12], (byte) constants[0], (byte) constants[17], (byte) constants[0],
                  (byte) constants[25], (byte) constants[0], (byte) constants[12], (byte) constants[0],
                  (byte) constants[49], (byte) constants[0], (byte) constants[80], (byte) constants[0],
                  (byte) constants[20] }),
              StringDecoder.decodeBytePairs(new byte[] { (byte) constants[0], (byte) constants[81], (byte) constants[0],
                  (byte) constants[44], (byte) constants[0], (byte) constants[82], (byte) constants[0],
                  (byte) constants[28], (byte) constants[0], (byte) constants[82], (byte) constants[0],
                  (byte) constants[31], (byte) constants[0], (byte) constants[73], (byte) constants[0],
                  (byte) constants[83], (byte) constants[0], (byte) constants[78], (byte) constants[0],
                  (byte) constants[84], (byte) constants[0], (byte) constants[29], (byte) constants[0],
                  (byte) constants[66] })));
          // An accepted reply is followed by lines in a fixed order: header, a line count, that
          // many body lines, footer, record list, then queue list.
          if (isNonZero(authenticated ? 1 : 0)) {
            String header = reader.readLine();
            // A non-numeric count throws NumberFormatException, which the round's catch handles
            // like an I/O failure. A count of 0 or less skips the loop and leaves the body empty.
            int lineCount = Integer.parseInt(reader.readLine());
            StringBuffer body = new StringBuffer();

            for (int line = constants[0]; isLess(line, lineCount); ++line) {
              // Each body line is followed by the same separator, including the last line, so a
              // count of 3 yields line, separator, line, separator, line, separator.
              body.append(reader.readLine()).append(StringDecoder.decryptBlowfish(
                  StringDecoder.decodeBytePairs(new byte[] { (byte) constants[0], (byte) constants[15],
                      (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[12],
                      (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[6],
                      (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[9],
                      (byte) constants[0], (byte) constants[85] }),
                  StringDecoder.decodeBytePairs(new byte[] { (byte) constants[0], (byte) constants[27],
                      (byte) constants[0], (byte) constants[86], (byte) constants[0], (byte) constants[71],
                      (byte) constants[0], (byte) constants[87], (byte) constants[0], (byte) constants[80],
                      (byte) constants[0], (byte) constants[88], (byte) constants[0], (byte) constants[77],
                      (byte) constants[0], (byte) constants[30], (byte) constants[0], (byte) constants[75],
                      (byte) constants[0], (byte) constants[49], (byte) constants[0], (byte) constants[89],
                      (byte) constants[0], (byte) constants[66] })));
            }

            String footer = reader.readLine();
            // The three message parts are appended in header, body, footer order.
            NetworkCanvas.messages.addElement(header);
            NetworkCanvas.messages.addElement(body.toString());
            NetworkCanvas.messages.addElement(footer);
            // The record list line arrives before the queue list line, but the queue is handled
            // first.
            String recordList = reader.readLine();
            String queueList = reader.readLine();
            // The queue line is split on a separator from StringDecoder. This runs before the
            // records are parsed, so the queue keeps its new items even if the records fail.
            String[] queueItems = NetworkClient5.split(queueList, StringDecoder.decryptBlowfish(
                StringDecoder.decodeBytePairs(new byte[] { (byte) constants[0], (byte) constants[71], (byte) constants[0],
                    (byte) constants[15], (byte) constants[0], (byte) constants[20], (byte) constants[0],
                    (byte) constants[54], (byte) constants[0], (byte) constants[15], (byte) constants[0],
                    (byte) constants[49], (byte) constants[0], (byte) constants[90], (byte) constants[0],
                    (byte) constants[6] }),
                StringDecoder.decodeBytePairs(new byte[] { (byte) constants[0], (byte) constants[20], (byte) constants[0],
                    (byte) constants[81], (byte) constants[0], (byte) constants[76], (byte) constants[0],
                    (byte) constants[30], (byte) constants[0], (byte) constants[91], (byte) constants[0],
                    (byte) constants[20], (byte) constants[0], (byte) constants[32], (byte) constants[0],
                    (byte) constants[92], (byte) constants[0], (byte) constants[54], (byte) constants[0],
                    (byte) constants[27], (byte) constants[0], (byte) constants[29], (byte) constants[0],
                    (byte) constants[66] })));

            for (int item = constants[0]; isLess(item, queueItems.length); ++item) {
              // Items are trimmed and appended in reply order after whatever the queue already
              // holds.
              queue.addElement(queueItems[item].trim());
            }

            // Cleared for every accepted reply, whether or not the records below parse.
            GameCanvas.activeMenu = null;

            // Failures while parsing records or setting up screens are caught here. running stays
            // true, so the loop retries the whole login after the next pause.
            try {
              String[] records = NetworkClient5.split(recordList, StringDecoder.decryptBlowfish(
                  StringDecoder.decodeBytePairs(new byte[] { (byte) constants[0], (byte) constants[71],
                      (byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[20],
                      (byte) constants[0], (byte) constants[54], (byte) constants[0], (byte) constants[15],
                      (byte) constants[0], (byte) constants[49], (byte) constants[0], (byte) constants[90],
                      (byte) constants[0], (byte) constants[6] }),
                  StringDecoder.decodeBytePairs(new byte[] { (byte) constants[0], (byte) constants[20],
                      (byte) constants[0], (byte) constants[81], (byte) constants[0], (byte) constants[76],
                      (byte) constants[0], (byte) constants[30], (byte) constants[0], (byte) constants[91],
                      (byte) constants[0], (byte) constants[20], (byte) constants[0], (byte) constants[32],
                      (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[54],
                      (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[29],
                      (byte) constants[0], (byte) constants[66] })));
              // All five arrays are replaced with length records.length before any entry is
              // parsed, so they share indices. If an entry then fails, earlier slots hold parsed
              // values and later ones keep defaults, null or 0.
              AppMidlet.recordNames = new String[records.length];
              AppMidlet.recordValues = new String[records.length];
              AppMidlet.recordShorts = new short[records.length];
              AppMidlet.recordBytes = new byte[records.length];
              AppMidlet.recordInts = new int[records.length];

              for (int record = constants[0]; isLess(record, records.length); ++record) {
                // Each entry is trimmed before splitting, but its fields are not, so a space
                // around a number makes the parse below throw.
                String entry = records[record].trim();
                // Each entry holds a name, a value, a short and a byte field.
                String[] fields = NetworkClient5.split(entry, StringDecoder.decryptBlowfish(
                    StringDecoder.decodeBytePairs(new byte[] { (byte) constants[0], (byte) constants[93],
                        (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[70],
                        (byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[15],
                        (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[17],
                        (byte) constants[0], (byte) constants[25] }),
                    StringDecoder.decodeBytePairs(new byte[] { (byte) constants[0], (byte) constants[6],
                        (byte) constants[0], (byte) constants[94], (byte) constants[0], (byte) constants[44],
                        (byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[15],
                        (byte) constants[0], (byte) constants[20], (byte) constants[0], (byte) constants[95],
                        (byte) constants[0], (byte) constants[96], (byte) constants[0], (byte) constants[97],
                        (byte) constants[0], (byte) constants[78], (byte) constants[0], (byte) constants[15],
                        (byte) constants[0], (byte) constants[66] })));
                // The field indices are constants[0], constants[3], constants[7] and constants[8],
                // that is 0, 1, 2 and 3. Fields a, b, 12 and 3 store name a, value b, short 12 and
                // byte 3. A value out of range, such as 200 for the byte, throws
                // NumberFormatException. Fewer than four fields throws
                // ArrayIndexOutOfBoundsException. Both end in the alert below.
                AppMidlet.recordNames[record] = fields[constants[0]];
                AppMidlet.recordValues[record] = fields[constants[3]];
                AppMidlet.recordShorts[record] = Short.parseShort(fields[constants[7]]);
                AppMidlet.recordBytes[record] = Byte.parseByte(fields[constants[8]]);
                // recordInts holds each record's own position, from 0 to records.length - 1.
                AppMidlet.recordInts[record] = record;
              }

              // Saves records, purges stores and builds screens in that order before entering the
              // lobby. Clearing running last ends runLoop once this round closes the socket.
              AppMidlet.saveRecords();
              RecordStoreClient.purgeStores();
              GameCanvas.initScreens();
              GameCanvas.lobbyScreen.enter();
              running = constants[0] != 0;
            } catch (Exception e) {
              // Shows a fixed message built by StringDecoder. running is untouched, so the loop
              // retries.
              GameCanvas.showAlert(StringDecoder.decryptBlowfish(
                  StringDecoder.decodeBytePairs(new byte[] { (byte) constants[0], (byte) constants[20],
                      (byte) constants[0], (byte) constants[49], (byte) constants[0], (byte) constants[70],
                      (byte) constants[0], (byte) constants[49], (byte) constants[0], (byte) constants[72],
                      (byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[6],
                      (byte) constants[0], (byte) constants[20] }),
                  StringDecoder.decodeBytePairs(new byte[] { (byte) constants[0], (byte) constants[51],
                      (byte) constants[0], (byte) constants[99], (byte) constants[0], (byte) constants[38],
                      (byte) constants[0], (byte) constants[100], (byte) constants[0], (byte) constants[81],
                      (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[12],
                      (byte) constants[0], (byte) constants[41], (byte) constants[0], (byte) constants[101],
                      (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[28],
                      (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[96],
                      (byte) constants[0], (byte) constants[102], (byte) constants[0], (byte) constants[82],
                      (byte) constants[0], (byte) constants[38], (byte) constants[0], (byte) constants[73],
                      (byte) constants[0], (byte) constants[51], (byte) constants[0], (byte) constants[80],
                      (byte) constants[0], (byte) constants[93], (byte) constants[0], (byte) constants[77],
                      (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[27],
                      (byte) constants[0], (byte) constants[87], (byte) constants[0], (byte) constants[98],
                      (byte) constants[0], (byte) constants[103], (byte) constants[0], (byte) constants[6],
                      (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[27],
                      (byte) constants[0], (byte) constants[38], (byte) constants[0], (byte) constants[107],
                      (byte) constants[0], (byte) constants[95], (byte) constants[0], (byte) constants[97],
                      (byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[95],
                      (byte) constants[0], (byte) constants[88], (byte) constants[0], (byte) constants[68],
                      (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[96],
                      (byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[49],
                      (byte) constants[0], (byte) constants[81], (byte) constants[0], (byte) constants[89],
                      (byte) constants[0], (byte) constants[66] })));
            }
          } else {
            // A rejected reply carries one more line, which is shown as the alert. authenticated
            // is now false, so the next round sends the address again.
            GameCanvas.showAlert(reader.readLine());
          }
        } catch (Exception e) {
          // Any failure in the round, from opening the socket to reading lines, prints its stack
          // trace and shows a fixed alert. running is unchanged, so another round follows after
          // the pause.
          e.printStackTrace();
          GameCanvas.showAlert(StringDecoder.decryptBlowfish(
              StringDecoder.decodeBytePairs(new byte[] { (byte) constants[0], (byte) constants[85], (byte) constants[0],
                  (byte) constants[49], (byte) constants[0], (byte) constants[6], (byte) constants[0],
                  (byte) constants[72], (byte) constants[0], (byte) constants[90], (byte) constants[0],
                  (byte) constants[70], (byte) constants[0], (byte) constants[54], (byte) constants[0],
                  (byte) constants[85] }),
              StringDecoder.decodeBytePairs(new byte[] { (byte) constants[0], (byte) constants[27], (byte) constants[0],
                  (byte) constants[99], (byte) constants[0], (byte) constants[102], (byte) constants[0],
                  (byte) constants[112], (byte) constants[0], (byte) constants[38], (byte) constants[0],
                  (byte) constants[76], (byte) constants[0], (byte) constants[112], (byte) constants[0],
                  (byte) constants[84], (byte) constants[0], (byte) constants[38], (byte) constants[0],
                  (byte) constants[103], (byte) constants[0], (byte) constants[77], (byte) constants[0],
                  (byte) constants[103], (byte) constants[0], (byte) constants[30], (byte) constants[0],
                  (byte) constants[95], (byte) constants[0], (byte) constants[84], (byte) constants[0],
                  (byte) constants[97], (byte) constants[0], (byte) constants[101], (byte) constants[0],
                  (byte) constants[54], (byte) constants[0], (byte) constants[81], (byte) constants[0],
                  (byte) constants[68], (byte) constants[0], (byte) constants[101], (byte) constants[0],
                  (byte) constants[95], (byte) constants[0], (byte) constants[95], (byte) constants[0],
                  (byte) constants[78], (byte) constants[0], (byte) constants[15], (byte) constants[0],
                  (byte) constants[12], (byte) constants[0], (byte) constants[75], (byte) constants[0],
                  (byte) constants[98], (byte) constants[0], (byte) constants[87], (byte) constants[0],
                  (byte) constants[117], (byte) constants[0], (byte) constants[27], (byte) constants[0],
                  (byte) constants[91], (byte) constants[0], (byte) constants[80], (byte) constants[0],
                  (byte) constants[116], (byte) constants[0], (byte) constants[84], (byte) constants[0],
                  (byte) constants[113], (byte) constants[0], (byte) constants[81], (byte) constants[0],
                  (byte) constants[102], (byte) constants[0], (byte) constants[103], (byte) constants[0],
                  (byte) constants[113], (byte) constants[0], (byte) constants[12], (byte) constants[0],
                  (byte) constants[17], (byte) constants[0], (byte) constants[96], (byte) constants[0],
                  (byte) constants[88], (byte) constants[0], (byte) constants[100], (byte) constants[0],
                  (byte) constants[98], (byte) constants[0], (byte) constants[95], (byte) constants[0],
                  (byte) constants[114], (byte) constants[0], (byte) constants[89], (byte) constants[0],
                  (byte) constants[103], (byte) constants[0], (byte) constants[99], (byte) constants[0],
                  (byte) constants[83], (byte) constants[0], (byte) constants[27], (byte) constants[0],
                  (byte) constants[83], (byte) constants[0], (byte) constants[66], (byte) constants[0],
                  (byte) constants[66] })));
        }
      } catch (Exception e) {
        // A failed wait or setup simply starts the next round.
      }
    }

  }

  /**
   * Fills constants first, because every other method reads it, then creates a new queue. Calling
   * it again after clears restores a usable state; calling it at any other time replaces queue and
   * drops its items.
   */
  public static void cinitclone() {
    initConstants();
    queue = new ChatClient3();
  }

  /**
   * The predicate helpers below only wrap a single comparison or null test and add no other
   * behavior.
   */
  private static boolean isEqual(int left, int right) {
    return left == right;
  }

  private static boolean isLess(int left, int right) {
    return left < right;
  }

  private static boolean isGreater(int left, int right) {
    return left > right;
  }

  /**
   * isValid uses this check so that, when no actor was selected, the point is judged by the bounds
   * alone.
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

  private static boolean isNotEqual(int left, int right) {
    return left != right;
  }

  /**
   * Returns null on any failure instead of throwing, so callers must check the result before using
   * it. runLoop calls SocketFactory.openSocket instead.
   */
  public static Socket openSocket(String host, int port) {
    try {
      return new Socket(host, port);
    } catch (Exception e) {
      return null;
    }
  }

  /**
   * Builds the 125-entry table that callers read by index. constants[0] (0) and constants[3] (1)
   * serve as false, true and loop starts. constants[7] and constants[8] (2, 3) are field indices.
   * constants[1], constants[2] and constants[4] feed isValid and the constructor, and
   * constants[69] is the port. Many other entries appear as bytes in the StringDecoder arrays, so
   * no position may change.
   */
  private static void initConstants() {
    constants = new int[125];
    constants[0] = 0;
    constants[1] = 30;
    constants[2] = 8;
    constants[3] = 1;
    constants[4] = 202;
    constants[5] = 16;
    constants[6] = 52;
    constants[7] = 2;
    constants[8] = 3;
    constants[9] = 49;
    constants[10] = 4;
    constants[11] = 5;
    constants[12] = 98;
    constants[13] = 6;
    constants[14] = 7;
    constants[15] = 48;
    constants[16] = 9;
    constants[17] = 56;
    constants[18] = 10;
    constants[19] = 11;
    constants[20] = 51;
    constants[21] = 12;
    constants[22] = 13;
    constants[23] = 14;
    constants[24] = 15;
    constants[25] = 54;
    constants[26] = 69;
    constants[27] = 104;
    constants[28] = 77;
    constants[29] = 103;
    constants[30] = 80;
    constants[31] = 117;
    constants[32] = 83;
    constants[33] = 17;
    constants[34] = 18;
    constants[35] = 19;
    constants[36] = 20;
    constants[37] = 21;
    constants[38] = 118;
    constants[39] = 22;
    constants[40] = 23;
    constants[41] = 82;
    constants[42] = 24;
    constants[43] = 25;
    constants[44] = 72;
    constants[45] = 26;
    constants[46] = 27;
    constants[47] = 28;
    constants[48] = 29;
    constants[49] = 50;
    constants[50] = 31;
    constants[51] = 43;
    constants[52] = 32;
    constants[53] = 33;
    constants[54] = 53;
    constants[55] = 34;
    constants[56] = 35;
    constants[57] = 36;
    constants[58] = 37;
    constants[59] = 38;
    constants[60] = 39;
    constants[61] = 40;
    constants[62] = 41;
    constants[63] = 42;
    constants[64] = 44;
    constants[65] = 45;
    constants[66] = 61;
    constants[67] = 46;
    constants[68] = 47;
    constants[69] = 8080;
    constants[70] = 97;
    constants[71] = 100;
    constants[72] = 102;
    constants[73] = 90;
    constants[74] = 73;
    constants[75] = 78;
    constants[76] = 114;
    constants[77] = 109;
    constants[78] = 79;
    constants[79] = 107;
    constants[80] = 55;
    constants[81] = 108;
    constants[82] = 115;
    constants[83] = 81;
    constants[84] = 119;
    constants[85] = 57;
    constants[86] = 86;
    constants[87] = 121;
    constants[88] = 111;
    constants[89] = 85;
    constants[90] = 99;
    constants[91] = 84;
    constants[92] = 106;
    constants[93] = 101;
    constants[94] = 67;
    constants[95] = 113;
    constants[96] = 65;
    constants[97] = 120;
    constants[98] = 88;
    constants[99] = 116;
    constants[100] = 105;
    constants[101] = 122;
    constants[102] = 112;
    constants[103] = 71;
    constants[104] = 58;
    constants[105] = 59;
    constants[106] = 60;
    constants[107] = 66;
    constants[108] = 62;
    constants[109] = 63;
    constants[110] = 64;
    constants[111] = 68;
    constants[112] = 70;
    constants[113] = 74;
    constants[114] = 75;
    constants[115] = 76;
    constants[116] = 87;
    constants[117] = 110;
    constants[118] = 89;
    constants[119] = 91;
    constants[120] = 92;
    constants[121] = 93;
    constants[122] = 94;
    constants[123] = 95;
    constants[124] = 96;
  }

  /**
   * Resets every static to its default and drops constants. Until cinitclone runs again, any code
   * that reads constants, including the constructor, isValid and runLoop, throws
   * NullPointerException. Setting running to false also stops runLoop at its next check.
   */
  public static void clears() {
    selected = null;
    running = false;
    authenticated = false;
    queue = null;
    flushPending = false;
    constants = null;
  }

  static {
    // Runs once when the class loads: registers the class with Static, then fills constants and
    // creates queue so that instances and runLoop can use them.
    Static.regClass(15);
    cinitclone();
  }
}
