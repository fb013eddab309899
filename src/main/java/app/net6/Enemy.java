/*
 * Runs a background sync loop that connects to a server and exchanges line-based text over it.
 * Each pass may show the menu, then waits and connects. The server address, text encoding and
 * several match and split strings are rebuilt at run time from a table of integers. On first
 * contact the loop sends the player nickname. If the server's first reply matches an expected
 * string, it loads a result block into Results.entries, messages into messageQueue, and a record
 * list that replaces MainMidlet's five parallel arrays, then stops the loop. The static
 * initializer fills the shared table and queue before run() or the constructor reads them, and
 * clears() wipes all static state.
 */
package app.net6;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Instances only hold a banner, a version pair and a ready flag. run() works purely on static
 * fields and never uses an instance.
 */
public final class Enemy {

  /**
   * Loop condition helper for run(). It is true only when i is strictly below n, so a count of
   * zero or less runs no iterations.
   */
  private static boolean isLess(final int i, final int n) {
      return i < n;
  }

  /**
   * Null test used by the socket-closing finally block in run().
   */
  private static boolean isNotNull(final Object o) {
      return o != null;
  }

  /**
   * run() writes each flag check as flag ? 1 : 0 and passes that int here, so this is true exactly
   * when the flag was true.
   */
  private static boolean isNonZero(final int n) {
      return n != 0;
  }

  /**
   * Counterpart of isNonZero. It is true exactly when the flag turned into flag ? 1 : 0 was false.
   */
  private static boolean isZero(final int n) {
      return n == 0;
  }

  /**
   * Set only by the constructor, together with versionMinor; no other code in this class reads or
   * writes them.
   */
  public short versionMajor;
  public short versionMinor;
  /**
   * Stored as given by the constructor, with no null check.
   */
  public String banner;
  /**
   * The constructor sets this from constants[0], which evaluates to 0, so every new instance
   * starts with ready false.
   */
  public boolean ready;
  /**
   * Loop guard for run(). It is volatile, so a write from another thread is seen at the next
   * check. The loop only tests it at the top of each pass, so clearing it mid-pass still lets the
   * current sleep, connect and exchange finish.
   */
  public static volatile boolean running;
  /**
   * Reassigned on every authenticated-branch check from whether the first reply matched. While
   * false, each pass sends the nickname; once true, reconnects skip the nickname until a reply
   * fails to match.
   */
  public static boolean authenticated;
  /**
   * Created by cinitclone(). run() appends the trimmed pieces of one server line to it on each
   * authenticated pass and never removes them here.
   */
  public static ClientList messageQueue;
  /**
   * Starts false, and while false each pass first calls GameCanvas.showMenu(). It is set true
   * after the nickname is sent and stays true until clears().
   */
  public static boolean pending;
  /**
   * Every index, loop start, port and string byte that run() and the constructor use is read from
   * this table. It must be filled before either of them runs. No entry may be changed or reordered
   * without checking every use.
   */
  private static int[] constants;

  static {
      // Runs once at class load, before the table or the queue exists.
      Static.regClass(47);
      // Fills constants and creates messageQueue. The constructor reads constants[0], so this must
      // have run first; class loading guarantees that.
      cinitclone();
  }

  /**
   * Stores the three arguments and sets ready from the table. If clears() has since set constants
   * to null, reading constants[0] throws NullPointerException.
   */
  public Enemy(final String banner, final short versionMajor, final short versionMinor) {
      // constants[0] is (0x12 ^ 0x35) & ~(0x87 ^ 0xa0) = 0x27 & ~0x27 = 0, so this comparison is
      // always false.
      this.ready = Enemy.constants[0] != 0;
      this.versionMajor = versionMajor;
      this.versionMinor = versionMinor;
      this.banner = banner;
  }

  /**
   * Blocks the calling thread, repeating one sync attempt per pass until running is false. Each
   * pass does an optional menu, a fixed sleep, a connect, then either the nickname handshake and
   * data load or an error message. Every Exception is caught inside the pass, so the loop ends
   * only through running or an Error thrown out of it.
   */
  public static void run() {
      // running is read fresh each pass. If it is already false when run() is called, the method
      // returns at once without connecting.
      while (isNonZero(Enemy.running ? 1 : 0)) {
          try {
              // Because pending starts false, only the passes before the nickname is first sent
              // show the menu.
              if (isZero(Enemy.pending ? 1 : 0)) {
                  GameCanvas.showMenu();
              }
              // Fixed 3120 ms delay before every connection attempt, including the first and every
              // retry. An interrupt throws InterruptedException, which the outermost catch
              // swallows, so the loop continues.
              Thread.sleep(3120L);
              // Rebuilds, from the constant table, the string passed below as the first argument
              // to SocketFactory.openSocket. StringDecoder turns two byte arrays into strings and
              // combines them. Each array alternates constants[0] with another table entry, so the
              // result depends entirely on the table contents.
              final String decryptBlowfish = StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] {
                      (byte)Enemy.constants[0], (byte)Enemy.constants[3], (byte)Enemy.constants[0], (byte)Enemy.constants[6], (byte)Enemy.constants[0], (byte)Enemy.constants[9], (byte)Enemy.constants[0], (byte)Enemy.constants[12],
                      (byte)Enemy.constants[0], (byte)Enemy.constants[15], (byte)Enemy.constants[0], (byte)Enemy.constants[18], (byte)Enemy.constants[0], (byte)Enemy.constants[18], (byte)Enemy.constants[0], (byte)Enemy.constants[23] }),
                      StringDecoder.bytesToString(new byte[] {
                      (byte)Enemy.constants[0], (byte)Enemy.constants[24], (byte)Enemy.constants[0], (byte)Enemy.constants[25], (byte)Enemy.constants[0], (byte)Enemy.constants[26], (byte)Enemy.constants[0], (byte)Enemy.constants[27],
                      (byte)Enemy.constants[0], (byte)Enemy.constants[28], (byte)Enemy.constants[0], (byte)Enemy.constants[29], (byte)Enemy.constants[0], (byte)Enemy.constants[30], (byte)Enemy.constants[0], (byte)Enemy.constants[23],
                      (byte)Enemy.constants[0], (byte)Enemy.constants[15], (byte)Enemy.constants[0], (byte)Enemy.constants[3], (byte)Enemy.constants[0], (byte)Enemy.constants[36], (byte)Enemy.constants[0], (byte)Enemy.constants[39],
                      (byte)Enemy.constants[0], (byte)Enemy.constants[42], (byte)Enemy.constants[0], (byte)Enemy.constants[36], (byte)Enemy.constants[0], (byte)Enemy.constants[47], (byte)Enemy.constants[0], (byte)Enemy.constants[50],
                      (byte)Enemy.constants[0], (byte)Enemy.constants[53], (byte)Enemy.constants[0], (byte)Enemy.constants[28], (byte)Enemy.constants[0], (byte)Enemy.constants[42], (byte)Enemy.constants[0], (byte)Enemy.constants[6],
                      (byte)Enemy.constants[0], (byte)Enemy.constants[36], (byte)Enemy.constants[0], (byte)Enemy.constants[27], (byte)Enemy.constants[0], (byte)Enemy.constants[65], (byte)Enemy.constants[0], (byte)Enemy.constants[65] }));
              // Covers the whole connect-and-exchange step. Any Exception from it reaches the
              // catch below that prints the stack trace and shows a message. This includes a null
              // first reply and a bad count line, but not failures in the record section, which
              // has its own catch.
              try {
                  // The second argument is table entry 68. If the factory returns null, the
                  // getOutputStream call throws NullPointerException, which is rethrown after the
                  // finally block skips closing.
                  final Socket openSocket = SocketFactory.openSocket(decryptBlowfish, Enemy.constants[68]);
                  // Holds the failure thrown by the exchange, if any, so the finally block can
                  // attach close errors to it instead of letting them replace it. This is the
                  // expanded form of a try-with-resources block.
                  Throwable t = null;
                  try {
                      final Socket obj = openSocket;
                      // Autoflush is true, so each println is sent immediately. OutputStreamWriter
                      // takes the decoded string as a charset name; an unknown name throws
                      // UnsupportedEncodingException, which the outer catch reports.
                      final PrintWriter out = new PrintWriter(new OutputStreamWriter(obj.getOutputStream(), StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] {
                              (byte)Enemy.constants[0], (byte)Enemy.constants[18], (byte)Enemy.constants[0], (byte)Enemy.constants[69], (byte)Enemy.constants[0], (byte)Enemy.constants[70], (byte)Enemy.constants[0], (byte)Enemy.constants[18],
                              (byte)Enemy.constants[0], (byte)Enemy.constants[12], (byte)Enemy.constants[0], (byte)Enemy.constants[18], (byte)Enemy.constants[0], (byte)Enemy.constants[6], (byte)Enemy.constants[0], (byte)Enemy.constants[71] }),
                              StringDecoder.bytesToString(new byte[] {
                              (byte)Enemy.constants[0], (byte)Enemy.constants[50], (byte)Enemy.constants[0], (byte)Enemy.constants[72], (byte)Enemy.constants[0], (byte)Enemy.constants[73], (byte)Enemy.constants[0], (byte)Enemy.constants[70],
                              (byte)Enemy.constants[0], (byte)Enemy.constants[74], (byte)Enemy.constants[0], (byte)Enemy.constants[75], (byte)Enemy.constants[0], (byte)Enemy.constants[15], (byte)Enemy.constants[0], (byte)Enemy.constants[76],
                              (byte)Enemy.constants[0], (byte)Enemy.constants[77], (byte)Enemy.constants[0], (byte)Enemy.constants[53], (byte)Enemy.constants[0], (byte)Enemy.constants[78], (byte)Enemy.constants[0], (byte)Enemy.constants[65] }))), true);
                      // Built from the same table entries as the writer's charset name, so both
                      // directions use the same encoding.
                      final InputStreamReader in_value = new InputStreamReader(obj.getInputStream(), StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] {
                              (byte)Enemy.constants[0], (byte)Enemy.constants[18], (byte)Enemy.constants[0], (byte)Enemy.constants[69], (byte)Enemy.constants[0], (byte)Enemy.constants[70], (byte)Enemy.constants[0], (byte)Enemy.constants[18],
                              (byte)Enemy.constants[0], (byte)Enemy.constants[12], (byte)Enemy.constants[0], (byte)Enemy.constants[18], (byte)Enemy.constants[0], (byte)Enemy.constants[6], (byte)Enemy.constants[0], (byte)Enemy.constants[71] }),
                              StringDecoder.bytesToString(new byte[] {
                              (byte)Enemy.constants[0], (byte)Enemy.constants[50], (byte)Enemy.constants[0], (byte)Enemy.constants[72], (byte)Enemy.constants[0], (byte)Enemy.constants[73], (byte)Enemy.constants[0], (byte)Enemy.constants[70],
                              (byte)Enemy.constants[0], (byte)Enemy.constants[74], (byte)Enemy.constants[0], (byte)Enemy.constants[75], (byte)Enemy.constants[0], (byte)Enemy.constants[15], (byte)Enemy.constants[0], (byte)Enemy.constants[76],
                              (byte)Enemy.constants[0], (byte)Enemy.constants[77], (byte)Enemy.constants[0], (byte)Enemy.constants[53], (byte)Enemy.constants[0], (byte)Enemy.constants[78], (byte)Enemy.constants[0], (byte)Enemy.constants[65] })));
                      // readLine returns null at end of stream. The first reply is trimmed
                      // directly, so a connection closed before replying ends in
                      // NullPointerException and the error message.
                      final BufferedReader bufferedReader = new BufferedReader(in_value);
                      // Sends the nickname only while not authenticated. After a match on an
                      // earlier pass, a reconnect reads the reply straight away.
                      if (isZero(Enemy.authenticated ? 1 : 0)) {
                          out.println(MenuScreen.nickname);
                          // constants[2] is " ".length(), which is 1, so pending becomes true and
                          // later passes stop showing the menu.
                          Enemy.pending = Enemy.constants[2] != 0;
                      }
                      // Reads and trims the first reply and compares it to a decoded expected
                      // string. The result is stored in authenticated before it is tested, so a
                      // mismatch also clears the flag, and the nickname is sent again on the next
                      // pass.
                      if (isNonZero((Enemy.authenticated = bufferedReader.readLine().trim().equals(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] {
                              (byte)Enemy.constants[0], (byte)Enemy.constants[23], (byte)Enemy.constants[0], (byte)Enemy.constants[9], (byte)Enemy.constants[0], (byte)Enemy.constants[15], (byte)Enemy.constants[0], (byte)Enemy.constants[23],
                              (byte)Enemy.constants[0], (byte)Enemy.constants[9], (byte)Enemy.constants[0], (byte)Enemy.constants[47], (byte)Enemy.constants[0], (byte)Enemy.constants[79], (byte)Enemy.constants[0], (byte)Enemy.constants[18] }),
                              StringDecoder.bytesToString(new byte[] {
                              (byte)Enemy.constants[0], (byte)Enemy.constants[80], (byte)Enemy.constants[0], (byte)Enemy.constants[42], (byte)Enemy.constants[0], (byte)Enemy.constants[81], (byte)Enemy.constants[0], (byte)Enemy.constants[26],
                              (byte)Enemy.constants[0], (byte)Enemy.constants[81], (byte)Enemy.constants[0], (byte)Enemy.constants[29], (byte)Enemy.constants[0], (byte)Enemy.constants[72], (byte)Enemy.constants[0], (byte)Enemy.constants[82],
                              (byte)Enemy.constants[0], (byte)Enemy.constants[77], (byte)Enemy.constants[0], (byte)Enemy.constants[83], (byte)Enemy.constants[0], (byte)Enemy.constants[27], (byte)Enemy.constants[0], (byte)Enemy.constants[65] })))) ? 1 : 0)) {
                          // After a match the reply is read in this order: a header line, a count
                          // line, that many entry lines, a trailing line, the record list line and
                          // the message line.
                          final String line = bufferedReader.readLine();
                          // Integer.parseInt throws NumberFormatException on a non-numeric or null
                          // line. A negative count parses fine and yields no entry lines.
                          final int n2 = Integer.parseInt(bufferedReader.readLine());
                          // Gathers the entry lines, each followed by the decoded string appended
                          // below. With a count of 0 it stays empty.
                          final StringBuffer sb = new StringBuffer();
                          // Starts at constants[0], which is 0.
                          for (int i = Enemy.constants[0]; isLess(i, n2); ++i) {
                              final String entryLine = bufferedReader.readLine();
                              // A missing entry line becomes an EOFException, so a short stream
                              // fails here instead of appending the text "null", which
                              // StringBuffer.append would do for a null String.
                              if (entryLine == null) {
                                  throw new EOFException();
                              }
                              sb.append(entryLine);
                              // The same decoded string follows every entry, including the last.
                              // For example, entries "a" and "b" with that string s give "a" + s +
                              // "b" + s.
                              sb.append(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] {
                                      (byte)Enemy.constants[0], (byte)Enemy.constants[12], (byte)Enemy.constants[0], (byte)Enemy.constants[6], (byte)Enemy.constants[0], (byte)Enemy.constants[9], (byte)Enemy.constants[0], (byte)Enemy.constants[69],
                                      (byte)Enemy.constants[0], (byte)Enemy.constants[3], (byte)Enemy.constants[0], (byte)Enemy.constants[79], (byte)Enemy.constants[0], (byte)Enemy.constants[6], (byte)Enemy.constants[0], (byte)Enemy.constants[84] }),
                                      StringDecoder.bytesToString(new byte[] {
                                      (byte)Enemy.constants[0], (byte)Enemy.constants[25], (byte)Enemy.constants[0], (byte)Enemy.constants[85], (byte)Enemy.constants[0], (byte)Enemy.constants[70], (byte)Enemy.constants[0], (byte)Enemy.constants[86],
                                      (byte)Enemy.constants[0], (byte)Enemy.constants[79], (byte)Enemy.constants[0], (byte)Enemy.constants[87], (byte)Enemy.constants[0], (byte)Enemy.constants[76], (byte)Enemy.constants[0], (byte)Enemy.constants[28],
                                      (byte)Enemy.constants[0], (byte)Enemy.constants[74], (byte)Enemy.constants[0], (byte)Enemy.constants[47], (byte)Enemy.constants[0], (byte)Enemy.constants[88], (byte)Enemy.constants[0], (byte)Enemy.constants[65] })));
                          }
                          // Read before the appends below, so Results.entries only grows once the
                          // header, all counted entries and this line have been read. This line
                          // itself may be null and is added as is.
                          final String line2 = bufferedReader.readLine();
                          // Adds three elements per authenticated pass in fixed order: header,
                          // joined entries, trailing line. Nothing here clears Results.entries, so
                          // a later authenticated pass adds another three.
                          Results.entries.addElement(line);
                          Results.entries.addElement(sb.toString());
                          Results.entries.addElement(line2);
                          // line3 carries the record list parsed further down, and line4 the
                          // messages queued next.
                          final String line3 = bufferedReader.readLine();
                          final String line4 = bufferedReader.readLine();
                          // line4 is split on a decoded string, and each piece is trimmed before
                          // it is queued.
                          final String[] split = CommandProcessor.split(line4, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] {
                                  (byte)Enemy.constants[0], (byte)Enemy.constants[70], (byte)Enemy.constants[0], (byte)Enemy.constants[12], (byte)Enemy.constants[0], (byte)Enemy.constants[18], (byte)Enemy.constants[0], (byte)Enemy.constants[53],
                                  (byte)Enemy.constants[0], (byte)Enemy.constants[12], (byte)Enemy.constants[0], (byte)Enemy.constants[47], (byte)Enemy.constants[0], (byte)Enemy.constants[89], (byte)Enemy.constants[0], (byte)Enemy.constants[3] }),
                                  StringDecoder.bytesToString(new byte[] {
                                  (byte)Enemy.constants[0], (byte)Enemy.constants[18], (byte)Enemy.constants[0], (byte)Enemy.constants[80], (byte)Enemy.constants[0], (byte)Enemy.constants[75], (byte)Enemy.constants[0], (byte)Enemy.constants[28],
                                  (byte)Enemy.constants[0], (byte)Enemy.constants[90], (byte)Enemy.constants[0], (byte)Enemy.constants[18], (byte)Enemy.constants[0], (byte)Enemy.constants[30], (byte)Enemy.constants[0], (byte)Enemy.constants[91],
                                  (byte)Enemy.constants[0], (byte)Enemy.constants[53], (byte)Enemy.constants[0], (byte)Enemy.constants[25], (byte)Enemy.constants[0], (byte)Enemy.constants[27], (byte)Enemy.constants[0], (byte)Enemy.constants[65] })));
                          // Messages are queued before the record list is parsed, so they stay
                          // queued even if parsing then fails.
                          for (int j = Enemy.constants[0]; isLess(j, split.length); ++j) {
                              Enemy.messageQueue.addElement(split[j].trim());
                          }
                          // Cleared before record parsing, whether or not that parsing succeeds.
                          GameCanvas.pendingDialog = null;
                          try {
                              // line3 is split on the same decoded string as line4, giving one
                              // piece per record. A failure anywhere in this block is handled by
                              // the local catch, which leaves running true, so the loop retries.
                              final String[] split2 = CommandProcessor.split(line3, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] {
                                      (byte)Enemy.constants[0], (byte)Enemy.constants[70], (byte)Enemy.constants[0], (byte)Enemy.constants[12], (byte)Enemy.constants[0], (byte)Enemy.constants[18], (byte)Enemy.constants[0], (byte)Enemy.constants[53],
                                      (byte)Enemy.constants[0], (byte)Enemy.constants[12], (byte)Enemy.constants[0], (byte)Enemy.constants[47], (byte)Enemy.constants[0], (byte)Enemy.constants[89], (byte)Enemy.constants[0], (byte)Enemy.constants[3] }),
                                      StringDecoder.bytesToString(new byte[] {
                                      (byte)Enemy.constants[0], (byte)Enemy.constants[18], (byte)Enemy.constants[0], (byte)Enemy.constants[80], (byte)Enemy.constants[0], (byte)Enemy.constants[75], (byte)Enemy.constants[0], (byte)Enemy.constants[28],
                                      (byte)Enemy.constants[0], (byte)Enemy.constants[90], (byte)Enemy.constants[0], (byte)Enemy.constants[18], (byte)Enemy.constants[0], (byte)Enemy.constants[30], (byte)Enemy.constants[0], (byte)Enemy.constants[91],
                                      (byte)Enemy.constants[0], (byte)Enemy.constants[53], (byte)Enemy.constants[0], (byte)Enemy.constants[25], (byte)Enemy.constants[0], (byte)Enemy.constants[27], (byte)Enemy.constants[0], (byte)Enemy.constants[65] })));
                              // All five arrays are built with the same length and replace the
                              // shared ones only after every record has parsed. If parsing fails
                              // partway, the previous arrays stay in place.
                              final String[] names = new String[split2.length];
                              final String[] values = new String[split2.length];
                              final short[] weights = new short[split2.length];
                              final byte[] levels = new byte[split2.length];
                              // indexes[k] is set to k, so after a successful parse it holds 0, 1,
                              // 2 and so on up to the record count minus one.
                              final int[] indexes = new int[split2.length];
                              for (int k = Enemy.constants[0]; isLess(k, split2.length); ++k) {
                                  // Each trimmed record is split on another decoded string and
                                  // must give at least four fields. Fewer fields throw
                                  // ArrayIndexOutOfBoundsException, which the local catch reports.
                                  final String[] split3 = CommandProcessor.split(split2[k].trim(), StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] {
                                          (byte)Enemy.constants[0], (byte)Enemy.constants[92], (byte)Enemy.constants[0], (byte)Enemy.constants[79], (byte)Enemy.constants[0], (byte)Enemy.constants[69], (byte)Enemy.constants[0], (byte)Enemy.constants[89],
                                          (byte)Enemy.constants[0], (byte)Enemy.constants[12], (byte)Enemy.constants[0], (byte)Enemy.constants[79], (byte)Enemy.constants[0], (byte)Enemy.constants[15], (byte)Enemy.constants[0], (byte)Enemy.constants[23] }),
                                          StringDecoder.bytesToString(new byte[] {
                                          (byte)Enemy.constants[0], (byte)Enemy.constants[3], (byte)Enemy.constants[0], (byte)Enemy.constants[93], (byte)Enemy.constants[0], (byte)Enemy.constants[42], (byte)Enemy.constants[0], (byte)Enemy.constants[23],
                                          (byte)Enemy.constants[0], (byte)Enemy.constants[12], (byte)Enemy.constants[0], (byte)Enemy.constants[18], (byte)Enemy.constants[0], (byte)Enemy.constants[94], (byte)Enemy.constants[0], (byte)Enemy.constants[95],
                                          (byte)Enemy.constants[0], (byte)Enemy.constants[96], (byte)Enemy.constants[0], (byte)Enemy.constants[77], (byte)Enemy.constants[0], (byte)Enemy.constants[12], (byte)Enemy.constants[0], (byte)Enemy.constants[65] })));
                                  // The field indexes come from the table: constants[0] is 0,
                                  // constants[2] is 1, constants[4] is 1 << 1 = 2, and
                                  // constants[5] is "   ".length() = 3. Any fields after the
                                  // fourth are ignored.
                                  names[k] = split3[Enemy.constants[0]];
                                  values[k] = split3[Enemy.constants[2]];
                                  // Short.parseShort accepts only -32768 to 32767, and
                                  // Byte.parseByte below only -128 to 127. A fourth field of "300"
                                  // therefore throws, and the previous arrays stay in place.
                                  weights[k] = Short.parseShort(split3[Enemy.constants[4]]);
                                  levels[k] = Byte.parseByte(split3[Enemy.constants[5]]);
                                  indexes[k] = k;
                              }
                              // All five arrays are assigned before saveRecords and the refresh
                              // calls run, so those calls see the new data.
                              MainMidlet.names = names;
                              MainMidlet.values = values;
                              MainMidlet.weights = weights;
                              MainMidlet.levels = levels;
                              MainMidlet.indexes = indexes;
                              // Runs after the new arrays are in place. If it or a later call
                              // throws, the arrays stay replaced, the local catch shows its
                              // message and running stays true.
                              MainMidlet.saveRecords();
                              SyncClient6.clearAllRecords();
                              GameCanvas.refreshView();
                              GameCanvas.renderer.refresh();
                              // constants[0] is 0, so running becomes false and the loop ends
                              // after this pass. This is the only path inside run() that stops the
                              // loop.
                              Enemy.running = Enemy.constants[0] != 0;
                          }
                          catch (Exception ex4) {
                              // Shown when the record list fails to parse or apply. authenticated
                              // stays true, so the next pass skips the nickname and reads the
                              // reply directly.
                              GameCanvas.showMessage(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] {
                                      (byte)Enemy.constants[0], (byte)Enemy.constants[18], (byte)Enemy.constants[0], (byte)Enemy.constants[47], (byte)Enemy.constants[0], (byte)Enemy.constants[69], (byte)Enemy.constants[0], (byte)Enemy.constants[47],
                                      (byte)Enemy.constants[0], (byte)Enemy.constants[71], (byte)Enemy.constants[0], (byte)Enemy.constants[23], (byte)Enemy.constants[0], (byte)Enemy.constants[3], (byte)Enemy.constants[0], (byte)Enemy.constants[18] }),
                                      StringDecoder.bytesToString(new byte[] {
                                      (byte)Enemy.constants[0], (byte)Enemy.constants[50], (byte)Enemy.constants[0], (byte)Enemy.constants[98], (byte)Enemy.constants[0], (byte)Enemy.constants[36], (byte)Enemy.constants[0], (byte)Enemy.constants[99],
                                      (byte)Enemy.constants[0], (byte)Enemy.constants[80], (byte)Enemy.constants[0], (byte)Enemy.constants[73], (byte)Enemy.constants[0], (byte)Enemy.constants[9], (byte)Enemy.constants[0], (byte)Enemy.constants[39],
                                      (byte)Enemy.constants[0], (byte)Enemy.constants[100], (byte)Enemy.constants[0], (byte)Enemy.constants[6], (byte)Enemy.constants[0], (byte)Enemy.constants[26], (byte)Enemy.constants[0], (byte)Enemy.constants[75],
                                      (byte)Enemy.constants[0], (byte)Enemy.constants[95], (byte)Enemy.constants[0], (byte)Enemy.constants[101], (byte)Enemy.constants[0], (byte)Enemy.constants[81], (byte)Enemy.constants[0], (byte)Enemy.constants[36],
                                      (byte)Enemy.constants[0], (byte)Enemy.constants[72], (byte)Enemy.constants[0], (byte)Enemy.constants[50], (byte)Enemy.constants[0], (byte)Enemy.constants[79], (byte)Enemy.constants[0], (byte)Enemy.constants[92],
                                      (byte)Enemy.constants[0], (byte)Enemy.constants[76], (byte)Enemy.constants[0], (byte)Enemy.constants[78], (byte)Enemy.constants[0], (byte)Enemy.constants[25], (byte)Enemy.constants[0], (byte)Enemy.constants[86],
                                      (byte)Enemy.constants[0], (byte)Enemy.constants[97], (byte)Enemy.constants[0], (byte)Enemy.constants[102], (byte)Enemy.constants[0], (byte)Enemy.constants[3], (byte)Enemy.constants[0], (byte)Enemy.constants[91],
                                      (byte)Enemy.constants[0], (byte)Enemy.constants[25], (byte)Enemy.constants[0], (byte)Enemy.constants[36], (byte)Enemy.constants[0], (byte)Enemy.constants[106], (byte)Enemy.constants[0], (byte)Enemy.constants[94],
                                      (byte)Enemy.constants[0], (byte)Enemy.constants[96], (byte)Enemy.constants[0], (byte)Enemy.constants[9], (byte)Enemy.constants[0], (byte)Enemy.constants[94], (byte)Enemy.constants[0], (byte)Enemy.constants[87],
                                      (byte)Enemy.constants[0], (byte)Enemy.constants[67], (byte)Enemy.constants[0], (byte)Enemy.constants[73], (byte)Enemy.constants[0], (byte)Enemy.constants[95], (byte)Enemy.constants[0], (byte)Enemy.constants[15],
                                      (byte)Enemy.constants[0], (byte)Enemy.constants[47], (byte)Enemy.constants[0], (byte)Enemy.constants[80], (byte)Enemy.constants[0], (byte)Enemy.constants[88], (byte)Enemy.constants[0], (byte)Enemy.constants[65] })));
                          }
                      }
                      else {
                          // The first reply did not match, so the next line is shown as is; it may
                          // be null at end of stream.
                          GameCanvas.showMessage(bufferedReader.readLine());
                      }
                  }
                  catch (Throwable t3) {
                      // Saved before rethrowing so the finally block knows whether to suppress
                      // close errors. Only Exceptions are handled further out, so an Error passes
                      // through both outer catches and leaves run().
                      t = t3;
                      throw t3;
                  }
                  finally {
                      // openSocket is null if the factory returned null, and then there is nothing
                      // to close.
                      if (isNotNull(openSocket)) {
                          if (isNotNull(t)) {
                              try {
                                  openSocket.close();
                              }
                              catch (Throwable t2) {
                                  // A close failure that follows an earlier failure is kept as a
                                  // suppressed exception, so the original cause is what reaches
                                  // the outer handler.
                                  t.addSuppressed(t2);
                              }
                          }
                          else {
                              // On the success path a close failure is thrown and reaches the
                              // outer catch, which shows the error message even though the
                              // exchange finished.
                              openSocket.close();
                          }
                      }
                  }
              }
              catch (Exception ex) {
                  // Prints the stack trace, then shows a fixed decoded message. authenticated and
                  // pending are not reset here, so they keep their values for the next pass.
                  ex.printStackTrace();
                  GameCanvas.showMessage(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] {
                          (byte)Enemy.constants[0], (byte)Enemy.constants[84], (byte)Enemy.constants[0], (byte)Enemy.constants[47], (byte)Enemy.constants[0], (byte)Enemy.constants[3], (byte)Enemy.constants[0], (byte)Enemy.constants[71],
                          (byte)Enemy.constants[0], (byte)Enemy.constants[89], (byte)Enemy.constants[0], (byte)Enemy.constants[69], (byte)Enemy.constants[0], (byte)Enemy.constants[53], (byte)Enemy.constants[0], (byte)Enemy.constants[84] }),
                          StringDecoder.bytesToString(new byte[] {
                          (byte)Enemy.constants[0], (byte)Enemy.constants[25], (byte)Enemy.constants[0], (byte)Enemy.constants[98], (byte)Enemy.constants[0], (byte)Enemy.constants[101], (byte)Enemy.constants[0], (byte)Enemy.constants[111],
                          (byte)Enemy.constants[0], (byte)Enemy.constants[36], (byte)Enemy.constants[0], (byte)Enemy.constants[75], (byte)Enemy.constants[0], (byte)Enemy.constants[111], (byte)Enemy.constants[0], (byte)Enemy.constants[83],
                          (byte)Enemy.constants[0], (byte)Enemy.constants[36], (byte)Enemy.constants[0], (byte)Enemy.constants[102], (byte)Enemy.constants[0], (byte)Enemy.constants[76], (byte)Enemy.constants[0], (byte)Enemy.constants[102],
                          (byte)Enemy.constants[0], (byte)Enemy.constants[28], (byte)Enemy.constants[0], (byte)Enemy.constants[94], (byte)Enemy.constants[0], (byte)Enemy.constants[83], (byte)Enemy.constants[0], (byte)Enemy.constants[96],
                          (byte)Enemy.constants[0], (byte)Enemy.constants[100], (byte)Enemy.constants[0], (byte)Enemy.constants[53], (byte)Enemy.constants[0], (byte)Enemy.constants[80], (byte)Enemy.constants[0], (byte)Enemy.constants[67],
                          (byte)Enemy.constants[0], (byte)Enemy.constants[100], (byte)Enemy.constants[0], (byte)Enemy.constants[94], (byte)Enemy.constants[0], (byte)Enemy.constants[94], (byte)Enemy.constants[0], (byte)Enemy.constants[77],
                          (byte)Enemy.constants[0], (byte)Enemy.constants[12], (byte)Enemy.constants[0], (byte)Enemy.constants[9], (byte)Enemy.constants[0], (byte)Enemy.constants[74], (byte)Enemy.constants[0], (byte)Enemy.constants[97],
                          (byte)Enemy.constants[0], (byte)Enemy.constants[86], (byte)Enemy.constants[0], (byte)Enemy.constants[116], (byte)Enemy.constants[0], (byte)Enemy.constants[25], (byte)Enemy.constants[0], (byte)Enemy.constants[90],
                          (byte)Enemy.constants[0], (byte)Enemy.constants[79], (byte)Enemy.constants[0], (byte)Enemy.constants[115], (byte)Enemy.constants[0], (byte)Enemy.constants[83], (byte)Enemy.constants[0], (byte)Enemy.constants[112],
                          (byte)Enemy.constants[0], (byte)Enemy.constants[80], (byte)Enemy.constants[0], (byte)Enemy.constants[101], (byte)Enemy.constants[0], (byte)Enemy.constants[102], (byte)Enemy.constants[0], (byte)Enemy.constants[112],
                          (byte)Enemy.constants[0], (byte)Enemy.constants[9], (byte)Enemy.constants[0], (byte)Enemy.constants[15], (byte)Enemy.constants[0], (byte)Enemy.constants[95], (byte)Enemy.constants[0], (byte)Enemy.constants[87],
                          (byte)Enemy.constants[0], (byte)Enemy.constants[99], (byte)Enemy.constants[0], (byte)Enemy.constants[97], (byte)Enemy.constants[0], (byte)Enemy.constants[94], (byte)Enemy.constants[0], (byte)Enemy.constants[113],
                          (byte)Enemy.constants[0], (byte)Enemy.constants[88], (byte)Enemy.constants[0], (byte)Enemy.constants[102], (byte)Enemy.constants[0], (byte)Enemy.constants[98], (byte)Enemy.constants[0], (byte)Enemy.constants[82],
                          (byte)Enemy.constants[0], (byte)Enemy.constants[25], (byte)Enemy.constants[0], (byte)Enemy.constants[82], (byte)Enemy.constants[0], (byte)Enemy.constants[65], (byte)Enemy.constants[0], (byte)Enemy.constants[65] })));
              }
          }
          catch (Exception ex2) {
              // any failure just retries on the next pass of the loop
          }
      }
  }

  /**
   * Rebuilds the table and creates a new, empty messageQueue. Calling it after clears() restores
   * the state that run() and the constructor need.
   */
  public static void cinitclone() {
      initConstants();
      Enemy.messageQueue = new ClientList();
  }

  /**
   * Opens a plain TCP socket to host s on port n. Any Exception, such as an unknown host or a port
   * out of range, returns null instead of propagating, so callers must check for null.
   */
  public static Socket openSocket(final String s, final int n) {
      try {
          return new Socket(s, n);
      }
      catch (Exception ex) {
          return null;
      }
  }

  /**
   * Fills all 124 entries from fixed expressions of XOR, shifts, sums and string lengths, so every
   * call produces the same table. Every byte array, index and port read in run() comes from here.
   */
  private static void initConstants() {
      // Allocates a new array on each call, replacing any earlier table rather than editing it in
      // place.
      Enemy.constants = new int[124];
      // 0x12 ^ 0x35 and 0x87 ^ 0xa0 both equal 0x27, and 0x27 & ~0x27 is 0. run() uses this as a
      // loop start and as the first field index.
      Enemy.constants[0] = (0x12 ^ 0x35) & ~(0x87 ^ 0xa0);
      // " ".length() is 1, so this is 1 << (1 << (1 << 1)) = 1 << (1 << 2) = 1 << 4 = 16.
      Enemy.constants[1] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      // Equals 1. run() uses it as the second record field index and to set pending true.
      Enemy.constants[2] = " ".length();
      Enemy.constants[3] = (0x4f ^ 0x62 ^ " ".length() << (0x66 ^ 0x63)) << (" ".length() << " ".length());
      // 1 << 1 = 2, the third record field index.
      Enemy.constants[4] = " ".length() << " ".length();
      // The string holds three spaces, so this is 3, the fourth record field index.
      Enemy.constants[5] = "   ".length();
      Enemy.constants[6] = 0x35 ^ 4;
      Enemy.constants[7] = " ".length() << (" ".length() << " ".length());
      Enemy.constants[8] = 0xbd ^ 0xb8;
      Enemy.constants[9] = ((0x26 ^ 0x33) << " ".length() ^ (0x8c ^ 0x97)) << " ".length();
      Enemy.constants[10] = "   ".length() << " ".length();
      Enemy.constants[11] = 1 ^ 6;
      Enemy.constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      Enemy.constants[13] = " ".length() << "   ".length();
      Enemy.constants[14] = 0xa1 ^ 0xa8;
      Enemy.constants[15] = (0xf ^ 8) << "   ".length();
      Enemy.constants[16] = (0x5c ^ 0x59) << " ".length();
      Enemy.constants[17] = 0x1f ^ 0x14;
      // Precedence decides the value: + and - bind tighter than <<, and << tighter than ^. This
      // reads as (1 << (0x27 ^ 0x20)) ^ (11 + 114 - 94 + 148).
      Enemy.constants[18] = " ".length() << (0x27 ^ 0x20) ^ 11 + 114 - 94 + 148;
      Enemy.constants[19] = "   ".length() << (" ".length() << " ".length());
      Enemy.constants[20] = 0x45 ^ 0x48;
      Enemy.constants[21] = (0xaa ^ 0xad) << " ".length();
      Enemy.constants[22] = 0x7c ^ 0x2d ^ (0x23 ^ 0xc) << " ".length();
      Enemy.constants[23] = (0x4d ^ 0x56) << " ".length();
      Enemy.constants[24] = 134 + 37 - 69 + 107 ^ (0xa2 ^ 0x87) << (" ".length() << " ".length());
      Enemy.constants[25] = (0x38 ^ 0x35) << "   ".length();
      Enemy.constants[26] = 0x6b ^ 0x26;
      Enemy.constants[27] = 67 + 131 - 179 + 234 ^ (0xde ^ 0x93) << " ".length();
      Enemy.constants[28] = (64 + 77 - 64 + 102 ^ (0x5e ^ 5) << " ".length())
              << (" ".length() << (" ".length() << " ".length()));
      Enemy.constants[29] = 101 + 80 - 112 + 134 ^ (0x1c ^ 0x43) << " ".length();
      Enemy.constants[30] = (0x85 ^ 0xa4) << " ".length() ^ (0x74 ^ 0x65);
      Enemy.constants[31] = (0x18 ^ 0x2d) << " ".length() ^ (0x6c ^ 0x17);
      Enemy.constants[32] = (54 + 67 - 10 + 44 ^ (0x39 ^ 0x70) << " ".length()) << " ".length();
      Enemy.constants[33] = 0x2b ^ 0x3c ^ " ".length() << (" ".length() << " ".length());
      Enemy.constants[34] = (0x8b ^ 0x8e) << (" ".length() << " ".length());
      Enemy.constants[35] = (0xad ^ 0x80) << (" ".length() << " ".length()) ^ 130 + 33 - 162 + 160;
      Enemy.constants[36] = (0x1d ^ 0x26) << " ".length();
      Enemy.constants[37] = (0xcb ^ 0xc0) << " ".length();
      Enemy.constants[38] = 0x1c ^ 0xb;
      Enemy.constants[39] = (0x56 ^ 0x7f) << " ".length();
      Enemy.constants[40] = "   ".length() << "   ".length();
      Enemy.constants[41] = 0x85 ^ 0x9c;
      Enemy.constants[42] = (0xc9 ^ 0xc0) << "   ".length();
      Enemy.constants[43] = ((0x35 ^ 0x2c) << " ".length() ^ (0x24 ^ 0x1b)) << " ".length();
      Enemy.constants[44] = 152 + 139 - 289 + 217 ^ "   ".length() << ("   ".length() << " ".length());
      Enemy.constants[45] = ((0x78 ^ 0x23) << " ".length() ^ 158 + 26 - 182 + 175) << (" ".length() << " ".length());
      Enemy.constants[46] = (0x9a ^ 0x81) << " ".length() ^ (0x5d ^ 0x76);
      Enemy.constants[47] = (56 + 37 - 91 + 163 ^ (0xee ^ 0xc1) << (" ".length() << " ".length())) << " ".length();
      Enemy.constants[48] = (0x78 ^ 0x77) << " ".length();
      Enemy.constants[49] = (0x20 ^ 0x3f) << (" ".length() << " ".length()) ^ (0xcb ^ 0xa8);
      Enemy.constants[50] = 0xe9 ^ 0x98 ^ (0xa8 ^ 0x85) << " ".length();
      Enemy.constants[51] = " ".length() << (0x99 ^ 0x9c);
      Enemy.constants[52] = 0x5a ^ 0x7b;
      Enemy.constants[53] = (0x31 ^ 6) << " ".length() ^ (0x7b ^ 0x20);
      Enemy.constants[54] = (83 + 45 - 70 + 89 ^ (0xc5 ^ 0x84) << " ".length()) << " ".length();
      Enemy.constants[55] = 0x25 ^ 6;
      Enemy.constants[56] = (0x19 ^ 0x10) << (" ".length() << " ".length());
      Enemy.constants[57] = (0x25 ^ 0x2e) << "   ".length() ^ (0xc0 ^ 0xbd);
      Enemy.constants[58] = (0xa1 ^ 0xb2) << " ".length();
      Enemy.constants[59] = 0x39 ^ 0x1e;
      Enemy.constants[60] = ((0xed ^ 0xc2) << (" ".length() << " ".length()) ^ 54 + 18 - -75 + 38) << "   ".length();
      Enemy.constants[61] = 0x42 ^ 0xf ^ (2 ^ 0x1b) << (" ".length() << " ".length());
      Enemy.constants[62] = (0x97 ^ 0x82) << " ".length();
      Enemy.constants[63] = (0x36 ^ 0x3d) << (" ".length() << " ".length());
      Enemy.constants[64] = (0x34 ^ 0x63) << " ".length() ^ 5 + 29 - 22 + 119;
      Enemy.constants[65] = (0x34 ^ 0x1b) << (" ".length() << " ".length()) ^ 68 + 92 - 86 + 55;
      Enemy.constants[66] = ((6 ^ 0x25) << (" ".length() << " ".length()) ^ 27 + 138 - 76 + 66) << " ".length();
      Enemy.constants[67] = 0x5c ^ 0x73;
      // Passed to SocketFactory.openSocket as its second argument. Because + binds tighter than
      // <<, the sum of all four terms is shifted as a whole.
      Enemy.constants[68] = 313 + 29 - -144 + 19 << (" ".length() << (" ".length() << " ".length()));
      Enemy.constants[69] = "   ".length() << "   ".length() ^ (0x50 ^ 0x29);
      Enemy.constants[70] = (0xb7 ^ 0xae) << (" ".length() << " ".length());
      Enemy.constants[71] = (0x2b ^ 0x18) << " ".length();
      Enemy.constants[72] = (0x61 ^ 0x4c) << " ".length();
      Enemy.constants[73] = 0x38 ^ 0x13 ^ (0x20 ^ 0x11) << " ".length();
      Enemy.constants[74] = (0x24 ^ 3) << " ".length();
      Enemy.constants[75] = (0xb1 ^ 0x88) << " ".length();
      Enemy.constants[76] = 0x73 ^ 0x1e;
      Enemy.constants[77] = 0xc2 ^ 0x8d;
      Enemy.constants[78] = 0xf6 ^ 0x9d;
      Enemy.constants[79] = (0xfa ^ 0xa3) << " ".length() ^ 38 + 6 - -42 + 47;
      Enemy.constants[80] = (83 + 33 - 98 + 137 ^ " ".length() << (0x63 ^ 0x64)) << (" ".length() << " ".length());
      Enemy.constants[81] = 0x24 ^ 0x57;
      Enemy.constants[82] = 0xe6 ^ 0xb7;
      Enemy.constants[83] = 0xdc ^ 0xb9 ^ (5 ^ 0xc) << " ".length();
      Enemy.constants[84] = 0x91 ^ 0xa8;
      Enemy.constants[85] = (0x55 ^ 0x7e) << " ".length();
      Enemy.constants[86] = 0xdc ^ 0xab ^ (0xa4 ^ 0xa3) << " ".length();
      Enemy.constants[87] = 0xef ^ 0x80;
      Enemy.constants[88] = (0xa4 ^ 0xbd) << "   ".length() ^ 70 + 155 - 157 + 89;
      Enemy.constants[89] = 0x5b ^ 0x46 ^ (0xa ^ 0x35) << " ".length();
      Enemy.constants[90] = (3 + 74 - 17 + 71 ^ (0xef ^ 0xa4) << " ".length()) << (" ".length() << " ".length());
      Enemy.constants[91] = (18 + 186 - 117 + 158 ^ "   ".length() << ("   ".length() << " ".length())) << " ".length();
      Enemy.constants[92] = 0x75 ^ 0x10;
      Enemy.constants[93] = 0xfb ^ 0xb8;
      Enemy.constants[94] = (0x72 ^ 0x47) << " ".length() ^ (0x56 ^ 0x4d);
      Enemy.constants[95] = 243 + 227 - 356 + 131 ^ (0xa4 ^ 0x89) << (" ".length() << " ".length());
      Enemy.constants[96] = ((0xc3 ^ 0xa4) << " ".length() ^ 117 + 27 - 88 + 137) << "   ".length();
      Enemy.constants[97] = ((8 ^ 0x47) << " ".length() ^ 24 + 140 - 130 + 115) << "   ".length();
      Enemy.constants[98] = ((0x6c ^ 0x27) << " ".length() ^ 32 + 136 - 117 + 88) << (" ".length() << " ".length());
      Enemy.constants[99] = 0xc0 ^ 0xa9;
      Enemy.constants[100] = (0x14 ^ 0x29) << " ".length();
      Enemy.constants[101] = ((0x1e ^ 1) << (" ".length() << " ".length()) ^ (0xb8 ^ 0xc3))
              << (" ".length() << (" ".length() << " ".length()));
      Enemy.constants[102] = 0xe8 ^ 0x8f ^ " ".length() << (0x43 ^ 0x46);
      Enemy.constants[103] = (0x28 ^ 0x35) << " ".length();
      Enemy.constants[104] = (0x68 ^ 0x4d) << (" ".length() << " ".length()) ^ 128 + 94 - 200 + 153;
      Enemy.constants[105] = (0xad ^ 0xa2) << (" ".length() << " ".length());
      Enemy.constants[106] = ((0x65 ^ 0x5c) << (" ".length() << " ".length()) ^ 166 + 188 - 283 + 126) << " ".length();
      Enemy.constants[107] = (0xf7 ^ 0x86 ^ (0x41 ^ 0x76) << " ".length()) << " ".length();
      Enemy.constants[108] = 0x7f ^ 0x40;
      Enemy.constants[109] = " ".length() << ("   ".length() << " ".length());
      Enemy.constants[110] = (0x10 ^ 1) << (" ".length() << " ".length());
      Enemy.constants[111] = (0x2c ^ 0xf) << " ".length();
      Enemy.constants[112] = (0xe3 ^ 0xc6) << " ".length();
      Enemy.constants[113] = 0x70 ^ 0x3b;
      Enemy.constants[114] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x45 ^ 0x66))
              << (" ".length() << " ".length());
      Enemy.constants[115] = (0x3c ^ 0x77) << " ".length() ^ 78 + 72 - 22 + 65;
      Enemy.constants[116] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x94 ^ 0xb3)) << " ".length();
      Enemy.constants[117] = 0xc5 ^ 0x9c;
      Enemy.constants[118] = "   ".length() ^ (0x64 ^ 0x6f) << "   ".length();
      Enemy.constants[119] = (0xb3 ^ 0xa4) << (" ".length() << " ".length());
      Enemy.constants[120] = 31 + 58 - -79 + 39 ^ (0x13 ^ 0x5a) << " ".length();
      Enemy.constants[121] = (0xbc ^ 0x93) << " ".length();
      Enemy.constants[122] = (0x67 ^ 0x68) << " ".length() ^ (0xf9 ^ 0xb8);
      // The highest index run() reads is 116, so the table length of 124 must not shrink below
      // 117.
      Enemy.constants[123] = "   ".length() << (0x1a ^ 0x1f);
  }

  /**
   * Resets every static field to its default. messageQueue and constants become null, so run() and
   * the constructor fail until cinitclone() is called again. Instance fields are left as they are.
   */
  public static void clears() {
      // A loop already in run() sees this at its next check of running and exits after the current
      // pass.
      running = false;
      authenticated = false;
      messageQueue = null;
      pending = false;
      constants = null;
  }
}
