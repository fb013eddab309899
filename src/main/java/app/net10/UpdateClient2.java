/*
 * Runs a polling loop that connects to a server, checks a reply, and loads a text block, a message
 * list and a table of records into shared application state. Static flags record progress across
 * passes: awaitingReply and loggedIn decide whether the client address is sent again, and running
 * keeps the loop alive. Every literal the code uses, including array indices, booleans, the port
 * and the bytes behind each string, is read from one integer table. The static initializer fills
 * that table, so it must run before the constructor or the loop touches it. Every protocol string
 * is rebuilt at run time by StringDecoder from such bytes.
 */
package app.net10;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Instances only carry the values passed to the constructor. The static members hold the sync
 * state, which every caller and thread shares.
 */
public final class UpdateClient2 {
  /**
   * Holds a value from the constants table chosen by the mode code, not the code itself.
   */
  public int mode;
  public String name;
  public int major;
  public int minor;
  public int level;
  public boolean enabled;
  public int extra;
  /**
   * The loop in syncLoop runs only while this is true. The loop clears it after the records have
   * been loaded and the lobby screen has been entered.
   */
  public static boolean running;
  /**
   * Set from the result of the reply check on each pass. While it is true, a pass does not send
   * the client address again.
   */
  public static boolean loggedIn;
  /**
   * Receives the trimmed entries of the message list. This is a different list from
   * NetworkCanvas.messages, which gets the text block.
   */
  public static ChatClient3 messages;
  /**
   * Becomes true once the client address has been written. After that, later passes stop showing
   * the waiting screen.
   */
  public static boolean awaitingReply;
  /**
   * Indexed everywhere instead of literals. For example, index 8 holds 0 and index 9 holds 1, so
   * they stand for false/true and for the first loop index.
   */
  private static int[] constants;

  static {
    // The order matters: cinitclone fills constants, and the constructor and syncLoop both index
    // it.
    Static.regClass(125);
    cinitclone();
  }

  /**
   * Maps the mode code through the table: 0 to 6 pick constants[0] to constants[6], so a code of 3
   * stores 643. Any other code leaves mode at its default of 0. The other arguments are stored as
   * given.
   */
  public UpdateClient2(int mode, int major, int minor, String name,
      int level, boolean enabled) {
    switch (mode) {
      case 6: this.mode = constants[6]; break;
      case 5: this.mode = constants[5]; break;
      case 4: this.mode = constants[4]; break;
      case 3: this.mode = constants[3]; break;
      case 2: this.mode = constants[2]; break;
      case 1: this.mode = constants[1]; break;
      case 0: this.mode = constants[0]; break;
      default: break;
    }
    this.major = major;
    this.minor = minor;
    this.name = name;
    this.level = level;
    this.enabled = enabled;
  }

  // Polls the server until it has delivered the message list and the record table.
  public static void syncLoop() {
    // Tests the boolean by picking 1 or 0 from the table and comparing with zero. The loop
    // therefore continues while running is true and ends after a pass that sets it false.
    while (isNonZero(running ? constants[9] : constants[8])) {
      try {
        // The waiting screen appears only until a request has been sent. After that, awaitingReply
        // suppresses it.
        if (isZero(awaitingReply ? constants[9] : constants[8])) {
          GameCanvas.showWaiting();
        }
        // Waits 3120 ms before every attempt, including the first, so a failed pass is retried at
        // that interval. An interruption is caught by the outermost handler and the loop goes on.
        Thread.sleep(3120);
        // A key string is rebuilt from byte pairs, and a second byte-pair string is decrypted with
        // it to give the host name. The same pattern produces every string in this method.
        String hostKey = StringDecoder.decodeBytePairs(new byte[] {
            (byte) constants[8], (byte) constants[10], (byte) constants[8], (byte) constants[13],
            (byte) constants[8], (byte) constants[16], (byte) constants[8], (byte) constants[19],
            (byte) constants[8], (byte) constants[22], (byte) constants[8], (byte) constants[25],
            (byte) constants[8], (byte) constants[25], (byte) constants[8], (byte) constants[30]});
        String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.decodeBytePairs(new byte[] {
            (byte) constants[8], (byte) constants[31], (byte) constants[8], (byte) constants[32],
            (byte) constants[8], (byte) constants[33], (byte) constants[8], (byte) constants[34],
            (byte) constants[8], (byte) constants[35], (byte) constants[8], (byte) constants[36],
            (byte) constants[8], (byte) constants[37], (byte) constants[8], (byte) constants[30],
            (byte) constants[8], (byte) constants[22], (byte) constants[8], (byte) constants[10],
            (byte) constants[8], (byte) constants[43], (byte) constants[8], (byte) constants[46],
            (byte) constants[8], (byte) constants[49], (byte) constants[8], (byte) constants[43],
            (byte) constants[8], (byte) constants[54], (byte) constants[8], (byte) constants[57],
            (byte) constants[8], (byte) constants[60], (byte) constants[8], (byte) constants[35],
            (byte) constants[8], (byte) constants[49], (byte) constants[8], (byte) constants[13],
            (byte) constants[8], (byte) constants[43], (byte) constants[8], (byte) constants[34],
            (byte) constants[8], (byte) constants[72], (byte) constants[8], (byte) constants[72]}));
        // Index 75 holds 8080, so the connection always goes to that port.
        int port = constants[75];

        try {
          // If this call returns null, getOutputStream throws. The finally block skips the close,
          // and the outer handler shows the failure alert.
          Socket socket = SocketFactory.openSocket(host, port);
          // Keeps the first failure from the body. If close then fails as well, that error is
          // added to it as suppressed instead of replacing it.
          Throwable primary = null;

          try {
            try {
              OutputStream out = socket.getOutputStream();
              String outCharsetKey = StringDecoder.decodeBytePairs(new byte[] {
                  (byte) constants[8], (byte) constants[25], (byte) constants[8], (byte) constants[76],
                  (byte) constants[8], (byte) constants[77], (byte) constants[8], (byte) constants[25],
                  (byte) constants[8], (byte) constants[19], (byte) constants[8], (byte) constants[25],
                  (byte) constants[8], (byte) constants[13], (byte) constants[8], (byte) constants[78]});
              // The last argument, constants[9] != 0, is true, so PrintWriter flushes on every
              // println. The address line therefore reaches the server before the blocking read
              // below.
              PrintWriter writer = new PrintWriter(new OutputStreamWriter(out,
                  StringDecoder.decryptBlowfish(outCharsetKey, StringDecoder.decodeBytePairs(new byte[] {
                      (byte) constants[8], (byte) constants[57], (byte) constants[8], (byte) constants[79],
                      (byte) constants[8], (byte) constants[80], (byte) constants[8], (byte) constants[77],
                      (byte) constants[8], (byte) constants[81], (byte) constants[8], (byte) constants[82],
                      (byte) constants[8], (byte) constants[22], (byte) constants[8], (byte) constants[83],
                      (byte) constants[8], (byte) constants[84], (byte) constants[8], (byte) constants[60],
                      (byte) constants[8], (byte) constants[85], (byte) constants[8], (byte) constants[72]}))),
                  constants[9] != 0);
              InputStream in = socket.getInputStream();
              String inCharsetKey = StringDecoder.decodeBytePairs(new byte[] {
                  (byte) constants[8], (byte) constants[25], (byte) constants[8], (byte) constants[76],
                  (byte) constants[8], (byte) constants[77], (byte) constants[8], (byte) constants[25],
                  (byte) constants[8], (byte) constants[19], (byte) constants[8], (byte) constants[25],
                  (byte) constants[8], (byte) constants[13], (byte) constants[8], (byte) constants[78]});
              // The input charset comes from the same two byte arrays as the writer's, so reading
              // and writing use one encoding.
              BufferedReader reader = new BufferedReader(new InputStreamReader(in,
                  StringDecoder.decryptBlowfish(inCharsetKey, StringDecoder.decodeBytePairs(new byte[] {
                      (byte) constants[8], (byte) constants[57], (byte) constants[8], (byte) constants[79],
                      (byte) constants[8], (byte) constants[80], (byte) constants[8], (byte) constants[77],
                      (byte) constants[8], (byte) constants[81], (byte) constants[8], (byte) constants[82],
                      (byte) constants[8], (byte) constants[22], (byte) constants[8], (byte) constants[83],
                      (byte) constants[8], (byte) constants[84], (byte) constants[8], (byte) constants[60],
                      (byte) constants[8], (byte) constants[85], (byte) constants[8], (byte) constants[72]}))));
              // Sends the client address only while not logged in, so a pass after a failed check
              // sends it again. It then marks the request as sent.
              if (isZero(loggedIn ? constants[9] : constants[8])) {
                writer.println(ConnectScreen2.serverAddress);
                awaitingReply = constants[9] != 0;
              }

              // If the server closes the stream, readLine returns null and trim throws. The
              // throwable is rethrown, the socket is closed, and the outer handler shows its
              // alert.
              String reply = reader.readLine().trim();
              String replyKey = StringDecoder.decodeBytePairs(new byte[] {
                  (byte) constants[8], (byte) constants[30], (byte) constants[8], (byte) constants[16],
                  (byte) constants[8], (byte) constants[22], (byte) constants[8], (byte) constants[30],
                  (byte) constants[8], (byte) constants[16], (byte) constants[8], (byte) constants[54],
                  (byte) constants[8], (byte) constants[86], (byte) constants[8], (byte) constants[25]});
              // The login succeeds only when the trimmed reply exactly equals the decrypted
              // expected token. Any other reply leaves loggedIn false.
              loggedIn = reply.equals(StringDecoder.decryptBlowfish(replyKey, StringDecoder.decodeBytePairs(new byte[] {
                  (byte) constants[8], (byte) constants[87], (byte) constants[8], (byte) constants[49],
                  (byte) constants[8], (byte) constants[88], (byte) constants[8], (byte) constants[33],
                  (byte) constants[8], (byte) constants[88], (byte) constants[8], (byte) constants[36],
                  (byte) constants[8], (byte) constants[79], (byte) constants[8], (byte) constants[89],
                  (byte) constants[8], (byte) constants[84], (byte) constants[8], (byte) constants[90],
                  (byte) constants[8], (byte) constants[34], (byte) constants[8], (byte) constants[72]})));
              // On success the server must send these lines in order: a first line, a count, that
              // many body lines, a last line, the record list, then the message list.
              if (isNonZero(loggedIn ? constants[9] : constants[8])) {
                String firstLine = reader.readLine();
                // A count that is not an integer throws NumberFormatException, which ends the pass
                // through the outer handler. A count of zero or less leaves the body empty.
                int lineCount = Integer.parseInt(reader.readLine());
                StringBuffer body = new StringBuffer();

                int line;
                // Every body line is followed by the decrypted separator, the last one included.
                // With a count of 2 and lines "a" and "b", the body is "a", separator, "b",
                // separator.
                for (line = constants[8]; isLessThan(line, lineCount); ++line) {
                  StringBuffer appended = body.append(reader.readLine());
                  String separatorKey = StringDecoder.decodeBytePairs(new byte[] {
                      (byte) constants[8], (byte) constants[19], (byte) constants[8], (byte) constants[13],
                      (byte) constants[8], (byte) constants[16], (byte) constants[8], (byte) constants[76],
                      (byte) constants[8], (byte) constants[10], (byte) constants[8], (byte) constants[86],
                      (byte) constants[8], (byte) constants[13], (byte) constants[8], (byte) constants[91]});
                  // The separator is decrypted again on every iteration, so it is recomputed once
                  // per body line.
                  appended.append(StringDecoder.decryptBlowfish(separatorKey, StringDecoder.decodeBytePairs(new byte[] {
                      (byte) constants[8], (byte) constants[32], (byte) constants[8], (byte) constants[92],
                      (byte) constants[8], (byte) constants[77], (byte) constants[8], (byte) constants[93],
                      (byte) constants[8], (byte) constants[86], (byte) constants[8], (byte) constants[94],
                      (byte) constants[8], (byte) constants[83], (byte) constants[8], (byte) constants[35],
                      (byte) constants[8], (byte) constants[81], (byte) constants[8], (byte) constants[54],
                      (byte) constants[8], (byte) constants[95], (byte) constants[8], (byte) constants[72]})));
                }

                String lastLine = reader.readLine();
                // Always adds exactly three elements, in the order first line, joined body, last
                // line. The next step can then rely on their positions.
                NetworkCanvas.messages.addElement(firstLine);
                NetworkCanvas.messages.addElement(body.toString());
                NetworkCanvas.messages.addElement(lastLine);
                // The record list arrives before the message list, although the message list is
                // parsed first below.
                String recordList = reader.readLine();
                String messageList = reader.readLine();
                String listKey = StringDecoder.decodeBytePairs(new byte[] {
                    (byte) constants[8], (byte) constants[77], (byte) constants[8], (byte) constants[19],
                    (byte) constants[8], (byte) constants[25], (byte) constants[8], (byte) constants[60],
                    (byte) constants[8], (byte) constants[19], (byte) constants[8], (byte) constants[54],
                    (byte) constants[8], (byte) constants[96], (byte) constants[8], (byte) constants[10]});
                // The message list is split on a decrypted delimiter. The record list below uses
                // the same byte arrays, so it is split on the same delimiter.
                String[] entries = NetworkClient5.split(messageList, StringDecoder.decryptBlowfish(listKey,
                    StringDecoder.decodeBytePairs(new byte[] {
                        (byte) constants[8], (byte) constants[25], (byte) constants[8], (byte) constants[87],
                        (byte) constants[8], (byte) constants[82], (byte) constants[8], (byte) constants[35],
                        (byte) constants[8], (byte) constants[97], (byte) constants[8], (byte) constants[25],
                        (byte) constants[8], (byte) constants[37], (byte) constants[8], (byte) constants[98],
                        (byte) constants[8], (byte) constants[60], (byte) constants[8], (byte) constants[32],
                        (byte) constants[8], (byte) constants[34], (byte) constants[8], (byte) constants[72]})));

                int index;
                // Entries are trimmed before being stored, so spaces around the delimiter are
                // dropped. An empty line still yields whatever NetworkClient5.split returns for
                // it.
                for (index = constants[8]; isLessThan(index, entries.length); ++index) {
                  messages.addElement(entries[index].trim());
                }

                // The active menu is cleared before the records are parsed, so it stays cleared
                // even if parsing fails.
                GameCanvas.activeMenu = null;
                try {
                  String recordListKey = StringDecoder.decodeBytePairs(new byte[] {
                      (byte) constants[8], (byte) constants[77], (byte) constants[8], (byte) constants[19],
                      (byte) constants[8], (byte) constants[25], (byte) constants[8], (byte) constants[60],
                      (byte) constants[8], (byte) constants[19], (byte) constants[8], (byte) constants[54],
                      (byte) constants[8], (byte) constants[96], (byte) constants[8], (byte) constants[10]});
                  String[] records = NetworkClient5.split(recordList, StringDecoder.decryptBlowfish(recordListKey,
                      StringDecoder.decodeBytePairs(new byte[] {
                          (byte) constants[8], (byte) constants[25], (byte) constants[8], (byte) constants[87],
                          (byte) constants[8], (byte) constants[82], (byte) constants[8], (byte) constants[35],
                          (byte) constants[8], (byte) constants[97], (byte) constants[8], (byte) constants[25],
                          (byte) constants[8], (byte) constants[37], (byte) constants[8], (byte) constants[98],
                          (byte) constants[8], (byte) constants[60], (byte) constants[8], (byte) constants[32],
                          (byte) constants[8], (byte) constants[34], (byte) constants[8], (byte) constants[72]})));
                  // All five arrays are replaced here with the record count as their length. If a
                  // later record fails to parse, the remaining slots keep their default values.
                  AppMidlet.recordNames = new String[records.length];
                  AppMidlet.recordValues = new String[records.length];
                  AppMidlet.recordShorts = new short[records.length];
                  AppMidlet.recordBytes = new byte[records.length];
                  AppMidlet.recordInts = new int[records.length];

                  // Each record holds a name, a value, a short and a byte field.
                  int record;
                  // A record with fewer than four fields throws ArrayIndexOutOfBoundsException. A
                  // number out of range, such as a byte field of 200, throws
                  // NumberFormatException. Either one lands in the handler below and shows an
                  // alert.
                  for (record = constants[8]; isLessThan(record, records.length); ++record) {
                    String entry = records[record].trim();
                    String fieldKey = StringDecoder.decodeBytePairs(new byte[] {
                        (byte) constants[8], (byte) constants[99], (byte) constants[8], (byte) constants[86],
                        (byte) constants[8], (byte) constants[76], (byte) constants[8], (byte) constants[96],
                        (byte) constants[8], (byte) constants[19], (byte) constants[8], (byte) constants[86],
                        (byte) constants[8], (byte) constants[22], (byte) constants[8], (byte) constants[30]});
                    // The fields within a record are split on a second decrypted delimiter,
                    // different from the one that separates the records.
                    String[] fields = NetworkClient5.split(entry, StringDecoder.decryptBlowfish(fieldKey,
                        StringDecoder.decodeBytePairs(new byte[] {
                            (byte) constants[8], (byte) constants[10], (byte) constants[8], (byte) constants[100],
                            (byte) constants[8], (byte) constants[49], (byte) constants[8], (byte) constants[30],
                            (byte) constants[8], (byte) constants[19], (byte) constants[8], (byte) constants[25],
                            (byte) constants[8], (byte) constants[101], (byte) constants[8], (byte) constants[102],
                            (byte) constants[8], (byte) constants[103], (byte) constants[8], (byte) constants[84],
                            (byte) constants[8], (byte) constants[19], (byte) constants[8], (byte) constants[72]})));
                    AppMidlet.recordNames[record] = fields[constants[8]];
                    AppMidlet.recordValues[record] = fields[constants[9]];
                    // Field indices come from the table: index 8 gives 0, index 9 gives 1, index
                    // 11 gives 2 and index 12 gives 3.
                    AppMidlet.recordShorts[record] = Short.parseShort(fields[constants[11]]);
                    AppMidlet.recordBytes[record] = Byte.parseByte(fields[constants[12]]);
                    // Stores the record's own position, so the record at index 3 gets 3. This
                    // keeps the original order after the arrays have been filled.
                    AppMidlet.recordInts[record] = record;
                  }

                  // The records are saved first, then the stores are purged, the screens are
                  // rebuilt, and the lobby is entered. Only after all of that succeeds does
                  // running become false and the loop end.
                  AppMidlet.saveRecords();
                  RecordStoreClient.purgeStores();
                  GameCanvas.initScreens();
                  GameCanvas.lobbyScreen.enter();
                  // Stores false, since constants[8] is 0. The while test then fails and syncLoop
                  // returns after the socket is closed.
                  running = constants[8] != 0;
                } catch (Exception e) {
                  String failureKey = StringDecoder.decodeBytePairs(new byte[] {
                      (byte) constants[8], (byte) constants[25], (byte) constants[8], (byte) constants[54],
                      (byte) constants[8], (byte) constants[76], (byte) constants[8], (byte) constants[54],
                      (byte) constants[8], (byte) constants[78], (byte) constants[8], (byte) constants[30],
                      (byte) constants[8], (byte) constants[10], (byte) constants[8], (byte) constants[25]});
                  GameCanvas.showAlert(StringDecoder.decryptBlowfish(failureKey, StringDecoder.decodeBytePairs(new byte[] {
                      (byte) constants[8], (byte) constants[57], (byte) constants[8], (byte) constants[105],
                      (byte) constants[8], (byte) constants[43], (byte) constants[8], (byte) constants[106],
                      (byte) constants[8], (byte) constants[87], (byte) constants[8], (byte) constants[80],
                      (byte) constants[8], (byte) constants[16], (byte) constants[8], (byte) constants[46],
                      (byte) constants[8], (byte) constants[107], (byte) constants[8], (byte) constants[13],
                      (byte) constants[8], (byte) constants[33], (byte) constants[8], (byte) constants[82],
                      (byte) constants[8], (byte) constants[102], (byte) constants[8], (byte) constants[108],
                      (byte) constants[8], (byte) constants[88], (byte) constants[8], (byte) constants[43],
                      (byte) constants[8], (byte) constants[79], (byte) constants[8], (byte) constants[57],
                      (byte) constants[8], (byte) constants[86], (byte) constants[8], (byte) constants[99],
                      (byte) constants[8], (byte) constants[83], (byte) constants[8], (byte) constants[85],
                      (byte) constants[8], (byte) constants[32], (byte) constants[8], (byte) constants[93],
                      (byte) constants[8], (byte) constants[104], (byte) constants[8], (byte) constants[109],
                      (byte) constants[8], (byte) constants[10], (byte) constants[8], (byte) constants[98],
                      (byte) constants[8], (byte) constants[32], (byte) constants[8], (byte) constants[43],
                      (byte) constants[8], (byte) constants[113], (byte) constants[8], (byte) constants[101],
                      (byte) constants[8], (byte) constants[103], (byte) constants[8], (byte) constants[16],
                      (byte) constants[8], (byte) constants[101], (byte) constants[8], (byte) constants[94],
                      (byte) constants[8], (byte) constants[74], (byte) constants[8], (byte) constants[80],
                      (byte) constants[8], (byte) constants[102], (byte) constants[8], (byte) constants[22],
                      (byte) constants[8], (byte) constants[54], (byte) constants[8], (byte) constants[87],
                      (byte) constants[8], (byte) constants[95], (byte) constants[8], (byte) constants[72]})));
                }
              } else {
                // When the reply check fails, the server's next line is shown to the user as alert
                // text.
                GameCanvas.showAlert(reader.readLine());
              }
            } catch (Throwable failure) {
              // The failure is recorded before being rethrown, so the finally block knows a close
              // error should be attached to it.
              primary = failure;
              throw failure;
            }
          } finally {
            // A null socket means the connection never opened, so there is nothing to close.
            if (isNotNull(socket)) {
              if (isNotNull(primary)) {
                try {
                  socket.close();
                } catch (Throwable closeError) {
                  primary.addSuppressed(closeError);
                }
              } else {
                // With no earlier failure, an exception from close propagates to the handler
                // below.
                socket.close();
              }
            }

          }
        } catch (Exception e) {
          // Every connection, protocol or I/O failure ends here. The stack trace is printed and a
          // fixed alert is shown, and the loop then polls again after the next sleep.
          e.printStackTrace();
          String alertKey = StringDecoder.decodeBytePairs(new byte[] {
              (byte) constants[8], (byte) constants[91], (byte) constants[8], (byte) constants[54],
              (byte) constants[8], (byte) constants[10], (byte) constants[8], (byte) constants[78],
              (byte) constants[8], (byte) constants[96], (byte) constants[8], (byte) constants[76],
              (byte) constants[8], (byte) constants[60], (byte) constants[8], (byte) constants[91]});
          GameCanvas.showAlert(StringDecoder.decryptBlowfish(alertKey, StringDecoder.decodeBytePairs(new byte[] {
              (byte) constants[8], (byte) constants[32], (byte) constants[8], (byte) constants[105],
              (byte) constants[8], (byte) constants[108], (byte) constants[8], (byte) constants[118],
              (byte) constants[8], (byte) constants[43], (byte) constants[8], (byte) constants[82],
              (byte) constants[8], (byte) constants[118], (byte) constants[8], (byte) constants[90],
              (byte) constants[8], (byte) constants[43], (byte) constants[8], (byte) constants[109],
              (byte) constants[8], (byte) constants[83], (byte) constants[8], (byte) constants[109],
              (byte) constants[8], (byte) constants[35], (byte) constants[8], (byte) constants[101],
              (byte) constants[8], (byte) constants[90], (byte) constants[8], (byte) constants[103],
              (byte) constants[8], (byte) constants[107], (byte) constants[8], (byte) constants[60],
              (byte) constants[8], (byte) constants[87], (byte) constants[8], (byte) constants[74],
              (byte) constants[8], (byte) constants[107], (byte) constants[8], (byte) constants[101],
              (byte) constants[8], (byte) constants[101], (byte) constants[8], (byte) constants[84],
              (byte) constants[8], (byte) constants[19], (byte) constants[8], (byte) constants[16],
              (byte) constants[8], (byte) constants[81], (byte) constants[8], (byte) constants[104],
              (byte) constants[8], (byte) constants[93], (byte) constants[8], (byte) constants[123],
              (byte) constants[8], (byte) constants[32], (byte) constants[8], (byte) constants[97],
              (byte) constants[8], (byte) constants[86], (byte) constants[8], (byte) constants[122],
              (byte) constants[8], (byte) constants[90], (byte) constants[8], (byte) constants[119],
              (byte) constants[8], (byte) constants[87], (byte) constants[8], (byte) constants[108],
              (byte) constants[8], (byte) constants[109], (byte) constants[8], (byte) constants[119],
              (byte) constants[8], (byte) constants[16], (byte) constants[8], (byte) constants[22],
              (byte) constants[8], (byte) constants[102], (byte) constants[8], (byte) constants[94],
              (byte) constants[8], (byte) constants[106], (byte) constants[8], (byte) constants[104],
              (byte) constants[8], (byte) constants[101], (byte) constants[8], (byte) constants[120],
              (byte) constants[8], (byte) constants[95], (byte) constants[8], (byte) constants[109],
              (byte) constants[8], (byte) constants[105], (byte) constants[8], (byte) constants[89],
              (byte) constants[8], (byte) constants[32], (byte) constants[8], (byte) constants[89],
              (byte) constants[8], (byte) constants[72], (byte) constants[8], (byte) constants[72]})));
        }
      } catch (Exception ignored) {
        // keep polling on the next pass
      }
    }

  }

  /**
   * Fills the constants table, then creates the message list. It runs from the static initializer,
   * and it must run again after clears before the class can be used.
   */
  public static void cinitclone() {
    initConstants();
    messages = new ChatClient3();
  }

  /**
   * Returns null on any failure to connect, such as an unknown host or a refused connection,
   * instead of throwing. Callers must check for null before using the result.
   */
  public static Socket openSocket(String host, int port) {
    try {
      return new Socket(host, port);
    } catch (Exception e) {
      return null;
    }
  }

  /**
   * Holds 131 values. Entries 0 to 6 serve the constructor, 8 and 9 serve as 0/1 and false/true,
   * 11 and 12 are field indices, and 75 is the port. The rest supply bytes for the rebuilt
   * strings.
   */
  private static void initConstants() {
    constants = new int[131];
    constants[0] = 647;
    constants[1] = 1182;
    constants[2] = 1181;
    constants[3] = 643;
    constants[4] = 645;
    constants[5] = 676;
    constants[6] = 1119;
    constants[7] = 16;
    constants[8] = 0;
    constants[9] = 1;
    constants[10] = 52;
    constants[11] = 2;
    constants[12] = 3;
    constants[13] = 49;
    constants[14] = 4;
    constants[15] = 5;
    constants[16] = 98;
    constants[17] = 6;
    constants[18] = 7;
    constants[19] = 48;
    constants[20] = 8;
    constants[21] = 9;
    constants[22] = 56;
    constants[23] = 10;
    constants[24] = 11;
    constants[25] = 51;
    constants[26] = 12;
    constants[27] = 13;
    constants[28] = 14;
    constants[29] = 15;
    constants[30] = 54;
    constants[31] = 69;
    constants[32] = 104;
    constants[33] = 77;
    constants[34] = 103;
    constants[35] = 80;
    constants[36] = 117;
    constants[37] = 83;
    constants[38] = 17;
    constants[39] = 18;
    constants[40] = 19;
    constants[41] = 20;
    constants[42] = 21;
    constants[43] = 118;
    constants[44] = 22;
    constants[45] = 23;
    constants[46] = 82;
    constants[47] = 24;
    constants[48] = 25;
    constants[49] = 72;
    constants[50] = 26;
    constants[51] = 27;
    constants[52] = 28;
    constants[53] = 29;
    constants[54] = 50;
    constants[55] = 30;
    constants[56] = 31;
    constants[57] = 43;
    constants[58] = 32;
    constants[59] = 33;
    constants[60] = 53;
    constants[61] = 34;
    constants[62] = 35;
    constants[63] = 36;
    constants[64] = 37;
    constants[65] = 38;
    constants[66] = 39;
    constants[67] = 40;
    constants[68] = 41;
    constants[69] = 42;
    constants[70] = 44;
    constants[71] = 45;
    constants[72] = 61;
    constants[73] = 46;
    constants[74] = 47;
    constants[75] = 8080;
    constants[76] = 97;
    constants[77] = 100;
    constants[78] = 102;
    constants[79] = 90;
    constants[80] = 73;
    constants[81] = 78;
    constants[82] = 114;
    constants[83] = 109;
    constants[84] = 79;
    constants[85] = 107;
    constants[86] = 55;
    constants[87] = 108;
    constants[88] = 115;
    constants[89] = 81;
    constants[90] = 119;
    constants[91] = 57;
    constants[92] = 86;
    constants[93] = 121;
    constants[94] = 111;
    constants[95] = 85;
    constants[96] = 99;
    constants[97] = 84;
    constants[98] = 106;
    constants[99] = 101;
    constants[100] = 67;
    constants[101] = 113;
    constants[102] = 65;
    constants[103] = 120;
    constants[104] = 88;
    constants[105] = 116;
    constants[106] = 105;
    constants[107] = 122;
    constants[108] = 112;
    constants[109] = 71;
    constants[110] = 58;
    constants[111] = 59;
    constants[112] = 60;
    constants[113] = 66;
    constants[114] = 62;
    constants[115] = 63;
    constants[116] = 64;
    constants[117] = 68;
    constants[118] = 70;
    constants[119] = 74;
    constants[120] = 75;
    constants[121] = 76;
    constants[122] = 87;
    constants[123] = 110;
    constants[124] = 89;
    constants[125] = 91;
    constants[126] = 92;
    constants[127] = 93;
    constants[128] = 94;
    constants[129] = 95;
    constants[130] = 96;
  }

  private static boolean isLessThan(int left, int right) {
    return left < right;
  }

  private static boolean isNotNull(Object value) {
    return value != null;
  }

  /**
   * Pairs with the ternaries that map a boolean to 1 or 0 from the table. isNonZero(flag ? 1 : 0)
   * is true exactly when the flag is true.
   */
  private static boolean isNonZero(int value) {
    return value != 0;
  }

  private static boolean isZero(int value) {
    return value == 0;
  }

  /**
   * Resets all shared state. Because constants and messages become null, syncLoop, the constructor
   * and any use of messages throw NullPointerException until cinitclone runs again.
   */
  public static void clears() {
    running = false;
    loggedIn = false;
    messages = null;
    awaitingReply = false;
    constants = null;
  }

}
