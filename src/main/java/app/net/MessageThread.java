/*
 * Holds a record with a shared header, a list of id/counter items and many int fields, and answers
 * yes/no questions about it by testing header.type, header.channel or code against fixed sets of
 * numbers from the constants table. copy and moveTo build new records, with moveTo shifting each
 * item counter by a per-id step times the change in position. formatDate and formatElapsed turn
 * timestamp into text. The static side runs a polling loop that talks to a server over a socket,
 * stores the reply in ResultStore, pending and the MainMidlet arrays, and stops once that data
 * parses. The static block must fill constants before any instance or method uses it, since every
 * comparison reads that table.
 */
package app.net;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.microedition.lcdui.Image;

public final class MessageThread {

  /**
   * visible starts false and limit starts 0, because constants[0] is 0. These initializers run for
   * each new instance, so constants must still be set whenever an object is built.
   */
  public boolean visible = constants[0] != 0;
  public int version;
  public int limit = constants[0];
  public Image icon;
  public int priority;
  public long lastTime = 0L;
  public long timestamp;
  public boolean read;
  public boolean enabled;
  public int level;
  public int code;
  /**
   * copy shares this reference rather than duplicating it, so a change to type or channel shows up
   * in every copy.
   */
  public SyncClient6 header;
  /**
   * Holds ServerLink5 entries and may be null; every loop over it checks for null first.
   */
  public ServerList items;
  public int mode;
  public int position;
  public int depth;
  public int score;
  public int width;
  public int kind;
  public SyncClient3 context;
  public int offset;
  private int state;
  private int flags;
  public int count;

  /**
   * Keeps runSession looping; it is set false only after a reply has been fully parsed and
   * applied.
   */
  public static boolean running;
  public static boolean connected;
  /**
   * Receives the trimmed rows of each connected reply. It is created in initStatics and set to
   * null by clears.
   */
  public static ServerList pending;
  /**
   * Set once the request line has been sent; while it is true, runSession no longer shows the
   * waiting screen.
   */
  public static boolean reconnect;
  private static int[] constants;

  static {
    Static.regClass(128);
    // constants must be filled here, before any instance initializer or method reads it.
    initStatics();
  }

  /**
   * The header reference is shared, while each item becomes a new ServerLink5 that keeps the same
   * info reference and counter, so changing a counter in the copy leaves the source alone. icon,
   * lastTime, score, context and count are not carried over and keep their defaults in the copy.
   */
  public final MessageThread copy() {
    MessageThread copy;
    (copy = new MessageThread()).header = this.header;
    if (isNotNull(this.items)) {
      copy.items = new ServerList();
      int i = constants[0];
      while (isLess(i, this.items.size())) {
        ServerLink5 item;
        (item = new ServerLink5()).info = ((ServerLink5) this.items.elementAt(i)).info;
        item.counter = ((ServerLink5) this.items.elementAt(i)).counter;
        copy.items.addElement(item);
        ++i;
      }
    }
    copy.version = this.version;
    copy.flags = this.flags;
    copy.width = this.width;
    copy.priority = this.priority;
    copy.timestamp = this.timestamp;
    copy.read = this.read;
    copy.offset = this.offset;
    copy.position = this.position;
    copy.kind = this.kind;
    copy.level = this.level;
    copy.mode = this.mode;
    copy.state = this.state;
    copy.depth = this.depth;
    copy.code = this.code;
    copy.enabled = this.enabled;
    return copy;
  }

  // Returns a copy moved to the target position, scaling each item's counter by the step size for its id.
  public final MessageThread moveTo(int target) {
    MessageThread copy;
    (copy = this.copy()).read = constants[1] != 0;
    int delta;
    // With a delta of 0 the copy returns before any counter changes, so its counters match the
    // source.
    if (isZero(delta = target - copy.position)) {
      return copy;
    }
    copy.position = target;
    if (isNotNull(copy.items)) {
      int i = constants[0];
      while (isLess(i, copy.items.size())) {
        ServerLink5 item;
        // Steps by id: ids 6 and 7 use 15; ids 8, 9 and 19 use 10; ids 10 to 15, 17, 18 and 20 use
        // 5; ids 21 to 26 use 150; id 16 uses 3. Any other id is left unchanged. A negative delta
        // lowers the counter.
        if (isNotEqual((item = (ServerLink5) copy.items.elementAt(i)).info.id, constants[2])
            && isNotEqual(item.info.id, constants[3])) {
          if (isNotEqual(item.info.id, constants[4]) && isNotEqual(item.info.id, constants[5])
              && isNotEqual(item.info.id, constants[6])) {
            if (isNotEqual(item.info.id, constants[7]) && isNotEqual(item.info.id, constants[8])
                && isNotEqual(item.info.id, constants[9]) && isNotEqual(item.info.id, constants[10])
                && isNotEqual(item.info.id, constants[11]) && isNotEqual(item.info.id, constants[12])
                && isNotEqual(item.info.id, constants[13]) && isNotEqual(item.info.id, constants[14])
                && isNotEqual(item.info.id, constants[15])) {
              if (isNotEqual(item.info.id, constants[16]) && isNotEqual(item.info.id, constants[17])
                  && isNotEqual(item.info.id, constants[18]) && isNotEqual(item.info.id, constants[19])
                  && isNotEqual(item.info.id, constants[20]) && isNotEqual(item.info.id, constants[21])) {
                if (isEqual(item.info.id, constants[22])) {
                  // Example: moving from position 2 to target 5 gives a delta of 3, so an id-16
                  // counter of 100 becomes 109.
                  item.counter += delta * constants[23];
                }
              } else {
                item.counter += delta * constants[24];
              }
            } else {
              item.counter += delta * constants[25];
            }
          } else {
            item.counter += delta * constants[7];
          }
        } else {
          // Example: for id 6, a delta of 3 with a counter of 100 gives 145.
          item.counter += delta * constants[12];
        }

        ++i;
      }
    }

    return copy;
  }

  public final boolean isDirty() {
    // True when header.type is in 0..15 inclusive; a negative type gives false.
    return ((isNotNegative(this.header.type) && isAtMost(this.header.type, constants[12]))
        ? constants[1]
        : constants[0]) != 0;
  }

  public final boolean isHidden() {
    // True when header.type is in 29..33 inclusive.
    return ((isAtMost(constants[26], this.header.type) && isAtMost(this.header.type, constants[27]))
        ? constants[1]
        : constants[0]) != 0;
  }

  public final boolean isPinned() {
    // True only when header.type is 34.
    return ((isEqual(this.header.type, constants[28])) ? constants[1] : constants[0]) != 0;
  }

  public final String formatDate() {
    // A zero or negative timestamp returns the unknown label without touching Calendar.
    if (isNotPositive(compareLong(this.timestamp, 0L))) {
      return GameMenu.unknownLabel;
    }

    Calendar cal;
    (cal = Calendar.getInstance()).setTimeZone(TimeZone.getTimeZone(
        StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")))));
    cal.setTime(new Date(this.timestamp));
    // The field numbers 11, 12, 5, 2 and 1 are the Calendar fields HOUR_OF_DAY, MINUTE,
    // DAY_OF_MONTH, MONTH and YEAR. MONTH is zero-based, so 1 is added. Nothing is zero-padded, so
    // 9:05 yields 9 and 5.
    int hour = cal.get(constants[8]);
    int minute = cal.get(constants[9]);
    int day = cal.get(constants[25]);
    int month = cal.get(constants[29]) + constants[1];
    int year = cal.get(constants[1]);
    // The output order is day, month, year, hour, minute, with one decoded piece after each
    // number.
    return String.valueOf(new StringBuilder()
        .append(day)
        .append(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))))
        .append(month)
        .append(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))))
        .append(year)
        .append(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))))
        .append(hour)
        .append(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))))
        .append(minute)
        .append(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")))));
  }

  public final String formatElapsed() {
    // Here timestamp is read as a duration in milliseconds, and only its largest whole unit is
    // reported.
    if (isNotPositive(compareMillis(this.timestamp, 0L))) {
      return GameMenu.unknownLabel;
    }

    // The thresholds in seconds are 30, 7 and 1 days, then 1 hour, then 1 minute, and integer
    // division truncates. Example: 90,000,000 ms is 90,000 s, which is below 604,800 but at least
    // 86,400, so the result is 1, a piece, then daysLabel.
    if (isNotNegative(compareMillis(this.timestamp / 1000L, 2592000L))) {
      return String.valueOf(new StringBuilder()
          .append(this.timestamp / 1000L / 2592000L)
          .append(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
              StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))))
          .append(GameMenu.monthsLabel));
    } else if (isNotNegative(compareMillis(this.timestamp / 1000L, 604800L))) {
      return String.valueOf(new StringBuilder()
          .append(this.timestamp / 1000L / 604800L)
          .append(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
              StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))))
          .append(GameMenu.weeksLabel));
    } else if (isNotNegative(compareMillis(this.timestamp / 1000L, 86400L))) {
      return String.valueOf(new StringBuilder()
          .append(this.timestamp / 1000L / 86400L)
          .append(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
              StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))))
          .append(GameMenu.daysLabel));
    } else if (isNotNegative(compareMillis(this.timestamp / 1000L, 3600L))) {
      return String.valueOf(new StringBuilder()
          .append(this.timestamp / 1000L / 3600L)
          .append(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
              StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))))
          .append(GameMenu.hoursLabel));
    } else {
      // Under 60 seconds the result is an empty string; 59,999 ms is 59 s, so it gives "".
      String result = "";
      if (isNotNegative(compareMillis(this.timestamp / 1000L, 60L))) {
        result = String.valueOf(new StringBuilder()
            .append(this.timestamp / 1000L / 60L)
            .append(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))))
            .append(GameMenu.minutesLabel));
      }

      return result;
    }
  }

  public final void clearTimestamp() {
    // The timestamp survives only when isHidden holds (type 29..33); otherwise it is reset to 0.
    if (isZero(this.isHidden() ? 1 : 0)) {
      this.timestamp = 0L;
    }
  }

  public final boolean isReady() {
    // True when code is 3, 4, 5 or 39.
    return ((isNotEqual(this.code, constants[25]) && isNotEqual(this.code, constants[23])
        && isNotEqual(this.code, constants[30]) && !isEqual(this.code, constants[31]))
            ? constants[0]
            : constants[1]) != 0;
  }

  public final boolean isSelectable() {
    // True whenever isComplete holds. Otherwise it is true when any of isFlagged (14), isMarked
    // (15), isArchived (32) or isDeleted (34) holds, and false for every other code.
    return isNonZero((this.isComplete() ? 1 : 0))
        ? (constants[1] != 0)
        : ((isZero((this.isFlagged() ? 1 : 0)) && isZero((this.isMarked() ? 1 : 0))
            && isZero((this.isArchived() ? 1 : 0)) && !isNonZero((this.isDeleted() ? 1 : 0))) ? constants[0]
                : constants[1]) != 0;
  }

  public final boolean isComplete() {
    // True when code is 2, 6, 8, 34 or any value from 16 through 29.
    return ((isNotEqual(this.code, constants[15]) && isNotEqual(this.code, constants[16])
        && isNotEqual(this.code, constants[17]) && isNotEqual(this.code, constants[18])
        && isNotEqual(this.code, constants[19]) && isNotEqual(this.code, constants[20])
        && isNotEqual(this.code, constants[21]) && isNotEqual(this.code, constants[32])
        && isNotEqual(this.code, constants[33]) && isNotEqual(this.code, constants[26])
        && isNotEqual(this.code, constants[22]) && isNotEqual(this.code, constants[13])
        && isNotEqual(this.code, constants[14]) && isNotEqual(this.code, constants[6])
        && isNotEqual(this.code, constants[29]) && isNotEqual(this.code, constants[2])
        && isNotEqual(this.code, constants[4]) && !isEqual(this.code, constants[28]))
            ? constants[0]
            : constants[1]) != 0;
  }

  public final boolean isIdle() {
    // True when code is 7 or 9.
    return ((isNotEqual(this.code, constants[3]) && !isEqual(this.code, constants[5])) ? constants[0] : constants[1])
        != 0;
  }

  public final boolean isFlagged() {
    // True only for code 14.
    return ((isEqual(this.code, constants[11])) ? constants[1] : constants[0]) != 0;
  }

  public final boolean isMarked() {
    // True only for code 15.
    return ((isEqual(this.code, constants[12])) ? constants[1] : constants[0]) != 0;
  }

  public final boolean isArchived() {
    // True only for code 32.
    return ((isEqual(this.code, constants[34])) ? constants[1] : constants[0]) != 0;
  }

  public final boolean isDeleted() {
    // True only for code 34, which isComplete also accepts.
    return ((isEqual(this.code, constants[28])) ? constants[1] : constants[0]) != 0;
  }

  public final boolean isInRange() {
    // Example: a channel of 45 maps to tier 12, so this is true only when position is 12.
    return ((isEqual(this.computeTier(), this.position)) ? constants[1] : constants[0]) != 0;
  }

  public final int computeTier() {
    // Channel bands: 1..19 gives 4, 20..39 gives 8, 40..49 gives 12, 50..59 gives 14. Anything
    // else, including 0, negatives and 60 or more, gives 16.
    if (isAtLeast(this.header.channel, constants[1]) && isLess(this.header.channel, constants[15])) {
      return constants[30];
    } else if (isAtLeast(this.header.channel, constants[15]) && isLess(this.header.channel, constants[35])) {
      return constants[4];
    } else if (isAtLeast(this.header.channel, constants[35]) && isLess(this.header.channel, constants[36])) {
      return constants[9];
    } else {
      return (isAtLeast(this.header.channel, constants[36]) && isLess(this.header.channel, constants[37]))
          ? constants[11]
          : constants[22];
    }
  }

  public final boolean isOnline() {
    // True when header.type is 0, 2, 4, 6 or 8.
    return ((isNonZero(this.header.type) && isNotEqual(this.header.type, constants[29])
        && isNotEqual(this.header.type, constants[30]) && isNotEqual(this.header.type, constants[2])
        && !isEqual(this.header.type, constants[4])) ? constants[0] : constants[1]) != 0;
  }

  public final boolean isAvailable() {
    // True when header.type is 3, 5, 7 or 9.
    return ((isNotEqual(this.header.type, constants[23]) && isNotEqual(this.header.type, constants[25])
        && isNotEqual(this.header.type, constants[3]) && !isEqual(this.header.type, constants[5])) ? constants[0]
            : constants[1]) != 0;
  }

  public final boolean isSelected() {
    // True only when header.type is 1.
    return ((isEqual(this.header.type, constants[1])) ? constants[1] : constants[0]) != 0;
  }

  public final int findAmount() {
    // Returns the counter of the first item with id 85, or -1 when items is null or holds no such
    // id. A stored counter of -1 therefore looks the same as a missing item.
    if (isNotNull(this.items)) {
      int i = constants[0];

      while (isLess(i, this.items.size())) {
        if (isEqual(((ServerLink5) this.items.elementAt(i)).info.id, constants[38])) {
          return ((ServerLink5) this.items.elementAt(i)).counter;
        }

        ++i;
      }
    }

    return constants[39];
  }

  public final boolean containsFlag() {
    if (isNotNull(this.items)) {
      int i = constants[0];

      while (isLess(i, this.items.size())) {
        // Stops at the first item with id 155; a null or empty list gives false.
        if (isEqual(((ServerLink5) this.items.elementAt(i)).info.id, constants[40])) {
          return constants[1] != 0;
        }

        ++i;
      }
    }

    return constants[0] != 0;
  }

  // Polls the server until the session data has been received and applied.
  public static void runSession() {
    while (isNonZero(running ? 1 : 0)) {
      try {
        // The waiting screen shows only until the request line has first been sent.
        if (isZero(reconnect ? 1 : 0)) {
          GameCanvas.showWaiting();
        }

        // Every pass, including the first, waits 3120 ms before connecting. An interrupt lands in
        // the outer catch, and the loop continues while running stays true.
        Thread.sleep(3120L);
        String host = StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
        int port = constants[41];

        // The try-with-resources block closes the socket at the end of every pass, whether it
        // succeeds or fails.
        try (Socket s = SocketFactory.openSocket(host, port)) {
          OutputStream os = s.getOutputStream();
          // Auto-flush is on, so println sends the request without an explicit flush.
          PrintWriter pw = new PrintWriter(new OutputStreamWriter(os,
              StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                  StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")))),
              constants[1] != 0);
          InputStream is = s.getInputStream();
          BufferedReader br = new BufferedReader(new InputStreamReader(is,
              StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                  StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")))));
          // The request line is sent only when the previous pass did not end connected.
          if (isZero(MessageThread.connected ? 1 : 0)) {
            pw.println(ClientInfo.requestLine);
            MessageThread.reconnect = constants[1] != 0;
          }

          // The first reply line, trimmed, must match a decoded token. A closed stream returns
          // null here, and the resulting NullPointerException reaches the inner catch.
          MessageThread.connected = br.readLine().trim()
              .equals(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                  StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
          if (isNonZero(MessageThread.connected ? 1 : 0)) {
            String status = br.readLine();
            // The expected reply layout is: status, a row count, that many lines, a digest, level
            // data, then one line of rows. A non-numeric count throws and reaches the inner catch.
            int rowCount = Integer.parseInt(br.readLine());
            StringBuffer mapBuffer = new StringBuffer();

            String[] rows;
            for (int row = constants[0]; isLess(row, rowCount); ++row) {
              String line = br.readLine();
              // If the stream ends before rowCount lines arrive, the pass fails and the loop
              // retries.
              if (!isNotNull(line)) {
                throw new EOFException();
              }
              mapBuffer.append(line)
                  .append(StringDecoder.decryptBlowfish(
                      StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                      StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
            }

            String digest = br.readLine();
            // These three entries are appended in this order before any later parsing. A pass that
            // fails further on still leaves them in place, and the next connected pass appends
            // again.
            ResultStore.results.addElement(status);
            ResultStore.results.addElement(mapBuffer.toString());
            ResultStore.results.addElement(digest);
            String levelData = br.readLine();
            rows = StringProcessor.split(br.readLine(),
                StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                    StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
            int idx = constants[0];

            while (isLess(idx, rows.length)) {
              // Each element is trimmed before it is added, and earlier entries in pending are
              // kept.
              pending.addElement(rows[idx].trim());
              ++idx;
            }

            GameCanvas.activePanel = null;

            try {
              String[] tokens = StringProcessor.split(levelData,
                  StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                      StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
              // Five parallel arrays are sized to the token count; index i refers to the same
              // entry in all of them.
              MainMidlet.names = new String[tokens.length];
              MainMidlet.values = new String[tokens.length];
              MainMidlet.sizes = new short[tokens.length];
              MainMidlet.types = new byte[tokens.length];
              MainMidlet.ids = new int[tokens.length];

              for (int i = constants[0]; isLess(i, tokens.length); ++i) {
                // Each token must split into at least four fields, or the index fails. Field 2
                // must fit a short and field 3 a byte; any failure reaches the catch below with
                // running still true.
                String[] fields = StringProcessor.split(tokens[i].trim(),
                    StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
                MainMidlet.names[i] = fields[constants[0]];
                MainMidlet.values[i] = fields[constants[1]];
                MainMidlet.sizes[i] = Short.parseShort(fields[constants[29]]);
                MainMidlet.types[i] = Byte.parseByte(fields[constants[23]]);
                MainMidlet.ids[i] = i;
              }

              // running is cleared only after saving, clearing stores and resetting screen sizes
              // all succeed, so a failure in any step keeps the loop going.
              MainMidlet.saveRecords();
              SyncClient7.deleteAllStores();
              GameCanvas.initScreenSize();
              GameCanvas.sessionRef.initScreenSize();
              MessageThread.running = constants[0] != 0;
            } catch (Exception e) {
              GameCanvas.showError(StringDecoder.decryptBlowfish(
                  StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                  StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
            }
          } else {
            // When the first line does not match, the next line is shown as the error text and the
            // loop retries.
            GameCanvas.showError(br.readLine());
          }
        } catch (Exception e) {
          // This catches any socket, read or parse failure not handled above; the loop then starts
          // another pass.
          e.printStackTrace();
          GameCanvas.showError(StringDecoder.decryptBlowfish(
              StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
              StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
        }
      } catch (Exception ignored) {
        // retried on the next pass of the loop
      }
    }

  }

  public static void initStatics() {
    // constants is filled before pending is created.
    initConstants();
    pending = new ServerList();
  }

  /**
   * Any failure to connect, such as a bad host or a refused port, returns null instead of
   * throwing.
   */
  public static Socket openSocket(String host, int port) {
    try {
      return new Socket(host, port);
    } catch (Exception e) {
      return null;
    }
  }

  private static void initConstants() {
    // The table has 42 entries, indices 0 to 41. Some are built from string lengths: index 0 is 0
    // & -1 = 0, index 1 is 1, index 2 is 3 << 1 = 6, index 4 is 1 << 3 = 8, and index 29 is 1 << 1
    // = 2.
    constants = new int[42];
    constants[0] = "".length()
        & ("".length() ^ -1);
    constants[1] = " ".length();
    constants[2] = "   ".length() << " ".length();
    constants[3] = 7;
    constants[4] = " ".length() << "   ".length();
    constants[5] = 9;
    constants[6] = 19;
    constants[7] = 10;
    constants[8] = 11;
    constants[9] = 12;
    constants[10] = 13;
    constants[11] = 14;
    constants[12] = 15;
    constants[13] = 17;
    constants[14] = 18;
    constants[15] = 20;
    constants[16] = 21;
    constants[17] = 22;
    constants[18] = 23;
    constants[19] = 24;
    constants[20] = 25;
    constants[21] = 26;
    constants[22] = 16;
    constants[23] = 3;
    constants[24] = 150;
    constants[25] = 5;
    constants[26] = 29;
    constants[27] = 33;
    constants[28] = 34;
    constants[29] = " ".length() << " ".length();
    constants[30] = 4;
    constants[31] = 39;
    constants[32] = 27;
    constants[33] = 28;
    constants[34] = 32;
    constants[35] = 40;
    constants[36] = 50;
    constants[37] = 60;
    constants[38] = 85;
    constants[39] = -1;
    constants[40] = 155;
    constants[41] = 8080;
  }

  private static boolean isEqual(int value, int other) {
    return value == other;
  }

  private static boolean isAtLeast(int value, int other) {
    return value >= other;
  }

  private static boolean isLess(int value, int other) {
    return value < other;
  }

  private static boolean isAtMost(int value, int other) {
    return value <= other;
  }

  private static boolean isNotNull(Object ref) {
    return ref != null;
  }

  private static boolean isNonZero(int value) {
    return value != 0;
  }

  private static boolean isZero(int value) {
    return value == 0;
  }

  private static boolean isNotNegative(int value) {
    return value >= 0;
  }

  private static boolean isNotPositive(int value) {
    return value <= 0;
  }

  private static boolean isNotEqual(int value, int other) {
    return value != other;
  }

  /**
   * Returns -1, 0 or 1 by the sign of long1 - long2, without subtracting, so it cannot overflow.
   */
  private static int compareLong(long long1, long long2) {
    return long1 < long2 ? -1 : ((long1 == long2) ? 0 : 1);
  }

  private static int compareMillis(long long1, long long2) {
    return long1 < long2 ? -1 : ((long1 == long2) ? 0 : 1);
  }

  /**
   * Resets every static field. Once constants is null, building an instance or calling any check
   * throws until initStatics runs again.
   */
  public static void clears() {
    running = false;
    connected = false;
    pending = null;
    reconnect = false;
    constants = null;
  }
}
