/*
 * Runs a polling loop that fetches a server list and a set of connection entries from a remote
 * host, then installs them in the game's shared state. While running is true, runLoop sleeps,
 * opens a new socket to a host and port built from the constants table, and sends
 * GameScreen2.handshake until the first reply line matches an expected token. After a match it
 * reads a fixed sequence of lines: a head line, a counted body, a tail line, an entry line and a
 * list line. The list goes into serverList, the entries replace the Preferences arrays, and once
 * saving and resets are done running is cleared to end the loop. The static flags running,
 * authenticated and flushPending carry state from one attempt to the next, and the constants table
 * filled by cinitclone must exist before the constructor or runLoop uses it.
 */
package app;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Instances only hold the per-link data handed to the constructor, while all networking state is
 * static. Every caller of runLoop therefore shares the same running, authenticated, flushPending
 * and serverList values with any other code that reads or writes them.
 */
public final class ServerLink {
   /**
    * Stored exactly as passed to the constructor; the array reference is kept rather than copied,
    * so later changes the caller makes to its array show through here.
    */
   public short[] codes;
   /**
    * Widened from the constructor's byte argument, so the sign is kept: a byte of -1 becomes the
    * int -1, not 255.
    */
   public int flags;
   /**
    * Lines split out of the constructor's keyText by BitmapFont.hudFont.splitLines, with
    * constants[0] as the second argument.
    */
   public String[] keys;
   /**
    * Copied from the constructor unchanged; nothing in this class compares it with codes.length or
    * names.length.
    */
   public short count;
   /**
    * Loop flag for runLoop. This class never sets it to true, so a caller must set it before
    * calling runLoop, or the loop returns at once. The successful update path sets it to false to
    * stop polling.
    */
   public static boolean running;
   /**
    * Lines split out of the constructor's hostKey by BitmapFont.backupClient.splitLines, using the
    * same constants[0] argument as keys.
    */
   public String[] hosts;
   /**
    * Kept by reference from the constructor, like codes.
    */
   public String[] names;
   /**
    * Written only from the comparison of the server's first reply line with the expected token.
    * While it is false, each attempt writes the handshake before reading. Once it is true, later
    * attempts skip the write and go straight to reading the reply.
    */
   public static boolean authenticated;
   /**
    * Created in cinitclone and set to null by clears. runLoop appends one trimmed item per list
    * entry and never removes any, so every authenticated pass that reaches the list adds its items
    * again.
    */
   public static ServerList serverList;
   /**
    * Becomes true right after the first handshake is written. Until then, every pass calls
    * GameCanvas.showExit before it sleeps.
    */
   public static boolean flushPending;
   /**
    * Table of 125 ints computed in initConstants. runLoop reads its entries as array lengths,
    * indexes, byte values and the port. It must therefore be filled before an instance is built or
    * runLoop runs, and clears sets it back to null.
    */
   private static int[] constants;

   static {
      // Static.regClass is called before cinitclone, and cinitclone fills the table and creates
      // serverList, so both are ready when class loading finishes.
      Static.regClass(78);
      cinitclone();
   }

   /**
    * Builds one link record. Reading constants[0] means the table must be filled, and calling this
    * after clears without a new cinitclone throws a NullPointerException. hostKey and keyText are
    * each split into lines by splitLines on two different BitmapFont instances, and names and
    * codes are stored by reference.
    */
   public ServerLink(short unused, byte flags, String hostKey, String keyText, String[] names, short[] codes, short count) {
      this.flags = flags;
      this.hosts = BitmapFont.backupClient.splitLines(hostKey, constants[0]);
      this.keys = BitmapFont.hudFont.splitLines(keyText, constants[0]);
      this.names = names;
      this.codes = codes;
      this.count = count;
   }

   // Polls the server until the server list has been received and stored.
   public static void runLoop() {
      // The flag is read once per pass. A successful update clears running partway through a pass,
      // and the loop then ends at this check after the socket has been closed.
      while(isNonZero(running ? 1 : 0)) {
         attempt: {
            try {
               // flushPending stays false until the first handshake goes out, so showExit runs on
               // every pass before that, including passes whose connection failed.
               if(isZero(flushPending ? 1 : 0)) {
                  GameCanvas.showExit();
               }

               // The pause comes before connecting, so even the first attempt waits 3120 ms. An
               // InterruptedException here falls through to the outermost catch, which moves on to
               // the next pass without showing any status.
               Thread.sleep(3120L);
               // Key bytes for the host string. The array length and every index and value come
               // from the constants table. The slots at constants[2], constants[5], constants[8]
               // and so on all receive constants[2], alternating with slots that get distinct
               // entries. StringCipher.pairsToString then turns the finished array into a key
               // string.
               byte[] hostKeyData = new byte[constants[1]];
               hostKeyData[constants[2]] = (byte)constants[2];
               hostKeyData[constants[3]] = (byte)constants[4];
               hostKeyData[constants[5]] = (byte)constants[2];
               hostKeyData[constants[6]] = (byte)constants[7];
               hostKeyData[constants[8]] = (byte)constants[2];
               hostKeyData[constants[9]] = (byte)constants[10];
               hostKeyData[constants[11]] = (byte)constants[2];
               hostKeyData[constants[12]] = (byte)constants[13];
               hostKeyData[constants[14]] = (byte)constants[2];
               hostKeyData[constants[15]] = (byte)constants[16];
               hostKeyData[constants[17]] = (byte)constants[2];
               hostKeyData[constants[18]] = (byte)constants[19];
               hostKeyData[constants[20]] = (byte)constants[2];
               hostKeyData[constants[21]] = (byte)constants[19];
               hostKeyData[constants[22]] = (byte)constants[2];
               hostKeyData[constants[23]] = (byte)constants[24];
               String hostKey = StringCipher.pairsToString(hostKeyData);
               // Host data is assembled the same way but with length constants[13]. The string
               // StringCipher.blowfishDecrypt returns for it under hostKey is what
               // SocketFactory.createSocket receives as the host name.
               byte[] hostData = new byte[constants[13]];
               hostData[constants[2]] = (byte)constants[2];
               hostData[constants[3]] = (byte)constants[25];
               hostData[constants[5]] = (byte)constants[2];
               hostData[constants[6]] = (byte)constants[26];
               hostData[constants[8]] = (byte)constants[2];
               hostData[constants[9]] = (byte)constants[27];
               hostData[constants[11]] = (byte)constants[2];
               hostData[constants[12]] = (byte)constants[28];
               hostData[constants[14]] = (byte)constants[2];
               hostData[constants[15]] = (byte)constants[29];
               hostData[constants[17]] = (byte)constants[2];
               hostData[constants[18]] = (byte)constants[30];
               hostData[constants[20]] = (byte)constants[2];
               hostData[constants[21]] = (byte)constants[31];
               hostData[constants[22]] = (byte)constants[2];
               hostData[constants[23]] = (byte)constants[24];
               hostData[constants[1]] = (byte)constants[2];
               hostData[constants[32]] = (byte)constants[16];
               hostData[constants[33]] = (byte)constants[2];
               hostData[constants[34]] = (byte)constants[4];
               hostData[constants[35]] = (byte)constants[2];
               hostData[constants[36]] = (byte)constants[37];
               hostData[constants[38]] = (byte)constants[2];
               hostData[constants[39]] = (byte)constants[40];
               hostData[constants[41]] = (byte)constants[2];
               hostData[constants[42]] = (byte)constants[43];
               hostData[constants[44]] = (byte)constants[2];
               hostData[constants[45]] = (byte)constants[37];
               hostData[constants[46]] = (byte)constants[2];
               hostData[constants[47]] = (byte)constants[48];
               hostData[constants[49]] = (byte)constants[2];
               hostData[constants[50]] = (byte)constants[51];
               hostData[constants[52]] = (byte)constants[2];
               hostData[constants[53]] = (byte)constants[54];
               hostData[constants[55]] = (byte)constants[2];
               hostData[constants[56]] = (byte)constants[29];
               hostData[constants[57]] = (byte)constants[2];
               hostData[constants[58]] = (byte)constants[43];
               hostData[constants[59]] = (byte)constants[2];
               hostData[constants[60]] = (byte)constants[7];
               hostData[constants[61]] = (byte)constants[2];
               hostData[constants[62]] = (byte)constants[37];
               hostData[constants[63]] = (byte)constants[2];
               hostData[constants[51]] = (byte)constants[28];
               hostData[constants[64]] = (byte)constants[2];
               hostData[constants[65]] = (byte)constants[66];
               hostData[constants[67]] = (byte)constants[2];
               hostData[constants[68]] = (byte)constants[66];
               String host = StringCipher.blowfishDecrypt(hostKey, StringCipher.pairsToString(hostData));
               // The port is taken straight from the table with no range check and passed to
               // createSocket as an int.
               int port = constants[69];

               connection: {
                  try {
                     // Any exception from createSocket goes to the connectError catch, which shows
                     // a failure status and ends the pass. If createSocket returns null instead,
                     // the getOutputStream call below throws a NullPointerException that takes the
                     // same path.
                     Socket socket = SocketFactory.createSocket(host, port);
                     // Holds whatever the protocol block threw, so the cleanup can attach a
                     // failure from close to it with addSuppressed instead of losing the first
                     // error. On the normal path it stays null and the socket is closed directly.
                     Throwable primaryError = null;

                     try {
                        try {
                           OutputStream outputStream = socket.getOutputStream();
                           // Key bytes for the writer's charset name. Its table entries are
                           // identical to readerKeyData, and the charset data below matches
                           // readerCharsetData entry for entry, so both directions of the socket
                           // use one charset.
                           byte[] writerKeyData = new byte[constants[1]];
                           writerKeyData[constants[2]] = (byte)constants[2];
                           writerKeyData[constants[3]] = (byte)constants[19];
                           writerKeyData[constants[5]] = (byte)constants[2];
                           writerKeyData[constants[6]] = (byte)constants[70];
                           writerKeyData[constants[8]] = (byte)constants[2];
                           writerKeyData[constants[9]] = (byte)constants[71];
                           writerKeyData[constants[11]] = (byte)constants[2];
                           writerKeyData[constants[12]] = (byte)constants[19];
                           writerKeyData[constants[14]] = (byte)constants[2];
                           writerKeyData[constants[15]] = (byte)constants[13];
                           writerKeyData[constants[17]] = (byte)constants[2];
                           writerKeyData[constants[18]] = (byte)constants[19];
                           writerKeyData[constants[20]] = (byte)constants[2];
                           writerKeyData[constants[21]] = (byte)constants[7];
                           writerKeyData[constants[22]] = (byte)constants[2];
                           writerKeyData[constants[23]] = (byte)constants[72];
                           String writerKey = StringCipher.pairsToString(writerKeyData);
                           byte[] writerCharsetData = new byte[constants[41]];
                           writerCharsetData[constants[2]] = (byte)constants[2];
                           writerCharsetData[constants[3]] = (byte)constants[51];
                           writerCharsetData[constants[5]] = (byte)constants[2];
                           writerCharsetData[constants[6]] = (byte)constants[73];
                           writerCharsetData[constants[8]] = (byte)constants[2];
                           writerCharsetData[constants[9]] = (byte)constants[74];
                           writerCharsetData[constants[11]] = (byte)constants[2];
                           writerCharsetData[constants[12]] = (byte)constants[71];
                           writerCharsetData[constants[14]] = (byte)constants[2];
                           writerCharsetData[constants[15]] = (byte)constants[75];
                           writerCharsetData[constants[17]] = (byte)constants[2];
                           writerCharsetData[constants[18]] = (byte)constants[76];
                           writerCharsetData[constants[20]] = (byte)constants[2];
                           writerCharsetData[constants[21]] = (byte)constants[16];
                           writerCharsetData[constants[22]] = (byte)constants[2];
                           writerCharsetData[constants[23]] = (byte)constants[77];
                           writerCharsetData[constants[1]] = (byte)constants[2];
                           writerCharsetData[constants[32]] = (byte)constants[78];
                           writerCharsetData[constants[33]] = (byte)constants[2];
                           writerCharsetData[constants[34]] = (byte)constants[54];
                           writerCharsetData[constants[35]] = (byte)constants[2];
                           writerCharsetData[constants[36]] = (byte)constants[79];
                           writerCharsetData[constants[38]] = (byte)constants[2];
                           writerCharsetData[constants[39]] = (byte)constants[66];
                           // The decoded string is used as a charset name, and an unsupported name
                           // makes the OutputStreamWriter constructor throw
                           // UnsupportedEncodingException, ending the attempt in the connectError
                           // catch. Autoflush is on because constants[3] is " ".length(), which is
                           // one. Each println therefore reaches the socket at once, and the
                           // server sees the handshake before readLine blocks.
                           PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                                 StringCipher.blowfishDecrypt(writerKey, StringCipher.pairsToString(writerCharsetData))), constants[3] != 0);
                           InputStream inputStream = socket.getInputStream();
                           // Built from exactly the same table entries as writerKeyData, and the
                           // charset array below matches writerCharsetData, so input is decoded
                           // with the charset the handshake was encoded in.
                           byte[] readerKeyData = new byte[constants[1]];
                           readerKeyData[constants[2]] = (byte)constants[2];
                           readerKeyData[constants[3]] = (byte)constants[19];
                           readerKeyData[constants[5]] = (byte)constants[2];
                           readerKeyData[constants[6]] = (byte)constants[70];
                           readerKeyData[constants[8]] = (byte)constants[2];
                           readerKeyData[constants[9]] = (byte)constants[71];
                           readerKeyData[constants[11]] = (byte)constants[2];
                           readerKeyData[constants[12]] = (byte)constants[19];
                           readerKeyData[constants[14]] = (byte)constants[2];
                           readerKeyData[constants[15]] = (byte)constants[13];
                           readerKeyData[constants[17]] = (byte)constants[2];
                           readerKeyData[constants[18]] = (byte)constants[19];
                           readerKeyData[constants[20]] = (byte)constants[2];
                           readerKeyData[constants[21]] = (byte)constants[7];
                           readerKeyData[constants[22]] = (byte)constants[2];
                           readerKeyData[constants[23]] = (byte)constants[72];
                           String readerKey = StringCipher.pairsToString(readerKeyData);
                           byte[] readerCharsetData = new byte[constants[41]];
                           readerCharsetData[constants[2]] = (byte)constants[2];
                           readerCharsetData[constants[3]] = (byte)constants[51];
                           readerCharsetData[constants[5]] = (byte)constants[2];
                           readerCharsetData[constants[6]] = (byte)constants[73];
                           readerCharsetData[constants[8]] = (byte)constants[2];
                           readerCharsetData[constants[9]] = (byte)constants[74];
                           readerCharsetData[constants[11]] = (byte)constants[2];
                           readerCharsetData[constants[12]] = (byte)constants[71];
                           readerCharsetData[constants[14]] = (byte)constants[2];
                           readerCharsetData[constants[15]] = (byte)constants[75];
                           readerCharsetData[constants[17]] = (byte)constants[2];
                           readerCharsetData[constants[18]] = (byte)constants[76];
                           readerCharsetData[constants[20]] = (byte)constants[2];
                           readerCharsetData[constants[21]] = (byte)constants[16];
                           readerCharsetData[constants[22]] = (byte)constants[2];
                           readerCharsetData[constants[23]] = (byte)constants[77];
                           readerCharsetData[constants[1]] = (byte)constants[2];
                           readerCharsetData[constants[32]] = (byte)constants[78];
                           readerCharsetData[constants[33]] = (byte)constants[2];
                           readerCharsetData[constants[34]] = (byte)constants[54];
                           readerCharsetData[constants[35]] = (byte)constants[2];
                           readerCharsetData[constants[36]] = (byte)constants[79];
                           readerCharsetData[constants[38]] = (byte)constants[2];
                           readerCharsetData[constants[39]] = (byte)constants[66];
                           BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                                 StringCipher.blowfishDecrypt(readerKey, StringCipher.pairsToString(readerCharsetData))));
                           // Only an unauthenticated link writes the handshake. After one
                           // successful match, later passes write nothing and wait for a reply
                           // line that arrives without a handshake.
                           if(isZero(authenticated ? 1 : 0)) {
                              writer.println(GameScreen2.handshake);
                              // Set right after the write, so from the next pass on showExit is no
                              // longer called, even if the reply then fails to match.
                              flushPending = constants[3] != 0;
                           }

                           // readLine returns null at end of stream, and calling trim on null
                           // throws a NullPointerException. A server that closes without answering
                           // therefore ends the attempt in the connectError catch. Trimming means
                           // leading or trailing spaces in the reply do not affect the match.
                           String reply = reader.readLine().trim();
                           // Key bytes for the expected reply token, built the same way as the
                           // host key from a separate set of table entries.
                           byte[] acceptKeyData = new byte[constants[1]];
                           acceptKeyData[constants[2]] = (byte)constants[2];
                           acceptKeyData[constants[3]] = (byte)constants[24];
                           acceptKeyData[constants[5]] = (byte)constants[2];
                           acceptKeyData[constants[6]] = (byte)constants[10];
                           acceptKeyData[constants[8]] = (byte)constants[2];
                           acceptKeyData[constants[9]] = (byte)constants[16];
                           acceptKeyData[constants[11]] = (byte)constants[2];
                           acceptKeyData[constants[12]] = (byte)constants[24];
                           acceptKeyData[constants[14]] = (byte)constants[2];
                           acceptKeyData[constants[15]] = (byte)constants[10];
                           acceptKeyData[constants[17]] = (byte)constants[2];
                           acceptKeyData[constants[18]] = (byte)constants[48];
                           acceptKeyData[constants[20]] = (byte)constants[2];
                           acceptKeyData[constants[21]] = (byte)constants[80];
                           acceptKeyData[constants[22]] = (byte)constants[2];
                           acceptKeyData[constants[23]] = (byte)constants[19];
                           String acceptKey = StringCipher.pairsToString(acceptKeyData);
                           byte[] acceptData = new byte[constants[41]];
                           acceptData[constants[2]] = (byte)constants[2];
                           acceptData[constants[3]] = (byte)constants[81];
                           acceptData[constants[5]] = (byte)constants[2];
                           acceptData[constants[6]] = (byte)constants[43];
                           acceptData[constants[8]] = (byte)constants[2];
                           acceptData[constants[9]] = (byte)constants[82];
                           acceptData[constants[11]] = (byte)constants[2];
                           acceptData[constants[12]] = (byte)constants[27];
                           acceptData[constants[14]] = (byte)constants[2];
                           acceptData[constants[15]] = (byte)constants[82];
                           acceptData[constants[17]] = (byte)constants[2];
                           acceptData[constants[18]] = (byte)constants[30];
                           acceptData[constants[20]] = (byte)constants[2];
                           acceptData[constants[21]] = (byte)constants[73];
                           acceptData[constants[22]] = (byte)constants[2];
                           acceptData[constants[23]] = (byte)constants[83];
                           acceptData[constants[1]] = (byte)constants[2];
                           acceptData[constants[32]] = (byte)constants[78];
                           acceptData[constants[33]] = (byte)constants[2];
                           acceptData[constants[34]] = (byte)constants[84];
                           acceptData[constants[35]] = (byte)constants[2];
                           acceptData[constants[36]] = (byte)constants[28];
                           acceptData[constants[38]] = (byte)constants[2];
                           acceptData[constants[39]] = (byte)constants[66];
                           // The comparison uses equals, so case and inner spaces must match
                           // exactly. authenticated is overwritten on every pass that gets this
                           // far, so a later non-matching reply sets it back to false and brings
                           // the handshake back on the next pass.
                           authenticated = reply.equals(StringCipher.blowfishDecrypt(acceptKey, StringCipher.pairsToString(acceptData)));
                           if(isNonZero(authenticated ? 1 : 0)) {
                              // After a match, the server must send these lines in order: a head
                              // line, a decimal line count, that many body lines, a tail line, an
                              // entry line and a list line. Each line is taken by one readLine, so
                              // any extra or missing line shifts everything after it.
                              String headLine = reader.readLine();
                              // Integer.parseInt throws NumberFormatException for a non-numeric or
                              // null count line, ending the attempt through the connectError
                              // catch. A count of zero or less skips the body loop and leaves
                              // buffer empty.
                              int lineCount = Integer.parseInt(reader.readLine());
                              StringBuffer buffer = new StringBuffer();
                              // constants[2] is zero, so the count runs from 0 up to lineCount -
                              // 1.
                              int lineIndex = constants[2];

                              while(isLess(lineIndex, lineCount)) {
                                 // Each body line is followed by the decoded separator, the last
                                 // line included. A count of 2 with lines "a" and "b" gives a,
                                 // separator, b, separator. A null line from a closed stream is
                                 // appended by StringBuffer.append as the four characters null.
                                 StringBuffer appended = buffer.append(reader.readLine());
                                 // The separator key and data are rebuilt from the same table
                                 // entries on every body line, so blowfishDecrypt gets identical
                                 // inputs and each line receives the same suffix.
                                 byte[] separatorKeyData = new byte[constants[1]];
                                 separatorKeyData[constants[2]] = (byte)constants[2];
                                 separatorKeyData[constants[3]] = (byte)constants[13];
                                 separatorKeyData[constants[5]] = (byte)constants[2];
                                 separatorKeyData[constants[6]] = (byte)constants[7];
                                 separatorKeyData[constants[8]] = (byte)constants[2];
                                 separatorKeyData[constants[9]] = (byte)constants[10];
                                 separatorKeyData[constants[11]] = (byte)constants[2];
                                 separatorKeyData[constants[12]] = (byte)constants[70];
                                 separatorKeyData[constants[14]] = (byte)constants[2];
                                 separatorKeyData[constants[15]] = (byte)constants[4];
                                 separatorKeyData[constants[17]] = (byte)constants[2];
                                 separatorKeyData[constants[18]] = (byte)constants[80];
                                 separatorKeyData[constants[20]] = (byte)constants[2];
                                 separatorKeyData[constants[21]] = (byte)constants[7];
                                 separatorKeyData[constants[22]] = (byte)constants[2];
                                 separatorKeyData[constants[23]] = (byte)constants[85];
                                 String separatorKey = StringCipher.pairsToString(separatorKeyData);
                                 byte[] separatorData = new byte[constants[41]];
                                 separatorData[constants[2]] = (byte)constants[2];
                                 separatorData[constants[3]] = (byte)constants[26];
                                 separatorData[constants[5]] = (byte)constants[2];
                                 separatorData[constants[6]] = (byte)constants[86];
                                 separatorData[constants[8]] = (byte)constants[2];
                                 separatorData[constants[9]] = (byte)constants[71];
                                 separatorData[constants[11]] = (byte)constants[2];
                                 separatorData[constants[12]] = (byte)constants[87];
                                 separatorData[constants[14]] = (byte)constants[2];
                                 separatorData[constants[15]] = (byte)constants[80];
                                 separatorData[constants[17]] = (byte)constants[2];
                                 separatorData[constants[18]] = (byte)constants[88];
                                 separatorData[constants[20]] = (byte)constants[2];
                                 separatorData[constants[21]] = (byte)constants[77];
                                 separatorData[constants[22]] = (byte)constants[2];
                                 separatorData[constants[23]] = (byte)constants[29];
                                 separatorData[constants[1]] = (byte)constants[2];
                                 separatorData[constants[32]] = (byte)constants[75];
                                 separatorData[constants[33]] = (byte)constants[2];
                                 separatorData[constants[34]] = (byte)constants[48];
                                 separatorData[constants[35]] = (byte)constants[2];
                                 separatorData[constants[36]] = (byte)constants[89];
                                 separatorData[constants[38]] = (byte)constants[2];
                                 separatorData[constants[39]] = (byte)constants[66];
                                 appended.append(StringCipher.blowfishDecrypt(separatorKey, StringCipher.pairsToString(separatorData)));
                                 "".length();
                                 ++lineIndex;
                                 "".length();
                                 if(((0x66 ^ 0x61) << " ".length() & ~((0x1a ^ 0x1d) << " ".length())) > 0) {
                                    return;
                                 }
                              }

                              // The tail line is read after the body, and then all three go into
                              // SplashScreen.responseLines as head, joined body and tail, in that
                              // order. They are added before any entry or list parsing, so a later
                              // parse failure still leaves them in place.
                              String tailLine = reader.readLine();
                              // These three elements are added on every authenticated pass. If the
                              // update below fails and the loop retries, the same three lines are
                              // added again.
                              SplashScreen.responseLines.addElement(headLine);
                              SplashScreen.responseLines.addElement(buffer.toString());
                              SplashScreen.responseLines.addElement(tailLine);
                              // The entry line comes before the list line on the wire, even though
                              // the list is parsed first. Swapping these two reads would feed each
                              // parser the other's data.
                              String entryData = reader.readLine();
                              String listData = reader.readLine();
                              // Key bytes for the list delimiter. They match entryKeyData entry
                              // for entry, and listDelimiterData matches entryDelimiterData, so
                              // the list and the entry line are split on the same delimiter.
                              byte[] listKeyData = new byte[constants[1]];
                              listKeyData[constants[2]] = (byte)constants[2];
                              listKeyData[constants[3]] = (byte)constants[71];
                              listKeyData[constants[5]] = (byte)constants[2];
                              listKeyData[constants[6]] = (byte)constants[13];
                              listKeyData[constants[8]] = (byte)constants[2];
                              listKeyData[constants[9]] = (byte)constants[19];
                              listKeyData[constants[11]] = (byte)constants[2];
                              listKeyData[constants[12]] = (byte)constants[54];
                              listKeyData[constants[14]] = (byte)constants[2];
                              listKeyData[constants[15]] = (byte)constants[13];
                              listKeyData[constants[17]] = (byte)constants[2];
                              listKeyData[constants[18]] = (byte)constants[48];
                              listKeyData[constants[20]] = (byte)constants[2];
                              listKeyData[constants[21]] = (byte)constants[90];
                              listKeyData[constants[22]] = (byte)constants[2];
                              listKeyData[constants[23]] = (byte)constants[4];
                              String listKey = StringCipher.pairsToString(listKeyData);
                              byte[] listDelimiterData = new byte[constants[41]];
                              listDelimiterData[constants[2]] = (byte)constants[2];
                              listDelimiterData[constants[3]] = (byte)constants[19];
                              listDelimiterData[constants[5]] = (byte)constants[2];
                              listDelimiterData[constants[6]] = (byte)constants[81];
                              listDelimiterData[constants[8]] = (byte)constants[2];
                              listDelimiterData[constants[9]] = (byte)constants[76];
                              listDelimiterData[constants[11]] = (byte)constants[2];
                              listDelimiterData[constants[12]] = (byte)constants[29];
                              listDelimiterData[constants[14]] = (byte)constants[2];
                              listDelimiterData[constants[15]] = (byte)constants[91];
                              listDelimiterData[constants[17]] = (byte)constants[2];
                              listDelimiterData[constants[18]] = (byte)constants[19];
                              listDelimiterData[constants[20]] = (byte)constants[2];
                              listDelimiterData[constants[21]] = (byte)constants[31];
                              listDelimiterData[constants[22]] = (byte)constants[2];
                              listDelimiterData[constants[23]] = (byte)constants[92];
                              listDelimiterData[constants[1]] = (byte)constants[2];
                              listDelimiterData[constants[32]] = (byte)constants[54];
                              listDelimiterData[constants[33]] = (byte)constants[2];
                              listDelimiterData[constants[34]] = (byte)constants[26];
                              listDelimiterData[constants[35]] = (byte)constants[2];
                              listDelimiterData[constants[36]] = (byte)constants[28];
                              listDelimiterData[constants[38]] = (byte)constants[2];
                              listDelimiterData[constants[39]] = (byte)constants[66];
                              // splitString receives the raw list line and the decoded delimiter,
                              // and every resulting item is then trimmed, so spaces around a
                              // delimiter never reach serverList.
                              String[] listItems = CommandHandler.splitString(listData, StringCipher.blowfishDecrypt(listKey, StringCipher.pairsToString(listDelimiterData)));
                              int itemIndex = constants[2];

                              while(isLess(itemIndex, listItems.length)) {
                                 // Items are appended in the order they arrived, after any items a
                                 // previous pass left in serverList.
                                 ServerLink.serverList.addElement(listItems[itemIndex].trim());
                                 ++itemIndex;
                                 "".length();
                                 if("   ".length() == 0) {
                                    return;
                                 }
                              }

                              // activeWidget is cleared once the list is stored and before the
                              // entries are parsed, so it is cleared even when entry parsing
                              // fails.
                              GameCanvas.activeWidget = null;

                              // Entry-parsing failures stay inside this block. The parseError
                              // catch shows a status and breaks out, leaving running true, so the
                              // next pass repeats the whole exchange.
                              update: {
                                 try {
                                    byte[] entryKeyData = new byte[constants[1]];
                                    entryKeyData[constants[2]] = (byte)constants[2];
                                    entryKeyData[constants[3]] = (byte)constants[71];
                                    entryKeyData[constants[5]] = (byte)constants[2];
                                    entryKeyData[constants[6]] = (byte)constants[13];
                                    entryKeyData[constants[8]] = (byte)constants[2];
                                    entryKeyData[constants[9]] = (byte)constants[19];
                                    entryKeyData[constants[11]] = (byte)constants[2];
                                    entryKeyData[constants[12]] = (byte)constants[54];
                                    entryKeyData[constants[14]] = (byte)constants[2];
                                    entryKeyData[constants[15]] = (byte)constants[13];
                                    entryKeyData[constants[17]] = (byte)constants[2];
                                    entryKeyData[constants[18]] = (byte)constants[48];
                                    entryKeyData[constants[20]] = (byte)constants[2];
                                    entryKeyData[constants[21]] = (byte)constants[90];
                                    entryKeyData[constants[22]] = (byte)constants[2];
                                    entryKeyData[constants[23]] = (byte)constants[4];
                                    String entryKey = StringCipher.pairsToString(entryKeyData);
                                    byte[] entryDelimiterData = new byte[constants[41]];
                                    entryDelimiterData[constants[2]] = (byte)constants[2];
                                    entryDelimiterData[constants[3]] = (byte)constants[19];
                                    entryDelimiterData[constants[5]] = (byte)constants[2];
                                    entryDelimiterData[constants[6]] = (byte)constants[81];
                                    entryDelimiterData[constants[8]] = (byte)constants[2];
                                    entryDelimiterData[constants[9]] = (byte)constants[76];
                                    entryDelimiterData[constants[11]] = (byte)constants[2];
                                    entryDelimiterData[constants[12]] = (byte)constants[29];
                                    entryDelimiterData[constants[14]] = (byte)constants[2];
                                    entryDelimiterData[constants[15]] = (byte)constants[91];
                                    entryDelimiterData[constants[17]] = (byte)constants[2];
                                    entryDelimiterData[constants[18]] = (byte)constants[19];
                                    entryDelimiterData[constants[20]] = (byte)constants[2];
                                    entryDelimiterData[constants[21]] = (byte)constants[31];
                                    entryDelimiterData[constants[22]] = (byte)constants[2];
                                    entryDelimiterData[constants[23]] = (byte)constants[92];
                                    entryDelimiterData[constants[1]] = (byte)constants[2];
                                    entryDelimiterData[constants[32]] = (byte)constants[54];
                                    entryDelimiterData[constants[33]] = (byte)constants[2];
                                    entryDelimiterData[constants[34]] = (byte)constants[26];
                                    entryDelimiterData[constants[35]] = (byte)constants[2];
                                    entryDelimiterData[constants[36]] = (byte)constants[28];
                                    entryDelimiterData[constants[38]] = (byte)constants[2];
                                    entryDelimiterData[constants[39]] = (byte)constants[66];
                                    // The entry line is split on the same delimiter as the list
                                    // line. The resulting array's length sets the size of every
                                    // Preferences array below.
                                    String[] entries = CommandHandler.splitString(entryData, StringCipher.blowfishDecrypt(entryKey, StringCipher.pairsToString(entryDelimiterData)));
                                    // All five Preferences arrays are replaced with new arrays
                                    // sized to the entry count before any field is parsed. If an
                                    // entry fails midway, the unparsed slots keep Java defaults
                                    // (null names and urls, zero ports, types and indexes), and
                                    // save is not called.
                                    Preferences.names = new String[entries.length];
                                    Preferences.urls = new String[entries.length];
                                    Preferences.ports = new short[entries.length];
                                    Preferences.types = new byte[entries.length];
                                    Preferences.indexes = new int[entries.length];
                                    int entryIndex = constants[2];

                                    while(isLess(entryIndex, entries.length)) {
                                       // Each entry is trimmed, then split on a field delimiter
                                       // decoded from its own key and data entries.
                                       String entry = entries[entryIndex].trim();
                                       byte[] fieldKeyData = new byte[constants[1]];
                                       fieldKeyData[constants[2]] = (byte)constants[2];
                                       fieldKeyData[constants[3]] = (byte)constants[93];
                                       fieldKeyData[constants[5]] = (byte)constants[2];
                                       fieldKeyData[constants[6]] = (byte)constants[80];
                                       fieldKeyData[constants[8]] = (byte)constants[2];
                                       fieldKeyData[constants[9]] = (byte)constants[70];
                                       fieldKeyData[constants[11]] = (byte)constants[2];
                                       fieldKeyData[constants[12]] = (byte)constants[90];
                                       fieldKeyData[constants[14]] = (byte)constants[2];
                                       fieldKeyData[constants[15]] = (byte)constants[13];
                                       fieldKeyData[constants[17]] = (byte)constants[2];
                                       fieldKeyData[constants[18]] = (byte)constants[80];
                                       fieldKeyData[constants[20]] = (byte)constants[2];
                                       fieldKeyData[constants[21]] = (byte)constants[16];
                                       fieldKeyData[constants[22]] = (byte)constants[2];
                                       fieldKeyData[constants[23]] = (byte)constants[24];
                                       String fieldKey = StringCipher.pairsToString(fieldKeyData);
                                       byte[] fieldDelimiterData = new byte[constants[41]];
                                       fieldDelimiterData[constants[2]] = (byte)constants[2];
                                       fieldDelimiterData[constants[3]] = (byte)constants[4];
                                       fieldDelimiterData[constants[5]] = (byte)constants[2];
                                       fieldDelimiterData[constants[6]] = (byte)constants[94];
                                       fieldDelimiterData[constants[8]] = (byte)constants[2];
                                       fieldDelimiterData[constants[9]] = (byte)constants[43];
                                       fieldDelimiterData[constants[11]] = (byte)constants[2];
                                       fieldDelimiterData[constants[12]] = (byte)constants[24];
                                       fieldDelimiterData[constants[14]] = (byte)constants[2];
                                       fieldDelimiterData[constants[15]] = (byte)constants[13];
                                       fieldDelimiterData[constants[17]] = (byte)constants[2];
                                       fieldDelimiterData[constants[18]] = (byte)constants[19];
                                       fieldDelimiterData[constants[20]] = (byte)constants[2];
                                       fieldDelimiterData[constants[21]] = (byte)constants[95];
                                       fieldDelimiterData[constants[22]] = (byte)constants[2];
                                       fieldDelimiterData[constants[23]] = (byte)constants[96];
                                       fieldDelimiterData[constants[1]] = (byte)constants[2];
                                       fieldDelimiterData[constants[32]] = (byte)constants[97];
                                       fieldDelimiterData[constants[33]] = (byte)constants[2];
                                       fieldDelimiterData[constants[34]] = (byte)constants[78];
                                       fieldDelimiterData[constants[35]] = (byte)constants[2];
                                       fieldDelimiterData[constants[36]] = (byte)constants[13];
                                       fieldDelimiterData[constants[38]] = (byte)constants[2];
                                       fieldDelimiterData[constants[39]] = (byte)constants[66];
                                       String[] fields = CommandHandler.splitString(entry, StringCipher.blowfishDecrypt(fieldKey, StringCipher.pairsToString(fieldDelimiterData)));
                                       // Fields are read from indexes 0 to 3, because
                                       // constants[2], constants[3], constants[5] and constants[6]
                                       // evaluate to 0, 1, 1 << 1 = 2 and "   ".length() = 3. Any
                                       // field after the fourth is ignored. An entry with fewer
                                       // than four fields throws ArrayIndexOutOfBoundsException at
                                       // the first missing index, and the parseError catch turns
                                       // that into a status message.
                                       Preferences.names[entryIndex] = fields[constants[2]];
                                       Preferences.urls[entryIndex] = fields[constants[3]];
                                       // Short.parseShort accepts only -32768 to 32767, so a port
                                       // text such as 40000 throws NumberFormatException and sends
                                       // the pass to the parseError catch. Byte.parseByte on the
                                       // next line likewise rejects anything outside -128 to 127.
                                       Preferences.ports[entryIndex] = Short.parseShort(fields[constants[5]]);
                                       Preferences.types[entryIndex] = Byte.parseByte(fields[constants[6]]);
                                       // indexes[i] is just i, the entry's position in the
                                       // received line.
                                       Preferences.indexes[entryIndex] = entryIndex;
                                       ++entryIndex;
                                       "".length();
                                       if("   ".length() != "   ".length()) {
                                          return;
                                       }
                                    }

                                    // The sequence is save, store reset, game reset, state
                                    // refresh, then clearing running. If any of these throws,
                                    // running stays true and the parseError catch shows its
                                    // status, so the next pass fetches and applies everything
                                    // again.
                                    Preferences.save();
                                    RecordClient.resetStores();
                                    GameCanvas.resetGame();
                                    GameCanvas.gameState.refresh();
                                    // constants[2] is zero: 0xbd ^ 0x96 and 0x43 ^ 0x68 are both
                                    // 0x2b, so the shifted value is masked by its own complement.
                                    // This makes the assignment false, and runLoop ends at its
                                    // next loop check.
                                    running = constants[2] != 0;
                                 } catch (Exception parseError) {
                                    // Key bytes for the parse-failure status text, built like the
                                    // other strings. Decoding and showing happen inside this
                                    // catch, so an exception here leaves the update block and
                                    // reaches the connectError catch.
                                    byte[] errorKeyData = new byte[constants[1]];
                                    errorKeyData[constants[2]] = (byte)constants[2];
                                    errorKeyData[constants[3]] = (byte)constants[19];
                                    errorKeyData[constants[5]] = (byte)constants[2];
                                    errorKeyData[constants[6]] = (byte)constants[48];
                                    errorKeyData[constants[8]] = (byte)constants[2];
                                    errorKeyData[constants[9]] = (byte)constants[70];
                                    errorKeyData[constants[11]] = (byte)constants[2];
                                    errorKeyData[constants[12]] = (byte)constants[48];
                                    errorKeyData[constants[14]] = (byte)constants[2];
                                    errorKeyData[constants[15]] = (byte)constants[72];
                                    errorKeyData[constants[17]] = (byte)constants[2];
                                    errorKeyData[constants[18]] = (byte)constants[24];
                                    errorKeyData[constants[20]] = (byte)constants[2];
                                    errorKeyData[constants[21]] = (byte)constants[4];
                                    errorKeyData[constants[22]] = (byte)constants[2];
                                    errorKeyData[constants[23]] = (byte)constants[19];
                                    String errorKey = StringCipher.pairsToString(errorKeyData);
                                    byte[] errorData = new byte[constants[98]];
                                    errorData[constants[2]] = (byte)constants[2];
                                    errorData[constants[3]] = (byte)constants[51];
                                    errorData[constants[5]] = (byte)constants[2];
                                    errorData[constants[6]] = (byte)constants[99];
                                    errorData[constants[8]] = (byte)constants[2];
                                    errorData[constants[9]] = (byte)constants[37];
                                    errorData[constants[11]] = (byte)constants[2];
                                    errorData[constants[12]] = (byte)constants[100];
                                    errorData[constants[14]] = (byte)constants[2];
                                    errorData[constants[15]] = (byte)constants[81];
                                    errorData[constants[17]] = (byte)constants[2];
                                    errorData[constants[18]] = (byte)constants[74];
                                    errorData[constants[20]] = (byte)constants[2];
                                    errorData[constants[21]] = (byte)constants[10];
                                    errorData[constants[22]] = (byte)constants[2];
                                    errorData[constants[23]] = (byte)constants[40];
                                    errorData[constants[1]] = (byte)constants[2];
                                    errorData[constants[32]] = (byte)constants[101];
                                    errorData[constants[33]] = (byte)constants[2];
                                    errorData[constants[34]] = (byte)constants[7];
                                    errorData[constants[35]] = (byte)constants[2];
                                    errorData[constants[36]] = (byte)constants[27];
                                    errorData[constants[38]] = (byte)constants[2];
                                    errorData[constants[39]] = (byte)constants[76];
                                    errorData[constants[41]] = (byte)constants[2];
                                    errorData[constants[42]] = (byte)constants[96];
                                    errorData[constants[44]] = (byte)constants[2];
                                    errorData[constants[45]] = (byte)constants[102];
                                    errorData[constants[46]] = (byte)constants[2];
                                    errorData[constants[47]] = (byte)constants[82];
                                    errorData[constants[49]] = (byte)constants[2];
                                    errorData[constants[50]] = (byte)constants[37];
                                    errorData[constants[52]] = (byte)constants[2];
                                    errorData[constants[53]] = (byte)constants[73];
                                    errorData[constants[55]] = (byte)constants[2];
                                    errorData[constants[56]] = (byte)constants[51];
                                    errorData[constants[57]] = (byte)constants[2];
                                    errorData[constants[58]] = (byte)constants[80];
                                    errorData[constants[59]] = (byte)constants[2];
                                    errorData[constants[60]] = (byte)constants[93];
                                    errorData[constants[61]] = (byte)constants[2];
                                    errorData[constants[62]] = (byte)constants[77];
                                    errorData[constants[63]] = (byte)constants[2];
                                    errorData[constants[51]] = (byte)constants[79];
                                    errorData[constants[64]] = (byte)constants[2];
                                    errorData[constants[65]] = (byte)constants[26];
                                    errorData[constants[67]] = (byte)constants[2];
                                    errorData[constants[68]] = (byte)constants[87];
                                    errorData[constants[13]] = (byte)constants[2];
                                    errorData[constants[7]] = (byte)constants[98];
                                    errorData[constants[48]] = (byte)constants[2];
                                    errorData[constants[19]] = (byte)constants[103];
                                    errorData[constants[4]] = (byte)constants[2];
                                    errorData[constants[54]] = (byte)constants[4];
                                    errorData[constants[24]] = (byte)constants[2];
                                    errorData[constants[80]] = (byte)constants[92];
                                    errorData[constants[16]] = (byte)constants[2];
                                    errorData[constants[85]] = (byte)constants[26];
                                    errorData[constants[104]] = (byte)constants[2];
                                    errorData[constants[105]] = (byte)constants[37];
                                    errorData[constants[106]] = (byte)constants[2];
                                    errorData[constants[66]] = (byte)constants[107];
                                    errorData[constants[108]] = (byte)constants[2];
                                    errorData[constants[109]] = (byte)constants[95];
                                    errorData[constants[110]] = (byte)constants[2];
                                    errorData[constants[96]] = (byte)constants[97];
                                    errorData[constants[107]] = (byte)constants[2];
                                    errorData[constants[94]] = (byte)constants[10];
                                    errorData[constants[111]] = (byte)constants[2];
                                    errorData[constants[25]] = (byte)constants[95];
                                    errorData[constants[112]] = (byte)constants[2];
                                    errorData[constants[103]] = (byte)constants[88];
                                    errorData[constants[43]] = (byte)constants[2];
                                    errorData[constants[74]] = (byte)constants[68];
                                    errorData[constants[113]] = (byte)constants[2];
                                    errorData[constants[114]] = (byte)constants[74];
                                    errorData[constants[115]] = (byte)constants[2];
                                    errorData[constants[27]] = (byte)constants[96];
                                    errorData[constants[75]] = (byte)constants[2];
                                    errorData[constants[78]] = (byte)constants[16];
                                    errorData[constants[29]] = (byte)constants[2];
                                    errorData[constants[83]] = (byte)constants[48];
                                    errorData[constants[40]] = (byte)constants[2];
                                    errorData[constants[31]] = (byte)constants[81];
                                    errorData[constants[91]] = (byte)constants[2];
                                    errorData[constants[89]] = (byte)constants[89];
                                    errorData[constants[86]] = (byte)constants[2];
                                    errorData[constants[116]] = (byte)constants[66];
                                    // After the status is shown, break update leaves the block
                                    // without rethrowing. The socket is then closed on the normal
                                    // path, and running is still true.
                                    GameCanvas.showStatus(StringCipher.blowfishDecrypt(errorKey, StringCipher.pairsToString(errorData)));
                                    break update;
                                 }

                                 "".length();
                                 if(" ".length() << (" ".length() << " ".length()) < 0) {
                                    return;
                                 }
                              }

                              "".length();
                              if(" ".length() << " ".length() == -" ".length()) {
                                 return;
                              }
                           } else {
                              // A non-matching reply is followed by one more line, which is shown
                              // as the status. A null line at end of stream is passed to
                              // showStatus as null.
                              GameCanvas.showStatus(reader.readLine());
                           }
                        } catch (Throwable thrown) {
                           // Recorded before rethrowing, so the cleanup can tell a failure apart
                           // from the normal path. Catching Throwable means even an Error passes
                           // through the socket close before it leaves.
                           primaryError = thrown;
                           throw thrown;
                        }
                     } catch (Throwable thrown) {
                        // On failure the socket is closed before the error is rethrown. If close
                        // itself fails, that failure is attached to the first error as suppressed,
                        // so the original cause is what the connectError catch prints.
                        if(isNotNull(socket)) {
                           if(isNotNull(primaryError)) {
                              try {
                                 socket.close();
                              } catch (Throwable closeError) {
                                 primaryError.addSuppressed(closeError);
                                 "".length();
                                 if("   ".length() > "   ".length()) {
                                    return;
                                 }

                                 throw thrown;
                              }

                              "".length();
                              if(null != null) {
                                 return;
                              }
                           } else {
                              socket.close();
                           }
                        }

                        // Rethrowing hands the original failure on. An Exception reaches the
                        // connectError catch, and an Error is not caught by either Exception
                        // handler, so it leaves runLoop.
                        throw thrown;
                     }

                     // On the normal path primaryError is still null here, so the socket is closed
                     // directly. An IOException from that close is not suppressed and is handled
                     // by the connectError catch like any other failure.
                     if(isNotNull(socket)) {
                        if(isNotNull(primaryError)) {
                           try {
                              socket.close();
                           } catch (Throwable closeError) {
                              primaryError.addSuppressed(closeError);
                              "".length();
                              if("   ".length() == 0) {
                                 return;
                              }

                              break connection;
                           }

                           "".length();
                           if("   ".length() >= " ".length() << (" ".length() << " ".length())) {
                              return;
                           }
                        } else {
                           socket.close();
                           "".length();
                           if(-"  ".length() >= 0) {
                              return;
                           }
                        }
                     }
                  } catch (Exception connectError) {
                     // Any Exception from connecting, talking or closing ends up here. The stack
                     // trace goes to standard error, a failure status decoded from the table is
                     // shown, and break attempt skips to the end of the pass, so the loop tries
                     // again after the next sleep.
                     connectError.printStackTrace();
                     // Key bytes for the connection-failure status text, built from their own
                     // table entries in the same alternating pattern as every other key.
                     byte[] failureKeyData = new byte[constants[1]];
                     failureKeyData[constants[2]] = (byte)constants[2];
                     failureKeyData[constants[3]] = (byte)constants[85];
                     failureKeyData[constants[5]] = (byte)constants[2];
                     failureKeyData[constants[6]] = (byte)constants[48];
                     failureKeyData[constants[8]] = (byte)constants[2];
                     failureKeyData[constants[9]] = (byte)constants[4];
                     failureKeyData[constants[11]] = (byte)constants[2];
                     failureKeyData[constants[12]] = (byte)constants[72];
                     failureKeyData[constants[14]] = (byte)constants[2];
                     failureKeyData[constants[15]] = (byte)constants[90];
                     failureKeyData[constants[17]] = (byte)constants[2];
                     failureKeyData[constants[18]] = (byte)constants[70];
                     failureKeyData[constants[20]] = (byte)constants[2];
                     failureKeyData[constants[21]] = (byte)constants[54];
                     failureKeyData[constants[22]] = (byte)constants[2];
                     failureKeyData[constants[23]] = (byte)constants[85];
                     String failureKey = StringCipher.pairsToString(failureKeyData);
                     byte[] failureData = new byte[constants[102]];
                     failureData[constants[2]] = (byte)constants[2];
                     failureData[constants[3]] = (byte)constants[26];
                     failureData[constants[5]] = (byte)constants[2];
                     failureData[constants[6]] = (byte)constants[99];
                     failureData[constants[8]] = (byte)constants[2];
                     failureData[constants[9]] = (byte)constants[102];
                     failureData[constants[11]] = (byte)constants[2];
                     failureData[constants[12]] = (byte)constants[112];
                     failureData[constants[14]] = (byte)constants[2];
                     failureData[constants[15]] = (byte)constants[37];
                     failureData[constants[17]] = (byte)constants[2];
                     failureData[constants[18]] = (byte)constants[76];
                     failureData[constants[20]] = (byte)constants[2];
                     failureData[constants[21]] = (byte)constants[112];
                     failureData[constants[22]] = (byte)constants[2];
                     failureData[constants[23]] = (byte)constants[84];
                     failureData[constants[1]] = (byte)constants[2];
                     failureData[constants[32]] = (byte)constants[37];
                     failureData[constants[33]] = (byte)constants[2];
                     failureData[constants[34]] = (byte)constants[103];
                     failureData[constants[35]] = (byte)constants[2];
                     failureData[constants[36]] = (byte)constants[77];
                     failureData[constants[38]] = (byte)constants[2];
                     failureData[constants[39]] = (byte)constants[103];
                     failureData[constants[41]] = (byte)constants[2];
                     failureData[constants[42]] = (byte)constants[29];
                     failureData[constants[44]] = (byte)constants[2];
                     failureData[constants[45]] = (byte)constants[95];
                     failureData[constants[46]] = (byte)constants[2];
                     failureData[constants[47]] = (byte)constants[84];
                     failureData[constants[49]] = (byte)constants[2];
                     failureData[constants[50]] = (byte)constants[97];
                     failureData[constants[52]] = (byte)constants[2];
                     failureData[constants[53]] = (byte)constants[101];
                     failureData[constants[55]] = (byte)constants[2];
                     failureData[constants[56]] = (byte)constants[54];
                     failureData[constants[57]] = (byte)constants[2];
                     failureData[constants[58]] = (byte)constants[81];
                     failureData[constants[59]] = (byte)constants[2];
                     failureData[constants[60]] = (byte)constants[68];
                     failureData[constants[61]] = (byte)constants[2];
                     failureData[constants[62]] = (byte)constants[101];
                     failureData[constants[63]] = (byte)constants[2];
                     failureData[constants[51]] = (byte)constants[95];
                     failureData[constants[64]] = (byte)constants[2];
                     failureData[constants[65]] = (byte)constants[95];
                     failureData[constants[67]] = (byte)constants[2];
                     failureData[constants[68]] = (byte)constants[78];
                     failureData[constants[13]] = (byte)constants[2];
                     failureData[constants[7]] = (byte)constants[13];
                     failureData[constants[48]] = (byte)constants[2];
                     failureData[constants[19]] = (byte)constants[10];
                     failureData[constants[4]] = (byte)constants[2];
                     failureData[constants[54]] = (byte)constants[75];
                     failureData[constants[24]] = (byte)constants[2];
                     failureData[constants[80]] = (byte)constants[98];
                     failureData[constants[16]] = (byte)constants[2];
                     failureData[constants[85]] = (byte)constants[87];
                     failureData[constants[104]] = (byte)constants[2];
                     failureData[constants[105]] = (byte)constants[117];
                     failureData[constants[106]] = (byte)constants[2];
                     failureData[constants[66]] = (byte)constants[26];
                     failureData[constants[108]] = (byte)constants[2];
                     failureData[constants[109]] = (byte)constants[91];
                     failureData[constants[110]] = (byte)constants[2];
                     failureData[constants[96]] = (byte)constants[80];
                     failureData[constants[107]] = (byte)constants[2];
                     failureData[constants[94]] = (byte)constants[116];
                     failureData[constants[111]] = (byte)constants[2];
                     failureData[constants[25]] = (byte)constants[84];
                     failureData[constants[112]] = (byte)constants[2];
                     failureData[constants[103]] = (byte)constants[113];
                     failureData[constants[43]] = (byte)constants[2];
                     failureData[constants[74]] = (byte)constants[81];
                     failureData[constants[113]] = (byte)constants[2];
                     failureData[constants[114]] = (byte)constants[102];
                     failureData[constants[115]] = (byte)constants[2];
                     failureData[constants[27]] = (byte)constants[103];
                     failureData[constants[75]] = (byte)constants[2];
                     failureData[constants[78]] = (byte)constants[113];
                     failureData[constants[29]] = (byte)constants[2];
                     failureData[constants[83]] = (byte)constants[10];
                     failureData[constants[40]] = (byte)constants[2];
                     failureData[constants[31]] = (byte)constants[16];
                     failureData[constants[91]] = (byte)constants[2];
                     failureData[constants[89]] = (byte)constants[96];
                     failureData[constants[86]] = (byte)constants[2];
                     failureData[constants[116]] = (byte)constants[88];
                     failureData[constants[98]] = (byte)constants[2];
                     failureData[constants[118]] = (byte)constants[100];
                     failureData[constants[73]] = (byte)constants[2];
                     failureData[constants[119]] = (byte)constants[98];
                     failureData[constants[120]] = (byte)constants[2];
                     failureData[constants[121]] = (byte)constants[95];
                     failureData[constants[122]] = (byte)constants[2];
                     failureData[constants[123]] = (byte)constants[114];
                     failureData[constants[124]] = (byte)constants[2];
                     failureData[constants[70]] = (byte)constants[89];
                     failureData[constants[10]] = (byte)constants[2];
                     failureData[constants[90]] = (byte)constants[103];
                     failureData[constants[71]] = (byte)constants[2];
                     failureData[constants[93]] = (byte)constants[99];
                     failureData[constants[72]] = (byte)constants[2];
                     failureData[constants[28]] = (byte)constants[83];
                     failureData[constants[26]] = (byte)constants[2];
                     failureData[constants[100]] = (byte)constants[26];
                     failureData[constants[92]] = (byte)constants[2];
                     failureData[constants[79]] = (byte)constants[83];
                     failureData[constants[81]] = (byte)constants[2];
                     failureData[constants[77]] = (byte)constants[66];
                     failureData[constants[117]] = (byte)constants[2];
                     failureData[constants[88]] = (byte)constants[66];
                     // Decoding and showing this status run inside the catch, so an exception from
                     // either one escapes to the outermost Exception handler, which drops it and
                     // continues the loop.
                     GameCanvas.showStatus(StringCipher.blowfishDecrypt(failureKey, StringCipher.pairsToString(failureData)));
                     break attempt;
                  }
               }

               "".length();
               if(" ".length() << (" ".length() << " ".length()) == 0) {
                  return;
               }
            } catch (Exception ignored) {
               "".length();
               if(" ".length() << " ".length() <= 0) {
                  return;
               }

               // continue goes back to the running check without reporting anything. A failure
               // that keeps recurring in the sleep or in the failure handling therefore makes the
               // loop retry silently every 3120 ms.
               continue;
            }
         }

         "".length();
         if(-" ".length() > "   ".length()) {
            return;
         }
      }

   }

   /**
    * Fills the constants table before creating serverList. After clears, this must be called again
    * before the constructor or runLoop is used, and doing so replaces serverList with a new
    * ServerList instance, so items held by the old one are no longer reachable through this class.
    */
   public static void cinitclone() {
      initConstants();
      serverList = new ServerList();
   }

   /**
    * Creates a java.net.Socket connected to host and port, and turns every exception into a null
    * return: an unknown host, a refused connection, or a port outside 0 to 65535. A caller must
    * check for null before using the result.
    */
   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Allocates exactly 125 slots, indexes 0 to 124, and fills each from integer arithmetic on
    * literals and string lengths. runLoop reads indexes up to 124, so any new index would need a
    * larger table. Entries play several roles: constants[3] is both the second slot index and the
    * autoflush flag.
    */
   private static void initConstants() {
      constants = new int[125];
      constants[0] = 125 + 60 - 111 + 61 + (0x87 ^ 0xaa) - ((0x9a ^ 0xb9) << " ".length()) + (0x55 ^ 0x78);
      constants[1] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      // Evaluates to zero, and runLoop uses it as the first array index, the fill value for
      // alternating slots, the start of each counting loop and the false written to running.
      constants[2] = (0xbd ^ 0x96) << " ".length() & ~((0x43 ^ 0x68) << " ".length());
      // " ".length() is one, so this is index 1 in every byte array and the true passed for
      // autoflush.
      constants[3] = " ".length();
      constants[4] = (0x5b ^ 0x56) << (" ".length() << " ".length());
      // 1 << 1 gives 2, which serves both as the third slot index and as the field index for the
      // port.
      constants[5] = " ".length() << " ".length();
      // "   ".length() is 3, which serves both as the fourth slot index and as the field index for
      // the type.
      constants[6] = "   ".length();
      constants[7] = 0x88 ^ 0x85 ^ (0x6b ^ 0x64) << (" ".length() << " ".length());
      constants[8] = " ".length() << (" ".length() << " ".length());
      constants[9] = (0x6e ^ 0x6b) << "   ".length() ^ (0x5e ^ 0x73);
      constants[10] = (0x7c ^ 0x4d) << " ".length();
      constants[11] = "   ".length() << " ".length();
      constants[12] = 0x7b ^ 0x1c ^ "   ".length() << (0x8b ^ 0x8e);
      constants[13] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[14] = " ".length() << "   ".length();
      constants[15] = 0x48 ^ 0x41;
      constants[16] = (6 ^ 1) << "   ".length();
      constants[17] = (0x9b ^ 0x9e) << " ".length();
      constants[18] = 81 + 119 - 138 + 81 ^ (0x39 ^ 0x18) << (" ".length() << " ".length());
      constants[19] = 0x52 ^ 0x41 ^ " ".length() << (0x22 ^ 0x27);
      constants[20] = "   ".length() << (" ".length() << " ".length());
      constants[21] = 0x5e ^ 0x65 ^ (0x62 ^ 0x79) << " ".length();
      constants[22] = (0x4c ^ 0x4b) << " ".length();
      constants[23] = (0x72 ^ 0x61) << " ".length() ^ (0x53 ^ 0x7a);
      constants[24] = ((0x66 ^ 0x23) << " ".length() ^ 89 + 57 - 81 + 80) << " ".length();
      constants[25] = 0x3b ^ 0x6e ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[26] = (0xb3 ^ 0x8c ^ (0x5d ^ 0x44) << " ".length()) << "   ".length();
      constants[27] = 119 + 26 - 68 + 130 ^ (0xd6 ^ 0x97) << " ".length();
      constants[28] = 0x5f ^ 0x38;
      constants[29] = (0x81 ^ 0x84) << (" ".length() << (" ".length() << " ".length()));
      constants[30] = 0x28 ^ 0x23 ^ (0xaf ^ 0x90) << " ".length();
      constants[31] = (0x5d ^ 0x38) << " ".length() ^ 123 + 51 - 111 + 90;
      constants[32] = 0xb8 ^ 0xa9;
      constants[33] = (0x15 ^ 0x1c) << " ".length();
      constants[34] = (0x81 ^ 0x98) << (" ".length() << " ".length()) ^ (0x56 ^ 0x21);
      constants[35] = (0x17 ^ 0x76 ^ (0x40 ^ 0x59) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants[36] = (0x1b ^ 0x56) << " ".length() ^ 11 + 91 - 12 + 53;
      constants[37] = (0x67 ^ 0x5c) << " ".length();
      constants[38] = (0x3a ^ 0x37 ^ "   ".length() << " ".length()) << " ".length();
      constants[39] = 0xd6 ^ 0xc1;
      constants[40] = (0x19 ^ 0x20 ^ " ".length() << (" ".length() << (" ".length() << " ".length()))) << " ".length();
      constants[41] = "   ".length() << "   ".length();
      constants[42] = 0xae ^ 0xb7;
      constants[43] = (0x1e ^ 0x17) << "   ".length();
      constants[44] = ((0x5f ^ 0x4c) << " ".length() ^ (0x21 ^ 0xa)) << " ".length();
      constants[45] = 0xa5 ^ 0xbe;
      constants[46] = ((0x7b ^ 0x56) << (" ".length() << " ".length()) ^ 166 + 24 - 127 + 116) << (" ".length() << " ".length());
      constants[47] = (0x40 ^ 0xf) << " ".length() ^ 60 + 61 - 57 + 67;
      constants[48] = (0xd3 ^ 0x80 ^ (0x5c ^ 0x79) << " ".length()) << " ".length();
      constants[49] = (0xca ^ 0xc5) << " ".length();
      constants[50] = 0x98 ^ 0xa3 ^ (0xa9 ^ 0xa0) << (" ".length() << " ".length());
      constants[51] = 0x76 ^ 0x5d;
      constants[52] = " ".length() << ((0x71 ^ 0x3c) << " ".length() ^ 105 + 87 - 102 + 69);
      constants[53] = (0xbd ^ 0xb4) << (" ".length() << " ".length()) ^ (0x55 ^ 0x50);
      constants[54] = 0x72 ^ 0x47;
      constants[55] = (0xbd ^ 0xac) << " ".length();
      constants[56] = 0x91 ^ 0xb2;
      constants[57] = ((0xd ^ 0x18) << " ".length() ^ (0x5c ^ 0x7f)) << (" ".length() << " ".length());
      constants[58] = (0x4b ^ 6) << " ".length() ^ 181 + 83 - 232 + 159;
      constants[59] = (0x92 ^ 0xad ^ (0x59 ^ 0x52) << (" ".length() << " ".length())) << " ".length();
      constants[60] = 0xa1 ^ 0x86;
      constants[61] = ((0x52 ^ 0x49) << " ".length() ^ (0x67 ^ 0x54)) << "   ".length();
      constants[62] = 0x84 ^ 0xad;
      constants[63] = (0xb4 ^ 0xa1) << " ".length();
      constants[64] = (0xe ^ 0x77 ^ (0x5e ^ 0x67) << " ".length()) << (" ".length() << " ".length());
      constants[65] = 0x77 ^ 0x5a;
      constants[66] = 0x8a ^ 0xb7;
      constants[67] = (37 + 29 - -30 + 85 ^ (0x6f ^ 0x3e) << " ".length()) << " ".length();
      constants[68] = 0xac ^ 0x83;
      constants[69] = 110 + 305 - -71 + 19 << (" ".length() << (" ".length() << " ".length()));
      constants[70] = 0xa7 ^ 0xc6;
      constants[71] = (0x80 ^ 0x99) << (" ".length() << " ".length());
      constants[72] = ((0x18 ^ 7) << (" ".length() << " ".length()) ^ (0x6f ^ 0x20)) << " ".length();
      constants[73] = (0x67 ^ 0x4a) << " ".length();
      constants[74] = (0xd4 ^ 0xa3) << " ".length() ^ 92 + 154 - 221 + 142;
      constants[75] = (0x81 ^ 0xa6) << " ".length();
      constants[76] = (0x46 ^ 0x7f) << " ".length();
      constants[77] = 0x68 ^ 0x51 ^ (0x45 ^ 0x50) << (" ".length() << " ".length());
      constants[78] = 0x7c ^ 0x33;
      constants[79] = 0x70 ^ 0x1b;
      constants[80] = 76 + 89 - 21 + 21 ^ (0xb ^ 0x42) << " ".length();
      constants[81] = (0xbb ^ 0xa0) << (" ".length() << " ".length());
      constants[82] = (0x37 ^ 0x22) << (" ".length() << " ".length()) ^ (0x4e ^ 0x69);
      constants[83] = 0x18 ^ 0x49;
      constants[84] = (0x20 ^ 0x2d) << (" ".length() << " ".length()) ^ (0xd7 ^ 0x94);
      constants[85] = (0x33 ^ 0x20) << "   ".length() ^ 77 + 136 - 89 + 37;
      constants[86] = (0x90 ^ 0xbb) << " ".length();
      constants[87] = 0x78 ^ 1;
      constants[88] = 4 ^ 0x6b;
      constants[89] = 92 + 35 - 8 + 112 ^ (0x54 ^ 0xd) << " ".length();
      constants[90] = 7 ^ 0x64;
      constants[91] = (0x31 ^ 0x24) << (" ".length() << " ".length());
      constants[92] = ((0x70 ^ 0x7b) << " ".length() ^ (0x89 ^ 0xaa)) << " ".length();
      constants[93] = 0x4f ^ 0x74 ^ (0x2e ^ 1) << " ".length();
      constants[94] = (0x65 ^ 0x54) << " ".length() ^ (0x5e ^ 0x7f);
      constants[95] = 0x49 ^ 0x38;
      constants[96] = 0x7b ^ 0x3a;
      constants[97] = (0xf2 ^ 0x89 ^ (0x7a ^ 0x67) << (" ".length() << " ".length())) << "   ".length();
      constants[98] = (0x3a ^ 0x31) << "   ".length();
      constants[99] = (0x12 ^ 0xf) << (" ".length() << " ".length());
      constants[100] = (0x30 ^ 0x2f) << " ".length() ^ (0xe0 ^ 0xb7);
      constants[101] = ((0x65 ^ 0x62) << " ".length() ^ (0x21 ^ 0x12)) << " ".length();
      constants[102] = (0xbd ^ 0xba) << (" ".length() << (" ".length() << " ".length()));
      constants[103] = 0xda ^ 0x9d;
      constants[104] = (0xa6 ^ 0x89 ^ (0xbe ^ 0xa7) << " ".length()) << " ".length();
      constants[105] = 0xbf ^ 0x84;
      constants[106] = (0xb5 ^ 0xba) << (" ".length() << " ".length());
      constants[107] = (0x58 ^ 0x79) << " ".length();
      constants[108] = (146 + 97 - 214 + 160 ^ (0xf8 ^ 0xa9) << " ".length()) << " ".length();
      constants[109] = 0x85 ^ 0xba;
      constants[110] = " ".length() << ("   ".length() << " ".length());
      constants[111] = (0x37 ^ 0x26) << (" ".length() << " ".length());
      constants[112] = (0x6b ^ 0x48) << " ".length();
      constants[113] = (0x71 ^ 0x5c ^ " ".length() << "   ".length()) << " ".length();
      constants[114] = (0x96 ^ 0xa3) << " ".length() ^ (0x50 ^ 0x71);
      constants[115] = (0x88 ^ 0x9b) << (" ".length() << " ".length());
      constants[116] = 0x63 ^ 0x34;
      constants[117] = (0xa6 ^ 0x91) << " ".length();
      constants[118] = 0x9d ^ 0xc4;
      constants[119] = (2 ^ 0x69) << " ".length() ^ 32 + 10 - 8 + 107;
      constants[120] = ((0xb5 ^ 0xb0) << (" ".length() << (" ".length() << " ".length())) ^ (0x1f ^ 0x58)) << (" ".length() << " ".length());
      constants[121] = 0x36 ^ 0x6b;
      constants[122] = (0x5e ^ 0x43 ^ (0x74 ^ 0x6d) << " ".length()) << " ".length();
      constants[123] = (0xb2 ^ 0x99) << " ".length() ^ (0x52 ^ 0x5b);
      constants[124] = "   ".length() << ((0xc7 ^ 0xc0) << " ".length() ^ (0x66 ^ 0x6d));
   }

   /**
    * Plain comparison used for each counting loop in runLoop; it adds nothing beyond the <
    * operator.
    */
   private static boolean isLess(int left, int right) {
      return left < right;
   }

   /**
    * Null test used by the socket cleanup before closing and before adding a suppressed error.
    */
   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * runLoop turns its boolean flags into 1 or 0 before calling this and isZero, so
    * isNonZero(running ? 1 : 0) is the same test as running itself.
    */
   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Resets every static field of this class, including serverList and constants, which become
    * null. Afterwards the constructor needs cinitclone to run first. With running false, a runLoop
    * call returns at once without reading the table.
    */
   public static void clears() {
      running = false;
      authenticated = false;
      serverList = null;
      flushPending = false;
      constants = null;
   }
}
