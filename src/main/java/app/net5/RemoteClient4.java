/*
 * A polling network client that runs inside a larger screen-driven program. It keeps retrying
 * until a server accepts it, then loads the data the server sends into shared stores. Class
 * initialization registers the class, fills a table of integer constants and creates the message
 * list; runLoop then reads that table for every index, length and byte it uses. Each pass of
 * runLoop waits, opens a socket and sends a greeting when not yet authenticated. It then compares
 * the first reply line with a decrypted string and, on a match, fills Results.items, messages and
 * the ItemInfo arrays before starting the screens. All coordination goes through the static flags
 * ready, authenticated and sent, which any caller of runLoop or clears shares.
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
 * Each instance only holds four small values set at construction, while the static part carries
 * the whole connection state, so all instances share one client session.
 */
public final class RemoteClient4 {

  static {
    // Runs first during class initialization, before initState creates constantTable and messages.
    Static.regClass(174);
    // Class initialization finishes before any constructor or static method can run, so
    // constantTable exists by the time the defaultByte initializer on the next field reads it.
    initState();
  }

  /**
   * Reads entry 0 of the table, which the expression in initConstants reduces to 0 (0x49 & ~0x49),
   * so every new instance starts with defaultByte equal to 0.
   */
  public byte defaultByte = (byte) constantTable[0];
  /**
   * Set from the constructor's third argument, not its first; see the constructor for the
   * argument-to-field mapping.
   */
  public short primaryShort;
  public short secondaryShort;
  public short tertiaryShort;
  /**
   * No constructor assigns this, so it keeps the default 0 until other code sets it.
   */
  public byte tagByte;

  /**
   * runLoop keeps polling only while this is true; inside runLoop it is only ever set to false,
   * after a complete successful load, which ends the loop after that pass.
   */
  public static boolean ready;
  /**
   * Overwritten on every pass by comparing the server's first reply line, so one failed comparison
   * drops a previously successful state and makes the next pass send the greeting again.
   */
  public static boolean authenticated;
  /**
   * Created by initState and only ever appended to by runLoop, so pieces from every successful
   * pass accumulate; clears sets it to null, and runLoop then fails on its next append until
   * initState runs again.
   */
  public static MessageList messages;
  /**
   * Becomes true once a greeting has been written; while it is false, each pass of runLoop first
   * calls MainScreen.resetState.
   */
  public static boolean sent;
  /**
   * Holds 124 entries, indices 0 through 123, built by initConstants; every array length, array
   * index, byte value, port and boolean constant in runLoop is read from it, so it must be
   * non-null whenever runLoop runs or an instance is created.
   */
  private static int[] constantTable;

  /**
   * The arguments are rotated, not stored in order: k goes to primaryShort, i to secondaryShort
   * and j to tertiaryShort. Each cast keeps only the low 16 bits, so for example k = 70000 stores
   * 70000 - 65536 = 4464.
   */
  public RemoteClient4(int i, int j, int k) {
    primaryShort = (short) k;
    secondaryShort = (short) i;
    tertiaryShort = (short) j;
  }

  /**
   * Blocks the calling thread until ready becomes false. Each pass does a reset check, a fixed
   * sleep, a connection and a handshake, and, if the handshake succeeds, a multi-line read.
   * Failures inside the connection block show a message; anything escaping it is swallowed by the
   * outermost catch, so the loop retries instead of ending.
   */
  public static void runLoop() {
    // Equivalent to testing ready directly; because the flag is static, another thread calling
    // clears or setting ready to false stops the loop at the next check.
    while (isNonZero(ready ? 1 : 0)) {
      try {
        // Runs before the sleep, so until the first greeting has been written the screen state is
        // reset on every retry.
        if (isZero(sent ? 1 : 0))
          MainScreen.resetState();
        // Every pass, including the first, waits 3120 ms before connecting, which also spaces out
        // retries after failures.
        Thread.sleep(3120L);
        String host;
        {
          // Array length comes from constantTable[1], which works out to 1 << (1 << (1 << 1)) =
          // 16, and the sixteen index entries used below cover positions 0 through 15 once each.
          byte[] bytes = new byte[constantTable[1]];
          bytes[constantTable[0]] = (byte) constantTable[0];
          bytes[constantTable[2]] = (byte) constantTable[3];
          bytes[constantTable[4]] = (byte) constantTable[0];
          bytes[constantTable[5]] = (byte) constantTable[6];
          bytes[constantTable[7]] = (byte) constantTable[0];
          bytes[constantTable[8]] = (byte) constantTable[9];
          bytes[constantTable[10]] = (byte) constantTable[0];
          bytes[constantTable[11]] = (byte) constantTable[12];
          bytes[constantTable[13]] = (byte) constantTable[0];
          bytes[constantTable[14]] = (byte) constantTable[15];
          bytes[constantTable[16]] = (byte) constantTable[0];
          bytes[constantTable[17]] = (byte) constantTable[18];
          bytes[constantTable[19]] = (byte) constantTable[0];
          bytes[constantTable[20]] = (byte) constantTable[18];
          bytes[constantTable[21]] = (byte) constantTable[0];
          bytes[constantTable[22]] = (byte) constantTable[23];
          // host is not used as an address by itself; it is the first input to
          // StringDecryptor.decryptBlowfish below, paired with host2.
          host = StringDecryptor.bytesToChars(bytes);
        }
        String host2;
        {
          // Same building pattern with a longer array; its length comes from constantTable[12],
          // which is 3 << 4 = 48, and the indices run from 0 through 47.
          byte[] bytes = new byte[constantTable[12]];
          bytes[constantTable[0]] = (byte)constantTable[0];
          bytes[constantTable[2]] = (byte)constantTable[24];
          bytes[constantTable[4]] = (byte)constantTable[0];
          bytes[constantTable[5]] = (byte)constantTable[25];
          bytes[constantTable[7]] = (byte)constantTable[0];
          bytes[constantTable[8]] = (byte)constantTable[26];
          bytes[constantTable[10]] = (byte)constantTable[0];
          bytes[constantTable[11]] = (byte)constantTable[27];
          bytes[constantTable[13]] = (byte)constantTable[0];
          bytes[constantTable[14]] = (byte)constantTable[28];
          bytes[constantTable[16]] = (byte)constantTable[0];
          bytes[constantTable[17]] = (byte)constantTable[29];
          bytes[constantTable[19]] = (byte)constantTable[0];
          bytes[constantTable[20]] = (byte)constantTable[30];
          bytes[constantTable[21]] = (byte) constantTable[0];
          bytes[constantTable[22]] = (byte) constantTable[23];
          bytes[constantTable[1]] = (byte)constantTable[0];
          bytes[constantTable[31]] = (byte)constantTable[15];
          bytes[constantTable[32]] = (byte)constantTable[0];
          bytes[constantTable[33]] = (byte)constantTable[3];
          bytes[constantTable[34]] = (byte)constantTable[0];
          bytes[constantTable[35]] = (byte)constantTable[36];
          bytes[constantTable[37]] = (byte)constantTable[0];
          bytes[constantTable[38]] = (byte)constantTable[39];
          bytes[constantTable[40]] = (byte)constantTable[0];
          bytes[constantTable[41]] = (byte)constantTable[42];
          bytes[constantTable[43]] = (byte)constantTable[0];
          bytes[constantTable[44]] = (byte)constantTable[36];
          bytes[constantTable[45]] = (byte)constantTable[0];
          bytes[constantTable[46]] = (byte)constantTable[47];
          bytes[constantTable[48]] = (byte)constantTable[0];
          bytes[constantTable[49]] = (byte)constantTable[50];
          bytes[constantTable[51]] = (byte)constantTable[0];
          bytes[constantTable[52]] = (byte)constantTable[53];
          bytes[constantTable[54]] = (byte)constantTable[0];
          bytes[constantTable[55]] = (byte)constantTable[28];
          bytes[constantTable[56]] = (byte)constantTable[0];
          bytes[constantTable[57]] = (byte)constantTable[42];
          bytes[constantTable[58]] = (byte)constantTable[0];
          bytes[constantTable[59]] = (byte)constantTable[6];
          bytes[constantTable[60]] = (byte)constantTable[0];
          bytes[constantTable[61]] = (byte)constantTable[36];
          bytes[constantTable[62]] = (byte)constantTable[0];
          bytes[constantTable[50]] = (byte)constantTable[27];
          bytes[constantTable[63]] = (byte)constantTable[0];
          bytes[constantTable[64]] = (byte)constantTable[65];
          bytes[constantTable[66]] = (byte)constantTable[0];
          bytes[constantTable[67]] = (byte)constantTable[65];
          host2 = StringDecryptor.bytesToChars(bytes);
        }
        // The result of decryptBlowfish on the two built strings is what SocketFactory.openSocket
        // receives as the host, so both byte tables and the table entries they read must stay
        // unchanged for the connection target to stay the same.
        String decryptedHost = StringDecryptor.decryptBlowfish(host, host2);
        // The port is not a literal; it comes from table entry 68, whose sum is computed before
        // the final shift because + and - bind tighter than << in Java.
        int portNumber = constantTable[68];
        // try-with-resources closes the socket whenever this block ends, whether normally, through
        // the inner catch or through an exception that reaches the catch at the end of the block.
        try (Socket connection = SocketFactory.openSocket(decryptedHost, portNumber)) {
          OutputStream output = connection.getOutputStream();
          PrintWriter printWriter;
          {
            // Builds a 16-byte array and a 24-byte array (constantTable[40] = 3 << 3 = 24) and
            // passes their decryptBlowfish result to OutputStreamWriter as the charset name. An
            // unsupported name throws UnsupportedEncodingException, which the catch at the end of
            // the connection block handles.
            byte[] bytes = new byte[constantTable[1]];
            bytes[constantTable[0]] = (byte) constantTable[0];
            bytes[constantTable[2]] = (byte) constantTable[18];
            bytes[constantTable[4]] = (byte) constantTable[0];
            bytes[constantTable[5]] = (byte) constantTable[69];
            bytes[constantTable[7]] = (byte) constantTable[0];
            bytes[constantTable[8]] = (byte) constantTable[70];
            bytes[constantTable[10]] = (byte) constantTable[0];
            bytes[constantTable[11]] = (byte) constantTable[18];
            bytes[constantTable[13]] = (byte) constantTable[0];
            bytes[constantTable[14]] = (byte) constantTable[12];
            bytes[constantTable[16]] = (byte) constantTable[0];
            bytes[constantTable[17]] = (byte) constantTable[18];
            bytes[constantTable[19]] = (byte) constantTable[0];
            bytes[constantTable[20]] = (byte) constantTable[6];
            bytes[constantTable[21]] = (byte) constantTable[0];
            bytes[constantTable[22]] = (byte) constantTable[71];
            String host6 = StringDecryptor.bytesToChars(bytes);
            String host5;
            {
              byte[] bytes2 = new byte[constantTable[40]];
              bytes2[constantTable[0]] = (byte) constantTable[0];
              bytes2[constantTable[2]] = (byte) constantTable[50];
              bytes2[constantTable[4]] = (byte) constantTable[0];
              bytes2[constantTable[5]] = (byte) constantTable[72];
              bytes2[constantTable[7]] = (byte) constantTable[0];
              bytes2[constantTable[8]] = (byte) constantTable[73];
              bytes2[constantTable[10]] = (byte) constantTable[0];
              bytes2[constantTable[11]] = (byte) constantTable[70];
              bytes2[constantTable[13]] = (byte) constantTable[0];
              bytes2[constantTable[14]] = (byte) constantTable[74];
              bytes2[constantTable[16]] = (byte) constantTable[0];
              bytes2[constantTable[17]] = (byte) constantTable[75];
              bytes2[constantTable[19]] = (byte) constantTable[0];
              bytes2[constantTable[20]] = (byte) constantTable[15];
              bytes2[constantTable[21]] = (byte) constantTable[0];
              bytes2[constantTable[22]] = (byte) constantTable[76];
              bytes2[constantTable[1]] = (byte) constantTable[0];
              bytes2[constantTable[31]] = (byte) constantTable[77];
              bytes2[constantTable[32]] = (byte) constantTable[0];
              bytes2[constantTable[33]] = (byte) constantTable[53];
              bytes2[constantTable[34]] = (byte) constantTable[0];
              bytes2[constantTable[35]] = (byte) constantTable[78];
              bytes2[constantTable[37]] = (byte) constantTable[0];
              bytes2[constantTable[38]] = (byte) constantTable[65];
              host5 = StringDecryptor.bytesToChars(bytes2);
            }
            // The second constructor argument is constantTable[2] != 0, and entry 2 is 1, so
            // auto-flush is on. Each println therefore reaches the socket at once, which matters
            // because the code then blocks in readLine waiting for a reply.
            printWriter = new PrintWriter(new OutputStreamWriter(output, StringDecryptor.decryptBlowfish(host6, host5)), constantTable[2] != 0);
          }
          InputStream input = connection.getInputStream();
          BufferedReader bufferedReader;
          {
            // Rebuilds exactly the same two byte arrays as the writer block, so the reader decodes
            // replies with the same charset name that the writer uses for encoding.
            byte[] bytes = new byte[constantTable[1]];
            bytes[constantTable[0]] = (byte) constantTable[0];
            bytes[constantTable[2]] = (byte) constantTable[18];
            bytes[constantTable[4]] = (byte) constantTable[0];
            bytes[constantTable[5]] = (byte) constantTable[69];
            bytes[constantTable[7]] = (byte) constantTable[0];
            bytes[constantTable[8]] = (byte) constantTable[70];
            bytes[constantTable[10]] = (byte) constantTable[0];
            bytes[constantTable[11]] = (byte) constantTable[18];
            bytes[constantTable[13]] = (byte) constantTable[0];
            bytes[constantTable[14]] = (byte) constantTable[12];
            bytes[constantTable[16]] = (byte) constantTable[0];
            bytes[constantTable[17]] = (byte) constantTable[18];
            bytes[constantTable[19]] = (byte) constantTable[0];
            bytes[constantTable[20]] = (byte) constantTable[6];
            bytes[constantTable[21]] = (byte) constantTable[0];
            bytes[constantTable[22]] = (byte) constantTable[71];
            String host6 = StringDecryptor.bytesToChars(bytes);
            String host5;
            {
              byte[] bytes2 = new byte[constantTable[40]];
              bytes2[constantTable[0]] = (byte) constantTable[0];
              bytes2[constantTable[2]] = (byte) constantTable[50];
              bytes2[constantTable[4]] = (byte) constantTable[0];
              bytes2[constantTable[5]] = (byte) constantTable[72];
              bytes2[constantTable[7]] = (byte) constantTable[0];
              bytes2[constantTable[8]] = (byte) constantTable[73];
              bytes2[constantTable[10]] = (byte) constantTable[0];
              bytes2[constantTable[11]] = (byte) constantTable[70];
              bytes2[constantTable[13]] = (byte) constantTable[0];
              bytes2[constantTable[14]] = (byte) constantTable[74];
              bytes2[constantTable[16]] = (byte) constantTable[0];
              bytes2[constantTable[17]] = (byte) constantTable[75];
              bytes2[constantTable[19]] = (byte) constantTable[0];
              bytes2[constantTable[20]] = (byte) constantTable[15];
              bytes2[constantTable[21]] = (byte) constantTable[0];
              bytes2[constantTable[22]] = (byte) constantTable[76];
              bytes2[constantTable[1]] = (byte) constantTable[0];
              bytes2[constantTable[31]] = (byte) constantTable[77];
              bytes2[constantTable[32]] = (byte) constantTable[0];
              bytes2[constantTable[33]] = (byte) constantTable[53];
              bytes2[constantTable[34]] = (byte) constantTable[0];
              bytes2[constantTable[35]] = (byte) constantTable[78];
              bytes2[constantTable[37]] = (byte) constantTable[0];
              bytes2[constantTable[38]] = (byte) constantTable[65];
              host5 = StringDecryptor.bytesToChars(bytes2);
            }
            bufferedReader = new BufferedReader(new InputStreamReader(input, StringDecryptor.decryptBlowfish(host6, host5)));
          }

          // The greeting is only written while not authenticated; since authenticated is
          // recomputed below on every pass, a pass after a failed comparison greets again.
          if (isZero(authenticated ? 1 : 0)) {
            printWriter.println(Messages.greeting);
            // Entry 2 is 1, so this sets sent to true; from then on the top of the loop no longer
            // calls MainScreen.resetState.
            sent = constantTable[2] != 0;
          }

          // readLine returns null if the server closes the stream first, and the trim on the next
          // line then throws NullPointerException, which lands in the catch at the end of the
          // connection block and shows its failure message.
          String receivedMessage = bufferedReader.readLine();
          String receivedMessage2 = receivedMessage.trim();
          String responseCode;
          {
            // Builds the expected reply text in the same way: a 16-byte and a 24-byte array
            // combined through decryptBlowfish into responseCode.
            byte[] bytes = new byte[constantTable[1]];
            bytes[constantTable[0]] = (byte) constantTable[0];
            bytes[constantTable[2]] = (byte) constantTable[23];
            bytes[constantTable[4]] = (byte) constantTable[0];
            bytes[constantTable[5]] = (byte) constantTable[9];
            bytes[constantTable[7]] = (byte) constantTable[0];
            bytes[constantTable[8]] = (byte) constantTable[15];
            bytes[constantTable[10]] = (byte) constantTable[0];
            bytes[constantTable[11]] = (byte) constantTable[23];
            bytes[constantTable[13]] = (byte) constantTable[0];
            bytes[constantTable[14]] = (byte) constantTable[9];
            bytes[constantTable[16]] = (byte) constantTable[0];
            bytes[constantTable[17]] = (byte) constantTable[47];
            bytes[constantTable[19]] = (byte) constantTable[0];
            bytes[constantTable[20]] = (byte) constantTable[79];
            bytes[constantTable[21]] = (byte) constantTable[0];
            bytes[constantTable[22]] = (byte) constantTable[18];
            String host6 = StringDecryptor.bytesToChars(bytes);
            String host5;
            {
              byte[] bytes2 = new byte[constantTable[40]];
              bytes2[constantTable[0]] = (byte) constantTable[0];
              bytes2[constantTable[2]] = (byte) constantTable[80];
              bytes2[constantTable[4]] = (byte) constantTable[0];
              bytes2[constantTable[5]] = (byte) constantTable[42];
              bytes2[constantTable[7]] = (byte) constantTable[0];
              bytes2[constantTable[8]] = (byte) constantTable[81];
              bytes2[constantTable[10]] = (byte) constantTable[0];
              bytes2[constantTable[11]] = (byte) constantTable[26];
              bytes2[constantTable[13]] = (byte) constantTable[0];
              bytes2[constantTable[14]] = (byte) constantTable[81];
              bytes2[constantTable[16]] = (byte) constantTable[0];
              bytes2[constantTable[17]] = (byte) constantTable[29];
              bytes2[constantTable[19]] = (byte) constantTable[0];
              bytes2[constantTable[20]] = (byte) constantTable[72];
              bytes2[constantTable[21]] = (byte) constantTable[0];
              bytes2[constantTable[22]] = (byte) constantTable[82];
              bytes2[constantTable[1]] = (byte) constantTable[0];
              bytes2[constantTable[31]] = (byte) constantTable[77];
              bytes2[constantTable[32]] = (byte) constantTable[0];
              bytes2[constantTable[33]] = (byte) constantTable[83];
              bytes2[constantTable[34]] = (byte) constantTable[0];
              bytes2[constantTable[35]] = (byte) constantTable[27];
              bytes2[constantTable[37]] = (byte) constantTable[0];
              bytes2[constantTable[38]] = (byte) constantTable[65];
              host5 = StringDecryptor.bytesToChars(bytes2);
            }
            responseCode = StringDecryptor.decryptBlowfish(host6, host5);
          }
          // An exact, case-sensitive equals on the trimmed line; leading or trailing spaces from
          // the server are tolerated, but any other difference takes the else branch that shows
          // the server's next line.
          authenticated = receivedMessage2.equals(responseCode);
          if (isNonZero(authenticated ? 1 : 0)) {
            // After a match the server must send, in order: a type line, a chunk count, that many
            // chunk lines, a final line, the item table line and the message line. Every readLine
            // here consumes one of them, so reordering these reads changes which value each
            // variable receives.
            String responseType = bufferedReader.readLine();
            // parseInt throws NumberFormatException for a non-numeric or null line, which goes to
            // the catch at the end of the connection block; a zero or negative count skips the
            // chunk loop and leaves inputBuffer empty.
            int numChunks = Integer.parseInt(bufferedReader.readLine());
            StringBuffer inputBuffer = new StringBuffer();
            // Entry 0 is 0, so counting starts at zero and runs numChunks times.
            int i2 = constantTable[0];
            while (isLessThan(i2, numChunks)) {
              String inputChunk = bufferedReader.readLine();
              // A missing chunk line becomes an EOFException instead of a null being appended as
              // the text null.
              if (!isNotNull(inputChunk))
                throw new EOFException();
              // append returns the same StringBuffer, so bufferedData and inputBuffer are one
              // object. The append of repeatedString below therefore also adds to inputBuffer:
              // chunks "ab" and "cd" with a decrypted string S give "ab" + S + "cd" + S, with S
              // after the last chunk too.
              StringBuffer bufferedData = inputBuffer.append(inputChunk);
              String repeatedString;
              {
                // The decrypted string is rebuilt from the same two arrays on every iteration, so
                // S is the same for every chunk.
                byte[] bytes = new byte[constantTable[1]];
                bytes[constantTable[0]] = (byte) constantTable[0];
                bytes[constantTable[2]] = (byte) constantTable[12];
                bytes[constantTable[4]] = (byte) constantTable[0];
                bytes[constantTable[5]] = (byte) constantTable[6];
                bytes[constantTable[7]] = (byte) constantTable[0];
                bytes[constantTable[8]] = (byte) constantTable[9];
                bytes[constantTable[10]] = (byte) constantTable[0];
                bytes[constantTable[11]] = (byte) constantTable[69];
                bytes[constantTable[13]] = (byte) constantTable[0];
                bytes[constantTable[14]] = (byte) constantTable[3];
                bytes[constantTable[16]] = (byte) constantTable[0];
                bytes[constantTable[17]] = (byte) constantTable[79];
                bytes[constantTable[19]] = (byte) constantTable[0];
                bytes[constantTable[20]] = (byte) constantTable[6];
                bytes[constantTable[21]] = (byte) constantTable[0];
                bytes[constantTable[22]] = (byte) constantTable[84];
                String host6 = StringDecryptor.bytesToChars(bytes);
                String host5;
                {
                  byte[] bytes2 = new byte[constantTable[40]];
                  bytes2[constantTable[0]] = (byte) constantTable[0];
                  bytes2[constantTable[2]] = (byte) constantTable[25];
                  bytes2[constantTable[4]] = (byte) constantTable[0];
                  bytes2[constantTable[5]] = (byte) constantTable[85];
                  bytes2[constantTable[7]] = (byte) constantTable[0];
                  bytes2[constantTable[8]] = (byte) constantTable[70];
                  bytes2[constantTable[10]] = (byte) constantTable[0];
                  bytes2[constantTable[11]] = (byte) constantTable[86];
                  bytes2[constantTable[13]] = (byte) constantTable[0];
                  bytes2[constantTable[14]] = (byte) constantTable[79];
                  bytes2[constantTable[16]] = (byte) constantTable[0];
                  bytes2[constantTable[17]] = (byte) constantTable[87];
                  bytes2[constantTable[19]] = (byte) constantTable[0];
                  bytes2[constantTable[20]] = (byte) constantTable[76];
                  bytes2[constantTable[21]] = (byte) constantTable[0];
                  bytes2[constantTable[22]] = (byte) constantTable[28];
                  bytes2[constantTable[1]] = (byte) constantTable[0];
                  bytes2[constantTable[31]] = (byte) constantTable[74];
                  bytes2[constantTable[32]] = (byte) constantTable[0];
                  bytes2[constantTable[33]] = (byte) constantTable[47];
                  bytes2[constantTable[34]] = (byte) constantTable[0];
                  bytes2[constantTable[35]] = (byte) constantTable[88];
                  bytes2[constantTable[37]] = (byte) constantTable[0];
                  bytes2[constantTable[38]] = (byte) constantTable[65];
                  host5 = StringDecryptor.bytesToChars(bytes2);
                }
                repeatedString = StringDecryptor.decryptBlowfish(host6, host5);
              }
              bufferedData.append(repeatedString);
              i2++;
            }
            // Read after all chunks and stored as the third of the three Results entries; it may
            // be null if the stream ends here.
            String finalString = bufferedReader.readLine();
            // Results.items receives exactly three elements per successful pass, in the order
            // type, joined chunks, final line, so readers of Results.items can rely on that
            // grouping.
            Results.items.addElement(responseType);
            Results.items.addElement(inputBuffer.toString());
            Results.items.addElement(finalString);
            // stringData3 holds the item table and is parsed inside the inner try; stringData4
            // holds the message list and is parsed right away.
            String stringData3 = bufferedReader.readLine();
            String stringData4 = bufferedReader.readLine();
            String[] splitResult;
            {
              // Builds the string passed as the second argument to Splitter.splitString for the
              // message line. The item table code below rebuilds the identical two arrays, so both
              // lines are split with the same value.
              byte[] bytes = new byte[constantTable[1]];
              bytes[constantTable[0]] = (byte) constantTable[0];
              bytes[constantTable[2]] = (byte) constantTable[70];
              bytes[constantTable[4]] = (byte) constantTable[0];
              bytes[constantTable[5]] = (byte) constantTable[12];
              bytes[constantTable[7]] = (byte) constantTable[0];
              bytes[constantTable[8]] = (byte) constantTable[18];
              bytes[constantTable[10]] = (byte) constantTable[0];
              bytes[constantTable[11]] = (byte) constantTable[53];
              bytes[constantTable[13]] = (byte) constantTable[0];
              bytes[constantTable[14]] = (byte) constantTable[12];
              bytes[constantTable[16]] = (byte) constantTable[0];
              bytes[constantTable[17]] = (byte) constantTable[47];
              bytes[constantTable[19]] = (byte) constantTable[0];
              bytes[constantTable[20]] = (byte) constantTable[89];
              bytes[constantTable[21]] = (byte) constantTable[0];
              bytes[constantTable[22]] = (byte) constantTable[3];
              String host6 = StringDecryptor.bytesToChars(bytes);
              String host5;
              {
                byte[] bytes2 = new byte[constantTable[40]];
                bytes2[constantTable[0]] = (byte) constantTable[0];
                bytes2[constantTable[2]] = (byte) constantTable[18];
                bytes2[constantTable[4]] = (byte) constantTable[0];
                bytes2[constantTable[5]] = (byte) constantTable[80];
                bytes2[constantTable[7]] = (byte) constantTable[0];
                bytes2[constantTable[8]] = (byte) constantTable[75];
                bytes2[constantTable[10]] = (byte) constantTable[0];
                bytes2[constantTable[11]] = (byte) constantTable[28];
                bytes2[constantTable[13]] = (byte) constantTable[0];
                bytes2[constantTable[14]] = (byte) constantTable[90];
                bytes2[constantTable[16]] = (byte) constantTable[0];
                bytes2[constantTable[17]] = (byte) constantTable[18];
                bytes2[constantTable[19]] = (byte) constantTable[0];
                bytes2[constantTable[20]] = (byte) constantTable[30];
                bytes2[constantTable[21]] = (byte) constantTable[0];
                bytes2[constantTable[22]] = (byte) constantTable[91];
                bytes2[constantTable[1]] = (byte) constantTable[0];
                bytes2[constantTable[31]] = (byte) constantTable[53];
                bytes2[constantTable[32]] = (byte) constantTable[0];
                bytes2[constantTable[33]] = (byte) constantTable[25];
                bytes2[constantTable[34]] = (byte) constantTable[0];
                bytes2[constantTable[35]] = (byte) constantTable[27];
                bytes2[constantTable[37]] = (byte) constantTable[0];
                bytes2[constantTable[38]] = (byte) constantTable[65];
                host5 = StringDecryptor.bytesToChars(bytes2);
              }
              splitResult = Splitter.splitString(stringData4, StringDecryptor.decryptBlowfish(host6, host5));
            }
            // Starts at entry 0, which is 0, and visits every element of splitResult once.
            for (
                int i3 = constantTable[0];
                isLessThan(i3, splitResult.length);
                i3++
            ) {
              // Each piece is trimmed before storing, so surrounding spaces around the pieces
              // never reach messages.
              String trimmedData = splitResult[i3].trim();
              // Pieces are appended after whatever earlier passes stored, since messages is not
              // emptied here.
              RemoteClient4.messages.addElement(trimmedData);
            }
            // Cleared before the item table is parsed, so it is null even when the parsing below
            // fails and only the failure message is shown.
            MainScreen.activePanel = null;
            // Everything from parsing the item table to starting the title state is inside this
            // try. Any failure, for example a non-numeric field or a row with too few parts, shows
            // a failure message and leaves ready true, so the loop tries the whole exchange again.
            try {
              String lines2;
              {
                // Rebuilds the same value used for splitting the message line; here it splits
                // stringData3 into one string per item row.
                byte[] bytes = new byte[constantTable[1]];
                bytes[constantTable[0]] = (byte) constantTable[0];
                bytes[constantTable[2]] = (byte) constantTable[70];
                bytes[constantTable[4]] = (byte) constantTable[0];
                bytes[constantTable[5]] = (byte) constantTable[12];
                bytes[constantTable[7]] = (byte) constantTable[0];
                bytes[constantTable[8]] = (byte) constantTable[18];
                bytes[constantTable[10]] = (byte) constantTable[0];
                bytes[constantTable[11]] = (byte) constantTable[53];
                bytes[constantTable[13]] = (byte) constantTable[0];
                bytes[constantTable[14]] = (byte) constantTable[12];
                bytes[constantTable[16]] = (byte) constantTable[0];
                bytes[constantTable[17]] = (byte) constantTable[47];
                bytes[constantTable[19]] = (byte) constantTable[0];
                bytes[constantTable[20]] = (byte) constantTable[89];
                bytes[constantTable[21]] = (byte) constantTable[0];
                bytes[constantTable[22]] = (byte) constantTable[3];
                String host6 = StringDecryptor.bytesToChars(bytes);
                String host5;
                {
                  byte[] bytes2 = new byte[constantTable[40]];
                  bytes2[constantTable[0]] = (byte) constantTable[0];
                  bytes2[constantTable[2]] = (byte) constantTable[18];
                  bytes2[constantTable[4]] = (byte) constantTable[0];
                  bytes2[constantTable[5]] = (byte) constantTable[80];
                  bytes2[constantTable[7]] = (byte) constantTable[0];
                  bytes2[constantTable[8]] = (byte) constantTable[75];
                  bytes2[constantTable[10]] = (byte) constantTable[0];
                  bytes2[constantTable[11]] = (byte) constantTable[28];
                  bytes2[constantTable[13]] = (byte) constantTable[0];
                  bytes2[constantTable[14]] = (byte) constantTable[90];
                  bytes2[constantTable[16]] = (byte) constantTable[0];
                  bytes2[constantTable[17]] = (byte) constantTable[18];
                  bytes2[constantTable[19]] = (byte) constantTable[0];
                  bytes2[constantTable[20]] = (byte) constantTable[30];
                  bytes2[constantTable[21]] = (byte) constantTable[0];
                  bytes2[constantTable[22]] = (byte) constantTable[91];
                  bytes2[constantTable[1]] = (byte) constantTable[0];
                  bytes2[constantTable[31]] = (byte) constantTable[53];
                  bytes2[constantTable[32]] = (byte) constantTable[0];
                  bytes2[constantTable[33]] = (byte) constantTable[25];
                  bytes2[constantTable[34]] = (byte) constantTable[0];
                  bytes2[constantTable[35]] = (byte) constantTable[27];
                  bytes2[constantTable[37]] = (byte) constantTable[0];
                  bytes2[constantTable[38]] = (byte) constantTable[65];
                  host5 = StringDecryptor.bytesToChars(bytes2);
                }
                lines2 = StringDecryptor.decryptBlowfish(host6, host5);
              }
              String lines3 = stringData3;
              String[] lineData = Splitter.splitString(lines3, lines2);
              // The five ItemInfo arrays are replaced together and sized to the row count, so one
              // index refers to the same item in all of them. Because they are replaced before any
              // row is parsed, a failing row leaves the earlier rows filled and the later ones at
              // null or 0.
              ItemInfo.names = new String[lineData.length];
              ItemInfo.descriptions = new String[lineData.length];
              ItemInfo.models = new short[lineData.length];
              ItemInfo.types = new byte[lineData.length];
              ItemInfo.icons = new int[lineData.length];

              for (int i4 = constantTable[0];
                   isLessThan(i4, lineData.length);
                   i4++) {
                // Each row is trimmed and then split with a separate decrypted value,
                // decryptedKey, built in the block below from different byte arrays.
                String trimmedLine = lineData[i4].trim();
                String decryptedKey;
                {
                  byte[] bytes = new byte[constantTable[1]];
                  bytes[constantTable[0]] = (byte) constantTable[0];
                  bytes[constantTable[2]] = (byte) constantTable[92];
                  bytes[constantTable[4]] = (byte) constantTable[0];
                  bytes[constantTable[5]] = (byte) constantTable[79];
                  bytes[constantTable[7]] = (byte) constantTable[0];
                  bytes[constantTable[8]] = (byte) constantTable[69];
                  bytes[constantTable[10]] = (byte) constantTable[0];
                  bytes[constantTable[11]] = (byte) constantTable[89];
                  bytes[constantTable[13]] = (byte) constantTable[0];
                  bytes[constantTable[14]] = (byte) constantTable[12];
                  bytes[constantTable[16]] = (byte) constantTable[0];
                  bytes[constantTable[17]] = (byte) constantTable[79];
                  bytes[constantTable[19]] = (byte) constantTable[0];
                  bytes[constantTable[20]] = (byte) constantTable[15];
                  bytes[constantTable[21]] = (byte) constantTable[0];
                  bytes[constantTable[22]] = (byte) constantTable[23];
                  String host6 = StringDecryptor.bytesToChars(bytes);
                  String host5;
                  {
                    byte[] bytes2 = new byte[constantTable[40]];
                    bytes2[constantTable[0]] = (byte) constantTable[0];
                    bytes2[constantTable[2]] = (byte) constantTable[3];
                    bytes2[constantTable[4]] = (byte) constantTable[0];
                    bytes2[constantTable[5]] = (byte) constantTable[93];
                    bytes2[constantTable[7]] = (byte) constantTable[0];
                    bytes2[constantTable[8]] = (byte) constantTable[42];
                    bytes2[constantTable[10]] = (byte) constantTable[0];
                    bytes2[constantTable[11]] = (byte) constantTable[23];
                    bytes2[constantTable[13]] = (byte) constantTable[0];
                    bytes2[constantTable[14]] = (byte) constantTable[12];
                    bytes2[constantTable[16]] = (byte) constantTable[0];
                    bytes2[constantTable[17]] = (byte) constantTable[18];
                    bytes2[constantTable[19]] = (byte) constantTable[0];
                    bytes2[constantTable[20]] = (byte) constantTable[94];
                    bytes2[constantTable[21]] = (byte) constantTable[0];
                    bytes2[constantTable[22]] = (byte) constantTable[95];
                    bytes2[constantTable[1]] = (byte) constantTable[0];
                    bytes2[constantTable[31]] = (byte) constantTable[96];
                    bytes2[constantTable[32]] = (byte) constantTable[0];
                    bytes2[constantTable[33]] = (byte) constantTable[77];
                    bytes2[constantTable[34]] = (byte) constantTable[0];
                    bytes2[constantTable[35]] = (byte) constantTable[12];
                    bytes2[constantTable[37]] = (byte) constantTable[0];
                    bytes2[constantTable[38]] = (byte) constantTable[65];
                    host5 = StringDecryptor.bytesToChars(bytes2);
                  }
                  decryptedKey = StringDecryptor.decryptBlowfish(host6, host5);
                }
                String decryptedLine = decryptedKey;
                String[] decryptedParts = Splitter.splitString(trimmedLine, decryptedLine);
                // Uses indices from entries 0, 2, 4 and 5, which are 0, 1, 2 and 3. A row that
                // splits into {"A", "B", "12", "3"} gives name A, description B, model 12 and type
                // 3; any parts after the fourth are ignored.
                ItemInfo.names[i4] = decryptedParts[constantTable[0]];
                ItemInfo.descriptions[i4] = decryptedParts[constantTable[2]];
                // parseShort accepts only -32768 to 32767 and parseByte only -128 to 127, so
                // out-of-range numbers throw NumberFormatException and end the load through the
                // inner catch.
                ItemInfo.models[i4] = Short.parseShort(decryptedParts[constantTable[4]]);
                ItemInfo.types[i4] = Byte.parseByte(decryptedParts[constantTable[5]]);
                // The icon comes from the row position, not from the row data: the third row gets
                // icon 2.
                ItemInfo.icons[i4] = i4;
              }

              // These four calls run in this order only after every row parsed; if any of them
              // throws, ready stays true and the failure message is shown instead.
              ItemInfo.saveItems();
              RecordCache.purgeRecords();
              MainScreen.initScreens();
              MainScreen.titleState.start();
              // Entry 0 is 0, so this sets ready to false; the while check then ends runLoop after
              // this pass, making this the only normal exit from the loop.
              ready = constantTable[0] != 0;
            } catch (Exception e) {
              // Builds the message shown when loading the item table or starting the screens
              // fails, from a 16-byte array and an 88-byte array (entry 97 works out to 11 << 3 =
              // 88).
              String failureMessage;
              {
                byte[] bytes = new byte[constantTable[1]];
                bytes[constantTable[0]] = (byte) constantTable[0];
                bytes[constantTable[2]] = (byte) constantTable[18];
                bytes[constantTable[4]] = (byte) constantTable[0];
                bytes[constantTable[5]] = (byte) constantTable[47];
                bytes[constantTable[7]] = (byte) constantTable[0];
                bytes[constantTable[8]] = (byte) constantTable[69];
                bytes[constantTable[10]] = (byte) constantTable[0];
                bytes[constantTable[11]] = (byte) constantTable[47];
                bytes[constantTable[13]] = (byte) constantTable[0];
                bytes[constantTable[14]] = (byte) constantTable[71];
                bytes[constantTable[16]] = (byte) constantTable[0];
                bytes[constantTable[17]] = (byte) constantTable[23];
                bytes[constantTable[19]] = (byte) constantTable[0];
                bytes[constantTable[20]] = (byte) constantTable[3];
                bytes[constantTable[21]] = (byte) constantTable[0];
                bytes[constantTable[22]] = (byte) constantTable[18];
                String host6 = StringDecryptor.bytesToChars(bytes);
                String host5;
                {
                  byte[] bytes2 = new byte[constantTable[97]];
                  bytes2[constantTable[0]] = (byte) constantTable[0];
                  bytes2[constantTable[2]] = (byte) constantTable[50];
                  bytes2[constantTable[4]] = (byte) constantTable[0];
                  bytes2[constantTable[5]] = (byte) constantTable[98];
                  bytes2[constantTable[7]] = (byte) constantTable[0];
                  bytes2[constantTable[8]] = (byte) constantTable[36];
                  bytes2[constantTable[10]] = (byte) constantTable[0];
                  bytes2[constantTable[11]] = (byte) constantTable[99];
                  bytes2[constantTable[13]] = (byte) constantTable[0];
                  bytes2[constantTable[14]] = (byte) constantTable[80];
                  bytes2[constantTable[16]] = (byte) constantTable[0];
                  bytes2[constantTable[17]] = (byte) constantTable[73];
                  bytes2[constantTable[19]] = (byte) constantTable[0];
                  bytes2[constantTable[20]] = (byte) constantTable[9];
                  bytes2[constantTable[21]] = (byte) constantTable[0];
                  bytes2[constantTable[22]] = (byte) constantTable[39];
                  bytes2[constantTable[1]] = (byte) constantTable[0];
                  bytes2[constantTable[31]] = (byte) constantTable[100];
                  bytes2[constantTable[32]] = (byte) constantTable[0];
                  bytes2[constantTable[33]] = (byte) constantTable[6];
                  bytes2[constantTable[34]] = (byte) constantTable[0];
                  bytes2[constantTable[35]] = (byte) constantTable[26];
                  bytes2[constantTable[37]] = (byte) constantTable[0];
                  bytes2[constantTable[38]] = (byte) constantTable[75];
                  bytes2[constantTable[40]] = (byte) constantTable[0];
                  bytes2[constantTable[41]] = (byte) constantTable[95];
                  bytes2[constantTable[43]] = (byte) constantTable[0];
                  bytes2[constantTable[44]] = (byte) constantTable[101];
                  bytes2[constantTable[45]] = (byte) constantTable[0];
                  bytes2[constantTable[46]] = (byte) constantTable[81];
                  bytes2[constantTable[48]] = (byte) constantTable[0];
                  bytes2[constantTable[49]] = (byte) constantTable[36];
                  bytes2[constantTable[51]] = (byte) constantTable[0];
                  bytes2[constantTable[52]] = (byte) constantTable[72];
                  bytes2[constantTable[54]] = (byte) constantTable[0];
                  bytes2[constantTable[55]] = (byte) constantTable[50];
                  bytes2[constantTable[56]] = (byte) constantTable[0];
                  bytes2[constantTable[57]] = (byte) constantTable[79];
                  bytes2[constantTable[58]] = (byte) constantTable[0];
                  bytes2[constantTable[59]] = (byte) constantTable[92];
                  bytes2[constantTable[60]] = (byte) constantTable[0];
                  bytes2[constantTable[61]] = (byte) constantTable[76];
                  bytes2[constantTable[62]] = (byte) constantTable[0];
                  bytes2[constantTable[50]] = (byte) constantTable[78];
                  bytes2[constantTable[63]] = (byte) constantTable[0];
                  bytes2[constantTable[64]] = (byte) constantTable[25];
                  bytes2[constantTable[66]] = (byte) constantTable[0];
                  bytes2[constantTable[67]] = (byte) constantTable[86];
                  bytes2[constantTable[12]] = (byte) constantTable[0];
                  bytes2[constantTable[6]] = (byte) constantTable[97];
                  bytes2[constantTable[47]] = (byte) constantTable[0];
                  bytes2[constantTable[18]] = (byte) constantTable[102];
                  bytes2[constantTable[3]] = (byte) constantTable[0];
                  bytes2[constantTable[53]] = (byte) constantTable[3];
                  bytes2[constantTable[23]] = (byte) constantTable[0];
                  bytes2[constantTable[79]] = (byte) constantTable[91];
                  bytes2[constantTable[15]] = (byte) constantTable[0];
                  bytes2[constantTable[84]] = (byte) constantTable[25];
                  bytes2[constantTable[103]] = (byte) constantTable[0];
                  bytes2[constantTable[104]] = (byte) constantTable[36];
                  bytes2[constantTable[105]] = (byte) constantTable[0];
                  bytes2[constantTable[65]] = (byte) constantTable[106];
                  bytes2[constantTable[107]] = (byte) constantTable[0];
                  bytes2[constantTable[108]] = (byte) constantTable[94];
                  bytes2[constantTable[109]] = (byte) constantTable[0];
                  bytes2[constantTable[95]] = (byte) constantTable[96];
                  bytes2[constantTable[106]] = (byte) constantTable[0];
                  bytes2[constantTable[93]] = (byte) constantTable[9];
                  bytes2[constantTable[110]] = (byte) constantTable[0];
                  bytes2[constantTable[24]] = (byte) constantTable[94];
                  bytes2[constantTable[111]] = (byte) constantTable[0];
                  bytes2[constantTable[102]] = (byte) constantTable[87];
                  bytes2[constantTable[42]] = (byte) constantTable[0];
                  bytes2[constantTable[73]] = (byte) constantTable[67];
                  bytes2[constantTable[112]] = (byte) constantTable[0];
                  bytes2[constantTable[113]] = (byte) constantTable[73];
                  bytes2[constantTable[114]] = (byte) constantTable[0];
                  bytes2[constantTable[26]] = (byte) constantTable[95];
                  bytes2[constantTable[74]] = (byte) constantTable[0];
                  bytes2[constantTable[77]] = (byte) constantTable[15];
                  bytes2[constantTable[28]] = (byte) constantTable[0];
                  bytes2[constantTable[82]] = (byte) constantTable[47];
                  bytes2[constantTable[39]] = (byte) constantTable[0];
                  bytes2[constantTable[30]] = (byte) constantTable[80];
                  bytes2[constantTable[90]] = (byte) constantTable[0];
                  bytes2[constantTable[88]] = (byte) constantTable[88];
                  bytes2[constantTable[85]] = (byte) constantTable[0];
                  bytes2[constantTable[115]] = (byte) constantTable[65];
                  host5 = StringDecryptor.bytesToChars(bytes2);
                }
                failureMessage = StringDecryptor.decryptBlowfish(host6, host5);
              }
              MainScreen.showMessage(failureMessage);
            }
          } else {
            // On a failed comparison the server's next line is shown as it is; if the stream has
            // ended, readLine returns null and that null is what MainScreen.showMessage receives.
            String serverMessage = bufferedReader.readLine();
            MainScreen.showMessage(serverMessage);
          }
        } catch (Exception e) {
          // Covers socket, charset, handshake and payload failures that are not caught by the
          // inner try; after logging, a fixed failure message is shown and the loop continues.
          e.printStackTrace();
          String failureMessage;
          {
            // Builds the failure message for this catch from a 16-byte array and a 112-byte array
            // (entry 101 works out to 7 << 4 = 112); it differs from the message built in the
            // inner catch.
            byte[] bytes = new byte[constantTable[1]];
            bytes[constantTable[0]] = (byte) constantTable[0];
            bytes[constantTable[2]] = (byte) constantTable[84];
            bytes[constantTable[4]] = (byte) constantTable[0];
            bytes[constantTable[5]] = (byte) constantTable[47];
            bytes[constantTable[7]] = (byte) constantTable[0];
            bytes[constantTable[8]] = (byte) constantTable[3];
            bytes[constantTable[10]] = (byte) constantTable[0];
            bytes[constantTable[11]] = (byte) constantTable[71];
            bytes[constantTable[13]] = (byte) constantTable[0];
            bytes[constantTable[14]] = (byte) constantTable[89];
            bytes[constantTable[16]] = (byte) constantTable[0];
            bytes[constantTable[17]] = (byte) constantTable[69];
            bytes[constantTable[19]] = (byte) constantTable[0];
            bytes[constantTable[20]] = (byte) constantTable[53];
            bytes[constantTable[21]] = (byte) constantTable[0];
            bytes[constantTable[22]] = (byte) constantTable[84];
            String host6 = StringDecryptor.bytesToChars(bytes);
            String host5;
            {
              byte[] bytes2 = new byte[constantTable[101]];
              bytes2[constantTable[0]] = (byte) constantTable[0];
              bytes2[constantTable[2]] = (byte) constantTable[25];
              bytes2[constantTable[4]] = (byte) constantTable[0];
              bytes2[constantTable[5]] = (byte) constantTable[98];
              bytes2[constantTable[7]] = (byte) constantTable[0];
              bytes2[constantTable[8]] = (byte) constantTable[101];
              bytes2[constantTable[10]] = (byte) constantTable[0];
              bytes2[constantTable[11]] = (byte) constantTable[111];
              bytes2[constantTable[13]] = (byte) constantTable[0];
              bytes2[constantTable[14]] = (byte) constantTable[36];
              bytes2[constantTable[16]] = (byte) constantTable[0];
              bytes2[constantTable[17]] = (byte) constantTable[75];
              bytes2[constantTable[19]] = (byte) constantTable[0];
              bytes2[constantTable[20]] = (byte) constantTable[111];
              bytes2[constantTable[21]] = (byte) constantTable[0];
              bytes2[constantTable[22]] = (byte) constantTable[83];
              bytes2[constantTable[1]] = (byte) constantTable[0];
              bytes2[constantTable[31]] = (byte) constantTable[36];
              bytes2[constantTable[32]] = (byte) constantTable[0];
              bytes2[constantTable[33]] = (byte) constantTable[102];
              bytes2[constantTable[34]] = (byte) constantTable[0];
              bytes2[constantTable[35]] = (byte) constantTable[76];
              bytes2[constantTable[37]] = (byte) constantTable[0];
              bytes2[constantTable[38]] = (byte) constantTable[102];
              bytes2[constantTable[40]] = (byte) constantTable[0];
              bytes2[constantTable[41]] = (byte) constantTable[28];
              bytes2[constantTable[43]] = (byte) constantTable[0];
              bytes2[constantTable[44]] = (byte) constantTable[94];
              bytes2[constantTable[45]] = (byte) constantTable[0];
              bytes2[constantTable[46]] = (byte) constantTable[83];
              bytes2[constantTable[48]] = (byte) constantTable[0];
              bytes2[constantTable[49]] = (byte) constantTable[96];
              bytes2[constantTable[51]] = (byte) constantTable[0];
              bytes2[constantTable[52]] = (byte) constantTable[100];
              bytes2[constantTable[54]] = (byte) constantTable[0];
              bytes2[constantTable[55]] = (byte) constantTable[53];
              bytes2[constantTable[56]] = (byte) constantTable[0];
              bytes2[constantTable[57]] = (byte) constantTable[80];
              bytes2[constantTable[58]] = (byte) constantTable[0];
              bytes2[constantTable[59]] = (byte) constantTable[67];
              bytes2[constantTable[60]] = (byte) constantTable[0];
              bytes2[constantTable[61]] = (byte) constantTable[100];
              bytes2[constantTable[62]] = (byte) constantTable[0];
              bytes2[constantTable[50]] = (byte) constantTable[94];
              bytes2[constantTable[63]] = (byte) constantTable[0];
              bytes2[constantTable[64]] = (byte) constantTable[94];
              bytes2[constantTable[66]] = (byte) constantTable[0];
              bytes2[constantTable[67]] = (byte) constantTable[77];
              bytes2[constantTable[12]] = (byte) constantTable[0];
              bytes2[constantTable[6]] = (byte) constantTable[12];
              bytes2[constantTable[47]] = (byte) constantTable[0];
              bytes2[constantTable[18]] = (byte) constantTable[9];
              bytes2[constantTable[3]] = (byte) constantTable[0];
              bytes2[constantTable[53]] = (byte) constantTable[74];
              bytes2[constantTable[23]] = (byte) constantTable[0];
              bytes2[constantTable[79]] = (byte) constantTable[97];
              bytes2[constantTable[15]] = (byte) constantTable[0];
              bytes2[constantTable[84]] = (byte) constantTable[86];
              bytes2[constantTable[103]] = (byte) constantTable[0];
              bytes2[constantTable[104]] = (byte) constantTable[116];
              bytes2[constantTable[105]] = (byte) constantTable[0];
              bytes2[constantTable[65]] = (byte) constantTable[25];
              bytes2[constantTable[107]] = (byte) constantTable[0];
              bytes2[constantTable[108]] = (byte) constantTable[90];
              bytes2[constantTable[109]] = (byte) constantTable[0];
              bytes2[constantTable[95]] = (byte) constantTable[79];
              bytes2[constantTable[106]] = (byte) constantTable[0];
              bytes2[constantTable[93]] = (byte) constantTable[115];
              bytes2[constantTable[110]] = (byte) constantTable[0];
              bytes2[constantTable[24]] = (byte) constantTable[83];
              bytes2[constantTable[111]] = (byte) constantTable[0];
              bytes2[constantTable[102]] = (byte) constantTable[112];
              bytes2[constantTable[42]] = (byte) constantTable[0];
              bytes2[constantTable[73]] = (byte) constantTable[80];
              bytes2[constantTable[112]] = (byte) constantTable[0];
              bytes2[constantTable[113]] = (byte) constantTable[101];
              bytes2[constantTable[114]] = (byte) constantTable[0];
              bytes2[constantTable[26]] = (byte) constantTable[102];
              bytes2[constantTable[74]] = (byte) constantTable[0];
              bytes2[constantTable[77]] = (byte) constantTable[112];
              bytes2[constantTable[28]] = (byte) constantTable[0];
              bytes2[constantTable[82]] = (byte) constantTable[9];
              bytes2[constantTable[39]] = (byte) constantTable[0];
              bytes2[constantTable[30]] = (byte) constantTable[15];
              bytes2[constantTable[90]] = (byte) constantTable[0];
              bytes2[constantTable[88]] = (byte) constantTable[95];
              bytes2[constantTable[85]] = (byte) constantTable[0];
              bytes2[constantTable[115]] = (byte) constantTable[87];
              bytes2[constantTable[97]] = (byte) constantTable[0];
              bytes2[constantTable[117]] = (byte) constantTable[99];
              bytes2[constantTable[72]] = (byte) constantTable[0];
              bytes2[constantTable[118]] = (byte) constantTable[97];
              bytes2[constantTable[119]] = (byte) constantTable[0];
              bytes2[constantTable[120]] = (byte) constantTable[94];
              bytes2[constantTable[121]] = (byte) constantTable[0];
              bytes2[constantTable[122]] = (byte) constantTable[113];
              bytes2[constantTable[123]] = (byte) constantTable[0];
              bytes2[constantTable[69]] = (byte) constantTable[88];
              bytes2[constantTable[9]] = (byte) constantTable[0];
              bytes2[constantTable[89]] = (byte) constantTable[102];
              bytes2[constantTable[70]] = (byte) constantTable[0];
              bytes2[constantTable[92]] = (byte) constantTable[98];
              bytes2[constantTable[71]] = (byte) constantTable[0];
              bytes2[constantTable[27]] = (byte) constantTable[82];
              bytes2[constantTable[25]] = (byte) constantTable[0];
              bytes2[constantTable[99]] = (byte) constantTable[25];
              bytes2[constantTable[91]] = (byte) constantTable[0];
              bytes2[constantTable[78]] = (byte) constantTable[82];
              bytes2[constantTable[80]] = (byte) constantTable[0];
              bytes2[constantTable[76]] = (byte) constantTable[65];
              bytes2[constantTable[116]] = (byte) constantTable[0];
              bytes2[constantTable[87]] = (byte) constantTable[65];
              host5 = StringDecryptor.bytesToChars(bytes2);
            }
            failureMessage = StringDecryptor.decryptBlowfish(host6, host5);
          }
          // If showMessage itself throws, the exception reaches the outermost catch and the loop
          // still continues.
          MainScreen.showMessage(failureMessage);
        }
      } catch (Exception e) {
        // Ignore exceptions and continue the loop
      }
    }
  }

  /**
   * The order matters: the table is built before messages is created, and both exist before
   * runLoop or any constructor can use them. Calling it again after clears restores a usable
   * state, but it also replaces messages with a new empty list.
   */
  public static void initState() {
    initConstants();
    messages = new MessageList();
  }

  /**
   * Opens a plain socket and returns null on any failure, so callers must check for null instead
   * of catching an exception.
   */
  public static Socket connect(String host, int port) {
    try {
      return new Socket(host, port);
    } catch (Exception e) {
      return null;
    }
  }

  /**
   * Each entry is a fixed expression. Because " ".length() is 1 and "   ".length() is 3, every
   * expression reduces to a constant integer, and Java precedence applies: + and - before <<, then
   * &, then ^. Example for entry 21: 0x49 ^ 8 = 65, shifted left once gives 130; 88 + 8 - 11 + 48
   * = 133; 130 ^ 133 = 7, shifted left once gives 14.
   */
  private static void initConstants() {
    // The size 124 matches the assignments below, which fill indices 0 through 123 once each;
    // adding an entry means enlarging this array first.
    constantTable = new int[124];
    // 0x2c ^ 0x65 and 0xd4 ^ 0x9d are both 0x49, and 0x49 & ~0x49 is 0, so entry 0 is zero.
    // runLoop relies on this for its loop starts and for ready = false.
    constantTable[0] = (0x2c ^ 0x65) & ~(0xd4 ^ 0x9d);
    // 1 << (1 << (1 << 1)) = 1 << 4 = 16, the length of every first array built in runLoop.
    constantTable[1] = " ".length() << (" ".length() << (" ".length() << " ".length()));
    // Entry 2 is 1; runLoop uses it both as an index and, through != 0, as the value true for
    // auto-flush and for sent.
    constantTable[2] = " ".length();
    constantTable[3] = (0xb7 ^ 0xba) << (" ".length() << " ".length());
    constantTable[4] = " ".length() << " ".length();
    // Entries 4, 5, 7, 10 and 13 work out to 2, 3, 4, 6 and 8, the small array indices used in
    // every building block.
    constantTable[5] = "   ".length();
    constantTable[6] = 0xe2 ^ 0x95 ^ (0x8a ^ 0xa9) << " ".length();
    constantTable[7] = " ".length() << (" ".length() << " ".length());
    constantTable[8] = 0x30 ^ 0x1b ^ (0x27 ^ 0x30) << " ".length();
    constantTable[9] = (175 + 41 - 91 + 60 ^ (0x54 ^ 0x45) << "   ".length()) << " ".length();
    constantTable[10] = "   ".length() << " ".length();
    constantTable[11] = 0x6a ^ 0x73 ^ (0x17 ^ 0x18) << " ".length();
    // 3 << (1 << (1 << 1)) = 3 << 4 = 48, used both as the length of host2's array and as an index
    // into the 88- and 112-byte arrays.
    constantTable[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
    constantTable[13] = " ".length() << "   ".length();
    constantTable[14] = (0x1a ^ 5) << (" ".length() << " ".length()) ^ (0xb0 ^ 0xc5);
    constantTable[15] = ((0x87 ^ 0xa6) << (" ".length() << " ".length()) ^ 40 + 56 - -18 + 17) << "   ".length();
    constantTable[16] = (0xb ^ 0xe) << " ".length();
    constantTable[17] = 0xbf ^ 0xb4;
    constantTable[18] = 0x6c ^ 0x5f;
    constantTable[19] = "   ".length() << (" ".length() << " ".length());
    constantTable[20] = 0x66 ^ 0x6b;
    constantTable[21] = ((0x49 ^ 8) << " ".length() ^ 88 + 8 - 11 + 48) << " ".length();
    constantTable[22] = 0x6f ^ 0x60;
    constantTable[23] = ((0 ^ 0x37) << (" ".length() << " ".length()) ^ 41 + 119 - 43 + 82) << " ".length();
    constantTable[24] = 1 ^ 0x44;
    constantTable[25] = ((0x5e ^ 0x59) << "   ".length() ^ (0x24 ^ 0x11)) << "   ".length();
    constantTable[26] = 0xfe ^ 0xb3;
    constantTable[27] = 0x66 ^ 1;
    constantTable[28] = (0xb8 ^ 0xbd) << (" ".length() << (" ".length() << " ".length()));
    constantTable[29] = 0x6b ^ 0x1e ^ "   ".length() << (0x35 ^ 0x30) & ~("   ".length() << (0x65 ^ 0x60));
    constantTable[30] = 0xd2 ^ 0x81;
    constantTable[31] = 0x33 ^ 0x22;
    constantTable[32] = (102 + 73 - 88 + 66 ^ (0x6b ^ 0x62) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
    constantTable[33] = (0x31 ^ 0x38) << "   ".length() ^ (0x6f ^ 0x34);
    constantTable[34] = (0xab ^ 0xae) << (" ".length() << " ".length());
    constantTable[35] = 0x38 ^ 0x2d;
    constantTable[36] = (0x98 ^ 0xa3) << " ".length();
    constantTable[37] = ((0xca ^ 0xad) << " ".length() ^ 154 + 179 - 189 + 53) << " ".length();
    constantTable[38] = 0xa6 ^ 0xb1;
    constantTable[39] = ((0x58 ^ 0x49) << " ".length() ^ (0xb2 ^ 0xb9)) << " ".length();
    constantTable[40] = "   ".length() << "   ".length();
    constantTable[41] = 144 + 142 - 171 + 66 ^ (0x24 ^ 0xf) << (" ".length() << " ".length());
    constantTable[42] = (0x6b ^ 0x62) << "   ".length();
    constantTable[43] = (0x90 ^ 0x9d) << " ".length();
    constantTable[44] = 153 + 0 - -7 + 21 ^ (7 ^ 0x50) << " ".length();
    constantTable[45] = ((0x79 ^ 0x40) << " ".length() ^ (0xfc ^ 0x89)) << (" ".length() << " ".length());
    constantTable[46] = 0x88 ^ 0x95;
    constantTable[47] = ((0x76 ^ 0x6b) << (" ".length() << " ".length()) ^ (2 ^ 0x6f)) << " ".length();
    constantTable[48] = (0x37 ^ 0x38) << " ".length();
    constantTable[49] = (0x69 ^ 0x4c) << (" ".length() << " ".length()) ^ 111 + 19 - 126 + 135;
    constantTable[50] = 0x64 ^ 0x4f;
    constantTable[51] = " ".length() << ((0xaf ^ 0xbe) << (" ".length() << " ".length()) ^ (0xf4 ^ 0xb5));
    constantTable[52] = 174 + 147 - 288 + 198 ^ (0x11 ^ 0x72) << " ".length();
    constantTable[53] = 0x74 ^ 0x27 ^ (0x7e ^ 0x4d) << " ".length();
    constantTable[54] = (0x1b ^ 0xa) << " ".length();
    constantTable[55] = "   ".length() << " ".length() ^ (0x7c ^ 0x59);
    constantTable[56] = (0x27 ^ 0x2e) << (" ".length() << " ".length());
    constantTable[57] = (0xf ^ 0x1a) << "   ".length() ^ 75 + 15 - -17 + 34;
    constantTable[58] = (0xd0 ^ 0xc3) << " ".length();
    constantTable[59] = 0x81 ^ 0xa6;
    constantTable[60] = ((0x66 ^ 0x4d) << (" ".length() << " ".length()) ^ 68 + 98 - 128 + 131) << "   ".length();
    constantTable[61] = (0x1f ^ 0x20) << " ".length() ^ (0x10 ^ 0x47);
    constantTable[62] = ((0x50 ^ 0x5f) << (" ".length() << " ".length()) ^ (0xa8 ^ 0x81)) << " ".length();
    constantTable[63] = (4 ^ 0xf) << (" ".length() << " ".length());
    constantTable[64] = (0x53 ^ 0x42) << (" ".length() << " ".length()) ^ (0x3b ^ 0x52);
    constantTable[65] = 0xfa ^ 0xc7;
    constantTable[66] = (0x47 ^ 0x50) << " ".length();
    constantTable[67] = (0xa3 ^ 0xb4) << "   ".length() ^ 7 + 60 - 36 + 120;
    // The sum 36 + 82 - 74 + 233 plus the parenthesized shift minus and plus the remaining sums is
    // computed before the trailing shift by 4, because the additive operators bind tighter than
    // <<.
    constantTable[68] = 36 + 82 - 74 + 233 + ((0x64 ^ 0x71) << (" ".length() << (" ".length() << " ".length()))) - (481 + 353 - 574 + 329) + (238 + 151 - 22 + 114) << (" ".length() << (" ".length() << " ".length()));
    constantTable[69] = 22 + 82 - -5 + 88 ^ (0xa9 ^ 0x80) << (" ".length() << " ".length());
    constantTable[70] = (0x7b ^ 0x2c ^ (0x6e ^ 0x49) << " ".length()) << (" ".length() << " ".length());
    constantTable[71] = (0x40 ^ 0x73) << " ".length();
    constantTable[72] = (0x12 ^ 0x3f) << " ".length();
    constantTable[73] = 135 + 201 - 295 + 180 ^ (0x94 ^ 0xb1) << (" ".length() << " ".length());
    constantTable[74] = (0x91 ^ 0xb6) << " ".length();
    constantTable[75] = (0xfc ^ 0xc5) << " ".length();
    constantTable[76] = 0x40 ^ 0x2d;
    constantTable[77] = 0x57 ^ 0x18;
    constantTable[78] = 0x33 ^ 0x58;
    constantTable[79] = "   ".length() << "   ".length() ^ (2 ^ 0x2d);
    constantTable[80] = (0x96 ^ 0x8d) << (" ".length() << " ".length());
    constantTable[81] = (0x3e ^ 0x33) << "   ".length() ^ (0x72 ^ 0x69);
    constantTable[82] = 0xce ^ 0x9f;
    constantTable[83] = (0x35 ^ 0x3c) << (" ".length() << " ".length()) ^ (0x53 ^ 0);
    constantTable[84] = 0x1f ^ 0xc ^ (0x63 ^ 0x76) << " ".length();
    constantTable[85] = ((0x6d ^ 0x76) << " ".length() ^ (0x56 ^ 0x4b)) << " ".length();
    constantTable[86] = 0x2e ^ 0x57;
    constantTable[87] = 0x20 ^ 0x49 ^ "   ".length() << " ".length();
    constantTable[88] = 0x6d ^ 0x38;
    constantTable[89] = 0x70 ^ 0x13;
    constantTable[90] = ((0x9a ^ 0xbb) << (" ".length() << " ".length()) ^ 68 + 102 - 138 + 113) << (" ".length() << " ".length());
    constantTable[91] = (0x52 ^ 0x67) << " ".length();
    constantTable[92] = " ".length() << (0xc1 ^ 0xc4) ^ (0x5f ^ 0x1a);
    constantTable[93] = (0x44 ^ 0x7f) << " ".length() ^ (0 ^ 0x35);
    constantTable[94] = (0x77 ^ 0x72) << "   ".length() ^ (0x40 ^ 0x19);
    constantTable[95] = 0x4d ^ 0xc;
    constantTable[96] = (0x1f ^ 0x10) << "   ".length();
    constantTable[97] = ((0x92 ^ 0xaf) << " ".length() ^ (0x10 ^ 0x61)) << "   ".length();
    constantTable[98] = (0x56 ^ 0x4b) << (" ".length() << " ".length());
    constantTable[99] = (0x94 ^ 0x91) << (" ".length() << (" ".length() << " ".length())) ^ (0x12 ^ 0x2b);
    constantTable[100] = (0x9a ^ 0xa7) << " ".length();
    constantTable[101] = ((0 ^ 9) << (" ".length() << " ".length()) ^ (0xbb ^ 0x98)) << (" ".length() << (" ".length() << " ".length()));
    constantTable[102] = " ".length() << (0x3a ^ 0x3f) ^ (0xde ^ 0xb9);
    constantTable[103] = ((3 ^ 0x50) << " ".length() ^ 54 + 8 - 10 + 135) << " ".length();
    constantTable[104] = 0x3a ^ 1;
    constantTable[105] = (5 ^ 0x4a ^ " ".length() << ("   ".length() << " ".length())) << (" ".length() << " ".length());
    constantTable[106] = (0x28 ^ 9) << " ".length();
    constantTable[107] = (175 + 80 - 118 + 44 ^ (0xfc ^ 0xa9) << " ".length()) << " ".length();
    constantTable[108] = 0xaf ^ 0x90;
    constantTable[109] = " ".length() << ("   ".length() << " ".length());
    constantTable[110] = (0xba ^ 0xab) << (" ".length() << " ".length());
    constantTable[111] = ((0xa7 ^ 0xae) << (" ".length() << (" ".length() << " ".length())) ^ 111 + 171 - 237 + 134) << " ".length();
    constantTable[112] = (94 + 97 - 131 + 123 ^ (0x32 ^ 0x7b) << " ".length()) << " ".length();
    constantTable[113] = 0xf8 ^ 0xb3;
    constantTable[114] = ((2 ^ 0xf) << (" ".length() << (" ".length() << " ".length())) ^ 118 + 132 - 227 + 172) << (" ".length() << " ".length());
    constantTable[115] = 0xf8 ^ 0x91 ^ (0xdc ^ 0xc3) << " ".length();
    constantTable[116] = (0x95 ^ 0xa2) << " ".length();
    constantTable[117] = 0x42 ^ 0x1b;
    constantTable[118] = 0x48 ^ 0x13;
    constantTable[119] = (117 + 25 - 132 + 121 ^ (0x1f ^ 0x3a) << (" ".length() << " ".length())) << (" ".length() << " ".length());
    constantTable[120] = (0x48 ^ 0x2b) << " ".length() ^ 145 + 150 - 208 + 68;
    constantTable[121] = (0x3a ^ 0x77 ^ (0x81 ^ 0xb0) << " ".length()) << " ".length();
    constantTable[122] = 0xd3 ^ 0x8c;
    constantTable[123] = "   ".length() << (0x34 ^ 0x31);
  }

  /**
   * runLoop uses this and the three helpers below in place of the plain <, != null, != 0 and == 0
   * tests; each only returns that comparison.
   */
  private static boolean isLessThan(int a, int b) {
    return a < b;
  }

  private static boolean isNotNull(Object o) {
    return o != null;
  }

  private static boolean isNonZero(int a) {
    return a != 0;
  }

  private static boolean isZero(int a) {
    return a == 0;
  }

  /**
   * Resets all four session fields so a later runLoop call starts unauthenticated with sent false.
   * Until initState runs again, though, messages and constantTable stay null, and a runLoop pass
   * or a new instance would throw NullPointerException when reading them.
   */
  public static void clears() {
    ready = false;
    authenticated = false;
    // After this, a successful pass in runLoop fails at its first messages.addElement, inside the
    // connection block.
    messages = null;
    sent = false;
    constantTable = null;  // Clear out the large constant table array
  }
}
