/*
 * Runs a polling client loop. On each pass it waits 3120 milliseconds, opens a socket to a host
 * whose name is computed at run time, and then exchanges text lines with the server. Until the
 * server's first reply equals an expected string, each connection sends Messages.handshake first.
 * Once the reply matches, the loop reads a block of lines into Results.Results, an item line into
 * pending, and a record line into the parallel arrays of RecordTable, then calls the loader and
 * Session refresh methods and clears running to stop. Every string the loop needs is produced the
 * same way: a data array and a key array, both filled from the constants table, are passed through
 * StringDecoder.packBytePairs and StringDecoder.decryptBlowfish. The static initializer must fill
 * constants before any instance exists or runClient runs, and clears drops that table together
 * with the shared flags.
 */
package app.net3;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Apart from three per-instance fields, everything here is static and shared, so every caller of
 * runClient works on the same flags, pending list and constants table.
 */
public final class SocketClient11
{
  /**
   * Nothing shown in this class reads or writes this field; it starts false.
   */
  public boolean connected;
  /**
   * Taken from constants[0], which initConstants computes as the negation of a one-space string's
   * length, so every new instance starts with state -1.
   */
  public int state = constants[0];
  /**
   * constants[1] evaluates to 0, so paused starts false; like the line above, this initializer
   * depends on the static block having already filled constants.
   */
  public boolean paused = constants[1] != 0;
  /**
   * Loop condition of runClient. Nothing in this class sets it to true, so a caller must set it
   * before calling runClient, otherwise the method returns at once; a complete record load sets it
   * back to false so that pass is the last.
   */
  public static boolean running;
  /**
   * Assigned on every connection that gets as far as reading a reply: true only when that reply
   * matches the decoded accept string. A later mismatch turns it back to false, and while it is
   * false each connection sends the handshake first.
   */
  public static boolean authenticated;
  /**
   * Receives each trimmed item from the server's item line; it is created in cinitclone and set to
   * null by clears.
   */
  public static MessageList pending;
  /**
   * Set true as soon as the handshake is sent and never reset by runClient; once it is true the
   * loop stops calling Session.tick before sleeping. Only clears sets it back to false.
   */
  public static boolean awaitingReply;
  /**
   * Source of every index, array length, byte value and the port used in runClient; filled by
   * initConstants and nulled by clears.
   */
  private static int[] constants;

  /**
   * Class initialization. The instance field initializers above read constants, and the JVM runs
   * this block before any object of the class is created, so the table is always filled by then.
   */
  static
  {
    // Runs before cinitclone, so anything this call triggers runs while constants is still null.
    Static.regClass(19);
    // Builds the constants table and a fresh, empty pending list.
    cinitclone();
  }

  // Polls the server until it accepts the client, then loads the item and record tables it sends.
  public static void runClient()
  {
    // Each pass is one connection attempt. The booleans are turned into 1 or 0 for the isNonZero
    // and isZero helpers. Exceptions inside a pass are caught below, so only running becoming
    // false or an interrupt during the sleep ends the loop.
    while (isNonZero(running ? 1 : 0)) {
      try
      {
        // Until the handshake has been sent, Session.tick is called on every pass; after
        // awaitingReply turns true the call is skipped on all later passes.
        if (isZero(awaitingReply ? 1 : 0)) {
          Session.tick();
        }
        // Fixed pause between attempts. An interrupt here throws InterruptedException, and the
        // outermost catch turns that into a return.
        Thread.sleep(3120L);
        // constants[2] works out to 16, and the indices constants[1], [3], [5] through [23] work
        // out to 0 through 15, so each slot of this array is written exactly once. Every data
        // array in this method uses the same 16-slot layout.
        byte[] hostData = new byte[constants[2]];
        hostData[constants[1]] = (byte)constants[1];
        hostData[constants[3]] = (byte)constants[4];
        hostData[constants[5]] = (byte)constants[1];
        hostData[constants[6]] = (byte)constants[7];
        hostData[constants[8]] = (byte)constants[1];
        hostData[constants[9]] = (byte)constants[10];
        hostData[constants[11]] = (byte)constants[1];
        hostData[constants[12]] = (byte)constants[13];
        hostData[constants[14]] = (byte)constants[1];
        hostData[constants[15]] = (byte)constants[16];
        hostData[constants[17]] = (byte)constants[1];
        hostData[constants[18]] = (byte)constants[19];
        hostData[constants[20]] = (byte)constants[1];
        hostData[constants[21]] = (byte)constants[19];
        hostData[constants[22]] = (byte)constants[1];
        hostData[constants[23]] = (byte)constants[24];
        // The packed data string is only usable together with the matching key string built from
        // the next array.
        String hostCipher = StringDecoder.packBytePairs(hostData);
        // constants[13] is 3 << 4 = 48, so the host key array is three times as long as the data
        // array.
        byte[] hostKey = new byte[constants[13]];
        hostKey[constants[1]] = (byte)constants[1];
        hostKey[constants[3]] = (byte)constants[25];
        hostKey[constants[5]] = (byte)constants[1];
        hostKey[constants[6]] = (byte)constants[26];
        hostKey[constants[8]] = (byte)constants[1];
        hostKey[constants[9]] = (byte)constants[27];
        hostKey[constants[11]] = (byte)constants[1];
        hostKey[constants[12]] = (byte)constants[28];
        hostKey[constants[14]] = (byte)constants[1];
        hostKey[constants[15]] = (byte)constants[29];
        hostKey[constants[17]] = (byte)constants[1];
        hostKey[constants[18]] = (byte)constants[30];
        hostKey[constants[20]] = (byte)constants[1];
        hostKey[constants[21]] = (byte)constants[31];
        hostKey[constants[22]] = (byte)constants[1];
        hostKey[constants[23]] = (byte)constants[24];
        hostKey[constants[2]] = (byte)constants[1];
        hostKey[constants[32]] = (byte)constants[16];
        hostKey[constants[33]] = (byte)constants[1];
        hostKey[constants[34]] = (byte)constants[4];
        hostKey[constants[35]] = (byte)constants[1];
        hostKey[constants[36]] = (byte)constants[37];
        hostKey[constants[38]] = (byte)constants[1];
        hostKey[constants[39]] = (byte)constants[40];
        hostKey[constants[41]] = (byte)constants[1];
        hostKey[constants[42]] = (byte)constants[43];
        hostKey[constants[44]] = (byte)constants[1];
        hostKey[constants[45]] = (byte)constants[37];
        hostKey[constants[46]] = (byte)constants[1];
        hostKey[constants[47]] = (byte)constants[48];
        hostKey[constants[49]] = (byte)constants[1];
        hostKey[constants[50]] = (byte)constants[51];
        hostKey[constants[52]] = (byte)constants[1];
        hostKey[constants[53]] = (byte)constants[54];
        hostKey[constants[55]] = (byte)constants[1];
        hostKey[constants[56]] = (byte)constants[29];
        hostKey[constants[57]] = (byte)constants[1];
        hostKey[constants[58]] = (byte)constants[43];
        hostKey[constants[59]] = (byte)constants[1];
        hostKey[constants[60]] = (byte)constants[7];
        hostKey[constants[61]] = (byte)constants[1];
        hostKey[constants[62]] = (byte)constants[37];
        hostKey[constants[63]] = (byte)constants[1];
        hostKey[constants[51]] = (byte)constants[28];
        hostKey[constants[64]] = (byte)constants[1];
        hostKey[constants[65]] = (byte)constants[66];
        hostKey[constants[67]] = (byte)constants[1];
        hostKey[constants[68]] = (byte)constants[66];
        // The host name exists only as this decoded value and is recomputed on every pass, not
        // cached. Changing the host means changing the constants entries that feed hostData and
        // hostKey.
        String host = StringDecoder.decryptBlowfish(hostCipher, StringDecoder.packBytePairs(hostKey));
        // The port also comes from the constants table, from entry 69, rather than from a literal.
        int port = constants[69];
        // Try-with-resources closes the socket at the end of every pass, whether the exchange
        // succeeds, fails or throws. The writer and reader below wrap its streams and are not
        // closed separately. If SocketFactory.open throws, control jumps straight to the
        // connectionException handler.
        try (Socket socket = SocketFactory.open(host, port))
        {
          OutputStream outputStream = socket.getOutputStream();
          // The charset name for the writer is decoded in the same two-array way as the host.
          byte[] writerCharsetData = new byte[constants[2]];
          writerCharsetData[constants[1]] = (byte)constants[1];
          writerCharsetData[constants[3]] = (byte)constants[19];
          writerCharsetData[constants[5]] = (byte)constants[1];
          writerCharsetData[constants[6]] = (byte)constants[70];
          writerCharsetData[constants[8]] = (byte)constants[1];
          writerCharsetData[constants[9]] = (byte)constants[71];
          writerCharsetData[constants[11]] = (byte)constants[1];
          writerCharsetData[constants[12]] = (byte)constants[19];
          writerCharsetData[constants[14]] = (byte)constants[1];
          writerCharsetData[constants[15]] = (byte)constants[13];
          writerCharsetData[constants[17]] = (byte)constants[1];
          writerCharsetData[constants[18]] = (byte)constants[19];
          writerCharsetData[constants[20]] = (byte)constants[1];
          writerCharsetData[constants[21]] = (byte)constants[7];
          writerCharsetData[constants[22]] = (byte)constants[1];
          writerCharsetData[constants[23]] = (byte)constants[72];
          String writerCharsetCipher = StringDecoder.packBytePairs(writerCharsetData);
          // constants[41] is 3 << 3 = 24, and the indices used here run from 0 through 23, so all
          // 24 key slots are filled. Every later key array of length constants[41] follows this
          // layout.
          byte[] writerCharsetKey = new byte[constants[41]];
          writerCharsetKey[constants[1]] = (byte)constants[1];
          writerCharsetKey[constants[3]] = (byte)constants[51];
          writerCharsetKey[constants[5]] = (byte)constants[1];
          writerCharsetKey[constants[6]] = (byte)constants[73];
          writerCharsetKey[constants[8]] = (byte)constants[1];
          writerCharsetKey[constants[9]] = (byte)constants[74];
          writerCharsetKey[constants[11]] = (byte)constants[1];
          writerCharsetKey[constants[12]] = (byte)constants[71];
          writerCharsetKey[constants[14]] = (byte)constants[1];
          writerCharsetKey[constants[15]] = (byte)constants[75];
          writerCharsetKey[constants[17]] = (byte)constants[1];
          writerCharsetKey[constants[18]] = (byte)constants[76];
          writerCharsetKey[constants[20]] = (byte)constants[1];
          writerCharsetKey[constants[21]] = (byte)constants[16];
          writerCharsetKey[constants[22]] = (byte)constants[1];
          writerCharsetKey[constants[23]] = (byte)constants[77];
          writerCharsetKey[constants[2]] = (byte)constants[1];
          writerCharsetKey[constants[32]] = (byte)constants[78];
          writerCharsetKey[constants[33]] = (byte)constants[1];
          writerCharsetKey[constants[34]] = (byte)constants[54];
          writerCharsetKey[constants[35]] = (byte)constants[1];
          writerCharsetKey[constants[36]] = (byte)constants[79];
          writerCharsetKey[constants[38]] = (byte)constants[1];
          writerCharsetKey[constants[39]] = (byte)constants[66];
          // constants[3] is 1, so autoflush is on and each println reaches the server without an
          // explicit flush; the handshake relies on this because nothing flushes the writer
          // afterwards. An unknown charset name throws UnsupportedEncodingException into the
          // connectionException handler.
          PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
            StringDecoder.decryptBlowfish(writerCharsetCipher, StringDecoder.packBytePairs(writerCharsetKey))), constants[3] != 0);
          // The reader is built only after the writer, but nothing is read until the handshake
          // decision below has been made.
          InputStream inputStream = socket.getInputStream();
          // These arrays are filled from exactly the same constants entries as the writer's, so
          // both directions get their charset name from identical inputs.
          byte[] readerCharsetData = new byte[constants[2]];
          readerCharsetData[constants[1]] = (byte)constants[1];
          readerCharsetData[constants[3]] = (byte)constants[19];
          readerCharsetData[constants[5]] = (byte)constants[1];
          readerCharsetData[constants[6]] = (byte)constants[70];
          readerCharsetData[constants[8]] = (byte)constants[1];
          readerCharsetData[constants[9]] = (byte)constants[71];
          readerCharsetData[constants[11]] = (byte)constants[1];
          readerCharsetData[constants[12]] = (byte)constants[19];
          readerCharsetData[constants[14]] = (byte)constants[1];
          readerCharsetData[constants[15]] = (byte)constants[13];
          readerCharsetData[constants[17]] = (byte)constants[1];
          readerCharsetData[constants[18]] = (byte)constants[19];
          readerCharsetData[constants[20]] = (byte)constants[1];
          readerCharsetData[constants[21]] = (byte)constants[7];
          readerCharsetData[constants[22]] = (byte)constants[1];
          readerCharsetData[constants[23]] = (byte)constants[72];
          String readerCharsetCipher = StringDecoder.packBytePairs(readerCharsetData);
          byte[] readerCharsetKey = new byte[constants[41]];
          readerCharsetKey[constants[1]] = (byte)constants[1];
          readerCharsetKey[constants[3]] = (byte)constants[51];
          readerCharsetKey[constants[5]] = (byte)constants[1];
          readerCharsetKey[constants[6]] = (byte)constants[73];
          readerCharsetKey[constants[8]] = (byte)constants[1];
          readerCharsetKey[constants[9]] = (byte)constants[74];
          readerCharsetKey[constants[11]] = (byte)constants[1];
          readerCharsetKey[constants[12]] = (byte)constants[71];
          readerCharsetKey[constants[14]] = (byte)constants[1];
          readerCharsetKey[constants[15]] = (byte)constants[75];
          readerCharsetKey[constants[17]] = (byte)constants[1];
          readerCharsetKey[constants[18]] = (byte)constants[76];
          readerCharsetKey[constants[20]] = (byte)constants[1];
          readerCharsetKey[constants[21]] = (byte)constants[16];
          readerCharsetKey[constants[22]] = (byte)constants[1];
          readerCharsetKey[constants[23]] = (byte)constants[77];
          readerCharsetKey[constants[2]] = (byte)constants[1];
          readerCharsetKey[constants[32]] = (byte)constants[78];
          readerCharsetKey[constants[33]] = (byte)constants[1];
          readerCharsetKey[constants[34]] = (byte)constants[54];
          readerCharsetKey[constants[35]] = (byte)constants[1];
          readerCharsetKey[constants[36]] = (byte)constants[79];
          readerCharsetKey[constants[38]] = (byte)constants[1];
          readerCharsetKey[constants[39]] = (byte)constants[66];
          BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
            StringDecoder.decryptBlowfish(readerCharsetCipher, StringDecoder.packBytePairs(readerCharsetKey))));
          // The handshake goes out only while not yet authenticated. If an accepted connection
          // later fails while loading the records, authenticated stays true, so the retry skips
          // the handshake and goes straight to reading a reply.
          if (isZero(authenticated ? 1 : 0))
          {
            writer.println(Messages.handshake);
            // Records that a handshake was sent; from now on Session.tick is no longer called at
            // the start of a pass.
            awaitingReply = (constants[3] != 0);
          }
          // Blocks until the server sends a line. If the stream ends first, readLine returns null,
          // trim throws NullPointerException, and the connectionException handler takes over.
          String reply = reader.readLine().trim();
          // The expected acceptance text is built from its own data and key pair.
          byte[] acceptData = new byte[constants[2]];
          acceptData[constants[1]] = (byte)constants[1];
          acceptData[constants[3]] = (byte)constants[24];
          acceptData[constants[5]] = (byte)constants[1];
          acceptData[constants[6]] = (byte)constants[10];
          acceptData[constants[8]] = (byte)constants[1];
          acceptData[constants[9]] = (byte)constants[16];
          acceptData[constants[11]] = (byte)constants[1];
          acceptData[constants[12]] = (byte)constants[24];
          acceptData[constants[14]] = (byte)constants[1];
          acceptData[constants[15]] = (byte)constants[10];
          acceptData[constants[17]] = (byte)constants[1];
          acceptData[constants[18]] = (byte)constants[48];
          acceptData[constants[20]] = (byte)constants[1];
          acceptData[constants[21]] = (byte)constants[80];
          acceptData[constants[22]] = (byte)constants[1];
          acceptData[constants[23]] = (byte)constants[19];
          String acceptCipher = StringDecoder.packBytePairs(acceptData);
          byte[] acceptKey = new byte[constants[41]];
          acceptKey[constants[1]] = (byte)constants[1];
          acceptKey[constants[3]] = (byte)constants[81];
          acceptKey[constants[5]] = (byte)constants[1];
          acceptKey[constants[6]] = (byte)constants[43];
          acceptKey[constants[8]] = (byte)constants[1];
          acceptKey[constants[9]] = (byte)constants[82];
          acceptKey[constants[11]] = (byte)constants[1];
          acceptKey[constants[12]] = (byte)constants[27];
          acceptKey[constants[14]] = (byte)constants[1];
          acceptKey[constants[15]] = (byte)constants[82];
          acceptKey[constants[17]] = (byte)constants[1];
          acceptKey[constants[18]] = (byte)constants[30];
          acceptKey[constants[20]] = (byte)constants[1];
          acceptKey[constants[21]] = (byte)constants[73];
          acceptKey[constants[22]] = (byte)constants[1];
          acceptKey[constants[23]] = (byte)constants[83];
          acceptKey[constants[2]] = (byte)constants[1];
          acceptKey[constants[32]] = (byte)constants[78];
          acceptKey[constants[33]] = (byte)constants[1];
          acceptKey[constants[34]] = (byte)constants[84];
          acceptKey[constants[35]] = (byte)constants[1];
          acceptKey[constants[36]] = (byte)constants[28];
          acceptKey[constants[38]] = (byte)constants[1];
          acceptKey[constants[39]] = (byte)constants[66];
          // Exact, case-sensitive comparison with the trimmed reply. Any other line sets
          // authenticated to false, even if an earlier connection had set it true.
          authenticated = reply.equals(StringDecoder.decryptBlowfish(acceptCipher, StringDecoder.packBytePairs(acceptKey)));
          // After acceptance the server is read in a fixed order: first line, count line, that
          // many body lines, last line, record line and item line. Reading out of this order would
          // shift every later field.
          if (isNonZero(authenticated ? 1 : 0))
          {
            String firstLine = reader.readLine();
            String countLine = reader.readLine();
            // A null or non-numeric count line throws here and goes to the connectionException
            // handler before anything is added to Results.Results. A count of zero or below skips
            // the loop and leaves the body empty.
            int count = Integer.parseInt(countLine);
            // Collects the body lines with a decoded separator after each one, so three lines give
            // line1, separator, line2, separator, line3, separator, including a trailing
            // separator.
            StringBuffer buffer = new StringBuffer();
            // The loop starts at constants[1], which is 0, and runs count times.
            for (int lineIndex = constants[1]; isLess(lineIndex, count); lineIndex++)
            {
              // A line that comes back null from an early end of stream is appended as the four
              // characters null, because that is what StringBuffer.append does with a null String.
              StringBuffer appended = buffer.append(reader.readLine());
              // The separator arrays are rebuilt and decoded on every iteration, from the same
              // constants entries each time.
              byte[] separatorData = new byte[constants[2]];
              separatorData[constants[1]] = (byte)constants[1];
              separatorData[constants[3]] = (byte)constants[13];
              separatorData[constants[5]] = (byte)constants[1];
              separatorData[constants[6]] = (byte)constants[7];
              separatorData[constants[8]] = (byte)constants[1];
              separatorData[constants[9]] = (byte)constants[10];
              separatorData[constants[11]] = (byte)constants[1];
              separatorData[constants[12]] = (byte)constants[70];
              separatorData[constants[14]] = (byte)constants[1];
              separatorData[constants[15]] = (byte)constants[4];
              separatorData[constants[17]] = (byte)constants[1];
              separatorData[constants[18]] = (byte)constants[80];
              separatorData[constants[20]] = (byte)constants[1];
              separatorData[constants[21]] = (byte)constants[7];
              separatorData[constants[22]] = (byte)constants[1];
              separatorData[constants[23]] = (byte)constants[85];
              String separatorCipher = StringDecoder.packBytePairs(separatorData);
              byte[] separatorKey = new byte[constants[41]];
              separatorKey[constants[1]] = (byte)constants[1];
              separatorKey[constants[3]] = (byte)constants[26];
              separatorKey[constants[5]] = (byte)constants[1];
              separatorKey[constants[6]] = (byte)constants[86];
              separatorKey[constants[8]] = (byte)constants[1];
              separatorKey[constants[9]] = (byte)constants[71];
              separatorKey[constants[11]] = (byte)constants[1];
              separatorKey[constants[12]] = (byte)constants[87];
              separatorKey[constants[14]] = (byte)constants[1];
              separatorKey[constants[15]] = (byte)constants[80];
              separatorKey[constants[17]] = (byte)constants[1];
              separatorKey[constants[18]] = (byte)constants[88];
              separatorKey[constants[20]] = (byte)constants[1];
              separatorKey[constants[21]] = (byte)constants[77];
              separatorKey[constants[22]] = (byte)constants[1];
              separatorKey[constants[23]] = (byte)constants[29];
              separatorKey[constants[2]] = (byte)constants[1];
              separatorKey[constants[32]] = (byte)constants[75];
              separatorKey[constants[33]] = (byte)constants[1];
              separatorKey[constants[34]] = (byte)constants[48];
              separatorKey[constants[35]] = (byte)constants[1];
              separatorKey[constants[36]] = (byte)constants[89];
              separatorKey[constants[38]] = (byte)constants[1];
              separatorKey[constants[39]] = (byte)constants[66];
              appended.append(StringDecoder.decryptBlowfish(separatorCipher, StringDecoder.packBytePairs(separatorKey)));
            }
            // Read immediately after the last body line, with no check on its content.
            String lastLine = reader.readLine();
            // Each accepted connection adds exactly three entries, in this order: first line,
            // joined body, last line. If the later record load fails and the loop repeats, three
            // more are appended instead of replacing these.
            Results.Results.addElement(firstLine);
            Results.Results.addElement(buffer.toString());
            Results.Results.addElement(lastLine);
            // The record line comes before the item line on the wire, but the items are stored
            // first.
            String recordLine = reader.readLine();
            String itemLine = reader.readLine();
            // This builds the delimiter that separates entries on the item line.
            byte[] delimiterData = new byte[constants[2]];
            delimiterData[constants[1]] = (byte)constants[1];
            delimiterData[constants[3]] = (byte)constants[71];
            delimiterData[constants[5]] = (byte)constants[1];
            delimiterData[constants[6]] = (byte)constants[13];
            delimiterData[constants[8]] = (byte)constants[1];
            delimiterData[constants[9]] = (byte)constants[19];
            delimiterData[constants[11]] = (byte)constants[1];
            delimiterData[constants[12]] = (byte)constants[54];
            delimiterData[constants[14]] = (byte)constants[1];
            delimiterData[constants[15]] = (byte)constants[13];
            delimiterData[constants[17]] = (byte)constants[1];
            delimiterData[constants[18]] = (byte)constants[48];
            delimiterData[constants[20]] = (byte)constants[1];
            delimiterData[constants[21]] = (byte)constants[90];
            delimiterData[constants[22]] = (byte)constants[1];
            delimiterData[constants[23]] = (byte)constants[4];
            String delimiterCipher = StringDecoder.packBytePairs(delimiterData);
            byte[] delimiterKey = new byte[constants[41]];
            delimiterKey[constants[1]] = (byte)constants[1];
            delimiterKey[constants[3]] = (byte)constants[19];
            delimiterKey[constants[5]] = (byte)constants[1];
            delimiterKey[constants[6]] = (byte)constants[81];
            delimiterKey[constants[8]] = (byte)constants[1];
            delimiterKey[constants[9]] = (byte)constants[76];
            delimiterKey[constants[11]] = (byte)constants[1];
            delimiterKey[constants[12]] = (byte)constants[29];
            delimiterKey[constants[14]] = (byte)constants[1];
            delimiterKey[constants[15]] = (byte)constants[91];
            delimiterKey[constants[17]] = (byte)constants[1];
            delimiterKey[constants[18]] = (byte)constants[19];
            delimiterKey[constants[20]] = (byte)constants[1];
            delimiterKey[constants[21]] = (byte)constants[31];
            delimiterKey[constants[22]] = (byte)constants[1];
            delimiterKey[constants[23]] = (byte)constants[92];
            delimiterKey[constants[2]] = (byte)constants[1];
            delimiterKey[constants[32]] = (byte)constants[54];
            delimiterKey[constants[33]] = (byte)constants[1];
            delimiterKey[constants[34]] = (byte)constants[26];
            delimiterKey[constants[35]] = (byte)constants[1];
            delimiterKey[constants[36]] = (byte)constants[28];
            delimiterKey[constants[38]] = (byte)constants[1];
            delimiterKey[constants[39]] = (byte)constants[66];
            // Splitter.split cuts the item line on the decoded delimiter. A null itemLine from an
            // early end of stream is passed to it unchanged.
            String[] items = Splitter.split(itemLine, StringDecoder.decryptBlowfish(delimiterCipher, StringDecoder.packBytePairs(delimiterKey)));
            for (int itemIndex = constants[1]; isLess(itemIndex, items.length); itemIndex++) {
              // Items are trimmed and appended to the shared pending list. Items from a repeated
              // pass are added after the earlier ones and are not deduplicated.
              pending.addElement(items[itemIndex].trim());
            }
            // The active panel is cleared before the record tables are replaced.
            Session.activePanel = null;
            // Failures from here on are reported with their own message. Unlike connection errors,
            // they happen after pending and Results.Results have already been filled.
            try
            {
              // These arrays use the same constants entries as the item delimiter, so records and
              // items are split on the same decoded string.
              byte[] recordDelimiterData = new byte[constants[2]];
              recordDelimiterData[constants[1]] = (byte)constants[1];
              recordDelimiterData[constants[3]] = (byte)constants[71];
              recordDelimiterData[constants[5]] = (byte)constants[1];
              recordDelimiterData[constants[6]] = (byte)constants[13];
              recordDelimiterData[constants[8]] = (byte)constants[1];
              recordDelimiterData[constants[9]] = (byte)constants[19];
              recordDelimiterData[constants[11]] = (byte)constants[1];
              recordDelimiterData[constants[12]] = (byte)constants[54];
              recordDelimiterData[constants[14]] = (byte)constants[1];
              recordDelimiterData[constants[15]] = (byte)constants[13];
              recordDelimiterData[constants[17]] = (byte)constants[1];
              recordDelimiterData[constants[18]] = (byte)constants[48];
              recordDelimiterData[constants[20]] = (byte)constants[1];
              recordDelimiterData[constants[21]] = (byte)constants[90];
              recordDelimiterData[constants[22]] = (byte)constants[1];
              recordDelimiterData[constants[23]] = (byte)constants[4];
              String recordDelimiterCipher = StringDecoder.packBytePairs(recordDelimiterData);
              byte[] recordDelimiterKey = new byte[constants[41]];
              recordDelimiterKey[constants[1]] = (byte)constants[1];
              recordDelimiterKey[constants[3]] = (byte)constants[19];
              recordDelimiterKey[constants[5]] = (byte)constants[1];
              recordDelimiterKey[constants[6]] = (byte)constants[81];
              recordDelimiterKey[constants[8]] = (byte)constants[1];
              recordDelimiterKey[constants[9]] = (byte)constants[76];
              recordDelimiterKey[constants[11]] = (byte)constants[1];
              recordDelimiterKey[constants[12]] = (byte)constants[29];
              recordDelimiterKey[constants[14]] = (byte)constants[1];
              recordDelimiterKey[constants[15]] = (byte)constants[91];
              recordDelimiterKey[constants[17]] = (byte)constants[1];
              recordDelimiterKey[constants[18]] = (byte)constants[19];
              recordDelimiterKey[constants[20]] = (byte)constants[1];
              recordDelimiterKey[constants[21]] = (byte)constants[31];
              recordDelimiterKey[constants[22]] = (byte)constants[1];
              recordDelimiterKey[constants[23]] = (byte)constants[92];
              recordDelimiterKey[constants[2]] = (byte)constants[1];
              recordDelimiterKey[constants[32]] = (byte)constants[54];
              recordDelimiterKey[constants[33]] = (byte)constants[1];
              recordDelimiterKey[constants[34]] = (byte)constants[26];
              recordDelimiterKey[constants[35]] = (byte)constants[1];
              recordDelimiterKey[constants[36]] = (byte)constants[28];
              recordDelimiterKey[constants[38]] = (byte)constants[1];
              recordDelimiterKey[constants[39]] = (byte)constants[66];
              String[] records = Splitter.split(recordLine, StringDecoder.decryptBlowfish(recordDelimiterCipher, StringDecoder.packBytePairs(recordDelimiterKey)));
              // All five RecordTable arrays are replaced with new ones of the records' length
              // before any are filled, so index i in each refers to record i. If parsing stops
              // partway, the remaining slots keep their defaults: null for the strings and 0 for
              // the numbers.
              RecordTable.names = new String[records.length];
              RecordTable.labels = new String[records.length];
              RecordTable.values = new short[records.length];
              RecordTable.types = new byte[records.length];
              RecordTable.order = new int[records.length];
              // Runs once per split record; zero records leaves all five arrays empty and still
              // goes on to sort and load.
              for (int recordIndex = constants[1]; isLess(recordIndex, records.length); recordIndex++)
              {
                // Each record is trimmed before being split, so the first and last fields carry no
                // outer whitespace.
                String record = records[recordIndex].trim();
                // The field delimiter comes from different constants entries than the record
                // delimiter.
                byte[] fieldDelimiterData = new byte[constants[2]];
                fieldDelimiterData[constants[1]] = (byte)constants[1];
                fieldDelimiterData[constants[3]] = (byte)constants[93];
                fieldDelimiterData[constants[5]] = (byte)constants[1];
                fieldDelimiterData[constants[6]] = (byte)constants[80];
                fieldDelimiterData[constants[8]] = (byte)constants[1];
                fieldDelimiterData[constants[9]] = (byte)constants[70];
                fieldDelimiterData[constants[11]] = (byte)constants[1];
                fieldDelimiterData[constants[12]] = (byte)constants[90];
                fieldDelimiterData[constants[14]] = (byte)constants[1];
                fieldDelimiterData[constants[15]] = (byte)constants[13];
                fieldDelimiterData[constants[17]] = (byte)constants[1];
                fieldDelimiterData[constants[18]] = (byte)constants[80];
                fieldDelimiterData[constants[20]] = (byte)constants[1];
                fieldDelimiterData[constants[21]] = (byte)constants[16];
                fieldDelimiterData[constants[22]] = (byte)constants[1];
                fieldDelimiterData[constants[23]] = (byte)constants[24];
                String fieldDelimiterCipher = StringDecoder.packBytePairs(fieldDelimiterData);
                byte[] fieldDelimiterKey = new byte[constants[41]];
                fieldDelimiterKey[constants[1]] = (byte)constants[1];
                fieldDelimiterKey[constants[3]] = (byte)constants[4];
                fieldDelimiterKey[constants[5]] = (byte)constants[1];
                fieldDelimiterKey[constants[6]] = (byte)constants[94];
                fieldDelimiterKey[constants[8]] = (byte)constants[1];
                fieldDelimiterKey[constants[9]] = (byte)constants[43];
                fieldDelimiterKey[constants[11]] = (byte)constants[1];
                fieldDelimiterKey[constants[12]] = (byte)constants[24];
                fieldDelimiterKey[constants[14]] = (byte)constants[1];
                fieldDelimiterKey[constants[15]] = (byte)constants[13];
                fieldDelimiterKey[constants[17]] = (byte)constants[1];
                fieldDelimiterKey[constants[18]] = (byte)constants[19];
                fieldDelimiterKey[constants[20]] = (byte)constants[1];
                fieldDelimiterKey[constants[21]] = (byte)constants[95];
                fieldDelimiterKey[constants[22]] = (byte)constants[1];
                fieldDelimiterKey[constants[23]] = (byte)constants[96];
                fieldDelimiterKey[constants[2]] = (byte)constants[1];
                fieldDelimiterKey[constants[32]] = (byte)constants[97];
                fieldDelimiterKey[constants[33]] = (byte)constants[1];
                fieldDelimiterKey[constants[34]] = (byte)constants[78];
                fieldDelimiterKey[constants[35]] = (byte)constants[1];
                fieldDelimiterKey[constants[36]] = (byte)constants[13];
                fieldDelimiterKey[constants[38]] = (byte)constants[1];
                fieldDelimiterKey[constants[39]] = (byte)constants[66];
                String[] fields = Splitter.split(record, StringDecoder.decryptBlowfish(fieldDelimiterCipher, StringDecoder.packBytePairs(fieldDelimiterKey)));
                // Fields are positional: 0 is the name, 1 the label, 2 a short value and 3 a byte
                // type. A record with fewer than four fields throws
                // ArrayIndexOutOfBoundsException, and any extra fields are ignored.
                RecordTable.names[recordIndex] = fields[constants[1]];
                RecordTable.labels[recordIndex] = fields[constants[3]];
                // Short.parseShort accepts only -32768 to 32767, so a field of 40000 throws
                // NumberFormatException. Byte.parseByte on the next line is limited to -128 to
                // 127. Both failures go to the loadException handler.
                RecordTable.values[recordIndex] = Short.parseShort(fields[constants[5]]);
                RecordTable.types[recordIndex] = Byte.parseByte(fields[constants[6]]);
                // order starts as the identity mapping, 0, 1, 2 and so on, before RecordTable.sort
                // is called.
                RecordTable.order[recordIndex] = recordIndex;
              }
              // Runs only after every record has parsed. The sequence is sort, Loader.load,
              // Session.refresh, then the view update, so each step sees fully built tables.
              RecordTable.sort();
              Loader.load();
              Session.refresh();
              Session.view.update();
              // constants[1] is 0, so running becomes false and the while loop ends after this
              // pass. This is the only place the loop stops itself.
              running = (constants[1] != 0);
            }
            catch (Exception loadException)
            {
              // Reached when splitting, parsing or any of the four calls above throws. The decoded
              // message is shown and running stays true, so the loop reconnects after the next
              // sleep.
              byte[] errorData = new byte[constants[2]];
              errorData[constants[1]] = (byte)constants[1];
              errorData[constants[3]] = (byte)constants[19];
              errorData[constants[5]] = (byte)constants[1];
              errorData[constants[6]] = (byte)constants[48];
              errorData[constants[8]] = (byte)constants[1];
              errorData[constants[9]] = (byte)constants[70];
              errorData[constants[11]] = (byte)constants[1];
              errorData[constants[12]] = (byte)constants[48];
              errorData[constants[14]] = (byte)constants[1];
              errorData[constants[15]] = (byte)constants[72];
              errorData[constants[17]] = (byte)constants[1];
              errorData[constants[18]] = (byte)constants[24];
              errorData[constants[20]] = (byte)constants[1];
              errorData[constants[21]] = (byte)constants[4];
              errorData[constants[22]] = (byte)constants[1];
              errorData[constants[23]] = (byte)constants[19];
              String errorCipher = StringDecoder.packBytePairs(errorData);
              // This key array is sized by constants[98], not constants[41], so its index list
              // runs past 23.
              byte[] errorKey = new byte[constants[98]];
              errorKey[constants[1]] = (byte)constants[1];
              errorKey[constants[3]] = (byte)constants[51];
              errorKey[constants[5]] = (byte)constants[1];
              errorKey[constants[6]] = (byte)constants[99];
              errorKey[constants[8]] = (byte)constants[1];
              errorKey[constants[9]] = (byte)constants[37];
              errorKey[constants[11]] = (byte)constants[1];
              errorKey[constants[12]] = (byte)constants[100];
              errorKey[constants[14]] = (byte)constants[1];
              errorKey[constants[15]] = (byte)constants[81];
              errorKey[constants[17]] = (byte)constants[1];
              errorKey[constants[18]] = (byte)constants[74];
              errorKey[constants[20]] = (byte)constants[1];
              errorKey[constants[21]] = (byte)constants[10];
              errorKey[constants[22]] = (byte)constants[1];
              errorKey[constants[23]] = (byte)constants[40];
              errorKey[constants[2]] = (byte)constants[1];
              errorKey[constants[32]] = (byte)constants[101];
              errorKey[constants[33]] = (byte)constants[1];
              errorKey[constants[34]] = (byte)constants[7];
              errorKey[constants[35]] = (byte)constants[1];
              errorKey[constants[36]] = (byte)constants[27];
              errorKey[constants[38]] = (byte)constants[1];
              errorKey[constants[39]] = (byte)constants[76];
              errorKey[constants[41]] = (byte)constants[1];
              errorKey[constants[42]] = (byte)constants[96];
              errorKey[constants[44]] = (byte)constants[1];
              errorKey[constants[45]] = (byte)constants[102];
              errorKey[constants[46]] = (byte)constants[1];
              errorKey[constants[47]] = (byte)constants[82];
              errorKey[constants[49]] = (byte)constants[1];
              errorKey[constants[50]] = (byte)constants[37];
              errorKey[constants[52]] = (byte)constants[1];
              errorKey[constants[53]] = (byte)constants[73];
              errorKey[constants[55]] = (byte)constants[1];
              errorKey[constants[56]] = (byte)constants[51];
              errorKey[constants[57]] = (byte)constants[1];
              errorKey[constants[58]] = (byte)constants[80];
              errorKey[constants[59]] = (byte)constants[1];
              errorKey[constants[60]] = (byte)constants[93];
              errorKey[constants[61]] = (byte)constants[1];
              errorKey[constants[62]] = (byte)constants[77];
              errorKey[constants[63]] = (byte)constants[1];
              errorKey[constants[51]] = (byte)constants[79];
              errorKey[constants[64]] = (byte)constants[1];
              errorKey[constants[65]] = (byte)constants[26];
              errorKey[constants[67]] = (byte)constants[1];
              errorKey[constants[68]] = (byte)constants[87];
              errorKey[constants[13]] = (byte)constants[1];
              errorKey[constants[7]] = (byte)constants[98];
              errorKey[constants[48]] = (byte)constants[1];
              errorKey[constants[19]] = (byte)constants[103];
              errorKey[constants[4]] = (byte)constants[1];
              errorKey[constants[54]] = (byte)constants[4];
              errorKey[constants[24]] = (byte)constants[1];
              errorKey[constants[80]] = (byte)constants[92];
              errorKey[constants[16]] = (byte)constants[1];
              errorKey[constants[85]] = (byte)constants[26];
              errorKey[constants[104]] = (byte)constants[1];
              errorKey[constants[105]] = (byte)constants[37];
              errorKey[constants[106]] = (byte)constants[1];
              errorKey[constants[66]] = (byte)constants[107];
              errorKey[constants[108]] = (byte)constants[1];
              errorKey[constants[109]] = (byte)constants[95];
              errorKey[constants[110]] = (byte)constants[1];
              errorKey[constants[96]] = (byte)constants[97];
              errorKey[constants[107]] = (byte)constants[1];
              errorKey[constants[94]] = (byte)constants[10];
              errorKey[constants[111]] = (byte)constants[1];
              errorKey[constants[25]] = (byte)constants[95];
              errorKey[constants[112]] = (byte)constants[1];
              errorKey[constants[103]] = (byte)constants[88];
              errorKey[constants[43]] = (byte)constants[1];
              errorKey[constants[74]] = (byte)constants[68];
              errorKey[constants[113]] = (byte)constants[1];
              errorKey[constants[114]] = (byte)constants[74];
              errorKey[constants[115]] = (byte)constants[1];
              errorKey[constants[27]] = (byte)constants[96];
              errorKey[constants[75]] = (byte)constants[1];
              errorKey[constants[78]] = (byte)constants[16];
              errorKey[constants[29]] = (byte)constants[1];
              errorKey[constants[83]] = (byte)constants[48];
              errorKey[constants[40]] = (byte)constants[1];
              errorKey[constants[31]] = (byte)constants[81];
              errorKey[constants[91]] = (byte)constants[1];
              errorKey[constants[89]] = (byte)constants[89];
              errorKey[constants[86]] = (byte)constants[1];
              errorKey[constants[116]] = (byte)constants[66];
              // Shows the decoded message; this handler does not print a stack trace.
              Session.showMessage(StringDecoder.decryptBlowfish(errorCipher, StringDecoder.packBytePairs(errorKey)));
            }
          }
          else
          {
            // On a mismatched reply the server's next line is shown as it is. A null line, from
            // the end of the stream, is passed straight to Session.showMessage.
            Session.showMessage(reader.readLine());
          }
        }
        catch (Exception connectionException)
        {
          // Covers any failure on the connection: opening the socket, setting up the streams, a
          // null or non-numeric line, or a charset error. The trace is printed and a decoded
          // failure message shown, and running is left alone, so the loop retries after the next
          // sleep.
          connectionException.printStackTrace();
          byte[] failureData = new byte[constants[2]];
          failureData[constants[1]] = (byte)constants[1];
          failureData[constants[3]] = (byte)constants[85];
          failureData[constants[5]] = (byte)constants[1];
          failureData[constants[6]] = (byte)constants[48];
          failureData[constants[8]] = (byte)constants[1];
          failureData[constants[9]] = (byte)constants[4];
          failureData[constants[11]] = (byte)constants[1];
          failureData[constants[12]] = (byte)constants[72];
          failureData[constants[14]] = (byte)constants[1];
          failureData[constants[15]] = (byte)constants[90];
          failureData[constants[17]] = (byte)constants[1];
          failureData[constants[18]] = (byte)constants[70];
          failureData[constants[20]] = (byte)constants[1];
          failureData[constants[21]] = (byte)constants[54];
          failureData[constants[22]] = (byte)constants[1];
          failureData[constants[23]] = (byte)constants[85];
          String failureCipher = StringDecoder.packBytePairs(failureData);
          // constants[102] is 7 << 4 = 112, the length of this key array.
          byte[] failureKey = new byte[constants[102]];
          failureKey[constants[1]] = (byte)constants[1];
          failureKey[constants[3]] = (byte)constants[26];
          failureKey[constants[5]] = (byte)constants[1];
          failureKey[constants[6]] = (byte)constants[99];
          failureKey[constants[8]] = (byte)constants[1];
          failureKey[constants[9]] = (byte)constants[102];
          failureKey[constants[11]] = (byte)constants[1];
          failureKey[constants[12]] = (byte)constants[112];
          failureKey[constants[14]] = (byte)constants[1];
          failureKey[constants[15]] = (byte)constants[37];
          failureKey[constants[17]] = (byte)constants[1];
          failureKey[constants[18]] = (byte)constants[76];
          failureKey[constants[20]] = (byte)constants[1];
          failureKey[constants[21]] = (byte)constants[112];
          failureKey[constants[22]] = (byte)constants[1];
          failureKey[constants[23]] = (byte)constants[84];
          failureKey[constants[2]] = (byte)constants[1];
          failureKey[constants[32]] = (byte)constants[37];
          failureKey[constants[33]] = (byte)constants[1];
          failureKey[constants[34]] = (byte)constants[103];
          failureKey[constants[35]] = (byte)constants[1];
          failureKey[constants[36]] = (byte)constants[77];
          failureKey[constants[38]] = (byte)constants[1];
          failureKey[constants[39]] = (byte)constants[103];
          failureKey[constants[41]] = (byte)constants[1];
          failureKey[constants[42]] = (byte)constants[29];
          failureKey[constants[44]] = (byte)constants[1];
          failureKey[constants[45]] = (byte)constants[95];
          failureKey[constants[46]] = (byte)constants[1];
          failureKey[constants[47]] = (byte)constants[84];
          failureKey[constants[49]] = (byte)constants[1];
          failureKey[constants[50]] = (byte)constants[97];
          failureKey[constants[52]] = (byte)constants[1];
          failureKey[constants[53]] = (byte)constants[101];
          failureKey[constants[55]] = (byte)constants[1];
          failureKey[constants[56]] = (byte)constants[54];
          failureKey[constants[57]] = (byte)constants[1];
          failureKey[constants[58]] = (byte)constants[81];
          failureKey[constants[59]] = (byte)constants[1];
          failureKey[constants[60]] = (byte)constants[68];
          failureKey[constants[61]] = (byte)constants[1];
          failureKey[constants[62]] = (byte)constants[101];
          failureKey[constants[63]] = (byte)constants[1];
          failureKey[constants[51]] = (byte)constants[95];
          failureKey[constants[64]] = (byte)constants[1];
          failureKey[constants[65]] = (byte)constants[95];
          failureKey[constants[67]] = (byte)constants[1];
          failureKey[constants[68]] = (byte)constants[78];
          failureKey[constants[13]] = (byte)constants[1];
          failureKey[constants[7]] = (byte)constants[13];
          failureKey[constants[48]] = (byte)constants[1];
          failureKey[constants[19]] = (byte)constants[10];
          failureKey[constants[4]] = (byte)constants[1];
          failureKey[constants[54]] = (byte)constants[75];
          failureKey[constants[24]] = (byte)constants[1];
          failureKey[constants[80]] = (byte)constants[98];
          failureKey[constants[16]] = (byte)constants[1];
          failureKey[constants[85]] = (byte)constants[87];
          failureKey[constants[104]] = (byte)constants[1];
          failureKey[constants[105]] = (byte)constants[117];
          failureKey[constants[106]] = (byte)constants[1];
          failureKey[constants[66]] = (byte)constants[26];
          failureKey[constants[108]] = (byte)constants[1];
          failureKey[constants[109]] = (byte)constants[91];
          failureKey[constants[110]] = (byte)constants[1];
          failureKey[constants[96]] = (byte)constants[80];
          failureKey[constants[107]] = (byte)constants[1];
          failureKey[constants[94]] = (byte)constants[116];
          failureKey[constants[111]] = (byte)constants[1];
          failureKey[constants[25]] = (byte)constants[84];
          failureKey[constants[112]] = (byte)constants[1];
          failureKey[constants[103]] = (byte)constants[113];
          failureKey[constants[43]] = (byte)constants[1];
          failureKey[constants[74]] = (byte)constants[81];
          failureKey[constants[113]] = (byte)constants[1];
          failureKey[constants[114]] = (byte)constants[102];
          failureKey[constants[115]] = (byte)constants[1];
          failureKey[constants[27]] = (byte)constants[103];
          failureKey[constants[75]] = (byte)constants[1];
          failureKey[constants[78]] = (byte)constants[113];
          failureKey[constants[29]] = (byte)constants[1];
          failureKey[constants[83]] = (byte)constants[10];
          failureKey[constants[40]] = (byte)constants[1];
          failureKey[constants[31]] = (byte)constants[16];
          failureKey[constants[91]] = (byte)constants[1];
          failureKey[constants[89]] = (byte)constants[96];
          failureKey[constants[86]] = (byte)constants[1];
          failureKey[constants[116]] = (byte)constants[88];
          failureKey[constants[98]] = (byte)constants[1];
          failureKey[constants[118]] = (byte)constants[100];
          failureKey[constants[73]] = (byte)constants[1];
          failureKey[constants[119]] = (byte)constants[98];
          failureKey[constants[120]] = (byte)constants[1];
          failureKey[constants[121]] = (byte)constants[95];
          failureKey[constants[122]] = (byte)constants[1];
          failureKey[constants[123]] = (byte)constants[114];
          failureKey[constants[124]] = (byte)constants[1];
          failureKey[constants[70]] = (byte)constants[89];
          failureKey[constants[10]] = (byte)constants[1];
          failureKey[constants[90]] = (byte)constants[103];
          failureKey[constants[71]] = (byte)constants[1];
          failureKey[constants[93]] = (byte)constants[99];
          failureKey[constants[72]] = (byte)constants[1];
          failureKey[constants[28]] = (byte)constants[83];
          failureKey[constants[26]] = (byte)constants[1];
          failureKey[constants[100]] = (byte)constants[26];
          failureKey[constants[92]] = (byte)constants[1];
          failureKey[constants[79]] = (byte)constants[83];
          failureKey[constants[81]] = (byte)constants[1];
          failureKey[constants[77]] = (byte)constants[66];
          failureKey[constants[117]] = (byte)constants[1];
          failureKey[constants[88]] = (byte)constants[66];
          Session.showMessage(StringDecoder.decryptBlowfish(failureCipher, StringDecoder.packBytePairs(failureKey)));
        }
      }
      catch (Exception loopException)
      {
        // InterruptedException from Thread.sleep lands here. Setting the interrupt flag again
        // keeps the interrupt visible to the code running this thread after the method returns.
        if (loopException instanceof InterruptedException)
        {
          Thread.currentThread().interrupt();
          return;
        }
        // Any other exception from the outer part of a pass, such as from Session.tick or from
        // decoding the host, is printed and the loop starts its next pass.
        loopException.printStackTrace();
        continue;
      }
    }
  }

  /**
   * Called once from the static block. constants must be built before pending is created and
   * before any instance field initializer reads the table. Calling it again rebuilds the table and
   * replaces pending with an empty list, dropping any queued items.
   */
  public static void cinitclone()
  {
    initConstants();
    pending = new MessageList();
  }

  /**
   * Returns a new connected Socket, or null when the connection fails for any reason, so callers
   * must check for null. runClient opens its socket through SocketFactory.open instead of this
   * method.
   */
  public static Socket openSocket(String host, int port)
  {
    try
    {
      return new Socket(host, port);
    }
    catch (Exception e)
    {
      return null;
    }
  }

  /**
   * Fills all 125 entries from string lengths, XORs and shifts, and produces the same values on
   * every call. A one-space string has length 1, so constants[3] is 1 and constants[0] is -1.
   */
  private static void initConstants()
  {
    constants = new int[125];
    constants[0] = -" ".length();
    // 1 & (1 ^ -1) = 1 & -2 = 0. This zero is the loop start, the first array index and the false
    // value used in runClient.
    constants[1] = " ".length() & (" ".length() ^ -" ".length());
    // 1 << (1 << (1 << 1)) = 1 << 4 = 16, the length of every data array in runClient.
    constants[2] = " ".length() << (" ".length() << (" ".length() << " ".length()));
    constants[3] = " ".length();
    constants[4] = (0x40 ^ 0x4d) << (" ".length() << " ".length());
    // 1 << 1 = 2. The next entries give 3, 1 << 2 = 4 and 0x16 ^ 0x13 = 5, continuing the 0-to-15
    // index run.
    constants[5] = " ".length() << " ".length();
    constants[6] = "   ".length();
    constants[7] = 0x7c ^ 0x4d;
    constants[8] = " ".length() << (" ".length() << " ".length());
    constants[9] = 0x16 ^ 0x13;
    constants[10] = (0x96 ^ 0xa7) << " ".length();
    constants[11] = "   ".length() << " ".length();
    // 0x42 ^ 0x79 = 0x3b, and (0x3d ^ 0x32) << 2 = 0x3c. Because << binds tighter than ^, the
    // result is 0x3b ^ 0x3c = 7.
    constants[12] = 0x42 ^ 0x79 ^ (0x3d ^ 0x32) << (" ".length() << " ".length());
    // 3 << 4 = 48, the host key length.
    constants[13] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
    constants[14] = " ".length() << "   ".length();
    // (0x2d << 1) ^ 0x53 = 0x5a ^ 0x53 = 9.
    constants[15] = (0x90 ^ 0xbd) << " ".length() ^ (0xeb ^ 0xb8);
    constants[16] = (0x61 ^ 0x66) << "   ".length();
    constants[17] = (0xc5 ^ 0x84 ^ (0x1e ^ 0xf) << (" ".length() << " ".length())) << " ".length();
    constants[18] = 0x62 ^ 0x69;
    constants[19] = 0x67 ^ 0x54;
    constants[20] = "   ".length() << (" ".length() << " ".length());
    constants[21] = 0x13 ^ 0x1e;
    // 0x11 << 3 = 136 and 20 + 117 - 6 + 12 = 143; 136 ^ 143 = 7, and one more left shift gives
    // 14.
    constants[22] = ((0x96 ^ 0x87) << "   ".length() ^ 20 + 117 - 6 + 12) << " ".length();
    // 0x57 ^ (0x0b << 3) = 0x57 ^ 0x58 = 15, the last index of a 16-slot array.
    constants[23] = 0xc0 ^ 0x97 ^ (0xa9 ^ 0xa2) << "   ".length();
    constants[24] = (142 + 65 - 113 + 87 ^ (0x2c ^ 0x7b) << " ".length()) << " ".length();
    constants[25] = 0x14 ^ 0xd ^ (0x35 ^ 0x22) << (" ".length() << " ".length());
    constants[26] = ((0x1c ^ 0xd) << (" ".length() << " ".length()) ^ (0xca ^ 0x83)) << "   ".length();
    constants[27] = 0xfd ^ 0xb0;
    constants[28] = 0x3c ^ 7 ^ (0xe ^ 0x19) << (" ".length() << " ".length());
    constants[29] = (0x9d ^ 0x94 ^ "   ".length() << (" ".length() << " ".length()))
        << (" ".length() << (" ".length() << " ".length()));
    constants[30] = (0x35 ^ 0x4e) << " ".length() ^ 104 + 110 - 97 + 14;
    constants[31] = 0x14 ^ 0x47;
    // 0xd6 ^ 0xc7 = 17. Together with entries 2, 33 to 36, 38 and 39, this gives the key indices
    // 16 through 23.
    constants[32] = 0xd6 ^ 0xc7;
    constants[33] = (0xb2 ^ 0xbb) << " ".length();
    constants[34] = 0xa6 ^ 0xb5;
    constants[35] = (0xd1 ^ 0xbe ^ (0xbb ^ 0x8e) << " ".length()) << (" ".length() << " ".length());
    constants[36] = (0xc9 ^ 0xc6) << (" ".length() << " ".length()) ^ (0xa3 ^ 0x8a);
    constants[37] = (0xae ^ 0xa9 ^ (0xb3 ^ 0xbc) << (" ".length() << " ".length())) << " ".length();
    constants[38] = (0x58 ^ 0x3b ^ (0x21 ^ 0x2c) << "   ".length()) << " ".length();
    constants[39] = 0x77 ^ 0x60;
    constants[40] = (0x67 ^ 0x4e) << " ".length();
    // 3 << 3 = 24, the length shared by the charset, accept, separator and delimiter key arrays.
    constants[41] = "   ".length() << "   ".length();
    constants[42] = 0x3f ^ 0x6c ^ (0xb3 ^ 0x96) << " ".length();
    constants[43] = (0xae ^ 0x87 ^ " ".length() << (0x98 ^ 0x9d)) << "   ".length();
    constants[44] = ((0x1d ^ 0x18) << " ".length() ^ (0x13 ^ 0x14)) << " ".length();
    constants[45] = 0x80 ^ 0x93 ^ " ".length() << "   ".length();
    constants[46] = (1 + 83 - 25 + 130 ^ (0x76 ^ 0x2b) << " ".length()) << (" ".length() << " ".length());
    constants[47] = " ".length() << (" ".length() << " ".length()) ^ (0x59 ^ 0x40);
    constants[48] = ((0xce ^ 0x8b) << " ".length() ^ 5 + 89 - 8 + 61) << " ".length();
    constants[49] = ((0x26 ^ 0x39) << " ".length() ^ (0xb5 ^ 0x84)) << " ".length();
    constants[50] = 0xbc ^ 0xa3;
    constants[51] = 0x18 ^ 0x33;
    constants[52] = " ".length() << ((0x4e ^ 0x1f) << " ".length() ^ 54 + 132 - 157 + 138);
    constants[53] = (0x27 ^ 0x6c) << " ".length() ^ 179 + 144 - 228 + 88;
    constants[54] = 0x86 ^ 0xb3;
    constants[55] = (0x91 ^ 0x80) << " ".length();
    constants[56] = 0xa2 ^ 0x81;
    constants[57] = (109 + 8 - 84 + 148 ^ (0xb1 ^ 0x9e) << (" ".length() << " ".length()))
        << (" ".length() << " ".length());
    constants[58] = 0x72 ^ 0x57;
    constants[59] = (0x36 ^ 0x3b ^ (0x2e ^ 0x21) << " ".length()) << " ".length();
    constants[60] = "   ".length() << " ".length() ^ (0xa1 ^ 0x80);
    constants[61] = (6 + 144 - 5 + 22 ^ (0x95 ^ 0xc4) << " ".length()) << "   ".length();
    constants[62] = 0x8e ^ 0xa7;
    constants[63] = ((0x55 ^ 0x44) << (" ".length() << " ".length())
        & ~((0x5b ^ 0x4a) << (" ".length() << " ".length())) ^ (0xb ^ 0x1e)) << " ".length();
    constants[64] = (0x54 ^ 0x5f) << (" ".length() << " ".length());
    constants[65] = 0x3b ^ 0x16;
    constants[66] = 0x52 ^ 0x6f;
    constants[67] = ((0x2b ^ 0x34) << (" ".length() << " ".length()) ^ (0xf ^ 0x64)) << " ".length();
    constants[68] = 0x30 ^ 0x55 ^ (0x42 ^ 0x67) << " ".length();
    constants[69] = 410 + 46 - 170 + 219 << (" ".length() << (" ".length() << " ".length()));
    constants[70] = 0x13 ^ 0x72;
    constants[71] = (0x8e ^ 0x97) << (" ".length() << " ".length());
    constants[72] = ((0x74 ^ 0x51) << " ".length() ^ (0x56 ^ 0x2f)) << " ".length();
    constants[73] = (86 + 28 - 45 + 82 ^ (0x5c ^ 1) << " ".length()) << " ".length();
    constants[74] = " ".length() << " ".length() ^ (0xce ^ 0x85);
    constants[75] = (0x7c ^ 0x5b) << " ".length();
    constants[76] = (0x5d ^ 0x64) << " ".length();
    constants[77] = 97 + 207 - 97 + 24 ^ (0xf6 ^ 0xb3) << " ".length();
    constants[78] = 0xc2 ^ 0x8d;
    constants[79] = 0xdd ^ 0xb6;
    constants[80] = 0x2a ^ 0x1d;
    constants[81] = ((0x5f ^ 0x58) << (" ".length() << " ".length()) ^ (0x59 ^ 0x5e)) << (" ".length() << " ".length());
    constants[82] = " ".length() ^ (0x18 ^ 0x21) << " ".length();
    constants[83] = (0x24 ^ 0x17) << (" ".length() << " ".length()) ^ 6 + 115 - 6 + 42;
    constants[84] = (0x1b ^ 6) << " ".length() ^ (0xcf ^ 0x82);
    constants[85] = 0x7b ^ 0x42;
    constants[86] = (0x33 ^ 0x18) << " ".length();
    constants[87] = 0xe6 ^ 0x9f;
    constants[88] = 0xd9 ^ 0xb6;
    constants[89] = 0x2c ^ 0x79;
    constants[90] = 0xd1 ^ 0xb2;
    constants[91] = (0xb4 ^ 0xa1) << (" ".length() << " ".length());
    constants[92] = (" ".length() << "   ".length() ^ (3 ^ 0x3e)) << " ".length();
    constants[93] = (0x47 ^ 0x42) << (0x42 ^ 0x47) ^ 1 + 71 - 3 + 128;
    constants[94] = (0x56 ^ 0x53) << (" ".length() << " ".length()) ^ (0xce ^ 0x99);
    constants[95] = 0x62 ^ 0x13;
    constants[96] = (0x3f ^ 0x1a) << " ".length() ^ (0x85 ^ 0x8e);
    constants[97] = (1 + 71 - 13 + 100 ^ (0x5b ^ 0x52) << (" ".length() << (" ".length() << " ".length())))
        << "   ".length();
    constants[98] = (0x5f ^ 0x10 ^ (0x23 ^ 0x32) << (" ".length() << " ".length())) << "   ".length();
    constants[99] = ((0xb7 ^ 0xa0) << " ".length() ^ (0x6e ^ 0x5d)) << (" ".length() << " ".length());
    constants[100] = 0x37 ^ 0x10 ^ (0x59 ^ 0x7e) << " ".length();
    constants[101] = (0x53 ^ 0x6e) << " ".length();
    // (0xbe ^ 0xb9) << 4 = 7 << 4 = 112, the failure key length.
    constants[102] = (0xbe ^ 0xb9) << (" ".length() << (" ".length() << " ".length()));
    constants[103] = 6 ^ 0x41;
    constants[104] = ((0x38 ^ 0x33) << "   ".length() & ~((0x3e ^ 0x35) << "   ".length())
        & ~((0x21 ^ 2) & ~(0x8f ^ 0xac)) ^ (0xc ^ 0x11)) << " ".length();
    constants[105] = " ".length() << (0x85 ^ 0x80) ^ (0x9b ^ 0x80);
    constants[106] = (0x48 ^ 0x61 ^ (0x9b ^ 0x88) << " ".length()) << (" ".length() << " ".length());
    constants[107] = (0x96 ^ 0xb7) << " ".length();
    constants[108] = (0x9c ^ 0x83) << " ".length();
    constants[109] = 0x86 ^ 0xb9;
    constants[110] = " ".length() << ("   ".length() << " ".length());
    constants[111] = (0xac ^ 0xbd) << (" ".length() << " ".length());
    constants[112] = (0x12 ^ 0x31) << " ".length();
    constants[113] = ((9 ^ 0x26) << " ".length() ^ (0x6e ^ 0x15)) << " ".length();
    constants[114] = (0x3a ^ 0x3d) << (0x6d ^ 0x68) ^ 0 + 164 - 127 + 134;
    constants[115] = (0xd0 ^ 0xc3) << (" ".length() << " ".length());
    constants[116] = 5 ^ 0x52;
    constants[117] = (0x2d ^ 0x3c ^ (0xb6 ^ 0xa5) << " ".length()) << " ".length();
    constants[118] = 0xe0 ^ 0xb9;
    constants[119] = (0x63 ^ 0x68) << (" ".length() << " ".length()) ^ (0x20 ^ 0x57);
    constants[120] = (0x4d ^ 0x5a) << (" ".length() << " ".length());
    constants[121] = (0x1c ^ 0x17) << " ".length() ^ (0xcf ^ 0x84);
    constants[122] = ((0x53 ^ 0x54) << (" ".length() << (" ".length() << " ".length())) ^ (0x47 ^ 0x18)) << " ".length();
    constants[123] = (0x13 ^ 0x14) << (0x8f ^ 0x8a) ^ 9 + 29 - -63 + 90;
    constants[124] = "   ".length() << (0x7f ^ 0x7a);
  }

  /**
   * Strict comparison, so each loop in runClient stops one short of its bound, which matches
   * zero-based array and line indices.
   */
  private static boolean isLess(int a, int b)
  {
    return a < b;
  }

  /**
   * True for any non-zero value, negatives included; runClient passes it only 0 or 1.
   */
  private static boolean isNonZero(int a)
  {
    return a != 0;
  }

  /**
   * True only for 0, which is how runClient tests a false flag after converting it to an int.
   */
  private static boolean isZero(int a)
  {
    return a == 0;
  }

  /**
   * Resets the shared flags and drops pending and constants. Afterwards runClient returns at once
   * while running is false. Until cinitclone runs again, creating an instance reads the null
   * constants table and throws NullPointerException, and so does any pass that reaches pending.
   */
  public static void clears()
  {
    running = false;
    authenticated = false;
    pending = null;
    awaitingReply = false;
    constants = null;
  }
}
