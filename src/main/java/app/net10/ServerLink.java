/*
 * Connects a client session to a server, then polls a second server for a login reply and
 * configuration. run is meant for its own thread. It starts the session's helper threads, opens
 * the socket connection named by address, wires its streams into the ChatClient4 session, sends an
 * opening packet and prints a decoded line, and tears the session down on failure. serviceLoop
 * repeats while running is set: it sends ConnectScreen2.serverAddress, checks the reply, and on
 * success stores messages and per-record arrays in AppMidlet, opens the lobby and clears running.
 * Each piece of text is produced at run time by decodeBytePairs and decryptBlowfish from byte
 * arrays built through the constants table, which cinitclone must fill before either path runs.
 */
package app.net10;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.io.SocketConnection;

import javax.microedition.io.Connector;

/**
 * Runnable so that a caller can hand an instance to a Thread. Each instance carries only the
 * connection setup for one session, while the static members drive the separate polling loop and
 * are shared by every instance and thread.
 */
public final class ServerLink
  implements Runnable
{
  /**
   * Connector URL opened in run. The result is cast to SocketConnection, so a URL that opens any
   * other kind of connection throws ClassCastException inside the try and ends in the teardown
   * path.
   */
  private final String address;
  /**
   * Session whose thread, stream, flag and time fields run fills in; apart from address it is the
   * only per-instance state.
   */
  private ChatClient4 session;
  /**
   * Keeps serviceLoop going. Inside the loop it is cleared only after the configuration has been
   * fully applied, and clears resets it from outside.
   */
  public static boolean running;
  /**
   * True once the server's first reply matched the expected text. While it is false, each pass of
   * serviceLoop sends the address again, and every failure path in the loop sets it back to false.
   */
  public static boolean loggedIn;
  /**
   * Receives the trimmed values split from the fields line in serviceLoop. It is created in
   * cinitclone and set to null by clears, so it must be recreated before another successful pass.
   */
  public static ChatClient3 messages;
  /**
   * Set once the address has been sent; from then on serviceLoop no longer calls
   * GameCanvas.showWaiting. Only clears sets it back to false.
   */
  public static boolean pending;
  /**
   * Table of 125 integers that supplies array lengths, array indices, byte values, flags, the port
   * and a packet argument. initConstants fills it and clears drops it, so every method that reads
   * it needs cinitclone to have run first.
   */
  private static int[] constants;
  
  /**
   * Runs once when the class loads: it registers the class with Static, then fills constants and
   * messages through cinitclone, so both exist before run or serviceLoop can be called.
   */
  static
  {
    Static.regClass(133);
    cinitclone();
  }
  
  /**
   * Stores the session and URL only; nothing is opened until run executes, so creating a link has
   * no network effect.
   */
  ServerLink(ChatClient4 session, String address)
  {
    this.session = session;
    this.address = address;
  }
  
  /**
   * Order matters here. The session's streams are set before the two threads that receive the
   * session are started, so those threads find them in place. Any exception after the first thread
   * starts, including a failed open or a cast failure, lands in the catch. run reads constants
   * before its try block, so it needs the table filled or it fails outside that catch.
   */
  public final void run()
  {
    // Started before the connection is attempted, so this thread is already running even when the
    // open below fails and the session is torn down.
    session.pingThread = new Thread(new ConnectionWorker2());
    session.pingThread.start();
    // constants[0] is one, so paused and ready both become true while the connection is being set
    // up; paused is cleared again once the opening packet has been written.
    session.paused = (constants[0] != 0);
    session.ready = (constants[0] != 0);
    try
    {
      // Blocks until the connection opens or fails. A failure throws straight into the catch
      // below, skipping every later step including the thread starts.
      session.connection = ((SocketConnection)Connector.open(address));
      // The output stream is set through ChatClient4.setOutputStream rather than a direct field
      // write, and it must be in place before writePacketFor below sends through the session.
      ChatClient4.setOutputStream(session, session.connection.openDataOutputStream());
      session.input = session.connection.openDataInputStream();
      // Runs the handler ChatClient4 supplies for this session. It starts only after both input
      // and output exist on the session.
      session.keepAliveThread = new Thread(ChatClient4.getHandler(session));
      session.keepAliveThread.start();
      // MessageReader receives the whole session, so it shares the same streams and flags as the
      // other threads started here.
      session.writeThread = new Thread(new MessageReader(session));
      session.writeThread.start();
      session.lastTime = System.currentTimeMillis();
      // Sends the opening packet right after the time stamp is taken. Its argument is constants[1]
      // cast to byte, which keeps only the low eight bits of that int.
      ChatClient4.writePacketFor(session, new ConnectionHandler((byte)constants[1]));
      // constants[2] is zero, so this clears paused now that the opening packet has gone out.
      session.paused = (constants[2] != 0);
      FilterList listener = session.listener;
      // The key and data arrays are filled slot by slot from the constants table and turned into
      // text only by the decode call below. The printed line therefore never appears as text in
      // this class.
      byte[] logKey = new byte[constants[3]];
      logKey[constants[2]] = (byte) constants[2];
      logKey[constants[0]] = (byte) constants[4];
      logKey[constants[5]] = (byte) constants[2];
      logKey[constants[6]] = (byte) constants[7];
      logKey[constants[8]] = (byte) constants[2];
      logKey[constants[9]] = (byte) constants[10];
      logKey[constants[11]] = (byte) constants[2];
      logKey[constants[12]] = (byte) constants[13];
      logKey[constants[14]] = (byte) constants[2];
      logKey[constants[15]] = (byte) constants[10];
      logKey[constants[16]] = (byte) constants[2];
      logKey[constants[17]] = (byte) constants[18];
      logKey[constants[19]] = (byte) constants[2];
      logKey[constants[20]] = (byte) constants[21];
      logKey[constants[22]] = (byte) constants[2];
      logKey[constants[23]] = (byte) constants[24];
      // The data array is longer than the key array and filled the same way. Both pass through
      // decodeBytePairs before decryptBlowfish combines them.
      byte[] logData = new byte[constants[25]];
      logData[constants[2]] = (byte) constants[2];
      logData[constants[0]] = (byte) constants[26];
      logData[constants[5]] = (byte) constants[2];
      logData[constants[6]] = (byte) constants[27];
      logData[constants[8]] = (byte) constants[2];
      logData[constants[9]] = (byte) constants[28];
      logData[constants[11]] = (byte) constants[2];
      logData[constants[12]] = (byte) constants[29];
      logData[constants[14]] = (byte) constants[2];
      logData[constants[15]] = (byte) constants[27];
      logData[constants[16]] = (byte) constants[2];
      logData[constants[17]] = (byte) constants[30];
      logData[constants[19]] = (byte) constants[2];
      logData[constants[20]] = (byte) constants[31];
      logData[constants[22]] = (byte) constants[2];
      logData[constants[23]] = (byte) constants[32];
      logData[constants[3]] = (byte) constants[2];
      logData[constants[33]] = (byte) constants[34];
      logData[constants[35]] = (byte) constants[2];
      logData[constants[36]] = (byte) constants[37];
      logData[constants[38]] = (byte) constants[2];
      logData[constants[39]] = (byte) constants[40];
      logData[constants[41]] = (byte) constants[2];
      logData[constants[42]] = (byte) constants[43];
      logData[constants[44]] = (byte) constants[2];
      logData[constants[45]] = (byte) constants[46];
      logData[constants[47]] = (byte) constants[2];
      logData[constants[48]] = (byte) constants[49];
      logData[constants[50]] = (byte) constants[2];
      logData[constants[51]] = (byte) constants[52];
      logData[constants[53]] = (byte) constants[2];
      logData[constants[54]] = (byte) constants[55];
      logData[constants[56]] = (byte) constants[2];
      logData[constants[57]] = (byte) constants[29];
      logData[constants[58]] = (byte) constants[2];
      logData[constants[59]] = (byte) constants[60];
      logData[constants[61]] = (byte) constants[2];
      logData[constants[62]] = (byte) constants[63];
      logData[constants[64]] = (byte) constants[2];
      logData[constants[65]] = (byte) constants[21];
      logData[constants[66]] = (byte) constants[2];
      logData[constants[67]] = (byte) constants[68];
      logData[constants[69]] = (byte) constants[2];
      logData[constants[70]] = (byte) constants[63];
      logData[constants[71]] = (byte) constants[2];
      logData[constants[72]] = (byte) constants[73];
      logData[constants[74]] = (byte) constants[2];
      logData[constants[37]] = (byte) constants[73];
      // Goes to standard output rather than to the session. This print is the last step of a
      // successful run.
      System.out.println(
        StringDecoder.decryptBlowfish(
          StringDecoder.decodeBytePairs(logKey), 
          StringDecoder.decodeBytePairs(logData)));
    }
    catch (Exception e)
    {
      // connection failed: wait briefly, then tear the session down
      try
      {
        // An interrupt only cuts the wait short; the teardown below happens either way.
        Thread.sleep(500L);
      }
      catch (InterruptedException ignored) {}
      // The open may have failed before any stream existed, so disconnect runs on whatever part of
      // the session was set up.
      session.disconnect();
      // The listener field can be null, so it is closed only when one is set.
      if (isNotNull(session.listener)) {
        session.listener.close();
      }
    }
  }
  
  // Polls the server until the configuration has been received and applied.
  public static void serviceLoop()
  {
    // Each pass shows the waiting screen if needed, pauses, opens one connection to the polling
    // server and handles one reply. A pass ends early through exceptions, which the outermost
    // catch swallows so the loop retries. The loop ends only when running is cleared, either after
    // a successful setup below or by clears from another thread.
    while (isTrue(running ? 1 : 0)) {
      try
      {
        // pending stays false until the address has been sent once, so the waiting screen is shown
        // before the first attempt and not on later passes.
        if (isFalse(pending ? 1 : 0)) {
          GameCanvas.showWaiting();
        }
        // The pause comes before the connection, so even the first attempt waits 3120 ms. An
        // InterruptedException here skips the rest of the pass and is swallowed by the outermost
        // catch.
        Thread.sleep(3120L);
        // The host name is built like every other piece of text here, from key and data arrays
        // filled from constants and then decoded.
        byte[] hostKey = new byte[constants[3]];
        hostKey[constants[2]] = (byte) constants[2];
        hostKey[constants[0]] = (byte) constants[21];
        hostKey[constants[5]] = (byte) constants[2];
        hostKey[constants[6]] = (byte) constants[7];
        hostKey[constants[8]] = (byte) constants[2];
        hostKey[constants[9]] = (byte) constants[24];
        hostKey[constants[11]] = (byte) constants[2];
        hostKey[constants[12]] = (byte) constants[25];
        hostKey[constants[14]] = (byte) constants[2];
        hostKey[constants[15]] = (byte) constants[4];
        hostKey[constants[16]] = (byte) constants[2];
        hostKey[constants[17]] = (byte) constants[18];
        hostKey[constants[19]] = (byte) constants[2];
        hostKey[constants[20]] = (byte) constants[18];
        hostKey[constants[22]] = (byte) constants[2];
        hostKey[constants[23]] = (byte) constants[60];
        byte[] hostData = new byte[constants[25]];
        hostData[constants[2]] = (byte) constants[2];
        hostData[constants[0]] = (byte) constants[75];
        hostData[constants[5]] = (byte) constants[2];
        hostData[constants[6]] = (byte) constants[76];
        hostData[constants[8]] = (byte) constants[2];
        hostData[constants[9]] = (byte) constants[77];
        hostData[constants[11]] = (byte) constants[2];
        hostData[constants[12]] = (byte) constants[55];
        hostData[constants[14]] = (byte) constants[2];
        hostData[constants[15]] = (byte) constants[78];
        hostData[constants[16]] = (byte) constants[2];
        hostData[constants[17]] = (byte) constants[79];
        hostData[constants[19]] = (byte) constants[2];
        hostData[constants[20]] = (byte) constants[52];
        hostData[constants[22]] = (byte) constants[2];
        hostData[constants[23]] = (byte) constants[60];
        hostData[constants[3]] = (byte) constants[2];
        hostData[constants[33]] = (byte) constants[4];
        hostData[constants[35]] = (byte) constants[2];
        hostData[constants[36]] = (byte) constants[21];
        hostData[constants[38]] = (byte) constants[2];
        hostData[constants[39]] = (byte) constants[27];
        hostData[constants[41]] = (byte) constants[2];
        hostData[constants[42]] = (byte) constants[80];
        hostData[constants[44]] = (byte) constants[2];
        hostData[constants[45]] = (byte) constants[31];
        hostData[constants[47]] = (byte) constants[2];
        hostData[constants[48]] = (byte) constants[27];
        hostData[constants[50]] = (byte) constants[2];
        hostData[constants[51]] = (byte) constants[81];
        hostData[constants[53]] = (byte) constants[2];
        hostData[constants[54]] = (byte) constants[70];
        hostData[constants[56]] = (byte) constants[2];
        hostData[constants[57]] = (byte) constants[82];
        hostData[constants[58]] = (byte) constants[2];
        hostData[constants[59]] = (byte) constants[78];
        hostData[constants[61]] = (byte) constants[2];
        hostData[constants[62]] = (byte) constants[31];
        hostData[constants[64]] = (byte) constants[2];
        hostData[constants[65]] = (byte) constants[7];
        hostData[constants[66]] = (byte) constants[2];
        hostData[constants[67]] = (byte) constants[27];
        hostData[constants[69]] = (byte) constants[2];
        hostData[constants[70]] = (byte) constants[55];
        hostData[constants[71]] = (byte) constants[2];
        hostData[constants[72]] = (byte) constants[73];
        hostData[constants[74]] = (byte) constants[2];
        hostData[constants[37]] = (byte) constants[73];
        // The host is decoded again on every pass because the arrays are local to the loop body.
        String host = StringDecoder.decryptBlowfish(
          StringDecoder.decodeBytePairs(hostKey), 
          StringDecoder.decodeBytePairs(hostData));
        // The port comes from the constants table like every other number in this class.
        int port = constants[83];
        try
        {
          // SocketFactory opens the socket here, not the local openSocket below. If it returns
          // null, getOutputStream throws NullPointerException, the finally block skips closing,
          // and the outer catch shows the failure alert.
          Socket socket = SocketFactory.openSocket(host, port);
          // Holds the first error thrown in the block below, so that the finally block can attach
          // a close failure to it instead of letting the close failure replace it.
          Throwable primary = null;
          try
          {
            OutputStream out = socket.getOutputStream();
            // The writer and reader charset arrays are filled from exactly the same constant
            // indices, so both directions of the socket use the same charset name.
            byte[] writerCharsetKey = new byte[constants[3]];
            writerCharsetKey[constants[2]] = (byte) constants[2];
            writerCharsetKey[constants[0]] = (byte) constants[18];
            writerCharsetKey[constants[5]] = (byte) constants[2];
            writerCharsetKey[constants[6]] = (byte) constants[84];
            writerCharsetKey[constants[8]] = (byte) constants[2];
            writerCharsetKey[constants[9]] = (byte) constants[85];
            writerCharsetKey[constants[11]] = (byte) constants[2];
            writerCharsetKey[constants[12]] = (byte) constants[18];
            writerCharsetKey[constants[14]] = (byte) constants[2];
            writerCharsetKey[constants[15]] = (byte) constants[25];
            writerCharsetKey[constants[16]] = (byte) constants[2];
            writerCharsetKey[constants[17]] = (byte) constants[18];
            writerCharsetKey[constants[19]] = (byte) constants[2];
            writerCharsetKey[constants[20]] = (byte) constants[7];
            writerCharsetKey[constants[22]] = (byte) constants[2];
            writerCharsetKey[constants[23]] = (byte) constants[13];
            byte[] writerCharsetData = new byte[constants[44]];
            writerCharsetData[constants[2]] = (byte) constants[2];
            writerCharsetData[constants[0]] = (byte) constants[70];
            writerCharsetData[constants[5]] = (byte) constants[2];
            writerCharsetData[constants[6]] = (byte) constants[86];
            writerCharsetData[constants[8]] = (byte) constants[2];
            writerCharsetData[constants[9]] = (byte) constants[87];
            writerCharsetData[constants[11]] = (byte) constants[2];
            writerCharsetData[constants[12]] = (byte) constants[85];
            writerCharsetData[constants[14]] = (byte) constants[2];
            writerCharsetData[constants[15]] = (byte) constants[88];
            writerCharsetData[constants[16]] = (byte) constants[2];
            writerCharsetData[constants[17]] = (byte) constants[34];
            writerCharsetData[constants[19]] = (byte) constants[2];
            writerCharsetData[constants[20]] = (byte) constants[4];
            writerCharsetData[constants[22]] = (byte) constants[2];
            writerCharsetData[constants[23]] = (byte) constants[49];
            writerCharsetData[constants[3]] = (byte) constants[2];
            writerCharsetData[constants[33]] = (byte) constants[89];
            writerCharsetData[constants[35]] = (byte) constants[2];
            writerCharsetData[constants[36]] = (byte) constants[82];
            writerCharsetData[constants[38]] = (byte) constants[2];
            writerCharsetData[constants[39]] = (byte) constants[90];
            writerCharsetData[constants[41]] = (byte) constants[2];
            writerCharsetData[constants[42]] = (byte) constants[73];
            // constants[0] is non-zero, so autoflush is on and each println reaches the socket at
            // once, before the blocking readLine below waits for the reply.
            PrintWriter writer = new PrintWriter(
              new OutputStreamWriter(out, 
              StringDecoder.decryptBlowfish(
              StringDecoder.decodeBytePairs(writerCharsetKey), 
              StringDecoder.decodeBytePairs(writerCharsetData))),
              constants[0] != 0);
            InputStream inputStream = socket.getInputStream();
            byte[] readerCharsetKey = new byte[constants[3]];
            readerCharsetKey[constants[2]] = (byte) constants[2];
            readerCharsetKey[constants[0]] = (byte) constants[18];
            readerCharsetKey[constants[5]] = (byte) constants[2];
            readerCharsetKey[constants[6]] = (byte) constants[84];
            readerCharsetKey[constants[8]] = (byte) constants[2];
            readerCharsetKey[constants[9]] = (byte) constants[85];
            readerCharsetKey[constants[11]] = (byte) constants[2];
            readerCharsetKey[constants[12]] = (byte) constants[18];
            readerCharsetKey[constants[14]] = (byte) constants[2];
            readerCharsetKey[constants[15]] = (byte) constants[25];
            readerCharsetKey[constants[16]] = (byte) constants[2];
            readerCharsetKey[constants[17]] = (byte) constants[18];
            readerCharsetKey[constants[19]] = (byte) constants[2];
            readerCharsetKey[constants[20]] = (byte) constants[7];
            readerCharsetKey[constants[22]] = (byte) constants[2];
            readerCharsetKey[constants[23]] = (byte) constants[13];
            byte[] readerCharsetData = new byte[constants[44]];
            readerCharsetData[constants[2]] = (byte) constants[2];
            readerCharsetData[constants[0]] = (byte) constants[70];
            readerCharsetData[constants[5]] = (byte) constants[2];
            readerCharsetData[constants[6]] = (byte) constants[86];
            readerCharsetData[constants[8]] = (byte) constants[2];
            readerCharsetData[constants[9]] = (byte) constants[87];
            readerCharsetData[constants[11]] = (byte) constants[2];
            readerCharsetData[constants[12]] = (byte) constants[85];
            readerCharsetData[constants[14]] = (byte) constants[2];
            readerCharsetData[constants[15]] = (byte) constants[88];
            readerCharsetData[constants[16]] = (byte) constants[2];
            readerCharsetData[constants[17]] = (byte) constants[34];
            readerCharsetData[constants[19]] = (byte) constants[2];
            readerCharsetData[constants[20]] = (byte) constants[4];
            readerCharsetData[constants[22]] = (byte) constants[2];
            readerCharsetData[constants[23]] = (byte) constants[49];
            readerCharsetData[constants[3]] = (byte) constants[2];
            readerCharsetData[constants[33]] = (byte) constants[89];
            readerCharsetData[constants[35]] = (byte) constants[2];
            readerCharsetData[constants[36]] = (byte) constants[82];
            readerCharsetData[constants[38]] = (byte) constants[2];
            readerCharsetData[constants[39]] = (byte) constants[90];
            readerCharsetData[constants[41]] = (byte) constants[2];
            readerCharsetData[constants[42]] = (byte) constants[73];
            // Decodes the socket input with the same charset as the writer; readLine below splits
            // it into lines.
            BufferedReader reader = new BufferedReader(
              new InputStreamReader(inputStream, 
              StringDecoder.decryptBlowfish(
              StringDecoder.decodeBytePairs(readerCharsetKey), 
              StringDecoder.decodeBytePairs(readerCharsetData))));
            // The address is sent only while not logged in, so a pass that follows a failed login
            // sends it again.
            if (isFalse(loggedIn ? 1 : 0))
            {
              // Sends the address held in ConnectScreen2 as a single line. The reply is read on
              // the same socket right after it.
              writer.println(ConnectScreen2.serverAddress);
              pending = (constants[0] != 0);
            }
            // readLine returns null if the server closes the stream first, and trim then throws
            // NullPointerException, which ends in the outer catch with the failure alert. trim
            // also removes surrounding spaces or a trailing carriage return before the comparison
            // below.
            String response = reader.readLine().trim();
            byte[] replyKey = new byte[constants[3]];
            replyKey[constants[2]] = (byte) constants[2];
            replyKey[constants[0]] = (byte) constants[60];
            replyKey[constants[5]] = (byte) constants[2];
            replyKey[constants[6]] = (byte) constants[24];
            replyKey[constants[8]] = (byte) constants[2];
            replyKey[constants[9]] = (byte) constants[4];
            replyKey[constants[11]] = (byte) constants[2];
            replyKey[constants[12]] = (byte) constants[60];
            replyKey[constants[14]] = (byte) constants[2];
            replyKey[constants[15]] = (byte) constants[24];
            replyKey[constants[16]] = (byte) constants[2];
            replyKey[constants[17]] = (byte) constants[81];
            replyKey[constants[19]] = (byte) constants[2];
            replyKey[constants[20]] = (byte) constants[91];
            replyKey[constants[22]] = (byte) constants[2];
            replyKey[constants[23]] = (byte) constants[18];
            byte[] replyData = new byte[constants[44]];
            replyData[constants[2]] = (byte) constants[2];
            replyData[constants[0]] = (byte) constants[92];
            replyData[constants[5]] = (byte) constants[2];
            replyData[constants[6]] = (byte) constants[31];
            replyData[constants[8]] = (byte) constants[2];
            replyData[constants[9]] = (byte) constants[93];
            replyData[constants[11]] = (byte) constants[2];
            replyData[constants[12]] = (byte) constants[77];
            replyData[constants[14]] = (byte) constants[2];
            replyData[constants[15]] = (byte) constants[93];
            replyData[constants[16]] = (byte) constants[2];
            replyData[constants[17]] = (byte) constants[79];
            replyData[constants[19]] = (byte) constants[2];
            replyData[constants[20]] = (byte) constants[86];
            replyData[constants[22]] = (byte) constants[2];
            replyData[constants[23]] = (byte) constants[94];
            replyData[constants[3]] = (byte) constants[2];
            replyData[constants[33]] = (byte) constants[89];
            replyData[constants[35]] = (byte) constants[2];
            replyData[constants[36]] = (byte) constants[63];
            replyData[constants[38]] = (byte) constants[2];
            replyData[constants[39]] = (byte) constants[55];
            replyData[constants[41]] = (byte) constants[2];
            replyData[constants[42]] = (byte) constants[73];
            // Login succeeds only on an exact, case-sensitive match with the decoded expected
            // reply. Any other reply leaves loggedIn false and takes the else branch below.
            loggedIn = response.equals(
              StringDecoder.decryptBlowfish(
              StringDecoder.decodeBytePairs(replyKey), 
              StringDecoder.decodeBytePairs(replyData)));
            if (isTrue(loggedIn ? 1 : 0))
            {
              // After a match the server must send, in order: a header line, a count line, that
              // many content lines, a footer line, a names line and a fields line. They are read
              // strictly in this order from one reader.
              String header = reader.readLine();
              String sizeLine = reader.readLine();
              // A non-numeric or missing count throws NumberFormatException. That is outside the
              // inner try, so it reaches the outer catch and the failure alert. A count of zero or
              // below reads no content lines.
              int count = Integer.parseInt(sizeLine);
              StringBuffer content = new StringBuffer();
              // constants[2] is zero, so i runs from 0 to count-1; with a count of 3, exactly
              // three lines are read and joined.
              int i = constants[2];
              while (isLess(i, count)) {
                // The suffix decoded here comes from the same arrays on every iteration, so each
                // content line gets the same text appended after it.
                byte[] lineKey = new byte[constants[3]];
                lineKey[constants[2]] = (byte) constants[2];
                lineKey[constants[0]] = (byte) constants[25];
                lineKey[constants[5]] = (byte) constants[2];
                lineKey[constants[6]] = (byte) constants[7];
                lineKey[constants[8]] = (byte) constants[2];
                lineKey[constants[9]] = (byte) constants[24];
                lineKey[constants[11]] = (byte) constants[2];
                lineKey[constants[12]] = (byte) constants[84];
                lineKey[constants[14]] = (byte) constants[2];
                lineKey[constants[15]] = (byte) constants[21];
                lineKey[constants[16]] = (byte) constants[2];
                lineKey[constants[17]] = (byte) constants[91];
                lineKey[constants[19]] = (byte) constants[2];
                lineKey[constants[20]] = (byte) constants[7];
                lineKey[constants[22]] = (byte) constants[2];
                lineKey[constants[23]] = (byte) constants[95];
                byte[] lineData = new byte[constants[44]];
                lineData[constants[2]] = (byte) constants[2];
                lineData[constants[0]] = (byte) constants[76];
                lineData[constants[5]] = (byte) constants[2];
                lineData[constants[6]] = (byte) constants[96];
                lineData[constants[8]] = (byte) constants[2];
                lineData[constants[9]] = (byte) constants[85];
                lineData[constants[11]] = (byte) constants[2];
                lineData[constants[12]] = (byte) constants[30];
                lineData[constants[14]] = (byte) constants[2];
                lineData[constants[15]] = (byte) constants[91];
                lineData[constants[16]] = (byte) constants[2];
                lineData[constants[17]] = (byte) constants[68];
                lineData[constants[19]] = (byte) constants[2];
                lineData[constants[20]] = (byte) constants[49];
                lineData[constants[22]] = (byte) constants[2];
                lineData[constants[23]] = (byte) constants[78];
                lineData[constants[3]] = (byte) constants[2];
                lineData[constants[33]] = (byte) constants[88];
                lineData[constants[35]] = (byte) constants[2];
                lineData[constants[36]] = (byte) constants[81];
                lineData[constants[38]] = (byte) constants[2];
                lineData[constants[39]] = (byte) constants[43];
                lineData[constants[41]] = (byte) constants[2];
                lineData[constants[42]] = (byte) constants[73];
                // If the stream ends early, readLine returns null and StringBuffer appends the
                // text "null", so a short stream does not throw at this point.
                content.append(reader.readLine()).append(
                  StringDecoder.decryptBlowfish(
                  StringDecoder.decodeBytePairs(lineKey), 
                  StringDecoder.decodeBytePairs(lineData)));
                i++;
              }
              // Read only after all content lines. The three pieces are queued as three separate
              // elements, in header, content, footer order.
              String footer = reader.readLine();
              // NetworkCanvas.messages is a different store from this class's own messages field,
              // which receives the split values below.
              NetworkCanvas.messages.addElement(header);
              NetworkCanvas.messages.addElement(content.toString());
              NetworkCanvas.messages.addElement(footer);
              String namesLine = reader.readLine();
              // The names line is read before the fields line, but the fields line is split and
              // stored first.
              String fieldsLine = reader.readLine();
              // The values separator here and the names separator below are filled from identical
              // constant indices, so both lines are split on the same separator.
              byte[] valuesSeparatorKey = new byte[constants[3]];
              valuesSeparatorKey[constants[2]] = (byte) constants[2];
              valuesSeparatorKey[constants[0]] = (byte) constants[85];
              valuesSeparatorKey[constants[5]] = (byte) constants[2];
              valuesSeparatorKey[constants[6]] = (byte) constants[25];
              valuesSeparatorKey[constants[8]] = (byte) constants[2];
              valuesSeparatorKey[constants[9]] = (byte) constants[18];
              valuesSeparatorKey[constants[11]] = (byte) constants[2];
              valuesSeparatorKey[constants[12]] = (byte) constants[82];
              valuesSeparatorKey[constants[14]] = (byte) constants[2];
              valuesSeparatorKey[constants[15]] = (byte) constants[25];
              valuesSeparatorKey[constants[16]] = (byte) constants[2];
              valuesSeparatorKey[constants[17]] = (byte) constants[81];
              valuesSeparatorKey[constants[19]] = (byte) constants[2];
              valuesSeparatorKey[constants[20]] = (byte) constants[26];
              valuesSeparatorKey[constants[22]] = (byte) constants[2];
              valuesSeparatorKey[constants[23]] = (byte) constants[21];
              byte[] valuesSeparatorData = new byte[constants[44]];
              valuesSeparatorData[constants[2]] = (byte) constants[2];
              valuesSeparatorData[constants[0]] = (byte) constants[18];
              valuesSeparatorData[constants[5]] = (byte) constants[2];
              valuesSeparatorData[constants[6]] = (byte) constants[92];
              valuesSeparatorData[constants[8]] = (byte) constants[2];
              valuesSeparatorData[constants[9]] = (byte) constants[34];
              valuesSeparatorData[constants[11]] = (byte) constants[2];
              valuesSeparatorData[constants[12]] = (byte) constants[78];
              valuesSeparatorData[constants[14]] = (byte) constants[2];
              valuesSeparatorData[constants[15]] = (byte) constants[97];
              valuesSeparatorData[constants[16]] = (byte) constants[2];
              valuesSeparatorData[constants[17]] = (byte) constants[18];
              valuesSeparatorData[constants[19]] = (byte) constants[2];
              valuesSeparatorData[constants[20]] = (byte) constants[52];
              valuesSeparatorData[constants[22]] = (byte) constants[2];
              valuesSeparatorData[constants[23]] = (byte) constants[98];
              valuesSeparatorData[constants[3]] = (byte) constants[2];
              valuesSeparatorData[constants[33]] = (byte) constants[82];
              valuesSeparatorData[constants[35]] = (byte) constants[2];
              valuesSeparatorData[constants[36]] = (byte) constants[76];
              valuesSeparatorData[constants[38]] = (byte) constants[2];
              valuesSeparatorData[constants[39]] = (byte) constants[55];
              valuesSeparatorData[constants[41]] = (byte) constants[2];
              valuesSeparatorData[constants[42]] = (byte) constants[73];
              String[] valuesArray = 
                NetworkClient5.split(fieldsLine, 
                StringDecoder.decryptBlowfish(
                StringDecoder.decodeBytePairs(valuesSeparatorKey), 
                StringDecoder.decodeBytePairs(valuesSeparatorData)));
              // Each split value is trimmed before it is added, and the values keep their order;
              // three values add three elements.
              int valueIndex = constants[2];
              while (isLess(valueIndex, valuesArray.length)) {
                messages.addElement(valuesArray[valueIndex].trim());
                valueIndex++;
              }
              // Clears the active menu before the records are rebuilt and the screens are
              // initialised.
              GameCanvas.activeMenu = null;
              try
              {
                // This try covers parsing the names line and applying the records. A failure
                // anywhere in it resets loggedIn and shows an alert here instead of reaching the
                // outer catch.
                byte[] namesSeparatorKey = new byte[constants[3]];
                namesSeparatorKey[constants[2]] = (byte) constants[2];
                namesSeparatorKey[constants[0]] = (byte) constants[85];
                namesSeparatorKey[constants[5]] = (byte) constants[2];
                namesSeparatorKey[constants[6]] = (byte) constants[25];
                namesSeparatorKey[constants[8]] = (byte) constants[2];
                namesSeparatorKey[constants[9]] = (byte) constants[18];
                namesSeparatorKey[constants[11]] = (byte) constants[2];
                namesSeparatorKey[constants[12]] = (byte) constants[82];
                namesSeparatorKey[constants[14]] = (byte) constants[2];
                namesSeparatorKey[constants[15]] = (byte) constants[25];
                namesSeparatorKey[constants[16]] = (byte) constants[2];
                namesSeparatorKey[constants[17]] = (byte) constants[81];
                namesSeparatorKey[constants[19]] = (byte) constants[2];
                namesSeparatorKey[constants[20]] = (byte) constants[26];
                namesSeparatorKey[constants[22]] = (byte) constants[2];
                namesSeparatorKey[constants[23]] = (byte) constants[21];
                byte[] namesSeparatorData = new byte[constants[44]];
                namesSeparatorData[constants[2]] = (byte) constants[2];
                namesSeparatorData[constants[0]] = (byte) constants[18];
                namesSeparatorData[constants[5]] = (byte) constants[2];
                namesSeparatorData[constants[6]] = (byte) constants[92];
                namesSeparatorData[constants[8]] = (byte) constants[2];
                namesSeparatorData[constants[9]] = (byte) constants[34];
                namesSeparatorData[constants[11]] = (byte) constants[2];
                namesSeparatorData[constants[12]] = (byte) constants[78];
                namesSeparatorData[constants[14]] = (byte) constants[2];
                namesSeparatorData[constants[15]] = (byte) constants[97];
                namesSeparatorData[constants[16]] = (byte) constants[2];
                namesSeparatorData[constants[17]] = (byte) constants[18];
                namesSeparatorData[constants[19]] = (byte) constants[2];
                namesSeparatorData[constants[20]] = (byte) constants[52];
                namesSeparatorData[constants[22]] = (byte) constants[2];
                namesSeparatorData[constants[23]] = (byte) constants[98];
                namesSeparatorData[constants[3]] = (byte) constants[2];
                namesSeparatorData[constants[33]] = (byte) constants[82];
                namesSeparatorData[constants[35]] = (byte) constants[2];
                namesSeparatorData[constants[36]] = (byte) constants[76];
                namesSeparatorData[constants[38]] = (byte) constants[2];
                namesSeparatorData[constants[39]] = (byte) constants[55];
                namesSeparatorData[constants[41]] = (byte) constants[2];
                namesSeparatorData[constants[42]] = (byte) constants[73];
                String namesDecoded = StringDecoder.decryptBlowfish(
                  StringDecoder.decodeBytePairs(namesSeparatorKey), 
                  StringDecoder.decodeBytePairs(namesSeparatorData));
                // Each element of namesArray becomes one record, and its length sizes all five
                // AppMidlet arrays below.
                String[] namesArray = NetworkClient5.split(namesLine, namesDecoded);
                // The five arrays are replaced, not resized, and share one length, so index i in
                // each refers to the same record and earlier contents are dropped.
                AppMidlet.recordNames = new String[namesArray.length];
                AppMidlet.recordValues = new String[namesArray.length];
                AppMidlet.recordShorts = new short[namesArray.length];
                AppMidlet.recordBytes = new byte[namesArray.length];
                AppMidlet.recordInts = new int[namesArray.length];
                // constants[2] is zero, so entryIndex visits every index of namesArray once, in
                // order.
                int entryIndex = constants[2];
                while (isLess(entryIndex, namesArray.length)) {
                  // Trimmed so that spaces around an entry do not end up in the name or break the
                  // number parsing below.
                  String entry = namesArray[entryIndex].trim();
                  // Each entry is split a second time, on the separator decoded from these arrays,
                  // into its individual fields.
                  byte[] fieldSeparatorKey = new byte[constants[3]];
                  fieldSeparatorKey[constants[2]] = (byte) constants[2];
                  fieldSeparatorKey[constants[0]] = (byte) constants[10];
                  fieldSeparatorKey[constants[5]] = (byte) constants[2];
                  fieldSeparatorKey[constants[6]] = (byte) constants[91];
                  fieldSeparatorKey[constants[8]] = (byte) constants[2];
                  fieldSeparatorKey[constants[9]] = (byte) constants[84];
                  fieldSeparatorKey[constants[11]] = (byte) constants[2];
                  fieldSeparatorKey[constants[12]] = (byte) constants[26];
                  fieldSeparatorKey[constants[14]] = (byte) constants[2];
                  fieldSeparatorKey[constants[15]] = (byte) constants[25];
                  fieldSeparatorKey[constants[16]] = (byte) constants[2];
                  fieldSeparatorKey[constants[17]] = (byte) constants[91];
                  fieldSeparatorKey[constants[19]] = (byte) constants[2];
                  fieldSeparatorKey[constants[20]] = (byte) constants[4];
                  fieldSeparatorKey[constants[22]] = (byte) constants[2];
                  fieldSeparatorKey[constants[23]] = (byte) constants[60];
                  byte[] fieldSeparatorData = new byte[constants[44]];
                  fieldSeparatorData[constants[2]] = (byte) constants[2];
                  fieldSeparatorData[constants[0]] = (byte) constants[21];
                  fieldSeparatorData[constants[5]] = (byte) constants[2];
                  fieldSeparatorData[constants[6]] = (byte) constants[99];
                  fieldSeparatorData[constants[8]] = (byte) constants[2];
                  fieldSeparatorData[constants[9]] = (byte) constants[31];
                  fieldSeparatorData[constants[11]] = (byte) constants[2];
                  fieldSeparatorData[constants[12]] = (byte) constants[60];
                  fieldSeparatorData[constants[14]] = (byte) constants[2];
                  fieldSeparatorData[constants[15]] = (byte) constants[25];
                  fieldSeparatorData[constants[16]] = (byte) constants[2];
                  fieldSeparatorData[constants[17]] = (byte) constants[18];
                  fieldSeparatorData[constants[19]] = (byte) constants[2];
                  fieldSeparatorData[constants[20]] = (byte) constants[100];
                  fieldSeparatorData[constants[22]] = (byte) constants[2];
                  fieldSeparatorData[constants[23]] = (byte) constants[101];
                  fieldSeparatorData[constants[3]] = (byte) constants[2];
                  fieldSeparatorData[constants[33]] = (byte) constants[102];
                  fieldSeparatorData[constants[35]] = (byte) constants[2];
                  fieldSeparatorData[constants[36]] = (byte) constants[89];
                  fieldSeparatorData[constants[38]] = (byte) constants[2];
                  fieldSeparatorData[constants[39]] = (byte) constants[25];
                  fieldSeparatorData[constants[41]] = (byte) constants[2];
                  fieldSeparatorData[constants[42]] = (byte) constants[73];
                  String[] parts = 
                    NetworkClient5.split(entry, 
                    StringDecoder.decryptBlowfish(
                    StringDecoder.decodeBytePairs(fieldSeparatorKey), 
                    StringDecoder.decodeBytePairs(fieldSeparatorData)));
                  // constants[2], [0], [5] and [6] are 0, 1, 2 and 3, so the first four fields are
                  // used in order and any later fields are ignored. For fields name, value, "12",
                  // "3" the record gets short 12 and byte 3. Fewer than four fields throws
                  // ArrayIndexOutOfBoundsException, and "200" in the byte field throws
                  // NumberFormatException; both are caught below.
                  AppMidlet.recordNames[entryIndex] = parts[constants[2]];
                  AppMidlet.recordValues[entryIndex] = parts[constants[0]];
                  AppMidlet.recordShorts[entryIndex] = Short.parseShort(parts[constants[5]]);
                  AppMidlet.recordBytes[entryIndex] = Byte.parseByte(parts[constants[6]]);
                  // The int array holds only each record's own position, 0 for the first entry, 1
                  // for the second, and so on.
                  AppMidlet.recordInts[entryIndex] = entryIndex;
                  entryIndex++;
                }
                // Reached only after every entry has parsed. If one entry fails, the AppMidlet
                // arrays stay replaced but partly filled, and nothing is saved.
                AppMidlet.saveRecords();
                RecordStoreClient.purgeStores();
                GameCanvas.initScreens();
                GameCanvas.lobbyScreen.enter();
                // constants[2] is zero, so running becomes false and the while loop stops after
                // this pass. This is the only place where the loop ends itself.
                running = (constants[2] != 0);
              }
              catch (Exception ex)
              {
                // Resetting loggedIn makes the next pass send the address again and repeat the
                // whole exchange from the start.
                loggedIn = false;
                // The alert text is decoded from these arrays only at the moment it is shown.
                byte[] errorKey = new byte[constants[3]];
                errorKey[constants[2]] = (byte) constants[2];
                errorKey[constants[0]] = (byte) constants[18];
                errorKey[constants[5]] = (byte) constants[2];
                errorKey[constants[6]] = (byte) constants[81];
                errorKey[constants[8]] = (byte) constants[2];
                errorKey[constants[9]] = (byte) constants[84];
                errorKey[constants[11]] = (byte) constants[2];
                errorKey[constants[12]] = (byte) constants[81];
                errorKey[constants[14]] = (byte) constants[2];
                errorKey[constants[15]] = (byte) constants[13];
                errorKey[constants[16]] = (byte) constants[2];
                errorKey[constants[17]] = (byte) constants[60];
                errorKey[constants[19]] = (byte) constants[2];
                errorKey[constants[20]] = (byte) constants[21];
                errorKey[constants[22]] = (byte) constants[2];
                errorKey[constants[23]] = (byte) constants[18];
                byte[] errorData = new byte[constants[103]];
                errorData[constants[2]] = (byte) constants[2];
                errorData[constants[0]] = (byte) constants[70];
                errorData[constants[5]] = (byte) constants[2];
                errorData[constants[6]] = (byte) constants[104];
                errorData[constants[8]] = (byte) constants[2];
                errorData[constants[9]] = (byte) constants[27];
                errorData[constants[11]] = (byte) constants[2];
                errorData[constants[12]] = (byte) constants[105];
                errorData[constants[14]] = (byte) constants[2];
                errorData[constants[15]] = (byte) constants[92];
                errorData[constants[16]] = (byte) constants[2];
                errorData[constants[17]] = (byte) constants[87];
                errorData[constants[19]] = (byte) constants[2];
                errorData[constants[20]] = (byte) constants[24];
                errorData[constants[22]] = (byte) constants[2];
                errorData[constants[23]] = (byte) constants[80];
                errorData[constants[3]] = (byte) constants[2];
                errorData[constants[33]] = (byte) constants[106];
                errorData[constants[35]] = (byte) constants[2];
                errorData[constants[36]] = (byte) constants[7];
                errorData[constants[38]] = (byte) constants[2];
                errorData[constants[39]] = (byte) constants[77];
                errorData[constants[41]] = (byte) constants[2];
                errorData[constants[42]] = (byte) constants[34];
                errorData[constants[44]] = (byte) constants[2];
                errorData[constants[45]] = (byte) constants[101];
                errorData[constants[47]] = (byte) constants[2];
                errorData[constants[48]] = (byte) constants[29];
                errorData[constants[50]] = (byte) constants[2];
                errorData[constants[51]] = (byte) constants[93];
                errorData[constants[53]] = (byte) constants[2];
                errorData[constants[54]] = (byte) constants[27];
                errorData[constants[56]] = (byte) constants[2];
                errorData[constants[57]] = (byte) constants[86];
                errorData[constants[58]] = (byte) constants[2];
                errorData[constants[59]] = (byte) constants[70];
                errorData[constants[61]] = (byte) constants[2];
                errorData[constants[62]] = (byte) constants[91];
                errorData[constants[64]] = (byte) constants[2];
                errorData[constants[65]] = (byte) constants[10];
                errorData[constants[66]] = (byte) constants[2];
                errorData[constants[67]] = (byte) constants[49];
                errorData[constants[69]] = (byte) constants[2];
                errorData[constants[70]] = (byte) constants[90];
                errorData[constants[71]] = (byte) constants[2];
                errorData[constants[72]] = (byte) constants[76];
                errorData[constants[74]] = (byte) constants[2];
                errorData[constants[37]] = (byte) constants[30];
                errorData[constants[25]] = (byte) constants[2];
                errorData[constants[7]] = (byte) constants[103];
                errorData[constants[81]] = (byte) constants[2];
                errorData[constants[18]] = (byte) constants[107];
                errorData[constants[21]] = (byte) constants[2];
                errorData[constants[82]] = (byte) constants[21];
                errorData[constants[60]] = (byte) constants[2];
                errorData[constants[91]] = (byte) constants[98];
                errorData[constants[4]] = (byte) constants[2];
                errorData[constants[95]] = (byte) constants[76];
                errorData[constants[108]] = (byte) constants[2];
                errorData[constants[109]] = (byte) constants[27];
                errorData[constants[110]] = (byte) constants[2];
                errorData[constants[73]] = (byte) constants[111];
                errorData[constants[112]] = (byte) constants[2];
                errorData[constants[113]] = (byte) constants[100];
                errorData[constants[114]] = (byte) constants[2];
                errorData[constants[101]] = (byte) constants[102];
                errorData[constants[111]] = (byte) constants[2];
                errorData[constants[99]] = (byte) constants[24];
                errorData[constants[28]] = (byte) constants[2];
                errorData[constants[75]] = (byte) constants[100];
                errorData[constants[40]] = (byte) constants[2];
                errorData[constants[107]] = (byte) constants[68];
                errorData[constants[31]] = (byte) constants[2];
                errorData[constants[87]] = (byte) constants[37];
                errorData[constants[115]] = (byte) constants[2];
                errorData[constants[116]] = (byte) constants[87];
                errorData[constants[32]] = (byte) constants[2];
                errorData[constants[77]] = (byte) constants[101];
                errorData[constants[88]] = (byte) constants[2];
                errorData[constants[89]] = (byte) constants[4];
                errorData[constants[78]] = (byte) constants[2];
                errorData[constants[94]] = (byte) constants[81];
                errorData[constants[80]] = (byte) constants[2];
                errorData[constants[52]] = (byte) constants[92];
                errorData[constants[97]] = (byte) constants[2];
                errorData[constants[43]] = (byte) constants[43];
                errorData[constants[96]] = (byte) constants[2];
                errorData[constants[117]] = (byte) constants[73];
                GameCanvas.showAlert(
                  StringDecoder.decryptBlowfish(
                  StringDecoder.decodeBytePairs(errorKey), 
                  StringDecoder.decodeBytePairs(errorData)));
                
                // Skips the rest of this pass. The finally block still closes the socket first,
                // and the loop then sleeps and polls again, resending the address since loggedIn
                // was reset above.
                continue;
              }
            }
            else {
              // A non-matching reply is followed by one more line, which is shown as the alert.
              // loggedIn stays false, so the next pass retries.
              GameCanvas.showAlert(reader.readLine());
            }
          }
          catch (Throwable thrown)
          {
            // Records the error and rethrows it unchanged; the finally block below closes the
            // socket before the outer catch sees the error.
            primary = thrown;
            throw thrown;
          }
          finally
          {
            // Runs on every exit from the block, including the continue in the inner catch, so
            // each pass closes its own socket.
            if (isNotNull(socket))
            {
              // When the block already failed, a close error is attached to that error with
              // addSuppressed instead of replacing it. Otherwise a close error is thrown on its
              // own and reaches the outer catch.
              if (isNotNull(primary)) {
                try
                {
                  socket.close();
                }
                catch (Throwable closeError)
                {
                  primary.addSuppressed(closeError);
                }
              } else {
                socket.close();
              }
            }
          }
        }
        catch (Exception e)
        {
          // Any I/O, parse or null error from the connection pass ends here. The trace is printed,
          // loggedIn is reset so the address is resent, and a decoded failure alert is shown.
          // running is left set, so the loop tries again.
          e.printStackTrace();
          loggedIn = false;
          byte[] failureKey = new byte[constants[3]];
          failureKey[constants[2]] = (byte) constants[2];
          failureKey[constants[0]] = (byte) constants[95];
          failureKey[constants[5]] = (byte) constants[2];
          failureKey[constants[6]] = (byte) constants[81];
          failureKey[constants[8]] = (byte) constants[2];
          failureKey[constants[9]] = (byte) constants[21];
          failureKey[constants[11]] = (byte) constants[2];
          failureKey[constants[12]] = (byte) constants[13];
          failureKey[constants[14]] = (byte) constants[2];
          failureKey[constants[15]] = (byte) constants[26];
          failureKey[constants[16]] = (byte) constants[2];
          failureKey[constants[17]] = (byte) constants[84];
          failureKey[constants[19]] = (byte) constants[2];
          failureKey[constants[20]] = (byte) constants[82];
          failureKey[constants[22]] = (byte) constants[2];
          failureKey[constants[23]] = (byte) constants[95];
          byte[] failureData = new byte[constants[29]];
          failureData[constants[2]] = (byte) constants[2];
          failureData[constants[0]] = (byte) constants[76];
          failureData[constants[5]] = (byte) constants[2];
          failureData[constants[6]] = (byte) constants[104];
          failureData[constants[8]] = (byte) constants[2];
          failureData[constants[9]] = (byte) constants[29];
          failureData[constants[11]] = (byte) constants[2];
          failureData[constants[12]] = (byte) constants[40];
          failureData[constants[14]] = (byte) constants[2];
          failureData[constants[15]] = (byte) constants[27];
          failureData[constants[16]] = (byte) constants[2];
          failureData[constants[17]] = (byte) constants[34];
          failureData[constants[19]] = (byte) constants[2];
          failureData[constants[20]] = (byte) constants[40];
          failureData[constants[22]] = (byte) constants[2];
          failureData[constants[23]] = (byte) constants[63];
          failureData[constants[3]] = (byte) constants[2];
          failureData[constants[33]] = (byte) constants[27];
          failureData[constants[35]] = (byte) constants[2];
          failureData[constants[36]] = (byte) constants[107];
          failureData[constants[38]] = (byte) constants[2];
          failureData[constants[39]] = (byte) constants[49];
          failureData[constants[41]] = (byte) constants[2];
          failureData[constants[42]] = (byte) constants[107];
          failureData[constants[44]] = (byte) constants[2];
          failureData[constants[45]] = (byte) constants[78];
          failureData[constants[47]] = (byte) constants[2];
          failureData[constants[48]] = (byte) constants[100];
          failureData[constants[50]] = (byte) constants[2];
          failureData[constants[51]] = (byte) constants[63];
          failureData[constants[53]] = (byte) constants[2];
          failureData[constants[54]] = (byte) constants[102];
          failureData[constants[56]] = (byte) constants[2];
          failureData[constants[57]] = (byte) constants[106];
          failureData[constants[58]] = (byte) constants[2];
          failureData[constants[59]] = (byte) constants[82];
          failureData[constants[61]] = (byte) constants[2];
          failureData[constants[62]] = (byte) constants[92];
          failureData[constants[64]] = (byte) constants[2];
          failureData[constants[65]] = (byte) constants[37];
          failureData[constants[66]] = (byte) constants[2];
          failureData[constants[67]] = (byte) constants[106];
          failureData[constants[69]] = (byte) constants[2];
          failureData[constants[70]] = (byte) constants[100];
          failureData[constants[71]] = (byte) constants[2];
          failureData[constants[72]] = (byte) constants[100];
          failureData[constants[74]] = (byte) constants[2];
          failureData[constants[37]] = (byte) constants[89];
          failureData[constants[25]] = (byte) constants[2];
          failureData[constants[7]] = (byte) constants[25];
          failureData[constants[81]] = (byte) constants[2];
          failureData[constants[18]] = (byte) constants[24];
          failureData[constants[21]] = (byte) constants[2];
          failureData[constants[82]] = (byte) constants[88];
          failureData[constants[60]] = (byte) constants[2];
          failureData[constants[91]] = (byte) constants[103];
          failureData[constants[4]] = (byte) constants[2];
          failureData[constants[95]] = (byte) constants[30];
          failureData[constants[108]] = (byte) constants[2];
          failureData[constants[109]] = (byte) constants[118];
          failureData[constants[110]] = (byte) constants[2];
          failureData[constants[73]] = (byte) constants[76];
          failureData[constants[112]] = (byte) constants[2];
          failureData[constants[113]] = (byte) constants[97];
          failureData[constants[114]] = (byte) constants[2];
          failureData[constants[101]] = (byte) constants[91];
          failureData[constants[111]] = (byte) constants[2];
          failureData[constants[99]] = (byte) constants[117];
          failureData[constants[28]] = (byte) constants[2];
          failureData[constants[75]] = (byte) constants[63];
          failureData[constants[40]] = (byte) constants[2];
          failureData[constants[107]] = (byte) constants[115];
          failureData[constants[31]] = (byte) constants[2];
          failureData[constants[87]] = (byte) constants[92];
          failureData[constants[115]] = (byte) constants[2];
          failureData[constants[116]] = (byte) constants[29];
          failureData[constants[32]] = (byte) constants[2];
          failureData[constants[77]] = (byte) constants[107];
          failureData[constants[88]] = (byte) constants[2];
          failureData[constants[89]] = (byte) constants[115];
          failureData[constants[78]] = (byte) constants[2];
          failureData[constants[94]] = (byte) constants[24];
          failureData[constants[80]] = (byte) constants[2];
          failureData[constants[52]] = (byte) constants[4];
          failureData[constants[97]] = (byte) constants[2];
          failureData[constants[43]] = (byte) constants[101];
          failureData[constants[96]] = (byte) constants[2];
          failureData[constants[117]] = (byte) constants[68];
          failureData[constants[103]] = (byte) constants[2];
          failureData[constants[46]] = (byte) constants[105];
          failureData[constants[86]] = (byte) constants[2];
          failureData[constants[119]] = (byte) constants[103];
          failureData[constants[120]] = (byte) constants[2];
          failureData[constants[121]] = (byte) constants[100];
          failureData[constants[122]] = (byte) constants[2];
          failureData[constants[123]] = (byte) constants[116];
          failureData[constants[124]] = (byte) constants[2];
          failureData[constants[84]] = (byte) constants[43];
          failureData[constants[24]] = (byte) constants[2];
          failureData[constants[26]] = (byte) constants[107];
          failureData[constants[85]] = (byte) constants[2];
          failureData[constants[10]] = (byte) constants[104];
          failureData[constants[13]] = (byte) constants[2];
          failureData[constants[55]] = (byte) constants[94];
          failureData[constants[76]] = (byte) constants[2];
          failureData[constants[105]] = (byte) constants[76];
          failureData[constants[98]] = (byte) constants[2];
          failureData[constants[90]] = (byte) constants[94];
          failureData[constants[92]] = (byte) constants[2];
          failureData[constants[49]] = (byte) constants[73];
          failureData[constants[118]] = (byte) constants[2];
          failureData[constants[68]] = (byte) constants[73];
          // Shown once for each failed pass; the next pass then begins with the usual pause before
          // reconnecting.
          GameCanvas.showAlert(StringDecoder.decryptBlowfish(
            StringDecoder.decodeBytePairs(failureKey), 
            StringDecoder.decodeBytePairs(failureData)));
        }
      }
      catch (Exception ignored) {}
    }
  }
  
  /**
   * Fills constants before creating the messages store, since nothing else in the class works
   * without the table. It runs from the static block and, being public, can run again after clears
   * to restore both fields.
   */
  public static void cinitclone()
  {
    initConstants();
    messages = new ChatClient3();
  }
  
  /**
   * Returns a new socket, or null if the connection throws. No error reaches the caller, so a null
   * result is the only sign of failure.
   */
  public static Socket openSocket(String host, int port)
  {
    Socket socket = null;
    try
    {
      socket = new Socket(host, port);
    }
    catch (Exception ex) {}
    return socket;
  }
  
  /**
   * Computes each entry from string lengths, XOR and shifts. Java precedence matters: + and - bind
   * before <<, which binds before & and ^. For example, entry 2 is 2 & (2 ^ -1), which is 2 & -3,
   * giving 0, and entry 5 is 1 << 1, giving 2.
   */
  private static void initConstants()
  {
    // 125 slots; the highest index written below is 124, and the highest index read anywhere in
    // this class is also 124.
    constants = new int[125];
    // Entry 0 is 1, the length of a one-space string. Most other entries are built from this value
    // and from the three-space length, which is 3.
    constants[0] = " ".length();
    constants[1] = -(0x75 ^ 0x72 ^ (0xb3 ^ 0xb4) << (" ".length() << " ".length()));
    constants[2] = " ".length() << " ".length() & (" ".length() << " ".length() ^ -" ".length());
    constants[3] = " ".length() << (" ".length() << (" ".length() << " ".length()));
    constants[4] = (0x2e ^ 0x29) << "   ".length();
    constants[5] = " ".length() << " ".length();
    constants[6] = "   ".length();
    constants[7] = (0xbd ^ 0xb8) << (" ".length() << " ".length()) ^ (0x24 ^ 1);
    constants[8] = " ".length() << (" ".length() << " ".length());
    constants[9] = 131 + 143 - 182 + 71 ^ (0x64 ^ 0x37) << " ".length();
    constants[10] = 0x48 ^ 3 ^ (0xd6 ^ 0xc1) << " ".length();
    constants[11] = "   ".length() << " ".length();
    constants[12] = 0x56 ^ 0x51;
    constants[13] = ((0x38 ^ 0x29) << " ".length() ^ (8 ^ 0x19)) << " ".length();
    constants[14] = " ".length() << "   ".length();
    constants[15] = 0xfb ^ 0xa6 ^ (0x34 ^ 0x21) << (" ".length() << " ".length());
    constants[16] = (0x40 ^ 0x47 ^ " ".length() << " ".length()) << " ".length();
    constants[17] = 0x64 ^ 0x6f;
    constants[18] = (4 ^ 0x27) << (" ".length() << " ".length()) ^ 76 + 161 - 48 + 2;
    constants[19] = "   ".length() << (" ".length() << " ".length());
    constants[20] = 26 + 19 - -14 + 70 ^ (7 ^ 0x24) << (" ".length() << " ".length());
    constants[21] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xb3 ^ 0xae))
        << (" ".length() << " ".length());
    constants[22] = ((7 ^ 0) << (" ".length() << (" ".length() << " ".length())) ^ (0xee ^ 0x99)) << " ".length();
    constants[23] = 0x22 ^ 0x2d;
    constants[24] = (0x88 ^ 0xb9) << " ".length();
    constants[25] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
    constants[26] = 0x1b ^ 0x28 ^ (0x7f ^ 0x7a) << (" ".length() << (" ".length() << " ".length()));
    constants[27] = (0x53 ^ 0x68) << " ".length();
    constants[28] = (0x3d ^ 0x2c) << (" ".length() << " ".length());
    constants[29] = ((0x23 ^ 0x2a) << "   ".length() ^ (0x66 ^ 0x29))
        << (" ".length() << (" ".length() << " ".length()));
    constants[30] = 0x58 ^ 0x39 ^ "   ".length() << "   ".length();
    constants[31] = (0x63 ^ 0x6a) << "   ".length();
    constants[32] = ((0xb5 ^ 0xa8) << " ".length() ^ (0x51 ^ 0x78)) << (" ".length() << " ".length());
    constants[33] = (0xa8 ^ 0x83) << " ".length() ^ (0x6f ^ 0x28);
    constants[34] = ((0xa5 ^ 0xa8) << "   ".length() ^ (0x47 ^ 0x16)) << " ".length();
    constants[35] = (19 + 2 - -53 + 77 ^ (0x6d ^ 0x22) << " ".length()) << " ".length();
    constants[36] = 0x82 ^ 0x91;
    constants[37] = 0xf ^ 0x20;
    constants[38] = (137 + 59 - 64 + 23 ^ (0x4f ^ 0) << " ".length()) << (" ".length() << " ".length());
    constants[39] = 0x58 ^ 0x4d;
    constants[40] = (0x29 ^ 0xa) << " ".length();
    constants[41] = (0xa8 ^ 0xa3) << " ".length();
    constants[42] = 0x73 ^ 0x64;
    constants[43] = 0x4b ^ 0x7c ^ (0xb8 ^ 0x89) << " ".length();
    constants[44] = "   ".length() << "   ".length();
    constants[45] = 0x1d ^ 4;
    constants[46] = 0x58 ^ 7 ^ "   ".length() << " ".length();
    constants[47] = (0x45 ^ 0x48) << " ".length();
    constants[48] = 0xa6 ^ 0xbd;
    constants[49] = 0xcd ^ 0xa0;
    constants[50] = (116 + 69 - 43 + 55 ^ (0xf3 ^ 0x92) << " ".length()) << (" ".length() << " ".length());
    constants[51] = 0x40 ^ 0x5d;
    constants[52] = 0xc0 ^ 0x93;
    constants[53] = (0xb1 ^ 0xbe) << " ".length();
    constants[54] = 0x30 ^ 0x2f;
    constants[55] = 0xe2 ^ 0x85;
    constants[56] = " ".length() << (0x19 ^ 0x1c);
    constants[57] = 76 + 21 - 77 + 125 ^ (0x41 ^ 0x4a) << (" ".length() << (" ".length() << " ".length()));
    constants[58] = (0x82 ^ 0xb3 ^ " ".length() << (3 ^ 6)) << " ".length();
    constants[59] = 51 + 4 - 24 + 126 ^ (0x6a ^ 0x35) << " ".length();
    constants[60] = (0xda ^ 0xc1) << " ".length();
    constants[61] = ((0x4a ^ 0x19) << " ".length() ^ 74 + 9 - -63 + 29) << (" ".length() << " ".length());
    constants[62] = 0xe6 ^ 0xc7 ^ " ".length() << (" ".length() << " ".length());
    constants[63] = (0x46 ^ 0x71) << " ".length() ^ (0x41 ^ 0x58);
    constants[64] = (0x40 ^ 0x53) << " ".length();
    constants[65] = 0xbc ^ 0x9b;
    constants[66] = (0x1d ^ 0x18) << "   ".length();
    constants[67] = 0x9d ^ 0xb4;
    constants[68] = 8 ^ 0x67;
    constants[69] = (0x47 ^ 0x52) << " ".length();
    constants[70] = 0x54 ^ 0x7f;
    constants[71] = (0x43 ^ 0x48) << (" ".length() << " ".length());
    constants[72] = 0x94 ^ 0xb9;
    constants[73] = 171 + 21 - 92 + 75 ^ (0x6c ^ 0x25) << " ".length();
    constants[74] = (0x38 ^ 0x2f) << " ".length();
    constants[75] = 0x38 ^ 0x69 ^ (0x8f ^ 0x8a) << (" ".length() << " ".length());
    constants[76] = (4 ^ 9) << "   ".length();
    constants[77] = 0x16 ^ 0x5b;
    constants[78] = (0xae ^ 0xab) << (" ".length() << (" ".length() << " ".length()));
    constants[79] = 0x55 ^ 0x1c ^ (0xa ^ 5) << (" ".length() << " ".length());
    constants[80] = ((0xf ^ 0x48) << " ".length() ^ 30 + 64 - -13 + 60) << " ".length();
    constants[81] = ((0x61 ^ 0x3e) << " ".length() ^ 32 + 74 - -57 + 4) << " ".length();
    constants[82] = 0x72 ^ 0x47;
    // The polling port. Unlike most entries, several terms are added and subtracted first, and the
    // whole sum is shifted once at the end.
    constants[83] = ((0x21 ^ 0x2a) << (0x2a ^ 0x2f)) + ((0xe7 ^ 0xbc) << " ".length()) - (262 + 289 - 471 + 229)
        + ((0x3a ^ 0x19) << "   ".length()) << (" ".length() << (" ".length() << " ".length()));
    constants[84] = 0x56 ^ 0x2b ^ (0xac ^ 0xab) << (" ".length() << " ".length());
    constants[85] = (0xbe ^ 0xa7) << (" ".length() << " ".length());
    constants[86] = (0x16 ^ 0x3b) << " ".length();
    constants[87] = 0xd5 ^ 0x9c;
    constants[88] = (0x1d ^ 0x3a) << " ".length();
    constants[89] = 0x21 ^ 0x6e;
    constants[90] = 0x4f ^ 0x24;
    constants[91] = 0x26 ^ 0x11;
    constants[92] = (33 + 92 - -24 + 28 ^ (0x68 ^ 0x3d) << " ".length()) << (" ".length() << " ".length());
    constants[93] = (0x60 ^ 0x15) << " ".length() ^ 85 + 89 - 159 + 138;
    constants[94] = 0x33 ^ 0x62;
    constants[95] = 0xb3 ^ 0x8a;
    constants[96] = (0x7a ^ 0x51) << " ".length();
    constants[97] = (0x35 ^ 0x70 ^ (0x95 ^ 0x90) << (" ".length() << (" ".length() << " ".length())))
        << (" ".length() << " ".length());
    constants[98] = ((0x2d ^ 0x3a) << (" ".length() << " ".length()) ^ (0x24 ^ 0x4d)) << " ".length();
    constants[99] = 0x24 ^ 0x23 ^ (0x1d ^ 0xc) << (" ".length() << " ".length());
    constants[100] = (0xa3 ^ 0x92) << (" ".length() << " ".length()) ^ 159 + 34 - 145 + 133;
    constants[101] = 0xd3 ^ 0x92;
    constants[102] = ((0x45 ^ 0x42) << (" ".length() << " ".length()) ^ (0x53 ^ 0x40)) << "   ".length();
    constants[103] = (0x89 ^ 0x82) << "   ".length();
    constants[104] = ((0x77 ^ 0x72) << (" ".length() << " ".length()) ^ (0x9c ^ 0x95))
        << (" ".length() << " ".length());
    constants[105] = 31 + 49 - 2 + 49 << " ".length() ^ 20 + 0 - -89 + 42;
    constants[106] = (2 ^ 0x3f) << " ".length();
    constants[107] = 0x50 ^ 0x17;
    constants[108] = (0x72 ^ 0x6f) << " ".length();
    constants[109] = 0x53 ^ 0x68;
    constants[110] = (0xba ^ 0xb5) << (" ".length() << " ".length());
    constants[111] = (0x6b ^ 0x4a) << " ".length();
    constants[112] = ((0x43 ^ 0x4a) << (" ".length() << (" ".length() << " ".length())) ^ 123 + 88 - 102 + 34)
        << " ".length();
    constants[113] = (9 ^ 0x20) << (" ".length() << " ".length()) ^ 4 + 30 - -23 + 98;
    constants[114] = " ".length() << ("   ".length() << " ".length());
    constants[115] = (0x40 ^ 0x65) << " ".length();
    constants[116] = 0x5f ^ 0x52 ^ (0x49 ^ 0x6a) << " ".length();
    constants[117] = 0x75 ^ 0x4c ^ (0x7a ^ 0x4d) << " ".length();
    constants[118] = (0x35 ^ 2) << " ".length();
    constants[119] = 0x25 ^ 0x7e;
    constants[120] = (0x52 ^ 0x45) << (" ".length() << " ".length());
    constants[121] = (0x8b ^ 0x9c) << " ".length() ^ (0xb5 ^ 0xc6);
    constants[122] = (0 ^ 0x2f) << " ".length();
    constants[123] = 0x56 ^ 9;
    constants[124] = "   ".length() << ((0x4a ^ 0x67) << " ".length() ^ (0x22 ^ 0x7d));
  }
  
  /**
   * A plain comparison kept as a method; the loops in serviceLoop call it for each bound check.
   */
  private static boolean isLess(int first, int second)
  {
    return first < second;
  }
  
  /**
   * Used by the teardown in run and by the finally block in serviceLoop before closing.
   */
  private static boolean isNotNull(Object value)
  {
    return value != null;
  }
  
  /**
   * Callers pass their boolean flags as 1 or 0, so this returns true exactly when the flag was
   * true.
   */
  private static boolean isTrue(int value)
  {
    return value != 0;
  }
  
  /**
   * Inverse of isTrue: callers pass a flag as 1 or 0, and this returns true only for 0.
   */
  private static boolean isFalse(int value)
  {
    return value == 0;
  }
  
  /**
   * Resets every static field to its default. constants becomes null, so run and the decoding in
   * serviceLoop need cinitclone before further use. A running serviceLoop exits at its next check
   * of running.
   */
  public static void clears()
  {
    running = false;
    loggedIn = false;
    messages = null;
    pending = false;
    constants = null;
  }
}
