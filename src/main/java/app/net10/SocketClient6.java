/*
 * Runs a background connect loop that repeatedly contacts a server, checks its login reply, and on
 * success pulls down a message and a record list that replace shared game state. runLoop is the
 * only path: it waits, opens a socket, sends ConnectScreen2.serverAddress once per unauthorized
 * attempt, reads a status line, then reads title, body lines, tail, a record line and a names line
 * in that fixed order. Every host, charset, delimiter and alert text comes from decrypting a byte
 * table with StringDecoder, never from a literal. The static flags running, authorized, greeted
 * and the queue are shared with other classes, and clears resets them all. The static block builds
 * the constants table and the queue before anything else reads them.
 */
package app.net10;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.lcdui.Image;

/**
 * Only the static members take part in the connect loop. The instance fields are plain holders
 * whose initialisers index constants, so an instance can only be built while that table exists.
 */
public final class SocketClient6
{
  /**
   * Controls runLoop; the loop keeps going while this is true and is switched off from inside the
   * loop only after a record update succeeds. It starts false, so another class must set it before
   * runLoop is called.
   */
  public static boolean running;
  /**
   * Set from each status reply. While false, every new connection sends
   * ConnectScreen2.serverAddress first; once true, later connections skip that line.
   */
  public static boolean authorized;
  /**
   * Receives each trimmed name from the server's names line. It is created in cinitclone and set
   * to null by clears.
   */
  public static ChatClient3 queue;
  /**
   * While false, runLoop shows the waiting screen on every pass. It becomes true as soon as the
   * first serverAddress line has been written.
   */
  public static boolean greeted;
  public Image[] images;
  public byte kind;
  public byte level;
  public byte patrolWidth;
  /**
   * Sized constants[1], which initConstants sets to 4, so this holds four bytes.
   */
  public byte[] scratch = new byte[constants[1]];
  public byte[] buffer;
  /**
   * Outer array of constants[1] (four) slots; each inner byte array starts as null.
   */
  public byte[][] blocks = new byte[constants[1]][];
  public byte[] data;
  public byte[][] chunks;
  public SyncClient[] items;
  /**
   * initConstants makes constants[0] zero, so this starts at 0.
   */
  public byte delay = (byte)constants[0];
  public short count;
  public String kindName;
  public int timeout;
  public ConnectionWorker5[] records;
  /**
   * Table of 124 ints built by initConstants and read throughout as array sizes, array indexes,
   * byte values, the port and loop bounds. It is null before cinitclone runs and again after
   * clears.
   */
  private static int[] constants;
  
  /**
   * Runs once when the class is first used, so the table and the queue exist before runLoop or any
   * instance initialiser reads them.
   */
  static
  {
    Static.regClass(29);
    // Must come after nothing that reads constants; every static and instance use depends on this
    // call.
    cinitclone();
  }
  


  /**
   * Blocks the calling thread until running turns false, so it should run on its own thread. Each
   * pass waits, connects, performs the login exchange and, on success, installs new records and
   * leaves the lobby screen showing. A failed or rejected pass leaves running true, so the next
   * pass retries after the same wait.
   */
  public static void runLoop()
  {
    // The boolean is turned into 1 or 0 so isNonZero can test it; any false value of running stops
    // the loop before the next connection.
    while (isNonZero(running ? 1 : 0)) {
      try {
        // Before the first greeting goes out, each pass puts the waiting screen up again.
        if (isZero(SocketClient6.greeted ? 1 : 0)) {
          GameCanvas.showWaiting();
        }
        
        // Every pass, including the first, waits 3120 ms before connecting, which also spaces
        // retries after a failure or rejection.
        Thread.sleep(3120L);
        // hostBytes has constants[2] = 16 slots, filled one by one below before being decoded as a
        // whole.
        byte[] hostBytes = new byte[constants[2]];
        hostBytes[constants[0]] = ((byte)constants[0]);
        hostBytes[constants[3]] = ((byte)constants[4]);
        hostBytes[constants[5]] = ((byte)constants[0]);
        hostBytes[constants[6]] = ((byte)constants[7]);
        hostBytes[constants[1]] = ((byte)constants[0]);
        hostBytes[constants[8]] = ((byte)constants[9]);
        hostBytes[constants[10]] = ((byte)constants[0]);
        hostBytes[constants[11]] = ((byte)constants[12]);
        hostBytes[constants[13]] = ((byte)constants[0]);
        hostBytes[constants[14]] = ((byte)constants[15]);
        hostBytes[constants[16]] = ((byte)constants[0]);
        hostBytes[constants[17]] = ((byte)constants[18]);
        hostBytes[constants[19]] = ((byte)constants[0]);
        hostBytes[constants[20]] = ((byte)constants[18]);
        hostBytes[constants[21]] = ((byte)constants[0]);
        hostBytes[constants[22]] = ((byte)constants[23]);
        // The decoded string is only used as the Blowfish key for the address text that follows.
        String key = StringDecoder.decodeBytePairs(hostBytes);
        // portBytes has constants[12] = 48 slots; despite its name its decoded and decrypted form
        // becomes the host string given to openSocket.
        byte[] portBytes = new byte[constants[12]];
        portBytes[constants[0]] = ((byte)constants[0]);
        portBytes[constants[3]] = ((byte)constants[24]);
        portBytes[constants[5]] = ((byte)constants[0]);
        portBytes[constants[6]] = ((byte)constants[25]);
        portBytes[constants[1]] = ((byte)constants[0]);
        portBytes[constants[8]] = ((byte)constants[26]);
        portBytes[constants[10]] = ((byte)constants[0]);
        portBytes[constants[11]] = ((byte)constants[27]);
        portBytes[constants[13]] = ((byte)constants[0]);
        portBytes[constants[14]] = ((byte)constants[28]);
        portBytes[constants[16]] = ((byte)constants[0]);
        portBytes[constants[17]] = ((byte)constants[29]);
        portBytes[constants[19]] = ((byte)constants[0]);
        portBytes[constants[20]] = ((byte)constants[30]);
        portBytes[constants[21]] = ((byte)constants[0]);
        portBytes[constants[22]] = ((byte)constants[23]);
        portBytes[constants[2]] = ((byte)constants[0]);
        portBytes[constants[31]] = ((byte)constants[15]);
        portBytes[constants[32]] = ((byte)constants[0]);
        portBytes[constants[33]] = ((byte)constants[4]);
        portBytes[constants[34]] = ((byte)constants[0]);
        portBytes[constants[35]] = ((byte)constants[36]);
        portBytes[constants[37]] = ((byte)constants[0]);
        portBytes[constants[38]] = ((byte)constants[39]);
        portBytes[constants[40]] = ((byte)constants[0]);
        portBytes[constants[41]] = ((byte)constants[42]);
        portBytes[constants[43]] = ((byte)constants[0]);
        portBytes[constants[44]] = ((byte)constants[36]);
        portBytes[constants[45]] = ((byte)constants[0]);
        portBytes[constants[46]] = ((byte)constants[47]);
        portBytes[constants[48]] = ((byte)constants[0]);
        portBytes[constants[49]] = ((byte)constants[50]);
        portBytes[constants[51]] = ((byte)constants[0]);
        portBytes[constants[52]] = ((byte)constants[53]);
        portBytes[constants[54]] = ((byte)constants[0]);
        portBytes[constants[55]] = ((byte)constants[28]);
        portBytes[constants[56]] = ((byte)constants[0]);
        portBytes[constants[57]] = ((byte)constants[42]);
        portBytes[constants[58]] = ((byte)constants[0]);
        portBytes[constants[59]] = ((byte)constants[7]);
        portBytes[constants[60]] = ((byte)constants[0]);
        portBytes[constants[61]] = ((byte)constants[36]);
        portBytes[constants[62]] = ((byte)constants[0]);
        portBytes[constants[50]] = ((byte)constants[27]);
        portBytes[constants[63]] = ((byte)constants[0]);
        portBytes[constants[64]] = ((byte)constants[65]);
        portBytes[constants[66]] = ((byte)constants[0]);
        portBytes[constants[67]] = ((byte)constants[65]);
        // An exception during decoding or decryption happens outside the socket try, so it falls
        // to the outermost catch and the loop simply tries again.
        String address = StringDecoder.decryptBlowfish(key, StringDecoder.decodeBytePairs(portBytes));
        // The port is a fixed entry of the table, not something read from the server.
        int port = constants[68];
        // The try-with-resources closes the socket when the exchange ends or throws. The catch
        // below also covers exceptions thrown while the socket is being opened, including any use
        // of a null socket.
        try (Socket socket = SocketFactory.openSocket(address, port))
        {
          // Both stream wrappers below use the same charset name: the key arrays bytes3 and
          // bytes5, and the cipher arrays bytes4 and bytes6, hold identical entries.
          OutputStream outputStream = socket.getOutputStream();
          byte[] bytes3 = new byte[constants[2]];
          bytes3[constants[0]] = ((byte)constants[0]);
          bytes3[constants[3]] = ((byte)constants[18]);
          bytes3[constants[5]] = ((byte)constants[0]);
          bytes3[constants[6]] = ((byte)constants[69]);
          bytes3[constants[1]] = ((byte)constants[0]);
          bytes3[constants[8]] = ((byte)constants[70]);
          bytes3[constants[10]] = ((byte)constants[0]);
          bytes3[constants[11]] = ((byte)constants[18]);
          bytes3[constants[13]] = ((byte)constants[0]);
          bytes3[constants[14]] = ((byte)constants[12]);
          bytes3[constants[16]] = ((byte)constants[0]);
          bytes3[constants[17]] = ((byte)constants[18]);
          bytes3[constants[19]] = ((byte)constants[0]);
          bytes3[constants[20]] = ((byte)constants[7]);
          bytes3[constants[21]] = ((byte)constants[0]);
          bytes3[constants[22]] = ((byte)constants[71]);
          // This key and its cipher bytes4 (constants[40] = 24 slots) decrypt to the charset name
          // used for the writer.
          String writerKey = StringDecoder.decodeBytePairs(bytes3);
          byte[] bytes4 = new byte[constants[40]];
          bytes4[constants[0]] = ((byte)constants[0]);
          bytes4[constants[3]] = ((byte)constants[50]);
          bytes4[constants[5]] = ((byte)constants[0]);
          bytes4[constants[6]] = ((byte)constants[72]);
          bytes4[constants[1]] = ((byte)constants[0]);
          bytes4[constants[8]] = ((byte)constants[73]);
          bytes4[constants[10]] = ((byte)constants[0]);
          bytes4[constants[11]] = ((byte)constants[70]);
          bytes4[constants[13]] = ((byte)constants[0]);
          bytes4[constants[14]] = ((byte)constants[74]);
          bytes4[constants[16]] = ((byte)constants[0]);
          bytes4[constants[17]] = ((byte)constants[75]);
          bytes4[constants[19]] = ((byte)constants[0]);
          bytes4[constants[20]] = ((byte)constants[15]);
          bytes4[constants[21]] = ((byte)constants[0]);
          bytes4[constants[22]] = ((byte)constants[76]);
          bytes4[constants[2]] = ((byte)constants[0]);
          bytes4[constants[31]] = ((byte)constants[77]);
          bytes4[constants[32]] = ((byte)constants[0]);
          bytes4[constants[33]] = ((byte)constants[53]);
          bytes4[constants[34]] = ((byte)constants[0]);
          bytes4[constants[35]] = ((byte)constants[78]);
          bytes4[constants[37]] = ((byte)constants[0]);
          bytes4[constants[38]] = ((byte)constants[65]);
          // The second argument is constants[3] != 0, and constants[3] is 1, so auto-flush is on
          // and each println reaches the server before readLine below starts waiting for a reply.
          PrintWriter writer = new PrintWriter(
            new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(writerKey, StringDecoder.decodeBytePairs(bytes4))), constants[3] != 0);
          // The reader is built with the same decrypted charset name as the writer, so both
          // directions use one encoding.
          InputStream inputStream = socket.getInputStream();
          byte[] bytes5 = new byte[constants[2]];
          bytes5[constants[0]] = ((byte)constants[0]);
          bytes5[constants[3]] = ((byte)constants[18]);
          bytes5[constants[5]] = ((byte)constants[0]);
          bytes5[constants[6]] = ((byte)constants[69]);
          bytes5[constants[1]] = ((byte)constants[0]);
          bytes5[constants[8]] = ((byte)constants[70]);
          bytes5[constants[10]] = ((byte)constants[0]);
          bytes5[constants[11]] = ((byte)constants[18]);
          bytes5[constants[13]] = ((byte)constants[0]);
          bytes5[constants[14]] = ((byte)constants[12]);
          bytes5[constants[16]] = ((byte)constants[0]);
          bytes5[constants[17]] = ((byte)constants[18]);
          bytes5[constants[19]] = ((byte)constants[0]);
          bytes5[constants[20]] = ((byte)constants[7]);
          bytes5[constants[21]] = ((byte)constants[0]);
          bytes5[constants[22]] = ((byte)constants[71]);
          String readerKey = StringDecoder.decodeBytePairs(bytes5);
          byte[] bytes6 = new byte[constants[40]];
          bytes6[constants[0]] = ((byte)constants[0]);
          bytes6[constants[3]] = ((byte)constants[50]);
          bytes6[constants[5]] = ((byte)constants[0]);
          bytes6[constants[6]] = ((byte)constants[72]);
          bytes6[constants[1]] = ((byte)constants[0]);
          bytes6[constants[8]] = ((byte)constants[73]);
          bytes6[constants[10]] = ((byte)constants[0]);
          bytes6[constants[11]] = ((byte)constants[70]);
          bytes6[constants[13]] = ((byte)constants[0]);
          bytes6[constants[14]] = ((byte)constants[74]);
          bytes6[constants[16]] = ((byte)constants[0]);
          bytes6[constants[17]] = ((byte)constants[75]);
          bytes6[constants[19]] = ((byte)constants[0]);
          bytes6[constants[20]] = ((byte)constants[15]);
          bytes6[constants[21]] = ((byte)constants[0]);
          bytes6[constants[22]] = ((byte)constants[76]);
          bytes6[constants[2]] = ((byte)constants[0]);
          bytes6[constants[31]] = ((byte)constants[77]);
          bytes6[constants[32]] = ((byte)constants[0]);
          bytes6[constants[33]] = ((byte)constants[53]);
          bytes6[constants[34]] = ((byte)constants[0]);
          bytes6[constants[35]] = ((byte)constants[78]);
          bytes6[constants[37]] = ((byte)constants[0]);
          bytes6[constants[38]] = ((byte)constants[65]);
          BufferedReader reader = new BufferedReader(
            new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(readerKey, StringDecoder.decodeBytePairs(bytes6))));
          // Only unauthorized connections introduce themselves; after a successful login later
          // connections go straight to reading the status line.
          if (isZero(authorized ? 1 : 0)) {
            writer.println(ConnectScreen2.serverAddress);
            // constants[3] is 1, so greeted becomes true and the waiting screen stops appearing on
            // later passes.
            SocketClient6.greeted = (constants[3] != 0);
          }
          
          // If the server closes without sending a line, readLine returns null and trim throws,
          // which lands in the catch below and shows the connection alert.
          String reply = reader.readLine().trim();
          byte[] bytes7 = new byte[constants[2]];
          bytes7[constants[0]] = ((byte)constants[0]);
          bytes7[constants[3]] = ((byte)constants[23]);
          bytes7[constants[5]] = ((byte)constants[0]);
          bytes7[constants[6]] = ((byte)constants[9]);
          bytes7[constants[1]] = ((byte)constants[0]);
          bytes7[constants[8]] = ((byte)constants[15]);
          bytes7[constants[10]] = ((byte)constants[0]);
          bytes7[constants[11]] = ((byte)constants[23]);
          bytes7[constants[13]] = ((byte)constants[0]);
          bytes7[constants[14]] = ((byte)constants[9]);
          bytes7[constants[16]] = ((byte)constants[0]);
          bytes7[constants[17]] = ((byte)constants[47]);
          bytes7[constants[19]] = ((byte)constants[0]);
          bytes7[constants[20]] = ((byte)constants[79]);
          bytes7[constants[21]] = ((byte)constants[0]);
          bytes7[constants[22]] = ((byte)constants[18]);
          // statusKey and the cipher bytes8 decrypt to the exact text the trimmed reply must
          // equal; any other reply counts as a rejection.
          String statusKey = StringDecoder.decodeBytePairs(bytes7);
          byte[] bytes8 = new byte[constants[40]];
          bytes8[constants[0]] = ((byte)constants[0]);
          bytes8[constants[3]] = ((byte)constants[80]);
          bytes8[constants[5]] = ((byte)constants[0]);
          bytes8[constants[6]] = ((byte)constants[42]);
          bytes8[constants[1]] = ((byte)constants[0]);
          bytes8[constants[8]] = ((byte)constants[81]);
          bytes8[constants[10]] = ((byte)constants[0]);
          bytes8[constants[11]] = ((byte)constants[26]);
          bytes8[constants[13]] = ((byte)constants[0]);
          bytes8[constants[14]] = ((byte)constants[81]);
          bytes8[constants[16]] = ((byte)constants[0]);
          bytes8[constants[17]] = ((byte)constants[29]);
          bytes8[constants[19]] = ((byte)constants[0]);
          bytes8[constants[20]] = ((byte)constants[72]);
          bytes8[constants[21]] = ((byte)constants[0]);
          bytes8[constants[22]] = ((byte)constants[82]);
          bytes8[constants[2]] = ((byte)constants[0]);
          bytes8[constants[31]] = ((byte)constants[77]);
          bytes8[constants[32]] = ((byte)constants[0]);
          bytes8[constants[33]] = ((byte)constants[83]);
          bytes8[constants[34]] = ((byte)constants[0]);
          bytes8[constants[35]] = ((byte)constants[27]);
          bytes8[constants[37]] = ((byte)constants[0]);
          bytes8[constants[38]] = ((byte)constants[65]);
          // authorized is overwritten on every connection, so one rejected reply clears an earlier
          // success.
          authorized = reply.equals(StringDecoder.decryptBlowfish(statusKey, StringDecoder.decodeBytePairs(bytes8)));
          // On success the server must send, in this order: title line, line count, that many body
          // lines, tail line, record line, names line. Reading out of order would feed the wrong
          // line to each step.
          if (isNonZero(authorized ? 1 : 0)) {
            String title = reader.readLine();
            // A non-numeric count throws NumberFormatException, which is outside the inner try and
            // goes to the outer connection alert.
            int lineCount = Integer.parseInt(reader.readLine());
            StringBuffer text = new StringBuffer();
            // A count of zero or less skips the loop and leaves text empty. For a count of 2, text
            // becomes line1 + sep + line2 + sep, where sep is the decrypted string appended after
            // each line.
            for (int j = constants[0]; isLessThan(j, lineCount); j++) {
              // append returns the same StringBuffer, so appended and text refer to one buffer and
              // the separator lands right after the line just read.
              StringBuffer appended = text.append(reader.readLine());
              byte[] bytes9 = new byte[constants[2]];
              bytes9[constants[0]] = ((byte)constants[0]);
              bytes9[constants[3]] = ((byte)constants[12]);
              bytes9[constants[5]] = ((byte)constants[0]);
              bytes9[constants[6]] = ((byte)constants[7]);
              bytes9[constants[1]] = ((byte)constants[0]);
              bytes9[constants[8]] = ((byte)constants[9]);
              bytes9[constants[10]] = ((byte)constants[0]);
              bytes9[constants[11]] = ((byte)constants[69]);
              bytes9[constants[13]] = ((byte)constants[0]);
              bytes9[constants[14]] = ((byte)constants[4]);
              bytes9[constants[16]] = ((byte)constants[0]);
              bytes9[constants[17]] = ((byte)constants[79]);
              bytes9[constants[19]] = ((byte)constants[0]);
              bytes9[constants[20]] = ((byte)constants[7]);
              bytes9[constants[21]] = ((byte)constants[0]);
              bytes9[constants[22]] = ((byte)constants[84]);
              // The separator is decrypted again on every pass from the same key and cipher
              // arrays, so every pass appends the same string.
              String chunk = StringDecoder.decodeBytePairs(bytes9);
              byte[] bytes10 = new byte[constants[40]];
              bytes10[constants[0]] = ((byte)constants[0]);
              bytes10[constants[3]] = ((byte)constants[25]);
              bytes10[constants[5]] = ((byte)constants[0]);
              bytes10[constants[6]] = ((byte)constants[85]);
              bytes10[constants[1]] = ((byte)constants[0]);
              bytes10[constants[8]] = ((byte)constants[70]);
              bytes10[constants[10]] = ((byte)constants[0]);
              bytes10[constants[11]] = ((byte)constants[86]);
              bytes10[constants[13]] = ((byte)constants[0]);
              bytes10[constants[14]] = ((byte)constants[79]);
              bytes10[constants[16]] = ((byte)constants[0]);
              bytes10[constants[17]] = ((byte)constants[87]);
              bytes10[constants[19]] = ((byte)constants[0]);
              bytes10[constants[20]] = ((byte)constants[76]);
              bytes10[constants[21]] = ((byte)constants[0]);
              bytes10[constants[22]] = ((byte)constants[28]);
              bytes10[constants[2]] = ((byte)constants[0]);
              bytes10[constants[31]] = ((byte)constants[74]);
              bytes10[constants[32]] = ((byte)constants[0]);
              bytes10[constants[33]] = ((byte)constants[47]);
              bytes10[constants[34]] = ((byte)constants[0]);
              bytes10[constants[35]] = ((byte)constants[88]);
              bytes10[constants[37]] = ((byte)constants[0]);
              bytes10[constants[38]] = ((byte)constants[65]);
              appended.append(StringDecoder.decryptBlowfish(chunk, StringDecoder.decodeBytePairs(bytes10)));
            }
            
            // The tail line is read before the message is stored so that the three entries below
            // are added together.
            String tail = reader.readLine();
            // Three entries are added per successful login, always in the order title, joined
            // body, tail.
            NetworkCanvas.messages.addElement(title);
            NetworkCanvas.messages.addElement(text.toString());
            NetworkCanvas.messages.addElement(tail);
            // The record line arrives before the names line, but names are processed first below.
            String recordLine = reader.readLine();
            String namesLine = reader.readLine();
            byte[] bytes9 = new byte[constants[2]];
            bytes9[constants[0]] = ((byte)constants[0]);
            bytes9[constants[3]] = ((byte)constants[70]);
            bytes9[constants[5]] = ((byte)constants[0]);
            bytes9[constants[6]] = ((byte)constants[12]);
            bytes9[constants[1]] = ((byte)constants[0]);
            bytes9[constants[8]] = ((byte)constants[18]);
            bytes9[constants[10]] = ((byte)constants[0]);
            bytes9[constants[11]] = ((byte)constants[53]);
            bytes9[constants[13]] = ((byte)constants[0]);
            bytes9[constants[14]] = ((byte)constants[12]);
            bytes9[constants[16]] = ((byte)constants[0]);
            bytes9[constants[17]] = ((byte)constants[47]);
            bytes9[constants[19]] = ((byte)constants[0]);
            bytes9[constants[20]] = ((byte)constants[89]);
            bytes9[constants[21]] = ((byte)constants[0]);
            bytes9[constants[22]] = ((byte)constants[4]);
            // namesKey and the following cipher array hold the same entries as recordKey and its
            // array, so names and records are split on the same decrypted delimiter.
            String namesKey = StringDecoder.decodeBytePairs(bytes9);
            byte[] bytes10 = new byte[constants[40]];
            bytes10[constants[0]] = ((byte)constants[0]);
            bytes10[constants[3]] = ((byte)constants[18]);
            bytes10[constants[5]] = ((byte)constants[0]);
            bytes10[constants[6]] = ((byte)constants[80]);
            bytes10[constants[1]] = ((byte)constants[0]);
            bytes10[constants[8]] = ((byte)constants[75]);
            bytes10[constants[10]] = ((byte)constants[0]);
            bytes10[constants[11]] = ((byte)constants[28]);
            bytes10[constants[13]] = ((byte)constants[0]);
            bytes10[constants[14]] = ((byte)constants[90]);
            bytes10[constants[16]] = ((byte)constants[0]);
            bytes10[constants[17]] = ((byte)constants[18]);
            bytes10[constants[19]] = ((byte)constants[0]);
            bytes10[constants[20]] = ((byte)constants[30]);
            bytes10[constants[21]] = ((byte)constants[0]);
            bytes10[constants[22]] = ((byte)constants[91]);
            bytes10[constants[2]] = ((byte)constants[0]);
            bytes10[constants[31]] = ((byte)constants[53]);
            bytes10[constants[32]] = ((byte)constants[0]);
            bytes10[constants[33]] = ((byte)constants[25]);
            bytes10[constants[34]] = ((byte)constants[0]);
            bytes10[constants[35]] = ((byte)constants[27]);
            bytes10[constants[37]] = ((byte)constants[0]);
            bytes10[constants[38]] = ((byte)constants[65]);
            String[] names = NetworkClient5.split(namesLine, StringDecoder.decryptBlowfish(namesKey, StringDecoder.decodeBytePairs(bytes10)));
            // Names are queued in server order, each trimmed; duplicates are queued as often as
            // they appear.
            for (int j = constants[0]; isLessThan(j, names.length); j++) {
              // Depends on queue having been created by cinitclone; after clears it is null until
              // cinitclone runs again.
              queue.addElement(names[j].trim());
            }
            
            // Clears the active menu before the record update, whether or not that update
            // succeeds.
            GameCanvas.activeMenu = null;
            // Failures here, such as a malformed entry or an exception from a later call, go to
            // the catch below, which shows a fixed alert instead of the general connection alert.
            try {
              byte[] bytes11 = new byte[constants[2]];
              bytes11[constants[0]] = ((byte)constants[0]);
              bytes11[constants[3]] = ((byte)constants[70]);
              bytes11[constants[5]] = ((byte)constants[0]);
              bytes11[constants[6]] = ((byte)constants[12]);
              bytes11[constants[1]] = ((byte)constants[0]);
              bytes11[constants[8]] = ((byte)constants[18]);
              bytes11[constants[10]] = ((byte)constants[0]);
              bytes11[constants[11]] = ((byte)constants[53]);
              bytes11[constants[13]] = ((byte)constants[0]);
              bytes11[constants[14]] = ((byte)constants[12]);
              bytes11[constants[16]] = ((byte)constants[0]);
              bytes11[constants[17]] = ((byte)constants[47]);
              bytes11[constants[19]] = ((byte)constants[0]);
              bytes11[constants[20]] = ((byte)constants[89]);
              bytes11[constants[21]] = ((byte)constants[0]);
              bytes11[constants[22]] = ((byte)constants[4]);
              String recordKey = StringDecoder.decodeBytePairs(bytes11);
              byte[] bytes12 = new byte[constants[40]];
              bytes12[constants[0]] = ((byte)constants[0]);
              bytes12[constants[3]] = ((byte)constants[18]);
              bytes12[constants[5]] = ((byte)constants[0]);
              bytes12[constants[6]] = ((byte)constants[80]);
              bytes12[constants[1]] = ((byte)constants[0]);
              bytes12[constants[8]] = ((byte)constants[75]);
              bytes12[constants[10]] = ((byte)constants[0]);
              bytes12[constants[11]] = ((byte)constants[28]);
              bytes12[constants[13]] = ((byte)constants[0]);
              bytes12[constants[14]] = ((byte)constants[90]);
              bytes12[constants[16]] = ((byte)constants[0]);
              bytes12[constants[17]] = ((byte)constants[18]);
              bytes12[constants[19]] = ((byte)constants[0]);
              bytes12[constants[20]] = ((byte)constants[30]);
              bytes12[constants[21]] = ((byte)constants[0]);
              bytes12[constants[22]] = ((byte)constants[91]);
              bytes12[constants[2]] = ((byte)constants[0]);
              bytes12[constants[31]] = ((byte)constants[53]);
              bytes12[constants[32]] = ((byte)constants[0]);
              bytes12[constants[33]] = ((byte)constants[25]);
              bytes12[constants[34]] = ((byte)constants[0]);
              bytes12[constants[35]] = ((byte)constants[27]);
              bytes12[constants[37]] = ((byte)constants[0]);
              bytes12[constants[38]] = ((byte)constants[65]);
              // Each entry of the record line becomes one record; an empty split result gives
              // zero-length arrays.
              String[] entries = NetworkClient5.split(recordLine, StringDecoder.decryptBlowfish(recordKey, StringDecoder.decodeBytePairs(bytes12)));
              // All five arrays are built together with one length, so index k names the same
              // record in each. If an entry fails to parse, the global arrays keep their previous
              // contents, and saveRecords is not reached.
              String[] recordNames = new String[entries.length];
              String[] recordValues = new String[entries.length];
              short[] recordShorts = new short[entries.length];
              byte[] recordBytes = new byte[entries.length];
              int[] recordInts = new int[entries.length];
              // For every entry: trim it, split it on another decrypted delimiter, then read four
              // fields by position.
              for (int k = constants[0]; isLessThan(k, entries.length); k++) {
                String entryLine = entries[k].trim();
                byte[] bytes13 = new byte[constants[2]];
                bytes13[constants[0]] = ((byte)constants[0]);
                bytes13[constants[3]] = ((byte)constants[92]);
                bytes13[constants[5]] = ((byte)constants[0]);
                bytes13[constants[6]] = ((byte)constants[79]);
                bytes13[constants[1]] = ((byte)constants[0]);
                bytes13[constants[8]] = ((byte)constants[69]);
                bytes13[constants[10]] = ((byte)constants[0]);
                bytes13[constants[11]] = ((byte)constants[89]);
                bytes13[constants[13]] = ((byte)constants[0]);
                bytes13[constants[14]] = ((byte)constants[12]);
                bytes13[constants[16]] = ((byte)constants[0]);
                bytes13[constants[17]] = ((byte)constants[79]);
                bytes13[constants[19]] = ((byte)constants[0]);
                bytes13[constants[20]] = ((byte)constants[15]);
                bytes13[constants[21]] = ((byte)constants[0]);
                bytes13[constants[22]] = ((byte)constants[23]);
                String entryKey = StringDecoder.decodeBytePairs(bytes13);
                byte[] bytes14 = new byte[constants[40]];
                bytes14[constants[0]] = ((byte)constants[0]);
                bytes14[constants[3]] = ((byte)constants[4]);
                bytes14[constants[5]] = ((byte)constants[0]);
                bytes14[constants[6]] = ((byte)constants[93]);
                bytes14[constants[1]] = ((byte)constants[0]);
                bytes14[constants[8]] = ((byte)constants[42]);
                bytes14[constants[10]] = ((byte)constants[0]);
                bytes14[constants[11]] = ((byte)constants[23]);
                bytes14[constants[13]] = ((byte)constants[0]);
                bytes14[constants[14]] = ((byte)constants[12]);
                bytes14[constants[16]] = ((byte)constants[0]);
                bytes14[constants[17]] = ((byte)constants[18]);
                bytes14[constants[19]] = ((byte)constants[0]);
                bytes14[constants[20]] = ((byte)constants[94]);
                bytes14[constants[21]] = ((byte)constants[0]);
                bytes14[constants[22]] = ((byte)constants[95]);
                bytes14[constants[2]] = ((byte)constants[0]);
                bytes14[constants[31]] = ((byte)constants[96]);
                bytes14[constants[32]] = ((byte)constants[0]);
                bytes14[constants[33]] = ((byte)constants[77]);
                bytes14[constants[34]] = ((byte)constants[0]);
                bytes14[constants[35]] = ((byte)constants[12]);
                bytes14[constants[37]] = ((byte)constants[0]);
                bytes14[constants[38]] = ((byte)constants[65]);
                String[] fields = NetworkClient5.split(entryLine, StringDecoder.decryptBlowfish(entryKey, StringDecoder.decodeBytePairs(bytes14)));
                // Fields are read at positions 0, 1, 2 and 3 (constants[0], [3], [5] and [6]), so
                // an entry with fewer than four fields throws an index exception and no global is
                // replaced.
                recordNames[k] = fields[constants[0]];
                recordValues[k] = fields[constants[3]];
                // Short.parseShort accepts -32768 to 32767 only; anything else or non-numeric text
                // throws NumberFormatException.
                recordShorts[k] = Short.parseShort(fields[constants[5]]);
                // Byte.parseByte accepts -128 to 127 only, so a value like 200 throws and the
                // whole update is dropped.
                recordBytes[k] = Byte.parseByte(fields[constants[6]]);
                // Ids follow the entry's position, not its text: with constants[0] being 0, the
                // third entry (k = 2) gets id 2.
                recordInts[k] = constants[0] + k;
              }
              
              // All five globals are assigned before any of the calls below; if one of those calls
              // throws, the new arrays stay in place while the alert handler runs.
              AppMidlet.recordNames = recordNames;
              AppMidlet.recordValues = recordValues;
              AppMidlet.recordShorts = recordShorts;
              AppMidlet.recordBytes = recordBytes;
              AppMidlet.recordInts = recordInts;
              // Runs only after all four fields of every entry have parsed.
              AppMidlet.saveRecords();
              RecordStoreClient.purgeStores();
              // Screens are rebuilt after the records are saved and the stores purged, and the
              // lobby is entered last.
              GameCanvas.initScreens();
              GameCanvas.lobbyScreen.enter();
              // constants[0] is 0, so this sets running to false and the loop ends after this
              // pass, leaving the socket to be closed by try-with-resources.
              running = (constants[0] != 0);
            }
            catch (Exception e)
            {
              // Reached for any exception in the record update; running stays true, so the loop
              // reconnects after the usual wait.
              byte[] bytes11 = new byte[constants[2]];
              bytes11[constants[0]] = ((byte)constants[0]);
              bytes11[constants[3]] = ((byte)constants[18]);
              bytes11[constants[5]] = ((byte)constants[0]);
              bytes11[constants[6]] = ((byte)constants[47]);
              bytes11[constants[1]] = ((byte)constants[0]);
              bytes11[constants[8]] = ((byte)constants[69]);
              bytes11[constants[10]] = ((byte)constants[0]);
              bytes11[constants[11]] = ((byte)constants[47]);
              bytes11[constants[13]] = ((byte)constants[0]);
              bytes11[constants[14]] = ((byte)constants[71]);
              bytes11[constants[16]] = ((byte)constants[0]);
              bytes11[constants[17]] = ((byte)constants[23]);
              bytes11[constants[19]] = ((byte)constants[0]);
              bytes11[constants[20]] = ((byte)constants[4]);
              bytes11[constants[21]] = ((byte)constants[0]);
              bytes11[constants[22]] = ((byte)constants[18]);
              String errKey = StringDecoder.decodeBytePairs(bytes11);
              byte[] bytes12 = new byte[constants[97]];
              bytes12[constants[0]] = ((byte)constants[0]);
              bytes12[constants[3]] = ((byte)constants[50]);
              bytes12[constants[5]] = ((byte)constants[0]);
              bytes12[constants[6]] = ((byte)constants[98]);
              bytes12[constants[1]] = ((byte)constants[0]);
              bytes12[constants[8]] = ((byte)constants[36]);
              bytes12[constants[10]] = ((byte)constants[0]);
              bytes12[constants[11]] = ((byte)constants[99]);
              bytes12[constants[13]] = ((byte)constants[0]);
              bytes12[constants[14]] = ((byte)constants[80]);
              bytes12[constants[16]] = ((byte)constants[0]);
              bytes12[constants[17]] = ((byte)constants[73]);
              bytes12[constants[19]] = ((byte)constants[0]);
              bytes12[constants[20]] = ((byte)constants[9]);
              bytes12[constants[21]] = ((byte)constants[0]);
              bytes12[constants[22]] = ((byte)constants[39]);
              bytes12[constants[2]] = ((byte)constants[0]);
              bytes12[constants[31]] = ((byte)constants[100]);
              bytes12[constants[32]] = ((byte)constants[0]);
              bytes12[constants[33]] = ((byte)constants[7]);
              bytes12[constants[34]] = ((byte)constants[0]);
              bytes12[constants[35]] = ((byte)constants[26]);
              bytes12[constants[37]] = ((byte)constants[0]);
              bytes12[constants[38]] = ((byte)constants[75]);
              bytes12[constants[40]] = ((byte)constants[0]);
              bytes12[constants[41]] = ((byte)constants[95]);
              bytes12[constants[43]] = ((byte)constants[0]);
              bytes12[constants[44]] = ((byte)constants[101]);
              bytes12[constants[45]] = ((byte)constants[0]);
              bytes12[constants[46]] = ((byte)constants[81]);
              bytes12[constants[48]] = ((byte)constants[0]);
              bytes12[constants[49]] = ((byte)constants[36]);
              bytes12[constants[51]] = ((byte)constants[0]);
              bytes12[constants[52]] = ((byte)constants[72]);
              bytes12[constants[54]] = ((byte)constants[0]);
              bytes12[constants[55]] = ((byte)constants[50]);
              bytes12[constants[56]] = ((byte)constants[0]);
              bytes12[constants[57]] = ((byte)constants[79]);
              bytes12[constants[58]] = ((byte)constants[0]);
              bytes12[constants[59]] = ((byte)constants[92]);
              bytes12[constants[60]] = ((byte)constants[0]);
              bytes12[constants[61]] = ((byte)constants[76]);
              bytes12[constants[62]] = ((byte)constants[0]);
              bytes12[constants[50]] = ((byte)constants[78]);
              bytes12[constants[63]] = ((byte)constants[0]);
              bytes12[constants[64]] = ((byte)constants[25]);
              bytes12[constants[66]] = ((byte)constants[0]);
              bytes12[constants[67]] = ((byte)constants[86]);
              bytes12[constants[12]] = ((byte)constants[0]);
              bytes12[constants[7]] = ((byte)constants[97]);
              bytes12[constants[47]] = ((byte)constants[0]);
              bytes12[constants[18]] = ((byte)constants[102]);
              bytes12[constants[4]] = ((byte)constants[0]);
              bytes12[constants[53]] = ((byte)constants[4]);
              bytes12[constants[23]] = ((byte)constants[0]);
              bytes12[constants[79]] = ((byte)constants[91]);
              bytes12[constants[15]] = ((byte)constants[0]);
              bytes12[constants[84]] = ((byte)constants[25]);
              bytes12[constants[103]] = ((byte)constants[0]);
              bytes12[constants[104]] = ((byte)constants[36]);
              bytes12[constants[105]] = ((byte)constants[0]);
              bytes12[constants[65]] = ((byte)constants[106]);
              bytes12[constants[107]] = ((byte)constants[0]);
              bytes12[constants[108]] = ((byte)constants[94]);
              bytes12[constants[109]] = ((byte)constants[0]);
              bytes12[constants[95]] = ((byte)constants[96]);
              bytes12[constants[106]] = ((byte)constants[0]);
              bytes12[constants[93]] = ((byte)constants[9]);
              bytes12[constants[110]] = ((byte)constants[0]);
              bytes12[constants[24]] = ((byte)constants[94]);
              bytes12[constants[111]] = ((byte)constants[0]);
              bytes12[constants[102]] = ((byte)constants[87]);
              bytes12[constants[42]] = ((byte)constants[0]);
              bytes12[constants[73]] = ((byte)constants[67]);
              bytes12[constants[112]] = ((byte)constants[0]);
              bytes12[constants[113]] = ((byte)constants[73]);
              bytes12[constants[114]] = ((byte)constants[0]);
              bytes12[constants[26]] = ((byte)constants[95]);
              bytes12[constants[74]] = ((byte)constants[0]);
              bytes12[constants[77]] = ((byte)constants[15]);
              bytes12[constants[28]] = ((byte)constants[0]);
              bytes12[constants[82]] = ((byte)constants[47]);
              bytes12[constants[39]] = ((byte)constants[0]);
              bytes12[constants[30]] = ((byte)constants[80]);
              bytes12[constants[90]] = ((byte)constants[0]);
              bytes12[constants[88]] = ((byte)constants[88]);
              bytes12[constants[85]] = ((byte)constants[0]);
              bytes12[constants[115]] = ((byte)constants[65]);
              // The alert text is decrypted the same way as every other string here: a key from
              // one byte table and cipher text from a second, longer one.
              GameCanvas.showAlert(StringDecoder.decryptBlowfish(errKey, StringDecoder.decodeBytePairs(bytes12)));
            }
          }
          else
          {
            // On rejection the server's next line is shown as the alert, and the loop tries again
            // on the next pass.
            GameCanvas.showAlert(reader.readLine());
          }
        } catch (Exception exception) {
          // The trace is printed before the alert is built, so it still appears even if decoding
          // the alert text throws into the outer catch.
          exception.printStackTrace();
          byte[] bytes3 = new byte[constants[2]];
          bytes3[constants[0]] = ((byte)constants[0]);
          bytes3[constants[3]] = ((byte)constants[84]);
          bytes3[constants[5]] = ((byte)constants[0]);
          bytes3[constants[6]] = ((byte)constants[47]);
          bytes3[constants[1]] = ((byte)constants[0]);
          bytes3[constants[8]] = ((byte)constants[4]);
          bytes3[constants[10]] = ((byte)constants[0]);
          bytes3[constants[11]] = ((byte)constants[71]);
          bytes3[constants[13]] = ((byte)constants[0]);
          bytes3[constants[14]] = ((byte)constants[89]);
          bytes3[constants[16]] = ((byte)constants[0]);
          bytes3[constants[17]] = ((byte)constants[69]);
          bytes3[constants[19]] = ((byte)constants[0]);
          bytes3[constants[20]] = ((byte)constants[53]);
          bytes3[constants[21]] = ((byte)constants[0]);
          bytes3[constants[22]] = ((byte)constants[84]);
          String msgKey = StringDecoder.decodeBytePairs(bytes3);
          byte[] bytes4 = new byte[constants[101]];
          bytes4[constants[0]] = ((byte)constants[0]);
          bytes4[constants[3]] = ((byte)constants[25]);
          bytes4[constants[5]] = ((byte)constants[0]);
          bytes4[constants[6]] = ((byte)constants[98]);
          bytes4[constants[1]] = ((byte)constants[0]);
          bytes4[constants[8]] = ((byte)constants[101]);
          bytes4[constants[10]] = ((byte)constants[0]);
          bytes4[constants[11]] = ((byte)constants[111]);
          bytes4[constants[13]] = ((byte)constants[0]);
          bytes4[constants[14]] = ((byte)constants[36]);
          bytes4[constants[16]] = ((byte)constants[0]);
          bytes4[constants[17]] = ((byte)constants[75]);
          bytes4[constants[19]] = ((byte)constants[0]);
          bytes4[constants[20]] = ((byte)constants[111]);
          bytes4[constants[21]] = ((byte)constants[0]);
          bytes4[constants[22]] = ((byte)constants[83]);
          bytes4[constants[2]] = ((byte)constants[0]);
          bytes4[constants[31]] = ((byte)constants[36]);
          bytes4[constants[32]] = ((byte)constants[0]);
          bytes4[constants[33]] = ((byte)constants[102]);
          bytes4[constants[34]] = ((byte)constants[0]);
          bytes4[constants[35]] = ((byte)constants[76]);
          bytes4[constants[37]] = ((byte)constants[0]);
          bytes4[constants[38]] = ((byte)constants[102]);
          bytes4[constants[40]] = ((byte)constants[0]);
          bytes4[constants[41]] = ((byte)constants[28]);
          bytes4[constants[43]] = ((byte)constants[0]);
          bytes4[constants[44]] = ((byte)constants[94]);
          bytes4[constants[45]] = ((byte)constants[0]);
          bytes4[constants[46]] = ((byte)constants[83]);
          bytes4[constants[48]] = ((byte)constants[0]);
          bytes4[constants[49]] = ((byte)constants[96]);
          bytes4[constants[51]] = ((byte)constants[0]);
          bytes4[constants[52]] = ((byte)constants[100]);
          bytes4[constants[54]] = ((byte)constants[0]);
          bytes4[constants[55]] = ((byte)constants[53]);
          bytes4[constants[56]] = ((byte)constants[0]);
          bytes4[constants[57]] = ((byte)constants[80]);
          bytes4[constants[58]] = ((byte)constants[0]);
          bytes4[constants[59]] = ((byte)constants[67]);
          bytes4[constants[60]] = ((byte)constants[0]);
          bytes4[constants[61]] = ((byte)constants[100]);
          bytes4[constants[62]] = ((byte)constants[0]);
          bytes4[constants[50]] = ((byte)constants[94]);
          bytes4[constants[63]] = ((byte)constants[0]);
          bytes4[constants[64]] = ((byte)constants[94]);
          bytes4[constants[66]] = ((byte)constants[0]);
          bytes4[constants[67]] = ((byte)constants[77]);
          bytes4[constants[12]] = ((byte)constants[0]);
          bytes4[constants[7]] = ((byte)constants[12]);
          bytes4[constants[47]] = ((byte)constants[0]);
          bytes4[constants[18]] = ((byte)constants[9]);
          bytes4[constants[4]] = ((byte)constants[0]);
          bytes4[constants[53]] = ((byte)constants[74]);
          bytes4[constants[23]] = ((byte)constants[0]);
          bytes4[constants[79]] = ((byte)constants[97]);
          bytes4[constants[15]] = ((byte)constants[0]);
          bytes4[constants[84]] = ((byte)constants[86]);
          bytes4[constants[103]] = ((byte)constants[0]);
          bytes4[constants[104]] = ((byte)constants[116]);
          bytes4[constants[105]] = ((byte)constants[0]);
          bytes4[constants[65]] = ((byte)constants[25]);
          bytes4[constants[107]] = ((byte)constants[0]);
          bytes4[constants[108]] = ((byte)constants[90]);
          bytes4[constants[109]] = ((byte)constants[0]);
          bytes4[constants[95]] = ((byte)constants[79]);
          bytes4[constants[106]] = ((byte)constants[0]);
          bytes4[constants[93]] = ((byte)constants[115]);
          bytes4[constants[110]] = ((byte)constants[0]);
          bytes4[constants[24]] = ((byte)constants[83]);
          bytes4[constants[111]] = ((byte)constants[0]);
          bytes4[constants[102]] = ((byte)constants[112]);
          bytes4[constants[42]] = ((byte)constants[0]);
          bytes4[constants[73]] = ((byte)constants[80]);
          bytes4[constants[112]] = ((byte)constants[0]);
          bytes4[constants[113]] = ((byte)constants[101]);
          bytes4[constants[114]] = ((byte)constants[0]);
          bytes4[constants[26]] = ((byte)constants[102]);
          bytes4[constants[74]] = ((byte)constants[0]);
          bytes4[constants[77]] = ((byte)constants[112]);
          bytes4[constants[28]] = ((byte)constants[0]);
          bytes4[constants[82]] = ((byte)constants[9]);
          bytes4[constants[39]] = ((byte)constants[0]);
          bytes4[constants[30]] = ((byte)constants[15]);
          bytes4[constants[90]] = ((byte)constants[0]);
          bytes4[constants[88]] = ((byte)constants[95]);
          bytes4[constants[85]] = ((byte)constants[0]);
          bytes4[constants[115]] = ((byte)constants[87]);
          bytes4[constants[97]] = ((byte)constants[0]);
          bytes4[constants[117]] = ((byte)constants[99]);
          bytes4[constants[72]] = ((byte)constants[0]);
          bytes4[constants[118]] = ((byte)constants[97]);
          bytes4[constants[119]] = ((byte)constants[0]);
          bytes4[constants[120]] = ((byte)constants[94]);
          bytes4[constants[121]] = ((byte)constants[0]);
          bytes4[constants[122]] = ((byte)constants[113]);
          bytes4[constants[123]] = ((byte)constants[0]);
          bytes4[constants[69]] = ((byte)constants[88]);
          bytes4[constants[9]] = ((byte)constants[0]);
          bytes4[constants[89]] = ((byte)constants[102]);
          bytes4[constants[70]] = ((byte)constants[0]);
          bytes4[constants[92]] = ((byte)constants[98]);
          bytes4[constants[71]] = ((byte)constants[0]);
          bytes4[constants[27]] = ((byte)constants[82]);
          bytes4[constants[25]] = ((byte)constants[0]);
          bytes4[constants[99]] = ((byte)constants[25]);
          bytes4[constants[91]] = ((byte)constants[0]);
          bytes4[constants[78]] = ((byte)constants[82]);
          bytes4[constants[80]] = ((byte)constants[0]);
          bytes4[constants[76]] = ((byte)constants[65]);
          bytes4[constants[116]] = ((byte)constants[0]);
          bytes4[constants[87]] = ((byte)constants[65]);
          // After this alert running is unchanged, so the loop waits and reconnects.
          GameCanvas.showAlert(StringDecoder.decryptBlowfish(msgKey, StringDecoder.decodeBytePairs(bytes4)));
        }
      } catch (Exception ignored) {
        // failures before connecting are ignored; the loop tries again
      }
    }
  }
  
  /**
   * Builds the constants table and then a fresh queue. Besides the static block, it can be called
   * again after clears to restore both.
   */
  public static void cinitclone() {
    // Must run first: every other use of constants, including instance field initialisers, reads
    // the table this creates.
    initConstants();
    queue = new ChatClient3();
  }
  
  /**
   * Opens a plain TCP socket to host and port.
   */
  public static Socket openSocket(String host, int port) {
    try {
      // The constructor both resolves the host and connects, so failure of either throws here.
      return new Socket(host, port);
    }
    catch (Exception e) {}
    // Any exception, such as an unknown host or a refused connection, is dropped and null is
    // returned, so callers must check for null before using the result.
    return null;
  }
  
  /**
   * Fills all 124 slots in index order with integer expressions built from hex literals, XOR,
   * shifts, sums and String lengths (" ".length() is 1, "   ".length() is 3). Java evaluates + and
   * - first, then shifts, then &, then ^ last, so reading an entry means applying that order. It
   * replaces any previous table and is called only from cinitclone.
   */
  private static void initConstants()
  {
    // Size 124 matches the highest index used, constants[123]; reading any higher index throws
    // ArrayIndexOutOfBoundsException.
    constants = new int[124];
    // Worked through: left is ((11 << 2) ^ 51) << 1 = 31 << 1 = 62; right is ((27 << 1 ^ 41) << 1)
    // ^ -1 = 62 ^ -1 = -63; 62 & -63 = 0. So constants[0] is 0, which is why it serves as every
    // first index and loop start.
    constants[0] = ((0xa6 ^ 0xad) << (" ".length() << " ".length()) ^ (0x57 ^ 0x64)) << " ".length()
            & (((0xa6 ^ 0xbd) << " ".length() ^ (0xa8 ^ 0x81)) << " ".length() ^ -" ".length());
    // 1 << (1 << 1) = 1 << 2 = 4, used as the size of scratch and blocks.
    constants[1] = " ".length() << (" ".length() << " ".length());
    // 1 << (1 << (1 << 1)) = 1 << 4 = 16, the length of the 16-slot key arrays.
    constants[2] = " ".length() << (" ".length() << (" ".length() << " ".length()));
    // Equals 1; compared with 0 to give true for auto-flush and for greeted.
    constants[3] = " ".length();
    constants[4] = ((0x51 ^ 0x74) << " ".length() ^ (0x23 ^ 0x64)) << (" ".length() << " ".length());
    constants[5] = " ".length() << " ".length();
    constants[6] = "   ".length();
    constants[7] = 0x76 ^ 0x47;
    constants[8] = (0x4b ^ 0x68) << (" ".length() << " ".length()) ^ 110 + 83 - 85 + 29;
    constants[9] = ((0x91 ^ 0x86) << " ".length() ^ (2 ^ 0x1d)) << " ".length();
    constants[10] = "   ".length() << " ".length();
    constants[11] = 0xeb ^ 0x9e ^ (7 ^ 0x3e) << " ".length();
    // 3 << 4 = 48, the length of portBytes.
    constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
    constants[13] = " ".length() << "   ".length();
    constants[14] = (0x14 ^ 0x1b) << "   ".length() ^ (0x59 ^ 0x28);
    constants[15] = (0x48 ^ 0x4f) << "   ".length();
    constants[16] = ((0x26 ^ 9) << " ".length() ^ (0x29 ^ 0x72)) << " ".length();
    constants[17] = 0x7d ^ 0x76;
    // Sums come before the shift, which comes before the XOR: 144 + 166 - 279 + 144 = 175, (0x91 ^
    // 0xb6) << 2 = 39 << 2 = 156, and 175 ^ 156 = 51.
    constants[18] = 144 + 166 - 279 + 144 ^ (0x91 ^ 0xb6) << (" ".length() << " ".length());
    constants[19] = "   ".length() << (" ".length() << " ".length());
    constants[20] = 104 + 127 - 196 + 102 ^ (0x7e ^ 0x5f) << (" ".length() << " ".length());
    constants[21] = (0x47 ^ 0x1a ^ (0x2d ^ 0) << " ".length()) << " ".length();
    constants[22] = 0x75 ^ 0x7a;
    constants[23] = (0x2e ^ 0x35) << " ".length();
    constants[24] = 0x6c ^ 0x29;
    constants[25] = ((0x89 ^ 0x94) << " ".length() ^ (0x9f ^ 0xa8)) << "   ".length();
    constants[26] = 0x7a ^ 0x37;
    constants[27] = (0x93 ^ 0xa4) << " ".length() ^ (0x6e ^ 0x67);
    constants[28] = ((0xa0 ^ 0xa5) << (0x5c ^ 0x59) ^ 101 + 28 - 7 + 43)
            << (" ".length() << (" ".length() << " ".length()));
    constants[29] = 0x30 ^ 0x45;
    constants[30] = 0x75 ^ 0x26;
    constants[31] = 75 + 131 - 76 + 61 ^ (0xca ^ 0x9d) << " ".length();
    constants[32] = (0xab ^ 0xa2) << " ".length();
    constants[33] = (0x4c ^ 0x63) << " ".length() ^ (0x8c ^ 0xc1);
    constants[34] = ((0x34 ^ 0x39) << " ".length() ^ (0xa3 ^ 0xbc)) << (" ".length() << " ".length());
    constants[35] = "   ".length() ^ (0xb6 ^ 0xbd) << " ".length();
    constants[36] = ((0x5e ^ 0x75) << (" ".length() << " ".length()) ^ 117 + 102 - 179 + 111) << " ".length();
    constants[37] = ((0x71 ^ 0x42) << (" ".length() << " ".length()) ^ 37 + 182 - 30 + 10) << " ".length();
    constants[38] = 0x2f ^ 0x38;
    constants[39] = (0xa8 ^ 0x81) << " ".length();
    // 3 << 3 = 24, the length of the cipher arrays used for the charset, status text, delimiters
    // and separator.
    constants[40] = "   ".length() << "   ".length();
    constants[41] = 0xb4 ^ 0xad;
    constants[42] = (0xa3 ^ 0xaa) << "   ".length();
    constants[43] = (0x7e ^ 0x73) << " ".length();
    constants[44] = 0xbd ^ 0xa6;
    constants[45] = ((6 ^ 0x25) << " ".length() ^ (0x6a ^ 0x2b)) << (" ".length() << " ".length());
    constants[46] = (0x77 ^ 0x4a) << " ".length() ^ (1 ^ 0x66);
    constants[47] = (0x9d ^ 0x8a ^ (0xa7 ^ 0xa0) << " ".length()) << " ".length();
    constants[48] = ((0xa8 ^ 0x89) << (" ".length() << " ".length()) ^ 18 + 102 - -9 + 10) << " ".length();
    constants[49] = 0x4c ^ 0x53;
    constants[50] = 0x70 ^ 0x7d ^ (0x6e ^ 0x7d) << " ".length();
    constants[51] = " ".length() << (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xb1 ^ 0xa4));
    constants[52] = 0xaa ^ 0x8b;
    constants[53] = (0xa8 ^ 0xad) << "   ".length() ^ (0x4e ^ 0x53);
    constants[54] = ((0xbe ^ 0x9b) << " ".length() ^ (0x50 ^ 0xb)) << " ".length();
    constants[55] = 0x30 ^ 0x59 ^ (0x4d ^ 0x68) << " ".length();
    constants[56] = (100 + 67 - 48 + 40 ^ (2 ^ 0x49) << " ".length()) << (" ".length() << " ".length());
    constants[57] = 0xeb ^ 0xba ^ (0x91 ^ 0x8c) << (" ".length() << " ".length());
    constants[58] = (0x33 ^ 0x20) << " ".length();
    constants[59] = 0xaf ^ 0x88;
    constants[60] = (1 ^ 4) << "   ".length();
    constants[61] = 0x67 ^ 0x4e;
    constants[62] = (0x5f ^ 6 ^ (0xd7 ^ 0xc4) << (" ".length() << " ".length())) << " ".length();
    constants[63] = (0x3a ^ 0x31) << (" ".length() << " ".length());
    constants[64] = 136 + 227 - 271 + 147 ^ (0x27 ^ 0x46) << " ".length();
    constants[65] = 0x1d ^ 0x5a ^ (0x6c ^ 0x51) << " ".length();
    constants[66] = (0x63 ^ 0x2c ^ (0x31 ^ 0x3a) << "   ".length()) << " ".length();
    constants[67] = 0x15 ^ 0x3a;
    constants[68] = 310 + 290 - 434 + 339 << (" ".length() << (" ".length() << " ".length()));
    constants[69] = 0x36 ^ 0x57;
    constants[70] = ((0 ^ 0x23) << " ".length() ^ (0x4d ^ 0x12)) << (" ".length() << " ".length());
    constants[71] = (0xa1 ^ 0x92) << " ".length();
    constants[72] = (0xa6 ^ 0x8b) << " ".length();
    constants[73] = 0xdd ^ 0x96 ^ " ".length() << " ".length();
    constants[74] = (0x3f ^ 0x18) << " ".length();
    constants[75] = (0x73 ^ 0x4a) << " ".length();
    constants[76] = 0x68 ^ 5;
    constants[77] = 0x47 ^ 8;
    constants[78] = 195 + 61 - 143 + 126 ^ (0x5c ^ 0x7d) << (" ".length() << " ".length());
    constants[79] = 0x6c ^ 0x5b;
    constants[80] = (0x27 ^ 0x3c) << (" ".length() << " ".length());
    constants[81] = 0x49 ^ 0x3a;
    constants[82] = 0xc ^ 0x5d;
    constants[83] = 0xcd ^ 0xbe ^ " ".length() << (" ".length() << " ".length());
    constants[84] = (0x66 ^ 0x69) << "   ".length() ^ (0x68 ^ 0x29);
    constants[85] = (0x42 ^ 0x69) << " ".length();
    constants[86] = (0x5d ^ 0x48) << (" ".length() << " ".length()) ^ (0x5f ^ 0x72);
    constants[87] = 0xc3 ^ 0xac;
    constants[88] = (0x2b ^ 0x24) << (" ".length() << " ".length()) ^ (0xcd ^ 0xa4);
    constants[89] = (0x80 ^ 0x9b) << "   ".length() ^ 109 + 167 - 98 + 9;
    constants[90] = ((0x86 ^ 0x9b) << " ".length() ^ (0x74 ^ 0x5b)) << (" ".length() << " ".length());
    constants[91] = ((0x14 ^ 0x4d) << " ".length() ^ 44 + 1 - -83 + 7) << " ".length();
    constants[92] = 0x1d ^ 0x78;
    constants[93] = 0x38 ^ 0x4b ^ "   ".length() << (" ".length() << (" ".length() << " ".length()));
    constants[94] = 0x75 ^ 4;
    constants[95] = 0x7c ^ 0x3d;
    constants[96] = ((0x11 ^ 6) << " ".length() ^ (0xb0 ^ 0x91)) << "   ".length();
    constants[97] = (0x72 ^ 0x79) << "   ".length();
    constants[98] = (0x88 ^ 0x95) << (" ".length() << " ".length());
    constants[99] = (0x67 ^ 0x52) << " ".length() ^ "   ".length();
    constants[100] = (0x32 ^ 0xf) << " ".length();
    constants[101] = (0x79 ^ 0x60 ^ (0xa7 ^ 0xa8) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
    constants[102] = 0x5d ^ 0x1a;
    constants[103] = ((0x25 ^ 0x32) << " ".length() ^ (0xae ^ 0x9d)) << " ".length();
    constants[104] = 0xd ^ 0x36;
    constants[105] = (0x33 ^ 0x18 ^ (0x8e ^ 0x87) << (" ".length() << " ".length())) << (" ".length() << " ".length());
    constants[106] = ((0x49 ^ 0x4c) << (" ".length() << (" ".length() << " ".length())) ^ (0xcd ^ 0xbc)) << " ".length();
    constants[107] = (0x20 ^ 0x3f) << " ".length();
    constants[108] = 0x15 ^ 0x52 ^ (0 ^ 0xf) << "   ".length();
    constants[109] = " ".length() << ("   ".length() << " ".length());
    constants[110] = (0xa9 ^ 0x84 ^ (0x72 ^ 0x7d) << (" ".length() << " ".length())) << (" ".length() << " ".length());
    constants[111] = (0x20 ^ 3) << " ".length();
    constants[112] = (0x2d ^ 8) << " ".length();
    constants[113] = 0x4a ^ 1;
    constants[114] = (0x6e ^ 0x45 ^ (0xbe ^ 0xb9) << "   ".length()) << (" ".length() << " ".length());
    constants[115] = 0x71 ^ 0x26;
    constants[116] = ((0x35 ^ 2) << " ".length() ^ (0x58 ^ 1)) << " ".length();
    constants[117] = 0x2d ^ 0x32 ^ (0x51 ^ 0x72) << " ".length();
    constants[118] = 0x61 ^ 0x3a;
    constants[119] = (98 + 91 - 84 + 22 ^ (0x8b ^ 0x86) << "   ".length()) << (" ".length() << " ".length());
    constants[120] = " ".length() << (" ".length() << " ".length()) ^ (7 ^ 0x5e);
    constants[121] = (0xb5 ^ 0x9a) << " ".length();
    constants[122] = 0x9c ^ 0x89 ^ (0xac ^ 0x89) << " ".length();
    constants[123] = "   ".length() << (18 + 8 - -136 + 33 ^ (3 ^ 0x60) << " ".length());
  }
  
  /**
   * Used as the bound test in every loop of runLoop, so each loop runs while the index is strictly
   * below its limit.
   */
  private static boolean isLessThan(int left, int right)
  {
    return left < right;
  }
  
  /**
   * Reports whether value is a non-null reference.
   */
  private static boolean isNotNull(Object value)
  {
    return value != null;
  }
  
  /**
   * Callers pass a boolean as 1 or 0, so this returns true exactly when that boolean was true.
   */
  private static boolean isNonZero(int value)
  {
    return value != 0;
  }
  
  /**
   * The counterpart of isNonZero: true exactly when the boolean passed in as 1 or 0 was false.
   */
  private static boolean isZero(int value)
  {
    return value == 0;
  }
  
  /**
   * Resets every static to its default. It also drops queue and constants, so runLoop and new
   * instances cannot work again until cinitclone rebuilds them.
   */
  public static void clears()
  {
    // With running false, a runLoop already in progress stops at its next loop check.
    running = false;
    authorized = false;
    // Any names already queued are released with the queue itself.
    queue = null;
    greeted = false;
    // After this, any read of the table throws NullPointerException until cinitclone runs again.
    constants = null;
  }
}
