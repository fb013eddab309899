/*
 * Runs a retry loop that, while running is set, connects to a server, sends the login request and,
 * when the reply is accepted, reads a notice, a message list and a table of entries into other
 * classes' static state. Every string it uses is rebuilt at run time: bytes taken from the
 * constants table are packed and passed with a key to StringDecoder.decryptBlowfish. This covers
 * the host, the charset, the expected reply, the separators and the error texts. The static
 * initializer fills constants and messages before run can use them, and clears drops both and
 * stops the loop. A pass that fails shows an info text and the loop tries again; within run, only
 * a fully parsed entry table clears running and ends it.
 */
package app.net3;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * All behaviour and shared state are static; run drives the exchange and the other methods build
 * or reset the state it reads.
 */
public final class ConnectionLoop {
  public int count;
  public SocketWorker[] entries;
  /**
   * Loop condition for run; nothing here sets it true, so it must be set elsewhere before run does
   * any work.
   */
  public static boolean running;
  /**
   * True only when the server's first reply line, trimmed, equals the decoded expected text; it is
   * reset to false at the start of every connection.
   */
  public static boolean authenticated;
  /**
   * Receives one trimmed element per part of the server's message line; cinitclone creates it and
   * clears sets it to null.
   */
  public static MessageList messages;
  /**
   * While false, each pass first calls GameScreen2.showSystemMessage. It becomes true
   * (constants[2] is 1) once a login request is sent, and only clears sets it false again.
   */
  public static boolean pending;
  /**
   * Holds 124 ints filled by initConstants; entries serve as byte values for the packed strings,
   * as the small numbers 0 to 3 used for loop starts, flags and field indices, and as the port.
   */
  private static int[] constants;

  static {
    // Calls Static.regClass and then cinitclone, so constants and messages exist before any static
    // method of the class runs.
    Static.regClass(148);
    cinitclone();
  }

  /**
   * Blocks the calling thread and loops until running is false; each pass sleeps, connects,
   * exchanges lines, and either stores the results or reports an error and goes round again.
   */
  public static void run() {
    // Re-read on every pass, so clears or a successful parse below stops the loop after the
    // current pass completes.
    while (isNonZero(running ? 1 : 0)) {
      try {
        // Shows the system message only until the first request has gone out, because pending
        // stays true after that.
        if (isZero(pending ? 1 : 0)) {
          GameScreen2.showSystemMessage();
        }
        // Each pass waits 3120 ms before connecting, so retries after a failure are spaced by at
        // least that much.
        Thread.sleep(3120L);
        // Exceptions from here up to the socket declaration, such as an interrupted sleep or a
        // failing decode, reach the outer catch and are dropped without a message, unlike the
        // socket and protocol errors the inner catch reports.
        String hostKey = StringDecoder.packBytePairs(new byte[] {
            (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[6],
            (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[12],
            (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[18],
            (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[23]});
        String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.packBytePairs(new byte[] {
            (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[25],
            (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[27],
            (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[29],
            (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[23],
            (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[3],
            (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[39],
            (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[36],
            (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[50],
            (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[28],
            (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[6],
            (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[27],
            (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[65]}));
        // The port comes from constants[68], which initConstants sets to 8080.
        int port = constants[68];
        // Try-with-resources closes the socket on every exit from this block. An exception thrown
        // while opening the socket is handled by the inner catch below, and so is a null socket,
        // which fails at getOutputStream.
        try (Socket socket = NetUtil.openSocket(host, port)) {
          OutputStream outputStream = socket.getOutputStream();
          String writerKey = StringDecoder.packBytePairs(new byte[] {
              (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[69],
              (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[18],
              (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18],
              (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[71]});
          // Autoflush is on because constants[2] is 1, so println sends the request at once. The
          // reader below is built with the same key and byte table, so both directions use the
          // same charset name.
          PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
              StringDecoder.decryptBlowfish(writerKey, StringDecoder.packBytePairs(new byte[] {
                  (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[72],
                  (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[70],
                  (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[75],
                  (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[76],
                  (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[53],
                  (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[65]}))),
              constants[2] != 0);
          InputStream inputStream = socket.getInputStream();
          String readerKey = StringDecoder.packBytePairs(new byte[] {
              (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[69],
              (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[18],
              (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18],
              (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[71]});
          BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
              StringDecoder.decryptBlowfish(readerKey, StringDecoder.packBytePairs(new byte[] {
                  (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[72],
                  (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[70],
                  (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[75],
                  (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[76],
                  (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[53],
                  (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[65]}))));
          // Reset before each exchange so a previous result does not carry over; as a result the
          // test right after always passes, and the request is sent on every connection.
          authenticated = false;
          if (isZero(authenticated ? 1 : 0)) {
            writer.println(LoginData.request);
            pending = constants[2] != 0;
          }
          // The first reply line chooses the path. If the stream ends first, readLine returns null
          // and trim throws, which lands in the inner catch.
          String reply = reader.readLine().trim();
          String replyKey = StringDecoder.packBytePairs(new byte[] {
              (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[9],
              (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[23],
              (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[47],
              (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[18]});
          // Exact, case-sensitive comparison against the decoded text; any other first line counts
          // as a rejection.
          authenticated = reply.equals(StringDecoder.decryptBlowfish(replyKey, StringDecoder.packBytePairs(new byte[] {
              (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[42],
              (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[26],
              (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[29],
              (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[82],
              (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[83],
              (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65]})));
          // An accepted reply must then carry, in order, a title, a line count, that many body
          // lines, a footer, an entry line and a message line.
          if (isNonZero(authenticated ? 1 : 0)) {
            String title = reader.readLine();
            // A non-numeric count throws NumberFormatException here, outside the nested parse try,
            // so the general failure text reports it.
            int lineCount = Integer.parseInt(reader.readLine());
            StringBuffer buffer = new StringBuffer();
            // Reads up to lineCount lines, and a zero or negative count gives an empty body.
            // Example: count 3 with lines a, b and c gives a, sep, b, sep, c, sep, because the
            // decoded separator follows every line, including the last.
            for (int line = constants[1]; isLess(line, lineCount); line++) {
              String text = reader.readLine();
              // Ends the body early when the stream runs out, so a short body does not raise an
              // error.
              if (!isNotNull(text)) {
                break;
              }
              StringBuffer appended = buffer.append(text);
              String separatorKey = StringDecoder.packBytePairs(new byte[] {
                  (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[6],
                  (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[69],
                  (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[79],
                  (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[84]});
              appended.append(StringDecoder.decryptBlowfish(separatorKey, StringDecoder.packBytePairs(new byte[] {
                  (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[85],
                  (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[86],
                  (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[87],
                  (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[28],
                  (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[47],
                  (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[65]})));
            }
            String footer = reader.readLine();
            // Three elements are appended per accepted exchange: the title, the joined body and
            // the footer. They stay appended even if the entry parse below fails and the loop runs
            // again.
            NoticeBoard.lines.addElement(title);
            NoticeBoard.lines.addElement(buffer.toString());
            NoticeBoard.lines.addElement(footer);
            String entryLine = reader.readLine();
            String messageLine = reader.readLine();
            String listKey = StringDecoder.packBytePairs(new byte[] {
                (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[12],
                (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[53],
                (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[47],
                (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[3]});
            // The message line and the entry line are split with the same key and byte table, so
            // both use one delimiter.
            String[] parts = TextUtil.split(messageLine, StringDecoder.decryptBlowfish(listKey, StringDecoder.packBytePairs(new byte[] {
                (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[80],
                (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[28],
                (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[18],
                (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[91],
                (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[25],
                (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65]})));
            // Every part is trimmed and appended, so empty parts between delimiters are added as
            // empty strings.
            for (int part = constants[1]; isLess(part, parts.length); part++) {
              ConnectionLoop.messages.addElement(parts[part].trim());
            }
            // Cleared before the entry parse, so any dialog in use is dropped whether or not the
            // parse succeeds.
            GameScreen2.activeDialog = null;
            try {
              String entryKey = StringDecoder.packBytePairs(new byte[] {
                  (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[12],
                  (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[53],
                  (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[47],
                  (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[3]});
              String[] rows = TextUtil.split(entryLine, StringDecoder.decryptBlowfish(entryKey, StringDecoder.packBytePairs(new byte[] {
                  (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[80],
                  (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[28],
                  (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[18],
                  (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[91],
                  (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[25],
                  (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65]})));
              // All five EntryTable arrays are replaced with new arrays of the row count before
              // any row is parsed. A failure partway through leaves them holding nulls and zeros
              // past the failing row.
              EntryTable.names = new String[rows.length];
              EntryTable.values = new String[rows.length];
              EntryTable.numbers = new short[rows.length];
              EntryTable.flags = new byte[rows.length];
              EntryTable.order = new int[rows.length];
              // Splits each trimmed row into fields. The indices constants[1], [2], [4] and [5]
              // are 0, 1, 2 and 3, so the first four fields are used. Example: the fields n, v, 12
              // and 1 give the name n, the value v, the number 12 and the flag 1.
              for (int row = constants[1]; isLess(row, rows.length); row++) {
                String rowText = rows[row].trim();
                String fieldKey = StringDecoder.packBytePairs(new byte[] {
                    (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[79],
                    (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[89],
                    (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[79],
                    (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[23]});
                String[] fields = TextUtil.split(rowText, StringDecoder.decryptBlowfish(fieldKey, StringDecoder.packBytePairs(new byte[] {
                    (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[93],
                    (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[23],
                    (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18],
                    (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[95],
                    (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[77],
                    (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[65]})));
                EntryTable.names[row] = fields[constants[1]];
                EntryTable.values[row] = fields[constants[2]];
                // parseShort throws for text outside -32768..32767 and parseByte for text outside
                // -128..127. A row with fewer than four fields throws
                // ArrayIndexOutOfBoundsException. Each of these goes to the parse catch.
                EntryTable.numbers[row] = Short.parseShort(fields[constants[4]]);
                EntryTable.flags[row] = Byte.parseByte(fields[constants[5]]);
                // The order array starts as the identity mapping, so row i maps to i.
                EntryTable.order[row] = row;
              }
              // Runs only after every row has parsed: it saves the entries, deletes SyncClient5's
              // records, rebuilds the screens and refreshes the session state, in that order.
              EntryTable.saveEntries();
              SyncClient5.deleteAllRecords();
              GameScreen2.initScreens();
              GameScreen2.sessionState.refresh();
              // constants[1] is 0, so running becomes false and the loop ends after this pass. If
              // any call above throws, this line is skipped and the loop retries.
              running = constants[1] != 0;
            } catch (Exception parseError) {
              // Shows a decoded info text. running stays true, so the next pass reconnects and
              // repeats the whole exchange, including the notice and message appends.
              String errorKey = StringDecoder.packBytePairs(new byte[] {
                  (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[47],
                  (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[47],
                  (byte) constants[1], (byte) constants[71], (byte) constants[1], (byte) constants[23],
                  (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[18]});
              GameScreen2.showInfo(StringDecoder.decryptBlowfish(errorKey, StringDecoder.packBytePairs(new byte[] {
                  (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[98],
                  (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[99],
                  (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[73],
                  (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[39],
                  (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[6],
                  (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[75],
                  (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[101],
                  (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[36],
                  (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[50],
                  (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[92],
                  (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[78],
                  (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[86],
                  (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[102],
                  (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[91],
                  (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[36],
                  (byte) constants[1], (byte) constants[106], (byte) constants[1], (byte) constants[94],
                  (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[9],
                  (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[87],
                  (byte) constants[1], (byte) constants[67], (byte) constants[1], (byte) constants[73],
                  (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[15],
                  (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[80],
                  (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[65]})));
            }
          } else {
            // On a rejected reply the server's next line is shown as the info text. authenticated
            // stays false, and the loop retries after the next sleep.
            GameScreen2.showInfo(reader.readLine());
          }
        } catch (Exception e) {
          // Covers connection, I/O, count-format and end-of-stream errors from this pass: it
          // prints the stack trace, then shows a decoded failure text, and the loop carries on.
          e.printStackTrace();
          String failureKey = StringDecoder.packBytePairs(new byte[] {
              (byte) constants[1], (byte) constants[84], (byte) constants[1], (byte) constants[47],
              (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[71],
              (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[69],
              (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[84]});
          GameScreen2.showInfo(StringDecoder.decryptBlowfish(failureKey, StringDecoder.packBytePairs(new byte[] {
              (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[98],
              (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[111],
              (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[75],
              (byte) constants[1], (byte) constants[111], (byte) constants[1], (byte) constants[83],
              (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[102],
              (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[102],
              (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[94],
              (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[96],
              (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[53],
              (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[67],
              (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[94],
              (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[77],
              (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[9],
              (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[97],
              (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[116],
              (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[90],
              (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[115],
              (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[112],
              (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[101],
              (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[112],
              (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[15],
              (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[87],
              (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[97],
              (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[113],
              (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[102],
              (byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[82],
              (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[82],
              (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[65]})));
        }
      } catch (Exception e) {
        // ignored; the loop tries again on its next pass
      }
    }
  }

  /**
   * Builds the state run depends on: the constants table first, then a new, empty message list
   * that replaces any earlier one.
   */
  public static void cinitclone() {
    initConstants();
    ConnectionLoop.messages = new MessageList();
  }

  /**
   * Opens a plain Socket and returns null on any failure instead of throwing. run opens its
   * connection through NetUtil.openSocket, not through this method.
   */
  public static Socket connect(String host, int port) {
    try {
      return new Socket(host, port);
    } catch (Exception e) {
      return null;
    }
  }

  /**
   * Allocates a new 124-entry table each time it is called, which discards any earlier table. It
   * must run before run reads constants, and the static initializer makes sure of that.
   */
  private static void initConstants() {
    constants = new int[124];
    // constants[1] and constants[2] (0 and 1) serve as zero and true throughout run, and
    // constants[4] and constants[5] (2 and 3) are the third and fourth field indices.
    constants[0] = 16;
    constants[1] = 0;
    constants[2] = 1;
    constants[3] = 52;
    constants[4] = 2;
    constants[5] = 3;
    constants[6] = 49;
    constants[7] = 4;
    constants[8] = 5;
    constants[9] = 98;
    constants[10] = 6;
    constants[11] = 7;
    constants[12] = 48;
    constants[13] = 8;
    constants[14] = 9;
    constants[15] = 56;
    constants[16] = 10;
    constants[17] = 11;
    constants[18] = 51;
    constants[19] = 12;
    constants[20] = 13;
    constants[21] = 14;
    constants[22] = 15;
    constants[23] = 54;
    constants[24] = 69;
    constants[25] = 104;
    constants[26] = 77;
    constants[27] = 103;
    constants[28] = 80;
    constants[29] = 117;
    constants[30] = 83;
    constants[31] = 17;
    constants[32] = 18;
    constants[33] = 19;
    constants[34] = 20;
    constants[35] = 21;
    constants[36] = 118;
    constants[37] = 22;
    constants[38] = 23;
    constants[39] = 82;
    constants[40] = 24;
    constants[41] = 25;
    constants[42] = 72;
    constants[43] = 26;
    constants[44] = 27;
    constants[45] = 28;
    constants[46] = 29;
    constants[47] = 50;
    constants[48] = 30;
    constants[49] = 31;
    constants[50] = 43;
    constants[51] = 32;
    constants[52] = 33;
    constants[53] = 53;
    constants[54] = 34;
    constants[55] = 35;
    constants[56] = 36;
    constants[57] = 37;
    constants[58] = 38;
    constants[59] = 39;
    constants[60] = 40;
    constants[61] = 41;
    constants[62] = 42;
    constants[63] = 44;
    constants[64] = 45;
    constants[65] = 61;
    constants[66] = 46;
    constants[67] = 47;
    constants[68] = 8080;
    constants[69] = 97;
    constants[70] = 100;
    constants[71] = 102;
    constants[72] = 90;
    constants[73] = 73;
    constants[74] = 78;
    constants[75] = 114;
    constants[76] = 109;
    constants[77] = 79;
    constants[78] = 107;
    constants[79] = 55;
    constants[80] = 108;
    constants[81] = 115;
    constants[82] = 81;
    constants[83] = 119;
    constants[84] = 57;
    constants[85] = 86;
    constants[86] = 121;
    constants[87] = 111;
    constants[88] = 85;
    constants[89] = 99;
    constants[90] = 84;
    constants[91] = 106;
    constants[92] = 101;
    constants[93] = 67;
    constants[94] = 113;
    constants[95] = 65;
    constants[96] = 120;
    constants[97] = 88;
    constants[98] = 116;
    constants[99] = 105;
    constants[100] = 122;
    constants[101] = 112;
    constants[102] = 71;
    constants[103] = 58;
    constants[104] = 59;
    constants[105] = 60;
    constants[106] = 66;
    constants[107] = 62;
    constants[108] = 63;
    constants[109] = 64;
    constants[110] = 68;
    constants[111] = 70;
    constants[112] = 74;
    constants[113] = 75;
    constants[114] = 76;
    constants[115] = 87;
    constants[116] = 110;
    constants[117] = 89;
    constants[118] = 91;
    constants[119] = 92;
    constants[120] = 93;
    constants[121] = 94;
    constants[122] = 95;
    constants[123] = 96;
  }

  /**
   * Plain less-than test, used as the bound check in run's three counting loops.
   */
  private static boolean isLess(int value, int limit) {
    return value < limit;
  }

  /**
   * Returns false for null, which is how the body loop detects end of stream.
   */
  private static boolean isNotNull(Object value) {
    return value != null;
  }

  /**
   * Turns an int flag into a boolean; run passes booleans converted to 1 or 0.
   */
  private static boolean isNonZero(int value) {
    return value != 0;
  }

  /**
   * Inverse of isNonZero, used for the pending and authenticated tests.
   */
  private static boolean isZero(int value) {
    return value == 0;
  }

  /**
   * Resets all static state. With running false, a later call to run returns at once. constants
   * and messages stay null until cinitclone runs again, so run must not start before that.
   */
  public static void clears() {
    running = false;
    authenticated = false;
    ConnectionLoop.messages = null;
    pending = false;
    constants = null;
  }
}
