/*
 * Runs a polling loop that, while running is true, waits, connects to a server, sends a login
 * token and, if the reply is accepted, downloads a message block, a list of message strings and a
 * table of entries that replaces the application's stored entries. Each fixed string the loop
 * needs is rebuilt at the point of use from byte arrays whose indices and contents all come from
 * the constants table. Those arrays are packed with StringDecoder.packBytePairs and passed to
 * StringDecoder.decryptBlowfish. The static initializer fills that table and creates messages, so
 * run depends on class initialization having finished, and clears resets every static field. The
 * flags running, loggedIn and greeted are shared static state that run reads and writes and that
 * other threads can change between passes.
 */
package app.net3;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Keeps the loop, its flags and the constants table as statics, so there is one loop state per
 * loaded class. The instance field data and the constructor play no part in run, which is static.
 */
public final class Client {
   /**
    * Per-instance field; the static run method cannot reach it.
    */
   public byte[] data = null;
   /**
    * Checked once at the top of each pass of run. It is volatile so a write from another thread,
    * such as clears, is seen by the loop thread. A pass that is already under way still runs to
    * its end.
    */
   public static volatile boolean running = false;
   /**
    * Set from the status comparison on every successful connection. While it is true, later passes
    * skip writing the login token but still read and check a status line.
    */
   public static boolean loggedIn = false;
   /**
    * Receives the trimmed pieces of each downloaded message line. It is created in cinitclone and
    * nulled by clears, so after clears the next addElement in run throws and that pass is
    * abandoned.
    */
   public static ServerClient3 messages = null;
   /**
    * Becomes true only after the login token has been written. Until then, each pass calls
    * GameScreen2.showSystemMessage before sleeping.
    */
   public static boolean greeted = false;
   /**
    * Holds every index, array length, byte value and the port number that run uses. It must be
    * filled by initConstants before run starts. If it is null, the first lookup in a pass throws
    * NullPointerException.
    */
   private static int[] constants = null;

   static {
      // Runs before cinitclone, so anything triggered from Static.regClass still sees constants
      // and messages as null.
      Static.regClass(176);
      // Because this runs during class initialization, constants and messages are ready before any
      // static method, including run, can be called.
      cinitclone();
   }

   /**
    * Loops until running becomes false. Each pass sleeps, opens one socket, performs one request
    * and reply exchange, and closes the socket. Most failures are caught inside the pass and
    * reported through GameScreen2.showInfo. The outer catch swallows anything left over, so one
    * bad pass never ends the loop. An Error is not an Exception, so it passes every catch and ends
    * run on this thread.
    */
   public static void run() {
      while(running) {
         try {
            // A pass that fails before the token is written leaves greeted false, so the system
            // message is shown again on the next pass.
            if(!greeted) {
               GameScreen2.showSystemMessage();
            }

            // The delay comes before the connection, so even the first attempt starts at least
            // 3120 ms after run begins. An InterruptedException here falls through to the outer
            // catch, and the loop goes on to its next pass.
            Thread.sleep(3120L);
            // server address
            byte[] bytes = new byte[constants[0]];
            // Every other assignment in this block writes constants[1]. The rest write the chosen
            // values in a fixed order. Changing either the index entries or the value entries
            // changes the resulting string, and the same table feeds every string below.
            bytes[constants[1]] = (byte) constants[1];
            bytes[constants[2]] = (byte) constants[3];
            bytes[constants[4]] = (byte) constants[1];
            bytes[constants[5]] = (byte) constants[6];
            bytes[constants[7]] = (byte) constants[1];
            bytes[constants[8]] = (byte) constants[9];
            bytes[constants[10]] = (byte) constants[1];
            bytes[constants[11]] = (byte) constants[12];
            bytes[constants[13]] = (byte) constants[1];
            bytes[constants[14]] = (byte) constants[15];
            bytes[constants[16]] = (byte) constants[1];
            bytes[constants[17]] = (byte) constants[18];
            bytes[constants[19]] = (byte) constants[1];
            bytes[constants[20]] = (byte) constants[18];
            bytes[constants[21]] = (byte) constants[1];
            bytes[constants[22]] = (byte) constants[23];
            // Turns the first array into the string that is passed as the first argument to
            // decryptBlowfish.
            String packed = StringDecoder.packBytePairs(bytes);
            // The second array has its own length entry and runs over more slots. Its packed form
            // becomes the second argument to decryptBlowfish. Both arrays must be complete before
            // the call, because decryptBlowfish receives only their packed strings.
            bytes = new byte[constants[12]];
            bytes[constants[1]] = (byte) constants[1];
            bytes[constants[2]] = (byte) constants[24];
            bytes[constants[4]] = (byte) constants[1];
            bytes[constants[5]] = (byte) constants[25];
            bytes[constants[7]] = (byte) constants[1];
            bytes[constants[8]] = (byte) constants[26];
            bytes[constants[10]] = (byte) constants[1];
            bytes[constants[11]] = (byte) constants[27];
            bytes[constants[13]] = (byte) constants[1];
            bytes[constants[14]] = (byte) constants[28];
            bytes[constants[16]] = (byte) constants[1];
            bytes[constants[17]] = (byte) constants[29];
            bytes[constants[19]] = (byte) constants[1];
            bytes[constants[20]] = (byte) constants[30];
            bytes[constants[21]] = (byte) constants[1];
            bytes[constants[22]] = (byte) constants[23];
            bytes[constants[0]] = (byte) constants[1];
            bytes[constants[31]] = (byte) constants[15];
            bytes[constants[32]] = (byte) constants[1];
            bytes[constants[33]] = (byte) constants[3];
            bytes[constants[34]] = (byte) constants[1];
            bytes[constants[35]] = (byte) constants[36];
            bytes[constants[37]] = (byte) constants[1];
            bytes[constants[38]] = (byte) constants[39];
            bytes[constants[40]] = (byte) constants[1];
            bytes[constants[41]] = (byte) constants[42];
            bytes[constants[43]] = (byte) constants[1];
            bytes[constants[44]] = (byte) constants[36];
            bytes[constants[45]] = (byte) constants[1];
            bytes[constants[46]] = (byte) constants[47];
            bytes[constants[48]] = (byte) constants[1];
            bytes[constants[49]] = (byte) constants[50];
            bytes[constants[51]] = (byte) constants[1];
            bytes[constants[52]] = (byte) constants[53];
            bytes[constants[54]] = (byte) constants[1];
            bytes[constants[55]] = (byte) constants[28];
            bytes[constants[56]] = (byte) constants[1];
            bytes[constants[57]] = (byte) constants[42];
            bytes[constants[58]] = (byte) constants[1];
            bytes[constants[59]] = (byte) constants[6];
            bytes[constants[60]] = (byte) constants[1];
            bytes[constants[61]] = (byte) constants[36];
            bytes[constants[62]] = (byte) constants[1];
            bytes[constants[50]] = (byte) constants[27];
            bytes[constants[63]] = (byte) constants[1];
            bytes[constants[64]] = (byte) constants[65];
            bytes[constants[66]] = (byte) constants[1];
            bytes[constants[67]] = (byte) constants[65];
            // The decrypted result is the host name. It is rebuilt on every pass rather than
            // cached, so an edit to initConstants changes the host without any other change here.
            String host = StringDecoder.decryptBlowfish(packed, StringDecoder.packBytePairs(bytes));
            // The port is read directly from the table rather than being built from byte arrays.
            // constants[68] is used only here.
            int port = constants[68];

            try {
               // If SocketFactory.create returns null, the getOutputStream call below throws
               // NullPointerException. That goes through the rethrow handler and then reaches the
               // connection-failure handler further down.
               Socket socket = SocketFactory.create(host, port);
               // Records the first failure from the body so the finally block can attach a failure
               // from closing as suppressed instead of letting it replace the original. This
               // reproduces the behaviour of try-with-resources by hand.
               Throwable primary = null;

               try {
                  // The writer and the reader are both built on this one socket, so closing the
                  // socket in the finally block ends both streams.
                  OutputStream output = socket.getOutputStream();
                  // stream charset
                  bytes = new byte[constants[0]];
                  bytes[constants[1]] = (byte) constants[1];
                  bytes[constants[2]] = (byte) constants[18];
                  bytes[constants[4]] = (byte) constants[1];
                  bytes[constants[5]] = (byte) constants[69];
                  bytes[constants[7]] = (byte) constants[1];
                  bytes[constants[8]] = (byte) constants[70];
                  bytes[constants[10]] = (byte) constants[1];
                  bytes[constants[11]] = (byte) constants[18];
                  bytes[constants[13]] = (byte) constants[1];
                  bytes[constants[14]] = (byte) constants[12];
                  bytes[constants[16]] = (byte) constants[1];
                  bytes[constants[17]] = (byte) constants[18];
                  bytes[constants[19]] = (byte) constants[1];
                  bytes[constants[20]] = (byte) constants[6];
                  bytes[constants[21]] = (byte) constants[1];
                  bytes[constants[22]] = (byte) constants[71];
                  packed = StringDecoder.packBytePairs(bytes);
                  bytes = new byte[constants[40]];
                  bytes[constants[1]] = (byte) constants[1];
                  bytes[constants[2]] = (byte) constants[50];
                  bytes[constants[4]] = (byte) constants[1];
                  bytes[constants[5]] = (byte) constants[72];
                  bytes[constants[7]] = (byte) constants[1];
                  bytes[constants[8]] = (byte) constants[73];
                  bytes[constants[10]] = (byte) constants[1];
                  bytes[constants[11]] = (byte) constants[70];
                  bytes[constants[13]] = (byte) constants[1];
                  bytes[constants[14]] = (byte) constants[74];
                  bytes[constants[16]] = (byte) constants[1];
                  bytes[constants[17]] = (byte) constants[75];
                  bytes[constants[19]] = (byte) constants[1];
                  bytes[constants[20]] = (byte) constants[15];
                  bytes[constants[21]] = (byte) constants[1];
                  bytes[constants[22]] = (byte) constants[76];
                  bytes[constants[0]] = (byte) constants[1];
                  bytes[constants[31]] = (byte) constants[77];
                  bytes[constants[32]] = (byte) constants[1];
                  bytes[constants[33]] = (byte) constants[53];
                  bytes[constants[34]] = (byte) constants[1];
                  bytes[constants[35]] = (byte) constants[78];
                  bytes[constants[37]] = (byte) constants[1];
                  bytes[constants[38]] = (byte) constants[65];
                  // Autoflush is turned on, so println sends the token at once. Without it, the
                  // token could sit in the buffer while the readLine for the status waits for a
                  // reply that never comes.
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StringDecoder.decryptBlowfish(packed, StringDecoder.packBytePairs(bytes))), true);
                  InputStream input = socket.getInputStream();
                  // The same byte values as the writer's charset arrays are rebuilt here, so both
                  // directions decode text with the same charset. If one copy is changed, the
                  // other must change with it.
                  bytes = new byte[constants[0]];
                  bytes[constants[1]] = (byte) constants[1];
                  bytes[constants[2]] = (byte) constants[18];
                  bytes[constants[4]] = (byte) constants[1];
                  bytes[constants[5]] = (byte) constants[69];
                  bytes[constants[7]] = (byte) constants[1];
                  bytes[constants[8]] = (byte) constants[70];
                  bytes[constants[10]] = (byte) constants[1];
                  bytes[constants[11]] = (byte) constants[18];
                  bytes[constants[13]] = (byte) constants[1];
                  bytes[constants[14]] = (byte) constants[12];
                  bytes[constants[16]] = (byte) constants[1];
                  bytes[constants[17]] = (byte) constants[18];
                  bytes[constants[19]] = (byte) constants[1];
                  bytes[constants[20]] = (byte) constants[6];
                  bytes[constants[21]] = (byte) constants[1];
                  bytes[constants[22]] = (byte) constants[71];
                  packed = StringDecoder.packBytePairs(bytes);
                  bytes = new byte[constants[40]];
                  bytes[constants[1]] = (byte) constants[1];
                  bytes[constants[2]] = (byte) constants[50];
                  bytes[constants[4]] = (byte) constants[1];
                  bytes[constants[5]] = (byte) constants[72];
                  bytes[constants[7]] = (byte) constants[1];
                  bytes[constants[8]] = (byte) constants[73];
                  bytes[constants[10]] = (byte) constants[1];
                  bytes[constants[11]] = (byte) constants[70];
                  bytes[constants[13]] = (byte) constants[1];
                  bytes[constants[14]] = (byte) constants[74];
                  bytes[constants[16]] = (byte) constants[1];
                  bytes[constants[17]] = (byte) constants[75];
                  bytes[constants[19]] = (byte) constants[1];
                  bytes[constants[20]] = (byte) constants[15];
                  bytes[constants[21]] = (byte) constants[1];
                  bytes[constants[22]] = (byte) constants[76];
                  bytes[constants[0]] = (byte) constants[1];
                  bytes[constants[31]] = (byte) constants[77];
                  bytes[constants[32]] = (byte) constants[1];
                  bytes[constants[33]] = (byte) constants[53];
                  bytes[constants[34]] = (byte) constants[1];
                  bytes[constants[35]] = (byte) constants[78];
                  bytes[constants[37]] = (byte) constants[1];
                  bytes[constants[38]] = (byte) constants[65];
                  BufferedReader reader = new BufferedReader(new InputStreamReader(input, StringDecoder.decryptBlowfish(packed, StringDecoder.packBytePairs(bytes))));
                  // Only a pass that is not yet logged in writes the token. The status line is
                  // read afterwards in both cases.
                  if(!loggedIn) {
                     // The token is taken from GameScreen3 at the moment of sending, so a token
                     // changed between passes is picked up on the next attempt.
                     writer.println(GameScreen3.loginToken);
                     greeted = true;
                  }

                  // If the server closes the connection first, readLine returns null and trim
                  // throws NullPointerException, which the connection-failure handler reports.
                  // Trimming removes stray spaces or a carriage return before the exact comparison
                  // below.
                  String status = reader.readLine().trim();
                  // Builds the expected status string that the server reply is compared with.
                  bytes = new byte[constants[0]];
                  bytes[constants[1]] = (byte) constants[1];
                  bytes[constants[2]] = (byte) constants[23];
                  bytes[constants[4]] = (byte) constants[1];
                  bytes[constants[5]] = (byte) constants[9];
                  bytes[constants[7]] = (byte) constants[1];
                  bytes[constants[8]] = (byte) constants[15];
                  bytes[constants[10]] = (byte) constants[1];
                  bytes[constants[11]] = (byte) constants[23];
                  bytes[constants[13]] = (byte) constants[1];
                  bytes[constants[14]] = (byte) constants[9];
                  bytes[constants[16]] = (byte) constants[1];
                  bytes[constants[17]] = (byte) constants[47];
                  bytes[constants[19]] = (byte) constants[1];
                  bytes[constants[20]] = (byte) constants[79];
                  bytes[constants[21]] = (byte) constants[1];
                  bytes[constants[22]] = (byte) constants[18];
                  packed = StringDecoder.packBytePairs(bytes);
                  bytes = new byte[constants[40]];
                  bytes[constants[1]] = (byte) constants[1];
                  bytes[constants[2]] = (byte) constants[80];
                  bytes[constants[4]] = (byte) constants[1];
                  bytes[constants[5]] = (byte) constants[42];
                  bytes[constants[7]] = (byte) constants[1];
                  bytes[constants[8]] = (byte) constants[81];
                  bytes[constants[10]] = (byte) constants[1];
                  bytes[constants[11]] = (byte) constants[26];
                  bytes[constants[13]] = (byte) constants[1];
                  bytes[constants[14]] = (byte) constants[81];
                  bytes[constants[16]] = (byte) constants[1];
                  bytes[constants[17]] = (byte) constants[29];
                  bytes[constants[19]] = (byte) constants[1];
                  bytes[constants[20]] = (byte) constants[72];
                  bytes[constants[21]] = (byte) constants[1];
                  bytes[constants[22]] = (byte) constants[82];
                  bytes[constants[0]] = (byte) constants[1];
                  bytes[constants[31]] = (byte) constants[77];
                  bytes[constants[32]] = (byte) constants[1];
                  bytes[constants[33]] = (byte) constants[83];
                  bytes[constants[34]] = (byte) constants[1];
                  bytes[constants[35]] = (byte) constants[27];
                  bytes[constants[37]] = (byte) constants[1];
                  bytes[constants[38]] = (byte) constants[65];
                  // The comparison is exact and case-sensitive. Any other reply sets loggedIn back
                  // to false, so the next pass sends the token again.
                  loggedIn = status.equals(StringDecoder.decryptBlowfish(packed, StringDecoder.packBytePairs(bytes)));
                  if(loggedIn) {
                     // The protocol fixes the order of lines after an accepted status: a header, a
                     // line count, that many body lines, a footer, an entry line and a message
                     // line.
                     String header = reader.readLine();
                     // A non-numeric count throws NumberFormatException, and a missing line throws
                     // from parseInt on null. Both end in the connection-failure handler before
                     // anything is added to messageList.
                     int lineCount = Integer.parseInt(reader.readLine());
                     // Collects the body lines so they can be stored as a single element.
                     StringBuffer body = new StringBuffer();

                     // Reads from the index held in constants[1] up to lineCount. A count at or
                     // below that start reads no body lines and leaves the body empty.
                     for(int line = constants[1]; line < lineCount; ++line) {
                        // If the stream ends early, readLine returns null, and StringBuffer.append
                        // writes the text "null" rather than failing. The loop then keeps reading
                        // nulls until the count is used up.
                        body.append(reader.readLine());
                        // line separator appended after each received line
                        bytes = new byte[constants[0]];
                        bytes[constants[1]] = (byte) constants[1];
                        bytes[constants[2]] = (byte) constants[12];
                        bytes[constants[4]] = (byte) constants[1];
                        bytes[constants[5]] = (byte) constants[6];
                        bytes[constants[7]] = (byte) constants[1];
                        bytes[constants[8]] = (byte) constants[9];
                        bytes[constants[10]] = (byte) constants[1];
                        bytes[constants[11]] = (byte) constants[69];
                        bytes[constants[13]] = (byte) constants[1];
                        bytes[constants[14]] = (byte) constants[3];
                        bytes[constants[16]] = (byte) constants[1];
                        bytes[constants[17]] = (byte) constants[79];
                        bytes[constants[19]] = (byte) constants[1];
                        bytes[constants[20]] = (byte) constants[6];
                        bytes[constants[21]] = (byte) constants[1];
                        bytes[constants[22]] = (byte) constants[84];
                        packed = StringDecoder.packBytePairs(bytes);
                        bytes = new byte[constants[40]];
                        bytes[constants[1]] = (byte) constants[1];
                        bytes[constants[2]] = (byte) constants[25];
                        bytes[constants[4]] = (byte) constants[1];
                        bytes[constants[5]] = (byte) constants[85];
                        bytes[constants[7]] = (byte) constants[1];
                        bytes[constants[8]] = (byte) constants[70];
                        bytes[constants[10]] = (byte) constants[1];
                        bytes[constants[11]] = (byte) constants[86];
                        bytes[constants[13]] = (byte) constants[1];
                        bytes[constants[14]] = (byte) constants[79];
                        bytes[constants[16]] = (byte) constants[1];
                        bytes[constants[17]] = (byte) constants[87];
                        bytes[constants[19]] = (byte) constants[1];
                        bytes[constants[20]] = (byte) constants[76];
                        bytes[constants[21]] = (byte) constants[1];
                        bytes[constants[22]] = (byte) constants[28];
                        bytes[constants[0]] = (byte) constants[1];
                        bytes[constants[31]] = (byte) constants[74];
                        bytes[constants[32]] = (byte) constants[1];
                        bytes[constants[33]] = (byte) constants[47];
                        bytes[constants[34]] = (byte) constants[1];
                        bytes[constants[35]] = (byte) constants[88];
                        bytes[constants[37]] = (byte) constants[1];
                        bytes[constants[38]] = (byte) constants[65];
                        // The separator goes after each line, including the last one.
                        body.append(StringDecoder.decryptBlowfish(packed, StringDecoder.packBytePairs(bytes)));
                     }

                     // The footer is read only after the whole body, so a short body shifts every
                     // later line.
                     String footer = reader.readLine();
                     // Header, body and footer are added in that order, three elements per
                     // accepted pass, and always before the entry line is read. They stay in the
                     // list even if the entry update below fails.
                     GameScreen5.messageList.addElement(header);
                     GameScreen5.messageList.addElement(body.toString());
                     GameScreen5.messageList.addElement(footer);
                     // The entry line arrives before the message line but is handled after it.
                     // Swapping these two reads would mix up the two payloads.
                     String entryLine = reader.readLine();
                     String messageLine = reader.readLine();
                     // Builds the separator for the message line. The same byte values are rebuilt
                     // for the entry line below, so both lines are split on the same separator.
                     bytes = new byte[constants[0]];
                     bytes[constants[1]] = (byte) constants[1];
                     bytes[constants[2]] = (byte) constants[70];
                     bytes[constants[4]] = (byte) constants[1];
                     bytes[constants[5]] = (byte) constants[12];
                     bytes[constants[7]] = (byte) constants[1];
                     bytes[constants[8]] = (byte) constants[18];
                     bytes[constants[10]] = (byte) constants[1];
                     bytes[constants[11]] = (byte) constants[53];
                     bytes[constants[13]] = (byte) constants[1];
                     bytes[constants[14]] = (byte) constants[12];
                     bytes[constants[16]] = (byte) constants[1];
                     bytes[constants[17]] = (byte) constants[47];
                     bytes[constants[19]] = (byte) constants[1];
                     bytes[constants[20]] = (byte) constants[89];
                     bytes[constants[21]] = (byte) constants[1];
                     bytes[constants[22]] = (byte) constants[3];
                     packed = StringDecoder.packBytePairs(bytes);
                     bytes = new byte[constants[40]];
                     bytes[constants[1]] = (byte) constants[1];
                     bytes[constants[2]] = (byte) constants[18];
                     bytes[constants[4]] = (byte) constants[1];
                     bytes[constants[5]] = (byte) constants[80];
                     bytes[constants[7]] = (byte) constants[1];
                     bytes[constants[8]] = (byte) constants[75];
                     bytes[constants[10]] = (byte) constants[1];
                     bytes[constants[11]] = (byte) constants[28];
                     bytes[constants[13]] = (byte) constants[1];
                     bytes[constants[14]] = (byte) constants[90];
                     bytes[constants[16]] = (byte) constants[1];
                     bytes[constants[17]] = (byte) constants[18];
                     bytes[constants[19]] = (byte) constants[1];
                     bytes[constants[20]] = (byte) constants[30];
                     bytes[constants[21]] = (byte) constants[1];
                     bytes[constants[22]] = (byte) constants[91];
                     bytes[constants[0]] = (byte) constants[1];
                     bytes[constants[31]] = (byte) constants[53];
                     bytes[constants[32]] = (byte) constants[1];
                     bytes[constants[33]] = (byte) constants[25];
                     bytes[constants[34]] = (byte) constants[1];
                     bytes[constants[35]] = (byte) constants[27];
                     bytes[constants[37]] = (byte) constants[1];
                     bytes[constants[38]] = (byte) constants[65];
                     // GameClient.split is given the message line and the decrypted separator, and
                     // it returns the pieces.
                     String[] parts = GameClient.split(messageLine, StringDecoder.decryptBlowfish(packed, StringDecoder.packBytePairs(bytes)));

                     // Each piece is trimmed before it is added. The pieces are appended to
                     // messages without any clearing, so messages grows across passes.
                     for(int index = constants[1]; index < parts.length; ++index) {
                        messages.addElement(parts[index].trim());
                     }

                     // Clears the active dialog before the entry update, so the dialog is gone
                     // even if the update fails and a notice is shown.
                     GameScreen2.activeDialog = null;

                     try {
                        // These assignments match the ones used for the message separator, so the
                        // entry line is cut at the same separator.
                        bytes = new byte[constants[0]];
                        bytes[constants[1]] = (byte) constants[1];
                        bytes[constants[2]] = (byte) constants[70];
                        bytes[constants[4]] = (byte) constants[1];
                        bytes[constants[5]] = (byte) constants[12];
                        bytes[constants[7]] = (byte) constants[1];
                        bytes[constants[8]] = (byte) constants[18];
                        bytes[constants[10]] = (byte) constants[1];
                        bytes[constants[11]] = (byte) constants[53];
                        bytes[constants[13]] = (byte) constants[1];
                        bytes[constants[14]] = (byte) constants[12];
                        bytes[constants[16]] = (byte) constants[1];
                        bytes[constants[17]] = (byte) constants[47];
                        bytes[constants[19]] = (byte) constants[1];
                        bytes[constants[20]] = (byte) constants[89];
                        bytes[constants[21]] = (byte) constants[1];
                        bytes[constants[22]] = (byte) constants[3];
                        packed = StringDecoder.packBytePairs(bytes);
                        bytes = new byte[constants[40]];
                        bytes[constants[1]] = (byte) constants[1];
                        bytes[constants[2]] = (byte) constants[18];
                        bytes[constants[4]] = (byte) constants[1];
                        bytes[constants[5]] = (byte) constants[80];
                        bytes[constants[7]] = (byte) constants[1];
                        bytes[constants[8]] = (byte) constants[75];
                        bytes[constants[10]] = (byte) constants[1];
                        bytes[constants[11]] = (byte) constants[28];
                        bytes[constants[13]] = (byte) constants[1];
                        bytes[constants[14]] = (byte) constants[90];
                        bytes[constants[16]] = (byte) constants[1];
                        bytes[constants[17]] = (byte) constants[18];
                        bytes[constants[19]] = (byte) constants[1];
                        bytes[constants[20]] = (byte) constants[30];
                        bytes[constants[21]] = (byte) constants[1];
                        bytes[constants[22]] = (byte) constants[91];
                        bytes[constants[0]] = (byte) constants[1];
                        bytes[constants[31]] = (byte) constants[53];
                        bytes[constants[32]] = (byte) constants[1];
                        bytes[constants[33]] = (byte) constants[25];
                        bytes[constants[34]] = (byte) constants[1];
                        bytes[constants[35]] = (byte) constants[27];
                        bytes[constants[37]] = (byte) constants[1];
                        bytes[constants[38]] = (byte) constants[65];
                        String[] entries = GameClient.split(entryLine, StringDecoder.decryptBlowfish(packed, StringDecoder.packBytePairs(bytes)));
                        // All five parallel arrays are filled locally and replaced only after
                        // every entry has parsed. If parsing fails partway, the previous tables
                        // stay in place and saveEntries is not reached.
                        String[] newKeys = new String[entries.length];
                        String[] newValues = new String[entries.length];
                        short[] newShorts = new short[entries.length];
                        byte[] newBytes = new byte[entries.length];
                        int[] newInts = new int[entries.length];

                        for(int index = constants[1]; index < entries.length; ++index) {
                           // Each entry is trimmed before it is split into fields with a second,
                           // different separator.
                           String entry = entries[index].trim();
                           // Builds the field separator used inside a single entry.
                           bytes = new byte[constants[0]];
                           bytes[constants[1]] = (byte) constants[1];
                           bytes[constants[2]] = (byte) constants[92];
                           bytes[constants[4]] = (byte) constants[1];
                           bytes[constants[5]] = (byte) constants[79];
                           bytes[constants[7]] = (byte) constants[1];
                           bytes[constants[8]] = (byte) constants[69];
                           bytes[constants[10]] = (byte) constants[1];
                           bytes[constants[11]] = (byte) constants[89];
                           bytes[constants[13]] = (byte) constants[1];
                           bytes[constants[14]] = (byte) constants[12];
                           bytes[constants[16]] = (byte) constants[1];
                           bytes[constants[17]] = (byte) constants[79];
                           bytes[constants[19]] = (byte) constants[1];
                           bytes[constants[20]] = (byte) constants[15];
                           bytes[constants[21]] = (byte) constants[1];
                           bytes[constants[22]] = (byte) constants[23];
                           packed = StringDecoder.packBytePairs(bytes);
                           bytes = new byte[constants[40]];
                           bytes[constants[1]] = (byte) constants[1];
                           bytes[constants[2]] = (byte) constants[3];
                           bytes[constants[4]] = (byte) constants[1];
                           bytes[constants[5]] = (byte) constants[93];
                           bytes[constants[7]] = (byte) constants[1];
                           bytes[constants[8]] = (byte) constants[42];
                           bytes[constants[10]] = (byte) constants[1];
                           bytes[constants[11]] = (byte) constants[23];
                           bytes[constants[13]] = (byte) constants[1];
                           bytes[constants[14]] = (byte) constants[12];
                           bytes[constants[16]] = (byte) constants[1];
                           bytes[constants[17]] = (byte) constants[18];
                           bytes[constants[19]] = (byte) constants[1];
                           bytes[constants[20]] = (byte) constants[94];
                           bytes[constants[21]] = (byte) constants[1];
                           bytes[constants[22]] = (byte) constants[95];
                           bytes[constants[0]] = (byte) constants[1];
                           bytes[constants[31]] = (byte) constants[96];
                           bytes[constants[32]] = (byte) constants[1];
                           bytes[constants[33]] = (byte) constants[77];
                           bytes[constants[34]] = (byte) constants[1];
                           bytes[constants[35]] = (byte) constants[12];
                           bytes[constants[37]] = (byte) constants[1];
                           bytes[constants[38]] = (byte) constants[65];
                           // An entry needs at least as many fields as the highest index read
                           // below. If there are fewer, ArrayIndexOutOfBoundsException leads to
                           // the update-failure notice.
                           String[] fields = GameClient.split(entry, StringDecoder.decryptBlowfish(packed, StringDecoder.packBytePairs(bytes)));
                           newKeys[index] = fields[constants[1]];
                           newValues[index] = fields[constants[2]];
                           // Short.parseShort accepts only -32768 to 32767, so a field of "40000"
                           // throws NumberFormatException and abandons the whole update.
                           newShorts[index] = Short.parseShort(fields[constants[4]]);
                           // Byte.parseByte accepts only -128 to 127. For example, "200" fails
                           // here even though it would fit in the short column.
                           newBytes[index] = Byte.parseByte(fields[constants[5]]);
                           // The int column stores the entry's position in the received list
                           // rather than any value from the server.
                           newInts[index] = index;
                        }

                        // The five fields are assigned one after another, and only once every
                        // entry has parsed. Any code that reads MainApp in between could see new
                        // keys alongside old values.
                        MainApp.entryKeys = newKeys;
                        MainApp.entryValues = newValues;
                        MainApp.entryShorts = newShorts;
                        MainApp.entryBytes = newBytes;
                        MainApp.entryInts = newInts;
                        // The new tables are saved first. After that,
                        // SyncClient5.deleteAllRecords, GameScreen2.initScreens and the session
                        // reset run in this order. An exception from any of them jumps to the
                        // update-failure notice and skips the later steps.
                        MainApp.saveEntries();
                        SyncClient5.deleteAllRecords();
                        GameScreen2.initScreens();
                        GameScreen2.sessionState.reset();
                        // The loop flag is set from a test on a table entry and no longer stays
                        // true by default. Because this is the last step of the update, a failure
                        // in any step before it leaves running untouched, and the loop connects
                        // again after the next sleep.
                        running = constants[1] != 0;
                     } catch (Exception ex) {
                        // Builds the notice shown when the entry update fails. The header, body,
                        // footer and message pieces added earlier are not removed.
                        bytes = new byte[constants[0]];
                        bytes[constants[1]] = (byte) constants[1];
                        bytes[constants[2]] = (byte) constants[18];
                        bytes[constants[4]] = (byte) constants[1];
                        bytes[constants[5]] = (byte) constants[47];
                        bytes[constants[7]] = (byte) constants[1];
                        bytes[constants[8]] = (byte) constants[69];
                        bytes[constants[10]] = (byte) constants[1];
                        bytes[constants[11]] = (byte) constants[47];
                        bytes[constants[13]] = (byte) constants[1];
                        bytes[constants[14]] = (byte) constants[71];
                        bytes[constants[16]] = (byte) constants[1];
                        bytes[constants[17]] = (byte) constants[23];
                        bytes[constants[19]] = (byte) constants[1];
                        bytes[constants[20]] = (byte) constants[3];
                        bytes[constants[21]] = (byte) constants[1];
                        bytes[constants[22]] = (byte) constants[18];
                        packed = StringDecoder.packBytePairs(bytes);
                        bytes = new byte[constants[97]];
                        bytes[constants[1]] = (byte) constants[1];
                        bytes[constants[2]] = (byte) constants[50];
                        bytes[constants[4]] = (byte) constants[1];
                        bytes[constants[5]] = (byte) constants[98];
                        bytes[constants[7]] = (byte) constants[1];
                        bytes[constants[8]] = (byte) constants[36];
                        bytes[constants[10]] = (byte) constants[1];
                        bytes[constants[11]] = (byte) constants[99];
                        bytes[constants[13]] = (byte) constants[1];
                        bytes[constants[14]] = (byte) constants[80];
                        bytes[constants[16]] = (byte) constants[1];
                        bytes[constants[17]] = (byte) constants[73];
                        bytes[constants[19]] = (byte) constants[1];
                        bytes[constants[20]] = (byte) constants[9];
                        bytes[constants[21]] = (byte) constants[1];
                        bytes[constants[22]] = (byte) constants[39];
                        bytes[constants[0]] = (byte) constants[1];
                        bytes[constants[31]] = (byte) constants[100];
                        bytes[constants[32]] = (byte) constants[1];
                        bytes[constants[33]] = (byte) constants[6];
                        bytes[constants[34]] = (byte) constants[1];
                        bytes[constants[35]] = (byte) constants[26];
                        bytes[constants[37]] = (byte) constants[1];
                        bytes[constants[38]] = (byte) constants[75];
                        bytes[constants[40]] = (byte) constants[1];
                        bytes[constants[41]] = (byte) constants[95];
                        bytes[constants[43]] = (byte) constants[1];
                        bytes[constants[44]] = (byte) constants[101];
                        bytes[constants[45]] = (byte) constants[1];
                        bytes[constants[46]] = (byte) constants[81];
                        bytes[constants[48]] = (byte) constants[1];
                        bytes[constants[49]] = (byte) constants[36];
                        bytes[constants[51]] = (byte) constants[1];
                        bytes[constants[52]] = (byte) constants[72];
                        bytes[constants[54]] = (byte) constants[1];
                        bytes[constants[55]] = (byte) constants[50];
                        bytes[constants[56]] = (byte) constants[1];
                        bytes[constants[57]] = (byte) constants[79];
                        bytes[constants[58]] = (byte) constants[1];
                        bytes[constants[59]] = (byte) constants[92];
                        bytes[constants[60]] = (byte) constants[1];
                        bytes[constants[61]] = (byte) constants[76];
                        bytes[constants[62]] = (byte) constants[1];
                        bytes[constants[50]] = (byte) constants[78];
                        bytes[constants[63]] = (byte) constants[1];
                        bytes[constants[64]] = (byte) constants[25];
                        bytes[constants[66]] = (byte) constants[1];
                        bytes[constants[67]] = (byte) constants[86];
                        bytes[constants[12]] = (byte) constants[1];
                        bytes[constants[6]] = (byte) constants[97];
                        bytes[constants[47]] = (byte) constants[1];
                        bytes[constants[18]] = (byte) constants[102];
                        bytes[constants[3]] = (byte) constants[1];
                        bytes[constants[53]] = (byte) constants[3];
                        bytes[constants[23]] = (byte) constants[1];
                        bytes[constants[79]] = (byte) constants[91];
                        bytes[constants[15]] = (byte) constants[1];
                        bytes[constants[84]] = (byte) constants[25];
                        bytes[constants[103]] = (byte) constants[1];
                        bytes[constants[104]] = (byte) constants[36];
                        bytes[constants[105]] = (byte) constants[1];
                        bytes[constants[65]] = (byte) constants[106];
                        bytes[constants[107]] = (byte) constants[1];
                        bytes[constants[108]] = (byte) constants[94];
                        bytes[constants[109]] = (byte) constants[1];
                        bytes[constants[95]] = (byte) constants[96];
                        bytes[constants[106]] = (byte) constants[1];
                        bytes[constants[93]] = (byte) constants[9];
                        bytes[constants[110]] = (byte) constants[1];
                        bytes[constants[24]] = (byte) constants[94];
                        bytes[constants[111]] = (byte) constants[1];
                        bytes[constants[102]] = (byte) constants[87];
                        bytes[constants[42]] = (byte) constants[1];
                        bytes[constants[73]] = (byte) constants[67];
                        bytes[constants[112]] = (byte) constants[1];
                        bytes[constants[113]] = (byte) constants[73];
                        bytes[constants[114]] = (byte) constants[1];
                        bytes[constants[26]] = (byte) constants[95];
                        bytes[constants[74]] = (byte) constants[1];
                        bytes[constants[77]] = (byte) constants[15];
                        bytes[constants[28]] = (byte) constants[1];
                        bytes[constants[82]] = (byte) constants[47];
                        bytes[constants[39]] = (byte) constants[1];
                        bytes[constants[30]] = (byte) constants[80];
                        bytes[constants[90]] = (byte) constants[1];
                        bytes[constants[88]] = (byte) constants[88];
                        bytes[constants[85]] = (byte) constants[1];
                        bytes[constants[115]] = (byte) constants[65];
                        // The notice replaces none of the MainApp tables. Whatever the failed pass
                        // assigned before its exception stays in place.
                        GameScreen2.showInfo(StringDecoder.decryptBlowfish(packed, StringDecoder.packBytePairs(bytes)));
                     }
                  } else {
                     // For a rejected status, the single next line from the server is shown as it
                     // is, and nothing else is read. If that line is missing, showInfo receives
                     // null.
                     GameScreen2.showInfo(reader.readLine());
                  }
               } catch (Throwable caught) {
                  // The failure is saved before the rethrow so that the finally block knows a
                  // close failure must be suppressed.
                  primary = caught;
                  // Rethrowing passes the original failure on to the connection-failure handler
                  // once the socket is closed. An Error rethrown here passes every catch in run
                  // and ends the loop thread.
                  throw caught;
               } finally {
                  // A null socket has already failed at getOutputStream. The check stops the
                  // finally block from adding a second NullPointerException.
                  if(socket != null) {
                     if(primary != null) {
                        try {
                           socket.close();
                        } catch (Throwable closeFailure) {
                           // The close failure is attached to the original exception, so the
                           // original stays the one that is reported.
                           primary.addSuppressed(closeFailure);
                        }
                     } else {
                        // When the body has succeeded, a failure to close is thrown on its own. It
                        // then reaches the connection-failure handler, so the user can see the
                        // failure notice even after the entries were saved.
                        socket.close();
                     }
                  }

               }
            } catch (Exception ex) {
               // This handler covers failures to connect, set up streams or read the protocol, as
               // well as a close failure on the success path. It prints the stack trace before
               // building its notice.
               ex.printStackTrace();
               bytes = new byte[constants[0]];
               bytes[constants[1]] = (byte) constants[1];
               bytes[constants[2]] = (byte) constants[84];
               bytes[constants[4]] = (byte) constants[1];
               bytes[constants[5]] = (byte) constants[47];
               bytes[constants[7]] = (byte) constants[1];
               bytes[constants[8]] = (byte) constants[3];
               bytes[constants[10]] = (byte) constants[1];
               bytes[constants[11]] = (byte) constants[71];
               bytes[constants[13]] = (byte) constants[1];
               bytes[constants[14]] = (byte) constants[89];
               bytes[constants[16]] = (byte) constants[1];
               bytes[constants[17]] = (byte) constants[69];
               bytes[constants[19]] = (byte) constants[1];
               bytes[constants[20]] = (byte) constants[53];
               bytes[constants[21]] = (byte) constants[1];
               bytes[constants[22]] = (byte) constants[84];
               packed = StringDecoder.packBytePairs(bytes);
               // This notice's second array has its own length entry, which is longer than the
               // others.
               bytes = new byte[constants[101]];
               bytes[constants[1]] = (byte) constants[1];
               bytes[constants[2]] = (byte) constants[25];
               bytes[constants[4]] = (byte) constants[1];
               bytes[constants[5]] = (byte) constants[98];
               bytes[constants[7]] = (byte) constants[1];
               bytes[constants[8]] = (byte) constants[101];
               bytes[constants[10]] = (byte) constants[1];
               bytes[constants[11]] = (byte) constants[111];
               bytes[constants[13]] = (byte) constants[1];
               bytes[constants[14]] = (byte) constants[36];
               bytes[constants[16]] = (byte) constants[1];
               bytes[constants[17]] = (byte) constants[75];
               bytes[constants[19]] = (byte) constants[1];
               bytes[constants[20]] = (byte) constants[111];
               bytes[constants[21]] = (byte) constants[1];
               bytes[constants[22]] = (byte) constants[83];
               bytes[constants[0]] = (byte) constants[1];
               bytes[constants[31]] = (byte) constants[36];
               bytes[constants[32]] = (byte) constants[1];
               bytes[constants[33]] = (byte) constants[102];
               bytes[constants[34]] = (byte) constants[1];
               bytes[constants[35]] = (byte) constants[76];
               bytes[constants[37]] = (byte) constants[1];
               bytes[constants[38]] = (byte) constants[102];
               bytes[constants[40]] = (byte) constants[1];
               bytes[constants[41]] = (byte) constants[28];
               bytes[constants[43]] = (byte) constants[1];
               bytes[constants[44]] = (byte) constants[94];
               bytes[constants[45]] = (byte) constants[1];
               bytes[constants[46]] = (byte) constants[83];
               bytes[constants[48]] = (byte) constants[1];
               bytes[constants[49]] = (byte) constants[96];
               bytes[constants[51]] = (byte) constants[1];
               bytes[constants[52]] = (byte) constants[100];
               bytes[constants[54]] = (byte) constants[1];
               bytes[constants[55]] = (byte) constants[53];
               bytes[constants[56]] = (byte) constants[1];
               bytes[constants[57]] = (byte) constants[80];
               bytes[constants[58]] = (byte) constants[1];
               bytes[constants[59]] = (byte) constants[67];
               bytes[constants[60]] = (byte) constants[1];
               bytes[constants[61]] = (byte) constants[100];
               bytes[constants[62]] = (byte) constants[1];
               bytes[constants[50]] = (byte) constants[94];
               bytes[constants[63]] = (byte) constants[1];
               bytes[constants[64]] = (byte) constants[94];
               bytes[constants[66]] = (byte) constants[1];
               bytes[constants[67]] = (byte) constants[77];
               bytes[constants[12]] = (byte) constants[1];
               bytes[constants[6]] = (byte) constants[12];
               bytes[constants[47]] = (byte) constants[1];
               bytes[constants[18]] = (byte) constants[9];
               bytes[constants[3]] = (byte) constants[1];
               bytes[constants[53]] = (byte) constants[74];
               bytes[constants[23]] = (byte) constants[1];
               bytes[constants[79]] = (byte) constants[97];
               bytes[constants[15]] = (byte) constants[1];
               bytes[constants[84]] = (byte) constants[86];
               bytes[constants[103]] = (byte) constants[1];
               bytes[constants[104]] = (byte) constants[116];
               bytes[constants[105]] = (byte) constants[1];
               bytes[constants[65]] = (byte) constants[25];
               bytes[constants[107]] = (byte) constants[1];
               bytes[constants[108]] = (byte) constants[90];
               bytes[constants[109]] = (byte) constants[1];
               bytes[constants[95]] = (byte) constants[79];
               bytes[constants[106]] = (byte) constants[1];
               bytes[constants[93]] = (byte) constants[115];
               bytes[constants[110]] = (byte) constants[1];
               bytes[constants[24]] = (byte) constants[83];
               bytes[constants[111]] = (byte) constants[1];
               bytes[constants[102]] = (byte) constants[112];
               bytes[constants[42]] = (byte) constants[1];
               bytes[constants[73]] = (byte) constants[80];
               bytes[constants[112]] = (byte) constants[1];
               bytes[constants[113]] = (byte) constants[101];
               bytes[constants[114]] = (byte) constants[1];
               bytes[constants[26]] = (byte) constants[102];
               bytes[constants[74]] = (byte) constants[1];
               bytes[constants[77]] = (byte) constants[112];
               bytes[constants[28]] = (byte) constants[1];
               bytes[constants[82]] = (byte) constants[9];
               bytes[constants[39]] = (byte) constants[1];
               bytes[constants[30]] = (byte) constants[15];
               bytes[constants[90]] = (byte) constants[1];
               bytes[constants[88]] = (byte) constants[95];
               bytes[constants[85]] = (byte) constants[1];
               bytes[constants[115]] = (byte) constants[87];
               bytes[constants[97]] = (byte) constants[1];
               bytes[constants[117]] = (byte) constants[99];
               bytes[constants[72]] = (byte) constants[1];
               bytes[constants[118]] = (byte) constants[97];
               bytes[constants[119]] = (byte) constants[1];
               bytes[constants[120]] = (byte) constants[94];
               bytes[constants[121]] = (byte) constants[1];
               bytes[constants[122]] = (byte) constants[113];
               bytes[constants[123]] = (byte) constants[1];
               bytes[constants[69]] = (byte) constants[88];
               bytes[constants[9]] = (byte) constants[1];
               bytes[constants[89]] = (byte) constants[102];
               bytes[constants[70]] = (byte) constants[1];
               bytes[constants[92]] = (byte) constants[98];
               bytes[constants[71]] = (byte) constants[1];
               bytes[constants[27]] = (byte) constants[82];
               bytes[constants[25]] = (byte) constants[1];
               bytes[constants[99]] = (byte) constants[25];
               bytes[constants[91]] = (byte) constants[1];
               bytes[constants[78]] = (byte) constants[82];
               bytes[constants[80]] = (byte) constants[1];
               bytes[constants[76]] = (byte) constants[65];
               bytes[constants[116]] = (byte) constants[1];
               bytes[constants[87]] = (byte) constants[65];
               // If the constants table was nulled while the pass was running, building this
               // notice throws. The outer catch then swallows that exception, and the loop goes on
               // to check running.
               GameScreen2.showInfo(StringDecoder.decryptBlowfish(packed, StringDecoder.packBytePairs(bytes)));
            }
         } catch (Exception ex) {
            // ignored; the loop tries again on the next pass
         }
      }

   }

   /**
    * Fills the table first, because every later use of run relies on it, and then creates the
    * message list. Calling this again builds the table anew and replaces messages with a new
    * ServerClient3, dropping the reference to the old one.
    */
   public static void cinitclone() {
      initConstants();
      messages = new ServerClient3();
   }

   /**
    * Connects directly with java.net.Socket. Any failure, such as an unknown host or a refused
    * connection, returns null instead of throwing, so callers must check for null.
    */
   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception ex) {
         return null;
      }
   }

   // values used as indices and contents of the encoded byte arrays
   private static void initConstants() {
      // Allocates 124 entries, which covers the highest index that run reads, constants[123]. Each
      // entry is computed from constant expressions on every call. Because some entries serve both
      // as array lengths and as indices, changing one value can move or resize several strings at
      // once.
      constants = new int[124];
      constants[0] = 1 << (1 << (1 << 1));
      constants[1] = (0x40 ^ 0x1b) & ~(0x67 ^ 0x3c);
      constants[2] = 1;
      constants[3] = (101 + 83 - 34 + 5 ^ (0xee ^ 0xa5) << 1) << (1 << 1);
      constants[4] = 1 << 1;
      constants[5] = 3;
      constants[6] = (0xa4 ^ 0xb9) << (1 << 1) ^ (7 ^ 0x42);
      constants[7] = 1 << (1 << 1);
      constants[8] = 0xfa ^ 0xb3 ^ (0x5e ^ 0x4d) << (1 << 1);
      constants[9] = (1 << (0x38 ^ 0x3d) ^ (9 ^ 0x18)) << 1;
      constants[10] = 3 << 1;
      constants[11] = 0x9e ^ 0x99;
      constants[12] = 3 << (1 << (1 << 1));
      constants[13] = 1 << 3;
      constants[14] = 3 ^ 0xa;
      constants[15] = (0x78 ^ 0x7f) << 3;
      constants[16] = (0x31 ^ 0x34) << 1;
      constants[17] = 161 + 158 - 220 + 102 ^ (0x4e ^ 0x2f) << 1;
      constants[18] = 0x5e ^ 0x6d;
      constants[19] = 3 << (1 << 1);
      constants[20] = 0x5e ^ 0x53;
      constants[21] = ((0x7c ^ 0x79) << (1 << (1 << 1)) ^ (0x2f ^ 0x78)) << 1;
      constants[22] = 0x83 ^ 0x84 ^ 1 << 3;
      constants[23] = (0x7c ^ 0x67) << 1;
      constants[24] = 0xf6 ^ 0xb3;
      constants[25] = (9 ^ 4) << 3;
      constants[26] = 1 ^ (0x4e ^ 0x5d) << (1 << 1);
      constants[27] = 8 ^ 0x6f;
      constants[28] = (46 + 63 - -54 + 8 ^ (0x50 ^ 7) << 1) << (1 << (1 << 1));
      constants[29] = 6 ^ 0x73;
      constants[30] = 0x19 ^ 0x4a;
      constants[31] = (0x3f ^ 0x38) << (1 << 1) ^ (0xc8 ^ 0xc5);
      constants[32] = (0x2f ^ 0x34 ^ (0x80 ^ 0x89) << 1) << 1;
      constants[33] = (0x1e ^ 0x1b) << (1 << (1 << 1)) ^ (0xd3 ^ 0x90);
      constants[34] = (8 ^ 0x13 ^ (0x8b ^ 0x84) << 1) << (1 << 1);
      constants[35] = (0x40 ^ 0x61) << 1 ^ (0x77 ^ 0x20);
      constants[36] = ((0x4b ^ 0x52) << 1 ^ (0x1f ^ 0x16)) << 1;
      constants[37] = (70 + 50 - 69 + 88 ^ 1 << (0x71 ^ 0x76)) << 1;
      constants[38] = (0x59 ^ 0x78) << (1 << 1) ^ 84 + 111 - 181 + 133;
      constants[39] = (157 + 197 - 261 + 146 ^ (0x57 ^ 0x34) << 1) << 1;
      constants[40] = 3 << 3;
      constants[41] = 0x46 ^ 0x27 ^ (0x1f ^ 0x10) << 3;
      constants[42] = (1 ^ 8) << 3;
      constants[43] = (39 + 64 - 88 + 150 ^ (0x2c ^ 0x39) << 3) << 1;
      constants[44] = 3 ^ 0x18;
      constants[45] = (3 << (3 << 1) ^ 176 + 149 - 203 + 77) << (1 << 1);
      constants[46] = (0x53 ^ 0xa) << 1 ^ 174 + 31 - 150 + 120;
      constants[47] = (0x2f ^ 0x36) << 1;
      constants[48] = (24 + 108 - 128 + 173 ^ (9 ^ 0x56) << 1) << 1;
      constants[49] = 0x26 ^ 0x39;
      constants[50] = 0x9b ^ 0xb0;
      constants[51] = 1 << ((0xc4 ^ 0x8d) << 1 ^ 119 + 79 - 125 + 78);
      constants[52] = 0x3e ^ 0x1f;
      constants[53] = (0x1d ^ 0xc) << 3 ^ 38 + 107 - 86 + 130;
      constants[54] = (0x11 ^ 0) << 1;
      constants[55] = 0x3e ^ 0x7b ^ (0x2f ^ 0x1c) << 1;
      constants[56] = (0x4f ^ 0x46) << (1 << 1);
      constants[57] = 0x6e ^ 0x4b;
      constants[58] = (0x48 ^ 0x5b) << 1;
      constants[59] = 0x18 ^ 0x3f;
      constants[60] = (0x4c ^ 0x49) << 3;
      constants[61] = (0x50 ^ 0x57) << 1 ^ (0xa5 ^ 0x82);
      constants[62] = (0x7d ^ 0x68) << 1;
      constants[63] = (0xb1 ^ 0xba) << (1 << 1);
      constants[64] = 0x55 ^ 0x78;
      constants[65] = (0xd0 ^ 0x93) << 1 ^ 18 + 69 - 50 + 150;
      constants[66] = (0x2c ^ 0x3b) << 1;
      constants[67] = 0x58 ^ 0x77;
      // This entry is used only as the port number passed to SocketFactory.create.
      constants[68] = 103 + 20 - -280 + 102 << (1 << (1 << 1));
      constants[69] = 0x37 ^ 0x56;
      constants[70] = (0x28 ^ 0x31) << (1 << 1);
      constants[71] = ((0x76 ^ 0x57) << 1 ^ (0xd3 ^ 0xa2)) << 1;
      constants[72] = (0xf5 ^ 0xc2 ^ (0x23 ^ 0x2e) << 1) << 1;
      constants[73] = 70 + 171 - 140 + 104 ^ (0x83 ^ 0xa2) << (1 << 1);
      constants[74] = (121 + 94 - 166 + 88 ^ (0x28 ^ 0x7f) << 1) << 1;
      constants[75] = ((0x29 ^ 0x3c) << 1 ^ (0x79 ^ 0x6a)) << 1;
      constants[76] = 0xf4 ^ 0x99;
      constants[77] = (0x5d ^ 0x1a) << 1 ^ 147 + 8 - 21 + 59;
      constants[78] = 0x1b ^ 0x10 ^ 3 << (0x5c ^ 0x59);
      constants[79] = 0xb2 ^ 0x85;
      constants[80] = (5 ^ 0x1e) << (1 << 1);
      constants[81] = 3 << 3 ^ (0x22 ^ 0x49);
      constants[82] = 0x7a ^ 0x41 ^ (0xbf ^ 0x8a) << 1;
      constants[83] = 0xe5 ^ 0x92;
      constants[84] = 0x8f ^ 0xb6;
      constants[85] = ((0xbc ^ 0xb5) << 1 ^ (0x89 ^ 0xb0)) << 1;
      constants[86] = (0x3f ^ 0x2a) << 1 & ~((0x36 ^ 0x23) << 1) & ~((0x44 ^ 0x51) & ~(0x2b ^ 0x3e)) ^ (0x4b ^ 0x32);
      constants[87] = 0xc7 ^ 0xa8;
      constants[88] = (0x68 ^ 0x5b) << 1 ^ (0x48 ^ 0x7b);
      constants[89] = 87 + 159 - 200 + 181 ^ 1 << (0xb3 ^ 0xb4);
      constants[90] = ((0xa4 ^ 0xbb) << 1 ^ (9 ^ 0x22)) << (1 << 1);
      constants[91] = (0x97 ^ 0xa2) << 1;
      constants[92] = 0x43 ^ 0x26;
      constants[93] = (0x34 ^ 0x17) << 1 ^ (0xa9 ^ 0xac);
      constants[94] = (0x78 ^ 0x5d) << 1 ^ (0x9c ^ 0xa7);
      constants[95] = 0xe ^ 0x4f;
      constants[96] = (5 ^ 0xa) << 3;
      constants[97] = (0xa ^ 1) << 3;
      constants[98] = (0x86 ^ 0x9b) << (1 << 1);
      constants[99] = 0xf2 ^ 0x89 ^ (0x27 ^ 0x2e) << 1;
      constants[100] = (0x90 ^ 0xad) << 1;
      constants[101] = ((0xa8 ^ 0xa5) << 1 ^ (0x65 ^ 0x78)) << (1 << (1 << 1));
      constants[102] = 0xfb ^ 0xbc;
      constants[103] = (0x67 ^ 0x7a) << 1;
      constants[104] = 0x29 ^ 0x12;
      constants[105] = (0x69 ^ 0x66) << (1 << 1);
      constants[106] = (78 + 129 - 200 + 158 ^ (0xa5 ^ 0x84) << (1 << 1)) << 1;
      constants[107] = (0xdb ^ 0x90 ^ (0xb0 ^ 0xa5) << (1 << 1)) << 1;
      constants[108] = (0xa4 ^ 0xb7) << (1 << 1) ^ (0xef ^ 0x9c);
      constants[109] = 1 << (3 << 1);
      constants[110] = ((0x42 ^ 7) << 1 ^ 79 + 24 - -18 + 34) << (1 << 1);
      constants[111] = ((0x2b ^ 8) << 1 ^ (0x7f ^ 0x1a)) << 1;
      constants[112] = (0x63 ^ 0x4c ^ (4 ^ 1) << 1) << 1;
      constants[113] = 0xf3 ^ 0x9e ^ (0x89 ^ 0x9a) << 1;
      constants[114] = (0x77 ^ 0x64) << (1 << 1);
      constants[115] = 5 + 194 - 189 + 203 ^ (0x3b ^ 0x7a) << 1;
      constants[116] = (0x2a ^ 0x1d) << 1;
      constants[117] = (0x1b ^ 0x16) << 3 ^ (0x3e ^ 0xf);
      constants[118] = (0x10 ^ 0xd) << (1 << 1) ^ (0x8d ^ 0xa2);
      constants[119] = (0x80 ^ 0x97) << (1 << 1);
      constants[120] = 0x68 ^ 0x71 ^ (0x38 ^ 0x29) << (1 << 1);
      constants[121] = (0xe ^ 0x21) << 1;
      constants[122] = 0xb ^ 0x54;
      constants[123] = 3 << (1 << 3 ^ (0x8e ^ 0x83));
   }

   /**
    * Both ServerClient3 objects are created and dropped at once; neither is stored, so the
    * messages field is unaffected.
    */
   public Client() {
      new ServerClient3();
      new ServerClient3();
   }

   /**
    * Resets every static field to its declared starting value. A later run then finds constants
    * and messages null and fails on its first lookup unless cinitclone is called first. Setting
    * running to false stops a live loop after its current pass.
    */
   public static void clears() {
      running = false;
      loggedIn = false;
      messages = null;
      greeted = false;
      // While a pass is running, the next lookup in the table throws NullPointerException. The
      // outer catch in run swallows it, and because running is already false, the loop then ends.
      constants = null;
   }
}
