/*
 * Runs a blocking client loop that keeps reconnecting to a server until one pass has read and
 * applied a full response. Each pass opens a socket and sends MenuScreen.div unless an earlier
 * reply was accepted. It compares the server's first line with an expected string, then reads a
 * fixed sequence of lines into ConnectScreen2.responses, the messages list and the parallel
 * MainMidlet item arrays. The host, charset, expected reply, separators and user-facing messages
 * are rebuilt on every pass. For each, byte arrays are indexed and filled from the shared int
 * table, turned into strings by StringDecoder.bytesToString, and paired with a key string through
 * StringDecoder.decryptBlowfish. The static flags connecting, accepted and sentHandshake carry
 * state between passes. table and messages must already exist, built by cinitclone from the static
 * initialiser, before connectLoop runs, and clears resets all of them.
 */
package app.net6;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Mixes per-instance data (a GameState plus an index into its entries, read by getEntryValue) with
 * static connection state that connectLoop uses without any instance.
 */
public final class ServerLink2
{
  // Lookup table for the indices and values of the encoded byte arrays
  private static int[] table;
  /**
   * Set on each pass that reaches the reply comparison, to whether the trimmed first line matched
   * the expected string. While it is true, later passes skip sending MenuScreen.div. A rejected
   * reply sets it back to false, so the next pass sends that line again. A pass that fails before
   * the comparison leaves it unchanged.
   */
  public static boolean accepted;
  /**
   * Created empty by cinitclone and only appended to in this class, one trimmed entry per
   * separator-delimited part of the server's messages line. Entries from earlier accepted passes
   * are kept, so each further accepted pass appends again instead of replacing them.
   */
  public static ClientList messages;
  public Sprite2 sprite;
  /**
   * The only loop condition of connectLoop. Within this class it is written only at the end of a
   * fully processed item list and in clears, so whatever starts the loop must set it to true
   * first.
   */
  public static boolean connecting;
  public ServerPoller poller;
  /**
   * Must be non-null with a non-null entries array whenever getEntryValue is called.
   */
  public GameState state;
  /**
   * Index into state.entries used by getEntryValue. It must stay between zero and entries.length
   * minus one.
   */
  public int entryIndex;
  public boolean active;
  /**
   * Becomes true right after MenuScreen.div is written. Until then every pass begins by calling
   * GameCanvas.showMenu, so the menu is shown again on each retry until that line has gone out
   * once.
   */
  public static boolean sentHandshake;

  /**
   * Runs once when the class is first initialised. Static.regClass is called first, then
   * cinitclone fills table and creates messages, so both exist before any static method of this
   * class can run.
   */
  static
  {
    Static.regClass(121);
    cinitclone();
  }

  /**
   * Reads the value of the selected entry directly, with no bounds or null checks. With three
   * entries only indices 0, 1 and 2 work. Any other index throws ArrayIndexOutOfBoundsException,
   * and a null state, entries array or entry throws NullPointerException.
   */
  public final int getEntryValue()
  {
    return this.state.entries[this.entryIndex].value;
  }

  // Polls the server until the response lists have been received and applied
  public static void connectLoop()
  {
    // Each iteration is one complete connection attempt. The condition is re-read only after a
    // pass ends, so setting connecting to false elsewhere stops the loop only after the current
    // sleep, connect and read sequence has returned or failed. The ternary turns the boolean into
    // 1 or 0 for isNonZero.
    while (isNonZero(connecting ? 1 : 0))
    {
      // Catches whatever the inner handling lets through, including an interrupt during
      // Thread.sleep and any exception raised while building or showing the failure message. It
      // discards it so the loop simply starts another pass while connecting is still true.
      try
      {
        // Repeats on every pass until the first successful write of MenuScreen.div flips
        // sentHandshake.
        if (isZero(sentHandshake ? 1 : 0))
          GameCanvas.showMenu();
        // A fixed 3120 millisecond pause before every attempt, the first one included. Every pass,
        // including retries after failures, therefore takes at least about 3.1 seconds.
        Thread.sleep(3120L);
        // Each array built this way is filled in the same pattern. Every other assignment stores
        // table[1], and the assignments in between store other table entries, at positions also
        // taken from table. The (byte) cast keeps only the low eight bits, so a table value above
        // 127 is stored as a negative byte.
        byte[] hostBytes = new byte[table[0]];
        hostBytes[table[1]] = ((byte)table[1]);
        hostBytes[table[2]] = ((byte)table[3]);
        hostBytes[table[4]] = ((byte)table[1]);
        hostBytes[table[5]] = ((byte)table[6]);
        hostBytes[table[7]] = ((byte)table[1]);
        hostBytes[table[8]] = ((byte)table[9]);
        hostBytes[table[10]] = ((byte)table[1]);
        hostBytes[table[11]] = ((byte)table[12]);
        hostBytes[table[13]] = ((byte)table[1]);
        hostBytes[table[14]] = ((byte)table[15]);
        hostBytes[table[16]] = ((byte)table[1]);
        hostBytes[table[17]] = ((byte)table[18]);
        hostBytes[table[19]] = ((byte)table[1]);
        hostBytes[table[20]] = ((byte)table[18]);
        hostBytes[table[21]] = ((byte)table[1]);
        hostBytes[table[22]] = ((byte)table[23]);
        // The filled bytes become the data string that is later paired with the key string built
        // next.
        String hostData = StringDecoder.bytesToString(hostBytes);
        // The key array is sized from table[12] rather than table[0], so it is longer than the
        // data array and its assignments run on to the index held in table[67].
        byte[] hostKeyBytes = new byte[table[12]];
        hostKeyBytes[table[1]] = ((byte)table[1]);
        hostKeyBytes[table[2]] = ((byte)table[24]);
        hostKeyBytes[table[4]] = ((byte)table[1]);
        hostKeyBytes[table[5]] = ((byte)table[25]);
        hostKeyBytes[table[7]] = ((byte)table[1]);
        hostKeyBytes[table[8]] = ((byte)table[26]);
        hostKeyBytes[table[10]] = ((byte)table[1]);
        hostKeyBytes[table[11]] = ((byte)table[27]);
        hostKeyBytes[table[13]] = ((byte)table[1]);
        hostKeyBytes[table[14]] = ((byte)table[28]);
        hostKeyBytes[table[16]] = ((byte)table[1]);
        hostKeyBytes[table[17]] = ((byte)table[29]);
        hostKeyBytes[table[19]] = ((byte)table[1]);
        hostKeyBytes[table[20]] = ((byte)table[30]);
        hostKeyBytes[table[21]] = ((byte)table[1]);
        hostKeyBytes[table[22]] = ((byte)table[23]);
        hostKeyBytes[table[0]] = ((byte)table[1]);
        hostKeyBytes[table[31]] = ((byte)table[15]);
        hostKeyBytes[table[32]] = ((byte)table[1]);
        hostKeyBytes[table[33]] = ((byte)table[3]);
        hostKeyBytes[table[34]] = ((byte)table[1]);
        hostKeyBytes[table[35]] = ((byte)table[36]);
        hostKeyBytes[table[37]] = ((byte)table[1]);
        hostKeyBytes[table[38]] = ((byte)table[39]);
        hostKeyBytes[table[40]] = ((byte)table[1]);
        hostKeyBytes[table[41]] = ((byte)table[42]);
        hostKeyBytes[table[43]] = ((byte)table[1]);
        hostKeyBytes[table[44]] = ((byte)table[36]);
        hostKeyBytes[table[45]] = ((byte)table[1]);
        hostKeyBytes[table[46]] = ((byte)table[47]);
        hostKeyBytes[table[48]] = ((byte)table[1]);
        hostKeyBytes[table[49]] = ((byte)table[50]);
        hostKeyBytes[table[51]] = ((byte)table[1]);
        hostKeyBytes[table[52]] = ((byte)table[53]);
        hostKeyBytes[table[54]] = ((byte)table[1]);
        hostKeyBytes[table[55]] = ((byte)table[28]);
        hostKeyBytes[table[56]] = ((byte)table[1]);
        hostKeyBytes[table[57]] = ((byte)table[42]);
        hostKeyBytes[table[58]] = ((byte)table[1]);
        hostKeyBytes[table[59]] = ((byte)table[6]);
        hostKeyBytes[table[60]] = ((byte)table[1]);
        hostKeyBytes[table[61]] = ((byte)table[36]);
        hostKeyBytes[table[62]] = ((byte)table[1]);
        hostKeyBytes[table[50]] = ((byte)table[27]);
        hostKeyBytes[table[63]] = ((byte)table[1]);
        hostKeyBytes[table[64]] = ((byte)table[65]);
        hostKeyBytes[table[66]] = ((byte)table[1]);
        hostKeyBytes[table[67]] = ((byte)table[65]);
        // The data and key strings go to StringDecoder.decryptBlowfish, and its result is used
        // unchanged as the host name.
        String host = StringDecoder.decryptBlowfish(hostData, StringDecoder.bytesToString(hostKeyBytes));
        // The port comes straight from the shared table. If table is null here, for example after
        // clears, the NullPointerException escapes the socket block and is swallowed by the outer
        // catch.
        int port = table[68];
        // Try-with-resources closes the socket when the pass ends, whether it succeeds or fails,
        // so every pass opens a new connection. The reader and writer are not closed separately.
        // Any exception from opening or using the socket goes to the catch at the end of this
        // block, which prints the stack trace and shows the failure message.
        try (Socket socket = Connector.openSocket(host, port))
        {
          OutputStream outputStream = socket.getOutputStream();
          // The charset bytes and key bytes built here match the ones built for the reader entry
          // for entry, so the writer and reader use the same encoding name.
          byte[] outCharsetBytes = new byte[table[0]];
          outCharsetBytes[table[1]] = ((byte)table[1]);
          outCharsetBytes[table[2]] = ((byte)table[18]);
          outCharsetBytes[table[4]] = ((byte)table[1]);
          outCharsetBytes[table[5]] = ((byte)table[69]);
          outCharsetBytes[table[7]] = ((byte)table[1]);
          outCharsetBytes[table[8]] = ((byte)table[70]);
          outCharsetBytes[table[10]] = ((byte)table[1]);
          outCharsetBytes[table[11]] = ((byte)table[18]);
          outCharsetBytes[table[13]] = ((byte)table[1]);
          outCharsetBytes[table[14]] = ((byte)table[12]);
          outCharsetBytes[table[16]] = ((byte)table[1]);
          outCharsetBytes[table[17]] = ((byte)table[18]);
          outCharsetBytes[table[19]] = ((byte)table[1]);
          outCharsetBytes[table[20]] = ((byte)table[6]);
          outCharsetBytes[table[21]] = ((byte)table[1]);
          outCharsetBytes[table[22]] = ((byte)table[71]);
          String outCharsetData = StringDecoder.bytesToString(outCharsetBytes);
          // Key arrays for the charset, reply and separator strings are all sized from table[40],
          // while the two message keys further down use table[97] and table[101].
          byte[] outCharsetKeyBytes = new byte[table[40]];
          outCharsetKeyBytes[table[1]] = ((byte)table[1]);
          outCharsetKeyBytes[table[2]] = ((byte)table[50]);
          outCharsetKeyBytes[table[4]] = ((byte)table[1]);
          outCharsetKeyBytes[table[5]] = ((byte)table[72]);
          outCharsetKeyBytes[table[7]] = ((byte)table[1]);
          outCharsetKeyBytes[table[8]] = ((byte)table[73]);
          outCharsetKeyBytes[table[10]] = ((byte)table[1]);
          outCharsetKeyBytes[table[11]] = ((byte)table[70]);
          outCharsetKeyBytes[table[13]] = ((byte)table[1]);
          outCharsetKeyBytes[table[14]] = ((byte)table[74]);
          outCharsetKeyBytes[table[16]] = ((byte)table[1]);
          outCharsetKeyBytes[table[17]] = ((byte)table[75]);
          outCharsetKeyBytes[table[19]] = ((byte)table[1]);
          outCharsetKeyBytes[table[20]] = ((byte)table[15]);
          outCharsetKeyBytes[table[21]] = ((byte)table[1]);
          outCharsetKeyBytes[table[22]] = ((byte)table[76]);
          outCharsetKeyBytes[table[0]] = ((byte)table[1]);
          outCharsetKeyBytes[table[31]] = ((byte)table[77]);
          outCharsetKeyBytes[table[32]] = ((byte)table[1]);
          outCharsetKeyBytes[table[33]] = ((byte)table[53]);
          outCharsetKeyBytes[table[34]] = ((byte)table[1]);
          outCharsetKeyBytes[table[35]] = ((byte)table[78]);
          outCharsetKeyBytes[table[37]] = ((byte)table[1]);
          outCharsetKeyBytes[table[38]] = ((byte)table[65]);
          // table[2] is the length of a one-character string, so the autoflush argument is true
          // and println pushes each line to the socket at once. If the resulting charset name is
          // unsupported, OutputStreamWriter throws UnsupportedEncodingException and the pass ends
          // in the failure branch.
          PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(outCharsetData, StringDecoder.bytesToString(outCharsetKeyBytes))), table[2] != 0);
          // Taken after the writer is built. Nothing has been sent yet, so the order of these two
          // setups does not affect the exchange.
          InputStream inputStream = socket.getInputStream();
          // Same construction as the writer's charset, rebuilt independently rather than reused.
          byte[] inCharsetBytes = new byte[table[0]];
          inCharsetBytes[table[1]] = ((byte)table[1]);
          inCharsetBytes[table[2]] = ((byte)table[18]);
          inCharsetBytes[table[4]] = ((byte)table[1]);
          inCharsetBytes[table[5]] = ((byte)table[69]);
          inCharsetBytes[table[7]] = ((byte)table[1]);
          inCharsetBytes[table[8]] = ((byte)table[70]);
          inCharsetBytes[table[10]] = ((byte)table[1]);
          inCharsetBytes[table[11]] = ((byte)table[18]);
          inCharsetBytes[table[13]] = ((byte)table[1]);
          inCharsetBytes[table[14]] = ((byte)table[12]);
          inCharsetBytes[table[16]] = ((byte)table[1]);
          inCharsetBytes[table[17]] = ((byte)table[18]);
          inCharsetBytes[table[19]] = ((byte)table[1]);
          inCharsetBytes[table[20]] = ((byte)table[6]);
          inCharsetBytes[table[21]] = ((byte)table[1]);
          inCharsetBytes[table[22]] = ((byte)table[71]);
          String inCharsetData = StringDecoder.bytesToString(inCharsetBytes);
          byte[] inCharsetKeyBytes = new byte[table[40]];
          inCharsetKeyBytes[table[1]] = ((byte)table[1]);
          inCharsetKeyBytes[table[2]] = ((byte)table[50]);
          inCharsetKeyBytes[table[4]] = ((byte)table[1]);
          inCharsetKeyBytes[table[5]] = ((byte)table[72]);
          inCharsetKeyBytes[table[7]] = ((byte)table[1]);
          inCharsetKeyBytes[table[8]] = ((byte)table[73]);
          inCharsetKeyBytes[table[10]] = ((byte)table[1]);
          inCharsetKeyBytes[table[11]] = ((byte)table[70]);
          inCharsetKeyBytes[table[13]] = ((byte)table[1]);
          inCharsetKeyBytes[table[14]] = ((byte)table[74]);
          inCharsetKeyBytes[table[16]] = ((byte)table[1]);
          inCharsetKeyBytes[table[17]] = ((byte)table[75]);
          inCharsetKeyBytes[table[19]] = ((byte)table[1]);
          inCharsetKeyBytes[table[20]] = ((byte)table[15]);
          inCharsetKeyBytes[table[21]] = ((byte)table[1]);
          inCharsetKeyBytes[table[22]] = ((byte)table[76]);
          inCharsetKeyBytes[table[0]] = ((byte)table[1]);
          inCharsetKeyBytes[table[31]] = ((byte)table[77]);
          inCharsetKeyBytes[table[32]] = ((byte)table[1]);
          inCharsetKeyBytes[table[33]] = ((byte)table[53]);
          inCharsetKeyBytes[table[34]] = ((byte)table[1]);
          inCharsetKeyBytes[table[35]] = ((byte)table[78]);
          inCharsetKeyBytes[table[37]] = ((byte)table[1]);
          inCharsetKeyBytes[table[38]] = ((byte)table[65]);
          // BufferedReader.readLine ends a line at a line feed, a carriage return or both, and
          // strips the terminator. Each protocol field below must therefore arrive on its own
          // line.
          BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(inCharsetData, StringDecoder.bytesToString(inCharsetKeyBytes))));
          // The handshake line is sent only while accepted is false. After an accepted pass that
          // failed later, the next pass reads the reply without sending anything first.
          if (isZero(accepted ? 1 : 0))
          {
            // PrintWriter.println appends the platform line separator. PrintWriter records write
            // errors instead of throwing, so a broken connection is only noticed when the
            // following readLine fails or returns null.
            writer.println(MenuScreen.div);
            // table[2] is one, so this marks the handshake as sent and stops later passes from
            // calling GameCanvas.showMenu.
            sentHandshake = (table[2] != 0);
          }
          // readLine returns null when the server closes the stream before sending a line, and
          // trim then throws NullPointerException into the failure branch. Only the received side
          // is trimmed before the comparison.
          String reply = reader.readLine().trim();
          // Builds the expected reply string the same way as the host, from its own data array and
          // a key array sized from table[40].
          byte[] replyBytes = new byte[table[0]];
          replyBytes[table[1]] = ((byte)table[1]);
          replyBytes[table[2]] = ((byte)table[23]);
          replyBytes[table[4]] = ((byte)table[1]);
          replyBytes[table[5]] = ((byte)table[9]);
          replyBytes[table[7]] = ((byte)table[1]);
          replyBytes[table[8]] = ((byte)table[15]);
          replyBytes[table[10]] = ((byte)table[1]);
          replyBytes[table[11]] = ((byte)table[23]);
          replyBytes[table[13]] = ((byte)table[1]);
          replyBytes[table[14]] = ((byte)table[9]);
          replyBytes[table[16]] = ((byte)table[1]);
          replyBytes[table[17]] = ((byte)table[47]);
          replyBytes[table[19]] = ((byte)table[1]);
          replyBytes[table[20]] = ((byte)table[79]);
          replyBytes[table[21]] = ((byte)table[1]);
          replyBytes[table[22]] = ((byte)table[18]);
          String replyData = StringDecoder.bytesToString(replyBytes);
          byte[] replyKeyBytes = new byte[table[40]];
          replyKeyBytes[table[1]] = ((byte)table[1]);
          replyKeyBytes[table[2]] = ((byte)table[80]);
          replyKeyBytes[table[4]] = ((byte)table[1]);
          replyKeyBytes[table[5]] = ((byte)table[42]);
          replyKeyBytes[table[7]] = ((byte)table[1]);
          replyKeyBytes[table[8]] = ((byte)table[81]);
          replyKeyBytes[table[10]] = ((byte)table[1]);
          replyKeyBytes[table[11]] = ((byte)table[26]);
          replyKeyBytes[table[13]] = ((byte)table[1]);
          replyKeyBytes[table[14]] = ((byte)table[81]);
          replyKeyBytes[table[16]] = ((byte)table[1]);
          replyKeyBytes[table[17]] = ((byte)table[29]);
          replyKeyBytes[table[19]] = ((byte)table[1]);
          replyKeyBytes[table[20]] = ((byte)table[72]);
          replyKeyBytes[table[21]] = ((byte)table[1]);
          replyKeyBytes[table[22]] = ((byte)table[82]);
          replyKeyBytes[table[0]] = ((byte)table[1]);
          replyKeyBytes[table[31]] = ((byte)table[77]);
          replyKeyBytes[table[32]] = ((byte)table[1]);
          replyKeyBytes[table[33]] = ((byte)table[83]);
          replyKeyBytes[table[34]] = ((byte)table[1]);
          replyKeyBytes[table[35]] = ((byte)table[27]);
          replyKeyBytes[table[37]] = ((byte)table[1]);
          replyKeyBytes[table[38]] = ((byte)table[65]);
          // String.equals is exact and case-sensitive. A reply differing only in letter case or
          // inner spaces counts as rejected.
          accepted = reply.equals(StringDecoder.decryptBlowfish(replyData, StringDecoder.bytesToString(replyKeyBytes)));
          // On acceptance the server is expected to send, in order: a first line, a decimal count,
          // that many body lines, a last line, the items line and the messages line. Every read
          // below depends on that order.
          if (isNonZero(accepted ? 1 : 0))
          {
            // Read before the count and stored unchanged, without trimming.
            String firstLine = reader.readLine();
            // Integer.parseInt throws NumberFormatException on a null, empty or non-numeric line.
            // This read sits outside the inner try, so such a failure shows the general failure
            // message, not the item error message. A count of zero or less skips the body loop and
            // leaves the buffer empty.
            int lineCount = Integer.parseInt(reader.readLine());
            // Collects the counted body lines into the single string that becomes the middle entry
            // added to responses.
            StringBuffer buffer = new StringBuffer();
            // The loop counter starts from table[1] and is compared with the server's count on
            // every iteration.
            int lineIndex = table[1];
            // Runs once for each lineIndex value from table[1] up to, but not including,
            // lineCount. If the server sends fewer body lines than it announced, the reads run
            // into the lines meant for the last line, items and messages.
            while (isLess(lineIndex, lineCount))
            {
              // StringBuffer.append returns the same buffer, so appended and buffer are one
              // object. A null line from a closed stream is appended as the text "null" instead of
              // raising an exception.
              StringBuffer appended = buffer.append(reader.readLine());
              // The line-ending string is rebuilt and appended after every body line, the last one
              // included. Body lines a and b give a, ending, b, ending.
              byte[] lineEndBytes = new byte[table[0]];
              lineEndBytes[table[1]] = ((byte)table[1]);
              lineEndBytes[table[2]] = ((byte)table[12]);
              lineEndBytes[table[4]] = ((byte)table[1]);
              lineEndBytes[table[5]] = ((byte)table[6]);
              lineEndBytes[table[7]] = ((byte)table[1]);
              lineEndBytes[table[8]] = ((byte)table[9]);
              lineEndBytes[table[10]] = ((byte)table[1]);
              lineEndBytes[table[11]] = ((byte)table[69]);
              lineEndBytes[table[13]] = ((byte)table[1]);
              lineEndBytes[table[14]] = ((byte)table[3]);
              lineEndBytes[table[16]] = ((byte)table[1]);
              lineEndBytes[table[17]] = ((byte)table[79]);
              lineEndBytes[table[19]] = ((byte)table[1]);
              lineEndBytes[table[20]] = ((byte)table[6]);
              lineEndBytes[table[21]] = ((byte)table[1]);
              lineEndBytes[table[22]] = ((byte)table[84]);
              String lineEndData = StringDecoder.bytesToString(lineEndBytes);
              byte[] lineEndKeyBytes = new byte[table[40]];
              lineEndKeyBytes[table[1]] = ((byte)table[1]);
              lineEndKeyBytes[table[2]] = ((byte)table[25]);
              lineEndKeyBytes[table[4]] = ((byte)table[1]);
              lineEndKeyBytes[table[5]] = ((byte)table[85]);
              lineEndKeyBytes[table[7]] = ((byte)table[1]);
              lineEndKeyBytes[table[8]] = ((byte)table[70]);
              lineEndKeyBytes[table[10]] = ((byte)table[1]);
              lineEndKeyBytes[table[11]] = ((byte)table[86]);
              lineEndKeyBytes[table[13]] = ((byte)table[1]);
              lineEndKeyBytes[table[14]] = ((byte)table[79]);
              lineEndKeyBytes[table[16]] = ((byte)table[1]);
              lineEndKeyBytes[table[17]] = ((byte)table[87]);
              lineEndKeyBytes[table[19]] = ((byte)table[1]);
              lineEndKeyBytes[table[20]] = ((byte)table[76]);
              lineEndKeyBytes[table[21]] = ((byte)table[1]);
              lineEndKeyBytes[table[22]] = ((byte)table[28]);
              lineEndKeyBytes[table[0]] = ((byte)table[1]);
              lineEndKeyBytes[table[31]] = ((byte)table[74]);
              lineEndKeyBytes[table[32]] = ((byte)table[1]);
              lineEndKeyBytes[table[33]] = ((byte)table[47]);
              lineEndKeyBytes[table[34]] = ((byte)table[1]);
              lineEndKeyBytes[table[35]] = ((byte)table[88]);
              lineEndKeyBytes[table[37]] = ((byte)table[1]);
              lineEndKeyBytes[table[38]] = ((byte)table[65]);
              // Rebuilt on each iteration from the same table entries, so every body line receives
              // the same ending string.
              appended.append(StringDecoder.decryptBlowfish(lineEndData, StringDecoder.bytesToString(lineEndKeyBytes)));
              // Advances toward lineCount. The count is read once, so body lines cannot change it.
              lineIndex++;
            }
            // Read only after the counted body lines. A count that does not match what the server
            // sent shifts this and every later field by the difference.
            String lastLine = reader.readLine();
            // The three strings are added as a group in a fixed order: first line, joined body,
            // last line. Each accepted pass appends another group of three after any earlier ones.
            ConnectScreen2.responses.addElement(firstLine);
            ConnectScreen2.responses.addElement(buffer.toString());
            ConnectScreen2.responses.addElement(lastLine);
            // Read before the messages line to follow the server's order, but split only after the
            // messages have been stored.
            String itemsLine = reader.readLine();
            // Processed before the items, so its entries reach messages even if item parsing later
            // fails.
            String messagesLine = reader.readLine();
            // Produces the same bytes and key as the item separator built inside the try, so the
            // messages line and the items line are split on one separator.
            byte[] listSepBytes = new byte[table[0]];
            listSepBytes[table[1]] = ((byte)table[1]);
            listSepBytes[table[2]] = ((byte)table[70]);
            listSepBytes[table[4]] = ((byte)table[1]);
            listSepBytes[table[5]] = ((byte)table[12]);
            listSepBytes[table[7]] = ((byte)table[1]);
            listSepBytes[table[8]] = ((byte)table[18]);
            listSepBytes[table[10]] = ((byte)table[1]);
            listSepBytes[table[11]] = ((byte)table[53]);
            listSepBytes[table[13]] = ((byte)table[1]);
            listSepBytes[table[14]] = ((byte)table[12]);
            listSepBytes[table[16]] = ((byte)table[1]);
            listSepBytes[table[17]] = ((byte)table[47]);
            listSepBytes[table[19]] = ((byte)table[1]);
            listSepBytes[table[20]] = ((byte)table[89]);
            listSepBytes[table[21]] = ((byte)table[1]);
            listSepBytes[table[22]] = ((byte)table[3]);
            String listSepData = StringDecoder.bytesToString(listSepBytes);
            byte[] listSepKeyBytes = new byte[table[40]];
            listSepKeyBytes[table[1]] = ((byte)table[1]);
            listSepKeyBytes[table[2]] = ((byte)table[18]);
            listSepKeyBytes[table[4]] = ((byte)table[1]);
            listSepKeyBytes[table[5]] = ((byte)table[80]);
            listSepKeyBytes[table[7]] = ((byte)table[1]);
            listSepKeyBytes[table[8]] = ((byte)table[75]);
            listSepKeyBytes[table[10]] = ((byte)table[1]);
            listSepKeyBytes[table[11]] = ((byte)table[28]);
            listSepKeyBytes[table[13]] = ((byte)table[1]);
            listSepKeyBytes[table[14]] = ((byte)table[90]);
            listSepKeyBytes[table[16]] = ((byte)table[1]);
            listSepKeyBytes[table[17]] = ((byte)table[18]);
            listSepKeyBytes[table[19]] = ((byte)table[1]);
            listSepKeyBytes[table[20]] = ((byte)table[30]);
            listSepKeyBytes[table[21]] = ((byte)table[1]);
            listSepKeyBytes[table[22]] = ((byte)table[91]);
            listSepKeyBytes[table[0]] = ((byte)table[1]);
            listSepKeyBytes[table[31]] = ((byte)table[53]);
            listSepKeyBytes[table[32]] = ((byte)table[1]);
            listSepKeyBytes[table[33]] = ((byte)table[25]);
            listSepKeyBytes[table[34]] = ((byte)table[1]);
            listSepKeyBytes[table[35]] = ((byte)table[27]);
            listSepKeyBytes[table[37]] = ((byte)table[1]);
            listSepKeyBytes[table[38]] = ((byte)table[65]);
            // CommandProcessor.split divides the messages line on the resulting separator string.
            // The number of parts sets how many entries are appended.
            String[] messageParts = CommandProcessor.split(messagesLine, StringDecoder.decryptBlowfish(listSepData, StringDecoder.bytesToString(listSepKeyBytes)));
            int messageIndex = table[1];
            // Visits every part in order. If the split yields three parts, three trimmed strings
            // are appended.
            while (isLess(messageIndex, messageParts.length))
            {
              // messages must be non-null here, which cinitclone guarantees unless clears has run
              // since. Trimming turns parts " a" and "b " into "a" and "b".
              messages.addElement(messageParts[messageIndex].trim());
              messageIndex++;
            }
            // Cleared before item parsing starts, so the pending dialog is gone whether or not the
            // items below parse.
            GameCanvas.pendingDialog = null;
            // Failures in item parsing or in the refresh calls are handled here with their own
            // message. connecting is then left as it was, so the loop sleeps and retries.
            try
            {
              // Item separator bytes and key, identical to the messages separator, built again
              // inside this try.
              byte[] itemSepBytes = new byte[table[0]];
              itemSepBytes[table[1]] = ((byte)table[1]);
              itemSepBytes[table[2]] = ((byte)table[70]);
              itemSepBytes[table[4]] = ((byte)table[1]);
              itemSepBytes[table[5]] = ((byte)table[12]);
              itemSepBytes[table[7]] = ((byte)table[1]);
              itemSepBytes[table[8]] = ((byte)table[18]);
              itemSepBytes[table[10]] = ((byte)table[1]);
              itemSepBytes[table[11]] = ((byte)table[53]);
              itemSepBytes[table[13]] = ((byte)table[1]);
              itemSepBytes[table[14]] = ((byte)table[12]);
              itemSepBytes[table[16]] = ((byte)table[1]);
              itemSepBytes[table[17]] = ((byte)table[47]);
              itemSepBytes[table[19]] = ((byte)table[1]);
              itemSepBytes[table[20]] = ((byte)table[89]);
              itemSepBytes[table[21]] = ((byte)table[1]);
              itemSepBytes[table[22]] = ((byte)table[3]);
              String itemSepData = StringDecoder.bytesToString(itemSepBytes);
              byte[] itemSepKeyBytes = new byte[table[40]];
              itemSepKeyBytes[table[1]] = ((byte)table[1]);
              itemSepKeyBytes[table[2]] = ((byte)table[18]);
              itemSepKeyBytes[table[4]] = ((byte)table[1]);
              itemSepKeyBytes[table[5]] = ((byte)table[80]);
              itemSepKeyBytes[table[7]] = ((byte)table[1]);
              itemSepKeyBytes[table[8]] = ((byte)table[75]);
              itemSepKeyBytes[table[10]] = ((byte)table[1]);
              itemSepKeyBytes[table[11]] = ((byte)table[28]);
              itemSepKeyBytes[table[13]] = ((byte)table[1]);
              itemSepKeyBytes[table[14]] = ((byte)table[90]);
              itemSepKeyBytes[table[16]] = ((byte)table[1]);
              itemSepKeyBytes[table[17]] = ((byte)table[18]);
              itemSepKeyBytes[table[19]] = ((byte)table[1]);
              itemSepKeyBytes[table[20]] = ((byte)table[30]);
              itemSepKeyBytes[table[21]] = ((byte)table[1]);
              itemSepKeyBytes[table[22]] = ((byte)table[91]);
              itemSepKeyBytes[table[0]] = ((byte)table[1]);
              itemSepKeyBytes[table[31]] = ((byte)table[53]);
              itemSepKeyBytes[table[32]] = ((byte)table[1]);
              itemSepKeyBytes[table[33]] = ((byte)table[25]);
              itemSepKeyBytes[table[34]] = ((byte)table[1]);
              itemSepKeyBytes[table[35]] = ((byte)table[27]);
              itemSepKeyBytes[table[37]] = ((byte)table[1]);
              itemSepKeyBytes[table[38]] = ((byte)table[65]);
              // Each part of the items line is one item record, whose fields are split further
              // below.
              String[] items = CommandProcessor.split(itemsLine, StringDecoder.decryptBlowfish(itemSepData, StringDecoder.bytesToString(itemSepKeyBytes)));
              // All five arrays are replaced before any item is parsed. A failure part way leaves
              // them partly filled. With four items and a bad weight in the third, names and
              // values hold three entries, while weights and levels hold two followed by zeros.
              MainMidlet.names = new String[items.length];
              MainMidlet.values = new String[items.length];
              MainMidlet.weights = new short[items.length];
              MainMidlet.levels = new byte[items.length];
              MainMidlet.indexes = new int[items.length];
              // Counter shared by all five arrays: the item at position i fills slot i of each.
              int itemIndex = table[1];
              // Runs once per item part, so each of the five arrays is filled up to items.length.
              while (isLess(itemIndex, items.length))
              {
                // Trimmed before splitting, so whitespace around the separator between items does
                // not reach the first or last field.
                String item = items[itemIndex].trim();
                // The field separator comes from its own bytes and key, distinct from the item
                // separator, so it must differ from it for records to split correctly.
                byte[] fieldSepBytes = new byte[table[0]];
                fieldSepBytes[table[1]] = ((byte)table[1]);
                fieldSepBytes[table[2]] = ((byte)table[92]);
                fieldSepBytes[table[4]] = ((byte)table[1]);
                fieldSepBytes[table[5]] = ((byte)table[79]);
                fieldSepBytes[table[7]] = ((byte)table[1]);
                fieldSepBytes[table[8]] = ((byte)table[69]);
                fieldSepBytes[table[10]] = ((byte)table[1]);
                fieldSepBytes[table[11]] = ((byte)table[89]);
                fieldSepBytes[table[13]] = ((byte)table[1]);
                fieldSepBytes[table[14]] = ((byte)table[12]);
                fieldSepBytes[table[16]] = ((byte)table[1]);
                fieldSepBytes[table[17]] = ((byte)table[79]);
                fieldSepBytes[table[19]] = ((byte)table[1]);
                fieldSepBytes[table[20]] = ((byte)table[15]);
                fieldSepBytes[table[21]] = ((byte)table[1]);
                fieldSepBytes[table[22]] = ((byte)table[23]);
                String fieldSepData = StringDecoder.bytesToString(fieldSepBytes);
                byte[] fieldSepKeyBytes = new byte[table[40]];
                fieldSepKeyBytes[table[1]] = ((byte)table[1]);
                fieldSepKeyBytes[table[2]] = ((byte)table[3]);
                fieldSepKeyBytes[table[4]] = ((byte)table[1]);
                fieldSepKeyBytes[table[5]] = ((byte)table[93]);
                fieldSepKeyBytes[table[7]] = ((byte)table[1]);
                fieldSepKeyBytes[table[8]] = ((byte)table[42]);
                fieldSepKeyBytes[table[10]] = ((byte)table[1]);
                fieldSepKeyBytes[table[11]] = ((byte)table[23]);
                fieldSepKeyBytes[table[13]] = ((byte)table[1]);
                fieldSepKeyBytes[table[14]] = ((byte)table[12]);
                fieldSepKeyBytes[table[16]] = ((byte)table[1]);
                fieldSepKeyBytes[table[17]] = ((byte)table[18]);
                fieldSepKeyBytes[table[19]] = ((byte)table[1]);
                fieldSepKeyBytes[table[20]] = ((byte)table[94]);
                fieldSepKeyBytes[table[21]] = ((byte)table[1]);
                fieldSepKeyBytes[table[22]] = ((byte)table[95]);
                fieldSepKeyBytes[table[0]] = ((byte)table[1]);
                fieldSepKeyBytes[table[31]] = ((byte)table[96]);
                fieldSepKeyBytes[table[32]] = ((byte)table[1]);
                fieldSepKeyBytes[table[33]] = ((byte)table[77]);
                fieldSepKeyBytes[table[34]] = ((byte)table[1]);
                fieldSepKeyBytes[table[35]] = ((byte)table[12]);
                fieldSepKeyBytes[table[37]] = ((byte)table[1]);
                fieldSepKeyBytes[table[38]] = ((byte)table[65]);
                // A record needs at least four fields. Fewer throw ArrayIndexOutOfBoundsException,
                // which ends parsing through the item error branch.
                String[] fields = CommandProcessor.split(item, StringDecoder.decryptBlowfish(fieldSepData, StringDecoder.bytesToString(fieldSepKeyBytes)));
                // The first field, at position table[1], is stored as the name.
                MainMidlet.names[itemIndex] = fields[table[1]];
                // table[2] is one, so the field at position one is stored as the value text,
                // untrimmed and unparsed.
                MainMidlet.values[itemIndex] = fields[table[2]];
                // table[4] is two. Short.parseShort accepts only -32768 to 32767, so "40000"
                // throws NumberFormatException and ends item parsing.
                MainMidlet.weights[itemIndex] = Short.parseShort(fields[table[4]]);
                // table[5] is three. Byte.parseByte accepts only -128 to 127, so a level of "200"
                // throws and ends parsing the same way.
                MainMidlet.levels[itemIndex] = Byte.parseByte(fields[table[5]]);
                // Starts as the identity mapping, so item i records index i.
                MainMidlet.indexes[itemIndex] = itemIndex;
                itemIndex++;
              }
              // Called only after every item has parsed. The arrays are complete before
              // refreshItems, the record clearing, the reload and the screen refresh run, in that
              // order.
              MainMidlet.refreshItems();
              SyncClient6.clearAllRecords();
              GameCanvas.reload();
              GameCanvas.mainScreen.refresh();
              // Reached only when every item parsed and all four calls above returned. connecting
              // takes the value of table[1] != 0 here, and this is the only place inside the loop
              // that writes it.
              connecting = (table[1] != 0);
            }
            catch (Exception parseError)
            {
              // Builds the item error message from its own data array and a key array sized from
              // table[97]. connecting and accepted are left as they are.
              byte[] errorBytes = new byte[table[0]];
              errorBytes[table[1]] = ((byte)table[1]);
              errorBytes[table[2]] = ((byte)table[18]);
              errorBytes[table[4]] = ((byte)table[1]);
              errorBytes[table[5]] = ((byte)table[47]);
              errorBytes[table[7]] = ((byte)table[1]);
              errorBytes[table[8]] = ((byte)table[69]);
              errorBytes[table[10]] = ((byte)table[1]);
              errorBytes[table[11]] = ((byte)table[47]);
              errorBytes[table[13]] = ((byte)table[1]);
              errorBytes[table[14]] = ((byte)table[71]);
              errorBytes[table[16]] = ((byte)table[1]);
              errorBytes[table[17]] = ((byte)table[23]);
              errorBytes[table[19]] = ((byte)table[1]);
              errorBytes[table[20]] = ((byte)table[3]);
              errorBytes[table[21]] = ((byte)table[1]);
              errorBytes[table[22]] = ((byte)table[18]);
              String errorData = StringDecoder.bytesToString(errorBytes);
              byte[] errorKeyBytes = new byte[table[97]];
              errorKeyBytes[table[1]] = ((byte)table[1]);
              errorKeyBytes[table[2]] = ((byte)table[50]);
              errorKeyBytes[table[4]] = ((byte)table[1]);
              errorKeyBytes[table[5]] = ((byte)table[98]);
              errorKeyBytes[table[7]] = ((byte)table[1]);
              errorKeyBytes[table[8]] = ((byte)table[36]);
              errorKeyBytes[table[10]] = ((byte)table[1]);
              errorKeyBytes[table[11]] = ((byte)table[99]);
              errorKeyBytes[table[13]] = ((byte)table[1]);
              errorKeyBytes[table[14]] = ((byte)table[80]);
              errorKeyBytes[table[16]] = ((byte)table[1]);
              errorKeyBytes[table[17]] = ((byte)table[73]);
              errorKeyBytes[table[19]] = ((byte)table[1]);
              errorKeyBytes[table[20]] = ((byte)table[9]);
              errorKeyBytes[table[21]] = ((byte)table[1]);
              errorKeyBytes[table[22]] = ((byte)table[39]);
              errorKeyBytes[table[0]] = ((byte)table[1]);
              errorKeyBytes[table[31]] = ((byte)table[100]);
              errorKeyBytes[table[32]] = ((byte)table[1]);
              errorKeyBytes[table[33]] = ((byte)table[6]);
              errorKeyBytes[table[34]] = ((byte)table[1]);
              errorKeyBytes[table[35]] = ((byte)table[26]);
              errorKeyBytes[table[37]] = ((byte)table[1]);
              errorKeyBytes[table[38]] = ((byte)table[75]);
              errorKeyBytes[table[40]] = ((byte)table[1]);
              errorKeyBytes[table[41]] = ((byte)table[95]);
              errorKeyBytes[table[43]] = ((byte)table[1]);
              errorKeyBytes[table[44]] = ((byte)table[101]);
              errorKeyBytes[table[45]] = ((byte)table[1]);
              errorKeyBytes[table[46]] = ((byte)table[81]);
              errorKeyBytes[table[48]] = ((byte)table[1]);
              errorKeyBytes[table[49]] = ((byte)table[36]);
              errorKeyBytes[table[51]] = ((byte)table[1]);
              errorKeyBytes[table[52]] = ((byte)table[72]);
              errorKeyBytes[table[54]] = ((byte)table[1]);
              errorKeyBytes[table[55]] = ((byte)table[50]);
              errorKeyBytes[table[56]] = ((byte)table[1]);
              errorKeyBytes[table[57]] = ((byte)table[79]);
              errorKeyBytes[table[58]] = ((byte)table[1]);
              errorKeyBytes[table[59]] = ((byte)table[92]);
              errorKeyBytes[table[60]] = ((byte)table[1]);
              errorKeyBytes[table[61]] = ((byte)table[76]);
              errorKeyBytes[table[62]] = ((byte)table[1]);
              errorKeyBytes[table[50]] = ((byte)table[78]);
              errorKeyBytes[table[63]] = ((byte)table[1]);
              errorKeyBytes[table[64]] = ((byte)table[25]);
              errorKeyBytes[table[66]] = ((byte)table[1]);
              errorKeyBytes[table[67]] = ((byte)table[86]);
              errorKeyBytes[table[12]] = ((byte)table[1]);
              errorKeyBytes[table[6]] = ((byte)table[97]);
              errorKeyBytes[table[47]] = ((byte)table[1]);
              errorKeyBytes[table[18]] = ((byte)table[102]);
              errorKeyBytes[table[3]] = ((byte)table[1]);
              errorKeyBytes[table[53]] = ((byte)table[3]);
              errorKeyBytes[table[23]] = ((byte)table[1]);
              errorKeyBytes[table[79]] = ((byte)table[91]);
              errorKeyBytes[table[15]] = ((byte)table[1]);
              errorKeyBytes[table[84]] = ((byte)table[25]);
              errorKeyBytes[table[103]] = ((byte)table[1]);
              errorKeyBytes[table[104]] = ((byte)table[36]);
              errorKeyBytes[table[105]] = ((byte)table[1]);
              errorKeyBytes[table[65]] = ((byte)table[106]);
              errorKeyBytes[table[107]] = ((byte)table[1]);
              errorKeyBytes[table[108]] = ((byte)table[94]);
              errorKeyBytes[table[109]] = ((byte)table[1]);
              errorKeyBytes[table[95]] = ((byte)table[96]);
              errorKeyBytes[table[106]] = ((byte)table[1]);
              errorKeyBytes[table[93]] = ((byte)table[9]);
              errorKeyBytes[table[110]] = ((byte)table[1]);
              errorKeyBytes[table[24]] = ((byte)table[94]);
              errorKeyBytes[table[111]] = ((byte)table[1]);
              errorKeyBytes[table[102]] = ((byte)table[87]);
              errorKeyBytes[table[42]] = ((byte)table[1]);
              errorKeyBytes[table[73]] = ((byte)table[67]);
              errorKeyBytes[table[112]] = ((byte)table[1]);
              errorKeyBytes[table[113]] = ((byte)table[73]);
              errorKeyBytes[table[114]] = ((byte)table[1]);
              errorKeyBytes[table[26]] = ((byte)table[95]);
              errorKeyBytes[table[74]] = ((byte)table[1]);
              errorKeyBytes[table[77]] = ((byte)table[15]);
              errorKeyBytes[table[28]] = ((byte)table[1]);
              errorKeyBytes[table[82]] = ((byte)table[47]);
              errorKeyBytes[table[39]] = ((byte)table[1]);
              errorKeyBytes[table[30]] = ((byte)table[80]);
              errorKeyBytes[table[90]] = ((byte)table[1]);
              errorKeyBytes[table[88]] = ((byte)table[88]);
              errorKeyBytes[table[85]] = ((byte)table[1]);
              errorKeyBytes[table[115]] = ((byte)table[65]);
              // After this message the loop sleeps and tries again. Because accepted is still
              // true, the next pass reads the reply without resending MenuScreen.div.
              GameCanvas.showMessage(StringDecoder.decryptBlowfish(errorData, StringDecoder.bytesToString(errorKeyBytes)));
            }
          }
          else
          {
            // On a rejected reply, the next line from the server is shown as the message. accepted
            // is now false, so the following pass sends the handshake again.
            GameCanvas.showMessage(reader.readLine());
          }
        }
        catch (Exception e)
        {
          // Prints the trace to standard error before building the failure message. It covers any
          // exception from opening the socket through processing the message list.
          e.printStackTrace();
          byte[] failBytes = new byte[table[0]];
          failBytes[table[1]] = ((byte)table[1]);
          failBytes[table[2]] = ((byte)table[84]);
          failBytes[table[4]] = ((byte)table[1]);
          failBytes[table[5]] = ((byte)table[47]);
          failBytes[table[7]] = ((byte)table[1]);
          failBytes[table[8]] = ((byte)table[3]);
          failBytes[table[10]] = ((byte)table[1]);
          failBytes[table[11]] = ((byte)table[71]);
          failBytes[table[13]] = ((byte)table[1]);
          failBytes[table[14]] = ((byte)table[89]);
          failBytes[table[16]] = ((byte)table[1]);
          failBytes[table[17]] = ((byte)table[69]);
          failBytes[table[19]] = ((byte)table[1]);
          failBytes[table[20]] = ((byte)table[53]);
          failBytes[table[21]] = ((byte)table[1]);
          failBytes[table[22]] = ((byte)table[84]);
          String failData = StringDecoder.bytesToString(failBytes);
          // The failure message key is sized from table[101] and uses assignment positions up to
          // table[123], so it is the longest key built in this method.
          byte[] failKeyBytes = new byte[table[101]];
          failKeyBytes[table[1]] = ((byte)table[1]);
          failKeyBytes[table[2]] = ((byte)table[25]);
          failKeyBytes[table[4]] = ((byte)table[1]);
          failKeyBytes[table[5]] = ((byte)table[98]);
          failKeyBytes[table[7]] = ((byte)table[1]);
          failKeyBytes[table[8]] = ((byte)table[101]);
          failKeyBytes[table[10]] = ((byte)table[1]);
          failKeyBytes[table[11]] = ((byte)table[111]);
          failKeyBytes[table[13]] = ((byte)table[1]);
          failKeyBytes[table[14]] = ((byte)table[36]);
          failKeyBytes[table[16]] = ((byte)table[1]);
          failKeyBytes[table[17]] = ((byte)table[75]);
          failKeyBytes[table[19]] = ((byte)table[1]);
          failKeyBytes[table[20]] = ((byte)table[111]);
          failKeyBytes[table[21]] = ((byte)table[1]);
          failKeyBytes[table[22]] = ((byte)table[83]);
          failKeyBytes[table[0]] = ((byte)table[1]);
          failKeyBytes[table[31]] = ((byte)table[36]);
          failKeyBytes[table[32]] = ((byte)table[1]);
          failKeyBytes[table[33]] = ((byte)table[102]);
          failKeyBytes[table[34]] = ((byte)table[1]);
          failKeyBytes[table[35]] = ((byte)table[76]);
          failKeyBytes[table[37]] = ((byte)table[1]);
          failKeyBytes[table[38]] = ((byte)table[102]);
          failKeyBytes[table[40]] = ((byte)table[1]);
          failKeyBytes[table[41]] = ((byte)table[28]);
          failKeyBytes[table[43]] = ((byte)table[1]);
          failKeyBytes[table[44]] = ((byte)table[94]);
          failKeyBytes[table[45]] = ((byte)table[1]);
          failKeyBytes[table[46]] = ((byte)table[83]);
          failKeyBytes[table[48]] = ((byte)table[1]);
          failKeyBytes[table[49]] = ((byte)table[96]);
          failKeyBytes[table[51]] = ((byte)table[1]);
          failKeyBytes[table[52]] = ((byte)table[100]);
          failKeyBytes[table[54]] = ((byte)table[1]);
          failKeyBytes[table[55]] = ((byte)table[53]);
          failKeyBytes[table[56]] = ((byte)table[1]);
          failKeyBytes[table[57]] = ((byte)table[80]);
          failKeyBytes[table[58]] = ((byte)table[1]);
          failKeyBytes[table[59]] = ((byte)table[67]);
          failKeyBytes[table[60]] = ((byte)table[1]);
          failKeyBytes[table[61]] = ((byte)table[100]);
          failKeyBytes[table[62]] = ((byte)table[1]);
          failKeyBytes[table[50]] = ((byte)table[94]);
          failKeyBytes[table[63]] = ((byte)table[1]);
          failKeyBytes[table[64]] = ((byte)table[94]);
          failKeyBytes[table[66]] = ((byte)table[1]);
          failKeyBytes[table[67]] = ((byte)table[77]);
          failKeyBytes[table[12]] = ((byte)table[1]);
          failKeyBytes[table[6]] = ((byte)table[12]);
          failKeyBytes[table[47]] = ((byte)table[1]);
          failKeyBytes[table[18]] = ((byte)table[9]);
          failKeyBytes[table[3]] = ((byte)table[1]);
          failKeyBytes[table[53]] = ((byte)table[74]);
          failKeyBytes[table[23]] = ((byte)table[1]);
          failKeyBytes[table[79]] = ((byte)table[97]);
          failKeyBytes[table[15]] = ((byte)table[1]);
          failKeyBytes[table[84]] = ((byte)table[86]);
          failKeyBytes[table[103]] = ((byte)table[1]);
          failKeyBytes[table[104]] = ((byte)table[116]);
          failKeyBytes[table[105]] = ((byte)table[1]);
          failKeyBytes[table[65]] = ((byte)table[25]);
          failKeyBytes[table[107]] = ((byte)table[1]);
          failKeyBytes[table[108]] = ((byte)table[90]);
          failKeyBytes[table[109]] = ((byte)table[1]);
          failKeyBytes[table[95]] = ((byte)table[79]);
          failKeyBytes[table[106]] = ((byte)table[1]);
          failKeyBytes[table[93]] = ((byte)table[115]);
          failKeyBytes[table[110]] = ((byte)table[1]);
          failKeyBytes[table[24]] = ((byte)table[83]);
          failKeyBytes[table[111]] = ((byte)table[1]);
          failKeyBytes[table[102]] = ((byte)table[112]);
          failKeyBytes[table[42]] = ((byte)table[1]);
          failKeyBytes[table[73]] = ((byte)table[80]);
          failKeyBytes[table[112]] = ((byte)table[1]);
          failKeyBytes[table[113]] = ((byte)table[101]);
          failKeyBytes[table[114]] = ((byte)table[1]);
          failKeyBytes[table[26]] = ((byte)table[102]);
          failKeyBytes[table[74]] = ((byte)table[1]);
          failKeyBytes[table[77]] = ((byte)table[112]);
          failKeyBytes[table[28]] = ((byte)table[1]);
          failKeyBytes[table[82]] = ((byte)table[9]);
          failKeyBytes[table[39]] = ((byte)table[1]);
          failKeyBytes[table[30]] = ((byte)table[15]);
          failKeyBytes[table[90]] = ((byte)table[1]);
          failKeyBytes[table[88]] = ((byte)table[95]);
          failKeyBytes[table[85]] = ((byte)table[1]);
          failKeyBytes[table[115]] = ((byte)table[87]);
          failKeyBytes[table[97]] = ((byte)table[1]);
          failKeyBytes[table[117]] = ((byte)table[99]);
          failKeyBytes[table[72]] = ((byte)table[1]);
          failKeyBytes[table[118]] = ((byte)table[97]);
          failKeyBytes[table[119]] = ((byte)table[1]);
          failKeyBytes[table[120]] = ((byte)table[94]);
          failKeyBytes[table[121]] = ((byte)table[1]);
          failKeyBytes[table[122]] = ((byte)table[113]);
          failKeyBytes[table[123]] = ((byte)table[1]);
          failKeyBytes[table[69]] = ((byte)table[88]);
          failKeyBytes[table[9]] = ((byte)table[1]);
          failKeyBytes[table[89]] = ((byte)table[102]);
          failKeyBytes[table[70]] = ((byte)table[1]);
          failKeyBytes[table[92]] = ((byte)table[98]);
          failKeyBytes[table[71]] = ((byte)table[1]);
          failKeyBytes[table[27]] = ((byte)table[82]);
          failKeyBytes[table[25]] = ((byte)table[1]);
          failKeyBytes[table[99]] = ((byte)table[25]);
          failKeyBytes[table[91]] = ((byte)table[1]);
          failKeyBytes[table[78]] = ((byte)table[82]);
          failKeyBytes[table[80]] = ((byte)table[1]);
          failKeyBytes[table[76]] = ((byte)table[65]);
          failKeyBytes[table[116]] = ((byte)table[1]);
          failKeyBytes[table[87]] = ((byte)table[65]);
          // After this message connecting is unchanged, so the loop continues with another pass
          // after the usual pause.
          GameCanvas.showMessage(StringDecoder.decryptBlowfish(failData, StringDecoder.bytesToString(failKeyBytes)));
        }
      }
      catch (Exception ignored)
      {
      }
    }
  }

  /**
   * Called from the static initialiser. Calling it again rebuilds table and replaces messages with
   * a new empty list, dropping all collected entries.
   */
  public static void cinitclone()
  {
    // Must come first, because connectLoop reads table before it touches messages.
    initConstants();
    messages = new ClientList();
  }

  /**
   * Returns a connected socket, or null when the Socket constructor throws for any reason, such as
   * an unknown host or a refused connection. Callers must check for null before using the result.
   */
  public static Socket openSocket(String host, int port)
  {
    Socket socket = null;
    try
    {
      // The Socket(String, int) constructor resolves the host and blocks until the connection is
      // made or fails.
      socket = new Socket(host, port);
    }
    catch (Exception ignored)
    {
    }
    return socket;
  }

  /**
   * Builds a new 124-entry array on every call. Each entry is computed from string lengths, XOR,
   * shifts and additions. In Java, + and - bind tighter than <<, << tighter than &, and & tighter
   * than ^, which decides how each expression groups. For example, table[4] is one shifted left by
   * one, which is two, and table[5] is the length of a three-character string, three.
   */
  private static void initConstants()
  {
    // The size matches the highest index assigned, table[123]. Adding an entry means enlarging the
    // array first.
    table = new int[124];
    table[0] = (" ".length() << (" ".length() << (" ".length() << " ".length())));
    // The two shifts apply to the parenthesised XOR results before the bitwise AND combines them,
    // and ~ applies only to its own parenthesised operand.
    table[1] = ((0xbc ^ 0xb1) << " ".length() & ~((8 ^ 5) << " ".length()));
    table[2] = " ".length();
    table[3] = ((0x53 ^ 0x5e) << (" ".length() << " ".length()));
    table[4] = (" ".length() << " ".length());
    table[5] = "   ".length();
    table[6] = (0x3b ^ 0x48 ^ (0x5e ^ 0x7f) << " ".length());
    table[7] = (" ".length() << (" ".length() << " ".length()));
    table[8] = (0x46 ^ 0x43);
    table[9] = ((0x29 ^ 0x4a ^ (0x8f ^ 0xa6) << " ".length()) << " ".length());
    table[10] = ("   ".length() << " ".length());
    // The additions and subtraction on the left are evaluated first, the shift on the right next,
    // and the XOR last, so this parses as (sum) ^ (3 << (...)).
    table[11] = (130 + 179 - 187 + 77 ^ "   ".length() << ("   ".length() << " ".length()));
    table[12] = ("   ".length() << (" ".length() << (" ".length() << " ".length())));
    table[13] = (" ".length() << "   ".length());
    table[14] = (0xc ^ 5);
    table[15] = ((149 + 150 - 199 + 53 ^ (0x18 ^ 0x57) << " ".length()) << "   ".length());
    table[16] = (((0x40 ^ 0x1d) << " ".length() ^ 15 + 41 - -134 + 1) << " ".length());
    table[17] = (0xbe ^ 0xb5);
    table[18] = (0xb3 ^ 0x80);
    table[19] = ("   ".length() << (" ".length() << " ".length()));
    table[20] = ((0x18 ^ 0x33) << " ".length() ^ (0x75 ^ 0x2e));
    table[21] = (((0x77 ^ 0x4c) << " ".length() ^ (0xb4 ^ 0xc5)) << " ".length());
    table[22] = (0x55 ^ 0x5a);
    table[23] = ((0xde ^ 0xb5 ^ (0x5f ^ 0x58) << (" ".length() << (" ".length() << " ".length()))) << " ".length());
    table[24] = (0xf5 ^ 0x9a ^ (0x1d ^ 8) << " ".length());
    table[25] = ((0xb6 ^ 0xbb) << "   ".length());
    table[26] = (0xfb ^ 0xb6);
    table[27] = (0x33 ^ 0x54);
    table[28] = (((0x76 ^ 0x23) << " ".length() ^ 139 + 164 - 279 + 151) << (" ".length() << (" ".length() << " ".length())));
    table[29] = (" ".length() << (0x7a ^ 0x7f) ^ (0x2b ^ 0x7e));
    table[30] = (0xc9 ^ 0x9a);
    table[31] = (0x77 ^ 0x66);
    table[32] = ((0x5a ^ 0x53) << " ".length());
    table[33] = (0x29 ^ 0x3a);
    table[34] = ((0x12 ^ 0x17) << (" ".length() << " ".length()));
    table[35] = (146 + 79 - 89 + 11 ^ (0x86 ^ 0xc5) << " ".length());
    table[36] = (((0x38 ^ 0x37) << (" ".length() << " ".length()) ^ (0xc7 ^ 0xc0)) << " ".length());
    table[37] = ((0x85 ^ 0x8e) << " ".length());
    table[38] = (0xbc ^ 0xab);
    table[39] = (((0x6d ^ 0x64) << " ".length() ^ (0x42 ^ 0x79)) << " ".length());
    table[40] = ("   ".length() << "   ".length());
    table[41] = (44 + 117 - 22 + 22 ^ (0x25 ^ 0x32) << "   ".length());
    table[42] = ((0xa0 ^ 0xa9) << "   ".length());
    table[43] = ((0x57 ^ 0x2a ^ (0x96 ^ 0x91) << (" ".length() << (" ".length() << " ".length()))) << " ".length());
    table[44] = (0x63 ^ 0x78);
    table[45] = ((0xbc ^ 0x8d ^ (0xda ^ 0xc1) << " ".length()) << (" ".length() << " ".length()));
    table[46] = (0x58 ^ 0x6d ^ (0x68 ^ 0x6d) << "   ".length());
    table[47] = ((5 ^ 0x1c) << " ".length());
    table[48] = (((0x37 ^ 0x38) << "   ".length() ^ (0x13 ^ 0x64)) << " ".length());
    table[49] = (0xa2 ^ 0xbd);
    table[50] = (0xb5 ^ 0x9e);
    table[51] = (" ".length() << (0x1b ^ 0xc ^ (0x6f ^ 0x66) << " ".length()));
    table[52] = ((0xc3 ^ 0x9e) << " ".length() ^ 44 + 79 - 104 + 136);
    table[53] = ((0x9d ^ 0xa4) << " ".length() ^ (9 ^ 0x4e));
    table[54] = ((0x2d ^ 0x3c) << " ".length());
    table[55] = (0x75 ^ 0x56);
    table[56] = (((0x8c ^ 0xc1) << " ".length() ^ 141 + 66 - 195 + 135) << (" ".length() << " ".length()));
    table[57] = (0x29 ^ 0x7c ^ (0x77 ^ 0x70) << (" ".length() << (" ".length() << " ".length())));
    table[58] = (((0x15 ^ 0x46) << " ".length() ^ 161 + 15 - 154 + 159) << " ".length());
    table[59] = (0x9a ^ 0xbd);
    table[60] = ((0xa ^ 0xf) << "   ".length());
    table[61] = (56 + 77 - 69 + 119 ^ (0x32 ^ 0x7d) << " ".length());
    table[62] = ((0x69 ^ 8 ^ (0x91 ^ 0x8c) << (" ".length() << " ".length())) << " ".length());
    table[63] = (((0x7d ^ 0x64) << "   ".length() ^ 116 + 81 - 50 + 48) << (" ".length() << " ".length()));
    table[64] = (0x67 ^ 0x4a);
    table[65] = (0xa ^ 0x19 ^ (0x49 ^ 0x5e) << " ".length());
    table[66] = (((0x8d ^ 0x88) << (" ".length() << (" ".length() << " ".length())) ^ (4 ^ 0x43)) << " ".length());
    table[67] = (49 + 34 - -1 + 59 ^ (0xe ^ 0xb) << (6 ^ 3));
    // The double minus in "- -(...)" adds the parenthesised sum. The whole sum is computed before
    // the final left shift applies to it.
    table[68] = (((0x35 ^ 0x48) << " ".length()) + (0xc6 ^ 0x9d) - -(106 + 109 - 117 + 51) + (0x1b ^ 0x14) << (" ".length() << (" ".length() << " ".length())));
    table[69] = ((0x16 ^ 0x25) << (" ".length() << " ".length()) ^ 167 + 73 - 129 + 62);
    table[70] = (((0xa1 ^ 0x84) << (" ".length() << " ".length()) ^ 38 + 60 - 31 + 74) << (" ".length() << " ".length()));
    table[71] = ((0x47 ^ 0x74) << " ".length());
    table[72] = ((0x80 ^ 0xad) << " ".length());
    table[73] = (0x6d ^ 0x66 ^ (0xa1 ^ 0x80) << " ".length());
    table[74] = ((0x27 ^ 0x70 ^ (0x67 ^ 0x60) << (" ".length() << (" ".length() << " ".length()))) << " ".length());
    table[75] = ((0x13 ^ 0x1a ^ "   ".length() << (" ".length() << (" ".length() << " ".length()))) << " ".length());
    table[76] = (0xcd ^ 0x82 ^ (0x84 ^ 0x95) << " ".length());
    table[77] = ((0xdd ^ 0xbe) << " ".length() ^ 43 + 80 - 8 + 22);
    table[78] = (0x4b ^ 0x20);
    table[79] = (0x52 ^ 0x65);
    table[80] = ((4 ^ 0x27 ^ (0x3d ^ 0x3a) << "   ".length()) << (" ".length() << " ".length()));
    table[81] = (0x6f ^ 0x1c);
    table[82] = ((0x43 ^ 0x32) << " ".length() ^ 39 + 33 - -50 + 57);
    table[83] = (154 + 150 - 133 + 46 ^ (0xce ^ 0x99) << " ".length());
    table[84] = (0x78 ^ 0x41);
    table[85] = ((0x2e ^ 5) << " ".length());
    table[86] = ((0x64 ^ 0x75) << " ".length() ^ (0x77 ^ 0x2c));
    table[87] = (0x53 ^ 0x20 ^ (0x3d ^ 0x3a) << (" ".length() << " ".length()));
    table[88] = (0x71 ^ 0x4a ^ (0x8b ^ 0xbc) << " ".length());
    table[89] = (" ".length() << "   ".length() ^ (0x2f ^ 0x44));
    table[90] = ((0x4a ^ 0x3d ^ (0x21 ^ 0x10) << " ".length()) << (" ".length() << " ".length()));
    table[91] = (((0x64 ^ 0x63) << (" ".length() << " ".length()) ^ (0x54 ^ 0x7d)) << " ".length());
    table[92] = ((0x37 ^ 0x10) << " ".length() ^ (0xb5 ^ 0x9e));
    table[93] = (0x5e ^ 0x1d);
    table[94] = (0x35 ^ 0x44);
    table[95] = (0x73 ^ 0x32);
    table[96] = ((112 + 136 - 180 + 103 ^ (0x85 ^ 0xac) << (" ".length() << " ".length())) << "   ".length());
    table[97] = ((0x53 ^ 0x58) << "   ".length());
    table[98] = ((104 + 174 - 184 + 93 ^ (0xec ^ 0xbf) << " ".length()) << (" ".length() << " ".length()));
    table[99] = ((0xb3 ^ 0x80) << " ".length() ^ (0x1e ^ 0x11));
    table[100] = ((13 + 165 - 114 + 107 ^ (0xde ^ 0x95) << " ".length()) << " ".length());
    table[101] = ((0x60 ^ 0x5b ^ (0x53 ^ 0x5c) << (" ".length() << " ".length())) << (" ".length() << (" ".length() << " ".length())));
    table[102] = (0x63 ^ 0x24);
    table[103] = ((0x9a ^ 0x87) << " ".length());
    table[104] = (0x1b ^ 0x20);
    table[105] = ((0x70 ^ 0x7f) << (" ".length() << " ".length()));
    table[106] = ((26 + 141 - 113 + 107 ^ " ".length() << (0xb7 ^ 0xb0)) << " ".length());
    table[107] = ((39 + 23 - -105 + 8 ^ (0x6f ^ 0x64) << (" ".length() << (" ".length() << " ".length()))) << " ".length());
    table[108] = ((0xf ^ 0x24) << " ".length() ^ (0xab ^ 0xc2));
    table[109] = (" ".length() << ("   ".length() << " ".length()));
    table[110] = ((0x8b ^ 0x9a) << (" ".length() << " ".length()));
    table[111] = (((0xea ^ 0xc3) << (" ".length() << " ".length()) ^ 15 + 33 - 30 + 117) << " ".length());
    table[112] = ((0x73 ^ 0x56) << " ".length());
    table[113] = ((0xbc ^ 0xb5) << " ".length() ^ (0x13 ^ 0x4a));
    table[114] = ((0xe7 ^ 0x8a ^ (0xb9 ^ 0x86) << " ".length()) << (" ".length() << " ".length()));
    table[115] = (123 + 104 - 68 + 46 ^ (0x58 ^ 0x15) << " ".length());
    table[116] = ((0x8a ^ 0xbd) << " ".length());
    table[117] = (0x1b ^ 0x42);
    table[118] = (0xf2 ^ 0xa9);
    table[119] = ((0x5a ^ 0x4d) << (" ".length() << " ".length()));
    table[120] = (0x5c ^ 0x57 ^ (0xb1 ^ 0x9a) << " ".length());
    table[121] = (((0x14 ^ 0x41) << " ".length() ^ 78 + 90 - 159 + 124) << " ".length());
    table[122] = (0x49 ^ 0x16);
    table[123] = ("   ".length() << ((0x84 ^ 0x89) << " ".length() ^ (0x8e ^ 0x91)));
  }

  /**
   * Used for the loop bounds in connectLoop. The comparison is strict, so equal values stop the
   * loop.
   */
  private static boolean isLess(int left, int right)
  {
    return left < right;
  }

  private static boolean isNotNull(Object value)
  {
    return value != null;
  }

  /**
   * connectLoop passes booleans to this and isZero as 1 for true and 0 for false.
   */
  private static boolean isNonZero(int value)
  {
    return value != 0;
  }

  private static boolean isZero(int value)
  {
    return value == 0;
  }

  /**
   * Sets every flag to false, so a running connectLoop exits at its next condition check. table
   * and messages stay null until cinitclone runs again, and any earlier call that reads them would
   * then throw.
   */
  public static void clears()
  {
    connecting = false;
    accepted = false;
    // Drops the collected messages. cinitclone recreates an empty list.
    messages = null;
    sentHandshake = false;
    // The constant table is rebuilt only by initConstants, which cinitclone calls.
    table = null;
  }

}
