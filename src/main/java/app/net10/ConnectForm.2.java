package app.net10;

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
 * Connection form whose login state is kept in static fields. Every call to pollServer therefore
 * sees the same flags, and authorized and pendingFlag keep their values between attempts.
 */
public class ConnectForm extends Form
   implements CommandListener
{
   private ChoiceGroup backlightGroup;
   public static int state;
   public static int mode;
   public static int option;
   public static int level;
   public static int counter;
   public static boolean enabled;
   public static boolean visible;
   public static boolean connected2;
   /**
    * Set from the server's first reply on every attempt. While it is true, later attempts do not
    * send the server address again.
    */
   public static boolean authorized;
   /**
    * pollServer adds one trimmed entry per piece of the entry line and never clears this first. A
    * second successful read adds the same entries again.
    */
   public static ChatClient3 configHolder;
   /**
    * Set once the server address has been sent. While it is set, pollServer no longer shows the
    * waiting screen before an attempt, and pollServer never clears it.
    */
   public static boolean pendingFlag;
   /**
    * Lookup table for every array size, index, byte value, the port and the PrintWriter flag in
    * pollServer. It must be filled before pollServer runs.
    */
   private static int[] constants;

   // Polls the server while connected2 is set; a successful login fills the entry list
   // and the record tables and clears connected2.
   public static void pollServer() {
      // The loop ends only when connected2 is false at the top of an iteration. In this method
      // only the assignment after a fully successful record load changes it, so every kind of
      // failure leads to another attempt.
      while (isNonZero(connected2 ? 1 : 0)) {
         // The handler below breaks this label to drop the rest of a failed attempt and go
         // straight back to the loop test.
         attempt: {
            try {
               // The waiting screen is shown only until the server address has been sent once.
               // After that, pendingFlag suppresses it on retries.
               if (isZero(pendingFlag ? 1 : 0)) {
                  GameCanvas.showWaiting();
               }
               // The pause comes before every attempt, including the first. The server is
               // contacted at most once per 3120 ms plus connection time.
               Thread.sleep(3120L);
               byte[] obf0 = new byte[constants[0]];
               obf0[constants[1]] = (byte)constants[1];
               obf0[constants[2]] = (byte)constants[11];
               obf0[constants[4]] = (byte)constants[1];
               obf0[constants[5]] = (byte)constants[69];
               obf0[constants[6]] = (byte)constants[1];
               obf0[constants[7]] = (byte)constants[19];
               obf0[constants[9]] = (byte)constants[1];
               obf0[constants[10]] = (byte)constants[8];
               obf0[constants[12]] = (byte)constants[1];
               obf0[constants[13]] = (byte)constants[76];
               obf0[constants[14]] = (byte)constants[1];
               obf0[constants[15]] = (byte)constants[71];
               obf0[constants[17]] = (byte)constants[1];
               obf0[constants[18]] = (byte)constants[71];
               obf0[constants[20]] = (byte)constants[1];
               obf0[constants[21]] = (byte)constants[74];
               // The host key and the host ciphertext below are both built from the constants
               // table and must change together. decryptBlowfish takes the key first and the
               // encoded ciphertext second.
               String hostKey = StringDecoder.decodeBytePairs(obf0);
               byte[] obf1 = new byte[constants[8]];
               obf1[constants[1]] = (byte)constants[1];
               obf1[constants[2]] = (byte)constants[106];
               obf1[constants[4]] = (byte)constants[1];
               obf1[constants[5]] = (byte)constants[51];
               obf1[constants[6]] = (byte)constants[1];
               obf1[constants[7]] = (byte)constants[100];
               obf1[constants[9]] = (byte)constants[1];
               obf1[constants[10]] = (byte)constants[33];
               obf1[constants[12]] = (byte)constants[1];
               obf1[constants[13]] = (byte)constants[111];
               obf1[constants[14]] = (byte)constants[1];
               obf1[constants[15]] = (byte)constants[85];
               obf1[constants[17]] = (byte)constants[1];
               obf1[constants[18]] = (byte)constants[72];
               obf1[constants[20]] = (byte)constants[1];
               obf1[constants[21]] = (byte)constants[74];
               obf1[constants[0]] = (byte)constants[1];
               obf1[constants[29]] = (byte)constants[76];
               obf1[constants[31]] = (byte)constants[1];
               obf1[constants[32]] = (byte)constants[11];
               obf1[constants[34]] = (byte)constants[1];
               obf1[constants[35]] = (byte)constants[86];
               obf1[constants[37]] = (byte)constants[1];
               obf1[constants[38]] = (byte)constants[57];
               obf1[constants[40]] = (byte)constants[1];
               obf1[constants[41]] = (byte)constants[108];
               obf1[constants[42]] = (byte)constants[1];
               obf1[constants[43]] = (byte)constants[86];
               obf1[constants[44]] = (byte)constants[1];
               obf1[constants[45]] = (byte)constants[16];
               obf1[constants[46]] = (byte)constants[1];
               obf1[constants[47]] = (byte)constants[63];
               obf1[constants[49]] = (byte)constants[1];
               obf1[constants[50]] = (byte)constants[73];
               obf1[constants[52]] = (byte)constants[1];
               obf1[constants[53]] = (byte)constants[111];
               obf1[constants[55]] = (byte)constants[1];
               obf1[constants[56]] = (byte)constants[108];
               obf1[constants[58]] = (byte)constants[1];
               obf1[constants[59]] = (byte)constants[69];
               obf1[constants[60]] = (byte)constants[1];
               obf1[constants[61]] = (byte)constants[86];
               obf1[constants[62]] = (byte)constants[1];
               obf1[constants[63]] = (byte)constants[33];
               obf1[constants[64]] = (byte)constants[1];
               obf1[constants[65]] = (byte)constants[81];
               obf1[constants[67]] = (byte)constants[1];
               obf1[constants[68]] = (byte)constants[81];
               String hostDecrypted = StringDecoder.decryptBlowfish(hostKey, StringDecoder.decodeBytePairs(obf1));
               // The port comes from the constants table like every other value here.
               int port = constants[123];
               // The socket lives for one exchange only. It is closed when this block exits,
               // normally or by exception, so every attempt opens a new connection.
               try (Socket sock = SocketOpener.open(hostDecrypted, port)) {
                  OutputStream os = sock.getOutputStream();
                  byte[] obf2 = new byte[constants[0]];
                  obf2[constants[1]] = (byte)constants[1];
                  obf2[constants[2]] = (byte)constants[71];
                  obf2[constants[4]] = (byte)constants[1];
                  obf2[constants[5]] = (byte)constants[23];
                  obf2[constants[6]] = (byte)constants[1];
                  obf2[constants[7]] = (byte)constants[25];
                  obf2[constants[9]] = (byte)constants[1];
                  obf2[constants[10]] = (byte)constants[71];
                  obf2[constants[12]] = (byte)constants[1];
                  obf2[constants[13]] = (byte)constants[8];
                  obf2[constants[14]] = (byte)constants[1];
                  obf2[constants[15]] = (byte)constants[71];
                  obf2[constants[17]] = (byte)constants[1];
                  obf2[constants[18]] = (byte)constants[69];
                  obf2[constants[20]] = (byte)constants[1];
                  obf2[constants[21]] = (byte)constants[26];
                  String outputEncodingKey = StringDecoder.decodeBytePairs(obf2);
                  byte[] obf3 = new byte[constants[40]];
                  obf3[constants[1]] = (byte)constants[1];
                  obf3[constants[2]] = (byte)constants[63];
                  obf3[constants[4]] = (byte)constants[1];
                  obf3[constants[5]] = (byte)constants[66];
                  obf3[constants[6]] = (byte)constants[1];
                  obf3[constants[7]] = (byte)constants[90];
                  obf3[constants[9]] = (byte)constants[1];
                  obf3[constants[10]] = (byte)constants[25];
                  obf3[constants[12]] = (byte)constants[1];
                  obf3[constants[13]] = (byte)constants[92];
                  obf3[constants[14]] = (byte)constants[1];
                  obf3[constants[15]] = (byte)constants[39];
                  obf3[constants[17]] = (byte)constants[1];
                  obf3[constants[18]] = (byte)constants[76];
                  obf3[constants[20]] = (byte)constants[1];
                  obf3[constants[21]] = (byte)constants[120];
                  obf3[constants[0]] = (byte)constants[1];
                  obf3[constants[29]] = (byte)constants[95];
                  obf3[constants[31]] = (byte)constants[1];
                  obf3[constants[32]] = (byte)constants[73];
                  obf3[constants[34]] = (byte)constants[1];
                  obf3[constants[35]] = (byte)constants[112];
                  obf3[constants[37]] = (byte)constants[1];
                  obf3[constants[38]] = (byte)constants[81];
                  // The charset name is decrypted at runtime, and an unsupported name makes this
                  // constructor throw into the failure handler. The last argument enables
                  // autoflush when the table entry is non-zero. println below relies on it,
                  // because the writer is never flushed explicitly in this method.
                  PrintWriter pw = new PrintWriter(
                     new OutputStreamWriter(os,
                        StringDecoder.decryptBlowfish(outputEncodingKey, StringDecoder.decodeBytePairs(obf3))),
                     constants[2] != 0
                  );
                  InputStream is = sock.getInputStream();
                  byte[] obf4 = new byte[constants[0]];
                  obf4[constants[1]] = (byte)constants[1];
                  obf4[constants[2]] = (byte)constants[71];
                  obf4[constants[4]] = (byte)constants[1];
                  obf4[constants[5]] = (byte)constants[23];
                  obf4[constants[6]] = (byte)constants[1];
                  obf4[constants[7]] = (byte)constants[25];
                  obf4[constants[9]] = (byte)constants[1];
                  obf4[constants[10]] = (byte)constants[71];
                  obf4[constants[12]] = (byte)constants[1];
                  obf4[constants[13]] = (byte)constants[8];
                  obf4[constants[14]] = (byte)constants[1];
                  obf4[constants[15]] = (byte)constants[71];
                  obf4[constants[17]] = (byte)constants[1];
                  obf4[constants[18]] = (byte)constants[69];
                  obf4[constants[20]] = (byte)constants[1];
                  obf4[constants[21]] = (byte)constants[26];
                  String inputEncodingKey = StringDecoder.decodeBytePairs(obf4);
                  byte[] obf5 = new byte[constants[40]];
                  obf5[constants[1]] = (byte)constants[1];
                  obf5[constants[2]] = (byte)constants[63];
                  obf5[constants[4]] = (byte)constants[1];
                  obf5[constants[5]] = (byte)constants[66];
                  obf5[constants[6]] = (byte)constants[1];
                  obf5[constants[7]] = (byte)constants[90];
                  obf5[constants[9]] = (byte)constants[1];
                  obf5[constants[10]] = (byte)constants[25];
                  obf5[constants[12]] = (byte)constants[1];
                  obf5[constants[13]] = (byte)constants[92];
                  obf5[constants[14]] = (byte)constants[1];
                  obf5[constants[15]] = (byte)constants[39];
                  obf5[constants[17]] = (byte)constants[1];
                  obf5[constants[18]] = (byte)constants[76];
                  obf5[constants[20]] = (byte)constants[1];
                  obf5[constants[21]] = (byte)constants[120];
                  obf5[constants[0]] = (byte)constants[1];
                  obf5[constants[29]] = (byte)constants[95];
                  obf5[constants[31]] = (byte)constants[1];
                  obf5[constants[32]] = (byte)constants[73];
                  obf5[constants[34]] = (byte)constants[1];
                  obf5[constants[35]] = (byte)constants[112];
                  obf5[constants[37]] = (byte)constants[1];
                  obf5[constants[38]] = (byte)constants[81];
                  // The reader is built from the same key and ciphertext as the writer, so both
                  // directions use one charset. Change both tables together.
                  BufferedReader br = new BufferedReader(
                     new InputStreamReader(is,
                        StringDecoder.decryptBlowfish(inputEncodingKey, StringDecoder.decodeBytePairs(obf5)))
                  );
                  // The address is sent only while not authorized. After a matching reply, for
                  // example on a retry following a failed record load, the attempt only reads.
                  if (isZero(authorized ? 1 : 0)) {
                     pw.println(ConnectScreen2.serverAddress);
                     // Marks the address as sent. This stops the waiting screen on later
                     // iterations.
                     pendingFlag = constants[2] != 0;
                  }

                  // readLine returns null when the stream ends, and trim then throws
                  // NullPointerException. That lands in the failure handler and the attempt is
                  // retried after the next pause.
                  String reply = br.readLine().trim();
                  byte[] obf6 = new byte[constants[0]];
                  obf6[constants[1]] = (byte)constants[1];
                  obf6[constants[2]] = (byte)constants[74];
                  obf6[constants[4]] = (byte)constants[1];
                  obf6[constants[5]] = (byte)constants[19];
                  obf6[constants[6]] = (byte)constants[1];
                  obf6[constants[7]] = (byte)constants[76];
                  obf6[constants[9]] = (byte)constants[1];
                  obf6[constants[10]] = (byte)constants[74];
                  obf6[constants[12]] = (byte)constants[1];
                  obf6[constants[13]] = (byte)constants[19];
                  obf6[constants[14]] = (byte)constants[1];
                  obf6[constants[15]] = (byte)constants[16];
                  obf6[constants[17]] = (byte)constants[1];
                  obf6[constants[18]] = (byte)constants[75];
                  obf6[constants[20]] = (byte)constants[1];
                  obf6[constants[21]] = (byte)constants[71];
                  String replyKey = StringDecoder.decodeBytePairs(obf6);
                  byte[] obf7 = new byte[constants[40]];
                  obf7[constants[1]] = (byte)constants[1];
                  obf7[constants[2]] = (byte)constants[104];
                  obf7[constants[4]] = (byte)constants[1];
                  obf7[constants[5]] = (byte)constants[108];
                  obf7[constants[6]] = (byte)constants[1];
                  obf7[constants[7]] = (byte)constants[99];
                  obf7[constants[9]] = (byte)constants[1];
                  obf7[constants[10]] = (byte)constants[100];
                  obf7[constants[12]] = (byte)constants[1];
                  obf7[constants[13]] = (byte)constants[99];
                  obf7[constants[14]] = (byte)constants[1];
                  obf7[constants[15]] = (byte)constants[85];
                  obf7[constants[17]] = (byte)constants[1];
                  obf7[constants[18]] = (byte)constants[66];
                  obf7[constants[20]] = (byte)constants[1];
                  obf7[constants[21]] = (byte)constants[77];
                  obf7[constants[0]] = (byte)constants[1];
                  obf7[constants[29]] = (byte)constants[95];
                  obf7[constants[31]] = (byte)constants[1];
                  obf7[constants[32]] = (byte)constants[94];
                  obf7[constants[34]] = (byte)constants[1];
                  obf7[constants[35]] = (byte)constants[33];
                  obf7[constants[37]] = (byte)constants[1];
                  obf7[constants[38]] = (byte)constants[81];
                  // After trimming, the first line must equal the decrypted expected reply
                  // exactly. Any other text counts as a refusal and sets authorized back to false,
                  // so the next attempt sends the address again.
                  authorized = reply.equals(
                     StringDecoder.decryptBlowfish(replyKey, StringDecoder.decodeBytePairs(obf7))
                  );
                  if (isNonZero(authorized ? 1 : 0)) {
                     // A successful reply is followed by, in order: a header line, a count line,
                     // that many body lines, a footer line, the record line and the entry line.
                     // The reads below must keep this order.
                     String header = br.readLine();
                     // A count that is not a number throws NumberFormatException into the failure
                     // handler. A count of zero or less gives an empty body.
                     int lineCount = Integer.parseInt(br.readLine());
                     StringBuffer sb = new StringBuffer();
                     int lineIndex = constants[1];
                     while (isLess(lineIndex, lineCount)) {
                        // StringBuffer.append turns a null line into the text "null". Every line
                        // is followed by the separator, the last one included. With a count of 2,
                        // lines "a" and "b" and separator S, the body is "aSbS".
                        StringBuffer appended = sb.append(br.readLine());
                        byte[] obf8 = new byte[constants[0]];
                        obf8[constants[1]] = (byte)constants[1];
                        obf8[constants[2]] = (byte)constants[8];
                        obf8[constants[4]] = (byte)constants[1];
                        obf8[constants[5]] = (byte)constants[69];
                        obf8[constants[6]] = (byte)constants[1];
                        obf8[constants[7]] = (byte)constants[19];
                        obf8[constants[9]] = (byte)constants[1];
                        obf8[constants[10]] = (byte)constants[23];
                        obf8[constants[12]] = (byte)constants[1];
                        obf8[constants[13]] = (byte)constants[11];
                        obf8[constants[14]] = (byte)constants[1];
                        obf8[constants[15]] = (byte)constants[75];
                        obf8[constants[17]] = (byte)constants[1];
                        obf8[constants[18]] = (byte)constants[69];
                        obf8[constants[20]] = (byte)constants[1];
                        obf8[constants[21]] = (byte)constants[30];
                        // Key and ciphertext are rebuilt on every pass, but they decrypt to the
                        // same separator each time.
                        String separatorKey = StringDecoder.decodeBytePairs(obf8);
                        byte[] obf9 = new byte[constants[40]];
                        obf9[constants[1]] = (byte)constants[1];
                        obf9[constants[2]] = (byte)constants[51];
                        obf9[constants[4]] = (byte)constants[1];
                        obf9[constants[5]] = (byte)constants[54];
                        obf9[constants[6]] = (byte)constants[1];
                        obf9[constants[7]] = (byte)constants[25];
                        obf9[constants[9]] = (byte)constants[1];
                        obf9[constants[10]] = (byte)constants[82];
                        obf9[constants[12]] = (byte)constants[1];
                        obf9[constants[13]] = (byte)constants[75];
                        obf9[constants[14]] = (byte)constants[1];
                        obf9[constants[15]] = (byte)constants[122];
                        obf9[constants[17]] = (byte)constants[1];
                        obf9[constants[18]] = (byte)constants[120];
                        obf9[constants[20]] = (byte)constants[1];
                        obf9[constants[21]] = (byte)constants[111];
                        obf9[constants[0]] = (byte)constants[1];
                        obf9[constants[29]] = (byte)constants[92];
                        obf9[constants[31]] = (byte)constants[1];
                        obf9[constants[32]] = (byte)constants[16];
                        obf9[constants[34]] = (byte)constants[1];
                        obf9[constants[35]] = (byte)constants[89];
                        obf9[constants[37]] = (byte)constants[1];
                        obf9[constants[38]] = (byte)constants[81];
                        appended.append(StringDecoder.decryptBlowfish(separatorKey, StringDecoder.decodeBytePairs(obf9)));
                        "".length();
                        lineIndex++;
                        "".length();
                        if (" ".length() << (" ".length() << " ".length())
                              < " ".length() << (" ".length() << " ".length())) {
                           return;
                        }
                     }
                     String footer = br.readLine();
                     // Each successful read adds three elements, in the order header, body,
                     // footer. A retry after a failed record load adds another three.
                     NetworkCanvas.messages.addElement(header);
                     NetworkCanvas.messages.addElement(sb.toString());
                     NetworkCanvas.messages.addElement(footer);
                     // The record line arrives before the entry line, but the entries are
                     // processed first. Swapping these two reads would mix them up.
                     String recordLine = br.readLine();
                     String entryLine = br.readLine();
                     byte[] obf10 = new byte[constants[0]];
                     obf10[constants[1]] = (byte)constants[1];
                     obf10[constants[2]] = (byte)constants[25];
                     obf10[constants[4]] = (byte)constants[1];
                     obf10[constants[5]] = (byte)constants[8];
                     obf10[constants[6]] = (byte)constants[1];
                     obf10[constants[7]] = (byte)constants[71];
                     obf10[constants[9]] = (byte)constants[1];
                     obf10[constants[10]] = (byte)constants[73];
                     obf10[constants[12]] = (byte)constants[1];
                     obf10[constants[13]] = (byte)constants[8];
                     obf10[constants[14]] = (byte)constants[1];
                     obf10[constants[15]] = (byte)constants[16];
                     obf10[constants[17]] = (byte)constants[1];
                     obf10[constants[18]] = (byte)constants[101];
                     obf10[constants[20]] = (byte)constants[1];
                     obf10[constants[21]] = (byte)constants[11];
                     String entrySeparatorKey = StringDecoder.decodeBytePairs(obf10);
                     byte[] obf11 = new byte[constants[40]];
                     obf11[constants[1]] = (byte)constants[1];
                     obf11[constants[2]] = (byte)constants[71];
                     obf11[constants[4]] = (byte)constants[1];
                     obf11[constants[5]] = (byte)constants[104];
                     obf11[constants[6]] = (byte)constants[1];
                     obf11[constants[7]] = (byte)constants[39];
                     obf11[constants[9]] = (byte)constants[1];
                     obf11[constants[10]] = (byte)constants[111];
                     obf11[constants[12]] = (byte)constants[1];
                     obf11[constants[13]] = (byte)constants[88];
                     obf11[constants[14]] = (byte)constants[1];
                     obf11[constants[15]] = (byte)constants[71];
                     obf11[constants[17]] = (byte)constants[1];
                     obf11[constants[18]] = (byte)constants[72];
                     obf11[constants[20]] = (byte)constants[1];
                     obf11[constants[21]] = (byte)constants[93];
                     obf11[constants[0]] = (byte)constants[1];
                     obf11[constants[29]] = (byte)constants[73];
                     obf11[constants[31]] = (byte)constants[1];
                     obf11[constants[32]] = (byte)constants[51];
                     obf11[constants[34]] = (byte)constants[1];
                     obf11[constants[35]] = (byte)constants[33];
                     obf11[constants[37]] = (byte)constants[1];
                     obf11[constants[38]] = (byte)constants[81];
                     // Pieces are trimmed before they are stored, so surrounding spaces in the
                     // entry line are dropped.
                     String[] chatPairs = NetworkClient3.split(
                        entryLine, StringDecoder.decryptBlowfish(entrySeparatorKey, StringDecoder.decodeBytePairs(obf11))
                     );
                     int entryIndex = constants[1];
                     while (isLess(entryIndex, chatPairs.length)) {
                        configHolder.addElement(chatPairs[entryIndex].trim());
                        entryIndex++;
                        "".length();
                        if (null != null) {
                           return;
                        }
                     }
                     // Cleared after the entries are stored and before the record tables are
                     // rebuilt. This happens whether or not the record load below succeeds.
                     GameCanvas.activeMenu = null;
                     loadRecords: {
                        try {
                           byte[] obf12 = new byte[constants[0]];
                           obf12[constants[1]] = (byte)constants[1];
                           obf12[constants[2]] = (byte)constants[25];
                           obf12[constants[4]] = (byte)constants[1];
                           obf12[constants[5]] = (byte)constants[8];
                           obf12[constants[6]] = (byte)constants[1];
                           obf12[constants[7]] = (byte)constants[71];
                           obf12[constants[9]] = (byte)constants[1];
                           obf12[constants[10]] = (byte)constants[73];
                           obf12[constants[12]] = (byte)constants[1];
                           obf12[constants[13]] = (byte)constants[8];
                           obf12[constants[14]] = (byte)constants[1];
                           obf12[constants[15]] = (byte)constants[16];
                           obf12[constants[17]] = (byte)constants[1];
                           obf12[constants[18]] = (byte)constants[101];
                           obf12[constants[20]] = (byte)constants[1];
                           obf12[constants[21]] = (byte)constants[11];
                           // Same key and ciphertext as the entry separator, so records and
                           // entries are split on the same string.
                           String recordSeparatorKey = StringDecoder.decodeBytePairs(obf12);
                           byte[] obf13 = new byte[constants[40]];
                           obf13[constants[1]] = (byte)constants[1];
                           obf13[constants[2]] = (byte)constants[71];
                           obf13[constants[4]] = (byte)constants[1];
                           obf13[constants[5]] = (byte)constants[104];
                           obf13[constants[6]] = (byte)constants[1];
                           obf13[constants[7]] = (byte)constants[39];
                           obf13[constants[9]] = (byte)constants[1];
                           obf13[constants[10]] = (byte)constants[111];
                           obf13[constants[12]] = (byte)constants[1];
                           obf13[constants[13]] = (byte)constants[88];
                           obf13[constants[14]] = (byte)constants[1];
                           obf13[constants[15]] = (byte)constants[71];
                           obf13[constants[17]] = (byte)constants[1];
                           obf13[constants[18]] = (byte)constants[72];
                           obf13[constants[20]] = (byte)constants[1];
                           obf13[constants[21]] = (byte)constants[93];
                           obf13[constants[0]] = (byte)constants[1];
                           obf13[constants[29]] = (byte)constants[73];
                           obf13[constants[31]] = (byte)constants[1];
                           obf13[constants[32]] = (byte)constants[51];
                           obf13[constants[34]] = (byte)constants[1];
                           obf13[constants[35]] = (byte)constants[33];
                           obf13[constants[37]] = (byte)constants[1];
                           obf13[constants[38]] = (byte)constants[81];
                           String[] records = NetworkClient3.split(
                              recordLine, StringDecoder.decryptBlowfish(recordSeparatorKey, StringDecoder.decodeBytePairs(obf13))
                           );
                           // All five arrays are replaced, sized to the record count, before any
                           // record is parsed. If parsing stops part-way, the remaining slots stay
                           // null or zero.
                           AppMidlet.recordNames = new String[records.length];
                           AppMidlet.recordValues = new String[records.length];
                           AppMidlet.recordShorts = new short[records.length];
                           AppMidlet.recordBytes = new byte[records.length];
                           AppMidlet.recordInts = new int[records.length];
                           int recordIndex = constants[1];
                           while (isLess(recordIndex, records.length)) {
                              // A record needs at least as many fields as the highest index read
                              // below. Fewer fields throw ArrayIndexOutOfBoundsException into the
                              // load handler.
                              String record = records[recordIndex].trim();
                              byte[] obf14 = new byte[constants[0]];
                              obf14[constants[1]] = (byte)constants[1];
                              obf14[constants[2]] = (byte)constants[3];
                              obf14[constants[4]] = (byte)constants[1];
                              obf14[constants[5]] = (byte)constants[75];
                              obf14[constants[6]] = (byte)constants[1];
                              obf14[constants[7]] = (byte)constants[23];
                              obf14[constants[9]] = (byte)constants[1];
                              obf14[constants[10]] = (byte)constants[101];
                              obf14[constants[12]] = (byte)constants[1];
                              obf14[constants[13]] = (byte)constants[8];
                              obf14[constants[14]] = (byte)constants[1];
                              obf14[constants[15]] = (byte)constants[75];
                              obf14[constants[17]] = (byte)constants[1];
                              obf14[constants[18]] = (byte)constants[76];
                              obf14[constants[20]] = (byte)constants[1];
                              obf14[constants[21]] = (byte)constants[74];
                              // The field separator is decrypted again for every record. It is a
                              // different key and ciphertext from the record separator.
                              String fieldSeparatorKey = StringDecoder.decodeBytePairs(obf14);
                              byte[] obf15 = new byte[constants[40]];
                              obf15[constants[1]] = (byte)constants[1];
                              obf15[constants[2]] = (byte)constants[11];
                              obf15[constants[4]] = (byte)constants[1];
                              obf15[constants[5]] = (byte)constants[105];
                              obf15[constants[6]] = (byte)constants[1];
                              obf15[constants[7]] = (byte)constants[108];
                              obf15[constants[9]] = (byte)constants[1];
                              obf15[constants[10]] = (byte)constants[74];
                              obf15[constants[12]] = (byte)constants[1];
                              obf15[constants[13]] = (byte)constants[8];
                              obf15[constants[14]] = (byte)constants[1];
                              obf15[constants[15]] = (byte)constants[71];
                              obf15[constants[17]] = (byte)constants[1];
                              obf15[constants[18]] = (byte)constants[102];
                              obf15[constants[20]] = (byte)constants[1];
                              obf15[constants[21]] = (byte)constants[103];
                              obf15[constants[0]] = (byte)constants[1];
                              obf15[constants[29]] = (byte)constants[36];
                              obf15[constants[31]] = (byte)constants[1];
                              obf15[constants[32]] = (byte)constants[95];
                              obf15[constants[34]] = (byte)constants[1];
                              obf15[constants[35]] = (byte)constants[8];
                              obf15[constants[37]] = (byte)constants[1];
                              obf15[constants[38]] = (byte)constants[81];
                              String[] fields = NetworkClient3.split(
                                 record, StringDecoder.decryptBlowfish(fieldSeparatorKey, StringDecoder.decodeBytePairs(obf15))
                              );
                              AppMidlet.recordNames[recordIndex] = fields[constants[1]];
                              AppMidlet.recordValues[recordIndex] = fields[constants[2]];
                              // parseShort accepts only -32768 to 32767, and parseByte only -128
                              // to 127. A value outside that range, or not a number, throws
                              // NumberFormatException and stops the load.
                              AppMidlet.recordShorts[recordIndex] = Short.parseShort(fields[constants[4]]);
                              AppMidlet.recordBytes[recordIndex] = Byte.parseByte(fields[constants[5]]);
                              // Stores the record's position in the received list. For example,
                              // the third record gets 2.
                              AppMidlet.recordInts[recordIndex] = recordIndex;
                              recordIndex++;
                              "".length();
                              if (" ".length() << " ".length() > "   ".length()) {
                                 return;
                              }
                           }
                           // Saving, purging, screen setup and the map refresh all run inside this
                           // try. A failure in any of them also shows the load alert and leaves
                           // connected2 set.
                           AppMidlet.saveRecords();
                           RecordStoreClient.purgeStores();
                           GameCanvas.initScreens();
                           GameCanvas.mapScreen.refresh();
                           // Reached only after every step above has succeeded, and this
                           // assignment is what lets the polling loop end.
                           connected2 = constants[1] != 0;
                        } catch (Exception ex) {
                           // On any load failure an alert is shown and connected2 stays set, so
                           // the loop tries again. authorized is still true, so the next attempt
                           // sends nothing and reads the full reply straight away.
                           byte[] obf16 = new byte[constants[0]];
                           obf16[constants[1]] = (byte)constants[1];
                           obf16[constants[2]] = (byte)constants[71];
                           obf16[constants[4]] = (byte)constants[1];
                           obf16[constants[5]] = (byte)constants[16];
                           obf16[constants[6]] = (byte)constants[1];
                           obf16[constants[7]] = (byte)constants[23];
                           obf16[constants[9]] = (byte)constants[1];
                           obf16[constants[10]] = (byte)constants[16];
                           obf16[constants[12]] = (byte)constants[1];
                           obf16[constants[13]] = (byte)constants[26];
                           obf16[constants[14]] = (byte)constants[1];
                           obf16[constants[15]] = (byte)constants[74];
                           obf16[constants[17]] = (byte)constants[1];
                           obf16[constants[18]] = (byte)constants[11];
                           obf16[constants[20]] = (byte)constants[1];
                           obf16[constants[21]] = (byte)constants[71];
                           String errorKey = StringDecoder.decodeBytePairs(obf16);
                           byte[] obf17 = new byte[constants[28]];
                           obf17[constants[1]] = (byte)constants[1];
                           obf17[constants[2]] = (byte)constants[63];
                           obf17[constants[4]] = (byte)constants[1];
                           obf17[constants[5]] = (byte)constants[87];
                           obf17[constants[6]] = (byte)constants[1];
                           obf17[constants[7]] = (byte)constants[86];
                           obf17[constants[9]] = (byte)constants[1];
                           obf17[constants[10]] = (byte)constants[48];
                           obf17[constants[12]] = (byte)constants[1];
                           obf17[constants[13]] = (byte)constants[104];
                           obf17[constants[14]] = (byte)constants[1];
                           obf17[constants[15]] = (byte)constants[90];
                           obf17[constants[17]] = (byte)constants[1];
                           obf17[constants[18]] = (byte)constants[19];
                           obf17[constants[20]] = (byte)constants[1];
                           obf17[constants[21]] = (byte)constants[57];
                           obf17[constants[0]] = (byte)constants[1];
                           obf17[constants[29]] = (byte)constants[24];
                           obf17[constants[31]] = (byte)constants[1];
                           obf17[constants[32]] = (byte)constants[69];
                           obf17[constants[34]] = (byte)constants[1];
                           obf17[constants[35]] = (byte)constants[100];
                           obf17[constants[37]] = (byte)constants[1];
                           obf17[constants[38]] = (byte)constants[39];
                           obf17[constants[40]] = (byte)constants[1];
                           obf17[constants[41]] = (byte)constants[103];
                           obf17[constants[42]] = (byte)constants[1];
                           obf17[constants[43]] = (byte)constants[96];
                           obf17[constants[44]] = (byte)constants[1];
                           obf17[constants[45]] = (byte)constants[99];
                           obf17[constants[46]] = (byte)constants[1];
                           obf17[constants[47]] = (byte)constants[86];
                           obf17[constants[49]] = (byte)constants[1];
                           obf17[constants[50]] = (byte)constants[66];
                           obf17[constants[52]] = (byte)constants[1];
                           obf17[constants[53]] = (byte)constants[63];
                           obf17[constants[55]] = (byte)constants[1];
                           obf17[constants[56]] = (byte)constants[75];
                           obf17[constants[58]] = (byte)constants[1];
                           obf17[constants[59]] = (byte)constants[3];
                           obf17[constants[60]] = (byte)constants[1];
                           obf17[constants[61]] = (byte)constants[120];
                           obf17[constants[62]] = (byte)constants[1];
                           obf17[constants[63]] = (byte)constants[112];
                           obf17[constants[64]] = (byte)constants[1];
                           obf17[constants[65]] = (byte)constants[51];
                           obf17[constants[67]] = (byte)constants[1];
                           obf17[constants[68]] = (byte)constants[82];
                           obf17[constants[8]] = (byte)constants[1];
                           obf17[constants[69]] = (byte)constants[28];
                           obf17[constants[16]] = (byte)constants[1];
                           obf17[constants[71]] = (byte)constants[107];
                           obf17[constants[11]] = (byte)constants[1];
                           obf17[constants[73]] = (byte)constants[11];
                           obf17[constants[74]] = (byte)constants[1];
                           obf17[constants[75]] = (byte)constants[93];
                           obf17[constants[76]] = (byte)constants[1];
                           obf17[constants[30]] = (byte)constants[51];
                           obf17[constants[78]] = (byte)constants[1];
                           obf17[constants[79]] = (byte)constants[86];
                           obf17[constants[80]] = (byte)constants[1];
                           obf17[constants[81]] = (byte)constants[27];
                           obf17[constants[83]] = (byte)constants[1];
                           obf17[constants[84]] = (byte)constants[102];
                           obf17[constants[22]] = (byte)constants[1];
                           obf17[constants[103]] = (byte)constants[36];
                           obf17[constants[27]] = (byte)constants[1];
                           obf17[constants[105]] = (byte)constants[19];
                           obf17[constants[70]] = (byte)constants[1];
                           obf17[constants[106]] = (byte)constants[102];
                           obf17[constants[98]] = (byte)constants[1];
                           obf17[constants[107]] = (byte)constants[122];
                           obf17[constants[108]] = (byte)constants[1];
                           obf17[constants[90]] = (byte)constants[68];
                           obf17[constants[109]] = (byte)constants[1];
                           obf17[constants[97]] = (byte)constants[90];
                           obf17[constants[110]] = (byte)constants[1];
                           obf17[constants[100]] = (byte)constants[103];
                           obf17[constants[92]] = (byte)constants[1];
                           obf17[constants[95]] = (byte)constants[76];
                           obf17[constants[111]] = (byte)constants[1];
                           obf17[constants[77]] = (byte)constants[16];
                           obf17[constants[57]] = (byte)constants[1];
                           obf17[constants[72]] = (byte)constants[104];
                           obf17[constants[88]] = (byte)constants[1];
                           obf17[constants[89]] = (byte)constants[89];
                           obf17[constants[54]] = (byte)constants[1];
                           obf17[constants[91]] = (byte)constants[81];
                           GameCanvas.showAlert(
                              StringDecoder.decryptBlowfish(errorKey, StringDecoder.decodeBytePairs(obf17))
                           );
                           // Leaves only the record-loading block. The socket is still closed when
                           // the surrounding block exits.
                           break loadRecords;
                        }
                        "".length();
                        if ("   ".length() < "   ".length()) {
                           return;
                        }
                     }
                     "".length();
                     if ((((0xa8 ^ 0xbf) << "   ".length() ^ 85 + 139 - 155 + 88) & (52 + 104 - 146
                           + 131 ^ (0xb5 ^ 0xa0) << "   ".length() ^ -" ".length())) != 0) {
                        return;
                     }
                  } else {
                     // After a refused reply, the server's next line becomes the alert text. If
                     // the stream has ended, that text is null.
                     GameCanvas.showAlert(br.readLine());
                  }
               } catch (Exception e) {
                  // Any I/O, parse or decode failure in the exchange ends up here. The trace is
                  // printed, an alert is shown, and the attempt is abandoned so the loop waits and
                  // retries.
                  e.printStackTrace();
                  byte[] obf18 = new byte[constants[0]];
                  obf18[constants[1]] = (byte)constants[1];
                  obf18[constants[2]] = (byte)constants[30];
                  obf18[constants[4]] = (byte)constants[1];
                  obf18[constants[5]] = (byte)constants[16];
                  obf18[constants[6]] = (byte)constants[1];
                  obf18[constants[7]] = (byte)constants[11];
                  obf18[constants[9]] = (byte)constants[1];
                  obf18[constants[10]] = (byte)constants[26];
                  obf18[constants[12]] = (byte)constants[1];
                  obf18[constants[13]] = (byte)constants[101];
                  obf18[constants[14]] = (byte)constants[1];
                  obf18[constants[15]] = (byte)constants[23];
                  obf18[constants[17]] = (byte)constants[1];
                  obf18[constants[18]] = (byte)constants[73];
                  obf18[constants[20]] = (byte)constants[1];
                  obf18[constants[21]] = (byte)constants[30];
                  String failureKey = StringDecoder.decodeBytePairs(obf18);
                  byte[] obf19 = new byte[constants[96]];
                  obf19[constants[1]] = (byte)constants[1];
                  obf19[constants[2]] = (byte)constants[51];
                  obf19[constants[4]] = (byte)constants[1];
                  obf19[constants[5]] = (byte)constants[87];
                  obf19[constants[6]] = (byte)constants[1];
                  obf19[constants[7]] = (byte)constants[96];
                  obf19[constants[9]] = (byte)constants[1];
                  obf19[constants[10]] = (byte)constants[98];
                  obf19[constants[12]] = (byte)constants[1];
                  obf19[constants[13]] = (byte)constants[86];
                  obf19[constants[14]] = (byte)constants[1];
                  obf19[constants[15]] = (byte)constants[39];
                  obf19[constants[17]] = (byte)constants[1];
                  obf19[constants[18]] = (byte)constants[98];
                  obf19[constants[20]] = (byte)constants[1];
                  obf19[constants[21]] = (byte)constants[94];
                  obf19[constants[0]] = (byte)constants[1];
                  obf19[constants[29]] = (byte)constants[86];
                  obf19[constants[31]] = (byte)constants[1];
                  obf19[constants[32]] = (byte)constants[107];
                  obf19[constants[34]] = (byte)constants[1];
                  obf19[constants[35]] = (byte)constants[120];
                  obf19[constants[37]] = (byte)constants[1];
                  obf19[constants[38]] = (byte)constants[107];
                  obf19[constants[40]] = (byte)constants[1];
                  obf19[constants[41]] = (byte)constants[111];
                  obf19[constants[42]] = (byte)constants[1];
                  obf19[constants[43]] = (byte)constants[102];
                  obf19[constants[44]] = (byte)constants[1];
                  obf19[constants[45]] = (byte)constants[94];
                  obf19[constants[46]] = (byte)constants[1];
                  obf19[constants[47]] = (byte)constants[36];
                  obf19[constants[49]] = (byte)constants[1];
                  obf19[constants[50]] = (byte)constants[24];
                  obf19[constants[52]] = (byte)constants[1];
                  obf19[constants[53]] = (byte)constants[73];
                  obf19[constants[55]] = (byte)constants[1];
                  obf19[constants[56]] = (byte)constants[104];
                  obf19[constants[58]] = (byte)constants[1];
                  obf19[constants[59]] = (byte)constants[68];
                  obf19[constants[60]] = (byte)constants[1];
                  obf19[constants[61]] = (byte)constants[24];
                  obf19[constants[62]] = (byte)constants[1];
                  obf19[constants[63]] = (byte)constants[102];
                  obf19[constants[64]] = (byte)constants[1];
                  obf19[constants[65]] = (byte)constants[102];
                  obf19[constants[67]] = (byte)constants[1];
                  obf19[constants[68]] = (byte)constants[95];
                  obf19[constants[8]] = (byte)constants[1];
                  obf19[constants[69]] = (byte)constants[8];
                  obf19[constants[16]] = (byte)constants[1];
                  obf19[constants[71]] = (byte)constants[19];
                  obf19[constants[11]] = (byte)constants[1];
                  obf19[constants[73]] = (byte)constants[92];
                  obf19[constants[74]] = (byte)constants[1];
                  obf19[constants[75]] = (byte)constants[28];
                  obf19[constants[76]] = (byte)constants[1];
                  obf19[constants[30]] = (byte)constants[82];
                  obf19[constants[78]] = (byte)constants[1];
                  obf19[constants[79]] = (byte)constants[121];
                  obf19[constants[80]] = (byte)constants[1];
                  obf19[constants[81]] = (byte)constants[51];
                  obf19[constants[83]] = (byte)constants[1];
                  obf19[constants[84]] = (byte)constants[88];
                  obf19[constants[22]] = (byte)constants[1];
                  obf19[constants[103]] = (byte)constants[75];
                  obf19[constants[27]] = (byte)constants[1];
                  obf19[constants[105]] = (byte)constants[91];
                  obf19[constants[70]] = (byte)constants[1];
                  obf19[constants[106]] = (byte)constants[94];
                  obf19[constants[98]] = (byte)constants[1];
                  obf19[constants[107]] = (byte)constants[109];
                  obf19[constants[108]] = (byte)constants[1];
                  obf19[constants[90]] = (byte)constants[104];
                  obf19[constants[109]] = (byte)constants[1];
                  obf19[constants[97]] = (byte)constants[96];
                  obf19[constants[110]] = (byte)constants[1];
                  obf19[constants[100]] = (byte)constants[107];
                  obf19[constants[92]] = (byte)constants[1];
                  obf19[constants[95]] = (byte)constants[109];
                  obf19[constants[111]] = (byte)constants[1];
                  obf19[constants[77]] = (byte)constants[19];
                  obf19[constants[57]] = (byte)constants[1];
                  obf19[constants[72]] = (byte)constants[76];
                  obf19[constants[88]] = (byte)constants[1];
                  obf19[constants[89]] = (byte)constants[103];
                  obf19[constants[54]] = (byte)constants[1];
                  obf19[constants[91]] = (byte)constants[122];
                  obf19[constants[28]] = (byte)constants[1];
                  obf19[constants[113]] = (byte)constants[48];
                  obf19[constants[66]] = (byte)constants[1];
                  obf19[constants[114]] = (byte)constants[28];
                  obf19[constants[115]] = (byte)constants[1];
                  obf19[constants[116]] = (byte)constants[102];
                  obf19[constants[117]] = (byte)constants[1];
                  obf19[constants[118]] = (byte)constants[97];
                  obf19[constants[119]] = (byte)constants[1];
                  obf19[constants[23]] = (byte)constants[89];
                  obf19[constants[19]] = (byte)constants[1];
                  obf19[constants[101]] = (byte)constants[107];
                  obf19[constants[25]] = (byte)constants[1];
                  obf19[constants[3]] = (byte)constants[87];
                  obf19[constants[26]] = (byte)constants[1];
                  obf19[constants[33]] = (byte)constants[77];
                  obf19[constants[51]] = (byte)constants[1];
                  obf19[constants[48]] = (byte)constants[51];
                  obf19[constants[93]] = (byte)constants[1];
                  obf19[constants[112]] = (byte)constants[77];
                  obf19[constants[104]] = (byte)constants[1];
                  obf19[constants[120]] = (byte)constants[81];
                  obf19[constants[121]] = (byte)constants[1];
                  obf19[constants[122]] = (byte)constants[81];
                  GameCanvas.showAlert(
                     StringDecoder.decryptBlowfish(failureKey, StringDecoder.decodeBytePairs(obf19))
                  );
                  // Skips the rest of this attempt and goes back to the loop test with connected2
                  // unchanged.
                  break attempt;
               }

               "".length();
               if (null != null) {
                  return;
               }
            } catch (Exception e) {
               "".length();
               if ("   ".length() < " ".length() << " ".length()) {
                  return;
               }
               // Reached when the sleep is interrupted, or when building or showing the failure
               // alert throws. The loop then goes on to its next test without showing an alert.
               continue;
            }
         }
         "".length();
         if (-((0x95 ^ 0x86) << (" ".length() << " ".length()) ^ (0x97 ^ 0x9e) << "   ".length()) > 0) {
            return;
         }
      }
   }
}
