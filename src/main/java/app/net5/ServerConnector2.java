/*
 * Runs a background exchange with a remote server. When a reply matches an expected token, it
 * downloads a text block, an item table and a list of entries and installs them into static state
 * shared with the rest of the program. Every string the exchange needs is produced at run time by
 * StringDecryptor.decryptBlowfish from byte arrays built out of the static constants table: the
 * host name, the character set, the expected reply, the separators and the dialog texts. The port
 * is read from the same table. The static initializer builds that table and the entries list
 * through cinitclone before any method runs, and clears drops them along with the flags. run
 * repeats attempts while the running flag is set and stops itself after one reply has been fully
 * applied.
 */
package app.net5;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Every method is static and works on the static fields below, so the whole program shares one
 * connection state and one constants table, whatever instance is created.
 */
public final class ServerConnector2
{
  public Unit2 session;
  public int timeout = 0;
  public int flags = 0;
  public int state = 0;
  public String host = "";
  /**
   * Loop flag for run. While it is false, run returns at once without connecting, and run sets it
   * false itself after a reply has been parsed and applied.
   */
  public static boolean running = false;
  /**
   * Holds the result of the most recent token check. While it is false, each attempt first sends
   * the server address line. A matching reply sets it true, and a later mismatch sets it back to
   * false.
   */
  public static boolean authenticated = false;
  /**
   * Receives the trimmed entries of each successful reply. cinitclone creates it, and run only
   * appends to it, so entries from an earlier reply stay in the list.
   */
  public static ServerList entries = null;
  /**
   * Becomes true once the address line has been written. While it is false, every pass of the run
   * loop opens the quit dialog before sleeping.
   */
  public static boolean greeted = false;
  /**
   * Int table filled by initConstants. run reads from it the port, the loop start values, the
   * field indexes and every byte of the encrypted strings. It is null after clears until
   * cinitclone runs again.
   */
  private static int[] constants;
  
  /**
   * Returns every shared field to null or false. The constants table and the entries list are
   * dropped too, so cinitclone must run again before run can build its strings or store entries.
   */
  public static void clears()
  {
    running = false;
    authenticated = false;
    entries = null;
    greeted = false;
    constants = null;
  }
  
 
  /**
   * Performs one attempt per loop pass: sleep, connect, optionally send the address, check the
   * token, then either parse and install the payload or show a dialog. Socket, parse and read
   * failures become info dialogs, and anything else thrown inside the loop is swallowed, so the
   * loop only ends when running turns false.
   */
  public static void run()
  {    
    while (isNonZero(running ? 1 : 0))
    {
      try
      {
        // Before the address has ever been sent, each pass opens the quit dialog. After the first
        // send, later passes skip it.
        if (isZero(greeted ? 1 : 0))
        {
          GameScreen2.openQuitDialog();
        }
        // Waits 3120 ms before every attempt, including the first. An InterruptedException from
        // this sleep lands in the outer empty catch, and the loop simply goes round again.
        Thread.sleep(3120L);
        
        // Decrypts the host name from two byte arrays built from the table. The first array acts
        // as the key and the second as the data, and each byte value sits behind a constants[1]
        // byte.
        String host = StringDecryptor.decryptBlowfish(
          StringDecryptor.bytesToChars(new byte[] {
          (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[12],
          (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[23] }), 
          StringDecryptor.bytesToChars(new byte[] { 
          (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[27],
          (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[23],
          (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[39],
          (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[50],
          (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[6],
          (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[65] }));
        
        // The port comes straight from the table entry built in initConstants.
        int port = constants[68];

        try
        {
          // Uses SocketFactory.openSocket rather than this class's own openSocket. Any Exception
          // thrown while connecting or talking falls to the connectError handler below.
          Socket socket = SocketFactory.openSocket(host, port);
          // Keeps whatever escapes the body, so the finally block can attach a failure to close as
          // a suppressed exception instead of letting it replace the first error.
          Throwable primaryError = null;
          try
          {
            OutputStream outputStream = socket.getOutputStream();
            // constants[2] is 1, so the PrintWriter flushes on println. Without that flush, the
            // address line would stay buffered, and the readLine below would wait for a reply the
            // server had no request for.
            PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, 
              StringDecryptor.decryptBlowfish(
              StringDecryptor.bytesToChars(new byte[] {
              (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[18],
              (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[71] }), 
              StringDecryptor.bytesToChars(new byte[] {
              (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[70],
              (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[76],
              (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[65] }))), 
              constants[2] != 0);
            
            InputStream inputStream = socket.getInputStream();
            // Decodes with the same decrypted charset name as the writer, so text is encoded the
            // same way in both directions.
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, 
              StringDecryptor.decryptBlowfish(
              StringDecryptor.bytesToChars(new byte[] {
              (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[18],
              (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[71] }), 
              StringDecryptor.bytesToChars(new byte[] {
              (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[70],
              (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[76],
              (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[65] }))));
            // The address line is sent only until a token check succeeds. greeted is set even when
            // the reply that follows fails the check, which stops the quit dialog on later passes.
            if (isZero(authenticated ? 1 : 0))
            {
              writer.println(GameScreen3.serverAddress);
              greeted = constants[2] != 0;
            }
            // readLine returns null when the stream ends, and trim then throws a
            // NullPointerException. That exception goes to the connectError handler and shows the
            // connection dialog.
            String response = reader.readLine();
            response = response.trim();
            // Each attempt overwrites the flag. A mismatching reply therefore makes the next pass
            // send the address line again.
            authenticated = response.equals(
              StringDecryptor.decryptBlowfish(
              StringDecryptor.bytesToChars(new byte[] {
              (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[23],
              (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[18] }), 
              StringDecryptor.bytesToChars(new byte[] {
              (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[26],
              (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[82],
              (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65] })));
            if (isNonZero(authenticated ? 1 : 0))
            {
              // After the token, the reply is expected to hold a heading line, a line count, that
              // many content lines, a trailer line, one line of items and one line of entries, in
              // that order.
              String heading = reader.readLine();
              // A count that is not a plain integer throws NumberFormatException, which reaches
              // the connectError handler, not the parse-error dialog.
              int lineCount = Integer.parseInt(reader.readLine());
              StringBuffer content = new StringBuffer();
              for (int line = constants[1]; isLess(line, lineCount); line++) {
                String contentLine = reader.readLine();
                // A stream that ends before lineCount lines are read stops the block early instead
                // of throwing. The lines already read are kept.
                if (!isNotNull(contentLine)) {
                  break;
                }
                // A decrypted separator string is appended after every content line, including the
                // last. For a count of 2 with lines A and B, the text is A, separator, B,
                // separator.
                content.append(contentLine).append(
                  StringDecryptor.decryptBlowfish(
                  StringDecryptor.bytesToChars(new byte[] {
                  (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[69],
                  (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[84] }), 
                  StringDecryptor.bytesToChars(new byte[] {
                  (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[86],
                  (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[28],
                  (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[65] })));
              }
              // Read but not parsed. It is stored as the third response string further down.
              String trailer = reader.readLine();
              
              // The item line is split later inside the parse-error try block. The entry line is
              // split before that block.
              String itemLine = reader.readLine();
              String entryLine = reader.readLine();
              
              // Because this split happens outside the inner try, a failure here goes to the
              // connectError handler rather than the parse-error dialog.
              String[] entryParts = GameLoop.splitString(entryLine, 
                StringDecryptor.decryptBlowfish(
                StringDecryptor.bytesToChars(new byte[] {
                (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[53],
                (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[3] }), 
                StringDecryptor.bytesToChars(new byte[] {
                (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[28],
                (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[91],
                (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65] })));
              // Cleared before the item parse starts, so the menu stays cleared even when the
              // parse below fails.
              GameScreen2.activeMenu = null;
              
              try
              {
                // Splits the item line on the same separator used for the entries. Each part is
                // one item record.
                String[] itemParts = GameLoop.splitString(itemLine, 
                  StringDecryptor.decryptBlowfish(
                  StringDecryptor.bytesToChars(new byte[] {
                  (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[53],
                  (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[3] }), 
                  StringDecryptor.bytesToChars(new byte[] {
                  (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[28],
                  (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[91],
                  (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65] })));
                // All five arrays are replaced and sized to the item count before any field is
                // parsed. A failure partway leaves the new arrays holding default values from the
                // failing index onward.
                MainApp.itemNames = new String[itemParts.length];
                MainApp.itemValues = new String[itemParts.length];
                MainApp.itemSizes = new short[itemParts.length];
                MainApp.itemTypes = new byte[itemParts.length];
                MainApp.itemIds = new int[itemParts.length];
                for (int itemIndex = constants[1]; isLess(itemIndex, itemParts.length); itemIndex++)
                {
                  // Trimmed before the split, so spaces around each record do not reach the name
                  // or the numeric fields.
                  String itemText = itemParts[itemIndex].trim();
                  
                  // Splits one record into its fields, using a second decrypted separator that
                  // differs from the record separator.
                  String[] fields = GameLoop.splitString(itemText, 
                  StringDecryptor.decryptBlowfish(
                  StringDecryptor.bytesToChars(new byte[] {
                  (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[89],
                  (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[23] }), 
                  StringDecryptor.bytesToChars(new byte[] {
                  (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[23],
                  (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[95],
                  (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[65] })));
                  // constants[1], [2], [4] and [5] evaluate to 0, 1, 2 and 3. Each record
                  // therefore needs at least four fields: a name, a value, a short and a byte.
                  // Fewer fields, or a number outside -32768 to 32767 or -128 to 127, throws and
                  // ends in the parse-error dialog.
                  MainApp.itemNames[itemIndex] = fields[constants[1]];
                  MainApp.itemValues[itemIndex] = fields[constants[2]];
                  MainApp.itemSizes[itemIndex] = Short.parseShort(fields[constants[4]]);
                  MainApp.itemTypes[itemIndex] = Byte.parseByte(fields[constants[5]]);
                  // The id is simply the record's position in the item line, not a value sent by
                  // the server.
                  MainApp.itemIds[itemIndex] = itemIndex;
                }
                
                // The three strings are appended in the fixed order heading, content, trailer.
                // This happens only after every item record has parsed.
                MainCanvas.responseList.addElement(heading);
                MainCanvas.responseList.addElement(content.toString());
                MainCanvas.responseList.addElement(trailer);
                for (int entryIndex = constants[1]; 
                  isLess(entryIndex, entryParts.length); entryIndex++) {
                  // Each entry is trimmed and appended to the shared list, after any entries left
                  // from earlier replies.
                  entries.addElement(entryParts[entryIndex].trim());
                }
                
                // Runs after the arrays are fully filled, so only a complete item table is saved.
                // The purge, the screen rebuild and the title refresh follow in that order.
                MainApp.saveItems();
                
                NetworkClient6.purgeRecords();
                
                GameScreen2.initScreens();
                
                GameScreen2.titleState.refresh();
                
                // constants[1] is 0, so this sets running to false and the loop ends after this
                // pass. The finally block still closes the socket.
                running = constants[1] != 0;
              }
              catch (Exception parseError)
              {
                // Shown when any item record fails to parse. By this point activeMenu is already
                // cleared and the item arrays are already replaced, and running stays set, so
                // another attempt follows.
                GameScreen2.openInfoDialog(
                  StringDecryptor.decryptBlowfish(
                  StringDecryptor.bytesToChars(new byte[] {
                  (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[47],
                  (byte) constants[1], (byte) constants[71], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[18] }), 
                  StringDecryptor.bytesToChars(new byte[] {
                  (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[99],
                  (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[39],
                  (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[75],
                  (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[36],
                  (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[92],
                  (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[86],
                  (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[91],
                  (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[106], (byte) constants[1], (byte) constants[94],
                  (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[87],
                  (byte) constants[1], (byte) constants[67], (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[15],
                  (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[65] }) ));
              }
            }
            else
            {
              // On a mismatching token, the next line is treated as a message and shown as it is.
              // running stays set, so another attempt follows after the next sleep.
              GameScreen2.openInfoDialog(reader.readLine());
            }
          }
          catch (Throwable t)
          {
            // Records the error and rethrows it unchanged, so the finally block can tell whether
            // the body failed before it closes the socket.
            primaryError = t;
            throw t;
          }
          finally
          {
            // Closes the socket on every path out of the body. When the body already failed, a
            // close error is added as suppressed, so the first error still reaches connectError.
            if (isNotNull(socket)) {
              if (isNotNull(primaryError)) {
                try
                {
                  socket.close();
                }
                catch (Throwable closeError)
                {
                  primaryError.addSuppressed(closeError);
                }
              } else {
                socket.close();
              }
            }
          }
        }
        catch (Exception connectError)
        {
          // Covers connect failures, I/O errors, the null reply and a bad line count. The stack
          // trace is printed and a fixed decrypted message is shown, and the loop then tries
          // again.
          connectError.printStackTrace();
          
          GameScreen2.openInfoDialog(
            StringDecryptor.decryptBlowfish(
            StringDecryptor.bytesToChars(new byte[] {
            (byte) constants[1], (byte) constants[84], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[71],
            (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[84] }), 
            StringDecryptor.bytesToChars(new byte[] {
            (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[111],
            (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[111], (byte) constants[1], (byte) constants[83],
            (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[102],
            (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[96],
            (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[67],
            (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[77],
            (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[97],
            (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[116], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[90],
            (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[115], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[112],
            (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[112],
            (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[87],
            (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[113],
            (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[82],
            (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[65] }) ));
        }
      }
      catch (Exception ignored) {}
    }
  }
  
  // Returns null when the connection cannot be opened.
  public static Socket openSocket(String address, int port)
  {
    // Any Exception is swallowed here, whether the host is unknown, the connection is refused or
    // the port lies outside 0 to 65535. Callers must check the result for null before using it.
    try
    {
      Socket socket = new Socket(address, port);
      return socket;
    }
    catch (Exception ignored) {}
    return null;
  }
  
  /**
   * Runs once when the class is first used, after Static.regClass(1). It makes the constants table
   * and the entries list ready before any static method of the class executes.
   */
  static
  {
    Static.regClass(1);
    cinitclone();
  }
  

  /**
   * Builds the 124-entry table from string lengths, XOR and shifts. Every index that run reads
   * must be filled here before run is called.
   */
  private static void initConstants()
  {
    constants = new int[124];
    // Each " ".length() is 1 and each "   ".length() is 3. This entry is 1 shifted left by 1
    // shifted left by 2, that is 1 shifted by 4, giving 16.
    constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
    // & binds more loosely than <<, so this is (1 << 2) & ~(1 << 2), that is 4 & ~4, which is 0.
    // run uses this entry as every loop start, as the first item field index, as the first byte of
    // each byte pair and as the value that stops the loop.
    constants[1] = " ".length() << (" ".length() << " ".length()) & ~(" ".length() << (" ".length() << " ".length()));
    // Evaluates to 1. It serves as the writer's autoflush flag, the value given to greeted and the
    // second item field index.
    constants[2] = " ".length();
    constants[3] = (0 ^ 0xd) << (" ".length() << " ".length());
    // Evaluates to 2 and 3, the indexes of the short field and the byte field in each item record.
    constants[4] = " ".length() << " ".length();
    constants[5] = "   ".length();
    constants[6] = 0x36 ^ 7;
    constants[7] = " ".length() << (" ".length() << " ".length());
    constants[8] = 0x74 ^ 0x71;
    constants[9] = ((0x56 ^ 0x5d) << "   ".length() ^ (0x3f ^ 0x56)) << " ".length();
    constants[10] = "   ".length() << " ".length();
    constants[11] = 0xab ^ 0xac;
    constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
    constants[13] = " ".length() << "   ".length();
    constants[14] = 0xa7 ^ 0xae;
    constants[15] = ((0x46 ^ 0x4d) << " ".length() ^ (0x4e ^ 0x5f)) << "   ".length();
    constants[16] = (0x63 ^ 0x66) << " ".length();
    constants[17] = 93 + 120 - 193 + 113 ^ (0x14 ^ 0x53) << " ".length();
    constants[18] = 0x59 ^ 0x48 ^ (0x83 ^ 0x92) << " ".length();
    constants[19] = "   ".length() << (" ".length() << " ".length());
    constants[20] = 0x25 ^ 0 ^ (0xb7 ^ 0xb2) << "   ".length();
    constants[21] = ((0x54 ^ 0x67) << " ".length() ^ (0xff ^ 0x9e)) << " ".length();
    constants[22] = 0x77 ^ 0x12 ^ (0x48 ^ 0x7d) << " ".length();
    constants[23] = (121 + 108 - 155 + 93 ^ (0x66 ^ 0x49) << (" ".length() << " ".length())) << " ".length();
    constants[24] = 0x52 ^ 1 ^ (0xaa ^ 0xa1) << " ".length();
    constants[25] = (0x57 ^ 0x44 ^ (0xb5 ^ 0xba) << " ".length()) << "   ".length();
    constants[26] = 0xe0 ^ 0xad;
    constants[27] = 0x7c ^ 0x1b;
    constants[28] = (0x1a ^ 0x1f) << (" ".length() << (" ".length() << " ".length()));
    constants[29] = 0x5b ^ 0x2e;
    constants[30] = 0x54 ^ 7;
    constants[31] = 0x8b ^ 0x9a;
    constants[32] = (0x24 ^ 0x47 ^ (0x71 ^ 0x44) << " ".length()) << " ".length();
    constants[33] = 0xae ^ 0xbd;
    constants[34] = (47 + 101 - 65 + 60 ^ (0xe8 ^ 0xad) << " ".length()) << (" ".length() << " ".length());
    constants[35] = 0xd7 ^ 0xc2;
    constants[36] = (0x88 ^ 0xb3) << " ".length();
    constants[37] = (0x65 ^ 0x6e) << " ".length();
    constants[38] = 0xb0 ^ 0xa7;
    constants[39] = ((0x59 ^ 0x72) << " ".length() ^ 74 + 98 - 95 + 50) << " ".length();
    constants[40] = "   ".length() << "   ".length();
    constants[41] = 0x4b ^ 0x52;
    constants[42] = (0xa0 ^ 0xa9) << "   ".length();
    constants[43] = (0x67 ^ 0x6a) << " ".length();
    constants[44] = " ".length() << " ".length() ^ (0x3f ^ 0x26);
    constants[45] = (0x4f ^ 0x7c ^ (0x28 ^ 0x25) << (" ".length() << " ".length())) << (" ".length() << " ".length());
    constants[46] = 0xa4 ^ 0xa3 ^ (0x95 ^ 0x98) << " ".length();
    constants[47] = (0x9a ^ 0x83) << " ".length();
    constants[48] = (0x72 ^ 0x7d) << " ".length();
    constants[49] = 3 ^ 0x1c;
    constants[50] = 0xae ^ 0x85;
    constants[51] = " ".length() << (0x4d ^ 0xc ^ (0x49 ^ 0x58) << (" ".length() << " ".length()));
    constants[52] = 6 ^ 0x27;
    constants[53] = 0xa4 ^ 0x91;
    constants[54] = (7 ^ 0x16) << " ".length();
    constants[55] = 0x99 ^ 0xba;
    constants[56] = (" ".length() << (0xac ^ 0xab) ^ 33 + 32 - 31 + 103) << (" ".length() << " ".length());
    constants[57] = 0x18 ^ 0x57 ^ (0x56 ^ 0x63) << " ".length();
    constants[58] = ((0x1a ^ 0xf) << "   ".length() ^ 149 + 141 - 220 + 117) << " ".length();
    constants[59] = (0x4e ^ 0x45) << "   ".length() ^ 61 + 89 - 123 + 100;
    constants[60] = ((0x54 ^ 0x53) << "   ".length() ^ (0x66 ^ 0x5b)) << "   ".length();
    constants[61] = (4 ^ 0x29) << (" ".length() << " ".length()) ^ 148 + 108 - 201 + 102;
    constants[62] = (67 + 31 - 91 + 128 ^ (0x89 ^ 0xc0) << " ".length()) << " ".length();
    constants[63] = ((0x3a ^ 0x69) << " ".length() ^ 66 + 35 - -41 + 31) << (" ".length() << " ".length());
    constants[64] = 0xea ^ 0xc7;
    constants[65] = 0xa ^ 0x37;
    constants[66] = ((0x52 ^ 0x79) << " ".length() ^ (0x10 ^ 0x51)) << " ".length();
    constants[67] = 0x9f ^ 0xb0;
    // The port entry. run reads it directly as the port passed to the socket factory.
    constants[68] = 225 + 318 - 273 + 235 << (" ".length() << (" ".length() << " ".length()));
    constants[69] = 0x53 ^ 0x32;
    constants[70] = (0x57 ^ 0x5e ^ " ".length() << (" ".length() << (" ".length() << " ".length())))
            << (" ".length() << " ".length());
    constants[71] = ((0xb2 ^ 0x85) << " ".length() ^ (0x2a ^ 0x77)) << " ".length();
    constants[72] = (0x99 ^ 0xc2 ^ (0x2c ^ 0x17) << " ".length()) << " ".length();
    constants[73] = 0x63 ^ 0x38 ^ (0x79 ^ 0x70) << " ".length();
    constants[74] = ((0x49 ^ 0x4c) << "   ".length() ^ (0x1a ^ 0x15)) << " ".length();
    constants[75] = (0xaf ^ 0x84 ^ (0x5f ^ 0x56) << " ".length()) << " ".length();
    constants[76] = 0x5c ^ 0x31;
    constants[77] = 0x7c ^ 0x33;
    constants[78] = " ".length() ^ (0xb9 ^ 0x8c) << " ".length();
    constants[79] = 0xdc ^ 0x87 ^ (0x99 ^ 0x82) << (" ".length() << " ".length());
    constants[80] = ("   ".length() ^ "   ".length() << "   ".length()) << (" ".length() << " ".length());
    constants[81] = 0x6a ^ 0x19;
    constants[82] = 9 ^ 0x58;
    constants[83] = 0xe9 ^ 0x9e;
    constants[84] = (0x8a ^ 0xab) << (" ".length() << " ".length()) ^ 91 + 107 - 106 + 97;
    constants[85] = ((0xae ^ 0x83) << (" ".length() << " ".length()) ^ 101 + 18 - 107 + 147) << " ".length();
    constants[86] = 0xf4 ^ 0x8d;
    constants[87] = 0x73 ^ 0x1c;
    constants[88] = 0xfd ^ 0xa8;
    constants[89] = 5 ^ 0x66;
    constants[90] = ((0xbc ^ 0x99) << (" ".length() << " ".length()) ^ 96 + 6 - 39 + 66) << (" ".length() << " ".length());
    constants[91] = (39 + 133 - 104 + 93 ^ (0xbf ^ 0x9a) << (" ".length() << " ".length())) << " ".length();
    constants[92] = 0xed ^ 0x88;
    constants[93] = 0x3c ^ 0x7f;
    constants[94] = 0x22 ^ 0x4f ^ (0x8b ^ 0x8c) << (" ".length() << " ".length());
    constants[95] = 0x43 ^ 2;
    constants[96] = (0xa5 ^ 0xc2 ^ (0x60 ^ 0x6d) << "   ".length()) << "   ".length();
    constants[97] = ((0x30 ^ 0x39) << (" ".length() << " ".length()) ^ (0x10 ^ 0x3f)) << "   ".length();
    constants[98] = (0x43 ^ 0x5e) << (" ".length() << " ".length());
    constants[99] = 0xc5 ^ 0x82 ^ (0x77 ^ 0x60) << " ".length();
    constants[100] = (0x72 ^ 0x4f) << " ".length();
    constants[101] = (0x8b ^ 0x8c) << (" ".length() << (" ".length() << " ".length()));
    constants[102] = 0xe6 ^ 0xa1;
    constants[103] = (0xb ^ 0x76 ^ "   ".length() << (0xb4 ^ 0xb1)) << " ".length();
    constants[104] = 0x40 ^ 0x7b;
    constants[105] = ((0x3d ^ 0x36) << (" ".length() << " ".length()) ^ (0x80 ^ 0xa3)) << (" ".length() << " ".length());
    constants[106] = (0x35 ^ 0x14) << " ".length();
    constants[107] = (0x2c ^ 0x23 ^ " ".length() << (" ".length() << (" ".length() << " ".length()))) << " ".length();
    constants[108] = 0x2f ^ 0x10;
    constants[109] = " ".length() << ("   ".length() << " ".length());
    constants[110] = (0xb7 ^ 0xa6) << (" ".length() << " ".length());
    constants[111] = (0xe4 ^ 0xc7) << " ".length();
    constants[112] = ((0x65 ^ 0x24) << " ".length() ^ 22 + 117 - 113 + 141) << " ".length();
    constants[113] = 0xf4 ^ 0xbf;
    constants[114] = (0xa3 ^ 0xb0) << (" ".length() << " ".length());
    constants[115] = (0x5f ^ 0x30) << " ".length() ^ 99 + 66 - 163 + 135;
    constants[116] = ((0x84 ^ 0x8d) << "   ".length() ^ 118 + 47 - 38 + 0) << " ".length();
    constants[117] = 57 + 175 - 107 + 104 ^ (0x17 ^ 0x38) << (" ".length() << " ".length());
    constants[118] = 0x3b ^ 0x60;
    constants[119] = ((0xe7 ^ 0xae) << " ".length() ^ 120 + 108 - 162 + 67) << (" ".length() << " ".length());
    constants[120] = 0xa ^ 0x69 ^ (0x34 ^ 0x2b) << " ".length();
    constants[121] = ((6 ^ 0x19) << " ".length() ^ (0x48 ^ 0x59)) << " ".length();
    constants[122] = 0xf8 ^ 0xa7;
    constants[123] = "   ".length() << (0x1d ^ 8 ^ " ".length() << (" ".length() << (" ".length() << " ".length())));
  }
  
  /**
   * Plain comparison wrappers. run routes its loop bounds and its flag and null tests through
   * them.
   */
  private static boolean isLess(int paramInt1, int paramInt2)
  {
    return paramInt1 < paramInt2;
  }
  
  private static boolean isNotNull(Object paramObject)
  {
    return paramObject != null;
  }
  
  private static boolean isNonZero(int paramInt)
  {
    return paramInt != 0;
  }
  
  private static boolean isZero(int paramInt)
  {
    return paramInt == 0;
  }
  
  /**
   * Rebuilds the constants table and creates a new, empty entries list. The static initializer
   * calls it once, and after clears it has to be called again before run can succeed.
   */
  public static void cinitclone()
  {
    initConstants();
    entries = new ServerList();
  }
}
