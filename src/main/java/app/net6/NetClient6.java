package app.net6;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Task that walks to (x, y) and, once there at the base point, either skips all tasks or picks a
 * target or heads back to the return point. The static side runs a polling loop that logs in with
 * the nickname and loads queue entries and records from the reply.
 */
public class NetClient6 extends BaseTask {
  /**
   * runLoop keeps polling while this is true. It is set false only after a reply's records were
   * parsed and saved, or by clears().
   */
  public static boolean running;

  /**
   * Recomputed on every reply from the status line. While it is false, each pass sends the
   * nickname again.
   */
  public static boolean loggedIn;

  /**
   * Created by initStatics(). runLoop only appends to it, and clears() sets it to null.
   */
  public static EntryList queue;

  /**
   * Set true once the nickname has been sent. From then on runLoop no longer calls
   * GameCanvas.showMenu() at the start of a pass.
   */
  public static boolean pending;

  public int index;

  // Lookup table for the integer constants used by this class
  private static int[] constants;

  static {
    // The class is registered before initStatics(), and the table must be filled before any method
    // indexes into constants.
    Static.regClass(122);
    initStatics();
  }

  /**
   * reset() comes first so the base state is cleared before the new coordinates are stored. The
   * tile is derived from x alone.
   */
  public void init(int index, int x, int y) {
    super.reset();
    this.x = x;
    this.y = y;
    this.index = index;
    this.tile = Settings.tileAt(this.x);
  }

  /**
   * Runs the stop check, then the timed run, then movement. A timed run that fires returns at once
   * and skips movement for that call.
   */
  @Override
  protected void process() {
    // When check(player) holds, only a stop request is handled. constants[0] is 1, so finish
    // receives true.
    if (isNonZero(check(GameState.player()) ? 1 : 0)) {
      if (isNonZero(GameState.stopRequested ? 1 : 0)) {
        finish(constants[0] != 0);
      }
    } else {
      // Timed run: compares the current hour and minute with the configured ones
      if (isNonZero(SettingsForm2.timerEnabled ? 1 : 0)) {
        if (isEqual(UpdateClient2.getCalendarValue(constants[1]), SettingsForm2.timerHour)
            && isEqual(UpdateClient2.getCalendarValue(constants[2]), SettingsForm2.timerMinute)) {
          // Only for profile 157: launchPending becomes true and cleanupPending false before the
          // config runs.
          if (isEqual(UpdateClient2.selectProfile(), constants[3])) {
            UpdateClient2.launchPending = constants[0] != 0;
            UpdateClient2.cleanupPending = constants[4] != 0;
          }
          CommandProcessor.config.loadEntries();
          CommandProcessor.execute(CommandProcessor.config);
          return;
        } else if (isEqual(UpdateClient2.getCalendarValue(constants[1]), SettingsForm2.timerHour + constants[0])
            && isEqual(UpdateClient2.getCalendarValue(constants[2]), SettingsForm2.timerMinute)
            && isEqual(UpdateClient2.selectProfile(), constants[3])) {
          UpdateClient2.launchPending = constants[4] != 0;
          UpdateClient2.cleanupPending = constants[0] != 0;
          CommandProcessor.config.loadEntries();
          CommandProcessor.execute(CommandProcessor.config);
          return;
        } else if (isNonZero(SettingsForm2.repeatEnabled ? 1 : 0)) {
          // While retryFlag is set, the config is loaded and executed on every call, whatever the
          // time.
          if (isNonZero(UpdateClient2.retryFlag ? 1 : 0)) {
            CommandProcessor.config.loadEntries();
            CommandProcessor.execute(CommandProcessor.config);
            return;
          } else {
            // At the repeat time, entry 280 must exist for its text to be sent. The call then
            // pauses for 200 ms, and execution falls through to the movement logic.
            if (isEqual(UpdateClient2.getCalendarValue(constants[1]), SettingsForm2.repeatHour)
                && isEqual(UpdateClient2.getCalendarValue(constants[2]), SettingsForm2.repeatMinute)
                && isNonZero(CommandProcessor.containsId(constants[5]) ? 1 : 0)
                && isZero(UpdateClient2.retryFlag ? 1 : 0)) {
              PacketSender.getInstance().sendStringE(CommandProcessor.findById(constants[5]).text);
              SocketFactory.pause(200L);
            }
          }
        }
      }
      // Reached whenever no timed branch returned. Movement depends only on whether the task's
      // point equals the base point.
      if (isEqual(this.x, Settings.baseX) && isEqual(this.y, Settings.baseY)) {
        // Skips everything only when autoReturn is on, hasMinHits() holds, at most 5 units are
        // alive, and the base tile is not occupied.
        if (isNonZero(GameState.autoReturn ? 1 : 0)
            && isNonZero(CommandProcessor.hasMinHits() ? 1 : 0)
            && isLessOrEqual(CommandProcessor.countAliveUnits(), constants[6])
            && isZero(Settings.isOccupied(Settings.baseX) ? 1 : 0)) {
          BaseTask.skipAll();
        } else {
          // constants[7] is -1, and the same value is passed to commit.
          prepare(constants[7]);
          // findTarget() is evaluated twice, and the target assigned comes from the second call.
          if (isNonZero(CommandProcessor.errored ? 1 : 0) && isNotNull(findTarget())) {
            GameState.player().target = findTarget();
            commit(constants[7]);
          } else {
            // With no error or no target, the task moves toward the configured return coordinates
            // and map.
            moveTo(index, locate(GameState.returnX, GameState.returnY, GameState.returnMap));
          }
        }
      } else {
        // Not at the base point yet, so the task keeps walking toward its own coordinates.
        walkTo(this.x, this.y, area, region);
      }
    }
  }

  /**
   * The suffix is added only while connected; otherwise it is empty.
   */
  @Override
  public String toString() {
    String suffix = isNonZero(CommandProcessor.connected ? 1 : 0)
        ? StringDecoder.decryptBlowfish(
            StringDecoder.decodeBytes(
                new byte[] {
                    (byte) constants[4], (byte) constants[9], (byte) constants[4], (byte) constants[12],
                    (byte) constants[4], (byte) constants[14], (byte) constants[4], (byte) constants[17],
                    (byte) constants[4], (byte) constants[20], (byte) constants[4], (byte) constants[22],
                    (byte) constants[4], (byte) constants[24], (byte) constants[4], (byte) constants[27]
                }),
            StringDecoder.decodeBytes(
                new byte[] {
                    (byte) constants[4], (byte) constants[29], (byte) constants[4], (byte) constants[30],
                    (byte) constants[4], (byte) constants[31], (byte) constants[4], (byte) constants[32],
                    (byte) constants[4], (byte) constants[33], (byte) constants[4], (byte) constants[34],
                    (byte) constants[4], (byte) constants[35], (byte) constants[4], (byte) constants[36],
                    (byte) constants[4], (byte) constants[30], (byte) constants[4], (byte) constants[40],
                    (byte) constants[4], (byte) constants[43], (byte) constants[4], (byte) constants[46]
                }))
        : "";
    // isPositive excludes 0, so index 0 takes the second branch just as out-of-range indexes do.
    // The template label is used only for 1 through templates.length - 1.
    return (isPositive(this.index) && isLess(this.index, Sprite2.templates.length))
        ? String.valueOf(
            new StringBuilder().append(
                StringDecoder.decryptBlowfish(
                    StringDecoder.decodeBytes(
                        new byte[] {
                            (byte) constants[4], (byte) constants[24], (byte) constants[4], (byte) constants[47],
                            (byte) constants[4], (byte) constants[14], (byte) constants[4], (byte) constants[22],
                            (byte) constants[4], (byte) constants[24], (byte) constants[4], (byte) constants[9],
                            (byte) constants[4], (byte) constants[12], (byte) constants[4], (byte) constants[14]
                        }),
                    StringDecoder.decodeBytes(
                        new byte[] {
                            (byte) constants[4], (byte) constants[49], (byte) constants[4], (byte) constants[14],
                            (byte) constants[4], (byte) constants[50], (byte) constants[4], (byte) constants[51],
                            (byte) constants[4], (byte) constants[36], (byte) constants[4], (byte) constants[33],
                            (byte) constants[4], (byte) constants[52], (byte) constants[4], (byte) constants[53],
                            (byte) constants[4], (byte) constants[30], (byte) constants[4], (byte) constants[43],
                            (byte) constants[4], (byte) constants[35], (byte) constants[4], (byte) constants[54],
                            (byte) constants[4], (byte) constants[33], (byte) constants[4], (byte) constants[58],
                            (byte) constants[4], (byte) constants[47], (byte) constants[4], (byte) constants[63],
                            (byte) constants[4], (byte) constants[50], (byte) constants[4], (byte) constants[58],
                            (byte) constants[4], (byte) constants[70], (byte) constants[4], (byte) constants[20],
                            (byte) constants[4], (byte) constants[75], (byte) constants[4], (byte) constants[78],
                            (byte) constants[4], (byte) constants[46], (byte) constants[4], (byte) constants[46]
                        })))
              .append(Sprite2.templates[this.index].label)
              .append(suffix))
        : String.valueOf(
            new StringBuilder().append(
                StringDecoder.decryptBlowfish(
                    StringDecoder.decodeBytes(
                        new byte[] {
                            (byte) constants[4], (byte) constants[22], (byte) constants[4], (byte) constants[17],
                            (byte) constants[4], (byte) constants[24], (byte) constants[4], (byte) constants[83],
                            (byte) constants[4], (byte) constants[22], (byte) constants[4], (byte) constants[48],
                            (byte) constants[4], (byte) constants[83], (byte) constants[4], (byte) constants[12]
                        }),
                    StringDecoder.decodeBytes(
                        new byte[] {
                            (byte) constants[4], (byte) constants[84], (byte) constants[4], (byte) constants[31],
                            (byte) constants[4], (byte) constants[53], (byte) constants[4], (byte) constants[32],
                            (byte) constants[4], (byte) constants[85], (byte) constants[4], (byte) constants[30],
                            (byte) constants[4], (byte) constants[86], (byte) constants[4], (byte) constants[58],
                            (byte) constants[4], (byte) constants[30], (byte) constants[4], (byte) constants[87],
                            (byte) constants[4], (byte) constants[88], (byte) constants[4], (byte) constants[48],
                            (byte) constants[4], (byte) constants[89], (byte) constants[4], (byte) constants[34],
                            (byte) constants[4], (byte) constants[22], (byte) constants[4], (byte) constants[12],
                            (byte) constants[4], (byte) constants[90], (byte) constants[4], (byte) constants[91],
                            (byte) constants[4], (byte) constants[92], (byte) constants[4], (byte) constants[93],
                            (byte) constants[4], (byte) constants[51], (byte) constants[4], (byte) constants[78],
                            (byte) constants[4], (byte) constants[46], (byte) constants[4], (byte) constants[46]
                        })))
              .append(suffix));
  }

  /**
   * Each pass shows the menu if nothing is pending, then waits and opens a new connection. Any
   * exception lands in the outer catch, so the loop keeps running until running turns false.
   */
  public static void runLoop() {
    while (isNonZero(running ? 1 : 0)) {
      try {
        if (isZero(pending ? 1 : 0)) {
          GameCanvas.showMenu();
        }
        // 0xc30 is 3120 ms. This delay comes before every connection attempt, so it also paces
        // retries after a failure.
        Thread.sleep(0xc30L);
        String host = StringDecoder.decryptBlowfish(
            StringDecoder.decodeBytes(
                new byte[] {
                    (byte) constants[4], (byte) constants[27], (byte) constants[4], (byte) constants[54],
                    (byte) constants[4], (byte) constants[53], (byte) constants[4], (byte) constants[48],
                    (byte) constants[4], (byte) constants[83], (byte) constants[4], (byte) constants[14],
                    (byte) constants[4], (byte) constants[14], (byte) constants[4], (byte) constants[35]
                }),
            StringDecoder.decodeBytes(
                new byte[] {
                    (byte) constants[4], (byte) constants[29], (byte) constants[4], (byte) constants[92],
                    (byte) constants[4], (byte) constants[43], (byte) constants[4], (byte) constants[94],
                    (byte) constants[4], (byte) constants[40], (byte) constants[4], (byte) constants[95],
                    (byte) constants[4], (byte) constants[32], (byte) constants[4], (byte) constants[35],
                    (byte) constants[4], (byte) constants[83], (byte) constants[4], (byte) constants[27],
                    (byte) constants[4], (byte) constants[84], (byte) constants[4], (byte) constants[75],
                    (byte) constants[4], (byte) constants[36], (byte) constants[4], (byte) constants[84],
                    (byte) constants[4], (byte) constants[20], (byte) constants[4], (byte) constants[77],
                    (byte) constants[4], (byte) constants[96], (byte) constants[4], (byte) constants[40],
                    (byte) constants[4], (byte) constants[36], (byte) constants[4], (byte) constants[54],
                    (byte) constants[4], (byte) constants[84], (byte) constants[4], (byte) constants[94],
                    (byte) constants[4], (byte) constants[46], (byte) constants[4], (byte) constants[46]
                }));
        // constants[97] is 8080.
        int port = constants[97];
        // try-with-resources closes the socket at the end of every pass, so each poll uses a fresh
        // connection.
        try (Socket socket = SocketFactory.open(host, port)) {
          // constants[0] is 1, so autoflush is on and println sends the nickname without an
          // explicit flush.
          PrintWriter writer =
              new PrintWriter(
                  new OutputStreamWriter(
                      socket.getOutputStream(),
                      StringDecoder.decryptBlowfish(
                          StringDecoder.decodeBytes(
                              new byte[] {
                                  (byte) constants[4], (byte) constants[14], (byte) constants[4], (byte) constants[22],
                                  (byte) constants[4], (byte) constants[24], (byte) constants[4], (byte) constants[14],
                                  (byte) constants[4], (byte) constants[48], (byte) constants[4], (byte) constants[14],
                                  (byte) constants[4], (byte) constants[54], (byte) constants[4], (byte) constants[12]
                              }),
                          StringDecoder.decodeBytes(
                              new byte[] {
                                  (byte) constants[4], (byte) constants[77], (byte) constants[4], (byte) constants[87],
                                  (byte) constants[4], (byte) constants[86], (byte) constants[4], (byte) constants[24],
                                  (byte) constants[4], (byte) constants[88], (byte) constants[4], (byte) constants[70],
                                  (byte) constants[4], (byte) constants[83], (byte) constants[4], (byte) constants[49],
                                  (byte) constants[4], (byte) constants[90], (byte) constants[4], (byte) constants[96],
                                  (byte) constants[4], (byte) constants[98], (byte) constants[4], (byte) constants[46]
                              }))),
                  constants[0] != 0);
          // The reader uses the same charset string as the writer, so both directions encode text
          // the same way.
          BufferedReader reader =
              new BufferedReader(
                  new InputStreamReader(
                      socket.getInputStream(),
                      StringDecoder.decryptBlowfish(
                          StringDecoder.decodeBytes(
                              new byte[] {
                                  (byte) constants[4], (byte) constants[14], (byte) constants[4], (byte) constants[22],
                                  (byte) constants[4], (byte) constants[24], (byte) constants[4], (byte) constants[14],
                                  (byte) constants[4], (byte) constants[48], (byte) constants[4], (byte) constants[14],
                                  (byte) constants[4], (byte) constants[54], (byte) constants[4], (byte) constants[12]
                              }),
                          StringDecoder.decodeBytes(
                              new byte[] {
                                  (byte) constants[4], (byte) constants[77], (byte) constants[4], (byte) constants[87],
                                  (byte) constants[4], (byte) constants[86], (byte) constants[4], (byte) constants[24],
                                  (byte) constants[4], (byte) constants[88], (byte) constants[4], (byte) constants[70],
                                  (byte) constants[4], (byte) constants[83], (byte) constants[4], (byte) constants[49],
                                  (byte) constants[4], (byte) constants[90], (byte) constants[4], (byte) constants[96],
                                  (byte) constants[4], (byte) constants[98], (byte) constants[4], (byte) constants[46]
                              }))));
          // The nickname is sent only while not logged in. pending is set right after, so the menu
          // is not shown again on later passes.
          if (isZero(loggedIn ? 1 : 0)) {
            writer.println(MenuScreen.nickname);
            pending = constants[0] != 0;
          }
          // If the server closes the stream, readLine() returns null and trim() throws. This is
          // handled by the connectError branch below.
          String status = reader.readLine().trim();
          loggedIn = status.equals(
              StringDecoder.decryptBlowfish(
                  StringDecoder.decodeBytes(
                      new byte[] {
                          (byte) constants[4], (byte) constants[35], (byte) constants[4], (byte) constants[53],
                          (byte) constants[4], (byte) constants[83], (byte) constants[4], (byte) constants[35],
                          (byte) constants[4], (byte) constants[53], (byte) constants[4], (byte) constants[20],
                          (byte) constants[4], (byte) constants[17], (byte) constants[4], (byte) constants[14]
                      }),
                  StringDecoder.decodeBytes(
                      new byte[] {
                          (byte) constants[4], (byte) constants[99], (byte) constants[4], (byte) constants[36],
                          (byte) constants[4], (byte) constants[63], (byte) constants[4], (byte) constants[43],
                          (byte) constants[4], (byte) constants[63], (byte) constants[4], (byte) constants[95],
                          (byte) constants[4], (byte) constants[87], (byte) constants[4], (byte) constants[78],
                          (byte) constants[4], (byte) constants[90], (byte) constants[4], (byte) constants[34],
                          (byte) constants[4], (byte) constants[94], (byte) constants[4], (byte) constants[46]
                      })));
          // A logged-in reply is read strictly in this order: title, body line count, that many
          // body lines, footer, record line, queue line.
          if (isNonZero(loggedIn ? 1 : 0)) {
            String title = reader.readLine();
            // A count that does not parse goes to connectError. A count of zero or less leaves the
            // body empty.
            int lineCount = Integer.parseInt(reader.readLine());
            StringBuffer body = new StringBuffer();
            for (int i = constants[4]; isLess(i, lineCount); ++i) {
              // Every body line, including the last, is followed by the same decoded separator.
              body.append(reader.readLine()).append(
                  StringDecoder.decryptBlowfish(
                      StringDecoder.decodeBytes(
                          new byte[] {
                              (byte) constants[4], (byte) constants[48], (byte) constants[4], (byte) constants[54],
                              (byte) constants[4], (byte) constants[53], (byte) constants[4], (byte) constants[22],
                              (byte) constants[4], (byte) constants[27], (byte) constants[4], (byte) constants[17],
                              (byte) constants[4], (byte) constants[54], (byte) constants[4], (byte) constants[100]
                          }),
                      StringDecoder.decodeBytes(
                          new byte[] {
                              (byte) constants[4], (byte) constants[92], (byte) constants[4], (byte) constants[101],
                              (byte) constants[4], (byte) constants[24], (byte) constants[4], (byte) constants[102],
                              (byte) constants[4], (byte) constants[17], (byte) constants[4], (byte) constants[103],
                              (byte) constants[4], (byte) constants[49], (byte) constants[4], (byte) constants[40],
                              (byte) constants[4], (byte) constants[88], (byte) constants[4], (byte) constants[20],
                              (byte) constants[4], (byte) constants[30], (byte) constants[4], (byte) constants[46]
                          })));
            }
            String footer = reader.readLine();
            // Every successful login appends three entries to responses: title, body, then footer.
            ConnectScreen2.responses.addElement(title);
            ConnectScreen2.responses.addElement(body.toString());
            ConnectScreen2.responses.addElement(footer);
            String recordLine = reader.readLine();
            String queueLine = reader.readLine();
            // Queue items are split, trimmed and appended. Entries from earlier passes are kept.
            String[] items = CommandProcessor.split(queueLine,
                StringDecoder.decryptBlowfish(
                    StringDecoder.decodeBytes(
                        new byte[] {
                            (byte) constants[4], (byte) constants[24], (byte) constants[4], (byte) constants[48],
                            (byte) constants[4], (byte) constants[14], (byte) constants[4], (byte) constants[96],
                            (byte) constants[4], (byte) constants[48], (byte) constants[4], (byte) constants[20],
                            (byte) constants[4], (byte) constants[9], (byte) constants[4], (byte) constants[27]
                        }),
                    StringDecoder.decodeBytes(
                        new byte[] {
                            (byte) constants[4], (byte) constants[14], (byte) constants[4], (byte) constants[99],
                            (byte) constants[4], (byte) constants[70], (byte) constants[4], (byte) constants[40],
                            (byte) constants[4], (byte) constants[85], (byte) constants[4], (byte) constants[14],
                            (byte) constants[4], (byte) constants[32], (byte) constants[4], (byte) constants[89],
                            (byte) constants[4], (byte) constants[96], (byte) constants[4], (byte) constants[92],
                            (byte) constants[4], (byte) constants[94], (byte) constants[4], (byte) constants[46]
                        })));
            for (int i = constants[4]; isLess(i, items.length); ++i) {
              queue.addElement(items[i].trim());
            }
            // The pending dialog is cleared before the records are parsed, so it stays cleared
            // even if parsing fails.
            GameCanvas.pendingDialog = null;
            // A failure in this block shows its own message and leaves running true, so the whole
            // exchange is repeated on the next pass.
            try {
              String[] records = CommandProcessor.split(recordLine,
                  StringDecoder.decryptBlowfish(
                      StringDecoder.decodeBytes(
                          new byte[] {
                              (byte) constants[4], (byte) constants[24], (byte) constants[4], (byte) constants[48],
                              (byte) constants[4], (byte) constants[14], (byte) constants[4], (byte) constants[96],
                              (byte) constants[4], (byte) constants[48], (byte) constants[4], (byte) constants[20],
                              (byte) constants[4], (byte) constants[9], (byte) constants[4], (byte) constants[27]
                          }),
                      StringDecoder.decodeBytes(
                          new byte[] {
                              (byte) constants[4], (byte) constants[14], (byte) constants[4], (byte) constants[99],
                              (byte) constants[4], (byte) constants[70], (byte) constants[4], (byte) constants[40],
                              (byte) constants[4], (byte) constants[85], (byte) constants[4], (byte) constants[14],
                              (byte) constants[4], (byte) constants[32], (byte) constants[4], (byte) constants[89],
                              (byte) constants[4], (byte) constants[96], (byte) constants[4], (byte) constants[92],
                              (byte) constants[4], (byte) constants[94], (byte) constants[4], (byte) constants[46]
                          })));
              // All five arrays are filled locally and replace the stored ones only after every
              // record is parsed. If record k fails, the previous arrays stay as they were, and
              // saveRecords() is not called.
              String[] names = new String[records.length];
              String[] values = new String[records.length];
              short[] weights = new short[records.length];
              byte[] levels = new byte[records.length];
              int[] indexes = new int[records.length];
              for (int i = constants[4]; isLess(i, records.length); ++i) {
                String record = records[i].trim();
                // Each record is split into fields after trimming. At least four fields are
                // required.
                String[] fields =
                    CommandProcessor.split(record,
                        StringDecoder.decryptBlowfish(
                            StringDecoder.decodeBytes(
                                new byte[] {
                                    (byte) constants[4], (byte) constants[47], (byte) constants[4], (byte) constants[17],
                                    (byte) constants[4], (byte) constants[22], (byte) constants[4], (byte) constants[9],
                                    (byte) constants[4], (byte) constants[48], (byte) constants[4], (byte) constants[17],
                                    (byte) constants[4], (byte) constants[83], (byte) constants[4], (byte) constants[35]
                                }),
                            StringDecoder.decodeBytes(
                                new byte[] {
                                    (byte) constants[4], (byte) constants[27], (byte) constants[4], (byte) constants[50],
                                    (byte) constants[4], (byte) constants[36], (byte) constants[4], (byte) constants[35],
                                    (byte) constants[4], (byte) constants[48], (byte) constants[4], (byte) constants[14],
                                    (byte) constants[4], (byte) constants[104], (byte) constants[4], (byte) constants[52],
                                    (byte) constants[4], (byte) constants[51], (byte) constants[4], (byte) constants[90],
                                    (byte) constants[4], (byte) constants[48], (byte) constants[4], (byte) constants[46]
                                })));
                // Fields 0 and 1 are stored as text, field 2 as the weight and field 3 as the
                // level. With fewer than four fields, an index exception goes to the parse-error
                // message.
                names[i] = fields[constants[4]];
                values[i] = fields[constants[0]];
                // parseShort accepts only -32768..32767 and parseByte only -128..127. A level of
                // "200", for example, throws and aborts the whole record load.
                weights[i] = Short.parseShort(fields[constants[10]]);
                levels[i] = Byte.parseByte(fields[constants[11]]);
                // indexes starts out as the identity order 0..n-1.
                indexes[i] = i;
              }
              // Records are saved before sync records are cleared and the canvas reloaded, so the
              // reload sees the new data.
              MainMidlet.names = names;
              MainMidlet.values = values;
              MainMidlet.weights = weights;
              MainMidlet.levels = levels;
              MainMidlet.indexes = indexes;
              MainMidlet.saveRecords();
              SyncClient6.clearAllRecords();
              GameCanvas.reload();
              GameCanvas.panel.refresh();
              // constants[4] is 0, so this ends runLoop once the current pass finishes.
              running = constants[4] != 0;
            } catch (Exception parseError) {
              GameCanvas.showMessage(
                  StringDecoder.decryptBlowfish(
                      StringDecoder.decodeBytes(
                          new byte[] {
                              (byte) constants[4], (byte) constants[14], (byte) constants[4], (byte) constants[20],
                              (byte) constants[4], (byte) constants[22], (byte) constants[4], (byte) constants[20],
                              (byte) constants[4], (byte) constants[12], (byte) constants[4], (byte) constants[35],
                              (byte) constants[4], (byte) constants[27], (byte) constants[4], (byte) constants[14]
                          }),
                      StringDecoder.decodeBytes(
                          new byte[] {
                              (byte) constants[4], (byte) constants[77], (byte) constants[4], (byte) constants[31],
                              (byte) constants[4], (byte) constants[84], (byte) constants[4], (byte) constants[93],
                              (byte) constants[4], (byte) constants[99], (byte) constants[4], (byte) constants[86],
                              (byte) constants[4], (byte) constants[53], (byte) constants[4], (byte) constants[75],
                              (byte) constants[4], (byte) constants[106], (byte) constants[4], (byte) constants[54],
                              (byte) constants[4], (byte) constants[43], (byte) constants[4], (byte) constants[70],
                              (byte) constants[4], (byte) constants[52], (byte) constants[4], (byte) constants[107],
                              (byte) constants[4], (byte) constants[63], (byte) constants[4], (byte) constants[84],
                              (byte) constants[4], (byte) constants[87], (byte) constants[4], (byte) constants[77],
                              (byte) constants[4], (byte) constants[17], (byte) constants[4], (byte) constants[47],
                              (byte) constants[4], (byte) constants[49], (byte) constants[4], (byte) constants[98],
                              (byte) constants[4], (byte) constants[92], (byte) constants[4], (byte) constants[102],
                              (byte) constants[4], (byte) constants[105], (byte) constants[4], (byte) constants[108],
                              (byte) constants[4], (byte) constants[27], (byte) constants[4], (byte) constants[89],
                              (byte) constants[4], (byte) constants[92], (byte) constants[4], (byte) constants[84],
                              (byte) constants[4], (byte) constants[33], (byte) constants[4], (byte) constants[104],
                              (byte) constants[4], (byte) constants[51], (byte) constants[4], (byte) constants[53],
                              (byte) constants[4], (byte) constants[104], (byte) constants[4], (byte) constants[103],
                              (byte) constants[4], (byte) constants[82], (byte) constants[4], (byte) constants[86],
                              (byte) constants[4], (byte) constants[52], (byte) constants[4], (byte) constants[83],
                              (byte) constants[4], (byte) constants[20], (byte) constants[4], (byte) constants[99],
                              (byte) constants[4], (byte) constants[30], (byte) constants[4], (byte) constants[46]
                          })));
            }
          } else {
            // Without a login, the next line of the reply is shown to the user as it is.
            GameCanvas.showMessage(reader.readLine());
          }
        } catch (Exception connectError) {
          // Connection, read and count errors are printed and shown. running is untouched, so the
          // loop tries again after the next delay.
          connectError.printStackTrace();
          GameCanvas.showMessage(
              StringDecoder.decryptBlowfish(
                  StringDecoder.decodeBytes(
                      new byte[] {
                          (byte) constants[4], (byte) constants[100], (byte) constants[4], (byte) constants[20],
                          (byte) constants[4], (byte) constants[27], (byte) constants[4], (byte) constants[12],
                          (byte) constants[4], (byte) constants[9], (byte) constants[4], (byte) constants[22],
                          (byte) constants[4], (byte) constants[96], (byte) constants[4], (byte) constants[100]
                      }),
                  StringDecoder.decodeBytes(
                      new byte[] {
                          (byte) constants[4], (byte) constants[92], (byte) constants[4], (byte) constants[31],
                          (byte) constants[4], (byte) constants[107], (byte) constants[4], (byte) constants[115],
                          (byte) constants[4], (byte) constants[84], (byte) constants[4], (byte) constants[70],
                          (byte) constants[4], (byte) constants[115], (byte) constants[4], (byte) constants[34],
                          (byte) constants[4], (byte) constants[84], (byte) constants[4], (byte) constants[108],
                          (byte) constants[4], (byte) constants[49], (byte) constants[4], (byte) constants[108],
                          (byte) constants[4], (byte) constants[40], (byte) constants[4], (byte) constants[104],
                          (byte) constants[4], (byte) constants[34], (byte) constants[4], (byte) constants[51],
                          (byte) constants[4], (byte) constants[106], (byte) constants[4], (byte) constants[96],
                          (byte) constants[4], (byte) constants[99], (byte) constants[4], (byte) constants[82],
                          (byte) constants[4], (byte) constants[106], (byte) constants[4], (byte) constants[104],
                          (byte) constants[4], (byte) constants[104], (byte) constants[4], (byte) constants[90],
                          (byte) constants[4], (byte) constants[48], (byte) constants[4], (byte) constants[53],
                          (byte) constants[4], (byte) constants[88], (byte) constants[4], (byte) constants[105],
                          (byte) constants[4], (byte) constants[102], (byte) constants[4], (byte) constants[119],
                          (byte) constants[4], (byte) constants[92], (byte) constants[4], (byte) constants[85],
                          (byte) constants[4], (byte) constants[17], (byte) constants[4], (byte) constants[58],
                          (byte) constants[4], (byte) constants[34], (byte) constants[4], (byte) constants[116],
                          (byte) constants[4], (byte) constants[99], (byte) constants[4], (byte) constants[107],
                          (byte) constants[4], (byte) constants[108], (byte) constants[4], (byte) constants[116],
                          (byte) constants[4], (byte) constants[53], (byte) constants[4], (byte) constants[83],
                          (byte) constants[4], (byte) constants[52], (byte) constants[4], (byte) constants[103],
                          (byte) constants[4], (byte) constants[93], (byte) constants[4], (byte) constants[105],
                          (byte) constants[4], (byte) constants[104], (byte) constants[4], (byte) constants[117],
                          (byte) constants[4], (byte) constants[30], (byte) constants[4], (byte) constants[108],
                          (byte) constants[4], (byte) constants[31], (byte) constants[4], (byte) constants[78],
                          (byte) constants[4], (byte) constants[92], (byte) constants[4], (byte) constants[78],
                          (byte) constants[4], (byte) constants[46], (byte) constants[4], (byte) constants[46]
                      })));
        }
      } catch (Exception ignored) {
        // the loop simply tries again on the next pass
      }
    }
  }

  /**
   * Called from the static initializer. The table is filled before the queue is created.
   */
  public static void initStatics() {
    initTable();
    queue = new EntryList();
  }

  /**
   * Returns null on any failure instead of throwing, so callers must check the result before using
   * it.
   */
  public static Socket openSocket(String host, int port) {
    try {
      return new Socket(host, port);
    } catch (Exception e) {
      return null;
    }
  }

  /**
   * Fills all 127 slots. Every index read in this class must fall within 0..126.
   */
  private static void initTable() {
    constants = new int[127];
    constants[0] = 1;
    constants[1] = 11;
    constants[2] = 12;
    constants[3] = 157;
    constants[4] = 0;
    constants[5] = 280;
    constants[6] = 5;
    constants[7] = -1;
    constants[8] = 16;
    constants[9] = 99;
    constants[10] = 2;
    constants[11] = 3;
    constants[12] = 102;
    constants[13] = 4;
    constants[14] = 51;
    constants[15] = 6;
    constants[16] = 7;
    constants[17] = 55;
    constants[18] = 8;
    constants[19] = 9;
    constants[20] = 50;
    constants[21] = 10;
    constants[22] = 97;
    constants[23] = 13;
    constants[24] = 100;
    constants[25] = 14;
    constants[26] = 15;
    constants[27] = 52;
    constants[28] = 24;
    constants[29] = 69;
    constants[30] = 85;
    constants[31] = 116;
    constants[32] = 83;
    constants[33] = 66;
    constants[34] = 119;
    constants[35] = 54;
    constants[36] = 72;
    constants[37] = 17;
    constants[38] = 18;
    constants[39] = 19;
    constants[40] = 80;
    constants[41] = 20;
    constants[42] = 21;
    constants[43] = 77;
    constants[44] = 22;
    constants[45] = 23;
    constants[46] = 61;
    constants[47] = 101;
    constants[48] = 48;
    constants[49] = 109;
    constants[50] = 67;
    constants[51] = 120;
    constants[52] = 65;
    constants[53] = 98;
    constants[54] = 49;
    constants[55] = 25;
    constants[56] = 26;
    constants[57] = 27;
    constants[58] = 87;
    constants[59] = 28;
    constants[60] = 29;
    constants[61] = 30;
    constants[62] = 31;
    constants[63] = 115;
    constants[64] = 32;
    constants[65] = 33;
    constants[66] = 34;
    constants[67] = 35;
    constants[68] = 36;
    constants[69] = 37;
    constants[70] = 114;
    constants[71] = 38;
    constants[72] = 39;
    constants[73] = 40;
    constants[74] = 41;
    constants[75] = 82;
    constants[76] = 42;
    constants[77] = 43;
    constants[78] = 81;
    constants[79] = 44;
    constants[80] = 45;
    constants[81] = 46;
    constants[82] = 47;
    constants[83] = 56;
    constants[84] = 118;
    constants[85] = 84;
    constants[86] = 73;
    constants[87] = 90;
    constants[88] = 78;
    constants[89] = 106;
    constants[90] = 79;
    constants[91] = 68;
    constants[92] = 104;
    constants[93] = 105;
    constants[94] = 103;
    constants[95] = 117;
    constants[96] = 53;
    constants[97] = 8080;
    constants[98] = 107;
    constants[99] = 108;
    constants[100] = 57;
    constants[101] = 86;
    constants[102] = 121;
    constants[103] = 111;
    constants[104] = 113;
    constants[105] = 88;
    constants[106] = 122;
    constants[107] = 112;
    constants[108] = 71;
    constants[109] = 58;
    constants[110] = 59;
    constants[111] = 60;
    constants[112] = 62;
    constants[113] = 63;
    constants[114] = 64;
    constants[115] = 70;
    constants[116] = 74;
    constants[117] = 75;
    constants[118] = 76;
    constants[119] = 110;
    constants[120] = 89;
    constants[121] = 91;
    constants[122] = 92;
    constants[123] = 93;
    constants[124] = 94;
    constants[125] = 95;
    constants[126] = 96;
  }

  private static boolean isEqual(int left, int right) {
    return left == right;
  }

  private static boolean isNonZero(int value) {
    return value != 0;
  }

  private static boolean isZero(int value) {
    return value == 0;
  }

  private static boolean isPositive(int value) {
    return value > 0;
  }

  private static boolean isLess(int left, int right) {
    return left < right;
  }

  private static boolean isLessOrEqual(int left, int right) {
    return left <= right;
  }

  private static boolean isNotNull(Object value) {
    return value != null;
  }

  /**
   * Resets all static state. Since constants becomes null, process, toString and runLoop throw
   * until initStatics() runs again.
   */
  public static void clears() {
    running = false;
    loggedIn = false;
    queue = null;
    pending = false;
    constants = null;
  }
}
