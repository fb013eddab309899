/*
 * Runs a retry loop that connects to a server, sends a greeting line and checks the server's
 * one-line reply against a fixed string. On a match it reads a block of messages and a record
 * table. The messages go to NetworkCanvas.messages and to the static ChatClient3 held here. The
 * table is split into records whose four fields fill the parallel arrays on AppMidlet, after which
 * the records are saved and the game screens are started. Every literal string, including the
 * host, the charset and the delimiters, is built at run time by StringDecoder from bytes taken out
 * of intPool, so cinitclone must fill intPool before runLoop starts. The static flags running,
 * authorized and reconnect carry state from one pass of the loop to the next, and clears resets
 * all of them.
 */
package app.net10;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Polls a server until it hands over a record table, then loads it into AppMidlet's record tables and the game.
 * All state is static, and runLoop is meant to run on its own thread because it sleeps and blocks
 * on socket reads.
 */
public final class ServerLink6 {
   public int attempts;
   public Message[] entries;
   /**
    * Loop condition for runLoop. Nothing in the shown code sets it true. runLoop sets it false
    * only after a record table has been fully parsed and loaded, which ends the loop after that
    * pass.
    */
   public static boolean running;
   /**
    * Holds the result of the last reply check. While it is false, each pass sends the greeting
    * line first; once a reply matches, later passes skip the greeting.
    */
   public static boolean authorized;
   /**
    * Receives each trimmed entry from the server's entries line. It is created in cinitclone and
    * set to null by clears, so an entries line read after clears would have nowhere to go.
    */
   public static ChatClient3 messages;
   /**
    * While false, each pass calls GameCanvas.showWaiting before connecting. It becomes true once the
    * greeting has been sent.
    */
   public static boolean reconnect;
   // Constant table used to build the encoded strings
   private static int[] intPool;

   static {
      // Runs once, when the class is first loaded, before any static method can be used;
      // cinitclone then fills the constant table that every string in runLoop depends on.
      Static.regClass(148);
      cinitclone();
   }

   /**
    * Blocks its caller until running is false. Each pass makes a fresh connection, so a rejected
    * or failed attempt is simply retried on the next pass, about 3.1 seconds later.
    */
   public static void runLoop() {
      // The boolean is turned into 1 or 0 and tested by isNonZero, which is the same as testing
      // running itself.
      while(isNonZero(running ? 1 : 0)) {
         try {
            // Because reconnect only becomes true after the greeting is sent, the waiting screen
            // is shown on every pass until the first greeting goes out, including passes whose
            // connection failed.
            if (isZero(reconnect ? 1 : 0)) {
               GameCanvas.showWaiting();
            }

            // The 3120 ms pause comes before each attempt, which limits retries to roughly one
            // every three seconds. An InterruptedException from the sleep falls to the outermost
            // catch, which ignores it, so the loop carries on while running is true.
            Thread.sleep(3120L);
            // The host name is rebuilt on every pass from two byte arrays, one passed through
            // decodeBytePairs and then through decryptBlowfish, so intPool must still hold its
            // values here.
            String host = StringDecoder.decryptBlowfish(
               StringDecoder.decodeBytePairs(new byte[]{
                  (byte)intPool[1], (byte)intPool[3], (byte)intPool[1], (byte)intPool[6],
                  (byte)intPool[1], (byte)intPool[9], (byte)intPool[1], (byte)intPool[12],
                  (byte)intPool[1], (byte)intPool[15], (byte)intPool[1], (byte)intPool[18],
                  (byte)intPool[1], (byte)intPool[18], (byte)intPool[1], (byte)intPool[23]
               }),
               StringDecoder.decodeBytePairs(new byte[]{
                  (byte)intPool[1], (byte)intPool[24], (byte)intPool[1], (byte)intPool[25],
                  (byte)intPool[1], (byte)intPool[26], (byte)intPool[1], (byte)intPool[27],
                  (byte)intPool[1], (byte)intPool[28], (byte)intPool[1], (byte)intPool[29],
                  (byte)intPool[1], (byte)intPool[30], (byte)intPool[1], (byte)intPool[23],
                  (byte)intPool[1], (byte)intPool[15], (byte)intPool[1], (byte)intPool[3],
                  (byte)intPool[1], (byte)intPool[36], (byte)intPool[1], (byte)intPool[39],
                  (byte)intPool[1], (byte)intPool[42], (byte)intPool[1], (byte)intPool[36],
                  (byte)intPool[1], (byte)intPool[47], (byte)intPool[1], (byte)intPool[50],
                  (byte)intPool[1], (byte)intPool[53], (byte)intPool[1], (byte)intPool[28],
                  (byte)intPool[1], (byte)intPool[42], (byte)intPool[1], (byte)intPool[6],
                  (byte)intPool[1], (byte)intPool[36], (byte)intPool[1], (byte)intPool[27],
                  (byte)intPool[1], (byte)intPool[65], (byte)intPool[1], (byte)intPool[65]
               })
            );
            // The port is a fixed value computed in initConstants; it does not change between
            // passes.
            int port = intPool[68];

            // Try-with-resources closes the socket at the end of every pass, whether it succeeded
            // or threw. Any exception thrown while opening it or using it lands in the catch block
            // that prints the stack trace and shows the connection alert.
            try (Socket socket = SocketFactory.openSocket(host, port)) {
               // The last argument is intPool[2] != 0, which is true, so the writer flushes on
               // println. Without it the greeting would stay buffered and the readLine below would
               // wait for a reply to a line the server never got. The charset name also comes from
               // StringDecoder.
               PrintWriter out = new PrintWriter(
                  new OutputStreamWriter(
                     socket.getOutputStream(),
                     StringDecoder.decryptBlowfish(
                        StringDecoder.decodeBytePairs(new byte[]{
                           (byte)intPool[1], (byte)intPool[18], (byte)intPool[1], (byte)intPool[69],
                           (byte)intPool[1], (byte)intPool[70], (byte)intPool[1], (byte)intPool[18],
                           (byte)intPool[1], (byte)intPool[12], (byte)intPool[1], (byte)intPool[18],
                           (byte)intPool[1], (byte)intPool[6], (byte)intPool[1], (byte)intPool[71]
                        }),
                        StringDecoder.decodeBytePairs(new byte[]{
                           (byte)intPool[1], (byte)intPool[50], (byte)intPool[1], (byte)intPool[72],
                           (byte)intPool[1], (byte)intPool[73], (byte)intPool[1], (byte)intPool[70],
                           (byte)intPool[1], (byte)intPool[74], (byte)intPool[1], (byte)intPool[75],
                           (byte)intPool[1], (byte)intPool[15], (byte)intPool[1], (byte)intPool[76],
                           (byte)intPool[1], (byte)intPool[77], (byte)intPool[1], (byte)intPool[53],
                           (byte)intPool[1], (byte)intPool[78], (byte)intPool[1], (byte)intPool[65]
                        })
                     )
                  ),
                  intPool[2] != 0
               );
               // Uses the same two byte arrays as the writer for its charset name, so both
               // directions of the connection use the same encoding.
               BufferedReader in = new BufferedReader(
                  new InputStreamReader(
                     socket.getInputStream(),
                     StringDecoder.decryptBlowfish(
                        StringDecoder.decodeBytePairs(new byte[]{
                           (byte)intPool[1], (byte)intPool[18], (byte)intPool[1], (byte)intPool[69],
                           (byte)intPool[1], (byte)intPool[70], (byte)intPool[1], (byte)intPool[18],
                           (byte)intPool[1], (byte)intPool[12], (byte)intPool[1], (byte)intPool[18],
                           (byte)intPool[1], (byte)intPool[6], (byte)intPool[1], (byte)intPool[71]
                        }),
                        StringDecoder.decodeBytePairs(new byte[]{
                           (byte)intPool[1], (byte)intPool[50], (byte)intPool[1], (byte)intPool[72],
                           (byte)intPool[1], (byte)intPool[73], (byte)intPool[1], (byte)intPool[70],
                           (byte)intPool[1], (byte)intPool[74], (byte)intPool[1], (byte)intPool[75],
                           (byte)intPool[1], (byte)intPool[15], (byte)intPool[1], (byte)intPool[76],
                           (byte)intPool[1], (byte)intPool[77], (byte)intPool[1], (byte)intPool[53],
                           (byte)intPool[1], (byte)intPool[78], (byte)intPool[1], (byte)intPool[65]
                        })
                     )
                  )
               );

               // Send the greeting only until the server has accepted us once
               if (isZero(authorized ? 1 : 0)) {
                  // The greeting is the single value ConnectScreen2.serverAddress, sent as one
                  // line terminated by println.
                  out.println(ConnectScreen2.serverAddress);
                  // intPool[2] is 1, so from here on the passes skip GameCanvas.showWaiting.
                  reconnect = intPool[2] != 0;
               }

               // If the server closes the stream before replying, readLine returns null and trim
               // throws a NullPointerException. That goes to the connection catch block, and
               // authorized keeps its previous value because the assignment below is never
               // reached.
               String challengeResponse = in.readLine().trim();
               // Only an exact match of the trimmed reply sets authorized to true; any other reply
               // sets it to false, which makes the next pass send the greeting again.
               authorized = challengeResponse.equals(
                  StringDecoder.decryptBlowfish(
                     StringDecoder.decodeBytePairs(new byte[]{
                        (byte)intPool[1], (byte)intPool[23], (byte)intPool[1], (byte)intPool[9],
                        (byte)intPool[1], (byte)intPool[15], (byte)intPool[1], (byte)intPool[23],
                        (byte)intPool[1], (byte)intPool[9], (byte)intPool[1], (byte)intPool[47],
                        (byte)intPool[1], (byte)intPool[79], (byte)intPool[1], (byte)intPool[18]
                     }),
                     StringDecoder.decodeBytePairs(new byte[]{
                        (byte)intPool[1], (byte)intPool[80], (byte)intPool[1], (byte)intPool[42],
                        (byte)intPool[1], (byte)intPool[81], (byte)intPool[1], (byte)intPool[26],
                        (byte)intPool[1], (byte)intPool[81], (byte)intPool[1], (byte)intPool[29],
                        (byte)intPool[1], (byte)intPool[72], (byte)intPool[1], (byte)intPool[82],
                        (byte)intPool[1], (byte)intPool[77], (byte)intPool[1], (byte)intPool[83],
                        (byte)intPool[1], (byte)intPool[27], (byte)intPool[1], (byte)intPool[65]
                     })
                  )
               );
               // The server sends its lines in a fixed order: first line, count line, that many
               // lines, one more line for the messages, then the record line and the entries line.
               // Reading them in any other order shifts every field.
               if (isNonZero(authorized ? 1 : 0)) {
                  // The first of the three entries added to NetworkCanvas.messages below.
                  String firstMessage = in.readLine();
                  // A count line that is missing or not a plain integer makes parseInt throw. The
                  // connection catch block then handles it, and none of the entries have been
                  // added yet.
                  int lineCount = Integer.parseInt(in.readLine());
                  // Collects the counted lines into one string, which becomes the second entry
                  // added to NetworkCanvas.messages.
                  StringBuffer motdBuffer = new StringBuffer();

                  // intPool[1] evaluates to 0, because 8 & ~8 clears the only set bit. The loop
                  // therefore reads exactly lineCount lines, and none at all when the count is
                  // zero or negative.
                  for(int i = intPool[1]; isLess(i, lineCount); ++i) {
                     String motdLine = in.readLine();
                     // Stops early when the stream ends, so a short block is kept as far as it got
                     // instead of failing.
                     if (!isNotNull(motdLine)) {
                        break;
                     }
                     // Every line, the last one included, is followed by the same separator
                     // string. With a count of 2 and lines A and B the buffer holds A, separator,
                     // B, separator; if the stream ends after A it holds only A and one separator.
                     motdBuffer.append(motdLine).append(
                        StringDecoder.decryptBlowfish(
                           StringDecoder.decodeBytePairs(new byte[]{
                              (byte)intPool[1], (byte)intPool[12], (byte)intPool[1], (byte)intPool[6],
                              (byte)intPool[1], (byte)intPool[9], (byte)intPool[1], (byte)intPool[69],
                              (byte)intPool[1], (byte)intPool[3], (byte)intPool[1], (byte)intPool[79],
                              (byte)intPool[1], (byte)intPool[6], (byte)intPool[1], (byte)intPool[84]
                           }),
                           StringDecoder.decodeBytePairs(new byte[]{
                              (byte)intPool[1], (byte)intPool[25], (byte)intPool[1], (byte)intPool[85],
                              (byte)intPool[1], (byte)intPool[70], (byte)intPool[1], (byte)intPool[86],
                              (byte)intPool[1], (byte)intPool[79], (byte)intPool[1], (byte)intPool[87],
                              (byte)intPool[1], (byte)intPool[76], (byte)intPool[1], (byte)intPool[28],
                              (byte)intPool[1], (byte)intPool[74], (byte)intPool[1], (byte)intPool[47],
                              (byte)intPool[1], (byte)intPool[88], (byte)intPool[1], (byte)intPool[65]
                           })
                        )
                     );
                  }
                  // These three entries are added in a fixed order: first line, joined lines, then
                  // the next line.
                  NetworkCanvas.messages.addElement(firstMessage);
                  // Added second, so the joined lines always sit between the first line and the
                  // line read next.
                  NetworkCanvas.messages.addElement(motdBuffer.toString());
                  // The third entry is read straight off the stream, right after the counted
                  // lines.
                  NetworkCanvas.messages.addElement(in.readLine());
                  // Both remaining lines are read before either is parsed, so the stream position
                  // no longer matters once the record table is being processed.
                  String serverTable = in.readLine();
                  // Split below with the same delimiter as the record table; the two byte arrays
                  // match index for index.
                  String entriesLine = in.readLine();

                  // Each piece of the entries line becomes one entry in messages.
                  for(String entry : NetworkClient5.split(
                     entriesLine,
                     StringDecoder.decryptBlowfish(
                        StringDecoder.decodeBytePairs(new byte[]{
                           (byte)intPool[1], (byte)intPool[70], (byte)intPool[1], (byte)intPool[12],
                           (byte)intPool[1], (byte)intPool[18], (byte)intPool[1], (byte)intPool[53],
                           (byte)intPool[1], (byte)intPool[12], (byte)intPool[1], (byte)intPool[47],
                           (byte)intPool[1], (byte)intPool[89], (byte)intPool[1], (byte)intPool[3]
                        }),
                        StringDecoder.decodeBytePairs(new byte[]{
                           (byte)intPool[1], (byte)intPool[18], (byte)intPool[1], (byte)intPool[80],
                           (byte)intPool[1], (byte)intPool[75], (byte)intPool[1], (byte)intPool[28],
                           (byte)intPool[1], (byte)intPool[90], (byte)intPool[1], (byte)intPool[18],
                           (byte)intPool[1], (byte)intPool[30], (byte)intPool[1], (byte)intPool[91],
                           (byte)intPool[1], (byte)intPool[53], (byte)intPool[1], (byte)intPool[25],
                           (byte)intPool[1], (byte)intPool[27], (byte)intPool[1], (byte)intPool[65]
                        })
                     )
                  )) {
                     // Trimming drops spaces around each entry, which the delimiter split leaves
                     // in place.
                     messages.addElement(entry.trim());
                  }

                  // Clears any open menu before the record table is parsed and the screens are set
                  // up.
                  GameCanvas.activeMenu = null;

                  // This inner try keeps table errors apart from connection errors: a bad table
                  // shows its own alert and leaves running true, so the loop connects again.
                  // Because authorized is still true, the next pass skips the greeting.
                  try {
                     // Splits the table line into one string per record, using the same delimiter
                     // as the entries line.
                     String[] records = NetworkClient5.split(
                        serverTable,
                        StringDecoder.decryptBlowfish(
                           StringDecoder.decodeBytePairs(new byte[]{
                              (byte)intPool[1], (byte)intPool[70], (byte)intPool[1], (byte)intPool[12],
                              (byte)intPool[1], (byte)intPool[18], (byte)intPool[1], (byte)intPool[53],
                              (byte)intPool[1], (byte)intPool[12], (byte)intPool[1], (byte)intPool[47],
                              (byte)intPool[1], (byte)intPool[89], (byte)intPool[1], (byte)intPool[3]
                           }),
                           StringDecoder.decodeBytePairs(new byte[]{
                              (byte)intPool[1], (byte)intPool[18], (byte)intPool[1], (byte)intPool[80],
                              (byte)intPool[1], (byte)intPool[75], (byte)intPool[1], (byte)intPool[28],
                              (byte)intPool[1], (byte)intPool[90], (byte)intPool[1], (byte)intPool[18],
                              (byte)intPool[1], (byte)intPool[30], (byte)intPool[1], (byte)intPool[91],
                              (byte)intPool[1], (byte)intPool[53], (byte)intPool[1], (byte)intPool[25],
                              (byte)intPool[1], (byte)intPool[27], (byte)intPool[1], (byte)intPool[65]
                           })
                        )
                     );
                     // All five arrays are replaced and sized to the record count before any
                     // record is parsed. If parsing fails part way, AppMidlet keeps these new
                     // arrays filled only up to the failing record.
                     AppMidlet.recordNames = new String[records.length];
                     AppMidlet.recordValues = new String[records.length];
                     AppMidlet.recordShorts = new short[records.length];
                     AppMidlet.recordBytes = new byte[records.length];
                     AppMidlet.recordInts = new int[records.length];

                     // Each record carries name, value, size and type
                     for(int i = intPool[1]; isLess(i, records.length); ++i) {
                        // Record fields are split with a second delimiter, which differs from the
                        // one between records, and each record is trimmed before it is split.
                        String[] attrs = NetworkClient5.split(
                           records[i].trim(),
                           StringDecoder.decryptBlowfish(
                              StringDecoder.decodeBytePairs(new byte[]{
                                 (byte)intPool[1], (byte)intPool[92], (byte)intPool[1], (byte)intPool[79],
                                 (byte)intPool[1], (byte)intPool[69], (byte)intPool[1], (byte)intPool[89],
                                 (byte)intPool[1], (byte)intPool[12], (byte)intPool[1], (byte)intPool[79],
                                 (byte)intPool[1], (byte)intPool[15], (byte)intPool[1], (byte)intPool[23]
                              }),
                              StringDecoder.decodeBytePairs(new byte[]{
                                 (byte)intPool[1], (byte)intPool[3], (byte)intPool[1], (byte)intPool[93],
                                 (byte)intPool[1], (byte)intPool[42], (byte)intPool[1], (byte)intPool[23],
                                 (byte)intPool[1], (byte)intPool[12], (byte)intPool[1], (byte)intPool[18],
                                 (byte)intPool[1], (byte)intPool[94], (byte)intPool[1], (byte)intPool[95],
                                 (byte)intPool[1], (byte)intPool[96], (byte)intPool[1], (byte)intPool[77],
                                 (byte)intPool[1], (byte)intPool[12], (byte)intPool[1], (byte)intPool[65]
                              })
                           )
                        );
                        // Indices intPool[1], [2], [4] and [5] are 0, 1, 2 and 3, so fields 0 to 3
                        // map to name, value, short and byte. For record 2 with fields n, v, "40"
                        // and "5", this gives recordShorts[2] = 40 and recordBytes[2] = 5.
                        AppMidlet.recordNames[i] = attrs[intPool[1]];
                        AppMidlet.recordValues[i] = attrs[intPool[2]];
                        // parseShort throws on text outside -32768 to 32767, for example "40000".
                        // A record with fewer than three fields throws an index exception. Either
                        // one goes to the table alert.
                        AppMidlet.recordShorts[i] = Short.parseShort(attrs[intPool[4]]);
                        // Same rule for the byte field, whose range is -128 to 127; a value of
                        // "200" fails here.
                        AppMidlet.recordBytes[i] = Byte.parseByte(attrs[intPool[5]]);
                        // Stores the record's own position, so recordInts[i] is always i once the
                        // loop completes.
                        AppMidlet.recordInts[i] = i;
                     }

                     // Runs only after every record has been parsed into the arrays. An exception
                     // from these four calls also reaches the table alert, with running still
                     // true.
                     AppMidlet.saveRecords();
                     RecordStoreClient.purgeStores();
                     GameCanvas.initScreens();
                     // Called after initScreens, in this order, once the records are saved and the
                     // stores purged.
                     GameCanvas.lobbyScreen.enter();
                     // intPool[1] is 0, so this sets running to false; the loop ends after this
                     // pass. Only this point in runLoop stops it.
                     running = intPool[1] != 0;
                  } catch (Exception ex) {
                     // Shows a fixed message built from StringDecoder. The exception itself is
                     // neither printed nor shown.
                     GameCanvas.showAlert(
                        StringDecoder.decryptBlowfish(
                           StringDecoder.decodeBytePairs(new byte[]{
                              (byte)intPool[1], (byte)intPool[18], (byte)intPool[1], (byte)intPool[47],
                              (byte)intPool[1], (byte)intPool[69], (byte)intPool[1], (byte)intPool[47],
                              (byte)intPool[1], (byte)intPool[71], (byte)intPool[1], (byte)intPool[23],
                              (byte)intPool[1], (byte)intPool[3], (byte)intPool[1], (byte)intPool[18]
                           }),
                           StringDecoder.decodeBytePairs(new byte[]{
                              (byte)intPool[1], (byte)intPool[50], (byte)intPool[1], (byte)intPool[98],
                              (byte)intPool[1], (byte)intPool[36], (byte)intPool[1], (byte)intPool[99],
                              (byte)intPool[1], (byte)intPool[80], (byte)intPool[1], (byte)intPool[73],
                              (byte)intPool[1], (byte)intPool[9], (byte)intPool[1], (byte)intPool[39],
                              (byte)intPool[1], (byte)intPool[100], (byte)intPool[1], (byte)intPool[6],
                              (byte)intPool[1], (byte)intPool[26], (byte)intPool[1], (byte)intPool[75],
                              (byte)intPool[1], (byte)intPool[95], (byte)intPool[1], (byte)intPool[101],
                              (byte)intPool[1], (byte)intPool[81], (byte)intPool[1], (byte)intPool[36],
                              (byte)intPool[1], (byte)intPool[72], (byte)intPool[1], (byte)intPool[50],
                              (byte)intPool[1], (byte)intPool[79], (byte)intPool[1], (byte)intPool[92],
                              (byte)intPool[1], (byte)intPool[76], (byte)intPool[1], (byte)intPool[78],
                              (byte)intPool[1], (byte)intPool[25], (byte)intPool[1], (byte)intPool[86],
                              (byte)intPool[1], (byte)intPool[97], (byte)intPool[1], (byte)intPool[102],
                              (byte)intPool[1], (byte)intPool[3], (byte)intPool[1], (byte)intPool[91],
                              (byte)intPool[1], (byte)intPool[25], (byte)intPool[1], (byte)intPool[36],
                              (byte)intPool[1], (byte)intPool[106], (byte)intPool[1], (byte)intPool[94],
                              (byte)intPool[1], (byte)intPool[96], (byte)intPool[1], (byte)intPool[9],
                              (byte)intPool[1], (byte)intPool[94], (byte)intPool[1], (byte)intPool[87],
                              (byte)intPool[1], (byte)intPool[67], (byte)intPool[1], (byte)intPool[73],
                              (byte)intPool[1], (byte)intPool[95], (byte)intPool[1], (byte)intPool[15],
                              (byte)intPool[1], (byte)intPool[47], (byte)intPool[1], (byte)intPool[80],
                              (byte)intPool[1], (byte)intPool[88], (byte)intPool[1], (byte)intPool[65]
                           })
                        )
                     );
                  }
               } else {
                  // On rejection the next line is shown as-is. authorized is now false, so the
                  // next pass sends the greeting again. reconnect stays true, so GameCanvas.showWaiting is
                  // skipped.
                  GameCanvas.showAlert(in.readLine());
               }
            } catch (Exception ex) {
               // Covers failures to connect, a missing reply, a bad count line and stream errors.
               // The stack trace goes to standard error and the user sees a fixed alert, then the
               // loop waits and tries again.
               ex.printStackTrace();
               // Shows a fixed message built from StringDecoder, whatever exception was thrown.
               GameCanvas.showAlert(
                  StringDecoder.decryptBlowfish(
                     StringDecoder.decodeBytePairs(new byte[]{
                        (byte)intPool[1], (byte)intPool[84], (byte)intPool[1], (byte)intPool[47],
                        (byte)intPool[1], (byte)intPool[3], (byte)intPool[1], (byte)intPool[71],
                        (byte)intPool[1], (byte)intPool[89], (byte)intPool[1], (byte)intPool[69],
                        (byte)intPool[1], (byte)intPool[53], (byte)intPool[1], (byte)intPool[84]
                     }),
                     StringDecoder.decodeBytePairs(new byte[]{
                        (byte)intPool[1], (byte)intPool[25], (byte)intPool[1], (byte)intPool[98],
                        (byte)intPool[1], (byte)intPool[101], (byte)intPool[1], (byte)intPool[111],
                        (byte)intPool[1], (byte)intPool[36], (byte)intPool[1], (byte)intPool[75],
                        (byte)intPool[1], (byte)intPool[111], (byte)intPool[1], (byte)intPool[83],
                        (byte)intPool[1], (byte)intPool[36], (byte)intPool[1], (byte)intPool[102],
                        (byte)intPool[1], (byte)intPool[76], (byte)intPool[1], (byte)intPool[102],
                        (byte)intPool[1], (byte)intPool[28], (byte)intPool[1], (byte)intPool[94],
                        (byte)intPool[1], (byte)intPool[83], (byte)intPool[1], (byte)intPool[96],
                        (byte)intPool[1], (byte)intPool[100], (byte)intPool[1], (byte)intPool[53],
                        (byte)intPool[1], (byte)intPool[80], (byte)intPool[1], (byte)intPool[67],
                        (byte)intPool[1], (byte)intPool[100], (byte)intPool[1], (byte)intPool[94],
                        (byte)intPool[1], (byte)intPool[94], (byte)intPool[1], (byte)intPool[77],
                        (byte)intPool[1], (byte)intPool[12], (byte)intPool[1], (byte)intPool[9],
                        (byte)intPool[1], (byte)intPool[74], (byte)intPool[1], (byte)intPool[97],
                        (byte)intPool[1], (byte)intPool[86], (byte)intPool[1], (byte)intPool[116],
                        (byte)intPool[1], (byte)intPool[25], (byte)intPool[1], (byte)intPool[90],
                        (byte)intPool[1], (byte)intPool[79], (byte)intPool[1], (byte)intPool[115],
                        (byte)intPool[1], (byte)intPool[83], (byte)intPool[1], (byte)intPool[112],
                        (byte)intPool[1], (byte)intPool[80], (byte)intPool[1], (byte)intPool[101],
                        (byte)intPool[1], (byte)intPool[102], (byte)intPool[1], (byte)intPool[112],
                        (byte)intPool[1], (byte)intPool[9], (byte)intPool[1], (byte)intPool[15],
                        (byte)intPool[1], (byte)intPool[95], (byte)intPool[1], (byte)intPool[87],
                        (byte)intPool[1], (byte)intPool[99], (byte)intPool[1], (byte)intPool[97],
                        (byte)intPool[1], (byte)intPool[94], (byte)intPool[1], (byte)intPool[113],
                        (byte)intPool[1], (byte)intPool[88], (byte)intPool[1], (byte)intPool[102],
                        (byte)intPool[1], (byte)intPool[98], (byte)intPool[1], (byte)intPool[82],
                        (byte)intPool[1], (byte)intPool[25], (byte)intPool[1], (byte)intPool[82],
                        (byte)intPool[1], (byte)intPool[65], (byte)intPool[1], (byte)intPool[65]
                     })
                  )
               );
            }
         } catch (Exception ignored) {
         }
      }
   }

   /**
    * Builds the constant table before creating messages. Every StringDecoder call in runLoop reads
    * intPool, so this must run before runLoop; the static initializer calls it when the class
    * loads.
    */
   public static void cinitclone() {
      initConstants();
      messages = new ChatClient3();
   }

   /**
    * Any failure to create the socket gives null instead of an exception, so a caller has to check
    * the result before using it.
    */
   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Allocates 124 entries, indices 0 to 123, and sets each one from a constant expression.
    * runLoop reads them as byte values, as array indices and as the port.
    */
   private static void initConstants() {
      intPool = new int[124];
      intPool[0] = 1 << (1 << (1 << 1));
      // 1 << 3 is 8 and 8 ^ -1 is ~8, so this entry is 8 & ~8, which is 0. runLoop uses it as the
      // first index and as the false value that stops the loop.
      intPool[1] = 1 << 3 & (1 << 3 ^ -1);
      // Used as the true flag for autoflush and for reconnect, and as index 1 when reading record
      // fields.
      intPool[2] = 1;
      intPool[3] = (0x5e ^ 0x53) << (1 << 1);
      // Index 2 of a record's fields, the short value.
      intPool[4] = 1 << 1;
      // Index 3 of a record's fields, the byte value.
      intPool[5] = 3;
      intPool[6] = 0xb3 ^ 0x82;
      intPool[7] = 1 << (1 << 1);
      intPool[8] = 0xb9 ^ 0xbc;
      intPool[9] = ((0xab ^ 0x88) << (1 << 1) ^ 109 + 14 - -15 + 51) << 1;
      intPool[10] = 3 << 1;
      intPool[11] = 0x3c ^ 0x3b;
      intPool[12] = 3 << (1 << (1 << 1));
      intPool[13] = 1 << 3;
      intPool[14] = 0xc ^ 5;
      intPool[15] = ((0x34 ^ 0x31) << (0x92 ^ 0x97) ^ 131 + 41 - 42 + 37) << 3;
      intPool[16] = (1 << 1 ^ (0x6a ^ 0x6d)) << 1;
      intPool[17] = 0x79 ^ 0x72;
      intPool[18] = 0x7f ^ 0x4c;
      intPool[19] = 3 << (1 << 1);
      intPool[20] = 0x3e ^ 0x77 ^ (0xb4 ^ 0xa5) << (1 << 1);
      intPool[21] = (0xd1 ^ 0xac ^ (0xad ^ 0x90) << 1) << 1;
      intPool[22] = 0x8f ^ 0x80;
      intPool[23] = (0x8a ^ 0x91) << 1;
      intPool[24] = (0x8b ^ 0xb4) << 1 ^ (4 ^ 0x3f);
      intPool[25] = (0xcd ^ 0xc0) << 3;
      intPool[26] = 0x38 ^ 0x75;
      intPool[27] = 1 << (0x50 ^ 0x55) ^ (0xc9 ^ 0x8e);
      intPool[28] = (3 ^ 6) << (1 << (1 << 1));
      intPool[29] = (0xa6 ^ 0xb5) << (1 << 1) ^ (0x9e ^ 0xa7);
      intPool[30] = 0xe ^ 0x5d;
      intPool[31] = 0x8d ^ 0x9c;
      intPool[32] = ((0xb3 ^ 0x9a) << (1 << 1) ^ 96 + 8 - 55 + 124) << 1;
      intPool[33] = 0x6f ^ 0x7c;
      intPool[34] = (1 ^ 4) << (1 << 1);
      intPool[35] = 0xac ^ 0xb9;
      intPool[36] = (0x23 ^ 0x18) << 1;
      intPool[37] = (0xd ^ 6) << 1;
      intPool[38] = 0x61 ^ 0xc ^ (0x72 ^ 0x4f) << 1;
      intPool[39] = (0x76 ^ 0x5f) << 1;
      intPool[40] = 3 << 3;
      intPool[41] = (7 ^ 0x26) << 1 ^ (0x65 ^ 0x3e);
      intPool[42] = (1 << (1 << (1 << 1)) ^ (0xb6 ^ 0xaf)) << 3;
      intPool[43] = ((0xb1 ^ 0x92) << (1 << 1) ^ 107 + 89 - 153 + 86) << 1;
      intPool[44] = 0x28 ^ 0x33;
      intPool[45] = (1 << (0x70 ^ 0x75) ^ (0x14 ^ 0x33)) << (1 << 1);
      intPool[46] = 0x44 ^ 0x59;
      intPool[47] = (0x5c ^ 0x45) << 1;
      intPool[48] = (143 + 64 - 50 + 30 ^ (0x67 ^ 0x4a) << (1 << 1)) << 1;
      intPool[49] = 0x3e ^ 0x7d ^ (0x91 ^ 0x86) << (1 << 1);
      intPool[50] = 0x6b ^ 0x40;
      intPool[51] = 1 << (0x2d ^ 0x28);
      intPool[52] = 0x11 ^ 0x30;
      intPool[53] = (0xe7 ^ 0xa2) << 1 ^ 42 + 190 - 230 + 189;
      intPool[54] = (0xd1 ^ 0xc0) << 1;
      intPool[55] = 0xbe ^ 0x9d;
      intPool[56] = (134 + 140 - 135 + 32 ^ (0x5b ^ 0xa) << 1) << (1 << 1);
      intPool[57] = 0x8c ^ 0xb5 ^ (0x11 ^ 0x16) << (1 << 1);
      intPool[58] = (0x36 ^ 0x25) << 1;
      intPool[59] = 0x5c ^ 0x7b;
      intPool[60] = (0xa3 ^ 0xa6) << 3;
      intPool[61] = 37 + 26 - 38 + 124 ^ (0x85 ^ 0xaa) << (1 << 1);
      intPool[62] = (0xe ^ 0x1b) << 1;
      intPool[63] = (0x86 ^ 0x8d) << (1 << 1);
      intPool[64] = 74 + 64 - 108 + 97 ^ (0x71 ^ 0x58) << 1;
      intPool[65] = 0x29 ^ 0x14;
      intPool[66] = (0x1e ^ 9) << 1;
      intPool[67] = 0xec ^ 0xc3;
      intPool[68] = (1 << 3) + (95 + 331 - 259 + 310) - ((0xc6 ^ 0xa7) << 1)
              + ((0x14 ^ 0x7f) << 1) << (1 << (1 << 1));
      intPool[69] = 0x15 ^ 0x74;
      intPool[70] = (138 + 143 - 137 + 11 ^ (0xde ^ 0x9f) << 1) << (1 << 1);
      intPool[71] = ((0x75 ^ 0x58) << (1 << 1) ^ 49 + 88 - 134 + 132) << 1;
      intPool[72] = ((0xdd ^ 0x9e) << 1 ^ 121 + 27 - 19 + 42) << 1;
      intPool[73] = 0x11 ^ 0x24 ^ (0x79 ^ 0x66) << (1 << 1);
      intPool[74] = (0xd ^ 0x2a) << 1;
      intPool[75] = ((0x3c ^ 0x33) << (1 << 1) ^ (0xc1 ^ 0xc4)) << 1;
      intPool[76] = 126 + 105 - 111 + 91 ^ (0x28 ^ 0x77) << 1;
      intPool[77] = 0xed ^ 0xa2;
      intPool[78] = 0xc5 ^ 0x8a ^ (0x43 ^ 0x4a) << (1 << 1);
      intPool[79] = 0x32 ^ 5;
      intPool[80] = (1 << (0x56 ^ 0x53) ^ (0x39 ^ 2)) << (1 << 1);
      intPool[81] = 0x40 ^ 0x33 ^ (0x74 ^ 0x25) & ~(0xf9 ^ 0xa8);
      intPool[82] = 44 + 10 - 10 + 209 ^ (0x31 ^ 0x1a) << (1 << 1);
      intPool[83] = 123 + 58 - 130 + 162 ^ (0x61 ^ 0x30) << 1;
      intPool[84] = 0xb6 ^ 0x8f;
      intPool[85] = (6 ^ 0x2d) << 1;
      intPool[86] = 0x3b ^ 0x42;
      intPool[87] = 0x7d ^ 0x12;
      intPool[88] = 0xb6 ^ 0x93 ^ (0x38 ^ 0x3f) << (1 << (1 << 1));
      intPool[89] = (0xb6 ^ 0xa1) << (1 << 1) ^ (0x62 ^ 0x5d);
      intPool[90] = (0x64 ^ 0x17 ^ (0x94 ^ 0xa7) << 1) << (1 << 1);
      intPool[91] = (0xd4 ^ 0xbf ^ (0xa1 ^ 0x8e) << 1) << 1;
      intPool[92] = (3 ^ 0x10) << (1 << 1) ^ (0x89 ^ 0xa0);
      intPool[93] = 31 + 19 - 18 + 95 << 1 ^ 33 + 178 - 41 + 19;
      intPool[94] = 0x6c ^ 0x1d;
      intPool[95] = 0x20 ^ 0x61;
      intPool[96] = (0xc8 ^ 0xc7) << 3;
      intPool[97] = (0x1f ^ 0x14) << 3;
      intPool[98] = ((0x37 ^ 0x3e) << 1 ^ (0x69 ^ 0x66)) << (1 << 1);
      intPool[99] = (0xa7 ^ 0xbc) << 1 ^ (0x9a ^ 0xc5);
      intPool[100] = (172 + 64 - 172 + 125 ^ 1 << (0xa9 ^ 0xae)) << 1;
      intPool[101] = (0xed ^ 0x80 ^ (0x9b ^ 0xae) << 1) << (1 << (1 << 1));
      intPool[102] = 0x48 ^ 0xf;
      intPool[103] = ((0xe2 ^ 0x8f) << 1 ^ 118 + 10 - 121 + 192) << 1;
      intPool[104] = (0x76 ^ 0x7b) << 3 ^ (0xf4 ^ 0xa7);
      intPool[105] = (0x91 ^ 0xc6 ^ (0x6e ^ 0x65) << 3) << (1 << 1);
      intPool[106] = (0x86 ^ 0xa7) << 1;
      intPool[107] = (0x81 ^ 0x9e) << 1;
      intPool[108] = 3 << (0x44 ^ 0x41) ^ (0x22 ^ 0x7d);
      intPool[109] = 1 << (3 << 1);
      intPool[110] = (0xb2 ^ 0xbd ^ (0xbb ^ 0xb4) << 1) << (1 << 1);
      intPool[111] = ((0x46 ^ 0x57) << 1 ^ 1) << 1;
      intPool[112] = ((0x24 ^ 0x33) << 3 ^ 51 + 98 - 93 + 101) << 1;
      intPool[113] = 0x4f ^ 0x40 ^ (0x44 ^ 0x55) << (1 << 1);
      intPool[114] = (0x7a ^ 0x1b ^ (0x8f ^ 0xb6) << 1) << (1 << 1);
      intPool[115] = 0x21 ^ 0x76;
      intPool[116] = (0x1a ^ 0x5b ^ (0x86 ^ 0xbd) << 1) << 1;
      intPool[117] = (0x11 ^ 0x7e) << 1 ^ 77 + 52 - 85 + 91;
      intPool[118] = 0xfa ^ 0xa1;
      intPool[119] = ((0x80 ^ 0x87) << (1 << 1) ^ (0x3f ^ 0x34)) << (1 << 1);
      intPool[120] = 0x3c ^ 0x61;
      intPool[121] = (0x75 ^ 0x5a) << 1;
      intPool[122] = 0xeb ^ 0xb4;
      intPool[123] = 3 << ((0x50 ^ 1) << 1 ^ 63 + 21 - 74 + 157);
   }

   /**
    * Small wrappers over a comparison, a null check and zero tests; the boolean flags are passed
    * in as 1 or 0.
    */
   private static boolean isLess(int a, int b) {
      return a < b;
   }

   private static boolean isNotNull(Object o) {
      return o != null;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Resets every static field to its default. intPool becomes null, so no string can be built
    * until cinitclone fills the table again, and running false makes runLoop exit at its next
    * check.
    */
   public static void clears() {
      running = false;
      authorized = false;
      messages = null;
      reconnect = false;
      intPool = null;
   }
}
