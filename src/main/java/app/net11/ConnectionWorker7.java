/*
 * Runs two background network jobs that share static state. run() repeatedly drops the current
 * SocketClient3 connection, waits, sends credentials and then a command, and keeps going while
 * auto-reconnect is on and the world screen is not showing. runSession() polls a second host and
 * sends a handshake. It checks the first reply line, and on a match it reads messages, a message
 * queue and a server list, which it stores in MainMidlet and saves. Every literal string comes
 * from StringDecoder.decryptBlowfish applied to key and data strings built from pool bytes, so
 * initConstants must fill pool before the constructor, run or runSession execute. The static
 * initializer does this through cinitclone, and clears() undoes it by nulling pool and delays.
 */
package app.net11;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public class ConnectionWorker7 implements Runnable {
   static {
      Static.regClass(115);
      // cinitclone fills pool and then sizes delays from it, so both exist before any instance is
      // constructed or any static method here reads them.
      cinitclone();
   }

   /**
    * Each pass sleeps delays[1] seconds and logs status pool[4] (5). It sends credentials built
    * from the two selected server names plus a decoded string, waits 10 s, sends
    * StartScreen.serverAddress as a command and waits 5 s more. An exception anywhere in a pass is
    * printed and the pass still ends normally. The loop then returns at once if
    * SocketFactory.autoReconnect is false; otherwise it repeats until GameCanvas.currentScreen is
    * the World.instance object.
    */
   @Override
   public void run() {
      do {
         try {
            GameCanvas.showDefaultPopup();
            SocketClient3.getInstance().disconnect();
            // delays[pool[2]] is delays[1]. Multiplying by 1000L makes the product a long in
            // milliseconds, so it cannot overflow int; if delays[1] holds 7, this sleeps 7000 ms.
            SocketFactory.sleep(delays[pool[2]] * 1000L);
            GameCanvas.logStatus(pool[4]);
            PacketSender sender = PacketSender.getInstance();
            String primary = ServerSelectScreen.primaryName;
            String secondary = ServerSelectScreen.secondaryName;
            // Key and data are built as byte pairs with pool[0] (0) before each pool value; the
            // decrypted result is the third argument to sendCredentials.
            String credentialKey = StringDecoder.bytesToString(new byte[]{
                  (byte)pool[0], (byte)pool[6], (byte)pool[0], (byte)pool[9], (byte)pool[0], (byte)pool[11],
                  (byte)pool[0], (byte)pool[14], (byte)pool[0], (byte)pool[17], (byte)pool[0], (byte)pool[6],
                  (byte)pool[0], (byte)pool[21], (byte)pool[0], (byte)pool[21],
            });
            sender.sendCredentials(primary, secondary, StringDecoder.decryptBlowfish(credentialKey,
                  StringDecoder.bytesToString(new byte[]{
                        (byte)pool[0], (byte)pool[25], (byte)pool[0], (byte)pool[26], (byte)pool[0], (byte)pool[27],
                        (byte)pool[0], (byte)pool[28], (byte)pool[0], (byte)pool[29], (byte)pool[0], (byte)pool[30],
                        (byte)pool[0], (byte)pool[31], (byte)pool[0], (byte)pool[32], (byte)pool[0], (byte)pool[9],
                        (byte)pool[0], (byte)pool[36], (byte)pool[0], (byte)pool[17], (byte)pool[0], (byte)pool[41],
                  })));
            // The 10 s and 5 s waits pace the two sends. The auto-reconnect and screen checks
            // happen only after the second wait, so one pass takes at least delays[1] seconds plus
            // 15 s.
            SocketFactory.waitMillis(10000L);
            PacketSender.getInstance().sendCommand(StartScreen.serverAddress);
            SocketFactory.waitMillis(5000L);
         } catch (Exception e) {
            e.printStackTrace();
         }

         // isTrue(flag ? 1 : 0) is just the flag. It is read after every pass, failed ones
         // included, so switching auto-reconnect off stops the loop at the end of the current
         // pass, never in the middle of one.
         if (!isTrue(SocketFactory.autoReconnect ? 1 : 0)) {
            return;
         }
      } while (!isSame(GameCanvas.currentScreen, World.instance));

   }

   /**
    * Picks a new reconnect delay only when delays[0] holds -1 (pool[1]); then delays[1] becomes
    * NetHelper.nextRandom(10) + 5. A freshly allocated delays array holds zeros, so this branch
    * runs only after other code stores -1 in slot 0; otherwise delays[1] keeps its earlier value.
    */
   ConnectionWorker7() {
      if (isEqual(delays[pool[0]], pool[1])) {
         delays[pool[2]] = NetHelper.nextRandom(pool[3]) + pool[4];
      }

   }

   /**
    * Loops while running is true; only the path that applies the server list without error sets it
    * false. Each pass blocks the calling thread for 3120 ms, connects to a decoded host on port
    * pool[75] and reads a line-based reply. Errors inside the socket block show a decoded error
    * popup and the next pass retries. Anything that escapes that block is swallowed by the
    * outermost catch.
    */
   public static void runSession() {
      while (isTrue(running ? 1 : 0)) {
         try {
            // flushPending becomes true once a handshake has been written. From then on the
            // default popup is no longer shown at the start of a pass.
            if (isFalse(flushPending ? 1 : 0)) {
               GameCanvas.showDefaultPopup();
            }

            // This fixed pause also spaces out the retries after any failed pass.
            Thread.sleep(3120L);
            String hostKey = StringDecoder.bytesToString(new byte[]{
                  (byte)pool[0], (byte)pool[17], (byte)pool[0], (byte)pool[9], (byte)pool[0], (byte)pool[42],
                  (byte)pool[0], (byte)pool[36], (byte)pool[0], (byte)pool[43], (byte)pool[0], (byte)pool[44],
                  (byte)pool[0], (byte)pool[44], (byte)pool[0], (byte)pool[11],
            });
            String host = StringDecoder.decryptBlowfish(hostKey,
                  StringDecoder.bytesToString(new byte[]{
                        (byte)pool[0], (byte)pool[45], (byte)pool[0], (byte)pool[46], (byte)pool[0], (byte)pool[26],
                        (byte)pool[0], (byte)pool[28], (byte)pool[0], (byte)pool[31], (byte)pool[0], (byte)pool[47],
                        (byte)pool[0], (byte)pool[48], (byte)pool[0], (byte)pool[11], (byte)pool[0], (byte)pool[43],
                        (byte)pool[0], (byte)pool[17], (byte)pool[0], (byte)pool[49], (byte)pool[0], (byte)pool[50],
                        (byte)pool[0], (byte)pool[52], (byte)pool[0], (byte)pool[49], (byte)pool[0], (byte)pool[21],
                        (byte)pool[0], (byte)pool[59], (byte)pool[0], (byte)pool[6], (byte)pool[0], (byte)pool[31],
                        (byte)pool[0], (byte)pool[52], (byte)pool[0], (byte)pool[9], (byte)pool[0], (byte)pool[49],
                        (byte)pool[0], (byte)pool[28], (byte)pool[0], (byte)pool[41], (byte)pool[0], (byte)pool[41],
                  }));
            int port = pool[75];

            // try-with-resources closes the socket on every exit, including the exceptions caught
            // below. The writer and reader only wrap its streams and are not closed on their own.
            try (Socket socket = SocketFactory.connect(host, port)) {
               OutputStream output = socket.getOutputStream();
               String writerKey = StringDecoder.bytesToString(new byte[]{
                     (byte)pool[0], (byte)pool[44], (byte)pool[0], (byte)pool[76], (byte)pool[0], (byte)pool[77],
                     (byte)pool[0], (byte)pool[44], (byte)pool[0], (byte)pool[36], (byte)pool[0], (byte)pool[44],
                     (byte)pool[0], (byte)pool[9], (byte)pool[0], (byte)pool[78],
               });
               // The writer and the reader decode identical key and data index sequences, so both
               // use the same charset name. The last argument, pool[2] != 0, is true and turns on
               // PrintWriter auto-flush, so println sends the handshake immediately.
               PrintWriter writer = new PrintWriter(
                     new OutputStreamWriter(output, StringDecoder.decryptBlowfish(writerKey,
                           StringDecoder.bytesToString(new byte[]{
                                 (byte)pool[0], (byte)pool[59], (byte)pool[0], (byte)pool[79], (byte)pool[0], (byte)pool[80],
                                 (byte)pool[0], (byte)pool[77], (byte)pool[0], (byte)pool[81], (byte)pool[0], (byte)pool[25],
                                 (byte)pool[0], (byte)pool[43], (byte)pool[0], (byte)pool[82], (byte)pool[0], (byte)pool[83],
                                 (byte)pool[0], (byte)pool[6], (byte)pool[0], (byte)pool[84], (byte)pool[0], (byte)pool[41],
                           }))), pool[2] != 0);
               InputStream input = socket.getInputStream();
               String readerKey = StringDecoder.bytesToString(new byte[]{
                     (byte)pool[0], (byte)pool[44], (byte)pool[0], (byte)pool[76], (byte)pool[0], (byte)pool[77],
                     (byte)pool[0], (byte)pool[44], (byte)pool[0], (byte)pool[36], (byte)pool[0], (byte)pool[44],
                     (byte)pool[0], (byte)pool[9], (byte)pool[0], (byte)pool[78],
               });
               BufferedReader reader = new BufferedReader(
                     new InputStreamReader(input, StringDecoder.decryptBlowfish(readerKey,
                           StringDecoder.bytesToString(new byte[]{
                                 (byte)pool[0], (byte)pool[59], (byte)pool[0], (byte)pool[79], (byte)pool[0], (byte)pool[80],
                                 (byte)pool[0], (byte)pool[77], (byte)pool[0], (byte)pool[81], (byte)pool[0], (byte)pool[25],
                                 (byte)pool[0], (byte)pool[43], (byte)pool[0], (byte)pool[82], (byte)pool[0], (byte)pool[83],
                                 (byte)pool[0], (byte)pool[6], (byte)pool[0], (byte)pool[84], (byte)pool[0], (byte)pool[41],
                           }))));
               // The handshake is written only while authenticated is false. Because that field is
               // static, a later pass after a matching reply whose server list failed to parse
               // skips the handshake and goes straight to reading.
               if (isFalse(authenticated ? 1 : 0)) {
                  writer.println(GameScreen2.handshake);
                  flushPending = pool[2] != 0;
               }

               // readLine returns null at end of stream. trim() then throws NullPointerException,
               // which the catch below turns into the error popup.
               String reply = reader.readLine();
               String trimmedReply = reply.trim();
               String replyKey = StringDecoder.bytesToString(new byte[]{
                     (byte)pool[0], (byte)pool[11], (byte)pool[0], (byte)pool[42], (byte)pool[0], (byte)pool[43],
                     (byte)pool[0], (byte)pool[11], (byte)pool[0], (byte)pool[42], (byte)pool[0], (byte)pool[21],
                     (byte)pool[0], (byte)pool[27], (byte)pool[0], (byte)pool[44],
               });
               // authenticated is true only when the trimmed first line equals the decoded
               // expected reply exactly. Any other line, including an empty one, sets it false and
               // leads to the else branch.
               authenticated = trimmedReply.equals(StringDecoder.decryptBlowfish(replyKey,
                     StringDecoder.bytesToString(new byte[]{
                           (byte)pool[0], (byte)pool[85], (byte)pool[0], (byte)pool[52], (byte)pool[0], (byte)pool[86],
                           (byte)pool[0], (byte)pool[26], (byte)pool[0], (byte)pool[86], (byte)pool[0], (byte)pool[47],
                           (byte)pool[0], (byte)pool[79], (byte)pool[0], (byte)pool[87], (byte)pool[0], (byte)pool[83],
                           (byte)pool[0], (byte)pool[88], (byte)pool[0], (byte)pool[28], (byte)pool[0], (byte)pool[41],
                     })));
               if (isTrue(authenticated ? 1 : 0)) {
                  String title = reader.readLine();
                  // A title line and then a count line follow. A non-numeric count throws
                  // NumberFormatException into the catch below; a count of 0 or less leaves the
                  // body empty.
                  int lineCount = Integer.parseInt(reader.readLine());
                  StringBuffer buffer = new StringBuffer();

                  // Every body line is followed by the same decoded separator, the last one
                  // included. For a count of 2 the buffer is line1 + sep + line2 + sep, and a null
                  // line is appended as the text "null".
                  for (int line = pool[0]; isLess(line, lineCount); ++line) {
                     buffer.append(reader.readLine());
                     String separatorKey = StringDecoder.bytesToString(new byte[]{
                           (byte)pool[0], (byte)pool[36], (byte)pool[0], (byte)pool[9], (byte)pool[0], (byte)pool[42],
                           (byte)pool[0], (byte)pool[76], (byte)pool[0], (byte)pool[17], (byte)pool[0], (byte)pool[27],
                           (byte)pool[0], (byte)pool[9], (byte)pool[0], (byte)pool[14],
                     });
                     buffer.append(StringDecoder.decryptBlowfish(separatorKey,
                           StringDecoder.bytesToString(new byte[]{
                                 (byte)pool[0], (byte)pool[46], (byte)pool[0], (byte)pool[89], (byte)pool[0], (byte)pool[77],
                                 (byte)pool[0], (byte)pool[32], (byte)pool[0], (byte)pool[27], (byte)pool[0], (byte)pool[90],
                                 (byte)pool[0], (byte)pool[82], (byte)pool[0], (byte)pool[31], (byte)pool[0], (byte)pool[81],
                                 (byte)pool[0], (byte)pool[21], (byte)pool[0], (byte)pool[91], (byte)pool[0], (byte)pool[41],
                           })));
                  }

                  // Title, joined body and footer go into ConnectScreen2.messages in that fixed
                  // order, three elements for each matching reply that gets this far.
                  String footer = reader.readLine();
                  ConnectScreen2.messages.addElement(title);
                  ConnectScreen2.messages.addElement(buffer.toString());
                  ConnectScreen2.messages.addElement(footer);
                  // The server line is read before the queue line but parsed after it. The queue
                  // is therefore filled even when parsing the server list fails.
                  String serverLine = reader.readLine();
                  String queueLine = reader.readLine();
                  String splitKey = StringDecoder.bytesToString(new byte[]{
                        (byte)pool[0], (byte)pool[77], (byte)pool[0], (byte)pool[36], (byte)pool[0], (byte)pool[44],
                        (byte)pool[0], (byte)pool[6], (byte)pool[0], (byte)pool[36], (byte)pool[0], (byte)pool[21],
                        (byte)pool[0], (byte)pool[92], (byte)pool[0], (byte)pool[17],
                  });
                  // The queue line and the server line are split on the same decoded separator,
                  // since their key and data sequences are identical. Each part is trimmed and
                  // appended to messageQueue in order.
                  String[] queueParts = GameLoop.splitString(queueLine, StringDecoder.decryptBlowfish(splitKey,
                        StringDecoder.bytesToString(new byte[]{
                              (byte)pool[0], (byte)pool[44], (byte)pool[0], (byte)pool[85], (byte)pool[0], (byte)pool[25],
                              (byte)pool[0], (byte)pool[31], (byte)pool[0], (byte)pool[93], (byte)pool[0], (byte)pool[44],
                              (byte)pool[0], (byte)pool[48], (byte)pool[0], (byte)pool[94], (byte)pool[0], (byte)pool[6],
                              (byte)pool[0], (byte)pool[46], (byte)pool[0], (byte)pool[28], (byte)pool[0], (byte)pool[41],
                        })));

                  for (int index = pool[0]; isLess(index, queueParts.length); ++index) {
                     messageQueue.addElement(queueParts[index].trim());
                  }

                  // The dialog is cleared once the messages and queue are stored, whether or not
                  // the server list parses afterwards.
                  GameCanvas.activeDialog = null;

                  try {
                     String serverSplitKey = StringDecoder.bytesToString(new byte[]{
                           (byte)pool[0], (byte)pool[77], (byte)pool[0], (byte)pool[36], (byte)pool[0], (byte)pool[44],
                           (byte)pool[0], (byte)pool[6], (byte)pool[0], (byte)pool[36], (byte)pool[0], (byte)pool[21],
                           (byte)pool[0], (byte)pool[92], (byte)pool[0], (byte)pool[17],
                     });
                     String[] servers = GameLoop.splitString(serverLine, StringDecoder.decryptBlowfish(serverSplitKey,
                           StringDecoder.bytesToString(new byte[]{
                                 (byte)pool[0], (byte)pool[44], (byte)pool[0], (byte)pool[85], (byte)pool[0], (byte)pool[25],
                                 (byte)pool[0], (byte)pool[31], (byte)pool[0], (byte)pool[93], (byte)pool[0], (byte)pool[44],
                                 (byte)pool[0], (byte)pool[48], (byte)pool[0], (byte)pool[94], (byte)pool[0], (byte)pool[6],
                                 (byte)pool[0], (byte)pool[46], (byte)pool[0], (byte)pool[28], (byte)pool[0], (byte)pool[41],
                           })));
                     // All five MainMidlet arrays are replaced with new arrays sized to the entry
                     // count before any entry is parsed. If parsing stops partway, the earlier
                     // slots hold parsed values, the rest keep null or 0, and the previous list is
                     // no longer referenced here.
                     MainMidlet.names = new String[servers.length];
                     MainMidlet.values = new String[servers.length];
                     MainMidlet.ports = new short[servers.length];
                     MainMidlet.types = new byte[servers.length];
                     MainMidlet.indexes = new int[servers.length];

                     for (int server = pool[0]; isLess(server, servers.length); ++server) {
                        String entry = servers[server].trim();
                        String entryKey = StringDecoder.bytesToString(new byte[]{
                              (byte)pool[0], (byte)pool[95], (byte)pool[0], (byte)pool[27], (byte)pool[0], (byte)pool[76],
                              (byte)pool[0], (byte)pool[92], (byte)pool[0], (byte)pool[36], (byte)pool[0], (byte)pool[27],
                              (byte)pool[0], (byte)pool[43], (byte)pool[0], (byte)pool[11],
                        });
                        // Each trimmed entry is split on a second decoded separator, and fields
                        // are read at pool[0], pool[2], pool[7] and pool[8], that is 0, 1, 2 and
                        // 3. Fewer fields throw ArrayIndexOutOfBoundsException, and a port outside
                        // -32768..32767 or a type outside -128..127 throws NumberFormatException.
                        // Both exceptions go to the parseError catch.
                        String[] fields = GameLoop.splitString(entry, StringDecoder.decryptBlowfish(entryKey,
                              StringDecoder.bytesToString(new byte[]{
                                    (byte)pool[0], (byte)pool[17], (byte)pool[0], (byte)pool[96], (byte)pool[0], (byte)pool[52],
                                    (byte)pool[0], (byte)pool[11], (byte)pool[0], (byte)pool[36], (byte)pool[0], (byte)pool[44],
                                    (byte)pool[0], (byte)pool[97], (byte)pool[0], (byte)pool[98], (byte)pool[0], (byte)pool[99],
                                    (byte)pool[0], (byte)pool[83], (byte)pool[0], (byte)pool[36], (byte)pool[0], (byte)pool[41],
                              })));
                        MainMidlet.names[server] = fields[pool[0]];
                        MainMidlet.values[server] = fields[pool[2]];
                        MainMidlet.ports[server] = Short.parseShort(fields[pool[7]]);
                        MainMidlet.types[server] = Byte.parseByte(fields[pool[8]]);
                        // indexes keeps each entry's position in the line, so indexes[i] == i
                        // right after parsing.
                        MainMidlet.indexes[server] = server;
                     }

                     // Saving, clearing the record stores, rebuilding the views and refreshing run
                     // only after every entry has parsed.
                     MainMidlet.saveConfig();
                     RecordSyncClient.clearRecordStores();
                     GameCanvas.reinitViews();
                     GameCanvas.sceneManager.refresh();
                     // pool[0] != 0 is false, so running stops the loop after this pass; this is
                     // the only place runSession ends itself.
                     running = pool[0] != 0;
                  } catch (Exception parseError) {
                     // On a parse failure a decoded popup is shown and running stays true, so the
                     // loop retries after another 3120 ms. authenticated also stays true, so that
                     // retry sends no handshake.
                     String failKey = StringDecoder.bytesToString(new byte[]{
                           (byte)pool[0], (byte)pool[44], (byte)pool[0], (byte)pool[21], (byte)pool[0], (byte)pool[76],
                           (byte)pool[0], (byte)pool[21], (byte)pool[0], (byte)pool[78], (byte)pool[0], (byte)pool[11],
                           (byte)pool[0], (byte)pool[17], (byte)pool[0], (byte)pool[44],
                     });
                     GameCanvas.showPopup(StringDecoder.decryptBlowfish(failKey,
                           StringDecoder.bytesToString(new byte[]{
                                 (byte)pool[0], (byte)pool[59], (byte)pool[0], (byte)pool[101], (byte)pool[0], (byte)pool[49],
                                 (byte)pool[0], (byte)pool[102], (byte)pool[0], (byte)pool[85], (byte)pool[0], (byte)pool[80],
                                 (byte)pool[0], (byte)pool[42], (byte)pool[0], (byte)pool[50], (byte)pool[0], (byte)pool[103],
                                 (byte)pool[0], (byte)pool[9], (byte)pool[0], (byte)pool[26], (byte)pool[0], (byte)pool[25],
                                 (byte)pool[0], (byte)pool[98], (byte)pool[0], (byte)pool[104], (byte)pool[0], (byte)pool[86],
                                 (byte)pool[0], (byte)pool[49], (byte)pool[0], (byte)pool[79], (byte)pool[0], (byte)pool[59],
                                 (byte)pool[0], (byte)pool[27], (byte)pool[0], (byte)pool[95], (byte)pool[0], (byte)pool[82],
                                 (byte)pool[0], (byte)pool[84], (byte)pool[0], (byte)pool[46], (byte)pool[0], (byte)pool[32],
                                 (byte)pool[0], (byte)pool[100], (byte)pool[0], (byte)pool[105], (byte)pool[0], (byte)pool[17],
                                 (byte)pool[0], (byte)pool[94], (byte)pool[0], (byte)pool[46], (byte)pool[0], (byte)pool[49],
                                 (byte)pool[0], (byte)pool[109], (byte)pool[0], (byte)pool[97], (byte)pool[0], (byte)pool[99],
                                 (byte)pool[0], (byte)pool[42], (byte)pool[0], (byte)pool[97], (byte)pool[0], (byte)pool[90],
                                 (byte)pool[0], (byte)pool[74], (byte)pool[0], (byte)pool[80], (byte)pool[0], (byte)pool[98],
                                 (byte)pool[0], (byte)pool[43], (byte)pool[0], (byte)pool[21], (byte)pool[0], (byte)pool[85],
                                 (byte)pool[0], (byte)pool[91], (byte)pool[0], (byte)pool[41],
                           })));
                  }
               } else {
                  // When the reply does not match, the next line is shown as the popup text.
                  // running is unchanged, so the loop tries again.
                  GameCanvas.showPopup(reader.readLine());
               }
            } catch (Exception e) {
               // Any I/O, null or number error in this pass prints the trace and shows a decoded
               // error popup. running is left as it was, so the loop retries.
               e.printStackTrace();
               String errorKey = StringDecoder.bytesToString(new byte[]{
                     (byte)pool[0], (byte)pool[14], (byte)pool[0], (byte)pool[21], (byte)pool[0], (byte)pool[17],
                     (byte)pool[0], (byte)pool[78], (byte)pool[0], (byte)pool[92], (byte)pool[0], (byte)pool[76],
                     (byte)pool[0], (byte)pool[6], (byte)pool[0], (byte)pool[14],
               });
               GameCanvas.showPopup(StringDecoder.decryptBlowfish(errorKey,
                     StringDecoder.bytesToString(new byte[]{
                           (byte)pool[0], (byte)pool[46], (byte)pool[0], (byte)pool[101], (byte)pool[0], (byte)pool[104],
                           (byte)pool[0], (byte)pool[113], (byte)pool[0], (byte)pool[49], (byte)pool[0], (byte)pool[25],
                           (byte)pool[0], (byte)pool[113], (byte)pool[0], (byte)pool[88], (byte)pool[0], (byte)pool[49],
                           (byte)pool[0], (byte)pool[105], (byte)pool[0], (byte)pool[82], (byte)pool[0], (byte)pool[105],
                           (byte)pool[0], (byte)pool[31], (byte)pool[0], (byte)pool[97], (byte)pool[0], (byte)pool[88],
                           (byte)pool[0], (byte)pool[99], (byte)pool[0], (byte)pool[103], (byte)pool[0], (byte)pool[6],
                           (byte)pool[0], (byte)pool[85], (byte)pool[0], (byte)pool[74], (byte)pool[0], (byte)pool[103],
                           (byte)pool[0], (byte)pool[97], (byte)pool[0], (byte)pool[97], (byte)pool[0], (byte)pool[83],
                           (byte)pool[0], (byte)pool[36], (byte)pool[0], (byte)pool[42], (byte)pool[0], (byte)pool[81],
                           (byte)pool[0], (byte)pool[100], (byte)pool[0], (byte)pool[32], (byte)pool[0], (byte)pool[117],
                           (byte)pool[0], (byte)pool[46], (byte)pool[0], (byte)pool[93], (byte)pool[0], (byte)pool[27],
                           (byte)pool[0], (byte)pool[116], (byte)pool[0], (byte)pool[88], (byte)pool[0], (byte)pool[114],
                           (byte)pool[0], (byte)pool[85], (byte)pool[0], (byte)pool[104], (byte)pool[0], (byte)pool[105],
                           (byte)pool[0], (byte)pool[114], (byte)pool[0], (byte)pool[42], (byte)pool[0], (byte)pool[43],
                           (byte)pool[0], (byte)pool[98], (byte)pool[0], (byte)pool[90], (byte)pool[0], (byte)pool[102],
                           (byte)pool[0], (byte)pool[100], (byte)pool[0], (byte)pool[97], (byte)pool[0], (byte)pool[115],
                           (byte)pool[0], (byte)pool[91], (byte)pool[0], (byte)pool[105], (byte)pool[0], (byte)pool[101],
                           (byte)pool[0], (byte)pool[87], (byte)pool[0], (byte)pool[46], (byte)pool[0], (byte)pool[87],
                           (byte)pool[0], (byte)pool[41], (byte)pool[0], (byte)pool[41],
                     })));
            }
         } catch (Exception e) {
            // ignored; the next pass retries
         }
      }

   }

   /**
    * Order matters: initConstants must fill pool first, because delays is sized by pool[7] (2),
    * giving the slots 0 and 1 used by the constructor and run. messageQueue is then replaced by a
    * new ServerList, dropping any earlier one.
    */
   public static void cinitclone() {
      initConstants();
      delays = new int[pool[7]];
      messageQueue = new ServerList();
   }

   /**
    * Any failure, whether an unknown host, a refused connection or a port outside the valid range,
    * yields null instead of an exception. Callers must check for null before using the result.
    */
   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   // Fills the constant pool used for array indices and encoded byte values
   private static void initConstants() {
      // 125 slots cover indices 0..124. run, runSession and the constructor all index into pool,
      // so it must be filled before any of them runs, and clears() sets it back to null.
      pool = new int[125];
      // Worked example: both operands reduce to 29, so this is 29 & (29 ^ -1), which is 29 & ~29,
      // and pool[0] is 0. It serves as the start of every loop and the first byte of each pair.
      pool[0] = ((0xbe ^ 0x83) << " ".length() ^ (0x39 ^ 0x5e))
            & ((0x31 ^ 0x14) << " ".length() ^ (0x11 ^ 0x46) ^ -" ".length());
      // " ".length() is 1, so pool[1] is -1, the sentinel the constructor compares with, and
      // pool[2] is 1, used as index 1 and as the true value for the boolean fields.
      pool[1] = -" ".length();
      pool[2] = " ".length();
      // In Java, shifts bind looser than + and -. This is therefore ((39 << 2) ^ 153) << 1 = (156
      // ^ 153) << 1 = 5 << 1 = 10, the bound given to nextRandom. Likewise pool[4] = 0x36 ^ 0x33 =
      // 5, the added offset and the status code run logs.
      pool[3] = ((1 ^ 0x26) << (" ".length() << " ".length()) ^ 80 + 66 - 131 + 138) << " ".length();
      pool[4] = 0x36 ^ 0x33;
      pool[5] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      pool[6] = 0x47 ^ 0x72;
      // pool[7] = 1 << 1 = 2 and pool[8] = 3. They give the length of delays and the port and type
      // field indexes.
      pool[7] = " ".length() << " ".length();
      pool[8] = "   ".length();
      pool[9] = (0xb8 ^ 0xa1) << " ".length() ^ "   ".length();
      pool[10] = " ".length() << (" ".length() << " ".length());
      pool[11] = ((0x14 ^ 0x5b) << " ".length() ^ 126 + 117 - 182 + 72) << " ".length();
      pool[12] = "   ".length() << " ".length();
      pool[13] = 127 + 31 - 72 + 55 ^ (0x52 ^ 0x17) << " ".length();
      pool[14] = 51 + 30 - 72 + 118 << " ".length() ^ 158 + 9 - 94 + 126;
      pool[15] = " ".length() << "   ".length();
      pool[16] = 0xb1 ^ 0xbe ^ "   ".length() << " ".length();
      pool[17] = (0x1f ^ 0x14 ^ "   ".length() << " ".length()) << (" ".length() << " ".length());
      pool[18] = 0x94 ^ 0x9f;
      pool[19] = "   ".length() << (" ".length() << " ".length());
      pool[20] = (0x25 ^ 0x70) << " ".length() ^ 138 + 71 - 177 + 135;
      pool[21] = (0x50 ^ 0x49) << " ".length();
      pool[22] = (0x23 ^ 0x24) << " ".length();
      pool[23] = 0x8c ^ 0x83;
      pool[24] = "   ".length() << "   ".length();
      pool[25] = (0x72 ^ 0x4b) << " ".length();
      pool[26] = 0x8f ^ 0xc2;
      pool[27] = 0xda ^ 0x97 ^ (0x92 ^ 0xaf) << " ".length();
      pool[28] = 0x39 ^ 0x5e;
      pool[29] = (100 + 167 - 236 + 146 ^ (9 ^ 0x58) << " ".length()) << (" ".length() << " ".length());
      pool[30] = (0x3b ^ 0x2a) << (" ".length() << " ".length());
      pool[31] = (0x80 ^ 0x85) << (" ".length() << (" ".length() << " ".length()));
      pool[32] = 0xdb ^ 0xa2;
      pool[33] = 3 ^ 0x12;
      pool[34] = (15 + 56 - 43 + 113 ^ (0x7f ^ 0x5e) << (" ".length() << " ".length())) << " ".length();
      pool[35] = (0x42 ^ 0x57) << " ".length() ^ (0x47 ^ 0x7e);
      pool[36] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      pool[37] = (0x30 ^ 0x35) << (" ".length() << " ".length());
      pool[38] = 0x56 ^ 0x43;
      pool[39] = (56 + 43 - 37 + 73 ^ (0x37 ^ 0x14) << (" ".length() << " ".length())) << " ".length();
      pool[40] = 0x4f ^ 0x18 ^ " ".length() << ("   ".length() << " ".length());
      pool[41] = (0x45 ^ 0x5c) << (" ".length() << " ".length()) ^ (0x6f ^ 0x36);
      pool[42] = (0x14 ^ 0x25) << " ".length();
      pool[43] = (0x56 ^ 0x51) << "   ".length();
      pool[44] = (0xbf ^ 0xac) << " ".length() ^ (0x6b ^ 0x7e);
      pool[45] = 0x34 ^ 0x71;
      pool[46] = (0x2f ^ 0x18 ^ (0x48 ^ 0x55) << " ".length()) << "   ".length();
      pool[47] = 0xd4 ^ 0xa1;
      pool[48] = 0x17 ^ 0x12 ^ (0x7a ^ 0x51) << " ".length();
      pool[49] = (0x2f ^ 0x14) << " ".length();
      pool[50] = (0x2a ^ 0x23 ^ " ".length() << (0x28 ^ 0x2d)) << " ".length();
      pool[51] = 0x27 ^ 0x3e;
      pool[52] = ("   ".length() << " ".length() ^ (0x53 ^ 0x5c)) << "   ".length();
      pool[53] = ((0x3c ^ 0x1f) << " ".length() ^ (0xdc ^ 0x97)) << " ".length();
      pool[54] = 7 ^ 0x1c;
      pool[55] = (0xa7 ^ 0xa0) << (" ".length() << " ".length());
      pool[56] = 0xc ^ 0x11;
      pool[57] = (129 + 65 - 81 + 46 ^ (0x58 ^ 0x51) << (" ".length() << (" ".length() << " ".length())))
            << " ".length();
      pool[58] = (0x9f ^ 0xa2) << " ".length() ^ (0x13 ^ 0x76);
      pool[59] = 0x81 ^ 0xaa;
      pool[60] = " ".length() << (0xcb ^ 0xba ^ (0xdc ^ 0xc1) << (" ".length() << " ".length()));
      pool[61] = 171 + 80 - 202 + 134 ^ (0x35 ^ 0x7e) << " ".length();
      pool[62] = ((0xcf ^ 0xc2) << " ".length() ^ (4 ^ 0xf)) << " ".length();
      pool[63] = 0xaf ^ 0x8c;
      pool[64] = (0x59 ^ 0x70 ^ " ".length() << (0x84 ^ 0x81)) << (" ".length() << " ".length());
      pool[65] = 0x76 ^ 0x53;
      pool[66] = ((0x10 ^ 0x25) << " ".length() ^ (2 ^ 0x7b)) << " ".length();
      pool[67] = 0x2d ^ 0xa;
      pool[68] = (6 ^ 3) << "   ".length();
      pool[69] = 0x2e ^ 7;
      pool[70] = (0x31 ^ 0x24) << " ".length();
      pool[71] = ((0x96 ^ 0x93) << (" ".length() << (" ".length() << " ".length())) ^ (0x6c ^ 0x37))
            << (" ".length() << " ".length());
      pool[72] = 0xef ^ 0xc2;
      pool[73] = (0x4c ^ 0xb ^ (0x22 ^ 0x27) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
      pool[74] = " ".length() << (" ".length() << " ".length()) ^ (0x66 ^ 0x4d);
      // pool[75] is the port runSession connects to. The additive terms are summed before the
      // final shift, because << binds looser than + and -.
      pool[75] = 257 + 187 - 223 + 66 + ((0xde ^ 0xbb) << " ".length()) - (91 + 159 - 213 + 152)
            + (52 + 134 - 119 + 138) << (" ".length() << (" ".length() << " ".length()));
      pool[76] = 0x4a ^ 0x53 ^ (0x5f ^ 0x50) << "   ".length();
      pool[77] = ((0x96 ^ 0x9d) << (" ".length() << (" ".length() << " ".length())) ^ 70 + 36 - 79 + 142)
            << (" ".length() << " ".length());
      pool[78] = (0x3e ^ 0xd) << " ".length();
      pool[79] = ((0x33 ^ 0xc) << " ".length() ^ (0x95 ^ 0xc6)) << " ".length();
      pool[80] = 0x38 ^ 0x65 ^ (0x26 ^ 0x23) << (" ".length() << " ".length());
      pool[81] = (0xab ^ 0x8c) << " ".length();
      pool[82] = 0x37 ^ 0x5a;
      pool[83] = 0x96 ^ 0x89 ^ (0x5e ^ 0x5b) << (" ".length() << (" ".length() << " ".length()));
      pool[84] = 0x68 ^ 3;
      pool[85] = (0x1f ^ 4) << (" ".length() << " ".length());
      pool[86] = 0x7c ^ 0xf;
      pool[87] = 0x39 ^ 6 ^ (0x8a ^ 0xbd) << " ".length();
      pool[88] = 0x49 ^ 0x3e;
      pool[89] = ((0xab ^ 0xb6) << " ".length() ^ (0xa1 ^ 0xb0)) << " ".length();
      pool[90] = (0x23 ^ 0x46) << " ".length() ^ 29 + 143 - 135 + 128;
      pool[91] = 0x27 ^ 0x72;
      pool[92] = 0xd9 ^ 0xba;
      pool[93] = ((0x1f ^ 0x50) << " ".length() ^ 96 + 72 - 68 + 39) << (" ".length() << " ".length());
      pool[94] = ((0x37 ^ 0x32) << (0x5d ^ 0x58) ^ 99 + 59 - 52 + 43) << " ".length();
      pool[95] = 0x34 ^ 0x51;
      pool[96] = 0x41 ^ 0x6c ^ (0x6d ^ 0x5a) << " ".length();
      pool[97] = 99 + 11 - 84 + 189 ^ (0xc3 ^ 0x90) << " ".length();
      pool[98] = 0xd6 ^ 0x97;
      pool[99] = ((0x78 ^ 0x69) << (" ".length() << " ".length()) ^ (0x68 ^ 0x23)) << "   ".length();
      pool[100] = (0x11 ^ 0x34 ^ (0x21 ^ 0x36) << " ".length()) << "   ".length();
      pool[101] = (0xbf ^ 0xa2) << (" ".length() << " ".length());
      pool[102] = (0x49 ^ 0x26) << " ".length() ^ 37 + 135 - -6 + 5;
      pool[103] = (0x7e ^ 0x43) << " ".length();
      pool[104] = (0xd6 ^ 0x9b ^ (0x2b ^ 0xe) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
      pool[105] = 76 + 112 - 81 + 94 ^ (0x56 ^ 0x11) << " ".length();
      pool[106] = (0x93 ^ 0x8e) << " ".length();
      pool[107] = 0x7b ^ 0x4a ^ (0x89 ^ 0x8c) << " ".length();
      pool[108] = (0x9a ^ 0x95) << (" ".length() << " ".length());
      pool[109] = (0x78 ^ 0x59) << " ".length();
      pool[110] = ("   ".length() << " ".length() ^ (0x5e ^ 0x47)) << " ".length();
      pool[111] = (0x91 ^ 0x88) << (" ".length() << " ".length()) ^ (0x67 ^ 0x3c);
      pool[112] = " ".length() << ("   ".length() << " ".length());
      pool[113] = (0xac ^ 0x8f) << " ".length();
      pool[114] = (0x9e ^ 0xbb) << " ".length();
      pool[115] = 0x36 ^ 0x7d;
      pool[116] = 0x92 ^ 0xc5;
      pool[117] = (0x1e ^ 0x29) << " ".length();
      pool[118] = 100 + 80 - 98 + 117 ^ (0x22 ^ 0x6d) << " ".length();
      pool[119] = 0x6e ^ 0x35;
      pool[120] = (0x1a ^ 0xd) << (" ".length() << " ".length());
      pool[121] = 0x5e ^ 3;
      pool[122] = (0x38 ^ 0x11 ^ "   ".length() << " ".length()) << " ".length();
      pool[123] = 6 ^ 0x59;
      pool[124] = "   ".length() << (0xc6 ^ 0x85 ^ (0x6b ^ 0x48) << " ".length());
   }

   /**
    * Plain int equality, used by the constructor for the -1 sentinel check in delays[0].
    */
   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   /**
    * Strict less-than, so every loop using it stops one short of its bound. With a bound of 0 the
    * loop body never runs.
    */
   private static boolean isLess(int left, int right) {
      return left < right;
   }

   /**
    * Compares references, not equals(). run therefore stops only when currentScreen is the very
    * World.instance object.
    */
   private static boolean isSame(Object left, Object right) {
      return left == right;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * isTrue and isFalse take a boolean mapped to 1 or 0 at each call site. Any nonzero value
    * counts as true.
    */
   private static boolean isTrue(int value) {
      return value != 0;
   }

   private static boolean isFalse(int value) {
      return value == 0;
   }

   /**
    * Resets every static field to its default. Afterwards pool and delays are null, so the
    * constructor, run or runSession throw NullPointerException until cinitclone runs again. A
    * runSession loop exits at its next condition check because running is false.
    */
   public static void clears() {
      delays = null;
      running = false;
      authenticated = false;
      messageQueue = null;
      flushPending = false;
      pool = null;
   }

   /**
    * Only slots 0 and 1 exist. Slot 0 holds the -1 sentinel the constructor checks, and slot 1
    * holds the reconnect delay in seconds that run sleeps for.
    */
   public static int[] delays;
   /**
    * Loop condition for runSession. It is set false only after a server list has been fully parsed
    * and applied.
    */
   public static boolean running;
   /**
    * Result of the last reply check. While it is true, runSession skips sending the handshake.
    */
   public static boolean authenticated;
   /**
    * Receives the trimmed parts of the queue line in arrival order. It is replaced in cinitclone
    * and nulled in clears().
    */
   public static ServerList messageQueue;
   /**
    * Set after a handshake has been written. It suppresses the default popup at the start of later
    * runSession passes.
    */
   public static boolean flushPending;
   /**
    * Constant table filled by initConstants. Every array index and byte value in this class is
    * read from it.
    */
   private static int[] pool;
}
