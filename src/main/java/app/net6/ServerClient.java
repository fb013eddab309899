/*
 * Polls a server on a background loop until it has downloaded a set of lists, then applies them to
 * the application's shared state. run() sleeps, connects, and sends MenuScreen.nickname unless the
 * previous reply was accepted. It reads a reply line and, if the reply matches an expected decoded
 * string, reads a block of lines. From that block it fills ServerData.entries and the clients
 * list, then parses a table into five arrays that it hands to MainMidlet. Every delimiter, charset
 * name, host and message is rebuilt at run time from byte arrays indexed through constantTable and
 * passed through StringDecoder. The static fields carry state between passes, and initStatics must
 * have filled constantTable and clients before run() is called.
 */
package app.net6;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public final class ServerClient {
   public int code;
   public String name;
   public String text;
   /**
    * run() loops only while this is true, and run() itself clears it after a table has been parsed
    * and applied; clears() also sets it false, which ends the loop at its next check.
    */
   public static boolean running;
   /**
    * True only after a pass whose trimmed reply equalled the decoded expected string; while it is
    * false, each pass writes the nickname before reading, and both failure paths reset it to
    * false.
    */
   public static boolean accepted;
   /**
    * Receives every trimmed item from the list line on each accepted pass; initStatics creates it,
    * clears() sets it to null, so initStatics has to run again before run() can add items.
    */
   public static ClientList clients;
   /**
    * While false, every pass calls GameCanvas.showMenu before sleeping; run() sets it true right
    * after the nickname is written and never resets it, so the menu stops appearing once one
    * nickname has gone out.
    */
   public static boolean nicknameSent;
   /**
    * Holds 124 ints that run() reads both as array lengths or indexes and as byte values; clears()
    * sets it to null, so initConstants must run again before the next call to run().
    */
   private static int[] constantTable;

   /**
    * Fills the table before creating the list because run() reads constantTable on its first step;
    * calling it again drops the current ClientList and starts an empty one.
    */
   public static void initStatics() {
      initConstants();
      clients = new ClientList();
   }

   /**
    * Returns a connected socket, or null when the Socket constructor throws for any reason, such
    * as an unresolvable host or a refused connection; callers must check for null before using the
    * result.
    */
   public static Socket openSocket(String host, int port) {
      Socket socket = null;

      try {
         // The two-argument Socket constructor resolves the host and connects before it returns,
         // so any failure surfaces here as an exception.
         socket = new Socket(host, port);
      } catch (Exception ignored) {
         // null signals a failed connection
      }

      return socket;
   }

   static {
      // Runs once, when the class is first initialized, and calls Static.regClass with 163 before
      // the statics are built.
      Static.regClass(163);
      // Because it runs from the static initializer, constantTable and clients are ready before
      // any static method of this class can be called.
      initStatics();
   }

   private static void initConstants() {
      // Slots run from 0 to 123; a few examples show how run() uses them: slot 0 is 16, the length
      // of every short key array, slot 1 is 0 and slot 2 is 1, which serve as the false and true
      // flags through a "!= 0" test, and slot 68 is the port.
      constantTable = new int[124];
      // Sixteen is used as the length of each "first" byte array in run(), and as an index 16 into
      // the longer arrays.
      constantTable[0] = 16;
      // Zero is both the starting index of each loop in run() and the source of every false
      // written through "constantTable[1] != 0".
      constantTable[1] = 0;
      // One gives "constantTable[2] != 0" the value true, which turns on autoflush for the writer
      // and sets nicknameSent.
      constantTable[2] = 1;
      constantTable[3] = 52;
      constantTable[4] = 2;
      constantTable[5] = 3;
      constantTable[6] = 49;
      constantTable[7] = 4;
      constantTable[8] = 5;
      constantTable[9] = 98;
      constantTable[10] = 6;
      constantTable[11] = 7;
      // Forty-eight is the length of the second array that produces the host string.
      constantTable[12] = 48;
      constantTable[13] = 8;
      constantTable[14] = 9;
      constantTable[15] = 56;
      constantTable[16] = 10;
      constantTable[17] = 11;
      constantTable[18] = 51;
      constantTable[19] = 12;
      constantTable[20] = 13;
      constantTable[21] = 14;
      constantTable[22] = 15;
      constantTable[23] = 54;
      constantTable[24] = 69;
      constantTable[25] = 104;
      constantTable[26] = 77;
      constantTable[27] = 103;
      constantTable[28] = 80;
      constantTable[29] = 117;
      constantTable[30] = 83;
      constantTable[31] = 17;
      constantTable[32] = 18;
      constantTable[33] = 19;
      constantTable[34] = 20;
      constantTable[35] = 21;
      constantTable[36] = 118;
      constantTable[37] = 22;
      constantTable[38] = 23;
      constantTable[39] = 82;
      // Twenty-four is the length of the second array used for the charset, reply, line, list and
      // field strings.
      constantTable[40] = 24;
      constantTable[41] = 25;
      constantTable[42] = 72;
      constantTable[43] = 26;
      constantTable[44] = 27;
      constantTable[45] = 28;
      constantTable[46] = 29;
      constantTable[47] = 50;
      constantTable[48] = 30;
      constantTable[49] = 31;
      constantTable[50] = 43;
      constantTable[51] = 32;
      constantTable[52] = 33;
      constantTable[53] = 53;
      constantTable[54] = 34;
      constantTable[55] = 35;
      constantTable[56] = 36;
      constantTable[57] = 37;
      constantTable[58] = 38;
      constantTable[59] = 39;
      constantTable[60] = 40;
      constantTable[61] = 41;
      constantTable[62] = 42;
      constantTable[63] = 44;
      constantTable[64] = 45;
      constantTable[65] = 61;
      constantTable[66] = 46;
      constantTable[67] = 47;
      // 8080 is the only slot used as a port number; every other value here stays below 124.
      constantTable[68] = 8080;
      constantTable[69] = 97;
      constantTable[70] = 100;
      constantTable[71] = 102;
      constantTable[72] = 90;
      constantTable[73] = 73;
      constantTable[74] = 78;
      constantTable[75] = 114;
      constantTable[76] = 109;
      constantTable[77] = 79;
      constantTable[78] = 107;
      constantTable[79] = 55;
      constantTable[80] = 108;
      constantTable[81] = 115;
      constantTable[82] = 81;
      constantTable[83] = 119;
      constantTable[84] = 57;
      constantTable[85] = 86;
      constantTable[86] = 121;
      constantTable[87] = 111;
      constantTable[88] = 85;
      constantTable[89] = 99;
      constantTable[90] = 84;
      constantTable[91] = 106;
      constantTable[92] = 101;
      constantTable[93] = 67;
      constantTable[94] = 113;
      constantTable[95] = 65;
      constantTable[96] = 120;
      // Eighty-eight is the length of the second array behind the message shown when the table
      // fails to parse.
      constantTable[97] = 88;
      constantTable[98] = 116;
      constantTable[99] = 105;
      constantTable[100] = 122;
      // A hundred and twelve is the length of the second array behind the message shown when a
      // whole pass fails.
      constantTable[101] = 112;
      constantTable[102] = 71;
      constantTable[103] = 58;
      constantTable[104] = 59;
      constantTable[105] = 60;
      constantTable[106] = 66;
      constantTable[107] = 62;
      constantTable[108] = 63;
      constantTable[109] = 64;
      constantTable[110] = 68;
      constantTable[111] = 70;
      constantTable[112] = 74;
      constantTable[113] = 75;
      constantTable[114] = 76;
      constantTable[115] = 87;
      constantTable[116] = 110;
      constantTable[117] = 89;
      constantTable[118] = 91;
      constantTable[119] = 92;
      constantTable[120] = 93;
      constantTable[121] = 94;
      constantTable[122] = 95;
      constantTable[123] = 96;
   }

   // Polls the server until it has sent a complete set of lists.
   public static void run() {
      // The condition is checked once per pass; only a pass that applies a table, or a call to
      // clears(), makes it false, and every failure leaves it true so the loop tries again.
      while (isNonZero(running ? 1 : 0)) {
         try {
            // Until a nickname has been written, each pass brings the menu back up before it waits
            // and connects.
            if (isZero(nicknameSent ? 1 : 0)) {
               GameCanvas.showMenu();
            }

            // The 3120 ms wait comes before the first connection as well as before each retry; an
            // interruption throws InterruptedException, which the outermost catch swallows, so the
            // loop simply continues.
            Thread.sleep(3120L);
            // Sixteen slots, each assigned from a value looked up in constantTable; bytesToString
            // turns the array into the first argument that decryptBlowfish takes.
            byte[] first = new byte[constantTable[0]];
            first[constantTable[1]] = (byte) constantTable[1];
            first[constantTable[2]] = (byte) constantTable[3];
            first[constantTable[4]] = (byte) constantTable[1];
            first[constantTable[5]] = (byte) constantTable[6];
            first[constantTable[7]] = (byte) constantTable[1];
            first[constantTable[8]] = (byte) constantTable[9];
            first[constantTable[10]] = (byte) constantTable[1];
            first[constantTable[11]] = (byte) constantTable[12];
            first[constantTable[13]] = (byte) constantTable[1];
            first[constantTable[14]] = (byte) constantTable[15];
            first[constantTable[16]] = (byte) constantTable[1];
            first[constantTable[17]] = (byte) constantTable[18];
            first[constantTable[19]] = (byte) constantTable[1];
            first[constantTable[20]] = (byte) constantTable[18];
            first[constantTable[21]] = (byte) constantTable[1];
            first[constantTable[22]] = (byte) constantTable[23];
            String hostPart = StringDecoder.bytesToString(first);
            // The host's second argument needs 48 slots, the length stored in constantTable[12].
            byte[] second = new byte[constantTable[12]];
            second[constantTable[1]] = (byte) constantTable[1];
            second[constantTable[2]] = (byte) constantTable[24];
            second[constantTable[4]] = (byte) constantTable[1];
            second[constantTable[5]] = (byte) constantTable[25];
            second[constantTable[7]] = (byte) constantTable[1];
            second[constantTable[8]] = (byte) constantTable[26];
            second[constantTable[10]] = (byte) constantTable[1];
            second[constantTable[11]] = (byte) constantTable[27];
            second[constantTable[13]] = (byte) constantTable[1];
            second[constantTable[14]] = (byte) constantTable[28];
            second[constantTable[16]] = (byte) constantTable[1];
            second[constantTable[17]] = (byte) constantTable[29];
            second[constantTable[19]] = (byte) constantTable[1];
            second[constantTable[20]] = (byte) constantTable[30];
            second[constantTable[21]] = (byte) constantTable[1];
            second[constantTable[22]] = (byte) constantTable[23];
            second[constantTable[0]] = (byte) constantTable[1];
            second[constantTable[31]] = (byte) constantTable[15];
            second[constantTable[32]] = (byte) constantTable[1];
            second[constantTable[33]] = (byte) constantTable[3];
            second[constantTable[34]] = (byte) constantTable[1];
            second[constantTable[35]] = (byte) constantTable[36];
            second[constantTable[37]] = (byte) constantTable[1];
            second[constantTable[38]] = (byte) constantTable[39];
            second[constantTable[40]] = (byte) constantTable[1];
            second[constantTable[41]] = (byte) constantTable[42];
            second[constantTable[43]] = (byte) constantTable[1];
            second[constantTable[44]] = (byte) constantTable[36];
            second[constantTable[45]] = (byte) constantTable[1];
            second[constantTable[46]] = (byte) constantTable[47];
            second[constantTable[48]] = (byte) constantTable[1];
            second[constantTable[49]] = (byte) constantTable[50];
            second[constantTable[51]] = (byte) constantTable[1];
            second[constantTable[52]] = (byte) constantTable[53];
            second[constantTable[54]] = (byte) constantTable[1];
            second[constantTable[55]] = (byte) constantTable[28];
            second[constantTable[56]] = (byte) constantTable[1];
            second[constantTable[57]] = (byte) constantTable[42];
            second[constantTable[58]] = (byte) constantTable[1];
            second[constantTable[59]] = (byte) constantTable[6];
            second[constantTable[60]] = (byte) constantTable[1];
            second[constantTable[61]] = (byte) constantTable[36];
            second[constantTable[62]] = (byte) constantTable[1];
            second[constantTable[50]] = (byte) constantTable[27];
            second[constantTable[63]] = (byte) constantTable[1];
            second[constantTable[64]] = (byte) constantTable[65];
            second[constantTable[66]] = (byte) constantTable[1];
            second[constantTable[67]] = (byte) constantTable[65];
            // decryptBlowfish always takes the 16-byte-derived string first and the longer string
            // second; the same pairing recurs for every decoded value below.
            String host = StringDecoder.decryptBlowfish(hostPart, StringDecoder.bytesToString(second));
            // The port is read from the table on every pass, so each retry connects to 8080 on the
            // same decoded host.
            int port = constantTable[68];

            try {
               // If NetUtil.openSocket returns null, the call to getOutputStream below throws
               // NullPointerException, the finally block skips closing because the socket is null,
               // and the outer catch handles the failure.
               Socket socket = NetUtil.openSocket(host, port);
               // Holds whatever the body throws, so that the finally block can attach a failure
               // from close() to it instead of losing the original error.
               Throwable failure = null;

               try {
                  // The stream is taken from the socket and wrapped below; closing the socket in
                  // the finally block is what releases it.
                  OutputStream output = socket.getOutputStream();
                  first = new byte[constantTable[0]];
                  first[constantTable[1]] = (byte) constantTable[1];
                  first[constantTable[2]] = (byte) constantTable[18];
                  first[constantTable[4]] = (byte) constantTable[1];
                  first[constantTable[5]] = (byte) constantTable[69];
                  first[constantTable[7]] = (byte) constantTable[1];
                  first[constantTable[8]] = (byte) constantTable[70];
                  first[constantTable[10]] = (byte) constantTable[1];
                  first[constantTable[11]] = (byte) constantTable[18];
                  first[constantTable[13]] = (byte) constantTable[1];
                  first[constantTable[14]] = (byte) constantTable[12];
                  first[constantTable[16]] = (byte) constantTable[1];
                  first[constantTable[17]] = (byte) constantTable[18];
                  first[constantTable[19]] = (byte) constantTable[1];
                  first[constantTable[20]] = (byte) constantTable[6];
                  first[constantTable[21]] = (byte) constantTable[1];
                  first[constantTable[22]] = (byte) constantTable[71];
                  // The charset name passed to OutputStreamWriter is decoded from this array and
                  // the next one; an unknown name makes the constructor throw
                  // UnsupportedEncodingException, which the outer catch handles.
                  String outputPart = StringDecoder.bytesToString(first);
                  second = new byte[constantTable[40]];
                  second[constantTable[1]] = (byte) constantTable[1];
                  second[constantTable[2]] = (byte) constantTable[50];
                  second[constantTable[4]] = (byte) constantTable[1];
                  second[constantTable[5]] = (byte) constantTable[72];
                  second[constantTable[7]] = (byte) constantTable[1];
                  second[constantTable[8]] = (byte) constantTable[73];
                  second[constantTable[10]] = (byte) constantTable[1];
                  second[constantTable[11]] = (byte) constantTable[70];
                  second[constantTable[13]] = (byte) constantTable[1];
                  second[constantTable[14]] = (byte) constantTable[74];
                  second[constantTable[16]] = (byte) constantTable[1];
                  second[constantTable[17]] = (byte) constantTable[75];
                  second[constantTable[19]] = (byte) constantTable[1];
                  second[constantTable[20]] = (byte) constantTable[15];
                  second[constantTable[21]] = (byte) constantTable[1];
                  second[constantTable[22]] = (byte) constantTable[76];
                  second[constantTable[0]] = (byte) constantTable[1];
                  second[constantTable[31]] = (byte) constantTable[77];
                  second[constantTable[32]] = (byte) constantTable[1];
                  second[constantTable[33]] = (byte) constantTable[53];
                  second[constantTable[34]] = (byte) constantTable[1];
                  second[constantTable[35]] = (byte) constantTable[78];
                  second[constantTable[37]] = (byte) constantTable[1];
                  second[constantTable[38]] = (byte) constantTable[65];
                  // Autoflush is on because constantTable[2] is 1, so println pushes the nickname
                  // onto the socket at once; otherwise the server could wait for it while readLine
                  // below blocks.
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(output,
                        StringDecoder.decryptBlowfish(outputPart, StringDecoder.bytesToString(second))), constantTable[2] != 0);
                  // The reader is built from arrays filled exactly as the writer's were, so both
                  // directions use the same decoded charset name.
                  InputStream input = socket.getInputStream();
                  first = new byte[constantTable[0]];
                  first[constantTable[1]] = (byte) constantTable[1];
                  first[constantTable[2]] = (byte) constantTable[18];
                  first[constantTable[4]] = (byte) constantTable[1];
                  first[constantTable[5]] = (byte) constantTable[69];
                  first[constantTable[7]] = (byte) constantTable[1];
                  first[constantTable[8]] = (byte) constantTable[70];
                  first[constantTable[10]] = (byte) constantTable[1];
                  first[constantTable[11]] = (byte) constantTable[18];
                  first[constantTable[13]] = (byte) constantTable[1];
                  first[constantTable[14]] = (byte) constantTable[12];
                  first[constantTable[16]] = (byte) constantTable[1];
                  first[constantTable[17]] = (byte) constantTable[18];
                  first[constantTable[19]] = (byte) constantTable[1];
                  first[constantTable[20]] = (byte) constantTable[6];
                  first[constantTable[21]] = (byte) constantTable[1];
                  first[constantTable[22]] = (byte) constantTable[71];
                  String inputPart = StringDecoder.bytesToString(first);
                  second = new byte[constantTable[40]];
                  second[constantTable[1]] = (byte) constantTable[1];
                  second[constantTable[2]] = (byte) constantTable[50];
                  second[constantTable[4]] = (byte) constantTable[1];
                  second[constantTable[5]] = (byte) constantTable[72];
                  second[constantTable[7]] = (byte) constantTable[1];
                  second[constantTable[8]] = (byte) constantTable[73];
                  second[constantTable[10]] = (byte) constantTable[1];
                  second[constantTable[11]] = (byte) constantTable[70];
                  second[constantTable[13]] = (byte) constantTable[1];
                  second[constantTable[14]] = (byte) constantTable[74];
                  second[constantTable[16]] = (byte) constantTable[1];
                  second[constantTable[17]] = (byte) constantTable[75];
                  second[constantTable[19]] = (byte) constantTable[1];
                  second[constantTable[20]] = (byte) constantTable[15];
                  second[constantTable[21]] = (byte) constantTable[1];
                  second[constantTable[22]] = (byte) constantTable[76];
                  second[constantTable[0]] = (byte) constantTable[1];
                  second[constantTable[31]] = (byte) constantTable[77];
                  second[constantTable[32]] = (byte) constantTable[1];
                  second[constantTable[33]] = (byte) constantTable[53];
                  second[constantTable[34]] = (byte) constantTable[1];
                  second[constantTable[35]] = (byte) constantTable[78];
                  second[constantTable[37]] = (byte) constantTable[1];
                  second[constantTable[38]] = (byte) constantTable[65];
                  // The reader buffers input, so every line of the reply block has to be read
                  // through this one object in the order the server sends it.
                  BufferedReader reader = new BufferedReader(new InputStreamReader(input,
                        StringDecoder.decryptBlowfish(inputPart, StringDecoder.bytesToString(second))));
                  // The nickname is sent only while the previous reply was not accepted. A
                  // mismatch or a failed pass leaves accepted false, so every retry sends it again.
                  if (isZero(accepted ? 1 : 0)) {
                     // The writer sends the nickname as a single line, ended by the line separator
                     // that println adds.
                     writer.println(MenuScreen.nickname);
                     // Set right after the write, so GameCanvas.showMenu is no longer called on
                     // later passes even if this pass fails.
                     nicknameSent = constantTable[2] != 0;
                  }

                  // trim removes surrounding whitespace before the comparison below; at end of
                  // stream readLine returns null, trim then throws NullPointerException, and the
                  // outer catch treats it as a failed pass.
                  String reply = reader.readLine().trim();
                  first = new byte[constantTable[0]];
                  first[constantTable[1]] = (byte) constantTable[1];
                  first[constantTable[2]] = (byte) constantTable[23];
                  first[constantTable[4]] = (byte) constantTable[1];
                  first[constantTable[5]] = (byte) constantTable[9];
                  first[constantTable[7]] = (byte) constantTable[1];
                  first[constantTable[8]] = (byte) constantTable[15];
                  first[constantTable[10]] = (byte) constantTable[1];
                  first[constantTable[11]] = (byte) constantTable[23];
                  first[constantTable[13]] = (byte) constantTable[1];
                  first[constantTable[14]] = (byte) constantTable[9];
                  first[constantTable[16]] = (byte) constantTable[1];
                  first[constantTable[17]] = (byte) constantTable[47];
                  first[constantTable[19]] = (byte) constantTable[1];
                  first[constantTable[20]] = (byte) constantTable[79];
                  first[constantTable[21]] = (byte) constantTable[1];
                  first[constantTable[22]] = (byte) constantTable[18];
                  // These two arrays decode to the exact text that the trimmed reply must equal.
                  String replyPart = StringDecoder.bytesToString(first);
                  second = new byte[constantTable[40]];
                  second[constantTable[1]] = (byte) constantTable[1];
                  second[constantTable[2]] = (byte) constantTable[80];
                  second[constantTable[4]] = (byte) constantTable[1];
                  second[constantTable[5]] = (byte) constantTable[42];
                  second[constantTable[7]] = (byte) constantTable[1];
                  second[constantTable[8]] = (byte) constantTable[81];
                  second[constantTable[10]] = (byte) constantTable[1];
                  second[constantTable[11]] = (byte) constantTable[26];
                  second[constantTable[13]] = (byte) constantTable[1];
                  second[constantTable[14]] = (byte) constantTable[81];
                  second[constantTable[16]] = (byte) constantTable[1];
                  second[constantTable[17]] = (byte) constantTable[29];
                  second[constantTable[19]] = (byte) constantTable[1];
                  second[constantTable[20]] = (byte) constantTable[72];
                  second[constantTable[21]] = (byte) constantTable[1];
                  second[constantTable[22]] = (byte) constantTable[82];
                  second[constantTable[0]] = (byte) constantTable[1];
                  second[constantTable[31]] = (byte) constantTable[77];
                  second[constantTable[32]] = (byte) constantTable[1];
                  second[constantTable[33]] = (byte) constantTable[83];
                  second[constantTable[34]] = (byte) constantTable[1];
                  second[constantTable[35]] = (byte) constantTable[27];
                  second[constantTable[37]] = (byte) constantTable[1];
                  second[constantTable[38]] = (byte) constantTable[65];
                  // String.equals is case-sensitive and exact, so any other reply, even one
                  // differing only in case, leaves accepted false and takes the else branch.
                  accepted = reply.equals(StringDecoder.decryptBlowfish(replyPart, StringDecoder.bytesToString(second)));
                  if (isNonZero(accepted ? 1 : 0)) {
                     // The first line of the accepted block is kept as it is and later stored as
                     // the first of three entries.
                     String firstLine = reader.readLine();
                     // The second line must be a decimal integer; anything else, or end of stream,
                     // makes parseInt throw NumberFormatException, which the outer catch handles
                     // after ServerData has been left unchanged.
                     int lineCount = Integer.parseInt(reader.readLine());
                     // Collects the counted lines into one string, each followed by a decoded
                     // separator.
                     StringBuffer buffer = new StringBuffer();

                     // Reads exactly lineCount lines; zero or a negative count skips the loop and
                     // leaves the buffer empty, and with lineCount 2 the result is line one,
                     // separator, line two, separator.
                     for (int index = constantTable[1]; isLess(index, lineCount); index++) {
                        // append returns the same buffer, so current and buffer are one object and
                        // the separator added below lands after this line; a null line from end of
                        // stream is appended as the text "null".
                        StringBuffer current = buffer.append(reader.readLine());
                        first = new byte[constantTable[0]];
                        first[constantTable[1]] = (byte) constantTable[1];
                        first[constantTable[2]] = (byte) constantTable[12];
                        first[constantTable[4]] = (byte) constantTable[1];
                        first[constantTable[5]] = (byte) constantTable[6];
                        first[constantTable[7]] = (byte) constantTable[1];
                        first[constantTable[8]] = (byte) constantTable[9];
                        first[constantTable[10]] = (byte) constantTable[1];
                        first[constantTable[11]] = (byte) constantTable[69];
                        first[constantTable[13]] = (byte) constantTable[1];
                        first[constantTable[14]] = (byte) constantTable[3];
                        first[constantTable[16]] = (byte) constantTable[1];
                        first[constantTable[17]] = (byte) constantTable[79];
                        first[constantTable[19]] = (byte) constantTable[1];
                        first[constantTable[20]] = (byte) constantTable[6];
                        first[constantTable[21]] = (byte) constantTable[1];
                        first[constantTable[22]] = (byte) constantTable[84];
                        // The arrays are rebuilt identically on every pass through the loop, so
                        // every line gets the same decoded separator.
                        String linePart = StringDecoder.bytesToString(first);
                        second = new byte[constantTable[40]];
                        second[constantTable[1]] = (byte) constantTable[1];
                        second[constantTable[2]] = (byte) constantTable[25];
                        second[constantTable[4]] = (byte) constantTable[1];
                        second[constantTable[5]] = (byte) constantTable[85];
                        second[constantTable[7]] = (byte) constantTable[1];
                        second[constantTable[8]] = (byte) constantTable[70];
                        second[constantTable[10]] = (byte) constantTable[1];
                        second[constantTable[11]] = (byte) constantTable[86];
                        second[constantTable[13]] = (byte) constantTable[1];
                        second[constantTable[14]] = (byte) constantTable[79];
                        second[constantTable[16]] = (byte) constantTable[1];
                        second[constantTable[17]] = (byte) constantTable[87];
                        second[constantTable[19]] = (byte) constantTable[1];
                        second[constantTable[20]] = (byte) constantTable[76];
                        second[constantTable[21]] = (byte) constantTable[1];
                        second[constantTable[22]] = (byte) constantTable[28];
                        second[constantTable[0]] = (byte) constantTable[1];
                        second[constantTable[31]] = (byte) constantTable[74];
                        second[constantTable[32]] = (byte) constantTable[1];
                        second[constantTable[33]] = (byte) constantTable[47];
                        second[constantTable[34]] = (byte) constantTable[1];
                        second[constantTable[35]] = (byte) constantTable[88];
                        second[constantTable[37]] = (byte) constantTable[1];
                        second[constantTable[38]] = (byte) constantTable[65];
                        current.append(StringDecoder.decryptBlowfish(linePart, StringDecoder.bytesToString(second)));
                     }

                     // The line after the counted block is read before anything is stored, so a
                     // failure up to here adds nothing to ServerData.
                     String lastLine = reader.readLine();
                     // The three entries are appended in a fixed order: first line, joined block,
                     // last line; they stay even if the table below fails to parse, and a later
                     // accepted pass appends three more.
                     ServerData.entries.addElement(firstLine);
                     ServerData.entries.addElement(buffer.toString());
                     ServerData.entries.addElement(lastLine);
                     // The table line arrives before the list line, but the list is split and
                     // applied first, and the table is parsed only after that.
                     String tableLine = reader.readLine();
                     String listLine = reader.readLine();
                     first = new byte[constantTable[0]];
                     first[constantTable[1]] = (byte) constantTable[1];
                     first[constantTable[2]] = (byte) constantTable[70];
                     first[constantTable[4]] = (byte) constantTable[1];
                     first[constantTable[5]] = (byte) constantTable[12];
                     first[constantTable[7]] = (byte) constantTable[1];
                     first[constantTable[8]] = (byte) constantTable[18];
                     first[constantTable[10]] = (byte) constantTable[1];
                     first[constantTable[11]] = (byte) constantTable[53];
                     first[constantTable[13]] = (byte) constantTable[1];
                     first[constantTable[14]] = (byte) constantTable[12];
                     first[constantTable[16]] = (byte) constantTable[1];
                     first[constantTable[17]] = (byte) constantTable[47];
                     first[constantTable[19]] = (byte) constantTable[1];
                     first[constantTable[20]] = (byte) constantTable[89];
                     first[constantTable[21]] = (byte) constantTable[1];
                     first[constantTable[22]] = (byte) constantTable[3];
                     // The list and the table are split by the same delimiter, since both pairs of
                     // arrays are filled with the same values.
                     String listPart = StringDecoder.bytesToString(first);
                     second = new byte[constantTable[40]];
                     second[constantTable[1]] = (byte) constantTable[1];
                     second[constantTable[2]] = (byte) constantTable[18];
                     second[constantTable[4]] = (byte) constantTable[1];
                     second[constantTable[5]] = (byte) constantTable[80];
                     second[constantTable[7]] = (byte) constantTable[1];
                     second[constantTable[8]] = (byte) constantTable[75];
                     second[constantTable[10]] = (byte) constantTable[1];
                     second[constantTable[11]] = (byte) constantTable[28];
                     second[constantTable[13]] = (byte) constantTable[1];
                     second[constantTable[14]] = (byte) constantTable[90];
                     second[constantTable[16]] = (byte) constantTable[1];
                     second[constantTable[17]] = (byte) constantTable[18];
                     second[constantTable[19]] = (byte) constantTable[1];
                     second[constantTable[20]] = (byte) constantTable[30];
                     second[constantTable[21]] = (byte) constantTable[1];
                     second[constantTable[22]] = (byte) constantTable[91];
                     second[constantTable[0]] = (byte) constantTable[1];
                     second[constantTable[31]] = (byte) constantTable[53];
                     second[constantTable[32]] = (byte) constantTable[1];
                     second[constantTable[33]] = (byte) constantTable[25];
                     second[constantTable[34]] = (byte) constantTable[1];
                     second[constantTable[35]] = (byte) constantTable[27];
                     second[constantTable[37]] = (byte) constantTable[1];
                     second[constantTable[38]] = (byte) constantTable[65];
                     // CommandProcessor.split cuts the list line at each occurrence of the decoded
                     // delimiter.
                     String[] listItems = CommandProcessor.split(listLine, StringDecoder.decryptBlowfish(listPart, StringDecoder.bytesToString(second)));

                     for (int index = constantTable[1]; isLess(index, listItems.length); index++) {
                        // Each item is trimmed before it goes to clients; items from earlier
                        // accepted passes are not removed first.
                        clients.addElement(listItems[index].trim());
                     }

                     // The cache is dropped before the table is parsed, so it is cleared even when
                     // parsing then fails.
                     GameCanvas.cache = null;

                     // Only the table parse and its hand-off run inside this try, so a bad row
                     // reaches the catch below rather than the one that handles connection
                     // failures.
                     try {
                        first = new byte[constantTable[0]];
                        first[constantTable[1]] = (byte) constantTable[1];
                        first[constantTable[2]] = (byte) constantTable[70];
                        first[constantTable[4]] = (byte) constantTable[1];
                        first[constantTable[5]] = (byte) constantTable[12];
                        first[constantTable[7]] = (byte) constantTable[1];
                        first[constantTable[8]] = (byte) constantTable[18];
                        first[constantTable[10]] = (byte) constantTable[1];
                        first[constantTable[11]] = (byte) constantTable[53];
                        first[constantTable[13]] = (byte) constantTable[1];
                        first[constantTable[14]] = (byte) constantTable[12];
                        first[constantTable[16]] = (byte) constantTable[1];
                        first[constantTable[17]] = (byte) constantTable[47];
                        first[constantTable[19]] = (byte) constantTable[1];
                        first[constantTable[20]] = (byte) constantTable[89];
                        first[constantTable[21]] = (byte) constantTable[1];
                        first[constantTable[22]] = (byte) constantTable[3];
                        String tablePart = StringDecoder.bytesToString(first);
                        second = new byte[constantTable[40]];
                        second[constantTable[1]] = (byte) constantTable[1];
                        second[constantTable[2]] = (byte) constantTable[18];
                        second[constantTable[4]] = (byte) constantTable[1];
                        second[constantTable[5]] = (byte) constantTable[80];
                        second[constantTable[7]] = (byte) constantTable[1];
                        second[constantTable[8]] = (byte) constantTable[75];
                        second[constantTable[10]] = (byte) constantTable[1];
                        second[constantTable[11]] = (byte) constantTable[28];
                        second[constantTable[13]] = (byte) constantTable[1];
                        second[constantTable[14]] = (byte) constantTable[90];
                        second[constantTable[16]] = (byte) constantTable[1];
                        second[constantTable[17]] = (byte) constantTable[18];
                        second[constantTable[19]] = (byte) constantTable[1];
                        second[constantTable[20]] = (byte) constantTable[30];
                        second[constantTable[21]] = (byte) constantTable[1];
                        second[constantTable[22]] = (byte) constantTable[91];
                        second[constantTable[0]] = (byte) constantTable[1];
                        second[constantTable[31]] = (byte) constantTable[53];
                        second[constantTable[32]] = (byte) constantTable[1];
                        second[constantTable[33]] = (byte) constantTable[25];
                        second[constantTable[34]] = (byte) constantTable[1];
                        second[constantTable[35]] = (byte) constantTable[27];
                        second[constantTable[37]] = (byte) constantTable[1];
                        second[constantTable[38]] = (byte) constantTable[65];
                        // Each element of rows is one record, and each record is split again into
                        // its columns below.
                        String[] rows = CommandProcessor.split(tableLine, StringDecoder.decryptBlowfish(tablePart, StringDecoder.bytesToString(second)));
                        // All five arrays are filled locally and replace MainMidlet's only after
                        // every row has parsed. A row that throws leaves the previous data in place.
                        String[] names = new String[rows.length];
                        // Each array has one slot per row, and every slot is filled with the same
                        // index in the loop below.
                        String[] values = new String[rows.length];
                        short[] weights = new short[rows.length];
                        byte[] levels = new byte[rows.length];
                        int[] indexes = new int[rows.length];

                        // The loop stops at the first row that throws, so later rows are never
                        // looked at and the local arrays are discarded.
                        for (int index = constantTable[1]; isLess(index, rows.length); index++) {
                           // trim removes leading and trailing whitespace from the row before the
                           // column split, so padding around a row does not end up inside the
                           // first or last column.
                           String row = rows[index].trim();
                           first = new byte[constantTable[0]];
                           first[constantTable[1]] = (byte) constantTable[1];
                           first[constantTable[2]] = (byte) constantTable[92];
                           first[constantTable[4]] = (byte) constantTable[1];
                           first[constantTable[5]] = (byte) constantTable[79];
                           first[constantTable[7]] = (byte) constantTable[1];
                           first[constantTable[8]] = (byte) constantTable[69];
                           first[constantTable[10]] = (byte) constantTable[1];
                           first[constantTable[11]] = (byte) constantTable[89];
                           first[constantTable[13]] = (byte) constantTable[1];
                           first[constantTable[14]] = (byte) constantTable[12];
                           first[constantTable[16]] = (byte) constantTable[1];
                           first[constantTable[17]] = (byte) constantTable[79];
                           first[constantTable[19]] = (byte) constantTable[1];
                           first[constantTable[20]] = (byte) constantTable[15];
                           first[constantTable[21]] = (byte) constantTable[1];
                           first[constantTable[22]] = (byte) constantTable[23];
                           String fieldPart = StringDecoder.bytesToString(first);
                           second = new byte[constantTable[40]];
                           second[constantTable[1]] = (byte) constantTable[1];
                           second[constantTable[2]] = (byte) constantTable[3];
                           second[constantTable[4]] = (byte) constantTable[1];
                           second[constantTable[5]] = (byte) constantTable[93];
                           second[constantTable[7]] = (byte) constantTable[1];
                           second[constantTable[8]] = (byte) constantTable[42];
                           second[constantTable[10]] = (byte) constantTable[1];
                           second[constantTable[11]] = (byte) constantTable[23];
                           second[constantTable[13]] = (byte) constantTable[1];
                           second[constantTable[14]] = (byte) constantTable[12];
                           second[constantTable[16]] = (byte) constantTable[1];
                           second[constantTable[17]] = (byte) constantTable[18];
                           second[constantTable[19]] = (byte) constantTable[1];
                           second[constantTable[20]] = (byte) constantTable[94];
                           second[constantTable[21]] = (byte) constantTable[1];
                           second[constantTable[22]] = (byte) constantTable[95];
                           second[constantTable[0]] = (byte) constantTable[1];
                           second[constantTable[31]] = (byte) constantTable[96];
                           second[constantTable[32]] = (byte) constantTable[1];
                           second[constantTable[33]] = (byte) constantTable[77];
                           second[constantTable[34]] = (byte) constantTable[1];
                           second[constantTable[35]] = (byte) constantTable[12];
                           second[constantTable[37]] = (byte) constantTable[1];
                           second[constantTable[38]] = (byte) constantTable[65];
                           // The column delimiter is a second decoded string that differs from the
                           // row delimiter; a row with fewer than four columns makes the lookups
                           // below throw ArrayIndexOutOfBoundsException, and columns past the
                           // fourth are ignored.
                           String[] columns = CommandProcessor.split(row, StringDecoder.decryptBlowfish(fieldPart, StringDecoder.bytesToString(second)));
                           names[index] = columns[constantTable[1]];
                           values[index] = columns[constantTable[2]];
                           // Short.parseShort accepts only -32768 to 32767, so a weight of "40000"
                           // throws NumberFormatException and aborts the whole table.
                           weights[index] = Short.parseShort(columns[constantTable[4]]);
                           // Byte.parseByte accepts only -128 to 127, so a level of "200" throws
                           // and aborts the table in the same way.
                           levels[index] = Byte.parseByte(columns[constantTable[5]]);
                           // indexes starts as the identity order, so three rows give 0, 1 and 2.
                           indexes[index] = index;
                        }

                        // The five fields are assigned together only after every row has parsed,
                        // so MainMidlet never ends up holding arrays of different lengths from one
                        // pass.
                        MainMidlet.names = names;
                        MainMidlet.values = values;
                        MainMidlet.weights = weights;
                        MainMidlet.levels = levels;
                        MainMidlet.indexes = indexes;
                        // Runs only after all five fields have been replaced, followed by the
                        // clear of SyncClient6's records and the canvas reset.
                        MainMidlet.saveRecords();
                        SyncClient6.clearAllRecords();
                        GameCanvas.reset();
                        GameCanvas.screen.refresh();
                        // Clearing running here is what ends the loop; the finally block still
                        // closes the socket first, and the while condition then fails.
                        running = constantTable[1] != 0;
                     } catch (Exception parseError) {
                        // Reached when any row fails to split or parse. running stays true and
                        // accepted is reset, so the next pass sends the nickname, reads a reply
                        // again and appends the list items again.
                        accepted = constantTable[1] != 0;
                        first = new byte[constantTable[0]];
                        first[constantTable[1]] = (byte) constantTable[1];
                        first[constantTable[2]] = (byte) constantTable[18];
                        first[constantTable[4]] = (byte) constantTable[1];
                        first[constantTable[5]] = (byte) constantTable[47];
                        first[constantTable[7]] = (byte) constantTable[1];
                        first[constantTable[8]] = (byte) constantTable[69];
                        first[constantTable[10]] = (byte) constantTable[1];
                        first[constantTable[11]] = (byte) constantTable[47];
                        first[constantTable[13]] = (byte) constantTable[1];
                        first[constantTable[14]] = (byte) constantTable[71];
                        first[constantTable[16]] = (byte) constantTable[1];
                        first[constantTable[17]] = (byte) constantTable[23];
                        first[constantTable[19]] = (byte) constantTable[1];
                        first[constantTable[20]] = (byte) constantTable[3];
                        first[constantTable[21]] = (byte) constantTable[1];
                        first[constantTable[22]] = (byte) constantTable[18];
                        // These two arrays, the second one 88 slots long, decode to the message
                        // shown for a table that failed to parse.
                        String errorPart = StringDecoder.bytesToString(first);
                        second = new byte[constantTable[97]];
                        second[constantTable[1]] = (byte) constantTable[1];
                        second[constantTable[2]] = (byte) constantTable[50];
                        second[constantTable[4]] = (byte) constantTable[1];
                        second[constantTable[5]] = (byte) constantTable[98];
                        second[constantTable[7]] = (byte) constantTable[1];
                        second[constantTable[8]] = (byte) constantTable[36];
                        second[constantTable[10]] = (byte) constantTable[1];
                        second[constantTable[11]] = (byte) constantTable[99];
                        second[constantTable[13]] = (byte) constantTable[1];
                        second[constantTable[14]] = (byte) constantTable[80];
                        second[constantTable[16]] = (byte) constantTable[1];
                        second[constantTable[17]] = (byte) constantTable[73];
                        second[constantTable[19]] = (byte) constantTable[1];
                        second[constantTable[20]] = (byte) constantTable[9];
                        second[constantTable[21]] = (byte) constantTable[1];
                        second[constantTable[22]] = (byte) constantTable[39];
                        second[constantTable[0]] = (byte) constantTable[1];
                        second[constantTable[31]] = (byte) constantTable[100];
                        second[constantTable[32]] = (byte) constantTable[1];
                        second[constantTable[33]] = (byte) constantTable[6];
                        second[constantTable[34]] = (byte) constantTable[1];
                        second[constantTable[35]] = (byte) constantTable[26];
                        second[constantTable[37]] = (byte) constantTable[1];
                        second[constantTable[38]] = (byte) constantTable[75];
                        second[constantTable[40]] = (byte) constantTable[1];
                        second[constantTable[41]] = (byte) constantTable[95];
                        second[constantTable[43]] = (byte) constantTable[1];
                        second[constantTable[44]] = (byte) constantTable[101];
                        second[constantTable[45]] = (byte) constantTable[1];
                        second[constantTable[46]] = (byte) constantTable[81];
                        second[constantTable[48]] = (byte) constantTable[1];
                        second[constantTable[49]] = (byte) constantTable[36];
                        second[constantTable[51]] = (byte) constantTable[1];
                        second[constantTable[52]] = (byte) constantTable[72];
                        second[constantTable[54]] = (byte) constantTable[1];
                        second[constantTable[55]] = (byte) constantTable[50];
                        second[constantTable[56]] = (byte) constantTable[1];
                        second[constantTable[57]] = (byte) constantTable[79];
                        second[constantTable[58]] = (byte) constantTable[1];
                        second[constantTable[59]] = (byte) constantTable[92];
                        second[constantTable[60]] = (byte) constantTable[1];
                        second[constantTable[61]] = (byte) constantTable[76];
                        second[constantTable[62]] = (byte) constantTable[1];
                        second[constantTable[50]] = (byte) constantTable[78];
                        second[constantTable[63]] = (byte) constantTable[1];
                        second[constantTable[64]] = (byte) constantTable[25];
                        second[constantTable[66]] = (byte) constantTable[1];
                        second[constantTable[67]] = (byte) constantTable[86];
                        second[constantTable[12]] = (byte) constantTable[1];
                        second[constantTable[6]] = (byte) constantTable[97];
                        second[constantTable[47]] = (byte) constantTable[1];
                        second[constantTable[18]] = (byte) constantTable[102];
                        second[constantTable[3]] = (byte) constantTable[1];
                        second[constantTable[53]] = (byte) constantTable[3];
                        second[constantTable[23]] = (byte) constantTable[1];
                        second[constantTable[79]] = (byte) constantTable[91];
                        second[constantTable[15]] = (byte) constantTable[1];
                        second[constantTable[84]] = (byte) constantTable[25];
                        second[constantTable[103]] = (byte) constantTable[1];
                        second[constantTable[104]] = (byte) constantTable[36];
                        second[constantTable[105]] = (byte) constantTable[1];
                        second[constantTable[65]] = (byte) constantTable[106];
                        second[constantTable[107]] = (byte) constantTable[1];
                        second[constantTable[108]] = (byte) constantTable[94];
                        second[constantTable[109]] = (byte) constantTable[1];
                        second[constantTable[95]] = (byte) constantTable[96];
                        second[constantTable[106]] = (byte) constantTable[1];
                        second[constantTable[93]] = (byte) constantTable[9];
                        second[constantTable[110]] = (byte) constantTable[1];
                        second[constantTable[24]] = (byte) constantTable[94];
                        second[constantTable[111]] = (byte) constantTable[1];
                        second[constantTable[102]] = (byte) constantTable[87];
                        second[constantTable[42]] = (byte) constantTable[1];
                        second[constantTable[73]] = (byte) constantTable[67];
                        second[constantTable[112]] = (byte) constantTable[1];
                        second[constantTable[113]] = (byte) constantTable[73];
                        second[constantTable[114]] = (byte) constantTable[1];
                        second[constantTable[26]] = (byte) constantTable[95];
                        second[constantTable[74]] = (byte) constantTable[1];
                        second[constantTable[77]] = (byte) constantTable[15];
                        second[constantTable[28]] = (byte) constantTable[1];
                        second[constantTable[82]] = (byte) constantTable[47];
                        second[constantTable[39]] = (byte) constantTable[1];
                        second[constantTable[30]] = (byte) constantTable[80];
                        second[constantTable[90]] = (byte) constantTable[1];
                        second[constantTable[88]] = (byte) constantTable[88];
                        second[constantTable[85]] = (byte) constantTable[1];
                        second[constantTable[115]] = (byte) constantTable[65];
                        // The message goes to the canvas, and the loop continues with the next
                        // sleep because running is still true.
                        GameCanvas.showMessage(StringDecoder.decryptBlowfish(errorPart, StringDecoder.bytesToString(second)));
                     }
                  } else {
                     // On a reply that does not match, the server's following line is shown as the
                     // message; accepted is still false, so the next pass sends the nickname
                     // again.
                     GameCanvas.showMessage(reader.readLine());
                  }
               } catch (Throwable thrown) {
                  failure = thrown;
                  // Exceptions carry on to the catch below; an Error is not an Exception, so it
                  // passes both outer catches and ends run().
                  throw thrown;
               } finally {
                  // A null socket has nothing to close, and its failure has already been recorded
                  // in failure.
                  if (isNotNull(socket)) {
                     if (isNotNull(failure)) {
                        try {
                           // When the body has already failed, a failure in close() is added to
                           // that error as a suppressed exception, so the original error is the
                           // one that propagates.
                           socket.close();
                        } catch (Throwable closeError) {
                           failure.addSuppressed(closeError);
                        }
                     } else {
                        // On the success path a close() failure propagates to the catch below,
                        // which resets accepted and shows the failure message, although running
                        // may already be false.
                        socket.close();
                     }
                  }

               }
            } catch (Exception error) {
               // Covers connection, stream, reply and count errors. running is unchanged, so the
               // loop tries again after the next sleep, and accepted is reset, so that pass sends
               // the nickname on its new socket.
               error.printStackTrace();
               // Reset on every failed pass, so the next connection always begins with a fresh
               // nickname.
               accepted = constantTable[1] != 0;
               first = new byte[constantTable[0]];
               first[constantTable[1]] = (byte) constantTable[1];
               first[constantTable[2]] = (byte) constantTable[84];
               first[constantTable[4]] = (byte) constantTable[1];
               first[constantTable[5]] = (byte) constantTable[47];
               first[constantTable[7]] = (byte) constantTable[1];
               first[constantTable[8]] = (byte) constantTable[3];
               first[constantTable[10]] = (byte) constantTable[1];
               first[constantTable[11]] = (byte) constantTable[71];
               first[constantTable[13]] = (byte) constantTable[1];
               first[constantTable[14]] = (byte) constantTable[89];
               first[constantTable[16]] = (byte) constantTable[1];
               first[constantTable[17]] = (byte) constantTable[69];
               first[constantTable[19]] = (byte) constantTable[1];
               first[constantTable[20]] = (byte) constantTable[53];
               first[constantTable[21]] = (byte) constantTable[1];
               first[constantTable[22]] = (byte) constantTable[84];
               // These two arrays, the second one 112 slots long, decode to the message shown when
               // a pass fails.
               String failurePart = StringDecoder.bytesToString(first);
               second = new byte[constantTable[101]];
               second[constantTable[1]] = (byte) constantTable[1];
               second[constantTable[2]] = (byte) constantTable[25];
               second[constantTable[4]] = (byte) constantTable[1];
               second[constantTable[5]] = (byte) constantTable[98];
               second[constantTable[7]] = (byte) constantTable[1];
               second[constantTable[8]] = (byte) constantTable[101];
               second[constantTable[10]] = (byte) constantTable[1];
               second[constantTable[11]] = (byte) constantTable[111];
               second[constantTable[13]] = (byte) constantTable[1];
               second[constantTable[14]] = (byte) constantTable[36];
               second[constantTable[16]] = (byte) constantTable[1];
               second[constantTable[17]] = (byte) constantTable[75];
               second[constantTable[19]] = (byte) constantTable[1];
               second[constantTable[20]] = (byte) constantTable[111];
               second[constantTable[21]] = (byte) constantTable[1];
               second[constantTable[22]] = (byte) constantTable[83];
               second[constantTable[0]] = (byte) constantTable[1];
               second[constantTable[31]] = (byte) constantTable[36];
               second[constantTable[32]] = (byte) constantTable[1];
               second[constantTable[33]] = (byte) constantTable[102];
               second[constantTable[34]] = (byte) constantTable[1];
               second[constantTable[35]] = (byte) constantTable[76];
               second[constantTable[37]] = (byte) constantTable[1];
               second[constantTable[38]] = (byte) constantTable[102];
               second[constantTable[40]] = (byte) constantTable[1];
               second[constantTable[41]] = (byte) constantTable[28];
               second[constantTable[43]] = (byte) constantTable[1];
               second[constantTable[44]] = (byte) constantTable[94];
               second[constantTable[45]] = (byte) constantTable[1];
               second[constantTable[46]] = (byte) constantTable[83];
               second[constantTable[48]] = (byte) constantTable[1];
               second[constantTable[49]] = (byte) constantTable[96];
               second[constantTable[51]] = (byte) constantTable[1];
               second[constantTable[52]] = (byte) constantTable[100];
               second[constantTable[54]] = (byte) constantTable[1];
               second[constantTable[55]] = (byte) constantTable[53];
               second[constantTable[56]] = (byte) constantTable[1];
               second[constantTable[57]] = (byte) constantTable[80];
               second[constantTable[58]] = (byte) constantTable[1];
               second[constantTable[59]] = (byte) constantTable[67];
               second[constantTable[60]] = (byte) constantTable[1];
               second[constantTable[61]] = (byte) constantTable[100];
               second[constantTable[62]] = (byte) constantTable[1];
               second[constantTable[50]] = (byte) constantTable[94];
               second[constantTable[63]] = (byte) constantTable[1];
               second[constantTable[64]] = (byte) constantTable[94];
               second[constantTable[66]] = (byte) constantTable[1];
               second[constantTable[67]] = (byte) constantTable[77];
               second[constantTable[12]] = (byte) constantTable[1];
               second[constantTable[6]] = (byte) constantTable[12];
               second[constantTable[47]] = (byte) constantTable[1];
               second[constantTable[18]] = (byte) constantTable[9];
               second[constantTable[3]] = (byte) constantTable[1];
               second[constantTable[53]] = (byte) constantTable[74];
               second[constantTable[23]] = (byte) constantTable[1];
               second[constantTable[79]] = (byte) constantTable[97];
               second[constantTable[15]] = (byte) constantTable[1];
               second[constantTable[84]] = (byte) constantTable[86];
               second[constantTable[103]] = (byte) constantTable[1];
               second[constantTable[104]] = (byte) constantTable[116];
               second[constantTable[105]] = (byte) constantTable[1];
               second[constantTable[65]] = (byte) constantTable[25];
               second[constantTable[107]] = (byte) constantTable[1];
               second[constantTable[108]] = (byte) constantTable[90];
               second[constantTable[109]] = (byte) constantTable[1];
               second[constantTable[95]] = (byte) constantTable[79];
               second[constantTable[106]] = (byte) constantTable[1];
               second[constantTable[93]] = (byte) constantTable[115];
               second[constantTable[110]] = (byte) constantTable[1];
               second[constantTable[24]] = (byte) constantTable[83];
               second[constantTable[111]] = (byte) constantTable[1];
               second[constantTable[102]] = (byte) constantTable[112];
               second[constantTable[42]] = (byte) constantTable[1];
               second[constantTable[73]] = (byte) constantTable[80];
               second[constantTable[112]] = (byte) constantTable[1];
               second[constantTable[113]] = (byte) constantTable[101];
               second[constantTable[114]] = (byte) constantTable[1];
               second[constantTable[26]] = (byte) constantTable[102];
               second[constantTable[74]] = (byte) constantTable[1];
               second[constantTable[77]] = (byte) constantTable[112];
               second[constantTable[28]] = (byte) constantTable[1];
               second[constantTable[82]] = (byte) constantTable[9];
               second[constantTable[39]] = (byte) constantTable[1];
               second[constantTable[30]] = (byte) constantTable[15];
               second[constantTable[90]] = (byte) constantTable[1];
               second[constantTable[88]] = (byte) constantTable[95];
               second[constantTable[85]] = (byte) constantTable[1];
               second[constantTable[115]] = (byte) constantTable[87];
               second[constantTable[97]] = (byte) constantTable[1];
               second[constantTable[117]] = (byte) constantTable[99];
               second[constantTable[72]] = (byte) constantTable[1];
               second[constantTable[118]] = (byte) constantTable[97];
               second[constantTable[119]] = (byte) constantTable[1];
               second[constantTable[120]] = (byte) constantTable[94];
               second[constantTable[121]] = (byte) constantTable[1];
               second[constantTable[122]] = (byte) constantTable[113];
               second[constantTable[123]] = (byte) constantTable[1];
               second[constantTable[69]] = (byte) constantTable[88];
               second[constantTable[9]] = (byte) constantTable[1];
               second[constantTable[89]] = (byte) constantTable[102];
               second[constantTable[70]] = (byte) constantTable[1];
               second[constantTable[92]] = (byte) constantTable[98];
               second[constantTable[71]] = (byte) constantTable[1];
               second[constantTable[27]] = (byte) constantTable[82];
               second[constantTable[25]] = (byte) constantTable[1];
               second[constantTable[99]] = (byte) constantTable[25];
               second[constantTable[91]] = (byte) constantTable[1];
               second[constantTable[78]] = (byte) constantTable[82];
               second[constantTable[80]] = (byte) constantTable[1];
               second[constantTable[76]] = (byte) constantTable[65];
               second[constantTable[116]] = (byte) constantTable[1];
               second[constantTable[87]] = (byte) constantTable[65];
               // If decoding or showing this message throws, the outermost catch swallows the
               // exception and the loop continues.
               GameCanvas.showMessage(StringDecoder.decryptBlowfish(failurePart, StringDecoder.bytesToString(second)));
            }
         } catch (Exception ignored) {
            // retried on the next pass of the loop
         }
      }
   }

   /**
    * Resets every static to its default; afterwards constantTable and clients are null, so
    * initStatics must run again before run() is called, and a running loop stops at its next
    * check.
    */
   public static void clears() {
      running = false;
      accepted = false;
      clients = null;
      nicknameSent = false;
      constantTable = null;
   }

   /**
    * Returns the plain less-than comparison; the loops in run() use it as their bound test.
    */
   private static boolean isLess(int left, int right) {
      return left < right;
   }

   /**
    * run() uses it to decide whether the socket needs closing and how to close it.
    */
   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * run() turns each boolean into 1 or 0 before calling this, so true gives a non-zero value and
    * the test returns true.
    */
   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * The mirror of isNonZero: a false flag becomes 0 and the test returns true.
    */
   private static boolean isZero(int value) {
      return value == 0;
   }
}
