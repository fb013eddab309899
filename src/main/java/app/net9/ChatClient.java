/*
 * Runs a polling loop that opens a socket to a server again and again, exchanges a handshake and
 * loads a session made of a title, a multi-line body, a footer, a list of entries and a list of
 * host names. connectLoop drives everything from static state. connecting is the loop condition.
 * authenticated decides whether the handshake is sent, and the failure handlers clear it.
 * awaitingReply decides whether GameCanvas.showExit runs before each sleep. Each pass rebuilds
 * every string the protocol needs from constantTable, through StringCipher.pairsToString and
 * StringCipher.blowfishDecrypt: the address, the charset names, the reply token, the separators
 * and the messages. A pass that parses every entry publishes five parallel arrays to MainApp,
 * appends to MessageStore.responseLines and host, saves and resets game state, and reassigns
 * connecting; a failed connection or load shows a message and the loop tries again after the next
 * sleep.
 */
package app.net9;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Form;

/**
 * connectLoop reads and writes only static fields, so it can run without any instance of this Form
 * being built, and its flags keep their values between calls.
 */
public class ChatClient extends Form implements CommandListener {
  private ChoiceGroup modeChoice;
  public static int mode;
  public static int levelIndex;
  public static int retryCount;
  public static int selection;
  public static int limit;
  public static boolean debugMode;
  public static boolean enabled;
  /**
   * This is the loop condition of connectLoop, passed to isNonZero as 1 or 0 before every pass,
   * including the first. A completed load reassigns it with the same expression that the failure
   * handlers use to clear authenticated.
   */
  public static boolean connecting;
  /**
   * connectLoop sets this from an exact match between the server's first reply line and the
   * decoded reply token. The handshake is sent only while it is unset, and the failure handlers
   * clear it so that a reconnect sends the handshake again.
   */
  public static boolean authenticated;
  /**
   * Receives each host name from a successful load, trimmed, through addElement; connectLoop
   * appends to it and never empties it.
   */
  public static ServerList host;
  /**
   * Gates GameCanvas.showExit at the top of each pass. In this class it is assigned only right
   * after the handshake is written, from constantTable[2], the same slot that sets the writer's
   * auto-flush flag.
   */
  public static boolean awaitingReply;
  /**
   * Supplies every array length, array index and byte value in connectLoop, as well as the port
   * and each boolean assigned there; the loops also take their starting index from slot 1.
   * Changing any slot changes the decoded strings that the exchange with the server depends on.
   */
  private static int[] constantTable;

  // Polls the server until the session data has been received and loaded.
  public static void connectLoop() {
    // The test runs before every pass, so a pass that reassigns connecting stops further passes
    // only after it has closed its socket and come back to this check.
    while (isNonZero(connecting ? 1 : 0)) {
      // Any Exception that escapes a pass is caught at the end of this try and ignored, such as an
      // InterruptedException from the sleep or an address decode that fails. The loop then goes
      // straight to the next test of connecting.
      try {
        if (isZero(awaitingReply ? 1 : 0)) {
          // showExit runs on the thread that calls connectLoop, before the sleep. If it throws,
          // the loop-level catch swallows the exception and the next pass begins without the 3.12
          // second wait.
          GameCanvas.showExit();
        }

        // The wait comes before the connect, so even the first attempt starts about 3.12 seconds
        // after the call. A failed attempt is retried at the same interval because control comes
        // back here after the catch blocks.
        Thread.sleep(3120L);
        // The address is never kept as a string. Each pass rebuilds it by filling this array from
        // constantTable, turning the array into a string with StringCipher.pairsToString and
        // passing that string as the first argument of blowfishDecrypt. Each of the other protocol
        // strings below is produced the same way, each from its own pair of arrays.
        byte[] hostCipher = new byte[constantTable[0]];
        hostCipher[constantTable[1]] = (byte) constantTable[1];
        hostCipher[constantTable[2]] = (byte) constantTable[11];
        hostCipher[constantTable[4]] = (byte) constantTable[1];
        hostCipher[constantTable[5]] = (byte) constantTable[69];
        hostCipher[constantTable[6]] = (byte) constantTable[1];
        hostCipher[constantTable[7]] = (byte) constantTable[19];
        hostCipher[constantTable[9]] = (byte) constantTable[1];
        hostCipher[constantTable[10]] = (byte) constantTable[8];
        hostCipher[constantTable[12]] = (byte) constantTable[1];
        hostCipher[constantTable[13]] = (byte) constantTable[76];
        hostCipher[constantTable[14]] = (byte) constantTable[1];
        hostCipher[constantTable[15]] = (byte) constantTable[71];
        hostCipher[constantTable[17]] = (byte) constantTable[1];
        hostCipher[constantTable[18]] = (byte) constantTable[71];
        hostCipher[constantTable[20]] = (byte) constantTable[1];
        hostCipher[constantTable[21]] = (byte) constantTable[74];
        String keyPart = StringCipher.pairsToString(hostCipher);
        // This second array has a different length and gives the second argument of
        // blowfishDecrypt. Together the two strings yield the address, so changing one byte in
        // either array changes the decoded address.
        byte[] hostKey = new byte[constantTable[8]];
        hostKey[constantTable[1]] = (byte) constantTable[1];
        hostKey[constantTable[2]] = (byte) constantTable[106];
        hostKey[constantTable[4]] = (byte) constantTable[1];
        hostKey[constantTable[5]] = (byte) constantTable[51];
        hostKey[constantTable[6]] = (byte) constantTable[1];
        hostKey[constantTable[7]] = (byte) constantTable[100];
        hostKey[constantTable[9]] = (byte) constantTable[1];
        hostKey[constantTable[10]] = (byte) constantTable[33];
        hostKey[constantTable[12]] = (byte) constantTable[1];
        hostKey[constantTable[13]] = (byte) constantTable[111];
        hostKey[constantTable[14]] = (byte) constantTable[1];
        hostKey[constantTable[15]] = (byte) constantTable[85];
        hostKey[constantTable[17]] = (byte) constantTable[1];
        hostKey[constantTable[18]] = (byte) constantTable[72];
        hostKey[constantTable[20]] = (byte) constantTable[1];
        hostKey[constantTable[21]] = (byte) constantTable[74];
        hostKey[constantTable[0]] = (byte) constantTable[1];
        hostKey[constantTable[29]] = (byte) constantTable[76];
        hostKey[constantTable[31]] = (byte) constantTable[1];
        hostKey[constantTable[32]] = (byte) constantTable[11];
        hostKey[constantTable[34]] = (byte) constantTable[1];
        hostKey[constantTable[35]] = (byte) constantTable[86];
        hostKey[constantTable[37]] = (byte) constantTable[1];
        hostKey[constantTable[38]] = (byte) constantTable[57];
        hostKey[constantTable[40]] = (byte) constantTable[1];
        hostKey[constantTable[41]] = (byte) constantTable[108];
        hostKey[constantTable[42]] = (byte) constantTable[1];
        hostKey[constantTable[43]] = (byte) constantTable[86];
        hostKey[constantTable[44]] = (byte) constantTable[1];
        hostKey[constantTable[45]] = (byte) constantTable[16];
        hostKey[constantTable[46]] = (byte) constantTable[1];
        hostKey[constantTable[47]] = (byte) constantTable[63];
        hostKey[constantTable[49]] = (byte) constantTable[1];
        hostKey[constantTable[50]] = (byte) constantTable[73];
        hostKey[constantTable[52]] = (byte) constantTable[1];
        hostKey[constantTable[53]] = (byte) constantTable[111];
        hostKey[constantTable[55]] = (byte) constantTable[1];
        hostKey[constantTable[56]] = (byte) constantTable[108];
        hostKey[constantTable[58]] = (byte) constantTable[1];
        hostKey[constantTable[59]] = (byte) constantTable[69];
        hostKey[constantTable[60]] = (byte) constantTable[1];
        hostKey[constantTable[61]] = (byte) constantTable[86];
        hostKey[constantTable[62]] = (byte) constantTable[1];
        hostKey[constantTable[63]] = (byte) constantTable[33];
        hostKey[constantTable[64]] = (byte) constantTable[1];
        hostKey[constantTable[65]] = (byte) constantTable[81];
        hostKey[constantTable[67]] = (byte) constantTable[1];
        hostKey[constantTable[68]] = (byte) constantTable[81];
        // This decode sits outside the connect handler. If it throws, the pass ends in the
        // loop-level catch with no message and authenticated unchanged.
        String serverAddress = StringCipher.blowfishDecrypt(keyPart, StringCipher.pairsToString(hostKey));
        // The port comes straight from the table, so every pass connects to the same port.
        int serverPort = constantTable[123];
        try {
          // Any failure to open the socket goes to the connect handler below, which prints the
          // trace, clears authenticated and shows the fallback message.
          Socket socket = SocketHelper.open(serverAddress, serverPort);
          // Holds the exception, if any, that is leaving the session block. The finally clause
          // uses it to tell a normal close from a close that happens while an error is already
          // propagating.
          Throwable primaryError = null;

          try {
            // Both streams belong to the socket, so closing the socket in the finally clause also
            // ends the reader and writer built on them.
            OutputStream outputStream = socket.getOutputStream();
            byte[] writerCipher = new byte[constantTable[0]];
            writerCipher[constantTable[1]] = (byte) constantTable[1];
            writerCipher[constantTable[2]] = (byte) constantTable[71];
            writerCipher[constantTable[4]] = (byte) constantTable[1];
            writerCipher[constantTable[5]] = (byte) constantTable[23];
            writerCipher[constantTable[6]] = (byte) constantTable[1];
            writerCipher[constantTable[7]] = (byte) constantTable[25];
            writerCipher[constantTable[9]] = (byte) constantTable[1];
            writerCipher[constantTable[10]] = (byte) constantTable[71];
            writerCipher[constantTable[12]] = (byte) constantTable[1];
            writerCipher[constantTable[13]] = (byte) constantTable[8];
            writerCipher[constantTable[14]] = (byte) constantTable[1];
            writerCipher[constantTable[15]] = (byte) constantTable[71];
            writerCipher[constantTable[17]] = (byte) constantTable[1];
            writerCipher[constantTable[18]] = (byte) constantTable[69];
            writerCipher[constantTable[20]] = (byte) constantTable[1];
            writerCipher[constantTable[21]] = (byte) constantTable[26];
            // The writer and reader charset names are built from identical bytes, so both
            // directions use the same encoding. OutputStreamWriter and InputStreamReader throw
            // UnsupportedEncodingException if the platform lacks the decoded charset, which ends
            // the pass in the connect handler.
            String writerCharset = StringCipher.pairsToString(writerCipher);
            byte[] writerKey = new byte[constantTable[40]];
            writerKey[constantTable[1]] = (byte) constantTable[1];
            writerKey[constantTable[2]] = (byte) constantTable[63];
            writerKey[constantTable[4]] = (byte) constantTable[1];
            writerKey[constantTable[5]] = (byte) constantTable[66];
            writerKey[constantTable[6]] = (byte) constantTable[1];
            writerKey[constantTable[7]] = (byte) constantTable[90];
            writerKey[constantTable[9]] = (byte) constantTable[1];
            writerKey[constantTable[10]] = (byte) constantTable[25];
            writerKey[constantTable[12]] = (byte) constantTable[1];
            writerKey[constantTable[13]] = (byte) constantTable[92];
            writerKey[constantTable[14]] = (byte) constantTable[1];
            writerKey[constantTable[15]] = (byte) constantTable[39];
            writerKey[constantTable[17]] = (byte) constantTable[1];
            writerKey[constantTable[18]] = (byte) constantTable[76];
            writerKey[constantTable[20]] = (byte) constantTable[1];
            writerKey[constantTable[21]] = (byte) constantTable[120];
            writerKey[constantTable[0]] = (byte) constantTable[1];
            writerKey[constantTable[29]] = (byte) constantTable[95];
            writerKey[constantTable[31]] = (byte) constantTable[1];
            writerKey[constantTable[32]] = (byte) constantTable[73];
            writerKey[constantTable[34]] = (byte) constantTable[1];
            writerKey[constantTable[35]] = (byte) constantTable[112];
            writerKey[constantTable[37]] = (byte) constantTable[1];
            writerKey[constantTable[38]] = (byte) constantTable[81];
            // Auto-flush comes from constantTable[2]; when it is on, println pushes the handshake
            // out at once, before the blocking readLine. PrintWriter reports write errors only
            // through checkError, so a broken send shows up later as a failed or null read.
            PrintWriter writer = new PrintWriter(
                new OutputStreamWriter(
                    outputStream, StringCipher.blowfishDecrypt(writerCharset, StringCipher.pairsToString(writerKey))),
                constantTable[2] != 0);
            InputStream inputStream = socket.getInputStream();
            byte[] readerCipher = new byte[constantTable[0]];
            readerCipher[constantTable[1]] = (byte) constantTable[1];
            readerCipher[constantTable[2]] = (byte) constantTable[71];
            readerCipher[constantTable[4]] = (byte) constantTable[1];
            readerCipher[constantTable[5]] = (byte) constantTable[23];
            readerCipher[constantTable[6]] = (byte) constantTable[1];
            readerCipher[constantTable[7]] = (byte) constantTable[25];
            readerCipher[constantTable[9]] = (byte) constantTable[1];
            readerCipher[constantTable[10]] = (byte) constantTable[71];
            readerCipher[constantTable[12]] = (byte) constantTable[1];
            readerCipher[constantTable[13]] = (byte) constantTable[8];
            readerCipher[constantTable[14]] = (byte) constantTable[1];
            readerCipher[constantTable[15]] = (byte) constantTable[71];
            readerCipher[constantTable[17]] = (byte) constantTable[1];
            readerCipher[constantTable[18]] = (byte) constantTable[69];
            readerCipher[constantTable[20]] = (byte) constantTable[1];
            readerCipher[constantTable[21]] = (byte) constantTable[26];
            String readerCharset = StringCipher.pairsToString(readerCipher);
            byte[] readerKey = new byte[constantTable[40]];
            readerKey[constantTable[1]] = (byte) constantTable[1];
            readerKey[constantTable[2]] = (byte) constantTable[63];
            readerKey[constantTable[4]] = (byte) constantTable[1];
            readerKey[constantTable[5]] = (byte) constantTable[66];
            readerKey[constantTable[6]] = (byte) constantTable[1];
            readerKey[constantTable[7]] = (byte) constantTable[90];
            readerKey[constantTable[9]] = (byte) constantTable[1];
            readerKey[constantTable[10]] = (byte) constantTable[25];
            readerKey[constantTable[12]] = (byte) constantTable[1];
            readerKey[constantTable[13]] = (byte) constantTable[92];
            readerKey[constantTable[14]] = (byte) constantTable[1];
            readerKey[constantTable[15]] = (byte) constantTable[39];
            readerKey[constantTable[17]] = (byte) constantTable[1];
            readerKey[constantTable[18]] = (byte) constantTable[76];
            readerKey[constantTable[20]] = (byte) constantTable[1];
            readerKey[constantTable[21]] = (byte) constantTable[120];
            readerKey[constantTable[0]] = (byte) constantTable[1];
            readerKey[constantTable[29]] = (byte) constantTable[95];
            readerKey[constantTable[31]] = (byte) constantTable[1];
            readerKey[constantTable[32]] = (byte) constantTable[73];
            readerKey[constantTable[34]] = (byte) constantTable[1];
            readerKey[constantTable[35]] = (byte) constantTable[112];
            readerKey[constantTable[37]] = (byte) constantTable[1];
            readerKey[constantTable[38]] = (byte) constantTable[81];
            // Every field of the reply is read with readLine through this BufferedReader. Its
            // buffer may read ahead, so all reads from this socket have to go through this one
            // reader.
            BufferedReader reader = new BufferedReader(
                new InputStreamReader(inputStream,
                    StringCipher.blowfishDecrypt(readerCharset, StringCipher.pairsToString(readerKey))));
            // The handshake goes out only while the session is not authenticated. A failed pass
            // clears authenticated, so every retry sends it again on its new connection.
            if (isZero(authenticated ? 1 : 0)) {
              writer.println(GameScreen.handshake);
              awaitingReply = constantTable[2] != 0;
            }

            // The first line is the status. readLine drops the line terminator and trim removes
            // surrounding spaces, so a reply with a trailing space still compares equal. If the
            // server closes first, readLine returns null and trim throws NullPointerException,
            // which reaches the connect handler.
            String reply = reader.readLine().trim();
            byte[] replyCipher = new byte[constantTable[0]];
            replyCipher[constantTable[1]] = (byte) constantTable[1];
            replyCipher[constantTable[2]] = (byte) constantTable[74];
            replyCipher[constantTable[4]] = (byte) constantTable[1];
            replyCipher[constantTable[5]] = (byte) constantTable[19];
            replyCipher[constantTable[6]] = (byte) constantTable[1];
            replyCipher[constantTable[7]] = (byte) constantTable[76];
            replyCipher[constantTable[9]] = (byte) constantTable[1];
            replyCipher[constantTable[10]] = (byte) constantTable[74];
            replyCipher[constantTable[12]] = (byte) constantTable[1];
            replyCipher[constantTable[13]] = (byte) constantTable[19];
            replyCipher[constantTable[14]] = (byte) constantTable[1];
            replyCipher[constantTable[15]] = (byte) constantTable[16];
            replyCipher[constantTable[17]] = (byte) constantTable[1];
            replyCipher[constantTable[18]] = (byte) constantTable[75];
            replyCipher[constantTable[20]] = (byte) constantTable[1];
            replyCipher[constantTable[21]] = (byte) constantTable[71];
            String replyCharset = StringCipher.pairsToString(replyCipher);
            byte[] replyKey = new byte[constantTable[40]];
            replyKey[constantTable[1]] = (byte) constantTable[1];
            replyKey[constantTable[2]] = (byte) constantTable[104];
            replyKey[constantTable[4]] = (byte) constantTable[1];
            replyKey[constantTable[5]] = (byte) constantTable[108];
            replyKey[constantTable[6]] = (byte) constantTable[1];
            replyKey[constantTable[7]] = (byte) constantTable[99];
            replyKey[constantTable[9]] = (byte) constantTable[1];
            replyKey[constantTable[10]] = (byte) constantTable[100];
            replyKey[constantTable[12]] = (byte) constantTable[1];
            replyKey[constantTable[13]] = (byte) constantTable[99];
            replyKey[constantTable[14]] = (byte) constantTable[1];
            replyKey[constantTable[15]] = (byte) constantTable[85];
            replyKey[constantTable[17]] = (byte) constantTable[1];
            replyKey[constantTable[18]] = (byte) constantTable[66];
            replyKey[constantTable[20]] = (byte) constantTable[1];
            replyKey[constantTable[21]] = (byte) constantTable[77];
            replyKey[constantTable[0]] = (byte) constantTable[1];
            replyKey[constantTable[29]] = (byte) constantTable[95];
            replyKey[constantTable[31]] = (byte) constantTable[1];
            replyKey[constantTable[32]] = (byte) constantTable[94];
            replyKey[constantTable[34]] = (byte) constantTable[1];
            replyKey[constantTable[35]] = (byte) constantTable[33];
            replyKey[constantTable[37]] = (byte) constantTable[1];
            replyKey[constantTable[38]] = (byte) constantTable[81];
            // authenticated becomes true only on an exact, case-sensitive match. On a mismatch it
            // is false and the else branch shows the server's next line instead.
            authenticated = reply.equals(
                StringCipher.blowfishDecrypt(replyCharset, StringCipher.pairsToString(replyKey)));
            if (isNonZero(authenticated ? 1 : 0)) {
              // From here the reply is read in a fixed order: title, a count, that many body
              // lines, footer, the entries line and the hosts line. Reading one line too few or
              // too many shifts every later field. The title is kept as sent, without trim.
              String title = reader.readLine();
              // Integer.parseInt accepts no surrounding spaces, and at end of stream readLine
              // gives null, so either case throws NumberFormatException here. This read sits
              // outside the load handler, so the connect handler reports the failure.
              int count = Integer.parseInt(reader.readLine());
              // Accumulates the body. Each line read is followed by a decoded separator, so for
              // two lines A and B the buffer holds A, separator, B, separator, with a separator
              // after the last line too.
              StringBuffer buffer = new StringBuffer();

              // Starts at the index held in constantTable[1] and reads one body line per iteration
              // until isLessThan(lineIndex, count) fails.
              for (int lineIndex = constantTable[1]; isLessThan(lineIndex, count); lineIndex++) {
                // append returns the same StringBuffer, so appended and buffer are one object and
                // the separator below lands right after this line. A null line is appended as the
                // text null rather than failing.
                StringBuffer appended = buffer.append(reader.readLine());
                // The separator is decoded again on each iteration from the same fixed bytes, so
                // every line gets the identical separator.
                byte[] lineCipher = new byte[constantTable[0]];
                lineCipher[constantTable[1]] = (byte) constantTable[1];
                lineCipher[constantTable[2]] = (byte) constantTable[8];
                lineCipher[constantTable[4]] = (byte) constantTable[1];
                lineCipher[constantTable[5]] = (byte) constantTable[69];
                lineCipher[constantTable[6]] = (byte) constantTable[1];
                lineCipher[constantTable[7]] = (byte) constantTable[19];
                lineCipher[constantTable[9]] = (byte) constantTable[1];
                lineCipher[constantTable[10]] = (byte) constantTable[23];
                lineCipher[constantTable[12]] = (byte) constantTable[1];
                lineCipher[constantTable[13]] = (byte) constantTable[11];
                lineCipher[constantTable[14]] = (byte) constantTable[1];
                lineCipher[constantTable[15]] = (byte) constantTable[75];
                lineCipher[constantTable[17]] = (byte) constantTable[1];
                lineCipher[constantTable[18]] = (byte) constantTable[69];
                lineCipher[constantTable[20]] = (byte) constantTable[1];
                lineCipher[constantTable[21]] = (byte) constantTable[30];
                String lineCharset = StringCipher.pairsToString(lineCipher);
                byte[] lineKey = new byte[constantTable[40]];
                lineKey[constantTable[1]] = (byte) constantTable[1];
                lineKey[constantTable[2]] = (byte) constantTable[51];
                lineKey[constantTable[4]] = (byte) constantTable[1];
                lineKey[constantTable[5]] = (byte) constantTable[54];
                lineKey[constantTable[6]] = (byte) constantTable[1];
                lineKey[constantTable[7]] = (byte) constantTable[25];
                lineKey[constantTable[9]] = (byte) constantTable[1];
                lineKey[constantTable[10]] = (byte) constantTable[82];
                lineKey[constantTable[12]] = (byte) constantTable[1];
                lineKey[constantTable[13]] = (byte) constantTable[75];
                lineKey[constantTable[14]] = (byte) constantTable[1];
                lineKey[constantTable[15]] = (byte) constantTable[122];
                lineKey[constantTable[17]] = (byte) constantTable[1];
                lineKey[constantTable[18]] = (byte) constantTable[120];
                lineKey[constantTable[20]] = (byte) constantTable[1];
                lineKey[constantTable[21]] = (byte) constantTable[111];
                lineKey[constantTable[0]] = (byte) constantTable[1];
                lineKey[constantTable[29]] = (byte) constantTable[92];
                lineKey[constantTable[31]] = (byte) constantTable[1];
                lineKey[constantTable[32]] = (byte) constantTable[16];
                lineKey[constantTable[34]] = (byte) constantTable[1];
                lineKey[constantTable[35]] = (byte) constantTable[89];
                lineKey[constantTable[37]] = (byte) constantTable[1];
                lineKey[constantTable[38]] = (byte) constantTable[81];
                appended.append(
                    StringCipher.blowfishDecrypt(lineCharset, StringCipher.pairsToString(lineKey)));
                "".length();
              }

              // The footer follows the last body line and is stored as sent. The next two lines
              // stay raw until they are split.
              String footer = reader.readLine();
              String entriesLine = reader.readLine();
              String hostsLine = reader.readLine();
              // The hosts line and the entries line are split on one delimiter, because both are
              // decoded from identical pairs of arrays.
              byte[] hostsCipher = new byte[constantTable[0]];
              hostsCipher[constantTable[1]] = (byte) constantTable[1];
              hostsCipher[constantTable[2]] = (byte) constantTable[25];
              hostsCipher[constantTable[4]] = (byte) constantTable[1];
              hostsCipher[constantTable[5]] = (byte) constantTable[8];
              hostsCipher[constantTable[6]] = (byte) constantTable[1];
              hostsCipher[constantTable[7]] = (byte) constantTable[71];
              hostsCipher[constantTable[9]] = (byte) constantTable[1];
              hostsCipher[constantTable[10]] = (byte) constantTable[73];
              hostsCipher[constantTable[12]] = (byte) constantTable[1];
              hostsCipher[constantTable[13]] = (byte) constantTable[8];
              hostsCipher[constantTable[14]] = (byte) constantTable[1];
              hostsCipher[constantTable[15]] = (byte) constantTable[16];
              hostsCipher[constantTable[17]] = (byte) constantTable[1];
              hostsCipher[constantTable[18]] = (byte) constantTable[101];
              hostsCipher[constantTable[20]] = (byte) constantTable[1];
              hostsCipher[constantTable[21]] = (byte) constantTable[11];
              String hostsCharset = StringCipher.pairsToString(hostsCipher);
              byte[] hostsKey = new byte[constantTable[40]];
              hostsKey[constantTable[1]] = (byte) constantTable[1];
              hostsKey[constantTable[2]] = (byte) constantTable[71];
              hostsKey[constantTable[4]] = (byte) constantTable[1];
              hostsKey[constantTable[5]] = (byte) constantTable[104];
              hostsKey[constantTable[6]] = (byte) constantTable[1];
              hostsKey[constantTable[7]] = (byte) constantTable[39];
              hostsKey[constantTable[9]] = (byte) constantTable[1];
              hostsKey[constantTable[10]] = (byte) constantTable[111];
              hostsKey[constantTable[12]] = (byte) constantTable[1];
              hostsKey[constantTable[13]] = (byte) constantTable[88];
              hostsKey[constantTable[14]] = (byte) constantTable[1];
              hostsKey[constantTable[15]] = (byte) constantTable[71];
              hostsKey[constantTable[17]] = (byte) constantTable[1];
              hostsKey[constantTable[18]] = (byte) constantTable[72];
              hostsKey[constantTable[20]] = (byte) constantTable[1];
              hostsKey[constantTable[21]] = (byte) constantTable[93];
              hostsKey[constantTable[0]] = (byte) constantTable[1];
              hostsKey[constantTable[29]] = (byte) constantTable[73];
              hostsKey[constantTable[31]] = (byte) constantTable[1];
              hostsKey[constantTable[32]] = (byte) constantTable[51];
              hostsKey[constantTable[34]] = (byte) constantTable[1];
              hostsKey[constantTable[35]] = (byte) constantTable[33];
              hostsKey[constantTable[37]] = (byte) constantTable[1];
              hostsKey[constantTable[38]] = (byte) constantTable[81];
              // Host names are split before the load handler is entered, so a failure here is
              // reported by the connect handler rather than the load handler.
              String[] hostNames = CommandHandler.splitString(
                  hostsLine, StringCipher.blowfishDecrypt(hostsCharset, StringCipher.pairsToString(hostsKey)));

              // The active widget is cleared before parsing starts and stays cleared even if the
              // load below fails.
              GameCanvas.activeWidget = null;

              try {
                byte[] entriesCipher = new byte[constantTable[0]];
                entriesCipher[constantTable[1]] = (byte) constantTable[1];
                entriesCipher[constantTable[2]] = (byte) constantTable[25];
                entriesCipher[constantTable[4]] = (byte) constantTable[1];
                entriesCipher[constantTable[5]] = (byte) constantTable[8];
                entriesCipher[constantTable[6]] = (byte) constantTable[1];
                entriesCipher[constantTable[7]] = (byte) constantTable[71];
                entriesCipher[constantTable[9]] = (byte) constantTable[1];
                entriesCipher[constantTable[10]] = (byte) constantTable[73];
                entriesCipher[constantTable[12]] = (byte) constantTable[1];
                entriesCipher[constantTable[13]] = (byte) constantTable[8];
                entriesCipher[constantTable[14]] = (byte) constantTable[1];
                entriesCipher[constantTable[15]] = (byte) constantTable[16];
                entriesCipher[constantTable[17]] = (byte) constantTable[1];
                entriesCipher[constantTable[18]] = (byte) constantTable[101];
                entriesCipher[constantTable[20]] = (byte) constantTable[1];
                entriesCipher[constantTable[21]] = (byte) constantTable[11];
                String entriesCharset = StringCipher.pairsToString(entriesCipher);
                byte[] entriesKey = new byte[constantTable[40]];
                entriesKey[constantTable[1]] = (byte) constantTable[1];
                entriesKey[constantTable[2]] = (byte) constantTable[71];
                entriesKey[constantTable[4]] = (byte) constantTable[1];
                entriesKey[constantTable[5]] = (byte) constantTable[104];
                entriesKey[constantTable[6]] = (byte) constantTable[1];
                entriesKey[constantTable[7]] = (byte) constantTable[39];
                entriesKey[constantTable[9]] = (byte) constantTable[1];
                entriesKey[constantTable[10]] = (byte) constantTable[111];
                entriesKey[constantTable[12]] = (byte) constantTable[1];
                entriesKey[constantTable[13]] = (byte) constantTable[88];
                entriesKey[constantTable[14]] = (byte) constantTable[1];
                entriesKey[constantTable[15]] = (byte) constantTable[71];
                entriesKey[constantTable[17]] = (byte) constantTable[1];
                entriesKey[constantTable[18]] = (byte) constantTable[72];
                entriesKey[constantTable[20]] = (byte) constantTable[1];
                entriesKey[constantTable[21]] = (byte) constantTable[93];
                entriesKey[constantTable[0]] = (byte) constantTable[1];
                entriesKey[constantTable[29]] = (byte) constantTable[73];
                entriesKey[constantTable[31]] = (byte) constantTable[1];
                entriesKey[constantTable[32]] = (byte) constantTable[51];
                entriesKey[constantTable[34]] = (byte) constantTable[1];
                entriesKey[constantTable[35]] = (byte) constantTable[33];
                entriesKey[constantTable[37]] = (byte) constantTable[1];
                entriesKey[constantTable[38]] = (byte) constantTable[81];
                // Gives one element per entry. Each element is then trimmed and split again, on a
                // different delimiter, into its fields.
                String[] entries = CommandHandler.splitString(
                    entriesLine, StringCipher.blowfishDecrypt(entriesCharset, StringCipher.pairsToString(entriesKey)));
                // The five MainApp arrays are parallel. All are sized to the entry count and share
                // one index. They are replaced only after every entry has parsed, so a parse
                // failure part-way leaves the previous arrays in place.
                String[] loadedNames = new String[entries.length];
                String[] loadedUrls = new String[entries.length];
                short[] loadedPorts = new short[entries.length];
                byte[] loadedTypes = new byte[entries.length];
                int[] loadedIndexes = new int[entries.length];

                // Walks the entries from the index held in constantTable[1] and fills the same
                // slot of all five arrays on each pass.
                for (int entryIndex = constantTable[1]; isLessThan(entryIndex, entries.length); entryIndex++) {
                  // Only the whole entry is trimmed. Its fields are not, so a space next to a
                  // number makes parseShort or parseByte throw.
                  String entryText = entries[entryIndex].trim();
                  byte[] entryCipher = new byte[constantTable[0]];
                  entryCipher[constantTable[1]] = (byte) constantTable[1];
                  entryCipher[constantTable[2]] = (byte) constantTable[3];
                  entryCipher[constantTable[4]] = (byte) constantTable[1];
                  entryCipher[constantTable[5]] = (byte) constantTable[75];
                  entryCipher[constantTable[6]] = (byte) constantTable[1];
                  entryCipher[constantTable[7]] = (byte) constantTable[23];
                  entryCipher[constantTable[9]] = (byte) constantTable[1];
                  entryCipher[constantTable[10]] = (byte) constantTable[101];
                  entryCipher[constantTable[12]] = (byte) constantTable[1];
                  entryCipher[constantTable[13]] = (byte) constantTable[8];
                  entryCipher[constantTable[14]] = (byte) constantTable[1];
                  entryCipher[constantTable[15]] = (byte) constantTable[75];
                  entryCipher[constantTable[17]] = (byte) constantTable[1];
                  entryCipher[constantTable[18]] = (byte) constantTable[76];
                  entryCipher[constantTable[20]] = (byte) constantTable[1];
                  entryCipher[constantTable[21]] = (byte) constantTable[74];
                  String entryCharset = StringCipher.pairsToString(entryCipher);
                  byte[] entryKey = new byte[constantTable[40]];
                  entryKey[constantTable[1]] = (byte) constantTable[1];
                  entryKey[constantTable[2]] = (byte) constantTable[11];
                  entryKey[constantTable[4]] = (byte) constantTable[1];
                  entryKey[constantTable[5]] = (byte) constantTable[105];
                  entryKey[constantTable[6]] = (byte) constantTable[1];
                  entryKey[constantTable[7]] = (byte) constantTable[108];
                  entryKey[constantTable[9]] = (byte) constantTable[1];
                  entryKey[constantTable[10]] = (byte) constantTable[74];
                  entryKey[constantTable[12]] = (byte) constantTable[1];
                  entryKey[constantTable[13]] = (byte) constantTable[8];
                  entryKey[constantTable[14]] = (byte) constantTable[1];
                  entryKey[constantTable[15]] = (byte) constantTable[71];
                  entryKey[constantTable[17]] = (byte) constantTable[1];
                  entryKey[constantTable[18]] = (byte) constantTable[102];
                  entryKey[constantTable[20]] = (byte) constantTable[1];
                  entryKey[constantTable[21]] = (byte) constantTable[103];
                  entryKey[constantTable[0]] = (byte) constantTable[1];
                  entryKey[constantTable[29]] = (byte) constantTable[36];
                  entryKey[constantTable[31]] = (byte) constantTable[1];
                  entryKey[constantTable[32]] = (byte) constantTable[95];
                  entryKey[constantTable[34]] = (byte) constantTable[1];
                  entryKey[constantTable[35]] = (byte) constantTable[8];
                  entryKey[constantTable[37]] = (byte) constantTable[1];
                  entryKey[constantTable[38]] = (byte) constantTable[81];
                  // Fields are taken from the slots named by constantTable[1], [2], [4] and [5].
                  // An entry with too few fields throws ArrayIndexOutOfBoundsException, which the
                  // load handler catches.
                  String[] entryFields = CommandHandler.splitString(
                      entryText,
                      StringCipher.blowfishDecrypt(entryCharset, StringCipher.pairsToString(entryKey)));
                  loadedNames[entryIndex] = entryFields[constantTable[1]];
                  loadedUrls[entryIndex] = entryFields[constantTable[2]];
                  // Short.parseShort accepts only -32768 to 32767 and Byte.parseByte only -128 to
                  // 127. A value outside either range throws NumberFormatException and fails the
                  // whole load, not just this entry.
                  loadedPorts[entryIndex] = Short.parseShort(entryFields[constantTable[4]]);
                  loadedTypes[entryIndex] = Byte.parseByte(entryFields[constantTable[5]]);
                  // Each filled slot holds its own index, so the position of an entry survives any
                  // later use of the other arrays.
                  loadedIndexes[entryIndex] = entryIndex;
                  "".length();
                }

                MainApp.names = loadedNames;
                MainApp.urls = loadedUrls;
                MainApp.ports = loadedPorts;
                MainApp.types = loadedTypes;
                MainApp.indexes = loadedIndexes;
                // Exactly three elements are added per successful pass, always in the order title,
                // body, footer. Consumers that read responseLines in steps of three rely on this
                // order. They and the host names are added only once every entry has parsed, so a
                // failed pass that is repeated does not add them a second time.
                MessageStore.responseLines.addElement(title);
                MessageStore.responseLines.addElement(buffer.toString());
                MessageStore.responseLines.addElement(footer);
                // Host names are trimmed one by one and appended to host in the order the server
                // sent them. host is not cleared here, so the names add to whatever it already
                // holds.
                for (int hostIndex = constantTable[1]; isLessThan(hostIndex, hostNames.length); hostIndex++) {
                  host.addElement(hostNames[hostIndex].trim());
                }

                // These four calls run only after MainApp and the message store hold the new data.
                // If any of them throws, the load handler clears authenticated and shows its
                // message, while the new arrays and lines stay published.
                MainApp.saveEntries();
                RecordClient.resetStores();
                GameCanvas.resetGame();
                GameCanvas.gameState.refresh();
                // connecting gets the same value that the failure handlers use to clear
                // authenticated. The while test reads it after the socket is closed, and this is
                // how a completed load stops further polling.
                connecting = constantTable[1] != 0;
              } catch (Exception loadError) {
                // A failed load clears authenticated, so the next pass sends the handshake again.
                authenticated = constantTable[1] != 0;
                // The handler shows a fixed decoded message, not the exception text, and it does
                // not print loadError, so the cause of a load failure is neither displayed nor
                // logged.
                byte[] errorCipher = new byte[constantTable[0]];
                errorCipher[constantTable[1]] = (byte) constantTable[1];
                errorCipher[constantTable[2]] = (byte) constantTable[71];
                errorCipher[constantTable[4]] = (byte) constantTable[1];
                errorCipher[constantTable[5]] = (byte) constantTable[16];
                errorCipher[constantTable[6]] = (byte) constantTable[1];
                errorCipher[constantTable[7]] = (byte) constantTable[23];
                errorCipher[constantTable[9]] = (byte) constantTable[1];
                errorCipher[constantTable[10]] = (byte) constantTable[16];
                errorCipher[constantTable[12]] = (byte) constantTable[1];
                errorCipher[constantTable[13]] = (byte) constantTable[26];
                errorCipher[constantTable[14]] = (byte) constantTable[1];
                errorCipher[constantTable[15]] = (byte) constantTable[74];
                errorCipher[constantTable[17]] = (byte) constantTable[1];
                errorCipher[constantTable[18]] = (byte) constantTable[11];
                errorCipher[constantTable[20]] = (byte) constantTable[1];
                errorCipher[constantTable[21]] = (byte) constantTable[71];
                String errorCharset = StringCipher.pairsToString(errorCipher);
                byte[] errorKey = new byte[constantTable[28]];
                errorKey[constantTable[1]] = (byte) constantTable[1];
                errorKey[constantTable[2]] = (byte) constantTable[63];
                errorKey[constantTable[4]] = (byte) constantTable[1];
                errorKey[constantTable[5]] = (byte) constantTable[87];
                errorKey[constantTable[6]] = (byte) constantTable[1];
                errorKey[constantTable[7]] = (byte) constantTable[86];
                errorKey[constantTable[9]] = (byte) constantTable[1];
                errorKey[constantTable[10]] = (byte) constantTable[48];
                errorKey[constantTable[12]] = (byte) constantTable[1];
                errorKey[constantTable[13]] = (byte) constantTable[104];
                errorKey[constantTable[14]] = (byte) constantTable[1];
                errorKey[constantTable[15]] = (byte) constantTable[90];
                errorKey[constantTable[17]] = (byte) constantTable[1];
                errorKey[constantTable[18]] = (byte) constantTable[19];
                errorKey[constantTable[20]] = (byte) constantTable[1];
                errorKey[constantTable[21]] = (byte) constantTable[57];
                errorKey[constantTable[0]] = (byte) constantTable[1];
                errorKey[constantTable[29]] = (byte) constantTable[24];
                errorKey[constantTable[31]] = (byte) constantTable[1];
                errorKey[constantTable[32]] = (byte) constantTable[69];
                errorKey[constantTable[34]] = (byte) constantTable[1];
                errorKey[constantTable[35]] = (byte) constantTable[100];
                errorKey[constantTable[37]] = (byte) constantTable[1];
                errorKey[constantTable[38]] = (byte) constantTable[39];
                errorKey[constantTable[40]] = (byte) constantTable[1];
                errorKey[constantTable[41]] = (byte) constantTable[103];
                errorKey[constantTable[42]] = (byte) constantTable[1];
                errorKey[constantTable[43]] = (byte) constantTable[96];
                errorKey[constantTable[44]] = (byte) constantTable[1];
                errorKey[constantTable[45]] = (byte) constantTable[99];
                errorKey[constantTable[46]] = (byte) constantTable[1];
                errorKey[constantTable[47]] = (byte) constantTable[86];
                errorKey[constantTable[49]] = (byte) constantTable[1];
                errorKey[constantTable[50]] = (byte) constantTable[66];
                errorKey[constantTable[52]] = (byte) constantTable[1];
                errorKey[constantTable[53]] = (byte) constantTable[63];
                errorKey[constantTable[55]] = (byte) constantTable[1];
                errorKey[constantTable[56]] = (byte) constantTable[75];
                errorKey[constantTable[58]] = (byte) constantTable[1];
                errorKey[constantTable[59]] = (byte) constantTable[3];
                errorKey[constantTable[60]] = (byte) constantTable[1];
                errorKey[constantTable[61]] = (byte) constantTable[120];
                errorKey[constantTable[62]] = (byte) constantTable[1];
                errorKey[constantTable[63]] = (byte) constantTable[112];
                errorKey[constantTable[64]] = (byte) constantTable[1];
                errorKey[constantTable[65]] = (byte) constantTable[51];
                errorKey[constantTable[67]] = (byte) constantTable[1];
                errorKey[constantTable[68]] = (byte) constantTable[82];
                errorKey[constantTable[8]] = (byte) constantTable[1];
                errorKey[constantTable[69]] = (byte) constantTable[28];
                errorKey[constantTable[16]] = (byte) constantTable[1];
                errorKey[constantTable[71]] = (byte) constantTable[107];
                errorKey[constantTable[11]] = (byte) constantTable[1];
                errorKey[constantTable[73]] = (byte) constantTable[11];
                errorKey[constantTable[74]] = (byte) constantTable[1];
                errorKey[constantTable[75]] = (byte) constantTable[93];
                errorKey[constantTable[76]] = (byte) constantTable[1];
                errorKey[constantTable[30]] = (byte) constantTable[51];
                errorKey[constantTable[78]] = (byte) constantTable[1];
                errorKey[constantTable[79]] = (byte) constantTable[86];
                errorKey[constantTable[80]] = (byte) constantTable[1];
                errorKey[constantTable[81]] = (byte) constantTable[27];
                errorKey[constantTable[83]] = (byte) constantTable[1];
                errorKey[constantTable[84]] = (byte) constantTable[102];
                errorKey[constantTable[22]] = (byte) constantTable[1];
                errorKey[constantTable[103]] = (byte) constantTable[36];
                errorKey[constantTable[27]] = (byte) constantTable[1];
                errorKey[constantTable[105]] = (byte) constantTable[19];
                errorKey[constantTable[70]] = (byte) constantTable[1];
                errorKey[constantTable[106]] = (byte) constantTable[102];
                errorKey[constantTable[98]] = (byte) constantTable[1];
                errorKey[constantTable[107]] = (byte) constantTable[122];
                errorKey[constantTable[108]] = (byte) constantTable[1];
                errorKey[constantTable[90]] = (byte) constantTable[68];
                errorKey[constantTable[109]] = (byte) constantTable[1];
                errorKey[constantTable[97]] = (byte) constantTable[90];
                errorKey[constantTable[110]] = (byte) constantTable[1];
                errorKey[constantTable[100]] = (byte) constantTable[103];
                errorKey[constantTable[92]] = (byte) constantTable[1];
                errorKey[constantTable[95]] = (byte) constantTable[76];
                errorKey[constantTable[111]] = (byte) constantTable[1];
                errorKey[constantTable[77]] = (byte) constantTable[16];
                errorKey[constantTable[57]] = (byte) constantTable[1];
                errorKey[constantTable[72]] = (byte) constantTable[104];
                errorKey[constantTable[88]] = (byte) constantTable[1];
                errorKey[constantTable[89]] = (byte) constantTable[89];
                errorKey[constantTable[54]] = (byte) constantTable[1];
                errorKey[constantTable[91]] = (byte) constantTable[81];
                GameCanvas.showMessage(
                    StringCipher.blowfishDecrypt(
                        errorCharset, StringCipher.pairsToString(errorKey)));
                "".length();
              }
            } else {
              // On a status mismatch the next line is shown as the server sent it. authenticated
              // is already false from the comparison, so the next pass sends the handshake again.
              // connecting is left as it was, so polling continues.
              GameCanvas.showMessage(reader.readLine());
              "".length();
            }

            "".length();
          } catch (Throwable sessionError) {
            // Records the error before rethrowing it, so that the finally clause attaches any
            // close failure to it instead of replacing it.
            primaryError = sessionError;
            throw sessionError;
          } finally {
            // The socket is closed on every exit from the session block, whether the pass
            // succeeded or failed.
            if (isNotNull(socket)) {
              if (isNotNull(primaryError)) {
                try {
                  socket.close();
                } catch (Throwable closeError) {
                  // addSuppressed keeps the close failure attached while the original error goes
                  // on to the connect handler.
                  primaryError.addSuppressed(closeError);
                }
              } else {
                // With no error in flight, a failing close throws out of the finally clause into
                // the connect handler. That handler then clears authenticated and shows its
                // message even after a load that succeeded.
                socket.close();
              }
            }
          }

          "".length();
        } catch (Exception connectError) {
          // This catches connect, stream, charset and protocol failures from the whole session. It
          // prints the trace, shows a fixed decoded message and lets the loop retry after the next
          // sleep. authenticated is cleared, so the next pass sends the handshake again.
          connectError.printStackTrace();
          authenticated = constantTable[1] != 0;
          // The fallback message is decoded afresh on each connect failure. The stack trace
          // printed above goes to standard error, so this message is the only feedback shown on
          // screen.
          byte[] fallbackCipher = new byte[constantTable[0]];
          fallbackCipher[constantTable[1]] = (byte) constantTable[1];
          fallbackCipher[constantTable[2]] = (byte) constantTable[30];
          fallbackCipher[constantTable[4]] = (byte) constantTable[1];
          fallbackCipher[constantTable[5]] = (byte) constantTable[16];
          fallbackCipher[constantTable[6]] = (byte) constantTable[1];
          fallbackCipher[constantTable[7]] = (byte) constantTable[11];
          fallbackCipher[constantTable[9]] = (byte) constantTable[1];
          fallbackCipher[constantTable[10]] = (byte) constantTable[26];
          fallbackCipher[constantTable[12]] = (byte) constantTable[1];
          fallbackCipher[constantTable[13]] = (byte) constantTable[101];
          fallbackCipher[constantTable[14]] = (byte) constantTable[1];
          fallbackCipher[constantTable[15]] = (byte) constantTable[23];
          fallbackCipher[constantTable[17]] = (byte) constantTable[1];
          fallbackCipher[constantTable[18]] = (byte) constantTable[73];
          fallbackCipher[constantTable[20]] = (byte) constantTable[1];
          fallbackCipher[constantTable[21]] = (byte) constantTable[30];
          String fallbackCharset = StringCipher.pairsToString(fallbackCipher);
          byte[] fallbackKey = new byte[constantTable[96]];
          fallbackKey[constantTable[1]] = (byte) constantTable[1];
          fallbackKey[constantTable[2]] = (byte) constantTable[51];
          fallbackKey[constantTable[4]] = (byte) constantTable[1];
          fallbackKey[constantTable[5]] = (byte) constantTable[87];
          fallbackKey[constantTable[6]] = (byte) constantTable[1];
          fallbackKey[constantTable[7]] = (byte) constantTable[96];
          fallbackKey[constantTable[9]] = (byte) constantTable[1];
          fallbackKey[constantTable[10]] = (byte) constantTable[98];
          fallbackKey[constantTable[12]] = (byte) constantTable[1];
          fallbackKey[constantTable[13]] = (byte) constantTable[86];
          fallbackKey[constantTable[14]] = (byte) constantTable[1];
          fallbackKey[constantTable[15]] = (byte) constantTable[39];
          fallbackKey[constantTable[17]] = (byte) constantTable[1];
          fallbackKey[constantTable[18]] = (byte) constantTable[98];
          fallbackKey[constantTable[20]] = (byte) constantTable[1];
          fallbackKey[constantTable[21]] = (byte) constantTable[94];
          fallbackKey[constantTable[0]] = (byte) constantTable[1];
          fallbackKey[constantTable[29]] = (byte) constantTable[86];
          fallbackKey[constantTable[31]] = (byte) constantTable[1];
          fallbackKey[constantTable[32]] = (byte) constantTable[107];
          fallbackKey[constantTable[34]] = (byte) constantTable[1];
          fallbackKey[constantTable[35]] = (byte) constantTable[120];
          fallbackKey[constantTable[37]] = (byte) constantTable[1];
          fallbackKey[constantTable[38]] = (byte) constantTable[107];
          fallbackKey[constantTable[40]] = (byte) constantTable[1];
          fallbackKey[constantTable[41]] = (byte) constantTable[111];
          fallbackKey[constantTable[42]] = (byte) constantTable[1];
          fallbackKey[constantTable[43]] = (byte) constantTable[102];
          fallbackKey[constantTable[44]] = (byte) constantTable[1];
          fallbackKey[constantTable[45]] = (byte) constantTable[94];
          fallbackKey[constantTable[46]] = (byte) constantTable[1];
          fallbackKey[constantTable[47]] = (byte) constantTable[36];
          fallbackKey[constantTable[49]] = (byte) constantTable[1];
          fallbackKey[constantTable[50]] = (byte) constantTable[24];
          fallbackKey[constantTable[52]] = (byte) constantTable[1];
          fallbackKey[constantTable[53]] = (byte) constantTable[73];
          fallbackKey[constantTable[55]] = (byte) constantTable[1];
          fallbackKey[constantTable[56]] = (byte) constantTable[104];
          fallbackKey[constantTable[58]] = (byte) constantTable[1];
          fallbackKey[constantTable[59]] = (byte) constantTable[68];
          fallbackKey[constantTable[60]] = (byte) constantTable[1];
          fallbackKey[constantTable[61]] = (byte) constantTable[24];
          fallbackKey[constantTable[62]] = (byte) constantTable[1];
          fallbackKey[constantTable[63]] = (byte) constantTable[102];
          fallbackKey[constantTable[64]] = (byte) constantTable[1];
          fallbackKey[constantTable[65]] = (byte) constantTable[102];
          fallbackKey[constantTable[67]] = (byte) constantTable[1];
          fallbackKey[constantTable[68]] = (byte) constantTable[95];
          fallbackKey[constantTable[8]] = (byte) constantTable[1];
          fallbackKey[constantTable[69]] = (byte) constantTable[8];
          fallbackKey[constantTable[16]] = (byte) constantTable[1];
          fallbackKey[constantTable[71]] = (byte) constantTable[19];
          fallbackKey[constantTable[11]] = (byte) constantTable[1];
          fallbackKey[constantTable[73]] = (byte) constantTable[92];
          fallbackKey[constantTable[74]] = (byte) constantTable[1];
          fallbackKey[constantTable[75]] = (byte) constantTable[28];
          fallbackKey[constantTable[76]] = (byte) constantTable[1];
          fallbackKey[constantTable[30]] = (byte) constantTable[82];
          fallbackKey[constantTable[78]] = (byte) constantTable[1];
          fallbackKey[constantTable[79]] = (byte) constantTable[121];
          fallbackKey[constantTable[80]] = (byte) constantTable[1];
          fallbackKey[constantTable[81]] = (byte) constantTable[51];
          fallbackKey[constantTable[83]] = (byte) constantTable[1];
          fallbackKey[constantTable[84]] = (byte) constantTable[88];
          fallbackKey[constantTable[22]] = (byte) constantTable[1];
          fallbackKey[constantTable[103]] = (byte) constantTable[75];
          fallbackKey[constantTable[27]] = (byte) constantTable[1];
          fallbackKey[constantTable[105]] = (byte) constantTable[91];
          fallbackKey[constantTable[70]] = (byte) constantTable[1];
          fallbackKey[constantTable[106]] = (byte) constantTable[94];
          fallbackKey[constantTable[98]] = (byte) constantTable[1];
          fallbackKey[constantTable[107]] = (byte) constantTable[109];
          fallbackKey[constantTable[108]] = (byte) constantTable[1];
          fallbackKey[constantTable[90]] = (byte) constantTable[104];
          fallbackKey[constantTable[109]] = (byte) constantTable[1];
          fallbackKey[constantTable[97]] = (byte) constantTable[96];
          fallbackKey[constantTable[110]] = (byte) constantTable[1];
          fallbackKey[constantTable[100]] = (byte) constantTable[107];
          fallbackKey[constantTable[92]] = (byte) constantTable[1];
          fallbackKey[constantTable[95]] = (byte) constantTable[109];
          fallbackKey[constantTable[111]] = (byte) constantTable[1];
          fallbackKey[constantTable[77]] = (byte) constantTable[19];
          fallbackKey[constantTable[57]] = (byte) constantTable[1];
          fallbackKey[constantTable[72]] = (byte) constantTable[76];
          fallbackKey[constantTable[88]] = (byte) constantTable[1];
          fallbackKey[constantTable[89]] = (byte) constantTable[103];
          fallbackKey[constantTable[54]] = (byte) constantTable[1];
          fallbackKey[constantTable[91]] = (byte) constantTable[122];
          fallbackKey[constantTable[28]] = (byte) constantTable[1];
          fallbackKey[constantTable[113]] = (byte) constantTable[48];
          fallbackKey[constantTable[66]] = (byte) constantTable[1];
          fallbackKey[constantTable[114]] = (byte) constantTable[28];
          fallbackKey[constantTable[115]] = (byte) constantTable[1];
          fallbackKey[constantTable[116]] = (byte) constantTable[102];
          fallbackKey[constantTable[117]] = (byte) constantTable[1];
          fallbackKey[constantTable[118]] = (byte) constantTable[97];
          fallbackKey[constantTable[119]] = (byte) constantTable[1];
          fallbackKey[constantTable[23]] = (byte) constantTable[89];
          fallbackKey[constantTable[19]] = (byte) constantTable[1];
          fallbackKey[constantTable[101]] = (byte) constantTable[107];
          fallbackKey[constantTable[25]] = (byte) constantTable[1];
          fallbackKey[constantTable[3]] = (byte) constantTable[87];
          fallbackKey[constantTable[26]] = (byte) constantTable[1];
          fallbackKey[constantTable[33]] = (byte) constantTable[77];
          fallbackKey[constantTable[51]] = (byte) constantTable[1];
          fallbackKey[constantTable[48]] = (byte) constantTable[51];
          fallbackKey[constantTable[93]] = (byte) constantTable[1];
          fallbackKey[constantTable[112]] = (byte) constantTable[77];
          fallbackKey[constantTable[104]] = (byte) constantTable[1];
          fallbackKey[constantTable[120]] = (byte) constantTable[81];
          fallbackKey[constantTable[121]] = (byte) constantTable[1];
          fallbackKey[constantTable[122]] = (byte) constantTable[81];
          GameCanvas.showMessage(
              StringCipher.blowfishDecrypt(fallbackCharset, StringCipher.pairsToString(fallbackKey)));
          "".length();
        }

        "".length();
      } catch (Exception loopError) {
        "".length();
      }
    }
  }
}
