/*
 * Runs a retry loop that connects to a game server, sends a handshake line, checks the server's
 * reply, and on success reads a title, a counted block of body lines, a footer, an item table and
 * an entry list. The parsed item arrays are published into GameMidlet fields, the three text parts
 * are queued on MessageCenter.messages, and the entries are appended to the shared instance,
 * itself a Vector of strings. The static flags running, authenticated and greeted carry state from
 * one pass to the next, and the loop stops once running is false, which this code sets after a
 * full load and in clears().
 */
package app.net8;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.Vector;

/**
 * Serves as the list of entry strings received from the server; each override below only forwards
 * to the matching Vector method under the instance lock.
 */
public final class ServerLink6 extends Vector {

   /**
    * connectLoop does nothing unless this is true on entry; it is set false after a complete load.
    */
   public static boolean running = false;
   /**
    * Recomputed on every pass from the server's first reply; while it is true, a pass does not
    * send the handshake line.
    */
   public static boolean authenticated = false;
   public static ServerLink6 instance = null;
   /**
    * Set once a handshake line has been written; until then every pass shows the retry prompt
    * before waiting.
    */
   public static boolean greeted = false;

   static {
      // Creating the shared instance here means connectLoop can append entries without any
      // separate setup call.
      Static.regClass(131);
      initStatics();
   }


   @Override
   public final synchronized void addElement(Object element) {
      super.addElement(element);
   }

   @Override
   public final synchronized Object elementAt(int index) {
      return super.elementAt(index);
   }

   @Override
   public final synchronized void removeAllElements() {
      super.removeAllElements();
   }

   @Override
   public final synchronized boolean removeElement(Object element) {
      return super.removeElement(element);
   }

   @Override
   public final synchronized void insertElementAt(Object element, int index) {
      super.insertElementAt(element, index);
   }

   @Override
   public final synchronized void removeElementAt(int index) {
      super.removeElementAt(index);
   }

   /**
    * Each pass waits, connects, and either loads all server data and stops, or reports an error
    * and tries again while running stays true.
    */
   public static void connectLoop() {
      while(running) {
         try {
            if(!greeted) {
               GameCanvas.showRetry();
            }
            // The wait comes before every attempt, the first included, so failed attempts repeat
            // at roughly three-second intervals.
            Thread.sleep(3120L);
            String hostKey = Decoder.bytesToString(new byte[]{0, 52, 0, 49, 0, 98, 0, 48, 0, 56, 0, 51, 0, 51, 0, 54});
            String host = Decoder.decryptBlowfish(hostKey, Decoder.bytesToString(new byte[]{0, 69, 0, 104, 0, 77, 0, 103, 0, 80, 0, 117, 0, 83, 0, 54, 0, 56, 0, 52, 0, 118, 0, 82, 0, 72, 0, 118, 0, 50, 0, 43, 0, 53, 0, 80, 0, 72, 0, 49, 0, 118, 0, 103, 0, 61, 0, 61}));
            int port = 8080;

            // Try-with-resources closes the socket at the end of each pass, so every attempt opens
            // a new connection.
            try (Socket socket = NetUtil.openSocket(host, port)) {
               OutputStream output = socket.getOutputStream();
               String writerKey = Decoder.bytesToString(new byte[]{0, 51, 0, 97, 0, 100, 0, 51, 0, 48, 0, 51, 0, 49, 0, 102});
               // Autoflush is on, so println sends the handshake at once; the writer and the
               // reader are built with the same charset name.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, Decoder.decryptBlowfish(writerKey, Decoder.bytesToString(new byte[]{0, 43, 0, 90, 0, 73, 0, 100, 0, 78, 0, 114, 0, 56, 0, 109, 0, 79, 0, 53, 0, 107, 0, 61}))), true);
               InputStream input = socket.getInputStream();
               String readerKey = Decoder.bytesToString(new byte[]{0, 51, 0, 97, 0, 100, 0, 51, 0, 48, 0, 51, 0, 49, 0, 102});
               BufferedReader reader = new BufferedReader(new InputStreamReader(input, Decoder.decryptBlowfish(readerKey, Decoder.bytesToString(new byte[]{0, 43, 0, 90, 0, 73, 0, 100, 0, 78, 0, 114, 0, 56, 0, 109, 0, 79, 0, 53, 0, 107, 0, 61}))));
               if(!authenticated) {
                  writer.println(SplashScreen.handshakeMsg);
                  greeted = true;
               }

               // If the server closes without sending a line, readLine returns null and trim
               // throws, which the outer catch reports as a connection error.
               String reply = reader.readLine().trim();
               String expectedKey = Decoder.bytesToString(new byte[]{0, 54, 0, 98, 0, 56, 0, 54, 0, 98, 0, 50, 0, 55, 0, 51});
               authenticated = reply.equals(Decoder.decryptBlowfish(expectedKey, Decoder.bytesToString(new byte[]{0, 108, 0, 72, 0, 115, 0, 77, 0, 115, 0, 117, 0, 90, 0, 81, 0, 79, 0, 119, 0, 103, 0, 61})));
               if(authenticated) {
                  String title = reader.readLine();
                  String lineCountText = reader.readLine();
                  // A count that is not a number throws here and reaches the outer
                  // connection-error handler, not the parse-error one.
                  int lineCount = Integer.parseInt(lineCountText);
                  StringBuffer body = new StringBuffer();
                  int line = 0;

                  // Reads up to lineCount lines and stops early at end of stream; a separator
                  // follows each line, so a count of 2 with lines a and b builds a, separator, b,
                  // separator.
                  while(line < lineCount) {
                     String lineText = reader.readLine();
                     if(lineText == null) {
                        break;
                     }

                     StringBuffer appended = body.append(lineText);
                     String lineBreakKey = Decoder.bytesToString(new byte[]{0, 48, 0, 49, 0, 98, 0, 97, 0, 52, 0, 55, 0, 49, 0, 57});
                     appended.append(Decoder.decryptBlowfish(lineBreakKey, Decoder.bytesToString(new byte[]{0, 104, 0, 86, 0, 100, 0, 121, 0, 55, 0, 111, 0, 109, 0, 80, 0, 78, 0, 50, 0, 85, 0, 61})));
                     ++line;
                  }

                  String footer = reader.readLine();
                  String itemTable = reader.readLine();
                  String entryList = reader.readLine();
                  String listKey = Decoder.bytesToString(new byte[]{0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52});
                  String[] entries = CommandProcessor.splitOn(entryList, Decoder.decryptBlowfish(listKey, Decoder.bytesToString(new byte[]{0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61})));
                  // The open menu is dropped before parsing, so it stays cleared even if the table
                  // then fails to parse.
                  GameCanvas.activeMenu = null;

                  try {
                     String rowKey = Decoder.bytesToString(new byte[]{0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52});
                     String[] rows = CommandProcessor.splitOn(itemTable, Decoder.decryptBlowfish(rowKey, Decoder.bytesToString(new byte[]{0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61})));
                     String[] itemNames = new String[rows.length];
                     String[] itemValues = new String[rows.length];
                     short[] itemIds = new short[rows.length];
                     byte[] itemTypes = new byte[rows.length];
                     int[] itemIndexes = new int[rows.length];
                     int row = 0;

                     // each row holds name, value, id and type
                     while(row < rows.length) {
                        // A row with fewer than four fields, or with a non-numeric id or type,
                        // throws and abandons the whole table.
                        String rowText = rows[row].trim();
                        String fieldKey = Decoder.bytesToString(new byte[]{0, 101, 0, 55, 0, 97, 0, 99, 0, 48, 0, 55, 0, 56, 0, 54});
                        String[] fields = CommandProcessor.splitOn(rowText, Decoder.decryptBlowfish(fieldKey, Decoder.bytesToString(new byte[]{0, 52, 0, 67, 0, 72, 0, 54, 0, 48, 0, 51, 0, 113, 0, 65, 0, 120, 0, 79, 0, 48, 0, 61})));
                        itemNames[row] = fields[0];
                        itemValues[row] = fields[1];
                        itemIds[row] = Short.parseShort(fields[2]);
                        itemTypes[row] = Byte.parseByte(fields[3]);
                        // Indexes start as the identity order 0 to n-1, so a table of three rows
                        // gives 0, 1, 2.
                        itemIndexes[row] = row;
                        ++row;
                     }

                     // The arrays are assigned only after every row has parsed, so a failure
                     // leaves the previous GameMidlet arrays untouched and all five stay the same
                     // length.
                     GameMidlet.itemNames = itemNames;
                     GameMidlet.itemValues = itemValues;
                     GameMidlet.itemIds = itemIds;
                     GameMidlet.itemTypes = itemTypes;
                     GameMidlet.itemIndexes = itemIndexes;
                     MessageCenter.messages.addElement(title);
                     MessageCenter.messages.addElement(body.toString());
                     MessageCenter.messages.addElement(footer);
                     int entry = 0;

                     while(entry < entries.length) {
                        // Entries are appended without clearing the list first, so the list grows
                        // with every successful load.
                        instance.addElement(entries[entry].trim());
                        ++entry;
                     }

                     GameMidlet.saveItems();
                     SyncClient2.clearStores();
                     GameCanvas.initDisplay();
                     GameCanvas.mainScreen.refresh();
                     // Clearing running after saving and refreshing ends the loop once this pass
                     // finishes.
                     running = false;
                  } catch (Exception parseError) {
                     String errorKey = Decoder.bytesToString(new byte[]{0, 51, 0, 50, 0, 97, 0, 50, 0, 102, 0, 54, 0, 52, 0, 51});
                     GameCanvas.showError(Decoder.decryptBlowfish(errorKey, Decoder.bytesToString(new byte[]{0, 43, 0, 116, 0, 118, 0, 105, 0, 108, 0, 73, 0, 98, 0, 82, 0, 122, 0, 49, 0, 77, 0, 114, 0, 65, 0, 112, 0, 115, 0, 118, 0, 90, 0, 43, 0, 55, 0, 101, 0, 109, 0, 107, 0, 104, 0, 121, 0, 88, 0, 71, 0, 52, 0, 106, 0, 104, 0, 118, 0, 66, 0, 113, 0, 120, 0, 98, 0, 113, 0, 111, 0, 47, 0, 73, 0, 65, 0, 56, 0, 50, 0, 108, 0, 85, 0, 61})));
                  }
               } else {
                  // With no match, the server's next line is shown as the error; authenticated is
                  // now false, so the next pass sends the handshake again.
                  GameCanvas.showError(reader.readLine());
               }
            } catch (Exception connectError) {
               connectError.printStackTrace();
               String errorKey = Decoder.bytesToString(new byte[]{0, 57, 0, 50, 0, 52, 0, 102, 0, 99, 0, 97, 0, 53, 0, 57});
               GameCanvas.showError(Decoder.decryptBlowfish(errorKey, Decoder.bytesToString(new byte[]{0, 104, 0, 116, 0, 112, 0, 70, 0, 118, 0, 114, 0, 70, 0, 119, 0, 118, 0, 71, 0, 109, 0, 71, 0, 80, 0, 113, 0, 119, 0, 120, 0, 122, 0, 53, 0, 108, 0, 47, 0, 122, 0, 113, 0, 113, 0, 79, 0, 48, 0, 98, 0, 78, 0, 88, 0, 121, 0, 110, 0, 104, 0, 84, 0, 55, 0, 87, 0, 119, 0, 74, 0, 108, 0, 112, 0, 71, 0, 74, 0, 98, 0, 56, 0, 65, 0, 111, 0, 105, 0, 88, 0, 113, 0, 75, 0, 85, 0, 71, 0, 116, 0, 81, 0, 104, 0, 81, 0, 61, 0, 61})));
            }
         } catch (Exception ignored) {
            // keep retrying on the next pass
         }
      }

   }

   public static void initStatics() {
      instance = new ServerLink6();
   }

   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * After this call, instance is null, so initStatics must run again before a later load can
    * append entries.
    */
   public static void clears() {
      running = false;
      authenticated = false;
      instance = null;
      greeted = false;
   }
}
