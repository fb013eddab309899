/*
 * Runs a polling loop against a remote host and loads what the host returns into static stores
 * held by other classes. Each round waits, connects, sends a handshake if the last round was not
 * accepted, and compares the first reply line with an expected string. On a match it reads a
 * message block, a server name line and an entry line, fills MessageBoard, servers and the
 * parallel MainApp arrays, and then resets the game screens. Every host name, charset, expected
 * reply and separator is built at run time by StringCipher from bytes taken out of the constants
 * table. That table must therefore be filled by cinitclone before runClient is called. The
 * running, accepted and handshakeSent flags are public statics, so other classes can read or
 * change the loop's state between rounds.
 */
package app.net9;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * All fields and methods are static, so every caller shares one client state. runClient blocks its
 * thread in sleep and in socket reads on every round, so a caller that must stay responsive has to
 * run it on a separate thread.
 */
public final class RemoteClient7 {
   public static int state;
   public static long time;
   public static boolean flag;
   /**
    * Loop condition for runClient, checked only at the top of each round. A change made from
    * outside takes effect only after the current round's sleep and network exchange finish.
    */
   public static boolean running;
   /**
    * True only while the last reply line matched the expected string. A connection failure or an
    * entry parse failure sets it again from constants[1].
    */
   public static boolean accepted;
   /**
    * Receives the trimmed server names from each accepted round. Names are appended, never
    * replaced. It is created in cinitclone and set to null by clears.
    */
   public static ServerList servers;
   /**
    * Becomes true after the first handshake write. Until then, every round starts by calling
    * MainCanvas.showExit.
    */
   public static boolean handshakeSent;
   /**
    * Integer table read by runClient for byte values, array indices, the port and boolean flags.
    * It is null until initConstants runs and again after clears.
    */
   private static int[] constants;

   static {
      // Registration runs before cinitclone, so Static.regClass is called while constants and
      // servers are still unset.
      Static.regClass(17);
      // Fills constants and servers as soon as the class loads, so runClient can decode strings on
      // its first round.
      cinitclone();
   }

   // Polls the remote server until the server list has been received.
   public static void runClient() {
      // Each pass is one full round of sleep, connect, exchange and close. A failed round falls
      // through to the next pass while running stays true.
      while(running) {
         try {
            // showExit runs before the sleep on every round until a handshake has actually been
            // written on a connection.
            if(!handshakeSent) {
               MainCanvas.showExit();
            }

            // Fixed pause of 3120 ms before each connection attempt. A host that keeps failing is
            // therefore retried about every 3.1 seconds plus the time the connect attempt itself
            // takes.
            Thread.sleep(3120L);
            // The pairsToString result is used as the Blowfish key for the host string below. The
            // same key arrays are rebuilt on every round because nothing is cached.
            String hostKey = StringCipher.pairsToString(new byte[]{(byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[23]});
            // The host name is decrypted again on each round. If decryption throws, the exception
            // reaches the outermost catch and the round is skipped silently.
            String host = StringCipher.blowfishDecrypt(hostKey, StringCipher.pairsToString(new byte[]{
                  (byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[26], (byte)constants[1], (byte)constants[27],
                  (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[29], (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[23],
                  (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[39],
                  (byte)constants[1], (byte)constants[42], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[50],
                  (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[42], (byte)constants[1], (byte)constants[6],
                  (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[65], (byte)constants[1], (byte)constants[65]}));
            // The port is read straight from table entry 68, so it is fixed at class load.
            int port = constants[68];

            try {
               // If SocketUtil.connect throws, control goes to the connectError handler below,
               // which clears accepted and shows the failure notice.
               Socket socket = SocketUtil.connect(host, port);
               // Holds the first throwable from the exchange, so the finally block can tell a
               // failed exchange from a normal one when it closes the socket.
               Throwable error = null;

               try {
                  OutputStream out = socket.getOutputStream();
                  // The second PrintWriter argument is constants[2] != 0. constants[2] is "
                  // ".length(), which is 1, so auto-flush is on and println pushes the handshake
                  // out at once. Without that, the following readLine would wait on a reply to a
                  // message never sent.
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(out, StringCipher.blowfishDecrypt(
                        StringCipher.pairsToString(new byte[]{(byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[69], (byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[71]}),
                        StringCipher.pairsToString(new byte[]{(byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[72], (byte)constants[1], (byte)constants[73], (byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[74], (byte)constants[1], (byte)constants[75], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[77], (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[78], (byte)constants[1], (byte)constants[65]}))), constants[2] != 0);
                  InputStream in = socket.getInputStream();
                  // Uses the same key and cipher text as the writer's charset, so both directions
                  // of the socket decode text with one encoding.
                  BufferedReader reader = new BufferedReader(new InputStreamReader(in, StringCipher.blowfishDecrypt(
                        StringCipher.pairsToString(new byte[]{(byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[69], (byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[71]}),
                        StringCipher.pairsToString(new byte[]{(byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[72], (byte)constants[1], (byte)constants[73], (byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[74], (byte)constants[1], (byte)constants[75], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[77], (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[78], (byte)constants[1], (byte)constants[65]}))));
                  // The handshake is only sent while the previous round ended without acceptance.
                  // A round that fails after an acceptance clears accepted in its handler, so the
                  // next connection sends the handshake again.
                  if(!accepted) {
                     // Sends GameScreen2.handshake as a single line. With auto-flush on, it
                     // reaches the socket before the reply is read.
                     writer.println(GameScreen2.handshake);
                     // constants[2] is 1, so this always sets handshakeSent to true. From the next
                     // round on, showExit is no longer called.
                     handshakeSent = constants[2] != 0;
                  }

                  // Blocks until the host sends a line. At end of stream readLine returns null,
                  // trim then throws NullPointerException, and the round is handled as a
                  // connection failure.
                  String line = reader.readLine();
                  // Trimming means leading or trailing whitespace from the host does not break the
                  // exact string comparison below.
                  String response = line.trim();
                  String expected = StringCipher.blowfishDecrypt(
                        StringCipher.pairsToString(new byte[]{(byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[18]}),
                        StringCipher.pairsToString(new byte[]{(byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[42], (byte)constants[1], (byte)constants[81], (byte)constants[1], (byte)constants[26], (byte)constants[1], (byte)constants[81], (byte)constants[1], (byte)constants[29], (byte)constants[1], (byte)constants[72], (byte)constants[1], (byte)constants[82], (byte)constants[1], (byte)constants[77], (byte)constants[1], (byte)constants[83], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[65]}));
                  // The result is kept across rounds. A match means the next round skips the
                  // handshake, and a mismatch means the next round sends it again.
                  accepted = response.equals(expected);
                  if(accepted) {
                     // The header is stored as read. It is null if the stream ended, and that null
                     // is still added to the messages.
                     String header = reader.readLine();
                     // The count line must be a decimal int. A non-numeric or missing line makes
                     // parseInt throw NumberFormatException, which lands in the connectError
                     // handler.
                     int lineCount = Integer.parseInt(reader.readLine());
                     // Collects the body lines into one string that becomes the middle of the
                     // three message elements.
                     StringBuffer body = new StringBuffer();

                     // Reads at most lineCount lines. A count no greater than the start index
                     // constants[1] reads nothing and leaves body empty.
                     for(int i = constants[1]; i < lineCount; ++i) {
                        String bodyLine = reader.readLine();
                        // If the stream ends early, the loop stops and body keeps the lines read
                        // so far. The reads that follow then also return null.
                        if(bodyLine == null) {
                           break;
                        }

                        // The decrypted separator is appended after every line, including the
                        // last. Two lines "a" and "b" give "a", separator, "b", separator.
                        StringBuffer appended = body.append(bodyLine);
                        appended.append(StringCipher.blowfishDecrypt(
                              StringCipher.pairsToString(new byte[]{(byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[69], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[84]}),
                              StringCipher.pairsToString(new byte[]{(byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[85], (byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[86], (byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[87], (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[74], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[88], (byte)constants[1], (byte)constants[65]})));
                     }

                     // Read only after the body loop, so the host must send exactly lineCount body
                     // lines before the footer. Otherwise the lines shift out of place.
                     String footer = reader.readLine();
                     // Each accepted round appends three elements, header, body and footer, in
                     // that order. Earlier rounds' elements are not removed.
                     MessageBoard.messages.addElement(header);
                     MessageBoard.messages.addElement(body.toString());
                     MessageBoard.messages.addElement(footer);
                     // The entry line comes before the server line on the wire, even though the
                     // server line is processed first below.
                     String entryLine = reader.readLine();
                     String serverLine = reader.readLine();
                     // Splits the server line on a decrypted separator. The same key and cipher
                     // text are used later to split the entry line, so both lines share one
                     // delimiter.
                     String[] serverNames = CommandHandler.splitString(serverLine, StringCipher.blowfishDecrypt(
                           StringCipher.pairsToString(new byte[]{(byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[89], (byte)constants[1], (byte)constants[3]}),
                           StringCipher.pairsToString(new byte[]{(byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[75], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[65]})));

                     // Each name is trimmed before it is stored, so spaces around the delimiter do
                     // not become part of a name.
                     for(int i = constants[1]; i < serverNames.length; ++i) {
                        servers.addElement(serverNames[i].trim());
                     }

                     // Cleared before the entries are parsed, so no widget stays active whether
                     // parsing succeeds or fails.
                     MainCanvas.activeWidget = null;

                     try {
                        // A failure anywhere from this split through the refresh calls is caught
                        // by parseError, not by the outer connection handler.
                        String[] entries = CommandHandler.splitString(entryLine, StringCipher.blowfishDecrypt(
                              StringCipher.pairsToString(new byte[]{(byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[89], (byte)constants[1], (byte)constants[3]}),
                              StringCipher.pairsToString(new byte[]{(byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[75], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[65]})));
                        // The five arrays are reallocated to the entry count before any field is
                        // parsed. If an entry fails partway, the arrays stay this size, with
                        // earlier slots filled and later ones left at null or zero.
                        MainApp.names = new String[entries.length];
                        MainApp.urls = new String[entries.length];
                        MainApp.ports = new short[entries.length];
                        MainApp.types = new byte[entries.length];
                        MainApp.indexes = new int[entries.length];

                        // Index i lines up across all five arrays, so entry i's name, url, port,
                        // type and index share one position.
                        for(int i = constants[1]; i < entries.length; ++i) {
                           // Each entry is trimmed and then split into fields on a second
                           // decrypted separator, which differs from the one used between entries.
                           String entry = entries[i].trim();
                           String[] fields = CommandHandler.splitString(entry, StringCipher.blowfishDecrypt(
                                 StringCipher.pairsToString(new byte[]{(byte)constants[1], (byte)constants[92], (byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[69], (byte)constants[1], (byte)constants[89], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[23]}),
                                 StringCipher.pairsToString(new byte[]{(byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[93], (byte)constants[1], (byte)constants[42], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[95], (byte)constants[1], (byte)constants[96], (byte)constants[1], (byte)constants[77], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[65]})));
                           MainApp.names[i] = fields[constants[1]];
                           // constants[2] is 1, constants[4] is 1 << 1 = 2 and constants[5] is "
                           // ".length() = 3. So url, port and type come from fields 1, 2 and 3. An
                           // entry with fewer than four fields throws
                           // ArrayIndexOutOfBoundsException.
                           MainApp.urls[i] = fields[constants[2]];
                           // Short.parseShort accepts only -32768 to 32767. A field such as
                           // "40000" throws NumberFormatException and stops the entry loop.
                           MainApp.ports[i] = Short.parseShort(fields[constants[4]]);
                           // Byte.parseByte accepts only -128 to 127, so a field outside that
                           // range ends parsing the same way.
                           MainApp.types[i] = Byte.parseByte(fields[constants[5]]);
                           // Each entry starts with its own position as its index, so indexes
                           // begins as 0, 1, 2 and so on.
                           MainApp.indexes[i] = i;
                        }

                        // Runs only after every entry has parsed, so saving, the store reset and
                        // the game reset all see fully filled arrays.
                        MainApp.saveEntries();
                        RecordClient.resetStores();
                        MainCanvas.resetGame();
                        // Refreshes the screen last, after the stores and game state have been
                        // reset from the new entries.
                        MainCanvas.screen.refresh();
                        // Set from the same constants[1] expression used as the loop start index.
                        // The while condition reads the result when the next round would begin.
                        running = constants[1] != 0;
                     } catch (Exception parseError) {
                        // Uses the same constants[1] expression as the connection failure handler,
                        // so both failure paths leave accepted with one value.
                        accepted = constants[1] != 0;
                        // The notice text is decrypted when it is shown. The server names already
                        // added to servers in this round stay in place.
                        MainCanvas.showNotice(StringCipher.blowfishDecrypt(
                              StringCipher.pairsToString(new byte[]{(byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[69], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[71], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[18]}),
                              StringCipher.pairsToString(new byte[]{
                                    (byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[98], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[99],
                                    (byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[73], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[39],
                                    (byte)constants[1], (byte)constants[100], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[26], (byte)constants[1], (byte)constants[75],
                                    (byte)constants[1], (byte)constants[95], (byte)constants[1], (byte)constants[101], (byte)constants[1], (byte)constants[81], (byte)constants[1], (byte)constants[36],
                                    (byte)constants[1], (byte)constants[72], (byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[92],
                                    (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[78], (byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[86],
                                    (byte)constants[1], (byte)constants[97], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[91],
                                    (byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[106], (byte)constants[1], (byte)constants[94],
                                    (byte)constants[1], (byte)constants[96], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[87],
                                    (byte)constants[1], (byte)constants[67], (byte)constants[1], (byte)constants[73], (byte)constants[1], (byte)constants[95], (byte)constants[1], (byte)constants[15],
                                    (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[88], (byte)constants[1], (byte)constants[65]})));
                     }
                  } else {
                     // On a mismatch the next reply line is shown as the notice, even if it is
                     // null at end of stream. Because accepted is now false, the next round sends
                     // the handshake again.
                     MainCanvas.showNotice(reader.readLine());
                  }
               } catch (Throwable thrown) {
                  // Recording the throwable before rethrowing lets the finally block attach any
                  // close failure to it.
                  error = thrown;
                  // The rethrow reaches the connectError handler when it is an Exception. An Error
                  // passes both handlers and leaves runClient.
                  throw thrown;
               } finally {
                  // If connect returned null, getOutputStream has already thrown inside the try,
                  // and this check skips the close.
                  if(socket != null) {
                     if(error != null) {
                        try {
                           // Closes the socket after a failed exchange. A second failure here must
                           // not replace the first error.
                           socket.close();
                        } catch (Throwable closeError) {
                           // A failure to close is attached as suppressed, so the original
                           // exchange error is the one reported.
                           error.addSuppressed(closeError);
                        }
                     } else {
                        // On the normal path a close failure is not caught here and goes to the
                        // connectError handler as a failed round.
                        socket.close();
                     }
                  }

               }
            } catch (Exception connectError) {
               // Clears the acceptance flag after any connect, exchange or parse failure of the
               // reply, so the following round sends the handshake.
               accepted = constants[1] != 0;
               // The stack trace goes to standard error. The user only sees the fixed notice
               // below.
               connectError.printStackTrace();
               // Key for the fixed failure notice. It is rebuilt on each failure, like every other
               // decrypted string here.
               String messageKey = StringCipher.pairsToString(new byte[]{(byte)constants[1], (byte)constants[84], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[71], (byte)constants[1], (byte)constants[89], (byte)constants[1], (byte)constants[69], (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[84]});
               MainCanvas.showNotice(StringCipher.blowfishDecrypt(messageKey, StringCipher.pairsToString(new byte[]{
                     (byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[98], (byte)constants[1], (byte)constants[101], (byte)constants[1], (byte)constants[111],
                     (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[75], (byte)constants[1], (byte)constants[111], (byte)constants[1], (byte)constants[83],
                     (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[102],
                     (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[83], (byte)constants[1], (byte)constants[96],
                     (byte)constants[1], (byte)constants[100], (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[67],
                     (byte)constants[1], (byte)constants[100], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[77],
                     (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[74], (byte)constants[1], (byte)constants[97],
                     (byte)constants[1], (byte)constants[86], (byte)constants[1], (byte)constants[116], (byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[90],
                     (byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[115], (byte)constants[1], (byte)constants[83], (byte)constants[1], (byte)constants[112],
                     (byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[101], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[112],
                     (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[95], (byte)constants[1], (byte)constants[87],
                     (byte)constants[1], (byte)constants[99], (byte)constants[1], (byte)constants[97], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[113],
                     (byte)constants[1], (byte)constants[88], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[98], (byte)constants[1], (byte)constants[82],
                     (byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[82], (byte)constants[1], (byte)constants[65], (byte)constants[1], (byte)constants[65]})));
            }
         } catch (Exception ignored) {
            // Catches anything thrown outside the connection block, including InterruptedException
            // from sleep. Interrupting the thread therefore does not end the loop; only running
            // does.
            continue;
         }
      }

   }

   /**
    * Order matters: initConstants must fill the table before anything else reads it, and servers
    * is recreated empty.
    */
   public static void cinitclone() {
      initConstants();
      // Replaces any earlier list, so calling cinitclone again drops names collected by earlier
      // rounds.
      servers = new ServerList();
   }

   /**
    * Opens a plain Socket and returns null instead of throwing on any failure, such as an unknown
    * host or a refused connection, so callers must check for null.
    */
   public static Socket connect(String host, int port) {
      Socket socket = null;

      try {
         socket = new Socket(host, port);
         // Returns the connected socket open. The caller owns it and must close it.
         return socket;
      } catch (Exception e) {
         return null;
      }
   }

   // Builds the lookup table used for array sizes, indices and encoded string bytes.
   private static void initConstants() {
      // 124 slots, indices 0 to 123. Every index read in runClient must fall within this size.
      constants = new int[124];
      // " ".length() is 1 and "   ".length() is 3, so each entry reduces to plain int arithmetic
      // on literals. Here << groups from the right: 1 << (1 << (1 << 1)) is 1 << (1 << 2), which
      // is 1 << 4, or 16.
      constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      // In Java, & binds tighter than ^, and -" ".length() is -1. Each part is grouped by those
      // rules, not read left to right.
      constants[1] = ((0x76 ^ 0x71) << " ".length() ^ (0x7d ^ 0x2a))
            & (0x39 ^ 0x40 ^ " ".length() << (0x7a ^ 0x7f) ^ -" ".length()) & (((0x69 ^ 4) << " ".length()
            ^ 104 + 166 - 261 + 176) & ((0xe8 ^ 0x85) << " ".length() ^ 17 + 61 - -63 + 44 ^ -" ".length())
            ^ -" ".length());
      // Always 1. runClient uses it both as the true value in constants[2] != 0 and as the url
      // field index.
      constants[2] = " ".length();
      constants[3] = (0x96 ^ 0x9b) << (" ".length() << " ".length());
      // 1 << 1 = 2, the port field index within each entry.
      constants[4] = " ".length() << " ".length();
      // 3, the type field index within each entry.
      constants[5] = "   ".length();
      constants[6] = 0x64 ^ 0x55;
      constants[7] = " ".length() << (" ".length() << " ".length());
      constants[8] = 0x2b ^ 0x2e;
      constants[9] = (0x34 ^ 5) << " ".length();
      constants[10] = "   ".length() << " ".length();
      constants[11] = 0x76 ^ 0x71;
      constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[13] = " ".length() << "   ".length();
      constants[14] = 0x73 ^ 0x7a;
      constants[15] = (0x74 ^ 0x73) << "   ".length();
      constants[16] = ((0x6d ^ 0x4c) << (" ".length() << " ".length()) ^ 6 + 128 - 90 + 85) << " ".length();
      constants[17] = 0x5f ^ 0x54;
      // Shift binds tighter than ^, so (8 ^ 7) << 1 is evaluated first and then XORed with the
      // other two literals.
      constants[18] = 0x83 ^ 0xae ^ (8 ^ 7) << " ".length();
      constants[19] = "   ".length() << (" ".length() << " ".length());
      constants[20] = 0xb1 ^ 0xbc;
      constants[21] = (118 + 124 - 230 + 139 ^ (0x3b ^ 0x32) << (" ".length() << (" ".length() << " ".length())))
            << " ".length();
      constants[22] = (0x3a ^ 0x19) << " ".length() ^ (0x46 ^ 0xf);
      constants[23] = (0xdb ^ 0xc0) << " ".length();
      // Additive operators bind tighter than shift, and shift tighter than ^. The sum 180 + 158 -
      // 335 + 196 is computed before the XOR with the shifted value.
      constants[24] = (0xe8 ^ 0xa9) << " ".length() ^ 180 + 158 - 335 + 196;
      constants[25] = (0x3a ^ 0x37) << "   ".length();
      constants[26] = (0x8a ^ 0x9b) << (" ".length() << " ".length()) ^ (3 ^ 0xa);
      constants[27] = (0xd6 ^ 0x85) << " ".length() ^ 176 + 14 - 137 + 140;
      constants[28] = (0x33 ^ 0x36) << (" ".length() << (" ".length() << " ".length()));
      constants[29] = 55 + 152 - 91 + 63 ^ (0xa1 ^ 0xc2) << " ".length();
      constants[30] = 0x1c ^ 0x2f ^ "   ".length() << (0xb ^ 0xe);
      constants[31] = 0xb9 ^ 0xa8;
      constants[32] = ((0x8b ^ 0x82) << " ".length() ^ (0x9c ^ 0x87)) << " ".length();
      constants[33] = 0x76 ^ 0x65;
      constants[34] = (0x29 ^ 0x2c) << (" ".length() << " ".length());
      constants[35] = 0x4b ^ 0x5e;
      constants[36] = (0x3c ^ 7) << " ".length();
      constants[37] = ((0x69 ^ 0x62) << (" ".length() << " ".length()) ^ (0x1a ^ 0x3d)) << " ".length();
      constants[38] = 64 + 14 - -34 + 21 ^ (0x1f ^ 0x56) << " ".length();
      constants[39] = (110 + 108 - 119 + 30 ^ (9 ^ 0x1c) << "   ".length()) << " ".length();
      constants[40] = "   ".length() << "   ".length();
      constants[41] = 0x8b ^ 0x92;
      constants[42] = (10 + 57 - -57 + 21 ^ (0xb7 ^ 0xa4) << "   ".length()) << "   ".length();
      constants[43] = (0x71 ^ 0x7c) << " ".length();
      constants[44] = 0x90 ^ 0x8b;
      constants[45] = ((0x3b ^ 0x6a) << " ".length() ^ 23 + 39 - -8 + 95) << (" ".length() << " ".length());
      constants[46] = 0x41 ^ 0x5c;
      constants[47] = (0x17 ^ 0x2c ^ (0x6c ^ 0x7d) << " ".length()) << " ".length();
      constants[48] = (21 + 17 - -1 + 150 ^ (0x40 ^ 0x19) << " ".length()) << " ".length();
      constants[49] = 0x2a ^ 0x35;
      constants[50] = (0x69 ^ 0x36) << " ".length() ^ 137 + 22 - 111 + 101;
      constants[51] = " ".length() << (6 ^ 3);
      constants[52] = 0x74 ^ 0x55;
      constants[53] = 0xc1 ^ 0x88 ^ (0x6b ^ 0x74) << (" ".length() << " ".length());
      constants[54] = (0x15 ^ 4) << " ".length();
      constants[55] = 0x97 ^ 0xb4;
      constants[56] = (0x8f ^ 0xc0 ^ (0x11 ^ 0x32) << " ".length()) << (" ".length() << " ".length());
      constants[57] = 15 + 116 - -5 + 35 ^ (0x62 ^ 0x25) << " ".length();
      constants[58] = (172 + 69 - 75 + 47 ^ (0x17 ^ 0x74) << " ".length()) << " ".length();
      constants[59] = 0x8e ^ 0xa9;
      constants[60] = (0x72 ^ 0x23 ^ (0x77 ^ 0x62) << (" ".length() << " ".length())) << "   ".length();
      constants[61] = 0x17 ^ 0x3e;
      constants[62] = ("   ".length() << (" ".length() << " ".length()) ^ (0x5e ^ 0x47)) << " ".length();
      constants[63] = (0x9e ^ 0x95) << (" ".length() << " ".length());
      constants[64] = 63 + 126 - 86 + 24 ^ (0x2a ^ 3) << " ".length();
      constants[65] = 203 + 82 - 79 + 45 ^ (8 ^ 0x6b) << " ".length();
      constants[66] = ((0x80 ^ 0xad) << (" ".length() << " ".length()) ^ 81 + 49 - -28 + 5) << " ".length();
      constants[67] = 0x23 ^ 0xc;
      // The port entry: the whole sum of the parenthesised terms is formed first, because + binds
      // tighter than <<, and only then shifted.
      constants[68] = 214 + 249 - 188 + 50 + ((0xe6 ^ 0xc7) << " ".length()) - (221 + 40 - 252 + 272)
            + (312 + 7 - -48 + 28) << (" ".length() << (" ".length() << " ".length()));
      constants[69] = 0x13 ^ 0x72;
      constants[70] = ((0xc ^ 0x11) << (" ".length() << " ".length()) ^ (0xe8 ^ 0x85)) << (" ".length() << " ".length());
      constants[71] = (3 ^ 0x30) << " ".length();
      constants[72] = (0x11 ^ 0x3c) << " ".length();
      constants[73] = (0xab ^ 0xb4) << "   ".length() ^ 61 + 53 - -62 + 1;
      constants[74] = (13 + 141 - 132 + 125 ^ (0x1c ^ 0x31) << (" ".length() << " ".length())) << " ".length();
      constants[75] = (131 + 143 - 52 + 31 ^ (0x92 ^ 0xa3) << (" ".length() << " ".length())) << " ".length();
      constants[76] = 0x7b ^ 0x16;
      constants[77] = (0x59 ^ 0x5e) << (" ".length() << (" ".length() << " ".length())) ^ (0x5a ^ 0x65);
      constants[78] = 0x76 ^ 0x5b ^ (0x73 ^ 0x50) << " ".length();
      constants[79] = 0x74 ^ 0x7f ^ (0xac ^ 0xa3) << (" ".length() << " ".length());
      constants[80] = (0xa9 ^ 0xb6 ^ " ".length() << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants[81] = 0x39 ^ 0x4a;
      constants[82] = 0x23 ^ 0x72;
      constants[83] = 0x5e ^ 0x13 ^ (0x4a ^ 0x57) << " ".length();
      constants[84] = 0xb3 ^ 0x8a;
      constants[85] = ((0x42 ^ 0x47) << (0x96 ^ 0x93) ^ 4 + 60 - -72 + 3) << " ".length();
      constants[86] = 0x64 ^ 0x1d;
      constants[87] = 152 + 42 - 165 + 182 ^ (0x28 ^ 7) << (" ".length() << " ".length());
      constants[88] = (0x7c ^ 0x47) << " ".length() ^ (0x31 ^ 0x12);
      constants[89] = 0xed ^ 0x8e;
      constants[90] = (75 + 114 - 45 + 69 ^ "   ".length() << ("   ".length() << " ".length()))
            << (" ".length() << " ".length());
      constants[91] = (0xbf ^ 0xae ^ (0x26 ^ 0x2f) << (" ".length() << " ".length())) << " ".length();
      constants[92] = "   ".length() << (" ".length() << " ".length()) ^ (0x27 ^ 0x4e);
      constants[93] = (0x7b ^ 0x56) << " ".length() ^ (0x72 ^ 0x6b);
      constants[94] = 0x57 ^ 0x26;
      constants[95] = 0xfc ^ 0xbd;
      constants[96] = (7 ^ 8) << "   ".length();
      constants[97] = ((0xba ^ 0xb3) << (" ".length() << (" ".length() << " ".length())) ^ 123 + 91 - 139 + 80)
            << "   ".length();
      constants[98] = ((0xd7 ^ 0xc6) << "   ".length() ^ 81 + 113 - 132 + 87) << (" ".length() << " ".length());
      constants[99] = 0xe6 ^ 0x8f;
      constants[100] = ((0x5c ^ 0xb) << " ".length() ^ 23 + 69 - 13 + 68) << " ".length();
      constants[101] = (0xaa ^ 0xad) << (" ".length() << (" ".length() << " ".length()));
      constants[102] = 0x51 ^ 0x16;
      constants[103] = ((0x35 ^ 2) << (" ".length() << " ".length()) ^ 158 + 6 - -8 + 21) << " ".length();
      constants[104] = (0x97 ^ 0x84) << (" ".length() << " ".length()) ^ (0x2b ^ 0x5c);
      constants[105] = (0x48 ^ 0x17 ^ (0xb3 ^ 0xb6) << (" ".length() << (" ".length() << " ".length())))
            << (" ".length() << " ".length());
      constants[106] = (0x19 ^ 0x38) << " ".length();
      constants[107] = ((0xba ^ 0x9f) << " ".length() ^ (0xe ^ 0x5b)) << " ".length();
      constants[108] = 0xb4 ^ 0x8b;
      constants[109] = " ".length() << ("   ".length() << " ".length());
      constants[110] = (0xa8 ^ 0xb9) << (" ".length() << " ".length());
      constants[111] = (0x71 ^ 0x3a ^ (0x56 ^ 0x5b) << "   ".length()) << " ".length();
      constants[112] = (0xbd ^ 0x98) << " ".length();
      constants[113] = (2 ^ 0x69) << " ".length() ^ 95 + 3 - 34 + 93;
      constants[114] = (34 + 84 - 21 + 48 ^ (0xef ^ 0xae) << " ".length()) << (" ".length() << " ".length());
      constants[115] = 0xb5 ^ 0xa6 ^ (0xd3 ^ 0xc2) << (" ".length() << " ".length());
      constants[116] = (0x25 ^ 0x12) << " ".length();
      constants[117] = (0x17 ^ 8) << "   ".length() ^ 39 + 158 - 61 + 25;
      constants[118] = (0x49 ^ 0x4e) << (0x7b ^ 0x7e) ^ 147 + 58 - 25 + 7;
      constants[119] = (0xee ^ 0xa1 ^ (0x47 ^ 0x4c) << "   ".length()) << (" ".length() << " ".length());
      constants[120] = 0xf2 ^ 0xaf;
      constants[121] = ((0x18 ^ 0x33) << " ".length() ^ (0x33 ^ 0x4a)) << " ".length();
      constants[122] = 46 + 115 - 159 + 245 ^ (0x51 ^ 0x44) << "   ".length();
      constants[123] = "   ".length() << (0x22 ^ 0x27);
   }

   /**
    * Puts every static field back to its default. Afterwards runClient's loop does not start,
    * because running is false, and cinitclone must run again before constants or servers are read.
    */
   public static void clears() {
      state = 0;
      time = 0L;
      flag = false;
      running = false;
      accepted = false;
      // Drops the server list entirely instead of emptying it, so callers that use servers after
      // clears find it null.
      servers = null;
      handshakeSent = false;
      // Drops the table, so no string can be decoded until initConstants runs again.
      constants = null;
   }
}
