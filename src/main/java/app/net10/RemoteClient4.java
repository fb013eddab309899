/*
 * Runs a background loop that connects and logs in, retrying every few seconds until it succeeds,
 * then loads server data into shared application state and moves to the lobby screen. run checks
 * the static running flag before each pass. Each pass sleeps, builds the host and a character set
 * name from constants-table entries through StringDecoder, opens a socket on port constants[68]
 * and exchanges text lines. If the first reply line matches, run reads an id, a counted block of
 * lines, a total, a header line and an item line, and these fill NetworkCanvas.messages, items and
 * the AppMidlet record arrays before running is cleared. The static initializer builds the table
 * and items, so initStatics must run again after clears before run is used.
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
 * Every member that does work is static and uses the flags below, so what one pass of run leaves
 * in them carries into the next pass.
 */
public final class RemoteClient4 {

   public int code;
   public String name;
   public String value;
   /**
    * This is the loop condition for run. run clears it after records load, and clears also clears
    * it; nothing in this class sets it to true, so other code must do that before run does
    * anything.
    */
   public static boolean running;
   /**
    * Set by comparing the server's first reply line with a decrypted string. It stays true across
    * passes, so after one match later passes skip sending ConnectScreen2.serverAddress and read
    * the reply at once.
    */
   public static boolean authenticated;
   /**
    * Receives each trimmed entry of the item line after login. initStatics creates it and clears
    * sets it to null, so it must be re-created before run reaches the item loop.
    */
   public static ChatClient3 items;
   /**
    * Becomes true once the address line has been sent, which stops run from calling
    * GameCanvas.showWaiting on later passes; only clears resets it.
    */
   public static boolean reconnectPending;
   /**
    * Table of 124 ints filled by initConstants. run reads entries from it for byte values, loop
    * starts, flag values, field indexes and the port. Entries 1 and 2 hold 0 and 1, so
    * constants[1] != 0 is false and constants[2] != 0 is true.
    */
   private static int[] constants;

   /**
    * Each iteration is one pass: wait, connect, send or skip the address line, read the reply,
    * then either load data or show the server's message. A failure ends only the current pass, and
    * the loop tries again while running is true.
    */
   public static void run() {
      // running is checked only at the top of each pass, so clearing it mid-pass still lets that
      // pass finish, including its sleep and connection.
      while (running) {
         try {
            // The waiting screen is shown only until the address has been sent once; later retries
            // skip it.
            if (!reconnectPending) {
               GameCanvas.showWaiting();
            }

            // Waits 3120 ms before every attempt, including the first, which also spaces out
            // retries after failures. An InterruptedException here goes to the outer catch, and
            // the loop simply continues.
            Thread.sleep(3120L);
            // The server address is kept encrypted together with its key
            String addressKey = StringDecoder.decodeBytePairs(
               new byte[]{
                  (byte)constants[1], (byte)constants[3],
                  (byte)constants[1], (byte)constants[6],
                  (byte)constants[1], (byte)constants[9],
                  (byte)constants[1], (byte)constants[12],
                  (byte)constants[1], (byte)constants[15],
                  (byte)constants[1], (byte)constants[18],
                  (byte)constants[1], (byte)constants[18],
                  (byte)constants[1], (byte)constants[23]
               }
            );
            // The key decoded just above and a second decoded byte run go into decryptBlowfish,
            // and its result is the host name passed to SocketFactory.openSocket. Every byte array
            // here alternates constants[1] with another table entry, so each pair starts with 0.
            String host = StringDecoder.decryptBlowfish(
               addressKey,
               StringDecoder.decodeBytePairs(
                  new byte[]{
                     (byte)constants[1], (byte)constants[24],
                     (byte)constants[1], (byte)constants[25],
                     (byte)constants[1], (byte)constants[26],
                     (byte)constants[1], (byte)constants[27],
                     (byte)constants[1], (byte)constants[28],
                     (byte)constants[1], (byte)constants[29],
                     (byte)constants[1], (byte)constants[30],
                     (byte)constants[1], (byte)constants[23],
                     (byte)constants[1], (byte)constants[15],
                     (byte)constants[1], (byte)constants[3],
                     (byte)constants[1], (byte)constants[36],
                     (byte)constants[1], (byte)constants[39],
                     (byte)constants[1], (byte)constants[42],
                     (byte)constants[1], (byte)constants[36],
                     (byte)constants[1], (byte)constants[47],
                     (byte)constants[1], (byte)constants[50],
                     (byte)constants[1], (byte)constants[53],
                     (byte)constants[1], (byte)constants[28],
                     (byte)constants[1], (byte)constants[42],
                     (byte)constants[1], (byte)constants[6],
                     (byte)constants[1], (byte)constants[36],
                     (byte)constants[1], (byte)constants[27],
                     (byte)constants[1], (byte)constants[65],
                     (byte)constants[1], (byte)constants[65]
                  }
               )
            );
            // constants[68] is 8080, the only table entry too large to fit in a byte.
            int port = constants[68];

            // The try-with-resources statement closes the socket at the end of every pass, whether
            // it succeeds or fails, so each retry opens a new connection. Its catch clause also
            // receives exceptions thrown while opening the socket, not only those thrown inside
            // the body.
            try (Socket socket = SocketFactory.openSocket(host, port)) {
               OutputStream outputStream = socket.getOutputStream();
               // Output goes through a writer whose character set name is decrypted from two
               // decoded byte runs. The last argument, constants[2] != 0, is true, which turns on
               // auto-flush, so each println is sent at once without an explicit flush.
               PrintWriter out = new PrintWriter(
                  new OutputStreamWriter(
                     outputStream,
                     StringDecoder.decryptBlowfish(
                        StringDecoder.decodeBytePairs(
                           new byte[]{
                              (byte)constants[1], (byte)constants[18],
                              (byte)constants[1], (byte)constants[69],
                              (byte)constants[1], (byte)constants[70],
                              (byte)constants[1], (byte)constants[18],
                              (byte)constants[1], (byte)constants[12],
                              (byte)constants[1], (byte)constants[18],
                              (byte)constants[1], (byte)constants[6],
                              (byte)constants[1], (byte)constants[71]
                           }
                        ),
                        StringDecoder.decodeBytePairs(
                           new byte[]{
                              (byte)constants[1], (byte)constants[50],
                              (byte)constants[1], (byte)constants[72],
                              (byte)constants[1], (byte)constants[73],
                              (byte)constants[1], (byte)constants[70],
                              (byte)constants[1], (byte)constants[74],
                              (byte)constants[1], (byte)constants[75],
                              (byte)constants[1], (byte)constants[15],
                              (byte)constants[1], (byte)constants[76],
                              (byte)constants[1], (byte)constants[77],
                              (byte)constants[1], (byte)constants[53],
                              (byte)constants[1], (byte)constants[78],
                              (byte)constants[1], (byte)constants[65]
                           }
                        )
                     )
                  ),
                  constants[2] != 0
               );
               // The reader is built with the same decoded character set name as the writer, from
               // identical byte runs, so both directions use one encoding.
               InputStream inputStream = socket.getInputStream();
               BufferedReader in = new BufferedReader(
                  new InputStreamReader(
                     inputStream,
                     StringDecoder.decryptBlowfish(
                        StringDecoder.decodeBytePairs(
                           new byte[]{
                              (byte)constants[1], (byte)constants[18],
                              (byte)constants[1], (byte)constants[69],
                              (byte)constants[1], (byte)constants[70],
                              (byte)constants[1], (byte)constants[18],
                              (byte)constants[1], (byte)constants[12],
                              (byte)constants[1], (byte)constants[18],
                              (byte)constants[1], (byte)constants[6],
                              (byte)constants[1], (byte)constants[71]
                           }
                        ),
                        StringDecoder.decodeBytePairs(
                           new byte[]{
                              (byte)constants[1], (byte)constants[50],
                              (byte)constants[1], (byte)constants[72],
                              (byte)constants[1], (byte)constants[73],
                              (byte)constants[1], (byte)constants[70],
                              (byte)constants[1], (byte)constants[74],
                              (byte)constants[1], (byte)constants[75],
                              (byte)constants[1], (byte)constants[15],
                              (byte)constants[1], (byte)constants[76],
                              (byte)constants[1], (byte)constants[77],
                              (byte)constants[1], (byte)constants[53],
                              (byte)constants[1], (byte)constants[78],
                              (byte)constants[1], (byte)constants[65]
                           }
                        )
                     )
                  )
               );
               // The address line is sent only until one exchange succeeds; once authenticated is
               // true, later passes start by reading the reply.
               if (!authenticated) {
                  out.println(ConnectScreen2.serverAddress);
                  // Set right after the send, so the next pass skips the waiting screen even if
                  // the reply fails later in this pass.
                  reconnectPending = constants[2] != 0;
               }

               // If the server closes the stream before sending a line, readLine returns null and
               // the trim call throws NullPointerException. That exception lands in the connection
               // catch below and shows its alert.
               String reply = in.readLine().trim();
               // A reply equal to the decrypted string logs in. Any other text sets authenticated
               // back to false, and the next line read is shown to the user as the server's
               // message.
               authenticated = reply.equals(
                  StringDecoder.decryptBlowfish(
                     StringDecoder.decodeBytePairs(
                        new byte[]{
                           (byte)constants[1], (byte)constants[23],
                           (byte)constants[1], (byte)constants[9],
                           (byte)constants[1], (byte)constants[15],
                           (byte)constants[1], (byte)constants[23],
                           (byte)constants[1], (byte)constants[9],
                           (byte)constants[1], (byte)constants[47],
                           (byte)constants[1], (byte)constants[79],
                           (byte)constants[1], (byte)constants[18]
                        }
                     ),
                     StringDecoder.decodeBytePairs(
                        new byte[]{
                           (byte)constants[1], (byte)constants[80],
                           (byte)constants[1], (byte)constants[42],
                           (byte)constants[1], (byte)constants[81],
                           (byte)constants[1], (byte)constants[26],
                           (byte)constants[1], (byte)constants[81],
                           (byte)constants[1], (byte)constants[29],
                           (byte)constants[1], (byte)constants[72],
                           (byte)constants[1], (byte)constants[82],
                           (byte)constants[1], (byte)constants[77],
                           (byte)constants[1], (byte)constants[83],
                           (byte)constants[1], (byte)constants[27],
                           (byte)constants[1], (byte)constants[65]
                        }
                     )
                  )
               );
               // After login, everything below reads further lines from the same reader. An
               // exception thrown before the inner try reaches the connection catch, not the
               // record alert.
               if (authenticated) {
                  // The lines that follow are read in a fixed order: id, line count, that many
                  // lines, total, header line, item line. If the server sends a different layout,
                  // every later field shifts.
                  String id = in.readLine();
                  // A non-numeric or missing line makes parseInt throw, which ends the pass
                  // through the connection catch. A count of zero or below reads no lines and
                  // leaves the buffer empty.
                  int itemLineCount = Integer.parseInt(in.readLine());
                  // Collects the counted lines, each followed by the same decrypted separator
                  // string; with a count of 2 the result is line one, separator, line two,
                  // separator.
                  StringBuffer sb = new StringBuffer();

                  // The loop starts at constants[1], which is 0, so exactly itemLineCount lines
                  // are read.
                  for (int i = constants[1]; i < itemLineCount; i++) {
                     sb.append(in.readLine()).append(
                        StringDecoder.decryptBlowfish(
                           StringDecoder.decodeBytePairs(
                              new byte[]{
                                 (byte)constants[1], (byte)constants[12],
                                 (byte)constants[1], (byte)constants[6],
                                 (byte)constants[1], (byte)constants[9],
                                 (byte)constants[1], (byte)constants[69],
                                 (byte)constants[1], (byte)constants[3],
                                 (byte)constants[1], (byte)constants[79],
                                 (byte)constants[1], (byte)constants[6],
                                 (byte)constants[1], (byte)constants[84]
                              }
                           ),
                           StringDecoder.decodeBytePairs(
                              new byte[]{
                                 (byte)constants[1], (byte)constants[25],
                                 (byte)constants[1], (byte)constants[85],
                                 (byte)constants[1], (byte)constants[70],
                                 (byte)constants[1], (byte)constants[86],
                                 (byte)constants[1], (byte)constants[79],
                                 (byte)constants[1], (byte)constants[87],
                                 (byte)constants[1], (byte)constants[76],
                                 (byte)constants[1], (byte)constants[28],
                                 (byte)constants[1], (byte)constants[74],
                                 (byte)constants[1], (byte)constants[47],
                                 (byte)constants[1], (byte)constants[88],
                                 (byte)constants[1], (byte)constants[65]
                              }
                           )
                        )
                     );
                  }

                  // id, the joined block and total are added to NetworkCanvas.messages in that
                  // order, three entries per successful login.
                  String total = in.readLine();
                  NetworkCanvas.messages.addElement(id);
                  NetworkCanvas.messages.addElement(sb.toString());
                  NetworkCanvas.messages.addElement(total);
                  // The header line is read before the item line but parsed after it, inside its
                  // own try, so a bad header still leaves the items that were already added.
                  String headerLine = in.readLine();
                  String itemLine = in.readLine();
                  // NetworkClient5.split splits the item line on a decrypted delimiter; the header
                  // line below is split on the same delimiter.
                  String[] parts = NetworkClient5.split(
                     itemLine,
                     StringDecoder.decryptBlowfish(
                        StringDecoder.decodeBytePairs(
                           new byte[]{
                              (byte)constants[1], (byte)constants[70],
                              (byte)constants[1], (byte)constants[12],
                              (byte)constants[1], (byte)constants[18],
                              (byte)constants[1], (byte)constants[53],
                              (byte)constants[1], (byte)constants[12],
                              (byte)constants[1], (byte)constants[47],
                              (byte)constants[1], (byte)constants[89],
                              (byte)constants[1], (byte)constants[3]
                           }
                        ),
                        StringDecoder.decodeBytePairs(
                           new byte[]{
                              (byte)constants[1], (byte)constants[18],
                              (byte)constants[1], (byte)constants[80],
                              (byte)constants[1], (byte)constants[75],
                              (byte)constants[1], (byte)constants[28],
                              (byte)constants[1], (byte)constants[90],
                              (byte)constants[1], (byte)constants[18],
                              (byte)constants[1], (byte)constants[30],
                              (byte)constants[1], (byte)constants[91],
                              (byte)constants[1], (byte)constants[53],
                              (byte)constants[1], (byte)constants[25],
                              (byte)constants[1], (byte)constants[27],
                              (byte)constants[1], (byte)constants[65]
                           }
                        )
                     )
                  );

                  // Appends to items without clearing it first, so entries from an earlier login
                  // stay ahead of the new ones.
                  for (int i = constants[1]; i < parts.length; i++) {
                     items.addElement(parts[i].trim());
                  }

                  // The active menu is cleared before record parsing, so it stays cleared even if
                  // that parsing fails.
                  GameCanvas.activeMenu = null;

                  // Failures in this block get their own alert and do not clear running, so the
                  // loop comes round again. On that pass authenticated is still true, so no
                  // address is sent and the reply line is read first.
                  try {
                     parts = NetworkClient5.split(
                        headerLine,
                        StringDecoder.decryptBlowfish(
                           StringDecoder.decodeBytePairs(
                              new byte[]{
                                 (byte)constants[1], (byte)constants[70],
                                 (byte)constants[1], (byte)constants[12],
                                 (byte)constants[1], (byte)constants[18],
                                 (byte)constants[1], (byte)constants[53],
                                 (byte)constants[1], (byte)constants[12],
                                 (byte)constants[1], (byte)constants[47],
                                 (byte)constants[1], (byte)constants[89],
                                 (byte)constants[1], (byte)constants[3]
                              }
                           ),
                           StringDecoder.decodeBytePairs(
                              new byte[]{
                                 (byte)constants[1], (byte)constants[18],
                                 (byte)constants[1], (byte)constants[80],
                                 (byte)constants[1], (byte)constants[75],
                                 (byte)constants[1], (byte)constants[28],
                                 (byte)constants[1], (byte)constants[90],
                                 (byte)constants[1], (byte)constants[18],
                                 (byte)constants[1], (byte)constants[30],
                                 (byte)constants[1], (byte)constants[91],
                                 (byte)constants[1], (byte)constants[53],
                                 (byte)constants[1], (byte)constants[25],
                                 (byte)constants[1], (byte)constants[27],
                                 (byte)constants[1], (byte)constants[65]
                              }
                           )
                        )
                     );
                     // Five parallel arrays, each sized to the number of header entries; index i
                     // in each array describes the same record.
                     AppMidlet.recordNames = new String[parts.length];
                     AppMidlet.recordValues = new String[parts.length];
                     AppMidlet.recordShorts = new short[parts.length];
                     AppMidlet.recordBytes = new byte[parts.length];
                     AppMidlet.recordInts = new int[parts.length];

                     // Walks every header entry from index 0 and fills slot i in all five arrays.
                     for (int i = constants[1]; i < parts.length; i++) {
                        // Each trimmed header entry is split again on a second decrypted
                        // delimiter. Fewer than four resulting fields throws
                        // ArrayIndexOutOfBoundsException, which lands in the catch below.
                        String[] fields = NetworkClient5.split(
                           parts[i].trim(),
                           StringDecoder.decryptBlowfish(
                              StringDecoder.decodeBytePairs(
                                 new byte[]{
                                    (byte)constants[1], (byte)constants[92],
                                    (byte)constants[1], (byte)constants[79],
                                    (byte)constants[1], (byte)constants[69],
                                    (byte)constants[1], (byte)constants[89],
                                    (byte)constants[1], (byte)constants[12],
                                    (byte)constants[1], (byte)constants[79],
                                    (byte)constants[1], (byte)constants[15],
                                    (byte)constants[1], (byte)constants[23]
                                 }
                              ),
                              StringDecoder.decodeBytePairs(
                                 new byte[]{
                                    (byte)constants[1], (byte)constants[3],
                                    (byte)constants[1], (byte)constants[93],
                                    (byte)constants[1], (byte)constants[42],
                                    (byte)constants[1], (byte)constants[23],
                                    (byte)constants[1], (byte)constants[12],
                                    (byte)constants[1], (byte)constants[18],
                                    (byte)constants[1], (byte)constants[94],
                                    (byte)constants[1], (byte)constants[95],
                                    (byte)constants[1], (byte)constants[96],
                                    (byte)constants[1], (byte)constants[77],
                                    (byte)constants[1], (byte)constants[12],
                                    (byte)constants[1], (byte)constants[65]
                                 }
                              )
                           )
                        );
                        // The field indexes come from the table: constants[1], [2], [4] and [5]
                        // are 0, 1, 2 and 3. Fields 0 and 1 are stored as strings, field 2 as a
                        // short and field 3 as a byte.
                        AppMidlet.recordNames[i] = fields[constants[1]];
                        AppMidlet.recordValues[i] = fields[constants[2]];
                        // parseShort and parseByte throw NumberFormatException for non-numeric or
                        // out-of-range text, such as 200 in the byte field, and that exception
                        // also lands in the catch below.
                        AppMidlet.recordShorts[i] = Short.parseShort(fields[constants[4]]);
                        AppMidlet.recordBytes[i] = Byte.parseByte(fields[constants[5]]);
                        // Stores the entry's own position, so recordInts holds 0, 1, 2 and so on
                        // in header order.
                        AppMidlet.recordInts[i] = i;
                     }

                     // Reached only after every entry has parsed. The records are then saved, the
                     // record stores purged, the screens set up and the lobby entered, in that
                     // order.
                     AppMidlet.saveRecords();
                     RecordStoreClient.purgeStores();
                     GameCanvas.initScreens();
                     GameCanvas.lobbyScreen.enter();
                     // constants[1] is 0, so this sets running to false, and the while loop exits
                     // after this pass once the socket has been closed.
                     running = constants[1] != 0;
                  } catch (Exception e) {
                     // Key for the record-parsing alert, decoded separately from the
                     // connection-failure key further down.
                     String errorKey = StringDecoder.decodeBytePairs(
                        new byte[]{
                           (byte)constants[1], (byte)constants[18],
                           (byte)constants[1], (byte)constants[47],
                           (byte)constants[1], (byte)constants[69],
                           (byte)constants[1], (byte)constants[47],
                           (byte)constants[1], (byte)constants[71],
                           (byte)constants[1], (byte)constants[23],
                           (byte)constants[1], (byte)constants[3],
                           (byte)constants[1], (byte)constants[18]
                        }
                     );
                     // Shows a fixed decrypted message and discards the exception itself; the loop
                     // then retries while running is true.
                     GameCanvas.showAlert(
                        StringDecoder.decryptBlowfish(
                           errorKey,
                           StringDecoder.decodeBytePairs(
                              new byte[]{
                                 (byte)constants[1], (byte)constants[50],
                                 (byte)constants[1], (byte)constants[98],
                                 (byte)constants[1], (byte)constants[36],
                                 (byte)constants[1], (byte)constants[99],
                                 (byte)constants[1], (byte)constants[80],
                                 (byte)constants[1], (byte)constants[73],
                                 (byte)constants[1], (byte)constants[9],
                                 (byte)constants[1], (byte)constants[39],
                                 (byte)constants[1], (byte)constants[100],
                                 (byte)constants[1], (byte)constants[6],
                                 (byte)constants[1], (byte)constants[26],
                                 (byte)constants[1], (byte)constants[75],
                                 (byte)constants[1], (byte)constants[95],
                                 (byte)constants[1], (byte)constants[101],
                                 (byte)constants[1], (byte)constants[81],
                                 (byte)constants[1], (byte)constants[36],
                                 (byte)constants[1], (byte)constants[72],
                                 (byte)constants[1], (byte)constants[50],
                                 (byte)constants[1], (byte)constants[79],
                                 (byte)constants[1], (byte)constants[92],
                                 (byte)constants[1], (byte)constants[76],
                                 (byte)constants[1], (byte)constants[78],
                                 (byte)constants[1], (byte)constants[25],
                                 (byte)constants[1], (byte)constants[86],
                                 (byte)constants[1], (byte)constants[97],
                                 (byte)constants[1], (byte)constants[102],
                                 (byte)constants[1], (byte)constants[3],
                                 (byte)constants[1], (byte)constants[91],
                                 (byte)constants[1], (byte)constants[25],
                                 (byte)constants[1], (byte)constants[36],
                                 (byte)constants[1], (byte)constants[106],
                                 (byte)constants[1], (byte)constants[94],
                                 (byte)constants[1], (byte)constants[96],
                                 (byte)constants[1], (byte)constants[9],
                                 (byte)constants[1], (byte)constants[94],
                                 (byte)constants[1], (byte)constants[87],
                                 (byte)constants[1], (byte)constants[67],
                                 (byte)constants[1], (byte)constants[73],
                                 (byte)constants[1], (byte)constants[95],
                                 (byte)constants[1], (byte)constants[15],
                                 (byte)constants[1], (byte)constants[47],
                                 (byte)constants[1], (byte)constants[80],
                                 (byte)constants[1], (byte)constants[88],
                                 (byte)constants[1], (byte)constants[65]
                              }
                           )
                        )
                     );
                  }
               } else {
                  // When the reply does not match, the next line from the server is shown
                  // unchanged, and the loop tries again after the usual wait because running has
                  // not changed.
                  String message = in.readLine();
                  GameCanvas.showAlert(message);
               }
            } catch (Exception e) {
               // Prints the stack trace, then shows a fixed decrypted alert. This catch belongs to
               // the try-with-resources statement, so socket-opening failures arrive here too.
               e.printStackTrace();
               // Key for the connection alert, built from a different byte run than the
               // record-parsing key.
               String errorKey = StringDecoder.decodeBytePairs(
                  new byte[]{
                     (byte)constants[1], (byte)constants[84],
                     (byte)constants[1], (byte)constants[47],
                     (byte)constants[1], (byte)constants[3],
                     (byte)constants[1], (byte)constants[71],
                     (byte)constants[1], (byte)constants[89],
                     (byte)constants[1], (byte)constants[69],
                     (byte)constants[1], (byte)constants[53],
                     (byte)constants[1], (byte)constants[84]
                  }
               );
               // The same alert appears for every failure in this block, whether in connecting,
               // reading the reply or parsing the count. The pass then ends, and the loop retries
               // while running stays true.
               GameCanvas.showAlert(
                  StringDecoder.decryptBlowfish(
                     errorKey,
                     StringDecoder.decodeBytePairs(
                        new byte[]{
                           (byte)constants[1], (byte)constants[25],
                           (byte)constants[1], (byte)constants[98],
                           (byte)constants[1], (byte)constants[101],
                           (byte)constants[1], (byte)constants[111],
                           (byte)constants[1], (byte)constants[36],
                           (byte)constants[1], (byte)constants[75],
                           (byte)constants[1], (byte)constants[111],
                           (byte)constants[1], (byte)constants[83],
                           (byte)constants[1], (byte)constants[36],
                           (byte)constants[1], (byte)constants[102],
                           (byte)constants[1], (byte)constants[76],
                           (byte)constants[1], (byte)constants[102],
                           (byte)constants[1], (byte)constants[28],
                           (byte)constants[1], (byte)constants[94],
                           (byte)constants[1], (byte)constants[83],
                           (byte)constants[1], (byte)constants[96],
                           (byte)constants[1], (byte)constants[100],
                           (byte)constants[1], (byte)constants[53],
                           (byte)constants[1], (byte)constants[80],
                           (byte)constants[1], (byte)constants[67],
                           (byte)constants[1], (byte)constants[100],
                           (byte)constants[1], (byte)constants[94],
                           (byte)constants[1], (byte)constants[94],
                           (byte)constants[1], (byte)constants[77],
                           (byte)constants[1], (byte)constants[12],
                           (byte)constants[1], (byte)constants[9],
                           (byte)constants[1], (byte)constants[74],
                           (byte)constants[1], (byte)constants[97],
                           (byte)constants[1], (byte)constants[86],
                           (byte)constants[1], (byte)constants[116],
                           (byte)constants[1], (byte)constants[25],
                           (byte)constants[1], (byte)constants[90],
                           (byte)constants[1], (byte)constants[79],
                           (byte)constants[1], (byte)constants[115],
                           (byte)constants[1], (byte)constants[83],
                           (byte)constants[1], (byte)constants[112],
                           (byte)constants[1], (byte)constants[80],
                           (byte)constants[1], (byte)constants[101],
                           (byte)constants[1], (byte)constants[102],
                           (byte)constants[1], (byte)constants[112],
                           (byte)constants[1], (byte)constants[9],
                           (byte)constants[1], (byte)constants[15],
                           (byte)constants[1], (byte)constants[95],
                           (byte)constants[1], (byte)constants[87],
                           (byte)constants[1], (byte)constants[99],
                           (byte)constants[1], (byte)constants[97],
                           (byte)constants[1], (byte)constants[94],
                           (byte)constants[1], (byte)constants[113],
                           (byte)constants[1], (byte)constants[88],
                           (byte)constants[1], (byte)constants[102],
                           (byte)constants[1], (byte)constants[98],
                           (byte)constants[1], (byte)constants[82],
                           (byte)constants[1], (byte)constants[25],
                           (byte)constants[1], (byte)constants[82],
                           (byte)constants[1], (byte)constants[65],
                           (byte)constants[1], (byte)constants[65]
                        }
                     )
                  )
               );
            }
         } catch (Exception e) {
            // Interrupted or failed before connecting: try again on the next pass
            continue;
         }
      }
   }

   /**
    * Opens a plain socket directly and returns null instead of throwing on any failure, so callers
    * must check the result; run opens its sockets through SocketFactory.openSocket.
    */
   public static Socket connect(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Resets every static field to its default, including constants and items. If running is later
    * set true again without a call to initStatics, each pass fails at its first table read, and
    * the outer catch keeps the loop going.
    */
   public static void clears() {
      running = false;
      authenticated = false;
      items = null;
      reconnectPending = false;
      // Nulling the table makes any later read of constants throw NullPointerException until
      // initStatics calls initConstants again.
      constants = null;
   }

   /**
    * Fills a new 124-entry table. run only reads this table, so these values alone set every
    * decoded byte, loop start, flag, field index and the port.
    */
   private static void initConstants() {
      constants = new int[124];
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
    * Builds the table before items so that both exist before run uses them; because the method is
    * public, it can restore both after clears.
    */
   public static void initStatics() {
      initConstants();
      items = new ChatClient3();
   }

   static {
      // Runs once when the class loads: Static.regClass(127) is called first, then initStatics
      // fills the table and items, so run can read constants without a separate setup call.
      Static.regClass(127);
      initStatics();
   }
}
