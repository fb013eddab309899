/*
 * Runs a blocking client loop that waits, connects to a server and loads session data. The host,
 * the text charset, the expected reply, the delimiters and the alert texts are each rebuilt at
 * runtime from byte tables drawn from `constants` and passed through StringDecoder. After a
 * request line is sent and the first reply matches, the loop reads a header, a counted block of
 * lines, a footer and two delimited lists. The header, body and footer go to
 * NetworkCanvas.messages, one list goes to `messages`, and the other fills AppMidlet's parallel
 * record arrays before the lobby screen is entered. The static flags running, authenticated and
 * flushPending carry state between attempts; initStatics must fill `constants` before anything
 * reads it, and clears resets all statics.
 */
package app.net10;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public final class ConnectionClient {

  /**
   * Set by both constructors: the no-argument one copies constants[0], the other stores the
   * caller's value unchecked.
   */
  public int readTimeout;

  public int writeTimeout;

  /**
   * Neither constructor assigns this, so it keeps the int default of 0 unless a caller sets it;
   * delay and counter behave the same way.
   */
  public int retries;

  public int delay;

  /**
   * The initializer reads `constants`, which the static block fills before any instance exists.
   * After clears() sets `constants` to null, constructing an instance throws NullPointerException
   * until initStatics runs again.
   */
  public int bufferSize = constants[0];

  public int counter;

  /**
   * connectLoop repeats only while this is true; it is reassigned once session data is applied and
   * set false by clears().
   */
  public static boolean running;

  /**
   * Set true once the server's first reply matches. It is cleared at the start of each attempt, so
   * every new connection sends the request line again.
   */
  public static boolean authenticated;

  /**
   * Receives each trimmed entry of the second list line that connectLoop reads after a successful
   * reply.
   */
  public static ChatClient3 messages;

  /**
   * Set through constants[2], which is 1, so it becomes true once a request line has been sent.
   * From then on connectLoop skips the waiting screen on later attempts.
   */
  public static boolean flushPending;

  /**
   * Table of 124 ints built by initConstants. Entries serve as byte values for the encoded
   * strings, as array indices, as the port, and as flags compared with zero.
   */
  private static int[] constants;

  static {
    Static.regClass(83);
    // Runs after Static.regClass(83) and before any constructor or field initializer can read
    // `constants`.
    initStatics();
  }

  /**
   * Both timeouts take constants[0]; bufferSize has already been set from the same entry by its
   * initializer.
   */
  public ConnectionClient() {
    readTimeout = constants[0];
    writeTimeout = constants[0];
  }

  /**
   * Values are stored as given, with no range check.
   */
  public ConnectionClient(int readTimeout, int writeTimeout) {
    this.readTimeout = readTimeout;
    this.writeTimeout = writeTimeout;
  }

  // Keeps contacting the server until the session data has been received and applied.
  public static void connectLoop() {
    // The waiting screen, the sleep, key and string decoding and the whole connection attempt sit
    // in one outer try. Anything thrown outside the inner catch, including InterruptedException
    // from the sleep, is swallowed, so the loop ends only when running turns false.
    while (isNonZero(running ? 1 : 0)) {
      try {
        // The waiting screen is shown only until the first request line has been sent, because
        // flushPending stays set after that.
        if (isZero(flushPending ? 1 : 0)) {
          GameCanvas.showWaiting();
        }
        // Fixed 3120 ms pause before every attempt, the first one included, so failed attempts
        // repeat at that pace.
        Thread.sleep(3120L);
        // Entries alternate constants[0] with a varying entry, so every table here has even length
        // and decodeBytePairs consumes it two bytes at a time. Each string used below is built the
        // same way: a text table and a key table are both decoded and passed to decryptBlowfish.
        byte[] hostData =
            new byte[] {
              (byte) constants[0],
              (byte) constants[3],
              (byte) constants[0],
              (byte) constants[6],
              (byte) constants[0],
              (byte) constants[9],
              (byte) constants[0],
              (byte) constants[12],
              (byte) constants[0],
              (byte) constants[15],
              (byte) constants[0],
              (byte) constants[18],
              (byte) constants[0],
              (byte) constants[18],
              (byte) constants[0],
              (byte) constants[23]
            };
        var hostText = StringDecoder.decodeBytePairs(hostData);
        var hostKeyData =
            new byte[] {
              (byte) constants[0],
              (byte) constants[24],
              (byte) constants[0],
              (byte) constants[25],
              (byte) constants[0],
              (byte) constants[26],
              (byte) constants[0],
              (byte) constants[27],
              (byte) constants[0],
              (byte) constants[28],
              (byte) constants[0],
              (byte) constants[29],
              (byte) constants[0],
              (byte) constants[30],
              (byte) constants[0],
              (byte) constants[23],
              (byte) constants[0],
              (byte) constants[15],
              (byte) constants[0],
              (byte) constants[3],
              (byte) constants[0],
              (byte) constants[36],
              (byte) constants[0],
              (byte) constants[39],
              (byte) constants[0],
              (byte) constants[42],
              (byte) constants[0],
              (byte) constants[36],
              (byte) constants[0],
              (byte) constants[47],
              (byte) constants[0],
              (byte) constants[50],
              (byte) constants[0],
              (byte) constants[53],
              (byte) constants[0],
              (byte) constants[28],
              (byte) constants[0],
              (byte) constants[42],
              (byte) constants[0],
              (byte) constants[6],
              (byte) constants[0],
              (byte) constants[36],
              (byte) constants[0],
              (byte) constants[27],
              (byte) constants[0],
              (byte) constants[65],
              (byte) constants[0],
              (byte) constants[65]
            };
        // The host exists only after this decryption, so changing it means regenerating both the
        // text table and the key table.
        var host = StringDecoder.decryptBlowfish(hostText, StringDecoder.decodeBytePairs(hostKeyData));
        // Port for every attempt, taken from constants[68].
        var port = constants[68];
        // try-with-resources closes the socket at the end of each attempt, whether it succeeds or
        // fails, and before the catch below runs. If openSocket returns null, no close happens,
        // and getOutputStream throws NullPointerException, which leads to the connection-error
        // alert.
        try (var socket = SocketFactory.openSocket(host, port)) {
          // Cleared on every new connection so the request line below is sent again.
          authenticated = false;
          var outputStream = socket.getOutputStream();
          // The reader at 193 uses the same text and key bytes, so both directions share one
          // charset; change the two tables together.
          var writerCharsetData =
              new byte[] {
                (byte) constants[0],
                (byte) constants[18],
                (byte) constants[0],
                (byte) constants[69],
                (byte) constants[0],
                (byte) constants[70],
                (byte) constants[0],
                (byte) constants[18],
                (byte) constants[0],
                (byte) constants[12],
                (byte) constants[0],
                (byte) constants[18],
                (byte) constants[0],
                (byte) constants[6],
                (byte) constants[0],
                (byte) constants[71]
              };
          var writerCharsetText = StringDecoder.decodeBytePairs(writerCharsetData);
          var writerCharsetKeyData =
              new byte[] {
                (byte) constants[0],
                (byte) constants[50],
                (byte) constants[0],
                (byte) constants[72],
                (byte) constants[0],
                (byte) constants[73],
                (byte) constants[0],
                (byte) constants[70],
                (byte) constants[0],
                (byte) constants[74],
                (byte) constants[0],
                (byte) constants[75],
                (byte) constants[0],
                (byte) constants[15],
                (byte) constants[0],
                (byte) constants[76],
                (byte) constants[0],
                (byte) constants[77],
                (byte) constants[0],
                (byte) constants[53],
                (byte) constants[0],
                (byte) constants[78],
                (byte) constants[0],
                (byte) constants[65],
              };
          PrintWriter printWriter;
          // The autoflush argument is constants[2] != 0, and constants[2] is " ".length(), so
          // autoflush is on. That makes println push the request out at once, before readLine
          // blocks waiting for the reply.
          printWriter =
              new PrintWriter(
                  new OutputStreamWriter(
                      outputStream,
                      StringDecoder.decryptBlowfish(
                          writerCharsetText, StringDecoder.decodeBytePairs(writerCharsetKeyData))),
                  constants[2] != 0);
          var inputStream = socket.getInputStream();
          var readerCharsetData =
              new byte[] {
                (byte) constants[0],
                (byte) constants[18],
                (byte) constants[0],
                (byte) constants[69],
                (byte) constants[0],
                (byte) constants[70],
                (byte) constants[0],
                (byte) constants[18],
                (byte) constants[0],
                (byte) constants[12],
                (byte) constants[0],
                (byte) constants[18],
                (byte) constants[0],
                (byte) constants[6],
                (byte) constants[0],
                (byte) constants[71]
              };
          var readerCharsetText = StringDecoder.decodeBytePairs(readerCharsetData);
          var readerCharsetKeyData =
              new byte[] {
                (byte) constants[0],
                (byte) constants[50],
                (byte) constants[0],
                (byte) constants[72],
                (byte) constants[0],
                (byte) constants[73],
                (byte) constants[0],
                (byte) constants[70],
                (byte) constants[0],
                (byte) constants[74],
                (byte) constants[0],
                (byte) constants[75],
                (byte) constants[0],
                (byte) constants[15],
                (byte) constants[0],
                (byte) constants[76],
                (byte) constants[0],
                (byte) constants[77],
                (byte) constants[0],
                (byte) constants[53],
                (byte) constants[0],
                (byte) constants[78],
                (byte) constants[0],
                (byte) constants[65]
              };
          // Decodes replies with the same charset the writer used to encode the request.
          var bufferedReader =
              new BufferedReader(
                  new InputStreamReader(
                      inputStream,
                      StringDecoder.decryptBlowfish(
                          readerCharsetText, StringDecoder.decodeBytePairs(readerCharsetKeyData))));
          // The request line is sent only while not yet authenticated. authenticated is cleared
          // at the start of each attempt, so every fresh connection sends it.
          if (isZero(authenticated ? 1 : 0)) {
            // The request is ConnectScreen2.serverAddress followed by a line separator.
            printWriter.println(ConnectScreen2.serverAddress);
            // Marks that a request has gone out, which suppresses the waiting screen on later
            // passes.
            flushPending = constants[2] != 0;
          }
          // readLine returns null if the server closes the stream first; trim then throws
          // NullPointerException, handled by the inner catch as a connection error.
          var firstLine = bufferedReader.readLine();
          // The reply is trimmed so surrounding whitespace does not defeat the equality test
          // below.
          var reply = firstLine.trim();
          var expectedReplyData =
              new byte[] {
                (byte) constants[0],
                (byte) constants[23],
                (byte) constants[0],
                (byte) constants[9],
                (byte) constants[0],
                (byte) constants[15],
                (byte) constants[0],
                (byte) constants[23],
                (byte) constants[0],
                (byte) constants[9],
                (byte) constants[0],
                (byte) constants[47],
                (byte) constants[0],
                (byte) constants[79],
                (byte) constants[0],
                (byte) constants[18]
              };
          var expectedReplyText = StringDecoder.decodeBytePairs(expectedReplyData);
          var expectedReplyKeyData =
              new byte[] {
                (byte) constants[0],
                (byte) constants[80],
                (byte) constants[0],
                (byte) constants[42],
                (byte) constants[0],
                (byte) constants[81],
                (byte) constants[0],
                (byte) constants[26],
                (byte) constants[0],
                (byte) constants[81],
                (byte) constants[0],
                (byte) constants[29],
                (byte) constants[0],
                (byte) constants[72],
                (byte) constants[0],
                (byte) constants[82],
                (byte) constants[0],
                (byte) constants[77],
                (byte) constants[0],
                (byte) constants[83],
                (byte) constants[0],
                (byte) constants[27],
                (byte) constants[0],
                (byte) constants[65]
              };
          // The comparison is exact and case-sensitive against the decrypted expected text.
          authenticated =
              reply.equals(
                  StringDecoder.decryptBlowfish(
                      expectedReplyText, StringDecoder.decodeBytePairs(expectedReplyKeyData)));
          // On success the server must send lines in this order: header, line count, that many
          // body lines, footer, item list, entry list. Reading them in any other order would
          // misparse the session.
          if (isNonZero(authenticated ? 1 : 0)) {
            var header = bufferedReader.readLine();
            // Integer.parseInt throws NumberFormatException for a non-numeric or null count line,
            // which ends the attempt as a connection error.
            var lineCount = Integer.parseInt(bufferedReader.readLine());
            var stringBuffer = new StringBuffer();
            // The loop runs from constants[0] up to but not including lineCount; a count at or
            // below the start reads no body lines.
            for (var lineIndex = constants[0]; isLess(lineIndex, lineCount); lineIndex++) {
              // If the stream has ended, readLine gives null, and StringBuffer.append then adds
              // the four characters "null".
              stringBuffer.append(bufferedReader.readLine());
              // The suffix is rebuilt and decrypted on every pass with the same bytes, so each
              // body line is followed by the same text. For lines a and b the body becomes a, S,
              // b, S, with S also after the last line.
              var lineSuffixData =
                  new byte[] {
                    (byte) constants[0],
                    (byte) constants[12],
                    (byte) constants[0],
                    (byte) constants[6],
                    (byte) constants[0],
                    (byte) constants[9],
                    (byte) constants[0],
                    (byte) constants[69],
                    (byte) constants[0],
                    (byte) constants[3],
                    (byte) constants[0],
                    (byte) constants[79],
                    (byte) constants[0],
                    (byte) constants[6],
                    (byte) constants[0],
                    (byte) constants[84]
                  };
              var lineSuffixText = StringDecoder.decodeBytePairs(lineSuffixData);
              var lineSuffixKeyData =
                  new byte[] {
                    (byte) constants[0],
                    (byte) constants[25],
                    (byte) constants[0],
                    (byte) constants[85],
                    (byte) constants[0],
                    (byte) constants[70],
                    (byte) constants[0],
                    (byte) constants[86],
                    (byte) constants[0],
                    (byte) constants[79],
                    (byte) constants[0],
                    (byte) constants[87],
                    (byte) constants[0],
                    (byte) constants[76],
                    (byte) constants[0],
                    (byte) constants[28],
                    (byte) constants[0],
                    (byte) constants[74],
                    (byte) constants[0],
                    (byte) constants[47],
                    (byte) constants[0],
                    (byte) constants[88],
                    (byte) constants[0],
                    (byte) constants[65]
                  };
              stringBuffer.append(
                  StringDecoder.decryptBlowfish(
                      lineSuffixText, StringDecoder.decodeBytePairs(lineSuffixKeyData)));
            }
            var footer = bufferedReader.readLine();
            // Three elements are added in fixed order: header, joined body, footer.
            NetworkCanvas.messages.addElement(header);
            NetworkCanvas.messages.addElement(stringBuffer.toString());
            NetworkCanvas.messages.addElement(footer);
            // The item list arrives before the entry list; it is parsed only after the entries
            // have been stored.
            var itemList = bufferedReader.readLine();
            var entryList = bufferedReader.readLine();
            // Uses the same bytes as the item delimiter at 427 and 447, so both lists are split on
            // one separator.
            var delimiterData =
                new byte[] {
                  (byte) constants[0],
                  (byte) constants[70],
                  (byte) constants[0],
                  (byte) constants[12],
                  (byte) constants[0],
                  (byte) constants[18],
                  (byte) constants[0],
                  (byte) constants[53],
                  (byte) constants[0],
                  (byte) constants[12],
                  (byte) constants[0],
                  (byte) constants[47],
                  (byte) constants[0],
                  (byte) constants[89],
                  (byte) constants[0],
                  (byte) constants[3]
                };
            var delimiterText = StringDecoder.decodeBytePairs(delimiterData);
            var delimiterKeyData =
                new byte[] {
                  (byte) constants[0],
                  (byte) constants[18],
                  (byte) constants[0],
                  (byte) constants[80],
                  (byte) constants[0],
                  (byte) constants[75],
                  (byte) constants[0],
                  (byte) constants[28],
                  (byte) constants[0],
                  (byte) constants[90],
                  (byte) constants[0],
                  (byte) constants[18],
                  (byte) constants[0],
                  (byte) constants[30],
                  (byte) constants[0],
                  (byte) constants[91],
                  (byte) constants[0],
                  (byte) constants[53],
                  (byte) constants[0],
                  (byte) constants[25],
                  (byte) constants[0],
                  (byte) constants[27],
                  (byte) constants[0],
                  (byte) constants[65]
                };
            var entries =
                NetworkClient5.split(
                    entryList,
                    StringDecoder.decryptBlowfish(
                        delimiterText, StringDecoder.decodeBytePairs(delimiterKeyData)));
            // Every entry is trimmed before it is added, so padding around the delimiter does not
            // reach `messages`.
            var entryIndex = constants[0];
            while (isLess(entryIndex, entries.length)) {
              messages.addElement(entries[entryIndex].trim());
              entryIndex++;
            }
            // The active menu is cleared before the items are parsed; this holds even if parsing
            // then fails.
            GameCanvas.activeMenu = null;
            // Failures inside this block show their own alert instead of the generic connection
            // alert, and the socket still closes afterwards.
            try {
              var itemDelimiterData =
                  new byte[] {
                    (byte) constants[0],
                    (byte) constants[70],
                    (byte) constants[0],
                    (byte) constants[12],
                    (byte) constants[0],
                    (byte) constants[18],
                    (byte) constants[0],
                    (byte) constants[53],
                    (byte) constants[0],
                    (byte) constants[12],
                    (byte) constants[0],
                    (byte) constants[47],
                    (byte) constants[0],
                    (byte) constants[89],
                    (byte) constants[0],
                    (byte) constants[3]
                  };
              var itemDelimiterText = StringDecoder.decodeBytePairs(itemDelimiterData);
              var itemDelimiterKeyData =
                  new byte[] {
                    (byte) constants[0],
                    (byte) constants[18],
                    (byte) constants[0],
                    (byte) constants[80],
                    (byte) constants[0],
                    (byte) constants[75],
                    (byte) constants[0],
                    (byte) constants[28],
                    (byte) constants[0],
                    (byte) constants[90],
                    (byte) constants[0],
                    (byte) constants[18],
                    (byte) constants[0],
                    (byte) constants[30],
                    (byte) constants[0],
                    (byte) constants[91],
                    (byte) constants[0],
                    (byte) constants[53],
                    (byte) constants[0],
                    (byte) constants[25],
                    (byte) constants[0],
                    (byte) constants[27],
                    (byte) constants[0],
                    (byte) constants[65]
                  };
              var items =
                  NetworkClient5.split(
                      itemList,
                      StringDecoder.decryptBlowfish(
                          itemDelimiterText, StringDecoder.decodeBytePairs(itemDelimiterKeyData)));
              // Five parallel arrays are replaced, each sized to the item count, so index i refers
              // to the same record in all of them. If parsing fails part way, the new arrays stay
              // partly filled.
              AppMidlet.recordNames = new String[items.length];
              AppMidlet.recordValues = new String[items.length];
              AppMidlet.recordShorts = new short[items.length];
              AppMidlet.recordBytes = new byte[items.length];
              AppMidlet.recordInts = new int[items.length];
              var itemIndex = constants[0];
              while (isLess(itemIndex, items.length)) {
                // Each item is trimmed and then split again by a different field delimiter.
                var item = items[itemIndex].trim();
                var fieldDelimiterData =
                    new byte[] {
                      (byte) constants[0],
                      (byte) constants[92],
                      (byte) constants[0],
                      (byte) constants[79],
                      (byte) constants[0],
                      (byte) constants[69],
                      (byte) constants[0],
                      (byte) constants[89],
                      (byte) constants[0],
                      (byte) constants[12],
                      (byte) constants[0],
                      (byte) constants[79],
                      (byte) constants[0],
                      (byte) constants[15],
                      (byte) constants[0],
                      (byte) constants[23]
                    };
                var fieldDelimiterText = StringDecoder.decodeBytePairs(fieldDelimiterData);
                var fieldDelimiterKeyData =
                    new byte[] {
                      (byte) constants[0],
                      (byte) constants[3],
                      (byte) constants[0],
                      (byte) constants[93],
                      (byte) constants[0],
                      (byte) constants[42],
                      (byte) constants[0],
                      (byte) constants[23],
                      (byte) constants[0],
                      (byte) constants[12],
                      (byte) constants[0],
                      (byte) constants[18],
                      (byte) constants[0],
                      (byte) constants[94],
                      (byte) constants[0],
                      (byte) constants[95],
                      (byte) constants[0],
                      (byte) constants[96],
                      (byte) constants[0],
                      (byte) constants[77],
                      (byte) constants[0],
                      (byte) constants[12],
                      (byte) constants[0],
                      (byte) constants[65]
                    };
                var fields =
                    NetworkClient5.split(
                        item,
                        StringDecoder.decryptBlowfish(
                            fieldDelimiterText, StringDecoder.decodeBytePairs(fieldDelimiterKeyData)));
                // Fields are read at indices constants[0], constants[2] (1), constants[4] (2) and
                // constants[5] (3). An item with too few fields throws
                // ArrayIndexOutOfBoundsException.
                AppMidlet.recordNames[itemIndex] = fields[constants[0]];
                AppMidlet.recordValues[itemIndex] = fields[constants[2]];
                // parseShort accepts -32768 to 32767, and parseByte at the next line accepts -128
                // to 127. For example, "200" as the byte field throws NumberFormatException, which
                // lands in the item-error catch.
                AppMidlet.recordShorts[itemIndex] = Short.parseShort(fields[constants[4]]);
                AppMidlet.recordBytes[itemIndex] = Byte.parseByte(fields[constants[5]]);
                // Each record stores its own position in the list.
                AppMidlet.recordInts[itemIndex] = itemIndex;
                itemIndex++;
              }
              // These four calls run, in this order, only after every item has parsed; any
              // exception they throw also produces the item-error alert.
              AppMidlet.saveRecords();
              RecordStoreClient.purgeStores();
              GameCanvas.initScreens();
              GameCanvas.lobbyScreen.enter();
              // running is reassigned from whether constants[0] is non-zero, and the while
              // condition re-checks it after this attempt.
              running = constants[0] != 0;
            } catch (Exception e) {
              // The alert text for item-parsing failures is decoded the same way as the other
              // strings.
              var itemErrorData =
                  new byte[] {
                    (byte) constants[0],
                    (byte) constants[18],
                    (byte) constants[0],
                    (byte) constants[47],
                    (byte) constants[0],
                    (byte) constants[69],
                    (byte) constants[0],
                    (byte) constants[47],
                    (byte) constants[0],
                    (byte) constants[71],
                    (byte) constants[0],
                    (byte) constants[23],
                    (byte) constants[0],
                    (byte) constants[3],
                    (byte) constants[0],
                    (byte) constants[18]
                  };
              var itemErrorText = StringDecoder.decodeBytePairs(itemErrorData);
              var itemErrorKeyData =
                  new byte[] {
                    (byte) constants[0],
                    (byte) constants[50],
                    (byte) constants[0],
                    (byte) constants[98],
                    (byte) constants[0],
                    (byte) constants[36],
                    (byte) constants[0],
                    (byte) constants[99],
                    (byte) constants[0],
                    (byte) constants[80],
                    (byte) constants[0],
                    (byte) constants[73],
                    (byte) constants[0],
                    (byte) constants[9],
                    (byte) constants[0],
                    (byte) constants[39],
                    (byte) constants[0],
                    (byte) constants[100],
                    (byte) constants[0],
                    (byte) constants[6],
                    (byte) constants[0],
                    (byte) constants[26],
                    (byte) constants[0],
                    (byte) constants[75],
                    (byte) constants[0],
                    (byte) constants[95],
                    (byte) constants[0],
                    (byte) constants[101],
                    (byte) constants[0],
                    (byte) constants[81],
                    (byte) constants[0],
                    (byte) constants[36],
                    (byte) constants[0],
                    (byte) constants[72],
                    (byte) constants[0],
                    (byte) constants[50],
                    (byte) constants[0],
                    (byte) constants[79],
                    (byte) constants[0],
                    (byte) constants[92],
                    (byte) constants[0],
                    (byte) constants[76],
                    (byte) constants[0],
                    (byte) constants[78],
                    (byte) constants[0],
                    (byte) constants[25],
                    (byte) constants[0],
                    (byte) constants[86],
                    (byte) constants[0],
                    (byte) constants[97],
                    (byte) constants[0],
                    (byte) constants[102],
                    (byte) constants[0],
                    (byte) constants[3],
                    (byte) constants[0],
                    (byte) constants[91],
                    (byte) constants[0],
                    (byte) constants[25],
                    (byte) constants[0],
                    (byte) constants[36],
                    (byte) constants[0],
                    (byte) constants[106],
                    (byte) constants[0],
                    (byte) constants[94],
                    (byte) constants[0],
                    (byte) constants[96],
                    (byte) constants[0],
                    (byte) constants[9],
                    (byte) constants[0],
                    (byte) constants[94],
                    (byte) constants[0],
                    (byte) constants[87],
                    (byte) constants[0],
                    (byte) constants[67],
                    (byte) constants[0],
                    (byte) constants[73],
                    (byte) constants[0],
                    (byte) constants[95],
                    (byte) constants[0],
                    (byte) constants[15],
                    (byte) constants[0],
                    (byte) constants[47],
                    (byte) constants[0],
                    (byte) constants[80],
                    (byte) constants[0],
                    (byte) constants[88],
                    (byte) constants[0],
                    (byte) constants[65]
                  };
              GameCanvas.showAlert(
                  StringDecoder.decryptBlowfish(
                      itemErrorText, StringDecoder.decodeBytePairs(itemErrorKeyData)));
            }
          } else {
            // On a mismatched reply the server's next line is shown as an alert. authenticated
            // stays false, so the next pass reconnects and sends the request again.
            GameCanvas.showAlert(bufferedReader.readLine());
          }
        } catch (Exception e) {
          // Any failure in the attempt prints its stack trace, and then a decrypted
          // connection-error alert is shown; the socket has already been closed by this point.
          e.printStackTrace();
          var connectErrorData =
              new byte[] {
                (byte) constants[0],
                (byte) constants[84],
                (byte) constants[0],
                (byte) constants[47],
                (byte) constants[0],
                (byte) constants[3],
                (byte) constants[0],
                (byte) constants[71],
                (byte) constants[0],
                (byte) constants[89],
                (byte) constants[0],
                (byte) constants[69],
                (byte) constants[0],
                (byte) constants[53],
                (byte) constants[0],
                (byte) constants[84]
              };
          var connectErrorText = StringDecoder.decodeBytePairs(connectErrorData);
          var connectErrorKeyData =
              new byte[] {
                (byte) constants[0],
                (byte) constants[25],
                (byte) constants[0],
                (byte) constants[98],
                (byte) constants[0],
                (byte) constants[101],
                (byte) constants[0],
                (byte) constants[111],
                (byte) constants[0],
                (byte) constants[36],
                (byte) constants[0],
                (byte) constants[75],
                (byte) constants[0],
                (byte) constants[111],
                (byte) constants[0],
                (byte) constants[83],
                (byte) constants[0],
                (byte) constants[36],
                (byte) constants[0],
                (byte) constants[102],
                (byte) constants[0],
                (byte) constants[76],
                (byte) constants[0],
                (byte) constants[102],
                (byte) constants[0],
                (byte) constants[28],
                (byte) constants[0],
                (byte) constants[94],
                (byte) constants[0],
                (byte) constants[83],
                (byte) constants[0],
                (byte) constants[96],
                (byte) constants[0],
                (byte) constants[100],
                (byte) constants[0],
                (byte) constants[53],
                (byte) constants[0],
                (byte) constants[80],
                (byte) constants[0],
                (byte) constants[67],
                (byte) constants[0],
                (byte) constants[100],
                (byte) constants[0],
                (byte) constants[94],
                (byte) constants[0],
                (byte) constants[94],
                (byte) constants[0],
                (byte) constants[77],
                (byte) constants[0],
                (byte) constants[12],
                (byte) constants[0],
                (byte) constants[9],
                (byte) constants[0],
                (byte) constants[74],
                (byte) constants[0],
                (byte) constants[97],
                (byte) constants[0],
                (byte) constants[86],
                (byte) constants[0],
                (byte) constants[116],
                (byte) constants[0],
                (byte) constants[25],
                (byte) constants[0],
                (byte) constants[90],
                (byte) constants[0],
                (byte) constants[79],
                (byte) constants[0],
                (byte) constants[115],
                (byte) constants[0],
                (byte) constants[83],
                (byte) constants[0],
                (byte) constants[112],
                (byte) constants[0],
                (byte) constants[80],
                (byte) constants[0],
                (byte) constants[101],
                (byte) constants[0],
                (byte) constants[102],
                (byte) constants[0],
                (byte) constants[112],
                (byte) constants[0],
                (byte) constants[9],
                (byte) constants[0],
                (byte) constants[15],
                (byte) constants[0],
                (byte) constants[95],
                (byte) constants[0],
                (byte) constants[87],
                (byte) constants[0],
                (byte) constants[99],
                (byte) constants[0],
                (byte) constants[97],
                (byte) constants[0],
                (byte) constants[94],
                (byte) constants[0],
                (byte) constants[113],
                (byte) constants[0],
                (byte) constants[88],
                (byte) constants[0],
                (byte) constants[102],
                (byte) constants[0],
                (byte) constants[98],
                (byte) constants[0],
                (byte) constants[82],
                (byte) constants[0],
                (byte) constants[25],
                (byte) constants[0],
                (byte) constants[82],
                (byte) constants[0],
                (byte) constants[65],
                (byte) constants[0],
                (byte) constants[65]
              };
          GameCanvas.showAlert(
              StringDecoder.decryptBlowfish(
                  connectErrorText, StringDecoder.decodeBytePairs(connectErrorKeyData)));
        }
      } catch (Exception ignored) {
        // Returns to the running check; the next pass still sleeps first.
        continue;
      }
    }
  }

  /**
   * Order matters: `constants` must exist before anything reads it. Calling this again replaces
   * the `messages` object.
   */
  public static void initStatics() {
    initConstants();
    messages = new ChatClient3();
  }

  /**
   * Any exception from the Socket constructor becomes a null return, so callers must check for
   * null before using the result.
   */
  public static Socket openSocket(String host, int port) {
    Socket socket;
    try {
      socket = new Socket(host, port);
    } catch (Exception ignoredException) {
      socket = null;
    }
    return socket;
  }

  /**
   * " ".length() is always 1, so every expression below evaluates to a fixed int. The table must
   * hold at least 117 entries, because connectLoop reads indices up to 116.
   */
  private static void initConstants() {
    constants = new int[124];
    constants[0] = ((106 ^ 127) << (" ".length() << " ".length()) ^ (0xea ^ 139)) & (55 + 108 - 34 + 28 ^ (67 ^ 86) << 3 ^ -" ".length());
    constants[1] = " ".length() << (" ".length() << (" ".length() << " ".length()));
    // Used as the autoflush flag, the flushPending value and a field index.
    constants[2] = " ".length();
    constants[3] = (18 ^ 31) << (" ".length() << " ".length());
    constants[4] = " ".length() << " ".length();
    constants[5] = 3;
    constants[6] = (32 ^ 53) << (" ".length() << " ".length()) ^ (214 ^ 179);
    constants[7] = " ".length() << (" ".length() << " ".length());
    constants[8] = 154 ^ 129 ^ (0 ^ 15) << " ".length();
    constants[9] = (133 ^ 180) << " ".length();
    constants[10] = 3 << " ".length();
    constants[11] = 102 + 63 - 50 + 74 ^ (39 ^ 122) << " ".length();
    constants[12] = 0x3 << (0x1 << (0x1 << 0x1));
    constants[13] = " ".length() << 3;
    constants[14] = 68 + 141 - 101 + 69 ^ (22 ^ 1) << 3;
    constants[15] = (147 ^ 148) << 3;
    constants[16] = (56 ^ 61) << " ".length();
    constants[17] = 99 ^ 8 ^ 3 << (71 ^ 66);
    constants[18] = 46 ^ 27 ^ 3 << " ".length();
    constants[19] = 3 << (" ".length() << " ".length());
    constants[20] = 0x4C ^ 0x41;
    constants[21] = (99 + 101 - 175 + 120 ^ (85 ^ 30) << " ".length()) << " ".length();
    constants[22] = 3 ^ 34 ^ (0x96 ^ 0x81) << " ".length();
    constants[23] = (37 + 43 - 39 + 86 ^ (118 ^ 111) << (0x1 << 0x1)) << 0x1;
    constants[24] = 0x2B ^ 0x6E;
    constants[25] = (0xB9 ^ 0xB4) << 3;
    constants[26] = 0xFD ^ 0xB0;
    constants[27] = 0xB7 ^ 0x9A ^ (81 ^ 116) << 0x1;
    constants[28] = (59 ^ 62) << (0x1 << (0x1 << 0x1));
    constants[29] = 0xB6 ^ 0xC3;
    constants[30] = 56 ^ 17 ^ (94 ^ 99) << " ".length();
    constants[31] = 86 ^ 67 ^ " ".length() << (" ".length() << " ".length());
    constants[32] = (0xCD ^ 0xC4) << " ".length();
    constants[33] = 0xAD ^ 0xBE;
    constants[34] = (104 ^ 109) << (" ".length() << " ".length());
    constants[35] = 68 ^ 37 ^ (3 ^ 30) << (0x1 << 0x1);
    constants[36] = (0x96 ^ 0xAD) << " ".length();
    constants[37] = ((113 ^ 20) << 1 ^ 90 + 61 - 55 + 97) << 1;
    constants[38] = 0xB2 ^ 0xA5;
    constants[39] = (0xD5 ^ 0x86 ^ (104 ^ 85) << " ".length()) << " ".length();
    constants[40] = 0x3 << 3;
    constants[41] = 138 + 64 - 182 + 133 ^ 1 << (50 ^ 53);
    constants[42] = (0x8E ^ 0x87) << 3;
    constants[43] = ((5 ^ 22) << 3 ^ 4 + 48 - 24 + 121) << 1;
    constants[44] = 0x53 ^ 0x48;
    constants[45] = (0x94 ^ 0xC7 ^ (99 ^ 118) << (0x1 << 0x1)) << (0x1 << 0x1);
    constants[46] = 0xA5 ^ 0xB8;
    constants[47] = (0x97 ^ 0xB0 ^ (184 ^ 167) << " ".length()) << " ".length();
    constants[48] = (121 + 23 - -15 + 24 ^ (101 ^ 114) << 3) << 1;
    constants[49] = 0x5F ^ 0x40;
    constants[50] = 18 ^ 57;
    constants[51] = " ".length() << (92 + 66 - 9 + 4 ^ (46 ^ 9) << (" ".length() << " ".length()));
    constants[52] = 23 ^ 76 ^ (42 ^ 23) << " ".length();
    constants[53] = 5 + 79 - 68 + 135 ^ (105 ^ 56) << " ".length();
    constants[54] = ((0xC1 ^ 0x94) << " ".length() ^ 139 + 175 - 252 + 125) << " ".length();
    constants[55] = (40 ^ 35) << (" ".length() << (" ".length() << " ".length())) ^ 119 + 31 - 35 + 32;
    constants[56] = (0xAC ^ 0xA5) << (" ".length() << " ".length());
    constants[57] = (113 ^ 118) << (" ".length() << " ".length()) ^ (188 ^ 133);
    constants[58] = (0x96 ^ 0x85) << " ".length();
    constants[59] = 14 ^ 93 ^ (138 ^ 151) << (" ".length() << " ".length());
    constants[60] = ((113 ^ 106) << " ".length() ^ (186 ^ 137)) << 3;
    constants[61] = 62 ^ 23;
    constants[62] = (217 ^ 172 ^ 3 << (79 ^ 74)) << " ".length();
    constants[63] = (78 ^ 109 ^ (195 ^ 198) << 3) << (" ".length() << " ".length());
    constants[64] = (230 ^ 169) << " ".length() ^ 0 + 75 - 21 + 125;
    constants[65] = (0x56 ^ 0x79) << " ".length() ^ (0xFB ^ 0x98);
    constants[66] = (83 ^ 68) << " ".length();
    constants[67] = (101 ^ 104) << " ".length() ^ (68 ^ 113);
    // The port connectLoop connects to; changing this entry moves every attempt.
    constants[68] = 101 + 308 - 303 + 399 << (" ".length() << (" ".length() << " ".length()));
    constants[69] = 236 + 205 - 193 + 1 ^ (131 ^ 144) << 3;
    constants[70] = (120 ^ 97) << (" ".length() << " ".length());
    constants[71] = (0xA3 ^ 144) << " ".length();
    constants[72] = (98 + 58 - 55 + 30 ^ (47 ^ 120) << " ".length()) << " ".length();
    constants[73] = 0xEC ^ 0xA5;
    constants[74] = (0xB7 ^ 150 ^ 3 << " ".length()) << " ".length();
    constants[75] = (17 ^ 40) << " ".length();
    constants[76] = 0x7F ^ 18;
    constants[77] = (84 ^ 45) << " ".length() ^ 37 + 110 - -42 + 0;
    constants[78] = 0xFB ^ 0x90;
    constants[79] = 118 ^ 65;
    constants[80] = (21 ^ 14) << (" ".length() << " ".length());
    constants[81] = 46 ^ 93;
    constants[82] = 0x4B ^ 26;
    constants[83] = 0x75 ^ 6 ^ " ".length() << (" ".length() << " ".length());
    constants[84] = 0x2A ^ 19;
    constants[85] = (238 ^ 157 ^ (100 ^ 111) << 3) << " ".length();
    constants[86] = 50 ^ 75;
    constants[87] = 53 ^ 90;
    constants[88] = 17 ^ 70 ^ " ".length() << " ".length();
    constants[89] = 133 + 88 - 194 + 200 ^ " ".length() << (83 ^ 84);
    constants[90] = (16 ^ 5) << (" ".length() << " ".length());
    constants[91] = (160 ^ 149) << " ".length();
    constants[92] = (120 ^ 125) << " ".length() ^ (83 ^ 60);
    constants[93] = 0x11 ^ 82;
    constants[94] = 109 ^ 28;
    constants[95] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ (225 ^ 176);
    constants[96] = ((158 ^ 165) << " ".length() ^ (238 ^ 151)) << 3;
    constants[97] = (1 ^ 98 ^ (137 ^ 132) << 3) << 3;
    constants[98] = (0xA8 ^ 195 ^ (149 ^ 174) << " ".length()) << (" ".length() << " ".length());
    constants[99] = (43 ^ 60) << (" ".length() << " ".length()) ^ (162 ^ 151);
    constants[100] = (0x55 ^ 104) << " ".length();
    constants[101] = (3 << (3 << " ".length()) ^ 115 + 195 - 121 + 10) << (" ".length() << (" ".length() << " ".length()));
    constants[102] = (105 ^ 102) << (" ".length() << " ".length()) ^ (230 ^ 157);
    constants[103] = (6 ^ 27) << " ".length();
    constants[104] = 73 + 125 - 44 + 11 ^ (77 ^ 2) << " ".length();
    constants[105] = (75 ^ 68) << (" ".length() << " ".length());
    constants[106] = (0x9D ^ 0xBC) << " ".length();
    constants[107] = ((0x8C ^ 0x85) << (" ".length() << " ".length()) ^ (89 ^ 98)) << " ".length();
    constants[108] = 59 ^ 4;
    constants[109] = " ".length() << (3 << " ".length());
    constants[110] = (139 ^ 154) << (" ".length() << " ".length());
    constants[111] = ((115 ^ 96) << (" ".length() << " ".length()) ^ (101 ^ 10)) << " ".length();
    constants[112] = ((33 ^ 14) << " ".length() ^ (79 ^ 52)) << " ".length();
    constants[113] = 0x44 ^ 15;
    constants[114] = (0x4C ^ 0x5F) << (0x1 << 0x1);
    constants[115] = 0x4E ^ 25;
    constants[116] = (168 ^ 159) << " ".length();
    constants[117] = 204 + 103 - 272 + 174 ^ (0xBB ^ 0xAA) << 3;
    constants[118] = (251 ^ 198) << " ".length() ^ (95 ^ 126);
    constants[119] = ((84 ^ 91) << " ".length() ^ (81 ^ 88)) << (" ".length() << " ".length());
    constants[120] = 216 ^ 133;
    constants[121] = (0xE8 ^ 199) << " ".length();
    constants[122] = 2 ^ 95 ^ " ".length() << " ".length();
    constants[123] = 3 << (" ".length() << (" ".length() << " ".length()) ^ " ".length());
  }

  /**
   * A strict comparison: isLess(3, 3) is false, so loops bounded by it stop before the bound.
   */
  private static boolean isLess(int left, int right) {
    return left < right;
  }

  private static boolean isNonNull(Object value) {
    return value != null;
  }

  /**
   * Flags are passed in as 1 or 0 through a ternary, so this is true exactly when the flag is
   * true.
   */
  private static boolean isNonZero(int value) {
    return value != 0;
  }

  private static boolean isZero(int value) {
    return value == 0;
  }

  /**
   * Resets every static. After this, running is false, so connectLoop exits at its next check.
   * `constants` is null, so initStatics must run before any constructor or decoding code reads it
   * again.
   */
  public static void clears() {
    running = false;
    authenticated = false;
    messages = null;
    flushPending = false;
    constants = null;
  }
}
