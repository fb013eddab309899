/*
 * Runs a background polling loop that opens a fresh connection on every pass, sends a handshake
 * once, checks the server's first reply line against an expected string and, on a match, reads a
 * text block, a message list and an entry list. Every string it needs, such as the host name,
 * charsets, separators and error texts, is rebuilt at run time from the int table filled by
 * initConstants, so cinitclone must run before pollServer. Results leave through shared static
 * state: SplashScreen.responseLines, messages, the parallel MainApp arrays, and the running,
 * authenticated and needsReset flags that steer the next pass. clears puts those statics back to
 * their defaults.
 */
package app.net9;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.lcdui.Graphics;

/**
 * Abstract base whose instances supply drawing and input hooks, while the polling and socket code
 * lives entirely in static members shared by the whole program.
 */
public abstract class NetworkClient {
   /**
    * Loop condition for pollServer; it defaults to false, so something must set it before
    * pollServer does any work, and a complete entry load reassigns it from the table.
    */
   public static boolean running;
   /**
    * True once the server's first reply matched the expected string; while it stays true, later
    * passes skip sending the handshake.
    */
   public static boolean authenticated;
   /**
    * Receives each trimmed message from the server's message line; cinitclone creates it and
    * clears sets it to null, so cinitclone must run again after clears before polling.
    */
   public static ServerList messages;
   /**
    * Starts false, so the first pass calls GameCanvas.showExit; it becomes true as soon as a
    * handshake is written, and later passes then skip that call.
    */
   public static boolean needsReset;
   /**
    * Int table read by pollServer to assemble the byte arrays passed to StringCipher, and to get
    * the port and the field positions; null until initConstants runs and again after clears.
    */
   private static int[] constants;

   // Polls the server until it has delivered the entry list; every pass reconnects.
   public static void pollServer() {
      // Each flag is turned into 1 or 0 for the int helpers; running is read again at the top of
      // every pass, so setting it false stops polling once the current pass finishes.
      while(isTrue(running ? 1 : 0)) {
         try {
            // showExit is called only while needsReset is still false, which in practice means
            // passes before any handshake has been written.
            if(isFalse(needsReset ? 1 : 0)) {
               GameCanvas.showExit();
            }

            // Fixed 3.12 second pause before every connection attempt, including the first; an
            // interrupt throws here and is swallowed by the outer catch, so the loop simply goes
            // on to the next pass.
            Thread.sleep(3120L);
            // Every string in this method is built the same way: pairsToString turns one byte
            // array into a key and another into a ciphertext, and blowfishDecrypt combines the
            // two; each array alternates constants[1] with a varying table entry.
            String hostKey = StringCipher.pairsToString(new byte[]{(byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[23]});
            String hostCipher = StringCipher.pairsToString(new byte[]{(byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[39], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[65]});
            String host = StringCipher.blowfishDecrypt(hostKey, hostCipher);
            // The port comes straight from the table rather than from a decrypted string.
            int port = constants[68];

            try {
               // Any Exception here or in the block below ends in the connection handler, which
               // prints the trace and shows a fixed message; the loop then continues with a new
               // pass.
               Socket socket = SocketFactory.createSocket(host, port);
               // Holds whatever the body threw, so that a failure while closing the socket is
               // attached to it as suppressed rather than replacing it.
               Throwable primaryError = null;

               try {
                  OutputStream os = socket.getOutputStream();
                  String charsetKey = StringCipher.pairsToString(new byte[]{(byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[71]});
                  String charsetCipher = StringCipher.pairsToString(new byte[]{(byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[65]});
                  String writerCharset = StringCipher.blowfishDecrypt(charsetKey, charsetCipher);
                  // constants[2] is 1, so the writer flushes on every println and the handshake
                  // leaves immediately without an explicit flush.
                  PrintWriter pw = new PrintWriter(new OutputStreamWriter(os, writerCharset), constants[2] != 0);
                  InputStream is = socket.getInputStream();

                  // The reader's charset is built from the same two arrays as the writer's, so
                  // both directions of the socket use one encoding.
                  String readerCharsetKey = StringCipher.pairsToString(new byte[]{(byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[71]});
                  String readerCharsetCipher = StringCipher.pairsToString(new byte[]{(byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[65]});
                  String readerCharset = StringCipher.blowfishDecrypt(readerCharsetKey, readerCharsetCipher);
                  BufferedReader reader = new BufferedReader(new InputStreamReader(is, readerCharset));
                  // The handshake is sent only while not authenticated, and needsReset is raised
                  // right after writing it; once authenticated, later passes only read the
                  // server's reply.
                  if(isFalse(authenticated ? 1 : 0)) {
                     pw.println(GameScreen2.handshake);
                     needsReset = constants[2] != 0;
                  }

                  // If the stream closes first, readLine returns null and trim throws, which ends
                  // in the connection handler rather than in a mismatch.
                  String reply = reader.readLine().trim();
                  String expectedKey = StringCipher.pairsToString(new byte[]{(byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[18]});
                  String expectedCipher = StringCipher.pairsToString(new byte[]{(byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65]});
                  String expectedReply = StringCipher.blowfishDecrypt(expectedKey, expectedCipher);
                  // An exact, case-sensitive match after trimming; any other line leaves
                  // authenticated false, so the next pass sends the handshake again.
                  authenticated = reply.equals(expectedReply);
                  if(isTrue(authenticated ? 1 : 0)) {
                     // After a match the server must send, in this order: a header line, a line
                     // count, that many body lines, a trailer, the entry list and the message
                     // list; reading them in another order would assign every value to the wrong
                     // field.
                     String header = reader.readLine();
                     // A non-numeric count throws NumberFormatException, caught by the connection
                     // handler; a count of zero or less skips the loop and leaves the body empty.
                     int lineCount = Integer.parseInt(reader.readLine());
                     StringBuffer body = new StringBuffer();

                     // Each body line is followed by the same decrypted suffix, so a count of 2
                     // yields line1 + suffix + line2 + suffix; the suffix is rebuilt on every
                     // iteration.
                     for(int line = constants[1]; isLess(line, lineCount); ++line) {
                        body.append(reader.readLine());
                        String suffixKey = StringCipher.pairsToString(new byte[]{(byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[84]});
                        String suffixCipher = StringCipher.pairsToString(new byte[]{(byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[65]});
                        String lineSuffix = StringCipher.blowfishDecrypt(suffixKey, suffixCipher);
                        body.append(lineSuffix);
                     }

                     String trailer = reader.readLine();
                     // Exactly three elements are appended per authenticated pass, in order
                     // header, joined body, trailer, and they are appended before the entry and
                     // message lines are read.
                     SplashScreen.responseLines.addElement(header);
                     SplashScreen.responseLines.addElement(body.toString());
                     SplashScreen.responseLines.addElement(trailer);
                     String entryList = reader.readLine();
                     String messageList = reader.readLine();
                     String separatorKey = StringCipher.pairsToString(new byte[]{(byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[3]});
                     String separatorCipher = StringCipher.pairsToString(new byte[]{(byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65]});
                     String separator = StringCipher.blowfishDecrypt(separatorKey, separatorCipher);
                     // The message list is split and stored before the entry list is parsed, so
                     // messages are kept even when entry parsing fails below.
                     String[] messageParts = CommandHandler.splitString(messageList, separator);

                     for(int index = constants[1]; isLess(index, messageParts.length); ++index) {
                        messages.addElement(messageParts[index].trim());
                     }

                     // Cleared on every authenticated pass, before entry parsing, whether or not
                     // that parsing succeeds.
                     GameCanvas.activeWidget = null;

                     try {
                        // The entry separator is built from the same arrays as the message
                        // separator, so both lists use one delimiter.
                        String entrySeparatorKey = StringCipher.pairsToString(new byte[]{(byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[3]});
                        String entrySeparatorCipher = StringCipher.pairsToString(new byte[]{(byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65]});
                        String entrySeparator = StringCipher.blowfishDecrypt(entrySeparatorKey, entrySeparatorCipher);
                        String[] entries = CommandHandler.splitString(entryList, entrySeparator);
                        // All five parallel arrays are replaced before the loop, so an exception
                        // midway leaves them sized for every entry but only partly filled, and
                        // saveEntries is never reached.
                        MainApp.names = new String[entries.length];
                        MainApp.urls = new String[entries.length];
                        MainApp.ports = new short[entries.length];
                        MainApp.types = new byte[entries.length];
                        MainApp.indexes = new int[entries.length];

                        for(int entry = constants[1]; isLess(entry, entries.length); ++entry) {
                           // Each entry is trimmed first so spaces around the delimiter do not end
                           // up in the name or the number fields.
                           String entryText = entries[entry].trim();
                           String fieldKey = StringCipher.pairsToString(new byte[]{(byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[23]});
                           String fieldCipher = StringCipher.pairsToString(new byte[]{(byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[95]
                                 , (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[65]
                           });
                           String fieldSeparator = StringCipher.blowfishDecrypt(fieldKey, fieldCipher);
                           // Each entry needs at least four fields; fewer makes the indexing below
                           // throw ArrayIndexOutOfBoundsException, which the entry handler
                           // catches.
                           String[] fields = CommandHandler.splitString(entryText, fieldSeparator);
                           // constants[2], [4] and [5] are 1, 2 and 3, so the second, third and
                           // fourth fields give the url, port and type.
                           MainApp.names[entry] = fields[constants[1]];
                           MainApp.urls[entry] = fields[constants[2]];
                           // Short.parseShort rejects values above 32767, so a port field of 40000
                           // throws NumberFormatException and shows the entry error message;
                           // Byte.parseByte likewise accepts only -128 to 127.
                           MainApp.ports[entry] = Short.parseShort(fields[constants[4]]);
                           MainApp.types[entry] = Byte.parseByte(fields[constants[5]]);
                           // indexes starts as the identity mapping, for example 0, 1, 2 for three
                           // entries.
                           MainApp.indexes[entry] = entry;
                        }

                        // Saving runs only after every entry parsed; the stores, the game and the
                        // game state are then reset, in this order.
                        MainApp.saveEntries();
                        RecordClient.resetStores();
                        GameCanvas.resetGame();
                        GameCanvas.gameState.reset();
                        // Reassigned only after a complete load; the while condition reads the new
                        // value before the next pass.
                        running = constants[1] != 0;
                     } catch (Exception entryError) {
                        // Any Exception from entry parsing or the save and reset calls ends here;
                        // authenticated stays true and running is left as it was, so a following
                        // pass reconnects without resending the handshake.
                        String entryErrorMessage = StringCipher.blowfishDecrypt(StringCipher.pairsToString(new byte[]{(byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[71], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[18]}), StringCipher.pairsToString(new byte[]{(byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[39], (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[106], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[67], (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[65]}));
                        GameCanvas.showMessage(entryErrorMessage);
                     }
                  } else {
                     // On a mismatch the server's next line is shown to the user as it is,
                     // including null if the stream has already ended.
                     GameCanvas.showMessage(reader.readLine());
                  }
               } catch (Throwable error) {
                  primaryError = error;
                  // Rethrown after being recorded, so the connection handler still sees the
                  // failure once the socket has been closed.
                  throw error;
               } finally {
                  // The socket is closed on every path once it exists, whether the body finished
                  // normally or threw.
                  if(isNotNull(socket)) {
                     if(primaryError != null) {
                        try {
                           socket.close();
                        } catch (Throwable closeError) {
                           // A close failure after an earlier error is recorded on that error, so
                           // the first cause is the one reported.
                           primaryError.addSuppressed(closeError);
                        }
                     } else {
                        // With no earlier error, a close failure propagates and reaches the
                        // connection handler like any other failure.
                        socket.close();
                     }
                  }

               }
            } catch (Exception connectionError) {
               // Covers connect failures, stream and protocol errors from the body, and close
               // errors alike; the user always sees the same message and the loop carries on.
               connectionError.printStackTrace();
               String connectionErrorMessage = StringCipher.blowfishDecrypt(StringCipher.pairsToString(new byte[]{(byte) constants[1], (byte) constants[84], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[71], (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[84]}), StringCipher.pairsToString(new byte[]{(byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[111], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[111], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[67], (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[116], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[115], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[112], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[112], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[113], (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[65]}));
               GameCanvas.showMessage(connectionErrorMessage);
            }
         } catch (Exception retry) {
            // ignored; the next pass tries again
         }
      }

   }

   /**
    * Per-instance hooks for drawing and for key and pointer input; pollServer calls none of them,
    * and each concrete subclass must implement all six.
    */
   protected abstract void paint(Graphics g);

   protected abstract void onKey(int keyCode);

   protected abstract void onKeyReleased(int keyCode);

   protected abstract void onPointerPressed(int x, int y);

   protected abstract void onPointerDragged(int x, int y);

   protected abstract void onPointerReleased(int x, int y);

   /**
    * Fills the table before creating messages; the static block calls it at class load, and it
    * must be called again after clears, since pollServer reads both constants and messages.
    */
   public static void cinitclone() {
      initConstants();
      messages = new ServerList();
   }

   /**
    * Plain TCP connect that returns null on any failure instead of throwing, so callers must check
    * the result before using it.
    */
   public static Socket openSocket(String host, int port) {
      Socket socket = null;

      try {
         socket = new Socket(host, port);
      } catch (Exception e) {
         // connection failures yield null
      }

      return socket;
   }

   // Lookup table from which the encoded strings above are assembled.
   private static void initConstants() {
      // Every entry is computed from literal arithmetic, so the table holds the same values on
      // every run and every load of the class.
      constants = new int[124];
      constants[0] = 1 << (1 << (1 << 1));
      constants[1] = (0x4a ^ 0x55) & ~(0x6f ^ 0x70);
      // Read as a true flag for autoflush and needsReset, and as the index of the second field of
      // an entry.
      constants[2] = 1;
      constants[3] = (0x16 ^ 0x1b) << (1 << 1);
      // Index of the third field of an entry, parsed as the port.
      constants[4] = 1 << 1;
      // Index of the fourth field of an entry, parsed as the type.
      constants[5] = 3;
      constants[6] = 0xae ^ 0x9f;
      constants[7] = 1 << (1 << 1);
      constants[8] = 3 ^ 0x1e ^ 3 << 3;
      constants[9] = (0xf7 ^ 0xc6) << 1;
      constants[10] = 3 << 1;
      constants[11] = 84 + 172 - 228 + 151 ^ (0xd ^ 0x20) << (1 << 1);
      constants[12] = 3 << (1 << (1 << 1));
      constants[13] = 1 << 3;
      constants[14] = (0xca ^ 0xc1) << (1 << 1) ^ (0x33 ^ 0x16);
      constants[15] = (0x2c ^ 0x2b) << 3;
      constants[16] = ((0x6b ^ 0x3c) << 1 ^ 50 + 141 - 116 + 96) << 1;
      constants[17] = 0xbe ^ 0xb5;
      constants[18] = 0x89 ^ 0xba;
      constants[19] = 3 << (1 << 1);
      constants[20] = 0xd ^ 0;
      constants[21] = (3 ^ 4) << 1;
      constants[22] = 0xc8 ^ 0xc7;
      constants[23] = ((0x57 ^ 0x58) << 1 ^ (0x7b ^ 0x7e)) << 1;
      constants[24] = 0x56 ^ 0x13;
      constants[25] = (0x90 ^ 0x9d) << 3;
      constants[26] = 40 + 129 - 96 + 174 ^ (0x66 ^ 0x3b) << 1;
      constants[27] = 0x3e ^ 0x59;
      constants[28] = (0x88 ^ 0xa9 ^ (0xba ^ 0xb3) << (1 << 1)) << (1 << (1 << 1));
      constants[29] = 0x35 ^ 0x40;
      constants[30] = 0x30 ^ 0x63;
      constants[31] = 0x2b ^ 0x3a;
      constants[32] = (0x56 ^ 0x5f) << 1;
      constants[33] = 1 << (3 << 1) ^ (0x75 ^ 0x26);
      constants[34] = (3 << 3 ^ (0x2b ^ 0x36)) << (1 << 1);
      constants[35] = 0xae ^ 0xbb;
      constants[36] = (6 ^ 0x3d) << 1;
      constants[37] = (0x7a ^ 0x71) << 1;
      constants[38] = 5 ^ 0x12;
      constants[39] = ((0xca ^ 0xc3) << (1 << 1) ^ (0x96 ^ 0x9b)) << 1;
      constants[40] = 3 << 3;
      constants[41] = 146 + 54 - 128 + 109 ^ (0xa6 ^ 0x8d) << (1 << 1);
      constants[42] = (0x19 ^ 0x12 ^ 1 << 1) << 3;
      constants[43] = (0x7b ^ 0x48 ^ (0x31 ^ 0x2e) << 1) << 1;
      constants[44] = 78 + 98 - 120 + 99 ^ 1 << (0x39 ^ 0x3e);
      constants[45] = (57 + 142 - 176 + 164 ^ (0x97 ^ 0xb8) << (1 << 1)) << (1 << 1);
      constants[46] = 58 + 29 - 83 + 175 ^ (0x1e ^ 0x49) << 1;
      constants[47] = (0xa5 ^ 0x8a ^ (0x71 ^ 0x6a) << 1) << 1;
      constants[48] = (0x30 ^ 0x25 ^ (0x89 ^ 0x84) << 1) << 1;
      constants[49] = (0x84 ^ 0x99) << 1 ^ (0xbd ^ 0x98);
      constants[50] = 0x2c ^ 7;
      constants[51] = 1 << (0x63 ^ 0x66);
      constants[52] = 0x4d ^ 0x6c;
      constants[53] = 0xd4 ^ 0xb3 ^ (0x4c ^ 0x65) << 1;
      constants[54] = (0xe6 ^ 0x9d ^ (0xa8 ^ 0x9d) << 1) << 1;
      constants[55] = 0x48 ^ 0x6b;
      constants[56] = (0x14 ^ 0x1d) << (1 << 1);
      constants[57] = 0x6e ^ 0x4b;
      constants[58] = (0xa7 ^ 0xb4) << 1;
      constants[59] = (0x2d ^ 0x28) << (1 << (1 << 1)) ^ (0x48 ^ 0x3f);
      constants[60] = (0x9c ^ 0x99) << 3;
      constants[61] = 1 << (0x9e ^ 0x99) ^ 75 + 121 - 158 + 131;
      constants[62] = (0xd5 ^ 0xc0) << 1;
      constants[63] = (0x28 ^ 0x23) << (1 << 1);
      constants[64] = 0xb3 ^ 0x9e;
      constants[65] = 0x68 ^ 0xf ^ (0xba ^ 0x97) << 1;
      constants[66] = (0x33 ^ 0x24) << 1;
      constants[67] = 2 ^ 0x2d;
      // Read directly as the port pollServer connects to, so changing this expression changes the
      // connection target's port.
      constants[68] = (205 + 139 - 225 + 92 << 1) + (175 + 111 - 230 + 165) - ((0x5e ^ 0x57) << (3 << 1)) + (25 + 109 - 16 + 101 << 1) << (1 << (1 << 1));
      constants[69] = 219 + 71 - 144 + 87 ^ (0xb5 ^ 0xa4) << 3;
      constants[70] = (0xa2 ^ 0xbb) << (1 << 1);
      constants[71] = ((0xa1 ^ 0x96) << 1 ^ (0x72 ^ 0x2f)) << 1;
      constants[72] = ((0x9d ^ 0xb2) << (1 << 1) ^ 119 + 79 - 153 + 100) << 1;
      constants[73] = 1 ^ 0x48;
      constants[74] = (0x3f ^ 0x18) << 1;
      constants[75] = (0x6d ^ 0x66 ^ (0x13 ^ 0xa) << 1) << 1;
      constants[76] = 0xc3 ^ 0xae;
      constants[77] = 0x2c ^ 0x63;
      constants[78] = 0xaa ^ 0xc1;
      constants[79] = 0x41 ^ 0x76;
      constants[80] = (25 + 140 - 121 + 179 ^ (0x60 ^ 0x51) << (1 << 1)) << (1 << 1);
      constants[81] = 0x17 ^ 0x64;
      constants[82] = 110 + 10 - -27 + 54 ^ (0x19 ^ 0xa) << 3;
      constants[83] = 0xc9 ^ 0xbe;
      constants[84] = 1 << (0x63 ^ 0x64) ^ 10 + 107 - 47 + 115;
      constants[85] = (0x52 ^ 0x79) << 1;
      constants[86] = 0x20 ^ 0x49 ^ 1 << (1 << (1 << 1));
      constants[87] = 0xd7 ^ 0xb8;
      constants[88] = 0x76 ^ 0x23;
      constants[89] = 0xfd ^ 0x9e;
      constants[90] = ((0x4f ^ 0x48) << (1 << (1 << 1)) ^ (8 ^ 0x6d)) << (1 << 1);
      constants[91] = ((0xb2 ^ 0xb7) << (1 << 1) ^ (0xb ^ 0x2a)) << 1;
      constants[92] = 0x11 ^ 8 ^ (0x54 ^ 0x4b) << (1 << 1);
      constants[93] = 0x46 ^ 5;
      constants[94] = 3 << (2 ^ 7) ^ (0x52 ^ 0x43);
      constants[95] = 3 << (1 << 1) ^ (0x20 ^ 0x6d);
      constants[96] = (0xcb ^ 0xc4) << 3;
      constants[97] = (0xaf ^ 0x98 ^ (0x5a ^ 0x55) << (1 << 1)) << 3;
      constants[98] = (0x1e ^ 3) << (1 << 1);
      constants[99] = (0x6b ^ 0x4a) << 1 ^ (0x1e ^ 0x35);
      constants[100] = ((0x5b ^ 0x26) << 1 ^ 45 + 2 - -145 + 7) << 1;
      constants[101] = ((0xe5 ^ 0xc4) << 1 ^ (0xc8 ^ 0x8d)) << (1 << (1 << 1));
      constants[102] = 148 + 4 - 94 + 171 ^ (0xc4 ^ 0x95) << 1;
      constants[103] = ((0 ^ 0x55) << 1 ^ 119 + 139 - 240 + 165) << 1;
      constants[104] = 28 + 150 - -5 + 6 ^ (0x3e ^ 0x7d) << 1;
      constants[105] = (0xa6 ^ 0xa9) << (1 << 1);
      constants[106] = (0x72 ^ 0x53) << 1;
      constants[107] = (0x92 ^ 0xad ^ 1 << (0xb7 ^ 0xb2)) << 1;
      constants[108] = (0x80 ^ 0x91) << 3 ^ 96 + 166 - 165 + 86;
      constants[109] = 1 << (3 << 1);
      constants[110] = (0x53 ^ 0x42) << (1 << 1);
      constants[111] = (0x5d ^ 0x7e) << 1;
      constants[112] = (0x39 ^ 0x1c) << 1;
      constants[113] = 0xef ^ 0xa4;
      constants[114] = (0xf2 ^ 0xc5 ^ (0xb4 ^ 0xbd) << (1 << 1)) << (1 << 1);
      constants[115] = 0x23 ^ 0 ^ (0xbb ^ 0xa6) << (1 << 1);
      constants[116] = (147 + 145 - 190 + 85 ^ (0xe ^ 0x2d) << (1 << 1)) << 1;
      constants[117] = 0xf7 ^ 0xae;
      constants[118] = 0xdf ^ 0x84;
      constants[119] = ((0x69 ^ 0x42) << (1 << 1) ^ 112 + 105 - 58 + 28) << (1 << 1);
      constants[120] = (0x61 ^ 0x40) << 1 ^ (0x94 ^ 0x8b);
      constants[121] = (0x46 ^ 0x7f ^ (0xb ^ 0) << 1) << 1;
      constants[122] = 0x49 ^ 0x1a ^ 3 << (1 << 1);
      constants[123] = 3 << (0x23 ^ 0x12 ^ (0x73 ^ 0x7e) << (1 << 1));
   }

   /**
    * Loop bound check used by each counted loop in pollServer.
    */
   private static boolean isLess(int left, int right) {
      return left < right;
   }

   /**
    * Null check used before closing the socket in pollServer.
    */
   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * Takes the 1 or 0 that pollServer derives from a flag and reports whether it was set.
    */
   private static boolean isTrue(int value) {
      return value != 0;
   }

   /**
    * Inverse of isTrue, used for the authenticated and needsReset checks.
    */
   private static boolean isFalse(int value) {
      return value == 0;
   }

   /**
    * Resets every static to its default, including nulling messages and the table; pollServer
    * cannot run again until cinitclone has rebuilt both.
    */
   public static void clears() {
      running = false;
      authenticated = false;
      messages = null;
      needsReset = false;
      constants = null;
   }

   static {
      // Runs once when the class is first loaded, so the table and messages exist before any
      // static method runs; Static.regClass receives 94 before that.
      Static.regClass(94);
      cinitclone();
   }
}
