/*
 * Connects the client to two servers. run() starts a SyncWorker thread, opens the socket
 * connection named by url, stores its streams on the Connection2 session, starts the dispatcher
 * and PacketReader threads and sends an opening RemoteLink packet; on failure it waits,
 * disconnects and notifies the session's listener. runLoop() polls a second server while active is
 * true: it sends the nickname, checks a status line and reads responses, a message list and item
 * entries into MainMidlet's arrays. Strings and numbers come from the static constants table, so
 * initStatics must run before either path, and clears() resets the shared state.
 */
package app.net6;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.io.SocketConnection;

import javax.microedition.io.Connector;

/**
 * Each instance holds the session and url for one run() call, while the static fields are shared
 * by every caller of runLoop and are reset together by clears.
 */
public final class ConnectionTask implements java.lang.Runnable {

  /**
   * Handed unchanged to Connector.open, so it must name a socket connection; the result is cast to
   * SocketConnection.
   */
  private final String url;

  /**
   * The session whose threads, streams, socket and flags run() fills in; run() writes its results
   * here rather than returning anything.
   */
  private Connection2 session;

  /**
   * Loop condition for runLoop. Within the loop it is cleared only after a full item list has been
   * parsed and stored; clears() also resets it.
   */
  public static boolean active;

  /**
   * Set to false at the start of each poll, then to whether the server's status line matched the
   * expected text.
   */
  public static boolean authenticated;

  /**
   * Receives every trimmed entry of the server's message list. initStatics creates it and clears()
   * sets it to null.
   */
  public static ClientList messages;

  /**
   * Becomes true once the nickname has been sent; after that, runLoop stops calling
   * GameCanvas.showMenu on each pass.
   */
  public static boolean pending;

  /**
   * Integer table indexed throughout the class. It is null until initConstants runs and becomes
   * null again after clears().
   */
  private static int[] constants;
   static { Static.regClass(133); initStatics(); }

   /**
    * Only stores its arguments; no connection is made until run() executes.
    */
   ConnectionTask(Connection2 session0, String url0) {
      session = session0;
      url = url0;
   }

   /**
    * The steps run in a fixed order: worker thread, socket, its two streams, dispatcher and reader
    * threads, then the first packet. Any exception, including a failed open or a failed cast,
    * skips the remaining steps and goes to the failure branch.
    */
   public final void run() {
      // This thread is started before the try block, so it is already running whether or not the
      // connection succeeds.
      session.sendThread = new Thread(new SyncWorker());
      session.sendThread.start();
      // constants[0] is 1, so both flags start out true before the connection is attempted.
      session.authenticated = constants[0] != 0;
      session.open = constants[0] != 0;

      try {
         // Connector.open picks the protocol from this string's scheme.
         String connConfig = url;
         // A connection that is not a SocketConnection throws ClassCastException here, and the
         // catch below handles it like a failed open.
         session.socket = (SocketConnection)Connector.open(connConfig);
         // Both streams are stored on the session before the threads that receive the session are
         // started below.
         Connection2.setOutput(this.session, session.socket.openDataOutputStream());
         session.input = session.socket.openDataInputStream();
         // The dispatcher thread and the PacketReader thread both receive this same session
         // object.
         session.pingThread = new Thread(Connection2.getDispatcher(this.session));
         session.pingThread.start();
         session.listenThread = new Thread(new PacketReader(session));
         session.listenThread.start();
         // Records the time the connection came up, just before the first packet is sent.
         session.timestamp = System.currentTimeMillis();
         // The opening packet goes through the output stream set above, which is why it comes
         // after setOutput.
         Connection2.sendPacket(session, new RemoteLink((byte)constants[1]));
         // constants[2] evaluates to 0, so authenticated is reset to false once the opening packet
         // has been sent.
         session.authenticated = constants[2] != 0;
         // The console text is decrypted at run time from two byte arrays built from the constants
         // table.
         System.out.println(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte)constants[2], (byte)constants[4], (byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[10], (byte)constants[2], (byte)constants[13], (byte)constants[2], (byte)constants[10], (byte)constants[2], (byte)constants[18], (byte)constants[2], (byte)constants[21], (byte)constants[2], (byte)constants[24]}), StringDecoder.bytesToString(new byte[]{(byte)constants[2], (byte)constants[26], (byte)constants[2], (byte)constants[27], (byte)constants[2], (byte)constants[28], (byte)constants[2], (byte)constants[29], (byte)constants[2], (byte)constants[27], (byte)constants[2], (byte)constants[30], (byte)constants[2], (byte)constants[31], (byte)constants[2], (byte)constants[32], (byte)constants[2], (byte)constants[34], (byte)constants[2], (byte)constants[37], (byte)constants[2], (byte)constants[40], (byte)constants[2], (byte)constants[43], (byte)constants[2], (byte)constants[46], (byte)constants[2], (byte)constants[49], (byte)constants[2], (byte)constants[52], (byte)constants[2], (byte)constants[55], (byte)constants[2], (byte)constants[29], (byte)constants[2], (byte)constants[60], (byte)constants[2], (byte)constants[63], (byte)constants[2], (byte)constants[21], (byte)constants[2], (byte)constants[68], (byte)constants[2], (byte)constants[63], (byte)constants[2], (byte)constants[73], (byte)constants[2], (byte)constants[73]})));
      } catch (Exception exception) {
         // Failure path: wait 500 ms, tear down the session, then notify the listener if one is
         // registered.
         try {
            Thread.sleep(500L);
         } catch (InterruptedException ignored) {
            // An interrupted wait is ignored, so the disconnect and the listener call still
            // happen.
            ;
         }

         // Called even when the socket was never opened, because the failure can come from
         // Connector.open itself.
         session.disconnect();
         // Without a registered listener, the failure produces no callback beyond the disconnect.
         if ( session.listener != null) {
             session.listener.onConnectionFailed();
         }
      }

   }

   /**
    * Blocks the calling thread, and each pass sleeps 3120 ms before contacting the server. A pass
    * ends in one of three ways: full success clears active and ends the loop; a wrong status line
    * shows the server's next line as a message; any parse or I/O failure shows an error message.
    * In the last two cases the loop runs again.
    */
   public static void runLoop() {
      // Polls the server until the item lists have been received.
      while (false != active) {
         try {
            // pending stays false until a nickname has been sent, so the menu is shown on the
            // first pass and on every pass before a connection got that far.
            if (!pending) {
               GameCanvas.showMenu();
            }

            Thread.sleep(3120L);
            // The host name for the polling server is decrypted from the constants table on every
            // pass.
            String hostKey = StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte)constants[2], (byte)constants[21], (byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[24], (byte)constants[2], (byte)constants[25], (byte)constants[2], (byte)constants[4], (byte)constants[2], (byte)constants[18], (byte)constants[2], (byte)constants[18], (byte)constants[2], (byte)constants[60]}), StringDecoder.bytesToString(new byte[]{(byte)constants[2], (byte)constants[75], (byte)constants[2], (byte)constants[76], (byte)constants[2], (byte)constants[77], (byte)constants[2], (byte)constants[55], (byte)constants[2], (byte)constants[78], (byte)constants[2], (byte)constants[79], (byte)constants[2], (byte)constants[52], (byte)constants[2], (byte)constants[60], (byte)constants[2], (byte)constants[4], (byte)constants[2], (byte)constants[21], (byte)constants[2], (byte)constants[27], (byte)constants[2], (byte)constants[80], (byte)constants[2], (byte)constants[31], (byte)constants[2], (byte)constants[27], (byte)constants[2], (byte)constants[81], (byte)constants[2], (byte)constants[70], (byte)constants[2], (byte)constants[82], (byte)constants[2], (byte)constants[78], (byte)constants[2], (byte)constants[31], (byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[27], (byte)constants[2], (byte)constants[55], (byte)constants[2], (byte)constants[73], (byte)constants[2], (byte)constants[73]}));
            int ts = constants[83];

            try {
               // If SocketUtil returns null, the first stream call below throws, and the outer
               // handler shows the error message.
               Socket sock = SocketUtil.openSocket(hostKey, ts);
               // Holds the body's exception so that a failing close in the finally block is
               // attached to it as suppressed instead of replacing it.
               Throwable primary = null;

               try {
                  OutputStream outputStream = sock.getOutputStream();
                  // This decrypted text becomes the writer's charset name; the reader below builds
                  // the same string from identical bytes.
                  String cipher = StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte)constants[2], (byte)constants[18], (byte)constants[2], (byte)constants[84], (byte)constants[2], (byte)constants[85], (byte)constants[2], (byte)constants[18], (byte)constants[2], (byte)constants[25], (byte)constants[2], (byte)constants[18], (byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[13]}), StringDecoder.bytesToString(new byte[]{(byte)constants[2], (byte)constants[70], (byte)constants[2], (byte)constants[86], (byte)constants[2], (byte)constants[87], (byte)constants[2], (byte)constants[85], (byte)constants[2], (byte)constants[88], (byte)constants[2], (byte)constants[34], (byte)constants[2], (byte)constants[4], (byte)constants[2], (byte)constants[49], (byte)constants[2], (byte)constants[89], (byte)constants[2], (byte)constants[82], (byte)constants[2], (byte)constants[90], (byte)constants[2], (byte)constants[73]}));
                  // constants[0] is 1, so autoflush is on and println sends the nickname
                  // immediately instead of leaving it in the buffer.
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, cipher), constants[0] != 0);
                  InputStream in = sock.getInputStream();
                  cipher = StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte)constants[2], (byte)constants[18], (byte)constants[2], (byte)constants[84], (byte)constants[2], (byte)constants[85], (byte)constants[2], (byte)constants[18], (byte)constants[2], (byte)constants[25], (byte)constants[2], (byte)constants[18], (byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[13]}), StringDecoder.bytesToString(new byte[]{(byte)constants[2], (byte)constants[70], (byte)constants[2], (byte)constants[86], (byte)constants[2], (byte)constants[87], (byte)constants[2], (byte)constants[85], (byte)constants[2], (byte)constants[88], (byte)constants[2], (byte)constants[34], (byte)constants[2], (byte)constants[4], (byte)constants[2], (byte)constants[49], (byte)constants[2], (byte)constants[89], (byte)constants[2], (byte)constants[82], (byte)constants[2], (byte)constants[90], (byte)constants[2], (byte)constants[73]}));
                  BufferedReader bf = new BufferedReader(new InputStreamReader(in, cipher));
                  // Each poll opens a new socket, so the nickname goes out on every connection.
                  authenticated = constants[2] != 0;
                  // Because authenticated was just set to false, this branch runs on every pass.
                  if (!authenticated) {
                     writer.println(MenuScreen.nickname);
                     // From here on, the top of the loop no longer shows the menu.
                     pending = constants[0] != 0;
                  }

                  // If the server closes without replying, readLine returns null and trim throws;
                  // the outer handler then reports the error.
                  String msg = bf.readLine().trim();
                  cipher = StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte)constants[2], (byte)constants[60], (byte)constants[2], (byte)constants[24], (byte)constants[2], (byte)constants[4], (byte)constants[2], (byte)constants[60], (byte)constants[2], (byte)constants[24], (byte)constants[2], (byte)constants[81], (byte)constants[2], (byte)constants[91], (byte)constants[2], (byte)constants[18]}), StringDecoder.bytesToString(new byte[]{(byte)constants[2], (byte)constants[92], (byte)constants[2], (byte)constants[31], (byte)constants[2], (byte)constants[93], (byte)constants[2], (byte)constants[77], (byte)constants[2], (byte)constants[93], (byte)constants[2], (byte)constants[79], (byte)constants[2], (byte)constants[86], (byte)constants[2], (byte)constants[94], (byte)constants[2], (byte)constants[89], (byte)constants[2], (byte)constants[63], (byte)constants[2], (byte)constants[55], (byte)constants[2], (byte)constants[73]}));
                  // This is an exact equals check, so any extra text on the status line fails it,
                  // even though surrounding whitespace was trimmed.
                  authenticated = msg.equals(cipher);
                  // The success path reads these lines in order: one response line, a count line,
                  // that many body lines, one closing line, an item line and a list line.
                  if (false != authenticated) {
                     // The first response line, later stored as the first of three entries in
                     // ConnectScreen2.responses.
                     msg = bf.readLine();
                     cipher = bf.readLine();
                     // Must be a decimal integer; anything else throws NumberFormatException to
                     // the outer handler before ConnectScreen2.responses or messages change.
                     int lineCount = Integer.parseInt(cipher);
                     StringBuffer stringBuffer = new StringBuffer();

                     // A count of zero or less leaves the buffer empty. For a count of 2 with body
                     // lines A and B and the decrypted suffix S, the buffer ends as A S B S, with
                     // S decrypted again on each iteration.
                     for (int i = constants[2]; i < lineCount; ++i) {
                        stringBuffer.append(bf.readLine());
                        cipher = StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte)constants[2], (byte)constants[25], (byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[24], (byte)constants[2], (byte)constants[84], (byte)constants[2], (byte)constants[21], (byte)constants[2], (byte)constants[91], (byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[95]}), StringDecoder.bytesToString(new byte[]{(byte)constants[2], (byte)constants[76], (byte)constants[2], (byte)constants[96], (byte)constants[2], (byte)constants[85], (byte)constants[2], (byte)constants[30], (byte)constants[2], (byte)constants[91], (byte)constants[2], (byte)constants[68], (byte)constants[2], (byte)constants[49], (byte)constants[2], (byte)constants[78], (byte)constants[2], (byte)constants[88], (byte)constants[2], (byte)constants[81], (byte)constants[2], (byte)constants[43], (byte)constants[2], (byte)constants[73]}));
                        stringBuffer.append(cipher);
                     }

                     // The closing line, read after all counted body lines.
                     String line = bf.readLine();
                     // Three strings are appended in a fixed order: the first line, the joined
                     // body, then the closing line.
                     ConnectScreen2.responses.addElement(msg);
                     ConnectScreen2.responses.addElement(stringBuffer.toString());
                     ConnectScreen2.responses.addElement(line);
                     // This line holds the item entries, which are parsed later inside the inner
                     // try.
                     msg = bf.readLine();
                     String listLine = bf.readLine();
                     cipher = StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte)constants[2], (byte)constants[85], (byte)constants[2], (byte)constants[25], (byte)constants[2], (byte)constants[18], (byte)constants[2], (byte)constants[82], (byte)constants[2], (byte)constants[25], (byte)constants[2], (byte)constants[81], (byte)constants[2], (byte)constants[26], (byte)constants[2], (byte)constants[21]}), StringDecoder.bytesToString(new byte[]{(byte)constants[2], (byte)constants[18], (byte)constants[2], (byte)constants[92], (byte)constants[2], (byte)constants[34], (byte)constants[2], (byte)constants[78], (byte)constants[2], (byte)constants[97], (byte)constants[2], (byte)constants[18], (byte)constants[2], (byte)constants[52], (byte)constants[2], (byte)constants[98], (byte)constants[2], (byte)constants[82], (byte)constants[2], (byte)constants[76], (byte)constants[2], (byte)constants[55], (byte)constants[2], (byte)constants[73]}));
                     // The same delimiter, rebuilt from identical bytes, later splits the item
                     // line.
                     String[] parts = CommandProcessor.split(listLine, cipher);

                     // Each part is trimmed and appended with no filtering.
                     for (int i = constants[2]; i < parts.length; ++i) {
                        // These entries are added before item parsing, so they remain even if
                        // parsing below fails.
                        messages.addElement(parts[i].trim());
                     }

                     GameCanvas.pendingDialog = null;

                     try {
                        cipher = StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte)constants[2], (byte)constants[85], (byte)constants[2], (byte)constants[25], (byte)constants[2], (byte)constants[18], (byte)constants[2], (byte)constants[82], (byte)constants[2], (byte)constants[25], (byte)constants[2], (byte)constants[81], (byte)constants[2], (byte)constants[26], (byte)constants[2], (byte)constants[21]}), StringDecoder.bytesToString(new byte[]{(byte)constants[2], (byte)constants[18], (byte)constants[2], (byte)constants[92], (byte)constants[2], (byte)constants[34], (byte)constants[2], (byte)constants[78], (byte)constants[2], (byte)constants[97], (byte)constants[2], (byte)constants[18], (byte)constants[2], (byte)constants[52], (byte)constants[2], (byte)constants[98], (byte)constants[2], (byte)constants[82], (byte)constants[2], (byte)constants[76], (byte)constants[2], (byte)constants[55], (byte)constants[2], (byte)constants[73]}));
                        // Each element of this split is one item entry, which must have at least
                        // four fields.
                        String[] defaultItems = CommandProcessor.split(msg, cipher);
                        // All five parallel arrays are built locally and replace the globals only
                        // after every entry has been parsed.
                        String[] names = new String[defaultItems.length];
                        String[] values = new String[defaultItems.length];
                        short[] weights = new short[defaultItems.length];
                        byte[] levels = new byte[defaultItems.length];
                        int[] indexes = new int[defaultItems.length];

                        // The loop bound is the entry count from the split, so all five arrays
                        // have the same length.
                        for (int i = constants[2]; i < defaultItems.length; ++i) {
                           String entry = defaultItems[i].trim();
                           cipher = StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte)constants[2], (byte)constants[10], (byte)constants[2], (byte)constants[91], (byte)constants[2], (byte)constants[84], (byte)constants[2], (byte)constants[26], (byte)constants[2], (byte)constants[25], (byte)constants[2], (byte)constants[91], (byte)constants[2], (byte)constants[4], (byte)constants[2], (byte)constants[60]}), StringDecoder.bytesToString(new byte[]{(byte)constants[2], (byte)constants[21], (byte)constants[2], (byte)constants[99], (byte)constants[2], (byte)constants[31], (byte)constants[2], (byte)constants[60], (byte)constants[2], (byte)constants[25], (byte)constants[2], (byte)constants[18], (byte)constants[2], (byte)constants[100], (byte)constants[2], (byte)constants[101], (byte)constants[2], (byte)constants[102], (byte)constants[2], (byte)constants[89], (byte)constants[2], (byte)constants[25], (byte)constants[2], (byte)constants[73]}));
                           // Field 0 becomes the name, field 1 the value, field 2 the weight as a
                           // short and field 3 the level as a byte. For an entry split into x, y,
                           // 12 and 3, the results are name x, value y, weight 12 and level 3.
                           // Fewer than four fields, or a number outside the short or byte range,
                           // throws into parseError.
                           String[] strings = CommandProcessor.split(entry, cipher);
                           names[i] = strings[constants[2]];
                           values[i] = strings[constants[0]];
                           weights[i] = Short.parseShort(strings[constants[5]]);
                           levels[i] = Byte.parseByte(strings[constants[6]]);
                           // indexes holds the identity order 0, 1, 2 and so on, matching each
                           // entry's position.
                           indexes[i] = i;
                        }

                        MainMidlet.names = names;
                        MainMidlet.values = values;
                        MainMidlet.weights = weights;
                        MainMidlet.levels = levels;
                        MainMidlet.indexes = indexes;
                        // saveRecords is called only after all five fields have been assigned.
                        MainMidlet.saveRecords();
                        // Record clearing follows the save, and the screen refresh and
                        // activeScreen.update come last.
                        SyncClient6.clearAllRecords();
                        GameCanvas.refresh();
                        GameCanvas.activeScreen.update();
                        // constants[2] is 0, so active becomes false and the while loop ends after
                        // this pass; no other statement in the loop stops it.
                        active = constants[2] != 0;
                     } catch (Exception parseError) {
                        // After a parse failure active stays true, so the next pass repeats the
                        // whole exchange.
                        GameCanvas.showMessage(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte)constants[2], (byte)constants[18], (byte)constants[2], (byte)constants[81], (byte)constants[2], (byte)constants[84], (byte)constants[2], (byte)constants[81], (byte)constants[2], (byte)constants[13], (byte)constants[2], (byte)constants[60], (byte)constants[2], (byte)constants[21], (byte)constants[2], (byte)constants[18]}), StringDecoder.bytesToString(new byte[]{(byte)constants[2], (byte)constants[70], (byte)constants[2], (byte)constants[104], (byte)constants[2], (byte)constants[27], (byte)constants[2], (byte)constants[105], (byte)constants[2], (byte)constants[92], (byte)constants[2], (byte)constants[87], (byte)constants[2], (byte)constants[24], (byte)constants[2], (byte)constants[80], (byte)constants[2], (byte)constants[106], (byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[77], (byte)constants[2], (byte)constants[34], (byte)constants[2], (byte)constants[101], (byte)constants[2], (byte)constants[29], (byte)constants[2], (byte)constants[93], (byte)constants[2], (byte)constants[27], (byte)constants[2], (byte)constants[86], (byte)constants[2], (byte)constants[70], (byte)constants[2], (byte)constants[91], (byte)constants[2], (byte)constants[10], (byte)constants[2], (byte)constants[49], (byte)constants[2], (byte)constants[90], (byte)constants[2], (byte)constants[76], (byte)constants[2], (byte)constants[30], (byte)constants[2], (byte)constants[103], (byte)constants[2], (byte)constants[107], (byte)constants[2], (byte)constants[21], (byte)constants[2], (byte)constants[98], (byte)constants[2], (byte)constants[76], (byte)constants[2], (byte)constants[27], (byte)constants[2], (byte)constants[111], (byte)constants[2], (byte)constants[100], (byte)constants[2], (byte)constants[102], (byte)constants[2], (byte)constants[24], (byte)constants[2], (byte)constants[100], (byte)constants[2], (byte)constants[68], (byte)constants[2], (byte)constants[37], (byte)constants[2], (byte)constants[87], (byte)constants[2], (byte)constants[101], (byte)constants[2], (byte)constants[4], (byte)constants[2], (byte)constants[81], (byte)constants[2], (byte)constants[92], (byte)constants[2], (byte)constants[43], (byte)constants[2], (byte)constants[73]})));
                     }
                  } else {
                     // When the status line does not match, the server's following line is shown
                     // as the message and the loop tries again.
                     GameCanvas.showMessage(bf.readLine());
                  }
               } catch (Throwable ex) {
                  // Records the exception before rethrowing it, so the finally block knows whether
                  // close failures must be suppressed.
                  primary = ex;
                  throw ex;
               } finally {
                  // A null socket is skipped; otherwise the socket is closed on both the success
                  // and the failure path.
                  if (null != sock) {
                     if (primary != null) {
                        try {
                           sock.close();
                        } catch (Throwable ex) {
                           // A close error during failure handling is attached to the original
                           // exception instead of hiding it.
                           primary.addSuppressed(ex);
                        }
                     } else {
                        // On the success path a close error reaches the outer catch, which prints
                        // it and shows the error message.
                        sock.close();
                     }
                  }
               }
            } catch (Exception error) {
               // Every I/O error, protocol error or rethrown body error lands here, and the loop
               // then continues with its next pass.
               error.printStackTrace();
               GameCanvas.showMessage(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte)constants[2], (byte)constants[95], (byte)constants[2], (byte)constants[81], (byte)constants[2], (byte)constants[21], (byte)constants[2], (byte)constants[13], (byte)constants[2], (byte)constants[26], (byte)constants[2], (byte)constants[84], (byte)constants[2], (byte)constants[82], (byte)constants[2], (byte)constants[95]}), StringDecoder.bytesToString(new byte[]{(byte)constants[2], (byte)constants[76], (byte)constants[2], (byte)constants[104], (byte)constants[2], (byte)constants[29], (byte)constants[2], (byte)constants[40], (byte)constants[2], (byte)constants[27], (byte)constants[2], (byte)constants[34], (byte)constants[2], (byte)constants[40], (byte)constants[2], (byte)constants[63], (byte)constants[2], (byte)constants[27], (byte)constants[2], (byte)constants[107], (byte)constants[2], (byte)constants[49], (byte)constants[2], (byte)constants[107], (byte)constants[2], (byte)constants[78], (byte)constants[2], (byte)constants[100], (byte)constants[2], (byte)constants[63], (byte)constants[2], (byte)constants[102], (byte)constants[2], (byte)constants[106], (byte)constants[2], (byte)constants[82], (byte)constants[2], (byte)constants[92], (byte)constants[2], (byte)constants[37], (byte)constants[2], (byte)constants[106], (byte)constants[2], (byte)constants[100], (byte)constants[2], (byte)constants[100], (byte)constants[2], (byte)constants[89], (byte)constants[2], (byte)constants[25], (byte)constants[2], (byte)constants[24], (byte)constants[2], (byte)constants[88], (byte)constants[2], (byte)constants[103], (byte)constants[2], (byte)constants[30], (byte)constants[2], (byte)constants[118], (byte)constants[2], (byte)constants[76], (byte)constants[2], (byte)constants[97], (byte)constants[2], (byte)constants[91], (byte)constants[2], (byte)constants[117], (byte)constants[2], (byte)constants[63], (byte)constants[2], (byte)constants[115], (byte)constants[2], (byte)constants[92], (byte)constants[2], (byte)constants[29], (byte)constants[2], (byte)constants[107], (byte)constants[2], (byte)constants[115], (byte)constants[2], (byte)constants[24], (byte)constants[2], (byte)constants[4], (byte)constants[2], (byte)constants[101], (byte)constants[2], (byte)constants[68], (byte)constants[2], (byte)constants[105], (byte)constants[2], (byte)constants[103], (byte)constants[2], (byte)constants[100], (byte)constants[2], (byte)constants[116], (byte)constants[2], (byte)constants[43], (byte)constants[2], (byte)constants[107], (byte)constants[2], (byte)constants[104], (byte)constants[2], (byte)constants[94], (byte)constants[2], (byte)constants[76], (byte)constants[2], (byte)constants[94], (byte)constants[2], (byte)constants[73], (byte)constants[2], (byte)constants[73]})));
            }
         } catch (Exception ignored) {
            // Catches failures from the sleep, the menu call or the error display itself, so the
            // loop keeps running while active is true.
            ;
         }
      }

   }

   /**
    * The order matters because the constants table must exist before anything reads it. messages
    * starts as a new empty list each time this runs.
    */
   public static void initStatics() {
      initConstants();
      messages = new ClientList();
   }

   /**
    * Returns null instead of throwing when the connection fails, so a caller must check the result
    * before using it.
    */
   public static Socket openSocket(String remote, int port) {
      try {
         return new Socket(remote, port);
      } catch (Exception ignored) {
         return null;
      }
   }

   // Lookup table of small integers used as array indices and encoded byte values.
   private static void initConstants() {
      // Sized for indices 0 to 124; the highest index read elsewhere in this class is 118.
      constants = new int[125];
      // Read as the value 1, as true through the != 0 comparisons, and as the index of an item
      // entry's value field.
      constants[0] = 1;
      // Supplies the byte passed to RemoteLink in run().
      constants[1] = -(117 ^ 114 ^ (179 ^ 180) << (1 << 1));
      // 1 << 1 is 2 and 2 ^ -1 is -3. Because shift binds tighter than &, the result is 2 & -3,
      // which is 0. It serves as every loop's start index and, compared with != 0, as false.
      constants[2] = 1 << 1 & (1 << 1 ^ -1);
      constants[3] = 1 << (1 << (1 << 1));
      constants[4] = (46 ^ 41) << 3;
      // Evaluates to 2, the index of the weight field in an item entry.
      constants[5] = 1 << 1;
      // The index of the level field in an item entry.
      constants[6] = 3;
      constants[7] = (189 ^ 184) << (1 << 1) ^ (36 ^ 1);
      constants[8] = 1 << (1 << 1);
      constants[9] = 131 + 143 - 182 + 71 ^ (100 ^ 55) << 1;
      constants[10] = 72 ^ 3 ^ (214 ^ 193) << 1;
      constants[11] = 3 << 1;
      constants[12] = 86 ^ 81;
      constants[13] = ((56 ^ 41) << 1 ^ (8 ^ 25)) << 1;
      constants[14] = 1 << 3;
      constants[15] = 251 ^ 166 ^ (52 ^ 33) << (1 << 1);
      constants[16] = (64 ^ 71 ^ 1 << 1) << 1;
      constants[17] = 100 ^ 111;
      constants[18] = (4 ^ 39) << (1 << 1) ^ 76 + 161 - 48 + 2;
      constants[19] = 3 << (1 << 1);
      constants[20] = 26 + 19 - -14 + 70 ^ (7 ^ 36) << (1 << 1);
      constants[21] = (1 << (1 << (1 << 1)) ^ (179 ^ 174)) << (1 << 1);
      constants[22] = ((7 ^ 0) << (1 << (1 << 1)) ^ (238 ^ 153)) << 1;
      constants[23] = 34 ^ 45;
      constants[24] = (136 ^ 185) << 1;
      constants[25] = 3 << (1 << (1 << 1));
      constants[26] = 27 ^ 40 ^ (127 ^ 122) << (1 << (1 << 1));
      constants[27] = (83 ^ 104) << 1;
      constants[28] = (61 ^ 44) << (1 << 1);
      constants[29] = ((35 ^ 42) << 3 ^ (102 ^ 41)) << (1 << (1 << 1));
      constants[30] = 88 ^ 57 ^ 3 << 3;
      constants[31] = (99 ^ 106) << 3;
      constants[32] = ((181 ^ 168) << 1 ^ (81 ^ 120)) << (1 << 1);
      constants[33] = (168 ^ 131) << 1 ^ (111 ^ 40);
      constants[34] = ((165 ^ 168) << 3 ^ (71 ^ 22)) << 1;
      constants[35] = (19 + 2 - -53 + 77 ^ (109 ^ 34) << 1) << 1;
      constants[36] = 130 ^ 145;
      constants[37] = 15 ^ 32;
      constants[38] = (137 + 59 - 64 + 23 ^ (79 ^ 0) << 1) << (1 << 1);
      constants[39] = 88 ^ 77;
      constants[40] = (41 ^ 10) << 1;
      constants[41] = (168 ^ 163) << 1;
      constants[42] = 115 ^ 100;
      constants[43] = 75 ^ 124 ^ (184 ^ 137) << 1;
      constants[44] = 3 << 3;
      constants[45] = 29 ^ 4;
      constants[46] = 88 ^ 7 ^ 3 << 1;
      constants[47] = (69 ^ 72) << 1;
      constants[48] = 166 ^ 189;
      constants[49] = 205 ^ 160;
      constants[50] = (116 + 69 - 43 + 55 ^ (243 ^ 146) << 1) << (1 << 1);
      constants[51] = 64 ^ 93;
      constants[52] = 192 ^ 147;
      constants[53] = (177 ^ 190) << 1;
      constants[54] = 48 ^ 47;
      constants[55] = 226 ^ 133;
      constants[56] = 1 << (25 ^ 28);
      constants[57] = 76 + 21 - 77 + 125 ^ (65 ^ 74) << (1 << (1 << 1));
      constants[58] = (130 ^ 179 ^ 1 << (3 ^ 6)) << 1;
      constants[59] = 51 + 4 - 24 + 126 ^ (106 ^ 53) << 1;
      constants[60] = (218 ^ 193) << 1;
      constants[61] = ((74 ^ 25) << 1 ^ 74 + 9 - -63 + 29) << (1 << 1);
      constants[62] = 230 ^ 199 ^ 1 << (1 << 1);
      constants[63] = (70 ^ 113) << 1 ^ (65 ^ 88);
      constants[64] = (64 ^ 83) << 1;
      constants[65] = 188 ^ 155;
      constants[66] = (29 ^ 24) << 3;
      constants[67] = 157 ^ 180;
      constants[68] = 8 ^ 103;
      constants[69] = (71 ^ 82) << 1;
      constants[70] = 84 ^ 127;
      constants[71] = (67 ^ 72) << (1 << 1);
      constants[72] = 148 ^ 185;
      constants[73] = 171 + 21 - 92 + 75 ^ (108 ^ 37) << 1;
      constants[74] = (56 ^ 47) << 1;
      constants[75] = 56 ^ 105 ^ (143 ^ 138) << (1 << 1);
      constants[76] = (4 ^ 9) << 3;
      constants[77] = 22 ^ 91;
      constants[78] = (174 ^ 171) << (1 << (1 << 1));
      constants[79] = 85 ^ 28 ^ (10 ^ 5) << (1 << 1);
      constants[80] = ((15 ^ 72) << 1 ^ 30 + 64 - -13 + 60) << 1;
      constants[81] = ((97 ^ 62) << 1 ^ 32 + 74 - -57 + 4) << 1;
      constants[82] = 114 ^ 71;
      // The port number used for the polling socket in runLoop.
      constants[83] = ((33 ^ 42) << (47 ^ 42)) + ((231 ^ 188) << 1) - (262 + 289 - 471 + 229) + ((58 ^ 25) << 3) << (1 << (1 << 1));
      constants[84] = 86 ^ 43 ^ (172 ^ 171) << (1 << 1);
      constants[85] = (190 ^ 167) << (1 << 1);
      constants[86] = (22 ^ 59) << 1;
      constants[87] = 213 ^ 156;
      constants[88] = (29 ^ 58) << 1;
      constants[89] = 33 ^ 110;
      constants[90] = 79 ^ 36;
      constants[91] = 38 ^ 17;
      constants[92] = (33 + 92 - -24 + 28 ^ (104 ^ 61) << 1) << (1 << 1);
      constants[93] = (96 ^ 21) << 1 ^ 85 + 89 - 159 + 138;
      constants[94] = 51 ^ 98;
      constants[95] = 179 ^ 138;
      constants[96] = (122 ^ 81) << 1;
      constants[97] = (53 ^ 112 ^ (149 ^ 144) << (1 << (1 << 1))) << (1 << 1);
      constants[98] = ((45 ^ 58) << (1 << 1) ^ (36 ^ 77)) << 1;
      constants[99] = 36 ^ 35 ^ (29 ^ 12) << (1 << 1);
      constants[100] = (163 ^ 146) << (1 << 1) ^ 159 + 34 - 145 + 133;
      constants[101] = 211 ^ 146;
      constants[102] = ((69 ^ 66) << (1 << 1) ^ (83 ^ 64)) << 3;
      constants[103] = (137 ^ 130) << 3;
      constants[104] = ((119 ^ 114) << (1 << 1) ^ (156 ^ 149)) << (1 << 1);
      constants[105] = 31 + 49 - 2 + 49 << 1 ^ 20 + 0 - -89 + 42;
      constants[106] = (2 ^ 63) << 1;
      constants[107] = 80 ^ 23;
      constants[108] = (114 ^ 111) << 1;
      constants[109] = 83 ^ 104;
      constants[110] = (186 ^ 181) << (1 << 1);
      constants[111] = (107 ^ 74) << 1;
      constants[112] = ((67 ^ 74) << (1 << (1 << 1)) ^ 123 + 88 - 102 + 34) << 1;
      constants[113] = (9 ^ 32) << (1 << 1) ^ 4 + 30 - -23 + 98;
      constants[114] = 1 << (3 << 1);
      constants[115] = (64 ^ 101) << 1;
      constants[116] = 95 ^ 82 ^ (73 ^ 106) << 1;
      constants[117] = 117 ^ 76 ^ (122 ^ 77) << 1;
      constants[118] = (53 ^ 2) << 1;
      constants[119] = 37 ^ 126;
      constants[120] = (82 ^ 69) << (1 << 1);
      constants[121] = (139 ^ 156) << 1 ^ (181 ^ 198);
      constants[122] = (0 ^ 47) << 1;
      constants[123] = 86 ^ 9;
      // The last table entry. Every entry is computed once from literal expressions and takes no
      // input.
      constants[124] = 3 << ((74 ^ 103) << 1 ^ (34 ^ 125));
   }

   /**
    * Drops all shared state. initStatics must run again before run or runLoop, since both index
    * constants and runLoop appends to messages.
    */
   public static void clears() {
      // With active false, a running runLoop leaves its while loop after the current pass.
      active = false;
      authenticated = false;
      messages = null;
      // Resetting pending means the next runLoop call shows the menu again on its first pass.
      pending = false;
      constants = null;
   }
}
