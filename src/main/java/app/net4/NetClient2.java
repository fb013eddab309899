/*
 * Runs a polling loop that connects to a server and waits for it to accept the client. While
 * running is true, each pass sleeps, opens a socket to a host and port held in encoded form, and
 * compares the server's first line with a decoded expected string to set authenticated. Until
 * authenticated is true, the pass first sends GameScreen3.outgoingLine. On a match, a fixed
 * sequence of lines fills ClientScreen.results, messages and the AppMidlet item arrays, the views
 * are rebuilt and running is cleared. On a mismatch or failure the pass shows an alert and the
 * loop repeats. The static initializer fills constants and messages through cinitclone before any
 * method runs, and clears resets all of them.
 */
package app.net4;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Every method here is static and shares the static fields below, so there is one loop state per
 * loaded class rather than per instance.
 */
public final class NetClient2 {
   public int attempts;
   public String host;
   public String banner;
   /**
    * Loop flag for run. It starts false, and cinitclone does not set it, so a caller must set it
    * to true before run does anything. Within run, it is set to false only after a full item
    * download succeeds.
    */
   public static boolean running;
   /**
    * Result of the most recent reply check. It is overwritten on every pass that reaches the
    * comparison, so a later mismatch turns it back to false. While it is false, each connection
    * sends GameScreen3.outgoingLine first.
    */
   public static boolean authenticated;
   /**
    * Receives each trimmed part of the message line after a match. cinitclone creates it and
    * clears sets it to null, so cinitclone must run again after clears before run adds to it.
    */
   public static ServerConnection3 messages;
   /**
    * Becomes true once the outgoing line has been written. While it is false, every pass of run
    * calls GameScreen2.showExit before sleeping.
    */
   public static boolean greeted;
   /**
    * Int table filled by initConstants. Every encoded byte array, the port, the loop start values
    * and the field indices in run read from it, so it must be filled before run and is null after
    * clears.
    */
   private static int[] constants;

   static {
      // Runs when the class is first initialized: after Static.regClass, cinitclone fills
      // constants and creates messages, so both exist before run or any other member is used.
      Static.regClass(163);
      cinitclone();
   }

   /**
    * Blocks the calling thread until running is false, making one connect-and-exchange per pass. A
    * failure inside a pass ends only that pass, with either an alert or silence. An Error is
    * rethrown by the inner handler and not caught by either Exception handler, so it leaves run.
    */
   public static void run() {
      // Checked only at the top of a pass, so setting running to false mid-pass lets the current
      // exchange finish, or fail, before the loop ends.
      while(isNonZero(running ? 1 : 0)) {
         // This try wraps the whole pass, including the decoding of host and port outside the
         // connection try below. A failure there is swallowed with no alert and no stack trace.
         try {
            // showExit repeats on every pass until greeted becomes true. That happens only after
            // the outgoing line is written in a pass where authenticated was false.
            if (isZero(greeted ? 1 : 0)) {
               GameScreen2.showExit();
            }

            // The delay comes before the connection, so even the first attempt waits 3120 ms, and
            // the next attempt starts about 3.1 seconds after a failed one ends.
            Thread.sleep(3120L);
            String hostKey = StringDecoder.decodeObfuscated(
               new byte[]{
                  (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[6],
                  (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[12],
                  (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[18],
                  (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[23]
               }
            );
            // Unlike the decoding inside the connection try, a throw from this call goes straight
            // to the loop's last catch, so the user sees nothing and the pass simply repeats.
            String serverHost = StringDecoder.decryptBlowfish(
               hostKey,
               StringDecoder.decodeObfuscated(
                  new byte[]{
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
                     (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[65]
                  }
               )
            );
            // Read from the shifted sum at constants[68] in initConstants, so editing that
            // expression changes the port the client dials.
            int serverPort = constants[68];

            Socket socket;
            try {
               // A failure here, or any Exception later in the exchange, ends in the
               // connectionError handler, which prints the trace and shows a fixed decoded alert.
               socket = SocketFactory.connect(serverHost, serverPort);
               // Records the failure thrown during the exchange so the finally block can attach a
               // close failure to it as suppressed, instead of letting the close exception replace
               // it.
               Throwable primary = null;

               try {
                  OutputStream output = socket.getOutputStream();
                  // The writer's charset name uses the same key and ciphertext as the reader's
                  // below, so both directions share one encoding.
                  String outputCharsetKey = StringDecoder.decodeObfuscated(
                     new byte[]{
                        (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[69],
                        (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[18],
                        (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18],
                        (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[71]
                     }
                  );
                  // autoFlush is constants[2] != 0, which is true, so println pushes the outgoing
                  // line to the socket at once. Without it, the line could stay buffered while
                  // readLine below waits for a reply that never comes. An unsupported charset name
                  // throws here and lands in the connection alert.
                  PrintWriter writer = new PrintWriter(
                     new OutputStreamWriter(
                        output,
                        StringDecoder.decryptBlowfish(
                           outputCharsetKey,
                           StringDecoder.decodeObfuscated(
                              new byte[]{
                                 (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[72],
                                 (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[70],
                                 (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[75],
                                 (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[76],
                                 (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[53],
                                 (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[65]
                              }
                           )
                        )
                     ),
                     constants[2] != 0
                  );
                  // Each readLine after this point consumes the next line in a fixed order, so the
                  // server must send its lines exactly in the sequence the code reads them.
                  InputStream input = socket.getInputStream();
                  String inputCharsetKey = StringDecoder.decodeObfuscated(
                     new byte[]{
                        (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[69],
                        (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[18],
                        (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18],
                        (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[71]
                     }
                  );
                  // The reader decodes with the same charset name as the writer. An unknown name
                  // throws and is handled like a connection failure.
                  BufferedReader reader = new BufferedReader(
                     new InputStreamReader(
                        input,
                        StringDecoder.decryptBlowfish(
                           inputCharsetKey,
                           StringDecoder.decodeObfuscated(
                              new byte[]{
                                 (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[72],
                                 (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[70],
                                 (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[75],
                                 (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[76],
                                 (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[53],
                                 (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[65]
                              }
                           )
                        )
                     )
                  );
                  // Only an unauthenticated pass sends the line, and greeted is set right after so
                  // later passes skip showExit. Once authenticated is true, a later pass reads the
                  // reply without sending anything.
                  if (isZero(authenticated ? 1 : 0)) {
                     writer.println(GameScreen3.outgoingLine);
                     greeted = constants[2] != 0;
                  }

                  // readLine returns null if the server closes before sending a line. The trim
                  // then throws NullPointerException, which reaches the connection alert.
                  String reply = reader.readLine().trim();
                  String replyKey = StringDecoder.decodeObfuscated(
                     new byte[]{
                        (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[9],
                        (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[23],
                        (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[47],
                        (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[18]
                     }
                  );
                  // The match is exact and case-sensitive against the trimmed reply. Other text,
                  // or the same text in another case, leaves authenticated false.
                  authenticated = reply.equals(
                     StringDecoder.decryptBlowfish(
                        replyKey,
                        StringDecoder.decodeObfuscated(
                           new byte[]{
                              (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[42],
                              (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[26],
                              (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[29],
                              (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[82],
                              (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[83],
                              (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65]
                           }
                        )
                     )
                  );
                  // After a match, the server must send, in order: a first line, a decimal line
                  // count, that many body lines, a last line, an item line and a message line.
                  if (isNonZero(authenticated ? 1 : 0)) {
                     String firstLine = reader.readLine();
                     // A count that is not a decimal int throws NumberFormatException, handled as
                     // a connection failure. A count of zero or less skips the loop and leaves
                     // body empty.
                     int lineCount = Integer.parseInt(reader.readLine());
                     StringBuffer body = new StringBuffer();

                     // Starts at constants[1], which initConstants makes zero, so exactly
                     // lineCount lines are read. Example: lineCount 2 with lines A and B gives A,
                     // separator, B, separator. The separator also follows the last body line.
                     for(int line = constants[1]; isLess(line, lineCount); ++line) {
                        StringBuffer appended = body.append(reader.readLine());
                        // Decoded again on every iteration, with the same key and bytes each time,
                        // so each body line gets the same separator.
                        String separatorKey = StringDecoder.decodeObfuscated(
                           new byte[]{
                              (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[6],
                              (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[69],
                              (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[79],
                              (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[84]
                           }
                        );
                        appended.append(
                           StringDecoder.decryptBlowfish(
                              separatorKey,
                              StringDecoder.decodeObfuscated(
                                 new byte[]{
                                    (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[85],
                                    (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[86],
                                    (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[87],
                                    (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[28],
                                    (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[47],
                                    (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[65]
                                 }
                              )
                           )
                        );
                     }

                     // The line after the body is read here, so a body shorter than lineCount
                     // shifts every later field by one line.
                     String lastLine = reader.readLine();
                     // Each successful pass appends three entries to results: firstLine, the
                     // joined body and lastLine, in that order. firstLine and lastLine are stored
                     // as read, neither trimmed nor checked for null.
                     ClientScreen.results.addElement(firstLine);
                     ClientScreen.results.addElement(body.toString());
                     ClientScreen.results.addElement(lastLine);
                     // The item line comes before the message line on the wire, even though
                     // messages are processed first below.
                     String itemData = reader.readLine();
                     String messageData = reader.readLine();
                     String messageListKey = StringDecoder.decodeObfuscated(
                        new byte[]{
                           (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[12],
                           (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[53],
                           (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[47],
                           (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[3]
                        }
                     );
                     // The delimiter comes from the same key and bytes as the item list delimiter
                     // below, so messages and items are split on one separator.
                     String[] messageParts = CommandRunner.splitString(
                        messageData,
                        StringDecoder.decryptBlowfish(
                           messageListKey,
                           StringDecoder.decodeObfuscated(
                              new byte[]{
                                 (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[80],
                                 (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[28],
                                 (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[18],
                                 (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[91],
                                 (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[25],
                                 (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65]
                              }
                           )
                        )
                     );

                     // Each part is trimmed, so spaces around the delimiter do not reach messages.
                     // Parts are appended after any entries already there.
                     for(int part = constants[1]; isLess(part, messageParts.length); ++part) {
                        messages.addElement(messageParts[part].trim());
                     }

                     // Cleared once messages are stored and before item parsing, so it stays null
                     // even if the item block below fails.
                     GameScreen2.activeDialog = null;

                     // Item parsing has its own handler. A bad item line shows an item-specific
                     // alert rather than the connection alert, and running stays true, so the
                     // whole exchange repeats on the next pass.
                     try {
                        String itemListKey = StringDecoder.decodeObfuscated(
                           new byte[]{
                              (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[12],
                              (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[53],
                              (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[47],
                              (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[3]
                           }
                        );
                        // Split with the shared list delimiter. Each resulting entry is then split
                        // again with a separate field delimiter.
                        String[] items = CommandRunner.splitString(
                           itemData,
                           StringDecoder.decryptBlowfish(
                              itemListKey,
                              StringDecoder.decodeObfuscated(
                                 new byte[]{
                                    (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[80],
                                    (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[28],
                                    (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[18],
                                    (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[91],
                                    (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[25],
                                    (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65]
                                 }
                              )
                           )
                        );
                        // The five arrays are replaced together at the new count, so they always
                        // share a length. Earlier contents are dropped before parsing. If parsing
                        // fails partway, entries up to the failure are filled and the rest keep
                        // default values.
                        AppMidlet.itemNames = new String[items.length];
                        AppMidlet.itemValues = new String[items.length];
                        AppMidlet.itemCodes = new short[items.length];
                        AppMidlet.itemTypes = new byte[items.length];
                        AppMidlet.itemIds = new int[items.length];

                        // One pass per entry. For a list of three entries, indices 0, 1 and 2 are
                        // filled, and itemIds ends as {0, 1, 2}.
                        for(int index = constants[1]; isLess(index, items.length); ++index) {
                           // Trimming the entry keeps spaces around the list delimiter out of the
                           // first and last fields, but spaces around field delimiters stay in the
                           // fields.
                           String entry = items[index].trim();
                           String fieldKey = StringDecoder.decodeObfuscated(
                              new byte[]{
                                 (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[79],
                                 (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[89],
                                 (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[79],
                                 (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[23]
                              }
                           );
                           // The field delimiter is decoded from a different key than the list
                           // delimiter. An entry needs at least four fields: with fewer, index
                           // constants[5], which is 3, throws ArrayIndexOutOfBoundsException and
                           // the item alert appears. Extra fields are ignored.
                           String[] fields = CommandRunner.splitString(
                              entry,
                              StringDecoder.decryptBlowfish(
                                 fieldKey,
                                 StringDecoder.decodeObfuscated(
                                    new byte[]{
                                       (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[93],
                                       (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[23],
                                       (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18],
                                       (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[95],
                                       (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[77],
                                       (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[65]
                                    }
                                 )
                              )
                           );
                           // Field 0 (constants[1]) becomes the name and field 1 (constants[2])
                           // the value, stored as split.
                           AppMidlet.itemNames[index] = fields[constants[1]];
                           AppMidlet.itemValues[index] = fields[constants[2]];
                           // Fields 2 and 3 must parse as a short and a byte. For example, 40000
                           // exceeds 32767 and 200 exceeds 127, and each throws
                           // NumberFormatException into the item alert.
                           AppMidlet.itemCodes[index] = Short.parseShort(fields[constants[4]]);
                           AppMidlet.itemTypes[index] = Byte.parseByte(fields[constants[5]]);
                           // The id is simply the entry's position in the server's list, so ids
                           // follow the order the server sent.
                           AppMidlet.itemIds[index] = index;
                        }

                        // These four calls run only after every entry parsed. A bad entry
                        // therefore skips saving, the record wipe and the view rebuild for this
                        // pass.
                        AppMidlet.saveItems();
                        RecordSync.wipeRecords();
                        GameScreen2.initViews();
                        GameScreen2.mapView.refresh();
                        // constants[1] != 0 is false, so this is the only place run stops its own
                        // loop. It is reached only after items are saved and views refreshed.
                        running = constants[1] != 0;
                     } catch (Exception itemError) {
                        // The item alert text is fixed and decoded afresh in the handler. It does
                        // not include the exception, whose details are dropped.
                        String itemErrorKey = StringDecoder.decodeObfuscated(
                           new byte[]{
                              (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[47],
                              (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[47],
                              (byte) constants[1], (byte) constants[71], (byte) constants[1], (byte) constants[23],
                              (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[18]
                           }
                        );
                        // Shown only for failures inside the item block. Earlier failures in the
                        // same pass go to the connection alert instead.
                        GameScreen2.showAlert(
                           StringDecoder.decryptBlowfish(
                              itemErrorKey,
                              StringDecoder.decodeObfuscated(
                                 new byte[]{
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
                                    (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[65]
                                 }
                              )
                           )
                        );
                     }
                  } else {
                     // On a mismatch, the next server line becomes the alert text, and
                     // authenticated stays false, so the next pass sends the outgoing line again.
                     GameScreen2.showAlert(reader.readLine());
                  }
               } catch (Throwable failure) {
                  // Rethrown after recording, so the finally block can close the socket and the
                  // outer handler still receives the original failure.
                  primary = failure;
                  throw failure;
               } finally {
                  // Works like try-with-resources: the socket is closed on every exit path. A
                  // close failure is added to primary as suppressed, or, on a normal exit, thrown
                  // to the connectionError handler.
                  if (isNotNull(socket)) {
                     if (isNotNull(primary)) {
                        try {
                           socket.close();
                        } catch (Throwable closeFailure) {
                           primary.addSuppressed(closeFailure);
                        }
                     } else {
                        socket.close();
                     }
                  }
               }
            } catch (Exception connectionError) {
               // The trace goes to standard error before the decoded alert, which is fixed text
               // with no detail of the failure.
               connectionError.printStackTrace();
               String connectionErrorKey = StringDecoder.decodeObfuscated(
                  new byte[]{
                     (byte) constants[1], (byte) constants[84], (byte) constants[1], (byte) constants[47],
                     (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[71],
                     (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[69],
                     (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[84]
                  }
               );
               // A throw while decoding this alert escapes the handler and is absorbed silently by
               // the loop's last catch.
               GameScreen2.showAlert(
                  StringDecoder.decryptBlowfish(
                     connectionErrorKey,
                     StringDecoder.decodeObfuscated(
                        new byte[]{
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
                           (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[65]
                        }
                     )
                  )
               );
            }
         } catch (Exception ignored) {
            // retried on the next pass of the loop
         }
      }
   }

   /**
    * Rebuilds constants and replaces messages with a new ServerConnection3. Calling it after
    * clears restores what run needs, but it leaves running, authenticated and greeted as they are.
    */
   public static void cinitclone() {
      initConstants();
      messages = new ServerConnection3();
   }

   /**
    * Returns null instead of throwing when the Socket constructor fails, for example on an unknown
    * host or a refused connection, so callers must check the result for null.
    */
   public static Socket connect(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception error) {
         return null;
      }
   }

   /**
    * Assigns each of the 124 entries, indices 0 to 123, from integer expressions of XOR, shifts
    * and sums evaluated when this runs. run reads specific indices, so changing any expression
    * changes the strings, port or indices built from it.
    */
   private static void initConstants() {
      constants = new int[124];
      constants[0] = 1 << (1 << (1 << 1));
      // A value ANDed with the complement of an equal value gives zero. run uses this entry as
      // every loop's start, as field index 0, as the false value stored in running, and in every
      // byte array.
      constants[1] = (0x68 ^ 0x4d) & ~(0x15 ^ 0x30);
      // One: the PrintWriter autoFlush flag, the true value stored in greeted, and field index 1.
      constants[2] = 1;
      constants[3] = ((0xd9 ^ 0x86) << 1 ^ 45 + 80 - -53 + 1) << (1 << 1);
      // This entry and the next, two and three, are the field indices for the short code and the
      // byte type.
      constants[4] = 1 << 1;
      constants[5] = 3;
      constants[6] = 0x83 ^ 0xb4 ^ 3 << 1;
      constants[7] = 1 << (1 << 1);
      constants[8] = 0 ^ 5;
      constants[9] = ((0x19 ^ 0x58) << 1 ^ 52 + 2 - -44 + 81) << 1;
      constants[10] = 3 << 1;
      constants[11] = (0x6f ^ 0x5c) << 1 ^ (0x4a ^ 0x2b);
      constants[12] = 3 << (1 << (1 << 1));
      constants[13] = 1 << 3;
      constants[14] = 0xcd ^ 0xc4;
      constants[15] = (0x96 ^ 0x91) << 3;
      constants[16] = (64 + 113 - 84 + 36 ^ (0x16 ^ 0x37) << (1 << 1)) << 1;
      constants[17] = 1 << 1 ^ (7 ^ 0xe);
      constants[18] = 0x65 ^ 0x56;
      constants[19] = 3 << (1 << 1);
      constants[20] = 103 + 45 - 86 + 97 ^ (0x5d ^ 0x14) << 1;
      constants[21] = ((0x40 ^ 0x75) << 1 ^ (0x17 ^ 0x7a)) << 1;
      constants[22] = 76 + 61 - 44 + 56 ^ (0x29 ^ 0x64) << 1;
      constants[23] = ((0xe ^ 0x61) << 1 ^ 127 + 41 - 24 + 53) << 1;
      constants[24] = 0x20 ^ 0x75 ^ 1 << (1 << (1 << 1));
      constants[25] = (0x5d ^ 0x24 ^ (0xda ^ 0xc7) << (1 << 1)) << 3;
      constants[26] = (0x72 ^ 0x65) << (1 << 1) ^ (0x2c ^ 0x3d);
      constants[27] = 0x4a ^ 0x2d;
      constants[28] = (0x4a ^ 0x4f) << (1 << (1 << 1));
      constants[29] = 0x12 ^ 0x67;
      constants[30] = 0x79 ^ 0x2a;
      constants[31] = 0x42 ^ 0x4f ^ (0x2d ^ 0x2a) << (1 << 1);
      constants[32] = (0x2b ^ 0x22) << 1;
      constants[33] = 0x8f ^ 0x9c;
      constants[34] = (94 + 5 - -8 + 56 ^ (0x51 ^ 2) << 1) << (1 << 1);
      constants[35] = 0x60 ^ 0x47 ^ (0xbf ^ 0xa6) << 1;
      constants[36] = (0x25 ^ 0x1e) << 1;
      constants[37] = (0x39 ^ 0x32) << 1;
      constants[38] = 0x86 ^ 0x91;
      constants[39] = (0x3f ^ 0x16) << 1;
      constants[40] = 3 << 3;
      constants[41] = 0x7c ^ 0x65;
      constants[42] = (0x90 ^ 0x99) << 3;
      constants[43] = (0x37 ^ 0x3a) << 1;
      constants[44] = 0x77 ^ 0x6c;
      constants[45] = (0x53 ^ 0x54) << (1 << 1);
      constants[46] = (0xd7 ^ 0xc4) << (1 << 1) ^ (0xfa ^ 0xab);
      constants[47] = ((0x5c ^ 0x57) << 3 ^ (0xd6 ^ 0x97)) << 1;
      constants[48] = (7 ^ 8) << 1;
      constants[49] = 0x32 ^ 0x2d;
      constants[50] = (0x7b ^ 0x66) << (1 << 1) ^ (0xf0 ^ 0xaf);
      constants[51] = 1 << (59 + 12 - 41 + 143 ^ (0x8e ^ 0x9b) << 3);
      constants[52] = (0x75 ^ 0x7e) << 3 ^ (0x2e ^ 0x57);
      constants[53] = 0x42 ^ 0x77;
      constants[54] = (0x34 ^ 0x25) << 1;
      constants[55] = (0xbb ^ 0x96) << 1 ^ (0x47 ^ 0x3e);
      constants[56] = (0x50 ^ 0x59) << (1 << 1);
      constants[57] = (0x26 ^ 0x29) << 3 ^ (0x7a ^ 0x27);
      constants[58] = ((0x2c ^ 0x39) << (1 << 1) ^ (0x5d ^ 0x1a)) << 1;
      constants[59] = 1 << 3 ^ (0xa1 ^ 0x8e);
      constants[60] = (0xc5 ^ 0xc0) << 3;
      constants[61] = 1 << (1 << 1) ^ (0x51 ^ 0x7c);
      constants[62] = ((0xb8 ^ 0x95) << 1 ^ (0xea ^ 0xa5)) << 1;
      constants[63] = ((0x45 ^ 0xc) << 1 ^ 17 + 70 - -55 + 11) << (1 << 1);
      constants[64] = (0x43 ^ 0x56) << 1 ^ (0x7f ^ 0x78);
      constants[65] = 103 + 2 - 74 + 110 ^ (0xa ^ 1) << (1 << (1 << 1));
      constants[66] = (71 + 37 - -5 + 42 ^ (0xa ^ 0x29) << (1 << 1)) << 1;
      constants[67] = 0x9f ^ 0xb4 ^ 1 << (1 << 1);
      // A sum shifted left by four bits; run uses this entry as the server port.
      constants[68] = 202 + 151 - -50 + 102 << (1 << (1 << 1));
      constants[69] = 0x3a ^ 0x5b;
      constants[70] = ((0xb ^ 0x22) << 1 ^ (0x2b ^ 0x60)) << (1 << 1);
      constants[71] = (0x75 ^ 0x46) << 1;
      constants[72] = (0xad ^ 0x80) << 1;
      constants[73] = 0xfa ^ 0xb3;
      constants[74] = (0xec ^ 0x95 ^ (0x23 ^ 0xc) << 1) << 1;
      constants[75] = (0xfb ^ 0xc2) << 1;
      constants[76] = (0xc3 ^ 0xaa) << 1 ^ 99 + 189 - 103 + 6;
      constants[77] = 0x11 ^ 0x5e;
      constants[78] = 0x44 ^ 0x2f;
      constants[79] = 0x6d ^ 0x5a;
      constants[80] = (0x8e ^ 0x95) << (1 << 1);
      constants[81] = 0x71 ^ 0x16 ^ (0x6d ^ 0x68) << (1 << 1);
      constants[82] = 0x70 ^ 0x21;
      constants[83] = 0xef ^ 0x98;
      constants[84] = 0xf ^ 0x36;
      constants[85] = (0xa ^ 0x21) << 1;
      constants[86] = (0x62 ^ 0x6b) << 3 ^ (0x1a ^ 0x2b);
      constants[87] = 0xc7 ^ 0xa8;
      constants[88] = 0xfc ^ 0xa9;
      constants[89] = (0x26 ^ 0x17) << 1 ^ 1;
      constants[90] = (0x4f ^ 0x28 ^ (0x54 ^ 0x6d) << 1) << (1 << 1);
      constants[91] = (0x2d ^ 0x18) << 1;
      constants[92] = 0x42 ^ 0x27;
      constants[93] = (0x67 ^ 0x74) << 1 ^ (0x5f ^ 0x3a);
      constants[94] = 48 + 16 - -111 + 36 ^ (0x27 ^ 0x76) << 1;
      constants[95] = (0x38 ^ 0x7b) << 1 ^ 182 + 147 - 162 + 32;
      constants[96] = (44 + 128 - 93 + 66 ^ (0x34 ^ 0x7b) << 1) << 3;
      constants[97] = (0xa6 ^ 0xad) << 3;
      constants[98] = ((0x64 ^ 0x7f) << (1 << 1) ^ (0x27 ^ 0x56)) << (1 << 1);
      constants[99] = (0x60 ^ 0x43) << 1 ^ (0x88 ^ 0xa7);
      constants[100] = (0x39 ^ 0x60 ^ (0xbe ^ 0xa7) << (1 << 1)) << 1;
      constants[101] = ((0x56 ^ 5) << 1 ^ 116 + 80 - 94 + 59) << (1 << (1 << 1));
      constants[102] = 0xee ^ 0xa9;
      constants[103] = ((0x92 ^ 0xb7) << 1 ^ (0x73 ^ 0x24)) << 1;
      constants[104] = 0x25 ^ 0x1e;
      constants[105] = (0xcb ^ 0xc4) << (1 << 1);
      constants[106] = (0xbc ^ 0x9d) << 1;
      constants[107] = (0x28 ^ 0x37) << 1;
      constants[108] = 0x44 ^ 0x41 ^ (0x27 ^ 0x3a) << 1;
      constants[109] = 1 << (3 << 1);
      constants[110] = (4 + 92 - 67 + 104 ^ (0x5f ^ 0x7a) << (1 << 1)) << (1 << 1);
      constants[111] = (0xb6 ^ 0x95) << 1;
      constants[112] = (0x4d ^ 0x68) << 1;
      constants[113] = (0x46 ^ 0x71) << (1 << 1) ^ 109 + 27 - 66 + 81;
      constants[114] = (84 + 20 - 67 + 148 ^ (0x14 ^ 0x41) << 1) << (1 << 1);
      constants[115] = 0x4d ^ 0x1a;
      constants[116] = (0x3c ^ 0xb) << 1;
      constants[117] = 0x2c ^ 0x75;
      constants[118] = (0xb4 ^ 0xc5) << 1 ^ 180 + 155 - 192 + 42;
      constants[119] = (0xa5 ^ 0xb2) << (1 << 1);
      constants[120] = 0xa5 ^ 0xb8 ^ 1 << (3 << 1);
      constants[121] = ((0x31 ^ 0x3c) << 3 ^ (0x7f ^ 0x38)) << 1;
      constants[122] = (0x74 ^ 0x73) << 1 ^ (0x95 ^ 0xc4);
      constants[123] = 3 << (4 + 144 - 60 + 67 ^ (0x1c ^ 0x53) << 1);
   }

   /**
    * Plain comparison wrapper used for every loop bound in run.
    */
   private static boolean isLess(int left, int right) {
      return left < right;
   }

   /**
    * Used by the finally block so the socket is closed only when it is non-null.
    */
   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * run converts each boolean flag to 1 or 0 before calling this and isZero, so nonzero here
    * means the flag was true.
    */
   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Resets every static field to its default, which stops run at the top of its next pass.
    * messages and constants become null, so cinitclone must run again before run is restarted, or
    * the first read of constants throws NullPointerException.
    */
   public static void clears() {
      running = false;
      authenticated = false;
      messages = null;
      greeted = false;
      constants = null;
   }
}
