package app.net10;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Holds the connection loop that sends the nickname, reads the server's reply and applies the
 * configuration it returns. All shared state is static, so one loop serves the whole program.
 */
public final class ServerConnector4 {
   public int first;
   public int second;
   public int third;
   public int fourth;
   public int fifth;
   public int sixth;
   public int seventh;
   public int eighth;
   public int ninth;
   public int tenth;
   public int eleventh;
   public int twelfth;
   public int thirteenth;
   public static boolean running;
   public static boolean authenticated;
   public static ChatClient3 items;
   public static boolean helloPending;
   // Lookup table; the byte arrays below are built from its entries
   private static int[] constants;

   static {
      // Registration runs before initialize, so the constant table is not yet built while regClass
      // executes.
      Static.regClass(43);
      // Must run before any method reads constants; every host, charset, separator and index in
      // runLoop is built from that table.
      initialize();
   }

   /**
    * Repeats connect attempts until running is false. Each pass waits first, so even the first
    * attempt starts about 3.1 seconds after the call.
    */
   public static void runLoop() {
      // In the code here, running becomes false only after the limits are fully applied, or
      // through clearState. Every failure path leaves it true and leads to another pass.
      while(isNonZero(running?1:0)) {
         try {
            // Until the nickname has been sent once, each pass shows the menu again.
            if (isZero(helloPending?1:0)) {
               GameCanvas.showWaiting();
            }

            // This fixed delay is the only pacing between retries. The outer catch also swallows
            // an interrupt here, so interrupting the thread does not stop the loop.
            Thread.sleep(3120L);
            String host = StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[23]}), StringDecoder.decodeBytePairs(new byte[]{(byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[26], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[29], (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[39], (byte)constants[1], (byte)constants[42], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[42], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[65], (byte)constants[1], (byte)constants[65]}));

            try {
               // Uses the helper in SocketFactory, not openSocket below. The port is constants[68],
               // which initConstants sets to 8080.
               Socket socket = SocketFactory.openSocket(host, constants[68]);
               Throwable primaryError = null;

               try {
                  // The last argument (constants[2], which is 1) turns on autoflush. Without it,
                  // the println of the nickname would stay buffered while readLine blocks waiting
                  // for the reply.
                  PrintWriter out = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[69], (byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[71]}), StringDecoder.decodeBytePairs(new byte[]{(byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[72], (byte)constants[1], (byte)constants[73], (byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[74], (byte)constants[1], (byte)constants[75], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[77], (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[78], (byte)constants[1], (byte)constants[65]}))), constants[2] != 0);
                  BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[69], (byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[71]}), StringDecoder.decodeBytePairs(new byte[]{(byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[72], (byte)constants[1], (byte)constants[73], (byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[74], (byte)constants[1], (byte)constants[75], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[77], (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[78], (byte)constants[1], (byte)constants[65]}))));
                  // The nickname goes out only while authenticated is false. After a successful
                  // reply, later passes go straight to reading.
                  if (isZero(authenticated?1:0)) {
                     out.println(ConnectScreen2.serverAddress);
                     // Set right after the send, so later passes skip showMenu.
                     helloPending = constants[2] != 0;
                  }

                  // The reply is exactly one line. A closed stream gives null here, and trim then
                  // throws into the outer catch, which shows an alert and retries.
                  String reply = in.readLine();
                  reply = reply.trim();
                  // Overwritten on every pass. A later non-matching reply clears it, so the next
                  // pass sends the nickname again.
                  authenticated = reply.equals(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[18]}), StringDecoder.decodeBytePairs(new byte[]{(byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[42], (byte)constants[1], (byte)constants[81], (byte)constants[1], (byte)constants[26], (byte)constants[1], (byte)constants[81], (byte)constants[1], (byte)constants[29], (byte)constants[1], (byte)constants[72], (byte)constants[1], (byte)constants[82], (byte)constants[1], (byte)constants[77], (byte)constants[1], (byte)constants[83], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[65]})));
                  if (isNonZero(authenticated?1:0)) {
                     // After an accepted reply, the lines come in this fixed order: player count,
                     // item count, that many item lines, rules, limits, equipment. Reading out of
                     // order would shift every field.
                     String playerCount = in.readLine();
                     String itemCount = in.readLine();
                     // A non-numeric count throws and ends the pass through the outer catch. A
                     // zero or negative count reads no item lines.
                     int count = Integer.parseInt(itemCount);
                     StringBuffer sb = new StringBuffer();

                     for(int i = constants[1]; isLessThan(i, count); ++i) {
                        // Every item line is followed by the same separator, including the last.
                        // For example, two lines "a" and "b" become "a", separator, "b",
                        // separator.
                        sb.append(in.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[69], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[84]}), StringDecoder.decodeBytePairs(new byte[]{(byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[85], (byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[86], (byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[87], (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[74], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[88], (byte)constants[1], (byte)constants[65]})));
                     }

                     String rules = in.readLine();
                     // Consumers of responses get three entries in this order: player count,
                     // joined item lines, rules.
                     NetworkCanvas.messages.addElement(playerCount);
                     NetworkCanvas.messages.addElement(sb.toString());
                     NetworkCanvas.messages.addElement(rules);
                     String limits = in.readLine();
                     String equipment = in.readLine();
                     // Equipment and limits are split on the same separator string.
                     String[] equipmentItems = NetworkClient5.split(equipment, StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[89], (byte)constants[1], (byte)constants[3]}), StringDecoder.decodeBytePairs(new byte[]{(byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[75], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[65]})));

                     for(int i = constants[1]; isLessThan(i, equipmentItems.length); ++i) {
                        // Entries are appended to the shared list as trimmed strings. Nothing in
                        // this method empties it before appending.
                        items.addElement(equipmentItems[i].trim());
                     }

                     // Cleared before the limits are parsed, so it stays cleared even if that
                     // parsing fails.
                     GameCanvas.activeMenu = null;

                     try {
                        // The five AppMidlet record arrays are replaced together and kept parallel, one
                        // slot per limit line. If a line fails partway, the new arrays stay in
                        // place, partly filled.
                        String[] limitLines = NetworkClient5.split(limits, StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[89], (byte)constants[1], (byte)constants[3]}), StringDecoder.decodeBytePairs(new byte[]{(byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[75], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[65]})));
                        AppMidlet.recordNames = new String[limitLines.length];
                        AppMidlet.recordValues = new String[limitLines.length];
                        AppMidlet.recordShorts = new short[limitLines.length];
                        AppMidlet.recordBytes = new byte[limitLines.length];
                        AppMidlet.recordInts = new int[limitLines.length];

                        for(int i = constants[1]; isLessThan(i, limitLines.length); ++i) {
                           String line = limitLines[i].trim();
                           // Each limit line must split into at least four fields: name, value,
                           // weight, level. Fewer fields throw and land in configError.
                           String[] parts = NetworkClient5.split(line, StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte)constants[1], (byte)constants[92], (byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[69], (byte)constants[1], (byte)constants[89], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[23]}), StringDecoder.decodeBytePairs(new byte[]{(byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[93], (byte)constants[1], (byte)constants[42], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[95], (byte)constants[1], (byte)constants[96], (byte)constants[1], (byte)constants[77], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[65]})));
                           AppMidlet.recordNames[i] = parts[constants[1]];
                           AppMidlet.recordValues[i] = parts[constants[2]];
                           // Weight must fit a short (-32768..32767) and level a byte (-128..127).
                           // Anything else throws NumberFormatException and lands in configError.
                           AppMidlet.recordShorts[i] = Short.parseShort(parts[constants[4]]);
                           AppMidlet.recordBytes[i] = Byte.parseByte(parts[constants[5]]);
                           // Starts as the identity order, so indexes[i] == i right after loading.
                           AppMidlet.recordInts[i] = i;
                        }

                        // Persists the arrays only after every line parsed. The steps that follow
                        // clear sync records and rebuild screens from the new data.
                        AppMidlet.saveRecords();
                        RecordStoreClient.purgeStores();
                        GameCanvas.initScreens();
                        GameCanvas.lobbyScreen.enter();
                        // constants[1] is 0, so this stops the loop. It is the only exit reached
                        // from a successful exchange.
                        running = constants[1] != 0;
                     } catch (Exception configError) {
                        // running stays true here and authenticated is already true. The next pass
                        // therefore reads a fresh reply without resending the nickname.
                        GameCanvas.showAlert(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[69], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[71], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[18]}), StringDecoder.decodeBytePairs(new byte[]{(byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[98], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[99], (byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[73], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[39], (byte)constants[1], (byte)constants[100], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[26], (byte)constants[1], (byte)constants[75], (byte)constants[1], (byte)constants[95], (byte)constants[1], (byte)constants[101], (byte)constants[1], (byte)constants[81], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[72], (byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[92], (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[78], (byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[86], (byte)constants[1], (byte)constants[97], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[106], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[96], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[87], (byte)constants[1], (byte)constants[67], (byte)constants[1], (byte)constants[73], (byte)constants[1], (byte)constants[95], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[88], (byte)constants[1], (byte)constants[65]})));
                     }
                  } else {
                     // On a non-matching reply, exactly one more line is read and shown as the
                     // message. The loop then retries.
                     GameCanvas.showAlert(in.readLine());
                  }
               } catch (Throwable t) {
                  // Remembers the failure so that a failure in close is attached to it rather than
                  // replacing it.
                  primaryError = t;
                  throw t;
               } finally {
                  // Same shape as try-with-resources. The socket is closed on every path, and a
                  // close error surfaces only when no earlier error exists.
                  if (isNotNull(socket)) {
                     if (isNotNull(primaryError)) {
                        try {
                           socket.close();
                        } catch (Throwable closeError) {
                           primaryError.addSuppressed(closeError);
                        }
                     } else {
                        socket.close();
                     }
                  }

               }
            } catch (Exception e) {
               // Catches I/O, parse and close failures for this attempt. The loop keeps running,
               // so the next pass tries again.
               e.printStackTrace();
               GameCanvas.showAlert(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte)constants[1], (byte)constants[84], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[71], (byte)constants[1], (byte)constants[89], (byte)constants[1], (byte)constants[69], (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[84]}), StringDecoder.decodeBytePairs(new byte[]{(byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[98], (byte)constants[1], (byte)constants[101], (byte)constants[1], (byte)constants[111], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[75], (byte)constants[1], (byte)constants[111], (byte)constants[1], (byte)constants[83], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[83], (byte)constants[1], (byte)constants[96], (byte)constants[1], (byte)constants[100], (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[67], (byte)constants[1], (byte)constants[100], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[77], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[74], (byte)constants[1], (byte)constants[97], (byte)constants[1], (byte)constants[86], (byte)constants[1], (byte)constants[116], (byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[115], (byte)constants[1], (byte)constants[83], (byte)constants[1], (byte)constants[112], (byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[101], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[112], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[95], (byte)constants[1], (byte)constants[87], (byte)constants[1], (byte)constants[99], (byte)constants[1], (byte)constants[97], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[113], (byte)constants[1], (byte)constants[88], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[98], (byte)constants[1], (byte)constants[82], (byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[82], (byte)constants[1], (byte)constants[65], (byte)constants[1], (byte)constants[65]})));
            }
         } catch (Exception ignored) {
            // try again on the next pass
         }
      }

   }

   /**
    * Builds the constant table before the list. clearState undoes both, and initialize must run
    * again before runLoop is used.
    */
   public static void initialize() {
      initConstants();
      items = new ChatClient3();
   }

   /**
    * Returns null instead of throwing on any failure, so callers must check for null before using
    * the result.
    */
   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   private static void initConstants() {
      // The table has 124 entries, and code reads them only by fixed index. Changing or reordering
      // an entry changes every string and number built from it. Entries 1, 2, 4 and 5 serve as 0,
      // 1, 2 and 3 for field indexes and flags, and entry 68 is the port.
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

   private static boolean isLessThan(int left, int right) {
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
    * Drops all static state. After this, constants and items are null, so any runLoop pass depends
    * on initialize running first. runLoop stops at its next check because running is false.
    */
   public static void clearState() {
      running = false;
      authenticated = false;
      items = null;
      helloPending = false;
      constants = null;
   }
}
