/*
 * Logs in to a line-based socket server and downloads messages, queue items and records, and also
 * switches screens from a tick hook. connect() repeats a pass while running is true. Each pass
 * waits, rebuilds its strings from byte arrays through StringDecoder, opens a socket, sends a line
 * from ConnectSettings until authenticated, and compares the server's first reply with an expected
 * string. On a match it fills NetworkCanvas.messages, queue and the AppMidlet record arrays, saves
 * them and shows the map screen; otherwise it shows an alert and tries again. All state is static
 * and shared, and the constants table built by the static initializer must exist before onTick or
 * connect touches it.
 */
package app;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Overrides onTick from GameController. Every other member is static, so connect and the helpers
 * can run without an instance of this class.
 */
public final class SocketClient extends GameController {
   /**
    * Tick count that onTick reads and then increments. As a static int it starts at 0, and clears
    * sets it back to 0.
    */
   public static int counter;
   /**
    * Loop flag for connect. The shown code writes it only after a complete record download and in
    * clears, and never sets it true, so connect returns at once unless other code has set this
    * first.
    */
   public static boolean running;
   /**
    * Set on every pass that gets a reply line, from an exact comparison with the expected string.
    * While it is true, later passes skip sending the login line, for example after a
    * record-parsing failure that leaves it true.
    */
   public static boolean authenticated;
   /**
    * Created by cinitclone and appended to on each successful download. clears sets it to null, so
    * a download after clears fails at the append and ends in the connection alert.
    */
   public static ChatClient queue;
   /**
    * Becomes true once the login line has been sent. Until then each pass of connect calls
    * GameCanvas.showWaiting before its pause; only clears resets it.
    */
   public static boolean greeted;
   /**
    * Shared int table from initConstants. It supplies array lengths, array indexes, byte values,
    * the port, loop bounds and boolean flags, so it must be non-null before onTick or connect
    * reads it. clears sets it to null.
    */
   private static int[] constants;

   static {
      // Runs before cinitclone, so at this point both constants and queue are still null.
      Static.regClass(90);
      // Fills the table and creates queue during class initialization, which the JVM finishes
      // before any static method of this class can be entered from other code.
      cinitclone();
   }

   /**
    * Counts calls in the shared counter and picks a screen once the count has passed constants[0].
    * Worked example: counter starts at 0 and grows by constants[1], which is " ".length() and so
    * 1, on each call. The comparison runs before the increment, so the first call that takes the
    * branch sees counter equal to constants[0] + 1. Any later call also takes it, because nothing
    * here lowers counter.
    */
   @Override
   public final void onTick() {
      if (greaterThan(counter, constants[0])) {
         // Only the sign of pickRandomKind's result matters. Zero or positive leads to the map
         // screen and negative to the title screen, because isNonNegative treats zero as
         // non-negative.
         if (isNonNegative(ConnectScreen.pickRandomKind())) {
            // initScreens runs before show on both branches, the same pairing used after a
            // successful download in connect.
            GameCanvas.initScreens();
            GameCanvas.mapScreen.show();
         } else {
            // Same initScreens call as the other branch, so the title screen is only shown after
            // the screens have been set up.
            GameCanvas.initScreens();
            GameCanvas.titleScreen.show();
         }
      }

      // The increment follows the check, so the call that lifts counter past the bound does not
      // show a screen itself; the next call does.
      counter += constants[1];
   }

   /**
    * Blocking retry loop that runs on the caller's thread: it sleeps and waits on socket reads. A
    * caller that needs its thread free has to run it elsewhere. Each pass waits, builds the
    * connection strings, connects, exchanges lines and closes the socket. connect ends only when
    * running is false at the top of a pass.
    */
   public static void connect() {
      // running is checked only here. A change made while a pass is in progress takes effect after
      // that pass, including its 3120 ms pause and any blocking readLine.
      while (isNonZero(running ? 1 : 0)) {
         // This outer try catches any Exception the pass lets through and starts the next pass
         // silently. Examples are an InterruptedException from sleep or an index error while the
         // host strings are built. Errors are not caught and leave connect.
         try {
            // greeted is false until the first send of the login line, so the waiting screen is
            // shown before every attempt up to and including the one that sends.
            if (isZero(greeted ? 1 : 0)) {
               GameCanvas.showWaiting();
            }

            // Fixed pause of 3120 ms before every attempt, including the first, so failed attempts
            // repeat at most about once per pause plus the time the attempt takes.
            Thread.sleep(3120L);
            // Each string in this method is built by one scheme. A byte array is filled slot by
            // slot, with every other slot set to constants[3] and the rest to varying table
            // values, then StringDecoder.decodeBytePairs turns it into text. The array length,
            // here constants[2], must exceed every index written. Otherwise the assignment throws
            // ArrayIndexOutOfBoundsException, which this part of the pass leaves to the silent
            // outer handler.
            byte[] data = new byte[constants[2]];
            data[constants[3]] = (byte) constants[3];
            data[constants[1]] = (byte) constants[4];
            data[constants[5]] = (byte) constants[3];
            data[constants[6]] = (byte) constants[7];
            data[constants[8]] = (byte) constants[3];
            data[constants[0]] = (byte) constants[9];
            data[constants[10]] = (byte) constants[3];
            data[constants[11]] = (byte) constants[12];
            data[constants[13]] = (byte) constants[3];
            data[constants[14]] = (byte) constants[15];
            data[constants[16]] = (byte) constants[3];
            data[constants[17]] = (byte) constants[18];
            data[constants[19]] = (byte) constants[3];
            data[constants[20]] = (byte) constants[18];
            data[constants[21]] = (byte) constants[3];
            data[constants[22]] = (byte) constants[23];
            // This text is not used on its own. It becomes the first argument to decryptBlowfish
            // together with the next decoded array.
            String hostText = StringDecoder.decodeBytePairs(data);
            // Same scheme with the longer length constants[12]. Its slots go past constants[22] up
            // to constants[67], so all of those table values must stay below constants[12].
            data = new byte[constants[12]];
            data[constants[3]] = (byte) constants[3];
            data[constants[1]] = (byte) constants[24];
            data[constants[5]] = (byte) constants[3];
            data[constants[6]] = (byte) constants[25];
            data[constants[8]] = (byte) constants[3];
            data[constants[0]] = (byte) constants[26];
            data[constants[10]] = (byte) constants[3];
            data[constants[11]] = (byte) constants[27];
            data[constants[13]] = (byte) constants[3];
            data[constants[14]] = (byte) constants[28];
            data[constants[16]] = (byte) constants[3];
            data[constants[17]] = (byte) constants[29];
            data[constants[19]] = (byte) constants[3];
            data[constants[20]] = (byte) constants[30];
            data[constants[21]] = (byte) constants[3];
            data[constants[22]] = (byte) constants[23];
            data[constants[2]] = (byte) constants[3];
            data[constants[31]] = (byte) constants[15];
            data[constants[32]] = (byte) constants[3];
            data[constants[33]] = (byte) constants[4];
            data[constants[34]] = (byte) constants[3];
            data[constants[35]] = (byte) constants[36];
            data[constants[37]] = (byte) constants[3];
            data[constants[38]] = (byte) constants[39];
            data[constants[40]] = (byte) constants[3];
            data[constants[41]] = (byte) constants[42];
            data[constants[43]] = (byte) constants[3];
            data[constants[44]] = (byte) constants[36];
            data[constants[45]] = (byte) constants[3];
            data[constants[46]] = (byte) constants[47];
            data[constants[48]] = (byte) constants[3];
            data[constants[49]] = (byte) constants[50];
            data[constants[51]] = (byte) constants[3];
            data[constants[52]] = (byte) constants[53];
            data[constants[54]] = (byte) constants[3];
            data[constants[55]] = (byte) constants[28];
            data[constants[56]] = (byte) constants[3];
            data[constants[57]] = (byte) constants[42];
            data[constants[58]] = (byte) constants[3];
            data[constants[59]] = (byte) constants[7];
            data[constants[60]] = (byte) constants[3];
            data[constants[61]] = (byte) constants[36];
            data[constants[62]] = (byte) constants[3];
            data[constants[50]] = (byte) constants[27];
            data[constants[63]] = (byte) constants[3];
            data[constants[64]] = (byte) constants[65];
            data[constants[66]] = (byte) constants[3];
            data[constants[67]] = (byte) constants[65];
            // The two decoded strings go into decryptBlowfish as first and second argument, and
            // the result is what SocketFactory.openSocket receives as its host. data is reused for
            // every array, so each new assignment drops the previous bytes.
            String host = StringDecoder.decryptBlowfish(hostText, StringDecoder.decodeBytePairs(data));
            // The port is read straight from the table, so changing constants[68] changes the
            // port; host and port are rebuilt identically on every pass.
            int port = constants[68];

            // From here on, Exceptions from connecting, reading, number parsing or null lines
            // reach the handler that prints the stack trace and shows the connection alert.
            // Failures from record parsing get their own handler further in.
            try {
               // Opening goes through SocketFactory.openSocket, not through this class's own
               // openSocket. If it yields null, getOutputStream throws NullPointerException and
               // the isNotNull checks around the closing code skip the close.
               Socket socket = SocketFactory.openSocket(host, port);
               // Holds the failure thrown by the exchange, if any, so that an exception from
               // closing the socket is attached to it with addSuppressed instead of replacing it.
               Throwable primary = null;

               try {
                  try {
                     // The output stream is wrapped below rather than written directly. Encoding
                     // and line endings come from the PrintWriter.
                     OutputStream outputStream = socket.getOutputStream();
                     data = new byte[constants[2]];
                     data[constants[3]] = (byte) constants[3];
                     data[constants[1]] = (byte) constants[18];
                     data[constants[5]] = (byte) constants[3];
                     data[constants[6]] = (byte) constants[69];
                     data[constants[8]] = (byte) constants[3];
                     data[constants[0]] = (byte) constants[70];
                     data[constants[10]] = (byte) constants[3];
                     data[constants[11]] = (byte) constants[18];
                     data[constants[13]] = (byte) constants[3];
                     data[constants[14]] = (byte) constants[12];
                     data[constants[16]] = (byte) constants[3];
                     data[constants[17]] = (byte) constants[18];
                     data[constants[19]] = (byte) constants[3];
                     data[constants[20]] = (byte) constants[7];
                     data[constants[21]] = (byte) constants[3];
                     data[constants[22]] = (byte) constants[71];
                     // The writer's charset name is the decryptBlowfish result of this text and
                     // the next array, following the same two-array scheme as the host.
                     String writerCharsetText = StringDecoder.decodeBytePairs(data);
                     data = new byte[constants[40]];
                     data[constants[3]] = (byte) constants[3];
                     data[constants[1]] = (byte) constants[50];
                     data[constants[5]] = (byte) constants[3];
                     data[constants[6]] = (byte) constants[72];
                     data[constants[8]] = (byte) constants[3];
                     data[constants[0]] = (byte) constants[73];
                     data[constants[10]] = (byte) constants[3];
                     data[constants[11]] = (byte) constants[70];
                     data[constants[13]] = (byte) constants[3];
                     data[constants[14]] = (byte) constants[74];
                     data[constants[16]] = (byte) constants[3];
                     data[constants[17]] = (byte) constants[75];
                     data[constants[19]] = (byte) constants[3];
                     data[constants[20]] = (byte) constants[15];
                     data[constants[21]] = (byte) constants[3];
                     data[constants[22]] = (byte) constants[76];
                     data[constants[2]] = (byte) constants[3];
                     data[constants[31]] = (byte) constants[77];
                     data[constants[32]] = (byte) constants[3];
                     data[constants[33]] = (byte) constants[53];
                     data[constants[34]] = (byte) constants[3];
                     data[constants[35]] = (byte) constants[78];
                     data[constants[37]] = (byte) constants[3];
                     data[constants[38]] = (byte) constants[65];
                     // Autoflush is set by constants[1] != 0, which is true because constants[1]
                     // is " ".length(). Each println is therefore pushed to the socket at once,
                     // and the blocking readLine that follows the login line depends on that.
                     PrintWriter writer = new PrintWriter(
                        new OutputStreamWriter(
                           outputStream, StringDecoder.decryptBlowfish(writerCharsetText, StringDecoder.decodeBytePairs(data))
                        ),
                        constants[1] != 0
                     );
                     // The input side is wrapped with a charset built from arrays identical to the
                     // writer's, so reading and writing use the same encoding.
                     InputStream inputStream = socket.getInputStream();
                     data = new byte[constants[2]];
                     data[constants[3]] = (byte) constants[3];
                     data[constants[1]] = (byte) constants[18];
                     data[constants[5]] = (byte) constants[3];
                     data[constants[6]] = (byte) constants[69];
                     data[constants[8]] = (byte) constants[3];
                     data[constants[0]] = (byte) constants[70];
                     data[constants[10]] = (byte) constants[3];
                     data[constants[11]] = (byte) constants[18];
                     data[constants[13]] = (byte) constants[3];
                     data[constants[14]] = (byte) constants[12];
                     data[constants[16]] = (byte) constants[3];
                     data[constants[17]] = (byte) constants[18];
                     data[constants[19]] = (byte) constants[3];
                     data[constants[20]] = (byte) constants[7];
                     data[constants[21]] = (byte) constants[3];
                     data[constants[22]] = (byte) constants[71];
                     // Same bytes as the writer's charset text; the pair is rebuilt here rather
                     // than kept from the earlier decode.
                     String readerCharsetText = StringDecoder.decodeBytePairs(data);
                     data = new byte[constants[40]];
                     data[constants[3]] = (byte) constants[3];
                     data[constants[1]] = (byte) constants[50];
                     data[constants[5]] = (byte) constants[3];
                     data[constants[6]] = (byte) constants[72];
                     data[constants[8]] = (byte) constants[3];
                     data[constants[0]] = (byte) constants[73];
                     data[constants[10]] = (byte) constants[3];
                     data[constants[11]] = (byte) constants[70];
                     data[constants[13]] = (byte) constants[3];
                     data[constants[14]] = (byte) constants[74];
                     data[constants[16]] = (byte) constants[3];
                     data[constants[17]] = (byte) constants[75];
                     data[constants[19]] = (byte) constants[3];
                     data[constants[20]] = (byte) constants[15];
                     data[constants[21]] = (byte) constants[3];
                     data[constants[22]] = (byte) constants[76];
                     data[constants[2]] = (byte) constants[3];
                     data[constants[31]] = (byte) constants[77];
                     data[constants[32]] = (byte) constants[3];
                     data[constants[33]] = (byte) constants[53];
                     data[constants[34]] = (byte) constants[3];
                     data[constants[35]] = (byte) constants[78];
                     data[constants[37]] = (byte) constants[3];
                     data[constants[38]] = (byte) constants[65];
                     // The reader and writer are never closed themselves. The connection is
                     // released only by closing the socket in the code that follows the exchange.
                     BufferedReader reader = new BufferedReader(
                        new InputStreamReader(
                           inputStream, StringDecoder.decryptBlowfish(readerCharsetText, StringDecoder.decodeBytePairs(data))
                        )
                     );
                     // the login line is sent until the server has accepted it
                     if (isZero(authenticated ? 1 : 0)) {
                        // ConnectSettings.serverAddress is sent as the whole login line; println
                        // ends it with the line separator and, through autoflush, sends it
                        // immediately.
                        writer.println(ConnectSettings.serverAddress);
                        // greeted turns true as soon as the line is sent, whatever the server
                        // answers, because constants[1] is 1 and so non-zero.
                        greeted = constants[1] != 0;
                     }

                     // Blocks until the server sends a line. If the stream ends first, readLine
                     // returns null and trim throws NullPointerException, which is handled as a
                     // connection failure.
                     String reply = reader.readLine().trim();
                     data = new byte[constants[2]];
                     data[constants[3]] = (byte) constants[3];
                     data[constants[1]] = (byte) constants[23];
                     data[constants[5]] = (byte) constants[3];
                     data[constants[6]] = (byte) constants[9];
                     data[constants[8]] = (byte) constants[3];
                     data[constants[0]] = (byte) constants[15];
                     data[constants[10]] = (byte) constants[3];
                     data[constants[11]] = (byte) constants[23];
                     data[constants[13]] = (byte) constants[3];
                     data[constants[14]] = (byte) constants[9];
                     data[constants[16]] = (byte) constants[3];
                     data[constants[17]] = (byte) constants[47];
                     data[constants[19]] = (byte) constants[3];
                     data[constants[20]] = (byte) constants[79];
                     data[constants[21]] = (byte) constants[3];
                     data[constants[22]] = (byte) constants[18];
                     // Expected-reply text, first half of another two-array pair for
                     // decryptBlowfish.
                     String expectedText = StringDecoder.decodeBytePairs(data);
                     data = new byte[constants[40]];
                     data[constants[3]] = (byte) constants[3];
                     data[constants[1]] = (byte) constants[80];
                     data[constants[5]] = (byte) constants[3];
                     data[constants[6]] = (byte) constants[42];
                     data[constants[8]] = (byte) constants[3];
                     data[constants[0]] = (byte) constants[81];
                     data[constants[10]] = (byte) constants[3];
                     data[constants[11]] = (byte) constants[26];
                     data[constants[13]] = (byte) constants[3];
                     data[constants[14]] = (byte) constants[81];
                     data[constants[16]] = (byte) constants[3];
                     data[constants[17]] = (byte) constants[29];
                     data[constants[19]] = (byte) constants[3];
                     data[constants[20]] = (byte) constants[72];
                     data[constants[21]] = (byte) constants[3];
                     data[constants[22]] = (byte) constants[82];
                     data[constants[2]] = (byte) constants[3];
                     data[constants[31]] = (byte) constants[77];
                     data[constants[32]] = (byte) constants[3];
                     data[constants[33]] = (byte) constants[83];
                     data[constants[34]] = (byte) constants[3];
                     data[constants[35]] = (byte) constants[27];
                     data[constants[37]] = (byte) constants[3];
                     data[constants[38]] = (byte) constants[65];
                     // String.equals is exact and case-sensitive, after trimming only the server's
                     // reply. Surrounding spaces in the reply are tolerated; any other difference
                     // makes authenticated false.
                     authenticated = reply.equals(StringDecoder.decryptBlowfish(expectedText, StringDecoder.decodeBytePairs(data)));
                     // The success path reads a fixed sequence of lines: first line, count, that
                     // many body lines, last line, record line, queue line. Each value is taken
                     // purely by position, so a server that sends them in another order shifts
                     // every later value.
                     if (isNonZero(authenticated ? 1 : 0)) {
                        String firstLine = reader.readLine();
                        // The count line must be a plain decimal integer, or NumberFormatException
                        // goes to the connection alert. A count that does not exceed the loop's
                        // start index leaves the buffer empty.
                        int lineCount = Integer.parseInt(reader.readLine());
                        // Collects the body lines joined with a separator into a single message
                        // element.
                        StringBuffer buffer = new StringBuffer();

                        // Counts from constants[3] while i stays below lineCount, so it reads
                        // lineCount minus constants[3] lines when that difference is positive and
                        // none otherwise.
                        for (int i = constants[3]; lessThan(i, lineCount); i++) {
                           // Every body line is followed by the decoded separator, so the joined
                           // text also ends with one. A null from readLine is appended as the text
                           // "null" by StringBuffer.
                           buffer.append(reader.readLine());
                           data = new byte[constants[2]];
                           data[constants[3]] = (byte) constants[3];
                           data[constants[1]] = (byte) constants[12];
                           data[constants[5]] = (byte) constants[3];
                           data[constants[6]] = (byte) constants[7];
                           data[constants[8]] = (byte) constants[3];
                           data[constants[0]] = (byte) constants[9];
                           data[constants[10]] = (byte) constants[3];
                           data[constants[11]] = (byte) constants[69];
                           data[constants[13]] = (byte) constants[3];
                           data[constants[14]] = (byte) constants[4];
                           data[constants[16]] = (byte) constants[3];
                           data[constants[17]] = (byte) constants[79];
                           data[constants[19]] = (byte) constants[3];
                           data[constants[20]] = (byte) constants[7];
                           data[constants[21]] = (byte) constants[3];
                           data[constants[22]] = (byte) constants[84];
                           // The separator is rebuilt and decoded on every iteration from the same
                           // fixed arrays, so each line gets the same separator text.
                           String separatorText = StringDecoder.decodeBytePairs(data);
                           data = new byte[constants[40]];
                           data[constants[3]] = (byte) constants[3];
                           data[constants[1]] = (byte) constants[25];
                           data[constants[5]] = (byte) constants[3];
                           data[constants[6]] = (byte) constants[85];
                           data[constants[8]] = (byte) constants[3];
                           data[constants[0]] = (byte) constants[70];
                           data[constants[10]] = (byte) constants[3];
                           data[constants[11]] = (byte) constants[86];
                           data[constants[13]] = (byte) constants[3];
                           data[constants[14]] = (byte) constants[79];
                           data[constants[16]] = (byte) constants[3];
                           data[constants[17]] = (byte) constants[87];
                           data[constants[19]] = (byte) constants[3];
                           data[constants[20]] = (byte) constants[76];
                           data[constants[21]] = (byte) constants[3];
                           data[constants[22]] = (byte) constants[28];
                           data[constants[2]] = (byte) constants[3];
                           data[constants[31]] = (byte) constants[74];
                           data[constants[32]] = (byte) constants[3];
                           data[constants[33]] = (byte) constants[47];
                           data[constants[34]] = (byte) constants[3];
                           data[constants[35]] = (byte) constants[88];
                           data[constants[37]] = (byte) constants[3];
                           data[constants[38]] = (byte) constants[65];
                           // The second array of this pair has length constants[40], the same
                           // length as the other second halves used for the charset and
                           // expected-reply strings.
                           buffer.append(StringDecoder.decryptBlowfish(separatorText, StringDecoder.decodeBytePairs(data)));
                        }

                        // The last message line is read right after the body. A body count larger
                        // than the lines actually sent makes this and later reads take the wrong
                        // lines or block.
                        String lastLine = reader.readLine();
                        // Three elements are added in this order: first line, joined body, last
                        // line.
                        NetworkCanvas.messages.addElement(firstLine);
                        NetworkCanvas.messages.addElement(buffer.toString());
                        NetworkCanvas.messages.addElement(lastLine);
                        // The record line arrives before the queue line, but the queue line is
                        // split and used first; the record line is kept until record parsing.
                        String recordLine = reader.readLine();
                        String queueLine = reader.readLine();
                        data = new byte[constants[2]];
                        data[constants[3]] = (byte) constants[3];
                        data[constants[1]] = (byte) constants[70];
                        data[constants[5]] = (byte) constants[3];
                        data[constants[6]] = (byte) constants[12];
                        data[constants[8]] = (byte) constants[3];
                        data[constants[0]] = (byte) constants[18];
                        data[constants[10]] = (byte) constants[3];
                        data[constants[11]] = (byte) constants[53];
                        data[constants[13]] = (byte) constants[3];
                        data[constants[14]] = (byte) constants[12];
                        data[constants[16]] = (byte) constants[3];
                        data[constants[17]] = (byte) constants[47];
                        data[constants[19]] = (byte) constants[3];
                        data[constants[20]] = (byte) constants[89];
                        data[constants[21]] = (byte) constants[3];
                        data[constants[22]] = (byte) constants[4];
                        // The queue separator is built from the same arrays as the record
                        // separator further down, so queue items and records are split on the same
                        // text.
                        String itemSeparatorText = StringDecoder.decodeBytePairs(data);
                        data = new byte[constants[40]];
                        data[constants[3]] = (byte) constants[3];
                        data[constants[1]] = (byte) constants[18];
                        data[constants[5]] = (byte) constants[3];
                        data[constants[6]] = (byte) constants[80];
                        data[constants[8]] = (byte) constants[3];
                        data[constants[0]] = (byte) constants[75];
                        data[constants[10]] = (byte) constants[3];
                        data[constants[11]] = (byte) constants[28];
                        data[constants[13]] = (byte) constants[3];
                        data[constants[14]] = (byte) constants[90];
                        data[constants[16]] = (byte) constants[3];
                        data[constants[17]] = (byte) constants[18];
                        data[constants[19]] = (byte) constants[3];
                        data[constants[20]] = (byte) constants[30];
                        data[constants[21]] = (byte) constants[3];
                        data[constants[22]] = (byte) constants[91];
                        data[constants[2]] = (byte) constants[3];
                        data[constants[31]] = (byte) constants[53];
                        data[constants[32]] = (byte) constants[3];
                        data[constants[33]] = (byte) constants[25];
                        data[constants[34]] = (byte) constants[3];
                        data[constants[35]] = (byte) constants[27];
                        data[constants[37]] = (byte) constants[3];
                        data[constants[38]] = (byte) constants[65];
                        // NetworkClient.split breaks the queue line into items on the decoded
                        // separator.
                        String[] queueItems = NetworkClient.split(queueLine, StringDecoder.decryptBlowfish(itemSeparatorText, StringDecoder.decodeBytePairs(data)));

                        // Same counting form as the body loop: from constants[3] up to the item
                        // count, exclusive.
                        for (int i = constants[3]; lessThan(i, queueItems.length); i++) {
                           // Items are trimmed and appended without clearing queue first, so each
                           // successful download adds to what earlier passes left instead of
                           // replacing it.
                           queue.addElement(queueItems[i].trim());
                        }

                        // activeMenu is cleared before record parsing, so it stays null even if
                        // parsing fails and the record alert is shown.
                        GameCanvas.activeMenu = null;

                        // Own handler for record work. Parsing or saving failures show the record
                        // alert here and do not reach the connection handler, and running is left
                        // unchanged, so the loop starts another pass.
                        try {
                           data = new byte[constants[2]];
                           data[constants[3]] = (byte) constants[3];
                           data[constants[1]] = (byte) constants[70];
                           data[constants[5]] = (byte) constants[3];
                           data[constants[6]] = (byte) constants[12];
                           data[constants[8]] = (byte) constants[3];
                           data[constants[0]] = (byte) constants[18];
                           data[constants[10]] = (byte) constants[3];
                           data[constants[11]] = (byte) constants[53];
                           data[constants[13]] = (byte) constants[3];
                           data[constants[14]] = (byte) constants[12];
                           data[constants[16]] = (byte) constants[3];
                           data[constants[17]] = (byte) constants[47];
                           data[constants[19]] = (byte) constants[3];
                           data[constants[20]] = (byte) constants[89];
                           data[constants[21]] = (byte) constants[3];
                           data[constants[22]] = (byte) constants[4];
                           // Same separator bytes as the queue separator above, decoded again for
                           // the record line.
                           String recordSeparatorText = StringDecoder.decodeBytePairs(data);
                           data = new byte[constants[40]];
                           data[constants[3]] = (byte) constants[3];
                           data[constants[1]] = (byte) constants[18];
                           data[constants[5]] = (byte) constants[3];
                           data[constants[6]] = (byte) constants[80];
                           data[constants[8]] = (byte) constants[3];
                           data[constants[0]] = (byte) constants[75];
                           data[constants[10]] = (byte) constants[3];
                           data[constants[11]] = (byte) constants[28];
                           data[constants[13]] = (byte) constants[3];
                           data[constants[14]] = (byte) constants[90];
                           data[constants[16]] = (byte) constants[3];
                           data[constants[17]] = (byte) constants[18];
                           data[constants[19]] = (byte) constants[3];
                           data[constants[20]] = (byte) constants[30];
                           data[constants[21]] = (byte) constants[3];
                           data[constants[22]] = (byte) constants[91];
                           data[constants[2]] = (byte) constants[3];
                           data[constants[31]] = (byte) constants[53];
                           data[constants[32]] = (byte) constants[3];
                           data[constants[33]] = (byte) constants[25];
                           data[constants[34]] = (byte) constants[3];
                           data[constants[35]] = (byte) constants[27];
                           data[constants[37]] = (byte) constants[3];
                           data[constants[38]] = (byte) constants[65];
                           // Splits the record line into records. Each record is trimmed and split
                           // into fields in the loop below.
                           String[] records = NetworkClient.split(recordLine, StringDecoder.decryptBlowfish(recordSeparatorText, StringDecoder.decodeBytePairs(data)));
                           // Five parallel arrays are replaced by new ones sized to the record
                           // count, so index i in each array belongs to the same record. The old
                           // contents are gone before any record is parsed, and a failure part-way
                           // leaves the arrays partly filled and unsaved.
                           AppMidlet.recordNames = new String[records.length];
                           AppMidlet.recordValues = new String[records.length];
                           AppMidlet.recordShorts = new short[records.length];
                           AppMidlet.recordBytes = new byte[records.length];
                           AppMidlet.recordInts = new int[records.length];

                           // One pass per record, from constants[3] up to records.length,
                           // exclusive.
                           for (int i = constants[3]; lessThan(i, records.length); i++) {
                              // Trimming removes spaces around a record before its fields are
                              // split.
                              String record = records[i].trim();
                              data = new byte[constants[2]];
                              data[constants[3]] = (byte) constants[3];
                              data[constants[1]] = (byte) constants[92];
                              data[constants[5]] = (byte) constants[3];
                              data[constants[6]] = (byte) constants[79];
                              data[constants[8]] = (byte) constants[3];
                              data[constants[0]] = (byte) constants[69];
                              data[constants[10]] = (byte) constants[3];
                              data[constants[11]] = (byte) constants[89];
                              data[constants[13]] = (byte) constants[3];
                              data[constants[14]] = (byte) constants[12];
                              data[constants[16]] = (byte) constants[3];
                              data[constants[17]] = (byte) constants[79];
                              data[constants[19]] = (byte) constants[3];
                              data[constants[20]] = (byte) constants[15];
                              data[constants[21]] = (byte) constants[3];
                              data[constants[22]] = (byte) constants[23];
                              // Field separator text, first half of yet another two-array pair; it
                              // differs from the record and queue separators.
                              String fieldSeparatorText = StringDecoder.decodeBytePairs(data);
                              data = new byte[constants[40]];
                              data[constants[3]] = (byte) constants[3];
                              data[constants[1]] = (byte) constants[4];
                              data[constants[5]] = (byte) constants[3];
                              data[constants[6]] = (byte) constants[93];
                              data[constants[8]] = (byte) constants[3];
                              data[constants[0]] = (byte) constants[42];
                              data[constants[10]] = (byte) constants[3];
                              data[constants[11]] = (byte) constants[23];
                              data[constants[13]] = (byte) constants[3];
                              data[constants[14]] = (byte) constants[12];
                              data[constants[16]] = (byte) constants[3];
                              data[constants[17]] = (byte) constants[18];
                              data[constants[19]] = (byte) constants[3];
                              data[constants[20]] = (byte) constants[94];
                              data[constants[21]] = (byte) constants[3];
                              data[constants[22]] = (byte) constants[95];
                              data[constants[2]] = (byte) constants[3];
                              data[constants[31]] = (byte) constants[96];
                              data[constants[32]] = (byte) constants[3];
                              data[constants[33]] = (byte) constants[77];
                              data[constants[34]] = (byte) constants[3];
                              data[constants[35]] = (byte) constants[12];
                              data[constants[37]] = (byte) constants[3];
                              data[constants[38]] = (byte) constants[65];
                              // Only four fields are read, at the indexes stored in constants[3],
                              // constants[1], constants[5] and constants[6]. A field array too
                              // short for one of them throws ArrayIndexOutOfBoundsException into
                              // the record alert, and extra fields are ignored.
                              String[] fields = NetworkClient.split(record, StringDecoder.decryptBlowfish(fieldSeparatorText, StringDecoder.decodeBytePairs(data)));
                              // The first two fields are stored as text without trimming or
                              // checks.
                              AppMidlet.recordNames[i] = fields[constants[3]];
                              AppMidlet.recordValues[i] = fields[constants[1]];
                              // Short.parseShort and Byte.parseByte accept only whole numbers in
                              // -32768..32767 and -128..127. Text outside those ranges, or text
                              // with spaces, throws NumberFormatException. Example: "200" fails in
                              // parseByte and the record alert is shown.
                              AppMidlet.recordShorts[i] = Short.parseShort(fields[constants[5]]);
                              AppMidlet.recordBytes[i] = Byte.parseByte(fields[constants[6]]);
                              // recordInts holds each record's position in the server's list, not
                              // a parsed field.
                              AppMidlet.recordInts[i] = i;
                           }

                           // Runs only after every record parsed. The order is save, purge stores,
                           // set up screens, show the map, then update running.
                           AppMidlet.saveRecords();
                           RecordStoreClient.purgeStores();
                           // Same initScreens-then-show pairing as in onTick's map branch.
                           GameCanvas.initScreens();
                           GameCanvas.mapScreen.show();
                           // running becomes constants[3] != 0, so connect stops after this pass
                           // only if that entry is zero. This is the only place in the pass that
                           // can end the loop.
                           running = constants[3] != 0;
                        } catch (Exception ex) {
                           // Record-failure alert text, built by the two-array scheme. Its second
                           // array below is longer, with length constants[97].
                           data = new byte[constants[2]];
                           data[constants[3]] = (byte) constants[3];
                           data[constants[1]] = (byte) constants[18];
                           data[constants[5]] = (byte) constants[3];
                           data[constants[6]] = (byte) constants[47];
                           data[constants[8]] = (byte) constants[3];
                           data[constants[0]] = (byte) constants[69];
                           data[constants[10]] = (byte) constants[3];
                           data[constants[11]] = (byte) constants[47];
                           data[constants[13]] = (byte) constants[3];
                           data[constants[14]] = (byte) constants[71];
                           data[constants[16]] = (byte) constants[3];
                           data[constants[17]] = (byte) constants[23];
                           data[constants[19]] = (byte) constants[3];
                           data[constants[20]] = (byte) constants[4];
                           data[constants[21]] = (byte) constants[3];
                           data[constants[22]] = (byte) constants[18];
                           String alertText = StringDecoder.decodeBytePairs(data);
                           // The longer length constants[97] must exceed every index written
                           // below, including constants[115], the last slot set.
                           data = new byte[constants[97]];
                           data[constants[3]] = (byte) constants[3];
                           data[constants[1]] = (byte) constants[50];
                           data[constants[5]] = (byte) constants[3];
                           data[constants[6]] = (byte) constants[98];
                           data[constants[8]] = (byte) constants[3];
                           data[constants[0]] = (byte) constants[36];
                           data[constants[10]] = (byte) constants[3];
                           data[constants[11]] = (byte) constants[99];
                           data[constants[13]] = (byte) constants[3];
                           data[constants[14]] = (byte) constants[80];
                           data[constants[16]] = (byte) constants[3];
                           data[constants[17]] = (byte) constants[73];
                           data[constants[19]] = (byte) constants[3];
                           data[constants[20]] = (byte) constants[9];
                           data[constants[21]] = (byte) constants[3];
                           data[constants[22]] = (byte) constants[39];
                           data[constants[2]] = (byte) constants[3];
                           data[constants[31]] = (byte) constants[100];
                           data[constants[32]] = (byte) constants[3];
                           data[constants[33]] = (byte) constants[7];
                           data[constants[34]] = (byte) constants[3];
                           data[constants[35]] = (byte) constants[26];
                           data[constants[37]] = (byte) constants[3];
                           data[constants[38]] = (byte) constants[75];
                           data[constants[40]] = (byte) constants[3];
                           data[constants[41]] = (byte) constants[95];
                           data[constants[43]] = (byte) constants[3];
                           data[constants[44]] = (byte) constants[101];
                           data[constants[45]] = (byte) constants[3];
                           data[constants[46]] = (byte) constants[81];
                           data[constants[48]] = (byte) constants[3];
                           data[constants[49]] = (byte) constants[36];
                           data[constants[51]] = (byte) constants[3];
                           data[constants[52]] = (byte) constants[72];
                           data[constants[54]] = (byte) constants[3];
                           data[constants[55]] = (byte) constants[50];
                           data[constants[56]] = (byte) constants[3];
                           data[constants[57]] = (byte) constants[79];
                           data[constants[58]] = (byte) constants[3];
                           data[constants[59]] = (byte) constants[92];
                           data[constants[60]] = (byte) constants[3];
                           data[constants[61]] = (byte) constants[76];
                           data[constants[62]] = (byte) constants[3];
                           data[constants[50]] = (byte) constants[78];
                           data[constants[63]] = (byte) constants[3];
                           data[constants[64]] = (byte) constants[25];
                           data[constants[66]] = (byte) constants[3];
                           data[constants[67]] = (byte) constants[86];
                           data[constants[12]] = (byte) constants[3];
                           data[constants[7]] = (byte) constants[97];
                           data[constants[47]] = (byte) constants[3];
                           data[constants[18]] = (byte) constants[102];
                           data[constants[4]] = (byte) constants[3];
                           data[constants[53]] = (byte) constants[4];
                           data[constants[23]] = (byte) constants[3];
                           data[constants[79]] = (byte) constants[91];
                           data[constants[15]] = (byte) constants[3];
                           data[constants[84]] = (byte) constants[25];
                           data[constants[103]] = (byte) constants[3];
                           data[constants[104]] = (byte) constants[36];
                           data[constants[105]] = (byte) constants[3];
                           data[constants[65]] = (byte) constants[106];
                           data[constants[107]] = (byte) constants[3];
                           data[constants[108]] = (byte) constants[94];
                           data[constants[109]] = (byte) constants[3];
                           data[constants[95]] = (byte) constants[96];
                           data[constants[106]] = (byte) constants[3];
                           data[constants[93]] = (byte) constants[9];
                           data[constants[110]] = (byte) constants[3];
                           data[constants[24]] = (byte) constants[94];
                           data[constants[111]] = (byte) constants[3];
                           data[constants[102]] = (byte) constants[87];
                           data[constants[42]] = (byte) constants[3];
                           data[constants[73]] = (byte) constants[67];
                           data[constants[112]] = (byte) constants[3];
                           data[constants[113]] = (byte) constants[73];
                           data[constants[114]] = (byte) constants[3];
                           data[constants[26]] = (byte) constants[95];
                           data[constants[74]] = (byte) constants[3];
                           data[constants[77]] = (byte) constants[15];
                           data[constants[28]] = (byte) constants[3];
                           data[constants[82]] = (byte) constants[47];
                           data[constants[39]] = (byte) constants[3];
                           data[constants[30]] = (byte) constants[80];
                           data[constants[90]] = (byte) constants[3];
                           data[constants[88]] = (byte) constants[88];
                           data[constants[85]] = (byte) constants[3];
                           data[constants[115]] = (byte) constants[65];
                           // The alert shows the decryptBlowfish result of the two decoded arrays.
                           // The exception itself is discarded without a trace.
                           GameCanvas.showAlert(StringDecoder.decryptBlowfish(alertText, StringDecoder.decodeBytePairs(data)));
                        }
                     } else {
                        // A rejected reply shows the server's next line as the alert.
                        // authenticated is now false, so the next pass sends the login line again.
                        GameCanvas.showAlert(reader.readLine());
                     }
                  } catch (Throwable failure) {
                     // Records the failure before rethrowing, so the closing code below can attach
                     // any close error to it.
                     primary = failure;
                     // Rethrows so the outer catch closes the socket and then passes the failure
                     // on to the connection handler.
                     throw failure;
                  }
               } catch (Throwable failure) {
                  // Failure-path close. A close error is added as suppressed to the recorded
                  // failure when there is one; otherwise close's own exception would propagate.
                  if (isNotNull(socket)) {
                     if (isNotNull(primary)) {
                        try {
                           socket.close();
                        } catch (Throwable closeError) {
                           primary.addSuppressed(closeError);
                        }
                     } else {
                        socket.close();
                     }
                  }

                  // After the close the original failure continues to the handler that prints it
                  // and shows the connection alert.
                  throw failure;
               }

               // Normal-path close under the same rules as the failure path. An IOException from
               // this close also reaches the connection alert.
               if (isNotNull(socket)) {
                  if (isNotNull(primary)) {
                     try {
                        socket.close();
                     } catch (Throwable closeError) {
                        primary.addSuppressed(closeError);
                     }
                  } else {
                     socket.close();
                  }
               }
            } catch (Exception connectError) {
               // Prints the stack trace to standard error, then shows a fixed alert; afterwards
               // the while loop starts another pass.
               connectError.printStackTrace();
               // Connection-failure alert text, first half of a two-array pair whose second array
               // has length constants[101].
               data = new byte[constants[2]];
               data[constants[3]] = (byte) constants[3];
               data[constants[1]] = (byte) constants[84];
               data[constants[5]] = (byte) constants[3];
               data[constants[6]] = (byte) constants[47];
               data[constants[8]] = (byte) constants[3];
               data[constants[0]] = (byte) constants[4];
               data[constants[10]] = (byte) constants[3];
               data[constants[11]] = (byte) constants[71];
               data[constants[13]] = (byte) constants[3];
               data[constants[14]] = (byte) constants[89];
               data[constants[16]] = (byte) constants[3];
               data[constants[17]] = (byte) constants[69];
               data[constants[19]] = (byte) constants[3];
               data[constants[20]] = (byte) constants[53];
               data[constants[21]] = (byte) constants[3];
               data[constants[22]] = (byte) constants[84];
               String alertText = StringDecoder.decodeBytePairs(data);
               // constants[101] must exceed every index written below, the largest of which appear
               // near the end of the table, such as constants[123].
               data = new byte[constants[101]];
               data[constants[3]] = (byte) constants[3];
               data[constants[1]] = (byte) constants[25];
               data[constants[5]] = (byte) constants[3];
               data[constants[6]] = (byte) constants[98];
               data[constants[8]] = (byte) constants[3];
               data[constants[0]] = (byte) constants[101];
               data[constants[10]] = (byte) constants[3];
               data[constants[11]] = (byte) constants[111];
               data[constants[13]] = (byte) constants[3];
               data[constants[14]] = (byte) constants[36];
               data[constants[16]] = (byte) constants[3];
               data[constants[17]] = (byte) constants[75];
               data[constants[19]] = (byte) constants[3];
               data[constants[20]] = (byte) constants[111];
               data[constants[21]] = (byte) constants[3];
               data[constants[22]] = (byte) constants[83];
               data[constants[2]] = (byte) constants[3];
               data[constants[31]] = (byte) constants[36];
               data[constants[32]] = (byte) constants[3];
               data[constants[33]] = (byte) constants[102];
               data[constants[34]] = (byte) constants[3];
               data[constants[35]] = (byte) constants[76];
               data[constants[37]] = (byte) constants[3];
               data[constants[38]] = (byte) constants[102];
               data[constants[40]] = (byte) constants[3];
               data[constants[41]] = (byte) constants[28];
               data[constants[43]] = (byte) constants[3];
               data[constants[44]] = (byte) constants[94];
               data[constants[45]] = (byte) constants[3];
               data[constants[46]] = (byte) constants[83];
               data[constants[48]] = (byte) constants[3];
               data[constants[49]] = (byte) constants[96];
               data[constants[51]] = (byte) constants[3];
               data[constants[52]] = (byte) constants[100];
               data[constants[54]] = (byte) constants[3];
               data[constants[55]] = (byte) constants[53];
               data[constants[56]] = (byte) constants[3];
               data[constants[57]] = (byte) constants[80];
               data[constants[58]] = (byte) constants[3];
               data[constants[59]] = (byte) constants[67];
               data[constants[60]] = (byte) constants[3];
               data[constants[61]] = (byte) constants[100];
               data[constants[62]] = (byte) constants[3];
               data[constants[50]] = (byte) constants[94];
               data[constants[63]] = (byte) constants[3];
               data[constants[64]] = (byte) constants[94];
               data[constants[66]] = (byte) constants[3];
               data[constants[67]] = (byte) constants[77];
               data[constants[12]] = (byte) constants[3];
               data[constants[7]] = (byte) constants[12];
               data[constants[47]] = (byte) constants[3];
               data[constants[18]] = (byte) constants[9];
               data[constants[4]] = (byte) constants[3];
               data[constants[53]] = (byte) constants[74];
               data[constants[23]] = (byte) constants[3];
               data[constants[79]] = (byte) constants[97];
               data[constants[15]] = (byte) constants[3];
               data[constants[84]] = (byte) constants[86];
               data[constants[103]] = (byte) constants[3];
               data[constants[104]] = (byte) constants[116];
               data[constants[105]] = (byte) constants[3];
               data[constants[65]] = (byte) constants[25];
               data[constants[107]] = (byte) constants[3];
               data[constants[108]] = (byte) constants[90];
               data[constants[109]] = (byte) constants[3];
               data[constants[95]] = (byte) constants[79];
               data[constants[106]] = (byte) constants[3];
               data[constants[93]] = (byte) constants[115];
               data[constants[110]] = (byte) constants[3];
               data[constants[24]] = (byte) constants[83];
               data[constants[111]] = (byte) constants[3];
               data[constants[102]] = (byte) constants[112];
               data[constants[42]] = (byte) constants[3];
               data[constants[73]] = (byte) constants[80];
               data[constants[112]] = (byte) constants[3];
               data[constants[113]] = (byte) constants[101];
               data[constants[114]] = (byte) constants[3];
               data[constants[26]] = (byte) constants[102];
               data[constants[74]] = (byte) constants[3];
               data[constants[77]] = (byte) constants[112];
               data[constants[28]] = (byte) constants[3];
               data[constants[82]] = (byte) constants[9];
               data[constants[39]] = (byte) constants[3];
               data[constants[30]] = (byte) constants[15];
               data[constants[90]] = (byte) constants[3];
               data[constants[88]] = (byte) constants[95];
               data[constants[85]] = (byte) constants[3];
               data[constants[115]] = (byte) constants[87];
               data[constants[97]] = (byte) constants[3];
               data[constants[117]] = (byte) constants[99];
               data[constants[72]] = (byte) constants[3];
               data[constants[118]] = (byte) constants[97];
               data[constants[119]] = (byte) constants[3];
               data[constants[120]] = (byte) constants[94];
               data[constants[121]] = (byte) constants[3];
               data[constants[122]] = (byte) constants[113];
               data[constants[123]] = (byte) constants[3];
               data[constants[69]] = (byte) constants[88];
               data[constants[9]] = (byte) constants[3];
               data[constants[89]] = (byte) constants[102];
               data[constants[70]] = (byte) constants[3];
               data[constants[92]] = (byte) constants[98];
               data[constants[71]] = (byte) constants[3];
               data[constants[27]] = (byte) constants[82];
               data[constants[25]] = (byte) constants[3];
               data[constants[99]] = (byte) constants[25];
               data[constants[91]] = (byte) constants[3];
               data[constants[78]] = (byte) constants[82];
               data[constants[80]] = (byte) constants[3];
               data[constants[76]] = (byte) constants[65];
               data[constants[116]] = (byte) constants[3];
               data[constants[87]] = (byte) constants[65];
               // Same decryptBlowfish pattern as the other alerts. This is the last step of a
               // failed pass before the loop continues.
               GameCanvas.showAlert(StringDecoder.decryptBlowfish(alertText, StringDecoder.decodeBytePairs(data)));
            }
         } catch (Exception e) {
            // try again on the next pass
            continue;
         }
      }
   }

   /**
    * Public setup used by the static initializer. Calling it again after clears builds a fresh
    * table and an empty queue, which makes onTick usable again.
    */
   public static void cinitclone() {
      // The table is built before queue is created, so nothing in ChatClient's construction can
      // see this class with a null table.
      initConstants();
      queue = new ChatClient();
   }

   /**
    * Opens a plain TCP socket and turns any exception into null. Callers must check for null and
    * cannot tell an unknown host from a refused or failed connection.
    */
   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Fills a 124-entry table from XOR, shift, arithmetic and string-length expressions. Each entry
    * is fixed once computed. Many entries serve both as array indexes and as byte values, so
    * changing one entry moves or changes bytes in several decoded strings at once, and also
    * changes loop bounds, flags or the port where it is used for those.
    */
   private static void initConstants() {
      // Length 124 must exceed the highest index read anywhere, constants[123].
      constants = new int[124];
      constants[0] = 0xb3 ^ 0xb6;
      constants[1] = " ".length();
      constants[2] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[3] = (0x18 ^ 0x11) << (" ".length() << " ".length())
            & ~((0x91 ^ 0x98) << (" ".length() << " ".length()));
      constants[4] = ((0xce ^ 0xc3) << "   ".length() ^ (0x7d ^ 0x18)) << (" ".length() << " ".length());
      constants[5] = " ".length() << " ".length();
      constants[6] = "   ".length();
      constants[7] = (0x22 ^ 0xb) << (" ".length() << " ".length()) ^ 88 + 115 - 108 + 54;
      constants[8] = " ".length() << (" ".length() << " ".length());
      constants[9] = (0xdf ^ 0x8e ^ "   ".length() << (0x9c ^ 0x99)) << " ".length();
      constants[10] = "   ".length() << " ".length();
      constants[11] = (0xbd ^ 0xa2) << " ".length() ^ (0xae ^ 0x97);
      constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[13] = " ".length() << "   ".length();
      constants[14] = (0x2e ^ 0x35) << " ".length() ^ (0x54 ^ 0x6b);
      constants[15] = (0x42 ^ 0x45) << "   ".length();
      constants[16] = (0xc6 ^ 0xc3) << " ".length();
      constants[17] = 0x2d ^ 0x26;
      constants[18] = 0xa5 ^ 0x96;
      constants[19] = "   ".length() << (" ".length() << " ".length());
      constants[20] = 0xba ^ 0xb7;
      constants[21] = (0x9b ^ 0x9c) << " ".length();
      constants[22] = 0x36 ^ 0x39;
      constants[23] = (0x98 ^ 0x83) << " ".length();
      constants[24] = 0x6a ^ 0x2f;
      constants[25] = (0xa7 ^ 0xaa) << "   ".length();
      constants[26] = 0x7c ^ 0x31;
      constants[27] = (0x31 ^ 0x3e) << "   ".length() ^ (0x52 ^ 0x4d);
      constants[28] = (0x22 ^ 0x27) << (" ".length() << (" ".length() << " ".length()));
      constants[29] = 0xf9 ^ 0x8c;
      constants[30] = 0x11 ^ 0x42;
      constants[31] = 0x28 ^ 0x39;
      constants[32] = (0xcc ^ 0xc5) << " ".length();
      constants[33] = 0x55 ^ 0x46;
      constants[34] = (0x72 ^ 0x77) << (" ".length() << " ".length());
      constants[35] = (2 ^ 0x2f) << (" ".length() << " ".length()) ^ 53 + 150 - 80 + 38;
      constants[36] = (0xba ^ 0x81) << " ".length();
      constants[37] = (65 + 52 - -18 + 18 ^ (0xec ^ 0xa5) << " ".length()) << " ".length();
      constants[38] = 59 + 59 - -45 + 16 ^ (0x18 ^ 0x31) << (" ".length() << " ".length());
      constants[39] = ((0xa ^ 0x43) << " ".length() ^ 145 + 19 - 46 + 69) << " ".length();
      constants[40] = "   ".length() << "   ".length();
      constants[41] = 0xe5 ^ 0xc0 ^ (0x78 ^ 0x77) << (" ".length() << " ".length());
      constants[42] = (52 + 120 - 128 + 131 ^ (0x70 ^ 0x23) << " ".length()) << "   ".length();
      constants[43] = ((0x5e ^ 0x5b) << (" ".length() << " ".length()) ^ (0xb5 ^ 0xac)) << " ".length();
      constants[44] = 0x16 ^ 0xd;
      constants[45] = (0x41 ^ 0x46
            ^ " ".length() << (" ".length() << " ".length()) & ~(" ".length() << (" ".length() << " ".length())))
            << (" ".length() << " ".length());
      constants[46] = (0x8b ^ 0xb6) << " ".length() ^ (0x5d ^ 0x3a);
      constants[47] = (0x18 ^ 1) << " ".length();
      constants[48] = (0x4d ^ 0x42) << " ".length();
      constants[49] = 0x2e ^ 0x31;
      constants[50] = 0x2a ^ 1;
      constants[51] = " ".length() << (0x6c ^ 0x69);
      constants[52] = 0x63 ^ 0x42;
      constants[53] = (0x18 ^ 0x23) << " ".length() ^ (0x17 ^ 0x54);
      constants[54] = (0x50 ^ 0x41) << " ".length();
      constants[55] = 94 + 107 - 119 + 53 ^ (0x59 ^ 0x70) << (" ".length() << " ".length());
      constants[56] = (0x70 ^ 0x79) << (" ".length() << " ".length());
      constants[57] = 0x8c ^ 0x9b ^ (0x5a ^ 0x43) << " ".length();
      constants[58] = ((0x3e ^ 0x19) << " ".length() ^ (0x78 ^ 0x25)) << " ".length();
      constants[59] = " ".length() << (8 ^ 0xf) ^ 48 + 1 - -47 + 71;
      constants[60] = (0x6f ^ 0x6a) << "   ".length();
      constants[61] = 0x89 ^ 0xa0;
      constants[62] = (38 + 71 - 49 + 83 ^ (0x8a ^ 0xc7) << " ".length()) << " ".length();
      constants[63] = (0x74 ^ 0x7f) << (" ".length() << " ".length());
      constants[64] = 0x63 ^ 0x4e;
      constants[65] = 0xa8 ^ 0x95;
      constants[66] = ("   ".length() << (0x9f ^ 0x9a) ^ (0x5b ^ 0x2c)) << " ".length();
      constants[67] = 0x34 ^ 0x1b;
      constants[68] = 263 + 210 - 456 + 488 << (" ".length() << (" ".length() << " ".length()));
      constants[69] = 245 + 79 - 103 + 32 ^ (0x50 ^ 0x77) << (" ".length() << " ".length());
      constants[70] = (0x43 ^ 0x5a) << (" ".length() << " ".length());
      constants[71] = ((0x2b ^ 0x38) << " ".length() ^ (0xa2 ^ 0xb7)) << " ".length();
      constants[72] = (0x16 ^ 0x3b) << " ".length();
      constants[73] = (0x34 ^ 0x49) << " ".length() ^ 150 + 71 - 142 + 100;
      constants[74] = (0x58 ^ 0x7f) << " ".length();
      constants[75] = ((0x9d ^ 0x8e) << " ".length() ^ (0 ^ 0x1f)) << " ".length();
      constants[76] = (0x9e ^ 0x89) << " ".length() ^ (0xe9 ^ 0xaa);
      constants[77] = (0x87 ^ 0x98) << " ".length() ^ (0x6e ^ 0x1f);
      constants[78] = 0xe6 ^ 0x8d;
      constants[79] = 0x6e ^ 0x45 ^ (0x70 ^ 0x77) << (" ".length() << " ".length());
      constants[80] = ((0xc0 ^ 0xc7) << "   ".length() ^ (0xc ^ 0x2f)) << (" ".length() << " ".length());
      constants[81] = 0x13 ^ 0x60;
      constants[82] = 0x21 ^ 0x70;
      constants[83] = 5 ^ 0x72;
      constants[84] = 0x79 ^ 0x36 ^ (0xa0 ^ 0x9b) << " ".length();
      constants[85] = ((0xa6 ^ 0xad) << " ".length() ^ (0x4b ^ 0x76)) << " ".length();
      constants[86] = 6 ^ 0x7f;
      constants[87] = 0xab ^ 0xc4;
      constants[88] = 0x97 ^ 0xc2;
      constants[89] = 0x20 ^ 0x43;
      constants[90] = (103 + 114 - 82 + 10 ^ (0x8a ^ 0xab) << (" ".length() << " ".length()))
            << (" ".length() << " ".length());
      constants[91] = ((0x5b ^ 0x16) << " ".length() ^ 126 + 11 - 118 + 156) << " ".length();
      constants[92] = (0x7b ^ 0x68) << (" ".length() << " ".length()) ^ (0x5b ^ 0x72);
      constants[93] = (4 ^ 0x19) << " ".length() ^ (0x6c ^ 0x15);
      constants[94] = (0x24 ^ 0x1d) << (" ".length() << " ".length()) ^ 129 + 99 - 227 + 148;
      constants[95] = 0x7f ^ 0x4c ^ (8 ^ 0x31) << " ".length();
      constants[96] = (0x82 ^ 0x89 ^ " ".length() << (" ".length() << " ".length())) << "   ".length();
      constants[97] = ((0x63 ^ 0x4c) << (" ".length() << " ".length()) ^ 70 + 139 - 92 + 66) << "   ".length();
      constants[98] = (54 + 73 - 124 + 218 ^ "   ".length() << ("   ".length() << " ".length()))
            << (" ".length() << " ".length());
      constants[99] = 14 + 40 - 20 + 163 ^ (0xaf ^ 0x84) << (" ".length() << " ".length());
      constants[100] = (0x2c ^ 0x31 ^ " ".length() << (0xc6 ^ 0xc3)) << " ".length();
      constants[101] = (0x8f ^ 0x88 ^ (0x99 ^ 0x90) << " ".length() & ~((0xcc ^ 0xc5) << " ".length()))
            << (" ".length() << (" ".length() << " ".length()));
      constants[102] = 138 + 150 - 260 + 183 ^ (0x6b ^ 0x4e) << (" ".length() << " ".length());
      constants[103] = (0x7d ^ 0x60) << " ".length();
      constants[104] = 164 + 34 - 59 + 36 ^ (0x5b ^ 0x7e) << (" ".length() << " ".length());
      constants[105] = (0xcd ^ 0xc2) << (" ".length() << " ".length());
      constants[106] = ((0x32 ^ 0x6b) << " ".length() ^ 81 + 40 - 30 + 56) << " ".length();
      constants[107] = (0x9e ^ 0x81) << " ".length();
      constants[108] = 0xb6 ^ 0x83 ^ (0x4e ^ 0x4b) << " ".length();
      constants[109] = " ".length() << ("   ".length() << " ".length());
      constants[110] = (0x5a ^ 0x4b) << (" ".length() << " ".length());
      constants[111] = (0 ^ 0x45 ^ (0x2a ^ 0x19) << " ".length()) << " ".length();
      constants[112] = ((0x44 ^ 0x51) << " ".length() ^ (0x4d ^ 0x42)) << " ".length();
      constants[113] = 57 + 78 - -84 + 18 ^ (0xc6 ^ 0x95) << " ".length();
      constants[114] = (0x57 ^ 0x44) << (" ".length() << " ".length());
      constants[115] = 0x17 ^ 0x40;
      constants[116] = (" ".length() ^ (0x2e ^ 0x35) << " ".length()) << " ".length();
      constants[117] = (0x46 ^ 0x75) << " ".length() ^ (0xa3 ^ 0x9c);
      constants[118] = 61 + 53 - 88 + 177 ^ (0x57 ^ 0x5e) << (" ".length() << (" ".length() << " ".length()));
      constants[119] = (0xbe ^ 0xa9) << (" ".length() << " ".length());
      constants[120] = (6 ^ 3) << (" ".length() << " ".length()) ^ (0x76 ^ 0x3f);
      constants[121] = ((0xa1 ^ 0xb0) << " ".length() ^ (0x97 ^ 0x9a)) << " ".length();
      constants[122] = 0xf5 ^ 0x96 ^ (0xa1 ^ 0xae) << (" ".length() << " ".length());
      constants[123] = "   ".length() << (0xaa ^ 0xaf);
   }

   /**
    * Each of these wrappers returns exactly its operator's result, so a call behaves the same as
    * the bare comparison it wraps.
    */
   private static boolean lessThan(int left, int right) {
      return left < right;
   }

   private static boolean greaterThan(int left, int right) {
      return left > right;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * Callers pass booleans as 1 or 0, so isNonZero(flag ? 1 : 0) is true exactly when the flag is
    * true.
    */
   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * Used with the same 1-or-0 form; isZero(flag ? 1 : 0) is true exactly when the flag is false.
    */
   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Zero passes this test, which is why a zero from pickRandomKind leads to the map screen.
    */
   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   /**
    * Resets all static state to its default values, with constants and queue set to null.
    * Afterwards onTick throws NullPointerException at its first table access until cinitclone runs
    * again, and connect returns at once because running is false.
    */
   public static void clears() {
      counter = 0;
      running = false;
      authenticated = false;
      queue = null;
      greeted = false;
      // Dropping the table last or first makes no difference here, since this method reads none of
      // these fields.
      constants = null;
   }
}
