/*
 * Runs two background jobs for the game client. A worker built around a Message sends that
 * message's replies through the shared ServerConnection4 at fixed intervals. It does so only while
 * the world screen is showing and units remain, and stops after the message's level count. The
 * static runSession loop rebuilds a host name, charset names, an expected reply and separators
 * from the constants table through StringDecryptor, then connects. It sends
 * GameScreen3.serverAddress until a reply matches, then reads a notice, a message list and an item
 * table into NoticeBoard, messageQueue and MainApp. The static flags running, authenticated and
 * awaitingReply carry state between passes, and initialize must have filled constants before
 * either job runs.
 */
package app.net5;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Instances are Runnables for the timed send loop in run. The static members hold the session loop
 * and the flags it shares with the rest of the client.
 */
public class SocketWorker implements Runnable {
  /**
   * Supplies both the payload sent on each tick (replies) and the number of sends after which run
   * stops (level); set once by the constructor.
   */
  private Message config;
  
  /**
   * Time of the last send in milliseconds. It starts at 0, so the first elapsed-time check in run
   * passes at once for any timeout smaller than the current clock value.
   */
  private long lastPollTime;
  
  /**
   * running keeps runSession looping and is cleared only after an authenticated pass has parsed
   * and saved the item table. authenticated holds whether the last status line matched the
   * expected string; while it is false, each pass sends the server address.
   */
  public static boolean running, authenticated;
  
  /**
   * Receives each trimmed entry split from the message line in runSession. It is created by
   * initialize and set to null by clears, so it must be re-created before another session queues
   * into it.
   */
  public static MessageList messageQueue;
  
  /**
   * Becomes true the first time runSession sends the server address and is reset only by clears;
   * while it is false, each pass opens the quit dialog before its pause.
   */
  public static boolean awaitingReply;
  
  /**
   * Table of 124 ints built by initConstants and used in place of literals: as array sizes,
   * indices, byte values, booleans and the port. constants[0] evaluates to 0 and constants[2] to
   * 1, which is how the code writes false and true as well as the first two indices.
   */
  private static int[] constants;
  
  static {
  	// Runs when the class is first initialized, so the constants table and message queue exist
  	// before run or runSession can read them.
  	Static.regClass(35);SocketWorker.initialize();
  }
  
  /**
   * Only stores the message; nothing is sent until run executes, normally on its own thread.
   */
  SocketWorker(Message paramMessage) {this.config = paramMessage;}
  
  /**
   * Sends config.replies at most config.level times, but only while the current screen is a World
   * and GameLoop.countUnits() stays positive. The screen is checked at the top of every pass, so
   * leaving the world ends the loop at once. The level check follows the increment, so a level of
   * 0 or less still allows exactly one send. An interrupt during the sleep ends the method without
   * another send.
   */
  @Override
  public final void run() {
    try {
      // Number of completed sends, starting from constants[0], which is 0.
      int counter = constants[0];
      // The do-while body always runs once. Afterwards the loop continues only while
      // GameLoop.countUnits() is above 0, so a unit count of 0 ends it after the current pass even
      // if no send happened in that pass.
      do {
        // The instanceof test is turned into 1 or 0 and isZero picks out the 0 case, so this
        // returns as soon as the game is no longer on a World screen.
        if (isZero(GameScreen2.currentScreen instanceof World ? 1 : 0))
          return;
        // compareLong gives -1, 0 or 1 and isNonNegative accepts 0 or 1, so the branch runs when
        // the elapsed time is at least CommandHandler.timeout. Example: timeout 500, lastPollTime
        // 10000 and now 10600 give an elapsed time of 600; compare returns 1 and a send happens.
        if (isNonNegative(compareLong(
        			System.currentTimeMillis() - this.lastPollTime,
        			CommandHandler.timeout))) {
          // The payload goes out before the sleep, so entering the branch sends immediately rather
          // than after one more interval.
          ServerConnection4.getInstance().send(this.config.replies);
          Thread.sleep(CommandHandler.timeout);
          // The stamp is taken after the sleep, so the next send needs another full timeout
          // measured from here. With timeout 1000, a send at time t is followed by the next one at
          // about t + 2000. Between sends the loop keeps re-checking the screen and unit count
          // without sleeping.
          this.lastPollTime = System.currentTimeMillis();
          counter++;
          // Example: level 3 gives sends with counter 1, 2 and 3; the third makes 3 >= 3 true and
          // ends the loop.
          if (isGreaterOrEqual(counter, this.config.level))
            break;
        } 
      } while (!isNonPositive(GameLoop.countUnits()));
    } catch (InterruptedException interruptedException) {
      // InterruptedException can only come from the sleep, so an interrupted worker stops right
      // after its latest send.
      return;
    } 
  }
  
  /**
   * Loops while running is true, making one connection per pass after a 3120 ms pause. Each pass
   * rebuilds every string it needs from byte arrays filled from constants: StringDecryptor.decode
   * turns each array into a string, and decrypt combines a decoded key with decoded data. Failures
   * inside the connection show an info dialog and leave running set, so the next pass tries again.
   * Exceptions outside it are swallowed by the outermost catch, and the method returns only after
   * a pass clears running.
   */
  public static void runSession() {
    // running is turned into 1 or 0 for isNonZero. Callers must set running to true before
    // calling, because its default of false makes the method return at once.
    while (isNonZero((running ? constants[2] : constants[0]))) {
      try {
        // Until awaitingReply has been set by a first send of the server address, every pass opens
        // the quit dialog before pausing.
        if (isZero((awaitingReply ? constants[2] : constants[0])))
          GameScreen2.openQuitDialog(); 
        // Fixed pause before every connection attempt, including the first. Repeated failures
        // therefore retry about every 3.1 seconds plus the time the connect and read take. An
        // interrupt here is caught by the outermost catch, so it does not stop the loop.
        Thread.sleep(3120L);
        // Every key array in this method has constants[1] entries, which evaluates to 16 through 1
        // << (1 << (1 << 1)). Index and value both come from the table, so changing any constants
        // entry changes every string built from it.
        byte[] hostKeyBytes = new byte[constants[1]];
        hostKeyBytes[constants[0]] = (byte) constants[0];
        hostKeyBytes[constants[2]] = (byte) constants[3];
        hostKeyBytes[constants[4]] = (byte) constants[0];
        hostKeyBytes[constants[5]] = (byte) constants[6];
        hostKeyBytes[constants[7]] = (byte) constants[0];
        hostKeyBytes[constants[8]] = (byte) constants[9];
        hostKeyBytes[constants[10]] = (byte) constants[0];
        hostKeyBytes[constants[11]] = (byte) constants[12];
        hostKeyBytes[constants[13]] = (byte) constants[0];
        hostKeyBytes[constants[14]] = (byte) constants[15];
        hostKeyBytes[constants[16]] = (byte) constants[0];
        hostKeyBytes[constants[17]] = (byte) constants[18];
        hostKeyBytes[constants[19]] = (byte) constants[0];
        hostKeyBytes[constants[20]] = (byte) constants[18];
        hostKeyBytes[constants[21]] = (byte) constants[0];
        hostKeyBytes[constants[22]] = (byte) constants[23];
        // decode takes only the byte array. Its result is passed as the key argument of the
        // decrypt call below.
        String hostKey = StringDecryptor.decode(hostKeyBytes);
        // Data arrays hold the encoded form of the string that decrypt recovers with the matching
        // key. This one has constants[12] entries, 3 << 4 = 48.
        byte[] hostBytes = new byte[constants[12]];
        hostBytes[constants[0]] = (byte) constants[0];
        hostBytes[constants[2]] = (byte) constants[24];
        hostBytes[constants[4]] = (byte) constants[0];
        hostBytes[constants[5]] = (byte) constants[25];
        hostBytes[constants[7]] = (byte) constants[0];
        hostBytes[constants[8]] = (byte) constants[26];
        hostBytes[constants[10]] = (byte) constants[0];
        hostBytes[constants[11]] = (byte) constants[27];
        hostBytes[constants[13]] = (byte) constants[0];
        hostBytes[constants[14]] = (byte) constants[28];
        hostBytes[constants[16]] = (byte) constants[0];
        hostBytes[constants[17]] = (byte) constants[29];
        hostBytes[constants[19]] = (byte) constants[0];
        hostBytes[constants[20]] = (byte) constants[30];
        hostBytes[constants[21]] = (byte) constants[0];
        hostBytes[constants[22]] = (byte) constants[23];
        hostBytes[constants[1]] = (byte) constants[0];
        hostBytes[constants[31]] = (byte) constants[15];
        hostBytes[constants[32]] = (byte) constants[0];
        hostBytes[constants[33]] = (byte) constants[3];
        hostBytes[constants[34]] = (byte) constants[0];
        hostBytes[constants[35]] = (byte) constants[36];
        hostBytes[constants[37]] = (byte) constants[0];
        hostBytes[constants[38]] = (byte) constants[39];
        hostBytes[constants[40]] = (byte) constants[0];
        hostBytes[constants[41]] = (byte) constants[42];
        hostBytes[constants[43]] = (byte) constants[0];
        hostBytes[constants[44]] = (byte) constants[36];
        hostBytes[constants[45]] = (byte) constants[0];
        hostBytes[constants[46]] = (byte) constants[47];
        hostBytes[constants[48]] = (byte) constants[0];
        hostBytes[constants[49]] = (byte) constants[50];
        hostBytes[constants[51]] = (byte) constants[0];
        hostBytes[constants[52]] = (byte) constants[53];
        hostBytes[constants[54]] = (byte) constants[0];
        hostBytes[constants[55]] = (byte) constants[28];
        hostBytes[constants[56]] = (byte) constants[0];
        hostBytes[constants[57]] = (byte) constants[42];
        hostBytes[constants[58]] = (byte) constants[0];
        hostBytes[constants[59]] = (byte) constants[6];
        hostBytes[constants[60]] = (byte) constants[0];
        hostBytes[constants[61]] = (byte) constants[36];
        hostBytes[constants[62]] = (byte) constants[0];
        hostBytes[constants[50]] = (byte) constants[27];
        hostBytes[constants[63]] = (byte) constants[0];
        hostBytes[constants[64]] = (byte) constants[65];
        hostBytes[constants[66]] = (byte) constants[0];
        hostBytes[constants[67]] = (byte) constants[65];
        // The host is rebuilt identically on every pass, and the port comes from a fixed constants
        // entry, so each pass connects to the same endpoint.
        String host = StringDecryptor.decrypt(hostKey, StringDecryptor.decode(hostBytes));
        int port = constants[68];
        // try-with-resources closes the socket at the end of every pass, whether the pass succeeds
        // or throws, so each pass opens a fresh connection. Any exception from connecting or from
        // the exchange below lands in the catch that shows the failure dialog.
        try (Socket socket = Connector.connect(host, port)) {
          OutputStream outputStream = socket.getOutputStream();
          // The writer's charset name is built from a 16-entry key and a data array of
          // constants[40] entries, 3 << 3 = 24.
          byte[] writerKeyBytes = new byte[constants[1]];
          writerKeyBytes[constants[0]] = (byte) constants[0];
          writerKeyBytes[constants[2]] = (byte) constants[18];
          writerKeyBytes[constants[4]] = (byte) constants[0];
          writerKeyBytes[constants[5]] = (byte) constants[69];
          writerKeyBytes[constants[7]] = (byte) constants[0];
          writerKeyBytes[constants[8]] = (byte) constants[70];
          writerKeyBytes[constants[10]] = (byte) constants[0];
          writerKeyBytes[constants[11]] = (byte) constants[18];
          writerKeyBytes[constants[13]] = (byte) constants[0];
          writerKeyBytes[constants[14]] = (byte) constants[12];
          writerKeyBytes[constants[16]] = (byte) constants[0];
          writerKeyBytes[constants[17]] = (byte) constants[18];
          writerKeyBytes[constants[19]] = (byte) constants[0];
          writerKeyBytes[constants[20]] = (byte) constants[6];
          writerKeyBytes[constants[21]] = (byte) constants[0];
          writerKeyBytes[constants[22]] = (byte) constants[71];
          String writerKey = StringDecryptor.decode(writerKeyBytes);
          // Same array length as the other 24-entry data arrays below; only the values placed at
          // odd positions differ between them.
          byte[] writerCharsetBytes = new byte[constants[40]];
          writerCharsetBytes[constants[0]] = (byte) constants[0];
          writerCharsetBytes[constants[2]] = (byte) constants[50];
          writerCharsetBytes[constants[4]] = (byte) constants[0];
          writerCharsetBytes[constants[5]] = (byte) constants[72];
          writerCharsetBytes[constants[7]] = (byte) constants[0];
          writerCharsetBytes[constants[8]] = (byte) constants[73];
          writerCharsetBytes[constants[10]] = (byte) constants[0];
          writerCharsetBytes[constants[11]] = (byte) constants[70];
          writerCharsetBytes[constants[13]] = (byte) constants[0];
          writerCharsetBytes[constants[14]] = (byte) constants[74];
          writerCharsetBytes[constants[16]] = (byte) constants[0];
          writerCharsetBytes[constants[17]] = (byte) constants[75];
          writerCharsetBytes[constants[19]] = (byte) constants[0];
          writerCharsetBytes[constants[20]] = (byte) constants[15];
          writerCharsetBytes[constants[21]] = (byte) constants[0];
          writerCharsetBytes[constants[22]] = (byte) constants[76];
          writerCharsetBytes[constants[1]] = (byte) constants[0];
          writerCharsetBytes[constants[31]] = (byte) constants[77];
          writerCharsetBytes[constants[32]] = (byte) constants[0];
          writerCharsetBytes[constants[33]] = (byte) constants[53];
          writerCharsetBytes[constants[34]] = (byte) constants[0];
          writerCharsetBytes[constants[35]] = (byte) constants[78];
          writerCharsetBytes[constants[37]] = (byte) constants[0];
          writerCharsetBytes[constants[38]] = (byte) constants[65];
          // The decrypted string is passed as the OutputStreamWriter charset name, so an
          // unsupported name throws UnsupportedEncodingException into the failure catch.
          // constants[2] != 0 is true, which turns on auto-flush, so each println reaches the
          // socket before the code blocks in readLine for the answer.
          PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream,
                StringDecryptor.decrypt(writerKey, StringDecryptor.decode(writerCharsetBytes))),
                (constants[2] != 0));
          InputStream inputStream = socket.getInputStream();
          // The key and data values here match the writer's exactly, so both directions of the
          // socket use one charset.
          byte[] readerKeyBytes = new byte[constants[1]];
          readerKeyBytes[constants[0]] = (byte) constants[0];
          readerKeyBytes[constants[2]] = (byte) constants[18];
          readerKeyBytes[constants[4]] = (byte) constants[0];
          readerKeyBytes[constants[5]] = (byte) constants[69];
          readerKeyBytes[constants[7]] = (byte) constants[0];
          readerKeyBytes[constants[8]] = (byte) constants[70];
          readerKeyBytes[constants[10]] = (byte) constants[0];
          readerKeyBytes[constants[11]] = (byte) constants[18];
          readerKeyBytes[constants[13]] = (byte) constants[0];
          readerKeyBytes[constants[14]] = (byte) constants[12];
          readerKeyBytes[constants[16]] = (byte) constants[0];
          readerKeyBytes[constants[17]] = (byte) constants[18];
          readerKeyBytes[constants[19]] = (byte) constants[0];
          readerKeyBytes[constants[20]] = (byte) constants[6];
          readerKeyBytes[constants[21]] = (byte) constants[0];
          readerKeyBytes[constants[22]] = (byte) constants[71];
          String readerKey = StringDecryptor.decode(readerKeyBytes);
          // Same values as writerCharsetBytes above; a change to one must be mirrored in the other
          // to keep reading and writing in step.
          byte[] readerCharsetBytes = new byte[constants[40]];
          readerCharsetBytes[constants[0]] = (byte) constants[0];
          readerCharsetBytes[constants[2]] = (byte) constants[50];
          readerCharsetBytes[constants[4]] = (byte) constants[0];
          readerCharsetBytes[constants[5]] = (byte) constants[72];
          readerCharsetBytes[constants[7]] = (byte) constants[0];
          readerCharsetBytes[constants[8]] = (byte) constants[73];
          readerCharsetBytes[constants[10]] = (byte) constants[0];
          readerCharsetBytes[constants[11]] = (byte) constants[70];
          readerCharsetBytes[constants[13]] = (byte) constants[0];
          readerCharsetBytes[constants[14]] = (byte) constants[74];
          readerCharsetBytes[constants[16]] = (byte) constants[0];
          readerCharsetBytes[constants[17]] = (byte) constants[75];
          readerCharsetBytes[constants[19]] = (byte) constants[0];
          readerCharsetBytes[constants[20]] = (byte) constants[15];
          readerCharsetBytes[constants[21]] = (byte) constants[0];
          readerCharsetBytes[constants[22]] = (byte) constants[76];
          readerCharsetBytes[constants[1]] = (byte) constants[0];
          readerCharsetBytes[constants[31]] = (byte) constants[77];
          readerCharsetBytes[constants[32]] = (byte) constants[0];
          readerCharsetBytes[constants[33]] = (byte) constants[53];
          readerCharsetBytes[constants[34]] = (byte) constants[0];
          readerCharsetBytes[constants[35]] = (byte) constants[78];
          readerCharsetBytes[constants[37]] = (byte) constants[0];
          readerCharsetBytes[constants[38]] = (byte) constants[65];
          // Buffering lets the reads below take one protocol line at a time.
          BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream,
                StringDecryptor.decrypt(readerKey, StringDecryptor.decode(readerCharsetBytes))));
          // The address is sent only while not yet authenticated. Once a pass has matched the
          // status line, later passes go straight to reading the server's first line.
          if (isZero((authenticated ? constants[2] : constants[0]))) {
            printWriter.println(GameScreen3.serverAddress); 
            // From here on, the quit dialog is no longer opened at the start of a pass.
            awaitingReply = (constants[2] != 0);
          }
          // The first line from the server is the status. If the stream has closed, readLine
          // returns null and trim throws NullPointerException, which reaches the failure catch.
          String response = bufferedReader.readLine().trim();
          // Key for the expected status string, built with the same 16-entry layout as the other
          // keys.
          byte[] replyKeyBytes = new byte[constants[1]];
          replyKeyBytes[constants[0]] = (byte) constants[0];
          replyKeyBytes[constants[2]] = (byte) constants[23];
          replyKeyBytes[constants[4]] = (byte) constants[0];
          replyKeyBytes[constants[5]] = (byte) constants[9];
          replyKeyBytes[constants[7]] = (byte) constants[0];
          replyKeyBytes[constants[8]] = (byte) constants[15];
          replyKeyBytes[constants[10]] = (byte) constants[0];
          replyKeyBytes[constants[11]] = (byte) constants[23];
          replyKeyBytes[constants[13]] = (byte) constants[0];
          replyKeyBytes[constants[14]] = (byte) constants[9];
          replyKeyBytes[constants[16]] = (byte) constants[0];
          replyKeyBytes[constants[17]] = (byte) constants[47];
          replyKeyBytes[constants[19]] = (byte) constants[0];
          replyKeyBytes[constants[20]] = (byte) constants[79];
          replyKeyBytes[constants[21]] = (byte) constants[0];
          replyKeyBytes[constants[22]] = (byte) constants[18];
          String replyKey = StringDecryptor.decode(replyKeyBytes);
          // Data for the expected status, 24 entries like the charset arrays but with different
          // values.
          byte[] expectedBytes = new byte[constants[40]];
          expectedBytes[constants[0]] = (byte) constants[0];
          expectedBytes[constants[2]] = (byte) constants[80];
          expectedBytes[constants[4]] = (byte) constants[0];
          expectedBytes[constants[5]] = (byte) constants[42];
          expectedBytes[constants[7]] = (byte) constants[0];
          expectedBytes[constants[8]] = (byte) constants[81];
          expectedBytes[constants[10]] = (byte) constants[0];
          expectedBytes[constants[11]] = (byte) constants[26];
          expectedBytes[constants[13]] = (byte) constants[0];
          expectedBytes[constants[14]] = (byte) constants[81];
          expectedBytes[constants[16]] = (byte) constants[0];
          expectedBytes[constants[17]] = (byte) constants[29];
          expectedBytes[constants[19]] = (byte) constants[0];
          expectedBytes[constants[20]] = (byte) constants[72];
          expectedBytes[constants[21]] = (byte) constants[0];
          expectedBytes[constants[22]] = (byte) constants[82];
          expectedBytes[constants[1]] = (byte) constants[0];
          expectedBytes[constants[31]] = (byte) constants[77];
          expectedBytes[constants[32]] = (byte) constants[0];
          expectedBytes[constants[33]] = (byte) constants[83];
          expectedBytes[constants[34]] = (byte) constants[0];
          expectedBytes[constants[35]] = (byte) constants[27];
          expectedBytes[constants[37]] = (byte) constants[0];
          expectedBytes[constants[38]] = (byte) constants[65];
          // The comparison is exact and case-sensitive, with only the received side trimmed.
          // authenticated is overwritten on every pass that gets this far, so a later mismatch
          // clears it again.
          authenticated = response.equals(StringDecryptor.decrypt(replyKey, StringDecryptor.decode(expectedBytes)));
          // After a match, the server must send in order: a title line, a line count, that many
          // body lines, a footer line, an item line and a message line.
          if (isNonZero((authenticated ? constants[2] : constants[0]))) {
            String title = bufferedReader.readLine();
            // Integer.parseInt throws NumberFormatException for a missing or non-numeric line, and
            // that goes to the failure catch. A count of 0 or less skips the loop and leaves the
            // body empty.
            int lineCount = Integer.parseInt(bufferedReader.readLine());
            StringBuffer stringBuffer = new StringBuffer();
            int lineIndex = constants[0];
            // Reads exactly lineCount lines and appends the decrypted separator after each one,
            // including the last. Example: a count of 2 with lines "a" and "b" and separator S
            // gives "aSbS".
            while (isLessThan(lineIndex, lineCount)) {
              String line = bufferedReader.readLine();
              // A stream that ends early stops with EOFException rather than appending the text
              // "null".
              if (line == null)
                throw new EOFException();
              // append returns the same buffer, so appended and stringBuffer are one object and
              // the separator added below lands in the shared body.
              StringBuffer appended = stringBuffer.append(line);
              // The separator key and data are rebuilt and decrypted for every body line, not once
              // per pass.
              byte[] separatorKeyBytes = new byte[constants[1]];
              separatorKeyBytes[constants[0]] = (byte) constants[0];
              separatorKeyBytes[constants[2]] = (byte) constants[12];
              separatorKeyBytes[constants[4]] = (byte) constants[0];
              separatorKeyBytes[constants[5]] = (byte) constants[6];
              separatorKeyBytes[constants[7]] = (byte) constants[0];
              separatorKeyBytes[constants[8]] = (byte) constants[9];
              separatorKeyBytes[constants[10]] = (byte) constants[0];
              separatorKeyBytes[constants[11]] = (byte) constants[69];
              separatorKeyBytes[constants[13]] = (byte) constants[0];
              separatorKeyBytes[constants[14]] = (byte) constants[3];
              separatorKeyBytes[constants[16]] = (byte) constants[0];
              separatorKeyBytes[constants[17]] = (byte) constants[79];
              separatorKeyBytes[constants[19]] = (byte) constants[0];
              separatorKeyBytes[constants[20]] = (byte) constants[6];
              separatorKeyBytes[constants[21]] = (byte) constants[0];
              separatorKeyBytes[constants[22]] = (byte) constants[84];
              String separatorKey = StringDecryptor.decode(separatorKeyBytes);
              byte[] separatorBytes = new byte[constants[40]];
              separatorBytes[constants[0]] = (byte) constants[0];
              separatorBytes[constants[2]] = (byte) constants[25];
              separatorBytes[constants[4]] = (byte) constants[0];
              separatorBytes[constants[5]] = (byte) constants[85];
              separatorBytes[constants[7]] = (byte) constants[0];
              separatorBytes[constants[8]] = (byte) constants[70];
              separatorBytes[constants[10]] = (byte) constants[0];
              separatorBytes[constants[11]] = (byte) constants[86];
              separatorBytes[constants[13]] = (byte) constants[0];
              separatorBytes[constants[14]] = (byte) constants[79];
              separatorBytes[constants[16]] = (byte) constants[0];
              separatorBytes[constants[17]] = (byte) constants[87];
              separatorBytes[constants[19]] = (byte) constants[0];
              separatorBytes[constants[20]] = (byte) constants[76];
              separatorBytes[constants[21]] = (byte) constants[0];
              separatorBytes[constants[22]] = (byte) constants[28];
              separatorBytes[constants[1]] = (byte) constants[0];
              separatorBytes[constants[31]] = (byte) constants[74];
              separatorBytes[constants[32]] = (byte) constants[0];
              separatorBytes[constants[33]] = (byte) constants[47];
              separatorBytes[constants[34]] = (byte) constants[0];
              separatorBytes[constants[35]] = (byte) constants[88];
              separatorBytes[constants[37]] = (byte) constants[0];
              separatorBytes[constants[38]] = (byte) constants[65];
              // The separator follows the line just appended, so the joined body always ends with
              // one.
              appended.append(StringDecryptor.decrypt(separatorKey, StringDecryptor.decode(separatorBytes)));
              lineIndex++;
            }
            // Read before any entry is added, so a missing body line or footer leaves NoticeBoard
            // unchanged for this pass.
            String footer = bufferedReader.readLine();
            // Title, joined body and footer are added as three consecutive entries in that order.
            // They are added before the item table is parsed, so a failing item table still leaves
            // them, and a retried pass adds another three.
            NoticeBoard.entries.addElement(title);
            NoticeBoard.entries.addElement(stringBuffer.toString());
            NoticeBoard.entries.addElement(footer);
            // The item line comes before the message line on the wire but is parsed later, inside
            // its own try. A bad item table therefore does not undo the messages already queued.
            String itemLine = bufferedReader.readLine();
            String messageLine = bufferedReader.readLine();
            // The key and data for the message separator have the same values as the item
            // separator built further down, so both lines are split on one string.
            byte[] delimiterKeyBytes = new byte[constants[1]];
            delimiterKeyBytes[constants[0]] = (byte) constants[0];
            delimiterKeyBytes[constants[2]] = (byte) constants[70];
            delimiterKeyBytes[constants[4]] = (byte) constants[0];
            delimiterKeyBytes[constants[5]] = (byte) constants[12];
            delimiterKeyBytes[constants[7]] = (byte) constants[0];
            delimiterKeyBytes[constants[8]] = (byte) constants[18];
            delimiterKeyBytes[constants[10]] = (byte) constants[0];
            delimiterKeyBytes[constants[11]] = (byte) constants[53];
            delimiterKeyBytes[constants[13]] = (byte) constants[0];
            delimiterKeyBytes[constants[14]] = (byte) constants[12];
            delimiterKeyBytes[constants[16]] = (byte) constants[0];
            delimiterKeyBytes[constants[17]] = (byte) constants[47];
            delimiterKeyBytes[constants[19]] = (byte) constants[0];
            delimiterKeyBytes[constants[20]] = (byte) constants[89];
            delimiterKeyBytes[constants[21]] = (byte) constants[0];
            delimiterKeyBytes[constants[22]] = (byte) constants[3];
            String delimiterKey = StringDecryptor.decode(delimiterKeyBytes);
            byte[] delimiterBytes = new byte[constants[40]];
            delimiterBytes[constants[0]] = (byte) constants[0];
            delimiterBytes[constants[2]] = (byte) constants[18];
            delimiterBytes[constants[4]] = (byte) constants[0];
            delimiterBytes[constants[5]] = (byte) constants[80];
            delimiterBytes[constants[7]] = (byte) constants[0];
            delimiterBytes[constants[8]] = (byte) constants[75];
            delimiterBytes[constants[10]] = (byte) constants[0];
            delimiterBytes[constants[11]] = (byte) constants[28];
            delimiterBytes[constants[13]] = (byte) constants[0];
            delimiterBytes[constants[14]] = (byte) constants[90];
            delimiterBytes[constants[16]] = (byte) constants[0];
            delimiterBytes[constants[17]] = (byte) constants[18];
            delimiterBytes[constants[19]] = (byte) constants[0];
            delimiterBytes[constants[20]] = (byte) constants[30];
            delimiterBytes[constants[21]] = (byte) constants[0];
            delimiterBytes[constants[22]] = (byte) constants[91];
            delimiterBytes[constants[1]] = (byte) constants[0];
            delimiterBytes[constants[31]] = (byte) constants[53];
            delimiterBytes[constants[32]] = (byte) constants[0];
            delimiterBytes[constants[33]] = (byte) constants[25];
            delimiterBytes[constants[34]] = (byte) constants[0];
            delimiterBytes[constants[35]] = (byte) constants[27];
            delimiterBytes[constants[37]] = (byte) constants[0];
            delimiterBytes[constants[38]] = (byte) constants[65];
            // The number of pieces returned by GameLoop.splitString decides how many messages are
            // queued.
            String[] messages = GameLoop.splitString(messageLine,
                StringDecryptor.decrypt(delimiterKey, StringDecryptor.decode(delimiterBytes)));
            int messageIndex = constants[0];
            while (isLessThan(messageIndex, messages.length)) {
              // Each piece is trimmed before queuing, so spaces around separators are dropped;
              // pieces are queued in the order received.
              messageQueue.addElement(messages[messageIndex].trim()); 
              messageIndex++;
            }
            // Cleared on every authenticated pass that reaches this point, whether or not the item
            // table then parses.
            GameScreen2.activeMenu = null;
            // Failures while parsing or applying the item table are caught here rather than by the
            // connection catch. They show a different message and leave running true for another
            // pass.
            try {
              // Same key values as delimiterKeyBytes above.
              byte[] itemDelimiterKeyBytes = new byte[constants[1]];
              itemDelimiterKeyBytes[constants[0]] = (byte) constants[0];
              itemDelimiterKeyBytes[constants[2]] = (byte) constants[70];
              itemDelimiterKeyBytes[constants[4]] = (byte) constants[0];
              itemDelimiterKeyBytes[constants[5]] = (byte) constants[12];
              itemDelimiterKeyBytes[constants[7]] = (byte) constants[0];
              itemDelimiterKeyBytes[constants[8]] = (byte) constants[18];
              itemDelimiterKeyBytes[constants[10]] = (byte) constants[0];
              itemDelimiterKeyBytes[constants[11]] = (byte) constants[53];
              itemDelimiterKeyBytes[constants[13]] = (byte) constants[0];
              itemDelimiterKeyBytes[constants[14]] = (byte) constants[12];
              itemDelimiterKeyBytes[constants[16]] = (byte) constants[0];
              itemDelimiterKeyBytes[constants[17]] = (byte) constants[47];
              itemDelimiterKeyBytes[constants[19]] = (byte) constants[0];
              itemDelimiterKeyBytes[constants[20]] = (byte) constants[89];
              itemDelimiterKeyBytes[constants[21]] = (byte) constants[0];
              itemDelimiterKeyBytes[constants[22]] = (byte) constants[3];
              String itemDelimiterKey = StringDecryptor.decode(itemDelimiterKeyBytes);
              // Same data values as delimiterBytes above.
              byte[] itemDelimiterBytes = new byte[constants[40]];
              itemDelimiterBytes[constants[0]] = (byte) constants[0];
              itemDelimiterBytes[constants[2]] = (byte) constants[18];
              itemDelimiterBytes[constants[4]] = (byte) constants[0];
              itemDelimiterBytes[constants[5]] = (byte) constants[80];
              itemDelimiterBytes[constants[7]] = (byte) constants[0];
              itemDelimiterBytes[constants[8]] = (byte) constants[75];
              itemDelimiterBytes[constants[10]] = (byte) constants[0];
              itemDelimiterBytes[constants[11]] = (byte) constants[28];
              itemDelimiterBytes[constants[13]] = (byte) constants[0];
              itemDelimiterBytes[constants[14]] = (byte) constants[90];
              itemDelimiterBytes[constants[16]] = (byte) constants[0];
              itemDelimiterBytes[constants[17]] = (byte) constants[18];
              itemDelimiterBytes[constants[19]] = (byte) constants[0];
              itemDelimiterBytes[constants[20]] = (byte) constants[30];
              itemDelimiterBytes[constants[21]] = (byte) constants[0];
              itemDelimiterBytes[constants[22]] = (byte) constants[91];
              itemDelimiterBytes[constants[1]] = (byte) constants[0];
              itemDelimiterBytes[constants[31]] = (byte) constants[53];
              itemDelimiterBytes[constants[32]] = (byte) constants[0];
              itemDelimiterBytes[constants[33]] = (byte) constants[25];
              itemDelimiterBytes[constants[34]] = (byte) constants[0];
              itemDelimiterBytes[constants[35]] = (byte) constants[27];
              itemDelimiterBytes[constants[37]] = (byte) constants[0];
              itemDelimiterBytes[constants[38]] = (byte) constants[65];
              String[] items = GameLoop.splitString(itemLine,
                  StringDecryptor.decrypt(itemDelimiterKey, StringDecryptor.decode(itemDelimiterBytes)));
              // Five parallel arrays are replaced by new ones sized to the item count, and entry i
              // of each describes the same item. If a later item fails, the arrays stay in place
              // with earlier entries filled and the rest left at their default values.
              MainApp.itemNames = new String[items.length];
              MainApp.itemValues = new String[items.length];
              MainApp.itemSizes = new short[items.length];
              MainApp.itemTypes = new byte[items.length];
              MainApp.itemIds = new int[items.length];
              int itemIndex = constants[0];
              while (isLessThan(itemIndex, items.length)) {
                String item = items[itemIndex].trim();
                // Key for the field separator, a different string from the one that separates
                // whole items.
                byte[] fieldKeyBytes = new byte[constants[1]];
                fieldKeyBytes[constants[0]] = (byte) constants[0];
                fieldKeyBytes[constants[2]] = (byte) constants[92];
                fieldKeyBytes[constants[4]] = (byte) constants[0];
                fieldKeyBytes[constants[5]] = (byte) constants[79];
                fieldKeyBytes[constants[7]] = (byte) constants[0];
                fieldKeyBytes[constants[8]] = (byte) constants[69];
                fieldKeyBytes[constants[10]] = (byte) constants[0];
                fieldKeyBytes[constants[11]] = (byte) constants[89];
                fieldKeyBytes[constants[13]] = (byte) constants[0];
                fieldKeyBytes[constants[14]] = (byte) constants[12];
                fieldKeyBytes[constants[16]] = (byte) constants[0];
                fieldKeyBytes[constants[17]] = (byte) constants[79];
                fieldKeyBytes[constants[19]] = (byte) constants[0];
                fieldKeyBytes[constants[20]] = (byte) constants[15];
                fieldKeyBytes[constants[21]] = (byte) constants[0];
                fieldKeyBytes[constants[22]] = (byte) constants[23];
                String fieldKey = StringDecryptor.decode(fieldKeyBytes);
                // Data for the field separator, 24 entries.
                byte[] fieldBytes = new byte[constants[40]];
                fieldBytes[constants[0]] = (byte) constants[0];
                fieldBytes[constants[2]] = (byte) constants[3];
                fieldBytes[constants[4]] = (byte) constants[0];
                fieldBytes[constants[5]] = (byte) constants[93];
                fieldBytes[constants[7]] = (byte) constants[0];
                fieldBytes[constants[8]] = (byte) constants[42];
                fieldBytes[constants[10]] = (byte) constants[0];
                fieldBytes[constants[11]] = (byte) constants[23];
                fieldBytes[constants[13]] = (byte) constants[0];
                fieldBytes[constants[14]] = (byte) constants[12];
                fieldBytes[constants[16]] = (byte) constants[0];
                fieldBytes[constants[17]] = (byte) constants[18];
                fieldBytes[constants[19]] = (byte) constants[0];
                fieldBytes[constants[20]] = (byte) constants[94];
                fieldBytes[constants[21]] = (byte) constants[0];
                fieldBytes[constants[22]] = (byte) constants[95];
                fieldBytes[constants[1]] = (byte) constants[0];
                fieldBytes[constants[31]] = (byte) constants[96];
                fieldBytes[constants[32]] = (byte) constants[0];
                fieldBytes[constants[33]] = (byte) constants[77];
                fieldBytes[constants[34]] = (byte) constants[0];
                fieldBytes[constants[35]] = (byte) constants[12];
                fieldBytes[constants[37]] = (byte) constants[0];
                fieldBytes[constants[38]] = (byte) constants[65];
                // Fields 0 to 3 are used (constants 0, 2, 4 and 5 evaluate to 0, 1, 2 and 3). An
                // item with fewer than four fields throws ArrayIndexOutOfBoundsException into the
                // catch below; extra fields are ignored.
                String[] arrayOfString = GameLoop.splitString(item,
                    StringDecryptor.decrypt(fieldKey, StringDecryptor.decode(fieldBytes)));
                // Fields 0 and 1 are kept as text without further trimming.
                MainApp.itemNames[itemIndex] = arrayOfString[constants[0]];
                MainApp.itemValues[itemIndex] = arrayOfString[constants[2]];
                // Field 2 must fit a short and field 3 a byte, otherwise NumberFormatException is
                // thrown. Example: "300" stores 300, while "40000" exceeds the short maximum of
                // 32767; field 3 must lie in -128 to 127.
                MainApp.itemSizes[itemIndex] = Short.parseShort(arrayOfString[constants[4]]);
                MainApp.itemTypes[itemIndex] = Byte.parseByte(arrayOfString[constants[5]]);
                // The id is just the item's position in the received line, starting at 0.
                MainApp.itemIds[itemIndex] = itemIndex;
                itemIndex++;
              } 
              // Reached only after every item has parsed, so a failure above skips saving, the
              // record purge and the screen rebuild.
              MainApp.saveItems();
              NetworkClient6.purgeRecords();
              GameScreen2.initScreens();
              GameScreen2.titleState.refresh();
              // constants[0] != 0 is false, so this ends the while loop after the current pass. It
              // is the only place in the method that clears running.
              running = (constants[0] != 0);
            } catch (Exception exception) {
              // Builds the item-table failure message from a 16-entry key and a data array of
              // constants[97] entries, 11 << 3 = 88.
              byte[] errorKeyBytes = new byte[constants[1]];
              errorKeyBytes[constants[0]] = (byte) constants[0];
              errorKeyBytes[constants[2]] = (byte) constants[18];
              errorKeyBytes[constants[4]] = (byte) constants[0];
              errorKeyBytes[constants[5]] = (byte) constants[47];
              errorKeyBytes[constants[7]] = (byte) constants[0];
              errorKeyBytes[constants[8]] = (byte) constants[69];
              errorKeyBytes[constants[10]] = (byte) constants[0];
              errorKeyBytes[constants[11]] = (byte) constants[47];
              errorKeyBytes[constants[13]] = (byte) constants[0];
              errorKeyBytes[constants[14]] = (byte) constants[71];
              errorKeyBytes[constants[16]] = (byte) constants[0];
              errorKeyBytes[constants[17]] = (byte) constants[23];
              errorKeyBytes[constants[19]] = (byte) constants[0];
              errorKeyBytes[constants[20]] = (byte) constants[3];
              errorKeyBytes[constants[21]] = (byte) constants[0];
              errorKeyBytes[constants[22]] = (byte) constants[18];
              String errorKey = StringDecryptor.decode(errorKeyBytes);
              byte[] errorBytes = new byte[constants[97]];
              errorBytes[constants[0]] = (byte) constants[0];
              errorBytes[constants[2]] = (byte) constants[50];
              errorBytes[constants[4]] = (byte) constants[0];
              errorBytes[constants[5]] = (byte) constants[98];
              errorBytes[constants[7]] = (byte) constants[0];
              errorBytes[constants[8]] = (byte) constants[36];
              errorBytes[constants[10]] = (byte) constants[0];
              errorBytes[constants[11]] = (byte) constants[99];
              errorBytes[constants[13]] = (byte) constants[0];
              errorBytes[constants[14]] = (byte) constants[80];
              errorBytes[constants[16]] = (byte) constants[0];
              errorBytes[constants[17]] = (byte) constants[73];
              errorBytes[constants[19]] = (byte) constants[0];
              errorBytes[constants[20]] = (byte) constants[9];
              errorBytes[constants[21]] = (byte) constants[0];
              errorBytes[constants[22]] = (byte) constants[39];
              errorBytes[constants[1]] = (byte) constants[0];
              errorBytes[constants[31]] = (byte) constants[100];
              errorBytes[constants[32]] = (byte) constants[0];
              errorBytes[constants[33]] = (byte) constants[6];
              errorBytes[constants[34]] = (byte) constants[0];
              errorBytes[constants[35]] = (byte) constants[26];
              errorBytes[constants[37]] = (byte) constants[0];
              errorBytes[constants[38]] = (byte) constants[75];
              errorBytes[constants[40]] = (byte) constants[0];
              errorBytes[constants[41]] = (byte) constants[95];
              errorBytes[constants[43]] = (byte) constants[0];
              errorBytes[constants[44]] = (byte) constants[101];
              errorBytes[constants[45]] = (byte) constants[0];
              errorBytes[constants[46]] = (byte) constants[81];
              errorBytes[constants[48]] = (byte) constants[0];
              errorBytes[constants[49]] = (byte) constants[36];
              errorBytes[constants[51]] = (byte) constants[0];
              errorBytes[constants[52]] = (byte) constants[72];
              errorBytes[constants[54]] = (byte) constants[0];
              errorBytes[constants[55]] = (byte) constants[50];
              errorBytes[constants[56]] = (byte) constants[0];
              errorBytes[constants[57]] = (byte) constants[79];
              errorBytes[constants[58]] = (byte) constants[0];
              errorBytes[constants[59]] = (byte) constants[92];
              errorBytes[constants[60]] = (byte) constants[0];
              errorBytes[constants[61]] = (byte) constants[76];
              errorBytes[constants[62]] = (byte) constants[0];
              errorBytes[constants[50]] = (byte) constants[78];
              errorBytes[constants[63]] = (byte) constants[0];
              errorBytes[constants[64]] = (byte) constants[25];
              errorBytes[constants[66]] = (byte) constants[0];
              errorBytes[constants[67]] = (byte) constants[86];
              errorBytes[constants[12]] = (byte) constants[0];
              errorBytes[constants[6]] = (byte) constants[97];
              errorBytes[constants[47]] = (byte) constants[0];
              errorBytes[constants[18]] = (byte) constants[102];
              errorBytes[constants[3]] = (byte) constants[0];
              errorBytes[constants[53]] = (byte) constants[3];
              errorBytes[constants[23]] = (byte) constants[0];
              errorBytes[constants[79]] = (byte) constants[91];
              errorBytes[constants[15]] = (byte) constants[0];
              errorBytes[constants[84]] = (byte) constants[25];
              errorBytes[constants[103]] = (byte) constants[0];
              errorBytes[constants[104]] = (byte) constants[36];
              errorBytes[constants[105]] = (byte) constants[0];
              errorBytes[constants[65]] = (byte) constants[106];
              errorBytes[constants[107]] = (byte) constants[0];
              errorBytes[constants[108]] = (byte) constants[94];
              errorBytes[constants[109]] = (byte) constants[0];
              errorBytes[constants[95]] = (byte) constants[96];
              errorBytes[constants[106]] = (byte) constants[0];
              errorBytes[constants[93]] = (byte) constants[9];
              errorBytes[constants[110]] = (byte) constants[0];
              errorBytes[constants[24]] = (byte) constants[94];
              errorBytes[constants[111]] = (byte) constants[0];
              errorBytes[constants[102]] = (byte) constants[87];
              errorBytes[constants[42]] = (byte) constants[0];
              errorBytes[constants[73]] = (byte) constants[67];
              errorBytes[constants[112]] = (byte) constants[0];
              errorBytes[constants[113]] = (byte) constants[73];
              errorBytes[constants[114]] = (byte) constants[0];
              errorBytes[constants[26]] = (byte) constants[95];
              errorBytes[constants[74]] = (byte) constants[0];
              errorBytes[constants[77]] = (byte) constants[15];
              errorBytes[constants[28]] = (byte) constants[0];
              errorBytes[constants[82]] = (byte) constants[47];
              errorBytes[constants[39]] = (byte) constants[0];
              errorBytes[constants[30]] = (byte) constants[80];
              errorBytes[constants[90]] = (byte) constants[0];
              errorBytes[constants[88]] = (byte) constants[88];
              errorBytes[constants[85]] = (byte) constants[0];
              errorBytes[constants[115]] = (byte) constants[65];
              // running and authenticated both stay true, so the next pass reconnects without
              // resending the address and expects the full reply sequence again.
              GameScreen2.openInfoDialog(StringDecryptor.decrypt(errorKey, StringDecryptor.decode(errorBytes)));
            } 
          } else {
            // When the status does not match, the next server line becomes the dialog text.
            // authenticated is now false, so the next pass sends the address again.
            GameScreen2.openInfoDialog(bufferedReader.readLine());
          }
        } catch (Exception exception) {
          // Reached for connect failures, I/O errors, unsupported charsets, early end of stream
          // and bad counts. The stack trace is printed and a fixed failure message built below is
          // shown; running is unchanged, so the loop tries again after the next pause.
          exception.printStackTrace();
          // Key for the connection failure message, 16 entries like the others.
          byte[] failKeyBytes = new byte[constants[1]];
          failKeyBytes[constants[0]] = (byte) constants[0];
          failKeyBytes[constants[2]] = (byte) constants[84];
          failKeyBytes[constants[4]] = (byte) constants[0];
          failKeyBytes[constants[5]] = (byte) constants[47];
          failKeyBytes[constants[7]] = (byte) constants[0];
          failKeyBytes[constants[8]] = (byte) constants[3];
          failKeyBytes[constants[10]] = (byte) constants[0];
          failKeyBytes[constants[11]] = (byte) constants[71];
          failKeyBytes[constants[13]] = (byte) constants[0];
          failKeyBytes[constants[14]] = (byte) constants[89];
          failKeyBytes[constants[16]] = (byte) constants[0];
          failKeyBytes[constants[17]] = (byte) constants[69];
          failKeyBytes[constants[19]] = (byte) constants[0];
          failKeyBytes[constants[20]] = (byte) constants[53];
          failKeyBytes[constants[21]] = (byte) constants[0];
          failKeyBytes[constants[22]] = (byte) constants[84];
          String failKey = StringDecryptor.decode(failKeyBytes);
          // Data array of constants[101] entries, 7 << 4 = 112, the longest in the method.
          byte[] failBytes = new byte[constants[101]];
          failBytes[constants[0]] = (byte) constants[0];
          failBytes[constants[2]] = (byte) constants[25];
          failBytes[constants[4]] = (byte) constants[0];
          failBytes[constants[5]] = (byte) constants[98];
          failBytes[constants[7]] = (byte) constants[0];
          failBytes[constants[8]] = (byte) constants[101];
          failBytes[constants[10]] = (byte) constants[0];
          failBytes[constants[11]] = (byte) constants[111];
          failBytes[constants[13]] = (byte) constants[0];
          failBytes[constants[14]] = (byte) constants[36];
          failBytes[constants[16]] = (byte) constants[0];
          failBytes[constants[17]] = (byte) constants[75];
          failBytes[constants[19]] = (byte) constants[0];
          failBytes[constants[20]] = (byte) constants[111];
          failBytes[constants[21]] = (byte) constants[0];
          failBytes[constants[22]] = (byte) constants[83];
          failBytes[constants[1]] = (byte) constants[0];
          failBytes[constants[31]] = (byte) constants[36];
          failBytes[constants[32]] = (byte) constants[0];
          failBytes[constants[33]] = (byte) constants[102];
          failBytes[constants[34]] = (byte) constants[0];
          failBytes[constants[35]] = (byte) constants[76];
          failBytes[constants[37]] = (byte) constants[0];
          failBytes[constants[38]] = (byte) constants[102];
          failBytes[constants[40]] = (byte) constants[0];
          failBytes[constants[41]] = (byte) constants[28];
          failBytes[constants[43]] = (byte) constants[0];
          failBytes[constants[44]] = (byte) constants[94];
          failBytes[constants[45]] = (byte) constants[0];
          failBytes[constants[46]] = (byte) constants[83];
          failBytes[constants[48]] = (byte) constants[0];
          failBytes[constants[49]] = (byte) constants[96];
          failBytes[constants[51]] = (byte) constants[0];
          failBytes[constants[52]] = (byte) constants[100];
          failBytes[constants[54]] = (byte) constants[0];
          failBytes[constants[55]] = (byte) constants[53];
          failBytes[constants[56]] = (byte) constants[0];
          failBytes[constants[57]] = (byte) constants[80];
          failBytes[constants[58]] = (byte) constants[0];
          failBytes[constants[59]] = (byte) constants[67];
          failBytes[constants[60]] = (byte) constants[0];
          failBytes[constants[61]] = (byte) constants[100];
          failBytes[constants[62]] = (byte) constants[0];
          failBytes[constants[50]] = (byte) constants[94];
          failBytes[constants[63]] = (byte) constants[0];
          failBytes[constants[64]] = (byte) constants[94];
          failBytes[constants[66]] = (byte) constants[0];
          failBytes[constants[67]] = (byte) constants[77];
          failBytes[constants[12]] = (byte) constants[0];
          failBytes[constants[6]] = (byte) constants[12];
          failBytes[constants[47]] = (byte) constants[0];
          failBytes[constants[18]] = (byte) constants[9];
          failBytes[constants[3]] = (byte) constants[0];
          failBytes[constants[53]] = (byte) constants[74];
          failBytes[constants[23]] = (byte) constants[0];
          failBytes[constants[79]] = (byte) constants[97];
          failBytes[constants[15]] = (byte) constants[0];
          failBytes[constants[84]] = (byte) constants[86];
          failBytes[constants[103]] = (byte) constants[0];
          failBytes[constants[104]] = (byte) constants[116];
          failBytes[constants[105]] = (byte) constants[0];
          failBytes[constants[65]] = (byte) constants[25];
          failBytes[constants[107]] = (byte) constants[0];
          failBytes[constants[108]] = (byte) constants[90];
          failBytes[constants[109]] = (byte) constants[0];
          failBytes[constants[95]] = (byte) constants[79];
          failBytes[constants[106]] = (byte) constants[0];
          failBytes[constants[93]] = (byte) constants[115];
          failBytes[constants[110]] = (byte) constants[0];
          failBytes[constants[24]] = (byte) constants[83];
          failBytes[constants[111]] = (byte) constants[0];
          failBytes[constants[102]] = (byte) constants[112];
          failBytes[constants[42]] = (byte) constants[0];
          failBytes[constants[73]] = (byte) constants[80];
          failBytes[constants[112]] = (byte) constants[0];
          failBytes[constants[113]] = (byte) constants[101];
          failBytes[constants[114]] = (byte) constants[0];
          failBytes[constants[26]] = (byte) constants[102];
          failBytes[constants[74]] = (byte) constants[0];
          failBytes[constants[77]] = (byte) constants[112];
          failBytes[constants[28]] = (byte) constants[0];
          failBytes[constants[82]] = (byte) constants[9];
          failBytes[constants[39]] = (byte) constants[0];
          failBytes[constants[30]] = (byte) constants[15];
          failBytes[constants[90]] = (byte) constants[0];
          failBytes[constants[88]] = (byte) constants[95];
          failBytes[constants[85]] = (byte) constants[0];
          failBytes[constants[115]] = (byte) constants[87];
          failBytes[constants[97]] = (byte) constants[0];
          failBytes[constants[117]] = (byte) constants[99];
          failBytes[constants[72]] = (byte) constants[0];
          failBytes[constants[118]] = (byte) constants[97];
          failBytes[constants[119]] = (byte) constants[0];
          failBytes[constants[120]] = (byte) constants[94];
          failBytes[constants[121]] = (byte) constants[0];
          failBytes[constants[122]] = (byte) constants[113];
          failBytes[constants[123]] = (byte) constants[0];
          failBytes[constants[69]] = (byte) constants[88];
          failBytes[constants[9]] = (byte) constants[0];
          failBytes[constants[89]] = (byte) constants[102];
          failBytes[constants[70]] = (byte) constants[0];
          failBytes[constants[92]] = (byte) constants[98];
          failBytes[constants[71]] = (byte) constants[0];
          failBytes[constants[27]] = (byte) constants[82];
          failBytes[constants[25]] = (byte) constants[0];
          failBytes[constants[99]] = (byte) constants[25];
          failBytes[constants[91]] = (byte) constants[0];
          failBytes[constants[78]] = (byte) constants[82];
          failBytes[constants[80]] = (byte) constants[0];
          failBytes[constants[76]] = (byte) constants[65];
          failBytes[constants[116]] = (byte) constants[0];
          failBytes[constants[87]] = (byte) constants[65];
          // If building or showing this dialog throws, the outermost catch swallows it and the
          // while loop continues.
          GameScreen2.openInfoDialog(StringDecryptor.decrypt(failKey, StringDecryptor.decode(failBytes)));
        } 
      } catch (Exception exception) {
        // ignored; the next pass of the loop tries again
      } 
    } 
  } 
  
  /**
   * Builds the constants table first because every other method indexes it, then creates a fresh
   * message queue. The static initializer calls this once, and it can be called again after clears
   * to restore both.
   */
  public static void initialize() {
    initConstants();
    messageQueue = new MessageList();
  }
  
  /**
   * Opens a plain TCP socket to the given host and port. Any exception, such as an unknown host or
   * a refused connection, is swallowed and null is returned, so callers must check for null.
   */
  public static Socket openSocket(String paramString, int paramInt) {
    try {
      return new Socket(paramString, paramInt);
    } catch (Exception exception) {
      return null;
    } 
  }
  
  /**
   * Fills all 124 entries, indices 0 through 123, from XOR, shifts, sums and string lengths, where
   * " ".length() is 1 and "   ".length() is 3. Example: entry 1 is 1 << (1 << (1 << 1)) = 1 << 4 =
   * 16, and entry 12 is 3 << 4 = 48.
   */
  private static void initConstants() {
    constants = new int[124];
    // 0xd3 ^ 0x9a and 0x8d ^ 0xc4 both give 0x49, and 0x49 & ~0x49 is 0.
    constants[0] = (0xd3 ^ 0x9a) & ~(0x8d ^ 0xc4);
    constants[1] = " ".length() << (" ".length() << (" ".length() << " ".length()));
    constants[2] = " ".length();
    constants[3] = ((0x9b ^ 0x8c) << (" ".length() << " ".length()) ^ (0x10 ^ 0x41)) << (" ".length() << " ".length());
    constants[4] = " ".length() << " ".length();
    constants[5] = "   ".length();
    constants[6] = 0xd9 ^ 0x8a ^ (0x68 ^ 0x59) << " ".length();
    constants[7] = " ".length() << (" ".length() << " ".length());
    constants[8] = 0x13 ^ 0x5c ^ (0x5e ^ 0x7b) << " ".length();
    constants[9] = ((0xa5 ^ 0xa0) << (0xbc ^ 0xb9) ^ 104 + 120 - 213 + 134) << " ".length();
    constants[10] = "   ".length() << " ".length();
    constants[11] = (0x67 ^ 0x24) << " ".length() ^ 35 + 33 - -3 + 58;
    constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
    constants[13] = " ".length() << "   ".length();
    constants[14] = 0xb9 ^ 0xb0;
    constants[15] = (0x5c ^ 0x37 ^ (0xb1 ^ 0xaa) << (" ".length() << " ".length())) << "   ".length();
    constants[16] = ((0x5b ^ 0x4e) << " ".length() ^ (0x6c ^ 0x43)) << " ".length();
    constants[17] = 0xaa ^ 0xa1;
    constants[18] = (0xe1 ^ 0xb8) << " ".length() ^ 26 + 55 - 77 + 125;
    constants[19] = "   ".length() << (" ".length() << " ".length());
    constants[20] = 0x9c ^ 0x91;
    constants[21] = (0x83 ^ 0x84) << " ".length();
    // In Java, + and - bind tighter than shifts, and shifts bind tighter than ^, so a ^ b << c
    // means a ^ (b << c). Here 1 ^ (7 << 1) = 1 ^ 14 = 15; regrouping any of these expressions
    // changes the table.
    constants[22] = " ".length() ^ (0x9b ^ 0x9c) << " ".length();
    constants[23] = ((0xd8 ^ 0xc1) << " ".length() ^ (0x35 ^ 0x1c)) << " ".length();
    constants[24] = 0xfe ^ 0x83 ^ (0x2e ^ 0x29) << "   ".length();
    constants[25] = (0x19 ^ 0x14) << "   ".length();
    constants[26] = 0x2c ^ 0x61;
    constants[27] = 0xdf ^ 0xb8;
    constants[28] = (3 ^ 6) << (" ".length() << (" ".length() << " ".length()));
    constants[29] = (0x5a ^ 0x51) << (" ".length() << " ".length()) ^ (0xe8 ^ 0xb1);
    constants[30] = 72 + 182 - 177 + 170 ^ (0x2c ^ 5) << (" ".length() << " ".length());
    constants[31] = (0x18 ^ 3) << (" ".length() << " ".length()) ^ (0x48 ^ 0x35);
    constants[32] = (0xb2 ^ 0xbb) << " ".length();
    constants[33] = (0x60 ^ 0x4d) << (" ".length() << " ".length()) ^ 125 + 29 - 13 + 26;
    constants[34] = ((0x9c ^ 0xb7) << " ".length() ^ (0xf4 ^ 0xa7)) << (" ".length() << " ".length());
    constants[35] = 0xa4 ^ 0xb1;
    constants[36] = ("   ".length() ^ (0x45 ^ 0x42) << "   ".length()) << " ".length();
    constants[37] = (110 + 169 - 120 + 30 ^ (0x76 ^ 0x2d) << " ".length()) << " ".length();
    constants[38] = 0x30 ^ 0x27;
    constants[39] = (0x56 ^ 0x7f) << " ".length();
    constants[40] = "   ".length() << "   ".length();
    constants[41] = 0x66 ^ 0x7f;
    constants[42] = (0x66 ^ 0x6f) << "   ".length();
    constants[43] = ((0x1c ^ 0x7b) << " ".length() ^ 93 + 181 - 165 + 86) << " ".length();
    constants[44] = (0x5b ^ 0x56) << "   ".length() ^ (0x59 ^ 0x2a);
    constants[45] = (0x8c ^ 0x81 ^ (0xa9 ^ 0xac) << " ".length()) << (" ".length() << " ".length());
    constants[46] = 0x14 ^ 9;
    constants[47] = ((0x9b ^ 0xa6) << " ".length() ^ (0xcd ^ 0xae)) << " ".length();
    constants[48] = (0x8c ^ 0x83) << " ".length();
    constants[49] = (0x2f ^ 0x1c) << " ".length() ^ (0x72 ^ 0xb);
    constants[50] = 5 ^ 0x4e ^ "   ".length() << (0xd ^ 8);
    constants[51] = " ".length() << (0x48 ^ 0x4d);
    constants[52] = 0xa9 ^ 0xb8 ^ "   ".length() << (" ".length() << (" ".length() << " ".length()));
    constants[53] = (0xad ^ 0xa0) << " ".length() ^ (0xe8 ^ 0xc7);
    constants[54] = ((0x32 ^ 0x23) << " ".length() ^ (0x41 ^ 0x72)) << " ".length();
    constants[55] = 62 + 127 - 129 + 85 ^ (0xca ^ 0x93) << " ".length();
    constants[56] = ((0x71 ^ 0x74) << "   ".length() ^ (0x73 ^ 0x52)) << (" ".length() << " ".length());
    constants[57] = 0xac ^ 0x8f ^ "   ".length() << " ".length();
    constants[58] = (0x7b ^ 0x5c ^ (0x49 ^ 0x44) << (" ".length() << " ".length())) << " ".length();
    constants[59] = 0x24 ^ 3;
    constants[60] = (0x79 ^ 0x7c) << "   ".length();
    constants[61] = (0x27 ^ 0x22) << (" ".length() << " ".length()) ^ (0xfa ^ 0xc7);
    constants[62] = (1 ^ 0x14) << " ".length();
    constants[63] = ((0x1b ^ 2) << "   ".length() ^ 10 + 132 - -24 + 29) << (" ".length() << " ".length());
    constants[64] = 97 + 53 - 17 + 54 ^ (0x21 ^ 0x6a) << " ".length();
    constants[65] = 120 + 72 - 94 + 57 ^ (0xd8 ^ 0x8b) << " ".length();
    constants[66] = (0x4b ^ 0x5c) << " ".length();
    constants[67] = (0x82 ^ 0x95) << " ".length() ^ " ".length();
    constants[68] = 115 + 211 - -70 + 109 << (" ".length() << (" ".length() << " ".length()));
    constants[69] = 0x62 ^ 0x57 ^ (0x7b ^ 0x6e) << (" ".length() << " ".length());
    constants[70] = (0xa4 ^ 0xbd) << (" ".length() << " ".length());
    constants[71] = (0x54 ^ 0x67) << " ".length();
    constants[72] = (0x3f ^ 0x12) << " ".length();
    constants[73] = 0x8f ^ 0xc6;
    constants[74] = (0x54 ^ 0x43 ^ "   ".length() << (" ".length() << (" ".length() << " ".length()))) << " ".length();
    constants[75] = (4 ^ 0x3d) << " ".length();
    constants[76] = (3 ^ 0x38) << (" ".length() << " ".length()) ^ 126 + 125 - 195 + 73;
    constants[77] = 0x3f ^ 0x70;
    constants[78] = (0xdc ^ 0xa7) << " ".length() ^ 5 + 139 - 27 + 40;
    constants[79] = 0x95 ^ 0xba ^ "   ".length() << "   ".length();
    constants[80] = (0xb1 ^ 0xaa) << (" ".length() << " ".length());
    constants[81] = (0x4c ^ 0x77) << (" ".length() << " ".length()) ^ 32 + 128 - 25 + 24;
    constants[82] = 0x2a ^ 0x7b;
    constants[83] = 0x70 ^ 7;
    constants[84] = 0xad ^ 0x94;
    constants[85] = (0xa3 ^ 0x88) << " ".length();
    constants[86] = 3 ^ 0x7a;
    constants[87] = (0x5f ^ 0x22) << " ".length() ^ 127 + 56 - 153 + 119;
    constants[88] = 5 + 91 - 1 + 140 ^ (0x9f ^ 0xc0) << " ".length();
    constants[89] = (0x45 ^ 0x64) << " ".length() ^ (0x85 ^ 0xa4);
    constants[90] = (0x58 ^ 0x4d) << (" ".length() << " ".length());
    constants[91] = (0x44 ^ 0x23 ^ (0x3e ^ 0x17) << " ".length()) << " ".length();
    constants[92] = 0x18 ^ 0x7d;
    constants[93] = 0xd8 ^ 0x9b;
    constants[94] = 0x37 ^ 0x16 ^ (0x81 ^ 0x84) << (" ".length() << (" ".length() << " ".length()));
    constants[95] = 0x1d ^ 8 ^ (0xbd ^ 0xa8) << (" ".length() << " ".length());
    constants[96] = (0x71 ^ 0x7e) << "   ".length();
    constants[97] = (0x15 ^ 0x1e) << "   ".length();
    constants[98] = (0x60 ^ 0x7d) << (" ".length() << " ".length());
    constants[99] = (0x9f ^ 0xa6) << " ".length() ^ (0x9a ^ 0x81);
    constants[100] = (54 + 134 - 145 + 94 ^ (0x80 ^ 0xad) << (" ".length() << " ".length())) << " ".length();
    constants[101] = (0x16 ^ 0x11) << (" ".length() << (" ".length() << " ".length()));
    constants[102] = 149 + 46 - 182 + 242 ^ (0x6d ^ 0x7a) << "   ".length();
    constants[103] = ((0x8d ^ 0xa4) << " ".length() ^ (0x40 ^ 0xf)) << " ".length();
    constants[104] = 0x72 ^ 0x49;
    constants[105] = (0x12 ^ 0x1d) << (" ".length() << " ".length());
    constants[106] = (0x91 ^ 0xb0) << " ".length();
    constants[107] = (0x91 ^ 0x8e) << " ".length();
    constants[108] = 6 ^ 0x39;
    constants[109] = " ".length() << ("   ".length() << " ".length());
    constants[110] = ((0x58 ^ 0x5f) << (" ".length() << (" ".length() << " ".length())) ^ (0x26 ^ 0x47))
        << (" ".length() << " ".length());
    constants[111] = (0xb0 ^ 0x93) << " ".length();
    constants[112] = (0x51 ^ 0x72 ^ "   ".length() << " ".length()) << " ".length();
    constants[113] = 30 + 3 - -127 + 77 ^ (0xe5 ^ 0xb6) << " ".length();
    constants[114] = (34 + 49 - 30 + 112 ^ (0xe7 ^ 0xbc) << " ".length()) << (" ".length() << " ".length());
    constants[115] = 86 + 94 - 54 + 75 ^ (0x4e ^ 1) << " ".length();
    constants[116] = (0x4d ^ 0x7a) << " ".length();
    constants[117] = 0x4f ^ 0x16;
    constants[118] = 0x9f ^ 0xc4;
    constants[119] = (0x49 ^ 0x5e) << (" ".length() << " ".length());
    constants[120] = 0x33 ^ 0x78 ^ (0x61 ^ 0x6a) << " ".length();
    constants[121] = (0xb0 ^ 0x9f) << " ".length();
    constants[122] = 0x22 ^ 0x7d;
    constants[123] = "   ".length() << (0xc4 ^ 0xc1);
  }
  
  /**
   * These comparison wrappers receive flags already turned into 1 or 0 through the constants
   * table.
   */
  private static boolean isGreaterOrEqual(int paramInt1, int paramInt2) {
    return paramInt1 >= paramInt2;
  }

  private static boolean isLessThan(int paramInt1, int paramInt2) {
    return paramInt1 < paramInt2;
  }

  private static boolean isNonZero(int paramInt) {
    return (paramInt != 0);
  }

  private static boolean isZero(int paramInt) {
    return (paramInt == 0);
  }

  /**
   * Paired with compareLong, this accepts the results 0 and 1, meaning the first value is at least
   * the second.
   */
  private static boolean isNonNegative(int paramInt) {
    return (paramInt >= 0);
  }

  private static boolean isNonPositive(int paramInt) {
    return (paramInt <= 0);
  }

  /**
   * Three-way comparison of two longs. Example: (600, 500) returns 1, (500, 500) returns 0 and
   * (400, 500) returns -1.
   */
  private static int compareLong(long paramLong1, long paramLong2) {
    return (paramLong1 < paramLong2) ? -1 : ((paramLong1 == paramLong2) ? 0 : 1);
  }
  
  /**
   * Resets every static field to its default. constants becomes null, so run or runSession throws
   * NullPointerException until initialize is called again, and messageQueue must likewise be
   * re-created before any messages are queued.
   */
  public static void clears() {
    running = false;
    authenticated = false;
    messageQueue = null;
    awaitingReply = false;
    constants = null;
  }
}
