/*
 * Runs a background connection loop that repeatedly contacts a server, compares its first reply
 * line with an expected value and, on a match, loads message text, an item table and a token list
 * into static state shared with GameCanvas, MainMidlet, MessageBoard and ServerList. runLoop keeps
 * going while the static busy flag is set and pauses 3120 ms before each attempt. Its fixed
 * strings (host, stream charset, expected reply, separators, popup text) are built from byte
 * arrays indexed through consts, turned into text by StringDecoder.bytesToString and passed with a
 * matching key to StringDecoder.decryptBlowfish. loggedIn and pending carry over between attempts
 * and decide whether the handshake is sent and whether the default popup appears.
 */
package app.net11;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Holds per-session fields plus the static flags and the list that runLoop reads and writes across
 * attempts.
 */
public final class ClientSession {
   /**
    * Instance fields start with name and info empty and every numeric field at zero; runLoop is
    * static and touches none of them.
    */
   public String name = "";
   public int id;
   public int kind;
   public int x;
   public int y;
   public int width;
   public int height;
   public int color;
   public int state;
   public String info = "";
   public int count;
   /**
    * Loop guard for runLoop: another attempt starts only while this flag passes the isNonZero
    * test, and a fully loaded session assigns it from consts[1] != 0.
    */
   public static boolean busy;
   /**
    * Result of the most recent reply comparison. It survives between attempts, so once set it
    * stops the handshake from being sent on later passes even if loading the items failed.
    */
   public static boolean loggedIn;
   /**
    * Receives one trimmed entry per token once a login's item rows have parsed. runLoop never
    * clears it, so a second successful pass appends the same entries again.
    */
   public static ServerList list;
   /**
    * Set after the handshake is sent; while it fails the isZero test, runLoop no longer shows the
    * default popup at the start of each attempt.
    */
   public static boolean pending;
   /**
    * Shared table of ints that supplies every array size, index, byte value, the port, the
    * autoflush flag and the loop counters' start values used by runLoop.
    */
   private static int[] consts;

   // Polls the server until the session data has been loaded; failed attempts are retried.
   public static void runLoop() {
      // Reads busy fresh on each pass, so another thread can set it to stop the loop; the pass
      // already running still finishes its network work.
      while(isNonZero(busy ? 1 : 0)) {
         try {
            // The default popup is shown on every pass until pending has been set by a sent
            // handshake.
            if(isZero(pending ? 1 : 0)) {
               GameCanvas.showDefaultPopup();
            }

            // Pause before each attempt, including the first. An InterruptedException here skips
            // the rest of the pass and is swallowed by the outer catch, so the loop simply tries
            // again.
            Thread.sleep(3120L);
            // Builds the encrypted host name: consts chooses both the slots and the byte stored in
            // each, and slots not assigned stay zero.
            byte[] hostData = new byte[consts[0]];
            hostData[consts[1]] = (byte) consts[1];
            hostData[consts[2]] = (byte) consts[15];
            hostData[consts[4]] = (byte) consts[1];
            hostData[consts[5]] = (byte) consts[6];
            hostData[consts[7]] = (byte) consts[1];
            hostData[consts[8]] = (byte) consts[9];
            hostData[consts[10]] = (byte) consts[1];
            hostData[consts[11]] = (byte) consts[3];
            hostData[consts[13]] = (byte) consts[1];
            hostData[consts[14]] = (byte) consts[73];
            hostData[consts[16]] = (byte) consts[1];
            hostData[consts[17]] = (byte) consts[43];
            hostData[consts[19]] = (byte) consts[1];
            hostData[consts[20]] = (byte) consts[43];
            hostData[consts[21]] = (byte) consts[1];
            hostData[consts[22]] = (byte) consts[59];
            String hostCipher = StringDecoder.bytesToString(hostData);
            // The host key array is sized by consts[3] rather than consts[0]; its extra slots are
            // filled further down.
            byte[] hostKey = new byte[consts[3]];
            hostKey[consts[1]] = (byte) consts[1];
            hostKey[consts[2]] = (byte) consts[53];
            hostKey[consts[4]] = (byte) consts[1];
            hostKey[consts[5]] = (byte) consts[25];
            hostKey[consts[7]] = (byte) consts[1];
            hostKey[consts[8]] = (byte) consts[72];
            hostKey[consts[10]] = (byte) consts[1];
            hostKey[consts[11]] = (byte) consts[51];
            hostKey[consts[13]] = (byte) consts[1];
            hostKey[consts[14]] = (byte) consts[31];
            hostKey[consts[16]] = (byte) consts[1];
            hostKey[consts[17]] = (byte) consts[74];
            hostKey[consts[19]] = (byte) consts[1];
            hostKey[consts[20]] = (byte) consts[49];
            hostKey[consts[21]] = (byte) consts[1];
            hostKey[consts[22]] = (byte) consts[59];
            hostKey[consts[0]] = (byte) consts[1];
            hostKey[consts[32]] = (byte) consts[73];
            hostKey[consts[34]] = (byte) consts[1];
            hostKey[consts[35]] = (byte) consts[15];
            hostKey[consts[37]] = (byte) consts[1];
            hostKey[consts[38]] = (byte) consts[70];
            hostKey[consts[40]] = (byte) consts[1];
            hostKey[consts[41]] = (byte) consts[75];
            hostKey[consts[24]] = (byte) consts[1];
            hostKey[consts[76]] = (byte) consts[77];
            hostKey[consts[78]] = (byte) consts[1];
            hostKey[consts[79]] = (byte) consts[70];
            hostKey[consts[80]] = (byte) consts[1];
            hostKey[consts[81]] = (byte) consts[36];
            hostKey[consts[82]] = (byte) consts[1];
            hostKey[consts[83]] = (byte) consts[84];
            hostKey[consts[85]] = (byte) consts[1];
            hostKey[consts[86]] = (byte) consts[44];
            hostKey[consts[87]] = (byte) consts[1];
            hostKey[consts[88]] = (byte) consts[31];
            hostKey[consts[89]] = (byte) consts[1];
            hostKey[consts[90]] = (byte) consts[77];
            hostKey[consts[91]] = (byte) consts[1];
            hostKey[consts[92]] = (byte) consts[6];
            hostKey[consts[93]] = (byte) consts[1];
            hostKey[consts[94]] = (byte) consts[70];
            hostKey[consts[95]] = (byte) consts[1];
            hostKey[consts[84]] = (byte) consts[51];
            hostKey[consts[96]] = (byte) consts[1];
            hostKey[consts[97]] = (byte) consts[42];
            hostKey[consts[98]] = (byte) consts[1];
            hostKey[consts[99]] = (byte) consts[42];
            // The decrypted host and the port from consts[100] are fixed for every attempt; only
            // the server's answers change from pass to pass.
            String host = StringDecoder.decryptBlowfish(hostCipher, StringDecoder.bytesToString(hostKey));
            int port = consts[100];

            // try-with-resources closes the socket at the end of each attempt, whether the
            // exchange succeeds, fails to parse or throws, so no connection outlives one pass.
            try(Socket sock = SocketUtil.openSocket(host, port)) {
               OutputStream outputStream = sock.getOutputStream();
               // Builds the encrypted charset name used for the writer; the reader below is built
               // from identical data and key bytes, so both directions use the same charset.
               byte[] outCharsetData = new byte[consts[0]];
               outCharsetData[consts[1]] = (byte) consts[1];
               outCharsetData[consts[2]] = (byte) consts[43];
               outCharsetData[consts[4]] = (byte) consts[1];
               outCharsetData[consts[5]] = (byte) consts[12];
               outCharsetData[consts[7]] = (byte) consts[1];
               outCharsetData[consts[8]] = (byte) consts[27];
               outCharsetData[consts[10]] = (byte) consts[1];
               outCharsetData[consts[11]] = (byte) consts[43];
               outCharsetData[consts[13]] = (byte) consts[1];
               outCharsetData[consts[14]] = (byte) consts[3];
               outCharsetData[consts[16]] = (byte) consts[1];
               outCharsetData[consts[17]] = (byte) consts[43];
               outCharsetData[consts[19]] = (byte) consts[1];
               outCharsetData[consts[20]] = (byte) consts[6];
               outCharsetData[consts[21]] = (byte) consts[1];
               outCharsetData[consts[22]] = (byte) consts[61];
               String outCharsetCipher = StringDecoder.bytesToString(outCharsetData);
               byte[] outCharsetKey = new byte[consts[24]];
               outCharsetKey[consts[1]] = (byte) consts[1];
               outCharsetKey[consts[2]] = (byte) consts[84];
               outCharsetKey[consts[4]] = (byte) consts[1];
               outCharsetKey[consts[5]] = (byte) consts[54];
               outCharsetKey[consts[7]] = (byte) consts[1];
               outCharsetKey[consts[8]] = (byte) consts[101];
               outCharsetKey[consts[10]] = (byte) consts[1];
               outCharsetKey[consts[11]] = (byte) consts[27];
               outCharsetKey[consts[13]] = (byte) consts[1];
               outCharsetKey[consts[14]] = (byte) consts[33];
               outCharsetKey[consts[16]] = (byte) consts[1];
               outCharsetKey[consts[17]] = (byte) consts[47];
               outCharsetKey[consts[19]] = (byte) consts[1];
               outCharsetKey[consts[20]] = (byte) consts[73];
               outCharsetKey[consts[21]] = (byte) consts[1];
               outCharsetKey[consts[22]] = (byte) consts[30];
               outCharsetKey[consts[0]] = (byte) consts[1];
               outCharsetKey[consts[32]] = (byte) consts[71];
               outCharsetKey[consts[34]] = (byte) consts[1];
               outCharsetKey[consts[35]] = (byte) consts[44];
               outCharsetKey[consts[37]] = (byte) consts[1];
               outCharsetKey[consts[38]] = (byte) consts[67];
               outCharsetKey[consts[40]] = (byte) consts[1];
               outCharsetKey[consts[41]] = (byte) consts[42];
               // The second argument is PrintWriter's autoflush flag. When consts[2] != 0 holds,
               // every println flushes the handshake to the socket immediately; otherwise it could
               // sit in the buffer while readLine below waits for a reply.
               PrintWriter out = new PrintWriter(new OutputStreamWriter(outputStream,
                     StringDecoder.decryptBlowfish(outCharsetCipher, StringDecoder.bytesToString(outCharsetKey))), consts[2] != 0);
               // The input side is wrapped separately in a BufferedReader so that the protocol can
               // be read line by line.
               InputStream inputStream = sock.getInputStream();
               byte[] inCharsetData = new byte[consts[0]];
               inCharsetData[consts[1]] = (byte) consts[1];
               inCharsetData[consts[2]] = (byte) consts[43];
               inCharsetData[consts[4]] = (byte) consts[1];
               inCharsetData[consts[5]] = (byte) consts[12];
               inCharsetData[consts[7]] = (byte) consts[1];
               inCharsetData[consts[8]] = (byte) consts[27];
               inCharsetData[consts[10]] = (byte) consts[1];
               inCharsetData[consts[11]] = (byte) consts[43];
               inCharsetData[consts[13]] = (byte) consts[1];
               inCharsetData[consts[14]] = (byte) consts[3];
               inCharsetData[consts[16]] = (byte) consts[1];
               inCharsetData[consts[17]] = (byte) consts[43];
               inCharsetData[consts[19]] = (byte) consts[1];
               inCharsetData[consts[20]] = (byte) consts[6];
               inCharsetData[consts[21]] = (byte) consts[1];
               inCharsetData[consts[22]] = (byte) consts[61];
               String inCharsetCipher = StringDecoder.bytesToString(inCharsetData);
               byte[] inCharsetKey = new byte[consts[24]];
               inCharsetKey[consts[1]] = (byte) consts[1];
               inCharsetKey[consts[2]] = (byte) consts[84];
               inCharsetKey[consts[4]] = (byte) consts[1];
               inCharsetKey[consts[5]] = (byte) consts[54];
               inCharsetKey[consts[7]] = (byte) consts[1];
               inCharsetKey[consts[8]] = (byte) consts[101];
               inCharsetKey[consts[10]] = (byte) consts[1];
               inCharsetKey[consts[11]] = (byte) consts[27];
               inCharsetKey[consts[13]] = (byte) consts[1];
               inCharsetKey[consts[14]] = (byte) consts[33];
               inCharsetKey[consts[16]] = (byte) consts[1];
               inCharsetKey[consts[17]] = (byte) consts[47];
               inCharsetKey[consts[19]] = (byte) consts[1];
               inCharsetKey[consts[20]] = (byte) consts[73];
               inCharsetKey[consts[21]] = (byte) consts[1];
               inCharsetKey[consts[22]] = (byte) consts[30];
               inCharsetKey[consts[0]] = (byte) consts[1];
               inCharsetKey[consts[32]] = (byte) consts[71];
               inCharsetKey[consts[34]] = (byte) consts[1];
               inCharsetKey[consts[35]] = (byte) consts[44];
               inCharsetKey[consts[37]] = (byte) consts[1];
               inCharsetKey[consts[38]] = (byte) consts[67];
               inCharsetKey[consts[40]] = (byte) consts[1];
               inCharsetKey[consts[41]] = (byte) consts[42];
               // An unsupported charset name makes this constructor throw, which lands in the
               // connectError handler and shows the failure popup.
               BufferedReader in = new BufferedReader(new InputStreamReader(inputStream,
                     StringDecoder.decryptBlowfish(inCharsetCipher, StringDecoder.bytesToString(inCharsetKey))));
               // The handshake is sent only while no earlier reply has matched. After a match
               // whose items then failed to parse, the next pass skips sending it and goes
               // straight to reading the reply line.
               if(isZero(loggedIn ? 1 : 0)) {
                  // The handshake text comes from GameScreen2.handshake and goes out as one line.
                  out.println(GameScreen2.handshake);
                  // Marks that a handshake went out, which stops the default popup on later passes
                  // when consts[2] != 0 holds.
                  pending = consts[2] != 0;
               }

               // The first reply line is trimmed before comparison, so surrounding whitespace does
               // not affect the match. If the server closes the stream, readLine returns null and
               // trim throws, which the connectError handler reports as a failure.
               String key = in.readLine().trim();
               // Builds the encrypted value the first reply line must equal for the session to
               // load.
               byte[] replyData = new byte[consts[0]];
               replyData[consts[1]] = (byte) consts[1];
               replyData[consts[2]] = (byte) consts[59];
               replyData[consts[4]] = (byte) consts[1];
               replyData[consts[5]] = (byte) consts[9];
               replyData[consts[7]] = (byte) consts[1];
               replyData[consts[8]] = (byte) consts[73];
               replyData[consts[10]] = (byte) consts[1];
               replyData[consts[11]] = (byte) consts[59];
               replyData[consts[13]] = (byte) consts[1];
               replyData[consts[14]] = (byte) consts[9];
               replyData[consts[16]] = (byte) consts[1];
               replyData[consts[17]] = (byte) consts[36];
               replyData[consts[19]] = (byte) consts[1];
               replyData[consts[20]] = (byte) consts[18];
               replyData[consts[21]] = (byte) consts[1];
               replyData[consts[22]] = (byte) consts[43];
               String replyCipher = StringDecoder.bytesToString(replyData);
               byte[] replyKey = new byte[consts[24]];
               replyKey[consts[1]] = (byte) consts[1];
               replyKey[consts[2]] = (byte) consts[46];
               replyKey[consts[4]] = (byte) consts[1];
               replyKey[consts[5]] = (byte) consts[77];
               replyKey[consts[7]] = (byte) consts[1];
               replyKey[consts[8]] = (byte) consts[102];
               replyKey[consts[10]] = (byte) consts[1];
               replyKey[consts[11]] = (byte) consts[72];
               replyKey[consts[13]] = (byte) consts[1];
               replyKey[consts[14]] = (byte) consts[102];
               replyKey[consts[16]] = (byte) consts[1];
               replyKey[consts[17]] = (byte) consts[74];
               replyKey[consts[19]] = (byte) consts[1];
               replyKey[consts[20]] = (byte) consts[54];
               replyKey[consts[21]] = (byte) consts[1];
               replyKey[consts[22]] = (byte) consts[103];
               replyKey[consts[0]] = (byte) consts[1];
               replyKey[consts[32]] = (byte) consts[71];
               replyKey[consts[34]] = (byte) consts[1];
               replyKey[consts[35]] = (byte) consts[58];
               replyKey[consts[37]] = (byte) consts[1];
               replyKey[consts[38]] = (byte) consts[51];
               replyKey[consts[40]] = (byte) consts[1];
               replyKey[consts[41]] = (byte) consts[42];
               // String.equals is exact and case-sensitive; any other reply leaves loggedIn false,
               // so the handshake is sent again on the next pass.
               loggedIn = key.equals(StringDecoder.decryptBlowfish(replyCipher, StringDecoder.bytesToString(replyKey)));
               // Matched reply: the server then sends, in this fixed order, an invite line, a line
               // count, that many file lines, a text line, an item-row line and a token line.
               if(isNonZero(loggedIn ? 1 : 0)) {
                  String invite = in.readLine();
                  // A missing or non-numeric count makes parseInt throw; that throw is outside the
                  // inner try, so it ends in the connectError handler rather than the parse-error
                  // popup.
                  int fileCount = Integer.parseInt(in.readLine());
                  // Collects the file lines into one string, each followed by the decoded suffix.
                  StringBuffer fileBuffer = new StringBuffer();
                  // The counter starts at consts[1] and stops at fileCount, so a count of zero or
                  // less reads no lines and leaves the buffer empty.
                  int line = consts[1];

                  // Example: with fileCount 2 and counter start 0, lines "a" and "b" give "a" + s
                  // + "b" + s, where s is the decoded suffix. If the counter starts elsewhere, the
                  // number of lines read shifts with it.
                  while(isLess(line, fileCount)) {
                     // append returns the same buffer, so appended and fileBuffer are one object
                     // and the suffix below joins the text already collected.
                     StringBuffer appended = fileBuffer.append(in.readLine());
                     // The suffix is rebuilt and decrypted inside the loop on every line, although
                     // its data and key never change.
                     byte[] suffixData = new byte[consts[0]];
                     suffixData[consts[1]] = (byte) consts[1];
                     suffixData[consts[2]] = (byte) consts[3];
                     suffixData[consts[4]] = (byte) consts[1];
                     suffixData[consts[5]] = (byte) consts[6];
                     suffixData[consts[7]] = (byte) consts[1];
                     suffixData[consts[8]] = (byte) consts[9];
                     suffixData[consts[10]] = (byte) consts[1];
                     suffixData[consts[11]] = (byte) consts[12];
                     suffixData[consts[13]] = (byte) consts[1];
                     suffixData[consts[14]] = (byte) consts[15];
                     suffixData[consts[16]] = (byte) consts[1];
                     suffixData[consts[17]] = (byte) consts[18];
                     suffixData[consts[19]] = (byte) consts[1];
                     suffixData[consts[20]] = (byte) consts[6];
                     suffixData[consts[21]] = (byte) consts[1];
                     suffixData[consts[22]] = (byte) consts[23];
                     String suffixCipher = StringDecoder.bytesToString(suffixData);
                     byte[] suffixKey = new byte[consts[24]];
                     suffixKey[consts[1]] = (byte) consts[1];
                     suffixKey[consts[2]] = (byte) consts[25];
                     suffixKey[consts[4]] = (byte) consts[1];
                     suffixKey[consts[5]] = (byte) consts[26];
                     suffixKey[consts[7]] = (byte) consts[1];
                     suffixKey[consts[8]] = (byte) consts[27];
                     suffixKey[consts[10]] = (byte) consts[1];
                     suffixKey[consts[11]] = (byte) consts[28];
                     suffixKey[consts[13]] = (byte) consts[1];
                     suffixKey[consts[14]] = (byte) consts[18];
                     suffixKey[consts[16]] = (byte) consts[1];
                     suffixKey[consts[17]] = (byte) consts[29];
                     suffixKey[consts[19]] = (byte) consts[1];
                     suffixKey[consts[20]] = (byte) consts[30];
                     suffixKey[consts[21]] = (byte) consts[1];
                     suffixKey[consts[22]] = (byte) consts[31];
                     suffixKey[consts[0]] = (byte) consts[1];
                     suffixKey[consts[32]] = (byte) consts[33];
                     suffixKey[consts[34]] = (byte) consts[1];
                     suffixKey[consts[35]] = (byte) consts[36];
                     suffixKey[consts[37]] = (byte) consts[1];
                     suffixKey[consts[38]] = (byte) consts[39];
                     suffixKey[consts[40]] = (byte) consts[1];
                     suffixKey[consts[41]] = (byte) consts[42];
                     // A null line read above is appended as the text "null" by StringBuffer
                     // rather than throwing.
                     appended.append(StringDecoder.decryptBlowfish(suffixCipher, StringDecoder.bytesToString(suffixKey)));
                     line++;
                  }

                  // The text line follows directly after the counted file lines; a wrong count
                  // shifts every later field by one or more lines.
                  String text = in.readLine();
                  // The three message entries are added before the item rows are parsed, so they
                  // stay in MessageBoard even if parsing fails, and a later successful pass adds
                  // them again.
                  MessageBoard.entries.addElement(invite);
                  MessageBoard.entries.addElement(fileBuffer.toString());
                  MessageBoard.entries.addElement(text);
                  // One line carries all item rows; they are split apart further down.
                  String itemLines = in.readLine();
                  // One line carries the tokens that end up in the server list.
                  String tokens = in.readLine();
                  // Builds the encrypted separator for the token line; the item rows below use
                  // identical data and key bytes, so both lines are split on the same separator.
                  byte[] separatorData = new byte[consts[0]];
                  separatorData[consts[1]] = (byte) consts[1];
                  separatorData[consts[2]] = (byte) consts[27];
                  separatorData[consts[4]] = (byte) consts[1];
                  separatorData[consts[5]] = (byte) consts[3];
                  separatorData[consts[7]] = (byte) consts[1];
                  separatorData[consts[8]] = (byte) consts[43];
                  separatorData[consts[10]] = (byte) consts[1];
                  separatorData[consts[11]] = (byte) consts[44];
                  separatorData[consts[13]] = (byte) consts[1];
                  separatorData[consts[14]] = (byte) consts[3];
                  separatorData[consts[16]] = (byte) consts[1];
                  separatorData[consts[17]] = (byte) consts[36];
                  separatorData[consts[19]] = (byte) consts[1];
                  separatorData[consts[20]] = (byte) consts[45];
                  separatorData[consts[21]] = (byte) consts[1];
                  separatorData[consts[22]] = (byte) consts[15];
                  String separatorCipher = StringDecoder.bytesToString(separatorData);
                  byte[] separatorKey = new byte[consts[24]];
                  separatorKey[consts[1]] = (byte) consts[1];
                  separatorKey[consts[2]] = (byte) consts[43];
                  separatorKey[consts[4]] = (byte) consts[1];
                  separatorKey[consts[5]] = (byte) consts[46];
                  separatorKey[consts[7]] = (byte) consts[1];
                  separatorKey[consts[8]] = (byte) consts[47];
                  separatorKey[consts[10]] = (byte) consts[1];
                  separatorKey[consts[11]] = (byte) consts[31];
                  separatorKey[consts[13]] = (byte) consts[1];
                  separatorKey[consts[14]] = (byte) consts[48];
                  separatorKey[consts[16]] = (byte) consts[1];
                  separatorKey[consts[17]] = (byte) consts[43];
                  separatorKey[consts[19]] = (byte) consts[1];
                  separatorKey[consts[20]] = (byte) consts[49];
                  separatorKey[consts[21]] = (byte) consts[1];
                  separatorKey[consts[22]] = (byte) consts[50];
                  separatorKey[consts[0]] = (byte) consts[1];
                  separatorKey[consts[32]] = (byte) consts[44];
                  separatorKey[consts[34]] = (byte) consts[1];
                  separatorKey[consts[35]] = (byte) consts[25];
                  separatorKey[consts[37]] = (byte) consts[1];
                  separatorKey[consts[38]] = (byte) consts[51];
                  separatorKey[consts[40]] = (byte) consts[1];
                  separatorKey[consts[41]] = (byte) consts[42];
                  // This split runs outside the inner try, so a null token line makes it throw
                  // into the connectError handler and no item is parsed.
                  String[] entries = SplitterHolder.splitString(tokens, StringDecoder.decryptBlowfish(separatorCipher, StringDecoder.bytesToString(separatorKey)));
                  // The token counter starts now but is only used after the item arrays have been
                  // published.
                  int entry = consts[1];

                  // Any open dialog is dropped before parsing starts, so it is already gone even
                  // if parsing then fails.
                  GameCanvas.activeDialog = null;

                  // Everything in this block publishes state only at its end, so a throw inside it
                  // leaves MainMidlet's item arrays and the list unchanged, and shows the
                  // parse-error popup instead.
                  try {
                     byte[] itemSeparatorData = new byte[consts[0]];
                     itemSeparatorData[consts[1]] = (byte) consts[1];
                     itemSeparatorData[consts[2]] = (byte) consts[27];
                     itemSeparatorData[consts[4]] = (byte) consts[1];
                     itemSeparatorData[consts[5]] = (byte) consts[3];
                     itemSeparatorData[consts[7]] = (byte) consts[1];
                     itemSeparatorData[consts[8]] = (byte) consts[43];
                     itemSeparatorData[consts[10]] = (byte) consts[1];
                     itemSeparatorData[consts[11]] = (byte) consts[44];
                     itemSeparatorData[consts[13]] = (byte) consts[1];
                     itemSeparatorData[consts[14]] = (byte) consts[3];
                     itemSeparatorData[consts[16]] = (byte) consts[1];
                     itemSeparatorData[consts[17]] = (byte) consts[36];
                     itemSeparatorData[consts[19]] = (byte) consts[1];
                     itemSeparatorData[consts[20]] = (byte) consts[45];
                     itemSeparatorData[consts[21]] = (byte) consts[1];
                     itemSeparatorData[consts[22]] = (byte) consts[15];
                     String itemSeparatorCipher = StringDecoder.bytesToString(itemSeparatorData);
                     byte[] itemSeparatorKey = new byte[consts[24]];
                     itemSeparatorKey[consts[1]] = (byte) consts[1];
                     itemSeparatorKey[consts[2]] = (byte) consts[43];
                     itemSeparatorKey[consts[4]] = (byte) consts[1];
                     itemSeparatorKey[consts[5]] = (byte) consts[46];
                     itemSeparatorKey[consts[7]] = (byte) consts[1];
                     itemSeparatorKey[consts[8]] = (byte) consts[47];
                     itemSeparatorKey[consts[10]] = (byte) consts[1];
                     itemSeparatorKey[consts[11]] = (byte) consts[31];
                     itemSeparatorKey[consts[13]] = (byte) consts[1];
                     itemSeparatorKey[consts[14]] = (byte) consts[48];
                     itemSeparatorKey[consts[16]] = (byte) consts[1];
                     itemSeparatorKey[consts[17]] = (byte) consts[43];
                     itemSeparatorKey[consts[19]] = (byte) consts[1];
                     itemSeparatorKey[consts[20]] = (byte) consts[49];
                     itemSeparatorKey[consts[21]] = (byte) consts[1];
                     itemSeparatorKey[consts[22]] = (byte) consts[50];
                     itemSeparatorKey[consts[0]] = (byte) consts[1];
                     itemSeparatorKey[consts[32]] = (byte) consts[44];
                     itemSeparatorKey[consts[34]] = (byte) consts[1];
                     itemSeparatorKey[consts[35]] = (byte) consts[25];
                     itemSeparatorKey[consts[37]] = (byte) consts[1];
                     itemSeparatorKey[consts[38]] = (byte) consts[51];
                     itemSeparatorKey[consts[40]] = (byte) consts[1];
                     itemSeparatorKey[consts[41]] = (byte) consts[42];
                     // One array slot per row that splitString returns; each row is parsed by
                     // index below.
                     String[] namesArr = SplitterHolder.splitString(itemLines, StringDecoder.decryptBlowfish(itemSeparatorCipher, StringDecoder.bytesToString(itemSeparatorKey)));
                     // All five arrays are filled locally and published only after every row has
                     // parsed.
                     String[] itemNames = new String[namesArr.length];
                     String[] itemDescriptions = new String[namesArr.length];
                     short[] itemValues = new short[namesArr.length];
                     byte[] itemKinds = new byte[namesArr.length];
                     int[] itemIndexes = new int[namesArr.length];
                     int item = consts[1];

                     // Example: three rows and a counter starting at 0 fill slots 0, 1 and 2 of
                     // all five arrays.
                     while(isLess(item, namesArr.length)) {
                        // Rows are trimmed before splitting, so spaces around a row do not end up
                        // in its first or last field.
                        String itemLine = namesArr[item].trim();
                        byte[] fieldSeparatorData = new byte[consts[0]];
                        fieldSeparatorData[consts[1]] = (byte) consts[1];
                        fieldSeparatorData[consts[2]] = (byte) consts[60];
                        fieldSeparatorData[consts[4]] = (byte) consts[1];
                        fieldSeparatorData[consts[5]] = (byte) consts[18];
                        fieldSeparatorData[consts[7]] = (byte) consts[1];
                        fieldSeparatorData[consts[8]] = (byte) consts[12];
                        fieldSeparatorData[consts[10]] = (byte) consts[1];
                        fieldSeparatorData[consts[11]] = (byte) consts[45];
                        fieldSeparatorData[consts[13]] = (byte) consts[1];
                        fieldSeparatorData[consts[14]] = (byte) consts[3];
                        fieldSeparatorData[consts[16]] = (byte) consts[1];
                        fieldSeparatorData[consts[17]] = (byte) consts[18];
                        fieldSeparatorData[consts[19]] = (byte) consts[1];
                        fieldSeparatorData[consts[20]] = (byte) consts[73];
                        fieldSeparatorData[consts[21]] = (byte) consts[1];
                        fieldSeparatorData[consts[22]] = (byte) consts[59];
                        String fieldSeparatorCipher = StringDecoder.bytesToString(fieldSeparatorData);
                        byte[] fieldSeparatorKey = new byte[consts[24]];
                        fieldSeparatorKey[consts[1]] = (byte) consts[1];
                        fieldSeparatorKey[consts[2]] = (byte) consts[15];
                        fieldSeparatorKey[consts[4]] = (byte) consts[1];
                        fieldSeparatorKey[consts[5]] = (byte) consts[104];
                        fieldSeparatorKey[consts[7]] = (byte) consts[1];
                        fieldSeparatorKey[consts[8]] = (byte) consts[77];
                        fieldSeparatorKey[consts[10]] = (byte) consts[1];
                        fieldSeparatorKey[consts[11]] = (byte) consts[59];
                        fieldSeparatorKey[consts[13]] = (byte) consts[1];
                        fieldSeparatorKey[consts[14]] = (byte) consts[3];
                        fieldSeparatorKey[consts[16]] = (byte) consts[1];
                        fieldSeparatorKey[consts[17]] = (byte) consts[43];
                        fieldSeparatorKey[consts[19]] = (byte) consts[1];
                        fieldSeparatorKey[consts[20]] = (byte) consts[105];
                        fieldSeparatorKey[consts[21]] = (byte) consts[1];
                        fieldSeparatorKey[consts[22]] = (byte) consts[69];
                        fieldSeparatorKey[consts[0]] = (byte) consts[1];
                        fieldSeparatorKey[consts[32]] = (byte) consts[63];
                        fieldSeparatorKey[consts[34]] = (byte) consts[1];
                        fieldSeparatorKey[consts[35]] = (byte) consts[71];
                        fieldSeparatorKey[consts[37]] = (byte) consts[1];
                        fieldSeparatorKey[consts[38]] = (byte) consts[3];
                        fieldSeparatorKey[consts[40]] = (byte) consts[1];
                        fieldSeparatorKey[consts[41]] = (byte) consts[42];
                        // The field separator has its own data and key, separate from the row
                        // separator.
                        String[] elements = SplitterHolder.splitString(itemLine, StringDecoder.decryptBlowfish(fieldSeparatorCipher, StringDecoder.bytesToString(fieldSeparatorKey)));
                        // Four fields are read at indexes consts[1], consts[2], consts[4] and
                        // consts[5]; a row with too few fields throws
                        // ArrayIndexOutOfBoundsException, and the parse-error popup is shown.
                        itemNames[item] = elements[consts[1]];
                        itemDescriptions[item] = elements[consts[2]];
                        // Short.parseShort accepts only -32768 to 32767; a larger value such as
                        // 40000 throws NumberFormatException and aborts the whole load, not just
                        // this row.
                        itemValues[item] = Short.parseShort(elements[consts[4]]);
                        // Byte.parseByte accepts only -128 to 127, so a field of 200 fails the
                        // load in the same way.
                        itemKinds[item] = Byte.parseByte(elements[consts[5]]);
                        // Each slot records its own row position, giving itemIndexes a value equal
                        // to its index for every row parsed.
                        itemIndexes[item] = item;
                        item++;
                     }

                     // The five arrays are assigned one after another; another thread reading
                     // MainMidlet between these lines can see new names alongside old
                     // descriptions.
                     MainMidlet.itemNames = itemNames;
                     MainMidlet.itemDescriptions = itemDescriptions;
                     MainMidlet.itemValues = itemValues;
                     MainMidlet.itemKinds = itemKinds;
                     MainMidlet.itemIndexes = itemIndexes;

                     // Tokens are added only after the items parsed. As the list's own comment
                     // notes, nothing clears it, so a repeated successful pass appends duplicates.
                     while(isLess(entry, entries.length)) {
                        // Each token is trimmed before it is stored.
                        ClientSession.list.addElement(entries[entry].trim());
                        entry++;
                     }

                     // The follow-up steps run in this order: save the configuration, clear the
                     // record stores, rebuild the views, then update the scene. A throw in any of
                     // them still lands in the parse-error popup, although items and tokens are
                     // already published by then.
                     MainMidlet.saveConfig();
                     RecordSyncClient.clearRecordStores();
                     GameCanvas.reinitViews();
                     GameCanvas.sceneManager.update();
                     // busy is assigned only here, after every step succeeded; with consts[1] != 0
                     // false the while test fails and runLoop returns.
                     busy = consts[1] != 0;
                  } catch (Exception parseError) {
                     byte[] errorData = new byte[consts[0]];
                     errorData[consts[1]] = (byte) consts[1];
                     errorData[consts[2]] = (byte) consts[43];
                     errorData[consts[4]] = (byte) consts[1];
                     errorData[consts[5]] = (byte) consts[36];
                     errorData[consts[7]] = (byte) consts[1];
                     errorData[consts[8]] = (byte) consts[12];
                     errorData[consts[10]] = (byte) consts[1];
                     errorData[consts[11]] = (byte) consts[36];
                     errorData[consts[13]] = (byte) consts[1];
                     errorData[consts[14]] = (byte) consts[61];
                     errorData[consts[16]] = (byte) consts[1];
                     errorData[consts[17]] = (byte) consts[59];
                     errorData[consts[19]] = (byte) consts[1];
                     errorData[consts[20]] = (byte) consts[15];
                     errorData[consts[21]] = (byte) consts[1];
                     errorData[consts[22]] = (byte) consts[43];
                     String errorCipher = StringDecoder.bytesToString(errorData);
                     // The error key array is sized by consts[68] and filled over a longer index
                     // range than the other keys.
                     byte[] errorKey = new byte[consts[68]];
                     errorKey[consts[1]] = (byte) consts[1];
                     errorKey[consts[2]] = (byte) consts[84];
                     errorKey[consts[4]] = (byte) consts[1];
                     errorKey[consts[5]] = (byte) consts[106];
                     errorKey[consts[7]] = (byte) consts[1];
                     errorKey[consts[8]] = (byte) consts[70];
                     errorKey[consts[10]] = (byte) consts[1];
                     errorKey[consts[11]] = (byte) consts[107];
                     errorKey[consts[13]] = (byte) consts[1];
                     errorKey[consts[14]] = (byte) consts[46];
                     errorKey[consts[16]] = (byte) consts[1];
                     errorKey[consts[17]] = (byte) consts[101];
                     errorKey[consts[19]] = (byte) consts[1];
                     errorKey[consts[20]] = (byte) consts[9];
                     errorKey[consts[21]] = (byte) consts[1];
                     errorKey[consts[22]] = (byte) consts[75];
                     errorKey[consts[0]] = (byte) consts[1];
                     errorKey[consts[32]] = (byte) consts[108];
                     errorKey[consts[34]] = (byte) consts[1];
                     errorKey[consts[35]] = (byte) consts[6];
                     errorKey[consts[37]] = (byte) consts[1];
                     errorKey[consts[38]] = (byte) consts[72];
                     errorKey[consts[40]] = (byte) consts[1];
                     errorKey[consts[41]] = (byte) consts[47];
                     errorKey[consts[24]] = (byte) consts[1];
                     errorKey[consts[76]] = (byte) consts[69];
                     errorKey[consts[78]] = (byte) consts[1];
                     errorKey[consts[79]] = (byte) consts[109];
                     errorKey[consts[80]] = (byte) consts[1];
                     errorKey[consts[81]] = (byte) consts[102];
                     errorKey[consts[82]] = (byte) consts[1];
                     errorKey[consts[83]] = (byte) consts[70];
                     errorKey[consts[85]] = (byte) consts[1];
                     errorKey[consts[86]] = (byte) consts[54];
                     errorKey[consts[87]] = (byte) consts[1];
                     errorKey[consts[88]] = (byte) consts[84];
                     errorKey[consts[89]] = (byte) consts[1];
                     errorKey[consts[90]] = (byte) consts[18];
                     errorKey[consts[91]] = (byte) consts[1];
                     errorKey[consts[92]] = (byte) consts[60];
                     errorKey[consts[93]] = (byte) consts[1];
                     errorKey[consts[94]] = (byte) consts[30];
                     errorKey[consts[95]] = (byte) consts[1];
                     errorKey[consts[84]] = (byte) consts[67];
                     errorKey[consts[96]] = (byte) consts[1];
                     errorKey[consts[97]] = (byte) consts[25];
                     errorKey[consts[98]] = (byte) consts[1];
                     errorKey[consts[99]] = (byte) consts[28];
                     errorKey[consts[3]] = (byte) consts[1];
                     errorKey[consts[6]] = (byte) consts[68];
                     errorKey[consts[36]] = (byte) consts[1];
                     errorKey[consts[43]] = (byte) consts[64];
                     errorKey[consts[15]] = (byte) consts[1];
                     errorKey[consts[44]] = (byte) consts[15];
                     errorKey[consts[59]] = (byte) consts[1];
                     errorKey[consts[18]] = (byte) consts[50];
                     errorKey[consts[73]] = (byte) consts[1];
                     errorKey[consts[23]] = (byte) consts[25];
                     errorKey[consts[110]] = (byte) consts[1];
                     errorKey[consts[111]] = (byte) consts[70];
                     errorKey[consts[112]] = (byte) consts[1];
                     errorKey[consts[42]] = (byte) consts[56];
                     errorKey[consts[113]] = (byte) consts[1];
                     errorKey[consts[114]] = (byte) consts[105];
                     errorKey[consts[115]] = (byte) consts[1];
                     errorKey[consts[69]] = (byte) consts[63];
                     errorKey[consts[56]] = (byte) consts[1];
                     errorKey[consts[104]] = (byte) consts[9];
                     errorKey[consts[62]] = (byte) consts[1];
                     errorKey[consts[53]] = (byte) consts[105];
                     errorKey[consts[116]] = (byte) consts[1];
                     errorKey[consts[64]] = (byte) consts[29];
                     errorKey[consts[77]] = (byte) consts[1];
                     errorKey[consts[101]] = (byte) consts[99];
                     errorKey[consts[57]] = (byte) consts[1];
                     errorKey[consts[66]] = (byte) consts[101];
                     errorKey[consts[52]] = (byte) consts[1];
                     errorKey[consts[72]] = (byte) consts[69];
                     errorKey[consts[33]] = (byte) consts[1];
                     errorKey[consts[71]] = (byte) consts[73];
                     errorKey[consts[31]] = (byte) consts[1];
                     errorKey[consts[103]] = (byte) consts[36];
                     errorKey[consts[75]] = (byte) consts[1];
                     errorKey[consts[49]] = (byte) consts[46];
                     errorKey[consts[48]] = (byte) consts[1];
                     errorKey[consts[39]] = (byte) consts[39];
                     errorKey[consts[26]] = (byte) consts[1];
                     errorKey[consts[55]] = (byte) consts[42];
                     GameCanvas.showPopup(StringDecoder.decryptBlowfish(errorCipher, StringDecoder.bytesToString(errorKey)));
                  }
               } else {
                  // A reply that does not match is followed by one more line, which is shown as-is
                  // in a popup; a null line is passed to showPopup unchanged.
                  GameCanvas.showPopup(in.readLine());
               }
            } catch (Exception connectError) {
               // Connection, read and count-parsing failures print a stack trace and then show a
               // fixed decrypted failure popup, after which the loop waits and tries again.
               connectError.printStackTrace();
               byte[] failData = new byte[consts[0]];
               failData[consts[1]] = (byte) consts[1];
               failData[consts[2]] = (byte) consts[23];
               failData[consts[4]] = (byte) consts[1];
               failData[consts[5]] = (byte) consts[36];
               failData[consts[7]] = (byte) consts[1];
               failData[consts[8]] = (byte) consts[15];
               failData[consts[10]] = (byte) consts[1];
               failData[consts[11]] = (byte) consts[61];
               failData[consts[13]] = (byte) consts[1];
               failData[consts[14]] = (byte) consts[45];
               failData[consts[16]] = (byte) consts[1];
               failData[consts[17]] = (byte) consts[12];
               failData[consts[19]] = (byte) consts[1];
               failData[consts[20]] = (byte) consts[44];
               failData[consts[21]] = (byte) consts[1];
               failData[consts[22]] = (byte) consts[23];
               String failCipher = StringDecoder.bytesToString(failData);
               // The failure key array is sized by consts[109], the largest of the key arrays
               // built here.
               byte[] failKey = new byte[consts[109]];
               failKey[consts[1]] = (byte) consts[1];
               failKey[consts[2]] = (byte) consts[25];
               failKey[consts[4]] = (byte) consts[1];
               failKey[consts[5]] = (byte) consts[106];
               failKey[consts[7]] = (byte) consts[1];
               failKey[consts[8]] = (byte) consts[109];
               failKey[consts[10]] = (byte) consts[1];
               failKey[consts[11]] = (byte) consts[116];
               failKey[consts[13]] = (byte) consts[1];
               failKey[consts[14]] = (byte) consts[70];
               failKey[consts[16]] = (byte) consts[1];
               failKey[consts[17]] = (byte) consts[47];
               failKey[consts[19]] = (byte) consts[1];
               failKey[consts[20]] = (byte) consts[116];
               failKey[consts[21]] = (byte) consts[1];
               failKey[consts[22]] = (byte) consts[58];
               failKey[consts[0]] = (byte) consts[1];
               failKey[consts[32]] = (byte) consts[70];
               failKey[consts[34]] = (byte) consts[1];
               failKey[consts[35]] = (byte) consts[64];
               failKey[consts[37]] = (byte) consts[1];
               failKey[consts[38]] = (byte) consts[30];
               failKey[consts[40]] = (byte) consts[1];
               failKey[consts[41]] = (byte) consts[64];
               failKey[consts[24]] = (byte) consts[1];
               failKey[consts[76]] = (byte) consts[31];
               failKey[consts[78]] = (byte) consts[1];
               failKey[consts[79]] = (byte) consts[105];
               failKey[consts[80]] = (byte) consts[1];
               failKey[consts[81]] = (byte) consts[58];
               failKey[consts[82]] = (byte) consts[1];
               failKey[consts[83]] = (byte) consts[63];
               failKey[consts[85]] = (byte) consts[1];
               failKey[consts[86]] = (byte) consts[108];
               failKey[consts[87]] = (byte) consts[1];
               failKey[consts[88]] = (byte) consts[44];
               failKey[consts[89]] = (byte) consts[1];
               failKey[consts[90]] = (byte) consts[46];
               failKey[consts[91]] = (byte) consts[1];
               failKey[consts[92]] = (byte) consts[99];
               failKey[consts[93]] = (byte) consts[1];
               failKey[consts[94]] = (byte) consts[108];
               failKey[consts[95]] = (byte) consts[1];
               failKey[consts[84]] = (byte) consts[105];
               failKey[consts[96]] = (byte) consts[1];
               failKey[consts[97]] = (byte) consts[105];
               failKey[consts[98]] = (byte) consts[1];
               failKey[consts[99]] = (byte) consts[71];
               failKey[consts[3]] = (byte) consts[1];
               failKey[consts[6]] = (byte) consts[3];
               failKey[consts[36]] = (byte) consts[1];
               failKey[consts[43]] = (byte) consts[9];
               failKey[consts[15]] = (byte) consts[1];
               failKey[consts[44]] = (byte) consts[33];
               failKey[consts[59]] = (byte) consts[1];
               failKey[consts[18]] = (byte) consts[68];
               failKey[consts[73]] = (byte) consts[1];
               failKey[consts[23]] = (byte) consts[28];
               failKey[consts[110]] = (byte) consts[1];
               failKey[consts[111]] = (byte) consts[117];
               failKey[consts[112]] = (byte) consts[1];
               failKey[consts[42]] = (byte) consts[25];
               failKey[consts[113]] = (byte) consts[1];
               failKey[consts[114]] = (byte) consts[48];
               failKey[consts[115]] = (byte) consts[1];
               failKey[consts[69]] = (byte) consts[18];
               failKey[consts[56]] = (byte) consts[1];
               failKey[consts[104]] = (byte) consts[55];
               failKey[consts[62]] = (byte) consts[1];
               failKey[consts[53]] = (byte) consts[58];
               failKey[consts[116]] = (byte) consts[1];
               failKey[consts[64]] = (byte) consts[57];
               failKey[consts[77]] = (byte) consts[1];
               failKey[consts[101]] = (byte) consts[46];
               failKey[consts[57]] = (byte) consts[1];
               failKey[consts[66]] = (byte) consts[109];
               failKey[consts[52]] = (byte) consts[1];
               failKey[consts[72]] = (byte) consts[64];
               failKey[consts[33]] = (byte) consts[1];
               failKey[consts[71]] = (byte) consts[57];
               failKey[consts[31]] = (byte) consts[1];
               failKey[consts[103]] = (byte) consts[9];
               failKey[consts[75]] = (byte) consts[1];
               failKey[consts[49]] = (byte) consts[73];
               failKey[consts[48]] = (byte) consts[1];
               failKey[consts[39]] = (byte) consts[69];
               failKey[consts[26]] = (byte) consts[1];
               failKey[consts[55]] = (byte) consts[29];
               failKey[consts[68]] = (byte) consts[1];
               failKey[consts[65]] = (byte) consts[107];
               failKey[consts[54]] = (byte) consts[1];
               failKey[consts[118]] = (byte) consts[68];
               failKey[consts[119]] = (byte) consts[1];
               failKey[consts[120]] = (byte) consts[105];
               failKey[consts[121]] = (byte) consts[1];
               failKey[consts[122]] = (byte) consts[66];
               failKey[consts[123]] = (byte) consts[1];
               failKey[consts[12]] = (byte) consts[39];
               failKey[consts[9]] = (byte) consts[1];
               failKey[consts[45]] = (byte) consts[64];
               failKey[consts[27]] = (byte) consts[1];
               failKey[consts[60]] = (byte) consts[106];
               failKey[consts[61]] = (byte) consts[1];
               failKey[consts[51]] = (byte) consts[103];
               failKey[consts[25]] = (byte) consts[1];
               failKey[consts[107]] = (byte) consts[25];
               failKey[consts[50]] = (byte) consts[1];
               failKey[consts[67]] = (byte) consts[103];
               failKey[consts[46]] = (byte) consts[1];
               failKey[consts[30]] = (byte) consts[42];
               failKey[consts[117]] = (byte) consts[1];
               failKey[consts[29]] = (byte) consts[42];
               // If building or showing this popup throws, the outer catch swallows it and the
               // next attempt still runs.
               GameCanvas.showPopup(StringDecoder.decryptBlowfish(failCipher, StringDecoder.bytesToString(failKey)));
            }
         } catch (Exception retry) {
            // the next attempt starts after the pause
         }
      }
   }
}
