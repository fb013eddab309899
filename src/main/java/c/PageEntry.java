/*
 * Runs a polling loop that connects to a server, sends this client's identity, and compares the
 * server's first reply line with an expected value. On a match it reads a text payload, installs
 * it into Catalog, NewsBoard and the messages buffer, and stops. All shared state is static:
 * running ends the loop, authenticated decides whether the identity is sent and whether the
 * payload is read, pending suppresses the retry dialog, and constants supplies every array length,
 * index and byte the loop uses. Each key, host, charset, delimiter and user-facing message is
 * rebuilt from constants on every pass and turned into text through StringCipher. cinitclone must
 * have run before the constructors or runLoop index constants, and clears undoes it.
 */
package c;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Instances hold only a label, a mode and a level. Everything the polling loop reads or writes is
 * static, so every caller of runLoop shares one connection state and one constants table.
 */
public final class PageEntry {
   /**
    * Stored exactly as passed by either constructor, so it may be null.
    */
   public String label;
   /**
    * Package-private. The one-argument constructor sets EntryMode.DEFAULT. The three-argument
    * constructor stores whatever it is given, including null.
    */
   EntryMode mode;
   /**
    * The one-argument constructor takes its default from constants[0], so its value depends on
    * initConstants having run.
    */
   public int level;
   /**
    * Loop condition of runLoop, checked once before each pass. Within this file it is only ever
    * assigned false: after a fully parsed catalog, and in clears. Something outside this file must
    * therefore set it true before runLoop is called, or the loop body never runs. Clearing it from
    * elsewhere lets the current pass finish before the loop exits.
    */
   public static boolean running;
   /**
    * Set from the reply comparison on each pass that gets that far. Every path in runLoop that
    * keeps the loop going leaves it false: a reply mismatch, a parse failure, or any exception
    * after the connection opens. The next pass therefore sends the identity again, unless another
    * class sets this field.
    */
   public static boolean authenticated;
   /**
    * Collects the trimmed message lines of the pass whose catalog parses.
    * It is null after clears until cinitclone runs again.
    */
   public static LineBuffer messages;
   /**
    * False until runLoop first sends the identity, then true. Within this file only clears sets it
    * back to false. While it is false, every pass opens with the retry dialog. For example, if the
    * first three connection attempts fail before the identity is written, the dialog appears on
    * all three passes. From the pass that writes the identity onward, it no longer appears.
    */
   public static boolean pending;
   /**
    * Filled by initConstants and indexed everywhere else in this class. After clears it is null,
    * so the one-argument constructor and every pass of runLoop throw NullPointerException until
    * cinitclone runs again.
    */
   private static int[] constants;

   static {
      // Runs before cinitclone, so the regClass call happens while constants and messages are
      // still unset.
      Static.regClass(28);
      // Builds constants and a fresh messages buffer when the class first initializes, so the
      // constructors and runLoop can index constants immediately.
      cinitclone();
   }

   /**
    * Creates an entry with the default mode and the level stored at constants[0].
    */
   public PageEntry(String label) {
      this.mode = EntryMode.DEFAULT;
      this.label = label;
      // Reads constants, so this constructor fails with NullPointerException after clears until
      // cinitclone runs again.
      this.level = constants[0];
   }

   /**
    * Uses no static state, so unlike the one-argument constructor it still works after clears.
    */
   public PageEntry(String label, EntryMode mode, int level) {
      this.mode = mode;
      this.label = label;
      this.level = level;
   }

   // Polls the server until the data set has been loaded.
   public static void runLoop() {
      // Each pass does one full exchange. Any exception escaping a pass, including an interrupted
      // sleep or a null constants table, is swallowed by the outer catch, and the loop tests
      // running again.
      while (running) {
         try {
            // pending is only set once the identity has actually been written. Passes that fail
            // before that point, such as failed connects, keep showing the dialog.
            if (!pending) {
               GameCanvas.showRetryDialog();
            }

            // Fixed pause of 3120 ms before every attempt, including the first. A failing server
            // is therefore retried about every three seconds with no backoff. An
            // InterruptedException here skips the whole pass through the outer catch.
            Thread.sleep(3120L);
            // Builds the key as a byte array whose length and contents all come from constants,
            // then turns it into a string with bytesToString. The host ciphertext below is built
            // the same way and decrypted with this key.
            byte[] keyBytes = new byte[constants[1]];
            keyBytes[constants[2]] = (byte) constants[2];
            keyBytes[constants[3]] = (byte) constants[4];
            keyBytes[constants[5]] = (byte) constants[2];
            keyBytes[constants[6]] = (byte) constants[7];
            keyBytes[constants[8]] = (byte) constants[2];
            keyBytes[constants[9]] = (byte) constants[10];
            keyBytes[constants[11]] = (byte) constants[2];
            keyBytes[constants[12]] = (byte) constants[13];
            keyBytes[constants[14]] = (byte) constants[2];
            keyBytes[constants[15]] = (byte) constants[16];
            keyBytes[constants[17]] = (byte) constants[2];
            keyBytes[constants[18]] = (byte) constants[19];
            keyBytes[constants[20]] = (byte) constants[2];
            keyBytes[constants[21]] = (byte) constants[19];
            keyBytes[constants[22]] = (byte) constants[2];
            keyBytes[constants[23]] = (byte) constants[24];
            String key = StringCipher.bytesToString(keyBytes);
            // Ciphertext bytes for the host name. They go through bytesToString first and are then
            // decrypted with the key above, so both arrays must be rebuilt from the same
            // constants.
            byte[] hostBytes = new byte[constants[13]];
            hostBytes[constants[2]] = (byte) constants[2];
            hostBytes[constants[3]] = (byte) constants[25];
            hostBytes[constants[5]] = (byte) constants[2];
            hostBytes[constants[6]] = (byte) constants[26];
            hostBytes[constants[8]] = (byte) constants[2];
            hostBytes[constants[9]] = (byte) constants[27];
            hostBytes[constants[11]] = (byte) constants[2];
            hostBytes[constants[12]] = (byte) constants[28];
            hostBytes[constants[14]] = (byte) constants[2];
            hostBytes[constants[15]] = (byte) constants[29];
            hostBytes[constants[17]] = (byte) constants[2];
            hostBytes[constants[18]] = (byte) constants[30];
            hostBytes[constants[20]] = (byte) constants[2];
            hostBytes[constants[21]] = (byte) constants[31];
            hostBytes[constants[22]] = (byte) constants[2];
            hostBytes[constants[23]] = (byte) constants[24];
            hostBytes[constants[1]] = (byte) constants[2];
            hostBytes[constants[32]] = (byte) constants[16];
            hostBytes[constants[33]] = (byte) constants[2];
            hostBytes[constants[34]] = (byte) constants[4];
            hostBytes[constants[0]] = (byte) constants[2];
            hostBytes[constants[35]] = (byte) constants[36];
            hostBytes[constants[37]] = (byte) constants[2];
            hostBytes[constants[38]] = (byte) constants[39];
            hostBytes[constants[40]] = (byte) constants[2];
            hostBytes[constants[41]] = (byte) constants[42];
            hostBytes[constants[43]] = (byte) constants[2];
            hostBytes[constants[44]] = (byte) constants[36];
            hostBytes[constants[45]] = (byte) constants[2];
            hostBytes[constants[46]] = (byte) constants[47];
            hostBytes[constants[48]] = (byte) constants[2];
            hostBytes[constants[49]] = (byte) constants[50];
            hostBytes[constants[51]] = (byte) constants[2];
            hostBytes[constants[52]] = (byte) constants[53];
            hostBytes[constants[54]] = (byte) constants[2];
            hostBytes[constants[55]] = (byte) constants[29];
            hostBytes[constants[56]] = (byte) constants[2];
            hostBytes[constants[57]] = (byte) constants[42];
            hostBytes[constants[58]] = (byte) constants[2];
            hostBytes[constants[59]] = (byte) constants[7];
            hostBytes[constants[60]] = (byte) constants[2];
            hostBytes[constants[61]] = (byte) constants[36];
            hostBytes[constants[62]] = (byte) constants[2];
            hostBytes[constants[50]] = (byte) constants[28];
            hostBytes[constants[63]] = (byte) constants[2];
            hostBytes[constants[64]] = (byte) constants[65];
            hostBytes[constants[66]] = (byte) constants[2];
            hostBytes[constants[67]] = (byte) constants[65];
            // The decrypted host is rebuilt on every pass rather than cached, so any change to
            // constants between passes changes where the next attempt connects.
            String host = StringCipher.decryptBlowfish(key, StringCipher.bytesToString(hostBytes));
            // Port taken directly from constants[68], with no decryption step.
            int port = constants[68];

            try {
               // The try-with-resources closes the socket when the pass ends, whether the catalog
               // parsed, the reply mismatched or an exception was thrown. A failure to open, or a
               // null socket whose first stream call throws, lands in the connectionError handler
               // below.
               try (Socket socket = SocketFactory.openSocket(host, port)) {
                  OutputStream outputStream = socket.getOutputStream();
                  // The writer key and charset ciphertext are built from the same constants as the
                  // reader's below, so both directions of the stream decode to the same charset
                  // name.
                  byte[] writerKeyBytes = new byte[constants[1]];
                  writerKeyBytes[constants[2]] = (byte) constants[2];
                  writerKeyBytes[constants[3]] = (byte) constants[19];
                  writerKeyBytes[constants[5]] = (byte) constants[2];
                  writerKeyBytes[constants[6]] = (byte) constants[69];
                  writerKeyBytes[constants[8]] = (byte) constants[2];
                  writerKeyBytes[constants[9]] = (byte) constants[70];
                  writerKeyBytes[constants[11]] = (byte) constants[2];
                  writerKeyBytes[constants[12]] = (byte) constants[19];
                  writerKeyBytes[constants[14]] = (byte) constants[2];
                  writerKeyBytes[constants[15]] = (byte) constants[13];
                  writerKeyBytes[constants[17]] = (byte) constants[2];
                  writerKeyBytes[constants[18]] = (byte) constants[19];
                  writerKeyBytes[constants[20]] = (byte) constants[2];
                  writerKeyBytes[constants[21]] = (byte) constants[7];
                  writerKeyBytes[constants[22]] = (byte) constants[2];
                  writerKeyBytes[constants[23]] = (byte) constants[71];
                  String writerKey = StringCipher.bytesToString(writerKeyBytes);
                  byte[] writerCharsetBytes = new byte[constants[40]];
                  writerCharsetBytes[constants[2]] = (byte) constants[2];
                  writerCharsetBytes[constants[3]] = (byte) constants[50];
                  writerCharsetBytes[constants[5]] = (byte) constants[2];
                  writerCharsetBytes[constants[6]] = (byte) constants[72];
                  writerCharsetBytes[constants[8]] = (byte) constants[2];
                  writerCharsetBytes[constants[9]] = (byte) constants[73];
                  writerCharsetBytes[constants[11]] = (byte) constants[2];
                  writerCharsetBytes[constants[12]] = (byte) constants[70];
                  writerCharsetBytes[constants[14]] = (byte) constants[2];
                  writerCharsetBytes[constants[15]] = (byte) constants[74];
                  writerCharsetBytes[constants[17]] = (byte) constants[2];
                  writerCharsetBytes[constants[18]] = (byte) constants[75];
                  writerCharsetBytes[constants[20]] = (byte) constants[2];
                  writerCharsetBytes[constants[21]] = (byte) constants[16];
                  writerCharsetBytes[constants[22]] = (byte) constants[2];
                  writerCharsetBytes[constants[23]] = (byte) constants[76];
                  writerCharsetBytes[constants[1]] = (byte) constants[2];
                  writerCharsetBytes[constants[32]] = (byte) constants[77];
                  writerCharsetBytes[constants[33]] = (byte) constants[2];
                  writerCharsetBytes[constants[34]] = (byte) constants[53];
                  writerCharsetBytes[constants[0]] = (byte) constants[2];
                  writerCharsetBytes[constants[35]] = (byte) constants[78];
                  writerCharsetBytes[constants[37]] = (byte) constants[2];
                  writerCharsetBytes[constants[38]] = (byte) constants[65];
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                        StringCipher.decryptBlowfish(writerKey, StringCipher.bytesToString(writerCharsetBytes))),
                        constants[3] != 0);
                  InputStream inputStream = socket.getInputStream();
                  byte[] readerKeyBytes = new byte[constants[1]];
                  readerKeyBytes[constants[2]] = (byte) constants[2];
                  readerKeyBytes[constants[3]] = (byte) constants[19];
                  readerKeyBytes[constants[5]] = (byte) constants[2];
                  readerKeyBytes[constants[6]] = (byte) constants[69];
                  readerKeyBytes[constants[8]] = (byte) constants[2];
                  readerKeyBytes[constants[9]] = (byte) constants[70];
                  readerKeyBytes[constants[11]] = (byte) constants[2];
                  readerKeyBytes[constants[12]] = (byte) constants[19];
                  readerKeyBytes[constants[14]] = (byte) constants[2];
                  readerKeyBytes[constants[15]] = (byte) constants[13];
                  readerKeyBytes[constants[17]] = (byte) constants[2];
                  readerKeyBytes[constants[18]] = (byte) constants[19];
                  readerKeyBytes[constants[20]] = (byte) constants[2];
                  readerKeyBytes[constants[21]] = (byte) constants[7];
                  readerKeyBytes[constants[22]] = (byte) constants[2];
                  readerKeyBytes[constants[23]] = (byte) constants[71];
                  String readerKey = StringCipher.bytesToString(readerKeyBytes);
                  byte[] readerCharsetBytes = new byte[constants[40]];
                  readerCharsetBytes[constants[2]] = (byte) constants[2];
                  readerCharsetBytes[constants[3]] = (byte) constants[50];
                  readerCharsetBytes[constants[5]] = (byte) constants[2];
                  readerCharsetBytes[constants[6]] = (byte) constants[72];
                  readerCharsetBytes[constants[8]] = (byte) constants[2];
                  readerCharsetBytes[constants[9]] = (byte) constants[73];
                  readerCharsetBytes[constants[11]] = (byte) constants[2];
                  readerCharsetBytes[constants[12]] = (byte) constants[70];
                  readerCharsetBytes[constants[14]] = (byte) constants[2];
                  readerCharsetBytes[constants[15]] = (byte) constants[74];
                  readerCharsetBytes[constants[17]] = (byte) constants[2];
                  readerCharsetBytes[constants[18]] = (byte) constants[75];
                  readerCharsetBytes[constants[20]] = (byte) constants[2];
                  readerCharsetBytes[constants[21]] = (byte) constants[16];
                  readerCharsetBytes[constants[22]] = (byte) constants[2];
                  readerCharsetBytes[constants[23]] = (byte) constants[76];
                  readerCharsetBytes[constants[1]] = (byte) constants[2];
                  readerCharsetBytes[constants[32]] = (byte) constants[77];
                  readerCharsetBytes[constants[33]] = (byte) constants[2];
                  readerCharsetBytes[constants[34]] = (byte) constants[53];
                  readerCharsetBytes[constants[0]] = (byte) constants[2];
                  readerCharsetBytes[constants[35]] = (byte) constants[78];
                  readerCharsetBytes[constants[37]] = (byte) constants[2];
                  readerCharsetBytes[constants[38]] = (byte) constants[65];
                  // Uses the same decrypted charset as the writer. An unsupported charset name
                  // throws here and goes to the connectionError handler.
                  BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                        StringCipher.decryptBlowfish(readerKey, StringCipher.bytesToString(readerCharsetBytes))));
                  // The identity is sent only while not authenticated. A failed pass clears
                  // authenticated, so the next pass sends the identity again.
                  if (!authenticated) {
                     writer.println(ClientInfo.identity);
                     // constants[3] is 1, so this sets pending to true. It happens only on passes
                     // that actually write the identity.
                     pending = constants[3] != 0;
                  }

                  // The first server line is trimmed before the comparison. If the stream ends
                  // first, readLine returns null, trim throws NullPointerException, and the pass
                  // goes to the connectionError handler.
                  String reply = reader.readLine().trim();
                  byte[] replyKeyBytes = new byte[constants[1]];
                  replyKeyBytes[constants[2]] = (byte) constants[2];
                  replyKeyBytes[constants[3]] = (byte) constants[24];
                  replyKeyBytes[constants[5]] = (byte) constants[2];
                  replyKeyBytes[constants[6]] = (byte) constants[10];
                  replyKeyBytes[constants[8]] = (byte) constants[2];
                  replyKeyBytes[constants[9]] = (byte) constants[16];
                  replyKeyBytes[constants[11]] = (byte) constants[2];
                  replyKeyBytes[constants[12]] = (byte) constants[24];
                  replyKeyBytes[constants[14]] = (byte) constants[2];
                  replyKeyBytes[constants[15]] = (byte) constants[10];
                  replyKeyBytes[constants[17]] = (byte) constants[2];
                  replyKeyBytes[constants[18]] = (byte) constants[47];
                  replyKeyBytes[constants[20]] = (byte) constants[2];
                  replyKeyBytes[constants[21]] = (byte) constants[79];
                  replyKeyBytes[constants[22]] = (byte) constants[2];
                  replyKeyBytes[constants[23]] = (byte) constants[19];
                  String replyKey = StringCipher.bytesToString(replyKeyBytes);
                  byte[] expectedBytes = new byte[constants[40]];
                  expectedBytes[constants[2]] = (byte) constants[2];
                  expectedBytes[constants[3]] = (byte) constants[80];
                  expectedBytes[constants[5]] = (byte) constants[2];
                  expectedBytes[constants[6]] = (byte) constants[42];
                  expectedBytes[constants[8]] = (byte) constants[2];
                  expectedBytes[constants[9]] = (byte) constants[81];
                  expectedBytes[constants[11]] = (byte) constants[2];
                  expectedBytes[constants[12]] = (byte) constants[27];
                  expectedBytes[constants[14]] = (byte) constants[2];
                  expectedBytes[constants[15]] = (byte) constants[81];
                  expectedBytes[constants[17]] = (byte) constants[2];
                  expectedBytes[constants[18]] = (byte) constants[30];
                  expectedBytes[constants[20]] = (byte) constants[2];
                  expectedBytes[constants[21]] = (byte) constants[72];
                  expectedBytes[constants[22]] = (byte) constants[2];
                  expectedBytes[constants[23]] = (byte) constants[82];
                  expectedBytes[constants[1]] = (byte) constants[2];
                  expectedBytes[constants[32]] = (byte) constants[77];
                  expectedBytes[constants[33]] = (byte) constants[2];
                  expectedBytes[constants[34]] = (byte) constants[83];
                  expectedBytes[constants[0]] = (byte) constants[2];
                  expectedBytes[constants[35]] = (byte) constants[28];
                  expectedBytes[constants[37]] = (byte) constants[2];
                  expectedBytes[constants[38]] = (byte) constants[65];
                  // Exact, case-sensitive match between the trimmed reply and the decrypted
                  // expected value. On a mismatch, authenticated becomes false and the else branch
                  // shows the server's next line instead of reading the payload.
                  authenticated = reply.equals(StringCipher.decryptBlowfish(replyKey, StringCipher.bytesToString(expectedBytes)));
                  if (authenticated) {
                     // The payload order is fixed: header line, body line count, that many body
                     // lines, footer line, item list line and message list line. Reading out of
                     // this order shifts every later field. The header is kept untrimmed.
                     String header = reader.readLine();
                     // This parse sits outside the inner try. A non-numeric count therefore ends
                     // in the connectionError handler with the generic failure message, not the
                     // catalog parse error message.
                     int count = Integer.parseInt(reader.readLine());
                     StringBuffer buffer = new StringBuffer();
                     // Counter starts at constants[2], which is zero.
                     int line = constants[2];
                     while (line < count) {
                        // The separator is decrypted and appended after every body line, including
                        // the last. With count 3 and lines A, B and C, the body becomes
                        // A+sep+B+sep+C+sep. A count of zero or less reads no lines and leaves the
                        // body empty. A line missing from the stream appends the text "null",
                        // because StringBuffer.append renders a null String that way.
                        buffer.append(reader.readLine());
                        byte[] separatorKeyBytes = new byte[constants[1]];
                        separatorKeyBytes[constants[2]] = (byte) constants[2];
                        separatorKeyBytes[constants[3]] = (byte) constants[13];
                        separatorKeyBytes[constants[5]] = (byte) constants[2];
                        separatorKeyBytes[constants[6]] = (byte) constants[7];
                        separatorKeyBytes[constants[8]] = (byte) constants[2];
                        separatorKeyBytes[constants[9]] = (byte) constants[10];
                        separatorKeyBytes[constants[11]] = (byte) constants[2];
                        separatorKeyBytes[constants[12]] = (byte) constants[69];
                        separatorKeyBytes[constants[14]] = (byte) constants[2];
                        separatorKeyBytes[constants[15]] = (byte) constants[4];
                        separatorKeyBytes[constants[17]] = (byte) constants[2];
                        separatorKeyBytes[constants[18]] = (byte) constants[79];
                        separatorKeyBytes[constants[20]] = (byte) constants[2];
                        separatorKeyBytes[constants[21]] = (byte) constants[7];
                        separatorKeyBytes[constants[22]] = (byte) constants[2];
                        separatorKeyBytes[constants[23]] = (byte) constants[84];
                        String separatorKey = StringCipher.bytesToString(separatorKeyBytes);
                        byte[] separatorBytes = new byte[constants[40]];
                        separatorBytes[constants[2]] = (byte) constants[2];
                        separatorBytes[constants[3]] = (byte) constants[26];
                        separatorBytes[constants[5]] = (byte) constants[2];
                        separatorBytes[constants[6]] = (byte) constants[85];
                        separatorBytes[constants[8]] = (byte) constants[2];
                        separatorBytes[constants[9]] = (byte) constants[70];
                        separatorBytes[constants[11]] = (byte) constants[2];
                        separatorBytes[constants[12]] = (byte) constants[86];
                        separatorBytes[constants[14]] = (byte) constants[2];
                        separatorBytes[constants[15]] = (byte) constants[79];
                        separatorBytes[constants[17]] = (byte) constants[2];
                        separatorBytes[constants[18]] = (byte) constants[87];
                        separatorBytes[constants[20]] = (byte) constants[2];
                        separatorBytes[constants[21]] = (byte) constants[76];
                        separatorBytes[constants[22]] = (byte) constants[2];
                        separatorBytes[constants[23]] = (byte) constants[29];
                        separatorBytes[constants[1]] = (byte) constants[2];
                        separatorBytes[constants[32]] = (byte) constants[74];
                        separatorBytes[constants[33]] = (byte) constants[2];
                        separatorBytes[constants[34]] = (byte) constants[47];
                        separatorBytes[constants[0]] = (byte) constants[2];
                        separatorBytes[constants[35]] = (byte) constants[88];
                        separatorBytes[constants[37]] = (byte) constants[2];
                        separatorBytes[constants[38]] = (byte) constants[65];
                        buffer.append(StringCipher.decryptBlowfish(separatorKey, StringCipher.bytesToString(separatorBytes)));
                        line++;
                     }

                     // These three lines follow the body immediately and are read before any
                     // parsing, so a parse failure later still consumes them from this socket.
                     String footer = reader.readLine();
                     String itemList = reader.readLine();
                     String messageList = reader.readLine();
                     // The list key and delimiter are built from the same constants as the item
                     // key and delimiter inside the try below. Messages and catalog rows are
                     // therefore split on the same string.
                     byte[] listKeyBytes = new byte[constants[1]];
                     listKeyBytes[constants[2]] = (byte) constants[2];
                     listKeyBytes[constants[3]] = (byte) constants[70];
                     listKeyBytes[constants[5]] = (byte) constants[2];
                     listKeyBytes[constants[6]] = (byte) constants[13];
                     listKeyBytes[constants[8]] = (byte) constants[2];
                     listKeyBytes[constants[9]] = (byte) constants[19];
                     listKeyBytes[constants[11]] = (byte) constants[2];
                     listKeyBytes[constants[12]] = (byte) constants[53];
                     listKeyBytes[constants[14]] = (byte) constants[2];
                     listKeyBytes[constants[15]] = (byte) constants[13];
                     listKeyBytes[constants[17]] = (byte) constants[2];
                     listKeyBytes[constants[18]] = (byte) constants[47];
                     listKeyBytes[constants[20]] = (byte) constants[2];
                     listKeyBytes[constants[21]] = (byte) constants[89];
                     listKeyBytes[constants[22]] = (byte) constants[2];
                     listKeyBytes[constants[23]] = (byte) constants[4];
                     String listKey = StringCipher.bytesToString(listKeyBytes);
                     byte[] listDelimiterBytes = new byte[constants[40]];
                     listDelimiterBytes[constants[2]] = (byte) constants[2];
                     listDelimiterBytes[constants[3]] = (byte) constants[19];
                     listDelimiterBytes[constants[5]] = (byte) constants[2];
                     listDelimiterBytes[constants[6]] = (byte) constants[80];
                     listDelimiterBytes[constants[8]] = (byte) constants[2];
                     listDelimiterBytes[constants[9]] = (byte) constants[75];
                     listDelimiterBytes[constants[11]] = (byte) constants[2];
                     listDelimiterBytes[constants[12]] = (byte) constants[29];
                     listDelimiterBytes[constants[14]] = (byte) constants[2];
                     listDelimiterBytes[constants[15]] = (byte) constants[90];
                     listDelimiterBytes[constants[17]] = (byte) constants[2];
                     listDelimiterBytes[constants[18]] = (byte) constants[19];
                     listDelimiterBytes[constants[20]] = (byte) constants[2];
                     listDelimiterBytes[constants[21]] = (byte) constants[31];
                     listDelimiterBytes[constants[22]] = (byte) constants[2];
                     listDelimiterBytes[constants[23]] = (byte) constants[91];
                     listDelimiterBytes[constants[1]] = (byte) constants[2];
                     listDelimiterBytes[constants[32]] = (byte) constants[53];
                     listDelimiterBytes[constants[33]] = (byte) constants[2];
                     listDelimiterBytes[constants[34]] = (byte) constants[26];
                     listDelimiterBytes[constants[0]] = (byte) constants[2];
                     listDelimiterBytes[constants[35]] = (byte) constants[28];
                     listDelimiterBytes[constants[37]] = (byte) constants[2];
                     listDelimiterBytes[constants[38]] = (byte) constants[65];
                     // This split is outside the inner try. An exception here takes the
                     // connectionError path, and GameCanvas.cached is not cleared.
                     String[] messageParts = TextUtil.split(messageList,
                           StringCipher.decryptBlowfish(listKey, StringCipher.bytesToString(listDelimiterBytes)));

                     // Cleared before the catalog is parsed, whether or not parsing then succeeds.
                     GameCanvas.cached = null;

                     // Exceptions from this point up to the end of the block go to parseError.
                     // This includes exceptions from rebuild, the view updates and the messages
                     // buffer, which can be thrown after the Catalog arrays and NewsBoard entries
                     // have already been replaced or added.
                     try {
                        byte[] itemKeyBytes = new byte[constants[1]];
                        itemKeyBytes[constants[2]] = (byte) constants[2];
                        itemKeyBytes[constants[3]] = (byte) constants[70];
                        itemKeyBytes[constants[5]] = (byte) constants[2];
                        itemKeyBytes[constants[6]] = (byte) constants[13];
                        itemKeyBytes[constants[8]] = (byte) constants[2];
                        itemKeyBytes[constants[9]] = (byte) constants[19];
                        itemKeyBytes[constants[11]] = (byte) constants[2];
                        itemKeyBytes[constants[12]] = (byte) constants[53];
                        itemKeyBytes[constants[14]] = (byte) constants[2];
                        itemKeyBytes[constants[15]] = (byte) constants[13];
                        itemKeyBytes[constants[17]] = (byte) constants[2];
                        itemKeyBytes[constants[18]] = (byte) constants[47];
                        itemKeyBytes[constants[20]] = (byte) constants[2];
                        itemKeyBytes[constants[21]] = (byte) constants[89];
                        itemKeyBytes[constants[22]] = (byte) constants[2];
                        itemKeyBytes[constants[23]] = (byte) constants[4];
                        String itemKey = StringCipher.bytesToString(itemKeyBytes);
                        byte[] itemDelimiterBytes = new byte[constants[40]];
                        itemDelimiterBytes[constants[2]] = (byte) constants[2];
                        itemDelimiterBytes[constants[3]] = (byte) constants[19];
                        itemDelimiterBytes[constants[5]] = (byte) constants[2];
                        itemDelimiterBytes[constants[6]] = (byte) constants[80];
                        itemDelimiterBytes[constants[8]] = (byte) constants[2];
                        itemDelimiterBytes[constants[9]] = (byte) constants[75];
                        itemDelimiterBytes[constants[11]] = (byte) constants[2];
                        itemDelimiterBytes[constants[12]] = (byte) constants[29];
                        itemDelimiterBytes[constants[14]] = (byte) constants[2];
                        itemDelimiterBytes[constants[15]] = (byte) constants[90];
                        itemDelimiterBytes[constants[17]] = (byte) constants[2];
                        itemDelimiterBytes[constants[18]] = (byte) constants[19];
                        itemDelimiterBytes[constants[20]] = (byte) constants[2];
                        itemDelimiterBytes[constants[21]] = (byte) constants[31];
                        itemDelimiterBytes[constants[22]] = (byte) constants[2];
                        itemDelimiterBytes[constants[23]] = (byte) constants[91];
                        itemDelimiterBytes[constants[1]] = (byte) constants[2];
                        itemDelimiterBytes[constants[32]] = (byte) constants[53];
                        itemDelimiterBytes[constants[33]] = (byte) constants[2];
                        itemDelimiterBytes[constants[34]] = (byte) constants[26];
                        itemDelimiterBytes[constants[0]] = (byte) constants[2];
                        itemDelimiterBytes[constants[35]] = (byte) constants[28];
                        itemDelimiterBytes[constants[37]] = (byte) constants[2];
                        itemDelimiterBytes[constants[38]] = (byte) constants[65];
                        // Each element of rows is one catalog entry. The array length fixes the
                        // length of all five arrays below, so an item list with N rows yields N
                        // entries or none.
                        String[] rows = TextUtil.split(itemList,
                              StringCipher.decryptBlowfish(itemKey, StringCipher.bytesToString(itemDelimiterBytes)));
                        // All five arrays are filled locally and replace the Catalog arrays only
                        // after every row has parsed; they must stay the same length because one
                        // row index addresses all of them. If a row fails, the Catalog arrays are
                        // left as they were, and rebuild is skipped.
                        String[] names = new String[rows.length];
                        String[] descriptions = new String[rows.length];
                        short[] values = new short[rows.length];
                        byte[] types = new byte[rows.length];
                        int[] indices = new int[rows.length];
                        // Starts at constants[2], which is zero, and walks every row once in
                        // order.
                        int row = constants[2];
                        while (row < rows.length) {
                           // Trimmed so that whitespace around a row does not end up in its first
                           // or last field.
                           String rowText = rows[row].trim();
                           byte[] fieldKeyBytes = new byte[constants[1]];
                           fieldKeyBytes[constants[2]] = (byte) constants[2];
                           fieldKeyBytes[constants[3]] = (byte) constants[92];
                           fieldKeyBytes[constants[5]] = (byte) constants[2];
                           fieldKeyBytes[constants[6]] = (byte) constants[79];
                           fieldKeyBytes[constants[8]] = (byte) constants[2];
                           fieldKeyBytes[constants[9]] = (byte) constants[69];
                           fieldKeyBytes[constants[11]] = (byte) constants[2];
                           fieldKeyBytes[constants[12]] = (byte) constants[89];
                           fieldKeyBytes[constants[14]] = (byte) constants[2];
                           fieldKeyBytes[constants[15]] = (byte) constants[13];
                           fieldKeyBytes[constants[17]] = (byte) constants[2];
                           fieldKeyBytes[constants[18]] = (byte) constants[79];
                           fieldKeyBytes[constants[20]] = (byte) constants[2];
                           fieldKeyBytes[constants[21]] = (byte) constants[16];
                           fieldKeyBytes[constants[22]] = (byte) constants[2];
                           fieldKeyBytes[constants[23]] = (byte) constants[24];
                           String fieldKey = StringCipher.bytesToString(fieldKeyBytes);
                           // The field delimiter has its own key and ciphertext, distinct from the
                           // row delimiter, so fields within a row are split separately from the
                           // rows themselves.
                           byte[] fieldDelimiterBytes = new byte[constants[40]];
                           fieldDelimiterBytes[constants[2]] = (byte) constants[2];
                           fieldDelimiterBytes[constants[3]] = (byte) constants[4];
                           fieldDelimiterBytes[constants[5]] = (byte) constants[2];
                           fieldDelimiterBytes[constants[6]] = (byte) constants[93];
                           fieldDelimiterBytes[constants[8]] = (byte) constants[2];
                           fieldDelimiterBytes[constants[9]] = (byte) constants[42];
                           fieldDelimiterBytes[constants[11]] = (byte) constants[2];
                           fieldDelimiterBytes[constants[12]] = (byte) constants[24];
                           fieldDelimiterBytes[constants[14]] = (byte) constants[2];
                           fieldDelimiterBytes[constants[15]] = (byte) constants[13];
                           fieldDelimiterBytes[constants[17]] = (byte) constants[2];
                           fieldDelimiterBytes[constants[18]] = (byte) constants[19];
                           fieldDelimiterBytes[constants[20]] = (byte) constants[2];
                           fieldDelimiterBytes[constants[21]] = (byte) constants[94];
                           fieldDelimiterBytes[constants[22]] = (byte) constants[2];
                           fieldDelimiterBytes[constants[23]] = (byte) constants[95];
                           fieldDelimiterBytes[constants[1]] = (byte) constants[2];
                           fieldDelimiterBytes[constants[32]] = (byte) constants[96];
                           fieldDelimiterBytes[constants[33]] = (byte) constants[2];
                           fieldDelimiterBytes[constants[34]] = (byte) constants[77];
                           fieldDelimiterBytes[constants[0]] = (byte) constants[2];
                           fieldDelimiterBytes[constants[35]] = (byte) constants[13];
                           fieldDelimiterBytes[constants[37]] = (byte) constants[2];
                           fieldDelimiterBytes[constants[38]] = (byte) constants[65];
                           String[] fields = TextUtil.split(rowText,
                                 StringCipher.decryptBlowfish(fieldKey, StringCipher.bytesToString(fieldDelimiterBytes)));
                           // Field positions come from constants[2], [3], [5] and [6], which are
                           // 0, 1, 2 and 3. A row with fewer than four fields throws
                           // ArrayIndexOutOfBoundsException, which fails the whole catalog. Any
                           // extra fields are ignored.
                           names[row] = fields[constants[2]];
                           descriptions[row] = fields[constants[3]];
                           // Must parse as a short in the range -32768 to 32767. For example,
                           // "120" stores 120, while "40000" or "12a" throws NumberFormatException
                           // and sends the whole pass to parseError.
                           values[row] = Short.parseShort(fields[constants[5]]);
                           // Must fit a byte, -128 to 127. A value such as "200" throws and
                           // rejects the catalog, even though earlier rows parsed.
                           types[row] = Byte.parseByte(fields[constants[6]]);
                           // Each index is the row's own position, so after a successful parse
                           // indices is 0, 1, 2 and so on in server order. Any reordering is left
                           // to Catalog.rebuild.
                           indices[row] = row;
                           row++;
                        }

                        // The five assignments are made back to back so the Catalog arrays always
                        // come from the same parse and stay equal in length.
                        Catalog.names = names;
                        Catalog.descriptions = descriptions;
                        Catalog.values = values;
                        Catalog.types = types;
                        Catalog.indices = indices;
                        // The three entries go in as header, body, footer, keeping each group
                        // together in that order. They and the messages are added only once the
                        // catalog has parsed, so a repeated exchange does not add them again.
                        NewsBoard.entries.addElement(header);
                        NewsBoard.entries.addElement(buffer.toString());
                        NewsBoard.entries.addElement(footer);
                        // Each message part is trimmed before it is stored. The order of parts
                        // from the split is kept.
                        int index = constants[2];
                        while (index < messageParts.length) {
                           // messages is null after clears. That throws here, after the NewsBoard
                           // entries were added, and the pass is treated as a parse failure.
                           messages.addElement(messageParts[index].trim());
                           index++;
                        }

                        // Catalog.rebuild runs before the view, layout and menu refresh, so those
                        // three calls see the newly installed arrays.
                        Catalog.rebuild();
                        CatalogView.update();
                        GameCanvas.relayout();
                        GameCanvas.menu.reload();
                        // constants[2] is zero, so this sets running to false. The loop exits once
                        // the socket closes at the end of this pass. This is the only success exit
                        // in runLoop.
                        running = constants[2] != 0;
                     } catch (Exception parseError) {
                        // constants[2] is zero, so this sets authenticated to false. The next pass
                        // sends the identity again and repeats the whole exchange. running stays
                        // true, so the loop continues.
                        authenticated = constants[2] != 0;
                        // The failure message is decrypted the same way as the other strings. If
                        // the decryption or showMessage throws, the exception leaves the socket
                        // block and also reaches the connectionError handler.
                        byte[] errorKeyBytes = new byte[constants[1]];
                        errorKeyBytes[constants[2]] = (byte) constants[2];
                        errorKeyBytes[constants[3]] = (byte) constants[19];
                        errorKeyBytes[constants[5]] = (byte) constants[2];
                        errorKeyBytes[constants[6]] = (byte) constants[47];
                        errorKeyBytes[constants[8]] = (byte) constants[2];
                        errorKeyBytes[constants[9]] = (byte) constants[69];
                        errorKeyBytes[constants[11]] = (byte) constants[2];
                        errorKeyBytes[constants[12]] = (byte) constants[47];
                        errorKeyBytes[constants[14]] = (byte) constants[2];
                        errorKeyBytes[constants[15]] = (byte) constants[71];
                        errorKeyBytes[constants[17]] = (byte) constants[2];
                        errorKeyBytes[constants[18]] = (byte) constants[24];
                        errorKeyBytes[constants[20]] = (byte) constants[2];
                        errorKeyBytes[constants[21]] = (byte) constants[4];
                        errorKeyBytes[constants[22]] = (byte) constants[2];
                        errorKeyBytes[constants[23]] = (byte) constants[19];
                        String errorKey = StringCipher.bytesToString(errorKeyBytes);
                        byte[] errorBytes = new byte[constants[97]];
                        errorBytes[constants[2]] = (byte) constants[2];
                        errorBytes[constants[3]] = (byte) constants[50];
                        errorBytes[constants[5]] = (byte) constants[2];
                        errorBytes[constants[6]] = (byte) constants[98];
                        errorBytes[constants[8]] = (byte) constants[2];
                        errorBytes[constants[9]] = (byte) constants[36];
                        errorBytes[constants[11]] = (byte) constants[2];
                        errorBytes[constants[12]] = (byte) constants[99];
                        errorBytes[constants[14]] = (byte) constants[2];
                        errorBytes[constants[15]] = (byte) constants[80];
                        errorBytes[constants[17]] = (byte) constants[2];
                        errorBytes[constants[18]] = (byte) constants[73];
                        errorBytes[constants[20]] = (byte) constants[2];
                        errorBytes[constants[21]] = (byte) constants[10];
                        errorBytes[constants[22]] = (byte) constants[2];
                        errorBytes[constants[23]] = (byte) constants[39];
                        errorBytes[constants[1]] = (byte) constants[2];
                        errorBytes[constants[32]] = (byte) constants[100];
                        errorBytes[constants[33]] = (byte) constants[2];
                        errorBytes[constants[34]] = (byte) constants[7];
                        errorBytes[constants[0]] = (byte) constants[2];
                        errorBytes[constants[35]] = (byte) constants[27];
                        errorBytes[constants[37]] = (byte) constants[2];
                        errorBytes[constants[38]] = (byte) constants[75];
                        errorBytes[constants[40]] = (byte) constants[2];
                        errorBytes[constants[41]] = (byte) constants[95];
                        errorBytes[constants[43]] = (byte) constants[2];
                        errorBytes[constants[44]] = (byte) constants[101];
                        errorBytes[constants[45]] = (byte) constants[2];
                        errorBytes[constants[46]] = (byte) constants[81];
                        errorBytes[constants[48]] = (byte) constants[2];
                        errorBytes[constants[49]] = (byte) constants[36];
                        errorBytes[constants[51]] = (byte) constants[2];
                        errorBytes[constants[52]] = (byte) constants[72];
                        errorBytes[constants[54]] = (byte) constants[2];
                        errorBytes[constants[55]] = (byte) constants[50];
                        errorBytes[constants[56]] = (byte) constants[2];
                        errorBytes[constants[57]] = (byte) constants[79];
                        errorBytes[constants[58]] = (byte) constants[2];
                        errorBytes[constants[59]] = (byte) constants[92];
                        errorBytes[constants[60]] = (byte) constants[2];
                        errorBytes[constants[61]] = (byte) constants[76];
                        errorBytes[constants[62]] = (byte) constants[2];
                        errorBytes[constants[50]] = (byte) constants[78];
                        errorBytes[constants[63]] = (byte) constants[2];
                        errorBytes[constants[64]] = (byte) constants[26];
                        errorBytes[constants[66]] = (byte) constants[2];
                        errorBytes[constants[67]] = (byte) constants[86];
                        errorBytes[constants[13]] = (byte) constants[2];
                        errorBytes[constants[7]] = (byte) constants[97];
                        errorBytes[constants[47]] = (byte) constants[2];
                        errorBytes[constants[19]] = (byte) constants[102];
                        errorBytes[constants[4]] = (byte) constants[2];
                        errorBytes[constants[53]] = (byte) constants[4];
                        errorBytes[constants[24]] = (byte) constants[2];
                        errorBytes[constants[79]] = (byte) constants[91];
                        errorBytes[constants[16]] = (byte) constants[2];
                        errorBytes[constants[84]] = (byte) constants[26];
                        errorBytes[constants[103]] = (byte) constants[2];
                        errorBytes[constants[104]] = (byte) constants[36];
                        errorBytes[constants[105]] = (byte) constants[2];
                        errorBytes[constants[65]] = (byte) constants[106];
                        errorBytes[constants[107]] = (byte) constants[2];
                        errorBytes[constants[108]] = (byte) constants[94];
                        errorBytes[constants[109]] = (byte) constants[2];
                        errorBytes[constants[95]] = (byte) constants[96];
                        errorBytes[constants[106]] = (byte) constants[2];
                        errorBytes[constants[93]] = (byte) constants[10];
                        errorBytes[constants[110]] = (byte) constants[2];
                        errorBytes[constants[25]] = (byte) constants[94];
                        errorBytes[constants[111]] = (byte) constants[2];
                        errorBytes[constants[102]] = (byte) constants[87];
                        errorBytes[constants[42]] = (byte) constants[2];
                        errorBytes[constants[73]] = (byte) constants[67];
                        errorBytes[constants[112]] = (byte) constants[2];
                        errorBytes[constants[113]] = (byte) constants[73];
                        errorBytes[constants[114]] = (byte) constants[2];
                        errorBytes[constants[27]] = (byte) constants[95];
                        errorBytes[constants[74]] = (byte) constants[2];
                        errorBytes[constants[77]] = (byte) constants[16];
                        errorBytes[constants[29]] = (byte) constants[2];
                        errorBytes[constants[82]] = (byte) constants[47];
                        errorBytes[constants[39]] = (byte) constants[2];
                        errorBytes[constants[31]] = (byte) constants[80];
                        errorBytes[constants[90]] = (byte) constants[2];
                        errorBytes[constants[88]] = (byte) constants[88];
                        errorBytes[constants[85]] = (byte) constants[2];
                        errorBytes[constants[115]] = (byte) constants[65];
                        // Shows a fixed message built from constants, not the exception text, so
                        // the cause is not printed on this path.
                        GameCanvas.showMessage(StringCipher.decryptBlowfish(errorKey, StringCipher.bytesToString(errorBytes)));
                     }
                  } else {
                     // The server's next line is shown as given. If the stream has already ended,
                     // readLine returns null and that null is what gets passed to showMessage.
                     GameCanvas.showMessage(reader.readLine());
                  }
               }
            } catch (Exception connectionError) {
               // Covers every failure after the pass starts building the host: connect errors, bad
               // charsets, missing reply lines and a bad body count. authenticated is cleared
               // first so the next pass resends the identity, even if building the message below
               // throws.
               authenticated = constants[2] != 0;
               // Prints the stack trace to standard error. This is the only place the actual cause
               // of a connection-level failure is reported.
               connectionError.printStackTrace();
               byte[] failKeyBytes = new byte[constants[1]];
               failKeyBytes[constants[2]] = (byte) constants[2];
               failKeyBytes[constants[3]] = (byte) constants[84];
               failKeyBytes[constants[5]] = (byte) constants[2];
               failKeyBytes[constants[6]] = (byte) constants[47];
               failKeyBytes[constants[8]] = (byte) constants[2];
               failKeyBytes[constants[9]] = (byte) constants[4];
               failKeyBytes[constants[11]] = (byte) constants[2];
               failKeyBytes[constants[12]] = (byte) constants[71];
               failKeyBytes[constants[14]] = (byte) constants[2];
               failKeyBytes[constants[15]] = (byte) constants[89];
               failKeyBytes[constants[17]] = (byte) constants[2];
               failKeyBytes[constants[18]] = (byte) constants[69];
               failKeyBytes[constants[20]] = (byte) constants[2];
               failKeyBytes[constants[21]] = (byte) constants[53];
               failKeyBytes[constants[22]] = (byte) constants[2];
               failKeyBytes[constants[23]] = (byte) constants[84];
               String failKey = StringCipher.bytesToString(failKeyBytes);
               byte[] failBytes = new byte[constants[101]];
               failBytes[constants[2]] = (byte) constants[2];
               failBytes[constants[3]] = (byte) constants[26];
               failBytes[constants[5]] = (byte) constants[2];
               failBytes[constants[6]] = (byte) constants[98];
               failBytes[constants[8]] = (byte) constants[2];
               failBytes[constants[9]] = (byte) constants[101];
               failBytes[constants[11]] = (byte) constants[2];
               failBytes[constants[12]] = (byte) constants[111];
               failBytes[constants[14]] = (byte) constants[2];
               failBytes[constants[15]] = (byte) constants[36];
               failBytes[constants[17]] = (byte) constants[2];
               failBytes[constants[18]] = (byte) constants[75];
               failBytes[constants[20]] = (byte) constants[2];
               failBytes[constants[21]] = (byte) constants[111];
               failBytes[constants[22]] = (byte) constants[2];
               failBytes[constants[23]] = (byte) constants[83];
               failBytes[constants[1]] = (byte) constants[2];
               failBytes[constants[32]] = (byte) constants[36];
               failBytes[constants[33]] = (byte) constants[2];
               failBytes[constants[34]] = (byte) constants[102];
               failBytes[constants[0]] = (byte) constants[2];
               failBytes[constants[35]] = (byte) constants[76];
               failBytes[constants[37]] = (byte) constants[2];
               failBytes[constants[38]] = (byte) constants[102];
               failBytes[constants[40]] = (byte) constants[2];
               failBytes[constants[41]] = (byte) constants[29];
               failBytes[constants[43]] = (byte) constants[2];
               failBytes[constants[44]] = (byte) constants[94];
               failBytes[constants[45]] = (byte) constants[2];
               failBytes[constants[46]] = (byte) constants[83];
               failBytes[constants[48]] = (byte) constants[2];
               failBytes[constants[49]] = (byte) constants[96];
               failBytes[constants[51]] = (byte) constants[2];
               failBytes[constants[52]] = (byte) constants[100];
               failBytes[constants[54]] = (byte) constants[2];
               failBytes[constants[55]] = (byte) constants[53];
               failBytes[constants[56]] = (byte) constants[2];
               failBytes[constants[57]] = (byte) constants[80];
               failBytes[constants[58]] = (byte) constants[2];
               failBytes[constants[59]] = (byte) constants[67];
               failBytes[constants[60]] = (byte) constants[2];
               failBytes[constants[61]] = (byte) constants[100];
               failBytes[constants[62]] = (byte) constants[2];
               failBytes[constants[50]] = (byte) constants[94];
               failBytes[constants[63]] = (byte) constants[2];
               failBytes[constants[64]] = (byte) constants[94];
               failBytes[constants[66]] = (byte) constants[2];
               failBytes[constants[67]] = (byte) constants[77];
               failBytes[constants[13]] = (byte) constants[2];
               failBytes[constants[7]] = (byte) constants[13];
               failBytes[constants[47]] = (byte) constants[2];
               failBytes[constants[19]] = (byte) constants[10];
               failBytes[constants[4]] = (byte) constants[2];
               failBytes[constants[53]] = (byte) constants[74];
               failBytes[constants[24]] = (byte) constants[2];
               failBytes[constants[79]] = (byte) constants[97];
               failBytes[constants[16]] = (byte) constants[2];
               failBytes[constants[84]] = (byte) constants[86];
               failBytes[constants[103]] = (byte) constants[2];
               failBytes[constants[104]] = (byte) constants[116];
               failBytes[constants[105]] = (byte) constants[2];
               failBytes[constants[65]] = (byte) constants[26];
               failBytes[constants[107]] = (byte) constants[2];
               failBytes[constants[108]] = (byte) constants[90];
               failBytes[constants[109]] = (byte) constants[2];
               failBytes[constants[95]] = (byte) constants[79];
               failBytes[constants[106]] = (byte) constants[2];
               failBytes[constants[93]] = (byte) constants[115];
               failBytes[constants[110]] = (byte) constants[2];
               failBytes[constants[25]] = (byte) constants[83];
               failBytes[constants[111]] = (byte) constants[2];
               failBytes[constants[102]] = (byte) constants[112];
               failBytes[constants[42]] = (byte) constants[2];
               failBytes[constants[73]] = (byte) constants[80];
               failBytes[constants[112]] = (byte) constants[2];
               failBytes[constants[113]] = (byte) constants[101];
               failBytes[constants[114]] = (byte) constants[2];
               failBytes[constants[27]] = (byte) constants[102];
               failBytes[constants[74]] = (byte) constants[2];
               failBytes[constants[77]] = (byte) constants[112];
               failBytes[constants[29]] = (byte) constants[2];
               failBytes[constants[82]] = (byte) constants[10];
               failBytes[constants[39]] = (byte) constants[2];
               failBytes[constants[31]] = (byte) constants[16];
               failBytes[constants[90]] = (byte) constants[2];
               failBytes[constants[88]] = (byte) constants[95];
               failBytes[constants[85]] = (byte) constants[2];
               failBytes[constants[115]] = (byte) constants[87];
               failBytes[constants[97]] = (byte) constants[2];
               failBytes[constants[117]] = (byte) constants[99];
               failBytes[constants[72]] = (byte) constants[2];
               failBytes[constants[118]] = (byte) constants[97];
               failBytes[constants[119]] = (byte) constants[2];
               failBytes[constants[120]] = (byte) constants[94];
               failBytes[constants[121]] = (byte) constants[2];
               failBytes[constants[122]] = (byte) constants[113];
               failBytes[constants[123]] = (byte) constants[2];
               failBytes[constants[69]] = (byte) constants[88];
               failBytes[constants[10]] = (byte) constants[2];
               failBytes[constants[89]] = (byte) constants[102];
               failBytes[constants[70]] = (byte) constants[2];
               failBytes[constants[92]] = (byte) constants[98];
               failBytes[constants[71]] = (byte) constants[2];
               failBytes[constants[28]] = (byte) constants[82];
               failBytes[constants[26]] = (byte) constants[2];
               failBytes[constants[99]] = (byte) constants[26];
               failBytes[constants[91]] = (byte) constants[2];
               failBytes[constants[78]] = (byte) constants[82];
               failBytes[constants[80]] = (byte) constants[2];
               failBytes[constants[76]] = (byte) constants[65];
               failBytes[constants[116]] = (byte) constants[2];
               failBytes[constants[87]] = (byte) constants[65];
               // Shows a fixed failure message, different from the parse error one. If building or
               // showing it throws, the outer catch swallows that exception and the loop
               // continues.
               GameCanvas.showMessage(StringCipher.decryptBlowfish(failKey, StringCipher.bytesToString(failBytes)));
            }
         } catch (Exception ignored) {
            // retry on the next pass
         }
      }
   }

   /**
    * Restores constants and a new messages buffer. It does not touch running, authenticated or
    * pending, so after clears a caller must still set running before runLoop does anything.
    */
   public static void cinitclone() {
      // Must come first: the constructors and runLoop index constants, and the static block relies
      // on this call to make the class usable.
      initConstants();
      // Replaces the buffer with a new empty one, so lines collected by an earlier successful pass
      // are no longer reachable through messages.
      messages = new LineBuffer();
   }

   /**
    * Opens a plain socket to host and port. Every exception is converted into a null result, so
    * callers cannot tell an unknown host from a refused connection and must check for null before
    * using the socket.
    */
   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         // Returning null here moves the failure to whichever line first uses the socket.
         return null;
      }
   }

   /**
    * Fills all 124 entries, indices 0 to 123, each assigned once. In these expressions addition
    * and subtraction bind tighter than shifts, shifts tighter than ^, and ^ tighter than &. For
    * example, index 32 is 3 ^ 10 ^ (3 << 3), which is 9 ^ 24, or 17. Changing any entry changes
    * array lengths, indices and bytes throughout runLoop at once.
    */
   private static void initConstants() {
      // A fresh array on every call, so cinitclone after clears rebuilds the same values from
      // scratch.
      constants = new int[124];
      constants[0] = ((49 ^ 18) << 1 ^ (97 ^ 34)) << (1 << 1);
      constants[1] = 1 << (1 << (1 << 1));
      // Both halves of this expression reduce to 29, and 29 & (29 ^ -1) is 29 & ~29, which is
      // zero. runLoop relies on this zero as the first array index, as the loop start value, and
      // in the constants[2] != 0 expressions that produce false.
      constants[2] = (234 ^ 159 ^ (113 ^ 124) << 3) & (61 ^ 72 ^ (142 ^ 131) << 3 ^ -1);
      // Used both as index 1 and, through constants[3] != 0, as the true value for writer
      // autoflush and for pending.
      constants[3] = 1;
      constants[4] = (127 ^ 114) << (1 << 1);
      constants[5] = 1 << 1;
      constants[6] = 3;
      constants[7] = 69 ^ 116;
      constants[8] = 1 << (1 << 1);
      constants[9] = 143 ^ 138;
      constants[10] = (82 ^ 99) << 1;
      constants[11] = 3 << 1;
      constants[12] = 195 ^ 196;
      constants[13] = 3 << (1 << (1 << 1));
      constants[14] = 1 << 3;
      constants[15] = 145 ^ 152;
      constants[16] = (151 ^ 144) << 3;
      constants[17] = (53 ^ 48) << 1;
      constants[18] = 132 ^ 143;
      constants[19] = 255 ^ 136 ^ (10 ^ 27) << (1 << 1);
      constants[20] = 3 << (1 << 1);
      constants[21] = (82 ^ 121) << (1 << 1) ^ 118 + 56 - 77 + 64;
      constants[22] = (144 ^ 191 ^ (143 ^ 138) << 3) << 1;
      constants[23] = 114 ^ 51 ^ (81 ^ 118) << 1;
      constants[24] = ((98 ^ 117) << (1 << 1) ^ (0 ^ 71)) << 1;
      constants[25] = 100 + 6 - 70 + 165 ^ (182 ^ 149) << (1 << 1);
      constants[26] = (140 ^ 129) << 3;
      constants[27] = (21 ^ 2) << 1 ^ (93 ^ 62);
      constants[28] = 130 ^ 189 ^ (23 ^ 28) << 3;
      constants[29] = (169 ^ 172) << (1 << (1 << 1));
      constants[30] = (91 ^ 66) << (1 << 1) ^ (62 ^ 47);
      constants[31] = 21 ^ 70;
      constants[32] = 3 ^ 10 ^ 3 << 3;
      constants[33] = (44 ^ 37) << 1;
      constants[34] = 158 ^ 141;
      constants[35] = 3 << 3 ^ (121 ^ 116);
      constants[36] = ((33 ^ 4) << 1 ^ (34 ^ 83)) << 1;
      constants[37] = (55 ^ 60) << 1;
      constants[38] = (139 ^ 168) << (1 << 1) ^ 13 + 71 - -52 + 19;
      constants[39] = ((94 ^ 85) << (1 << (1 << 1)) ^ 6 + 18 - -30 + 99) << 1;
      constants[40] = 3 << 3;
      constants[41] = 85 ^ 76;
      constants[42] = (211 ^ 180 ^ (111 ^ 88) << 1) << 3;
      constants[43] = (118 ^ 123) << 1;
      constants[44] = 57 + 151 - 186 + 169 ^ (133 ^ 172) << (1 << 1);
      constants[45] = (150 ^ 137 ^ 3 << 3) << (1 << 1);
      constants[46] = (7 ^ 66) << 1 ^ 121 + 0 - 85 + 115;
      constants[47] = (79 ^ 86) << 1;
      constants[48] = (187 ^ 180) << 1;
      constants[49] = 121 ^ 24 ^ (44 ^ 19) << 1;
      constants[50] = 114 ^ 123 ^ (122 ^ 107) << 1;
      constants[51] = 1 << (84 ^ 81);
      constants[52] = 18 ^ 51;
      constants[53] = 5 ^ 100 ^ (175 ^ 186) << (1 << 1);
      constants[54] = (51 ^ 34) << 1;
      constants[55] = 246 ^ 159 ^ (9 ^ 44) << 1;
      constants[56] = ((24 ^ 71) << 1 ^ 0 + 138 - 72 + 117) << (1 << 1);
      constants[57] = 11 ^ 46;
      constants[58] = (143 ^ 156) << 1;
      constants[59] = (90 ^ 83) << (1 << (1 << 1)) ^ 139 + 112 - 106 + 38;
      constants[60] = (3 << (185 ^ 188) ^ (115 ^ 22)) << 3;
      constants[61] = 10 ^ 35;
      constants[62] = (189 ^ 168) << 1;
      constants[63] = (159 ^ 148) << (1 << 1);
      constants[64] = 148 ^ 185;
      constants[65] = 19 ^ 46;
      constants[66] = ((170 ^ 131) << 1 ^ (247 ^ 178)) << 1;
      constants[67] = 35 ^ 84 ^ (156 ^ 151) << 3;
      // Used as the port in runLoop. Here the sum is computed first and then shifted left by four.
      constants[68] = 185 + 324 - 163 + 159 << (1 << (1 << 1));
      constants[69] = (147 ^ 154) << 3 ^ (117 ^ 92);
      constants[70] = (109 ^ 116) << (1 << 1);
      constants[71] = (81 ^ 4 ^ (95 ^ 108) << 1) << 1;
      constants[72] = (149 ^ 184) << 1;
      constants[73] = (23 ^ 48) << 1 ^ (52 ^ 51);
      constants[74] = (153 ^ 190) << 1;
      constants[75] = (103 ^ 94) << 1;
      constants[76] = (26 ^ 111) << 1 ^ 85 + 110 - 91 + 31;
      constants[77] = 143 ^ 150 ^ (70 ^ 109) << 1;
      constants[78] = 198 ^ 173;
      constants[79] = 47 + 97 - 101 + 136 ^ (57 ^ 24) << (1 << 1);
      constants[80] = (37 ^ 62) << (1 << 1);
      constants[81] = 121 ^ 10;
      constants[82] = (175 ^ 178) << 1 ^ (62 ^ 85);
      constants[83] = 47 ^ 20 ^ (154 ^ 137) << (1 << 1);
      constants[84] = 104 + 86 - 95 + 36 ^ (120 ^ 37) << 1;
      constants[85] = (137 ^ 162) << 1;
      constants[86] = (0 ^ 107) << 1 ^ 80 + 140 - 132 + 87;
      constants[87] = 4 ^ 107;
      constants[88] = 56 ^ 109;
      constants[89] = 220 ^ 191;
      constants[90] = (41 ^ 60) << (1 << 1);
      constants[91] = ((100 ^ 113) << 1 ^ (24 ^ 7)) << 1;
      constants[92] = 27 ^ 126;
      constants[93] = 90 + 134 - 58 + 33 ^ (1 ^ 32) << (1 << 1);
      constants[94] = 9 ^ 120;
      constants[95] = (44 ^ 9) << 1 ^ (41 ^ 34);
      constants[96] = (123 ^ 116) << 3;
      constants[97] = (100 ^ 1 ^ (25 ^ 46) << 1) << 3;
      constants[98] = (161 ^ 188) << (1 << 1);
      constants[99] = 218 ^ 179;
      constants[100] = (37 ^ 24) << 1;
      constants[101] = ((70 ^ 31) << 1 ^ 146 + 50 - 89 + 74) << (1 << (1 << 1));
      constants[102] = 202 ^ 141;
      constants[103] = ((135 ^ 198) << 1 ^ 44 + 63 - -14 + 38) << 1;
      constants[104] = 26 ^ 85 ^ (56 ^ 37) << (1 << 1);
      constants[105] = (137 + 200 - 175 + 45 ^ 3 << (3 << 1)) << (1 << 1);
      constants[106] = (106 ^ 75) << 1;
      constants[107] = (133 ^ 154) << 1;
      constants[108] = 176 ^ 143;
      constants[109] = 1 << (3 << 1);
      constants[110] = ((225 ^ 188) << 1 ^ 123 + 92 - 214 + 170) << (1 << 1);
      constants[111] = (184 ^ 133 ^ (150 ^ 153) << 1) << 1;
      constants[112] = (52 + 86 - 77 + 100 ^ (153 ^ 184) << (1 << 1)) << 1;
      constants[113] = (9 ^ 6) << (1 << (1 << 1)) ^ 35 + 172 - 187 + 167;
      constants[114] = (165 + 47 - 104 + 65 ^ (36 ^ 123) << 1) << (1 << 1);
      constants[115] = 241 ^ 166;
      constants[116] = ((194 ^ 187) << 1 ^ 181 + 115 - 158 + 59) << 1;
      constants[117] = 249 ^ 160;
      constants[118] = 30 ^ 69;
      constants[119] = (75 + 1 - 29 + 120 ^ (63 ^ 52) << (1 << (1 << 1))) << (1 << 1);
      constants[120] = 8 ^ 85;
      constants[121] = (253 ^ 160 ^ (162 ^ 155) << 1) << 1;
      constants[122] = 159 + 89 - 62 + 67 ^ (228 ^ 181) << 1;
      constants[123] = 3 << (88 ^ 93);
   }

   /**
    * Resets every static field to its default and drops both the constants table and the messages
    * buffer. Until cinitclone runs, the one-argument constructor and runLoop fail on the null
    * constants, and the catalog pass fails on the null messages.
    */
   public static void clears() {
      // Setting running to false makes an active runLoop exit at its next check, after the current
      // pass finishes.
      running = false;
      authenticated = false;
      messages = null;
      pending = false;
      // Cleared last, but the order does not matter here. Any pass still running in another thread
      // throws NullPointerException at its next constants read, which the outer catch swallows.
      constants = null;
   }
}
