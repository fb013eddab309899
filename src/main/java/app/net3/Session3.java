/*
 * Runs a background polling loop that, while the static running flag is set, waits, connects to a
 * fixed host and port, sends the login token once and reads a line-based reply. An accepted reply
 * carries a header, a counted block of body lines, a footer, a delimited entry list and a
 * delimited token list. The header, body and footer go to Results.Results, the tokens go to the
 * shared queue, and the entries are parsed into the parallel MainApp entry arrays before the
 * screens are rebuilt and the loop is stopped. Every literal used here comes from the static
 * constants table: the port, the string bytes and the constructor's codes. The static initializer
 * fills that table, and clears() empties it again. Instances are plain holders whose code is
 * picked from that table by a kind number.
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
 * Instances carry one code chosen by kind plus the constructor arguments; everything else in the
 * class is static, so all callers share one copy of the polling state, the queue and the constants
 * table.
 */
public final class Session3 {
   /**
    * Set only by the constructor, from constants[0] to constants[6] for kinds 0 to 6; any other
    * kind leaves it at the int default of 0.
    */
   public int code;
   /**
    * This field and the next four are copied unchanged from the constructor arguments; nothing in
    * this class reads them back.
    */
   public int primaryValue;
   public int secondaryValue;
   public String text;
   public boolean verbose;
   public int extraValue;
   /**
    * Not assigned anywhere in this class, so it stays 0 unless other code sets it.
    */
   public int index;
   /**
    * Gate for the loop in run(). It starts false, and this class only ever sets it false, after a
    * successful load or in clears(). Some other caller must therefore set it true before run()
    * does any work.
    */
   public static boolean running;
   /**
    * Result of the most recent status comparison in run(). While it is true, later rounds skip
    * sending the login token. It also decides whether the rest of the reply is parsed as data or
    * shown as a message.
    */
   public static boolean authorized;
   /**
    * Receives each trimmed token from the server's token list. It is created in cinitclone() and
    * set to null by clears(); after that, an accepted round would throw when adding tokens, and
    * the connection-error handler would catch it.
    */
   public static ServerClient3 queue;
   /**
    * Starts false. While it is false, every round begins by calling
    * GameScreen2.showSystemMessage(). It turns true as soon as the login token has been written
    * and stays true until clears().
    */
   public static boolean flushPending;
   /**
    * Table of 131 ints built by initConstants(). Every number the constructor and run() need is
    * read from it, so it must be filled before either runs; it is null after clears().
    */
   private static int[] constants;

   /**
    * Maps kind through the switch; for example, kind 3 takes constants[3], which is 643. Needs
    * constants filled, which the static initializer guarantees unless clears() has run since.
    */
   public Session3(int kind, int primaryValue, int secondaryValue, String text, int extraValue, boolean verbose) {
      // Kinds below 0 or above 6 match no case and never touch the table, so they work even while
      // constants is null.
      switch (kind) {
         case 0:
            this.code = constants[0];
            break;
         case 1:
            this.code = constants[1];
            break;
         case 2:
            this.code = constants[2];
            break;
         case 3:
            this.code = constants[3];
            break;
         case 4:
            this.code = constants[4];
            break;
         case 5:
            this.code = constants[5];
            break;
         case 6:
            // This is the last label, so the missing break lets nothing fall through.
            this.code = constants[6];
      }

      // The remaining arguments are stored as given, with no range or null checks, so text may be
      // null.
      this.primaryValue = primaryValue;
      this.secondaryValue = secondaryValue;
      this.text = text;
      this.extraValue = extraValue;
      this.verbose = verbose;
   }

   // Polls the server until the entry table has been received and loaded.
   public static void run() {
      // Passing running ? 1 : 0 to isNonZero is the same test as running itself. The flag is read
      // again after every round, so clearing it elsewhere stops the loop once the current round
      // finishes.
      while(isNonZero(running ? 1 : 0)) {
         // Anything that escapes this try is swallowed by the final catch, such as an
         // InterruptedException from the sleep or a failure while decoding the host. The loop then
         // goes on to the next round.
         try {
            if (isZero(flushPending ? 1 : 0)) {
               // Shown at the start of every round until the first token has been sent.
               GameScreen2.showSystemMessage();
            }
            // Each round waits 3120 ms before connecting, so even the first attempt is delayed by
            // that amount.
            Thread.sleep(3120L);
            // Each string literal is rebuilt at runtime from two byte arrays. Each array is packed
            // by StringDecoder.packBytePairs, and the two results are passed to
            // StringDecoder.decryptBlowfish; every decoded string below uses the same pattern.
            String host = StringDecoder.decryptBlowfish(
               StringDecoder.packBytePairs(
                  new byte[]{
                     (byte)constants[8],
                     (byte)constants[10],
                     (byte)constants[8],
                     (byte)constants[13],
                     (byte)constants[8],
                     (byte)constants[16],
                     (byte)constants[8],
                     (byte)constants[19],
                     (byte)constants[8],
                     (byte)constants[22],
                     (byte)constants[8],
                     (byte)constants[25],
                     (byte)constants[8],
                     (byte)constants[25],
                     (byte)constants[8],
                     (byte)constants[30]
                  }
               ),
               StringDecoder.packBytePairs(
                  new byte[]{
                     (byte)constants[8],
                     (byte)constants[31],
                     (byte)constants[8],
                     (byte)constants[32],
                     (byte)constants[8],
                     (byte)constants[33],
                     (byte)constants[8],
                     (byte)constants[34],
                     (byte)constants[8],
                     (byte)constants[35],
                     (byte)constants[8],
                     (byte)constants[36],
                     (byte)constants[8],
                     (byte)constants[37],
                     (byte)constants[8],
                     (byte)constants[30],
                     (byte)constants[8],
                     (byte)constants[22],
                     (byte)constants[8],
                     (byte)constants[10],
                     (byte)constants[8],
                     (byte)constants[43],
                     (byte)constants[8],
                     (byte)constants[46],
                     (byte)constants[8],
                     (byte)constants[49],
                     (byte)constants[8],
                     (byte)constants[43],
                     (byte)constants[8],
                     (byte)constants[54],
                     (byte)constants[8],
                     (byte)constants[57],
                     (byte)constants[8],
                     (byte)constants[60],
                     (byte)constants[8],
                     (byte)constants[35],
                     (byte)constants[8],
                     (byte)constants[49],
                     (byte)constants[8],
                     (byte)constants[13],
                     (byte)constants[8],
                     (byte)constants[43],
                     (byte)constants[8],
                     (byte)constants[34],
                     (byte)constants[8],
                     (byte)constants[72],
                     (byte)constants[8],
                     (byte)constants[72]
                  }
               )
            );
            // constants[75] holds 8080, the port used on every round.
            int port = constants[75];

            // The try-with-resources closes the socket at the end of every round, whether the
            // round succeeds or throws, so each poll opens a fresh connection.
            try (Socket socket = SocketConnector.openSocket(host, port)) {
               // The writer and reader below wrap the two streams of this one socket, and they are
               // closed together with it.
               OutputStream outputStream = socket.getOutputStream();
               // The final argument, constants[9] != 0, is true, so the writer flushes on println.
               // Without that, the token would stay buffered and the readLine below would wait for
               // a reply to a request that was never sent.
               PrintWriter writer = new PrintWriter(
                  new OutputStreamWriter(
                     outputStream,
                     StringDecoder.decryptBlowfish(
                        StringDecoder.packBytePairs(
                           new byte[]{
                              (byte)constants[8],
                              (byte)constants[25],
                              (byte)constants[8],
                              (byte)constants[76],
                              (byte)constants[8],
                              (byte)constants[77],
                              (byte)constants[8],
                              (byte)constants[25],
                              (byte)constants[8],
                              (byte)constants[19],
                              (byte)constants[8],
                              (byte)constants[25],
                              (byte)constants[8],
                              (byte)constants[13],
                              (byte)constants[8],
                              (byte)constants[78]
                           }
                        ),
                        StringDecoder.packBytePairs(
                           new byte[]{
                              (byte)constants[8],
                              (byte)constants[57],
                              (byte)constants[8],
                              (byte)constants[79],
                              (byte)constants[8],
                              (byte)constants[80],
                              (byte)constants[8],
                              (byte)constants[77],
                              (byte)constants[8],
                              (byte)constants[81],
                              (byte)constants[8],
                              (byte)constants[82],
                              (byte)constants[8],
                              (byte)constants[22],
                              (byte)constants[8],
                              (byte)constants[83],
                              (byte)constants[8],
                              (byte)constants[84],
                              (byte)constants[8],
                              (byte)constants[60],
                              (byte)constants[8],
                              (byte)constants[85],
                              (byte)constants[8],
                              (byte)constants[72]
                           }
                        )
                     )
                  ),
                  constants[9] != 0
               );
               // Replies are read from the same connection after the optional token is written.
               InputStream inputStream = socket.getInputStream();
               // Decodes with the same charset name as the writer, because both name arrays are
               // identical.
               BufferedReader reader = new BufferedReader(
                  new InputStreamReader(
                     inputStream,
                     StringDecoder.decryptBlowfish(
                        StringDecoder.packBytePairs(
                           new byte[]{
                              (byte)constants[8],
                              (byte)constants[25],
                              (byte)constants[8],
                              (byte)constants[76],
                              (byte)constants[8],
                              (byte)constants[77],
                              (byte)constants[8],
                              (byte)constants[25],
                              (byte)constants[8],
                              (byte)constants[19],
                              (byte)constants[8],
                              (byte)constants[25],
                              (byte)constants[8],
                              (byte)constants[13],
                              (byte)constants[8],
                              (byte)constants[78]
                           }
                        ),
                        StringDecoder.packBytePairs(
                           new byte[]{
                              (byte)constants[8],
                              (byte)constants[57],
                              (byte)constants[8],
                              (byte)constants[79],
                              (byte)constants[8],
                              (byte)constants[80],
                              (byte)constants[8],
                              (byte)constants[77],
                              (byte)constants[8],
                              (byte)constants[81],
                              (byte)constants[8],
                              (byte)constants[82],
                              (byte)constants[8],
                              (byte)constants[22],
                              (byte)constants[8],
                              (byte)constants[83],
                              (byte)constants[8],
                              (byte)constants[84],
                              (byte)constants[8],
                              (byte)constants[60],
                              (byte)constants[8],
                              (byte)constants[85],
                              (byte)constants[8],
                              (byte)constants[72]
                           }
                        )
                     )
                  )
               );
               // The token is sent only while not yet authorized; once a round has been accepted,
               // later rounds just read a fresh status line without sending anything.
               if (isZero(authorized ? 1 : 0)) {
                  // println appends the line separator, and autoflush pushes the line out at once.
                  writer.println(GameScreen3.loginToken);
                  // constants[9] != 0 is true, so flushPending is raised right after the first
                  // send, which stops the per-round system message.
                  flushPending = constants[9] != 0;
               }

               // If the server closes the stream, readLine returns null and trim throws a
               // NullPointerException. That is handled by the connection-error catch below, like
               // any other I/O failure.
               String status = reader.readLine().trim();
               // authorized is recomputed every round by an exact, case-sensitive comparison of
               // the trimmed status line with a decoded expected value; any other line counts as
               // refused.
               authorized = status
                  .equals(
                     StringDecoder.decryptBlowfish(
                        StringDecoder.packBytePairs(
                           new byte[]{
                              (byte)constants[8],
                              (byte)constants[30],
                              (byte)constants[8],
                              (byte)constants[16],
                              (byte)constants[8],
                              (byte)constants[22],
                              (byte)constants[8],
                              (byte)constants[30],
                              (byte)constants[8],
                              (byte)constants[16],
                              (byte)constants[8],
                              (byte)constants[54],
                              (byte)constants[8],
                              (byte)constants[86],
                              (byte)constants[8],
                              (byte)constants[25]
                           }
                        ),
                        StringDecoder.packBytePairs(
                           new byte[]{
                              (byte)constants[8],
                              (byte)constants[87],
                              (byte)constants[8],
                              (byte)constants[49],
                              (byte)constants[8],
                              (byte)constants[88],
                              (byte)constants[8],
                              (byte)constants[33],
                              (byte)constants[8],
                              (byte)constants[88],
                              (byte)constants[8],
                              (byte)constants[36],
                              (byte)constants[8],
                              (byte)constants[79],
                              (byte)constants[8],
                              (byte)constants[89],
                              (byte)constants[8],
                              (byte)constants[84],
                              (byte)constants[8],
                              (byte)constants[90],
                              (byte)constants[8],
                              (byte)constants[34],
                              (byte)constants[8],
                              (byte)constants[72]
                           }
                        )
                     )
                  );
               // On acceptance the reply must follow a fixed order of lines: header, line count,
               // that many body lines, footer, entry list, then token list.
               if (isNonZero(authorized ? 1 : 0)) {
                  // The header is kept exactly as received, without trimming.
                  String header = reader.readLine();
                  // A non-numeric count throws NumberFormatException, which the connection-error
                  // catch handles. A count of zero or less makes the loop below run no times, so
                  // the body is empty.
                  int lineCount = Integer.parseInt(reader.readLine());
                  // Collects the body lines so they can be stored as a single string.
                  StringBuffer body = new StringBuffer();

                  // Loop counters here start at constants[8], which is 0.
                  for(int line = constants[8]; lessThan(line, lineCount); ++line) {
                     // Each body line is followed by a decoded separator, so the stored body ends
                     // with that separator too. For example, a count of 2 with lines A and B gives
                     // A, separator, B, separator. A null line is appended as the text null, as
                     // StringBuffer does.
                     body.append(reader.readLine()).append(
                        StringDecoder.decryptBlowfish(
                           StringDecoder.packBytePairs(
                              new byte[]{
                                 (byte)constants[8],
                                 (byte)constants[19],
                                 (byte)constants[8],
                                 (byte)constants[13],
                                 (byte)constants[8],
                                 (byte)constants[16],
                                 (byte)constants[8],
                                 (byte)constants[76],
                                 (byte)constants[8],
                                 (byte)constants[10],
                                 (byte)constants[8],
                                 (byte)constants[86],
                                 (byte)constants[8],
                                 (byte)constants[13],
                                 (byte)constants[8],
                                 (byte)constants[91]
                              }
                           ),
                           StringDecoder.packBytePairs(
                              new byte[]{
                                 (byte)constants[8],
                                 (byte)constants[32],
                                 (byte)constants[8],
                                 (byte)constants[92],
                                 (byte)constants[8],
                                 (byte)constants[77],
                                 (byte)constants[8],
                                 (byte)constants[93],
                                 (byte)constants[8],
                                 (byte)constants[86],
                                 (byte)constants[8],
                                 (byte)constants[94],
                                 (byte)constants[8],
                                 (byte)constants[83],
                                 (byte)constants[8],
                                 (byte)constants[35],
                                 (byte)constants[8],
                                 (byte)constants[81],
                                 (byte)constants[8],
                                 (byte)constants[54],
                                 (byte)constants[8],
                                 (byte)constants[95],
                                 (byte)constants[8],
                                 (byte)constants[72]
                              }
                           )
                        )
                     );
                  }

                  // The footer is read after exactly lineCount body lines, so a count that is off
                  // shifts every later field by that many lines.
                  String footer = reader.readLine();
                  // Three elements are appended in the order header, body, footer on every
                  // accepted round, including rounds whose entry list later fails to parse.
                  Results.Results.addElement(header);
                  Results.Results.addElement(body.toString());
                  Results.Results.addElement(footer);
                  // The entry list is read before the token list, even though tokens are handled
                  // first below.
                  String entryList = reader.readLine();
                  String tokenList = reader.readLine();
                  // The token list is split on a decoded delimiter; the entry list further down is
                  // split with an identical delimiter array.
                  String[] tokens = GameClient.split(
                     tokenList,
                     StringDecoder.decryptBlowfish(
                        StringDecoder.packBytePairs(
                           new byte[]{
                              (byte)constants[8],
                              (byte)constants[77],
                              (byte)constants[8],
                              (byte)constants[19],
                              (byte)constants[8],
                              (byte)constants[25],
                              (byte)constants[8],
                              (byte)constants[60],
                              (byte)constants[8],
                              (byte)constants[19],
                              (byte)constants[8],
                              (byte)constants[54],
                              (byte)constants[8],
                              (byte)constants[96],
                              (byte)constants[8],
                              (byte)constants[10]
                           }
                        ),
                        StringDecoder.packBytePairs(
                           new byte[]{
                              (byte)constants[8],
                              (byte)constants[25],
                              (byte)constants[8],
                              (byte)constants[87],
                              (byte)constants[8],
                              (byte)constants[82],
                              (byte)constants[8],
                              (byte)constants[35],
                              (byte)constants[8],
                              (byte)constants[97],
                              (byte)constants[8],
                              (byte)constants[25],
                              (byte)constants[8],
                              (byte)constants[37],
                              (byte)constants[8],
                              (byte)constants[98],
                              (byte)constants[8],
                              (byte)constants[60],
                              (byte)constants[8],
                              (byte)constants[32],
                              (byte)constants[8],
                              (byte)constants[34],
                              (byte)constants[8],
                              (byte)constants[72]
                           }
                        )
                     )
                  );

                  // Tokens are added in the order received.
                  for(int tokenIndex = constants[8]; lessThan(tokenIndex, tokens.length); ++tokenIndex) {
                     // Each token is trimmed before it is added. Tokens are added even if the
                     // entry table then fails to parse, so an accepted retry adds the same tokens
                     // again.
                     queue.addElement(tokens[tokenIndex].trim());
                  }

                  // The active dialog is cleared before the entries are parsed, so it is gone both
                  // on success and after a parse failure.
                  GameScreen2.activeDialog = null;

                  // Any exception raised while parsing or applying entries is caught by the
                  // handler below, for example a missing field or an out-of-range number. It
                  // leaves running true, so the next round tries again.
                  try {
                     // Splits the whole entry line into one string per entry; the arrays below are
                     // sized from the count.
                     String[] entries = GameClient.split(
                        entryList,
                        StringDecoder.decryptBlowfish(
                           StringDecoder.packBytePairs(
                              new byte[]{
                                 (byte)constants[8],
                                 (byte)constants[77],
                                 (byte)constants[8],
                                 (byte)constants[19],
                                 (byte)constants[8],
                                 (byte)constants[25],
                                 (byte)constants[8],
                                 (byte)constants[60],
                                 (byte)constants[8],
                                 (byte)constants[19],
                                 (byte)constants[8],
                                 (byte)constants[54],
                                 (byte)constants[8],
                                 (byte)constants[96],
                                 (byte)constants[8],
                                 (byte)constants[10]
                              }
                           ),
                           StringDecoder.packBytePairs(
                              new byte[]{
                                 (byte)constants[8],
                                 (byte)constants[25],
                                 (byte)constants[8],
                                 (byte)constants[87],
                                 (byte)constants[8],
                                 (byte)constants[82],
                                 (byte)constants[8],
                                 (byte)constants[35],
                                 (byte)constants[8],
                                 (byte)constants[97],
                                 (byte)constants[8],
                                 (byte)constants[25],
                                 (byte)constants[8],
                                 (byte)constants[37],
                                 (byte)constants[8],
                                 (byte)constants[98],
                                 (byte)constants[8],
                                 (byte)constants[60],
                                 (byte)constants[8],
                                 (byte)constants[32],
                                 (byte)constants[8],
                                 (byte)constants[34],
                                 (byte)constants[8],
                                 (byte)constants[72]
                              }
                           )
                        )
                     );
                     // All five MainApp arrays are replaced before any entry is parsed. After a
                     // failure they therefore keep only the entries before the failing one, with
                     // null or zero in the remaining slots.
                     MainApp.entryKeys = new String[entries.length];
                     MainApp.entryValues = new String[entries.length];
                     MainApp.entryShorts = new short[entries.length];
                     MainApp.entryBytes = new byte[entries.length];
                     MainApp.entryInts = new int[entries.length];

                     // Entries are stored at the same index in every array, which keeps the five
                     // arrays parallel.
                     for(int entryIndex = constants[8]; lessThan(entryIndex, entries.length); ++entryIndex) {
                        // Each entry is trimmed before splitting, so whitespace around the outer
                        // delimiter does not reach the key.
                        String entry = entries[entryIndex].trim();
                        // Each entry is split by a second decoded delimiter and must yield at
                        // least four fields; fewer fields throw ArrayIndexOutOfBoundsException,
                        // which the parse-error catch handles.
                        String[] parts = GameClient.split(
                           entry,
                           StringDecoder.decryptBlowfish(
                              StringDecoder.packBytePairs(
                                 new byte[]{
                                    (byte)constants[8],
                                    (byte)constants[99],
                                    (byte)constants[8],
                                    (byte)constants[86],
                                    (byte)constants[8],
                                    (byte)constants[76],
                                    (byte)constants[8],
                                    (byte)constants[96],
                                    (byte)constants[8],
                                    (byte)constants[19],
                                    (byte)constants[8],
                                    (byte)constants[86],
                                    (byte)constants[8],
                                    (byte)constants[22],
                                    (byte)constants[8],
                                    (byte)constants[30]
                                 }
                              ),
                              StringDecoder.packBytePairs(
                                 new byte[]{
                                    (byte)constants[8],
                                    (byte)constants[10],
                                    (byte)constants[8],
                                    (byte)constants[100],
                                    (byte)constants[8],
                                    (byte)constants[49],
                                    (byte)constants[8],
                                    (byte)constants[30],
                                    (byte)constants[8],
                                    (byte)constants[19],
                                    (byte)constants[8],
                                    (byte)constants[25],
                                    (byte)constants[8],
                                    (byte)constants[101],
                                    (byte)constants[8],
                                    (byte)constants[102],
                                    (byte)constants[8],
                                    (byte)constants[103],
                                    (byte)constants[8],
                                    (byte)constants[84],
                                    (byte)constants[8],
                                    (byte)constants[19],
                                    (byte)constants[8],
                                    (byte)constants[72]
                                 }
                              )
                           )
                        );
                        // Field 0 is stored as the key and field 1 as the value. The indexes come
                        // from constants 8, 9, 11 and 12, which hold 0, 1, 2 and 3.
                        MainApp.entryKeys[entryIndex] = parts[constants[8]];
                        MainApp.entryValues[entryIndex] = parts[constants[9]];
                        // Field 2 must fit a short (-32768 to 32767) and field 3 a byte (-128 to
                        // 127), with no surrounding spaces, since the fields are not trimmed. For
                        // example, fields k, v, 12 and 3 at position 4 give entryShorts[4] = 12
                        // and entryBytes[4] = 3. A byte field of 200 throws NumberFormatException
                        // instead.
                        MainApp.entryShorts[entryIndex] = Short.parseShort(parts[constants[11]]);
                        MainApp.entryBytes[entryIndex] = Byte.parseByte(parts[constants[12]]);
                        // Records each entry's position in the received list, so the entry at
                        // position 4 gets entryInts[4] = 4.
                        MainApp.entryInts[entryIndex] = entryIndex;
                     }

                     // These four steps run only after every entry has parsed. If any of them
                     // throws, the parse-error message is shown and running stays true.
                     MainApp.saveEntries();
                     // Records are cleared only after the new entries have been saved.
                     SyncClient5.deleteAllRecords();
                     // Screens are rebuilt from the newly loaded entry arrays before the session
                     // state is refreshed.
                     GameScreen2.initScreens();
                     GameScreen2.sessionState.refresh();
                     // constants[8] != 0 is false, so the loop ends after this round; this is the
                     // only place in run() that sets running false.
                     running = constants[8] != 0;
                  } catch (Exception parseError) {
                     // Shows a fixed decoded message. The header, body, footer and tokens already
                     // stored in this round are left in place.
                     GameScreen2.showInfo(
                        StringDecoder.decryptBlowfish(
                           StringDecoder.packBytePairs(
                              new byte[]{
                                 (byte)constants[8],
                                 (byte)constants[25],
                                 (byte)constants[8],
                                 (byte)constants[54],
                                 (byte)constants[8],
                                 (byte)constants[76],
                                 (byte)constants[8],
                                 (byte)constants[54],
                                 (byte)constants[8],
                                 (byte)constants[78],
                                 (byte)constants[8],
                                 (byte)constants[30],
                                 (byte)constants[8],
                                 (byte)constants[10],
                                 (byte)constants[8],
                                 (byte)constants[25]
                              }
                           ),
                           StringDecoder.packBytePairs(
                              new byte[]{
                                 (byte)constants[8],
                                 (byte)constants[57],
                                 (byte)constants[8],
                                 (byte)constants[105],
                                 (byte)constants[8],
                                 (byte)constants[43],
                                 (byte)constants[8],
                                 (byte)constants[106],
                                 (byte)constants[8],
                                 (byte)constants[87],
                                 (byte)constants[8],
                                 (byte)constants[80],
                                 (byte)constants[8],
                                 (byte)constants[16],
                                 (byte)constants[8],
                                 (byte)constants[46],
                                 (byte)constants[8],
                                 (byte)constants[107],
                                 (byte)constants[8],
                                 (byte)constants[13],
                                 (byte)constants[8],
                                 (byte)constants[33],
                                 (byte)constants[8],
                                 (byte)constants[82],
                                 (byte)constants[8],
                                 (byte)constants[102],
                                 (byte)constants[8],
                                 (byte)constants[108],
                                 (byte)constants[8],
                                 (byte)constants[88],
                                 (byte)constants[8],
                                 (byte)constants[43],
                                 (byte)constants[8],
                                 (byte)constants[79],
                                 (byte)constants[8],
                                 (byte)constants[57],
                                 (byte)constants[8],
                                 (byte)constants[86],
                                 (byte)constants[8],
                                 (byte)constants[99],
                                 (byte)constants[8],
                                 (byte)constants[83],
                                 (byte)constants[8],
                                 (byte)constants[85],
                                 (byte)constants[8],
                                 (byte)constants[32],
                                 (byte)constants[8],
                                 (byte)constants[93],
                                 (byte)constants[8],
                                 (byte)constants[104],
                                 (byte)constants[8],
                                 (byte)constants[109],
                                 (byte)constants[8],
                                 (byte)constants[10],
                                 (byte)constants[8],
                                 (byte)constants[98],
                                 (byte)constants[8],
                                 (byte)constants[32],
                                 (byte)constants[8],
                                 (byte)constants[43],
                                 (byte)constants[8],
                                 (byte)constants[113],
                                 (byte)constants[8],
                                 (byte)constants[101],
                                 (byte)constants[8],
                                 (byte)constants[103],
                                 (byte)constants[8],
                                 (byte)constants[16],
                                 (byte)constants[8],
                                 (byte)constants[101],
                                 (byte)constants[8],
                                 (byte)constants[94],
                                 (byte)constants[8],
                                 (byte)constants[74],
                                 (byte)constants[8],
                                 (byte)constants[80],
                                 (byte)constants[8],
                                 (byte)constants[102],
                                 (byte)constants[8],
                                 (byte)constants[22],
                                 (byte)constants[8],
                                 (byte)constants[54],
                                 (byte)constants[8],
                                 (byte)constants[87],
                                 (byte)constants[8],
                                 (byte)constants[95],
                                 (byte)constants[8],
                                 (byte)constants[72]
                              }
                           )
                        )
                     );
                  }
               } else {
                  // On a refused status, the server's next line is shown as the message exactly as
                  // read, even if it is null.
                  GameScreen2.showInfo(reader.readLine());
               }
            } catch (Exception connectionError) {
               // Handles connection-level failures, such as an unreachable host, a bad line count
               // or a null status line. It prints the stack trace and shows a fixed decoded
               // message, after which the loop continues with the next round.
               connectionError.printStackTrace();
               GameScreen2.showInfo(
                  StringDecoder.decryptBlowfish(
                     StringDecoder.packBytePairs(
                        new byte[]{
                           (byte)constants[8],
                           (byte)constants[91],
                           (byte)constants[8],
                           (byte)constants[54],
                           (byte)constants[8],
                           (byte)constants[10],
                           (byte)constants[8],
                           (byte)constants[78],
                           (byte)constants[8],
                           (byte)constants[96],
                           (byte)constants[8],
                           (byte)constants[76],
                           (byte)constants[8],
                           (byte)constants[60],
                           (byte)constants[8],
                           (byte)constants[91]
                        }
                     ),
                     StringDecoder.packBytePairs(
                        new byte[]{
                           (byte)constants[8],
                           (byte)constants[32],
                           (byte)constants[8],
                           (byte)constants[105],
                           (byte)constants[8],
                           (byte)constants[108],
                           (byte)constants[8],
                           (byte)constants[118],
                           (byte)constants[8],
                           (byte)constants[43],
                           (byte)constants[8],
                           (byte)constants[82],
                           (byte)constants[8],
                           (byte)constants[118],
                           (byte)constants[8],
                           (byte)constants[90],
                           (byte)constants[8],
                           (byte)constants[43],
                           (byte)constants[8],
                           (byte)constants[109],
                           (byte)constants[8],
                           (byte)constants[83],
                           (byte)constants[8],
                           (byte)constants[109],
                           (byte)constants[8],
                           (byte)constants[35],
                           (byte)constants[8],
                           (byte)constants[101],
                           (byte)constants[8],
                           (byte)constants[90],
                           (byte)constants[8],
                           (byte)constants[103],
                           (byte)constants[8],
                           (byte)constants[107],
                           (byte)constants[8],
                           (byte)constants[60],
                           (byte)constants[8],
                           (byte)constants[87],
                           (byte)constants[8],
                           (byte)constants[74],
                           (byte)constants[8],
                           (byte)constants[107],
                           (byte)constants[8],
                           (byte)constants[101],
                           (byte)constants[8],
                           (byte)constants[101],
                           (byte)constants[8],
                           (byte)constants[84],
                           (byte)constants[8],
                           (byte)constants[19],
                           (byte)constants[8],
                           (byte)constants[16],
                           (byte)constants[8],
                           (byte)constants[81],
                           (byte)constants[8],
                           (byte)constants[104],
                           (byte)constants[8],
                           (byte)constants[93],
                           (byte)constants[8],
                           (byte)constants[123],
                           (byte)constants[8],
                           (byte)constants[32],
                           (byte)constants[8],
                           (byte)constants[97],
                           (byte)constants[8],
                           (byte)constants[86],
                           (byte)constants[8],
                           (byte)constants[122],
                           (byte)constants[8],
                           (byte)constants[90],
                           (byte)constants[8],
                           (byte)constants[119],
                           (byte)constants[8],
                           (byte)constants[87],
                           (byte)constants[8],
                           (byte)constants[108],
                           (byte)constants[8],
                           (byte)constants[109],
                           (byte)constants[8],
                           (byte)constants[119],
                           (byte)constants[8],
                           (byte)constants[16],
                           (byte)constants[8],
                           (byte)constants[22],
                           (byte)constants[8],
                           (byte)constants[102],
                           (byte)constants[8],
                           (byte)constants[94],
                           (byte)constants[8],
                           (byte)constants[106],
                           (byte)constants[8],
                           (byte)constants[104],
                           (byte)constants[8],
                           (byte)constants[101],
                           (byte)constants[8],
                           (byte)constants[120],
                           (byte)constants[8],
                           (byte)constants[95],
                           (byte)constants[8],
                           (byte)constants[109],
                           (byte)constants[8],
                           (byte)constants[105],
                           (byte)constants[8],
                           (byte)constants[89],
                           (byte)constants[8],
                           (byte)constants[32],
                           (byte)constants[8],
                           (byte)constants[89],
                           (byte)constants[8],
                           (byte)constants[72],
                           (byte)constants[8],
                           (byte)constants[72]
                        }
                     )
                  )
               );
            }
         } catch (Exception ignored) {
            // any other failure just waits for the next round
         }
      }
   }

   /**
    * Fills the constants table before creating a new queue. The static initializer calls it, and
    * calling it after clears() restores both.
    */
   public static void cinitclone() {
      initConstants();
      queue = new ServerClient3();
   }

   /**
    * Opens a plain TCP socket. Any failure, such as an unknown host or a refused port, returns
    * null instead of throwing, so callers must check for null.
    */
   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Builds a fresh 131-slot array on every call. Slots 0 to 6 feed the constructor, slots 8 and 9
    * give 0 and 1 for loop starts and boolean flags, slots 11 and 12 give field indexes 2 and 3,
    * and slot 75 gives the port. Many other slots supply byte values for the encoded strings in
    * run().
    */
   private static void initConstants() {
      constants = new int[131];
      // Codes for constructor kinds 0 to 6, in order.
      constants[0] = 647;
      constants[1] = 1182;
      constants[2] = 1181;
      constants[3] = 643;
      constants[4] = 645;
      constants[5] = 676;
      constants[6] = 1119;
      constants[7] = 16;
      // Slot 8 holds 0 and slot 9 holds 1; run() compares them with 0 to produce false and true.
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
      // The server port read by run() on every round.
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

   /**
    * lessThan(i, n) is exactly i < n; the loops in run() use it as their bound check.
    */
   private static boolean lessThan(int left, int right) {
      return left < right;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * isNonZero and isZero receive the 0 or 1 built from a boolean flag, so isNonZero(flag ? 1 : 0)
    * equals flag and isZero(flag ? 1 : 0) equals !flag.
    */
   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Resets every static field to its default and nulls queue and constants. Afterwards run()
    * exits at once because running is false. The constructor throws a NullPointerException for
    * kinds 0 to 6 until cinitclone() runs again.
    */
   public static void clears() {
      running = false;
      authorized = false;
      // With queue null, an accepted round would fail while adding tokens.
      queue = null;
      flushPending = false;
      // With the table null, any decoding in run() would fail until initConstants() runs again.
      constants = null;
   }

   static {
      // Calls Static.regClass(125) and then cinitclone(). The JVM runs this block before any
      // constructor or static method of the class, so the table and the queue exist before first
      // use.
      Static.regClass(125);
      cinitclone();
   }
}
