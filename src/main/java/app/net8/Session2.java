/*
 * Keeps one client session in static fields. It has a cache of per-id image entries and a loop
 * that connects to a server, signs in, and copies the server's messages and item list into static
 * fields of other classes. fetchEntry fills an entry's image from the record store, then from
 * GameCanvas.loadImage, then by a server request, and spaces the later attempts by the entry's
 * lastUpdate stamp. storeImage writes image bytes into the same cache. The static initializer
 * builds the constants table and the caches before any method runs, clears() releases them, and
 * cinitclone() must run again before further use.
 */
package app.net8;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.lcdui.Image;

/**
 * Every member is static, so all callers share one session's state.
 */
public final class Session2 {
  /**
   * Set to constants[1] by cinitclone and to 0 by clears; no method shown here reads it.
   */
  public static int counter;
  // table of small integers used as array indices and as the bytes of the encoded strings below
  private static int[] constants;
  /**
   * Maps String.valueOf(id), for example id 42 to "42", to a ClientLoop holding the image and a
   * lastUpdate stamp in whole seconds; fetchEntry and storeImage both read and write it.
   */
  public static NetworkLoader entryCache;
  /**
   * Only created in cinitclone and released in clears within this class.
   */
  public static NetworkLoader sessionCache;
  /**
   * Keeps connectLoop repeating; it becomes false only after a pass that loads the item list
   * without error.
   */
  public static boolean running;
  /**
   * Set on every pass from the server's first reply line; while true, connectLoop skips writing
   * the handshake.
   */
  public static boolean authorized;
  /**
   * Receives each trimmed entry of the server's message list, in the order sent, appended after
   * any entries already present.
   */
  public static ServerLink6 messages;
  /**
   * Becomes true once the handshake line has been written; until then connectLoop shows the retry
   * screen before each attempt.
   */
  public static boolean handshakeSent;
  
  /**
   * Returns null instead of throwing when the connection cannot be made, so callers must check for
   * null; connectLoop uses NetUtil.openSocket rather than this method.
   */
  public static Socket openSocket(String host, int port) {
    Socket socket = null;

    try {
      socket = new Socket(host, port);
    } catch (Exception e) {
    }

    return socket;
  }

  // encoded strings are stored as big-endian UTF-16 byte pairs
  public static ClientLoop fetchEntry(short id) {
    // Returns the cached entry as soon as it has an image. Otherwise it first tries the record
    // store on every call, then, at most once per ten seconds, a path lookup and a server request.
    // It returns the entry even when its image is still null, so callers must check image.
    try {
      ClientLoop entry;
      // The first test needs a non-null entry, and under that test the second reduces to
      // entry.image being non-null, so this branch is taken only for an entry that already holds
      // an image.
      if (isNotNull(entry = (ClientLoop)entryCache.lookup(String.valueOf(id))) && (!isNotNull(entry) || !isNull(entry.image))) {
        System.currentTimeMillis();
      } else {
        if (isNull(entry)) {
          // The new entry is stored before any load is tried, so its lastUpdate stamp survives
          // across calls even when every load fails.
          entry = new ClientLoop();
          entryCache.store(String.valueOf(id), entry);
        }

        // The record-store key is a decoded prefix followed by the id's decimal digits, and
        // KeyNormalizer.toImage turns the stored record into an Image.
        entry.image = KeyNormalizer.toImage(SyncClient2.loadRecord(String.valueOf((new StringBuilder()).append(Decoder.decryptBlowfish(Decoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[20], (byte)constants[1], (byte)constants[15]}), Decoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[20], (byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[26], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[29], (byte)constants[1], (byte)constants[31], (byte)constants[1], (byte)constants[34], (byte)constants[1], (byte)constants[37], (byte)constants[1], (byte)constants[40]}))).append(id))));
        // retry at most every ten seconds while the image is missing
        if (isNull(entry.image) && isPositive(compareLong(System.currentTimeMillis() / 1000L - entry.lastUpdate, 10L))) {
          // The stamp is taken before the slower lookups, so a failing path load still holds back
          // the next attempt for the full window.
          entry.lastUpdate = (int)(System.currentTimeMillis() / 1000L);
          // Negative ids skip the path lookup, and id 0 is allowed; the server request below is
          // still tried for them.
          if (isNonNegative(id)) {
            // The resource path is a decoded prefix, then the id, then a decoded suffix.
            entry.image = GameCanvas.loadImage(String.valueOf((new StringBuilder()).append(Decoder.decryptBlowfish(Decoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[41], (byte)constants[1], (byte)constants[42], (byte)constants[1], (byte)constants[43], (byte)constants[1], (byte)constants[44], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[41], (byte)constants[1], (byte)constants[43], (byte)constants[1], (byte)constants[3]}), Decoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[31], (byte)constants[1], (byte)constants[45], (byte)constants[1], (byte)constants[46], (byte)constants[1], (byte)constants[45], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[44], (byte)constants[1], (byte)constants[45], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[20], (byte)constants[1], (byte)constants[48], (byte)constants[1], (byte)constants[49], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[51], (byte)constants[1], (byte)constants[48], (byte)constants[1], (byte)constants[56], (byte)constants[1], (byte)constants[59], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[56], (byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[68], (byte)constants[1], (byte)constants[71], (byte)constants[1], (byte)constants[74], (byte)constants[1], (byte)constants[40], (byte)constants[1], (byte)constants[40]}))).append(id).append(Decoder.decryptBlowfish(Decoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[44], (byte)constants[1], (byte)constants[46], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[44], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[43], (byte)constants[1], (byte)constants[79]}), Decoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[29], (byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[56], (byte)constants[1], (byte)constants[68], (byte)constants[1], (byte)constants[48], (byte)constants[1], (byte)constants[81], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[49], (byte)constants[1], (byte)constants[31], (byte)constants[1], (byte)constants[34], (byte)constants[1], (byte)constants[40]})))));
          }

          // Asks the server only while ConnectionState reports a connection, and restamps
          // lastUpdate afterwards so the ten-second wait counts from the request.
          if (isNull(entry.image) && isNonZero(ConnectionState.getInstance().isConnectedFlag() ? 1 : 0)) {
            ServerConnection4.getInstance().requestImage(id);
            entry.lastUpdate = (int)(System.currentTimeMillis() / 1000L);
          }

          System.currentTimeMillis();
        }
      }

      return entry;
    } catch (Exception e) {
      // Any exception gives null, including the NullPointerException raised when clears has set
      // the caches and constants to null.
      return null;
    }
  }

  /**
   * Records image bytes for an id, creating and caching an entry if none exists. Empty data stamps
   * the entry instead, so fetchEntry waits more than ten seconds before retrying the path and
   * server. Failures are swallowed.
   */
  public static void storeImage(short id, byte[] data) {
    try {
      ClientLoop entry;
      if (isNull(entry = (ClientLoop)entryCache.lookup(String.valueOf(id)))) {
        entry = new ClientLoop();
      }

      // The entry is stored whether or not it was just created; for an existing entry this writes
      // the same object back under the same key.
      entryCache.store(String.valueOf(id), entry);
      // A null array throws here and is swallowed, and the entry stays cached without an image.
      if (isPositive(data.length)) {
        // The offset is constants[1], which is 0, so the whole array is decoded; a byte array that
        // is not a valid image throws and leaves image unchanged.
        entry.image = Image.createImage(data, constants[1], data.length);
      } else {
        entry.lastUpdate = (int)(System.currentTimeMillis() / 1000L);
      }

      System.currentTimeMillis();
    } catch (Exception e) {
    }
  }

  /**
   * Repeats connection attempts with a fixed pause until one pass signs in and loads the item
   * list. Each pass opens a fresh socket and closes it before the next pass. A refused login, a
   * bad item list or a connection error each leave running true, so the loop tries again.
   */
  public static void connectLoop() {
    while(isNonZero(running ? 1 : 0)) {
      try {
        // The retry screen is shown before each pass until a handshake has been written at least
        // once.
        if (isZero(handshakeSent ? 1 : 0)) {
          GameCanvas.showRetry();
        }

        // The 3120 ms pause also comes before the first attempt.
        Thread.sleep(3120L);
        String host = Decoder.decryptBlowfish(Decoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[41], (byte)constants[1], (byte)constants[43], (byte)constants[1], (byte)constants[44], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[20], (byte)constants[1], (byte)constants[20], (byte)constants[1], (byte)constants[82]}), Decoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[83], (byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[34], (byte)constants[1], (byte)constants[81], (byte)constants[1], (byte)constants[51], (byte)constants[1], (byte)constants[84], (byte)constants[1], (byte)constants[56], (byte)constants[1], (byte)constants[82], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[41], (byte)constants[1], (byte)constants[85], (byte)constants[1], (byte)constants[86], (byte)constants[1], (byte)constants[87], (byte)constants[1], (byte)constants[85], (byte)constants[1], (byte)constants[49], (byte)constants[1], (byte)constants[73], (byte)constants[1], (byte)constants[42], (byte)constants[1], (byte)constants[51], (byte)constants[1], (byte)constants[87], (byte)constants[1], (byte)constants[43], (byte)constants[1], (byte)constants[85], (byte)constants[1], (byte)constants[81], (byte)constants[1], (byte)constants[40], (byte)constants[1], (byte)constants[40]}));
        // The port is read from the constants table at index 88.
        int port = constants[88];

        try {
          // If NetUtil.openSocket returns null, getOutputStream below throws a
          // NullPointerException, and that is handled by the connection error branch.
          Socket socket = NetUtil.openSocket(host, port);
          // Holds whatever the body throws so the finally block can attach a close error to it as
          // suppressed rather than replacing it.
          Throwable failure = null;

          try {
            // The last argument is true because constants[2] is 1, so the writer flushes on
            // println and the handshake is sent at once.
            PrintWriter writer = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), Decoder.decryptBlowfish(Decoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[20], (byte)constants[1], (byte)constants[48], (byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[20], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[20], (byte)constants[1], (byte)constants[43], (byte)constants[1], (byte)constants[12]}), Decoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[73], (byte)constants[1], (byte)constants[89], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[92], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[93], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[42], (byte)constants[1], (byte)constants[95], (byte)constants[1], (byte)constants[40]}))), constants[2] != 0);
            InputStream input = socket.getInputStream();
            // The reader uses the same charset name as the writer, decoded from the same byte
            // arrays.
            BufferedReader reader = new BufferedReader(new InputStreamReader(input, Decoder.decryptBlowfish(Decoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[20], (byte)constants[1], (byte)constants[48], (byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[20], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[20], (byte)constants[1], (byte)constants[43], (byte)constants[1], (byte)constants[12]}), Decoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[73], (byte)constants[1], (byte)constants[89], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[92], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[93], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[42], (byte)constants[1], (byte)constants[95], (byte)constants[1], (byte)constants[40]}))));
            // After a successful login whose item list then fails to parse, later passes skip the
            // handshake, because authorized stays true.
            if (isZero(authorized ? 1 : 0)) {
              writer.println(LoginInfo.handshakeMsg);
              handshakeSent = constants[2] != 0;
            }

            // A closed stream makes readLine return null and trim throw, which leads to the
            // connection error message.
            String reply = reader.readLine().trim();
            // The trimmed reply must exactly equal the decoded token; any other line counts as a
            // refusal.
            authorized = reply.equals(Decoder.decryptBlowfish(Decoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[82], (byte)constants[1], (byte)constants[44], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[82], (byte)constants[1], (byte)constants[44], (byte)constants[1], (byte)constants[49], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[20]}), Decoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[29], (byte)constants[1], (byte)constants[87], (byte)constants[1], (byte)constants[96], (byte)constants[1], (byte)constants[34], (byte)constants[1], (byte)constants[96], (byte)constants[1], (byte)constants[84], (byte)constants[1], (byte)constants[89], (byte)constants[1], (byte)constants[74], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[97], (byte)constants[1], (byte)constants[81], (byte)constants[1], (byte)constants[40]})));
            if (isNonZero(authorized ? 1 : 0)) {
              String title = reader.readLine();
              // A count line that is not a decimal number throws NumberFormatException and is
              // reported as a connection error.
              int lineCount = Integer.parseInt(reader.readLine());
              StringBuffer body = new StringBuffer();

              // The loop starts at constants[1], which is 0, so a count of 0 or below leaves the
              // body empty.
              for(int i = constants[1]; isLess(i, lineCount); ++i) {
                // Every body line is followed by the decoded separator, including the last one:
                // two lines "a" and "b" give "a", separator, "b", separator.
                body.append(reader.readLine()).append(Decoder.decryptBlowfish(Decoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[43], (byte)constants[1], (byte)constants[44], (byte)constants[1], (byte)constants[48], (byte)constants[1], (byte)constants[41], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[43], (byte)constants[1], (byte)constants[46]}), Decoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[98], (byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[99], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[100], (byte)constants[1], (byte)constants[93], (byte)constants[1], (byte)constants[51], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[49], (byte)constants[1], (byte)constants[31], (byte)constants[1], (byte)constants[40]})));
              }

              String footer = reader.readLine();
              // Title, body and footer are appended as three consecutive elements, so readers of
              // messages1 see them in that order.
              MenuScreen.messages1.addElement(title);
              MenuScreen.messages1.addElement(body.toString());
              MenuScreen.messages1.addElement(footer);
              // The server must send the item list line before the message list line; they are
              // read in that order but handled in reverse.
              String itemList = reader.readLine();
              String messageList = reader.readLine();
              // Uses the same decoded delimiter as the item list below, since both calls use
              // identical byte arrays.
              String[] parts = CommandProcessor.splitOn(messageList, Decoder.decryptBlowfish(Decoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[20], (byte)constants[1], (byte)constants[42], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[49], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[41]}), Decoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[20], (byte)constants[1], (byte)constants[29], (byte)constants[1], (byte)constants[92], (byte)constants[1], (byte)constants[51], (byte)constants[1], (byte)constants[71], (byte)constants[1], (byte)constants[20], (byte)constants[1], (byte)constants[56], (byte)constants[1], (byte)constants[68], (byte)constants[1], (byte)constants[42], (byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[81], (byte)constants[1], (byte)constants[40]})));

              for(int i = constants[1]; isLess(i, parts.length); ++i) {
                messages.addElement(parts[i].trim());
              }

              // The active menu is cleared before the item list is parsed, so this happens even
              // when parsing fails.
              GameCanvas.activeMenu = null;

              try {
                String[] items = CommandProcessor.splitOn(itemList, Decoder.decryptBlowfish(Decoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[20], (byte)constants[1], (byte)constants[42], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[49], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[41]}), Decoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[20], (byte)constants[1], (byte)constants[29], (byte)constants[1], (byte)constants[92], (byte)constants[1], (byte)constants[51], (byte)constants[1], (byte)constants[71], (byte)constants[1], (byte)constants[20], (byte)constants[1], (byte)constants[56], (byte)constants[1], (byte)constants[68], (byte)constants[1], (byte)constants[42], (byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[81], (byte)constants[1], (byte)constants[40]})));
                // Five parallel arrays are sized to the item count; one index i refers to the same
                // item in all of them.
                GameMidlet.itemNames = new String[items.length];
                GameMidlet.itemValues = new String[items.length];
                GameMidlet.itemIds = new short[items.length];
                GameMidlet.itemTypes = new byte[items.length];
                GameMidlet.itemIndexes = new int[items.length];

                for(int i = constants[1]; isLess(i, items.length); ++i) {
                  String itemText = items[i].trim();
                  // Each item is split by a second delimiter into at least four fields.
                  String[] fields = CommandProcessor.splitOn(itemText, Decoder.decryptBlowfish(Decoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[48], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[82]}), Decoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[41], (byte)constants[1], (byte)constants[101], (byte)constants[1], (byte)constants[87], (byte)constants[1], (byte)constants[82], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[20], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[103], (byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[40]})));
                  // The field indices constants[1], [2], [4] and [5] are 0, 1, 2 and 3. For
                  // example, fields "Sword", "x", "12", "3" give name Sword, value x, id 12 and
                  // type 3.
                  GameMidlet.itemNames[i] = fields[constants[1]];
                  GameMidlet.itemValues[i] = fields[constants[2]];
                  // A non-numeric or out-of-range id or type, or fewer than four fields, throws
                  // into itemError with the arrays only partly filled.
                  GameMidlet.itemIds[i] = Short.parseShort(fields[constants[4]]);
                  GameMidlet.itemTypes[i] = Byte.parseByte(fields[constants[5]]);
                  // Each item starts with its own position as its index.
                  GameMidlet.itemIndexes[i] = i;
                }

                // The items are saved before the stores are cleared and the display is rebuilt and
                // reloaded.
                GameMidlet.saveItems();
                SyncClient2.clearStores();
                GameCanvas.initDisplay();
                GameCanvas.mainView.reload();
                // constants[1] is 0, so running becomes false and the loop ends after this pass;
                // this is the loop's only exit that does not depend on outside code.
                running = constants[1] != 0;
              } catch (Exception itemError) {
                // After this message running stays true, so another connect follows the pause. The
                // messages appended above remain and may be appended again on the next pass.
                GameCanvas.showError(Decoder.decryptBlowfish(Decoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[20], (byte)constants[1], (byte)constants[49], (byte)constants[1], (byte)constants[48], (byte)constants[1], (byte)constants[49], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[82], (byte)constants[1], (byte)constants[41], (byte)constants[1], (byte)constants[20]}), Decoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[73], (byte)constants[1], (byte)constants[105], (byte)constants[1], (byte)constants[85], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[29], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[44], (byte)constants[1], (byte)constants[86], (byte)constants[1], (byte)constants[106], (byte)constants[1], (byte)constants[43], (byte)constants[1], (byte)constants[34], (byte)constants[1], (byte)constants[92], (byte)constants[1], (byte)constants[103], (byte)constants[1], (byte)constants[107], (byte)constants[1], (byte)constants[96], (byte)constants[1], (byte)constants[85], (byte)constants[1], (byte)constants[89], (byte)constants[1], (byte)constants[73], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[93], (byte)constants[1], (byte)constants[95], (byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[99], (byte)constants[1], (byte)constants[104], (byte)constants[1], (byte)constants[108], (byte)constants[1], (byte)constants[41], (byte)constants[1], (byte)constants[68], (byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[85], (byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[44], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[100], (byte)constants[1], (byte)constants[78], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[103], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[49], (byte)constants[1], (byte)constants[29], (byte)constants[1], (byte)constants[31], (byte)constants[1], (byte)constants[40]})));
              }
            } else {
              // On a refused login the server's next line is shown as the error text, and the loop
              // tries again.
              GameCanvas.showError(reader.readLine());
            }
          } catch (Throwable t) {
            // The rethrow keeps the original exception; Exceptions reach the connectError handler,
            // while an Error leaves connectLoop entirely.
            failure = t;
            throw t;
          } finally {
            // The socket is closed on every path out of the body, whether it succeeded or threw.
            if (isNotNull(socket)) {
              if (isNotNull(failure)) {
                try {
                  socket.close();
                } catch (Throwable closeError) {
                  // A failure while closing after another failure is attached to the first one, so
                  // the first stays the reported cause.
                  failure.addSuppressed(closeError);
                }
              } else {
                // A close failure after a successful pass goes to the connectError handler and
                // shows the connection message, even though the data was already loaded.
                socket.close();
              }
            }

          }
        } catch (Exception connectError) {
          // Prints the trace and shows a decoded connection message; the loop then continues with
          // the next pass.
          connectError.printStackTrace();
          GameCanvas.showError(Decoder.decryptBlowfish(Decoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[46], (byte)constants[1], (byte)constants[49], (byte)constants[1], (byte)constants[41], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[48], (byte)constants[1], (byte)constants[42], (byte)constants[1], (byte)constants[46]}), Decoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[105], (byte)constants[1], (byte)constants[107], (byte)constants[1], (byte)constants[115], (byte)constants[1], (byte)constants[85], (byte)constants[1], (byte)constants[92], (byte)constants[1], (byte)constants[115], (byte)constants[1], (byte)constants[97], (byte)constants[1], (byte)constants[85], (byte)constants[1], (byte)constants[108], (byte)constants[1], (byte)constants[93], (byte)constants[1], (byte)constants[108], (byte)constants[1], (byte)constants[51], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[97], (byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[106], (byte)constants[1], (byte)constants[42], (byte)constants[1], (byte)constants[29], (byte)constants[1], (byte)constants[78], (byte)constants[1], (byte)constants[106], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[44], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[104], (byte)constants[1], (byte)constants[99], (byte)constants[1], (byte)constants[26], (byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[71], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[45], (byte)constants[1], (byte)constants[97], (byte)constants[1], (byte)constants[116], (byte)constants[1], (byte)constants[29], (byte)constants[1], (byte)constants[107], (byte)constants[1], (byte)constants[108], (byte)constants[1], (byte)constants[116], (byte)constants[1], (byte)constants[44], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[103], (byte)constants[1], (byte)constants[100], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[104], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[117], (byte)constants[1], (byte)constants[31], (byte)constants[1], (byte)constants[108], (byte)constants[1], (byte)constants[105], (byte)constants[1], (byte)constants[74], (byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[74], (byte)constants[1], (byte)constants[40], (byte)constants[1], (byte)constants[40]})));
        }
      } catch (Exception e) {
        // try again on the next pass
      }
    }

  }

  /**
   * Resets every field to its Java default, leaving the class unusable until cinitclone runs
   * again.
   */
  public static void clears() {
    counter = 0;
    entryCache = null;
    sessionCache = null;
    running = false;
    authorized = false;
    messages = null;
    handshakeSent = false;
    // With the table null, any later method that indexes constants throws NullPointerException;
    // fetchEntry turns that into a null return.
    constants = null;
  }

  /**
   * Rebuilds the state that clears released; it runs from the static initializer and must be
   * called again after clears.
   */
  public static void cinitclone() {
    // This must come first, because the next line reads constants[1].
    initConstants();
    counter = constants[1];
    entryCache = new NetworkLoader();
    sessionCache = new NetworkLoader();
    messages = new ServerLink6();
  }

  /**
   * Fills all 124 entries from integer shifts, XORs and sums; this class reads only some of them,
   * as byte values, array indices, flags and the port.
   */
  private static void initConstants() {
    constants = new int[124];
    constants[0] = 1 << (1 << (1 << 1));
    // This evaluates to 0: the left side is 237 ^ 188 = 81, the right side is (151 ^ 198) ^ -1 =
    // ~81, and 81 & ~81 = 0.
    constants[1] = (55 + 102 - -35 + 45 ^ (0x8a ^ 0xa5) << (1 << 1)) & (46 + 76 - 62 + 91 ^ (0x1d ^ 0x7e) << 1 ^ -1);
    // The value 1 serves both as the true flag (constants[2] != 0) and as the second field index.
    constants[2] = 1;
    constants[3] = 3 << (1 << (1 << 1));
    // The value 2 is the id field's index in each item.
    constants[4] = 1 << 1;
    // The value 3 is the type field's index in each item.
    constants[5] = 3;
    constants[6] = ((0xa2 ^ 0xa9) << (1 << 1) ^ (0x10 ^ 0x3b)) << 3;
    constants[7] = 1 << (1 << 1);
    constants[8] = 0xb5 ^ 0xb0;
    constants[9] = (0xfe ^ 0xa5) << 1 ^ 97 + 16 - 53 + 69;
    constants[10] = 3 << 1;
    constants[11] = 0x54 ^ 0x53;
    constants[12] = ((0x5a ^ 0x77) << 1 ^ (0x4a ^ 0x23)) << 1;
    constants[13] = 1 << 3;
    constants[14] = 156 + 152 - 163 + 30 ^ (0x3b ^ 0x68) << 1;
    constants[15] = 0xe0 ^ 0x83;
    constants[16] = (0x86 ^ 0x9b ^ 3 << 3) << 1;
    constants[17] = (0x6e ^ 0x27) << 1 ^ 5 + 143 - 10 + 15;
    constants[18] = 3 << (1 << 1);
    constants[19] = (0x46 ^ 0x59) << (1 << 1) ^ (0x6e ^ 0x1f);
    constants[20] = (0x2c ^ 0x29) << (1 << (1 << 1)) ^ (0xa5 ^ 0xc6);
    constants[21] = (5 + 29 - 0 + 133 ^ (0x11 ^ 0x14) << (0x26 ^ 0x23)) << 1;
    constants[22] = 0xa5 ^ 0xaa;
    constants[23] = 3 << 3;
    constants[24] = ((0x33 ^ 0x3a) << (1 << 1) ^ (0xbb ^ 0xbe)) << 1;
    constants[25] = (0x2b ^ 0x24) << 3;
    constants[26] = (0x67 ^ 0x50) << 1;
    constants[27] = 0xa2 ^ 0xc7;
    constants[28] = ((0x68 ^ 0x25) << 1 ^ 91 + 130 - 188 + 104) << (1 << 1);
    constants[29] = (173 + 108 - 190 + 94 ^ (0x53 ^ 2) << 1) << (1 << 1);
    constants[30] = 0x56 ^ 0x19 ^ (0x88 ^ 0xa7) << 1;
    constants[31] = 0xd6 ^ 0x83;
    constants[32] = ((0xa4 ^ 0xa1) << 1 ^ 3) << 1;
    constants[33] = 0x1f ^ 0xc;
    constants[34] = 0xf0 ^ 0xbd;
    constants[35] = (0x38 ^ 0x3d) << (1 << 1);
    constants[36] = 0xd5 ^ 0xc0;
    constants[37] = 0xdd ^ 0x84;
    constants[38] = (0x4a ^ 0x41) << 1;
    constants[39] = 0x55 ^ 0x42;
    constants[40] = 0xb6 ^ 0xa1 ^ (7 ^ 0x12) << 1;
    constants[41] = (100 + 177 - 256 + 164 ^ (0x2e ^ 3) << (1 << 1)) << (1 << 1);
    constants[42] = 0xa3 ^ 0x96;
    constants[43] = 1 << (3 << 1) ^ (0xeb ^ 0x9a);
    constants[44] = (0x8b ^ 0xba) << 1;
    constants[45] = 0x3e ^ 0x69;
    constants[46] = 0x73 ^ 0x4a;
    constants[47] = 0xe7 ^ 0xa4 ^ (0x41 ^ 0x54) << 1;
    constants[48] = 0x2e ^ 0x4f;
    constants[49] = ((0x64 ^ 0x31) << 1 ^ 92 + 128 - 147 + 106) << 1;
    constants[50] = (0x32 ^ 0x15) << 1 ^ (0x67 ^ 0x30);
    constants[51] = (0xbd ^ 0xb8) << (1 << (1 << 1));
    constants[52] = (0x85 ^ 0x88) << 1;
    constants[53] = 0xea ^ 0x99 ^ (0x4a ^ 0x47) << 3;
    constants[54] = (0xa8 ^ 0xaf) << (1 << 1);
    constants[55] = 0x4c ^ 0x51;
    constants[56] = (0x57 ^ 0x58) << (1 << 1) ^ (0xee ^ 0x81);
    constants[57] = (0x4e ^ 0x25 ^ (0x76 ^ 0x6f) << (1 << 1)) << 1;
    constants[58] = 0x26 ^ 0x5f ^ (0xa ^ 0x39) << 1;
    constants[59] = ((0x25 ^ 0x20) << 3 & ~((0xba ^ 0xbf) << 3) ^ (0xbf ^ 0xae)) << (1 << 1);
    constants[60] = 1 << (0x51 ^ 0x54);
    constants[61] = 0xb ^ 0x70 ^ (0xf ^ 0x22) << 1;
    constants[62] = (0x15 ^ 4) << 1;
    constants[63] = (0x65 ^ 0x34) << 1 ^ 76 + 11 - -9 + 33;
    constants[64] = ((0x21 ^ 0x72) << 1 ^ 145 + 75 - 213 + 168) << (1 << 1);
    constants[65] = 0x8d ^ 0xa8;
    constants[66] = (0x3c ^ 0x2f) << 1;
    constants[67] = 6 ^ 0x29 ^ 1 << 3;
    constants[68] = ((0x68 ^ 0x7b) << (1 << 1) ^ (0xc3 ^ 0xba)) << 1;
    constants[69] = (2 ^ 7) << 3;
    constants[70] = 0xfb ^ 0xa0 ^ (0x38 ^ 1) << 1;
    constants[71] = (0xe3 ^ 0x8c ^ (0x94 ^ 0xa9) << 1) << (1 << 1);
    constants[72] = (0xb ^ 0x1e) << 1;
    constants[73] = 0xa2 ^ 0x89;
    constants[74] = 0x97 ^ 0xc6;
    constants[75] = (0x4d ^ 0x76 ^ 3 << (1 << (1 << 1))) << (1 << 1);
    constants[76] = 0x7c ^ 0x51;
    constants[77] = (0xbc ^ 0xab) << 1;
    constants[78] = 0x2f ^ 0;
    constants[79] = (0x55 ^ 8 ^ (0xd6 ^ 0xc7) << (1 << 1)) << (1 << 1);
    constants[80] = ((0x3e ^ 0x37) << (1 << 1) ^ (0x60 ^ 0x49)) << 3;
    constants[81] = 204 + 166 - 202 + 41 ^ (0x2c ^ 0x77) << 1;
    constants[82] = (0x76 ^ 0x6d) << 1;
    constants[83] = 0x1e ^ 0x5b;
    constants[84] = 0xff ^ 0x8a;
    constants[85] = ((0x9d ^ 0x8a) << (1 << 1) ^ (0x6c ^ 0xb)) << 1;
    constants[86] = (0xd ^ 0x24) << 1;
    constants[87] = (18 + 180 - 117 + 124 ^ (0x5b ^ 0x6a) << (1 << 1)) << 3;
    constants[88] = 214 + 87 - 137 + 93 + ((0xd ^ 6) << 1) - ((0x6e ^ 0x65) << 1) + ((0x81 ^ 0x9e) << 3) << (1 << (1 << 1));
    constants[89] = (0x45 ^ 0x68) << 1;
    constants[90] = (0x3c ^ 0xd) << 1 ^ (0x10 ^ 0x3b);
    constants[91] = (0x76 ^ 0x45 ^ (0x1e ^ 0x1b) << (1 << 1)) << 1;
    constants[92] = ((0x2e ^ 5) << 1 ^ (0x68 ^ 7)) << 1;
    constants[93] = 185 + 160 - 153 + 19 ^ (0x34 ^ 0x6b) << 1;
    constants[94] = 3 ^ 0x4c;
    constants[95] = (0x1c ^ 1) << (1 << 1) ^ (0x2e ^ 0x31);
    constants[96] = 68 + 56 - -98 + 19 ^ (0xd5 ^ 0x94) << 1;
    constants[97] = 158 + 120 - 199 + 134 ^ (0x48 ^ 0x19) << 1;
    constants[98] = (0x96 ^ 0xbd) << 1;
    constants[99] = 0xd ^ 0x74;
    constants[100] = 165 + 166 - 96 + 8 ^ (0xe6 ^ 0xc1) << (1 << 1);
    constants[101] = (0x23 ^ 0x4a) << 1 ^ 124 + 36 - 46 + 31;
    constants[102] = 0x14 ^ 0x65;
    constants[103] = 0x30 ^ 0x71;
    constants[104] = (0x85 ^ 0x8e) << 3;
    constants[105] = ((0x1d ^ 0x46) << 1 ^ 86 + 24 - 41 + 102) << (1 << 1);
    constants[106] = (0xbb ^ 0x9e ^ 3 << 3) << 1;
    constants[107] = ((0x88 ^ 0x81) << (1 << (1 << 1)) ^ 56 + 24 - -26 + 45) << (1 << (1 << 1));
    constants[108] = 0x39 ^ 0x7e;
    constants[109] = (0xce ^ 0x89 ^ (0xea ^ 0xc7) << 1) << 1;
    constants[110] = 37 + 44 - -74 + 32 ^ 1 << (0x92 ^ 0x95);
    constants[111] = (0x84 ^ 0x8b) << (1 << 1);
    constants[112] = ((0x71 ^ 0x54) << 1 ^ (0xe3 ^ 0xb6)) << 1;
    constants[113] = 8 + 0 - -51 + 68 ^ 1 << (3 << 1);
    constants[114] = 1 << (3 << 1);
    constants[115] = ((0x91 ^ 0xc6) << 1 ^ 32 + 102 - 42 + 49) << 1;
    constants[116] = ((0x5d ^ 0x4a) << 1 ^ (0x1f ^ 0x14)) << 1;
    constants[117] = 1 ^ (0xf ^ 0x2a) << 1;
    constants[118] = 21 + 192 - 12 + 36 ^ (0x75 ^ 0x2e) << 1;
    constants[119] = (0x98 ^ 0x8f) << (1 << 1);
    constants[120] = (0x79 ^ 0x68) << (1 << 1) ^ (0x20 ^ 0x39);
    constants[121] = ((0x66 ^ 0x3b) << 1 ^ 101 + 81 - 162 + 129) << 1;
    constants[122] = (9 ^ 0x16) << (1 << 1) ^ (0xad ^ 0x8e);
    constants[123] = 3 << (1 << (0x28 ^ 0x2f) ^ 54 + 40 - 89 + 128);
  }

  private static boolean isLess(int left, int right) {
    return left < right;
  }

  private static boolean isNotNull(Object value) {
    return value != null;
  }

  private static boolean isNull(Object value) {
    return value == null;
  }

  private static boolean isNonZero(int value) {
    return value != 0;
  }

  private static boolean isZero(int value) {
    return value == 0;
  }

  private static boolean isNonNegative(int value) {
    return value >= 0;
  }

  private static boolean isPositive(int value) {
    return value > 0;
  }

  /**
   * Returns -1, 0 or 1 by sign; with isPositive it forms a strict greater-than test, so 11 seconds
   * elapsed against 10 gives 1 and a retry, while exactly 10 gives 0 and no retry.
   */
  private static int compareLong(long left, long right) {
    return left < right ? -1 : (left == right ? 0 : 1);
  }

  static {
    // Runs when the class loads, before cinitclone, so the table and caches exist before any
    // static method here is called.
    Static.regClass(80);
    cinitclone();
  }
}
