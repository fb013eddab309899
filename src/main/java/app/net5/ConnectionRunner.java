/*
 * Drives two network paths for the game client and keeps the flags and tables they share in static
 * fields. As a Runnable bound to one ServerConnection5 and one URL, run opens a connection through
 * Connector, puts its streams on the session, starts three threads, sends an opening Channel
 * message, and on any failure disconnects the session and tells its listener. The static runLoop
 * instead polls a host over a plain java.net socket, sends a first line, compares the reply with
 * an expected status and, on a match, fills MainCanvas.responseList, messages and the MainApp item
 * arrays before leaving the loop. Every text, index, length and flag is read from the shared
 * constants table, so initStatics must have run before either path, and clears undoes it.
 */
package app.net5;

import java.net.Socket;

import javax.microedition.io.SocketConnection;

import javax.microedition.io.Connector;

/**
 * Each instance carries one session and one URL. The static members are shared by every instance
 * and by runLoop, so they act as process-wide state that any caller can read or change.
 */
public final class ConnectionRunner implements Runnable {

  /**
   * Connection string passed unchanged to Connector.open in run. It is fixed at construction and
   * never read anywhere else in this class.
   */
  private final String url;
  /**
   * Session that run fills in. It receives the connection, both data streams, three thread
   * references and the activity time, and its listener is told when opening fails.
   */
  private ServerConnection5 session;

  /**
   * Loop condition for runLoop. A static boolean starts false, so a caller has to set it true
   * before calling runLoop or the loop body never runs. Within this class only a fully loaded item
   * table, or clears, sets it back to false.
   */
  public static boolean running;
  /**
   * Result of the latest status comparison in runLoop. While it is false, each pass sends
   * GameScreen3.serverAddress before reading. Once it is true, later passes skip that line and
   * only read the reply.
   */
  public static boolean authenticated;
  /**
   * Receives the trimmed pieces of one reply line after a matching status. It is created in
   * initStatics and set to null by clears, so it only exists between those two calls.
   */
  public static ServerList messages;
  /**
   * Becomes true once runLoop has written the first line. Until then, each pass of the loop opens
   * the quit dialog before its pause.
   */
  public static boolean helloSent;

  /**
   * Table that every index, length, flag, port and byte value in this class is read from.
   * initConstantTable fills it. Any method here throws NullPointerException if it runs after
   * clears and before initStatics. Flags are read as comparisons: constants[0] is 1, so
   * constants[0] != 0 gives true, and constants[2] is 0, so constants[2] != 0 gives false.
   */
  private static int[] constants;

  static {
    // Registers the class with Static under its code first. initStatics then builds the table and
    // the messages list, so both exist before any constructor, run or runLoop can touch them.
    Static.regClass(0x85);
    initStatics();
  }

  /**
   * Package-private and only stores its arguments. Nothing is opened until run is executed, on
   * whatever thread the caller chooses.
   */
  ConnectionRunner(ServerConnection5 session, String url) {
    this.session = session;
    this.url = url;
  }

  /**
   * Opens the connection, starts the worker threads, and cleans up if opening fails.
   */
  @Override
  public final void run() {

    // start heartbeat thread
    session.heartbeatThread = new Thread(new RemoteWorker2());
    // The heartbeat thread starts before the connection is attempted, so it is already running
    // whether or not opening succeeds. The catch below calls disconnect but does not touch this
    // thread reference itself.
    session.heartbeatThread.start();

    // Both flags start true (constants[0] is 1) while opening is under way. closing is cleared
    // only after the opening message has been written without an exception.
    session.closing = constants[0] != 0;
    session.ready = constants[0] != 0;

    // Any exception from here on lands in the single catch below. That includes a
    // ClassCastException if Connector returns an object that is not a SocketConnection, and
    // failures while opening either stream.
    try {
      // open socket connection to the server
      session.connection = (SocketConnection) Connector.open(url);

      // set up streams and threads
      ServerConnection5.setOutput(session, session.connection.openDataOutputStream());
      // Both streams are placed on the session before any of the threads below is created. The
      // threads therefore never start against a session whose streams are still unset.
      session.input = session.connection.openDataInputStream();
      // The thread stored as watchdogThread runs the Runnable that ServerConnection5.getSender
      // returns for this session. It starts at once.
      session.watchdogThread = new Thread(ServerConnection5.getSender(session));
      session.watchdogThread.start();
      // ConnectionWorker is built on the same session object, which by now holds the connection
      // and both streams.
      session.receiverThread = new Thread(new ConnectionWorker(session));
      session.receiverThread.start();

      // remember when the connection was made
      session.lastActivity = System.currentTimeMillis();

      // Sends the opening Channel message with the byte constants[1], which is -27. It goes out
      // through writeMessageTo only after the streams, both threads and lastActivity are in place.
      ServerConnection5.writeMessageTo(session, new Channel((byte) constants[1]));

      // constants[2] is 0, so closing becomes false. Reaching this line means opening, stream
      // setup and the first write all returned without throwing.
      session.closing = constants[2] != 0;

      ConnectionListener listener = session.listener;
      // Console stream that the message assembled below is printed to once the connection is up.
      java.io.PrintStream out = System.out;

      // Fills a 16-byte array (constants[3] is 16) one slot at a time. Every even slot (0, 2, up
      // to 14) gets constants[2], which is 0, and each odd slot (1, 3, up to 15) gets its own
      // table entry. For example, slot 1 is constants[0] = 1 and receives constants[4].
      final byte[] linePrefixBytes = new byte[constants[3]];
      linePrefixBytes[constants[2]] = (byte) constants[2];
      linePrefixBytes[constants[0]] = (byte) constants[4];
      linePrefixBytes[constants[5]] = (byte) constants[2];
      linePrefixBytes[constants[6]] = (byte) constants[7];
      linePrefixBytes[constants[8]] = (byte) constants[2];
      linePrefixBytes[constants[9]] = (byte) constants[10];
      linePrefixBytes[constants[11]] = (byte) constants[2];
      linePrefixBytes[constants[12]] = (byte) constants[13];
      linePrefixBytes[constants[14]] = (byte) constants[2];
      linePrefixBytes[constants[15]] = (byte) constants[10];
      linePrefixBytes[constants[16]] = (byte) constants[2];
      linePrefixBytes[constants[17]] = (byte) constants[18];
      linePrefixBytes[constants[19]] = (byte) constants[2];
      linePrefixBytes[constants[20]] = (byte) constants[21];
      linePrefixBytes[constants[22]] = (byte) constants[2];
      linePrefixBytes[constants[23]] = (byte) constants[24];
      // bytesToChars turns the 16 bytes into the first of the two strings that decryptBlowfish
      // takes.
      final String linePrefix = StringDecryptor.bytesToChars(linePrefixBytes);
      // Second input, 48 bytes long because constants[25] is 48. It is filled the same way: even
      // slots get zero and odd slots get table entries, up to slot 47, whose index comes from
      // constants[37].
      final byte[] lineSuffixBytes = new byte[constants[25]];
      lineSuffixBytes[constants[2]] = (byte) constants[2];
      lineSuffixBytes[constants[0]] = (byte) constants[26];
      lineSuffixBytes[constants[5]] = (byte) constants[2];
      lineSuffixBytes[constants[6]] = (byte) constants[27];
      lineSuffixBytes[constants[8]] = (byte) constants[2];
      lineSuffixBytes[constants[9]] = (byte) constants[28];
      lineSuffixBytes[constants[11]] = (byte) constants[2];
      lineSuffixBytes[constants[12]] = (byte) constants[29];
      lineSuffixBytes[constants[14]] = (byte) constants[2];
      lineSuffixBytes[constants[15]] = (byte) constants[27];
      lineSuffixBytes[constants[16]] = (byte) constants[2];
      lineSuffixBytes[constants[17]] = (byte) constants[30];
      lineSuffixBytes[constants[19]] = (byte) constants[2];
      lineSuffixBytes[constants[20]] = (byte) constants[31];
      lineSuffixBytes[constants[22]] = (byte) constants[2];
      lineSuffixBytes[constants[23]] = (byte) constants[32];
      lineSuffixBytes[constants[3]] = (byte) constants[2];
      lineSuffixBytes[constants[33]] = (byte) constants[34];
      lineSuffixBytes[constants[35]] = (byte) constants[2];
      lineSuffixBytes[constants[36]] = (byte) constants[37];
      lineSuffixBytes[constants[38]] = (byte) constants[2];
      lineSuffixBytes[constants[39]] = (byte) constants[40];
      lineSuffixBytes[constants[41]] = (byte) constants[2];
      lineSuffixBytes[constants[42]] = (byte) constants[43];
      lineSuffixBytes[constants[44]] = (byte) constants[2];
      lineSuffixBytes[constants[45]] = (byte) constants[46];
      lineSuffixBytes[constants[47]] = (byte) constants[2];
      lineSuffixBytes[constants[48]] = (byte) constants[49];
      lineSuffixBytes[constants[50]] = (byte) constants[2];
      lineSuffixBytes[constants[51]] = (byte) constants[52];
      lineSuffixBytes[constants[53]] = (byte) constants[2];
      lineSuffixBytes[constants[54]] = (byte) constants[55];
      lineSuffixBytes[constants[56]] = (byte) constants[2];
      lineSuffixBytes[constants[57]] = (byte) constants[29];
      lineSuffixBytes[constants[58]] = (byte) constants[2];
      lineSuffixBytes[constants[59]] = (byte) constants[60];
      lineSuffixBytes[constants[61]] = (byte) constants[2];
      lineSuffixBytes[constants[62]] = (byte) constants[63];
      lineSuffixBytes[constants[64]] = (byte) constants[2];
      lineSuffixBytes[constants[65]] = (byte) constants[21];
      lineSuffixBytes[constants[66]] = (byte) constants[2];
      lineSuffixBytes[constants[67]] = (byte) constants[68];
      lineSuffixBytes[constants[69]] = (byte) constants[2];
      lineSuffixBytes[constants[70]] = (byte) constants[63];
      lineSuffixBytes[constants[71]] = (byte) constants[2];
      lineSuffixBytes[constants[72]] = (byte) constants[73];
      lineSuffixBytes[constants[74]] = (byte) constants[2];
      lineSuffixBytes[constants[37]] = (byte) constants[73];
      // The same two-step pattern builds every string in this class: bytesToChars on each array,
      // then decryptBlowfish on the pair.
      final String lineSuffix = StringDecryptor.bytesToChars(lineSuffixBytes);
      // decryptBlowfish combines the two strings and its result is printed as one line. This sits
      // inside the try, so an exception thrown while decoding is handled by the catch below as a
      // connect failure, even though the connection is already open.
      out.println(StringDecryptor.decryptBlowfish(linePrefix, lineSuffix));
    } catch (Exception e) {
      // Waits 500 ms before tearing down. An interrupt only cuts the wait short, and cleanup still
      // follows.
      try {
        Thread.sleep(500L);
      } catch (InterruptedException ex) {
        // go on with the cleanup
      }

      // cleanup connection
      session.disconnect();

      // notify listener if present
      if (isNotNull(session.listener)) {
        // Called only when a listener is attached. With none attached, the failure has no effect
        // beyond the disconnect above.
        session.listener.onConnectFailed();
      }
    }
  }

  /**
   * Polls the server over a plain socket until the item data has been loaded.
   */
  public static void runLoop() {
    // Holds the host for the current pass. It is rebuilt from the table on every pass, not cached
    // between passes.
    String host;
    // The boolean is turned into 1 or 0 and tested with isNonZero. The condition is re-read before
    // every pass, so setting running to false in the item-loading branch below ends the loop after
    // that pass.
    while (isNonZero(ConnectionRunner.running ? 1 : 0)) {
      // This outer try only keeps the loop alive. Anything that escapes is dropped by the continue
      // at the bottom: an interrupted sleep, a failure while building the host string, or an
      // exception thrown inside the inner catch itself.
      try {
        // until the first line has been sent to the server
        if (isZero(helloSent ? 1 : 0)) {
          // Runs on every pass until helloSent is true, that is, until some pass has reached the
          // point where the first line is written. A pass that fails to connect therefore opens
          // the dialog again next time.
          GameScreen2.openQuitDialog();
        }

        // throttle loop
        Thread.sleep(3120L);

        // server host
        final byte[] getHostBytes = new byte[constants[3]];
        // The 3120 ms pause comes before the first attempt too, so attempts start about 3.1
        // seconds apart plus connect time. The host text is built from a 16-byte array with zero
        // in each even slot and table entries in the odd slots.
        getHostBytes[constants[2]] = (byte) constants[2];
        getHostBytes[constants[0]] = (byte) constants[21];
        getHostBytes[constants[5]] = (byte) constants[2];
        getHostBytes[constants[6]] = (byte) constants[7];
        getHostBytes[constants[8]] = (byte) constants[2];
        getHostBytes[constants[9]] = (byte) constants[24];
        getHostBytes[constants[11]] = (byte) constants[2];
        getHostBytes[constants[12]] = (byte) constants[25];
        getHostBytes[constants[14]] = (byte) constants[2];
        getHostBytes[constants[15]] = (byte) constants[4];
        getHostBytes[constants[16]] = (byte) constants[2];
        getHostBytes[constants[17]] = (byte) constants[18];
        getHostBytes[constants[19]] = (byte) constants[2];
        getHostBytes[constants[20]] = (byte) constants[18];
        getHostBytes[constants[22]] = (byte) constants[2];
        getHostBytes[constants[23]] = (byte) constants[60];
        // First half of the host text. The 48-byte suffix built next (constants[25]) follows the
        // same even-zero, odd-entry layout.
        final String getHostPrefix = StringDecryptor.bytesToChars(getHostBytes);
        final byte[] getHostSuffixBytes = new byte[constants[25]];
        getHostSuffixBytes[constants[2]] = (byte) constants[2];
        getHostSuffixBytes[constants[0]] = (byte) constants[75];
        getHostSuffixBytes[constants[5]] = (byte) constants[2];
        getHostSuffixBytes[constants[6]] = (byte) constants[76];
        getHostSuffixBytes[constants[8]] = (byte) constants[2];
        getHostSuffixBytes[constants[9]] = (byte) constants[77];
        getHostSuffixBytes[constants[11]] = (byte) constants[2];
        getHostSuffixBytes[constants[12]] = (byte) constants[55];
        getHostSuffixBytes[constants[14]] = (byte) constants[2];
        getHostSuffixBytes[constants[15]] = (byte) constants[78];
        getHostSuffixBytes[constants[16]] = (byte) constants[2];
        getHostSuffixBytes[constants[17]] = (byte) constants[79];
        getHostSuffixBytes[constants[19]] = (byte) constants[2];
        getHostSuffixBytes[constants[20]] = (byte) constants[52];
        getHostSuffixBytes[constants[22]] = (byte) constants[2];
        getHostSuffixBytes[constants[23]] = (byte) constants[60];
        getHostSuffixBytes[constants[3]] = (byte) constants[2];
        getHostSuffixBytes[constants[33]] = (byte) constants[4];
        getHostSuffixBytes[constants[35]] = (byte) constants[2];
        getHostSuffixBytes[constants[36]] = (byte) constants[21];
        getHostSuffixBytes[constants[38]] = (byte) constants[2];
        getHostSuffixBytes[constants[39]] = (byte) constants[27];
        getHostSuffixBytes[constants[41]] = (byte) constants[2];
        getHostSuffixBytes[constants[42]] = (byte) constants[80];
        getHostSuffixBytes[constants[44]] = (byte) constants[2];
        getHostSuffixBytes[constants[45]] = (byte) constants[31];
        getHostSuffixBytes[constants[47]] = (byte) constants[2];
        getHostSuffixBytes[constants[48]] = (byte) constants[27];
        getHostSuffixBytes[constants[50]] = (byte) constants[2];
        getHostSuffixBytes[constants[51]] = (byte) constants[81];
        getHostSuffixBytes[constants[53]] = (byte) constants[2];
        getHostSuffixBytes[constants[54]] = (byte) constants[70];
        getHostSuffixBytes[constants[56]] = (byte) constants[2];
        getHostSuffixBytes[constants[57]] = (byte) constants[82];
        getHostSuffixBytes[constants[58]] = (byte) constants[2];
        getHostSuffixBytes[constants[59]] = (byte) constants[78];
        getHostSuffixBytes[constants[61]] = (byte) constants[2];
        getHostSuffixBytes[constants[62]] = (byte) constants[31];
        getHostSuffixBytes[constants[64]] = (byte) constants[2];
        getHostSuffixBytes[constants[65]] = (byte) constants[7];
        getHostSuffixBytes[constants[66]] = (byte) constants[2];
        getHostSuffixBytes[constants[67]] = (byte) constants[27];
        getHostSuffixBytes[constants[69]] = (byte) constants[2];
        getHostSuffixBytes[constants[70]] = (byte) constants[55];
        getHostSuffixBytes[constants[71]] = (byte) constants[2];
        getHostSuffixBytes[constants[72]] = (byte) constants[73];
        getHostSuffixBytes[constants[74]] = (byte) constants[2];
        getHostSuffixBytes[constants[37]] = (byte) constants[73];
        final String getHostSuffix = StringDecryptor.bytesToChars(getHostSuffixBytes);
        // Decoded host name for this pass. It is computed before the socket is opened, so a
        // decoding failure skips straight to the outer catch.
        host = StringDecryptor.decryptBlowfish(getHostPrefix, getHostSuffix);

        // constants[83] is 8080, the only table entry used as a port.
        int port = constants[83];

        // try-with-resources closes the socket on every exit from this block: after a full load, a
        // rejected status, or an exception. The close happens before the matching catch runs. An
        // exception from SocketFactory.openSocket itself also goes to that catch.
        try (java.net.Socket socket = SocketFactory.openSocket(host, port)) {

          // set up raw IO streams
          final java.io.OutputStream outputStream = socket.getOutputStream();

          // charset name for the writer
          final byte[] charsetPrefixBytes = new byte[constants[3]];
          // Charset name, built with the usual layout: a 16-byte prefix with zero in the even
          // slots.
          charsetPrefixBytes[constants[2]] = (byte) constants[2];
          charsetPrefixBytes[constants[0]] = (byte) constants[18];
          charsetPrefixBytes[constants[5]] = (byte) constants[2];
          charsetPrefixBytes[constants[6]] = (byte) constants[84];
          charsetPrefixBytes[constants[8]] = (byte) constants[2];
          charsetPrefixBytes[constants[9]] = (byte) constants[85];
          charsetPrefixBytes[constants[11]] = (byte) constants[2];
          charsetPrefixBytes[constants[12]] = (byte) constants[18];
          charsetPrefixBytes[constants[14]] = (byte) constants[2];
          charsetPrefixBytes[constants[15]] = (byte) constants[25];
          charsetPrefixBytes[constants[16]] = (byte) constants[2];
          charsetPrefixBytes[constants[17]] = (byte) constants[18];
          charsetPrefixBytes[constants[19]] = (byte) constants[2];
          charsetPrefixBytes[constants[20]] = (byte) constants[7];
          charsetPrefixBytes[constants[22]] = (byte) constants[2];
          charsetPrefixBytes[constants[23]] = (byte) constants[13];
          final String charsetPrefix = StringDecryptor.bytesToChars(charsetPrefixBytes);
          // Suffix of 24 bytes (constants[44] is 24). Its last odd slot is index 23, taken from
          // constants[42].
          final byte[] charsetSuffixBytes = new byte[constants[44]];
          charsetSuffixBytes[constants[2]] = (byte) constants[2];
          charsetSuffixBytes[constants[0]] = (byte) constants[70];
          charsetSuffixBytes[constants[5]] = (byte) constants[2];
          charsetSuffixBytes[constants[6]] = (byte) constants[86];
          charsetSuffixBytes[constants[8]] = (byte) constants[2];
          charsetSuffixBytes[constants[9]] = (byte) constants[87];
          charsetSuffixBytes[constants[11]] = (byte) constants[2];
          charsetSuffixBytes[constants[12]] = (byte) constants[85];
          charsetSuffixBytes[constants[14]] = (byte) constants[2];
          charsetSuffixBytes[constants[15]] = (byte) constants[88];
          charsetSuffixBytes[constants[16]] = (byte) constants[2];
          charsetSuffixBytes[constants[17]] = (byte) constants[34];
          charsetSuffixBytes[constants[19]] = (byte) constants[2];
          charsetSuffixBytes[constants[20]] = (byte) constants[4];
          charsetSuffixBytes[constants[22]] = (byte) constants[2];
          charsetSuffixBytes[constants[23]] = (byte) constants[49];
          charsetSuffixBytes[constants[3]] = (byte) constants[2];
          charsetSuffixBytes[constants[33]] = (byte) constants[89];
          charsetSuffixBytes[constants[35]] = (byte) constants[2];
          charsetSuffixBytes[constants[36]] = (byte) constants[82];
          charsetSuffixBytes[constants[38]] = (byte) constants[2];
          charsetSuffixBytes[constants[39]] = (byte) constants[90];
          charsetSuffixBytes[constants[41]] = (byte) constants[2];
          charsetSuffixBytes[constants[42]] = (byte) constants[73];
          // Both halves of the charset name are ready here and are decoded inline where the writer
          // is built.
          final String charsetSuffix = StringDecryptor.bytesToChars(charsetSuffixBytes);

          // The writer encodes with the decoded charset and has autoflush on, because constants[0]
          // != 0 is true. Each println therefore goes out without an explicit flush. An
          // unsupported charset name makes the OutputStreamWriter constructor throw, which the
          // catch below reports with the general error dialog.
          final java.io.PrintWriter out =
              new java.io.PrintWriter(
                  new java.io.OutputStreamWriter(outputStream, StringDecryptor.decryptBlowfish(charsetPrefix, charsetSuffix)),
                  constants[0] != 0
              );

          // set up input stream
          final java.io.InputStream inputStream = socket.getInputStream();

          // The reader's charset is built from exactly the same table entries as the writer's, so
          // both directions use the same encoding.
          final byte[] inputPrefixBytes = new byte[constants[3]];
          inputPrefixBytes[constants[2]] = (byte) constants[2];
          inputPrefixBytes[constants[0]] = (byte) constants[18];
          inputPrefixBytes[constants[5]] = (byte) constants[2];
          inputPrefixBytes[constants[6]] = (byte) constants[84];
          inputPrefixBytes[constants[8]] = (byte) constants[2];
          inputPrefixBytes[constants[9]] = (byte) constants[85];
          inputPrefixBytes[constants[11]] = (byte) constants[2];
          inputPrefixBytes[constants[12]] = (byte) constants[18];
          inputPrefixBytes[constants[14]] = (byte) constants[2];
          inputPrefixBytes[constants[15]] = (byte) constants[25];
          inputPrefixBytes[constants[16]] = (byte) constants[2];
          inputPrefixBytes[constants[17]] = (byte) constants[18];
          inputPrefixBytes[constants[19]] = (byte) constants[2];
          inputPrefixBytes[constants[20]] = (byte) constants[7];
          inputPrefixBytes[constants[22]] = (byte) constants[2];
          inputPrefixBytes[constants[23]] = (byte) constants[13];
          final String inputPrefix = StringDecryptor.bytesToChars(inputPrefixBytes);
          final byte[] inputSuffixBytes = new byte[constants[44]];
          inputSuffixBytes[constants[2]] = (byte) constants[2];
          inputSuffixBytes[constants[0]] = (byte) constants[70];
          inputSuffixBytes[constants[5]] = (byte) constants[2];
          inputSuffixBytes[constants[6]] = (byte) constants[86];
          inputSuffixBytes[constants[8]] = (byte) constants[2];
          inputSuffixBytes[constants[9]] = (byte) constants[87];
          inputSuffixBytes[constants[11]] = (byte) constants[2];
          inputSuffixBytes[constants[12]] = (byte) constants[85];
          inputSuffixBytes[constants[14]] = (byte) constants[2];
          inputSuffixBytes[constants[15]] = (byte) constants[88];
          inputSuffixBytes[constants[16]] = (byte) constants[2];
          inputSuffixBytes[constants[17]] = (byte) constants[34];
          inputSuffixBytes[constants[19]] = (byte) constants[2];
          inputSuffixBytes[constants[20]] = (byte) constants[4];
          inputSuffixBytes[constants[22]] = (byte) constants[2];
          inputSuffixBytes[constants[23]] = (byte) constants[49];
          inputSuffixBytes[constants[3]] = (byte) constants[2];
          inputSuffixBytes[constants[33]] = (byte) constants[89];
          inputSuffixBytes[constants[35]] = (byte) constants[2];
          inputSuffixBytes[constants[36]] = (byte) constants[82];
          inputSuffixBytes[constants[38]] = (byte) constants[2];
          inputSuffixBytes[constants[39]] = (byte) constants[90];
          inputSuffixBytes[constants[41]] = (byte) constants[2];
          inputSuffixBytes[constants[42]] = (byte) constants[73];
          // Suffix for the reader's charset, matching the writer's suffix entry for entry.
          final String inputSuffix = StringDecryptor.bytesToChars(inputSuffixBytes);

          // BufferedReader lets the reply be consumed line by line. Every readLine below takes
          // exactly one server line, in order.
          final java.io.BufferedReader in =
              new java.io.BufferedReader(
                  new java.io.InputStreamReader(inputStream, StringDecryptor.decryptBlowfish(inputPrefix, inputSuffix))
              );

          // send the first line while not yet authenticated
          if (isZero(ConnectionRunner.authenticated ? 1 : 0)) {
            // First line of the exchange, GameScreen3.serverAddress. It is sent only while
            // authenticated is false.
            out.println(GameScreen3.serverAddress);
            // Set right after the println. From the next pass on, the quit dialog is no longer
            // opened at the top of the loop.
            ConnectionRunner.helloSent = constants[0] != 0;
          }

          // read the raw protocol response
          final String rawStatus = in.readLine().trim();

          // The status line has already been read and trimmed. If the server closes first,
          // readLine returns null and trim throws, which ends this pass in the general error
          // dialog. The expected value is decoded from a 16-byte and a 24-byte array in the usual
          // layout.
          final byte[] expectedStatusBytes = new byte[constants[3]];
          expectedStatusBytes[constants[2]] = (byte) constants[2];
          expectedStatusBytes[constants[0]] = (byte) constants[60];
          expectedStatusBytes[constants[5]] = (byte) constants[2];
          expectedStatusBytes[constants[6]] = (byte) constants[24];
          expectedStatusBytes[constants[8]] = (byte) constants[2];
          expectedStatusBytes[constants[9]] = (byte) constants[4];
          expectedStatusBytes[constants[11]] = (byte) constants[2];
          expectedStatusBytes[constants[12]] = (byte) constants[60];
          expectedStatusBytes[constants[14]] = (byte) constants[2];
          expectedStatusBytes[constants[15]] = (byte) constants[24];
          expectedStatusBytes[constants[16]] = (byte) constants[2];
          expectedStatusBytes[constants[17]] = (byte) constants[81];
          expectedStatusBytes[constants[19]] = (byte) constants[2];
          expectedStatusBytes[constants[20]] = (byte) constants[91];
          expectedStatusBytes[constants[22]] = (byte) constants[2];
          expectedStatusBytes[constants[23]] = (byte) constants[18];
          final String expectedStatusPrefix = StringDecryptor.bytesToChars(expectedStatusBytes);
          final byte[] expectedStatusSuffixBytes = new byte[constants[44]];
          expectedStatusSuffixBytes[constants[2]] = (byte) constants[2];
          expectedStatusSuffixBytes[constants[0]] = (byte) constants[92];
          expectedStatusSuffixBytes[constants[5]] = (byte) constants[2];
          expectedStatusSuffixBytes[constants[6]] = (byte) constants[31];
          expectedStatusSuffixBytes[constants[8]] = (byte) constants[2];
          expectedStatusSuffixBytes[constants[9]] = (byte) constants[93];
          expectedStatusSuffixBytes[constants[11]] = (byte) constants[2];
          expectedStatusSuffixBytes[constants[12]] = (byte) constants[77];
          expectedStatusSuffixBytes[constants[14]] = (byte) constants[2];
          expectedStatusSuffixBytes[constants[15]] = (byte) constants[93];
          expectedStatusSuffixBytes[constants[16]] = (byte) constants[2];
          expectedStatusSuffixBytes[constants[17]] = (byte) constants[79];
          expectedStatusSuffixBytes[constants[19]] = (byte) constants[2];
          expectedStatusSuffixBytes[constants[20]] = (byte) constants[86];
          expectedStatusSuffixBytes[constants[22]] = (byte) constants[2];
          expectedStatusSuffixBytes[constants[23]] = (byte) constants[94];
          expectedStatusSuffixBytes[constants[3]] = (byte) constants[2];
          expectedStatusSuffixBytes[constants[33]] = (byte) constants[89];
          expectedStatusSuffixBytes[constants[35]] = (byte) constants[2];
          expectedStatusSuffixBytes[constants[36]] = (byte) constants[63];
          expectedStatusSuffixBytes[constants[38]] = (byte) constants[2];
          expectedStatusSuffixBytes[constants[39]] = (byte) constants[55];
          expectedStatusSuffixBytes[constants[41]] = (byte) constants[2];
          expectedStatusSuffixBytes[constants[42]] = (byte) constants[73];
          // Second half of the expected status, 24 bytes with its last odd slot at index 23.
          final String expectedStatusSuffix = StringDecryptor.bytesToChars(expectedStatusSuffixBytes);
          String expectedStatus = StringDecryptor.decryptBlowfish(expectedStatusPrefix, expectedStatusSuffix);
          // Exact, case-sensitive match on the trimmed line. Spaces around the server's line do
          // not matter, but any other difference does. The flag is overwritten on every pass, so a
          // later mismatch sets it back to false.
          ConnectionRunner.authenticated = rawStatus.equals(expectedStatus);

          // Match: a fixed sequence of lines follows and is consumed in order. A missing or extra
          // line shifts every later field by one.
          if (isNonZero(ConnectionRunner.authenticated ? 1 : 0)) {
            // read in the content of the server response
            String departure = in.readLine();
            // The first line after the status is kept as departure. The second must hold a decimal
            // count. A non-number throws NumberFormatException from parseInt, which is outside the
            // inner try, so the general error dialog shows.
            String tmp = in.readLine();

            int lines = Integer.parseInt(tmp);
            // Collects the next lines count lines, each followed by the decoded separator,
            // including the last. With lines = 2 and server lines A and B, the text is A,
            // separator, B, separator. A count of zero or less reads nothing and leaves the text
            // empty.
            StringBuffer text = new StringBuffer();
            for (int i = constants[2]; isLessThan(i, lines); ++i) {
              text.append(in.readLine());
              // The separator is rebuilt from the table on every iteration. Its value is the same
              // each time.
              final byte[] separatorPrefixBytes = new byte[constants[3]];
              separatorPrefixBytes[constants[2]] = (byte) constants[2];
              separatorPrefixBytes[constants[0]] = (byte) constants[25];
              separatorPrefixBytes[constants[5]] = (byte) constants[2];
              separatorPrefixBytes[constants[6]] = (byte) constants[7];
              separatorPrefixBytes[constants[8]] = (byte) constants[2];
              separatorPrefixBytes[constants[9]] = (byte) constants[24];
              separatorPrefixBytes[constants[11]] = (byte) constants[2];
              separatorPrefixBytes[constants[12]] = (byte) constants[84];
              separatorPrefixBytes[constants[14]] = (byte) constants[2];
              separatorPrefixBytes[constants[15]] = (byte) constants[21];
              separatorPrefixBytes[constants[16]] = (byte) constants[2];
              separatorPrefixBytes[constants[17]] = (byte) constants[91];
              separatorPrefixBytes[constants[19]] = (byte) constants[2];
              separatorPrefixBytes[constants[20]] = (byte) constants[7];
              separatorPrefixBytes[constants[22]] = (byte) constants[2];
              separatorPrefixBytes[constants[23]] = (byte) constants[95];
              final String separatorPrefix = StringDecryptor.bytesToChars(separatorPrefixBytes);
              final byte[] separatorSuffixBytes = new byte[constants[44]];
              separatorSuffixBytes[constants[2]] = (byte) constants[2];
              separatorSuffixBytes[constants[0]] = (byte) constants[76];
              separatorSuffixBytes[constants[5]] = (byte) constants[2];
              separatorSuffixBytes[constants[6]] = (byte) constants[96];
              separatorSuffixBytes[constants[8]] = (byte) constants[2];
              separatorSuffixBytes[constants[9]] = (byte) constants[85];
              separatorSuffixBytes[constants[11]] = (byte) constants[2];
              separatorSuffixBytes[constants[12]] = (byte) constants[30];
              separatorSuffixBytes[constants[14]] = (byte) constants[2];
              separatorSuffixBytes[constants[15]] = (byte) constants[91];
              separatorSuffixBytes[constants[16]] = (byte) constants[2];
              separatorSuffixBytes[constants[17]] = (byte) constants[68];
              separatorSuffixBytes[constants[19]] = (byte) constants[2];
              separatorSuffixBytes[constants[20]] = (byte) constants[49];
              separatorSuffixBytes[constants[22]] = (byte) constants[2];
              separatorSuffixBytes[constants[23]] = (byte) constants[78];
              separatorSuffixBytes[constants[3]] = (byte) constants[2];
              separatorSuffixBytes[constants[33]] = (byte) constants[88];
              separatorSuffixBytes[constants[35]] = (byte) constants[2];
              separatorSuffixBytes[constants[36]] = (byte) constants[81];
              separatorSuffixBytes[constants[38]] = (byte) constants[2];
              separatorSuffixBytes[constants[39]] = (byte) constants[43];
              separatorSuffixBytes[constants[41]] = (byte) constants[2];
              separatorSuffixBytes[constants[42]] = (byte) constants[73];
              final String separatorSuffix = StringDecryptor.bytesToChars(separatorSuffixBytes);
              String separator = StringDecryptor.decryptBlowfish(separatorPrefix, separatorSuffix);
              // The separator is appended after the line just read, never before it, so the text
              // always ends with a separator when at least one line was read.
              text.append(separator);
            }
            // Line right after the counted block. The three values are appended to
            // MainCanvas.responseList in the order departure, text, subject.
            String subject = in.readLine();
            MainCanvas.responseList.addElement(departure);
            MainCanvas.responseList.addElement(text.toString());
            // responseList is appended to, not cleared, so values from an earlier successful pass
            // would stay ahead of these three.
            MainCanvas.responseList.addElement(subject);

            // Two more lines follow. The first holds the item rows and the second holds the list
            // that is split into messages below.
            String itemLine = in.readLine();
            String sayi = in.readLine();

            // Delimiter for splitting sayi, from a 16-byte and a 24-byte array laid out like the
            // others.
            final byte[] sayiPrefixBytes = new byte[constants[3]];
            sayiPrefixBytes[constants[2]] = (byte) constants[2];
            sayiPrefixBytes[constants[0]] = (byte) constants[85];
            sayiPrefixBytes[constants[5]] = (byte) constants[2];
            sayiPrefixBytes[constants[6]] = (byte) constants[25];
            sayiPrefixBytes[constants[8]] = (byte) constants[2];
            sayiPrefixBytes[constants[9]] = (byte) constants[18];
            sayiPrefixBytes[constants[11]] = (byte) constants[2];
            sayiPrefixBytes[constants[12]] = (byte) constants[82];
            sayiPrefixBytes[constants[14]] = (byte) constants[2];
            sayiPrefixBytes[constants[15]] = (byte) constants[25];
            sayiPrefixBytes[constants[16]] = (byte) constants[2];
            sayiPrefixBytes[constants[17]] = (byte) constants[81];
            sayiPrefixBytes[constants[19]] = (byte) constants[2];
            sayiPrefixBytes[constants[20]] = (byte) constants[26];
            sayiPrefixBytes[constants[22]] = (byte) constants[2];
            sayiPrefixBytes[constants[23]] = (byte) constants[21];
            final String sayiPrefix = StringDecryptor.bytesToChars(sayiPrefixBytes);
            final byte[] sayiSuffixBytes = new byte[constants[44]];
            sayiSuffixBytes[constants[2]] = (byte) constants[2];
            sayiSuffixBytes[constants[0]] = (byte) constants[18];
            sayiSuffixBytes[constants[5]] = (byte) constants[2];
            sayiSuffixBytes[constants[6]] = (byte) constants[92];
            sayiSuffixBytes[constants[8]] = (byte) constants[2];
            sayiSuffixBytes[constants[9]] = (byte) constants[34];
            sayiSuffixBytes[constants[11]] = (byte) constants[2];
            sayiSuffixBytes[constants[12]] = (byte) constants[78];
            sayiSuffixBytes[constants[14]] = (byte) constants[2];
            sayiSuffixBytes[constants[15]] = (byte) constants[97];
            sayiSuffixBytes[constants[16]] = (byte) constants[2];
            sayiSuffixBytes[constants[17]] = (byte) constants[18];
            sayiSuffixBytes[constants[19]] = (byte) constants[2];
            sayiSuffixBytes[constants[20]] = (byte) constants[52];
            sayiSuffixBytes[constants[22]] = (byte) constants[2];
            sayiSuffixBytes[constants[23]] = (byte) constants[98];
            sayiSuffixBytes[constants[3]] = (byte) constants[2];
            sayiSuffixBytes[constants[33]] = (byte) constants[82];
            sayiSuffixBytes[constants[35]] = (byte) constants[2];
            sayiSuffixBytes[constants[36]] = (byte) constants[76];
            sayiSuffixBytes[constants[38]] = (byte) constants[2];
            sayiSuffixBytes[constants[39]] = (byte) constants[55];
            sayiSuffixBytes[constants[41]] = (byte) constants[2];
            sayiSuffixBytes[constants[42]] = (byte) constants[73];
            final String sayiSuffix = StringDecryptor.bytesToChars(sayiSuffixBytes);
            String pattern = StringDecryptor.decryptBlowfish(sayiPrefix, sayiSuffix);
            // GameLoop.splitString cuts sayi at the decoded pattern. Each piece is trimmed before
            // it is stored, so spaces around the delimiter are dropped.
            String[] parcalas = GameLoop.splitString(sayi, pattern);

            for (int i = constants[2]; isLessThan(i, parcalas.length); ++i) {
              // Appends to the shared list without clearing it first, in the order the pieces
              // appear in the line.
              ConnectionRunner.messages.addElement(parcalas[i].trim());
            }
            // Clears the active menu once the messages are stored.
            GameScreen2.activeMenu = null;

            // Only item parsing and the steps after it sit in this inner try. A bad row therefore
            // shows the load-error dialog and leaves running true, while the failures above show
            // the general error instead.
            try {
              // Built from exactly the same table entries as the sayi pattern, so fark equals
              // pattern and rows are split on the same delimiter as the message list.
              final byte[] servPrefixBytes = new byte[constants[3]];
              servPrefixBytes[constants[2]] = (byte) constants[2];
              servPrefixBytes[constants[0]] = (byte) constants[85];
              servPrefixBytes[constants[5]] = (byte) constants[2];
              servPrefixBytes[constants[6]] = (byte) constants[25];
              servPrefixBytes[constants[8]] = (byte) constants[2];
              servPrefixBytes[constants[9]] = (byte) constants[18];
              servPrefixBytes[constants[11]] = (byte) constants[2];
              servPrefixBytes[constants[12]] = (byte) constants[82];
              servPrefixBytes[constants[14]] = (byte) constants[2];
              servPrefixBytes[constants[15]] = (byte) constants[25];
              servPrefixBytes[constants[16]] = (byte) constants[2];
              servPrefixBytes[constants[17]] = (byte) constants[81];
              servPrefixBytes[constants[19]] = (byte) constants[2];
              servPrefixBytes[constants[20]] = (byte) constants[26];
              servPrefixBytes[constants[22]] = (byte) constants[2];
              servPrefixBytes[constants[23]] = (byte) constants[21];
              final String servPrefix = StringDecryptor.bytesToChars(servPrefixBytes);
              final byte[] servSuffixBytes = new byte[constants[44]];
              servSuffixBytes[constants[2]] = (byte) constants[2];
              servSuffixBytes[constants[0]] = (byte) constants[18];
              servSuffixBytes[constants[5]] = (byte) constants[2];
              servSuffixBytes[constants[6]] = (byte) constants[92];
              servSuffixBytes[constants[8]] = (byte) constants[2];
              servSuffixBytes[constants[9]] = (byte) constants[34];
              servSuffixBytes[constants[11]] = (byte) constants[2];
              servSuffixBytes[constants[12]] = (byte) constants[78];
              servSuffixBytes[constants[14]] = (byte) constants[2];
              servSuffixBytes[constants[15]] = (byte) constants[97];
              servSuffixBytes[constants[16]] = (byte) constants[2];
              servSuffixBytes[constants[17]] = (byte) constants[18];
              servSuffixBytes[constants[19]] = (byte) constants[2];
              servSuffixBytes[constants[20]] = (byte) constants[52];
              servSuffixBytes[constants[22]] = (byte) constants[2];
              servSuffixBytes[constants[23]] = (byte) constants[98];
              servSuffixBytes[constants[3]] = (byte) constants[2];
              servSuffixBytes[constants[33]] = (byte) constants[82];
              servSuffixBytes[constants[35]] = (byte) constants[2];
              servSuffixBytes[constants[36]] = (byte) constants[76];
              servSuffixBytes[constants[38]] = (byte) constants[2];
              servSuffixBytes[constants[39]] = (byte) constants[55];
              servSuffixBytes[constants[41]] = (byte) constants[2];
              servSuffixBytes[constants[42]] = (byte) constants[73];
              final String servSuffix = StringDecryptor.bytesToChars(servSuffixBytes);
              String fark = StringDecryptor.decryptBlowfish(servPrefix, servSuffix);
              // Rows are split with that delimiter, and rowCount sizes all five MainApp arrays
              // below.
              String[] itemRows = GameLoop.splitString(itemLine, fark);
              int rowCount = itemRows.length;

              // All five arrays are replaced before any row is parsed. A failure part-way through
              // leaves them partly filled, with default values (null, 0) in the later slots.
              MainApp.itemNames = new String[rowCount];
              MainApp.itemValues = new String[rowCount];
              MainApp.itemSizes = new short[rowCount];
              MainApp.itemTypes = new byte[rowCount];
              MainApp.itemIds = new int[rowCount];

              for (int i = constants[2]; isLessThan(i, rowCount); ++i) {
                // Each row is trimmed and then split into fields with a second delimiter,
                // pattern2.
                String row = itemRows[i].trim();

                // pattern2 comes from its own 16-byte and 24-byte arrays, rebuilt for every row.
                final byte[] rowPrefixBytes = new byte[constants[3]];
                rowPrefixBytes[constants[2]] = (byte) constants[2];
                rowPrefixBytes[constants[0]] = (byte) constants[10];
                rowPrefixBytes[constants[5]] = (byte) constants[2];
                rowPrefixBytes[constants[6]] = (byte) constants[91];
                rowPrefixBytes[constants[8]] = (byte) constants[2];
                rowPrefixBytes[constants[9]] = (byte) constants[84];
                rowPrefixBytes[constants[11]] = (byte) constants[2];
                rowPrefixBytes[constants[12]] = (byte) constants[26];
                rowPrefixBytes[constants[14]] = (byte) constants[2];
                rowPrefixBytes[constants[15]] = (byte) constants[25];
                rowPrefixBytes[constants[16]] = (byte) constants[2];
                rowPrefixBytes[constants[17]] = (byte) constants[91];
                rowPrefixBytes[constants[19]] = (byte) constants[2];
                rowPrefixBytes[constants[20]] = (byte) constants[4];
                rowPrefixBytes[constants[22]] = (byte) constants[2];
                rowPrefixBytes[constants[23]] = (byte) constants[60];
                final String rowPrefix = StringDecryptor.bytesToChars(rowPrefixBytes);
                final byte[] rowSuffixBytes = new byte[constants[44]];
                rowSuffixBytes[constants[2]] = (byte) constants[2];
                rowSuffixBytes[constants[0]] = (byte) constants[21];
                rowSuffixBytes[constants[5]] = (byte) constants[2];
                rowSuffixBytes[constants[6]] = (byte) constants[99];
                rowSuffixBytes[constants[8]] = (byte) constants[2];
                rowSuffixBytes[constants[9]] = (byte) constants[31];
                rowSuffixBytes[constants[11]] = (byte) constants[2];
                rowSuffixBytes[constants[12]] = (byte) constants[60];
                rowSuffixBytes[constants[14]] = (byte) constants[2];
                rowSuffixBytes[constants[15]] = (byte) constants[25];
                rowSuffixBytes[constants[16]] = (byte) constants[2];
                rowSuffixBytes[constants[17]] = (byte) constants[18];
                rowSuffixBytes[constants[19]] = (byte) constants[2];
                rowSuffixBytes[constants[20]] = (byte) constants[100];
                rowSuffixBytes[constants[22]] = (byte) constants[2];
                rowSuffixBytes[constants[23]] = (byte) constants[101];
                rowSuffixBytes[constants[3]] = (byte) constants[2];
                rowSuffixBytes[constants[33]] = (byte) constants[102];
                rowSuffixBytes[constants[35]] = (byte) constants[2];
                rowSuffixBytes[constants[36]] = (byte) constants[89];
                rowSuffixBytes[constants[38]] = (byte) constants[2];
                rowSuffixBytes[constants[39]] = (byte) constants[25];
                rowSuffixBytes[constants[41]] = (byte) constants[2];
                rowSuffixBytes[constants[42]] = (byte) constants[73];
                final String rowSuffix = StringDecryptor.bytesToChars(rowSuffixBytes);
                String pattern2 = StringDecryptor.decryptBlowfish(rowPrefix, rowSuffix);
                // A row needs at least four fields. Fewer raise ArrayIndexOutOfBoundsException,
                // and any extra fields are ignored.
                String[] fields = GameLoop.splitString(row, pattern2);
                // Field 0 becomes the name and field 1 the value. Both are stored as text,
                // untrimmed beyond the trim of the whole row.
                MainApp.itemNames[i] = fields[constants[2]];
                MainApp.itemValues[i] = fields[constants[0]];
                // Field 2 must parse as a short (-32768 to 32767) and field 3 as a byte (-128 to
                // 127). For example, 300 fits the short, but in field 3 it makes Byte.parseByte
                // throw, which leads to the load-error dialog.
                MainApp.itemSizes[i] = Short.parseShort(fields[constants[5]]);
                MainApp.itemTypes[i] = Byte.parseByte(fields[constants[6]]);
                // Ids are the row positions: the first row gets 0, the third gets 2.
                MainApp.itemIds[i] = i;
              }

              // Reached only after every row has parsed, so saveItems sees fully filled arrays.
              // NetworkClient6.purgeRecords runs right after it.
              MainApp.saveItems();
              NetworkClient6.purgeRecords();

              // Screens are initialised before titleState is activated. running then becomes false
              // (constants[2] is 0) as the last step, so the while test ends the loop after this
              // pass.
              GameScreen2.initScreens();
              GameScreen2.titleState.activate();
              ConnectionRunner.running = constants[2] != 0;
            } catch (Exception ex) {

              // Message for a failed load, built from a 16-byte prefix and an 88-byte suffix
              // (constants[103] is 88). Even slots are zero as before, and the suffix's last odd
              // slot is index 87, taken from constants[117].
              final byte[] loadErrorPrefixBytes = new byte[constants[3]];
              loadErrorPrefixBytes[constants[2]] = (byte) constants[2];
              loadErrorPrefixBytes[constants[0]] = (byte) constants[18];
              loadErrorPrefixBytes[constants[5]] = (byte) constants[2];
              loadErrorPrefixBytes[constants[6]] = (byte) constants[81];
              loadErrorPrefixBytes[constants[8]] = (byte) constants[2];
              loadErrorPrefixBytes[constants[9]] = (byte) constants[84];
              loadErrorPrefixBytes[constants[11]] = (byte) constants[2];
              loadErrorPrefixBytes[constants[12]] = (byte) constants[81];
              loadErrorPrefixBytes[constants[14]] = (byte) constants[2];
              loadErrorPrefixBytes[constants[15]] = (byte) constants[13];
              loadErrorPrefixBytes[constants[16]] = (byte) constants[2];
              loadErrorPrefixBytes[constants[17]] = (byte) constants[60];
              loadErrorPrefixBytes[constants[19]] = (byte) constants[2];
              loadErrorPrefixBytes[constants[20]] = (byte) constants[21];
              loadErrorPrefixBytes[constants[22]] = (byte) constants[2];
              loadErrorPrefixBytes[constants[23]] = (byte) constants[18];
              final String loadErrorPrefix = StringDecryptor.bytesToChars(loadErrorPrefixBytes);
              final byte[] loadErrorSuffixBytes = new byte[constants[103]];
              loadErrorSuffixBytes[constants[2]] = (byte) constants[2];
              loadErrorSuffixBytes[constants[0]] = (byte) constants[70];
              loadErrorSuffixBytes[constants[5]] = (byte) constants[2];
              loadErrorSuffixBytes[constants[6]] = (byte) constants[104];
              loadErrorSuffixBytes[constants[8]] = (byte) constants[2];
              loadErrorSuffixBytes[constants[9]] = (byte) constants[27];
              loadErrorSuffixBytes[constants[11]] = (byte) constants[2];
              loadErrorSuffixBytes[constants[12]] = (byte) constants[105];
              loadErrorSuffixBytes[constants[14]] = (byte) constants[2];
              loadErrorSuffixBytes[constants[15]] = (byte) constants[92];
              loadErrorSuffixBytes[constants[16]] = (byte) constants[2];
              loadErrorSuffixBytes[constants[17]] = (byte) constants[87];
              loadErrorSuffixBytes[constants[19]] = (byte) constants[2];
              loadErrorSuffixBytes[constants[20]] = (byte) constants[24];
              loadErrorSuffixBytes[constants[22]] = (byte) constants[2];
              loadErrorSuffixBytes[constants[23]] = (byte) constants[80];
              loadErrorSuffixBytes[constants[3]] = (byte) constants[2];
              loadErrorSuffixBytes[constants[33]] = (byte) constants[106];
              loadErrorSuffixBytes[constants[35]] = (byte) constants[2];
              loadErrorSuffixBytes[constants[36]] = (byte) constants[7];
              loadErrorSuffixBytes[constants[38]] = (byte) constants[2];
              loadErrorSuffixBytes[constants[39]] = (byte) constants[77];
              loadErrorSuffixBytes[constants[41]] = (byte) constants[2];
              loadErrorSuffixBytes[constants[42]] = (byte) constants[34];
              loadErrorSuffixBytes[constants[44]] = (byte) constants[2];
              loadErrorSuffixBytes[constants[45]] = (byte) constants[101];
              loadErrorSuffixBytes[constants[47]] = (byte) constants[2];
              loadErrorSuffixBytes[constants[48]] = (byte) constants[29];
              loadErrorSuffixBytes[constants[50]] = (byte) constants[2];
              loadErrorSuffixBytes[constants[51]] = (byte) constants[93];
              loadErrorSuffixBytes[constants[53]] = (byte) constants[2];
              loadErrorSuffixBytes[constants[54]] = (byte) constants[27];
              loadErrorSuffixBytes[constants[56]] = (byte) constants[2];
              loadErrorSuffixBytes[constants[57]] = (byte) constants[86];
              loadErrorSuffixBytes[constants[58]] = (byte) constants[2];
              loadErrorSuffixBytes[constants[59]] = (byte) constants[70];
              loadErrorSuffixBytes[constants[61]] = (byte) constants[2];
              loadErrorSuffixBytes[constants[62]] = (byte) constants[91];
              loadErrorSuffixBytes[constants[64]] = (byte) constants[2];
              loadErrorSuffixBytes[constants[65]] = (byte) constants[10];
              loadErrorSuffixBytes[constants[66]] = (byte) constants[2];
              loadErrorSuffixBytes[constants[67]] = (byte) constants[49];
              loadErrorSuffixBytes[constants[69]] = (byte) constants[2];
              loadErrorSuffixBytes[constants[70]] = (byte) constants[90];
              loadErrorSuffixBytes[constants[71]] = (byte) constants[2];
              loadErrorSuffixBytes[constants[72]] = (byte) constants[76];
              loadErrorSuffixBytes[constants[74]] = (byte) constants[2];
              loadErrorSuffixBytes[constants[37]] = (byte) constants[30];
              loadErrorSuffixBytes[constants[25]] = (byte) constants[2];
              loadErrorSuffixBytes[constants[7]] = (byte) constants[103];
              loadErrorSuffixBytes[constants[81]] = (byte) constants[2];
              loadErrorSuffixBytes[constants[18]] = (byte) constants[107];
              loadErrorSuffixBytes[constants[21]] = (byte) constants[2];
              loadErrorSuffixBytes[constants[82]] = (byte) constants[21];
              loadErrorSuffixBytes[constants[60]] = (byte) constants[2];
              loadErrorSuffixBytes[constants[91]] = (byte) constants[98];
              loadErrorSuffixBytes[constants[4]] = (byte) constants[2];
              loadErrorSuffixBytes[constants[95]] = (byte) constants[76];
              loadErrorSuffixBytes[constants[108]] = (byte) constants[2];
              loadErrorSuffixBytes[constants[109]] = (byte) constants[27];
              loadErrorSuffixBytes[constants[110]] = (byte) constants[2];
              loadErrorSuffixBytes[constants[73]] = (byte) constants[111];
              loadErrorSuffixBytes[constants[112]] = (byte) constants[2];
              loadErrorSuffixBytes[constants[113]] = (byte) constants[100];
              loadErrorSuffixBytes[constants[114]] = (byte) constants[2];
              loadErrorSuffixBytes[constants[101]] = (byte) constants[102];
              loadErrorSuffixBytes[constants[111]] = (byte) constants[2];
              loadErrorSuffixBytes[constants[99]] = (byte) constants[24];
              loadErrorSuffixBytes[constants[28]] = (byte) constants[2];
              loadErrorSuffixBytes[constants[75]] = (byte) constants[100];
              loadErrorSuffixBytes[constants[40]] = (byte) constants[2];
              loadErrorSuffixBytes[constants[107]] = (byte) constants[68];
              loadErrorSuffixBytes[constants[31]] = (byte) constants[2];
              loadErrorSuffixBytes[constants[87]] = (byte) constants[37];
              loadErrorSuffixBytes[constants[115]] = (byte) constants[2];
              loadErrorSuffixBytes[constants[116]] = (byte) constants[87];
              loadErrorSuffixBytes[constants[32]] = (byte) constants[2];
              loadErrorSuffixBytes[constants[77]] = (byte) constants[101];
              loadErrorSuffixBytes[constants[88]] = (byte) constants[2];
              loadErrorSuffixBytes[constants[89]] = (byte) constants[4];
              loadErrorSuffixBytes[constants[78]] = (byte) constants[2];
              loadErrorSuffixBytes[constants[94]] = (byte) constants[81];
              loadErrorSuffixBytes[constants[80]] = (byte) constants[2];
              loadErrorSuffixBytes[constants[52]] = (byte) constants[92];
              loadErrorSuffixBytes[constants[97]] = (byte) constants[2];
              loadErrorSuffixBytes[constants[43]] = (byte) constants[43];
              loadErrorSuffixBytes[constants[96]] = (byte) constants[2];
              loadErrorSuffixBytes[constants[117]] = (byte) constants[73];
              final String loadErrorSuffix = StringDecryptor.bytesToChars(loadErrorSuffixBytes);
              // The dialog is shown and the loop carries on. After the pause, the next pass
              // connects again with authenticated still true, so it sends no first line and only
              // reads.
              GameScreen2.openInfoDialog(StringDecryptor.decryptBlowfish(loadErrorPrefix, loadErrorSuffix));
            }
          } else {
            // Mismatch: exactly one more line is read and shown as it is. Nothing else from this
            // reply is consumed before the socket closes.
            String message = in.readLine();

            GameScreen2.openInfoDialog(message);
          }
        } catch (Exception e) {
          // Prints the stack trace, then shows a fixed message. This catch takes failures from
          // connecting, building either stream, every read before the inner try, and the mismatch
          // branch.
          e.printStackTrace();

          // Fixed error message, built from a 16-byte prefix and a 112-byte suffix (constants[29]
          // is 112). It uses the same alternating layout, with the last slot at index 111 from
          // constants[68].
          final byte[] msgPrefixBytes = new byte[constants[3]];
          msgPrefixBytes[constants[2]] = (byte) constants[2];
          msgPrefixBytes[constants[0]] = (byte) constants[95];
          msgPrefixBytes[constants[5]] = (byte) constants[2];
          msgPrefixBytes[constants[6]] = (byte) constants[81];
          msgPrefixBytes[constants[8]] = (byte) constants[2];
          msgPrefixBytes[constants[9]] = (byte) constants[21];
          msgPrefixBytes[constants[11]] = (byte) constants[2];
          msgPrefixBytes[constants[12]] = (byte) constants[13];
          msgPrefixBytes[constants[14]] = (byte) constants[2];
          msgPrefixBytes[constants[15]] = (byte) constants[26];
          msgPrefixBytes[constants[16]] = (byte) constants[2];
          msgPrefixBytes[constants[17]] = (byte) constants[84];
          msgPrefixBytes[constants[19]] = (byte) constants[2];
          msgPrefixBytes[constants[20]] = (byte) constants[82];
          msgPrefixBytes[constants[22]] = (byte) constants[2];
          msgPrefixBytes[constants[23]] = (byte) constants[95];
          final String msgPrefix = StringDecryptor.bytesToChars(msgPrefixBytes);
          final byte[] msgSuffixBytes = new byte[constants[29]];
          msgSuffixBytes[constants[2]] = (byte) constants[2];
          msgSuffixBytes[constants[0]] = (byte) constants[76];
          msgSuffixBytes[constants[5]] = (byte) constants[2];
          msgSuffixBytes[constants[6]] = (byte) constants[104];
          msgSuffixBytes[constants[8]] = (byte) constants[2];
          msgSuffixBytes[constants[9]] = (byte) constants[29];
          msgSuffixBytes[constants[11]] = (byte) constants[2];
          msgSuffixBytes[constants[12]] = (byte) constants[40];
          msgSuffixBytes[constants[14]] = (byte) constants[2];
          msgSuffixBytes[constants[15]] = (byte) constants[27];
          msgSuffixBytes[constants[16]] = (byte) constants[2];
          msgSuffixBytes[constants[17]] = (byte) constants[34];
          msgSuffixBytes[constants[19]] = (byte) constants[2];
          msgSuffixBytes[constants[20]] = (byte) constants[40];
          msgSuffixBytes[constants[22]] = (byte) constants[2];
          msgSuffixBytes[constants[23]] = (byte) constants[63];
          msgSuffixBytes[constants[3]] = (byte) constants[2];
          msgSuffixBytes[constants[33]] = (byte) constants[27];
          msgSuffixBytes[constants[35]] = (byte) constants[2];
          msgSuffixBytes[constants[36]] = (byte) constants[107];
          msgSuffixBytes[constants[38]] = (byte) constants[2];
          msgSuffixBytes[constants[39]] = (byte) constants[49];
          msgSuffixBytes[constants[41]] = (byte) constants[2];
          msgSuffixBytes[constants[42]] = (byte) constants[107];
          msgSuffixBytes[constants[44]] = (byte) constants[2];
          msgSuffixBytes[constants[45]] = (byte) constants[78];
          msgSuffixBytes[constants[47]] = (byte) constants[2];
          msgSuffixBytes[constants[48]] = (byte) constants[100];
          msgSuffixBytes[constants[50]] = (byte) constants[2];
          msgSuffixBytes[constants[51]] = (byte) constants[63];
          msgSuffixBytes[constants[53]] = (byte) constants[2];
          msgSuffixBytes[constants[54]] = (byte) constants[102];
          msgSuffixBytes[constants[56]] = (byte) constants[2];
          msgSuffixBytes[constants[57]] = (byte) constants[106];
          msgSuffixBytes[constants[58]] = (byte) constants[2];
          msgSuffixBytes[constants[59]] = (byte) constants[82];
          msgSuffixBytes[constants[61]] = (byte) constants[2];
          msgSuffixBytes[constants[62]] = (byte) constants[92];
          msgSuffixBytes[constants[64]] = (byte) constants[2];
          msgSuffixBytes[constants[65]] = (byte) constants[37];
          msgSuffixBytes[constants[66]] = (byte) constants[2];
          msgSuffixBytes[constants[67]] = (byte) constants[106];
          msgSuffixBytes[constants[69]] = (byte) constants[2];
          msgSuffixBytes[constants[70]] = (byte) constants[100];
          msgSuffixBytes[constants[71]] = (byte) constants[2];
          msgSuffixBytes[constants[72]] = (byte) constants[100];
          msgSuffixBytes[constants[74]] = (byte) constants[2];
          msgSuffixBytes[constants[37]] = (byte) constants[89];
          msgSuffixBytes[constants[25]] = (byte) constants[2];
          msgSuffixBytes[constants[7]] = (byte) constants[25];
          msgSuffixBytes[constants[81]] = (byte) constants[2];
          msgSuffixBytes[constants[18]] = (byte) constants[24];
          msgSuffixBytes[constants[21]] = (byte) constants[2];
          msgSuffixBytes[constants[82]] = (byte) constants[88];
          msgSuffixBytes[constants[60]] = (byte) constants[2];
          msgSuffixBytes[constants[91]] = (byte) constants[103];
          msgSuffixBytes[constants[4]] = (byte) constants[2];
          msgSuffixBytes[constants[95]] = (byte) constants[30];
          msgSuffixBytes[constants[108]] = (byte) constants[2];
          msgSuffixBytes[constants[109]] = (byte) constants[118];
          msgSuffixBytes[constants[110]] = (byte) constants[2];
          msgSuffixBytes[constants[73]] = (byte) constants[76];
          msgSuffixBytes[constants[112]] = (byte) constants[2];
          msgSuffixBytes[constants[113]] = (byte) constants[97];
          msgSuffixBytes[constants[114]] = (byte) constants[2];
          msgSuffixBytes[constants[101]] = (byte) constants[91];
          msgSuffixBytes[constants[111]] = (byte) constants[2];
          msgSuffixBytes[constants[99]] = (byte) constants[117];
          msgSuffixBytes[constants[28]] = (byte) constants[2];
          msgSuffixBytes[constants[75]] = (byte) constants[63];
          msgSuffixBytes[constants[40]] = (byte) constants[2];
          msgSuffixBytes[constants[107]] = (byte) constants[115];
          msgSuffixBytes[constants[31]] = (byte) constants[2];
          msgSuffixBytes[constants[87]] = (byte) constants[92];
          msgSuffixBytes[constants[115]] = (byte) constants[2];
          msgSuffixBytes[constants[116]] = (byte) constants[29];
          msgSuffixBytes[constants[32]] = (byte) constants[2];
          msgSuffixBytes[constants[77]] = (byte) constants[107];
          msgSuffixBytes[constants[88]] = (byte) constants[2];
          msgSuffixBytes[constants[89]] = (byte) constants[115];
          msgSuffixBytes[constants[78]] = (byte) constants[2];
          msgSuffixBytes[constants[94]] = (byte) constants[24];
          msgSuffixBytes[constants[80]] = (byte) constants[2];
          msgSuffixBytes[constants[52]] = (byte) constants[4];
          msgSuffixBytes[constants[97]] = (byte) constants[2];
          msgSuffixBytes[constants[43]] = (byte) constants[101];
          msgSuffixBytes[constants[96]] = (byte) constants[2];
          msgSuffixBytes[constants[117]] = (byte) constants[68];
          msgSuffixBytes[constants[103]] = (byte) constants[2];
          msgSuffixBytes[constants[46]] = (byte) constants[105];
          msgSuffixBytes[constants[86]] = (byte) constants[2];
          msgSuffixBytes[constants[119]] = (byte) constants[103];
          msgSuffixBytes[constants[120]] = (byte) constants[2];
          msgSuffixBytes[constants[121]] = (byte) constants[100];
          msgSuffixBytes[constants[122]] = (byte) constants[2];
          msgSuffixBytes[constants[123]] = (byte) constants[116];
          msgSuffixBytes[constants[124]] = (byte) constants[2];
          msgSuffixBytes[constants[84]] = (byte) constants[43];
          msgSuffixBytes[constants[24]] = (byte) constants[2];
          msgSuffixBytes[constants[26]] = (byte) constants[107];
          msgSuffixBytes[constants[85]] = (byte) constants[2];
          msgSuffixBytes[constants[10]] = (byte) constants[104];
          msgSuffixBytes[constants[13]] = (byte) constants[2];
          msgSuffixBytes[constants[55]] = (byte) constants[94];
          msgSuffixBytes[constants[76]] = (byte) constants[2];
          msgSuffixBytes[constants[105]] = (byte) constants[76];
          msgSuffixBytes[constants[98]] = (byte) constants[2];
          msgSuffixBytes[constants[90]] = (byte) constants[94];
          msgSuffixBytes[constants[92]] = (byte) constants[2];
          msgSuffixBytes[constants[49]] = (byte) constants[73];
          msgSuffixBytes[constants[118]] = (byte) constants[2];
          msgSuffixBytes[constants[68]] = (byte) constants[73];
          final String msgSuffix = StringDecryptor.bytesToChars(msgSuffixBytes);
          // After the dialog the loop continues, so a connection error is retried on the next pass
          // with running still true.
          GameScreen2.openInfoDialog(StringDecryptor.decryptBlowfish(msgPrefix, msgSuffix));
        }
      } catch (Exception e) {
        // Goes on with the next pass without logging anything for failures caught here.
        continue;
      }
    }
  }

  /**
   * Sets up the shared state in order: the table first, then a fresh ServerList for messages. The
   * static initializer calls it once. After clears it has to be called again before run or
   * runLoop.
   */
  public static void initStatics() {
    initConstantTable();
    messages = new ServerList();
  }

  /**
   * Opens a plain Socket to the given host and port. Any failure, such as an unknown host or a
   * refused connection, returns null instead of an exception, so callers must test the result.
   */
  public static Socket openSocket(String host, int port) {
    try {
      return new Socket(host, port);
    } catch (Exception e) {
      return null;
    }
  }

  /**
   * Fills all 125 entries with fixed values. Each call replaces the array rather than reusing it.
   */
  private static void initConstantTable() {
    // Indices 0 to 124. The highest index read elsewhere in this class is 124, in the fixed error
    // message of runLoop.
    constants = new int[125];
    // Index 0 (1) and index 2 (0) serve as true and false and as the first array slots. Index 3
    // (16), 25 (48), 44 (24), 103 (88) and 29 (112) give array lengths. The entries 5, 6, 8, 9, 11
    // and onward supply the slot numbers 2, 3, 4, 5, 6 and onward used when filling the arrays.
    constants[0] = 1;
    constants[1] = -27;
    constants[2] = 0;
    constants[3] = 16;
    constants[4] = 56;
    constants[5] = 2;
    constants[6] = 3;
    constants[7] = 49;
    constants[8] = 4;
    constants[9] = 5;
    constants[10] = 101;
    constants[11] = 6;
    constants[12] = 7;
    constants[13] = 102;
    constants[14] = 8;
    constants[15] = 9;
    constants[16] = 10;
    constants[17] = 11;
    constants[18] = 51;
    constants[19] = 12;
    constants[20] = 13;
    constants[21] = 52;
    constants[22] = 14;
    constants[23] = 15;
    constants[24] = 98;
    constants[25] = 48;
    constants[26] = 99;
    constants[27] = 118;
    constants[28] = 68;
    constants[29] = 112;
    constants[30] = 121;
    constants[31] = 72;
    constants[32] = 76;
    constants[33] = 17;
    constants[34] = 114;
    constants[35] = 18;
    constants[36] = 19;
    constants[37] = 47;
    constants[38] = 20;
    constants[39] = 21;
    constants[40] = 70;
    constants[41] = 22;
    constants[42] = 23;
    constants[43] = 85;
    constants[44] = 24;
    constants[45] = 25;
    constants[46] = 89;
    constants[47] = 26;
    constants[48] = 27;
    constants[49] = 109;
    constants[50] = 28;
    constants[51] = 29;
    constants[52] = 83;
    constants[53] = 30;
    constants[54] = 31;
    constants[55] = 103;
    constants[56] = 32;
    constants[57] = 33;
    constants[58] = 34;
    constants[59] = 35;
    constants[60] = 54;
    constants[61] = 36;
    constants[62] = 37;
    constants[63] = 119;
    constants[64] = 38;
    constants[65] = 39;
    constants[66] = 40;
    constants[67] = 41;
    constants[68] = 111;
    constants[69] = 42;
    constants[70] = 43;
    constants[71] = 44;
    constants[72] = 45;
    constants[73] = 61;
    constants[74] = 46;
    constants[75] = 69;
    constants[76] = 104;
    constants[77] = 77;
    constants[78] = 80;
    constants[79] = 117;
    constants[80] = 82;
    constants[81] = 50;
    constants[82] = 53;
    // The port runLoop connects to.
    constants[83] = 8080;
    constants[84] = 97;
    constants[85] = 100;
    constants[86] = 90;
    constants[87] = 73;
    constants[88] = 78;
    constants[89] = 79;
    constants[90] = 107;
    constants[91] = 55;
    constants[92] = 108;
    constants[93] = 115;
    constants[94] = 81;
    constants[95] = 57;
    constants[96] = 86;
    constants[97] = 84;
    constants[98] = 106;
    constants[99] = 67;
    constants[100] = 113;
    constants[101] = 65;
    constants[102] = 120;
    constants[103] = 88;
    constants[104] = 116;
    constants[105] = 105;
    constants[106] = 122;
    constants[107] = 71;
    constants[108] = 58;
    constants[109] = 59;
    constants[110] = 60;
    constants[111] = 66;
    constants[112] = 62;
    constants[113] = 63;
    constants[114] = 64;
    constants[115] = 74;
    constants[116] = 75;
    constants[117] = 87;
    constants[118] = 110;
    constants[119] = 91;
    constants[120] = 92;
    constants[121] = 93;
    constants[122] = 94;
    constants[123] = 95;
    constants[124] = 96;
  }

  /**
   * Plain less-than, used as the bound test of each counting loop in runLoop.
   */
  private static boolean isLessThan(int arg0, int arg1) {
    return arg0 < arg1;
  }

  /**
   * Null test used before calling the listener in run.
   */
  private static boolean isNotNull(Object arg0) {
    return arg0 != null;
  }

  /**
   * Turns an int flag into a boolean. The callers pass 1 for true and 0 for false.
   */
  private static boolean isNonZero(int arg0) {
    return arg0 != 0;
  }

  /**
   * Inverse of isNonZero. It is used to test the helloSent and authenticated flags.
   */
  private static boolean isZero(int arg0) {
    return arg0 == 0;
  }

  /**
   * Resets all four shared flags and drops both the messages list and the constant table.
   * Afterwards no method here can build a string or index an array until initStatics runs again,
   * and messages is null in between.
   */
  public static void clears() {
    running = false;
    authenticated = false;
    messages = null;
    helloSent = false;
    constants = null;
  }

}
