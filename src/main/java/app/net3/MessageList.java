/*
 * Runs a login exchange with a server over a socket and keeps one synchronized list of strings
 * taken from the server's reply. connectLoop repeats while running is true: it waits, connects,
 * sends GameScreen3.loginToken unless already authenticated, and checks the first reply line
 * against a decrypted expected value. On a match it reads the session payload, pushes message text
 * into GameScreen5.messageList, appends trimmed items to instance, and rebuilds the MainApp entry
 * arrays before saving them and reinitializing screens. The static flags running, authenticated
 * and greetingSent carry state from one pass to the next, and every step reads the constants
 * table, which the static initializer fills first.
 */
package app.net3;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.Vector;

/**
 * A Vector whose overridden element operations each run while holding this list's monitor; the
 * single shared list lives in the static field instance.
 */
public final class MessageList
  extends Vector
{
  /**
   * Loop condition for connectLoop, which never sets it to true itself, so it must already be true
   * when the loop is entered or the method returns at once.
   */
  public static boolean running;
  /**
   * Set only from the comparison of the first reply line; the caught-exception handlers after
   * connecting reset it, so the next pass sends the login token again.
   */
  public static boolean authenticated;
  /**
   * Shared list created by cinitclone and set to null by clears; connectLoop appends the trimmed
   * pieces of one reply line to whatever it already holds.
   */
  public static MessageList instance;
  /**
   * Becomes true once the login token has been written; while it is false, each pass shows the
   * waiting screen before sleeping.
   */
  public static boolean greetingSent;
  /**
   * Lookup table filled by initConstants; connectLoop reads its entries as loop starts, field
   * positions, the port, boolean flags and the bytes passed to string decryption.
   */
  private static int[] constants;
  
  /**
   * Calls Static.regClass(131) and then cinitclone, so the constants table and the shared list
   * exist as soon as the class is loaded.
   */
  static
  {
    Static.regClass(131);
    cinitclone();
  }
  
  /**
   * Each override calls the Vector method of the same name under this object's monitor and adds no
   * other behavior.
   */
  @Override
  public final synchronized void addElement(Object paramObject)
  {
    super.addElement(paramObject);
  }
  
  /**
   * An index outside 0 to size minus 1 makes Vector throw ArrayIndexOutOfBoundsException.
   */
  @Override
  public final synchronized Object elementAt(int paramInt)
  {
    return super.elementAt(paramInt);
  }
  
  @Override
  public final synchronized void removeAllElements()
  {
    super.removeAllElements();
  }
  
  /**
   * Vector removes only the first equal element and returns false when none matches.
   */
  @Override
  public final synchronized boolean removeElement(Object paramObject)
  {
    return super.removeElement(paramObject);
  }
  
  /**
   * An index equal to the current size appends; a larger one makes Vector throw.
   */
  @Override
  public final synchronized void insertElementAt(Object paramObject, int paramInt)
  {
    super.insertElementAt(paramObject, paramInt);
  }
  
  @Override
  public final synchronized void removeElementAt(int paramInt)
  {
    super.removeElementAt(paramInt);
  }
  
  // Keeps connecting to the server until the login is accepted and the session data has been read.
  public static void connectLoop()
  {
    // Each pass is one complete connect attempt; only the running flag ends the loop, and a failed
    // attempt falls through to the next pass.
    for (;;)
    {
      if (!isNonZero(running ? 1 : 0)) {
        break;
      }
      try
      {
        // The waiting screen appears only until the token has been sent once, so a reconnect after
        // a successful send does not show it again.
        if (isZero(greetingSent ? 1 : 0)) {
          GameScreen2.showWaiting();
        }
        // The fixed 3120 ms pause comes before every attempt, including the first, so retries are
        // spaced out; an interrupt during the sleep is absorbed by the outermost catch and the
        // loop goes on.
        Thread.sleep(3120L);
        // Host name passed to SocketOpener, decrypted from two byte arrays that
        // StringDecoder.packBytePairs builds from table entries; every other text in this method
        // comes from the same two-step pattern.
        String str1 = StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[] { (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[23] }), StringDecoder.packBytePairs(new byte[] { (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[39], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[65] }));
        int i = constants[68];
        try
        {
          // Any exception from opening the socket or from the steps below reaches the handler that
          // resets authenticated and shows an error.
          Socket localSocket = SocketOpener.openSocket(str1, i);
          // Holds the first failure of the body so the finally block can attach a close failure to
          // it instead of replacing it.
          Throwable localThrowable1 = null;
          try
          {
            OutputStream localOutputStream = localSocket.getOutputStream();
            // The second OutputStreamWriter argument is the charset name, decrypted here;
            // constants[2] is 1, so the PrintWriter flushes on every println and the token is on
            // the wire before the blocking read below.
            PrintWriter localPrintWriter = new PrintWriter(new OutputStreamWriter(localOutputStream, StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[] { (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[71] }), StringDecoder.packBytePairs(new byte[] { (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[65] }))), constants[2] != 0);
            InputStream localInputStream = localSocket.getInputStream();
            // The reader decodes with the same decrypted charset name as the writer.
            BufferedReader localBufferedReader = new BufferedReader(new InputStreamReader(localInputStream, StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[] { (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[71] }), StringDecoder.packBytePairs(new byte[] { (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[65] }))));
            // When authenticated is already true, nothing is sent, and this pass goes straight to
            // reading the reply line.
            if (isZero(authenticated ? 1 : 0))
            {
              localPrintWriter.println(GameScreen3.loginToken);
              greetingSent = constants[2] != 0;
            }
            // readLine returns null at end of stream, and trim then throws a NullPointerException,
            // which the outer handler treats like any I/O failure.
            String str2 = localBufferedReader.readLine().trim();
            // The flag is set to the comparison result, so any other first line clears it and
            // sends control to the else branch.
            authenticated = str2.equals(StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[] { (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[18] }), StringDecoder.packBytePairs(new byte[] { (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65] })));
            if (isNonZero(authenticated ? 1 : 0))
            {
              String str3 = localBufferedReader.readLine();
              String str4 = localBufferedReader.readLine();
              // The second payload line must be a decimal count; a non-number throws
              // NumberFormatException outside the inner try, so the outer handler resets
              // authenticated, which this pass had just set.
              int lineCount = Integer.parseInt(str4);
              StringBuffer localStringBuffer = new StringBuffer();
              // Reads exactly lineCount more lines and appends a decrypted separator after each
              // one, including the last; a count of 0 or less leaves the buffer empty, and a
              // stream that ends early appends the text null for each missing line.
              for (int i1 = constants[1]; isLessThan(i1, lineCount); i1++) {
                localStringBuffer.append(localBufferedReader.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[] { (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[84] }), StringDecoder.packBytePairs(new byte[] { (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[65] })));
              }
              String str5 = localBufferedReader.readLine();
              // The three strings are added in this order, first line, joined block, closing line,
              // so they land at consecutive positions in messageList.
              GameScreen5.messageList.addElement(str3);
              GameScreen5.messageList.addElement(localStringBuffer.toString());
              GameScreen5.messageList.addElement(str5);
              // Both remaining lines are read before either is parsed, so a bad entry line in str6
              // still leaves str7's items added to instance.
              String str6 = localBufferedReader.readLine();
              String str7 = localBufferedReader.readLine();
              // str7 is cut on a decrypted delimiter, and each piece is trimmed before it is
              // appended.
              String[] arrayOfString1 = GameClient.split(str7, StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[] { (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[3] }), StringDecoder.packBytePairs(new byte[] { (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65] })));
              for (int i2 = constants[1]; isLessThan(i2, arrayOfString1.length); i2++) {
                instance.addElement(arrayOfString1[i2].trim());
              }
              // Cleared before entry parsing, so the dialog is dropped even when a bad entry leads
              // to the error message below.
              GameScreen2.activeDialog = null;
              try
              {
                // The entry line str6 is split on the same delimiter as str7, giving one piece per
                // entry.
                String[] arrayOfString2 = GameClient.split(str6, StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[] { (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[3] }), StringDecoder.packBytePairs(new byte[] { (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65] })));
                // The five MainApp arrays are replaced with new arrays sized to the entry count
                // before any field is parsed, so a failure midway leaves the remaining slots at
                // null or zero rather than holding the earlier data.
                MainApp.entryNames = new String[arrayOfString2.length];
                MainApp.entryTitles = new String[arrayOfString2.length];
                MainApp.entryIds = new short[arrayOfString2.length];
                MainApp.entryTypes = new byte[arrayOfString2.length];
                MainApp.entryOrder = new int[arrayOfString2.length];
                for (int i3 = constants[1]; isLessThan(i3, arrayOfString2.length); i3++)
                {
                  String str8 = arrayOfString2[i3].trim();
                  // Each entry is cut by a second decrypted delimiter; the field at constants[1]
                  // is the name and fields 1, 2 and 3 are the title, the id and the type, so a
                  // missing field throws ArrayIndexOutOfBoundsException into the catch below.
                  String[] arrayOfString3 = GameClient.split(str8, StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[] { (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[23] }), StringDecoder.packBytePairs(new byte[] { (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[65] })));
                  MainApp.entryNames[i3] = arrayOfString3[constants[1]];
                  MainApp.entryTitles[i3] = arrayOfString3[constants[2]];
                  // Short.parseShort accepts only -32768 to 32767, and Byte.parseByte on the next
                  // line only -128 to 127; out-of-range or non-numeric text throws
                  // NumberFormatException into the catch below.
                  MainApp.entryIds[i3] = Short.parseShort(arrayOfString3[constants[4]]);
                  MainApp.entryTypes[i3] = Byte.parseByte(arrayOfString3[constants[5]]);
                  // entryOrder starts as the identity order, so entry i is listed at position i.
                  MainApp.entryOrder[i3] = i3;
                }
                // Saving, deleting the SyncClient5 records and rebuilding the screens all run only
                // after every entry has parsed, so one bad entry skips all of them.
                MainApp.saveEntries();
                SyncClient5.deleteAllRecords();
                GameScreen2.initScreens();
                GameScreen2.sessionState.refresh();
                // This success path is the only place connectLoop changes running; if constants[1]
                // is zero the loop stops at its next check.
                running = (constants[1] != 0);
              }
              catch (Exception localException1)
              {
                // Resets authenticated so the next pass sends the token again, then shows a
                // decrypted error text; running is left as it was, so the loop retries.
                authenticated = (constants[1] != 0);
                GameScreen2.showInfo(StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[] { (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[71], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[18] }), StringDecoder.packBytePairs(new byte[] { (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[39], (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[106], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[67], (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[65] })));
              }
            }
            else
            {
              // On a mismatch, the next reply line is passed to showInfo unchanged, null included
              // when the stream has ended.
              GameScreen2.showInfo(localBufferedReader.readLine());
            }
          }
          catch (Throwable localThrowable2)
          {
            // Recording before rethrowing lets the finally block tell a failing body from one that
            // completed normally.
            localThrowable1 = localThrowable2;
            throw localThrowable2;
          }
          finally
          {
            // The socket is closed on both paths and a null socket is skipped; when the body
            // already failed, a close error is attached as suppressed so the original failure is
            // the one that propagates.
            if (isNotNull(localSocket)) {
              if (isNotNull(localThrowable1)) {
                try
                {
                  localSocket.close();
                }
                catch (Throwable localThrowable3)
                {
                  localThrowable1.addSuppressed(localThrowable3);
                }
              } else {
                localSocket.close();
              }
            }
          }
        }
        catch (Exception localException2)
        {
          // Handles exceptions from opening the socket, reading, parsing the count or closing: it
          // resets authenticated, prints the trace and shows a decrypted error text, and the loop
          // moves on to the next pass.
          authenticated = (constants[1] != 0);
          localException2.printStackTrace();
          GameScreen2.showInfo(StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[] { (byte) constants[1], (byte) constants[84], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[71], (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[84] }), StringDecoder.packBytePairs(new byte[] { (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[111], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[111], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[67], (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[116], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[115], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[112], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[112], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[113], (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[65] })));
        }
      }
      catch (Exception localException3) {}
    }
  }
  
  /**
   * Fills the constants table, then creates the shared list; the static initializer calls it, and
   * a second call would replace both, discarding items already in instance.
   */
  public static void cinitclone()
  {
    initConstants();
    instance = new MessageList();
  }
  
  /**
   * Connects a plain Socket to the given host and port and returns null instead of throwing on any
   * failure, such as an unknown host or a refused connection, so callers must check the result for
   * null.
   */
  public static Socket openSocket(String paramString, int paramInt)
  {
    Socket localSocket;
    try
    {
      localSocket = new Socket(paramString, paramInt);
    }
    catch (Exception localException)
    {
      localSocket = null;
    }
    return localSocket;
  }
  
  // Fills the table of numeric constants used throughout this class.
  private static void initConstants()
  {
    // Allocates 124 entries and computes each one from shifts, XORs and sums; the values are fixed
    // once this runs during class loading.
    constants = new int[124];
    constants[0] = (1 << (1 << (1 << 1)));
    constants[1] = ((1 << (1 << (1 << 1)) ^ (0xAF ^ 0xB6)) << 3 & (((0x60 ^ 0x45) << 1 ^ (0x8 ^ 0x4B)) << 3 ^ 0xFFFFFFFF));
    // Index 2 holds 1, so constants[2] != 0 is true wherever it sets a flag, as for the writer's
    // autoflush and greetingSent, and it is also the position of the title field.
    constants[2] = 1;
    constants[3] = ((0x85 ^ 0x88) << (1 << 1));
    // Index 4 holds 2 and index 5 holds 3, which connectLoop uses as the positions of the id and
    // type fields in each entry.
    constants[4] = (1 << 1);
    constants[5] = 3;
    constants[6] = (0x6C ^ 0x5D);
    constants[7] = (1 << (1 << 1));
    constants[8] = (0x92 ^ 0x97);
    constants[9] = ((0xA0 ^ 0x91) << 1);
    constants[10] = (3 << 1);
    constants[11] = (3 ^ 1 << (1 << 1));
    constants[12] = (3 << (1 << (1 << 1)));
    constants[13] = (1 << 3);
    constants[14] = (1 << 3 ^ 1);
    constants[15] = ((0xB1 ^ 0xB6) << 3);
    constants[16] = ((0x79 ^ 0x7C) << 1);
    constants[17] = (0x12 ^ 0x19);
    constants[18] = ((0xD2 ^ 0xC7) << 3 ^ 52 + 141 - 80 + 42);
    constants[19] = (3 << (1 << 1));
    constants[20] = ((0xCD ^ 0xC6) << (1 << 1) ^ (0x5D ^ 0x7C));
    constants[21] = ((0xB2 ^ 0xB5) << 1);
    constants[22] = (0x52 ^ 0x5D);
    constants[23] = ((0x24 ^ 0x3F) << 1);
    constants[24] = (0xF6 ^ 0xB3);
    constants[25] = ((0x94 ^ 0x99) << 3);
    constants[26] = (0x4C ^ 0x1);
    constants[27] = (0x7C ^ 0x1B);
    constants[28] = ((0x10 ^ 0x15) << (1 << (1 << 1)));
    constants[29] = (201 + 208 - 249 + 61 ^ (0x4B ^ 0x5E) << 3);
    constants[30] = (0x7C ^ 0x19 ^ (0x55 ^ 0x4E) << 1);
    constants[31] = (0x98 ^ 0x89);
    constants[32] = (((0xBC ^ 0xB3) << 1 ^ (0x6C ^ 0x7B)) << 1);
    constants[33] = (0x6E ^ 0x7D);
    constants[34] = ((0xBF ^ 0xBA) << (1 << 1));
    constants[35] = (0xA ^ 0x1F);
    constants[36] = ((0x87 ^ 0xBC) << 1);
    constants[37] = ((0x1A ^ 0x11) << 1);
    constants[38] = (0x41 ^ 0x56);
    constants[39] = ((0x71 ^ 0x58) << 1);
    constants[40] = (3 << 3);
    constants[41] = (0xAD ^ 0xB4);
    constants[42] = ((0x66 ^ 0x6F) << 3);
    constants[43] = ((0x9A ^ 0x97) << 1);
    constants[44] = ((0x1B ^ 0x10) << 3 ^ (0x4C ^ 0xF));
    constants[45] = ((0x4C ^ 0x29 ^ (0xA6 ^ 0x97) << 1) << (1 << 1));
    constants[46] = (0x1F ^ 0x2);
    constants[47] = ((0x51 ^ 0x48) << 1);
    constants[48] = ((0xBA ^ 0xB5) << 1);
    constants[49] = (0x7B ^ 0x64);
    constants[50] = (0x58 ^ 0x73);
    constants[51] = (1 << (0 ^ 0x5));
    constants[52] = (0xA9 ^ 0x88);
    constants[53] = (0xB1 ^ 0x84);
    constants[54] = ((43 + 116 - 114 + 108 ^ (0x2A ^ 0x3B) << 3) << 1);
    constants[55] = (0x3C ^ 0x57 ^ (0x7F ^ 0x76) << 3);
    constants[56] = ((0x56 ^ 0x5F) << (1 << 1));
    constants[57] = (0x99 ^ 0xA4 ^ 3 << 3);
    constants[58] = ((0x4C ^ 0x5F) << 1);
    constants[59] = ((0x47 ^ 0x4E) << 1 ^ (0xF ^ 0x3A));
    constants[60] = ((79 + 87 - -15 + 16 ^ 3 << (3 << 1)) << 3);
    constants[61] = (0x99 ^ 0xAC ^ (0xD ^ 0xA) << (1 << 1));
    constants[62] = ((0x28 ^ 0x3D) << 1);
    constants[63] = (((0xAC ^ 0xBB) << 3 ^ 53 + 34 - -10 + 82) << (1 << 1));
    constants[64] = ((0x48 ^ 0x6B) << 1 ^ (0xE9 ^ 0x82));
    constants[65] = ((0xA6 ^ 0xB9) << 1 ^ 3);
    constants[66] = ((0xAE ^ 0xB9) << 1);
    constants[67] = ((0x9E ^ 0xAB) << 1 ^ (0x23 ^ 0x66));
    constants[68] = (155 + 143 - 252 + 459 << (1 << (1 << 1)));
    constants[69] = ((0x88 ^ 0x8F) << (1 << 1) ^ (0x60 ^ 0x1D));
    constants[70] = ((0x44 ^ 0x5D) << (1 << 1));
    constants[71] = (((0x7E ^ 0x51) << (1 << 1) ^ 123 + 38 - 67 + 49) << 1);
    constants[72] = (((0x49 ^ 0x5E) << 1 ^ 3) << 1);
    constants[73] = ((0xC1 ^ 0xB4) << 1 ^ 83 + 0 - -9 + 71);
    constants[74] = ((141 + 65 - 98 + 35 ^ (0x4A ^ 0x5F) << 3) << 1);
    constants[75] = ((0x42 ^ 0x7B) << 1);
    constants[76] = (0x71 ^ 0x54 ^ (0x44 ^ 0x4D) << 3);
    constants[77] = (0x30 ^ 0x7F);
    constants[78] = (0x55 ^ 0x3E);
    constants[79] = (0x12 ^ 0x25);
    constants[80] = ((0xA8 ^ 0xB3) << (1 << 1));
    constants[81] = (0xCA ^ 0xB9);
    constants[82] = ((0x3E ^ 0x45) << 1 ^ 116 + 70 - 108 + 89);
    constants[83] = (0x11 ^ 0x66);
    constants[84] = (0xA ^ 0x33);
    constants[85] = ((3 << (1 << 1) ^ (0x1D ^ 0x3A)) << 1);
    constants[86] = (0xC3 ^ 0xBA);
    constants[87] = (0x7D ^ 0x12);
    constants[88] = (195 + 103 - 197 + 100 ^ (0x9C ^ 0xBB) << (1 << 1));
    constants[89] = (0x7F ^ 0x1C);
    constants[90] = ((0x68 ^ 0x7D) << (1 << 1));
    constants[91] = ((0x3E ^ 0xB) << 1);
    constants[92] = (0x58 ^ 0x4B ^ (0x84 ^ 0xBF) << 1);
    constants[93] = (0x7B ^ 0x38);
    constants[94] = ((0xB6 ^ 0x83) << (1 << 1) ^ 119 + 21 - 72 + 97);
    constants[95] = (0x85 ^ 0xC4);
    constants[96] = ((0x5D ^ 0x7A ^ (0x14 ^ 0x11) << 3) << 3);
    constants[97] = ((0x8C ^ 0x87) << 3);
    constants[98] = ((0x78 ^ 0x65) << (1 << 1));
    constants[99] = ((0x4 ^ 0x37) << 1 ^ (0xC8 ^ 0xC7));
    constants[100] = ((147 + 111 - 144 + 53 ^ (0x41 ^ 0xC) << 1) << 1);
    constants[101] = ((47 + 56 - -40 + 50 ^ (0xE7 ^ 0x84) << 1) << (1 << (1 << 1)));
    constants[102] = (0x8 ^ 0x4F);
    constants[103] = ((0x9B ^ 0x86) << 1);
    constants[104] = (0xB1 ^ 0x8A);
    constants[105] = ((0x69 ^ 0x66) << (1 << 1));
    constants[106] = ((0x33 ^ 0x12) << 1);
    constants[107] = (((0x31 ^ 0x3E) << 3 ^ (0x3E ^ 0x59)) << 1);
    constants[108] = (0x5D ^ 0x62);
    constants[109] = (1 << (3 << 1));
    constants[110] = ((0x2B ^ 0x3A) << (1 << 1));
    constants[111] = (((0x8F ^ 0xA2) << 1 ^ (0x6 ^ 0x7F)) << 1);
    constants[112] = ((0x85 ^ 0xA0) << 1);
    constants[113] = (0x38 ^ 0x73);
    constants[114] = ((0x4A ^ 0x59) << (1 << 1));
    constants[115] = (0xE ^ 0x59);
    constants[116] = ((0xA6 ^ 0x91) << 1);
    constants[117] = (0x80 ^ 0xA5 ^ (0x20 ^ 0x3F) << (1 << 1));
    constants[118] = (0x19 ^ 0x42);
    constants[119] = (((0xA3 ^ 0x94) << 1 ^ (0x2 ^ 0x7B)) << (1 << 1));
    constants[120] = ((0x3E ^ 0x1F) << 1 ^ (0x88 ^ 0x97));
    constants[121] = ((0x21 ^ 0xE) << 1);
    constants[122] = ((0xBA ^ 0xB3) << 3 ^ (0x1 ^ 0x16));
    constants[123] = (3 << (0x3F ^ 0x3A));
  }
  
  /**
   * Plain comparison helpers; connectLoop turns its boolean flags into 1 or 0 before passing them
   * to isZero and isNonZero.
   */
  private static boolean isLessThan(int paramInt1, int paramInt2)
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
   * Resets every flag to false and drops both the table and the list, so cinitclone must run again
   * before connectLoop or any use of instance; a pass already in progress would hit a
   * NullPointerException on the table, which its catches absorb, and would then stop at the
   * running check.
   */
  public static void clears()
  {
    running = false;
    authenticated = false;
    instance = null;
    greetingSent = false;
    constants = null;
  }
}
