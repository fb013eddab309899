/*
 * Runs a background loop that logs in over a socket and loads server data, and keeps a table of
 * Packet2 handlers keyed by their short id. The static initializer fills the constants table
 * first, then the handler registry and the message queue, and runLoop needs all three. Each pass
 * of runLoop waits, connects, sends GameScreen3.loginToken while loggedIn is false, and compares
 * the first reply line with an expected string. On a match it reads a fixed run of lines into
 * NoticeBoard.entries, queue and the parallel MainApp entry arrays, saves them, rebuilds screen
 * and session state and clears running so the loop ends; otherwise it shows a message and tries
 * again. clears resets every static to its default, and cinitclone rebuilds the state it drops.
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
 * The class has no instance fields, so every caller shares one set of static state; anything that
 * changes these fields changes it for runLoop too.
 */
public final class NetClient2 {
  /**
   * Holds Packet2 objects under boxed Short ids. cinitclone creates it and clears sets it to null,
   * so registerPacket and getPacket need cinitclone to have run since the last clears.
   */
  private static SocketClient15 registry;
  /**
   * Loop condition of runLoop. Inside this class it becomes false only after a full table load
   * succeeds, or through clears; a failed pass leaves it true so the loop keeps retrying.
   */
  public static boolean running;
  /**
   * True once the server's first reply line has matched the expected string. While it is false,
   * each connection starts by sending the login token; a later reply that does not match sets it
   * back to false, so the token is sent again on the next pass.
   */
  public static boolean loggedIn;
  /**
   * Receives the trimmed items of the list line after each successful login. Items are only
   * appended, so anything already in it stays.
   */
  public static MessageList queue;
  /**
   * Becomes true right after the login token is sent. While it is false, each pass of runLoop
   * first calls GameScreen2.showSystemMessage; within this class only clears sets it back to
   * false.
   */
  public static boolean retryPending;
  /**
   * Table of 124 ints filled by initConstants and read as array sizes, array indices, byte values,
   * the autoflush flag, loop start values, the port and the value written to running. Every method
   * that reads it needs initConstants to have run, which the static initializer does through
   * cinitclone.
   */
  private static int[] constants;

  static {
    // Static.regClass runs with the fixed argument 42 before any state of this class is built;
    // cinitclone then fills constants, registry and queue, so they are set before any static
    // method here is called from outside.
    Static.regClass(42);
    cinitclone();
  }

  /**
   * Boxes packet.id as a Short so the key has the same type as the one getPacket builds from a
   * short; a Packet2 stored with id 7 is found again by getPacket((short) 7).
   */
  public static void registerPacket(Packet2 packet) {
    registry.store(new Short(packet.id), packet);
  }

  /**
   * Builds the same boxed-Short key as registerPacket and casts whatever the registry returns to
   * Packet2; if the registry hands back an object of another type the cast throws
   * ClassCastException.
   */
  public static Packet2 getPacket(short id) {
    return (Packet2)registry.lookup(new Short(id));
  }

  /**
   * Blocks the calling thread until running is false, so a caller that must keep working should
   * run it on a thread of its own. Each pass is one attempt: wait 3120 ms, build host and port,
   * connect, log in when needed, then either load data and stop or show a message and loop.
   * Failures after the socket is requested go to the connectError handler; anything thrown before
   * that is absorbed by the outer catch.
   */
  public static void runLoop() {
    // running is turned into 1 or 0 only to pass it through isNonZero, so this test behaves like
    // while (running).
    while (isNonZero(running ? 1 : 0)) {
      try {
        // Until a login token has been sent on some pass, every pass starts by showing the system
        // message; once retryPending is true this call is skipped for the rest of the loop.
        if (isZero(retryPending ? 1 : 0))
          GameScreen2.showSystemMessage();
        // The wait comes before the first connection as well, so the first attempt starts about
        // three seconds after runLoop is called. An InterruptedException thrown here lands in the
        // outer catch and the loop simply goes on.
        Thread.sleep(3120L);
        // encoded server host
        byte[] hostData = new byte[constants[0]];
        // The host name is assembled at run time: seed bytes are written into hostData at
        // positions and with values taken from constants, and StringCodec.fromBytes then turns the
        // array into the seed string.
        hostData[constants[1]] = (byte)constants[1];
        hostData[constants[2]] = (byte)constants[3];
        hostData[constants[4]] = (byte)constants[1];
        hostData[constants[5]] = (byte)constants[6];
        hostData[constants[7]] = (byte)constants[1];
        hostData[constants[8]] = (byte)constants[9];
        hostData[constants[10]] = (byte)constants[1];
        hostData[constants[11]] = (byte)constants[12];
        hostData[constants[13]] = (byte)constants[1];
        hostData[constants[14]] = (byte)constants[15];
        hostData[constants[16]] = (byte)constants[1];
        hostData[constants[17]] = (byte)constants[18];
        hostData[constants[19]] = (byte)constants[1];
        hostData[constants[20]] = (byte)constants[18];
        hostData[constants[21]] = (byte)constants[1];
        hostData[constants[22]] = (byte)constants[23];
        String hostSeed = StringCodec.fromBytes(hostData);
        // A second array, sized by constants[12] and filled the same way, supplies the key; the
        // host string only exists once StringCodec.decode has combined seed and key.
        byte[] hostKey = new byte[constants[12]];
        hostKey[constants[1]] = (byte)constants[1];
        hostKey[constants[2]] = (byte)constants[24];
        hostKey[constants[4]] = (byte)constants[1];
        hostKey[constants[5]] = (byte)constants[25];
        hostKey[constants[7]] = (byte)constants[1];
        hostKey[constants[8]] = (byte)constants[26];
        hostKey[constants[10]] = (byte)constants[1];
        hostKey[constants[11]] = (byte)constants[27];
        hostKey[constants[13]] = (byte)constants[1];
        hostKey[constants[14]] = (byte)constants[28];
        hostKey[constants[16]] = (byte)constants[1];
        hostKey[constants[17]] = (byte)constants[29];
        hostKey[constants[19]] = (byte)constants[1];
        hostKey[constants[20]] = (byte)constants[30];
        hostKey[constants[21]] = (byte)constants[1];
        hostKey[constants[22]] = (byte)constants[23];
        hostKey[constants[0]] = (byte)constants[1];
        hostKey[constants[31]] = (byte)constants[15];
        hostKey[constants[32]] = (byte)constants[1];
        hostKey[constants[33]] = (byte)constants[3];
        hostKey[constants[34]] = (byte)constants[1];
        hostKey[constants[35]] = (byte)constants[36];
        hostKey[constants[37]] = (byte)constants[1];
        hostKey[constants[38]] = (byte)constants[39];
        hostKey[constants[40]] = (byte)constants[1];
        hostKey[constants[41]] = (byte)constants[42];
        hostKey[constants[43]] = (byte)constants[1];
        hostKey[constants[44]] = (byte)constants[36];
        hostKey[constants[45]] = (byte)constants[1];
        hostKey[constants[46]] = (byte)constants[47];
        hostKey[constants[48]] = (byte)constants[1];
        hostKey[constants[49]] = (byte)constants[50];
        hostKey[constants[51]] = (byte)constants[1];
        hostKey[constants[52]] = (byte)constants[53];
        hostKey[constants[54]] = (byte)constants[1];
        hostKey[constants[55]] = (byte)constants[28];
        hostKey[constants[56]] = (byte)constants[1];
        hostKey[constants[57]] = (byte)constants[42];
        hostKey[constants[58]] = (byte)constants[1];
        hostKey[constants[59]] = (byte)constants[6];
        hostKey[constants[60]] = (byte)constants[1];
        hostKey[constants[61]] = (byte)constants[36];
        hostKey[constants[62]] = (byte)constants[1];
        hostKey[constants[50]] = (byte)constants[27];
        hostKey[constants[63]] = (byte)constants[1];
        hostKey[constants[64]] = (byte)constants[65];
        hostKey[constants[66]] = (byte)constants[1];
        hostKey[constants[67]] = (byte)constants[65];
        // host is rebuilt on every pass instead of being kept, and it comes out the same each time
        // because the arrays and the constants table do not change between passes.
        String host = StringCodec.decode(hostSeed, StringCodec.fromBytes(hostKey));
        // The port is taken straight from constants[68] as an int, without a byte cast, unlike the
        // array values above.
        int port = constants[68];

        // try-with-resources closes the socket when this block ends, whichever path is taken, so
        // every pass works on a fresh connection. If SocketOpener.open returns null, closing is
        // skipped and the getOutputStream call below throws NullPointerException, which the
        // connectError handler catches.
        try (Socket s = SocketOpener.open(host, port)) {
          OutputStream socketOut = s.getOutputStream();
          // encoded charset name for the writer
          byte[] writerCharsetData = new byte[constants[0]];
          // The charset name for the writer is assembled the same way as the host, from a seed
          // array and a key array joined by StringCodec.decode.
          writerCharsetData[constants[1]] = (byte)constants[1];
          writerCharsetData[constants[2]] = (byte)constants[18];
          writerCharsetData[constants[4]] = (byte)constants[1];
          writerCharsetData[constants[5]] = (byte)constants[69];
          writerCharsetData[constants[7]] = (byte)constants[1];
          writerCharsetData[constants[8]] = (byte)constants[70];
          writerCharsetData[constants[10]] = (byte)constants[1];
          writerCharsetData[constants[11]] = (byte)constants[18];
          writerCharsetData[constants[13]] = (byte)constants[1];
          writerCharsetData[constants[14]] = (byte)constants[12];
          writerCharsetData[constants[16]] = (byte)constants[1];
          writerCharsetData[constants[17]] = (byte)constants[18];
          writerCharsetData[constants[19]] = (byte)constants[1];
          writerCharsetData[constants[20]] = (byte)constants[6];
          writerCharsetData[constants[21]] = (byte)constants[1];
          writerCharsetData[constants[22]] = (byte)constants[71];
          String writerCharsetSeed = StringCodec.fromBytes(writerCharsetData);
          byte[] writerCharsetKey = new byte[constants[40]];
          writerCharsetKey[constants[1]] = (byte)constants[1];
          writerCharsetKey[constants[2]] = (byte)constants[50];
          writerCharsetKey[constants[4]] = (byte)constants[1];
          writerCharsetKey[constants[5]] = (byte)constants[72];
          writerCharsetKey[constants[7]] = (byte)constants[1];
          writerCharsetKey[constants[8]] = (byte)constants[73];
          writerCharsetKey[constants[10]] = (byte)constants[1];
          writerCharsetKey[constants[11]] = (byte)constants[70];
          writerCharsetKey[constants[13]] = (byte)constants[1];
          writerCharsetKey[constants[14]] = (byte)constants[74];
          writerCharsetKey[constants[16]] = (byte)constants[1];
          writerCharsetKey[constants[17]] = (byte)constants[75];
          writerCharsetKey[constants[19]] = (byte)constants[1];
          writerCharsetKey[constants[20]] = (byte)constants[15];
          writerCharsetKey[constants[21]] = (byte)constants[1];
          writerCharsetKey[constants[22]] = (byte)constants[76];
          writerCharsetKey[constants[0]] = (byte)constants[1];
          writerCharsetKey[constants[31]] = (byte)constants[77];
          writerCharsetKey[constants[32]] = (byte)constants[1];
          writerCharsetKey[constants[33]] = (byte)constants[53];
          writerCharsetKey[constants[34]] = (byte)constants[1];
          writerCharsetKey[constants[35]] = (byte)constants[78];
          writerCharsetKey[constants[37]] = (byte)constants[1];
          writerCharsetKey[constants[38]] = (byte)constants[65];
          // The last PrintWriter argument is autoflush: constants[2] is " ".length(), which is 1,
          // so the flag is true and each println is flushed at once. This matters because the code
          // next blocks on readLine; without the flush the token could stay in the buffer while
          // both ends wait.
          PrintWriter out = new PrintWriter(new OutputStreamWriter(socketOut,
              StringCodec.decode(writerCharsetSeed, StringCodec.fromBytes(writerCharsetKey))), constants[2] != 0);

          InputStream socketIn = s.getInputStream();
          // encoded charset name for the reader
          byte[] readerCharsetData = new byte[constants[0]];
          // These arrays hold the same positions and values as the writer's, so reader and writer
          // use one charset; a change to one pair has to be copied to the other to keep both
          // directions matching.
          readerCharsetData[constants[1]] = (byte)constants[1];
          readerCharsetData[constants[2]] = (byte)constants[18];
          readerCharsetData[constants[4]] = (byte)constants[1];
          readerCharsetData[constants[5]] = (byte)constants[69];
          readerCharsetData[constants[7]] = (byte)constants[1];
          readerCharsetData[constants[8]] = (byte)constants[70];
          readerCharsetData[constants[10]] = (byte)constants[1];
          readerCharsetData[constants[11]] = (byte)constants[18];
          readerCharsetData[constants[13]] = (byte)constants[1];
          readerCharsetData[constants[14]] = (byte)constants[12];
          readerCharsetData[constants[16]] = (byte)constants[1];
          readerCharsetData[constants[17]] = (byte)constants[18];
          readerCharsetData[constants[19]] = (byte)constants[1];
          readerCharsetData[constants[20]] = (byte)constants[6];
          readerCharsetData[constants[21]] = (byte)constants[1];
          readerCharsetData[constants[22]] = (byte)constants[71];
          String readerCharsetSeed = StringCodec.fromBytes(readerCharsetData);
          byte[] readerCharsetKey = new byte[constants[40]];
          readerCharsetKey[constants[1]] = (byte)constants[1];
          readerCharsetKey[constants[2]] = (byte)constants[50];
          readerCharsetKey[constants[4]] = (byte)constants[1];
          readerCharsetKey[constants[5]] = (byte)constants[72];
          readerCharsetKey[constants[7]] = (byte)constants[1];
          readerCharsetKey[constants[8]] = (byte)constants[73];
          readerCharsetKey[constants[10]] = (byte)constants[1];
          readerCharsetKey[constants[11]] = (byte)constants[70];
          readerCharsetKey[constants[13]] = (byte)constants[1];
          readerCharsetKey[constants[14]] = (byte)constants[74];
          readerCharsetKey[constants[16]] = (byte)constants[1];
          readerCharsetKey[constants[17]] = (byte)constants[75];
          readerCharsetKey[constants[19]] = (byte)constants[1];
          readerCharsetKey[constants[20]] = (byte)constants[15];
          readerCharsetKey[constants[21]] = (byte)constants[1];
          readerCharsetKey[constants[22]] = (byte)constants[76];
          readerCharsetKey[constants[0]] = (byte)constants[1];
          readerCharsetKey[constants[31]] = (byte)constants[77];
          readerCharsetKey[constants[32]] = (byte)constants[1];
          readerCharsetKey[constants[33]] = (byte)constants[53];
          readerCharsetKey[constants[34]] = (byte)constants[1];
          readerCharsetKey[constants[35]] = (byte)constants[78];
          readerCharsetKey[constants[37]] = (byte)constants[1];
          readerCharsetKey[constants[38]] = (byte)constants[65];
          // Line-based reading is what the rest of the exchange relies on: every reply value,
          // count and data row arrives as its own line.
          BufferedReader in = new BufferedReader(new InputStreamReader(socketIn,
              StringCodec.decode(readerCharsetSeed, StringCodec.fromBytes(readerCharsetKey))));
          // The token goes out only while not logged in; on a pass that follows a successful match
          // loggedIn is still true, so the client goes straight to reading the first reply line.
          if (isZero(loggedIn ? 1 : 0)) {
            // println ends the token with the platform line separator and, through autoflush,
            // sends it right away.
            out.println(GameScreen3.loginToken);
            // constants[2] != 0 is true, so retryPending becomes true here and the system message
            // at the top of the loop is not shown again.
            retryPending = constants[2] != 0;
          }
          // readLine returns null if the stream ends before a line arrives; trim then throws
          // NullPointerException, which the connectError handler treats like any other connection
          // failure.
          String firstLine = in.readLine();
          // trim removes surrounding whitespace so that padding around the reply does not defeat
          // the exact comparison below.
          String reply = firstLine.trim();
          // encoded reply that marks a successful login
          byte[] replyData = new byte[constants[0]];
          // The reply that counts as a successful login is built from its own seed and key arrays.
          replyData[constants[1]] = (byte)constants[1];
          replyData[constants[2]] = (byte)constants[23];
          replyData[constants[4]] = (byte)constants[1];
          replyData[constants[5]] = (byte)constants[9];
          replyData[constants[7]] = (byte)constants[1];
          replyData[constants[8]] = (byte)constants[15];
          replyData[constants[10]] = (byte)constants[1];
          replyData[constants[11]] = (byte)constants[23];
          replyData[constants[13]] = (byte)constants[1];
          replyData[constants[14]] = (byte)constants[9];
          replyData[constants[16]] = (byte)constants[1];
          replyData[constants[17]] = (byte)constants[47];
          replyData[constants[19]] = (byte)constants[1];
          replyData[constants[20]] = (byte)constants[79];
          replyData[constants[21]] = (byte)constants[1];
          replyData[constants[22]] = (byte)constants[18];
          String replySeed = StringCodec.fromBytes(replyData);
          byte[] replyKey = new byte[constants[40]];
          replyKey[constants[1]] = (byte)constants[1];
          replyKey[constants[2]] = (byte)constants[80];
          replyKey[constants[4]] = (byte)constants[1];
          replyKey[constants[5]] = (byte)constants[42];
          replyKey[constants[7]] = (byte)constants[1];
          replyKey[constants[8]] = (byte)constants[81];
          replyKey[constants[10]] = (byte)constants[1];
          replyKey[constants[11]] = (byte)constants[26];
          replyKey[constants[13]] = (byte)constants[1];
          replyKey[constants[14]] = (byte)constants[81];
          replyKey[constants[16]] = (byte)constants[1];
          replyKey[constants[17]] = (byte)constants[29];
          replyKey[constants[19]] = (byte)constants[1];
          replyKey[constants[20]] = (byte)constants[72];
          replyKey[constants[21]] = (byte)constants[1];
          replyKey[constants[22]] = (byte)constants[82];
          replyKey[constants[0]] = (byte)constants[1];
          replyKey[constants[31]] = (byte)constants[77];
          replyKey[constants[32]] = (byte)constants[1];
          replyKey[constants[33]] = (byte)constants[83];
          replyKey[constants[34]] = (byte)constants[1];
          replyKey[constants[35]] = (byte)constants[27];
          replyKey[constants[37]] = (byte)constants[1];
          replyKey[constants[38]] = (byte)constants[65];
          // String.equals is exact and case-sensitive. loggedIn is overwritten on every pass,
          // including passes that sent no token, so a reply that does not match makes the next
          // pass log in again.
          loggedIn = reply.equals(StringCodec.decode(replySeed, StringCodec.fromBytes(replyKey)));
          // After a match the server must send, in this order: a header line, a count line, that
          // many body lines, a footer line, a table line and a list line.
          if (isNonZero(loggedIn ? 1 : 0)) {
            String header = in.readLine();
            String countLine = in.readLine();
            // parseInt throws NumberFormatException for a count that is not a whole number, which
            // reaches the connectError handler; a count of zero or less skips the loop below and
            // leaves the body empty.
            int n = Integer.parseInt(countLine);
            // append returns the same buffer it was called on, so appended inside the loop is
            // stringBuilder itself and both names refer to one body.
            StringBuffer stringBuilder = new StringBuffer();
            // The loop starts at constants[1], which is 0, and runs n times. With a count of 3 and
            // body lines a, b and c, the body becomes a + sep + b + sep + c + sep, with a
            // separator after the last line as well.
            for (int i = constants[1]; isLess(i, n); i++) {
              // If the stream ends early readLine returns null, and StringBuffer.append writes the
              // four characters null instead of failing.
              StringBuffer appended = stringBuilder.append(in.readLine());
              // encoded separator appended after each body line
              byte[] separatorData = new byte[constants[0]];
              // The separator is rebuilt from its seed and key on every iteration, so the work
              // done here grows with n, though the value is the same each time.
              separatorData[constants[1]] = (byte)constants[1];
              separatorData[constants[2]] = (byte)constants[12];
              separatorData[constants[4]] = (byte)constants[1];
              separatorData[constants[5]] = (byte)constants[6];
              separatorData[constants[7]] = (byte)constants[1];
              separatorData[constants[8]] = (byte)constants[9];
              separatorData[constants[10]] = (byte)constants[1];
              separatorData[constants[11]] = (byte)constants[69];
              separatorData[constants[13]] = (byte)constants[1];
              separatorData[constants[14]] = (byte)constants[3];
              separatorData[constants[16]] = (byte)constants[1];
              separatorData[constants[17]] = (byte)constants[79];
              separatorData[constants[19]] = (byte)constants[1];
              separatorData[constants[20]] = (byte)constants[6];
              separatorData[constants[21]] = (byte)constants[1];
              separatorData[constants[22]] = (byte)constants[84];
              String separatorSeed = StringCodec.fromBytes(separatorData);
              byte[] separatorKey = new byte[constants[40]];
              separatorKey[constants[1]] = (byte)constants[1];
              separatorKey[constants[2]] = (byte)constants[25];
              separatorKey[constants[4]] = (byte)constants[1];
              separatorKey[constants[5]] = (byte)constants[85];
              separatorKey[constants[7]] = (byte)constants[1];
              separatorKey[constants[8]] = (byte)constants[70];
              separatorKey[constants[10]] = (byte)constants[1];
              separatorKey[constants[11]] = (byte)constants[86];
              separatorKey[constants[13]] = (byte)constants[1];
              separatorKey[constants[14]] = (byte)constants[79];
              separatorKey[constants[16]] = (byte)constants[1];
              separatorKey[constants[17]] = (byte)constants[87];
              separatorKey[constants[19]] = (byte)constants[1];
              separatorKey[constants[20]] = (byte)constants[76];
              separatorKey[constants[21]] = (byte)constants[1];
              separatorKey[constants[22]] = (byte)constants[28];
              separatorKey[constants[0]] = (byte)constants[1];
              separatorKey[constants[31]] = (byte)constants[74];
              separatorKey[constants[32]] = (byte)constants[1];
              separatorKey[constants[33]] = (byte)constants[47];
              separatorKey[constants[34]] = (byte)constants[1];
              separatorKey[constants[35]] = (byte)constants[88];
              separatorKey[constants[37]] = (byte)constants[1];
              separatorKey[constants[38]] = (byte)constants[65];
              appended.append(StringCodec.decode(separatorSeed, StringCodec.fromBytes(separatorKey)));
            }
            // The footer follows the last body line. Header, joined body and footer are then added
            // in that order, so they sit in three consecutive elements of NoticeBoard.entries.
            String footer = in.readLine();
            NoticeBoard.entries.addElement(header);
            NoticeBoard.entries.addElement(stringBuilder.toString());
            NoticeBoard.entries.addElement(footer);
            // The table line arrives before the list line but is parsed after it; both are read
            // here while the stream is positioned on them.
            String tableLine = in.readLine();
            String listLine = in.readLine();
            // encoded delimiter of the list line
            byte[] listDelimData = new byte[constants[0]];
            // The list delimiter comes from arrays with the same contents as those used for the
            // table delimiter further down, so the list line and the table line are split on the
            // same string.
            listDelimData[constants[1]] = (byte)constants[1];
            listDelimData[constants[2]] = (byte)constants[70];
            listDelimData[constants[4]] = (byte)constants[1];
            listDelimData[constants[5]] = (byte)constants[12];
            listDelimData[constants[7]] = (byte)constants[1];
            listDelimData[constants[8]] = (byte)constants[18];
            listDelimData[constants[10]] = (byte)constants[1];
            listDelimData[constants[11]] = (byte)constants[53];
            listDelimData[constants[13]] = (byte)constants[1];
            listDelimData[constants[14]] = (byte)constants[12];
            listDelimData[constants[16]] = (byte)constants[1];
            listDelimData[constants[17]] = (byte)constants[47];
            listDelimData[constants[19]] = (byte)constants[1];
            listDelimData[constants[20]] = (byte)constants[89];
            listDelimData[constants[21]] = (byte)constants[1];
            listDelimData[constants[22]] = (byte)constants[3];
            String listDelimSeed = StringCodec.fromBytes(listDelimData);
            byte[] listDelimKey = new byte[constants[40]];
            listDelimKey[constants[1]] = (byte)constants[1];
            listDelimKey[constants[2]] = (byte)constants[18];
            listDelimKey[constants[4]] = (byte)constants[1];
            listDelimKey[constants[5]] = (byte)constants[80];
            listDelimKey[constants[7]] = (byte)constants[1];
            listDelimKey[constants[8]] = (byte)constants[75];
            listDelimKey[constants[10]] = (byte)constants[1];
            listDelimKey[constants[11]] = (byte)constants[28];
            listDelimKey[constants[13]] = (byte)constants[1];
            listDelimKey[constants[14]] = (byte)constants[90];
            listDelimKey[constants[16]] = (byte)constants[1];
            listDelimKey[constants[17]] = (byte)constants[18];
            listDelimKey[constants[19]] = (byte)constants[1];
            listDelimKey[constants[20]] = (byte)constants[30];
            listDelimKey[constants[21]] = (byte)constants[1];
            listDelimKey[constants[22]] = (byte)constants[91];
            listDelimKey[constants[0]] = (byte)constants[1];
            listDelimKey[constants[31]] = (byte)constants[53];
            listDelimKey[constants[32]] = (byte)constants[1];
            listDelimKey[constants[33]] = (byte)constants[25];
            listDelimKey[constants[34]] = (byte)constants[1];
            listDelimKey[constants[35]] = (byte)constants[27];
            listDelimKey[constants[37]] = (byte)constants[1];
            listDelimKey[constants[38]] = (byte)constants[65];
            // GameClient.split cuts listLine on that delimiter; each piece is trimmed before it is
            // queued.
            String[] items = GameClient.split(listLine, StringCodec.decode(listDelimSeed, StringCodec.fromBytes(listDelimKey)));
            // Items are queued in the order they appear on the line, and nothing is removed from
            // the queue first.
            for (int i = constants[1]; isLess(i, items.length); i++)
              queue.addElement(items[i].trim());
            // Clears the dialog GameScreen2 was showing before the table is applied; this happens
            // even if table parsing below then fails.
            GameScreen2.activeDialog = null;

            // Only table parsing and the steps after it are inside this try. A failure here shows
            // its own message and leaves running true, so the whole exchange, login reply
            // included, is repeated on a later pass.
            try {
              // encoded delimiter of the table line
              byte[] tableDelimData = new byte[constants[0]];
              // Same seed and key contents as the list delimiter above.
              tableDelimData[constants[1]] = (byte)constants[1];
              tableDelimData[constants[2]] = (byte)constants[70];
              tableDelimData[constants[4]] = (byte)constants[1];
              tableDelimData[constants[5]] = (byte)constants[12];
              tableDelimData[constants[7]] = (byte)constants[1];
              tableDelimData[constants[8]] = (byte)constants[18];
              tableDelimData[constants[10]] = (byte)constants[1];
              tableDelimData[constants[11]] = (byte)constants[53];
              tableDelimData[constants[13]] = (byte)constants[1];
              tableDelimData[constants[14]] = (byte)constants[12];
              tableDelimData[constants[16]] = (byte)constants[1];
              tableDelimData[constants[17]] = (byte)constants[47];
              tableDelimData[constants[19]] = (byte)constants[1];
              tableDelimData[constants[20]] = (byte)constants[89];
              tableDelimData[constants[21]] = (byte)constants[1];
              tableDelimData[constants[22]] = (byte)constants[3];
              String tableDelimSeed = StringCodec.fromBytes(tableDelimData);
              byte[] tableDelimKey = new byte[constants[40]];
              tableDelimKey[constants[1]] = (byte)constants[1];
              tableDelimKey[constants[2]] = (byte)constants[18];
              tableDelimKey[constants[4]] = (byte)constants[1];
              tableDelimKey[constants[5]] = (byte)constants[80];
              tableDelimKey[constants[7]] = (byte)constants[1];
              tableDelimKey[constants[8]] = (byte)constants[75];
              tableDelimKey[constants[10]] = (byte)constants[1];
              tableDelimKey[constants[11]] = (byte)constants[28];
              tableDelimKey[constants[13]] = (byte)constants[1];
              tableDelimKey[constants[14]] = (byte)constants[90];
              tableDelimKey[constants[16]] = (byte)constants[1];
              tableDelimKey[constants[17]] = (byte)constants[18];
              tableDelimKey[constants[19]] = (byte)constants[1];
              tableDelimKey[constants[20]] = (byte)constants[30];
              tableDelimKey[constants[21]] = (byte)constants[1];
              tableDelimKey[constants[22]] = (byte)constants[91];
              tableDelimKey[constants[0]] = (byte)constants[1];
              tableDelimKey[constants[31]] = (byte)constants[53];
              tableDelimKey[constants[32]] = (byte)constants[1];
              tableDelimKey[constants[33]] = (byte)constants[25];
              tableDelimKey[constants[34]] = (byte)constants[1];
              tableDelimKey[constants[35]] = (byte)constants[27];
              tableDelimKey[constants[37]] = (byte)constants[1];
              tableDelimKey[constants[38]] = (byte)constants[65];
              // Each piece of the table line becomes one row. The five MainApp arrays are then
              // replaced by new ones of exactly rows.length entries, which keeps them parallel:
              // index r in each one belongs to row r.
              String[] rows = GameClient.split(tableLine, StringCodec.decode(tableDelimSeed, StringCodec.fromBytes(tableDelimKey)));
              MainApp.entryKeys = new String[rows.length];
              MainApp.entryValues = new String[rows.length];
              MainApp.entryShorts = new short[rows.length];
              MainApp.entryBytes = new byte[rows.length];
              MainApp.entryInts = new int[rows.length];
              // If a row fails, the arrays keep the rows already filled and default values (null
              // or 0) after them, and saveEntries below is never reached.
              for (int row = constants[1]; isLess(row, rows.length); row++) {
                // Trimming removes whitespace left around the table delimiter before the row is
                // split into fields.
                String rowText = rows[row].trim();
                // encoded delimiter of the fields in a row
                byte[] fieldDelimData = new byte[constants[0]];
                // The field delimiter has its own seed and key and is built again for every row.
                fieldDelimData[constants[1]] = (byte)constants[1];
                fieldDelimData[constants[2]] = (byte)constants[92];
                fieldDelimData[constants[4]] = (byte)constants[1];
                fieldDelimData[constants[5]] = (byte)constants[79];
                fieldDelimData[constants[7]] = (byte)constants[1];
                fieldDelimData[constants[8]] = (byte)constants[69];
                fieldDelimData[constants[10]] = (byte)constants[1];
                fieldDelimData[constants[11]] = (byte)constants[89];
                fieldDelimData[constants[13]] = (byte)constants[1];
                fieldDelimData[constants[14]] = (byte)constants[12];
                fieldDelimData[constants[16]] = (byte)constants[1];
                fieldDelimData[constants[17]] = (byte)constants[79];
                fieldDelimData[constants[19]] = (byte)constants[1];
                fieldDelimData[constants[20]] = (byte)constants[15];
                fieldDelimData[constants[21]] = (byte)constants[1];
                fieldDelimData[constants[22]] = (byte)constants[23];
                String fieldDelimSeed = StringCodec.fromBytes(fieldDelimData);
                byte[] fieldDelimKey = new byte[constants[40]];
                fieldDelimKey[constants[1]] = (byte)constants[1];
                fieldDelimKey[constants[2]] = (byte)constants[3];
                fieldDelimKey[constants[4]] = (byte)constants[1];
                fieldDelimKey[constants[5]] = (byte)constants[93];
                fieldDelimKey[constants[7]] = (byte)constants[1];
                fieldDelimKey[constants[8]] = (byte)constants[42];
                fieldDelimKey[constants[10]] = (byte)constants[1];
                fieldDelimKey[constants[11]] = (byte)constants[23];
                fieldDelimKey[constants[13]] = (byte)constants[1];
                fieldDelimKey[constants[14]] = (byte)constants[12];
                fieldDelimKey[constants[16]] = (byte)constants[1];
                fieldDelimKey[constants[17]] = (byte)constants[18];
                fieldDelimKey[constants[19]] = (byte)constants[1];
                fieldDelimKey[constants[20]] = (byte)constants[94];
                fieldDelimKey[constants[21]] = (byte)constants[1];
                fieldDelimKey[constants[22]] = (byte)constants[95];
                fieldDelimKey[constants[0]] = (byte)constants[1];
                fieldDelimKey[constants[31]] = (byte)constants[96];
                fieldDelimKey[constants[32]] = (byte)constants[1];
                fieldDelimKey[constants[33]] = (byte)constants[77];
                fieldDelimKey[constants[34]] = (byte)constants[1];
                fieldDelimKey[constants[35]] = (byte)constants[12];
                fieldDelimKey[constants[37]] = (byte)constants[1];
                fieldDelimKey[constants[38]] = (byte)constants[65];
                // Fields are taken by position: constants[1], constants[2], constants[4] and
                // constants[5] are 0, 1, 2 and 3 (" ".length() << " ".length() is 2, "
                // ".length() is 3). A row with fewer than four fields throws
                // ArrayIndexOutOfBoundsException; fields after the fourth are ignored.
                String[] array2 = GameClient.split(rowText, StringCodec.decode(fieldDelimSeed, StringCodec.fromBytes(fieldDelimKey)));
                MainApp.entryKeys[row] = array2[constants[1]];
                MainApp.entryValues[row] = array2[constants[2]];
                // Short.parseShort accepts only -32768 to 32767, so a third field of 40000 throws
                // NumberFormatException and control passes to the tableError handler.
                MainApp.entryShorts[row] = Short.parseShort(array2[constants[4]]);
                // Byte.parseByte accepts only -128 to 127, so a fourth field of 200 fails the same
                // way. Example: fields k, v, 12 and 3 in row 2 give entryKeys[2] = k,
                // entryValues[2] = v, entryShorts[2] = 12 and entryBytes[2] = 3.
                MainApp.entryBytes[row] = Byte.parseByte(array2[constants[5]]);
                // entryInts records each row's position, so the saved data keeps the order in
                // which the rows arrived.
                MainApp.entryInts[row] = row;
              }
              // saveEntries runs only after every row has parsed, and before the record cache is
              // emptied; if saving throws, the cached records are left in place and the tableError
              // message is shown.
              MainApp.saveEntries();
              RecordCache.deleteAllRecords();
              GameScreen2.initScreens();
              // sessionState is read after initScreens has returned, so init is called on whatever
              // object GameScreen2 holds at that moment.
              GameScreen2.sessionState.init();
              // constants[1] is 0, so running becomes false and runLoop ends when this pass
              // finishes and the socket closes. Apart from clears, this is the only place in the
              // class that stops the loop.
              running = constants[1] != 0;
            } catch (Exception tableError) {
              // The message shown after a table failure is built from its own seed and key arrays;
              // the exception itself is neither printed nor rethrown.
              byte[] tableErrorData = new byte[constants[0]];
              tableErrorData[constants[1]] = (byte)constants[1];
              tableErrorData[constants[2]] = (byte)constants[18];
              tableErrorData[constants[4]] = (byte)constants[1];
              tableErrorData[constants[5]] = (byte)constants[47];
              tableErrorData[constants[7]] = (byte)constants[1];
              tableErrorData[constants[8]] = (byte)constants[69];
              tableErrorData[constants[10]] = (byte)constants[1];
              tableErrorData[constants[11]] = (byte)constants[47];
              tableErrorData[constants[13]] = (byte)constants[1];
              tableErrorData[constants[14]] = (byte)constants[71];
              tableErrorData[constants[16]] = (byte)constants[1];
              tableErrorData[constants[17]] = (byte)constants[23];
              tableErrorData[constants[19]] = (byte)constants[1];
              tableErrorData[constants[20]] = (byte)constants[3];
              tableErrorData[constants[21]] = (byte)constants[1];
              tableErrorData[constants[22]] = (byte)constants[18];
              String tableErrorSeed = StringCodec.fromBytes(tableErrorData);
              byte[] tableErrorKey = new byte[constants[97]];
              tableErrorKey[constants[1]] = (byte)constants[1];
              tableErrorKey[constants[2]] = (byte)constants[50];
              tableErrorKey[constants[4]] = (byte)constants[1];
              tableErrorKey[constants[5]] = (byte)constants[98];
              tableErrorKey[constants[7]] = (byte)constants[1];
              tableErrorKey[constants[8]] = (byte)constants[36];
              tableErrorKey[constants[10]] = (byte)constants[1];
              tableErrorKey[constants[11]] = (byte)constants[99];
              tableErrorKey[constants[13]] = (byte)constants[1];
              tableErrorKey[constants[14]] = (byte)constants[80];
              tableErrorKey[constants[16]] = (byte)constants[1];
              tableErrorKey[constants[17]] = (byte)constants[73];
              tableErrorKey[constants[19]] = (byte)constants[1];
              tableErrorKey[constants[20]] = (byte)constants[9];
              tableErrorKey[constants[21]] = (byte)constants[1];
              tableErrorKey[constants[22]] = (byte)constants[39];
              tableErrorKey[constants[0]] = (byte)constants[1];
              tableErrorKey[constants[31]] = (byte)constants[100];
              tableErrorKey[constants[32]] = (byte)constants[1];
              tableErrorKey[constants[33]] = (byte)constants[6];
              tableErrorKey[constants[34]] = (byte)constants[1];
              tableErrorKey[constants[35]] = (byte)constants[26];
              tableErrorKey[constants[37]] = (byte)constants[1];
              tableErrorKey[constants[38]] = (byte)constants[75];
              tableErrorKey[constants[40]] = (byte)constants[1];
              tableErrorKey[constants[41]] = (byte)constants[95];
              tableErrorKey[constants[43]] = (byte)constants[1];
              tableErrorKey[constants[44]] = (byte)constants[101];
              tableErrorKey[constants[45]] = (byte)constants[1];
              tableErrorKey[constants[46]] = (byte)constants[81];
              tableErrorKey[constants[48]] = (byte)constants[1];
              tableErrorKey[constants[49]] = (byte)constants[36];
              tableErrorKey[constants[51]] = (byte)constants[1];
              tableErrorKey[constants[52]] = (byte)constants[72];
              tableErrorKey[constants[54]] = (byte)constants[1];
              tableErrorKey[constants[55]] = (byte)constants[50];
              tableErrorKey[constants[56]] = (byte)constants[1];
              tableErrorKey[constants[57]] = (byte)constants[79];
              tableErrorKey[constants[58]] = (byte)constants[1];
              tableErrorKey[constants[59]] = (byte)constants[92];
              tableErrorKey[constants[60]] = (byte)constants[1];
              tableErrorKey[constants[61]] = (byte)constants[76];
              tableErrorKey[constants[62]] = (byte)constants[1];
              tableErrorKey[constants[50]] = (byte)constants[78];
              tableErrorKey[constants[63]] = (byte)constants[1];
              tableErrorKey[constants[64]] = (byte)constants[25];
              tableErrorKey[constants[66]] = (byte)constants[1];
              tableErrorKey[constants[67]] = (byte)constants[86];
              tableErrorKey[constants[12]] = (byte)constants[1];
              tableErrorKey[constants[6]] = (byte)constants[97];
              tableErrorKey[constants[47]] = (byte)constants[1];
              tableErrorKey[constants[18]] = (byte)constants[102];
              tableErrorKey[constants[3]] = (byte)constants[1];
              tableErrorKey[constants[53]] = (byte)constants[3];
              tableErrorKey[constants[23]] = (byte)constants[1];
              tableErrorKey[constants[79]] = (byte)constants[91];
              tableErrorKey[constants[15]] = (byte)constants[1];
              tableErrorKey[constants[84]] = (byte)constants[25];
              tableErrorKey[constants[103]] = (byte)constants[1];
              tableErrorKey[constants[104]] = (byte)constants[36];
              tableErrorKey[constants[105]] = (byte)constants[1];
              tableErrorKey[constants[65]] = (byte)constants[106];
              tableErrorKey[constants[107]] = (byte)constants[1];
              tableErrorKey[constants[108]] = (byte)constants[94];
              tableErrorKey[constants[109]] = (byte)constants[1];
              tableErrorKey[constants[95]] = (byte)constants[96];
              tableErrorKey[constants[106]] = (byte)constants[1];
              tableErrorKey[constants[93]] = (byte)constants[9];
              tableErrorKey[constants[110]] = (byte)constants[1];
              tableErrorKey[constants[24]] = (byte)constants[94];
              tableErrorKey[constants[111]] = (byte)constants[1];
              tableErrorKey[constants[102]] = (byte)constants[87];
              tableErrorKey[constants[42]] = (byte)constants[1];
              tableErrorKey[constants[73]] = (byte)constants[67];
              tableErrorKey[constants[112]] = (byte)constants[1];
              tableErrorKey[constants[113]] = (byte)constants[73];
              tableErrorKey[constants[114]] = (byte)constants[1];
              tableErrorKey[constants[26]] = (byte)constants[95];
              tableErrorKey[constants[74]] = (byte)constants[1];
              tableErrorKey[constants[77]] = (byte)constants[15];
              tableErrorKey[constants[28]] = (byte)constants[1];
              tableErrorKey[constants[82]] = (byte)constants[47];
              tableErrorKey[constants[39]] = (byte)constants[1];
              tableErrorKey[constants[30]] = (byte)constants[80];
              tableErrorKey[constants[90]] = (byte)constants[1];
              tableErrorKey[constants[88]] = (byte)constants[88];
              tableErrorKey[constants[85]] = (byte)constants[1];
              tableErrorKey[constants[115]] = (byte)constants[65];
              // showInfo receives the decoded message. running stays true, so the loop waits and
              // repeats the whole exchange.
              GameScreen2.showInfo(StringCodec.decode(tableErrorSeed, StringCodec.fromBytes(tableErrorKey)));
            }
          } else {
            // When the first reply does not match, the server's next line is shown to the user as
            // it is; loggedIn is now false, so the next pass sends the token again.
            GameScreen2.showInfo(in.readLine());
          }
        } catch (Exception connectError) {
          // Every failure from opening the socket to reading the data lines ends here, including a
          // NumberFormatException from the count and a NullPointerException after the stream ends.
          // Unlike the table handler, this one prints the stack trace before showing its message.
          connectError.printStackTrace();
          // The message shown after a connection failure has its own seed array and a key array
          // sized by constants[101].
          byte[] connectErrorData = new byte[constants[0]];
          connectErrorData[constants[1]] = (byte)constants[1];
          connectErrorData[constants[2]] = (byte)constants[84];
          connectErrorData[constants[4]] = (byte)constants[1];
          connectErrorData[constants[5]] = (byte)constants[47];
          connectErrorData[constants[7]] = (byte)constants[1];
          connectErrorData[constants[8]] = (byte)constants[3];
          connectErrorData[constants[10]] = (byte)constants[1];
          connectErrorData[constants[11]] = (byte)constants[71];
          connectErrorData[constants[13]] = (byte)constants[1];
          connectErrorData[constants[14]] = (byte)constants[89];
          connectErrorData[constants[16]] = (byte)constants[1];
          connectErrorData[constants[17]] = (byte)constants[69];
          connectErrorData[constants[19]] = (byte)constants[1];
          connectErrorData[constants[20]] = (byte)constants[53];
          connectErrorData[constants[21]] = (byte)constants[1];
          connectErrorData[constants[22]] = (byte)constants[84];
          String connectErrorSeed = StringCodec.fromBytes(connectErrorData);
          byte[] connectErrorKey = new byte[constants[101]];
          connectErrorKey[constants[1]] = (byte)constants[1];
          connectErrorKey[constants[2]] = (byte)constants[25];
          connectErrorKey[constants[4]] = (byte)constants[1];
          connectErrorKey[constants[5]] = (byte)constants[98];
          connectErrorKey[constants[7]] = (byte)constants[1];
          connectErrorKey[constants[8]] = (byte)constants[101];
          connectErrorKey[constants[10]] = (byte)constants[1];
          connectErrorKey[constants[11]] = (byte)constants[111];
          connectErrorKey[constants[13]] = (byte)constants[1];
          connectErrorKey[constants[14]] = (byte)constants[36];
          connectErrorKey[constants[16]] = (byte)constants[1];
          connectErrorKey[constants[17]] = (byte)constants[75];
          connectErrorKey[constants[19]] = (byte)constants[1];
          connectErrorKey[constants[20]] = (byte)constants[111];
          connectErrorKey[constants[21]] = (byte)constants[1];
          connectErrorKey[constants[22]] = (byte)constants[83];
          connectErrorKey[constants[0]] = (byte)constants[1];
          connectErrorKey[constants[31]] = (byte)constants[36];
          connectErrorKey[constants[32]] = (byte)constants[1];
          connectErrorKey[constants[33]] = (byte)constants[102];
          connectErrorKey[constants[34]] = (byte)constants[1];
          connectErrorKey[constants[35]] = (byte)constants[76];
          connectErrorKey[constants[37]] = (byte)constants[1];
          connectErrorKey[constants[38]] = (byte)constants[102];
          connectErrorKey[constants[40]] = (byte)constants[1];
          connectErrorKey[constants[41]] = (byte)constants[28];
          connectErrorKey[constants[43]] = (byte)constants[1];
          connectErrorKey[constants[44]] = (byte)constants[94];
          connectErrorKey[constants[45]] = (byte)constants[1];
          connectErrorKey[constants[46]] = (byte)constants[83];
          connectErrorKey[constants[48]] = (byte)constants[1];
          connectErrorKey[constants[49]] = (byte)constants[96];
          connectErrorKey[constants[51]] = (byte)constants[1];
          connectErrorKey[constants[52]] = (byte)constants[100];
          connectErrorKey[constants[54]] = (byte)constants[1];
          connectErrorKey[constants[55]] = (byte)constants[53];
          connectErrorKey[constants[56]] = (byte)constants[1];
          connectErrorKey[constants[57]] = (byte)constants[80];
          connectErrorKey[constants[58]] = (byte)constants[1];
          connectErrorKey[constants[59]] = (byte)constants[67];
          connectErrorKey[constants[60]] = (byte)constants[1];
          connectErrorKey[constants[61]] = (byte)constants[100];
          connectErrorKey[constants[62]] = (byte)constants[1];
          connectErrorKey[constants[50]] = (byte)constants[94];
          connectErrorKey[constants[63]] = (byte)constants[1];
          connectErrorKey[constants[64]] = (byte)constants[94];
          connectErrorKey[constants[66]] = (byte)constants[1];
          connectErrorKey[constants[67]] = (byte)constants[77];
          connectErrorKey[constants[12]] = (byte)constants[1];
          connectErrorKey[constants[6]] = (byte)constants[12];
          connectErrorKey[constants[47]] = (byte)constants[1];
          connectErrorKey[constants[18]] = (byte)constants[9];
          connectErrorKey[constants[3]] = (byte)constants[1];
          connectErrorKey[constants[53]] = (byte)constants[74];
          connectErrorKey[constants[23]] = (byte)constants[1];
          connectErrorKey[constants[79]] = (byte)constants[97];
          connectErrorKey[constants[15]] = (byte)constants[1];
          connectErrorKey[constants[84]] = (byte)constants[86];
          connectErrorKey[constants[103]] = (byte)constants[1];
          connectErrorKey[constants[104]] = (byte)constants[116];
          connectErrorKey[constants[105]] = (byte)constants[1];
          connectErrorKey[constants[65]] = (byte)constants[25];
          connectErrorKey[constants[107]] = (byte)constants[1];
          connectErrorKey[constants[108]] = (byte)constants[90];
          connectErrorKey[constants[109]] = (byte)constants[1];
          connectErrorKey[constants[95]] = (byte)constants[79];
          connectErrorKey[constants[106]] = (byte)constants[1];
          connectErrorKey[constants[93]] = (byte)constants[115];
          connectErrorKey[constants[110]] = (byte)constants[1];
          connectErrorKey[constants[24]] = (byte)constants[83];
          connectErrorKey[constants[111]] = (byte)constants[1];
          connectErrorKey[constants[102]] = (byte)constants[112];
          connectErrorKey[constants[42]] = (byte)constants[1];
          connectErrorKey[constants[73]] = (byte)constants[80];
          connectErrorKey[constants[112]] = (byte)constants[1];
          connectErrorKey[constants[113]] = (byte)constants[101];
          connectErrorKey[constants[114]] = (byte)constants[1];
          connectErrorKey[constants[26]] = (byte)constants[102];
          connectErrorKey[constants[74]] = (byte)constants[1];
          connectErrorKey[constants[77]] = (byte)constants[112];
          connectErrorKey[constants[28]] = (byte)constants[1];
          connectErrorKey[constants[82]] = (byte)constants[9];
          connectErrorKey[constants[39]] = (byte)constants[1];
          connectErrorKey[constants[30]] = (byte)constants[15];
          connectErrorKey[constants[90]] = (byte)constants[1];
          connectErrorKey[constants[88]] = (byte)constants[95];
          connectErrorKey[constants[85]] = (byte)constants[1];
          connectErrorKey[constants[115]] = (byte)constants[87];
          connectErrorKey[constants[97]] = (byte)constants[1];
          connectErrorKey[constants[117]] = (byte)constants[99];
          connectErrorKey[constants[72]] = (byte)constants[1];
          connectErrorKey[constants[118]] = (byte)constants[97];
          connectErrorKey[constants[119]] = (byte)constants[1];
          connectErrorKey[constants[120]] = (byte)constants[94];
          connectErrorKey[constants[121]] = (byte)constants[1];
          connectErrorKey[constants[122]] = (byte)constants[113];
          connectErrorKey[constants[123]] = (byte)constants[1];
          connectErrorKey[constants[69]] = (byte)constants[88];
          connectErrorKey[constants[9]] = (byte)constants[1];
          connectErrorKey[constants[89]] = (byte)constants[102];
          connectErrorKey[constants[70]] = (byte)constants[1];
          connectErrorKey[constants[92]] = (byte)constants[98];
          connectErrorKey[constants[71]] = (byte)constants[1];
          connectErrorKey[constants[27]] = (byte)constants[82];
          connectErrorKey[constants[25]] = (byte)constants[1];
          connectErrorKey[constants[99]] = (byte)constants[25];
          connectErrorKey[constants[91]] = (byte)constants[1];
          connectErrorKey[constants[78]] = (byte)constants[82];
          connectErrorKey[constants[80]] = (byte)constants[1];
          connectErrorKey[constants[76]] = (byte)constants[65];
          connectErrorKey[constants[116]] = (byte)constants[1];
          connectErrorKey[constants[87]] = (byte)constants[65];
          // running is not touched here, so the loop keeps trying about every 3120 ms plus the
          // time each failed attempt takes.
          GameScreen2.showInfo(StringCodec.decode(connectErrorSeed, StringCodec.fromBytes(connectErrorKey)));
        }
      } catch (Exception ignored) {
        // failures before connecting are retried on the next pass
      }
    }
  }

  /**
   * initConstants runs first so the table is ready before any later use; registry and queue are
   * then replaced by new empty objects, dropping whatever they held.
   */
  public static void cinitclone() {
    initConstants();
    registry = new SocketClient15();
    queue = new MessageList();
  }

  /**
   * Returns a connected Socket or null. Every exception from the constructor, such as an unknown
   * host, a refused connection or a port outside 0 to 65535, becomes null, so the caller has to
   * check the result and never sees the cause.
   */
  public static Socket openSocket(String host, int port) {
    try {
      // The Socket constructor resolves the host and connects before returning, so this call can
      // block for as long as the connection attempt lasts.
      return new Socket(host, port);
    } catch (Exception e) {
      return null;
    }
  }

  /**
   * Fills the table used throughout runLoop. Every entry is built from string lengths, XORs,
   * shifts and sums of literals, so the table is identical on every run; the grouping of each
   * expression follows Java operator precedence rather than its layout.
   */
  private static void initConstants() {
    // 124 entries cover indices 0 to 123, the highest index written below.
    constants = new int[124];
    // 1 << (1 << (1 << 1)) is 1 << 4, which is 16; this size is used by every seed array in
    // runLoop.
    constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
    // Both XORs give 0x27, and x & ~x is 0 for any x, so this entry is 0; runLoop uses it as the
    // start index of its loops and as the false value written to running.
    constants[1] = (0x43 ^ 0x64) & ~(0xb ^ 0x2c);
    // 1, which makes constants[2] != 0 true wherever runLoop uses it as a flag.
    constants[2] = " ".length();
    constants[3] = (0x42 ^ 0x4f) << (" ".length() << " ".length());
    // 1 << 1, which is 2.
    constants[4] = " ".length() << " ".length();
    // "   ".length() is 3.
    constants[5] = "   ".length();
    constants[6] = 0x10 ^ 0x21;
    constants[7] = " ".length() << (" ".length() << " ".length());
    constants[8] = 0x7c ^ 0x79;
    constants[9] = (0 ^ 0x37 ^ "   ".length() << " ".length()) << " ".length();
    constants[10] = "   ".length() << " ".length();
    constants[11] = 0x19 ^ 0x52 ^ (0x91 ^ 0x82) << (" ".length() << " ".length());
    // 3 << (1 << (1 << 1)) is 3 << 4, which is 48; this sizes the key array for the host.
    constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
    constants[13] = " ".length() << "   ".length();
    constants[14] = 0x65 ^ 0x6c;
    constants[15] = (0x5a ^ 0x5d) << "   ".length();
    constants[16] = ((0x66 ^ 0x71) << " ".length() ^ (0xe9 ^ 0xc2)) << " ".length();
    constants[17] = 0x35 ^ 0x3e;
    constants[18] = 0x5e ^ 0x6d;
    constants[19] = "   ".length() << (" ".length() << " ".length());
    constants[20] = 0xb1 ^ 0xbc;
    constants[21] = (0xb8 ^ 0xbf) << " ".length();
    // Additive operators bind tighter than <<, and << tighter than ^, so this reads as ((0x95 ^
    // 0x84) << 3) ^ (129 + 4 - 0 + 2).
    constants[22] = (0x95 ^ 0x84) << "   ".length() ^ 129 + 4 - 0 + 2;
    constants[23] = (159 + 110 - 261 + 163 ^ (3 ^ 8) << (" ".length() << (" ".length() << " ".length())))
        << " ".length();
    constants[24] = 0x84 ^ 0xa3 ^ (0x7a ^ 0x4b) << " ".length();
    constants[25] = ((0xbb ^ 0x80) << " ".length() ^ (2 ^ 0x79)) << "   ".length();
    constants[26] = (0x40 ^ 0x6d) << " ".length() ^ (0xbf ^ 0xa8);
    constants[27] = (0x55 ^ 0x70) << " ".length() ^ (0x17 ^ 0x3a);
    constants[28] = ((0xd1 ^ 0xb0) << " ".length() ^ 168 + 29 - 66 + 68)
        << (" ".length() << (" ".length() << " ".length()));
    constants[29] = 0x20 ^ 0x55;
    constants[30] = 0x33 ^ 0x42 ^ (0x87 ^ 0x96) << " ".length();
    constants[31] = "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x2e ^ 0xf);
    constants[32] = (0xe ^ 7) << " ".length();
    constants[33] = 66 + 160 - 177 + 122 ^ (0xb2 ^ 0xa5) << "   ".length();
    constants[34] = (0x1a ^ 0x1f) << (" ".length() << " ".length());
    constants[35] = 0x3f ^ 0x7e ^ (0xe ^ 0x1b) << (" ".length() << " ".length());
    constants[36] = (0x42 ^ 0x79) << " ".length();
    constants[37] = (0x48 ^ 0x43) << " ".length();
    constants[38] = (0x21 ^ 0x16) << " ".length() ^ (0xca ^ 0xb3);
    // - -59 subtracts a negative literal, which is the same as adding 59.
    constants[39] = (18 + 58 - -59 + 12 ^ (0xd7 ^ 0x8a) << " ".length()) << " ".length();
    // 3 << 3 is 24; this sizes the key arrays for the charset, the reply, the separator and the
    // three delimiters.
    constants[40] = "   ".length() << "   ".length();
    constants[41] = 0xbc ^ 0xa5;
    constants[42] = (0x3c ^ 0x35) << "   ".length();
    constants[43] = (0x87 ^ 0x8a) << " ".length();
    constants[44] = " ".length() << "   ".length() ^ (0x96 ^ 0x85);
    constants[45] = (4 ^ 3) << (" ".length() << " ".length());
    constants[46] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xc9 ^ 0xc4);
    constants[47] = (7 ^ 0x1e) << " ".length();
    constants[48] = (0x44 ^ 0x4b) << " ".length();
    constants[49] = 0x74 ^ 0x6b;
    constants[50] = 0x95 ^ 0xbe;
    constants[51] = " ".length() << (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xbd ^ 0xa8));
    constants[52] = 0x36 ^ 0x2b ^ (0x1a ^ 0x15) << (" ".length() << " ".length());
    constants[53] = (0xde ^ 0xa7) << " ".length() ^ 56 + 16 - 17 + 144;
    constants[54] = (0x6b ^ 0x7a) << " ".length();
    constants[55] = "   ".length() << (" ".length() << " ".length()) ^ (0x91 ^ 0xbe);
    constants[56] = ((0xbe ^ 0xb1) << " ".length() ^ (0x11 ^ 6)) << (" ".length() << " ".length());
    constants[57] = (0x3f ^ 0x68) << " ".length() ^ 115 + 1 - 16 + 39;
    constants[58] = (0x35 ^ 0x26) << " ".length();
    constants[59] = 0xf ^ 0x28;
    constants[60] = (0x39 ^ 0x3c) << "   ".length();
    constants[61] = 52 + 84 - 110 + 103 ^ (2 ^ 0x17) << "   ".length();
    constants[62] = (0xa2 ^ 0x97 ^ " ".length() << (0x8e ^ 0x8b)) << " ".length();
    constants[63] = (0x18 ^ 0x13) << (" ".length() << " ".length());
    constants[64] = (0x4f ^ 0x1a) << " ".length() ^ 19 + 52 - 53 + 117;
    constants[65] = 0x22 ^ 0x75 ^ (0xb1 ^ 0x84) << " ".length();
    constants[66] = (0x22 ^ 0x35) << " ".length();
    constants[67] = 0x29 ^ 6;
    // The whole sum is computed before the shift, because + and - bind tighter than <<, and is
    // then shifted left by 1 << (1 << 1), that is 4 bits. The result is the port runLoop connects
    // to.
    constants[68] = ((3 ^ 0x1c) << (" ".length() << (" ".length() << " ".length()))) + (7 + 67 - -17 + 78)
        - (21 + 145 - 158 + 391) + (150 + 206 - 324 + 207) << (" ".length() << (" ".length() << " ".length()));
    constants[69] = 0x35 ^ 0x54;
    constants[70] = (0x35 ^ 0x2c) << (" ".length() << " ".length());
    constants[71] = ((0x46 ^ 0x79) << " ".length() ^ (0xd5 ^ 0x98)) << " ".length();
    constants[72] = (0x18 ^ 0x35) << " ".length();
    constants[73] = 0x51 ^ 0x18;
    constants[74] = (0x1b ^ 0x3c) << " ".length();
    constants[75] = ((0xad ^ 0xbc) << "   ".length() ^ 39 + 16 - 43 + 165) << " ".length();
    constants[76] = 0x16 ^ 0x7b;
    constants[77] = 0x10 ^ 0x63 ^ (0x11 ^ 0x1e) << (" ".length() << " ".length());
    constants[78] = 0x24 ^ 0x4f;
    constants[79] = (0x1e ^ 0x45) << " ".length() ^ 96 + 5 - 30 + 58;
    constants[80] = (2 ^ 0x19) << (" ".length() << " ".length());
    constants[81] = 0x69 ^ 0x1a;
    constants[82] = 0xbc ^ 0x8b ^ (0x40 ^ 0x73) << " ".length();
    constants[83] = (0x27 ^ 6) << " ".length() ^ (0x4c ^ 0x79);
    constants[84] = 0x21 ^ 0x18;
    constants[85] = (74 + 50 - -48 + 15 ^ (0x96 ^ 0x9f) << (" ".length() << (" ".length() << " ".length())))
        << " ".length();
    constants[86] = 0xc ^ 0x75;
    constants[87] = (0xaa ^ 0xb5) << (" ".length() << " ".length()) ^ (9 ^ 0x1a);
    constants[88] = 212 + 22 - 182 + 203 ^ (0x21 ^ 0x74) << " ".length();
    // & binds tighter than ^, so only the shifted term is masked: 0x7b ^ 0x18 ^ (((0x2f ^ 6) << 1)
    // & ~((0x8b ^ 0xa2) << 1)).
    constants[89] = 0x7b ^ 0x18 ^ (0x2f ^ 6) << " ".length() & ~((0x8b ^ 0xa2) << " ".length());
    constants[90] = (4 ^ 0x11) << (" ".length() << " ".length());
    constants[91] = (0x6f ^ 0x74 ^ (0x50 ^ 0x47) << " ".length()) << " ".length();
    constants[92] = 0x43 ^ 0x26;
    constants[93] = 0x77 ^ 0x12 ^ (0x88 ^ 0x9b) << " ".length();
    constants[94] = 0x47 ^ 0x36;
    constants[95] = 0xfb ^ 0xba;
    constants[96] = ((0x17 ^ 0xe) << " ".length() ^ (0xf9 ^ 0xc4)) << "   ".length();
    constants[97] = (0x74 ^ 0x7f) << "   ".length();
    constants[98] = (0x3f ^ 0x22) << (" ".length() << " ".length());
    constants[99] = (0x5f ^ 0x66) << (" ".length() << " ".length()) ^ 138 + 12 - 105 + 96;
    constants[100] = (102 + 166 - 112 + 33 ^ " ".length() << (0xa6 ^ 0xa1)) << " ".length();
    constants[101] = ((0xe3 ^ 0xc0) << (" ".length() << " ".length()) ^ 40 + 58 - 13 + 54)
        << (" ".length() << (" ".length() << " ".length()));
    constants[102] = 48 + 73 - 31 + 43 ^ (0x2e ^ 0x4f) << " ".length();
    constants[103] = (0x64 ^ 0x79) << " ".length();
    constants[104] = 0x12 ^ 0x7b ^ (0xb0 ^ 0x99) << " ".length();
    constants[105] = ((0x95 ^ 0xba) << (" ".length() << " ".length()) ^ 119 + 151 - 218 + 127)
        << (" ".length() << " ".length());
    constants[106] = (0x3b ^ 0x1a) << " ".length();
    constants[107] = (166 + 144 - 169 + 40 ^ (0x3d ^ 0x68) << " ".length()) << " ".length();
    constants[108] = 0xe1 ^ 0xa4 ^ (0xbd ^ 0x80) << " ".length();
    constants[109] = " ".length() << ("   ".length() << " ".length());
    constants[110] = (0x5a ^ 1 ^ (0x72 ^ 0x57) << " ".length()) << (" ".length() << " ".length());
    constants[111] = ((0x60 ^ 0x7d) << " ".length() ^ (0x75 ^ 0x6c)) << " ".length();
    constants[112] = (0x4a ^ 0x6f) << " ".length();
    constants[113] = 68 + 67 - 67 + 127 ^ (0xbf ^ 0xae) << "   ".length();
    constants[114] = (0x4b ^ 4 ^ (0x4d ^ 0x5a) << (" ".length() << " ".length())) << (" ".length() << " ".length());
    constants[115] = 0x16 ^ 0x41;
    constants[116] = ((0x3f ^ 0x74) << " ".length() ^ 126 + 131 - 135 + 39) << " ".length();
    constants[117] = 0xf6 ^ 0xaf;
    constants[118] = 146 + 30 - 113 + 134 ^ (0x5a ^ 0x15) << " ".length();
    constants[119] = (0x12 ^ 5) << (" ".length() << " ".length());
    constants[120] = (0x3f ^ 0x24) << (" ".length() << " ".length()) ^ (0x3e ^ 0xf);
    constants[121] = (1 ^ 0x2e) << " ".length();
    constants[122] = 0x67 ^ 0x38;
    constants[123] = "   ".length() << (0x67 ^ 0x62);
  }

  /**
   * Plain < comparison used as the guard of the loops in runLoop.
   */
  private static boolean isLess(int paramInt1, int paramInt2) {
    return (paramInt1 < paramInt2);
  }

  /**
   * Returns true when the reference is non-null.
   */
  private static boolean isNotNull(Object paramObject) {
    return (paramObject != null);
  }

  /**
   * runLoop passes running as 1 or 0, so this returns true exactly when running was true.
   */
  private static boolean isNonZero(int paramInt) {
    return (paramInt != 0);
  }

  /**
   * Called with loggedIn and retryPending turned into 1 or 0, so this returns true exactly when
   * the flag was false.
   */
  private static boolean isZero(int paramInt) {
    return (paramInt == 0);
  }

  /**
   * Puts every static field back to its default. Until cinitclone runs again, registerPacket and
   * getPacket throw NullPointerException. A runLoop already in progress sees running as false at
   * its next check and stops; any read of constants before that check throws and is absorbed by
   * its catch blocks.
   */
  public static void clears() {
    registry = null;
    running = false;
    loggedIn = false;
    queue = null;
    retryPending = false;
    // The helper methods above do not read constants, so they keep working after it is set to
    // null.
    constants = null;
  }
}
