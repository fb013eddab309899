/*
 * Polls a remote server on a background loop until it delivers a server list, then hands that list
 * to the rest of the game. Each pass of run sleeps about three seconds, connects to a fixed host
 * on port 8080, sends a handshake when not yet authorized, and checks the first reply line against
 * an expected token. An accepted reply carries a notice, a server table and an address list, which
 * fill ConnectScreen2.notices, the MainMidlet arrays and servers before refresh callbacks run and
 * the loop stops. A rejected or failed pass clears authorized, shows a popup, and the loop tries
 * again. cinitclone must have built the constant table and server list before run starts, and
 * clears undoes both.
 */
package app.net11;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public final class Connector2 {
   public int count;

   public ConnectionWorker4[] workers;

   /**
    * run repeats only while this is true; it starts false and neither cinitclone nor run sets it
    * true, so run returns at once unless it is set beforehand.
    */
   public static boolean running;

   /**
    * True once the server has answered the current connection with the expected token; while it is
    * true no handshake line is sent.
    */
   public static boolean authorized;

   public static ServerList servers;

   /**
    * Set true once the handshake line has been written; while it is false, each pass opens with
    * the default popup.
    */
   public static boolean handshakeSent;

   private static int[] constantTable;

   /**
    * Three catch levels split the failures: a bad server table, a failed connection or read, and
    * anything else such as an interrupted sleep, which is swallowed so the loop simply checks
    * running again.
    */
   public static void run() {
      while (running) {
         try {
            if (!handshakeSent) {
               GameCanvas.showDefaultPopup();
            }

            // The pause comes before the first connection too, so every attempt, including the
            // first, waits 3120 ms.
            Thread.sleep((long)3120);

            // The host and the charset names below are stored encrypted and decrypted again on
            // every pass.
            String host = StringDecoder.decryptBlowfish(
               StringDecoder.bytesToString(new byte[]{0, 52, 0, 49, 0, 98, 0, 48, 0, 56, 0, 51, 0, 51, 0, 54}),
               StringDecoder.bytesToString(new byte[]{0, 69, 0, 104, 0, 77, 0, 103, 0, 80, 0, 117, 0, 83, 0, 54, 0, 56, 0, 52, 0, 118, 0, 82, 0, 72, 0, 118, 0, 50, 0, 43, 0, 53, 0, 80, 0, 72, 0, 49, 0, 118, 0, 103, 0, 61, 0, 61}));

            int port = 8080;

            // try-with-resources closes the socket at the end of each pass, whether it succeeds,
            // fails or hits continue.
            try (Socket socket = NetUtil.openSocket(host, port)) {
               OutputStream outputStream = socket.getOutputStream();
               // The last argument is constantTable[2] != 0, which is true, so autoflush is on and
               // println sends the handshake at once without an explicit flush.
               PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{0, 51, 0, 97, 0, 100, 0, 51, 0, 48, 0, 51, 0, 49, 0, 102}), StringDecoder.bytesToString(new byte[]{0, 43, 0, 90, 0, 73, 0, 100, 0, 78, 0, 114, 0, 56, 0, 109, 0, 79, 0, 53, 0, 107, 0, 61}))), constantTable[2] != 0);
               BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{0, 51, 0, 97, 0, 100, 0, 51, 0, 48, 0, 51, 0, 49, 0, 102}), StringDecoder.bytesToString(new byte[]{0, 43, 0, 90, 0, 73, 0, 100, 0, 78, 0, 114, 0, 56, 0, 109, 0, 79, 0, 53, 0, 107, 0, 61}))));
               // The handshake goes out only while not authorized. A failed pass clears authorized,
               // so every new connection sends it again.
               if (!authorized) {
                  printWriter.println(GameScreen2.handshake);
                  handshakeSent = constantTable[2] != 0;
               }

               // the first reply line tells whether the server accepted the client
               authorized = bufferedReader.readLine().trim().equals(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{0, 54, 0, 98, 0, 56, 0, 54, 0, 98, 0, 50, 0, 55, 0, 51}), StringDecoder.bytesToString(new byte[]{0, 108, 0, 72, 0, 115, 0, 77, 0, 115, 0, 117, 0, 90, 0, 81, 0, 79, 0, 119, 0, 103, 0, 61})));
               // After acceptance the reply is read line by line: notice header, body line count,
               // that many body lines, notice footer, server table, address list. A null line or a
               // non-numeric count throws into the connection catch below.
               if (authorized) {
                  String notificationContent = bufferedReader.readLine();
                  int lineCount = Integer.parseInt(bufferedReader.readLine());
                  StringBuffer message = new StringBuffer();

                  // Each body line gets the decrypted separator appended, so a count of 3 gives
                  // three lines each followed by it; a count of 0 or less leaves the body empty.
                  for(int i = constantTable[1]; i < lineCount; ++i) {
                     message.append(bufferedReader.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{0, 48, 0, 49, 0, 98, 0, 97, 0, 52, 0, 55, 0, 49, 0, 57}), StringDecoder.bytesToString(new byte[]{0, 104, 0, 86, 0, 100, 0, 121, 0, 55, 0, 111, 0, 109, 0, 80, 0, 78, 0, 50, 0, 85, 0, 61})));
                  }

                  String endNotificationContent = bufferedReader.readLine();
                  // Header, body and footer are pushed as three separate elements, in that order.
                  ConnectScreen2.notices.addElement(notificationContent);
                  ConnectScreen2.notices.addElement(message.toString());
                  ConnectScreen2.notices.addElement(endNotificationContent);
                  String remoteServer = bufferedReader.readLine();
                  String externalIP = bufferedReader.readLine();
                  String[] ipAddresses = GameLoop.splitString(externalIP, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52}), StringDecoder.bytesToString(new byte[]{0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61})));

                  try {
                     // pending is cleared before parsing, so a table that then fails to parse
                     // still leaves it null.
                     GameCanvas.pending = null;
                     String[] allEntries = GameLoop.splitString(remoteServer, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52}), StringDecoder.bytesToString(new byte[]{0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61})));
                     // Fresh arrays sized to the entry count replace the old ones before any row
                     // is parsed; if a row throws, that row and the ones after it keep default
                     // values.
                     MainMidlet.names = new String[allEntries.length];
                     MainMidlet.values = new String[allEntries.length];
                     MainMidlet.ports = new short[allEntries.length];
                     MainMidlet.types = new byte[allEntries.length];
                     MainMidlet.indexes = new int[allEntries.length];

                     for(int i = constantTable[1]; i < allEntries.length; ++i) {
                        String entry = allEntries[i].trim();
                        String[] entries = GameLoop.splitString(entry, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{0, 101, 0, 55, 0, 97, 0, 99, 0, 48, 0, 55, 0, 56, 0, 54}), StringDecoder.bytesToString(new byte[]{0, 52, 0, 67, 0, 72, 0, 54, 0, 48, 0, 51, 0, 113, 0, 65, 0, 120, 0, 79, 0, 48, 0, 61})));
                        // constantTable indexes 1, 2, 4 and 5 hold 0, 1, 2 and 3, so each entry
                        // needs at least four fields: name, value, port and type. Fewer fields, a
                        // port outside -32768..32767 or a type outside -128..127 throws into the
                        // catch below.
                        MainMidlet.names[i] = entries[constantTable[1]];
                        MainMidlet.values[i] = entries[constantTable[2]];
                        MainMidlet.ports[i] = Short.parseShort(entries[constantTable[4]]);
                        MainMidlet.types[i] = Byte.parseByte(entries[constantTable[5]]);
                        // indexes starts as the identity order 0, 1, 2 and so on.
                        MainMidlet.indexes[i] = i;
                     }

                     // The addresses are appended to servers once every entry has parsed. Earlier
                     // entries are never removed here, so each successful pass adds to the list.
                     for(int i = constantTable[1]; i < ipAddresses.length; ++i) {
                        Connector2.servers.addElement(ipAddresses[i].trim());
                     }

                     // Listeners run only after every array and the server list are filled: server
                     // update, record sync, the load callback, then a scene refresh.
                     MainMidlet.updateServers();
                     RecordSyncClient.sync();
                     GameCanvas.onServersLoaded();
                     GameCanvas.sceneManager.refresh();
                     // constantTable[1] is 0, so this sets running false; continue then skips the
                     // rejection popup and the while test ends run.
                     running = constantTable[1] != 0;
                     continue;
                  } catch (Exception ex) {
                     // A malformed table revokes authorization, so the next pass, after the usual
                     // pause, sends the handshake again.
                     authorized = false;
                     GameCanvas.showPopup(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{0, 51, 0, 50, 0, 97, 0, 50, 0, 102, 0, 54, 0, 52, 0, 51}), StringDecoder.bytesToString(new byte[]{0, 43, 0, 116, 0, 118, 0, 105, 0, 108, 0, 73, 0, 98, 0, 82, 0, 122, 0, 49, 0, 77, 0, 114, 0, 65, 0, 112, 0, 115, 0, 118, 0, 90, 0, 43, 0, 55, 0, 101, 0, 109, 0, 107, 0, 104, 0, 121, 0, 88, 0, 71, 0, 52, 0, 106, 0, 104, 0, 118, 0, 66, 0, 113, 0, 120, 0, 98, 0, 113, 0, 111, 0, 47, 0, 73, 0, 65, 0, 56, 0, 50, 0, 108, 0, 85, 0, 61})));
                     continue;
                  }
               }

               // Rejected reply: the server's next line is shown as the popup text.
               GameCanvas.showPopup(bufferedReader.readLine());
               continue;
            } catch (Exception ex) {
               // Connect or read failures, including a missing reply line or a bad line count,
               // clear authorization and show a fixed error popup; the loop then retries.
               ex.printStackTrace();
               authorized = false;
               GameCanvas.showPopup(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{0, 57, 0, 50, 0, 52, 0, 102, 0, 99, 0, 97, 0, 53, 0, 57}), StringDecoder.bytesToString(new byte[]{0, 104, 0, 116, 0, 112, 0, 70, 0, 118, 0, 114, 0, 70, 0, 119, 0, 118, 0, 71, 0, 109, 0, 71, 0, 80, 0, 113, 0, 119, 0, 120, 0, 122, 0, 53, 0, 108, 0, 47, 0, 122, 0, 113, 0, 113, 0, 79, 0, 48, 0, 98, 0, 78, 0, 88, 0, 121, 0, 110, 0, 104, 0, 84, 0, 55, 0, 87, 0, 119, 0, 74, 0, 108, 0, 112, 0, 71, 0, 74, 0, 98, 0, 56, 0, 65, 0, 111, 0, 105, 0, 88, 0, 113, 0, 75, 0, 85, 0, 71, 0, 116, 0, 81, 0, 104, 0, 81, 0, 61, 0, 61})));
            }
         } catch (Exception ignored) {
         }
      }
   }

   /**
    * Builds the constant table, then the server list; run depends on both, and clears nulls both,
    * so this must run again after clears before run is used.
    */
   public static void cinitclone() {
      initConstants();
      servers = new ServerList();
   }

   /**
    * Returns a socket to ip and port, or null if construction throws anything, so callers must
    * test for null; the exception itself is dropped.
    */
   public static Socket connect(String ip, int port) {
      Socket socket = null;

      try {
         socket = new Socket(ip, port);
      } catch (Exception ex) {
      }

      return socket;
   }

   // lookup table of small integers used by the connection code
   private static void initConstants() {
      // run reads only indexes 1, 2, 4 and 5, holding 0, 1, 2 and 3: loop starts, the autoflush
      // and handshakeSent flag, the stop value and the four field positions of a server entry.
      constantTable = new int[124];
      constantTable[0] = 16;
      constantTable[1] = 0;
      constantTable[2] = 1;
      constantTable[3] = 52;
      constantTable[4] = 2;
      constantTable[5] = 3;
      constantTable[6] = 49;
      constantTable[7] = 4;
      constantTable[8] = 5;
      constantTable[9] = 98;
      constantTable[10] = 6;
      constantTable[11] = 7;
      constantTable[12] = 48;
      constantTable[13] = 8;
      constantTable[14] = 9;
      constantTable[15] = 56;
      constantTable[16] = 10;
      constantTable[17] = 11;
      constantTable[18] = 51;
      constantTable[19] = 12;
      constantTable[20] = 13;
      constantTable[21] = 14;
      constantTable[22] = 15;
      constantTable[23] = 54;
      constantTable[24] = 69;
      constantTable[25] = 104;
      constantTable[26] = 77;
      constantTable[27] = 103;
      constantTable[28] = 80;
      constantTable[29] = 117;
      constantTable[30] = 83;
      constantTable[31] = 17;
      constantTable[32] = 18;
      constantTable[33] = 19;
      constantTable[34] = 20;
      constantTable[35] = 21;
      constantTable[36] = 118;
      constantTable[37] = 22;
      constantTable[38] = 23;
      constantTable[39] = 82;
      constantTable[40] = 24;
      constantTable[41] = 25;
      constantTable[42] = 72;
      constantTable[43] = 26;
      constantTable[44] = 27;
      constantTable[45] = 28;
      constantTable[46] = 29;
      constantTable[47] = 50;
      constantTable[48] = 30;
      constantTable[49] = 31;
      constantTable[50] = 43;
      constantTable[51] = 32;
      constantTable[52] = 33;
      constantTable[53] = 53;
      constantTable[54] = 34;
      constantTable[55] = 35;
      constantTable[56] = 36;
      constantTable[57] = 37;
      constantTable[58] = 38;
      constantTable[59] = 39;
      constantTable[60] = 40;
      constantTable[61] = 41;
      constantTable[62] = 42;
      constantTable[63] = 44;
      constantTable[64] = 45;
      constantTable[65] = 61;
      constantTable[66] = 46;
      constantTable[67] = 47;
      constantTable[68] = 8080;
      constantTable[69] = 97;
      constantTable[70] = 100;
      constantTable[71] = 102;
      constantTable[72] = 90;
      constantTable[73] = 73;
      constantTable[74] = 78;
      constantTable[75] = 114;
      constantTable[76] = 109;
      constantTable[77] = 79;
      constantTable[78] = 107;
      constantTable[79] = 55;
      constantTable[80] = 108;
      constantTable[81] = 115;
      constantTable[82] = 81;
      constantTable[83] = 119;
      constantTable[84] = 57;
      constantTable[85] = 86;
      constantTable[86] = 121;
      constantTable[87] = 111;
      constantTable[88] = 85;
      constantTable[89] = 99;
      constantTable[90] = 84;
      constantTable[91] = 106;
      constantTable[92] = 101;
      constantTable[93] = 67;
      constantTable[94] = 113;
      constantTable[95] = 65;
      constantTable[96] = 120;
      constantTable[97] = 88;
      constantTable[98] = 116;
      constantTable[99] = 105;
      constantTable[100] = 122;
      constantTable[101] = 112;
      constantTable[102] = 71;
      constantTable[103] = 58;
      constantTable[104] = 59;
      constantTable[105] = 60;
      constantTable[106] = 66;
      constantTable[107] = 62;
      constantTable[108] = 63;
      constantTable[109] = 64;
      constantTable[110] = 68;
      constantTable[111] = 70;
      constantTable[112] = 74;
      constantTable[113] = 75;
      constantTable[114] = 76;
      constantTable[115] = 87;
      constantTable[116] = 110;
      constantTable[117] = 89;
      constantTable[118] = 91;
      constantTable[119] = 92;
      constantTable[120] = 93;
      constantTable[121] = 94;
      constantTable[122] = 95;
      constantTable[123] = 96;
   }

   private static boolean lessThan(int left, int right) {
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
    * Resets every static field to its default; afterwards run would stop at once, and servers and
    * constantTable stay null until cinitclone runs.
    */
   public static void clears() {
      running = false;
      authorized = false;
      servers = null;
      handshakeSent = false;
      constantTable = null;
   }

   static {
      // cinitclone is called here, so the table and server list exist as soon as the class is
      // loaded.
      Static.regClass(148);
      cinitclone();
   }
}
