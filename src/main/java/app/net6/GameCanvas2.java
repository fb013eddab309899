/*
 * Drives a full-screen MIDP canvas and runs a network loop that downloads game data. The canvas
 * forwards paint, key and pointer events to whichever GameSession was set through setScreen, so
 * setScreen must be called before the first event arrives. runClient repeatedly connects, sends
 * the nickname and checks the server's first reply line. On a match it reads a text block, a
 * message list and an item table, and stores them in ConnectScreen2.responses, messages and the
 * MainMidlet arrays. The static initializer fills the constants table that the constructor and
 * runClient index into, and clears resets every static field.
 */
package app.net6;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.lcdui.Graphics;

import javax.microedition.lcdui.Canvas;

/**
 * Canvas that hands its input and drawing to a GameSession and holds the shared static state of
 * the download loop in runClient.
 */
public final class GameCanvas2 extends Canvas {
   /**
    * Static handle to a canvas; it is not assigned anywhere in this class, and clears sets it back
    * to null.
    */
   public static GameCanvas2 instance;
   /**
    * Receiver of every paint, key and pointer event, so it must be non-null before the platform
    * delivers any of them.
    */
   public GameSession screen;
   /**
    * Divisor for pointer coordinates; the constructor sets it from constants[0], which is 1.
    */
   private int scale;
   /**
    * Fallback view width, returned only when scale differs from constants[0].
    */
   private int width;
   private int height;
   /**
    * Set to true by cinitclone and to false by clears; nothing else in this class reads it.
    */
   private static boolean initialized;
   /**
    * Loop condition of runClient; only a fully stored item table sets it to false.
    */
   public static boolean running;
   /**
    * Holds whether the server's first reply line matched the expected string; it is also briefly
    * reset to false before each nickname send.
    */
   public static boolean accepted;
   /**
    * Collects the trimmed message strings from every successful download; it is created in
    * cinitclone and set to null by clears.
    */
   public static ClientList messages;
   /**
    * Once true, runClient stops calling GameCanvas.showMenu before each attempt.
    */
   public static boolean pendingFlush;
   /**
    * Lookup table of small integers filled by initConstants; the rest of the class reads index 0
    * as 1 or true and index 2 as 0 or false.
    */
   private static int[] constants;

   /**
    * Requires the static initializer to have filled constants, because constants[0] is read here.
    */
   public GameCanvas2() {
      this.scale = constants[0];
      // constants[0] is 1, so this always requests full-screen mode.
      this.setFullScreenMode(constants[0] != 0);
      // Shares the same scale with Graphics2 so that drawing and pointer input use one factor.
      Graphics2.scale = constants[0];
   }

   public final void setScreen(GameSession screen) {
      this.screen = screen;
   }

   @Override
   protected final void paint(Graphics graphics) {
      // Does no null check, so a paint before setScreen throws a NullPointerException.
      this.screen.paint(graphics);
   }

   @Override
   protected final void keyPressed(int keyCode) {
      this.screen.keyPressed(keyCode);
   }

   @Override
   protected final void keyReleased(int keyCode) {
      this.screen.keyReleased(keyCode);
   }

   protected final void pointerDragged(int x, int y) {
      // Maps device pixels to view coordinates by integer division; with scale 1, a press at (37,
      // 90) reaches the session as (37, 90).
      x /= this.scale;
      y /= this.scale;
      this.screen.pointerDragged(x, y);
   }

   protected final void pointerPressed(int x, int y) {
      x /= this.scale;
      y /= this.scale;
      this.screen.pointerPressed(x, y);
   }

   protected final void pointerReleased(int x, int y) {
      x /= this.scale;
      y /= this.scale;
      this.screen.pointerReleased(x, y);
   }

   /**
    * scale is set from constants[0] in the constructor, so the comparison holds and the canvas's
    * own height is returned; the height field is used only when scale differs.
    */
   public final int getViewHeight() {
      return isEqual(this.scale, constants[0]) ? this.getHeight() : this.height;
   }

   /**
    * Same rule as getViewHeight: width is returned only when scale is no longer equal to
    * constants[0].
    */
   public final int getViewWidth() {
      return isEqual(this.scale, constants[0]) ? this.getWidth() : this.width;
   }

   // Keeps contacting the server until the item table has been received and stored.
   public static void runClient() {
      // running is set to false only after a full item table is stored, so a connection failure, a
      // rejected reply or a parse error all lead to another attempt.
      while (isNonZero(running ? 1 : 0)) {
         try {
            // The menu is shown before every attempt until a nickname has been sent once.
            if (isZero(pendingFlush ? 1 : 0)) {
               GameCanvas.showMenu();
            }

            // Waits just over three seconds before each attempt, which paces the retries.
            Thread.sleep(3120L);
            // The key and cipher text are decrypted at run time into the host name; port 8080 is
            // taken from constants[68].
            String hostKey = StringDecoder.bytesToString(
               new byte[]{0, 52, 0, 49, 0, 98, 0, 48, 0, 56, 0, 51, 0, 51, 0, 54}
            );
            String host = StringDecoder.decryptBlowfish(
               hostKey,
               StringDecoder.bytesToString(
                  new byte[]{
                     0, 69, 0, 104, 0, 77, 0, 103, 0, 80, 0, 117, 0, 83, 0, 54,
                     0, 56, 0, 52, 0, 118, 0, 82, 0, 72, 0, 118, 0, 50, 0, 43,
                     0, 53, 0, 80, 0, 72, 0, 49, 0, 118, 0, 103, 0, 61, 0, 61
                  }
               )
            );
            int port = constants[68];

            try {
               // Any exception from opening or using the socket falls through to the
               // connectionError handler below, which shows an error text and lets the loop retry.
               Socket socket = SocketFactory.openSocket(host, port);
               // Records the first failure so that an exception from close can be attached to it
               // as suppressed instead of replacing it.
               Throwable primary = null;

               try {
                  try {
                     OutputStream outputStream = socket.getOutputStream();
                     String writerCharsetKey = StringDecoder.bytesToString(
                        new byte[]{0, 51, 0, 97, 0, 100, 0, 51, 0, 48, 0, 51, 0, 49, 0, 102}
                     );
                     // The charset name is decrypted the same way as the host; the true last
                     // argument turns on autoflush, so println sends each line at once.
                     PrintWriter writer = new PrintWriter(
                        new OutputStreamWriter(
                           outputStream,
                           StringDecoder.decryptBlowfish(
                              writerCharsetKey,
                              StringDecoder.bytesToString(
                                 new byte[]{
                                    0, 43, 0, 90, 0, 73, 0, 100, 0, 78, 0, 114, 0, 56, 0, 109,
                                    0, 79, 0, 53, 0, 107, 0, 61
                                 }
                              )
                           )
                        ),
                        constants[0] != 0
                     );
                     InputStream inputStream = socket.getInputStream();
                     String readerCharsetKey = StringDecoder.bytesToString(
                        new byte[]{0, 51, 0, 97, 0, 100, 0, 51, 0, 48, 0, 51, 0, 49, 0, 102}
                     );
                     // Reads with the same decrypted charset as the writer, so both directions use
                     // one encoding.
                     BufferedReader reader = new BufferedReader(
                        new InputStreamReader(
                           inputStream,
                           StringDecoder.decryptBlowfish(
                              readerCharsetKey,
                              StringDecoder.bytesToString(
                                 new byte[]{
                                    0, 43, 0, 90, 0, 73, 0, 100, 0, 78, 0, 114, 0, 56, 0, 109,
                                    0, 79, 0, 53, 0, 107, 0, 61
                                 }
                              )
                           )
                        )
                     );
                     // constants[2] is 0, so accepted is false here and the nickname branch below
                     // always runs.
                     accepted = constants[2] != 0;
                     if (isZero(accepted ? 1 : 0)) {
                        writer.println(MenuScreen.nickname);
                        // The writer was built with autoflush on, so println has already sent the
                        // nickname. The flag stops the menu from being shown again on later
                        // attempts. The nickname is sent on every new connection.
                        pendingFlush = constants[0] != 0;
                     }

                     // A closed stream makes readLine return null, so trim throws; that is caught
                     // as a connection error and shown before the next retry.
                     String reply = reader.readLine().trim();
                     String replyKey = StringDecoder.bytesToString(
                        new byte[]{0, 54, 0, 98, 0, 56, 0, 54, 0, 98, 0, 50, 0, 55, 0, 51}
                     );
                     // Only an exact match with the decrypted string, after trimming, accepts the
                     // session; any other first line goes to the else branch, which shows the next
                     // line as text.
                     accepted = reply.equals(
                        StringDecoder.decryptBlowfish(
                           replyKey,
                           StringDecoder.bytesToString(
                              new byte[]{
                                 0, 108, 0, 72, 0, 115, 0, 77, 0, 115, 0, 117, 0, 90, 0, 81,
                                 0, 79, 0, 119, 0, 103, 0, 61
                              }
                           )
                        )
                     );
                     // An accepted reply is followed, in this order, by a title, a line count,
                     // that many text lines, a footer, an item line and a message line.
                     if (isNonZero(accepted ? 1 : 0)) {
                        String title = reader.readLine();
                        // A non-numeric count throws NumberFormatException, which ends this
                        // attempt through the connection error handler.
                        int lineCount = Integer.parseInt(reader.readLine());
                        StringBuffer text = new StringBuffer();
                        // Starts at constants[2], which is 0, so exactly lineCount lines are read;
                        // a count of 0 or below reads none and leaves the text empty.
                        int line = constants[2];

                        while (isLess(line, lineCount)) {
                           StringBuffer appended = text.append(reader.readLine());
                           String suffixKey = StringDecoder.bytesToString(
                              new byte[]{0, 48, 0, 49, 0, 98, 0, 97, 0, 52, 0, 55, 0, 49, 0, 57}
                           );
                           // Each text line gets the same decrypted suffix appended, so 3 lines
                           // produce line1+s+line2+s+line3+s.
                           appended.append(
                              StringDecoder.decryptBlowfish(
                                 suffixKey,
                                 StringDecoder.bytesToString(
                                    new byte[]{
                                       0, 104, 0, 86, 0, 100, 0, 121, 0, 55, 0, 111, 0, 109, 0, 80,
                                       0, 78, 0, 50, 0, 85, 0, 61
                                    }
                                 )
                              )
                           );
                           line++;
                        }

                        // The footer is read only after all counted lines, so a wrong count shifts
                        // every later field.
                        String footer = reader.readLine();
                        // Adds three elements in a fixed order of title, joined text and footer;
                        // the vector is not cleared first, so later successful reads append
                        // further triples.
                        ConnectScreen2.responses.addElement(title);
                        ConnectScreen2.responses.addElement(text.toString());
                        ConnectScreen2.responses.addElement(footer);
                        // Both lines are read before either is parsed, so the message list is
                        // filled even when the item table later fails to parse.
                        String itemsLine = reader.readLine();
                        String messagesLine = reader.readLine();
                        String messageSeparatorKey = StringDecoder.bytesToString(
                           new byte[]{0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52}
                        );
                        // The message line and the item line are split on the same decrypted
                        // separator.
                        String[] messageParts = CommandProcessor.split(
                           messagesLine,
                           StringDecoder.decryptBlowfish(
                              messageSeparatorKey,
                              StringDecoder.bytesToString(
                                 new byte[]{
                                    0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106,
                                    0, 53, 0, 104, 0, 103, 0, 61
                                 }
                              )
                           )
                        );
                        int index = constants[2];

                        while (isLess(index, messageParts.length)) {
                           // Each part is trimmed before it is stored and is appended to the
                           // existing list.
                           messages.addElement(messageParts[index].trim());
                           index++;
                        }

                        // Clears any pending dialog once the messages are in place.
                        GameCanvas.pendingDialog = null;

                        try {
                           String entrySeparatorKey = StringDecoder.bytesToString(
                              new byte[]{0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52}
                           );
                           String[] entries = CommandProcessor.split(
                              itemsLine,
                              StringDecoder.decryptBlowfish(
                                 entrySeparatorKey,
                                 StringDecoder.bytesToString(
                                    new byte[]{
                                       0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106,
                                       0, 53, 0, 104, 0, 103, 0, 61
                                    }
                                 )
                              )
                           );
                           // Reallocates all five arrays to the entry count before filling them,
                           // so the old table is replaced and not merged.
                           MainMidlet.names = new String[entries.length];
                           MainMidlet.values = new String[entries.length];
                           MainMidlet.weights = new short[entries.length];
                           MainMidlet.levels = new byte[entries.length];
                           MainMidlet.indexes = new int[entries.length];
                           int entry = constants[2];

                           while (isLess(entry, entries.length)) {
                              // Each entry is trimmed and then split on a second decrypted
                              // separator into at least four fields.
                              String entryText = entries[entry].trim();
                              String fieldSeparatorKey = StringDecoder.bytesToString(
                                 new byte[]{0, 101, 0, 55, 0, 97, 0, 99, 0, 48, 0, 55, 0, 56, 0, 54}
                              );
                              String[] fields = CommandProcessor.split(
                                 entryText,
                                 StringDecoder.decryptBlowfish(
                                    fieldSeparatorKey,
                                    StringDecoder.bytesToString(
                                       new byte[]{
                                          0, 52, 0, 67, 0, 72, 0, 54, 0, 48, 0, 51, 0, 113, 0, 65,
                                          0, 120, 0, 79, 0, 48, 0, 61
                                       }
                                    )
                                 )
                              );
                              // Indices resolve to 0, 1, 2 and 3 through constants[2], [0], [4]
                              // and [5]; for example, fields {a, b, 5, 2} give name a, value b,
                              // weight 5 and level 2.
                              MainMidlet.names[entry] = fields[constants[2]];
                              MainMidlet.values[entry] = fields[constants[0]];
                              // A short entry, or a number outside the short or byte range, throws
                              // here and falls into loadError, which leaves running true.
                              MainMidlet.weights[entry] = Short.parseShort(fields[constants[4]]);
                              MainMidlet.levels[entry] = Byte.parseByte(fields[constants[5]]);
                              // Indexes start as the identity order, so entry i maps to position
                              // i.
                              MainMidlet.indexes[entry] = entry;
                              entry++;
                           }

                           // Records are saved and the sync store is cleared only after every
                           // entry has parsed.
                           MainMidlet.saveRecords();
                           SyncClient6.clearAllRecords();
                           GameCanvas.reset();
                           GameCanvas.timer.reset();
                           // constants[2] is 0, so this stops the loop; it is the only exit of
                           // runClient.
                           running = constants[2] != 0;
                        } catch (Exception loadError) {
                           // A parse failure shows a decrypted error text, and because the
                           // exception is handled here the socket still closes normally and the
                           // loop retries.
                           String loadErrorKey = StringDecoder.bytesToString(
                              new byte[]{0, 51, 0, 50, 0, 97, 0, 50, 0, 102, 0, 54, 0, 52, 0, 51}
                           );
                           GameCanvas.showText(
                              StringDecoder.decryptBlowfish(
                                 loadErrorKey,
                                 StringDecoder.bytesToString(
                                    new byte[]{
                                       0, 43, 0, 116, 0, 118, 0, 105, 0, 108, 0, 73, 0, 98, 0, 82,
                                       0, 122, 0, 49, 0, 77, 0, 114, 0, 65, 0, 112, 0, 115, 0, 118,
                                       0, 90, 0, 43, 0, 55, 0, 101, 0, 109, 0, 107, 0, 104, 0, 121,
                                       0, 88, 0, 71, 0, 52, 0, 106, 0, 104, 0, 118, 0, 66, 0, 113,
                                       0, 120, 0, 98, 0, 113, 0, 111, 0, 47, 0, 73, 0, 65, 0, 56,
                                       0, 50, 0, 108, 0, 85, 0, 61
                                    }
                                 )
                              )
                           );
                        }
                     } else {
                        // The rejection path shows the server's next line as its message.
                        GameCanvas.showText(reader.readLine());
                     }
                  } catch (Throwable failure) {
                     // Saves the failure so that the close logic can tell whether it must attach
                     // close errors to it.
                     primary = failure;
                     throw failure;
                  }
               } catch (Throwable failure) {
                  // A failure always reaches this block, so primary is set and a close error is
                  // added as suppressed before the original failure is rethrown.
                  if (isNotNull(socket)) {
                     if (isNotNull(primary)) {
                        try {
                           socket.close();
                        } catch (Throwable closeError) {
                           primary.addSuppressed(closeError);
                        }
                     } else {
                        socket.close();
                     }
                  }

                  throw failure;
               }

               // Close on the normal path; primary is null here, so any close exception propagates
               // to the connection error handler.
               if (isNotNull(socket)) {
                  if (isNotNull(primary)) {
                     try {
                        socket.close();
                     } catch (Throwable closeError) {
                        primary.addSuppressed(closeError);
                     }
                  } else {
                     socket.close();
                  }
               }
            } catch (Exception connectionError) {
               // Logs the trace and then shows a decrypted message; the loop is still running, so
               // another attempt follows after the next sleep.
               connectionError.printStackTrace();
               String connectionErrorKey = StringDecoder.bytesToString(
                  new byte[]{0, 57, 0, 50, 0, 52, 0, 102, 0, 99, 0, 97, 0, 53, 0, 57}
               );
               GameCanvas.showText(
                  StringDecoder.decryptBlowfish(
                     connectionErrorKey,
                     StringDecoder.bytesToString(
                        new byte[]{
                           0, 104, 0, 116, 0, 112, 0, 70, 0, 118, 0, 114, 0, 70, 0, 119,
                           0, 118, 0, 71, 0, 109, 0, 71, 0, 80, 0, 113, 0, 119, 0, 120,
                           0, 122, 0, 53, 0, 108, 0, 47, 0, 122, 0, 113, 0, 113, 0, 79,
                           0, 48, 0, 98, 0, 78, 0, 88, 0, 121, 0, 110, 0, 104, 0, 84,
                           0, 55, 0, 87, 0, 119, 0, 74, 0, 108, 0, 112, 0, 71, 0, 74,
                           0, 98, 0, 56, 0, 65, 0, 111, 0, 105, 0, 88, 0, 113, 0, 75,
                           0, 85, 0, 71, 0, 116, 0, 81, 0, 104, 0, 81, 0, 61, 0, 61
                        }
                     )
                  )
               );
            }
         } catch (Exception ignored) {
         }
      }
   }

   /**
    * Must run before any constructor call, because the constructor reads constants[0]; the static
    * initializer calls it.
    */
   public static void cinitclone() {
      initConstants();
      initialized = constants[0] != 0;
      messages = new ClientList();
   }

   /**
    * Returns null instead of throwing when the connection cannot be made, so callers must check
    * for null.
    */
   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Fills a fixed table of 124 entries; only indices 0, 2, 4, 5 and 68 are read in this class.
    */
   private static void initConstants() {
      constants = new int[124];
      constants[0] = 1;
      constants[1] = 16;
      constants[2] = 0;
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
    * These small helpers wrap plain comparisons that are used in the loop conditions and branches
    * above.
    */
   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Resets every static field to its default, including constants, so a constructor or runClient
    * call after this fails until cinitclone runs again.
    */
   public static void clears() {
      instance = null;
      initialized = false;
      running = false;
      accepted = false;
      messages = null;
      pendingFlush = false;
      constants = null;
   }

   static {
      // Registers the class with Static under a fixed id and then builds the constants table and
      // message list.
      Static.regClass(86);
      cinitclone();
   }
}
