package app.net10;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * The class mixes two roles that share no state. Instances are message buffers, and the three
 * constructors decide which of the four stream fields exist. The static members hold the session
 * state filled by connectLoop. An instance never reads the static flags or the table, and
 * connectLoop never creates an instance, so the two halves can be changed separately.
 */
public final class ServerConnection {

  /**
   * Set by both constructors that take a byte. The no-argument constructor leaves it at zero.
   * Nothing in this class reads it back, so its meaning lies with whoever fills or reads an
   * instance.
   */
  public byte protocol;
  /**
   * Only the protocol-only constructor creates outBuffer and output together, and output writes
   * straight into outBuffer. getOutputBytes reads outBuffer without a null check, so it needs an
   * instance built that way and throws NullPointerException on the others.
   */
  private ByteArrayOutputStream outBuffer = null;
  private DataOutputStream output = null;
  /**
   * Only the constructor that takes a byte array creates inBuffer and input, and input reads from
   * inBuffer. The other constructors leave both null, so getInput returns null for them.
   */
  private ByteArrayInputStream inBuffer = null;
  private DataInputStream input = null;
  /**
   * connectLoop repeats its body while this is true. In this class it is only written by clears
   * and by the assignment at the end of a successful load, and both of those leave a value that
   * ends the loop. A caller therefore has to set it before each run of connectLoop.
   */
  public static boolean running;
  /**
   * Holds the result of the latest handshake comparison, not a lasting login. While it is false,
   * every new connection first writes ConnectScreen2.serverAddress. Once a comparison matches,
   * later passes skip that line until a comparison fails or clears resets the flag.
   */
  public static boolean authenticated;
  /**
   * This is filled from one of the two lines that follow the chat block. It is replaced with a
   * fresh vector on every successful handshake and by cinitclone.
   */
  public static ChatClient3 entries;
  /**
   * While this is false, each loop pass shows the waiting screen before it sleeps. It changes only
   * when a connection writes the address line, and in that case it takes the truth of
   * constants[2]. If authenticated was already true when the loop started, the address is never
   * written, and this flag keeps whatever value it had.
   */
  public static boolean sentHello;
  /**
   * Index and value table that every byte array and every loop bound in connectLoop reads from. It
   * is null until initConstants runs and becomes null again after clears, so any lookup in between
   * throws NullPointerException.
   */
  private static int[] constants;

  static {
    // Runs once, when the class is first initialised, before the table exists. What the argument
    // selects is up to Static.
    Static.regClass(3);
    // If this call were missing, the first constants lookup in connectLoop would find a null
    // table. Because it runs in the static block, the table is ready before any static method of
    // this class can be called.
    cinitclone();
  }

  /**
   * Rebuilds the table and installs a new, empty entries vector. Call it after clears and before
   * connectLoop runs again. It leaves running, authenticated and sentHello untouched, so those
   * keep the values that clears or earlier passes gave them.
   */
  public static void cinitclone() {
    // initConstants allocates a new array on every call, so calling cinitclone twice only replaces
    // the table with one of equal content. It does not clear the old one in place.
    initConstants();
    entries = new ChatClient3();
  }

  /**
   * Leaves protocol at zero and all four stream fields null. close copes with that through its
   * null checks, but getOutputBytes throws NullPointerException on outBuffer, and getInput and
   * getOutput return null.
   */
  public ServerConnection() {
  }

  /**
   * Builds a writer instance. Bytes written through getOutput go straight into outBuffer, because
   * DataOutputStream adds no buffering of its own, and getOutputBytes reads them back. The input
   * side stays null.
   */
  public ServerConnection(final byte protocol) {
    this.protocol = protocol;
    this.outBuffer = new ByteArrayOutputStream();
    this.output = new DataOutputStream(this.outBuffer);
  }

  /**
   * Builds a reader instance over the caller's array. ByteArrayInputStream reads that array in
   * place, so changes the caller makes to it later are seen by reads that haven't happened yet.
   * The output side stays null.
   */
  public ServerConnection(final byte protocol, byte[] buffer) {
    this.protocol = protocol;
    this.inBuffer = new ByteArrayInputStream(buffer);
    this.input = new DataInputStream(this.inBuffer);
    // Runs only after both input fields are set. If sendData throws, the constructor throws with
    // it and the caller gets no instance.
    NetworkClient3.sendData(protocol, buffer);
  }

  /**
   * ByteArrayOutputStream.toByteArray returns a new copy on each call, holding everything written
   * so far. Two calls with writes between them give two arrays of different lengths, and changing
   * a returned array does not affect the buffer.
   */
  public final byte[] getOutputBytes() {
    return this.outBuffer.toByteArray();
  }

  /**
   * Returns null unless the instance came from the byte-array constructor.
   */
  public final DataInputStream getInput() {
    return this.input;
  }

  /**
   * Returns null unless the instance came from the protocol-only constructor.
   */
  public final DataOutputStream getOutput() {
    return this.output;
  }

  /**
   * Closes whichever of the two data streams exists. Both closes sit in one try, so an IOException
   * from the input close skips the output close. Any IOException is discarded, and the caller
   * learns nothing about it.
   */
  public final void close() {
    try {
      // The null checks let close run on instances from every constructor, because each
      // constructor leaves at least one side null.
      if (isNotNull(this.input)) {
        this.input.close();
      }
      if (isNotNull(this.output)) {
        this.output.close();
      }
    } catch (IOException ignored) {
    }
  }

  /**
   * Keeps reconnecting to the server while {@code running} is set; a successful load of the
   * session data clears it and ends the loop.
   */
  public static void connectLoop() {
    // The outer try only passes its Throwable on unchanged, so what leaves this method is the same
    // as with no try at all. Exceptions are handled inside the loop instead.
    try {

      // The body runs only while running is true, so it must already be set when this method is
      // entered. Its static default is false, and neither the static initialiser nor cinitclone
      // sets it.
      while (!isZero(ServerConnection.running ? 1 : 0)) {
        // This try covers the whole pass. An exception not handled further in, such as
        // InterruptedException from the sleep, a bad table index while the host name is built, or
        // a failure inside an alert shown by connectFailure, is dropped silently, and the loop
        // checks running again.
        try {
          // The waiting screen is shown at the start of every pass until the address line has been
          // written once. After that, retries happen without it.
          if (isZero(ServerConnection.sentHello ? 1 : 0)) {
            GameCanvas.showWaiting();
          }


          // The pause runs before every attempt, the first included, so even a reachable server is
          // contacted only after this delay. It also sets the shortest gap between retries: a pass
          // that fails at once still takes at least 3120 ms.
          Thread.sleep(3120L);
          // The array length is a table slot, and so is each index below. If an index slot held a
          // value at or beyond this length, the store would throw ArrayIndexOutOfBoundsException.
          // That exception is not inside the socket try, so the pass-level catch would drop it
          // without any alert.
          final byte[] serverPrefixBytes = new byte[ServerConnection.constants[0]];
          // The stores alternate. Every second one writes the value from constants[1], here at the
          // index that same slot gives, and the ones between write a different table value each.
          // Since every index and value comes from the table, the array's content is the same on
          // every pass.
          serverPrefixBytes[ServerConnection.constants[1]] = (byte) ServerConnection.constants[1];
          serverPrefixBytes[ServerConnection.constants[2]] = (byte) ServerConnection.constants[3];
          serverPrefixBytes[ServerConnection.constants[4]] = (byte) ServerConnection.constants[1];
          serverPrefixBytes[ServerConnection.constants[5]] = (byte) ServerConnection.constants[6];
          serverPrefixBytes[ServerConnection.constants[7]] = (byte) ServerConnection.constants[1];
          serverPrefixBytes[ServerConnection.constants[8]] = (byte) ServerConnection.constants[3];
          serverPrefixBytes[ServerConnection.constants[9]] = (byte) ServerConnection.constants[1];
          serverPrefixBytes[ServerConnection.constants[10]] = (byte) ServerConnection.constants[11];
          serverPrefixBytes[ServerConnection.constants[12]] = (byte) ServerConnection.constants[1];
          serverPrefixBytes[ServerConnection.constants[13]] = (byte) ServerConnection.constants[14];
          serverPrefixBytes[ServerConnection.constants[15]] = (byte) ServerConnection.constants[1];
          serverPrefixBytes[ServerConnection.constants[16]] = (byte) ServerConnection.constants[17];
          serverPrefixBytes[ServerConnection.constants[18]] = (byte) ServerConnection.constants[1];
          serverPrefixBytes[ServerConnection.constants[19]] = (byte) ServerConnection.constants[20];
          serverPrefixBytes[ServerConnection.constants[21]] = (byte) ServerConnection.constants[1];
          serverPrefixBytes[ServerConnection.constants[22]] = (byte) ServerConnection.constants[6];
          // Prefix and suffix are decoded separately and then joined with StringDecoder.decryptBlowfish. A
          // slot that is never assigned keeps the zero that new byte[] gives it.
          String serverPrefix = StringDecoder.decodeBytePairs(serverPrefixBytes);
          // The suffix uses its own length slot and more positions than the prefix. All of these
          // arrays are local to the pass, so they are rebuilt and decoded each time, and nothing
          // keeps the decoded host name between retries.
          final byte[] serverSuffixBytes = new byte[ServerConnection.constants[23]];
          serverSuffixBytes[ServerConnection.constants[1]] = (byte) ServerConnection.constants[1];
          serverSuffixBytes[ServerConnection.constants[2]] = (byte) ServerConnection.constants[24];
          serverSuffixBytes[ServerConnection.constants[4]] = (byte) ServerConnection.constants[1];
          serverSuffixBytes[ServerConnection.constants[5]] = (byte) ServerConnection.constants[25];
          serverSuffixBytes[ServerConnection.constants[7]] = (byte) ServerConnection.constants[1];
          serverSuffixBytes[ServerConnection.constants[8]] = (byte) ServerConnection.constants[26];
          serverSuffixBytes[ServerConnection.constants[9]] = (byte) ServerConnection.constants[1];
          serverSuffixBytes[ServerConnection.constants[10]] = (byte) ServerConnection.constants[27];
          serverSuffixBytes[ServerConnection.constants[12]] = (byte) ServerConnection.constants[1];
          serverSuffixBytes[ServerConnection.constants[13]] = (byte) ServerConnection.constants[28];
          serverSuffixBytes[ServerConnection.constants[15]] = (byte) ServerConnection.constants[1];
          serverSuffixBytes[ServerConnection.constants[16]] = (byte) ServerConnection.constants[24];
          serverSuffixBytes[ServerConnection.constants[18]] = (byte) ServerConnection.constants[1];
          serverSuffixBytes[ServerConnection.constants[19]] = (byte) ServerConnection.constants[29];
          serverSuffixBytes[ServerConnection.constants[21]] = (byte) ServerConnection.constants[1];
          serverSuffixBytes[ServerConnection.constants[22]] = (byte) ServerConnection.constants[30];
          // From here on, the suffix array uses positions past the prefix array's length. The slot
          // that sets the prefix length, constants[0], also serves as an index in this longer
          // array.
          serverSuffixBytes[ServerConnection.constants[0]] = (byte) ServerConnection.constants[1];
          serverSuffixBytes[ServerConnection.constants[31]] = (byte) ServerConnection.constants[32];
          serverSuffixBytes[ServerConnection.constants[33]] = (byte) ServerConnection.constants[1];
          serverSuffixBytes[ServerConnection.constants[34]] = (byte) ServerConnection.constants[35];
          serverSuffixBytes[ServerConnection.constants[36]] = (byte) ServerConnection.constants[1];
          serverSuffixBytes[ServerConnection.constants[37]] = (byte) ServerConnection.constants[27];
          serverSuffixBytes[ServerConnection.constants[38]] = (byte) ServerConnection.constants[1];
          serverSuffixBytes[ServerConnection.constants[39]] = (byte) ServerConnection.constants[3];
          serverSuffixBytes[ServerConnection.constants[40]] = (byte) ServerConnection.constants[1];
          serverSuffixBytes[ServerConnection.constants[41]] = (byte) ServerConnection.constants[42];
          serverSuffixBytes[ServerConnection.constants[43]] = (byte) ServerConnection.constants[1];
          serverSuffixBytes[ServerConnection.constants[44]] = (byte) ServerConnection.constants[45];
          serverSuffixBytes[ServerConnection.constants[46]] = (byte) ServerConnection.constants[1];
          serverSuffixBytes[ServerConnection.constants[47]] = (byte) ServerConnection.constants[48];
          serverSuffixBytes[ServerConnection.constants[49]] = (byte) ServerConnection.constants[1];
          serverSuffixBytes[ServerConnection.constants[50]] = (byte) ServerConnection.constants[51];
          serverSuffixBytes[ServerConnection.constants[52]] = (byte) ServerConnection.constants[1];
          serverSuffixBytes[ServerConnection.constants[53]] = (byte) ServerConnection.constants[27];
          serverSuffixBytes[ServerConnection.constants[54]] = (byte) ServerConnection.constants[1];
          serverSuffixBytes[ServerConnection.constants[55]] = (byte) ServerConnection.constants[56];
          serverSuffixBytes[ServerConnection.constants[57]] = (byte) ServerConnection.constants[1];
          serverSuffixBytes[ServerConnection.constants[58]] = (byte) ServerConnection.constants[59];
          serverSuffixBytes[ServerConnection.constants[60]] = (byte) ServerConnection.constants[1];
          serverSuffixBytes[ServerConnection.constants[61]] = (byte) ServerConnection.constants[62];
          serverSuffixBytes[ServerConnection.constants[63]] = (byte) ServerConnection.constants[1];
          serverSuffixBytes[ServerConnection.constants[64]] = (byte) ServerConnection.constants[65];
          serverSuffixBytes[ServerConnection.constants[66]] = (byte) ServerConnection.constants[1];
          serverSuffixBytes[ServerConnection.constants[67]] = (byte) ServerConnection.constants[27];
          serverSuffixBytes[ServerConnection.constants[68]] = (byte) ServerConnection.constants[1];
          serverSuffixBytes[ServerConnection.constants[69]] = (byte) ServerConnection.constants[70];
          serverSuffixBytes[ServerConnection.constants[71]] = (byte) ServerConnection.constants[1];
          serverSuffixBytes[ServerConnection.constants[72]] = (byte) ServerConnection.constants[70];
          // The host name exists only as the joined result of the two decoded parts. Changing it
          // means changing these arrays and the table values they read, not a setting somewhere
          // else.
          String serverName = StringDecoder.decryptBlowfish(serverPrefix, StringDecoder.decodeBytePairs(serverSuffixBytes));


          // The port also comes from the table, so it is fixed when initConstants runs. A value
          // outside the TCP port range would make the socket open fail, and connectFailure would
          // then report it like any refused connection.
          int serverPort = ServerConnection.constants[73];


          // try-with-resources closes the socket when the block ends, whether it ends normally or
          // through an exception. The reader and writer built on its streams are not closed on
          // their own, so this socket close is what releases them. If openSocket returned null,
          // the close would be skipped, and socket.getOutputStream would throw
          // NullPointerException into connectFailure.
          try (Socket socket = SocketFactory.openSocket(serverName, serverPort);) {


            // writer is used only for the address line. Nothing else is written on this
            // connection, and everything after it is reading.
            PrintWriter writer;
            OutputStream outputStream = socket.getOutputStream();
            // Autoflush is on when constants[2] is nonzero, and then println flushes the address
            // line as soon as it is written. Without autoflush the line could stay in the writer's
            // buffer while the readLine below waits for a reply.
            writer = new PrintWriter(
                new OutputStreamWriter(outputStream, StandardCharsets.UTF_8),
                ServerConnection.constants[2] != 0);
            // Every server line this connection uses goes through in. Each readLine blocks until a
            // line arrives or the stream ends, and this method sets no read timeout, so a silent
            // server holds the pass here.
            BufferedReader in;
            InputStream inputStream = socket.getInputStream();
            in = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
            // Only a client that is not authenticated sends the address line. After one handshake
            // has matched, later connections go straight to reading the server's first line.
            if (isZero(ServerConnection.authenticated ? 1 : 0)) {
              // If ConnectScreen2.serverAddress is null, PrintWriter writes the text null as the
              // line, and no exception is raised.
              writer.println(ConnectScreen2.serverAddress);
              // Set right after the write, so from the next pass on the waiting screen is skipped.
              // It takes the truth of constants[2], the same slot that turns on autoflush.
              ServerConnection.sentHello = ServerConnection.constants[2] != 0;
            }

            // readLine returns null at end of stream, so a server that closes without sending a
            // line makes trim throw NullPointerException, which connectFailure handles. Leading
            // and trailing whitespace is trimmed from the response, while the expected string it
            // is compared with is used exactly as decoded.
            final String response = in.readLine().trim();
            // The expected handshake reply is built on the client from two fixed arrays, the same
            // way as the host name. The server's line has to equal that result.
            final byte[] handshakePrefixBytes = new byte[ServerConnection.constants[0]];
            handshakePrefixBytes[ServerConnection.constants[1]] = (byte) ServerConnection.constants[1];
            handshakePrefixBytes[ServerConnection.constants[2]] = (byte) ServerConnection.constants[20];
            handshakePrefixBytes[ServerConnection.constants[4]] = (byte) ServerConnection.constants[1];
            handshakePrefixBytes[ServerConnection.constants[5]] = (byte) ServerConnection.constants[74];
            handshakePrefixBytes[ServerConnection.constants[7]] = (byte) ServerConnection.constants[1];
            handshakePrefixBytes[ServerConnection.constants[8]] = (byte) ServerConnection.constants[65];
            handshakePrefixBytes[ServerConnection.constants[9]] = (byte) ServerConnection.constants[1];
            handshakePrefixBytes[ServerConnection.constants[10]] = (byte) ServerConnection.constants[20];
            handshakePrefixBytes[ServerConnection.constants[12]] = (byte) ServerConnection.constants[1];
            handshakePrefixBytes[ServerConnection.constants[13]] = (byte) ServerConnection.constants[74];
            handshakePrefixBytes[ServerConnection.constants[15]] = (byte) ServerConnection.constants[1];
            handshakePrefixBytes[ServerConnection.constants[16]] = (byte) ServerConnection.constants[6];
            handshakePrefixBytes[ServerConnection.constants[18]] = (byte) ServerConnection.constants[1];
            handshakePrefixBytes[ServerConnection.constants[19]] = (byte) ServerConnection.constants[3];
            handshakePrefixBytes[ServerConnection.constants[21]] = (byte) ServerConnection.constants[1];
            handshakePrefixBytes[ServerConnection.constants[22]] = (byte) ServerConnection.constants[17];
            String prefix = StringDecoder.decodeBytePairs(handshakePrefixBytes);
            final byte[] handshakeSuffixBytes = new byte[ServerConnection.constants[40]];
            handshakeSuffixBytes[ServerConnection.constants[1]] = (byte) ServerConnection.constants[1];
            handshakeSuffixBytes[ServerConnection.constants[2]] = (byte) ServerConnection.constants[42];
            handshakeSuffixBytes[ServerConnection.constants[4]] = (byte) ServerConnection.constants[1];
            handshakeSuffixBytes[ServerConnection.constants[5]] = (byte) ServerConnection.constants[75];
            handshakeSuffixBytes[ServerConnection.constants[7]] = (byte) ServerConnection.constants[1];
            handshakeSuffixBytes[ServerConnection.constants[8]] = (byte) ServerConnection.constants[76];
            handshakeSuffixBytes[ServerConnection.constants[9]] = (byte) ServerConnection.constants[1];
            handshakeSuffixBytes[ServerConnection.constants[10]] = (byte) ServerConnection.constants[77];
            handshakeSuffixBytes[ServerConnection.constants[12]] = (byte) ServerConnection.constants[1];
            handshakeSuffixBytes[ServerConnection.constants[13]] = (byte) ServerConnection.constants[76];
            handshakeSuffixBytes[ServerConnection.constants[15]] = (byte) ServerConnection.constants[1];
            handshakeSuffixBytes[ServerConnection.constants[16]] = (byte) ServerConnection.constants[78];
            handshakeSuffixBytes[ServerConnection.constants[18]] = (byte) ServerConnection.constants[1];
            handshakeSuffixBytes[ServerConnection.constants[19]] = (byte) ServerConnection.constants[79];
            handshakeSuffixBytes[ServerConnection.constants[21]] = (byte) ServerConnection.constants[1];
            handshakeSuffixBytes[ServerConnection.constants[22]] = (byte) ServerConnection.constants[80];
            handshakeSuffixBytes[ServerConnection.constants[0]] = (byte) ServerConnection.constants[1];
            handshakeSuffixBytes[ServerConnection.constants[31]] = (byte) ServerConnection.constants[81];
            handshakeSuffixBytes[ServerConnection.constants[33]] = (byte) ServerConnection.constants[1];
            handshakeSuffixBytes[ServerConnection.constants[34]] = (byte) ServerConnection.constants[27];
            handshakeSuffixBytes[ServerConnection.constants[36]] = (byte) ServerConnection.constants[1];
            handshakeSuffixBytes[ServerConnection.constants[37]] = (byte) ServerConnection.constants[62];
            handshakeSuffixBytes[ServerConnection.constants[38]] = (byte) ServerConnection.constants[1];
            handshakeSuffixBytes[ServerConnection.constants[39]] = (byte) ServerConnection.constants[70];
            String suffix = StringDecoder.decodeBytePairs(handshakeSuffixBytes);
            String handshake = StringDecoder.decryptBlowfish(prefix, suffix);
            // String.equals compares exactly and is case-sensitive. The result is written straight
            // into the static flag, so a mismatch also clears any earlier authentication and makes
            // the next pass send the address line again.
            ServerConnection.authenticated = response.equals(handshake);
            // On a match, the reads below fix the line layout this client accepts, in this order:
            // a title, a count, that many chat lines, a time-args line, the user-table line and
            // the entries line. Every read that comes before the inner try is handled by
            // connectFailure, not by parseFailure.
            if (isNonZero(ServerConnection.authenticated ? 1 : 0)) {
              String chatTitle = in.readLine();
              // Integer.parseInt throws NumberFormatException on a missing or non-numeric count,
              // null included. This read is outside the inner try, so that exception reaches
              // connectFailure, the generic connection alert is shown and the session data is not
              // read.
              int chatLines = Integer.parseInt(in.readLine());
              // Collects every chat line with a separator appended after each one, the last
              // included. For two lines A and B the buffer ends as A, the separator, B, the
              // separator.
              StringBuffer chatMessages = new StringBuffer();

              // A line is read for each value of i from the value in constants[1] up to chatLines
              // minus one. If that start slot held 0 and chatLines were 3, i would take 0, 1 and 2
              // and three lines would be read. A count at or below the start value reads none.
              for (int i = ServerConnection.constants[1]; !isGreaterOrEqual(i, chatLines); ++i) {
                // chatLine is the same object as chatMessages, because StringBuffer.append returns
                // its receiver. The separator appended to chatLine below therefore goes into the
                // shared buffer. A null line, at end of stream, is added as the text null.
                StringBuffer chatLine = chatMessages.append(in.readLine());
                // The separator is decoded again for every chat line. Its content never changes,
                // so doing it once before the loop would give the same result.
                final byte[] lineSeparatorPrefixBytes = new byte[ServerConnection.constants[0]];
                lineSeparatorPrefixBytes[ServerConnection.constants[1]] = (byte) ServerConnection.constants[1];
                lineSeparatorPrefixBytes[ServerConnection.constants[2]] = (byte) ServerConnection.constants[23];
                lineSeparatorPrefixBytes[ServerConnection.constants[4]] = (byte) ServerConnection.constants[1];
                lineSeparatorPrefixBytes[ServerConnection.constants[5]] = (byte) ServerConnection.constants[82];
                lineSeparatorPrefixBytes[ServerConnection.constants[7]] = (byte) ServerConnection.constants[1];
                lineSeparatorPrefixBytes[ServerConnection.constants[8]] = (byte) ServerConnection.constants[74];
                lineSeparatorPrefixBytes[ServerConnection.constants[9]] = (byte) ServerConnection.constants[1];
                lineSeparatorPrefixBytes[ServerConnection.constants[10]] = (byte) ServerConnection.constants[83];
                lineSeparatorPrefixBytes[ServerConnection.constants[12]] = (byte) ServerConnection.constants[1];
                lineSeparatorPrefixBytes[ServerConnection.constants[13]] = (byte) ServerConnection.constants[51];
                lineSeparatorPrefixBytes[ServerConnection.constants[15]] = (byte) ServerConnection.constants[1];
                lineSeparatorPrefixBytes[ServerConnection.constants[16]] = (byte) ServerConnection.constants[3];
                lineSeparatorPrefixBytes[ServerConnection.constants[18]] = (byte) ServerConnection.constants[1];
                lineSeparatorPrefixBytes[ServerConnection.constants[19]] = (byte) ServerConnection.constants[82];
                lineSeparatorPrefixBytes[ServerConnection.constants[21]] = (byte) ServerConnection.constants[1];
                lineSeparatorPrefixBytes[ServerConnection.constants[22]] = (byte) ServerConnection.constants[84];
                String lineSeparatorPrefix = StringDecoder.decodeBytePairs(lineSeparatorPrefixBytes);
                final byte[] lineSeparatorSuffixBytes = new byte[ServerConnection.constants[40]];
                lineSeparatorSuffixBytes[ServerConnection.constants[1]] = (byte) ServerConnection.constants[1];
                lineSeparatorSuffixBytes[ServerConnection.constants[2]] = (byte) ServerConnection.constants[85];
                lineSeparatorSuffixBytes[ServerConnection.constants[4]] = (byte) ServerConnection.constants[1];
                lineSeparatorSuffixBytes[ServerConnection.constants[5]] = (byte) ServerConnection.constants[86];
                lineSeparatorSuffixBytes[ServerConnection.constants[7]] = (byte) ServerConnection.constants[1];
                lineSeparatorSuffixBytes[ServerConnection.constants[8]] = (byte) ServerConnection.constants[14];
                lineSeparatorSuffixBytes[ServerConnection.constants[9]] = (byte) ServerConnection.constants[1];
                lineSeparatorSuffixBytes[ServerConnection.constants[10]] = (byte) ServerConnection.constants[87];
                lineSeparatorSuffixBytes[ServerConnection.constants[12]] = (byte) ServerConnection.constants[1];
                lineSeparatorSuffixBytes[ServerConnection.constants[13]] = (byte) ServerConnection.constants[3];
                lineSeparatorSuffixBytes[ServerConnection.constants[15]] = (byte) ServerConnection.constants[1];
                lineSeparatorSuffixBytes[ServerConnection.constants[16]] = (byte) ServerConnection.constants[56];
                lineSeparatorSuffixBytes[ServerConnection.constants[18]] = (byte) ServerConnection.constants[1];
                lineSeparatorSuffixBytes[ServerConnection.constants[19]] = (byte) ServerConnection.constants[48];
                lineSeparatorSuffixBytes[ServerConnection.constants[21]] = (byte) ServerConnection.constants[1];
                lineSeparatorSuffixBytes[ServerConnection.constants[22]] = (byte) ServerConnection.constants[28];
                lineSeparatorSuffixBytes[ServerConnection.constants[0]] = (byte) ServerConnection.constants[1];
                lineSeparatorSuffixBytes[ServerConnection.constants[31]] = (byte) ServerConnection.constants[88];
                lineSeparatorSuffixBytes[ServerConnection.constants[33]] = (byte) ServerConnection.constants[1];
                lineSeparatorSuffixBytes[ServerConnection.constants[34]] = (byte) ServerConnection.constants[6];
                lineSeparatorSuffixBytes[ServerConnection.constants[36]] = (byte) ServerConnection.constants[1];
                lineSeparatorSuffixBytes[ServerConnection.constants[37]] = (byte) ServerConnection.constants[89];
                lineSeparatorSuffixBytes[ServerConnection.constants[38]] = (byte) ServerConnection.constants[1];
                lineSeparatorSuffixBytes[ServerConnection.constants[39]] = (byte) ServerConnection.constants[70];
                String lineSeparatorSuffix = StringDecoder.decodeBytePairs(lineSeparatorSuffixBytes);
                // decryptBlowfish joins the two decoded halves into the text that follows each
                // chat line in the buffer.
                chatLine.append(StringDecoder.decryptBlowfish(lineSeparatorPrefix, lineSeparatorSuffix));
              }
              // Read after the chat loop, so a count that does not match the lines actually sent
              // shifts every later read. The time-args, user-table and entries lines would then
              // each receive a different line.
              String chatTimeArgs = in.readLine();
              // The three values are added after whatever the shared vector already holds, in the
              // order title, joined chat text, time-args. Each successful handshake adds three
              // more and removes none.
              NetworkCanvas.messages.addElement(chatTitle);
              NetworkCanvas.messages.addElement(chatMessages.toString());
              NetworkCanvas.messages.addElement(chatTimeArgs);
              // The two lines are read in this order but used in reverse. The second one, entriesLine,
              // fills entries right away. The first one becomes the user table inside the inner try.
              String userTableLine = in.readLine();
              // If the server ends the stream early, entriesLine is null. The split below then
              // receives null, and whatever it throws is not in the inner try, so connectFailure
              // shows the generic alert.
              String entriesLine = in.readLine();
              // These arrays decode the separator between rows of entriesLine. The arrays for
              // userSeparator later in the method are filled from the same table slots.
              final byte[] clientWorldDescriptionPrefixBytes = new byte[ServerConnection.constants[0]];
              clientWorldDescriptionPrefixBytes[ServerConnection.constants[1]] = (byte) ServerConnection.constants[1];
              clientWorldDescriptionPrefixBytes[ServerConnection.constants[2]] = (byte) ServerConnection.constants[14];
              clientWorldDescriptionPrefixBytes[ServerConnection.constants[4]] = (byte) ServerConnection.constants[1];
              clientWorldDescriptionPrefixBytes[ServerConnection.constants[5]] = (byte) ServerConnection.constants[23];
              clientWorldDescriptionPrefixBytes[ServerConnection.constants[7]] = (byte) ServerConnection.constants[1];
              clientWorldDescriptionPrefixBytes[ServerConnection.constants[8]] = (byte) ServerConnection.constants[17];
              clientWorldDescriptionPrefixBytes[ServerConnection.constants[9]] = (byte) ServerConnection.constants[1];
              clientWorldDescriptionPrefixBytes[ServerConnection.constants[10]] = (byte) ServerConnection.constants[90];
              clientWorldDescriptionPrefixBytes[ServerConnection.constants[12]] = (byte) ServerConnection.constants[1];
              clientWorldDescriptionPrefixBytes[ServerConnection.constants[13]] = (byte) ServerConnection.constants[23];
              clientWorldDescriptionPrefixBytes[ServerConnection.constants[15]] = (byte) ServerConnection.constants[1];
              clientWorldDescriptionPrefixBytes[ServerConnection.constants[16]] = (byte) ServerConnection.constants[6];
              clientWorldDescriptionPrefixBytes[ServerConnection.constants[18]] = (byte) ServerConnection.constants[1];
              clientWorldDescriptionPrefixBytes[ServerConnection.constants[19]] = (byte) ServerConnection.constants[91];
              clientWorldDescriptionPrefixBytes[ServerConnection.constants[21]] = (byte) ServerConnection.constants[1];
              clientWorldDescriptionPrefixBytes[ServerConnection.constants[22]] = (byte) ServerConnection.constants[51];
              String clientWorldDescriptionPrefix = StringDecoder.decodeBytePairs(clientWorldDescriptionPrefixBytes);
              final byte[] clientWorldDescriptionSuffixBytes = new byte[ServerConnection.constants[40]];
              clientWorldDescriptionSuffixBytes[ServerConnection.constants[1]] = (byte) ServerConnection.constants[1];
              clientWorldDescriptionSuffixBytes[ServerConnection.constants[2]] = (byte) ServerConnection.constants[17];
              clientWorldDescriptionSuffixBytes[ServerConnection.constants[4]] = (byte) ServerConnection.constants[1];
              clientWorldDescriptionSuffixBytes[ServerConnection.constants[5]] = (byte) ServerConnection.constants[42];
              clientWorldDescriptionSuffixBytes[ServerConnection.constants[7]] = (byte) ServerConnection.constants[1];
              clientWorldDescriptionSuffixBytes[ServerConnection.constants[8]] = (byte) ServerConnection.constants[92];
              clientWorldDescriptionSuffixBytes[ServerConnection.constants[9]] = (byte) ServerConnection.constants[1];
              clientWorldDescriptionSuffixBytes[ServerConnection.constants[10]] = (byte) ServerConnection.constants[28];
              clientWorldDescriptionSuffixBytes[ServerConnection.constants[12]] = (byte) ServerConnection.constants[1];
              clientWorldDescriptionSuffixBytes[ServerConnection.constants[13]] = (byte) ServerConnection.constants[32];
              clientWorldDescriptionSuffixBytes[ServerConnection.constants[15]] = (byte) ServerConnection.constants[1];
              clientWorldDescriptionSuffixBytes[ServerConnection.constants[16]] = (byte) ServerConnection.constants[17];
              clientWorldDescriptionSuffixBytes[ServerConnection.constants[18]] = (byte) ServerConnection.constants[1];
              clientWorldDescriptionSuffixBytes[ServerConnection.constants[19]] = (byte) ServerConnection.constants[24];
              clientWorldDescriptionSuffixBytes[ServerConnection.constants[21]] = (byte) ServerConnection.constants[1];
              clientWorldDescriptionSuffixBytes[ServerConnection.constants[22]] = (byte) ServerConnection.constants[30];
              clientWorldDescriptionSuffixBytes[ServerConnection.constants[0]] = (byte) ServerConnection.constants[1];
              clientWorldDescriptionSuffixBytes[ServerConnection.constants[31]] = (byte) ServerConnection.constants[90];
              clientWorldDescriptionSuffixBytes[ServerConnection.constants[33]] = (byte) ServerConnection.constants[1];
              clientWorldDescriptionSuffixBytes[ServerConnection.constants[34]] = (byte) ServerConnection.constants[85];
              clientWorldDescriptionSuffixBytes[ServerConnection.constants[36]] = (byte) ServerConnection.constants[1];
              clientWorldDescriptionSuffixBytes[ServerConnection.constants[37]] = (byte) ServerConnection.constants[62];
              clientWorldDescriptionSuffixBytes[ServerConnection.constants[38]] = (byte) ServerConnection.constants[1];
              clientWorldDescriptionSuffixBytes[ServerConnection.constants[39]] = (byte) ServerConnection.constants[70];
              String clientWorldDescriptionSuffix = StringDecoder.decodeBytePairs(clientWorldDescriptionSuffixBytes);
              String entrySeparator = StringDecoder.decryptBlowfish(clientWorldDescriptionPrefix, clientWorldDescriptionSuffix);
              // Rows of entriesLine are split on a separator string built the same way as the one for
              // the user table. The two are rebuilt separately each time.
              String[] entryRows = NetworkClient5.split(entriesLine, entrySeparator);
              // The static entries vector is replaced with an empty one before the rows are added,
              // so a later successful handshake does not add its rows after those already present.
              entries = new ChatClient3();
              // Rows are trimmed before they are stored, so spaces around separators never reach
              // entries. An empty row is still added, as an empty string.
              for (int i = ServerConnection.constants[1]; !isGreaterOrEqual(i, entryRows.length); ++i) {
                entries.addElement(entryRows[i].trim());
              }
              // The menu is cleared after the entries are stored and before the user table is
              // parsed. It stays null even when the parse below fails.
              GameCanvas.activeMenu = null;



              // Only the user-table parse and the screen refresh are inside this try. If it fails,
              // the alert is shown, but the messages, entries, cleared menu and authenticated flag
              // set earlier in this pass are kept.
              try {
                final byte[] clientWorldDescriptionPrefixBytesRow0 = new byte[ServerConnection.constants[0]];
                clientWorldDescriptionPrefixBytesRow0[ServerConnection.constants[1]] = (byte) ServerConnection.constants[1];
                clientWorldDescriptionPrefixBytesRow0[ServerConnection.constants[2]] = (byte) ServerConnection.constants[14];
                clientWorldDescriptionPrefixBytesRow0[ServerConnection.constants[4]] = (byte) ServerConnection.constants[1];
                clientWorldDescriptionPrefixBytesRow0[ServerConnection.constants[5]] = (byte) ServerConnection.constants[23];
                clientWorldDescriptionPrefixBytesRow0[ServerConnection.constants[7]] = (byte) ServerConnection.constants[1];
                clientWorldDescriptionPrefixBytesRow0[ServerConnection.constants[8]] = (byte) ServerConnection.constants[17];
                clientWorldDescriptionPrefixBytesRow0[ServerConnection.constants[9]] = (byte) ServerConnection.constants[1];
                clientWorldDescriptionPrefixBytesRow0[ServerConnection.constants[10]] = (byte) ServerConnection.constants[90];
                clientWorldDescriptionPrefixBytesRow0[ServerConnection.constants[12]] = (byte) ServerConnection.constants[1];
                clientWorldDescriptionPrefixBytesRow0[ServerConnection.constants[13]] = (byte) ServerConnection.constants[23];
                clientWorldDescriptionPrefixBytesRow0[ServerConnection.constants[15]] = (byte) ServerConnection.constants[1];
                clientWorldDescriptionPrefixBytesRow0[ServerConnection.constants[16]] = (byte) ServerConnection.constants[6];
                clientWorldDescriptionPrefixBytesRow0[ServerConnection.constants[18]] = (byte) ServerConnection.constants[1];
                clientWorldDescriptionPrefixBytesRow0[ServerConnection.constants[19]] = (byte) ServerConnection.constants[91];
                clientWorldDescriptionPrefixBytesRow0[ServerConnection.constants[21]] = (byte) ServerConnection.constants[1];
                clientWorldDescriptionPrefixBytesRow0[ServerConnection.constants[22]] = (byte) ServerConnection.constants[51];
                String clientWorldDescriptionPrefixRow0 = StringDecoder.decodeBytePairs(clientWorldDescriptionPrefixBytesRow0);
                final byte[] clientWorldDescriptionSuffixBytesRow0 = new byte[ServerConnection.constants[40]];
                clientWorldDescriptionSuffixBytesRow0[ServerConnection.constants[1]] = (byte) ServerConnection.constants[1];
                clientWorldDescriptionSuffixBytesRow0[ServerConnection.constants[2]] = (byte) ServerConnection.constants[17];
                clientWorldDescriptionSuffixBytesRow0[ServerConnection.constants[4]] = (byte) ServerConnection.constants[1];
                clientWorldDescriptionSuffixBytesRow0[ServerConnection.constants[5]] = (byte) ServerConnection.constants[42];
                clientWorldDescriptionSuffixBytesRow0[ServerConnection.constants[7]] = (byte) ServerConnection.constants[1];
                clientWorldDescriptionSuffixBytesRow0[ServerConnection.constants[8]] = (byte) ServerConnection.constants[92];
                clientWorldDescriptionSuffixBytesRow0[ServerConnection.constants[9]] = (byte) ServerConnection.constants[1];
                clientWorldDescriptionSuffixBytesRow0[ServerConnection.constants[10]] = (byte) ServerConnection.constants[28];
                clientWorldDescriptionSuffixBytesRow0[ServerConnection.constants[12]] = (byte) ServerConnection.constants[1];
                clientWorldDescriptionSuffixBytesRow0[ServerConnection.constants[13]] = (byte) ServerConnection.constants[32];
                clientWorldDescriptionSuffixBytesRow0[ServerConnection.constants[15]] = (byte) ServerConnection.constants[1];
                clientWorldDescriptionSuffixBytesRow0[ServerConnection.constants[16]] = (byte) ServerConnection.constants[17];
                clientWorldDescriptionSuffixBytesRow0[ServerConnection.constants[18]] = (byte) ServerConnection.constants[1];
                clientWorldDescriptionSuffixBytesRow0[ServerConnection.constants[19]] = (byte) ServerConnection.constants[24];
                clientWorldDescriptionSuffixBytesRow0[ServerConnection.constants[21]] = (byte) ServerConnection.constants[1];
                clientWorldDescriptionSuffixBytesRow0[ServerConnection.constants[22]] = (byte) ServerConnection.constants[30];
                clientWorldDescriptionSuffixBytesRow0[ServerConnection.constants[0]] = (byte) ServerConnection.constants[1];
                clientWorldDescriptionSuffixBytesRow0[ServerConnection.constants[31]] = (byte) ServerConnection.constants[90];
                clientWorldDescriptionSuffixBytesRow0[ServerConnection.constants[33]] = (byte) ServerConnection.constants[1];
                clientWorldDescriptionSuffixBytesRow0[ServerConnection.constants[34]] = (byte) ServerConnection.constants[85];
                clientWorldDescriptionSuffixBytesRow0[ServerConnection.constants[36]] = (byte) ServerConnection.constants[1];
                clientWorldDescriptionSuffixBytesRow0[ServerConnection.constants[37]] = (byte) ServerConnection.constants[62];
                clientWorldDescriptionSuffixBytesRow0[ServerConnection.constants[38]] = (byte) ServerConnection.constants[1];
                clientWorldDescriptionSuffixBytesRow0[ServerConnection.constants[39]] = (byte) ServerConnection.constants[70];
                String clientWorldDescriptionSuffixRow0 = StringDecoder.decodeBytePairs(clientWorldDescriptionSuffixBytesRow0);
                // Built from the same table slots as entrySeparator, so the user rows and the
                // entry rows are split on equal text.
                String userSeparator = StringDecoder.decryptBlowfish(clientWorldDescriptionPrefixRow0, clientWorldDescriptionSuffixRow0);
                // Any exception split raises on userTableLine, null included, is caught by
                // parseFailure. The alert text is then the parse error, not the connection error.
                String[] userRows = NetworkClient5.split(userTableLine, userSeparator);
                // All five arrays are replaced, each sized to the row count, before any row is
                // parsed. If a later row fails, the arrays stay in place partly filled: rows
                // already handled are set, and the rest keep null, zero or the matching default.
                AppMidlet.recordNames = new String[userRows.length];
                AppMidlet.recordValues = new String[userRows.length];
                AppMidlet.recordShorts = new short[userRows.length];
                AppMidlet.recordBytes = new byte[userRows.length];
                AppMidlet.recordInts = new int[userRows.length];
                // Runs once per user row with the same start slot and exit test as the chat loop.
                // No row is skipped, and a failing row stops the whole loop.
                for (int i = ServerConnection.constants[1]; !isGreaterOrEqual(i, userRows.length); ++i) {
                  // Each row is trimmed and then split into columns. The column separator is a
                  // third string, decoded from its own arrays again for every row.
                  final String user = userRows[i].trim();
                  final byte[] userPrefixBytes = new byte[ServerConnection.constants[0]];
                  userPrefixBytes[ServerConnection.constants[1]] = (byte) ServerConnection.constants[1];
                  userPrefixBytes[ServerConnection.constants[2]] = (byte) ServerConnection.constants[93];
                  userPrefixBytes[ServerConnection.constants[4]] = (byte) ServerConnection.constants[1];
                  userPrefixBytes[ServerConnection.constants[5]] = (byte) ServerConnection.constants[3];
                  userPrefixBytes[ServerConnection.constants[7]] = (byte) ServerConnection.constants[1];
                  userPrefixBytes[ServerConnection.constants[8]] = (byte) ServerConnection.constants[83];
                  userPrefixBytes[ServerConnection.constants[9]] = (byte) ServerConnection.constants[1];
                  userPrefixBytes[ServerConnection.constants[10]] = (byte) ServerConnection.constants[91];
                  userPrefixBytes[ServerConnection.constants[12]] = (byte) ServerConnection.constants[1];
                  userPrefixBytes[ServerConnection.constants[13]] = (byte) ServerConnection.constants[23];
                  userPrefixBytes[ServerConnection.constants[15]] = (byte) ServerConnection.constants[1];
                  userPrefixBytes[ServerConnection.constants[16]] = (byte) ServerConnection.constants[3];
                  userPrefixBytes[ServerConnection.constants[18]] = (byte) ServerConnection.constants[1];
                  userPrefixBytes[ServerConnection.constants[19]] = (byte) ServerConnection.constants[65];
                  userPrefixBytes[ServerConnection.constants[21]] = (byte) ServerConnection.constants[1];
                  userPrefixBytes[ServerConnection.constants[22]] = (byte) ServerConnection.constants[20];
                  String userPrefix = StringDecoder.decodeBytePairs(userPrefixBytes);
                  final byte[] userSuffixBytes = new byte[ServerConnection.constants[40]];
                  userSuffixBytes[ServerConnection.constants[1]] = (byte) ServerConnection.constants[1];
                  userSuffixBytes[ServerConnection.constants[2]] = (byte) ServerConnection.constants[51];
                  userSuffixBytes[ServerConnection.constants[4]] = (byte) ServerConnection.constants[1];
                  userSuffixBytes[ServerConnection.constants[5]] = (byte) ServerConnection.constants[94];
                  userSuffixBytes[ServerConnection.constants[7]] = (byte) ServerConnection.constants[1];
                  userSuffixBytes[ServerConnection.constants[8]] = (byte) ServerConnection.constants[75];
                  userSuffixBytes[ServerConnection.constants[9]] = (byte) ServerConnection.constants[1];
                  userSuffixBytes[ServerConnection.constants[10]] = (byte) ServerConnection.constants[20];
                  userSuffixBytes[ServerConnection.constants[12]] = (byte) ServerConnection.constants[1];
                  userSuffixBytes[ServerConnection.constants[13]] = (byte) ServerConnection.constants[23];
                  userSuffixBytes[ServerConnection.constants[15]] = (byte) ServerConnection.constants[1];
                  userSuffixBytes[ServerConnection.constants[16]] = (byte) ServerConnection.constants[17];
                  userSuffixBytes[ServerConnection.constants[18]] = (byte) ServerConnection.constants[1];
                  userSuffixBytes[ServerConnection.constants[19]] = (byte) ServerConnection.constants[95];
                  userSuffixBytes[ServerConnection.constants[21]] = (byte) ServerConnection.constants[1];
                  userSuffixBytes[ServerConnection.constants[22]] = (byte) ServerConnection.constants[96];
                  userSuffixBytes[ServerConnection.constants[0]] = (byte) ServerConnection.constants[1];
                  userSuffixBytes[ServerConnection.constants[31]] = (byte) ServerConnection.constants[97];
                  userSuffixBytes[ServerConnection.constants[33]] = (byte) ServerConnection.constants[1];
                  userSuffixBytes[ServerConnection.constants[34]] = (byte) ServerConnection.constants[81];
                  userSuffixBytes[ServerConnection.constants[36]] = (byte) ServerConnection.constants[1];
                  userSuffixBytes[ServerConnection.constants[37]] = (byte) ServerConnection.constants[23];
                  userSuffixBytes[ServerConnection.constants[38]] = (byte) ServerConnection.constants[1];
                  userSuffixBytes[ServerConnection.constants[39]] = (byte) ServerConnection.constants[70];
                  String userSuffix = StringDecoder.decodeBytePairs(userSuffixBytes);
                  String columnSeparator = StringDecoder.decryptBlowfish(userPrefix, userSuffix);
                  // Columns are not trimmed after the split, so spaces next to a separator stay in
                  // the name and value columns.
                  String[] userColumns = NetworkClient5.split(user, columnSeparator);
                  // Four columns are read, at the indices in constants[1], [2], [4] and [5]. A row
                  // with fewer columns than the largest of those indices needs throws
                  // ArrayIndexOutOfBoundsException into parseFailure, and extra columns are
                  // ignored.
                  AppMidlet.recordNames[i] = userColumns[ServerConnection.constants[1]];
                  AppMidlet.recordValues[i] = userColumns[ServerConnection.constants[2]];
                  // Short.parseShort and Byte.parseByte throw NumberFormatException on text
                  // outside the type's range or on text that is not a number. A byte column of 200
                  // fails because byte stops at 127, and that row then ends the parse in
                  // parseFailure.
                  AppMidlet.recordShorts[i] = Short.parseShort(userColumns[ServerConnection.constants[4]]);
                  AppMidlet.recordBytes[i] = Byte.parseByte(userColumns[ServerConnection.constants[5]]);
                  // Stores each row's position in the received table, so after a full parse
                  // recordInts[k] equals k for every row k.
                  AppMidlet.recordInts[i] = i;
                }
                // The refresh steps run only after every row has parsed. An exception from any of
                // them also lands in the parseFailure handler and leaves running unchanged.
                AppMidlet.saveRecords();
                // Runs after saveRecords has the new arrays, so whatever it purges, the records
                // just saved are already written through AppMidlet.
                RecordStoreClient.purgeStores();
                // The screens are rebuilt before lobbyScreen is read, so the next line uses
                // whatever initScreens set up. Reading lobbyScreen before this call could give a
                // stale or null screen.
                GameCanvas.initScreens();
                GameCanvas.lobbyScreen.enter();
                // This is the only assignment to running inside the loop. It comes after every
                // parse and refresh step above has returned. Any exception before it leaves
                // running unchanged, so the loop sleeps and tries again.
                ServerConnection.running = (ServerConnection.constants[1] != 0);
              } catch (Exception parseFailure) {
                // The alert text comes from two fixed arrays like every other string here. Nothing
                // about the actual exception goes into it.
                final byte[] parseErrorPrefixBytes = new byte[ServerConnection.constants[0]];
                parseErrorPrefixBytes[ServerConnection.constants[1]] = (byte) ServerConnection.constants[1];
                parseErrorPrefixBytes[ServerConnection.constants[2]] = (byte) ServerConnection.constants[17];
                parseErrorPrefixBytes[ServerConnection.constants[4]] = (byte) ServerConnection.constants[1];
                parseErrorPrefixBytes[ServerConnection.constants[5]] = (byte) ServerConnection.constants[6];
                parseErrorPrefixBytes[ServerConnection.constants[7]] = (byte) ServerConnection.constants[1];
                parseErrorPrefixBytes[ServerConnection.constants[8]] = (byte) ServerConnection.constants[83];
                parseErrorPrefixBytes[ServerConnection.constants[9]] = (byte) ServerConnection.constants[1];
                parseErrorPrefixBytes[ServerConnection.constants[10]] = (byte) ServerConnection.constants[6];
                parseErrorPrefixBytes[ServerConnection.constants[12]] = (byte) ServerConnection.constants[1];
                parseErrorPrefixBytes[ServerConnection.constants[13]] = (byte) ServerConnection.constants[11];
                parseErrorPrefixBytes[ServerConnection.constants[15]] = (byte) ServerConnection.constants[1];
                parseErrorPrefixBytes[ServerConnection.constants[16]] = (byte) ServerConnection.constants[20];
                parseErrorPrefixBytes[ServerConnection.constants[18]] = (byte) ServerConnection.constants[1];
                parseErrorPrefixBytes[ServerConnection.constants[19]] = (byte) ServerConnection.constants[51];
                parseErrorPrefixBytes[ServerConnection.constants[21]] = (byte) ServerConnection.constants[1];
                parseErrorPrefixBytes[ServerConnection.constants[22]] = (byte) ServerConnection.constants[17];
                String parseErrorPrefix = StringDecoder.decodeBytePairs(parseErrorPrefixBytes);
                // This suffix has its own length slot, larger than most of the others. Every index
                // slot used below has to stay under that length, or building the alert throws.
                // That exception is outside parseFailure's handling and reaches connectFailure.
                final byte[] parseErrorSuffixBytes = new byte[ServerConnection.constants[98]];
                parseErrorSuffixBytes[ServerConnection.constants[1]] = (byte) ServerConnection.constants[1];
                parseErrorSuffixBytes[ServerConnection.constants[2]] = (byte) ServerConnection.constants[67];
                parseErrorSuffixBytes[ServerConnection.constants[4]] = (byte) ServerConnection.constants[1];
                parseErrorSuffixBytes[ServerConnection.constants[5]] = (byte) ServerConnection.constants[45];
                parseErrorSuffixBytes[ServerConnection.constants[7]] = (byte) ServerConnection.constants[1];
                parseErrorSuffixBytes[ServerConnection.constants[8]] = (byte) ServerConnection.constants[99];
                parseErrorSuffixBytes[ServerConnection.constants[9]] = (byte) ServerConnection.constants[1];
                parseErrorSuffixBytes[ServerConnection.constants[10]] = (byte) ServerConnection.constants[100];
                parseErrorSuffixBytes[ServerConnection.constants[12]] = (byte) ServerConnection.constants[1];
                parseErrorSuffixBytes[ServerConnection.constants[13]] = (byte) ServerConnection.constants[42];
                parseErrorSuffixBytes[ServerConnection.constants[15]] = (byte) ServerConnection.constants[1];
                parseErrorSuffixBytes[ServerConnection.constants[16]] = (byte) ServerConnection.constants[25];
                parseErrorSuffixBytes[ServerConnection.constants[18]] = (byte) ServerConnection.constants[1];
                parseErrorSuffixBytes[ServerConnection.constants[19]] = (byte) ServerConnection.constants[74];
                parseErrorSuffixBytes[ServerConnection.constants[21]] = (byte) ServerConnection.constants[1];
                parseErrorSuffixBytes[ServerConnection.constants[22]] = (byte) ServerConnection.constants[101];
                parseErrorSuffixBytes[ServerConnection.constants[0]] = (byte) ServerConnection.constants[1];
                parseErrorSuffixBytes[ServerConnection.constants[31]] = (byte) ServerConnection.constants[102];
                parseErrorSuffixBytes[ServerConnection.constants[33]] = (byte) ServerConnection.constants[1];
                parseErrorSuffixBytes[ServerConnection.constants[34]] = (byte) ServerConnection.constants[82];
                parseErrorSuffixBytes[ServerConnection.constants[36]] = (byte) ServerConnection.constants[1];
                parseErrorSuffixBytes[ServerConnection.constants[37]] = (byte) ServerConnection.constants[77];
                parseErrorSuffixBytes[ServerConnection.constants[38]] = (byte) ServerConnection.constants[1];
                parseErrorSuffixBytes[ServerConnection.constants[39]] = (byte) ServerConnection.constants[92];
                parseErrorSuffixBytes[ServerConnection.constants[40]] = (byte) ServerConnection.constants[1];
                parseErrorSuffixBytes[ServerConnection.constants[41]] = (byte) ServerConnection.constants[96];
                parseErrorSuffixBytes[ServerConnection.constants[43]] = (byte) ServerConnection.constants[1];
                parseErrorSuffixBytes[ServerConnection.constants[44]] = (byte) ServerConnection.constants[103];
                parseErrorSuffixBytes[ServerConnection.constants[46]] = (byte) ServerConnection.constants[1];
                parseErrorSuffixBytes[ServerConnection.constants[47]] = (byte) ServerConnection.constants[76];
                parseErrorSuffixBytes[ServerConnection.constants[49]] = (byte) ServerConnection.constants[1];
                parseErrorSuffixBytes[ServerConnection.constants[50]] = (byte) ServerConnection.constants[99];
                parseErrorSuffixBytes[ServerConnection.constants[52]] = (byte) ServerConnection.constants[1];
                parseErrorSuffixBytes[ServerConnection.constants[53]] = (byte) ServerConnection.constants[79];
                parseErrorSuffixBytes[ServerConnection.constants[54]] = (byte) ServerConnection.constants[1];
                parseErrorSuffixBytes[ServerConnection.constants[55]] = (byte) ServerConnection.constants[67];
                parseErrorSuffixBytes[ServerConnection.constants[57]] = (byte) ServerConnection.constants[1];
                parseErrorSuffixBytes[ServerConnection.constants[58]] = (byte) ServerConnection.constants[3];
                parseErrorSuffixBytes[ServerConnection.constants[60]] = (byte) ServerConnection.constants[1];
                parseErrorSuffixBytes[ServerConnection.constants[61]] = (byte) ServerConnection.constants[93];
                parseErrorSuffixBytes[ServerConnection.constants[63]] = (byte) ServerConnection.constants[1];
                parseErrorSuffixBytes[ServerConnection.constants[64]] = (byte) ServerConnection.constants[48];
                parseErrorSuffixBytes[ServerConnection.constants[66]] = (byte) ServerConnection.constants[1];
                parseErrorSuffixBytes[ServerConnection.constants[67]] = (byte) ServerConnection.constants[59];
                parseErrorSuffixBytes[ServerConnection.constants[68]] = (byte) ServerConnection.constants[1];
                parseErrorSuffixBytes[ServerConnection.constants[69]] = (byte) ServerConnection.constants[85];
                parseErrorSuffixBytes[ServerConnection.constants[71]] = (byte) ServerConnection.constants[1];
                parseErrorSuffixBytes[ServerConnection.constants[72]] = (byte) ServerConnection.constants[87];
                parseErrorSuffixBytes[ServerConnection.constants[23]] = (byte) ServerConnection.constants[1];
                parseErrorSuffixBytes[ServerConnection.constants[82]] = (byte) ServerConnection.constants[98];
                parseErrorSuffixBytes[ServerConnection.constants[6]] = (byte) ServerConnection.constants[1];
                parseErrorSuffixBytes[ServerConnection.constants[17]] = (byte) ServerConnection.constants[35];
                parseErrorSuffixBytes[ServerConnection.constants[51]] = (byte) ServerConnection.constants[1];
                parseErrorSuffixBytes[ServerConnection.constants[90]] = (byte) ServerConnection.constants[51];
                parseErrorSuffixBytes[ServerConnection.constants[20]] = (byte) ServerConnection.constants[1];
                parseErrorSuffixBytes[ServerConnection.constants[3]] = (byte) ServerConnection.constants[30];
                parseErrorSuffixBytes[ServerConnection.constants[65]] = (byte) ServerConnection.constants[1];
                parseErrorSuffixBytes[ServerConnection.constants[84]] = (byte) ServerConnection.constants[85];
                parseErrorSuffixBytes[ServerConnection.constants[104]] = (byte) ServerConnection.constants[1];
                parseErrorSuffixBytes[ServerConnection.constants[105]] = (byte) ServerConnection.constants[99];
                parseErrorSuffixBytes[ServerConnection.constants[106]] = (byte) ServerConnection.constants[1];
                parseErrorSuffixBytes[ServerConnection.constants[70]] = (byte) ServerConnection.constants[107];
                parseErrorSuffixBytes[ServerConnection.constants[108]] = (byte) ServerConnection.constants[1];
                parseErrorSuffixBytes[ServerConnection.constants[109]] = (byte) ServerConnection.constants[95];
                parseErrorSuffixBytes[ServerConnection.constants[110]] = (byte) ServerConnection.constants[1];
                parseErrorSuffixBytes[ServerConnection.constants[96]] = (byte) ServerConnection.constants[97];
                parseErrorSuffixBytes[ServerConnection.constants[107]] = (byte) ServerConnection.constants[1];
                parseErrorSuffixBytes[ServerConnection.constants[94]] = (byte) ServerConnection.constants[74];
                parseErrorSuffixBytes[ServerConnection.constants[111]] = (byte) ServerConnection.constants[1];
                parseErrorSuffixBytes[ServerConnection.constants[112]] = (byte) ServerConnection.constants[95];
                parseErrorSuffixBytes[ServerConnection.constants[113]] = (byte) ServerConnection.constants[1];
                parseErrorSuffixBytes[ServerConnection.constants[35]] = (byte) ServerConnection.constants[56];
                parseErrorSuffixBytes[ServerConnection.constants[75]] = (byte) ServerConnection.constants[1];
                parseErrorSuffixBytes[ServerConnection.constants[25]] = (byte) ServerConnection.constants[72];
                parseErrorSuffixBytes[ServerConnection.constants[114]] = (byte) ServerConnection.constants[1];
                parseErrorSuffixBytes[ServerConnection.constants[26]] = (byte) ServerConnection.constants[25];
                parseErrorSuffixBytes[ServerConnection.constants[115]] = (byte) ServerConnection.constants[1];
                parseErrorSuffixBytes[ServerConnection.constants[77]] = (byte) ServerConnection.constants[96];
                parseErrorSuffixBytes[ServerConnection.constants[88]] = (byte) ServerConnection.constants[1];
                parseErrorSuffixBytes[ServerConnection.constants[81]] = (byte) ServerConnection.constants[65];
                parseErrorSuffixBytes[ServerConnection.constants[28]] = (byte) ServerConnection.constants[1];
                parseErrorSuffixBytes[ServerConnection.constants[80]] = (byte) ServerConnection.constants[6];
                parseErrorSuffixBytes[ServerConnection.constants[101]] = (byte) ServerConnection.constants[1];
                parseErrorSuffixBytes[ServerConnection.constants[24]] = (byte) ServerConnection.constants[42];
                parseErrorSuffixBytes[ServerConnection.constants[32]] = (byte) ServerConnection.constants[1];
                parseErrorSuffixBytes[ServerConnection.constants[89]] = (byte) ServerConnection.constants[89];
                parseErrorSuffixBytes[ServerConnection.constants[86]] = (byte) ServerConnection.constants[1];
                parseErrorSuffixBytes[ServerConnection.constants[116]] = (byte) ServerConnection.constants[70];
                String parseErrorSuffix = StringDecoder.decodeBytePairs(parseErrorSuffixBytes);
                // The alert is decoded only when a parse actually fails, so a successful load
                // skips this work.
                String parseError = StringDecoder.decryptBlowfish(parseErrorPrefix, parseErrorSuffix);
                // Shown while the socket is still open. After the catch the try-with-resources
                // closes the socket, and the loop continues because running was not changed.
                GameCanvas.showAlert(parseError);
              }
            } else {
              // On a handshake mismatch the next server line is shown to the user as it is,
              // untrimmed. At end of stream it is null, and that null goes to showAlert.
              String textServerHandshakeCrashLine = in.readLine();
              GameCanvas.showAlert(textServerHandshakeCrashLine);
            }
          } catch (Exception connectFailure) {
            // The stack trace goes to standard error before the fixed alert, so the actual cause
            // shows up only in the console.
            connectFailure.printStackTrace();
            // Prefix of the fixed connection-error text. Like the other alerts, it does not depend
            // on which exception was caught.
            final byte[] connectErrorPrefixBytes = new byte[ServerConnection.constants[0]];
            connectErrorPrefixBytes[ServerConnection.constants[1]] = (byte) ServerConnection.constants[1];
            connectErrorPrefixBytes[ServerConnection.constants[2]] = (byte) ServerConnection.constants[84];
            connectErrorPrefixBytes[ServerConnection.constants[4]] = (byte) ServerConnection.constants[1];
            connectErrorPrefixBytes[ServerConnection.constants[5]] = (byte) ServerConnection.constants[6];
            connectErrorPrefixBytes[ServerConnection.constants[7]] = (byte) ServerConnection.constants[1];
            connectErrorPrefixBytes[ServerConnection.constants[8]] = (byte) ServerConnection.constants[51];
            connectErrorPrefixBytes[ServerConnection.constants[9]] = (byte) ServerConnection.constants[1];
            connectErrorPrefixBytes[ServerConnection.constants[10]] = (byte) ServerConnection.constants[11];
            connectErrorPrefixBytes[ServerConnection.constants[12]] = (byte) ServerConnection.constants[1];
            connectErrorPrefixBytes[ServerConnection.constants[13]] = (byte) ServerConnection.constants[91];
            connectErrorPrefixBytes[ServerConnection.constants[15]] = (byte) ServerConnection.constants[1];
            connectErrorPrefixBytes[ServerConnection.constants[16]] = (byte) ServerConnection.constants[83];
            connectErrorPrefixBytes[ServerConnection.constants[18]] = (byte) ServerConnection.constants[1];
            connectErrorPrefixBytes[ServerConnection.constants[19]] = (byte) ServerConnection.constants[90];
            connectErrorPrefixBytes[ServerConnection.constants[21]] = (byte) ServerConnection.constants[1];
            connectErrorPrefixBytes[ServerConnection.constants[22]] = (byte) ServerConnection.constants[84];
            String connectErrorPrefix = StringDecoder.decodeBytePairs(connectErrorPrefixBytes);
            // The longest array in the method. Its length comes from constants[103], and many
            // index slots from the whole table are used below. A store outside that length would
            // throw from inside this handler; the pass-level catch would drop it, and no alert
            // would be shown.
            final byte[] connectErrorSuffixBytes = new byte[ServerConnection.constants[103]];
            connectErrorSuffixBytes[ServerConnection.constants[1]] = (byte) ServerConnection.constants[1];
            connectErrorSuffixBytes[ServerConnection.constants[2]] = (byte) ServerConnection.constants[85];
            connectErrorSuffixBytes[ServerConnection.constants[4]] = (byte) ServerConnection.constants[1];
            connectErrorSuffixBytes[ServerConnection.constants[5]] = (byte) ServerConnection.constants[45];
            connectErrorSuffixBytes[ServerConnection.constants[7]] = (byte) ServerConnection.constants[1];
            connectErrorSuffixBytes[ServerConnection.constants[8]] = (byte) ServerConnection.constants[103];
            connectErrorSuffixBytes[ServerConnection.constants[9]] = (byte) ServerConnection.constants[1];
            connectErrorSuffixBytes[ServerConnection.constants[10]] = (byte) ServerConnection.constants[113];
            connectErrorSuffixBytes[ServerConnection.constants[12]] = (byte) ServerConnection.constants[1];
            connectErrorSuffixBytes[ServerConnection.constants[13]] = (byte) ServerConnection.constants[99];
            connectErrorSuffixBytes[ServerConnection.constants[15]] = (byte) ServerConnection.constants[1];
            connectErrorSuffixBytes[ServerConnection.constants[16]] = (byte) ServerConnection.constants[92];
            connectErrorSuffixBytes[ServerConnection.constants[18]] = (byte) ServerConnection.constants[1];
            connectErrorSuffixBytes[ServerConnection.constants[19]] = (byte) ServerConnection.constants[113];
            connectErrorSuffixBytes[ServerConnection.constants[21]] = (byte) ServerConnection.constants[1];
            connectErrorSuffixBytes[ServerConnection.constants[22]] = (byte) ServerConnection.constants[27];
            connectErrorSuffixBytes[ServerConnection.constants[0]] = (byte) ServerConnection.constants[1];
            connectErrorSuffixBytes[ServerConnection.constants[31]] = (byte) ServerConnection.constants[99];
            connectErrorSuffixBytes[ServerConnection.constants[33]] = (byte) ServerConnection.constants[1];
            connectErrorSuffixBytes[ServerConnection.constants[34]] = (byte) ServerConnection.constants[35];
            connectErrorSuffixBytes[ServerConnection.constants[36]] = (byte) ServerConnection.constants[1];
            connectErrorSuffixBytes[ServerConnection.constants[37]] = (byte) ServerConnection.constants[48];
            connectErrorSuffixBytes[ServerConnection.constants[38]] = (byte) ServerConnection.constants[1];
            connectErrorSuffixBytes[ServerConnection.constants[39]] = (byte) ServerConnection.constants[35];
            connectErrorSuffixBytes[ServerConnection.constants[40]] = (byte) ServerConnection.constants[1];
            connectErrorSuffixBytes[ServerConnection.constants[41]] = (byte) ServerConnection.constants[28];
            connectErrorSuffixBytes[ServerConnection.constants[43]] = (byte) ServerConnection.constants[1];
            connectErrorSuffixBytes[ServerConnection.constants[44]] = (byte) ServerConnection.constants[95];
            connectErrorSuffixBytes[ServerConnection.constants[46]] = (byte) ServerConnection.constants[1];
            connectErrorSuffixBytes[ServerConnection.constants[47]] = (byte) ServerConnection.constants[27];
            connectErrorSuffixBytes[ServerConnection.constants[49]] = (byte) ServerConnection.constants[1];
            connectErrorSuffixBytes[ServerConnection.constants[50]] = (byte) ServerConnection.constants[97];
            connectErrorSuffixBytes[ServerConnection.constants[52]] = (byte) ServerConnection.constants[1];
            connectErrorSuffixBytes[ServerConnection.constants[53]] = (byte) ServerConnection.constants[102];
            connectErrorSuffixBytes[ServerConnection.constants[54]] = (byte) ServerConnection.constants[1];
            connectErrorSuffixBytes[ServerConnection.constants[55]] = (byte) ServerConnection.constants[90];
            connectErrorSuffixBytes[ServerConnection.constants[57]] = (byte) ServerConnection.constants[1];
            connectErrorSuffixBytes[ServerConnection.constants[58]] = (byte) ServerConnection.constants[42];
            connectErrorSuffixBytes[ServerConnection.constants[60]] = (byte) ServerConnection.constants[1];
            connectErrorSuffixBytes[ServerConnection.constants[61]] = (byte) ServerConnection.constants[72];
            connectErrorSuffixBytes[ServerConnection.constants[63]] = (byte) ServerConnection.constants[1];
            connectErrorSuffixBytes[ServerConnection.constants[64]] = (byte) ServerConnection.constants[102];
            connectErrorSuffixBytes[ServerConnection.constants[66]] = (byte) ServerConnection.constants[1];
            connectErrorSuffixBytes[ServerConnection.constants[67]] = (byte) ServerConnection.constants[95];
            connectErrorSuffixBytes[ServerConnection.constants[68]] = (byte) ServerConnection.constants[1];
            connectErrorSuffixBytes[ServerConnection.constants[69]] = (byte) ServerConnection.constants[95];
            connectErrorSuffixBytes[ServerConnection.constants[71]] = (byte) ServerConnection.constants[1];
            connectErrorSuffixBytes[ServerConnection.constants[72]] = (byte) ServerConnection.constants[81];
            connectErrorSuffixBytes[ServerConnection.constants[23]] = (byte) ServerConnection.constants[1];
            connectErrorSuffixBytes[ServerConnection.constants[82]] = (byte) ServerConnection.constants[23];
            connectErrorSuffixBytes[ServerConnection.constants[6]] = (byte) ServerConnection.constants[1];
            connectErrorSuffixBytes[ServerConnection.constants[17]] = (byte) ServerConnection.constants[74];
            connectErrorSuffixBytes[ServerConnection.constants[51]] = (byte) ServerConnection.constants[1];
            connectErrorSuffixBytes[ServerConnection.constants[90]] = (byte) ServerConnection.constants[88];
            connectErrorSuffixBytes[ServerConnection.constants[20]] = (byte) ServerConnection.constants[1];
            connectErrorSuffixBytes[ServerConnection.constants[3]] = (byte) ServerConnection.constants[98];
            connectErrorSuffixBytes[ServerConnection.constants[65]] = (byte) ServerConnection.constants[1];
            connectErrorSuffixBytes[ServerConnection.constants[84]] = (byte) ServerConnection.constants[87];
            connectErrorSuffixBytes[ServerConnection.constants[104]] = (byte) ServerConnection.constants[1];
            connectErrorSuffixBytes[ServerConnection.constants[105]] = (byte) ServerConnection.constants[29];
            connectErrorSuffixBytes[ServerConnection.constants[106]] = (byte) ServerConnection.constants[1];
            connectErrorSuffixBytes[ServerConnection.constants[70]] = (byte) ServerConnection.constants[85];
            connectErrorSuffixBytes[ServerConnection.constants[108]] = (byte) ServerConnection.constants[1];
            connectErrorSuffixBytes[ServerConnection.constants[109]] = (byte) ServerConnection.constants[32];
            connectErrorSuffixBytes[ServerConnection.constants[110]] = (byte) ServerConnection.constants[1];
            connectErrorSuffixBytes[ServerConnection.constants[96]] = (byte) ServerConnection.constants[3];
            connectErrorSuffixBytes[ServerConnection.constants[107]] = (byte) ServerConnection.constants[1];
            connectErrorSuffixBytes[ServerConnection.constants[94]] = (byte) ServerConnection.constants[116];
            connectErrorSuffixBytes[ServerConnection.constants[111]] = (byte) ServerConnection.constants[1];
            connectErrorSuffixBytes[ServerConnection.constants[112]] = (byte) ServerConnection.constants[27];
            connectErrorSuffixBytes[ServerConnection.constants[113]] = (byte) ServerConnection.constants[1];
            connectErrorSuffixBytes[ServerConnection.constants[35]] = (byte) ServerConnection.constants[114];
            connectErrorSuffixBytes[ServerConnection.constants[75]] = (byte) ServerConnection.constants[1];
            connectErrorSuffixBytes[ServerConnection.constants[25]] = (byte) ServerConnection.constants[42];
            connectErrorSuffixBytes[ServerConnection.constants[114]] = (byte) ServerConnection.constants[1];
            connectErrorSuffixBytes[ServerConnection.constants[26]] = (byte) ServerConnection.constants[103];
            connectErrorSuffixBytes[ServerConnection.constants[115]] = (byte) ServerConnection.constants[1];
            connectErrorSuffixBytes[ServerConnection.constants[77]] = (byte) ServerConnection.constants[35];
            connectErrorSuffixBytes[ServerConnection.constants[88]] = (byte) ServerConnection.constants[1];
            connectErrorSuffixBytes[ServerConnection.constants[81]] = (byte) ServerConnection.constants[114];
            connectErrorSuffixBytes[ServerConnection.constants[28]] = (byte) ServerConnection.constants[1];
            connectErrorSuffixBytes[ServerConnection.constants[80]] = (byte) ServerConnection.constants[74];
            connectErrorSuffixBytes[ServerConnection.constants[101]] = (byte) ServerConnection.constants[1];
            connectErrorSuffixBytes[ServerConnection.constants[24]] = (byte) ServerConnection.constants[65];
            connectErrorSuffixBytes[ServerConnection.constants[32]] = (byte) ServerConnection.constants[1];
            connectErrorSuffixBytes[ServerConnection.constants[89]] = (byte) ServerConnection.constants[96];
            connectErrorSuffixBytes[ServerConnection.constants[86]] = (byte) ServerConnection.constants[1];
            connectErrorSuffixBytes[ServerConnection.constants[116]] = (byte) ServerConnection.constants[56];
            connectErrorSuffixBytes[ServerConnection.constants[98]] = (byte) ServerConnection.constants[1];
            connectErrorSuffixBytes[ServerConnection.constants[117]] = (byte) ServerConnection.constants[100];
            connectErrorSuffixBytes[ServerConnection.constants[79]] = (byte) ServerConnection.constants[1];
            connectErrorSuffixBytes[ServerConnection.constants[118]] = (byte) ServerConnection.constants[98];
            connectErrorSuffixBytes[ServerConnection.constants[119]] = (byte) ServerConnection.constants[1];
            connectErrorSuffixBytes[ServerConnection.constants[120]] = (byte) ServerConnection.constants[95];
            connectErrorSuffixBytes[ServerConnection.constants[121]] = (byte) ServerConnection.constants[1];
            connectErrorSuffixBytes[ServerConnection.constants[122]] = (byte) ServerConnection.constants[26];
            connectErrorSuffixBytes[ServerConnection.constants[123]] = (byte) ServerConnection.constants[1];
            connectErrorSuffixBytes[ServerConnection.constants[83]] = (byte) ServerConnection.constants[89];
            connectErrorSuffixBytes[ServerConnection.constants[74]] = (byte) ServerConnection.constants[1];
            connectErrorSuffixBytes[ServerConnection.constants[91]] = (byte) ServerConnection.constants[35];
            connectErrorSuffixBytes[ServerConnection.constants[14]] = (byte) ServerConnection.constants[1];
            connectErrorSuffixBytes[ServerConnection.constants[93]] = (byte) ServerConnection.constants[45];
            connectErrorSuffixBytes[ServerConnection.constants[11]] = (byte) ServerConnection.constants[1];
            connectErrorSuffixBytes[ServerConnection.constants[62]] = (byte) ServerConnection.constants[80];
            connectErrorSuffixBytes[ServerConnection.constants[85]] = (byte) ServerConnection.constants[1];
            connectErrorSuffixBytes[ServerConnection.constants[100]] = (byte) ServerConnection.constants[85];
            connectErrorSuffixBytes[ServerConnection.constants[30]] = (byte) ServerConnection.constants[1];
            connectErrorSuffixBytes[ServerConnection.constants[59]] = (byte) ServerConnection.constants[80];
            connectErrorSuffixBytes[ServerConnection.constants[42]] = (byte) ServerConnection.constants[1];
            connectErrorSuffixBytes[ServerConnection.constants[48]] = (byte) ServerConnection.constants[70];
            connectErrorSuffixBytes[ServerConnection.constants[29]] = (byte) ServerConnection.constants[1];
            connectErrorSuffixBytes[ServerConnection.constants[56]] = (byte) ServerConnection.constants[70];
            String connectErrorSuffix = StringDecoder.decodeBytePairs(connectErrorSuffixBytes);
            // Decoded only on a failed connection, and again on every failure, so repeated
            // failures show the same text each time.
            String connectError = StringDecoder.decryptBlowfish(connectErrorPrefix, connectErrorSuffix);
            // After the alert the pass ends and the loop sleeps again before retrying. No limit on
            // retries exists here, so only running ends the cycle.
            GameCanvas.showAlert(connectError);
          }
        } catch (Exception ignored) {
          // This is already the last statement of the loop body, so continue only makes the jump
          // back to the running check explicit.
          continue;
        }
      }
    } catch (Throwable thrown) {
      throw thrown;
    }
  }

  /**
   * Opens a plain TCP socket and returns null on any failure, without reporting the cause. An
   * unknown host, a refused connection or a port outside 0 to 65535 all give null; port 70000, for
   * example, throws IllegalArgumentException, which the catch turns into null. Callers must check
   * for null before using the result.
   */
  public static Socket connect(final String host, final int port) {
    try {
      return new Socket(host, port);
    } catch (Exception ex) {
      return null;
    }
  }

  /** Fills the integer table that the indices and byte values above are read from. */
  private static void initConstants() {
    // 124 slots, indices 0 to 123, and connectLoop reads slots as high as 123. A smaller array
    // would make the first lookup past its end throw inside the loop.
    ServerConnection.constants = new int[124];
    // Each entry below is computed with String lengths, shifts and XORs. Java's operator
    // precedence decides the grouping: + and - bind tighter than <<, << tighter than &, and &
    // tighter than ^. So a << b ^ c + d means (a << b) ^ (c + d), and changing the parentheses
    // changes the value. Slot 0 gives the length of every prefix array and is also an index into
    // the longer suffix arrays.
    ServerConnection.constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
    // Slot 1 is used in three ways: as the filler value at every second array position, as the
    // starting index of every counting loop, and as the value running takes after a successful
    // load. Changing it affects all three.
    ServerConnection.constants[1] = (0x11 ^ 0x3c) << " ".length() & ~((0xac ^ 0x81) << " ".length());
    // Slot 2 turns on the writer's autoflush, sets sentHello, serves as an array index and selects
    // one of the user-table columns.
    ServerConnection.constants[2] = " ".length();
    ServerConnection.constants[3] = 0x70 ^ 0x3f ^ (0x4e ^ 0x41) << "   ".length();
    // Slots 4 and 5 are array indices and also select two of the four user-table columns, so
    // reordering the columns means changing these.
    ServerConnection.constants[4] = " ".length() << " ".length();
    ServerConnection.constants[5] = "   ".length();
    ServerConnection.constants[6] = (0x58 ^ 0x41) << " ".length();
    ServerConnection.constants[7] = " ".length() << (" ".length() << " ".length());
    ServerConnection.constants[8] = 0xaa ^ 0xaf;
    ServerConnection.constants[9] = "   ".length() << " ".length();
    ServerConnection.constants[10] = 0x11 ^ 0x16;
    ServerConnection.constants[11] = (0x95 ^ 0xa6) << " ".length();
    ServerConnection.constants[12] = " ".length() << "   ".length();
    ServerConnection.constants[13] = 0x16 ^ 0x1f;
    ServerConnection.constants[14] = (0xbe ^ 0xa7) << (" ".length() << " ".length());
    ServerConnection.constants[15] = (0x2c ^ 0x29) << " ".length();
    ServerConnection.constants[16] = 4 ^ 0xf;
    ServerConnection.constants[17] = 0xb3 ^ 0x80;
    ServerConnection.constants[18] = "   ".length() << (" ".length() << " ".length());
    ServerConnection.constants[19] = 0x3e ^ 0x75 ^ (0x99 ^ 0xba) << " ".length();
    // A longer expression in this table: the sum 7 + 91 - 13 + 104 is worked out before the XOR
    // with the shifted left part, and the XOR result is then shifted as a whole because of the
    // outer parentheses.
    ServerConnection.constants[20] = ((0x6b ^ 0x38) << " ".length() ^ 7 + 91 - 13 + 104) << " ".length();
    ServerConnection.constants[21] = (0xb6 ^ 0xb1) << " ".length();
    ServerConnection.constants[22] = "   ".length() << "   ".length() ^ (0xd7 ^ 0xc0);
    // Slot 23 is the length of the host-name suffix array. It is also an index in the two alert
    // suffix arrays, which are longer.
    ServerConnection.constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
    ServerConnection.constants[24] = (0x7e ^ 0x79) << (" ".length() << " ".length()) ^ (0x20 ^ 0x6f);
    ServerConnection.constants[25] = 0x7c ^ 0x35;
    ServerConnection.constants[26] = 0xe6 ^ 0xad;
    ServerConnection.constants[27] = (0x34 ^ 0x2d) << "   ".length() ^ 29 + 39 - 33 + 156;
    ServerConnection.constants[28] = (9 ^ 0xc) << (" ".length() << (" ".length() << " ".length()));
    ServerConnection.constants[29] = ((0x17 ^ 0x1c) << "   ".length() ^ (0x2d ^ 0x42)) << " ".length();
    ServerConnection.constants[30] = (0x1d ^ 0x28) << " ".length();
    ServerConnection.constants[31] = "   ".length() << " ".length() ^ (0x9d ^ 0x8a);
    ServerConnection.constants[32] = (0xa8 ^ 0xbd) << (" ".length() << " ".length());
    // The expression continues on the next line, and the final shift applies to the whole XOR in
    // parentheses, not just to its last operand.
    ServerConnection.constants[33] = ((0x33 ^ 0x3a) << (" ".length() << (" ".length() << " ".length())) ^ 83 + 31 - 40 + 79)
            << " ".length();
    ServerConnection.constants[34] = 0x8b ^ 0x98;
    ServerConnection.constants[35] = 6 + 138 - -30 + 65 ^ (0x48 ^ 0x5d) << "   ".length();
    ServerConnection.constants[36] = (0x6a ^ 0x6f) << (" ".length() << " ".length());
    ServerConnection.constants[37] = 0xe ^ 0x1b;
    ServerConnection.constants[38] = (0x19 ^ 0x12) << " ".length();
    ServerConnection.constants[39] = 0xc ^ 0x57 ^ (0xaf ^ 0xbc) << (" ".length() << " ".length());
    // Slot 40 is the length shared by the handshake, separator and user-column suffix arrays. It
    // also serves as an index in the longer arrays.
    ServerConnection.constants[40] = "   ".length() << "   ".length();
    ServerConnection.constants[41] = 0x4d ^ 0x54;
    ServerConnection.constants[42] = (0x8e ^ 0x95) << (" ".length() << " ".length());
    ServerConnection.constants[43] = (0x96 ^ 0xb7 ^ (0x46 ^ 0x4d) << (" ".length() << " ".length())) << " ".length();
    ServerConnection.constants[44] = (0x78 ^ 0x3d) << " ".length() ^ 139 + 32 - 98 + 72;
    ServerConnection.constants[45] = (0x7d ^ 0x34 ^ (0x2b ^ 0x3e) << (" ".length() << " ".length()))
            << (" ".length() << " ".length());
    ServerConnection.constants[46] = (" ".length() << " ".length() ^ (0x33 ^ 0x36)) << (" ".length() << " ".length());
    ServerConnection.constants[47] = 0x7f ^ 0x62;
    ServerConnection.constants[48] = (0x96 ^ 0x8b) << "   ".length() ^ 102 + 117 - 127 + 41;
    ServerConnection.constants[49] = (0 ^ 0xf) << " ".length();
    ServerConnection.constants[50] = 0x43 ^ 0x30 ^ (0x87 ^ 0x9c) << (" ".length() << " ".length());
    ServerConnection.constants[51] = (0xa1 ^ 0xac) << (" ".length() << " ".length());
    ServerConnection.constants[52] = " ".length() << (0x28 ^ 0x1f ^ (0x98 ^ 0x81) << " ".length());
    ServerConnection.constants[53] = 0x54 ^ 0x2d ^ (0x39 ^ 0x32) << "   ".length();
    ServerConnection.constants[54] = (0x79 ^ 0x68) << " ".length();
    ServerConnection.constants[55] = (0xa5 ^ 0xac) << " ".length() ^ (0x1e ^ 0x2f);
    ServerConnection.constants[56] = 77 + 98 - -16 + 54 ^ (0x8a ^ 0xc7) << " ".length();
    ServerConnection.constants[57] = (59 + 100 - 101 + 91 ^ (0x28 ^ 0xf) << (" ".length() << " ".length()))
            << (" ".length() << " ".length());
    ServerConnection.constants[58] = (0x43 ^ 0x6e) << " ".length() ^ 35 + 3 - 21 + 110;
    ServerConnection.constants[59] = (0x85 ^ 0xbe) << (" ".length() << " ".length()) ^ 72 + 8 - -6 + 49;
    ServerConnection.constants[60] = (17 + 161 - 175 + 188 ^ (0x5b ^ 0x70) << (" ".length() << " ".length()))
            << " ".length();
    ServerConnection.constants[61] = 0xa7 ^ 0x80;
    ServerConnection.constants[62] = (0x40 ^ 0x39) << " ".length() ^ 118 + 0 - -14 + 17;
    ServerConnection.constants[63] = (4 ^ 1) << "   ".length();
    ServerConnection.constants[64] = 0xbd ^ 0x94;
    ServerConnection.constants[65] = (0x81 ^ 0x86) << "   ".length();
    ServerConnection.constants[66] = (0xb0 ^ 0xa5) << " ".length();
    ServerConnection.constants[67] = 0x83 ^ 0xa8;
    ServerConnection.constants[68] = ((0x5e ^ 0x51) << "   ".length() ^ (0x1e ^ 0x6d)) << (" ".length() << " ".length());
    ServerConnection.constants[69] = 0x45 ^ 0x68;
    ServerConnection.constants[70] = (0x1b ^ 0) << " ".length() ^ (0xb0 ^ 0xbb);
    ServerConnection.constants[71] = ((0x9e ^ 0x8b) << (" ".length() << " ".length()) ^ (0x53 ^ 0x10)) << " ".length();
    ServerConnection.constants[72] = 0x89 ^ 0xa6;
    // Slot 73 becomes serverPort. The sum is computed first and then shifted left, so a change to
    // either part moves the port, and the result has to stay within the TCP range.
    ServerConnection.constants[73] = 2289 + 428 - 2096 + 2712 << " ".length();
    ServerConnection.constants[74] = (6 ^ 0x37) << " ".length();
    ServerConnection.constants[75] = (0x4f ^ 0x7a ^ (0x11 ^ 0x1e) << (" ".length() << " ".length())) << "   ".length();
    ServerConnection.constants[76] = 0xdb ^ 0x8c ^ (0x1f ^ 0x16) << (" ".length() << " ".length());
    ServerConnection.constants[77] = 9 ^ 0x44;
    ServerConnection.constants[78] = 0x24 ^ 0x51;
    ServerConnection.constants[79] = (73 + 34 - -45 + 3 ^ (0x40 ^ 0x1b) << " ".length()) << " ".length();
    ServerConnection.constants[80] = 33 + 178 - 174 + 182 ^ (0xc6 ^ 0x83) << " ".length();
    ServerConnection.constants[81] = 0x14 ^ 0x2d ^ (0x17 ^ 0x2c) << " ".length();
    ServerConnection.constants[82] = (0xc2 ^ 0xc7) << " ".length() ^ (0x9f ^ 0xa4);
    ServerConnection.constants[83] = (0x57 ^ 0x6e) << " ".length() ^ (9 ^ 0x1a);
    ServerConnection.constants[84] = 0xea ^ 0x9f ^ (0x7b ^ 0x68) << (" ".length() << " ".length());
    ServerConnection.constants[85] = (0x45 ^ 0x48) << "   ".length();
    ServerConnection.constants[86] = (0x61 ^ 0x4a) << " ".length();
    ServerConnection.constants[87] = 129 + 148 - 151 + 99 ^ (0x45 ^ 0x56) << "   ".length();
    ServerConnection.constants[88] = (4 + 89 - 14 + 56 ^ (0x62 ^ 0x67) << (0xb8 ^ 0xbd)) << " ".length();
    ServerConnection.constants[89] = 0xab ^ 0x8a ^ (0xa5 ^ 0xb8) << (" ".length() << " ".length());
    ServerConnection.constants[90] = 0x99 ^ 0xac;
    ServerConnection.constants[91] = 0xc7 ^ 0xa4;
    ServerConnection.constants[92] = (0x18 ^ 0x21) << " ".length();
    ServerConnection.constants[93] = (0xd7 ^ 0xc2) << " ".length() ^ (0xda ^ 0x95);
    ServerConnection.constants[94] = 0x35 ^ 0x76;
    ServerConnection.constants[95] = 0x79 ^ 0xa ^ " ".length() << " ".length();
    ServerConnection.constants[96] = 0x71 ^ 0x30;
    ServerConnection.constants[97] = (0x10 ^ 0x1f) << "   ".length();
    // Slot 98 is the length of the parse-error suffix array and is also used as an index in the
    // connection-error array.
    ServerConnection.constants[98] = (0xa ^ 1) << "   ".length();
    ServerConnection.constants[99] = ((0x21 ^ 0xc) << (" ".length() << " ".length()) ^ 13 + 23 - -19 + 88) << " ".length();
    ServerConnection.constants[100] = 0x1a ^ 0x73;
    ServerConnection.constants[101] = (0x69 ^ 0x60 ^ " ".length() << (0x9e ^ 0x9b)) << " ".length();
    ServerConnection.constants[102] = (" ".length() << " ".length() ^ (0x3a ^ 5)) << " ".length();
    // Slot 103 is the length of the connection-error suffix array, the largest buffer built here.
    // Every index slot that array uses has to stay below it.
    ServerConnection.constants[103] = ("   ".length() << " ".length() ^ " ".length())
            << (" ".length() << (" ".length() << " ".length()));
    ServerConnection.constants[104] = (152 + 64 - 172 + 123 ^ (0xc7 ^ 0x9a) << " ".length()) << " ".length();
    ServerConnection.constants[105] = 0x14 ^ 0x2f;
    ServerConnection.constants[106] = (0xb2 ^ 0xbd) << (" ".length() << " ".length());
    ServerConnection.constants[107] = (0x71 ^ 0x50) << " ".length();
    ServerConnection.constants[108] = ((0xf5 ^ 0xc0) << " ".length() ^ (0x62 ^ 0x17)) << " ".length();
    ServerConnection.constants[109] = 103 + 92 - 80 + 30 ^ (0xfc ^ 0xab) << " ".length();
    ServerConnection.constants[110] = " ".length() << ("   ".length() << " ".length());
    ServerConnection.constants[111] = (4 ^ 0x15) << (" ".length() << " ".length());
    ServerConnection.constants[112] = 0xf2 ^ 0xb7;
    ServerConnection.constants[113] = (114 + 166 - 147 + 34 ^ (0xe3 ^ 0xc2) << (" ".length() << " ".length()))
            << " ".length();
    ServerConnection.constants[114] = (2 ^ 0x27) << " ".length();
    ServerConnection.constants[115] = (0x33 ^ 0x20) << (" ".length() << " ".length());
    ServerConnection.constants[116] = (0x88 ^ 0xb3) << (" ".length() << " ".length()) ^ 91 + 153 - 197 + 140;
    ServerConnection.constants[117] = 0x9c ^ 0xc5;
    ServerConnection.constants[118] = 0x9f ^ 0xc4;
    ServerConnection.constants[119] = (129 + 46 - 151 + 129 ^ (0xde ^ 0x99) << " ".length())
            << (" ".length() << " ".length());
    ServerConnection.constants[120] = " ".length() << (" ".length() << " ".length()) ^ (0xc1 ^ 0x98);
    ServerConnection.constants[121] = (0x5c ^ 0x73) << " ".length();
    ServerConnection.constants[122] = (0x13 ^ 0x5c) << " ".length() ^ 33 + 11 - -120 + 29;
    // The last slot, 123, is an index into the connection-error suffix array and is the highest
    // slot this method fills.
    ServerConnection.constants[123] = "   ".length() << (0x70 ^ 0x4f ^ (0xdd ^ 0xc0) << " ".length());
  }

  /**
   * The exit test for every counting loop here. With i at 3 and a bound of 3 it returns true and
   * the loop stops, so the bound itself is never used as an index.
   */
  private static boolean isGreaterOrEqual(final int left, final int right) {
    return left >= right;
  }

  /**
   * Compares references, not content. Two distinct String objects with the same text count as not
   * the same here.
   */
  private static boolean isNotSame(final Object left, final Object right) {
    return left != right;
  }

  /**
   * Used by close to skip the stream fields that a constructor left null.
   */
  private static boolean isNotNull(final Object object) {
    return object != null;
  }

  private static boolean isNull(final Object object) {
    return object == null;
  }

  /**
   * Takes a boolean already turned into 1 or 0. A true flag gives 1, so this returns true exactly
   * when the flag was set.
   */
  private static boolean isNonZero(final int value) {
    return value != 0;
  }

  /**
   * The counterpart of isNonZero. For a flag turned into 1 or 0 it returns true exactly when the
   * flag is false.
   */
  private static boolean isZero(final int value) {
    return value == 0;
  }

  /**
   * This resets the shared state. After it, constants and entries are null, so connectLoop throws
   * a NullPointerException on the first table lookup until cinitclone runs again. running is
   * false afterwards, so the loop would not start in any case.
   */
  public static void clears() {
    running = false;
    // The next connection after the state is rebuilt sends the address line again, because the
    // handshake state starts over.
    authenticated = false;
    entries = null;
    // With this false, the waiting screen comes back at the start of each pass once a run begins
    // again.
    sentHello = false;
    constants = null;
  }
}
