/*
 * Runs a polling network client that waits, connects to a host and port rebuilt from an integer
 * table, optionally writes a request line, and reads one line-based reply per pass. When the
 * reply's first line matches a decoded marker, the rest is read as a header, a counted body, a
 * footer, a records line and an items line. The text parts go to GameScreen3.received, the items
 * go to the shared items list, and the records are split into MainMidlet's parallel arrays and
 * saved, which stops the loop. Any other reply, or any failure, shows a message and the loop tries
 * again. The static fields are shared by runLoop, the static initializer, cinitclone and clears,
 * and the constants table must exist before runLoop reads it.
 */
package app.net;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * The network work happens in static methods and static fields, so every caller shares one set of
 * flags, one items list and one constants table, whichever instance it holds.
 */
public final class SocketClient
{
  /**
   * The list created by this initializer is replaced by the constructor's argument, which is
   * stored without a null check.
   */
  public ServerList primary = new ServerList();
  /**
   * Like primary, the constructor overwrites this with its argument, so a null argument leaves the
   * field null.
   */
  public ServerList secondary = new ServerList();
  /**
   * Loop condition for runLoop. It starts false here and in clears, and runLoop only ever sets it
   * false. A caller must therefore set it true before calling runLoop, or the method returns at
   * once.
   */
  public static boolean running = false;
  /**
   * True when the latest reply's first line matched the decoded marker. While it stays true, the
   * next pass reconnects without writing GameMenu.requestLine, so a failed record parse leads to a
   * listen-only retry rather than a resend.
   */
  public static boolean awaitingPong = false;
  /**
   * Receives the trimmed item strings from each matched reply. cinitclone creates it and clears
   * sets it to null. Entries accumulate across passes and nothing here removes them.
   */
  public static ServerList items;
  /**
   * Flips to true once the request line has been written, and stays true until clears. Until then
   * each pass shows the waiting screen before it sleeps.
   */
  public static boolean requestSent = false;
  /**
   * Source of every index, array length, byte value and port number that runLoop uses.
   * initConstants builds it and clears sets it to null. While it is null, any pass throws
   * NullPointerException at the first table read, and the outermost catch in runLoop swallows that
   * exception.
   */
  private static int[] constants;

  /**
   * Stores both lists exactly as given. The instances made by the field initializers are
   * discarded.
   */
  public SocketClient(ServerList primary, ServerList secondary)
  {
    this.primary = primary;
    this.secondary = secondary;
  }

  /**
   * Blocks the calling thread until running turns false. Each pass sleeps, rebuilds the host and
   * port, connects and handles exactly one reply. A pass ends either by stopping the loop after a
   * fully stored record set, or by showing a message and going round again. Exceptions never
   * escape: those inside the socket block lead to a decoded error message, and those before it are
   * silently dropped.
   */
  public static void runLoop()
  {
    // The flag is checked only at the top of each pass. Clearing it from another thread therefore
    // still lets the current pass finish, including its sleep and any blocking read.
    while (running) {
      try
      {
        // The waiting screen appears on every pass until the first request is written. After that,
        // passes skip it even if later replies fail.
        if (!requestSent)
        {
          GameCanvas.showWaiting();

        }

        // A fixed 3120 ms pause comes before every connection attempt, the first included, which
        // spaces out retries. An InterruptedException here skips the rest of the pass through the
        // outermost catch, and the next pass sleeps again.
        Thread.sleep(3120L);

        // Each string in this method is rebuilt the same way. A key byte array is filled from
        // table entries and turned into text by StringDecoder.decodePairs. A second array is
        // decoded the same way and passed, together with that key, to
        // StringDecoder.decryptBlowfish. Every index written must lie inside the array's length,
        // or the ArrayIndexOutOfBoundsException ends the pass. Before the socket block, that
        // exception is dropped without a message.
        byte[] hostKeyBytes = new byte[constants[0]];
        hostKeyBytes[constants[1]] = (byte) constants[1];
        hostKeyBytes[constants[2]] = (byte) constants[3];
        hostKeyBytes[constants[4]] = (byte) constants[1];
        hostKeyBytes[constants[5]] = (byte) constants[6];
        hostKeyBytes[constants[7]] = (byte) constants[1];
        hostKeyBytes[constants[8]] = (byte) constants[9];
        hostKeyBytes[constants[10]] = (byte) constants[1];
        hostKeyBytes[constants[11]] = (byte) constants[12];
        hostKeyBytes[constants[13]] = (byte) constants[1];
        hostKeyBytes[constants[14]] = (byte) constants[15];
        hostKeyBytes[constants[16]] = (byte) constants[1];
        hostKeyBytes[constants[17]] = (byte) constants[18];
        hostKeyBytes[constants[19]] = (byte) constants[1];
        hostKeyBytes[constants[20]] = (byte) constants[18];
        hostKeyBytes[constants[21]] = (byte) constants[1];
        hostKeyBytes[constants[22]] = (byte) constants[23];
        // Key text for the host name. The decryptBlowfish call below is its only consumer.
        String hostKey = StringDecoder.decodePairs(hostKeyBytes);
        // The host array takes its length from constants[12], not constants[0] like the key
        // arrays. Any edit to the host entries must keep every index below that larger length.
        byte[] hostBytes = new byte[constants[12]];
        hostBytes[constants[1]] = (byte) constants[1];
        hostBytes[constants[2]] = (byte) constants[24];
        hostBytes[constants[4]] = (byte) constants[1];
        hostBytes[constants[5]] = (byte) constants[25];
        hostBytes[constants[7]] = (byte) constants[1];
        hostBytes[constants[8]] = (byte) constants[26];
        hostBytes[constants[10]] = (byte) constants[1];
        hostBytes[constants[11]] = (byte) constants[27];
        hostBytes[constants[13]] = (byte) constants[1];
        hostBytes[constants[14]] = (byte) constants[28];
        hostBytes[constants[16]] = (byte) constants[1];
        hostBytes[constants[17]] = (byte) constants[29];
        hostBytes[constants[19]] = (byte) constants[1];
        hostBytes[constants[20]] = (byte) constants[30];
        hostBytes[constants[21]] = (byte) constants[1];
        hostBytes[constants[22]] = (byte) constants[23];
        hostBytes[constants[0]] = (byte) constants[1];
        hostBytes[constants[31]] = (byte) constants[15];
        hostBytes[constants[32]] = (byte) constants[1];
        hostBytes[constants[33]] = (byte) constants[3];
        hostBytes[constants[34]] = (byte) constants[1];
        hostBytes[constants[35]] = (byte) constants[36];
        hostBytes[constants[37]] = (byte) constants[1];
        hostBytes[constants[38]] = (byte) constants[39];
        hostBytes[constants[40]] = (byte) constants[1];
        hostBytes[constants[41]] = (byte) constants[42];
        hostBytes[constants[43]] = (byte) constants[1];
        hostBytes[constants[44]] = (byte) constants[36];
        hostBytes[constants[45]] = (byte) constants[1];
        hostBytes[constants[46]] = (byte) constants[47];
        hostBytes[constants[48]] = (byte) constants[1];
        hostBytes[constants[49]] = (byte) constants[50];
        hostBytes[constants[51]] = (byte) constants[1];
        hostBytes[constants[52]] = (byte) constants[53];
        hostBytes[constants[54]] = (byte) constants[1];
        hostBytes[constants[55]] = (byte) constants[28];
        hostBytes[constants[56]] = (byte) constants[1];
        hostBytes[constants[57]] = (byte) constants[42];
        hostBytes[constants[58]] = (byte) constants[1];
        hostBytes[constants[59]] = (byte) constants[6];
        hostBytes[constants[60]] = (byte) constants[1];
        hostBytes[constants[61]] = (byte) constants[36];
        hostBytes[constants[62]] = (byte) constants[1];
        hostBytes[constants[50]] = (byte) constants[27];
        hostBytes[constants[63]] = (byte) constants[1];
        hostBytes[constants[64]] = (byte) constants[65];
        hostBytes[constants[66]] = (byte) constants[1];
        hostBytes[constants[67]] = (byte) constants[65];
        // Host name recovered from the key and the decoded bytes. A failure in either
        // StringDecoder call happens outside the socket block, so the pass ends with no message
        // shown.
        String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.decodePairs(hostBytes));
        // The port is read straight from the table with no range check, so the table must hold a
        // valid TCP port at this slot.
        int port = constants[68];

        // Try-with-resources closes the socket at the end of every pass, on success or on
        // exception. Closing a socket also closes its streams, so the reader and writer need no
        // separate close. Every failure from here down to the records block is handled by the
        // connectException catch.
        try (Socket socket = NetUtil.connect(host, port))
        {
          OutputStream outputStream = socket.getOutputStream();
          // Outgoing charset key. The incoming charset below is built from exactly the same key
          // and byte entries, so both directions use one encoding and the two builders must be
          // edited together.
          byte[] outCharsetKeyBytes = new byte[constants[0]];
          outCharsetKeyBytes[constants[1]] = (byte) constants[1];
          outCharsetKeyBytes[constants[2]] = (byte) constants[18];
          outCharsetKeyBytes[constants[4]] = (byte) constants[1];
          outCharsetKeyBytes[constants[5]] = (byte) constants[69];
          outCharsetKeyBytes[constants[7]] = (byte) constants[1];
          outCharsetKeyBytes[constants[8]] = (byte) constants[70];
          outCharsetKeyBytes[constants[10]] = (byte) constants[1];
          outCharsetKeyBytes[constants[11]] = (byte) constants[18];
          outCharsetKeyBytes[constants[13]] = (byte) constants[1];
          outCharsetKeyBytes[constants[14]] = (byte) constants[12];
          outCharsetKeyBytes[constants[16]] = (byte) constants[1];
          outCharsetKeyBytes[constants[17]] = (byte) constants[18];
          outCharsetKeyBytes[constants[19]] = (byte) constants[1];
          outCharsetKeyBytes[constants[20]] = (byte) constants[6];
          outCharsetKeyBytes[constants[21]] = (byte) constants[1];
          outCharsetKeyBytes[constants[22]] = (byte) constants[71];
          String outCharsetKey = StringDecoder.decodePairs(outCharsetKeyBytes);
          byte[] outCharsetBytes = new byte[constants[40]];
          outCharsetBytes[constants[1]] = (byte) constants[1];
          outCharsetBytes[constants[2]] = (byte) constants[50];
          outCharsetBytes[constants[4]] = (byte) constants[1];
          outCharsetBytes[constants[5]] = (byte) constants[72];
          outCharsetBytes[constants[7]] = (byte) constants[1];
          outCharsetBytes[constants[8]] = (byte) constants[73];
          outCharsetBytes[constants[10]] = (byte) constants[1];
          outCharsetBytes[constants[11]] = (byte) constants[70];
          outCharsetBytes[constants[13]] = (byte) constants[1];
          outCharsetBytes[constants[14]] = (byte) constants[74];
          outCharsetBytes[constants[16]] = (byte) constants[1];
          outCharsetBytes[constants[17]] = (byte) constants[75];
          outCharsetBytes[constants[19]] = (byte) constants[1];
          outCharsetBytes[constants[20]] = (byte) constants[15];
          outCharsetBytes[constants[21]] = (byte) constants[1];
          outCharsetBytes[constants[22]] = (byte) constants[76];
          outCharsetBytes[constants[0]] = (byte) constants[1];
          outCharsetBytes[constants[31]] = (byte) constants[77];
          outCharsetBytes[constants[32]] = (byte) constants[1];
          outCharsetBytes[constants[33]] = (byte) constants[53];
          outCharsetBytes[constants[34]] = (byte) constants[1];
          outCharsetBytes[constants[35]] = (byte) constants[78];
          outCharsetBytes[constants[37]] = (byte) constants[1];
          outCharsetBytes[constants[38]] = (byte) constants[65];
          // The second PrintWriter argument is constants[2] != 0, which is true because
          // constants[2] is 1. Autoflush makes println send the request immediately; without it
          // the request could sit in the buffer while readLine waits for a reply that never comes.
          PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(outCharsetKey, StringDecoder.decodePairs(outCharsetBytes))), constants[2] != 0);

          // Input side of the same socket. Each readLine below blocks until a full line, end of
          // stream or a socket error arrives.
          InputStream inputStream = socket.getInputStream();
          byte[] inCharsetKeyBytes = new byte[constants[0]];
          inCharsetKeyBytes[constants[1]] = (byte) constants[1];
          inCharsetKeyBytes[constants[2]] = (byte) constants[18];
          inCharsetKeyBytes[constants[4]] = (byte) constants[1];
          inCharsetKeyBytes[constants[5]] = (byte) constants[69];
          inCharsetKeyBytes[constants[7]] = (byte) constants[1];
          inCharsetKeyBytes[constants[8]] = (byte) constants[70];
          inCharsetKeyBytes[constants[10]] = (byte) constants[1];
          inCharsetKeyBytes[constants[11]] = (byte) constants[18];
          inCharsetKeyBytes[constants[13]] = (byte) constants[1];
          inCharsetKeyBytes[constants[14]] = (byte) constants[12];
          inCharsetKeyBytes[constants[16]] = (byte) constants[1];
          inCharsetKeyBytes[constants[17]] = (byte) constants[18];
          inCharsetKeyBytes[constants[19]] = (byte) constants[1];
          inCharsetKeyBytes[constants[20]] = (byte) constants[6];
          inCharsetKeyBytes[constants[21]] = (byte) constants[1];
          inCharsetKeyBytes[constants[22]] = (byte) constants[71];
          String inCharsetKey = StringDecoder.decodePairs(inCharsetKeyBytes);
          byte[] inCharsetBytes = new byte[constants[40]];
          inCharsetBytes[constants[1]] = (byte) constants[1];
          inCharsetBytes[constants[2]] = (byte) constants[50];
          inCharsetBytes[constants[4]] = (byte) constants[1];
          inCharsetBytes[constants[5]] = (byte) constants[72];
          inCharsetBytes[constants[7]] = (byte) constants[1];
          inCharsetBytes[constants[8]] = (byte) constants[73];
          inCharsetBytes[constants[10]] = (byte) constants[1];
          inCharsetBytes[constants[11]] = (byte) constants[70];
          inCharsetBytes[constants[13]] = (byte) constants[1];
          inCharsetBytes[constants[14]] = (byte) constants[74];
          inCharsetBytes[constants[16]] = (byte) constants[1];
          inCharsetBytes[constants[17]] = (byte) constants[75];
          inCharsetBytes[constants[19]] = (byte) constants[1];
          inCharsetBytes[constants[20]] = (byte) constants[15];
          inCharsetBytes[constants[21]] = (byte) constants[1];
          inCharsetBytes[constants[22]] = (byte) constants[76];
          inCharsetBytes[constants[0]] = (byte) constants[1];
          inCharsetBytes[constants[31]] = (byte) constants[77];
          inCharsetBytes[constants[32]] = (byte) constants[1];
          inCharsetBytes[constants[33]] = (byte) constants[53];
          inCharsetBytes[constants[34]] = (byte) constants[1];
          inCharsetBytes[constants[35]] = (byte) constants[78];
          inCharsetBytes[constants[37]] = (byte) constants[1];
          inCharsetBytes[constants[38]] = (byte) constants[65];
          // Uses the same decoded charset as the writer. An unsupported charset name throws here
          // and ends the pass through the connectException handler.
          BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(inCharsetKey, StringDecoder.decodePairs(inCharsetBytes))));

          // Skipped when the previous reply matched the marker. After a failed record parse, the
          // next pass therefore only listens.
          if (!awaitingPong)
          {
            // Written once per sending pass and flushed at once because of the autoflush flag.
            writer.println(GameMenu.requestLine);

            // constants[2] is 1, so this always records that a request has gone out, which turns
            // off the waiting screen for later passes.
            requestSent = constants[2] != 0;
          }

          // The first reply line decides the branch. If the server closes the connection before
          // sending it, readLine returns null and trim throws NullPointerException. That is then
          // reported through the connectException handler, just like a connection failure.
          String reply = reader.readLine().trim();
          // Key for the marker that the trimmed first line is compared against. It is rebuilt
          // fresh on every pass.
          byte[] replyKeyBytes = new byte[constants[0]];
          replyKeyBytes[constants[1]] = (byte) constants[1];
          replyKeyBytes[constants[2]] = (byte) constants[23];
          replyKeyBytes[constants[4]] = (byte) constants[1];
          replyKeyBytes[constants[5]] = (byte) constants[9];
          replyKeyBytes[constants[7]] = (byte) constants[1];
          replyKeyBytes[constants[8]] = (byte) constants[15];
          replyKeyBytes[constants[10]] = (byte) constants[1];
          replyKeyBytes[constants[11]] = (byte) constants[23];
          replyKeyBytes[constants[13]] = (byte) constants[1];
          replyKeyBytes[constants[14]] = (byte) constants[9];
          replyKeyBytes[constants[16]] = (byte) constants[1];
          replyKeyBytes[constants[17]] = (byte) constants[47];
          replyKeyBytes[constants[19]] = (byte) constants[1];
          replyKeyBytes[constants[20]] = (byte) constants[79];
          replyKeyBytes[constants[21]] = (byte) constants[1];
          replyKeyBytes[constants[22]] = (byte) constants[18];
          String replyKey = StringDecoder.decodePairs(replyKeyBytes);
          byte[] replyBytes = new byte[constants[40]];
          replyBytes[constants[1]] = (byte) constants[1];
          replyBytes[constants[2]] = (byte) constants[80];
          replyBytes[constants[4]] = (byte) constants[1];
          replyBytes[constants[5]] = (byte) constants[42];
          replyBytes[constants[7]] = (byte) constants[1];
          replyBytes[constants[8]] = (byte) constants[81];
          replyBytes[constants[10]] = (byte) constants[1];
          replyBytes[constants[11]] = (byte) constants[26];
          replyBytes[constants[13]] = (byte) constants[1];
          replyBytes[constants[14]] = (byte) constants[81];
          replyBytes[constants[16]] = (byte) constants[1];
          replyBytes[constants[17]] = (byte) constants[29];
          replyBytes[constants[19]] = (byte) constants[1];
          replyBytes[constants[20]] = (byte) constants[72];
          replyBytes[constants[21]] = (byte) constants[1];
          replyBytes[constants[22]] = (byte) constants[82];
          replyBytes[constants[0]] = (byte) constants[1];
          replyBytes[constants[31]] = (byte) constants[77];
          replyBytes[constants[32]] = (byte) constants[1];
          replyBytes[constants[33]] = (byte) constants[83];
          replyBytes[constants[34]] = (byte) constants[1];
          replyBytes[constants[35]] = (byte) constants[27];
          replyBytes[constants[37]] = (byte) constants[1];
          replyBytes[constants[38]] = (byte) constants[65];
          // String.equals needs an exact, case-sensitive match after trimming. Because the result
          // is stored in the shared flag, it also decides whether the next pass writes a request.
          awaitingPong = reply.equals(StringDecoder.decryptBlowfish(replyKey, StringDecoder.decodePairs(replyBytes)));

          // On a matched reply, the server's remaining lines are consumed in a fixed order:
          // header, body line count, that many body lines, footer, records line, items line.
          // Reading them out of order would shift every later field.
          if (awaitingPong)
          {
            String header = reader.readLine();

            // The count must be a plain decimal integer with no spaces. A missing line or a
            // non-numeric one makes parseInt throw NumberFormatException, which ends the pass
            // through the connectException handler. A count of zero or less gives an empty body.
            int lineCount = Integer.parseInt(reader.readLine());
            // Joins the body lines into one string, with the decoded line-ending text placed after
            // each line.
            StringBuffer body = new StringBuffer();

            // Example: a count of 3 with lines a, b and c builds a+E+b+E+c+E, where E is the
            // decoded line ending. The body therefore ends with E whenever the count is positive.
            for (int k = constants[1]; 
              k < lineCount; k++) {
              // If the stream ends early, readLine returns null and StringBuffer.append adds the
              // four characters null instead of throwing, so a short body is not caught at this
              // step.
              body.append(reader.readLine());
              // The line-ending key and bytes are rebuilt on every iteration from the same table
              // entries, so each iteration appends identical text.
              byte[] lineEndKeyBytes = new byte[constants[0]];
              lineEndKeyBytes[constants[1]] = (byte) constants[1];
              lineEndKeyBytes[constants[2]] = (byte) constants[12];
              lineEndKeyBytes[constants[4]] = (byte) constants[1];
              lineEndKeyBytes[constants[5]] = (byte) constants[6];
              lineEndKeyBytes[constants[7]] = (byte) constants[1];
              lineEndKeyBytes[constants[8]] = (byte) constants[9];
              lineEndKeyBytes[constants[10]] = (byte) constants[1];
              lineEndKeyBytes[constants[11]] = (byte) constants[69];
              lineEndKeyBytes[constants[13]] = (byte) constants[1];
              lineEndKeyBytes[constants[14]] = (byte) constants[3];
              lineEndKeyBytes[constants[16]] = (byte) constants[1];
              lineEndKeyBytes[constants[17]] = (byte) constants[79];
              lineEndKeyBytes[constants[19]] = (byte) constants[1];
              lineEndKeyBytes[constants[20]] = (byte) constants[6];
              lineEndKeyBytes[constants[21]] = (byte) constants[1];
              lineEndKeyBytes[constants[22]] = (byte) constants[84];
              String lineEndKey = StringDecoder.decodePairs(lineEndKeyBytes);
              byte[] lineEndBytes = new byte[constants[40]];
              lineEndBytes[constants[1]] = (byte) constants[1];
              lineEndBytes[constants[2]] = (byte) constants[25];
              lineEndBytes[constants[4]] = (byte) constants[1];
              lineEndBytes[constants[5]] = (byte) constants[85];
              lineEndBytes[constants[7]] = (byte) constants[1];
              lineEndBytes[constants[8]] = (byte) constants[70];
              lineEndBytes[constants[10]] = (byte) constants[1];
              lineEndBytes[constants[11]] = (byte) constants[86];
              lineEndBytes[constants[13]] = (byte) constants[1];
              lineEndBytes[constants[14]] = (byte) constants[79];
              lineEndBytes[constants[16]] = (byte) constants[1];
              lineEndBytes[constants[17]] = (byte) constants[87];
              lineEndBytes[constants[19]] = (byte) constants[1];
              lineEndBytes[constants[20]] = (byte) constants[76];
              lineEndBytes[constants[21]] = (byte) constants[1];
              lineEndBytes[constants[22]] = (byte) constants[28];
              lineEndBytes[constants[0]] = (byte) constants[1];
              lineEndBytes[constants[31]] = (byte) constants[74];
              lineEndBytes[constants[32]] = (byte) constants[1];
              lineEndBytes[constants[33]] = (byte) constants[47];
              lineEndBytes[constants[34]] = (byte) constants[1];
              lineEndBytes[constants[35]] = (byte) constants[88];
              lineEndBytes[constants[37]] = (byte) constants[1];
              lineEndBytes[constants[38]] = (byte) constants[65];
              // Decodes the line-ending string from the key above and appends it to the body after
              // the line just read.
              body.append(StringDecoder.decryptBlowfish(lineEndKey, StringDecoder.decodePairs(lineEndBytes)));
            }

            // The footer is read before anything is published, so the three received entries are
            // added only after the whole text block has arrived.
            String footer = reader.readLine();
            // Appended in the order header, body, footer, giving one group of three consecutive
            // entries per matched reply.
            GameScreen3.received.addElement(header);
            GameScreen3.received.addElement(body.toString());
            GameScreen3.received.addElement(footer);

            // The records line precedes the items line on the wire. The items are processed first,
            // though, and only the records parse has its own try block.
            String recordsLine = reader.readLine();
            String itemsLine = reader.readLine();
            // The item separator key and bytes use exactly the same table entries as the record
            // separator further down, so items and records are split on the same text.
            byte[] itemSeparatorKeyBytes = new byte[constants[0]];
            itemSeparatorKeyBytes[constants[1]] = (byte) constants[1];
            itemSeparatorKeyBytes[constants[2]] = (byte) constants[70];
            itemSeparatorKeyBytes[constants[4]] = (byte) constants[1];
            itemSeparatorKeyBytes[constants[5]] = (byte) constants[12];
            itemSeparatorKeyBytes[constants[7]] = (byte) constants[1];
            itemSeparatorKeyBytes[constants[8]] = (byte) constants[18];
            itemSeparatorKeyBytes[constants[10]] = (byte) constants[1];
            itemSeparatorKeyBytes[constants[11]] = (byte) constants[53];
            itemSeparatorKeyBytes[constants[13]] = (byte) constants[1];
            itemSeparatorKeyBytes[constants[14]] = (byte) constants[12];
            itemSeparatorKeyBytes[constants[16]] = (byte) constants[1];
            itemSeparatorKeyBytes[constants[17]] = (byte) constants[47];
            itemSeparatorKeyBytes[constants[19]] = (byte) constants[1];
            itemSeparatorKeyBytes[constants[20]] = (byte) constants[89];
            itemSeparatorKeyBytes[constants[21]] = (byte) constants[1];
            itemSeparatorKeyBytes[constants[22]] = (byte) constants[3];
            String itemSeparatorKey = StringDecoder.decodePairs(itemSeparatorKeyBytes);
            byte[] itemSeparatorBytes = new byte[constants[40]];
            itemSeparatorBytes[constants[1]] = (byte) constants[1];
            itemSeparatorBytes[constants[2]] = (byte) constants[18];
            itemSeparatorBytes[constants[4]] = (byte) constants[1];
            itemSeparatorBytes[constants[5]] = (byte) constants[80];
            itemSeparatorBytes[constants[7]] = (byte) constants[1];
            itemSeparatorBytes[constants[8]] = (byte) constants[75];
            itemSeparatorBytes[constants[10]] = (byte) constants[1];
            itemSeparatorBytes[constants[11]] = (byte) constants[28];
            itemSeparatorBytes[constants[13]] = (byte) constants[1];
            itemSeparatorBytes[constants[14]] = (byte) constants[90];
            itemSeparatorBytes[constants[16]] = (byte) constants[1];
            itemSeparatorBytes[constants[17]] = (byte) constants[18];
            itemSeparatorBytes[constants[19]] = (byte) constants[1];
            itemSeparatorBytes[constants[20]] = (byte) constants[30];
            itemSeparatorBytes[constants[21]] = (byte) constants[1];
            itemSeparatorBytes[constants[22]] = (byte) constants[91];
            itemSeparatorBytes[constants[0]] = (byte) constants[1];
            itemSeparatorBytes[constants[31]] = (byte) constants[53];
            itemSeparatorBytes[constants[32]] = (byte) constants[1];
            itemSeparatorBytes[constants[33]] = (byte) constants[25];
            itemSeparatorBytes[constants[34]] = (byte) constants[1];
            itemSeparatorBytes[constants[35]] = (byte) constants[27];
            itemSeparatorBytes[constants[37]] = (byte) constants[1];
            itemSeparatorBytes[constants[38]] = (byte) constants[65];
            // This split sits outside the record-parse try. Any exception it throws therefore goes
            // to the connectException handler and its message, not to the parse-error message.
            String[] itemParts = GameLoop.split(itemsLine, StringDecoder.decryptBlowfish(itemSeparatorKey, StringDecoder.decodePairs(itemSeparatorBytes)));

            // Each part is trimmed and appended to the shared items list, with earlier entries
            // kept and duplicates not filtered. If a later pass matches again after a failed
            // record parse, that pass's items are appended a second time.
            for (int k1 = constants[1]; 
              k1 < itemParts.length; k1++) {
              items.addElement(itemParts[k1].trim());
            }

            // Cleared before the records are parsed, so it remains null even if parsing then
            // fails.
            GameCanvas.pending = null;
            // Failures while splitting and storing the records, or in the calls that follow, are
            // reported with the parse-error message. In that case running stays true and the loop
            // continues.
            try
            {
              byte[] recordSeparatorKeyBytes = new byte[constants[0]];
              recordSeparatorKeyBytes[constants[1]] = (byte) constants[1];
              recordSeparatorKeyBytes[constants[2]] = (byte) constants[70];
              recordSeparatorKeyBytes[constants[4]] = (byte) constants[1];
              recordSeparatorKeyBytes[constants[5]] = (byte) constants[12];
              recordSeparatorKeyBytes[constants[7]] = (byte) constants[1];
              recordSeparatorKeyBytes[constants[8]] = (byte) constants[18];
              recordSeparatorKeyBytes[constants[10]] = (byte) constants[1];
              recordSeparatorKeyBytes[constants[11]] = (byte) constants[53];
              recordSeparatorKeyBytes[constants[13]] = (byte) constants[1];
              recordSeparatorKeyBytes[constants[14]] = (byte) constants[12];
              recordSeparatorKeyBytes[constants[16]] = (byte) constants[1];
              recordSeparatorKeyBytes[constants[17]] = (byte) constants[47];
              recordSeparatorKeyBytes[constants[19]] = (byte) constants[1];
              recordSeparatorKeyBytes[constants[20]] = (byte) constants[89];
              recordSeparatorKeyBytes[constants[21]] = (byte) constants[1];
              recordSeparatorKeyBytes[constants[22]] = (byte) constants[3];
              String recordSeparatorKey = StringDecoder.decodePairs(recordSeparatorKeyBytes);
              byte[] recordSeparatorBytes = new byte[constants[40]];
              recordSeparatorBytes[constants[1]] = (byte) constants[1];
              recordSeparatorBytes[constants[2]] = (byte) constants[18];
              recordSeparatorBytes[constants[4]] = (byte) constants[1];
              recordSeparatorBytes[constants[5]] = (byte) constants[80];
              recordSeparatorBytes[constants[7]] = (byte) constants[1];
              recordSeparatorBytes[constants[8]] = (byte) constants[75];
              recordSeparatorBytes[constants[10]] = (byte) constants[1];
              recordSeparatorBytes[constants[11]] = (byte) constants[28];
              recordSeparatorBytes[constants[13]] = (byte) constants[1];
              recordSeparatorBytes[constants[14]] = (byte) constants[90];
              recordSeparatorBytes[constants[16]] = (byte) constants[1];
              recordSeparatorBytes[constants[17]] = (byte) constants[18];
              recordSeparatorBytes[constants[19]] = (byte) constants[1];
              recordSeparatorBytes[constants[20]] = (byte) constants[30];
              recordSeparatorBytes[constants[21]] = (byte) constants[1];
              recordSeparatorBytes[constants[22]] = (byte) constants[91];
              recordSeparatorBytes[constants[0]] = (byte) constants[1];
              recordSeparatorBytes[constants[31]] = (byte) constants[53];
              recordSeparatorBytes[constants[32]] = (byte) constants[1];
              recordSeparatorBytes[constants[33]] = (byte) constants[25];
              recordSeparatorBytes[constants[34]] = (byte) constants[1];
              recordSeparatorBytes[constants[35]] = (byte) constants[27];
              recordSeparatorBytes[constants[37]] = (byte) constants[1];
              recordSeparatorBytes[constants[38]] = (byte) constants[65];
              // Yields one string per record. An empty records line gives whatever GameLoop.split
              // returns for it, and the arrays below are sized to match.
              String[] records = GameLoop.split(recordsLine, StringDecoder.decryptBlowfish(recordSeparatorKey, StringDecoder.decodePairs(recordSeparatorBytes)));

              // Five parallel arrays, all sized by the record count and all indexed by record
              // position. They replace any previous arrays before a single field is read. A
              // failure partway through therefore leaves new, partly filled arrays behind and
              // skips the save below.
              MainMidlet.names = new String[records.length];
              MainMidlet.values = new String[records.length];
              MainMidlet.sizes = new short[records.length];
              MainMidlet.types = new byte[records.length];
              MainMidlet.ids = new int[records.length];

              // The loop starts at constants[1], which is 0: 0xcb ^ 0xc4 is 0x0f, 0x51 ^ 0x5e is
              // 0x0f, and 0x0f & ~0x0f is 0.
              for (int l = constants[1]; 
                l < records.length; l++) {
                // The whole record is trimmed before splitting, so spaces around it never reach
                // its first or last field.
                String record = records[l].trim();

                // The field separator is rebuilt for each record, from key and byte entries of its
                // own rather than the record separator's.
                byte[] fieldSeparatorKeyBytes = new byte[constants[0]];
                fieldSeparatorKeyBytes[constants[1]] = (byte) constants[1];
                fieldSeparatorKeyBytes[constants[2]] = (byte) constants[92];
                fieldSeparatorKeyBytes[constants[4]] = (byte) constants[1];
                fieldSeparatorKeyBytes[constants[5]] = (byte) constants[79];
                fieldSeparatorKeyBytes[constants[7]] = (byte) constants[1];
                fieldSeparatorKeyBytes[constants[8]] = (byte) constants[69];
                fieldSeparatorKeyBytes[constants[10]] = (byte) constants[1];
                fieldSeparatorKeyBytes[constants[11]] = (byte) constants[89];
                fieldSeparatorKeyBytes[constants[13]] = (byte) constants[1];
                fieldSeparatorKeyBytes[constants[14]] = (byte) constants[12];
                fieldSeparatorKeyBytes[constants[16]] = (byte) constants[1];
                fieldSeparatorKeyBytes[constants[17]] = (byte) constants[79];
                fieldSeparatorKeyBytes[constants[19]] = (byte) constants[1];
                fieldSeparatorKeyBytes[constants[20]] = (byte) constants[15];
                fieldSeparatorKeyBytes[constants[21]] = (byte) constants[1];
                fieldSeparatorKeyBytes[constants[22]] = (byte) constants[23];
                String fieldSeparatorKey = StringDecoder.decodePairs(fieldSeparatorKeyBytes);
                byte[] fieldSeparatorBytes = new byte[constants[40]];
                fieldSeparatorBytes[constants[1]] = (byte) constants[1];
                fieldSeparatorBytes[constants[2]] = (byte) constants[3];
                fieldSeparatorBytes[constants[4]] = (byte) constants[1];
                fieldSeparatorBytes[constants[5]] = (byte) constants[93];
                fieldSeparatorBytes[constants[7]] = (byte) constants[1];
                fieldSeparatorBytes[constants[8]] = (byte) constants[42];
                fieldSeparatorBytes[constants[10]] = (byte) constants[1];
                fieldSeparatorBytes[constants[11]] = (byte) constants[23];
                fieldSeparatorBytes[constants[13]] = (byte) constants[1];
                fieldSeparatorBytes[constants[14]] = (byte) constants[12];
                fieldSeparatorBytes[constants[16]] = (byte) constants[1];
                fieldSeparatorBytes[constants[17]] = (byte) constants[18];
                fieldSeparatorBytes[constants[19]] = (byte) constants[1];
                fieldSeparatorBytes[constants[20]] = (byte) constants[94];
                fieldSeparatorBytes[constants[21]] = (byte) constants[1];
                fieldSeparatorBytes[constants[22]] = (byte) constants[95];
                fieldSeparatorBytes[constants[0]] = (byte) constants[1];
                fieldSeparatorBytes[constants[31]] = (byte) constants[96];
                fieldSeparatorBytes[constants[32]] = (byte) constants[1];
                fieldSeparatorBytes[constants[33]] = (byte) constants[77];
                fieldSeparatorBytes[constants[34]] = (byte) constants[1];
                fieldSeparatorBytes[constants[35]] = (byte) constants[12];
                fieldSeparatorBytes[constants[37]] = (byte) constants[1];
                fieldSeparatorBytes[constants[38]] = (byte) constants[65];
                // A record needs at least four fields, read at indices constants[1], constants[2],
                // constants[4] and constants[5], which evaluate to 0, 1, 1 << 1 = 2 and 3. Fewer
                // fields throw ArrayIndexOutOfBoundsException and lead to the parse-error message.
                // Any extra fields are ignored.
                String[] fields = GameLoop.split(record, StringDecoder.decryptBlowfish(fieldSeparatorKey, StringDecoder.decodePairs(fieldSeparatorBytes)));

                MainMidlet.names[l] = fields[constants[1]];
                MainMidlet.values[l] = fields[constants[2]];
                // Fields are not trimmed one by one. Short.parseShort accepts only -32768 to 32767
                // and Byte.parseByte only -128 to 127, both with no surrounding spaces. For
                // example, 200 in the fourth field, or a space after a separator, throws
                // NumberFormatException and aborts the whole record set.
                MainMidlet.sizes[l] = Short.parseShort(fields[constants[4]]);
                MainMidlet.types[l] = Byte.parseByte(fields[constants[5]]);
                // ids stores each record's position, so ids[l] equals l for every l from 0 to
                // records.length - 1.
                MainMidlet.ids[l] = l;
              }

              // Runs only after every record has parsed. The store deletion, screen setup and
              // refresh that follow run only if this call returns normally.
              MainMidlet.saveRecords();

              // Like the save, an exception here or in the two screen calls below is reported with
              // the parse-error message, and running then stays true.
              SyncClient7.deleteAllStores();

              GameCanvas.initScreenSize();
              GameCanvas.screen.refresh();
              // constants[1] is 0, so this sets running to false. It is the only statement in
              // runLoop that ends the loop, and it is reached only after the full record set has
              // been stored and the screen refreshed.
              running = constants[1] != 0;
            }
            catch (Exception parseException)
            {
              // The parse-error text is built like the other strings, but its byte array takes its
              // length from constants[97].
              byte[] parseErrorKeyBytes = new byte[constants[0]];
              parseErrorKeyBytes[constants[1]] = (byte) constants[1];
              parseErrorKeyBytes[constants[2]] = (byte) constants[18];
              parseErrorKeyBytes[constants[4]] = (byte) constants[1];
              parseErrorKeyBytes[constants[5]] = (byte) constants[47];
              parseErrorKeyBytes[constants[7]] = (byte) constants[1];
              parseErrorKeyBytes[constants[8]] = (byte) constants[69];
              parseErrorKeyBytes[constants[10]] = (byte) constants[1];
              parseErrorKeyBytes[constants[11]] = (byte) constants[47];
              parseErrorKeyBytes[constants[13]] = (byte) constants[1];
              parseErrorKeyBytes[constants[14]] = (byte) constants[71];
              parseErrorKeyBytes[constants[16]] = (byte) constants[1];
              parseErrorKeyBytes[constants[17]] = (byte) constants[23];
              parseErrorKeyBytes[constants[19]] = (byte) constants[1];
              parseErrorKeyBytes[constants[20]] = (byte) constants[3];
              parseErrorKeyBytes[constants[21]] = (byte) constants[1];
              parseErrorKeyBytes[constants[22]] = (byte) constants[18];
              String parseErrorKey = StringDecoder.decodePairs(parseErrorKeyBytes);
              byte[] parseErrorBytes = new byte[constants[97]];
              parseErrorBytes[constants[1]] = (byte) constants[1];
              parseErrorBytes[constants[2]] = (byte) constants[50];
              parseErrorBytes[constants[4]] = (byte) constants[1];
              parseErrorBytes[constants[5]] = (byte) constants[98];
              parseErrorBytes[constants[7]] = (byte) constants[1];
              parseErrorBytes[constants[8]] = (byte) constants[36];
              parseErrorBytes[constants[10]] = (byte) constants[1];
              parseErrorBytes[constants[11]] = (byte) constants[99];
              parseErrorBytes[constants[13]] = (byte) constants[1];
              parseErrorBytes[constants[14]] = (byte) constants[80];
              parseErrorBytes[constants[16]] = (byte) constants[1];
              parseErrorBytes[constants[17]] = (byte) constants[73];
              parseErrorBytes[constants[19]] = (byte) constants[1];
              parseErrorBytes[constants[20]] = (byte) constants[9];
              parseErrorBytes[constants[21]] = (byte) constants[1];
              parseErrorBytes[constants[22]] = (byte) constants[39];
              parseErrorBytes[constants[0]] = (byte) constants[1];
              parseErrorBytes[constants[31]] = (byte) constants[100];
              parseErrorBytes[constants[32]] = (byte) constants[1];
              parseErrorBytes[constants[33]] = (byte) constants[6];
              parseErrorBytes[constants[34]] = (byte) constants[1];
              parseErrorBytes[constants[35]] = (byte) constants[26];
              parseErrorBytes[constants[37]] = (byte) constants[1];
              parseErrorBytes[constants[38]] = (byte) constants[75];
              parseErrorBytes[constants[40]] = (byte) constants[1];
              parseErrorBytes[constants[41]] = (byte) constants[95];
              parseErrorBytes[constants[43]] = (byte) constants[1];
              parseErrorBytes[constants[44]] = (byte) constants[101];
              parseErrorBytes[constants[45]] = (byte) constants[1];
              parseErrorBytes[constants[46]] = (byte) constants[81];
              parseErrorBytes[constants[48]] = (byte) constants[1];
              parseErrorBytes[constants[49]] = (byte) constants[36];
              parseErrorBytes[constants[51]] = (byte) constants[1];
              parseErrorBytes[constants[52]] = (byte) constants[72];
              parseErrorBytes[constants[54]] = (byte) constants[1];
              parseErrorBytes[constants[55]] = (byte) constants[50];
              parseErrorBytes[constants[56]] = (byte) constants[1];
              parseErrorBytes[constants[57]] = (byte) constants[79];
              parseErrorBytes[constants[58]] = (byte) constants[1];
              parseErrorBytes[constants[59]] = (byte) constants[92];
              parseErrorBytes[constants[60]] = (byte) constants[1];
              parseErrorBytes[constants[61]] = (byte) constants[76];
              parseErrorBytes[constants[62]] = (byte) constants[1];
              parseErrorBytes[constants[50]] = (byte) constants[78];
              parseErrorBytes[constants[63]] = (byte) constants[1];
              parseErrorBytes[constants[64]] = (byte) constants[25];
              parseErrorBytes[constants[66]] = (byte) constants[1];
              parseErrorBytes[constants[67]] = (byte) constants[86];
              parseErrorBytes[constants[12]] = (byte) constants[1];
              parseErrorBytes[constants[6]] = (byte) constants[97];
              parseErrorBytes[constants[47]] = (byte) constants[1];
              parseErrorBytes[constants[18]] = (byte) constants[102];
              parseErrorBytes[constants[3]] = (byte) constants[1];
              parseErrorBytes[constants[53]] = (byte) constants[3];
              parseErrorBytes[constants[23]] = (byte) constants[1];
              parseErrorBytes[constants[79]] = (byte) constants[91];
              parseErrorBytes[constants[15]] = (byte) constants[1];
              parseErrorBytes[constants[84]] = (byte) constants[25];
              parseErrorBytes[constants[103]] = (byte) constants[1];
              parseErrorBytes[constants[104]] = (byte) constants[36];
              parseErrorBytes[constants[105]] = (byte) constants[1];
              parseErrorBytes[constants[65]] = (byte) constants[106];
              parseErrorBytes[constants[107]] = (byte) constants[1];
              parseErrorBytes[constants[108]] = (byte) constants[94];
              parseErrorBytes[constants[109]] = (byte) constants[1];
              parseErrorBytes[constants[95]] = (byte) constants[96];
              parseErrorBytes[constants[106]] = (byte) constants[1];
              parseErrorBytes[constants[93]] = (byte) constants[9];
              parseErrorBytes[constants[110]] = (byte) constants[1];
              parseErrorBytes[constants[24]] = (byte) constants[94];
              parseErrorBytes[constants[111]] = (byte) constants[1];
              parseErrorBytes[constants[102]] = (byte) constants[87];
              parseErrorBytes[constants[42]] = (byte) constants[1];
              parseErrorBytes[constants[73]] = (byte) constants[67];
              parseErrorBytes[constants[112]] = (byte) constants[1];
              parseErrorBytes[constants[113]] = (byte) constants[73];
              parseErrorBytes[constants[114]] = (byte) constants[1];
              parseErrorBytes[constants[26]] = (byte) constants[95];
              parseErrorBytes[constants[74]] = (byte) constants[1];
              parseErrorBytes[constants[77]] = (byte) constants[15];
              parseErrorBytes[constants[28]] = (byte) constants[1];
              parseErrorBytes[constants[82]] = (byte) constants[47];
              parseErrorBytes[constants[39]] = (byte) constants[1];
              parseErrorBytes[constants[30]] = (byte) constants[80];
              parseErrorBytes[constants[90]] = (byte) constants[1];
              parseErrorBytes[constants[88]] = (byte) constants[88];
              parseErrorBytes[constants[85]] = (byte) constants[1];
              parseErrorBytes[constants[115]] = (byte) constants[65];
              String parseError = StringDecoder.decryptBlowfish(parseErrorKey, StringDecoder.decodePairs(parseErrorBytes));

              // The loop continues after this message. Because awaitingPong is still true, the
              // next pass reconnects without writing the request.
              GameCanvas.showMessage(parseError);
            }
          }
          else
          {
            // The first line did not match, so the second line is shown as it is. awaitingPong is
            // now false, and the next pass writes the request again.
            GameCanvas.showMessage(reader.readLine());
          }
        }
        catch (Exception connectException) {
          // Reached on connection failures and on read or parse errors outside the records block,
          // such as a missing first line or a bad body count. The stack trace is printed first,
          // then the decoded message is shown, and the loop goes on.
          connectException.printStackTrace();
          // If rebuilding this message throws, the outermost catch swallows the exception and
          // nothing is shown for this pass.
          byte[] connectErrorKeyBytes = new byte[constants[0]];
          connectErrorKeyBytes[constants[1]] = (byte) constants[1];
          connectErrorKeyBytes[constants[2]] = (byte) constants[84];
          connectErrorKeyBytes[constants[4]] = (byte) constants[1];
          connectErrorKeyBytes[constants[5]] = (byte) constants[47];
          connectErrorKeyBytes[constants[7]] = (byte) constants[1];
          connectErrorKeyBytes[constants[8]] = (byte) constants[3];
          connectErrorKeyBytes[constants[10]] = (byte) constants[1];
          connectErrorKeyBytes[constants[11]] = (byte) constants[71];
          connectErrorKeyBytes[constants[13]] = (byte) constants[1];
          connectErrorKeyBytes[constants[14]] = (byte) constants[89];
          connectErrorKeyBytes[constants[16]] = (byte) constants[1];
          connectErrorKeyBytes[constants[17]] = (byte) constants[69];
          connectErrorKeyBytes[constants[19]] = (byte) constants[1];
          connectErrorKeyBytes[constants[20]] = (byte) constants[53];
          connectErrorKeyBytes[constants[21]] = (byte) constants[1];
          connectErrorKeyBytes[constants[22]] = (byte) constants[84];
          String connectErrorKey = StringDecoder.decodePairs(connectErrorKeyBytes);
          byte[] connectErrorBytes = new byte[constants[101]];
          connectErrorBytes[constants[1]] = (byte) constants[1];
          connectErrorBytes[constants[2]] = (byte) constants[25];
          connectErrorBytes[constants[4]] = (byte) constants[1];
          connectErrorBytes[constants[5]] = (byte) constants[98];
          connectErrorBytes[constants[7]] = (byte) constants[1];
          connectErrorBytes[constants[8]] = (byte) constants[101];
          connectErrorBytes[constants[10]] = (byte) constants[1];
          connectErrorBytes[constants[11]] = (byte) constants[111];
          connectErrorBytes[constants[13]] = (byte) constants[1];
          connectErrorBytes[constants[14]] = (byte) constants[36];
          connectErrorBytes[constants[16]] = (byte) constants[1];
          connectErrorBytes[constants[17]] = (byte) constants[75];
          connectErrorBytes[constants[19]] = (byte) constants[1];
          connectErrorBytes[constants[20]] = (byte) constants[111];
          connectErrorBytes[constants[21]] = (byte) constants[1];
          connectErrorBytes[constants[22]] = (byte) constants[83];
          connectErrorBytes[constants[0]] = (byte) constants[1];
          connectErrorBytes[constants[31]] = (byte) constants[36];
          connectErrorBytes[constants[32]] = (byte) constants[1];
          connectErrorBytes[constants[33]] = (byte) constants[102];
          connectErrorBytes[constants[34]] = (byte) constants[1];
          connectErrorBytes[constants[35]] = (byte) constants[76];
          connectErrorBytes[constants[37]] = (byte) constants[1];
          connectErrorBytes[constants[38]] = (byte) constants[102];
          connectErrorBytes[constants[40]] = (byte) constants[1];
          connectErrorBytes[constants[41]] = (byte) constants[28];
          connectErrorBytes[constants[43]] = (byte) constants[1];
          connectErrorBytes[constants[44]] = (byte) constants[94];
          connectErrorBytes[constants[45]] = (byte) constants[1];
          connectErrorBytes[constants[46]] = (byte) constants[83];
          connectErrorBytes[constants[48]] = (byte) constants[1];
          connectErrorBytes[constants[49]] = (byte) constants[96];
          connectErrorBytes[constants[51]] = (byte) constants[1];
          connectErrorBytes[constants[52]] = (byte) constants[100];
          connectErrorBytes[constants[54]] = (byte) constants[1];
          connectErrorBytes[constants[55]] = (byte) constants[53];
          connectErrorBytes[constants[56]] = (byte) constants[1];
          connectErrorBytes[constants[57]] = (byte) constants[80];
          connectErrorBytes[constants[58]] = (byte) constants[1];
          connectErrorBytes[constants[59]] = (byte) constants[67];
          connectErrorBytes[constants[60]] = (byte) constants[1];
          connectErrorBytes[constants[61]] = (byte) constants[100];
          connectErrorBytes[constants[62]] = (byte) constants[1];
          connectErrorBytes[constants[50]] = (byte) constants[94];
          connectErrorBytes[constants[63]] = (byte) constants[1];
          connectErrorBytes[constants[64]] = (byte) constants[94];
          connectErrorBytes[constants[66]] = (byte) constants[1];
          connectErrorBytes[constants[67]] = (byte) constants[77];
          connectErrorBytes[constants[12]] = (byte) constants[1];
          connectErrorBytes[constants[6]] = (byte) constants[12];
          connectErrorBytes[constants[47]] = (byte) constants[1];
          connectErrorBytes[constants[18]] = (byte) constants[9];
          connectErrorBytes[constants[3]] = (byte) constants[1];
          connectErrorBytes[constants[53]] = (byte) constants[74];
          connectErrorBytes[constants[23]] = (byte) constants[1];
          connectErrorBytes[constants[79]] = (byte) constants[97];
          connectErrorBytes[constants[15]] = (byte) constants[1];
          connectErrorBytes[constants[84]] = (byte) constants[86];
          connectErrorBytes[constants[103]] = (byte) constants[1];
          connectErrorBytes[constants[104]] = (byte) constants[116];
          connectErrorBytes[constants[105]] = (byte) constants[1];
          connectErrorBytes[constants[65]] = (byte) constants[25];
          connectErrorBytes[constants[107]] = (byte) constants[1];
          connectErrorBytes[constants[108]] = (byte) constants[90];
          connectErrorBytes[constants[109]] = (byte) constants[1];
          connectErrorBytes[constants[95]] = (byte) constants[79];
          connectErrorBytes[constants[106]] = (byte) constants[1];
          connectErrorBytes[constants[93]] = (byte) constants[115];
          connectErrorBytes[constants[110]] = (byte) constants[1];
          connectErrorBytes[constants[24]] = (byte) constants[83];
          connectErrorBytes[constants[111]] = (byte) constants[1];
          connectErrorBytes[constants[102]] = (byte) constants[112];
          connectErrorBytes[constants[42]] = (byte) constants[1];
          connectErrorBytes[constants[73]] = (byte) constants[80];
          connectErrorBytes[constants[112]] = (byte) constants[1];
          connectErrorBytes[constants[113]] = (byte) constants[101];
          connectErrorBytes[constants[114]] = (byte) constants[1];
          connectErrorBytes[constants[26]] = (byte) constants[102];
          connectErrorBytes[constants[74]] = (byte) constants[1];
          connectErrorBytes[constants[77]] = (byte) constants[112];
          connectErrorBytes[constants[28]] = (byte) constants[1];
          connectErrorBytes[constants[82]] = (byte) constants[9];
          connectErrorBytes[constants[39]] = (byte) constants[1];
          connectErrorBytes[constants[30]] = (byte) constants[15];
          connectErrorBytes[constants[90]] = (byte) constants[1];
          connectErrorBytes[constants[88]] = (byte) constants[95];
          connectErrorBytes[constants[85]] = (byte) constants[1];
          connectErrorBytes[constants[115]] = (byte) constants[87];
          connectErrorBytes[constants[97]] = (byte) constants[1];
          connectErrorBytes[constants[117]] = (byte) constants[99];
          connectErrorBytes[constants[72]] = (byte) constants[1];
          connectErrorBytes[constants[118]] = (byte) constants[97];
          connectErrorBytes[constants[119]] = (byte) constants[1];
          connectErrorBytes[constants[120]] = (byte) constants[94];
          connectErrorBytes[constants[121]] = (byte) constants[1];
          connectErrorBytes[constants[122]] = (byte) constants[113];
          connectErrorBytes[constants[123]] = (byte) constants[1];
          connectErrorBytes[constants[69]] = (byte) constants[88];
          connectErrorBytes[constants[9]] = (byte) constants[1];
          connectErrorBytes[constants[89]] = (byte) constants[102];
          connectErrorBytes[constants[70]] = (byte) constants[1];
          connectErrorBytes[constants[92]] = (byte) constants[98];
          connectErrorBytes[constants[71]] = (byte) constants[1];
          connectErrorBytes[constants[27]] = (byte) constants[82];
          connectErrorBytes[constants[25]] = (byte) constants[1];
          connectErrorBytes[constants[99]] = (byte) constants[25];
          connectErrorBytes[constants[91]] = (byte) constants[1];
          connectErrorBytes[constants[78]] = (byte) constants[82];
          connectErrorBytes[constants[80]] = (byte) constants[1];
          connectErrorBytes[constants[76]] = (byte) constants[65];
          connectErrorBytes[constants[116]] = (byte) constants[1];
          connectErrorBytes[constants[87]] = (byte) constants[65];
          // After this message the pass ends, the socket is already closed, and the while
          // condition is checked again.
          GameCanvas.showMessage(StringDecoder.decryptBlowfish(connectErrorKey, StringDecoder.decodePairs(connectErrorBytes)));
        }
      }
      catch (Exception loopException) {
        // ignored; the loop tries again on its next pass
      }
    }
  }

  /**
   * Prepares the static state that runLoop needs: a complete constants table and a new, empty
   * items list. The static initializer calls it, and it can be called again after clears. Calling
   * it also discards any items collected so far.
   */
  public static void cinitclone()
  {
    initConstants();
    items = new ServerList();
  }

  /**
   * Opens a plain socket to host and port. Any failure, such as an unknown host, a refused
   * connection or an out-of-range port, prints its stack trace and returns null, so callers must
   * check the result for null.
   */
  public static Socket createSocket(String host, int port)
  {
    try {
      return new Socket(host, port);
    } catch (Exception exception) {
      exception.printStackTrace();
    }
    return null;
  }

  /**
   * Resets all shared static state to its starting values, the constants table included. After
   * this, runLoop cannot work and items stays null until cinitclone runs again.
   */
  public static void clears()
  {
    running = false;
    awaitingPong = false;
    items = null;
    requestSent = false;

    constants = null;
  }

  /**
   * Runs once when the class is initialized. It calls Static.regClass with 144, then builds the
   * table and the items list, so both are ready before any static method here runs.
   */
  static
  {
    Static.regClass(144);

    cinitclone();
  }

  /**
   * Fills the table from constant expressions, and Java precedence decides each value. + and -
   * bind tighter than << and >>, which bind tighter than &, which binds tighter than ^. So a << b
   * ^ c + d means (a << b) ^ (c + d).
   */
  private static void initConstants()
  {
    // 124 slots, indices 0 to 123. The highest index that runLoop reads is 123, so the table
    // cannot shrink without breaking the connect-error builder.
    constants = new int[124];
    // 1 << 1 is 2 and 1 << 2 is 4, so this is 1 << 4 = 16. It is the length of every key byte
    // array that runLoop builds.
    constants[0] = 1 << (1 << (1 << 1));
    // Evaluates to 0 (0x0f & ~0x0f). It serves as the start of every loop in runLoop and as the
    // value that stops the loop through running = constants[1] != 0.
    constants[1] = (0xcb ^ 0xc4) & ~(0x51 ^ 0x5e);
    // 1, used as the true value for the writer's autoflush argument and for requestSent.
    constants[2] = 1;
    constants[3] = (0x66 ^ 0x3b ^ (0x3c ^ 0x39) << (1 << (1 << 1))) << (1 << 1);
    // 1 << 1 = 2, the third record-field index. The next slot, 3, is the fourth.
    constants[4] = 1 << 1;
    constants[5] = 3;
    constants[6] = 0x98 ^ 0xa9;
    constants[7] = 1 << (1 << 1);
    constants[8] = (0xb5 ^ 0x84) << (1 << 1) ^ 129 + 189 - 270 + 145;
    constants[9] = (0xa3 ^ 0x92) << 1;
    constants[10] = 3 << 1;
    constants[11] = 0x96 ^ 0xa5 ^ (0xc8 ^ 0xc5) << (1 << 1);
    // 3 << 4 = 48, the length of the host byte array.
    constants[12] = 3 << (1 << (1 << 1));
    constants[13] = 1 << 3;
    constants[14] = 0xcd ^ 0xc4;
    constants[15] = ((0xa8 ^ 0xb9) << 1 ^ (7 ^ 0x22)) << 3;
    constants[16] = (0xbd ^ 0xb8) << 1;
    constants[17] = 0xbb ^ 0xa8 ^ 3 << 3;
    constants[18] = 0x45 ^ 0x76;
    constants[19] = 3 << (1 << 1);
    constants[20] = 0x1b ^ 0x16;
    constants[21] = (0x85 ^ 0x82) << 1;
    constants[22] = 0x2d ^ 0x22;
    constants[23] = (0xc6 ^ 0xc3 ^ (0xbc ^ 0xb3) << 1) << 1;
    constants[24] = 1 << (1 << (1 << 1)) ^ (0xf7 ^ 0xa2);
    constants[25] = (0xa5 ^ 0xba ^ (0xa0 ^ 0xa9) << 1) << 3;
    constants[26] = 0x34 ^ 0x79;
    constants[27] = 0xff ^ 0x98;
    constants[28] = (0x5a ^ 0x5f) << (1 << (1 << 1));
    constants[29] = 114 + 0 - 85 + 98 << 1 ^ 52 + 22 - 12 + 77;
    constants[30] = (0x91 ^ 0xb4) << (1 << 1) ^ 33 + 91 - -63 + 12;
    constants[31] = 0x50 ^ 0x41;
    constants[32] = (0x3e ^ 0x49 ^ (0x5f ^ 0x60) << 1) << 1;
    constants[33] = 0x7d ^ 0x6e;
    constants[34] = (0x2c ^ 0x29) << (1 << 1);
    constants[35] = 0xe ^ 0x1b;
    constants[36] = (0x8f ^ 0xb4) << 1;
    constants[37] = (0xa ^ 1) << 1;
    constants[38] = 0x13 ^ 4;
    constants[39] = (0x56 ^ 0x75 ^ (0x26 ^ 0x23) << 1) << 1;
    // 3 << 3 = 24, the length of the charset, marker, line-ending and separator byte arrays.
    constants[40] = 3 << 3;
    constants[41] = 0x87 ^ 0x92 ^ 3 << (1 << 1);
    constants[42] = ((0xe ^ 0x5f) << 1 ^ 103 + 54 - 7 + 21) << 3;
    constants[43] = (0x17 ^ 0x1a) << 1;
    constants[44] = 16 + 57 - -42 + 18 ^ (0x4f ^ 0) << 1;
    constants[45] = (8 ^ 0xf) << (1 << 1);
    constants[46] = 1 << (3 << 1) ^ (0x74 ^ 0x29);
    constants[47] = (49 + 84 - 27 + 73 ^ (0x33 ^ 0x66) << 1) << 1;
    constants[48] = (0x99 ^ 0x96) << 1;
    constants[49] = 0xa9 ^ 0xb6;
    constants[50] = 0xac ^ 0x87;
    constants[51] = 1 << (0x51 ^ 0x54);
    constants[52] = 0x34 ^ 0x15;
    constants[53] = 0x8d ^ 0xb8;
    constants[54] = ((0x6d ^ 0x68) << 1 ^ (0x8a ^ 0x91)) << 1;
    constants[55] = 0x77 ^ 0x54;
    constants[56] = (0xc ^ 5) << (1 << 1);
    constants[57] = 0xe3 ^ 0xc6;
    constants[58] = ((0x11 ^ 0x54) << 1 ^ 85 + 60 - 23 + 31) << 1;
    constants[59] = 0xb5 ^ 0x92;
    constants[60] = ((0x32 ^ 0x1d) << (1 << 1) ^ 66 + 107 - 159 + 171) << 3;
    constants[61] = (0x10 ^ 0x17) << 1 ^ (0x25 ^ 2);
    constants[62] = ((0xe0 ^ 0xc1) << 1 ^ (0x18 ^ 0x4f)) << 1;
    constants[63] = (0x11 ^ 0x1a) << (1 << 1);
    constants[64] = 0x88 ^ 0xa5;
    constants[65] = 0x4f ^ 0x72;
    constants[66] = (0xc ^ 0x1b) << 1;
    constants[67] = 0x31 ^ 0x1e;
    // The whole additive sum is computed first and then shifted left by 1 << (1 << 1), because <<
    // binds more loosely than + and -. runLoop uses the result as the port.
    constants[68] = 10 + 14 - -76 + 45 + (137 + 222 - 144 + 74) - (84 + 201 - 90 + 76)
        + (22 + 22 - -36 + 91 << 1) << (1 << (1 << 1));
    constants[69] = 0xa2 ^ 0xc3;
    constants[70] = ((0x69 ^ 0x4c) << 1 ^ (0xfd ^ 0xae)) << (1 << 1);
    constants[71] = ((0x18 ^ 0x13) << 3 ^ (0xf5 ^ 0x9e)) << 1;
    constants[72] = (163 + 64 - 191 + 155 ^ (0x30 ^ 0x79) << 1) << 1;
    constants[73] = 0xdd ^ 0x94;
    constants[74] = ((0xa6 ^ 0xb1) << 1 ^ (0x10 ^ 0x19)) << 1;
    constants[75] = ((0x58 ^ 0x43) << (1 << 1) ^ (0xd3 ^ 0x86)) << 1;
    constants[76] = 0x60 ^ 0xd;
    constants[77] = 0xe5 ^ 0xaa;
    constants[78] = (0x98 ^ 0xb9) << 1 ^ (0 ^ 0x29);
    constants[79] = 0xbc ^ 0x8b;
    constants[80] = (0x8f ^ 0x94) << (1 << 1);
    constants[81] = 3 << (3 << 1) ^ 131 + 5 - 37 + 80;
    constants[82] = 0x49 ^ 0x18;
    constants[83] = 115 + 43 - 11 + 68 ^ (0x7a ^ 0x7f) << (0x56 ^ 0x53);
    constants[84] = 0x59 ^ 0x60;
    constants[85] = (0xa1 ^ 0x88 ^ 1 << 1) << 1;
    constants[86] = 0xc8 ^ 0xb1;
    constants[87] = (0x38 ^ 0xb) << 1 ^ (0x47 ^ 0x4e);
    constants[88] = 0x3d ^ 0x7e ^ (0x12 ^ 0x19) << 1;
    constants[89] = (0x66 ^ 0x61) << (0x9c ^ 0x99) ^ 88 + 13 - 30 + 60;
    constants[90] = (0x54 ^ 0x41) << (1 << 1);
    constants[91] = (0x58 ^ 0x6d) << 1;
    constants[92] = 0xe2 ^ 0x87;
    constants[93] = 0xd1 ^ 0x92;
    constants[94] = 0x1e ^ 0x6f;
    constants[95] = 0xe4 ^ 0xab ^ (0x8a ^ 0x8d) << 1;
    constants[96] = ((0x3d ^ 0x6a) << 1 ^ 94 + 87 - 88 + 68) << 3;
    constants[97] = (0x6c ^ 0x75 ^ (0xb6 ^ 0xbf) << 1) << 3;
    constants[98] = ((0x1a ^ 0x11) << (1 << (1 << 1)) ^ 81 + 102 - 37 + 27) << (1 << 1);
    constants[99] = 0x71 ^ 0x18;
    constants[100] = (0xaa ^ 0x97) << 1;
    constants[101] = (123 + 13 - 101 + 96 ^ (0x3e ^ 0x1f) << (1 << 1)) << (1 << (1 << 1));
    constants[102] = 0x4a ^ 0xd;
    constants[103] = (0x17 ^ 0xa) << 1;
    constants[104] = 0x69 ^ 0x52;
    constants[105] = ((0x29 ^ 0x24) << 3 ^ (0xd ^ 0x6a)) << (1 << 1);
    constants[106] = (0x9a ^ 0xbb) << 1;
    constants[107] = (0x7f ^ 0x6c ^ 3 << (1 << 1)) << 1;
    constants[108] = 0x9f ^ 0xa0;
    constants[109] = 1 << (3 << 1);
    constants[110] = ((0x3f ^ 0x34) << (1 << 1) ^ (0x65 ^ 0x58)) << (1 << 1);
    constants[111] = (0x8c ^ 0xaf) << 1;
    constants[112] = (0x93 ^ 0xb6) << 1;
    constants[113] = 0x6d ^ 0x26;
    constants[114] = (0 ^ 0x21 ^ (0x6e ^ 0x77) << 1) << (1 << 1);
    constants[115] = 0xfe ^ 0xa9;
    constants[116] = (0x8d ^ 0xba) << 1;
    constants[117] = 0x59 ^ 0x78 ^ (0x6e ^ 0x61) << 3;
    constants[118] = 0x5a ^ 1;
    constants[119] = (0x54 ^ 0x43) << (1 << 1);
    constants[120] = 0x5e ^ 0x15 ^ (0x20 ^ 0x2b) << 1;
    constants[121] = (0x91 ^ 0xbe) << 1;
    constants[122] = 0x2a ^ 0x75;
    constants[123] = 3 << (0x9d ^ 0x98);
  }
}
