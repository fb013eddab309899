/*
 * Holds a static connection target (host, optional label, level and flags) that draw paints as a
 * panel or banner, and runs a polling loop that contacts a server and loads data from its reply.
 * Each pass of runLoop opens a socket, sends GameScreen3.serverAddress until a pass is
 * authenticated, and reads a status line. On a match it reads a fixed series of lines: three of
 * them go to MainCanvas.responseList, trimmed entries go into items, and the parsed item table
 * replaces the MainApp item arrays. All state is static and shared between setTarget, reset,
 * clears, draw and runLoop. Nearly every method indexes constants, so the static initializer must
 * have run initFields first.
 */
package app.net5;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Every member is static. The static block fills constants and items when the class loads. After
 * clears sets constants to null, setTarget, draw, reset and runLoop throw NullPointerException
 * until initFields runs again.
 */
public final class ServerConnection {

  /**
   * Target host painted by draw unless Config.displayHost is non-null. reset sets it to an empty
   * string and clears sets it to null.
   */
  private static String host;
  /**
   * Optional second line painted under the host, only in the layout where wide is false.
   * setDefaultTarget and setHost always pass null here.
   */
  private static String label;
  /**
   * Loop condition of runLoop. It is only read at the top of a pass, so clearing it lets the
   * current sleep and connection finish before the loop exits.
   */
  public static boolean running;
  /**
   * Selects the banner layout in draw and makes the level limit apply. setDefaultTarget and
   * setHost set it after setTarget returns.
   */
  public static boolean wide;
  /**
   * Compared with constants[2] in draw, and only when wide is true.
   */
  public static int level;
  /**
   * Master gate for draw. setTarget sets it from constants[0], which is one, so any non-null host
   * makes it true.
   */
  static boolean ready;
  /**
   * Set from the status comparison in runLoop. While true, later passes skip sending the address
   * and leave pending alone. Every failure path sets it back to false.
   */
  public static boolean authenticated;
  /**
   * Receives the trimmed entries of serverData on each authenticated pass. The entries are
   * appended, and nothing in this class removes them; clears only drops the reference.
   */
  public static ServerList items;
  /**
   * While false, each pass of runLoop opens the quit dialog before sleeping. It becomes true once
   * the address has been sent.
   */
  public static boolean pending;
  /**
   * Lookup table filled by initConstants. Its entries serve as draw offsets and sizes, boolean
   * flags, the port, field indices and the bytes of the encoded strings.
   */
  private static int[] constants;


  /**
   * A null host makes the whole call a no-op, so the previous host, label and level stay in place.
   * It does not touch wide; callers that need the banner layout set wide afterwards.
   */
  public static void setTarget(String host, String label, int p) {
    if (isNotNull(host)) {
      ServerConnection.ready = constants[0] != 0;
      ServerConnection.host = host;
      ServerConnection.label = label;
      ServerConnection.level = p;
    }
  }

  /**
   * Targets Resources.defaultHost with no label and level constants[1]. If defaultHost is null,
   * setTarget ignores it, but wide is still set on the next line.
   */
  public static void setDefaultTarget() {
    ServerConnection.setTarget(Resources.defaultHost, (String)null,
      constants[1]);
    // Set after setTarget because setTarget never writes wide. constants[0] is one, so this turns
    // the banner layout on.
    wide = constants[0] != 0;
  }

  /**
   * Same steps as setDefaultTarget, but for a host given by the caller. It also forces the banner
   * layout.
   */
  public static void setHost(String host) {
    ServerConnection.setTarget(host, (String)null,
      constants[1]);
    wide = constants[0] != 0;
  }

  /**
   * Paints nothing unless ready is true and World.bannerHidden is false. When wide is true, level
   * must also be at most constants[2]. The panel is drawn first, then one of three text layouts: a
   * banner plus host when wide, host and label lines when a label exists, or the host alone.
   */
  public static void draw(CanvasClient canvas) {
    // The override affects only what is painted. The stored host, which runLoop never reads, is
    // left unchanged.
    String displayHost = host;
    if (isNotNull(Config.displayHost))
      displayHost = Config.displayHost;
    // The booleans are turned into 0 or 1 because the helper checks take ints. A non-wide target
    // skips the level check entirely.
    if (isNonZero(ready ? 1 : 0) && (isZero(wide ? 1 : 0)
      || isLessOrEqual(level, constants[2])) && isZero(World.bannerHidden ? 1 :
      0)) {
      // The panel is anchored left of GameScreen2.tileWidth by constants[3]. Its size comes from
      // constants[5] and constants[6].
      Renderer.drawPanel(GameScreen2.tileWidth - constants[3], constants[4],
        constants[5], constants[6], canvas);
      if (isNonZero(wide ? 1 : 0)) {
        // The banner's x position shifts left by half the text width, since constants[7] is 2,
        // plus constants[4]. For example, a host 60 pixels wide moves it 30 pixels plus that
        // margin, so longer hosts get a banner further left.
        GameScreen2.drawBanner(GameScreen2.tileWidth -
          BitmapFont.numberFont.measureWidth(displayHost) / constants[7] - constants[4],
          constants[8], canvas, constants[9] != 0);
        // The host is drawn after the banner, at constants[11] vertically, the same row used by
        // the host-only layout.
        BitmapFont.numberFont.drawText(canvas, displayHost,
          GameScreen2.tileWidth + constants[10], constants[11],
          constants[7]);
      } else if (isNotNull(label)) {
        // With a label, the host moves up to row constants[12]. The label goes on row
        // constants[13] in the idleClient font instead of numberFont.
        BitmapFont.numberFont.drawText(canvas, displayHost,
          GameScreen2.tileWidth, constants[12], constants[7]);
        BitmapFont.idleClient.drawText(canvas, label,
          GameScreen2.tileWidth, constants[13], constants[7]);
      } else
        BitmapFont.numberFont.drawText(canvas, displayHost,
          GameScreen2.tileWidth, constants[11], constants[7]);
    }
  }

  /**
   * Leaves an empty host rather than null, and takes wide, level and ready all from constants[9].
   * Unlike clears, it keeps constants, items, running and the authentication state.
   */
  public static void reset() {
    host = "";
    label = null;
    wide = constants[9] != 0;
    level = constants[9];
    ready = constants[9] != 0;
  }

  /**
   * Blocks the calling thread until running is false. The outer catch swallows every exception in
   * a pass, including the InterruptedException that sleep may throw, so an interrupt does not end
   * the loop; only running does.
   */
  public static void runLoop() {
    while (isNonZero(running ? 1 : 0))
      try {
        // Until the address has been sent once, every pass opens the quit dialog before waiting.
        if (isZero(pending ? 1 : 0))
          GameScreen2.openQuitDialog();
        // The wait comes before each connection attempt, so even the first contact is delayed by
        // 3120 ms.
        Thread.sleep(3120L);
        // The server host is rebuilt from encoded bytes on every pass. This local shadows the
        // static host field, which plays no part in the connection.
        String host =
          StringDecryptor.decryptBlowfish(StringDecryptor.bytesToChars(new
            byte[]{(byte)constants[9], (byte)constants[15],
            (byte)constants[9], (byte)constants[17],
            (byte)constants[9], (byte)constants[19],
            (byte)constants[9], (byte)constants[22],
            (byte)constants[9], (byte)constants[25],
            (byte)constants[9], (byte)constants[27],
            (byte)constants[9], (byte)constants[27],
            (byte)constants[9], (byte)constants[32]
          }), StringDecryptor.bytesToChars(new byte[]{
            (byte)constants[9], (byte)constants[33],
            (byte)constants[9], (byte)constants[34],
            (byte)constants[9], (byte)constants[35],
            (byte)constants[9], (byte)constants[36],
            (byte)constants[9], (byte)constants[37],
            (byte)constants[9], (byte)constants[38],
            (byte)constants[9], (byte)constants[39],
            (byte)constants[9], (byte)constants[32],
            (byte)constants[9], (byte)constants[25],
            (byte)constants[9], (byte)constants[15],
            (byte)constants[9], (byte)constants[44],
            (byte)constants[9], (byte)constants[46],
            (byte)constants[9], (byte)constants[49],
            (byte)constants[9], (byte)constants[44],
            (byte)constants[9], (byte)constants[54],
            (byte)constants[9], (byte)constants[56],
            (byte)constants[9], (byte)constants[58],
            (byte)constants[9], (byte)constants[37],
            (byte)constants[9], (byte)constants[49],
            (byte)constants[9], (byte)constants[17],
            (byte)constants[9], (byte)constants[44],
            (byte)constants[9], (byte)constants[36],
            (byte)constants[9], (byte)constants[69],
            (byte)constants[9], (byte)constants[69]
          }));
        try {
          // The port is constants[72]. If this returns null, the getOutputStream call below throws
          // NullPointerException; the finally block then skips close, and the outer handler
          // reports the failure.
          Socket sock = SocketFactory.openSocket(host, constants[72]);
          // Remembers the first failure so that an exception from close is attached to it as
          // suppressed instead of replacing it.
          Throwable primaryError = null;
          try {
            // The writer and reader use the same decoded charset name. The autoflush flag is
            // constants[0], which is true, so println sends the address at once; otherwise
            // readLine below could wait on a reply to data still buffered.
            PrintWriter printwriter =
              new PrintWriter(new OutputStreamWriter((sock.getOutputStream()
              ),
              StringDecryptor
                .decryptBlowfish(
                  StringDecryptor.bytesToChars(new
                    byte[]{(byte)constants[9],
                    (byte)constants[27],
                    (byte)constants[9],
                    (byte)constants[73],
                    (byte)constants[9],
                    (byte)constants[74],
                    (byte)constants[9],
                    (byte)constants[27],
                    (byte)constants[9],
                    (byte)constants[22],
                    (byte)constants[9],
                    (byte)constants[27],
                    (byte)constants[9],
                    (byte)constants[17],
                    (byte)constants[9],
                    (byte)constants[75]
                  }), (StringDecryptor.bytesToChars(new byte[]{(byte)constants[9], (byte)constants[56], (byte)constants[9], (byte)constants[76], (byte)constants[9], (byte)constants[77], (byte)constants[9], (byte)constants[74], (byte)constants[9], (byte)constants[78], (byte)constants[9], (byte)constants[79], (byte)constants[9], (byte)constants[25], (byte)constants[9], (byte)constants[80], (byte)constants[9], (byte)constants[81], (byte)constants[9], (byte)constants[58], (byte)constants[9], (byte)constants[82], (byte)constants[9], (byte)constants[69]
                  })))),
              constants[0] != 0);
            // Reads replies from the same socket, so the lines must come back in the order the
            // code below consumes them.
            InputStream inputstream = sock.getInputStream();
            // Wrapped in a BufferedReader because the reply is handled line by line through
            // readLine.
            BufferedReader bufferedreader =
              new BufferedReader(new InputStreamReader((inputstream),
              StringDecryptor
                .decryptBlowfish(
                  StringDecryptor.bytesToChars(new
                    byte[]{(byte)constants[9],
                    (byte)constants[27],
                    (byte)constants[9],
                    (byte)constants[73],
                    (byte)constants[9],
                    (byte)constants[74],
                    (byte)constants[9],
                    (byte)constants[27],
                    (byte)constants[9],
                    (byte)constants[22],
                    (byte)constants[9],
                    (byte)constants[27],
                    (byte)constants[9],
                    (byte)constants[17],
                    (byte)constants[9],
                    (byte)constants[75]
                  }), (StringDecryptor.bytesToChars(new byte[]{(byte)constants[9], (byte)constants[56], (byte)constants[9], (byte)constants[76], (byte)constants[9], (byte)constants[77], (byte)constants[9], (byte)constants[74], (byte)constants[9], (byte)constants[78], (byte)constants[9], (byte)constants[79], (byte)constants[9], (byte)constants[25], (byte)constants[9], (byte)constants[80], (byte)constants[9], (byte)constants[81], (byte)constants[9], (byte)constants[58], (byte)constants[9], (byte)constants[82], (byte)constants[9], (byte)constants[69]
                  })))));
            // The address is only sent while not yet authenticated. Sending it also sets pending,
            // which stops the quit dialog on later passes.
            if (isZero(authenticated ? 1 : 0)) {
              printwriter
                .println(GameScreen3.serverAddress);
              pending = constants[0] != 0;
            }
            // If the server closes the stream, readLine returns null and trim throws
            // NullPointerException. That reaches the outer handler, which clears authenticated and
            // shows its dialog.
            String status = bufferedreader.readLine().trim();
            // Only an exact match after trimming counts. A failed load later in the pass clears
            // the result, so the address is sent again on the next connection.
            authenticated = status.equals(StringDecryptor.decryptBlowfish(StringDecryptor.bytesToChars(new byte[]{(byte)constants[9], (byte)constants[32], (byte)constants[9], (byte)constants[19], (byte)constants[9], (byte)constants[25], (byte)constants[9], (byte)constants[32], (byte)constants[9], (byte)constants[19], (byte)constants[9], (byte)constants[54], (byte)constants[9], (byte)constants[83], (byte)constants[9], (byte)constants[27]
            }), StringDecryptor.bytesToChars(new byte[]{(byte)constants[9], (byte)constants[84], (byte)constants[9], (byte)constants[49], (byte)constants[9], (byte)constants[85], (byte)constants[9], (byte)constants[35], (byte)constants[9], (byte)constants[85], (byte)constants[9], (byte)constants[38], (byte)constants[9], (byte)constants[76], (byte)constants[9], (byte)constants[86], (byte)constants[9], (byte)constants[81], (byte)constants[9], (byte)constants[87], (byte)constants[9], (byte)constants[36], (byte)constants[9], (byte)constants[69]
            })));
            // On a match the server must send, in order: title, a line count, that many body
            // lines, a footer, the item data and the server entries. On a mismatch the next line
            // is shown as an info dialog and authenticated stays false.
            if (isNonZero(authenticated ? 1 : 0)) {
              String title = bufferedreader.readLine();
              String lineCount = bufferedreader.readLine();
              // A non-numeric count throws NumberFormatException, which goes to the outer handler.
              // A count of zero or less gives an empty body.
              int count = Integer.parseInt(lineCount);
              StringBuffer stringbuffer = new StringBuffer();
              // Each body line is followed by the decoded separator. With a count of 2 and lines
              // "a" and "b", the body is a, separator, b, separator. A line read at end of stream
              // appends the text "null", as StringBuffer does for a null String.
              for (int lineIndex = constants[9];
                   isLess(lineIndex, count);
                   lineIndex++)
                stringbuffer.append(bufferedreader.readLine())
                  .append(StringDecryptor
                    .decryptBlowfish(
                      StringDecryptor.bytesToChars(new
                        byte[]{(byte)constants[9],
                        (byte)constants[22],
                        (byte)constants[9],
                        (byte)constants[17],
                        (byte)constants[9],
                        (byte)constants[19],
                        (byte)constants[9],
                        (byte)constants[73],
                        (byte)constants[9],
                        (byte)constants[15],
                        (byte)constants[9],
                        (byte)constants[83],
                        (byte)constants[9],
                        (byte)constants[17],
                        (byte)constants[9],
                        (byte)constants[88]
                      }), (StringDecryptor.bytesToChars(new byte[]{
                      (byte)constants[9], (byte)constants[34],
                      (byte)constants[9], (byte)constants[89],
                      (byte)constants[9], (byte)constants[74],
                      (byte)constants[9], (byte)constants[90],
                      (byte)constants[9], (byte)constants[83],
                      (byte)constants[9], (byte)constants[91],
                      (byte)constants[9], (byte)constants[80],
                      (byte)constants[9], (byte)constants[37],
                      (byte)constants[9], (byte)constants[78],
                      (byte)constants[9], (byte)constants[54],
                      (byte)constants[9], (byte)constants[92],
                      (byte)constants[9], (byte)constants[69]
                    }))));
              String footer = bufferedreader.readLine();
              // Title, body and footer are added in that order and before any item parsing. They
              // stay in the list even if the item data later fails to parse.
              MainCanvas.responseList.addElement(title);
              MainCanvas.responseList.addElement(stringbuffer
                .toString());
              MainCanvas.responseList.addElement(footer);
              // itemData is read before serverData because of the line order, but serverData is
              // processed first.
              String itemData = bufferedreader.readLine();
              String serverData = bufferedreader.readLine();
              // The server entries are split on a decoded delimiter by GameLoop.splitString.
              String[] entries =
                GameLoop
                  .splitString(serverData, (StringDecryptor.decryptBlowfish(StringDecryptor.bytesToChars(new byte[]{
                    (byte)constants[9], (byte)constants[74],
                    (byte)constants[9], (byte)constants[22],
                    (byte)constants[9], (byte)constants[27],
                    (byte)constants[9], (byte)constants[58],
                    (byte)constants[9], (byte)constants[22],
                    (byte)constants[9], (byte)constants[54],
                    (byte)constants[9], (byte)constants[93],
                    (byte)constants[9], (byte)constants[15]
                  }), StringDecryptor.bytesToChars(new byte[]{(byte)constants[9], (byte)constants[27], (byte)constants[9], (byte)constants[84], (byte)constants[9], (byte)constants[79], (byte)constants[9], (byte)constants[37], (byte)constants[9], (byte)constants[94], (byte)constants[9], (byte)constants[27], (byte)constants[9], (byte)constants[39], (byte)constants[9], (byte)constants[95], (byte)constants[9], (byte)constants[58], (byte)constants[9], (byte)constants[34], (byte)constants[9], (byte)constants[36], (byte)constants[9], (byte)constants[69]
                  }))));
              // Entries go into items before the item table is parsed, so a later parse failure
              // does not undo them.
              for (int entryIndex = constants[9];
                   isLess(entryIndex, entries.length);
                   entryIndex++)
                items.addElement(entries[entryIndex].trim());
              // Clears the active menu as soon as the server entries are stored, before the item
              // table is parsed.
              GameScreen2.activeMenu = null;
              // Any failure while parsing or applying the item table lands in the catch below.
              // Since the MainApp arrays are assigned only after the loop finishes, a bad entry
              // leaves the previous table in place.
              try {
                String[] itemEntries =
                  GameLoop
                    .splitString(itemData, (StringDecryptor.decryptBlowfish(StringDecryptor.bytesToChars(new byte[]{
                      (byte)constants[9], (byte)constants[74],
                      (byte)constants[9], (byte)constants[22],
                      (byte)constants[9], (byte)constants[27],
                      (byte)constants[9], (byte)constants[58],
                      (byte)constants[9], (byte)constants[22],
                      (byte)constants[9], (byte)constants[54],
                      (byte)constants[9], (byte)constants[93],
                      (byte)constants[9], (byte)constants[15]
                    }), StringDecryptor.bytesToChars(new byte[]{(byte)constants[9], (byte)constants[27], (byte)constants[9], (byte)constants[84], (byte)constants[9], (byte)constants[79], (byte)constants[9], (byte)constants[37], (byte)constants[9], (byte)constants[94], (byte)constants[9], (byte)constants[27], (byte)constants[9], (byte)constants[39], (byte)constants[9], (byte)constants[95], (byte)constants[9], (byte)constants[58], (byte)constants[9], (byte)constants[34], (byte)constants[9], (byte)constants[36], (byte)constants[9], (byte)constants[69]
                    }))));
                // All five arrays are built with the entry count and replace the globals together
                // once every entry has parsed, so the position of an entry in itemData is its index
                // in every array.
                String[] itemNames = new String[itemEntries.length];
                String[] itemValues = new String[itemEntries.length];
                short[] itemSizes = new short[itemEntries.length];
                byte[] itemTypes = new byte[itemEntries.length];
                int[] itemIds = new int[itemEntries.length];
                for (int itemIndex =
                  constants[9]; isLess(itemIndex,
                  itemEntries.length); itemIndex++) {
                  // Fields are split on a second decoded delimiter. The indices used are
                  // constants[9] for the name and 1, 2 and 3 (constants[0], constants[7],
                  // constants[16]) for value, size and type. An entry with too few fields throws
                  // ArrayIndexOutOfBoundsException, which rejects the whole table.
                  String itemEntry = itemEntries[itemIndex].trim();
                  String[] itemFields = GameLoop
                    .splitString(itemEntry,
                    StringDecryptor.decryptBlowfish(
                      StringDecryptor.bytesToChars(new
                        byte[]{(byte)constants[9],
                        (byte)constants[96],
                        (byte)constants[9],
                        (byte)constants[83],
                        (byte)constants[9],
                        (byte)constants[73],
                        (byte)constants[9],
                        (byte)constants[93],
                        (byte)constants[9],
                        (byte)constants[22],
                        (byte)constants[9],
                        (byte)constants[83],
                        (byte)constants[9],
                        (byte)constants[25],
                        (byte)constants[9],
                        (byte)constants[32]
                      }), StringDecryptor.bytesToChars(new byte[]{(byte)constants[9], (byte)constants[15], (byte)constants[9], (byte)constants[97], (byte)constants[9], (byte)constants[49], (byte)constants[9], (byte)constants[32], (byte)constants[9], (byte)constants[22], (byte)constants[9], (byte)constants[27], (byte)constants[9], (byte)constants[98], (byte)constants[9], (byte)constants[99], (byte)constants[9], (byte)constants[100], (byte)constants[9], (byte)constants[81], (byte)constants[9], (byte)constants[22], (byte)constants[9], (byte)constants[69]
                    })));
                  itemNames[itemIndex] = itemFields[constants[9]];
                  itemValues[itemIndex] = itemFields[constants[0]];
                  // Short.parseShort accepts only -32768 to 32767. A size such as "40000" throws
                  // NumberFormatException and rejects the table.
                  itemSizes[itemIndex] =
                    Short.parseShort(itemFields[constants[7]]);
                  // The type must fit a byte, -128 to 127, or the table is rejected the same way.
                  itemTypes[itemIndex] =
                    Byte.parseByte(itemFields[constants[16]]);
                  // The id is simply the entry's position, so ids run from the loop's starting
                  // index upward in itemData order.
                  itemIds[itemIndex] = itemIndex;
                }
                MainApp.itemNames = itemNames;
                MainApp.itemValues = itemValues;
                MainApp.itemSizes = itemSizes;
                MainApp.itemTypes = itemTypes;
                MainApp.itemIds = itemIds;
                // Runs only after all five arrays are replaced. It is followed, in this order, by
                // purging records, rebuilding screens and refreshing the title state.
                MainApp.saveItems();
                NetworkClient6.purgeRecords();
                GameScreen2.initScreens();
                GameScreen2.titleState.refresh();
                // Set from constants[9] once the table has been applied; the loop condition is
                // checked again at the start of the next pass.
                running = constants[9] != 0;
              } catch (Exception exception) {
                // The response lines and server entries already added stay in place; only the item
                // table is left unapplied.
                authenticated = false;
                GameScreen2.openInfoDialog(StringDecryptor.decryptBlowfish(StringDecryptor.bytesToChars(new byte[]{
                  (byte)constants[9], (byte)constants[27], (byte)constants[9], (byte)constants[54], (byte)constants[9], (byte)constants[73], (byte)constants[9], (byte)constants[54], (byte)constants[9], (byte)constants[75], (byte)constants[9], (byte)constants[32], (byte)constants[9], (byte)constants[15], (byte)constants[9], (byte)constants[27]
                }), StringDecryptor.bytesToChars(new byte[]{(byte)constants[9], (byte)constants[56], (byte)constants[9], (byte)constants[102], (byte)constants[9], (byte)constants[44], (byte)constants[9], (byte)constants[103], (byte)constants[9], (byte)constants[84], (byte)constants[9], (byte)constants[77], (byte)constants[9], (byte)constants[19], (byte)constants[9], (byte)constants[46], (byte)constants[9], (byte)constants[104], (byte)constants[9], (byte)constants[17], (byte)constants[9], (byte)constants[35], (byte)constants[9], (byte)constants[79], (byte)constants[9], (byte)constants[99], (byte)constants[9], (byte)constants[105], (byte)constants[9], (byte)constants[85], (byte)constants[9], (byte)constants[44], (byte)constants[9], (byte)constants[76], (byte)constants[9], (byte)constants[56], (byte)constants[9], (byte)constants[83], (byte)constants[9], (byte)constants[96], (byte)constants[9], (byte)constants[80], (byte)constants[9], (byte)constants[82], (byte)constants[9], (byte)constants[34], (byte)constants[9], (byte)constants[90], (byte)constants[9], (byte)constants[101], (byte)constants[9], (byte)constants[106], (byte)constants[9], (byte)constants[15], (byte)constants[9], (byte)constants[95], (byte)constants[9], (byte)constants[34], (byte)constants[9], (byte)constants[44], (byte)constants[9], (byte)constants[110], (byte)constants[9], (byte)constants[98], (byte)constants[9], (byte)constants[100], (byte)constants[9], (byte)constants[19], (byte)constants[9], (byte)constants[98], (byte)constants[9], (byte)constants[91], (byte)constants[9], (byte)constants[71], (byte)constants[9], (byte)constants[77], (byte)constants[9], (byte)constants[99], (byte)constants[9], (byte)constants[25], (byte)constants[9], (byte)constants[54], (byte)constants[9], (byte)constants[84], (byte)constants[9], (byte)constants[92], (byte)constants[9], (byte)constants[69]
                })));
              }
            } else
              GameScreen2
                .openInfoDialog(bufferedreader.readLine());
          } catch (Throwable throwable) {
            // Rethrown unchanged so the outer handler still sees it. The finally block uses
            // primaryError only to decide how to close the socket.
            primaryError = throwable;
            throw throwable;
          } finally {
            // With no pending failure, an exception from close propagates to the outer handler.
            // With one, it is added to that failure as suppressed.
            if (isNotNull(sock)) {
              if (isNotNull(primaryError)) {
                try {
                  sock.close();
                } catch (Throwable throwable) {
                  primaryError
                    .addSuppressed(throwable);
                }
              } else
                sock.close();
            }
          }
        } catch (Exception exception) {
          // Covers connection, I/O and count-parsing failures outside the inner item-parsing
          // catch. It prints the trace, clears authenticated so the address is sent again, and
          // shows a decoded dialog message.
          exception.printStackTrace();
          authenticated = false;
          GameScreen2.openInfoDialog(StringDecryptor.decryptBlowfish(StringDecryptor.bytesToChars(new byte[]{(byte)constants[9], (byte)constants[88], (byte)constants[9], (byte)constants[54], (byte)constants[9], (byte)constants[15], (byte)constants[9], (byte)constants[75], (byte)constants[9], (byte)constants[93], (byte)constants[9], (byte)constants[73], (byte)constants[9], (byte)constants[58], (byte)constants[9], (byte)constants[88]
          }), StringDecryptor.bytesToChars(new byte[]{(byte)constants[9], (byte)constants[34], (byte)constants[9], (byte)constants[102], (byte)constants[9], (byte)constants[105], (byte)constants[9], (byte)constants[114], (byte)constants[9], (byte)constants[44], (byte)constants[9], (byte)constants[79], (byte)constants[9], (byte)constants[114], (byte)constants[9], (byte)constants[87], (byte)constants[9], (byte)constants[44], (byte)constants[9], (byte)constants[106], (byte)constants[9], (byte)constants[80], (byte)constants[9], (byte)constants[106], (byte)constants[9], (byte)constants[37], (byte)constants[9], (byte)constants[98], (byte)constants[9], (byte)constants[87], (byte)constants[9], (byte)constants[100], (byte)constants[9], (byte)constants[104], (byte)constants[9], (byte)constants[58], (byte)constants[9], (byte)constants[84], (byte)constants[9], (byte)constants[71], (byte)constants[9], (byte)constants[104], (byte)constants[9], (byte)constants[98], (byte)constants[9], (byte)constants[98], (byte)constants[9], (byte)constants[81], (byte)constants[9], (byte)constants[22], (byte)constants[9], (byte)constants[19], (byte)constants[9], (byte)constants[78], (byte)constants[9], (byte)constants[101], (byte)constants[9], (byte)constants[90], (byte)constants[9], (byte)constants[119], (byte)constants[9], (byte)constants[34], (byte)constants[9], (byte)constants[94], (byte)constants[9], (byte)constants[83], (byte)constants[9], (byte)constants[118], (byte)constants[9], (byte)constants[87], (byte)constants[9], (byte)constants[115], (byte)constants[9], (byte)constants[84], (byte)constants[9], (byte)constants[105], (byte)constants[9], (byte)constants[106], (byte)constants[9], (byte)constants[115], (byte)constants[9], (byte)constants[19], (byte)constants[9], (byte)constants[25], (byte)constants[9], (byte)constants[99], (byte)constants[9], (byte)constants[91], (byte)constants[9], (byte)constants[103], (byte)constants[9], (byte)constants[101], (byte)constants[9], (byte)constants[98], (byte)constants[9], (byte)constants[116], (byte)constants[9], (byte)constants[92], (byte)constants[9], (byte)constants[106], (byte)constants[9], (byte)constants[102], (byte)constants[9], (byte)constants[86], (byte)constants[9], (byte)constants[34], (byte)constants[9], (byte)constants[86], (byte)constants[9], (byte)constants[69], (byte)constants[9], (byte)constants[69]
        })));
        }
      } catch (Exception exception) {
        // retry on the next pass of the loop
      }
  }

  static {
    // Runs before any static member is used, which is what guarantees constants is filled for
    // setTarget, draw and runLoop.
    Static.regClass(76);
    initFields();
  }

  /**
   * Fills constants first and then makes a fresh items list. Calling it again after clears
   * restores a usable state, but any earlier items are lost.
   */
  public static void initFields() {
    initConstants();
    items = new ServerList();
  }

  /**
   * Returns null instead of throwing on any failure, such as an unknown host or a refused
   * connection, so callers must check the result. runLoop uses SocketFactory.openSocket, not this
   * method.
   */
  public static Socket openSocket(String ipadress, int port) {
    try {
      Socket socket = new Socket(ipadress, port);
      return socket;
    } catch (Exception exception) {
      return null;
    }
  }

  /**
   * Each entry is a pure expression of literals and string lengths, so the table is the same on
   * every run. " ".length() is 1 and "   ".length() is 3. For example, constants[7] is 1 << 1 = 2
   * and constants[16] is 3.
   */
  private static void initConstants() {
    // 127 slots, covering the highest index used, 126.
    constants = new int[127];
    // Equals 1. Comparisons with zero turn it into true for ready, wide and the PrintWriter
    // autoflush, and it is also the second field index.
    constants[0] = " ".length();
    constants[1] = ((2 ^ 0x3d) << "   ".length()) + (186 + 86 - 72 + 183)
      - ((0x2e ^ 0x5f) << (" ".length() << " ".length())) + ((0x1f ^ 0x40) << " ".length()) << "   ".length();
    constants[2] = 1721 + 710 - 1745 + 1281 + (391 + 382 - 459 + 81) - (819 + 610 - -152 + 558)
      + ((0x5b ^ 0x1c) << (0x3c ^ 0x39)) << " ".length();
    constants[3] = " ".length() << ("   ".length() << " ".length());
    constants[4] = (0xc0 ^ 0xc5) << " ".length();
    constants[5] = " ".length() << (0x57 ^ 0x7c ^ (0x54 ^ 0x5f) << (" ".length() << " ".length()));
    constants[6] = (0x7e ^ 0x5b ^ " ".length() << (8 ^ 0xd)) << "   ".length();
    // Equals 2. It is the divisor for the banner's x position, the last drawText argument, and the
    // index of the size field.
    constants[7] = " ".length() << " ".length();
    constants[8] = (0x39 ^ 0x36) << " ".length();
    constants[9] = (" ".length() << (0x82 ^ 0x87) ^ (0x52 ^ 0x2b))
      & (100 + 126 - 115 + 102 ^ (0x35 ^ 0x16) << (" ".length() << " ".length()) ^ -" ".length());
    constants[10] = " ".length() << (0x3d ^ 0x3a) ^ 12 + 97 - 14 + 38;
    constants[11] = 0x7e ^ 0x69;
    constants[12] = (0x69 ^ 0x60) << " ".length();
    constants[13] = " ".length() << (0xa0 ^ 0xa5);
    constants[14] = " ".length() << (" ".length() << (" ".length() << " ".length()));
    constants[15] = (0x88 ^ 0x85) << (" ".length() << " ".length());
    // Equals 3, the index of the type field in each item entry.
    constants[16] = "   ".length();
    constants[17] = 0x98 ^ 0xa1 ^ " ".length() << "   ".length();
    constants[18] = " ".length() << (" ".length() << " ".length());
    constants[19] = ((0x10 ^ 7) << "   ".length() ^ 108 + 91 - 69 + 7) << " ".length();
    constants[20] = "   ".length() << " ".length();
    constants[21] = 0x9e ^ 0x99;
    constants[22] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
    constants[23] = " ".length() << "   ".length();
    constants[24] = 162 + 107 - 191 + 109 ^ (0x9e ^ 0xc7) << " ".length();
    constants[25] = (0xc6 ^ 0xc1) << "   ".length();
    constants[26] = 0x1c ^ 0x17;
    constants[27] = 0x9b ^ 0xa8;
    constants[28] = "   ".length() << (" ".length() << " ".length());
    constants[29] = 0x2e ^ 0x23;
    constants[30] = (" ".length() << (" ".length() << " ".length()) ^ "   ".length()) << " ".length();
    constants[31] = (0x3d ^ 0x2a) << (" ".length() << " ".length()) ^ (0xf ^ 0x5c);
    constants[32] = (0x7c ^ 0x67) << " ".length();
    constants[33] = 0xf7 ^ 0xb2;
    constants[34] = (0x2a ^ 0x27) << "   ".length();
    constants[35] = (0x32 ^ 0x3b) << (" ".length() << " ".length()) ^ (0x64 ^ 0xd);
    constants[36] = 34 + 82 - -8 + 95 ^ (0xb0 ^ 0x9f) << (" ".length() << " ".length());
    constants[37] = (0xb3 ^ 0xb6) << (" ".length() << (" ".length() << " ".length()));
    constants[38] = 0x68 ^ 0x1d;
    constants[39] = 23 + 143 - 16 + 43 ^ (0x6b ^ 0x22) << " ".length();
    constants[40] = 0x68 ^ 0x79;
    constants[41] = 0x52 ^ 0x41;
    constants[42] = ((0x9a ^ 0xab) << " ".length() ^ (0x14 ^ 0x73)) << (" ".length() << " ".length());
    constants[43] = 0xb ^ 0x7e ^ "   ".length() << (0x17 ^ 0x12);
    constants[44] = ((0x3b ^ 0x1e) << " ".length() ^ (0xb3 ^ 0xc2)) << " ".length();
    constants[45] = (0xcb ^ 0xba ^ (0xbe ^ 0x83) << " ".length()) << " ".length();
    constants[46] = (0x17 ^ 0x3e) << " ".length();
    constants[47] = "   ".length() << "   ".length();
    constants[48] = 0x36 ^ 0x59 ^ (0x32 ^ 9) << " ".length();
    constants[49] = (96 + 43 - 29 + 23 ^ (0x22 ^ 1) << (" ".length() << " ".length())) << "   ".length();
    constants[50] = (0x6f ^ 0x62) << " ".length();
    constants[51] = 0x3b ^ 0x20;
    constants[52] = (0x45 ^ 0x42) << (" ".length() << " ".length());
    constants[53] = (0x8f ^ 0x80) << "   ".length() ^ (0x39 ^ 0x5c);
    constants[54] = (0x62 ^ 0x7b) << " ".length();
    constants[55] = 0x9a ^ 0x85;
    constants[56] = 0xb5 ^ 0x9e;
    constants[57] = 0x7d ^ 0x5c;
    constants[58] = (0xe2 ^ 0xc3) << " ".length() ^ (0xb0 ^ 0xc7);
    constants[59] = (0xf3 ^ 0xbc ^ (0xad ^ 0x82) << " ".length()) << " ".length();
    constants[60] = 42 + 16 - -133 + 0 ^ (0x2b ^ 0xc) << (" ".length() << " ".length());
    constants[61] = (0x74 ^ 0x4f ^ (8 ^ 0x11) << " ".length()) << (" ".length() << " ".length());
    constants[62] = 0x4f ^ 0x1a ^ (0x99 ^ 0x9e) << (" ".length() << (" ".length() << " ".length()));
    constants[63] = (65 + 79 - -57 + 10 ^ "   ".length() << ("   ".length() << " ".length())) << " ".length();
    constants[64] = (0x44 ^ 0x6b) << " ".length() ^ (0x4d ^ 0x34);
    constants[65] = 0x23 ^ 0xa;
    constants[66] = (0x74 ^ 0x5d ^ (0x65 ^ 0x6a) << (" ".length() << " ".length())) << " ".length();
    constants[67] = ((0x39 ^ 0x36) << (" ".length() << " ".length()) ^ (0x79 ^ 0x4e))
      << (" ".length() << " ".length());
    constants[68] = (0x12 ^ 0x65) << " ".length() ^ 130 + 190 - 151 + 26;
    constants[69] = 0x7f ^ 0x42;
    constants[70] = (0x98 ^ 0xa7 ^ (0xa9 ^ 0xac) << "   ".length()) << " ".length();
    constants[71] = 0x6e ^ 0x41;
    constants[72] = ((0x81 ^ 0xa8) << " ".length()) + (31 + 143 - 158 + 129 << " ".length()) - -(0xb5 ^ 0xb9)
      + (0xd5 ^ 0xac) << (" ".length() << (" ".length() << " ".length()));
    constants[73] = 0xe3 ^ 0x82;
    constants[74] = (0x42 ^ 0x5b) << (" ".length() << " ".length());
    constants[75] = ((0xdd ^ 0x90) << " ".length() ^ 163 + 20 - 58 + 44) << " ".length();
    constants[76] = (68 + 156 - 117 + 66 ^ " ".length() << (0x24 ^ 0x23)) << " ".length();
    constants[77] = 0xcc ^ 0x85;
    constants[78] = (0x32 ^ 0x1b ^ (0x38 ^ 0x3f) << " ".length()) << " ".length();
    constants[79] = (0x4f ^ 0x72 ^ " ".length() << (" ".length() << " ".length())) << " ".length();
    constants[80] = 0xdb ^ 0xb6;
    constants[81] = 0x36 ^ 0x11 ^ (0x2a ^ 0x27) << "   ".length();
    constants[82] = 0x38 ^ 0x53;
    constants[83] = 3 ^ 0x60 ^ (0x36 ^ 0x23) << (" ".length() << " ".length());
    constants[84] = (0x20 ^ 0x3b) << (" ".length() << " ".length());
    constants[85] = 0x63 ^ 0x2e ^ (1 ^ 0x1e) << " ".length();
    constants[86] = 216 + 152 - 227 + 100 ^ (0xc6 ^ 0xc3) << (0x6c ^ 0x69);
    constants[87] = " ".length() << ("   ".length() << " ".length()) ^ (0x4b ^ 0x7c);
    constants[88] = 100 + 102 - 151 + 112 ^ (0xd5 ^ 0x98) << " ".length();
    constants[89] = (0xbe ^ 0x95) << " ".length();
    constants[90] = 88 + 126 - 180 + 205 ^ (0xc6 ^ 0x8d) << " ".length();
    constants[91] = 0xf ^ 0x60;
    constants[92] = 0xf3 ^ 0xa6;
    constants[93] = (0xd5 ^ 0xc4) << (" ".length() << " ".length()) ^ (0x31 ^ 0x16);
    constants[94] = (0x35 ^ 0x20) << (" ".length() << " ".length());
    constants[95] = (0xb9 ^ 0x8c) << " ".length();
    constants[96] = 0x65 ^ 0;
    constants[97] = 5 ^ 0x6e ^ (0xa8 ^ 0xad) << "   ".length();
    constants[98] = (7 ^ 0x2e) << " ".length() ^ (0x63 ^ 0x40);
    constants[99] = (0xb8 ^ 0xaf) << (" ".length() << " ".length()) ^ (0xa0 ^ 0xbd);
    constants[100] = ((0x3b ^ 0x30) << "   ".length() ^ (0xa ^ 0x5d)) << "   ".length();
    constants[101] = (0xa7 ^ 0xac) << "   ".length();
    constants[102] = (0x27 ^ 0x3a) << (" ".length() << " ".length());
    constants[103] = (0x5b ^ 0x46) << (" ".length() << " ".length()) ^ (0xdc ^ 0xc1);
    constants[104] = (0xa ^ 0x37) << " ".length();
    constants[105] = (0xa6 ^ 0x8d ^ (0x9d ^ 0x96) << (" ".length() << " ".length()))
      << (" ".length() << (" ".length() << " ".length()));
    constants[106] = (0x97 ^ 0x8e) << (" ".length() << " ".length()) ^ (0x9e ^ 0xbd);
    constants[107] = (5 ^ 0x18) << " ".length();
    constants[108] = 26 + 15 - -45 + 169 ^ (0x2b ^ 0x1a) << (" ".length() << " ".length());
    constants[109] = (0x3b ^ 6 ^ (0xb4 ^ 0xad) << " ".length()) << (" ".length() << " ".length());
    constants[110] = ((0x94 ^ 0x93) << "   ".length() ^ (0xb9 ^ 0xa0)) << " ".length();
    constants[111] = ((0x6a ^ 0x5d) << " ".length() ^ (0xc0 ^ 0xb1)) << " ".length();
    constants[112] = (0x9e ^ 0x85) << " ".length() ^ (0x35 ^ 0x3c);
    constants[113] = (0xd4 ^ 0xb9 ^ (0x43 ^ 0x5c) << (" ".length() << " ".length())) << (" ".length() << " ".length());
    constants[114] = (0xbf ^ 0x9c) << " ".length();
    constants[115] = (0x4a ^ 0x5b ^ (0x74 ^ 0x79) << (" ".length() << " ".length())) << " ".length();
    constants[116] = 0x5e ^ 0x15;
    constants[117] = (0xd3 ^ 0xc0) << (" ".length() << " ".length());
    constants[118] = 0xf5 ^ 0xa2;
    constants[119] = (0xa8 ^ 0xc7 ^ (0xbf ^ 0xb4) << "   ".length()) << " ".length();
    constants[120] = (0x43 ^ 0x7a) << (" ".length() << " ".length()) ^ 53 + 47 - 2 + 91;
    constants[121] = (0x20 ^ 0x1d) << " ".length() ^ (0x48 ^ 0x69);
    constants[122] = (0x9f ^ 0x88) << (" ".length() << " ".length());
    constants[123] = 0xd5 ^ 0x88;
    constants[124] = (0x8c ^ 0xa3) << " ".length();
    constants[125] = " ".length() << ("   ".length() << " ".length()) ^ (0x8b ^ 0x94);
    constants[126] = "   ".length() << (163 + 106 - 149 + 67 ^ (0x53 ^ 0xc) << " ".length());
  }

  /**
   * These comparison helpers take ints, which is why booleans elsewhere are passed in as 1 or 0.
   */
  private static boolean isLess(int left, int right) {
    return left < right;
  }

  private static boolean isLessOrEqual(int left, int right) {
    return left <= right;
  }

  private static boolean isNotNull(Object value) {
    return value != null;
  }

  private static boolean isNonZero(int value) {
    return value != 0;
  }

  private static boolean isZero(int value) {
    return value == 0;
  }

  /**
   * Returns every field to its Java default, including running, so runLoop exits at its next
   * check. Nulling constants and items leaves the class unusable until initFields runs again.
   */
  public static void clears() {
    ready = false;
    host = null;
    label = null;
    level = 0;
    wide = false;
    running = false;
    authenticated = false;
    items = null;
    pending = false;
    constants = null;
  }
}
