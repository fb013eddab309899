/*
 * Runs a polling client that opens a socket to a fixed host on port 8080 on each pass, optionally
 * sends a handshake line, and reads a line-based reply carrying a text block, a server entry list
 * and a message list. An accepted reply is parsed into parallel name, URL, port, type and index
 * arrays handed to MainApp, three text entries pushed onto TextStore.entries and message parts
 * appended to the shared messages list; stores and game state are then reset and the loop stops.
 * Every string the client needs comes at run time from StringDecoder, fed byte arrays built from
 * the constants table, so the static initializer's call to cinitclone must complete before runLoop
 * or the constructor runs. clears returns every static field to its default, the table included,
 * and instances only hold a slot array sized by a type code.
 */
package app.net9;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Static fields drive the network loop and are shared by all callers; the only per-instance state
 * is the slot array.
 */
public final class NetClient2 {
   /**
    * runLoop only repeats while this is true; the class sets it false after a full update and in
    * clears, and never sets it true.
    */
   public static boolean running;
   /**
    * Result of the most recent reply check; while it is false every pass writes the handshake
    * before reading.
    */
   public static boolean authenticated;
   /**
    * Shared list that runLoop appends trimmed message parts to; cinitclone creates it and clears
    * sets it to null.
    */
   public static ServerList messages;
   /**
    * Becomes true once a handshake has been written; while false, every pass begins by calling
    * GameCanvas.showExit.
    */
   public static boolean awaitingReply;
   /**
    * Filled by initConstants; most sizes, indices, flags and encoded bytes used by runLoop and the
    * constructor are read from it.
    */
   private static int[] constants;
   /**
    * Sized by the constructor's type code; elements start null.
    */
   public Slot[] slots;

   static {
      // Runs once when the class loads: the registration call first, then cinitclone builds the
      // table and message list that every other method reads.
      Static.regClass(105);
      cinitclone();
   }

   // Polls the server every few seconds until a complete update has been applied.
   public static void runLoop() {
      // The only assignment to running inside runLoop clears it after a full update, so connection
      // failures, rejected replies and parse errors all lead to another pass.
      while (isNonZero(running ? 1 : 0)) {
         try {
            // awaitingReply stays false until a handshake is written, so before that every pass
            // calls showExit; nothing in runLoop sets it back to false.
            if (isZero(awaitingReply ? 1 : 0)) {
               GameCanvas.showExit();
            }

            // The 3120 ms pause comes before every attempt, the first included; an
            // InterruptedException here lands in the loopError handler, which starts the next
            // pass.
            Thread.sleep(3120L);

            // Host and port are rebuilt each pass: the host comes from two byte arrays that
            // alternate the zero entry constants[7] with other table values, and the port is
            // constants[68], set to 8080.
            String host = StringDecoder.blowfishDecrypt(StringDecoder.pairsToString(new byte[] {(byte) constants[7], (byte) constants[8], (byte) constants[7], (byte) constants[9], (byte) constants[7], (byte) constants[12], (byte) constants[7], (byte) constants[15], (byte) constants[7], (byte) constants[17], (byte) constants[7], (byte) constants[19], (byte) constants[7], (byte) constants[19], (byte) constants[7], (byte) constants[24]}), StringDecoder.pairsToString(new byte[] {(byte) constants[7], (byte) constants[25], (byte) constants[7], (byte) constants[26], (byte) constants[7], (byte) constants[27], (byte) constants[7], (byte) constants[28], (byte) constants[7], (byte) constants[29], (byte) constants[7], (byte) constants[30], (byte) constants[7], (byte) constants[31], (byte) constants[7], (byte) constants[24], (byte) constants[7], (byte) constants[17], (byte) constants[7], (byte) constants[8], (byte) constants[7], (byte) constants[36], (byte) constants[7], (byte) constants[39], (byte) constants[7], (byte) constants[42], (byte) constants[7], (byte) constants[36], (byte) constants[7], (byte) constants[47], (byte) constants[7], (byte) constants[50], (byte) constants[7], (byte) constants[53], (byte) constants[7], (byte) constants[29], (byte) constants[7], (byte) constants[42], (byte) constants[7], (byte) constants[9], (byte) constants[7], (byte) constants[36], (byte) constants[7], (byte) constants[28], (byte) constants[7], (byte) constants[65], (byte) constants[7], (byte) constants[65]}));
            int port = constants[68];

            try {
               // Connects through SocketFactory.openSocket, not this class's openSocket. A null
               // result makes getOutputStream throw a NullPointerException, and since cleanup
               // skips a null socket, that failure reaches connectError.
               Socket socket = SocketFactory.openSocket(host, port);
               // Holds the failure from the inner block so a failure while closing is attached to
               // it as suppressed instead of replacing it.
               Throwable primaryError = null;

               try {
                  try {
                     OutputStream output = socket.getOutputStream();
                     // Writer and reader use the same decoded charset arguments. constants[1] is
                     // 1, so autoFlush is on and println sends the handshake at once without an
                     // explicit flush.
                     PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StringDecoder.blowfishDecrypt(StringDecoder.pairsToString(new byte[] {(byte) constants[7], (byte) constants[19], (byte) constants[7], (byte) constants[69], (byte) constants[7], (byte) constants[70], (byte) constants[7], (byte) constants[19], (byte) constants[7], (byte) constants[15], (byte) constants[7], (byte) constants[19], (byte) constants[7], (byte) constants[9], (byte) constants[7], (byte) constants[71]}), StringDecoder.pairsToString(new byte[] {(byte) constants[7], (byte) constants[50], (byte) constants[7], (byte) constants[72], (byte) constants[7], (byte) constants[73], (byte) constants[7], (byte) constants[70], (byte) constants[7], (byte) constants[74], (byte) constants[7], (byte) constants[75], (byte) constants[7], (byte) constants[17], (byte) constants[7], (byte) constants[76], (byte) constants[7], (byte) constants[77], (byte) constants[7], (byte) constants[53], (byte) constants[7], (byte) constants[78], (byte) constants[7], (byte) constants[65]}))), constants[1] != 0);
                     InputStream input = socket.getInputStream();
                     BufferedReader reader = new BufferedReader(new InputStreamReader(input, StringDecoder.blowfishDecrypt(StringDecoder.pairsToString(new byte[] {(byte) constants[7], (byte) constants[19], (byte) constants[7], (byte) constants[69], (byte) constants[7], (byte) constants[70], (byte) constants[7], (byte) constants[19], (byte) constants[7], (byte) constants[15], (byte) constants[7], (byte) constants[19], (byte) constants[7], (byte) constants[9], (byte) constants[7], (byte) constants[71]}), StringDecoder.pairsToString(new byte[] {(byte) constants[7], (byte) constants[50], (byte) constants[7], (byte) constants[72], (byte) constants[7], (byte) constants[73], (byte) constants[7], (byte) constants[70], (byte) constants[7], (byte) constants[74], (byte) constants[7], (byte) constants[75], (byte) constants[7], (byte) constants[17], (byte) constants[7], (byte) constants[76], (byte) constants[7], (byte) constants[77], (byte) constants[7], (byte) constants[53], (byte) constants[7], (byte) constants[78], (byte) constants[7], (byte) constants[65]}))));

                     // The handshake is sent only while not authenticated; after an accepted
                     // reply, later passes open a new socket but send nothing and only read.
                     if (isZero(authenticated ? 1 : 0)) {
                        writer.println(GameScreen2.handshake);
                        // constants[1] is 1, so this sets awaitingReply to true and stops the
                        // showExit call at the top of later passes.
                        awaitingReply = constants[1] != 0;
                     }

                     // If the server closes before sending a line, readLine returns null and trim
                     // throws a NullPointerException, which unwinds through the close logic to
                     // connectError.
                     String reply = reader.readLine().trim();
                     // The trimmed first line must match a decoded token exactly; the result is
                     // stored, so it also decides whether the next pass sends the handshake.
                     authenticated = reply.equals(StringDecoder.blowfishDecrypt(StringDecoder.pairsToString(new byte[] {(byte) constants[7], (byte) constants[24], (byte) constants[7], (byte) constants[12], (byte) constants[7], (byte) constants[17], (byte) constants[7], (byte) constants[24], (byte) constants[7], (byte) constants[12], (byte) constants[7], (byte) constants[47], (byte) constants[7], (byte) constants[79], (byte) constants[7], (byte) constants[19]}), StringDecoder.pairsToString(new byte[] {(byte) constants[7], (byte) constants[80], (byte) constants[7], (byte) constants[42], (byte) constants[7], (byte) constants[81], (byte) constants[7], (byte) constants[27], (byte) constants[7], (byte) constants[81], (byte) constants[7], (byte) constants[30], (byte) constants[7], (byte) constants[72], (byte) constants[7], (byte) constants[82], (byte) constants[7], (byte) constants[77], (byte) constants[7], (byte) constants[83], (byte) constants[7], (byte) constants[28], (byte) constants[7], (byte) constants[65]})));
                     if (isNonZero(authenticated ? 1 : 0)) {
                        // After acceptance the reply is read strictly in order: header line,
                        // decimal line count N, N body lines, footer line, entry line, message
                        // line.
                        String header = reader.readLine();
                        // A non-numeric count throws NumberFormatException outside the parseError
                        // block, so it is reported through connectError; a count of 0 or less
                        // leaves the body empty.
                        int lineCount = Integer.parseInt(reader.readLine());
                        StringBuffer body = new StringBuffer();
                        int line = constants[7];

                        // Each body line is followed by the decoded separator, the last line
                        // included: for N = 2 the body is line1, separator, line2, separator.
                        while (isLess(line, lineCount)) {
                           body.append(reader.readLine());
                           String separator = StringDecoder.blowfishDecrypt(StringDecoder.pairsToString(new byte[] {(byte) constants[7], (byte) constants[15], (byte) constants[7], (byte) constants[9], (byte) constants[7], (byte) constants[12], (byte) constants[7], (byte) constants[69], (byte) constants[7], (byte) constants[8], (byte) constants[7], (byte) constants[79], (byte) constants[7], (byte) constants[9], (byte) constants[7], (byte) constants[84]}), StringDecoder.pairsToString(new byte[] {(byte) constants[7], (byte) constants[26], (byte) constants[7], (byte) constants[85], (byte) constants[7], (byte) constants[70], (byte) constants[7], (byte) constants[86], (byte) constants[7], (byte) constants[79], (byte) constants[7], (byte) constants[87], (byte) constants[7], (byte) constants[76], (byte) constants[7], (byte) constants[29], (byte) constants[7], (byte) constants[74], (byte) constants[7], (byte) constants[47], (byte) constants[7], (byte) constants[88], (byte) constants[7], (byte) constants[65]}));
                           body.append(separator);
                           " ".length();
                           line++;
                           "".length();
                           if (" ".length() << " ".length() < 0) {
                              return;
                           }
                        }

                        String footer = reader.readLine();
                        String entryLine = reader.readLine();
                        String messageLine = reader.readLine();
                        // Split before the parseError try, so a failure here goes to connectError;
                        // it passes the same encoded delimiter arguments as the entry split below.
                        String[] messageParts = CommandHandler.splitString(messageLine, StringDecoder.blowfishDecrypt(StringDecoder.pairsToString(new byte[] {(byte) constants[7], (byte) constants[70], (byte) constants[7], (byte) constants[15], (byte) constants[7], (byte) constants[19], (byte) constants[7], (byte) constants[53], (byte) constants[7], (byte) constants[15], (byte) constants[7], (byte) constants[47], (byte) constants[7], (byte) constants[89], (byte) constants[7], (byte) constants[8]}), StringDecoder.pairsToString(new byte[] {(byte) constants[7], (byte) constants[19], (byte) constants[7], (byte) constants[80], (byte) constants[7], (byte) constants[75], (byte) constants[7], (byte) constants[29], (byte) constants[7], (byte) constants[90], (byte) constants[7], (byte) constants[19], (byte) constants[7], (byte) constants[31], (byte) constants[7], (byte) constants[91], (byte) constants[7], (byte) constants[53], (byte) constants[7], (byte) constants[26], (byte) constants[7], (byte) constants[28], (byte) constants[7], (byte) constants[65]})));
                        // Cleared before parsing starts, so it stays cleared even when the parse
                        // then fails.
                        GameCanvas.activeWidget = null;

                        try {
                           String[] entries = CommandHandler.splitString(entryLine, StringDecoder.blowfishDecrypt(StringDecoder.pairsToString(new byte[] {(byte) constants[7], (byte) constants[70], (byte) constants[7], (byte) constants[15], (byte) constants[7], (byte) constants[19], (byte) constants[7], (byte) constants[53], (byte) constants[7], (byte) constants[15], (byte) constants[7], (byte) constants[47], (byte) constants[7], (byte) constants[89], (byte) constants[7], (byte) constants[8]}), StringDecoder.pairsToString(new byte[] {(byte) constants[7], (byte) constants[19], (byte) constants[7], (byte) constants[80], (byte) constants[7], (byte) constants[75], (byte) constants[7], (byte) constants[29], (byte) constants[7], (byte) constants[90], (byte) constants[7], (byte) constants[19], (byte) constants[7], (byte) constants[31], (byte) constants[7], (byte) constants[91], (byte) constants[7], (byte) constants[53], (byte) constants[7], (byte) constants[26], (byte) constants[7], (byte) constants[28], (byte) constants[7], (byte) constants[65]})));
                           // Parsing fills fresh arrays, and MainApp, TextStore and messages are
                           // touched only after every entry succeeds, so one bad entry leaves all
                           // earlier data as it was.
                           String[] newNames = new String[entries.length];
                           String[] newUrls = new String[entries.length];
                           short[] newPorts = new short[entries.length];
                           byte[] newTypes = new byte[entries.length];
                           int[] newIndexes = new int[entries.length];
                           int index = constants[7];

                           while (isLess(index, entries.length)) {
                              String entry = entries[index].trim();
                              // Each trimmed entry needs at least four fields: name, URL, port as
                              // short and type as byte. Fewer fields throw
                              // ArrayIndexOutOfBoundsException; a port of 40000 (above 32767) or a
                              // type of 200 (above 127) throws NumberFormatException; both are
                              // caught as parseError.
                              String[] fields = CommandHandler.splitString(entry, StringDecoder.blowfishDecrypt(StringDecoder.pairsToString(new byte[] {(byte) constants[7], (byte) constants[92], (byte) constants[7], (byte) constants[79], (byte) constants[7], (byte) constants[69], (byte) constants[7], (byte) constants[89], (byte) constants[7], (byte) constants[15], (byte) constants[7], (byte) constants[79], (byte) constants[7], (byte) constants[17], (byte) constants[7], (byte) constants[24]}), StringDecoder.pairsToString(new byte[] {(byte) constants[7], (byte) constants[8], (byte) constants[7], (byte) constants[93], (byte) constants[7], (byte) constants[42], (byte) constants[7], (byte) constants[24], (byte) constants[7], (byte) constants[15], (byte) constants[7], (byte) constants[19], (byte) constants[7], (byte) constants[94], (byte) constants[7], (byte) constants[95], (byte) constants[7], (byte) constants[96], (byte) constants[7], (byte) constants[77], (byte) constants[7], (byte) constants[15], (byte) constants[7], (byte) constants[65]})));
                              newNames[index] = fields[constants[7]];
                              newUrls[index] = fields[constants[1]];
                              newPorts[index] = Short.parseShort(fields[constants[3]]);
                              newTypes[index] = Byte.parseByte(fields[constants[5]]);
                              // Records each entry's position, 0 to entries.length minus 1, in
                              // input order.
                              newIndexes[index] = index;
                              " ".length();
                              index++;
                              "".length();
                              if (("   ".length() & ("   ".length() ^ -" ".length())) < -" ".length()) {
                                 return;
                              }
                           }

                           // The five arrays are swapped in together and stay index-aligned: entry
                           // i has newNames[i], newUrls[i], newPorts[i], newTypes[i] and
                           // newIndexes[i] equal to i.
                           MainApp.names = newNames;
                           MainApp.urls = newUrls;
                           MainApp.ports = newPorts;
                           MainApp.types = newTypes;
                           MainApp.indexes = newIndexes;
                           // Header, body and footer go onto TextStore.entries as three
                           // consecutive elements in that order.
                           TextStore.entries.addElement(header);
                           TextStore.entries.addElement(body.toString());
                           TextStore.entries.addElement(footer);
                           int part = constants[7];

                           while (isLess(part, messageParts.length)) {
                              // runLoop never clears messages, so these trimmed parts are appended
                              // after whatever earlier updates left there.
                              messages.addElement(messageParts[part].trim());
                              " ".length();
                              part++;
                              "".length();
                              if (" ".length() == -" ".length()) {
                                 return;
                              }
                           }
                           // Saving and the resets run only after all arrays and stores above are
                           // updated.
                           MainApp.saveEntries();
                           RecordClient.resetStores();
                           GameCanvas.resetGame();
                           GameCanvas.gameState.reset();
                           // constants[7] is 0, so this sets running to false and the loop ends
                           // after this pass.
                           running = constants[7] != 0;
                        } catch (Exception parseError) {
                           // A parse failure shows a decoded message and leaves running true, so
                           // the loop retries after the next pause; authenticated stays true, so
                           // that retry sends no handshake.
                           GameCanvas.showMessage(StringDecoder.blowfishDecrypt(StringDecoder.pairsToString(new byte[] {(byte) constants[7], (byte) constants[19], (byte) constants[7], (byte) constants[47], (byte) constants[7], (byte) constants[69], (byte) constants[7], (byte) constants[47], (byte) constants[7], (byte) constants[71], (byte) constants[7], (byte) constants[24], (byte) constants[7], (byte) constants[8], (byte) constants[7], (byte) constants[19]}), StringDecoder.pairsToString(new byte[] {(byte) constants[7], (byte) constants[50], (byte) constants[7], (byte) constants[98], (byte) constants[7], (byte) constants[36], (byte) constants[7], (byte) constants[99], (byte) constants[7], (byte) constants[80], (byte) constants[7], (byte) constants[73], (byte) constants[7], (byte) constants[12], (byte) constants[7], (byte) constants[39], (byte) constants[7], (byte) constants[100], (byte) constants[7], (byte) constants[9], (byte) constants[7], (byte) constants[27], (byte) constants[7], (byte) constants[75], (byte) constants[7], (byte) constants[95], (byte) constants[7], (byte) constants[101], (byte) constants[7], (byte) constants[81], (byte) constants[7], (byte) constants[36], (byte) constants[7], (byte) constants[72], (byte) constants[7], (byte) constants[50], (byte) constants[7], (byte) constants[79], (byte) constants[7], (byte) constants[92], (byte) constants[7], (byte) constants[76], (byte) constants[7], (byte) constants[78], (byte) constants[7], (byte) constants[26], (byte) constants[7], (byte) constants[86], (byte) constants[7], (byte) constants[97], (byte) constants[7], (byte) constants[102], (byte) constants[7], (byte) constants[8], (byte) constants[7], (byte) constants[91], (byte) constants[7], (byte) constants[26], (byte) constants[7], (byte) constants[36], (byte) constants[7], (byte) constants[106], (byte) constants[7], (byte) constants[94], (byte) constants[7], (byte) constants[96], (byte) constants[7], (byte) constants[12], (byte) constants[7], (byte) constants[94], (byte) constants[7], (byte) constants[87], (byte) constants[7], (byte) constants[67], (byte) constants[7], (byte) constants[73], (byte) constants[7], (byte) constants[95], (byte) constants[7], (byte) constants[17], (byte) constants[7], (byte) constants[47], (byte) constants[7], (byte) constants[80], (byte) constants[7], (byte) constants[88], (byte) constants[7], (byte) constants[65]})));
                        }

                        "".length();
                        if (" ".length() << (" ".length() << " ".length()) == ((0x2e ^ 0x3f ^ (0x68 ^ 0x6f) << "   ".length()) & ((0xe ^ 7) << "   ".length() ^ (0xee ^ 0x8f) ^ -" ".length()))) {
                           return;
                        }
                     } else {
                        // On a rejected reply the next server line is shown as the message;
                        // running and awaitingReply are unchanged, so polling goes on.
                        GameCanvas.showMessage(reader.readLine());
                     }
                  } catch (Throwable failure) {
                     // Saved before rethrowing so the outer handler can attach close failures to
                     // it.
                     primaryError = failure;
                     throw failure;
                  }
               } catch (Throwable failure) {
                  // Failure path: closes the socket if one was opened, attaches any close failure
                  // to primaryError as suppressed, then rethrows the original failure for
                  // connectError to report.
                  if (isNotNull(socket)) {
                     if (isNotNull(primaryError)) {
                        try {
                           socket.close();
                        } catch (Throwable closeFailure) {
                           primaryError.addSuppressed(closeFailure);
                           "".length();
                           if (-"   ".length() >= 0) {
                              return;
                           }
                           throw failure;
                        }
                        "".length();
                        if (" ".length() << (" ".length() << " ".length()) <= 0) {
                           return;
                        }
                     } else {
                        socket.close();
                     }
                  }

                  throw failure;
               }

               // Normal path: primaryError is still null here, so the socket is closed directly
               // and any close failure propagates to connectError.
               if (isNotNull(socket)) {
                  if (isNotNull(primaryError)) {
                     try {
                        socket.close();
                     } catch (Throwable closeFailure) {
                        primaryError.addSuppressed(closeFailure);
                        "".length();
                        if (" ".length() << (" ".length() << " ".length()) <= ((0x48 ^ 0x59) & ~(0x3c ^ 0x2d))) {
                           return;
                        }
                     }
                  } else {
                     socket.close();
                     "".length();
                     if (" ".length() << " ".length() > "   ".length()) {
                        return;
                     }
                  }
               }
            } catch (Exception connectError) {
               // Catches any Exception from connecting, reading, parsing the count or closing:
               // prints the stack trace, shows a decoded message and lets the loop retry. A
               // Throwable that is not an Exception passes this and the loopError handler and ends
               // runLoop.
               connectError.printStackTrace();
               GameCanvas.showMessage(StringDecoder.blowfishDecrypt(StringDecoder.pairsToString(new byte[] {(byte) constants[7], (byte) constants[84], (byte) constants[7], (byte) constants[47], (byte) constants[7], (byte) constants[8], (byte) constants[7], (byte) constants[71], (byte) constants[7], (byte) constants[89], (byte) constants[7], (byte) constants[69], (byte) constants[7], (byte) constants[53], (byte) constants[7], (byte) constants[84]}), StringDecoder.pairsToString(new byte[] {(byte) constants[7], (byte) constants[26], (byte) constants[7], (byte) constants[98], (byte) constants[7], (byte) constants[101], (byte) constants[7], (byte) constants[111], (byte) constants[7], (byte) constants[36], (byte) constants[7], (byte) constants[75], (byte) constants[7], (byte) constants[111], (byte) constants[7], (byte) constants[83], (byte) constants[7], (byte) constants[36], (byte) constants[7], (byte) constants[102], (byte) constants[7], (byte) constants[76], (byte) constants[7], (byte) constants[102], (byte) constants[7], (byte) constants[29], (byte) constants[7], (byte) constants[94], (byte) constants[7], (byte) constants[83], (byte) constants[7], (byte) constants[96], (byte) constants[7], (byte) constants[100], (byte) constants[7], (byte) constants[53], (byte) constants[7], (byte) constants[80], (byte) constants[7], (byte) constants[67], (byte) constants[7], (byte) constants[100], (byte) constants[7], (byte) constants[94], (byte) constants[7], (byte) constants[94], (byte) constants[7], (byte) constants[77], (byte) constants[7], (byte) constants[15], (byte) constants[7], (byte) constants[12], (byte) constants[7], (byte) constants[74], (byte) constants[7], (byte) constants[97], (byte) constants[7], (byte) constants[86], (byte) constants[7], (byte) constants[116], (byte) constants[7], (byte) constants[26], (byte) constants[7], (byte) constants[90], (byte) constants[7], (byte) constants[79], (byte) constants[7], (byte) constants[115], (byte) constants[7], (byte) constants[83], (byte) constants[7], (byte) constants[112], (byte) constants[7], (byte) constants[80], (byte) constants[7], (byte) constants[101], (byte) constants[7], (byte) constants[102], (byte) constants[7], (byte) constants[112], (byte) constants[7], (byte) constants[12], (byte) constants[7], (byte) constants[17], (byte) constants[7], (byte) constants[95], (byte) constants[7], (byte) constants[87], (byte) constants[7], (byte) constants[99], (byte) constants[7], (byte) constants[97], (byte) constants[7], (byte) constants[94], (byte) constants[7], (byte) constants[113], (byte) constants[7], (byte) constants[88], (byte) constants[7], (byte) constants[102], (byte) constants[7], (byte) constants[98], (byte) constants[7], (byte) constants[82], (byte) constants[7], (byte) constants[26], (byte) constants[7], (byte) constants[82], (byte) constants[7], (byte) constants[65], (byte) constants[7], (byte) constants[65]})));
            }

            "".length();
            if (" ".length() != " ".length()) {
               return;
            }
         } catch (Exception loopError) {
            "".length();
            if ((" ".length() << (" ".length() << " ".length()) & (" ".length() << (" ".length() << " ".length()) ^ -" ".length())) != 0) {
               return;
            }
            // Exceptions outside the connection block, such as an interrupt during the sleep, just
            // start the next pass.
            continue;
         }

         "".length();
         if (null != null) {
            return;
         }
      }

   }

   /**
    * Picks the slot count from the type: 0 gives 8, 1 gives 18, 2 gives 10 and 3 gives 2; any
    * other type leaves slots null. It reads the constants table, so after clears it throws
    * NullPointerException until cinitclone runs again.
    */
   public NetClient2(int type) {
      if (isZero(type)) {
         this.slots = new Slot[constants[0]];
      }

      if (isEqual(type, constants[1])) {
         this.slots = new Slot[constants[2]];
      }

      if (isEqual(type, constants[3])) {
         this.slots = new Slot[constants[4]];
      }

      if (isEqual(type, constants[5])) {
         // constants[3] is 2, so type 3 gets two slots.
         this.slots = new Slot[constants[3]];
      }

   }

   /**
    * Rebuilds the table and replaces messages with a new empty ServerList; the static initializer
    * calls it, and after clears it must run again before the constructor is used.
    */
   public static void cinitclone() {
      initConstants();
      messages = new ServerList();
   }

   /**
    * Returns a connected socket, or null on any Exception such as an unknown host, a refused
    * connection or a port outside 0 to 65535; runLoop does not call it.
    */
   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   // Numeric lookup table used throughout this class.
   private static void initConstants() {
      // 124 entries, indices 0 to 123; every index this class reads, up to 116, falls inside that
      // range.
      constants = new int[124];
      constants[0] = 8;
      // Entries built from string lengths and shifts: [1] = 1, [3] = 1 << 1 = 2, [5] = 3, [6] = 1
      // << 4 = 16, [10] = 1 << 2 = 4, [13] = 3 << 1 = 6, [15] = 3 << 4 = 48, [20] = 3 << 2 = 12.
      constants[1] = " ".length();
      constants[2] = 18;
      constants[3] = " ".length() << " ".length();
      constants[4] = 10;
      constants[5] = "   ".length();
      constants[6] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      // constants[7] is 0: it is the start value of each loop counter, the false value for
      // running, the index of an entry's first field, and the value at every even position of the
      // byte arrays given to StringDecoder.pairsToString.
      constants[7] = 0;
      constants[8] = 52;
      constants[9] = 49;
      constants[10] = " ".length() << (" ".length() << " ".length());
      constants[11] = 5;
      constants[12] = 98;
      constants[13] = "   ".length() << " ".length();
      constants[14] = 7;
      constants[15] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[16] = 9;
      constants[17] = 56;
      constants[18] = 11;
      constants[19] = 51;
      constants[20] = "   ".length() << (" ".length() << " ".length());
      constants[21] = 13;
      constants[22] = 14;
      constants[23] = 15;
      constants[24] = 54;
      constants[25] = 69;
      constants[26] = 104;
      constants[27] = 77;
      constants[28] = 103;
      constants[29] = 80;
      constants[30] = 117;
      constants[31] = 83;
      constants[32] = 17;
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
      // The port runLoop connects to on each pass.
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

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * Callers pass their boolean flags converted to 1 or 0 by a ternary, so these two act as plain
    * truth tests.
    */
   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Resets every static field to its Java default, dropping the message list and the table.
    * Afterwards runLoop returns at once because running is false, and the constructor throws
    * NullPointerException on the table until cinitclone runs again; existing instances keep their
    * slots.
    */
   public static void clears() {
      running = false;
      authenticated = false;
      messages = null;
      awaitingReply = false;
      constants = null;
   }
}
