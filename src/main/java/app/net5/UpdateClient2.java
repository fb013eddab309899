/*
 * Runs a polling exchange with one server for as long as the static running flag is set. Each pass
 * waits 3120 ms, builds a host, charset names and other strings by passing fixed byte arrays from
 * the constants table through StringDecryptor, opens a socket through SocketFactory and trades
 * text lines over it. Until the first reply line equals the expected status, a pass writes
 * GameScreen3.serverAddress and shows the server's message. Once it matches, the reply feeds
 * MainCanvas.responseList, the pending list and MainApp's item arrays, and running is cleared.
 * Failures show an info dialog and the next pass retries.
 */
package app.net5;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Pairs a small per-instance record with the static state of the polling loop. The record is two
 * ints, a byte tag and two fields fixed at construction. Instances and the loop share only the
 * constants table, because lowByte and sentinel read it. An instance can therefore be built only
 * while constants is populated, that is between class initialization and a call to clears().
 */
public final class UpdateClient2 {
   /**
    * First value given to either the two-argument or the three-argument constructor; the
    * no-argument constructor leaves it at 0.
    */
   public int posX;
   /**
    * Second constructor argument, with the same defaults as posX.
    */
   public int posY;
   /**
    * Holds only the low eight bits of the int passed to the three-argument constructor, and 0
    * otherwise.
    */
   public byte tag;
   /**
    * Set on every construction from constants[0], which initConstants computes as 12 & ~12 = 0, so
    * the field starts at 0. Evaluating it needs constants to be non-null, so constructing an
    * instance after clears() throws NullPointerException.
    */
   public byte lowByte = (byte)UpdateClient2.constants[0];
   /**
    * constants[1] evaluates to -1, so this field starts as (short) -1 for every instance. It has
    * the same non-null requirement on constants as lowByte.
    */
   public short sentinel = (short)UpdateClient2.constants[1];
   /**
    * Loop guard for runClientLoop. Nothing in this class sets it to true, and while it is false
    * the loop returns without running a pass. It is set to false only after an accepted reply
    * whose item list parsed completely.
    */
   public static boolean running;
   /**
    * Result of the latest status comparison, kept across passes. While it is false, each pass
    * writes GameScreen3.serverAddress before reading the reply. Once it is true the address is no
    * longer written, even on later passes that follow an item parse failure.
    */
   public static boolean accepted;
   /**
    * Receives each trimmed server name from an accepted reply through addElement. initStatics
    * creates it, and it is not emptied between passes, so names from repeated accepted passes
    * accumulate. clears() sets it to null.
    */
   public static ServerList pending;
   /**
    * Starts false, which makes each pass open the quit dialog before sleeping. It becomes true the
    * first time the address is written. Only clears() sets it back to false.
    */
   public static boolean sendRequested;
   /**
    * Table of 125 ints computed by initConstants. It supplies array lengths, array positions, byte
    * contents, the port, and the values that running and sendRequested are compared against. Every
    * use dereferences it, so it must be filled before the loop runs or any instance is
    * constructed.
    */
   private static int[] constants;

   static {
      // Called once during class initialization, ahead of initStatics, with the fixed argument 97.
      Static.regClass(97);
      // Fills constants and creates pending, so both exist before any instance field initializer
      // or runClientLoop reads them.
      initStatics();
   }

   /**
    * tag stays 0, and lowByte and sentinel are still set from constants by their initializers
    * before this body runs.
    */
   public UpdateClient2(int posX, int posY) {
      this.posX = posX;
      this.posY = posY;
   }

   /**
    * The cast narrows the int tag to its low byte: 300 becomes 44 (300 - 256), and 255 becomes -1.
    */
   public UpdateClient2(int posX, int posY, int tag) {
      this.posX = posX;
      this.posY = posY;
      this.tag = (byte)tag;
   }

   /**
    * posX, posY and tag keep their default of 0, while lowByte and sentinel still come from
    * constants.
    */
   public UpdateClient2() {
   }

   // Polls the server until a response has been received and applied.
   public static void runClientLoop() {
      // Checked once per pass. A pass that clears running ends the loop when it finishes. Any
      // other outcome starts another pass, including a failed connection, a rejected status or a
      // failed item parse.
      while(isNonZero(running ? 1 : 0)) {
         // Breaking out of this label after a connection failure jumps to the end of the pass, so
         // the loop condition is checked again.
         l2:
         {
            // Guards the whole pass. An Exception that the inner handlers do not catch is
            // swallowed by the matching catch below, and the next pass begins. Examples are an
            // InterruptedException from the sleep or a failure while building the host or the
            // connection error text.
            try {
               // Before the address has been written once, every pass opens the quit dialog first.
               // After that, passes skip it.
               if (isZero(UpdateClient2.sendRequested ? 1 : 0)) {
                  GameScreen2.openQuitDialog();
               }

               // Fixed wait of 3120 ms before each attempt, including the first, so connection
               // attempts are at least that far apart. If the thread is interrupted, the outer
               // handler swallows the InterruptedException and the next pass starts at once.
               Thread.sleep(3120L);
               // Host cipher text is a 16-byte array, since constants[2] is 1 << 4, filled
               // position by position. In the order used, the index constants evaluate to 0, 1, 2,
               // 3 and onward; for example constants[12] is 60 ^ 59 = 7. Each of the 16 positions
               // is therefore written once, and every even position receives constants[0], which
               // is 0.
               byte[] hostBytes = new byte[constants[2]];
               hostBytes[UpdateClient2.constants[0]] = (byte)UpdateClient2.constants[0];
               hostBytes[UpdateClient2.constants[3]] = (byte)UpdateClient2.constants[4];
               hostBytes[UpdateClient2.constants[5]] = (byte)UpdateClient2.constants[0];
               hostBytes[UpdateClient2.constants[6]] = (byte)UpdateClient2.constants[7];
               hostBytes[UpdateClient2.constants[8]] = (byte)UpdateClient2.constants[0];
               hostBytes[UpdateClient2.constants[9]] = (byte)UpdateClient2.constants[10];
               hostBytes[UpdateClient2.constants[11]] = (byte)UpdateClient2.constants[0];
               hostBytes[UpdateClient2.constants[12]] = (byte)UpdateClient2.constants[13];
               hostBytes[UpdateClient2.constants[14]] = (byte)UpdateClient2.constants[0];
               hostBytes[UpdateClient2.constants[15]] = (byte)UpdateClient2.constants[16];
               hostBytes[UpdateClient2.constants[17]] = (byte)UpdateClient2.constants[0];
               hostBytes[UpdateClient2.constants[18]] = (byte)UpdateClient2.constants[19];
               hostBytes[UpdateClient2.constants[20]] = (byte)UpdateClient2.constants[0];
               hostBytes[UpdateClient2.constants[21]] = (byte)UpdateClient2.constants[19];
               hostBytes[UpdateClient2.constants[22]] = (byte)UpdateClient2.constants[0];
               hostBytes[UpdateClient2.constants[23]] = (byte)UpdateClient2.constants[24];
               // StringDecryptor.bytesToChars turns the filled array into the cipher text string.
               // The key below is built and converted the same way.
               String hostCipher = StringDecryptor.bytesToChars(hostBytes);
               // The host key length is constants[13], which is 3 << 4 = 48, three times the
               // cipher array. Its index constants continue the 0, 1, 2 sequence up to 47; for
               // example constants[46] is 7 << 2 = 28.
               byte[] hostKey = new byte[constants[13]];
               hostKey[UpdateClient2.constants[0]] = (byte)UpdateClient2.constants[0];
               hostKey[UpdateClient2.constants[3]] = (byte)UpdateClient2.constants[25];
               hostKey[UpdateClient2.constants[5]] = (byte)UpdateClient2.constants[0];
               hostKey[UpdateClient2.constants[6]] = (byte)UpdateClient2.constants[26];
               hostKey[UpdateClient2.constants[8]] = (byte)UpdateClient2.constants[0];
               hostKey[UpdateClient2.constants[9]] = (byte)UpdateClient2.constants[27];
               hostKey[UpdateClient2.constants[11]] = (byte)UpdateClient2.constants[0];
               hostKey[UpdateClient2.constants[12]] = (byte)UpdateClient2.constants[28];
               hostKey[UpdateClient2.constants[14]] = (byte)UpdateClient2.constants[0];
               hostKey[UpdateClient2.constants[15]] = (byte)UpdateClient2.constants[29];
               hostKey[UpdateClient2.constants[17]] = (byte)UpdateClient2.constants[0];
               hostKey[UpdateClient2.constants[18]] = (byte)UpdateClient2.constants[30];
               hostKey[UpdateClient2.constants[20]] = (byte)UpdateClient2.constants[0];
               hostKey[UpdateClient2.constants[21]] = (byte)UpdateClient2.constants[31];
               hostKey[UpdateClient2.constants[22]] = (byte)UpdateClient2.constants[0];
               hostKey[UpdateClient2.constants[23]] = (byte)UpdateClient2.constants[24];
               hostKey[UpdateClient2.constants[2]] = (byte)UpdateClient2.constants[0];
               hostKey[UpdateClient2.constants[32]] = (byte)UpdateClient2.constants[16];
               hostKey[UpdateClient2.constants[33]] = (byte)UpdateClient2.constants[0];
               hostKey[UpdateClient2.constants[34]] = (byte)UpdateClient2.constants[4];
               hostKey[UpdateClient2.constants[35]] = (byte)UpdateClient2.constants[0];
               hostKey[UpdateClient2.constants[36]] = (byte)UpdateClient2.constants[37];
               hostKey[UpdateClient2.constants[38]] = (byte)UpdateClient2.constants[0];
               hostKey[UpdateClient2.constants[39]] = (byte)UpdateClient2.constants[40];
               hostKey[UpdateClient2.constants[41]] = (byte)UpdateClient2.constants[0];
               hostKey[UpdateClient2.constants[42]] = (byte)UpdateClient2.constants[43];
               hostKey[UpdateClient2.constants[44]] = (byte)UpdateClient2.constants[0];
               hostKey[UpdateClient2.constants[45]] = (byte)UpdateClient2.constants[37];
               hostKey[UpdateClient2.constants[46]] = (byte)UpdateClient2.constants[0];
               hostKey[UpdateClient2.constants[47]] = (byte)UpdateClient2.constants[48];
               hostKey[UpdateClient2.constants[49]] = (byte)UpdateClient2.constants[0];
               hostKey[UpdateClient2.constants[50]] = (byte)UpdateClient2.constants[51];
               hostKey[UpdateClient2.constants[52]] = (byte)UpdateClient2.constants[0];
               hostKey[UpdateClient2.constants[53]] = (byte)UpdateClient2.constants[54];
               hostKey[UpdateClient2.constants[55]] = (byte)UpdateClient2.constants[0];
               hostKey[UpdateClient2.constants[56]] = (byte)UpdateClient2.constants[29];
               hostKey[UpdateClient2.constants[57]] = (byte)UpdateClient2.constants[0];
               hostKey[UpdateClient2.constants[58]] = (byte)UpdateClient2.constants[43];
               hostKey[UpdateClient2.constants[59]] = (byte)UpdateClient2.constants[0];
               hostKey[UpdateClient2.constants[60]] = (byte)UpdateClient2.constants[7];
               hostKey[UpdateClient2.constants[61]] = (byte)UpdateClient2.constants[0];
               hostKey[UpdateClient2.constants[62]] = (byte)UpdateClient2.constants[37];
               hostKey[UpdateClient2.constants[63]] = (byte)UpdateClient2.constants[0];
               hostKey[UpdateClient2.constants[51]] = (byte)UpdateClient2.constants[28];
               hostKey[UpdateClient2.constants[64]] = (byte)UpdateClient2.constants[0];
               hostKey[UpdateClient2.constants[65]] = (byte)UpdateClient2.constants[66];
               hostKey[UpdateClient2.constants[67]] = (byte)UpdateClient2.constants[0];
               hostKey[UpdateClient2.constants[68]] = (byte)UpdateClient2.constants[66];
               // The host is whatever StringDecryptor.decryptBlowfish returns for this cipher text
               // and key. Both are rebuilt on every pass, so nothing is cached between attempts.
               String host = StringDecryptor.decryptBlowfish(hostCipher, StringDecryptor.bytesToChars(hostKey));
               // Port read from the constants table; it is the same on every pass.
               int port = constants[69];

               // Scope for the socket, its streams and the close handling. An Exception from
               // connecting, stream setup or reply parsing outside the item block reaches the
               // catch that shows the connection error dialog.
               l3:
               {
                  try {
                     // SocketFactory.create receives the derived host and the port. Any Exception
                     // it raises goes straight to the connection error handler, and no socket
                     // exists to close.
                     Socket socket = SocketFactory.create(host, port);
                     // Records the Throwable raised while the socket is in use, so the close
                     // handler can attach a close failure to it as a suppressed exception. It
                     // stays null on the normal path.
                     Throwable failure = null;

                     try {
                        try {
                           // The output and input streams both come from this one socket. Closing
                           // the socket later closes them too, which is why the writer and reader
                           // are never closed separately.
                           OutputStream out = socket.getOutputStream();
                           // Charset name for the writer, built from 16 cipher bytes and a 24-byte
                           // key (constants[41] is 3 << 3). The reader below rebuilds exactly the
                           // same arrays, so both directions use one charset.
                           byte[] outCharsetBytes = new byte[constants[2]];
                           outCharsetBytes[UpdateClient2.constants[0]] = (byte)UpdateClient2.constants[0];
                           outCharsetBytes[UpdateClient2.constants[3]] = (byte)UpdateClient2.constants[19];
                           outCharsetBytes[UpdateClient2.constants[5]] = (byte)UpdateClient2.constants[0];
                           outCharsetBytes[UpdateClient2.constants[6]] = (byte)UpdateClient2.constants[70];
                           outCharsetBytes[UpdateClient2.constants[8]] = (byte)UpdateClient2.constants[0];
                           outCharsetBytes[UpdateClient2.constants[9]] = (byte)UpdateClient2.constants[71];
                           outCharsetBytes[UpdateClient2.constants[11]] = (byte)UpdateClient2.constants[0];
                           outCharsetBytes[UpdateClient2.constants[12]] = (byte)UpdateClient2.constants[19];
                           outCharsetBytes[UpdateClient2.constants[14]] = (byte)UpdateClient2.constants[0];
                           outCharsetBytes[UpdateClient2.constants[15]] = (byte)UpdateClient2.constants[13];
                           outCharsetBytes[UpdateClient2.constants[17]] = (byte)UpdateClient2.constants[0];
                           outCharsetBytes[UpdateClient2.constants[18]] = (byte)UpdateClient2.constants[19];
                           outCharsetBytes[UpdateClient2.constants[20]] = (byte)UpdateClient2.constants[0];
                           outCharsetBytes[UpdateClient2.constants[21]] = (byte)UpdateClient2.constants[7];
                           outCharsetBytes[UpdateClient2.constants[22]] = (byte)UpdateClient2.constants[0];
                           outCharsetBytes[UpdateClient2.constants[23]] = (byte)UpdateClient2.constants[72];
                           String outCharsetCipher = StringDecryptor.bytesToChars(outCharsetBytes);
                           byte[] outCharsetKey = new byte[constants[41]];
                           outCharsetKey[UpdateClient2.constants[0]] = (byte)UpdateClient2.constants[0];
                           outCharsetKey[UpdateClient2.constants[3]] = (byte)UpdateClient2.constants[51];
                           outCharsetKey[UpdateClient2.constants[5]] = (byte)UpdateClient2.constants[0];
                           outCharsetKey[UpdateClient2.constants[6]] = (byte)UpdateClient2.constants[73];
                           outCharsetKey[UpdateClient2.constants[8]] = (byte)UpdateClient2.constants[0];
                           outCharsetKey[UpdateClient2.constants[9]] = (byte)UpdateClient2.constants[74];
                           outCharsetKey[UpdateClient2.constants[11]] = (byte)UpdateClient2.constants[0];
                           outCharsetKey[UpdateClient2.constants[12]] = (byte)UpdateClient2.constants[71];
                           outCharsetKey[UpdateClient2.constants[14]] = (byte)UpdateClient2.constants[0];
                           outCharsetKey[UpdateClient2.constants[15]] = (byte)UpdateClient2.constants[75];
                           outCharsetKey[UpdateClient2.constants[17]] = (byte)UpdateClient2.constants[0];
                           outCharsetKey[UpdateClient2.constants[18]] = (byte)UpdateClient2.constants[76];
                           outCharsetKey[UpdateClient2.constants[20]] = (byte)UpdateClient2.constants[0];
                           outCharsetKey[UpdateClient2.constants[21]] = (byte)UpdateClient2.constants[16];
                           outCharsetKey[UpdateClient2.constants[22]] = (byte)UpdateClient2.constants[0];
                           outCharsetKey[UpdateClient2.constants[23]] = (byte)UpdateClient2.constants[77];
                           outCharsetKey[UpdateClient2.constants[2]] = (byte)UpdateClient2.constants[0];
                           outCharsetKey[UpdateClient2.constants[32]] = (byte)UpdateClient2.constants[78];
                           outCharsetKey[UpdateClient2.constants[33]] = (byte)UpdateClient2.constants[0];
                           outCharsetKey[UpdateClient2.constants[34]] = (byte)UpdateClient2.constants[54];
                           outCharsetKey[UpdateClient2.constants[35]] = (byte)UpdateClient2.constants[0];
                           outCharsetKey[UpdateClient2.constants[36]] = (byte)UpdateClient2.constants[79];
                           outCharsetKey[UpdateClient2.constants[38]] = (byte)UpdateClient2.constants[0];
                           outCharsetKey[UpdateClient2.constants[39]] = (byte)UpdateClient2.constants[66];
                           // constants[3] is 1, so autoflush is on and each println is sent at
                           // once. If the derived charset name is unknown, OutputStreamWriter
                           // throws UnsupportedEncodingException, and the pass ends with the
                           // connection error dialog.
                           PrintWriter writer = new PrintWriter(
                              new OutputStreamWriter(out, StringDecryptor.decryptBlowfish(outCharsetCipher, StringDecryptor.bytesToChars(outCharsetKey))), constants[3] != 0
                           );
                           // Input side of the same socket that the writer uses.
                           InputStream in = socket.getInputStream();
                           // Byte for byte the same cipher text and key as the writer's charset,
                           // computed again rather than reused.
                           byte[] inCharsetBytes = new byte[constants[2]];
                           inCharsetBytes[UpdateClient2.constants[0]] = (byte)UpdateClient2.constants[0];
                           inCharsetBytes[UpdateClient2.constants[3]] = (byte)UpdateClient2.constants[19];
                           inCharsetBytes[UpdateClient2.constants[5]] = (byte)UpdateClient2.constants[0];
                           inCharsetBytes[UpdateClient2.constants[6]] = (byte)UpdateClient2.constants[70];
                           inCharsetBytes[UpdateClient2.constants[8]] = (byte)UpdateClient2.constants[0];
                           inCharsetBytes[UpdateClient2.constants[9]] = (byte)UpdateClient2.constants[71];
                           inCharsetBytes[UpdateClient2.constants[11]] = (byte)UpdateClient2.constants[0];
                           inCharsetBytes[UpdateClient2.constants[12]] = (byte)UpdateClient2.constants[19];
                           inCharsetBytes[UpdateClient2.constants[14]] = (byte)UpdateClient2.constants[0];
                           inCharsetBytes[UpdateClient2.constants[15]] = (byte)UpdateClient2.constants[13];
                           inCharsetBytes[UpdateClient2.constants[17]] = (byte)UpdateClient2.constants[0];
                           inCharsetBytes[UpdateClient2.constants[18]] = (byte)UpdateClient2.constants[19];
                           inCharsetBytes[UpdateClient2.constants[20]] = (byte)UpdateClient2.constants[0];
                           inCharsetBytes[UpdateClient2.constants[21]] = (byte)UpdateClient2.constants[7];
                           inCharsetBytes[UpdateClient2.constants[22]] = (byte)UpdateClient2.constants[0];
                           inCharsetBytes[UpdateClient2.constants[23]] = (byte)UpdateClient2.constants[72];
                           String inCharsetCipher = StringDecryptor.bytesToChars(inCharsetBytes);
                           byte[] inCharsetKey = new byte[constants[41]];
                           inCharsetKey[UpdateClient2.constants[0]] = (byte)UpdateClient2.constants[0];
                           inCharsetKey[UpdateClient2.constants[3]] = (byte)UpdateClient2.constants[51];
                           inCharsetKey[UpdateClient2.constants[5]] = (byte)UpdateClient2.constants[0];
                           inCharsetKey[UpdateClient2.constants[6]] = (byte)UpdateClient2.constants[73];
                           inCharsetKey[UpdateClient2.constants[8]] = (byte)UpdateClient2.constants[0];
                           inCharsetKey[UpdateClient2.constants[9]] = (byte)UpdateClient2.constants[74];
                           inCharsetKey[UpdateClient2.constants[11]] = (byte)UpdateClient2.constants[0];
                           inCharsetKey[UpdateClient2.constants[12]] = (byte)UpdateClient2.constants[71];
                           inCharsetKey[UpdateClient2.constants[14]] = (byte)UpdateClient2.constants[0];
                           inCharsetKey[UpdateClient2.constants[15]] = (byte)UpdateClient2.constants[75];
                           inCharsetKey[UpdateClient2.constants[17]] = (byte)UpdateClient2.constants[0];
                           inCharsetKey[UpdateClient2.constants[18]] = (byte)UpdateClient2.constants[76];
                           inCharsetKey[UpdateClient2.constants[20]] = (byte)UpdateClient2.constants[0];
                           inCharsetKey[UpdateClient2.constants[21]] = (byte)UpdateClient2.constants[16];
                           inCharsetKey[UpdateClient2.constants[22]] = (byte)UpdateClient2.constants[0];
                           inCharsetKey[UpdateClient2.constants[23]] = (byte)UpdateClient2.constants[77];
                           inCharsetKey[UpdateClient2.constants[2]] = (byte)UpdateClient2.constants[0];
                           inCharsetKey[UpdateClient2.constants[32]] = (byte)UpdateClient2.constants[78];
                           inCharsetKey[UpdateClient2.constants[33]] = (byte)UpdateClient2.constants[0];
                           inCharsetKey[UpdateClient2.constants[34]] = (byte)UpdateClient2.constants[54];
                           inCharsetKey[UpdateClient2.constants[35]] = (byte)UpdateClient2.constants[0];
                           inCharsetKey[UpdateClient2.constants[36]] = (byte)UpdateClient2.constants[79];
                           inCharsetKey[UpdateClient2.constants[38]] = (byte)UpdateClient2.constants[0];
                           inCharsetKey[UpdateClient2.constants[39]] = (byte)UpdateClient2.constants[66];
                           // Lines are read through this buffer in a fixed order: the status line,
                           // then either one message line or the accepted layout handled below.
                           BufferedReader reader = new BufferedReader(
                              new InputStreamReader(in, StringDecryptor.decryptBlowfish(inCharsetCipher, StringDecryptor.bytesToChars(inCharsetKey)))
                           );
                           // Only a client that is not yet accepted writes the address. After
                           // acceptance, passes only read the server's reply.
                           if (isZero(accepted ? 1 : 0)) {
                              // With autoflush on, println sends the address and a line separator
                              // immediately, before the status line is awaited.
                              writer.println(GameScreen3.serverAddress);
                              // Set to true, since constants[3] is 1, right after the write. This
                              // stops later passes from opening the quit dialog.
                              UpdateClient2.sendRequested = constants[3] != 0;
                           }

                           // First reply line with surrounding white space trimmed. If the server
                           // closes without sending a line, readLine returns null and trim throws
                           // NullPointerException. The pass then ends with the connection error
                           // dialog.
                           String status = reader.readLine().trim();
                           // Expected status text, derived the same way as the host from 16 cipher
                           // bytes and a 24-byte key.
                           byte[] expectedBytes = new byte[constants[2]];
                           expectedBytes[UpdateClient2.constants[0]] = (byte)UpdateClient2.constants[0];
                           expectedBytes[UpdateClient2.constants[3]] = (byte)UpdateClient2.constants[24];
                           expectedBytes[UpdateClient2.constants[5]] = (byte)UpdateClient2.constants[0];
                           expectedBytes[UpdateClient2.constants[6]] = (byte)UpdateClient2.constants[10];
                           expectedBytes[UpdateClient2.constants[8]] = (byte)UpdateClient2.constants[0];
                           expectedBytes[UpdateClient2.constants[9]] = (byte)UpdateClient2.constants[16];
                           expectedBytes[UpdateClient2.constants[11]] = (byte)UpdateClient2.constants[0];
                           expectedBytes[UpdateClient2.constants[12]] = (byte)UpdateClient2.constants[24];
                           expectedBytes[UpdateClient2.constants[14]] = (byte)UpdateClient2.constants[0];
                           expectedBytes[UpdateClient2.constants[15]] = (byte)UpdateClient2.constants[10];
                           expectedBytes[UpdateClient2.constants[17]] = (byte)UpdateClient2.constants[0];
                           expectedBytes[UpdateClient2.constants[18]] = (byte)UpdateClient2.constants[48];
                           expectedBytes[UpdateClient2.constants[20]] = (byte)UpdateClient2.constants[0];
                           expectedBytes[UpdateClient2.constants[21]] = (byte)UpdateClient2.constants[80];
                           expectedBytes[UpdateClient2.constants[22]] = (byte)UpdateClient2.constants[0];
                           expectedBytes[UpdateClient2.constants[23]] = (byte)UpdateClient2.constants[19];
                           String expectedCipher = StringDecryptor.bytesToChars(expectedBytes);
                           byte[] expectedKey = new byte[constants[41]];
                           expectedKey[UpdateClient2.constants[0]] = (byte)UpdateClient2.constants[0];
                           expectedKey[UpdateClient2.constants[3]] = (byte)UpdateClient2.constants[81];
                           expectedKey[UpdateClient2.constants[5]] = (byte)UpdateClient2.constants[0];
                           expectedKey[UpdateClient2.constants[6]] = (byte)UpdateClient2.constants[43];
                           expectedKey[UpdateClient2.constants[8]] = (byte)UpdateClient2.constants[0];
                           expectedKey[UpdateClient2.constants[9]] = (byte)UpdateClient2.constants[82];
                           expectedKey[UpdateClient2.constants[11]] = (byte)UpdateClient2.constants[0];
                           expectedKey[UpdateClient2.constants[12]] = (byte)UpdateClient2.constants[27];
                           expectedKey[UpdateClient2.constants[14]] = (byte)UpdateClient2.constants[0];
                           expectedKey[UpdateClient2.constants[15]] = (byte)UpdateClient2.constants[82];
                           expectedKey[UpdateClient2.constants[17]] = (byte)UpdateClient2.constants[0];
                           expectedKey[UpdateClient2.constants[18]] = (byte)UpdateClient2.constants[30];
                           expectedKey[UpdateClient2.constants[20]] = (byte)UpdateClient2.constants[0];
                           expectedKey[UpdateClient2.constants[21]] = (byte)UpdateClient2.constants[73];
                           expectedKey[UpdateClient2.constants[22]] = (byte)UpdateClient2.constants[0];
                           expectedKey[UpdateClient2.constants[23]] = (byte)UpdateClient2.constants[83];
                           expectedKey[UpdateClient2.constants[2]] = (byte)UpdateClient2.constants[0];
                           expectedKey[UpdateClient2.constants[32]] = (byte)UpdateClient2.constants[78];
                           expectedKey[UpdateClient2.constants[33]] = (byte)UpdateClient2.constants[0];
                           expectedKey[UpdateClient2.constants[34]] = (byte)UpdateClient2.constants[84];
                           expectedKey[UpdateClient2.constants[35]] = (byte)UpdateClient2.constants[0];
                           expectedKey[UpdateClient2.constants[36]] = (byte)UpdateClient2.constants[28];
                           expectedKey[UpdateClient2.constants[38]] = (byte)UpdateClient2.constants[0];
                           expectedKey[UpdateClient2.constants[39]] = (byte)UpdateClient2.constants[66];
                           String expected = StringDecryptor.decryptBlowfish(expectedCipher, StringDecryptor.bytesToChars(expectedKey));
                           // The comparison is exact and case sensitive, and only the received
                           // side is trimmed. The result persists in the static field across
                           // passes.
                           accepted = status.equals(expected);
                           if (isNonZero(accepted ? 1 : 0)) {
                              // Accepted layout, in order: a first line, a decimal line count,
                              // that many body lines, a last line, an item line and a server line.
                              // Changing the order of these reads would shift every later field.
                              String firstLine = reader.readLine();
                              // A non-numeric or missing count line makes Integer.parseInt throw
                              // NumberFormatException. The pass then ends through the connection
                              // error handler before anything is stored.
                              int lineCount = Integer.parseInt(reader.readLine());
                              // Collects the body lines. Nothing goes to responseList until the
                              // last line has also been read.
                              StringBuffer body = new StringBuffer();
                              // Starts at constants[0], which is 0.
                              int line = constants[0];

                              // Runs lineCount times. A count of 0 or less leaves body empty and
                              // reads no body lines.
                              while (isLessThan(line, lineCount)) {
                                 // StringBuffer.append of a null line appends the text null, so a
                                 // stream that ends early does not fail at this read.
                                 StringBuffer appended = body.append(reader.readLine());
                                 // The separator is rebuilt from its arrays on every iteration.
                                 // Its value does not depend on the loop counter.
                                 byte[] separatorBytes = new byte[constants[2]];
                                 separatorBytes[UpdateClient2.constants[0]] = (byte)UpdateClient2.constants[0];
                                 separatorBytes[UpdateClient2.constants[3]] = (byte)UpdateClient2.constants[13];
                                 separatorBytes[UpdateClient2.constants[5]] = (byte)UpdateClient2.constants[0];
                                 separatorBytes[UpdateClient2.constants[6]] = (byte)UpdateClient2.constants[7];
                                 separatorBytes[UpdateClient2.constants[8]] = (byte)UpdateClient2.constants[0];
                                 separatorBytes[UpdateClient2.constants[9]] = (byte)UpdateClient2.constants[10];
                                 separatorBytes[UpdateClient2.constants[11]] = (byte)UpdateClient2.constants[0];
                                 separatorBytes[UpdateClient2.constants[12]] = (byte)UpdateClient2.constants[70];
                                 separatorBytes[UpdateClient2.constants[14]] = (byte)UpdateClient2.constants[0];
                                 separatorBytes[UpdateClient2.constants[15]] = (byte)UpdateClient2.constants[4];
                                 separatorBytes[UpdateClient2.constants[17]] = (byte)UpdateClient2.constants[0];
                                 separatorBytes[UpdateClient2.constants[18]] = (byte)UpdateClient2.constants[80];
                                 separatorBytes[UpdateClient2.constants[20]] = (byte)UpdateClient2.constants[0];
                                 separatorBytes[UpdateClient2.constants[21]] = (byte)UpdateClient2.constants[7];
                                 separatorBytes[UpdateClient2.constants[22]] = (byte)UpdateClient2.constants[0];
                                 separatorBytes[UpdateClient2.constants[23]] = (byte)UpdateClient2.constants[85];
                                 String separatorCipher = StringDecryptor.bytesToChars(separatorBytes);
                                 byte[] separatorKey = new byte[constants[41]];
                                 separatorKey[UpdateClient2.constants[0]] = (byte)UpdateClient2.constants[0];
                                 separatorKey[UpdateClient2.constants[3]] = (byte)UpdateClient2.constants[26];
                                 separatorKey[UpdateClient2.constants[5]] = (byte)UpdateClient2.constants[0];
                                 separatorKey[UpdateClient2.constants[6]] = (byte)UpdateClient2.constants[86];
                                 separatorKey[UpdateClient2.constants[8]] = (byte)UpdateClient2.constants[0];
                                 separatorKey[UpdateClient2.constants[9]] = (byte)UpdateClient2.constants[71];
                                 separatorKey[UpdateClient2.constants[11]] = (byte)UpdateClient2.constants[0];
                                 separatorKey[UpdateClient2.constants[12]] = (byte)UpdateClient2.constants[87];
                                 separatorKey[UpdateClient2.constants[14]] = (byte)UpdateClient2.constants[0];
                                 separatorKey[UpdateClient2.constants[15]] = (byte)UpdateClient2.constants[80];
                                 separatorKey[UpdateClient2.constants[17]] = (byte)UpdateClient2.constants[0];
                                 separatorKey[UpdateClient2.constants[18]] = (byte)UpdateClient2.constants[88];
                                 separatorKey[UpdateClient2.constants[20]] = (byte)UpdateClient2.constants[0];
                                 separatorKey[UpdateClient2.constants[21]] = (byte)UpdateClient2.constants[77];
                                 separatorKey[UpdateClient2.constants[22]] = (byte)UpdateClient2.constants[0];
                                 separatorKey[UpdateClient2.constants[23]] = (byte)UpdateClient2.constants[29];
                                 separatorKey[UpdateClient2.constants[2]] = (byte)UpdateClient2.constants[0];
                                 separatorKey[UpdateClient2.constants[32]] = (byte)UpdateClient2.constants[75];
                                 separatorKey[UpdateClient2.constants[33]] = (byte)UpdateClient2.constants[0];
                                 separatorKey[UpdateClient2.constants[34]] = (byte)UpdateClient2.constants[48];
                                 separatorKey[UpdateClient2.constants[35]] = (byte)UpdateClient2.constants[0];
                                 separatorKey[UpdateClient2.constants[36]] = (byte)UpdateClient2.constants[89];
                                 separatorKey[UpdateClient2.constants[38]] = (byte)UpdateClient2.constants[0];
                                 separatorKey[UpdateClient2.constants[39]] = (byte)UpdateClient2.constants[66];
                                 String separator = StringDecryptor.decryptBlowfish(separatorCipher, StringDecryptor.bytesToChars(separatorKey));
                                 // The separator follows every body line, the last one included.
                                 // With lineCount 2 and lines a and b, body becomes a, separator,
                                 // b, separator.
                                 appended.append(separator);
                                 "".length();
                                 // Advances the counter that isLessThan checks above.
                                 line++;
                                 "".length();
                                 if (((0x6d ^ 0x3e ^ " ".length() << (" ".length() << " ".length())) & (" ".length() << (" ".length() << " ".length())
                                       ^ (0x62 ^ 0x31) ^ -" ".length())) < -" ".length()) {
                                    return;
                                 }
                              }

                              // Read after the body, so it is the line just past the counted
                              // block.
                              String lastLine = reader.readLine();
                              // The three entries are appended as a consecutive triple in this
                              // order: first line, joined body, last line.
                              MainCanvas.responseList.addElement(firstLine);
                              MainCanvas.responseList.addElement(body.toString());
                              MainCanvas.responseList.addElement(lastLine);
                              // The item line is read before the server line but parsed after it.
                              // Server names therefore reach pending even when the item table
                              // later fails to parse.
                              String itemData = reader.readLine();
                              String serverData = reader.readLine();
                              // Delimiter for the server line. The item delimiter below is built
                              // from the same cipher bytes and key, so both lines use one
                              // delimiter.
                              byte[] serverDelimBytes = new byte[constants[2]];
                              serverDelimBytes[UpdateClient2.constants[0]] = (byte)UpdateClient2.constants[0];
                              serverDelimBytes[UpdateClient2.constants[3]] = (byte)UpdateClient2.constants[71];
                              serverDelimBytes[UpdateClient2.constants[5]] = (byte)UpdateClient2.constants[0];
                              serverDelimBytes[UpdateClient2.constants[6]] = (byte)UpdateClient2.constants[13];
                              serverDelimBytes[UpdateClient2.constants[8]] = (byte)UpdateClient2.constants[0];
                              serverDelimBytes[UpdateClient2.constants[9]] = (byte)UpdateClient2.constants[19];
                              serverDelimBytes[UpdateClient2.constants[11]] = (byte)UpdateClient2.constants[0];
                              serverDelimBytes[UpdateClient2.constants[12]] = (byte)UpdateClient2.constants[54];
                              serverDelimBytes[UpdateClient2.constants[14]] = (byte)UpdateClient2.constants[0];
                              serverDelimBytes[UpdateClient2.constants[15]] = (byte)UpdateClient2.constants[13];
                              serverDelimBytes[UpdateClient2.constants[17]] = (byte)UpdateClient2.constants[0];
                              serverDelimBytes[UpdateClient2.constants[18]] = (byte)UpdateClient2.constants[48];
                              serverDelimBytes[UpdateClient2.constants[20]] = (byte)UpdateClient2.constants[0];
                              serverDelimBytes[UpdateClient2.constants[21]] = (byte)UpdateClient2.constants[90];
                              serverDelimBytes[UpdateClient2.constants[22]] = (byte)UpdateClient2.constants[0];
                              serverDelimBytes[UpdateClient2.constants[23]] = (byte)UpdateClient2.constants[4];
                              String serverDelimCipher = StringDecryptor.bytesToChars(serverDelimBytes);
                              byte[] serverDelimKey = new byte[constants[41]];
                              serverDelimKey[UpdateClient2.constants[0]] = (byte)UpdateClient2.constants[0];
                              serverDelimKey[UpdateClient2.constants[3]] = (byte)UpdateClient2.constants[19];
                              serverDelimKey[UpdateClient2.constants[5]] = (byte)UpdateClient2.constants[0];
                              serverDelimKey[UpdateClient2.constants[6]] = (byte)UpdateClient2.constants[81];
                              serverDelimKey[UpdateClient2.constants[8]] = (byte)UpdateClient2.constants[0];
                              serverDelimKey[UpdateClient2.constants[9]] = (byte)UpdateClient2.constants[76];
                              serverDelimKey[UpdateClient2.constants[11]] = (byte)UpdateClient2.constants[0];
                              serverDelimKey[UpdateClient2.constants[12]] = (byte)UpdateClient2.constants[29];
                              serverDelimKey[UpdateClient2.constants[14]] = (byte)UpdateClient2.constants[0];
                              serverDelimKey[UpdateClient2.constants[15]] = (byte)UpdateClient2.constants[91];
                              serverDelimKey[UpdateClient2.constants[17]] = (byte)UpdateClient2.constants[0];
                              serverDelimKey[UpdateClient2.constants[18]] = (byte)UpdateClient2.constants[19];
                              serverDelimKey[UpdateClient2.constants[20]] = (byte)UpdateClient2.constants[0];
                              serverDelimKey[UpdateClient2.constants[21]] = (byte)UpdateClient2.constants[31];
                              serverDelimKey[UpdateClient2.constants[22]] = (byte)UpdateClient2.constants[0];
                              serverDelimKey[UpdateClient2.constants[23]] = (byte)UpdateClient2.constants[92];
                              serverDelimKey[UpdateClient2.constants[2]] = (byte)UpdateClient2.constants[0];
                              serverDelimKey[UpdateClient2.constants[32]] = (byte)UpdateClient2.constants[54];
                              serverDelimKey[UpdateClient2.constants[33]] = (byte)UpdateClient2.constants[0];
                              serverDelimKey[UpdateClient2.constants[34]] = (byte)UpdateClient2.constants[26];
                              serverDelimKey[UpdateClient2.constants[35]] = (byte)UpdateClient2.constants[0];
                              serverDelimKey[UpdateClient2.constants[36]] = (byte)UpdateClient2.constants[28];
                              serverDelimKey[UpdateClient2.constants[38]] = (byte)UpdateClient2.constants[0];
                              serverDelimKey[UpdateClient2.constants[39]] = (byte)UpdateClient2.constants[66];
                              String serverDelim = StringDecryptor.decryptBlowfish(serverDelimCipher, StringDecryptor.bytesToChars(serverDelimKey));
                              // How an empty or null line is split is decided by
                              // GameLoop.splitString. The resulting pieces are walked in order
                              // below.
                              String[] servers = GameLoop.splitString(serverData, serverDelim);
                              int index = constants[0];

                              // Each name is trimmed before it is added, so padding around
                              // delimiters does not reach pending.
                              while (isLessThan(index, servers.length)) {
                                 pending.addElement(servers[index].trim());
                                 index++;
                                 "".length();
                                 if (-("   ".length() << ("   ".length() << " ".length()) ^ (0x57 ^ 0x66) << (" ".length() << " ".length())) > 0) {
                                    return;
                                 }
                              }

                              // Cleared after the server names are stored and before the item
                              // table is parsed. It is therefore null whether or not the parse
                              // below succeeds.
                              GameScreen2.activeMenu = null;

                              // Breaking out of this label after an item parse failure skips the
                              // running reset, so the loop runs another pass.
                              l4:
                              {
                                 // Parsing and publishing form one unit. Any Exception inside,
                                 // such as a short entry or a bad number, skips saving, record
                                 // purging, screen setup and the running reset below.
                                 try {
                                    // Same cipher bytes and key as the server delimiter above.
                                    byte[] itemDelimBytes = new byte[constants[2]];
                                    itemDelimBytes[UpdateClient2.constants[0]] = (byte)UpdateClient2.constants[0];
                                    itemDelimBytes[UpdateClient2.constants[3]] = (byte)UpdateClient2.constants[71];
                                    itemDelimBytes[UpdateClient2.constants[5]] = (byte)UpdateClient2.constants[0];
                                    itemDelimBytes[UpdateClient2.constants[6]] = (byte)UpdateClient2.constants[13];
                                    itemDelimBytes[UpdateClient2.constants[8]] = (byte)UpdateClient2.constants[0];
                                    itemDelimBytes[UpdateClient2.constants[9]] = (byte)UpdateClient2.constants[19];
                                    itemDelimBytes[UpdateClient2.constants[11]] = (byte)UpdateClient2.constants[0];
                                    itemDelimBytes[UpdateClient2.constants[12]] = (byte)UpdateClient2.constants[54];
                                    itemDelimBytes[UpdateClient2.constants[14]] = (byte)UpdateClient2.constants[0];
                                    itemDelimBytes[UpdateClient2.constants[15]] = (byte)UpdateClient2.constants[13];
                                    itemDelimBytes[UpdateClient2.constants[17]] = (byte)UpdateClient2.constants[0];
                                    itemDelimBytes[UpdateClient2.constants[18]] = (byte)UpdateClient2.constants[48];
                                    itemDelimBytes[UpdateClient2.constants[20]] = (byte)UpdateClient2.constants[0];
                                    itemDelimBytes[UpdateClient2.constants[21]] = (byte)UpdateClient2.constants[90];
                                    itemDelimBytes[UpdateClient2.constants[22]] = (byte)UpdateClient2.constants[0];
                                    itemDelimBytes[UpdateClient2.constants[23]] = (byte)UpdateClient2.constants[4];
                                    String itemDelimCipher = StringDecryptor.bytesToChars(itemDelimBytes);
                                    byte[] itemDelimKey = new byte[constants[41]];
                                    itemDelimKey[UpdateClient2.constants[0]] = (byte)UpdateClient2.constants[0];
                                    itemDelimKey[UpdateClient2.constants[3]] = (byte)UpdateClient2.constants[19];
                                    itemDelimKey[UpdateClient2.constants[5]] = (byte)UpdateClient2.constants[0];
                                    itemDelimKey[UpdateClient2.constants[6]] = (byte)UpdateClient2.constants[81];
                                    itemDelimKey[UpdateClient2.constants[8]] = (byte)UpdateClient2.constants[0];
                                    itemDelimKey[UpdateClient2.constants[9]] = (byte)UpdateClient2.constants[76];
                                    itemDelimKey[UpdateClient2.constants[11]] = (byte)UpdateClient2.constants[0];
                                    itemDelimKey[UpdateClient2.constants[12]] = (byte)UpdateClient2.constants[29];
                                    itemDelimKey[UpdateClient2.constants[14]] = (byte)UpdateClient2.constants[0];
                                    itemDelimKey[UpdateClient2.constants[15]] = (byte)UpdateClient2.constants[91];
                                    itemDelimKey[UpdateClient2.constants[17]] = (byte)UpdateClient2.constants[0];
                                    itemDelimKey[UpdateClient2.constants[18]] = (byte)UpdateClient2.constants[19];
                                    itemDelimKey[UpdateClient2.constants[20]] = (byte)UpdateClient2.constants[0];
                                    itemDelimKey[UpdateClient2.constants[21]] = (byte)UpdateClient2.constants[31];
                                    itemDelimKey[UpdateClient2.constants[22]] = (byte)UpdateClient2.constants[0];
                                    itemDelimKey[UpdateClient2.constants[23]] = (byte)UpdateClient2.constants[92];
                                    itemDelimKey[UpdateClient2.constants[2]] = (byte)UpdateClient2.constants[0];
                                    itemDelimKey[UpdateClient2.constants[32]] = (byte)UpdateClient2.constants[54];
                                    itemDelimKey[UpdateClient2.constants[33]] = (byte)UpdateClient2.constants[0];
                                    itemDelimKey[UpdateClient2.constants[34]] = (byte)UpdateClient2.constants[26];
                                    itemDelimKey[UpdateClient2.constants[35]] = (byte)UpdateClient2.constants[0];
                                    itemDelimKey[UpdateClient2.constants[36]] = (byte)UpdateClient2.constants[28];
                                    itemDelimKey[UpdateClient2.constants[38]] = (byte)UpdateClient2.constants[0];
                                    itemDelimKey[UpdateClient2.constants[39]] = (byte)UpdateClient2.constants[66];
                                    String itemDelim = StringDecryptor.decryptBlowfish(itemDelimCipher, StringDecryptor.bytesToChars(itemDelimKey));
                                    // One entry per item. The five arrays below are sized to this
                                    // count.
                                    String[] items = GameLoop.splitString(itemData, itemDelim);
                                    // These five arrays run in parallel: index i in each one
                                    // describes the same item. They are stored in MainApp only
                                    // after every entry has parsed. If an entry fails, MainApp
                                    // keeps its previous arrays.
                                    String[] itemNames = new String[items.length];
                                    String[] itemValues = new String[items.length];
                                    short[] itemSizes = new short[items.length];
                                    byte[] itemTypes = new byte[items.length];
                                    int[] itemIds = new int[items.length];
                                    // Starts at constants[0], which is 0, and also serves as the
                                    // id stored for each item.
                                    int item = constants[0];

                                    // Walks every entry. The first entry that fails aborts the
                                    // whole table.
                                    while (isLessThan(item, items.length)) {
                                       // Surrounding white space is removed from the whole entry
                                       // before it is split, but individual fields are not
                                       // trimmed. A space next to a field delimiter therefore
                                       // makes a numeric field fail to parse.
                                       String entry = items[item].trim();
                                       // Field delimiter, rebuilt for each entry from the same
                                       // 16-byte cipher and 24-byte key each time.
                                       byte[] fieldDelimBytes = new byte[constants[2]];
                                       fieldDelimBytes[UpdateClient2.constants[0]] = (byte)UpdateClient2.constants[0];
                                       fieldDelimBytes[UpdateClient2.constants[3]] = (byte)UpdateClient2.constants[93];
                                       fieldDelimBytes[UpdateClient2.constants[5]] = (byte)UpdateClient2.constants[0];
                                       fieldDelimBytes[UpdateClient2.constants[6]] = (byte)UpdateClient2.constants[80];
                                       fieldDelimBytes[UpdateClient2.constants[8]] = (byte)UpdateClient2.constants[0];
                                       fieldDelimBytes[UpdateClient2.constants[9]] = (byte)UpdateClient2.constants[70];
                                       fieldDelimBytes[UpdateClient2.constants[11]] = (byte)UpdateClient2.constants[0];
                                       fieldDelimBytes[UpdateClient2.constants[12]] = (byte)UpdateClient2.constants[90];
                                       fieldDelimBytes[UpdateClient2.constants[14]] = (byte)UpdateClient2.constants[0];
                                       fieldDelimBytes[UpdateClient2.constants[15]] = (byte)UpdateClient2.constants[13];
                                       fieldDelimBytes[UpdateClient2.constants[17]] = (byte)UpdateClient2.constants[0];
                                       fieldDelimBytes[UpdateClient2.constants[18]] = (byte)UpdateClient2.constants[80];
                                       fieldDelimBytes[UpdateClient2.constants[20]] = (byte)UpdateClient2.constants[0];
                                       fieldDelimBytes[UpdateClient2.constants[21]] = (byte)UpdateClient2.constants[16];
                                       fieldDelimBytes[UpdateClient2.constants[22]] = (byte)UpdateClient2.constants[0];
                                       fieldDelimBytes[UpdateClient2.constants[23]] = (byte)UpdateClient2.constants[24];
                                       String fieldDelimCipher = StringDecryptor.bytesToChars(fieldDelimBytes);
                                       byte[] fieldDelimKey = new byte[constants[41]];
                                       fieldDelimKey[UpdateClient2.constants[0]] = (byte)UpdateClient2.constants[0];
                                       fieldDelimKey[UpdateClient2.constants[3]] = (byte)UpdateClient2.constants[4];
                                       fieldDelimKey[UpdateClient2.constants[5]] = (byte)UpdateClient2.constants[0];
                                       fieldDelimKey[UpdateClient2.constants[6]] = (byte)UpdateClient2.constants[94];
                                       fieldDelimKey[UpdateClient2.constants[8]] = (byte)UpdateClient2.constants[0];
                                       fieldDelimKey[UpdateClient2.constants[9]] = (byte)UpdateClient2.constants[43];
                                       fieldDelimKey[UpdateClient2.constants[11]] = (byte)UpdateClient2.constants[0];
                                       fieldDelimKey[UpdateClient2.constants[12]] = (byte)UpdateClient2.constants[24];
                                       fieldDelimKey[UpdateClient2.constants[14]] = (byte)UpdateClient2.constants[0];
                                       fieldDelimKey[UpdateClient2.constants[15]] = (byte)UpdateClient2.constants[13];
                                       fieldDelimKey[UpdateClient2.constants[17]] = (byte)UpdateClient2.constants[0];
                                       fieldDelimKey[UpdateClient2.constants[18]] = (byte)UpdateClient2.constants[19];
                                       fieldDelimKey[UpdateClient2.constants[20]] = (byte)UpdateClient2.constants[0];
                                       fieldDelimKey[UpdateClient2.constants[21]] = (byte)UpdateClient2.constants[95];
                                       fieldDelimKey[UpdateClient2.constants[22]] = (byte)UpdateClient2.constants[0];
                                       fieldDelimKey[UpdateClient2.constants[23]] = (byte)UpdateClient2.constants[96];
                                       fieldDelimKey[UpdateClient2.constants[2]] = (byte)UpdateClient2.constants[0];
                                       fieldDelimKey[UpdateClient2.constants[32]] = (byte)UpdateClient2.constants[97];
                                       fieldDelimKey[UpdateClient2.constants[33]] = (byte)UpdateClient2.constants[0];
                                       fieldDelimKey[UpdateClient2.constants[34]] = (byte)UpdateClient2.constants[78];
                                       fieldDelimKey[UpdateClient2.constants[35]] = (byte)UpdateClient2.constants[0];
                                       fieldDelimKey[UpdateClient2.constants[36]] = (byte)UpdateClient2.constants[13];
                                       fieldDelimKey[UpdateClient2.constants[38]] = (byte)UpdateClient2.constants[0];
                                       fieldDelimKey[UpdateClient2.constants[39]] = (byte)UpdateClient2.constants[66];
                                       String fieldDelim = StringDecryptor.decryptBlowfish(fieldDelimCipher, StringDecryptor.bytesToChars(fieldDelimKey));
                                       // An entry needs at least four fields. Extra fields are
                                       // ignored, and fewer fields raise
                                       // ArrayIndexOutOfBoundsException.
                                       String[] fields = GameLoop.splitString(entry, fieldDelim);
                                       // Field 0 is stored as the name and field 1 (constants[3]
                                       // is 1) as the value, both exactly as received.
                                       itemNames[item] = fields[constants[0]];
                                       itemValues[item] = fields[constants[3]];
                                       // Field 2 (constants[5] is 1 << 1 = 2) must be a decimal
                                       // short. 1200 is accepted, but 40000 is above 32767 and
                                       // throws NumberFormatException.
                                       itemSizes[item] = Short.parseShort(fields[constants[5]]);
                                       // Field 3 (constants[6] is 3) must fit a byte. 100 is
                                       // accepted, but 200 is above 127 and throws
                                       // NumberFormatException.
                                       itemTypes[item] = Byte.parseByte(fields[constants[6]]);
                                       // The id is the entry's position, so ids run 0, 1, 2 in
                                       // server order rather than coming from the data.
                                       itemIds[item] = item;
                                       item++;
                                       "".length();
                                       if ("   ".length() <= (" ".length() << (" ".length() << " ".length())
                                             & ~("   ".length() << (" ".length() << " ".length())))) {
                                          return;
                                       }
                                    }

                                    // Each MainApp field is replaced by a fresh array rather than
                                    // changed in place, and all five are assigned before saveItems
                                    // runs.
                                    MainApp.itemNames = itemNames;
                                    MainApp.itemValues = itemValues;
                                    MainApp.itemSizes = itemSizes;
                                    MainApp.itemTypes = itemTypes;
                                    MainApp.itemIds = itemIds;
                                    // Called only once all five fields hold the new arrays.
                                    MainApp.saveItems();
                                    // Called after the save and before the screens are rebuilt;
                                    // the order of these four calls is fixed here.
                                    NetworkClient6.purgeRecords();
                                    // Runs before titleState.refresh, so refresh acts on whatever
                                    // titleState holds after initialization.
                                    GameScreen2.initScreens();
                                    GameScreen2.titleState.refresh();
                                    // constants[0] is 0, so this clears running and the loop stops
                                    // after this pass. It is the only assignment in the loop that
                                    // ends it.
                                    running = constants[0] != 0;
                                 } catch (Exception e) {
                                    // Handles any Exception from splitting, indexing, number
                                    // parsing or the MainApp calls by building an error text and
                                    // showing it.
                                    byte[] itemErrorBytes = new byte[constants[2]];
                                    itemErrorBytes[UpdateClient2.constants[0]] = (byte)UpdateClient2.constants[0];
                                    itemErrorBytes[UpdateClient2.constants[3]] = (byte)UpdateClient2.constants[19];
                                    itemErrorBytes[UpdateClient2.constants[5]] = (byte)UpdateClient2.constants[0];
                                    itemErrorBytes[UpdateClient2.constants[6]] = (byte)UpdateClient2.constants[48];
                                    itemErrorBytes[UpdateClient2.constants[8]] = (byte)UpdateClient2.constants[0];
                                    itemErrorBytes[UpdateClient2.constants[9]] = (byte)UpdateClient2.constants[70];
                                    itemErrorBytes[UpdateClient2.constants[11]] = (byte)UpdateClient2.constants[0];
                                    itemErrorBytes[UpdateClient2.constants[12]] = (byte)UpdateClient2.constants[48];
                                    itemErrorBytes[UpdateClient2.constants[14]] = (byte)UpdateClient2.constants[0];
                                    itemErrorBytes[UpdateClient2.constants[15]] = (byte)UpdateClient2.constants[72];
                                    itemErrorBytes[UpdateClient2.constants[17]] = (byte)UpdateClient2.constants[0];
                                    itemErrorBytes[UpdateClient2.constants[18]] = (byte)UpdateClient2.constants[24];
                                    itemErrorBytes[UpdateClient2.constants[20]] = (byte)UpdateClient2.constants[0];
                                    itemErrorBytes[UpdateClient2.constants[21]] = (byte)UpdateClient2.constants[4];
                                    itemErrorBytes[UpdateClient2.constants[22]] = (byte)UpdateClient2.constants[0];
                                    itemErrorBytes[UpdateClient2.constants[23]] = (byte)UpdateClient2.constants[19];
                                    String itemErrorCipher = StringDecryptor.bytesToChars(itemErrorBytes);
                                    // The error key length is constants[98], which is (0x99 ^
                                    // 0x92) << 3 = 11 << 3 = 88.
                                    byte[] itemErrorKey = new byte[constants[98]];
                                    itemErrorKey[UpdateClient2.constants[0]] = (byte)UpdateClient2.constants[0];
                                    itemErrorKey[UpdateClient2.constants[3]] = (byte)UpdateClient2.constants[51];
                                    itemErrorKey[UpdateClient2.constants[5]] = (byte)UpdateClient2.constants[0];
                                    itemErrorKey[UpdateClient2.constants[6]] = (byte)UpdateClient2.constants[99];
                                    itemErrorKey[UpdateClient2.constants[8]] = (byte)UpdateClient2.constants[0];
                                    itemErrorKey[UpdateClient2.constants[9]] = (byte)UpdateClient2.constants[37];
                                    itemErrorKey[UpdateClient2.constants[11]] = (byte)UpdateClient2.constants[0];
                                    itemErrorKey[UpdateClient2.constants[12]] = (byte)UpdateClient2.constants[100];
                                    itemErrorKey[UpdateClient2.constants[14]] = (byte)UpdateClient2.constants[0];
                                    itemErrorKey[UpdateClient2.constants[15]] = (byte)UpdateClient2.constants[81];
                                    itemErrorKey[UpdateClient2.constants[17]] = (byte)UpdateClient2.constants[0];
                                    itemErrorKey[UpdateClient2.constants[18]] = (byte)UpdateClient2.constants[74];
                                    itemErrorKey[UpdateClient2.constants[20]] = (byte)UpdateClient2.constants[0];
                                    itemErrorKey[UpdateClient2.constants[21]] = (byte)UpdateClient2.constants[10];
                                    itemErrorKey[UpdateClient2.constants[22]] = (byte)UpdateClient2.constants[0];
                                    itemErrorKey[UpdateClient2.constants[23]] = (byte)UpdateClient2.constants[40];
                                    itemErrorKey[UpdateClient2.constants[2]] = (byte)UpdateClient2.constants[0];
                                    itemErrorKey[UpdateClient2.constants[32]] = (byte)UpdateClient2.constants[101];
                                    itemErrorKey[UpdateClient2.constants[33]] = (byte)UpdateClient2.constants[0];
                                    itemErrorKey[UpdateClient2.constants[34]] = (byte)UpdateClient2.constants[7];
                                    itemErrorKey[UpdateClient2.constants[35]] = (byte)UpdateClient2.constants[0];
                                    itemErrorKey[UpdateClient2.constants[36]] = (byte)UpdateClient2.constants[27];
                                    itemErrorKey[UpdateClient2.constants[38]] = (byte)UpdateClient2.constants[0];
                                    itemErrorKey[UpdateClient2.constants[39]] = (byte)UpdateClient2.constants[76];
                                    itemErrorKey[UpdateClient2.constants[41]] = (byte)UpdateClient2.constants[0];
                                    itemErrorKey[UpdateClient2.constants[42]] = (byte)UpdateClient2.constants[96];
                                    itemErrorKey[UpdateClient2.constants[44]] = (byte)UpdateClient2.constants[0];
                                    itemErrorKey[UpdateClient2.constants[45]] = (byte)UpdateClient2.constants[102];
                                    itemErrorKey[UpdateClient2.constants[46]] = (byte)UpdateClient2.constants[0];
                                    itemErrorKey[UpdateClient2.constants[47]] = (byte)UpdateClient2.constants[82];
                                    itemErrorKey[UpdateClient2.constants[49]] = (byte)UpdateClient2.constants[0];
                                    itemErrorKey[UpdateClient2.constants[50]] = (byte)UpdateClient2.constants[37];
                                    itemErrorKey[UpdateClient2.constants[52]] = (byte)UpdateClient2.constants[0];
                                    itemErrorKey[UpdateClient2.constants[53]] = (byte)UpdateClient2.constants[73];
                                    itemErrorKey[UpdateClient2.constants[55]] = (byte)UpdateClient2.constants[0];
                                    itemErrorKey[UpdateClient2.constants[56]] = (byte)UpdateClient2.constants[51];
                                    itemErrorKey[UpdateClient2.constants[57]] = (byte)UpdateClient2.constants[0];
                                    itemErrorKey[UpdateClient2.constants[58]] = (byte)UpdateClient2.constants[80];
                                    itemErrorKey[UpdateClient2.constants[59]] = (byte)UpdateClient2.constants[0];
                                    itemErrorKey[UpdateClient2.constants[60]] = (byte)UpdateClient2.constants[93];
                                    itemErrorKey[UpdateClient2.constants[61]] = (byte)UpdateClient2.constants[0];
                                    itemErrorKey[UpdateClient2.constants[62]] = (byte)UpdateClient2.constants[77];
                                    itemErrorKey[UpdateClient2.constants[63]] = (byte)UpdateClient2.constants[0];
                                    itemErrorKey[UpdateClient2.constants[51]] = (byte)UpdateClient2.constants[79];
                                    itemErrorKey[UpdateClient2.constants[64]] = (byte)UpdateClient2.constants[0];
                                    itemErrorKey[UpdateClient2.constants[65]] = (byte)UpdateClient2.constants[26];
                                    itemErrorKey[UpdateClient2.constants[67]] = (byte)UpdateClient2.constants[0];
                                    itemErrorKey[UpdateClient2.constants[68]] = (byte)UpdateClient2.constants[87];
                                    itemErrorKey[UpdateClient2.constants[13]] = (byte)UpdateClient2.constants[0];
                                    itemErrorKey[UpdateClient2.constants[7]] = (byte)UpdateClient2.constants[98];
                                    itemErrorKey[UpdateClient2.constants[48]] = (byte)UpdateClient2.constants[0];
                                    itemErrorKey[UpdateClient2.constants[19]] = (byte)UpdateClient2.constants[103];
                                    itemErrorKey[UpdateClient2.constants[4]] = (byte)UpdateClient2.constants[0];
                                    itemErrorKey[UpdateClient2.constants[54]] = (byte)UpdateClient2.constants[4];
                                    itemErrorKey[UpdateClient2.constants[24]] = (byte)UpdateClient2.constants[0];
                                    itemErrorKey[UpdateClient2.constants[80]] = (byte)UpdateClient2.constants[92];
                                    itemErrorKey[UpdateClient2.constants[16]] = (byte)UpdateClient2.constants[0];
                                    itemErrorKey[UpdateClient2.constants[85]] = (byte)UpdateClient2.constants[26];
                                    itemErrorKey[UpdateClient2.constants[104]] = (byte)UpdateClient2.constants[0];
                                    itemErrorKey[UpdateClient2.constants[105]] = (byte)UpdateClient2.constants[37];
                                    itemErrorKey[UpdateClient2.constants[106]] = (byte)UpdateClient2.constants[0];
                                    itemErrorKey[UpdateClient2.constants[66]] = (byte)UpdateClient2.constants[107];
                                    itemErrorKey[UpdateClient2.constants[108]] = (byte)UpdateClient2.constants[0];
                                    itemErrorKey[UpdateClient2.constants[109]] = (byte)UpdateClient2.constants[95];
                                    itemErrorKey[UpdateClient2.constants[110]] = (byte)UpdateClient2.constants[0];
                                    itemErrorKey[UpdateClient2.constants[96]] = (byte)UpdateClient2.constants[97];
                                    itemErrorKey[UpdateClient2.constants[107]] = (byte)UpdateClient2.constants[0];
                                    itemErrorKey[UpdateClient2.constants[94]] = (byte)UpdateClient2.constants[10];
                                    itemErrorKey[UpdateClient2.constants[111]] = (byte)UpdateClient2.constants[0];
                                    itemErrorKey[UpdateClient2.constants[25]] = (byte)UpdateClient2.constants[95];
                                    itemErrorKey[UpdateClient2.constants[112]] = (byte)UpdateClient2.constants[0];
                                    itemErrorKey[UpdateClient2.constants[103]] = (byte)UpdateClient2.constants[88];
                                    itemErrorKey[UpdateClient2.constants[43]] = (byte)UpdateClient2.constants[0];
                                    itemErrorKey[UpdateClient2.constants[74]] = (byte)UpdateClient2.constants[68];
                                    itemErrorKey[UpdateClient2.constants[113]] = (byte)UpdateClient2.constants[0];
                                    itemErrorKey[UpdateClient2.constants[114]] = (byte)UpdateClient2.constants[74];
                                    itemErrorKey[UpdateClient2.constants[115]] = (byte)UpdateClient2.constants[0];
                                    itemErrorKey[UpdateClient2.constants[27]] = (byte)UpdateClient2.constants[96];
                                    itemErrorKey[UpdateClient2.constants[75]] = (byte)UpdateClient2.constants[0];
                                    itemErrorKey[UpdateClient2.constants[78]] = (byte)UpdateClient2.constants[16];
                                    itemErrorKey[UpdateClient2.constants[29]] = (byte)UpdateClient2.constants[0];
                                    itemErrorKey[UpdateClient2.constants[83]] = (byte)UpdateClient2.constants[48];
                                    itemErrorKey[UpdateClient2.constants[40]] = (byte)UpdateClient2.constants[0];
                                    itemErrorKey[UpdateClient2.constants[31]] = (byte)UpdateClient2.constants[81];
                                    itemErrorKey[UpdateClient2.constants[91]] = (byte)UpdateClient2.constants[0];
                                    itemErrorKey[UpdateClient2.constants[89]] = (byte)UpdateClient2.constants[89];
                                    itemErrorKey[UpdateClient2.constants[86]] = (byte)UpdateClient2.constants[0];
                                    itemErrorKey[UpdateClient2.constants[116]] = (byte)UpdateClient2.constants[66];
                                    String itemError = StringDecryptor.decryptBlowfish(itemErrorCipher, StringDecryptor.bytesToChars(itemErrorKey));
                                    // Shows the derived error text. The server names already added
                                    // to pending and the cleared activeMenu stay as they are.
                                    GameScreen2.openInfoDialog(itemError);
                                    // Leaves the item block without clearing running, so the loop
                                    // tries again. accepted remains true, so the address is not
                                    // sent again.
                                    break l4;
                                 }

                                 "".length();
                                 if ("   ".length() < 0) {
                                    return;
                                 }
                              }

                              "".length();
                              if (" ".length() <= 0) {
                                 return;
                              }
                           } else {
                              // On a status mismatch, the next reply line is shown as the message,
                              // and a missing line gives a null message. accepted stays false, so
                              // the following pass writes the address again.
                              GameScreen2.openInfoDialog(reader.readLine());
                           }
                        } catch (Throwable bodyError) {
                           // Remembered before rethrowing, so the close handler below can attach
                           // any close failure to it.
                           failure = bodyError;
                           // Rethrown unchanged. The handler below closes the socket before
                           // letting it continue outward.
                           throw bodyError;
                        }
                     } catch (Throwable error) {
                        // A null socket means there is nothing to close, and the error is rethrown
                        // as it is.
                        if (isNotNull(socket)) {
                           if (isNotNull(failure)) {
                              try {
                                 // Closing the socket also closes its input and output streams.
                                 socket.close();
                              } catch (Throwable closeError) {
                                 // The close failure is kept inside the original error as a
                                 // suppressed exception. Callers therefore see the first problem
                                 // rather than the close problem.
                                 failure.addSuppressed(closeError);
                                 "".length();
                                 if (null != null) {
                                    return;
                                 }
                                 // Rethrows the original error after the close failure has been
                                 // recorded.
                                 throw error;
                              }

                              "".length();
                              if ("   ".length() == 0) {
                                 return;
                              }
                           } else {
                              socket.close();
                           }
                        }

                        // After a successful close, the original error continues to the connection
                        // error handler if it is an Exception. An Error leaves runClientLoop
                        // entirely, because no handler here catches Error.
                        throw error;
                     }

                     // Normal path, reached only when the body finished without throwing, so
                     // failure is still null here.
                     if (isNotNull(socket)) {
                        if (isNotNull(failure)) {
                           try {
                              socket.close();
                           } catch (Throwable closeError) {
                              failure.addSuppressed(closeError);
                              "".length();
                              if (" ".length() < ((43 + 20 - 27 + 99 ^ (0x32 ^ 0x79) << " ".length()) << " ".length()
                                    & (((0xf ^ 0x1e) << (" ".length() << " ".length()) ^ (0xb ^ 0x5e)) << " ".length() ^ -" ".length()))) {
                                 return;
                              }
                              break l3;
                           }

                           "".length();
                           if (" ".length() << (" ".length() << " ".length()) < " ".length() << " ".length()) {
                              return;
                           }
                        } else {
                           // Closes the socket, and with it the reader and writer, at the end of
                           // every pass that completed without an exception.
                           socket.close();
                           "".length();
                           if (" ".length() >= " ".length() << (" ".length() << " ".length())) {
                              return;
                           }
                        }
                     }
                  } catch (Exception e) {
                     // The stack trace goes to standard error before the dialog opens.
                     e.printStackTrace();
                     // Connection error text, built from a 16-byte cipher and a 112-byte key.
                     byte[] connectErrorBytes = new byte[constants[2]];
                     connectErrorBytes[UpdateClient2.constants[0]] = (byte)UpdateClient2.constants[0];
                     connectErrorBytes[UpdateClient2.constants[3]] = (byte)UpdateClient2.constants[85];
                     connectErrorBytes[UpdateClient2.constants[5]] = (byte)UpdateClient2.constants[0];
                     connectErrorBytes[UpdateClient2.constants[6]] = (byte)UpdateClient2.constants[48];
                     connectErrorBytes[UpdateClient2.constants[8]] = (byte)UpdateClient2.constants[0];
                     connectErrorBytes[UpdateClient2.constants[9]] = (byte)UpdateClient2.constants[4];
                     connectErrorBytes[UpdateClient2.constants[11]] = (byte)UpdateClient2.constants[0];
                     connectErrorBytes[UpdateClient2.constants[12]] = (byte)UpdateClient2.constants[72];
                     connectErrorBytes[UpdateClient2.constants[14]] = (byte)UpdateClient2.constants[0];
                     connectErrorBytes[UpdateClient2.constants[15]] = (byte)UpdateClient2.constants[90];
                     connectErrorBytes[UpdateClient2.constants[17]] = (byte)UpdateClient2.constants[0];
                     connectErrorBytes[UpdateClient2.constants[18]] = (byte)UpdateClient2.constants[70];
                     connectErrorBytes[UpdateClient2.constants[20]] = (byte)UpdateClient2.constants[0];
                     connectErrorBytes[UpdateClient2.constants[21]] = (byte)UpdateClient2.constants[54];
                     connectErrorBytes[UpdateClient2.constants[22]] = (byte)UpdateClient2.constants[0];
                     connectErrorBytes[UpdateClient2.constants[23]] = (byte)UpdateClient2.constants[85];
                     String connectErrorCipher = StringDecryptor.bytesToChars(connectErrorBytes);
                     // Longest array in the class, with 112 positions. It is filled in the same
                     // alternating way as the shorter ones: each even position receives
                     // constants[0].
                     byte[] connectErrorKey = new byte[constants[102]];
                     connectErrorKey[UpdateClient2.constants[0]] = (byte)UpdateClient2.constants[0];
                     connectErrorKey[UpdateClient2.constants[3]] = (byte)UpdateClient2.constants[26];
                     connectErrorKey[UpdateClient2.constants[5]] = (byte)UpdateClient2.constants[0];
                     connectErrorKey[UpdateClient2.constants[6]] = (byte)UpdateClient2.constants[99];
                     connectErrorKey[UpdateClient2.constants[8]] = (byte)UpdateClient2.constants[0];
                     connectErrorKey[UpdateClient2.constants[9]] = (byte)UpdateClient2.constants[102];
                     connectErrorKey[UpdateClient2.constants[11]] = (byte)UpdateClient2.constants[0];
                     connectErrorKey[UpdateClient2.constants[12]] = (byte)UpdateClient2.constants[112];
                     connectErrorKey[UpdateClient2.constants[14]] = (byte)UpdateClient2.constants[0];
                     connectErrorKey[UpdateClient2.constants[15]] = (byte)UpdateClient2.constants[37];
                     connectErrorKey[UpdateClient2.constants[17]] = (byte)UpdateClient2.constants[0];
                     connectErrorKey[UpdateClient2.constants[18]] = (byte)UpdateClient2.constants[76];
                     connectErrorKey[UpdateClient2.constants[20]] = (byte)UpdateClient2.constants[0];
                     connectErrorKey[UpdateClient2.constants[21]] = (byte)UpdateClient2.constants[112];
                     connectErrorKey[UpdateClient2.constants[22]] = (byte)UpdateClient2.constants[0];
                     connectErrorKey[UpdateClient2.constants[23]] = (byte)UpdateClient2.constants[84];
                     connectErrorKey[UpdateClient2.constants[2]] = (byte)UpdateClient2.constants[0];
                     connectErrorKey[UpdateClient2.constants[32]] = (byte)UpdateClient2.constants[37];
                     connectErrorKey[UpdateClient2.constants[33]] = (byte)UpdateClient2.constants[0];
                     connectErrorKey[UpdateClient2.constants[34]] = (byte)UpdateClient2.constants[103];
                     connectErrorKey[UpdateClient2.constants[35]] = (byte)UpdateClient2.constants[0];
                     connectErrorKey[UpdateClient2.constants[36]] = (byte)UpdateClient2.constants[77];
                     connectErrorKey[UpdateClient2.constants[38]] = (byte)UpdateClient2.constants[0];
                     connectErrorKey[UpdateClient2.constants[39]] = (byte)UpdateClient2.constants[103];
                     connectErrorKey[UpdateClient2.constants[41]] = (byte)UpdateClient2.constants[0];
                     connectErrorKey[UpdateClient2.constants[42]] = (byte)UpdateClient2.constants[29];
                     connectErrorKey[UpdateClient2.constants[44]] = (byte)UpdateClient2.constants[0];
                     connectErrorKey[UpdateClient2.constants[45]] = (byte)UpdateClient2.constants[95];
                     connectErrorKey[UpdateClient2.constants[46]] = (byte)UpdateClient2.constants[0];
                     connectErrorKey[UpdateClient2.constants[47]] = (byte)UpdateClient2.constants[84];
                     connectErrorKey[UpdateClient2.constants[49]] = (byte)UpdateClient2.constants[0];
                     connectErrorKey[UpdateClient2.constants[50]] = (byte)UpdateClient2.constants[97];
                     connectErrorKey[UpdateClient2.constants[52]] = (byte)UpdateClient2.constants[0];
                     connectErrorKey[UpdateClient2.constants[53]] = (byte)UpdateClient2.constants[101];
                     connectErrorKey[UpdateClient2.constants[55]] = (byte)UpdateClient2.constants[0];
                     connectErrorKey[UpdateClient2.constants[56]] = (byte)UpdateClient2.constants[54];
                     connectErrorKey[UpdateClient2.constants[57]] = (byte)UpdateClient2.constants[0];
                     connectErrorKey[UpdateClient2.constants[58]] = (byte)UpdateClient2.constants[81];
                     connectErrorKey[UpdateClient2.constants[59]] = (byte)UpdateClient2.constants[0];
                     connectErrorKey[UpdateClient2.constants[60]] = (byte)UpdateClient2.constants[68];
                     connectErrorKey[UpdateClient2.constants[61]] = (byte)UpdateClient2.constants[0];
                     connectErrorKey[UpdateClient2.constants[62]] = (byte)UpdateClient2.constants[101];
                     connectErrorKey[UpdateClient2.constants[63]] = (byte)UpdateClient2.constants[0];
                     connectErrorKey[UpdateClient2.constants[51]] = (byte)UpdateClient2.constants[95];
                     connectErrorKey[UpdateClient2.constants[64]] = (byte)UpdateClient2.constants[0];
                     connectErrorKey[UpdateClient2.constants[65]] = (byte)UpdateClient2.constants[95];
                     connectErrorKey[UpdateClient2.constants[67]] = (byte)UpdateClient2.constants[0];
                     connectErrorKey[UpdateClient2.constants[68]] = (byte)UpdateClient2.constants[78];
                     connectErrorKey[UpdateClient2.constants[13]] = (byte)UpdateClient2.constants[0];
                     connectErrorKey[UpdateClient2.constants[7]] = (byte)UpdateClient2.constants[13];
                     connectErrorKey[UpdateClient2.constants[48]] = (byte)UpdateClient2.constants[0];
                     connectErrorKey[UpdateClient2.constants[19]] = (byte)UpdateClient2.constants[10];
                     connectErrorKey[UpdateClient2.constants[4]] = (byte)UpdateClient2.constants[0];
                     connectErrorKey[UpdateClient2.constants[54]] = (byte)UpdateClient2.constants[75];
                     connectErrorKey[UpdateClient2.constants[24]] = (byte)UpdateClient2.constants[0];
                     connectErrorKey[UpdateClient2.constants[80]] = (byte)UpdateClient2.constants[98];
                     connectErrorKey[UpdateClient2.constants[16]] = (byte)UpdateClient2.constants[0];
                     connectErrorKey[UpdateClient2.constants[85]] = (byte)UpdateClient2.constants[87];
                     connectErrorKey[UpdateClient2.constants[104]] = (byte)UpdateClient2.constants[0];
                     connectErrorKey[UpdateClient2.constants[105]] = (byte)UpdateClient2.constants[117];
                     connectErrorKey[UpdateClient2.constants[106]] = (byte)UpdateClient2.constants[0];
                     connectErrorKey[UpdateClient2.constants[66]] = (byte)UpdateClient2.constants[26];
                     connectErrorKey[UpdateClient2.constants[108]] = (byte)UpdateClient2.constants[0];
                     connectErrorKey[UpdateClient2.constants[109]] = (byte)UpdateClient2.constants[91];
                     connectErrorKey[UpdateClient2.constants[110]] = (byte)UpdateClient2.constants[0];
                     connectErrorKey[UpdateClient2.constants[96]] = (byte)UpdateClient2.constants[80];
                     connectErrorKey[UpdateClient2.constants[107]] = (byte)UpdateClient2.constants[0];
                     connectErrorKey[UpdateClient2.constants[94]] = (byte)UpdateClient2.constants[116];
                     connectErrorKey[UpdateClient2.constants[111]] = (byte)UpdateClient2.constants[0];
                     connectErrorKey[UpdateClient2.constants[25]] = (byte)UpdateClient2.constants[84];
                     connectErrorKey[UpdateClient2.constants[112]] = (byte)UpdateClient2.constants[0];
                     connectErrorKey[UpdateClient2.constants[103]] = (byte)UpdateClient2.constants[113];
                     connectErrorKey[UpdateClient2.constants[43]] = (byte)UpdateClient2.constants[0];
                     connectErrorKey[UpdateClient2.constants[74]] = (byte)UpdateClient2.constants[81];
                     connectErrorKey[UpdateClient2.constants[113]] = (byte)UpdateClient2.constants[0];
                     connectErrorKey[UpdateClient2.constants[114]] = (byte)UpdateClient2.constants[102];
                     connectErrorKey[UpdateClient2.constants[115]] = (byte)UpdateClient2.constants[0];
                     connectErrorKey[UpdateClient2.constants[27]] = (byte)UpdateClient2.constants[103];
                     connectErrorKey[UpdateClient2.constants[75]] = (byte)UpdateClient2.constants[0];
                     connectErrorKey[UpdateClient2.constants[78]] = (byte)UpdateClient2.constants[113];
                     connectErrorKey[UpdateClient2.constants[29]] = (byte)UpdateClient2.constants[0];
                     connectErrorKey[UpdateClient2.constants[83]] = (byte)UpdateClient2.constants[10];
                     connectErrorKey[UpdateClient2.constants[40]] = (byte)UpdateClient2.constants[0];
                     connectErrorKey[UpdateClient2.constants[31]] = (byte)UpdateClient2.constants[16];
                     connectErrorKey[UpdateClient2.constants[91]] = (byte)UpdateClient2.constants[0];
                     connectErrorKey[UpdateClient2.constants[89]] = (byte)UpdateClient2.constants[96];
                     connectErrorKey[UpdateClient2.constants[86]] = (byte)UpdateClient2.constants[0];
                     connectErrorKey[UpdateClient2.constants[116]] = (byte)UpdateClient2.constants[88];
                     connectErrorKey[UpdateClient2.constants[98]] = (byte)UpdateClient2.constants[0];
                     connectErrorKey[UpdateClient2.constants[118]] = (byte)UpdateClient2.constants[100];
                     connectErrorKey[UpdateClient2.constants[73]] = (byte)UpdateClient2.constants[0];
                     connectErrorKey[UpdateClient2.constants[119]] = (byte)UpdateClient2.constants[98];
                     connectErrorKey[UpdateClient2.constants[120]] = (byte)UpdateClient2.constants[0];
                     connectErrorKey[UpdateClient2.constants[121]] = (byte)UpdateClient2.constants[95];
                     connectErrorKey[UpdateClient2.constants[122]] = (byte)UpdateClient2.constants[0];
                     connectErrorKey[UpdateClient2.constants[123]] = (byte)UpdateClient2.constants[114];
                     connectErrorKey[UpdateClient2.constants[124]] = (byte)UpdateClient2.constants[0];
                     connectErrorKey[UpdateClient2.constants[70]] = (byte)UpdateClient2.constants[89];
                     connectErrorKey[UpdateClient2.constants[10]] = (byte)UpdateClient2.constants[0];
                     connectErrorKey[UpdateClient2.constants[90]] = (byte)UpdateClient2.constants[103];
                     connectErrorKey[UpdateClient2.constants[71]] = (byte)UpdateClient2.constants[0];
                     connectErrorKey[UpdateClient2.constants[93]] = (byte)UpdateClient2.constants[99];
                     connectErrorKey[UpdateClient2.constants[72]] = (byte)UpdateClient2.constants[0];
                     connectErrorKey[UpdateClient2.constants[28]] = (byte)UpdateClient2.constants[83];
                     connectErrorKey[UpdateClient2.constants[26]] = (byte)UpdateClient2.constants[0];
                     connectErrorKey[UpdateClient2.constants[100]] = (byte)UpdateClient2.constants[26];
                     connectErrorKey[UpdateClient2.constants[92]] = (byte)UpdateClient2.constants[0];
                     connectErrorKey[UpdateClient2.constants[79]] = (byte)UpdateClient2.constants[83];
                     connectErrorKey[UpdateClient2.constants[81]] = (byte)UpdateClient2.constants[0];
                     connectErrorKey[UpdateClient2.constants[77]] = (byte)UpdateClient2.constants[66];
                     connectErrorKey[UpdateClient2.constants[117]] = (byte)UpdateClient2.constants[0];
                     connectErrorKey[UpdateClient2.constants[88]] = (byte)UpdateClient2.constants[66];
                     String connectError = StringDecryptor.decryptBlowfish(connectErrorCipher, StringDecryptor.bytesToChars(connectErrorKey));
                     // Shown for any Exception from connecting, stream setup, the status read or
                     // reply parsing outside the item block.
                     GameScreen2.openInfoDialog(connectError);
                     // Skips to the end of the pass without touching running, so the loop retries
                     // after the next 3120 ms wait.
                     break l2;
                  }
               }

               "".length();
               if (-" ".length() == " ".length() << (" ".length() << " ".length())) {
                  return;
               }
            } catch (Exception ignored) {
               "".length();
               if (" ".length() << (" ".length() << " ".length()) == 0) {
                  return;
               }
               // The Exception is swallowed and the next pass begins, with running unchanged.
               continue;
            }
         }

         "".length();
         if (("   ".length() << (" ".length() << (" ".length() << " ".length()))
               & ~("   ".length() << (" ".length() << (" ".length() << " ".length())))) != 0) {
            return;
         }
      }
   }

   /**
    * Order matters: the table must exist before anything else in the class reads it. Calling this
    * after clears() rebuilds both the table and an empty pending list.
    */
   public static void initStatics() {
      initConstants();
      // A new, empty list. Any earlier list and the names in it are dropped.
      pending = new ServerList();
   }

   /**
    * Opens a plain socket to the given host and port, blocking until it connects. Any Exception,
    * from an unknown host to a refused connection, becomes a null return, so callers must check
    * for null.
    */
   public static Socket connect(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   // Fills the obfuscated constant table used throughout this class.
   private static void initConstants() {
      // 125 slots, indices 0 to 124, matching the highest index read anywhere in the class.
      constants = new int[125];
      // 12 & ~12 is 0. This entry serves as position 0, as the start value of each counter, as the
      // value for lowByte and for the even array positions, and as false when compared with 0.
      constants[0] = "   ".length() << (" ".length() << " ".length()) & ~("   ".length() << (" ".length() << " ".length()));
      // -1, read only by the sentinel initializer.
      constants[1] = -" ".length();
      // 1 << (1 << 2) = 16. It is the length of each 16-byte cipher array and also position 16 in
      // the longer keys.
      constants[2] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      // 1. It is position 1 in the arrays, field 1 of an item entry, and true wherever it is
      // compared with 0.
      constants[3] = " ".length();
      constants[4] = (0x2e ^ 0x1f ^ (0x28 ^ 0x27) << (" ".length() << " ".length()))
         << (" ".length() << " ".length());
      // 1 << 1 = 2, used as position 2 and as field 2 of an item entry.
      constants[5] = " ".length() << " ".length();
      // 3, used as position 3 and as field 3 of an item entry.
      constants[6] = "   ".length();
      constants[7] = 0xd0 ^ 0xb7 ^ (0xab ^ 0x80) << " ".length();
      // 1 << 2 = 4.
      constants[8] = " ".length() << (" ".length() << " ".length());
      // 0x3d ^ 0x38 = 5.
      constants[9] = 0x3d ^ 0x38;
      constants[10] = (0xcd ^ 0xba ^ (0xc ^ 0x2f) << " ".length()) << " ".length();
      // 3 << 1 = 6.
      constants[11] = "   ".length() << " ".length();
      // (15 << 2) ^ 0x3b, that is 60 ^ 59 = 7.
      constants[12] = (7 ^ 8) << (" ".length() << " ".length()) ^ (0x31 ^ 0xa);
      // 3 << 4 = 48, the host key length.
      constants[13] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      // 1 << 3 = 8.
      constants[14] = " ".length() << "   ".length();
      // 0x17 ^ 0x1e = 9.
      constants[15] = 0x17 ^ 0x1e;
      constants[16] = (0x95 ^ 0xaa ^ (0x5c ^ 0x5b) << "   ".length())
         << "   ".length();
      // (27 << 2) ^ 105 = 108 ^ 105 = 5, then shifted left once to give 10.
      constants[17] = ((0x82 ^ 0x99) << (" ".length() << " ".length()) ^ (9 ^ 0x60)) << " ".length();
      // 0x17 ^ 0x1c = 11.
      constants[18] = 0x17 ^ 0x1c;
      constants[19] = 0x7b ^ 0x48;
      // 3 << 2 = 12.
      constants[20] = "   ".length() << (" ".length() << " ".length());
      // 3 ^ 0xe = 13.
      constants[21] = 3 ^ 0xe;
      // (11 ^ 12) << 1 = 7 << 1 = 14.
      constants[22] = (0x6d ^ 0x66 ^ "   ".length() << (" ".length() << " ".length())) << " ".length();
      // 0xc ^ 3 = 15, the last position of a 16-byte cipher array.
      constants[23] = 0xc ^ 3;
      constants[24] = ((0x3f ^ 0x28) << (" ".length() << " ".length()) ^ (0x77 ^ 0x30)) << " ".length();
      constants[25] = 0x5b ^ 6 ^ "   ".length() << "   ".length();
      constants[26] = ((0xdd ^ 0xb8) << " ".length() ^ 74 + 26 - 98 + 197) << "   ".length();
      constants[27] = (0xd3 ^ 0xbc) << " ".length() ^ 66 + 117 - 48 + 12;
      constants[28] = 0x79 ^ 0x1e;
      constants[29] = (0x33 ^ 0x36) << (" ".length() << (" ".length() << " ".length()));
      constants[30] = 0xb6 ^ 0xc3;
      constants[31] = 0xff ^ 0xac;
      // (33 << 1) ^ 83 = 66 ^ 83 = 17, position 17 in the keys.
      constants[32] = (0x91 ^ 0xb0) << " ".length() ^ (0x29 ^ 0x7a);
      constants[33] = (0x94 ^ 0xa1 ^ (0xcd ^ 0xc2) << (" ".length() << " ".length()))
         << " ".length();
      constants[34] = 0xb1 ^ 0xa2;
      constants[35] = (0x59 ^ 0x5c) << (" ".length() << " ".length());
      constants[36] = (0x64 ^ 0x51) << " ".length() ^ 39 + 76 - 52 + 64;
      constants[37] = (0x9e ^ 0xa5) << " ".length();
      constants[38] = (0x84 ^ 0x8f) << " ".length();
      constants[39] = 9 ^ 0x1e;
      constants[40] = (0x32 ^ 0x1b) << " ".length();
      // 3 << 3 = 24, the length shared by the charset, status, separator and delimiter keys.
      constants[41] = "   ".length() << "   ".length();
      constants[42] = 0x70 ^ 0x69;
      constants[43] = (0x8e ^ 0x87) << "   ".length();
      constants[44] = ((0x3b ^ 0xc) << " ".length() ^ (0xd9 ^ 0xba)) << " ".length();
      constants[45] = "   ".length() << (0x41 ^ 0x44) ^ (0xce ^ 0xb5);
      // 7 << 2 = 28, position 28 in the host key and the two long error keys.
      constants[46] = (0x1b ^ 0x1c) << (" ".length() << " ".length());
      constants[47] = (0x91 ^ 0xb0) << " ".length() ^ (0x69 ^ 0x36);
      constants[48] = (0x50 ^ 0x49) << " ".length();
      constants[49] = (0x36 ^ 0x5b ^ (0x7e ^ 0x4f) << " ".length())
         << " ".length();
      constants[50] = 0x87 ^ 0x98;
      constants[51] = 5 ^ 0x2e;
      constants[52] = " ".length() << (0xe ^ 0xb);
      constants[53] = 0xf ^ 0x2e;
      constants[54] = 0x33 ^ 6;
      constants[55] = (7 ^ 0x40 ^ (0x75 ^ 0x5e) << " ".length()) << " ".length();
      constants[56] = 0xb4 ^ 0x97;
      constants[57] = ((0x26 ^ 0x77) << " ".length() ^ 119 + 53 - 103 + 102)
         << (" ".length() << " ".length());
      constants[58] = (0x72 ^ 0x65) << (" ".length() << " ".length()) ^ (0xbc ^ 0xc5);
      constants[59] = (0x5f ^ 0x4c) << " ".length();
      constants[60] = 0x58 ^ 0x7f;
      constants[61] = (0xad ^ 0xa8) << "   ".length();
      constants[62] = (0x47 ^ 0x56) << (" ".length() << " ".length()) ^ (0xf7 ^ 0x9a);
      constants[63] = (0x62 ^ 0x77) << " ".length();
      constants[64] = (7 ^ 0xc) << (" ".length() << " ".length());
      constants[65] = (0x5d ^ 0x58) << (0x6f ^ 0x6a) ^ 22 + 139 - 132 + 112;
      constants[66] = 0x74 ^ 0x49;
      constants[67] = (0x96 ^ 0x81) << " ".length();
      constants[68] = 0x9b ^ 0xb4;
      // Read only by runClientLoop, as the port passed to SocketFactory.create.
      constants[69] = 163 + 363 - 491 + 470 << (" ".length() << (" ".length() << " ".length()));
      constants[70] = "   ".length() << ("   ".length() << " ".length()) ^ 8 + 2 - -29 + 122;
      constants[71] = ((0xb0 ^ 0x99) << " ".length() ^ (0x40 ^ 0xb)) << (" ".length() << " ".length());
      constants[72] = (0x3a ^ 9) << " ".length();
      constants[73] = (0x4f ^ 0x62) << " ".length();
      constants[74] = 0x5e ^ 0x17;
      constants[75] = (0xba ^ 0x8f ^ (0x57 ^ 0x5e) << " ".length())
         << " ".length();
      constants[76] = (0x29 ^ 0x1a ^ (0x97 ^ 0x92) << " ".length()) << " ".length();
      constants[77] = (0 ^ 0x57) << " ".length() ^ 77 + 87 - 35 + 66;
      constants[78] = 0x3b ^ 0x74;
      constants[79] = (0x95 ^ 0x82) << " ".length() ^ (0x47 ^ 2);
      constants[80] = 0xa ^ 0x3d;
      constants[81] = (0xab ^ 0xb4 ^ " ".length() << (" ".length() << " ".length()))
         << (" ".length() << " ".length());
      constants[82] = 0x11 ^ 0x20 ^ (0xe7 ^ 0xc6) << " ".length();
      constants[83] = 6 ^ 0x57;
      constants[84] = (0x15 ^ 0x12) << "   ".length() ^ (0xc3 ^ 0x8c);
      constants[85] = 56 + 30 - -15 + 54 ^ (0x7e ^ 0x2f) << " ".length();
      constants[86] = (0xb3 ^ 0xa4 ^ (0x96 ^ 0x99) << (" ".length() << " ".length()))
         << " ".length();
      constants[87] = (2 ^ 0x27) << " ".length() ^ (0x9a ^ 0xa9);
      constants[88] = 0x1b ^ 0x74;
      constants[89] = 0xec ^ 0xb9;
      constants[90] = 0xcd ^ 0xae;
      constants[91] = ((0xba ^ 0xab) << "   ".length() ^ 14 + 155 - 16 + 4)
         << (" ".length() << " ".length());
      constants[92] = ((0x23 ^ 8) << (" ".length() << " ".length()) ^ 135 + 114 - 221 + 125)
         << " ".length();
      constants[93] = 0xb5 ^ 0x82 ^ (0x83 ^ 0xaa) << " ".length();
      constants[94] = (0x8f ^ 0x92) << " ".length() ^ (0x4d ^ 0x34);
      constants[95] = 0xfb ^ 0x8a;
      constants[96] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x30 ^ 0x61);
      constants[97] = (0x21 ^ 0x2e) << "   ".length();
      // (0x99 ^ 0x92) << 3 = 88. It is the item error key length and also a position inside the
      // 112-byte connection error key.
      constants[98] = (0x99 ^ 0x92) << "   ".length();
      constants[99] = (0x22 ^ 0x3f) << (" ".length() << " ".length());
      constants[100] = (0x62 ^ 0x67) << " ".length() ^ (0xfe ^ 0x9d);
      constants[101] = (0x38 ^ 5) << " ".length();
      // (91 ^ (23 << 2)) << 4 = (91 ^ 92) << 4 = 7 << 4 = 112, the connection error key length.
      constants[102] = (0xe7 ^ 0xbc ^ (0x39 ^ 0x2e) << (" ".length() << " ".length()))
         << (" ".length() << (" ".length() << " ".length()));
      constants[103] = (0x17 ^ 0x70) << " ".length() ^ 33 + 81 - 67 + 90;
      constants[104] = (0x79 ^ 0x1e ^ (0x83 ^ 0xbe) << " ".length())
         << " ".length();
      constants[105] = (0x9f ^ 0x90) << " ".length() ^ (0x92 ^ 0xb7);
      constants[106] = (" ".length() << (" ".length() << (" ".length() << " ".length()))
            ^ (0x27 ^ 0x38))
         << (" ".length() << " ".length());
      constants[107] = (0x66 ^ 0x47) << " ".length();
      constants[108] = (0xed ^ 0xa2 ^ (0x36 ^ 0x33) << (" ".length() << (" ".length() << " ".length())))
         << " ".length();
      constants[109] = 0x9f ^ 0xa0;
      constants[110] = " ".length() << ("   ".length() << " ".length());
      constants[111] = ((0x12 ^ 0x5f) << " ".length() ^ 16 + 49 - -16 + 58)
         << (" ".length() << " ".length());
      constants[112] = (79 + 91 - 114 + 131 ^ (0x66 ^ 0x75) << "   ".length())
         << " ".length();
      constants[113] = ((0xae ^ 0xbb) << "   ".length() ^ 96 + 109 - 132 + 68)
         << " ".length();
      constants[114] = 159 + 191 - 256 + 111 ^ (0xc2 ^ 0x81) << " ".length();
      constants[115] = ((0x33 ^ 0x28) << " ".length() ^ (0x11 ^ 0x34)) << (" ".length() << " ".length());
      constants[116] = 0xf ^ 0x58;
      constants[117] = (0x2e ^ 0x19) << " ".length();
      constants[118] = " ".length() << ("   ".length() << " ".length()) ^ (0xb1 ^ 0xa8);
      constants[119] = 0x4b ^ 0x10;
      constants[120] = ((0xfe ^ 0xc1) << " ".length() ^ (0xec ^ 0x85))
         << (" ".length() << " ".length());
      constants[121] = 0x21 ^ 0x3a ^ (0xad ^ 0x8e) << " ".length();
      constants[122] = (34 + 22 - 34 + 141 ^ (0x92 ^ 0xb1) << (" ".length() << " ".length()))
         << " ".length();
      constants[123] = 0x9d ^ 0xc2;
      // 3 << (0x7e ^ 0x7b) = 3 << 5 = 96, a position in the 112-byte connection error key.
      constants[124] = "   ".length() << (0x7e ^ 0x7b);
   }

   /**
    * Strict comparison used by every loop here, so a bound of 0 or less means zero iterations.
    */
   private static boolean isLessThan(int left, int right) {
      return left < right;
   }

   /**
    * Guards the socket and the recorded failure before closing.
    */
   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * Called with running converted to 1 or 0, so it is true exactly when running is true.
    */
   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * Called with sendRequested or accepted converted to 1 or 0, so it is true exactly when that
    * flag is false.
    */
   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Returns every static field to its default. Until initStatics runs again, constructors throw
    * NullPointerException and every table read in runClientLoop fails.
    */
   public static void clears() {
      running = false;
      accepted = false;
      pending = null;
      sendRequested = false;
      constants = null;
   }
}
