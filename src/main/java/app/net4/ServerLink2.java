/*
 * Keeps a cache of per-id image entries and runs a loop that polls a server over a socket.
 * fetchEntry serves an entry from the cache when it already holds an image. Otherwise it tries the
 * record store, then a local load, then a network request, waiting at least ten seconds between
 * retries. storeImage writes bytes that arrive later into the same cache entry. runLoop connects
 * every pass, sends GameScreen3.outgoingLine until the first reply line matches an expected token,
 * then reads a message block, an area list and an item table into shared application state. All
 * strings and small numbers come from constantTable, so initConstants must run before any other
 * method.
 */
package app.net4;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.lcdui.Image;

/**
 * Holds only static state, so every caller shares one cache, one connection status and one
 * constant table. The static initializer fills them when the class loads, and clears empties them
 * again.
 */
public final class ServerLink2
{
  /**
   * Set from constantTable in initStatics and reset to 0 by clears; no method shown here reads it.
   */
  public static int index;
  /**
   * Maps the decimal string of a short id, for example "42", to its ServerConnector3 entry.
   * fetchEntry and storeImage both read and write it, so a later storeImage fills the entry that
   * an earlier fetchEntry created.
   */
  public static ChatRelay cache;
  /**
   * Built in initStatics and nulled in clears along with cache.
   */
  public static ChatRelay tempCache;
  /**
   * Condition of the runLoop while loop. runLoop reassigns it only after an item table parses
   * fully. Any other caller can stop the loop by setting it false, and the loop ends after its
   * current pass.
   */
  public static boolean running;
  /**
   * Result of the latest handshake comparison in runLoop. While false, each pass sends
   * GameScreen3.outgoingLine before reading the reply.
   */
  public static boolean authenticated;
  /**
   * Receives one trimmed entry for each element of the area line that runLoop parses. Entries are
   * appended on each successful pass, so repeated passes add to what is already there.
   */
  public static ServerConnection3 pending;
  /**
   * Becomes true once runLoop has sent GameScreen3.outgoingLine. While it is false, every loop
   * pass calls MainScreen.showExit before sleeping.
   */
  public static boolean requested;
  /**
   * Shared lookup table of 124 ints built by initConstants. Its entries serve as byte values for
   * encoded strings, as array indices and flags, and as the server port.
   */
  private static int[] constantTable;

  static {
    // Runs before initStatics, so it cannot rely on any field of this class being set.
    Static.regClass(80);

    // Must stay inside the static block: every method indexes constantTable, and a call before
    // this point would fail with a NullPointerException.
    initStatics();
  }


  /**
   * Returns the cache entry for id, creating and registering one if needed, and tries to give it
   * an image. When the entry already holds an image it is returned at once. Otherwise the record
   * store is tried on every call. The slower local load and server request are tried at most once
   * per ten seconds. Any exception, including one caused by a cache that clears has nulled, makes
   * the method return null instead of an entry.
   */
  public static ServerConnector3 fetchEntry(short id) {
    try {
      ServerConnector3 rch;
      // The cache hit counts only when the entry exists and its image is non-null. A missing
      // entry, or one whose image is still null, falls through to the loading branch.
      if (isNotNull(rch = (ServerConnector3)cache.lookup(String.valueOf(id))) && (!isNotNull(rch) || !isNull(rch.image)))
      {
        System.currentTimeMillis();
      }
      else
      {
        // A new entry is stored before any loading begins. Concurrent or later calls, and
        // storeImage, then find the same object and its timestamp.
        if (isNull(rch)) {
          rch = new ServerConnector3();
          cache.store(String.valueOf(id), rch);
        }
        // The record key is a decoded prefix followed by the decimal id. The stored bytes go to
        // KeyEncoder.decodeImage, and this attempt runs on every miss with no time limit.
        rch.image = KeyEncoder.decodeImage(RecordStoreHelper.loadRecord(new StringBuilder().append(StringDecoder.decryptBlowfish(
            StringDecoder.packBytePairs(new byte[]{
                (byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[1], (byte) constantTable[6],
                (byte) constantTable[1], (byte) constantTable[9], (byte) constantTable[1], (byte) constantTable[12],
                (byte) constantTable[1], (byte) constantTable[15], (byte) constantTable[1], (byte) constantTable[12],
                (byte) constantTable[1], (byte) constantTable[20], (byte) constantTable[1], (byte) constantTable[15]}),
            StringDecoder.packBytePairs(new byte[]{
                (byte) constantTable[1], (byte) constantTable[24], (byte) constantTable[1], (byte) constantTable[20],
                (byte) constantTable[1], (byte) constantTable[25], (byte) constantTable[1], (byte) constantTable[26],
                (byte) constantTable[1], (byte) constantTable[27], (byte) constantTable[1], (byte) constantTable[24],
                (byte) constantTable[1], (byte) constantTable[28], (byte) constantTable[1], (byte) constantTable[29],
                (byte) constantTable[1], (byte) constantTable[31], (byte) constantTable[1], (byte) constantTable[34],
                (byte) constantTable[1], (byte) constantTable[37], (byte) constantTable[1], (byte) constantTable[40]}))).append(id).toString()));
        // compareLong returns 1 only when more than ten whole seconds have passed since timestamp.
        // With timestamp 100 and a current time of 111 s, the difference is 11 and the retry runs.
        // At 110 s the difference is exactly 10, compareLong returns 0, and nothing more is tried
        // this call.
        if ((isNull(rch.image)) && (isPositive(compareLong(System.currentTimeMillis() / 1000L - rch.timestamp, 10L)))) {
          // The timestamp is written before the slower attempts, so a failure below still holds
          // off the next retry for ten seconds.
          rch.timestamp = (int)(System.currentTimeMillis() / 1000L);
          // Negative ids skip the local load and can only be filled by the server request below.
          if (isNonNegative(id)) {
            // The resource name is a decoded prefix, the decimal id and a decoded suffix, joined
            // in that order.
            rch.image = MainScreen.loadImage(new StringBuilder().append(StringDecoder.decryptBlowfish(
                StringDecoder.packBytePairs(new byte[]{
                    (byte) constantTable[1], (byte) constantTable[41], (byte) constantTable[1], (byte) constantTable[42],
                    (byte) constantTable[1], (byte) constantTable[43], (byte) constantTable[1], (byte) constantTable[44],
                    (byte) constantTable[1], (byte) constantTable[12], (byte) constantTable[1], (byte) constantTable[41],
                    (byte) constantTable[1], (byte) constantTable[43], (byte) constantTable[1], (byte) constantTable[3]}),
                StringDecoder.packBytePairs(new byte[]{
                    (byte) constantTable[1], (byte) constantTable[31], (byte) constantTable[1], (byte) constantTable[45],
                    (byte) constantTable[1], (byte) constantTable[46], (byte) constantTable[1], (byte) constantTable[45],
                    (byte) constantTable[1], (byte) constantTable[6], (byte) constantTable[1], (byte) constantTable[44],
                    (byte) constantTable[1], (byte) constantTable[45], (byte) constantTable[1], (byte) constantTable[47],
                    (byte) constantTable[1], (byte) constantTable[20], (byte) constantTable[1], (byte) constantTable[48],
                    (byte) constantTable[1], (byte) constantTable[49], (byte) constantTable[1], (byte) constantTable[6],
                    (byte) constantTable[1], (byte) constantTable[51], (byte) constantTable[1], (byte) constantTable[48],
                    (byte) constantTable[1], (byte) constantTable[56], (byte) constantTable[1], (byte) constantTable[59],
                    (byte) constantTable[1], (byte) constantTable[15], (byte) constantTable[1], (byte) constantTable[56],
                    (byte) constantTable[1], (byte) constantTable[24], (byte) constantTable[1], (byte) constantTable[68],
                    (byte) constantTable[1], (byte) constantTable[71], (byte) constantTable[1], (byte) constantTable[74],
                    (byte) constantTable[1], (byte) constantTable[40], (byte) constantTable[1], (byte) constantTable[40]})))
                .append(id)
                .append(StringDecoder.decryptBlowfish(
                    StringDecoder.packBytePairs(new byte[]{
                        (byte) constantTable[1], (byte) constantTable[44], (byte) constantTable[1], (byte) constantTable[46],
                        (byte) constantTable[1], (byte) constantTable[6], (byte) constantTable[1], (byte) constantTable[44],
                        (byte) constantTable[1], (byte) constantTable[6], (byte) constantTable[1], (byte) constantTable[3],
                        (byte) constantTable[1], (byte) constantTable[43], (byte) constantTable[1], (byte) constantTable[79]}),
                    StringDecoder.packBytePairs(new byte[]{
                        (byte) constantTable[1], (byte) constantTable[29], (byte) constantTable[1], (byte) constantTable[80],
                        (byte) constantTable[1], (byte) constantTable[56], (byte) constantTable[1], (byte) constantTable[68],
                        (byte) constantTable[1], (byte) constantTable[48], (byte) constantTable[1], (byte) constantTable[81],
                        (byte) constantTable[1], (byte) constantTable[27], (byte) constantTable[1], (byte) constantTable[15],
                        (byte) constantTable[1], (byte) constantTable[49], (byte) constantTable[1], (byte) constantTable[31],
                        (byte) constantTable[1], (byte) constantTable[34], (byte) constantTable[1], (byte) constantTable[40]}))).toString());
          }
          // The server is asked only when the image is still missing and ConnectionHelper reports
          // a live connection. The reply is expected to arrive through storeImage.
          if ((isNull(rch.image)) && (isTrue(ConnectionHelper.getInstance().isConnected() ? 1 : 0))) {
            PacketSender.getInstance().sendImageRequest(id);
            // Resets the ten-second window from the moment the request went out rather than from
            // the earlier attempt.
            rch.timestamp = (int)(System.currentTimeMillis() / 1000L);
          }
          System.currentTimeMillis();
        }
      }


      // Any exception above ends here, and the caller gets null instead of a partly filled entry.
      return rch; } catch (Exception ignored) {  }

    return null;
  }

  /**
   * Puts image bytes for id into its cache entry, creating and registering the entry when absent.
   * A non-empty array is decoded into the entry's image. An empty array only stamps the current
   * time, which makes fetchEntry wait at least ten more seconds before asking again. A null array
   * or undecodable bytes throw inside the try, and the failure is discarded.
   */
  public static void storeImage(short id, byte[] data)
  {
    try {
      ServerConnector3 rch;
      if (isNull(rch = (ServerConnector3)cache.lookup(String.valueOf(id)))) {
        rch = new ServerConnector3();
      }

      // Runs for found entries too, so the mapping for this id always points at rch after this
      // line.
      cache.store(String.valueOf(id), rch);
      if (isPositive(data.length)) {
        // Decodes from the constantTable[1] offset to the full array length, so the decode covers
        // the bytes from that offset to the end.
        rch.image = Image.createImage(data, constantTable[1], data.length);
      }
      else
      {
        // Counts as a failed attempt for fetchEntry's ten-second throttle, which compares against
        // this value.
        rch.timestamp = (int)(System.currentTimeMillis() / 1000L);
      }

      System.currentTimeMillis();
    } catch (Exception ignored) {}
  }

  /**
   * Repeats connect, exchange and parse passes while running is true. Each pass waits 3120 ms,
   * opens a socket, and builds a writer and reader on one decoded charset. It sends
   * GameScreen3.outgoingLine if not yet authenticated, then reads a token line to decide
   * authentication. When that matches, it reads a counted message block, a type line, an item line
   * and an area line. Network or read failures show an alert and the loop continues. Exceptions
   * outside the socket block, for example an interrupted sleep, are ignored.
   */
  public static void runLoop() {
    while (isTrue(running ? 1 : 0)) {
      try {
        // Checked on every pass, so showExit keeps being called until a pass has sent the outgoing
        // line.
        if (isFalse(requested ? 1 : 0))
          MainScreen.showExit();
        // Fixed pause before every connection attempt, so passes run at most about once every 3.1
        // seconds, plus the time the exchange takes.
        Thread.sleep(3120L);
        String host = StringDecoder.decryptBlowfish(
            StringDecoder.packBytePairs(new byte[]{
                (byte) constantTable[1], (byte) constantTable[41], (byte) constantTable[1], (byte) constantTable[43],
                (byte) constantTable[1], (byte) constantTable[44], (byte) constantTable[1], (byte) constantTable[3],
                (byte) constantTable[1], (byte) constantTable[6], (byte) constantTable[1], (byte) constantTable[20],
                (byte) constantTable[1], (byte) constantTable[20], (byte) constantTable[1], (byte) constantTable[82]}),
            StringDecoder.packBytePairs(new byte[]{
                (byte) constantTable[1], (byte) constantTable[83], (byte) constantTable[1], (byte) constantTable[80],
                (byte) constantTable[1], (byte) constantTable[34], (byte) constantTable[1], (byte) constantTable[81],
                (byte) constantTable[1], (byte) constantTable[51], (byte) constantTable[1], (byte) constantTable[84],
                (byte) constantTable[1], (byte) constantTable[56], (byte) constantTable[1], (byte) constantTable[82],
                (byte) constantTable[1], (byte) constantTable[6], (byte) constantTable[1], (byte) constantTable[41],
                (byte) constantTable[1], (byte) constantTable[85], (byte) constantTable[1], (byte) constantTable[86],
                (byte) constantTable[1], (byte) constantTable[87], (byte) constantTable[1], (byte) constantTable[85],
                (byte) constantTable[1], (byte) constantTable[49], (byte) constantTable[1], (byte) constantTable[73],
                (byte) constantTable[1], (byte) constantTable[42], (byte) constantTable[1], (byte) constantTable[51],
                (byte) constantTable[1], (byte) constantTable[87], (byte) constantTable[1], (byte) constantTable[43],
                (byte) constantTable[1], (byte) constantTable[85], (byte) constantTable[1], (byte) constantTable[81],
                (byte) constantTable[1], (byte) constantTable[40], (byte) constantTable[1], (byte) constantTable[40]}));
        // The port is taken from the table, so changing the server endpoint means changing both
        // the decoded host and this table entry.
        int port = constantTable[88];
        try
        {
          Socket socket = SocketOpener.openSocket(host, port);
          // Records the first error from the exchange, so the finally block can attach a failure
          // from close to it instead of replacing it.
          Throwable primaryError = null;


          try
          {
            OutputStream outputStream = socket.getOutputStream();

            // constantTable[2] is 1, so the autoflush argument is true, and each println reaches
            // the socket without an explicit flush.
            PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(
                StringDecoder.packBytePairs(new byte[]{
                    (byte) constantTable[1], (byte) constantTable[20], (byte) constantTable[1], (byte) constantTable[48],
                    (byte) constantTable[1], (byte) constantTable[79], (byte) constantTable[1], (byte) constantTable[20],
                    (byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[1], (byte) constantTable[20],
                    (byte) constantTable[1], (byte) constantTable[43], (byte) constantTable[1], (byte) constantTable[12]}),
                StringDecoder.packBytePairs(new byte[]{
                    (byte) constantTable[1], (byte) constantTable[73], (byte) constantTable[1], (byte) constantTable[89],
                    (byte) constantTable[1], (byte) constantTable[90], (byte) constantTable[1], (byte) constantTable[79],
                    (byte) constantTable[1], (byte) constantTable[91], (byte) constantTable[1], (byte) constantTable[92],
                    (byte) constantTable[1], (byte) constantTable[6], (byte) constantTable[1], (byte) constantTable[93],
                    (byte) constantTable[1], (byte) constantTable[94], (byte) constantTable[1], (byte) constantTable[42],
                    (byte) constantTable[1], (byte) constantTable[95], (byte) constantTable[1], (byte) constantTable[40]}))),
                constantTable[2] != 0);
            InputStream inputStream = socket.getInputStream();

            // Uses the same decoded charset as the writer, so text sent and received is encoded
            // alike.
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(
                StringDecoder.packBytePairs(new byte[]{
                    (byte) constantTable[1], (byte) constantTable[20], (byte) constantTable[1], (byte) constantTable[48],
                    (byte) constantTable[1], (byte) constantTable[79], (byte) constantTable[1], (byte) constantTable[20],
                    (byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[1], (byte) constantTable[20],
                    (byte) constantTable[1], (byte) constantTable[43], (byte) constantTable[1], (byte) constantTable[12]}),
                StringDecoder.packBytePairs(new byte[]{
                    (byte) constantTable[1], (byte) constantTable[73], (byte) constantTable[1], (byte) constantTable[89],
                    (byte) constantTable[1], (byte) constantTable[90], (byte) constantTable[1], (byte) constantTable[79],
                    (byte) constantTable[1], (byte) constantTable[91], (byte) constantTable[1], (byte) constantTable[92],
                    (byte) constantTable[1], (byte) constantTable[6], (byte) constantTable[1], (byte) constantTable[93],
                    (byte) constantTable[1], (byte) constantTable[94], (byte) constantTable[1], (byte) constantTable[42],
                    (byte) constantTable[1], (byte) constantTable[95], (byte) constantTable[1], (byte) constantTable[40]}))));

            // Once a pass has authenticated, later passes skip the send and only read a reply.
            if (isFalse(authenticated ? 1 : 0)) {
              printWriter.println(GameScreen3.outgoingLine);
              // constantTable[2] is 1, so requested becomes true and the showExit calls at the top
              // of the loop stop.
              requested = constantTable[2] != 0;
            }

            // A null first line makes trim throw. The outer catch then shows the connection alert,
            // and authenticated keeps its previous value.
            authenticated = bufferedReader.readLine().trim().equals(StringDecoder.decryptBlowfish(
                StringDecoder.packBytePairs(new byte[]{
                    (byte) constantTable[1], (byte) constantTable[82], (byte) constantTable[1], (byte) constantTable[44],
                    (byte) constantTable[1], (byte) constantTable[6], (byte) constantTable[1], (byte) constantTable[82],
                    (byte) constantTable[1], (byte) constantTable[44], (byte) constantTable[1], (byte) constantTable[49],
                    (byte) constantTable[1], (byte) constantTable[9], (byte) constantTable[1], (byte) constantTable[20]}),
                StringDecoder.packBytePairs(new byte[]{
                    (byte) constantTable[1], (byte) constantTable[29], (byte) constantTable[1], (byte) constantTable[87],
                    (byte) constantTable[1], (byte) constantTable[96], (byte) constantTable[1], (byte) constantTable[34],
                    (byte) constantTable[1], (byte) constantTable[96], (byte) constantTable[1], (byte) constantTable[84],
                    (byte) constantTable[1], (byte) constantTable[89], (byte) constantTable[1], (byte) constantTable[74],
                    (byte) constantTable[1], (byte) constantTable[94], (byte) constantTable[1], (byte) constantTable[97],
                    (byte) constantTable[1], (byte) constantTable[81], (byte) constantTable[1], (byte) constantTable[40]})));
            // Reply layout after a match: a message line, a line count n, n body lines, a type
            // line, an item line and an area line.
            if (isTrue(authenticated ? 1 : 0)) {
              String message = bufferedReader.readLine();
              // A non-numeric count throws NumberFormatException, which the outer catch turns into
              // the connection alert. A count of zero or less skips the body loop and yields an
              // empty body.
              int lines = Integer.parseInt(bufferedReader.readLine());

              StringBuffer stringBuffer = new StringBuffer();
              int i = constantTable[1];
              // Every body line gets a decoded separator appended, so the built body ends with one
              // separator. For n = 2, lines "a" and "b" give "a", separator, "b", separator.
              for (; isLessThan(i, lines); i++) {
                String line = bufferedReader.readLine();
                if (isNull(line)) {
                  // The stream ended before the promised number of body lines; the outer handler
                  // reports it like any other read error.
                  throw new EOFException();
                }
                stringBuffer.append(line).append(StringDecoder.decryptBlowfish(
                    StringDecoder.packBytePairs(new byte[]{
                        (byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[1], (byte) constantTable[43],
                        (byte) constantTable[1], (byte) constantTable[44], (byte) constantTable[1], (byte) constantTable[48],
                        (byte) constantTable[1], (byte) constantTable[41], (byte) constantTable[1], (byte) constantTable[9],
                        (byte) constantTable[1], (byte) constantTable[43], (byte) constantTable[1], (byte) constantTable[46]}),
                    StringDecoder.packBytePairs(new byte[]{
                        (byte) constantTable[1], (byte) constantTable[80], (byte) constantTable[1], (byte) constantTable[98],
                        (byte) constantTable[1], (byte) constantTable[79], (byte) constantTable[1], (byte) constantTable[99],
                        (byte) constantTable[1], (byte) constantTable[9], (byte) constantTable[1], (byte) constantTable[100],
                        (byte) constantTable[1], (byte) constantTable[93], (byte) constantTable[1], (byte) constantTable[51],
                        (byte) constantTable[1], (byte) constantTable[91], (byte) constantTable[1], (byte) constantTable[49],
                        (byte) constantTable[1], (byte) constantTable[31], (byte) constantTable[1], (byte) constantTable[40]})));
              }

              String messageType = bufferedReader.readLine();
              // The three elements are appended in a fixed order: message, body, type. Readers of
              // MessageBoard.results rely on these triples staying aligned.
              MessageBoard.results.addElement(message);
              MessageBoard.results.addElement(stringBuffer.toString());
              MessageBoard.results.addElement(messageType);
              // The item line is read before the area line, but the area line is processed first.
              String itemsLine = bufferedReader.readLine();
              String areasLine = bufferedReader.readLine();
              String[] parts = StringUtil.splitString(areasLine, StringDecoder.decryptBlowfish(
                  StringDecoder.packBytePairs(new byte[]{
                      (byte) constantTable[1], (byte) constantTable[79], (byte) constantTable[1], (byte) constantTable[3],
                      (byte) constantTable[1], (byte) constantTable[20], (byte) constantTable[1], (byte) constantTable[42],
                      (byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[1], (byte) constantTable[49],
                      (byte) constantTable[1], (byte) constantTable[15], (byte) constantTable[1], (byte) constantTable[41]}),
                  StringDecoder.packBytePairs(new byte[]{
                      (byte) constantTable[1], (byte) constantTable[20], (byte) constantTable[1], (byte) constantTable[29],
                      (byte) constantTable[1], (byte) constantTable[92], (byte) constantTable[1], (byte) constantTable[51],
                      (byte) constantTable[1], (byte) constantTable[71], (byte) constantTable[1], (byte) constantTable[20],
                      (byte) constantTable[1], (byte) constantTable[56], (byte) constantTable[1], (byte) constantTable[68],
                      (byte) constantTable[1], (byte) constantTable[42], (byte) constantTable[1], (byte) constantTable[80],
                      (byte) constantTable[1], (byte) constantTable[81], (byte) constantTable[1], (byte) constantTable[40]})));

              for (i = constantTable[1];
                isLessThan(i, parts.length); i++) {
                // Each area entry is trimmed before it is appended. Entries are added before the
                // item table is parsed, so they stay in pending even if item parsing fails.
                pending.addElement(parts[i].trim());
              }

              // The dialog reference is cleared before item parsing, whether or not the parse then
              // succeeds.
              MainScreen.activeDialog = null;
              try {
                parts = StringUtil.splitString(itemsLine, StringDecoder.decryptBlowfish(
                    StringDecoder.packBytePairs(new byte[]{
                        (byte) constantTable[1], (byte) constantTable[79], (byte) constantTable[1], (byte) constantTable[3],
                        (byte) constantTable[1], (byte) constantTable[20], (byte) constantTable[1], (byte) constantTable[42],
                        (byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[1], (byte) constantTable[49],
                        (byte) constantTable[1], (byte) constantTable[15], (byte) constantTable[1], (byte) constantTable[41]}),
                    StringDecoder.packBytePairs(new byte[]{
                        (byte) constantTable[1], (byte) constantTable[20], (byte) constantTable[1], (byte) constantTable[29],
                        (byte) constantTable[1], (byte) constantTable[92], (byte) constantTable[1], (byte) constantTable[51],
                        (byte) constantTable[1], (byte) constantTable[71], (byte) constantTable[1], (byte) constantTable[20],
                        (byte) constantTable[1], (byte) constantTable[56], (byte) constantTable[1], (byte) constantTable[68],
                        (byte) constantTable[1], (byte) constantTable[42], (byte) constantTable[1], (byte) constantTable[80],
                        (byte) constantTable[1], (byte) constantTable[81], (byte) constantTable[1], (byte) constantTable[40]})));
                // All five item arrays are replaced with arrays as long as the split item line
                // before any field is parsed. A failure partway leaves the later slots at their
                // default values.
                AppMidlet.itemNames = new String[parts.length];
                AppMidlet.itemValues = new String[parts.length];
                AppMidlet.itemCodes = new short[parts.length];
                AppMidlet.itemTypes = new byte[parts.length];
                AppMidlet.itemIds = new int[parts.length];
                for (i = constantTable[1];
                  isLessThan(i, parts.length); i++) {
                  String itemLine = parts[i].trim();
                  // Each trimmed item entry is split again on a second decoded separator into at
                  // least four fields. Fewer fields throw ArrayIndexOutOfBoundsException, which
                  // the catch below handles.
                  String[] fields = StringUtil.splitString(itemLine, StringDecoder.decryptBlowfish(
                      StringDecoder.packBytePairs(new byte[]{
                          (byte) constantTable[1], (byte) constantTable[27], (byte) constantTable[1], (byte) constantTable[9],
                          (byte) constantTable[1], (byte) constantTable[48], (byte) constantTable[1], (byte) constantTable[15],
                          (byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[1], (byte) constantTable[9],
                          (byte) constantTable[1], (byte) constantTable[6], (byte) constantTable[1], (byte) constantTable[82]}),
                      StringDecoder.packBytePairs(new byte[]{
                          (byte) constantTable[1], (byte) constantTable[41], (byte) constantTable[1], (byte) constantTable[101],
                          (byte) constantTable[1], (byte) constantTable[87], (byte) constantTable[1], (byte) constantTable[82],
                          (byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[1], (byte) constantTable[20],
                          (byte) constantTable[1], (byte) constantTable[102], (byte) constantTable[1], (byte) constantTable[103],
                          (byte) constantTable[1], (byte) constantTable[25], (byte) constantTable[1], (byte) constantTable[94],
                          (byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[1], (byte) constantTable[40]})));
                  // Fields are read at the indices held in constantTable[1], [2], [4] and [5]. The
                  // third and fourth must parse as a short and a byte, or the whole table is
                  // rejected.
                  AppMidlet.itemNames[i] = fields[constantTable[1]];
                  AppMidlet.itemValues[i] = fields[constantTable[2]];
                  AppMidlet.itemCodes[i] = Short.parseShort(fields[constantTable[4]]);
                  AppMidlet.itemTypes[i] = Byte.parseByte(fields[constantTable[5]]);
                  // The id is the entry's position in the item line, not a value sent by the
                  // server.
                  AppMidlet.itemIds[i] = i;
                }
                // Runs only after every item parsed. The new items are saved, the record store is
                // wiped and the views are rebuilt, in that order.
                AppMidlet.saveItems();
                RecordStoreHelper.wipeRecords();
                MainScreen.initViews();
                MainScreen.mapView.refresh();
                // running is taken from the table here, and that value decides whether the loop
                // makes another pass after a successful item load.
                running = constantTable[1] != 0;
              } catch (Exception parseError) {
                // Parse failures show an alert and leave running as it was, so the loop tries
                // again. Because authenticated is already true, the outgoing line is not sent
                // again.
                MainScreen.showAlert(StringDecoder.decryptBlowfish(
                    StringDecoder.packBytePairs(new byte[]{
                        (byte) constantTable[1], (byte) constantTable[20], (byte) constantTable[1], (byte) constantTable[49],
                        (byte) constantTable[1], (byte) constantTable[48], (byte) constantTable[1], (byte) constantTable[49],
                        (byte) constantTable[1], (byte) constantTable[12], (byte) constantTable[1], (byte) constantTable[82],
                        (byte) constantTable[1], (byte) constantTable[41], (byte) constantTable[1], (byte) constantTable[20]}),
                    StringDecoder.packBytePairs(new byte[]{
                        (byte) constantTable[1], (byte) constantTable[73], (byte) constantTable[1], (byte) constantTable[105],
                        (byte) constantTable[1], (byte) constantTable[85], (byte) constantTable[1], (byte) constantTable[47],
                        (byte) constantTable[1], (byte) constantTable[29], (byte) constantTable[1], (byte) constantTable[90],
                        (byte) constantTable[1], (byte) constantTable[44], (byte) constantTable[1], (byte) constantTable[86],
                        (byte) constantTable[1], (byte) constantTable[106], (byte) constantTable[1], (byte) constantTable[43],
                        (byte) constantTable[1], (byte) constantTable[34], (byte) constantTable[1], (byte) constantTable[92],
                        (byte) constantTable[1], (byte) constantTable[103], (byte) constantTable[1], (byte) constantTable[107],
                        (byte) constantTable[1], (byte) constantTable[96], (byte) constantTable[1], (byte) constantTable[85],
                        (byte) constantTable[1], (byte) constantTable[89], (byte) constantTable[1], (byte) constantTable[73],
                        (byte) constantTable[1], (byte) constantTable[9], (byte) constantTable[1], (byte) constantTable[27],
                        (byte) constantTable[1], (byte) constantTable[93], (byte) constantTable[1], (byte) constantTable[95],
                        (byte) constantTable[1], (byte) constantTable[80], (byte) constantTable[1], (byte) constantTable[99],
                        (byte) constantTable[1], (byte) constantTable[104], (byte) constantTable[1], (byte) constantTable[108],
                        (byte) constantTable[1], (byte) constantTable[41], (byte) constantTable[1], (byte) constantTable[68],
                        (byte) constantTable[1], (byte) constantTable[80], (byte) constantTable[1], (byte) constantTable[85],
                        (byte) constantTable[1], (byte) constantTable[24], (byte) constantTable[1], (byte) constantTable[102],
                        (byte) constantTable[1], (byte) constantTable[25], (byte) constantTable[1], (byte) constantTable[44],
                        (byte) constantTable[1], (byte) constantTable[102], (byte) constantTable[1], (byte) constantTable[100],
                        (byte) constantTable[1], (byte) constantTable[78], (byte) constantTable[1], (byte) constantTable[90],
                        (byte) constantTable[1], (byte) constantTable[103], (byte) constantTable[1], (byte) constantTable[6],
                        (byte) constantTable[1], (byte) constantTable[49], (byte) constantTable[1], (byte) constantTable[29],
                        (byte) constantTable[1], (byte) constantTable[31], (byte) constantTable[1], (byte) constantTable[40]})));
              }

            }
            else
            {
              // A non-matching first line means the next line is shown to the user as an alert.
              // authenticated is false, so the next pass sends the outgoing line again.
              MainScreen.showAlert(bufferedReader.readLine());
            }
          }
          catch (Throwable error)
          {
            // Recording the error before rethrowing lets the finally block tell an error path from
            // a normal one.
            primaryError = error; throw error;
          }
          finally
          {
            // On an error, a failure from close is added as suppressed to the original error. On a
            // normal path, a failure from close propagates to the outer catch.
            if (isNotNull(socket)) if (isNotNull(primaryError)) try { socket.close(); } catch (Throwable closeError) { primaryError.addSuppressed(closeError); } else socket.close();
          }
        } catch (Exception e) { e.printStackTrace();
          // Every exception from opening, reading or parsing the reply except item-table errors
          // ends here. The pass finishes with this alert, and the loop continues while running is
          // true.
          MainScreen.showAlert(StringDecoder.decryptBlowfish(
              StringDecoder.packBytePairs(new byte[]{
                  (byte) constantTable[1], (byte) constantTable[46], (byte) constantTable[1], (byte) constantTable[49],
                  (byte) constantTable[1], (byte) constantTable[41], (byte) constantTable[1], (byte) constantTable[12],
                  (byte) constantTable[1], (byte) constantTable[15], (byte) constantTable[1], (byte) constantTable[48],
                  (byte) constantTable[1], (byte) constantTable[42], (byte) constantTable[1], (byte) constantTable[46]}),
              StringDecoder.packBytePairs(new byte[]{
                  (byte) constantTable[1], (byte) constantTable[80], (byte) constantTable[1], (byte) constantTable[105],
                  (byte) constantTable[1], (byte) constantTable[107], (byte) constantTable[1], (byte) constantTable[115],
                  (byte) constantTable[1], (byte) constantTable[85], (byte) constantTable[1], (byte) constantTable[92],
                  (byte) constantTable[1], (byte) constantTable[115], (byte) constantTable[1], (byte) constantTable[97],
                  (byte) constantTable[1], (byte) constantTable[85], (byte) constantTable[1], (byte) constantTable[108],
                  (byte) constantTable[1], (byte) constantTable[93], (byte) constantTable[1], (byte) constantTable[108],
                  (byte) constantTable[1], (byte) constantTable[51], (byte) constantTable[1], (byte) constantTable[102],
                  (byte) constantTable[1], (byte) constantTable[97], (byte) constantTable[1], (byte) constantTable[25],
                  (byte) constantTable[1], (byte) constantTable[106], (byte) constantTable[1], (byte) constantTable[42],
                  (byte) constantTable[1], (byte) constantTable[29], (byte) constantTable[1], (byte) constantTable[78],
                  (byte) constantTable[1], (byte) constantTable[106], (byte) constantTable[1], (byte) constantTable[102],
                  (byte) constantTable[1], (byte) constantTable[102], (byte) constantTable[1], (byte) constantTable[94],
                  (byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[1], (byte) constantTable[44],
                  (byte) constantTable[1], (byte) constantTable[91], (byte) constantTable[1], (byte) constantTable[104],
                  (byte) constantTable[1], (byte) constantTable[99], (byte) constantTable[1], (byte) constantTable[26],
                  (byte) constantTable[1], (byte) constantTable[80], (byte) constantTable[1], (byte) constantTable[71],
                  (byte) constantTable[1], (byte) constantTable[9], (byte) constantTable[1], (byte) constantTable[45],
                  (byte) constantTable[1], (byte) constantTable[97], (byte) constantTable[1], (byte) constantTable[116],
                  (byte) constantTable[1], (byte) constantTable[29], (byte) constantTable[1], (byte) constantTable[107],
                  (byte) constantTable[1], (byte) constantTable[108], (byte) constantTable[1], (byte) constantTable[116],
                  (byte) constantTable[1], (byte) constantTable[44], (byte) constantTable[1], (byte) constantTable[6],
                  (byte) constantTable[1], (byte) constantTable[103], (byte) constantTable[1], (byte) constantTable[100],
                  (byte) constantTable[1], (byte) constantTable[47], (byte) constantTable[1], (byte) constantTable[104],
                  (byte) constantTable[1], (byte) constantTable[102], (byte) constantTable[1], (byte) constantTable[117],
                  (byte) constantTable[1], (byte) constantTable[31], (byte) constantTable[1], (byte) constantTable[108],
                  (byte) constantTable[1], (byte) constantTable[105], (byte) constantTable[1], (byte) constantTable[74],
                  (byte) constantTable[1], (byte) constantTable[80], (byte) constantTable[1], (byte) constantTable[74],
                  (byte) constantTable[1], (byte) constantTable[40], (byte) constantTable[1], (byte) constantTable[40]}))); }
      }
      catch (Exception ignored)
      {
      }
    }
  }

  /**
   * The order matters: constantTable must exist before index reads from it. cache, tempCache and
   * pending are created fresh, replacing any earlier objects. Calling this after clears restores a
   * usable state.
   */
  public static void initStatics() {
    initConstants();
    index = constantTable[1];
    cache = new ChatRelay();
    tempCache = new ChatRelay();
    pending = new ServerConnection3();
  }

  /**
   * Opens a plain TCP socket to host and port, returning null instead of throwing on any failure
   * such as an unknown host or a refused connection.
   */
  public static Socket openSocket(String host, int port)
  {
    try
    {
      return new Socket(host, port);
    }
    catch (Exception e) {
    }
    return null;
  }

  /**
   * Fills all 124 entries from fixed integer expressions. The values never depend on runtime
   * input, so every call builds an identical table. Only some entries are read in this class.
   */
  private static void initConstants()
  {
    constantTable = new int[124];
    constantTable[0] = (1 << (1 << 1 << 1));
    constantTable[1] = (55 + 102 - -35 + 45 ^ (0x8a ^ 0xa5) << (1 << 1)) & (46 + 76 - 62 + 91 ^ (0x1d ^ 0x7e) << 1 ^ -1);
    constantTable[2] = 1;
    constantTable[3] = (3 << (1 << 1 << 1));
    constantTable[4] = (1 << 1);
    constantTable[5] = 3;
    constantTable[6] = ((0xa2 ^ 0xa9) << (1 << 1) ^ (0x10 ^ 0x3b)) << 3;
    constantTable[7] = (1 << (1 << 1));
    constantTable[8] = (181 ^ 0xB0);
    constantTable[9] = (0xfe ^ 0xa5) << 1 ^ 97 + 16 - 53 + 69;
    constantTable[10] = (3 << 1);
    constantTable[11] = (84 ^ 0x53);
    constantTable[12] = ((0x5a ^ 0x77) << 1 ^ (0x4a ^ 0x23)) << 1;
    constantTable[13] = (1 << 3);
    constantTable[14] = 156 + 152 - 163 + 30 ^ (0x3b ^ 0x68) << 1;
    constantTable[15] = (224 ^ 0x83);
    constantTable[16] = ((134 ^ 0x9B ^ 3 << 3) << 1);
    constantTable[17] = ((110 ^ 0x27) << 1 ^ 5 + 143 - 10 + 15);
    constantTable[18] = (3 << (1 << 1));
    constantTable[19] = (0x46 ^ 0x59) << (1 << 1) ^ (0x6e ^ 0x1f);
    constantTable[20] = (0x2c ^ 0x29) << (1 << (1 << 1)) ^ (0xa5 ^ 0xc6);
    constantTable[21] = (5 + 29 - 0 + 133 ^ (0x11 ^ 0x14) << (0x26 ^ 0x23)) << 1;
    constantTable[22] = 0xa5 ^ 0xaa;
    constantTable[23] = (3 << 3);

    constantTable[24] = ((0x33 ^ 0x3a) << (1 << 1) ^ (0xbb ^ 0xbe)) << 1;

    constantTable[25] = (43 ^ 0x24) << 3;
    constantTable[26] = (103 ^ 0x50) << 1;
    constantTable[27] = (162 ^ 0xC7);
    constantTable[28] = ((0x68 ^ 0x25) << 1 ^ 91 + 130 - 188 + 104) << (1 << 1);
    constantTable[29] = (173 + 108 - 190 + 94 ^ (0x53 ^ 2) << 1) << (1 << 1);
    constantTable[30] = 0x56 ^ 0x19 ^ (0x88 ^ 0xa7) << 1;
    constantTable[31] = (214 ^ 0x83);
    constantTable[32] = (((164 ^ 0xA1) << 1 ^ 3) << 1);
    constantTable[33] = (31 ^ 0xC);
    constantTable[34] = (240 ^ 0xBD);
    constantTable[35] = ((56 ^ 0x3D) << (1 << 1));
    constantTable[36] = (213 ^ 0xC0);
    constantTable[37] = (221 ^ 0x84);
    constantTable[38] = ((74 ^ 0x41) << 1);
    constantTable[39] = 0x55 ^ 0x42;

    constantTable[40] = 0xb6 ^ 0xa1 ^ (7 ^ 0x12) << 1;

    constantTable[41] = ((100 + 177 - 256 + 164 ^ (46 ^ 0x3) << (1 << 1)) << (1 << 1));
    constantTable[42] = (163 ^ 0x96);
    constantTable[43] = 1 << (3 << 1) ^ (0xeb ^ 0x9a);
    constantTable[44] = ((139 ^ 0xBA) << 1);
    constantTable[45] = (62 ^ 0x69);
    constantTable[46] = (115 ^ 0x4A);
    constantTable[47] = (231 ^ 0xA4 ^ (65 ^ 0x54) << 1);
    constantTable[48] = (46 ^ 0x4F);
    constantTable[49] = ((0x64 ^ 0x31) << 1 ^ 92 + 128 - 147 + 106) << 1;

    constantTable[50] = (0x32 ^ 0x15) << 1 ^ (0x67 ^ 0x30);

    constantTable[51] = ((189 ^ 0xB8) << (1 << 1 << 1));
    constantTable[52] = (0x85 ^ 0x88) << 1;
    constantTable[53] = 0xea ^ 0x99 ^ (0x4a ^ 0x47) << 3;
    constantTable[54] = ((168 ^ 0xAF) << (1 << 1));
    constantTable[55] = (76 ^ 0x51);
    constantTable[56] = (0x57 ^ 0x58) << (1 << 1) ^ (0xee ^ 0x81);
    constantTable[57] = (0x4e ^ 0x25 ^ (0x76 ^ 0x6f) << (1 << 1)) << 1;

    constantTable[58] = 0x26 ^ 0x5f ^ (0xa ^ 0x39) << 1;

    constantTable[59] = ((0x25 ^ 0x20) << 3 & ~((0xba ^ 0xbf) << 3) ^ (0xbf ^ 0xae)) << (1 << 1);

    constantTable[60] = 1 << (0x51 ^ 0x54);
    constantTable[61] = 0xb ^ 0x70 ^ (0xf ^ 0x22) << 1;
    constantTable[62] = (0x15 ^ 4) << 1;
    constantTable[63] = (0x65 ^ 0x34) << 1 ^ 76 + 11 - -9 + 33;

    constantTable[64] = ((0x21 ^ 0x72) << 1 ^ 145 + 75 - 213 + 168) << (1 << 1);

    constantTable[65] = 0x8d ^ 0xa8;

    constantTable[66] = (0x3c ^ 0x2f) << 1;

    constantTable[67] = 6 ^ 0x29 ^ 1 << 3;

    constantTable[68] = ((0x68 ^ 0x7b) << (1 << 1) ^ (0xc3 ^ 0xba)) << 1;

    constantTable[69] = (2 ^ 7) << 3;
    constantTable[70] = (251 ^ 0xA0 ^ (56 ^ 1) << 1);
    constantTable[71] = (0xe3 ^ 0x8c ^ (0x94 ^ 0xa9) << 1) << (1 << 1);
    constantTable[72] = ((11 ^ 0x1E) << 1);
    constantTable[73] = (162 ^ 0x89);
    constantTable[74] = (151 ^ 0xC6);
    constantTable[75] = (0x4d ^ 0x76 ^ 3 << (1 << (1 << 1))) << (1 << 1);
    constantTable[76] = (124 ^ 0x51);
    constantTable[77] = ((188 ^ 0xAB) << 1);
    constantTable[78] = (47 ^ 0x0);
    constantTable[79] = (0x55 ^ 8 ^ (0xd6 ^ 0xc7) << (1 << 1)) << (1 << 1);
    constantTable[80] = ((0x3e ^ 0x37) << (1 << 1) ^ (0x60 ^ 0x49)) << 3;
    constantTable[81] = 204 + 166 - 202 + 41 ^ (0x2c ^ 0x77) << 1;
    constantTable[82] = (0x76 ^ 0x6d) << 1;
    constantTable[83] = 0x1e ^ 0x5b;
    constantTable[84] = 0xff ^ 0x8a;
    constantTable[85] = ((0x9d ^ 0x8a) << (1 << 1) ^ (0x6c ^ 0xb)) << 1;
    constantTable[86] = (0xd ^ 0x24) << 1;
    constantTable[87] = (18 + 180 - 117 + 124 ^ (0x5b ^ 0x6a) << (1 << 1)) << 3;
    constantTable[88] = 214 + 87 - 137 + 93 + ((0xd ^ 6) << 1) - ((0x6e ^ 0x65) << 1) + ((0x81 ^ 0x9e) << 3) << (1 << (1 << 1));
    constantTable[89] = (0x45 ^ 0x68) << 1;
    constantTable[90] = (0x3c ^ 0xd) << 1 ^ (0x10 ^ 0x3b);
    constantTable[91] = (0x76 ^ 0x45 ^ (0x1e ^ 0x1b) << (1 << 1)) << 1;

    constantTable[92] = ((0x2e ^ 5) << 1 ^ (0x68 ^ 7)) << 1;

    constantTable[93] = 185 + 160 - 153 + 19 ^ (0x34 ^ 0x6b) << 1;

    constantTable[94] = 3 ^ 0x4c;
    constantTable[95] = (0x1c ^ 1) << (1 << 1) ^ (0x2e ^ 0x31);
    constantTable[96] = 68 + 56 - -98 + 19 ^ (0xd5 ^ 0x94) << 1;

    constantTable[97] = 158 + 120 - 199 + 134 ^ (0x48 ^ 0x19) << 1;
    constantTable[98] = (0x96 ^ 0xbd) << 1;
    constantTable[99] = 0xd ^ 0x74;
    constantTable[100] = 165 + 166 - 96 + 8 ^ (0xe6 ^ 0xc1) << (1 << 1);
    constantTable[101] = (0x23 ^ 0x4a) << 1 ^ 124 + 36 - 46 + 31;
    constantTable[102] = 0x14 ^ 0x65;
    constantTable[103] = 0x30 ^ 0x71;
    constantTable[104] = (0x85 ^ 0x8e) << 3;
    constantTable[105] = ((0x1d ^ 0x46) << 1 ^ 86 + 24 - 41 + 102) << (1 << 1);
    constantTable[106] = (0xbb ^ 0x9e ^ 3 << 3) << 1;

    constantTable[107] = ((0x88 ^ 0x81) << (1 << (1 << 1)) ^ 56 + 24 - -26 + 45) << (1 << (1 << 1));

    constantTable[108] = 0x39 ^ 0x7e;
    constantTable[109] = (0xce ^ 0x89 ^ (0xea ^ 0xc7) << 1) << 1;
    constantTable[110] = 37 + 44 - -74 + 32 ^ 1 << (0x92 ^ 0x95);
    constantTable[111] = (0x84 ^ 0x8b) << (1 << 1);
    constantTable[112] = ((0x71 ^ 0x54) << 1 ^ (0xe3 ^ 0xb6)) << 1;
    constantTable[113] = 8 + 0 - -51 + 68 ^ 1 << (3 << 1);
    constantTable[114] = 1 << (3 << 1);
    constantTable[115] = ((0x91 ^ 0xc6) << 1 ^ 32 + 102 - 42 + 49) << 1;
    constantTable[116] = ((0x5d ^ 0x4a) << 1 ^ (0x1f ^ 0x14)) << 1;

    constantTable[117] = 1 ^ (0xf ^ 0x2a) << 1;
    constantTable[118] = 21 + 192 - 12 + 36 ^ (0x75 ^ 0x2e) << 1;
    constantTable[119] = (0x98 ^ 0x8f) << (1 << 1);
    constantTable[120] = (0x79 ^ 0x68) << (1 << 1) ^ (0x20 ^ 0x39);
    constantTable[121] = ((0x66 ^ 0x3b) << 1 ^ 101 + 81 - 162 + 129) << 1;
    constantTable[122] = (9 ^ 0x16) << (1 << 1) ^ (0xad ^ 0x8e);
    constantTable[123] = 3 << (1 << (0x28 ^ 0x2f) ^ 54 + 40 - 89 + 128);
  }

  /**
   * The small predicates below take booleans as 1 or 0 ints through the ternaries at their call
   * sites. Each one only compares its argument against zero, null or the second value.
   */
  private static boolean isLessThan(int arg0, int arg1) {
    return arg0 < arg1;
  }

  private static boolean isNotNull(Object arg0) {
    return arg0 != null;
  }

  private static boolean isNull(Object arg0) {
    return arg0 == null;
  }

  private static boolean isTrue(int arg0) {
    return arg0 != 0;
  }

  private static boolean isFalse(int arg0) {
    return arg0 == 0;
  }

  private static boolean isNonNegative(int arg0) {
    return arg0 >= 0;
  }

  private static boolean isPositive(int arg0) {
    return arg0 > 0;
  }

  /**
   * Three-way comparison of two longs returning -1, 0 or 1. fetchEntry uses it with isPositive to
   * test for strictly greater.
   */
  private static int compareLong(long arg0, long arg1) {
    return arg0 < arg1 ? -1 : (arg0 == arg1) ? 0 : 1;
  }

  /**
   * Resets every static field to its default and nulls the objects and the constant table. Until
   * initStatics runs again, runLoop would not start since running is false. fetchEntry would hit a
   * NullPointerException and return null, and storeImage would discard the failure.
   */
  public static void clears() {
    index = 0;

    cache = null;
    tempCache = null;

    running = false;

    authenticated = false;

    pending = null;

    requested = false;

    constantTable = null;
  }
}
