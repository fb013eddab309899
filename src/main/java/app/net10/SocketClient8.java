/*
 * Runs a background polling loop that connects to a game server, proves the server's identity and
 * loads the session data it sends. Each pass waits, builds its strings from the shared constants
 * table through StringDecoder, opens a socket, sends ConnectScreen2.serverAddress and compares the
 * server's first line with an expected value. On a match it reads messages, a queue line and a
 * record line in a fixed order. It fills NetworkCanvas.messages, pending and the AppMidlet record
 * arrays, saves them and opens the lobby. The static flags carry state between passes and other
 * code, and the static initializer must fill constants before runLoop reads it.
 */
package app.net10;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Everything runLoop uses is static, so at most one session's state exists at a time. The instance
 * fields are not read or written by any method here.
 */
public final class SocketClient8 {
  public byte type;
  public String host;
  public int typeIndex;
  public int timeout;
  public int tileIndex;
  public String[] names;
  public ServerConnection4[] items;

  /**
   * Loop guard for runLoop. It starts false, so runLoop returns at once unless other code sets it
   * true first, and only a fully loaded session sets it back to false.
   */
  public static boolean running = false;
  /**
   * Outcome of the challenge comparison in the latest connection. It is reset to false at the
   * start of every connection, so a true value from an earlier pass never carries over.
   */
  public static boolean authenticated = false;
  /**
   * Queue entries from the server are appended here on each successful challenge. The static
   * initializer creates it, and clears sets it to null, which makes any later addElement call
   * throw.
   */
  public static ChatClient3 pending;
  /**
   * Becomes true the first time the address line is sent, and from then on the waiting screen is
   * not shown again. Only clears resets it.
   */
  public static boolean greeted = false;

  /**
   * Lookup table filled by initConstants. Its entries serve as array lengths, array indexes, byte
   * values, the port and 0/1 flags, so no method in the class works before it is filled.
   */
  private static int[] constants;

  static {
    // Runs once, when the class is first loaded, before any static method can run. The constants
    // table therefore exists by the time runLoop starts.
    Static.regClass(114);
    // The table must be filled here because the field initializers above do not create it, and
    // every string runLoop builds reads it.
    cinitclone();
  }

  // Polls the server until the session data has been received and loaded.
  public static void runLoop() {

    // The boolean is turned into 1 or 0 and tested against zero, which is the same as testing
    // running. The flag is read again only at the top of each pass, so a change made during a pass
    // takes effect after that pass.
    while (isNonZero(running ? 1 : 0)) {
      try {
        // Until the address has been sent once, every pass shows the waiting screen before it
        // sleeps and connects.
        if (isZero(greeted ? 1 : 0)){
          GameCanvas.showWaiting();
        }
        // The pause comes before the connect, so even the first attempt waits 3120 milliseconds.
        // An interrupt here throws InterruptedException, which the outermost catch swallows, and
        // the loop goes straight to the next pass.
        Thread.sleep(3120L);

        // The length is constants[0], which is 16. In each pair of writes below, the first byte of
        // the pair is set to constants[1], which is 0, and the second byte to a table value. The
        // result is eight pairs that StringDecoder.decodeBytePairs turns into the key string.
        byte[] hostKeyBytes = new byte[constants[0]];
        hostKeyBytes[constants[1]] = (byte)constants[1]; hostKeyBytes[constants[2]] = (byte)constants[3];
        hostKeyBytes[constants[4]] = (byte)constants[1]; hostKeyBytes[constants[5]] = (byte)constants[6];
        hostKeyBytes[constants[7]] = (byte)constants[1]; hostKeyBytes[constants[8]] = (byte)constants[9];
        hostKeyBytes[constants[10]] = (byte)constants[1]; hostKeyBytes[constants[11]] = (byte)constants[12];
        hostKeyBytes[constants[13]] = (byte)constants[1]; hostKeyBytes[constants[14]] = (byte)constants[15];
        hostKeyBytes[constants[16]] = (byte)constants[1]; hostKeyBytes[constants[17]] = (byte)constants[18];
        hostKeyBytes[constants[19]] = (byte)constants[1]; hostKeyBytes[constants[20]] = (byte)constants[18];
        hostKeyBytes[constants[21]] = (byte)constants[1]; hostKeyBytes[constants[22]] = (byte)constants[23];
        // Built fresh on every pass. The table is not changed between passes, so each pass
        // produces the same key.
        String hostKey = StringDecoder.decodeBytePairs(hostKeyBytes);

        // This array has constants[12] entries, which is 48, and so holds 24 pairs. Its writes
        // reach index constants[67], which is 47, the last slot.
        byte[] hostCipherBytes = new byte[constants[12]];
        hostCipherBytes[constants[1]] = (byte)constants[1]; hostCipherBytes[constants[2]] = (byte)constants[24];
        hostCipherBytes[constants[4]] = (byte)constants[1]; hostCipherBytes[constants[5]] = (byte)constants[25];
        hostCipherBytes[constants[7]] = (byte)constants[1]; hostCipherBytes[constants[8]] = (byte)constants[26];
        hostCipherBytes[constants[10]] = (byte)constants[1]; hostCipherBytes[constants[11]] = (byte)constants[27];
        hostCipherBytes[constants[13]] = (byte)constants[1]; hostCipherBytes[constants[14]] = (byte)constants[28];
        hostCipherBytes[constants[16]] = (byte)constants[1]; hostCipherBytes[constants[17]] = (byte)constants[29];
        hostCipherBytes[constants[19]] = (byte)constants[1]; hostCipherBytes[constants[20]] = (byte)constants[30];
        hostCipherBytes[constants[21]] = (byte)constants[1]; hostCipherBytes[constants[22]] = (byte)constants[23];
        hostCipherBytes[constants[0]] = (byte)constants[1]; hostCipherBytes[constants[31]] = (byte)constants[15];
        hostCipherBytes[constants[32]] = (byte)constants[1]; hostCipherBytes[constants[33]] = (byte)constants[3];
        hostCipherBytes[constants[34]] = (byte)constants[1]; hostCipherBytes[constants[35]] = (byte)constants[36];
        hostCipherBytes[constants[37]] = (byte)constants[1]; hostCipherBytes[constants[38]] = (byte)constants[39];
        hostCipherBytes[constants[40]] = (byte)constants[1]; hostCipherBytes[constants[41]] = (byte)constants[42];
        hostCipherBytes[constants[43]] = (byte)constants[1]; hostCipherBytes[constants[44]] = (byte)constants[36];
        hostCipherBytes[constants[45]] = (byte)constants[1]; hostCipherBytes[constants[46]] = (byte)constants[47];
        hostCipherBytes[constants[48]] = (byte)constants[1]; hostCipherBytes[constants[49]] = (byte)constants[50];
        hostCipherBytes[constants[51]] = (byte)constants[1]; hostCipherBytes[constants[52]] = (byte)constants[53];
        hostCipherBytes[constants[54]] = (byte)constants[1]; hostCipherBytes[constants[55]] = (byte)constants[28];
        hostCipherBytes[constants[56]] = (byte)constants[1]; hostCipherBytes[constants[57]] = (byte)constants[42];
        hostCipherBytes[constants[58]] = (byte)constants[1]; hostCipherBytes[constants[59]] = (byte)constants[6];
        hostCipherBytes[constants[60]] = (byte)constants[1]; hostCipherBytes[constants[61]] = (byte)constants[36];
        hostCipherBytes[constants[62]] = (byte)constants[1]; hostCipherBytes[constants[50]] = (byte)constants[27];
        hostCipherBytes[constants[63]] = (byte)constants[1]; hostCipherBytes[constants[64]] = (byte)constants[65];
        hostCipherBytes[constants[66]] = (byte)constants[1]; hostCipherBytes[constants[67]] = (byte)constants[65];
        // The decoded pairs and the key go to StringDecoder.decryptBlowfish, and its result is the
        // host name passed to the socket factory. Any exception it throws lands in the outermost
        // catch and is silently retried.
        String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.decodeBytePairs(hostCipherBytes));
        // constants[68] is 8080, so every pass connects to that port.
        int port = constants[68];

        // The socket is a try-with-resources resource, so Java closes it on every exit from this
        // block, including the exceptions handled by the catch that ends this block. A null
        // resource is skipped at close.
        try (Socket socket = SocketFactory.openSocket(host, port)) {
          OutputStream outputStream = socket.getOutputStream();
          // The key for the writer's charset name uses the same table entries as the reader key
          // below, so both decode to the same string.
          byte[] writerNameBytes = new byte[constants[0]];
          writerNameBytes[constants[1]] = (byte)constants[1]; writerNameBytes[constants[2]] = (byte)constants[18];
          writerNameBytes[constants[4]] = (byte)constants[1]; writerNameBytes[constants[5]] = (byte)constants[69];
          writerNameBytes[constants[7]] = (byte)constants[1]; writerNameBytes[constants[8]] = (byte)constants[70];
          writerNameBytes[constants[10]] = (byte)constants[1]; writerNameBytes[constants[11]] = (byte)constants[18];
          writerNameBytes[constants[13]] = (byte)constants[1]; writerNameBytes[constants[14]] = (byte)constants[12];
          writerNameBytes[constants[16]] = (byte)constants[1]; writerNameBytes[constants[17]] = (byte)constants[18];
          writerNameBytes[constants[19]] = (byte)constants[1]; writerNameBytes[constants[20]] = (byte)constants[6];
          writerNameBytes[constants[21]] = (byte)constants[1]; writerNameBytes[constants[22]] = (byte)constants[71];
          String writerName = StringDecoder.decodeBytePairs(writerNameBytes);

          // The length is constants[40], which is 24, so the array holds 12 zero-led pairs. The
          // last write goes to index constants[38], which is 23.
          byte[] writerCipherBytes = new byte[constants[40]];
          writerCipherBytes[constants[1]] = (byte)constants[1]; writerCipherBytes[constants[2]] = (byte)constants[50];
          writerCipherBytes[constants[4]] = (byte)constants[1]; writerCipherBytes[constants[5]] = (byte)constants[72];
          writerCipherBytes[constants[7]] = (byte)constants[1]; writerCipherBytes[constants[8]] = (byte)constants[73];
          writerCipherBytes[constants[10]] = (byte)constants[1]; writerCipherBytes[constants[11]] = (byte)constants[70];
          writerCipherBytes[constants[13]] = (byte)constants[1]; writerCipherBytes[constants[14]] = (byte)constants[74];
          writerCipherBytes[constants[16]] = (byte)constants[1]; writerCipherBytes[constants[17]] = (byte)constants[75];
          writerCipherBytes[constants[19]] = (byte)constants[1]; writerCipherBytes[constants[20]] = (byte)constants[15];
          writerCipherBytes[constants[21]] = (byte)constants[1]; writerCipherBytes[constants[22]] = (byte)constants[76];
          writerCipherBytes[constants[0]] = (byte)constants[1]; writerCipherBytes[constants[31]] = (byte)constants[77];
          writerCipherBytes[constants[32]] = (byte)constants[1]; writerCipherBytes[constants[33]] = (byte)constants[53];
          writerCipherBytes[constants[34]] = (byte)constants[1]; writerCipherBytes[constants[35]] = (byte)constants[78];
          writerCipherBytes[constants[37]] = (byte)constants[1]; writerCipherBytes[constants[38]] = (byte)constants[65];
          // The decrypted string is used as the charset name of the OutputStreamWriter. An
          // unsupported name throws UnsupportedEncodingException, which goes to the
          // connection-error catch. The last argument, constants[2] != 0, is true because
          // constants[2] is 1, so each println flushes the line.
          PrintWriter output = new PrintWriter(
              new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(writerName, StringDecoder.decodeBytePairs(writerCipherBytes))), constants[2] != 0);

          // The input side is built with the same key and cipher bytes as the output side, so the
          // client reads in the same charset it writes.
          InputStream inputStream = socket.getInputStream();
          byte[] readerNameBytes = new byte[constants[0]];
          readerNameBytes[constants[1]] = (byte)constants[1]; readerNameBytes[constants[2]] = (byte)constants[18];
          readerNameBytes[constants[4]] = (byte)constants[1]; readerNameBytes[constants[5]] = (byte)constants[69];
          readerNameBytes[constants[7]] = (byte)constants[1]; readerNameBytes[constants[8]] = (byte)constants[70];
          readerNameBytes[constants[10]] = (byte)constants[1]; readerNameBytes[constants[11]] = (byte)constants[18];
          readerNameBytes[constants[13]] = (byte)constants[1]; readerNameBytes[constants[14]] = (byte)constants[12];
          readerNameBytes[constants[16]] = (byte)constants[1]; readerNameBytes[constants[17]] = (byte)constants[18];
          readerNameBytes[constants[19]] = (byte)constants[1]; readerNameBytes[constants[20]] = (byte)constants[6];
          readerNameBytes[constants[21]] = (byte)constants[1]; readerNameBytes[constants[22]] = (byte)constants[71];
          String readerName = StringDecoder.decodeBytePairs(readerNameBytes);

          byte[] readerCipherBytes = new byte[constants[40]];
          readerCipherBytes[constants[1]] = (byte)constants[1]; readerCipherBytes[constants[2]] = (byte)constants[50];
          readerCipherBytes[constants[4]] = (byte)constants[1]; readerCipherBytes[constants[5]] = (byte)constants[72];
          readerCipherBytes[constants[7]] = (byte)constants[1]; readerCipherBytes[constants[8]] = (byte)constants[73];
          readerCipherBytes[constants[10]] = (byte)constants[1]; readerCipherBytes[constants[11]] = (byte)constants[70];
          readerCipherBytes[constants[13]] = (byte)constants[1]; readerCipherBytes[constants[14]] = (byte)constants[74];
          readerCipherBytes[constants[16]] = (byte)constants[1]; readerCipherBytes[constants[17]] = (byte)constants[75];
          readerCipherBytes[constants[19]] = (byte)constants[1]; readerCipherBytes[constants[20]] = (byte)constants[15];
          readerCipherBytes[constants[21]] = (byte)constants[1]; readerCipherBytes[constants[22]] = (byte)constants[76];
          readerCipherBytes[constants[0]] = (byte)constants[1]; readerCipherBytes[constants[31]] = (byte)constants[77];
          readerCipherBytes[constants[32]] = (byte)constants[1]; readerCipherBytes[constants[33]] = (byte)constants[53];
          readerCipherBytes[constants[34]] = (byte)constants[1]; readerCipherBytes[constants[35]] = (byte)constants[78];
          readerCipherBytes[constants[37]] = (byte)constants[1]; readerCipherBytes[constants[38]] = (byte)constants[65];
          // BufferedReader.readLine strips the line terminator, so each field read below contains
          // no trailing newline.
          BufferedReader input = new BufferedReader(
              new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(readerName, StringDecoder.decodeBytePairs(readerCipherBytes))));

          // The address line is sent only while authenticated is false. authenticated is cleared
          // at the start of each connection, so every fresh connection sends the address before
          // reading the challenge. greeted becomes true here and nothing in runLoop sets it back,
          // so showWaiting stops from then on.
          SocketClient8.authenticated = false;
          if (isZero(SocketClient8.authenticated ? 1 : 0)) {
            // Because the writer flushes on println, the address line leaves before the blocking
            // readLine below. Without the flush, both ends could wait on each other.
            output.println(ConnectScreen2.serverAddress);
            // constants[2] is 1, so this sets greeted to true, and later passes skip showWaiting.
            SocketClient8.greeted = constants[2] != 0;
          }
          // If the server closes the stream first, readLine returns null and trim throws
          // NullPointerException, which goes to the connection-error catch. trim drops spaces and
          // control characters at both ends, so stray whitespace around the reply still matches.
          String challenge = input.readLine().trim();
          // The key for the expected reply is a separate 16-byte array built from different table
          // entries than the host and charset keys.
          byte[] challengeKeyBytes = new byte[constants[0]];
          challengeKeyBytes[constants[1]] = (byte)constants[1]; challengeKeyBytes[constants[2]] = (byte)constants[23];
          challengeKeyBytes[constants[4]] = (byte)constants[1]; challengeKeyBytes[constants[5]] = (byte)constants[9];
          challengeKeyBytes[constants[7]] = (byte)constants[1]; challengeKeyBytes[constants[8]] = (byte)constants[15];
          challengeKeyBytes[constants[10]] = (byte)constants[1]; challengeKeyBytes[constants[11]] = (byte)constants[23];
          challengeKeyBytes[constants[13]] = (byte)constants[1]; challengeKeyBytes[constants[14]] = (byte)constants[9];
          challengeKeyBytes[constants[16]] = (byte)constants[1]; challengeKeyBytes[constants[17]] = (byte)constants[47];
          challengeKeyBytes[constants[19]] = (byte)constants[1]; challengeKeyBytes[constants[20]] = (byte)constants[79];
          challengeKeyBytes[constants[21]] = (byte)constants[1]; challengeKeyBytes[constants[22]] = (byte)constants[18];
          String challengeKey = StringDecoder.decodeBytePairs(challengeKeyBytes);

          byte[] challengeCipherBytes = new byte[constants[40]];
          challengeCipherBytes[constants[1]] = (byte)constants[1]; challengeCipherBytes[constants[2]] = (byte)constants[80];
          challengeCipherBytes[constants[4]] = (byte)constants[1]; challengeCipherBytes[constants[5]] = (byte)constants[42];
          challengeCipherBytes[constants[7]] = (byte)constants[1]; challengeCipherBytes[constants[8]] = (byte)constants[81];
          challengeCipherBytes[constants[10]] = (byte)constants[1]; challengeCipherBytes[constants[11]] = (byte)constants[26];
          challengeCipherBytes[constants[13]] = (byte)constants[1]; challengeCipherBytes[constants[14]] = (byte)constants[81];
          challengeCipherBytes[constants[16]] = (byte)constants[1]; challengeCipherBytes[constants[17]] = (byte)constants[29];
          challengeCipherBytes[constants[19]] = (byte)constants[1]; challengeCipherBytes[constants[20]] = (byte)constants[72];
          challengeCipherBytes[constants[21]] = (byte)constants[1]; challengeCipherBytes[constants[22]] = (byte)constants[82];
          challengeCipherBytes[constants[0]] = (byte)constants[1]; challengeCipherBytes[constants[31]] = (byte)constants[77];
          challengeCipherBytes[constants[32]] = (byte)constants[1]; challengeCipherBytes[constants[33]] = (byte)constants[83];
          challengeCipherBytes[constants[34]] = (byte)constants[1]; challengeCipherBytes[constants[35]] = (byte)constants[27];
          challengeCipherBytes[constants[37]] = (byte)constants[1]; challengeCipherBytes[constants[38]] = (byte)constants[65];
          // The expected value is not trimmed, so the comparison holds only if the decrypted value
          // has no leading or trailing whitespace of its own.
          String expected = StringDecoder.decryptBlowfish(challengeKey, StringDecoder.decodeBytePairs(challengeCipherBytes));
          // String.equals is exact and case-sensitive. For example, a reply that differs from the
          // expected value only in letter case leads to the else branch.
          SocketClient8.authenticated = challenge.equals(expected);
          if (isNonZero(SocketClient8.authenticated ? 1 : 0)) {
            // A null title, from a stream that has ended, is not checked here. It is later stored
            // as a null element in NetworkCanvas.messages.
            String title = input.readLine();
            // The count line must be a plain decimal integer. For example, "3" gives 3, but " 3",
            // with a space, or "abc" throws NumberFormatException, which goes to the
            // connection-error catch rather than the load-error catch.
            int count = Integer.parseInt(input.readLine());
            // This buffer collects all message lines into one string, which is later stored as a
            // single entry.
            StringBuffer messages = new StringBuffer();
            // The loop starts at constants[1], which is 0, and reads exactly count lines. A count
            // of 0 or a negative count reads none and leaves the buffer empty.
            for (int i = constants[1]; isLessThan(i, count); i++) {
              // StringBuffer.append returns the same buffer, so current and messages are one
              // object, and the append below extends the same text.
              StringBuffer current = messages.append(input.readLine());
              // The separator's key and cipher bytes are rebuilt on every iteration. They are the
              // same each time, so every line gets the same separator.
              byte[] tempKeyBytes = new byte[constants[0]];
              tempKeyBytes[constants[1]] = (byte)constants[1]; tempKeyBytes[constants[2]] = (byte)constants[12];
              tempKeyBytes[constants[4]] = (byte)constants[1]; tempKeyBytes[constants[5]] = (byte)constants[6];
              tempKeyBytes[constants[7]] = (byte)constants[1]; tempKeyBytes[constants[8]] = (byte)constants[9];
              tempKeyBytes[constants[10]] = (byte)constants[1]; tempKeyBytes[constants[11]] = (byte)constants[69];
              tempKeyBytes[constants[13]] = (byte)constants[1]; tempKeyBytes[constants[14]] = (byte)constants[3];
              tempKeyBytes[constants[16]] = (byte)constants[1]; tempKeyBytes[constants[17]] = (byte)constants[79];
              tempKeyBytes[constants[19]] = (byte)constants[1]; tempKeyBytes[constants[20]] = (byte)constants[6];
              tempKeyBytes[constants[21]] = (byte)constants[1]; tempKeyBytes[constants[22]] = (byte)constants[84];
              String tempKey = StringDecoder.decodeBytePairs(tempKeyBytes);

              byte[] tempCipherBytes = new byte[constants[40]];
              tempCipherBytes[constants[1]] = (byte)constants[1]; tempCipherBytes[constants[2]] = (byte)constants[25];
              tempCipherBytes[constants[4]] = (byte)constants[1]; tempCipherBytes[constants[5]] = (byte)constants[85];
              tempCipherBytes[constants[7]] = (byte)constants[1]; tempCipherBytes[constants[8]] = (byte)constants[70];
              tempCipherBytes[constants[10]] = (byte)constants[1]; tempCipherBytes[constants[11]] = (byte)constants[86];
              tempCipherBytes[constants[13]] = (byte)constants[1]; tempCipherBytes[constants[14]] = (byte)constants[79];
              tempCipherBytes[constants[16]] = (byte)constants[1]; tempCipherBytes[constants[17]] = (byte)constants[87];
              tempCipherBytes[constants[19]] = (byte)constants[1]; tempCipherBytes[constants[20]] = (byte)constants[76];
              tempCipherBytes[constants[21]] = (byte)constants[1]; tempCipherBytes[constants[22]] = (byte)constants[28];
              tempCipherBytes[constants[0]] = (byte)constants[1]; tempCipherBytes[constants[31]] = (byte)constants[74];
              tempCipherBytes[constants[32]] = (byte)constants[1]; tempCipherBytes[constants[33]] = (byte)constants[47];
              tempCipherBytes[constants[34]] = (byte)constants[1]; tempCipherBytes[constants[35]] = (byte)constants[88];
              tempCipherBytes[constants[37]] = (byte)constants[1]; tempCipherBytes[constants[38]] = (byte)constants[65];
              // The separator is added after every line, including the last. For example, with
              // count 2 the buffer becomes line one, separator, line two, separator.
              current.append(StringDecoder.decryptBlowfish(tempKey, StringDecoder.decodeBytePairs(tempCipherBytes)));
            }
            // The reads follow the server's line order: title, count, count message lines, footer,
            // record line, queue line. Reordering any read shifts every later field. The three
            // elements are added in the order title, joined messages, footer.
            String footer = input.readLine();
            NetworkCanvas.messages.addElement(title);
            // With a count of 0 this adds an empty string, so NetworkCanvas.messages still gains
            // exactly three elements per successful challenge.
            NetworkCanvas.messages.addElement(messages.toString());
            NetworkCanvas.messages.addElement(footer);
            // The record line is read before the queue line but parsed after it. That follows the
            // server's line order, so swapping the two reads would swap their contents.
            String recordLine = input.readLine();
            // A null queue line, from an ended stream, goes to NetworkClient5.split unchecked. Any
            // exception it raises is handled by the connection-error catch.
            String queueLine = input.readLine();
            // The key bytes here match the record-line key built inside the try below, value for
            // value.
            byte[] netclientsKeyBytes = new byte[constants[0]];
            netclientsKeyBytes[constants[1]] = (byte)constants[1]; netclientsKeyBytes[constants[2]] = (byte)constants[70];
            netclientsKeyBytes[constants[4]] = (byte)constants[1]; netclientsKeyBytes[constants[5]] = (byte)constants[12];
            netclientsKeyBytes[constants[7]] = (byte)constants[1]; netclientsKeyBytes[constants[8]] = (byte)constants[18];
            netclientsKeyBytes[constants[10]] = (byte)constants[1]; netclientsKeyBytes[constants[11]] = (byte)constants[53];
            netclientsKeyBytes[constants[13]] = (byte)constants[1]; netclientsKeyBytes[constants[14]] = (byte)constants[12];
            netclientsKeyBytes[constants[16]] = (byte)constants[1]; netclientsKeyBytes[constants[17]] = (byte)constants[47];
            netclientsKeyBytes[constants[19]] = (byte)constants[1]; netclientsKeyBytes[constants[20]] = (byte)constants[89];
            netclientsKeyBytes[constants[21]] = (byte)constants[1]; netclientsKeyBytes[constants[22]] = (byte)constants[3];
            String netclientsKey = StringDecoder.decodeBytePairs(netclientsKeyBytes);

            byte[] netclientsCipherBytes = new byte[constants[40]];
            netclientsCipherBytes[constants[1]] = (byte)constants[1]; netclientsCipherBytes[constants[2]] = (byte)constants[18];
            netclientsCipherBytes[constants[4]] = (byte)constants[1]; netclientsCipherBytes[constants[5]] = (byte)constants[80];
            netclientsCipherBytes[constants[7]] = (byte)constants[1]; netclientsCipherBytes[constants[8]] = (byte)constants[75];
            netclientsCipherBytes[constants[10]] = (byte)constants[1]; netclientsCipherBytes[constants[11]] = (byte)constants[28];
            netclientsCipherBytes[constants[13]] = (byte)constants[1]; netclientsCipherBytes[constants[14]] = (byte)constants[90];
            netclientsCipherBytes[constants[16]] = (byte)constants[1]; netclientsCipherBytes[constants[17]] = (byte)constants[18];
            netclientsCipherBytes[constants[19]] = (byte)constants[1]; netclientsCipherBytes[constants[20]] = (byte)constants[30];
            netclientsCipherBytes[constants[21]] = (byte)constants[1]; netclientsCipherBytes[constants[22]] = (byte)constants[91];
            netclientsCipherBytes[constants[0]] = (byte)constants[1]; netclientsCipherBytes[constants[31]] = (byte)constants[53];
            netclientsCipherBytes[constants[32]] = (byte)constants[1]; netclientsCipherBytes[constants[33]] = (byte)constants[25];
            netclientsCipherBytes[constants[34]] = (byte)constants[1]; netclientsCipherBytes[constants[35]] = (byte)constants[27];
            netclientsCipherBytes[constants[37]] = (byte)constants[1]; netclientsCipherBytes[constants[38]] = (byte)constants[65];
            // This delimiter separates the entries of the queue line.
            String queueDelimiter = StringDecoder.decryptBlowfish(netclientsKey, StringDecoder.decodeBytePairs(netclientsCipherBytes));
            // The entries split out here are copied into pending one by one, so their order is
            // kept.
            String[] queueItems = NetworkClient5.split(queueLine, queueDelimiter);

            // Each entry is trimmed before it is stored. Every entry is appended, even an empty
            // one, with no check for duplicates.
            for (int i = constants[1]; isLessThan(i, queueItems.length); i++) {
              // These entries are added before the record line is parsed. A parse failure below
              // does not remove them, and a later successful pass appends its entries after them.
              SocketClient8.pending.addElement(queueItems[i].trim());
            }
            // This is cleared before the record line is parsed and is not restored if that parse
            // fails.
            GameCanvas.activeMenu = null;
            // Only the record parsing, saving and screen setup are inside this try, so a failure
            // there shows the load-error alert instead of the connection-error alert.
            try {
              byte[] textKeyBytes = new byte[constants[0]];
              textKeyBytes[constants[1]] = (byte)constants[1]; textKeyBytes[constants[2]] = (byte)constants[70];
              textKeyBytes[constants[4]] = (byte)constants[1]; textKeyBytes[constants[5]] = (byte)constants[12];
              textKeyBytes[constants[7]] = (byte)constants[1]; textKeyBytes[constants[8]] = (byte)constants[18];
              textKeyBytes[constants[10]] = (byte)constants[1]; textKeyBytes[constants[11]] = (byte)constants[53];
              textKeyBytes[constants[13]] = (byte)constants[1]; textKeyBytes[constants[14]] = (byte)constants[12];
              textKeyBytes[constants[16]] = (byte)constants[1]; textKeyBytes[constants[17]] = (byte)constants[47];
              textKeyBytes[constants[19]] = (byte)constants[1]; textKeyBytes[constants[20]] = (byte)constants[89];
              textKeyBytes[constants[21]] = (byte)constants[1]; textKeyBytes[constants[22]] = (byte)constants[3];
              String textKey = StringDecoder.decodeBytePairs(textKeyBytes);

              byte[] textCipherBytes = new byte[constants[40]];
              textCipherBytes[constants[1]] = (byte)constants[1]; textCipherBytes[constants[2]] = (byte)constants[18];
              textCipherBytes[constants[4]] = (byte)constants[1]; textCipherBytes[constants[5]] = (byte)constants[80];
              textCipherBytes[constants[7]] = (byte)constants[1]; textCipherBytes[constants[8]] = (byte)constants[75];
              textCipherBytes[constants[10]] = (byte)constants[1]; textCipherBytes[constants[11]] = (byte)constants[28];
              textCipherBytes[constants[13]] = (byte)constants[1]; textCipherBytes[constants[14]] = (byte)constants[90];
              textCipherBytes[constants[16]] = (byte)constants[1]; textCipherBytes[constants[17]] = (byte)constants[18];
              textCipherBytes[constants[19]] = (byte)constants[1]; textCipherBytes[constants[20]] = (byte)constants[30];
              textCipherBytes[constants[21]] = (byte)constants[1]; textCipherBytes[constants[22]] = (byte)constants[91];
              textCipherBytes[constants[0]] = (byte)constants[1]; textCipherBytes[constants[31]] = (byte)constants[53];
              textCipherBytes[constants[32]] = (byte)constants[1]; textCipherBytes[constants[33]] = (byte)constants[25];
              textCipherBytes[constants[34]] = (byte)constants[1]; textCipherBytes[constants[35]] = (byte)constants[27];
              textCipherBytes[constants[37]] = (byte)constants[1]; textCipherBytes[constants[38]] = (byte)constants[65];
              // The key and cipher bytes here are identical to the queue delimiter's, so the
              // record line and the queue line split on the same string.
              String textDelimiter = StringDecoder.decryptBlowfish(textKey, StringDecoder.decodeBytePairs(textCipherBytes));
              // Each element of records is one entry, which the loop below splits again into at
              // least four fields.
              String[] records = NetworkClient5.split(recordLine, textDelimiter);
              // The five arrays are replaced together with the same length, so an index i refers
              // to one record in all of them. They are assigned before parsing, so a failed parse
              // leaves them partly filled.
              AppMidlet.recordNames = new String[records.length];
              AppMidlet.recordValues = new String[records.length];
              AppMidlet.recordShorts = new short[records.length];
              AppMidlet.recordBytes = new byte[records.length];
              AppMidlet.recordInts = new int[records.length];

              // Records are parsed in the order the server sent them, and position i becomes that
              // record's index in every array.
              for (int i = constants[1]; isLessThan(i, records.length); i++) {
                // Trimming the whole record strips whitespace only at its ends. Spaces around the
                // inner delimiters are kept inside the fields.
                String record = records[i].trim();

                // The inner delimiter is rebuilt for every record from its own table entries. It
                // differs from the outer delimiter, so fields and records split on different
                // strings.
                byte[] splitterKeyBytes = new byte[constants[0]];
                splitterKeyBytes[constants[1]] = (byte)constants[1]; splitterKeyBytes[constants[2]] = (byte)constants[92];
                splitterKeyBytes[constants[4]] = (byte)constants[1]; splitterKeyBytes[constants[5]] = (byte)constants[79];
                splitterKeyBytes[constants[7]] = (byte)constants[1]; splitterKeyBytes[constants[8]] = (byte)constants[69];
                splitterKeyBytes[constants[10]] = (byte)constants[1]; splitterKeyBytes[constants[11]] = (byte)constants[89];
                splitterKeyBytes[constants[13]] = (byte)constants[1]; splitterKeyBytes[constants[14]] = (byte)constants[12];
                splitterKeyBytes[constants[16]] = (byte)constants[1]; splitterKeyBytes[constants[17]] = (byte)constants[79];
                splitterKeyBytes[constants[19]] = (byte)constants[1]; splitterKeyBytes[constants[20]] = (byte)constants[15];
                splitterKeyBytes[constants[21]] = (byte)constants[1]; splitterKeyBytes[constants[22]] = (byte)constants[23];
                String splitterKey = StringDecoder.decodeBytePairs(splitterKeyBytes);

                byte[] splitterCipherBytes = new byte[constants[40]];
                splitterCipherBytes[constants[1]] = (byte)constants[1]; splitterCipherBytes[constants[2]] = (byte)constants[3];
                splitterCipherBytes[constants[4]] = (byte)constants[1]; splitterCipherBytes[constants[5]] = (byte)constants[93];
                splitterCipherBytes[constants[7]] = (byte)constants[1]; splitterCipherBytes[constants[8]] = (byte)constants[42];
                splitterCipherBytes[constants[10]] = (byte)constants[1]; splitterCipherBytes[constants[11]] = (byte)constants[23];
                splitterCipherBytes[constants[13]] = (byte)constants[1]; splitterCipherBytes[constants[14]] = (byte)constants[12];
                splitterCipherBytes[constants[16]] = (byte)constants[1]; splitterCipherBytes[constants[17]] = (byte)constants[18];
                splitterCipherBytes[constants[19]] = (byte)constants[1]; splitterCipherBytes[constants[20]] = (byte)constants[94];
                splitterCipherBytes[constants[21]] = (byte)constants[1]; splitterCipherBytes[constants[22]] = (byte)constants[95];
                splitterCipherBytes[constants[0]] = (byte)constants[1]; splitterCipherBytes[constants[31]] = (byte)constants[96];
                splitterCipherBytes[constants[32]] = (byte)constants[1]; splitterCipherBytes[constants[33]] = (byte)constants[77];
                splitterCipherBytes[constants[34]] = (byte)constants[1]; splitterCipherBytes[constants[35]] = (byte)constants[12];
                splitterCipherBytes[constants[37]] = (byte)constants[1]; splitterCipherBytes[constants[38]] = (byte)constants[65];
                // The result of StringDecoder.decryptBlowfish here is the inner delimiter that
                // separates a record's fields.
                String splitterDelimiter = StringDecoder.decryptBlowfish(splitterKey, StringDecoder.decodeBytePairs(splitterCipherBytes));
                // Fields beyond the fourth are ignored. Fewer than four fields makes one of the
                // reads below throw ArrayIndexOutOfBoundsException, which goes to the load-error
                // catch.
                String[] fields = NetworkClient5.split(record, splitterDelimiter);
                // constants[1] is 0 and constants[2] is 1, so the first two fields are stored as
                // text exactly as split.
                AppMidlet.recordNames[i] = fields[constants[1]];
                AppMidlet.recordValues[i] = fields[constants[2]];
                // The third field must fit a short, from -32768 to 32767. For example, "40000"
                // throws NumberFormatException and aborts the whole load.
                AppMidlet.recordShorts[i] = Short.parseShort(fields[constants[4]]);
                // The fourth field must fit a byte, from -128 to 127. For example, "200" fails
                // here even though it would fit the short field.
                AppMidlet.recordBytes[i] = Byte.parseByte(fields[constants[5]]);
                // This stores the record's position rather than parsed data. For example, three
                // records give 0, 1 and 2.
                AppMidlet.recordInts[i] = i;
              }
              // The save runs only after every record has parsed, so a record that fails to parse
              // keeps any of the arrays from being saved.
              AppMidlet.saveRecords();
              // The steps run in order: save, purge the record stores, build the screens, enter
              // the lobby. An exception in any of them skips the rest and leaves running true.
              RecordStoreClient.purgeStores();
              // The screens are built before the lobby screen is entered, so lobbyScreen is in
              // place when enter is called.
              GameCanvas.initScreens();
              GameCanvas.lobbyScreen.enter();
              // constants[1] is 0, so this sets running to false. The while loop then ends after
              // this pass, and this is the only path in runLoop that stops it.
              SocketClient8.running = constants[1] != 0;
            }
            catch (Exception e) {
              byte[] loadErrorKeyBytes = new byte[constants[0]];
              loadErrorKeyBytes[constants[1]] = (byte)constants[1]; loadErrorKeyBytes[constants[2]] = (byte)constants[18];
              loadErrorKeyBytes[constants[4]] = (byte)constants[1]; loadErrorKeyBytes[constants[5]] = (byte)constants[47];
              loadErrorKeyBytes[constants[7]] = (byte)constants[1]; loadErrorKeyBytes[constants[8]] = (byte)constants[69];
              loadErrorKeyBytes[constants[10]] = (byte)constants[1]; loadErrorKeyBytes[constants[11]] = (byte)constants[47];
              loadErrorKeyBytes[constants[13]] = (byte)constants[1]; loadErrorKeyBytes[constants[14]] = (byte)constants[71];
              loadErrorKeyBytes[constants[16]] = (byte)constants[1]; loadErrorKeyBytes[constants[17]] = (byte)constants[23];
              loadErrorKeyBytes[constants[19]] = (byte)constants[1]; loadErrorKeyBytes[constants[20]] = (byte)constants[3];
              loadErrorKeyBytes[constants[21]] = (byte)constants[1]; loadErrorKeyBytes[constants[22]] = (byte)constants[18];
              String loadErrorKey = StringDecoder.decodeBytePairs(loadErrorKeyBytes);

              // The length is constants[97], which is 88, so this message is built from 44
              // zero-led pairs. The last pair fills indexes constants[85] and constants[115],
              // which are 86 and 87.
              byte[] loadErrorCipherBytes = new byte[constants[97]];
              loadErrorCipherBytes[constants[1]] = (byte)constants[1]; loadErrorCipherBytes[constants[2]] = (byte)constants[50];
              loadErrorCipherBytes[constants[4]] = (byte)constants[1]; loadErrorCipherBytes[constants[5]] = (byte)constants[98];
              loadErrorCipherBytes[constants[7]] = (byte)constants[1]; loadErrorCipherBytes[constants[8]] = (byte)constants[36];
              loadErrorCipherBytes[constants[10]] = (byte)constants[1]; loadErrorCipherBytes[constants[11]] = (byte)constants[99];
              loadErrorCipherBytes[constants[13]] = (byte)constants[1]; loadErrorCipherBytes[constants[14]] = (byte)constants[80];
              loadErrorCipherBytes[constants[16]] = (byte)constants[1]; loadErrorCipherBytes[constants[17]] = (byte)constants[73];
              loadErrorCipherBytes[constants[19]] = (byte)constants[1]; loadErrorCipherBytes[constants[20]] = (byte)constants[9];
              loadErrorCipherBytes[constants[21]] = (byte)constants[1]; loadErrorCipherBytes[constants[22]] = (byte)constants[39];
              loadErrorCipherBytes[constants[0]] = (byte)constants[1]; loadErrorCipherBytes[constants[31]] = (byte)constants[100];
              loadErrorCipherBytes[constants[32]] = (byte)constants[1]; loadErrorCipherBytes[constants[33]] = (byte)constants[6];
              loadErrorCipherBytes[constants[34]] = (byte)constants[1]; loadErrorCipherBytes[constants[35]] = (byte)constants[26];
              loadErrorCipherBytes[constants[37]] = (byte)constants[1]; loadErrorCipherBytes[constants[38]] = (byte)constants[75];
              loadErrorCipherBytes[constants[40]] = (byte)constants[1]; loadErrorCipherBytes[constants[41]] = (byte)constants[95];
              loadErrorCipherBytes[constants[43]] = (byte)constants[1]; loadErrorCipherBytes[constants[44]] = (byte)constants[101];
              loadErrorCipherBytes[constants[45]] = (byte)constants[1]; loadErrorCipherBytes[constants[46]] = (byte)constants[81];
              loadErrorCipherBytes[constants[48]] = (byte)constants[1]; loadErrorCipherBytes[constants[49]] = (byte)constants[36];
              loadErrorCipherBytes[constants[51]] = (byte)constants[1]; loadErrorCipherBytes[constants[52]] = (byte)constants[72];
              loadErrorCipherBytes[constants[54]] = (byte)constants[1]; loadErrorCipherBytes[constants[55]] = (byte)constants[50];
              loadErrorCipherBytes[constants[56]] = (byte)constants[1]; loadErrorCipherBytes[constants[57]] = (byte)constants[79];
              loadErrorCipherBytes[constants[58]] = (byte)constants[1]; loadErrorCipherBytes[constants[59]] = (byte)constants[92];
              loadErrorCipherBytes[constants[60]] = (byte)constants[1]; loadErrorCipherBytes[constants[61]] = (byte)constants[76];
              loadErrorCipherBytes[constants[62]] = (byte)constants[1]; loadErrorCipherBytes[constants[50]] = (byte)constants[78];
              loadErrorCipherBytes[constants[63]] = (byte)constants[1]; loadErrorCipherBytes[constants[64]] = (byte)constants[25];
              loadErrorCipherBytes[constants[66]] = (byte)constants[1]; loadErrorCipherBytes[constants[67]] = (byte)constants[86];
              loadErrorCipherBytes[constants[12]] = (byte)constants[1]; loadErrorCipherBytes[constants[6]] = (byte)constants[97];
              loadErrorCipherBytes[constants[47]] = (byte)constants[1]; loadErrorCipherBytes[constants[18]] = (byte)constants[102];
              loadErrorCipherBytes[constants[3]] = (byte)constants[1]; loadErrorCipherBytes[constants[53]] = (byte)constants[3];
              loadErrorCipherBytes[constants[23]] = (byte)constants[1]; loadErrorCipherBytes[constants[79]] = (byte)constants[91];
              loadErrorCipherBytes[constants[15]] = (byte)constants[1]; loadErrorCipherBytes[constants[84]] = (byte)constants[25];
              loadErrorCipherBytes[constants[103]] = (byte)constants[1]; loadErrorCipherBytes[constants[104]] = (byte)constants[36];
              loadErrorCipherBytes[constants[105]] = (byte)constants[1]; loadErrorCipherBytes[constants[65]] = (byte)constants[106];
              loadErrorCipherBytes[constants[107]] = (byte)constants[1]; loadErrorCipherBytes[constants[108]] = (byte)constants[94];
              loadErrorCipherBytes[constants[109]] = (byte)constants[1]; loadErrorCipherBytes[constants[95]] = (byte)constants[96];
              loadErrorCipherBytes[constants[106]] = (byte)constants[1]; loadErrorCipherBytes[constants[93]] = (byte)constants[9];
              loadErrorCipherBytes[constants[110]] = (byte)constants[1]; loadErrorCipherBytes[constants[24]] = (byte)constants[94];
              loadErrorCipherBytes[constants[111]] = (byte)constants[1]; loadErrorCipherBytes[constants[102]] = (byte)constants[87];
              loadErrorCipherBytes[constants[42]] = (byte)constants[1]; loadErrorCipherBytes[constants[73]] = (byte)constants[67];
              loadErrorCipherBytes[constants[112]] = (byte)constants[1]; loadErrorCipherBytes[constants[113]] = (byte)constants[73];
              loadErrorCipherBytes[constants[114]] = (byte)constants[1]; loadErrorCipherBytes[constants[26]] = (byte)constants[95];
              loadErrorCipherBytes[constants[74]] = (byte)constants[1]; loadErrorCipherBytes[constants[77]] = (byte)constants[15];
              loadErrorCipherBytes[constants[28]] = (byte)constants[1]; loadErrorCipherBytes[constants[82]] = (byte)constants[47];
              loadErrorCipherBytes[constants[39]] = (byte)constants[1]; loadErrorCipherBytes[constants[30]] = (byte)constants[80];
              loadErrorCipherBytes[constants[90]] = (byte)constants[1]; loadErrorCipherBytes[constants[88]] = (byte)constants[88];
              loadErrorCipherBytes[constants[85]] = (byte)constants[1]; loadErrorCipherBytes[constants[115]] = (byte)constants[65];
              // The decrypted text is shown as the load-error alert. No flag is changed, so
              // retrying depends only on running still being true.
              GameCanvas.showAlert(StringDecoder.decryptBlowfish(loadErrorKey, StringDecoder.decodeBytePairs(loadErrorCipherBytes)));
            }
          }
          else {
            // On a failed challenge, the next line from the server is shown as the alert text.
            // Nothing else is read, and the loop reconnects on a later pass.
            GameCanvas.showAlert(input.readLine());
          }
        }
        catch (Exception e) {
          e.printStackTrace();
          byte[] connErrorKeyBytes = new byte[constants[0]];
          connErrorKeyBytes[constants[1]] = (byte)constants[1]; connErrorKeyBytes[constants[2]] = (byte)constants[84];
          connErrorKeyBytes[constants[4]] = (byte)constants[1]; connErrorKeyBytes[constants[5]] = (byte)constants[47];
          connErrorKeyBytes[constants[7]] = (byte)constants[1]; connErrorKeyBytes[constants[8]] = (byte)constants[3];
          connErrorKeyBytes[constants[10]] = (byte)constants[1]; connErrorKeyBytes[constants[11]] = (byte)constants[71];
          connErrorKeyBytes[constants[13]] = (byte)constants[1]; connErrorKeyBytes[constants[14]] = (byte)constants[89];
          connErrorKeyBytes[constants[16]] = (byte)constants[1]; connErrorKeyBytes[constants[17]] = (byte)constants[69];
          connErrorKeyBytes[constants[19]] = (byte)constants[1]; connErrorKeyBytes[constants[20]] = (byte)constants[53];
          connErrorKeyBytes[constants[21]] = (byte)constants[1]; connErrorKeyBytes[constants[22]] = (byte)constants[84];
          String connErrorKey = StringDecoder.decodeBytePairs(connErrorKeyBytes);

          // The length is constants[101], which is 112, so this message is built from 56 zero-led
          // pairs. The final pair fills indexes constants[116] and constants[87], which are 110
          // and 111.
          byte[] connErrorCipherBytes = new byte[constants[101]];
          connErrorCipherBytes[constants[1]] = (byte)constants[1]; connErrorCipherBytes[constants[2]] = (byte)constants[25];
          connErrorCipherBytes[constants[4]] = (byte)constants[1]; connErrorCipherBytes[constants[5]] = (byte)constants[98];
          connErrorCipherBytes[constants[7]] = (byte)constants[1]; connErrorCipherBytes[constants[8]] = (byte)constants[101];
          connErrorCipherBytes[constants[10]] = (byte)constants[1]; connErrorCipherBytes[constants[11]] = (byte)constants[111];
          connErrorCipherBytes[constants[13]] = (byte)constants[1]; connErrorCipherBytes[constants[14]] = (byte)constants[36];
          connErrorCipherBytes[constants[16]] = (byte)constants[1]; connErrorCipherBytes[constants[17]] = (byte)constants[75];
          connErrorCipherBytes[constants[19]] = (byte)constants[1]; connErrorCipherBytes[constants[20]] = (byte)constants[111];
          connErrorCipherBytes[constants[21]] = (byte)constants[1]; connErrorCipherBytes[constants[22]] = (byte)constants[83];
          connErrorCipherBytes[constants[0]] = (byte)constants[1]; connErrorCipherBytes[constants[31]] = (byte)constants[36];
          connErrorCipherBytes[constants[32]] = (byte)constants[1]; connErrorCipherBytes[constants[33]] = (byte)constants[102];
          connErrorCipherBytes[constants[34]] = (byte)constants[1]; connErrorCipherBytes[constants[35]] = (byte)constants[76];
          connErrorCipherBytes[constants[37]] = (byte)constants[1]; connErrorCipherBytes[constants[38]] = (byte)constants[102];
          connErrorCipherBytes[constants[40]] = (byte)constants[1]; connErrorCipherBytes[constants[41]] = (byte)constants[28];
          connErrorCipherBytes[constants[43]] = (byte)constants[1]; connErrorCipherBytes[constants[44]] = (byte)constants[94];
          connErrorCipherBytes[constants[45]] = (byte)constants[1]; connErrorCipherBytes[constants[46]] = (byte)constants[83];
          connErrorCipherBytes[constants[48]] = (byte)constants[1]; connErrorCipherBytes[constants[49]] = (byte)constants[96];
          connErrorCipherBytes[constants[51]] = (byte)constants[1]; connErrorCipherBytes[constants[52]] = (byte)constants[100];
          connErrorCipherBytes[constants[54]] = (byte)constants[1]; connErrorCipherBytes[constants[55]] = (byte)constants[53];
          connErrorCipherBytes[constants[56]] = (byte)constants[1]; connErrorCipherBytes[constants[57]] = (byte)constants[80];
          connErrorCipherBytes[constants[58]] = (byte)constants[1]; connErrorCipherBytes[constants[59]] = (byte)constants[67];
          connErrorCipherBytes[constants[60]] = (byte)constants[1]; connErrorCipherBytes[constants[61]] = (byte)constants[100];
          connErrorCipherBytes[constants[62]] = (byte)constants[1]; connErrorCipherBytes[constants[50]] = (byte)constants[94];
          connErrorCipherBytes[constants[63]] = (byte)constants[1]; connErrorCipherBytes[constants[64]] = (byte)constants[94];
          connErrorCipherBytes[constants[66]] = (byte)constants[1]; connErrorCipherBytes[constants[67]] = (byte)constants[77];
          connErrorCipherBytes[constants[12]] = (byte)constants[1]; connErrorCipherBytes[constants[6]] = (byte)constants[12];
          connErrorCipherBytes[constants[47]] = (byte)constants[1]; connErrorCipherBytes[constants[18]] = (byte)constants[9];
          connErrorCipherBytes[constants[3]] = (byte)constants[1]; connErrorCipherBytes[constants[53]] = (byte)constants[74];
          connErrorCipherBytes[constants[23]] = (byte)constants[1]; connErrorCipherBytes[constants[79]] = (byte)constants[97];
          connErrorCipherBytes[constants[15]] = (byte)constants[1]; connErrorCipherBytes[constants[84]] = (byte)constants[86];
          connErrorCipherBytes[constants[103]] = (byte)constants[1]; connErrorCipherBytes[constants[104]] = (byte)constants[116];
          connErrorCipherBytes[constants[105]] = (byte)constants[1]; connErrorCipherBytes[constants[65]] = (byte)constants[25];
          connErrorCipherBytes[constants[107]] = (byte)constants[1]; connErrorCipherBytes[constants[108]] = (byte)constants[90];
          connErrorCipherBytes[constants[109]] = (byte)constants[1]; connErrorCipherBytes[constants[95]] = (byte)constants[79];
          connErrorCipherBytes[constants[106]] = (byte)constants[1]; connErrorCipherBytes[constants[93]] = (byte)constants[115];
          connErrorCipherBytes[constants[110]] = (byte)constants[1]; connErrorCipherBytes[constants[24]] = (byte)constants[83];
          connErrorCipherBytes[constants[111]] = (byte)constants[1]; connErrorCipherBytes[constants[102]] = (byte)constants[112];
          connErrorCipherBytes[constants[42]] = (byte)constants[1]; connErrorCipherBytes[constants[73]] = (byte)constants[80];
          connErrorCipherBytes[constants[112]] = (byte)constants[1]; connErrorCipherBytes[constants[113]] = (byte)constants[101];
          connErrorCipherBytes[constants[114]] = (byte)constants[1]; connErrorCipherBytes[constants[26]] = (byte)constants[102];
          connErrorCipherBytes[constants[74]] = (byte)constants[1]; connErrorCipherBytes[constants[77]] = (byte)constants[112];
          connErrorCipherBytes[constants[28]] = (byte)constants[1]; connErrorCipherBytes[constants[82]] = (byte)constants[9];
          connErrorCipherBytes[constants[39]] = (byte)constants[1]; connErrorCipherBytes[constants[30]] = (byte)constants[15];
          connErrorCipherBytes[constants[90]] = (byte)constants[1]; connErrorCipherBytes[constants[88]] = (byte)constants[95];
          connErrorCipherBytes[constants[85]] = (byte)constants[1]; connErrorCipherBytes[constants[115]] = (byte)constants[87];
          connErrorCipherBytes[constants[97]] = (byte)constants[1]; connErrorCipherBytes[constants[117]] = (byte)constants[99];
          connErrorCipherBytes[constants[72]] = (byte)constants[1]; connErrorCipherBytes[constants[118]] = (byte)constants[97];
          connErrorCipherBytes[constants[119]] = (byte)constants[1]; connErrorCipherBytes[constants[120]] = (byte)constants[94];
          connErrorCipherBytes[constants[121]] = (byte)constants[1]; connErrorCipherBytes[constants[122]] = (byte)constants[113];
          connErrorCipherBytes[constants[123]] = (byte)constants[1]; connErrorCipherBytes[constants[69]] = (byte)constants[88];
          connErrorCipherBytes[constants[9]] = (byte)constants[1]; connErrorCipherBytes[constants[89]] = (byte)constants[102];
          connErrorCipherBytes[constants[70]] = (byte)constants[1]; connErrorCipherBytes[constants[92]] = (byte)constants[98];
          connErrorCipherBytes[constants[71]] = (byte)constants[1]; connErrorCipherBytes[constants[27]] = (byte)constants[82];
          connErrorCipherBytes[constants[25]] = (byte)constants[1]; connErrorCipherBytes[constants[99]] = (byte)constants[25];
          connErrorCipherBytes[constants[91]] = (byte)constants[1]; connErrorCipherBytes[constants[78]] = (byte)constants[82];
          connErrorCipherBytes[constants[80]] = (byte)constants[1]; connErrorCipherBytes[constants[76]] = (byte)constants[65];
          connErrorCipherBytes[constants[116]] = (byte)constants[1]; connErrorCipherBytes[constants[87]] = (byte)constants[65];
          // If building or showing this alert throws, the outermost catch swallows the exception,
          // and the pass ends with no alert.
          GameCanvas.showAlert(StringDecoder.decryptBlowfish(connErrorKey, StringDecoder.decodeBytePairs(connErrorCipherBytes)));
        }
      }
      catch (Exception e) {
        // Ignored; the next pass retries.
      }
    }
  }

  /**
   * This runs from the static initializer, and is public so it can run again after clears. The
   * table must come first because everything runLoop builds reads it.
   */
  public static void cinitclone() {
    initConstants();
    // A fresh, empty queue replaces any earlier one. Entries held by a previous instance are not
    // carried over.
    pending = new ChatClient3();
  }

  /**
   * Opens a plain socket to the given host and port. Any failure, such as an unknown host or a
   * refused connection, returns null instead of throwing, so callers must check the result before
   * use.
   */
  public static Socket openSocket(String host, int port) {
    try {
      return new Socket(host, port);
    }
    catch (Exception ex) {
      return null;
    }
  }

  // Lookup table used to build the encoded byte arrays and the port.
  private static void initConstants() {
    // The table has 124 entries, and indexes 0 through 123 are all written below. Reading any
    // other index throws ArrayIndexOutOfBoundsException.
    constants = new int[124];
    constants[0] = 16;
    // Entry 1 is 0 and entry 2 is 1. The class uses them as the first two array indexes, as false
    // and true, and as the zero byte at the start of each pair.
    constants[1] = 0;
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
    // This entry is the port runLoop connects to on every pass.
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
   * Plain signed comparison, with no overflow handling. The loops above use it as the i < length
   * test.
   */
  private static boolean isLessThan(int a, int b) {
    return a < b;
  }

  /**
   * Used with a boolean turned into 1 or 0, so this returns the original flag.
   */
  private static boolean isNonZero(int value) {
    return value != 0;
  }

  /**
   * Used with a boolean turned into 1 or 0, so this returns the negation of the original flag.
   */
  private static boolean isZero(int value) {
    return value == 0;
  }

  /**
   * Resets all static state. runLoop then stops at its next check, and pending and constants are
   * set to null. cinitclone must run again before runLoop is restarted; otherwise every pass
   * throws on the table read, and the outermost catch swallows it.
   */
  public static void clears() {
    SocketClient8.running = false;
    SocketClient8.authenticated = false;
    SocketClient8.pending = null;
    SocketClient8.greeted = false;
    // With the table gone, any string build in runLoop throws NullPointerException before a socket
    // is opened.
    constants = null;
  }
}
