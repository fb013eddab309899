/*
 * Fetches an item catalogue from a remote server over a plain socket and installs it into the
 * game's shared static state. run loops while the running flag is set: each pass sleeps about
 * three seconds, connects, sends a handshake until the server accepts it, then reads a fixed
 * sequence of lines (a status line, a title, a counted body, a footer, an item line and a result
 * line). The host, charset, delimiters and messages all pass through Decoder.decryptBlowfish at
 * the point of use. The static fields carry state between passes, the static initializer prepares
 * them, and clears resets them.
 */
package app.net8;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Holds only static session state plus one per-instance int array; all networking runs on the
 * thread that calls run, which blocks on sleep and on socket reads.
 */
public final class ConnectionTask {

   /**
    * Loop condition for run; this class only ever sets it to false, either after a complete
    * catalogue has been stored or in clears.
    */
   public static boolean running;
   /**
    * Receives the trimmed pieces of the server's result line; cinitclone creates it and clears
    * sets it to null, so cinitclone must have run since the last clears before run can use it.
    */
   public static ServerLink6 results;
   /**
    * Set once a handshake has been written; while it is false, each pass starts by asking the
    * canvas to show its retry state.
    */
   public static boolean requested;
   /**
    * Result of the last status comparison; while true, later passes skip the handshake and expect
    * the server to send a status line unprompted.
    */
   public static boolean authenticated;
   /**
    * Sized from constants[0], which is 3, so each instance gets three zeroed ints; constructing an
    * instance while constants is null throws a NullPointerException.
    */
   public int[] values = new int[constants[0]];
   private static int[] constants;

   // Polls the server until the item list has been received.
   public static void run() {
      // Any Exception from a pass, including an InterruptedException from sleep, is swallowed by
      // the outermost catch, so the loop simply tries again; only an Error escapes and ends the
      // method.
      while (running) {
         try {
            if (!requested) {
               GameCanvas.showRetry();
            }

            // The delay comes before connecting, so even the first attempt waits 3120 ms.
            Thread.sleep(3120L);
            String hostKey = Decoder.bytesToString(new byte[]{(byte) 0, (byte) 52, (byte) 0, (byte) 49, (byte) 0, (byte) 98, (byte) 0, (byte) 48, (byte) 0, (byte) 56, (byte) 0, (byte) 51, (byte) 0, (byte) 51, (byte) 0, (byte) 54});
            String host = Decoder.decryptBlowfish(hostKey, Decoder.bytesToString(new byte[]{(byte) 0, (byte) 69, (byte) 0, (byte) 104, (byte) 0, (byte) 77, (byte) 0, (byte) 103, (byte) 0, (byte) 80, (byte) 0, (byte) 117, (byte) 0, (byte) 83, (byte) 0, (byte) 54, (byte) 0, (byte) 56, (byte) 0, (byte) 52, (byte) 0, (byte) 118, (byte) 0, (byte) 82, (byte) 0, (byte) 72, (byte) 0, (byte) 118, (byte) 0, (byte) 50, (byte) 0, (byte) 43, (byte) 0, (byte) 53, (byte) 0, (byte) 80, (byte) 0, (byte) 72, (byte) 0, (byte) 49, (byte) 0, (byte) 118, (byte) 0, (byte) 103, (byte) 0, (byte) 61, (byte) 0, (byte) 61}));
            // The port is a literal; only the host goes through the decoder.
            int port = 8080;

            try {
               // If the connector yields null, the first getOutputStream call throws a
               // NullPointerException, which reaches the catch that prints the trace and shows the
               // connection error.
               Socket socket = SocketConnector.connect(host, port);
               // Records the failure from the body so that an exception while closing the socket
               // is attached to it as suppressed instead of replacing it, the same handling
               // try-with-resources performs.
               Throwable primary = null;

               try {
                  OutputStream output = socket.getOutputStream();
                  // Autoflush is on, so println sends the handshake immediately; the reader below
                  // uses the same decrypted charset name, keeping both directions in one encoding.
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, Decoder.decryptBlowfish(Decoder.bytesToString(new byte[]{(byte) 0, (byte) 51, (byte) 0, (byte) 97, (byte) 0, (byte) 100, (byte) 0, (byte) 51, (byte) 0, (byte) 48, (byte) 0, (byte) 51, (byte) 0, (byte) 49, (byte) 0, (byte) 102}), Decoder.bytesToString(new byte[]{(byte) 0, (byte) 43, (byte) 0, (byte) 90, (byte) 0, (byte) 73, (byte) 0, (byte) 100, (byte) 0, (byte) 78, (byte) 0, (byte) 114, (byte) 0, (byte) 56, (byte) 0, (byte) 109, (byte) 0, (byte) 79, (byte) 0, (byte) 53, (byte) 0, (byte) 107, (byte) 0, (byte) 61}))), true);
                  InputStream input = socket.getInputStream();
                  BufferedReader reader = new BufferedReader(new InputStreamReader(input, Decoder.decryptBlowfish(Decoder.bytesToString(new byte[]{(byte) 0, (byte) 51, (byte) 0, (byte) 97, (byte) 0, (byte) 100, (byte) 0, (byte) 51, (byte) 0, (byte) 48, (byte) 0, (byte) 51, (byte) 0, (byte) 49, (byte) 0, (byte) 102}), Decoder.bytesToString(new byte[]{(byte) 0, (byte) 43, (byte) 0, (byte) 90, (byte) 0, (byte) 73, (byte) 0, (byte) 100, (byte) 0, (byte) 78, (byte) 0, (byte) 114, (byte) 0, (byte) 56, (byte) 0, (byte) 109, (byte) 0, (byte) 79, (byte) 0, (byte) 53, (byte) 0, (byte) 107, (byte) 0, (byte) 61}))));
                  String status;
                  // The handshake is sent only until a status check succeeds; once authenticated
                  // is true, a reconnect just waits for the server to speak first.
                  if (!authenticated) {
                     writer.println(MenuScreen.handshakeMsg);
                     requested = true;
                  }

                  // If the server closes before sending a line, readLine returns null and trim
                  // throws, which is handled as a connection error and retried.
                  status = reader.readLine().trim();
                  String expected = Decoder.decryptBlowfish(Decoder.bytesToString(new byte[]{(byte) 0, (byte) 54, (byte) 0, (byte) 98, (byte) 0, (byte) 56, (byte) 0, (byte) 54, (byte) 0, (byte) 98, (byte) 0, (byte) 50, (byte) 0, (byte) 55, (byte) 0, (byte) 51}), Decoder.bytesToString(new byte[]{(byte) 0, (byte) 108, (byte) 0, (byte) 72, (byte) 0, (byte) 115, (byte) 0, (byte) 77, (byte) 0, (byte) 115, (byte) 0, (byte) 117, (byte) 0, (byte) 90, (byte) 0, (byte) 81, (byte) 0, (byte) 79, (byte) 0, (byte) 119, (byte) 0, (byte) 103, (byte) 0, (byte) 61}));

                  // The assignment stores the comparison for later passes; a mismatch resets
                  // authenticated to false, so the next pass sends the handshake again.
                  if (authenticated = status.equals(expected)) {
                     String title = reader.readLine();
                     // A non-numeric count throws NumberFormatException, and the whole pass is
                     // reported as a connection error.
                     int lineCount = Integer.parseInt(reader.readLine());
                     StringBuffer body = new StringBuffer();

                     // Reads up to lineCount lines and stops early at end of stream; for example,
                     // a count of 3 with only two lines left yields two lines, each followed by
                     // the decrypted suffix, and later reads return null.
                     for (int line = 0; line < lineCount; ++line) {
                        String bodyLine = reader.readLine();
                        if (bodyLine == null) {
                           break;
                        }

                        body.append(bodyLine).append(Decoder.decryptBlowfish(Decoder.bytesToString(new byte[]{(byte) 0, (byte) 48, (byte) 0, (byte) 49, (byte) 0, (byte) 98, (byte) 0, (byte) 97, (byte) 0, (byte) 52, (byte) 0, (byte) 55, (byte) 0, (byte) 49, (byte) 0, (byte) 57}), Decoder.bytesToString(new byte[]{(byte) 0, (byte) 104, (byte) 0, (byte) 86, (byte) 0, (byte) 100, (byte) 0, (byte) 121, (byte) 0, (byte) 55, (byte) 0, (byte) 111, (byte) 0, (byte) 109, (byte) 0, (byte) 80, (byte) 0, (byte) 78, (byte) 0, (byte) 50, (byte) 0, (byte) 85, (byte) 0, (byte) 61})));
                     }

                     String footer = reader.readLine();
                     // Three entries are appended per accepted response, in the order title, body,
                     // footer; nothing is cleared first, so a pass that later fails in item
                     // parsing and is retried adds another three.
                     Results.entries.addElement(title);
                     Results.entries.addElement(body.toString());
                     Results.entries.addElement(footer);
                     // The item line is read before the result line but parsed after it, so the
                     // server must send them in this order.
                     String itemData = reader.readLine();
                     String resultData = reader.readLine();

                     // Every piece is trimmed before it is stored; results is appended to, not
                     // replaced.
                     String[] resultParts = CommandProcessor.splitOn(resultData, Decoder.decryptBlowfish(Decoder.bytesToString(new byte[]{(byte) 0, (byte) 100, (byte) 0, (byte) 48, (byte) 0, (byte) 51, (byte) 0, (byte) 53, (byte) 0, (byte) 48, (byte) 0, (byte) 50, (byte) 0, (byte) 99, (byte) 0, (byte) 52}), Decoder.bytesToString(new byte[]{(byte) 0, (byte) 51, (byte) 0, (byte) 108, (byte) 0, (byte) 114, (byte) 0, (byte) 80, (byte) 0, (byte) 84, (byte) 0, (byte) 51, (byte) 0, (byte) 83, (byte) 0, (byte) 106, (byte) 0, (byte) 53, (byte) 0, (byte) 104, (byte) 0, (byte) 103, (byte) 0, (byte) 61})));
                     for (int part = 0; part < resultParts.length; ++part) {
                        results.addElement(resultParts[part].trim());
                     }

                     // Cleared before parsing, so the menu is gone even if item parsing then
                     // fails.
                     GameCanvas.activeMenu = null;

                     try {
                        String separator = Decoder.decryptBlowfish(Decoder.bytesToString(new byte[]{(byte) 0, (byte) 100, (byte) 0, (byte) 48, (byte) 0, (byte) 51, (byte) 0, (byte) 53, (byte) 0, (byte) 48, (byte) 0, (byte) 50, (byte) 0, (byte) 99, (byte) 0, (byte) 52}), Decoder.bytesToString(new byte[]{(byte) 0, (byte) 51, (byte) 0, (byte) 108, (byte) 0, (byte) 114, (byte) 0, (byte) 80, (byte) 0, (byte) 84, (byte) 0, (byte) 51, (byte) 0, (byte) 83, (byte) 0, (byte) 106, (byte) 0, (byte) 53, (byte) 0, (byte) 104, (byte) 0, (byte) 103, (byte) 0, (byte) 61}));
                        String[] items = CommandProcessor.splitOn(itemData, separator);
                        // Five parallel arrays are sized alike and filled at the same index, so
                        // item i is described by element i of each; they are replaced before
                        // parsing, so a failure partway leaves them partly filled.
                        GameMidlet.itemNames = new String[items.length];
                        GameMidlet.itemValues = new String[items.length];
                        GameMidlet.itemIds = new short[items.length];
                        GameMidlet.itemTypes = new byte[items.length];
                        GameMidlet.itemIndexes = new int[items.length];

                        for (int index = 0; index < items.length; ++index) {
                           // Each item needs at least four fields, in the order name, value, id,
                           // type. Fewer fields throw ArrayIndexOutOfBoundsException, and an id
                           // outside the short range or a type outside -128..127 throws
                           // NumberFormatException; both send control to the catch below.
                           String[] fields = CommandProcessor.splitOn(items[index].trim(), Decoder.decryptBlowfish(Decoder.bytesToString(new byte[]{(byte) 0, (byte) 101, (byte) 0, (byte) 55, (byte) 0, (byte) 97, (byte) 0, (byte) 99, (byte) 0, (byte) 48, (byte) 0, (byte) 55, (byte) 0, (byte) 56, (byte) 0, (byte) 54}), Decoder.bytesToString(new byte[]{(byte) 0, (byte) 52, (byte) 0, (byte) 67, (byte) 0, (byte) 72, (byte) 0, (byte) 54, (byte) 0, (byte) 48, (byte) 0, (byte) 51, (byte) 0, (byte) 113, (byte) 0, (byte) 65, (byte) 0, (byte) 120, (byte) 0, (byte) 79, (byte) 0, (byte) 48, (byte) 0, (byte) 61})));
                           GameMidlet.itemNames[index] = fields[0];
                           GameMidlet.itemValues[index] = fields[1];
                           GameMidlet.itemIds[index] = Short.parseShort(fields[2]);
                           GameMidlet.itemTypes[index] = Byte.parseByte(fields[3]);
                           // itemIndexes starts as the identity mapping: 0 for the first item, 1
                           // for the second and so on.
                           GameMidlet.itemIndexes[index] = index;
                        }

                        // Persists the catalogue, clears the sync stores, then rebuilds and
                        // refreshes the display, in that order, before the loop is stopped.
                        GameMidlet.saveItems();
                        SyncClient2.clearStores();
                        GameCanvas.initDisplay();
                        GameCanvas.display.refresh();
                        // The only normal exit from the loop; reaching it requires both a matching
                        // status and a fully parsed item list.
                        running = false;
                     } catch (Exception e) {
                        // A parsing failure leaves both running and authenticated true, so the
                        // next pass reconnects without a handshake and reads the whole response
                        // again.
                        GameCanvas.showError(Decoder.decryptBlowfish(Decoder.bytesToString(new byte[]{(byte) 0, (byte) 51, (byte) 0, (byte) 50, (byte) 0, (byte) 97, (byte) 0, (byte) 50, (byte) 0, (byte) 102, (byte) 0, (byte) 54, (byte) 0, (byte) 52, (byte) 0, (byte) 51}), Decoder.bytesToString(new byte[]{(byte) 0, (byte) 43, (byte) 0, (byte) 116, (byte) 0, (byte) 118, (byte) 0, (byte) 105, (byte) 0, (byte) 108, (byte) 0, (byte) 73, (byte) 0, (byte) 98, (byte) 0, (byte) 82, (byte) 0, (byte) 122, (byte) 0, (byte) 49, (byte) 0, (byte) 77, (byte) 0, (byte) 114, (byte) 0, (byte) 65, (byte) 0, (byte) 112, (byte) 0, (byte) 115, (byte) 0, (byte) 118, (byte) 0, (byte) 90, (byte) 0, (byte) 43, (byte) 0, (byte) 55, (byte) 0, (byte) 101, (byte) 0, (byte) 109, (byte) 0, (byte) 107, (byte) 0, (byte) 104, (byte) 0, (byte) 121, (byte) 0, (byte) 88, (byte) 0, (byte) 71, (byte) 0, (byte) 52, (byte) 0, (byte) 106, (byte) 0, (byte) 104, (byte) 0, (byte) 118, (byte) 0, (byte) 66, (byte) 0, (byte) 113, (byte) 0, (byte) 120, (byte) 0, (byte) 98, (byte) 0, (byte) 113, (byte) 0, (byte) 111, (byte) 0, (byte) 47, (byte) 0, (byte) 73, (byte) 0, (byte) 65, (byte) 0, (byte) 56, (byte) 0, (byte) 50, (byte) 0, (byte) 108, (byte) 0, (byte) 85, (byte) 0, (byte) 61})));
                     }
                  } else {
                     // On a status mismatch, the server's next line is shown to the user as the
                     // error text.
                     GameCanvas.showError(reader.readLine());
                  }
               } catch (Throwable t) {
                  // Rethrowing after recording lets the finally block close the socket first and
                  // the outer catch report the failure.
                  primary = t;
                  throw t;
               } finally {
                  // The null check covers a connector that returned no socket. On the failure path
                  // close errors are suppressed; on the normal path a close failure is caught
                  // below like any other connection failure.
                  if (socket != null) {
                     if (primary != null) {
                        try {
                           socket.close();
                        } catch (Throwable closeError) {
                           primary.addSuppressed(closeError);
                        }
                     } else {
                        socket.close();
                     }
                  }

               }
            } catch (Exception e) {
               // Every connection-level failure, including null reads and bad counts, ends up here
               // and shows one fixed decrypted message.
               e.printStackTrace();
               GameCanvas.showError(Decoder.decryptBlowfish(Decoder.bytesToString(new byte[]{(byte) 0, (byte) 57, (byte) 0, (byte) 50, (byte) 0, (byte) 52, (byte) 0, (byte) 102, (byte) 0, (byte) 99, (byte) 0, (byte) 97, (byte) 0, (byte) 53, (byte) 0, (byte) 57}), Decoder.bytesToString(new byte[]{(byte) 0, (byte) 104, (byte) 0, (byte) 116, (byte) 0, (byte) 112, (byte) 0, (byte) 70, (byte) 0, (byte) 118, (byte) 0, (byte) 114, (byte) 0, (byte) 70, (byte) 0, (byte) 119, (byte) 0, (byte) 118, (byte) 0, (byte) 71, (byte) 0, (byte) 109, (byte) 0, (byte) 71, (byte) 0, (byte) 80, (byte) 0, (byte) 113, (byte) 0, (byte) 119, (byte) 0, (byte) 120, (byte) 0, (byte) 122, (byte) 0, (byte) 53, (byte) 0, (byte) 108, (byte) 0, (byte) 47, (byte) 0, (byte) 122, (byte) 0, (byte) 113, (byte) 0, (byte) 113, (byte) 0, (byte) 79, (byte) 0, (byte) 48, (byte) 0, (byte) 98, (byte) 0, (byte) 78, (byte) 0, (byte) 88, (byte) 0, (byte) 121, (byte) 0, (byte) 110, (byte) 0, (byte) 104, (byte) 0, (byte) 84, (byte) 0, (byte) 55, (byte) 0, (byte) 87, (byte) 0, (byte) 119, (byte) 0, (byte) 74, (byte) 0, (byte) 108, (byte) 0, (byte) 112, (byte) 0, (byte) 71, (byte) 0, (byte) 74, (byte) 0, (byte) 98, (byte) 0, (byte) 56, (byte) 0, (byte) 65, (byte) 0, (byte) 111, (byte) 0, (byte) 105, (byte) 0, (byte) 88, (byte) 0, (byte) 113, (byte) 0, (byte) 75, (byte) 0, (byte) 85, (byte) 0, (byte) 71, (byte) 0, (byte) 116, (byte) 0, (byte) 81, (byte) 0, (byte) 104, (byte) 0, (byte) 81, (byte) 0, (byte) 61, (byte) 0, (byte) 61})));
            }
         } catch (Exception ignored) {
         }
      }

   }

   /**
    * Called from the static initializer; fills constants first and then creates a fresh results
    * container for run to append to.
    */
   public static void cinitclone() {
      initConstants();
      byte[] pattern = new byte[]{(byte) 0, (byte) 1, (byte) 2, (byte) 1, (byte) 0, (byte) 1, (byte) 2, (byte) 1, (byte) 0, (byte) 1, (byte) 2, (byte) 1, (byte) 0, (byte) 1, (byte) 2, (byte) 1, (byte) 0, (byte) 1, (byte) 2, (byte) 1, (byte) 0, (byte) 1, (byte) 2, (byte) 1, (byte) 0};
      int[] offsets = new int[]{0, 15, 37, 52, 75, 105, 127, 142, 165, 195, 217, 232, 255, 285, 307, 322, 345, 370};
      int[] lengths = new int[]{0, 0, 0, 7, 6, 6, 6, 2, 2, 3, 3, 4, 5, 5, 5, 1};
      results = new ServerLink6();
   }

   /**
    * Wraps socket creation so that any failure, such as an unknown host or a refused connection,
    * yields null instead of an exception; callers must check for null.
    */
   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Allocates a 136-slot table and sets each slot explicitly; within this class, only
    * constants[0] is read, as the length of values.
    */
   private static void initConstants() {
      constants = new int[136];
      constants[0] = 3;
      constants[1] = 16;
      constants[2] = 0;
      constants[3] = 1;
      constants[4] = 52;
      constants[5] = 2;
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
      constants[124] = 127;
      constants[125] = 142;
      constants[126] = 165;
      constants[127] = 195;
      constants[128] = 217;
      constants[129] = 232;
      constants[130] = 255;
      constants[131] = 285;
      constants[132] = 307;
      constants[133] = 322;
      constants[134] = 345;
      constants[135] = 370;
   }

   static {
      // Runs once when the class is first initialized, so results and constants exist before run
      // or any constructor is reached.
      Static.regClass(0);
      cinitclone();
   }

   /**
    * Returns all static state to its initial values; afterwards run exits at once, and results and
    * constants stay null until cinitclone runs again.
    */
   public static void clears() {
      running = false;
      authenticated = false;
      results = null;
      requested = false;
      constants = null;
   }

}
