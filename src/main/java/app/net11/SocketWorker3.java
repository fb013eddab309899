/*
 * Runs a background poll that repeatedly connects to a server and loads a message and a server
 * list from it. The host name, charset name, expected status and popup texts are all rebuilt at
 * run time: byte arrays are filled through constantTable indices, and
 * ConnectScreen.decryptBlowfish decodes them. On each pass run sleeps, opens a socket and sends
 * GameScreen2.handshake until authenticated. It then reads a status line, a message (header,
 * counted body lines, footer), an item line and an entry line, and fills ConnectScreen2.messages,
 * the items list and five parallel MainMidlet arrays. The static flags running, awaitingReply and
 * authenticated carry state between passes, and cinitclone must have built constantTable and items
 * before run is called.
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
 * Holds only static state for the poll loop plus three small instance fields; run, cinitclone and
 * clears all work on the static fields, so every caller shares one poll state.
 */
public final class SocketWorker3 {
   public short id;
   public byte type;
   public byte flag;
   /**
    * Receives the trimmed parts of the item line on each authenticated pass; it is created in
    * cinitclone and set to null in clears, so run must not reach the item loop after clears unless
    * cinitclone has run again.
    */
   public static ServerList items;
   /**
    * Loop condition of run; inside run it is assigned only after every server entry parses, and
    * clears sets it to false, which makes a later call to run return at once.
    */
   public static boolean running;
   /**
    * Set once the handshake has been written; while it is false each pass opens
    * GameCanvas.showDefaultPopup, and nothing in run resets it, so after the first handshake the
    * default popup stops appearing until clears.
    */
   public static boolean awaitingReply;
   /**
    * Table of 124 ints built once by initConstants; every array length, array index, byte value
    * and the port used by run come from it, so run throws NullPointerException if it executes
    * while this is null.
    */
   private static int[] constantTable;
   /**
    * Result of comparing the trimmed status line with the decrypted expected string; it persists
    * across passes, so once true later passes skip the handshake and go straight to reading the
    * status line.
    */
   public static boolean authenticated;

   static {
      // Registration with Static happens before cinitclone, so it is done even if building the
      // table or list throws.
      Static.regClass(30);
      // Building the table here means constantTable and items exist as soon as the class is
      // loaded, before any call to run.
      cinitclone();
   }

   // Polls the server until the message and server list have been loaded.
   public static void run() {
      // Each pass either loads everything, shows an error popup, or fails silently, and then
      // repeats while running is true; only the fully parsed path can change running from inside
      // this method.
      while (isNonZero(running ? 1 : 0)) {
         // The poll label lets the connection-error handler leave the whole attempt with break
         // poll, skipping the rest of the pass and going straight to the loop test.
         poll: {
            try {
               // The default popup is shown before the sleep on every pass until a handshake has
               // been sent, so the user sees it during the first wait as well.
               if (isZero(awaitingReply ? 1 : 0)) {
                  GameCanvas.showDefaultPopup();
               }

               // The 3120 ms wait runs before every attempt, including the first; an
               // InterruptedException here is caught by the outer handler and the loop simply
               // continues.
               Thread.sleep(3120L);
               // The key array has length constantTable[0], like every key array in this method;
               // alternate slots all receive constantTable[1], and the slots between them receive
               // differing table entries, a pairwise pattern every encoded array here follows.
               byte[] hostKeyBytes = new byte[constantTable[0]];
               hostKeyBytes[constantTable[1]] = (byte)constantTable[1];
               hostKeyBytes[constantTable[2]] = (byte)constantTable[3];
               hostKeyBytes[constantTable[4]] = (byte)constantTable[1];
               hostKeyBytes[constantTable[5]] = (byte)constantTable[6];
               hostKeyBytes[constantTable[7]] = (byte)constantTable[1];
               hostKeyBytes[constantTable[8]] = (byte)constantTable[9];
               hostKeyBytes[constantTable[10]] = (byte)constantTable[1];
               hostKeyBytes[constantTable[11]] = (byte)constantTable[12];
               hostKeyBytes[constantTable[13]] = (byte)constantTable[1];
               hostKeyBytes[constantTable[14]] = (byte)constantTable[15];
               hostKeyBytes[constantTable[16]] = (byte)constantTable[1];
               hostKeyBytes[constantTable[17]] = (byte)constantTable[18];
               hostKeyBytes[constantTable[19]] = (byte)constantTable[1];
               hostKeyBytes[constantTable[20]] = (byte)constantTable[18];
               hostKeyBytes[constantTable[21]] = (byte)constantTable[1];
               hostKeyBytes[constantTable[22]] = (byte)constantTable[23];
               // The filled key bytes become a String through ConnectScreen.bytesToString and
               // serve as the Blowfish key for the host data built next.
               String hostKey = ConnectScreen.bytesToString(hostKeyBytes);
               // The host data array is sized by constantTable[12], which differs from the key
               // length, and is filled with the same alternating pattern before being turned into
               // the ciphertext string.
               byte[] hostDataBytes = new byte[constantTable[12]];
               hostDataBytes[constantTable[1]] = (byte)constantTable[1];
               hostDataBytes[constantTable[2]] = (byte)constantTable[24];
               hostDataBytes[constantTable[4]] = (byte)constantTable[1];
               hostDataBytes[constantTable[5]] = (byte)constantTable[25];
               hostDataBytes[constantTable[7]] = (byte)constantTable[1];
               hostDataBytes[constantTable[8]] = (byte)constantTable[26];
               hostDataBytes[constantTable[10]] = (byte)constantTable[1];
               hostDataBytes[constantTable[11]] = (byte)constantTable[27];
               hostDataBytes[constantTable[13]] = (byte)constantTable[1];
               hostDataBytes[constantTable[14]] = (byte)constantTable[28];
               hostDataBytes[constantTable[16]] = (byte)constantTable[1];
               hostDataBytes[constantTable[17]] = (byte)constantTable[29];
               hostDataBytes[constantTable[19]] = (byte)constantTable[1];
               hostDataBytes[constantTable[20]] = (byte)constantTable[30];
               hostDataBytes[constantTable[21]] = (byte)constantTable[1];
               hostDataBytes[constantTable[22]] = (byte)constantTable[23];
               hostDataBytes[constantTable[0]] = (byte)constantTable[1];
               hostDataBytes[constantTable[31]] = (byte)constantTable[15];
               hostDataBytes[constantTable[32]] = (byte)constantTable[1];
               hostDataBytes[constantTable[33]] = (byte)constantTable[3];
               hostDataBytes[constantTable[34]] = (byte)constantTable[1];
               hostDataBytes[constantTable[35]] = (byte)constantTable[36];
               hostDataBytes[constantTable[37]] = (byte)constantTable[1];
               hostDataBytes[constantTable[38]] = (byte)constantTable[39];
               hostDataBytes[constantTable[40]] = (byte)constantTable[1];
               hostDataBytes[constantTable[41]] = (byte)constantTable[42];
               hostDataBytes[constantTable[43]] = (byte)constantTable[1];
               hostDataBytes[constantTable[44]] = (byte)constantTable[36];
               hostDataBytes[constantTable[45]] = (byte)constantTable[1];
               hostDataBytes[constantTable[46]] = (byte)constantTable[47];
               hostDataBytes[constantTable[48]] = (byte)constantTable[1];
               hostDataBytes[constantTable[49]] = (byte)constantTable[50];
               hostDataBytes[constantTable[51]] = (byte)constantTable[1];
               hostDataBytes[constantTable[52]] = (byte)constantTable[53];
               hostDataBytes[constantTable[54]] = (byte)constantTable[1];
               hostDataBytes[constantTable[55]] = (byte)constantTable[28];
               hostDataBytes[constantTable[56]] = (byte)constantTable[1];
               hostDataBytes[constantTable[57]] = (byte)constantTable[42];
               hostDataBytes[constantTable[58]] = (byte)constantTable[1];
               hostDataBytes[constantTable[59]] = (byte)constantTable[6];
               hostDataBytes[constantTable[60]] = (byte)constantTable[1];
               hostDataBytes[constantTable[61]] = (byte)constantTable[36];
               hostDataBytes[constantTable[62]] = (byte)constantTable[1];
               hostDataBytes[constantTable[50]] = (byte)constantTable[27];
               hostDataBytes[constantTable[63]] = (byte)constantTable[1];
               hostDataBytes[constantTable[64]] = (byte)constantTable[65];
               hostDataBytes[constantTable[66]] = (byte)constantTable[1];
               hostDataBytes[constantTable[67]] = (byte)constantTable[65];
               // decryptBlowfish takes the key string first and the encoded data string second;
               // the plain result is the host name handed to openSocket, so any change to the
               // table entries used above changes which host is contacted.
               String host = ConnectScreen.decryptBlowfish(hostKey, ConnectScreen.bytesToString(hostDataBytes));
               // The port comes straight from constantTable[68] with no decoding step.
               int port = constantTable[68];

               // The connection label exists so that a failed close, after its error was attached
               // as suppressed, can leave socket handling with break connection instead of
               // rethrowing.
               connection: {
                  try {
                     // Whatever openSocket returns, a null here makes getOutputStream throw
                     // NullPointerException inside the inner try; the null check in the cleanup
                     // then skips the close, and the error ends in the connection-error popup.
                     Socket socket = SocketFactory.openSocket(host, port);
                     // primaryError records the first throwable from the protocol code, so a later
                     // failure to close the socket is attached to it with addSuppressed instead of
                     // replacing it.
                     Throwable primaryError = null;
                     try {
                        try {
                           OutputStream outputStream = socket.getOutputStream();
                           // The writer's charset name is decrypted from its own key and data
                           // arrays; the data array length is constantTable[40], the length shared
                           // by most short encoded strings in this method.
                           byte[] charsetKeyBytes = new byte[constantTable[0]];
                           charsetKeyBytes[constantTable[1]] = (byte)constantTable[1];
                           charsetKeyBytes[constantTable[2]] = (byte)constantTable[18];
                           charsetKeyBytes[constantTable[4]] = (byte)constantTable[1];
                           charsetKeyBytes[constantTable[5]] = (byte)constantTable[69];
                           charsetKeyBytes[constantTable[7]] = (byte)constantTable[1];
                           charsetKeyBytes[constantTable[8]] = (byte)constantTable[70];
                           charsetKeyBytes[constantTable[10]] = (byte)constantTable[1];
                           charsetKeyBytes[constantTable[11]] = (byte)constantTable[18];
                           charsetKeyBytes[constantTable[13]] = (byte)constantTable[1];
                           charsetKeyBytes[constantTable[14]] = (byte)constantTable[12];
                           charsetKeyBytes[constantTable[16]] = (byte)constantTable[1];
                           charsetKeyBytes[constantTable[17]] = (byte)constantTable[18];
                           charsetKeyBytes[constantTable[19]] = (byte)constantTable[1];
                           charsetKeyBytes[constantTable[20]] = (byte)constantTable[6];
                           charsetKeyBytes[constantTable[21]] = (byte)constantTable[1];
                           charsetKeyBytes[constantTable[22]] = (byte)constantTable[71];
                           String charsetKey = ConnectScreen.bytesToString(charsetKeyBytes);
                           byte[] charsetDataBytes = new byte[constantTable[40]];
                           charsetDataBytes[constantTable[1]] = (byte)constantTable[1];
                           charsetDataBytes[constantTable[2]] = (byte)constantTable[50];
                           charsetDataBytes[constantTable[4]] = (byte)constantTable[1];
                           charsetDataBytes[constantTable[5]] = (byte)constantTable[72];
                           charsetDataBytes[constantTable[7]] = (byte)constantTable[1];
                           charsetDataBytes[constantTable[8]] = (byte)constantTable[73];
                           charsetDataBytes[constantTable[10]] = (byte)constantTable[1];
                           charsetDataBytes[constantTable[11]] = (byte)constantTable[70];
                           charsetDataBytes[constantTable[13]] = (byte)constantTable[1];
                           charsetDataBytes[constantTable[14]] = (byte)constantTable[74];
                           charsetDataBytes[constantTable[16]] = (byte)constantTable[1];
                           charsetDataBytes[constantTable[17]] = (byte)constantTable[75];
                           charsetDataBytes[constantTable[19]] = (byte)constantTable[1];
                           charsetDataBytes[constantTable[20]] = (byte)constantTable[15];
                           charsetDataBytes[constantTable[21]] = (byte)constantTable[1];
                           charsetDataBytes[constantTable[22]] = (byte)constantTable[76];
                           charsetDataBytes[constantTable[0]] = (byte)constantTable[1];
                           charsetDataBytes[constantTable[31]] = (byte)constantTable[77];
                           charsetDataBytes[constantTable[32]] = (byte)constantTable[1];
                           charsetDataBytes[constantTable[33]] = (byte)constantTable[53];
                           charsetDataBytes[constantTable[34]] = (byte)constantTable[1];
                           charsetDataBytes[constantTable[35]] = (byte)constantTable[78];
                           charsetDataBytes[constantTable[37]] = (byte)constantTable[1];
                           charsetDataBytes[constantTable[38]] = (byte)constantTable[65];
                           // The second PrintWriter argument, taken from constantTable[2], is the
                           // autoflush flag; println flushes only when it is true, and the
                           // handshake must reach the server before the readLine below blocks for
                           // the reply.
                           PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, ConnectScreen.decryptBlowfish(charsetKey, ConnectScreen.bytesToString(charsetDataBytes))), constantTable[2] != 0);
                           InputStream inputStream = socket.getInputStream();
                           // The reader's charset key and data arrays use exactly the same table
                           // entries as the writer's, so both directions decode with the same
                           // decrypted charset name.
                           byte[] readerCharsetKeyBytes = new byte[constantTable[0]];
                           readerCharsetKeyBytes[constantTable[1]] = (byte)constantTable[1];
                           readerCharsetKeyBytes[constantTable[2]] = (byte)constantTable[18];
                           readerCharsetKeyBytes[constantTable[4]] = (byte)constantTable[1];
                           readerCharsetKeyBytes[constantTable[5]] = (byte)constantTable[69];
                           readerCharsetKeyBytes[constantTable[7]] = (byte)constantTable[1];
                           readerCharsetKeyBytes[constantTable[8]] = (byte)constantTable[70];
                           readerCharsetKeyBytes[constantTable[10]] = (byte)constantTable[1];
                           readerCharsetKeyBytes[constantTable[11]] = (byte)constantTable[18];
                           readerCharsetKeyBytes[constantTable[13]] = (byte)constantTable[1];
                           readerCharsetKeyBytes[constantTable[14]] = (byte)constantTable[12];
                           readerCharsetKeyBytes[constantTable[16]] = (byte)constantTable[1];
                           readerCharsetKeyBytes[constantTable[17]] = (byte)constantTable[18];
                           readerCharsetKeyBytes[constantTable[19]] = (byte)constantTable[1];
                           readerCharsetKeyBytes[constantTable[20]] = (byte)constantTable[6];
                           readerCharsetKeyBytes[constantTable[21]] = (byte)constantTable[1];
                           readerCharsetKeyBytes[constantTable[22]] = (byte)constantTable[71];
                           String readerCharsetKey = ConnectScreen.bytesToString(readerCharsetKeyBytes);
                           byte[] readerCharsetDataBytes = new byte[constantTable[40]];
                           readerCharsetDataBytes[constantTable[1]] = (byte)constantTable[1];
                           readerCharsetDataBytes[constantTable[2]] = (byte)constantTable[50];
                           readerCharsetDataBytes[constantTable[4]] = (byte)constantTable[1];
                           readerCharsetDataBytes[constantTable[5]] = (byte)constantTable[72];
                           readerCharsetDataBytes[constantTable[7]] = (byte)constantTable[1];
                           readerCharsetDataBytes[constantTable[8]] = (byte)constantTable[73];
                           readerCharsetDataBytes[constantTable[10]] = (byte)constantTable[1];
                           readerCharsetDataBytes[constantTable[11]] = (byte)constantTable[70];
                           readerCharsetDataBytes[constantTable[13]] = (byte)constantTable[1];
                           readerCharsetDataBytes[constantTable[14]] = (byte)constantTable[74];
                           readerCharsetDataBytes[constantTable[16]] = (byte)constantTable[1];
                           readerCharsetDataBytes[constantTable[17]] = (byte)constantTable[75];
                           readerCharsetDataBytes[constantTable[19]] = (byte)constantTable[1];
                           readerCharsetDataBytes[constantTable[20]] = (byte)constantTable[15];
                           readerCharsetDataBytes[constantTable[21]] = (byte)constantTable[1];
                           readerCharsetDataBytes[constantTable[22]] = (byte)constantTable[76];
                           readerCharsetDataBytes[constantTable[0]] = (byte)constantTable[1];
                           readerCharsetDataBytes[constantTable[31]] = (byte)constantTable[77];
                           readerCharsetDataBytes[constantTable[32]] = (byte)constantTable[1];
                           readerCharsetDataBytes[constantTable[33]] = (byte)constantTable[53];
                           readerCharsetDataBytes[constantTable[34]] = (byte)constantTable[1];
                           readerCharsetDataBytes[constantTable[35]] = (byte)constantTable[78];
                           readerCharsetDataBytes[constantTable[37]] = (byte)constantTable[1];
                           readerCharsetDataBytes[constantTable[38]] = (byte)constantTable[65];
                           // The decrypted charset name goes to InputStreamReader; if it names no
                           // supported charset an UnsupportedEncodingException is thrown, which
                           // travels the cleanup path and shows the connection-error popup.
                           BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, ConnectScreen.decryptBlowfish(readerCharsetKey, ConnectScreen.bytesToString(readerCharsetDataBytes))));
                           // The handshake line is sent only while not authenticated; once a pass
                           // has matched the status, later passes read the reply without writing
                           // anything first.
                           if (isZero(authenticated ? 1 : 0)) {
                              writer.println(GameScreen2.handshake);
                              // awaitingReply is set from constantTable[2], the same entry that
                              // controls autoflush, directly after the handshake line is written.
                              awaitingReply = constantTable[2] != 0;
                           }

                           // A closed stream makes readLine return null and trim throw
                           // NullPointerException; that is recorded as primaryError, the socket is
                           // closed, and the exception reaches the connection-error handler.
                           String statusLine = reader.readLine();
                           String status = statusLine.trim();
                           // The expected status string is decrypted from a key sized
                           // constantTable[0] and data sized constantTable[40], built with the
                           // same pairwise filling as the host.
                           byte[] expectedKeyBytes = new byte[constantTable[0]];
                           expectedKeyBytes[constantTable[1]] = (byte)constantTable[1];
                           expectedKeyBytes[constantTable[2]] = (byte)constantTable[23];
                           expectedKeyBytes[constantTable[4]] = (byte)constantTable[1];
                           expectedKeyBytes[constantTable[5]] = (byte)constantTable[9];
                           expectedKeyBytes[constantTable[7]] = (byte)constantTable[1];
                           expectedKeyBytes[constantTable[8]] = (byte)constantTable[15];
                           expectedKeyBytes[constantTable[10]] = (byte)constantTable[1];
                           expectedKeyBytes[constantTable[11]] = (byte)constantTable[23];
                           expectedKeyBytes[constantTable[13]] = (byte)constantTable[1];
                           expectedKeyBytes[constantTable[14]] = (byte)constantTable[9];
                           expectedKeyBytes[constantTable[16]] = (byte)constantTable[1];
                           expectedKeyBytes[constantTable[17]] = (byte)constantTable[47];
                           expectedKeyBytes[constantTable[19]] = (byte)constantTable[1];
                           expectedKeyBytes[constantTable[20]] = (byte)constantTable[79];
                           expectedKeyBytes[constantTable[21]] = (byte)constantTable[1];
                           expectedKeyBytes[constantTable[22]] = (byte)constantTable[18];
                           String expectedKey = ConnectScreen.bytesToString(expectedKeyBytes);
                           byte[] expectedDataBytes = new byte[constantTable[40]];
                           expectedDataBytes[constantTable[1]] = (byte)constantTable[1];
                           expectedDataBytes[constantTable[2]] = (byte)constantTable[80];
                           expectedDataBytes[constantTable[4]] = (byte)constantTable[1];
                           expectedDataBytes[constantTable[5]] = (byte)constantTable[42];
                           expectedDataBytes[constantTable[7]] = (byte)constantTable[1];
                           expectedDataBytes[constantTable[8]] = (byte)constantTable[81];
                           expectedDataBytes[constantTable[10]] = (byte)constantTable[1];
                           expectedDataBytes[constantTable[11]] = (byte)constantTable[26];
                           expectedDataBytes[constantTable[13]] = (byte)constantTable[1];
                           expectedDataBytes[constantTable[14]] = (byte)constantTable[81];
                           expectedDataBytes[constantTable[16]] = (byte)constantTable[1];
                           expectedDataBytes[constantTable[17]] = (byte)constantTable[29];
                           expectedDataBytes[constantTable[19]] = (byte)constantTable[1];
                           expectedDataBytes[constantTable[20]] = (byte)constantTable[72];
                           expectedDataBytes[constantTable[21]] = (byte)constantTable[1];
                           expectedDataBytes[constantTable[22]] = (byte)constantTable[82];
                           expectedDataBytes[constantTable[0]] = (byte)constantTable[1];
                           expectedDataBytes[constantTable[31]] = (byte)constantTable[77];
                           expectedDataBytes[constantTable[32]] = (byte)constantTable[1];
                           expectedDataBytes[constantTable[33]] = (byte)constantTable[83];
                           expectedDataBytes[constantTable[34]] = (byte)constantTable[1];
                           expectedDataBytes[constantTable[35]] = (byte)constantTable[27];
                           expectedDataBytes[constantTable[37]] = (byte)constantTable[1];
                           expectedDataBytes[constantTable[38]] = (byte)constantTable[65];
                           // The comparison is exact and case sensitive, made after trimming only
                           // the received line, so surrounding spaces from the server are ignored
                           // but any other difference leaves authenticated false.
                           authenticated = status.equals(ConnectScreen.decryptBlowfish(expectedKey, ConnectScreen.bytesToString(expectedDataBytes)));
                           // The success path reads, in this fixed order: header line, line count,
                           // that many body lines, footer line, entry line and item line; reading
                           // them out of order would shift every later field.
                           if (isNonZero(authenticated ? 1 : 0)) {
                              String header = reader.readLine();
                              // The count line must be a plain decimal int; text such as "3 " with
                              // a trailing space makes parseInt throw NumberFormatException, which
                              // ends in the connection-error popup.
                              int lineCount = Integer.parseInt(reader.readLine());
                              // body collects the counted lines into one string, each followed by
                              // the decrypted suffix.
                              StringBuffer body = new StringBuffer();
                              // The counter starts at constantTable[1] and runs while below
                              // lineCount; if lineCount is not above that start, no body line is
                              // read and the next line is taken as the footer.
                              int lineIndex = constantTable[1];

                              while (isLessThan(lineIndex, lineCount)) {
                                 // Each body line is appended followed by the decrypted suffix;
                                 // with lineCount 3 and lines a, b, c the result is a+s+b+s+c+s,
                                 // where s is the suffix, so the body always ends with the suffix
                                 // once per line read.
                                 body.append(reader.readLine());
                                 // The suffix key and data are rebuilt and decrypted on every
                                 // iteration, always from the same table entries, so every line
                                 // gets an identical suffix.
                                 byte[] lineSuffixKeyBytes = new byte[constantTable[0]];
                                 lineSuffixKeyBytes[constantTable[1]] = (byte)constantTable[1];
                                 lineSuffixKeyBytes[constantTable[2]] = (byte)constantTable[12];
                                 lineSuffixKeyBytes[constantTable[4]] = (byte)constantTable[1];
                                 lineSuffixKeyBytes[constantTable[5]] = (byte)constantTable[6];
                                 lineSuffixKeyBytes[constantTable[7]] = (byte)constantTable[1];
                                 lineSuffixKeyBytes[constantTable[8]] = (byte)constantTable[9];
                                 lineSuffixKeyBytes[constantTable[10]] = (byte)constantTable[1];
                                 lineSuffixKeyBytes[constantTable[11]] = (byte)constantTable[69];
                                 lineSuffixKeyBytes[constantTable[13]] = (byte)constantTable[1];
                                 lineSuffixKeyBytes[constantTable[14]] = (byte)constantTable[3];
                                 lineSuffixKeyBytes[constantTable[16]] = (byte)constantTable[1];
                                 lineSuffixKeyBytes[constantTable[17]] = (byte)constantTable[79];
                                 lineSuffixKeyBytes[constantTable[19]] = (byte)constantTable[1];
                                 lineSuffixKeyBytes[constantTable[20]] = (byte)constantTable[6];
                                 lineSuffixKeyBytes[constantTable[21]] = (byte)constantTable[1];
                                 lineSuffixKeyBytes[constantTable[22]] = (byte)constantTable[84];
                                 String lineSuffixKey = ConnectScreen.bytesToString(lineSuffixKeyBytes);
                                 byte[] lineSuffixDataBytes = new byte[constantTable[40]];
                                 lineSuffixDataBytes[constantTable[1]] = (byte)constantTable[1];
                                 lineSuffixDataBytes[constantTable[2]] = (byte)constantTable[25];
                                 lineSuffixDataBytes[constantTable[4]] = (byte)constantTable[1];
                                 lineSuffixDataBytes[constantTable[5]] = (byte)constantTable[85];
                                 lineSuffixDataBytes[constantTable[7]] = (byte)constantTable[1];
                                 lineSuffixDataBytes[constantTable[8]] = (byte)constantTable[70];
                                 lineSuffixDataBytes[constantTable[10]] = (byte)constantTable[1];
                                 lineSuffixDataBytes[constantTable[11]] = (byte)constantTable[86];
                                 lineSuffixDataBytes[constantTable[13]] = (byte)constantTable[1];
                                 lineSuffixDataBytes[constantTable[14]] = (byte)constantTable[79];
                                 lineSuffixDataBytes[constantTable[16]] = (byte)constantTable[1];
                                 lineSuffixDataBytes[constantTable[17]] = (byte)constantTable[87];
                                 lineSuffixDataBytes[constantTable[19]] = (byte)constantTable[1];
                                 lineSuffixDataBytes[constantTable[20]] = (byte)constantTable[76];
                                 lineSuffixDataBytes[constantTable[21]] = (byte)constantTable[1];
                                 lineSuffixDataBytes[constantTable[22]] = (byte)constantTable[28];
                                 lineSuffixDataBytes[constantTable[0]] = (byte)constantTable[1];
                                 lineSuffixDataBytes[constantTable[31]] = (byte)constantTable[74];
                                 lineSuffixDataBytes[constantTable[32]] = (byte)constantTable[1];
                                 lineSuffixDataBytes[constantTable[33]] = (byte)constantTable[47];
                                 lineSuffixDataBytes[constantTable[34]] = (byte)constantTable[1];
                                 lineSuffixDataBytes[constantTable[35]] = (byte)constantTable[88];
                                 lineSuffixDataBytes[constantTable[37]] = (byte)constantTable[1];
                                 lineSuffixDataBytes[constantTable[38]] = (byte)constantTable[65];
                                 body.append(ConnectScreen.decryptBlowfish(lineSuffixKey, ConnectScreen.bytesToString(lineSuffixDataBytes)));
                                 "".length();
                                 ++lineIndex;
                                 "".length();
                                 if (((0x7f ^ 0x72) << " ".length() & ~((0x6f ^ 0x62) << " ".length())) != 0) {
                                    return;
                                 }
                              }

                              // The footer is the line after the last counted body line; a count
                              // that does not match what the server sent makes the footer and both
                              // following lines read the wrong text.
                              String footer = reader.readLine();
                              // The three message parts are appended to ConnectScreen2.messages in
                              // the order header, body, footer, after any elements already there.
                              ConnectScreen2.messages.addElement(header);
                              ConnectScreen2.messages.addElement(body.toString());
                              ConnectScreen2.messages.addElement(footer);
                              // The entry line is read before the item line but parsed after it,
                              // inside the serverData block, so an entry parse failure cannot undo
                              // the items already added.
                              String entriesLine = reader.readLine();
                              String itemsLine = reader.readLine();
                              byte[] delimiterKeyBytes = new byte[constantTable[0]];
                              delimiterKeyBytes[constantTable[1]] = (byte)constantTable[1];
                              delimiterKeyBytes[constantTable[2]] = (byte)constantTable[70];
                              delimiterKeyBytes[constantTable[4]] = (byte)constantTable[1];
                              delimiterKeyBytes[constantTable[5]] = (byte)constantTable[12];
                              delimiterKeyBytes[constantTable[7]] = (byte)constantTable[1];
                              delimiterKeyBytes[constantTable[8]] = (byte)constantTable[18];
                              delimiterKeyBytes[constantTable[10]] = (byte)constantTable[1];
                              delimiterKeyBytes[constantTable[11]] = (byte)constantTable[53];
                              delimiterKeyBytes[constantTable[13]] = (byte)constantTable[1];
                              delimiterKeyBytes[constantTable[14]] = (byte)constantTable[12];
                              delimiterKeyBytes[constantTable[16]] = (byte)constantTable[1];
                              delimiterKeyBytes[constantTable[17]] = (byte)constantTable[47];
                              delimiterKeyBytes[constantTable[19]] = (byte)constantTable[1];
                              delimiterKeyBytes[constantTable[20]] = (byte)constantTable[89];
                              delimiterKeyBytes[constantTable[21]] = (byte)constantTable[1];
                              delimiterKeyBytes[constantTable[22]] = (byte)constantTable[3];
                              String delimiterKey = ConnectScreen.bytesToString(delimiterKeyBytes);
                              byte[] delimiterDataBytes = new byte[constantTable[40]];
                              delimiterDataBytes[constantTable[1]] = (byte)constantTable[1];
                              delimiterDataBytes[constantTable[2]] = (byte)constantTable[18];
                              delimiterDataBytes[constantTable[4]] = (byte)constantTable[1];
                              delimiterDataBytes[constantTable[5]] = (byte)constantTable[80];
                              delimiterDataBytes[constantTable[7]] = (byte)constantTable[1];
                              delimiterDataBytes[constantTable[8]] = (byte)constantTable[75];
                              delimiterDataBytes[constantTable[10]] = (byte)constantTable[1];
                              delimiterDataBytes[constantTable[11]] = (byte)constantTable[28];
                              delimiterDataBytes[constantTable[13]] = (byte)constantTable[1];
                              delimiterDataBytes[constantTable[14]] = (byte)constantTable[90];
                              delimiterDataBytes[constantTable[16]] = (byte)constantTable[1];
                              delimiterDataBytes[constantTable[17]] = (byte)constantTable[18];
                              delimiterDataBytes[constantTable[19]] = (byte)constantTable[1];
                              delimiterDataBytes[constantTable[20]] = (byte)constantTable[30];
                              delimiterDataBytes[constantTable[21]] = (byte)constantTable[1];
                              delimiterDataBytes[constantTable[22]] = (byte)constantTable[91];
                              delimiterDataBytes[constantTable[0]] = (byte)constantTable[1];
                              delimiterDataBytes[constantTable[31]] = (byte)constantTable[53];
                              delimiterDataBytes[constantTable[32]] = (byte)constantTable[1];
                              delimiterDataBytes[constantTable[33]] = (byte)constantTable[25];
                              delimiterDataBytes[constantTable[34]] = (byte)constantTable[1];
                              delimiterDataBytes[constantTable[35]] = (byte)constantTable[27];
                              delimiterDataBytes[constantTable[37]] = (byte)constantTable[1];
                              delimiterDataBytes[constantTable[38]] = (byte)constantTable[65];
                              // The item line is split by GameLoop.splitString on a decrypted
                              // delimiter; that delimiter's key and data use the same table
                              // entries as the entry delimiter decoded later, so both lines split
                              // on the same string.
                              String[] itemParts = GameLoop.splitString(itemsLine, ConnectScreen.decryptBlowfish(delimiterKey, ConnectScreen.bytesToString(delimiterDataBytes)));
                              int itemIndex = constantTable[1];

                              while (isLessThan(itemIndex, itemParts.length)) {
                                 // Each part is trimmed and appended; items is never emptied here,
                                 // so a second authenticated pass appends the same parts again
                                 // after the first set.
                                 items.addElement(itemParts[itemIndex].trim());
                                 ++itemIndex;
                                 "".length();
                                 if (-" ".length() >= " ".length()) {
                                    return;
                                 }
                              }

                              // The active dialog is cleared once the message and items are
                              // stored, before the entry list is parsed, so it is gone even if
                              // parsing then fails.
                              GameCanvas.activeDialog = null;

                              // The serverData label lets a parse failure show its popup and leave
                              // this block without touching running, so the loop tries again on
                              // the next pass.
                              serverData: {
                                 try {
                                    // This delimiter is rebuilt from the same key and data entries
                                    // as the item delimiter above, giving the same decrypted
                                    // separator for the entry line.
                                    byte[] entryDelimiterKeyBytes = new byte[constantTable[0]];
                                    entryDelimiterKeyBytes[constantTable[1]] = (byte)constantTable[1];
                                    entryDelimiterKeyBytes[constantTable[2]] = (byte)constantTable[70];
                                    entryDelimiterKeyBytes[constantTable[4]] = (byte)constantTable[1];
                                    entryDelimiterKeyBytes[constantTable[5]] = (byte)constantTable[12];
                                    entryDelimiterKeyBytes[constantTable[7]] = (byte)constantTable[1];
                                    entryDelimiterKeyBytes[constantTable[8]] = (byte)constantTable[18];
                                    entryDelimiterKeyBytes[constantTable[10]] = (byte)constantTable[1];
                                    entryDelimiterKeyBytes[constantTable[11]] = (byte)constantTable[53];
                                    entryDelimiterKeyBytes[constantTable[13]] = (byte)constantTable[1];
                                    entryDelimiterKeyBytes[constantTable[14]] = (byte)constantTable[12];
                                    entryDelimiterKeyBytes[constantTable[16]] = (byte)constantTable[1];
                                    entryDelimiterKeyBytes[constantTable[17]] = (byte)constantTable[47];
                                    entryDelimiterKeyBytes[constantTable[19]] = (byte)constantTable[1];
                                    entryDelimiterKeyBytes[constantTable[20]] = (byte)constantTable[89];
                                    entryDelimiterKeyBytes[constantTable[21]] = (byte)constantTable[1];
                                    entryDelimiterKeyBytes[constantTable[22]] = (byte)constantTable[3];
                                    String entryDelimiterKey = ConnectScreen.bytesToString(entryDelimiterKeyBytes);
                                    byte[] entryDelimiterDataBytes = new byte[constantTable[40]];
                                    entryDelimiterDataBytes[constantTable[1]] = (byte)constantTable[1];
                                    entryDelimiterDataBytes[constantTable[2]] = (byte)constantTable[18];
                                    entryDelimiterDataBytes[constantTable[4]] = (byte)constantTable[1];
                                    entryDelimiterDataBytes[constantTable[5]] = (byte)constantTable[80];
                                    entryDelimiterDataBytes[constantTable[7]] = (byte)constantTable[1];
                                    entryDelimiterDataBytes[constantTable[8]] = (byte)constantTable[75];
                                    entryDelimiterDataBytes[constantTable[10]] = (byte)constantTable[1];
                                    entryDelimiterDataBytes[constantTable[11]] = (byte)constantTable[28];
                                    entryDelimiterDataBytes[constantTable[13]] = (byte)constantTable[1];
                                    entryDelimiterDataBytes[constantTable[14]] = (byte)constantTable[90];
                                    entryDelimiterDataBytes[constantTable[16]] = (byte)constantTable[1];
                                    entryDelimiterDataBytes[constantTable[17]] = (byte)constantTable[18];
                                    entryDelimiterDataBytes[constantTable[19]] = (byte)constantTable[1];
                                    entryDelimiterDataBytes[constantTable[20]] = (byte)constantTable[30];
                                    entryDelimiterDataBytes[constantTable[21]] = (byte)constantTable[1];
                                    entryDelimiterDataBytes[constantTable[22]] = (byte)constantTable[91];
                                    entryDelimiterDataBytes[constantTable[0]] = (byte)constantTable[1];
                                    entryDelimiterDataBytes[constantTable[31]] = (byte)constantTable[53];
                                    entryDelimiterDataBytes[constantTable[32]] = (byte)constantTable[1];
                                    entryDelimiterDataBytes[constantTable[33]] = (byte)constantTable[25];
                                    entryDelimiterDataBytes[constantTable[34]] = (byte)constantTable[1];
                                    entryDelimiterDataBytes[constantTable[35]] = (byte)constantTable[27];
                                    entryDelimiterDataBytes[constantTable[37]] = (byte)constantTable[1];
                                    entryDelimiterDataBytes[constantTable[38]] = (byte)constantTable[65];
                                    String[] entries = GameLoop.splitString(entriesLine, ConnectScreen.decryptBlowfish(entryDelimiterKey, ConnectScreen.bytesToString(entryDelimiterDataBytes)));
                                    // All five MainMidlet arrays are replaced with new arrays of
                                    // entries.length before any entry is parsed; if entry 2 of 5
                                    // fails, slots 2 to 4 keep their default null or zero values
                                    // and the old arrays are already gone.
                                    MainMidlet.names = new String[entries.length];
                                    MainMidlet.values = new String[entries.length];
                                    MainMidlet.ports = new short[entries.length];
                                    MainMidlet.types = new byte[entries.length];
                                    MainMidlet.indexes = new int[entries.length];
                                    int entryIndex = constantTable[1];

                                    while (isLessThan(entryIndex, entries.length)) {
                                       // Each entry is trimmed and then split on a second,
                                       // different decrypted delimiter into its fields.
                                       String entry = entries[entryIndex].trim();
                                       byte[] fieldDelimiterKeyBytes = new byte[constantTable[0]];
                                       fieldDelimiterKeyBytes[constantTable[1]] = (byte)constantTable[1];
                                       fieldDelimiterKeyBytes[constantTable[2]] = (byte)constantTable[92];
                                       fieldDelimiterKeyBytes[constantTable[4]] = (byte)constantTable[1];
                                       fieldDelimiterKeyBytes[constantTable[5]] = (byte)constantTable[79];
                                       fieldDelimiterKeyBytes[constantTable[7]] = (byte)constantTable[1];
                                       fieldDelimiterKeyBytes[constantTable[8]] = (byte)constantTable[69];
                                       fieldDelimiterKeyBytes[constantTable[10]] = (byte)constantTable[1];
                                       fieldDelimiterKeyBytes[constantTable[11]] = (byte)constantTable[89];
                                       fieldDelimiterKeyBytes[constantTable[13]] = (byte)constantTable[1];
                                       fieldDelimiterKeyBytes[constantTable[14]] = (byte)constantTable[12];
                                       fieldDelimiterKeyBytes[constantTable[16]] = (byte)constantTable[1];
                                       fieldDelimiterKeyBytes[constantTable[17]] = (byte)constantTable[79];
                                       fieldDelimiterKeyBytes[constantTable[19]] = (byte)constantTable[1];
                                       fieldDelimiterKeyBytes[constantTable[20]] = (byte)constantTable[15];
                                       fieldDelimiterKeyBytes[constantTable[21]] = (byte)constantTable[1];
                                       fieldDelimiterKeyBytes[constantTable[22]] = (byte)constantTable[23];
                                       String fieldDelimiterKey = ConnectScreen.bytesToString(fieldDelimiterKeyBytes);
                                       byte[] fieldDelimiterDataBytes = new byte[constantTable[40]];
                                       fieldDelimiterDataBytes[constantTable[1]] = (byte)constantTable[1];
                                       fieldDelimiterDataBytes[constantTable[2]] = (byte)constantTable[3];
                                       fieldDelimiterDataBytes[constantTable[4]] = (byte)constantTable[1];
                                       fieldDelimiterDataBytes[constantTable[5]] = (byte)constantTable[93];
                                       fieldDelimiterDataBytes[constantTable[7]] = (byte)constantTable[1];
                                       fieldDelimiterDataBytes[constantTable[8]] = (byte)constantTable[42];
                                       fieldDelimiterDataBytes[constantTable[10]] = (byte)constantTable[1];
                                       fieldDelimiterDataBytes[constantTable[11]] = (byte)constantTable[23];
                                       fieldDelimiterDataBytes[constantTable[13]] = (byte)constantTable[1];
                                       fieldDelimiterDataBytes[constantTable[14]] = (byte)constantTable[12];
                                       fieldDelimiterDataBytes[constantTable[16]] = (byte)constantTable[1];
                                       fieldDelimiterDataBytes[constantTable[17]] = (byte)constantTable[18];
                                       fieldDelimiterDataBytes[constantTable[19]] = (byte)constantTable[1];
                                       fieldDelimiterDataBytes[constantTable[20]] = (byte)constantTable[94];
                                       fieldDelimiterDataBytes[constantTable[21]] = (byte)constantTable[1];
                                       fieldDelimiterDataBytes[constantTable[22]] = (byte)constantTable[95];
                                       fieldDelimiterDataBytes[constantTable[0]] = (byte)constantTable[1];
                                       fieldDelimiterDataBytes[constantTable[31]] = (byte)constantTable[96];
                                       fieldDelimiterDataBytes[constantTable[32]] = (byte)constantTable[1];
                                       fieldDelimiterDataBytes[constantTable[33]] = (byte)constantTable[77];
                                       fieldDelimiterDataBytes[constantTable[34]] = (byte)constantTable[1];
                                       fieldDelimiterDataBytes[constantTable[35]] = (byte)constantTable[12];
                                       fieldDelimiterDataBytes[constantTable[37]] = (byte)constantTable[1];
                                       fieldDelimiterDataBytes[constantTable[38]] = (byte)constantTable[65];
                                       String[] fields = GameLoop.splitString(entry, ConnectScreen.decryptBlowfish(fieldDelimiterKey, ConnectScreen.bytesToString(fieldDelimiterDataBytes)));
                                       // Four fields are read by positions taken from the table;
                                       // an entry with fewer parts than the highest position
                                       // throws ArrayIndexOutOfBoundsException, which the parse
                                       // handler below turns into an error popup.
                                       MainMidlet.names[entryIndex] = fields[constantTable[1]];
                                       MainMidlet.values[entryIndex] = fields[constantTable[2]];
                                       // parseShort accepts only -32768 to 32767, so a field of
                                       // "40000" throws NumberFormatException and aborts parsing
                                       // of the whole entry list.
                                       MainMidlet.ports[entryIndex] = Short.parseShort(fields[constantTable[4]]);
                                       // parseByte accepts only -128 to 127, so "200" throws and
                                       // fails the whole list the same way.
                                       MainMidlet.types[entryIndex] = Byte.parseByte(fields[constantTable[5]]);
                                       // indexes records each entry's own position, so after the
                                       // loop indexes[i] equals i for every i.
                                       MainMidlet.indexes[entryIndex] = entryIndex;
                                       ++entryIndex;
                                       "".length();
                                       if (("   ".length() & ("   ".length() ^ -" ".length())) != 0) {
                                          return;
                                       }
                                    }

                                    // These four calls run only after every entry parsed: the
                                    // configuration is saved with the new arrays in place, then
                                    // record stores are cleared and the views and scene manager
                                    // rebuilt.
                                    MainMidlet.saveConfig();
                                    RecordSyncClient.clearRecordStores();
                                    GameCanvas.reinitViews();
                                    GameCanvas.sceneManager.reset();
                                    // running is set from constantTable[1]; this is the only
                                    // assignment to running inside run, so only a fully parsed
                                    // entry list can end the poll loop.
                                    running = constantTable[1] != 0;
                                 } catch (Exception parseError) {
                                    byte[] errorKeyBytes = new byte[constantTable[0]];
                                    errorKeyBytes[constantTable[1]] = (byte)constantTable[1];
                                    errorKeyBytes[constantTable[2]] = (byte)constantTable[18];
                                    errorKeyBytes[constantTable[4]] = (byte)constantTable[1];
                                    errorKeyBytes[constantTable[5]] = (byte)constantTable[47];
                                    errorKeyBytes[constantTable[7]] = (byte)constantTable[1];
                                    errorKeyBytes[constantTable[8]] = (byte)constantTable[69];
                                    errorKeyBytes[constantTable[10]] = (byte)constantTable[1];
                                    errorKeyBytes[constantTable[11]] = (byte)constantTable[47];
                                    errorKeyBytes[constantTable[13]] = (byte)constantTable[1];
                                    errorKeyBytes[constantTable[14]] = (byte)constantTable[71];
                                    errorKeyBytes[constantTable[16]] = (byte)constantTable[1];
                                    errorKeyBytes[constantTable[17]] = (byte)constantTable[23];
                                    errorKeyBytes[constantTable[19]] = (byte)constantTable[1];
                                    errorKeyBytes[constantTable[20]] = (byte)constantTable[3];
                                    errorKeyBytes[constantTable[21]] = (byte)constantTable[1];
                                    errorKeyBytes[constantTable[22]] = (byte)constantTable[18];
                                    String errorKey = ConnectScreen.bytesToString(errorKeyBytes);
                                    // The error text's data array is longer, sized by
                                    // constantTable[97], and is filled with the same alternating
                                    // pattern over many more table indices.
                                    byte[] errorDataBytes = new byte[constantTable[97]];
                                    errorDataBytes[constantTable[1]] = (byte)constantTable[1];
                                    errorDataBytes[constantTable[2]] = (byte)constantTable[50];
                                    errorDataBytes[constantTable[4]] = (byte)constantTable[1];
                                    errorDataBytes[constantTable[5]] = (byte)constantTable[98];
                                    errorDataBytes[constantTable[7]] = (byte)constantTable[1];
                                    errorDataBytes[constantTable[8]] = (byte)constantTable[36];
                                    errorDataBytes[constantTable[10]] = (byte)constantTable[1];
                                    errorDataBytes[constantTable[11]] = (byte)constantTable[99];
                                    errorDataBytes[constantTable[13]] = (byte)constantTable[1];
                                    errorDataBytes[constantTable[14]] = (byte)constantTable[80];
                                    errorDataBytes[constantTable[16]] = (byte)constantTable[1];
                                    errorDataBytes[constantTable[17]] = (byte)constantTable[73];
                                    errorDataBytes[constantTable[19]] = (byte)constantTable[1];
                                    errorDataBytes[constantTable[20]] = (byte)constantTable[9];
                                    errorDataBytes[constantTable[21]] = (byte)constantTable[1];
                                    errorDataBytes[constantTable[22]] = (byte)constantTable[39];
                                    errorDataBytes[constantTable[0]] = (byte)constantTable[1];
                                    errorDataBytes[constantTable[31]] = (byte)constantTable[100];
                                    errorDataBytes[constantTable[32]] = (byte)constantTable[1];
                                    errorDataBytes[constantTable[33]] = (byte)constantTable[6];
                                    errorDataBytes[constantTable[34]] = (byte)constantTable[1];
                                    errorDataBytes[constantTable[35]] = (byte)constantTable[26];
                                    errorDataBytes[constantTable[37]] = (byte)constantTable[1];
                                    errorDataBytes[constantTable[38]] = (byte)constantTable[75];
                                    errorDataBytes[constantTable[40]] = (byte)constantTable[1];
                                    errorDataBytes[constantTable[41]] = (byte)constantTable[95];
                                    errorDataBytes[constantTable[43]] = (byte)constantTable[1];
                                    errorDataBytes[constantTable[44]] = (byte)constantTable[101];
                                    errorDataBytes[constantTable[45]] = (byte)constantTable[1];
                                    errorDataBytes[constantTable[46]] = (byte)constantTable[81];
                                    errorDataBytes[constantTable[48]] = (byte)constantTable[1];
                                    errorDataBytes[constantTable[49]] = (byte)constantTable[36];
                                    errorDataBytes[constantTable[51]] = (byte)constantTable[1];
                                    errorDataBytes[constantTable[52]] = (byte)constantTable[72];
                                    errorDataBytes[constantTable[54]] = (byte)constantTable[1];
                                    errorDataBytes[constantTable[55]] = (byte)constantTable[50];
                                    errorDataBytes[constantTable[56]] = (byte)constantTable[1];
                                    errorDataBytes[constantTable[57]] = (byte)constantTable[79];
                                    errorDataBytes[constantTable[58]] = (byte)constantTable[1];
                                    errorDataBytes[constantTable[59]] = (byte)constantTable[92];
                                    errorDataBytes[constantTable[60]] = (byte)constantTable[1];
                                    errorDataBytes[constantTable[61]] = (byte)constantTable[76];
                                    errorDataBytes[constantTable[62]] = (byte)constantTable[1];
                                    errorDataBytes[constantTable[50]] = (byte)constantTable[78];
                                    errorDataBytes[constantTable[63]] = (byte)constantTable[1];
                                    errorDataBytes[constantTable[64]] = (byte)constantTable[25];
                                    errorDataBytes[constantTable[66]] = (byte)constantTable[1];
                                    errorDataBytes[constantTable[67]] = (byte)constantTable[86];
                                    errorDataBytes[constantTable[12]] = (byte)constantTable[1];
                                    errorDataBytes[constantTable[6]] = (byte)constantTable[97];
                                    errorDataBytes[constantTable[47]] = (byte)constantTable[1];
                                    errorDataBytes[constantTable[18]] = (byte)constantTable[102];
                                    errorDataBytes[constantTable[3]] = (byte)constantTable[1];
                                    errorDataBytes[constantTable[53]] = (byte)constantTable[3];
                                    errorDataBytes[constantTable[23]] = (byte)constantTable[1];
                                    errorDataBytes[constantTable[79]] = (byte)constantTable[91];
                                    errorDataBytes[constantTable[15]] = (byte)constantTable[1];
                                    errorDataBytes[constantTable[84]] = (byte)constantTable[25];
                                    errorDataBytes[constantTable[103]] = (byte)constantTable[1];
                                    errorDataBytes[constantTable[104]] = (byte)constantTable[36];
                                    errorDataBytes[constantTable[105]] = (byte)constantTable[1];
                                    errorDataBytes[constantTable[65]] = (byte)constantTable[106];
                                    errorDataBytes[constantTable[107]] = (byte)constantTable[1];
                                    errorDataBytes[constantTable[108]] = (byte)constantTable[94];
                                    errorDataBytes[constantTable[109]] = (byte)constantTable[1];
                                    errorDataBytes[constantTable[95]] = (byte)constantTable[96];
                                    errorDataBytes[constantTable[106]] = (byte)constantTable[1];
                                    errorDataBytes[constantTable[93]] = (byte)constantTable[9];
                                    errorDataBytes[constantTable[110]] = (byte)constantTable[1];
                                    errorDataBytes[constantTable[24]] = (byte)constantTable[94];
                                    errorDataBytes[constantTable[111]] = (byte)constantTable[1];
                                    errorDataBytes[constantTable[102]] = (byte)constantTable[87];
                                    errorDataBytes[constantTable[42]] = (byte)constantTable[1];
                                    errorDataBytes[constantTable[73]] = (byte)constantTable[67];
                                    errorDataBytes[constantTable[112]] = (byte)constantTable[1];
                                    errorDataBytes[constantTable[113]] = (byte)constantTable[73];
                                    errorDataBytes[constantTable[114]] = (byte)constantTable[1];
                                    errorDataBytes[constantTable[26]] = (byte)constantTable[95];
                                    errorDataBytes[constantTable[74]] = (byte)constantTable[1];
                                    errorDataBytes[constantTable[77]] = (byte)constantTable[15];
                                    errorDataBytes[constantTable[28]] = (byte)constantTable[1];
                                    errorDataBytes[constantTable[82]] = (byte)constantTable[47];
                                    errorDataBytes[constantTable[39]] = (byte)constantTable[1];
                                    errorDataBytes[constantTable[30]] = (byte)constantTable[80];
                                    errorDataBytes[constantTable[90]] = (byte)constantTable[1];
                                    errorDataBytes[constantTable[88]] = (byte)constantTable[88];
                                    errorDataBytes[constantTable[85]] = (byte)constantTable[1];
                                    errorDataBytes[constantTable[115]] = (byte)constantTable[65];
                                    // The popup text is decrypted just before display; a failure
                                    // in decryptBlowfish here escapes the handlers around it and
                                    // ends the pass through the outermost catch without any
                                    // message.
                                    GameCanvas.showPopup(ConnectScreen.decryptBlowfish(errorKey, ConnectScreen.bytesToString(errorDataBytes)));
                                    // Leaving serverData skips the remaining checks of this
                                    // branch; running stays unchanged, so the next pass repeats
                                    // the whole exchange.
                                    break serverData;
                                 }

                                 "".length();
                                 if ("   ".length() < ((0x21 ^ 0x70) & ~(0x4c ^ 0x1d))) {
                                    return;
                                 }
                              }

                              "".length();
                              if (" ".length() << " ".length() > " ".length() << " ".length()) {
                                 return;
                              }
                           } else {
                              // When the status does not match, the next line from the server is
                              // shown as the popup text and nothing else is read this pass.
                              GameCanvas.showPopup(reader.readLine());
                           }
                        } catch (Throwable error) {
                           // The throwable is stored before rethrowing so the cleanup below knows
                           // the protocol code failed and can attach any close error to it.
                           primaryError = error;
                           throw error;
                        }
                     } catch (Throwable error) {
                        // Cleanup closes the socket only if it exists; when primaryError is set, a
                        // failing close is recorded as suppressed on it, and the original error is
                        // rethrown in every case.
                        if (isNotNull(socket)) {
                           if (isNotNull(primaryError)) {
                              try {
                                 socket.close();
                              } catch (Throwable closeError) {
                                 // Attaching the close failure keeps the protocol error as the one
                                 // that propagates, matching try-with-resources behavior.
                                 primaryError.addSuppressed(closeError);
                                 "".length();
                                 if (" ".length() << (" ".length() << " ".length()) != " ".length() << (" ".length() << " ".length())) {
                                    return;
                                 }
                                 throw error;
                              }
                              "".length();
                              if (null != null) {
                                 return;
                              }
                           } else {
                              socket.close();
                           }
                        }
                        // An Exception rethrown here reaches the connection-error handler; an
                        // Error is caught by no handler in run and ends the method.
                        throw error;
                     }

                     // Reached only when the protocol code finished without throwing, so the
                     // socket is closed here on the normal path.
                     if (isNotNull(socket)) {
                        if (isNotNull(primaryError)) {
                           try {
                              socket.close();
                           } catch (Throwable closeError) {
                              primaryError.addSuppressed(closeError);
                              "".length();
                              if (" ".length() <= 0) {
                                 return;
                              }
                              break connection;
                           }
                           "".length();
                           if ("   ".length() <= -" ".length()) {
                              return;
                           }
                        } else {
                           // An IOException from this close goes to the connection-error handler
                           // below, so even a completed exchange can end with the error popup.
                           socket.close();
                           "".length();
                           if ("   ".length() <= -" ".length()) {
                              return;
                           }
                        }
                     }
                  } catch (Exception e) {
                     // The stack trace is printed first, then a decrypted connection-error text
                     // built from arrays sized constantTable[0] and constantTable[101] is shown.
                     e.printStackTrace();
                     byte[] connectErrorKeyBytes = new byte[constantTable[0]];
                     connectErrorKeyBytes[constantTable[1]] = (byte)constantTable[1];
                     connectErrorKeyBytes[constantTable[2]] = (byte)constantTable[84];
                     connectErrorKeyBytes[constantTable[4]] = (byte)constantTable[1];
                     connectErrorKeyBytes[constantTable[5]] = (byte)constantTable[47];
                     connectErrorKeyBytes[constantTable[7]] = (byte)constantTable[1];
                     connectErrorKeyBytes[constantTable[8]] = (byte)constantTable[3];
                     connectErrorKeyBytes[constantTable[10]] = (byte)constantTable[1];
                     connectErrorKeyBytes[constantTable[11]] = (byte)constantTable[71];
                     connectErrorKeyBytes[constantTable[13]] = (byte)constantTable[1];
                     connectErrorKeyBytes[constantTable[14]] = (byte)constantTable[89];
                     connectErrorKeyBytes[constantTable[16]] = (byte)constantTable[1];
                     connectErrorKeyBytes[constantTable[17]] = (byte)constantTable[69];
                     connectErrorKeyBytes[constantTable[19]] = (byte)constantTable[1];
                     connectErrorKeyBytes[constantTable[20]] = (byte)constantTable[53];
                     connectErrorKeyBytes[constantTable[21]] = (byte)constantTable[1];
                     connectErrorKeyBytes[constantTable[22]] = (byte)constantTable[84];
                     String connectErrorKey = ConnectScreen.bytesToString(connectErrorKeyBytes);
                     byte[] connectErrorDataBytes = new byte[constantTable[101]];
                     connectErrorDataBytes[constantTable[1]] = (byte)constantTable[1];
                     connectErrorDataBytes[constantTable[2]] = (byte)constantTable[25];
                     connectErrorDataBytes[constantTable[4]] = (byte)constantTable[1];
                     connectErrorDataBytes[constantTable[5]] = (byte)constantTable[98];
                     connectErrorDataBytes[constantTable[7]] = (byte)constantTable[1];
                     connectErrorDataBytes[constantTable[8]] = (byte)constantTable[101];
                     connectErrorDataBytes[constantTable[10]] = (byte)constantTable[1];
                     connectErrorDataBytes[constantTable[11]] = (byte)constantTable[111];
                     connectErrorDataBytes[constantTable[13]] = (byte)constantTable[1];
                     connectErrorDataBytes[constantTable[14]] = (byte)constantTable[36];
                     connectErrorDataBytes[constantTable[16]] = (byte)constantTable[1];
                     connectErrorDataBytes[constantTable[17]] = (byte)constantTable[75];
                     connectErrorDataBytes[constantTable[19]] = (byte)constantTable[1];
                     connectErrorDataBytes[constantTable[20]] = (byte)constantTable[111];
                     connectErrorDataBytes[constantTable[21]] = (byte)constantTable[1];
                     connectErrorDataBytes[constantTable[22]] = (byte)constantTable[83];
                     connectErrorDataBytes[constantTable[0]] = (byte)constantTable[1];
                     connectErrorDataBytes[constantTable[31]] = (byte)constantTable[36];
                     connectErrorDataBytes[constantTable[32]] = (byte)constantTable[1];
                     connectErrorDataBytes[constantTable[33]] = (byte)constantTable[102];
                     connectErrorDataBytes[constantTable[34]] = (byte)constantTable[1];
                     connectErrorDataBytes[constantTable[35]] = (byte)constantTable[76];
                     connectErrorDataBytes[constantTable[37]] = (byte)constantTable[1];
                     connectErrorDataBytes[constantTable[38]] = (byte)constantTable[102];
                     connectErrorDataBytes[constantTable[40]] = (byte)constantTable[1];
                     connectErrorDataBytes[constantTable[41]] = (byte)constantTable[28];
                     connectErrorDataBytes[constantTable[43]] = (byte)constantTable[1];
                     connectErrorDataBytes[constantTable[44]] = (byte)constantTable[94];
                     connectErrorDataBytes[constantTable[45]] = (byte)constantTable[1];
                     connectErrorDataBytes[constantTable[46]] = (byte)constantTable[83];
                     connectErrorDataBytes[constantTable[48]] = (byte)constantTable[1];
                     connectErrorDataBytes[constantTable[49]] = (byte)constantTable[96];
                     connectErrorDataBytes[constantTable[51]] = (byte)constantTable[1];
                     connectErrorDataBytes[constantTable[52]] = (byte)constantTable[100];
                     connectErrorDataBytes[constantTable[54]] = (byte)constantTable[1];
                     connectErrorDataBytes[constantTable[55]] = (byte)constantTable[53];
                     connectErrorDataBytes[constantTable[56]] = (byte)constantTable[1];
                     connectErrorDataBytes[constantTable[57]] = (byte)constantTable[80];
                     connectErrorDataBytes[constantTable[58]] = (byte)constantTable[1];
                     connectErrorDataBytes[constantTable[59]] = (byte)constantTable[67];
                     connectErrorDataBytes[constantTable[60]] = (byte)constantTable[1];
                     connectErrorDataBytes[constantTable[61]] = (byte)constantTable[100];
                     connectErrorDataBytes[constantTable[62]] = (byte)constantTable[1];
                     connectErrorDataBytes[constantTable[50]] = (byte)constantTable[94];
                     connectErrorDataBytes[constantTable[63]] = (byte)constantTable[1];
                     connectErrorDataBytes[constantTable[64]] = (byte)constantTable[94];
                     connectErrorDataBytes[constantTable[66]] = (byte)constantTable[1];
                     connectErrorDataBytes[constantTable[67]] = (byte)constantTable[77];
                     connectErrorDataBytes[constantTable[12]] = (byte)constantTable[1];
                     connectErrorDataBytes[constantTable[6]] = (byte)constantTable[12];
                     connectErrorDataBytes[constantTable[47]] = (byte)constantTable[1];
                     connectErrorDataBytes[constantTable[18]] = (byte)constantTable[9];
                     connectErrorDataBytes[constantTable[3]] = (byte)constantTable[1];
                     connectErrorDataBytes[constantTable[53]] = (byte)constantTable[74];
                     connectErrorDataBytes[constantTable[23]] = (byte)constantTable[1];
                     connectErrorDataBytes[constantTable[79]] = (byte)constantTable[97];
                     connectErrorDataBytes[constantTable[15]] = (byte)constantTable[1];
                     connectErrorDataBytes[constantTable[84]] = (byte)constantTable[86];
                     connectErrorDataBytes[constantTable[103]] = (byte)constantTable[1];
                     connectErrorDataBytes[constantTable[104]] = (byte)constantTable[116];
                     connectErrorDataBytes[constantTable[105]] = (byte)constantTable[1];
                     connectErrorDataBytes[constantTable[65]] = (byte)constantTable[25];
                     connectErrorDataBytes[constantTable[107]] = (byte)constantTable[1];
                     connectErrorDataBytes[constantTable[108]] = (byte)constantTable[90];
                     connectErrorDataBytes[constantTable[109]] = (byte)constantTable[1];
                     connectErrorDataBytes[constantTable[95]] = (byte)constantTable[79];
                     connectErrorDataBytes[constantTable[106]] = (byte)constantTable[1];
                     connectErrorDataBytes[constantTable[93]] = (byte)constantTable[115];
                     connectErrorDataBytes[constantTable[110]] = (byte)constantTable[1];
                     connectErrorDataBytes[constantTable[24]] = (byte)constantTable[83];
                     connectErrorDataBytes[constantTable[111]] = (byte)constantTable[1];
                     connectErrorDataBytes[constantTable[102]] = (byte)constantTable[112];
                     connectErrorDataBytes[constantTable[42]] = (byte)constantTable[1];
                     connectErrorDataBytes[constantTable[73]] = (byte)constantTable[80];
                     connectErrorDataBytes[constantTable[112]] = (byte)constantTable[1];
                     connectErrorDataBytes[constantTable[113]] = (byte)constantTable[101];
                     connectErrorDataBytes[constantTable[114]] = (byte)constantTable[1];
                     connectErrorDataBytes[constantTable[26]] = (byte)constantTable[102];
                     connectErrorDataBytes[constantTable[74]] = (byte)constantTable[1];
                     connectErrorDataBytes[constantTable[77]] = (byte)constantTable[112];
                     connectErrorDataBytes[constantTable[28]] = (byte)constantTable[1];
                     connectErrorDataBytes[constantTable[82]] = (byte)constantTable[9];
                     connectErrorDataBytes[constantTable[39]] = (byte)constantTable[1];
                     connectErrorDataBytes[constantTable[30]] = (byte)constantTable[15];
                     connectErrorDataBytes[constantTable[90]] = (byte)constantTable[1];
                     connectErrorDataBytes[constantTable[88]] = (byte)constantTable[95];
                     connectErrorDataBytes[constantTable[85]] = (byte)constantTable[1];
                     connectErrorDataBytes[constantTable[115]] = (byte)constantTable[87];
                     connectErrorDataBytes[constantTable[97]] = (byte)constantTable[1];
                     connectErrorDataBytes[constantTable[117]] = (byte)constantTable[99];
                     connectErrorDataBytes[constantTable[72]] = (byte)constantTable[1];
                     connectErrorDataBytes[constantTable[118]] = (byte)constantTable[97];
                     connectErrorDataBytes[constantTable[119]] = (byte)constantTable[1];
                     connectErrorDataBytes[constantTable[120]] = (byte)constantTable[94];
                     connectErrorDataBytes[constantTable[121]] = (byte)constantTable[1];
                     connectErrorDataBytes[constantTable[122]] = (byte)constantTable[113];
                     connectErrorDataBytes[constantTable[123]] = (byte)constantTable[1];
                     connectErrorDataBytes[constantTable[69]] = (byte)constantTable[88];
                     connectErrorDataBytes[constantTable[9]] = (byte)constantTable[1];
                     connectErrorDataBytes[constantTable[89]] = (byte)constantTable[102];
                     connectErrorDataBytes[constantTable[70]] = (byte)constantTable[1];
                     connectErrorDataBytes[constantTable[92]] = (byte)constantTable[98];
                     connectErrorDataBytes[constantTable[71]] = (byte)constantTable[1];
                     connectErrorDataBytes[constantTable[27]] = (byte)constantTable[82];
                     connectErrorDataBytes[constantTable[25]] = (byte)constantTable[1];
                     connectErrorDataBytes[constantTable[99]] = (byte)constantTable[25];
                     connectErrorDataBytes[constantTable[91]] = (byte)constantTable[1];
                     connectErrorDataBytes[constantTable[78]] = (byte)constantTable[82];
                     connectErrorDataBytes[constantTable[80]] = (byte)constantTable[1];
                     connectErrorDataBytes[constantTable[76]] = (byte)constantTable[65];
                     connectErrorDataBytes[constantTable[116]] = (byte)constantTable[1];
                     connectErrorDataBytes[constantTable[87]] = (byte)constantTable[65];
                     // The popup text is decoded the same way as every other string here, from its
                     // own key and data arrays.
                     GameCanvas.showPopup(ConnectScreen.decryptBlowfish(connectErrorKey, ConnectScreen.bytesToString(connectErrorDataBytes)));
                     // Leaving the poll block skips the rest of this pass; running is unchanged,
                     // so the loop waits another 3120 ms and tries again.
                     break poll;
                  }
               }

               "".length();
               if (" ".length() << " ".length() <= -" ".length()) {
                  return;
               }
            } catch (Exception e) {
               "".length();
               if ("   ".length() == 0) {
                  return;
               }
               continue;
            }
         }

         "".length();
         if (" ".length() == ((0xb7 ^ 0xaa) & ~(0x6c ^ 0x71))) {
            return;
         }
      }
   }

   /**
    * Builds constantTable first and then a new empty items list; it runs from the static
    * initializer and can be called again after clears to restore both, though it leaves the three
    * flags untouched.
    */
   public static void cinitclone() {
      initConstants();
      items = new ServerList();
   }

   /**
    * Opens a plain java.net.Socket to the given host and port and returns null if the constructor
    * throws any Exception, such as an unknown host or a refused connection, so callers must check
    * for null.
    */
   public static Socket connect(String host, int port) {
      Socket socket;
      try {
         socket = new Socket(host, port);
      } catch (Exception e) {
         return null;
      }

      return socket;
   }

   /**
    * Allocates 124 entries and fills each from integer expressions built with String lengths, XOR,
    * shifts and sums; the values are fixed once this finishes, and any change to an entry alters
    * the array sizes, indices, byte contents or port that run depends on.
    */
   private static void initConstants() {
      constantTable = new int[124];
      // constantTable[0] sizes every Blowfish key array built in run and also serves as one index
      // into the data arrays.
      constantTable[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constantTable[1] = ((0x6c ^ 0x55) << " ".length() ^ (0xcd ^ 0x92)) << " ".length() & (((0x83 ^ 0x9e) << "   ".length() ^ 46 + 149 - 38 + 40) << " ".length() ^ -" ".length());
      constantTable[2] = " ".length();
      constantTable[3] = (0x33 ^ 0x24 ^ (8 ^ 5) << " ".length()) << (" ".length() << " ".length());
      constantTable[4] = " ".length() << " ".length();
      constantTable[5] = "   ".length();
      constantTable[6] = (0x48 ^ 0x43) << (" ".length() << (" ".length() << " ".length())) ^ 44 + 42 - -2 + 41;
      constantTable[7] = " ".length() << (" ".length() << " ".length());
      constantTable[8] = 0x6c ^ 0x69;
      constantTable[9] = (" ".length() << (0xa5 ^ 0xa2) ^ 27 + 97 - 69 + 122) << " ".length();
      constantTable[10] = "   ".length() << " ".length();
      constantTable[11] = 0x9d ^ 0x9a;
      // constantTable[12] sizes the host data array in run.
      constantTable[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constantTable[13] = " ".length() << "   ".length();
      constantTable[14] = " ".length() << (0xb3 ^ 0xb6) ^ (0x56 ^ 0x7f);
      constantTable[15] = (0 ^ 0x15 ^ (0x23 ^ 0x2a) << " ".length()) << "   ".length();
      constantTable[16] = (0x26 ^ 0x23) << " ".length();
      constantTable[17] = 0x2f ^ 0x24;
      constantTable[18] = 0x29 ^ 0x1a;
      constantTable[19] = "   ".length() << (" ".length() << " ".length());
      constantTable[20] = 0xff ^ 0xa0 ^ (0x71 ^ 0x58) << " ".length();
      constantTable[21] = (0x4b ^ 0x56 ^ (0xaf ^ 0xa2) << " ".length()) << " ".length();
      constantTable[22] = (0x76 ^ 0x57) << (" ".length() << " ".length()) ^ 67 + 122 - 149 + 99;
      constantTable[23] = (8 + 107 - 54 + 88 ^ (0x4d ^ 0xa) << " ".length()) << " ".length();
      constantTable[24] = 0x19 ^ 0x5c;
      constantTable[25] = (0x9e ^ 0x93) << "   ".length();
      constantTable[26] = (0x64 ^ 0x69) << "   ".length() ^ (0x94 ^ 0xb1);
      constantTable[27] = 151 + 19 - 54 + 135 ^ (0x91 ^ 0xb6) << (" ".length() << " ".length());
      constantTable[28] = ((0x5d ^ 0x48) << "   ".length() ^ 61 + 108 - -1 + 3) << (" ".length() << (" ".length() << " ".length()));
      constantTable[29] = 2 ^ 0x55 ^ (0x76 ^ 0x67) << " ".length();
      constantTable[30] = 0xc6 ^ 0x95;
      constantTable[31] = (0x4a ^ 0x63) << (" ".length() << " ".length()) ^ 125 + 64 - 119 + 111;
      constantTable[32] = (0xcd ^ 0xc4) << " ".length();
      constantTable[33] = 0x48 ^ 0x6d ^ (0x60 ^ 0x7b) << " ".length();
      constantTable[34] = (142 + 115 - 212 + 154 ^ (0x17 ^ 0x76) << " ".length()) << (" ".length() << " ".length());
      constantTable[35] = 0x37 ^ 0x22;
      constantTable[36] = (0x26 ^ 0x21 ^ (0x93 ^ 0x9c) << (" ".length() << " ".length())) << " ".length();
      constantTable[37] = (164 + 29 - 119 + 107 ^ (0x1d ^ 0x42) << " ".length()) << " ".length();
      constantTable[38] = (0x57 ^ 0x66) << " ".length() ^ (0xb2 ^ 0xc7);
      constantTable[39] = (0x96 ^ 0x9f ^ " ".length() << (0x4e ^ 0x4b)) << " ".length();
      // constantTable[40] sizes the data arrays for the charset name, expected status, line suffix
      // and the three delimiters.
      constantTable[40] = "   ".length() << "   ".length();
      constantTable[41] = 0x1b ^ 2;
      constantTable[42] = (72 + 28 - 2 + 109 ^ (0x74 ^ 0x17) << " ".length()) << "   ".length();
      constantTable[43] = (30 + 152 - 177 + 164 ^ (0xa0 ^ 0x89) << (" ".length() << " ".length())) << " ".length();
      constantTable[44] = 2 ^ 0x37 ^ (6 ^ 0x11) << " ".length();
      constantTable[45] = ((0xda ^ 0x81) << " ".length() ^ 50 + 176 - 135 + 86) << (" ".length() << " ".length());
      constantTable[46] = 0x11 ^ 0xc;
      constantTable[47] = ((0x1e ^ 0x49) << " ".length() ^ 142 + 46 - 19 + 14) << " ".length();
      constantTable[48] = (0x7f ^ 0x70) << " ".length();
      constantTable[49] = 0x11 ^ 0xe;
      constantTable[50] = (0x7e ^ 0x59) << " ".length() ^ (0x2a ^ 0x4f);
      constantTable[51] = " ".length() << (0x22 ^ 0x65 ^ (0 ^ 0x21) << " ".length());
      constantTable[52] = 0x34 ^ 0x15;
      constantTable[53] = 0x54 ^ 0x61;
      constantTable[54] = (0x8a ^ 0x9b) << " ".length();
      constantTable[55] = 144 + 19 - 64 + 88 ^ (0x5b ^ 0x48) << "   ".length();
      constantTable[56] = ((0x40 ^ 0x11) << " ".length() ^ 118 + 163 - 205 + 95) << (" ".length() << " ".length());
      constantTable[57] = 0xb0 ^ 0x95;
      constantTable[58] = (68 + 132 - 38 + 19 ^ (0x4a ^ 0x19) << " ".length()) << " ".length();
      constantTable[59] = 0x7c ^ 0x53 ^ " ".length() << "   ".length();
      constantTable[60] = ((0x75 ^ 0x6c) << (" ".length() << " ".length()) ^ (0x7c ^ 0x1d)) << "   ".length();
      constantTable[61] = (0x1a ^ 0x21) << (" ".length() << " ".length()) ^ 164 + 154 - 178 + 57;
      constantTable[62] = (0x55 ^ 0x40) << " ".length();
      constantTable[63] = (0xc3 ^ 0xb4 ^ (0xb7 ^ 0xa8) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constantTable[64] = 0xa5 ^ 0x88;
      constantTable[65] = (0x68 ^ 0x4f) << (" ".length() << " ".length()) ^ 55 + 63 - 117 + 160;
      constantTable[66] = (0xbd ^ 0xaa) << " ".length();
      constantTable[67] = 3 ^ 0x2c;
      // constantTable[68] is passed unchanged to openSocket as the port.
      constantTable[68] = 132 + 85 - 27 + 315 << (" ".length() << (" ".length() << " ".length()));
      constantTable[69] = 0xeb ^ 0x8a;
      constantTable[70] = ((0x72 ^ 0x31) << " ".length() ^ 152 + 35 - 105 + 77) << (" ".length() << " ".length());
      constantTable[71] = (0xd4 ^ 0x87 ^ "   ".length() << (0x77 ^ 0x72)) << " ".length();
      constantTable[72] = (0x83 ^ 0xba ^ (0x6b ^ 0x6e) << (" ".length() << " ".length())) << " ".length();
      constantTable[73] = 0xd2 ^ 0x9b;
      constantTable[74] = ((0x15 ^ 0x32) << " ".length() ^ (0xcc ^ 0xa5)) << " ".length();
      constantTable[75] = (0x5f ^ 0x66) << " ".length();
      constantTable[76] = (0x57 ^ 0x52) << " ".length() ^ (0x21 ^ 0x46);
      constantTable[77] = 0xd5 ^ 0x9a;
      constantTable[78] = 0xf9 ^ 0x92;
      constantTable[79] = 0x86 ^ 0xb1;
      constantTable[80] = (0x9d ^ 0x86) << (" ".length() << " ".length());
      constantTable[81] = 146 + 133 - 145 + 67 ^ (0x6a ^ 0x37) << " ".length();
      constantTable[82] = (0xbc ^ 0x89) << (" ".length() << " ".length()) ^ 76 + 0 - 55 + 112;
      constantTable[83] = 0xfe ^ 0x89;
      constantTable[84] = (4 ^ 0x19) << " ".length() ^ "   ".length();
      constantTable[85] = (0x1d ^ 0x36) << " ".length();
      constantTable[86] = 122 + 77 - 164 + 92 << " ".length() ^ 104 + 4 - 28 + 55;
      constantTable[87] = 0x40 ^ 0x71 ^ (0x28 ^ 7) << " ".length();
      constantTable[88] = 90 + 80 - 65 + 96 ^ (0x40 ^ 0x67) << (" ".length() << " ".length());
      constantTable[89] = (0x90 ^ 0x8b) << " ".length() ^ (0x5c ^ 9);
      constantTable[90] = (0x1d ^ 8) << (" ".length() << " ".length());
      constantTable[91] = (0x96 ^ 0xa3) << " ".length();
      constantTable[92] = 0x61 ^ 4;
      constantTable[93] = 0x2b ^ 0x68;
      constantTable[94] = 0x2c ^ 0x27 ^ (0x37 ^ 0xa) << " ".length();
      constantTable[95] = 0x71 ^ 0x30;
      constantTable[96] = ((0x60 ^ 0x7f) << " ".length() ^ (0xaf ^ 0x9e)) << "   ".length();
      // constantTable[97] sizes the data array of the entry-parse error text.
      constantTable[97] = (0xa9 ^ 0xa2) << "   ".length();
      constantTable[98] = (0x96 ^ 0x8b) << (" ".length() << " ".length());
      constantTable[99] = 0xf7 ^ 0x9e;
      constantTable[100] = ("   ".length() ^ (0xa ^ 0x15) << " ".length()) << " ".length();
      // constantTable[101] sizes the data array of the connection-error text, the longest encoded
      // string in run.
      constantTable[101] = ((0x90 ^ 0xb7) << " ".length() ^ (9 ^ 0x40)) << (" ".length() << (" ".length() << " ".length()));
      constantTable[102] = (0x28 ^ 0x53) << " ".length() ^ 30 + 44 - 64 + 167;
      constantTable[103] = (0x2a ^ 0x13 ^ (0x18 ^ 0x11) << (" ".length() << " ".length())) << " ".length();
      constantTable[104] = 0x46 ^ 0x7d;
      constantTable[105] = (0x15 ^ 0x74 ^ (0x54 ^ 0x63) << " ".length()) << (" ".length() << " ".length());
      constantTable[106] = (" ".length() << "   ".length() ^ (0xea ^ 0xc3)) << " ".length();
      constantTable[107] = (0x63 ^ 4 ^ (0x62 ^ 0x6d) << "   ".length()) << " ".length();
      constantTable[108] = (6 ^ 0xb) << (" ".length() << " ".length()) ^ (0x72 ^ 0x79);
      constantTable[109] = " ".length() << ("   ".length() << " ".length());
      constantTable[110] = (104 + 124 - 157 + 66 ^ (0xb4 ^ 0xa7) << "   ".length()) << (" ".length() << " ".length());
      constantTable[111] = ((0x33 ^ 0x1c) << " ".length() ^ (0xef ^ 0x92)) << " ".length();
      constantTable[112] = (0x34 ^ 0x11) << " ".length();
      constantTable[113] = 0x36 ^ 0x7d;
      constantTable[114] = (0x7c ^ 0x71 ^ (0x14 ^ 0x1b) << " ".length()) << (" ".length() << " ".length());
      constantTable[115] = 0x3f ^ 0x68;
      constantTable[116] = (0x45 ^ 0x72) << " ".length();
      constantTable[117] = 0x9f ^ 0xc6;
      constantTable[118] = (4 ^ 0x13) << (" ".length() << " ".length()) ^ (0xbe ^ 0xb9);
      constantTable[119] = (0xa7 ^ 0xb0) << (" ".length() << " ".length());
      constantTable[120] = (0x11 ^ 0x20) << (" ".length() << " ".length()) ^ 130 + 51 - 117 + 89;
      constantTable[121] = (0x4e ^ 0x61) << " ".length();
      constantTable[122] = (0x2d ^ 0x14) << (" ".length() << " ".length()) ^ 50 + 123 - 151 + 165;
      constantTable[123] = "   ".length() << (7 ^ 0x1c ^ (0xa8 ^ 0xa7) << " ".length());
   }

   /**
    * Returns left < right; the body-line, item and entry loops use it as their bound test, so each
    * stops as soon as its counter reaches the length or count.
    */
   private static boolean isLessThan(int left, int right) {
      boolean result;
      if (left < right) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   /**
    * Returns whether value is not null; the socket cleanup uses it to check both the socket and
    * the recorded error.
    */
   private static boolean isNotNull(Object value) {
      boolean result;
      if (value != null) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   /**
    * Takes an int rather than a boolean, so callers pass flags as 1 or 0; returns true for any
    * non-zero value.
    */
   private static boolean isNonZero(int value) {
      boolean result;
      if (value != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   /**
    * Counterpart of isNonZero, returning true only for 0; run uses it to test awaitingReply and
    * authenticated passed as 1 or 0.
    */
   private static boolean isZero(int value) {
      boolean result;
      if (value == 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   /**
    * Resets all three flags and drops the items list and the table; run then returns at once
    * because running is false, and cinitclone must run again before the poll state can be reused.
    */
   public static void clears() {
      running = false;
      authenticated = false;
      items = null;
      awaitingReply = false;
      constantTable = null;
   }

}
