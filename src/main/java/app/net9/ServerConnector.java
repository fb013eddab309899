package app.net9;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Fetches the message block, the command entries and the server table over one socket per pass. As
 * a Runnable it serves as a watchdog that ends a session still connecting after 20 seconds.
 */
public final class ServerConnector implements Runnable {
   /**
    * connectLoop keeps retrying while this is true. A fully parsed server table sets it to false.
    */
   public static boolean running;
   /**
    * Set from the last reply check. Each pass clears it on its new connection before the
    * handshake, so every pass sends the handshake.
    */
   public static boolean authenticated;
   /**
    * Filled with trimmed entries from each authenticated pass, in the order the server sent them.
    */
   public static ServerList commandQueue;
   /**
    * Becomes true once a handshake has been written, and stays true until clears.
    */
   public static boolean helloSent;
   /**
    * Lookup table used for array lengths, array positions, byte values, the port and the boolean
    * literals. initConstants must fill it before any method that reads it runs.
    */
   private static int[] constants;

   static {
      // Registration runs before the constant table is filled.
      Static.regClass(16);
      cinitclone();
   }

   ServerConnector() {
   }

   /**
    * Blocks the calling thread until running is false. Errors other than Exception are not caught
    * and leave the loop.
    */
   public static void connectLoop() {
      // The loop runs until running is cleared. A successful pass clears it below, and clears()
      // also clears it.
      while(isNonZero(running ? 1 : 0)) {
         try {
            // The connecting indicator is shown only until the first handshake has been sent.
            if(isZero(helloSent ? 1 : 0)) {
               Ui.showConnecting();
            }

            // Every pass, including the first, waits 3120 ms before connecting. A failing server
            // is therefore retried at least that far apart.
            Thread.sleep(3120L);
            // Strings are kept as byte arrays and decoded at runtime
            byte[] hostKeyBytes = new byte[constants[2]];
            hostKeyBytes[constants[1]] = (byte)constants[1];
            hostKeyBytes[constants[0]] = (byte)constants[3];
            hostKeyBytes[constants[4]] = (byte)constants[1];
            hostKeyBytes[constants[5]] = (byte)constants[6];
            hostKeyBytes[constants[7]] = (byte)constants[1];
            hostKeyBytes[constants[8]] = (byte)constants[9];
            hostKeyBytes[constants[10]] = (byte)constants[1];
            hostKeyBytes[constants[11]] = (byte)constants[12];
            hostKeyBytes[constants[13]] = (byte)constants[1];
            hostKeyBytes[constants[14]] = (byte)constants[15];
            hostKeyBytes[constants[16]] = (byte)constants[1];
            hostKeyBytes[constants[17]] = (byte)constants[18];
            hostKeyBytes[constants[19]] = (byte)constants[1];
            hostKeyBytes[constants[20]] = (byte)constants[18];
            hostKeyBytes[constants[21]] = (byte)constants[1];
            hostKeyBytes[constants[22]] = (byte)constants[23];
            String hostKey = TextCodec.fromBytes(hostKeyBytes);
            byte[] hostBytes = new byte[constants[12]];
            hostBytes[constants[1]] = (byte)constants[1];
            hostBytes[constants[0]] = (byte)constants[24];
            hostBytes[constants[4]] = (byte)constants[1];
            hostBytes[constants[5]] = (byte)constants[25];
            hostBytes[constants[7]] = (byte)constants[1];
            hostBytes[constants[8]] = (byte)constants[26];
            hostBytes[constants[10]] = (byte)constants[1];
            hostBytes[constants[11]] = (byte)constants[27];
            hostBytes[constants[13]] = (byte)constants[1];
            hostBytes[constants[14]] = (byte)constants[28];
            hostBytes[constants[16]] = (byte)constants[1];
            hostBytes[constants[17]] = (byte)constants[29];
            hostBytes[constants[19]] = (byte)constants[1];
            hostBytes[constants[20]] = (byte)constants[30];
            hostBytes[constants[21]] = (byte)constants[1];
            hostBytes[constants[22]] = (byte)constants[23];
            hostBytes[constants[2]] = (byte)constants[1];
            hostBytes[constants[31]] = (byte)constants[15];
            hostBytes[constants[32]] = (byte)constants[1];
            hostBytes[constants[33]] = (byte)constants[3];
            hostBytes[constants[34]] = (byte)constants[1];
            hostBytes[constants[35]] = (byte)constants[36];
            hostBytes[constants[37]] = (byte)constants[1];
            hostBytes[constants[38]] = (byte)constants[39];
            hostBytes[constants[40]] = (byte)constants[1];
            hostBytes[constants[41]] = (byte)constants[42];
            hostBytes[constants[43]] = (byte)constants[1];
            hostBytes[constants[44]] = (byte)constants[36];
            hostBytes[constants[45]] = (byte)constants[1];
            hostBytes[constants[46]] = (byte)constants[47];
            hostBytes[constants[48]] = (byte)constants[1];
            hostBytes[constants[49]] = (byte)constants[50];
            hostBytes[constants[51]] = (byte)constants[1];
            hostBytes[constants[52]] = (byte)constants[53];
            hostBytes[constants[54]] = (byte)constants[1];
            hostBytes[constants[55]] = (byte)constants[28];
            hostBytes[constants[56]] = (byte)constants[1];
            hostBytes[constants[57]] = (byte)constants[42];
            hostBytes[constants[58]] = (byte)constants[1];
            hostBytes[constants[59]] = (byte)constants[6];
            hostBytes[constants[60]] = (byte)constants[1];
            hostBytes[constants[61]] = (byte)constants[36];
            hostBytes[constants[62]] = (byte)constants[1];
            hostBytes[constants[50]] = (byte)constants[27];
            hostBytes[constants[63]] = (byte)constants[1];
            hostBytes[constants[64]] = (byte)constants[65];
            hostBytes[constants[66]] = (byte)constants[1];
            hostBytes[constants[67]] = (byte)constants[65];
            String host = TextCodec.decode(hostKey, TextCodec.fromBytes(hostBytes));

            try {
               // The port is constants[68], taken from the same table as the string bytes, so
               // changing that entry moves the port.
               Socket socket = NetUtil.connect(host, constants[68]);

               // Holds the throwable from the body, if any, so the finally block can decide how to
               // close the socket.
               Throwable failure = null;
               try {
                  OutputStream out = socket.getOutputStream();
                  byte[] outKeyBytes = new byte[constants[2]];
                  outKeyBytes[constants[1]] = (byte)constants[1];
                  outKeyBytes[constants[0]] = (byte)constants[18];
                  outKeyBytes[constants[4]] = (byte)constants[1];
                  outKeyBytes[constants[5]] = (byte)constants[69];
                  outKeyBytes[constants[7]] = (byte)constants[1];
                  outKeyBytes[constants[8]] = (byte)constants[70];
                  outKeyBytes[constants[10]] = (byte)constants[1];
                  outKeyBytes[constants[11]] = (byte)constants[18];
                  outKeyBytes[constants[13]] = (byte)constants[1];
                  outKeyBytes[constants[14]] = (byte)constants[12];
                  outKeyBytes[constants[16]] = (byte)constants[1];
                  outKeyBytes[constants[17]] = (byte)constants[18];
                  outKeyBytes[constants[19]] = (byte)constants[1];
                  outKeyBytes[constants[20]] = (byte)constants[6];
                  outKeyBytes[constants[21]] = (byte)constants[1];
                  outKeyBytes[constants[22]] = (byte)constants[71];
                  String outKey = TextCodec.fromBytes(outKeyBytes);
                  byte[] outCharsetBytes = new byte[constants[40]];
                  outCharsetBytes[constants[1]] = (byte)constants[1];
                  outCharsetBytes[constants[0]] = (byte)constants[50];
                  outCharsetBytes[constants[4]] = (byte)constants[1];
                  outCharsetBytes[constants[5]] = (byte)constants[72];
                  outCharsetBytes[constants[7]] = (byte)constants[1];
                  outCharsetBytes[constants[8]] = (byte)constants[73];
                  outCharsetBytes[constants[10]] = (byte)constants[1];
                  outCharsetBytes[constants[11]] = (byte)constants[70];
                  outCharsetBytes[constants[13]] = (byte)constants[1];
                  outCharsetBytes[constants[14]] = (byte)constants[74];
                  outCharsetBytes[constants[16]] = (byte)constants[1];
                  outCharsetBytes[constants[17]] = (byte)constants[75];
                  outCharsetBytes[constants[19]] = (byte)constants[1];
                  outCharsetBytes[constants[20]] = (byte)constants[15];
                  outCharsetBytes[constants[21]] = (byte)constants[1];
                  outCharsetBytes[constants[22]] = (byte)constants[76];
                  outCharsetBytes[constants[2]] = (byte)constants[1];
                  outCharsetBytes[constants[31]] = (byte)constants[77];
                  outCharsetBytes[constants[32]] = (byte)constants[1];
                  outCharsetBytes[constants[33]] = (byte)constants[53];
                  outCharsetBytes[constants[34]] = (byte)constants[1];
                  outCharsetBytes[constants[35]] = (byte)constants[78];
                  outCharsetBytes[constants[37]] = (byte)constants[1];
                  outCharsetBytes[constants[38]] = (byte)constants[65];
                  String outCharset = TextCodec.fromBytes(outCharsetBytes);
                  // Autoflush is on because constants[0] is 1, so println pushes the handshake out
                  // at once. Without it the handshake would stay in the buffer while readLine
                  // below blocks waiting for a reply.
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(out, TextCodec.decode(outKey, outCharset)), constants[0] != 0);
                  InputStream in = socket.getInputStream();
                  byte[] inKeyBytes = new byte[constants[2]];
                  inKeyBytes[constants[1]] = (byte)constants[1];
                  inKeyBytes[constants[0]] = (byte)constants[18];
                  inKeyBytes[constants[4]] = (byte)constants[1];
                  inKeyBytes[constants[5]] = (byte)constants[69];
                  inKeyBytes[constants[7]] = (byte)constants[1];
                  inKeyBytes[constants[8]] = (byte)constants[70];
                  inKeyBytes[constants[10]] = (byte)constants[1];
                  inKeyBytes[constants[11]] = (byte)constants[18];
                  inKeyBytes[constants[13]] = (byte)constants[1];
                  inKeyBytes[constants[14]] = (byte)constants[12];
                  inKeyBytes[constants[16]] = (byte)constants[1];
                  inKeyBytes[constants[17]] = (byte)constants[18];
                  inKeyBytes[constants[19]] = (byte)constants[1];
                  inKeyBytes[constants[20]] = (byte)constants[6];
                  inKeyBytes[constants[21]] = (byte)constants[1];
                  inKeyBytes[constants[22]] = (byte)constants[71];
                  String inKey = TextCodec.fromBytes(inKeyBytes);
                  byte[] inCharsetBytes = new byte[constants[40]];
                  inCharsetBytes[constants[1]] = (byte)constants[1];
                  inCharsetBytes[constants[0]] = (byte)constants[50];
                  inCharsetBytes[constants[4]] = (byte)constants[1];
                  inCharsetBytes[constants[5]] = (byte)constants[72];
                  inCharsetBytes[constants[7]] = (byte)constants[1];
                  inCharsetBytes[constants[8]] = (byte)constants[73];
                  inCharsetBytes[constants[10]] = (byte)constants[1];
                  inCharsetBytes[constants[11]] = (byte)constants[70];
                  inCharsetBytes[constants[13]] = (byte)constants[1];
                  inCharsetBytes[constants[14]] = (byte)constants[74];
                  inCharsetBytes[constants[16]] = (byte)constants[1];
                  inCharsetBytes[constants[17]] = (byte)constants[75];
                  inCharsetBytes[constants[19]] = (byte)constants[1];
                  inCharsetBytes[constants[20]] = (byte)constants[15];
                  inCharsetBytes[constants[21]] = (byte)constants[1];
                  inCharsetBytes[constants[22]] = (byte)constants[76];
                  inCharsetBytes[constants[2]] = (byte)constants[1];
                  inCharsetBytes[constants[31]] = (byte)constants[77];
                  inCharsetBytes[constants[32]] = (byte)constants[1];
                  inCharsetBytes[constants[33]] = (byte)constants[53];
                  inCharsetBytes[constants[34]] = (byte)constants[1];
                  inCharsetBytes[constants[35]] = (byte)constants[78];
                  inCharsetBytes[constants[37]] = (byte)constants[1];
                  inCharsetBytes[constants[38]] = (byte)constants[65];
                  String inCharset = TextCodec.fromBytes(inCharsetBytes);
                  // The reader decodes with the same charset name as the writer. An unknown name
                  // makes the InputStreamReader constructor throw, and the pass ends in the
                  // connect-error handler.
                  BufferedReader reader = new BufferedReader(new InputStreamReader(in, TextCodec.decode(inKey, inCharset)));
                  // Each pass opens a new connection, so authenticated is cleared first and the
                  // handshake is written on every pass, also after a failed table parse.
                  authenticated = constants[1] != 0;
                  if(isZero(authenticated ? 1 : 0)) {
                     writer.println(Config.handshake);
                     // helloSent becomes true only after the handshake is written, and this class
                     // never sets it back except in clears. From then on, later passes skip the
                     // connecting indicator.
                     helloSent = constants[0] != 0;
                  }

                  // readLine already strips the line terminator. trim also removes leading and
                  // trailing spaces, so padding around the reply does not break the comparison.
                  String reply = reader.readLine().trim();
                  byte[] replyKeyBytes = new byte[constants[2]];
                  replyKeyBytes[constants[1]] = (byte)constants[1];
                  replyKeyBytes[constants[0]] = (byte)constants[23];
                  replyKeyBytes[constants[4]] = (byte)constants[1];
                  replyKeyBytes[constants[5]] = (byte)constants[9];
                  replyKeyBytes[constants[7]] = (byte)constants[1];
                  replyKeyBytes[constants[8]] = (byte)constants[15];
                  replyKeyBytes[constants[10]] = (byte)constants[1];
                  replyKeyBytes[constants[11]] = (byte)constants[23];
                  replyKeyBytes[constants[13]] = (byte)constants[1];
                  replyKeyBytes[constants[14]] = (byte)constants[9];
                  replyKeyBytes[constants[16]] = (byte)constants[1];
                  replyKeyBytes[constants[17]] = (byte)constants[47];
                  replyKeyBytes[constants[19]] = (byte)constants[1];
                  replyKeyBytes[constants[20]] = (byte)constants[79];
                  replyKeyBytes[constants[21]] = (byte)constants[1];
                  replyKeyBytes[constants[22]] = (byte)constants[18];
                  String replyKey = TextCodec.fromBytes(replyKeyBytes);
                  byte[] expectedBytes = new byte[constants[40]];
                  expectedBytes[constants[1]] = (byte)constants[1];
                  expectedBytes[constants[0]] = (byte)constants[80];
                  expectedBytes[constants[4]] = (byte)constants[1];
                  expectedBytes[constants[5]] = (byte)constants[42];
                  expectedBytes[constants[7]] = (byte)constants[1];
                  expectedBytes[constants[8]] = (byte)constants[81];
                  expectedBytes[constants[10]] = (byte)constants[1];
                  expectedBytes[constants[11]] = (byte)constants[26];
                  expectedBytes[constants[13]] = (byte)constants[1];
                  expectedBytes[constants[14]] = (byte)constants[81];
                  expectedBytes[constants[16]] = (byte)constants[1];
                  expectedBytes[constants[17]] = (byte)constants[29];
                  expectedBytes[constants[19]] = (byte)constants[1];
                  expectedBytes[constants[20]] = (byte)constants[72];
                  expectedBytes[constants[21]] = (byte)constants[1];
                  expectedBytes[constants[22]] = (byte)constants[82];
                  expectedBytes[constants[2]] = (byte)constants[1];
                  expectedBytes[constants[31]] = (byte)constants[77];
                  expectedBytes[constants[32]] = (byte)constants[1];
                  expectedBytes[constants[33]] = (byte)constants[83];
                  expectedBytes[constants[34]] = (byte)constants[1];
                  expectedBytes[constants[35]] = (byte)constants[27];
                  expectedBytes[constants[37]] = (byte)constants[1];
                  expectedBytes[constants[38]] = (byte)constants[65];
                  String expected = TextCodec.decode(replyKey, TextCodec.fromBytes(expectedBytes));
                  // The reply must match the decoded expected text exactly after trimming. A null
                  // first line throws a NullPointerException at the trim above, which lands in the
                  // connect-error handler and is retried on the next pass.
                  authenticated = reply.equals(expected);
                  // Only an authenticated reply is followed by the message block, the command
                  // entries and the server table. Otherwise one refusal line follows.
                  if(isNonZero(authenticated ? 1 : 0)) {
                     String header = reader.readLine();
                     // The count line must be a plain decimal integer. Surrounding spaces make
                     // parseInt fail.
                     int lineCount = Integer.parseInt(reader.readLine());
                     StringBuffer body = new StringBuffer();

                     // The loop starts at constants[1], which is 0, and runs lineCount times. A
                     // zero or negative count leaves the body empty. A count that is not an
                     // integer throws NumberFormatException before the loop and goes to the
                     // connect-error handler.
                     for(int index = constants[1]; isLess(index, lineCount); ++index) {
                        String bodyLine = reader.readLine();
                        // A stream that ends early throws EOFException instead of appending null.
                        // The whole pass then fails, nothing is added to Messages.lines, and the
                        // connect-error message is shown.
                        if(bodyLine == null) {
                           throw new EOFException();
                        }

                        body.append(bodyLine);
                        byte[] separatorKeyBytes = new byte[constants[2]];
                        separatorKeyBytes[constants[1]] = (byte)constants[1];
                        separatorKeyBytes[constants[0]] = (byte)constants[12];
                        separatorKeyBytes[constants[4]] = (byte)constants[1];
                        separatorKeyBytes[constants[5]] = (byte)constants[6];
                        separatorKeyBytes[constants[7]] = (byte)constants[1];
                        separatorKeyBytes[constants[8]] = (byte)constants[9];
                        separatorKeyBytes[constants[10]] = (byte)constants[1];
                        separatorKeyBytes[constants[11]] = (byte)constants[69];
                        separatorKeyBytes[constants[13]] = (byte)constants[1];
                        separatorKeyBytes[constants[14]] = (byte)constants[3];
                        separatorKeyBytes[constants[16]] = (byte)constants[1];
                        separatorKeyBytes[constants[17]] = (byte)constants[79];
                        separatorKeyBytes[constants[19]] = (byte)constants[1];
                        separatorKeyBytes[constants[20]] = (byte)constants[6];
                        separatorKeyBytes[constants[21]] = (byte)constants[1];
                        separatorKeyBytes[constants[22]] = (byte)constants[84];
                        String separatorKey = TextCodec.fromBytes(separatorKeyBytes);
                        byte[] separatorBytes = new byte[constants[40]];
                        separatorBytes[constants[1]] = (byte)constants[1];
                        separatorBytes[constants[0]] = (byte)constants[25];
                        separatorBytes[constants[4]] = (byte)constants[1];
                        separatorBytes[constants[5]] = (byte)constants[85];
                        separatorBytes[constants[7]] = (byte)constants[1];
                        separatorBytes[constants[8]] = (byte)constants[70];
                        separatorBytes[constants[10]] = (byte)constants[1];
                        separatorBytes[constants[11]] = (byte)constants[86];
                        separatorBytes[constants[13]] = (byte)constants[1];
                        separatorBytes[constants[14]] = (byte)constants[79];
                        separatorBytes[constants[16]] = (byte)constants[1];
                        separatorBytes[constants[17]] = (byte)constants[87];
                        separatorBytes[constants[19]] = (byte)constants[1];
                        separatorBytes[constants[20]] = (byte)constants[76];
                        separatorBytes[constants[21]] = (byte)constants[1];
                        separatorBytes[constants[22]] = (byte)constants[28];
                        separatorBytes[constants[2]] = (byte)constants[1];
                        separatorBytes[constants[31]] = (byte)constants[74];
                        separatorBytes[constants[32]] = (byte)constants[1];
                        separatorBytes[constants[33]] = (byte)constants[47];
                        separatorBytes[constants[34]] = (byte)constants[1];
                        separatorBytes[constants[35]] = (byte)constants[88];
                        separatorBytes[constants[37]] = (byte)constants[1];
                        separatorBytes[constants[38]] = (byte)constants[65];
                        String separator = TextCodec.decode(separatorKey, TextCodec.fromBytes(separatorBytes));
                        // The separator follows every body line, including the last. For lineCount
                        // 3 the body holds line, separator, line, separator, line, separator.
                        body.append(separator);
                     }

                     String footer = reader.readLine();
                     // Two more lines follow the footer: the server rows, then the command
                     // entries. They are read in this order before either is parsed.
                     String serverData = reader.readLine();
                     String entryData = reader.readLine();
                     byte[] listKeyBytes = new byte[constants[2]];
                     listKeyBytes[constants[1]] = (byte)constants[1];
                     listKeyBytes[constants[0]] = (byte)constants[70];
                     listKeyBytes[constants[4]] = (byte)constants[1];
                     listKeyBytes[constants[5]] = (byte)constants[12];
                     listKeyBytes[constants[7]] = (byte)constants[1];
                     listKeyBytes[constants[8]] = (byte)constants[18];
                     listKeyBytes[constants[10]] = (byte)constants[1];
                     listKeyBytes[constants[11]] = (byte)constants[53];
                     listKeyBytes[constants[13]] = (byte)constants[1];
                     listKeyBytes[constants[14]] = (byte)constants[12];
                     listKeyBytes[constants[16]] = (byte)constants[1];
                     listKeyBytes[constants[17]] = (byte)constants[47];
                     listKeyBytes[constants[19]] = (byte)constants[1];
                     listKeyBytes[constants[20]] = (byte)constants[89];
                     listKeyBytes[constants[21]] = (byte)constants[1];
                     listKeyBytes[constants[22]] = (byte)constants[3];
                     String listKey = TextCodec.fromBytes(listKeyBytes);
                     byte[] listDelimiterBytes = new byte[constants[40]];
                     listDelimiterBytes[constants[1]] = (byte)constants[1];
                     listDelimiterBytes[constants[0]] = (byte)constants[18];
                     listDelimiterBytes[constants[4]] = (byte)constants[1];
                     listDelimiterBytes[constants[5]] = (byte)constants[80];
                     listDelimiterBytes[constants[7]] = (byte)constants[1];
                     listDelimiterBytes[constants[8]] = (byte)constants[75];
                     listDelimiterBytes[constants[10]] = (byte)constants[1];
                     listDelimiterBytes[constants[11]] = (byte)constants[28];
                     listDelimiterBytes[constants[13]] = (byte)constants[1];
                     listDelimiterBytes[constants[14]] = (byte)constants[90];
                     listDelimiterBytes[constants[16]] = (byte)constants[1];
                     listDelimiterBytes[constants[17]] = (byte)constants[18];
                     listDelimiterBytes[constants[19]] = (byte)constants[1];
                     listDelimiterBytes[constants[20]] = (byte)constants[30];
                     listDelimiterBytes[constants[21]] = (byte)constants[1];
                     listDelimiterBytes[constants[22]] = (byte)constants[91];
                     listDelimiterBytes[constants[2]] = (byte)constants[1];
                     listDelimiterBytes[constants[31]] = (byte)constants[53];
                     listDelimiterBytes[constants[32]] = (byte)constants[1];
                     listDelimiterBytes[constants[33]] = (byte)constants[25];
                     listDelimiterBytes[constants[34]] = (byte)constants[1];
                     listDelimiterBytes[constants[35]] = (byte)constants[27];
                     listDelimiterBytes[constants[37]] = (byte)constants[1];
                     listDelimiterBytes[constants[38]] = (byte)constants[65];
                     String listDelimiter = TextCodec.decode(listKey, TextCodec.fromBytes(listDelimiterBytes));
                     // Command entries are split here but queued only after the server table has
                     // parsed, so a retried pass does not add the same entries again.
                     String[] entries = TextUtil.split(entryData, listDelimiter);

                     // The active panel is cleared before parsing begins, so it stays null whether
                     // or not parsing succeeds.
                     Ui.activePanel = null;

                     try {
                        byte[] rowKeyBytes = new byte[constants[2]];
                        rowKeyBytes[constants[1]] = (byte)constants[1];
                        rowKeyBytes[constants[0]] = (byte)constants[70];
                        rowKeyBytes[constants[4]] = (byte)constants[1];
                        rowKeyBytes[constants[5]] = (byte)constants[12];
                        rowKeyBytes[constants[7]] = (byte)constants[1];
                        rowKeyBytes[constants[8]] = (byte)constants[18];
                        rowKeyBytes[constants[10]] = (byte)constants[1];
                        rowKeyBytes[constants[11]] = (byte)constants[53];
                        rowKeyBytes[constants[13]] = (byte)constants[1];
                        rowKeyBytes[constants[14]] = (byte)constants[12];
                        rowKeyBytes[constants[16]] = (byte)constants[1];
                        rowKeyBytes[constants[17]] = (byte)constants[47];
                        rowKeyBytes[constants[19]] = (byte)constants[1];
                        rowKeyBytes[constants[20]] = (byte)constants[89];
                        rowKeyBytes[constants[21]] = (byte)constants[1];
                        rowKeyBytes[constants[22]] = (byte)constants[3];
                        String rowKey = TextCodec.fromBytes(rowKeyBytes);
                        byte[] rowDelimiterBytes = new byte[constants[40]];
                        rowDelimiterBytes[constants[1]] = (byte)constants[1];
                        rowDelimiterBytes[constants[0]] = (byte)constants[18];
                        rowDelimiterBytes[constants[4]] = (byte)constants[1];
                        rowDelimiterBytes[constants[5]] = (byte)constants[80];
                        rowDelimiterBytes[constants[7]] = (byte)constants[1];
                        rowDelimiterBytes[constants[8]] = (byte)constants[75];
                        rowDelimiterBytes[constants[10]] = (byte)constants[1];
                        rowDelimiterBytes[constants[11]] = (byte)constants[28];
                        rowDelimiterBytes[constants[13]] = (byte)constants[1];
                        rowDelimiterBytes[constants[14]] = (byte)constants[90];
                        rowDelimiterBytes[constants[16]] = (byte)constants[1];
                        rowDelimiterBytes[constants[17]] = (byte)constants[18];
                        rowDelimiterBytes[constants[19]] = (byte)constants[1];
                        rowDelimiterBytes[constants[20]] = (byte)constants[30];
                        rowDelimiterBytes[constants[21]] = (byte)constants[1];
                        rowDelimiterBytes[constants[22]] = (byte)constants[91];
                        rowDelimiterBytes[constants[2]] = (byte)constants[1];
                        rowDelimiterBytes[constants[31]] = (byte)constants[53];
                        rowDelimiterBytes[constants[32]] = (byte)constants[1];
                        rowDelimiterBytes[constants[33]] = (byte)constants[25];
                        rowDelimiterBytes[constants[34]] = (byte)constants[1];
                        rowDelimiterBytes[constants[35]] = (byte)constants[27];
                        rowDelimiterBytes[constants[37]] = (byte)constants[1];
                        rowDelimiterBytes[constants[38]] = (byte)constants[65];
                        String rowDelimiter = TextCodec.decode(rowKey, TextCodec.fromBytes(rowDelimiterBytes));
                        String[] rows = TextUtil.split(serverData, rowDelimiter);
                        // All five arrays are built locally and share the length rows.length.
                        // They replace the table only after every row has parsed.
                        String[] names = new String[rows.length];
                        String[] addresses = new String[rows.length];
                        short[] ports = new short[rows.length];
                        byte[] flags = new byte[rows.length];
                        int[] indices = new int[rows.length];

                        for(int row = constants[1]; isLess(row, rows.length); ++row) {
                           // Each row is trimmed before it is split, so spaces around a row do not
                           // reach the name or flag fields.
                           String rowText = rows[row].trim();
                           byte[] fieldKeyBytes = new byte[constants[2]];
                           fieldKeyBytes[constants[1]] = (byte)constants[1];
                           fieldKeyBytes[constants[0]] = (byte)constants[92];
                           fieldKeyBytes[constants[4]] = (byte)constants[1];
                           fieldKeyBytes[constants[5]] = (byte)constants[79];
                           fieldKeyBytes[constants[7]] = (byte)constants[1];
                           fieldKeyBytes[constants[8]] = (byte)constants[69];
                           fieldKeyBytes[constants[10]] = (byte)constants[1];
                           fieldKeyBytes[constants[11]] = (byte)constants[89];
                           fieldKeyBytes[constants[13]] = (byte)constants[1];
                           fieldKeyBytes[constants[14]] = (byte)constants[12];
                           fieldKeyBytes[constants[16]] = (byte)constants[1];
                           fieldKeyBytes[constants[17]] = (byte)constants[79];
                           fieldKeyBytes[constants[19]] = (byte)constants[1];
                           fieldKeyBytes[constants[20]] = (byte)constants[15];
                           fieldKeyBytes[constants[21]] = (byte)constants[1];
                           fieldKeyBytes[constants[22]] = (byte)constants[23];
                           String fieldKey = TextCodec.fromBytes(fieldKeyBytes);
                           byte[] fieldDelimiterBytes = new byte[constants[40]];
                           fieldDelimiterBytes[constants[1]] = (byte)constants[1];
                           fieldDelimiterBytes[constants[0]] = (byte)constants[3];
                           fieldDelimiterBytes[constants[4]] = (byte)constants[1];
                           fieldDelimiterBytes[constants[5]] = (byte)constants[93];
                           fieldDelimiterBytes[constants[7]] = (byte)constants[1];
                           fieldDelimiterBytes[constants[8]] = (byte)constants[42];
                           fieldDelimiterBytes[constants[10]] = (byte)constants[1];
                           fieldDelimiterBytes[constants[11]] = (byte)constants[23];
                           fieldDelimiterBytes[constants[13]] = (byte)constants[1];
                           fieldDelimiterBytes[constants[14]] = (byte)constants[12];
                           fieldDelimiterBytes[constants[16]] = (byte)constants[1];
                           fieldDelimiterBytes[constants[17]] = (byte)constants[18];
                           fieldDelimiterBytes[constants[19]] = (byte)constants[1];
                           fieldDelimiterBytes[constants[20]] = (byte)constants[94];
                           fieldDelimiterBytes[constants[21]] = (byte)constants[1];
                           fieldDelimiterBytes[constants[22]] = (byte)constants[95];
                           fieldDelimiterBytes[constants[2]] = (byte)constants[1];
                           fieldDelimiterBytes[constants[31]] = (byte)constants[96];
                           fieldDelimiterBytes[constants[32]] = (byte)constants[1];
                           fieldDelimiterBytes[constants[33]] = (byte)constants[77];
                           fieldDelimiterBytes[constants[34]] = (byte)constants[1];
                           fieldDelimiterBytes[constants[35]] = (byte)constants[12];
                           fieldDelimiterBytes[constants[37]] = (byte)constants[1];
                           fieldDelimiterBytes[constants[38]] = (byte)constants[65];
                           String fieldDelimiter = TextCodec.decode(fieldKey, TextCodec.fromBytes(fieldDelimiterBytes));
                           // A row needs at least four fields: name, address, port and flag. Extra
                           // fields are ignored. Fewer fields throw
                           // ArrayIndexOutOfBoundsException, which the parse-error handler
                           // catches.
                           String[] fields = TextUtil.split(rowText, fieldDelimiter);
                           names[row] = fields[constants[1]];
                           addresses[row] = fields[constants[0]];
                           // The port must fit in a signed short. "27015" parses, but "40000"
                           // throws NumberFormatException because the limit is 32767.
                           ports[row] = Short.parseShort(fields[constants[4]]);
                           // The flag must fit in a signed byte, from -128 to 127. Any other text
                           // throws NumberFormatException into the parse-error handler.
                           flags[row] = Byte.parseByte(fields[constants[5]]);
                           // Each row's index starts as its own position. For three rows indices
                           // is {0, 1, 2} before rebuild runs.
                           indices[row] = row;
                        }

                        ServerTable.names = names;
                        ServerTable.addresses = addresses;
                        ServerTable.ports = ports;
                        ServerTable.flags = flags;
                        ServerTable.indices = indices;
                        // The table is rebuilt before the browser, the UI and the server panel are
                        // refreshed, so each of those sees the new rows.
                        ServerTable.rebuild();
                        ServerBrowser.update();
                        Ui.refresh();
                        Ui.serverPanel.reload();
                        // Header, body and footer are added in this order, only after the table
                        // has parsed, so readers of Messages.lines can take them as consecutive
                        // triples. The footer is not checked and may be null if the stream ended.
                        Messages.lines.addElement(header);
                        Messages.lines.addElement(body.toString());
                        Messages.lines.addElement(footer);

                        for(int entryIndex = constants[1]; isLess(entryIndex, entries.length); ++entryIndex) {
                           // Each entry is trimmed before it is queued. Whitespace-only entries
                           // become empty strings and are still queued.
                           commandQueue.addElement(entries[entryIndex].trim());
                        }
                        // Clearing running (constants[1] is 0) is the only exit from connectLoop
                        // in this class. It is reached only after every row parsed and the UI
                        // refresh calls returned. Refusals, parse errors and connect errors all
                        // keep looping.
                        running = constants[1] != 0;
                     } catch (Exception parseError) {
                        byte[] errorKeyBytes = new byte[constants[2]];
                        errorKeyBytes[constants[1]] = (byte)constants[1];
                        errorKeyBytes[constants[0]] = (byte)constants[18];
                        errorKeyBytes[constants[4]] = (byte)constants[1];
                        errorKeyBytes[constants[5]] = (byte)constants[47];
                        errorKeyBytes[constants[7]] = (byte)constants[1];
                        errorKeyBytes[constants[8]] = (byte)constants[69];
                        errorKeyBytes[constants[10]] = (byte)constants[1];
                        errorKeyBytes[constants[11]] = (byte)constants[47];
                        errorKeyBytes[constants[13]] = (byte)constants[1];
                        errorKeyBytes[constants[14]] = (byte)constants[71];
                        errorKeyBytes[constants[16]] = (byte)constants[1];
                        errorKeyBytes[constants[17]] = (byte)constants[23];
                        errorKeyBytes[constants[19]] = (byte)constants[1];
                        errorKeyBytes[constants[20]] = (byte)constants[3];
                        errorKeyBytes[constants[21]] = (byte)constants[1];
                        errorKeyBytes[constants[22]] = (byte)constants[18];
                        String errorKey = TextCodec.fromBytes(errorKeyBytes);
                        byte[] errorBytes = new byte[constants[97]];
                        errorBytes[constants[1]] = (byte)constants[1];
                        errorBytes[constants[0]] = (byte)constants[50];
                        errorBytes[constants[4]] = (byte)constants[1];
                        errorBytes[constants[5]] = (byte)constants[98];
                        errorBytes[constants[7]] = (byte)constants[1];
                        errorBytes[constants[8]] = (byte)constants[36];
                        errorBytes[constants[10]] = (byte)constants[1];
                        errorBytes[constants[11]] = (byte)constants[99];
                        errorBytes[constants[13]] = (byte)constants[1];
                        errorBytes[constants[14]] = (byte)constants[80];
                        errorBytes[constants[16]] = (byte)constants[1];
                        errorBytes[constants[17]] = (byte)constants[73];
                        errorBytes[constants[19]] = (byte)constants[1];
                        errorBytes[constants[20]] = (byte)constants[9];
                        errorBytes[constants[21]] = (byte)constants[1];
                        errorBytes[constants[22]] = (byte)constants[39];
                        errorBytes[constants[2]] = (byte)constants[1];
                        errorBytes[constants[31]] = (byte)constants[100];
                        errorBytes[constants[32]] = (byte)constants[1];
                        errorBytes[constants[33]] = (byte)constants[6];
                        errorBytes[constants[34]] = (byte)constants[1];
                        errorBytes[constants[35]] = (byte)constants[26];
                        errorBytes[constants[37]] = (byte)constants[1];
                        errorBytes[constants[38]] = (byte)constants[75];
                        errorBytes[constants[40]] = (byte)constants[1];
                        errorBytes[constants[41]] = (byte)constants[95];
                        errorBytes[constants[43]] = (byte)constants[1];
                        errorBytes[constants[44]] = (byte)constants[101];
                        errorBytes[constants[45]] = (byte)constants[1];
                        errorBytes[constants[46]] = (byte)constants[81];
                        errorBytes[constants[48]] = (byte)constants[1];
                        errorBytes[constants[49]] = (byte)constants[36];
                        errorBytes[constants[51]] = (byte)constants[1];
                        errorBytes[constants[52]] = (byte)constants[72];
                        errorBytes[constants[54]] = (byte)constants[1];
                        errorBytes[constants[55]] = (byte)constants[50];
                        errorBytes[constants[56]] = (byte)constants[1];
                        errorBytes[constants[57]] = (byte)constants[79];
                        errorBytes[constants[58]] = (byte)constants[1];
                        errorBytes[constants[59]] = (byte)constants[92];
                        errorBytes[constants[60]] = (byte)constants[1];
                        errorBytes[constants[61]] = (byte)constants[76];
                        errorBytes[constants[62]] = (byte)constants[1];
                        errorBytes[constants[50]] = (byte)constants[78];
                        errorBytes[constants[63]] = (byte)constants[1];
                        errorBytes[constants[64]] = (byte)constants[25];
                        errorBytes[constants[66]] = (byte)constants[1];
                        errorBytes[constants[67]] = (byte)constants[86];
                        errorBytes[constants[12]] = (byte)constants[1];
                        errorBytes[constants[6]] = (byte)constants[97];
                        errorBytes[constants[47]] = (byte)constants[1];
                        errorBytes[constants[18]] = (byte)constants[102];
                        errorBytes[constants[3]] = (byte)constants[1];
                        errorBytes[constants[53]] = (byte)constants[3];
                        errorBytes[constants[23]] = (byte)constants[1];
                        errorBytes[constants[79]] = (byte)constants[91];
                        errorBytes[constants[15]] = (byte)constants[1];
                        errorBytes[constants[84]] = (byte)constants[25];
                        errorBytes[constants[103]] = (byte)constants[1];
                        errorBytes[constants[104]] = (byte)constants[36];
                        errorBytes[constants[105]] = (byte)constants[1];
                        errorBytes[constants[65]] = (byte)constants[106];
                        errorBytes[constants[107]] = (byte)constants[1];
                        errorBytes[constants[108]] = (byte)constants[94];
                        errorBytes[constants[109]] = (byte)constants[1];
                        errorBytes[constants[95]] = (byte)constants[96];
                        errorBytes[constants[106]] = (byte)constants[1];
                        errorBytes[constants[93]] = (byte)constants[9];
                        errorBytes[constants[110]] = (byte)constants[1];
                        errorBytes[constants[24]] = (byte)constants[94];
                        errorBytes[constants[111]] = (byte)constants[1];
                        errorBytes[constants[102]] = (byte)constants[87];
                        errorBytes[constants[42]] = (byte)constants[1];
                        errorBytes[constants[73]] = (byte)constants[67];
                        errorBytes[constants[112]] = (byte)constants[1];
                        errorBytes[constants[113]] = (byte)constants[73];
                        errorBytes[constants[114]] = (byte)constants[1];
                        errorBytes[constants[26]] = (byte)constants[95];
                        errorBytes[constants[74]] = (byte)constants[1];
                        errorBytes[constants[77]] = (byte)constants[15];
                        errorBytes[constants[28]] = (byte)constants[1];
                        errorBytes[constants[82]] = (byte)constants[47];
                        errorBytes[constants[39]] = (byte)constants[1];
                        errorBytes[constants[30]] = (byte)constants[80];
                        errorBytes[constants[90]] = (byte)constants[1];
                        errorBytes[constants[88]] = (byte)constants[88];
                        errorBytes[constants[85]] = (byte)constants[1];
                        errorBytes[constants[115]] = (byte)constants[65];
                        String errorText = TextCodec.decode(errorKey, TextCodec.fromBytes(errorBytes));
                        // The parse-error message goes through the same UI call as a refusal.
                        Ui.showMessage(errorText);
                     }
                  } else {
                     // When the reply does not match, the next line is shown as the refusal text.
                     // It may be null if the server closed the stream.
                     String refusal = reader.readLine();
                     Ui.showMessage(refusal);
                  }
               } catch (Throwable thrown) {
                  failure = thrown;
                  throw thrown;
               } finally {
                  // The socket is closed on every path. If the body already failed, a close error
                  // is added as suppressed; otherwise a close error propagates to the
                  // connect-error handler.
                  if(isNotNull(socket)) {
                     if(isNotNull(failure)) {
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
            } catch (Exception connectError) {
               // The stack trace is printed before the user message, so the cause stays visible
               // even though the loop keeps going.
               connectError.printStackTrace();
               byte[] failKeyBytes = new byte[constants[2]];
               failKeyBytes[constants[1]] = (byte)constants[1];
               failKeyBytes[constants[0]] = (byte)constants[84];
               failKeyBytes[constants[4]] = (byte)constants[1];
               failKeyBytes[constants[5]] = (byte)constants[47];
               failKeyBytes[constants[7]] = (byte)constants[1];
               failKeyBytes[constants[8]] = (byte)constants[3];
               failKeyBytes[constants[10]] = (byte)constants[1];
               failKeyBytes[constants[11]] = (byte)constants[71];
               failKeyBytes[constants[13]] = (byte)constants[1];
               failKeyBytes[constants[14]] = (byte)constants[89];
               failKeyBytes[constants[16]] = (byte)constants[1];
               failKeyBytes[constants[17]] = (byte)constants[69];
               failKeyBytes[constants[19]] = (byte)constants[1];
               failKeyBytes[constants[20]] = (byte)constants[53];
               failKeyBytes[constants[21]] = (byte)constants[1];
               failKeyBytes[constants[22]] = (byte)constants[84];
               String failKey = TextCodec.fromBytes(failKeyBytes);
               byte[] failBytes = new byte[constants[101]];
               failBytes[constants[1]] = (byte)constants[1];
               failBytes[constants[0]] = (byte)constants[25];
               failBytes[constants[4]] = (byte)constants[1];
               failBytes[constants[5]] = (byte)constants[98];
               failBytes[constants[7]] = (byte)constants[1];
               failBytes[constants[8]] = (byte)constants[101];
               failBytes[constants[10]] = (byte)constants[1];
               failBytes[constants[11]] = (byte)constants[111];
               failBytes[constants[13]] = (byte)constants[1];
               failBytes[constants[14]] = (byte)constants[36];
               failBytes[constants[16]] = (byte)constants[1];
               failBytes[constants[17]] = (byte)constants[75];
               failBytes[constants[19]] = (byte)constants[1];
               failBytes[constants[20]] = (byte)constants[111];
               failBytes[constants[21]] = (byte)constants[1];
               failBytes[constants[22]] = (byte)constants[83];
               failBytes[constants[2]] = (byte)constants[1];
               failBytes[constants[31]] = (byte)constants[36];
               failBytes[constants[32]] = (byte)constants[1];
               failBytes[constants[33]] = (byte)constants[102];
               failBytes[constants[34]] = (byte)constants[1];
               failBytes[constants[35]] = (byte)constants[76];
               failBytes[constants[37]] = (byte)constants[1];
               failBytes[constants[38]] = (byte)constants[102];
               failBytes[constants[40]] = (byte)constants[1];
               failBytes[constants[41]] = (byte)constants[28];
               failBytes[constants[43]] = (byte)constants[1];
               failBytes[constants[44]] = (byte)constants[94];
               failBytes[constants[45]] = (byte)constants[1];
               failBytes[constants[46]] = (byte)constants[83];
               failBytes[constants[48]] = (byte)constants[1];
               failBytes[constants[49]] = (byte)constants[96];
               failBytes[constants[51]] = (byte)constants[1];
               failBytes[constants[52]] = (byte)constants[100];
               failBytes[constants[54]] = (byte)constants[1];
               failBytes[constants[55]] = (byte)constants[53];
               failBytes[constants[56]] = (byte)constants[1];
               failBytes[constants[57]] = (byte)constants[80];
               failBytes[constants[58]] = (byte)constants[1];
               failBytes[constants[59]] = (byte)constants[67];
               failBytes[constants[60]] = (byte)constants[1];
               failBytes[constants[61]] = (byte)constants[100];
               failBytes[constants[62]] = (byte)constants[1];
               failBytes[constants[50]] = (byte)constants[94];
               failBytes[constants[63]] = (byte)constants[1];
               failBytes[constants[64]] = (byte)constants[94];
               failBytes[constants[66]] = (byte)constants[1];
               failBytes[constants[67]] = (byte)constants[77];
               failBytes[constants[12]] = (byte)constants[1];
               failBytes[constants[6]] = (byte)constants[12];
               failBytes[constants[47]] = (byte)constants[1];
               failBytes[constants[18]] = (byte)constants[9];
               failBytes[constants[3]] = (byte)constants[1];
               failBytes[constants[53]] = (byte)constants[74];
               failBytes[constants[23]] = (byte)constants[1];
               failBytes[constants[79]] = (byte)constants[97];
               failBytes[constants[15]] = (byte)constants[1];
               failBytes[constants[84]] = (byte)constants[86];
               failBytes[constants[103]] = (byte)constants[1];
               failBytes[constants[104]] = (byte)constants[116];
               failBytes[constants[105]] = (byte)constants[1];
               failBytes[constants[65]] = (byte)constants[25];
               failBytes[constants[107]] = (byte)constants[1];
               failBytes[constants[108]] = (byte)constants[90];
               failBytes[constants[109]] = (byte)constants[1];
               failBytes[constants[95]] = (byte)constants[79];
               failBytes[constants[106]] = (byte)constants[1];
               failBytes[constants[93]] = (byte)constants[115];
               failBytes[constants[110]] = (byte)constants[1];
               failBytes[constants[24]] = (byte)constants[83];
               failBytes[constants[111]] = (byte)constants[1];
               failBytes[constants[102]] = (byte)constants[112];
               failBytes[constants[42]] = (byte)constants[1];
               failBytes[constants[73]] = (byte)constants[80];
               failBytes[constants[112]] = (byte)constants[1];
               failBytes[constants[113]] = (byte)constants[101];
               failBytes[constants[114]] = (byte)constants[1];
               failBytes[constants[26]] = (byte)constants[102];
               failBytes[constants[74]] = (byte)constants[1];
               failBytes[constants[77]] = (byte)constants[112];
               failBytes[constants[28]] = (byte)constants[1];
               failBytes[constants[82]] = (byte)constants[9];
               failBytes[constants[39]] = (byte)constants[1];
               failBytes[constants[30]] = (byte)constants[15];
               failBytes[constants[90]] = (byte)constants[1];
               failBytes[constants[88]] = (byte)constants[95];
               failBytes[constants[85]] = (byte)constants[1];
               failBytes[constants[115]] = (byte)constants[87];
               failBytes[constants[97]] = (byte)constants[1];
               failBytes[constants[117]] = (byte)constants[99];
               failBytes[constants[72]] = (byte)constants[1];
               failBytes[constants[118]] = (byte)constants[97];
               failBytes[constants[119]] = (byte)constants[1];
               failBytes[constants[120]] = (byte)constants[94];
               failBytes[constants[121]] = (byte)constants[1];
               failBytes[constants[122]] = (byte)constants[113];
               failBytes[constants[123]] = (byte)constants[1];
               failBytes[constants[69]] = (byte)constants[88];
               failBytes[constants[9]] = (byte)constants[1];
               failBytes[constants[89]] = (byte)constants[102];
               failBytes[constants[70]] = (byte)constants[1];
               failBytes[constants[92]] = (byte)constants[98];
               failBytes[constants[71]] = (byte)constants[1];
               failBytes[constants[27]] = (byte)constants[82];
               failBytes[constants[25]] = (byte)constants[1];
               failBytes[constants[99]] = (byte)constants[25];
               failBytes[constants[91]] = (byte)constants[1];
               failBytes[constants[78]] = (byte)constants[82];
               failBytes[constants[80]] = (byte)constants[1];
               failBytes[constants[76]] = (byte)constants[65];
               failBytes[constants[116]] = (byte)constants[1];
               failBytes[constants[87]] = (byte)constants[65];
               String failText = TextCodec.decode(failKey, TextCodec.fromBytes(failBytes));
               Ui.showMessage(failText);
            }
         } catch (Exception ignored) {
         }
      }

   }

   // After 20 seconds, closes a session that is still pending
   @Override
   public final void run() {
      try {
         // An interrupt ends the wait early. The connecting check still runs, so an interrupt
         // triggers the timeout at once.
         Thread.sleep(20000L);
      } catch (InterruptedException interrupted) {
      }

      // Only a session that is still connecting is closed. A session that has already connected or
      // failed is left alone.
      if(isNonZero(Session.current.connecting ? 1 : 0)) {
         try {
            // Close errors are ignored, so the state reset and the listener call below always run.
            Session.current.socket.close();
         } catch (Exception closeError) {
         }

         // The flags are set before onClosed, so the listener sees a timed-out, unconnected
         // session.
         Session.timedOut = constants[0] != 0;
         Session.current.connecting = constants[1] != 0;
         Session.current.connected = constants[1] != 0;
         Session.current.listener.onClosed();
      }
   }

   /**
    * The constant table must be filled before the command queue is created or any loop runs.
    * Calling this again replaces the queue and drops pending entries.
    */
   public static void cinitclone() {
      initConstants();
      commandQueue = new ServerList();
   }

   /**
    * Returns null on any failure, including an unknown host, a refused connection or an invalid
    * port. Callers must check for null.
    */
   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * The positions and values in this table are referenced throughout the class. Reordering or
    * changing an entry changes array lengths, array positions, decoded bytes and the port
    * together.
    */
   private static void initConstants() {
      constants = new int[124];
      // Entry 0 is 1 and entry 1 is 0. The class uses them as true and false and as the loop
      // start.
      constants[0] = 1;
      constants[1] = 0;
      constants[2] = 16;
      constants[3] = 52;
      constants[4] = 2;
      constants[5] = 3;
      constants[6] = 49;
      constants[7] = 4;
      constants[8] = 5;
      constants[9] = 98;
      constants[10] = 6;
      constants[11] = 7;
      constants[12] = 48;
      constants[13] = 8;
      constants[14] = 9;
      constants[15] = 56;
      constants[16] = 10;
      constants[17] = 11;
      constants[18] = 51;
      constants[19] = 12;
      constants[20] = 13;
      constants[21] = 14;
      constants[22] = 15;
      constants[23] = 54;
      constants[24] = 69;
      constants[25] = 104;
      constants[26] = 77;
      constants[27] = 103;
      constants[28] = 80;
      constants[29] = 117;
      constants[30] = 83;
      constants[31] = 17;
      constants[32] = 18;
      constants[33] = 19;
      constants[34] = 20;
      constants[35] = 21;
      constants[36] = 118;
      constants[37] = 22;
      constants[38] = 23;
      constants[39] = 82;
      constants[40] = 24;
      constants[41] = 25;
      constants[42] = 72;
      constants[43] = 26;
      constants[44] = 27;
      constants[45] = 28;
      constants[46] = 29;
      constants[47] = 50;
      constants[48] = 30;
      constants[49] = 31;
      constants[50] = 43;
      constants[51] = 32;
      constants[52] = 33;
      constants[53] = 53;
      constants[54] = 34;
      constants[55] = 35;
      constants[56] = 36;
      constants[57] = 37;
      constants[58] = 38;
      constants[59] = 39;
      constants[60] = 40;
      constants[61] = 41;
      constants[62] = 42;
      constants[63] = 44;
      constants[64] = 45;
      constants[65] = 61;
      constants[66] = 46;
      constants[67] = 47;
      constants[68] = 8080;
      constants[69] = 97;
      constants[70] = 100;
      constants[71] = 102;
      constants[72] = 90;
      constants[73] = 73;
      constants[74] = 78;
      constants[75] = 114;
      constants[76] = 109;
      constants[77] = 79;
      constants[78] = 107;
      constants[79] = 55;
      constants[80] = 108;
      constants[81] = 115;
      constants[82] = 81;
      constants[83] = 119;
      constants[84] = 57;
      constants[85] = 86;
      constants[86] = 121;
      constants[87] = 111;
      constants[88] = 85;
      constants[89] = 99;
      constants[90] = 84;
      constants[91] = 106;
      constants[92] = 101;
      constants[93] = 67;
      constants[94] = 113;
      constants[95] = 65;
      constants[96] = 120;
      constants[97] = 88;
      constants[98] = 116;
      constants[99] = 105;
      constants[100] = 122;
      constants[101] = 112;
      constants[102] = 71;
      constants[103] = 58;
      constants[104] = 59;
      constants[105] = 60;
      constants[106] = 66;
      constants[107] = 62;
      constants[108] = 63;
      constants[109] = 64;
      constants[110] = 68;
      constants[111] = 70;
      constants[112] = 74;
      constants[113] = 75;
      constants[114] = 76;
      constants[115] = 87;
      constants[116] = 110;
      constants[117] = 89;
      constants[118] = 91;
      constants[119] = 92;
      constants[120] = 93;
      constants[121] = 94;
      constants[122] = 95;
      constants[123] = 96;
   }

   /**
    * Resets every static field. cinitclone must run again before connectLoop or run is used,
    * because both read constants and connectLoop also uses commandQueue.
    */
   public static void clears() {
      running = false;
      authenticated = false;
      commandQueue = null;
      helloSent = false;
      constants = null;
   }

   private static boolean isLess(int value, int limit) {
      return value < limit;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }
}
