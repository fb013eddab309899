package app.net10;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Holds the static state shared between this connection loop and the screens it updates. All
 * fields are static, so every caller sees and changes the same values.
 */
public final class BitmapFont {

   /**
    * Shared font instance that other code reads directly. It is not used by the connection loop.
    */
   public static BitmapFont fontD;

   public static BitmapFont secondFont;

   public static BitmapFont thirdFont;

   /**
    * Keeps readDeoCid looping while true. Within this class it is reassigned only after the item
    * tables have been stored, saved and the menu activated.
    */
   public static boolean flagU;

   /**
    * True once the server's first reply matched the expected acknowledgement. While it stays true,
    * later passes skip sending the handshake line. The next pass waits for the server to speak
    * first.
    */
   public static boolean activeFlag;

   /**
    * Receives one trimmed entry per item in the products string. It is only appended to, never
    * cleared here. A pass that fails after filling it leaves those entries in place, and the next
    * successful pass adds them again.
    */
   public static ChatClient3 entries;

   /**
    * Set once the handshake line has been written. After that, the loop stops calling
    * GameCanvas.refreshScreen before each attempt.
    */
   public static boolean flagX;

   /**
    * Every array length, index and byte value in readDeoCid comes from this table. It must be
    * filled before the first call. A length that is too short, or an index past the end, throws
    * inside the loop, and the next pass simply retries.
    */
   private static int[] constants;

   // Keeps polling the server until the handshake succeeds and the item tables are loaded.
   public static void readDeoCid() {
      // The only way out of this loop is flagU turning false. An exception never ends it, and
      // neither does a thread interrupt.
      while (isNonZero(flagU ? 1 : 0)) {
         try {
            // The screen is refreshed on every pass until the handshake has been sent.
            if (isZero(flagX ? 1 : 0)) {
               GameCanvas.refreshScreen();
            }

            // The wait comes before every attempt, including the first. Attempts are therefore at
            // least 3120 ms apart, about 3.1 s, plus connect and read time. An
            // InterruptedException thrown here reaches the outer catch and the loop continues.
            Thread.sleep(3120L);
            // Each table below is filled entry by entry and then turned into text by
            // Decoder.bytesToString. The length comes from one constants entry and each position
            // from another. Every position entry must stay below that length.
            byte[] keyBytes = new byte[constants[9]];
            keyBytes[constants[0]] = (byte)constants[0];
            keyBytes[constants[2]] = (byte)constants[10];
            keyBytes[constants[3]] = (byte)constants[0];
            keyBytes[constants[4]] = (byte)constants[11];
            keyBytes[constants[1]] = (byte)constants[0];
            keyBytes[constants[12]] = (byte)constants[13];
            keyBytes[constants[14]] = (byte)constants[0];
            keyBytes[constants[15]] = (byte)constants[16];
            keyBytes[constants[17]] = (byte)constants[0];
            keyBytes[constants[18]] = (byte)constants[19];
            keyBytes[constants[7]] = (byte)constants[0];
            keyBytes[constants[20]] = (byte)constants[21];
            keyBytes[constants[22]] = (byte)constants[0];
            keyBytes[constants[23]] = (byte)constants[21];
            keyBytes[constants[24]] = (byte)constants[0];
            keyBytes[constants[25]] = (byte)constants[26];
            String key = StringDecoder.decodeBytePairs(keyBytes);
            byte[] encryptedHostBytes = new byte[constants[16]];
            encryptedHostBytes[constants[0]] = (byte)constants[0];
            encryptedHostBytes[constants[2]] = (byte)constants[27];
            encryptedHostBytes[constants[3]] = (byte)constants[0];
            encryptedHostBytes[constants[4]] = (byte)constants[28];
            encryptedHostBytes[constants[1]] = (byte)constants[0];
            encryptedHostBytes[constants[12]] = (byte)constants[29];
            encryptedHostBytes[constants[14]] = (byte)constants[0];
            encryptedHostBytes[constants[15]] = (byte)constants[30];
            encryptedHostBytes[constants[17]] = (byte)constants[0];
            encryptedHostBytes[constants[18]] = (byte)constants[31];
            encryptedHostBytes[constants[7]] = (byte)constants[0];
            encryptedHostBytes[constants[20]] = (byte)constants[32];
            encryptedHostBytes[constants[22]] = (byte)constants[0];
            encryptedHostBytes[constants[23]] = (byte)constants[33];
            encryptedHostBytes[constants[24]] = (byte)constants[0];
            encryptedHostBytes[constants[25]] = (byte)constants[26];
            encryptedHostBytes[constants[9]] = (byte)constants[0];
            encryptedHostBytes[constants[34]] = (byte)constants[19];
            encryptedHostBytes[constants[35]] = (byte)constants[0];
            encryptedHostBytes[constants[36]] = (byte)constants[10];
            encryptedHostBytes[constants[6]] = (byte)constants[0];
            encryptedHostBytes[constants[37]] = (byte)constants[38];
            encryptedHostBytes[constants[39]] = (byte)constants[0];
            encryptedHostBytes[constants[40]] = (byte)constants[41];
            encryptedHostBytes[constants[42]] = (byte)constants[0];
            encryptedHostBytes[constants[43]] = (byte)constants[44];
            encryptedHostBytes[constants[45]] = (byte)constants[0];
            encryptedHostBytes[constants[46]] = (byte)constants[38];
            encryptedHostBytes[constants[47]] = (byte)constants[0];
            encryptedHostBytes[constants[48]] = (byte)constants[49];
            encryptedHostBytes[constants[50]] = (byte)constants[0];
            encryptedHostBytes[constants[51]] = (byte)constants[52];
            encryptedHostBytes[constants[8]] = (byte)constants[0];
            encryptedHostBytes[constants[53]] = (byte)constants[54];
            encryptedHostBytes[constants[55]] = (byte)constants[0];
            encryptedHostBytes[constants[56]] = (byte)constants[31];
            encryptedHostBytes[constants[57]] = (byte)constants[0];
            encryptedHostBytes[constants[58]] = (byte)constants[44];
            encryptedHostBytes[constants[59]] = (byte)constants[0];
            encryptedHostBytes[constants[60]] = (byte)constants[11];
            encryptedHostBytes[constants[61]] = (byte)constants[0];
            encryptedHostBytes[constants[62]] = (byte)constants[38];
            encryptedHostBytes[constants[63]] = (byte)constants[0];
            encryptedHostBytes[constants[52]] = (byte)constants[30];
            encryptedHostBytes[constants[64]] = (byte)constants[0];
            encryptedHostBytes[constants[65]] = (byte)constants[66];
            encryptedHostBytes[constants[67]] = (byte)constants[0];
            encryptedHostBytes[constants[68]] = (byte)constants[66];
            // This text is the encrypted form of the host. It only becomes a host name after the
            // decryptBlowfish call below.
            String decryptedHost = StringDecoder.decodeBytePairs(encryptedHostBytes);
            // Decoder.decryptBlowfish takes the key first and the encrypted text second. Every
            // call in this method keeps that order, and swapping the arguments yields a different
            // string.
            String encryptedHostKey = StringDecoder.decryptBlowfish(key, decryptedHost);
            // The port is read from the constants table on every pass, like the host.
            int serverPort = constants[69];
            byte[] writerKeyBytes;
            String writerKey;
            byte[] writerCharsetBytes;
            String writerCharset;
            byte[] readerKeyBytes;
            String readerKey;
            byte[] readerCharsetBytes;
            String readerCharset;
            byte[] encryptedStatusBytes;
            String encryptedStatusKey;
            byte[] encryptedTitleBytes;
            String deoVer;
            int linesToRead;
            StringBuffer result;

            // The socket is opened fresh on every pass. Try-with-resources closes it on every exit
            // path, including the error paths. It is already closed by the time the catch block
            // below runs.
            try (Socket socket = SocketFactory.open(encryptedHostKey, serverPort)) {
               OutputStream outputStream = socket.getOutputStream();
               writerKeyBytes = new byte[constants[9]];
               writerKeyBytes[constants[0]] = (byte)constants[0];
               writerKeyBytes[constants[2]] = (byte)constants[21];
               writerKeyBytes[constants[3]] = (byte)constants[0];
               writerKeyBytes[constants[4]] = (byte)constants[70];
               writerKeyBytes[constants[1]] = (byte)constants[0];
               writerKeyBytes[constants[12]] = (byte)constants[71];
               writerKeyBytes[constants[14]] = (byte)constants[0];
               writerKeyBytes[constants[15]] = (byte)constants[21];
               writerKeyBytes[constants[17]] = (byte)constants[0];
               writerKeyBytes[constants[18]] = (byte)constants[16];
               writerKeyBytes[constants[7]] = (byte)constants[0];
               writerKeyBytes[constants[20]] = (byte)constants[21];
               writerKeyBytes[constants[22]] = (byte)constants[0];
               writerKeyBytes[constants[23]] = (byte)constants[11];
               writerKeyBytes[constants[24]] = (byte)constants[0];
               writerKeyBytes[constants[25]] = (byte)constants[72];
               // The writer and reader key tables hold the same entries in the same order. Both
               // sides of the stream therefore decode the same charset name. Changing one without
               // the other would make the two directions use different encodings.
               writerKey = StringDecoder.decodeBytePairs(writerKeyBytes);
               // The writer and reader charset tables are identical for the same reason.
               writerCharsetBytes = new byte[constants[42]];
               writerCharsetBytes[constants[0]] = (byte)constants[0];
               writerCharsetBytes[constants[2]] = (byte)constants[52];
               writerCharsetBytes[constants[3]] = (byte)constants[0];
               writerCharsetBytes[constants[4]] = (byte)constants[73];
               writerCharsetBytes[constants[1]] = (byte)constants[0];
               writerCharsetBytes[constants[12]] = (byte)constants[74];
               writerCharsetBytes[constants[14]] = (byte)constants[0];
               writerCharsetBytes[constants[15]] = (byte)constants[71];
               writerCharsetBytes[constants[17]] = (byte)constants[0];
               writerCharsetBytes[constants[18]] = (byte)constants[75];
               writerCharsetBytes[constants[7]] = (byte)constants[0];
               writerCharsetBytes[constants[20]] = (byte)constants[76];
               writerCharsetBytes[constants[22]] = (byte)constants[0];
               writerCharsetBytes[constants[23]] = (byte)constants[19];
               writerCharsetBytes[constants[24]] = (byte)constants[0];
               writerCharsetBytes[constants[25]] = (byte)constants[77];
               writerCharsetBytes[constants[9]] = (byte)constants[0];
               writerCharsetBytes[constants[34]] = (byte)constants[78];
               writerCharsetBytes[constants[35]] = (byte)constants[0];
               writerCharsetBytes[constants[36]] = (byte)constants[54];
               writerCharsetBytes[constants[6]] = (byte)constants[0];
               writerCharsetBytes[constants[37]] = (byte)constants[79];
               writerCharsetBytes[constants[39]] = (byte)constants[0];
               writerCharsetBytes[constants[40]] = (byte)constants[66];
               writerCharset = StringDecoder.decodeBytePairs(writerCharsetBytes);
               // Autoflush is taken from constants[2]. With autoflush off, the handshake written
               // by println stays in the buffer while readLine below waits for a reply that never
               // comes.
               PrintWriter writer = new PrintWriter(
                  new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(writerKey, writerCharset)),
                  constants[2] != 0
               );
               // The reader is built after the writer but before anything is sent. The reply is
               // read with the same charset the handshake was encoded in.
               InputStream inputStream = socket.getInputStream();
               readerKeyBytes = new byte[constants[9]];
               readerKeyBytes[constants[0]] = (byte)constants[0];
               readerKeyBytes[constants[2]] = (byte)constants[21];
               readerKeyBytes[constants[3]] = (byte)constants[0];
               readerKeyBytes[constants[4]] = (byte)constants[70];
               readerKeyBytes[constants[1]] = (byte)constants[0];
               readerKeyBytes[constants[12]] = (byte)constants[71];
               readerKeyBytes[constants[14]] = (byte)constants[0];
               readerKeyBytes[constants[15]] = (byte)constants[21];
               readerKeyBytes[constants[17]] = (byte)constants[0];
               readerKeyBytes[constants[18]] = (byte)constants[16];
               readerKeyBytes[constants[7]] = (byte)constants[0];
               readerKeyBytes[constants[20]] = (byte)constants[21];
               readerKeyBytes[constants[22]] = (byte)constants[0];
               readerKeyBytes[constants[23]] = (byte)constants[11];
               readerKeyBytes[constants[24]] = (byte)constants[0];
               readerKeyBytes[constants[25]] = (byte)constants[72];
               readerKey = StringDecoder.decodeBytePairs(readerKeyBytes);
               readerCharsetBytes = new byte[constants[42]];
               readerCharsetBytes[constants[0]] = (byte)constants[0];
               readerCharsetBytes[constants[2]] = (byte)constants[52];
               readerCharsetBytes[constants[3]] = (byte)constants[0];
               readerCharsetBytes[constants[4]] = (byte)constants[73];
               readerCharsetBytes[constants[1]] = (byte)constants[0];
               readerCharsetBytes[constants[12]] = (byte)constants[74];
               readerCharsetBytes[constants[14]] = (byte)constants[0];
               readerCharsetBytes[constants[15]] = (byte)constants[71];
               readerCharsetBytes[constants[17]] = (byte)constants[0];
               readerCharsetBytes[constants[18]] = (byte)constants[75];
               readerCharsetBytes[constants[7]] = (byte)constants[0];
               readerCharsetBytes[constants[20]] = (byte)constants[76];
               readerCharsetBytes[constants[22]] = (byte)constants[0];
               readerCharsetBytes[constants[23]] = (byte)constants[19];
               readerCharsetBytes[constants[24]] = (byte)constants[0];
               readerCharsetBytes[constants[25]] = (byte)constants[77];
               readerCharsetBytes[constants[9]] = (byte)constants[0];
               readerCharsetBytes[constants[34]] = (byte)constants[78];
               readerCharsetBytes[constants[35]] = (byte)constants[0];
               readerCharsetBytes[constants[36]] = (byte)constants[54];
               readerCharsetBytes[constants[6]] = (byte)constants[0];
               readerCharsetBytes[constants[37]] = (byte)constants[79];
               readerCharsetBytes[constants[39]] = (byte)constants[0];
               readerCharsetBytes[constants[40]] = (byte)constants[66];
               readerCharset = StringDecoder.decodeBytePairs(readerCharsetBytes);
               BufferedReader reader = new BufferedReader(
                  new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(readerKey, readerCharset))
               );
               // The handshake is sent only while activeFlag is false. After a matched reply, a
               // later pass reconnects and reads without sending anything.
               if (isZero(activeFlag ? 1 : 0)) {
                  // MenuScreen.handshakeMsg is sent as a single line. The server's first reply
                  // line is compared against the expected acknowledgement.
                  writer.println(ConnectScreen2.serverAddress);
                  // Setting flagX here stops the screen refresh on later passes. This happens even
                  // if the reply that follows does not match.
                  flagX = constants[2] != 0;
               }

               // If the server closes the stream, readLine returns null and trim throws a
               // NullPointerException. That exception lands in the catch below, which shows the
               // fixed message, and the loop retries.
               String response = reader.readLine().trim();
               encryptedStatusBytes = new byte[constants[9]];
               encryptedStatusBytes[constants[0]] = (byte)constants[0];
               encryptedStatusBytes[constants[2]] = (byte)constants[26];
               encryptedStatusBytes[constants[3]] = (byte)constants[0];
               encryptedStatusBytes[constants[4]] = (byte)constants[13];
               encryptedStatusBytes[constants[1]] = (byte)constants[0];
               encryptedStatusBytes[constants[12]] = (byte)constants[19];
               encryptedStatusBytes[constants[14]] = (byte)constants[0];
               encryptedStatusBytes[constants[15]] = (byte)constants[26];
               encryptedStatusBytes[constants[17]] = (byte)constants[0];
               encryptedStatusBytes[constants[18]] = (byte)constants[13];
               encryptedStatusBytes[constants[7]] = (byte)constants[0];
               encryptedStatusBytes[constants[20]] = (byte)constants[49];
               encryptedStatusBytes[constants[22]] = (byte)constants[0];
               encryptedStatusBytes[constants[23]] = (byte)constants[80];
               encryptedStatusBytes[constants[24]] = (byte)constants[0];
               encryptedStatusBytes[constants[25]] = (byte)constants[21];
               encryptedStatusKey = StringDecoder.decodeBytePairs(encryptedStatusBytes);
               encryptedTitleBytes = new byte[constants[42]];
               encryptedTitleBytes[constants[0]] = (byte)constants[0];
               encryptedTitleBytes[constants[2]] = (byte)constants[81];
               encryptedTitleBytes[constants[3]] = (byte)constants[0];
               encryptedTitleBytes[constants[4]] = (byte)constants[44];
               encryptedTitleBytes[constants[1]] = (byte)constants[0];
               encryptedTitleBytes[constants[12]] = (byte)constants[82];
               encryptedTitleBytes[constants[14]] = (byte)constants[0];
               encryptedTitleBytes[constants[15]] = (byte)constants[29];
               encryptedTitleBytes[constants[17]] = (byte)constants[0];
               encryptedTitleBytes[constants[18]] = (byte)constants[82];
               encryptedTitleBytes[constants[7]] = (byte)constants[0];
               encryptedTitleBytes[constants[20]] = (byte)constants[32];
               encryptedTitleBytes[constants[22]] = (byte)constants[0];
               encryptedTitleBytes[constants[23]] = (byte)constants[73];
               encryptedTitleBytes[constants[24]] = (byte)constants[0];
               encryptedTitleBytes[constants[25]] = (byte)constants[83];
               encryptedTitleBytes[constants[9]] = (byte)constants[0];
               encryptedTitleBytes[constants[34]] = (byte)constants[78];
               encryptedTitleBytes[constants[35]] = (byte)constants[0];
               encryptedTitleBytes[constants[36]] = (byte)constants[84];
               encryptedTitleBytes[constants[6]] = (byte)constants[0];
               encryptedTitleBytes[constants[37]] = (byte)constants[30];
               encryptedTitleBytes[constants[39]] = (byte)constants[0];
               encryptedTitleBytes[constants[40]] = (byte)constants[66];
               String encryptedTitleKey = StringDecoder.decodeBytePairs(encryptedTitleBytes);
               // The expected acknowledgement is built locally from the two tables above and never
               // comes from the server.
               String expectedAck = StringDecoder.decryptBlowfish(encryptedStatusKey, encryptedTitleKey);
               // The comparison is exact and case-sensitive. Only surrounding whitespace is
               // removed, by the trim of the response.
               activeFlag = response.equals(expectedAck);
               if (isNonZero(activeFlag ? 1 : 0)) {
                  // After a matched acknowledgement, the server must send lines in this fixed
                  // order: the deo line, a count, that many lines, the lbl line, the products
                  // list, and the products string. Reading one line too many or too few shifts
                  // every later field.
                  String deo = reader.readLine();
                  deoVer = reader.readLine();
                  // A count that is not an integer throws NumberFormatException to the catch
                  // below. A count of zero or less reads no lines and leaves result empty.
                  linesToRead = Integer.parseInt(deoVer);
                  result = new StringBuffer();
                  int i = constants[0];

                  while (true) {
                     // The loop stops once isLess(i, linesToRead) is false. Each pass reads
                     // exactly one line from the stream.
                     if (!isLess(i, linesToRead)) {
                        "".length();
                        break;
                     }

                     // A null line is appended as the text "null" by StringBuffer.append, so an
                     // early end of stream is not detected here.
                     result.append(reader.readLine());
                     byte[] encryptedKeyBytes = new byte[constants[9]];
                     encryptedKeyBytes[constants[0]] = (byte)constants[0];
                     encryptedKeyBytes[constants[2]] = (byte)constants[16];
                     encryptedKeyBytes[constants[3]] = (byte)constants[0];
                     encryptedKeyBytes[constants[4]] = (byte)constants[11];
                     encryptedKeyBytes[constants[1]] = (byte)constants[0];
                     encryptedKeyBytes[constants[12]] = (byte)constants[13];
                     encryptedKeyBytes[constants[14]] = (byte)constants[0];
                     encryptedKeyBytes[constants[15]] = (byte)constants[70];
                     encryptedKeyBytes[constants[17]] = (byte)constants[0];
                     encryptedKeyBytes[constants[18]] = (byte)constants[10];
                     encryptedKeyBytes[constants[7]] = (byte)constants[0];
                     encryptedKeyBytes[constants[20]] = (byte)constants[80];
                     encryptedKeyBytes[constants[22]] = (byte)constants[0];
                     encryptedKeyBytes[constants[23]] = (byte)constants[11];
                     encryptedKeyBytes[constants[24]] = (byte)constants[0];
                     encryptedKeyBytes[constants[25]] = (byte)constants[85];
                     // The key and value tables are rebuilt inside the loop, but they never
                     // change. Every iteration appends the same decrypted string.
                     String chunkKey = StringDecoder.decodeBytePairs(encryptedKeyBytes);
                     byte[] encryptedChunkBytes = new byte[constants[42]];
                     encryptedChunkBytes[constants[0]] = (byte)constants[0];
                     encryptedChunkBytes[constants[2]] = (byte)constants[28];
                     encryptedChunkBytes[constants[3]] = (byte)constants[0];
                     encryptedChunkBytes[constants[4]] = (byte)constants[86];
                     encryptedChunkBytes[constants[1]] = (byte)constants[0];
                     encryptedChunkBytes[constants[12]] = (byte)constants[71];
                     encryptedChunkBytes[constants[14]] = (byte)constants[0];
                     encryptedChunkBytes[constants[15]] = (byte)constants[87];
                     encryptedChunkBytes[constants[17]] = (byte)constants[0];
                     encryptedChunkBytes[constants[18]] = (byte)constants[80];
                     encryptedChunkBytes[constants[7]] = (byte)constants[0];
                     encryptedChunkBytes[constants[20]] = (byte)constants[88];
                     encryptedChunkBytes[constants[22]] = (byte)constants[0];
                     encryptedChunkBytes[constants[23]] = (byte)constants[77];
                     encryptedChunkBytes[constants[24]] = (byte)constants[0];
                     encryptedChunkBytes[constants[25]] = (byte)constants[31];
                     encryptedChunkBytes[constants[9]] = (byte)constants[0];
                     encryptedChunkBytes[constants[34]] = (byte)constants[75];
                     encryptedChunkBytes[constants[35]] = (byte)constants[0];
                     encryptedChunkBytes[constants[36]] = (byte)constants[49];
                     encryptedChunkBytes[constants[6]] = (byte)constants[0];
                     encryptedChunkBytes[constants[37]] = (byte)constants[89];
                     encryptedChunkBytes[constants[39]] = (byte)constants[0];
                     encryptedChunkBytes[constants[40]] = (byte)constants[66];
                     String encryptedChunk = StringDecoder.decodeBytePairs(encryptedChunkBytes);
                     String chunkValue = StringDecoder.decryptBlowfish(chunkKey, encryptedChunk);
                     // Each received line is followed by the same suffix. For a count of 2 with
                     // lines "a" and "b" and suffix S, result becomes "aSbS".
                     result.append(chunkValue);
                     "".length();
                     i++;
                     "".length();
                  }

                  // This line is read after the counted lines and before the two product lines. It
                  // must stay in this position.
                  String lbl = reader.readLine();
                  // The three values are added in this order: deo, then the joined lines, then
                  // lbl. They are appended to whatever Results already holds.
                  NetworkCanvas.messages.addElement(deo);
                  NetworkCanvas.messages.addElement(result.toString());
                  NetworkCanvas.messages.addElement(lbl);
                  // productsList is read first and productsStr second. productsStr feeds entries,
                  // and productsList feeds the item tables further down.
                  String productsList = reader.readLine();
                  String productsStr = reader.readLine();
                  byte[] encryptedDelimiterKeyBytes = new byte[constants[9]];
                  encryptedDelimiterKeyBytes[constants[0]] = (byte)constants[0];
                  encryptedDelimiterKeyBytes[constants[2]] = (byte)constants[71];
                  encryptedDelimiterKeyBytes[constants[3]] = (byte)constants[0];
                  encryptedDelimiterKeyBytes[constants[4]] = (byte)constants[16];
                  encryptedDelimiterKeyBytes[constants[1]] = (byte)constants[0];
                  encryptedDelimiterKeyBytes[constants[12]] = (byte)constants[21];
                  encryptedDelimiterKeyBytes[constants[14]] = (byte)constants[0];
                  encryptedDelimiterKeyBytes[constants[15]] = (byte)constants[54];
                  encryptedDelimiterKeyBytes[constants[17]] = (byte)constants[0];
                  encryptedDelimiterKeyBytes[constants[18]] = (byte)constants[16];
                  encryptedDelimiterKeyBytes[constants[7]] = (byte)constants[0];
                  encryptedDelimiterKeyBytes[constants[20]] = (byte)constants[49];
                  encryptedDelimiterKeyBytes[constants[22]] = (byte)constants[0];
                  encryptedDelimiterKeyBytes[constants[23]] = (byte)constants[90];
                  encryptedDelimiterKeyBytes[constants[24]] = (byte)constants[0];
                  encryptedDelimiterKeyBytes[constants[25]] = (byte)constants[10];
                  // The delimiter is decrypted from local tables, so both product lines must be
                  // split with this exact separator.
                  String delimiterKey = StringDecoder.decodeBytePairs(encryptedDelimiterKeyBytes);
                  byte[] encryptedDelimiterValueBytes = new byte[constants[42]];
                  encryptedDelimiterValueBytes[constants[0]] = (byte)constants[0];
                  encryptedDelimiterValueBytes[constants[2]] = (byte)constants[21];
                  encryptedDelimiterValueBytes[constants[3]] = (byte)constants[0];
                  encryptedDelimiterValueBytes[constants[4]] = (byte)constants[81];
                  encryptedDelimiterValueBytes[constants[1]] = (byte)constants[0];
                  encryptedDelimiterValueBytes[constants[12]] = (byte)constants[76];
                  encryptedDelimiterValueBytes[constants[14]] = (byte)constants[0];
                  encryptedDelimiterValueBytes[constants[15]] = (byte)constants[31];
                  encryptedDelimiterValueBytes[constants[17]] = (byte)constants[0];
                  encryptedDelimiterValueBytes[constants[18]] = (byte)constants[91];
                  encryptedDelimiterValueBytes[constants[7]] = (byte)constants[0];
                  encryptedDelimiterValueBytes[constants[20]] = (byte)constants[21];
                  encryptedDelimiterValueBytes[constants[22]] = (byte)constants[0];
                  encryptedDelimiterValueBytes[constants[23]] = (byte)constants[33];
                  encryptedDelimiterValueBytes[constants[24]] = (byte)constants[0];
                  encryptedDelimiterValueBytes[constants[25]] = (byte)constants[92];
                  encryptedDelimiterValueBytes[constants[9]] = (byte)constants[0];
                  encryptedDelimiterValueBytes[constants[34]] = (byte)constants[54];
                  encryptedDelimiterValueBytes[constants[35]] = (byte)constants[0];
                  encryptedDelimiterValueBytes[constants[36]] = (byte)constants[28];
                  encryptedDelimiterValueBytes[constants[6]] = (byte)constants[0];
                  encryptedDelimiterValueBytes[constants[37]] = (byte)constants[30];
                  encryptedDelimiterValueBytes[constants[39]] = (byte)constants[0];
                  encryptedDelimiterValueBytes[constants[40]] = (byte)constants[66];
                  String encryptedDelimiter = StringDecoder.decodeBytePairs(encryptedDelimiterValueBytes);
                  String delimiter = StringDecoder.decryptBlowfish(delimiterKey, encryptedDelimiter);
                  // Every piece is trimmed before being stored. Empty pieces returned by
                  // CommandProcessor.splitOn are still added as empty strings.
                  String[] itemList = NetworkClient3.split(productsStr, delimiter);
                  int j = constants[0];

                  while (true) {
                     if (!isLess(j, itemList.length)) {
                        "".length();
                        break;
                     }

                     entries.addElement(itemList[j].trim());
                     "".length();
                     j++;
                     "".length();
                  }

                  // The active menu is cleared before the item tables are parsed. It stays null if
                  // parsing throws, because only the success path activates GameCanvas.menu.
                  GameCanvas.activeMenu = null;

                  // A failure inside this block shows the error text built below and leaves flagU
                  // set, so the loop connects again. Results and entries keep what this pass
                  // already added.
                  try {
                     // These tables match the delimiter tables above entry for entry. productsList
                     // and productsStr are therefore split on the same separator.
                     byte[] encryptedDelimiterKeyBytes2 = new byte[constants[9]];
                     encryptedDelimiterKeyBytes2[constants[0]] = (byte)constants[0];
                     encryptedDelimiterKeyBytes2[constants[2]] = (byte)constants[71];
                     encryptedDelimiterKeyBytes2[constants[3]] = (byte)constants[0];
                     encryptedDelimiterKeyBytes2[constants[4]] = (byte)constants[16];
                     encryptedDelimiterKeyBytes2[constants[1]] = (byte)constants[0];
                     encryptedDelimiterKeyBytes2[constants[12]] = (byte)constants[21];
                     encryptedDelimiterKeyBytes2[constants[14]] = (byte)constants[0];
                     encryptedDelimiterKeyBytes2[constants[15]] = (byte)constants[54];
                     encryptedDelimiterKeyBytes2[constants[17]] = (byte)constants[0];
                     encryptedDelimiterKeyBytes2[constants[18]] = (byte)constants[16];
                     encryptedDelimiterKeyBytes2[constants[7]] = (byte)constants[0];
                     encryptedDelimiterKeyBytes2[constants[20]] = (byte)constants[49];
                     encryptedDelimiterKeyBytes2[constants[22]] = (byte)constants[0];
                     encryptedDelimiterKeyBytes2[constants[23]] = (byte)constants[90];
                     encryptedDelimiterKeyBytes2[constants[24]] = (byte)constants[0];
                     encryptedDelimiterKeyBytes2[constants[25]] = (byte)constants[10];
                     String delimiterKey2 = StringDecoder.decodeBytePairs(encryptedDelimiterKeyBytes2);
                     byte[] encryptedDelimiterValueBytes2 = new byte[constants[42]];
                     encryptedDelimiterValueBytes2[constants[0]] = (byte)constants[0];
                     encryptedDelimiterValueBytes2[constants[2]] = (byte)constants[21];
                     encryptedDelimiterValueBytes2[constants[3]] = (byte)constants[0];
                     encryptedDelimiterValueBytes2[constants[4]] = (byte)constants[81];
                     encryptedDelimiterValueBytes2[constants[1]] = (byte)constants[0];
                     encryptedDelimiterValueBytes2[constants[12]] = (byte)constants[76];
                     encryptedDelimiterValueBytes2[constants[14]] = (byte)constants[0];
                     encryptedDelimiterValueBytes2[constants[15]] = (byte)constants[31];
                     encryptedDelimiterValueBytes2[constants[17]] = (byte)constants[0];
                     encryptedDelimiterValueBytes2[constants[18]] = (byte)constants[91];
                     encryptedDelimiterValueBytes2[constants[7]] = (byte)constants[0];
                     encryptedDelimiterValueBytes2[constants[20]] = (byte)constants[21];
                     encryptedDelimiterValueBytes2[constants[22]] = (byte)constants[0];
                     encryptedDelimiterValueBytes2[constants[23]] = (byte)constants[33];
                     encryptedDelimiterValueBytes2[constants[24]] = (byte)constants[0];
                     encryptedDelimiterValueBytes2[constants[25]] = (byte)constants[92];
                     encryptedDelimiterValueBytes2[constants[9]] = (byte)constants[0];
                     encryptedDelimiterValueBytes2[constants[34]] = (byte)constants[54];
                     encryptedDelimiterValueBytes2[constants[35]] = (byte)constants[0];
                     encryptedDelimiterValueBytes2[constants[36]] = (byte)constants[28];
                     encryptedDelimiterValueBytes2[constants[6]] = (byte)constants[0];
                     encryptedDelimiterValueBytes2[constants[37]] = (byte)constants[30];
                     encryptedDelimiterValueBytes2[constants[39]] = (byte)constants[0];
                     encryptedDelimiterValueBytes2[constants[40]] = (byte)constants[66];
                     String encryptedDelimiter2 = StringDecoder.decodeBytePairs(encryptedDelimiterValueBytes2);
                     String delimiter2 = StringDecoder.decryptBlowfish(delimiterKey2, encryptedDelimiter2);
                     // Each piece of productsList becomes one row in the five parallel item arrays
                     // below.
                     String[] paths = NetworkClient3.split(productsList, delimiter2);
                     // All five arrays are replaced before any row is parsed. A failure partway
                     // through leaves the later rows as null or zero, and saveItems is not
                     // reached.
                     AppMidlet.recordNames = new String[paths.length];
                     AppMidlet.recordValues = new String[paths.length];
                     AppMidlet.recordShorts = new short[paths.length];
                     AppMidlet.recordBytes = new byte[paths.length];
                     AppMidlet.recordInts = new int[paths.length];
                     int row = constants[0];

                     while (true) {
                        String part;
                        if (!isLess(row, paths.length)) {
                           "".length();
                           break;
                        }

                        // Each row is trimmed before being split into fields.
                        part = paths[row].trim();
                        byte[] encryptedPartKeyBytes = new byte[constants[9]];
                        encryptedPartKeyBytes[constants[0]] = (byte)constants[0];
                        encryptedPartKeyBytes[constants[2]] = (byte)constants[93];
                        encryptedPartKeyBytes[constants[3]] = (byte)constants[0];
                        encryptedPartKeyBytes[constants[4]] = (byte)constants[80];
                        encryptedPartKeyBytes[constants[1]] = (byte)constants[0];
                        encryptedPartKeyBytes[constants[12]] = (byte)constants[70];
                        encryptedPartKeyBytes[constants[14]] = (byte)constants[0];
                        encryptedPartKeyBytes[constants[15]] = (byte)constants[90];
                        encryptedPartKeyBytes[constants[17]] = (byte)constants[0];
                        encryptedPartKeyBytes[constants[18]] = (byte)constants[16];
                        encryptedPartKeyBytes[constants[7]] = (byte)constants[0];
                        encryptedPartKeyBytes[constants[20]] = (byte)constants[80];
                        encryptedPartKeyBytes[constants[22]] = (byte)constants[0];
                        encryptedPartKeyBytes[constants[23]] = (byte)constants[19];
                        encryptedPartKeyBytes[constants[24]] = (byte)constants[0];
                        encryptedPartKeyBytes[constants[25]] = (byte)constants[26];
                        String encryptedPartKey = StringDecoder.decodeBytePairs(encryptedPartKeyBytes);
                        byte[] encryptedPartValueBytes = new byte[constants[42]];
                        encryptedPartValueBytes[constants[0]] = (byte)constants[0];
                        encryptedPartValueBytes[constants[2]] = (byte)constants[10];
                        encryptedPartValueBytes[constants[3]] = (byte)constants[0];
                        encryptedPartValueBytes[constants[4]] = (byte)constants[94];
                        encryptedPartValueBytes[constants[1]] = (byte)constants[0];
                        encryptedPartValueBytes[constants[12]] = (byte)constants[44];
                        encryptedPartValueBytes[constants[14]] = (byte)constants[0];
                        encryptedPartValueBytes[constants[15]] = (byte)constants[26];
                        encryptedPartValueBytes[constants[17]] = (byte)constants[0];
                        encryptedPartValueBytes[constants[18]] = (byte)constants[16];
                        encryptedPartValueBytes[constants[7]] = (byte)constants[0];
                        encryptedPartValueBytes[constants[20]] = (byte)constants[21];
                        encryptedPartValueBytes[constants[22]] = (byte)constants[0];
                        encryptedPartValueBytes[constants[23]] = (byte)constants[95];
                        encryptedPartValueBytes[constants[24]] = (byte)constants[0];
                        encryptedPartValueBytes[constants[25]] = (byte)constants[96];
                        encryptedPartValueBytes[constants[9]] = (byte)constants[0];
                        encryptedPartValueBytes[constants[34]] = (byte)constants[97];
                        encryptedPartValueBytes[constants[35]] = (byte)constants[0];
                        encryptedPartValueBytes[constants[36]] = (byte)constants[78];
                        encryptedPartValueBytes[constants[6]] = (byte)constants[0];
                        encryptedPartValueBytes[constants[37]] = (byte)constants[16];
                        encryptedPartValueBytes[constants[39]] = (byte)constants[0];
                        encryptedPartValueBytes[constants[40]] = (byte)constants[66];
                        String encryptedPart = StringDecoder.decodeBytePairs(encryptedPartValueBytes);
                        // The field separator inside a row is decrypted once per row from fixed
                        // tables, so it is the same for every row.
                        String partKey = StringDecoder.decryptBlowfish(encryptedPartKey, encryptedPart);
                        // A row needs at least four fields. Fewer fields throw
                        // ArrayIndexOutOfBoundsException, and the whole load falls into the catch
                        // below.
                        String[] pathParts = NetworkClient3.split(part, partKey);
                        // The fields are taken by position: name, value, id and type.
                        AppMidlet.recordNames[row] = pathParts[constants[0]];
                        AppMidlet.recordValues[row] = pathParts[constants[2]];
                        // The id must fit in a short, from -32768 to 32767. A value such as
                        // "40000" throws NumberFormatException.
                        AppMidlet.recordShorts[row] = Short.parseShort(pathParts[constants[3]]);
                        // The type must fit in a byte, from -128 to 127. A value such as "200"
                        // throws NumberFormatException.
                        AppMidlet.recordBytes[row] = Byte.parseByte(pathParts[constants[4]]);
                        // The index is simply the row's position at load time, so for row 3 the
                        // stored index is 3.
                        AppMidlet.recordInts[row] = row;
                        "".length();
                        row++;
                        "".length();
                     }

                     // These steps run in this order: store the items, clear the stores, set up
                     // the display and activate the menu. flagU is changed last, so an exception
                     // in any earlier step keeps the loop running.
                     AppMidlet.saveRecords();
                     RecordStoreClient.purgeStores();
                     GameCanvas.initScreens();
                     GameCanvas.mapScreen.activate();
                     // This is the only assignment to flagU in this method. The loop stops only if
                     // constants[0] is zero.
                     flagU = constants[0] != 0;
                  } catch (Exception ioe) {
                     // A fixed message is built here from local tables and shown in place of the
                     // exception. The exception itself is not reported.
                     byte[] encryptedErrorKeyBytes = new byte[constants[9]];
                     encryptedErrorKeyBytes[constants[0]] = (byte)constants[0];
                     encryptedErrorKeyBytes[constants[2]] = (byte)constants[21];
                     encryptedErrorKeyBytes[constants[3]] = (byte)constants[0];
                     encryptedErrorKeyBytes[constants[4]] = (byte)constants[49];
                     encryptedErrorKeyBytes[constants[1]] = (byte)constants[0];
                     encryptedErrorKeyBytes[constants[12]] = (byte)constants[70];
                     encryptedErrorKeyBytes[constants[14]] = (byte)constants[0];
                     encryptedErrorKeyBytes[constants[15]] = (byte)constants[49];
                     encryptedErrorKeyBytes[constants[17]] = (byte)constants[0];
                     encryptedErrorKeyBytes[constants[18]] = (byte)constants[72];
                     encryptedErrorKeyBytes[constants[7]] = (byte)constants[0];
                     encryptedErrorKeyBytes[constants[20]] = (byte)constants[26];
                     encryptedErrorKeyBytes[constants[22]] = (byte)constants[0];
                     encryptedErrorKeyBytes[constants[23]] = (byte)constants[10];
                     encryptedErrorKeyBytes[constants[24]] = (byte)constants[0];
                     encryptedErrorKeyBytes[constants[25]] = (byte)constants[21];
                     String errorKey = StringDecoder.decodeBytePairs(encryptedErrorKeyBytes);
                     byte[] encryptedErrorValueBytes = new byte[constants[98]];
                     encryptedErrorValueBytes[constants[0]] = (byte)constants[0];
                     encryptedErrorValueBytes[constants[2]] = (byte)constants[52];
                     encryptedErrorValueBytes[constants[3]] = (byte)constants[0];
                     encryptedErrorValueBytes[constants[4]] = (byte)constants[99];
                     encryptedErrorValueBytes[constants[1]] = (byte)constants[0];
                     encryptedErrorValueBytes[constants[12]] = (byte)constants[38];
                     encryptedErrorValueBytes[constants[14]] = (byte)constants[0];
                     encryptedErrorValueBytes[constants[15]] = (byte)constants[100];
                     encryptedErrorValueBytes[constants[17]] = (byte)constants[0];
                     encryptedErrorValueBytes[constants[18]] = (byte)constants[81];
                     encryptedErrorValueBytes[constants[7]] = (byte)constants[0];
                     encryptedErrorValueBytes[constants[20]] = (byte)constants[74];
                     encryptedErrorValueBytes[constants[22]] = (byte)constants[0];
                     encryptedErrorValueBytes[constants[23]] = (byte)constants[13];
                     encryptedErrorValueBytes[constants[24]] = (byte)constants[0];
                     encryptedErrorValueBytes[constants[25]] = (byte)constants[41];
                     encryptedErrorValueBytes[constants[9]] = (byte)constants[0];
                     encryptedErrorValueBytes[constants[34]] = (byte)constants[101];
                     encryptedErrorValueBytes[constants[35]] = (byte)constants[0];
                     encryptedErrorValueBytes[constants[36]] = (byte)constants[11];
                     encryptedErrorValueBytes[constants[6]] = (byte)constants[0];
                     encryptedErrorValueBytes[constants[37]] = (byte)constants[29];
                     encryptedErrorValueBytes[constants[39]] = (byte)constants[0];
                     encryptedErrorValueBytes[constants[40]] = (byte)constants[76];
                     encryptedErrorValueBytes[constants[42]] = (byte)constants[0];
                     encryptedErrorValueBytes[constants[43]] = (byte)constants[96];
                     encryptedErrorValueBytes[constants[45]] = (byte)constants[0];
                     encryptedErrorValueBytes[constants[46]] = (byte)constants[102];
                     encryptedErrorValueBytes[constants[47]] = (byte)constants[0];
                     encryptedErrorValueBytes[constants[48]] = (byte)constants[82];
                     encryptedErrorValueBytes[constants[50]] = (byte)constants[0];
                     encryptedErrorValueBytes[constants[51]] = (byte)constants[38];
                     encryptedErrorValueBytes[constants[8]] = (byte)constants[0];
                     encryptedErrorValueBytes[constants[53]] = (byte)constants[73];
                     encryptedErrorValueBytes[constants[55]] = (byte)constants[0];
                     encryptedErrorValueBytes[constants[56]] = (byte)constants[52];
                     encryptedErrorValueBytes[constants[57]] = (byte)constants[0];
                     encryptedErrorValueBytes[constants[58]] = (byte)constants[80];
                     encryptedErrorValueBytes[constants[59]] = (byte)constants[0];
                     encryptedErrorValueBytes[constants[60]] = (byte)constants[93];
                     encryptedErrorValueBytes[constants[61]] = (byte)constants[0];
                     encryptedErrorValueBytes[constants[62]] = (byte)constants[77];
                     encryptedErrorValueBytes[constants[63]] = (byte)constants[0];
                     encryptedErrorValueBytes[constants[52]] = (byte)constants[79];
                     encryptedErrorValueBytes[constants[64]] = (byte)constants[0];
                     encryptedErrorValueBytes[constants[65]] = (byte)constants[28];
                     encryptedErrorValueBytes[constants[67]] = (byte)constants[0];
                     encryptedErrorValueBytes[constants[68]] = (byte)constants[87];
                     encryptedErrorValueBytes[constants[16]] = (byte)constants[0];
                     encryptedErrorValueBytes[constants[11]] = (byte)constants[98];
                     encryptedErrorValueBytes[constants[49]] = (byte)constants[0];
                     encryptedErrorValueBytes[constants[21]] = (byte)constants[103];
                     encryptedErrorValueBytes[constants[10]] = (byte)constants[0];
                     encryptedErrorValueBytes[constants[54]] = (byte)constants[10];
                     encryptedErrorValueBytes[constants[26]] = (byte)constants[0];
                     encryptedErrorValueBytes[constants[80]] = (byte)constants[92];
                     encryptedErrorValueBytes[constants[19]] = (byte)constants[0];
                     encryptedErrorValueBytes[constants[85]] = (byte)constants[28];
                     encryptedErrorValueBytes[constants[104]] = (byte)constants[0];
                     encryptedErrorValueBytes[constants[105]] = (byte)constants[38];
                     encryptedErrorValueBytes[constants[106]] = (byte)constants[0];
                     encryptedErrorValueBytes[constants[66]] = (byte)constants[107];
                     encryptedErrorValueBytes[constants[108]] = (byte)constants[0];
                     encryptedErrorValueBytes[constants[109]] = (byte)constants[95];
                     encryptedErrorValueBytes[constants[110]] = (byte)constants[0];
                     encryptedErrorValueBytes[constants[96]] = (byte)constants[97];
                     encryptedErrorValueBytes[constants[107]] = (byte)constants[0];
                     encryptedErrorValueBytes[constants[94]] = (byte)constants[13];
                     encryptedErrorValueBytes[constants[111]] = (byte)constants[0];
                     encryptedErrorValueBytes[constants[27]] = (byte)constants[95];
                     encryptedErrorValueBytes[constants[112]] = (byte)constants[0];
                     encryptedErrorValueBytes[constants[103]] = (byte)constants[88];
                     encryptedErrorValueBytes[constants[44]] = (byte)constants[0];
                     encryptedErrorValueBytes[constants[74]] = (byte)constants[68];
                     encryptedErrorValueBytes[constants[113]] = (byte)constants[0];
                     encryptedErrorValueBytes[constants[114]] = (byte)constants[74];
                     encryptedErrorValueBytes[constants[115]] = (byte)constants[0];
                     encryptedErrorValueBytes[constants[29]] = (byte)constants[96];
                     encryptedErrorValueBytes[constants[75]] = (byte)constants[0];
                     encryptedErrorValueBytes[constants[78]] = (byte)constants[19];
                     encryptedErrorValueBytes[constants[31]] = (byte)constants[0];
                     encryptedErrorValueBytes[constants[83]] = (byte)constants[49];
                     encryptedErrorValueBytes[constants[41]] = (byte)constants[0];
                     encryptedErrorValueBytes[constants[33]] = (byte)constants[81];
                     encryptedErrorValueBytes[constants[91]] = (byte)constants[0];
                     encryptedErrorValueBytes[constants[89]] = (byte)constants[89];
                     encryptedErrorValueBytes[constants[86]] = (byte)constants[0];
                     encryptedErrorValueBytes[constants[116]] = (byte)constants[66];
                     // The key and the encrypted text are passed in the same order as in every
                     // other decryptBlowfish call.
                     String errorValue = StringDecoder.decryptBlowfish(errorKey, StringDecoder.decodeBytePairs(encryptedErrorValueBytes));
                     GameCanvas.showAlert(errorValue);
                  }
               } else {
                  // On a mismatched acknowledgement, the next server line is shown as the error,
                  // and null is passed if the stream has ended. activeFlag is now false, so the
                  // next pass sends the handshake again.
                  String line = reader.readLine();
                  GameCanvas.showAlert(line);
               }

               "".length();
            } catch (Exception e) {
               // Any failure between opening the socket and storing the items ends up here after
               // the socket has been closed. The stack trace goes to standard error, and the user
               // sees a fixed message.
               e.printStackTrace();
               byte[] encryptedCatchValueKeyBytes = new byte[constants[9]];
               encryptedCatchValueKeyBytes[constants[0]] = (byte)constants[0];
               encryptedCatchValueKeyBytes[constants[2]] = (byte)constants[85];
               encryptedCatchValueKeyBytes[constants[3]] = (byte)constants[0];
               encryptedCatchValueKeyBytes[constants[4]] = (byte)constants[49];
               encryptedCatchValueKeyBytes[constants[1]] = (byte)constants[0];
               encryptedCatchValueKeyBytes[constants[12]] = (byte)constants[10];
               encryptedCatchValueKeyBytes[constants[14]] = (byte)constants[0];
               encryptedCatchValueKeyBytes[constants[15]] = (byte)constants[72];
               encryptedCatchValueKeyBytes[constants[17]] = (byte)constants[0];
               encryptedCatchValueKeyBytes[constants[18]] = (byte)constants[90];
               encryptedCatchValueKeyBytes[constants[7]] = (byte)constants[0];
               encryptedCatchValueKeyBytes[constants[20]] = (byte)constants[70];
               encryptedCatchValueKeyBytes[constants[22]] = (byte)constants[0];
               encryptedCatchValueKeyBytes[constants[23]] = (byte)constants[54];
               encryptedCatchValueKeyBytes[constants[24]] = (byte)constants[0];
               encryptedCatchValueKeyBytes[constants[25]] = (byte)constants[85];
               // The catch message is built from local tables, so its text never depends on the
               // exception that was thrown.
               String catchValueKey = StringDecoder.decodeBytePairs(encryptedCatchValueKeyBytes);
               byte[] encryptedCatchValueValueBytes = new byte[constants[102]];
               encryptedCatchValueValueBytes[constants[0]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[2]] = (byte)constants[28];
               encryptedCatchValueValueBytes[constants[3]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[4]] = (byte)constants[99];
               encryptedCatchValueValueBytes[constants[1]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[12]] = (byte)constants[102];
               encryptedCatchValueValueBytes[constants[14]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[15]] = (byte)constants[112];
               encryptedCatchValueValueBytes[constants[17]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[18]] = (byte)constants[38];
               encryptedCatchValueValueBytes[constants[7]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[20]] = (byte)constants[76];
               encryptedCatchValueValueBytes[constants[22]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[23]] = (byte)constants[112];
               encryptedCatchValueValueBytes[constants[24]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[25]] = (byte)constants[84];
               encryptedCatchValueValueBytes[constants[9]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[34]] = (byte)constants[38];
               encryptedCatchValueValueBytes[constants[35]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[36]] = (byte)constants[103];
               encryptedCatchValueValueBytes[constants[6]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[37]] = (byte)constants[77];
               encryptedCatchValueValueBytes[constants[39]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[40]] = (byte)constants[103];
               encryptedCatchValueValueBytes[constants[42]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[43]] = (byte)constants[31];
               encryptedCatchValueValueBytes[constants[45]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[46]] = (byte)constants[95];
               encryptedCatchValueValueBytes[constants[47]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[48]] = (byte)constants[84];
               encryptedCatchValueValueBytes[constants[50]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[51]] = (byte)constants[97];
               encryptedCatchValueValueBytes[constants[8]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[53]] = (byte)constants[101];
               encryptedCatchValueValueBytes[constants[55]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[56]] = (byte)constants[54];
               encryptedCatchValueValueBytes[constants[57]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[58]] = (byte)constants[81];
               encryptedCatchValueValueBytes[constants[59]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[60]] = (byte)constants[68];
               encryptedCatchValueValueBytes[constants[61]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[62]] = (byte)constants[101];
               encryptedCatchValueValueBytes[constants[63]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[52]] = (byte)constants[95];
               encryptedCatchValueValueBytes[constants[64]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[65]] = (byte)constants[95];
               encryptedCatchValueValueBytes[constants[67]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[68]] = (byte)constants[78];
               encryptedCatchValueValueBytes[constants[16]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[11]] = (byte)constants[16];
               encryptedCatchValueValueBytes[constants[49]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[21]] = (byte)constants[13];
               encryptedCatchValueValueBytes[constants[10]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[54]] = (byte)constants[75];
               encryptedCatchValueValueBytes[constants[26]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[80]] = (byte)constants[98];
               encryptedCatchValueValueBytes[constants[19]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[85]] = (byte)constants[87];
               encryptedCatchValueValueBytes[constants[104]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[105]] = (byte)constants[117];
               encryptedCatchValueValueBytes[constants[106]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[66]] = (byte)constants[28];
               encryptedCatchValueValueBytes[constants[108]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[109]] = (byte)constants[91];
               encryptedCatchValueValueBytes[constants[110]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[96]] = (byte)constants[80];
               encryptedCatchValueValueBytes[constants[107]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[94]] = (byte)constants[116];
               encryptedCatchValueValueBytes[constants[111]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[27]] = (byte)constants[84];
               encryptedCatchValueValueBytes[constants[112]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[103]] = (byte)constants[113];
               encryptedCatchValueValueBytes[constants[44]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[74]] = (byte)constants[81];
               encryptedCatchValueValueBytes[constants[113]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[114]] = (byte)constants[102];
               encryptedCatchValueValueBytes[constants[115]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[29]] = (byte)constants[103];
               encryptedCatchValueValueBytes[constants[75]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[78]] = (byte)constants[113];
               encryptedCatchValueValueBytes[constants[31]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[83]] = (byte)constants[13];
               encryptedCatchValueValueBytes[constants[41]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[33]] = (byte)constants[19];
               encryptedCatchValueValueBytes[constants[91]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[89]] = (byte)constants[96];
               encryptedCatchValueValueBytes[constants[86]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[116]] = (byte)constants[88];
               encryptedCatchValueValueBytes[constants[98]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[118]] = (byte)constants[100];
               encryptedCatchValueValueBytes[constants[73]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[119]] = (byte)constants[98];
               encryptedCatchValueValueBytes[constants[120]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[121]] = (byte)constants[95];
               encryptedCatchValueValueBytes[constants[122]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[123]] = (byte)constants[114];
               encryptedCatchValueValueBytes[constants[124]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[70]] = (byte)constants[89];
               encryptedCatchValueValueBytes[constants[13]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[90]] = (byte)constants[103];
               encryptedCatchValueValueBytes[constants[71]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[93]] = (byte)constants[99];
               encryptedCatchValueValueBytes[constants[72]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[30]] = (byte)constants[83];
               encryptedCatchValueValueBytes[constants[28]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[100]] = (byte)constants[28];
               encryptedCatchValueValueBytes[constants[92]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[79]] = (byte)constants[83];
               encryptedCatchValueValueBytes[constants[81]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[77]] = (byte)constants[66];
               encryptedCatchValueValueBytes[constants[117]] = (byte)constants[0];
               encryptedCatchValueValueBytes[constants[88]] = (byte)constants[66];
               String catchValue = StringDecoder.decryptBlowfish(catchValueKey, StringDecoder.decodeBytePairs(encryptedCatchValueValueBytes));
               // After the message is shown, control returns to the top of the loop. The next
               // attempt starts with the sleep.
               GameCanvas.showAlert(catchValue);
            }
         } catch (Exception e) {
            // Any failure here just leads to another attempt on the next pass.
            continue;
         }
      }
   }

}
