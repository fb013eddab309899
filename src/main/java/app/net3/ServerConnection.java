/*
 * Holds the client's server-status state in static fields and runs a polling loop that exchanges
 * lines with a remote endpoint. configure, connectDefault and connectTo fill host, secondary, mode
 * and the flags, reset and clears wipe them, and render reads them on each call to decide whether
 * and how to draw a status box. connectionLoop repeats while running is true: it pauses, assembles
 * its strings by packing byte tables taken from the constants array and passing them through
 * StringDecoder.decryptBlowfish, then talks over a socket and, on a matching reply, stores the
 * received text in Results, messages and the MainApp entry arrays. Nearly every member reads
 * constants, which the static initializer fills through initStatics before any other code in the
 * class can run.
 */
package app.net3;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * All state is static, so the class keeps a single connection state shared by every caller; it has
 * no instance fields and is never instantiated here.
 */
public final class ServerConnection {

  /**
   * Becomes true once configure accepts a non-null host; render draws nothing while it is false,
   * and both reset and clears set it back to false.
   */
  static boolean active;
  /**
   * Server name that render shows unless Settings.serverName is non-null. reset sets it to the
   * empty string while clears sets it to null. connectionLoop declares its own local host, so this
   * field is not changed there.
   */
  private static String host;
  /**
   * Optional second line for render, drawn under the name only when reachable is false and this
   * value is non-null.
   */
  private static String secondary;
  /**
   * Mode passed to configure. render compares it with constants[2], which is 4990, so the 5000 set
   * by connectDefault and connectTo keeps the box hidden whenever reachable is true.
   */
  public static int mode;
  /**
   * Chooses the render layout: true draws a status icon beside the name, false draws the name
   * alone or with secondary below it.
   */
  public static boolean reachable;
  /**
   * Loop flag for connectionLoop. Nothing in this class sets it to true; it is cleared once an
   * authenticated reply has been fully parsed, which ends the loop after that pass, and by clears.
   */
  public static boolean running;
  /**
   * Result of the last comparison between the server's first reply line and the expected string.
   * While false, each pass sends the login token; once true the token is not sent again.
   */
  public static boolean authenticated;
  /**
   * Receives every trimmed piece of the second rank line. It is created by initStatics and set to
   * null by clears, so it must be rebuilt before connectionLoop reaches the split step again.
   */
  public static ServerClient3 messages;
  /**
   * Set after the login token has been written. While it is false, each loop pass first calls
   * GameScreen2.showSystemMessage.
   */
  public static boolean greeted;
  /**
   * Lookup table of 127 ints filled by initConstants. Almost every number in this class, including
   * flag values, array sizes, array indices and byte values, is read from it, so it must be filled
   * before any method other than the small predicates runs.
   */
  private static int[] constants;

  static {
    // Registers the class with Static under the id 76, then builds the statics; initStatics has to
    // run here so constants is filled before any method reads it.
    Static.regClass(76);
    // Runs once, when the class is first initialized; a later clears call is only undone by
    // calling initStatics again.
    initStatics();
  }

  /**
   * Accepts a new target only when val is non-null. A null val returns at once and leaves every
   * field as it was. val2 may be null, in which case render falls back to the single-line layout.
   */
  public static void configure(final String val, final String val2, final int newMode) {

    if (!isNotNull(val)) {
      return;
    } else {
      // constants[0] is 1, so every accepted host marks the connection as active.
      active = constants[0] != 0;
      // The three assignments overwrite any earlier target completely, so a second call replaces
      // both lines and the mode, even when val2 is null.
      ServerConnection.host = val;
      ServerConnection.secondary = val2;
      ServerConnection.mode = newMode;
      return;
    }
  }

  public static void connectDefault() {
    // Uses the server named by Labels.defaultServer, with no second line and mode constants[1],
    // which is 5000.
    configure(Labels.defaultServer, ((String) null), constants[1]);
    // reachable is set even when configure returned early because the default server was null.
    // constants[0+1-1] is constants[0], which is 1, so this sets it true. With mode 5000 and
    // reachable true, render's test !reachable || mode <= 4990 is false, so no box is drawn.
    reachable = ((constants[0 + 1 - 1]) != 0);
    return;
  }

  /**
   * Same as connectDefault but with a server chosen by the caller; a null val leaves host, mode
   * and active untouched while reachable still becomes true.
   */
  public static void connectTo(final String val) {
    configure(val, ((String) null), constants[1]);
    reachable = ((constants[1 - 1]) != 0);
    return;
  }

  /**
   * Draws a status box near the top of the screen, centred on GameScreen2.halfWidth, only when the
   * connection is active, GameState.hideStatus is false, and either reachable is false or mode is
   * at most 4990.
   */
  public static void render(ScaledGraphics g) {
    // The displayed name starts as the configured host and is replaced by Settings.serverName
    // whenever that is set, so the setting overrides whatever configure stored.
    String val = ServerConnection.host;
    if (isNotNull(Settings.serverName)) {
      val = Settings.serverName;
    }
    // Example: active true, reachable false and mode 5000 give true && (true || false), so the box
    // is drawn; with reachable true the mode must be 4990 or less for anything to appear.
    if (isNonZero(active ? 1 : 0) && (!isNonZero(reachable ? 1 : 0) || isLessOrEqual(mode, constants[2]))) {
      // The hide flag is checked after the connection test, so a hidden status skips the box and
      // every text branch below.
      if (isZero(GameState.hideStatus ? 1 : 0)) {
        // Box arguments come from constants 3, 4, 5 and 6: halfWidth - 64, then 10, 128 and 40,
        // followed by the graphics context.
        NetworkClient4.drawBevelBox(GameScreen2.halfWidth - constants[3], constants[4], constants[5], constants[6], g);
        if (isNonZero(reachable ? 1 : 0)) {
          // The icon sits left of the text: half the measured width (constants[7] is 2) plus 10 is
          // subtracted from halfWidth, at y 30, with false from constants[9]. Example: halfWidth
          // 160 and a 60-pixel name give x = 160 - 30 - 10 = 120.
          GameScreen2.drawStatus(GameScreen2.halfWidth - (BitmapFont.fontO.measure(val)) / constants[7] - constants[4], constants[8], g, constants[9] != 0);
          // The name is drawn 5 pixels right of halfWidth at y 23, with 2 as the final argument,
          // as in the other text calls.
          BitmapFont.fontO.draw(g, val, GameScreen2.halfWidth + constants[10], constants[11], constants[7]);
        } else if (isNotNull(secondary)) {
          // Name at y 18 in fontO and secondary at y 32 in fontI, both at halfWidth, so the two
          // lines stack inside the 40-high box.
          BitmapFont.fontO.draw(g, val, GameScreen2.halfWidth, constants[12], constants[7]);
          BitmapFont.fontI.draw(g, secondary, GameScreen2.halfWidth, constants[13], constants[7]);
        } else {
          // Single-line layout at the same y, 23, as the reachable case, but at halfWidth itself
          // since no icon shares the row.
          BitmapFont.fontO.draw(g, val, GameScreen2.halfWidth, constants[11], constants[7]);
        }
      }
    }
    return;
  }

  /**
   * Returns the fields that configure sets to an idle state. constants[9] is 0, so reachable and
   * active become false and mode becomes 0. Unlike clears it keeps constants and messages, so the
   * class stays usable afterwards.
   */
  public static void reset() {
    host = "";
    secondary = null;
    reachable = ((constants[9]) != 0);
    mode = constants[9];
    active = ((constants[9]) != 0);
    return;
  }

  /**
   * Runs on the caller's thread until running is false; because nothing here sets running to true,
   * the caller must do that first or the method returns at once. Any exception that escapes a pass
   * is discarded by the outermost catch and the next pass starts after the same pause.
   */
  public static void connectionLoop() {
    while (isNonZero(running ? 1 : 0)) {
      try {
        // Until the login token has been sent once, each pass asks GameScreen2 to show its system
        // message.
        if (isZero(greeted ? 1 : 0)) {
          GameScreen2.showSystemMessage();
        }
        // Pause of 3120 ms at the start of each pass; an interrupt raises InterruptedException,
        // which the outermost catch discards, so the loop carries on while running is true.
        Thread.sleep(3120);
        // Key table of constants[14], which is 16 bytes, written slot by slot with values from
        // constants. packBytePairs turns it into the key for the host table that follows.
        byte[] hostKeyBytes = new byte[constants[14]];
        hostKeyBytes[constants[9]] = ((byte) (constants[9]));
        hostKeyBytes[constants[(1)]] = ((byte) (constants[15]));
        hostKeyBytes[constants[7]] = ((byte) (constants[9]));
        hostKeyBytes[constants[16]] = ((byte) (constants[17]));
        hostKeyBytes[constants[18]] = ((byte) (constants[9]));
        hostKeyBytes[constants[10]] = ((byte) (constants[19]));
        hostKeyBytes[constants[20]] = ((byte) (constants[9]));
        hostKeyBytes[constants[21]] = ((byte) (constants[22]));
        hostKeyBytes[constants[23]] = ((byte) (constants[9]));
        hostKeyBytes[constants[24]] = ((byte) (constants[25]));
        hostKeyBytes[constants[4]] = ((byte) (constants[9]));
        hostKeyBytes[constants[26]] = ((byte) (constants[27]));
        hostKeyBytes[constants[28]] = ((byte) (constants[9]));
        hostKeyBytes[constants[29]] = ((byte) (constants[27]));
        hostKeyBytes[constants[30]] = ((byte) (constants[9]));
        hostKeyBytes[constants[31]] = ((byte) (constants[32]));
        String hostKey = StringDecoder.packBytePairs(hostKeyBytes);
        // Host table of constants[22], which is 48 bytes, filled the same way; decrypting it with
        // hostKey gives the address handed to SocketFactory.open.
        byte[] hostDataBytes = new byte[constants[22]];
        hostDataBytes[constants[9]] = ((byte) (constants[9]));
        hostDataBytes[constants[(1)]] = ((byte) (constants[33]));
        hostDataBytes[constants[7]] = ((byte) (constants[9]));
        hostDataBytes[constants[16]] = ((byte) (constants[34]));
        hostDataBytes[constants[18]] = ((byte) (constants[9]));
        hostDataBytes[constants[10]] = ((byte) (constants[35]));
        hostDataBytes[constants[20]] = ((byte) (constants[9]));
        hostDataBytes[constants[21]] = ((byte) (constants[36]));
        hostDataBytes[constants[23]] = ((byte) (constants[9]));
        hostDataBytes[constants[24]] = ((byte) (constants[37]));
        hostDataBytes[constants[4]] = ((byte) (constants[9]));
        hostDataBytes[constants[26]] = ((byte) (constants[38]));
        hostDataBytes[constants[28]] = ((byte) (constants[9]));
        hostDataBytes[constants[29]] = ((byte) (constants[39]));
        hostDataBytes[constants[30]] = ((byte) (constants[9]));
        hostDataBytes[constants[31]] = ((byte) (constants[32]));
        hostDataBytes[constants[14]] = ((byte) (constants[9]));
        hostDataBytes[constants[40]] = ((byte) (constants[25]));
        hostDataBytes[constants[12]] = ((byte) (constants[9]));
        hostDataBytes[constants[41]] = ((byte) (constants[15]));
        hostDataBytes[constants[42]] = ((byte) (constants[9]));
        hostDataBytes[constants[43]] = ((byte) (constants[44]));
        hostDataBytes[constants[45]] = ((byte) (constants[9]));
        hostDataBytes[constants[11]] = ((byte) (constants[46]));
        hostDataBytes[constants[47]] = ((byte) (constants[9]));
        hostDataBytes[constants[48]] = ((byte) (constants[49]));
        hostDataBytes[constants[50]] = ((byte) (constants[9]));
        hostDataBytes[constants[51]] = ((byte) (constants[44]));
        hostDataBytes[constants[52]] = ((byte) (constants[9]));
        hostDataBytes[constants[53]] = ((byte) (constants[54]));
        hostDataBytes[constants[8]] = ((byte) (constants[9]));
        hostDataBytes[constants[55]] = ((byte) (constants[56]));
        hostDataBytes[constants[13]] = ((byte) (constants[9]));
        hostDataBytes[constants[57]] = ((byte) (constants[58]));
        hostDataBytes[constants[59]] = ((byte) (constants[9]));
        hostDataBytes[constants[60]] = ((byte) (constants[37]));
        hostDataBytes[constants[61]] = ((byte) (constants[9]));
        hostDataBytes[constants[62]] = ((byte) (constants[49]));
        hostDataBytes[constants[63]] = ((byte) (constants[9]));
        hostDataBytes[constants[64]] = ((byte) (constants[17]));
        hostDataBytes[constants[6]] = ((byte) (constants[9]));
        hostDataBytes[constants[65]] = ((byte) (constants[44]));
        hostDataBytes[constants[66]] = ((byte) (constants[9]));
        hostDataBytes[constants[56]] = ((byte) (constants[36]));
        hostDataBytes[constants[67]] = ((byte) (constants[9]));
        hostDataBytes[constants[68]] = ((byte) (constants[69]));
        hostDataBytes[constants[70]] = ((byte) (constants[9]));
        hostDataBytes[constants[71]] = ((byte) (constants[69]));
        // This local host shadows the static field, so the address used for the socket never
        // reaches render.
        String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.packBytePairs(hostDataBytes));
        // port is constants[72], which is 8080.
        int port = constants[72];
        // try-with-resources closes the socket when the pass ends, normally or by exception. If
        // open returned null, close is skipped and the getOutputStream call throws
        // NullPointerException, which the catch at the end of this block handles.
        try (Socket socket = SocketFactory.open(host, port)) {
          OutputStream os = socket.getOutputStream();
          // The writer's charset name is decrypted from this 16-byte key table and the 24-byte
          // (constants[47]) table below.
          byte[] writerDataBytes = new byte[constants[14]];
          writerDataBytes[constants[9]] = ((byte) (constants[9]));
          writerDataBytes[constants[(1)]] = ((byte) (constants[27]));
          writerDataBytes[constants[7]] = ((byte) (constants[9]));
          writerDataBytes[constants[16]] = ((byte) (constants[73]));
          writerDataBytes[constants[18]] = ((byte) (constants[9]));
          writerDataBytes[constants[10]] = ((byte) (constants[74]));
          writerDataBytes[constants[20]] = ((byte) (constants[9]));
          writerDataBytes[constants[21]] = ((byte) (constants[27]));
          writerDataBytes[constants[23]] = ((byte) (constants[9]));
          writerDataBytes[constants[24]] = ((byte) (constants[22]));
          writerDataBytes[constants[4]] = ((byte) (constants[9]));
          writerDataBytes[constants[26]] = ((byte) (constants[27]));
          writerDataBytes[constants[28]] = ((byte) (constants[9]));
          writerDataBytes[constants[29]] = ((byte) (constants[17]));
          writerDataBytes[constants[30]] = ((byte) (constants[9]));
          writerDataBytes[constants[31]] = ((byte) (constants[75]));
          String writerData = StringDecoder.packBytePairs(writerDataBytes);
          byte[] writerMetaBytes = new byte[constants[47]];
          writerMetaBytes[constants[9]] = ((byte) (constants[9]));
          writerMetaBytes[constants[(1)]] = ((byte) (constants[56]));
          writerMetaBytes[constants[7]] = ((byte) (constants[9]));
          writerMetaBytes[constants[16]] = ((byte) (constants[76]));
          writerMetaBytes[constants[18]] = ((byte) (constants[9]));
          writerMetaBytes[constants[10]] = ((byte) (constants[77]));
          writerMetaBytes[constants[20]] = ((byte) (constants[9]));
          writerMetaBytes[constants[21]] = ((byte) (constants[74]));
          writerMetaBytes[constants[23]] = ((byte) (constants[9]));
          writerMetaBytes[constants[24]] = ((byte) (constants[78]));
          writerMetaBytes[constants[4]] = ((byte) (constants[9]));
          writerMetaBytes[constants[26]] = ((byte) (constants[79]));
          writerMetaBytes[constants[28]] = ((byte) (constants[9]));
          writerMetaBytes[constants[29]] = ((byte) (constants[25]));
          writerMetaBytes[constants[30]] = ((byte) (constants[9]));
          writerMetaBytes[constants[31]] = ((byte) (constants[80]));
          writerMetaBytes[constants[14]] = ((byte) (constants[9]));
          writerMetaBytes[constants[40]] = ((byte) (constants[81]));
          writerMetaBytes[constants[12]] = ((byte) (constants[9]));
          writerMetaBytes[constants[41]] = ((byte) (constants[58]));
          writerMetaBytes[constants[42]] = ((byte) (constants[9]));
          writerMetaBytes[constants[43]] = ((byte) (constants[82]));
          writerMetaBytes[constants[45]] = ((byte) (constants[9]));
          writerMetaBytes[constants[11]] = ((byte) (constants[69]));
          // Autoflush is on because constants[0] is 1, so each println reaches the socket without
          // an explicit flush call.
          PrintWriter writer = new PrintWriter(
              new OutputStreamWriter(os, StringDecoder.decryptBlowfish(writerData, StringDecoder.packBytePairs(writerMetaBytes))),
              constants[0] != 0
          );
          // The input side is set up before anything is sent, so a failure opening either stream
          // ends the pass before the token is written.
          InputStream in = socket.getInputStream();
          // These reader tables hold the same byte values as the writer tables, so both directions
          // use the same charset name.
          byte[] readerDataBytes = new byte[constants[14]];
          readerDataBytes[constants[9]] = ((byte) (constants[9]));
          readerDataBytes[constants[(1)]] = ((byte) (constants[27]));
          readerDataBytes[constants[7]] = ((byte) (constants[9]));
          readerDataBytes[constants[16]] = ((byte) (constants[73]));
          readerDataBytes[constants[18]] = ((byte) (constants[9]));
          readerDataBytes[constants[10]] = ((byte) (constants[74]));
          readerDataBytes[constants[20]] = ((byte) (constants[9]));
          readerDataBytes[constants[21]] = ((byte) (constants[27]));
          readerDataBytes[constants[23]] = ((byte) (constants[9]));
          readerDataBytes[constants[24]] = ((byte) (constants[22]));
          readerDataBytes[constants[4]] = ((byte) (constants[9]));
          readerDataBytes[constants[26]] = ((byte) (constants[27]));
          readerDataBytes[constants[28]] = ((byte) (constants[9]));
          readerDataBytes[constants[29]] = ((byte) (constants[17]));
          readerDataBytes[constants[30]] = ((byte) (constants[9]));
          readerDataBytes[constants[31]] = ((byte) (constants[75]));
          String readerData = StringDecoder.packBytePairs(readerDataBytes);
          byte[] readerMetaBytes = new byte[constants[47]];
          readerMetaBytes[constants[9]] = ((byte) (constants[9]));
          readerMetaBytes[constants[(1)]] = ((byte) (constants[56]));
          readerMetaBytes[constants[7]] = ((byte) (constants[9]));
          readerMetaBytes[constants[16]] = ((byte) (constants[76]));
          readerMetaBytes[constants[18]] = ((byte) (constants[9]));
          readerMetaBytes[constants[10]] = ((byte) (constants[77]));
          readerMetaBytes[constants[20]] = ((byte) (constants[9]));
          readerMetaBytes[constants[21]] = ((byte) (constants[74]));
          readerMetaBytes[constants[23]] = ((byte) (constants[9]));
          readerMetaBytes[constants[24]] = ((byte) (constants[78]));
          readerMetaBytes[constants[4]] = ((byte) (constants[9]));
          readerMetaBytes[constants[26]] = ((byte) (constants[79]));
          readerMetaBytes[constants[28]] = ((byte) (constants[9]));
          readerMetaBytes[constants[29]] = ((byte) (constants[25]));
          readerMetaBytes[constants[30]] = ((byte) (constants[9]));
          readerMetaBytes[constants[31]] = ((byte) (constants[80]));
          readerMetaBytes[constants[14]] = ((byte) (constants[9]));
          readerMetaBytes[constants[40]] = ((byte) (constants[81]));
          readerMetaBytes[constants[12]] = ((byte) (constants[9]));
          readerMetaBytes[constants[41]] = ((byte) (constants[58]));
          readerMetaBytes[constants[42]] = ((byte) (constants[9]));
          readerMetaBytes[constants[43]] = ((byte) (constants[82]));
          readerMetaBytes[constants[45]] = ((byte) (constants[9]));
          readerMetaBytes[constants[11]] = ((byte) (constants[69]));
          // Lines are read through a buffer, so every readLine below consumes the reply strictly
          // in the order the server sends it.
          BufferedReader reader = new BufferedReader(
              new InputStreamReader(in, StringDecoder.decryptBlowfish(readerData, StringDecoder.packBytePairs(readerMetaBytes)))
          );
          // The login token goes out only while not yet authenticated, and greeted is set so later
          // passes skip the system message.
          if (isZero(ServerConnection.authenticated ? 1 : 0)) {
            writer.println(GameScreen3.loginToken);
            greeted = ((constants[0]) != 0);
          }
          // First reply line. readLine returns null at end of stream, and trim on null throws
          // NullPointerException, which the catch at the end of this block handles by showing the
          // decrypted error message.
          String token = reader.readLine().trim();
          // Expected-reply tables, a 16-byte key and 24-byte data, decrypted below for the
          // comparison.
          byte[] replyKeyBytes = new byte[constants[14]];
          replyKeyBytes[constants[9]] = ((byte) (constants[9]));
          replyKeyBytes[constants[(1)]] = ((byte) (constants[32]));
          replyKeyBytes[constants[7]] = ((byte) (constants[9]));
          replyKeyBytes[constants[16]] = ((byte) (constants[19]));
          replyKeyBytes[constants[18]] = ((byte) (constants[9]));
          replyKeyBytes[constants[10]] = ((byte) (constants[25]));
          replyKeyBytes[constants[20]] = ((byte) (constants[9]));
          replyKeyBytes[constants[21]] = ((byte) (constants[32]));
          replyKeyBytes[constants[23]] = ((byte) (constants[9]));
          replyKeyBytes[constants[24]] = ((byte) (constants[19]));
          replyKeyBytes[constants[4]] = ((byte) (constants[9]));
          replyKeyBytes[constants[26]] = ((byte) (constants[54]));
          replyKeyBytes[constants[28]] = ((byte) (constants[9]));
          replyKeyBytes[constants[29]] = ((byte) (constants[83]));
          replyKeyBytes[constants[30]] = ((byte) (constants[9]));
          replyKeyBytes[constants[31]] = ((byte) (constants[27]));
          String replyKey = StringDecoder.packBytePairs(replyKeyBytes);
          byte[] replyDataBytes = new byte[constants[47]];
          replyDataBytes[constants[9]] = ((byte) (constants[9]));
          replyDataBytes[constants[(1)]] = ((byte) (constants[84]));
          replyDataBytes[constants[7]] = ((byte) (constants[9]));
          replyDataBytes[constants[16]] = ((byte) (constants[49]));
          replyDataBytes[constants[18]] = ((byte) (constants[9]));
          replyDataBytes[constants[10]] = ((byte) (constants[85]));
          replyDataBytes[constants[20]] = ((byte) (constants[9]));
          replyDataBytes[constants[21]] = ((byte) (constants[35]));
          replyDataBytes[constants[23]] = ((byte) (constants[9]));
          replyDataBytes[constants[24]] = ((byte) (constants[85]));
          replyDataBytes[constants[4]] = ((byte) (constants[9]));
          replyDataBytes[constants[26]] = ((byte) (constants[38]));
          replyDataBytes[constants[28]] = ((byte) (constants[9]));
          replyDataBytes[constants[29]] = ((byte) (constants[76]));
          replyDataBytes[constants[30]] = ((byte) (constants[9]));
          replyDataBytes[constants[31]] = ((byte) (constants[86]));
          replyDataBytes[constants[14]] = ((byte) (constants[9]));
          replyDataBytes[constants[40]] = ((byte) (constants[81]));
          replyDataBytes[constants[12]] = ((byte) (constants[9]));
          replyDataBytes[constants[41]] = ((byte) (constants[87]));
          replyDataBytes[constants[42]] = ((byte) (constants[9]));
          replyDataBytes[constants[43]] = ((byte) (constants[36]));
          replyDataBytes[constants[45]] = ((byte) (constants[9]));
          replyDataBytes[constants[11]] = ((byte) (constants[69]));
          // Authentication holds only on an exact, case-sensitive match with the trimmed line; the
          // flag keeps this value across passes until another reply is compared.
          authenticated = token.equals(
              StringDecoder.decryptBlowfish(replyKey, StringDecoder.packBytePairs(replyDataBytes))
          );
          // An authenticated reply is read as: title line, line count, that many body lines,
          // footer line, then two rank lines.
          if (isNonZero(ServerConnection.authenticated ? 1 : 0)) {
            String introTitle = reader.readLine();
            String command = reader.readLine();
            // A non-numeric count throws NumberFormatException, handled by the catch at the end of
            // this block; zero or a negative count gives an empty body.
            int count = Integer.parseInt(command);
            // Body text is collected in one buffer and added to Results only after the footer has
            // been read.
            StringBuffer introBody = new StringBuffer();
            // Each body line is followed by a decrypted suffix. append returns the same
            // StringBuffer, so line and introBody are one object and the suffix lands right after
            // the line just read. Example: count 2 with lines A and B gives A, suffix, B, suffix.
            for (int j1 = constants[9]; isLess(j1, count); j1++) {
              StringBuffer line = introBody.append(reader.readLine());
              // The suffix tables are rebuilt and decrypted on every iteration; since the bytes
              // never change, each iteration yields the same suffix.
              byte[] suffixKeyBytes = new byte[constants[14]];
              suffixKeyBytes[constants[9]] = ((byte) (constants[9]));
              suffixKeyBytes[constants[(1)]] = ((byte) (constants[22]));
              suffixKeyBytes[constants[7]] = ((byte) (constants[9]));
              suffixKeyBytes[constants[16]] = ((byte) (constants[17]));
              suffixKeyBytes[constants[18]] = ((byte) (constants[9]));
              suffixKeyBytes[constants[10]] = ((byte) (constants[19]));
              suffixKeyBytes[constants[20]] = ((byte) (constants[9]));
              suffixKeyBytes[constants[21]] = ((byte) (constants[73]));
              suffixKeyBytes[constants[23]] = ((byte) (constants[9]));
              suffixKeyBytes[constants[24]] = ((byte) (constants[15]));
              suffixKeyBytes[constants[4]] = ((byte) (constants[9]));
              suffixKeyBytes[constants[26]] = ((byte) (constants[83]));
              suffixKeyBytes[constants[28]] = ((byte) (constants[9]));
              suffixKeyBytes[constants[29]] = ((byte) (constants[17]));
              suffixKeyBytes[constants[30]] = ((byte) (constants[9]));
              suffixKeyBytes[constants[31]] = ((byte) (constants[88]));
              String suffixKey = StringDecoder.packBytePairs(suffixKeyBytes);
              byte[] suffixDataBytes = new byte[constants[47]];
              suffixDataBytes[constants[9]] = ((byte) (constants[9]));
              suffixDataBytes[constants[(1)]] = ((byte) (constants[34]));
              suffixDataBytes[constants[7]] = ((byte) (constants[9]));
              suffixDataBytes[constants[16]] = ((byte) (constants[89]));
              suffixDataBytes[constants[18]] = ((byte) (constants[9]));
              suffixDataBytes[constants[10]] = ((byte) (constants[74]));
              suffixDataBytes[constants[20]] = ((byte) (constants[9]));
              suffixDataBytes[constants[21]] = ((byte) (constants[90]));
              suffixDataBytes[constants[23]] = ((byte) (constants[9]));
              suffixDataBytes[constants[24]] = ((byte) (constants[83]));
              suffixDataBytes[constants[4]] = ((byte) (constants[9]));
              suffixDataBytes[constants[26]] = ((byte) (constants[91]));
              suffixDataBytes[constants[28]] = ((byte) (constants[9]));
              suffixDataBytes[constants[29]] = ((byte) (constants[80]));
              suffixDataBytes[constants[30]] = ((byte) (constants[9]));
              suffixDataBytes[constants[31]] = ((byte) (constants[37]));
              suffixDataBytes[constants[14]] = ((byte) (constants[9]));
              suffixDataBytes[constants[40]] = ((byte) (constants[78]));
              suffixDataBytes[constants[12]] = ((byte) (constants[9]));
              suffixDataBytes[constants[41]] = ((byte) (constants[54]));
              suffixDataBytes[constants[42]] = ((byte) (constants[9]));
              suffixDataBytes[constants[43]] = ((byte) (constants[92]));
              suffixDataBytes[constants[45]] = ((byte) (constants[9]));
              suffixDataBytes[constants[11]] = ((byte) (constants[69]));
              line.append(StringDecoder.decryptBlowfish(suffixKey, StringDecoder.packBytePairs(suffixDataBytes)));
            }
            // A missing footer gives null, which is still added as the third element.
            String introFooter = reader.readLine();
            // Title, joined body and footer are added in that order, so readers of Results.Results
            // find them as three consecutive elements.
            Results.Results.addElement(introTitle);
            Results.Results.addElement(introBody.toString());
            Results.Results.addElement(introFooter);
            // ranksA feeds the MainApp entry arrays below; ranksB is split into messages.
            String ranksA = reader.readLine();
            String ranksB = reader.readLine();
            // Separator for ranksB, decrypted from a 16-byte key table and a 24-byte data table.
            byte[] separatorKeyBytes = new byte[constants[14]];
            separatorKeyBytes[constants[9]] = ((byte) (constants[9]));
            separatorKeyBytes[constants[(1)]] = ((byte) (constants[74]));
            separatorKeyBytes[constants[7]] = ((byte) (constants[9]));
            separatorKeyBytes[constants[16]] = ((byte) (constants[22]));
            separatorKeyBytes[constants[18]] = ((byte) (constants[9]));
            separatorKeyBytes[constants[10]] = ((byte) (constants[27]));
            separatorKeyBytes[constants[20]] = ((byte) (constants[9]));
            separatorKeyBytes[constants[21]] = ((byte) (constants[58]));
            separatorKeyBytes[constants[23]] = ((byte) (constants[9]));
            separatorKeyBytes[constants[24]] = ((byte) (constants[22]));
            separatorKeyBytes[constants[4]] = ((byte) (constants[9]));
            separatorKeyBytes[constants[26]] = ((byte) (constants[54]));
            separatorKeyBytes[constants[28]] = ((byte) (constants[9]));
            separatorKeyBytes[constants[29]] = ((byte) (constants[93]));
            separatorKeyBytes[constants[30]] = ((byte) (constants[9]));
            separatorKeyBytes[constants[31]] = ((byte) (constants[15]));
            String separatorKey = StringDecoder.packBytePairs(separatorKeyBytes);
            byte[] separatorDataBytes = new byte[constants[47]];
            separatorDataBytes[constants[9]] = ((byte) (constants[9]));
            separatorDataBytes[constants[(1)]] = ((byte) (constants[27]));
            separatorDataBytes[constants[7]] = ((byte) (constants[9]));
            separatorDataBytes[constants[16]] = ((byte) (constants[84]));
            separatorDataBytes[constants[18]] = ((byte) (constants[9]));
            separatorDataBytes[constants[10]] = ((byte) (constants[79]));
            separatorDataBytes[constants[20]] = ((byte) (constants[9]));
            separatorDataBytes[constants[21]] = ((byte) (constants[37]));
            separatorDataBytes[constants[23]] = ((byte) (constants[9]));
            separatorDataBytes[constants[24]] = ((byte) (constants[94]));
            separatorDataBytes[constants[4]] = ((byte) (constants[9]));
            separatorDataBytes[constants[26]] = ((byte) (constants[27]));
            separatorDataBytes[constants[28]] = ((byte) (constants[9]));
            separatorDataBytes[constants[29]] = ((byte) (constants[39]));
            separatorDataBytes[constants[30]] = ((byte) (constants[9]));
            separatorDataBytes[constants[31]] = ((byte) (constants[95]));
            separatorDataBytes[constants[14]] = ((byte) (constants[9]));
            separatorDataBytes[constants[40]] = ((byte) (constants[58]));
            separatorDataBytes[constants[12]] = ((byte) (constants[9]));
            separatorDataBytes[constants[41]] = ((byte) (constants[34]));
            separatorDataBytes[constants[42]] = ((byte) (constants[9]));
            separatorDataBytes[constants[43]] = ((byte) (constants[36]));
            separatorDataBytes[constants[45]] = ((byte) (constants[9]));
            separatorDataBytes[constants[11]] = ((byte) (constants[69]));
            String separator = StringDecoder.decryptBlowfish(separatorKey, StringDecoder.packBytePairs(separatorDataBytes));
            // messages must be non-null here, which initStatics ensures and clears undoes.
            String[] messageLines = GameClient.split(ranksB, separator);
            // Pieces are added in the order they appear in ranksB, after any elements already in
            // messages, each with surrounding whitespace trimmed.
            for (int i = constants[9]; isLess(i, messageLines.length); i++) {
              messages.addElement(messageLines[i].trim());
            }
            // The active dialog is cleared before the entry tables are rebuilt.
            GameScreen2.activeDialog = null;
            // Failures while parsing ranksA are handled here rather than by the outer catch, so
            // Results and messages already hold the new lines. running stays true, so the next
            // pass reconnects, and since authenticated is now true the token is not sent again.
            try {
              // These tables hold the same byte values as the separator tables, so ranksA is split
              // on the same delimiter as ranksB.
              byte[] ranksDataBytes = new byte[constants[14]];
              ranksDataBytes[constants[9]] = ((byte) (constants[9]));
              ranksDataBytes[constants[(1)]] = ((byte) (constants[74]));
              ranksDataBytes[constants[7]] = ((byte) (constants[9]));
              ranksDataBytes[constants[16]] = ((byte) (constants[22]));
              ranksDataBytes[constants[18]] = ((byte) (constants[9]));
              ranksDataBytes[constants[10]] = ((byte) (constants[27]));
              ranksDataBytes[constants[20]] = ((byte) (constants[9]));
              ranksDataBytes[constants[21]] = ((byte) (constants[58]));
              ranksDataBytes[constants[23]] = ((byte) (constants[9]));
              ranksDataBytes[constants[24]] = ((byte) (constants[22]));
              ranksDataBytes[constants[4]] = ((byte) (constants[9]));
              ranksDataBytes[constants[26]] = ((byte) (constants[54]));
              ranksDataBytes[constants[28]] = ((byte) (constants[9]));
              ranksDataBytes[constants[29]] = ((byte) (constants[93]));
              ranksDataBytes[constants[30]] = ((byte) (constants[9]));
              ranksDataBytes[constants[31]] = ((byte) (constants[15]));
              String ranksData = StringDecoder.packBytePairs(ranksDataBytes);
              byte[] ranksMetaBytes = new byte[constants[47]];
              ranksMetaBytes[constants[9]] = ((byte) (constants[9]));
              ranksMetaBytes[constants[(1)]] = ((byte) (constants[27]));
              ranksMetaBytes[constants[7]] = ((byte) (constants[9]));
              ranksMetaBytes[constants[16]] = ((byte) (constants[84]));
              ranksMetaBytes[constants[18]] = ((byte) (constants[9]));
              ranksMetaBytes[constants[10]] = ((byte) (constants[79]));
              ranksMetaBytes[constants[20]] = ((byte) (constants[9]));
              ranksMetaBytes[constants[21]] = ((byte) (constants[37]));
              ranksMetaBytes[constants[23]] = ((byte) (constants[9]));
              ranksMetaBytes[constants[24]] = ((byte) (constants[94]));
              ranksMetaBytes[constants[4]] = ((byte) (constants[9]));
              ranksMetaBytes[constants[26]] = ((byte) (constants[27]));
              ranksMetaBytes[constants[28]] = ((byte) (constants[9]));
              ranksMetaBytes[constants[29]] = ((byte) (constants[39]));
              ranksMetaBytes[constants[30]] = ((byte) (constants[9]));
              ranksMetaBytes[constants[31]] = ((byte) (constants[95]));
              ranksMetaBytes[constants[14]] = ((byte) (constants[9]));
              ranksMetaBytes[constants[40]] = ((byte) (constants[58]));
              ranksMetaBytes[constants[12]] = ((byte) (constants[9]));
              ranksMetaBytes[constants[41]] = ((byte) (constants[34]));
              ranksMetaBytes[constants[42]] = ((byte) (constants[9]));
              ranksMetaBytes[constants[43]] = ((byte) (constants[36]));
              ranksMetaBytes[constants[45]] = ((byte) (constants[9]));
              ranksMetaBytes[constants[11]] = ((byte) (constants[69]));
              String ranksDataA = StringDecoder.decryptBlowfish(ranksData, StringDecoder.packBytePairs(ranksMetaBytes));
              // One rank entry per piece of ranksA; the entry count sets the size of all five
              // arrays below.
              String[] rankEntries = GameClient.split(ranksA, ranksDataA);
              // Five parallel arrays, one slot per entry, replace any earlier arrays on MainApp
              // before parsing starts. If a later entry fails, earlier slots keep their parsed
              // values and the rest stay null or zero.
              MainApp.entryKeys = new String[rankEntries.length];
              MainApp.entryValues = new String[rankEntries.length];
              MainApp.entryShorts = new short[rankEntries.length];
              MainApp.entryBytes = new byte[rankEntries.length];
              MainApp.entryInts = new int[rankEntries.length];
              for (int i = constants[9]; isLess(i, rankEntries.length); i++) {
                // Each entry is trimmed, then split on a third decrypted delimiter whose tables
                // are rebuilt for every entry.
                String rankLine = rankEntries[i].trim();
                byte[] entryDataBytes = new byte[constants[14]];
                entryDataBytes[constants[9]] = ((byte) (constants[9]));
                entryDataBytes[constants[(1)]] = ((byte) (constants[96]));
                entryDataBytes[constants[7]] = ((byte) (constants[9]));
                entryDataBytes[constants[16]] = ((byte) (constants[83]));
                entryDataBytes[constants[18]] = ((byte) (constants[9]));
                entryDataBytes[constants[10]] = ((byte) (constants[73]));
                entryDataBytes[constants[20]] = ((byte) (constants[9]));
                entryDataBytes[constants[21]] = ((byte) (constants[93]));
                entryDataBytes[constants[23]] = ((byte) (constants[9]));
                entryDataBytes[constants[24]] = ((byte) (constants[22]));
                entryDataBytes[constants[4]] = ((byte) (constants[9]));
                entryDataBytes[constants[26]] = ((byte) (constants[83]));
                entryDataBytes[constants[28]] = ((byte) (constants[9]));
                entryDataBytes[constants[29]] = ((byte) (constants[25]));
                entryDataBytes[constants[30]] = ((byte) (constants[9]));
                entryDataBytes[constants[31]] = ((byte) (constants[32]));
                String entryA = StringDecoder.packBytePairs(entryDataBytes);
                byte[] entryMetaBytes = new byte[constants[47]];
                entryMetaBytes[constants[9]] = ((byte) (constants[9]));
                entryMetaBytes[constants[(1)]] = ((byte) (constants[15]));
                entryMetaBytes[constants[7]] = ((byte) (constants[9]));
                entryMetaBytes[constants[16]] = ((byte) (constants[97]));
                entryMetaBytes[constants[18]] = ((byte) (constants[9]));
                entryMetaBytes[constants[10]] = ((byte) (constants[49]));
                entryMetaBytes[constants[20]] = ((byte) (constants[9]));
                entryMetaBytes[constants[21]] = ((byte) (constants[32]));
                entryMetaBytes[constants[23]] = ((byte) (constants[9]));
                entryMetaBytes[constants[24]] = ((byte) (constants[22]));
                entryMetaBytes[constants[4]] = ((byte) (constants[9]));
                entryMetaBytes[constants[26]] = ((byte) (constants[27]));
                entryMetaBytes[constants[28]] = ((byte) (constants[9]));
                entryMetaBytes[constants[29]] = ((byte) (constants[98]));
                entryMetaBytes[constants[30]] = ((byte) (constants[9]));
                entryMetaBytes[constants[31]] = ((byte) (constants[99]));
                entryMetaBytes[constants[14]] = ((byte) (constants[9]));
                entryMetaBytes[constants[40]] = ((byte) (constants[100]));
                entryMetaBytes[constants[12]] = ((byte) (constants[9]));
                entryMetaBytes[constants[41]] = ((byte) (constants[81]));
                entryMetaBytes[constants[42]] = ((byte) (constants[9]));
                entryMetaBytes[constants[43]] = ((byte) (constants[22]));
                entryMetaBytes[constants[45]] = ((byte) (constants[9]));
                entryMetaBytes[constants[11]] = ((byte) (constants[69]));
                String entryB = StringDecoder.packBytePairs(entryMetaBytes);
                // The field delimiter comes from a 16-byte key table and a 24-byte data table
                // distinct from the separator tables.
                String rankFieldsA = StringDecoder.decryptBlowfish(entryA, entryB);
                String[] rankFields = GameClient.split(rankLine, rankFieldsA);
                // Fields are taken by indices looked up in constants; entryKeys gets the first
                // field, since constants[9] is 0.
                MainApp.entryKeys[i] = rankFields[constants[9]];
                MainApp.entryValues[i] = rankFields[constants[(1)]];
                // The third field (constants[7] is 2) is parsed as a short, from -32768 to 32767;
                // text outside that range or not numeric throws into the catch below.
                MainApp.entryShorts[i] = Short.parseShort(rankFields[constants[7]]);
                // The fourth field (constants[16] is 3) is parsed as a byte. Example: a value of
                // 200 exceeds the byte range of -128 to 127 and sends the whole parse to the catch
                // below.
                MainApp.entryBytes[i] = Byte.parseByte(rankFields[constants[16]]);
                // entryInts keeps each entry's position in ranksA, 0 for the first.
                MainApp.entryInts[i] = i;
              }
              // Only after every entry has parsed are the entries saved, SyncClient5 records
              // deleted, screens rebuilt and session state refreshed, in that order.
              MainApp.saveEntries();
              SyncClient5.deleteAllRecords();
              GameScreen2.initScreens();
              GameScreen2.sessionState.refresh();
              // constants[9] is 0, so running becomes false and the while test ends the loop after
              // this pass.
              running = ((constants[9]) != 0);
            } catch (Exception exception2) {
              // Error text for a failed entry parse, decrypted from a 16-byte key and an 88-byte
              // (constants[101]) data table.
              byte[] errorDataBytes = new byte[constants[14]];
              errorDataBytes[constants[9]] = ((byte) (constants[9]));
              errorDataBytes[constants[(1)]] = ((byte) (constants[27]));
              errorDataBytes[constants[7]] = ((byte) (constants[9]));
              errorDataBytes[constants[16]] = ((byte) (constants[54]));
              errorDataBytes[constants[18]] = ((byte) (constants[9]));
              errorDataBytes[constants[10]] = ((byte) (constants[73]));
              errorDataBytes[constants[20]] = ((byte) (constants[9]));
              errorDataBytes[constants[21]] = ((byte) (constants[54]));
              errorDataBytes[constants[23]] = ((byte) (constants[9]));
              errorDataBytes[constants[24]] = ((byte) (constants[75]));
              errorDataBytes[constants[4]] = ((byte) (constants[9]));
              errorDataBytes[constants[26]] = ((byte) (constants[32]));
              errorDataBytes[constants[28]] = ((byte) (constants[9]));
              errorDataBytes[constants[29]] = ((byte) (constants[15]));
              errorDataBytes[constants[30]] = ((byte) (constants[9]));
              errorDataBytes[constants[31]] = ((byte) (constants[27]));
              String fallbackData = StringDecoder.packBytePairs(errorDataBytes);
              byte[] fallbackMetaBytes = new byte[constants[101]];
              fallbackMetaBytes[constants[9]] = ((byte) (constants[9]));
              fallbackMetaBytes[constants[(1)]] = ((byte) (constants[56]));
              fallbackMetaBytes[constants[7]] = ((byte) (constants[9]));
              fallbackMetaBytes[constants[16]] = ((byte) (constants[102]));
              fallbackMetaBytes[constants[18]] = ((byte) (constants[9]));
              fallbackMetaBytes[constants[10]] = ((byte) (constants[44]));
              fallbackMetaBytes[constants[20]] = ((byte) (constants[9]));
              fallbackMetaBytes[constants[21]] = ((byte) (constants[103]));
              fallbackMetaBytes[constants[23]] = ((byte) (constants[9]));
              fallbackMetaBytes[constants[24]] = ((byte) (constants[84]));
              fallbackMetaBytes[constants[4]] = ((byte) (constants[9]));
              fallbackMetaBytes[constants[26]] = ((byte) (constants[77]));
              fallbackMetaBytes[constants[28]] = ((byte) (constants[9]));
              fallbackMetaBytes[constants[29]] = ((byte) (constants[19]));
              fallbackMetaBytes[constants[30]] = ((byte) (constants[9]));
              fallbackMetaBytes[constants[31]] = ((byte) (constants[46]));
              fallbackMetaBytes[constants[14]] = ((byte) (constants[9]));
              fallbackMetaBytes[constants[40]] = ((byte) (constants[104]));
              fallbackMetaBytes[constants[12]] = ((byte) (constants[9]));
              fallbackMetaBytes[constants[41]] = ((byte) (constants[17]));
              fallbackMetaBytes[constants[42]] = ((byte) (constants[9]));
              fallbackMetaBytes[constants[43]] = ((byte) (constants[35]));
              fallbackMetaBytes[constants[45]] = ((byte) (constants[9]));
              fallbackMetaBytes[constants[11]] = ((byte) (constants[79]));
              fallbackMetaBytes[constants[47]] = ((byte) (constants[9]));
              fallbackMetaBytes[constants[48]] = ((byte) (constants[99]));
              fallbackMetaBytes[constants[50]] = ((byte) (constants[9]));
              fallbackMetaBytes[constants[51]] = ((byte) (constants[105]));
              fallbackMetaBytes[constants[52]] = ((byte) (constants[9]));
              fallbackMetaBytes[constants[53]] = ((byte) (constants[85]));
              fallbackMetaBytes[constants[8]] = ((byte) (constants[9]));
              fallbackMetaBytes[constants[55]] = ((byte) (constants[44]));
              fallbackMetaBytes[constants[13]] = ((byte) (constants[9]));
              fallbackMetaBytes[constants[57]] = ((byte) (constants[76]));
              fallbackMetaBytes[constants[59]] = ((byte) (constants[9]));
              fallbackMetaBytes[constants[60]] = ((byte) (constants[56]));
              fallbackMetaBytes[constants[61]] = ((byte) (constants[9]));
              fallbackMetaBytes[constants[62]] = ((byte) (constants[83]));
              fallbackMetaBytes[constants[63]] = ((byte) (constants[9]));
              fallbackMetaBytes[constants[64]] = ((byte) (constants[96]));
              fallbackMetaBytes[constants[6]] = ((byte) (constants[9]));
              fallbackMetaBytes[constants[65]] = ((byte) (constants[80]));
              fallbackMetaBytes[constants[66]] = ((byte) (constants[9]));
              fallbackMetaBytes[constants[56]] = ((byte) (constants[82]));
              fallbackMetaBytes[constants[67]] = ((byte) (constants[9]));
              fallbackMetaBytes[constants[68]] = ((byte) (constants[34]));
              fallbackMetaBytes[constants[70]] = ((byte) (constants[9]));
              fallbackMetaBytes[constants[71]] = ((byte) (constants[90]));
              fallbackMetaBytes[constants[22]] = ((byte) (constants[9]));
              fallbackMetaBytes[constants[17]] = ((byte) (constants[101]));
              fallbackMetaBytes[constants[54]] = ((byte) (constants[9]));
              fallbackMetaBytes[constants[27]] = ((byte) (constants[106]));
              fallbackMetaBytes[constants[15]] = ((byte) (constants[9]));
              fallbackMetaBytes[constants[58]] = ((byte) (constants[15]));
              fallbackMetaBytes[constants[32]] = ((byte) (constants[9]));
              fallbackMetaBytes[constants[83]] = ((byte) (constants[95]));
              fallbackMetaBytes[constants[25]] = ((byte) (constants[9]));
              fallbackMetaBytes[constants[88]] = ((byte) (constants[34]));
              fallbackMetaBytes[constants[107]] = ((byte) (constants[9]));
              fallbackMetaBytes[constants[108]] = ((byte) (constants[44]));
              fallbackMetaBytes[constants[109]] = ((byte) (constants[9]));
              fallbackMetaBytes[constants[69]] = ((byte) (constants[110]));
              fallbackMetaBytes[constants[111]] = ((byte) (constants[9]));
              fallbackMetaBytes[constants[112]] = ((byte) (constants[98]));
              fallbackMetaBytes[constants[3]] = ((byte) (constants[9]));
              fallbackMetaBytes[constants[99]] = ((byte) (constants[100]));
              fallbackMetaBytes[constants[110]] = ((byte) (constants[9]));
              fallbackMetaBytes[constants[97]] = ((byte) (constants[19]));
              fallbackMetaBytes[constants[113]] = ((byte) (constants[9]));
              fallbackMetaBytes[constants[33]] = ((byte) (constants[98]));
              fallbackMetaBytes[constants[114]] = ((byte) (constants[9]));
              fallbackMetaBytes[constants[106]] = ((byte) (constants[91]));
              fallbackMetaBytes[constants[49]] = ((byte) (constants[9]));
              fallbackMetaBytes[constants[77]] = ((byte) (constants[71]));
              fallbackMetaBytes[constants[115]] = ((byte) (constants[9]));
              fallbackMetaBytes[constants[116]] = ((byte) (constants[77]));
              fallbackMetaBytes[constants[117]] = ((byte) (constants[9]));
              fallbackMetaBytes[constants[35]] = ((byte) (constants[99]));
              fallbackMetaBytes[constants[78]] = ((byte) (constants[9]));
              fallbackMetaBytes[constants[81]] = ((byte) (constants[25]));
              fallbackMetaBytes[constants[37]] = ((byte) (constants[9]));
              fallbackMetaBytes[constants[86]] = ((byte) (constants[54]));
              fallbackMetaBytes[constants[46]] = ((byte) (constants[9]));
              fallbackMetaBytes[constants[39]] = ((byte) (constants[84]));
              fallbackMetaBytes[constants[94]] = ((byte) (constants[9]));
              fallbackMetaBytes[constants[92]] = ((byte) (constants[92]));
              fallbackMetaBytes[constants[89]] = ((byte) (constants[9]));
              fallbackMetaBytes[constants[118]] = ((byte) (constants[69]));
              String fallbackMeta = StringDecoder.packBytePairs(fallbackMetaBytes);
              String fallbackError = StringDecoder.decryptBlowfish(fallbackData, fallbackMeta);
              // The message is shown and the pass ends; MainApp keeps whatever arrays were
              // assigned before the failure.
              GameScreen2.showInfo(fallbackError);
            }
          } else {
            // Unauthenticated branch: the server's next line is shown as it is, so the server
            // supplies the explanation; a null line is passed straight to showInfo.
            GameScreen2.showInfo(reader.readLine());
          }
        } catch (Exception e) {
          // Any failure in connecting, reading or the authenticated steps outside the inner try
          // lands here. The stack trace is printed and a decrypted message shown, and the loop
          // goes on after the next pause.
          e.printStackTrace();
          // Key table of 16 bytes for the general error message.
          byte[] initDataBytes = new byte[constants[14]];
          initDataBytes[constants[9]] = ((byte) (constants[9]));
          initDataBytes[constants[(1)]] = ((byte) (constants[88]));
          initDataBytes[constants[7]] = ((byte) (constants[9]));
          initDataBytes[constants[16]] = ((byte) (constants[54]));
          initDataBytes[constants[18]] = ((byte) (constants[9]));
          initDataBytes[constants[10]] = ((byte) (constants[15]));
          initDataBytes[constants[20]] = ((byte) (constants[9]));
          initDataBytes[constants[21]] = ((byte) (constants[75]));
          initDataBytes[constants[23]] = ((byte) (constants[9]));
          initDataBytes[constants[24]] = ((byte) (constants[93]));
          initDataBytes[constants[4]] = ((byte) (constants[9]));
          initDataBytes[constants[26]] = ((byte) (constants[73]));
          initDataBytes[constants[28]] = ((byte) (constants[9]));
          initDataBytes[constants[29]] = ((byte) (constants[58]));
          initDataBytes[constants[30]] = ((byte) (constants[9]));
          initDataBytes[constants[31]] = ((byte) (constants[88]));
          String initData = StringDecoder.packBytePairs(initDataBytes);
          // Message table of constants[105], which is 112 bytes, paired with the key above.
          byte[] initMetaBytes = new byte[constants[105]];
          initMetaBytes[constants[9]] = ((byte) (constants[9]));
          initMetaBytes[constants[(1)]] = ((byte) (constants[34]));
          initMetaBytes[constants[7]] = ((byte) (constants[9]));
          initMetaBytes[constants[16]] = ((byte) (constants[102]));
          initMetaBytes[constants[18]] = ((byte) (constants[9]));
          initMetaBytes[constants[10]] = ((byte) (constants[105]));
          initMetaBytes[constants[20]] = ((byte) (constants[9]));
          initMetaBytes[constants[21]] = ((byte) (constants[114]));
          initMetaBytes[constants[23]] = ((byte) (constants[9]));
          initMetaBytes[constants[24]] = ((byte) (constants[44]));
          initMetaBytes[constants[4]] = ((byte) (constants[9]));
          initMetaBytes[constants[26]] = ((byte) (constants[79]));
          initMetaBytes[constants[28]] = ((byte) (constants[9]));
          initMetaBytes[constants[29]] = ((byte) (constants[114]));
          initMetaBytes[constants[30]] = ((byte) (constants[9]));
          initMetaBytes[constants[31]] = ((byte) (constants[87]));
          initMetaBytes[constants[14]] = ((byte) (constants[9]));
          initMetaBytes[constants[40]] = ((byte) (constants[44]));
          initMetaBytes[constants[12]] = ((byte) (constants[9]));
          initMetaBytes[constants[41]] = ((byte) (constants[106]));
          initMetaBytes[constants[42]] = ((byte) (constants[9]));
          initMetaBytes[constants[43]] = ((byte) (constants[80]));
          initMetaBytes[constants[45]] = ((byte) (constants[9]));
          initMetaBytes[constants[11]] = ((byte) (constants[106]));
          initMetaBytes[constants[47]] = ((byte) (constants[9]));
          initMetaBytes[constants[48]] = ((byte) (constants[37]));
          initMetaBytes[constants[50]] = ((byte) (constants[9]));
          initMetaBytes[constants[51]] = ((byte) (constants[98]));
          initMetaBytes[constants[52]] = ((byte) (constants[9]));
          initMetaBytes[constants[53]] = ((byte) (constants[87]));
          initMetaBytes[constants[8]] = ((byte) (constants[9]));
          initMetaBytes[constants[55]] = ((byte) (constants[100]));
          initMetaBytes[constants[13]] = ((byte) (constants[9]));
          initMetaBytes[constants[57]] = ((byte) (constants[104]));
          initMetaBytes[constants[59]] = ((byte) (constants[9]));
          initMetaBytes[constants[60]] = ((byte) (constants[58]));
          initMetaBytes[constants[61]] = ((byte) (constants[9]));
          initMetaBytes[constants[62]] = ((byte) (constants[84]));
          initMetaBytes[constants[63]] = ((byte) (constants[9]));
          initMetaBytes[constants[64]] = ((byte) (constants[71]));
          initMetaBytes[constants[6]] = ((byte) (constants[9]));
          initMetaBytes[constants[65]] = ((byte) (constants[104]));
          initMetaBytes[constants[66]] = ((byte) (constants[9]));
          initMetaBytes[constants[56]] = ((byte) (constants[98]));
          initMetaBytes[constants[67]] = ((byte) (constants[9]));
          initMetaBytes[constants[68]] = ((byte) (constants[98]));
          initMetaBytes[constants[70]] = ((byte) (constants[9]));
          initMetaBytes[constants[71]] = ((byte) (constants[81]));
          initMetaBytes[constants[22]] = ((byte) (constants[9]));
          initMetaBytes[constants[17]] = ((byte) (constants[22]));
          initMetaBytes[constants[54]] = ((byte) (constants[9]));
          initMetaBytes[constants[27]] = ((byte) (constants[19]));
          initMetaBytes[constants[15]] = ((byte) (constants[9]));
          initMetaBytes[constants[58]] = ((byte) (constants[78]));
          initMetaBytes[constants[32]] = ((byte) (constants[9]));
          initMetaBytes[constants[83]] = ((byte) (constants[101]));
          initMetaBytes[constants[25]] = ((byte) (constants[9]));
          initMetaBytes[constants[88]] = ((byte) (constants[90]));
          initMetaBytes[constants[107]] = ((byte) (constants[9]));
          initMetaBytes[constants[108]] = ((byte) (constants[119]));
          initMetaBytes[constants[109]] = ((byte) (constants[9]));
          initMetaBytes[constants[69]] = ((byte) (constants[34]));
          initMetaBytes[constants[111]] = ((byte) (constants[9]));
          initMetaBytes[constants[112]] = ((byte) (constants[94]));
          initMetaBytes[constants[3]] = ((byte) (constants[9]));
          initMetaBytes[constants[99]] = ((byte) (constants[83]));
          initMetaBytes[constants[110]] = ((byte) (constants[9]));
          initMetaBytes[constants[97]] = ((byte) (constants[118]));
          initMetaBytes[constants[113]] = ((byte) (constants[9]));
          initMetaBytes[constants[33]] = ((byte) (constants[87]));
          initMetaBytes[constants[114]] = ((byte) (constants[9]));
          initMetaBytes[constants[106]] = ((byte) (constants[115]));
          initMetaBytes[constants[49]] = ((byte) (constants[9]));
          initMetaBytes[constants[77]] = ((byte) (constants[84]));
          initMetaBytes[constants[115]] = ((byte) (constants[9]));
          initMetaBytes[constants[116]] = ((byte) (constants[105]));
          initMetaBytes[constants[117]] = ((byte) (constants[9]));
          initMetaBytes[constants[35]] = ((byte) (constants[106]));
          initMetaBytes[constants[78]] = ((byte) (constants[9]));
          initMetaBytes[constants[81]] = ((byte) (constants[115]));
          initMetaBytes[constants[37]] = ((byte) (constants[9]));
          initMetaBytes[constants[86]] = ((byte) (constants[19]));
          initMetaBytes[constants[46]] = ((byte) (constants[9]));
          initMetaBytes[constants[39]] = ((byte) (constants[25]));
          initMetaBytes[constants[94]] = ((byte) (constants[9]));
          initMetaBytes[constants[92]] = ((byte) (constants[99]));
          initMetaBytes[constants[89]] = ((byte) (constants[9]));
          initMetaBytes[constants[118]] = ((byte) (constants[91]));
          initMetaBytes[constants[101]] = ((byte) (constants[9]));
          initMetaBytes[constants[120]] = ((byte) (constants[103]));
          initMetaBytes[constants[76]] = ((byte) (constants[9]));
          initMetaBytes[constants[121]] = ((byte) (constants[101]));
          initMetaBytes[constants[122]] = ((byte) (constants[9]));
          initMetaBytes[constants[123]] = ((byte) (constants[98]));
          initMetaBytes[constants[124]] = ((byte) (constants[9]));
          initMetaBytes[constants[125]] = ((byte) (constants[116]));
          initMetaBytes[constants[126]] = ((byte) (constants[9]));
          initMetaBytes[constants[73]] = ((byte) (constants[92]));
          initMetaBytes[constants[19]] = ((byte) (constants[9]));
          initMetaBytes[constants[93]] = ((byte) (constants[106]));
          initMetaBytes[constants[74]] = ((byte) (constants[9]));
          initMetaBytes[constants[96]] = ((byte) (constants[102]));
          initMetaBytes[constants[75]] = ((byte) (constants[9]));
          initMetaBytes[constants[36]] = ((byte) (constants[86]));
          initMetaBytes[constants[34]] = ((byte) (constants[9]));
          initMetaBytes[constants[103]] = ((byte) (constants[34]));
          initMetaBytes[constants[95]] = ((byte) (constants[9]));
          initMetaBytes[constants[82]] = ((byte) (constants[86]));
          initMetaBytes[constants[84]] = ((byte) (constants[9]));
          initMetaBytes[constants[80]] = ((byte) (constants[69]));
          initMetaBytes[constants[119]] = ((byte) (constants[9]));
          initMetaBytes[constants[91]] = ((byte) (constants[69]));
          String initMeta = StringDecoder.packBytePairs(initMetaBytes);
          String initMessage = StringDecoder.decryptBlowfish(initData, initMeta);
          // Anything thrown while building or showing this message is caught by the outermost
          // handler, so the loop still continues.
          GameScreen2.showInfo(initMessage);
        }
      } catch (Exception ignored) {
      }
    }
    return;
  }

  /**
   * Fills constants before creating messages, so the table exists before anything else uses it.
   * Calling it again after clears restores both, but it leaves host and the flags as clears left
   * them.
   */
  public static void initStatics() {
    initConstants();
    // A fresh ServerClient3 replaces any earlier list, so pieces added by a previous
    // connectionLoop run are dropped.
    messages = new ServerClient3();
  }

  /**
   * @return the connected socket, or null if it could not be opened
   */
  public static Socket openSocket(String address, int port) {
    // Opens a plain socket to address and port. Any exception, such as an unknown host or a
    // refused connection, gives null instead of propagating, so callers must check the result.
    Socket socket = null;
    try {
      socket = new Socket(address, port);
      return socket;
    } catch (Exception ex) {
      return null;
    }
  }

  // Lookup table for the numbers used throughout this class.
  private static void initConstants() {
    // Size 127 covers the highest index written, 126.
    constants = new int[127];
    // Small values such as 1 at index 0, 0 at index 9 and 2 at index 7 serve as flag values, array
    // indices and the divisor in render; changing an entry changes every use of that index at
    // once.
    constants[0] = 1;
    // Mode set by connectDefault and connectTo.
    constants[1] = 5000;
    // render's mode threshold; modes at or below it show the box even while reachable is true.
    constants[2] = 4990;
    constants[3] = 64;
    constants[4] = 10;
    constants[5] = 128;
    constants[6] = 40;
    constants[7] = 2;
    constants[8] = 30;
    constants[9] = 0;
    constants[10] = 5;
    constants[11] = 23;
    constants[12] = 18;
    constants[13] = 32;
    // Size of every 16-byte key table in connectionLoop.
    constants[14] = 16;
    constants[15] = 52;
    constants[16] = 3;
    constants[17] = 49;
    constants[18] = 4;
    constants[19] = 98;
    constants[20] = 6;
    constants[21] = 7;
    // Size of the host data table.
    constants[22] = 48;
    constants[23] = 8;
    constants[24] = 9;
    constants[25] = 56;
    constants[26] = 11;
    constants[27] = 51;
    constants[28] = 12;
    constants[29] = 13;
    constants[30] = 14;
    constants[31] = 15;
    constants[32] = 54;
    constants[33] = 69;
    constants[34] = 104;
    constants[35] = 77;
    constants[36] = 103;
    constants[37] = 80;
    constants[38] = 117;
    constants[39] = 83;
    constants[40] = 17;
    constants[41] = 19;
    constants[42] = 20;
    constants[43] = 21;
    constants[44] = 118;
    constants[45] = 22;
    constants[46] = 82;
    // Size of the 24-byte data tables for charset, reply, suffix, separator and field delimiter.
    constants[47] = 24;
    constants[48] = 25;
    constants[49] = 72;
    constants[50] = 26;
    constants[51] = 27;
    constants[52] = 28;
    constants[53] = 29;
    constants[54] = 50;
    constants[55] = 31;
    constants[56] = 43;
    constants[57] = 33;
    constants[58] = 53;
    constants[59] = 34;
    constants[60] = 35;
    constants[61] = 36;
    constants[62] = 37;
    constants[63] = 38;
    constants[64] = 39;
    constants[65] = 41;
    constants[66] = 42;
    constants[67] = 44;
    constants[68] = 45;
    constants[69] = 61;
    constants[70] = 46;
    constants[71] = 47;
    // Port for the socket opened in connectionLoop.
    constants[72] = 8080;
    constants[73] = 97;
    constants[74] = 100;
    constants[75] = 102;
    constants[76] = 90;
    constants[77] = 73;
    constants[78] = 78;
    constants[79] = 114;
    constants[80] = 109;
    constants[81] = 79;
    constants[82] = 107;
    constants[83] = 55;
    constants[84] = 108;
    constants[85] = 115;
    constants[86] = 81;
    constants[87] = 119;
    constants[88] = 57;
    constants[89] = 86;
    constants[90] = 121;
    constants[91] = 111;
    constants[92] = 85;
    constants[93] = 99;
    constants[94] = 84;
    constants[95] = 106;
    constants[96] = 101;
    constants[97] = 67;
    constants[98] = 113;
    constants[99] = 65;
    constants[100] = 120;
    // Size of the 88-byte error data table used when an entry fails to parse.
    constants[101] = 88;
    constants[102] = 116;
    constants[103] = 105;
    constants[104] = 122;
    constants[105] = 112;
    constants[106] = 71;
    constants[107] = 58;
    constants[108] = 59;
    constants[109] = 60;
    constants[110] = 66;
    constants[111] = 62;
    constants[112] = 63;
    constants[113] = 68;
    constants[114] = 70;
    constants[115] = 74;
    constants[116] = 75;
    constants[117] = 76;
    constants[118] = 87;
    constants[119] = 110;
    constants[120] = 89;
    constants[121] = 91;
    constants[122] = 92;
    constants[123] = 93;
    constants[124] = 94;
    constants[125] = 95;
    constants[126] = 96;
  }

  /**
   * Small predicates that wrap the comparison operators; they read no table entries and so keep
   * working after clears.
   */
  private static boolean isLess(int a, int b) {
    return a < b;
  }

  private static boolean isLessOrEqual(int a, int b) {
    return a <= b;
  }

  private static boolean isNotNull(Object a) {
    return a != null;
  }

  /**
   * Flags are turned into 1 or 0 before these tests, so isNonZero(flag ? 1 : 0) equals flag and
   * isZero of the same equals !flag.
   */
  private static boolean isNonZero(int a) {
    return a != 0;
  }

  private static boolean isZero(int a) {
    return a == 0;
  }

  /**
   * Drops every static to its default, including constants and messages. configure, render and
   * reset read constants, so initStatics must run again before any of them is used; connectionLoop
   * returns at once because running is false.
   */
  public static void clears() {
    active = false;
    host = null;
    secondary = null;
    mode = 0;
    reachable = false;
    running = false;
    authenticated = false;
    messages = null;
    greeted = false;
    constants = null;
  }
}
