/*
 * Runs a background reconnect loop that repeatedly contacts a server, exchanges a one-line
 * handshake and, on success, pulls down an announcement, a block of configuration lines and a list
 * of profile entries that it installs into shared GameMidlet arrays. Every host name, charset,
 * expected reply, delimiter and user message is rebuilt at run time by assembling byte arrays from
 * the private integer table and passing two derived strings to StringDecoder.decryptBlowfish, so
 * the table must be filled before runLoop starts; the static initializer does this through
 * cinitclone. The flags running, waitingReply and handshakeOk are public static and shared with
 * the rest of the program, and they steer each pass of the loop. The five ServerClient3 fields are
 * created together in cinitclone and dropped together in clears, which also discards the table.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Abstract base whose instances only supply tick and handle; all networking state and the loop
 * itself are static, so every subclass shares one connection flow and one set of queues rather
 * than owning its own.
 */
public abstract class ConnectionWorker3 {

   /**
    * Integer table that every index, port, flag value and encoded byte in runLoop is read from; it
    * holds 124 entries, so any index added to runLoop must stay below that, and it is null after
    * clears until cinitclone runs again.
    */
   private static int[] codeTable;
   /**
    * Cleared to false by clears and set to true in runLoop right after the host line is sent;
    * while it is false each loop pass calls GameCanvas.showExit before sleeping.
    */
   public static boolean waitingReply;
   /**
    * Loop guard for runLoop: the loop keeps going while this is true, and a fully successful
    * profile install assigns it from whether table entry 1 is nonzero, so that assignment decides
    * whether polling continues.
    */
   public static boolean running;
   /**
    * Result of the most recent handshake comparison; once true it also suppresses resending
    * MainCanvas.serverHost on the next pass, since the send step only runs while this is false.
    */
   public static boolean handshakeOk;
   /**
    * Receives each trimmed configuration line from a successful handshake; lines are appended on
    * every successful pass and never removed here, so repeated successes accumulate duplicates
    * until clears sets the field to null.
    */
   public static ServerClient3 lines;
   /**
    * One of four ServerClient3 instances created alongside lines in cinitclone; nothing in runLoop
    * touches them, so their use lies with the rest of the program.
    */
   public static ServerClient3 queueA;
   /**
    * Created and cleared together with queueA; the pairing in cinitclone and clears must be kept
    * if either method changes.
    */
   public static ServerClient3 queueB;
   /**
    * Same lifecycle as queueA and queueB: allocated in cinitclone, set to null in clears.
    */
   public static ServerClient3 queueC;
   /**
    * Last of the four queues; like the others it is rebuilt only by cinitclone, so after clears it
    * stays null until that method is called again.
    */
   public static ServerClient3 queueD;

   static {
      // Registers the class with Static before any field setup; the argument is passed as given
      // and the registration happens before cinitclone so it precedes the table and queue
      // construction.
      Static.regClass(79);
      // Fills the table and creates the queues at class-load time, which is what lets runLoop and
      // its byte arrays read table entries without a separate init call.
      cinitclone();
   }

   /**
    * Per-frame or per-step hook each subclass supplies; the static loop never calls it, so its
    * timing is set by the caller.
    */
   public abstract void tick();

   /**
    * Subclass hook that receives the drawing surface; how often it is called and what it draws are
    * left to the implementing class.
    */
   public abstract void handle(ScaledCanvas canvas);

   /**
    * Blocks the calling thread until running becomes false, so it should be started on its own
    * thread. Each pass sleeps, connects, optionally sends the host line, reads the handshake and
    * then either installs the server data or shows the server's rejection line; every Exception is
    * swallowed so the loop simply tries again after the next sleep.
    */
   public static void runLoop() {
      // The flag is turned into 1 or 0 and tested with isZero, so this reads as "while running";
      // if running is false on entry the method returns at once without any network work.
      while (!ConnectionWorker3.isZero(ConnectionWorker3.running ? 1 : 0)) {
         try {
            // Same 1/0 test pattern as the loop guard: this branch runs only while no host line
            // has been sent yet, or after something resets waitingReply to false.
            if (ConnectionWorker3.isZero(ConnectionWorker3.waitingReply ? 1 : 0)) {
               // Called on every pass before the sleep, not once, so while waitingReply remains
               // false the exit prompt is shown repeatedly, roughly every 3.1 seconds plus
               // connection time.
               GameCanvas.showExit();
            }

            // Fixed 3120 ms pause before each attempt, so even the first connection waits about
            // three seconds; an InterruptedException here is an Exception and lands in the outer
            // catch, which just starts the next pass.
            Thread.sleep(3120L);
            // Host name is rebuilt from two byte arrays whose entries all come from the table;
            // changing any referenced table entry changes the host, so the arrays and the table
            // must be edited together.
            String host = StringDecoder
               .decryptBlowfish(
                  StringDecoder.bytesToString(
                     new byte[]{
                        (byte)ConnectionWorker3.codeTable[1],
                        (byte)ConnectionWorker3.codeTable[3],
                        (byte)ConnectionWorker3.codeTable[1],
                        (byte)ConnectionWorker3.codeTable[6],
                        (byte)ConnectionWorker3.codeTable[1],
                        (byte)ConnectionWorker3.codeTable[9],
                        (byte)ConnectionWorker3.codeTable[1],
                        (byte)ConnectionWorker3.codeTable[12],
                        (byte)ConnectionWorker3.codeTable[1],
                        (byte)ConnectionWorker3.codeTable[15],
                        (byte)ConnectionWorker3.codeTable[1],
                        (byte)ConnectionWorker3.codeTable[18],
                        (byte)ConnectionWorker3.codeTable[1],
                        (byte)ConnectionWorker3.codeTable[18],
                        (byte)ConnectionWorker3.codeTable[1],
                        (byte)ConnectionWorker3.codeTable[23]
                     }
                  ),
                  StringDecoder.bytesToString(
                     new byte[]{
                        (byte)ConnectionWorker3.codeTable[1],
                        (byte)ConnectionWorker3.codeTable[24],
                        (byte)ConnectionWorker3.codeTable[1],
                        (byte)ConnectionWorker3.codeTable[25],
                        (byte)ConnectionWorker3.codeTable[1],
                        (byte)ConnectionWorker3.codeTable[26],
                        (byte)ConnectionWorker3.codeTable[1],
                        (byte)ConnectionWorker3.codeTable[27],
                        (byte)ConnectionWorker3.codeTable[1],
                        (byte)ConnectionWorker3.codeTable[28],
                        (byte)ConnectionWorker3.codeTable[1],
                        (byte)ConnectionWorker3.codeTable[29],
                        (byte)ConnectionWorker3.codeTable[1],
                        (byte)ConnectionWorker3.codeTable[30],
                        (byte)ConnectionWorker3.codeTable[1],
                        (byte)ConnectionWorker3.codeTable[23],
                        (byte)ConnectionWorker3.codeTable[1],
                        (byte)ConnectionWorker3.codeTable[15],
                        (byte)ConnectionWorker3.codeTable[1],
                        (byte)ConnectionWorker3.codeTable[3],
                        (byte)ConnectionWorker3.codeTable[1],
                        (byte)ConnectionWorker3.codeTable[36],
                        (byte)ConnectionWorker3.codeTable[1],
                        (byte)ConnectionWorker3.codeTable[39],
                        (byte)ConnectionWorker3.codeTable[1],
                        (byte)ConnectionWorker3.codeTable[42],
                        (byte)ConnectionWorker3.codeTable[1],
                        (byte)ConnectionWorker3.codeTable[36],
                        (byte)ConnectionWorker3.codeTable[1],
                        (byte)ConnectionWorker3.codeTable[47],
                        (byte)ConnectionWorker3.codeTable[1],
                        (byte)ConnectionWorker3.codeTable[50],
                        (byte)ConnectionWorker3.codeTable[1],
                        (byte)ConnectionWorker3.codeTable[53],
                        (byte)ConnectionWorker3.codeTable[1],
                        (byte)ConnectionWorker3.codeTable[28],
                        (byte)ConnectionWorker3.codeTable[1],
                        (byte)ConnectionWorker3.codeTable[42],
                        (byte)ConnectionWorker3.codeTable[1],
                        (byte)ConnectionWorker3.codeTable[6],
                        (byte)ConnectionWorker3.codeTable[1],
                        (byte)ConnectionWorker3.codeTable[36],
                        (byte)ConnectionWorker3.codeTable[1],
                        (byte)ConnectionWorker3.codeTable[27],
                        (byte)ConnectionWorker3.codeTable[1],
                        (byte)ConnectionWorker3.codeTable[65],
                        (byte)ConnectionWorker3.codeTable[1],
                        (byte)ConnectionWorker3.codeTable[65]
                     }
                  )
               );
            // Port comes straight from table entry 68 with no range check; a value outside 0 to
            // 65535 would make the socket call fail and fall into the connect-error handler below.
            int port = ConnectionWorker3.codeTable[68];

            // Wraps the whole exchange so that any Exception from opening the socket, reading,
            // parsing the line count or decoding strings ends in the stack trace plus the user
            // message in the catch below, rather than leaving the loop.
            try {
               // Socket comes from SocketFactory rather than openSocket158 below; if it ever
               // returns null, the first stream call throws inside the inner try and the finally
               // block's null check skips the close.
               Socket socket = SocketFactory.openSocket(host, port);
               // Records the first failure from the body so the finally block can attach a close
               // failure to it instead of letting the close failure replace it, the same handling
               // as a try-with-resources statement.
               Throwable primaryError = null;

               // Everything from here to the end of the exchange shares the one socket; it is
               // closed in the finally block on every path, success or failure.
               try {
                  // Output stream is wrapped once per pass; because a new socket is opened each
                  // pass, no writer or reader outlives its pass.
                  OutputStream outputStream = socket.getOutputStream();
                  // Writer uses a charset name decoded from the table, and the last argument
                  // passes table entry 2, which is 1, so the compare yields true and autoflush is
                  // on; that is why println below sends the host line without an explicit flush.
                  PrintWriter socketWriter = new PrintWriter(
                     new OutputStreamWriter(
                        outputStream,
                        StringDecoder.decryptBlowfish(
                           StringDecoder.bytesToString(
                              new byte[]{
                                 (byte)ConnectionWorker3.codeTable[1],
                                 (byte)ConnectionWorker3.codeTable[18],
                                 (byte)ConnectionWorker3.codeTable[1],
                                 (byte)ConnectionWorker3.codeTable[69],
                                 (byte)ConnectionWorker3.codeTable[1],
                                 (byte)ConnectionWorker3.codeTable[70],
                                 (byte)ConnectionWorker3.codeTable[1],
                                 (byte)ConnectionWorker3.codeTable[18],
                                 (byte)ConnectionWorker3.codeTable[1],
                                 (byte)ConnectionWorker3.codeTable[12],
                                 (byte)ConnectionWorker3.codeTable[1],
                                 (byte)ConnectionWorker3.codeTable[18],
                                 (byte)ConnectionWorker3.codeTable[1],
                                 (byte)ConnectionWorker3.codeTable[6],
                                 (byte)ConnectionWorker3.codeTable[1],
                                 (byte)ConnectionWorker3.codeTable[71]
                              }
                           ),
                           StringDecoder.bytesToString(
                              new byte[]{
                                 (byte)ConnectionWorker3.codeTable[1],
                                 (byte)ConnectionWorker3.codeTable[50],
                                 (byte)ConnectionWorker3.codeTable[1],
                                 (byte)ConnectionWorker3.codeTable[72],
                                 (byte)ConnectionWorker3.codeTable[1],
                                 (byte)ConnectionWorker3.codeTable[73],
                                 (byte)ConnectionWorker3.codeTable[1],
                                 (byte)ConnectionWorker3.codeTable[70],
                                 (byte)ConnectionWorker3.codeTable[1],
                                 (byte)ConnectionWorker3.codeTable[74],
                                 (byte)ConnectionWorker3.codeTable[1],
                                 (byte)ConnectionWorker3.codeTable[75],
                                 (byte)ConnectionWorker3.codeTable[1],
                                 (byte)ConnectionWorker3.codeTable[15],
                                 (byte)ConnectionWorker3.codeTable[1],
                                 (byte)ConnectionWorker3.codeTable[76],
                                 (byte)ConnectionWorker3.codeTable[1],
                                 (byte)ConnectionWorker3.codeTable[77],
                                 (byte)ConnectionWorker3.codeTable[1],
                                 (byte)ConnectionWorker3.codeTable[53],
                                 (byte)ConnectionWorker3.codeTable[1],
                                 (byte)ConnectionWorker3.codeTable[78],
                                 (byte)ConnectionWorker3.codeTable[1],
                                 (byte)ConnectionWorker3.codeTable[65]
                              }
                           )
                        )
                     ),
                     ConnectionWorker3.codeTable[2] != 0
                  );
                  // Reader side of the same socket; it is opened even when the host line is not
                  // sent, because the handshake line is read on every pass.
                  InputStream inputStream = socket.getInputStream();
                  // Charset name is decoded from the same two byte arrays as the writer's, so both
                  // directions use one encoding; if one is changed without the other, text written
                  // and read could be decoded differently.
                  BufferedReader bufferedReader = new BufferedReader(
                     new InputStreamReader(
                        inputStream,
                        StringDecoder.decryptBlowfish(
                           StringDecoder.bytesToString(
                              new byte[]{
                                 (byte)ConnectionWorker3.codeTable[1],
                                 (byte)ConnectionWorker3.codeTable[18],
                                 (byte)ConnectionWorker3.codeTable[1],
                                 (byte)ConnectionWorker3.codeTable[69],
                                 (byte)ConnectionWorker3.codeTable[1],
                                 (byte)ConnectionWorker3.codeTable[70],
                                 (byte)ConnectionWorker3.codeTable[1],
                                 (byte)ConnectionWorker3.codeTable[18],
                                 (byte)ConnectionWorker3.codeTable[1],
                                 (byte)ConnectionWorker3.codeTable[12],
                                 (byte)ConnectionWorker3.codeTable[1],
                                 (byte)ConnectionWorker3.codeTable[18],
                                 (byte)ConnectionWorker3.codeTable[1],
                                 (byte)ConnectionWorker3.codeTable[6],
                                 (byte)ConnectionWorker3.codeTable[1],
                                 (byte)ConnectionWorker3.codeTable[71]
                              }
                           ),
                           StringDecoder.bytesToString(
                              new byte[]{
                                 (byte)ConnectionWorker3.codeTable[1],
                                 (byte)ConnectionWorker3.codeTable[50],
                                 (byte)ConnectionWorker3.codeTable[1],
                                 (byte)ConnectionWorker3.codeTable[72],
                                 (byte)ConnectionWorker3.codeTable[1],
                                 (byte)ConnectionWorker3.codeTable[73],
                                 (byte)ConnectionWorker3.codeTable[1],
                                 (byte)ConnectionWorker3.codeTable[70],
                                 (byte)ConnectionWorker3.codeTable[1],
                                 (byte)ConnectionWorker3.codeTable[74],
                                 (byte)ConnectionWorker3.codeTable[1],
                                 (byte)ConnectionWorker3.codeTable[75],
                                 (byte)ConnectionWorker3.codeTable[1],
                                 (byte)ConnectionWorker3.codeTable[15],
                                 (byte)ConnectionWorker3.codeTable[1],
                                 (byte)ConnectionWorker3.codeTable[76],
                                 (byte)ConnectionWorker3.codeTable[1],
                                 (byte)ConnectionWorker3.codeTable[77],
                                 (byte)ConnectionWorker3.codeTable[1],
                                 (byte)ConnectionWorker3.codeTable[53],
                                 (byte)ConnectionWorker3.codeTable[1],
                                 (byte)ConnectionWorker3.codeTable[78],
                                 (byte)ConnectionWorker3.codeTable[1],
                                 (byte)ConnectionWorker3.codeTable[65]
                              }
                           )
                        )
                     )
                  );
                  // The host line is sent only while the previous handshake did not succeed; after
                  // a success handshakeOk stays true, so later passes read the reply without
                  // sending anything first.
                  if (ConnectionWorker3.isZero(ConnectionWorker3.handshakeOk ? 1 : 0)) {
                     // Sends the shared MainCanvas.serverHost value as one line; with autoflush on
                     // it is pushed to the socket immediately, before the blocking readLine below.
                     socketWriter.println(MainCanvas.serverHost);
                     // Table entry 2 is 1, so this always sets waitingReply to true, which stops
                     // the showExit call at the top of later passes.
                     ConnectionWorker3.waitingReply = ConnectionWorker3.codeTable[2] != 0;
                  }

                  // Blocks until the server sends a line; if the server closes the connection
                  // first, readLine returns null and the trim on the next line throws a
                  // NullPointerException that reaches the connect-error handler.
                  String handshakeRaw = bufferedReader.readLine();
                  // Leading and trailing whitespace is removed before comparing, so a reply padded
                  // with spaces or ending in a carriage return still matches; the comparison after
                  // it is exact and case-sensitive.
                  String handshakeTrim = handshakeRaw.trim();
                  // Expected handshake reply is decoded from the table on each pass; it is
                  // compared, not stored, so changing the table changes what the server must
                  // answer.
                  String handshakeExpected = StringDecoder
                     .decryptBlowfish(
                        StringDecoder.bytesToString(
                           new byte[]{
                              (byte)ConnectionWorker3.codeTable[1],
                              (byte)ConnectionWorker3.codeTable[23],
                              (byte)ConnectionWorker3.codeTable[1],
                              (byte)ConnectionWorker3.codeTable[9],
                              (byte)ConnectionWorker3.codeTable[1],
                              (byte)ConnectionWorker3.codeTable[15],
                              (byte)ConnectionWorker3.codeTable[1],
                              (byte)ConnectionWorker3.codeTable[23],
                              (byte)ConnectionWorker3.codeTable[1],
                              (byte)ConnectionWorker3.codeTable[9],
                              (byte)ConnectionWorker3.codeTable[1],
                              (byte)ConnectionWorker3.codeTable[47],
                              (byte)ConnectionWorker3.codeTable[1],
                              (byte)ConnectionWorker3.codeTable[79],
                              (byte)ConnectionWorker3.codeTable[1],
                              (byte)ConnectionWorker3.codeTable[18]
                           }
                        ),
                        StringDecoder.bytesToString(
                           new byte[]{
                              (byte)ConnectionWorker3.codeTable[1],
                              (byte)ConnectionWorker3.codeTable[80],
                              (byte)ConnectionWorker3.codeTable[1],
                              (byte)ConnectionWorker3.codeTable[42],
                              (byte)ConnectionWorker3.codeTable[1],
                              (byte)ConnectionWorker3.codeTable[81],
                              (byte)ConnectionWorker3.codeTable[1],
                              (byte)ConnectionWorker3.codeTable[26],
                              (byte)ConnectionWorker3.codeTable[1],
                              (byte)ConnectionWorker3.codeTable[81],
                              (byte)ConnectionWorker3.codeTable[1],
                              (byte)ConnectionWorker3.codeTable[29],
                              (byte)ConnectionWorker3.codeTable[1],
                              (byte)ConnectionWorker3.codeTable[72],
                              (byte)ConnectionWorker3.codeTable[1],
                              (byte)ConnectionWorker3.codeTable[82],
                              (byte)ConnectionWorker3.codeTable[1],
                              (byte)ConnectionWorker3.codeTable[77],
                              (byte)ConnectionWorker3.codeTable[1],
                              (byte)ConnectionWorker3.codeTable[83],
                              (byte)ConnectionWorker3.codeTable[1],
                              (byte)ConnectionWorker3.codeTable[27],
                              (byte)ConnectionWorker3.codeTable[1],
                              (byte)ConnectionWorker3.codeTable[65]
                           }
                        )
                     );
                  // Overwrites handshakeOk on every pass, so a single mismatched reply turns it
                  // back to false and makes the next pass send the host line again.
                  ConnectionWorker3.handshakeOk = handshakeTrim.equals(handshakeExpected);
                  // Success branch: the server must now send, in order, an announcement line, a
                  // count line, that many text lines, a footer line, a raw info line and a config
                  // line; any missing line yields null and a later call on it fails.
                  if (ConnectionWorker3.isNonZero(ConnectionWorker3.handshakeOk ? 1 : 0)) {
                     // First line after the handshake, stored as-is, untrimmed, as the first of
                     // three message entries.
                     String announcement = bufferedReader.readLine();
                     // Count of announcement body lines; a non-numeric line throws
                     // NumberFormatException here, outside the inner profile try, so it is
                     // reported through the connect-error message rather than the profile one.
                     int announcementLines = Integer.parseInt(bufferedReader.readLine());
                     // StringBuffer collects the body lines joined with a decoded separator; it is
                     // rebuilt on every successful pass.
                     StringBuffer announcementText = new StringBuffer();

                     // Reads one line per index from the value in table entry 1 up to, but not
                     // including, the received count, so the number of lines consumed depends on
                     // both; a count at or below the start value reads no body lines.
                     for (int announceData = ConnectionWorker3.codeTable[1];
                        ConnectionWorker3.isLessThan(announceData, announcementLines);
                        announceData++
                     ) {
                        // Each body line is followed by the decoded separator, including the last
                        // one, so the joined text always ends with the separator when at least one
                        // line was read; a null line is appended as the text "null".
                        announcementText.append(bufferedReader.readLine()).append(
                           StringDecoder.decryptBlowfish(
                              StringDecoder.bytesToString(
                                 new byte[]{
                                    (byte)ConnectionWorker3.codeTable[1],
                                    (byte)ConnectionWorker3.codeTable[12],
                                    (byte)ConnectionWorker3.codeTable[1],
                                    (byte)ConnectionWorker3.codeTable[6],
                                    (byte)ConnectionWorker3.codeTable[1],
                                    (byte)ConnectionWorker3.codeTable[9],
                                    (byte)ConnectionWorker3.codeTable[1],
                                    (byte)ConnectionWorker3.codeTable[69],
                                    (byte)ConnectionWorker3.codeTable[1],
                                    (byte)ConnectionWorker3.codeTable[3],
                                    (byte)ConnectionWorker3.codeTable[1],
                                    (byte)ConnectionWorker3.codeTable[79],
                                    (byte)ConnectionWorker3.codeTable[1],
                                    (byte)ConnectionWorker3.codeTable[6],
                                    (byte)ConnectionWorker3.codeTable[1],
                                    (byte)ConnectionWorker3.codeTable[84]
                                 }
                              ),
                              StringDecoder.bytesToString(
                                 new byte[]{
                                    (byte)ConnectionWorker3.codeTable[1],
                                    (byte)ConnectionWorker3.codeTable[25],
                                    (byte)ConnectionWorker3.codeTable[1],
                                    (byte)ConnectionWorker3.codeTable[85],
                                    (byte)ConnectionWorker3.codeTable[1],
                                    (byte)ConnectionWorker3.codeTable[70],
                                    (byte)ConnectionWorker3.codeTable[1],
                                    (byte)ConnectionWorker3.codeTable[86],
                                    (byte)ConnectionWorker3.codeTable[1],
                                    (byte)ConnectionWorker3.codeTable[79],
                                    (byte)ConnectionWorker3.codeTable[1],
                                    (byte)ConnectionWorker3.codeTable[87],
                                    (byte)ConnectionWorker3.codeTable[1],
                                    (byte)ConnectionWorker3.codeTable[76],
                                    (byte)ConnectionWorker3.codeTable[1],
                                    (byte)ConnectionWorker3.codeTable[28],
                                    (byte)ConnectionWorker3.codeTable[1],
                                    (byte)ConnectionWorker3.codeTable[74],
                                    (byte)ConnectionWorker3.codeTable[1],
                                    (byte)ConnectionWorker3.codeTable[47],
                                    (byte)ConnectionWorker3.codeTable[1],
                                    (byte)ConnectionWorker3.codeTable[88],
                                    (byte)ConnectionWorker3.codeTable[1],
                                    (byte)ConnectionWorker3.codeTable[65]
                                 }
                              )
                           )
                        );
                     }

                     // Footer is read only after all body lines; if the count is larger than the
                     // lines actually sent, the server's later lines are consumed as body text and
                     // every field after this is shifted.
                     String announceFooter = bufferedReader.readLine();
                     // The three messages are added in a fixed order (announcement, joined body,
                     // footer), so code reading ConnectScreen.messages can rely on that sequence
                     // for each successful pass.
                     ConnectScreen.messages.addElement(announcement);
                     // Joined body goes in as one element, however many lines it holds.
                     ConnectScreen.messages.addElement(announcementText.toString());
                     // Footer completes the group of three; nothing here removes older groups, so
                     // each successful pass adds three more elements.
                     ConnectScreen.messages.addElement(announceFooter);
                     // Raw profile line is read before the config line but parsed after it, so the
                     // wire order is profile then config even though handling order is reversed.
                     String infoRaw = bufferedReader.readLine();
                     // Config line arrives as one line and is split below; despite its variable
                     // name it is only split and trimmed here, never decrypted.
                     String infoEncrypted = bufferedReader.readLine();
                     // Splits the config line on a delimiter decoded from the table; the same
                     // delimiter is decoded again for the profile line below, so both lists must
                     // use one separator.
                     String[] configLines = AutoWalker.splitByDelimiter(
                        infoEncrypted,
                        StringDecoder.decryptBlowfish(
                           StringDecoder.bytesToString(
                              new byte[]{
                                 (byte)ConnectionWorker3.codeTable[1],
                                 (byte)ConnectionWorker3.codeTable[70],
                                 (byte)ConnectionWorker3.codeTable[1],
                                 (byte)ConnectionWorker3.codeTable[12],
                                 (byte)ConnectionWorker3.codeTable[1],
                                 (byte)ConnectionWorker3.codeTable[18],
                                 (byte)ConnectionWorker3.codeTable[1],
                                 (byte)ConnectionWorker3.codeTable[53],
                                 (byte)ConnectionWorker3.codeTable[1],
                                 (byte)ConnectionWorker3.codeTable[12],
                                 (byte)ConnectionWorker3.codeTable[1],
                                 (byte)ConnectionWorker3.codeTable[47],
                                 (byte)ConnectionWorker3.codeTable[1],
                                 (byte)ConnectionWorker3.codeTable[89],
                                 (byte)ConnectionWorker3.codeTable[1],
                                 (byte)ConnectionWorker3.codeTable[3]
                              }
                           ),
                           StringDecoder.bytesToString(
                              new byte[]{
                                 (byte)ConnectionWorker3.codeTable[1],
                                 (byte)ConnectionWorker3.codeTable[18],
                                 (byte)ConnectionWorker3.codeTable[1],
                                 (byte)ConnectionWorker3.codeTable[80],
                                 (byte)ConnectionWorker3.codeTable[1],
                                 (byte)ConnectionWorker3.codeTable[75],
                                 (byte)ConnectionWorker3.codeTable[1],
                                 (byte)ConnectionWorker3.codeTable[28],
                                 (byte)ConnectionWorker3.codeTable[1],
                                 (byte)ConnectionWorker3.codeTable[90],
                                 (byte)ConnectionWorker3.codeTable[1],
                                 (byte)ConnectionWorker3.codeTable[18],
                                 (byte)ConnectionWorker3.codeTable[1],
                                 (byte)ConnectionWorker3.codeTable[30],
                                 (byte)ConnectionWorker3.codeTable[1],
                                 (byte)ConnectionWorker3.codeTable[91],
                                 (byte)ConnectionWorker3.codeTable[1],
                                 (byte)ConnectionWorker3.codeTable[53],
                                 (byte)ConnectionWorker3.codeTable[1],
                                 (byte)ConnectionWorker3.codeTable[25],
                                 (byte)ConnectionWorker3.codeTable[1],
                                 (byte)ConnectionWorker3.codeTable[27],
                                 (byte)ConnectionWorker3.codeTable[1],
                                 (byte)ConnectionWorker3.codeTable[65]
                              }
                           )
                        )
                     );

                     // Loop starts at table entry 1, like the other loops here, so any entries
                     // before that index in the split result are skipped.
                     for (int configIx = ConnectionWorker3.codeTable[1];
                        ConnectionWorker3.isLessThan(configIx, configLines.length);
                        configIx++
                     ) {
                        // Each piece is trimmed before being added, so surrounding spaces around
                        // the delimiter do not reach the lines queue.
                        ConnectionWorker3.lines.addElement(configLines[configIx].trim());
                     }

                     // Cleared before profile parsing begins, so the overlay is dropped even if
                     // the profile step below fails.
                     GameCanvas.overlay = null;

                     // Separate try so that a malformed profile line shows its own message and
                     // leaves the socket exchange to finish normally instead of reaching the
                     // connect-error handler.
                     try {
                        // Splits the raw profile line on the same decoded delimiter as the config
                        // line; the resulting length sets the size of all five GameMidlet arrays.
                        String[] profileEntries = AutoWalker.splitByDelimiter(
                           infoRaw,
                           StringDecoder.decryptBlowfish(
                              StringDecoder.bytesToString(
                                 new byte[]{
                                    (byte)ConnectionWorker3.codeTable[1],
                                    (byte)ConnectionWorker3.codeTable[70],
                                    (byte)ConnectionWorker3.codeTable[1],
                                    (byte)ConnectionWorker3.codeTable[12],
                                    (byte)ConnectionWorker3.codeTable[1],
                                    (byte)ConnectionWorker3.codeTable[18],
                                    (byte)ConnectionWorker3.codeTable[1],
                                    (byte)ConnectionWorker3.codeTable[53],
                                    (byte)ConnectionWorker3.codeTable[1],
                                    (byte)ConnectionWorker3.codeTable[12],
                                    (byte)ConnectionWorker3.codeTable[1],
                                    (byte)ConnectionWorker3.codeTable[47],
                                    (byte)ConnectionWorker3.codeTable[1],
                                    (byte)ConnectionWorker3.codeTable[89],
                                    (byte)ConnectionWorker3.codeTable[1],
                                    (byte)ConnectionWorker3.codeTable[3]
                                 }
                              ),
                              StringDecoder.bytesToString(
                                 new byte[]{
                                    (byte)ConnectionWorker3.codeTable[1],
                                    (byte)ConnectionWorker3.codeTable[18],
                                    (byte)ConnectionWorker3.codeTable[1],
                                    (byte)ConnectionWorker3.codeTable[80],
                                    (byte)ConnectionWorker3.codeTable[1],
                                    (byte)ConnectionWorker3.codeTable[75],
                                    (byte)ConnectionWorker3.codeTable[1],
                                    (byte)ConnectionWorker3.codeTable[28],
                                    (byte)ConnectionWorker3.codeTable[1],
                                    (byte)ConnectionWorker3.codeTable[90],
                                    (byte)ConnectionWorker3.codeTable[1],
                                    (byte)ConnectionWorker3.codeTable[18],
                                    (byte)ConnectionWorker3.codeTable[1],
                                    (byte)ConnectionWorker3.codeTable[30],
                                    (byte)ConnectionWorker3.codeTable[1],
                                    (byte)ConnectionWorker3.codeTable[91],
                                    (byte)ConnectionWorker3.codeTable[1],
                                    (byte)ConnectionWorker3.codeTable[53],
                                    (byte)ConnectionWorker3.codeTable[1],
                                    (byte)ConnectionWorker3.codeTable[25],
                                    (byte)ConnectionWorker3.codeTable[1],
                                    (byte)ConnectionWorker3.codeTable[27],
                                    (byte)ConnectionWorker3.codeTable[1],
                                    (byte)ConnectionWorker3.codeTable[65]
                                 }
                              )
                           )
                        );
                        // All five arrays are replaced before any entry is parsed, so if parsing
                        // fails partway the arrays stay allocated with only the first entries
                        // filled and the rest left as nulls or zeros.
                        GameMidlet.names = new String[profileEntries.length];
                        // Parallel to names: slot i of every array describes the same profile
                        // entry.
                        GameMidlet.values = new String[profileEntries.length];
                        // Holds a short per entry, so each size string must fit -32768 to 32767;
                        // for example "40000" throws NumberFormatException and sends control to
                        // the profile error message.
                        GameMidlet.sizes = new short[profileEntries.length];
                        // Holds a byte per entry; a type string such as "200" is outside -128 to
                        // 127 and fails Byte.parseByte the same way.
                        GameMidlet.types = new byte[profileEntries.length];
                        // Filled with each entry's own position below, giving an identity mapping
                        // from slot to entry.
                        GameMidlet.indexes = new int[profileEntries.length];

                        // Starts at table entry 1 like the other loops, so slots before that index
                        // are allocated but never filled here.
                        for (int profileIx = ConnectionWorker3.codeTable[1];
                           ConnectionWorker3.isLessThan(profileIx, profileEntries.length);
                           profileIx++
                        ) {
                           // Each trimmed entry is split on a second decoded delimiter, distinct
                           // from the one used between entries; an entry needs at least four
                           // fields, since index 3 is read below.
                           String[] profileParts = AutoWalker.splitByDelimiter(
                              profileEntries[profileIx].trim(),
                              StringDecoder.decryptBlowfish(
                                 StringDecoder.bytesToString(
                                    new byte[]{
                                       (byte)ConnectionWorker3.codeTable[1],
                                       (byte)ConnectionWorker3.codeTable[92],
                                       (byte)ConnectionWorker3.codeTable[1],
                                       (byte)ConnectionWorker3.codeTable[79],
                                       (byte)ConnectionWorker3.codeTable[1],
                                       (byte)ConnectionWorker3.codeTable[69],
                                       (byte)ConnectionWorker3.codeTable[1],
                                       (byte)ConnectionWorker3.codeTable[89],
                                       (byte)ConnectionWorker3.codeTable[1],
                                       (byte)ConnectionWorker3.codeTable[12],
                                       (byte)ConnectionWorker3.codeTable[1],
                                       (byte)ConnectionWorker3.codeTable[79],
                                       (byte)ConnectionWorker3.codeTable[1],
                                       (byte)ConnectionWorker3.codeTable[15],
                                       (byte)ConnectionWorker3.codeTable[1],
                                       (byte)ConnectionWorker3.codeTable[23]
                                    }
                                 ),
                                 StringDecoder.bytesToString(
                                    new byte[]{
                                       (byte)ConnectionWorker3.codeTable[1],
                                       (byte)ConnectionWorker3.codeTable[3],
                                       (byte)ConnectionWorker3.codeTable[1],
                                       (byte)ConnectionWorker3.codeTable[93],
                                       (byte)ConnectionWorker3.codeTable[1],
                                       (byte)ConnectionWorker3.codeTable[42],
                                       (byte)ConnectionWorker3.codeTable[1],
                                       (byte)ConnectionWorker3.codeTable[23],
                                       (byte)ConnectionWorker3.codeTable[1],
                                       (byte)ConnectionWorker3.codeTable[12],
                                       (byte)ConnectionWorker3.codeTable[1],
                                       (byte)ConnectionWorker3.codeTable[18],
                                       (byte)ConnectionWorker3.codeTable[1],
                                       (byte)ConnectionWorker3.codeTable[94],
                                       (byte)ConnectionWorker3.codeTable[1],
                                       (byte)ConnectionWorker3.codeTable[95],
                                       (byte)ConnectionWorker3.codeTable[1],
                                       (byte)ConnectionWorker3.codeTable[96],
                                       (byte)ConnectionWorker3.codeTable[1],
                                       (byte)ConnectionWorker3.codeTable[77],
                                       (byte)ConnectionWorker3.codeTable[1],
                                       (byte)ConnectionWorker3.codeTable[12],
                                       (byte)ConnectionWorker3.codeTable[1],
                                       (byte)ConnectionWorker3.codeTable[65]
                                    }
                                 )
                              )
                           );
                           // Name field is taken from the index held in table entry 1; the
                           // following fields use entries 2, 4 and 5, which hold 1, 2 and 3.
                           GameMidlet.names[profileIx] = profileParts[ConnectionWorker3.codeTable[1]];
                           // Value field sits at index 1, read through table entry 2; stored as
                           // text with no parsing.
                           GameMidlet.values[profileIx] = profileParts[ConnectionWorker3.codeTable[2]];
                           // Size field sits at index 2, read through table entry 4, which is 1
                           // shifted left once; a missing field throws
                           // ArrayIndexOutOfBoundsException, caught by the profile handler.
                           GameMidlet.sizes[profileIx] = Short.parseShort(profileParts[ConnectionWorker3.codeTable[4]]);
                           // Type field sits at index 3, read through table entry 5.
                           GameMidlet.types[profileIx] = Byte.parseByte(profileParts[ConnectionWorker3.codeTable[5]]);
                           // Records the slot's own position, so indexes[i] equals i right after
                           // installation.
                           GameMidlet.indexes[profileIx] = profileIx;
                        }

                        // Persisting happens only after every entry parsed, so a failure in any
                        // entry skips saving, the record wipe and the refresh below.
                        GameMidlet.saveRecords();
                        // Runs after saveRecords, so the order is save the new profile, then clear
                        // NetSync's records, then rebuild objects; swapping the first two would
                        // change what is left stored.
                        NetSync.deleteAllRecords();
                        // Objects are rebuilt from the freshly installed arrays, which is why this
                        // must follow the parsing loop.
                        GameCanvas.initObjects();
                        // Refreshes the stage after objects are rebuilt so it reflects the new
                        // state.
                        GameCanvas.stage.refresh();
                        // Last step of a full success: running now follows whether table entry 1
                        // is nonzero, which decides if runLoop exits after this pass or keeps
                        // polling.
                        ConnectionWorker3.running = ConnectionWorker3.codeTable[1] != 0;
                     } catch (Exception profileError) {
                        // Shown for any Exception during profile parsing or installation; running
                        // is not changed here, so the loop tries again after the next sleep, and
                        // since handshakeOk stays true it will not resend the host line.
                        GameCanvas.showMessage(
                           StringDecoder.decryptBlowfish(
                              StringDecoder.bytesToString(
                                 new byte[]{
                                    (byte)ConnectionWorker3.codeTable[1],
                                    (byte)ConnectionWorker3.codeTable[18],
                                    (byte)ConnectionWorker3.codeTable[1],
                                    (byte)ConnectionWorker3.codeTable[47],
                                    (byte)ConnectionWorker3.codeTable[1],
                                    (byte)ConnectionWorker3.codeTable[69],
                                    (byte)ConnectionWorker3.codeTable[1],
                                    (byte)ConnectionWorker3.codeTable[47],
                                    (byte)ConnectionWorker3.codeTable[1],
                                    (byte)ConnectionWorker3.codeTable[71],
                                    (byte)ConnectionWorker3.codeTable[1],
                                    (byte)ConnectionWorker3.codeTable[23],
                                    (byte)ConnectionWorker3.codeTable[1],
                                    (byte)ConnectionWorker3.codeTable[3],
                                    (byte)ConnectionWorker3.codeTable[1],
                                    (byte)ConnectionWorker3.codeTable[18]
                                 }
                              ),
                              StringDecoder.bytesToString(
                                 new byte[]{
                                    (byte)ConnectionWorker3.codeTable[1],
                                    (byte)ConnectionWorker3.codeTable[50],
                                    (byte)ConnectionWorker3.codeTable[1],
                                    (byte)ConnectionWorker3.codeTable[98],
                                    (byte)ConnectionWorker3.codeTable[1],
                                    (byte)ConnectionWorker3.codeTable[36],
                                    (byte)ConnectionWorker3.codeTable[1],
                                    (byte)ConnectionWorker3.codeTable[99],
                                    (byte)ConnectionWorker3.codeTable[1],
                                    (byte)ConnectionWorker3.codeTable[80],
                                    (byte)ConnectionWorker3.codeTable[1],
                                    (byte)ConnectionWorker3.codeTable[73],
                                    (byte)ConnectionWorker3.codeTable[1],
                                    (byte)ConnectionWorker3.codeTable[9],
                                    (byte)ConnectionWorker3.codeTable[1],
                                    (byte)ConnectionWorker3.codeTable[39],
                                    (byte)ConnectionWorker3.codeTable[1],
                                    (byte)ConnectionWorker3.codeTable[100],
                                    (byte)ConnectionWorker3.codeTable[1],
                                    (byte)ConnectionWorker3.codeTable[6],
                                    (byte)ConnectionWorker3.codeTable[1],
                                    (byte)ConnectionWorker3.codeTable[26],
                                    (byte)ConnectionWorker3.codeTable[1],
                                    (byte)ConnectionWorker3.codeTable[75],
                                    (byte)ConnectionWorker3.codeTable[1],
                                    (byte)ConnectionWorker3.codeTable[95],
                                    (byte)ConnectionWorker3.codeTable[1],
                                    (byte)ConnectionWorker3.codeTable[101],
                                    (byte)ConnectionWorker3.codeTable[1],
                                    (byte)ConnectionWorker3.codeTable[81],
                                    (byte)ConnectionWorker3.codeTable[1],
                                    (byte)ConnectionWorker3.codeTable[36],
                                    (byte)ConnectionWorker3.codeTable[1],
                                    (byte)ConnectionWorker3.codeTable[72],
                                    (byte)ConnectionWorker3.codeTable[1],
                                    (byte)ConnectionWorker3.codeTable[50],
                                    (byte)ConnectionWorker3.codeTable[1],
                                    (byte)ConnectionWorker3.codeTable[79],
                                    (byte)ConnectionWorker3.codeTable[1],
                                    (byte)ConnectionWorker3.codeTable[92],
                                    (byte)ConnectionWorker3.codeTable[1],
                                    (byte)ConnectionWorker3.codeTable[76],
                                    (byte)ConnectionWorker3.codeTable[1],
                                    (byte)ConnectionWorker3.codeTable[78],
                                    (byte)ConnectionWorker3.codeTable[1],
                                    (byte)ConnectionWorker3.codeTable[25],
                                    (byte)ConnectionWorker3.codeTable[1],
                                    (byte)ConnectionWorker3.codeTable[86],
                                    (byte)ConnectionWorker3.codeTable[1],
                                    (byte)ConnectionWorker3.codeTable[97],
                                    (byte)ConnectionWorker3.codeTable[1],
                                    (byte)ConnectionWorker3.codeTable[102],
                                    (byte)ConnectionWorker3.codeTable[1],
                                    (byte)ConnectionWorker3.codeTable[3],
                                    (byte)ConnectionWorker3.codeTable[1],
                                    (byte)ConnectionWorker3.codeTable[91],
                                    (byte)ConnectionWorker3.codeTable[1],
                                    (byte)ConnectionWorker3.codeTable[25],
                                    (byte)ConnectionWorker3.codeTable[1],
                                    (byte)ConnectionWorker3.codeTable[36],
                                    (byte)ConnectionWorker3.codeTable[1],
                                    (byte)ConnectionWorker3.codeTable[106],
                                    (byte)ConnectionWorker3.codeTable[1],
                                    (byte)ConnectionWorker3.codeTable[94],
                                    (byte)ConnectionWorker3.codeTable[1],
                                    (byte)ConnectionWorker3.codeTable[96],
                                    (byte)ConnectionWorker3.codeTable[1],
                                    (byte)ConnectionWorker3.codeTable[9],
                                    (byte)ConnectionWorker3.codeTable[1],
                                    (byte)ConnectionWorker3.codeTable[94],
                                    (byte)ConnectionWorker3.codeTable[1],
                                    (byte)ConnectionWorker3.codeTable[87],
                                    (byte)ConnectionWorker3.codeTable[1],
                                    (byte)ConnectionWorker3.codeTable[67],
                                    (byte)ConnectionWorker3.codeTable[1],
                                    (byte)ConnectionWorker3.codeTable[73],
                                    (byte)ConnectionWorker3.codeTable[1],
                                    (byte)ConnectionWorker3.codeTable[95],
                                    (byte)ConnectionWorker3.codeTable[1],
                                    (byte)ConnectionWorker3.codeTable[15],
                                    (byte)ConnectionWorker3.codeTable[1],
                                    (byte)ConnectionWorker3.codeTable[47],
                                    (byte)ConnectionWorker3.codeTable[1],
                                    (byte)ConnectionWorker3.codeTable[80],
                                    (byte)ConnectionWorker3.codeTable[1],
                                    (byte)ConnectionWorker3.codeTable[88],
                                    (byte)ConnectionWorker3.codeTable[1],
                                    (byte)ConnectionWorker3.codeTable[65]
                                 }
                              )
                           )
                        );
                     }
                  } else {
                     // Handshake mismatch: the server's next line is shown as-is as the message;
                     // if the server sent nothing more, readLine returns null and that null is
                     // passed to showMessage.
                     GameCanvas.showMessage(bufferedReader.readLine());
                  }
               } catch (Throwable failure) {
                  // Saved before rethrowing so the finally block knows the body failed and can
                  // attach any close error to this one.
                  primaryError = failure;
                  // Rethrown after recording so the failure reaches the connect-error handler; an
                  // Error passes that Exception catch and the outer one too, leaving runLoop.
                  throw failure;
               } finally {
                  // close the socket, keeping a close failure as suppressed when the body already failed
                  if (ConnectionWorker3.isNotNull(socket)) {
                     // With a body failure present, the close is wrapped so a close failure cannot
                     // hide the original error.
                     if (ConnectionWorker3.isNotNull(primaryError)) {
                        // Close attempted even though the exchange failed, so the socket is
                        // released on the error path too.
                        try {
                           // Any Throwable from this close is caught below rather than
                           // propagating.
                           socket.close();
                        } catch (Throwable closeError) {
                           // Attaches the close failure to the original so the stack trace printed
                           // later shows both.
                           primaryError.addSuppressed(closeError);
                        }
                     } else {
                        // On the success path a close failure is not caught here and propagates to
                        // the connect-error handler, so a clean exchange can still end with the
                        // failure message.
                        socket.close();
                     }
                  }
               }
            } catch (Exception connectError) {
               // Stack trace goes to standard error before the user sees the decoded message.
               connectError.printStackTrace();
               // Connect-error message is decoded from the table like the other strings; it covers
               // open, read, parse and close failures alike, since all reach this handler.
               GameCanvas.showMessage(
                  StringDecoder.decryptBlowfish(
                     StringDecoder.bytesToString(
                        new byte[]{
                           (byte)ConnectionWorker3.codeTable[1],
                           (byte)ConnectionWorker3.codeTable[84],
                           (byte)ConnectionWorker3.codeTable[1],
                           (byte)ConnectionWorker3.codeTable[47],
                           (byte)ConnectionWorker3.codeTable[1],
                           (byte)ConnectionWorker3.codeTable[3],
                           (byte)ConnectionWorker3.codeTable[1],
                           (byte)ConnectionWorker3.codeTable[71],
                           (byte)ConnectionWorker3.codeTable[1],
                           (byte)ConnectionWorker3.codeTable[89],
                           (byte)ConnectionWorker3.codeTable[1],
                           (byte)ConnectionWorker3.codeTable[69],
                           (byte)ConnectionWorker3.codeTable[1],
                           (byte)ConnectionWorker3.codeTable[53],
                           (byte)ConnectionWorker3.codeTable[1],
                           (byte)ConnectionWorker3.codeTable[84]
                        }
                     ),
                     StringDecoder.bytesToString(
                        new byte[]{
                           (byte)ConnectionWorker3.codeTable[1],
                           (byte)ConnectionWorker3.codeTable[25],
                           (byte)ConnectionWorker3.codeTable[1],
                           (byte)ConnectionWorker3.codeTable[98],
                           (byte)ConnectionWorker3.codeTable[1],
                           (byte)ConnectionWorker3.codeTable[101],
                           (byte)ConnectionWorker3.codeTable[1],
                           (byte)ConnectionWorker3.codeTable[111],
                           (byte)ConnectionWorker3.codeTable[1],
                           (byte)ConnectionWorker3.codeTable[36],
                           (byte)ConnectionWorker3.codeTable[1],
                           (byte)ConnectionWorker3.codeTable[75],
                           (byte)ConnectionWorker3.codeTable[1],
                           (byte)ConnectionWorker3.codeTable[111],
                           (byte)ConnectionWorker3.codeTable[1],
                           (byte)ConnectionWorker3.codeTable[83],
                           (byte)ConnectionWorker3.codeTable[1],
                           (byte)ConnectionWorker3.codeTable[36],
                           (byte)ConnectionWorker3.codeTable[1],
                           (byte)ConnectionWorker3.codeTable[102],
                           (byte)ConnectionWorker3.codeTable[1],
                           (byte)ConnectionWorker3.codeTable[76],
                           (byte)ConnectionWorker3.codeTable[1],
                           (byte)ConnectionWorker3.codeTable[102],
                           (byte)ConnectionWorker3.codeTable[1],
                           (byte)ConnectionWorker3.codeTable[28],
                           (byte)ConnectionWorker3.codeTable[1],
                           (byte)ConnectionWorker3.codeTable[94],
                           (byte)ConnectionWorker3.codeTable[1],
                           (byte)ConnectionWorker3.codeTable[83],
                           (byte)ConnectionWorker3.codeTable[1],
                           (byte)ConnectionWorker3.codeTable[96],
                           (byte)ConnectionWorker3.codeTable[1],
                           (byte)ConnectionWorker3.codeTable[100],
                           (byte)ConnectionWorker3.codeTable[1],
                           (byte)ConnectionWorker3.codeTable[53],
                           (byte)ConnectionWorker3.codeTable[1],
                           (byte)ConnectionWorker3.codeTable[80],
                           (byte)ConnectionWorker3.codeTable[1],
                           (byte)ConnectionWorker3.codeTable[67],
                           (byte)ConnectionWorker3.codeTable[1],
                           (byte)ConnectionWorker3.codeTable[100],
                           (byte)ConnectionWorker3.codeTable[1],
                           (byte)ConnectionWorker3.codeTable[94],
                           (byte)ConnectionWorker3.codeTable[1],
                           (byte)ConnectionWorker3.codeTable[94],
                           (byte)ConnectionWorker3.codeTable[1],
                           (byte)ConnectionWorker3.codeTable[77],
                           (byte)ConnectionWorker3.codeTable[1],
                           (byte)ConnectionWorker3.codeTable[12],
                           (byte)ConnectionWorker3.codeTable[1],
                           (byte)ConnectionWorker3.codeTable[9],
                           (byte)ConnectionWorker3.codeTable[1],
                           (byte)ConnectionWorker3.codeTable[74],
                           (byte)ConnectionWorker3.codeTable[1],
                           (byte)ConnectionWorker3.codeTable[97],
                           (byte)ConnectionWorker3.codeTable[1],
                           (byte)ConnectionWorker3.codeTable[86],
                           (byte)ConnectionWorker3.codeTable[1],
                           (byte)ConnectionWorker3.codeTable[116],
                           (byte)ConnectionWorker3.codeTable[1],
                           (byte)ConnectionWorker3.codeTable[25],
                           (byte)ConnectionWorker3.codeTable[1],
                           (byte)ConnectionWorker3.codeTable[90],
                           (byte)ConnectionWorker3.codeTable[1],
                           (byte)ConnectionWorker3.codeTable[79],
                           (byte)ConnectionWorker3.codeTable[1],
                           (byte)ConnectionWorker3.codeTable[115],
                           (byte)ConnectionWorker3.codeTable[1],
                           (byte)ConnectionWorker3.codeTable[83],
                           (byte)ConnectionWorker3.codeTable[1],
                           (byte)ConnectionWorker3.codeTable[112],
                           (byte)ConnectionWorker3.codeTable[1],
                           (byte)ConnectionWorker3.codeTable[80],
                           (byte)ConnectionWorker3.codeTable[1],
                           (byte)ConnectionWorker3.codeTable[101],
                           (byte)ConnectionWorker3.codeTable[1],
                           (byte)ConnectionWorker3.codeTable[102],
                           (byte)ConnectionWorker3.codeTable[1],
                           (byte)ConnectionWorker3.codeTable[112],
                           (byte)ConnectionWorker3.codeTable[1],
                           (byte)ConnectionWorker3.codeTable[9],
                           (byte)ConnectionWorker3.codeTable[1],
                           (byte)ConnectionWorker3.codeTable[15],
                           (byte)ConnectionWorker3.codeTable[1],
                           (byte)ConnectionWorker3.codeTable[95],
                           (byte)ConnectionWorker3.codeTable[1],
                           (byte)ConnectionWorker3.codeTable[87],
                           (byte)ConnectionWorker3.codeTable[1],
                           (byte)ConnectionWorker3.codeTable[99],
                           (byte)ConnectionWorker3.codeTable[1],
                           (byte)ConnectionWorker3.codeTable[97],
                           (byte)ConnectionWorker3.codeTable[1],
                           (byte)ConnectionWorker3.codeTable[94],
                           (byte)ConnectionWorker3.codeTable[1],
                           (byte)ConnectionWorker3.codeTable[113],
                           (byte)ConnectionWorker3.codeTable[1],
                           (byte)ConnectionWorker3.codeTable[88],
                           (byte)ConnectionWorker3.codeTable[1],
                           (byte)ConnectionWorker3.codeTable[102],
                           (byte)ConnectionWorker3.codeTable[1],
                           (byte)ConnectionWorker3.codeTable[98],
                           (byte)ConnectionWorker3.codeTable[1],
                           (byte)ConnectionWorker3.codeTable[82],
                           (byte)ConnectionWorker3.codeTable[1],
                           (byte)ConnectionWorker3.codeTable[25],
                           (byte)ConnectionWorker3.codeTable[1],
                           (byte)ConnectionWorker3.codeTable[82],
                           (byte)ConnectionWorker3.codeTable[1],
                           (byte)ConnectionWorker3.codeTable[65],
                           (byte)ConnectionWorker3.codeTable[1],
                           (byte)ConnectionWorker3.codeTable[65]
                        }
                     )
                  )
               );
            }
         } catch (Exception ignored) {
            // retry on the next pass
         }
      }
   }

   /**
    * Builds the table first, because the queue constructors run afterwards and runLoop reads the
    * table; it is also the only way shown here to restore the fields after clears.
    */
   public static void cinitclone() {
      // Replaces the whole table with a fresh array of 124 entries, discarding any earlier one.
      initCodeTable();
      // Each queue is a new ServerClient3, so calling this again drops earlier queue contents.
      queueA = new ServerClient3();
      // Created in the same call as the other queues so all five are non-null together.
      queueB = new ServerClient3();
      // Third queue; same fresh-instance rule as above.
      queueC = new ServerClient3();
      // Fourth queue, created before lines; the order among the five has no dependency shown here.
      queueD = new ServerClient3();
      // Config-line queue filled by runLoop; recreating it here empties what earlier successful
      // passes appended.
      lines = new ServerClient3();
   }

   /**
    * Opens a plain socket directly and reports any failure, such as an unknown host or a refused
    * connection, as a null return rather than an exception, so callers must null-check the result.
    */
   public static Socket openSocket158(String host, int port) {
      // Catches Exception around the constructor so connection errors never propagate.
      try {
         // The constructor blocks until the connection is made or fails, so calling this on the UI
         // thread would stall it.
         return new Socket(host, port);
      } catch (Exception ignored) {
         // Null is the only failure signal; the cause is discarded.
         return null;
      }
   }

   /**
    * Fills all 124 entries from constant expressions; the values never change after this runs, and
    * the indexes runLoop uses (up to 116) must all be covered here.
    */
   private static void initCodeTable() {
      // Fresh array on every call, so running cinitclone again rebuilds the table from scratch.
      codeTable = new int[124];
      codeTable[0] = 1 << (1 << (1 << 1));
      // Entry 1 is used throughout runLoop as a loop start, as the name-field index and as the
      // source of the final running value, so changing it affects all three at once.
      codeTable[1] = (1 << (1 << (1 << 1)) ^ (0x8f ^ 0x9a)) << 1 & (((0xd6 ^ 0xc3) << 3 ^ 104 + 154 - 176 + 91) << 1 ^ -1);
      // Entry 2 is 1; runLoop relies on this for writer autoflush, for setting waitingReply to
      // true and as the value-field index.
      codeTable[2] = 1;
      codeTable[3] = (5 ^ 8) << (1 << 1);
      // Entry 4 is 1 shifted left by 1, giving 2, the size-field index in each profile entry.
      codeTable[4] = 1 << 1;
      // Entry 5 is 3, the type-field index, which means each profile entry must split into at
      // least four fields.
      codeTable[5] = 3;
      codeTable[6] = 0xcc ^ 0x83 ^ (0x40 ^ 0x7f) << 1;
      codeTable[7] = 1 << (1 << 1);
      codeTable[8] = 0x30 ^ 0x35;
      codeTable[9] = ((0x69 ^ 0x48) << 1 ^ (0x72 ^ 1)) << 1;
      codeTable[10] = 3 << 1;
      codeTable[11] = 0xb3 ^ 0xb4;
      codeTable[12] = 3 << (1 << (1 << 1));
      codeTable[13] = 1 << 3;
      codeTable[14] = 68 + 24 - 10 + 47 ^ (0x9a ^ 0x8b) << 3;
      codeTable[15] = (0x7d ^ 0x7a) << 3;
      codeTable[16] = (0xfe ^ 0xb5 ^ (0xa3 ^ 0x84) << 1) << 1;
      codeTable[17] = 0xb9 ^ 0xb2;
      codeTable[18] = 0xa1 ^ 0xa6 ^ (0x4b ^ 0x46) << (1 << 1);
      codeTable[19] = 3 << (1 << 1);
      codeTable[20] = 0x7f ^ 0x50 ^ (0x87 ^ 0x96) << 1;
      codeTable[21] = (0x83 ^ 0x84) << 1;
      codeTable[22] = 0x4c ^ 0x49 ^ (0x2f ^ 0x2a) << 1;
      codeTable[23] = (0x34 ^ 5 ^ (0x27 ^ 0x32) << 1) << 1;
      codeTable[24] = 67 + 200 - 121 + 59 ^ (0x82 ^ 0x93) << 3;
      codeTable[25] = (0x85 ^ 0x88) << 3;
      codeTable[26] = 72 + 56 - -12 + 97 ^ (0x5d ^ 0x58) << (0xb1 ^ 0xb4);
      codeTable[27] = 0x2b ^ 0x4c;
      codeTable[28] = (0x15 ^ 0x10) << (1 << (1 << 1));
      codeTable[29] = 0xda ^ 0xaf;
      codeTable[30] = (0x43 ^ 0x44) << (1 << (1 << 1)) ^ (0x7e ^ 0x5d);
      codeTable[31] = (0xe3 ^ 0xb8) << 1 ^ 153 + 66 - 189 + 137;
      codeTable[32] = (0x80 ^ 0x89) << 1;
      codeTable[33] = 0x11 ^ 2;
      codeTable[34] = (0x1d ^ 0x2e ^ (0x91 ^ 0x8a) << 1) << (1 << 1);
      codeTable[35] = 0x6f ^ 0x7a;
      codeTable[36] = (0x36 ^ 0xd) << 1;
      codeTable[37] = ((0xdc ^ 0xc7) << (1 << 1) ^ (0x73 ^ 0x14)) << 1;
      codeTable[38] = 0xbd ^ 0xaa;
      codeTable[39] = (0x53 ^ 0x62 ^ 3 << 3) << 1;
      codeTable[40] = 3 << 3;
      codeTable[41] = 0x99 ^ 0x80;
      codeTable[42] = (0xe6 ^ 0x91 ^ (0x53 ^ 0x6c) << 1) << 3;
      codeTable[43] = (0xa5 ^ 0xa8) << 1;
      codeTable[44] = 6 ^ 0x1d;
      codeTable[45] = (0xc7 ^ 0xc0) << (1 << 1);
      codeTable[46] = 0x20 ^ 0xd ^ 3 << (1 << (1 << 1));
      codeTable[47] = (143 + 32 - 159 + 167 ^ (0xff ^ 0xa8) << 1) << 1;
      codeTable[48] = (0x84 ^ 0x8b) << 1;
      codeTable[49] = (0x3f ^ 0x3a) << (1 << 1) ^ (0xb2 ^ 0xb9);
      codeTable[50] = 33 + 14 - -20 + 124 ^ (0x22 ^ 7) << (1 << 1);
      codeTable[51] = 1 << (60 + 12 - -11 + 64 ^ (9 ^ 0x42) << 1);
      codeTable[52] = 30 + 123 - 22 + 14 ^ (0xac ^ 0xa7) << (1 << (1 << 1));
      codeTable[53] = 0x7b ^ 0x4e;
      codeTable[54] = ((8 ^ 0x17) << (1 << 1) ^ (0xf6 ^ 0x9b)) << 1;
      codeTable[55] = (0xf6 ^ 0xa5) << 1 ^ 19 + 88 - -16 + 10;
      codeTable[56] = (0xe ^ 7) << (1 << 1);
      codeTable[57] = 0x8a ^ 0xaf;
      codeTable[58] = (0x42 ^ 0x51) << 1;
      codeTable[59] = (2 ^ 0x53) << 1 ^ 109 + 22 - 123 + 125;
      codeTable[60] = (0 ^ 0x71 ^ (0x7d ^ 0x60) << (1 << 1)) << 3;
      codeTable[61] = 0xb8 ^ 0x91;
      codeTable[62] = (2 ^ 0x17) << 1;
      codeTable[63] = (0x25 ^ 0x2e) << (1 << 1);
      codeTable[64] = (0xcc ^ 0xc5) & ~(0xa9 ^ 0xa0) ^ (0x84 ^ 0xa9);
      codeTable[65] = (0xa5 ^ 0x96) << 1 ^ (0xe ^ 0x55);
      codeTable[66] = ((0x9d ^ 0x96) << 1 ^ 1) << 1;
      codeTable[67] = 23 + 25 - -73 + 14 ^ (0x27 ^ 0x32) << 3;
      // Entry 68 is the port passed to SocketFactory; it is a sum shifted left, so edits to either
      // part change the port.
      codeTable[68] = 14 + 315 - -88 + 88 << (1 << (1 << 1));
      codeTable[69] = 0x10 ^ 0x71;
      codeTable[70] = (0x3c ^ 0x15 ^ 3 << (1 << (1 << 1))) << (1 << 1);
      codeTable[71] = (0x25 ^ 0x16) << 1;
      codeTable[72] = (64 + 26 - -61 + 22 ^ 1 << (0x16 ^ 0x11)) << 1;
      codeTable[73] = (0xc9 ^ 0xba) << 1 ^ 52 + 114 - 100 + 109;
      codeTable[74] = (105 + 81 - 53 + 4 ^ (0x5d ^ 0xa) << 1) << 1;
      codeTable[75] = (0xb1 ^ 0x88) << 1;
      codeTable[76] = (8 ^ 0x3f) << (1 << 1) ^ 57 + 148 - 90 + 62;
      codeTable[77] = 0x5b ^ 0x74 ^ 3 << (0xa9 ^ 0xac);
      codeTable[78] = 0x7d ^ 0x16;
      codeTable[79] = 0x1a ^ 0x5f ^ (0x96 ^ 0xaf) << 1;
      codeTable[80] = (7 ^ 0x56 ^ (0x72 ^ 0x57) << 1) << (1 << 1);
      codeTable[81] = (0x6d ^ 0x60) << (1 << (1 << 1)) ^ 41 + 126 - 84 + 80;
      codeTable[82] = 0x37 ^ 0x66;
      codeTable[83] = (0x9b ^ 0x92) << (1 << 1) ^ (0xd6 ^ 0x85);
      codeTable[84] = 0xa0 ^ 0x99;
      codeTable[85] = (0xd8 ^ 0xc3 ^ 3 << (1 << (1 << 1))) << 1;
      codeTable[86] = (0xb5 ^ 0xa2) << 1 ^ (0xc7 ^ 0x90);
      codeTable[87] = 0xd0 ^ 0xbf;
      codeTable[88] = 33 + 23 - 48 + 203 ^ (0xd9 ^ 0x9a) << 1;
      codeTable[89] = 0x6f ^ 0xc;
      codeTable[90] = (0x84 ^ 0x83 ^ (0x9a ^ 0x93) << 1) << (1 << 1);
      codeTable[91] = (0x66 ^ 0x53) << 1;
      codeTable[92] = 0xc0 ^ 0xa5;
      codeTable[93] = 0x34 ^ 0x77;
      codeTable[94] = 2 ^ 0x73;
      codeTable[95] = 0x2e ^ 0x53 ^ (0x45 ^ 0x4a) << (1 << 1);
      codeTable[96] = ((0x44 ^ 0x41) << (1 << (1 << 1)) ^ (0x28 ^ 0x77)) << 3;
      codeTable[97] = (0x93 ^ 0x98) << 3;
      codeTable[98] = (0xb8 ^ 0xc1 ^ (0x65 ^ 0x7c) << (1 << 1)) << (1 << 1);
      codeTable[99] = 123 + 117 - 166 + 155 ^ (0xb ^ 0x28) << (1 << 1);
      codeTable[100] = (0x1f ^ 0x10 ^ (0xdc ^ 0xc5) << 1) << 1;
      codeTable[101] = (0x74 ^ 0x73) << (1 << (1 << 1));
      codeTable[102] = 0x1a ^ 0x5d;
      codeTable[103] = ((6 ^ 3) << 3 ^ (0x56 ^ 0x63)) << 1;
      codeTable[104] = 0xbc ^ 0xb9 ^ (0xbf ^ 0xa0) << 1;
      codeTable[105] = (0xcc ^ 0xc3) << (1 << 1);
      codeTable[106] = ((6 ^ 3) << 1 ^ (0x7b ^ 0x50)) << 1;
      codeTable[107] = (85 + 13 - 36 + 85 ^ (0xad ^ 0x8e) << (1 << 1)) << 1;
      codeTable[108] = 0x12 ^ 0x2d;
      codeTable[109] = 1 << (3 << 1);
      codeTable[110] = (2 ^ 0x13) << (1 << 1);
      codeTable[111] = (0xb ^ 0x28) << 1;
      codeTable[112] = (0x60 ^ 0x45) << 1;
      codeTable[113] = (0x8b ^ 0x96) << (1 << 1) ^ (4 ^ 0x3b);
      codeTable[114] = (0x6c ^ 0x7f) << (1 << 1);
      codeTable[115] = 0xed ^ 0x8c ^ (0x17 ^ 0xc) << 1;
      codeTable[116] = (97 + 65 - 55 + 32 ^ (0xb6 ^ 0x99) << (1 << 1)) << 1;
      codeTable[117] = 0x69 ^ 0x30;
      codeTable[118] = (0x33 ^ 0x46) << 1 ^ 135 + 44 - 135 + 133;
      codeTable[119] = ((0x98 ^ 0xbb) << (1 << 1) ^ 102 + 104 - 165 + 114) << (1 << 1);
      codeTable[120] = 1 ^ (0x22 ^ 0x35) << (1 << 1);
      codeTable[121] = (0x1d ^ 0x32) << 1;
      codeTable[122] = (0x28 ^ 0x43) << 1 ^ 69 + 1 - 34 + 101;
      // Entry 123 is the last slot; a new entry would require enlarging the array above.
      codeTable[123] = 3 << (0x6b ^ 0x6e);
   }

   /**
    * Plain less-than used by all three loops in runLoop; it keeps the loop bounds strict, so the
    * bound itself is never read.
    */
   private static boolean isLessThan(int a, int b) {
      // Returns true only when a is strictly below b; equal values end the loop.
      return a < b;
   }

   /**
    * Null test used in the finally block so a null socket is never closed.
    */
   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * Used with a flag converted to 1 or 0; true exactly when the flag was true.
    */
   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * Counterpart of isNonZero; with a flag converted to 1 or 0 it is true exactly when the flag
    * was false.
    */
   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Releases all static state: flags reset to false and the table and queues set to null; runLoop
    * stops at its next guard check because running is false, and cinitclone must run again before
    * the table or queues are used.
    */
   public static void clears() {
      queueA = null;
      queueB = null;
      queueC = null;
      queueD = null;
      // Resetting running ends any active runLoop at its next guard check, after the current pass
      // finishes.
      running = false;
      // Cleared so that, after a later cinitclone and restart, the first pass sends the host line
      // again.
      handshakeOk = false;
      lines = null;
      // Back to false, so a restarted loop calls showExit again until the host line is sent.
      waitingReply = false;
      // Dropping the table means any byte-array or index expression in runLoop would fail until
      // cinitclone rebuilds it.
      codeTable = null;
   }
}
