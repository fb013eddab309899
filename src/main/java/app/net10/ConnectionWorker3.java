/*
 * Runs two network tasks for a mobile game client. The instance side is a Runnable that repeats a
 * purchase request while the world screen is shown. The static side is a polling session that
 * connects to a remote host, checks a reply and then loads messages, a queue and an item list.
 * runSession and run share nothing but the constants table; the session reads and writes the
 * static flags running, authenticated and greeted, and fills queue. The static initializer must
 * have run before either is used, and clears() resets that state, so initStatics() has to run
 * again before any further use.
 */
package app.net10;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public class ConnectionWorker3
  implements Runnable
{
  /**
   * Request settings for this worker: buyGold is the value sent each time and quantity caps how
   * many sends one run makes.
   */
  private Message settings;
  /**
   * Per-instance timestamp of the last completed send, so separate workers pace themselves
   * independently.
   */
  private long lastRunTime;
  /**
   * Keeps runSession looping. In this class it is set false only after the item list loads without
   * error, or by clears().
   */
  public static boolean running;
  /**
   * Result of the latest reply check; while false, each connection first writes the greeting line.
   */
  public static boolean authenticated;
  /**
   * Receives the trimmed queue entries parsed in runSession; replaced by initStatics and nulled by
   * clears.
   */
  public static ChatClient3 queue;
  /**
   * Set once a greeting line has been written; while false each poll shows the waiting screen
   * first.
   */
  public static boolean greeted;
  /**
   * Lookup table filled by initConstants. Some small entries act as indices or flags (0 gives 0
   * and false, 2 gives 1 and true, 4 gives 2, 5 gives 3), entry 68 is the port, and the rest fill
   * byte arrays.
   */
  private static int[] constants;
  
  /**
   * Runs at class load, so constants and queue exist before run, runSession or any helper reads
   * them.
   */
  static
  {
    Static.regClass(35);
    initStatics();
  }
  
  ConnectionWorker3(Message settings)
  {
    this.settings = settings;
  }
  
  // Repeats the request while the world screen is shown, at most settings.quantity times.
  @Override
  public final void run()
  {
    try
    {
      // constants[0] is 0, so counting starts from zero. If quantity is 0 or negative, the first
      // send still happens, and then sent = 1 passes the isAtLeast check and the loop ends.
      int sent = constants[0];
      do
      {
        // Leaving the world screen ends the run at once, even if fewer than settings.quantity
        // requests went out.
        if (isZero(GameCanvas.currentScene instanceof Viewport ? 1 : 0))
        {
          return;
        }
        // lastRunTime starts at 0, so the first check always passes. It is stamped after the
        // sleep, so the next send waits out another full pause in this loop. With timeoutMillis = 500 ms,
        // sends land about 1000 ms apart.
        if (isNonNegative(compareLong(System.currentTimeMillis() - lastRunTime, GameClient4.timeoutMillis)))
        {
          ServerLink5.getInstance().sendDByte(this.settings.buyGold);
          Thread.sleep(GameClient4.timeoutMillis);
          lastRunTime = System.currentTimeMillis();
          sent++;
          // With quantity 3, the run breaks after the third send, even if free slots remain.
          if (isAtLeast(sent, this.settings.quantity)) {
            break;
          }
        }
      } while (!isNonPositive(NetworkClient3.countFreeSlots()));
    }
    catch (InterruptedException e) {}
  }
  
  // Connects every few seconds until the item list has been received and loaded.
  public static void runSession()
  {
    // Each pass opens a new connection. Any failure leaves running true, so the whole exchange is
    // retried after the next pause.
    while (isNonZero(running ? 1 : 0))
    {
      try
      {
        if (isZero(greeted ? 1 : 0)) {
          GameCanvas.showWaiting();
        }
        // Fixed pause of 3120 ms before every attempt, including the first, so a failing host is
        // retried at that rate rather than at once.
        Thread.sleep(3120L);
        String hostPart = StringDecoder.decodeBytePairs(new byte[] { 0, (byte) constants[3], 0, (byte) constants[6], 0, (byte) constants[9], 0, (byte) constants[12], 0, (byte) constants[15], 0, (byte) constants[18], 0, (byte) constants[18], 0, (byte) constants[23] });
        String host = StringDecoder.decryptBlowfish(hostPart, StringDecoder.decodeBytePairs(new byte[] {
          0, (byte) constants[24], 0, (byte) constants[25], 0, (byte) constants[26], 0, (byte) constants[27], 0, (byte) constants[28], 0, (byte) constants[29],
          0, (byte) constants[30], 0, (byte) constants[23], 0, (byte) constants[15], 0, (byte) constants[3], 0, (byte) constants[36], 0, (byte) constants[39],
          0, (byte) constants[42], 0, (byte) constants[36], 0, (byte) constants[47], 0, (byte) constants[50], 0, (byte) constants[53], 0, (byte) constants[28],
          0, (byte) constants[42], 0, (byte) constants[6], 0, (byte) constants[36], 0, (byte) constants[27], 0, (byte) constants[65], 0, (byte) constants[65] }));
        // constants[68] is 8080, so every attempt uses that port.
        int port = constants[68];
        try
        {
          // try-with-resources closes the socket on every exit path, including exceptions raised
          // while parsing the reply.
          try (Socket socket = SocketFactory.openSocket(host, port))
          {
            OutputStream outputStream = socket.getOutputStream();
            String outCharsetPart = StringDecoder.decodeBytePairs(new byte[] { 0, (byte) constants[18], 0, (byte) constants[69], 0, (byte) constants[70], 0, (byte) constants[18], 0, (byte) constants[12], 0, (byte) constants[18], 0, (byte) constants[6], 0, (byte) constants[71] });
            // The flag constants[2] != 0 is true, so the writer flushes on each println. Without
            // that, the greeting could sit in the buffer while readLine below blocks waiting for a
            // reply.
            PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(outCharsetPart, StringDecoder.decodeBytePairs(new byte[] {
              0, (byte) constants[50], 0, (byte) constants[72], 0, (byte) constants[73], 0, (byte) constants[70], 0, (byte) constants[74], 0, (byte) constants[75],
              0, (byte) constants[15], 0, (byte) constants[76], 0, (byte) constants[77], 0, (byte) constants[53], 0, (byte) constants[78], 0, (byte) constants[65] }))), constants[2] != 0);
            InputStream inputStream = socket.getInputStream();
            // Built from the same index table as outCharsetPart, so both streams use one charset
            // name.
            String inCharsetPart = StringDecoder.decodeBytePairs(new byte[] { 0, (byte) constants[18], 0, (byte) constants[69], 0, (byte) constants[70], 0, (byte) constants[18], 0, (byte) constants[12], 0, (byte) constants[18], 0, (byte) constants[6], 0, (byte) constants[71] });
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(inCharsetPart, StringDecoder.decodeBytePairs(new byte[] {
              0, (byte) constants[50], 0, (byte) constants[72], 0, (byte) constants[73], 0, (byte) constants[70], 0, (byte) constants[74], 0, (byte) constants[75],
              0, (byte) constants[15], 0, (byte) constants[76], 0, (byte) constants[77], 0, (byte) constants[53], 0, (byte) constants[78], 0, (byte) constants[65] }))));
            if (isZero(authenticated ? 1 : 0))
            {
              // The greeting is written only while authenticated is false. After a pass that
              // authenticated, the next connection skips straight to reading the reply.
              writer.println(ConnectScreen2.serverAddress);
              greeted = constants[2] != 0;
            }
            // If the stream ends at once, readLine returns null and trim throws a
            // NullPointerException. The outer catch turns that into the error alert, and the loop
            // retries.
            String reply = reader.readLine().trim();
            String expectedPart = StringDecoder.decodeBytePairs(new byte[] { 0, (byte) constants[23], 0, (byte) constants[9], 0, (byte) constants[15], 0, (byte) constants[23], 0, (byte) constants[9], 0, (byte) constants[47], 0, (byte) constants[79], 0, (byte) constants[18] });
            // Overwritten on every pass, so a later mismatching reply turns authenticated back to
            // false.
            authenticated = reply.equals(StringDecoder.decryptBlowfish(expectedPart, StringDecoder.decodeBytePairs(new byte[] {
              0, (byte) constants[80], 0, (byte) constants[42], 0, (byte) constants[81], 0, (byte) constants[26], 0, (byte) constants[81], 0, (byte) constants[29],
              0, (byte) constants[72], 0, (byte) constants[82], 0, (byte) constants[77], 0, (byte) constants[83], 0, (byte) constants[27], 0, (byte) constants[65] })));
            if (isNonZero(authenticated ? 1 : 0))
            {
              String header = reader.readLine();
              // A non-numeric count line throws NumberFormatException, which falls to the outer
              // catch rather than the item-parsing catch.
              int lineCount = Integer.parseInt(reader.readLine());
              
              StringBuffer buffer = new StringBuffer();
              // Reads exactly lineCount lines and appends the same separator after each, so the
              // body ends with a separator. A count of 0 or less gives an empty body.
              for (int j = constants[0]; isLess(j, lineCount); j++)
              {
                StringBuffer appended = buffer.append(reader.readLine());
                String separatorPart = StringDecoder.decodeBytePairs(new byte[] { 0, (byte) constants[12], 0, (byte) constants[6], 0, (byte) constants[9], 0, (byte) constants[69], 0, (byte) constants[3], 0, (byte) constants[79], 0, (byte) constants[6], 0, (byte) constants[84] });
                appended.append(StringDecoder.decryptBlowfish(separatorPart, StringDecoder.decodeBytePairs(new byte[] {
                  0, (byte) constants[25], 0, (byte) constants[85], 0, (byte) constants[70], 0, (byte) constants[86], 0, (byte) constants[79], 0, (byte) constants[87],
                  0, (byte) constants[76], 0, (byte) constants[28], 0, (byte) constants[74], 0, (byte) constants[47], 0, (byte) constants[88], 0, (byte) constants[65] })));
              }
              String footer = reader.readLine();
              // Header, body and footer are added in that order as three separate entries, so
              // readers of messages see them consecutively.
              NetworkCanvas.messages.addElement(header);
              NetworkCanvas.messages.addElement(buffer.toString());
              NetworkCanvas.messages.addElement(footer);
              
              String itemLine = reader.readLine();
              String queueLine = reader.readLine();
              
              // Built from the same index tables as the item delimiter at 141 and 142, so queue
              // entries and items are split on one delimiter.
              String delimiterPart = StringDecoder.decodeBytePairs(new byte[] { 0, (byte) constants[70], 0, (byte) constants[12], 0, (byte) constants[18], 0, (byte) constants[53], 0, (byte) constants[12], 0, (byte) constants[47], 0, (byte) constants[89], 0, (byte) constants[3] });
              String[] entries = NetworkClient5.split(queueLine, StringDecoder.decryptBlowfish(delimiterPart, StringDecoder.decodeBytePairs(new byte[] {
                0, (byte) constants[18], 0, (byte) constants[80], 0, (byte) constants[75], 0, (byte) constants[28], 0, (byte) constants[90], 0, (byte) constants[18],
                0, (byte) constants[30], 0, (byte) constants[91], 0, (byte) constants[53], 0, (byte) constants[25], 0, (byte) constants[27], 0, (byte) constants[65] })));
              for (int k = constants[0]; isLess(k, entries.length); k++) {
                // Each entry is trimmed before it is queued, so spaces around the delimiter do not
                // reach queue.
                queue.addElement(entries[k].trim());
              }
              GameCanvas.activeMenu = null;
              try
              {
                String itemDelimiterPart = StringDecoder.decodeBytePairs(new byte[] { 0, (byte) constants[70], 0, (byte) constants[12], 0, (byte) constants[18], 0, (byte) constants[53], 0, (byte) constants[12], 0, (byte) constants[47], 0, (byte) constants[89], 0, (byte) constants[3] });
                String[] items = NetworkClient5.split(itemLine, StringDecoder.decryptBlowfish(itemDelimiterPart, StringDecoder.decodeBytePairs(new byte[] {
                  0, (byte) constants[18], 0, (byte) constants[80], 0, (byte) constants[75], 0, (byte) constants[28], 0, (byte) constants[90], 0, (byte) constants[18],
                  0, (byte) constants[30], 0, (byte) constants[91], 0, (byte) constants[53], 0, (byte) constants[25], 0, (byte) constants[27], 0, (byte) constants[65] })));
                // All five arrays are reallocated to the item count before filling. If a parse
                // fails partway, they stay partly filled and later slots keep their defaults.
                AppMidlet.recordNames = new String[items.length];
                AppMidlet.recordValues = new String[items.length];
                AppMidlet.recordShorts = new short[items.length];
                AppMidlet.recordBytes = new byte[items.length];
                AppMidlet.recordInts = new int[items.length];
                for (int m = constants[0]; isLess(m, items.length); m++)
                {
                  String item = items[m].trim();
                  
                  String fieldDelimiterPart = StringDecoder.decodeBytePairs(new byte[] { 0, (byte) constants[92], 0, (byte) constants[79], 0, (byte) constants[69], 0, (byte) constants[89], 0, (byte) constants[12], 0, (byte) constants[79], 0, (byte) constants[15], 0, (byte) constants[23] });
                  // Each item must yield at least four fields. Fewer throws
                  // ArrayIndexOutOfBoundsException, and a bad short or byte throws
                  // NumberFormatException; both reach the catch below.
                  String[] fields = NetworkClient5.split(item, StringDecoder.decryptBlowfish(fieldDelimiterPart, StringDecoder.decodeBytePairs(new byte[] {
                    0, (byte) constants[3], 0, (byte) constants[93], 0, (byte) constants[42], 0, (byte) constants[23], 0, (byte) constants[12], 0, (byte) constants[18],
                    0, (byte) constants[94], 0, (byte) constants[95], 0, (byte) constants[96], 0, (byte) constants[77], 0, (byte) constants[12], 0, (byte) constants[65] })));
                  
                  // Fields map by position: 0 to the name, 1 to the value, 2 parsed as a short, 3
                  // parsed as a byte.
                  AppMidlet.recordNames[m] = fields[constants[0]];
                  AppMidlet.recordValues[m] = fields[constants[2]];
                  AppMidlet.recordShorts[m] = Short.parseShort(fields[constants[4]]);
                  AppMidlet.recordBytes[m] = Byte.parseByte(fields[constants[5]]);
                  // Stores the item's own position, so for three items recordInts becomes {0, 1,
                  // 2}.
                  AppMidlet.recordInts[m] = m;
                }
                // Records are saved, stores purged and screens rebuilt before the lobby opens, so
                // the lobby is built from the new list.
                AppMidlet.saveRecords();
                RecordStoreClient.purgeStores();
                GameCanvas.initScreens();
                GameCanvas.lobbyScreen.enter();
                // constants[0] is 0, so this sets running to false and ends the polling loop after
                // the current pass. This is the only successful exit.
                running = constants[0] != 0;
              }
              catch (Exception e)
              {
                String messagePart = StringDecoder.decodeBytePairs(new byte[] { 0, (byte) constants[18], 0, (byte) constants[47], 0, (byte) constants[69], 0, (byte) constants[47], 0, (byte) constants[71], 0, (byte) constants[23], 0, (byte) constants[3], 0, (byte) constants[18] });
                GameCanvas.showAlert(StringDecoder.decryptBlowfish(messagePart, StringDecoder.decodeBytePairs(new byte[] {
                  0, (byte) constants[50], 0, (byte) constants[98], 0, (byte) constants[36], 0, (byte) constants[99], 0, (byte) constants[80], 0, (byte) constants[73],
                  0, (byte) constants[9], 0, (byte) constants[39], 0, (byte) constants[100], 0, (byte) constants[6], 0, (byte) constants[26], 0, (byte) constants[75],
                  0, (byte) constants[95], 0, (byte) constants[101], 0, (byte) constants[81], 0, (byte) constants[36], 0, (byte) constants[72], 0, (byte) constants[50],
                  0, (byte) constants[79], 0, (byte) constants[92], 0, (byte) constants[76], 0, (byte) constants[78], 0, (byte) constants[25], 0, (byte) constants[86],
                  0, (byte) constants[97], 0, (byte) constants[102], 0, (byte) constants[3], 0, (byte) constants[91], 0, (byte) constants[25], 0, (byte) constants[36],
                  0, (byte) constants[106], 0, (byte) constants[94], 0, (byte) constants[96], 0, (byte) constants[9], 0, (byte) constants[94], 0, (byte) constants[87],
                  0, (byte) constants[67], 0, (byte) constants[73], 0, (byte) constants[95], 0, (byte) constants[15], 0, (byte) constants[47], 0, (byte) constants[80],
                  0, (byte) constants[88], 0, (byte) constants[65] })));
              }
            }
            else
            {
              // On a mismatching reply, the next line from the server is shown as the alert text
              // and polling continues.
              GameCanvas.showAlert(reader.readLine());
            }
          }
        }
        catch (Exception e)
        {
          e.printStackTrace();
          String messagePart = StringDecoder.decodeBytePairs(new byte[] { 0, (byte) constants[84], 0, (byte) constants[47], 0, (byte) constants[3], 0, (byte) constants[71], 0, (byte) constants[89], 0, (byte) constants[69], 0, (byte) constants[53], 0, (byte) constants[84] });
          GameCanvas.showAlert(StringDecoder.decryptBlowfish(messagePart, StringDecoder.decodeBytePairs(new byte[] {
            0, (byte) constants[25], 0, (byte) constants[98], 0, (byte) constants[101], 0, (byte) constants[111], 0, (byte) constants[36], 0, (byte) constants[75],
            0, (byte) constants[111], 0, (byte) constants[83], 0, (byte) constants[36], 0, (byte) constants[102], 0, (byte) constants[76], 0, (byte) constants[102],
            0, (byte) constants[28], 0, (byte) constants[94], 0, (byte) constants[83], 0, (byte) constants[96], 0, (byte) constants[100], 0, (byte) constants[53],
            0, (byte) constants[80], 0, (byte) constants[67], 0, (byte) constants[100], 0, (byte) constants[94], 0, (byte) constants[94], 0, (byte) constants[77],
            0, (byte) constants[12], 0, (byte) constants[9], 0, (byte) constants[74], 0, (byte) constants[97], 0, (byte) constants[86], 0, (byte) constants[116],
            0, (byte) constants[25], 0, (byte) constants[90], 0, (byte) constants[79], 0, (byte) constants[115], 0, (byte) constants[83], 0, (byte) constants[112],
            0, (byte) constants[80], 0, (byte) constants[101], 0, (byte) constants[102], 0, (byte) constants[112], 0, (byte) constants[9], 0, (byte) constants[15],
            0, (byte) constants[95], 0, (byte) constants[87], 0, (byte) constants[99], 0, (byte) constants[97], 0, (byte) constants[94], 0, (byte) constants[113],
            0, (byte) constants[88], 0, (byte) constants[102], 0, (byte) constants[98], 0, (byte) constants[82], 0, (byte) constants[25], 0, (byte) constants[82],
            0, (byte) constants[65], 0, (byte) constants[65] })));
        }
      }
      catch (Exception e)
      {
        continue;
      }
    }
  }
  
  /**
   * Builds the constants before queue and after any clears() call. Every byte table and loop bound
   * in this class depends on constants being non-null.
   */
  public static void initStatics()
  {
    initConstants();
    queue = new ChatClient3();
  }
  
  /**
   * Returns null instead of throwing when the socket can't be opened, so callers must check the
   * result. runSession does not use it; it calls SocketFactory.openSocket.
   */
  public static Socket connect(String host, int port)
  {
    try
    {
      return new Socket(host, port);
    }
    catch (Exception e) {}
    return null;
  }
  
  private static void initConstants()
  {
    // All 124 slots, indices 0 through 123, are assigned below, and none is read before this
    // method runs.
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
   * Used for the send cap in run: isAtLeast(3, 3) is true, so three sends end a run whose quantity
   * is 3.
   */
  private static boolean isAtLeast(int first, int second)
  {
    return first >= second;
  }
  
  /**
   * Used as the loop bound test in runSession; a bound of 0 or less skips the loop body entirely.
   */
  private static boolean isLess(int first, int second)
  {
    return first < second;
  }
  
  private static boolean isNonZero(int value)
  {
    if (value != 0) {
      return true;
    }
    return false;
  }
  
  private static boolean isZero(int value)
  {
    if (value == 0) {
      return true;
    }
    return false;
  }
  
  /**
   * Combined with compareLong, this returns true when the first long is at least the second. With
   * an elapsed time of 499 and a pause of 500, compareLong gives -1, so the send waits.
   */
  private static boolean isNonNegative(int value)
  {
    return value >= 0;
  }
  
  /**
   * Used by run to stop once countFreeSlots() reports 0 or a negative count.
   */
  private static boolean isNonPositive(int value)
  {
    return value <= 0;
  }
  
  /**
   * Returns -1, 0 or 1 for less than, equal or greater. Comparing directly, rather than returning
   * a difference, keeps a large gap from overflowing an int.
   */
  private static int compareLong(long first, long second)
  {
    if (first < second) {
      return -1;
    }
    if (first == second) {
      return 0;
    }
    return 1;
  }
  
  /**
   * Resets every static to its default. After this, queue and constants are null, so run and
   * runSession throw NullPointerException until initStatics() runs again.
   */
  public static void clears()
  {
    running = false;
    authenticated = false;
    queue = null;
    greeted = false;
    constants = null;
  }
}
