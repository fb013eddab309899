/*
 * Runs the client's connection loop against a server. Each pass waits, builds the host name and
 * other protocol strings from the constants table through StringDecoder, opens a socket on port
 * 8080, and sends GameScreen3.outgoingLine unless a previous reply was accepted. It then compares
 * the first reply line with an expected string. An accepted reply is followed by a text block,
 * stored in ClientScreen.results, and by item and list data, which replace AppMidlet's item arrays
 * and extend lines; after that, running is cleared and the loop ends. Rejected replies and failed
 * exchanges show an alert and leave running alone, so the next pass retries.
 */
package app.net4;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Holds only static state and static logic, apart from the two abstract instance methods left to
 * subclasses. The static initializer must finish before connectLoop runs, because every index,
 * length, byte value and the port that the loop uses comes from constants.
 */
public abstract class ServerConnector {
  /**
   * The four queues are created by cinitclone and set to null by clears; connectLoop neither reads
   * nor writes any of them.
   */
  public static ServerConnection3 queueA;
  public static ServerConnection3 queueB;
  public static ServerConnection3 queueC;
  public static ServerConnection3 queueD;
  /**
   * Gates connectLoop, which runs passes only while this is true. connectLoop never sets it to
   * true. It sets it to false once a pass has applied the item data and refreshed the views, and
   * that ends the loop at the next check. As a static boolean it starts false, so calling
   * connectLoop before something sets it returns at once.
   */
  public static boolean running;
  /**
   * True after the first reply line of the latest pass matched the expected string. It decides
   * whether the next pass writes GameScreen3.outgoingLine, and a rejected reply also sets it back
   * to false, through the assignment from the comparison.
   */
  public static boolean authenticated;
  /**
   * Receives the trimmed entries of the list data after an accepted reply whose item data parsed
   * in full. cinitclone creates it and clears sets it to null; connectLoop only appends to it.
   */
  public static ServerConnection3 lines;
  /**
   * Set to true right after the outgoing line is written. While it is false, each pass calls
   * GameScreen2.showExit before sleeping. connectLoop never sets it back to false, so after the
   * first send showExit is no longer called from here; only clears resets it.
   */
  public static boolean flushPending;

  /**
   * Table of 124 ints filled by initConstants. Its entries serve as array lengths, as array
   * indexes and as byte values for the packed strings, and index 68 holds the port. A read before
   * initConstants runs, or after clears, throws NullPointerException.
   */
  private static int[] constants;

  static {
    // Static.regClass runs first with the argument 79, and then cinitclone builds the table and
    // the containers. Because both happen during class initialization, they are complete before
    // any static member of this class is first used.
    Static.regClass(79);
    cinitclone();
  }

  // Polls the server until the item list has been received and applied.
  public static void connectLoop() {
    // The condition reduces to running, since 1 != 0 is always true, and it is re-read before
    // every pass. Example: a rejected reply on the first pass and an accepted reply with valid
    // item data on the second means two connections, at least 3120 ms apart, and then the method
    // returns.
    while (1 != 0 ? running : 0 != 0) {
      try {
        // flushPending stays false until the outgoing line has been written, so showExit is called
        // on every pass up to the first send and never after it. It runs before the sleep, so it
        // is the first action of the first pass.
        if (!flushPending) GameScreen2.showExit();

        // Each pass waits 3120 ms before connecting, so retries after a rejected reply or a
        // failure are at least that far apart. An InterruptedException abandons the pass through
        // the outermost handler, which shows no alert and goes straight back to the loop check.
        Thread.sleep(3120L);
        // Each packed string is built from two byte arrays: a first array of 16 bytes, from
        // constants[0], and a second array whose length is read from the table, here 48 from
        // constants[12]. In each array built in this method, every even position receives 0 from
        // constants[1] and every odd position receives a table value. The pair goes through
        // StringDecoder.packBytePairs and then StringDecoder.decryptBlowfish.
        byte[] byteArray = new byte[constants[0]];
        byteArray[constants[1]] = (byte)constants[1];
        byteArray[constants[2]] = (byte)constants[3];
        byteArray[constants[4]] = (byte)constants[1];
        byteArray[constants[5]] = (byte)constants[6];
        byteArray[constants[7]] = (byte)constants[1];
        byteArray[constants[8]] = (byte)constants[9];
        byteArray[constants[10]] = (byte)constants[1];
        byteArray[constants[11]] = (byte)constants[12];
        byteArray[constants[13]] = (byte)constants[1];
        byteArray[constants[14]] = (byte)constants[15];
        byteArray[constants[16]] = (byte)constants[1];
        byteArray[constants[17]] = (byte)constants[18];
        byteArray[constants[19]] = (byte)constants[1];
        byteArray[constants[20]] = (byte)constants[18];
        byteArray[constants[21]] = (byte)constants[1];
        byteArray[constants[22]] = (byte)constants[23];
        String hostCipher = StringDecoder.packBytePairs(byteArray);
        byte[] byteArray2 = new byte[constants[12]];
        byteArray2[constants[1]] = (byte)constants[1];
        byteArray2[constants[2]] = (byte)constants[24];
        byteArray2[constants[4]] = (byte)constants[1];
        byteArray2[constants[5]] = (byte)constants[25];
        byteArray2[constants[7]] = (byte)constants[1];
        byteArray2[constants[8]] = (byte)constants[26];
        byteArray2[constants[10]] = (byte)constants[1];
        byteArray2[constants[11]] = (byte)constants[27];
        byteArray2[constants[13]] = (byte)constants[1];
        byteArray2[constants[14]] = (byte)constants[28];
        byteArray2[constants[16]] = (byte)constants[1];
        byteArray2[constants[17]] = (byte)constants[29];
        byteArray2[constants[19]] = (byte)constants[1];
        byteArray2[constants[20]] = (byte)constants[30];
        byteArray2[constants[21]] = (byte)constants[1];
        byteArray2[constants[22]] = (byte)constants[23];
        byteArray2[constants[0]] = (byte)constants[1];
        byteArray2[constants[31]] = (byte)constants[15];
        byteArray2[constants[32]] = (byte)constants[1];
        byteArray2[constants[33]] = (byte)constants[3];
        byteArray2[constants[34]] = (byte)constants[1];
        byteArray2[constants[35]] = (byte)constants[36];
        byteArray2[constants[37]] = (byte)constants[1];
        byteArray2[constants[38]] = (byte)constants[39];
        byteArray2[constants[40]] = (byte)constants[1];
        byteArray2[constants[41]] = (byte)constants[42];
        byteArray2[constants[43]] = (byte)constants[1];
        byteArray2[constants[44]] = (byte)constants[36];
        byteArray2[constants[45]] = (byte)constants[1];
        byteArray2[constants[46]] = (byte)constants[47];
        byteArray2[constants[48]] = (byte)constants[1];
        byteArray2[constants[49]] = (byte)constants[50];
        byteArray2[constants[51]] = (byte)constants[1];
        byteArray2[constants[52]] = (byte)constants[53];
        byteArray2[constants[54]] = (byte)constants[1];
        byteArray2[constants[55]] = (byte)constants[28];
        byteArray2[constants[56]] = (byte)constants[1];
        byteArray2[constants[57]] = (byte)constants[42];
        byteArray2[constants[58]] = (byte)constants[1];
        byteArray2[constants[59]] = (byte)constants[6];
        byteArray2[constants[60]] = (byte)constants[1];
        byteArray2[constants[61]] = (byte)constants[36];
        byteArray2[constants[62]] = (byte)constants[1];
        byteArray2[constants[50]] = (byte)constants[27];
        byteArray2[constants[63]] = (byte)constants[1];
        byteArray2[constants[64]] = (byte)constants[65];
        byteArray2[constants[66]] = (byte)constants[1];
        byteArray2[constants[67]] = (byte)constants[65];
        // The result of decryptBlowfish on this pair is the host passed to
        // SocketFactory.openSocket. An exception while building it happens before the socket try
        // block, so it reaches the outermost handler and the pass is repeated with no alert.
        String hostAddr = StringDecoder.decryptBlowfish(hostCipher, StringDecoder.packBytePairs(byteArray2));
        int port = constants[68];
        try {
          // A new socket is opened on every pass and closed in the finally block below, so no
          // connection lasts beyond one pass. If openSocket throws, the inner try is never
          // entered, and the exchange handler clears authenticated and shows its alert.
          Socket sock = SocketFactory.openSocket(hostAddr, port);
          // Holds the exception thrown by the exchange, if any, so that the finally block can
          // attach a failing close() to it as suppressed rather than let the close failure replace
          // it.
          Throwable closeThrowable = null;
          try {
            OutputStream out = sock.getOutputStream();
            byte[] byteArray3 = new byte[constants[0]];
            byteArray3[constants[1]] = (byte)constants[1];
            byteArray3[constants[2]] = (byte)constants[18];
            byteArray3[constants[4]] = (byte)constants[1];
            byteArray3[constants[5]] = (byte)constants[69];
            byteArray3[constants[7]] = (byte)constants[1];
            byteArray3[constants[8]] = (byte)constants[70];
            byteArray3[constants[10]] = (byte)constants[1];
            byteArray3[constants[11]] = (byte)constants[18];
            byteArray3[constants[13]] = (byte)constants[1];
            byteArray3[constants[14]] = (byte)constants[12];
            byteArray3[constants[16]] = (byte)constants[1];
            byteArray3[constants[17]] = (byte)constants[18];
            byteArray3[constants[19]] = (byte)constants[1];
            byteArray3[constants[20]] = (byte)constants[6];
            byteArray3[constants[21]] = (byte)constants[1];
            byteArray3[constants[22]] = (byte)constants[71];
            String charsetCipher1 = StringDecoder.packBytePairs(byteArray3);
            byte[] byteArray4 = new byte[constants[40]];
            byteArray4[constants[1]] = (byte)constants[1];
            byteArray4[constants[2]] = (byte)constants[50];
            byteArray4[constants[4]] = (byte)constants[1];
            byteArray4[constants[5]] = (byte)constants[72];
            byteArray4[constants[7]] = (byte)constants[1];
            byteArray4[constants[8]] = (byte)constants[73];
            byteArray4[constants[10]] = (byte)constants[1];
            byteArray4[constants[11]] = (byte)constants[70];
            byteArray4[constants[13]] = (byte)constants[1];
            byteArray4[constants[14]] = (byte)constants[74];
            byteArray4[constants[16]] = (byte)constants[1];
            byteArray4[constants[17]] = (byte)constants[75];
            byteArray4[constants[19]] = (byte)constants[1];
            byteArray4[constants[20]] = (byte)constants[15];
            byteArray4[constants[21]] = (byte)constants[1];
            byteArray4[constants[22]] = (byte)constants[76];
            byteArray4[constants[0]] = (byte)constants[1];
            byteArray4[constants[31]] = (byte)constants[77];
            byteArray4[constants[32]] = (byte)constants[1];
            byteArray4[constants[33]] = (byte)constants[53];
            byteArray4[constants[34]] = (byte)constants[1];
            byteArray4[constants[35]] = (byte)constants[78];
            byteArray4[constants[37]] = (byte)constants[1];
            byteArray4[constants[38]] = (byte)constants[65];
            // The writer and the reader below get the same charset name, because byteArray3/4 and
            // byteArray5/6 hold identical values. An unsupported name makes the OutputStreamWriter
            // constructor throw before anything is sent, which lands in the exchange handler. The
            // last argument, constants[2] != 0, is true because constants[2] is 1. That makes each
            // println flush at once, so the outgoing line is not left in the buffer while readLine
            // below waits for the reply.
            PrintWriter writer = new PrintWriter(new OutputStreamWriter(out, StringDecoder.decryptBlowfish(charsetCipher1, StringDecoder.packBytePairs(byteArray4))), constants[2] != 0);
            InputStream in = sock.getInputStream();
            byte[] byteArray5 = new byte[constants[0]];
            byteArray5[constants[1]] = (byte)constants[1];
            byteArray5[constants[2]] = (byte)constants[18];
            byteArray5[constants[4]] = (byte)constants[1];
            byteArray5[constants[5]] = (byte)constants[69];
            byteArray5[constants[7]] = (byte)constants[1];
            byteArray5[constants[8]] = (byte)constants[70];
            byteArray5[constants[10]] = (byte)constants[1];
            byteArray5[constants[11]] = (byte)constants[18];
            byteArray5[constants[13]] = (byte)constants[1];
            byteArray5[constants[14]] = (byte)constants[12];
            byteArray5[constants[16]] = (byte)constants[1];
            byteArray5[constants[17]] = (byte)constants[18];
            byteArray5[constants[19]] = (byte)constants[1];
            byteArray5[constants[20]] = (byte)constants[6];
            byteArray5[constants[21]] = (byte)constants[1];
            byteArray5[constants[22]] = (byte)constants[71];
            String charsetCipher2 = StringDecoder.packBytePairs(byteArray5);
            byte[] byteArray6 = new byte[constants[40]];
            byteArray6[constants[1]] = (byte)constants[1];
            byteArray6[constants[2]] = (byte)constants[50];
            byteArray6[constants[4]] = (byte)constants[1];
            byteArray6[constants[5]] = (byte)constants[72];
            byteArray6[constants[7]] = (byte)constants[1];
            byteArray6[constants[8]] = (byte)constants[73];
            byteArray6[constants[10]] = (byte)constants[1];
            byteArray6[constants[11]] = (byte)constants[70];
            byteArray6[constants[13]] = (byte)constants[1];
            byteArray6[constants[14]] = (byte)constants[74];
            byteArray6[constants[16]] = (byte)constants[1];
            byteArray6[constants[17]] = (byte)constants[75];
            byteArray6[constants[19]] = (byte)constants[1];
            byteArray6[constants[20]] = (byte)constants[15];
            byteArray6[constants[21]] = (byte)constants[1];
            byteArray6[constants[22]] = (byte)constants[76];
            byteArray6[constants[0]] = (byte)constants[1];
            byteArray6[constants[31]] = (byte)constants[77];
            byteArray6[constants[32]] = (byte)constants[1];
            byteArray6[constants[33]] = (byte)constants[53];
            byteArray6[constants[34]] = (byte)constants[1];
            byteArray6[constants[35]] = (byte)constants[78];
            byteArray6[constants[37]] = (byte)constants[1];
            byteArray6[constants[38]] = (byte)constants[65];
            // Decodes the replies with the same charset name as the writer, so both directions map
            // characters to the same bytes. The reader is never closed on its own; closing the
            // socket in finally ends its stream.
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, StringDecoder.decryptBlowfish(charsetCipher2, StringDecoder.packBytePairs(byteArray6))));
            // The outgoing line is sent only while authenticated is false. If a reply
            // authenticates but the pass then fails, in its item data or in the exchange, the
            // itemError or the outer handler clears authenticated, so the next pass sends the
            // outgoing line again on its new connection.
            if (!authenticated) {
              // Sends whatever GameScreen3.outgoingLine holds at this moment, so a change to it
              // between passes is picked up by the next send.
              writer.println(GameScreen3.outgoingLine);
              // constants[2] is 1, so flushPending becomes true, which stops the showExit call at
              // the top of later passes.
              flushPending = constants[2] != 0;
            }

            // Blocks until the server sends a line. If the server closes the connection first,
            // readLine returns null and trim() throws NullPointerException. That exception is
            // rethrown through the finally block into the exchange handler, which clears
            // authenticated and shows the alert.
            String response = reader.readLine();
            // trim() drops leading and trailing whitespace, so the expected text followed by a
            // space, for example, still matches below.
            String response2 = response.trim();
            byte[] byteArray7 = new byte[constants[0]];
            byteArray7[constants[1]] = (byte)constants[1];
            byteArray7[constants[2]] = (byte)constants[23];
            byteArray7[constants[4]] = (byte)constants[1];
            byteArray7[constants[5]] = (byte)constants[9];
            byteArray7[constants[7]] = (byte)constants[1];
            byteArray7[constants[8]] = (byte)constants[15];
            byteArray7[constants[10]] = (byte)constants[1];
            byteArray7[constants[11]] = (byte)constants[23];
            byteArray7[constants[13]] = (byte)constants[1];
            byteArray7[constants[14]] = (byte)constants[9];
            byteArray7[constants[16]] = (byte)constants[1];
            byteArray7[constants[17]] = (byte)constants[47];
            byteArray7[constants[19]] = (byte)constants[1];
            byteArray7[constants[20]] = (byte)constants[79];
            byteArray7[constants[21]] = (byte)constants[1];
            byteArray7[constants[22]] = (byte)constants[18];
            String replyCipher = StringDecoder.packBytePairs(byteArray7);
            byte[] byteArray8 = new byte[constants[40]];
            byteArray8[constants[1]] = (byte)constants[1];
            byteArray8[constants[2]] = (byte)constants[80];
            byteArray8[constants[4]] = (byte)constants[1];
            byteArray8[constants[5]] = (byte)constants[42];
            byteArray8[constants[7]] = (byte)constants[1];
            byteArray8[constants[8]] = (byte)constants[81];
            byteArray8[constants[10]] = (byte)constants[1];
            byteArray8[constants[11]] = (byte)constants[26];
            byteArray8[constants[13]] = (byte)constants[1];
            byteArray8[constants[14]] = (byte)constants[81];
            byteArray8[constants[16]] = (byte)constants[1];
            byteArray8[constants[17]] = (byte)constants[29];
            byteArray8[constants[19]] = (byte)constants[1];
            byteArray8[constants[20]] = (byte)constants[72];
            byteArray8[constants[21]] = (byte)constants[1];
            byteArray8[constants[22]] = (byte)constants[82];
            byteArray8[constants[0]] = (byte)constants[1];
            byteArray8[constants[31]] = (byte)constants[77];
            byteArray8[constants[32]] = (byte)constants[1];
            byteArray8[constants[33]] = (byte)constants[83];
            byteArray8[constants[34]] = (byte)constants[1];
            byteArray8[constants[35]] = (byte)constants[27];
            byteArray8[constants[37]] = (byte)constants[1];
            byteArray8[constants[38]] = (byte)constants[65];
            // The reply is accepted only when the trimmed first line matches the string built from
            // byteArray7 and byteArray8 exactly, case included. The result is stored, not just
            // tested, so a rejection also makes the next pass a sending pass again.
            authenticated = response2.equals(StringDecoder.decryptBlowfish(replyCipher, StringDecoder.packBytePairs(byteArray8)));
            // The condition reduces to authenticated. An accepted reply must be followed by, in
            // order: a first text line, a decimal line count, that many body lines, a footer line,
            // the item data line and the list data line. A line out of place shifts every field
            // after it.
            if (1 != 0 ? authenticated : 0 != 0) {
              String text1 = reader.readLine();
              String lineCount = reader.readLine();
              // Integer.parseInt throws NumberFormatException for a count that is not a decimal
              // integer, and also for a missing line read as null. Either way the exception
              // reaches the exchange handler, which clears authenticated, so the next pass starts
              // over with a new send. A count of zero or less reads no body lines.
              int bodyLineCount = Integer.parseInt(lineCount);
              StringBuffer buffer1 = new StringBuffer();
              // constants[1] is 0, so counting starts at the first body line.
              int i = constants[1];

              // Reads at most bodyLineCount lines and stops early at the end of the stream. After
              // an early stop, every later readLine in this pass also returns null.
              for (; i < bodyLineCount; i++) {
                String bodyLine = reader.readLine();
                if (bodyLine == null) {
                  break;
                }
                buffer1.append(bodyLine);

                byte[] byteArray9 = new byte[constants[0]];
                byteArray9[constants[1]] = (byte)constants[1];
                byteArray9[constants[2]] = (byte)constants[12];
                byteArray9[constants[4]] = (byte)constants[1];
                byteArray9[constants[5]] = (byte)constants[6];
                byteArray9[constants[7]] = (byte)constants[1];
                byteArray9[constants[8]] = (byte)constants[9];
                byteArray9[constants[10]] = (byte)constants[1];
                byteArray9[constants[11]] = (byte)constants[69];
                byteArray9[constants[13]] = (byte)constants[1];
                byteArray9[constants[14]] = (byte)constants[3];
                byteArray9[constants[16]] = (byte)constants[1];
                byteArray9[constants[17]] = (byte)constants[79];
                byteArray9[constants[19]] = (byte)constants[1];
                byteArray9[constants[20]] = (byte)constants[6];
                byteArray9[constants[21]] = (byte)constants[1];
                byteArray9[constants[22]] = (byte)constants[84];
                String lineSepCipher = StringDecoder.packBytePairs(byteArray9);
                byte[] byteArray10 = new byte[constants[40]];
                byteArray10[constants[1]] = (byte)constants[1];
                byteArray10[constants[2]] = (byte)constants[25];
                byteArray10[constants[4]] = (byte)constants[1];
                byteArray10[constants[5]] = (byte)constants[85];
                byteArray10[constants[7]] = (byte)constants[1];
                byteArray10[constants[8]] = (byte)constants[70];
                byteArray10[constants[10]] = (byte)constants[1];
                byteArray10[constants[11]] = (byte)constants[86];
                byteArray10[constants[13]] = (byte)constants[1];
                byteArray10[constants[14]] = (byte)constants[79];
                byteArray10[constants[16]] = (byte)constants[1];
                byteArray10[constants[17]] = (byte)constants[87];
                byteArray10[constants[19]] = (byte)constants[1];
                byteArray10[constants[20]] = (byte)constants[76];
                byteArray10[constants[21]] = (byte)constants[1];
                byteArray10[constants[22]] = (byte)constants[28];
                byteArray10[constants[0]] = (byte)constants[1];
                byteArray10[constants[31]] = (byte)constants[74];
                byteArray10[constants[32]] = (byte)constants[1];
                byteArray10[constants[33]] = (byte)constants[47];
                byteArray10[constants[34]] = (byte)constants[1];
                byteArray10[constants[35]] = (byte)constants[88];
                byteArray10[constants[37]] = (byte)constants[1];
                byteArray10[constants[38]] = (byte)constants[65];
                // After every body line, the last one included, the loop appends the string built
                // from byteArray9 and byteArray10. Example: a count of 2 with the lines a and b
                // gives a, that string, b, that string. The pair is rebuilt on each pass of the
                // loop from the same table values, so the appended string is the same every time.
                buffer1.append(StringDecoder.decryptBlowfish(lineSepCipher, StringDecoder.packBytePairs(byteArray10)));
              }

              // The footer is read only after the body loop. A count larger than the number of
              // body lines actually sent makes the loop take the footer and the data lines as body
              // text, and later reads then return whatever comes next or null.
              String footer = reader.readLine();
              // The three entries are appended in the order first line, joined body, footer, and
              // before the item data is parsed, so they remain in ClientScreen.results even when
              // item parsing fails afterwards. A null footer is passed along unchanged.
              ClientScreen.results.addElement(text1);
              ClientScreen.results.addElement(buffer1.toString());
              ClientScreen.results.addElement(footer);

              String itemData = reader.readLine();
              // The item data and the list data come on two separate lines; the item line is read
              // first.
              String listData = reader.readLine();

              byte[] byteArray11 = new byte[constants[0]];
              byteArray11[constants[1]] = (byte)constants[1];
              byteArray11[constants[2]] = (byte)constants[70];
              byteArray11[constants[4]] = (byte)constants[1];
              byteArray11[constants[5]] = (byte)constants[12];
              byteArray11[constants[7]] = (byte)constants[1];
              byteArray11[constants[8]] = (byte)constants[18];
              byteArray11[constants[10]] = (byte)constants[1];
              byteArray11[constants[11]] = (byte)constants[53];
              byteArray11[constants[13]] = (byte)constants[1];
              byteArray11[constants[14]] = (byte)constants[12];
              byteArray11[constants[16]] = (byte)constants[1];
              byteArray11[constants[17]] = (byte)constants[47];
              byteArray11[constants[19]] = (byte)constants[1];
              byteArray11[constants[20]] = (byte)constants[89];
              byteArray11[constants[21]] = (byte)constants[1];
              byteArray11[constants[22]] = (byte)constants[3];
              String listSepCipher = StringDecoder.packBytePairs(byteArray11);
              byte[] byteArray12 = new byte[constants[40]];
              byteArray12[constants[1]] = (byte)constants[1];
              byteArray12[constants[2]] = (byte)constants[18];
              byteArray12[constants[4]] = (byte)constants[1];
              byteArray12[constants[5]] = (byte)constants[80];
              byteArray12[constants[7]] = (byte)constants[1];
              byteArray12[constants[8]] = (byte)constants[75];
              byteArray12[constants[10]] = (byte)constants[1];
              byteArray12[constants[11]] = (byte)constants[28];
              byteArray12[constants[13]] = (byte)constants[1];
              byteArray12[constants[14]] = (byte)constants[90];
              byteArray12[constants[16]] = (byte)constants[1];
              byteArray12[constants[17]] = (byte)constants[18];
              byteArray12[constants[19]] = (byte)constants[1];
              byteArray12[constants[20]] = (byte)constants[30];
              byteArray12[constants[21]] = (byte)constants[1];
              byteArray12[constants[22]] = (byte)constants[91];
              byteArray12[constants[0]] = (byte)constants[1];
              byteArray12[constants[31]] = (byte)constants[53];
              byteArray12[constants[32]] = (byte)constants[1];
              byteArray12[constants[33]] = (byte)constants[25];
              byteArray12[constants[34]] = (byte)constants[1];
              byteArray12[constants[35]] = (byte)constants[27];
              byteArray12[constants[37]] = (byte)constants[1];
              byteArray12[constants[38]] = (byte)constants[65];
              // The list data is split before the item try block, with the same packed pair as the
              // item split below, since byteArray11/12 and byteArray13/14 hold identical values. A
              // failure in this split goes to the exchange handler and its alert, not to the
              // item-error alert.
              String[] lineVector = CommandRunner.splitString(listData, StringDecoder.decryptBlowfish(listSepCipher, StringDecoder.packBytePairs(byteArray12)));

              // The active dialog is cleared before the item data is applied, and stays cleared on
              // both the success path and the item-error path.
              GameScreen2.activeDialog = null;
              // Everything from the item split to the view refresh runs in this try block, so any
              // exception in that range ends up in the item-error handler.
              try {
                byte[] byteArray13 = new byte[constants[0]];
                byteArray13[constants[1]] = (byte)constants[1];
                byteArray13[constants[2]] = (byte)constants[70];
                byteArray13[constants[4]] = (byte)constants[1];
                byteArray13[constants[5]] = (byte)constants[12];
                byteArray13[constants[7]] = (byte)constants[1];
                byteArray13[constants[8]] = (byte)constants[18];
                byteArray13[constants[10]] = (byte)constants[1];
                byteArray13[constants[11]] = (byte)constants[53];
                byteArray13[constants[13]] = (byte)constants[1];
                byteArray13[constants[14]] = (byte)constants[12];
                byteArray13[constants[16]] = (byte)constants[1];
                byteArray13[constants[17]] = (byte)constants[47];
                byteArray13[constants[19]] = (byte)constants[1];
                byteArray13[constants[20]] = (byte)constants[89];
                byteArray13[constants[21]] = (byte)constants[1];
                byteArray13[constants[22]] = (byte)constants[3];
                String itemSepCipher = StringDecoder.packBytePairs(byteArray13);
                byte[] byteArray14 = new byte[constants[40]];
                byteArray14[constants[1]] = (byte)constants[1];
                byteArray14[constants[2]] = (byte)constants[18];
                byteArray14[constants[4]] = (byte)constants[1];
                byteArray14[constants[5]] = (byte)constants[80];
                byteArray14[constants[7]] = (byte)constants[1];
                byteArray14[constants[8]] = (byte)constants[75];
                byteArray14[constants[10]] = (byte)constants[1];
                byteArray14[constants[11]] = (byte)constants[28];
                byteArray14[constants[13]] = (byte)constants[1];
                byteArray14[constants[14]] = (byte)constants[90];
                byteArray14[constants[16]] = (byte)constants[1];
                byteArray14[constants[17]] = (byte)constants[18];
                byteArray14[constants[19]] = (byte)constants[1];
                byteArray14[constants[20]] = (byte)constants[30];
                byteArray14[constants[21]] = (byte)constants[1];
                byteArray14[constants[22]] = (byte)constants[91];
                byteArray14[constants[0]] = (byte)constants[1];
                byteArray14[constants[31]] = (byte)constants[53];
                byteArray14[constants[32]] = (byte)constants[1];
                byteArray14[constants[33]] = (byte)constants[25];
                byteArray14[constants[34]] = (byte)constants[1];
                byteArray14[constants[35]] = (byte)constants[27];
                byteArray14[constants[37]] = (byte)constants[1];
                byteArray14[constants[38]] = (byte)constants[65];
                // Each token of the item data becomes one item: the token is trimmed and split
                // again, and its first four fields fill slot j of AppMidlet's arrays.
                String[] charVector = CommandRunner.splitString(itemData, StringDecoder.decryptBlowfish(itemSepCipher, StringDecoder.packBytePairs(byteArray14)));

                // The five arrays are replaced before any token is parsed, so all of them have the
                // token count as their length, and index j refers to the same item in each. If
                // parsing stops at token j, AppMidlet keeps the new arrays with every field not
                // yet reached left at null or 0. The item-error handler does not put the old
                // arrays back.
                AppMidlet.itemNames = new String[charVector.length];
                AppMidlet.itemValues = new String[charVector.length];
                AppMidlet.itemCodes = new short[charVector.length];
                AppMidlet.itemTypes = new byte[charVector.length];
                AppMidlet.itemIds = new int[charVector.length];
                // constants[1] is 0, so slot filling starts at index 0, matching the first token.
                int j = constants[1];

                for (; j < charVector.length; j++) {
                  // Only the whole token is trimmed, so spaces at its ends are dropped, while
                  // spaces next to a separator inside it stay in the fields.
                  String tokenString = charVector[j].trim();
                  byte[] byteArray16 = new byte[constants[0]];
                  byteArray16[constants[1]] = (byte)constants[1];
                  byteArray16[constants[2]] = (byte)constants[92];
                  byteArray16[constants[4]] = (byte)constants[1];
                  byteArray16[constants[5]] = (byte)constants[79];
                  byteArray16[constants[7]] = (byte)constants[1];
                  byteArray16[constants[8]] = (byte)constants[69];
                  byteArray16[constants[10]] = (byte)constants[1];
                  byteArray16[constants[11]] = (byte)constants[89];
                  byteArray16[constants[13]] = (byte)constants[1];
                  byteArray16[constants[14]] = (byte)constants[12];
                  byteArray16[constants[16]] = (byte)constants[1];
                  byteArray16[constants[17]] = (byte)constants[79];
                  byteArray16[constants[19]] = (byte)constants[1];
                  byteArray16[constants[20]] = (byte)constants[15];
                  byteArray16[constants[21]] = (byte)constants[1];
                  byteArray16[constants[22]] = (byte)constants[23];
                  String fieldSepCipher = StringDecoder.packBytePairs(byteArray16);
                  byte[] encodedBytes7 = new byte[constants[40]];
                  encodedBytes7[constants[1]] = (byte)constants[1];
                  encodedBytes7[constants[2]] = (byte)constants[3];
                  encodedBytes7[constants[4]] = (byte)constants[1];
                  encodedBytes7[constants[5]] = (byte)constants[93];
                  encodedBytes7[constants[7]] = (byte)constants[1];
                  encodedBytes7[constants[8]] = (byte)constants[42];
                  encodedBytes7[constants[10]] = (byte)constants[1];
                  encodedBytes7[constants[11]] = (byte)constants[23];
                  encodedBytes7[constants[13]] = (byte)constants[1];
                  encodedBytes7[constants[14]] = (byte)constants[12];
                  encodedBytes7[constants[16]] = (byte)constants[1];
                  encodedBytes7[constants[17]] = (byte)constants[18];
                  encodedBytes7[constants[19]] = (byte)constants[1];
                  encodedBytes7[constants[20]] = (byte)constants[94];
                  encodedBytes7[constants[21]] = (byte)constants[1];
                  encodedBytes7[constants[22]] = (byte)constants[95];
                  encodedBytes7[constants[0]] = (byte)constants[1];
                  encodedBytes7[constants[31]] = (byte)constants[96];
                  encodedBytes7[constants[32]] = (byte)constants[1];
                  encodedBytes7[constants[33]] = (byte)constants[77];
                  encodedBytes7[constants[34]] = (byte)constants[1];
                  encodedBytes7[constants[35]] = (byte)constants[12];
                  encodedBytes7[constants[37]] = (byte)constants[1];
                  encodedBytes7[constants[38]] = (byte)constants[65];
                  // The field split uses a packed pair of its own, byteArray16 and encodedBytes7.
                  // A token with fewer than four fields makes one of the index reads below throw
                  // ArrayIndexOutOfBoundsException; fields after the fourth are ignored.
                  String[] splitValues = CommandRunner.splitString(tokenString, StringDecoder.decryptBlowfish(fieldSepCipher, StringDecoder.packBytePairs(encodedBytes7)));
                  // The first field goes to itemNames and the second to itemValues unchanged,
                  // untrimmed and unparsed.
                  AppMidlet.itemNames[j] = splitValues[constants[1]];
                  AppMidlet.itemValues[j] = splitValues[constants[2]];
                  // Short.parseShort accepts only -32768 to 32767, and Byte.parseByte below
                  // accepts only -128 to 127, so a fourth field of 200 throws
                  // NumberFormatException. Fields are not trimmed, so a value such as " 5" also
                  // fails. Either failure turns into the item-error alert.
                  AppMidlet.itemCodes[j] = Short.parseShort(splitValues[constants[4]]);
                  AppMidlet.itemTypes[j] = Byte.parseByte(splitValues[constants[5]]);
                  // Ids are the positions 0 to n-1 in the order the tokens arrived, not values
                  // sent by the server.
                  AppMidlet.itemIds[j] = j;
                }
                int k = constants[1];
                // Runs only after the item loop has finished, so a failure on any item token
                // leaves lines without these entries.
                for (; k < lineVector.length; k++) {
                  // lines is never cleared here. The entries are appended only after every item
                  // token has parsed.
                  lines.addElement(lineVector[k].trim());
                }
                // These four calls run in this order, after the items and the list entries are in
                // place. An exception from any of them is still inside the item try block, so it
                // clears authenticated, shows the item-error alert and leaves running true for
                // another pass. The list entries already appended stay in lines, and a later
                // successful pass appends its entries after them.
                AppMidlet.saveItems();
                RecordSync.wipeRecords();
                GameScreen2.initViews();
                GameScreen2.mapView.initViews();
                // constants[1] is 0, so running becomes false. The loop stops once the finally
                // block has closed this socket, and this is the only assignment in connectLoop
                // that ends it.
                running = constants[1] != 0;
              } catch (Exception itemError) {
                // The alert text comes from byteArray19 and an 88-byte second array (constants[97]
                // is 88). Text already added to ClientScreen.results and the partly filled item
                // arrays stay as they are, and flushPending keeps its value.
                byte[] byteArray19 = new byte[constants[0]];
                byteArray19[constants[1]] = (byte)constants[1];
                byteArray19[constants[2]] = (byte)constants[18];
                byteArray19[constants[4]] = (byte)constants[1];
                byteArray19[constants[5]] = (byte)constants[47];
                byteArray19[constants[7]] = (byte)constants[1];
                byteArray19[constants[8]] = (byte)constants[69];
                byteArray19[constants[10]] = (byte)constants[1];
                byteArray19[constants[11]] = (byte)constants[47];
                byteArray19[constants[13]] = (byte)constants[1];
                byteArray19[constants[14]] = (byte)constants[71];
                byteArray19[constants[16]] = (byte)constants[1];
                byteArray19[constants[17]] = (byte)constants[23];
                byteArray19[constants[19]] = (byte)constants[1];
                byteArray19[constants[20]] = (byte)constants[3];
                byteArray19[constants[21]] = (byte)constants[1];
                byteArray19[constants[22]] = (byte)constants[18];
                String itemErrorCipher = StringDecoder.packBytePairs(byteArray19);
                byte[] byteArray20 = new byte[constants[97]];
                byteArray20[constants[1]] = (byte)constants[1];
                byteArray20[constants[2]] = (byte)constants[50];
                byteArray20[constants[4]] = (byte)constants[1];
                byteArray20[constants[5]] = (byte)constants[98];
                byteArray20[constants[7]] = (byte)constants[1];
                byteArray20[constants[8]] = (byte)constants[36];
                byteArray20[constants[10]] = (byte)constants[1];
                byteArray20[constants[11]] = (byte)constants[99];
                byteArray20[constants[13]] = (byte)constants[1];
                byteArray20[constants[14]] = (byte)constants[80];
                byteArray20[constants[16]] = (byte)constants[1];
                byteArray20[constants[17]] = (byte)constants[73];
                byteArray20[constants[19]] = (byte)constants[1];
                byteArray20[constants[20]] = (byte)constants[9];
                byteArray20[constants[21]] = (byte)constants[1];
                byteArray20[constants[22]] = (byte)constants[39];
                byteArray20[constants[0]] = (byte)constants[1];
                byteArray20[constants[31]] = (byte)constants[100];
                byteArray20[constants[32]] = (byte)constants[1];
                byteArray20[constants[33]] = (byte)constants[6];
                byteArray20[constants[34]] = (byte)constants[1];
                byteArray20[constants[35]] = (byte)constants[26];
                byteArray20[constants[37]] = (byte)constants[1];
                byteArray20[constants[38]] = (byte)constants[75];
                byteArray20[constants[40]] = (byte)constants[1];
                byteArray20[constants[41]] = (byte)constants[95];
                byteArray20[constants[43]] = (byte)constants[1];
                byteArray20[constants[44]] = (byte)constants[101];
                byteArray20[constants[45]] = (byte)constants[1];
                byteArray20[constants[46]] = (byte)constants[81];
                byteArray20[constants[48]] = (byte)constants[1];
                byteArray20[constants[49]] = (byte)constants[36];
                byteArray20[constants[51]] = (byte)constants[1];
                byteArray20[constants[52]] = (byte)constants[72];
                byteArray20[constants[54]] = (byte)constants[1];
                byteArray20[constants[55]] = (byte)constants[50];
                byteArray20[constants[56]] = (byte)constants[1];
                byteArray20[constants[57]] = (byte)constants[79];
                byteArray20[constants[58]] = (byte)constants[1];
                byteArray20[constants[59]] = (byte)constants[92];
                byteArray20[constants[60]] = (byte)constants[1];
                byteArray20[constants[61]] = (byte)constants[76];
                byteArray20[constants[62]] = (byte)constants[1];
                byteArray20[constants[50]] = (byte)constants[78];
                byteArray20[constants[63]] = (byte)constants[1];
                byteArray20[constants[64]] = (byte)constants[25];
                byteArray20[constants[66]] = (byte)constants[1];
                byteArray20[constants[67]] = (byte)constants[86];
                byteArray20[constants[12]] = (byte)constants[1];
                byteArray20[constants[6]] = (byte)constants[97];
                byteArray20[constants[47]] = (byte)constants[1];
                byteArray20[constants[18]] = (byte)constants[102];
                byteArray20[constants[3]] = (byte)constants[1];
                byteArray20[constants[53]] = (byte)constants[3];
                byteArray20[constants[23]] = (byte)constants[1];
                byteArray20[constants[79]] = (byte)constants[91];
                byteArray20[constants[15]] = (byte)constants[1];
                byteArray20[constants[84]] = (byte)constants[25];
                byteArray20[constants[103]] = (byte)constants[1];
                byteArray20[constants[104]] = (byte)constants[36];
                byteArray20[constants[105]] = (byte)constants[1];
                byteArray20[constants[65]] = (byte)constants[106];
                byteArray20[constants[107]] = (byte)constants[1];
                byteArray20[constants[108]] = (byte)constants[94];
                byteArray20[constants[109]] = (byte)constants[1];
                byteArray20[constants[95]] = (byte)constants[96];
                byteArray20[constants[106]] = (byte)constants[1];
                byteArray20[constants[93]] = (byte)constants[9];
                byteArray20[constants[110]] = (byte)constants[1];
                byteArray20[constants[24]] = (byte)constants[94];
                byteArray20[constants[111]] = (byte)constants[1];
                byteArray20[constants[102]] = (byte)constants[87];
                byteArray20[constants[42]] = (byte)constants[1];
                byteArray20[constants[73]] = (byte)constants[67];
                byteArray20[constants[112]] = (byte)constants[1];
                byteArray20[constants[113]] = (byte)constants[73];
                byteArray20[constants[114]] = (byte)constants[1];
                byteArray20[constants[26]] = (byte)constants[95];
                byteArray20[constants[74]] = (byte)constants[1];
                byteArray20[constants[77]] = (byte)constants[15];
                byteArray20[constants[28]] = (byte)constants[1];
                byteArray20[constants[82]] = (byte)constants[47];
                byteArray20[constants[39]] = (byte)constants[1];
                byteArray20[constants[30]] = (byte)constants[80];
                byteArray20[constants[90]] = (byte)constants[1];
                byteArray20[constants[88]] = (byte)constants[88];
                byteArray20[constants[85]] = (byte)constants[1];
                byteArray20[constants[115]] = (byte)constants[65];
                authenticated = constants[1] != 0;
                // An exception thrown by showAlert here propagates into the exchange handler,
                // which clears authenticated again and shows its own alert as well.
                GameScreen2.showAlert(StringDecoder.decryptBlowfish(itemErrorCipher, StringDecoder.packBytePairs(byteArray20)));
              }
            } else {
              // A rejected reply carries one more line, which is shown as received as the alert
              // text. Nothing more is read, and since authenticated is now false, the next pass
              // sends the outgoing line again.
              String text4 = reader.readLine();
              GameScreen2.showAlert(text4);
            }
          } catch (Throwable error) {
            // Stores every Throwable from the exchange and rethrows it unchanged, so the handler
            // below still gets the original exception after the socket is closed.
            closeThrowable = error;
            throw error;
          } finally {
            // The finally block closes the socket on every exit from the exchange, whether it
            // succeeded or not. The null check covers a null result from SocketFactory.openSocket,
            // in which case getOutputStream has already thrown NullPointerException.
            if (sock != null) {
              // When the exchange threw, a failing close() is attached to that exception through
              // addSuppressed, so the original stays the one reported.
              if (closeThrowable != null) {
                try {
                  sock.close();
                } catch (Throwable closeError) {
                  closeThrowable.addSuppressed(closeError);
                }
              } else {
                // When the exchange succeeded, an IOException from close() goes alone to the
                // exchange handler, which clears authenticated and shows its alert even though the
                // data was applied. running is already false by then, so the loop still ends.
                sock.close();
              }
            }
          }
        } catch (Exception exc) {
          // Reached by any Exception from opening the socket or from the exchange, the rethrown
          // ones included, after the socket is closed. The stack trace is printed, and running and
          // flushPending keep their values, so the loop goes on to another pass.
          exc.printStackTrace();
          authenticated = constants[1] != 0;
          byte[] byteArray17 = new byte[constants[0]];
          byteArray17[constants[1]] = (byte)constants[1];
          byteArray17[constants[2]] = (byte)constants[84];
          byteArray17[constants[4]] = (byte)constants[1];
          byteArray17[constants[5]] = (byte)constants[47];
          byteArray17[constants[7]] = (byte)constants[1];
          byteArray17[constants[8]] = (byte)constants[3];
          byteArray17[constants[10]] = (byte)constants[1];
          byteArray17[constants[11]] = (byte)constants[71];
          byteArray17[constants[13]] = (byte)constants[1];
          byteArray17[constants[14]] = (byte)constants[89];
          byteArray17[constants[16]] = (byte)constants[1];
          byteArray17[constants[17]] = (byte)constants[69];
          byteArray17[constants[19]] = (byte)constants[1];
          byteArray17[constants[20]] = (byte)constants[53];
          byteArray17[constants[21]] = (byte)constants[1];
          byteArray17[constants[22]] = (byte)constants[84];
          String errorCipher = StringDecoder.packBytePairs(byteArray17);
          byte[] byteArray18 = new byte[constants[101]];
          byteArray18[constants[1]] = (byte)constants[1];
          byteArray18[constants[2]] = (byte)constants[25];
          byteArray18[constants[4]] = (byte)constants[1];
          byteArray18[constants[5]] = (byte)constants[98];
          byteArray18[constants[7]] = (byte)constants[1];
          byteArray18[constants[8]] = (byte)constants[101];
          byteArray18[constants[10]] = (byte)constants[1];
          byteArray18[constants[11]] = (byte)constants[111];
          byteArray18[constants[13]] = (byte)constants[1];
          byteArray18[constants[14]] = (byte)constants[36];
          byteArray18[constants[16]] = (byte)constants[1];
          byteArray18[constants[17]] = (byte)constants[75];
          byteArray18[constants[19]] = (byte)constants[1];
          byteArray18[constants[20]] = (byte)constants[111];
          byteArray18[constants[21]] = (byte)constants[1];
          byteArray18[constants[22]] = (byte)constants[83];
          byteArray18[constants[0]] = (byte)constants[1];
          byteArray18[constants[31]] = (byte)constants[36];
          byteArray18[constants[32]] = (byte)constants[1];
          byteArray18[constants[33]] = (byte)constants[102];
          byteArray18[constants[34]] = (byte)constants[1];
          byteArray18[constants[35]] = (byte)constants[76];
          byteArray18[constants[37]] = (byte)constants[1];
          byteArray18[constants[38]] = (byte)constants[102];
          byteArray18[constants[40]] = (byte)constants[1];
          byteArray18[constants[41]] = (byte)constants[28];
          byteArray18[constants[43]] = (byte)constants[1];
          byteArray18[constants[44]] = (byte)constants[94];
          byteArray18[constants[45]] = (byte)constants[1];
          byteArray18[constants[46]] = (byte)constants[83];
          byteArray18[constants[48]] = (byte)constants[1];
          byteArray18[constants[49]] = (byte)constants[96];
          byteArray18[constants[51]] = (byte)constants[1];
          byteArray18[constants[52]] = (byte)constants[100];
          byteArray18[constants[54]] = (byte)constants[1];
          byteArray18[constants[55]] = (byte)constants[53];
          byteArray18[constants[56]] = (byte)constants[1];
          byteArray18[constants[57]] = (byte)constants[80];
          byteArray18[constants[58]] = (byte)constants[1];
          byteArray18[constants[59]] = (byte)constants[67];
          byteArray18[constants[60]] = (byte)constants[1];
          byteArray18[constants[61]] = (byte)constants[100];
          byteArray18[constants[62]] = (byte)constants[1];
          byteArray18[constants[50]] = (byte)constants[94];
          byteArray18[constants[63]] = (byte)constants[1];
          byteArray18[constants[64]] = (byte)constants[94];
          byteArray18[constants[66]] = (byte)constants[1];
          byteArray18[constants[67]] = (byte)constants[77];
          byteArray18[constants[12]] = (byte)constants[1];
          byteArray18[constants[6]] = (byte)constants[12];
          byteArray18[constants[47]] = (byte)constants[1];
          byteArray18[constants[18]] = (byte)constants[9];
          byteArray18[constants[3]] = (byte)constants[1];
          byteArray18[constants[53]] = (byte)constants[74];
          byteArray18[constants[23]] = (byte)constants[1];
          byteArray18[constants[79]] = (byte)constants[97];
          byteArray18[constants[15]] = (byte)constants[1];
          byteArray18[constants[84]] = (byte)constants[86];
          byteArray18[constants[103]] = (byte)constants[1];
          byteArray18[constants[104]] = (byte)constants[116];
          byteArray18[constants[105]] = (byte)constants[1];
          byteArray18[constants[65]] = (byte)constants[25];
          byteArray18[constants[107]] = (byte)constants[1];
          byteArray18[constants[108]] = (byte)constants[90];
          byteArray18[constants[109]] = (byte)constants[1];
          byteArray18[constants[95]] = (byte)constants[79];
          byteArray18[constants[106]] = (byte)constants[1];
          byteArray18[constants[93]] = (byte)constants[115];
          byteArray18[constants[110]] = (byte)constants[1];
          byteArray18[constants[24]] = (byte)constants[83];
          byteArray18[constants[111]] = (byte)constants[1];
          byteArray18[constants[102]] = (byte)constants[112];
          byteArray18[constants[42]] = (byte)constants[1];
          byteArray18[constants[73]] = (byte)constants[80];
          byteArray18[constants[112]] = (byte)constants[1];
          byteArray18[constants[113]] = (byte)constants[101];
          byteArray18[constants[114]] = (byte)constants[1];
          byteArray18[constants[26]] = (byte)constants[102];
          byteArray18[constants[74]] = (byte)constants[1];
          byteArray18[constants[77]] = (byte)constants[112];
          byteArray18[constants[28]] = (byte)constants[1];
          byteArray18[constants[82]] = (byte)constants[9];
          byteArray18[constants[39]] = (byte)constants[1];
          byteArray18[constants[30]] = (byte)constants[15];
          byteArray18[constants[90]] = (byte)constants[1];
          byteArray18[constants[88]] = (byte)constants[95];
          byteArray18[constants[85]] = (byte)constants[1];
          byteArray18[constants[115]] = (byte)constants[87];
          byteArray18[constants[97]] = (byte)constants[1];
          byteArray18[constants[117]] = (byte)constants[99];
          byteArray18[constants[72]] = (byte)constants[1];
          byteArray18[constants[118]] = (byte)constants[97];
          byteArray18[constants[119]] = (byte)constants[1];
          byteArray18[constants[120]] = (byte)constants[94];
          byteArray18[constants[121]] = (byte)constants[1];
          byteArray18[constants[122]] = (byte)constants[113];
          byteArray18[constants[123]] = (byte)constants[1];
          byteArray18[constants[69]] = (byte)constants[88];
          byteArray18[constants[9]] = (byte)constants[1];
          byteArray18[constants[89]] = (byte)constants[102];
          byteArray18[constants[70]] = (byte)constants[1];
          byteArray18[constants[92]] = (byte)constants[98];
          byteArray18[constants[71]] = (byte)constants[1];
          byteArray18[constants[27]] = (byte)constants[82];
          byteArray18[constants[25]] = (byte)constants[1];
          byteArray18[constants[99]] = (byte)constants[25];
          byteArray18[constants[91]] = (byte)constants[1];
          byteArray18[constants[78]] = (byte)constants[82];
          byteArray18[constants[80]] = (byte)constants[1];
          byteArray18[constants[76]] = (byte)constants[65];
          byteArray18[constants[116]] = (byte)constants[1];
          byteArray18[constants[87]] = (byte)constants[65];
          // The alert text comes from errorCipher and a 112-byte second array (constants[101] is
          // 112). It is the same text for every kind of failure, so the printed stack trace is the
          // only record of which exception occurred.
          String errorMessage = StringDecoder.decryptBlowfish(errorCipher, StringDecoder.packBytePairs(byteArray18));
          GameScreen2.showAlert(errorMessage);
        }
      } catch (Exception exc2) {
        // Catches what escapes the inner handlers: an interrupted sleep, a failure in showExit or
        // while building the host string, or an exception from the exchange handler's own alert.
        // It shows nothing and goes straight to the next check of running. An Error is not an
        // Exception, so it passes both handlers and leaves connectLoop.
        continue;
      }
    }
  }

  /**
   * Calls initConstants first, so the table exists before anything else runs, and then creates the
   * four queues and lines as new ServerConnection3 objects. Calling it again after clears restores
   * the table and replaces all five objects, which connectLoop needs before it can build its
   * strings.
   */
  public static void cinitclone() {
    initConstants();
    queueA = new ServerConnection3();
    queueB = new ServerConnection3();
    queueC = new ServerConnection3();
    queueD = new ServerConnection3();
    lines = new ServerConnection3();
  }

  public abstract void handle(ScaledGraphics g);
  public abstract void execute();

  /**
   * Opens a socket to host and port and returns it. It returns null when the constructor throws,
   * for example for an unknown host, a refused connection or a port outside 0 to 65535 such as
   * 70000, so callers must check for null. connectLoop opens its sockets through
   * SocketFactory.openSocket instead.
   */
  public static Socket connect9(String host, int port) {
    try {
      return new Socket(host, port);
    } catch (Exception e) {
      return null;
    }
  }

  // Index and byte values used to assemble the packed strings in connectLoop.
  private static void initConstants() {
    // The size must stay 124, because connectLoop reads indexes up to 123. connectLoop only reads
    // the table, so changing one entry changes every length, index and byte that uses it. For
    // example, constants[0] is both the 16-byte length of the first array of each pair and the
    // index 16 in the longer second arrays.
    constants = new int[124];
    constants[0] = 16;
    constants[1] = 0;
    constants[2] = 1;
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
    // The server port, passed to SocketFactory.openSocket on every pass.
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

  private static boolean isLessThan(int a, int b) {
    return a < b;
  }

  private static boolean isZero(int i) {
    return i == 0;
  }

  private static boolean isNotNull(Object o) {
    return o != null;
  }

  private static boolean isTrue(int b) {
    return b != 0;
  }

  /**
   * Resets every static field to null or false, the constants table included. connectLoop then
   * returns at once because running is false. If running were set again without cinitclone, each
   * pass would throw at its first table read after the sleep, and the outermost handler would keep
   * repeating the pass without ever connecting.
   */
  public static void clears() {
    queueA = null;
    queueB = null;
    queueC = null;
    queueD = null;
    running = false;
    authenticated = false;
    lines = null;
    flushPending = false;
    constants = null;
  }
}
