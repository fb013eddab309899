/*
 * Runs two background loops around a server connection. Each SyncWorker is made for one
 * SocketClient12 owner and gives that owner a fresh ServerClient3 queue. While the owner stays
 * connected, the worker empties that queue in first-in order through SocketClient12.sendPacket
 * whenever the owner is flagged encrypted, checking every 10 ms. The static exchange loop uses the
 * shared flags running, greeted and connected: every 3120 ms it opens a socket and sends
 * GameScreen3.loginToken until a greeting is accepted. On an accepted reply it fills
 * GameScreen5.messageList, entries and the MainApp entry arrays, then clears running; all literals
 * and numbers it uses come from the constants table.
 */
package app.net3;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public final class SyncWorker implements Runnable
{
  /**
   * The client whose connected and encrypted flags steer run() and whose queue it drains; set once
   * in the constructor.
   */
  final SocketClient12 owner;
  /**
   * Keeps exchange() looping; exchange() sets it false itself only after a greeted reply is fully
   * stored, and clears() resets it.
   */
  public static boolean running;
  /**
   * True once a server reply matched the expected greeting; while true, later rounds skip sending
   * the login token.
   */
  public static boolean greeted;
  /**
   * Receives the trimmed rows of the session banner; cinitclone() makes it fresh and clears() sets
   * it to null, so adding to it after clears() fails until cinitclone() runs again.
   */
  public static ServerClient3 entries;
  /**
   * Set true right after the login token is written; when false at the top of a round, exchange()
   * calls GameScreen2.disconnect() first.
   */
  public static boolean connected;
  /**
   * Table of ints read by index in place of literals; index 0 holds 0 and index 2 holds 1, so
   * constants[0] serves as a start index and constants[2] != 0 as true.
   */
  private static int[] constants;
  public SyncWorker(SocketClient12 client) {
    this.owner = client;
    // Installs a new ServerClient3 as the owner's queue through SocketClient12.setQueue; run()
    // reads it back through getQueue on every access rather than keeping its own reference.
    SocketClient12.setQueue(owner, new ServerClient3());
  }
  
  @Override
  public final void run() {
    // Checked once per pass, so after owner.connected goes false the worker finishes its current
    // drain and sleep and then returns.
    while (isNonZero(this.owner.connected ? 1 : 0))
    {
      try {
        // Packets are sent only while the owner is flagged encrypted; until then they stay queued
        // and go out later in the same order.
        if (isNonZero(this.owner.encrypted ? 1 : 0)) {
          while (isPositive(SocketClient12.getQueue(this.owner).size())) {
            // Takes the head (constants[0] is 0) and removes it before sending, giving first-in,
            // first-out order: with A, B, C queued the sends go A, B, C.
            RemoteSession2 packet = (RemoteSession2)SocketClient12.getQueue(this.owner).elementAt(constants[0]);
            SocketClient12.getQueue(this.owner).removeElementAt(constants[0]);
            SocketClient12.sendPacket(this.owner, packet);
          }
        }
        
        try
        {
          // The 10 ms pause keeps the loop from spinning when the queue is empty or encryption is
          // off.
          Thread.sleep(10L);
        }
        catch (InterruptedException ex) {
          // an interrupt does not stop the worker; keep polling
        }
      }
      catch (Exception ex) {
        // A failure while draining is printed and the loop goes on with its next pass instead of
        // ending the thread.
        ex.printStackTrace();
      }
    }
  }
  
  /**
   * Blocks the calling thread; each round waits, connects anew, and either ends the loop on a
   * fully accepted reply or reports a message and tries again.
   */
  public static void exchange() {
    while (isNonZero(running ? 1 : 0)) {
      try {
        if (isZero(connected ? 1 : 0)) {
          GameScreen2.disconnect();
        }
        // The wait comes before the connect, so even the first attempt starts 3120 ms after the
        // call.
        Thread.sleep(3120L);
        // Host name produced at run time by StringDecoder from two byte arrays built out of the
        // constants table.
        String host = StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[] { (byte)constants[0], (byte)constants[3], (byte)constants[0], (byte)constants[6], (byte)constants[0], (byte)constants[9], (byte)constants[0], (byte)constants[12], (byte)constants[0], (byte)constants[15], (byte)constants[0], (byte)constants[18], (byte)constants[0], (byte)constants[18], (byte)constants[0], (byte)constants[23] }), StringDecoder.packBytePairs(new byte[] { (byte)constants[0], (byte)constants[24], (byte)constants[0], (byte)constants[25], (byte)constants[0], (byte)constants[26], (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[28], (byte)constants[0], (byte)constants[29], (byte)constants[0], (byte)constants[30], (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[15], (byte)constants[0], (byte)constants[3], (byte)constants[0], (byte)constants[36], (byte)constants[0], (byte)constants[39], (byte)constants[0], (byte)constants[42], (byte)constants[0], (byte)constants[36], (byte)constants[0], (byte)constants[47], (byte)constants[0], (byte)constants[50], (byte)constants[0], (byte)constants[53], (byte)constants[0], (byte)constants[28], (byte)constants[0], (byte)constants[42], (byte)constants[0], (byte)constants[6], (byte)constants[0], (byte)constants[36], (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[65], (byte)constants[0], (byte)constants[65] }));
        // Port read from constants[68], which initConstants sets.
        int port = constants[68];
        
        try
        {
          // The socket comes from SocketFactory.openSocket, not from this class's own openSocket;
          // an exception here skips the rest of the round and lands in the catch that shows a
          // failure message.
          Socket socket = SocketFactory.openSocket(host, port);
          // Holds a throwable raised while the socket is in use, so that a later close failure can
          // be attached to it rather than replace it.
          Throwable primary = null;
          try {
            OutputStream outputStream = socket.getOutputStream();
            // The last argument is true (constants[2] is 1), turning on auto-flush so each println
            // reaches the server at once; the charset name comes from StringDecoder.
            PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[] { (byte)constants[0], (byte)constants[18], (byte)constants[0], (byte)constants[69], (byte)constants[0], (byte)constants[70], (byte)constants[0], (byte)constants[18], (byte)constants[0], (byte)constants[12], (byte)constants[0], (byte)constants[18], (byte)constants[0], (byte)constants[6], (byte)constants[0], (byte)constants[71] }), StringDecoder.packBytePairs(new byte[] { (byte)constants[0], (byte)constants[50], (byte)constants[0], (byte)constants[72], (byte)constants[0], (byte)constants[73], (byte)constants[0], (byte)constants[70], (byte)constants[0], (byte)constants[74], (byte)constants[0], (byte)constants[75], (byte)constants[0], (byte)constants[15], (byte)constants[0], (byte)constants[76], (byte)constants[0], (byte)constants[77], (byte)constants[0], (byte)constants[53], (byte)constants[0], (byte)constants[78], (byte)constants[0], (byte)constants[65] }))), constants[2] != 0);
            InputStream inputStream = socket.getInputStream();
            // The reader uses the same decoded charset name as the writer.
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[] { (byte)constants[0], (byte)constants[18], (byte)constants[0], (byte)constants[69], (byte)constants[0], (byte)constants[70], (byte)constants[0], (byte)constants[18], (byte)constants[0], (byte)constants[12], (byte)constants[0], (byte)constants[18], (byte)constants[0], (byte)constants[6], (byte)constants[0], (byte)constants[71] }), StringDecoder.packBytePairs(new byte[] { (byte)constants[0], (byte)constants[50], (byte)constants[0], (byte)constants[72], (byte)constants[0], (byte)constants[73], (byte)constants[0], (byte)constants[70], (byte)constants[0], (byte)constants[74], (byte)constants[0], (byte)constants[75], (byte)constants[0], (byte)constants[15], (byte)constants[0], (byte)constants[76], (byte)constants[0], (byte)constants[77], (byte)constants[0], (byte)constants[53], (byte)constants[0], (byte)constants[78], (byte)constants[0], (byte)constants[65] }))));
            // The token is written only while no greeting has been accepted; once greeted is true,
            // a round just reads the reply.
            if (isZero(greeted ? 1 : 0)) {
              writer.println(GameScreen3.loginToken);
              // With connected now true, the next round skips the GameScreen2.disconnect() call.
              connected = (constants[2] != 0);
            }
            
            // If the server closes before sending a line, readLine returns null and trim throws,
            // which the outer catch reports like a connection failure.
            String response = reader.readLine().trim();
            // greeted becomes true only on an exact match after trimming; any other reply sets it
            // back to false, so the next round sends the token again.
            greeted = response.equals(StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[] { (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[9], (byte)constants[0], (byte)constants[15], (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[9], (byte)constants[0], (byte)constants[47], (byte)constants[0], (byte)constants[79], (byte)constants[0], (byte)constants[18] }), StringDecoder.packBytePairs(new byte[] { (byte)constants[0], (byte)constants[80], (byte)constants[0], (byte)constants[42], (byte)constants[0], (byte)constants[81], (byte)constants[0], (byte)constants[26], (byte)constants[0], (byte)constants[81], (byte)constants[0], (byte)constants[29], (byte)constants[0], (byte)constants[72], (byte)constants[0], (byte)constants[82], (byte)constants[0], (byte)constants[77], (byte)constants[0], (byte)constants[83], (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[65] })));
            if (isNonZero(greeted ? 1 : 0)) {
              String infoLine = reader.readLine();
              // A count that is not a number makes parseInt throw and the round is reported as
              // failed; zero or a negative count reads no lines and leaves the message empty.
              int infoLinesCount = Integer.parseInt(reader.readLine());
              StringBuffer messageBuilder = new StringBuffer();
              // Each line read gets the same decoded suffix appended: with a count of 2 and lines
              // a and b, the message is a, suffix, b, suffix.
              for (int ii = constants[0]; isLess(ii, infoLinesCount); ii++) {
                messageBuilder.append(reader.readLine());
                String lineSuffix = StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[] { (byte)constants[0], (byte)constants[12], (byte)constants[0], (byte)constants[6], (byte)constants[0], (byte)constants[9], (byte)constants[0], (byte)constants[69], (byte)constants[0], (byte)constants[3], (byte)constants[0], (byte)constants[79], (byte)constants[0], (byte)constants[6], (byte)constants[0], (byte)constants[84] }), StringDecoder.packBytePairs(new byte[] { (byte)constants[0], (byte)constants[25], (byte)constants[0], (byte)constants[85], (byte)constants[0], (byte)constants[70], (byte)constants[0], (byte)constants[86], (byte)constants[0], (byte)constants[79], (byte)constants[0], (byte)constants[87], (byte)constants[0], (byte)constants[76], (byte)constants[0], (byte)constants[28], (byte)constants[0], (byte)constants[74], (byte)constants[0], (byte)constants[47], (byte)constants[0], (byte)constants[88], (byte)constants[0], (byte)constants[65] }));
                messageBuilder.append(lineSuffix);
              }
              
              String isAdmin = reader.readLine();
              
              // The three lines go to GameScreen5.messageList in this order: the first line read,
              // the joined message, then the line read after the message lines.
              GameScreen5.messageList.addElement(infoLine);
              GameScreen5.messageList.addElement(messageBuilder.toString());
              GameScreen5.messageList.addElement(isAdmin);
              
              // Two more lines follow: details, parsed below into the MainApp arrays, and
              // sessionBanner, split into entries.
              String details = reader.readLine();
              String sessionBanner = reader.readLine();
              
              String temp = StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[] { (byte)constants[0], (byte)constants[70], (byte)constants[0], (byte)constants[12], (byte)constants[0], (byte)constants[18], (byte)constants[0], (byte)constants[53], (byte)constants[0], (byte)constants[12], (byte)constants[0], (byte)constants[47], (byte)constants[0], (byte)constants[89], (byte)constants[0], (byte)constants[3] }), StringDecoder.packBytePairs(new byte[] { (byte)constants[0], (byte)constants[18], (byte)constants[0], (byte)constants[80], (byte)constants[0], (byte)constants[75], (byte)constants[0], (byte)constants[28], (byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[18], (byte)constants[0], (byte)constants[30], (byte)constants[0], (byte)constants[91], (byte)constants[0], (byte)constants[53], (byte)constants[0], (byte)constants[25], (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[65] }));
              // Splits the banner on a separator decoded by StringDecoder.
              String[] rows = GameClient.split(sessionBanner, temp);
              
              // Rows are appended to whatever entries already holds; this happens before the
              // detail rows are parsed, so it is not undone if that parsing fails.
              for (int ii = constants[0]; isLess(ii, rows.length); ii++) {
                entries.addElement(rows[ii].trim());
              }
              GameScreen2.activeDialog = null;
              try
              {
                // The same separator is decoded again for splitting details.
                temp = StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[] { (byte)constants[0], (byte)constants[70], (byte)constants[0], (byte)constants[12], (byte)constants[0], (byte)constants[18], (byte)constants[0], (byte)constants[53], (byte)constants[0], (byte)constants[12], (byte)constants[0], (byte)constants[47], (byte)constants[0], (byte)constants[89], (byte)constants[0], (byte)constants[3] }), StringDecoder.packBytePairs(new byte[] { (byte)constants[0], (byte)constants[18], (byte)constants[0], (byte)constants[80], (byte)constants[0], (byte)constants[75], (byte)constants[0], (byte)constants[28], (byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[18], (byte)constants[0], (byte)constants[30], (byte)constants[0], (byte)constants[91], (byte)constants[0], (byte)constants[53], (byte)constants[0], (byte)constants[25], (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[65] }));
                String[] dataRows = GameClient.split(details, temp);
                
                // All five arrays are replaced together, sized to the row count, so index ii lines
                // up across them.
                MainApp.entryKeys = new String[dataRows.length];
                MainApp.entryValues = new String[dataRows.length];
                MainApp.entryShorts = new short[dataRows.length];
                MainApp.entryBytes = new byte[dataRows.length];
                MainApp.entryInts = new int[dataRows.length];
                
                for (int ii = constants[0]; isLess(ii, dataRows.length); ii++) {
                  String tuple = dataRows[ii].trim();
                  // Each row must split into at least four fields; fewer makes an index access
                  // throw and the step falls to the catch below, leaving the arrays filled only up
                  // to the bad row.
                  String[] parts = GameClient.split(tuple, StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[] { (byte)constants[0], (byte)constants[92], (byte)constants[0], (byte)constants[79], (byte)constants[0], (byte)constants[69], (byte)constants[0], (byte)constants[89], (byte)constants[0], (byte)constants[12], (byte)constants[0], (byte)constants[79], (byte)constants[0], (byte)constants[15], (byte)constants[0], (byte)constants[23] }), StringDecoder.packBytePairs(new byte[] { (byte)constants[0], (byte)constants[3], (byte)constants[0], (byte)constants[93], (byte)constants[0], (byte)constants[42], (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[12], (byte)constants[0], (byte)constants[18], (byte)constants[0], (byte)constants[94], (byte)constants[0], (byte)constants[95], (byte)constants[0], (byte)constants[96], (byte)constants[0], (byte)constants[77], (byte)constants[0], (byte)constants[12], (byte)constants[0], (byte)constants[65] })));
                  
                  // Field 0 becomes the key and field 1 the value (constants[0] is 0, constants[2]
                  // is 1).
                  MainApp.entryKeys[ii] = parts[constants[0]];
                  MainApp.entryValues[ii] = parts[constants[2]];
                  
                  // Fields 2 and 3 (constants[4] is 2, constants[5] is 3) must parse as short and
                  // byte; a value such as 200 fits a short but not a byte and throws.
                  MainApp.entryShorts[ii] = Short.parseShort(parts[constants[4]]);
                  MainApp.entryBytes[ii] = Byte.parseByte(parts[constants[5]]);
                  // Stores the row's own position, so entryInts reads 0, 1, 2 and so on in row
                  // order.
                  MainApp.entryInts[ii] = ii;
                }
                // Order of effects: save the new arrays, delete records through SyncClient5,
                // rebuild the screens, then refresh the session state.
                MainApp.saveEntries();
                SyncClient5.deleteAllRecords();
                GameScreen2.initScreens();
                GameScreen2.sessionState.refresh();
                // constants[0] is 0, so this sets running to false and the outer while ends after
                // this round; it is reached only when every step above succeeded.
                running = (constants[0] != 0);
              } catch (Exception e) {
                // On any failure in the detail step running stays true and the loop retries after
                // the next wait; with greeted already true, the retry does not resend the token.
                GameScreen2.showInfo(StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[] { (byte)constants[0], (byte)constants[18], (byte)constants[0], (byte)constants[47], (byte)constants[0], (byte)constants[69], (byte)constants[0], (byte)constants[47], (byte)constants[0], (byte)constants[71], (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[3], (byte)constants[0], (byte)constants[18] }), StringDecoder.packBytePairs(new byte[] { (byte)constants[0], (byte)constants[50], (byte)constants[0], (byte)constants[98], (byte)constants[0], (byte)constants[36], (byte)constants[0], (byte)constants[99], (byte)constants[0], (byte)constants[80], (byte)constants[0], (byte)constants[73], (byte)constants[0], (byte)constants[9], (byte)constants[0], (byte)constants[39], (byte)constants[0], (byte)constants[100], (byte)constants[0], (byte)constants[6], (byte)constants[0], (byte)constants[26], (byte)constants[0], (byte)constants[75], (byte)constants[0], (byte)constants[95], (byte)constants[0], (byte)constants[101], (byte)constants[0], (byte)constants[81], (byte)constants[0], (byte)constants[36], (byte)constants[0], (byte)constants[72], (byte)constants[0], (byte)constants[50], (byte)constants[0], (byte)constants[79], (byte)constants[0], (byte)constants[92], (byte)constants[0], (byte)constants[76], (byte)constants[0], (byte)constants[78], (byte)constants[0], (byte)constants[25], (byte)constants[0], (byte)constants[86], (byte)constants[0], (byte)constants[97], (byte)constants[0], (byte)constants[102], (byte)constants[0], (byte)constants[3], (byte)constants[0], (byte)constants[91], (byte)constants[0], (byte)constants[25], (byte)constants[0], (byte)constants[36], (byte)constants[0], (byte)constants[106], (byte)constants[0], (byte)constants[94], (byte)constants[0], (byte)constants[96], (byte)constants[0], (byte)constants[9], (byte)constants[0], (byte)constants[94], (byte)constants[0], (byte)constants[87], (byte)constants[0], (byte)constants[67], (byte)constants[0], (byte)constants[73], (byte)constants[0], (byte)constants[95], (byte)constants[0], (byte)constants[15], (byte)constants[0], (byte)constants[47], (byte)constants[0], (byte)constants[80], (byte)constants[0], (byte)constants[88], (byte)constants[0], (byte)constants[65] })));
              }
            } else {
              // A reply that does not match is followed by one more line, which is shown to the
              // user.
              GameScreen2.showInfo(reader.readLine());
            }
          }
          catch (Throwable t)
          {
            // Records the throwable before rethrowing, so the finally block can tell whether a
            // close error should be attached or thrown.
            primary = t;throw t;
          } finally {
            if (isNotNull(socket)) {
              if (isNotNull(primary)) {
                // With a failure already in flight, a close error is added as suppressed and the
                // original keeps propagating.
                try { socket.close(); } catch (Throwable closeError) { primary.addSuppressed(closeError);
                }
              } else {
                // Without an earlier failure, a close error itself propagates to the catch below.
                socket.close();
              }
            }
          }
        } catch (Exception ex) {
          // Connection, read and parse failures outside the detail step are printed and reported
          // with a fixed decoded message; running is untouched, so the loop tries again.
          ex.printStackTrace();
          GameScreen2.showInfo(StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[] { (byte)constants[0], (byte)constants[84], (byte)constants[0], (byte)constants[47], (byte)constants[0], (byte)constants[3], (byte)constants[0], (byte)constants[71], (byte)constants[0], (byte)constants[89], (byte)constants[0], (byte)constants[69], (byte)constants[0], (byte)constants[53], (byte)constants[0], (byte)constants[84] }), StringDecoder.packBytePairs(new byte[] { (byte)constants[0], (byte)constants[25], (byte)constants[0], (byte)constants[98], (byte)constants[0], (byte)constants[101], (byte)constants[0], (byte)constants[111], (byte)constants[0], (byte)constants[36], (byte)constants[0], (byte)constants[75], (byte)constants[0], (byte)constants[111], (byte)constants[0], (byte)constants[83], (byte)constants[0], (byte)constants[36], (byte)constants[0], (byte)constants[102], (byte)constants[0], (byte)constants[76], (byte)constants[0], (byte)constants[102], (byte)constants[0], (byte)constants[28], (byte)constants[0], (byte)constants[94], (byte)constants[0], (byte)constants[83], (byte)constants[0], (byte)constants[96], (byte)constants[0], (byte)constants[100], (byte)constants[0], (byte)constants[53], (byte)constants[0], (byte)constants[80], (byte)constants[0], (byte)constants[67], (byte)constants[0], (byte)constants[100], (byte)constants[0], (byte)constants[94], (byte)constants[0], (byte)constants[94], (byte)constants[0], (byte)constants[77], (byte)constants[0], (byte)constants[12], (byte)constants[0], (byte)constants[9], (byte)constants[0], (byte)constants[74], (byte)constants[0], (byte)constants[97], (byte)constants[0], (byte)constants[86], (byte)constants[0], (byte)constants[116], (byte)constants[0], (byte)constants[25], (byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[79], (byte)constants[0], (byte)constants[115], (byte)constants[0], (byte)constants[83], (byte)constants[0], (byte)constants[112], (byte)constants[0], (byte)constants[80], (byte)constants[0], (byte)constants[101], (byte)constants[0], (byte)constants[102], (byte)constants[0], (byte)constants[112], (byte)constants[0], (byte)constants[9], (byte)constants[0], (byte)constants[15], (byte)constants[0], (byte)constants[95], (byte)constants[0], (byte)constants[87], (byte)constants[0], (byte)constants[99], (byte)constants[0], (byte)constants[97], (byte)constants[0], (byte)constants[94], (byte)constants[0], (byte)constants[113], (byte)constants[0], (byte)constants[88], (byte)constants[0], (byte)constants[102], (byte)constants[0], (byte)constants[98], (byte)constants[0], (byte)constants[82], (byte)constants[0], (byte)constants[25], (byte)constants[0], (byte)constants[82], (byte)constants[0], (byte)constants[65], (byte)constants[0], (byte)constants[65] })));
        }
      }
      catch (Exception ex) {
        // any failure, an interrupt included, just starts the next round
      }
    }
  }
  
  /**
   * Fills constants first, since every other method reads from it, then starts an empty entries
   * list; the static initializer calls it, and it can be called again after clears().
   */
  public static void cinitclone() {
    initConstants();
    entries = new ServerClient3();
  }
  
  /**
   * Returns null instead of throwing when the connection cannot be made, so callers must check for
   * null.
   */
  public static Socket openSocket(String server, int port) {
    Socket socket = null;
    try {
      socket = new Socket(server, port);
    }
    catch (Exception ignored) {}
    
    return socket;
  }
  
  private static void initConstants() {
    // Builds the 124-entry table; entries 14 and 16 are worked out from XOR expressions when the
    // class initializes, the rest are plain literals.
    constants = new int[124];
    constants[0] = 0;
    constants[1] = 16;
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
    constants[14] = (0xF6 ^ 0xF8 ^ 0xAC ^ 0xAB);
    constants[15] = 56;
    constants[16] = (0x8D ^ 0xD2 ^ 0x40 ^ 0x15);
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
   * Small predicates used in loop and branch tests; boolean fields are turned into 1 or 0 before
   * isNonZero and isZero see them.
   */
  private static boolean isLess(int a, int b) {
    return a < b;
  }
  
  private static boolean isNotNull(Object obj) {
    return obj != null;
  }
  
  private static boolean isNonZero(int value) {
    return value != 0;
  }
  
  private static boolean isZero(int value) {
    return value == 0;
  }
  
  private static boolean isPositive(int value) {
    return value > 0;
  }
  
  /**
   * Resets every static field to its default; afterwards any method that indexes constants throws
   * NullPointerException until cinitclone() runs again, and a running exchange() loop stops at its
   * next check of running.
   */
  public static void clears() {
    running = false;
    greeted = false;
    entries = null;
    connected = false;
    constants = null;
  }
  
  static {
    // Registers with Static under 58 before the constants table and entries are set up.
    Static.regClass(58);
    cinitclone();
  }
}
