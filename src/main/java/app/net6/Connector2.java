/*
 * Runs a background sync loop against a server and turns its reply into new record tables for the
 * game. Each pass waits, opens a socket, sends the player's nickname if the client is not yet
 * accepted, and checks the first reply line. An accepted reply is followed by a fixed sequence of
 * lines: a header, a counted body, a trailer, a record line and an outbox line. These fill
 * ConnectScreen2.responses, the outbox list and the five MainMidlet arrays. All state is static
 * and shared with the screens, and the constants table must be filled by the static initializer
 * before run() is used.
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
 * All members are static, so every caller shares a single registry, outbox, set of flags and
 * constants table; clears() resets them and cinitclone() rebuilds them.
 */
public final class Connector2 {
  /**
   * Maps Short keys to Session2 objects; it is created in cinitclone() and becomes null after
   * clears().
   */
  private static ServerLink6 registry;
  
  /**
   * Controls the loop in run(), which sets it to false only after a fully parsed record update;
   * being volatile, a write from another thread is seen by the loop's next check.
   */
  public static volatile boolean running = false;
  
  /**
   * Recomputed from the server's first reply line on every pass; while it stays true, later passes
   * skip sending the nickname.
   */
  public static boolean authenticated = false;
  
  /**
   * Receives the trimmed items of the server's outbox line; this class only appends to it, so
   * items from several passes pile up until the list is consumed elsewhere or clears() drops it.
   */
  public static ClientList outbox;
  
  /**
   * Becomes true once the nickname has been written; until then every pass shows the menu again
   * before it waits.
   */
  public static boolean sentHello = false;
  
  static {
    // Runs once when the class loads, and cinitclone() must follow it so that the constants table,
    // registry and outbox exist before run(), register() or lookup() touch them.
    Static.regClass(42);
    cinitclone();
  }
  
  /**
   * Keys the session by its flags value boxed as a Short, so lookup() finds it only with that same
   * short value.
   */
  public static void register(Session2 session) {
    registry.put(new Short(session.flags), session);
  }
  
  /**
   * Boxes the id the same way register() does, then casts the stored object back to Session2.
   */
  public static Session2 lookup(short id) {
    return (Session2)registry.get(new Short(id));
  }
  
  /**
   * Blocks the calling thread until a sync succeeds or another thread clears running; every
   * failure ends with a notice or is swallowed, and the loop then tries again after the next wait.
   */
  public static void run() {
    // The boolean is turned into 1 or 0 and tested through isNonZero, so the loop continues
    // exactly while running is true.
    while (isNonZero(running ? 1 : 0)) {
      try {
        // Keeps showing the menu on each pass until the nickname has been sent once.
        if (isZero(sentHello ? 1 : 0))
          GameCanvas.showMenu(); 
        // The 3120 ms pause comes before every connection attempt, including the first, and spaces
        // out retries; an InterruptedException from here is caught by the outermost empty catch,
        // and the loop simply goes on.
        Thread.sleep(3120L);
        // Encoded strings are stored as byte arrays and decoded at runtime
        String host = StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] { 
                (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[12], 
                (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[23] }), 
            StringDecoder.bytesToString(new byte[] { 
                (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[27], 
                (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[23], 
                (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[39], 
                (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[50], 
                (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[6], 
                (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[65] }));
        // Comes from the precomputed table like every other literal used in this method.
        int port = constants[68];
        try {
          // Goes through SocketFactory rather than this class's openSocket; any exception from
          // here on is handled by the catch that shows the connection notice.
          Socket socket = SocketFactory.openSocket(host, port);
          // Records a failure inside the body so the finally block can tell whether a close error
          // must be attached to it or thrown on its own.
          Throwable primary = null;
          try {
            OutputStream outputStream = socket.getOutputStream();
            String writerCharset = StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] { 
                    (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[18], 
                    (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[71] }), 
                StringDecoder.bytesToString(new byte[] { 
                    (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[70], 
                    (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[76], 
                    (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[65] }));
            // The second argument is true because constants[2] is 1, which turns on autoflush:
            // each println is flushed at once, so the nickname is sent instead of sitting in the
            // buffer while readLine below blocks.
            PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, writerCharset), (constants[2] != 0));
            InputStream inputStream = socket.getInputStream();
            // The byte arrays are the same as those for writerCharset, so reading and writing use
            // the same decoded charset name.
            String readerCharset = StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] { 
                    (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[18], 
                    (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[71] }), 
                StringDecoder.bytesToString(new byte[] { 
                    (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[70], 
                    (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[76], 
                    (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[65] }));
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, readerCharset));
            // The nickname is sent only while the client is not accepted; after an accepted pass,
            // the next pass goes straight to reading the reply.
            if (isZero(authenticated ? 1 : 0)) {
              printWriter.println(MenuScreen.nickname);
              // constants[2] is 1, so this stores true and stops later passes from showing the
              // menu.
              sentHello = (constants[2] != 0);
            } 
            // At end of stream readLine returns null, and the trim on the next line then throws a
            // NullPointerException, which the outer catch reports as a connection notice.
            String line = bufferedReader.readLine();
            String reply = line.trim();
            // Compares the trimmed reply with a decoded expected value; any other reply sets the
            // flag back to false, so the next pass sends the nickname again.
            authenticated = reply.equals(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] { 
                        (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[23], 
                        (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[18] }), 
                    StringDecoder.bytesToString(new byte[] { 
                        (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[26], 
                        (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[82], 
                        (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65] })));
            // An accepted reply must go on, in this order, with a header line, a decimal line
            // count, that many body lines, a trailer line, the record line and the outbox line.
            if (isNonZero(authenticated ? 1 : 0)) {
              String responseHead = bufferedReader.readLine();
              String lineCountText = bufferedReader.readLine();
              // A count that is not an integer throws NumberFormatException and ends up in the
              // outer catch; a count of zero or below leaves the body empty.
              int lineCount = Integer.parseInt(lineCountText);
              StringBuffer body = new StringBuffer();
              // constants[1] is 0, so k runs from 0 to lineCount minus 1.
              for (int k = constants[1]; k < lineCount; k++) {
                String bodyLine = bufferedReader.readLine();
                // A stream that ends early stops the body at the lines already received, with no
                // error at this point.
                if (bodyLine == null)
                  break;
                // Every line, the last one included, is followed by the decoded separator; for
                // lines "a" and "b" the body is "a", separator, "b", separator.
                body.append(bodyLine).append(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] { 
                        (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[69], 
                        (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[84] }), 
                      StringDecoder.bytesToString(new byte[] { 
                        (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[86], 
                        (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[28], 
                        (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[65] })));
              }
              // The trailer is read right after the counted body, so a count that does not match
              // the lines actually sent shifts every later field.
              String responseTail = bufferedReader.readLine();
              // The three elements are always added together, in the order header, body, trailer.
              ConnectScreen2.responses.addElement(responseHead);
              ConnectScreen2.responses.addElement(body.toString());
              ConnectScreen2.responses.addElement(responseTail);
              // The record line arrives before the outbox line but is parsed after it.
              String recordData = bufferedReader.readLine();
              String outboxData = bufferedReader.readLine();
              // The outbox and the record list are split with the same decoded delimiter, since
              // both byte arrays are identical.
              String[] outboxItems = CommandProcessor.split(outboxData, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] { 
                        (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[53], 
                        (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[3] }), 
                      StringDecoder.bytesToString(new byte[] { 
                        (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[28], 
                        (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[91], 
                        (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65] })));
              // Starts at index 0 (constants[1]); each item is trimmed before it is appended, so
              // spaces around delimiters are dropped.
              for (int m = constants[1]; m < outboxItems.length; m++)
                outbox.addElement(outboxItems[m].trim()); 
              // Cleared before the records are parsed, so it stays cleared even if parsing fails.
              GameCanvas.pendingDialog = null;
              try {
                // Any exception from here to the end of the block jumps to the notice below; by
                // then responses and outbox have already been updated and are not rolled back.
                String[] records = CommandProcessor.split(recordData, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] { 
                            (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[53], 
                            (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[3] }), 
                          StringDecoder.bytesToString(new byte[] { 
                            (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[28], 
                            (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[91], 
                            (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65] })));
                // The five arrays are built locally and always share records.length. If parsing
                // throws part way, the previous arrays stay in place, and saveRecords() is not
                // called.
                String[] parsedNames = new String[records.length];
                String[] parsedValues = new String[records.length];
                short[] parsedWeights = new short[records.length];
                byte[] parsedLevels = new byte[records.length];
                int[] parsedIndexes = new int[records.length];
                // Each record must hold at least four fields after the split, or indexing
                // fields[3] throws and the whole update is dropped.
                for (int n = constants[1]; n < records.length; n++) {
                  String entry = records[n].trim();
                  // Uses a second decoded delimiter, different from the one that split the
                  // records, to break one trimmed record into fields.
                  String[] fields = CommandProcessor.split(entry, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] { 
                              (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[89], 
                              (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[23] }), 
                            StringDecoder.bytesToString(new byte[] { 
                              (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[23], 
                              (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[95], 
                              (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[65] })));
                  // The field indexes come from the table: constants[1], [2], [4] and [5] are 0,
                  // 1, 2 and 3, which makes name, value, weight and level fields 0 to 3.
                  parsedNames[n] = fields[constants[1]];
                  parsedValues[n] = fields[constants[2]];
                  // The weight must fit a short (-32768 to 32767) and the level a byte (-128 to
                  // 127); a value such as "200" for the level throws NumberFormatException.
                  parsedWeights[n] = Short.parseShort(fields[constants[4]]);
                  parsedLevels[n] = Byte.parseByte(fields[constants[5]]);
                  // Each record's index is its own position, so the index table starts as 0, 1, 2
                  // and so on up to records.length minus 1.
                  parsedIndexes[n] = n;
                } 
                // All five arrays are set one after another only after every record has parsed, so
                // the published tables keep one common length.
                MainMidlet.names = parsedNames;
                MainMidlet.values = parsedValues;
                MainMidlet.weights = parsedWeights;
                MainMidlet.levels = parsedLevels;
                MainMidlet.indexes = parsedIndexes;
                // The new tables are saved first, then SyncClient6's records are cleared, and then
                // both views are redrawn from the new data.
                MainMidlet.saveRecords();
                SyncClient6.clearAllRecords();
                GameCanvas.refresh();
                GameCanvas.view.refresh();
                // constants[1] is 0, so this stores false and the loop ends after this pass; only
                // this path stops the loop from inside run().
                running = (constants[1] != 0);
              } catch (Exception exception) {
                // running keeps its value on this path, so the loop tries again after the next
                // wait; because authenticated is still true, that pass does not send the nickname.
                GameCanvas.showNotice(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] { 
                          (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[47], 
                          (byte) constants[1], (byte) constants[71], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[18] }), 
                      StringDecoder.bytesToString(new byte[] { 
                          (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[99], 
                          (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[39], 
                          (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[75], 
                          (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[36], 
                          (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[92], 
                          (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[86], 
                          (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[91], 
                          (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[106], (byte) constants[1], (byte) constants[94], 
                          (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[87], 
                          (byte) constants[1], (byte) constants[67], (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[15], 
                          (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[65] })));
              } 
            } else {
              // On a rejected reply the server's next line is shown as is; if the stream has
              // ended, the notice receives null.
              GameCanvas.showNotice(bufferedReader.readLine());
            } 
          } catch (Throwable t) {
            // Remembered before it is rethrown, so the finally block can attach a close failure to
            // this throwable instead of hiding it.
            primary = t;
            throw t;
          } finally {
            // The socket is closed on every way out of the body; with a pending failure, a close
            // error is added as suppressed, and otherwise a close error propagates to the catch
            // below.
            if (socket != null)
              if (primary != null) {
                try {
                  socket.close();
                } catch (Throwable closeError) {
                  primary.addSuppressed(closeError);
                } 
              } else {
                socket.close();
              }  
          } 
        } catch (Exception exception) {
          // Catches connection failures, protocol errors such as a null line or a bad count, and
          // close errors; it prints the stack trace and shows a decoded notice, and running is
          // left unchanged, so the loop retries.
          exception.printStackTrace();
          GameCanvas.showNotice(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] { 
                    (byte) constants[1], (byte) constants[84], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[71], 
                    (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[84] }), 
                StringDecoder.bytesToString(new byte[] { 
                    (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[111], 
                    (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[111], (byte) constants[1], (byte) constants[83], 
                    (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[102], 
                    (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[96], 
                    (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[67], 
                    (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[77], 
                    (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[97], 
                    (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[116], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[90], 
                    (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[115], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[112], 
                    (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[112], 
                    (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[87], 
                    (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[113], 
                    (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[82], 
                    (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[65] })));
        } 
      } catch (Exception exception) {}
    } 
  }
  
  /**
   * Fills the constants table before it creates the registry and outbox; it runs from the static
   * initializer and can be called again after clears() to rebuild the state.
   */
  public static void cinitclone() {
    initConstants();
    registry = new ServerLink6();
    outbox = new ClientList();
  }
  
  /**
   * Returns null when the connection cannot be made, because every exception from the Socket
   * constructor is swallowed; callers must check for null.
   */
  public static Socket openSocket(String host, int port) {
    Socket socket = null;
    try {
      socket = new Socket(host, port);
    } catch (Exception exception) {}
    return socket;
  }
  
  /**
   * Holds 124 ints that run() reads as loop bounds, flags, field indexes, the port and the bytes
   * of its encoded strings; it is null before initConstants() runs and after clears().
   */
  private static int[] constants;
  
  /**
   * Every entry is computed from constant expressions at class setup and never changes afterwards.
   */
  private static void initConstants() {
    constants = new int[124];
    constants[0] = 1 << (1 << (1 << 1));
    // 0x43 ^ 0x64 and 0xb ^ 0x2c both equal 0x27, and 0x27 & ~0x27 is 0; this zero is the start of
    // every loop in run() and the false written to running.
    constants[1] = (0x43 ^ 0x64) & ~(0xb ^ 0x2c);
    // Serves as the true value for autoflush and sentHello, and as field index 1.
    constants[2] = 1;
    constants[3] = (0x42 ^ 0x4f) << (1 << 1);
    // 1 << 1 is 2, the index of the weight field.
    constants[4] = 1 << 1;
    // The index of the level field.
    constants[5] = 3;
    constants[6] = 0x10 ^ 0x21;
    constants[7] = 1 << (1 << 1);
    constants[8] = 0x7c ^ 0x79;
    constants[9] = (0 ^ 0x37 ^ 3 << 1) << 1;
    constants[10] = 3 << 1;
    constants[11] = 0x19 ^ 0x52 ^ (0x91 ^ 0x82) << (1 << 1);
    constants[12] = 3 << (1 << (1 << 1));
    constants[13] = 1 << 3;
    constants[14] = 0x65 ^ 0x6c;
    constants[15] = (0x5a ^ 0x5d) << 3;
    constants[16] = ((0x66 ^ 0x71) << 1 ^ (0xe9 ^ 0xc2)) << 1;
    constants[17] = 0x35 ^ 0x3e;
    constants[18] = 0x5e ^ 0x6d;
    constants[19] = 3 << (1 << 1);
    constants[20] = 0xb1 ^ 0xbc;
    constants[21] = (0xb8 ^ 0xbf) << 1;
    constants[22] = (0x95 ^ 0x84) << 3 ^ 129 + 4 - 0 + 2;
    constants[23] = (159 + 110 - 261 + 163 ^ (3 ^ 8) << (1 << (1 << 1))) << 1;
    constants[24] = 0x84 ^ 0xa3 ^ (0x7a ^ 0x4b) << 1;
    constants[25] = ((0xbb ^ 0x80) << 1 ^ (2 ^ 0x79)) << 3;
    constants[26] = (0x40 ^ 0x6d) << 1 ^ (0xbf ^ 0xa8);
    constants[27] = (0x55 ^ 0x70) << 1 ^ (0x17 ^ 0x3a);
    constants[28] = ((0xd1 ^ 0xb0) << 1 ^ 168 + 29 - 66 + 68) << (1 << (1 << 1));
    constants[29] = 0x20 ^ 0x55;
    constants[30] = 0x33 ^ 0x42 ^ (0x87 ^ 0x96) << 1;
    constants[31] = 3 << (1 << (1 << 1)) ^ (0x2e ^ 0xf);
    constants[32] = (0xe ^ 7) << 1;
    constants[33] = 66 + 160 - 177 + 122 ^ (0xb2 ^ 0xa5) << 3;
    constants[34] = (0x1a ^ 0x1f) << (1 << 1);
    constants[35] = 0x3f ^ 0x7e ^ (0xe ^ 0x1b) << (1 << 1);
    constants[36] = (0x42 ^ 0x79) << 1;
    constants[37] = (0x48 ^ 0x43) << 1;
    constants[38] = (0x21 ^ 0x16) << 1 ^ (0xca ^ 0xb3);
    constants[39] = (18 + 58 - -59 + 12 ^ (0xd7 ^ 0x8a) << 1) << 1;
    constants[40] = 3 << 3;
    constants[41] = 0xbc ^ 0xa5;
    constants[42] = (0x3c ^ 0x35) << 3;
    constants[43] = (0x87 ^ 0x8a) << 1;
    constants[44] = 1 << 3 ^ (0x96 ^ 0x85);
    constants[45] = (4 ^ 3) << (1 << 1);
    constants[46] = 1 << (1 << (1 << 1)) ^ (0xc9 ^ 0xc4);
    constants[47] = (7 ^ 0x1e) << 1;
    constants[48] = (0x44 ^ 0x4b) << 1;
    constants[49] = 0x74 ^ 0x6b;
    constants[50] = 0x95 ^ 0xbe;
    constants[51] = 1 << (1 << (1 << (1 << 1)) ^ (0xbd ^ 0xa8));
    constants[52] = 0x36 ^ 0x2b ^ (0x1a ^ 0x15) << (1 << 1);
    constants[53] = (0xde ^ 0xa7) << 1 ^ 56 + 16 - 17 + 144;
    constants[54] = (0x6b ^ 0x7a) << 1;
    constants[55] = 3 << (1 << 1) ^ (0x91 ^ 0xbe);
    constants[56] = ((0xbe ^ 0xb1) << 1 ^ (0x11 ^ 6)) << (1 << 1);
    constants[57] = (0x3f ^ 0x68) << 1 ^ 115 + 1 - 16 + 39;
    constants[58] = (0x35 ^ 0x26) << 1;
    constants[59] = 0xf ^ 0x28;
    constants[60] = (0x39 ^ 0x3c) << 3;
    constants[61] = 52 + 84 - 110 + 103 ^ (2 ^ 0x17) << 3;
    constants[62] = (0xa2 ^ 0x97 ^ 1 << (0x8e ^ 0x8b)) << 1;
    constants[63] = (0x18 ^ 0x13) << (1 << 1);
    constants[64] = (0x4f ^ 0x1a) << 1 ^ 19 + 52 - 53 + 117;
    constants[65] = 0x22 ^ 0x75 ^ (0xb1 ^ 0x84) << 1;
    constants[66] = (0x22 ^ 0x35) << 1;
    constants[67] = 0x29 ^ 6;
    // Read by run() as the port for every connection.
    constants[68] = ((3 ^ 0x1c) << (1 << (1 << 1))) + (7 + 67 - -17 + 78)
        - (21 + 145 - 158 + 391) + (150 + 206 - 324 + 207) << (1 << (1 << 1));
    constants[69] = 0x35 ^ 0x54;
    constants[70] = (0x35 ^ 0x2c) << (1 << 1);
    constants[71] = ((0x46 ^ 0x79) << 1 ^ (0xd5 ^ 0x98)) << 1;
    constants[72] = (0x18 ^ 0x35) << 1;
    constants[73] = 0x51 ^ 0x18;
    constants[74] = (0x1b ^ 0x3c) << 1;
    constants[75] = ((0xad ^ 0xbc) << 3 ^ 39 + 16 - 43 + 165) << 1;
    constants[76] = 0x16 ^ 0x7b;
    constants[77] = 0x10 ^ 0x63 ^ (0x11 ^ 0x1e) << (1 << 1);
    constants[78] = 0x24 ^ 0x4f;
    constants[79] = (0x1e ^ 0x45) << 1 ^ 96 + 5 - 30 + 58;
    constants[80] = (2 ^ 0x19) << (1 << 1);
    constants[81] = 0x69 ^ 0x1a;
    constants[82] = 0xbc ^ 0x8b ^ (0x40 ^ 0x73) << 1;
    constants[83] = (0x27 ^ 6) << 1 ^ (0x4c ^ 0x79);
    constants[84] = 0x21 ^ 0x18;
    constants[85] = (74 + 50 - -48 + 15 ^ (0x96 ^ 0x9f) << (1 << (1 << 1))) << 1;
    constants[86] = 0xc ^ 0x75;
    constants[87] = (0xaa ^ 0xb5) << (1 << 1) ^ (9 ^ 0x1a);
    constants[88] = 212 + 22 - 182 + 203 ^ (0x21 ^ 0x74) << 1;
    constants[89] = 0x7b ^ 0x18 ^ (0x2f ^ 6) << 1 & ~((0x8b ^ 0xa2) << 1);
    constants[90] = (4 ^ 0x11) << (1 << 1);
    constants[91] = (0x6f ^ 0x74 ^ (0x50 ^ 0x47) << 1) << 1;
    constants[92] = 0x43 ^ 0x26;
    constants[93] = 0x77 ^ 0x12 ^ (0x88 ^ 0x9b) << 1;
    constants[94] = 0x47 ^ 0x36;
    constants[95] = 0xfb ^ 0xba;
    constants[96] = ((0x17 ^ 0xe) << 1 ^ (0xf9 ^ 0xc4)) << 3;
    constants[97] = (0x74 ^ 0x7f) << 3;
    constants[98] = (0x3f ^ 0x22) << (1 << 1);
    constants[99] = (0x5f ^ 0x66) << (1 << 1) ^ 138 + 12 - 105 + 96;
    constants[100] = (102 + 166 - 112 + 33 ^ 1 << (0xa6 ^ 0xa1)) << 1;
    constants[101] = ((0xe3 ^ 0xc0) << (1 << 1) ^ 40 + 58 - 13 + 54) << (1 << (1 << 1));
    constants[102] = 48 + 73 - 31 + 43 ^ (0x2e ^ 0x4f) << 1;
    constants[103] = (0x64 ^ 0x79) << 1;
    constants[104] = 0x12 ^ 0x7b ^ (0xb0 ^ 0x99) << 1;
    constants[105] = ((0x95 ^ 0xba) << (1 << 1) ^ 119 + 151 - 218 + 127) << (1 << 1);
    constants[106] = (0x3b ^ 0x1a) << 1;
    constants[107] = (166 + 144 - 169 + 40 ^ (0x3d ^ 0x68) << 1) << 1;
    constants[108] = 0xe1 ^ 0xa4 ^ (0xbd ^ 0x80) << 1;
    constants[109] = 1 << (3 << 1);
    constants[110] = (0x5a ^ 1 ^ (0x72 ^ 0x57) << 1) << (1 << 1);
    constants[111] = ((0x60 ^ 0x7d) << 1 ^ (0x75 ^ 0x6c)) << 1;
    constants[112] = (0x4a ^ 0x6f) << 1;
    constants[113] = 68 + 67 - 67 + 127 ^ (0xbf ^ 0xae) << 3;
    constants[114] = (0x4b ^ 4 ^ (0x4d ^ 0x5a) << (1 << 1)) << (1 << 1);
    constants[115] = 0x16 ^ 0x41;
    constants[116] = ((0x3f ^ 0x74) << 1 ^ 126 + 131 - 135 + 39) << 1;
    constants[117] = 0xf6 ^ 0xaf;
    constants[118] = 146 + 30 - 113 + 134 ^ (0x5a ^ 0x15) << 1;
    constants[119] = (0x12 ^ 5) << (1 << 1);
    constants[120] = (0x3f ^ 0x24) << (1 << 1) ^ (0x3e ^ 0xf);
    constants[121] = (1 ^ 0x2e) << 1;
    constants[122] = 0x67 ^ 0x38;
    constants[123] = 3 << (0x67 ^ 0x62);
  }
  
  /**
   * isLess and isNotNull are plain comparisons that run() does not call.
   */
  private static boolean isLess(int left, int right) {
    return (left < right);
  }
  
  private static boolean isNotNull(Object value) {
    return (value != null);
  }
  
  /**
   * run() turns each boolean flag into 1 or 0 before testing it with this or isZero.
   */
  private static boolean isNonZero(int value) {
    return (value != 0);
  }
  
  private static boolean isZero(int value) {
    return (value == 0);
  }
  
  /**
   * Clears the running, authenticated and sentHello flags and drops the registry, the outbox and
   * the table; after this call, run(), register() and lookup() throw NullPointerException until
   * cinitclone() runs again.
   */
  public static void clears() {
    registry = null;
    running = false;
    authenticated = false;
    outbox = null;
    sentHello = false;
    // With the table gone, any later attempt by run() to read a constant fails at once.
    constants = null;
  }
}
