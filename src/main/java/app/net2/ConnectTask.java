/*
 * Connects to a game server and loads lobby data from it, and drives a delayed scene switch on a
 * frame counter. connectLoop retries every few seconds until one exchange succeeds. Each pass
 * opens a socket, sends the client name if the handshake has not yet been accepted, checks the
 * reply, reads text lines into Results.entries, items and the parallel MainMidlet arrays, then
 * activates the world state. onUpdate counts calls and, after enough of them, builds the game
 * objects and activates either the world state or the inventory. All state is static: initStatics
 * (run by the static initializer) fills the constants table and creates items before anything
 * reads them, and clears resets every field to its default, including null for both of those.
 */
package app.net2;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Game-client subclass whose only instance method is the onUpdate override; all networking and
 * shared state are static and reached through connectLoop.
 */
public final class ConnectTask extends GameClient4 {
   /**
    * Number of onUpdate calls so far; it starts at 0, is reset to 0 by clears, and gates the scene
    * switch once it passes constants[0].
    */
   public static int counter;
   /**
    * Loop condition for connectLoop; the loop keeps retrying while this is true, and the shown
    * code sets it to false only after a full successful load (and in clears).
    */
   public static boolean running;
   /**
    * Result of the most recent reply check in connectLoop; it is overwritten on every pass that
    * gets a reply, so a rejected reply makes the next pass send the client name again.
    */
   public static boolean handshakeOk;
   /**
    * Collects the trimmed entries split from the items line sent by the server; it is created by
    * initStatics and set to null by clears, so appending after clears fails with a
    * NullPointerException.
    */
   public static LineBuffer items;
   /**
    * Becomes true once the client name has been written to the server; while it is false, every
    * pass of connectLoop first shows the retry dialog.
    */
   public static boolean sent;
   /**
    * Table of 124 integers, filled by initConstants, that supplies loop bounds, array sizes, array
    * indices, byte values and the server port used throughout this class.
    */
   private static int[] constants;

   static {
      Static.regClass(90);
      // Runs during class initialisation so constants and items exist before onUpdate or
      // connectLoop can read them; both methods index constants immediately and would throw on a
      // null table.
      initStatics();
   }

   @Override
   public final void onUpdate() {
      // The branch needs counter > constants[0], which is 0xb3 ^ 0xb6 = 5. Counter starts at 0 and
      // rises by one after each call, so call k sees k - 1: calls one to six skip the branch, and
      // the seventh and every later call build the game objects again.
      if (isGreater(counter, constants[0])) {
         // The sign of LobbyClient.pickRandomFp picks the scene: a result of zero or more
         // activates the world state, a negative result activates the inventory instead.
         if (isNonNegative(LobbyClient.pickRandomFp())) {
            // Game objects are built before the chosen scene is activated in both branches, so
            // activate always runs on freshly initialised objects.
            GameCanvas.initGameObjects();
            GameCanvas.worldState.activate();
            "".length();
            if (" ".length() << (" ".length() << " ".length()) > " ".length() << (" ".length() << " ".length())) {
               return;
            }
         } else {
            GameCanvas.initGameObjects();
            GameCanvas.inventory.activate();
         }
      }

      // The increment by constants[1] (which is 1) runs on every call, whether or not the branch
      // fired. After about 2^31 calls the int wraps to a negative value, and from then on the
      // comparison with 5 fails until it climbs back.
      counter += constants[1];
   }

   // Polls the server until the handshake succeeds and its data has been loaded.
   public static void connectLoop() {
      // Each pass may show the retry dialog, waits, connects, and exchanges lines. A failed pass
      // shows an error and starts the next pass with running still true. The loop only ends when
      // running is found false at this check, which the shown code sets after a complete load.
      while (isNonZero(running ? 1 : 0)) {
         // This outer handler catches any Exception the inner handlers let through, such as an
         // InterruptedException from the sleep, and drops it silently, so the loop simply goes on
         // to its next pass.
         try {
            // The retry dialog is shown on every pass until the client name has been sent once;
            // after that, later passes connect without showing it.
            if (isZero(sent ? 1 : 0)) {
               GameCanvas.showRetryDialog();
            }

            // The 3120 ms pause comes before every connection attempt, the first one included, so
            // even a failed pass leaves at least this gap before the next try.
            Thread.sleep(3120L);
            // The array has constants[2] = 1 << (1 << (1 << 1)) = 16 slots. The index constants
            // used on the following lines evaluate in order to 0, 1, 2, 3, 4, 5 and so on up to 15
            // (for example constants[3] = 0, constants[1] = 1, constants[5] = 2, constants[0] =
            // 5), so every slot is assigned before conversion.
            byte[]                  hostPrefixBytes = new byte[constants[2]];
            hostPrefixBytes[constants[3]] = (byte) constants[3];
            hostPrefixBytes[constants[1]] = (byte) constants[4];
            hostPrefixBytes[constants[5]] = (byte) constants[3];
            hostPrefixBytes[constants[6]] = (byte) constants[7];
            hostPrefixBytes[constants[8]] = (byte) constants[3];
            hostPrefixBytes[constants[0]] = (byte) constants[9];
            hostPrefixBytes[constants[10]] = (byte) constants[3];
            hostPrefixBytes[constants[11]] = (byte) constants[12];
            hostPrefixBytes[constants[13]] = (byte) constants[3];
            hostPrefixBytes[constants[14]] = (byte) constants[15];
            hostPrefixBytes[constants[16]] = (byte) constants[3];
            hostPrefixBytes[constants[17]] = (byte) constants[18];
            hostPrefixBytes[constants[19]] = (byte) constants[3];
            hostPrefixBytes[constants[20]] = (byte) constants[18];
            hostPrefixBytes[constants[21]] = (byte) constants[3];
            hostPrefixBytes[constants[22]] = (byte) constants[23];
            // The filled byte array is turned into a String by StringDecoder.bytesToString; the
            // result is only used as the first argument of the decryptBlowfish call below.
            String                  host = StringDecoder.bytesToString(hostPrefixBytes);
            // This array has constants[12] = 3 << 4 = 48 slots, and its index constants run from 0
            // through 47 in order (constants[67] = 0x34 ^ 0x1b = 47 is the last), so all 48 slots
            // are written.
            byte[]                  hostSuffixBytes = new byte[constants[12]];
            hostSuffixBytes[constants[3]] = (byte) constants[3];
            hostSuffixBytes[constants[1]] = (byte) constants[24];
            hostSuffixBytes[constants[5]] = (byte) constants[3];
            hostSuffixBytes[constants[6]] = (byte) constants[25];
            hostSuffixBytes[constants[8]] = (byte) constants[3];
            hostSuffixBytes[constants[0]] = (byte) constants[26];
            hostSuffixBytes[constants[10]] = (byte) constants[3];
            hostSuffixBytes[constants[11]] = (byte) constants[27];
            hostSuffixBytes[constants[13]] = (byte) constants[3];
            hostSuffixBytes[constants[14]] = (byte) constants[28];
            hostSuffixBytes[constants[16]] = (byte) constants[3];
            hostSuffixBytes[constants[17]] = (byte) constants[29];
            hostSuffixBytes[constants[19]] = (byte) constants[3];
            hostSuffixBytes[constants[20]] = (byte) constants[30];
            hostSuffixBytes[constants[21]] = (byte) constants[3];
            hostSuffixBytes[constants[22]] = (byte) constants[23];
            hostSuffixBytes[constants[2]] = (byte) constants[3];
            hostSuffixBytes[constants[31]] = (byte) constants[15];
            hostSuffixBytes[constants[32]] = (byte) constants[3];
            hostSuffixBytes[constants[33]] = (byte) constants[4];
            hostSuffixBytes[constants[34]] = (byte) constants[3];
            hostSuffixBytes[constants[35]] = (byte) constants[36];
            hostSuffixBytes[constants[37]] = (byte) constants[3];
            hostSuffixBytes[constants[38]] = (byte) constants[39];
            hostSuffixBytes[constants[40]] = (byte) constants[3];
            hostSuffixBytes[constants[41]] = (byte) constants[42];
            hostSuffixBytes[constants[43]] = (byte) constants[3];
            hostSuffixBytes[constants[44]] = (byte) constants[36];
            hostSuffixBytes[constants[45]] = (byte) constants[3];
            hostSuffixBytes[constants[46]] = (byte) constants[47];
            hostSuffixBytes[constants[48]] = (byte) constants[3];
            hostSuffixBytes[constants[49]] = (byte) constants[50];
            hostSuffixBytes[constants[51]] = (byte) constants[3];
            hostSuffixBytes[constants[52]] = (byte) constants[53];
            hostSuffixBytes[constants[54]] = (byte) constants[3];
            hostSuffixBytes[constants[55]] = (byte) constants[28];
            hostSuffixBytes[constants[56]] = (byte) constants[3];
            hostSuffixBytes[constants[57]] = (byte) constants[42];
            hostSuffixBytes[constants[58]] = (byte) constants[3];
            hostSuffixBytes[constants[59]] = (byte) constants[7];
            hostSuffixBytes[constants[60]] = (byte) constants[3];
            hostSuffixBytes[constants[61]] = (byte) constants[36];
            hostSuffixBytes[constants[62]] = (byte) constants[3];
            hostSuffixBytes[constants[50]] = (byte) constants[27];
            hostSuffixBytes[constants[63]] = (byte) constants[3];
            hostSuffixBytes[constants[64]] = (byte) constants[65];
            hostSuffixBytes[constants[66]] = (byte) constants[3];
            hostSuffixBytes[constants[67]] = (byte) constants[65];
            // The two converted strings are combined by StringDecoder.decryptBlowfish, and its
            // result is the host name passed to the socket call below.
            String host1 = StringDecoder.decryptBlowfish(host, StringDecoder.bytesToString(hostSuffixBytes));

            // Everything that touches the socket sits in this try, so a failure to connect, a
            // missing or malformed line, or a bad charset name lands in the handler below, which
            // shows an error and starts the next pass.
            try {
               // The port is constants[68] = (263 + 210 - 456 + 488) << (1 << (1 << 1)) = 505 << 4
               // = 8080. If the returned socket were null, getOutputStream would throw a
               // NullPointerException that the outer handler reports, and the finally block skips
               // the close.
               Socket socket = SocketFactory.openSocket(host1, constants[68]);
               // Holds the throwable raised inside the body, if any, so the finally block knows
               // whether a close failure must be attached as suppressed instead of being thrown on
               // its own.
               Throwable socketError = null;

               try {
                  OutputStream outputStream = socket.getOutputStream();
                  // The writer's charset name is built from a 16-byte array and a second array of
                  // constants[40] = 3 << 3 = 24 slots, whose index constants evaluate to 0 through
                  // 23 in order.
                  byte[]                  writerKeyBytes = new byte[constants[2]];
                  writerKeyBytes[constants[3]] = (byte) constants[3];
                  writerKeyBytes[constants[1]] = (byte) constants[18];
                  writerKeyBytes[constants[5]] = (byte) constants[3];
                  writerKeyBytes[constants[6]] = (byte) constants[69];
                  writerKeyBytes[constants[8]] = (byte) constants[3];
                  writerKeyBytes[constants[0]] = (byte) constants[70];
                  writerKeyBytes[constants[10]] = (byte) constants[3];
                  writerKeyBytes[constants[11]] = (byte) constants[18];
                  writerKeyBytes[constants[13]] = (byte) constants[3];
                  writerKeyBytes[constants[14]] = (byte) constants[12];
                  writerKeyBytes[constants[16]] = (byte) constants[3];
                  writerKeyBytes[constants[17]] = (byte) constants[18];
                  writerKeyBytes[constants[19]] = (byte) constants[3];
                  writerKeyBytes[constants[20]] = (byte) constants[7];
                  writerKeyBytes[constants[21]] = (byte) constants[3];
                  writerKeyBytes[constants[22]] = (byte) constants[71];
                  String                  writerKey = StringDecoder.bytesToString(writerKeyBytes);
                  byte[]                  writerCharsetBytes = new byte[constants[40]];
                  writerCharsetBytes[constants[3]] = (byte) constants[3];
                  writerCharsetBytes[constants[1]] = (byte) constants[50];
                  writerCharsetBytes[constants[5]] = (byte) constants[3];
                  writerCharsetBytes[constants[6]] = (byte) constants[72];
                  writerCharsetBytes[constants[8]] = (byte) constants[3];
                  writerCharsetBytes[constants[0]] = (byte) constants[73];
                  writerCharsetBytes[constants[10]] = (byte) constants[3];
                  writerCharsetBytes[constants[11]] = (byte) constants[70];
                  writerCharsetBytes[constants[13]] = (byte) constants[3];
                  writerCharsetBytes[constants[14]] = (byte) constants[74];
                  writerCharsetBytes[constants[16]] = (byte) constants[3];
                  writerCharsetBytes[constants[17]] = (byte) constants[75];
                  writerCharsetBytes[constants[19]] = (byte) constants[3];
                  writerCharsetBytes[constants[20]] = (byte) constants[15];
                  writerCharsetBytes[constants[21]] = (byte) constants[3];
                  writerCharsetBytes[constants[22]] = (byte) constants[76];
                  writerCharsetBytes[constants[2]] = (byte) constants[3];
                  writerCharsetBytes[constants[31]] = (byte) constants[77];
                  writerCharsetBytes[constants[32]] = (byte) constants[3];
                  writerCharsetBytes[constants[33]] = (byte) constants[53];
                  writerCharsetBytes[constants[34]] = (byte) constants[3];
                  writerCharsetBytes[constants[35]] = (byte) constants[78];
                  writerCharsetBytes[constants[37]] = (byte) constants[3];
                  writerCharsetBytes[constants[38]] = (byte) constants[65];
                  // The second argument, constants[1] != 0, is true, which turns on auto-flush.
                  // println then pushes the client name to the socket at once, so the server has
                  // it before the blocking readLine below waits for its answer. An unknown charset
                  // name raises an exception caught by the outer handler.
                  PrintWriter writer = new PrintWriter(
                     new OutputStreamWriter(
                        outputStream,
                        StringDecoder.decryptBlowfish(writerKey, StringDecoder.bytesToString(writerCharsetBytes))
                     ),
                     (boolean)(constants[1] != 0)
                  );
                  // The reader arrays that follow hold exactly the same byte values as the writer
                  // arrays above, so both directions of the socket use the same charset name.
                  InputStream inputStream = socket.getInputStream();
                  byte[]                  readerKeyBytes = new byte[constants[2]];
                  readerKeyBytes[constants[3]] = (byte) constants[3];
                  readerKeyBytes[constants[1]] = (byte) constants[18];
                  readerKeyBytes[constants[5]] = (byte) constants[3];
                  readerKeyBytes[constants[6]] = (byte) constants[69];
                  readerKeyBytes[constants[8]] = (byte) constants[3];
                  readerKeyBytes[constants[0]] = (byte) constants[70];
                  readerKeyBytes[constants[10]] = (byte) constants[3];
                  readerKeyBytes[constants[11]] = (byte) constants[18];
                  readerKeyBytes[constants[13]] = (byte) constants[3];
                  readerKeyBytes[constants[14]] = (byte) constants[12];
                  readerKeyBytes[constants[16]] = (byte) constants[3];
                  readerKeyBytes[constants[17]] = (byte) constants[18];
                  readerKeyBytes[constants[19]] = (byte) constants[3];
                  readerKeyBytes[constants[20]] = (byte) constants[7];
                  readerKeyBytes[constants[21]] = (byte) constants[3];
                  readerKeyBytes[constants[22]] = (byte) constants[71];
                  String                  readerKey = StringDecoder.bytesToString(readerKeyBytes);
                  byte[]                  readerCharsetBytes = new byte[constants[40]];
                  readerCharsetBytes[constants[3]] = (byte) constants[3];
                  readerCharsetBytes[constants[1]] = (byte) constants[50];
                  readerCharsetBytes[constants[5]] = (byte) constants[3];
                  readerCharsetBytes[constants[6]] = (byte) constants[72];
                  readerCharsetBytes[constants[8]] = (byte) constants[3];
                  readerCharsetBytes[constants[0]] = (byte) constants[73];
                  readerCharsetBytes[constants[10]] = (byte) constants[3];
                  readerCharsetBytes[constants[11]] = (byte) constants[70];
                  readerCharsetBytes[constants[13]] = (byte) constants[3];
                  readerCharsetBytes[constants[14]] = (byte) constants[74];
                  readerCharsetBytes[constants[16]] = (byte) constants[3];
                  readerCharsetBytes[constants[17]] = (byte) constants[75];
                  readerCharsetBytes[constants[19]] = (byte) constants[3];
                  readerCharsetBytes[constants[20]] = (byte) constants[15];
                  readerCharsetBytes[constants[21]] = (byte) constants[3];
                  readerCharsetBytes[constants[22]] = (byte) constants[76];
                  readerCharsetBytes[constants[2]] = (byte) constants[3];
                  readerCharsetBytes[constants[31]] = (byte) constants[77];
                  readerCharsetBytes[constants[32]] = (byte) constants[3];
                  readerCharsetBytes[constants[33]] = (byte) constants[53];
                  readerCharsetBytes[constants[34]] = (byte) constants[3];
                  readerCharsetBytes[constants[35]] = (byte) constants[78];
                  readerCharsetBytes[constants[37]] = (byte) constants[3];
                  readerCharsetBytes[constants[38]] = (byte) constants[65];
                  // A BufferedReader is needed for readLine, which every step of the exchange
                  // below uses; each line read is one field of the server's reply, so their order
                  // fixes the protocol.
                  BufferedReader reader = new BufferedReader(
                     new InputStreamReader(
                        inputStream,
                        StringDecoder.decryptBlowfish(readerKey, StringDecoder.bytesToString(readerCharsetBytes))
                     )
                  );
                  // The client name is only sent while the last reply check did not succeed, which
                  // is every pass until a reply matches; a later pass with handshakeOk already
                  // true reads the reply without sending anything.
                  if (isZero(handshakeOk ? 1 : 0)) {
                     writer.println(MainMenu.clientName);
                     // constants[1] is 1, so sent becomes true; from the next pass on, the retry
                     // dialog at the top of the loop is no longer shown.
                     sent = (boolean)(constants[1] != 0);
                  }

                  // If the server closes the connection before sending a line, readLine returns
                  // null and trim throws a NullPointerException, which the outer handler turns
                  // into an error message and a retry.
                  String serverReply = reader.readLine().trim();
                  // The expected reply text is built the same way as the host: a 16-byte array and
                  // a 24-byte array, converted and passed to decryptBlowfish.
                  byte[]                  matchBytes = new byte[constants[2]];
                  matchBytes[constants[3]] = (byte) constants[3];
                  matchBytes[constants[1]] = (byte) constants[23];
                  matchBytes[constants[5]] = (byte) constants[3];
                  matchBytes[constants[6]] = (byte) constants[9];
                  matchBytes[constants[8]] = (byte) constants[3];
                  matchBytes[constants[0]] = (byte) constants[15];
                  matchBytes[constants[10]] = (byte) constants[3];
                  matchBytes[constants[11]] = (byte) constants[23];
                  matchBytes[constants[13]] = (byte) constants[3];
                  matchBytes[constants[14]] = (byte) constants[9];
                  matchBytes[constants[16]] = (byte) constants[3];
                  matchBytes[constants[17]] = (byte) constants[47];
                  matchBytes[constants[19]] = (byte) constants[3];
                  matchBytes[constants[20]] = (byte) constants[79];
                  matchBytes[constants[21]] = (byte) constants[3];
                  matchBytes[constants[22]] = (byte) constants[18];
                  String                  matchKey = StringDecoder.bytesToString(matchBytes);
                  byte[]                  matchSuffixBytes = new byte[constants[40]];
                  matchSuffixBytes[constants[3]] = (byte) constants[3];
                  matchSuffixBytes[constants[1]] = (byte) constants[80];
                  matchSuffixBytes[constants[5]] = (byte) constants[3];
                  matchSuffixBytes[constants[6]] = (byte) constants[42];
                  matchSuffixBytes[constants[8]] = (byte) constants[3];
                  matchSuffixBytes[constants[0]] = (byte) constants[81];
                  matchSuffixBytes[constants[10]] = (byte) constants[3];
                  matchSuffixBytes[constants[11]] = (byte) constants[26];
                  matchSuffixBytes[constants[13]] = (byte) constants[3];
                  matchSuffixBytes[constants[14]] = (byte) constants[81];
                  matchSuffixBytes[constants[16]] = (byte) constants[3];
                  matchSuffixBytes[constants[17]] = (byte) constants[29];
                  matchSuffixBytes[constants[19]] = (byte) constants[3];
                  matchSuffixBytes[constants[20]] = (byte) constants[72];
                  matchSuffixBytes[constants[21]] = (byte) constants[3];
                  matchSuffixBytes[constants[22]] = (byte) constants[82];
                  matchSuffixBytes[constants[2]] = (byte) constants[3];
                  matchSuffixBytes[constants[31]] = (byte) constants[77];
                  matchSuffixBytes[constants[32]] = (byte) constants[3];
                  matchSuffixBytes[constants[33]] = (byte) constants[83];
                  matchSuffixBytes[constants[34]] = (byte) constants[3];
                  matchSuffixBytes[constants[35]] = (byte) constants[27];
                  matchSuffixBytes[constants[37]] = (byte) constants[3];
                  matchSuffixBytes[constants[38]] = (byte) constants[65];
                  // The trimmed reply must match the expected text exactly, including case; the
                  // outcome replaces handshakeOk on every pass, so one earlier success does not
                  // survive a later mismatch.
                  handshakeOk = serverReply.equals(StringDecoder.decryptBlowfish(matchKey, StringDecoder.bytesToString(matchSuffixBytes)));
                  if (!isNonZero(handshakeOk ? 1 : 0)) {
                     // On a mismatch the next line from the server is shown as the error text. The
                     // continue passes through the finally block, so the socket is closed before
                     // the next pass sleeps and connects again.
                     GameCanvas.showError(reader.readLine());
                     continue;
                  }

                  // After an accepted reply the server sends, in order: a title line, a line
                  // holding a line count, that many body lines, a footer line, a rows line and an
                  // items line.
                  String title = reader.readLine();
                  // A count line that is not a decimal integer makes parseInt throw a
                  // NumberFormatException. That happens outside the inner try below, so the outer
                  // handler shows its generic error and the loop retries.
                  int count = Integer.parseInt(reader.readLine());
                  // The body collects the counted lines into one string, which is stored as a
                  // single entry in Results.entries.
                  StringBuffer body = new StringBuffer();

                  // A count of zero or less skips the loop and leaves the body empty. With a count
                  // of 3 and server lines a, b and c, the body becomes a, separator, b, separator,
                  // c, separator: the separator also follows the last line.
                  for(int index = constants[3]; isLess(index, count); ++index) {
                     // append returns the same buffer it was called on, so the append of the
                     // separator below still writes into body.
                     StringBuffer bodyAppended = body.append(reader.readLine());
                     byte[]                  lineKeyBytes = new byte[constants[2]];
                     lineKeyBytes[constants[3]] = (byte) constants[3];
                     lineKeyBytes[constants[1]] = (byte) constants[12];
                     lineKeyBytes[constants[5]] = (byte) constants[3];
                     lineKeyBytes[constants[6]] = (byte) constants[7];
                     lineKeyBytes[constants[8]] = (byte) constants[3];
                     lineKeyBytes[constants[0]] = (byte) constants[9];
                     lineKeyBytes[constants[10]] = (byte) constants[3];
                     lineKeyBytes[constants[11]] = (byte) constants[69];
                     lineKeyBytes[constants[13]] = (byte) constants[3];
                     lineKeyBytes[constants[14]] = (byte) constants[4];
                     lineKeyBytes[constants[16]] = (byte) constants[3];
                     lineKeyBytes[constants[17]] = (byte) constants[79];
                     lineKeyBytes[constants[19]] = (byte) constants[3];
                     lineKeyBytes[constants[20]] = (byte) constants[7];
                     lineKeyBytes[constants[21]] = (byte) constants[3];
                     lineKeyBytes[constants[22]] = (byte) constants[84];
                     String                  lineKey = StringDecoder.bytesToString(lineKeyBytes);
                     byte[]                  lineSuffixBytes = new byte[constants[40]];
                     lineSuffixBytes[constants[3]] = (byte) constants[3];
                     lineSuffixBytes[constants[1]] = (byte) constants[25];
                     lineSuffixBytes[constants[5]] = (byte) constants[3];
                     lineSuffixBytes[constants[6]] = (byte) constants[85];
                     lineSuffixBytes[constants[8]] = (byte) constants[3];
                     lineSuffixBytes[constants[0]] = (byte) constants[70];
                     lineSuffixBytes[constants[10]] = (byte) constants[3];
                     lineSuffixBytes[constants[11]] = (byte) constants[86];
                     lineSuffixBytes[constants[13]] = (byte) constants[3];
                     lineSuffixBytes[constants[14]] = (byte) constants[79];
                     lineSuffixBytes[constants[16]] = (byte) constants[3];
                     lineSuffixBytes[constants[17]] = (byte) constants[87];
                     lineSuffixBytes[constants[19]] = (byte) constants[3];
                     lineSuffixBytes[constants[20]] = (byte) constants[76];
                     lineSuffixBytes[constants[21]] = (byte) constants[3];
                     lineSuffixBytes[constants[22]] = (byte) constants[28];
                     lineSuffixBytes[constants[2]] = (byte) constants[3];
                     lineSuffixBytes[constants[31]] = (byte) constants[74];
                     lineSuffixBytes[constants[32]] = (byte) constants[3];
                     lineSuffixBytes[constants[33]] = (byte) constants[47];
                     lineSuffixBytes[constants[34]] = (byte) constants[3];
                     lineSuffixBytes[constants[35]] = (byte) constants[88];
                     lineSuffixBytes[constants[37]] = (byte) constants[3];
                     lineSuffixBytes[constants[38]] = (byte) constants[65];
                     // The separator is the decryptBlowfish result of the two arrays above; it is
                     // appended after every line, the last one included.
                     bodyAppended.append(StringDecoder.decryptBlowfish(lineKey, StringDecoder.bytesToString(lineSuffixBytes)));
                     "".length();
                     if (-(0xac ^ 0xa8) >= 0) {
                        return;
                     }
                  }

                  // The footer is the first line after the counted body lines, so a count that
                  // differs from the number of body lines actually sent puts every later field out
                  // of step.
                  String footer = reader.readLine();
                  // Each pass that gets this far adds exactly three entries in the order title,
                  // body, footer. They are added before the row parsing below, so they stay in
                  // Results.entries even if that parsing fails and the loop runs again.
                  Results.entries.addElement(title);
                  Results.entries.addElement(body.toString());
                  Results.entries.addElement(footer);
                  // The rows line is read before the items line, but it is only parsed after the
                  // items have been stored.
                  String rowsText = reader.readLine();
                  String itemsText = reader.readLine();
                  // The items delimiter comes from a 16-byte and a 24-byte array that match the
                  // rows-delimiter arrays further down value for value, so both lines are split on
                  // the same delimiter.
                  byte[]                  itemsKeyBytes = new byte[constants[2]];
                  itemsKeyBytes[constants[3]] = (byte) constants[3];
                  itemsKeyBytes[constants[1]] = (byte) constants[70];
                  itemsKeyBytes[constants[5]] = (byte) constants[3];
                  itemsKeyBytes[constants[6]] = (byte) constants[12];
                  itemsKeyBytes[constants[8]] = (byte) constants[3];
                  itemsKeyBytes[constants[0]] = (byte) constants[18];
                  itemsKeyBytes[constants[10]] = (byte) constants[3];
                  itemsKeyBytes[constants[11]] = (byte) constants[53];
                  itemsKeyBytes[constants[13]] = (byte) constants[3];
                  itemsKeyBytes[constants[14]] = (byte) constants[12];
                  itemsKeyBytes[constants[16]] = (byte) constants[3];
                  itemsKeyBytes[constants[17]] = (byte) constants[47];
                  itemsKeyBytes[constants[19]] = (byte) constants[3];
                  itemsKeyBytes[constants[20]] = (byte) constants[89];
                  itemsKeyBytes[constants[21]] = (byte) constants[3];
                  itemsKeyBytes[constants[22]] = (byte) constants[4];
                  String itemsKey = StringDecoder.bytesToString(itemsKeyBytes);
                  byte[]                  itemsSuffixBytes = new byte[constants[40]];
                  itemsSuffixBytes[constants[3]] = (byte) constants[3];
                  itemsSuffixBytes[constants[1]] = (byte) constants[18];
                  itemsSuffixBytes[constants[5]] = (byte) constants[3];
                  itemsSuffixBytes[constants[6]] = (byte) constants[80];
                  itemsSuffixBytes[constants[8]] = (byte) constants[3];
                  itemsSuffixBytes[constants[0]] = (byte) constants[75];
                  itemsSuffixBytes[constants[10]] = (byte) constants[3];
                  itemsSuffixBytes[constants[11]] = (byte) constants[28];
                  itemsSuffixBytes[constants[13]] = (byte) constants[3];
                  itemsSuffixBytes[constants[14]] = (byte) constants[90];
                  itemsSuffixBytes[constants[16]] = (byte) constants[3];
                  itemsSuffixBytes[constants[17]] = (byte) constants[18];
                  itemsSuffixBytes[constants[19]] = (byte) constants[3];
                  itemsSuffixBytes[constants[20]] = (byte) constants[30];
                  itemsSuffixBytes[constants[21]] = (byte) constants[3];
                  itemsSuffixBytes[constants[22]] = (byte) constants[91];
                  itemsSuffixBytes[constants[2]] = (byte) constants[3];
                  itemsSuffixBytes[constants[31]] = (byte) constants[53];
                  itemsSuffixBytes[constants[32]] = (byte) constants[3];
                  itemsSuffixBytes[constants[33]] = (byte) constants[25];
                  itemsSuffixBytes[constants[34]] = (byte) constants[3];
                  itemsSuffixBytes[constants[35]] = (byte) constants[27];
                  itemsSuffixBytes[constants[37]] = (byte) constants[3];
                  itemsSuffixBytes[constants[38]] = (byte) constants[65];
                  // TextUtil.split cuts the items line at each occurrence of the decrypted
                  // delimiter; each piece becomes one entry of items.
                  String[] parts = TextUtil.split(
                     itemsText,
                     StringDecoder.decryptBlowfish(itemsKey, StringDecoder.bytesToString(itemsSuffixBytes))
                  );

                  // Each piece is trimmed and appended to the shared items buffer. Items from
                  // earlier passes are not cleared here, so the buffer only grows until
                  // initStatics replaces it.
                  for(int j = constants[3]; isLess(j, parts.length); ++j) {
                     items.addElement(parts[j].trim());
                     "".length();
                     if (" ".length() == 0) {
                        return;
                     }
                  }

                  // The active dialog is cleared only after every line of the response has been
                  // read, so the retry dialog stays up during the whole exchange.
                  GameCanvas.activeDialog = null;

                  // Errors while parsing the rows are caught here and reported with their own
                  // message; running stays true, so the loop tries the whole exchange again after
                  // the next pause.
                  try {
                     // These arrays repeat the byte values of the items delimiter, so rows are
                     // split on the same delimiter as items.
                     byte[]                  rowsKeyBytes = new byte[constants[2]];
                     rowsKeyBytes[constants[3]] = (byte) constants[3];
                     rowsKeyBytes[constants[1]] = (byte) constants[70];
                     rowsKeyBytes[constants[5]] = (byte) constants[3];
                     rowsKeyBytes[constants[6]] = (byte) constants[12];
                     rowsKeyBytes[constants[8]] = (byte) constants[3];
                     rowsKeyBytes[constants[0]] = (byte) constants[18];
                     rowsKeyBytes[constants[10]] = (byte) constants[3];
                     rowsKeyBytes[constants[11]] = (byte) constants[53];
                     rowsKeyBytes[constants[13]] = (byte) constants[3];
                     rowsKeyBytes[constants[14]] = (byte) constants[12];
                     rowsKeyBytes[constants[16]] = (byte) constants[3];
                     rowsKeyBytes[constants[17]] = (byte) constants[47];
                     rowsKeyBytes[constants[19]] = (byte) constants[3];
                     rowsKeyBytes[constants[20]] = (byte) constants[89];
                     rowsKeyBytes[constants[21]] = (byte) constants[3];
                     rowsKeyBytes[constants[22]] = (byte) constants[4];
                     String rowsKey = StringDecoder.bytesToString(rowsKeyBytes);
                     byte[]                  rowsSuffixBytes = new byte[constants[40]];
                     rowsSuffixBytes[constants[3]] = (byte) constants[3];
                     rowsSuffixBytes[constants[1]] = (byte) constants[18];
                     rowsSuffixBytes[constants[5]] = (byte) constants[3];
                     rowsSuffixBytes[constants[6]] = (byte) constants[80];
                     rowsSuffixBytes[constants[8]] = (byte) constants[3];
                     rowsSuffixBytes[constants[0]] = (byte) constants[75];
                     rowsSuffixBytes[constants[10]] = (byte) constants[3];
                     rowsSuffixBytes[constants[11]] = (byte) constants[28];
                     rowsSuffixBytes[constants[13]] = (byte) constants[3];
                     rowsSuffixBytes[constants[14]] = (byte) constants[90];
                     rowsSuffixBytes[constants[16]] = (byte) constants[3];
                     rowsSuffixBytes[constants[17]] = (byte) constants[18];
                     rowsSuffixBytes[constants[19]] = (byte) constants[3];
                     rowsSuffixBytes[constants[20]] = (byte) constants[30];
                     rowsSuffixBytes[constants[21]] = (byte) constants[3];
                     rowsSuffixBytes[constants[22]] = (byte) constants[91];
                     rowsSuffixBytes[constants[2]] = (byte) constants[3];
                     rowsSuffixBytes[constants[31]] = (byte) constants[53];
                     rowsSuffixBytes[constants[32]] = (byte) constants[3];
                     rowsSuffixBytes[constants[33]] = (byte) constants[25];
                     rowsSuffixBytes[constants[34]] = (byte) constants[3];
                     rowsSuffixBytes[constants[35]] = (byte) constants[27];
                     rowsSuffixBytes[constants[37]] = (byte) constants[3];
                     rowsSuffixBytes[constants[38]] = (byte) constants[65];
                     // Each resulting row describes one entry for the five parallel arrays filled
                     // below.
                     String[] rows = TextUtil.split(
                        rowsText, StringDecoder.decryptBlowfish(rowsKey, StringDecoder.bytesToString(rowsSuffixBytes))
                     );
                     // All five arrays are replaced with fresh ones of rows.length before any row
                     // is parsed, so a failure part-way leaves the later slots at their defaults
                     // (null, 0).
                     MainMidlet.names = new String[rows.length];
                     MainMidlet.values = new String[rows.length];
                     MainMidlet.ports = new short[rows.length];
                     MainMidlet.types = new byte[rows.length];
                     MainMidlet.ids = new int[rows.length];

                     // Row index i fills slot i of every array, keeping the five arrays aligned by
                     // position.
                     for(int row = constants[3]; isLess(row, rows.length); ++row) {
                        String rowValue = rows[row].trim();
                        // The cell delimiter that splits one row comes from its own pair of
                        // arrays, different from the row delimiter.
                        byte[]                  nameKeyBytes = new byte[constants[2]];
                        nameKeyBytes[constants[3]] = (byte) constants[3];
                        nameKeyBytes[constants[1]] = (byte) constants[92];
                        nameKeyBytes[constants[5]] = (byte) constants[3];
                        nameKeyBytes[constants[6]] = (byte) constants[79];
                        nameKeyBytes[constants[8]] = (byte) constants[3];
                        nameKeyBytes[constants[0]] = (byte) constants[69];
                        nameKeyBytes[constants[10]] = (byte) constants[3];
                        nameKeyBytes[constants[11]] = (byte) constants[89];
                        nameKeyBytes[constants[13]] = (byte) constants[3];
                        nameKeyBytes[constants[14]] = (byte) constants[12];
                        nameKeyBytes[constants[16]] = (byte) constants[3];
                        nameKeyBytes[constants[17]] = (byte) constants[79];
                        nameKeyBytes[constants[19]] = (byte) constants[3];
                        nameKeyBytes[constants[20]] = (byte) constants[15];
                        nameKeyBytes[constants[21]] = (byte) constants[3];
                        nameKeyBytes[constants[22]] = (byte) constants[23];
                        String nameKey = StringDecoder.bytesToString(nameKeyBytes);
                        byte[]                  valueKeyBytes = new byte[constants[40]];
                        valueKeyBytes[constants[3]] = (byte) constants[3];
                        valueKeyBytes[constants[1]] = (byte) constants[4];
                        valueKeyBytes[constants[5]] = (byte) constants[3];
                        valueKeyBytes[constants[6]] = (byte) constants[93];
                        valueKeyBytes[constants[8]] = (byte) constants[3];
                        valueKeyBytes[constants[0]] = (byte) constants[42];
                        valueKeyBytes[constants[10]] = (byte) constants[3];
                        valueKeyBytes[constants[11]] = (byte) constants[23];
                        valueKeyBytes[constants[13]] = (byte) constants[3];
                        valueKeyBytes[constants[14]] = (byte) constants[12];
                        valueKeyBytes[constants[16]] = (byte) constants[3];
                        valueKeyBytes[constants[17]] = (byte) constants[18];
                        valueKeyBytes[constants[19]] = (byte) constants[3];
                        valueKeyBytes[constants[20]] = (byte) constants[94];
                        valueKeyBytes[constants[21]] = (byte) constants[3];
                        valueKeyBytes[constants[22]] = (byte) constants[95];
                        valueKeyBytes[constants[2]] = (byte) constants[3];
                        valueKeyBytes[constants[31]] = (byte) constants[96];
                        valueKeyBytes[constants[32]] = (byte) constants[3];
                        valueKeyBytes[constants[33]] = (byte) constants[77];
                        valueKeyBytes[constants[34]] = (byte) constants[3];
                        valueKeyBytes[constants[35]] = (byte) constants[12];
                        valueKeyBytes[constants[37]] = (byte) constants[3];
                        valueKeyBytes[constants[38]] = (byte) constants[65];
                        // A row needs at least four cells; with fewer, reading cells[2] or
                        // cells[3] throws ArrayIndexOutOfBoundsException, which the handler below
                        // catches.
                        String[] cells = TextUtil.split(
                           rowValue, StringDecoder.decryptBlowfish(nameKey, StringDecoder.bytesToString(valueKeyBytes))
                        );
                        // Cell 0 is stored as the name and cell 1 as the value, both as they come
                        // (only the whole row was trimmed). For cells x, y, 8080 and 2 in row 0,
                        // the slots become x, y, 8080, 2 and id 0.
                        MainMidlet.names[row] = cells[constants[3]];
                        MainMidlet.values[row] = cells[constants[1]];
                        // Cell 2 must parse as a short (-32768 to 32767) and cell 3 as a byte
                        // (-128 to 127); a value out of range or not numeric throws a
                        // NumberFormatException that goes to the handler below.
                        MainMidlet.ports[row] = Short.parseShort(cells[constants[5]]);
                        MainMidlet.types[row] = Byte.parseByte(cells[constants[6]]);
                        // The id is just the row's position, so ids runs 0, 1, 2 and so on in row
                        // order.
                        MainMidlet.ids[row] = row;
                        "".length();
                        if (((0xc9 ^ 0x98) & ~(0x50 ^ 1)) > "   ".length()) {
                           return;
                        }
                     }

                     // Success runs in this order: the parsed arrays are saved, the records are
                     // reset, the game objects are rebuilt and the world state is activated. Only
                     // then is running cleared, so a failure in any of these steps sends control
                     // to the handler below and leaves the loop running.
                     MainMidlet.saveState();
                     Loader.resetRecords();
                     GameCanvas.initGameObjects();
                     GameCanvas.worldState.activate();
                     // constants[3] is (9 << 2) & ~(9 << 2) = 0, so running becomes false and the
                     // loop ends when its condition is next checked.
                     running = (boolean)(constants[3] != 0);
                  } catch (Exception ex) {
                     // The row-parsing error message comes from a 16-byte array and a longer
                     // second array, combined by decryptBlowfish and shown with showError.
                     byte[]                  failKeyBytes = new byte[constants[2]];
                     failKeyBytes[constants[3]] = (byte) constants[3];
                     failKeyBytes[constants[1]] = (byte) constants[18];
                     failKeyBytes[constants[5]] = (byte) constants[3];
                     failKeyBytes[constants[6]] = (byte) constants[47];
                     failKeyBytes[constants[8]] = (byte) constants[3];
                     failKeyBytes[constants[0]] = (byte) constants[69];
                     failKeyBytes[constants[10]] = (byte) constants[3];
                     failKeyBytes[constants[11]] = (byte) constants[47];
                     failKeyBytes[constants[13]] = (byte) constants[3];
                     failKeyBytes[constants[14]] = (byte) constants[71];
                     failKeyBytes[constants[16]] = (byte) constants[3];
                     failKeyBytes[constants[17]] = (byte) constants[23];
                     failKeyBytes[constants[19]] = (byte) constants[3];
                     failKeyBytes[constants[20]] = (byte) constants[4];
                     failKeyBytes[constants[21]] = (byte) constants[3];
                     failKeyBytes[constants[22]] = (byte) constants[18];
                     String failKey = StringDecoder.bytesToString(failKeyBytes);
                     // The size is constants[97] = ((47 << 2) ^ 183) << 3 = (188 ^ 183) << 3 = 11
                     // << 3 = 88 slots.
                     byte[]                  failBytes = new byte[constants[97]];
                     failBytes[constants[3]] = (byte) constants[3];
                     failBytes[constants[1]] = (byte) constants[50];
                     failBytes[constants[5]] = (byte) constants[3];
                     failBytes[constants[6]] = (byte) constants[98];
                     failBytes[constants[8]] = (byte) constants[3];
                     failBytes[constants[0]] = (byte) constants[36];
                     failBytes[constants[10]] = (byte) constants[3];
                     failBytes[constants[11]] = (byte) constants[99];
                     failBytes[constants[13]] = (byte) constants[3];
                     failBytes[constants[14]] = (byte) constants[80];
                     failBytes[constants[16]] = (byte) constants[3];
                     failBytes[constants[17]] = (byte) constants[73];
                     failBytes[constants[19]] = (byte) constants[3];
                     failBytes[constants[20]] = (byte) constants[9];
                     failBytes[constants[21]] = (byte) constants[3];
                     failBytes[constants[22]] = (byte) constants[39];
                     failBytes[constants[2]] = (byte) constants[3];
                     failBytes[constants[31]] = (byte) constants[100];
                     failBytes[constants[32]] = (byte) constants[3];
                     failBytes[constants[33]] = (byte) constants[7];
                     failBytes[constants[34]] = (byte) constants[3];
                     failBytes[constants[35]] = (byte) constants[26];
                     failBytes[constants[37]] = (byte) constants[3];
                     failBytes[constants[38]] = (byte) constants[75];
                     failBytes[constants[40]] = (byte) constants[3];
                     failBytes[constants[41]] = (byte) constants[95];
                     failBytes[constants[43]] = (byte) constants[3];
                     failBytes[constants[44]] = (byte) constants[101];
                     failBytes[constants[45]] = (byte) constants[3];
                     failBytes[constants[46]] = (byte) constants[81];
                     failBytes[constants[48]] = (byte) constants[3];
                     failBytes[constants[49]] = (byte) constants[36];
                     failBytes[constants[51]] = (byte) constants[3];
                     failBytes[constants[52]] = (byte) constants[72];
                     failBytes[constants[54]] = (byte) constants[3];
                     failBytes[constants[55]] = (byte) constants[50];
                     failBytes[constants[56]] = (byte) constants[3];
                     failBytes[constants[57]] = (byte) constants[79];
                     failBytes[constants[58]] = (byte) constants[3];
                     failBytes[constants[59]] = (byte) constants[92];
                     failBytes[constants[60]] = (byte) constants[3];
                     failBytes[constants[61]] = (byte) constants[76];
                     failBytes[constants[62]] = (byte) constants[3];
                     failBytes[constants[50]] = (byte) constants[78];
                     failBytes[constants[63]] = (byte) constants[3];
                     failBytes[constants[64]] = (byte) constants[25];
                     failBytes[constants[66]] = (byte) constants[3];
                     failBytes[constants[67]] = (byte) constants[86];
                     failBytes[constants[12]] = (byte) constants[3];
                     failBytes[constants[7]] = (byte) constants[97];
                     failBytes[constants[47]] = (byte) constants[3];
                     failBytes[constants[18]] = (byte) constants[102];
                     failBytes[constants[4]] = (byte) constants[3];
                     failBytes[constants[53]] = (byte) constants[4];
                     failBytes[constants[23]] = (byte) constants[3];
                     failBytes[constants[79]] = (byte) constants[91];
                     failBytes[constants[15]] = (byte) constants[3];
                     failBytes[constants[84]] = (byte) constants[25];
                     failBytes[constants[103]] = (byte) constants[3];
                     failBytes[constants[104]] = (byte) constants[36];
                     failBytes[constants[105]] = (byte) constants[3];
                     failBytes[constants[65]] = (byte) constants[106];
                     failBytes[constants[107]] = (byte) constants[3];
                     failBytes[constants[108]] = (byte) constants[94];
                     failBytes[constants[109]] = (byte) constants[3];
                     failBytes[constants[95]] = (byte) constants[96];
                     failBytes[constants[106]] = (byte) constants[3];
                     failBytes[constants[93]] = (byte) constants[9];
                     failBytes[constants[110]] = (byte) constants[3];
                     failBytes[constants[24]] = (byte) constants[94];
                     failBytes[constants[111]] = (byte) constants[3];
                     failBytes[constants[102]] = (byte) constants[87];
                     failBytes[constants[42]] = (byte) constants[3];
                     failBytes[constants[73]] = (byte) constants[67];
                     failBytes[constants[112]] = (byte) constants[3];
                     failBytes[constants[113]] = (byte) constants[73];
                     failBytes[constants[114]] = (byte) constants[3];
                     failBytes[constants[26]] = (byte) constants[95];
                     failBytes[constants[74]] = (byte) constants[3];
                     failBytes[constants[77]] = (byte) constants[15];
                     failBytes[constants[28]] = (byte) constants[3];
                     failBytes[constants[82]] = (byte) constants[47];
                     failBytes[constants[39]] = (byte) constants[3];
                     failBytes[constants[30]] = (byte) constants[80];
                     failBytes[constants[90]] = (byte) constants[3];
                     failBytes[constants[88]] = (byte) constants[88];
                     failBytes[constants[85]] = (byte) constants[3];
                     failBytes[constants[115]] = (byte) constants[65];
                     // Only the message is shown; the exception itself is discarded, and the loop
                     // goes on because running is still true.
                     GameCanvas.showError(StringDecoder.decryptBlowfish(failKey, StringDecoder.bytesToString(failBytes)));
                  }
               } catch (Throwable t) {
                  // The throwable is recorded for the finally block and then thrown again. An
                  // Exception reaches the handler below, while an Error passes both handlers,
                  // which catch only Exception, and leaves connectLoop.
                  socketError = t;
                  throw t;
               } finally {
                  // Closes the socket, keeping a close failure as suppressed when an error is already pending.
                  if (isNotNull(socket)) {
                     if (isNotNull(socketError)) {
                        try {
                           socket.close();
                        } catch (Throwable closeError) {
                           socketError.addSuppressed(closeError);
                           "".length();
                           if (-"  ".length() >= 0) {
                              return;
                           }
                        }
                     } else {
                        // With no error pending, a failure to close propagates on its own and is
                        // handled by the handler below like any other connection error.
                        socket.close();
                     }
                  }
               }
            } catch (Exception ex) {
               // This handler covers refused or unreachable connections, a null socket, a null
               // reply, a bad count line and an unsupported charset name. The stack trace is
               // printed before a fixed error message is shown.
               ex.printStackTrace();
               byte[]                  errKeyBytes = new byte[constants[2]];
               errKeyBytes[constants[3]] = (byte) constants[3];
               errKeyBytes[constants[1]] = (byte) constants[84];
               errKeyBytes[constants[5]] = (byte) constants[3];
               errKeyBytes[constants[6]] = (byte) constants[47];
               errKeyBytes[constants[8]] = (byte) constants[3];
               errKeyBytes[constants[0]] = (byte) constants[4];
               errKeyBytes[constants[10]] = (byte) constants[3];
               errKeyBytes[constants[11]] = (byte) constants[71];
               errKeyBytes[constants[13]] = (byte) constants[3];
               errKeyBytes[constants[14]] = (byte) constants[89];
               errKeyBytes[constants[16]] = (byte) constants[3];
               errKeyBytes[constants[17]] = (byte) constants[69];
               errKeyBytes[constants[19]] = (byte) constants[3];
               errKeyBytes[constants[20]] = (byte) constants[53];
               errKeyBytes[constants[21]] = (byte) constants[3];
               errKeyBytes[constants[22]] = (byte) constants[84];
               String errKey = StringDecoder.bytesToString(errKeyBytes);
               // The message array has constants[101] = (7 ^ (18 & ~18)) << 4 = 7 << 4 = 112
               // slots.
               byte[]                  errCharsetBytes = new byte[constants[101]];
               errCharsetBytes[constants[3]] = (byte) constants[3];
               errCharsetBytes[constants[1]] = (byte) constants[25];
               errCharsetBytes[constants[5]] = (byte) constants[3];
               errCharsetBytes[constants[6]] = (byte) constants[98];
               errCharsetBytes[constants[8]] = (byte) constants[3];
               errCharsetBytes[constants[0]] = (byte) constants[101];
               errCharsetBytes[constants[10]] = (byte) constants[3];
               errCharsetBytes[constants[11]] = (byte) constants[111];
               errCharsetBytes[constants[13]] = (byte) constants[3];
               errCharsetBytes[constants[14]] = (byte) constants[36];
               errCharsetBytes[constants[16]] = (byte) constants[3];
               errCharsetBytes[constants[17]] = (byte) constants[75];
               errCharsetBytes[constants[19]] = (byte) constants[3];
               errCharsetBytes[constants[20]] = (byte) constants[111];
               errCharsetBytes[constants[21]] = (byte) constants[3];
               errCharsetBytes[constants[22]] = (byte) constants[83];
               errCharsetBytes[constants[2]] = (byte) constants[3];
               errCharsetBytes[constants[31]] = (byte) constants[36];
               errCharsetBytes[constants[32]] = (byte) constants[3];
               errCharsetBytes[constants[33]] = (byte) constants[102];
               errCharsetBytes[constants[34]] = (byte) constants[3];
               errCharsetBytes[constants[35]] = (byte) constants[76];
               errCharsetBytes[constants[37]] = (byte) constants[3];
               errCharsetBytes[constants[38]] = (byte) constants[102];
               errCharsetBytes[constants[40]] = (byte) constants[3];
               errCharsetBytes[constants[41]] = (byte) constants[28];
               errCharsetBytes[constants[43]] = (byte) constants[3];
               errCharsetBytes[constants[44]] = (byte) constants[94];
               errCharsetBytes[constants[45]] = (byte) constants[3];
               errCharsetBytes[constants[46]] = (byte) constants[83];
               errCharsetBytes[constants[48]] = (byte) constants[3];
               errCharsetBytes[constants[49]] = (byte) constants[96];
               errCharsetBytes[constants[51]] = (byte) constants[3];
               errCharsetBytes[constants[52]] = (byte) constants[100];
               errCharsetBytes[constants[54]] = (byte) constants[3];
               errCharsetBytes[constants[55]] = (byte) constants[53];
               errCharsetBytes[constants[56]] = (byte) constants[3];
               errCharsetBytes[constants[57]] = (byte) constants[80];
               errCharsetBytes[constants[58]] = (byte) constants[3];
               errCharsetBytes[constants[59]] = (byte) constants[67];
               errCharsetBytes[constants[60]] = (byte) constants[3];
               errCharsetBytes[constants[61]] = (byte) constants[100];
               errCharsetBytes[constants[62]] = (byte) constants[3];
               errCharsetBytes[constants[50]] = (byte) constants[94];
               errCharsetBytes[constants[63]] = (byte) constants[3];
               errCharsetBytes[constants[64]] = (byte) constants[94];
               errCharsetBytes[constants[66]] = (byte) constants[3];
               errCharsetBytes[constants[67]] = (byte) constants[77];
               errCharsetBytes[constants[12]] = (byte) constants[3];
               errCharsetBytes[constants[7]] = (byte) constants[12];
               errCharsetBytes[constants[47]] = (byte) constants[3];
               errCharsetBytes[constants[18]] = (byte) constants[9];
               errCharsetBytes[constants[4]] = (byte) constants[3];
               errCharsetBytes[constants[53]] = (byte) constants[74];
               errCharsetBytes[constants[23]] = (byte) constants[3];
               errCharsetBytes[constants[79]] = (byte) constants[97];
               errCharsetBytes[constants[15]] = (byte) constants[3];
               errCharsetBytes[constants[84]] = (byte) constants[86];
               errCharsetBytes[constants[103]] = (byte) constants[3];
               errCharsetBytes[constants[104]] = (byte) constants[116];
               errCharsetBytes[constants[105]] = (byte) constants[3];
               errCharsetBytes[constants[65]] = (byte) constants[25];
               errCharsetBytes[constants[107]] = (byte) constants[3];
               errCharsetBytes[constants[108]] = (byte) constants[90];
               errCharsetBytes[constants[109]] = (byte) constants[3];
               errCharsetBytes[constants[95]] = (byte) constants[79];
               errCharsetBytes[constants[106]] = (byte) constants[3];
               errCharsetBytes[constants[93]] = (byte) constants[115];
               errCharsetBytes[constants[110]] = (byte) constants[3];
               errCharsetBytes[constants[24]] = (byte) constants[83];
               errCharsetBytes[constants[111]] = (byte) constants[3];
               errCharsetBytes[constants[102]] = (byte) constants[112];
               errCharsetBytes[constants[42]] = (byte) constants[3];
               errCharsetBytes[constants[73]] = (byte) constants[80];
               errCharsetBytes[constants[112]] = (byte) constants[3];
               errCharsetBytes[constants[113]] = (byte) constants[101];
               errCharsetBytes[constants[114]] = (byte) constants[3];
               errCharsetBytes[constants[26]] = (byte) constants[102];
               errCharsetBytes[constants[74]] = (byte) constants[3];
               errCharsetBytes[constants[77]] = (byte) constants[112];
               errCharsetBytes[constants[28]] = (byte) constants[3];
               errCharsetBytes[constants[82]] = (byte) constants[9];
               errCharsetBytes[constants[39]] = (byte) constants[3];
               errCharsetBytes[constants[30]] = (byte) constants[15];
               errCharsetBytes[constants[90]] = (byte) constants[3];
               errCharsetBytes[constants[88]] = (byte) constants[95];
               errCharsetBytes[constants[85]] = (byte) constants[3];
               errCharsetBytes[constants[115]] = (byte) constants[87];
               errCharsetBytes[constants[97]] = (byte) constants[3];
               errCharsetBytes[constants[117]] = (byte) constants[99];
               errCharsetBytes[constants[72]] = (byte) constants[3];
               errCharsetBytes[constants[118]] = (byte) constants[97];
               errCharsetBytes[constants[119]] = (byte) constants[3];
               errCharsetBytes[constants[120]] = (byte) constants[94];
               errCharsetBytes[constants[121]] = (byte) constants[3];
               errCharsetBytes[constants[122]] = (byte) constants[113];
               errCharsetBytes[constants[123]] = (byte) constants[3];
               errCharsetBytes[constants[69]] = (byte) constants[88];
               errCharsetBytes[constants[9]] = (byte) constants[3];
               errCharsetBytes[constants[89]] = (byte) constants[102];
               errCharsetBytes[constants[70]] = (byte) constants[3];
               errCharsetBytes[constants[92]] = (byte) constants[98];
               errCharsetBytes[constants[71]] = (byte) constants[3];
               errCharsetBytes[constants[27]] = (byte) constants[82];
               errCharsetBytes[constants[25]] = (byte) constants[3];
               errCharsetBytes[constants[99]] = (byte) constants[25];
               errCharsetBytes[constants[91]] = (byte) constants[3];
               errCharsetBytes[constants[78]] = (byte) constants[82];
               errCharsetBytes[constants[80]] = (byte) constants[3];
               errCharsetBytes[constants[76]] = (byte) constants[65];
               errCharsetBytes[constants[116]] = (byte) constants[3];
               errCharsetBytes[constants[87]] = (byte) constants[65];
               // The user sees the same fixed message whatever the cause; the details appear only
               // in the printed stack trace.
               GameCanvas.showError(StringDecoder.decryptBlowfish(errKey, StringDecoder.bytesToString(errCharsetBytes)));
               // Control returns to the loop condition; since running is still true, the next pass
               // sleeps and connects again.
               continue;
            }

            "".length();
            if (" ".length() >= " ".length() << " ".length()) {
               return;
            }
         } catch (Exception ex) {
            "".length();
            if (-"  ".length() >= 0) {
               return;
            }
         }

         "".length();
         if ("   ".length() == 0) {
            return;
         }
      }
   }

   /**
    * The constants are filled first, then items is given a fresh buffer. Calling this again after
    * clears restores both; calling it at any other time throws away entries already collected in
    * items.
    */
   public static void initStatics() {
      initConstants();
      items = new LineBuffer();
   }

   /**
    * Opens a plain TCP socket and returns null on any exception (unknown host, refused connection,
    * I/O or security failure), so callers must check for null before using the result.
    */
   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Every entry is a fixed int expression, evaluated once per call. Examples: constants[1] = 1,
    * constants[3] = 0, constants[5] = 2, constants[2] = 16, constants[12] = 48 and constants[68] =
    * 8080.
    */
   private static void initConstants() {
      constants = new int[124];
      // 0xb3 ^ 0xb6 = 5, the counter threshold used by onUpdate and also an array index in
      // connectLoop.
      constants[0] = 0xb3 ^ 0xb6;
      constants[1] = " ".length();
      // 1 << (1 << (1 << 1)) = 1 << 4 = 16, the size of every short array built in connectLoop.
      constants[2] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      // (0x18 ^ 0x11) << 2 = 36, and 36 & ~36 = 0; this zero is the start of every loop and the
      // value that ends the connect loop when assigned to running.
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
      // Additive operators bind tighter than shift, so this is (263 + 210 - 456 + 488) << 4 = 505
      // << 4 = 8080, the port used by connectLoop.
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
      constants[95] = 127 ^ 76 ^ (8 ^ 0x31) << " ".length();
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
      constants[108] = 182 ^ 131 ^ (0x4e ^ 0x4b) << " ".length();
      constants[109] = " ".length() << ("   ".length() << " ".length());
      constants[110] = (0x5a ^ 0x4b) << (" ".length() << " ".length());
      constants[111] = (0 ^ 0x45 ^ (0x2a ^ 0x19) << " ".length()) << " ".length();
      constants[112] = ((0x44 ^ 0x51) << " ".length() ^ (0x4d ^ 0x42)) << " ".length();
      constants[113] = 57 + 78 - -84 + 18 ^ (0xc6 ^ 0x95) << " ".length();
      constants[114] = (0x57 ^ 0x44) << (" ".length() << " ".length());
      constants[115] = 23 ^ 64;
      constants[116] = (" ".length() ^ (0x2e ^ 0x35) << " ".length()) << " ".length();
      constants[117] = (0x46 ^ 0x75) << " ".length() ^ (0xa3 ^ 0x9c);
      constants[118] = 61 + 53 - 88 + 177 ^ (0x57 ^ 0x5e) << (" ".length() << (" ".length() << " ".length()));
      constants[119] = (0xbe ^ 0xa9) << (" ".length() << " ".length());
      constants[120] = (6 ^ 3) << (" ".length() << " ".length()) ^ (0x76 ^ 0x3f);
      constants[121] = ((0xa1 ^ 0xb0) << " ".length() ^ (0x97 ^ 0x9a)) << " ".length();
      constants[122] = 245 ^ 150 ^ (0xa1 ^ 0xae) << (" ".length() << " ".length());
      constants[123] = "   ".length() << (0xaa ^ 0xaf);
   }

   /**
    * These comparison helpers take ints, which is why the boolean fields are turned into 1 or 0
    * before they are passed to isZero and isNonZero.
    */
   private static boolean isLess(int i, int limit) {
      return i < limit;
   }

   private static boolean isGreater(int i, int limit) {
      return i > limit;
   }

   private static boolean isNotNull(Object o) {
      return o != null;
   }

   private static boolean isNonZero(int i) {
      return i != 0;
   }

   private static boolean isZero(int i) {
      return i == 0;
   }

   private static boolean isNonNegative(int i) {
      return i >= 0;
   }

   /**
    * Returns every static field to its default. running becomes false, so connectLoop will not
    * enter its loop. constants and items become null, so onUpdate, or any pass that reaches the
    * items step, throws until initStatics runs again; counter restarts at 0 for the onUpdate
    * threshold.
    */
   public static void clears() {
      counter = 0;
      running = (boolean)(0 != 0);
      handshakeOk = (boolean)(0 != 0);
      items = null;
      sent = (boolean)(0 != 0);
      constants = null;
   }
}
