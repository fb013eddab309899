/*
 * Polls a remote peer until one of its replies is accepted, then replaces the game's record tables
 * with data the peer sends. Two loops do this: the instance method run, driven by running,
 * authorized and resetPending, and the static startLoop, driven by active, authenticated and
 * reconnect. They differ in host, port, the lines read after a match, and the list they fill
 * (pending or entries). Every literal text, from host name to charset and delimiters, is rebuilt
 * at runtime from the constants table and passed through StringDecoder. initDefaults fills that
 * table during class initialization, and clears empties it.
 */
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public class ConnectionWorker6 implements Runnable
{
  /**
   * Control flags for startLoop. active keeps its loop going. authenticated records whether the
   * last reply matched and, while true, stops the host line being sent. reconnect, once set after
   * the first send, stops GameCanvas.showExit being called before later attempts. active is never
   * set to true in this class, so a caller must set it before calling startLoop. Because these are
   * public and static, every caller shares them, and clearing active stops the loop at its next
   * while test.
   */
  public static boolean active, authenticated, reconnect;
  /**
   * Table of small integers filled by initConstants. Every index, array length, boolean and byte
   * value in this class is read from it, so it must be non-null before any constructor or method
   * here runs. Entry 0 is 1, entry 1 is 0 and entry 2 is -1. The code uses them for true, false or
   * zero, and the not-found result of indexOf.
   */
  private static int[] constants;
  /**
   * Per-instance loop flag for run. The constructor turns it on. run turns it off only after a
   * reply has been accepted and every record was parsed and saved without an exception.
   */
  private boolean running;
  /**
   * Shared by all instances, and false until a reply line matches the expected text in run. While
   * it is false, each connection made by run first sends MainCanvas.serverHost. A mismatched reply
   * sets it back to false, so the next attempt sends the host line again.
   */
  private static boolean authorized;
  /**
   * List filled by run from the fifth line after an accepted reply, with one trimmed token per
   * element. It is replaced by a fresh ServerClient3 on construction, on each accepted reply and
   * by initDefaults, and set to null by clears.
   */
  public static ServerClient3 pending;
  /**
   * Set once run has sent the host line. While it is true, run skips GameCanvas.showExit before
   * its delay. The constructor and clears reset it to false.
   */
  private static boolean resetPending;
  /**
   * startLoop's counterpart of pending, filled from the line after the record line. initDefaults
   * creates it, each accepted reply in startLoop replaces it, and clears sets it to null.
   */
  public static ServerClient3 entries;
  
  static
  {
    Static.regClass(139);
    // Calling initDefaults here fills the constants table during class initialization, before any
    // constructor or static method of this class can read it. Without this call, the first
    // constants access would throw NullPointerException.
    initDefaults();
  }
  
  /**
   * Prepares a worker whose run loop will start. On a new object running is false, so the guarded
   * block executes: it sets running to true and resets the shared authorized, resetPending and
   * pending. Those three are static, so creating another worker also resets state that an already
   * running worker is using.
   */
  public ConnectionWorker6()
  {
    if (!this.running)
    {
      // constants[0] is 1, so this yields true. constants[1] is 0, so the next two lines yield
      // false.
      this.running = (constants[0] != 0);
      authorized = (constants[1] != 0);
      resetPending = (constants[1] != 0);
      // A fresh empty list, so tokens from an earlier accepted reply are not seen through pending
      // until a new reply arrives.
      pending = new ServerClient3();
    }
  }
  
  /**
   * Returns true when the lower-cased name contains any entry of BlockList.words, and false
   * otherwise. The entries themselves are not lower-cased here, so matching ignores case only for
   * entries already stored in lower case. Example: words holding "bad" and name "xBADy" gives
   * "xbady".indexOf("bad") = 1. That is not -1, so the result is true. With an empty list the
   * result is false and name is never read. With a non-empty list, a null name throws
   * NullPointerException.
   */
  public static boolean isFiltered(String name)
  {
    // The size check lets an empty list fall straight through to the false result.
    if (BlockList.words.size() > 0) {
      // Starts at constants[1], which is 0, and stops at the first entry found in the name.
      for (int i = constants[1]; i < BlockList.words.size(); i++)
      {
        String s = (String)BlockList.words.elementAt(i);
        // constants[2] is -1, the value indexOf returns when s does not occur. Any other result
        // means s appears somewhere in the lower-cased name, including at position 0.
        if (name.toLowerCase().indexOf(s) != constants[2]) {
          // constants[0] is 1, so a hit returns true.
          return constants[0] != 0;
        }
      }
    }
    // constants[1] is 0, so finishing the loop without a hit returns false.
    return constants[1] != 0;
  }
  
  /**
   * Repeats connection attempts until one completes fully. Each pass waits, rebuilds the host and
   * charset names and connects. It may send the host line, then compares the first reply line. On
   * a match it reads message and data lines into ConnectScreen.messages, pending and the
   * GameMidlet arrays. Only a pass that gets through record parsing and saving clears running. A
   * mismatch, an I/O error or a parse error leaves running true, and the loop tries again after
   * the next delay. An interrupt during the delay restores the interrupt flag and returns.
   */
  public void run()
  {
    // running is read again on each pass, so setting it false elsewhere stops the loop only after
    // the current attempt, including its delay and connection, has finished.
    while (this.running)
    {
      try
      {
        // Until the host line has been sent on some pass, each attempt starts with
        // GameCanvas.showExit. Once resetPending is true, this call is skipped on every later
        // pass.
        if (!resetPending) {
          GameCanvas.showExit();
        }
        // Fixed 3120 ms pause before every attempt, the first one included, so failed attempts
        // repeat about every three seconds instead of spinning. This sleep is the only call in the
        // outer try that throws InterruptedException.
        Thread.sleep(3120L);
        // Host text bytes in an array of constants[3] = 16 entries. Each pair of lines writes
        // position p with constants[1], which is 0, and position p+1 with a value entry. The index
        // entries 1, 0, 5, 6, 8, 9, … 22, 23 give positions 0 through 15 in order. For example,
        // constants[9] = 0x53 ^ 0x54 ^ (1 << 1) = 7 ^ 2 = 5, and constants[23] = 171 ^ (0x29 << 2)
        // = 171 ^ 164 = 15.
        byte[] kb = new byte[constants[3]];
        kb[constants[1]] = ((byte)constants[1]);
        kb[constants[0]] = ((byte)constants[4]);
        kb[constants[5]] = ((byte)constants[1]);
        kb[constants[6]] = ((byte)constants[7]);
        kb[constants[8]] = ((byte)constants[1]);
        kb[constants[9]] = ((byte)constants[10]);
        kb[constants[11]] = ((byte)constants[1]);
        kb[constants[12]] = ((byte)constants[13]);
        kb[constants[14]] = ((byte)constants[1]);
        kb[constants[15]] = ((byte)constants[16]);
        kb[constants[17]] = ((byte)constants[1]);
        kb[constants[18]] = ((byte)constants[19]);
        kb[constants[20]] = ((byte)constants[1]);
        kb[constants[21]] = ((byte)constants[10]);
        kb[constants[22]] = ((byte)constants[1]);
        kb[constants[23]] = ((byte)constants[24]);
        // Turns the filled bytes into the text that decryptBlowfish receives as its first argument
        // below.
        String kk = StringDecoder.bytesToString(kb);
        
        // Key bytes for the host text, built the same way in an array of constants[25] = 3 << 4 =
        // 48 entries. After position 15 the index entries continue with constants[3] = 16 and
        // constants[32] = 0x13 ^ 2 = 17, and they end at constants[71] = 0x86 ^ 0xa9 = 47.
        byte[] ky = new byte[constants[25]];
        ky[constants[1]] = ((byte)constants[1]);
        ky[constants[0]] = ((byte)constants[26]);
        ky[constants[5]] = ((byte)constants[1]);
        ky[constants[6]] = ((byte)constants[27]);
        ky[constants[8]] = ((byte)constants[1]);
        ky[constants[9]] = ((byte)constants[28]);
        ky[constants[11]] = ((byte)constants[1]);
        ky[constants[12]] = ((byte)constants[29]);
        ky[constants[14]] = ((byte)constants[1]);
        ky[constants[15]] = ((byte)constants[4]);
        ky[constants[17]] = ((byte)constants[1]);
        ky[constants[18]] = ((byte)constants[25]);
        ky[constants[20]] = ((byte)constants[1]);
        ky[constants[21]] = ((byte)constants[30]);
        ky[constants[22]] = ((byte)constants[1]);
        ky[constants[23]] = ((byte)constants[31]);
        ky[constants[3]] = ((byte)constants[1]);
        ky[constants[32]] = ((byte)constants[28]);
        ky[constants[33]] = ((byte)constants[1]);
        ky[constants[34]] = ((byte)constants[35]);
        ky[constants[36]] = ((byte)constants[1]);
        ky[constants[37]] = ((byte)constants[38]);
        ky[constants[39]] = ((byte)constants[1]);
        ky[constants[40]] = ((byte)constants[41]);
        ky[constants[42]] = ((byte)constants[1]);
        ky[constants[43]] = ((byte)constants[44]);
        ky[constants[45]] = ((byte)constants[1]);
        ky[constants[46]] = ((byte)constants[7]);
        ky[constants[47]] = ((byte)constants[1]);
        ky[constants[48]] = ((byte)constants[10]);
        ky[constants[49]] = ((byte)constants[1]);
        ky[constants[50]] = ((byte)constants[26]);
        ky[constants[51]] = ((byte)constants[1]);
        ky[constants[52]] = ((byte)constants[53]);
        ky[constants[54]] = ((byte)constants[1]);
        ky[constants[55]] = ((byte)constants[26]);
        ky[constants[56]] = ((byte)constants[1]);
        ky[constants[57]] = ((byte)constants[58]);
        ky[constants[59]] = ((byte)constants[1]);
        ky[constants[60]] = ((byte)constants[61]);
        ky[constants[62]] = ((byte)constants[1]);
        ky[constants[63]] = ((byte)constants[31]);
        ky[constants[64]] = ((byte)constants[1]);
        ky[constants[65]] = ((byte)constants[66]);
        ky[constants[67]] = ((byte)constants[1]);
        ky[constants[68]] = ((byte)constants[69]);
        ky[constants[70]] = ((byte)constants[1]);
        ky[constants[71]] = ((byte)constants[69]);
        

        // The result replaces kk and becomes the host passed to SocketFactory.open. These decoding
        // calls sit outside the socket try. Anything they throw therefore skips the rg message and
        // reaches the catch at the bottom of the loop, which only prints a stack trace before the
        // next pass.
        kk = StringDecoder.decryptBlowfish(kk, StringDecoder.bytesToString(ky));
        

        // Port number read from entry 72 of the table. startLoop uses entry 125 instead.
        int prt = constants[72];
        try
        {
          // A failure to open the connection lands in the catch that shows the decoded text rg;
          // the pass then ends with running still true. If s comes back null, getOutputStream
          // throws NullPointerException, which takes the same route, and the finally skips close.
          // localThrowable2 remembers the first failure from the body, so a later failure from
          // close is attached to it rather than replacing it.
          Socket s = SocketFactory.open(kk, prt);Throwable localThrowable2 = null;
          try
          {
            OutputStream out = s.getOutputStream();
            
            // Charset name for the writer: 16 text bytes here and the 24-byte key Ky5 below. The
            // reader rebuilds the same index and value pairs in vb2 and Ky3, so both directions
            // get the same decoder inputs and therefore the same charset name.
            byte[] vb3 = new byte[constants[3]];
            vb3[constants[1]] = ((byte)constants[1]);
            vb3[constants[0]] = ((byte)constants[7]);
            vb3[constants[5]] = ((byte)constants[1]);
            vb3[constants[6]] = ((byte)constants[16]);
            vb3[constants[8]] = ((byte)constants[1]);
            vb3[constants[9]] = ((byte)constants[13]);
            vb3[constants[11]] = ((byte)constants[1]);
            vb3[constants[12]] = ((byte)constants[7]);
            vb3[constants[14]] = ((byte)constants[1]);
            vb3[constants[15]] = ((byte)constants[25]);
            vb3[constants[17]] = ((byte)constants[1]);
            vb3[constants[18]] = ((byte)constants[7]);
            vb3[constants[20]] = ((byte)constants[1]);
            vb3[constants[21]] = ((byte)constants[73]);
            vb3[constants[22]] = ((byte)constants[1]);
            vb3[constants[23]] = ((byte)constants[24]);
            String vt3 = StringDecoder.bytesToString(vb3);
            

            // constants[42] is 3 << 3 = 24, the length shared by every short key array in this
            // class.
            byte[] Ky5 = new byte[constants[42]];
            Ky5[constants[1]] = ((byte)constants[1]);
            Ky5[constants[0]] = ((byte)constants[65]);
            Ky5[constants[5]] = ((byte)constants[1]);
            Ky5[constants[6]] = ((byte)constants[74]);
            Ky5[constants[8]] = ((byte)constants[1]);
            Ky5[constants[9]] = ((byte)constants[75]);
            Ky5[constants[11]] = ((byte)constants[1]);
            Ky5[constants[12]] = ((byte)constants[13]);
            Ky5[constants[14]] = ((byte)constants[1]);
            Ky5[constants[15]] = ((byte)constants[31]);
            Ky5[constants[17]] = ((byte)constants[1]);
            Ky5[constants[18]] = ((byte)constants[76]);
            Ky5[constants[20]] = ((byte)constants[1]);
            Ky5[constants[21]] = ((byte)constants[19]);
            Ky5[constants[22]] = ((byte)constants[1]);
            Ky5[constants[23]] = ((byte)constants[77]);
            Ky5[constants[3]] = ((byte)constants[1]);
            Ky5[constants[32]] = ((byte)constants[78]);
            Ky5[constants[33]] = ((byte)constants[1]);
            Ky5[constants[34]] = ((byte)constants[79]);
            Ky5[constants[36]] = ((byte)constants[1]);
            Ky5[constants[37]] = ((byte)constants[80]);
            Ky5[constants[39]] = ((byte)constants[1]);
            Ky5[constants[40]] = ((byte)constants[69]);
            vt3 = StringDecoder.decryptBlowfish(vt3, StringDecoder.bytesToString(Ky5));
            
            // OutputStreamWriter takes vt3 as a charset name and throws
            // UnsupportedEncodingException if no such charset exists; the catch shows rg in that
            // case. The second PrintWriter argument is constants[0] != 0, which is true. println
            // therefore flushes at once, so the host line is on the wire before the blocking
            // readLine below. Without autoflush, the line could sit in the buffer while both sides
            // wait.
            PrintWriter v2 = new PrintWriter(new OutputStreamWriter(out, vt3), constants[0] != 0);
            InputStream in = s.getInputStream();
            
            // Reader charset bytes, identical to vb3 position by position.
            byte[] vb2 = new byte[constants[3]];
            vb2[constants[1]] = ((byte)constants[1]);
            vb2[constants[0]] = ((byte)constants[7]);
            vb2[constants[5]] = ((byte)constants[1]);
            vb2[constants[6]] = ((byte)constants[16]);
            vb2[constants[8]] = ((byte)constants[1]);
            vb2[constants[9]] = ((byte)constants[13]);
            vb2[constants[11]] = ((byte)constants[1]);
            vb2[constants[12]] = ((byte)constants[7]);
            vb2[constants[14]] = ((byte)constants[1]);
            vb2[constants[15]] = ((byte)constants[25]);
            vb2[constants[17]] = ((byte)constants[1]);
            vb2[constants[18]] = ((byte)constants[7]);
            vb2[constants[20]] = ((byte)constants[1]);
            vb2[constants[21]] = ((byte)constants[73]);
            vb2[constants[22]] = ((byte)constants[1]);
            vb2[constants[23]] = ((byte)constants[24]);
            String vt2 = StringDecoder.bytesToString(vb2);
            
            byte[] Ky3 = new byte[constants[42]];
            Ky3[constants[1]] = ((byte)constants[1]);
            Ky3[constants[0]] = ((byte)constants[65]);
            Ky3[constants[5]] = ((byte)constants[1]);
            Ky3[constants[6]] = ((byte)constants[74]);
            Ky3[constants[8]] = ((byte)constants[1]);
            Ky3[constants[9]] = ((byte)constants[75]);
            Ky3[constants[11]] = ((byte)constants[1]);
            Ky3[constants[12]] = ((byte)constants[13]);
            Ky3[constants[14]] = ((byte)constants[1]);
            Ky3[constants[15]] = ((byte)constants[31]);
            Ky3[constants[17]] = ((byte)constants[1]);
            Ky3[constants[18]] = ((byte)constants[76]);
            Ky3[constants[20]] = ((byte)constants[1]);
            Ky3[constants[21]] = ((byte)constants[19]);
            Ky3[constants[22]] = ((byte)constants[1]);
            Ky3[constants[23]] = ((byte)constants[77]);
            Ky3[constants[3]] = ((byte)constants[1]);
            Ky3[constants[32]] = ((byte)constants[78]);
            Ky3[constants[33]] = ((byte)constants[1]);
            Ky3[constants[34]] = ((byte)constants[79]);
            Ky3[constants[36]] = ((byte)constants[1]);
            Ky3[constants[37]] = ((byte)constants[80]);
            Ky3[constants[39]] = ((byte)constants[1]);
            Ky3[constants[40]] = ((byte)constants[69]);
            vt2 = StringDecoder.decryptBlowfish(vt2, StringDecoder.bytesToString(Ky3));
            
            // Reads replies with the same charset as the writer. Each readLine below blocks until
            // a full line arrives or the peer closes the stream.
            BufferedReader v1 = new BufferedReader(new InputStreamReader(in, vt2));
            // Sends the host line only while no reply has been accepted. After an accepted reply
            // whose record parsing then failed, later passes connect without sending it.
            if (!authorized)
            {
              v2.println(MainCanvas.serverHost);
              // From here on, the showExit call before each delay is skipped, even on passes that
              // send the host line again after a mismatch.
              resetPending = constants[0] != 0;
            }
            // First reply line, trimmed so that surrounding spaces or a stray carriage return do
            // not defeat the comparison. If the peer closes without sending a line, readLine
            // returns null and trim throws NullPointerException. That ends the attempt in the
            // catch that shows rg.
            String p1 = v1.readLine().trim();
            

            // Expected reply text, built from vb1 (16 bytes) and key Ky1 (24 bytes), decoded the
            // same way as the host.
            byte[] vb1 = new byte[constants[3]];
            vb1[constants[1]] = ((byte)constants[1]);
            vb1[constants[0]] = ((byte)constants[81]);
            vb1[constants[5]] = ((byte)constants[1]);
            vb1[constants[6]] = ((byte)constants[58]);
            vb1[constants[8]] = ((byte)constants[1]);
            vb1[constants[9]] = ((byte)constants[19]);
            vb1[constants[11]] = ((byte)constants[1]);
            vb1[constants[12]] = ((byte)constants[81]);
            vb1[constants[14]] = ((byte)constants[1]);
            vb1[constants[15]] = ((byte)constants[58]);
            vb1[constants[17]] = ((byte)constants[1]);
            vb1[constants[18]] = ((byte)constants[4]);
            vb1[constants[20]] = ((byte)constants[1]);
            vb1[constants[21]] = ((byte)constants[82]);
            vb1[constants[22]] = ((byte)constants[1]);
            vb1[constants[23]] = ((byte)constants[7]);
            String vt1 = StringDecoder.bytesToString(vb1);
            
            byte[] Ky1 = new byte[constants[42]];
            Ky1[constants[1]] = ((byte)constants[1]);
            Ky1[constants[0]] = ((byte)constants[83]);
            Ky1[constants[5]] = ((byte)constants[1]);
            Ky1[constants[6]] = ((byte)constants[84]);
            Ky1[constants[8]] = ((byte)constants[1]);
            Ky1[constants[9]] = ((byte)constants[85]);
            Ky1[constants[11]] = ((byte)constants[1]);
            Ky1[constants[12]] = ((byte)constants[86]);
            Ky1[constants[14]] = ((byte)constants[1]);
            Ky1[constants[15]] = ((byte)constants[85]);
            Ky1[constants[17]] = ((byte)constants[1]);
            Ky1[constants[18]] = ((byte)constants[30]);
            Ky1[constants[20]] = ((byte)constants[1]);
            Ky1[constants[21]] = ((byte)constants[74]);
            Ky1[constants[22]] = ((byte)constants[1]);
            Ky1[constants[23]] = ((byte)constants[26]);
            Ky1[constants[3]] = ((byte)constants[1]);
            Ky1[constants[32]] = ((byte)constants[78]);
            Ky1[constants[33]] = ((byte)constants[1]);
            Ky1[constants[34]] = ((byte)constants[66]);
            Ky1[constants[36]] = ((byte)constants[1]);
            Ky1[constants[37]] = ((byte)constants[29]);
            Ky1[constants[39]] = ((byte)constants[1]);
            Ky1[constants[40]] = ((byte)constants[69]);
            vt1 = StringDecoder.decryptBlowfish(vt1, StringDecoder.bytesToString(Ky1));
            

            // An exact, case-sensitive match. The result goes straight into the shared flag, so a
            // mismatch also makes the next pass send the host line again.
            authorized = p1.equals(vt1);
            if (authorized)
            {
              // After a match the peer sends, in order: three message lines, a record line v3 and
              // a list line v4. Each readLine returns null at end of stream, and null message
              // lines are added to the list unchanged.
              String fwd = v1.readLine();
              String cmu = v1.readLine();
              String note = v1.readLine();
              // Appended to ConnectScreen.messages in the order received, after whatever is
              // already there. Nothing here clears that list, so repeated accepted replies keep
              // adding lines.
              ConnectScreen.messages.addElement(fwd);
              ConnectScreen.messages.addElement(cmu);
              ConnectScreen.messages.addElement(note);
              // v3 arrives before v4 but is parsed after it, inside the try that guards record
              // parsing.
              String v3 = v1.readLine();
              
              String v4 = v1.readLine();
              

              // Delimiter for the v4 list: hjb gives the text and hjj the 24-byte key. The record
              // section below builds Kb and Ky from the same index and value pairs, so v3 and v4
              // are split with the same decoder inputs.
              byte[] hjb = new byte[constants[3]];
              hjb[constants[1]] = ((byte)constants[1]);
              hjb[constants[0]] = ((byte)constants[13]);
              hjb[constants[5]] = ((byte)constants[1]);
              hjb[constants[6]] = ((byte)constants[25]);
              hjb[constants[8]] = ((byte)constants[1]);
              hjb[constants[9]] = ((byte)constants[7]);
              hjb[constants[11]] = ((byte)constants[1]);
              hjb[constants[12]] = ((byte)constants[79]);
              hjb[constants[14]] = ((byte)constants[1]);
              hjb[constants[15]] = ((byte)constants[25]);
              hjb[constants[17]] = ((byte)constants[1]);
              hjb[constants[18]] = ((byte)constants[4]);
              hjb[constants[20]] = ((byte)constants[1]);
              hjb[constants[21]] = ((byte)constants[87]);
              hjb[constants[22]] = ((byte)constants[1]);
              hjb[constants[23]] = ((byte)constants[28]);
              String delim = StringDecoder.bytesToString(hjb);

              byte[] hjj = new byte[constants[42]];
              hjj[constants[1]] = ((byte)constants[1]);
              hjj[constants[0]] = ((byte)constants[7]);
              hjj[constants[5]] = ((byte)constants[1]);
              hjj[constants[6]] = ((byte)constants[83]);
              hjj[constants[8]] = ((byte)constants[1]);
              hjj[constants[9]] = ((byte)constants[76]);
              hjj[constants[11]] = ((byte)constants[1]);
              hjj[constants[12]] = ((byte)constants[88]);
              hjj[constants[14]] = ((byte)constants[1]);
              hjj[constants[15]] = ((byte)constants[53]);
              hjj[constants[17]] = ((byte)constants[1]);
              hjj[constants[18]] = ((byte)constants[7]);
              hjj[constants[20]] = ((byte)constants[1]);
              hjj[constants[21]] = ((byte)constants[89]);
              hjj[constants[22]] = ((byte)constants[1]);
              hjj[constants[23]] = ((byte)constants[90]);
              hjj[constants[3]] = ((byte)constants[1]);
              hjj[constants[32]] = ((byte)constants[79]);
              hjj[constants[33]] = ((byte)constants[1]);
              hjj[constants[34]] = ((byte)constants[91]);
              hjj[constants[36]] = ((byte)constants[1]);
              hjj[constants[37]] = ((byte)constants[29]);
              hjj[constants[39]] = ((byte)constants[1]);
              hjj[constants[40]] = ((byte)constants[69]);
              delim = StringDecoder.decryptBlowfish(delim, StringDecoder.bytesToString(hjj));
              

              // Every token is trimmed before it is stored. pending is replaced by a new list
              // rather than cleared, so any code that still holds the old list keeps its old
              // contents.
              String[] tokens = AutoWalker.splitByDelimiter(v4, delim);
              pending = new ServerClient3();
              for (int i = constants[1]; i < tokens.length; i++) {
                pending.addElement(tokens[i].trim());
              }
              // Cleared before the records are parsed, so it stays null even if parsing below
              // fails.
              GameCanvas.overlay = null;
              // Failures in this block are caught right below and shown as a message, and running
              // stays true. authorized is already true by now, so the next pass reconnects without
              // sending the host line.
              try
              {
                // Record delimiter text, built in the same positions and from the same value
                // entries as hjb.
                byte[] Kb = new byte[constants[3]];
                Kb[constants[1]] = ((byte)constants[1]);
                Kb[constants[0]] = ((byte)constants[13]);
                Kb[constants[5]] = ((byte)constants[1]);
                Kb[constants[6]] = ((byte)constants[25]);
                Kb[constants[8]] = ((byte)constants[1]);
                Kb[constants[9]] = ((byte)constants[7]);
                Kb[constants[11]] = ((byte)constants[1]);
                Kb[constants[12]] = ((byte)constants[79]);
                Kb[constants[14]] = ((byte)constants[1]);
                Kb[constants[15]] = ((byte)constants[25]);
                Kb[constants[17]] = ((byte)constants[1]);
                Kb[constants[18]] = ((byte)constants[4]);
                Kb[constants[20]] = ((byte)constants[1]);
                Kb[constants[21]] = ((byte)constants[87]);
                Kb[constants[22]] = ((byte)constants[1]);
                Kb[constants[23]] = ((byte)constants[28]);
                String recordDelim = StringDecoder.bytesToString(Kb);

                byte[] Ky = new byte[constants[42]];
                Ky[constants[1]] = ((byte)constants[1]);
                Ky[constants[0]] = ((byte)constants[7]);
                Ky[constants[5]] = ((byte)constants[1]);
                Ky[constants[6]] = ((byte)constants[83]);
                Ky[constants[8]] = ((byte)constants[1]);
                Ky[constants[9]] = ((byte)constants[76]);
                Ky[constants[11]] = ((byte)constants[1]);
                Ky[constants[12]] = ((byte)constants[88]);
                Ky[constants[14]] = ((byte)constants[1]);
                Ky[constants[15]] = ((byte)constants[53]);
                Ky[constants[17]] = ((byte)constants[1]);
                Ky[constants[18]] = ((byte)constants[7]);
                Ky[constants[20]] = ((byte)constants[1]);
                Ky[constants[21]] = ((byte)constants[89]);
                Ky[constants[22]] = ((byte)constants[1]);
                Ky[constants[23]] = ((byte)constants[90]);
                Ky[constants[3]] = ((byte)constants[1]);
                Ky[constants[32]] = ((byte)constants[79]);
                Ky[constants[33]] = ((byte)constants[1]);
                Ky[constants[34]] = ((byte)constants[91]);
                Ky[constants[36]] = ((byte)constants[1]);
                Ky[constants[37]] = ((byte)constants[29]);
                Ky[constants[39]] = ((byte)constants[1]);
                Ky[constants[40]] = ((byte)constants[69]);
                recordDelim = StringDecoder.decryptBlowfish(recordDelim, StringDecoder.bytesToString(Ky));
                

                // Each token of v3 is one record. All five GameMidlet arrays are allocated with
                // the token count and assigned before any record is parsed, so index i refers to
                // the same record in each. Example: v3 holding two records gives arrays of length
                // 2 and indexes {0, 1}.
                tokens = AutoWalker.splitByDelimiter(v3, recordDelim);
                GameMidlet.names = new String[tokens.length];
                GameMidlet.values = new String[tokens.length];
                GameMidlet.sizes = new short[tokens.length];
                GameMidlet.types = new byte[tokens.length];
                GameMidlet.indexes = new int[tokens.length];
                // Starts at constants[1], which is 0. For each record the field delimiter is
                // rebuilt and decoded again from Ku (16 bytes) and Kj (24 bytes); those inputs are
                // the same on every iteration.
                for (int i = constants[1]; i < tokens.length; i++)
                {
                  // Trimming removes spaces left around the record delimiter before the fields are
                  // split.
                  String s0Line = tokens[i].trim();
                  

                  byte[] Ku = new byte[constants[3]];
                  Ku[constants[1]] = ((byte)constants[1]);
                  Ku[constants[0]] = ((byte)constants[38]);
                  Ku[constants[5]] = ((byte)constants[1]);
                  Ku[constants[6]] = ((byte)constants[82]);
                  Ku[constants[8]] = ((byte)constants[1]);
                  Ku[constants[9]] = ((byte)constants[16]);
                  Ku[constants[11]] = ((byte)constants[1]);
                  Ku[constants[12]] = ((byte)constants[87]);
                  Ku[constants[14]] = ((byte)constants[1]);
                  Ku[constants[15]] = ((byte)constants[25]);
                  Ku[constants[17]] = ((byte)constants[1]);
                  Ku[constants[18]] = ((byte)constants[82]);
                  Ku[constants[20]] = ((byte)constants[1]);
                  Ku[constants[21]] = ((byte)constants[19]);
                  Ku[constants[22]] = ((byte)constants[1]);
                  Ku[constants[23]] = ((byte)constants[81]);
                  

                  String v1I = StringDecoder.bytesToString(Ku);
                  
                  byte[] Kj = new byte[constants[42]];
                  Kj[constants[1]] = ((byte)constants[1]);
                  Kj[constants[0]] = ((byte)constants[28]);
                  Kj[constants[5]] = ((byte)constants[1]);
                  Kj[constants[6]] = ((byte)constants[92]);
                  Kj[constants[8]] = ((byte)constants[1]);
                  Kj[constants[9]] = ((byte)constants[84]);
                  Kj[constants[11]] = ((byte)constants[1]);
                  Kj[constants[12]] = ((byte)constants[81]);
                  Kj[constants[14]] = ((byte)constants[1]);
                  Kj[constants[15]] = ((byte)constants[25]);
                  Kj[constants[17]] = ((byte)constants[1]);
                  Kj[constants[18]] = ((byte)constants[7]);
                  Kj[constants[20]] = ((byte)constants[1]);
                  Kj[constants[21]] = ((byte)constants[35]);
                  Kj[constants[22]] = ((byte)constants[1]);
                  Kj[constants[23]] = ((byte)constants[93]);
                  Kj[constants[3]] = ((byte)constants[1]);
                  Kj[constants[32]] = ((byte)constants[94]);
                  Kj[constants[33]] = ((byte)constants[1]);
                  Kj[constants[34]] = ((byte)constants[78]);
                  Kj[constants[36]] = ((byte)constants[1]);
                  Kj[constants[37]] = ((byte)constants[25]);
                  Kj[constants[39]] = ((byte)constants[1]);
                  Kj[constants[40]] = ((byte)constants[69]);
                  

                  String v1U = StringDecoder.bytesToString(Kj);
                  
                  // The decoded text is the field separator for the split below.
                  v1I = StringDecoder.decryptBlowfish(v1I, v1U);
                  

                  // Fields by position: constants[1], [0], [5] and [6] are 0, 1, 2 and 3. They
                  // give name, value, size as a short and type as a byte, and fields after the
                  // fourth are ignored. A record with fewer than four fields throws
                  // ArrayIndexOutOfBoundsException. Text that does not fit, such as "40000" for
                  // size or "200" for type, throws NumberFormatException. Either way control
                  // reaches the catch below and the arrays stay partly filled.
                  String[] s0 = AutoWalker.splitByDelimiter(s0Line, v1I);
                  GameMidlet.names[i] = s0[constants[1]];
                  GameMidlet.values[i] = s0[constants[0]];
                  // Short.parseShort accepts -32768 to 32767, and Byte.parseByte on the next line
                  // accepts -128 to 127, both in decimal with an optional sign.
                  GameMidlet.sizes[i] = Short.parseShort(s0[constants[5]]);
                  GameMidlet.types[i] = Byte.parseByte(s0[constants[6]]);
                  // indexes starts as the identity mapping 0, 1, 2, …, one entry per record.
                  GameMidlet.indexes[i] = i;
                }
                // Reached only after every record parsed. The order is: GameMidlet.saveRecords
                // first, then NetSync.deleteAllRecords, then the canvas objects are rebuilt and
                // the stage refreshed. An exception from any of these calls also lands in the
                // catch below, with running still true.
                GameMidlet.saveRecords();
                NetSync.deleteAllRecords();
                GameCanvas.initObjects();
                GameCanvas.stage.refresh();
                // constants[1] is 0, so running becomes false. The while test ends the loop once
                // the finally has closed the socket.
                this.running = (constants[1] != 0);
              }
              catch (Exception e)
              {
                // Message for a failure after a match: text from Kc (16 bytes) and key from Kg.
                // The caught exception itself is neither printed nor stored.
                byte[] Kc = new byte[constants[3]];
                Kc[constants[1]] = ((byte)constants[1]);
                Kc[constants[0]] = ((byte)constants[7]);
                Kc[constants[5]] = ((byte)constants[1]);
                Kc[constants[6]] = ((byte)constants[4]);
                Kc[constants[8]] = ((byte)constants[1]);
                Kc[constants[9]] = ((byte)constants[16]);
                Kc[constants[11]] = ((byte)constants[1]);
                Kc[constants[12]] = ((byte)constants[4]);
                Kc[constants[14]] = ((byte)constants[1]);
                Kc[constants[15]] = ((byte)constants[24]);
                Kc[constants[17]] = ((byte)constants[1]);
                Kc[constants[18]] = ((byte)constants[81]);
                Kc[constants[20]] = ((byte)constants[1]);
                Kc[constants[21]] = ((byte)constants[28]);
                Kc[constants[22]] = ((byte)constants[1]);
                Kc[constants[23]] = ((byte)constants[7]);
                String Km = StringDecoder.bytesToString(Kc);

                // Kg has constants[95] = 11 << 3 = 88 entries, so its index entries run past those
                // used by the 48-byte keys.
                byte[] Kg = new byte[constants[95]];
                Kg[constants[1]] = ((byte)constants[1]);
                Kg[constants[0]] = ((byte)constants[65]);
                Kg[constants[5]] = ((byte)constants[1]);
                Kg[constants[6]] = ((byte)constants[96]);
                Kg[constants[8]] = ((byte)constants[1]);
                Kg[constants[9]] = ((byte)constants[41]);
                Kg[constants[11]] = ((byte)constants[1]);
                Kg[constants[12]] = ((byte)constants[97]);
                Kg[constants[14]] = ((byte)constants[1]);
                Kg[constants[15]] = ((byte)constants[83]);
                Kg[constants[17]] = ((byte)constants[1]);
                Kg[constants[18]] = ((byte)constants[75]);
                Kg[constants[20]] = ((byte)constants[1]);
                Kg[constants[21]] = ((byte)constants[58]);
                Kg[constants[22]] = ((byte)constants[1]);
                Kg[constants[23]] = ((byte)constants[44]);
                Kg[constants[3]] = ((byte)constants[1]);
                Kg[constants[32]] = ((byte)constants[98]);
                Kg[constants[33]] = ((byte)constants[1]);
                Kg[constants[34]] = ((byte)constants[73]);
                Kg[constants[36]] = ((byte)constants[1]);
                Kg[constants[37]] = ((byte)constants[86]);
                Kg[constants[39]] = ((byte)constants[1]);
                Kg[constants[40]] = ((byte)constants[76]);
                Kg[constants[42]] = ((byte)constants[1]);
                Kg[constants[43]] = ((byte)constants[93]);
                Kg[constants[45]] = ((byte)constants[1]);
                Kg[constants[46]] = ((byte)constants[99]);
                Kg[constants[47]] = ((byte)constants[1]);
                Kg[constants[48]] = ((byte)constants[85]);
                Kg[constants[49]] = ((byte)constants[1]);
                Kg[constants[50]] = ((byte)constants[41]);
                Kg[constants[51]] = ((byte)constants[1]);
                Kg[constants[52]] = ((byte)constants[74]);
                Kg[constants[54]] = ((byte)constants[1]);
                Kg[constants[55]] = ((byte)constants[65]);
                Kg[constants[56]] = ((byte)constants[1]);
                Kg[constants[57]] = ((byte)constants[82]);
                Kg[constants[59]] = ((byte)constants[1]);
                Kg[constants[60]] = ((byte)constants[38]);
                Kg[constants[62]] = ((byte)constants[1]);
                Kg[constants[63]] = ((byte)constants[77]);
                Kg[constants[64]] = ((byte)constants[1]);
                Kg[constants[65]] = ((byte)constants[80]);
                Kg[constants[67]] = ((byte)constants[1]);
                Kg[constants[68]] = ((byte)constants[91]);
                Kg[constants[70]] = ((byte)constants[1]);
                Kg[constants[71]] = ((byte)constants[100]);
                Kg[constants[25]] = ((byte)constants[1]);
                Kg[constants[73]] = ((byte)constants[95]);
                Kg[constants[4]] = ((byte)constants[1]);
                Kg[constants[7]] = ((byte)constants[101]);
                Kg[constants[28]] = ((byte)constants[1]);
                Kg[constants[79]] = ((byte)constants[28]);
                Kg[constants[81]] = ((byte)constants[1]);
                Kg[constants[82]] = ((byte)constants[90]);
                Kg[constants[19]] = ((byte)constants[1]);
                Kg[constants[10]] = ((byte)constants[91]);
                Kg[constants[102]] = ((byte)constants[1]);
                Kg[constants[103]] = ((byte)constants[41]);
                Kg[constants[104]] = ((byte)constants[1]);
                Kg[constants[69]] = ((byte)constants[27]);
                Kg[constants[105]] = ((byte)constants[1]);
                Kg[constants[106]] = ((byte)constants[35]);
                Kg[constants[107]] = ((byte)constants[1]);
                Kg[constants[93]] = ((byte)constants[94]);
                Kg[constants[27]] = ((byte)constants[1]);
                Kg[constants[92]] = ((byte)constants[58]);
                Kg[constants[108]] = ((byte)constants[1]);
                Kg[constants[109]] = ((byte)constants[35]);
                Kg[constants[110]] = ((byte)constants[1]);
                Kg[constants[101]] = ((byte)constants[111]);
                Kg[constants[84]] = ((byte)constants[1]);
                Kg[constants[75]] = ((byte)constants[71]);
                Kg[constants[112]] = ((byte)constants[1]);
                Kg[constants[113]] = ((byte)constants[75]);
                Kg[constants[114]] = ((byte)constants[1]);
                Kg[constants[86]] = ((byte)constants[93]);
                Kg[constants[31]] = ((byte)constants[1]);
                Kg[constants[78]] = ((byte)constants[19]);
                Kg[constants[88]] = ((byte)constants[1]);
                Kg[constants[26]] = ((byte)constants[4]);
                Kg[constants[44]] = ((byte)constants[1]);
                Kg[constants[89]] = ((byte)constants[83]);
                Kg[constants[53]] = ((byte)constants[1]);
                Kg[constants[115]] = ((byte)constants[115]);
                Kg[constants[116]] = ((byte)constants[1]);
                Kg[constants[117]] = ((byte)constants[69]);
                

                Km = StringDecoder.decryptBlowfish(Km, StringDecoder.bytesToString(Kg));
                // Shown to the user; running stays true, so the loop reconnects after the next
                // delay.
                GameCanvas.showMessage(Km);
              }
            }
            else
            {
              // On a mismatch, the peer's next line is shown as the message, and a null from end
              // of stream is passed on as it is. The loop then tries again with authorized false.
              GameCanvas.showMessage(v1.readLine());
            }
          }
          catch (Throwable localThrowable1)
          {
            // Records the failure for the finally and rethrows it unchanged. Exceptions then reach
            // the catch of Exception below, while Errors pass every catch here and leave run
            // entirely.
            localThrowable2 = localThrowable1;throw localThrowable1;
          }
          finally
          {
            // Closes the socket on every path out of the body. When the body failed, a failure
            // from close is added as a suppressed exception, so the original failure is what the
            // catch below sees. When the body succeeded, a close failure itself reaches that
            // catch. A fully successful pass can then still end with the rg message, although
            // running is already false.
            if (s != null) {
              if (localThrowable2 != null) {
                try
                {
                  s.close();
                }
                catch (Throwable localThrowable3)
                {
                  localThrowable2.addSuppressed(localThrowable3);
                }
              } else {
                s.close();
              }
            }
          }
        }
        catch (Exception e)
        {
          // Handles failures in connecting, charset lookup, reading and the reply check. It prints
          // the stack trace, decodes message text rg from Kr with key Kw, and shows it. running is
          // not changed, so the loop retries after the next delay.
          e.printStackTrace();
          
          byte[] Kr = new byte[constants[3]];
          Kr[constants[1]] = ((byte)constants[1]);
          Kr[constants[0]] = ((byte)constants[10]);
          Kr[constants[5]] = ((byte)constants[1]);
          Kr[constants[6]] = ((byte)constants[4]);
          Kr[constants[8]] = ((byte)constants[1]);
          Kr[constants[9]] = ((byte)constants[28]);
          Kr[constants[11]] = ((byte)constants[1]);
          Kr[constants[12]] = ((byte)constants[24]);
          Kr[constants[14]] = ((byte)constants[1]);
          Kr[constants[15]] = ((byte)constants[87]);
          Kr[constants[17]] = ((byte)constants[1]);
          Kr[constants[18]] = ((byte)constants[16]);
          Kr[constants[20]] = ((byte)constants[1]);
          Kr[constants[21]] = ((byte)constants[79]);
          Kr[constants[22]] = ((byte)constants[1]);
          Kr[constants[23]] = ((byte)constants[10]);
          String rg = StringDecoder.bytesToString(Kr);

          // Kw has constants[99] = 112 entries, the longest key array in the class.
          byte[] Kw = new byte[constants[99]];
          Kw[constants[1]] = ((byte)constants[1]);
          Kw[constants[0]] = ((byte)constants[91]);
          Kw[constants[5]] = ((byte)constants[1]);
          Kw[constants[6]] = ((byte)constants[96]);
          Kw[constants[8]] = ((byte)constants[1]);
          Kw[constants[9]] = ((byte)constants[99]);
          Kw[constants[11]] = ((byte)constants[1]);
          Kw[constants[12]] = ((byte)constants[110]);
          Kw[constants[14]] = ((byte)constants[1]);
          Kw[constants[15]] = ((byte)constants[41]);
          Kw[constants[17]] = ((byte)constants[1]);
          Kw[constants[18]] = ((byte)constants[76]);
          Kw[constants[20]] = ((byte)constants[1]);
          Kw[constants[21]] = ((byte)constants[110]);
          Kw[constants[22]] = ((byte)constants[1]);
          Kw[constants[23]] = ((byte)constants[66]);
          Kw[constants[3]] = ((byte)constants[1]);
          Kw[constants[32]] = ((byte)constants[41]);
          Kw[constants[33]] = ((byte)constants[1]);
          Kw[constants[34]] = ((byte)constants[101]);
          Kw[constants[36]] = ((byte)constants[1]);
          Kw[constants[37]] = ((byte)constants[77]);
          Kw[constants[39]] = ((byte)constants[1]);
          Kw[constants[40]] = ((byte)constants[101]);
          Kw[constants[42]] = ((byte)constants[1]);
          Kw[constants[43]] = ((byte)constants[88]);
          Kw[constants[45]] = ((byte)constants[1]);
          Kw[constants[46]] = ((byte)constants[35]);
          Kw[constants[47]] = ((byte)constants[1]);
          Kw[constants[48]] = ((byte)constants[66]);
          Kw[constants[49]] = ((byte)constants[1]);
          Kw[constants[50]] = ((byte)constants[94]);
          Kw[constants[51]] = ((byte)constants[1]);
          Kw[constants[52]] = ((byte)constants[98]);
          Kw[constants[54]] = ((byte)constants[1]);
          Kw[constants[55]] = ((byte)constants[79]);
          Kw[constants[56]] = ((byte)constants[1]);
          Kw[constants[57]] = ((byte)constants[83]);
          Kw[constants[59]] = ((byte)constants[1]);
          Kw[constants[60]] = ((byte)constants[71]);
          Kw[constants[62]] = ((byte)constants[1]);
          Kw[constants[63]] = ((byte)constants[98]);
          Kw[constants[64]] = ((byte)constants[1]);
          Kw[constants[65]] = ((byte)constants[35]);
          Kw[constants[67]] = ((byte)constants[1]);
          Kw[constants[68]] = ((byte)constants[35]);
          Kw[constants[70]] = ((byte)constants[1]);
          Kw[constants[71]] = ((byte)constants[78]);
          Kw[constants[25]] = ((byte)constants[1]);
          Kw[constants[73]] = ((byte)constants[25]);
          Kw[constants[4]] = ((byte)constants[1]);
          Kw[constants[7]] = ((byte)constants[58]);
          Kw[constants[28]] = ((byte)constants[1]);
          Kw[constants[79]] = ((byte)constants[31]);
          Kw[constants[81]] = ((byte)constants[1]);
          Kw[constants[82]] = ((byte)constants[95]);
          Kw[constants[19]] = ((byte)constants[1]);
          Kw[constants[10]] = ((byte)constants[100]);
          Kw[constants[102]] = ((byte)constants[1]);
          Kw[constants[103]] = ((byte)constants[118]);
          Kw[constants[104]] = ((byte)constants[1]);
          Kw[constants[69]] = ((byte)constants[91]);
          Kw[constants[105]] = ((byte)constants[1]);
          Kw[constants[106]] = ((byte)constants[53]);
          Kw[constants[107]] = ((byte)constants[1]);
          Kw[constants[93]] = ((byte)constants[82]);
          Kw[constants[27]] = ((byte)constants[1]);
          Kw[constants[92]] = ((byte)constants[117]);
          Kw[constants[108]] = ((byte)constants[1]);
          Kw[constants[109]] = ((byte)constants[66]);
          Kw[constants[110]] = ((byte)constants[1]);
          Kw[constants[101]] = ((byte)constants[112]);
          Kw[constants[84]] = ((byte)constants[1]);
          Kw[constants[75]] = ((byte)constants[83]);
          Kw[constants[112]] = ((byte)constants[1]);
          Kw[constants[113]] = ((byte)constants[99]);
          Kw[constants[114]] = ((byte)constants[1]);
          Kw[constants[86]] = ((byte)constants[101]);
          Kw[constants[31]] = ((byte)constants[1]);
          Kw[constants[78]] = ((byte)constants[112]);
          Kw[constants[88]] = ((byte)constants[1]);
          Kw[constants[26]] = ((byte)constants[58]);
          Kw[constants[44]] = ((byte)constants[1]);
          Kw[constants[89]] = ((byte)constants[19]);
          Kw[constants[53]] = ((byte)constants[1]);
          Kw[constants[115]] = ((byte)constants[93]);
          Kw[constants[116]] = ((byte)constants[1]);
          Kw[constants[117]] = ((byte)constants[111]);
          Kw[constants[95]] = ((byte)constants[1]);
          Kw[constants[61]] = ((byte)constants[97]);
          Kw[constants[74]] = ((byte)constants[1]);
          Kw[constants[119]] = ((byte)constants[95]);
          Kw[constants[120]] = ((byte)constants[1]);
          Kw[constants[121]] = ((byte)constants[35]);
          Kw[constants[122]] = ((byte)constants[1]);
          Kw[constants[123]] = ((byte)constants[113]);
          Kw[constants[124]] = ((byte)constants[1]);
          Kw[constants[16]] = ((byte)constants[115]);
          Kw[constants[58]] = ((byte)constants[1]);
          Kw[constants[87]] = ((byte)constants[101]);
          Kw[constants[13]] = ((byte)constants[1]);
          Kw[constants[38]] = ((byte)constants[96]);
          Kw[constants[24]] = ((byte)constants[1]);
          Kw[constants[29]] = ((byte)constants[26]);
          Kw[constants[91]] = ((byte)constants[1]);
          Kw[constants[97]] = ((byte)constants[91]);
          Kw[constants[90]] = ((byte)constants[1]);
          Kw[constants[80]] = ((byte)constants[26]);
          Kw[constants[83]] = ((byte)constants[1]);
          Kw[constants[77]] = ((byte)constants[69]);
          Kw[constants[118]] = ((byte)constants[1]);
          Kw[constants[111]] = ((byte)constants[69]);
          
          rg = StringDecoder.decryptBlowfish(rg, StringDecoder.bytesToString(Kw));
          GameCanvas.showMessage(rg);
        }
      }
      catch (InterruptedException e)
      {
        // Only Thread.sleep in the outer try throws this. The interrupt flag is set again so code
        // further up the stack can still see it. run returns without changing running, authorized
        // or any other shared field.
        Thread.currentThread().interrupt();
        return;
      }
      catch (Exception e)
      {
        // Catches what the inner handlers do not, for example a failure while decoding the host
        // name or its key, or an exception thrown by GameCanvas.showMessage inside a handler. Only
        // a stack trace is printed, and the loop continues.
        e.printStackTrace();
      }
    }
  }
  
  /**
   * Static twin of run that blocks the calling thread until active is false; if active is false on
   * entry, it returns at once. It differs from run in five ways: host bytes and key, port entry,
   * flags (active, authenticated, reconnect), and the list it fills (entries). The lines read
   * after a match also differ: a header line, a count, that many lines joined with a decoded
   * separator, and one more line.
   */
  public static void startLoop()
  {
    // active is static, so several threads calling startLoop share one stop flag.
    while (active)
    {
      try
      {
        // Same rule as in run, with reconnect in place of resetPending.
        if (!reconnect) {
          GameCanvas.showExit();
        }
        Thread.sleep(3120L);
        // Host text bytes for this loop, filled in the same positions as in run but from different
        // value entries. ky below is its 48-byte key.
        byte[] kb = new byte[constants[3]];
        kb[constants[1]] = ((byte)constants[1]);
        kb[constants[0]] = ((byte)constants[28]);
        kb[constants[5]] = ((byte)constants[1]);
        kb[constants[6]] = ((byte)constants[73]);
        kb[constants[8]] = ((byte)constants[1]);
        kb[constants[9]] = ((byte)constants[58]);
        kb[constants[11]] = ((byte)constants[1]);
        kb[constants[12]] = ((byte)constants[25]);
        kb[constants[14]] = ((byte)constants[1]);
        kb[constants[15]] = ((byte)constants[19]);
        kb[constants[17]] = ((byte)constants[1]);
        kb[constants[18]] = ((byte)constants[7]);
        kb[constants[20]] = ((byte)constants[1]);
        kb[constants[21]] = ((byte)constants[7]);
        kb[constants[22]] = ((byte)constants[1]);
        kb[constants[23]] = ((byte)constants[81]);
        String kk = StringDecoder.bytesToString(kb);
        

        byte[] ky = new byte[constants[25]];
        ky[constants[1]] = ((byte)constants[1]);
        ky[constants[0]] = ((byte)constants[109]);
        ky[constants[5]] = ((byte)constants[1]);
        ky[constants[6]] = ((byte)constants[91]);
        ky[constants[8]] = ((byte)constants[1]);
        ky[constants[9]] = ((byte)constants[86]);
        ky[constants[11]] = ((byte)constants[1]);
        ky[constants[12]] = ((byte)constants[29]);
        ky[constants[14]] = ((byte)constants[1]);
        ky[constants[15]] = ((byte)constants[88]);
        ky[constants[17]] = ((byte)constants[1]);
        ky[constants[18]] = ((byte)constants[30]);
        ky[constants[20]] = ((byte)constants[1]);
        ky[constants[21]] = ((byte)constants[89]);
        ky[constants[22]] = ((byte)constants[1]);
        ky[constants[23]] = ((byte)constants[81]);
        ky[constants[3]] = ((byte)constants[1]);
        ky[constants[32]] = ((byte)constants[19]);
        ky[constants[33]] = ((byte)constants[1]);
        ky[constants[34]] = ((byte)constants[28]);
        ky[constants[36]] = ((byte)constants[1]);
        ky[constants[37]] = ((byte)constants[41]);
        ky[constants[39]] = ((byte)constants[1]);
        ky[constants[40]] = ((byte)constants[44]);
        ky[constants[42]] = ((byte)constants[1]);
        ky[constants[43]] = ((byte)constants[84]);
        ky[constants[45]] = ((byte)constants[1]);
        ky[constants[46]] = ((byte)constants[41]);
        ky[constants[47]] = ((byte)constants[1]);
        ky[constants[48]] = ((byte)constants[4]);
        ky[constants[49]] = ((byte)constants[1]);
        ky[constants[50]] = ((byte)constants[65]);
        ky[constants[51]] = ((byte)constants[1]);
        ky[constants[52]] = ((byte)constants[79]);
        ky[constants[54]] = ((byte)constants[1]);
        ky[constants[55]] = ((byte)constants[88]);
        ky[constants[56]] = ((byte)constants[1]);
        ky[constants[57]] = ((byte)constants[84]);
        ky[constants[59]] = ((byte)constants[1]);
        ky[constants[60]] = ((byte)constants[73]);
        ky[constants[62]] = ((byte)constants[1]);
        ky[constants[63]] = ((byte)constants[41]);
        ky[constants[64]] = ((byte)constants[1]);
        ky[constants[65]] = ((byte)constants[29]);
        ky[constants[67]] = ((byte)constants[1]);
        ky[constants[68]] = ((byte)constants[69]);
        ky[constants[70]] = ((byte)constants[1]);
        ky[constants[71]] = ((byte)constants[69]);
        

        // Like run, this decoding sits outside the socket try, so its failures are only printed by
        // the bottom catch.
        kk = StringDecoder.decryptBlowfish(kk, StringDecoder.bytesToString(ky));
        

        // Port from entry 125 of the table; run uses entry 72.
        int prt = constants[125];
        try
        {
          // Opening, closing, the rethrow and the rg message on failure follow the same pattern as
          // in run.
          Socket s = SocketFactory.open(kk, prt);Throwable localThrowable2 = null;
          try
          {
            OutputStream out = s.getOutputStream();
            
            byte[] vb3 = new byte[constants[3]];
            vb3[constants[1]] = ((byte)constants[1]);
            vb3[constants[0]] = ((byte)constants[7]);
            vb3[constants[5]] = ((byte)constants[1]);
            vb3[constants[6]] = ((byte)constants[16]);
            vb3[constants[8]] = ((byte)constants[1]);
            vb3[constants[9]] = ((byte)constants[13]);
            vb3[constants[11]] = ((byte)constants[1]);
            vb3[constants[12]] = ((byte)constants[7]);
            vb3[constants[14]] = ((byte)constants[1]);
            vb3[constants[15]] = ((byte)constants[25]);
            vb3[constants[17]] = ((byte)constants[1]);
            vb3[constants[18]] = ((byte)constants[7]);
            vb3[constants[20]] = ((byte)constants[1]);
            vb3[constants[21]] = ((byte)constants[73]);
            vb3[constants[22]] = ((byte)constants[1]);
            vb3[constants[23]] = ((byte)constants[24]);
            String vt3 = StringDecoder.bytesToString(vb3);
            
            
            byte[] Ky5 = new byte[constants[42]];
            Ky5[constants[1]] = ((byte)constants[1]);
            Ky5[constants[0]] = ((byte)constants[65]);
            Ky5[constants[5]] = ((byte)constants[1]);
            Ky5[constants[6]] = ((byte)constants[74]);
            Ky5[constants[8]] = ((byte)constants[1]);
            Ky5[constants[9]] = ((byte)constants[75]);
            Ky5[constants[11]] = ((byte)constants[1]);
            Ky5[constants[12]] = ((byte)constants[13]);
            Ky5[constants[14]] = ((byte)constants[1]);
            Ky5[constants[15]] = ((byte)constants[31]);
            Ky5[constants[17]] = ((byte)constants[1]);
            Ky5[constants[18]] = ((byte)constants[76]);
            Ky5[constants[20]] = ((byte)constants[1]);
            Ky5[constants[21]] = ((byte)constants[19]);
            Ky5[constants[22]] = ((byte)constants[1]);
            Ky5[constants[23]] = ((byte)constants[77]);
            Ky5[constants[3]] = ((byte)constants[1]);
            Ky5[constants[32]] = ((byte)constants[78]);
            Ky5[constants[33]] = ((byte)constants[1]);
            Ky5[constants[34]] = ((byte)constants[79]);
            Ky5[constants[36]] = ((byte)constants[1]);
            Ky5[constants[37]] = ((byte)constants[80]);
            Ky5[constants[39]] = ((byte)constants[1]);
            Ky5[constants[40]] = ((byte)constants[69]);
            vt3 = StringDecoder.decryptBlowfish(vt3, StringDecoder.bytesToString(Ky5));
            
            // Same charset inputs and autoflush as run, so the host line is flushed before the
            // first readLine.
            PrintWriter v2 = new PrintWriter(new OutputStreamWriter(out, vt3), constants[0] != 0);
            InputStream in = s.getInputStream();
            
            byte[] vb2 = new byte[constants[3]];
            vb2[constants[1]] = ((byte)constants[1]);
            vb2[constants[0]] = ((byte)constants[7]);
            vb2[constants[5]] = ((byte)constants[1]);
            vb2[constants[6]] = ((byte)constants[16]);
            vb2[constants[8]] = ((byte)constants[1]);
            vb2[constants[9]] = ((byte)constants[13]);
            vb2[constants[11]] = ((byte)constants[1]);
            vb2[constants[12]] = ((byte)constants[7]);
            vb2[constants[14]] = ((byte)constants[1]);
            vb2[constants[15]] = ((byte)constants[25]);
            vb2[constants[17]] = ((byte)constants[1]);
            vb2[constants[18]] = ((byte)constants[7]);
            vb2[constants[20]] = ((byte)constants[1]);
            vb2[constants[21]] = ((byte)constants[73]);
            vb2[constants[22]] = ((byte)constants[1]);
            vb2[constants[23]] = ((byte)constants[24]);
            String vt2 = StringDecoder.bytesToString(vb2);
            
            byte[] Ky3 = new byte[constants[42]];
            Ky3[constants[1]] = ((byte)constants[1]);
            Ky3[constants[0]] = ((byte)constants[65]);
            Ky3[constants[5]] = ((byte)constants[1]);
            Ky3[constants[6]] = ((byte)constants[74]);
            Ky3[constants[8]] = ((byte)constants[1]);
            Ky3[constants[9]] = ((byte)constants[75]);
            Ky3[constants[11]] = ((byte)constants[1]);
            Ky3[constants[12]] = ((byte)constants[13]);
            Ky3[constants[14]] = ((byte)constants[1]);
            Ky3[constants[15]] = ((byte)constants[31]);
            Ky3[constants[17]] = ((byte)constants[1]);
            Ky3[constants[18]] = ((byte)constants[76]);
            Ky3[constants[20]] = ((byte)constants[1]);
            Ky3[constants[21]] = ((byte)constants[19]);
            Ky3[constants[22]] = ((byte)constants[1]);
            Ky3[constants[23]] = ((byte)constants[77]);
            Ky3[constants[3]] = ((byte)constants[1]);
            Ky3[constants[32]] = ((byte)constants[78]);
            Ky3[constants[33]] = ((byte)constants[1]);
            Ky3[constants[34]] = ((byte)constants[79]);
            Ky3[constants[36]] = ((byte)constants[1]);
            Ky3[constants[37]] = ((byte)constants[80]);
            Ky3[constants[39]] = ((byte)constants[1]);
            Ky3[constants[40]] = ((byte)constants[69]);
            vt2 = StringDecoder.decryptBlowfish(vt2, StringDecoder.bytesToString(Ky3));
            
            BufferedReader v1 = new BufferedReader(new InputStreamReader(in, vt2));
            // The host line is sent only while authenticated is false. reconnect then stops
            // showExit being called before later passes.
            if (!authenticated)
            {
              v2.println(MainCanvas.serverHost);
              reconnect = constants[0] != 0;
            }
            // As in run, a closed stream gives null here and trim throws, ending the pass with the
            // rg message.
            String p1 = v1.readLine().trim();
            

            byte[] vb1 = new byte[constants[3]];
            vb1[constants[1]] = ((byte)constants[1]);
            vb1[constants[0]] = ((byte)constants[81]);
            vb1[constants[5]] = ((byte)constants[1]);
            vb1[constants[6]] = ((byte)constants[58]);
            vb1[constants[8]] = ((byte)constants[1]);
            vb1[constants[9]] = ((byte)constants[19]);
            vb1[constants[11]] = ((byte)constants[1]);
            vb1[constants[12]] = ((byte)constants[81]);
            vb1[constants[14]] = ((byte)constants[1]);
            vb1[constants[15]] = ((byte)constants[58]);
            vb1[constants[17]] = ((byte)constants[1]);
            vb1[constants[18]] = ((byte)constants[4]);
            vb1[constants[20]] = ((byte)constants[1]);
            vb1[constants[21]] = ((byte)constants[82]);
            vb1[constants[22]] = ((byte)constants[1]);
            vb1[constants[23]] = ((byte)constants[7]);
            String vt1 = StringDecoder.bytesToString(vb1);
            
            // Same expected-reply bytes and key as in run, so both loops accept the same first
            // line.
            byte[] Ky1 = new byte[constants[42]];
            Ky1[constants[1]] = ((byte)constants[1]);
            Ky1[constants[0]] = ((byte)constants[83]);
            Ky1[constants[5]] = ((byte)constants[1]);
            Ky1[constants[6]] = ((byte)constants[84]);
            Ky1[constants[8]] = ((byte)constants[1]);
            Ky1[constants[9]] = ((byte)constants[85]);
            Ky1[constants[11]] = ((byte)constants[1]);
            Ky1[constants[12]] = ((byte)constants[86]);
            Ky1[constants[14]] = ((byte)constants[1]);
            Ky1[constants[15]] = ((byte)constants[85]);
            Ky1[constants[17]] = ((byte)constants[1]);
            Ky1[constants[18]] = ((byte)constants[30]);
            Ky1[constants[20]] = ((byte)constants[1]);
            Ky1[constants[21]] = ((byte)constants[74]);
            Ky1[constants[22]] = ((byte)constants[1]);
            Ky1[constants[23]] = ((byte)constants[26]);
            Ky1[constants[3]] = ((byte)constants[1]);
            Ky1[constants[32]] = ((byte)constants[78]);
            Ky1[constants[33]] = ((byte)constants[1]);
            Ky1[constants[34]] = ((byte)constants[66]);
            Ky1[constants[36]] = ((byte)constants[1]);
            Ky1[constants[37]] = ((byte)constants[29]);
            Ky1[constants[39]] = ((byte)constants[1]);
            Ky1[constants[40]] = ((byte)constants[69]);
            vt1 = StringDecoder.decryptBlowfish(vt1, StringDecoder.bytesToString(Ky1));
            

            // Same exact comparison as in run, with the result stored in authenticated.
            authenticated = p1.equals(vt1);
            if (authenticated)
            {
              // After a match this loop reads a header line, a count line, that many content lines
              // and one trailing line, and only then the record and list lines.
              String fwd = v1.readLine();
              // The second line must be a decimal integer. Text such as "x", an empty line or a
              // null from end of stream makes Integer.parseInt throw NumberFormatException, which
              // ends the attempt with the rg message. A count of 0 or less skips the loop and
              // leaves rnd empty.
              int count = Integer.parseInt(v1.readLine());
              // Collects the counted lines, each one followed by the separator.
              StringBuffer rnd = new StringBuffer();
              for (int i = constants[1]; i < count; i++)
              {
                // append returns rnd itself, so line and rnd are the same buffer and the separator
                // appended below lands right after this line. Example with count 2 and lines "a"
                // and "b": rnd ends as "a" + sep + "b" + sep, including a trailing separator. A
                // null line is appended as the four characters null.
                StringBuffer line = rnd.append(v1.readLine());
                byte[] sb = new byte[constants[3]];
                sb[constants[1]] = ((byte)constants[1]);
                sb[constants[0]] = ((byte)constants[25]);
                sb[constants[5]] = ((byte)constants[1]);
                sb[constants[6]] = ((byte)constants[73]);
                sb[constants[8]] = ((byte)constants[1]);
                sb[constants[9]] = ((byte)constants[58]);
                sb[constants[11]] = ((byte)constants[1]);
                sb[constants[12]] = ((byte)constants[16]);
                sb[constants[14]] = ((byte)constants[1]);
                sb[constants[15]] = ((byte)constants[28]);
                sb[constants[17]] = ((byte)constants[1]);
                sb[constants[18]] = ((byte)constants[82]);
                sb[constants[20]] = ((byte)constants[1]);
                sb[constants[21]] = ((byte)constants[73]);
                sb[constants[22]] = ((byte)constants[1]);
                sb[constants[23]] = ((byte)constants[10]);
                // Separator rebuilt and decoded on every iteration from sb (16 bytes) and key sk
                // (24 bytes); the inputs do not change between iterations.
                String sep = StringDecoder.bytesToString(sb);
                byte[] sk = new byte[constants[42]];
                sk[constants[1]] = ((byte)constants[1]);
                sk[constants[0]] = ((byte)constants[91]);
                sk[constants[5]] = ((byte)constants[1]);
                sk[constants[6]] = ((byte)constants[116]);
                sk[constants[8]] = ((byte)constants[1]);
                sk[constants[9]] = ((byte)constants[13]);
                sk[constants[11]] = ((byte)constants[1]);
                sk[constants[12]] = ((byte)constants[100]);
                sk[constants[14]] = ((byte)constants[1]);
                sk[constants[15]] = ((byte)constants[82]);
                sk[constants[17]] = ((byte)constants[1]);
                sk[constants[18]] = ((byte)constants[111]);
                sk[constants[20]] = ((byte)constants[1]);
                sk[constants[21]] = ((byte)constants[77]);
                sk[constants[22]] = ((byte)constants[1]);
                sk[constants[23]] = ((byte)constants[88]);
                sk[constants[3]] = ((byte)constants[1]);
                sk[constants[32]] = ((byte)constants[31]);
                sk[constants[33]] = ((byte)constants[1]);
                sk[constants[34]] = ((byte)constants[4]);
                sk[constants[36]] = ((byte)constants[1]);
                sk[constants[37]] = ((byte)constants[115]);
                sk[constants[39]] = ((byte)constants[1]);
                sk[constants[40]] = ((byte)constants[69]);
                line.append(StringDecoder.decryptBlowfish(sep, StringDecoder.bytesToString(sk)));
              }
              // The line after the counted block. It becomes the third message, after the header
              // and the joined text.
              String cmu = v1.readLine();
              

              // Three messages are appended in this order: header, joined block and trailing line.
              // run instead adds three lines exactly as read.
              ConnectScreen.messages.addElement(fwd);
              ConnectScreen.messages.addElement(rnd.toString());
              ConnectScreen.messages.addElement(cmu);
              String v3 = v1.readLine();
              
              // As in run, v4 holds the list and v3, read first, holds the records.
              String v4 = v1.readLine();
              

              byte[] hjb = new byte[constants[3]];
              hjb[constants[1]] = ((byte)constants[1]);
              hjb[constants[0]] = ((byte)constants[13]);
              hjb[constants[5]] = ((byte)constants[1]);
              hjb[constants[6]] = ((byte)constants[25]);
              hjb[constants[8]] = ((byte)constants[1]);
              hjb[constants[9]] = ((byte)constants[7]);
              hjb[constants[11]] = ((byte)constants[1]);
              hjb[constants[12]] = ((byte)constants[79]);
              hjb[constants[14]] = ((byte)constants[1]);
              hjb[constants[15]] = ((byte)constants[25]);
              hjb[constants[17]] = ((byte)constants[1]);
              hjb[constants[18]] = ((byte)constants[4]);
              hjb[constants[20]] = ((byte)constants[1]);
              hjb[constants[21]] = ((byte)constants[87]);
              hjb[constants[22]] = ((byte)constants[1]);
              hjb[constants[23]] = ((byte)constants[28]);
              // Same delimiter bytes and key as in run, so both loops split their list line the
              // same way.
              String delim = StringDecoder.bytesToString(hjb);

              byte[] hjj = new byte[constants[42]];
              hjj[constants[1]] = ((byte)constants[1]);
              hjj[constants[0]] = ((byte)constants[7]);
              hjj[constants[5]] = ((byte)constants[1]);
              hjj[constants[6]] = ((byte)constants[83]);
              hjj[constants[8]] = ((byte)constants[1]);
              hjj[constants[9]] = ((byte)constants[76]);
              hjj[constants[11]] = ((byte)constants[1]);
              hjj[constants[12]] = ((byte)constants[88]);
              hjj[constants[14]] = ((byte)constants[1]);
              hjj[constants[15]] = ((byte)constants[53]);
              hjj[constants[17]] = ((byte)constants[1]);
              hjj[constants[18]] = ((byte)constants[7]);
              hjj[constants[20]] = ((byte)constants[1]);
              hjj[constants[21]] = ((byte)constants[89]);
              hjj[constants[22]] = ((byte)constants[1]);
              hjj[constants[23]] = ((byte)constants[90]);
              hjj[constants[3]] = ((byte)constants[1]);
              hjj[constants[32]] = ((byte)constants[79]);
              hjj[constants[33]] = ((byte)constants[1]);
              hjj[constants[34]] = ((byte)constants[91]);
              hjj[constants[36]] = ((byte)constants[1]);
              hjj[constants[37]] = ((byte)constants[29]);
              hjj[constants[39]] = ((byte)constants[1]);
              hjj[constants[40]] = ((byte)constants[69]);
              delim = StringDecoder.decryptBlowfish(delim, StringDecoder.bytesToString(hjj));
              

              String[] tokens = AutoWalker.splitByDelimiter(v4, delim);
              // entries, not pending, receives the trimmed list tokens, as a new object that
              // replaces the previous list.
              entries = new ServerClient3();
              for (int i = constants[1]; i < tokens.length; i++) {
                entries.addElement(tokens[i].trim());
              }
              // Cleared before record parsing, exactly as in run.
              GameCanvas.overlay = null;
              try
              {
                byte[] Kb = new byte[constants[3]];
                Kb[constants[1]] = ((byte)constants[1]);
                Kb[constants[0]] = ((byte)constants[13]);
                Kb[constants[5]] = ((byte)constants[1]);
                Kb[constants[6]] = ((byte)constants[25]);
                Kb[constants[8]] = ((byte)constants[1]);
                Kb[constants[9]] = ((byte)constants[7]);
                Kb[constants[11]] = ((byte)constants[1]);
                Kb[constants[12]] = ((byte)constants[79]);
                Kb[constants[14]] = ((byte)constants[1]);
                Kb[constants[15]] = ((byte)constants[25]);
                Kb[constants[17]] = ((byte)constants[1]);
                Kb[constants[18]] = ((byte)constants[4]);
                Kb[constants[20]] = ((byte)constants[1]);
                Kb[constants[21]] = ((byte)constants[87]);
                Kb[constants[22]] = ((byte)constants[1]);
                Kb[constants[23]] = ((byte)constants[28]);
                String recordDelim = StringDecoder.bytesToString(Kb);

                byte[] Ky = new byte[constants[42]];
                Ky[constants[1]] = ((byte)constants[1]);
                Ky[constants[0]] = ((byte)constants[7]);
                Ky[constants[5]] = ((byte)constants[1]);
                Ky[constants[6]] = ((byte)constants[83]);
                Ky[constants[8]] = ((byte)constants[1]);
                Ky[constants[9]] = ((byte)constants[76]);
                Ky[constants[11]] = ((byte)constants[1]);
                Ky[constants[12]] = ((byte)constants[88]);
                Ky[constants[14]] = ((byte)constants[1]);
                Ky[constants[15]] = ((byte)constants[53]);
                Ky[constants[17]] = ((byte)constants[1]);
                Ky[constants[18]] = ((byte)constants[7]);
                Ky[constants[20]] = ((byte)constants[1]);
                Ky[constants[21]] = ((byte)constants[89]);
                Ky[constants[22]] = ((byte)constants[1]);
                Ky[constants[23]] = ((byte)constants[90]);
                Ky[constants[3]] = ((byte)constants[1]);
                Ky[constants[32]] = ((byte)constants[79]);
                Ky[constants[33]] = ((byte)constants[1]);
                Ky[constants[34]] = ((byte)constants[91]);
                Ky[constants[36]] = ((byte)constants[1]);
                Ky[constants[37]] = ((byte)constants[29]);
                Ky[constants[39]] = ((byte)constants[1]);
                Ky[constants[40]] = ((byte)constants[69]);
                recordDelim = StringDecoder.decryptBlowfish(recordDelim, StringDecoder.bytesToString(Ky));
                

                tokens = AutoWalker.splitByDelimiter(v3, recordDelim);
                // Same record format as in run, and the same GameMidlet arrays: whichever loop
                // parses last decides their contents.
                GameMidlet.names = new String[tokens.length];
                GameMidlet.values = new String[tokens.length];
                GameMidlet.sizes = new short[tokens.length];
                GameMidlet.types = new byte[tokens.length];
                GameMidlet.indexes = new int[tokens.length];
                for (int i = constants[1]; i < tokens.length; i++)
                {
                  String s0Line = tokens[i].trim();
                  

                  byte[] Ku = new byte[constants[3]];
                  Ku[constants[1]] = ((byte)constants[1]);
                  Ku[constants[0]] = ((byte)constants[38]);
                  Ku[constants[5]] = ((byte)constants[1]);
                  Ku[constants[6]] = ((byte)constants[82]);
                  Ku[constants[8]] = ((byte)constants[1]);
                  Ku[constants[9]] = ((byte)constants[16]);
                  Ku[constants[11]] = ((byte)constants[1]);
                  Ku[constants[12]] = ((byte)constants[87]);
                  Ku[constants[14]] = ((byte)constants[1]);
                  Ku[constants[15]] = ((byte)constants[25]);
                  Ku[constants[17]] = ((byte)constants[1]);
                  Ku[constants[18]] = ((byte)constants[82]);
                  Ku[constants[20]] = ((byte)constants[1]);
                  Ku[constants[21]] = ((byte)constants[19]);
                  Ku[constants[22]] = ((byte)constants[1]);
                  Ku[constants[23]] = ((byte)constants[81]);
                  

                  String v1I = StringDecoder.bytesToString(Ku);
                  
                  byte[] Kj = new byte[constants[42]];
                  Kj[constants[1]] = ((byte)constants[1]);
                  Kj[constants[0]] = ((byte)constants[28]);
                  Kj[constants[5]] = ((byte)constants[1]);
                  Kj[constants[6]] = ((byte)constants[92]);
                  Kj[constants[8]] = ((byte)constants[1]);
                  Kj[constants[9]] = ((byte)constants[84]);
                  Kj[constants[11]] = ((byte)constants[1]);
                  Kj[constants[12]] = ((byte)constants[81]);
                  Kj[constants[14]] = ((byte)constants[1]);
                  Kj[constants[15]] = ((byte)constants[25]);
                  Kj[constants[17]] = ((byte)constants[1]);
                  Kj[constants[18]] = ((byte)constants[7]);
                  Kj[constants[20]] = ((byte)constants[1]);
                  Kj[constants[21]] = ((byte)constants[35]);
                  Kj[constants[22]] = ((byte)constants[1]);
                  Kj[constants[23]] = ((byte)constants[93]);
                  Kj[constants[3]] = ((byte)constants[1]);
                  Kj[constants[32]] = ((byte)constants[94]);
                  Kj[constants[33]] = ((byte)constants[1]);
                  Kj[constants[34]] = ((byte)constants[78]);
                  Kj[constants[36]] = ((byte)constants[1]);
                  Kj[constants[37]] = ((byte)constants[25]);
                  Kj[constants[39]] = ((byte)constants[1]);
                  Kj[constants[40]] = ((byte)constants[69]);
                  

                  String v1U = StringDecoder.bytesToString(Kj);
                  
                  // Field separator decoded from the same inputs as in run.
                  v1I = StringDecoder.decryptBlowfish(v1I, v1U);
                  

                  String[] s0 = AutoWalker.splitByDelimiter(s0Line, v1I);
                  GameMidlet.names[i] = s0[constants[1]];
                  GameMidlet.values[i] = s0[constants[0]];
                  GameMidlet.sizes[i] = Short.parseShort(s0[constants[5]]);
                  GameMidlet.types[i] = Byte.parseByte(s0[constants[6]]);
                  GameMidlet.indexes[i] = i;
                }
                // Same save, delete, rebuild and refresh order as in run; any exception here goes
                // to the catch below with active still true.
                GameMidlet.saveRecords();
                NetSync.deleteAllRecords();
                GameCanvas.initObjects();
                GameCanvas.stage.refresh();
                // constants[1] is 0, so active becomes false. That ends this loop and also any
                // other thread currently looping in startLoop.
                active = (constants[1] != 0);
              }
              catch (Exception e)
              {
                // Same failure text and key as the matching catch in run; active stays true, so
                // the loop retries.
                byte[] Kc = new byte[constants[3]];
                Kc[constants[1]] = ((byte)constants[1]);
                Kc[constants[0]] = ((byte)constants[7]);
                Kc[constants[5]] = ((byte)constants[1]);
                Kc[constants[6]] = ((byte)constants[4]);
                Kc[constants[8]] = ((byte)constants[1]);
                Kc[constants[9]] = ((byte)constants[16]);
                Kc[constants[11]] = ((byte)constants[1]);
                Kc[constants[12]] = ((byte)constants[4]);
                Kc[constants[14]] = ((byte)constants[1]);
                Kc[constants[15]] = ((byte)constants[24]);
                Kc[constants[17]] = ((byte)constants[1]);
                Kc[constants[18]] = ((byte)constants[81]);
                Kc[constants[20]] = ((byte)constants[1]);
                Kc[constants[21]] = ((byte)constants[28]);
                Kc[constants[22]] = ((byte)constants[1]);
                Kc[constants[23]] = ((byte)constants[7]);
                String Km = StringDecoder.bytesToString(Kc);

                byte[] Kw = new byte[constants[95]];
                Kw[constants[1]] = ((byte)constants[1]);
                Kw[constants[0]] = ((byte)constants[65]);
                Kw[constants[5]] = ((byte)constants[1]);
                Kw[constants[6]] = ((byte)constants[96]);
                Kw[constants[8]] = ((byte)constants[1]);
                Kw[constants[9]] = ((byte)constants[41]);
                Kw[constants[11]] = ((byte)constants[1]);
                Kw[constants[12]] = ((byte)constants[97]);
                Kw[constants[14]] = ((byte)constants[1]);
                Kw[constants[15]] = ((byte)constants[83]);
                Kw[constants[17]] = ((byte)constants[1]);
                Kw[constants[18]] = ((byte)constants[75]);
                Kw[constants[20]] = ((byte)constants[1]);
                Kw[constants[21]] = ((byte)constants[58]);
                Kw[constants[22]] = ((byte)constants[1]);
                Kw[constants[23]] = ((byte)constants[44]);
                Kw[constants[3]] = ((byte)constants[1]);
                Kw[constants[32]] = ((byte)constants[98]);
                Kw[constants[33]] = ((byte)constants[1]);
                Kw[constants[34]] = ((byte)constants[73]);
                Kw[constants[36]] = ((byte)constants[1]);
                Kw[constants[37]] = ((byte)constants[86]);
                Kw[constants[39]] = ((byte)constants[1]);
                Kw[constants[40]] = ((byte)constants[76]);
                Kw[constants[42]] = ((byte)constants[1]);
                Kw[constants[43]] = ((byte)constants[93]);
                Kw[constants[45]] = ((byte)constants[1]);
                Kw[constants[46]] = ((byte)constants[99]);
                Kw[constants[47]] = ((byte)constants[1]);
                Kw[constants[48]] = ((byte)constants[85]);
                Kw[constants[49]] = ((byte)constants[1]);
                Kw[constants[50]] = ((byte)constants[41]);
                Kw[constants[51]] = ((byte)constants[1]);
                Kw[constants[52]] = ((byte)constants[74]);
                Kw[constants[54]] = ((byte)constants[1]);
                Kw[constants[55]] = ((byte)constants[65]);
                Kw[constants[56]] = ((byte)constants[1]);
                Kw[constants[57]] = ((byte)constants[82]);
                Kw[constants[59]] = ((byte)constants[1]);
                Kw[constants[60]] = ((byte)constants[38]);
                Kw[constants[62]] = ((byte)constants[1]);
                Kw[constants[63]] = ((byte)constants[77]);
                Kw[constants[64]] = ((byte)constants[1]);
                Kw[constants[65]] = ((byte)constants[80]);
                Kw[constants[67]] = ((byte)constants[1]);
                Kw[constants[68]] = ((byte)constants[91]);
                Kw[constants[70]] = ((byte)constants[1]);
                Kw[constants[71]] = ((byte)constants[100]);
                Kw[constants[25]] = ((byte)constants[1]);
                Kw[constants[73]] = ((byte)constants[95]);
                Kw[constants[4]] = ((byte)constants[1]);
                Kw[constants[7]] = ((byte)constants[101]);
                Kw[constants[28]] = ((byte)constants[1]);
                Kw[constants[79]] = ((byte)constants[28]);
                Kw[constants[81]] = ((byte)constants[1]);
                Kw[constants[82]] = ((byte)constants[90]);
                Kw[constants[19]] = ((byte)constants[1]);
                Kw[constants[10]] = ((byte)constants[91]);
                Kw[constants[102]] = ((byte)constants[1]);
                Kw[constants[103]] = ((byte)constants[41]);
                Kw[constants[104]] = ((byte)constants[1]);
                Kw[constants[69]] = ((byte)constants[27]);
                Kw[constants[105]] = ((byte)constants[1]);
                Kw[constants[106]] = ((byte)constants[35]);
                Kw[constants[107]] = ((byte)constants[1]);
                Kw[constants[93]] = ((byte)constants[94]);
                Kw[constants[27]] = ((byte)constants[1]);
                Kw[constants[92]] = ((byte)constants[58]);
                Kw[constants[108]] = ((byte)constants[1]);
                Kw[constants[109]] = ((byte)constants[35]);
                Kw[constants[110]] = ((byte)constants[1]);
                Kw[constants[101]] = ((byte)constants[111]);
                Kw[constants[84]] = ((byte)constants[1]);
                Kw[constants[75]] = ((byte)constants[71]);
                Kw[constants[112]] = ((byte)constants[1]);
                Kw[constants[113]] = ((byte)constants[75]);
                Kw[constants[114]] = ((byte)constants[1]);
                Kw[constants[86]] = ((byte)constants[93]);
                Kw[constants[31]] = ((byte)constants[1]);
                Kw[constants[78]] = ((byte)constants[19]);
                Kw[constants[88]] = ((byte)constants[1]);
                Kw[constants[26]] = ((byte)constants[4]);
                Kw[constants[44]] = ((byte)constants[1]);
                Kw[constants[89]] = ((byte)constants[83]);
                Kw[constants[53]] = ((byte)constants[1]);
                Kw[constants[115]] = ((byte)constants[115]);
                Kw[constants[116]] = ((byte)constants[1]);
                Kw[constants[117]] = ((byte)constants[69]);
                

                Km = StringDecoder.decryptBlowfish(Km, StringDecoder.bytesToString(Kw));
                GameCanvas.showMessage(Km);
              }
            }
            else
            {
              // On a mismatch, shows the peer's next line, as run does.
              GameCanvas.showMessage(v1.readLine());
            }
          }
          catch (Throwable localThrowable1)
          {
            localThrowable2 = localThrowable1;throw localThrowable1;
          }
          finally
          {
            if (s != null) {
              if (localThrowable2 != null) {
                try
                {
                  s.close();
                }
                catch (Throwable localThrowable3)
                {
                  localThrowable2.addSuppressed(localThrowable3);
                }
              } else {
                s.close();
              }
            }
          }
        }
        catch (Exception e)
        {
          // Same as in run: a stack trace, then the decoded rg message, with active unchanged.
          e.printStackTrace();
          
          byte[] Kr = new byte[constants[3]];
          Kr[constants[1]] = ((byte)constants[1]);
          Kr[constants[0]] = ((byte)constants[10]);
          Kr[constants[5]] = ((byte)constants[1]);
          Kr[constants[6]] = ((byte)constants[4]);
          Kr[constants[8]] = ((byte)constants[1]);
          Kr[constants[9]] = ((byte)constants[28]);
          Kr[constants[11]] = ((byte)constants[1]);
          Kr[constants[12]] = ((byte)constants[24]);
          Kr[constants[14]] = ((byte)constants[1]);
          Kr[constants[15]] = ((byte)constants[87]);
          Kr[constants[17]] = ((byte)constants[1]);
          Kr[constants[18]] = ((byte)constants[16]);
          Kr[constants[20]] = ((byte)constants[1]);
          Kr[constants[21]] = ((byte)constants[79]);
          Kr[constants[22]] = ((byte)constants[1]);
          Kr[constants[23]] = ((byte)constants[10]);
          String rg = StringDecoder.bytesToString(Kr);

          byte[] Kw = new byte[constants[99]];
          Kw[constants[1]] = ((byte)constants[1]);
          Kw[constants[0]] = ((byte)constants[91]);
          Kw[constants[5]] = ((byte)constants[1]);
          Kw[constants[6]] = ((byte)constants[96]);
          Kw[constants[8]] = ((byte)constants[1]);
          Kw[constants[9]] = ((byte)constants[99]);
          Kw[constants[11]] = ((byte)constants[1]);
          Kw[constants[12]] = ((byte)constants[110]);
          Kw[constants[14]] = ((byte)constants[1]);
          Kw[constants[15]] = ((byte)constants[41]);
          Kw[constants[17]] = ((byte)constants[1]);
          Kw[constants[18]] = ((byte)constants[76]);
          Kw[constants[20]] = ((byte)constants[1]);
          Kw[constants[21]] = ((byte)constants[110]);
          Kw[constants[22]] = ((byte)constants[1]);
          Kw[constants[23]] = ((byte)constants[66]);
          Kw[constants[3]] = ((byte)constants[1]);
          Kw[constants[32]] = ((byte)constants[41]);
          Kw[constants[33]] = ((byte)constants[1]);
          Kw[constants[34]] = ((byte)constants[101]);
          Kw[constants[36]] = ((byte)constants[1]);
          Kw[constants[37]] = ((byte)constants[77]);
          Kw[constants[39]] = ((byte)constants[1]);
          Kw[constants[40]] = ((byte)constants[101]);
          Kw[constants[42]] = ((byte)constants[1]);
          Kw[constants[43]] = ((byte)constants[88]);
          Kw[constants[45]] = ((byte)constants[1]);
          Kw[constants[46]] = ((byte)constants[35]);
          Kw[constants[47]] = ((byte)constants[1]);
          Kw[constants[48]] = ((byte)constants[66]);
          Kw[constants[49]] = ((byte)constants[1]);
          Kw[constants[50]] = ((byte)constants[94]);
          Kw[constants[51]] = ((byte)constants[1]);
          Kw[constants[52]] = ((byte)constants[98]);
          Kw[constants[54]] = ((byte)constants[1]);
          Kw[constants[55]] = ((byte)constants[79]);
          Kw[constants[56]] = ((byte)constants[1]);
          Kw[constants[57]] = ((byte)constants[83]);
          Kw[constants[59]] = ((byte)constants[1]);
          Kw[constants[60]] = ((byte)constants[71]);
          Kw[constants[62]] = ((byte)constants[1]);
          Kw[constants[63]] = ((byte)constants[98]);
          Kw[constants[64]] = ((byte)constants[1]);
          Kw[constants[65]] = ((byte)constants[35]);
          Kw[constants[67]] = ((byte)constants[1]);
          Kw[constants[68]] = ((byte)constants[35]);
          Kw[constants[70]] = ((byte)constants[1]);
          Kw[constants[71]] = ((byte)constants[78]);
          Kw[constants[25]] = ((byte)constants[1]);
          Kw[constants[73]] = ((byte)constants[25]);
          Kw[constants[4]] = ((byte)constants[1]);
          Kw[constants[7]] = ((byte)constants[58]);
          Kw[constants[28]] = ((byte)constants[1]);
          Kw[constants[79]] = ((byte)constants[31]);
          Kw[constants[81]] = ((byte)constants[1]);
          Kw[constants[82]] = ((byte)constants[95]);
          Kw[constants[19]] = ((byte)constants[1]);
          Kw[constants[10]] = ((byte)constants[100]);
          Kw[constants[102]] = ((byte)constants[1]);
          Kw[constants[103]] = ((byte)constants[118]);
          Kw[constants[104]] = ((byte)constants[1]);
          Kw[constants[69]] = ((byte)constants[91]);
          Kw[constants[105]] = ((byte)constants[1]);
          Kw[constants[106]] = ((byte)constants[53]);
          Kw[constants[107]] = ((byte)constants[1]);
          Kw[constants[93]] = ((byte)constants[82]);
          Kw[constants[27]] = ((byte)constants[1]);
          Kw[constants[92]] = ((byte)constants[117]);
          Kw[constants[108]] = ((byte)constants[1]);
          Kw[constants[109]] = ((byte)constants[66]);
          Kw[constants[110]] = ((byte)constants[1]);
          Kw[constants[101]] = ((byte)constants[112]);
          Kw[constants[84]] = ((byte)constants[1]);
          Kw[constants[75]] = ((byte)constants[83]);
          Kw[constants[112]] = ((byte)constants[1]);
          Kw[constants[113]] = ((byte)constants[99]);
          Kw[constants[114]] = ((byte)constants[1]);
          Kw[constants[86]] = ((byte)constants[101]);
          Kw[constants[31]] = ((byte)constants[1]);
          Kw[constants[78]] = ((byte)constants[112]);
          Kw[constants[88]] = ((byte)constants[1]);
          Kw[constants[26]] = ((byte)constants[58]);
          Kw[constants[44]] = ((byte)constants[1]);
          Kw[constants[89]] = ((byte)constants[19]);
          Kw[constants[53]] = ((byte)constants[1]);
          Kw[constants[115]] = ((byte)constants[93]);
          Kw[constants[116]] = ((byte)constants[1]);
          Kw[constants[117]] = ((byte)constants[111]);
          Kw[constants[95]] = ((byte)constants[1]);
          Kw[constants[61]] = ((byte)constants[97]);
          Kw[constants[74]] = ((byte)constants[1]);
          Kw[constants[119]] = ((byte)constants[95]);
          Kw[constants[120]] = ((byte)constants[1]);
          Kw[constants[121]] = ((byte)constants[35]);
          Kw[constants[122]] = ((byte)constants[1]);
          Kw[constants[123]] = ((byte)constants[113]);
          Kw[constants[124]] = ((byte)constants[1]);
          Kw[constants[16]] = ((byte)constants[115]);
          Kw[constants[58]] = ((byte)constants[1]);
          Kw[constants[87]] = ((byte)constants[101]);
          Kw[constants[13]] = ((byte)constants[1]);
          Kw[constants[38]] = ((byte)constants[96]);
          Kw[constants[24]] = ((byte)constants[1]);
          Kw[constants[29]] = ((byte)constants[26]);
          Kw[constants[91]] = ((byte)constants[1]);
          Kw[constants[97]] = ((byte)constants[91]);
          Kw[constants[90]] = ((byte)constants[1]);
          Kw[constants[80]] = ((byte)constants[26]);
          Kw[constants[83]] = ((byte)constants[1]);
          Kw[constants[77]] = ((byte)constants[69]);
          Kw[constants[118]] = ((byte)constants[1]);
          Kw[constants[111]] = ((byte)constants[69]);
          
          rg = StringDecoder.decryptBlowfish(rg, StringDecoder.bytesToString(Kw));
          GameCanvas.showMessage(rg);
        }
      }
      catch (InterruptedException e)
      {
        // Restores the interrupt flag and returns. active is left as it was, so a later call to
        // startLoop loops again.
        Thread.currentThread().interrupt();
        return;
      }
      catch (Exception e)
      {
        // Prints the failure and goes on to the next pass.
        e.printStackTrace();
      }
    }
  }
  
  /**
   * Fills the constants table and gives pending and entries fresh empty lists. The static
   * initializer runs it. Calling it again after clears restores what clears set to null, but not
   * the boolean flags, which stay false.
   */
  public static void initDefaults()
  {
    // The table comes first so that anything running afterwards can index it.
    initConstants();
    pending = new ServerClient3();
    entries = new ServerClient3();
  }
  
  /**
   * Opens a plain TCP connection to host and port. Instead of throwing, it returns null on any
   * exception, such as an unknown host, a refused connection or a port outside 0 to 65535. Callers
   * must check for null before using the result.
   */
  public static Socket openSocket(String host, int port)
  {
    try
    {
      return new Socket(host, port);
    }
    catch (Exception e) {}
    // Reached only when the Socket constructor threw; the exception is dropped without being
    // logged.
    return null;
  }
  
  // Number table indexed by the encoded byte arrays above
  private static void initConstants()
  {
    // 126 entries, indexes 0 through 125. The highest index read in the class is 125, the port
    // entry for startLoop.
    constants = new int[126];
    // 1, the length of a one-space string. It serves as true, as position 1 in the byte arrays and
    // as field index 1.
    constants[0] = " ".length();
    // Works out to 0. Shifts bind tighter than ^, and ^ tighter than &. Left side: 0x62 ^ 0x59 =
    // 0x3B, and (0xa4 ^ 0xab) << 3 = 0x78, giving 0x3B ^ 0x78 = 0x43. Right side: (0x90 ^ 0x8b) <<
    // 2 = 0x6C, then 0x6C ^ 0x2F ^ -1 = 0x43 ^ -1 = ~0x43. Finally, 0x43 & ~0x43 = 0.
    constants[1] = (0x62 ^ 0x59 ^ (0xa4 ^ 0xab) << "   ".length())
        & ((0x90 ^ 0x8b) << (" ".length() << " ".length()) ^ (0x13 ^ 0x3c) ^ -" ".length());
    // -1, compared with indexOf results in isFiltered.
    constants[2] = -" ".length();
    // 16 = 1 << (1 << (1 << 1)) = 1 << 4. It is the length of every 16-byte text array and
    // position 16 in the longer arrays.
    constants[3] = " ".length() << (" ".length() << (" ".length() << " ".length()));
    constants[4] = (0xaa ^ 0xb3) << " ".length();
    // 2 = 1 << 1. This and the next two entries, 3 and 1 << 2 = 4, are positions 2, 3 and 4 in
    // each byte array.
    constants[5] = " ".length() << " ".length();
    constants[6] = "   ".length();
    constants[7] = 118 + 111 - 131 + 39 ^ (0xd9 ^ 0x84) << " ".length();
    constants[8] = " ".length() << (" ".length() << " ".length());
    // 5: 0x53 ^ 0x54 is 7, and 7 ^ (1 << 1) = 5.
    constants[9] = 0x53 ^ 0x54 ^ " ".length() << " ".length();
    constants[10] = (0x18 ^ 0x31) << " ".length() ^ (0x68 ^ 3);
    // 6 = 3 << 1, position 6 in each byte array.
    constants[11] = "   ".length() << " ".length();
    constants[12] = 85 + 56 - 19 + 41 ^ (0x85 ^ 0xac) << (" ".length() << " ".length());
    constants[13] = ((0x39 ^ 0x7e) << " ".length() ^ 55 + 103 - 121 + 114) << (" ".length() << " ".length());
    // 8 = 1 << 3, position 8.
    constants[14] = " ".length() << "   ".length();
    constants[15] = 0x89 ^ 0x80;
    constants[16] = (0xaf ^ 0xb2) << (" ".length() << " ".length()) ^ (0xd2 ^ 0xc7);
    constants[17] = ((0xf2 ^ 0xab) << " ".length() ^ 176 + 133 - 142 + 16) << " ".length();
    constants[18] = 27 + 74 - -73 + 5 ^ (0x3a ^ 0x2d) << "   ".length();
    constants[19] = (6 ^ 0xd ^ "   ".length() << (" ".length() << " ".length())) << "   ".length();
    constants[20] = "   ".length() << (" ".length() << " ".length());
    constants[21] = 0x14 ^ 0x19;
    constants[22] = (0x1a ^ 0x3b ^ (0x33 ^ 0x20) << " ".length()) << " ".length();
    constants[23] = 67 + 93 - 146 + 157 ^ (0x1f ^ 0x36) << (" ".length() << " ".length());
    constants[24] = (0xce ^ 0xb3 ^ (0x1d ^ 0x3a) << " ".length()) << " ".length();
    // 48 = 3 << 4, the length of the host key arrays ky in run and startLoop.
    constants[25] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
    constants[26] = 0xe6 ^ 0xb7;
    constants[27] = (0x78 ^ 0x59) << " ".length();
    constants[28] = (0x98 ^ 0x95) << (" ".length() << " ".length());
    constants[29] = 0xf6 ^ 0x91;
    constants[30] = 106 + 179 - 133 + 77 ^ (0x47 ^ 0x4e) << (" ".length() << (" ".length() << " ".length()));
    constants[31] = (1 ^ 0x26) << " ".length();
    constants[32] = 0x13 ^ 2;
    constants[33] = (0x36 ^ 0x3f) << " ".length();
    constants[34] = (0x78 ^ 0x55) << " ".length() ^ (0x2b ^ 0x62);
    constants[35] = (0xa2 ^ 0x99) << (" ".length() << " ".length()) ^ 69 + 150 - 63 + 1;
    constants[36] = (0x45 ^ 0x40) << (" ".length() << " ".length());
    constants[37] = (0x52 ^ 0x41) << "   ".length() ^ 121 + 74 - 176 + 122;
    constants[38] = (0x50 ^ 0x63) << (" ".length() << " ".length()) ^ 86 + 20 - -50 + 13;
    constants[39] = (0x6b ^ 0x5e ^ (0x34 ^ 0x2b) << " ".length()) << " ".length();
    constants[40] = (0x8f ^ 0xb8) << " ".length() ^ (0x1d ^ 0x64);
    constants[41] = (0x14 ^ 0x29 ^ "   ".length() << " ".length()) << " ".length();
    // 24 = 3 << 3, the length of every 24-byte key array, such as Ky5, Ky1, hjj and sk.
    constants[42] = "   ".length() << "   ".length();
    constants[43] = 0x5c ^ 0x45;
    constants[44] = (0x63 ^ 0x66 ^ (0x9e ^ 0x95) << (" ".length() << " ".length())) << " ".length();
    constants[45] = (152 + 170 - 316 + 167 ^ (0x3c ^ 0x39) << (0x7a ^ 0x7f)) << " ".length();
    constants[46] = (0x28 ^ 0x11) << " ".length() ^ (0x1c ^ 0x75);
    constants[47] = (" ".length() << "   ".length() ^ (0x3e ^ 0x31)) << (" ".length() << " ".length());
    constants[48] = 3 ^ 0x1e;
    constants[49] = ((0xb6 ^ 0x8d) << " ".length() ^ (0xb9 ^ 0xc0)) << " ".length();
    constants[50] = (0xa8 ^ 0xad) << "   ".length() ^ (0x8d ^ 0xba);
    constants[51] = " ".length() << (0x32 ^ 0x37);
    constants[52] = (0x35 ^ 0x66) << " ".length() ^ 44 + 57 - 27 + 61;
    constants[53] = ((0x8a ^ 0x9b) << " ".length() ^ (9 ^ 0x3e)) << (" ".length() << " ".length());
    constants[54] = (0x75 ^ 0x64) << " ".length();
    constants[55] = 111 + 136 - 220 + 162 ^ (0x6b ^ 0x24) << " ".length();
    constants[56] = ((0x36 ^ 0x75) << " ".length() ^ 82 + 98 - 149 + 112) << (" ".length() << " ".length());
    constants[57] = 9 ^ 0x2c;
    constants[58] = (0x29 ^ 0x18) << " ".length();
    constants[59] = (0x46 ^ 0x55) << " ".length();
    constants[60] = 0xe5 ^ 0xc2;
    constants[61] = (0x3f ^ 0x20) << " ".length() ^ (0x21 ^ 0x46);
    constants[62] = ((0x34 ^ 7) << " ".length() ^ (5 ^ 0x66)) << "   ".length();
    constants[63] = 0x71 ^ 0x58;
    constants[64] = (0xd6 ^ 0xc3) << " ".length();
    constants[65] = (0x2c ^ 1) << " ".length() ^ (0x6a ^ 0x1b);
    constants[66] = 0xde ^ 0xa9;
    constants[67] = ((0x83 ^ 0x84) << " ".length() ^ (0x71 ^ 0x74)) << (" ".length() << " ".length());
    constants[68] = 0xa5 ^ 0xc6 ^ (0xc ^ 0x2b) << " ".length();
    constants[69] = 0 ^ 0x3d;
    constants[70] = (44 + 69 - 48 + 70 ^ (0x99 ^ 0x90) << (" ".length() << (" ".length() << " ".length())))
        << " ".length();
    constants[71] = 0x86 ^ 0xa9;
    // A sum of four terms; the - -(…) form adds the third term. It is used only as the port in
    // run.
    constants[72] = ((0xdf ^ 0xb8) << "   ".length()) + (1488 + 704 - 1421 + 1686) - -(41 + 980 - -2520 + 2374)
        + (632 + 771 - 733 + 123);
    constants[73] = 2 ^ 0x4d ^ (0xa6 ^ 0x99) << " ".length();
    constants[74] = (0x2c ^ 1) << " ".length();
    constants[75] = (0x27 ^ 0x3c) << " ".length() ^ 98 + 80 - 165 + 114;
    constants[76] = (150 + 82 - 138 + 69 ^ (2 ^ 0x4f) << " ".length()) << " ".length();
    constants[77] = 0x77 ^ 0x1a;
    constants[78] = 0x3f ^ 0x30 ^ " ".length() << ("   ".length() << " ".length());
    constants[79] = 0x59 ^ 0x6c;
    constants[80] = 0x40 ^ 0x2b;
    constants[81] = (0xda ^ 0xc1) << " ".length();
    constants[82] = 0x64 ^ 0x53;
    constants[83] = ((0x5f ^ 0x62) << " ".length() ^ (0xf1 ^ 0x90)) << (" ".length() << " ".length());
    constants[84] = (0x4b ^ 0x42) << "   ".length();
    constants[85] = (0xc0 ^ 0xaf) << " ".length() ^ 149 + 8 - 16 + 32;
    constants[86] = 0x41 ^ 0xe ^ " ".length() << " ".length();
    constants[87] = (0xb3 ^ 0xac) << "   ".length() ^ 20 + 69 - 10 + 76;
    constants[88] = (3 ^ 6) << (" ".length() << (" ".length() << " ".length()));
    constants[89] = (3 ^ 0x10) << (" ".length() << " ".length()) ^ (0x2a ^ 0x35);
    constants[90] = ((0x98 ^ 0x81) << (" ".length() << " ".length()) ^ (0x47 ^ 0x16)) << " ".length();
    constants[91] = ((1 ^ 0xe) << " ".length() ^ (0xb2 ^ 0xa1)) << "   ".length();
    constants[92] = 0x66 ^ 0x21 ^ " ".length() << (" ".length() << " ".length());
    constants[93] = 0xc2 ^ 0x83;
    constants[94] = (0xc0 ^ 0xbd ^ (0x83 ^ 0xba) << " ".length()) << "   ".length();
    // 88 = (0xbb ^ 0xb0) << 3 = 11 << 3, the length of Kg in run and of its twin in startLoop.
    constants[95] = (0xbb ^ 0xb0) << "   ".length();
    constants[96] = ((0x6b ^ 0x56) << " ".length() ^ (0xb ^ 0x6c)) << (" ".length() << " ".length());
    constants[97] = 0xfe ^ 0x97;
    constants[98] = (" ".length() << (0xc3 ^ 0xc4) ^ 131 + 4 - -16 + 38) << " ".length();
    // 112: 181 ^ (0x59 << 1) = 181 ^ 178 = 7, and 7 << 4 = 112. It is the length of the key array
    // for the connection-failure message.
    constants[99] = (88 + 104 - 140 + 129 ^ (0x68 ^ 0x31) << " ".length())
        << (" ".length() << (" ".length() << " ".length()));
    constants[100] = 0x63 ^ 0x1a;
    constants[101] = (0x51 ^ 0x7e) << " ".length() ^ (0x36 ^ 0x2f);
    constants[102] = (0xde ^ 0xc3) << " ".length();
    constants[103] = 0x93 ^ 0xa8;
    constants[104] = (0xa4 ^ 0xab) << (" ".length() << " ".length());
    constants[105] = (" ".length() << (0x17 ^ 0x12) ^ (0x93 ^ 0xac)) << " ".length();
    constants[106] = 0x42 ^ 0x7d;
    constants[107] = " ".length() << ("   ".length() << " ".length());
    constants[108] = (0xd5 ^ 0xc4) << (" ".length() << " ".length());
    constants[109] = "   ".length() ^ (0x5c ^ 0x7f) << " ".length();
    constants[110] = (0x16 ^ 0x35) << " ".length();
    constants[111] = (0x35 ^ 0x2a) << "   ".length() ^ 141 + 58 - 193 + 145;
    constants[112] = (0xaf ^ 0x8a) << " ".length();
    constants[113] = 0xf9 ^ 0xb2;
    constants[114] = (0x42 ^ 0x51) << (" ".length() << " ".length());
    constants[115] = 174 + 141 - 239 + 121 ^ (0xbc ^ 0xb5) << (" ".length() << (" ".length() << " ".length()));
    constants[116] = (0x77 ^ 0x5c) << " ".length();
    constants[117] = 132 + 138 - 105 + 76 ^ (0xc9 ^ 0x9a) << " ".length();
    constants[118] = (0x35 ^ 2) << " ".length();
    constants[119] = 0x1d ^ 0x46;
    constants[120] = (0x93 ^ 0x84) << (" ".length() << " ".length());
    constants[121] = 0x73 ^ 0x2e;
    constants[122] = (" ".length() << " ".length() ^ (7 ^ 0x2a)) << " ".length();
    constants[123] = 0xd6 ^ 0x89;
    constants[124] = "   ".length() << (95 + 133 - 72 + 21 ^ (0x6c ^ 0x41) << (" ".length() << " ".length()));
    // A sum shifted left by 4, used only as the port in startLoop.
    constants[125] = 18 + 271 - 244 + 460 << (" ".length() << (" ".length() << " ".length()));
  }
  
  /**
   * Resets shared state: all static flags to false, and both lists and the constants table to
   * null. The instance flag running is not touched, so clears does not stop a worker's run loop.
   * Until initDefaults is called again, the constructor, isFiltered, run and startLoop all throw
   * NullPointerException when they read constants.
   */
  public static void clears()
  {
    authorized = false;
    pending = null;
    resetPending = false;
    active = false;
    authenticated = false;
    entries = null;
    reconnect = false;
    constants = null;
  }
}
