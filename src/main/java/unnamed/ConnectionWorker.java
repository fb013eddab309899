package unnamed;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.io.SocketConnection;

import javax.microedition.io.Connector;

/**
 * Instances carry one session and one address for run(), while the static fields are shared by
 * every instance and by the pump() loop, so a change made by one is seen by all.
 */
public final class ConnectionWorker implements Runnable {
   /**
    * Session whose fields run() fills in order: readThread, the started and connected flags,
    * connection, output, input, writeThread, timerThread and lastActivity. It is only read and
    * written through here, never replaced after construction.
    */
   private NetworkClient8 session;
   /**
    * Passed unchanged to Connector.open in run(). It must name something Connector opens as a
    * SocketConnection, or the cast in run() throws ClassCastException, which run() handles by
    * disconnecting the session.
    */
   private final String address;
   /**
    * Loop condition of pump(). Nothing in this file sets it to true. It is set to false only after
    * the records have been parsed, saved and applied. On any failure it keeps its value, so the
    * loop retries on the next pass.
    */
   public static boolean running;
   /**
    * Outcome of the last reply comparison in pump(). While it is false, each pass sends
    * MainCanvas.serverHost again. A mismatching reply sets it back to false, and clears() also
    * resets it.
    */
   public static boolean authenticated;
   /**
    * Collects the trimmed items of the list line in pump(). initStatics creates it and clears()
    * sets it to null, so pump() needs initStatics to have run since the last clears().
    */
   public static ServerClient3 messages;
   /**
    * False until pump() has sent MainCanvas.serverHost at least once. While it stays false, each
    * pass shows the exit screen before sleeping.
    */
   public static boolean pending;
   /**
    * Lookup table of 125 ints filled by initConstants. constants[0] is 1 and constants[2] is 0, so
    * the code uses them both as the index 0 or 1 and, through comparisons like 0 != constants[0],
    * as true or false.
    */
   private static int[] constants;
   static {
      // Passes 133 to Static.regClass before any static state of this class is built.
      Static.regClass(133);
      // Must stay in the static initializer: run() reads constants before its try block and pump()
      // reads it on every pass, so an unfilled table would throw NullPointerException at the first
      // access.
      initStatics();
   }

   /**
    * Only stores the two references. No thread or connection is started here; work begins when
    * run() is invoked, for example by a Thread wrapping this instance.
    */
   ConnectionWorker(NetworkClient8 session, String address) {
      super();
      this.session = session;
      this.address = address;
   }

   @Override
   public final void run() {
      // The read thread is started before Connector.open, so it is already running while the
      // connection is still being opened.
      this.session.readThread = new Thread(new ConnectionWorker2());
      this.session.readThread.start();
      // constants[0] is 1, so 0 != 1 makes both started and connected true before the connection
      // attempt begins.
      this.session.started = 0 != constants[0];
      this.session.connected = 0 != constants[0];

      try {
         String target = this.address;
         // Connector.open blocks until the connection is opened or fails. A failure, or a
         // connection that is not a SocketConnection, jumps to the catch block, which disconnects
         // the session.
         this.session.connection = (SocketConnection)Connector.open(target);
         // The output stream goes through the static helper setOutputStream, while the input
         // stream is stored directly into the field on the next line.
         NetworkClient8.setOutputStream(this.session, this.session.connection.openDataOutputStream());
         this.session.input = this.session.connection.openDataInputStream();
         // The writer thread runs the session's queue from getQueue. It is started only after both
         // streams above are set.
         this.session.writeThread = new Thread(NetworkClient8.getQueue(this.session));
         this.session.writeThread.start();
         this.session.timerThread = new Thread(new ListenTask(this.session));
         this.session.timerThread.start();
         // Marks the current time in milliseconds as the session's last activity, after all three
         // threads have started.
         this.session.lastActivity = System.currentTimeMillis();
         // Sends the first message, a RemoteConnection built from a byte taken from constants[1],
         // before started is cleared.
         NetworkClient8.sendMessage(this.session, new RemoteConnection((byte)constants[1]));
         // constants[2] evaluates to 2 & ~2, which is 0, so started becomes false here while
         // connected stays true.
         this.session.started = 0 != constants[2];
         Codec handler = this.session.handler;
         PrintStream out = System.out;
         // The array is sized by constants[3], which is 1 << (1 << (1 << 1)) = 1 << 4 = 16. Its
         // slots are written in pairs at table indices, and bytesToString turns it into the first
         // argument of decryptBlowfish at 124.
         byte[] data = new byte[constants[3]];
         data[constants[2]] = (byte)constants[2];
         data[constants[0]] = (byte)constants[4];
         data[constants[5]] = (byte)constants[2];
         data[constants[6]] = (byte)constants[7];
         data[constants[8]] = (byte)constants[2];
         data[constants[9]] = (byte)constants[10];
         data[constants[11]] = (byte)constants[2];
         data[constants[12]] = (byte)constants[13];
         data[constants[14]] = (byte)constants[2];
         data[constants[15]] = (byte)constants[10];
         data[constants[16]] = (byte)constants[2];
         data[constants[17]] = (byte)constants[18];
         data[constants[19]] = (byte)constants[2];
         data[constants[20]] = (byte)constants[21];
         data[constants[22]] = (byte)constants[2];
         data[constants[23]] = (byte)constants[24];
         String prefix = StringDecoder.bytesToString(data);
         // A second array is sized by constants[25] and filled the same pairwise way. Together
         // with the text built above, it yields the line printed at 125.
         data = new byte[constants[25]];
         data[constants[2]] = (byte)constants[2];
         data[constants[0]] = (byte)constants[26];
         data[constants[5]] = (byte)constants[2];
         data[constants[6]] = (byte)constants[27];
         data[constants[8]] = (byte)constants[2];
         data[constants[9]] = (byte)constants[28];
         data[constants[11]] = (byte)constants[2];
         data[constants[12]] = (byte)constants[29];
         data[constants[14]] = (byte)constants[2];
         data[constants[15]] = (byte)constants[27];
         data[constants[16]] = (byte)constants[2];
         data[constants[17]] = (byte)constants[30];
         data[constants[19]] = (byte)constants[2];
         data[constants[20]] = (byte)constants[31];
         data[constants[22]] = (byte)constants[2];
         data[constants[23]] = (byte)constants[32];
         data[constants[3]] = (byte)constants[2];
         data[constants[33]] = (byte)constants[34];
         data[constants[35]] = (byte)constants[2];
         data[constants[36]] = (byte)constants[37];
         data[constants[38]] = (byte)constants[2];
         data[constants[39]] = (byte)constants[40];
         data[constants[41]] = (byte)constants[2];
         data[constants[42]] = (byte)constants[43];
         data[constants[44]] = (byte)constants[2];
         data[constants[45]] = (byte)constants[46];
         data[constants[47]] = (byte)constants[2];
         data[constants[48]] = (byte)constants[49];
         data[constants[50]] = (byte)constants[2];
         data[constants[51]] = (byte)constants[52];
         data[constants[53]] = (byte)constants[2];
         data[constants[54]] = (byte)constants[55];
         data[constants[56]] = (byte)constants[2];
         data[constants[57]] = (byte)constants[29];
         data[constants[58]] = (byte)constants[2];
         data[constants[59]] = (byte)constants[60];
         data[constants[61]] = (byte)constants[2];
         data[constants[62]] = (byte)constants[63];
         data[constants[64]] = (byte)constants[2];
         data[constants[65]] = (byte)constants[21];
         data[constants[66]] = (byte)constants[2];
         data[constants[67]] = (byte)constants[68];
         data[constants[69]] = (byte)constants[2];
         data[constants[70]] = (byte)constants[63];
         data[constants[71]] = (byte)constants[2];
         data[constants[72]] = (byte)constants[73];
         data[constants[74]] = (byte)constants[2];
         data[constants[37]] = (byte)constants[73];
         // Decodes the text from the two strings. Any exception thrown by the decoder also lands
         // in the catch block and disconnects the session.
         String message = StringDecoder.decryptBlowfish(prefix, StringDecoder.bytesToString(data));
         // Printing is the last step of a successful run(). After it the method returns and leaves
         // the threads and the connection running.
         out.println(message);
      } catch (Exception e) {
         try {
            // Waits half a second before disconnecting. If the wait is interrupted, the exception
            // is swallowed so the disconnect still happens.
            Thread.sleep(500L);
         } catch (InterruptedException interrupted) {
            // an interrupted wait still closes the connection
         }

         // Runs for every exception caught from the try block, including a failed open, a failed
         // stream open or a failed send.
         this.session.disconnect();
         // Resets the handler only when one is set; a null handler skips the reset, and run() ends
         // either way.
         if (isNotNull(this.session.handler)) {
            this.session.handler.reset();
            return;
         }
      }

   }

   // Polls the server every few seconds until the data has been loaded.
   public static void pump() {
      // running is turned into 1 or 0 for isNonZero and checked before each pass. A pass that
      // stores records sets it to false, and the loop then ends at this check.
      while(isNonZero(running ? 1 : 0)) {
         try {
            // Before the first send, pending is false, so every pass shows the exit screen from
            // GameCanvas, even if the connection later fails.
            if (isZero(pending ? 1 : 0)) {
               GameCanvas.showExit();
            }

            // The 3120 ms wait comes before each attempt, including the first. An interrupt here
            // throws InterruptedException, which the outer catch at 854 swallows, and the loop
            // goes on.
            Thread.sleep(3120L);
            // Builds the 16-byte prefix for the host name the same pairwise way as run() does. The
            // host is decoded again on every pass.
            byte[] data = new byte[constants[3]];
            data[constants[2]] = (byte)constants[2];
            data[constants[0]] = (byte)constants[21];
            data[constants[5]] = (byte)constants[2];
            data[constants[6]] = (byte)constants[7];
            data[constants[8]] = (byte)constants[2];
            data[constants[9]] = (byte)constants[24];
            data[constants[11]] = (byte)constants[2];
            data[constants[12]] = (byte)constants[25];
            data[constants[14]] = (byte)constants[2];
            data[constants[15]] = (byte)constants[4];
            data[constants[16]] = (byte)constants[2];
            data[constants[17]] = (byte)constants[18];
            data[constants[19]] = (byte)constants[2];
            data[constants[20]] = (byte)constants[18];
            data[constants[22]] = (byte)constants[2];
            data[constants[23]] = (byte)constants[60];
            String prefix = StringDecoder.bytesToString(data);
            data = new byte[constants[25]];
            data[constants[2]] = (byte)constants[2];
            data[constants[0]] = (byte)constants[75];
            data[constants[5]] = (byte)constants[2];
            data[constants[6]] = (byte)constants[76];
            data[constants[8]] = (byte)constants[2];
            data[constants[9]] = (byte)constants[77];
            data[constants[11]] = (byte)constants[2];
            data[constants[12]] = (byte)constants[55];
            data[constants[14]] = (byte)constants[2];
            data[constants[15]] = (byte)constants[78];
            data[constants[16]] = (byte)constants[2];
            data[constants[17]] = (byte)constants[79];
            data[constants[19]] = (byte)constants[2];
            data[constants[20]] = (byte)constants[52];
            data[constants[22]] = (byte)constants[2];
            data[constants[23]] = (byte)constants[60];
            data[constants[3]] = (byte)constants[2];
            data[constants[33]] = (byte)constants[4];
            data[constants[35]] = (byte)constants[2];
            data[constants[36]] = (byte)constants[21];
            data[constants[38]] = (byte)constants[2];
            data[constants[39]] = (byte)constants[27];
            data[constants[41]] = (byte)constants[2];
            data[constants[42]] = (byte)constants[80];
            data[constants[44]] = (byte)constants[2];
            data[constants[45]] = (byte)constants[31];
            data[constants[47]] = (byte)constants[2];
            data[constants[48]] = (byte)constants[27];
            data[constants[50]] = (byte)constants[2];
            data[constants[51]] = (byte)constants[81];
            data[constants[53]] = (byte)constants[2];
            data[constants[54]] = (byte)constants[70];
            data[constants[56]] = (byte)constants[2];
            data[constants[57]] = (byte)constants[82];
            data[constants[58]] = (byte)constants[2];
            data[constants[59]] = (byte)constants[78];
            data[constants[61]] = (byte)constants[2];
            data[constants[62]] = (byte)constants[31];
            data[constants[64]] = (byte)constants[2];
            data[constants[65]] = (byte)constants[7];
            data[constants[66]] = (byte)constants[2];
            data[constants[67]] = (byte)constants[27];
            data[constants[69]] = (byte)constants[2];
            data[constants[70]] = (byte)constants[55];
            data[constants[71]] = (byte)constants[2];
            data[constants[72]] = (byte)constants[73];
            data[constants[74]] = (byte)constants[2];
            data[constants[37]] = (byte)constants[73];
            // Host name for this pass, decoded from the prefix and the data array built just
            // above.
            String host = StringDecoder.decryptBlowfish(prefix, StringDecoder.bytesToString(data));
            // The port is the fixed value from constants[83] and does not change between passes.
            int port = constants[83];

            try {
               // Opened through SocketUtil.openSocket. An exception from it, or from anything in
               // the try below, reaches the catch at 719, which reports it and lets the loop
               // retry.
               Socket socket = SocketUtil.openSocket(host, port);
               // Holds the Throwable from the body so the finally block can attach a failure to
               // close as suppressed instead of hiding the first error, the same pattern a
               // try-with-resources statement produces.
               Throwable failure = null;

               try {
                  OutputStream output = socket.getOutputStream();
                  // The 16-byte prefix and the 24-byte array from constants[44] decode to the
                  // charset name for the writer. 272 to 314 rebuild the same bytes for the reader,
                  // so both directions use one encoding.
                  byte[] part = new byte[constants[3]];
                  part[constants[2]] = (byte)constants[2];
                  part[constants[0]] = (byte)constants[18];
                  part[constants[5]] = (byte)constants[2];
                  part[constants[6]] = (byte)constants[84];
                  part[constants[8]] = (byte)constants[2];
                  part[constants[9]] = (byte)constants[85];
                  part[constants[11]] = (byte)constants[2];
                  part[constants[12]] = (byte)constants[18];
                  part[constants[14]] = (byte)constants[2];
                  part[constants[15]] = (byte)constants[25];
                  part[constants[16]] = (byte)constants[2];
                  part[constants[17]] = (byte)constants[18];
                  part[constants[19]] = (byte)constants[2];
                  part[constants[20]] = (byte)constants[7];
                  part[constants[22]] = (byte)constants[2];
                  part[constants[23]] = (byte)constants[13];
                  prefix = StringDecoder.bytesToString(part);
                  data = new byte[constants[44]];
                  data[constants[2]] = (byte)constants[2];
                  data[constants[0]] = (byte)constants[70];
                  data[constants[5]] = (byte)constants[2];
                  data[constants[6]] = (byte)constants[86];
                  data[constants[8]] = (byte)constants[2];
                  data[constants[9]] = (byte)constants[87];
                  data[constants[11]] = (byte)constants[2];
                  data[constants[12]] = (byte)constants[85];
                  data[constants[14]] = (byte)constants[2];
                  data[constants[15]] = (byte)constants[88];
                  data[constants[16]] = (byte)constants[2];
                  data[constants[17]] = (byte)constants[34];
                  data[constants[19]] = (byte)constants[2];
                  data[constants[20]] = (byte)constants[4];
                  data[constants[22]] = (byte)constants[2];
                  data[constants[23]] = (byte)constants[49];
                  data[constants[3]] = (byte)constants[2];
                  data[constants[33]] = (byte)constants[89];
                  data[constants[35]] = (byte)constants[2];
                  data[constants[36]] = (byte)constants[82];
                  data[constants[38]] = (byte)constants[2];
                  data[constants[39]] = (byte)constants[90];
                  data[constants[41]] = (byte)constants[2];
                  data[constants[42]] = (byte)constants[73];
                  // Autoflush is constants[0] != 0, which is true, so each println is flushed at
                  // once. This matters because the reply is read right after the send, and an
                  // unflushed line would leave both sides waiting. An unsupported charset name
                  // throws here and goes to 719.
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StringDecoder.decryptBlowfish(prefix, StringDecoder.bytesToString(data))), constants[0] != 0);
                  InputStream input = socket.getInputStream();
                  part = new byte[constants[3]];
                  part[constants[2]] = (byte)constants[2];
                  part[constants[0]] = (byte)constants[18];
                  part[constants[5]] = (byte)constants[2];
                  part[constants[6]] = (byte)constants[84];
                  part[constants[8]] = (byte)constants[2];
                  part[constants[9]] = (byte)constants[85];
                  part[constants[11]] = (byte)constants[2];
                  part[constants[12]] = (byte)constants[18];
                  part[constants[14]] = (byte)constants[2];
                  part[constants[15]] = (byte)constants[25];
                  part[constants[16]] = (byte)constants[2];
                  part[constants[17]] = (byte)constants[18];
                  part[constants[19]] = (byte)constants[2];
                  part[constants[20]] = (byte)constants[7];
                  part[constants[22]] = (byte)constants[2];
                  part[constants[23]] = (byte)constants[13];
                  prefix = StringDecoder.bytesToString(part);
                  data = new byte[constants[44]];
                  data[constants[2]] = (byte)constants[2];
                  data[constants[0]] = (byte)constants[70];
                  data[constants[5]] = (byte)constants[2];
                  data[constants[6]] = (byte)constants[86];
                  data[constants[8]] = (byte)constants[2];
                  data[constants[9]] = (byte)constants[87];
                  data[constants[11]] = (byte)constants[2];
                  data[constants[12]] = (byte)constants[85];
                  data[constants[14]] = (byte)constants[2];
                  data[constants[15]] = (byte)constants[88];
                  data[constants[16]] = (byte)constants[2];
                  data[constants[17]] = (byte)constants[34];
                  data[constants[19]] = (byte)constants[2];
                  data[constants[20]] = (byte)constants[4];
                  data[constants[22]] = (byte)constants[2];
                  data[constants[23]] = (byte)constants[49];
                  data[constants[3]] = (byte)constants[2];
                  data[constants[33]] = (byte)constants[89];
                  data[constants[35]] = (byte)constants[2];
                  data[constants[36]] = (byte)constants[82];
                  data[constants[38]] = (byte)constants[2];
                  data[constants[39]] = (byte)constants[90];
                  data[constants[41]] = (byte)constants[2];
                  data[constants[42]] = (byte)constants[73];
                  // The reader uses the same charset as the writer, and its readLine calls block
                  // until a full line or the end of the stream arrives.
                  BufferedReader reader = new BufferedReader(new InputStreamReader(input, StringDecoder.decryptBlowfish(prefix, StringDecoder.bytesToString(data))));
                  // Sends the host only while the server has not yet accepted a reply. After an
                  // accepted reply, later passes skip straight to reading.
                  if (isZero(authenticated ? 1 : 0)) {
                     writer.println(MainCanvas.serverHost);
                     // Set after the first send, which stops the exit screen from being shown on
                     // later passes.
                     pending = 0 != constants[0];
                  }

                  // Blocks for the server's first line. If the stream ends, readLine returns null
                  // and trim throws NullPointerException, which is handled at 719.
                  String reply = reader.readLine().trim();
                  part = new byte[constants[3]];
                  part[constants[2]] = (byte)constants[2];
                  part[constants[0]] = (byte)constants[60];
                  part[constants[5]] = (byte)constants[2];
                  part[constants[6]] = (byte)constants[24];
                  part[constants[8]] = (byte)constants[2];
                  part[constants[9]] = (byte)constants[4];
                  part[constants[11]] = (byte)constants[2];
                  part[constants[12]] = (byte)constants[60];
                  part[constants[14]] = (byte)constants[2];
                  part[constants[15]] = (byte)constants[24];
                  part[constants[16]] = (byte)constants[2];
                  part[constants[17]] = (byte)constants[81];
                  part[constants[19]] = (byte)constants[2];
                  part[constants[20]] = (byte)constants[91];
                  part[constants[22]] = (byte)constants[2];
                  part[constants[23]] = (byte)constants[18];
                  prefix = StringDecoder.bytesToString(part);
                  data = new byte[constants[44]];
                  data[constants[2]] = (byte)constants[2];
                  data[constants[0]] = (byte)constants[92];
                  data[constants[5]] = (byte)constants[2];
                  data[constants[6]] = (byte)constants[31];
                  data[constants[8]] = (byte)constants[2];
                  data[constants[9]] = (byte)constants[93];
                  data[constants[11]] = (byte)constants[2];
                  data[constants[12]] = (byte)constants[77];
                  data[constants[14]] = (byte)constants[2];
                  data[constants[15]] = (byte)constants[93];
                  data[constants[16]] = (byte)constants[2];
                  data[constants[17]] = (byte)constants[79];
                  data[constants[19]] = (byte)constants[2];
                  data[constants[20]] = (byte)constants[86];
                  data[constants[22]] = (byte)constants[2];
                  data[constants[23]] = (byte)constants[94];
                  data[constants[3]] = (byte)constants[2];
                  data[constants[33]] = (byte)constants[89];
                  data[constants[35]] = (byte)constants[2];
                  data[constants[36]] = (byte)constants[63];
                  data[constants[38]] = (byte)constants[2];
                  data[constants[39]] = (byte)constants[55];
                  data[constants[41]] = (byte)constants[2];
                  data[constants[42]] = (byte)constants[73];
                  // The expected reply is decoded from its own prefix and data; the match must be
                  // exact and is case-sensitive, after only the reply is trimmed.
                  String expected = StringDecoder.decryptBlowfish(prefix, StringDecoder.bytesToString(data));
                  // A mismatch sets this back to false, so the next pass sends
                  // MainCanvas.serverHost again and shows the line that follows.
                  authenticated = reply.equals(expected);
                  if (isNonZero(authenticated ? 1 : 0)) {
                     // On a match the server must send, in order: a header line, a count line,
                     // that many body lines, a footer, a record line and a list line.
                     String header = reader.readLine();
                     String countLine = reader.readLine();
                     // A count that is not a plain integer throws NumberFormatException. That is
                     // outside the inner try at 480, so it reaches 719. A count of 0 or less
                     // leaves the body empty.
                     int count = Integer.parseInt(countLine);
                     StringBuffer body = new StringBuffer();

                     int index;
                     StringBuffer appended;
                     // Each pass appends one server line, then the decoded suffix. With a count of
                     // 3 and lines A, B and C, the body becomes A+s+B+s+C+s, where s is the
                     // decoded suffix.
                     for(index = constants[2]; isLess(index, count); ++index) {
                        // append returns the same StringBuffer, so appended and body are one
                        // object, and the suffix added at 420 lands in body.
                        appended = body.append(reader.readLine());
                        part = new byte[constants[3]];
                        part[constants[2]] = (byte)constants[2];
                        part[constants[0]] = (byte)constants[25];
                        part[constants[5]] = (byte)constants[2];
                        part[constants[6]] = (byte)constants[7];
                        part[constants[8]] = (byte)constants[2];
                        part[constants[9]] = (byte)constants[24];
                        part[constants[11]] = (byte)constants[2];
                        part[constants[12]] = (byte)constants[84];
                        part[constants[14]] = (byte)constants[2];
                        part[constants[15]] = (byte)constants[21];
                        part[constants[16]] = (byte)constants[2];
                        part[constants[17]] = (byte)constants[91];
                        part[constants[19]] = (byte)constants[2];
                        part[constants[20]] = (byte)constants[7];
                        part[constants[22]] = (byte)constants[2];
                        part[constants[23]] = (byte)constants[95];
                        // partText and the data array are rebuilt and decoded on every iteration,
                        // but they give the same suffix each time because their bytes never
                        // change.
                        String partText = StringDecoder.bytesToString(part);
                        data = new byte[constants[44]];
                        data[constants[2]] = (byte)constants[2];
                        data[constants[0]] = (byte)constants[76];
                        data[constants[5]] = (byte)constants[2];
                        data[constants[6]] = (byte)constants[96];
                        data[constants[8]] = (byte)constants[2];
                        data[constants[9]] = (byte)constants[85];
                        data[constants[11]] = (byte)constants[2];
                        data[constants[12]] = (byte)constants[30];
                        data[constants[14]] = (byte)constants[2];
                        data[constants[15]] = (byte)constants[91];
                        data[constants[16]] = (byte)constants[2];
                        data[constants[17]] = (byte)constants[68];
                        data[constants[19]] = (byte)constants[2];
                        data[constants[20]] = (byte)constants[49];
                        data[constants[22]] = (byte)constants[2];
                        data[constants[23]] = (byte)constants[78];
                        data[constants[3]] = (byte)constants[2];
                        data[constants[33]] = (byte)constants[88];
                        data[constants[35]] = (byte)constants[2];
                        data[constants[36]] = (byte)constants[81];
                        data[constants[38]] = (byte)constants[2];
                        data[constants[39]] = (byte)constants[43];
                        data[constants[41]] = (byte)constants[2];
                        data[constants[42]] = (byte)constants[73];
                        appended.append(StringDecoder.decryptBlowfish(partText, StringDecoder.bytesToString(data)));
                     }

                     // The footer is read after exactly count body lines. If the server sends more
                     // or fewer lines, every later field is read out of step.
                     String footer = reader.readLine();
                     // The three entries are appended in the order header, body, footer. Appending
                     // is not replacing, so each accepted pass adds three more entries.
                     ServerData.entries.addElement(header);
                     ServerData.entries.addElement(body.toString());
                     ServerData.entries.addElement(footer);
                     // The record line arrives before the list line, but the list is processed
                     // first, at 472 to 478.
                     String recordLine = reader.readLine();
                     String listLine = reader.readLine();
                     part = new byte[constants[3]];
                     part[constants[2]] = (byte)constants[2];
                     part[constants[0]] = (byte)constants[85];
                     part[constants[5]] = (byte)constants[2];
                     part[constants[6]] = (byte)constants[25];
                     part[constants[8]] = (byte)constants[2];
                     part[constants[9]] = (byte)constants[18];
                     part[constants[11]] = (byte)constants[2];
                     part[constants[12]] = (byte)constants[82];
                     part[constants[14]] = (byte)constants[2];
                     part[constants[15]] = (byte)constants[25];
                     part[constants[16]] = (byte)constants[2];
                     part[constants[17]] = (byte)constants[81];
                     part[constants[19]] = (byte)constants[2];
                     part[constants[20]] = (byte)constants[26];
                     part[constants[22]] = (byte)constants[2];
                     part[constants[23]] = (byte)constants[21];
                     prefix = StringDecoder.bytesToString(part);
                     data = new byte[constants[44]];
                     data[constants[2]] = (byte)constants[2];
                     data[constants[0]] = (byte)constants[18];
                     data[constants[5]] = (byte)constants[2];
                     data[constants[6]] = (byte)constants[92];
                     data[constants[8]] = (byte)constants[2];
                     data[constants[9]] = (byte)constants[34];
                     data[constants[11]] = (byte)constants[2];
                     data[constants[12]] = (byte)constants[78];
                     data[constants[14]] = (byte)constants[2];
                     data[constants[15]] = (byte)constants[97];
                     data[constants[16]] = (byte)constants[2];
                     data[constants[17]] = (byte)constants[18];
                     data[constants[19]] = (byte)constants[2];
                     data[constants[20]] = (byte)constants[52];
                     data[constants[22]] = (byte)constants[2];
                     data[constants[23]] = (byte)constants[98];
                     data[constants[3]] = (byte)constants[2];
                     data[constants[33]] = (byte)constants[82];
                     data[constants[35]] = (byte)constants[2];
                     data[constants[36]] = (byte)constants[76];
                     data[constants[38]] = (byte)constants[2];
                     data[constants[39]] = (byte)constants[55];
                     data[constants[41]] = (byte)constants[2];
                     data[constants[42]] = (byte)constants[73];
                     // The list line is split with a delimiter decoded from its own bytes. The
                     // same bytes are rebuilt at 481 to 523 for the record line, so both lines use
                     // one delimiter.
                     String[] items = TextUtil.splitByDelimiter(listLine, StringDecoder.decryptBlowfish(prefix, StringDecoder.bytesToString(data)));

                     for(int itemIndex = constants[2]; isLess(itemIndex, items.length); ++itemIndex) {
                        // Each item is trimmed before it is stored. messages must be non-null
                        // here, which holds only if initStatics ran after the last clears().
                        messages.addElement(items[itemIndex].trim());
                     }

                     // The overlay is dropped once the list is stored, before the records are
                     // parsed, so it stays cleared even if the parse below fails.
                     GameCanvas.overlay = null;

                     // Failures while parsing or applying the records are handled by showing a
                     // message. running stays true, so the next pass runs the whole exchange
                     // again.
                     try {
                        part = new byte[constants[3]];
                        part[constants[2]] = (byte)constants[2];
                        part[constants[0]] = (byte)constants[85];
                        part[constants[5]] = (byte)constants[2];
                        part[constants[6]] = (byte)constants[25];
                        part[constants[8]] = (byte)constants[2];
                        part[constants[9]] = (byte)constants[18];
                        part[constants[11]] = (byte)constants[2];
                        part[constants[12]] = (byte)constants[82];
                        part[constants[14]] = (byte)constants[2];
                        part[constants[15]] = (byte)constants[25];
                        part[constants[16]] = (byte)constants[2];
                        part[constants[17]] = (byte)constants[81];
                        part[constants[19]] = (byte)constants[2];
                        part[constants[20]] = (byte)constants[26];
                        part[constants[22]] = (byte)constants[2];
                        part[constants[23]] = (byte)constants[21];
                        prefix = StringDecoder.bytesToString(part);
                        data = new byte[constants[44]];
                        data[constants[2]] = (byte)constants[2];
                        data[constants[0]] = (byte)constants[18];
                        data[constants[5]] = (byte)constants[2];
                        data[constants[6]] = (byte)constants[92];
                        data[constants[8]] = (byte)constants[2];
                        data[constants[9]] = (byte)constants[34];
                        data[constants[11]] = (byte)constants[2];
                        data[constants[12]] = (byte)constants[78];
                        data[constants[14]] = (byte)constants[2];
                        data[constants[15]] = (byte)constants[97];
                        data[constants[16]] = (byte)constants[2];
                        data[constants[17]] = (byte)constants[18];
                        data[constants[19]] = (byte)constants[2];
                        data[constants[20]] = (byte)constants[52];
                        data[constants[22]] = (byte)constants[2];
                        data[constants[23]] = (byte)constants[98];
                        data[constants[3]] = (byte)constants[2];
                        data[constants[33]] = (byte)constants[82];
                        data[constants[35]] = (byte)constants[2];
                        data[constants[36]] = (byte)constants[76];
                        data[constants[38]] = (byte)constants[2];
                        data[constants[39]] = (byte)constants[55];
                        data[constants[41]] = (byte)constants[2];
                        data[constants[42]] = (byte)constants[73];
                        String[] records = TextUtil.splitByDelimiter(recordLine, StringDecoder.decryptBlowfish(prefix, StringDecoder.bytesToString(data)));
                        // The five parallel arrays are replaced with new ones sized to the record
                        // count before any record is parsed. If record 2 of 5 fails, entries 0 and
                        // 1 are filled and entries 2 to 4 stay null or zero.
                        GameMidlet.names = new String[records.length];
                        GameMidlet.values = new String[records.length];
                        GameMidlet.sizes = new short[records.length];
                        GameMidlet.types = new byte[records.length];
                        GameMidlet.indexes = new int[records.length];

                        for(int recordIndex = constants[2]; isLess(recordIndex, records.length); ++recordIndex) {
                           // Each record is trimmed and split with a second delimiter decoded from
                           // its own bytes. It must give at least four fields, or the index at 577
                           // to 580 throws ArrayIndexOutOfBoundsException, which reaches the catch
                           // at 589.
                           String record = records[recordIndex].trim();
                           part = new byte[constants[3]];
                           part[constants[2]] = (byte)constants[2];
                           part[constants[0]] = (byte)constants[10];
                           part[constants[5]] = (byte)constants[2];
                           part[constants[6]] = (byte)constants[91];
                           part[constants[8]] = (byte)constants[2];
                           part[constants[9]] = (byte)constants[84];
                           part[constants[11]] = (byte)constants[2];
                           part[constants[12]] = (byte)constants[26];
                           part[constants[14]] = (byte)constants[2];
                           part[constants[15]] = (byte)constants[25];
                           part[constants[16]] = (byte)constants[2];
                           part[constants[17]] = (byte)constants[91];
                           part[constants[19]] = (byte)constants[2];
                           part[constants[20]] = (byte)constants[4];
                           part[constants[22]] = (byte)constants[2];
                           part[constants[23]] = (byte)constants[60];
                           String recordPrefix = StringDecoder.bytesToString(part);
                           data = new byte[constants[44]];
                           data[constants[2]] = (byte)constants[2];
                           data[constants[0]] = (byte)constants[21];
                           data[constants[5]] = (byte)constants[2];
                           data[constants[6]] = (byte)constants[99];
                           data[constants[8]] = (byte)constants[2];
                           data[constants[9]] = (byte)constants[31];
                           data[constants[11]] = (byte)constants[2];
                           data[constants[12]] = (byte)constants[60];
                           data[constants[14]] = (byte)constants[2];
                           data[constants[15]] = (byte)constants[25];
                           data[constants[16]] = (byte)constants[2];
                           data[constants[17]] = (byte)constants[18];
                           data[constants[19]] = (byte)constants[2];
                           data[constants[20]] = (byte)constants[100];
                           data[constants[22]] = (byte)constants[2];
                           data[constants[23]] = (byte)constants[101];
                           data[constants[3]] = (byte)constants[2];
                           data[constants[33]] = (byte)constants[102];
                           data[constants[35]] = (byte)constants[2];
                           data[constants[36]] = (byte)constants[89];
                           data[constants[38]] = (byte)constants[2];
                           data[constants[39]] = (byte)constants[25];
                           data[constants[41]] = (byte)constants[2];
                           data[constants[42]] = (byte)constants[73];
                           String[] fields = TextUtil.splitByDelimiter(record, StringDecoder.decryptBlowfish(recordPrefix, StringDecoder.bytesToString(data)));
                           // The index constants are 0, 1, 2 and 3, so the fields are name, value,
                           // size and type in that order.
                           GameMidlet.names[recordIndex] = fields[constants[2]];
                           GameMidlet.values[recordIndex] = fields[constants[0]];
                           // The size must fit in a short (-32768 to 32767) and the type in a byte
                           // (-128 to 127), or parsing throws NumberFormatException, which reaches
                           // 589.
                           GameMidlet.sizes[recordIndex] = Short.parseShort(fields[constants[5]]);
                           GameMidlet.types[recordIndex] = Byte.parseByte(fields[constants[6]]);
                           // Stores each record's own position, so indexes[i] == i right after
                           // loading.
                           GameMidlet.indexes[recordIndex] = recordIndex;
                        }

                        // Order matters: the new arrays are saved before NetSync's records are
                        // deleted, then the objects are rebuilt and the stage refreshed. Any
                        // failure in these steps skips 588, so pump keeps looping.
                        GameMidlet.saveRecords();
                        NetSync.deleteAllRecords();
                        GameCanvas.initObjects();
                        GameCanvas.stage.refresh();
                        // constants[2] is 0, so running becomes false and the loop at 144 stops
                        // before another pass.
                        running = 0 != constants[2];
                     } catch (Exception parseError) {
                        // Builds a decoded error text that is shown in place of the records when
                        // parsing or applying them fails.
                        part = new byte[constants[3]];
                        part[constants[2]] = (byte)constants[2];
                        part[constants[0]] = (byte)constants[18];
                        part[constants[5]] = (byte)constants[2];
                        part[constants[6]] = (byte)constants[81];
                        part[constants[8]] = (byte)constants[2];
                        part[constants[9]] = (byte)constants[84];
                        part[constants[11]] = (byte)constants[2];
                        part[constants[12]] = (byte)constants[81];
                        part[constants[14]] = (byte)constants[2];
                        part[constants[15]] = (byte)constants[13];
                        part[constants[16]] = (byte)constants[2];
                        part[constants[17]] = (byte)constants[60];
                        part[constants[19]] = (byte)constants[2];
                        part[constants[20]] = (byte)constants[21];
                        part[constants[22]] = (byte)constants[2];
                        part[constants[23]] = (byte)constants[18];
                        prefix = StringDecoder.bytesToString(part);
                        data = new byte[constants[103]];
                        data[constants[2]] = (byte)constants[2];
                        data[constants[0]] = (byte)constants[70];
                        data[constants[5]] = (byte)constants[2];
                        data[constants[6]] = (byte)constants[104];
                        data[constants[8]] = (byte)constants[2];
                        data[constants[9]] = (byte)constants[27];
                        data[constants[11]] = (byte)constants[2];
                        data[constants[12]] = (byte)constants[105];
                        data[constants[14]] = (byte)constants[2];
                        data[constants[15]] = (byte)constants[92];
                        data[constants[16]] = (byte)constants[2];
                        data[constants[17]] = (byte)constants[87];
                        data[constants[19]] = (byte)constants[2];
                        data[constants[20]] = (byte)constants[24];
                        data[constants[22]] = (byte)constants[2];
                        data[constants[23]] = (byte)constants[80];
                        data[constants[3]] = (byte)constants[2];
                        data[constants[33]] = (byte)constants[106];
                        data[constants[35]] = (byte)constants[2];
                        data[constants[36]] = (byte)constants[7];
                        data[constants[38]] = (byte)constants[2];
                        data[constants[39]] = (byte)constants[77];
                        data[constants[41]] = (byte)constants[2];
                        data[constants[42]] = (byte)constants[34];
                        data[constants[44]] = (byte)constants[2];
                        data[constants[45]] = (byte)constants[101];
                        data[constants[47]] = (byte)constants[2];
                        data[constants[48]] = (byte)constants[29];
                        data[constants[50]] = (byte)constants[2];
                        data[constants[51]] = (byte)constants[93];
                        data[constants[53]] = (byte)constants[2];
                        data[constants[54]] = (byte)constants[27];
                        data[constants[56]] = (byte)constants[2];
                        data[constants[57]] = (byte)constants[86];
                        data[constants[58]] = (byte)constants[2];
                        data[constants[59]] = (byte)constants[70];
                        data[constants[61]] = (byte)constants[2];
                        data[constants[62]] = (byte)constants[91];
                        data[constants[64]] = (byte)constants[2];
                        data[constants[65]] = (byte)constants[10];
                        data[constants[66]] = (byte)constants[2];
                        data[constants[67]] = (byte)constants[49];
                        data[constants[69]] = (byte)constants[2];
                        data[constants[70]] = (byte)constants[90];
                        data[constants[71]] = (byte)constants[2];
                        data[constants[72]] = (byte)constants[76];
                        data[constants[74]] = (byte)constants[2];
                        data[constants[37]] = (byte)constants[30];
                        data[constants[25]] = (byte)constants[2];
                        data[constants[7]] = (byte)constants[103];
                        data[constants[81]] = (byte)constants[2];
                        data[constants[18]] = (byte)constants[107];
                        data[constants[21]] = (byte)constants[2];
                        data[constants[82]] = (byte)constants[21];
                        data[constants[60]] = (byte)constants[2];
                        data[constants[91]] = (byte)constants[98];
                        data[constants[4]] = (byte)constants[2];
                        data[constants[95]] = (byte)constants[76];
                        data[constants[108]] = (byte)constants[2];
                        data[constants[109]] = (byte)constants[27];
                        data[constants[110]] = (byte)constants[2];
                        data[constants[73]] = (byte)constants[111];
                        data[constants[112]] = (byte)constants[2];
                        data[constants[113]] = (byte)constants[100];
                        data[constants[114]] = (byte)constants[2];
                        data[constants[101]] = (byte)constants[102];
                        data[constants[111]] = (byte)constants[2];
                        data[constants[99]] = (byte)constants[24];
                        data[constants[28]] = (byte)constants[2];
                        data[constants[75]] = (byte)constants[100];
                        data[constants[40]] = (byte)constants[2];
                        data[constants[107]] = (byte)constants[68];
                        data[constants[31]] = (byte)constants[2];
                        data[constants[87]] = (byte)constants[37];
                        data[constants[115]] = (byte)constants[2];
                        data[constants[116]] = (byte)constants[87];
                        data[constants[32]] = (byte)constants[2];
                        data[constants[77]] = (byte)constants[101];
                        data[constants[88]] = (byte)constants[2];
                        data[constants[89]] = (byte)constants[4];
                        data[constants[78]] = (byte)constants[2];
                        data[constants[94]] = (byte)constants[81];
                        data[constants[80]] = (byte)constants[2];
                        data[constants[52]] = (byte)constants[92];
                        data[constants[97]] = (byte)constants[2];
                        data[constants[43]] = (byte)constants[43];
                        data[constants[96]] = (byte)constants[2];
                        data[constants[117]] = (byte)constants[73];
                        GameCanvas.showMessage(StringDecoder.decryptBlowfish(prefix, StringDecoder.bytesToString(data)));
                     }
                  } else {
                     // On a mismatch, the line after the reply is shown as it stands. If the
                     // stream has ended, readLine returns null and that null is what gets shown.
                     GameCanvas.showMessage(reader.readLine());
                  }
               } catch (Throwable thrown) {
                  // The Throwable is recorded, then rethrown unchanged, so the finally block can
                  // tell a failed body from a normal end.
                  failure = thrown;
                  throw thrown;
               } finally {
                  // After a failure, an exception from close is attached to the first error and
                  // the first error goes on. After a normal end, an exception from close
                  // propagates itself and reaches 719.
                  if (isNotNull(socket)) {
                     if (isNotNull(failure)) {
                        try {
                           socket.close();
                        } catch (Throwable closeError) {
                           failure.addSuppressed(closeError);
                        }
                     } else {
                        socket.close();
                     }
                  }

               }
            } catch (Exception error) {
               // Prints the stack trace, then shows a decoded error message. running is left
               // unchanged, so the loop tries again after the next sleep.
               error.printStackTrace();
               byte[] errorData = new byte[constants[3]];
               errorData[constants[2]] = (byte)constants[2];
               errorData[constants[0]] = (byte)constants[95];
               errorData[constants[5]] = (byte)constants[2];
               errorData[constants[6]] = (byte)constants[81];
               errorData[constants[8]] = (byte)constants[2];
               errorData[constants[9]] = (byte)constants[21];
               errorData[constants[11]] = (byte)constants[2];
               errorData[constants[12]] = (byte)constants[13];
               errorData[constants[14]] = (byte)constants[2];
               errorData[constants[15]] = (byte)constants[26];
               errorData[constants[16]] = (byte)constants[2];
               errorData[constants[17]] = (byte)constants[84];
               errorData[constants[19]] = (byte)constants[2];
               errorData[constants[20]] = (byte)constants[82];
               errorData[constants[22]] = (byte)constants[2];
               errorData[constants[23]] = (byte)constants[95];
               String errorPrefix = StringDecoder.bytesToString(errorData);
               // This array is sized by constants[29] and longer than the others. It is filled
               // with the same pairwise writes and decoded with errorPrefix at 852.
               errorData = new byte[constants[29]];
               errorData[constants[2]] = (byte)constants[2];
               errorData[constants[0]] = (byte)constants[76];
               errorData[constants[5]] = (byte)constants[2];
               errorData[constants[6]] = (byte)constants[104];
               errorData[constants[8]] = (byte)constants[2];
               errorData[constants[9]] = (byte)constants[29];
               errorData[constants[11]] = (byte)constants[2];
               errorData[constants[12]] = (byte)constants[40];
               errorData[constants[14]] = (byte)constants[2];
               errorData[constants[15]] = (byte)constants[27];
               errorData[constants[16]] = (byte)constants[2];
               errorData[constants[17]] = (byte)constants[34];
               errorData[constants[19]] = (byte)constants[2];
               errorData[constants[20]] = (byte)constants[40];
               errorData[constants[22]] = (byte)constants[2];
               errorData[constants[23]] = (byte)constants[63];
               errorData[constants[3]] = (byte)constants[2];
               errorData[constants[33]] = (byte)constants[27];
               errorData[constants[35]] = (byte)constants[2];
               errorData[constants[36]] = (byte)constants[107];
               errorData[constants[38]] = (byte)constants[2];
               errorData[constants[39]] = (byte)constants[49];
               errorData[constants[41]] = (byte)constants[2];
               errorData[constants[42]] = (byte)constants[107];
               errorData[constants[44]] = (byte)constants[2];
               errorData[constants[45]] = (byte)constants[78];
               errorData[constants[47]] = (byte)constants[2];
               errorData[constants[48]] = (byte)constants[100];
               errorData[constants[50]] = (byte)constants[2];
               errorData[constants[51]] = (byte)constants[63];
               errorData[constants[53]] = (byte)constants[2];
               errorData[constants[54]] = (byte)constants[102];
               errorData[constants[56]] = (byte)constants[2];
               errorData[constants[57]] = (byte)constants[106];
               errorData[constants[58]] = (byte)constants[2];
               errorData[constants[59]] = (byte)constants[82];
               errorData[constants[61]] = (byte)constants[2];
               errorData[constants[62]] = (byte)constants[92];
               errorData[constants[64]] = (byte)constants[2];
               errorData[constants[65]] = (byte)constants[37];
               errorData[constants[66]] = (byte)constants[2];
               errorData[constants[67]] = (byte)constants[106];
               errorData[constants[69]] = (byte)constants[2];
               errorData[constants[70]] = (byte)constants[100];
               errorData[constants[71]] = (byte)constants[2];
               errorData[constants[72]] = (byte)constants[100];
               errorData[constants[74]] = (byte)constants[2];
               errorData[constants[37]] = (byte)constants[89];
               errorData[constants[25]] = (byte)constants[2];
               errorData[constants[7]] = (byte)constants[25];
               errorData[constants[81]] = (byte)constants[2];
               errorData[constants[18]] = (byte)constants[24];
               errorData[constants[21]] = (byte)constants[2];
               errorData[constants[82]] = (byte)constants[88];
               errorData[constants[60]] = (byte)constants[2];
               errorData[constants[91]] = (byte)constants[103];
               errorData[constants[4]] = (byte)constants[2];
               errorData[constants[95]] = (byte)constants[30];
               errorData[constants[108]] = (byte)constants[2];
               errorData[constants[109]] = (byte)constants[118];
               errorData[constants[110]] = (byte)constants[2];
               errorData[constants[73]] = (byte)constants[76];
               errorData[constants[112]] = (byte)constants[2];
               errorData[constants[113]] = (byte)constants[97];
               errorData[constants[114]] = (byte)constants[2];
               errorData[constants[101]] = (byte)constants[91];
               errorData[constants[111]] = (byte)constants[2];
               errorData[constants[99]] = (byte)constants[117];
               errorData[constants[28]] = (byte)constants[2];
               errorData[constants[75]] = (byte)constants[63];
               errorData[constants[40]] = (byte)constants[2];
               errorData[constants[107]] = (byte)constants[115];
               errorData[constants[31]] = (byte)constants[2];
               errorData[constants[87]] = (byte)constants[92];
               errorData[constants[115]] = (byte)constants[2];
               errorData[constants[116]] = (byte)constants[29];
               errorData[constants[32]] = (byte)constants[2];
               errorData[constants[77]] = (byte)constants[107];
               errorData[constants[88]] = (byte)constants[2];
               errorData[constants[89]] = (byte)constants[115];
               errorData[constants[78]] = (byte)constants[2];
               errorData[constants[94]] = (byte)constants[24];
               errorData[constants[80]] = (byte)constants[2];
               errorData[constants[52]] = (byte)constants[4];
               errorData[constants[97]] = (byte)constants[2];
               errorData[constants[43]] = (byte)constants[101];
               errorData[constants[96]] = (byte)constants[2];
               errorData[constants[117]] = (byte)constants[68];
               errorData[constants[103]] = (byte)constants[2];
               errorData[constants[46]] = (byte)constants[105];
               errorData[constants[86]] = (byte)constants[2];
               errorData[constants[119]] = (byte)constants[103];
               errorData[constants[120]] = (byte)constants[2];
               errorData[constants[121]] = (byte)constants[100];
               errorData[constants[122]] = (byte)constants[2];
               errorData[constants[123]] = (byte)constants[116];
               errorData[constants[124]] = (byte)constants[2];
               errorData[constants[84]] = (byte)constants[43];
               errorData[constants[24]] = (byte)constants[2];
               errorData[constants[26]] = (byte)constants[107];
               errorData[constants[85]] = (byte)constants[2];
               errorData[constants[10]] = (byte)constants[104];
               errorData[constants[13]] = (byte)constants[2];
               errorData[constants[55]] = (byte)constants[94];
               errorData[constants[76]] = (byte)constants[2];
               errorData[constants[105]] = (byte)constants[76];
               errorData[constants[98]] = (byte)constants[2];
               errorData[constants[90]] = (byte)constants[94];
               errorData[constants[92]] = (byte)constants[2];
               errorData[constants[49]] = (byte)constants[73];
               errorData[constants[118]] = (byte)constants[2];
               errorData[constants[68]] = (byte)constants[73];
               GameCanvas.showMessage(StringDecoder.decryptBlowfish(errorPrefix, StringDecoder.bytesToString(errorData)));
            }
         } catch (Exception ignored) {
            // Anything thrown during a pass is swallowed here, including the InterruptedException
            // from the sleep and any error raised while showing the message at 852, and the loop
            // returns to its running check.
            continue;
         }
      }

   }

   /**
    * Rebuilds the constants table and then creates a new messages list. Calling it again drops the
    * items collected so far. It restores what clears() removed, except the three flags, which stay
    * false.
    */
   public static void initStatics() {
      initConstants();
      messages = new ServerClient3();
   }

   /**
    * Returns a connected Socket, or null when the constructor throws for any reason, such as an
    * unknown host or a refused connection, so a caller must check for null.
    */
   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   // Fills the lookup table used for array sizes, indices and byte values.
   private static void initConstants() {
      // Each entry is a constant expression using Java precedence, where + and - bind before <<,
      // << binds before &, and & binds before ^. For example, constants[2] = 1 << 1 & (1 << 1 ^
      // -1) = 2 & (2 ^ -1) = 2 & -3 = 0, and constants[5] = 1 << 1 = 2.
      constants = new int[125];
      constants[0] = 1;
      constants[1] = -(117 ^ 114 ^ (179 ^ 180) << (1 << 1));
      // This 0 is used as the first index of every byte array and as the value false, so changing
      // it would shift every array write and flip the flags set from it.
      constants[2] = 1 << 1 & (1 << 1 ^ -1);
      // 1 << (1 << (1 << 1)) is 1 << 4, which is 16, the length of every prefix array built in
      // run() and pump().
      constants[3] = 1 << (1 << (1 << 1));
      constants[4] = (46 ^ 41) << 3;
      constants[5] = 1 << 1;
      constants[6] = 3;
      constants[7] = (189 ^ 184) << (1 << 1) ^ (36 ^ 1);
      constants[8] = 1 << (1 << 1);
      constants[9] = 131 + 143 - 182 + 71 ^ (100 ^ 55) << 1;
      constants[10] = 72 ^ 3 ^ (214 ^ 193) << 1;
      constants[11] = 3 << 1;
      constants[12] = 86 ^ 81;
      constants[13] = ((56 ^ 41) << 1 ^ (8 ^ 25)) << 1;
      constants[14] = 1 << 3;
      constants[15] = 251 ^ 166 ^ (52 ^ 33) << (1 << 1);
      constants[16] = (64 ^ 71 ^ 1 << 1) << 1;
      constants[17] = 100 ^ 111;
      constants[18] = ((4 ^ 39) << (1 << 1) ^ 76 + 161 - 48 + 2);
      constants[19] = 3 << (1 << 1);
      constants[20] = 26 + 19 - -14 + 70 ^ (7 ^ 36) << (1 << 1);
      constants[21] = (1 << (1 << (1 << 1)) ^ (179 ^ 174)) << (1 << 1);
      constants[22] = (((7 ^ 0) << (1 << (1 << 1)) ^ (238 ^ 153)) << 1);
      constants[23] = 34 ^ 45;
      constants[24] = (136 ^ 185) << 1;
      constants[25] = 3 << (1 << (1 << 1));
      constants[26] = (27 ^ 40 ^ (127 ^ 122) << (1 << (1 << 1)));
      constants[27] = (83 ^ 104) << 1;
      constants[28] = (61 ^ 44) << (1 << 1);
      constants[29] = ((35 ^ 42) << 3 ^ (102 ^ 41)) << (1 << (1 << 1));
      constants[30] = 88 ^ 57 ^ 3 << 3;
      constants[31] = (99 ^ 106) << 3;
      constants[32] = ((181 ^ 168) << 1 ^ 81 ^ 120) << (1 << 1);
      constants[33] = (168 ^ 131) << 1 ^ 111 ^ 40;
      constants[34] = ((165 ^ 168) << 3 ^ (71 ^ 22)) << 1;
      constants[35] = (19 + 2 - -53 + 77 ^ (109 ^ 34) << 1) << 1;
      constants[36] = 130 ^ 145;
      constants[37] = 15 ^ 32;
      constants[38] = (137 + 59 - 64 + 23 ^ (79 ^ 0) << 1) << (1 << 1);
      constants[39] = 88 ^ 77;
      constants[40] = (41 ^ 10) << 1;
      constants[41] = (168 ^ 163) << 1;
      constants[42] = 115 ^ 100;
      constants[43] = 75 ^ 124 ^ (184 ^ 137) << 1;
      constants[44] = 3 << 3;
      constants[45] = 29 ^ 4;
      constants[46] = 88 ^ 7 ^ 3 << 1;
      constants[47] = (69 ^ 72) << 1;
      constants[48] = 166 ^ 189;
      constants[49] = 160 ^ 205;
      constants[50] = (116 + 69 - 43 + 55 ^ (243 ^ 146) << 1) << (1 << 1);
      constants[51] = 64 ^ 93;
      constants[52] = 192 ^ 147;
      constants[53] = (177 ^ 190) << 1;
      constants[54] = 48 ^ 47;
      constants[55] = 226 ^ 133;
      constants[56] = 1 << (25 ^ 28);
      constants[57] = 76 + 21 - 77 + 125 ^ (65 ^ 74) << (1 << (1 << 1));
      constants[58] = (130 ^ 179 ^ 1 << (3 ^ 6)) << 1;
      constants[59] = 51 + 4 - 24 + 126 ^ (106 ^ 53) << 1;
      constants[60] = (218 ^ 193) << 1;
      constants[61] = ((74 ^ 25) << 1 ^ 74 + 9 - -63 + 29) << (1 << 1);
      constants[62] = 230 ^ 199 ^ 1 << (1 << 1);
      constants[63] = (70 ^ 113) << 1 ^ (65 ^ 88);
      constants[64] = (64 ^ 83) << 1;
      constants[65] = 188 ^ 155;
      constants[66] = (29 ^ 24) << 3;
      constants[67] = 157 ^ 180;
      constants[68] = 8 ^ 103;
      constants[69] = (71 ^ 82) << 1;
      constants[70] = 84 ^ 127;
      constants[71] = (67 ^ 72) << (1 << 1);
      constants[72] = 148 ^ 185;
      constants[73] = 171 + 21 - 92 + 75 ^ (108 ^ 37) << 1;
      constants[74] = (56 ^ 47) << 1;
      constants[75] = 56 ^ 105 ^ (143 ^ 138) << (1 << 1);
      constants[76] = (4 ^ 9) << 3;
      constants[77] = 22 ^ 91;
      constants[78] = (174 ^ 171) << (1 << (1 << 1));
      constants[79] = 85 ^ 28 ^ (10 ^ 5) << (1 << 1);
      constants[80] = ((15 ^ 72) << 1 ^ 30 + 64 - -13 + 60) << 1;
      constants[81] = ((97 ^ 62) << 1 ^ 32 + 74 - -57 + 4) << 1;
      constants[82] = 114 ^ 71;
      // The port used by pump() comes from this one expression, so changing any literal in it
      // changes the port.
      constants[83] = ((33 ^ 42) << (42 ^ 47)) + ((231 ^ 188) << 1) - (262 + 289 - 471 + 229) + ((58 ^ 25) << 3) << (1 << (1 << 1));
      constants[84] = 86 ^ 43 ^ (172 ^ 171) << (1 << 1);
      constants[85] = (190 ^ 167) << (1 << 1);
      constants[86] = (22 ^ 59) << 1;
      constants[87] = 213 ^ 156;
      constants[88] = (29 ^ 58) << 1;
      constants[89] = 33 ^ 110;
      constants[90] = 79 ^ 36;
      constants[91] = 38 ^ 17;
      constants[92] = (33 + 92 - -24 + 28 ^ (104 ^ 61) << 1) << (1 << 1);
      constants[93] = (96 ^ 21) << 1 ^ 85 + 89 - 159 + 138;
      constants[94] = 51 ^ 98;
      constants[95] = 179 ^ 138;
      constants[96] = (122 ^ 81) << 1;
      constants[97] = (53 ^ 112 ^ (149 ^ 144) << (1 << (1 << 1))) << (1 << 1);
      constants[98] = ((45 ^ 58) << (1 << 1) ^ (36 ^ 77)) << 1;
      constants[99] = 36 ^ 35 ^ (29 ^ 12) << (1 << 1);
      constants[100] = (163 ^ 146) << (1 << 1) ^ 159 + 34 - 145 + 133;
      constants[101] = 211 ^ 146;
      constants[102] = (35 ^ 44) << 3;
      constants[103] = (137 ^ 130) << 3;
      constants[104] = ((119 ^ 114) << (1 << 1) ^ (156 ^ 149)) << (1 << 1);
      constants[105] = 31 + 49 - 2 + 49 << 1 ^ 20 + 0 - -89 + 42;
      constants[106] = (2 ^ 63) << 1;
      constants[107] = 80 ^ 23;
      constants[108] = (114 ^ 111) << 1;
      constants[109] = 83 ^ 104;
      constants[110] = (186 ^ 181) << (1 << 1);
      constants[111] = (107 ^ 74) << 1;
      constants[112] = ((67 ^ 74) << (1 << (1 << 1)) ^ 123 + 88 - 102 + 34) << 1;
      constants[113] = (9 ^ 32) << (1 << 1) ^ 4 + 30 - -23 + 98;
      constants[114] = 1 << (3 << 1);
      constants[115] = (64 ^ 101) << 1;
      constants[116] = 95 ^ 82 ^ (73 ^ 106) << 1;
      constants[117] = 117 ^ 76 ^ (122 ^ 77) << 1;
      constants[118] = (53 ^ 2) << 1;
      constants[119] = 37 ^ 126;
      constants[120] = (82 ^ 69) << (1 << 1);
      constants[121] = (139 ^ 156) << 1 ^ (181 ^ 198);
      constants[122] = (0 ^ 47) << 1;
      constants[123] = 86 ^ 9;
      constants[124] = 3 << ((74 ^ 103) << 1 ^ (34 ^ 125));
   }

   /**
    * Plain less-than used by the three counted loops in pump(). Like the other helpers, it has no
    * side effects.
    */
   private static boolean isLess(int left, int right) {
      return left < right;
   }

   /**
    * Used for the socket and failure checks in the finally block, and for the handler check in
    * run().
    */
   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * pump() passes booleans to this helper by turning them into 1 or 0 first.
    */
   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * Used for the authenticated and pending checks in pump(), after they are turned into 1 or 0.
    */
   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Returns all static state to its defaults and drops both the list and the table. Until
    * initStatics runs again, pump() ends at once because running is false, and run() throws
    * NullPointerException at 40, outside its try, after already starting the read thread.
    */
   public static void clears() {
      running = false;
      authenticated = false;
      messages = null;
      pending = false;
      constants = null;
   }
}
