/*
 * Static helpers for a client, covering length-prefixed byte frames, small string utilities and a
 * connection loop that fetches session data from a server over a line-based text socket.
 * runConnection polls until a reply is accepted. It fills NetworkCanvas.messages, the shared queue
 * and the AppMidlet record arrays, saves them and enters the lobby screen. Shared state lives in
 * static fields: running controls the loop, authenticated and sentHello track progress, and the
 * constants table supplies nearly every number the methods use. The static initializer calls
 * cinitclone to build that state, and clears() nulls or resets it, so methods that read constants,
 * random or queue fail until cinitclone runs again.
 */
package app.net10;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.Random;

public final class NetworkClient5 {
   /**
    * Created in cinitclone and read only by randomBelow and randomRange; null after clears().
    */
   private static Random random;
   /**
    * runConnection loops only while this is true, and it sets it to false itself after a reply has
    * been fully stored; cinitclone does not set it.
    */
   public static boolean running;
   /**
    * Holds whether the first line of the last reply matched the expected token; while it is false,
    * each attempt first sends the server address line.
    */
   public static boolean authenticated;
   /**
    * Receives the trimmed items of the reply's queue line; runConnection only appends, so items
    * from earlier attempts stay, and clears() sets it to null.
    */
   public static ChatClient3 queue;
   public static boolean sentHello;
   /**
    * Lookup table of 128 ints filled once by initConstants; indexes used here include 0 (-7), 1
    * (14), 2 (0), 3 (-1), 4 (45, the code of '-'), 6 (1), 8 (2), 9 (3), 17 (9), 26 (24) and 69
    * (60).
    */
   private static int[] constants;

   /**
    * bound must be positive, or Random.nextInt throws IllegalArgumentException; the result lies in
    * [0, bound).
    */
   public static int randomBelow(int bound) {
      return random.nextInt(bound);
   }

   // The arguments are not used; the result always lies in [-7, 6].
   public static int randomRange(int low, int high) {
      return constants[0] + random.nextInt(constants[1]);
   }

   /**
    * Reads a big-endian four-byte length through DataInputStream.readInt, then exactly that many
    * bytes. A negative length, an early end of stream or any other failure prints the stack trace
    * and returns null, so callers must check for null.
    */
   public static byte[] readFramed(ConnectionHandler handler) {
      try {
         return readExactly(handler.getInput(), handler.getInput().readInt());
      } catch (Exception e) {
         e.printStackTrace();
         return null;
      }
   }

   /**
    * Performs the same length-prefixed read as readFramed on the handler's input, with the same
    * null result on failure.
    */
   public static byte[] readFramedCopy(ConnectionHandler handler) {
      try {
         return readExactly(handler.getInput(), handler.getInput().readInt());
      } catch (Exception e) {
         e.printStackTrace();
         return null;
      }
   }

   /**
    * Same frame read as readFramed, but on a stream passed in directly instead of one taken from a
    * handler.
    */
   public static byte[] readBytes(DataInputStream in) {
      try {
         return readExactly(in, in.readInt());
      } catch (Exception e) {
         e.printStackTrace();
         return null;
      }
   }

   // Reads the given number of bytes, growing the buffer only as data actually arrives.
   private static byte[] readExactly(DataInputStream in, int length) throws IOException {
      if (length < 0) {
         throw new IOException("Invalid length: " + length);
      }

      // The initial buffer and the chunk are capped at 8192 bytes, so a large announced length
      // costs memory only as bytes arrive; a length of 0 makes a zero-size chunk, skips the loop
      // and returns an empty array.
      ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(length, 8192));
      byte[] chunk = new byte[Math.min(length, 8192)];
      int remaining = length;
      while (remaining > 0) {
         // Bounding each read by remaining keeps it from consuming bytes of the next frame; a read
         // may return fewer bytes than asked, so a 20000-byte frame takes at least three reads of
         // 8192, 8192 and 3616.
         int n = in.read(chunk, 0, Math.min(chunk.length, remaining));
         if (n < 0) {
            throw new EOFException();
         }
         out.write(chunk, 0, n);
         remaining -= n;
      }
      return out.toByteArray();
   }

   /**
    * Replaces every non-overlapping occurrence of target from left to right. Example: "a.b.c" with
    * "." and "-" finds pos 1 and gives res "a-" with text "b.c", then res "a-b-" with text "c",
    * then indexOf returns -1 and "c" is appended, giving "a-b-c".
    */
   public static String replaceAll(String text, String target, String replacement) {
      StringBuffer res = new StringBuffer();
      int pos = constants[2];

      // constants[3] is -1, the value indexOf returns when target is absent, so the loop ends once
      // no occurrence is left; constants[2] is 0, so each step copies text from its start up to
      // the match.
      while (isNotEqual(pos = text.indexOf(target), constants[3])) {
         res.append(text.substring(constants[2], pos) + replacement);
         // Cutting text after the match lets the next indexOf search only what is left, so a
         // replacement that contains target is never matched again.
         text = text.substring(pos + target.length());
      }

      res.append(text);
      return res.toString();
   }

   // Inserts a separator between every group of three characters counted from the right;
   // a leading '-' is removed and replaced by a fixed prefix.
   public static String groupDigits(String input) {
      String decoded = "";
      String prefix = "";
      if (input.equals("")) {
         return decoded;
      } else {
         // constants[4] is 45, the char code of '-', so only a leading minus sign takes the prefix
         // path; constants[6] is 1, which drops that one character.
         if (input.charAt(constants[2]) == constants[4]) {
            prefix = StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{0, 51, 0, 57, 0, 55, 0, 51, 0, 101, 0, 48, 0, 50, 0, 50}), StringDecoder.decodeBytePairs(new byte[]{0, 117, 0, 102, 0, 82, 0, 53, 0, 88, 0, 118, 0, 109, 0, 104, 0, 88, 0, 99, 0, 56, 0, 61}));
            input = input.substring(constants[6]);
         }

         // i walks from the last character to the first, and input.length() - 1 - i is the
         // character's 0-based distance from the right end.
         for(int i = input.length() - constants[6]; isNonNegative(i); --i) {
            // A separator is placed after a character whose distance from the right is a positive
            // multiple of 3 (constants[9]). For "1234567" that holds at i = 3 and i = 0, giving 1,
            // separator, 234, separator, 567; an input of just "-" returns the prefix alone.
            if (isZero((input.length() - constants[6] - i) % constants[9]) && isPositive(input.length() - constants[6] - i)) {
               decoded = input.charAt(i) + StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{0, 99, 0, 100, 0, 98, 0, 52, 0, 101, 0, 101, 0, 50, 0, 97}), StringDecoder.decodeBytePairs(new byte[]{0, 72, 0, 121, 0, 115, 0, 73, 0, 102, 0, 116, 0, 114, 0, 84, 0, 76, 0, 113, 0, 85, 0, 61})) + decoded;
            } else {
               decoded = input.charAt(i) + decoded;
            }
         }

         return prefix + decoded;
      }
   }

   /**
    * The second argument to Client2.startWorker is a fixed decoded label followed by value; the
    * two MenuItem objects get the current GameCanvas instance and the numbers in constants[67] and
    * constants[68].
    */
   public static void showMessage(String text, short value) {
      Client2.startWorker(text, StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{0, 101, 0, 53, 0, 55, 0, 56, 0, 55, 0, 48, 0, 56, 0, 50}), StringDecoder.decodeBytePairs(new byte[]{0, 69, 0, 83, 0, 49, 0, 114, 0, 70, 0, 75, 0, 67, 0, 98, 0, 57, 0, 106, 0, 119, 0, 61})) + value, new MenuItem("", GameCanvas.getInstance(), constants[67], null), new MenuItem("", GameCanvas.getInstance(), constants[68], null));
   }

   /**
    * MIDlet.platformRequest hands the URL to the device; the finally block makes notifyDestroyed
    * run even when that request throws, so the application always ends here.
    */
   public static void openUrlAndExit(String url) {
      try {
         AppMidlet.instance.platformRequest(url);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         AppMidlet.instance.notifyDestroyed();
      }
   }

   // Formats a duration given in seconds, splitting it into minutes, hours and days.
   public static String formatDuration(int value) {
      int minutes = constants[2];
      // constants[69] is 60, so each of these steps carries whole units upward, and values below
      // 60 leave the higher unit at 0. Example: 3725 becomes minutes 62 and value 5, then hours 1
      // and minutes 2.
      if (value >= constants[69]) {
         minutes = value / constants[69];
         value %= constants[69];
      }

      int hours = constants[2];
      if (minutes >= constants[69]) {
         hours = minutes / constants[69];
         minutes %= constants[69];
      }

      int days = constants[2];
      // constants[26] is 24 hours per day; 90000 seconds becomes 1500 minutes, then 25 hours, then
      // days 1 and hours 1.
      if (hours >= constants[26]) {
         days = hours / constants[26];
         hours %= constants[26];
      }

      String result = "";
      String text;
      // Only two units are shown. With days present the result is days and hours (90000 gives 1
      // day and 1 hour), with hours present it is hours and minutes (3725 gives 1 hour and 2
      // minutes), and any smaller units are dropped.
      if (isPositive(days)) {
         text = result + days + StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{0, 49, 0, 56, 0, 97, 0, 99, 0, 51, 0, 101, 0, 55, 0, 51}), StringDecoder.decodeBytePairs(new byte[]{0, 87, 0, 116, 0, 113, 0, 104, 0, 51, 0, 67, 0, 68, 0, 57, 0, 82, 0, 109, 0, 48, 0, 61}))
               + hours + StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{0, 97, 0, 97, 0, 97, 0, 57, 0, 52, 0, 48, 0, 50, 0, 54}), StringDecoder.decodeBytePairs(new byte[]{0, 80, 0, 99, 0, 68, 0, 105, 0, 55, 0, 98, 0, 50, 0, 51, 0, 117, 0, 107, 0, 115, 0, 61}));
      } else if (isPositive(hours)) {
         // The hours label here is the same decoded string as the one after hours in the days
         // branch above.
         text = result + hours + StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{0, 97, 0, 97, 0, 97, 0, 57, 0, 52, 0, 48, 0, 50, 0, 54}), StringDecoder.decodeBytePairs(new byte[]{0, 80, 0, 99, 0, 68, 0, 105, 0, 55, 0, 98, 0, 50, 0, 51, 0, 117, 0, 107, 0, 115, 0, 61}))
               + minutes + StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{0, 50, 0, 54, 0, 53, 0, 102, 0, 100, 0, 97, 0, 49, 0, 55}), StringDecoder.decodeBytePairs(new byte[]{0, 107, 0, 113, 0, 81, 0, 73, 0, 74, 0, 119, 0, 114, 0, 107, 0, 88, 0, 101, 0, 48, 0, 61}));
      } else {
         String minutesText;
         // constants[17] is 9, so minutes and seconds of 9 or less get a fixed decoded prefix and
         // larger ones are written bare. 125 seconds gives the prefix and 2, the separator, then
         // the prefix and 5; a negative input skips every carry step and takes this branch with
         // minutes 0.
         if (isGreater(minutes, constants[17])) {
            minutesText = result + minutes;
         } else {
            minutesText = result + StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{0, 53, 0, 102, 0, 101, 0, 99, 0, 101, 0, 98, 0, 54, 0, 54}), StringDecoder.decodeBytePairs(new byte[]{0, 56, 0, 110, 0, 86, 0, 69, 0, 111, 0, 105, 0, 83, 0, 69, 0, 57, 0, 104, 0, 73, 0, 61})) + minutes;
         }

         String withSeparator = minutesText + StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{0, 101, 0, 55, 0, 97, 0, 99, 0, 48, 0, 55, 0, 56, 0, 54}), StringDecoder.decodeBytePairs(new byte[]{0, 52, 0, 67, 0, 72, 0, 54, 0, 48, 0, 51, 0, 113, 0, 65, 0, 120, 0, 79, 0, 48, 0, 61}));
         if (isGreater(value, constants[17])) {
            text = withSeparator + value;
         } else {
            text = withSeparator + StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{0, 53, 0, 102, 0, 101, 0, 99, 0, 101, 0, 98, 0, 54, 0, 54}), StringDecoder.decodeBytePairs(new byte[]{0, 56, 0, 110, 0, 86, 0, 69, 0, 111, 0, 105, 0, 83, 0, 69, 0, 57, 0, 104, 0, 73, 0, 61})) + value;
         }
      }

      return text;
   }

   /**
    * Always returns at least one element. Text without the delimiter comes back whole, and a
    * leading, trailing or doubled delimiter yields empty strings. Example: split("a,,b,", ",")
    * gives "a", "", "b", "". An empty delimiter (a text no copy holds) is never found.
    */
   public static String[] split(String str, String delimiter) {
      ChatClient3 vector = new ChatClient3();
      // The empty-delimiter guard matters because indexOf("") returns 0 and substring(0) would not
      // shorten str, so the loop below would never end.
      int pos = delimiter.length() == 0 ? -1 : str.indexOf(delimiter);

      while(isNonNegative(pos)) {
         vector.addElement(str.substring(constants[2], pos));
         str = str.substring(pos + delimiter.length());
         pos = str.indexOf(delimiter);
      }

      vector.addElement(str);
      String[] result = new String[vector.size()];
      // vector always holds at least the final remainder, so this test never skips the copy.
      if (isPositive(vector.size())) {
         for(int i = constants[2]; isLess(i, vector.size()); ++i) {
            result[i] = (String)vector.elementAt(i);
         }
      }

      return result;
   }

   // Polls the server until the session data has been received and stored.
   public static void runConnection() {
      while(isNonZero(running ? 1 : 0)) {
         try {
            // The waiting screen is shown only while sentHello is still false, that is, before the
            // first address line has gone out.
            if (isZero(sentHello ? 1 : 0)) {
               GameCanvas.showWaiting();
            }

            Thread.sleep(3120L);
            String host = StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{0, 52, 0, 49, 0, 98, 0, 48, 0, 56, 0, 51, 0, 51, 0, 54}), StringDecoder.decodeBytePairs(new byte[]{0, 69, 0, 104, 0, 77, 0, 103, 0, 80, 0, 117, 0, 83, 0, 54, 0, 56, 0, 52, 0, 118, 0, 82, 0, 72, 0, 118, 0, 50, 0, 43, 0, 53, 0, 80, 0, 72, 0, 49, 0, 118, 0, 103, 0, 61, 0, 61}));
            int port = constants[108];

            // A new socket is opened on every attempt, and try-with-resources closes it whether
            // the attempt succeeds or throws.
            try (Socket socket = SocketFactory.openSocket(host, port)) {
               // The second PrintWriter argument is constants[6] != 0, which is true, so autoflush
               // is on and println sends the address line at once instead of leaving it buffered
               // while the code waits for a reply.
               PrintWriter out = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{0, 51, 0, 97, 0, 100, 0, 51, 0, 48, 0, 51, 0, 49, 0, 102}), StringDecoder.decodeBytePairs(new byte[]{0, 43, 0, 90, 0, 73, 0, 100, 0, 78, 0, 114, 0, 56, 0, 109, 0, 79, 0, 53, 0, 107, 0, 61}))), constants[6] != 0);
               BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{0, 51, 0, 97, 0, 100, 0, 51, 0, 48, 0, 51, 0, 49, 0, 102}), StringDecoder.decodeBytePairs(new byte[]{0, 43, 0, 90, 0, 73, 0, 100, 0, 78, 0, 114, 0, 56, 0, 109, 0, 79, 0, 53, 0, 107, 0, 61}))));
               if (isZero(authenticated ? 1 : 0)) {
                  out.println(ConnectScreen2.serverAddress);
                  // This class clears sentHello only in clears(), so the waiting screen appears
                  // only before the first request is sent.
                  sentHello = constants[6] != 0;
               }

               String response = in.readLine().trim();
               // authenticated is replaced by the result of each reply, so an attempt that reaches
               // the parsing catch with a matching token leaves it true, and the next attempt does
               // not send the address line again.
               authenticated = response.equals(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{0, 54, 0, 98, 0, 56, 0, 54, 0, 98, 0, 50, 0, 55, 0, 51}), StringDecoder.decodeBytePairs(new byte[]{0, 108, 0, 72, 0, 115, 0, 77, 0, 115, 0, 117, 0, 90, 0, 81, 0, 79, 0, 119, 0, 103, 0, 61})));
               // The reply must come in this order, one item per line: title, a line count, that
               // many body lines, footer, the entries line, then the queue line. Reading one line
               // too many or too few shifts every later field.
               if (isNonZero(authenticated ? 1 : 0)) {
                  String title = in.readLine();
                  // A count that is not a decimal integer throws NumberFormatException, handled by
                  // the outer catch; a count of 0 or less leaves the body empty.
                  int count = Integer.parseInt(in.readLine());
                  StringBuffer body = new StringBuffer();

                  for(int i = constants[2]; isLess(i, count); ++i) {
                     body.append(in.readLine());
                     // Every body line, including the last, is followed by the same fixed decoded
                     // separator.
                     body.append(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{0, 48, 0, 49, 0, 98, 0, 97, 0, 52, 0, 55, 0, 49, 0, 57}), StringDecoder.decodeBytePairs(new byte[]{0, 104, 0, 86, 0, 100, 0, 121, 0, 55, 0, 111, 0, 109, 0, 80, 0, 78, 0, 50, 0, 85, 0, 61})));
                  }

                  String footer = in.readLine();
                  // The three message parts are appended in title, body, footer order before the
                  // entry and queue lines are read, so they stay in NetworkCanvas.messages even if
                  // a later step fails.
                  NetworkCanvas.messages.addElement(title);
                  NetworkCanvas.messages.addElement(body.toString());
                  NetworkCanvas.messages.addElement(footer);
                  String entries = in.readLine();
                  String queueLine = in.readLine();
                  // The queue line and the entries line are split with the same decoded delimiter,
                  // and the queue items are stored before the entries are parsed, so they stay in
                  // queue even when the parsing below fails.
                  String[] parts = NetworkClient5.split(queueLine, StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52}), StringDecoder.decodeBytePairs(new byte[]{0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61})));

                  for(int i = constants[2]; isLess(i, parts.length); ++i) {
                     queue.addElement(parts[i].trim());
                  }

                  GameCanvas.activeMenu = null;

                  try {
                     // All five AppMidlet arrays are allocated at the length of records, so entry
                     // i of each array describes the same record.
                     String[] records = NetworkClient5.split(entries, StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52}), StringDecoder.decodeBytePairs(new byte[]{0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61})));
                     AppMidlet.recordNames = new String[records.length];
                     AppMidlet.recordValues = new String[records.length];
                     AppMidlet.recordShorts = new short[records.length];
                     AppMidlet.recordBytes = new byte[records.length];
                     AppMidlet.recordInts = new int[records.length];

                     for(int i = constants[2]; isLess(i, records.length); ++i) {
                        String entry = records[i].trim();
                        String[] fields = NetworkClient5.split(entry, StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{0, 101, 0, 55, 0, 97, 0, 99, 0, 48, 0, 55, 0, 56, 0, 54}), StringDecoder.decodeBytePairs(new byte[]{0, 52, 0, 67, 0, 72, 0, 54, 0, 48, 0, 51, 0, 113, 0, 65, 0, 120, 0, 79, 0, 48, 0, 61})));
                        AppMidlet.recordNames[i] = fields[constants[2]];
                        AppMidlet.recordValues[i] = fields[constants[6]];
                        AppMidlet.recordShorts[i] = Short.parseShort(fields[constants[8]]);
                        AppMidlet.recordBytes[i] = Byte.parseByte(fields[constants[9]]);
                        // recordInts holds just each record's position in the reply.
                        AppMidlet.recordInts[i] = i;
                     }

                     // Saving comes only after every array slot is filled, and the lobby is
                     // entered after initScreens, so a parse failure above stores nothing and
                     // leaves the loop running.
                     AppMidlet.saveRecords();
                     RecordStoreClient.purgeStores();
                     GameCanvas.initScreens();
                     GameCanvas.lobbyScreen.enter();
                     // constants[2] is 0, so this sets running to false and ends the polling loop
                     // after this pass.
                     running = constants[2] != 0;
                  } catch (Exception e) {
                     GameCanvas.showAlert(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{0, 51, 0, 50, 0, 97, 0, 50, 0, 102, 0, 54, 0, 52, 0, 51}), StringDecoder.decodeBytePairs(new byte[]{0, 43, 0, 116, 0, 118, 0, 105, 0, 108, 0, 73, 0, 98, 0, 82, 0, 122, 0, 49, 0, 77, 0, 114, 0, 65, 0, 112, 0, 115, 0, 118, 0, 90, 0, 43, 0, 55, 0, 101, 0, 109, 0, 107, 0, 104, 0, 121, 0, 88, 0, 71, 0, 52, 0, 106, 0, 104, 0, 118, 0, 66, 0, 113, 0, 120, 0, 98, 0, 113, 0, 111, 0, 47, 0, 73, 0, 65, 0, 56, 0, 50, 0, 108, 0, 85, 0, 61})));
                  }
               } else {
                  // When the token does not match, the next line of the reply is shown as the
                  // alert text and the loop tries again.
                  GameCanvas.showAlert(in.readLine());
               }
            } catch (Exception e) {
               e.printStackTrace();
               // Socket, stream, token or count failures all end here: the trace is printed, a
               // fixed alert is shown and the loop continues with the next attempt.
               GameCanvas.showAlert(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{0, 57, 0, 50, 0, 52, 0, 102, 0, 99, 0, 97, 0, 53, 0, 57}), StringDecoder.decodeBytePairs(new byte[]{0, 104, 0, 116, 0, 112, 0, 70, 0, 118, 0, 114, 0, 70, 0, 119, 0, 118, 0, 71, 0, 109, 0, 71, 0, 80, 0, 113, 0, 119, 0, 120, 0, 122, 0, 53, 0, 108, 0, 47, 0, 122, 0, 113, 0, 113, 0, 79, 0, 48, 0, 98, 0, 78, 0, 88, 0, 121, 0, 110, 0, 104, 0, 84, 0, 55, 0, 87, 0, 119, 0, 74, 0, 108, 0, 112, 0, 71, 0, 74, 0, 98, 0, 56, 0, 65, 0, 111, 0, 105, 0, 88, 0, 113, 0, 75, 0, 85, 0, 71, 0, 116, 0, 81, 0, 104, 0, 81, 0, 61, 0, 61})));
            }
         } catch (Exception e) {
            // Any other failure (e.g. an interrupted sleep) just starts the next attempt.
         }
      }
   }

   /**
    * The table is filled first, before the other fields are created; this is also the method to
    * call to rebuild the state after clears().
    */
   public static void cinitclone() {
      initConstants();
      random = new Random();
      queue = new ChatClient3();
   }

   /**
    * Any failure, including an unknown host or a refused connection, yields null instead of an
    * exception, so callers must check the result.
    */
   public static Socket openSocket(String connHost, int connPort) {
      try {
         return new Socket(connHost, connPort);
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Each entry is an integer expression evaluated once; the methods above read them by index
    * instead of using literals, so changing an entry changes every use of that index.
    */
   private static void initConstants() {
      constants = new int[128];
      constants[0] = -(93 + 83 - 149 + 142 ^ (0x7d ^ 0x2a) << " ".length());
      constants[1] = ((0x7d ^ 0x60) << (" ".length() << " ".length()) ^ (0xd3 ^ 0xa0)) << " ".length();
      constants[2] = (0x88 ^ 0x9f) & ~(0x28 ^ 0x3f);
      constants[3] = -" ".length();
      constants[4] = 0x82 ^ 0xaf;
      constants[5] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[6] = " ".length();
      constants[7] = 0x1c ^ 0x2f;
      constants[8] = " ".length() << " ".length();
      constants[9] = "   ".length();
      constants[10] = "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x37 ^ 0x3e);
      constants[11] = " ".length() << (" ".length() << " ".length());
      constants[12] = (0x32 ^ 0x37) << (0xa5 ^ 0xa0) ^ 12 + 70 - 14 + 97;
      constants[13] = 0x5b ^ 6 ^ (0x23 ^ 0x16) << " ".length();
      constants[14] = "   ".length() << " ".length();
      constants[15] = 0x6b ^ 0x6c;
      constants[16] = " ".length() << "   ".length();
      constants[17] = 0xc8 ^ 0xc1;
      constants[18] = (0x93 ^ 0x8e) << (" ".length() << " ".length()) ^ (0x61 ^ 0x70);
      constants[19] = (0x7e ^ 0x7b) << " ".length();
      constants[20] = 0x50 ^ 0x39 ^ (0x82 ^ 0xb3) << " ".length();
      constants[21] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[22] = "   ".length() << (" ".length() << " ".length());
      constants[23] = 189 + 124 - 207 + 97 ^ (0x56 ^ 0x35) << " ".length();
      constants[24] = (0xb9 ^ 0xc2 ^ (0x37 ^ 6) << " ".length()) << " ".length();
      constants[25] = 0x48 ^ 0x47;
      constants[26] = "   ".length() << "   ".length();
      constants[27] = 0x15 ^ 0x60;
      constants[28] = ((0xf7 ^ 0xb8) & ~(0x67 ^ 0x28) ^ (0xad ^ 0x9e)) << " ".length();
      constants[29] = (0xee ^ 0xc7) << " ".length();
      constants[30] = 0x52 ^ 0x67;
      constants[31] = (0x45 ^ 0xc ^ (0x2e ^ 0xf) << " ".length()) << "   ".length();
      constants[32] = (0xc3 ^ 0xb4 ^ (0xd4 ^ 0xc7) << (" ".length() << " ".length())) << " ".length();
      constants[33] = " ".length() << (" ".length() << " ".length()) ^ (0x12 ^ 0x7b);
      constants[34] = (0x6f ^ 0x62) << "   ".length();
      constants[35] = 0x7e ^ 0x6f;
      constants[36] = (0x11 ^ 0x18) << " ".length();
      constants[37] = 0x84 ^ 0x9d ^ (0xae ^ 0xab) << " ".length();
      constants[38] = (0x43 ^ 0x4c) << (" ".length() << " ".length()) ^ (0x6c ^ 0x33);
      constants[39] = (0x28 ^ 0x2d) << (" ".length() << " ".length());
      constants[40] = 50 + 48 - 68 + 97 ^ (0x52 ^ 0x67) << " ".length();
      constants[41] = ((0x6e ^ 0x65) << (" ".length() << " ".length()) ^ (0x84 ^ 0xaf)) << "   ".length();
      constants[42] = (27 + 151 - 172 + 171 ^ (0x14 ^ 0x49) << " ".length()) << " ".length();
      constants[43] = 0xd4 ^ 0xc3;
      constants[44] = (0x47 ^ 0x6e) << (" ".length() << " ".length()) ^ 48 + 58 - 63 + 110;
      constants[45] = (0x63 ^ 0x7a) << (" ".length() << " ".length());
      constants[46] = ((0x73 ^ 0x6a) << " ".length() ^ "   ".length()) << " ".length();
      constants[47] = ((0x2b ^ 4) << " ".length() ^ (0xa ^ 0x59)) << (" ".length() << " ".length());
      constants[48] = 0x41 ^ 0x74 ^ (0x6e ^ 0x7b) << (" ".length() << " ".length());
      constants[49] = (0x39 ^ 0x30) << "   ".length();
      constants[50] = 0x63 ^ 0x1a;
      constants[51] = 0x42 ^ 0x79 ^ (0xa5 ^ 0xac) << "   ".length();
      constants[52] = 92 + 4 - 80 + 203 ^ (0xe7 ^ 0xae) << " ".length();
      constants[53] = ((0xb6 ^ 0xaf) << " ".length() ^ (0x17 ^ 0x38)) << (" ".length() << " ".length());
      constants[54] = (0x55 ^ 4 ^ (0xc9 ^ 0xc4) << "   ".length()) << " ".length();
      constants[55] = (0x61 ^ 0x66 ^ (0x5b ^ 0x52) << " ".length()) << (" ".length() << " ".length());
      constants[56] = (0x4b ^ 0x58) << (" ".length() << " ".length());
      constants[57] = 0x37 ^ 0x46;
      constants[58] = 0xe1 ^ 0xbc ^ " ".length() << "   ".length();
      constants[59] = 0x52 ^ 0x17;
      constants[60] = (0xa6 ^ 0xab) << " ".length() ^ (0xd ^ 0x44);
      constants[61] = 5 ^ 0x34;
      constants[62] = (0x65 ^ 0x7a ^ (0xb3 ^ 0xbc) << (" ".length() << " ".length())) << " ".length();
      constants[63] = 0x26 ^ 0x6d;
      constants[64] = 29 + 191 - 16 + 3 ^ (0x9f ^ 0xbc) << (" ".length() << " ".length());
      constants[65] = ((0xb0 ^ 0x87) << " ".length() ^ (0xec ^ 0xb7)) << " ".length();
      constants[66] = 0x4a ^ 0x3d;
      constants[67] = 36924 + 61493 - 60623 + 51033;
      constants[68] = 7470 + 7282 - 2757 + 10212 << (" ".length() << " ".length());
      constants[69] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x1c ^ 3))
            << (" ".length() << " ".length());
      constants[70] = 0x1b ^ 4 ^ (0x97 ^ 0x9e) << "   ".length();
      constants[71] = (0x40 ^ 0xd ^ (0x6e ^ 0x79) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants[72] = (0x7a ^ 0x61) << " ".length();
      constants[73] = ((0xf4 ^ 0xa9) << " ".length() ^ 121 + 6 - 115 + 179)
            << (" ".length() << (" ".length() << " ".length()));
      constants[74] = 0xb5 ^ 0x9c ^ " ".length() << ("   ".length() << " ".length());
      constants[75] = (0x7d ^ 0x76) << (" ".length() << " ".length()) ^ (0x3e ^ 0x79);
      constants[76] = 0x64 ^ 0x35;
      constants[77] = ((0x28 ^ 0x2f) << (" ".length() << (" ".length() << " ".length())) ^ (0xce ^ 0x9b)) << " ".length();
      constants[78] = (0x80 ^ 0xb7) << " ".length();
      constants[79] = (0x83 ^ 0xa8) << " ".length();
      constants[80] = (0xb4 ^ 0xad) << " ".length() ^ (0xff ^ 0xa2);
      constants[81] = 0x3c ^ 0x4f ^ (0x1a ^ 3) << " ".length();
      constants[82] = (0x6c ^ 0x7f ^ (0x3f ^ 0x38) << (" ".length() << " ".length())) << "   ".length();
      constants[83] = 0x41 ^ 0xe;
      constants[84] = 0x2d ^ 0x60;
      constants[85] = 0xa ^ 0x6d;
      constants[86] = (0x36 ^ 0x31) << "   ".length() ^ (0x80 ^ 0xa1);
      constants[87] = (0x80 ^ 0x8d) << " ".length();
      constants[88] = 0x42 ^ 0x59;
      constants[89] = (0x77 ^ 0x70) << (" ".length() << " ".length());
      constants[90] = (0x8d ^ 0x9e) << (" ".length() << " ".length()) ^ (0x51 ^ 0);
      constants[91] = (0x85 ^ 0x8a) << " ".length();
      constants[92] = 0x8b ^ 0x94;
      constants[93] = 0x60 ^ 0x69 ^ (0xb5 ^ 0xa4) << " ".length();
      constants[94] = " ".length() << (0x78 ^ 0x7d);
      constants[95] = (7 ^ 8) << " ".length() ^ (0x66 ^ 0x59);
      constants[96] = ("   ".length() ^ (0xcd ^ 0xc4) << " ".length()) << " ".length();
      constants[97] = 0x57 ^ 0x74;
      constants[98] = (0xd9 ^ 0xaa ^ (0x21 ^ 0x1c) << " ".length()) << (" ".length() << " ".length());
      constants[99] = 0x3e ^ 0x1b;
      constants[100] = (0xba ^ 0xc1 ^ (0xbf ^ 0xb2) << "   ".length()) << " ".length();
      constants[101] = 0x48 ^ 0x7b ^ (0x2a ^ 0x2f) << (" ".length() << " ".length());
      constants[102] = (0x4f ^ 0x3c ^ (0x3e ^ 5) << " ".length()) << "   ".length();
      constants[103] = (0x40 ^ 0x5d) << (" ".length() << " ".length()) ^ (0x17 ^ 0x4a);
      constants[104] = (0 ^ 0x15) << " ".length();
      constants[105] = (1 ^ 0xa) << (" ".length() << " ".length());
      constants[106] = ((0xa ^ 0x1f) << " ".length() ^ (0x6a ^ 0x57)) << " ".length();
      constants[107] = " ".length() << " ".length() ^ (0xb9 ^ 0x94);
      constants[108] = 24 + 346 - 275 + 410 << (" ".length() << (" ".length() << " ".length()));
      constants[109] = ((0x9a ^ 0x93) << (" ".length() << " ".length()) ^ (8 ^ 1)) << " ".length();
      constants[110] = (54 + 121 - 30 + 4 ^ (0x6c ^ 0x35) << " ".length()) << " ".length();
      constants[111] = (0xae ^ 0xb5) << (" ".length() << " ".length());
      constants[112] = (186 + 174 - 237 + 66 ^ " ".length() << (0xd ^ 0xa)) << " ".length();
      constants[113] = ((0x85 ^ 0xb8) << " ".length() ^ (0x31 ^ 0x4c)) << (" ".length() << (" ".length() << " ".length()));
      constants[114] = (1 ^ 0x62) << " ".length() ^ 15 + 65 - -6 + 43;
      constants[115] = (0x44 ^ 0x55 ^ "   ".length() << (" ".length() << " ".length())) << " ".length();
      constants[116] = 0x10 ^ 0x2b;
      constants[117] = (0xb0 ^ 0x91) << " ".length();
      constants[118] = (0xbc ^ 0xa3) << " ".length();
      constants[119] = 0xca ^ 0xc5 ^ "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[120] = " ".length() << ("   ".length() << " ".length());
      constants[121] = (0x59 ^ 0x50) << "   ".length() ^ (0x59 ^ 0x48);
      constants[122] = 0x6e ^ 0x35;
      constants[123] = (0x28 ^ 0x3f) << (" ".length() << " ".length());
      constants[124] = 0x79 ^ 0x5a ^ (0xf8 ^ 0xc7) << " ".length();
      constants[125] = (0x97 ^ 0xb8) << " ".length();
      constants[126] = 0x1f ^ 0x40;
      constants[127] = "   ".length() << (0x12 ^ 0x77 ^ "   ".length() << (0x66 ^ 0x63));
   }

   /**
    * Plain comparison wrappers used by the loops and conditions above; each returns exactly the
    * operator it contains, so isNonNegative(i) means i >= 0.
    */
   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   private static boolean isGreater(int left, int right) {
      return left > right;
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

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isNotEqual(int left, int right) {
      return left != right;
   }

   /**
    * After this call the constants table, random and queue are null, so any method that reads them
    * throws NullPointerException until cinitclone runs again.
    */
   public static void clears() {
      random = null;
      running = false;
      authenticated = false;
      queue = null;
      sentHello = false;
      constants = null;
   }

   static {
      // Running cinitclone at class load means constants, random and queue exist before any static
      // method here is first called.
      Static.regClass(25);
      cinitclone();
   }
}
