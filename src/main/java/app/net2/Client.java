/*
 * Runs a retrying network session that fetches a message block, a pending list and a server table
 * from a remote host and hands them to the game screen. runSession loops while the static running
 * flag is set. Each pass waits, rebuilds every literal string it needs by filling byte arrays from
 * the constants table and passing key and text through StringCodec.decryptBlowfish, opens a
 * socket, sends the client name if needed and checks the first reply line. On a matching reply it
 * stores the message in MessageBoard.entries, list items in pending and the server table in
 * ServerList's parallel arrays, then refreshes game state. The static initializer fills constants
 * and pending before any method runs, and clears nulls them, so cinitclone must run again before
 * another session.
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
 * Session state lives in static fields, so runSession, clears and the screen code all read and
 * write one shared copy rather than per-instance state.
 */
public final class Client {

   public byte modeA;
   public byte modeB;
   public int counter;
   /**
    * Loop condition for runSession. Inside this class it is written by clears and after a fully
    * parsed server table; a pass that fails anywhere leaves it as it was, so the loop simply tries
    * again on the next pass.
    */
   public static boolean running;
   /**
    * True once the server's first reply line matched the expected decrypted reply. It survives
    * across passes: while true, a later pass skips sending the client name and goes straight to
    * reading the reply. A mismatch sets it back to false.
    */
   public static boolean authenticated;
   /**
    * Collects the trimmed items of the pending line, appended in split order and never emptied by
    * runSession. cinitclone gives it a new LineBuffer and clears sets it to null, so runSession
    * needs cinitclone to have run since the last clears before it can add anything.
    */
   public static LineBuffer pending;
   /**
    * While false, every pass first calls GameScreen.prepareConnection; it turns true once a pass
    * sends the client name, and only clears resets it.
    */
   public static boolean greeted;
   /**
    * Filled once by initConstants with 124 ints that runSession uses both as array indices and as
    * byte values; it is null after clears, and any read then throws NullPointerException.
    */
   private static int[] constants;
   
   static {
       // Runs once, when the class is first initialized. Static.regClass is called before
       // cinitclone, and cinitclone then builds the table and the pending buffer, so both exist
       // before runSession can be entered.
       Static.regClass(50);
		cinitclone();
	}
   /**
    * Blocks its caller for as long as running stays true, because each pass sleeps and then
    * performs blocking socket reads. There are three levels of exception handling: a parse error
    * in the server table, a failure anywhere from opening the socket onward, and an outermost
    * handler that silently absorbs everything else, including failures before the socket opens.
    */
   public static void runSession() {
      while (running) {
         try {
            // prepareConnection runs on each pass until one pass reaches the name-sending step
            // below; after that greeted is true and this call is skipped for good.
            if (!greeted) {
               GameScreen.prepareConnection();
            }

            // Fixed 3120 ms pause at the start of every pass, so a failing server is retried
            // roughly every three seconds plus connection time rather than in a tight loop. An
            // InterruptedException thrown here reaches the outermost handler and the loop simply
            // continues.
            Thread.sleep(3120L);
            // Every literal string in this method is rebuilt the same way: a key array of
            // constants[0] bytes and a text array are filled slot by slot from table entries, each
            // turned into a String with StringCodec.bytesToString, then passed as key and text to
            // decryptBlowfish. The entry constants[1] is written at alternating steps of every
            // fill, and each cast to byte keeps only the low 8 bits of the entry.
            byte[] hostKeyBytes = new byte[constants[0]];
            hostKeyBytes[constants[1]] = (byte) constants[1];
            hostKeyBytes[constants[2]] = (byte) constants[3];
            hostKeyBytes[constants[4]] = (byte) constants[1];
            hostKeyBytes[constants[5]] = (byte) constants[6];
            hostKeyBytes[constants[7]] = (byte) constants[1];
            hostKeyBytes[constants[8]] = (byte) constants[9];
            hostKeyBytes[constants[10]] = (byte) constants[1];
            hostKeyBytes[constants[11]] = (byte) constants[12];
            hostKeyBytes[constants[13]] = (byte) constants[1];
            hostKeyBytes[constants[14]] = (byte) constants[15];
            hostKeyBytes[constants[16]] = (byte) constants[1];
            hostKeyBytes[constants[17]] = (byte) constants[18];
            hostKeyBytes[constants[19]] = (byte) constants[1];
            hostKeyBytes[constants[20]] = (byte) constants[18];
            hostKeyBytes[constants[21]] = (byte) constants[1];
            hostKeyBytes[constants[22]] = (byte) constants[23];
            // The key is rebuilt on every pass and used only for the host decryption that follows.
            String hostKey = StringCodec.bytesToString(hostKeyBytes);
            // The host text array has length constants[12]; every index written into it must stay
            // below that length, otherwise the fill throws ArrayIndexOutOfBoundsException before
            // any connection is tried.
            byte[] hostBytes = new byte[constants[12]];
            hostBytes[constants[1]] = (byte) constants[1];
            hostBytes[constants[2]] = (byte) constants[24];
            hostBytes[constants[4]] = (byte) constants[1];
            hostBytes[constants[5]] = (byte) constants[25];
            hostBytes[constants[7]] = (byte) constants[1];
            hostBytes[constants[8]] = (byte) constants[26];
            hostBytes[constants[10]] = (byte) constants[1];
            hostBytes[constants[11]] = (byte) constants[27];
            hostBytes[constants[13]] = (byte) constants[1];
            hostBytes[constants[14]] = (byte) constants[28];
            hostBytes[constants[16]] = (byte) constants[1];
            hostBytes[constants[17]] = (byte) constants[29];
            hostBytes[constants[19]] = (byte) constants[1];
            hostBytes[constants[20]] = (byte) constants[30];
            hostBytes[constants[21]] = (byte) constants[1];
            hostBytes[constants[22]] = (byte) constants[23];
            hostBytes[constants[0]] = (byte) constants[1];
            hostBytes[constants[31]] = (byte) constants[15];
            hostBytes[constants[32]] = (byte) constants[1];
            hostBytes[constants[33]] = (byte) constants[3];
            hostBytes[constants[34]] = (byte) constants[1];
            hostBytes[constants[35]] = (byte) constants[36];
            hostBytes[constants[37]] = (byte) constants[1];
            hostBytes[constants[38]] = (byte) constants[39];
            hostBytes[constants[40]] = (byte) constants[1];
            hostBytes[constants[41]] = (byte) constants[42];
            hostBytes[constants[43]] = (byte) constants[1];
            hostBytes[constants[44]] = (byte) constants[36];
            hostBytes[constants[45]] = (byte) constants[1];
            hostBytes[constants[46]] = (byte) constants[47];
            hostBytes[constants[48]] = (byte) constants[1];
            hostBytes[constants[49]] = (byte) constants[50];
            hostBytes[constants[51]] = (byte) constants[1];
            hostBytes[constants[52]] = (byte) constants[53];
            hostBytes[constants[54]] = (byte) constants[1];
            hostBytes[constants[55]] = (byte) constants[28];
            hostBytes[constants[56]] = (byte) constants[1];
            hostBytes[constants[57]] = (byte) constants[42];
            hostBytes[constants[58]] = (byte) constants[1];
            hostBytes[constants[59]] = (byte) constants[6];
            hostBytes[constants[60]] = (byte) constants[1];
            hostBytes[constants[61]] = (byte) constants[36];
            hostBytes[constants[62]] = (byte) constants[1];
            hostBytes[constants[50]] = (byte) constants[27];
            hostBytes[constants[63]] = (byte) constants[1];
            hostBytes[constants[64]] = (byte) constants[65];
            hostBytes[constants[66]] = (byte) constants[1];
            hostBytes[constants[67]] = (byte) constants[65];
            // This decryption happens before the socket try block, so a failure here is caught
            // only by the outermost handler: no error is shown to the user and the pass repeats
            // after the next sleep.
            String host = StringCodec.decryptBlowfish(hostKey, StringCodec.bytesToString(hostBytes));
            // The port is taken straight from the table rather than from a decrypted string, and
            // is not range checked here.
            int port = constants[68];

            // try-with-resources closes the socket at the end of every pass, on success or
            // failure, so each pass opens a fresh connection. From here on, any exception not
            // handled inside falls to the connectError handler, which shows a message to the user.
            try (Socket socket = SocketConnector.create(host, port)) {
               OutputStream outputStream = socket.getOutputStream();
               // Key for the output charset name; its entries match those of the input charset key
               // built below.
               byte[] outCharsetKeyBytes = new byte[constants[0]];
               outCharsetKeyBytes[constants[1]] = (byte) constants[1];
               outCharsetKeyBytes[constants[2]] = (byte) constants[18];
               outCharsetKeyBytes[constants[4]] = (byte) constants[1];
               outCharsetKeyBytes[constants[5]] = (byte) constants[69];
               outCharsetKeyBytes[constants[7]] = (byte) constants[1];
               outCharsetKeyBytes[constants[8]] = (byte) constants[70];
               outCharsetKeyBytes[constants[10]] = (byte) constants[1];
               outCharsetKeyBytes[constants[11]] = (byte) constants[18];
               outCharsetKeyBytes[constants[13]] = (byte) constants[1];
               outCharsetKeyBytes[constants[14]] = (byte) constants[12];
               outCharsetKeyBytes[constants[16]] = (byte) constants[1];
               outCharsetKeyBytes[constants[17]] = (byte) constants[18];
               outCharsetKeyBytes[constants[19]] = (byte) constants[1];
               outCharsetKeyBytes[constants[20]] = (byte) constants[6];
               outCharsetKeyBytes[constants[21]] = (byte) constants[1];
               outCharsetKeyBytes[constants[22]] = (byte) constants[71];
               String outCharsetKey = StringCodec.bytesToString(outCharsetKeyBytes);
               // Output charset text of constants[40] bytes; the input side below is filled from
               // the same entries in the same order, so reader and writer decode and encode with
               // one charset.
               byte[] outCharsetBytes = new byte[constants[40]];
               outCharsetBytes[constants[1]] = (byte) constants[1];
               outCharsetBytes[constants[2]] = (byte) constants[50];
               outCharsetBytes[constants[4]] = (byte) constants[1];
               outCharsetBytes[constants[5]] = (byte) constants[72];
               outCharsetBytes[constants[7]] = (byte) constants[1];
               outCharsetBytes[constants[8]] = (byte) constants[73];
               outCharsetBytes[constants[10]] = (byte) constants[1];
               outCharsetBytes[constants[11]] = (byte) constants[70];
               outCharsetBytes[constants[13]] = (byte) constants[1];
               outCharsetBytes[constants[14]] = (byte) constants[74];
               outCharsetBytes[constants[16]] = (byte) constants[1];
               outCharsetBytes[constants[17]] = (byte) constants[75];
               outCharsetBytes[constants[19]] = (byte) constants[1];
               outCharsetBytes[constants[20]] = (byte) constants[15];
               outCharsetBytes[constants[21]] = (byte) constants[1];
               outCharsetBytes[constants[22]] = (byte) constants[76];
               outCharsetBytes[constants[0]] = (byte) constants[1];
               outCharsetBytes[constants[31]] = (byte) constants[77];
               outCharsetBytes[constants[32]] = (byte) constants[1];
               outCharsetBytes[constants[33]] = (byte) constants[53];
               outCharsetBytes[constants[34]] = (byte) constants[1];
               outCharsetBytes[constants[35]] = (byte) constants[78];
               outCharsetBytes[constants[37]] = (byte) constants[1];
               outCharsetBytes[constants[38]] = (byte) constants[65];
               // constants[2] is the literal 1, so autoflush is on and println pushes the client
               // name out at once; without it the name would stay in the writer's buffer while
               // readLine below blocks waiting for an answer. An unknown charset name makes
               // OutputStreamWriter throw UnsupportedEncodingException, handled by the
               // connectError branch.
               PrintWriter writer = new PrintWriter(
                  new OutputStreamWriter(outputStream,
                     StringCodec.decryptBlowfish(outCharsetKey, StringCodec.bytesToString(outCharsetBytes))),
                  constants[2] != 0);
               InputStream inputStream = socket.getInputStream();
               // The input charset key repeats the output key entry for entry, so the two
               // decryptions yield the same name.
               byte[] inCharsetKeyBytes = new byte[constants[0]];
               inCharsetKeyBytes[constants[1]] = (byte) constants[1];
               inCharsetKeyBytes[constants[2]] = (byte) constants[18];
               inCharsetKeyBytes[constants[4]] = (byte) constants[1];
               inCharsetKeyBytes[constants[5]] = (byte) constants[69];
               inCharsetKeyBytes[constants[7]] = (byte) constants[1];
               inCharsetKeyBytes[constants[8]] = (byte) constants[70];
               inCharsetKeyBytes[constants[10]] = (byte) constants[1];
               inCharsetKeyBytes[constants[11]] = (byte) constants[18];
               inCharsetKeyBytes[constants[13]] = (byte) constants[1];
               inCharsetKeyBytes[constants[14]] = (byte) constants[12];
               inCharsetKeyBytes[constants[16]] = (byte) constants[1];
               inCharsetKeyBytes[constants[17]] = (byte) constants[18];
               inCharsetKeyBytes[constants[19]] = (byte) constants[1];
               inCharsetKeyBytes[constants[20]] = (byte) constants[6];
               inCharsetKeyBytes[constants[21]] = (byte) constants[1];
               inCharsetKeyBytes[constants[22]] = (byte) constants[71];
               String inCharsetKey = StringCodec.bytesToString(inCharsetKeyBytes);
               byte[] inCharsetBytes = new byte[constants[40]];
               inCharsetBytes[constants[1]] = (byte) constants[1];
               inCharsetBytes[constants[2]] = (byte) constants[50];
               inCharsetBytes[constants[4]] = (byte) constants[1];
               inCharsetBytes[constants[5]] = (byte) constants[72];
               inCharsetBytes[constants[7]] = (byte) constants[1];
               inCharsetBytes[constants[8]] = (byte) constants[73];
               inCharsetBytes[constants[10]] = (byte) constants[1];
               inCharsetBytes[constants[11]] = (byte) constants[70];
               inCharsetBytes[constants[13]] = (byte) constants[1];
               inCharsetBytes[constants[14]] = (byte) constants[74];
               inCharsetBytes[constants[16]] = (byte) constants[1];
               inCharsetBytes[constants[17]] = (byte) constants[75];
               inCharsetBytes[constants[19]] = (byte) constants[1];
               inCharsetBytes[constants[20]] = (byte) constants[15];
               inCharsetBytes[constants[21]] = (byte) constants[1];
               inCharsetBytes[constants[22]] = (byte) constants[76];
               inCharsetBytes[constants[0]] = (byte) constants[1];
               inCharsetBytes[constants[31]] = (byte) constants[77];
               inCharsetBytes[constants[32]] = (byte) constants[1];
               inCharsetBytes[constants[33]] = (byte) constants[53];
               inCharsetBytes[constants[34]] = (byte) constants[1];
               inCharsetBytes[constants[35]] = (byte) constants[78];
               inCharsetBytes[constants[37]] = (byte) constants[1];
               inCharsetBytes[constants[38]] = (byte) constants[65];
               // InputStreamReader also throws UnsupportedEncodingException for an unknown charset
               // name, again caught by the connectError branch; the buffered reader is what allows
               // the line-by-line protocol below.
               BufferedReader reader = new BufferedReader(
                  new InputStreamReader(inputStream,
                     StringCodec.decryptBlowfish(inCharsetKey, StringCodec.bytesToString(inCharsetBytes))));
               // The name is written only while not yet authenticated, so after a pass that
               // matched the reply, a retry that starts over reads the reply without sending the
               // name first.
               if (!authenticated) {
                  writer.println(ClientInfo.clientName);
                  // constants[2] is 1, so greeted becomes true here and later passes no longer
                  // call prepareConnection.
                  greeted = constants[2] != 0;
               }

               // readLine returns null if the server closes before sending a line; trim then
               // throws NullPointerException, which ends the pass through the connectError
               // handler. Surrounding spaces are removed before the comparison below.
               String input = reader.readLine().trim();
               // Key for the expected reply text; its array is built with the same fill pattern as
               // every other string here.
               byte[] replyKeyBytes = new byte[constants[0]];
               replyKeyBytes[constants[1]] = (byte) constants[1];
               replyKeyBytes[constants[2]] = (byte) constants[23];
               replyKeyBytes[constants[4]] = (byte) constants[1];
               replyKeyBytes[constants[5]] = (byte) constants[9];
               replyKeyBytes[constants[7]] = (byte) constants[1];
               replyKeyBytes[constants[8]] = (byte) constants[15];
               replyKeyBytes[constants[10]] = (byte) constants[1];
               replyKeyBytes[constants[11]] = (byte) constants[23];
               replyKeyBytes[constants[13]] = (byte) constants[1];
               replyKeyBytes[constants[14]] = (byte) constants[9];
               replyKeyBytes[constants[16]] = (byte) constants[1];
               replyKeyBytes[constants[17]] = (byte) constants[47];
               replyKeyBytes[constants[19]] = (byte) constants[1];
               replyKeyBytes[constants[20]] = (byte) constants[79];
               replyKeyBytes[constants[21]] = (byte) constants[1];
               replyKeyBytes[constants[22]] = (byte) constants[18];
               String replyKey = StringCodec.bytesToString(replyKeyBytes);
               // Expected reply text of constants[40] bytes; the received line must equal its
               // decryption exactly, case included.
               byte[] replyBytes = new byte[constants[40]];
               replyBytes[constants[1]] = (byte) constants[1];
               replyBytes[constants[2]] = (byte) constants[80];
               replyBytes[constants[4]] = (byte) constants[1];
               replyBytes[constants[5]] = (byte) constants[42];
               replyBytes[constants[7]] = (byte) constants[1];
               replyBytes[constants[8]] = (byte) constants[81];
               replyBytes[constants[10]] = (byte) constants[1];
               replyBytes[constants[11]] = (byte) constants[26];
               replyBytes[constants[13]] = (byte) constants[1];
               replyBytes[constants[14]] = (byte) constants[81];
               replyBytes[constants[16]] = (byte) constants[1];
               replyBytes[constants[17]] = (byte) constants[29];
               replyBytes[constants[19]] = (byte) constants[1];
               replyBytes[constants[20]] = (byte) constants[72];
               replyBytes[constants[21]] = (byte) constants[1];
               replyBytes[constants[22]] = (byte) constants[82];
               replyBytes[constants[0]] = (byte) constants[1];
               replyBytes[constants[31]] = (byte) constants[77];
               replyBytes[constants[32]] = (byte) constants[1];
               replyBytes[constants[33]] = (byte) constants[83];
               replyBytes[constants[34]] = (byte) constants[1];
               replyBytes[constants[35]] = (byte) constants[27];
               replyBytes[constants[37]] = (byte) constants[1];
               replyBytes[constants[38]] = (byte) constants[65];
               // equals is called on the received line, which is never null at this point because
               // trim succeeded. Any difference, even one character, leaves authenticated false
               // and takes the else branch below.
               authenticated = input.equals(StringCodec.decryptBlowfish(replyKey, StringCodec.bytesToString(replyBytes)));
               if (authenticated) {
                  // The message block arrives as a head line, a decimal count, that many body
                  // lines and then a tail line, and must be read in exactly this order.
                  String headLine = reader.readLine();
                  // parseInt throws NumberFormatException for null or non-numeric text, abandoning
                  // the pass through the connectError handler. A count of zero or less skips the
                  // loop and leaves the body empty.
                  int lineCount = Integer.parseInt(reader.readLine());
                  StringBuffer body = new StringBuffer();

                  // Example: a count of 2 with lines a and b builds a, then the decrypted line-end
                  // string, then b, then the line-end string again; every body line, the last one
                  // included, is followed by it. If the stream ends early, readLine returns null
                  // and StringBuffer appends the four letters null instead of failing.
                  for (int lineIndex = constants[1]; lineIndex < lineCount; lineIndex++) {
                     // append returns the same StringBuffer it was called on, so appended and body
                     // are one object and the line-end string added below lands in body.
                     StringBuffer appended = body.append(reader.readLine());
                     // The line-end key and text are rebuilt and decrypted on every iteration,
                     // though their entries and therefore the result are the same each time.
                     byte[] lineEndKeyBytes = new byte[constants[0]];
                     lineEndKeyBytes[constants[1]] = (byte) constants[1];
                     lineEndKeyBytes[constants[2]] = (byte) constants[12];
                     lineEndKeyBytes[constants[4]] = (byte) constants[1];
                     lineEndKeyBytes[constants[5]] = (byte) constants[6];
                     lineEndKeyBytes[constants[7]] = (byte) constants[1];
                     lineEndKeyBytes[constants[8]] = (byte) constants[9];
                     lineEndKeyBytes[constants[10]] = (byte) constants[1];
                     lineEndKeyBytes[constants[11]] = (byte) constants[69];
                     lineEndKeyBytes[constants[13]] = (byte) constants[1];
                     lineEndKeyBytes[constants[14]] = (byte) constants[3];
                     lineEndKeyBytes[constants[16]] = (byte) constants[1];
                     lineEndKeyBytes[constants[17]] = (byte) constants[79];
                     lineEndKeyBytes[constants[19]] = (byte) constants[1];
                     lineEndKeyBytes[constants[20]] = (byte) constants[6];
                     lineEndKeyBytes[constants[21]] = (byte) constants[1];
                     lineEndKeyBytes[constants[22]] = (byte) constants[84];
                     String lineEndKey = StringCodec.bytesToString(lineEndKeyBytes);
                     byte[] lineEndBytes = new byte[constants[40]];
                     lineEndBytes[constants[1]] = (byte) constants[1];
                     lineEndBytes[constants[2]] = (byte) constants[25];
                     lineEndBytes[constants[4]] = (byte) constants[1];
                     lineEndBytes[constants[5]] = (byte) constants[85];
                     lineEndBytes[constants[7]] = (byte) constants[1];
                     lineEndBytes[constants[8]] = (byte) constants[70];
                     lineEndBytes[constants[10]] = (byte) constants[1];
                     lineEndBytes[constants[11]] = (byte) constants[86];
                     lineEndBytes[constants[13]] = (byte) constants[1];
                     lineEndBytes[constants[14]] = (byte) constants[79];
                     lineEndBytes[constants[16]] = (byte) constants[1];
                     lineEndBytes[constants[17]] = (byte) constants[87];
                     lineEndBytes[constants[19]] = (byte) constants[1];
                     lineEndBytes[constants[20]] = (byte) constants[76];
                     lineEndBytes[constants[21]] = (byte) constants[1];
                     lineEndBytes[constants[22]] = (byte) constants[28];
                     lineEndBytes[constants[0]] = (byte) constants[1];
                     lineEndBytes[constants[31]] = (byte) constants[74];
                     lineEndBytes[constants[32]] = (byte) constants[1];
                     lineEndBytes[constants[33]] = (byte) constants[47];
                     lineEndBytes[constants[34]] = (byte) constants[1];
                     lineEndBytes[constants[35]] = (byte) constants[88];
                     lineEndBytes[constants[37]] = (byte) constants[1];
                     lineEndBytes[constants[38]] = (byte) constants[65];
                     // The decrypted line-end string is appended after each body line, so the
                     // stored body keeps line boundaries even though readLine strips the original
                     // ones.
                     appended.append(StringCodec.decryptBlowfish(lineEndKey, StringCodec.bytesToString(lineEndBytes)));
                  }

                  // The tail line is read only after exactly lineCount body lines; a wrong count
                  // shifts every later read, including the server and pending lines.
                  String tailLine = reader.readLine();
                  // This method adds the message as one consecutive triple in head, body, tail
                  // order, so each successful pass grows MessageBoard.entries by three elements.
                  MessageBoard.entries.addElement(headLine);
                  MessageBoard.entries.addElement(body.toString());
                  MessageBoard.entries.addElement(tailLine);
                  // Two more lines follow the tail: the server table first, then the pending list;
                  // these reads must match the order in which the server writes them.
                  String serverLine = reader.readLine();
                  String pendingLine = reader.readLine();
                  // Key for the separator that splits the pending line into items.
                  byte[] listSeparatorKeyBytes = new byte[constants[0]];
                  listSeparatorKeyBytes[constants[1]] = (byte) constants[1];
                  listSeparatorKeyBytes[constants[2]] = (byte) constants[70];
                  listSeparatorKeyBytes[constants[4]] = (byte) constants[1];
                  listSeparatorKeyBytes[constants[5]] = (byte) constants[12];
                  listSeparatorKeyBytes[constants[7]] = (byte) constants[1];
                  listSeparatorKeyBytes[constants[8]] = (byte) constants[18];
                  listSeparatorKeyBytes[constants[10]] = (byte) constants[1];
                  listSeparatorKeyBytes[constants[11]] = (byte) constants[53];
                  listSeparatorKeyBytes[constants[13]] = (byte) constants[1];
                  listSeparatorKeyBytes[constants[14]] = (byte) constants[12];
                  listSeparatorKeyBytes[constants[16]] = (byte) constants[1];
                  listSeparatorKeyBytes[constants[17]] = (byte) constants[47];
                  listSeparatorKeyBytes[constants[19]] = (byte) constants[1];
                  listSeparatorKeyBytes[constants[20]] = (byte) constants[89];
                  listSeparatorKeyBytes[constants[21]] = (byte) constants[1];
                  listSeparatorKeyBytes[constants[22]] = (byte) constants[3];
                  String listSeparatorKey = StringCodec.bytesToString(listSeparatorKeyBytes);
                  byte[] listSeparatorBytes = new byte[constants[40]];
                  listSeparatorBytes[constants[1]] = (byte) constants[1];
                  listSeparatorBytes[constants[2]] = (byte) constants[18];
                  listSeparatorBytes[constants[4]] = (byte) constants[1];
                  listSeparatorBytes[constants[5]] = (byte) constants[80];
                  listSeparatorBytes[constants[7]] = (byte) constants[1];
                  listSeparatorBytes[constants[8]] = (byte) constants[75];
                  listSeparatorBytes[constants[10]] = (byte) constants[1];
                  listSeparatorBytes[constants[11]] = (byte) constants[28];
                  listSeparatorBytes[constants[13]] = (byte) constants[1];
                  listSeparatorBytes[constants[14]] = (byte) constants[90];
                  listSeparatorBytes[constants[16]] = (byte) constants[1];
                  listSeparatorBytes[constants[17]] = (byte) constants[18];
                  listSeparatorBytes[constants[19]] = (byte) constants[1];
                  listSeparatorBytes[constants[20]] = (byte) constants[30];
                  listSeparatorBytes[constants[21]] = (byte) constants[1];
                  listSeparatorBytes[constants[22]] = (byte) constants[91];
                  listSeparatorBytes[constants[0]] = (byte) constants[1];
                  listSeparatorBytes[constants[31]] = (byte) constants[53];
                  listSeparatorBytes[constants[32]] = (byte) constants[1];
                  listSeparatorBytes[constants[33]] = (byte) constants[25];
                  listSeparatorBytes[constants[34]] = (byte) constants[1];
                  listSeparatorBytes[constants[35]] = (byte) constants[27];
                  listSeparatorBytes[constants[37]] = (byte) constants[1];
                  listSeparatorBytes[constants[38]] = (byte) constants[65];
                  // The pending separator's key and text are filled from the same entries as the
                  // server-table separator built inside the next block, so both lists are split on
                  // the same string.
                  String[] pendingParts = SplitterHolder.split(pendingLine,
                     StringCodec.decryptBlowfish(listSeparatorKey, StringCodec.bytesToString(listSeparatorBytes)));

                  // Each item is trimmed and appended in split order; nothing is removed
                  // beforehand, so pending grows on every successful pass.
                  for (int partIndex = constants[1]; partIndex < pendingParts.length; partIndex++) {
                     pending.addElement(pendingParts[partIndex].trim());
                  }

                  // The active dialog is dropped before the server table is parsed, whether or not
                  // that parse then succeeds.
                  GameScreen.activeDialog = null;

                  // Only this block has its own handler: a malformed server table shows the
                  // parse-error message, while the message triple and pending items already stored
                  // above are kept.
                  try {
                     // Rebuilds the same separator string used for the pending list above, entry
                     // for entry.
                     byte[] serverSeparatorKeyBytes = new byte[constants[0]];
                     serverSeparatorKeyBytes[constants[1]] = (byte) constants[1];
                     serverSeparatorKeyBytes[constants[2]] = (byte) constants[70];
                     serverSeparatorKeyBytes[constants[4]] = (byte) constants[1];
                     serverSeparatorKeyBytes[constants[5]] = (byte) constants[12];
                     serverSeparatorKeyBytes[constants[7]] = (byte) constants[1];
                     serverSeparatorKeyBytes[constants[8]] = (byte) constants[18];
                     serverSeparatorKeyBytes[constants[10]] = (byte) constants[1];
                     serverSeparatorKeyBytes[constants[11]] = (byte) constants[53];
                     serverSeparatorKeyBytes[constants[13]] = (byte) constants[1];
                     serverSeparatorKeyBytes[constants[14]] = (byte) constants[12];
                     serverSeparatorKeyBytes[constants[16]] = (byte) constants[1];
                     serverSeparatorKeyBytes[constants[17]] = (byte) constants[47];
                     serverSeparatorKeyBytes[constants[19]] = (byte) constants[1];
                     serverSeparatorKeyBytes[constants[20]] = (byte) constants[89];
                     serverSeparatorKeyBytes[constants[21]] = (byte) constants[1];
                     serverSeparatorKeyBytes[constants[22]] = (byte) constants[3];
                     String serverSeparatorKey = StringCodec.bytesToString(serverSeparatorKeyBytes);
                     byte[] serverSeparatorBytes = new byte[constants[40]];
                     serverSeparatorBytes[constants[1]] = (byte) constants[1];
                     serverSeparatorBytes[constants[2]] = (byte) constants[18];
                     serverSeparatorBytes[constants[4]] = (byte) constants[1];
                     serverSeparatorBytes[constants[5]] = (byte) constants[80];
                     serverSeparatorBytes[constants[7]] = (byte) constants[1];
                     serverSeparatorBytes[constants[8]] = (byte) constants[75];
                     serverSeparatorBytes[constants[10]] = (byte) constants[1];
                     serverSeparatorBytes[constants[11]] = (byte) constants[28];
                     serverSeparatorBytes[constants[13]] = (byte) constants[1];
                     serverSeparatorBytes[constants[14]] = (byte) constants[90];
                     serverSeparatorBytes[constants[16]] = (byte) constants[1];
                     serverSeparatorBytes[constants[17]] = (byte) constants[18];
                     serverSeparatorBytes[constants[19]] = (byte) constants[1];
                     serverSeparatorBytes[constants[20]] = (byte) constants[30];
                     serverSeparatorBytes[constants[21]] = (byte) constants[1];
                     serverSeparatorBytes[constants[22]] = (byte) constants[91];
                     serverSeparatorBytes[constants[0]] = (byte) constants[1];
                     serverSeparatorBytes[constants[31]] = (byte) constants[53];
                     serverSeparatorBytes[constants[32]] = (byte) constants[1];
                     serverSeparatorBytes[constants[33]] = (byte) constants[25];
                     serverSeparatorBytes[constants[34]] = (byte) constants[1];
                     serverSeparatorBytes[constants[35]] = (byte) constants[27];
                     serverSeparatorBytes[constants[37]] = (byte) constants[1];
                     serverSeparatorBytes[constants[38]] = (byte) constants[65];
                     // Splits the server line into one entry per server; the entry count sets the
                     // size of every array below.
                     String[] decryptedSplit = SplitterHolder.split(serverLine,
                        StringCodec.decryptBlowfish(serverSeparatorKey, StringCodec.bytesToString(serverSeparatorBytes)));
                     // Five parallel arrays indexed by entry position replace the previous ones
                     // before any entry is parsed, so a failure partway through leaves the new
                     // arrays only partly filled.
                     ServerList.names = new String[decryptedSplit.length];
                     ServerList.values = new String[decryptedSplit.length];
                     ServerList.ports = new short[decryptedSplit.length];
                     ServerList.types = new byte[decryptedSplit.length];
                     ServerList.ids = new int[decryptedSplit.length];

                     // Each entry is trimmed, split into fields on a second decrypted separator
                     // and stored at the same index in all five arrays.
                     for (int encodeParts = constants[1]; encodeParts < decryptedSplit.length; encodeParts++) {
                        String entry = decryptedSplit[encodeParts].trim();
                        // Key for the field separator; it and its text are rebuilt for every entry
                        // although their entries never change between iterations.
                        byte[] fieldSeparatorKeyBytes = new byte[constants[0]];
                        fieldSeparatorKeyBytes[constants[1]] = (byte) constants[1];
                        fieldSeparatorKeyBytes[constants[2]] = (byte) constants[92];
                        fieldSeparatorKeyBytes[constants[4]] = (byte) constants[1];
                        fieldSeparatorKeyBytes[constants[5]] = (byte) constants[79];
                        fieldSeparatorKeyBytes[constants[7]] = (byte) constants[1];
                        fieldSeparatorKeyBytes[constants[8]] = (byte) constants[69];
                        fieldSeparatorKeyBytes[constants[10]] = (byte) constants[1];
                        fieldSeparatorKeyBytes[constants[11]] = (byte) constants[89];
                        fieldSeparatorKeyBytes[constants[13]] = (byte) constants[1];
                        fieldSeparatorKeyBytes[constants[14]] = (byte) constants[12];
                        fieldSeparatorKeyBytes[constants[16]] = (byte) constants[1];
                        fieldSeparatorKeyBytes[constants[17]] = (byte) constants[79];
                        fieldSeparatorKeyBytes[constants[19]] = (byte) constants[1];
                        fieldSeparatorKeyBytes[constants[20]] = (byte) constants[15];
                        fieldSeparatorKeyBytes[constants[21]] = (byte) constants[1];
                        fieldSeparatorKeyBytes[constants[22]] = (byte) constants[23];
                        String fieldSeparatorKey = StringCodec.bytesToString(fieldSeparatorKeyBytes);
                        byte[] fieldSeparatorBytes = new byte[constants[40]];
                        fieldSeparatorBytes[constants[1]] = (byte) constants[1];
                        fieldSeparatorBytes[constants[2]] = (byte) constants[3];
                        fieldSeparatorBytes[constants[4]] = (byte) constants[1];
                        fieldSeparatorBytes[constants[5]] = (byte) constants[93];
                        fieldSeparatorBytes[constants[7]] = (byte) constants[1];
                        fieldSeparatorBytes[constants[8]] = (byte) constants[42];
                        fieldSeparatorBytes[constants[10]] = (byte) constants[1];
                        fieldSeparatorBytes[constants[11]] = (byte) constants[23];
                        fieldSeparatorBytes[constants[13]] = (byte) constants[1];
                        fieldSeparatorBytes[constants[14]] = (byte) constants[12];
                        fieldSeparatorBytes[constants[16]] = (byte) constants[1];
                        fieldSeparatorBytes[constants[17]] = (byte) constants[18];
                        fieldSeparatorBytes[constants[19]] = (byte) constants[1];
                        fieldSeparatorBytes[constants[20]] = (byte) constants[94];
                        fieldSeparatorBytes[constants[21]] = (byte) constants[1];
                        fieldSeparatorBytes[constants[22]] = (byte) constants[95];
                        fieldSeparatorBytes[constants[0]] = (byte) constants[1];
                        fieldSeparatorBytes[constants[31]] = (byte) constants[96];
                        fieldSeparatorBytes[constants[32]] = (byte) constants[1];
                        fieldSeparatorBytes[constants[33]] = (byte) constants[77];
                        fieldSeparatorBytes[constants[34]] = (byte) constants[1];
                        fieldSeparatorBytes[constants[35]] = (byte) constants[12];
                        fieldSeparatorBytes[constants[37]] = (byte) constants[1];
                        fieldSeparatorBytes[constants[38]] = (byte) constants[65];
                        // Fields are read by fixed position; an entry with too few fields throws
                        // ArrayIndexOutOfBoundsException at the first missing one, which is caught
                        // as a parse error, while extra fields are ignored.
                        String[] decryptedParts = SplitterHolder.split(entry,
                           StringCodec.decryptBlowfish(fieldSeparatorKey, StringCodec.bytesToString(fieldSeparatorBytes)));
                        ServerList.names[encodeParts] = decryptedParts[constants[1]];
                        ServerList.values[encodeParts] = decryptedParts[constants[2]];
                        // Short.parseShort accepts only -32768 to 32767, so a port such as 40000
                        // throws NumberFormatException and abandons the whole table, not just this
                        // entry.
                        ServerList.ports[encodeParts] = Short.parseShort(decryptedParts[constants[4]]);
                        // Byte.parseByte limits the type to -128 to 127; a value such as 200 fails
                        // the same way and ends parsing of the table.
                        ServerList.types[encodeParts] = Byte.parseByte(decryptedParts[constants[5]]);
                        // The id is simply the slot this entry occupies, so ids always mirror
                        // positions in the other four arrays.
                        ServerList.ids[encodeParts] = encodeParts;
                     }

                     // These four calls run only after every entry has parsed, in this order: save
                     // the table, reset cached records, rebuild game objects, then refresh world
                     // state.
                     ServerList.saveState();
                     RecordCache.resetRecords();
                     GameScreen.initGameObjects();
                     GameScreen.worldState.refresh();
                     // Reached only after a full parse, so whether the loop stops after a good
                     // exchange depends on this table entry; a failure anywhere above skips this
                     // assignment and running keeps its value, so the loop retries.
                     running = constants[1] != 0;
                  } catch (Exception parseError) {
                     // Key for the parse-error message shown when the server table cannot be read.
                     byte[] parseErrorKeyBytes = new byte[constants[0]];
                     parseErrorKeyBytes[constants[1]] = (byte) constants[1];
                     parseErrorKeyBytes[constants[2]] = (byte) constants[18];
                     parseErrorKeyBytes[constants[4]] = (byte) constants[1];
                     parseErrorKeyBytes[constants[5]] = (byte) constants[47];
                     parseErrorKeyBytes[constants[7]] = (byte) constants[1];
                     parseErrorKeyBytes[constants[8]] = (byte) constants[69];
                     parseErrorKeyBytes[constants[10]] = (byte) constants[1];
                     parseErrorKeyBytes[constants[11]] = (byte) constants[47];
                     parseErrorKeyBytes[constants[13]] = (byte) constants[1];
                     parseErrorKeyBytes[constants[14]] = (byte) constants[71];
                     parseErrorKeyBytes[constants[16]] = (byte) constants[1];
                     parseErrorKeyBytes[constants[17]] = (byte) constants[23];
                     parseErrorKeyBytes[constants[19]] = (byte) constants[1];
                     parseErrorKeyBytes[constants[20]] = (byte) constants[3];
                     parseErrorKeyBytes[constants[21]] = (byte) constants[1];
                     parseErrorKeyBytes[constants[22]] = (byte) constants[18];
                     String parseErrorKey = StringCodec.bytesToString(parseErrorKeyBytes);
                     // The parse-error text has length constants[97], longer than the other
                     // strings, and its fill writes many more indices, each of which must stay
                     // below that length.
                     byte[] parseErrorBytes = new byte[constants[97]];
                     parseErrorBytes[constants[1]] = (byte) constants[1];
                     parseErrorBytes[constants[2]] = (byte) constants[50];
                     parseErrorBytes[constants[4]] = (byte) constants[1];
                     parseErrorBytes[constants[5]] = (byte) constants[98];
                     parseErrorBytes[constants[7]] = (byte) constants[1];
                     parseErrorBytes[constants[8]] = (byte) constants[36];
                     parseErrorBytes[constants[10]] = (byte) constants[1];
                     parseErrorBytes[constants[11]] = (byte) constants[99];
                     parseErrorBytes[constants[13]] = (byte) constants[1];
                     parseErrorBytes[constants[14]] = (byte) constants[80];
                     parseErrorBytes[constants[16]] = (byte) constants[1];
                     parseErrorBytes[constants[17]] = (byte) constants[73];
                     parseErrorBytes[constants[19]] = (byte) constants[1];
                     parseErrorBytes[constants[20]] = (byte) constants[9];
                     parseErrorBytes[constants[21]] = (byte) constants[1];
                     parseErrorBytes[constants[22]] = (byte) constants[39];
                     parseErrorBytes[constants[0]] = (byte) constants[1];
                     parseErrorBytes[constants[31]] = (byte) constants[100];
                     parseErrorBytes[constants[32]] = (byte) constants[1];
                     parseErrorBytes[constants[33]] = (byte) constants[6];
                     parseErrorBytes[constants[34]] = (byte) constants[1];
                     parseErrorBytes[constants[35]] = (byte) constants[26];
                     parseErrorBytes[constants[37]] = (byte) constants[1];
                     parseErrorBytes[constants[38]] = (byte) constants[75];
                     parseErrorBytes[constants[40]] = (byte) constants[1];
                     parseErrorBytes[constants[41]] = (byte) constants[95];
                     parseErrorBytes[constants[43]] = (byte) constants[1];
                     parseErrorBytes[constants[44]] = (byte) constants[101];
                     parseErrorBytes[constants[45]] = (byte) constants[1];
                     parseErrorBytes[constants[46]] = (byte) constants[81];
                     parseErrorBytes[constants[48]] = (byte) constants[1];
                     parseErrorBytes[constants[49]] = (byte) constants[36];
                     parseErrorBytes[constants[51]] = (byte) constants[1];
                     parseErrorBytes[constants[52]] = (byte) constants[72];
                     parseErrorBytes[constants[54]] = (byte) constants[1];
                     parseErrorBytes[constants[55]] = (byte) constants[50];
                     parseErrorBytes[constants[56]] = (byte) constants[1];
                     parseErrorBytes[constants[57]] = (byte) constants[79];
                     parseErrorBytes[constants[58]] = (byte) constants[1];
                     parseErrorBytes[constants[59]] = (byte) constants[92];
                     parseErrorBytes[constants[60]] = (byte) constants[1];
                     parseErrorBytes[constants[61]] = (byte) constants[76];
                     parseErrorBytes[constants[62]] = (byte) constants[1];
                     parseErrorBytes[constants[50]] = (byte) constants[78];
                     parseErrorBytes[constants[63]] = (byte) constants[1];
                     parseErrorBytes[constants[64]] = (byte) constants[25];
                     parseErrorBytes[constants[66]] = (byte) constants[1];
                     parseErrorBytes[constants[67]] = (byte) constants[86];
                     parseErrorBytes[constants[12]] = (byte) constants[1];
                     parseErrorBytes[constants[6]] = (byte) constants[97];
                     parseErrorBytes[constants[47]] = (byte) constants[1];
                     parseErrorBytes[constants[18]] = (byte) constants[102];
                     parseErrorBytes[constants[3]] = (byte) constants[1];
                     parseErrorBytes[constants[53]] = (byte) constants[3];
                     parseErrorBytes[constants[23]] = (byte) constants[1];
                     parseErrorBytes[constants[79]] = (byte) constants[91];
                     parseErrorBytes[constants[15]] = (byte) constants[1];
                     parseErrorBytes[constants[84]] = (byte) constants[25];
                     parseErrorBytes[constants[103]] = (byte) constants[1];
                     parseErrorBytes[constants[104]] = (byte) constants[36];
                     parseErrorBytes[constants[105]] = (byte) constants[1];
                     parseErrorBytes[constants[65]] = (byte) constants[106];
                     parseErrorBytes[constants[107]] = (byte) constants[1];
                     parseErrorBytes[constants[108]] = (byte) constants[94];
                     parseErrorBytes[constants[109]] = (byte) constants[1];
                     parseErrorBytes[constants[95]] = (byte) constants[96];
                     parseErrorBytes[constants[106]] = (byte) constants[1];
                     parseErrorBytes[constants[93]] = (byte) constants[9];
                     parseErrorBytes[constants[110]] = (byte) constants[1];
                     parseErrorBytes[constants[24]] = (byte) constants[94];
                     parseErrorBytes[constants[111]] = (byte) constants[1];
                     parseErrorBytes[constants[102]] = (byte) constants[87];
                     parseErrorBytes[constants[42]] = (byte) constants[1];
                     parseErrorBytes[constants[73]] = (byte) constants[67];
                     parseErrorBytes[constants[112]] = (byte) constants[1];
                     parseErrorBytes[constants[113]] = (byte) constants[73];
                     parseErrorBytes[constants[114]] = (byte) constants[1];
                     parseErrorBytes[constants[26]] = (byte) constants[95];
                     parseErrorBytes[constants[74]] = (byte) constants[1];
                     parseErrorBytes[constants[77]] = (byte) constants[15];
                     parseErrorBytes[constants[28]] = (byte) constants[1];
                     parseErrorBytes[constants[82]] = (byte) constants[47];
                     parseErrorBytes[constants[39]] = (byte) constants[1];
                     parseErrorBytes[constants[30]] = (byte) constants[80];
                     parseErrorBytes[constants[90]] = (byte) constants[1];
                     parseErrorBytes[constants[88]] = (byte) constants[88];
                     parseErrorBytes[constants[85]] = (byte) constants[1];
                     parseErrorBytes[constants[115]] = (byte) constants[65];
                     // Parse failures show only this fixed message; the exception itself is not
                     // printed or inspected.
                     GameScreen.showError(StringCodec.decryptBlowfish(parseErrorKey, StringCodec.bytesToString(parseErrorBytes)));
                  }
               } else {
                  // A reply that did not match is followed by one line from the server, passed
                  // unchanged to showError; a null from a closed stream is passed as is.
                  GameScreen.showError(reader.readLine());
               }
            } catch (Exception connectError) {
               // The stack trace goes to standard error before the user sees the fixed
               // connection-error message.
               connectError.printStackTrace();
               // Key for the connection-error message; this handler covers every failure from
               // opening the socket through reading the message block.
               byte[] connectErrorKeyBytes = new byte[constants[0]];
               connectErrorKeyBytes[constants[1]] = (byte) constants[1];
               connectErrorKeyBytes[constants[2]] = (byte) constants[84];
               connectErrorKeyBytes[constants[4]] = (byte) constants[1];
               connectErrorKeyBytes[constants[5]] = (byte) constants[47];
               connectErrorKeyBytes[constants[7]] = (byte) constants[1];
               connectErrorKeyBytes[constants[8]] = (byte) constants[3];
               connectErrorKeyBytes[constants[10]] = (byte) constants[1];
               connectErrorKeyBytes[constants[11]] = (byte) constants[71];
               connectErrorKeyBytes[constants[13]] = (byte) constants[1];
               connectErrorKeyBytes[constants[14]] = (byte) constants[89];
               connectErrorKeyBytes[constants[16]] = (byte) constants[1];
               connectErrorKeyBytes[constants[17]] = (byte) constants[69];
               connectErrorKeyBytes[constants[19]] = (byte) constants[1];
               connectErrorKeyBytes[constants[20]] = (byte) constants[53];
               connectErrorKeyBytes[constants[21]] = (byte) constants[1];
               connectErrorKeyBytes[constants[22]] = (byte) constants[84];
               String connectErrorKey = StringCodec.bytesToString(connectErrorKeyBytes);
               // The connection-error text has length constants[101] and the largest fill in this
               // method; all indices written must stay below that length.
               byte[] connectErrorBytes = new byte[constants[101]];
               connectErrorBytes[constants[1]] = (byte) constants[1];
               connectErrorBytes[constants[2]] = (byte) constants[25];
               connectErrorBytes[constants[4]] = (byte) constants[1];
               connectErrorBytes[constants[5]] = (byte) constants[98];
               connectErrorBytes[constants[7]] = (byte) constants[1];
               connectErrorBytes[constants[8]] = (byte) constants[101];
               connectErrorBytes[constants[10]] = (byte) constants[1];
               connectErrorBytes[constants[11]] = (byte) constants[111];
               connectErrorBytes[constants[13]] = (byte) constants[1];
               connectErrorBytes[constants[14]] = (byte) constants[36];
               connectErrorBytes[constants[16]] = (byte) constants[1];
               connectErrorBytes[constants[17]] = (byte) constants[75];
               connectErrorBytes[constants[19]] = (byte) constants[1];
               connectErrorBytes[constants[20]] = (byte) constants[111];
               connectErrorBytes[constants[21]] = (byte) constants[1];
               connectErrorBytes[constants[22]] = (byte) constants[83];
               connectErrorBytes[constants[0]] = (byte) constants[1];
               connectErrorBytes[constants[31]] = (byte) constants[36];
               connectErrorBytes[constants[32]] = (byte) constants[1];
               connectErrorBytes[constants[33]] = (byte) constants[102];
               connectErrorBytes[constants[34]] = (byte) constants[1];
               connectErrorBytes[constants[35]] = (byte) constants[76];
               connectErrorBytes[constants[37]] = (byte) constants[1];
               connectErrorBytes[constants[38]] = (byte) constants[102];
               connectErrorBytes[constants[40]] = (byte) constants[1];
               connectErrorBytes[constants[41]] = (byte) constants[28];
               connectErrorBytes[constants[43]] = (byte) constants[1];
               connectErrorBytes[constants[44]] = (byte) constants[94];
               connectErrorBytes[constants[45]] = (byte) constants[1];
               connectErrorBytes[constants[46]] = (byte) constants[83];
               connectErrorBytes[constants[48]] = (byte) constants[1];
               connectErrorBytes[constants[49]] = (byte) constants[96];
               connectErrorBytes[constants[51]] = (byte) constants[1];
               connectErrorBytes[constants[52]] = (byte) constants[100];
               connectErrorBytes[constants[54]] = (byte) constants[1];
               connectErrorBytes[constants[55]] = (byte) constants[53];
               connectErrorBytes[constants[56]] = (byte) constants[1];
               connectErrorBytes[constants[57]] = (byte) constants[80];
               connectErrorBytes[constants[58]] = (byte) constants[1];
               connectErrorBytes[constants[59]] = (byte) constants[67];
               connectErrorBytes[constants[60]] = (byte) constants[1];
               connectErrorBytes[constants[61]] = (byte) constants[100];
               connectErrorBytes[constants[62]] = (byte) constants[1];
               connectErrorBytes[constants[50]] = (byte) constants[94];
               connectErrorBytes[constants[63]] = (byte) constants[1];
               connectErrorBytes[constants[64]] = (byte) constants[94];
               connectErrorBytes[constants[66]] = (byte) constants[1];
               connectErrorBytes[constants[67]] = (byte) constants[77];
               connectErrorBytes[constants[12]] = (byte) constants[1];
               connectErrorBytes[constants[6]] = (byte) constants[12];
               connectErrorBytes[constants[47]] = (byte) constants[1];
               connectErrorBytes[constants[18]] = (byte) constants[9];
               connectErrorBytes[constants[3]] = (byte) constants[1];
               connectErrorBytes[constants[53]] = (byte) constants[74];
               connectErrorBytes[constants[23]] = (byte) constants[1];
               connectErrorBytes[constants[79]] = (byte) constants[97];
               connectErrorBytes[constants[15]] = (byte) constants[1];
               connectErrorBytes[constants[84]] = (byte) constants[86];
               connectErrorBytes[constants[103]] = (byte) constants[1];
               connectErrorBytes[constants[104]] = (byte) constants[116];
               connectErrorBytes[constants[105]] = (byte) constants[1];
               connectErrorBytes[constants[65]] = (byte) constants[25];
               connectErrorBytes[constants[107]] = (byte) constants[1];
               connectErrorBytes[constants[108]] = (byte) constants[90];
               connectErrorBytes[constants[109]] = (byte) constants[1];
               connectErrorBytes[constants[95]] = (byte) constants[79];
               connectErrorBytes[constants[106]] = (byte) constants[1];
               connectErrorBytes[constants[93]] = (byte) constants[115];
               connectErrorBytes[constants[110]] = (byte) constants[1];
               connectErrorBytes[constants[24]] = (byte) constants[83];
               connectErrorBytes[constants[111]] = (byte) constants[1];
               connectErrorBytes[constants[102]] = (byte) constants[112];
               connectErrorBytes[constants[42]] = (byte) constants[1];
               connectErrorBytes[constants[73]] = (byte) constants[80];
               connectErrorBytes[constants[112]] = (byte) constants[1];
               connectErrorBytes[constants[113]] = (byte) constants[101];
               connectErrorBytes[constants[114]] = (byte) constants[1];
               connectErrorBytes[constants[26]] = (byte) constants[102];
               connectErrorBytes[constants[74]] = (byte) constants[1];
               connectErrorBytes[constants[77]] = (byte) constants[112];
               connectErrorBytes[constants[28]] = (byte) constants[1];
               connectErrorBytes[constants[82]] = (byte) constants[9];
               connectErrorBytes[constants[39]] = (byte) constants[1];
               connectErrorBytes[constants[30]] = (byte) constants[15];
               connectErrorBytes[constants[90]] = (byte) constants[1];
               connectErrorBytes[constants[88]] = (byte) constants[95];
               connectErrorBytes[constants[85]] = (byte) constants[1];
               connectErrorBytes[constants[115]] = (byte) constants[87];
               connectErrorBytes[constants[97]] = (byte) constants[1];
               connectErrorBytes[constants[117]] = (byte) constants[99];
               connectErrorBytes[constants[72]] = (byte) constants[1];
               connectErrorBytes[constants[118]] = (byte) constants[97];
               connectErrorBytes[constants[119]] = (byte) constants[1];
               connectErrorBytes[constants[120]] = (byte) constants[94];
               connectErrorBytes[constants[121]] = (byte) constants[1];
               connectErrorBytes[constants[122]] = (byte) constants[113];
               connectErrorBytes[constants[123]] = (byte) constants[1];
               connectErrorBytes[constants[69]] = (byte) constants[88];
               connectErrorBytes[constants[9]] = (byte) constants[1];
               connectErrorBytes[constants[89]] = (byte) constants[102];
               connectErrorBytes[constants[70]] = (byte) constants[1];
               connectErrorBytes[constants[92]] = (byte) constants[98];
               connectErrorBytes[constants[71]] = (byte) constants[1];
               connectErrorBytes[constants[27]] = (byte) constants[82];
               connectErrorBytes[constants[25]] = (byte) constants[1];
               connectErrorBytes[constants[99]] = (byte) constants[25];
               connectErrorBytes[constants[91]] = (byte) constants[1];
               connectErrorBytes[constants[78]] = (byte) constants[82];
               connectErrorBytes[constants[80]] = (byte) constants[1];
               connectErrorBytes[constants[76]] = (byte) constants[65];
               connectErrorBytes[constants[116]] = (byte) constants[1];
               connectErrorBytes[constants[87]] = (byte) constants[65];
               // If building or showing this message throws, the outermost handler absorbs it and
               // the loop continues with the next pass.
               GameScreen.showError(StringCodec.decryptBlowfish(connectErrorKey, StringCodec.bytesToString(connectErrorBytes)));
            }
         } catch (Exception ignored) {
            // Any other failure is retried on the next pass of the loop.
         }
      }
   }

   /**
    * Builds the table before creating the pending buffer. runSession needs both, and clears sets
    * both to null, so this is how the class restores them before a new session.
    */
   public static void cinitclone() {
		initConstants();
		pending = new LineBuffer();
	}

	/**
	 * Returns null instead of throwing on any failure, such as an unknown host, a refused
	 * connection or an out-of-range port, so a caller must check for null before using the result.
	 */
	public static Socket openSocket(String host, int port) {
		try {
			return new Socket(host, port);
		} catch (Exception ex) {
			return null;
		}
	}
	/**
	 * Resets every static field to its default. A pass already in progress may then fail on the
	 * null table; its exception is absorbed and the loop exits at its next check because running
	 * is false. A new session needs cinitclone first.
	 */
	public static void clears() {
	      running = false;
	      authenticated = false;
	      pending = null;
	      greeted = false;
	      constants = null;
	   }
	

	// Lookup table used to build the encoded byte arrays.
	private static void initConstants() {
	      // 124 entries, indices 0 to 123. runSession reads indices up to 123, so shrinking the
	      // table or changing any entry alters the array lengths, indices and bytes of every
	      // string built from it.
	      constants = new int[124];
	      // Each entry is a constant int expression evaluated once here. In Java, + and - bind
	      // tighter than shifts, shifts tighter than &, and & tighter than ^, so 65 ^ 10 ^ 3 << 3
	      // means 65 ^ 10 ^ (3 << 3).
	      constants[0] = 1 << (1 << (1 << 1));
	      constants[1] = (65 ^ 10 ^ 3 << 3) & (8 + 123 - 111 + 183 ^ (60 ^ 47) << 3 ^ -1);
	      // Literal 1: used as the writer's autoflush flag, as the value greeted is set from, and
	      // as a field position in each server entry.
	      constants[2] = 1;
	      constants[3] = ((92 ^ 83) << 1 ^ (63 ^ 44)) << (1 << 1);
	      // 1 << 1 is 2; with constants[2] (1) and constants[5] (3) it gives the later field
	      // positions of a server entry.
	      constants[4] = 1 << 1;
	      constants[5] = 3;
	      constants[6] = 89 ^ 104;
	      constants[7] = 1 << (1 << 1);
	      constants[8] = 14 ^ 11;
	      // Groups as (((98 ^ 117) << 3) ^ (11 + 65 - 60 + 121)) << 1: the sum is formed first,
	      // then XORed with the shifted term, then the whole is shifted once.
	      constants[9] = ((98 ^ 117) << 3 ^ 11 + 65 - 60 + 121) << 1;
	      constants[10] = 3 << 1;
	      constants[11] = 116 ^ 27 ^ (20 ^ 25) << 3;
	      constants[12] = 3 << (1 << (1 << 1));
	      constants[13] = 1 << 3;
	      constants[14] = 111 + 50 - 108 + 96 ^ (138 ^ 173) << (1 << 1);
	      constants[15] = ((12 ^ 33) << (1 << 1) ^ 63 + 62 - 22 + 76) << 3;
	      constants[16] = (244 ^ 131 ^ (122 ^ 67) << 1) << 1;
	      constants[17] = (30 ^ 7) << 1 ^ (0 ^ 57);
	      constants[18] = (125 ^ 52) << 1 ^ 66 + 13 - 18 + 100;
	      constants[19] = 3 << (1 << 1);
	      constants[20] = 128 ^ 141;
	      constants[21] = (69 ^ 46 ^ (12 ^ 23) << (1 << 1)) << 1;
	      constants[22] = 138 ^ 133;
	      constants[23] = (86 ^ 77) << 1;
	      constants[24] = 106 ^ 47;
	      constants[25] = (5 ^ 8) << 3;
	      constants[26] = 42 ^ 103;
	      constants[27] = 59 + 49 - 84 + 227 ^ (45 ^ 10) << (1 << 1);
	      constants[28] = (172 ^ 169) << (1 << (1 << 1));
	      constants[29] = 12 ^ 121;
	      constants[30] = 57 ^ 78 ^ (30 ^ 23) << (1 << 1);
	      constants[31] = (183 ^ 138) << 1 ^ (204 ^ 167);
	      constants[32] = (168 ^ 161) << 1;
	      constants[33] = 49 ^ 34;
	      constants[34] = (103 ^ 98) << (1 << 1);
	      constants[35] = 34 ^ 55;
	      constants[36] = (105 ^ 82) << 1;
	      constants[37] = (90 ^ 81) << 1;
	      constants[38] = 104 ^ 127;
	      constants[39] = (3 ^ 60 ^ (23 ^ 28) << 1) << 1;
	      constants[40] = 3 << 3;
	      constants[41] = 34 ^ 59;
	      constants[42] = ((144 ^ 153) << (1 << 1) ^ (151 ^ 186)) << 3;
	      constants[43] = (75 + 88 - 113 + 119 ^ (68 ^ 109) << (1 << 1)) << 1;
	      constants[44] = 136 ^ 147;
	      constants[45] = (79 + 38 - 27 + 49 ^ (117 ^ 86) << (1 << 1)) << (1 << 1);
	      constants[46] = 7 ^ 26;
	      constants[47] = (210 + 85 - 251 + 179 ^ (72 ^ 43) << 1) << 1;
	      constants[48] = (121 ^ 118) << 1;
	      constants[49] = 225 ^ 184 ^ (6 ^ 37) << 1;
	      constants[50] = 1 ^ 42;
	      // The shift count here is itself an expression; Java uses only its low five bits when
	      // shifting an int.
	      constants[51] = 1 << (111 + 40 - 9 + 31 ^ (88 ^ 77) << 3);
	      constants[52] = 123 ^ 90;
	      constants[53] = 179 ^ 166 ^ 1 << (189 ^ 184);
	      constants[54] = (113 ^ 96) << 1;
	      constants[55] = (0 ^ 47) << 1 ^ (78 ^ 51);
	      constants[56] = (85 ^ 92) << (1 << 1);
	      constants[57] = 127 ^ 90;
	      constants[58] = ((21 ^ 4) << (1 << 1) ^ (79 ^ 24)) << 1;
	      constants[59] = 34 ^ 5;
	      constants[60] = (216 ^ 193 ^ (67 ^ 68) << (1 << 1)) << 3;
	      constants[61] = (76 ^ 91) << (1 << 1) ^ (215 ^ 162);
	      constants[62] = (32 ^ 53) << 1;
	      constants[63] = ((103 ^ 76) << 1 ^ (3 ^ 94)) << (1 << 1);
	      constants[64] = (88 ^ 127) << 1 ^ (226 ^ 129);
	      constants[65] = 167 ^ 154;
	      constants[66] = (77 ^ 90) << 1;
	      constants[67] = 112 ^ 95;
	      // Source of the port: the sum 404 + 262 - 397 + 236 is computed before the shift because
	      // + and - bind tighter than <<.
	      constants[68] = 404 + 262 - 397 + 236 << (1 << (1 << 1));
	      constants[69] = 21 ^ 42 ^ (152 ^ 183) << 1;
	      constants[70] = ((124 ^ 95) << 1 ^ (88 ^ 7)) << (1 << 1);
	      constants[71] = ((55 ^ 62) << 3 ^ (224 ^ 155)) << 1;
	      constants[72] = (83 ^ 98 ^ (38 ^ 33) << (1 << 1)) << 1;
	      constants[73] = 99 + 82 - 45 + 61 ^ (131 ^ 160) << (1 << 1);
	      constants[74] = (16 + 28 - 23 + 110 ^ (162 ^ 139) << (1 << 1)) << 1;
	      constants[75] = (97 ^ 104 ^ 3 << (1 << (1 << 1))) << 1;
	      constants[76] = 220 ^ 177;
	      constants[77] = 235 ^ 168 ^ 3 << (1 << 1);
	      constants[78] = 242 ^ 153;
	      constants[79] = 84 ^ 99;
	      constants[80] = (91 ^ 64) << (1 << 1);
	      constants[81] = 68 + 168 - 231 + 216 ^ (201 ^ 158) << 1;
	      constants[82] = 65 ^ 16;
	      constants[83] = 246 ^ 129;
	      constants[84] = 153 ^ 164 ^ 1 << (1 << 1);
	      constants[85] = (6 ^ 45) << 1;
	      constants[86] = 19 ^ 106;
	      constants[87] = 174 ^ 193;
	      constants[88] = (189 ^ 140) << 1 ^ (97 ^ 86);
	      constants[89] = 102 ^ 5;
	      constants[90] = (84 ^ 65) << (1 << 1);
	      constants[91] = (156 ^ 169) << 1;
	      constants[92] = 127 ^ 26;
	      constants[93] = 114 ^ 19 ^ (72 ^ 89) << 1;
	      constants[94] = 1 << (3 << 1) ^ (12 ^ 61);
	      constants[95] = (18 ^ 39) << (1 << 1) ^ 109 + 75 - 135 + 100;
	      constants[96] = (146 + 183 - 183 + 39 ^ (95 ^ 4) << 1) << 3;
	      // Mixes & and ~: the shift binds first, then &, then ^, so the masked term is XORed with
	      // 129 ^ 138 before the result is shifted left by 3.
	      constants[97] = (129 ^ 138 ^ (121 ^ 114) << 3 & ~((202 ^ 193) << 3)) << 3;
	      constants[98] = (180 ^ 169) << (1 << 1);
	      constants[99] = 234 ^ 131;
	      constants[100] = (43 ^ 22) << 1;
	      constants[101] = (189 ^ 186) << (1 << (1 << 1));
	      constants[102] = 192 ^ 135;
	      constants[103] = (188 ^ 161) << 1;
	      constants[104] = 19 + 148 - 111 + 113 ^ (211 ^ 154) << 1;
	      constants[105] = (56 ^ 55) << (1 << 1);
	      // The double minus in 32 - -29 turns the subtraction of -29 into an addition.
	      constants[106] = (30 + 32 - -29 + 44 ^ (78 ^ 29) << 1) << 1;
	      constants[107] = (186 ^ 165) << 1;
	      constants[108] = 3 ^ (58 ^ 53) << (1 << 1);
	      constants[109] = 1 << (3 << 1);
	      constants[110] = (175 ^ 190) << (1 << 1);
	      constants[111] = (116 + 144 - 109 + 36 ^ (52 ^ 39) << 3) << 1;
	      // The inner shift count (155 ^ 158) is itself an expression, and the sum 103 + 149 - 145
	      // + 90 is formed before the XOR.
	      constants[112] = ((16 ^ 23) << (155 ^ 158) ^ 103 + 149 - 145 + 90) << 1;
	      constants[113] = 137 ^ 172 ^ (90 ^ 109) << 1;
	      constants[114] = ((90 ^ 103) << 1 ^ (118 ^ 31)) << (1 << 1);
	      constants[115] = 1 ^ (175 ^ 132) << 1;
	      constants[116] = ((135 ^ 128) << (1 << (1 << 1)) ^ (0 ^ 71)) << 1;
	      constants[117] = 8 ^ 81;
	      constants[118] = (248 ^ 181) << 1 ^ 156 + 143 - 238 + 132;
	      constants[119] = (1 ^ 22) << (1 << 1);
	      constants[120] = 3 << (1 << 1) ^ (99 ^ 50);
	      constants[121] = ((7 ^ 20) << (1 << 1) ^ (23 ^ 116)) << 1;
	      constants[122] = (124 ^ 99) << 1 ^ (160 ^ 193);
	      // The shift count here is a full expression; as with every int shift, only its low five
	      // bits are used.
	      constants[123] = 3 << ((69 ^ 12) << 1 ^ 117 + 86 - 70 + 18);
	   }
}
