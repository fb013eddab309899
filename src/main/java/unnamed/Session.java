/*
 * Runs a retrying background connection that contacts a server, checks the first line it sends
 * back, and on a match loads text and a table of named entries into shared static state.
 * runSession repeats while running is true. Each pass may show the exit command, waits 3120 ms,
 * builds the host and every other string from the constants table through StringCipher, opens a
 * socket, sends MainCanvas.serverHost while not authorized, and compares the reply's first line
 * with an expected string. On a match it fills ConnectScreen.messages, Session.messages and
 * GameMidlet's parallel arrays, saves records and shows the stage. initConstants must fill the
 * table before any string is built, and clears resets all five static fields.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.lcdui.Image;

/**
 * runSession, cinitclone and clears read and write static state only, and the public static flags
 * are plain fields that other classes can read or set directly between passes.
 */
public final class Session {
   /**
    * Condition of the runSession loop, read again before each pass. It is set from constants[1]
    * after a full load and set to false by clears, so a pass already under way finishes before the
    * loop can end.
    */
   public static boolean running;
   /**
    * Holds the result of the most recent greeting comparison and keeps it across passes. While it
    * is true, a pass reads the greeting without first sending MainCanvas.serverHost.
    */
   public static boolean authorized;
   /**
    * Receives the trimmed pieces of the delimited line read after a successful greeting. It is
    * created in cinitclone and set to null by clears, so adding to it after clears throws
    * NullPointerException.
    */
   public static MessageList messages;
   /**
    * While false, each pass starts with GameCanvas.showExit. It becomes true once serverHost has
    * been written, because constants[2] is 1.
    */
   public static boolean pendingFlush;
   public long timestamp;
   public Image image;
   /**
    * Table of 124 ints filled by initConstants. runSession reads every port, index, flag and
    * string byte from it, so the table must exist before runSession starts, and clears sets it to
    * null.
    */
   private static int[] constants;

   static {
      // Runs before cinitclone, so constants and messages are still unset while this call
      // executes.
      Static.regClass(6);
      // Builds the constant table and the message list while the class loads, before any static
      // method can run.
      cinitclone();
   }

   /**
    * Loops until running is false. Each pass waits, connects, exchanges lines and either loads the
    * server's data or shows a message. An Exception at any step ends only the current pass:
    * failures before the socket is used are dropped silently, and later ones show errorText or
    * failText. The next pass then retries after another 3120 ms wait. Throwables that are not
    * Exceptions are not caught by either catch here and leave the method.
    */
   public static void runSession() {
      // The boolean goes through a 1/0 conversion to isNonZero. That is equal to testing running
      // directly.
      while (isNonZero(running ? 1 : 0)) {
         try {
            // Until the first request has been sent, the exit command is shown again on every
            // pass, including passes that failed to connect.
            if (isZero(pendingFlush ? 1 : 0)) {
               GameCanvas.showExit();
            }

            // The wait comes before every attempt, the first one included. An InterruptedException
            // is caught by the outermost catch, and the loop goes on if running is still true.
            Thread.sleep(3120L);
            // The host is the result of StringCipher.decryptBlowfish on two strings, each made by
            // bytesToString from an array of table entries. The (byte) casts keep only the low 8
            // bits of each int, so entries above 127 become negative bytes. Any failure here skips
            // straight to the next pass without a message.
            String host = StringCipher.decryptBlowfish(
               StringCipher.bytesToString(
                  new byte[]{
                     (byte)constants[1],
                     (byte)constants[3],
                     (byte)constants[1],
                     (byte)constants[6],
                     (byte)constants[1],
                     (byte)constants[9],
                     (byte)constants[1],
                     (byte)constants[12],
                     (byte)constants[1],
                     (byte)constants[15],
                     (byte)constants[1],
                     (byte)constants[18],
                     (byte)constants[1],
                     (byte)constants[18],
                     (byte)constants[1],
                     (byte)constants[23]
                  }
               ),
               StringCipher.bytesToString(
                  new byte[]{
                     (byte)constants[1],
                     (byte)constants[24],
                     (byte)constants[1],
                     (byte)constants[25],
                     (byte)constants[1],
                     (byte)constants[26],
                     (byte)constants[1],
                     (byte)constants[27],
                     (byte)constants[1],
                     (byte)constants[28],
                     (byte)constants[1],
                     (byte)constants[29],
                     (byte)constants[1],
                     (byte)constants[30],
                     (byte)constants[1],
                     (byte)constants[23],
                     (byte)constants[1],
                     (byte)constants[15],
                     (byte)constants[1],
                     (byte)constants[3],
                     (byte)constants[1],
                     (byte)constants[36],
                     (byte)constants[1],
                     (byte)constants[39],
                     (byte)constants[1],
                     (byte)constants[42],
                     (byte)constants[1],
                     (byte)constants[36],
                     (byte)constants[1],
                     (byte)constants[47],
                     (byte)constants[1],
                     (byte)constants[50],
                     (byte)constants[1],
                     (byte)constants[53],
                     (byte)constants[1],
                     (byte)constants[28],
                     (byte)constants[1],
                     (byte)constants[42],
                     (byte)constants[1],
                     (byte)constants[6],
                     (byte)constants[1],
                     (byte)constants[36],
                     (byte)constants[1],
                     (byte)constants[27],
                     (byte)constants[1],
                     (byte)constants[65],
                     (byte)constants[1],
                     (byte)constants[65]
                  }
               )
            );

            // Catches any Exception from opening the socket through parsing and closing, prints
            // its stack trace and shows errorText. running is not changed, so the loop tries
            // again.
            try {
               // The port is the whole int constants[68], with no byte cast. If a null socket came
               // back, getOutputStream would throw NullPointerException and the catch below would
               // report it.
               Socket socket = SocketFactory.openSocket(host, constants[68]);
               // Stays null unless the protected block throws. The finally block checks it to
               // decide whether a failure from close is attached as suppressed or thrown on its
               // own.
               Throwable primary = null;

               try {
                  // Requests are written to this stream through the PrintWriter below.
                  OutputStream os = socket.getOutputStream();
                  // The encoding name comes from StringCipher. The autoflush argument is
                  // constants[2] != 0, which is true because constants[2] is 1, so println sends
                  // the request line at once without an explicit flush.
                  PrintWriter pw = new PrintWriter(
                     new OutputStreamWriter(
                        os,
                        StringCipher.decryptBlowfish(
                           StringCipher.bytesToString(
                              new byte[]{
                                 (byte)constants[1],
                                 (byte)constants[18],
                                 (byte)constants[1],
                                 (byte)constants[69],
                                 (byte)constants[1],
                                 (byte)constants[70],
                                 (byte)constants[1],
                                 (byte)constants[18],
                                 (byte)constants[1],
                                 (byte)constants[12],
                                 (byte)constants[1],
                                 (byte)constants[18],
                                 (byte)constants[1],
                                 (byte)constants[6],
                                 (byte)constants[1],
                                 (byte)constants[71]
                              }
                           ),
                           StringCipher.bytesToString(
                              new byte[]{
                                 (byte)constants[1],
                                 (byte)constants[50],
                                 (byte)constants[1],
                                 (byte)constants[72],
                                 (byte)constants[1],
                                 (byte)constants[73],
                                 (byte)constants[1],
                                 (byte)constants[70],
                                 (byte)constants[1],
                                 (byte)constants[74],
                                 (byte)constants[1],
                                 (byte)constants[75],
                                 (byte)constants[1],
                                 (byte)constants[15],
                                 (byte)constants[1],
                                 (byte)constants[76],
                                 (byte)constants[1],
                                 (byte)constants[77],
                                 (byte)constants[1],
                                 (byte)constants[53],
                                 (byte)constants[1],
                                 (byte)constants[78],
                                 (byte)constants[1],
                                 (byte)constants[65]
                              }
                           )
                        )
                     ),
                     constants[2] != 0
                  );
                  // Replies are read from this stream through the BufferedReader below.
                  InputStream is = socket.getInputStream();
                  // The charset name is built from the same two byte arrays as the writer's, so
                  // both directions use one encoding. Change them together or requests and replies
                  // will be encoded differently.
                  BufferedReader br = new BufferedReader(
                     new InputStreamReader(
                        is,
                        StringCipher.decryptBlowfish(
                           StringCipher.bytesToString(
                              new byte[]{
                                 (byte)constants[1],
                                 (byte)constants[18],
                                 (byte)constants[1],
                                 (byte)constants[69],
                                 (byte)constants[1],
                                 (byte)constants[70],
                                 (byte)constants[1],
                                 (byte)constants[18],
                                 (byte)constants[1],
                                 (byte)constants[12],
                                 (byte)constants[1],
                                 (byte)constants[18],
                                 (byte)constants[1],
                                 (byte)constants[6],
                                 (byte)constants[1],
                                 (byte)constants[71]
                              }
                           ),
                           StringCipher.bytesToString(
                              new byte[]{
                                 (byte)constants[1],
                                 (byte)constants[50],
                                 (byte)constants[1],
                                 (byte)constants[72],
                                 (byte)constants[1],
                                 (byte)constants[73],
                                 (byte)constants[1],
                                 (byte)constants[70],
                                 (byte)constants[1],
                                 (byte)constants[74],
                                 (byte)constants[1],
                                 (byte)constants[75],
                                 (byte)constants[1],
                                 (byte)constants[15],
                                 (byte)constants[1],
                                 (byte)constants[76],
                                 (byte)constants[1],
                                 (byte)constants[77],
                                 (byte)constants[1],
                                 (byte)constants[53],
                                 (byte)constants[1],
                                 (byte)constants[78],
                                 (byte)constants[1],
                                 (byte)constants[65]
                              }
                           )
                        )
                     )
                  );
                  // The request is sent only while no greeting has matched. After a pass that
                  // matched but then failed while parsing, the next pass reads a greeting without
                  // sending anything.
                  if (isZero(authorized ? 1 : 0)) {
                     // println adds the line separator, and autoflush sends the line immediately.
                     pw.println(MainCanvas.serverHost);
                     // constants[2] is 1, so this sets pendingFlush to true, and later passes no
                     // longer call GameCanvas.showExit.
                     pendingFlush = constants[2] != 0;
                  }

                  // If the stream ends, readLine returns null and trim throws
                  // NullPointerException, which the catch at 111's level reports with errorText.
                  // trim removes surrounding whitespace, so a trailing carriage return or spaces
                  // cannot spoil the comparison.
                  String lin = br.readLine().trim();
                  // This is built like the host, and the first reply line is compared with it.
                  String expected = StringCipher.decryptBlowfish(
                     StringCipher.bytesToString(
                        new byte[]{
                           (byte)constants[1],
                           (byte)constants[23],
                           (byte)constants[1],
                           (byte)constants[9],
                           (byte)constants[1],
                           (byte)constants[15],
                           (byte)constants[1],
                           (byte)constants[23],
                           (byte)constants[1],
                           (byte)constants[9],
                           (byte)constants[1],
                           (byte)constants[47],
                           (byte)constants[1],
                           (byte)constants[79],
                           (byte)constants[1],
                           (byte)constants[18]
                        }
                     ),
                     StringCipher.bytesToString(
                        new byte[]{
                           (byte)constants[1],
                           (byte)constants[80],
                           (byte)constants[1],
                           (byte)constants[42],
                           (byte)constants[1],
                           (byte)constants[81],
                           (byte)constants[1],
                           (byte)constants[26],
                           (byte)constants[1],
                           (byte)constants[81],
                           (byte)constants[1],
                           (byte)constants[29],
                           (byte)constants[1],
                           (byte)constants[72],
                           (byte)constants[1],
                           (byte)constants[82],
                           (byte)constants[1],
                           (byte)constants[77],
                           (byte)constants[1],
                           (byte)constants[83],
                           (byte)constants[1],
                           (byte)constants[27],
                           (byte)constants[1],
                           (byte)constants[65]
                        }
                     )
                  );
                  // The comparison is exact and case-sensitive. The result is stored in the static
                  // field, so it also decides whether the next pass sends a request.
                  authorized = lin.equals(expected);
                  // Success path. Everything read below follows a fixed line order: a text line, a
                  // count, that many body lines, a title, a header line and a delimited line.
                  if (isNonZero(authorized ? 1 : 0)) {
                     // This line is kept as read, untrimmed, and becomes the first element added
                     // to ConnectScreen.messages.
                     String bol = br.readLine();
                     // parseInt throws NumberFormatException on a null or non-numeric line, and
                     // the outer catch reports it. A count no larger than the loop's start value
                     // means no body lines are read and the body text is empty.
                     int idx = Integer.parseInt(br.readLine());
                     // Collects the body lines, each followed by the separator sob.
                     StringBuffer sb = new StringBuffer();
                     // The index starts at constants[1] and runs while it is below idx. When the
                     // stream has enough lines, idx minus constants[1] lines are read.
                     int i = constants[1];

                     // For example, with the separator written S and the body lines "a" and "b",
                     // the buffer ends as "aSbS". The separator follows every part, the last one
                     // included.
                     while (isLess(i, idx)) {
                        // Body lines are appended as read, without trimming.
                        String part = br.readLine();
                        // End of stream stops the loop early and keeps the lines already read. The
                        // readLine calls that follow then return null, and the null title is still
                        // added at 355.
                        if (part == null) {
                           break;
                        }
                        sb.append(part);
                        // Built the same way on every pass through the loop, so each body line
                        // gets the same separator.
                        String sob = StringCipher.decryptBlowfish(
                           StringCipher.bytesToString(
                              new byte[]{
                                 (byte)constants[1],
                                 (byte)constants[12],
                                 (byte)constants[1],
                                 (byte)constants[6],
                                 (byte)constants[1],
                                 (byte)constants[9],
                                 (byte)constants[1],
                                 (byte)constants[69],
                                 (byte)constants[1],
                                 (byte)constants[3],
                                 (byte)constants[1],
                                 (byte)constants[79],
                                 (byte)constants[1],
                                 (byte)constants[6],
                                 (byte)constants[1],
                                 (byte)constants[84]
                              }
                           ),
                           StringCipher.bytesToString(
                              new byte[]{
                                 (byte)constants[1],
                                 (byte)constants[25],
                                 (byte)constants[1],
                                 (byte)constants[85],
                                 (byte)constants[1],
                                 (byte)constants[70],
                                 (byte)constants[1],
                                 (byte)constants[86],
                                 (byte)constants[1],
                                 (byte)constants[79],
                                 (byte)constants[1],
                                 (byte)constants[87],
                                 (byte)constants[1],
                                 (byte)constants[76],
                                 (byte)constants[1],
                                 (byte)constants[28],
                                 (byte)constants[1],
                                 (byte)constants[74],
                                 (byte)constants[1],
                                 (byte)constants[47],
                                 (byte)constants[1],
                                 (byte)constants[88],
                                 (byte)constants[1],
                                 (byte)constants[65]
                              }
                           )
                        );
                        // The separator goes after the part, not between parts, so a non-empty
                        // body always ends with it.
                        sb.append(sob);
                        // Counts only lines actually read. The null check above exits before this
                        // runs.
                        i++;
                     }

                     // This line is read right after the body and is stored untrimmed as the third
                     // element.
                     String title = br.readLine();
                     // These three adds keep a fixed order, text line, joined body, title, so
                     // readers of ConnectScreen.messages can rely on their positions.
                     ConnectScreen.messages.addElement(bol);
                     ConnectScreen.messages.addElement(sb.toString());
                     ConnectScreen.messages.addElement(title);
                     // The header line is read before the delimited line but is parsed later,
                     // inside the inner try.
                     String head = br.readLine();
                     // This line is split right below, and its pieces go to Session.messages.
                     String line = br.readLine();
                     // The delimiter is built from the same two byte arrays as sub at 419, so this
                     // line and the header are split on the same separator.
                     String[] strs = AutoWalker.splitByDelimiter(
                        line,
                        StringCipher.decryptBlowfish(
                           StringCipher.bytesToString(
                              new byte[]{
                                 (byte)constants[1],
                                 (byte)constants[70],
                                 (byte)constants[1],
                                 (byte)constants[12],
                                 (byte)constants[1],
                                 (byte)constants[18],
                                 (byte)constants[1],
                                 (byte)constants[53],
                                 (byte)constants[1],
                                 (byte)constants[12],
                                 (byte)constants[1],
                                 (byte)constants[47],
                                 (byte)constants[1],
                                 (byte)constants[89],
                                 (byte)constants[1],
                                 (byte)constants[3]
                              }
                           ),
                           StringCipher.bytesToString(
                              new byte[]{
                                 (byte)constants[1],
                                 (byte)constants[18],
                                 (byte)constants[1],
                                 (byte)constants[80],
                                 (byte)constants[1],
                                 (byte)constants[75],
                                 (byte)constants[1],
                                 (byte)constants[28],
                                 (byte)constants[1],
                                 (byte)constants[90],
                                 (byte)constants[1],
                                 (byte)constants[18],
                                 (byte)constants[1],
                                 (byte)constants[30],
                                 (byte)constants[1],
                                 (byte)constants[91],
                                 (byte)constants[1],
                                 (byte)constants[53],
                                 (byte)constants[1],
                                 (byte)constants[25],
                                 (byte)constants[1],
                                 (byte)constants[27],
                                 (byte)constants[1],
                                 (byte)constants[65]
                              }
                           )
                        )
                     );

                     // The bound is strs.length, so every piece is visited, starting at index
                     // constants[1].
                     for (int ix = constants[1]; isLess(ix, strs.length); ix++) {
                        // Each piece is trimmed before it is stored. The pieces go to this class's
                        // messages, not to ConnectScreen.messages.
                        messages.addElement(strs[ix].trim());
                     }

                     // The overlay is cleared before the table is parsed, so it stays cleared even
                     // when the parse below fails.
                     GameCanvas.overlay = null;

                     // Failures while parsing the table or running the calls after it are reported
                     // with failText here and never reach the catch at 111's level. running stays
                     // as it was, so the loop tries again.
                     try {
                        // Same separator as the one used at 358.
                        String sub = StringCipher.decryptBlowfish(
                           StringCipher.bytesToString(
                              new byte[]{
                                 (byte)constants[1],
                                 (byte)constants[70],
                                 (byte)constants[1],
                                 (byte)constants[12],
                                 (byte)constants[1],
                                 (byte)constants[18],
                                 (byte)constants[1],
                                 (byte)constants[53],
                                 (byte)constants[1],
                                 (byte)constants[12],
                                 (byte)constants[1],
                                 (byte)constants[47],
                                 (byte)constants[1],
                                 (byte)constants[89],
                                 (byte)constants[1],
                                 (byte)constants[3]
                              }
                           ),
                           StringCipher.bytesToString(
                              new byte[]{
                                 (byte)constants[1],
                                 (byte)constants[18],
                                 (byte)constants[1],
                                 (byte)constants[80],
                                 (byte)constants[1],
                                 (byte)constants[75],
                                 (byte)constants[1],
                                 (byte)constants[28],
                                 (byte)constants[1],
                                 (byte)constants[90],
                                 (byte)constants[1],
                                 (byte)constants[18],
                                 (byte)constants[1],
                                 (byte)constants[30],
                                 (byte)constants[1],
                                 (byte)constants[91],
                                 (byte)constants[1],
                                 (byte)constants[53],
                                 (byte)constants[1],
                                 (byte)constants[25],
                                 (byte)constants[1],
                                 (byte)constants[27],
                                 (byte)constants[1],
                                 (byte)constants[65]
                              }
                           )
                        );
                        // Each header piece describes one table entry, and every array below is
                        // sized to the number of pieces.
                        String[] entries = AutoWalker.splitByDelimiter(head, sub);
                        // All five GameMidlet arrays are replaced before any entry is parsed. If a
                        // later entry fails, they are left at the new size with the failed entry
                        // and every entry after it unset.
                        GameMidlet.names = new String[entries.length];
                        GameMidlet.values = new String[entries.length];
                        GameMidlet.sizes = new short[entries.length];
                        GameMidlet.types = new byte[entries.length];
                        // The five arrays are parallel: position jx in each describes the same
                        // header entry.
                        GameMidlet.indexes = new int[entries.length];

                        // Entries are parsed in header order, so the array positions match the
                        // header order.
                        for (int jx = constants[1]; isLess(jx, entries.length); jx++) {
                           // Only the whole entry is trimmed here. Its fields are used exactly as
                           // splitByDelimiter returns them.
                           String entry = entries[jx].trim();
                           // This field separator is built again for each entry from the same byte
                           // arrays, so it is the same for every entry.
                           String fieldDelimiter = StringCipher.decryptBlowfish(
                              StringCipher.bytesToString(
                                 new byte[]{
                                    (byte)constants[1],
                                    (byte)constants[92],
                                    (byte)constants[1],
                                    (byte)constants[79],
                                    (byte)constants[1],
                                    (byte)constants[69],
                                    (byte)constants[1],
                                    (byte)constants[89],
                                    (byte)constants[1],
                                    (byte)constants[12],
                                    (byte)constants[1],
                                    (byte)constants[79],
                                    (byte)constants[1],
                                    (byte)constants[15],
                                    (byte)constants[1],
                                    (byte)constants[23]
                                 }
                              ),
                              StringCipher.bytesToString(
                                 new byte[]{
                                    (byte)constants[1],
                                    (byte)constants[3],
                                    (byte)constants[1],
                                    (byte)constants[93],
                                    (byte)constants[1],
                                    (byte)constants[42],
                                    (byte)constants[1],
                                    (byte)constants[23],
                                    (byte)constants[1],
                                    (byte)constants[12],
                                    (byte)constants[1],
                                    (byte)constants[18],
                                    (byte)constants[1],
                                    (byte)constants[94],
                                    (byte)constants[1],
                                    (byte)constants[95],
                                    (byte)constants[1],
                                    (byte)constants[96],
                                    (byte)constants[1],
                                    (byte)constants[77],
                                    (byte)constants[1],
                                    (byte)constants[12],
                                    (byte)constants[1],
                                    (byte)constants[65]
                                 }
                              )
                           );
                           // Each entry needs at least four fields, up to index constants[5] = 3.
                           // With fewer, the index throws ArrayIndexOutOfBoundsException and
                           // failText is shown.
                           String[] fields = AutoWalker.splitByDelimiter(entry, fieldDelimiter);
                           // The name is taken from the field at index constants[1].
                           GameMidlet.names[jx] = fields[constants[1]];
                           // The value is the field at index constants[2] = 1, stored as text.
                           GameMidlet.values[jx] = fields[constants[2]];
                           // The field at index constants[4] = 2 is parsed as a short, range
                           // -32768 to 32767. For example, "40" gives 40, while "40000" or " 40"
                           // throws NumberFormatException, because parseShort does not trim.
                           GameMidlet.sizes[jx] = Short.parseShort(fields[constants[4]]);
                           // The field at index constants[5] = 3 is parsed as a byte, range -128
                           // to 127. For example, "3" gives 3 and "200" throws
                           // NumberFormatException.
                           GameMidlet.types[jx] = Byte.parseByte(fields[constants[5]]);
                           // Records each entry's position in the header alongside the parsed
                           // columns.
                           GameMidlet.indexes[jx] = jx;
                        }

                        // These calls run only after every entry has parsed, so any bad entry
                        // skips saving, deleting, object setup and showing the stage.
                        GameMidlet.saveRecords();
                        // Runs after saveRecords, in this fixed order.
                        NetSync.deleteAllRecords();
                        // Objects are set up from the freshly loaded table before the stage is
                        // shown.
                        GameCanvas.initObjects();
                        // The stage is shown before running changes, so it appears even if the
                        // loop goes on.
                        GameCanvas.stage.show();
                        // Whether the loop ends after this successful load depends on
                        // constants[1]. The while condition reads running again before the next
                        // pass.
                        running = constants[1] != 0;
                     } catch (Exception ex) {
                        // Shown for any Exception in the table parse or the four calls after it.
                        // The GameMidlet arrays may already have been replaced and partly filled
                        // by then.
                        String failText = StringCipher.decryptBlowfish(
                           StringCipher.bytesToString(
                              new byte[]{
                                 (byte)constants[1],
                                 (byte)constants[18],
                                 (byte)constants[1],
                                 (byte)constants[47],
                                 (byte)constants[1],
                                 (byte)constants[69],
                                 (byte)constants[1],
                                 (byte)constants[47],
                                 (byte)constants[1],
                                 (byte)constants[71],
                                 (byte)constants[1],
                                 (byte)constants[23],
                                 (byte)constants[1],
                                 (byte)constants[3],
                                 (byte)constants[1],
                                 (byte)constants[18]
                              }
                           ),
                           StringCipher.bytesToString(
                              new byte[]{
                                 (byte)constants[1],
                                 (byte)constants[50],
                                 (byte)constants[1],
                                 (byte)constants[98],
                                 (byte)constants[1],
                                 (byte)constants[36],
                                 (byte)constants[1],
                                 (byte)constants[99],
                                 (byte)constants[1],
                                 (byte)constants[80],
                                 (byte)constants[1],
                                 (byte)constants[73],
                                 (byte)constants[1],
                                 (byte)constants[9],
                                 (byte)constants[1],
                                 (byte)constants[39],
                                 (byte)constants[1],
                                 (byte)constants[100],
                                 (byte)constants[1],
                                 (byte)constants[6],
                                 (byte)constants[1],
                                 (byte)constants[26],
                                 (byte)constants[1],
                                 (byte)constants[75],
                                 (byte)constants[1],
                                 (byte)constants[95],
                                 (byte)constants[1],
                                 (byte)constants[101],
                                 (byte)constants[1],
                                 (byte)constants[81],
                                 (byte)constants[1],
                                 (byte)constants[36],
                                 (byte)constants[1],
                                 (byte)constants[72],
                                 (byte)constants[1],
                                 (byte)constants[50],
                                 (byte)constants[1],
                                 (byte)constants[79],
                                 (byte)constants[1],
                                 (byte)constants[92],
                                 (byte)constants[1],
                                 (byte)constants[76],
                                 (byte)constants[1],
                                 (byte)constants[78],
                                 (byte)constants[1],
                                 (byte)constants[25],
                                 (byte)constants[1],
                                 (byte)constants[86],
                                 (byte)constants[1],
                                 (byte)constants[97],
                                 (byte)constants[1],
                                 (byte)constants[102],
                                 (byte)constants[1],
                                 (byte)constants[3],
                                 (byte)constants[1],
                                 (byte)constants[91],
                                 (byte)constants[1],
                                 (byte)constants[25],
                                 (byte)constants[1],
                                 (byte)constants[36],
                                 (byte)constants[1],
                                 (byte)constants[106],
                                 (byte)constants[1],
                                 (byte)constants[94],
                                 (byte)constants[1],
                                 (byte)constants[96],
                                 (byte)constants[1],
                                 (byte)constants[9],
                                 (byte)constants[1],
                                 (byte)constants[94],
                                 (byte)constants[1],
                                 (byte)constants[87],
                                 (byte)constants[1],
                                 (byte)constants[67],
                                 (byte)constants[1],
                                 (byte)constants[73],
                                 (byte)constants[1],
                                 (byte)constants[95],
                                 (byte)constants[1],
                                 (byte)constants[15],
                                 (byte)constants[1],
                                 (byte)constants[47],
                                 (byte)constants[1],
                                 (byte)constants[80],
                                 (byte)constants[1],
                                 (byte)constants[88],
                                 (byte)constants[1],
                                 (byte)constants[65]
                              }
                           )
                        );
                        // The loop keeps running after this message, and authorized stays true, so
                        // the next pass skips the request line.
                        GameCanvas.showMessage(failText);
                     }
                  } else {
                     // When the greeting does not match, the next line is shown exactly as
                     // received. It is null if the stream has already ended.
                     String bol = br.readLine();
                     GameCanvas.showMessage(bol);
                  }
               } catch (Throwable t) {
                  // Remembers the failure so the finally block can attach a failure from close to
                  // it instead of losing it.
                  primary = t;
                  // Rethrown unchanged, so the catch at 111's level still handles Exceptions
                  // thrown from the protected block.
                  throw t;
               } finally {
                  // Skips closing when there is no socket.
                  if (isNotNull(socket)) {
                     // If the protected block already failed, a failure from close must not
                     // replace that exception.
                     if (isNotNull(primary)) {
                        try {
                           // Closing here also ends the socket's streams, so nothing is read after
                           // this.
                           socket.close();
                        } catch (Throwable x) {
                           // The close failure is kept as a suppressed exception on the one
                           // already in flight.
                           primary.addSuppressed(x);
                        }
                     } else {
                        // With no earlier failure, an exception from close goes to the catch at
                        // 111's level and shows errorText, even after a successful load.
                        socket.close();
                     }
                  }
               }
            } catch (Exception ex) {
               // The stack trace is printed before the message is built, so it is still logged if
               // building errorText fails.
               ex.printStackTrace();
               // Built the same way as the other strings, from table entries.
               String errorText = StringCipher.decryptBlowfish(
                  StringCipher.bytesToString(
                     new byte[]{
                        (byte)constants[1],
                        (byte)constants[84],
                        (byte)constants[1],
                        (byte)constants[47],
                        (byte)constants[1],
                        (byte)constants[3],
                        (byte)constants[1],
                        (byte)constants[71],
                        (byte)constants[1],
                        (byte)constants[89],
                        (byte)constants[1],
                        (byte)constants[69],
                        (byte)constants[1],
                        (byte)constants[53],
                        (byte)constants[1],
                        (byte)constants[84]
                     }
                  ),
                  StringCipher.bytesToString(
                     new byte[]{
                        (byte)constants[1],
                        (byte)constants[25],
                        (byte)constants[1],
                        (byte)constants[98],
                        (byte)constants[1],
                        (byte)constants[101],
                        (byte)constants[1],
                        (byte)constants[111],
                        (byte)constants[1],
                        (byte)constants[36],
                        (byte)constants[1],
                        (byte)constants[75],
                        (byte)constants[1],
                        (byte)constants[111],
                        (byte)constants[1],
                        (byte)constants[83],
                        (byte)constants[1],
                        (byte)constants[36],
                        (byte)constants[1],
                        (byte)constants[102],
                        (byte)constants[1],
                        (byte)constants[76],
                        (byte)constants[1],
                        (byte)constants[102],
                        (byte)constants[1],
                        (byte)constants[28],
                        (byte)constants[1],
                        (byte)constants[94],
                        (byte)constants[1],
                        (byte)constants[83],
                        (byte)constants[1],
                        (byte)constants[96],
                        (byte)constants[1],
                        (byte)constants[100],
                        (byte)constants[1],
                        (byte)constants[53],
                        (byte)constants[1],
                        (byte)constants[80],
                        (byte)constants[1],
                        (byte)constants[67],
                        (byte)constants[1],
                        (byte)constants[100],
                        (byte)constants[1],
                        (byte)constants[94],
                        (byte)constants[1],
                        (byte)constants[94],
                        (byte)constants[1],
                        (byte)constants[77],
                        (byte)constants[1],
                        (byte)constants[12],
                        (byte)constants[1],
                        (byte)constants[9],
                        (byte)constants[1],
                        (byte)constants[74],
                        (byte)constants[1],
                        (byte)constants[97],
                        (byte)constants[1],
                        (byte)constants[86],
                        (byte)constants[1],
                        (byte)constants[116],
                        (byte)constants[1],
                        (byte)constants[25],
                        (byte)constants[1],
                        (byte)constants[90],
                        (byte)constants[1],
                        (byte)constants[79],
                        (byte)constants[1],
                        (byte)constants[115],
                        (byte)constants[1],
                        (byte)constants[83],
                        (byte)constants[1],
                        (byte)constants[112],
                        (byte)constants[1],
                        (byte)constants[80],
                        (byte)constants[1],
                        (byte)constants[101],
                        (byte)constants[1],
                        (byte)constants[102],
                        (byte)constants[1],
                        (byte)constants[112],
                        (byte)constants[1],
                        (byte)constants[9],
                        (byte)constants[1],
                        (byte)constants[15],
                        (byte)constants[1],
                        (byte)constants[95],
                        (byte)constants[1],
                        (byte)constants[87],
                        (byte)constants[1],
                        (byte)constants[99],
                        (byte)constants[1],
                        (byte)constants[97],
                        (byte)constants[1],
                        (byte)constants[94],
                        (byte)constants[1],
                        (byte)constants[113],
                        (byte)constants[1],
                        (byte)constants[88],
                        (byte)constants[1],
                        (byte)constants[102],
                        (byte)constants[1],
                        (byte)constants[98],
                        (byte)constants[1],
                        (byte)constants[82],
                        (byte)constants[1],
                        (byte)constants[25],
                        (byte)constants[1],
                        (byte)constants[82],
                        (byte)constants[1],
                        (byte)constants[65],
                        (byte)constants[1],
                        (byte)constants[65]
                     }
                  )
               );
               // running is not changed, so the next pass retries after the 3120 ms wait.
               GameCanvas.showMessage(errorText);
            }
         } catch (Exception ignored) {
            // failures before connecting are skipped; the loop tries again
         }
      }
   }

   /**
    * Public, so the table and the message list can be rebuilt after clears. Each call replaces
    * messages with a new, empty MessageList and drops what the old one held.
    */
   public static void cinitclone() {
      // The table has to exist first, because every string runSession builds reads from it.
      initConstants();
      // The previous list, if any, is dropped here.
      messages = new MessageList();
   }

   /**
    * Opens a socket to the given host and port. It returns null instead of throwing when the
    * Socket constructor fails for any Exception, for example an unknown host or a refused
    * connection, so callers must check for null.
    */
   public static Socket openSocket(String host, int port) {
      try {
         // The constructor both resolves the host and connects, so this call blocks until it
         // connects or fails.
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Allocates the 124-entry table and assigns each index from 0 to 123 exactly once. Every value
    * comes from int literals only, so the table is the same on every call. In Java, + and - bind
    * tighter than <<, and << binds tighter than ^ and &.
    */
   private static void initConstants() {
      // Indices run from 0 to 123. Reading any index outside that range throws
      // ArrayIndexOutOfBoundsException.
      constants = new int[124];
      // Nested shifts in parentheses are evaluated from the innermost outward.
      constants[0] = 1 << (1 << (1 << 1));
      // XOR with -1 flips every bit, the same as ~, so the right side of the & is the complement
      // of its parenthesised XOR.
      constants[1] = ((0x47 ^ 0x3e) << 1 ^ 92 + 90 - 81 + 74) & ((0x45 ^ 0x52) << 1 ^ (0x2a ^ 0x59) ^ -1);
      // Used as the PrintWriter autoflush flag and as the value that sets pendingFlush.
      constants[2] = 1;
      constants[3] = (0x51 ^ 0x5c) << (1 << 1);
      // 1 << 1 is 2, the index of the size column in each header entry.
      constants[4] = 1 << 1;
      // Index of the type column in each header entry.
      constants[5] = 3;
      // Parses as (47 + 150 - 82 + 42) ^ ((0x3c ^ 0x17) << (1 << 1)): the sum is computed, the
      // shift is computed, and then the two are XORed.
      constants[6] = 47 + 150 - 82 + 42 ^ (0x3c ^ 0x17) << (1 << 1);
      constants[7] = 1 << (1 << 1);
      constants[8] = 142 + 26 - 161 + 166 ^ (0x8e ^ 0x9b) << 3;
      constants[9] = (3 << (1 << (1 << 1)) ^ 1) << 1;
      constants[10] = 3 << 1;
      constants[11] = (0x41 ^ 0x4a) << 1 ^ (0x48 ^ 0x59);
      constants[12] = 3 << (1 << (1 << 1));
      constants[13] = 1 << 3;
      constants[14] = 119 + 136 - 114 + 18 ^ (0xe6 ^ 0xad) << 1;
      constants[15] = (0xc0 ^ 0xc7) << 3;
      constants[16] = ((0xc9 ^ 0xc4) << 3 ^ (0xef ^ 0x82)) << 1;
      constants[17] = 0x69 ^ 0x72 ^ 1 << (1 << (1 << 1));
      constants[18] = 0x70 ^ 0x43;
      constants[19] = 3 << (1 << 1);
      constants[20] = (0x47 ^ 0x5e) << 3 ^ 52 + 10 - 47 + 182;
      constants[21] = (0x95 ^ 0x92) << 1;
      constants[22] = 6 ^ 9;
      constants[23] = (0xd ^ 0x16) << 1;
      // "- -61" subtracts a negative literal, which adds 61 to the running sum before the XOR.
      constants[24] = 54 + 79 - -61 + 5 ^ (0xff ^ 0xbe) << 1;
      constants[25] = (0x78 ^ 0x75) << 3;
      constants[26] = 0x1d ^ 0x50;
      constants[27] = 0xf6 ^ 0x91;
      constants[28] = (122 + 140 - 159 + 94 ^ 3 << (3 << 1)) << (1 << (1 << 1));
      constants[29] = 0x5e ^ 0x2b;
      constants[30] = (0x68 ^ 0x45) << 1 ^ (0x17 ^ 0x1e);
      constants[31] = 0x98 ^ 0x89;
      constants[32] = (65 + 71 - 113 + 132 ^ (0xce ^ 0x87) << 1) << 1;
      constants[33] = 0xd1 ^ 0xc2;
      constants[34] = (0xa8 ^ 0xad) << (1 << 1);
      constants[35] = 0x8d ^ 0x98;
      constants[36] = ((0x3d ^ 0x2c) << (1 << 1) ^ 16 + 78 - 0 + 33) << 1;
      constants[37] = (0xb6 ^ 0xbd) << 1;
      constants[38] = (0x75 ^ 0x7c) << 3 ^ (0x14 ^ 0x4b);
      constants[39] = ((0xb7 ^ 0x80) << 1 ^ (0xe ^ 0x49)) << 1;
      constants[40] = 3 << 3;
      constants[41] = (0x30 ^ 0x13) << 1 ^ (0x4a ^ 0x15);
      constants[42] = (144 + 46 - 177 + 150 ^ (0x48 ^ 0x1d) << 1) << 3;
      constants[43] = ((0x9a ^ 0x81) << 1 ^ (0x8f ^ 0xb4)) << 1;
      constants[44] = 1 << 1 ^ (0x31 ^ 0x28);
      constants[45] = (0xd5 ^ 0xba ^ (0x59 ^ 0x54) << 3) << (1 << 1);
      constants[46] = (0xdf ^ 0x9c) << 1 ^ 81 + 110 - 133 + 97;
      constants[47] = (0x2d ^ 0x34) << 1;
      constants[48] = (0x95 ^ 0x9a) << 1;
      constants[49] = 0x62 ^ 0x7d;
      constants[50] = 0x26 ^ 0xd;
      constants[51] = 1 << (0xa5 ^ 0xa0);
      constants[52] = 0x70 ^ 0x1d ^ (0x7f ^ 0x6c) << (1 << 1);
      constants[53] = (0xaa ^ 0x81) << 1 ^ (0x23 ^ 0x40);
      constants[54] = (0x82 ^ 0x93) << 1;
      constants[55] = 0x25 ^ 6;
      constants[56] = (0x2a ^ 0x23) << (1 << 1);
      constants[57] = 0xeb ^ 0xc0 ^ (0x34 ^ 0x33) << 1;
      constants[58] = (0xdf ^ 0xb0 ^ (0x35 ^ 0x2a) << (1 << 1)) << 1;
      constants[59] = (0x85 ^ 0x82) << 3 ^ (0x39 ^ 0x26);
      constants[60] = (0xad ^ 0xa8) << 3;
      constants[61] = 140 + 133 - 112 + 2 ^ (0x7c ^ 0x39) << 1;
      constants[62] = (0x10 ^ 5) << 1;
      constants[63] = (0x73 ^ 0x78) << (1 << 1);
      constants[64] = 0xa0 ^ 0xbb ^ (0x65 ^ 0x7e) << 1;
      constants[65] = 3 << 3 ^ (0xb5 ^ 0x90);
      constants[66] = (0xd0 ^ 0xc7) << 1;
      constants[67] = 0x1a ^ 0x35;
      // Read as a whole int for the socket port. Here the sum is formed first and then shifted
      // left by 1 << (1 << 1), which is 4 places.
      constants[68] = 368 + 180 - 138 + 95 << (1 << (1 << 1));
      constants[69] = 0x19 ^ 0x78;
      constants[70] = ((0x64 ^ 0x73) << (1 << 1) ^ (0xc5 ^ 0x80)) << (1 << 1);
      constants[71] = (0x37 ^ 4) << 1;
      constants[72] = ((0x1c ^ 0x4d) << 1 ^ 45 + 5 - 17 + 110) << 1;
      constants[73] = 6 ^ 0x4f;
      constants[74] = ((0xa0 ^ 0x8b) << (1 << 1) ^ 50 + 37 - -42 + 10) << 1;
      constants[75] = (0x6b ^ 0x52) << 1;
      constants[76] = (0x40 ^ 0x45) << 3 ^ (0x3f ^ 0x7a);
      constants[77] = 0xef ^ 0xa0;
      constants[78] = 0xe7 ^ 0xc2 ^ (0x8d ^ 0xaa) << 1;
      constants[79] = 0x7c ^ 0x4b;
      constants[80] = ((0x4c ^ 0x45) << 3 ^ (0xc4 ^ 0x97)) << (1 << 1);
      constants[81] = (0x8a ^ 0x97) << 3 ^ 73 + 76 - 56 + 62;
      constants[82] = 0x63 ^ 0x38 ^ (0x18 ^ 0x1d) << 1;
      constants[83] = (0xbd ^ 0x86) << 1 ^ 1;
      constants[84] = 0x42 ^ 0x7b;
      constants[85] = (123 + 90 - 179 + 123 ^ (0x5e ^ 5) << 1) << 1;
      constants[86] = 0x53 ^ 0x2a;
      constants[87] = 0x45 ^ 0x7c ^ (0xbc ^ 0x97) << 1;
      constants[88] = 0xf4 ^ 0xa1;
      // The shift count is itself an XOR of two literals. Java uses only the low five bits of an
      // int shift count.
      constants[89] = 137 + 160 - 249 + 147 ^ (0x84 ^ 0x81) << (0x6a ^ 0x6f);
      constants[90] = (0xb9 ^ 0xac) << (1 << 1);
      constants[91] = (1 << (3 << 1) ^ (0x74 ^ 1)) << 1;
      constants[92] = (0x97 ^ 0x92) << 3 ^ (0x1a ^ 0x57);
      constants[93] = 0x99 ^ 0xbe ^ (0x98 ^ 0x81) << (1 << 1);
      constants[94] = (0x35 ^ 0x4c) << 1 ^ 7 + 21 - -88 + 15;
      constants[95] = 109 + 140 - 35 + 1 ^ (0xf7 ^ 0xbc) << 1;
      constants[96] = ((0x21 ^ 0x34) << 3 ^ 35 + 136 - 81 + 77) << 3;
      constants[97] = (0x6d ^ 0x66) << 3;
      constants[98] = (0x63 ^ 0x6a ^ (0x33 ^ 0x36) << (1 << 1)) << (1 << 1);
      constants[99] = 40 + 102 - 57 + 42 ^ (0x5c ^ 0x57) << 1;
      constants[100] = ((0x88 ^ 0x95) << 1 ^ (0x7a ^ 0x7d)) << 1;
      constants[101] = ((0xf8 ^ 0xa7) << 1 ^ 145 + 26 - 26 + 40) << (1 << (1 << 1));
      constants[102] = 0xc8 ^ 0xb3 ^ (0x33 ^ 0x3c) << (1 << 1);
      constants[103] = ((0x6e ^ 0x7f) << (1 << 1) ^ (0x3a ^ 0x63)) << 1;
      constants[104] = (0x1c ^ 0x5f) << 1 ^ 82 + 127 - 205 + 185;
      constants[105] = (0x84 ^ 0x93 ^ 3 << 3) << (1 << 1);
      constants[106] = (0x14 ^ 0x35) << 1;
      constants[107] = ((0x53 ^ 0x5e) << 3 ^ (0xe0 ^ 0x97)) << 1;
      constants[108] = 0x2a ^ 0x19 ^ 3 << (1 << 1);
      constants[109] = 1 << (3 << 1);
      constants[110] = (0xaf ^ 0xbe) << (1 << 1);
      constants[111] = ((0x9c ^ 0xc5) << 1 ^ 122 + 127 - 106 + 2) << 1;
      constants[112] = (0x3a ^ 0x79 ^ (0x6b ^ 0x58) << 1) << 1;
      constants[113] = 176 + 39 - -8 + 20 ^ (0x86 ^ 0x91) << 3;
      constants[114] = ((0x27 ^ 0x60) << 1 ^ 27 + 104 - 77 + 103) << (1 << 1);
      constants[115] = (0x13 ^ 0x68) << 1 ^ 10 + 116 - 40 + 75;
      constants[116] = (0xba ^ 0x8d) << 1;
      constants[117] = 0x42 ^ 0x1b;
      // Starts the sum from 0, and the shift count again comes from an XOR of literals.
      constants[118] = 0 + 227 - 3 + 27 ^ (0x99 ^ 0x9c) << (0x41 ^ 0x44);
      constants[119] = ((0xb5 ^ 0x92) << 1 ^ (0x70 ^ 0x29)) << (1 << 1);
      constants[120] = 0xef ^ 0xb2;
      constants[121] = (11 + 42 - 42 + 136 ^ (0x6b ^ 0x44) << (1 << 1)) << 1;
      constants[122] = 0x33 ^ 0x6c;
      // Last index of the table. Its shift count is an XOR expression like the one at 930.
      constants[123] = 3 << (0x54 ^ 0x51);
   }

   /**
    * Bound test used by every loop in runSession.
    */
   private static boolean isLess(int left, int right) {
      return left < right;
   }

   /**
    * Null test used before closing the socket and before attaching a suppressed close failure.
    */
   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * Takes an int, so boolean flags reach it through a ternary that maps true to 1 and false to 0.
    */
   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * Counterpart of isNonZero, with the same 1/0 mapping. It is used for the pendingFlush and
    * authorized tests.
    */
   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Resets all five static fields. The runSession loop stops at its next check. A pass still
    * under way that reads constants or messages throws NullPointerException, which its catches
    * absorb. cinitclone must run again before runSession can be used.
    */
   public static void clears() {
      // False stops the loop before its next pass.
      running = false;
      // The next session sends the request line again, because authorized is false.
      authorized = false;
      // Must be recreated by cinitclone before anything adds to it.
      messages = null;
      // With pendingFlush false, the exit command is shown again on every pass of a later run.
      pendingFlush = false;
      // Dropping the table makes every string and port lookup in runSession fail until
      // initConstants runs again.
      constants = null;
   }
}
