/*
 * Runs a polling loop that repeatedly connects to a server, writes the client info, and reads a
 * line-based reply. An accepted reply fills a shared response list, a server entry list and the
 * MainApp item arrays. The static fields carry state from one pass to the next: accepted and
 * requestSent control whether the client info is written again, and polling decides whether the
 * loop keeps going. Class loading calls Static.regClass and then cinitclone, which builds the
 * constants table and a fresh ServerList. clears resets every static field, so cinitclone has to
 * run again before pollServer can use constants or serverEntries.
 */
package app.net5;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public final class ConnectionPoller {
   public static int count;
   public static long time;
   public static boolean enabled;
   /**
    * Loop condition for pollServer. clears sets it false, and it is reassigned from constants[1]
    * after the item data loads.
    */
   public static boolean polling;
   /**
    * Set on each pass to whether the status line matched the expected reply. It carries over
    * between passes, so once a pass is accepted, clientInfo is no longer written.
    */
   public static boolean accepted;
   /**
    * Each accepted pass appends to this list. Nothing in this class empties it; clears only drops
    * the reference.
    */
   public static ServerList serverEntries;
   /**
    * Set once clientInfo has been written. From then on, pollServer stops opening the quit dialog
    * at the start of each pass.
    */
   public static boolean requestSent;
   /**
    * Table filled by initConstants. This class reads only indices 1, 2, 4, 5 and 68.
    */
   private static int[] constants;

   static {
      // regClass runs before cinitclone, so constants and serverEntries exist as soon as the class
      // is loaded.
      Static.regClass(17);
      cinitclone();
   }

   // Polls the server until the item list has been received and stored.
   public static void pollServer() {
      while (polling) {
         try {
            // Until clientInfo has been sent on some pass, a quit dialog opens at the start of
            // every pass.
            if (!requestSent) {
               GameScreen2.openQuitDialog();
            }

            // Each pass waits 3.12 seconds before connecting. An interrupt during the wait lands
            // in the outer catch, and the loop simply runs again.
            Thread.sleep(3120L);
            // The host comes from StringDecryptor applied to two char arrays; the port comes from
            // slot 68 of the table.
            String host = StringDecryptor.decryptBlowfish(StringDecryptor.bytesToChars(new byte[]{0, 52, 0, 49, 0, 98, 0, 48, 0, 56, 0, 51, 0, 51, 0, 54}), StringDecryptor.bytesToChars(new byte[]{0, 69, 0, 104, 0, 77, 0, 103, 0, 80, 0, 117, 0, 83, 0, 54, 0, 56, 0, 52, 0, 118, 0, 82, 0, 72, 0, 118, 0, 50, 0, 43, 0, 53, 0, 80, 0, 72, 0, 49, 0, 118, 0, 103, 0, 61, 0, 61}));
            int port = constants[68];

            // try-with-resources closes the socket at the end of every pass, whether the pass ends
            // normally, through the break after item loading, or through an exception.
            try (Socket socket = SocketFactory.open(host, port)) {
               // The third argument, constants[2] != 0, is true because slot 2 holds 1, so println
               // flushes at once. The charset comes from the same StringDecryptor call the reader
               // uses, so both directions share one encoding.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StringDecryptor.decryptBlowfish(StringDecryptor.bytesToChars(new byte[]{0, 51, 0, 97, 0, 100, 0, 51, 0, 48, 0, 51, 0, 49, 0, 102}), StringDecryptor.bytesToChars(new byte[]{0, 43, 0, 72, 0, 73, 0, 100, 0, 78, 0, 114, 0, 56, 0, 109, 0, 79, 0, 53, 0, 107, 0, 61}))), constants[2] != 0);
               BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StringDecryptor.decryptBlowfish(StringDecryptor.bytesToChars(new byte[]{0, 51, 0, 97, 0, 100, 0, 51, 0, 48, 0, 51, 0, 49, 0, 102}), StringDecryptor.bytesToChars(new byte[]{0, 43, 0, 72, 0, 73, 0, 100, 0, 78, 0, 114, 0, 56, 0, 109, 0, 79, 0, 53, 0, 107, 0, 61}))));
               // Client info goes out only while no earlier pass has been accepted.
               if (!accepted) {
                  writer.println(GameScreen3.clientInfo);
                  requestSent = constants[2] != 0;
               }

               // At end of stream, readLine returns null and trim throws. That exception reaches
               // the connectError catch, which shows its fixed info dialog.
               String status = reader.readLine();
               accepted = status.trim().equals(StringDecryptor.decryptBlowfish(StringDecryptor.bytesToChars(new byte[]{0, 54, 0, 98, 0, 56, 0, 54, 0, 98, 0, 50, 0, 55, 0, 51}), StringDecryptor.bytesToChars(new byte[]{0, 108, 0, 72, 0, 115, 0, 77, 0, 115, 0, 117, 0, 72, 0, 81, 0, 79, 0, 119, 0, 103, 0, 61})));

               // After an accepted status, the reply is read in this order: a header line, a count
               // N, N body lines, a footer line, an item data line, then an entry line. Each
               // readLine consumes the next line, so this order must match the stream.
               if (accepted) {
                  String header = reader.readLine();
                  // A count that is not a number throws NumberFormatException, which the
                  // connectError catch handles.
                  int lineCount = Integer.parseInt(reader.readLine());
                  StringBuffer body = new StringBuffer();

                  // A separator string follows every body line, so the body ends with the
                  // separator. With N = 0 the body is empty.
                  for (int line = constants[1]; line < lineCount; ++line) {
                     StringBuffer appended = body.append(reader.readLine());
                     appended.append(StringDecryptor.decryptBlowfish(StringDecryptor.bytesToChars(new byte[]{0, 48, 0, 49, 0, 98, 0, 97, 0, 52, 0, 55, 0, 49, 0, 57}), StringDecryptor.bytesToChars(new byte[]{0, 104, 0, 86, 0, 100, 0, 121, 0, 55, 0, 111, 0, 109, 0, 80, 0, 78, 0, 50, 0, 85, 0, 61})));
                  }

                  String footer = reader.readLine();
                  // Header, body and footer go onto MainCanvas.responseList as three consecutive
                  // elements.
                  MainCanvas.responseList.addElement(header);
                  MainCanvas.responseList.addElement(body.toString());
                  MainCanvas.responseList.addElement(footer);
                  // The item data line comes before the entry line in the stream, but it is parsed
                  // only after every entry has been stored.
                  String itemData = reader.readLine();
                  String[] entries = GameLoop.splitString(reader.readLine(), StringDecryptor.decryptBlowfish(StringDecryptor.bytesToChars(new byte[]{0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52}), StringDecryptor.bytesToChars(new byte[]{0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61})));
                  int index = constants[1];

                  // Adds each trimmed entries[index] to serverEntries until index reaches the
                  // array length. It then loads the items once and breaks out.
                  while (true) {
                     if (index >= entries.length) {
                        // The active menu is cleared before the item arrays are replaced.
                        GameScreen2.activeMenu = null;

                        try {
                           String[] items = GameLoop.splitString(itemData, StringDecryptor.decryptBlowfish(StringDecryptor.bytesToChars(new byte[]{0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52}), StringDecryptor.bytesToChars(new byte[]{0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61})));
                           // All five arrays are reallocated to items.length before any parsing. A
                           // failure partway through leaves them partly filled, with default
                           // values in the slots not yet reached.
                           MainApp.itemNames = new String[items.length];
                           MainApp.itemValues = new String[items.length];
                           MainApp.itemSizes = new short[items.length];
                           MainApp.itemTypes = new byte[items.length];
                           MainApp.itemIds = new int[items.length];
                           int item = constants[1];

                           while (item < items.length) {
                              // Each item splits into fields: slot constants[1] is the name, 1 the
                              // value, 2 a short size and 3 a byte type. For example, a size field
                              // of 12 stores 12, but a type field of 300 is outside the byte range
                              // of -128 to 127, so Byte.parseByte throws into loadError. An item
                              // with fewer than four fields also throws.
                              String[] fields = GameLoop.splitString(items[item].trim(), StringDecryptor.decryptBlowfish(StringDecryptor.bytesToChars(new byte[]{0, 101, 0, 55, 0, 97, 0, 99, 0, 48, 0, 55, 0, 56, 0, 54}), StringDecryptor.bytesToChars(new byte[]{0, 52, 0, 67, 0, 72, 0, 54, 0, 48, 0, 51, 0, 113, 0, 65, 0, 120, 0, 79, 0, 48, 0, 61})));
                              MainApp.itemNames[item] = fields[constants[1]];
                              MainApp.itemValues[item] = fields[constants[2]];
                              MainApp.itemSizes[item] = Short.parseShort(fields[constants[4]]);
                              MainApp.itemTypes[item] = Byte.parseByte(fields[constants[5]]);
                              // Each item's id is its position in the item data line.
                              MainApp.itemIds[item] = item;
                              ++item;
                           }

                           // Saving, purging records, rebuilding screens and refreshing the title
                           // run in this order, and only after every item has parsed. polling is
                           // then reassigned, and the outer while stops if it is false.
                           MainApp.saveItems();
                           NetworkClient6.purgeRecords();
                           GameScreen2.initScreens();
                           GameScreen2.titleState.refresh();
                           polling = constants[1] != 0;
                        } catch (Exception loadError) {
                           // On any load failure an info dialog is shown and polling is left
                           // unchanged, so the next pass reconnects and reads the whole reply
                           // again.
                           GameScreen2.openInfoDialog(StringDecryptor.decryptBlowfish(StringDecryptor.bytesToChars(new byte[]{0, 51, 0, 50, 0, 97, 0, 50, 0, 102, 0, 54, 0, 52, 0, 51}), StringDecryptor.bytesToChars(new byte[]{0, 43, 0, 116, 0, 118, 0, 105, 0, 108, 0, 73, 0, 98, 0, 82, 0, 122, 0, 49, 0, 77, 0, 114, 0, 65, 0, 112, 0, 115, 0, 118, 0, 72, 0, 43, 0, 55, 0, 101, 0, 109, 0, 107, 0, 104, 0, 121, 0, 88, 0, 71, 0, 52, 0, 106, 0, 104, 0, 118, 0, 66, 0, 113, 0, 120, 0, 98, 0, 113, 0, 111, 0, 47, 0, 73, 0, 65, 0, 56, 0, 50, 0, 108, 0, 85, 0, 61})));
                        }
                        // Leaves the entry loop. The socket then closes, and the outer while
                        // checks polling again.
                        break;
                     }

                     serverEntries.addElement(entries[index].trim());
                     ++index;
                  }
               } else {
                  // A rejected status is followed by a message line that is shown unchanged.
                  // accepted stays false, so the next pass sends clientInfo again.
                  GameScreen2.openInfoDialog(reader.readLine());
               }
            } catch (Exception connectError) {
               // Prints the stack trace and shows a fixed info dialog. The loop then continues
               // with the next pass.
               connectError.printStackTrace();
               GameScreen2.openInfoDialog(StringDecryptor.decryptBlowfish(StringDecryptor.bytesToChars(new byte[]{0, 57, 0, 50, 0, 52, 0, 102, 0, 99, 0, 97, 0, 53, 0, 57}), StringDecryptor.bytesToChars(new byte[]{0, 104, 0, 116, 0, 112, 0, 70, 0, 118, 0, 114, 0, 70, 0, 119, 0, 118, 0, 71, 0, 109, 0, 71, 0, 80, 0, 113, 0, 119, 0, 120, 0, 122, 0, 53, 0, 108, 0, 47, 0, 122, 0, 113, 0, 113, 0, 79, 0, 48, 0, 98, 0, 78, 0, 88, 0, 121, 0, 110, 0, 104, 0, 84, 0, 55, 0, 87, 0, 119, 0, 74, 0, 108, 0, 112, 0, 71, 0, 74, 0, 98, 0, 56, 0, 65, 0, 111, 0, 105, 0, 88, 0, 113, 0, 75, 0, 85, 0, 71, 0, 116, 0, 81, 0, 104, 0, 81, 0, 61, 0, 61})));
            }
         } catch (Exception ignored) {
            // Failures before connecting are retried on the next pass.
         }
      }

   }

   /**
    * Rebuilds the constants table and replaces serverEntries with a new empty ServerList. This is
    * also the step that restores both after clears.
    */
   public static void cinitclone() {
      initConstants();
      serverEntries = new ServerList();
   }

   /**
    * Returns null instead of throwing when the connection fails, so a caller has to check for
    * null.
    */
   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Allocates 124 slots and fills each one from a constant integer expression. Nothing else
    * writes to this private table.
    */
   private static void initConstants() {
      constants = new int[124];
      constants[0] = 1 << (1 << (1 << 1));
      constants[1] = ((0x76 ^ 0x71) << 1 ^ (0x7d ^ 0x2a)) & (0x39 ^ 0x40 ^ 1 << (0x7a ^ 0x7f) ^ -1) & (((0x69 ^ 4) << 1 ^ 104 + 166 - 261 + 176) & ((0xe8 ^ 0x85) << 1 ^ 17 + 61 - -63 + 44 ^ -1) ^ -1);
      constants[2] = 1;
      constants[3] = (0x96 ^ 0x9b) << (1 << 1);
      constants[4] = 1 << 1;
      constants[5] = 3;
      constants[6] = 0x64 ^ 0x55;
      constants[7] = 1 << (1 << 1);
      constants[8] = 0x2b ^ 0x2e;
      constants[9] = (0x34 ^ 5) << 1;
      constants[10] = 3 << 1;
      constants[11] = 0x76 ^ 0x71;
      constants[12] = 3 << (1 << (1 << 1));
      constants[13] = 1 << 3;
      constants[14] = 0x73 ^ 0x7a;
      constants[15] = (0x74 ^ 0x73) << 3;
      constants[16] = ((0x6d ^ 0x4c) << (1 << 1) ^ 6 + 128 - 90 + 85) << 1;
      constants[17] = 0x5f ^ 0x54;
      constants[18] = 0x83 ^ 0xae ^ (8 ^ 7) << 1;
      constants[19] = 3 << (1 << 1);
      constants[20] = 0xb1 ^ 0xbc;
      constants[21] = (118 + 124 - 230 + 139 ^ (0x3b ^ 0x32) << (1 << (1 << 1))) << 1;
      constants[22] = (0x3a ^ 0x19) << 1 ^ (0x46 ^ 0xf);
      constants[23] = (0xdb ^ 0xc0) << 1;
      constants[24] = (0xe8 ^ 0xa9) << 1 ^ 180 + 158 - 335 + 196;
      constants[25] = (0x3a ^ 0x37) << 3;
      constants[26] = (0x8a ^ 0x9b) << (1 << 1) ^ (3 ^ 0xa);
      constants[27] = (0xd6 ^ 0x85) << 1 ^ 176 + 14 - 137 + 140;
      constants[28] = (0x33 ^ 0x36) << (1 << (1 << 1));
      constants[29] = 55 + 152 - 91 + 63 ^ (0xa1 ^ 0xc2) << 1;
      constants[30] = 0x1c ^ 0x2f ^ 3 << (0xb ^ 0xe);
      constants[31] = 0xb9 ^ 0xa8;
      constants[32] = ((0x8b ^ 0x82) << 1 ^ (0x9c ^ 0x87)) << 1;
      constants[33] = 0x76 ^ 0x65;
      constants[34] = (0x29 ^ 0x2c) << (1 << 1);
      constants[35] = 0x4b ^ 0x5e;
      constants[36] = (0x3c ^ 7) << 1;
      constants[37] = ((0x69 ^ 0x62) << (1 << 1) ^ (0x1a ^ 0x3d)) << 1;
      constants[38] = 64 + 14 - -34 + 21 ^ (0x1f ^ 0x56) << 1;
      constants[39] = (110 + 108 - 119 + 30 ^ (9 ^ 0x1c) << 3) << 1;
      constants[40] = 3 << 3;
      constants[41] = 0x8b ^ 0x92;
      constants[42] = (10 + 57 - -57 + 21 ^ (0xb7 ^ 0xa4) << 3) << 3;
      constants[43] = (0x71 ^ 0x7c) << 1;
      constants[44] = 0x90 ^ 0x8b;
      constants[45] = ((0x3b ^ 0x6a) << 1 ^ 23 + 39 - -8 + 95) << (1 << 1);
      constants[46] = 0x41 ^ 0x5c;
      constants[47] = (0x17 ^ 0x2c ^ (0x6c ^ 0x7d) << 1) << 1;
      constants[48] = (21 + 17 - -1 + 150 ^ (0x40 ^ 0x19) << 1) << 1;
      constants[49] = 0x2a ^ 0x35;
      constants[50] = (0x69 ^ 0x36) << 1 ^ 137 + 22 - 111 + 101;
      constants[51] = 1 << (6 ^ 3);
      constants[52] = 0x74 ^ 0x55;
      constants[53] = 0xc1 ^ 0x88 ^ (0x6b ^ 0x74) << (1 << 1);
      constants[54] = (0x15 ^ 4) << 1;
      constants[55] = 0x97 ^ 0xb4;
      constants[56] = (0x8f ^ 0xc0 ^ (0x11 ^ 0x32) << 1) << (1 << 1);
      constants[57] = 15 + 116 - -5 + 35 ^ (0x62 ^ 0x25) << 1;
      constants[58] = (172 + 69 - 75 + 47 ^ (0x17 ^ 0x74) << 1) << 1;
      constants[59] = 0x8e ^ 0xa9;
      constants[60] = (0x72 ^ 0x23 ^ (0x77 ^ 0x62) << (1 << 1)) << 3;
      constants[61] = 0x17 ^ 0x3e;
      constants[62] = (3 << (1 << 1) ^ (0x5e ^ 0x47)) << 1;
      constants[63] = (0x9e ^ 0x95) << (1 << 1);
      constants[64] = 63 + 126 - 86 + 24 ^ (0x2a ^ 3) << 1;
      constants[65] = 203 + 82 - 79 + 45 ^ (8 ^ 0x6b) << 1;
      constants[66] = ((0x80 ^ 0xad) << (1 << 1) ^ 81 + 49 - -28 + 5) << 1;
      constants[67] = 0x23 ^ 0xc;
      // Slot 68 is the port that pollServer connects to.
      constants[68] = 214 + 249 - 188 + 50 + ((0xe6 ^ 0xc7) << 1) - (221 + 40 - 252 + 272) + (312 + 7 - -48 + 28) << (1 << (1 << 1));
      constants[69] = 0x13 ^ 0x72;
      constants[70] = ((0xc ^ 0x11) << (1 << 1) ^ (0xe8 ^ 0x85)) << (1 << 1);
      constants[71] = (3 ^ 0x30) << 1;
      constants[72] = (0x11 ^ 0x3c) << 1;
      constants[73] = (0xab ^ 0xb4) << 3 ^ 61 + 53 - -62 + 1;
      constants[74] = (13 + 141 - 132 + 125 ^ (0x1c ^ 0x31) << (1 << 1)) << 1;
      constants[75] = (131 + 143 - 52 + 31 ^ (0x92 ^ 0xa3) << (1 << 1)) << 1;
      constants[76] = 0x7b ^ 0x16;
      constants[77] = (0x59 ^ 0x5e) << (1 << (1 << 1)) ^ (0x5a ^ 0x65);
      constants[78] = 0x76 ^ 0x5b ^ (0x73 ^ 0x50) << 1;
      constants[79] = 0x74 ^ 0x7f ^ (0xac ^ 0xa3) << (1 << 1);
      constants[80] = (0xa9 ^ 0xb6 ^ 1 << (1 << 1)) << (1 << 1);
      constants[81] = 0x39 ^ 0x4a;
      constants[82] = 0x23 ^ 0x72;
      constants[83] = 0x5e ^ 0x13 ^ (0x4a ^ 0x57) << 1;
      constants[84] = 0xb3 ^ 0x8a;
      constants[85] = ((0x42 ^ 0x47) << (0x96 ^ 0x93) ^ 4 + 60 - -72 + 3) << 1;
      constants[86] = 0x64 ^ 0x1d;
      constants[87] = 152 + 42 - 165 + 182 ^ (0x28 ^ 7) << (1 << 1);
      constants[88] = (0x7c ^ 0x47) << 1 ^ (0x31 ^ 0x12);
      constants[89] = 0xed ^ 0x8e;
      constants[90] = (75 + 114 - 45 + 69 ^ 3 << (3 << 1)) << (1 << 1);
      constants[91] = (0xbf ^ 0xae ^ (0x26 ^ 0x2f) << (1 << 1)) << 1;
      constants[92] = 3 << (1 << 1) ^ (0x27 ^ 0x4e);
      constants[93] = (0x7b ^ 0x56) << 1 ^ (0x72 ^ 0x6b);
      constants[94] = 0x57 ^ 0x26;
      constants[95] = 0xfc ^ 0xbd;
      constants[96] = (7 ^ 8) << 3;
      constants[97] = ((0xba ^ 0xb3) << (1 << (1 << 1)) ^ 123 + 91 - 139 + 80) << 3;
      constants[98] = ((0xd7 ^ 0xc6) << 3 ^ 81 + 113 - 132 + 87) << (1 << 1);
      constants[99] = 0xe6 ^ 0x8f;
      constants[100] = ((0x5c ^ 0xb) << 1 ^ 23 + 69 - 13 + 68) << 1;
      constants[101] = (0xaa ^ 0xad) << (1 << (1 << 1));
      constants[102] = 0x51 ^ 0x16;
      constants[103] = ((0x35 ^ 2) << (1 << 1) ^ 158 + 6 - -8 + 21) << 1;
      constants[104] = (0x97 ^ 0x84) << (1 << 1) ^ (0x2b ^ 0x5c);
      constants[105] = (0x48 ^ 0x17 ^ (0xb3 ^ 0xb6) << (1 << (1 << 1))) << (1 << 1);
      constants[106] = (0x19 ^ 0x38) << 1;
      constants[107] = ((0xba ^ 0x9f) << 1 ^ (0xe ^ 0x5b)) << 1;
      constants[108] = 0xb4 ^ 0x8b;
      constants[109] = 1 << (3 << 1);
      constants[110] = (0xa8 ^ 0xb9) << (1 << 1);
      constants[111] = (0x71 ^ 0x3a ^ (0x56 ^ 0x5b) << 3) << 1;
      constants[112] = (0xbd ^ 0x98) << 1;
      constants[113] = (2 ^ 0x69) << 1 ^ 95 + 3 - 34 + 93;
      constants[114] = (34 + 84 - 21 + 48 ^ (0xef ^ 0xae) << 1) << (1 << 1);
      constants[115] = 0xb5 ^ 0xa6 ^ (0xd3 ^ 0xc2) << (1 << 1);
      constants[116] = (0x25 ^ 0x12) << 1;
      constants[117] = (0x17 ^ 8) << 3 ^ 39 + 158 - 61 + 25;
      constants[118] = (0x49 ^ 0x4e) << (0x7b ^ 0x7e) ^ 147 + 58 - 25 + 7;
      constants[119] = (0xee ^ 0xa1 ^ (0x47 ^ 0x4c) << 3) << (1 << 1);
      constants[120] = 0xf2 ^ 0xaf;
      constants[121] = ((0x18 ^ 0x33) << 1 ^ (0x33 ^ 0x4a)) << 1;
      constants[122] = 46 + 115 - 159 + 245 ^ (0x51 ^ 0x44) << 3;
      constants[123] = 3 << (0x22 ^ 0x27);
   }

   /**
    * Resets each static field to its default value. constants and serverEntries become null, so
    * cinitclone must run before pollServer is used again.
    */
   public static void clears() {
      count = 0;
      time = 0L;
      enabled = false;
      polling = false;
      accepted = false;
      serverEntries = null;
      requestSent = false;
      constants = null;
   }
}
