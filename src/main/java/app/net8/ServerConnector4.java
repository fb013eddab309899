/*
 * Polls a server until one exchange succeeds. Each pass waits, builds a host string and a charset
 * name from byte buffers filled out of the constants table and decoded through TextCodec, opens a
 * socket, sends ClientInfo.handshakeMsg and compares the first reply line with an expected string.
 * On a match it reads a titled message plus two delimited lines, fills the ServerList arrays,
 * MessageBoard.messages26 and entries, switches the display to MainCanvas.mainScreen and clears
 * running126 so the loop stops. On most failures it shows an error and tries again on the next
 * pass. The static initializer runs cinitclone so the table is filled before runLoop reads it, and
 * clears wipes every shared field.
 */
package app.net8;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * update is the only instance member; everything else is static, so there is one set of connection
 * state for the whole program, shared by runLoop, cinitclone and clears.
 */
public class ServerConnector4 extends Screen2 {
  /**
   * Loop flag for runLoop, tested before every pass. Nothing shown sets it to true, so it must
   * already be true when runLoop is called or the loop exits at once; the shown code sets it false
   * only at the end of a fully parsed pass and in clears.
   */
  public static boolean running126;
  
  /**
   * Holds whether the most recent first reply matched the expected string. It carries over between
   * passes: while it is false the handshake write also sets needsRefresh, and it decides whether
   * the rest of the reply is parsed as data or shown as an error.
   */
  public static boolean authenticated63;
  
  /**
   * Receives the trimmed server names from the names line of a successful pass. cinitclone creates
   * it and clears sets it to null; if runLoop reaches the name loop in that state, the append
   * throws NullPointerException, which the parsing handler turns into its error message.
   */
  public static ServerLink6 entries;
  
  /**
   * Stays false until the first handshake is written while not authenticated; while false, each
   * pass starts by calling MainCanvas.showRetry. Once set, only clears makes it false again.
   */
  public static boolean needsRefresh;
  
  /**
   * Table of 124 ints filled by initConstants155. Every buffer length, slot index and byte value
   * in runLoop, the port and the boolean arguments are read from it, so it must be filled before
   * runLoop runs; after clears it is null and the first read throws NullPointerException.
   */
  private static int[] constants;
  
  static {
    // Runs once when the class is initialized: Static.regClass(132) first, then cinitclone, so
    // constants and entries exist before any outside caller reaches a static method here.
    Static.regClass(132);
    cinitclone();
  }
  
  /**
   * Calls MainCanvas.initDisplay and then activates the screen that MessageBoard.randomFp returns;
   * it uses none of the static connection state.
   */
  @Override
  public final void update() {
    MainCanvas.initDisplay();
    MessageBoard.randomFp().activate();
  }
  
  /**
   * Blocks the calling thread until a pass fully succeeds or running126 is found false. Each pass
   * sleeps about three seconds and then does blocking socket reads, so a caller whose thread must
   * stay responsive would stall.
   */
  public static void runLoop() {
    // running126 is read only here, at the top of each pass, so clearing it from elsewhere takes
    // effect after the current pass ends.
    while (isTrue7(running126 ? 1 : 0)) {
      // Labelled so the connection handler can skip the rest of this pass and go straight back to
      // the loop test, which leads to the next wait and a fresh connection.
      label167: {
        // Outer guard for the whole pass. Exceptions raised before the socket is opened, such as
        // an interrupt during the sleep or a failure while building or decoding the host string,
        // land in its handler, which moves to the next pass without showing anything.
        try {
          // The retry screen appears only on passes before the first handshake write; after
          // needsRefresh becomes true later passes skip it.
          if (isFalse6(needsRefresh ? 1 : 0))
            MainCanvas.showRetry(); 
          // The 3120 ms wait runs before every attempt, the first included. An interrupt throws
          // InterruptedException into the outer handler, which continues the loop, so interrupting
          // the thread cuts a wait short but does not stop runLoop.
          Thread.sleep(3120L);
          // Every buffer is sized and filled through table entries rather than literals. This one
          // has constants[0] = 16 slots and its index entries walk 0 through 15 in order, for
          // example constants[4] = 1 << 1 = 2 and constants[8] = 0xC2 ^ 0xC7 = 5, with alternate
          // slots all taking constants[1]. Changing a length or an index means changing a table
          // entry that other buffers share.
          byte[] buf1 = new byte[constants[0]];
          buf1[constants[1]] = (byte)constants[1];
          buf1[constants[2]] = (byte)constants[3];
          buf1[constants[4]] = (byte)constants[1];
          buf1[constants[5]] = (byte)constants[6];
          buf1[constants[7]] = (byte)constants[1];
          buf1[constants[8]] = (byte)constants[3];
          buf1[constants[9]] = (byte)constants[1];
          buf1[constants[10]] = (byte)constants[11];
          buf1[constants[12]] = (byte)constants[1];
          buf1[constants[13]] = (byte)constants[14];
          buf1[constants[15]] = (byte)constants[1];
          buf1[constants[16]] = (byte)constants[17];
          buf1[constants[18]] = (byte)constants[1];
          buf1[constants[19]] = (byte)constants[11];
          buf1[constants[20]] = (byte)constants[1];
          buf1[constants[21]] = (byte)constants[22];
          // bytesToString turns the 16-slot buffer into the key string passed, together with the
          // next buffer's string, to TextCodec.decryptBlowfish.
          String key = TextCodec.bytesToString(buf1);
          // Sized by constants[11] = 3 << 4 = 48; its indices continue past 15 through
          // constants[0] = 16 and constants[28] = 0xAC ^ 0xBD = 17, ending at constants[68] = 16 ^
          // 63 = 47.
          byte[] buf2 = new byte[constants[11]];
          buf2[constants[1]] = (byte)constants[1];
          buf2[constants[2]] = (byte)constants[23];
          buf2[constants[4]] = (byte)constants[1];
          buf2[constants[5]] = (byte)constants[24];
          buf2[constants[7]] = (byte)constants[1];
          buf2[constants[8]] = (byte)constants[25];
          buf2[constants[9]] = (byte)constants[1];
          buf2[constants[10]] = (byte)constants[26];
          buf2[constants[12]] = (byte)constants[1];
          buf2[constants[13]] = (byte)constants[6];
          buf2[constants[15]] = (byte)constants[1];
          buf2[constants[16]] = (byte)constants[6];
          buf2[constants[18]] = (byte)constants[1];
          buf2[constants[19]] = (byte)constants[27];
          buf2[constants[20]] = (byte)constants[1];
          buf2[constants[21]] = (byte)constants[6];
          buf2[constants[0]] = (byte)constants[1];
          buf2[constants[28]] = (byte)constants[29];
          buf2[constants[30]] = (byte)constants[1];
          buf2[constants[31]] = (byte)constants[32];
          buf2[constants[33]] = (byte)constants[1];
          buf2[constants[34]] = (byte)constants[35];
          buf2[constants[36]] = (byte)constants[1];
          buf2[constants[37]] = (byte)constants[25];
          buf2[constants[38]] = (byte)constants[1];
          buf2[constants[39]] = (byte)constants[40];
          buf2[constants[41]] = (byte)constants[1];
          buf2[constants[42]] = (byte)constants[17];
          buf2[constants[43]] = (byte)constants[1];
          buf2[constants[44]] = (byte)constants[25];
          buf2[constants[45]] = (byte)constants[1];
          buf2[constants[46]] = (byte)constants[47];
          buf2[constants[48]] = (byte)constants[1];
          buf2[constants[49]] = (byte)constants[17];
          buf2[constants[50]] = (byte)constants[1];
          buf2[constants[51]] = (byte)constants[52];
          buf2[constants[53]] = (byte)constants[1];
          buf2[constants[54]] = (byte)constants[55];
          buf2[constants[56]] = (byte)constants[1];
          buf2[constants[57]] = (byte)constants[58];
          buf2[constants[59]] = (byte)constants[1];
          buf2[constants[60]] = (byte)constants[47];
          buf2[constants[61]] = (byte)constants[1];
          buf2[constants[62]] = (byte)constants[63];
          buf2[constants[64]] = (byte)constants[1];
          buf2[constants[65]] = (byte)constants[66];
          buf2[constants[67]] = (byte)constants[1];
          buf2[constants[68]] = (byte)constants[66];
          // The returned string is the host given to NetUtil.openSocket. An exception while
          // building it is caught by the outer handler, not the connection handler, so it produces
          // no error message.
          String address = TextCodec.decryptBlowfish(key, TextCodec.bytesToString(buf2));
          // Taken from constants[69]; its entry in initConstants155 shows how the final shift
          // applies to the whole sum.
          int connectionPort = constants[69];
          try {
            // Everything from here to the matching finally block behaves like a try-with-resources
            // statement: the socket is closed on every exit, and a failure while closing is
            // attached to the primary exception rather than replacing it.
            Socket socket = NetUtil.openSocket(address, connectionPort);
            // Stays null unless the body throws; the finally block uses it to tell a normal exit
            // from a failing one.
            Throwable throwable1 = null;
            try {
              OutputStream out = socket.getOutputStream();
              byte[] buf3 = new byte[constants[0]];
              buf3[constants[1]] = (byte)constants[1];
              buf3[constants[2]] = (byte)constants[70];
              buf3[constants[4]] = (byte)constants[1];
              buf3[constants[5]] = (byte)constants[22];
              buf3[constants[7]] = (byte)constants[1];
              buf3[constants[8]] = (byte)constants[71];
              buf3[constants[9]] = (byte)constants[1];
              buf3[constants[10]] = (byte)constants[70];
              buf3[constants[12]] = (byte)constants[1];
              buf3[constants[13]] = (byte)constants[11];
              buf3[constants[15]] = (byte)constants[1];
              buf3[constants[16]] = (byte)constants[70];
              buf3[constants[18]] = (byte)constants[1];
              buf3[constants[19]] = (byte)constants[55];
              buf3[constants[20]] = (byte)constants[1];
              buf3[constants[21]] = (byte)constants[72];
              // outKey and the next buffer decode to the charset name handed to
              // OutputStreamWriter; a name that is not supported makes the constructor throw
              // UnsupportedEncodingException, which goes to the connection handler.
              String outKey = TextCodec.bytesToString(buf3);
              // constants[38] = 3 << 3 = 24 slots, indices 0 through 23 ending at constants[37] =
              // 0x6C ^ 0x7B = 23.
              byte[] buf4 = new byte[constants[38]];
              buf4[constants[1]] = (byte)constants[1];
              buf4[constants[2]] = (byte)constants[62];
              buf4[constants[4]] = (byte)constants[1];
              buf4[constants[5]] = (byte)constants[73];
              buf4[constants[7]] = (byte)constants[1];
              buf4[constants[8]] = (byte)constants[74];
              buf4[constants[9]] = (byte)constants[1];
              buf4[constants[10]] = (byte)constants[71];
              buf4[constants[12]] = (byte)constants[1];
              buf4[constants[13]] = (byte)constants[75];
              buf4[constants[15]] = (byte)constants[1];
              buf4[constants[16]] = (byte)constants[76];
              buf4[constants[18]] = (byte)constants[1];
              buf4[constants[19]] = (byte)constants[77];
              buf4[constants[20]] = (byte)constants[1];
              buf4[constants[21]] = (byte)constants[78];
              buf4[constants[0]] = (byte)constants[1];
              buf4[constants[28]] = (byte)constants[79];
              buf4[constants[30]] = (byte)constants[1];
              buf4[constants[31]] = (byte)constants[14];
              buf4[constants[33]] = (byte)constants[1];
              buf4[constants[34]] = (byte)constants[80];
              buf4[constants[36]] = (byte)constants[1];
              buf4[constants[37]] = (byte)constants[66];
              String outEncKey = TextCodec.decryptBlowfish(outKey, TextCodec.bytesToString(buf4));
              // The second argument is constants[2] != 0, true since constants[2] = 1, so
              // autoflush is on and println sends the handshake at once. Without that flush the
              // handshake could stay buffered while the following readLine waits for a reply.
              PrintWriter writer = new PrintWriter(new OutputStreamWriter(out, outEncKey), (constants[2] != 0));
              InputStream in = socket.getInputStream();
              // buf5 and buf6 are filled slot for slot from the same entries as buf3 and buf4, so
              // inDecKey equals outEncKey and both directions use one charset.
              byte[] buf5 = new byte[constants[0]];
              buf5[constants[1]] = (byte)constants[1];
              buf5[constants[2]] = (byte)constants[70];
              buf5[constants[4]] = (byte)constants[1];
              buf5[constants[5]] = (byte)constants[22];
              buf5[constants[7]] = (byte)constants[1];
              buf5[constants[8]] = (byte)constants[71];
              buf5[constants[9]] = (byte)constants[1];
              buf5[constants[10]] = (byte)constants[70];
              buf5[constants[12]] = (byte)constants[1];
              buf5[constants[13]] = (byte)constants[11];
              buf5[constants[15]] = (byte)constants[1];
              buf5[constants[16]] = (byte)constants[70];
              buf5[constants[18]] = (byte)constants[1];
              buf5[constants[19]] = (byte)constants[55];
              buf5[constants[20]] = (byte)constants[1];
              buf5[constants[21]] = (byte)constants[72];
              String inKey = TextCodec.bytesToString(buf5);
              byte[] buf6 = new byte[constants[38]];
              buf6[constants[1]] = (byte)constants[1];
              buf6[constants[2]] = (byte)constants[62];
              buf6[constants[4]] = (byte)constants[1];
              buf6[constants[5]] = (byte)constants[73];
              buf6[constants[7]] = (byte)constants[1];
              buf6[constants[8]] = (byte)constants[74];
              buf6[constants[9]] = (byte)constants[1];
              buf6[constants[10]] = (byte)constants[71];
              buf6[constants[12]] = (byte)constants[1];
              buf6[constants[13]] = (byte)constants[75];
              buf6[constants[15]] = (byte)constants[1];
              buf6[constants[16]] = (byte)constants[76];
              buf6[constants[18]] = (byte)constants[1];
              buf6[constants[19]] = (byte)constants[77];
              buf6[constants[20]] = (byte)constants[1];
              buf6[constants[21]] = (byte)constants[78];
              buf6[constants[0]] = (byte)constants[1];
              buf6[constants[28]] = (byte)constants[79];
              buf6[constants[30]] = (byte)constants[1];
              buf6[constants[31]] = (byte)constants[14];
              buf6[constants[33]] = (byte)constants[1];
              buf6[constants[34]] = (byte)constants[80];
              buf6[constants[36]] = (byte)constants[1];
              buf6[constants[37]] = (byte)constants[66];
              String inDecKey = TextCodec.decryptBlowfish(inKey, TextCodec.bytesToString(buf6));
              // BufferedReader.readLine ends a line at \n, \r or \r\n, so the server may end its
              // lines either way.
              BufferedReader reader = new BufferedReader(new InputStreamReader(in, inDecKey));
              // Every pass opens a new socket, so the handshake goes out on each pass. The
              // needsRefresh flag is only set while not authenticated.
              writer.println(ClientInfo.handshakeMsg);
              if (isFalse6(authenticated63 ? 1 : 0)) {
                // constants[2] is 1, so this stores true; from the next pass on the retry screen
                // is skipped.
                needsRefresh = (constants[2] != 0);
              } 
              // Blocks until the server sends a line. If the server closes the stream first,
              // readLine returns null and trim throws NullPointerException, which passes through
              // the close logic to the connection handler and its error message.
              String lineFromServer = reader.readLine().trim();
              byte[] buf7 = new byte[constants[0]];
              buf7[constants[1]] = (byte)constants[1];
              buf7[constants[2]] = (byte)constants[81];
              buf7[constants[4]] = (byte)constants[1];
              buf7[constants[5]] = (byte)constants[6];
              buf7[constants[7]] = (byte)constants[1];
              buf7[constants[8]] = (byte)constants[77];
              buf7[constants[9]] = (byte)constants[1];
              buf7[constants[10]] = (byte)constants[81];
              buf7[constants[12]] = (byte)constants[1];
              buf7[constants[13]] = (byte)constants[6];
              buf7[constants[15]] = (byte)constants[1];
              buf7[constants[16]] = (byte)constants[3];
              buf7[constants[18]] = (byte)constants[1];
              buf7[constants[19]] = (byte)constants[82];
              buf7[constants[20]] = (byte)constants[1];
              buf7[constants[21]] = (byte)constants[70];
              // Same two-step pattern as the host: a 16-slot key and a 24-slot buffer decode to
              // the string the first reply must equal.
              String expectedKey = TextCodec.bytesToString(buf7);
              byte[] buf8 = new byte[constants[38]];
              buf8[constants[1]] = (byte)constants[1];
              buf8[constants[2]] = (byte)constants[83];
              buf8[constants[4]] = (byte)constants[1];
              buf8[constants[5]] = (byte)constants[84];
              buf8[constants[7]] = (byte)constants[1];
              buf8[constants[8]] = (byte)constants[85];
              buf8[constants[9]] = (byte)constants[1];
              buf8[constants[10]] = (byte)constants[86];
              buf8[constants[12]] = (byte)constants[1];
              buf8[constants[13]] = (byte)constants[85];
              buf8[constants[15]] = (byte)constants[1];
              buf8[constants[16]] = (byte)constants[32];
              buf8[constants[18]] = (byte)constants[1];
              buf8[constants[19]] = (byte)constants[73];
              buf8[constants[20]] = (byte)constants[1];
              buf8[constants[21]] = (byte)constants[87];
              buf8[constants[0]] = (byte)constants[1];
              buf8[constants[28]] = (byte)constants[79];
              buf8[constants[30]] = (byte)constants[1];
              buf8[constants[31]] = (byte)constants[88];
              buf8[constants[33]] = (byte)constants[1];
              buf8[constants[34]] = (byte)constants[63];
              buf8[constants[36]] = (byte)constants[1];
              buf8[constants[37]] = (byte)constants[66];
              String expectedEncKey = TextCodec.decryptBlowfish(expectedKey, TextCodec.bytesToString(buf8));
              // equals is exact and case-sensitive, but the reply was trimmed first, so
              // surrounding whitespace from the server does not matter. The result is kept for the
              // next pass.
              authenticated63 = lineFromServer.equals(expectedEncKey);
              // From here the server must send, in order: a title line, a line count, that many
              // body lines, a footer line, the record line and the names line.
              if (isTrue7(authenticated63 ? 1 : 0)) {
                String title = reader.readLine();
                // parseInt throws NumberFormatException for a non-numeric count; that happens
                // outside the parsing try, so it reaches the connection handler. A count of 0 or
                // less skips the body loop and leaves the body empty.
                int msgLineCount = Integer.parseInt(reader.readLine());
                StringBuffer msg = new StringBuffer();
                int lineIndex = constants[1];
                // Each body line is followed by the decoded separator, the last one included: with
                // a count of 2 and lines A and B the body becomes A, separator, B, separator.
                while (isLess49(lineIndex, msgLineCount)) {
                  // StringBuffer.append of a null String appends the four characters null, so a
                  // body line lost to an ended stream shows up as that text instead of failing the
                  // pass.
                  StringBuffer append = msg.append(reader.readLine());
                  byte[] buf9 = new byte[constants[0]];
                  buf9[constants[1]] = (byte)constants[1];
                  buf9[constants[2]] = (byte)constants[11];
                  buf9[constants[4]] = (byte)constants[1];
                  buf9[constants[5]] = (byte)constants[55];
                  buf9[constants[7]] = (byte)constants[1];
                  buf9[constants[8]] = (byte)constants[6];
                  buf9[constants[9]] = (byte)constants[1];
                  buf9[constants[10]] = (byte)constants[22];
                  buf9[constants[12]] = (byte)constants[1];
                  buf9[constants[13]] = (byte)constants[17];
                  buf9[constants[15]] = (byte)constants[1];
                  buf9[constants[16]] = (byte)constants[82];
                  buf9[constants[18]] = (byte)constants[1];
                  buf9[constants[19]] = (byte)constants[55];
                  buf9[constants[20]] = (byte)constants[1];
                  buf9[constants[21]] = (byte)constants[47];
                  // The key and buffer here do not depend on lineIndex, so every iteration decodes
                  // the same separator string.
                  String key2 = TextCodec.bytesToString(buf9);
                  byte[] buf10 = new byte[constants[38]];
                  buf10[constants[1]] = (byte)constants[1];
                  buf10[constants[2]] = (byte)constants[89];
                  buf10[constants[4]] = (byte)constants[1];
                  buf10[constants[5]] = (byte)constants[52];
                  buf10[constants[7]] = (byte)constants[1];
                  buf10[constants[8]] = (byte)constants[71];
                  buf10[constants[9]] = (byte)constants[1];
                  buf10[constants[10]] = (byte)constants[90];
                  buf10[constants[12]] = (byte)constants[1];
                  buf10[constants[13]] = (byte)constants[82];
                  buf10[constants[15]] = (byte)constants[1];
                  buf10[constants[16]] = (byte)constants[23];
                  buf10[constants[18]] = (byte)constants[1];
                  buf10[constants[19]] = (byte)constants[78];
                  buf10[constants[20]] = (byte)constants[1];
                  buf10[constants[21]] = (byte)constants[91];
                  buf10[constants[0]] = (byte)constants[1];
                  buf10[constants[28]] = (byte)constants[75];
                  buf10[constants[30]] = (byte)constants[1];
                  buf10[constants[31]] = (byte)constants[3];
                  buf10[constants[33]] = (byte)constants[1];
                  buf10[constants[34]] = (byte)constants[92];
                  buf10[constants[36]] = (byte)constants[1];
                  buf10[constants[37]] = (byte)constants[66];
                  String str = TextCodec.decryptBlowfish(key2, TextCodec.bytesToString(buf10));
                  append.append(str);
                  "".length();
                  lineIndex++;
                  "".length();
                  if (-"   ".length() >= 0)
                    return; 
                } 
                // The line kept in updateUrl is the record line split into ServerList entries
                // below, and serverNamesString is the line whose items go into entries.
                String msgFooter = reader.readLine();
                String updateUrl = reader.readLine();
                String serverNamesString = reader.readLine();
                byte[] buf9 = new byte[constants[0]];
                buf9[constants[1]] = (byte)constants[1];
                buf9[constants[2]] = (byte)constants[71];
                buf9[constants[4]] = (byte)constants[1];
                buf9[constants[5]] = (byte)constants[11];
                buf9[constants[7]] = (byte)constants[1];
                buf9[constants[8]] = (byte)constants[70];
                buf9[constants[9]] = (byte)constants[1];
                buf9[constants[10]] = (byte)constants[14];
                buf9[constants[12]] = (byte)constants[1];
                buf9[constants[13]] = (byte)constants[11];
                buf9[constants[15]] = (byte)constants[1];
                buf9[constants[16]] = (byte)constants[3];
                buf9[constants[18]] = (byte)constants[1];
                buf9[constants[19]] = (byte)constants[93];
                buf9[constants[20]] = (byte)constants[1];
                buf9[constants[21]] = (byte)constants[17];
                // splitterKey and its 24-slot buffer give the delimiter between items on both the
                // names line and the record line; buf11 and buf12 below are filled from the same
                // entries, so splitter2 equals splitter.
                String splitterKey = TextCodec.bytesToString(buf9);
                byte[] buf10 = new byte[constants[38]];
                buf10[constants[1]] = (byte)constants[1];
                buf10[constants[2]] = (byte)constants[70];
                buf10[constants[4]] = (byte)constants[1];
                buf10[constants[5]] = (byte)constants[83];
                buf10[constants[7]] = (byte)constants[1];
                buf10[constants[8]] = (byte)constants[76];
                buf10[constants[9]] = (byte)constants[1];
                buf10[constants[10]] = (byte)constants[91];
                buf10[constants[12]] = (byte)constants[1];
                buf10[constants[13]] = (byte)constants[94];
                buf10[constants[15]] = (byte)constants[1];
                buf10[constants[16]] = (byte)constants[70];
                buf10[constants[18]] = (byte)constants[1];
                buf10[constants[19]] = (byte)constants[95];
                buf10[constants[20]] = (byte)constants[1];
                buf10[constants[21]] = (byte)constants[24];
                buf10[constants[0]] = (byte)constants[1];
                buf10[constants[28]] = (byte)constants[14];
                buf10[constants[30]] = (byte)constants[1];
                buf10[constants[31]] = (byte)constants[89];
                buf10[constants[33]] = (byte)constants[1];
                buf10[constants[34]] = (byte)constants[63];
                buf10[constants[36]] = (byte)constants[1];
                buf10[constants[37]] = (byte)constants[66];
                String splitter = TextCodec.decryptBlowfish(splitterKey, TextCodec.bytesToString(buf10));
                // Split before the parsing try, so a failure in StringUtil.splitOn here goes to
                // the connection handler rather than the parsing handler.
                String[] serverNames = StringUtil.splitOn(serverNamesString, splitter);
                // Cleared before the records are parsed, and it stays cleared if parsing then
                // fails.
                MainCanvas.activeMenu = null;
                try {
                  byte[] buf11 = new byte[constants[0]];
                  buf11[constants[1]] = (byte)constants[1];
                  buf11[constants[2]] = (byte)constants[71];
                  buf11[constants[4]] = (byte)constants[1];
                  buf11[constants[5]] = (byte)constants[11];
                  buf11[constants[7]] = (byte)constants[1];
                  buf11[constants[8]] = (byte)constants[70];
                  buf11[constants[9]] = (byte)constants[1];
                  buf11[constants[10]] = (byte)constants[14];
                  buf11[constants[12]] = (byte)constants[1];
                  buf11[constants[13]] = (byte)constants[11];
                  buf11[constants[15]] = (byte)constants[1];
                  buf11[constants[16]] = (byte)constants[3];
                  buf11[constants[18]] = (byte)constants[1];
                  buf11[constants[19]] = (byte)constants[93];
                  buf11[constants[20]] = (byte)constants[1];
                  buf11[constants[21]] = (byte)constants[17];
                  String splitterKey21 = TextCodec.bytesToString(buf11);
                  byte[] buf12 = new byte[constants[38]];
                  buf12[constants[1]] = (byte)constants[1];
                  buf12[constants[2]] = (byte)constants[70];
                  buf12[constants[4]] = (byte)constants[1];
                  buf12[constants[5]] = (byte)constants[83];
                  buf12[constants[7]] = (byte)constants[1];
                  buf12[constants[8]] = (byte)constants[76];
                  buf12[constants[9]] = (byte)constants[1];
                  buf12[constants[10]] = (byte)constants[91];
                  buf12[constants[12]] = (byte)constants[1];
                  buf12[constants[13]] = (byte)constants[94];
                  buf12[constants[15]] = (byte)constants[1];
                  buf12[constants[16]] = (byte)constants[70];
                  buf12[constants[18]] = (byte)constants[1];
                  buf12[constants[19]] = (byte)constants[95];
                  buf12[constants[20]] = (byte)constants[1];
                  buf12[constants[21]] = (byte)constants[24];
                  buf12[constants[0]] = (byte)constants[1];
                  buf12[constants[28]] = (byte)constants[14];
                  buf12[constants[30]] = (byte)constants[1];
                  buf12[constants[31]] = (byte)constants[89];
                  buf12[constants[33]] = (byte)constants[1];
                  buf12[constants[34]] = (byte)constants[63];
                  buf12[constants[36]] = (byte)constants[1];
                  buf12[constants[37]] = (byte)constants[66];
                  String splitter2 = TextCodec.decryptBlowfish(splitterKey21, TextCodec.bytesToString(buf12));
                  // One element per server record; the element count sets the size of all five
                  // ServerList arrays.
                  String[] recievedLines = StringUtil.splitOn(updateUrl, splitter2);
                  // The five arrays are replaced together before any record is parsed. If a record
                  // fails, the parsing handler does not restore the old arrays, so unfilled slots
                  // keep their defaults: null names and hosts, zero ports, flags and order.
                  ServerList.names = new String[recievedLines.length];
                  ServerList.hosts = new String[recievedLines.length];
                  ServerList.ports = new short[recievedLines.length];
                  ServerList.flags = new byte[recievedLines.length];
                  ServerList.order = new int[recievedLines.length];
                  int entryIndex = constants[1];
                  // Parses the records in order, so index i of each array always describes record
                  // i.
                  while (isLess49(entryIndex, recievedLines.length)) {
                    String line = recievedLines[entryIndex].trim();
                    byte[] buf13 = new byte[constants[0]];
                    buf13[constants[1]] = (byte)constants[1];
                    buf13[constants[2]] = (byte)constants[58];
                    buf13[constants[4]] = (byte)constants[1];
                    buf13[constants[5]] = (byte)constants[82];
                    buf13[constants[7]] = (byte)constants[1];
                    buf13[constants[8]] = (byte)constants[22];
                    buf13[constants[9]] = (byte)constants[1];
                    buf13[constants[10]] = (byte)constants[93];
                    buf13[constants[12]] = (byte)constants[1];
                    buf13[constants[13]] = (byte)constants[11];
                    buf13[constants[15]] = (byte)constants[1];
                    buf13[constants[16]] = (byte)constants[82];
                    buf13[constants[18]] = (byte)constants[1];
                    buf13[constants[19]] = (byte)constants[77];
                    buf13[constants[20]] = (byte)constants[1];
                    buf13[constants[21]] = (byte)constants[81];
                    // Another decoded delimiter, this one separating the fields inside a single
                    // record.
                    String fieldKey = TextCodec.bytesToString(buf13);
                    byte[] buf14 = new byte[constants[38]];
                    buf14[constants[1]] = (byte)constants[1];
                    buf14[constants[2]] = (byte)constants[17];
                    buf14[constants[4]] = (byte)constants[1];
                    buf14[constants[5]] = (byte)constants[96];
                    buf14[constants[7]] = (byte)constants[1];
                    buf14[constants[8]] = (byte)constants[84];
                    buf14[constants[9]] = (byte)constants[1];
                    buf14[constants[10]] = (byte)constants[81];
                    buf14[constants[12]] = (byte)constants[1];
                    buf14[constants[13]] = (byte)constants[11];
                    buf14[constants[15]] = (byte)constants[1];
                    buf14[constants[16]] = (byte)constants[70];
                    buf14[constants[18]] = (byte)constants[1];
                    buf14[constants[19]] = (byte)constants[97];
                    buf14[constants[20]] = (byte)constants[1];
                    buf14[constants[21]] = (byte)constants[98];
                    buf14[constants[0]] = (byte)constants[1];
                    buf14[constants[28]] = (byte)constants[99];
                    buf14[constants[30]] = (byte)constants[1];
                    buf14[constants[31]] = (byte)constants[79];
                    buf14[constants[33]] = (byte)constants[1];
                    buf14[constants[34]] = (byte)constants[11];
                    buf14[constants[36]] = (byte)constants[1];
                    buf14[constants[37]] = (byte)constants[66];
                    // Each trimmed record is split into fields read by position: name, host, port,
                    // flag. The index entries constants[1], [2], [4] and [5] evaluate to 0, 1, 2
                    // and 3.
                    String[] fields = StringUtil.splitOn(line, TextCodec.decryptBlowfish(fieldKey, TextCodec.bytesToString(buf14)));
                    // A record with fewer than four fields throws ArrayIndexOutOfBoundsException
                    // here or on the next lines, which the parsing handler catches.
                    ServerList.names[entryIndex] = fields[constants[1]];
                    ServerList.hosts[entryIndex] = fields[constants[2]];
                    // Short.parseShort accepts only -32768 to 32767: a port field of 8080 stores
                    // 8080, while 40000 throws NumberFormatException and ends the record loop
                    // through the parsing handler.
                    ServerList.ports[entryIndex] = Short.parseShort(fields[constants[4]]);
                    // Byte.parseByte likewise limits the flag field to -128 to 127.
                    ServerList.flags[entryIndex] = Byte.parseByte(fields[constants[5]]);
                    // order starts as the identity mapping, order[i] = i.
                    ServerList.order[entryIndex] = entryIndex;
                    entryIndex++;
                    "".length();
                    if (" ".length() == " ".length() << " ".length())
                      return; 
                  } 
                  // The three parts are appended as separate elements in the order title, body,
                  // footer, so consumers read them as consecutive triples. They and the names go
                  // in only once every record has parsed, so a failed pass adds nothing.
                  MessageBoard.messages26.addElement(title);
                  MessageBoard.messages26.addElement(msg.toString());
                  MessageBoard.messages26.addElement(msgFooter);
                  // entries is appended to and never emptied here, so a later successful call of
                  // runLoop adds its names after those already present.
                  int nameIndex = constants[1];
                  while (isLess49(nameIndex, serverNames.length)) {
                    entries.addElement(serverNames[nameIndex].trim());
                    nameIndex++;
                    "".length();
                    if (((0x1f ^ 0x22) & ~(0xa5 ^ 0x98)) != ((0x5e ^ 0x4b) << " ".length()
                        & ~((0x8e ^ 0x9b) << " ".length()))) {
                      return;
                    }
                  } 
                  // These four calls come only after the ServerList arrays, the messages and the
                  // names are all in place, and before running126 is cleared.
                  ServerList.rebuild();
                  ServerIndex.reload();
                  MainCanvas.initDisplay();
                  MainCanvas.mainScreen.activate();
                  // constants[1] evaluates to 0, so this stores false and the loop stops at its
                  // next test.
                  running126 = (constants[1] != 0);
                  "".length();
                  if (null != null)
                    return; 
                } catch (Exception ex) {
                  byte[] buf11 = new byte[constants[0]];
                  buf11[constants[1]] = (byte)constants[1];
                  buf11[constants[2]] = (byte)constants[70];
                  buf11[constants[4]] = (byte)constants[1];
                  buf11[constants[5]] = (byte)constants[3];
                  buf11[constants[7]] = (byte)constants[1];
                  buf11[constants[8]] = (byte)constants[22];
                  buf11[constants[9]] = (byte)constants[1];
                  buf11[constants[10]] = (byte)constants[3];
                  buf11[constants[12]] = (byte)constants[1];
                  buf11[constants[13]] = (byte)constants[72];
                  buf11[constants[15]] = (byte)constants[1];
                  buf11[constants[16]] = (byte)constants[81];
                  buf11[constants[18]] = (byte)constants[1];
                  buf11[constants[19]] = (byte)constants[17];
                  buf11[constants[20]] = (byte)constants[1];
                  buf11[constants[21]] = (byte)constants[70];
                  String key3 = TextCodec.bytesToString(buf11);
                  // Sized by constants[35] = ((21 << 2) ^ 95) << 3 = (84 ^ 95) << 3 = 11 << 3 = 88
                  // slots; the last write uses constants[115] = 46 ^ 121 = 87.
                  byte[] buf12 = new byte[constants[35]];
                  buf12[constants[1]] = (byte)constants[1];
                  buf12[constants[2]] = (byte)constants[62];
                  buf12[constants[4]] = (byte)constants[1];
                  buf12[constants[5]] = (byte)constants[100];
                  buf12[constants[7]] = (byte)constants[1];
                  buf12[constants[8]] = (byte)constants[27];
                  buf12[constants[9]] = (byte)constants[1];
                  buf12[constants[10]] = (byte)constants[101];
                  buf12[constants[12]] = (byte)constants[1];
                  buf12[constants[13]] = (byte)constants[83];
                  buf12[constants[15]] = (byte)constants[1];
                  buf12[constants[16]] = (byte)constants[74];
                  buf12[constants[18]] = (byte)constants[1];
                  buf12[constants[19]] = (byte)constants[6];
                  buf12[constants[20]] = (byte)constants[1];
                  buf12[constants[21]] = (byte)constants[102];
                  buf12[constants[0]] = (byte)constants[1];
                  buf12[constants[28]] = (byte)constants[29];
                  buf12[constants[30]] = (byte)constants[1];
                  buf12[constants[31]] = (byte)constants[55];
                  buf12[constants[33]] = (byte)constants[1];
                  buf12[constants[34]] = (byte)constants[86];
                  buf12[constants[36]] = (byte)constants[1];
                  buf12[constants[37]] = (byte)constants[76];
                  buf12[constants[38]] = (byte)constants[1];
                  buf12[constants[39]] = (byte)constants[98];
                  buf12[constants[41]] = (byte)constants[1];
                  buf12[constants[42]] = (byte)constants[103];
                  buf12[constants[43]] = (byte)constants[1];
                  buf12[constants[44]] = (byte)constants[85];
                  buf12[constants[45]] = (byte)constants[1];
                  buf12[constants[46]] = (byte)constants[27];
                  buf12[constants[48]] = (byte)constants[1];
                  buf12[constants[49]] = (byte)constants[73];
                  buf12[constants[50]] = (byte)constants[1];
                  buf12[constants[51]] = (byte)constants[62];
                  buf12[constants[53]] = (byte)constants[1];
                  buf12[constants[54]] = (byte)constants[82];
                  buf12[constants[56]] = (byte)constants[1];
                  buf12[constants[57]] = (byte)constants[58];
                  buf12[constants[59]] = (byte)constants[1];
                  buf12[constants[60]] = (byte)constants[78];
                  buf12[constants[61]] = (byte)constants[1];
                  buf12[constants[62]] = (byte)constants[80];
                  buf12[constants[64]] = (byte)constants[1];
                  buf12[constants[65]] = (byte)constants[89];
                  buf12[constants[67]] = (byte)constants[1];
                  buf12[constants[68]] = (byte)constants[90];
                  buf12[constants[11]] = (byte)constants[1];
                  buf12[constants[55]] = (byte)constants[35];
                  buf12[constants[3]] = (byte)constants[1];
                  buf12[constants[70]] = (byte)constants[40];
                  buf12[constants[17]] = (byte)constants[1];
                  buf12[constants[14]] = (byte)constants[17];
                  buf12[constants[81]] = (byte)constants[1];
                  buf12[constants[82]] = (byte)constants[24];
                  buf12[constants[77]] = (byte)constants[1];
                  buf12[constants[47]] = (byte)constants[89];
                  buf12[constants[104]] = (byte)constants[1];
                  buf12[constants[105]] = (byte)constants[27];
                  buf12[constants[106]] = (byte)constants[1];
                  buf12[constants[66]] = (byte)constants[107];
                  buf12[constants[108]] = (byte)constants[1];
                  buf12[constants[109]] = (byte)constants[97];
                  buf12[constants[110]] = (byte)constants[1];
                  buf12[constants[98]] = (byte)constants[99];
                  buf12[constants[107]] = (byte)constants[1];
                  buf12[constants[96]] = (byte)constants[6];
                  buf12[constants[26]] = (byte)constants[1];
                  buf12[constants[111]] = (byte)constants[97];
                  buf12[constants[112]] = (byte)constants[1];
                  buf12[constants[40]] = (byte)constants[23];
                  buf12[constants[84]] = (byte)constants[1];
                  buf12[constants[74]] = (byte)constants[68];
                  buf12[constants[25]] = (byte)constants[1];
                  buf12[constants[113]] = (byte)constants[74];
                  buf12[constants[114]] = (byte)constants[1];
                  buf12[constants[86]] = (byte)constants[98];
                  buf12[constants[75]] = (byte)constants[1];
                  buf12[constants[79]] = (byte)constants[77];
                  buf12[constants[91]] = (byte)constants[1];
                  buf12[constants[87]] = (byte)constants[3];
                  buf12[constants[102]] = (byte)constants[1];
                  buf12[constants[95]] = (byte)constants[83];
                  buf12[constants[94]] = (byte)constants[1];
                  buf12[constants[92]] = (byte)constants[92];
                  buf12[constants[52]] = (byte)constants[1];
                  buf12[constants[115]] = (byte)constants[66];
                  MainCanvas.showError(TextCodec.decryptBlowfish(key3, TextCodec.bytesToString(buf12)));
                } 
                "".length();
                if (" ".length() << (" ".length() << " ".length()) <= " ".length() << " ".length())
                  return; 
              } else {
                // A first reply that did not match is followed by one more line, which is shown as
                // the error text; the pass then ends and the loop tries again after the next wait.
                MainCanvas.showError(reader.readLine());
              }
            } catch (Throwable throwable) {
              throwable1 = throwable;
              throw throwable;
            } finally {
              // Closes the socket however the body ended. With a recorded failure, a close error
              // is added as suppressed so the original still propagates; on a normal exit an
              // IOException from close goes to the connection handler, which shows its error even
              // after a successful parse, and the loop still stops because running126 was already
              // cleared.
              if (isNotNull151(socket))
                if (isNotNull151(throwable1)) {
                  try {
                    socket.close();
                  } catch (Throwable throwable) {
                    throwable1.addSuppressed(throwable);
                  } 
                } else {
                  socket.close();
                }  
            } 
          } catch (Exception ex) {
            ex.printStackTrace();
            byte[] buf3 = new byte[constants[0]];
            buf3[constants[1]] = (byte)constants[1];
            buf3[constants[2]] = (byte)constants[47];
            buf3[constants[4]] = (byte)constants[1];
            buf3[constants[5]] = (byte)constants[3];
            buf3[constants[7]] = (byte)constants[1];
            buf3[constants[8]] = (byte)constants[17];
            buf3[constants[9]] = (byte)constants[1];
            buf3[constants[10]] = (byte)constants[72];
            buf3[constants[12]] = (byte)constants[1];
            buf3[constants[13]] = (byte)constants[93];
            buf3[constants[15]] = (byte)constants[1];
            buf3[constants[16]] = (byte)constants[22];
            buf3[constants[18]] = (byte)constants[1];
            buf3[constants[19]] = (byte)constants[14];
            buf3[constants[20]] = (byte)constants[1];
            buf3[constants[21]] = (byte)constants[47];
            String errorKey = TextCodec.bytesToString(buf3);
            // Sized by constants[103] = (0xC7 ^ 0xC0) << 4 = 7 << 4 = 112 slots; the last write
            // uses constants[23] = 0x7E ^ 0x11 = 111.
            byte[] buf4 = new byte[constants[103]];
            buf4[constants[1]] = (byte)constants[1];
            buf4[constants[2]] = (byte)constants[89];
            buf4[constants[4]] = (byte)constants[1];
            buf4[constants[5]] = (byte)constants[100];
            buf4[constants[7]] = (byte)constants[1];
            buf4[constants[8]] = (byte)constants[103];
            buf4[constants[9]] = (byte)constants[1];
            buf4[constants[10]] = (byte)constants[112];
            buf4[constants[12]] = (byte)constants[1];
            buf4[constants[13]] = (byte)constants[27];
            buf4[constants[15]] = (byte)constants[1];
            buf4[constants[16]] = (byte)constants[76];
            buf4[constants[18]] = (byte)constants[1];
            buf4[constants[19]] = (byte)constants[112];
            buf4[constants[20]] = (byte)constants[1];
            buf4[constants[21]] = (byte)constants[88];
            buf4[constants[0]] = (byte)constants[1];
            buf4[constants[28]] = (byte)constants[27];
            buf4[constants[30]] = (byte)constants[1];
            buf4[constants[31]] = (byte)constants[40];
            buf4[constants[33]] = (byte)constants[1];
            buf4[constants[34]] = (byte)constants[78];
            buf4[constants[36]] = (byte)constants[1];
            buf4[constants[37]] = (byte)constants[40];
            buf4[constants[38]] = (byte)constants[1];
            buf4[constants[39]] = (byte)constants[91];
            buf4[constants[41]] = (byte)constants[1];
            buf4[constants[42]] = (byte)constants[97];
            buf4[constants[43]] = (byte)constants[1];
            buf4[constants[44]] = (byte)constants[88];
            buf4[constants[45]] = (byte)constants[1];
            buf4[constants[46]] = (byte)constants[99];
            buf4[constants[48]] = (byte)constants[1];
            buf4[constants[49]] = (byte)constants[29];
            buf4[constants[50]] = (byte)constants[1];
            buf4[constants[51]] = (byte)constants[14];
            buf4[constants[53]] = (byte)constants[1];
            buf4[constants[54]] = (byte)constants[83];
            buf4[constants[56]] = (byte)constants[1];
            buf4[constants[57]] = (byte)constants[68];
            buf4[constants[59]] = (byte)constants[1];
            buf4[constants[60]] = (byte)constants[29];
            buf4[constants[61]] = (byte)constants[1];
            buf4[constants[62]] = (byte)constants[97];
            buf4[constants[64]] = (byte)constants[1];
            buf4[constants[65]] = (byte)constants[97];
            buf4[constants[67]] = (byte)constants[1];
            buf4[constants[68]] = (byte)constants[79];
            buf4[constants[11]] = (byte)constants[1];
            buf4[constants[55]] = (byte)constants[11];
            buf4[constants[3]] = (byte)constants[1];
            buf4[constants[70]] = (byte)constants[6];
            buf4[constants[17]] = (byte)constants[1];
            buf4[constants[14]] = (byte)constants[75];
            buf4[constants[81]] = (byte)constants[1];
            buf4[constants[82]] = (byte)constants[35];
            buf4[constants[77]] = (byte)constants[1];
            buf4[constants[47]] = (byte)constants[90];
            buf4[constants[104]] = (byte)constants[1];
            buf4[constants[105]] = (byte)constants[116];
            buf4[constants[106]] = (byte)constants[1];
            buf4[constants[66]] = (byte)constants[89];
            buf4[constants[108]] = (byte)constants[1];
            buf4[constants[109]] = (byte)constants[94];
            buf4[constants[110]] = (byte)constants[1];
            buf4[constants[98]] = (byte)constants[82];
            buf4[constants[107]] = (byte)constants[1];
            buf4[constants[96]] = (byte)constants[115];
            buf4[constants[26]] = (byte)constants[1];
            buf4[constants[111]] = (byte)constants[88];
            buf4[constants[112]] = (byte)constants[1];
            buf4[constants[40]] = (byte)constants[25];
            buf4[constants[84]] = (byte)constants[1];
            buf4[constants[74]] = (byte)constants[83];
            buf4[constants[25]] = (byte)constants[1];
            buf4[constants[113]] = (byte)constants[103];
            buf4[constants[114]] = (byte)constants[1];
            buf4[constants[86]] = (byte)constants[40];
            buf4[constants[75]] = (byte)constants[1];
            buf4[constants[79]] = (byte)constants[25];
            buf4[constants[91]] = (byte)constants[1];
            buf4[constants[87]] = (byte)constants[6];
            buf4[constants[102]] = (byte)constants[1];
            buf4[constants[95]] = (byte)constants[77];
            buf4[constants[94]] = (byte)constants[1];
            buf4[constants[92]] = (byte)constants[98];
            buf4[constants[52]] = (byte)constants[1];
            buf4[constants[115]] = (byte)constants[23];
            buf4[constants[35]] = (byte)constants[1];
            buf4[constants[117]] = (byte)constants[101];
            buf4[constants[73]] = (byte)constants[1];
            buf4[constants[118]] = (byte)constants[35];
            buf4[constants[119]] = (byte)constants[1];
            buf4[constants[120]] = (byte)constants[97];
            buf4[constants[121]] = (byte)constants[1];
            buf4[constants[122]] = (byte)constants[113];
            buf4[constants[123]] = (byte)constants[1];
            buf4[constants[22]] = (byte)constants[92];
            buf4[constants[6]] = (byte)constants[1];
            buf4[constants[93]] = (byte)constants[40];
            buf4[constants[71]] = (byte)constants[1];
            buf4[constants[58]] = (byte)constants[100];
            buf4[constants[72]] = (byte)constants[1];
            buf4[constants[63]] = (byte)constants[87];
            buf4[constants[89]] = (byte)constants[1];
            buf4[constants[101]] = (byte)constants[89];
            buf4[constants[24]] = (byte)constants[1];
            buf4[constants[80]] = (byte)constants[87];
            buf4[constants[83]] = (byte)constants[1];
            buf4[constants[78]] = (byte)constants[66];
            buf4[constants[116]] = (byte)constants[1];
            buf4[constants[23]] = (byte)constants[66];
            MainCanvas.showError(TextCodec.decryptBlowfish(errorKey, TextCodec.bytesToString(buf4)));
            // Skips the rest of the labelled block and returns to the loop test, so the next pass
            // waits and reconnects.
            break label167;
          } 
          "".length();
          if (" ".length() <= 0)
            return; 
        } catch (Exception ex) {
          "".length();
          if (null != null)
            return; 
          continue;
        } 
      } 
      "".length();
      if (null != null)
        return; 
    } 
  }
  
  /**
   * Fills the table first and then replaces entries with an empty ServerLink6. It must be called
   * again after clears, because the static initializer runs only once and clears leaves both
   * fields null.
   */
  public static void cinitclone() {
    initConstants155();
    entries = new ServerLink6();
  }
  
  /**
   * Returns a socket connected to host and port, or null if the constructor throws any Exception,
   * such as an unknown host, a refused connection or a port outside 0 to 65535. Callers have to
   * test for null, and the cause of the failure is dropped.
   */
  public static Socket openSocket(String host, int port) {
    try {
      return new Socket(host, port);
    } catch (Exception ex) {
      return null;
    } 
  }
  
  /**
   * Fills all 124 entries from constant expressions built from string lengths (1 for one space, 3
   * for three), XOR, shifts and sums. No entry reads another, so their order does not matter. In
   * these expressions << binds tighter than &, and & tighter than ^, which decides how each one
   * groups.
   */
  private static void initConstants155() {
    constants = new int[124];
    // 1 << (1 << (1 << 1)) = 1 << 4 = 16: the length of the 16-slot key buffers and the index of
    // slot 16 in longer ones.
    constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
    // Evaluates to 0. The left part is (0x9E ^ 0xAB ^ (3 << 4)) << 2 = (0x35 ^ 0x30) << 2 = 20;
    // the right part is ((0x11 ^ (5 << 2)) << 2) ^ -1 = 20 ^ -1 = ~20; and 20 & ~20 = 0. It serves
    // as index 0, as the start value of the counters and as the false flag.
    constants[1] = (0x9E ^ 0xAB ^ "   ".length() << (" ".length() << (" ".length() << " ".length()))) << (" ".length() << " ".length()) & ((0x60 ^ 0x71 ^ (0x99 ^ 0x9C) << (" ".length() << " ".length())) << (" ".length() << " ".length()) ^ -" ".length());
    // 1, used as index 1 and as the true value in the constants[2] != 0 flags.
    constants[2] = " ".length();
    constants[3] = (0x98 ^ 0x81) << " ".length();
    constants[4] = " ".length() << " ".length();
    constants[5] = "   ".length();
    constants[6] = (139 + 6 - -8 + 2 ^ (0x64 ^ 0x31) << " ".length()) << " ".length();
    constants[7] = " ".length() << (" ".length() << " ".length());
    constants[8] = 0xC2 ^ 0xC7;
    constants[9] = "   ".length() << " ".length();
    constants[10] = 0xB3 ^ 0xB4;
    // 3 << 4 = 48, the length of the host buffer.
    constants[11] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
    constants[12] = " ".length() << "   ".length();
    constants[13] = 0x76 ^ 0x7F;
    constants[14] = 0xA3 ^ 0x96;
    constants[15] = (" ".length() << ("   ".length() << " ".length()) ^ (0xF0 ^ 0xB5)) << " ".length();
    constants[16] = (0x61 ^ 0x64) << "   ".length() ^ (0x7A ^ 0x59);
    constants[17] = (0x2D ^ 0x20) << (" ".length() << " ".length());
    constants[18] = "   ".length() << (" ".length() << " ".length());
    constants[19] = (0xF6 ^ 0xAB) << " ".length() ^ 78 + 151 - 176 + 130;
    constants[20] = (0x2E ^ 0x5B ^ (0xB1 ^ 0x88) << " ".length()) << " ".length();
    constants[21] = 0xCD ^ 0xC2;
    constants[22] = 0x46 ^ 0x2D ^ (0x48 ^ 0x4D) << " ".length();
    constants[23] = 0x7E ^ 0x11;
    constants[24] = (0x70 ^ 0x45) << " ".length();
    constants[25] = ((0x66 ^ 0x73) << " ".length() ^ (0x7A ^ 0x75)) << " ".length();
    constants[26] = (0x7C ^ 0x6D) << (" ".length() << " ".length());
    constants[27] = (122 + 42 - 123 + 146 ^ " ".length() << (0x87 ^ 0x80)) << " ".length();
    constants[28] = 0xAC ^ 0xBD;
    constants[29] = (138 + 51 - 178 + 164 ^ (0x31 ^ 0x78) << " ".length()) << " ".length();
    constants[30] = (0x5B ^ 0x52) << " ".length();
    constants[31] = 38 + 66 - -41 + 42 ^ (0x47 ^ 0x52) << "   ".length();
    constants[32] = 0xEC ^ 0x99;
    constants[33] = ((0x46 ^ 0x75) << " ".length() ^ (0x4E ^ 0x2D)) << (" ".length() << " ".length());
    constants[34] = 0x65 ^ 0x8 ^ (0x65 ^ 0x6A) << "   ".length();
    constants[35] = ((0x2C ^ 0x39) << (" ".length() << " ".length()) ^ (0x13 ^ 0x4C)) << "   ".length();
    constants[36] = ((0xBA ^ 0xAD) << "   ".length() ^ 46 + 12 - -111 + 10) << " ".length();
    constants[37] = 0x6C ^ 0x7B;
    // 3 << 3 = 24, the length of the charset, expected-reply, separator and delimiter buffers, and
    // index 24 in longer ones.
    constants[38] = "   ".length() << "   ".length();
    constants[39] = 0x7E ^ 0x67;
    constants[40] = 0xBA ^ 0x9B ^ (0xBC ^ 0x8F) << " ".length();
    constants[41] = (0x73 ^ 0x62 ^ (0x44 ^ 0x43) << (" ".length() << " ".length())) << " ".length();
    constants[42] = 158 + 169 - 285 + 135 ^ (0x45 ^ 0x10) << " ".length();
    constants[43] = (0x40 ^ 0x47) << (" ".length() << " ".length());
    constants[44] = 0xAC ^ 0xB1;
    constants[45] = ((0x95 ^ 0xBA) << (" ".length() << " ".length()) ^ 82 + 146 - 143 + 94) << " ".length();
    constants[46] = 0xE ^ 0x11;
    constants[47] = (0 ^ 0x5) << (" ".length() << " ".length()) ^ (0x8D ^ 0xA0);
    constants[48] = " ".length() << (0x12 ^ 0x17);
    constants[49] = 0x5 ^ 0x30 ^ (0x12 ^ 0x17) << (" ".length() << " ".length());
    constants[50] = (0x28 ^ 0x39) << " ".length();
    constants[51] = 0x84 ^ 0xA7;
    constants[52] = ((0x10 ^ 0x15) << (" ".length() << (" ".length() << " ".length())) ^ (0x5D ^ 0x26)) << " ".length();
    constants[53] = (0x16 ^ 0x1F) << (" ".length() << " ".length());
    constants[54] = 0x15 ^ 0x30;
    constants[55] = 0x8C ^ 0xBD;
    constants[56] = ((0x6B ^ 0x42) << " ".length() ^ (0x1A ^ 0x5B)) << " ".length();
    constants[57] = 0xB5 ^ 0x92;
    constants[58] = (0x54 ^ 0x6B) << " ".length() ^ (0x69 ^ 0x72);
    constants[59] = (0x3E ^ 0x6D ^ (0x6A ^ 0x41) << " ".length()) << "   ".length();
    constants[60] = 0x6 ^ 0x3D ^ (0xB7 ^ 0xBE) << " ".length();
    constants[61] = (0xA9 ^ 0xBC) << " ".length();
    constants[62] = 0x55 ^ 0x1E ^ "   ".length() << (0x34 ^ 0x31);
    constants[63] = 0x58 ^ 0x3F;
    constants[64] = (0xBB ^ 0x9A ^ (0x8F ^ 0x9A) << " ".length()) << (" ".length() << " ".length());
    constants[65] = (0x6E ^ 0x61) << " ".length() ^ (0x3B ^ 0x8);
    constants[66] = 0x86 ^ 0xBB;
    constants[67] = (0x23 ^ 0x34) << " ".length();
    constants[68] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x84 ^ 0xBB);
    // Because + and - bind tighter than <<, the final << 1 doubles the whole sum, not just its
    // last term; the result is the value runLoop uses as the port.
    constants[69] = 160 + 1128 - -680 + 669 + (119 + 141 - 174 + 77 << (" ".length() << (" ".length() << " ".length()))) - (211 + 137 - 169 + 116 << (" ".length() << (" ".length() << " ".length()))) + (3 + 137 - 132 + 343 << "   ".length()) << " ".length();
    constants[70] = 0x91 ^ 0xA2;
    constants[71] = (0x21 ^ 0x38) << (" ".length() << " ".length());
    constants[72] = ((0x23 ^ 0x7C) << " ".length() ^ 136 + 70 - 196 + 131) << " ".length();
    constants[73] = (0x91 ^ 0xC6 ^ (0x3E ^ 0x3) << " ".length()) << " ".length();
    constants[74] = 60 + 99 - 114 + 94 ^ (0x47 ^ 0x26) << " ".length();
    constants[75] = ((0x84 ^ 0x8D) << (" ".length() << (" ".length() << " ".length())) ^ 19 + 14 - -27 + 123) << " ".length();
    constants[76] = ((0x2B ^ 0x2) << (" ".length() << " ".length()) ^ 12 + 51 - -27 + 67) << " ".length();
    constants[77] = ((0x63 ^ 0x36) << " ".length() ^ 13 + 77 - 31 + 114) << "   ".length();
    constants[78] = (0x31 ^ 0x24) << " ".length() ^ (0x23 ^ 0x64);
    // & binds tighter than ^, so (0x13 ^ 0x72) & ~(0x7 ^ 0x66) = 0x61 & ~0x61 = 0 is computed
    // first, leaving 0xD1 ^ 0x9E = 79.
    constants[79] = 0xD1 ^ 0x9E ^ (0x13 ^ 0x72) & ~(0x7 ^ 0x66);
    constants[80] = 0x1 ^ 0x14 ^ (0x5 ^ 0x3A) << " ".length();
    constants[81] = (0x5A ^ 0x41) << " ".length();
    constants[82] = (0x85 ^ 0x96) << (" ".length() << " ".length()) ^ (0x43 ^ 0x38);
    constants[83] = (0xDE ^ 0xC5) << (" ".length() << " ".length());
    constants[84] = ((0x9E ^ 0xA7) << " ".length() ^ (0xC4 ^ 0xBF)) << "   ".length();
    constants[85] = (0x71 ^ 0x4E) << (" ".length() << " ".length()) ^ 83 + 39 - 17 + 38;
    constants[86] = 112 + 108 - 201 + 182 ^ (0x74 ^ 0x55) << (" ".length() << " ".length());
    constants[87] = 0x64 ^ 0x35;
    constants[88] = 0x66 ^ 0x2F ^ (0x27 ^ 0x38) << " ".length();
    constants[89] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x33 ^ 0x2E)) << "   ".length();
    constants[90] = 0x63 ^ 0x1A;
    constants[91] = (13 + 21 - -107 + 28 ^ (0xA6 ^ 0x8D) << (" ".length() << " ".length())) << (" ".length() << (" ".length() << " ".length()));
    constants[92] = 0x75 ^ 0x52 ^ (0x3 ^ 0x3A) << " ".length();
    constants[93] = 0x2E ^ 0x4D;
    constants[94] = (0x33 ^ 0x26) << (" ".length() << " ".length());
    constants[95] = (0xB9 ^ 0xB2) << " ".length() ^ (0x16 ^ 0x53);
    constants[96] = 0x41 ^ 0x2;
    constants[97] = 0xCA ^ 0xBB;
    constants[98] = 0x7 ^ 0x46;
    constants[99] = (0x2 ^ 0x59 ^ (0x36 ^ 0x23) << (" ".length() << " ".length())) << "   ".length();
    constants[100] = (0x18 ^ 0x5) << (" ".length() << " ".length());
    constants[101] = (0x8F ^ 0x88) << (" ".length() << (" ".length() << " ".length())) ^ (0xAA ^ 0xB3);
    constants[102] = (" ".length() << "   ".length() ^ (0x96 ^ 0xB7)) << " ".length();
    constants[103] = (0xC7 ^ 0xC0) << (" ".length() << (" ".length() << " ".length()));
    constants[104] = (0x81 ^ 0x9C) << " ".length();
    constants[105] = 0x50 ^ 0xB ^ "   ".length() << (0xA1 ^ 0xA4);
    constants[106] = (0x95 ^ 0x9A) << (" ".length() << " ".length());
    constants[107] = (0xB7 ^ 0x96) << " ".length();
    constants[108] = (0x9C ^ 0x83) << " ".length();
    constants[109] = 0x3C ^ 0xD ^ (0x31 ^ 0x36) << " ".length();
    constants[110] = " ".length() << ("   ".length() << " ".length());
    constants[111] = 0x83 ^ 0xC6;
    constants[112] = (0x77 ^ 0x54) << " ".length();
    constants[113] = 0x22 ^ 0x69;
    constants[114] = ((0xB0 ^ 0xA5) << "   ".length() ^ 73 + 138 - 93 + 69) << (" ".length() << " ".length());
    constants[115] = (0x8C ^ 0x9B) << " ".length() ^ (0xE3 ^ 0x9A);
    constants[116] = (0x5 ^ 0x3C ^ (0xBB ^ 0xBC) << " ".length()) << " ".length();
    constants[117] = 0x61 ^ 0x38;
    constants[118] = 0xE4 ^ 0x85 ^ (0x32 ^ 0x2F) << " ".length();
    constants[119] = (0xE ^ 0x19) << (" ".length() << " ".length());
    constants[120] = 0x77 ^ 0x2A;
    constants[121] = (0x25 ^ 0x38 ^ (0x5D ^ 0x44) << " ".length()) << " ".length();
    constants[122] = 0x27 ^ 0x78;
    // The shift distance is (49 << 2) ^ 193 = 196 ^ 193 = 5, so this is 3 << 5 = 96, one of the
    // indices into the 112-slot error buffer.
    constants[123] = "   ".length() << ((0x15 ^ 0x24) << (" ".length() << " ".length()) ^ 24 + 77 - 70 + 162);
  }
  
  /**
   * Plain comparison helper used for every counter test in runLoop.
   */
  private static boolean isLess49(int left, int right) {
    return (left < right);
  }
  
  /**
   * Used by the finally block to decide whether there is a socket to close and whether a primary
   * failure was recorded.
   */
  private static boolean isNotNull151(Object check) {
    return (check != null);
  }
  
  /**
   * isTrue7 and isFalse6 take an int, so callers convert their booleans with ? 1 : 0 first; any
   * nonzero value counts as true.
   */
  private static boolean isTrue7(int value) {
    return (value != 0);
  }
  
  private static boolean isFalse6(int value) {
    return (value == 0);
  }
  
  /**
   * Resets all five static fields to their defaults. Afterwards nothing can connect until
   * cinitclone runs again, since the table and entries are null; runLoop called in this state
   * returns at once because running126 is false.
   */
  public static void clears() {
    running126 = false;
    authenticated63 = false;
    entries = null;
    needsRefresh = false;
    constants = null;
  }
}
