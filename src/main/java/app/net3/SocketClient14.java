package app.net3;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * All connection state is static, so every call of poll() works on the same flags, queue and
 * constants table; an instance carries only the arrays and numbers set in its constructor.
 */
public final class SocketClient14 {

  /**
   * Loop guard for poll(), read before each pass. It starts false and no code in this class sets
   * it true, so a caller must set it before poll() does any work; this class clears it only at the
   * end of a pass whose cache entries all parsed and were saved, and in clears().
   */
  public static boolean running;
  /**
   * Result of the greeting check in the latest connected pass. It is reset to false after the
   * streams are set up, so when opening the socket or building the streams fails it keeps its
   * value from the previous pass.
   */
  public static boolean authenticated;
  /**
   * Receives each trimmed entry of the book section. It is created in cinitclone() during class
   * initialization and set to null by clears(); nothing in this class removes entries, so they
   * accumulate across passes.
   */
  public static ServerClient3 queue;
  /**
   * False until the token has been written once; while it is false each pass starts by calling
   * GameScreen2.showSystemMessage(). Once set, it stays true for later passes until clears()
   * resets it.
   */
  public static boolean pendingFlush;

  /**
   * Pieces of the constructor's first text, split by Fonts.nameFont with constants[0] as the
   * second argument.
   */
  public String[] names;
  /**
   * Pieces of the constructor's second text, split with the same constants[0] argument but by
   * Fonts.labelFont, so equal inputs can give different pieces here and in names.
   */
  public String[] labels;
  /**
   * Holds the caller's own array reference, not a copy, so later changes the caller makes to that
   * array show through this field.
   */
  public String[] hosts;
  /**
   * Also the caller's array reference, as passed to the constructor.
   */
  public short[] ids;
  public short offset;
  public int mode;
  /**
   * Table of 125 ints built by initConstants(). Every index, loop start, boolean and byte sequence
   * in poll() reads from it, so it must be filled before poll() or the constructor runs; clears()
   * sets it to null.
   */
  private static int[] constants;

  static {
    Static.regClass(78);
    // Builds constants and then the queue as part of class initialization, which the JVM finishes
    // before any static method or constructor of this class can run, so poll() never sees an
    // unfilled table on first use.
    cinitclone();
  }

  /**
   * Splitting happens eagerly, while the object is built, so any failure in the font splitting
   * surfaces from the constructor itself rather than at a later read.
   */
  public SocketClient14(
      final short reserved,
      final byte modeFlag,
      final String buildOne,
      final String buildTwo,
      final String[] hostValues,
      final short[] idValues,
      final short offsetValue) {
    // A byte assigned to an int is sign-extended, so a flag of -1 is stored as -1, not 255.
    mode = modeFlag;
    // Reads constants[0], so it needs the static table; after clears() has run, this line throws
    // NullPointerException until cinitclone() rebuilds the table.
    names = Fonts.nameFont.split(buildOne, constants[0]);
    labels = Fonts.labelFont.split(buildTwo, constants[0]);
    hosts = hostValues;
    ids = idValues;
    offset = offsetValue;
  }

  /**
   * Blocks the calling thread: each pass waits 3120 ms, then makes one connection attempt, and the
   * loop repeats until running is false. Exceptions from a pass are reported or dropped and the
   * loop goes on; only a Throwable that is not an Exception leaves the method early, because the
   * outer catches handle Exception alone.
   */
  public static void poll() {
    // Checked once per pass, so clearing running in the middle of a pass ends the loop only after
    // the current connection attempt, including its sleep, has finished.
    while (isTrue(running ? 1 : 0)) {
      try {
        // Shows the system message only on passes before the token has first been sent; the first
        // successful write of the token turns pendingFlush on.
        if (isZero(pendingFlush ? 1 : 0)) {
          GameScreen2.showSystemMessage();
        }
        // Sleeps before connecting, so even the first attempt starts 3120 ms after poll() is
        // called. An interrupt throws InterruptedException into the outermost catch, and the loop
        // simply starts the next pass, which sleeps again.
        Thread.sleep(3120L);
        // The host name is decrypted anew on every pass from two byte sequences built out of
        // constants entries. This happens outside the socket try, so a decryption failure skips
        // straight to the next pass with no message shown.
        final String decryptedHost =
            StringDecoder.decryptBlowfish(
                StringDecoder.packBytePairs(
                    new byte[] {
                      (byte) constants[2],
                      (byte) constants[4],
                      (byte) constants[2],
                      (byte) constants[7],
                      (byte) constants[2],
                      (byte) constants[10],
                      (byte) constants[2],
                      (byte) constants[13],
                      (byte) constants[2],
                      (byte) constants[16],
                      (byte) constants[2],
                      (byte) constants[19],
                      (byte) constants[2],
                      (byte) constants[19],
                      (byte) constants[2],
                      (byte) constants[24]
                    }),
                StringDecoder.packBytePairs(
                    new byte[] {
                      (byte) constants[2],
                      (byte) constants[25],
                      (byte) constants[2],
                      (byte) constants[26],
                      (byte) constants[2],
                      (byte) constants[27],
                      (byte) constants[2],
                      (byte) constants[28],
                      (byte) constants[2],
                      (byte) constants[29],
                      (byte) constants[2],
                      (byte) constants[30],
                      (byte) constants[2],
                      (byte) constants[31],
                      (byte) constants[2],
                      (byte) constants[24],
                      (byte) constants[2],
                      (byte) constants[16],
                      (byte) constants[2],
                      (byte) constants[4],
                      (byte) constants[2],
                      (byte) constants[37],
                      (byte) constants[2],
                      (byte) constants[40],
                      (byte) constants[2],
                      (byte) constants[43],
                      (byte) constants[2],
                      (byte) constants[37],
                      (byte) constants[2],
                      (byte) constants[48],
                      (byte) constants[2],
                      (byte) constants[51],
                      (byte) constants[2],
                      (byte) constants[54],
                      (byte) constants[2],
                      (byte) constants[29],
                      (byte) constants[2],
                      (byte) constants[43],
                      (byte) constants[2],
                      (byte) constants[7],
                      (byte) constants[2],
                      (byte) constants[37],
                      (byte) constants[2],
                      (byte) constants[28],
                      (byte) constants[2],
                      (byte) constants[66],
                      (byte) constants[2],
                      (byte) constants[66]
                    }));
        // The port is read straight from the constants table and is not decrypted.
        int port = constants[69];
        try {
          // Holds the exception, if any, that is leaving the socket block, so the finally clause
          // can attach a close failure to it instead of letting the close failure replace it.
          Throwable primaryError = null;
          // Opens the socket through NetUtil rather than this class's own openSocket(). If that
          // yields null, the first stream call below throws NullPointerException into the same
          // error path, and the finally clause skips closing.
          Socket socket = NetUtil.openSocket(decryptedHost, port);
          try {
            // The output stream belongs to the socket, so closing the socket in the finally clause
            // also closes this stream and the writer wrapped around it.
            OutputStream loginOutput = socket.getOutputStream();

            // Seed half of the outgoing charset name; it and the key below both go through
            // packBytePairs before decryptBlowfish combines them.
            String outputCharsetSeed =
                StringDecoder.packBytePairs(
                    new byte[] {
                      (byte) constants[2],
                      (byte) constants[19],
                      (byte) constants[2],
                      (byte) constants[70],
                      (byte) constants[2],
                      (byte) constants[71],
                      (byte) constants[2],
                      (byte) constants[19],
                      (byte) constants[2],
                      (byte) constants[13],
                      (byte) constants[2],
                      (byte) constants[19],
                      (byte) constants[2],
                      (byte) constants[7],
                      (byte) constants[2],
                      (byte) constants[72]
                    });
            // Decrypted charset name for outgoing text. An unsupported name makes the
            // OutputStreamWriter constructor throw UnsupportedEncodingException, which is reported
            // with the connection-error text.
            String charset =
                StringDecoder.decryptBlowfish(
                    outputCharsetSeed,
                    StringDecoder.packBytePairs(
                        new byte[] {
                          (byte) constants[2],
                          (byte) constants[51],
                          (byte) constants[2],
                          (byte) constants[73],
                          (byte) constants[2],
                          (byte) constants[74],
                          (byte) constants[2],
                          (byte) constants[71],
                          (byte) constants[2],
                          (byte) constants[75],
                          (byte) constants[2],
                          (byte) constants[76],
                          (byte) constants[2],
                          (byte) constants[16],
                          (byte) constants[2],
                          (byte) constants[77],
                          (byte) constants[2],
                          (byte) constants[78],
                          (byte) constants[2],
                          (byte) constants[54],
                          (byte) constants[2],
                          (byte) constants[79],
                          (byte) constants[2],
                          (byte) constants[66]
                        }));

            // constants[3] is 1, so autoflush is on and each println pushes its line out at once;
            // without it the token could stay in the writer's buffer while the readLine() below
            // waits for a reply that never comes.
            PrintWriter loginPrinter =
                new PrintWriter(
                    new OutputStreamWriter(loginOutput, charset),
                    constants[3] != 0);
            // Replies are read over the same socket once the token has been written.
            InputStream loginInput = socket.getInputStream();
            // Built from exactly the same constant indices as the outgoing seed, and the key below
            // matches the outgoing key too, so both directions are given the same charset inputs.
            String inputCharsetSeed =
                StringDecoder.packBytePairs(
                    new byte[] {
                      (byte) constants[2],
                      (byte) constants[19],
                      (byte) constants[2],
                      (byte) constants[70],
                      (byte) constants[2],
                      (byte) constants[71],
                      (byte) constants[2],
                      (byte) constants[19],
                      (byte) constants[2],
                      (byte) constants[13],
                      (byte) constants[2],
                      (byte) constants[19],
                      (byte) constants[2],
                      (byte) constants[7],
                      (byte) constants[2],
                      (byte) constants[72]
                    });
            // Charset for server replies; the greeting is decoded with it before the exact
            // comparison below, so a mismatch with what the server sends can turn a correct
            // greeting into a rejection.
            String responseCharset =
                StringDecoder.decryptBlowfish(
                    inputCharsetSeed,
                    StringDecoder.packBytePairs(
                        new byte[] {
                          (byte) constants[2],
                          (byte) constants[51],
                          (byte) constants[2],
                          (byte) constants[73],
                          (byte) constants[2],
                          (byte) constants[74],
                          (byte) constants[2],
                          (byte) constants[71],
                          (byte) constants[2],
                          (byte) constants[75],
                          (byte) constants[2],
                          (byte) constants[76],
                          (byte) constants[2],
                          (byte) constants[16],
                          (byte) constants[2],
                          (byte) constants[77],
                          (byte) constants[2],
                          (byte) constants[78],
                          (byte) constants[2],
                          (byte) constants[54],
                          (byte) constants[2],
                          (byte) constants[79],
                          (byte) constants[2],
                          (byte) constants[66]
                        }));

            // Buffered so readLine() can split replies into lines; every read below is line-based
            // and blocks until a full line or the end of the stream arrives.
            BufferedReader loginReader =
                new BufferedReader(new InputStreamReader(loginInput, responseCharset));

            // Each pass opens a fresh socket, so the session starts unauthenticated and the token
            // is sent on every pass before reading.
            authenticated = false;
            if (isZero(authenticated ? 1 : 0)) {
              // println adds the platform line separator after the token, and with autoflush on
              // the whole line is sent before the first reply is read.
              loginPrinter.println(GameScreen3.loginToken);
              // constants[3] is 1, so this sets pendingFlush to true and later passes skip the
              // system message.
              pendingFlush = constants[3] != 0;
            }

            // Surrounding whitespace is trimmed from the reply. If the server closes first,
            // readLine() returns null and trim() throws NullPointerException, which ends the pass
            // through the connection-error path.
            String greeting = loginReader.readLine().trim();
            // Expected greeting, decrypted here and not trimmed, so the trimmed reply must match
            // it character for character.
            String expectedGreeting =
                StringDecoder.decryptBlowfish(
                    StringDecoder.packBytePairs(
                        new byte[] {
                          (byte) constants[2],
                          (byte) constants[24],
                          (byte) constants[2],
                          (byte) constants[10],
                          (byte) constants[2],
                          (byte) constants[16],
                          (byte) constants[2],
                          (byte) constants[24],
                          (byte) constants[2],
                          (byte) constants[10],
                          (byte) constants[2],
                          (byte) constants[48],
                          (byte) constants[2],
                          (byte) constants[80],
                          (byte) constants[2],
                          (byte) constants[19]
                        }),
                    StringDecoder.packBytePairs(
                        new byte[] {
                          (byte) constants[2],
                          (byte) constants[81],
                          (byte) constants[2],
                          (byte) constants[43],
                          (byte) constants[2],
                          (byte) constants[82],
                          (byte) constants[2],
                          (byte) constants[27],
                          (byte) constants[2],
                          (byte) constants[82],
                          (byte) constants[2],
                          (byte) constants[30],
                          (byte) constants[2],
                          (byte) constants[73],
                          (byte) constants[2],
                          (byte) constants[83],
                          (byte) constants[2],
                          (byte) constants[78],
                          (byte) constants[2],
                          (byte) constants[84],
                          (byte) constants[2],
                          (byte) constants[28],
                          (byte) constants[2],
                          (byte) constants[66]
                        }));
            // String.equals is case- and length-sensitive: a reply that differs only in letter
            // case or in spacing inside the line counts as a rejection.
            authenticated = greeting.equals(expectedGreeting);

            // The success branch reads lines in a fixed order: handshake, message count, that many
            // message lines, footer, remote section, book section. Any change in the server's line
            // order must be matched here, or later lines land in the wrong variables.
            if (isTrue(authenticated ? 1 : 0)) {
              // Kept untrimmed and later stored as the first of the three message entries.
              String handshakeLine = loginReader.readLine();
              // The count line is parsed with Integer.parseInt; a non-numeric line, or null at end
              // of stream, throws NumberFormatException, and because this is outside the cache try
              // it is reported with the connection-error text.
              int messageLines = Integer.parseInt(loginReader.readLine());
              // Collects the message body so it can be stored as one entry, however many lines it
              // has.
              StringBuffer messageBuffer = new StringBuffer();
              // constants[2] evaluates to 0, so counting starts at zero.
              int messageIndex = constants[2];

              // Reads exactly messageLines lines: a count of 3 reads three lines, and a count of 0
              // or below reads none and leaves the buffer empty.
              while (isLessThan(messageIndex, messageLines)) {
                // If the stream has ended, readLine() returns null and StringBuffer appends the
                // four letters "null" instead of throwing.
                messageBuffer.append(loginReader.readLine());

                // The separator is decrypted again on every iteration, even though its inputs do
                // not change between lines.
                String separatorSeed =
                    StringDecoder.packBytePairs(
                        new byte[] {
                          (byte) constants[2],
                          (byte) constants[13],
                          (byte) constants[2],
                          (byte) constants[7],
                          (byte) constants[2],
                          (byte) constants[10],
                          (byte) constants[2],
                          (byte) constants[70],
                          (byte) constants[2],
                          (byte) constants[4],
                          (byte) constants[2],
                          (byte) constants[80],
                          (byte) constants[2],
                          (byte) constants[7],
                          (byte) constants[2],
                          (byte) constants[85]
                        });
                String lineSeparator =
                    StringDecoder.decryptBlowfish(
                        separatorSeed,
                        StringDecoder.packBytePairs(
                            new byte[] {
                              (byte) constants[2],
                              (byte) constants[26],
                              (byte) constants[2],
                              (byte) constants[86],
                              (byte) constants[2],
                              (byte) constants[71],
                              (byte) constants[2],
                              (byte) constants[87],
                              (byte) constants[2],
                              (byte) constants[80],
                              (byte) constants[2],
                              (byte) constants[88],
                              (byte) constants[2],
                              (byte) constants[77],
                              (byte) constants[2],
                              (byte) constants[29],
                              (byte) constants[2],
                              (byte) constants[75],
                              (byte) constants[2],
                              (byte) constants[48],
                              (byte) constants[2],
                              (byte) constants[89],
                              (byte) constants[2],
                              (byte) constants[66]
                            }));

                // A separator follows every line, including the last, so three lines give line,
                // separator, line, separator, line, separator.
                messageBuffer.append(lineSeparator);
                messageIndex++;
              }

              // Footer line read right after the counted body; it is not trimmed.
              String messageFooter = loginReader.readLine();
              // Three addElement calls run on every authenticated pass, in the order handshake,
              // body, footer; a pass repeated after a cache failure adds three more.
              GameScreen5.messageList.addElement(handshakeLine);
              GameScreen5.messageList.addElement(messageBuffer.toString());
              GameScreen5.messageList.addElement(messageFooter);

              // The remote section is read before the book section but is parsed only after the
              // book entries are queued.
              String remoteSection = loginReader.readLine();
              String bookSection = loginReader.readLine();

              // Delimiter for the book section; it is built from the same indices and key as the
              // cache delimiter below, so both sections are split on the same decrypted text.
              String bookDelimiter =
                  StringDecoder.decryptBlowfish(
                      StringDecoder.packBytePairs(
                          new byte[] {
                            (byte) constants[2],
                            (byte) constants[71],
                            (byte) constants[2],
                            (byte) constants[13],
                            (byte) constants[2],
                            (byte) constants[19],
                            (byte) constants[2],
                            (byte) constants[54],
                            (byte) constants[2],
                            (byte) constants[13],
                            (byte) constants[2],
                            (byte) constants[48],
                            (byte) constants[2],
                            (byte) constants[90],
                            (byte) constants[2],
                            (byte) constants[4]
                          }),
                      StringDecoder.packBytePairs(
                          new byte[] {
                            (byte) constants[2],
                            (byte) constants[19],
                            (byte) constants[2],
                            (byte) constants[81],
                            (byte) constants[2],
                            (byte) constants[76],
                            (byte) constants[2],
                            (byte) constants[29],
                            (byte) constants[2],
                            (byte) constants[91],
                            (byte) constants[2],
                            (byte) constants[19],
                            (byte) constants[2],
                            (byte) constants[31],
                            (byte) constants[2],
                            (byte) constants[92],
                            (byte) constants[2],
                            (byte) constants[54],
                            (byte) constants[2],
                            (byte) constants[26],
                            (byte) constants[2],
                            (byte) constants[28],
                            (byte) constants[2],
                            (byte) constants[66]
                          }));

              // Split is done by GameClient.split; the number of pieces it returns sets how many
              // queue entries are added.
              String[] bookEntries = GameClient.split(bookSection, bookDelimiter);

              int bookIndex = constants[2];
              // Each piece is trimmed and appended to queue in order, so entries from earlier
              // passes stay ahead of these.
              while (isLessThan(bookIndex, bookEntries.length)) {
                // The queue is used without a null check, so after clears() this throws
                // NullPointerException; being outside the cache try, that is reported with the
                // connection-error text.
                SocketClient14.queue.addElement(bookEntries[bookIndex].trim());
                bookIndex++;
              }

              // Cleared before the cache is parsed, so the dialog is gone even when parsing then
              // fails.
              GameScreen2.activeDialog = null;

              // Only failures from here on are shown with the parse-error text; earlier failures
              // in this pass use the connection-error text instead.
              try {
                // Same decryption inputs as the book delimiter above.
                String cacheDelimiter =
                    StringDecoder.decryptBlowfish(
                        StringDecoder.packBytePairs(
                            new byte[] {
                              (byte) constants[2],
                              (byte) constants[71],
                              (byte) constants[2],
                              (byte) constants[13],
                              (byte) constants[2],
                              (byte) constants[19],
                              (byte) constants[2],
                              (byte) constants[54],
                              (byte) constants[2],
                              (byte) constants[13],
                              (byte) constants[2],
                              (byte) constants[48],
                              (byte) constants[2],
                              (byte) constants[90],
                              (byte) constants[2],
                              (byte) constants[4]
                            }),
                        StringDecoder.packBytePairs(
                            new byte[] {
                              (byte) constants[2],
                              (byte) constants[19],
                              (byte) constants[2],
                              (byte) constants[81],
                              (byte) constants[2],
                              (byte) constants[76],
                              (byte) constants[2],
                              (byte) constants[29],
                              (byte) constants[2],
                              (byte) constants[91],
                              (byte) constants[2],
                              (byte) constants[19],
                              (byte) constants[2],
                              (byte) constants[31],
                              (byte) constants[2],
                              (byte) constants[92],
                              (byte) constants[2],
                              (byte) constants[54],
                              (byte) constants[2],
                              (byte) constants[26],
                              (byte) constants[2],
                              (byte) constants[28],
                              (byte) constants[2],
                              (byte) constants[66]
                            }));

                // Each piece of the remote section becomes one cache entry, and all five arrays
                // below are sized to that piece count.
                String[] cacheEntries = GameClient.split(remoteSection, cacheDelimiter);
                // Entries are parsed into new arrays, which replace the shared five only after
                // every entry parses. A failure part-way leaves the shared arrays as they were,
                // and saveEntries() is then skipped.
                String[] entryKeys = new String[cacheEntries.length];
                String[] entryValues = new String[cacheEntries.length];
                short[] entryShorts = new short[cacheEntries.length];
                byte[] entryBytes = new byte[cacheEntries.length];
                // entryInts receives each entry's own position, so for five entries it holds 0, 1,
                // 2, 3, 4.
                int[] entryInts = new int[cacheEntries.length];

                // Starts at constants[2], which is 0.
                int cacheIndex = constants[2];
                while (isLessThan(cacheIndex, cacheEntries.length)) {
                  // The entry is trimmed as a whole, but the fields split from it are not trimmed.
                  String entry = cacheEntries[cacheIndex].trim();
                  // Field delimiter, decrypted from inputs different from the section delimiter's,
                  // and decrypted again for every entry.
                  String fieldDelimiter =
                      StringDecoder.decryptBlowfish(
                          StringDecoder.packBytePairs(
                              new byte[] {
                                (byte) constants[2],
                                (byte) constants[93],
                                (byte) constants[2],
                                (byte) constants[80],
                                (byte) constants[2],
                                (byte) constants[70],
                                (byte) constants[2],
                                (byte) constants[90],
                                (byte) constants[2],
                                (byte) constants[13],
                                (byte) constants[2],
                                (byte) constants[80],
                                (byte) constants[2],
                                (byte) constants[16],
                                (byte) constants[2],
                                (byte) constants[24]
                              }),
                          StringDecoder.packBytePairs(
                              new byte[] {
                                (byte) constants[2],
                                (byte) constants[4],
                                (byte) constants[2],
                                (byte) constants[94],
                                (byte) constants[2],
                                (byte) constants[43],
                                (byte) constants[2],
                                (byte) constants[24],
                                (byte) constants[2],
                                (byte) constants[13],
                                (byte) constants[2],
                                (byte) constants[19],
                                (byte) constants[2],
                                (byte) constants[95],
                                (byte) constants[2],
                                (byte) constants[96],
                                (byte) constants[2],
                                (byte) constants[97],
                                (byte) constants[2],
                                (byte) constants[78],
                                (byte) constants[2],
                                (byte) constants[13],
                                (byte) constants[2],
                                (byte) constants[66]
                              }));

                  String[] cacheParts = GameClient.split(entry, fieldDelimiter);
                  // Field indices come from constants: [2] is 0, [3] is 1, [5] is 2 and [6] is 3,
                  // so every entry needs at least four fields; with fewer,
                  // ArrayIndexOutOfBoundsException sends the pass to the parse-error branch.
                  entryKeys[cacheIndex] = cacheParts[constants[2]];
                  entryValues[cacheIndex] = cacheParts[constants[3]];
                  // parseShort accepts only -32768 to 32767, so a field of "40000" throws
                  // NumberFormatException and the whole table is rejected; it does not strip
                  // spaces, so " 5" fails as well.
                  entryShorts[cacheIndex] = Short.parseShort(cacheParts[constants[5]]);
                  // parseByte accepts only -128 to 127, so a field of "200" rejects the whole
                  // table the same way.
                  entryBytes[cacheIndex] = Byte.parseByte(cacheParts[constants[6]]);
                  // Records the entry's position only; nothing is parsed from the entry for this
                  // array.
                  entryInts[cacheIndex] = cacheIndex;
                  cacheIndex++;
                }
                // The five arrays share one length and one index, so position i in each of them
                // describes the same entry, and they are assigned together in this order.
                MainApp.entryKeys = entryKeys;
                MainApp.entryValues = entryValues;
                MainApp.entryShorts = entryShorts;
                MainApp.entryBytes = entryBytes;
                MainApp.entryInts = entryInts;

                // Saving comes right after the swap, so saveEntries() sees the new arrays; if it
                // throws, the steps after it are skipped, running stays true and the next pass
                // downloads everything again.
                MainApp.saveEntries();
                // Runs only after a successful save, and in this order: delete records, rebuild
                // the screens, refresh the session state.
                SyncClient5.deleteAllRecords();
                GameScreen2.initScreens();
                GameScreen2.sessionState.refresh();
                // constants[2] is 0, so this sets running to false; it is the last step of a fully
                // successful pass, and the loop stops the next time it checks the flag.
                running = constants[2] != 0;
              } catch (Exception parseError) {
                // Text shown when any step from splitting the remote section through the session
                // refresh throws an Exception; running is left true, so the loop retries after its
                // next sleep.
                String parseErrorText =
                    StringDecoder.decryptBlowfish(
                        StringDecoder.packBytePairs(
                            new byte[] {
                              (byte) constants[2],
                              (byte) constants[19],
                              (byte) constants[2],
                              (byte) constants[48],
                              (byte) constants[2],
                              (byte) constants[70],
                              (byte) constants[2],
                              (byte) constants[48],
                              (byte) constants[2],
                              (byte) constants[72],
                              (byte) constants[2],
                              (byte) constants[24],
                              (byte) constants[2],
                              (byte) constants[4],
                              (byte) constants[2],
                              (byte) constants[19]
                            }),
                        StringDecoder.packBytePairs(
                            new byte[] {
                              (byte) constants[2],
                              (byte) constants[51],
                              (byte) constants[2],
                              (byte) constants[99],
                              (byte) constants[2],
                              (byte) constants[37],
                              (byte) constants[2],
                              (byte) constants[100],
                              (byte) constants[2],
                              (byte) constants[81],
                              (byte) constants[2],
                              (byte) constants[74],
                              (byte) constants[2],
                              (byte) constants[10],
                              (byte) constants[2],
                              (byte) constants[40],
                              (byte) constants[2],
                              (byte) constants[101],
                              (byte) constants[2],
                              (byte) constants[7],
                              (byte) constants[2],
                              (byte) constants[27],
                              (byte) constants[2],
                              (byte) constants[76],
                              (byte) constants[2],
                              (byte) constants[96],
                              (byte) constants[2],
                              (byte) constants[102],
                              (byte) constants[2],
                              (byte) constants[82],
                              (byte) constants[2],
                              (byte) constants[37],
                              (byte) constants[2],
                              (byte) constants[73],
                              (byte) constants[2],
                              (byte) constants[51],
                              (byte) constants[2],
                              (byte) constants[80],
                              (byte) constants[2],
                              (byte) constants[93],
                              (byte) constants[2],
                              (byte) constants[77],
                              (byte) constants[2],
                              (byte) constants[79],
                              (byte) constants[2],
                              (byte) constants[26],
                              (byte) constants[2],
                              (byte) constants[87],
                              (byte) constants[2],
                              (byte) constants[98],
                              (byte) constants[2],
                              (byte) constants[103],
                              (byte) constants[2],
                              (byte) constants[4],
                              (byte) constants[2],
                              (byte) constants[92],
                              (byte) constants[2],
                              (byte) constants[26],
                              (byte) constants[2],
                              (byte) constants[37],
                              (byte) constants[2],
                              (byte) constants[107],
                              (byte) constants[2],
                              (byte) constants[95],
                              (byte) constants[2],
                              (byte) constants[97],
                              (byte) constants[2],
                              (byte) constants[10],
                              (byte) constants[2],
                              (byte) constants[95],
                              (byte) constants[2],
                              (byte) constants[88],
                              (byte) constants[2],
                              (byte) constants[68],
                              (byte) constants[2],
                              (byte) constants[74],
                              (byte) constants[2],
                              (byte) constants[96],
                              (byte) constants[2],
                              (byte) constants[16],
                              (byte) constants[2],
                              (byte) constants[48],
                              (byte) constants[2],
                              (byte) constants[81],
                              (byte) constants[2],
                              (byte) constants[89],
                              (byte) constants[2],
                              (byte) constants[66]
                            }));

                GameScreen2.showInfo(parseErrorText);
              }
            } else {
              // On a greeting mismatch the next line is shown as the rejection text and nothing
              // more is read; running stays true, so the loop tries again after the next sleep.
              String rejectionText = loginReader.readLine();
              GameScreen2.showInfo(rejectionText);
            }
          } catch (Throwable loginError) {
            // Recorded before rethrowing so the finally clause knows an error is already on its
            // way out.
            primaryError = loginError;
            // Rethrown after the finally clause has closed the socket; the outer catch then
            // reports it.
            throw loginError;
          } finally {
            // A socket that was never opened, or came back null, is not closed.
            if (isNotNull(socket)) {
              // With an error already in flight, a failure to close is attached with
              // addSuppressed, so the first error stays the one that gets reported.
              if (isNotNull(primaryError)) {
                try {
                  socket.close();
                } catch (Throwable suppressedError) {
                  primaryError.addSuppressed(suppressedError);
                }
              } else {
                // On a normal exit a close failure is not suppressed; it reaches the outer catch
                // and shows the connection-error text even though the exchange itself succeeded.
                socket.close();
              }
            }
          }
        } catch (Exception e) {
          // The stack trace goes to standard error before the user-facing text is built and shown.
          e.printStackTrace();
          // Connection-error text for every Exception from opening the socket through queuing the
          // book entries, and from closing the socket; if building or showing it throws, the
          // outermost catch drops that failure without a message.
          String connectionErrorText =
              StringDecoder.decryptBlowfish(
                  StringDecoder.packBytePairs(
                      new byte[] {
                        (byte) constants[2],
                        (byte) constants[85],
                        (byte) constants[2],
                        (byte) constants[48],
                        (byte) constants[2],
                        (byte) constants[4],
                        (byte) constants[2],
                        (byte) constants[72],
                        (byte) constants[2],
                        (byte) constants[90],
                        (byte) constants[2],
                        (byte) constants[70],
                        (byte) constants[2],
                        (byte) constants[54],
                        (byte) constants[2],
                        (byte) constants[85]
                      }),
                  StringDecoder.packBytePairs(
                      new byte[] {
                        (byte) constants[2],
                        (byte) constants[26],
                        (byte) constants[2],
                        (byte) constants[99],
                        (byte) constants[2],
                        (byte) constants[102],
                        (byte) constants[2],
                        (byte) constants[112],
                        (byte) constants[2],
                        (byte) constants[37],
                        (byte) constants[2],
                        (byte) constants[76],
                        (byte) constants[2],
                        (byte) constants[112],
                        (byte) constants[2],
                        (byte) constants[84],
                        (byte) constants[2],
                        (byte) constants[37],
                        (byte) constants[2],
                        (byte) constants[103],
                        (byte) constants[2],
                        (byte) constants[77],
                        (byte) constants[2],
                        (byte) constants[103],
                        (byte) constants[2],
                        (byte) constants[29],
                        (byte) constants[2],
                        (byte) constants[95],
                        (byte) constants[2],
                        (byte) constants[84],
                        (byte) constants[2],
                        (byte) constants[97],
                        (byte) constants[2],
                        (byte) constants[101],
                        (byte) constants[2],
                        (byte) constants[54],
                        (byte) constants[2],
                        (byte) constants[81],
                        (byte) constants[2],
                        (byte) constants[68],
                        (byte) constants[2],
                        (byte) constants[101],
                        (byte) constants[2],
                        (byte) constants[95],
                        (byte) constants[2],
                        (byte) constants[95],
                        (byte) constants[2],
                        (byte) constants[78],
                        (byte) constants[2],
                        (byte) constants[13],
                        (byte) constants[2],
                        (byte) constants[10],
                        (byte) constants[2],
                        (byte) constants[75],
                        (byte) constants[2],
                        (byte) constants[98],
                        (byte) constants[2],
                        (byte) constants[87],
                        (byte) constants[2],
                        (byte) constants[117],
                        (byte) constants[2],
                        (byte) constants[26],
                        (byte) constants[2],
                        (byte) constants[91],
                        (byte) constants[2],
                        (byte) constants[80],
                        (byte) constants[2],
                        (byte) constants[116],
                        (byte) constants[2],
                        (byte) constants[84],
                        (byte) constants[2],
                        (byte) constants[113],
                        (byte) constants[2],
                        (byte) constants[81],
                        (byte) constants[2],
                        (byte) constants[102],
                        (byte) constants[2],
                        (byte) constants[103],
                        (byte) constants[2],
                        (byte) constants[113],
                        (byte) constants[2],
                        (byte) constants[10],
                        (byte) constants[2],
                        (byte) constants[16],
                        (byte) constants[2],
                        (byte) constants[96],
                        (byte) constants[2],
                        (byte) constants[88],
                        (byte) constants[2],
                        (byte) constants[100],
                        (byte) constants[2],
                        (byte) constants[98],
                        (byte) constants[2],
                        (byte) constants[95],
                        (byte) constants[2],
                        (byte) constants[114],
                        (byte) constants[2],
                        (byte) constants[89],
                        (byte) constants[2],
                        (byte) constants[103],
                        (byte) constants[2],
                        (byte) constants[99],
                        (byte) constants[2],
                        (byte) constants[83],
                        (byte) constants[2],
                        (byte) constants[26],
                        (byte) constants[2],
                        (byte) constants[83],
                        (byte) constants[2],
                        (byte) constants[66],
                        (byte) constants[2],
                        (byte) constants[66]
                      }));

          GameScreen2.showInfo(connectionErrorText);
        }
      } catch (Exception skipped) {
        // Drops the failure and starts the next pass, which sleeps again first; this covers
        // interrupts during the sleep, a failure to decrypt the host, and failures inside the
        // error handlers.
        continue;
      }
      "".length();
      if (-" ".length() > "   ".length()) {
        return;
      }
    }
  }

  /**
   * Fills the constants table before creating the queue. Calling it again replaces both with fresh
   * objects, so entries already in the queue are dropped.
   */
  public static void cinitclone() {
    initConstants();
    queue = new ServerClient3();
  }

  /**
   * Returns a connected socket from the plain Socket constructor, or null when construction
   * throws, so a caller must check the result before using it.
   */
  public static Socket openSocket(final String host, final int port) {
    try {
      // The Socket(String, int) constructor resolves the host and connects before it returns.
      return new Socket(host, port);
    } catch (Exception e) {
      // Any Exception, such as an unknown host or a refused connection, becomes null, and its
      // cause is not kept.
      return null;
    }
  }

  /**
   * Fills the 125 entries using only integer arithmetic, XOR, shifts and the lengths of fixed
   * strings, where " " has length 1 and "   " has length 3. Java binds + and - tighter than
   * shifts, and shifts tighter than & and ^. Worked example for constants[2]: 0xbd ^ 0x96 is 0x2b,
   * shifted left by 1 gives 0x56; 0x43 ^ 0x68 is also 0x2b, giving 0x56 again; 0x56 & ~0x56 is 0.
   */
  private static void initConstants() {
    (constants = new int[125])[0] =
        125 + 60 - 111 + 61 + (0x87 ^ 0xaa) - ((0x9a ^ 0xb9) << " ".length()) + (0x55 ^ 0x78);
    // Nested shifts are evaluated from the innermost parentheses outward: 1 << 1 is 2, and 1 << 2
    // is 4, before the outermost shift applies.
    constants[1] = " ".length() << (" ".length() << (" ".length() << " ".length()));
    constants[2] = (0xbd ^ 0x96) << " ".length() & ~((0x43 ^ 0x68) << " ".length());
    // constants[3] is 1; poll() uses it as field index 1 and, when compared with 0, as the value
    // true.
    constants[3] = " ".length();
    constants[4] = (0x5b ^ 0x56) << (" ".length() << " ".length());
    // constants[5] is 1 << 1, which is 2, the third field index of a cache entry.
    constants[5] = " ".length() << " ".length();
    // constants[6] is 3, the fourth field index of a cache entry.
    constants[6] = "   ".length();
    constants[7] = 0x88 ^ 0x85 ^ (0x6b ^ 0x64) << (" ".length() << " ".length());
    constants[8] = " ".length() << (" ".length() << " ".length());
    constants[9] = (0x6e ^ 0x6b) << "   ".length() ^ (0x5e ^ 0x73);
    constants[10] = (0x7c ^ 0x4d) << " ".length();
    constants[11] = "   ".length() << " ".length();
    constants[12] = 0x7b ^ 0x1c ^ "   ".length() << (0x8b ^ 0x8e);
    constants[13] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
    constants[14] = " ".length() << "   ".length();
    constants[15] = 0x48 ^ 0x41;
    constants[16] = (6 ^ 1) << "   ".length();
    constants[17] = (0x9b ^ 0x9e) << " ".length();
    constants[18] = 81 + 119 - 138 + 81 ^ (0x39 ^ 0x18) << (" ".length() << " ".length());
    constants[19] = 0x52 ^ 0x41 ^ " ".length() << (0x22 ^ 0x27);
    constants[20] = "   ".length() << (" ".length() << " ".length());
    constants[21] = 0x5e ^ 0x65 ^ (0x62 ^ 0x79) << " ".length();
    constants[22] = (0x4c ^ 0x4b) << " ".length();
    constants[23] = (0x72 ^ 0x61) << " ".length() ^ (0x53 ^ 0x7a);
    constants[24] = ((0x66 ^ 0x23) << " ".length() ^ 89 + 57 - 81 + 80) << " ".length();
    constants[25] = 0x3b ^ 0x6e ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
    constants[26] = (0xb3 ^ 0x8c ^ (0x5d ^ 0x44) << " ".length()) << "   ".length();
    constants[27] = 119 + 26 - 68 + 130 ^ (0xd6 ^ 0x97) << " ".length();
    constants[28] = 0x5f ^ 0x38;
    constants[29] = (0x81 ^ 0x84) << (" ".length() << (" ".length() << " ".length()));
    constants[30] = 0x28 ^ 0x23 ^ (0xaf ^ 0x90) << " ".length();
    constants[31] = (0x5d ^ 0x38) << " ".length() ^ 123 + 51 - 111 + 90;
    constants[32] = 0xb8 ^ 0xa9;
    constants[33] = (0x15 ^ 0x1c) << " ".length();
    constants[34] = (0x81 ^ 0x98) << (" ".length() << " ".length()) ^ (0x56 ^ 0x21);
    constants[35] =
        (0x17 ^ 0x76 ^ (0x40 ^ 0x59) << (" ".length() << " ".length()))
            << (" ".length() << " ".length());
    constants[36] = (0x1b ^ 0x56) << " ".length() ^ 11 + 91 - 12 + 53;
    constants[37] = (0x67 ^ 0x5c) << " ".length();
    constants[38] = (0x3a ^ 0x37 ^ "   ".length() << " ".length()) << " ".length();
    constants[39] = 0xd6 ^ 0xc1;
    constants[40] =
        (0x19 ^ 0x20 ^ " ".length() << (" ".length() << (" ".length() << " ".length())))
            << " ".length();
    constants[41] = "   ".length() << "   ".length();
    constants[42] = 0xae ^ 0xb7;
    constants[43] = (0x1e ^ 0x17) << "   ".length();
    constants[44] = ((0x5f ^ 0x4c) << " ".length() ^ (0x21 ^ 0xa)) << " ".length();
    constants[45] = 0xa5 ^ 0xbe;
    constants[46] =
        ((0x7b ^ 0x56) << (" ".length() << " ".length()) ^ 166 + 24 - 127 + 116)
            << (" ".length() << " ".length());
    constants[47] = (0x40 ^ 0xf) << " ".length() ^ 60 + 61 - 57 + 67;
    constants[48] = (0xd3 ^ 0x80 ^ (0x5c ^ 0x79) << " ".length()) << " ".length();
    constants[49] = (0xca ^ 0xc5) << " ".length();
    constants[50] = 0x98 ^ 0xa3 ^ (0xa9 ^ 0xa0) << (" ".length() << " ".length());
    constants[51] = 0x76 ^ 0x5d;
    constants[52] = " ".length() << ((0x71 ^ 0x3c) << " ".length() ^ 105 + 87 - 102 + 69);
    constants[53] = (0xbd ^ 0xb4) << (" ".length() << " ".length()) ^ (0x55 ^ 0x50);
    constants[54] = 0x72 ^ 0x47;
    constants[55] = (0xbd ^ 0xac) << " ".length();
    constants[56] = 0x91 ^ 0xb2;
    constants[57] =
        ((0xd ^ 0x18) << " ".length() ^ (0x5c ^ 0x7f)) << (" ".length() << " ".length());
    constants[58] = (0x4b ^ 6) << " ".length() ^ 181 + 83 - 232 + 159;
    constants[59] =
        (0x92 ^ 0xad ^ (0x59 ^ 0x52) << (" ".length() << " ".length())) << " ".length();
    constants[60] = 0xa1 ^ 0x86;
    constants[61] = ((0x52 ^ 0x49) << " ".length() ^ (0x67 ^ 0x54)) << "   ".length();
    constants[62] = 0x84 ^ 0xad;
    constants[63] = (0xb4 ^ 0xa1) << " ".length();
    constants[64] =
        (0xe ^ 0x77 ^ (0x5e ^ 0x67) << " ".length()) << (" ".length() << " ".length());
    constants[65] = 0x77 ^ 0x5a;
    constants[66] = 0x8a ^ 0xb7;
    constants[67] = (37 + 29 - -30 + 85 ^ (0x6f ^ 0x3e) << " ".length()) << " ".length();
    constants[68] = 0xac ^ 0x83;
    constants[69] = 110 + 305 - -71 + 19 << (" ".length() << (" ".length() << " ".length()));
    constants[70] = 0xa7 ^ 0xc6;
    constants[71] = (0x80 ^ 0x99) << (" ".length() << " ".length());
    constants[72] =
        ((0x18 ^ 7) << (" ".length() << " ".length()) ^ (0x6f ^ 0x20)) << " ".length();
    constants[73] = (0x67 ^ 0x4a) << " ".length();
    constants[74] = (0xd4 ^ 0xa3) << " ".length() ^ 92 + 154 - 221 + 142;
    constants[75] = (0x81 ^ 0xa6) << " ".length();
    constants[76] = (0x46 ^ 0x7f) << " ".length();
    constants[77] = 0x68 ^ 0x51 ^ (0x45 ^ 0x50) << (" ".length() << " ".length());
    constants[78] = 0x7c ^ 0x33;
    constants[79] = 0x70 ^ 0x1b;
    constants[80] = 76 + 89 - 21 + 21 ^ (0xb ^ 0x42) << " ".length();
    constants[81] = (0xbb ^ 0xa0) << (" ".length() << " ".length());
    constants[82] = (0x37 ^ 0x22) << (" ".length() << " ".length()) ^ (0x4e ^ 0x69);
    constants[83] = 0x18 ^ 0x49;
    constants[84] = (0x20 ^ 0x2d) << (" ".length() << " ".length()) ^ (0xd7 ^ 0x94);
    constants[85] = (0x33 ^ 0x20) << "   ".length() ^ 77 + 136 - 89 + 37;
    constants[86] = (0x90 ^ 0xbb) << " ".length();
    constants[87] = 0x78 ^ 1;
    constants[88] = 4 ^ 0x6b;
    constants[89] = 92 + 35 - 8 + 112 ^ (0x54 ^ 0xd) << " ".length();
    constants[90] = 7 ^ 0x64;
    constants[91] = (0x31 ^ 0x24) << (" ".length() << " ".length());
    constants[92] = ((0x70 ^ 0x7b) << " ".length() ^ (0x89 ^ 0xaa)) << " ".length();
    constants[93] = 0x4f ^ 0x74 ^ (0x2e ^ 1) << " ".length();
    constants[94] = (0x65 ^ 0x54) << " ".length() ^ (0x5e ^ 0x7f);
    constants[95] = 0x49 ^ 0x38;
    constants[96] = 0x7b ^ 0x3a;
    constants[97] =
        (0xf2 ^ 0x89 ^ (0x7a ^ 0x67) << (" ".length() << " ".length())) << "   ".length();
    constants[98] = (0x3a ^ 0x31) << "   ".length();
    constants[99] = (0x12 ^ 0xf) << (" ".length() << " ".length());
    constants[100] = (0x30 ^ 0x2f) << " ".length() ^ (0xe0 ^ 0xb7);
    constants[101] = ((0x65 ^ 0x62) << " ".length() ^ (0x21 ^ 0x12)) << " ".length();
    constants[102] = (0xbd ^ 0xba) << (" ".length() << (" ".length() << " ".length()));
    constants[103] = 0xda ^ 0x9d;
    constants[104] = (0xa6 ^ 0x89 ^ (0xbe ^ 0xa7) << " ".length()) << " ".length();
    constants[105] = 0xbf ^ 0x84;
    constants[106] = (0xb5 ^ 0xba) << (" ".length() << " ".length());
    constants[107] = (0x58 ^ 0x79) << " ".length();
    constants[108] = (146 + 97 - 214 + 160 ^ (0xf8 ^ 0xa9) << " ".length()) << " ".length();
    constants[109] = 0x85 ^ 0xba;
    constants[110] = " ".length() << ("   ".length() << " ".length());
    constants[111] = (0x37 ^ 0x26) << (" ".length() << " ".length());
    constants[112] = (0x6b ^ 0x48) << " ".length();
    constants[113] = (0x71 ^ 0x5c ^ " ".length() << "   ".length()) << " ".length();
    constants[114] = (0x96 ^ 0xa3) << " ".length() ^ (0x50 ^ 0x71);
    constants[115] = (0x88 ^ 0x9b) << (" ".length() << " ".length());
    constants[116] = 0x63 ^ 0x34;
    constants[117] = (0xa6 ^ 0x91) << " ".length();
    constants[118] = 0x9d ^ 0xc4;
    constants[119] = (2 ^ 0x69) << " ".length() ^ 32 + 10 - 8 + 107;
    constants[120] =
        ((0xb5 ^ 0xb0) << (" ".length() << (" ".length() << " ".length())) ^ (0x1f ^ 0x58))
            << (" ".length() << " ".length());
    constants[121] = 0x36 ^ 0x6b;
    constants[122] = (0x5e ^ 0x43 ^ (0x74 ^ 0x6d) << " ".length()) << " ".length();
    constants[123] = (0xb2 ^ 0x99) << " ".length() ^ (0x52 ^ 0x5b);
    constants[124] =
        "   ".length() << ((0xc7 ^ 0xc0) << " ".length() ^ (0x66 ^ 0x6d));
  }

  /**
   * Plain comparisons used by poll() for loop bounds and null checks; isTrue and isZero receive
   * the boolean flags already turned into 1 or 0.
   */
  private static boolean isLessThan(final int left, final int right) {
    return left < right;
  }

  private static boolean isNotNull(final Object value) {
    return value != null;
  }

  /**
   * Any nonzero value counts as true, so a flag turned into 1 gives true and 0 gives false.
   */
  private static boolean isTrue(final int value) {
    return value != 0;
  }

  private static boolean isZero(final int value) {
    return value == 0;
  }

  /**
   * Resets every static field to its default. Afterwards poll() returns at once until running is
   * set again, and the constructor or any pass that reads constants fails until cinitclone()
   * rebuilds the table and the queue.
   */
  public static void clears() {
    running = false;
    authenticated = false;
    queue = null;
    pendingFlush = false;
    // With the table set to null, every later read of constants throws NullPointerException until
    // cinitclone() fills it again.
    constants = null;
  }
}
