/*
 * Runs a polling loop that, on each pass, waits, opens a socket, may send
 * ConnectScreen2.serverAddress, and reads a line-based reply. When the first reply matches an
 * expected string, the server name, a counted player list and a footer go to
 * NetworkCanvas.messages, the split map line goes to queue, and the parsed slot line replaces the
 * AppMidlet record arrays before the lobby screen is entered. The static flags running, connected
 * and sent carry state from one pass to the next. Every host, charset, separator and message
 * string is rebuilt on each pass from the constants table through StringDecoder. The class
 * initializer must have filled constants and created queue before run() is called.
 */
package app.net10;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Apart from payload, all state is static. Every pass of run() reads and writes the shared flags
 * below, and any caller sees the same queue and constants.
 */
public final class ChatClient {
  public byte[] payload;
  /**
   * Loop condition for run(). It is volatile, so a write from another thread is seen at the next
   * check at the top of the loop. A pass that has already passed that check still sleeps, connects
   * and parses before the flag is read again. Both clears() and the end of a fully applied
   * exchange write it.
   */
  public static volatile boolean running;
  /**
   * Result of comparing the server's first reply on the latest pass, set false again when the slot
   * block fails. While it is false, each pass sends serverAddress again.
   */
  public static  boolean connected;
  /**
   * Receives each trimmed map entry, in the order received, on a pass whose first reply matched.
   * cinitclone() creates it and clears() sets it to null, so after clears() it must be created
   * again before a map line arrives, or the add in run() throws NullPointerException.
   */
  public static ChatClient3 queue;
  /**
   * Becomes true the first time serverAddress is written, and run() never sets it back. While it
   * is false, each pass calls GameCanvas.showWaiting() before sleeping. Only clears() resets it.
   */
  public static boolean sent;
  /**
   * Table filled once by initConstants(). run() reads every array size, index, byte value, loop
   * start and the port from it, so it must be non-null for a pass to get past its sleep.
   */
  private static int[] constants;

   static {
    // Static.regClass runs before cinitclone(). At that moment constants and queue are still null,
    // and anything it reaches in this class sees them unset.
    Static.regClass(176);
    cinitclone();
  }

   /**
    * Neither ChatClient3 created here is kept, and no field is set, so payload stays null on every
    * new instance.
    */
   public ChatClient() {
    new ChatClient3();
    "".length();
    new ChatClient3();
    "".length();
  }

  // Polls the server until the session data has been received and applied.
  public static void run() {
    // The boolean is turned into 1 or 0 and passed to isNonZero, which gives the same result as
    // testing running directly. The flag is read once per pass, so clearing it ends the loop only
    // after the current pass, including its sleep and socket exchange, returns or throws.
    while (isNonZero(ChatClient.running ? 1 : 0)) {
     try {
      // The waiting screen is shown on every pass until the first serverAddress write sets sent.
      // After that, retries run without it, even when connected later falls back to false and the
      // address is sent again.
      if (isZero(ChatClient.sent ? 1 : 0)) {
        GameCanvas.showWaiting();
      }

      // Every pass waits 3120 ms before connecting, the first included, so the first exchange
      // starts about 3.1 s after run() is called. Four failed passes add up to 12.48 s of sleep
      // alone. An InterruptedException here skips the rest of the pass through the outermost
      // catch, and running is checked again.
      Thread.sleep(3120L);
      // The host is rebuilt on every pass and nothing is cached between passes. A byte array is
      // sized and filled from constants and turned into a string by StringDecoder.decodeBytePairs.
      // That string then goes into decryptBlowfish together with a second string made the same
      // way.
      byte[] obfData1 = new byte[constants[0]];
        obfData1[constants[1]] = (byte) constants[1];
        obfData1[constants[2]] = (byte) constants[3];
        obfData1[constants[4]] = (byte) constants[1];
        obfData1[constants[5]] = (byte) constants[6];
        obfData1[constants[7]] = (byte) constants[1];
        obfData1[constants[8]] = (byte) constants[9];
        obfData1[constants[10]] = (byte) constants[1];
        obfData1[constants[11]] = (byte) constants[12];
        obfData1[constants[13]] = (byte) constants[1];
        obfData1[constants[14]] = (byte) constants[15];
        obfData1[constants[16]] = (byte) constants[1];
        obfData1[constants[17]] = (byte) constants[18];
        obfData1[constants[19]] = (byte) constants[1];
        obfData1[constants[20]] = (byte) constants[18];
        obfData1[constants[21]] = (byte) constants[1];
        obfData1[constants[22]] = (byte) constants[23];
      String encodedHost = StringDecoder.decodeBytePairs(obfData1);
      byte[] obfData2 = new byte[constants[12]];
        obfData2[constants[1]] = (byte) constants[1];
        obfData2[constants[2]] = (byte) constants[24];
        obfData2[constants[4]] = (byte) constants[1];
        obfData2[constants[5]] = (byte) constants[25];
        obfData2[constants[7]] = (byte) constants[1];
        obfData2[constants[8]] = (byte) constants[26];
        obfData2[constants[10]] = (byte) constants[1];
        obfData2[constants[11]] = (byte) constants[27];
        obfData2[constants[13]] = (byte) constants[1];
        obfData2[constants[14]] = (byte) constants[28];
        obfData2[constants[16]] = (byte) constants[1];
        obfData2[constants[17]] = (byte) constants[29];
        obfData2[constants[19]] = (byte) constants[1];
        obfData2[constants[20]] = (byte) constants[30];
        obfData2[constants[21]] = (byte) constants[1];
        obfData2[constants[22]] = (byte) constants[23];
        obfData2[constants[0]] = (byte) constants[1];
        obfData2[constants[31]] = (byte) constants[15];
        obfData2[constants[32]] = (byte) constants[1];
        obfData2[constants[33]] = (byte) constants[3];
        obfData2[constants[34]] = (byte) constants[1];
        obfData2[constants[35]] = (byte) constants[36];
        obfData2[constants[37]] = (byte) constants[1];
        obfData2[constants[38]] = (byte) constants[39];
        obfData2[constants[40]] = (byte) constants[1];
        obfData2[constants[41]] = (byte) constants[42];
        obfData2[constants[43]] = (byte) constants[1];
        obfData2[constants[44]] = (byte) constants[36];
        obfData2[constants[45]] = (byte) constants[1];
        obfData2[constants[46]] = (byte) constants[47];
        obfData2[constants[48]] = (byte) constants[1];
        obfData2[constants[49]] = (byte) constants[50];
        obfData2[constants[51]] = (byte) constants[1];
        obfData2[constants[52]] = (byte) constants[53];
        obfData2[constants[54]] = (byte) constants[1];
        obfData2[constants[55]] = (byte) constants[28];
        obfData2[constants[56]] = (byte) constants[1];
        obfData2[constants[57]] = (byte) constants[42];
        obfData2[constants[58]] = (byte) constants[1];
        obfData2[constants[59]] = (byte) constants[6];
        obfData2[constants[60]] = (byte) constants[1];
        obfData2[constants[61]] = (byte) constants[36];
        obfData2[constants[62]] = (byte) constants[1];
        obfData2[constants[50]] = (byte) constants[27];
        obfData2[constants[63]] = (byte) constants[1];
        obfData2[constants[64]] = (byte) constants[65];
        obfData2[constants[66]] = (byte) constants[1];
        obfData2[constants[67]] = (byte) constants[65];
      // These steps sit outside the socket try. If decoding throws, the outermost catch skips the
      // pass without showing an alert, and the next pass builds the host again from scratch.
      String host = StringDecoder.decryptBlowfish(encodedHost, StringDecoder.decodeBytePairs(obfData2));
        // The port is read as-is from one slot of the constants table, and nothing checks its
        // range before it is handed to SocketFactory.
        int port = constants[68];
      try {
        // try-with-resources closes the socket whenever this block ends, normally or by exception,
        // and it does so before the catch below runs. The two streams are not closed separately,
        // because closing a Socket closes its streams. A null resource is allowed, but
        // s.getOutputStream() would then throw NullPointerException and land in that catch.
        try (Socket s = SocketFactory.openSocket(host, port)) {
            OutputStream os = s.getOutputStream();

            byte[] obfData3 = new byte[constants[0]];
                obfData3[constants[1]] = (byte) constants[1];
                obfData3[constants[2]] = (byte) constants[18];
                obfData3[constants[4]] = (byte) constants[1];
                obfData3[constants[5]] = (byte) constants[69];
                obfData3[constants[7]] = (byte) constants[1];
                obfData3[constants[8]] = (byte) constants[70];
                obfData3[constants[10]] = (byte) constants[1];
                obfData3[constants[11]] = (byte) constants[18];
                obfData3[constants[13]] = (byte) constants[1];
                obfData3[constants[14]] = (byte) constants[12];
                obfData3[constants[16]] = (byte) constants[1];
                obfData3[constants[17]] = (byte) constants[18];
                obfData3[constants[19]] = (byte) constants[1];
                obfData3[constants[20]] = (byte) constants[6];
                obfData3[constants[21]] = (byte) constants[1];
                obfData3[constants[22]] = (byte) constants[71];
            // The writer's charset name is made in two steps, just like the host. An unsupported
            // name makes OutputStreamWriter throw UnsupportedEncodingException, which reaches the
            // catch below and shows its alert.
            String modeKey1 = StringDecoder.decodeBytePairs(obfData3);
            byte[] obfData4 = new byte[constants[40]];
                obfData4[constants[1]] = (byte) constants[1];
                obfData4[constants[2]] = (byte) constants[50];
                obfData4[constants[4]] = (byte) constants[1];
                obfData4[constants[5]] = (byte) constants[72];
                obfData4[constants[7]] = (byte) constants[1];
                obfData4[constants[8]] = (byte) constants[73];
                obfData4[constants[10]] = (byte) constants[1];
                obfData4[constants[11]] = (byte) constants[70];
                obfData4[constants[13]] = (byte) constants[1];
                obfData4[constants[14]] = (byte) constants[74];
                obfData4[constants[16]] = (byte) constants[1];
                obfData4[constants[17]] = (byte) constants[75];
                obfData4[constants[19]] = (byte) constants[1];
                obfData4[constants[20]] = (byte) constants[15];
                obfData4[constants[21]] = (byte) constants[1];
                obfData4[constants[22]] = (byte) constants[76];
                obfData4[constants[0]] = (byte) constants[1];
                obfData4[constants[31]] = (byte) constants[77];
                obfData4[constants[32]] = (byte) constants[1];
                obfData4[constants[33]] = (byte) constants[53];
                obfData4[constants[34]] = (byte) constants[1];
                obfData4[constants[35]] = (byte) constants[78];
                obfData4[constants[37]] = (byte) constants[1];
                obfData4[constants[38]] = (byte) constants[65];
            String modeKey2 = StringDecoder.decodeBytePairs(obfData4);
            String modeKey = StringDecoder.decryptBlowfish(modeKey1, modeKey2);
            // autoFlush is true, so each println flushes. The serverAddress line therefore goes
            // out before readLine blocks waiting for the server's answer, instead of sitting in
            // the writer's buffer while both sides wait.
            PrintWriter ps = new PrintWriter(new OutputStreamWriter(os, modeKey), true);

            InputStream is = s.getInputStream();

            byte[] obfData5 = new byte[constants[0]];
                obfData5[constants[1]] = (byte) constants[1];
                obfData5[constants[2]] = (byte) constants[18];
                obfData5[constants[4]] = (byte) constants[1];
                obfData5[constants[5]] = (byte) constants[69];
                obfData5[constants[7]] = (byte) constants[1];
                obfData5[constants[8]] = (byte) constants[70];
                obfData5[constants[10]] = (byte) constants[1];
                obfData5[constants[11]] = (byte) constants[18];
                obfData5[constants[13]] = (byte) constants[1];
                obfData5[constants[14]] = (byte) constants[12];
                obfData5[constants[16]] = (byte) constants[1];
                obfData5[constants[17]] = (byte) constants[18];
                obfData5[constants[19]] = (byte) constants[1];
                obfData5[constants[20]] = (byte) constants[6];
                obfData5[constants[21]] = (byte) constants[1];
                obfData5[constants[22]] = (byte) constants[71];
            // The reader's charset string is filled from the same index pairs as the writer's:
            // obfData5 and obfData6 match obfData3 and obfData4 entry for entry. Both directions
            // therefore use one encoding, and editing one pair of blocks without the other would
            // make them disagree.
            String modeKey3 = StringDecoder.decodeBytePairs(obfData5);
            byte[] obfData6 = new byte[constants[40]];
                obfData6[constants[1]] = (byte) constants[1];
                obfData6[constants[2]] = (byte) constants[50];
                obfData6[constants[4]] = (byte) constants[1];
                obfData6[constants[5]] = (byte) constants[72];
                obfData6[constants[7]] = (byte) constants[1];
                obfData6[constants[8]] = (byte) constants[73];
                obfData6[constants[10]] = (byte) constants[1];
                obfData6[constants[11]] = (byte) constants[70];
                obfData6[constants[13]] = (byte) constants[1];
                obfData6[constants[14]] = (byte) constants[74];
                obfData6[constants[16]] = (byte) constants[1];
                obfData6[constants[17]] = (byte) constants[75];
                obfData6[constants[19]] = (byte) constants[1];
                obfData6[constants[20]] = (byte) constants[15];
                obfData6[constants[21]] = (byte) constants[1];
                obfData6[constants[22]] = (byte) constants[76];
                obfData6[constants[0]] = (byte) constants[1];
                obfData6[constants[31]] = (byte) constants[77];
                obfData6[constants[32]] = (byte) constants[1];
                obfData6[constants[33]] = (byte) constants[53];
                obfData6[constants[34]] = (byte) constants[1];
                obfData6[constants[35]] = (byte) constants[78];
                obfData6[constants[37]] = (byte) constants[1];
                obfData6[constants[38]] = (byte) constants[65];
            String modeKey4 = StringDecoder.decodeBytePairs(obfData6);
            String modeKey5 = StringDecoder.decryptBlowfish(modeKey3, modeKey4);
            // BufferedReader.readLine treats \n, \r or \r\n as a line end, so the server may end
            // its lines with any of these.
            BufferedReader br = new BufferedReader(new InputStreamReader(is, modeKey5));

            // serverAddress is sent only while connected is false, that is after a failed
            // comparison or a failed slot block. Otherwise passes go straight to reading.
            if (isZero(ChatClient.connected ? 1 : 0)) {
                // println ends the address with the line separator from the system properties,
                // which marks the end of the line the server reads.
                ps.println(ConnectScreen2.serverAddress);

                // PrintWriter records I/O errors for checkError() instead of throwing them, so
                // this line is reached whenever println returns.
                ChatClient.sent = true;
            }

            // This read happens on every pass, even when nothing was sent because connected was
            // already true. Trimming removes surrounding spaces before the comparison. If the
            // stream ends first, readLine returns null, trim() throws NullPointerException, and
            // the catch below shows its alert.
            String  string = br.readLine().trim();
            byte[] obfData7 = new byte[constants[0]];
                obfData7[constants[1]] = (byte) constants[1];
                obfData7[constants[2]] = (byte) constants[23];
                obfData7[constants[4]] = (byte) constants[1];
                obfData7[constants[5]] = (byte) constants[9];
                obfData7[constants[7]] = (byte) constants[1];
                obfData7[constants[8]] = (byte) constants[15];
                obfData7[constants[10]] = (byte) constants[1];
                obfData7[constants[11]] = (byte) constants[23];
                obfData7[constants[13]] = (byte) constants[1];
                obfData7[constants[14]] = (byte) constants[9];
                obfData7[constants[16]] = (byte) constants[1];
                obfData7[constants[17]] = (byte) constants[47];
                obfData7[constants[19]] = (byte) constants[1];
                obfData7[constants[20]] = (byte) constants[79];
                obfData7[constants[21]] = (byte) constants[1];
                obfData7[constants[22]] = (byte) constants[18];
            String mode = StringDecoder.decodeBytePairs(obfData7);
            byte[] obfData8 = new byte[constants[40]];
                obfData8[constants[1]] = (byte) constants[1];
                obfData8[constants[2]] = (byte) constants[80];
                obfData8[constants[4]] = (byte) constants[1];
                obfData8[constants[5]] = (byte) constants[42];
                obfData8[constants[7]] = (byte) constants[1];
                obfData8[constants[8]] = (byte) constants[81];
                obfData8[constants[10]] = (byte) constants[1];
                obfData8[constants[11]] = (byte) constants[26];
                obfData8[constants[13]] = (byte) constants[1];
                obfData8[constants[14]] = (byte) constants[81];
                obfData8[constants[16]] = (byte) constants[1];
                obfData8[constants[17]] = (byte) constants[29];
                obfData8[constants[19]] = (byte) constants[1];
                obfData8[constants[20]] = (byte) constants[72];
                obfData8[constants[21]] = (byte) constants[1];
                obfData8[constants[22]] = (byte) constants[82];
                obfData8[constants[0]] = (byte) constants[1];
                obfData8[constants[31]] = (byte) constants[77];
                obfData8[constants[32]] = (byte) constants[1];
                obfData8[constants[33]] = (byte) constants[83];
                obfData8[constants[34]] = (byte) constants[1];
                obfData8[constants[35]] = (byte) constants[27];
                obfData8[constants[37]] = (byte) constants[1];
                obfData8[constants[38]] = (byte) constants[65];
            // The expected reply goes through the same decodeBytePairs and decryptBlowfish steps
            // as the other strings. String.equals then compares it exactly: case matters and no
            // trimming is done on this side.
            String expectedResponse = StringDecoder.decryptBlowfish(mode, StringDecoder.decodeBytePairs(obfData8));
            // This is the only place where connected can become true. A pass that fails before
            // reaching this line leaves connected as the previous pass left it.
            ChatClient.connected = string.equals(expectedResponse);

            if (isNonZero(ChatClient.connected ? 1 : 0)) {
              // After a match, the server must send, in this order: a name line, a count line,
              // that many player lines, a footer line, a slot line and a map line. Each value is
              // chosen purely by the order of its readLine call.
              String serverName = br.readLine();
              // Integer.parseInt throws NumberFormatException for a null, empty or non-numeric
              // line. This call is outside the inner try, so the outer catch alerts and connected
              // stays true, which means the next pass reads without sending the address. A count
              // of zero or less skips the player loop and gives an empty list.
              int playerCount = Integer.parseInt(br.readLine());
              StringBuffer playerListBuffer = new StringBuffer();

                // Example: with a count of 3 and player lines A, B and C, the buffer ends as A,
                // separator, B, separator, C, separator. A separator follows the last name too,
                // because one is appended after every line.
                for (int i = constants[1]; (lessThan(i, playerCount)); ++i) {
                  String playerLine = br.readLine();
                  // A null here means the stream ended before the promised number of player lines
                  // arrived. The EOFException ends the pass through the outer catch, so a short
                  // list is never stored.
                  if (playerLine == null) {
                    throw new EOFException();
                  }
                  playerListBuffer.append(playerLine);
                    byte[] obfData9 = new byte[constants[0]];
                        obfData9[constants[1]] = (byte) constants[1];
                        obfData9[constants[2]] = (byte) constants[12];
                        obfData9[constants[4]] = (byte) constants[1];
                        obfData9[constants[5]] = (byte) constants[6];
                        obfData9[constants[7]] = (byte) constants[1];
                        obfData9[constants[8]] = (byte) constants[9];
                        obfData9[constants[10]] = (byte) constants[1];
                        obfData9[constants[11]] = (byte) constants[69];
                        obfData9[constants[13]] = (byte) constants[1];
                        obfData9[constants[14]] = (byte) constants[3];
                        obfData9[constants[16]] = (byte) constants[1];
                        obfData9[constants[17]] = (byte) constants[79];
                        obfData9[constants[19]] = (byte) constants[1];
                        obfData9[constants[20]] = (byte) constants[6];
                        obfData9[constants[21]] = (byte) constants[1];
                        obfData9[constants[22]] = (byte) constants[84];
                    // The separator's input bytes are the same on every iteration, so every player
                    // line is followed by the same decoded string.
                    String modeKey6 = StringDecoder.decodeBytePairs(obfData9);
                    byte[] obfData10 = new byte[constants[40]];
                        obfData10[constants[1]] = (byte) constants[1];
                        obfData10[constants[2]] = (byte) constants[25];
                        obfData10[constants[4]] = (byte) constants[1];
                        obfData10[constants[5]] = (byte) constants[85];
                        obfData10[constants[7]] = (byte) constants[1];
                        obfData10[constants[8]] = (byte) constants[70];
                        obfData10[constants[10]] = (byte) constants[1];
                        obfData10[constants[11]] = (byte) constants[86];
                        obfData10[constants[13]] = (byte) constants[1];
                        obfData10[constants[14]] = (byte) constants[79];
                        obfData10[constants[16]] = (byte) constants[1];
                        obfData10[constants[17]] = (byte) constants[87];
                        obfData10[constants[19]] = (byte) constants[1];
                        obfData10[constants[20]] = (byte) constants[76];
                        obfData10[constants[21]] = (byte) constants[1];
                        obfData10[constants[22]] = (byte) constants[28];
                        obfData10[constants[0]] = (byte) constants[1];
                        obfData10[constants[31]] = (byte) constants[74];
                        obfData10[constants[32]] = (byte) constants[1];
                        obfData10[constants[33]] = (byte) constants[47];
                        obfData10[constants[34]] = (byte) constants[1];
                        obfData10[constants[35]] = (byte) constants[88];
                        obfData10[constants[37]] = (byte) constants[1];
                        obfData10[constants[38]] = (byte) constants[65];
                    String modeKey7 = StringDecoder.decodeBytePairs(obfData10);
                    String modeKey8 = StringDecoder.decryptBlowfish(modeKey6, modeKey7);
                    playerListBuffer.append(modeKey8);
                }

              // The footer is read before any message is added. The three entries below are added
              // together, in the order name, player list, footer.
              String footerLine = br.readLine();
              // These entries are added before the slot and map lines are parsed, so they stay
              // even when the slot parse fails and connected is reset. Each retry that gets this
              // far adds three more.
              NetworkCanvas.messages.addElement(serverName);
              NetworkCanvas.messages.addElement(playerListBuffer.toString());
              NetworkCanvas.messages.addElement(footerLine);
              // The slot line is read before the map line, but the map is split and queued first.
              // The slot line is parsed afterwards, inside its own try.
              String rawSlots = br.readLine();
              String rawMap = br.readLine();
                byte[] obfData11 = new byte[constants[0]];
                    obfData11[constants[1]] = (byte) constants[1];
                    obfData11[constants[2]] = (byte) constants[70];
                    obfData11[constants[4]] = (byte) constants[1];
                    obfData11[constants[5]] = (byte) constants[12];
                    obfData11[constants[7]] = (byte) constants[1];
                    obfData11[constants[8]] = (byte) constants[18];
                    obfData11[constants[10]] = (byte) constants[1];
                    obfData11[constants[11]] = (byte) constants[53];
                    obfData11[constants[13]] = (byte) constants[1];
                    obfData11[constants[14]] = (byte) constants[12];
                    obfData11[constants[16]] = (byte) constants[1];
                    obfData11[constants[17]] = (byte) constants[47];
                    obfData11[constants[19]] = (byte) constants[1];
                    obfData11[constants[20]] = (byte) constants[89];
                    obfData11[constants[21]] = (byte) constants[1];
                    obfData11[constants[22]] = (byte) constants[3];
                String modeKey9 = StringDecoder.decodeBytePairs(obfData11);
                byte[] obfData12 = new byte[constants[40]];
                    obfData12[constants[1]] = (byte) constants[1];
                    obfData12[constants[2]] = (byte) constants[18];
                    obfData12[constants[4]] = (byte) constants[1];
                    obfData12[constants[5]] = (byte) constants[80];
                    obfData12[constants[7]] = (byte) constants[1];
                    obfData12[constants[8]] = (byte) constants[75];
                    obfData12[constants[10]] = (byte) constants[1];
                    obfData12[constants[11]] = (byte) constants[28];
                    obfData12[constants[13]] = (byte) constants[1];
                    obfData12[constants[14]] = (byte) constants[90];
                    obfData12[constants[16]] = (byte) constants[1];
                    obfData12[constants[17]] = (byte) constants[18];
                    obfData12[constants[19]] = (byte) constants[1];
                    obfData12[constants[20]] = (byte) constants[30];
                    obfData12[constants[21]] = (byte) constants[1];
                    obfData12[constants[22]] = (byte) constants[91];
                    obfData12[constants[0]] = (byte) constants[1];
                    obfData12[constants[31]] = (byte) constants[53];
                    obfData12[constants[32]] = (byte) constants[1];
                    obfData12[constants[33]] = (byte) constants[25];
                    obfData12[constants[34]] = (byte) constants[1];
                    obfData12[constants[35]] = (byte) constants[27];
                    obfData12[constants[37]] = (byte) constants[1];
                    obfData12[constants[38]] = (byte) constants[65];
                String modeKey10 = StringDecoder.decodeBytePairs(obfData12);
                String modeKey11 = StringDecoder.decryptBlowfish(modeKey9, modeKey10);
                // The separator for the map line comes from obfData11 and obfData12, and those
                // match obfData13 and obfData14 below entry for entry. The map line and the slot
                // line are therefore split on the same delimiter at the top level.
                String[] mapLines = NetworkClient5.split(rawMap, modeKey11);

                // Each map entry is trimmed and added to queue in the order received. This runs
                // outside the inner try, so an exception here gives the outer alert and leaves
                // connected true. Entries queued on a pass whose slot parse then fails stay in
                // queue, and a later successful retry appends the map again after them.
                for (int i = constants[1]; (lessThan(i, mapLines.length)); ++i) {
                  ChatClient.queue.addElement(mapLines[i].trim());
                }

              // activeMenu is cleared before the slot parse, so it stays null even when the parse
              // fails and the failure alert is shown.
              GameCanvas.activeMenu = null;
                try {
                    byte[] obfData13 = new byte[constants[0]];
                        obfData13[constants[1]] = (byte) constants[1];
                        obfData13[constants[2]] = (byte) constants[70];
                        obfData13[constants[4]] = (byte) constants[1];
                        obfData13[constants[5]] = (byte) constants[12];
                        obfData13[constants[7]] = (byte) constants[1];
                        obfData13[constants[8]] = (byte) constants[18];
                        obfData13[constants[10]] = (byte) constants[1];
                        obfData13[constants[11]] = (byte) constants[53];
                        obfData13[constants[13]] = (byte) constants[1];
                        obfData13[constants[14]] = (byte) constants[12];
                        obfData13[constants[16]] = (byte) constants[1];
                        obfData13[constants[17]] = (byte) constants[47];
                        obfData13[constants[19]] = (byte) constants[1];
                        obfData13[constants[20]] = (byte) constants[89];
                        obfData13[constants[21]] = (byte) constants[1];
                        obfData13[constants[22]] = (byte) constants[3];
                    String modeKey12 = StringDecoder.decodeBytePairs(obfData13);
                    byte[] obfData14 = new byte[constants[40]];
                        obfData14[constants[1]] = (byte) constants[1];
                        obfData14[constants[2]] = (byte) constants[18];
                        obfData14[constants[4]] = (byte) constants[1];
                        obfData14[constants[5]] = (byte) constants[80];
                        obfData14[constants[7]] = (byte) constants[1];
                        obfData14[constants[8]] = (byte) constants[75];
                        obfData14[constants[10]] = (byte) constants[1];
                        obfData14[constants[11]] = (byte) constants[28];
                        obfData14[constants[13]] = (byte) constants[1];
                        obfData14[constants[14]] = (byte) constants[90];
                        obfData14[constants[16]] = (byte) constants[1];
                        obfData14[constants[17]] = (byte) constants[18];
                        obfData14[constants[19]] = (byte) constants[1];
                        obfData14[constants[20]] = (byte) constants[30];
                        obfData14[constants[21]] = (byte) constants[1];
                        obfData14[constants[22]] = (byte) constants[91];
                        obfData14[constants[0]] = (byte) constants[1];
                        obfData14[constants[31]] = (byte) constants[53];
                        obfData14[constants[32]] = (byte) constants[1];
                        obfData14[constants[33]] = (byte) constants[25];
                        obfData14[constants[34]] = (byte) constants[1];
                        obfData14[constants[35]] = (byte) constants[27];
                        obfData14[constants[37]] = (byte) constants[1];
                        obfData14[constants[38]] = (byte) constants[65];
                    String modeKey13 = StringDecoder.decodeBytePairs(obfData14);
                    String modeKey14 = StringDecoder.decryptBlowfish(modeKey12, modeKey13);
                    // Each element of slotLines becomes one record. An empty slot line still gives
                    // an element, which then fails the field reads below unless the split returns
                    // enough fields.
                    String[] slotLines = NetworkClient5.split(rawSlots, modeKey14);

                    // All five parallel arrays are built here, each with one entry per slot line,
                    // and replace the records only after every line has been parsed.
                    String[] recordNames = new String[slotLines.length];
                    String[] recordValues = new String[slotLines.length];
                    short[] recordShorts = new short[slotLines.length];
                    byte[] recordBytes = new byte[slotLines.length];
                    int[] recordInts = new int[slotLines.length];

                    // Example: for each slot line, the four fields picked by constants indices
                    // fill a name, a value, a short and a byte at that slot's index. A short field
                    // outside -32768..32767, or a byte field outside -128..127, makes parseShort
                    // or parseByte throw NumberFormatException. A line with too few fields throws
                    // ArrayIndexOutOfBoundsException. Either one goes to this try's catch.
                    for (int i = constants[1]; (lessThan(i, slotLines.length)); ++i) {
                        String[] slotData;

                        // Each slot line is trimmed before its own split. The per-field separator
                        // is rebuilt for every line from obfData15 and obfData16, which are filled
                        // from different constants entries than the separator that split the slot
                        // list.
                        String slotLine = slotLines[i].trim();
                            byte[] obfData15 = new byte[constants[0]];
                                obfData15[constants[1]] = (byte) constants[1];
                                obfData15[constants[2]] = (byte) constants[92];
                                obfData15[constants[4]] = (byte) constants[1];
                                obfData15[constants[5]] = (byte) constants[79];
                                obfData15[constants[7]] = (byte) constants[1];
                                obfData15[constants[8]] = (byte) constants[69];
                                obfData15[constants[10]] = (byte) constants[1];
                                obfData15[constants[11]] = (byte) constants[89];
                                obfData15[constants[13]] = (byte) constants[1];
                                obfData15[constants[14]] = (byte) constants[12];
                                obfData15[constants[16]] = (byte) constants[1];
                                obfData15[constants[17]] = (byte) constants[79];
                                obfData15[constants[19]] = (byte) constants[1];
                                obfData15[constants[20]] = (byte) constants[15];
                                obfData15[constants[21]] = (byte) constants[1];
                                obfData15[constants[22]] = (byte) constants[23];
                            String encryptedSlotKey = StringDecoder.decodeBytePairs(obfData15);
                            byte[] obfData16 = new byte[constants[40]];
                                obfData16[constants[1]] = (byte) constants[1];
                                obfData16[constants[2]] = (byte) constants[3];
                                obfData16[constants[4]] = (byte) constants[1];
                                obfData16[constants[5]] = (byte) constants[93];
                                obfData16[constants[7]] = (byte) constants[1];
                                obfData16[constants[8]] = (byte) constants[42];
                                obfData16[constants[10]] = (byte) constants[1];
                                obfData16[constants[11]] = (byte) constants[23];
                                obfData16[constants[13]] = (byte) constants[1];
                                obfData16[constants[14]] = (byte) constants[12];
                                obfData16[constants[16]] = (byte) constants[1];
                                obfData16[constants[17]] = (byte) constants[18];
                                obfData16[constants[19]] = (byte) constants[1];
                                obfData16[constants[20]] = (byte) constants[94];
                                obfData16[constants[21]] = (byte) constants[1];
                                obfData16[constants[22]] = (byte) constants[95];
                                obfData16[constants[0]] = (byte) constants[1];
                                obfData16[constants[31]] = (byte) constants[96];
                                obfData16[constants[32]] = (byte) constants[1];
                                obfData16[constants[33]] = (byte) constants[77];
                                obfData16[constants[34]] = (byte) constants[1];
                                obfData16[constants[35]] = (byte) constants[12];
                                obfData16[constants[37]] = (byte) constants[1];
                                obfData16[constants[38]] = (byte) constants[65];
                            String modeKey15 = StringDecoder.decodeBytePairs(obfData16);
                            String slotKey = StringDecoder.decryptBlowfish(encryptedSlotKey, modeKey15);
                            slotData = NetworkClient5.split(slotLine, slotKey);
                        // Fields beyond those read here are ignored. Only a field's position in
                        // the split result decides which array receives it.
                        recordNames[i] = slotData[constants[1]];
                        recordValues[i] = slotData[constants[2]];
                        recordShorts[i] = Short.parseShort(slotData[constants[4]]);
                        recordBytes[i] = Byte.parseByte(slotData[constants[5]]);
                        // recordInts receives the slot's own index, so the third slot line stores
                        // 2. This keeps each record tied to its place in the order received.
                        recordInts[i] = i;
                    }

                    // These assignments run only after every line has parsed, so a failure in the
                    // loop leaves the previous AppMidlet arrays untouched. All five new arrays
                    // have the same length as slotLines.
                    AppMidlet.recordNames = recordNames;
                    AppMidlet.recordValues = recordValues;
                    AppMidlet.recordShorts = recordShorts;
                    AppMidlet.recordBytes = recordBytes;
                    AppMidlet.recordInts = recordInts;

                    // The new records are saved before the stores are purged and the screens are
                    // rebuilt. If any of these four calls throws, the catch below still resets
                    // connected even though the AppMidlet arrays have already been replaced, and
                    // the next pass sends the address again.
                    AppMidlet.saveRecords();
                    RecordStoreClient.purgeStores();
                    GameCanvas.initScreens();
                    GameCanvas.lobbyScreen.enter();
                    // running takes the result of comparing constants[1] with zero. The loop reads
                    // this flag before it starts the next pass, and this assignment is the last
                    // step of a fully applied exchange.
                    ChatClient.running = constants[1] != 0;
                } catch (Exception e) {
                    // Resetting connected makes the next pass send serverAddress again and repeat
                    // the whole exchange. The alert text that follows is built from the table the
                    // same way as the other strings, and the socket closes as the block exits.
                    ChatClient.connected = false;
                    byte[] obfData17 = new byte[constants[0]];
                        obfData17[constants[1]] = (byte) constants[1];
                        obfData17[constants[2]] = (byte) constants[18];
                        obfData17[constants[4]] = (byte) constants[1];
                        obfData17[constants[5]] = (byte) constants[47];
                        obfData17[constants[7]] = (byte) constants[1];
                        obfData17[constants[8]] = (byte) constants[69];
                        obfData17[constants[10]] = (byte) constants[1];
                        obfData17[constants[11]] = (byte) constants[47];
                        obfData17[constants[13]] = (byte) constants[1];
                        obfData17[constants[14]] = (byte) constants[71];
                        obfData17[constants[16]] = (byte) constants[1];
                        obfData17[constants[17]] = (byte) constants[23];
                        obfData17[constants[19]] = (byte) constants[1];
                        obfData17[constants[20]] = (byte) constants[3];
                        obfData17[constants[21]] = (byte) constants[1];
                        obfData17[constants[22]] = (byte) constants[18];
                    String modeKey16 = StringDecoder.decodeBytePairs(obfData17);
                    byte[] obfData18 = new byte[constants[97]];
                        obfData18[constants[1]] = (byte) constants[1];
                        obfData18[constants[2]] = (byte) constants[50];
                        obfData18[constants[4]] = (byte) constants[1];
                        obfData18[constants[5]] = (byte) constants[98];
                        obfData18[constants[7]] = (byte) constants[1];
                        obfData18[constants[8]] = (byte) constants[36];
                        obfData18[constants[10]] = (byte) constants[1];
                        obfData18[constants[11]] = (byte) constants[99];
                        obfData18[constants[13]] = (byte) constants[1];
                        obfData18[constants[14]] = (byte) constants[80];
                        obfData18[constants[16]] = (byte) constants[1];
                        obfData18[constants[17]] = (byte) constants[73];
                        obfData18[constants[19]] = (byte) constants[1];
                        obfData18[constants[20]] = (byte) constants[9];
                        obfData18[constants[21]] = (byte) constants[1];
                        obfData18[constants[22]] = (byte) constants[39];
                        obfData18[constants[0]] = (byte) constants[1];
                        obfData18[constants[31]] = (byte) constants[100];
                        obfData18[constants[32]] = (byte) constants[1];
                        obfData18[constants[33]] = (byte) constants[6];
                        obfData18[constants[34]] = (byte) constants[1];
                        obfData18[constants[35]] = (byte) constants[26];
                        obfData18[constants[37]] = (byte) constants[1];
                        obfData18[constants[38]] = (byte) constants[75];
                        obfData18[constants[40]] = (byte) constants[1];
                        obfData18[constants[41]] = (byte) constants[95];
                        obfData18[constants[43]] = (byte) constants[1];
                        obfData18[constants[44]] = (byte) constants[101];
                        obfData18[constants[45]] = (byte) constants[1];
                        obfData18[constants[46]] = (byte) constants[81];
                        obfData18[constants[48]] = (byte) constants[1];
                        obfData18[constants[49]] = (byte) constants[36];
                        obfData18[constants[51]] = (byte) constants[1];
                        obfData18[constants[52]] = (byte) constants[72];
                        obfData18[constants[54]] = (byte) constants[1];
                        obfData18[constants[55]] = (byte) constants[50];
                        obfData18[constants[56]] = (byte) constants[1];
                        obfData18[constants[57]] = (byte) constants[79];
                        obfData18[constants[58]] = (byte) constants[1];
                        obfData18[constants[59]] = (byte) constants[92];
                        obfData18[constants[60]] = (byte) constants[1];
                        obfData18[constants[61]] = (byte) constants[76];
                        obfData18[constants[62]] = (byte) constants[1];
                        obfData18[constants[50]] = (byte) constants[78];
                        obfData18[constants[63]] = (byte) constants[1];
                        obfData18[constants[64]] = (byte) constants[25];
                        obfData18[constants[66]] = (byte) constants[1];
                        obfData18[constants[67]] = (byte) constants[86];
                        obfData18[constants[12]] = (byte) constants[1];
                        obfData18[constants[6]] = (byte) constants[97];
                        obfData18[constants[47]] = (byte) constants[1];
                        obfData18[constants[18]] = (byte) constants[102];
                        obfData18[constants[3]] = (byte) constants[1];
                        obfData18[constants[53]] = (byte) constants[3];
                        obfData18[constants[23]] = (byte) constants[1];
                        obfData18[constants[79]] = (byte) constants[91];
                        obfData18[constants[15]] = (byte) constants[1];
                        obfData18[constants[84]] = (byte) constants[25];
                        obfData18[constants[103]] = (byte) constants[1];
                        obfData18[constants[104]] = (byte) constants[36];
                        obfData18[constants[105]] = (byte) constants[1];
                        obfData18[constants[65]] = (byte) constants[106];
                        obfData18[constants[107]] = (byte) constants[1];
                        obfData18[constants[108]] = (byte) constants[94];
                        obfData18[constants[109]] = (byte) constants[1];
                        obfData18[constants[95]] = (byte) constants[96];
                        obfData18[constants[106]] = (byte) constants[1];
                        obfData18[constants[93]] = (byte) constants[9];
                        obfData18[constants[110]] = (byte) constants[1];
                        obfData18[constants[24]] = (byte) constants[94];
                        obfData18[constants[111]] = (byte) constants[1];
                        obfData18[constants[102]] = (byte) constants[87];
                        obfData18[constants[42]] = (byte) constants[1];
                        obfData18[constants[73]] = (byte) constants[67];
                        obfData18[constants[112]] = (byte) constants[1];
                        obfData18[constants[113]] = (byte) constants[73];
                        obfData18[constants[114]] = (byte) constants[1];
                        obfData18[constants[26]] = (byte) constants[95];
                        obfData18[constants[74]] = (byte) constants[1];
                        obfData18[constants[77]] = (byte) constants[15];
                        obfData18[constants[28]] = (byte) constants[1];
                        obfData18[constants[82]] = (byte) constants[47];
                        obfData18[constants[39]] = (byte) constants[1];
                        obfData18[constants[30]] = (byte) constants[80];
                        obfData18[constants[90]] = (byte) constants[1];
                        obfData18[constants[88]] = (byte) constants[88];
                        obfData18[constants[85]] = (byte) constants[1];
                        obfData18[constants[115]] = (byte) constants[65];
                    String status = StringDecoder.decryptBlowfish(modeKey16, StringDecoder.decodeBytePairs(obfData18));
                    GameCanvas.showAlert(status);
                }
            } else {
              // On a mismatch, the server's next line is taken as a message and shown unchanged.
              // If the stream has ended, readLine returns null and showAlert receives null.
              String status = br.readLine();
              GameCanvas.showAlert(status);
            }
        }
      } catch (Exception e) {
        // This catch handles failures in opening the socket, creating the streams, reading the
        // first reply, the player list and the map. The stack trace goes to standard error, a
        // fixed decoded message is shown, and connected is not changed.
        e.printStackTrace();
        byte[] obfData19 = new byte[constants[0]];
            obfData19[constants[1]] = (byte) constants[1];
            obfData19[constants[2]] = (byte) constants[84];
            obfData19[constants[4]] = (byte) constants[1];
            obfData19[constants[5]] = (byte) constants[47];
            obfData19[constants[7]] = (byte) constants[1];
            obfData19[constants[8]] = (byte) constants[3];
            obfData19[constants[10]] = (byte) constants[1];
            obfData19[constants[11]] = (byte) constants[71];
            obfData19[constants[13]] = (byte) constants[1];
            obfData19[constants[14]] = (byte) constants[89];
            obfData19[constants[16]] = (byte) constants[1];
            obfData19[constants[17]] = (byte) constants[69];
            obfData19[constants[19]] = (byte) constants[1];
            obfData19[constants[20]] = (byte) constants[53];
            obfData19[constants[21]] = (byte) constants[1];
            obfData19[constants[22]] = (byte) constants[84];
        String modeKey17 = StringDecoder.decodeBytePairs(obfData19);
        byte[] obfData20 = new byte[constants[101]];
            obfData20[constants[1]] = (byte) constants[1];
            obfData20[constants[2]] = (byte) constants[25];
            obfData20[constants[4]] = (byte) constants[1];
            obfData20[constants[5]] = (byte) constants[98];
            obfData20[constants[7]] = (byte) constants[1];
            obfData20[constants[8]] = (byte) constants[101];
            obfData20[constants[10]] = (byte) constants[1];
            obfData20[constants[11]] = (byte) constants[111];
            obfData20[constants[13]] = (byte) constants[1];
            obfData20[constants[14]] = (byte) constants[36];
            obfData20[constants[16]] = (byte) constants[1];
            obfData20[constants[17]] = (byte) constants[75];
            obfData20[constants[19]] = (byte) constants[1];
            obfData20[constants[20]] = (byte) constants[111];
            obfData20[constants[21]] = (byte) constants[1];
            obfData20[constants[22]] = (byte) constants[83];
            obfData20[constants[0]] = (byte) constants[1];
            obfData20[constants[31]] = (byte) constants[36];
            obfData20[constants[32]] = (byte) constants[1];
            obfData20[constants[33]] = (byte) constants[102];
            obfData20[constants[34]] = (byte) constants[1];
            obfData20[constants[35]] = (byte) constants[76];
            obfData20[constants[37]] = (byte) constants[1];
            obfData20[constants[38]] = (byte) constants[102];
            obfData20[constants[40]] = (byte) constants[1];
            obfData20[constants[41]] = (byte) constants[28];
            obfData20[constants[43]] = (byte) constants[1];
            obfData20[constants[44]] = (byte) constants[94];
            obfData20[constants[45]] = (byte) constants[1];
            obfData20[constants[46]] = (byte) constants[83];
            obfData20[constants[48]] = (byte) constants[1];
            obfData20[constants[49]] = (byte) constants[96];
            obfData20[constants[51]] = (byte) constants[1];
            obfData20[constants[52]] = (byte) constants[100];
            obfData20[constants[54]] = (byte) constants[1];
            obfData20[constants[55]] = (byte) constants[53];
            obfData20[constants[56]] = (byte) constants[1];
            obfData20[constants[57]] = (byte) constants[80];
            obfData20[constants[58]] = (byte) constants[1];
            obfData20[constants[59]] = (byte) constants[67];
            obfData20[constants[60]] = (byte) constants[1];
            obfData20[constants[61]] = (byte) constants[100];
            obfData20[constants[62]] = (byte) constants[1];
            obfData20[constants[50]] = (byte) constants[94];
            obfData20[constants[63]] = (byte) constants[1];
            obfData20[constants[64]] = (byte) constants[94];
            obfData20[constants[66]] = (byte) constants[1];
            obfData20[constants[67]] = (byte) constants[77];
            obfData20[constants[12]] = (byte) constants[1];
            obfData20[constants[6]] = (byte) constants[12];
            obfData20[constants[47]] = (byte) constants[1];
            obfData20[constants[18]] = (byte) constants[9];
            obfData20[constants[3]] = (byte) constants[1];
            obfData20[constants[53]] = (byte) constants[74];
            obfData20[constants[23]] = (byte) constants[1];
            obfData20[constants[79]] = (byte) constants[97];
            obfData20[constants[15]] = (byte) constants[1];
            obfData20[constants[84]] = (byte) constants[86];
            obfData20[constants[103]] = (byte) constants[1];
            obfData20[constants[104]] = (byte) constants[116];
            obfData20[constants[105]] = (byte) constants[1];
            obfData20[constants[65]] = (byte) constants[25];
            obfData20[constants[107]] = (byte) constants[1];
            obfData20[constants[108]] = (byte) constants[90];
            obfData20[constants[109]] = (byte) constants[1];
            obfData20[constants[95]] = (byte) constants[79];
            obfData20[constants[106]] = (byte) constants[1];
            obfData20[constants[93]] = (byte) constants[115];
            obfData20[constants[110]] = (byte) constants[1];
            obfData20[constants[24]] = (byte) constants[83];
            obfData20[constants[111]] = (byte) constants[1];
            obfData20[constants[102]] = (byte) constants[112];
            obfData20[constants[42]] = (byte) constants[1];
            obfData20[constants[73]] = (byte) constants[80];
            obfData20[constants[112]] = (byte) constants[1];
            obfData20[constants[113]] = (byte) constants[101];
            obfData20[constants[114]] = (byte) constants[1];
            obfData20[constants[26]] = (byte) constants[102];
            obfData20[constants[74]] = (byte) constants[1];
            obfData20[constants[77]] = (byte) constants[112];
            obfData20[constants[28]] = (byte) constants[1];
            obfData20[constants[82]] = (byte) constants[9];
            obfData20[constants[39]] = (byte) constants[1];
            obfData20[constants[30]] = (byte) constants[15];
            obfData20[constants[90]] = (byte) constants[1];
            obfData20[constants[88]] = (byte) constants[95];
            obfData20[constants[85]] = (byte) constants[1];
            obfData20[constants[115]] = (byte) constants[87];
            obfData20[constants[97]] = (byte) constants[1];
            obfData20[constants[117]] = (byte) constants[99];
            obfData20[constants[72]] = (byte) constants[1];
            obfData20[constants[118]] = (byte) constants[97];
            obfData20[constants[119]] = (byte) constants[1];
            obfData20[constants[120]] = (byte) constants[94];
            obfData20[constants[121]] = (byte) constants[1];
            obfData20[constants[122]] = (byte) constants[113];
            obfData20[constants[123]] = (byte) constants[1];
            obfData20[constants[69]] = (byte) constants[88];
            obfData20[constants[9]] = (byte) constants[1];
            obfData20[constants[89]] = (byte) constants[102];
            obfData20[constants[70]] = (byte) constants[1];
            obfData20[constants[92]] = (byte) constants[98];
            obfData20[constants[71]] = (byte) constants[1];
            obfData20[constants[27]] = (byte) constants[82];
            obfData20[constants[25]] = (byte) constants[1];
            obfData20[constants[99]] = (byte) constants[25];
            obfData20[constants[91]] = (byte) constants[1];
            obfData20[constants[78]] = (byte) constants[82];
            obfData20[constants[80]] = (byte) constants[1];
            obfData20[constants[76]] = (byte) constants[65];
            obfData20[constants[116]] = (byte) constants[1];
            obfData20[constants[87]] = (byte) constants[65];
        String description2 = StringDecoder.decodeBytePairs(obfData20);
        String description3 = StringDecoder.decryptBlowfish(modeKey17, description2);
        GameCanvas.showAlert(description3);
      }
     } catch (Exception e) {
       // This catch handles anything that escapes the socket handling: an interrupted sleep, a
       // failure while building the host, or an exception thrown inside the catch above, such as
       // from the alert code. The loop then starts the next pass, so it ends only when running is
       // false at the check.
       continue;
     }
    }
  }

   /**
    * Fills constants before creating queue. Calling it after clears() restores both fields but
    * leaves running, connected and sent at their cleared values. A fresh queue also drops any map
    * entries queued before.
    */
   public static void cinitclone() {
      initConstants();
    ChatClient.queue = new ChatClient3();
  }

   /**
    * Any failure in the Socket constructor, such as an unknown host or a refused connection, gives
    * null instead of an exception, so a caller must check for null before using the result.
    */
   public static Socket openSocket(String host, int port) {
    try {
        return new Socket(host, port);
    } catch (Exception e) {
        return null;
    }
}

/**
 * Builds each of the 124 entries from string lengths, XOR, AND-NOT, shifts and sums, with no entry
 * written as a single literal. Java precedence decides each result: + and - bind tighter than <<,
 * which binds tighter than &, which binds tighter than ^. For example, 3 ^ 1 << 1 is 3 ^ 2, which
 * is 1, and 2 + 1 << 1 is 3 << 1, which is 6. Each call replaces the whole array.
 */
private static void initConstants() {
      constants = new int[124];
      constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[1] = (0x40 ^ 0x1B) & ~(0x67 ^ 0x3C);
      constants[2] = " ".length();
      constants[3] = (101 + 83 - 34 + 5 ^ (0xEE ^ 0xA5) << " ".length()) << (" ".length() << " ".length());
      constants[4] = " ".length() << " ".length();
      constants[5] = "   ".length();
      constants[6] = (0xA4 ^ 0xB9) << (" ".length() << " ".length()) ^ (7 ^ 0x42);
      constants[7] = " ".length() << (" ".length() << " ".length());
      constants[8] = 0xFA ^ 0xB3 ^ (0x5E ^ 0x4D) << (" ".length() << " ".length());
      constants[9] = (" ".length() << (0x38 ^ 0x3D) ^ (9 ^ 0x18)) << " ".length();
      constants[10] = "   ".length() << " ".length();
      constants[11] = 0x9E ^ 0x99;
      constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[13] = " ".length() << "   ".length();
      constants[14] = 3 ^ 0xA;
      constants[15] = (0x78 ^ 0x7F) << "   ".length();
      constants[16] = (0x31 ^ 0x34) << " ".length();
      constants[17] = 161 + 158 - 220 + 102 ^ (0x4E ^ 0x2F) << " ".length();
      constants[18] = 0x5E ^ 0x6D;
      constants[19] = "   ".length() << (" ".length() << " ".length());
      constants[20] = 0x5E ^ 0x53;
      constants[21] = ((0x7C ^ 0x79) << (" ".length() << (" ".length() << " ".length())) ^ (0x2F ^ 0x78)) << " ".length();
      constants[22] = 0x83 ^ 0x84 ^ " ".length() << "   ".length();
      constants[23] = (0x7C ^ 0x67) << " ".length();
      constants[24] = 0xF6 ^ 0xB3;
      constants[25] = (9 ^ 4) << "   ".length();
      constants[26] = " ".length() ^ (0x4E ^ 0x5D) << (" ".length() << " ".length());
      constants[27] = 8 ^ 0x6F;
      constants[28] = (46 + 63 - -54 + 8 ^ (0x50 ^ 7) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
      constants[29] = 6 ^ 0x73;
      constants[30] = 0x19 ^ 0x4A;
      constants[31] = (0x3F ^ 0x38) << (" ".length() << " ".length()) ^ (0xC8 ^ 0xC5);
      constants[32] = (0x2F ^ 0x34 ^ (0x80 ^ 0x89) << " ".length()) << " ".length();
      constants[33] = (0x1E ^ 0x1B) << (" ".length() << (" ".length() << " ".length())) ^ (0xD3 ^ 0x90);
      constants[34] = (8 ^ 0x13 ^ (0x8B ^ 0x84) << " ".length()) << (" ".length() << " ".length());
      constants[35] = (0x40 ^ 0x61) << " ".length() ^ (0x77 ^ 0x20);
      constants[36] = ((0x4B ^ 0x52) << " ".length() ^ (0x1F ^ 0x16)) << " ".length();
      constants[37] = (70 + 50 - 69 + 88 ^ " ".length() << (0x71 ^ 0x76)) << " ".length();
      constants[38] = (0x59 ^ 0x78) << (" ".length() << " ".length()) ^ 84 + 111 - 181 + 133;
      constants[39] = (157 + 197 - 261 + 146 ^ (0x57 ^ 0x34) << " ".length()) << " ".length();
      constants[40] = "   ".length() << "   ".length();
      constants[41] = 0x46 ^ 0x27 ^ (0x1F ^ 0x10) << "   ".length();
      constants[42] = (1 ^ 8) << "   ".length();
      constants[43] = (39 + 64 - 88 + 150 ^ (0x2C ^ 0x39) << "   ".length()) << " ".length();
      constants[44] = 3 ^ 0x18;
      constants[45] = ("   ".length() << ("   ".length() << " ".length()) ^ 176 + 149 - 203 + 77) << (" ".length() << " ".length());
      constants[46] = (0x53 ^ 0xA) << " ".length() ^ 174 + 31 - 150 + 120;
      constants[47] = (0x2F ^ 0x36) << " ".length();
      constants[48] = (24 + 108 - 128 + 173 ^ (9 ^ 0x56) << " ".length()) << " ".length();
      constants[49] = 0x26 ^ 0x39;
      constants[50] = 0x9B ^ 0xB0;
      constants[51] = " ".length() << ((0xC4 ^ 0x8D) << " ".length() ^ 119 + 79 - 125 + 78);
      constants[52] = 0x3E ^ 0x1F;
      constants[53] = (0x1D ^ 0xC) << "   ".length() ^ 38 + 107 - 86 + 130;
      constants[54] = (0x11 ^ 0) << " ".length();
      constants[55] = 0x3E ^ 0x7B ^ (0x2F ^ 0x1C) << " ".length();
      constants[56] = (0x4F ^ 0x46) << (" ".length() << " ".length());
      constants[57] = 0x6E ^ 0x4B;
      constants[58] = (0x48 ^ 0x5B) << " ".length();
      constants[59] = 0x18 ^ 0x3F;
      constants[60] = (0x4C ^ 0x49) << "   ".length();
      constants[61] = (0x50 ^ 0x57) << " ".length() ^ (0xA5 ^ 0x82);
      constants[62] = (0x7D ^ 0x68) << " ".length();
      constants[63] = (0xB1 ^ 0xBA) << (" ".length() << " ".length());
      constants[64] = 0x55 ^ 0x78;
      constants[65] = (0xD0 ^ 0x93) << " ".length() ^ 18 + 69 - 50 + 150;
      constants[66] = (0x2C ^ 0x3B) << " ".length();
      constants[67] = 0x58 ^ 0x77;
      // Entry 68 becomes the port in run(). The - -280 term subtracts a negative literal, which
      // adds 280, and the whole sum is computed before the shift is applied.
      constants[68] = 103 + 20 - -280 + 102 << (" ".length() << (" ".length() << " ".length()));
      constants[69] = 0x37 ^ 0x56;
      constants[70] = (0x28 ^ 0x31) << (" ".length() << " ".length());
      constants[71] = ((0x76 ^ 0x57) << " ".length() ^ (0xD3 ^ 0xA2)) << " ".length();
      constants[72] = (0xF5 ^ 0xC2 ^ (0x23 ^ 0x2E) << " ".length()) << " ".length();
      constants[73] = 70 + 171 - 140 + 104 ^ (0x83 ^ 0xA2) << (" ".length() << " ".length());
      constants[74] = (121 + 94 - 166 + 88 ^ (0x28 ^ 0x7F) << " ".length()) << " ".length();
      constants[75] = ((0x29 ^ 0x3C) << " ".length() ^ (0x79 ^ 0x6A)) << " ".length();
      constants[76] = 0xF4 ^ 0x99;
      constants[77] = (0x5D ^ 0x1A) << " ".length() ^ 147 + 8 - 21 + 59;
      constants[78] = 0x1B ^ 0x10 ^ "   ".length() << (0x5C ^ 0x59);
      constants[79] = 0xB2 ^ 0x85;
      constants[80] = (5 ^ 0x1E) << (" ".length() << " ".length());
      constants[81] = "   ".length() << "   ".length() ^ (0x22 ^ 0x49);
      constants[82] = 0x7A ^ 0x41 ^ (0xBF ^ 0x8A) << " ".length();
      constants[83] = 0xE5 ^ 0x92;
      constants[84] = 0x8F ^ 0xB6;
      constants[85] = ((0xBC ^ 0xB5) << " ".length() ^ (0x89 ^ 0xB0)) << " ".length();
      // Each & ~ term clears from its left operand every bit that is set in its right operand.
      // Both & ~ steps apply before the final ^, because & binds tighter than ^.
      constants[86] = (0x3F ^ 0x2A) << " ".length() & ~((0x36 ^ 0x23) << " ".length()) & ~((0x44 ^ 0x51) & ~(0x2B ^ 0x3E)) ^ (0x4B ^ 0x32);
      constants[87] = 0xC7 ^ 0xA8;
      constants[88] = (0x68 ^ 0x5B) << " ".length() ^ (0x48 ^ 0x7B);
      constants[89] = 87 + 159 - 200 + 181 ^ " ".length() << (0xB3 ^ 0xB4);
      constants[90] = ((0xA4 ^ 0xBB) << " ".length() ^ (9 ^ 0x22)) << (" ".length() << " ".length());
      constants[91] = (0x97 ^ 0xA2) << " ".length();
      constants[92] = 0x43 ^ 0x26;
      constants[93] = (0x34 ^ 0x17) << " ".length() ^ (0xA9 ^ 0xAC);
      constants[94] = (0x78 ^ 0x5D) << " ".length() ^ (0x9C ^ 0xA7);
      constants[95] = 0xE ^ 0x4F;
      constants[96] = (5 ^ 0xA) << "   ".length();
      constants[97] = (0xA ^ 1) << "   ".length();
      constants[98] = (0x86 ^ 0x9B) << (" ".length() << " ".length());
      constants[99] = 0xF2 ^ 0x89 ^ (0x27 ^ 0x2E) << " ".length();
      constants[100] = (0x90 ^ 0xAD) << " ".length();
      constants[101] = ((0xA8 ^ 0xA5) << " ".length() ^ (0x65 ^ 0x78)) << (" ".length() << (" ".length() << " ".length()));
      constants[102] = 0xFB ^ 0xBC;
      constants[103] = (0x67 ^ 0x7A) << " ".length();
      constants[104] = 0x29 ^ 0x12;
      constants[105] = (0x69 ^ 0x66) << (" ".length() << " ".length());
      constants[106] = (78 + 129 - 200 + 158 ^ (0xA5 ^ 0x84) << (" ".length() << " ".length())) << " ".length();
      constants[107] = (0xDB ^ 0x90 ^ (0xB0 ^ 0xA5) << (" ".length() << " ".length())) << " ".length();
      constants[108] = (0xA4 ^ 0xB7) << (" ".length() << " ".length()) ^ (0xEF ^ 0x9C);
      constants[109] = " ".length() << ("   ".length() << " ".length());
      constants[110] = ((0x42 ^ 7) << " ".length() ^ 79 + 24 - -18 + 34) << (" ".length() << " ".length());
      constants[111] = ((0x2B ^ 8) << " ".length() ^ (0x7F ^ 0x1A)) << " ".length();
      constants[112] = (0x63 ^ 0x4C ^ (4 ^ 1) << " ".length()) << " ".length();
      constants[113] = 0xF3 ^ 0x9E ^ (0x89 ^ 0x9A) << " ".length();
      constants[114] = (0x77 ^ 0x64) << (" ".length() << " ".length());
      constants[115] = 5 + 194 - 189 + 203 ^ (0x3B ^ 0x7A) << " ".length();
      constants[116] = (0x2A ^ 0x1D) << " ".length();
      constants[117] = (0x1B ^ 0x16) << "   ".length() ^ (0x3E ^ 0xF);
      constants[118] = (0x10 ^ 0xD) << (" ".length() << " ".length()) ^ (0x8D ^ 0xA2);
      constants[119] = (0x80 ^ 0x97) << (" ".length() << " ".length());
      constants[120] = 0x68 ^ 0x71 ^ (0x38 ^ 0x29) << (" ".length() << " ".length());
      constants[121] = (0xE ^ 0x21) << " ".length();
      constants[122] = 0xB ^ 0x54;
      constants[123] = "   ".length() << (" ".length() << "   ".length() ^ (0x8E ^ 0x83));
}

/**
 * lessThan(i, limit) becomes false as soon as i reaches limit, so the loops in run() stop at the
 * player count or at the array length.
 */
private static boolean lessThan(int i, int limit) {
      return i < limit;
}

private static boolean isNotNull(Object o) {
      return o != null;
}

/**
 * Receives the 1 or 0 from a boolean conversion, so isNonZero(flag ? 1 : 0) is true exactly when
 * flag is true.
 */
private static boolean isNonZero(int i) {
      return i != 0;
}

/**
 * isZero(flag ? 1 : 0) is true exactly when flag is false, which is how run() tests sent and
 * connected.
 */
private static boolean isZero(int i) {
      return i == 0;
}

/**
 * Resets every static field to its default, constants and queue included. A pass still in run()
 * can then throw at its next use of either field; the outermost catch continues, and the loop ends
 * because running is now false. cinitclone() must run again before run() is next used.
 */
public static void clears() {
    running = false;
    connected = false;
    queue = null;
    sent = false;
    constants = null;
}
}
