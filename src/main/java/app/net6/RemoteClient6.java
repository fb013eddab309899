/*
 * Runs a polling loop that, while the running flag is set, waits, rebuilds a host name and its
 * other protocol strings from byte tables filled from the constants table, connects, and exchanges
 * newline-terminated text with the server. Whenever authenticated is false the nickname is written
 * first; the reply's first line is then compared with a decoded expected string, and on a match
 * the following lines fill MessageStore.entries, the messages list and the parallel arrays in
 * MainMidlet before the records are saved and the screen refreshed. Failures show a decoded error
 * message and the loop tries again. The static initializer must fill the constants table before
 * runSession reads it, and clears resets the shared static state.
 */
package app.net6;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * All working state used by the loop lives in static fields, so every thread that calls
 * runSession, cinitclone or clears reads and writes the same running, authenticated, flushPending,
 * messages and constants values.
 */
public final class RemoteClient6 {
   public int count;
   public ServerConnector3[] items;
   public ServerConnector3[] pending;
   /**
    * Loop condition for runSession, read once at the top of each pass; volatile so that clears on
    * another thread is seen by the loop thread. Setting it false does not cut a pass short: the
    * current sleep, connect and reads finish or fail first, and the loop exits at its next check.
    */
   public static volatile boolean running;
   /**
    * True after a reply's trimmed first line equals the decoded expected string. It decides
    * whether the nickname is written on the next connection, and it is reassigned from every reply
    * that gets that far, so a mismatching reply clears it again and the following pass sends the
    * nickname once more.
    */
   public static boolean authenticated;
   /**
    * Receives one trimmed item per piece of the list line on each successful exchange; items from
    * earlier exchanges are kept. cinitclone creates it and clears sets it to null, so cinitclone
    * has to run again before another session can add items.
    */
   public static ClientList messages;
   /**
    * While false, each pass calls AppController.showMenu before sleeping. runSession assigns it
    * from a comparison of constants[2] with zero right after writing the nickname, and clears sets
    * it back to false.
    */
   public static boolean flushPending;
   // Lookup table for the encoded numbers used by runSession.
   private static int[] constants;

   static {
      // Runs once when the class is initialized, before any static method here can be called from
      // outside; Static.regClass(52) is called first, then cinitclone fills the constants table
      // and creates the messages list that runSession depends on.
      Static.regClass(52);
      cinitclone();
   }

   /**
    * Returns only when running is false at the top of a pass, so it occupies the calling thread
    * for the whole session; with running false on entry it returns at once without connecting.
    * Only Exception subclasses are caught inside, so an Error raised during a pass leaves the
    * method.
    */
   public static void runSession() {
      // Each pass is one complete sleep, connect, exchange and close. Inside this method running
      // is written in one place only, at the end of a successful record import, so otherwise
      // passes repeat, each taking the sleep plus the connection time.
      while(running) {
         try {
            // The menu is shown on every pass until the nickname has been written; after that
            // flushPending takes its value from constants[2], and while it is true the menu call
            // is skipped.
            if (!flushPending) {
               AppController.showMenu();
            }

            // Waits 3120 milliseconds before every connection attempt, including the first. An
            // interrupt makes sleep throw InterruptedException, which the outermost catch
            // swallows, so that pass is skipped and the loop carries on with the thread's
            // interrupt status cleared.
            Thread.sleep(3120L);
            // Each string the pass needs is rebuilt on every pass from two byte tables: a key
            // table of length constants[0] and a data table. Sixteen slots of each key table are
            // written, every other write storing constants[1]; unwritten slots keep Java's default
            // zero, and StringCodec.bytesToString turns the bytes into a String.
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
            // Key string for the host name; it is paired with the host data table built next.
            String hostKey = StringCodec.bytesToString(hostKeyBytes);
            // Host data table of length constants[12], filled by forty-eight writes whose indexes
            // and values all come from the constants table; any slot the writes skip stays zero.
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
            // The host name is the string StringCodec.decryptBlowfish returns for this key and the
            // host data text. This call sits outside the connection try, so if it throws, the
            // outermost catch drops the pass silently with no error shown.
            String host = StringCodec.decryptBlowfish(hostKey, StringCodec.bytesToString(hostBytes));
            // The port is constants[68]; its initializer shifts a whole sum once at the end.
            int port = constants[68];

            try {
               // Any Exception from opening the connection, or from anything in the exchange
               // below, ends in the catch that prints the stack trace and shows the connection
               // error, after which the loop starts another pass.
               Socket socket = NetUtil.connect(host, port);
               // Holds the first throwable raised while the socket is in use, so that a failure
               // while closing can be attached to it with addSuppressed instead of replacing it.
               Throwable primary = null;

               try {
                  try {
                     OutputStream outputStream = socket.getOutputStream();
                     // Key table for the output charset name. Its writes and those of the matching
                     // data table are the same as the ones built for the input side, so both
                     // directions use one charset.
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
                     // The output charset key; it is paired with the data table built next, which
                     // has length constants[40].
                     String outCharsetKey = StringCodec.bytesToString(outCharsetKeyBytes);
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
                     // The charset name passed to OutputStreamWriter is the decoded string; an
                     // unknown name throws UnsupportedEncodingException, an IOException, which
                     // closes the socket and shows the connection error. The autoFlush flag is
                     // constants[2] != 0; when it is true, println flushes, so the nickname
                     // reaches the server before the blocking readLine below.
                     PrintWriter writer = new PrintWriter(
                        new OutputStreamWriter(outputStream,
                           StringCodec.decryptBlowfish(outCharsetKey, StringCodec.bytesToString(outCharsetBytes))),
                        constants[2] != 0
                     );
                     // Input side of the same socket; its reader is built with the same decoded
                     // charset name as the writer.
                     InputStream inputStream = socket.getInputStream();
                     // Key and data tables for the input charset, written identically to the
                     // output charset tables.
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
                     // BufferedReader.readLine strips the line terminator and returns null once
                     // the stream has ended, which every later read in this exchange has to cope
                     // with.
                     BufferedReader reader = new BufferedReader(
                        new InputStreamReader(
                           inputStream,
                           StringCodec.decryptBlowfish(inCharsetKey, StringCodec.bytesToString(inCharsetBytes))
                        )
                     );
                     // The nickname goes out only while authenticated is false: at startup, after
                     // clears, or after a reply that did not match. println writes it as one line,
                     // and a null nickname would be written as the text null.
                     if (!authenticated) {
                        writer.println(MenuScreen.nickname);
                        // Assigned immediately after the write, before any reply arrives, so when
                        // constants[2] is nonzero the menu is skipped on later passes even if this
                        // exchange then fails.
                        flushPending = constants[2] != 0;
                     }

                     // Blocks until the server sends a line. At end of stream readLine returns
                     // null and trim throws NullPointerException, which is handled as a connection
                     // failure; otherwise leading and trailing whitespace is removed before the
                     // comparison.
                     String firstLine = reader.readLine();
                     String response = firstLine.trim();
                     // Key table for the string the trimmed first line must equal; sixteen slots
                     // are written like the other key tables.
                     byte[] expectedKeyBytes = new byte[constants[0]];
                     expectedKeyBytes[constants[1]] = (byte) constants[1];
                     expectedKeyBytes[constants[2]] = (byte) constants[23];
                     expectedKeyBytes[constants[4]] = (byte) constants[1];
                     expectedKeyBytes[constants[5]] = (byte) constants[9];
                     expectedKeyBytes[constants[7]] = (byte) constants[1];
                     expectedKeyBytes[constants[8]] = (byte) constants[15];
                     expectedKeyBytes[constants[10]] = (byte) constants[1];
                     expectedKeyBytes[constants[11]] = (byte) constants[23];
                     expectedKeyBytes[constants[13]] = (byte) constants[1];
                     expectedKeyBytes[constants[14]] = (byte) constants[9];
                     expectedKeyBytes[constants[16]] = (byte) constants[1];
                     expectedKeyBytes[constants[17]] = (byte) constants[47];
                     expectedKeyBytes[constants[19]] = (byte) constants[1];
                     expectedKeyBytes[constants[20]] = (byte) constants[79];
                     expectedKeyBytes[constants[21]] = (byte) constants[1];
                     expectedKeyBytes[constants[22]] = (byte) constants[18];
                     String expectedKey = StringCodec.bytesToString(expectedKeyBytes);
                     // Data table for the expected reply, length constants[40], paired with the
                     // key above.
                     byte[] expectedBytes = new byte[constants[40]];
                     expectedBytes[constants[1]] = (byte) constants[1];
                     expectedBytes[constants[2]] = (byte) constants[80];
                     expectedBytes[constants[4]] = (byte) constants[1];
                     expectedBytes[constants[5]] = (byte) constants[42];
                     expectedBytes[constants[7]] = (byte) constants[1];
                     expectedBytes[constants[8]] = (byte) constants[81];
                     expectedBytes[constants[10]] = (byte) constants[1];
                     expectedBytes[constants[11]] = (byte) constants[26];
                     expectedBytes[constants[13]] = (byte) constants[1];
                     expectedBytes[constants[14]] = (byte) constants[81];
                     expectedBytes[constants[16]] = (byte) constants[1];
                     expectedBytes[constants[17]] = (byte) constants[29];
                     expectedBytes[constants[19]] = (byte) constants[1];
                     expectedBytes[constants[20]] = (byte) constants[72];
                     expectedBytes[constants[21]] = (byte) constants[1];
                     expectedBytes[constants[22]] = (byte) constants[82];
                     expectedBytes[constants[0]] = (byte) constants[1];
                     expectedBytes[constants[31]] = (byte) constants[77];
                     expectedBytes[constants[32]] = (byte) constants[1];
                     expectedBytes[constants[33]] = (byte) constants[83];
                     expectedBytes[constants[34]] = (byte) constants[1];
                     expectedBytes[constants[35]] = (byte) constants[27];
                     expectedBytes[constants[37]] = (byte) constants[1];
                     expectedBytes[constants[38]] = (byte) constants[65];
                     // The comparison is exact and case-sensitive; only the reply is trimmed, not
                     // the decoded string. The result is stored in the shared flag before
                     // branching, so a mismatch also resets authenticated for the next pass.
                     authenticated = response.equals(StringCodec.decryptBlowfish(expectedKey, StringCodec.bytesToString(expectedBytes)));
                     // On a match the reply continues with a head line, a line holding the body
                     // line count, the body lines, a tail line, a record line and a list line,
                     // read in exactly this order; reading them in another order would shift every
                     // later field.
                     if (authenticated) {
                        // First line after the matching status line, kept until the body has been
                        // read.
                        String headLine = reader.readLine();
                        // A count that is not a decimal int makes parseInt throw
                        // NumberFormatException, handled as a connection failure after the head
                        // line has been read but before anything is stored.
                        int lineCount = Integer.parseInt(reader.readLine());
                        // Collects the body lines; it is turned into one String only after the
                        // loop.
                        StringBuffer body = new StringBuffer();

                        // Reads one line for each index from constants[1] up to lineCount minus
                        // one; if lineCount is not above that start value, nothing is read and the
                        // body stays empty. The separator follows every line, the last included:
                        // with lines a and b and separator s, the body becomes a, s, b, s joined
                        // with nothing between.
                        for(int lineIndex = constants[1]; lineIndex < lineCount; lineIndex++) {
                           // append returns the same buffer, so the separator below lands right
                           // after this line. A null line at end of stream is appended as the text
                           // null, so a short reply is not detected here.
                           StringBuffer appended = body.append(reader.readLine());
                           // The separator tables are rebuilt and decoded on every iteration; none
                           // of their indexes or values depend on lineIndex, so every line gets
                           // the same separator.
                           byte[] separatorKeyBytes = new byte[constants[0]];
                           separatorKeyBytes[constants[1]] = (byte) constants[1];
                           separatorKeyBytes[constants[2]] = (byte) constants[12];
                           separatorKeyBytes[constants[4]] = (byte) constants[1];
                           separatorKeyBytes[constants[5]] = (byte) constants[6];
                           separatorKeyBytes[constants[7]] = (byte) constants[1];
                           separatorKeyBytes[constants[8]] = (byte) constants[9];
                           separatorKeyBytes[constants[10]] = (byte) constants[1];
                           separatorKeyBytes[constants[11]] = (byte) constants[69];
                           separatorKeyBytes[constants[13]] = (byte) constants[1];
                           separatorKeyBytes[constants[14]] = (byte) constants[3];
                           separatorKeyBytes[constants[16]] = (byte) constants[1];
                           separatorKeyBytes[constants[17]] = (byte) constants[79];
                           separatorKeyBytes[constants[19]] = (byte) constants[1];
                           separatorKeyBytes[constants[20]] = (byte) constants[6];
                           separatorKeyBytes[constants[21]] = (byte) constants[1];
                           separatorKeyBytes[constants[22]] = (byte) constants[84];
                           String separatorKey = StringCodec.bytesToString(separatorKeyBytes);
                           byte[] separatorBytes = new byte[constants[40]];
                           separatorBytes[constants[1]] = (byte) constants[1];
                           separatorBytes[constants[2]] = (byte) constants[25];
                           separatorBytes[constants[4]] = (byte) constants[1];
                           separatorBytes[constants[5]] = (byte) constants[85];
                           separatorBytes[constants[7]] = (byte) constants[1];
                           separatorBytes[constants[8]] = (byte) constants[70];
                           separatorBytes[constants[10]] = (byte) constants[1];
                           separatorBytes[constants[11]] = (byte) constants[86];
                           separatorBytes[constants[13]] = (byte) constants[1];
                           separatorBytes[constants[14]] = (byte) constants[79];
                           separatorBytes[constants[16]] = (byte) constants[1];
                           separatorBytes[constants[17]] = (byte) constants[87];
                           separatorBytes[constants[19]] = (byte) constants[1];
                           separatorBytes[constants[20]] = (byte) constants[76];
                           separatorBytes[constants[21]] = (byte) constants[1];
                           separatorBytes[constants[22]] = (byte) constants[28];
                           separatorBytes[constants[0]] = (byte) constants[1];
                           separatorBytes[constants[31]] = (byte) constants[74];
                           separatorBytes[constants[32]] = (byte) constants[1];
                           separatorBytes[constants[33]] = (byte) constants[47];
                           separatorBytes[constants[34]] = (byte) constants[1];
                           separatorBytes[constants[35]] = (byte) constants[88];
                           separatorBytes[constants[37]] = (byte) constants[1];
                           separatorBytes[constants[38]] = (byte) constants[65];
                           appended.append(StringCodec.decryptBlowfish(separatorKey, StringCodec.bytesToString(separatorBytes)));
                        }

                        // The tail line is read directly after the last body line.
                        String tailLine = reader.readLine();
                        // Head, body and tail are appended to MessageStore.entries in that order,
                        // before the records are parsed, so they remain even if the record import
                        // below fails. A null head or tail line is appended as is.
                        MessageStore.entries.addElement(headLine);
                        MessageStore.entries.addElement(body.toString());
                        MessageStore.entries.addElement(tailLine);
                        // The record line arrives before the list line but is parsed after it.
                        String recordData = reader.readLine();
                        // Last line this exchange reads; nothing after it is consumed before the
                        // socket is closed.
                        String listData = reader.readLine();
                        // Key table for the list delimiter. The record delimiter further down is
                        // built from exactly the same writes, so both lines are split on one
                        // string.
                        byte[] listDelimKeyBytes = new byte[constants[0]];
                        listDelimKeyBytes[constants[1]] = (byte) constants[1];
                        listDelimKeyBytes[constants[2]] = (byte) constants[70];
                        listDelimKeyBytes[constants[4]] = (byte) constants[1];
                        listDelimKeyBytes[constants[5]] = (byte) constants[12];
                        listDelimKeyBytes[constants[7]] = (byte) constants[1];
                        listDelimKeyBytes[constants[8]] = (byte) constants[18];
                        listDelimKeyBytes[constants[10]] = (byte) constants[1];
                        listDelimKeyBytes[constants[11]] = (byte) constants[53];
                        listDelimKeyBytes[constants[13]] = (byte) constants[1];
                        listDelimKeyBytes[constants[14]] = (byte) constants[12];
                        listDelimKeyBytes[constants[16]] = (byte) constants[1];
                        listDelimKeyBytes[constants[17]] = (byte) constants[47];
                        listDelimKeyBytes[constants[19]] = (byte) constants[1];
                        listDelimKeyBytes[constants[20]] = (byte) constants[89];
                        listDelimKeyBytes[constants[21]] = (byte) constants[1];
                        listDelimKeyBytes[constants[22]] = (byte) constants[3];
                        String listDelimKey = StringCodec.bytesToString(listDelimKeyBytes);
                        // List delimiter data table of length constants[40]; its twenty-four
                        // writes match the record delimiter table.
                        byte[] listDelimBytes = new byte[constants[40]];
                        listDelimBytes[constants[1]] = (byte) constants[1];
                        listDelimBytes[constants[2]] = (byte) constants[18];
                        listDelimBytes[constants[4]] = (byte) constants[1];
                        listDelimBytes[constants[5]] = (byte) constants[80];
                        listDelimBytes[constants[7]] = (byte) constants[1];
                        listDelimBytes[constants[8]] = (byte) constants[75];
                        listDelimBytes[constants[10]] = (byte) constants[1];
                        listDelimBytes[constants[11]] = (byte) constants[28];
                        listDelimBytes[constants[13]] = (byte) constants[1];
                        listDelimBytes[constants[14]] = (byte) constants[90];
                        listDelimBytes[constants[16]] = (byte) constants[1];
                        listDelimBytes[constants[17]] = (byte) constants[18];
                        listDelimBytes[constants[19]] = (byte) constants[1];
                        listDelimBytes[constants[20]] = (byte) constants[30];
                        listDelimBytes[constants[21]] = (byte) constants[1];
                        listDelimBytes[constants[22]] = (byte) constants[91];
                        listDelimBytes[constants[0]] = (byte) constants[1];
                        listDelimBytes[constants[31]] = (byte) constants[53];
                        listDelimBytes[constants[32]] = (byte) constants[1];
                        listDelimBytes[constants[33]] = (byte) constants[25];
                        listDelimBytes[constants[34]] = (byte) constants[1];
                        listDelimBytes[constants[35]] = (byte) constants[27];
                        listDelimBytes[constants[37]] = (byte) constants[1];
                        listDelimBytes[constants[38]] = (byte) constants[65];
                        // CommandProcessor.split receives the raw list line, untrimmed, and the
                        // decoded delimiter; the pieces are trimmed one by one below.
                        String[] listItems = CommandProcessor.split(listData, StringCodec.decryptBlowfish(listDelimKey, StringCodec.bytesToString(listDelimBytes)));

                        // Each piece from index constants[1] on is trimmed and appended, so
                        // earlier items stay and repeated sessions add more. If clears has set
                        // messages to null, the first add throws NullPointerException and the pass
                        // ends as a connection failure.
                        for(int itemIndex = constants[1]; itemIndex < listItems.length; itemIndex++) {
                           messages.addElement(listItems[itemIndex].trim());
                        }

                        // Cleared before the record import starts, whatever its outcome.
                        AppController.pendingDialog = null;

                        // Only failures while decoding, splitting, parsing and storing the records
                        // reach the catch below, which shows a record error instead of the
                        // connection error; the socket is still closed on the normal path
                        // afterwards.
                        try {
                           // The record delimiter tables are built inside the try, so a failure
                           // while building or decoding them is reported as a record error rather
                           // than a connection error.
                           byte[] recordDelimKeyBytes = new byte[constants[0]];
                           recordDelimKeyBytes[constants[1]] = (byte) constants[1];
                           recordDelimKeyBytes[constants[2]] = (byte) constants[70];
                           recordDelimKeyBytes[constants[4]] = (byte) constants[1];
                           recordDelimKeyBytes[constants[5]] = (byte) constants[12];
                           recordDelimKeyBytes[constants[7]] = (byte) constants[1];
                           recordDelimKeyBytes[constants[8]] = (byte) constants[18];
                           recordDelimKeyBytes[constants[10]] = (byte) constants[1];
                           recordDelimKeyBytes[constants[11]] = (byte) constants[53];
                           recordDelimKeyBytes[constants[13]] = (byte) constants[1];
                           recordDelimKeyBytes[constants[14]] = (byte) constants[12];
                           recordDelimKeyBytes[constants[16]] = (byte) constants[1];
                           recordDelimKeyBytes[constants[17]] = (byte) constants[47];
                           recordDelimKeyBytes[constants[19]] = (byte) constants[1];
                           recordDelimKeyBytes[constants[20]] = (byte) constants[89];
                           recordDelimKeyBytes[constants[21]] = (byte) constants[1];
                           recordDelimKeyBytes[constants[22]] = (byte) constants[3];
                           String recordDelimKey = StringCodec.bytesToString(recordDelimKeyBytes);
                           byte[] recordDelimBytes = new byte[constants[40]];
                           recordDelimBytes[constants[1]] = (byte) constants[1];
                           recordDelimBytes[constants[2]] = (byte) constants[18];
                           recordDelimBytes[constants[4]] = (byte) constants[1];
                           recordDelimBytes[constants[5]] = (byte) constants[80];
                           recordDelimBytes[constants[7]] = (byte) constants[1];
                           recordDelimBytes[constants[8]] = (byte) constants[75];
                           recordDelimBytes[constants[10]] = (byte) constants[1];
                           recordDelimBytes[constants[11]] = (byte) constants[28];
                           recordDelimBytes[constants[13]] = (byte) constants[1];
                           recordDelimBytes[constants[14]] = (byte) constants[90];
                           recordDelimBytes[constants[16]] = (byte) constants[1];
                           recordDelimBytes[constants[17]] = (byte) constants[18];
                           recordDelimBytes[constants[19]] = (byte) constants[1];
                           recordDelimBytes[constants[20]] = (byte) constants[30];
                           recordDelimBytes[constants[21]] = (byte) constants[1];
                           recordDelimBytes[constants[22]] = (byte) constants[91];
                           recordDelimBytes[constants[0]] = (byte) constants[1];
                           recordDelimBytes[constants[31]] = (byte) constants[53];
                           recordDelimBytes[constants[32]] = (byte) constants[1];
                           recordDelimBytes[constants[33]] = (byte) constants[25];
                           recordDelimBytes[constants[34]] = (byte) constants[1];
                           recordDelimBytes[constants[35]] = (byte) constants[27];
                           recordDelimBytes[constants[37]] = (byte) constants[1];
                           recordDelimBytes[constants[38]] = (byte) constants[65];
                           // The record line is split first, then the five parallel MainMidlet
                           // arrays are replaced by new ones with one slot per record before any
                           // record is parsed. If parsing fails partway, the new arrays stay in
                           // place with the unfilled slots left null or zero.
                           String[] records = CommandProcessor.split(recordData, StringCodec.decryptBlowfish(recordDelimKey, StringCodec.bytesToString(recordDelimBytes)));
                           MainMidlet.names = new String[records.length];
                           MainMidlet.values = new String[records.length];
                           MainMidlet.weights = new short[records.length];
                           MainMidlet.levels = new byte[records.length];
                           MainMidlet.indexes = new int[records.length];

                           // Each record is trimmed, split on the field delimiter, and its fields
                           // at positions constants[1], constants[2], constants[4] and
                           // constants[5] go into names, values, weights and levels. Too few
                           // fields throws ArrayIndexOutOfBoundsException; a weight or level that
                           // is not a number, or is outside the short or byte range, throws
                           // NumberFormatException; both end in the record error.
                           for(int recordIndex = constants[1]; recordIndex < records.length; recordIndex++) {
                              String record = records[recordIndex].trim();
                              // The field delimiter tables are rebuilt for every record, though
                              // none of their writes depend on recordIndex, so every record is
                              // split on the same string.
                              byte[] fieldDelimKeyBytes = new byte[constants[0]];
                              fieldDelimKeyBytes[constants[1]] = (byte) constants[1];
                              fieldDelimKeyBytes[constants[2]] = (byte) constants[92];
                              fieldDelimKeyBytes[constants[4]] = (byte) constants[1];
                              fieldDelimKeyBytes[constants[5]] = (byte) constants[79];
                              fieldDelimKeyBytes[constants[7]] = (byte) constants[1];
                              fieldDelimKeyBytes[constants[8]] = (byte) constants[69];
                              fieldDelimKeyBytes[constants[10]] = (byte) constants[1];
                              fieldDelimKeyBytes[constants[11]] = (byte) constants[89];
                              fieldDelimKeyBytes[constants[13]] = (byte) constants[1];
                              fieldDelimKeyBytes[constants[14]] = (byte) constants[12];
                              fieldDelimKeyBytes[constants[16]] = (byte) constants[1];
                              fieldDelimKeyBytes[constants[17]] = (byte) constants[79];
                              fieldDelimKeyBytes[constants[19]] = (byte) constants[1];
                              fieldDelimKeyBytes[constants[20]] = (byte) constants[15];
                              fieldDelimKeyBytes[constants[21]] = (byte) constants[1];
                              fieldDelimKeyBytes[constants[22]] = (byte) constants[23];
                              String fieldDelimKey = StringCodec.bytesToString(fieldDelimKeyBytes);
                              byte[] fieldDelimBytes = new byte[constants[40]];
                              fieldDelimBytes[constants[1]] = (byte) constants[1];
                              fieldDelimBytes[constants[2]] = (byte) constants[3];
                              fieldDelimBytes[constants[4]] = (byte) constants[1];
                              fieldDelimBytes[constants[5]] = (byte) constants[93];
                              fieldDelimBytes[constants[7]] = (byte) constants[1];
                              fieldDelimBytes[constants[8]] = (byte) constants[42];
                              fieldDelimBytes[constants[10]] = (byte) constants[1];
                              fieldDelimBytes[constants[11]] = (byte) constants[23];
                              fieldDelimBytes[constants[13]] = (byte) constants[1];
                              fieldDelimBytes[constants[14]] = (byte) constants[12];
                              fieldDelimBytes[constants[16]] = (byte) constants[1];
                              fieldDelimBytes[constants[17]] = (byte) constants[18];
                              fieldDelimBytes[constants[19]] = (byte) constants[1];
                              fieldDelimBytes[constants[20]] = (byte) constants[94];
                              fieldDelimBytes[constants[21]] = (byte) constants[1];
                              fieldDelimBytes[constants[22]] = (byte) constants[95];
                              fieldDelimBytes[constants[0]] = (byte) constants[1];
                              fieldDelimBytes[constants[31]] = (byte) constants[96];
                              fieldDelimBytes[constants[32]] = (byte) constants[1];
                              fieldDelimBytes[constants[33]] = (byte) constants[77];
                              fieldDelimBytes[constants[34]] = (byte) constants[1];
                              fieldDelimBytes[constants[35]] = (byte) constants[12];
                              fieldDelimBytes[constants[37]] = (byte) constants[1];
                              fieldDelimBytes[constants[38]] = (byte) constants[65];
                              // Unlike the list pieces, individual fields are not trimmed, so a
                              // space around a number makes parseShort or parseByte throw.
                              String[] fields = CommandProcessor.split(record, StringCodec.decryptBlowfish(fieldDelimKey, StringCodec.bytesToString(fieldDelimBytes)));
                              MainMidlet.names[recordIndex] = fields[constants[1]];
                              MainMidlet.values[recordIndex] = fields[constants[2]];
                              // Short.parseShort accepts only values that fit a short; for example
                              // a weight field of 40000 is rejected.
                              MainMidlet.weights[recordIndex] = Short.parseShort(fields[constants[4]]);
                              MainMidlet.levels[recordIndex] = Byte.parseByte(fields[constants[5]]);
                              // Each slot of indexes holds its own position, for example the
                              // record stored in slot 2 gets 2, so the table maps slots to
                              // themselves in the order the records arrived.
                              MainMidlet.indexes[recordIndex] = recordIndex;
                           }

                           // Reached only when every record parsed: MainMidlet.saveRecords runs
                           // first, then RecordManager.clearAllRecords, then the scene and screen
                           // refreshes, in that order.
                           MainMidlet.saveRecords();
                           RecordManager.clearAllRecords();
                           AppController.refreshScene();
                           AppController.screen.refresh();
                           // The only write to running inside the loop: it becomes whether
                           // constants[1] is nonzero, and the while check reads it before the next
                           // pass.
                           running = constants[1] != 0;
                        } catch (Exception ex) {
                           // Key table for the record error message, built only after a failure;
                           // its data table below has length constants[97].
                           byte[] recordErrorKeyBytes = new byte[constants[0]];
                           recordErrorKeyBytes[constants[1]] = (byte) constants[1];
                           recordErrorKeyBytes[constants[2]] = (byte) constants[18];
                           recordErrorKeyBytes[constants[4]] = (byte) constants[1];
                           recordErrorKeyBytes[constants[5]] = (byte) constants[47];
                           recordErrorKeyBytes[constants[7]] = (byte) constants[1];
                           recordErrorKeyBytes[constants[8]] = (byte) constants[69];
                           recordErrorKeyBytes[constants[10]] = (byte) constants[1];
                           recordErrorKeyBytes[constants[11]] = (byte) constants[47];
                           recordErrorKeyBytes[constants[13]] = (byte) constants[1];
                           recordErrorKeyBytes[constants[14]] = (byte) constants[71];
                           recordErrorKeyBytes[constants[16]] = (byte) constants[1];
                           recordErrorKeyBytes[constants[17]] = (byte) constants[23];
                           recordErrorKeyBytes[constants[19]] = (byte) constants[1];
                           recordErrorKeyBytes[constants[20]] = (byte) constants[3];
                           recordErrorKeyBytes[constants[21]] = (byte) constants[1];
                           recordErrorKeyBytes[constants[22]] = (byte) constants[18];
                           String recordErrorKey = StringCodec.bytesToString(recordErrorKeyBytes);
                           // Record error data table; the writes reach well past the first
                           // constants[40] slots, so it is longer than the delimiter tables.
                           byte[] recordErrorBytes = new byte[constants[97]];
                           recordErrorBytes[constants[1]] = (byte) constants[1];
                           recordErrorBytes[constants[2]] = (byte) constants[50];
                           recordErrorBytes[constants[4]] = (byte) constants[1];
                           recordErrorBytes[constants[5]] = (byte) constants[98];
                           recordErrorBytes[constants[7]] = (byte) constants[1];
                           recordErrorBytes[constants[8]] = (byte) constants[36];
                           recordErrorBytes[constants[10]] = (byte) constants[1];
                           recordErrorBytes[constants[11]] = (byte) constants[99];
                           recordErrorBytes[constants[13]] = (byte) constants[1];
                           recordErrorBytes[constants[14]] = (byte) constants[80];
                           recordErrorBytes[constants[16]] = (byte) constants[1];
                           recordErrorBytes[constants[17]] = (byte) constants[73];
                           recordErrorBytes[constants[19]] = (byte) constants[1];
                           recordErrorBytes[constants[20]] = (byte) constants[9];
                           recordErrorBytes[constants[21]] = (byte) constants[1];
                           recordErrorBytes[constants[22]] = (byte) constants[39];
                           recordErrorBytes[constants[0]] = (byte) constants[1];
                           recordErrorBytes[constants[31]] = (byte) constants[100];
                           recordErrorBytes[constants[32]] = (byte) constants[1];
                           recordErrorBytes[constants[33]] = (byte) constants[6];
                           recordErrorBytes[constants[34]] = (byte) constants[1];
                           recordErrorBytes[constants[35]] = (byte) constants[26];
                           recordErrorBytes[constants[37]] = (byte) constants[1];
                           recordErrorBytes[constants[38]] = (byte) constants[75];
                           recordErrorBytes[constants[40]] = (byte) constants[1];
                           recordErrorBytes[constants[41]] = (byte) constants[95];
                           recordErrorBytes[constants[43]] = (byte) constants[1];
                           recordErrorBytes[constants[44]] = (byte) constants[101];
                           recordErrorBytes[constants[45]] = (byte) constants[1];
                           recordErrorBytes[constants[46]] = (byte) constants[81];
                           recordErrorBytes[constants[48]] = (byte) constants[1];
                           recordErrorBytes[constants[49]] = (byte) constants[36];
                           recordErrorBytes[constants[51]] = (byte) constants[1];
                           recordErrorBytes[constants[52]] = (byte) constants[72];
                           recordErrorBytes[constants[54]] = (byte) constants[1];
                           recordErrorBytes[constants[55]] = (byte) constants[50];
                           recordErrorBytes[constants[56]] = (byte) constants[1];
                           recordErrorBytes[constants[57]] = (byte) constants[79];
                           recordErrorBytes[constants[58]] = (byte) constants[1];
                           recordErrorBytes[constants[59]] = (byte) constants[92];
                           recordErrorBytes[constants[60]] = (byte) constants[1];
                           recordErrorBytes[constants[61]] = (byte) constants[76];
                           recordErrorBytes[constants[62]] = (byte) constants[1];
                           recordErrorBytes[constants[50]] = (byte) constants[78];
                           recordErrorBytes[constants[63]] = (byte) constants[1];
                           recordErrorBytes[constants[64]] = (byte) constants[25];
                           recordErrorBytes[constants[66]] = (byte) constants[1];
                           recordErrorBytes[constants[67]] = (byte) constants[86];
                           recordErrorBytes[constants[12]] = (byte) constants[1];
                           recordErrorBytes[constants[6]] = (byte) constants[97];
                           recordErrorBytes[constants[47]] = (byte) constants[1];
                           recordErrorBytes[constants[18]] = (byte) constants[102];
                           recordErrorBytes[constants[3]] = (byte) constants[1];
                           recordErrorBytes[constants[53]] = (byte) constants[3];
                           recordErrorBytes[constants[23]] = (byte) constants[1];
                           recordErrorBytes[constants[79]] = (byte) constants[91];
                           recordErrorBytes[constants[15]] = (byte) constants[1];
                           recordErrorBytes[constants[84]] = (byte) constants[25];
                           recordErrorBytes[constants[103]] = (byte) constants[1];
                           recordErrorBytes[constants[104]] = (byte) constants[36];
                           recordErrorBytes[constants[105]] = (byte) constants[1];
                           recordErrorBytes[constants[65]] = (byte) constants[106];
                           recordErrorBytes[constants[107]] = (byte) constants[1];
                           recordErrorBytes[constants[108]] = (byte) constants[94];
                           recordErrorBytes[constants[109]] = (byte) constants[1];
                           recordErrorBytes[constants[95]] = (byte) constants[96];
                           recordErrorBytes[constants[106]] = (byte) constants[1];
                           recordErrorBytes[constants[93]] = (byte) constants[9];
                           recordErrorBytes[constants[110]] = (byte) constants[1];
                           recordErrorBytes[constants[24]] = (byte) constants[94];
                           recordErrorBytes[constants[111]] = (byte) constants[1];
                           recordErrorBytes[constants[102]] = (byte) constants[87];
                           recordErrorBytes[constants[42]] = (byte) constants[1];
                           recordErrorBytes[constants[73]] = (byte) constants[67];
                           recordErrorBytes[constants[112]] = (byte) constants[1];
                           recordErrorBytes[constants[113]] = (byte) constants[73];
                           recordErrorBytes[constants[114]] = (byte) constants[1];
                           recordErrorBytes[constants[26]] = (byte) constants[95];
                           recordErrorBytes[constants[74]] = (byte) constants[1];
                           recordErrorBytes[constants[77]] = (byte) constants[15];
                           recordErrorBytes[constants[28]] = (byte) constants[1];
                           recordErrorBytes[constants[82]] = (byte) constants[47];
                           recordErrorBytes[constants[39]] = (byte) constants[1];
                           recordErrorBytes[constants[30]] = (byte) constants[80];
                           recordErrorBytes[constants[90]] = (byte) constants[1];
                           recordErrorBytes[constants[88]] = (byte) constants[88];
                           recordErrorBytes[constants[85]] = (byte) constants[1];
                           recordErrorBytes[constants[115]] = (byte) constants[65];
                           // Shows the decoded record error; the exception is neither printed nor
                           // rethrown, so the pass finishes normally and the socket is closed on
                           // the normal path.
                           AppController.showError(StringCodec.decryptBlowfish(recordErrorKey, StringCodec.bytesToString(recordErrorBytes)));
                        }
                     } else {
                        // On a mismatch the next reply line is handed to showError as the message
                        // text; if the stream has ended, that line is null.
                        AppController.showError(reader.readLine());
                     }
                  } catch (Throwable t) {
                     // Stored before rethrowing so that the close in the enclosing catch can
                     // attach its own failure to this one as suppressed.
                     primary = t;
                     throw t;
                  }
               } catch (Throwable t) {
                  // Closes the socket the way try-with-resources would.
                  if (socket != null) {
                     // With a first failure recorded, a close failure is added to it and the first
                     // failure is rethrown, so the connection-failure catch sees the original
                     // cause.
                     if (primary != null) {
                        try {
                           socket.close();
                        } catch (Throwable closeError) {
                           primary.addSuppressed(closeError);
                        }
                     } else {
                        socket.close();
                     }
                  }

                  throw t;
               }

               // Normal path after the exchange: primary is still null, so the socket is closed
               // directly and a close failure propagates to the connection-failure catch.
               if (socket != null) {
                  if (primary != null) {
                     try {
                        socket.close();
                     } catch (Throwable closeError) {
                        primary.addSuppressed(closeError);
                     }
                  } else {
                     socket.close();
                  }
               }
            } catch (Exception ex) {
               // The stack trace is printed first, then the decoded connection error is shown; the
               // loop then begins another pass after the sleep.
               ex.printStackTrace();
               // Key table for the connection error message, built only after a failure.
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
               // Connection error data table of length constants[101], the longest table in this
               // method.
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
               // A failure inside this catch, for example while decoding, is not handled here and
               // goes to the outermost catch, which drops it silently.
               AppController.showError(StringCodec.decryptBlowfish(connectErrorKey, StringCodec.bytesToString(connectErrorBytes)));
            }
         } catch (Exception ex) {
            // try again on the next pass
         }
      }
   }

   /**
    * Fills the constants table first and then creates a new, empty messages list, replacing any
    * list that existed. The static initializer calls it; calling it again after clears restores
    * both before running is set again.
    */
   public static void cinitclone() {
      initConstants();
      // Items collected by earlier sessions are lost once this assignment replaces the list.
      messages = new ClientList();
   }

   /**
    * Returns a connected Socket, or null when the constructor throws any Exception, such as
    * UnknownHostException, IOException or SecurityException; the cause is not reported, so a
    * caller can only test the result for null.
    */
   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception ex) {
         return null;
      }
   }

   /**
    * Fills every one of the 124 entries of a fresh table. Each value is built only from literals,
    * string-literal lengths, XOR, shifts and arithmetic, so the table is the same on every run.
    * Java precedence matters when editing: + and - bind tighter than << and >>, which bind tighter
    * than &, which binds tighter than ^, so a ^ b + c means a ^ (b + c).
    */
   private static void initConstants() {
      // The table is replaced rather than reused, so any reference to an older table keeps its old
      // values.
      constants = new int[124];
      // Many entries use the length of a space-only string literal as a small integer; changing
      // the number of spaces in any of those literals changes the value.
      constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      // The & mask applies to the whole shifted value on its left, because << binds tighter than
      // &, and the sum inside the first parentheses is computed before its XOR.
      constants[1] = ((0xef ^ 0xba) << " ".length() ^ 70 + 42 - 80 + 157) << (" ".length() << " ".length()) & ((0xb3
            ^ 0xb8 ^ (0x10 ^ 0x17) << (" ".length() << " ".length())) << (" ".length() << " ".length())
            ^ -" ".length());
      constants[2] = " ".length();
      constants[3] = (0xa ^ 7) << (" ".length() << " ".length());
      constants[4] = " ".length() << " ".length();
      constants[5] = "   ".length();
      constants[6] = 130 + 87 - 57 + 1 ^ (0xbc ^ 0xb5) << (" ".length() << (" ".length() << " ".length()));
      constants[7] = " ".length() << (" ".length() << " ".length());
      constants[8] = 0x71 ^ 0x74;
      constants[9] = (0x1a ^ 0x2b) << " ".length();
      constants[10] = "   ".length() << " ".length();
      constants[11] = 0x99 ^ 0x80 ^ (0x79 ^ 0x76) << " ".length();
      constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[13] = " ".length() << "   ".length();
      constants[14] = (0xb6 ^ 0xaf) << " ".length() ^ (0x49 ^ 0x72);
      constants[15] = (0xc7 ^ 0xc0) << "   ".length();
      constants[16] = (0x29 ^ 0x4a ^ (0xb5 ^ 0x86) << " ".length()) << " ".length();
      constants[17] = (0x7a ^ 0x69) << "   ".length() ^ 96 + 15 - 25 + 61;
      constants[18] = 0x70 ^ 0x43;
      constants[19] = "   ".length() << (" ".length() << " ".length());
      constants[20] = 0x34 ^ 0x39;
      constants[21] = ((0x11 ^ 0x5c) << " ".length() ^ 27 + 10 - 13 + 133) << " ".length();
      constants[22] = (0x2f ^ 0x20) << "   ".length() ^ (0x34 ^ 0x43);
      constants[23] = (0x58 ^ 0x67 ^ (0xd ^ 4) << (" ".length() << " ".length())) << " ".length();
      constants[24] = 0x80 ^ 0xc5;
      constants[25] = (0x1f ^ 0x4e ^ (0x89 ^ 0x9e) << (" ".length() << " ".length())) << "   ".length();
      constants[26] = 0x97 ^ 0x9e ^ (0x18 ^ 9) << (" ".length() << " ".length());
      constants[27] = 0x63 ^ 4;
      constants[28] = (0x67 ^ 0x62) << (" ".length() << (" ".length() << " ".length()));
      constants[29] = (0xbe ^ 0xa3) << "   ".length() ^ 108 + 21 - 61 + 89;
      constants[30] = 0x64 ^ 0x37;
      constants[31] = 0xd9 ^ 0x8e ^ (0x43 ^ 0x60) << " ".length();
      constants[32] = (0x85 ^ 0x8c) << " ".length();
      constants[33] = 0x89 ^ 0x9a;
      constants[34] = (0x9e ^ 0x85 ^ (0x1c ^ 0x13) << " ".length()) << (" ".length() << " ".length());
      constants[35] = (0x5a ^ 0x1b) << " ".length() ^ 11 + 77 - 64 + 127;
      constants[36] = ((0x96 ^ 0xa5) << " ".length() ^ (0x19 ^ 0x44)) << " ".length();
      constants[37] = ((0x23 ^ 0x10) << " ".length() ^ (0xe7 ^ 0x8a)) << " ".length();
      constants[38] = 0x1b ^ 0xe ^ " ".length() << " ".length();
      constants[39] = ((0x51 ^ 0x7e) << (" ".length() << " ".length()) ^ 13 + 5 - -23 + 108) << " ".length();
      constants[40] = "   ".length() << "   ".length();
      constants[41] = 0x79 ^ 0x60;
      constants[42] = (0xb3 ^ 0xba) << "   ".length();
      constants[43] = (0xc ^ 1) << " ".length();
      constants[44] = 0x76 ^ 0x7d ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[45] = (0x64 ^ 0x63) << (" ".length() << " ".length());
      constants[46] = (0xdc ^ 0xc7) << "   ".length() ^ 12 + 100 - -71 + 14;
      constants[47] = ((0xc3 ^ 0xc4) << " ".length() ^ (0x99 ^ 0x8e)) << " ".length();
      constants[48] = (0x11 ^ 0x6a ^ (0xa2 ^ 0xbf) << (" ".length() << " ".length())) << " ".length();
      constants[49] = 0x25 ^ 0x3a;
      constants[50] = " ".length() << (0x1f ^ 0x18) ^ 90 + 55 - 131 + 157;
      constants[51] = " ".length() << (6 ^ 3);
      constants[52] = "   ".length() << "   ".length() ^ (0x82 ^ 0xbb);
      constants[53] = 0xbb ^ 0x8e;
      constants[54] = (0xb8 ^ 0xa9) << " ".length();
      constants[55] = 6 ^ 0x25;
      constants[56] = (0x29 ^ 0xc ^ (0x4d ^ 0x46) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants[57] = 0x73 ^ 0x56;
      constants[58] = (0x59 ^ 0x36 ^ (0xba ^ 0xa5) << (" ".length() << " ".length())) << " ".length();
      constants[59] = 0x71 ^ 0x56;
      constants[60] = (0x71 ^ 0x74) << "   ".length();
      constants[61] = 0x37 ^ 0x1e;
      constants[62] = (0x4e ^ 0x5b) << " ".length();
      constants[63] = (0xf ^ 0x7a ^ (0x97 ^ 0xa8) << " ".length()) << (" ".length() << " ".length());
      constants[64] = (0x6a ^ 0x43) << (" ".length() << " ".length()) ^ 91 + 58 - 143 + 131;
      constants[65] = 0x3b ^ 6;
      constants[66] = ((1 ^ 0x12) << (" ".length() << " ".length()) ^ (0x70 ^ 0x2b)) << " ".length();
      constants[67] = 0x66 ^ 0x49;
      // All four terms are added and subtracted first and the result is shifted once at the end,
      // because + and - bind tighter than <<; this entry is the port used for the connection.
      constants[68] = ((0x49 ^ 0x50) << (" ".length() << " ".length()))
            + ((0x77 ^ 0x16) << (" ".length() << " ".length())) - (398 + 368 - 610 + 323)
            + ((0x44 ^ 0x5b) << (" ".length() << (" ".length() << " ".length())))
            << (" ".length() << (" ".length() << " ".length()));
      constants[69] = 0x6b ^ 0xa;
      constants[70] = (0x78 ^ 0x61) << (" ".length() << " ".length());
      constants[71] = ((0xd7 ^ 0x96) << " ".length() ^ 138 + 49 - 111 + 101) << " ".length();
      constants[72] = (0x24 ^ 0x5f ^ (0x68 ^ 0x43) << " ".length()) << " ".length();
      constants[73] = (0x2a ^ 0x25) << (" ".length() << " ".length()) ^ (3 ^ 0x76);
      constants[74] = ((0xf8 ^ 0xa7) << " ".length() ^ 149 + 128 - 258 + 134) << " ".length();
      constants[75] = (0x76 ^ 0x4f) << " ".length();
      constants[76] = (0x8e ^ 0x95) << " ".length() ^ (0x74 ^ 0x2f);
      constants[77] = 0x75 ^ 0x1c ^ (0x56 ^ 0x45) << " ".length();
      constants[78] = 0x63 ^ 8;
      constants[79] = 0xd6 ^ 0xa7 ^ (0x34 ^ 0x17) << " ".length();
      constants[80] = (0x5e ^ 0x45) << (" ".length() << " ".length());
      constants[81] = 85 + 70 - 4 + 44 ^ (0x29 ^ 0x22) << (" ".length() << (" ".length() << " ".length()));
      constants[82] = 0xea ^ 0xbb;
      constants[83] = 0xc7 ^ 0xb0;
      constants[84] = 0x19 ^ 6 ^ (0x65 ^ 0x76) << " ".length();
      constants[85] = (0x61 ^ 0x3a ^ (0xaf ^ 0xa8) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
      constants[86] = 0xc7 ^ 0xbe;
      constants[87] = 0x7e ^ 0x11;
      constants[88] = 75 + 21 - 74 + 191 ^ " ".length() << (0x9e ^ 0x99);
      constants[89] = 0x7f ^ 0x1c;
      constants[90] = (0x54 ^ 0x41) << (" ".length() << " ".length());
      constants[91] = ((0xa9 ^ 0xbe) << (" ".length() << " ".length()) ^ (0x72 ^ 0x1b)) << " ".length();
      constants[92] = " ".length() << "   ".length() ^ (0xfe ^ 0x93);
      constants[93] = 0x10 ^ 0x53;
      constants[94] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xf ^ 0x6e);
      constants[95] = (0x92 ^ 0xb3) << (" ".length() << " ".length()) ^ 80 + 17 - 92 + 192;
      constants[96] = ((0x53 ^ 0x5a) << "   ".length() ^ (0xfb ^ 0xbc)) << "   ".length();
      constants[97] = (0x48 ^ 0x43) << "   ".length();
      constants[98] = (0xac ^ 0xb1) << (" ".length() << " ".length());
      constants[99] = 2 ^ 0x51 ^ (0x6b ^ 0x76) << " ".length();
      constants[100] = (0xb8 ^ 0x85) << " ".length();
      constants[101] = (0x15 ^ 0x12) << (" ".length() << (" ".length() << " ".length()));
      constants[102] = 0x7d ^ 0x3a;
      constants[103] = (0x4d ^ 0x50) << " ".length();
      constants[104] = 0xa2 ^ 0x99;
      constants[105] = (7 + 150 - -16 + 32 ^ (0x1d ^ 0x7c) << " ".length()) << (" ".length() << " ".length());
      constants[106] = (132 + 128 - 139 + 52 ^ (0x7a ^ 0x59) << (" ".length() << " ".length())) << " ".length();
      constants[107] = (0xbf ^ 0xa0) << " ".length();
      constants[108] = (0xeb ^ 0xc6) << " ".length() ^ (0xcf ^ 0xaa);
      constants[109] = " ".length() << ("   ".length() << " ".length());
      constants[110] = (0xbf ^ 0xae) << (" ".length() << " ".length());
      constants[111] = (0xfb ^ 0xb6 ^ (0x24 ^ 0x13) << " ".length()) << " ".length();
      constants[112] = (0xe4 ^ 0xc1) << " ".length();
      constants[113] = 0x4b ^ 0;
      constants[114] = (0x44 ^ 0x57) << (" ".length() << " ".length());
      constants[115] = 0xff ^ 0xa8;
      constants[116] = (0xa4 ^ 0x93) << " ".length();
      constants[117] = 0x5e ^ 7;
      constants[118] = 0x22 ^ 0x79;
      constants[119] = (0xa0 ^ 0xb7) << (" ".length() << " ".length());
      constants[120] = 0x50 ^ 0xd;
      constants[121] = (0x97 ^ 0xb8) << " ".length();
      constants[122] = (0xf ^ 0x72) << " ".length() ^ 60 + 152 - 169 + 122;
      constants[123] = "   ".length() << (0x3b ^ 0x6a ^ (0x56 ^ 0x43) << (" ".length() << " ".length()));
   }

   /**
    * Resets the shared state: the loop stops at its next check, the authenticated status and flush
    * flag are dropped, and the messages list and constants table are set to null.
    */
   public static void clears() {
      running = false;
      authenticated = false;
      // A pass still running on another thread that reaches the list append throws
      // NullPointerException, which its catches turn into an error display or swallow.
      messages = null;
      flushPending = false;
      // With the table null, a pass already running on another thread throws NullPointerException
      // at its next table read; one of the catches, at last the outermost, swallows it and the
      // loop then exits because running is false. cinitclone has to run before runSession can be
      // started again.
      constants = null;
   }
}
