/*
 * Drives a per-tick player task and a static loop that fetches a server listing over a socket.
 * process() compares the host and port captured by init() with the live Settings values, then
 * either sends a request, calls handleFlag(true), or computes a target and clears it. runLoop()
 * repeatedly waits, connects, writes GameScreen2.handshake, checks the first reply line against an
 * expected token, and then reads a title, a counted block of lines, a footer, an entry line and an
 * item line. Parsed entries go into MainApp's static arrays, text into SplashScreen.responseLines
 * and items into serverList, after which running is cleared and the loop ends. Each string the
 * class needs is rebuilt at call time from index tables in consts, which clInit() must fill before
 * any other member runs and which clears() empties again.
 */
package app.net9;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Extends BaseTask so the game can drive instances through init(), process() and buildRequest().
 * The static half, runLoop() and the public flags below, belongs to the class rather than to any
 * instance. Because the flags are public and static, any code can start or stop the loop or read
 * the connection result.
 */
public class ServerConnector4 extends BaseTask {
   /**
    * Loop guard for runLoop(). It starts false, so something must set it true before runLoop()
    * does any work. runLoop() sets it back to false only after a listing has been parsed and
    * stored. A refused reply, a parse error or a connection error leaves it true, and that is what
    * makes the loop retry.
    */
   public static boolean running = false;
   /**
    * Set to false at the start of every socket session, then set to whether the first trimmed
    * reply line equals the expected token. It stays false after a rejected or failed attempt, and
    * clears() also resets it.
    */
   public static boolean connected = false;
   /**
    * Created by initStatics() and filled with the trimmed item strings of a successful reply.
    * clears() sets it to null, so a successful parse that runs before initStatics() is called
    * again would throw NullPointerException on addElement inside the parse handler.
    */
   public static ServerList serverList;
   /**
    * Becomes true the first time the handshake line is written and is reset only by clears().
    * Until then runLoop() calls GameCanvas.showExit() at the start of each pass, before the wait.
    */
   public static boolean handshakeSent = false;
   /**
    * Holds 125 ints filled by clInit(). Every fixed array length, array index, byte value, loop
    * start, port and boolean flag in this class is read from it, so it must be populated before
    * any other member runs. It is null again after clears().
    */
   private static int[] consts;

   static {
      // Runs once when the class is loaded. The class is registered with Static first, and then
      // initStatics() fills consts and creates serverList, so both exist before any instance or
      // static method can use them.
      Static.regClass(7);
      initStatics();
   }

   /**
    * Must run before process(). It calls initBase() first and then captures Settings.host,
    * Settings.port and the player's width and height in this task. process() later compares the
    * captured host and port with the live Settings values to detect a change, and it sends the
    * captured values, not the new ones.
    */
   public final void init() {
      super.initBase();
      this.host = Settings.host;
      this.port = Settings.port;
      this.width = Player.getInstance().width;
      this.height = Player.getInstance().height;
   }

   /**
    * Per-tick step with three outcomes, decided first by whether the player is ready and then by
    * Player.enabled. If the player is ready, it either calls handleFlag or does nothing. If the
    * player is not ready, it either sends a request for a changed host or port, or applies and
    * clears a computed target.
    */
   @Override
   public final void process() {
      // When the player is ready, the only action is handleFlag when Player.enabled is set. A
      // ready but disabled player causes no work at all in this tick.
      if(isReady(Player.getInstance())) {
         if(Player.enabled) {
            // consts[0] is the length of a one-character string, 1, so the flag passed is always
            // true.
            this.handleFlag(consts[0] != 0);
            return;
         }
      } else {
         // Settings.host is used as an array index in buildRequest(), so it is an integral value
         // and this is a numeric comparison with the value captured in init(). A change to either
         // the host or the port is enough to trigger the request.
         if(Player.enabled && (this.host != Settings.host || this.port != Settings.port)) {
            // The request carries the host, port, width and height captured by init(), not the
            // current Settings values.
            this.sendRequest(this.host, this.port, this.width, this.height);
            return;
         }
         // Reached when the player is not ready and is either disabled or has an unchanged host
         // and port. consts[1] is minus the length of a one-character string, so it is -1. That
         // same value goes first to applyTarget(), together with the target computed from
         // Player.x, Player.y and Player.z, and then to clearTarget(), in that order.
         this.applyTarget(consts[1], this.computeTarget(Player.x, Player.y, Player.z));
         this.clearTarget(consts[1]);
      }
   }

   /**
    * Always returns a new creature sized from the player's width and height. The branches differ
    * only in a side effect: value and flag are queued when CommandHandler is enabled and the
    * pending list for the current Settings.host has at least one element. Because of the &&,
    * pending is indexed only when CommandHandler.enabled is true. An empty pending list skips the
    * queue, and a host value outside the array's bounds throws ArrayIndexOutOfBoundsException
    * before anything is built.
    */
   @Override
   protected final Creature buildRequest(Player player, int index, int value, Player target, boolean flag) {
      if(isNonZero(CommandHandler.enabled?1:0) && isPositive(CommandHandler.pending[Settings.host].size())) {
         this.queueRequest(value, flag);
         return BaseTask.createCreature(player.width, player.height);
      } else {
         return BaseTask.createCreature(player.width, player.height);
      }
   }

   /**
    * Returns a text that is rebuilt on every call. A key array of consts[2] bytes, 1 << (1 << (1
    * << 1)) = 1 << 4 = 16, and a payload array of consts[23] bytes, 3 << 4 = 48, are filled slot
    * by slot. Each array is turned into a string by StringCipher.pairsToString(), and the payload
    * string is decrypted under the key string. Nothing is cached, so every call repeats both
    * conversions and the decryption.
    */
   @Override
   public final String toString() {
      byte[] keyBytes = new byte[consts[2]];
      // consts[3] works out to 0, so this first store writes slot 0. The index constants used in
      // order here land on consecutive slots, for example consts[5] = 2, consts[6] = 3, consts[8]
      // = 4 and consts[9] = 0x69 ^ (0x1b << 2) = 5.
      keyBytes[consts[3]] = (byte)consts[3];
      keyBytes[consts[0]] = (byte)consts[4];
      keyBytes[consts[5]] = (byte)consts[3];
      keyBytes[consts[6]] = (byte)consts[7];
      keyBytes[consts[8]] = (byte)consts[3];
      keyBytes[consts[9]] = (byte)consts[7];
      keyBytes[consts[10]] = (byte)consts[3];
      keyBytes[consts[11]] = (byte)consts[12];
      keyBytes[consts[13]] = (byte)consts[3];
      keyBytes[consts[14]] = (byte)consts[15];
      keyBytes[consts[16]] = (byte)consts[3];
      keyBytes[consts[17]] = (byte)consts[4];
      keyBytes[consts[18]] = (byte)consts[3];
      keyBytes[consts[19]] = (byte)consts[20];
      keyBytes[consts[21]] = (byte)consts[3];
      keyBytes[consts[22]] = (byte)consts[20];
      // The key is built the same way as the payload: a byte array passed to pairsToString(). Keys
      // are 16 bytes here and in every other table of this class.
      String key = StringCipher.pairsToString(keyBytes);
      byte[] payloadBytes = new byte[consts[23]];
      payloadBytes[consts[3]] = (byte)consts[3];
      payloadBytes[consts[0]] = (byte)consts[12];
      payloadBytes[consts[5]] = (byte)consts[3];
      payloadBytes[consts[6]] = (byte)consts[24];
      payloadBytes[consts[8]] = (byte)consts[3];
      payloadBytes[consts[9]] = (byte)consts[7];
      payloadBytes[consts[10]] = (byte)consts[3];
      payloadBytes[consts[11]] = (byte)consts[25];
      payloadBytes[consts[13]] = (byte)consts[3];
      payloadBytes[consts[14]] = (byte)consts[26];
      payloadBytes[consts[16]] = (byte)consts[3];
      payloadBytes[consts[17]] = (byte)consts[27];
      payloadBytes[consts[18]] = (byte)consts[3];
      payloadBytes[consts[19]] = (byte)consts[28];
      payloadBytes[consts[21]] = (byte)consts[3];
      payloadBytes[consts[22]] = (byte)consts[4];
      // The payload continues past the key's length. consts[2] (16) is reused here as a slot
      // index, followed by consts[29] = 0xb3 ^ 0xa2 = 17 and consts[31] = 9 << 1 = 18.
      payloadBytes[consts[2]] = (byte)consts[3];
      payloadBytes[consts[29]] = (byte)consts[30];
      payloadBytes[consts[31]] = (byte)consts[3];
      payloadBytes[consts[32]] = (byte)consts[33];
      payloadBytes[consts[34]] = (byte)consts[3];
      payloadBytes[consts[35]] = (byte)consts[36];
      payloadBytes[consts[37]] = (byte)consts[3];
      payloadBytes[consts[38]] = (byte)consts[39];
      payloadBytes[consts[40]] = (byte)consts[3];
      payloadBytes[consts[41]] = (byte)consts[42];
      payloadBytes[consts[43]] = (byte)consts[3];
      payloadBytes[consts[44]] = (byte)consts[45];
      payloadBytes[consts[46]] = (byte)consts[3];
      payloadBytes[consts[47]] = (byte)consts[48];
      payloadBytes[consts[49]] = (byte)consts[3];
      payloadBytes[consts[50]] = (byte)consts[39];
      payloadBytes[consts[51]] = (byte)consts[3];
      payloadBytes[consts[52]] = (byte)consts[53];
      payloadBytes[consts[54]] = (byte)consts[3];
      payloadBytes[consts[55]] = (byte)consts[56];
      payloadBytes[consts[57]] = (byte)consts[3];
      payloadBytes[consts[58]] = (byte)consts[59];
      payloadBytes[consts[60]] = (byte)consts[3];
      payloadBytes[consts[61]] = (byte)consts[62];
      payloadBytes[consts[63]] = (byte)consts[3];
      payloadBytes[consts[64]] = (byte)consts[36];
      payloadBytes[consts[65]] = (byte)consts[3];
      payloadBytes[consts[26]] = (byte)consts[66];
      payloadBytes[consts[67]] = (byte)consts[3];
      payloadBytes[consts[68]] = (byte)consts[69];
      payloadBytes[consts[70]] = (byte)consts[3];
      payloadBytes[consts[71]] = (byte)consts[69];
      String payload = StringCipher.pairsToString(payloadBytes);
      // The decrypted payload is returned directly as the object's string form, without trimming
      // or caching.
      String text = StringCipher.blowfishDecrypt(key, payload);
      return text;
   }

   // Polls the server until the entry list has been received and stored.
   public static void runLoop() {
      // The loop condition is checked again after every attempt, whatever its outcome. A
      // successful parse clears running so the loop exits, while every failure leaves running set
      // and the next pass retries after the same wait.
      while(isNonZero(running?1:0)) {
         attempt: {
            try {
               // Until the handshake has been written once, every pass first calls
               // GameCanvas.showExit(). After the first write this call is skipped for the rest of
               // the program's life, unless clears() resets the flag.
               if(isZero(handshakeSent?1:0)) {
                  GameCanvas.showExit();
               }
               // Every attempt, including the first, waits 3120 ms before connecting, which also
               // spaces out retries. An InterruptedException from this sleep lands in the
               // outermost catch, and the loop continues if running is still true.
               Thread.sleep(3120L);
               // The host name is rebuilt on each pass. A 16-byte key table and a 48-byte cipher
               // table, consts[23], are each turned into a string, and the cipher string is
               // decrypted with the key.
               byte[] hostKeyBytes = new byte[consts[2]];
               hostKeyBytes[consts[3]] = (byte)consts[3];
               hostKeyBytes[consts[0]] = (byte)consts[72];
               hostKeyBytes[consts[5]] = (byte)consts[3];
               hostKeyBytes[consts[6]] = (byte)consts[73];
               hostKeyBytes[consts[8]] = (byte)consts[3];
               hostKeyBytes[consts[9]] = (byte)consts[53];
               hostKeyBytes[consts[10]] = (byte)consts[3];
               hostKeyBytes[consts[11]] = (byte)consts[23];
               hostKeyBytes[consts[13]] = (byte)consts[3];
               hostKeyBytes[consts[14]] = (byte)consts[74];
               hostKeyBytes[consts[16]] = (byte)consts[3];
               hostKeyBytes[consts[17]] = (byte)consts[75];
               hostKeyBytes[consts[18]] = (byte)consts[3];
               hostKeyBytes[consts[19]] = (byte)consts[75];
               hostKeyBytes[consts[21]] = (byte)consts[3];
               hostKeyBytes[consts[22]] = (byte)consts[39];
               String hostKey = StringCipher.pairsToString(hostKeyBytes);
               byte[] hostBytes = new byte[consts[23]];
               hostBytes[consts[3]] = (byte)consts[3];
               hostBytes[consts[0]] = (byte)consts[76];
               hostBytes[consts[5]] = (byte)consts[3];
               hostBytes[consts[6]] = (byte)consts[77];
               hostBytes[consts[8]] = (byte)consts[3];
               hostBytes[consts[9]] = (byte)consts[78];
               hostBytes[consts[10]] = (byte)consts[3];
               hostBytes[consts[11]] = (byte)consts[27];
               hostBytes[consts[13]] = (byte)consts[3];
               hostBytes[consts[14]] = (byte)consts[79];
               hostBytes[consts[16]] = (byte)consts[3];
               hostBytes[consts[17]] = (byte)consts[80];
               hostBytes[consts[18]] = (byte)consts[3];
               hostBytes[consts[19]] = (byte)consts[81];
               hostBytes[consts[21]] = (byte)consts[3];
               hostBytes[consts[22]] = (byte)consts[39];
               hostBytes[consts[2]] = (byte)consts[3];
               hostBytes[consts[29]] = (byte)consts[74];
               hostBytes[consts[31]] = (byte)consts[3];
               hostBytes[consts[32]] = (byte)consts[72];
               hostBytes[consts[34]] = (byte)consts[3];
               hostBytes[consts[35]] = (byte)consts[56];
               hostBytes[consts[37]] = (byte)consts[3];
               hostBytes[consts[38]] = (byte)consts[30];
               hostBytes[consts[40]] = (byte)consts[3];
               hostBytes[consts[41]] = (byte)consts[82];
               hostBytes[consts[43]] = (byte)consts[3];
               hostBytes[consts[44]] = (byte)consts[56];
               hostBytes[consts[46]] = (byte)consts[3];
               hostBytes[consts[47]] = (byte)consts[83];
               hostBytes[consts[49]] = (byte)consts[3];
               hostBytes[consts[50]] = (byte)consts[26];
               hostBytes[consts[51]] = (byte)consts[3];
               hostBytes[consts[52]] = (byte)consts[15];
               hostBytes[consts[54]] = (byte)consts[3];
               hostBytes[consts[55]] = (byte)consts[79];
               hostBytes[consts[57]] = (byte)consts[3];
               hostBytes[consts[58]] = (byte)consts[82];
               hostBytes[consts[60]] = (byte)consts[3];
               hostBytes[consts[61]] = (byte)consts[73];
               hostBytes[consts[63]] = (byte)consts[3];
               hostBytes[consts[64]] = (byte)consts[56];
               hostBytes[consts[65]] = (byte)consts[3];
               hostBytes[consts[26]] = (byte)consts[27];
               hostBytes[consts[67]] = (byte)consts[3];
               hostBytes[consts[68]] = (byte)consts[69];
               hostBytes[consts[70]] = (byte)consts[3];
               hostBytes[consts[71]] = (byte)consts[69];
               // Any exception raised while building or decrypting the host happens outside the
               // session block. It is handled silently by the outermost catch, so no error message
               // is shown for it.
               String host = StringCipher.blowfishDecrypt(hostKey, StringCipher.pairsToString(hostBytes));
               // The port is read from the table rather than from Settings, so changes to
               // Settings.port do not affect this connection.
               int port = consts[84];
               session: {
                  // Everything from opening the socket to closing it is inside this try. Any
                  // Exception that escapes, including IOExceptions, a null reply line and a
                  // malformed count, is reported through the failure handler below. It ends the
                  // attempt without touching running.
                  try {
                     // If the socket cannot be created, the exception goes directly to the failure
                     // handler, and nothing is written or read.
                     Socket socket = SocketFactory.createSocket(host, port);
                     // Holds the first throwable raised while the socket is in use. If close()
                     // then also fails, that failure is attached to this throwable with
                     // addSuppressed() instead of replacing it.
                     Throwable primary = null;
                     try {
                        try {
                           // The writer and the reader are both built with a decrypted string as
                           // their charset name. The key and cipher tables for the two are
                           // identical, so both directions use one encoding. An unknown name makes
                           // the OutputStreamWriter or InputStreamReader constructor throw
                           // UnsupportedEncodingException, which is treated as a connection
                           // failure.
                           OutputStream outputStream = socket.getOutputStream();
                           byte[] outKeyBytes = new byte[consts[2]];
                           outKeyBytes[consts[3]] = (byte)consts[3];
                           outKeyBytes[consts[0]] = (byte)consts[75];
                           outKeyBytes[consts[5]] = (byte)consts[3];
                           outKeyBytes[consts[6]] = (byte)consts[4];
                           outKeyBytes[consts[8]] = (byte)consts[3];
                           outKeyBytes[consts[9]] = (byte)consts[20];
                           outKeyBytes[consts[10]] = (byte)consts[3];
                           outKeyBytes[consts[11]] = (byte)consts[75];
                           outKeyBytes[consts[13]] = (byte)consts[3];
                           outKeyBytes[consts[14]] = (byte)consts[23];
                           outKeyBytes[consts[16]] = (byte)consts[3];
                           outKeyBytes[consts[17]] = (byte)consts[75];
                           outKeyBytes[consts[18]] = (byte)consts[3];
                           outKeyBytes[consts[19]] = (byte)consts[73];
                           outKeyBytes[consts[21]] = (byte)consts[3];
                           outKeyBytes[consts[22]] = (byte)consts[85];
                           String outKey = StringCipher.pairsToString(outKeyBytes);
                           // Cipher tables for short strings hold consts[40] bytes, which is 3 <<
                           // 3 = 24.
                           byte[] outBytes = new byte[consts[40]];
                           outBytes[consts[3]] = (byte)consts[3];
                           outBytes[consts[0]] = (byte)consts[26];
                           outBytes[consts[5]] = (byte)consts[3];
                           outBytes[consts[6]] = (byte)consts[86];
                           outBytes[consts[8]] = (byte)consts[3];
                           outBytes[consts[9]] = (byte)consts[87];
                           outBytes[consts[10]] = (byte)consts[3];
                           outBytes[consts[11]] = (byte)consts[20];
                           outBytes[consts[13]] = (byte)consts[3];
                           outBytes[consts[14]] = (byte)consts[59];
                           outBytes[consts[16]] = (byte)consts[3];
                           outBytes[consts[17]] = (byte)consts[88];
                           outBytes[consts[18]] = (byte)consts[3];
                           outBytes[consts[19]] = (byte)consts[74];
                           outBytes[consts[21]] = (byte)consts[3];
                           outBytes[consts[22]] = (byte)consts[89];
                           outBytes[consts[2]] = (byte)consts[3];
                           outBytes[consts[29]] = (byte)consts[48];
                           outBytes[consts[31]] = (byte)consts[3];
                           outBytes[consts[32]] = (byte)consts[15];
                           outBytes[consts[34]] = (byte)consts[3];
                           outBytes[consts[35]] = (byte)consts[36];
                           outBytes[consts[37]] = (byte)consts[3];
                           outBytes[consts[38]] = (byte)consts[69];
                           // The last argument, consts[0] != 0, is true, so the PrintWriter
                           // flushes on println. The handshake therefore reaches the socket
                           // without an explicit flush.
                           PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                                 StringCipher.blowfishDecrypt(outKey, StringCipher.pairsToString(outBytes))), consts[0] != 0);
                           InputStream inputStream = socket.getInputStream();
                           byte[] inKeyBytes = new byte[consts[2]];
                           inKeyBytes[consts[3]] = (byte)consts[3];
                           inKeyBytes[consts[0]] = (byte)consts[75];
                           inKeyBytes[consts[5]] = (byte)consts[3];
                           inKeyBytes[consts[6]] = (byte)consts[4];
                           inKeyBytes[consts[8]] = (byte)consts[3];
                           inKeyBytes[consts[9]] = (byte)consts[20];
                           inKeyBytes[consts[10]] = (byte)consts[3];
                           inKeyBytes[consts[11]] = (byte)consts[75];
                           inKeyBytes[consts[13]] = (byte)consts[3];
                           inKeyBytes[consts[14]] = (byte)consts[23];
                           inKeyBytes[consts[16]] = (byte)consts[3];
                           inKeyBytes[consts[17]] = (byte)consts[75];
                           inKeyBytes[consts[18]] = (byte)consts[3];
                           inKeyBytes[consts[19]] = (byte)consts[73];
                           inKeyBytes[consts[21]] = (byte)consts[3];
                           inKeyBytes[consts[22]] = (byte)consts[85];
                           String inKey = StringCipher.pairsToString(inKeyBytes);
                           byte[] inBytes = new byte[consts[40]];
                           inBytes[consts[3]] = (byte)consts[3];
                           inBytes[consts[0]] = (byte)consts[26];
                           inBytes[consts[5]] = (byte)consts[3];
                           inBytes[consts[6]] = (byte)consts[86];
                           inBytes[consts[8]] = (byte)consts[3];
                           inBytes[consts[9]] = (byte)consts[87];
                           inBytes[consts[10]] = (byte)consts[3];
                           inBytes[consts[11]] = (byte)consts[20];
                           inBytes[consts[13]] = (byte)consts[3];
                           inBytes[consts[14]] = (byte)consts[59];
                           inBytes[consts[16]] = (byte)consts[3];
                           inBytes[consts[17]] = (byte)consts[88];
                           inBytes[consts[18]] = (byte)consts[3];
                           inBytes[consts[19]] = (byte)consts[74];
                           inBytes[consts[21]] = (byte)consts[3];
                           inBytes[consts[22]] = (byte)consts[89];
                           inBytes[consts[2]] = (byte)consts[3];
                           inBytes[consts[29]] = (byte)consts[48];
                           inBytes[consts[31]] = (byte)consts[3];
                           inBytes[consts[32]] = (byte)consts[15];
                           inBytes[consts[34]] = (byte)consts[3];
                           inBytes[consts[35]] = (byte)consts[36];
                           inBytes[consts[37]] = (byte)consts[3];
                           inBytes[consts[38]] = (byte)consts[69];
                           // Built with the same charset name as the writer, so replies are
                           // decoded the same way the handshake was encoded.
                           BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                                 StringCipher.blowfishDecrypt(inKey, StringCipher.pairsToString(inBytes))));
                           // connected is forced to false for every session, so the check that
                           // follows always passes. As a result the handshake is written on each
                           // attempt, not just the first.
                           connected = false;
                           if(isZero(connected?1:0)) {
                              // The handshake is a single line taken from GameScreen2.handshake.
                              // println ends it with the platform line separator, and autoflush
                              // sends it immediately.
                              writer.println(GameScreen2.handshake);
                              // consts[0] != 0 is true, so this records that a handshake has gone
                              // out, which turns off the showExit() call at the top of later
                              // passes.
                              handshakeSent = consts[0] != 0;
                           }
                           // readLine() blocks until the server sends a line. It returns null if
                           // the server closes the stream first, and trim() then throws
                           // NullPointerException, which is handled as a connection failure.
                           String line = reader.readLine();
                           String reply = line.trim();
                           // Builds the expected reply token from a 16-byte key table and a
                           // 24-byte cipher table, in the same way as the other strings.
                           byte[] okKeyBytes = new byte[consts[2]];
                           okKeyBytes[consts[3]] = (byte)consts[3];
                           okKeyBytes[consts[0]] = (byte)consts[39];
                           okKeyBytes[consts[5]] = (byte)consts[3];
                           okKeyBytes[consts[6]] = (byte)consts[53];
                           okKeyBytes[consts[8]] = (byte)consts[3];
                           okKeyBytes[consts[9]] = (byte)consts[74];
                           okKeyBytes[consts[10]] = (byte)consts[3];
                           okKeyBytes[consts[11]] = (byte)consts[39];
                           okKeyBytes[consts[13]] = (byte)consts[3];
                           okKeyBytes[consts[14]] = (byte)consts[53];
                           okKeyBytes[consts[16]] = (byte)consts[3];
                           okKeyBytes[consts[17]] = (byte)consts[83];
                           okKeyBytes[consts[18]] = (byte)consts[3];
                           okKeyBytes[consts[19]] = (byte)consts[90];
                           okKeyBytes[consts[21]] = (byte)consts[3];
                           okKeyBytes[consts[22]] = (byte)consts[75];
                           String okKey = StringCipher.pairsToString(okKeyBytes);
                           byte[] okBytes = new byte[consts[40]];
                           okBytes[consts[3]] = (byte)consts[3];
                           okBytes[consts[0]] = (byte)consts[91];
                           okBytes[consts[5]] = (byte)consts[3];
                           okBytes[consts[6]] = (byte)consts[82];
                           okBytes[consts[8]] = (byte)consts[3];
                           okBytes[consts[9]] = (byte)consts[92];
                           okBytes[consts[10]] = (byte)consts[3];
                           okBytes[consts[11]] = (byte)consts[78];
                           okBytes[consts[13]] = (byte)consts[3];
                           okBytes[consts[14]] = (byte)consts[92];
                           okBytes[consts[16]] = (byte)consts[3];
                           okBytes[consts[17]] = (byte)consts[80];
                           okBytes[consts[18]] = (byte)consts[3];
                           okBytes[consts[19]] = (byte)consts[86];
                           okBytes[consts[21]] = (byte)consts[3];
                           okBytes[consts[22]] = (byte)consts[66];
                           okBytes[consts[2]] = (byte)consts[3];
                           okBytes[consts[29]] = (byte)consts[48];
                           okBytes[consts[31]] = (byte)consts[3];
                           okBytes[consts[32]] = (byte)consts[62];
                           okBytes[consts[34]] = (byte)consts[3];
                           okBytes[consts[35]] = (byte)consts[27];
                           okBytes[consts[37]] = (byte)consts[3];
                           okBytes[consts[38]] = (byte)consts[69];
                           // connected is true only when the trimmed first line equals the
                           // decrypted token exactly. A reply with surrounding spaces still
                           // matches after trim(), but one that differs only in letter case does
                           // not.
                           connected = reply.equals(StringCipher.blowfishDecrypt(okKey, StringCipher.pairsToString(okBytes)));
                           if(isNonZero(connected?1:0)) {
                              // After acceptance the reply must follow a fixed order: a title
                              // line, a count line, that many body lines, a footer, an entry line
                              // and an item line.
                              String title = reader.readLine();
                              // The count line must be a plain decimal integer with no surrounding
                              // spaces. Otherwise parseInt throws NumberFormatException and the
                              // attempt fails as a connection error. A count of 0 or less reads no
                              // body lines.
                              int lineCount = Integer.parseInt(reader.readLine());
                              // Collects the body lines, each followed by a decrypted separator
                              // string. For example, a count of 2 gives line1 + sep + line2 + sep.
                              // StringBuffer.append stores the text "null" if the stream ends
                              // before all counted lines arrive.
                              StringBuffer buffer = new StringBuffer();
                              // consts[3] is 0, so the body lines are counted from 0 up to, but
                              // not including, lineCount.
                              int lineIndex = consts[3];
                              while(isLess(lineIndex, lineCount)) {
                                 // append() returns the same StringBuffer, so appended is buffer
                                 // and the separator goes onto the same text.
                                 StringBuffer appended = buffer.append(reader.readLine());
                                 // The separator is rebuilt from its 16-byte key and 24-byte
                                 // cipher tables for every body line.
                                 byte[] sepKeyBytes = new byte[consts[2]];
                                 sepKeyBytes[consts[3]] = (byte)consts[3];
                                 sepKeyBytes[consts[0]] = (byte)consts[23];
                                 sepKeyBytes[consts[5]] = (byte)consts[3];
                                 sepKeyBytes[consts[6]] = (byte)consts[73];
                                 sepKeyBytes[consts[8]] = (byte)consts[3];
                                 sepKeyBytes[consts[9]] = (byte)consts[53];
                                 sepKeyBytes[consts[10]] = (byte)consts[3];
                                 sepKeyBytes[consts[11]] = (byte)consts[4];
                                 sepKeyBytes[consts[13]] = (byte)consts[3];
                                 sepKeyBytes[consts[14]] = (byte)consts[72];
                                 sepKeyBytes[consts[16]] = (byte)consts[3];
                                 sepKeyBytes[consts[17]] = (byte)consts[90];
                                 sepKeyBytes[consts[18]] = (byte)consts[3];
                                 sepKeyBytes[consts[19]] = (byte)consts[73];
                                 sepKeyBytes[consts[21]] = (byte)consts[3];
                                 sepKeyBytes[consts[22]] = (byte)consts[93];
                                 String sepKey = StringCipher.pairsToString(sepKeyBytes);
                                 byte[] sepBytes = new byte[consts[40]];
                                 sepBytes[consts[3]] = (byte)consts[3];
                                 sepBytes[consts[0]] = (byte)consts[77];
                                 sepBytes[consts[5]] = (byte)consts[3];
                                 sepBytes[consts[6]] = (byte)consts[24];
                                 sepBytes[consts[8]] = (byte)consts[3];
                                 sepBytes[consts[9]] = (byte)consts[20];
                                 sepBytes[consts[10]] = (byte)consts[3];
                                 sepBytes[consts[11]] = (byte)consts[94];
                                 sepBytes[consts[13]] = (byte)consts[3];
                                 sepBytes[consts[14]] = (byte)consts[90];
                                 sepBytes[consts[16]] = (byte)consts[3];
                                 sepBytes[consts[17]] = (byte)consts[33];
                                 sepBytes[consts[18]] = (byte)consts[3];
                                 sepBytes[consts[19]] = (byte)consts[89];
                                 sepBytes[consts[21]] = (byte)consts[3];
                                 sepBytes[consts[22]] = (byte)consts[79];
                                 sepBytes[consts[2]] = (byte)consts[3];
                                 sepBytes[consts[29]] = (byte)consts[59];
                                 sepBytes[consts[31]] = (byte)consts[3];
                                 sepBytes[consts[32]] = (byte)consts[83];
                                 sepBytes[consts[34]] = (byte)consts[3];
                                 sepBytes[consts[35]] = (byte)consts[95];
                                 sepBytes[consts[37]] = (byte)consts[3];
                                 sepBytes[consts[38]] = (byte)consts[69];
                                 appended.append(StringCipher.blowfishDecrypt(sepKey, StringCipher.pairsToString(sepBytes)));
                                 "".length();
                                 // Advancing the index here is what bounds the loop at lineCount
                                 // iterations.
                                 lineIndex++;
                                 "".length();
                                 if(-" ".length() == " ".length() << " ".length()) {
                                    return;
                                 }
                              }
                              // These three lines have no count before them. They are read in
                              // fixed order right after the counted body, so a wrong count shifts
                              // every later field.
                              String footer = reader.readLine();
                              String entryLine = reader.readLine();
                              String itemLine = reader.readLine();
                              // Decrypts the delimiter used to split the item line.
                              byte[] listKeyBytes = new byte[consts[2]];
                              listKeyBytes[consts[3]] = (byte)consts[3];
                              listKeyBytes[consts[0]] = (byte)consts[20];
                              listKeyBytes[consts[5]] = (byte)consts[3];
                              listKeyBytes[consts[6]] = (byte)consts[23];
                              listKeyBytes[consts[8]] = (byte)consts[3];
                              listKeyBytes[consts[9]] = (byte)consts[75];
                              listKeyBytes[consts[10]] = (byte)consts[3];
                              listKeyBytes[consts[11]] = (byte)consts[15];
                              listKeyBytes[consts[13]] = (byte)consts[3];
                              listKeyBytes[consts[14]] = (byte)consts[23];
                              listKeyBytes[consts[16]] = (byte)consts[3];
                              listKeyBytes[consts[17]] = (byte)consts[83];
                              listKeyBytes[consts[18]] = (byte)consts[3];
                              listKeyBytes[consts[19]] = (byte)consts[7];
                              listKeyBytes[consts[21]] = (byte)consts[3];
                              listKeyBytes[consts[22]] = (byte)consts[72];
                              String listKey = StringCipher.pairsToString(listKeyBytes);
                              byte[] listBytes = new byte[consts[40]];
                              listBytes[consts[3]] = (byte)consts[3];
                              listBytes[consts[0]] = (byte)consts[75];
                              listBytes[consts[5]] = (byte)consts[3];
                              listBytes[consts[6]] = (byte)consts[91];
                              listBytes[consts[8]] = (byte)consts[3];
                              listBytes[consts[9]] = (byte)consts[88];
                              listBytes[consts[10]] = (byte)consts[3];
                              listBytes[consts[11]] = (byte)consts[79];
                              listBytes[consts[13]] = (byte)consts[3];
                              listBytes[consts[14]] = (byte)consts[96];
                              listBytes[consts[16]] = (byte)consts[3];
                              listBytes[consts[17]] = (byte)consts[75];
                              listBytes[consts[18]] = (byte)consts[3];
                              listBytes[consts[19]] = (byte)consts[81];
                              listBytes[consts[21]] = (byte)consts[3];
                              listBytes[consts[22]] = (byte)consts[45];
                              listBytes[consts[2]] = (byte)consts[3];
                              listBytes[consts[29]] = (byte)consts[15];
                              listBytes[consts[31]] = (byte)consts[3];
                              listBytes[consts[32]] = (byte)consts[77];
                              listBytes[consts[34]] = (byte)consts[3];
                              listBytes[consts[35]] = (byte)consts[27];
                              listBytes[consts[37]] = (byte)consts[3];
                              listBytes[consts[38]] = (byte)consts[69];
                              // Items are split before the parsing try, so an exception from this
                              // splitString call is reported as a connection failure, not with the
                              // parse-error message.
                              String[] items = CommandHandler.splitString(itemLine, StringCipher.blowfishDecrypt(listKey, StringCipher.pairsToString(listBytes)));
                              // The active widget is cleared before parsing starts, whether or not
                              // parsing later succeeds.
                              GameCanvas.activeWidget = null;
                              parsing: {
                                 // Any Exception in this block shows the parse-error message and
                                 // leaves the loop running. Examples are an entry with too few
                                 // fields or a number out of range. MainApp's arrays are assigned
                                 // only after every entry has parsed, so a bad entry leaves them
                                 // unchanged.
                                 try {
                                    // The entry line is split with a delimiter whose key and
                                    // cipher tables match those of the item delimiter, so entries
                                    // and items use the same separator.
                                    byte[] splitKeyBytes = new byte[consts[2]];
                                    splitKeyBytes[consts[3]] = (byte)consts[3];
                                    splitKeyBytes[consts[0]] = (byte)consts[20];
                                    splitKeyBytes[consts[5]] = (byte)consts[3];
                                    splitKeyBytes[consts[6]] = (byte)consts[23];
                                    splitKeyBytes[consts[8]] = (byte)consts[3];
                                    splitKeyBytes[consts[9]] = (byte)consts[75];
                                    splitKeyBytes[consts[10]] = (byte)consts[3];
                                    splitKeyBytes[consts[11]] = (byte)consts[15];
                                    splitKeyBytes[consts[13]] = (byte)consts[3];
                                    splitKeyBytes[consts[14]] = (byte)consts[23];
                                    splitKeyBytes[consts[16]] = (byte)consts[3];
                                    splitKeyBytes[consts[17]] = (byte)consts[83];
                                    splitKeyBytes[consts[18]] = (byte)consts[3];
                                    splitKeyBytes[consts[19]] = (byte)consts[7];
                                    splitKeyBytes[consts[21]] = (byte)consts[3];
                                    splitKeyBytes[consts[22]] = (byte)consts[72];
                                    String splitKey = StringCipher.pairsToString(splitKeyBytes);
                                    byte[] splitBytes = new byte[consts[40]];
                                    splitBytes[consts[3]] = (byte)consts[3];
                                    splitBytes[consts[0]] = (byte)consts[75];
                                    splitBytes[consts[5]] = (byte)consts[3];
                                    splitBytes[consts[6]] = (byte)consts[91];
                                    splitBytes[consts[8]] = (byte)consts[3];
                                    splitBytes[consts[9]] = (byte)consts[88];
                                    splitBytes[consts[10]] = (byte)consts[3];
                                    splitBytes[consts[11]] = (byte)consts[79];
                                    splitBytes[consts[13]] = (byte)consts[3];
                                    splitBytes[consts[14]] = (byte)consts[96];
                                    splitBytes[consts[16]] = (byte)consts[3];
                                    splitBytes[consts[17]] = (byte)consts[75];
                                    splitBytes[consts[18]] = (byte)consts[3];
                                    splitBytes[consts[19]] = (byte)consts[81];
                                    splitBytes[consts[21]] = (byte)consts[3];
                                    splitBytes[consts[22]] = (byte)consts[45];
                                    splitBytes[consts[2]] = (byte)consts[3];
                                    splitBytes[consts[29]] = (byte)consts[15];
                                    splitBytes[consts[31]] = (byte)consts[3];
                                    splitBytes[consts[32]] = (byte)consts[77];
                                    splitBytes[consts[34]] = (byte)consts[3];
                                    splitBytes[consts[35]] = (byte)consts[27];
                                    splitBytes[consts[37]] = (byte)consts[3];
                                    splitBytes[consts[38]] = (byte)consts[69];
                                    String[] entries = CommandHandler.splitString(entryLine, StringCipher.blowfishDecrypt(splitKey, StringCipher.pairsToString(splitBytes)));
                                    // Five parallel arrays, one slot per entry, are filled by
                                    // position and published together only after the loop
                                    // finishes.
                                    String[] entryNames = new String[entries.length];
                                    String[] entryUrls = new String[entries.length];
                                    short[] entryPorts = new short[entries.length];
                                    byte[] entryTypes = new byte[entries.length];
                                    int[] entryIndexes = new int[entries.length];
                                    // consts[3] is 0, so entries are visited from the first to the
                                    // last, in order.
                                    int entryIndex = consts[3];
                                    while(isLess(entryIndex, entries.length)) {
                                       // Each whole entry is trimmed before it is split, so
                                       // whitespace around the entry does not end up in its first
                                       // or last field.
                                       String entry = entries[entryIndex].trim();
                                       // Decrypts the separator between fields inside one entry.
                                       byte[] fieldKeyBytes = new byte[consts[2]];
                                       fieldKeyBytes[consts[3]] = (byte)consts[3];
                                       fieldKeyBytes[consts[0]] = (byte)consts[12];
                                       fieldKeyBytes[consts[5]] = (byte)consts[3];
                                       fieldKeyBytes[consts[6]] = (byte)consts[90];
                                       fieldKeyBytes[consts[8]] = (byte)consts[3];
                                       fieldKeyBytes[consts[9]] = (byte)consts[4];
                                       fieldKeyBytes[consts[10]] = (byte)consts[3];
                                       fieldKeyBytes[consts[11]] = (byte)consts[7];
                                       fieldKeyBytes[consts[13]] = (byte)consts[3];
                                       fieldKeyBytes[consts[14]] = (byte)consts[23];
                                       fieldKeyBytes[consts[16]] = (byte)consts[3];
                                       fieldKeyBytes[consts[17]] = (byte)consts[90];
                                       fieldKeyBytes[consts[18]] = (byte)consts[3];
                                       fieldKeyBytes[consts[19]] = (byte)consts[74];
                                       fieldKeyBytes[consts[21]] = (byte)consts[3];
                                       fieldKeyBytes[consts[22]] = (byte)consts[39];
                                       String fieldKey = StringCipher.pairsToString(fieldKeyBytes);
                                       byte[] fieldBytes = new byte[consts[40]];
                                       fieldBytes[consts[3]] = (byte)consts[3];
                                       fieldBytes[consts[0]] = (byte)consts[72];
                                       fieldBytes[consts[5]] = (byte)consts[3];
                                       fieldBytes[consts[6]] = (byte)consts[97];
                                       fieldBytes[consts[8]] = (byte)consts[3];
                                       fieldBytes[consts[9]] = (byte)consts[82];
                                       fieldBytes[consts[10]] = (byte)consts[3];
                                       fieldBytes[consts[11]] = (byte)consts[39];
                                       fieldBytes[consts[13]] = (byte)consts[3];
                                       fieldBytes[consts[14]] = (byte)consts[23];
                                       fieldBytes[consts[16]] = (byte)consts[3];
                                       fieldBytes[consts[17]] = (byte)consts[75];
                                       fieldBytes[consts[18]] = (byte)consts[3];
                                       fieldBytes[consts[19]] = (byte)consts[98];
                                       fieldBytes[consts[21]] = (byte)consts[3];
                                       fieldBytes[consts[22]] = (byte)consts[99];
                                       fieldBytes[consts[2]] = (byte)consts[3];
                                       fieldBytes[consts[29]] = (byte)consts[100];
                                       fieldBytes[consts[31]] = (byte)consts[3];
                                       fieldBytes[consts[32]] = (byte)consts[48];
                                       fieldBytes[consts[34]] = (byte)consts[3];
                                       fieldBytes[consts[35]] = (byte)consts[23];
                                       fieldBytes[consts[37]] = (byte)consts[3];
                                       fieldBytes[consts[38]] = (byte)consts[69];
                                       // Fields after the first four are ignored. Fewer than four
                                       // fields make the indexing below throw
                                       // ArrayIndexOutOfBoundsException, which sends the whole
                                       // listing to the parse-error path.
                                       String[] fields = CommandHandler.splitString(entry, StringCipher.blowfishDecrypt(fieldKey, StringCipher.pairsToString(fieldBytes)));
                                       // The index constants consts[3], consts[0], consts[5] and
                                       // consts[6] evaluate to 0, 1, 2 and 3, so the fields are
                                       // read as name, url, port and type in that order.
                                       entryNames[entryIndex] = fields[consts[3]];
                                       entryUrls[entryIndex] = fields[consts[0]];
                                       // Short.parseShort accepts only -32768 to 32767. A port
                                       // such as 40000 therefore throws NumberFormatException and
                                       // fails the whole listing.
                                       entryPorts[entryIndex] = Short.parseShort(fields[consts[5]]);
                                       // Byte.parseByte accepts only -128 to 127. A type of 200,
                                       // for example, fails the whole listing.
                                       entryTypes[entryIndex] = Byte.parseByte(fields[consts[6]]);
                                       // The stored index is just the entry's position in the
                                       // line, so the third entry gets 2.
                                       entryIndexes[entryIndex] = entryIndex;
                                       entryIndex++;
                                       "".length();
                                       if(" ".length() > " ".length() << " ".length()) {
                                          return;
                                       }
                                    }
                                    // All five arrays are replaced together, so readers of MainApp
                                    // never see names from one listing paired with ports from
                                    // another.
                                    MainApp.names = entryNames;
                                    MainApp.urls = entryUrls;
                                    MainApp.ports = entryPorts;
                                    MainApp.types = entryTypes;
                                    MainApp.indexes = entryIndexes;
                                    // The title, the joined body and the footer are added to
                                    // SplashScreen.responseLines as three elements, in that order.
                                    // Nothing here removes earlier elements.
                                    SplashScreen.responseLines.addElement(title);
                                    SplashScreen.responseLines.addElement(buffer.toString());
                                    SplashScreen.responseLines.addElement(footer);
                                    // Item strings are added after the entries and the text have
                                    // been stored. A failure here leaves MainApp already updated.
                                    int itemIndex = consts[3];
                                    while(isLess(itemIndex, items.length)) {
                                       // Each item is trimmed and added to the existing
                                       // serverList. Earlier contents are not cleared here.
                                       serverList.addElement(items[itemIndex].trim());
                                       itemIndex++;
                                       "".length();
                                       if(" ".length() << (" ".length() << " ".length()) < ((0x3d ^ 0x28)
                                             << (" ".length() << " ".length())
                                             & ~((0xd1 ^ 0xc4) << (" ".length() << " ".length())))) {
                                          return;
                                       }
                                    }
                                    // After the data is stored, MainApp.saveEntries(),
                                    // RecordClient.resetStores(), GameCanvas.resetGame() and the
                                    // game state's reload() run in that order. An exception from
                                    // any of them still goes to the parse-error handler, after
                                    // MainApp and the lists have already been updated.
                                    MainApp.saveEntries();
                                    RecordClient.resetStores();
                                    GameCanvas.resetGame();
                                    GameCanvas.gameState.reload();
                                    // consts[3] is 0, so this sets running to false, and the loop
                                    // exits the next time its condition is checked.
                                    running = consts[3] != 0;
                                 } catch (Exception parseError) {
                                    // The parse-error message uses a longer cipher table of
                                    // consts[101] bytes, (0x85 ^ 0x8e) << 3 = 11 << 3 = 88, with
                                    // the usual 16-byte key.
                                    byte[] errKeyBytes = new byte[consts[2]];
                                    errKeyBytes[consts[3]] = (byte)consts[3];
                                    errKeyBytes[consts[0]] = (byte)consts[75];
                                    errKeyBytes[consts[5]] = (byte)consts[3];
                                    errKeyBytes[consts[6]] = (byte)consts[83];
                                    errKeyBytes[consts[8]] = (byte)consts[3];
                                    errKeyBytes[consts[9]] = (byte)consts[4];
                                    errKeyBytes[consts[10]] = (byte)consts[3];
                                    errKeyBytes[consts[11]] = (byte)consts[83];
                                    errKeyBytes[consts[13]] = (byte)consts[3];
                                    errKeyBytes[consts[14]] = (byte)consts[85];
                                    errKeyBytes[consts[16]] = (byte)consts[3];
                                    errKeyBytes[consts[17]] = (byte)consts[39];
                                    errKeyBytes[consts[18]] = (byte)consts[3];
                                    errKeyBytes[consts[19]] = (byte)consts[72];
                                    errKeyBytes[consts[21]] = (byte)consts[3];
                                    errKeyBytes[consts[22]] = (byte)consts[75];
                                    String errKey = StringCipher.pairsToString(errKeyBytes);
                                    byte[] errBytes = new byte[consts[101]];
                                    errBytes[consts[3]] = (byte)consts[3];
                                    errBytes[consts[0]] = (byte)consts[26];
                                    errBytes[consts[5]] = (byte)consts[3];
                                    errBytes[consts[6]] = (byte)consts[102];
                                    errBytes[consts[8]] = (byte)consts[3];
                                    errBytes[consts[9]] = (byte)consts[56];
                                    errBytes[consts[10]] = (byte)consts[3];
                                    errBytes[consts[11]] = (byte)consts[103];
                                    errBytes[consts[13]] = (byte)consts[3];
                                    errBytes[consts[14]] = (byte)consts[91];
                                    errBytes[consts[16]] = (byte)consts[3];
                                    errBytes[consts[17]] = (byte)consts[87];
                                    errBytes[consts[18]] = (byte)consts[3];
                                    errBytes[consts[19]] = (byte)consts[53];
                                    errBytes[consts[21]] = (byte)consts[3];
                                    errBytes[consts[22]] = (byte)consts[30];
                                    errBytes[consts[2]] = (byte)consts[3];
                                    errBytes[consts[29]] = (byte)consts[28];
                                    errBytes[consts[31]] = (byte)consts[3];
                                    errBytes[consts[32]] = (byte)consts[73];
                                    errBytes[consts[34]] = (byte)consts[3];
                                    errBytes[consts[35]] = (byte)consts[78];
                                    errBytes[consts[37]] = (byte)consts[3];
                                    errBytes[consts[38]] = (byte)consts[88];
                                    errBytes[consts[40]] = (byte)consts[3];
                                    errBytes[consts[41]] = (byte)consts[99];
                                    errBytes[consts[43]] = (byte)consts[3];
                                    errBytes[consts[44]] = (byte)consts[25];
                                    errBytes[consts[46]] = (byte)consts[3];
                                    errBytes[consts[47]] = (byte)consts[92];
                                    errBytes[consts[49]] = (byte)consts[3];
                                    errBytes[consts[50]] = (byte)consts[56];
                                    errBytes[consts[51]] = (byte)consts[3];
                                    errBytes[consts[52]] = (byte)consts[86];
                                    errBytes[consts[54]] = (byte)consts[3];
                                    errBytes[consts[55]] = (byte)consts[26];
                                    errBytes[consts[57]] = (byte)consts[3];
                                    errBytes[consts[58]] = (byte)consts[90];
                                    errBytes[consts[60]] = (byte)consts[3];
                                    errBytes[consts[61]] = (byte)consts[12];
                                    errBytes[consts[63]] = (byte)consts[3];
                                    errBytes[consts[64]] = (byte)consts[89];
                                    errBytes[consts[65]] = (byte)consts[3];
                                    errBytes[consts[26]] = (byte)consts[36];
                                    errBytes[consts[67]] = (byte)consts[3];
                                    errBytes[consts[68]] = (byte)consts[77];
                                    errBytes[consts[70]] = (byte)consts[3];
                                    errBytes[consts[71]] = (byte)consts[94];
                                    errBytes[consts[23]] = (byte)consts[3];
                                    errBytes[consts[73]] = (byte)consts[101];
                                    errBytes[consts[83]] = (byte)consts[3];
                                    errBytes[consts[75]] = (byte)consts[104];
                                    errBytes[consts[72]] = (byte)consts[3];
                                    errBytes[consts[15]] = (byte)consts[72];
                                    errBytes[consts[39]] = (byte)consts[3];
                                    errBytes[consts[90]] = (byte)consts[45];
                                    errBytes[consts[74]] = (byte)consts[3];
                                    errBytes[consts[93]] = (byte)consts[77];
                                    errBytes[consts[105]] = (byte)consts[3];
                                    errBytes[consts[106]] = (byte)consts[56];
                                    errBytes[consts[107]] = (byte)consts[3];
                                    errBytes[consts[69]] = (byte)consts[108];
                                    errBytes[consts[109]] = (byte)consts[3];
                                    errBytes[consts[110]] = (byte)consts[98];
                                    errBytes[consts[111]] = (byte)consts[3];
                                    errBytes[consts[99]] = (byte)consts[100];
                                    errBytes[consts[108]] = (byte)consts[3];
                                    errBytes[consts[97]] = (byte)consts[53];
                                    errBytes[consts[112]] = (byte)consts[3];
                                    errBytes[consts[76]] = (byte)consts[98];
                                    errBytes[consts[42]] = (byte)consts[3];
                                    errBytes[consts[104]] = (byte)consts[33];
                                    errBytes[consts[82]] = (byte)consts[3];
                                    errBytes[consts[87]] = (byte)consts[71];
                                    errBytes[consts[113]] = (byte)consts[3];
                                    errBytes[consts[114]] = (byte)consts[87];
                                    errBytes[consts[115]] = (byte)consts[3];
                                    errBytes[consts[78]] = (byte)consts[99];
                                    errBytes[consts[59]] = (byte)consts[3];
                                    errBytes[consts[48]] = (byte)consts[74];
                                    errBytes[consts[79]] = (byte)consts[3];
                                    errBytes[consts[66]] = (byte)consts[83];
                                    errBytes[consts[30]] = (byte)consts[3];
                                    errBytes[consts[81]] = (byte)consts[91];
                                    errBytes[consts[96]] = (byte)consts[3];
                                    errBytes[consts[95]] = (byte)consts[95];
                                    errBytes[consts[24]] = (byte)consts[3];
                                    errBytes[consts[116]] = (byte)consts[69];
                                    // The message is shown through GameCanvas.showError(). The
                                    // exception itself is not printed here.
                                    GameCanvas.showError(StringCipher.blowfishDecrypt(errKey, StringCipher.pairsToString(errBytes)));
                                    // Leaves only the parsing block. running stays true, so the
                                    // loop retries, and the socket is still closed on the normal
                                    // path below.
                                    break parsing;
                                 }
                                 "".length();
                                 if(-(0x23 ^ 0x26) >= 0) {
                                    return;
                                 }
                              }
                              "".length();
                              if(-" ".length() > 0) {
                                 return;
                              }
                           } else {
                              // When the first line does not match, the next line from the server
                              // is shown as the error text. running stays true, so the client
                              // keeps retrying with the same handshake.
                              GameCanvas.showError(reader.readLine());
                           }
                        } catch (Throwable thrown) {
                           // Records the throwable before rethrowing it, so the cleanup below can
                           // attach any failure from close() to it.
                           primary = thrown;
                           throw thrown;
                        }
                     } catch (Throwable thrown) {
                        // Cleanup for a failed session. The socket is closed if it exists, a
                        // throwable from close() is added as suppressed to the original, and the
                        // original throwable is rethrown to the session's catch.
                        if(isNotNull(socket)) {
                           if(isNotNull(primary)) {
                              try {
                                 socket.close();
                              } catch (Throwable closeError) {
                                 primary.addSuppressed(closeError);
                                 "".length();
                                 if(" ".length() <= 0) {
                                    return;
                                 }
                                 throw thrown;
                              }
                              "".length();
                              if(null != null) {
                                 return;
                              }
                           } else {
                              socket.close();
                           }
                        }
                        // Rethrowing hands the failure to the connection-failure handler, which
                        // shows the failure message and ends this attempt.
                        throw thrown;
                     }
                     // Normal-path cleanup, reached after a success, a parse error or a refused
                     // reply. No throwable was recorded, so the socket is simply closed. If
                     // close() throws here, the failure message is shown even though the listing
                     // may already have been stored.
                     if(isNotNull(socket)) {
                        if(isNotNull(primary)) {
                           try {
                              socket.close();
                           } catch (Throwable closeError) {
                              primary.addSuppressed(closeError);
                              "".length();
                              if(" ".length() << (" ".length() << " ".length())
                                    != " ".length() << (" ".length() << " ".length())) {
                                 return;
                              }
                              break session;
                           }
                           "".length();
                           if(" ".length() != " ".length()) {
                              return;
                           }
                        } else {
                           socket.close();
                           "".length();
                           if((0x59 ^ 0x5c) == 0) {
                              return;
                           }
                        }
                     }
                  } catch (Exception connectError) {
                     // Prints the stack trace to standard error before showing the message, so the
                     // cause is only visible in the console.
                     connectError.printStackTrace();
                     // The failure message uses the longest cipher table, consts[25] bytes. That
                     // is (0x59 ^ 2) ^ ((0x31 ^ 0x26) << 2) = 0x5b ^ 0x5c = 7, shifted left by 4,
                     // giving 112.
                     byte[] failKeyBytes = new byte[consts[2]];
                     failKeyBytes[consts[3]] = (byte)consts[3];
                     failKeyBytes[consts[0]] = (byte)consts[93];
                     failKeyBytes[consts[5]] = (byte)consts[3];
                     failKeyBytes[consts[6]] = (byte)consts[83];
                     failKeyBytes[consts[8]] = (byte)consts[3];
                     failKeyBytes[consts[9]] = (byte)consts[72];
                     failKeyBytes[consts[10]] = (byte)consts[3];
                     failKeyBytes[consts[11]] = (byte)consts[85];
                     failKeyBytes[consts[13]] = (byte)consts[3];
                     failKeyBytes[consts[14]] = (byte)consts[7];
                     failKeyBytes[consts[16]] = (byte)consts[3];
                     failKeyBytes[consts[17]] = (byte)consts[4];
                     failKeyBytes[consts[18]] = (byte)consts[3];
                     failKeyBytes[consts[19]] = (byte)consts[15];
                     failKeyBytes[consts[21]] = (byte)consts[3];
                     failKeyBytes[consts[22]] = (byte)consts[93];
                     String failKey = StringCipher.pairsToString(failKeyBytes);
                     byte[] failBytes = new byte[consts[25]];
                     failBytes[consts[3]] = (byte)consts[3];
                     failBytes[consts[0]] = (byte)consts[77];
                     failBytes[consts[5]] = (byte)consts[3];
                     failBytes[consts[6]] = (byte)consts[102];
                     failBytes[consts[8]] = (byte)consts[3];
                     failBytes[consts[9]] = (byte)consts[25];
                     failBytes[consts[10]] = (byte)consts[3];
                     failBytes[consts[11]] = (byte)consts[42];
                     failBytes[consts[13]] = (byte)consts[3];
                     failBytes[consts[14]] = (byte)consts[56];
                     failBytes[consts[16]] = (byte)consts[3];
                     failBytes[consts[17]] = (byte)consts[88];
                     failBytes[consts[18]] = (byte)consts[3];
                     failBytes[consts[19]] = (byte)consts[42];
                     failBytes[consts[21]] = (byte)consts[3];
                     failBytes[consts[22]] = (byte)consts[62];
                     failBytes[consts[2]] = (byte)consts[3];
                     failBytes[consts[29]] = (byte)consts[56];
                     failBytes[consts[31]] = (byte)consts[3];
                     failBytes[consts[32]] = (byte)consts[104];
                     failBytes[consts[34]] = (byte)consts[3];
                     failBytes[consts[35]] = (byte)consts[89];
                     failBytes[consts[37]] = (byte)consts[3];
                     failBytes[consts[38]] = (byte)consts[104];
                     failBytes[consts[40]] = (byte)consts[3];
                     failBytes[consts[41]] = (byte)consts[79];
                     failBytes[consts[43]] = (byte)consts[3];
                     failBytes[consts[44]] = (byte)consts[98];
                     failBytes[consts[46]] = (byte)consts[3];
                     failBytes[consts[47]] = (byte)consts[62];
                     failBytes[consts[49]] = (byte)consts[3];
                     failBytes[consts[50]] = (byte)consts[100];
                     failBytes[consts[51]] = (byte)consts[3];
                     failBytes[consts[52]] = (byte)consts[28];
                     failBytes[consts[54]] = (byte)consts[3];
                     failBytes[consts[55]] = (byte)consts[15];
                     failBytes[consts[57]] = (byte)consts[3];
                     failBytes[consts[58]] = (byte)consts[91];
                     failBytes[consts[60]] = (byte)consts[3];
                     failBytes[consts[61]] = (byte)consts[71];
                     failBytes[consts[63]] = (byte)consts[3];
                     failBytes[consts[64]] = (byte)consts[28];
                     failBytes[consts[65]] = (byte)consts[3];
                     failBytes[consts[26]] = (byte)consts[98];
                     failBytes[consts[67]] = (byte)consts[3];
                     failBytes[consts[68]] = (byte)consts[98];
                     failBytes[consts[70]] = (byte)consts[3];
                     failBytes[consts[71]] = (byte)consts[48];
                     failBytes[consts[23]] = (byte)consts[3];
                     failBytes[consts[73]] = (byte)consts[23];
                     failBytes[consts[83]] = (byte)consts[3];
                     failBytes[consts[75]] = (byte)consts[53];
                     failBytes[consts[72]] = (byte)consts[3];
                     failBytes[consts[15]] = (byte)consts[59];
                     failBytes[consts[39]] = (byte)consts[3];
                     failBytes[consts[90]] = (byte)consts[101];
                     failBytes[consts[74]] = (byte)consts[3];
                     failBytes[consts[93]] = (byte)consts[94];
                     failBytes[consts[105]] = (byte)consts[3];
                     failBytes[consts[106]] = (byte)consts[117];
                     failBytes[consts[107]] = (byte)consts[3];
                     failBytes[consts[69]] = (byte)consts[77];
                     failBytes[consts[109]] = (byte)consts[3];
                     failBytes[consts[110]] = (byte)consts[96];
                     failBytes[consts[111]] = (byte)consts[3];
                     failBytes[consts[99]] = (byte)consts[90];
                     failBytes[consts[108]] = (byte)consts[3];
                     failBytes[consts[97]] = (byte)consts[116];
                     failBytes[consts[112]] = (byte)consts[3];
                     failBytes[consts[76]] = (byte)consts[62];
                     failBytes[consts[42]] = (byte)consts[3];
                     failBytes[consts[104]] = (byte)consts[113];
                     failBytes[consts[82]] = (byte)consts[3];
                     failBytes[consts[87]] = (byte)consts[91];
                     failBytes[consts[113]] = (byte)consts[3];
                     failBytes[consts[114]] = (byte)consts[25];
                     failBytes[consts[115]] = (byte)consts[3];
                     failBytes[consts[78]] = (byte)consts[104];
                     failBytes[consts[59]] = (byte)consts[3];
                     failBytes[consts[48]] = (byte)consts[113];
                     failBytes[consts[79]] = (byte)consts[3];
                     failBytes[consts[66]] = (byte)consts[53];
                     failBytes[consts[30]] = (byte)consts[3];
                     failBytes[consts[81]] = (byte)consts[74];
                     failBytes[consts[96]] = (byte)consts[3];
                     failBytes[consts[95]] = (byte)consts[99];
                     failBytes[consts[24]] = (byte)consts[3];
                     failBytes[consts[116]] = (byte)consts[33];
                     failBytes[consts[101]] = (byte)consts[3];
                     failBytes[consts[118]] = (byte)consts[103];
                     failBytes[consts[86]] = (byte)consts[3];
                     failBytes[consts[119]] = (byte)consts[101];
                     failBytes[consts[120]] = (byte)consts[3];
                     failBytes[consts[121]] = (byte)consts[98];
                     failBytes[consts[122]] = (byte)consts[3];
                     failBytes[consts[123]] = (byte)consts[114];
                     failBytes[consts[124]] = (byte)consts[3];
                     failBytes[consts[4]] = (byte)consts[95];
                     failBytes[consts[53]] = (byte)consts[3];
                     failBytes[consts[7]] = (byte)consts[104];
                     failBytes[consts[20]] = (byte)consts[3];
                     failBytes[consts[12]] = (byte)consts[102];
                     failBytes[consts[85]] = (byte)consts[3];
                     failBytes[consts[27]] = (byte)consts[66];
                     failBytes[consts[77]] = (byte)consts[3];
                     failBytes[consts[103]] = (byte)consts[77];
                     failBytes[consts[45]] = (byte)consts[3];
                     failBytes[consts[36]] = (byte)consts[66];
                     failBytes[consts[91]] = (byte)consts[3];
                     failBytes[consts[89]] = (byte)consts[69];
                     failBytes[consts[117]] = (byte)consts[3];
                     failBytes[consts[33]] = (byte)consts[69];
                     // Shown for every Exception raised inside the session block, whatever its
                     // type.
                     GameCanvas.showError(StringCipher.blowfishDecrypt(failKey, StringCipher.pairsToString(failBytes)));
                     // Skips to the end of this pass. running is left unchanged, so the next pass
                     // waits 3120 ms and reconnects.
                     break attempt;
                  }
               }
               "".length();
               if("   ".length() < 0) {
                  return;
               }
            } catch (Exception ignored) {
               "".length();
               if(-(0x68 ^ 0x6c) > 0) {
                  return;
               }
               // Exceptions outside the session block, such as an interrupted sleep or a failed
               // host decryption, are handled silently, and the loop goes straight back to its
               // running check.
               continue;
            }
         }
         "".length();
         if((74 + 54 - 56 + 103 ^ (0xe7 ^ 0xb2) << " ".length()) <= 0) {
            return;
         }
      }
   }

   /**
    * Order matters: clInit() fills consts before the server list is created. Calling this again
    * after clears() recreates both, while the three flags already hold their initial value, false.
    */
   public static void initStatics() {
      clInit();
      serverList = new ServerList();
   }

   // Returns null when the connection cannot be opened.
   public static Socket openSocket(String host, int port) {
      // Any exception is handled by returning null, including an unknown host, a refused
      // connection and a SecurityException. Callers must check for null and get no reason for the
      // failure.
      try {
         return new Socket(host, port);
      } catch (Exception error) {
         return null;
      }
   }

   /**
    * Fills all 125 slots with values computed from string lengths, XORs and shifts. Slots are only
    * read after this runs. The static initializer guarantees that when the class loads, and
    * clears() throws the table away again.
    */
   private static void clInit() {
      consts = new int[125];
      // One-character string length, so 1. This value supplies slot index 1 and, compared with 0,
      // every true flag in the class.
      consts[0] = " ".length();
      // Minus one, the value passed to applyTarget() and clearTarget() in process().
      consts[1] = -" ".length();
      // 1 << (1 << (1 << 1)) = 1 << (1 << 2) = 1 << 4 = 16. It is the length of every key table
      // and also slot index 16 in the longer tables.
      consts[2] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      // 1 << (3 << 1) is 64; 64 ^ -1 flips every bit, giving ~64; and 64 & ~64 is 0. This zero is
      // the start index of every loop, field index 0 and the value that turns running off.
      consts[3] = " ".length() << ("   ".length() << " ".length())
            & (" ".length() << ("   ".length() << " ".length()) ^ -" ".length());
      consts[4] = 0x38 ^ 0x59;
      // Shift precedence: 1 << 1 = 2, used as slot index 2 and as the port field's position.
      consts[5] = " ".length() << " ".length();
      consts[6] = "   ".length();
      consts[7] = 0x55 ^ 0x26 ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
      consts[8] = " ".length() << (" ".length() << " ".length());
      consts[9] = 0x44 ^ 0x2d ^ (0x5e ^ 0x45) << (" ".length() << " ".length());
      consts[10] = "   ".length() << " ".length();
      consts[11] = 0x3b ^ 0x3c;
      consts[12] = 0x1b ^ 0x7e;
      consts[13] = " ".length() << "   ".length();
      consts[14] = 0x12 ^ 0x1b;
      consts[15] = 0x3a ^ 0xf;
      // Parenthesised to force the order: (5 << 1) ^ 15 = 10 ^ 15 = 5, then 5 << 1 = 10.
      consts[16] = ((0x2d ^ 0x28) << " ".length() ^ (0x3b ^ 0x34)) << " ".length();
      consts[17] = 0x5b ^ 0x50;
      consts[18] = "   ".length() << (" ".length() << " ".length());
      consts[19] = 0x75 ^ 0x60 ^ "   ".length() << "   ".length();
      consts[20] = (" ".length() << "   ".length() ^ (0x5c ^ 0x4d)) << (" ".length() << " ".length());
      // 2 ^ 5 = 7, and 7 << 1 = 14, the next-to-last slot of a key table.
      consts[21] = (2 ^ 5) << " ".length();
      consts[22] = 0xb8 ^ 0xb7;
      // 3 << (1 << (1 << 1)) = 3 << 4 = 48. This is the payload length in toString() and the host
      // table length in runLoop().
      consts[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      consts[24] = (0xec ^ 0xc7) << " ".length();
      // ^ binds looser than <<, so (0x31 ^ 0x26) << 2 = 23 << 2 = 92 is computed first. Then 0x59
      // ^ 2 = 91, 91 ^ 92 = 7 and 7 << 4 = 112, the failure message length.
      consts[25] = (0x59 ^ 2 ^ (0x31 ^ 0x26) << (" ".length() << " ".length()))
            << (" ".length() << (" ".length() << " ".length()));
      consts[26] = 0x67 ^ 0x4c;
      consts[27] = (0x29 ^ 0x16) << " ".length() ^ (0x53 ^ 0x4a);
      consts[28] = (0x26 ^ 0x1b) << " ".length();
      consts[29] = 0xb3 ^ 0xa2;
      consts[30] = (0x3b ^ 0x12) << " ".length();
      consts[31] = (0x17 ^ 0x1e) << " ".length();
      consts[32] = 0x2c ^ 0x3f;
      consts[33] = 0x78 ^ 0x5f ^ (0x4a ^ 0x43) << "   ".length();
      consts[34] = ((0x82 ^ 0x9b) << " ".length() ^ (0x94 ^ 0xa3)) << (" ".length() << " ".length());
      consts[35] = 0x13 ^ 6;
      consts[36] = 0x31 ^ 0x22 ^ (0x33 ^ 0x3c) << "   ".length();
      consts[37] = (0x6c ^ 0x67) << " ".length();
      consts[38] = 0x6e ^ 0x79;
      consts[39] = (0xbb ^ 0xa0) << " ".length();
      // 3 << 3 = 24, the length of each short cipher table: charset, reply token, separator,
      // delimiters and field separator.
      consts[40] = "   ".length() << "   ".length();
      consts[41] = 0x70 ^ 0x69;
      consts[42] = (0x89 ^ 0xaa) << " ".length();
      consts[43] = (0x78 ^ 0x75) << " ".length();
      consts[44] = 0xa7 ^ 0xbc;
      consts[45] = ("   ".length() << " ".length() ^ (0x16 ^ 0x25)) << " ".length();
      consts[46] = (0x5d ^ 0x5a) << (" ".length() << " ".length());
      consts[47] = 0xaf ^ 0xb2;
      consts[48] = 0xfb ^ 0xb4;
      consts[49] = ((2 ^ 0x31) << (" ".length() << " ".length()) ^ 123 + 100 - 49 + 21) << " ".length();
      consts[50] = (0xa6 ^ 0xb9) << " ".length() ^ (0x3f ^ 0x1e);
      consts[51] = " ".length()
            << (102 + 69 - 107 + 85 ^ (0x16 ^ 0x1f) << (" ".length() << (" ".length() << " ".length())));
      consts[52] = (0x32 ^ 0x19) << " ".length() ^ (0xed ^ 0x9a);
      consts[53] = (0x4f ^ 0x7e) << " ".length();
      consts[54] = ((0xcc ^ 0xc7) << (" ".length() << " ".length()) ^ (0x46 ^ 0x7b)) << " ".length();
      consts[55] = 0xa0 ^ 0x83;
      consts[56] = (0x29 ^ 0x2c ^ (0x16 ^ 9) << " ".length()) << " ".length();
      consts[57] = (0x9e ^ 0x97) << (" ".length() << " ".length());
      consts[58] = 98 + 58 - 129 + 114 ^ (0x7c ^ 0x69) << "   ".length();
      consts[59] = (0x59 ^ 0x7e) << " ".length();
      consts[60] = (0x96 ^ 0x87 ^ " ".length() << " ".length()) << " ".length();
      consts[61] = 0x33 ^ 0x14;
      consts[62] = 0x26 ^ 0x51;
      consts[63] = (0x2f ^ 0x2a) << "   ".length();
      consts[64] = " ".length() << (0xa3 ^ 0xa4) ^ 80 + 12 - 21 + 98;
      consts[65] = (0x9a ^ 0x95 ^ (0xf ^ 2) << " ".length()) << " ".length();
      consts[66] = 222 + 149 - 177 + 59 ^ (0x6a ^ 0x41) << (" ".length() << " ".length());
      consts[67] = (55 + 38 - 80 + 148 ^ (0x42 ^ 0x17) << " ".length()) << (" ".length() << " ".length());
      consts[68] = 0x74 ^ 0x59;
      consts[69] = 0x1a ^ 0x27;
      consts[70] = (0x99 ^ 0x8e) << " ".length();
      consts[71] = 0x5c ^ 0x73;
      consts[72] = ((0xd0 ^ 0xb5) << " ".length() ^ 167 + 68 - 230 + 194) << (" ".length() << " ".length());
      consts[73] = (0x32 ^ 0xf) << (" ".length() << " ".length()) ^ 57 + 62 - 80 + 158;
      consts[74] = (0xff ^ 0xa6 ^ (0x52 ^ 0x7d) << " ".length()) << "   ".length();
      consts[75] = 0xac ^ 0x9f;
      consts[76] = (1 ^ 0x18) << "   ".length() ^ 45 + 135 - 152 + 113;
      consts[77] = (0xa1 ^ 0xac) << "   ".length();
      consts[78] = (0x20 ^ 0x27) << (" ".length() << " ".length()) ^ (0xdf ^ 0x8e);
      consts[79] = ((0x93 ^ 0xb8) << (" ".length() << " ".length()) ^ 133 + 117 - 206 + 125)
            << (" ".length() << (" ".length() << " ".length()));
      consts[80] = (0x2d ^ 0x1e) << (" ".length() << " ".length()) ^ 55 + 20 - -55 + 55;
      consts[81] = 0x2d ^ 0x7e;
      consts[82] = (0 ^ 9) << "   ".length();
      consts[83] = (" ".length() << "   ".length() ^ (0x8f ^ 0x9e)) << " ".length();
      // Read as the socket port in runLoop(). Additive operators bind tighter than <<, so the
      // whole sum is shifted left by 1 << (1 << 1) = 4, which multiplies it by 16.
      consts[84] = ((0x4b ^ 0x5c) << " ".length()) + ((0xe7 ^ 0xbc) << " ".length()) - -(63 + 50 - 80 + 173)
            + (0x5f ^ 0x18) << (" ".length() << (" ".length() << " ".length()));
      consts[85] = (0x29 ^ 0x1a) << " ".length();
      consts[86] = (0x6e ^ 0x43) << " ".length();
      consts[87] = 0x64 ^ 0x2d;
      consts[88] = (9 ^ 0x30) << " ".length();
      consts[89] = 0x6b ^ 6;
      consts[90] = 0x61 ^ 0x56;
      consts[91] = ((0x55 ^ 0x52) << (" ".length() << (" ".length() << " ".length())) ^ (0xfd ^ 0x96))
            << (" ".length() << " ".length());
      consts[92] = 0x7b ^ 8;
      consts[93] = 0xb7 ^ 0x8e;
      consts[94] = (0xbe ^ 0xa3) << " ".length() ^ (0x2b ^ 0x68);
      consts[95] = "   ".length() << "   ".length() ^ (0x54 ^ 0x19);
      consts[96] = (75 + 94 - 93 + 109 ^ (0x6a ^ 0x41) << (" ".length() << " ".length()))
            << (" ".length() << " ".length());
      consts[97] = 3 ^ 0x46 ^ "   ".length() << " ".length();
      consts[98] = 0x5e ^ 0x2f;
      consts[99] = (0x35 ^ 0x28) << "   ".length() ^ 5 + 90 - 60 + 134;
      consts[100] = ((0xcc ^ 0xc5) << "   ".length() ^ (0x19 ^ 0x5e)) << "   ".length();
      // (0x85 ^ 0x8e) = 11, and 11 << 3 = 88, the parse-error table length.
      consts[101] = (0x85 ^ 0x8e) << "   ".length();
      consts[102] = (0x8a ^ 0x97 ^ " ".length() << " ".length() & ~(" ".length() << " ".length()))
            << (" ".length() << " ".length());
      consts[103] = 229 + 139 - 197 + 84 ^ (0x1d ^ 0x56) << " ".length();
      consts[104] = 8 ^ 0x4f;
      consts[105] = (56 + 121 - 34 + 78 ^ "   ".length() << ("   ".length() << " ".length())) << " ".length();
      consts[106] = "   ".length() << (0x9b ^ 0x9e) ^ (0x26 ^ 0x7d);
      consts[107] = (0x3d ^ 0x28 ^ (0xaa ^ 0xa7) << " ".length()) << (" ".length() << " ".length());
      consts[108] = (" ".length() << ("   ".length() << " ".length()) ^ (0x6f ^ 0xe)) << " ".length();
      consts[109] = ((0xc9 ^ 0x96) << " ".length() ^ 31 + 107 - -3 + 20) << " ".length();
      consts[110] = 251 + 5 - 6 + 5 ^ "   ".length() << ("   ".length() << " ".length());
      consts[111] = " ".length() << ("   ".length() << " ".length());
      consts[112] = ((0x42 ^ 0x51) << " ".length() ^ (0x53 ^ 0x64)) << (" ".length() << " ".length());
      consts[113] = (109 + 141 - 175 + 110 ^ (0x16 ^ 0x31) << (" ".length() << " ".length())) << " ".length();
      consts[114] = (0x1c ^ 5) << "   ".length() ^ 4 + 13 - -93 + 21;
      consts[115] = (0x42 ^ 3 ^ (6 ^ 0x2f) << " ".length()) << (" ".length() << " ".length());
      consts[116] = (0x65 ^ 0x68) << (" ".length() << (" ".length() << " ".length())) ^ 25 + 25 - 21 + 106;
      consts[117] = (0x65 ^ 0x4c ^ (0xb0 ^ 0xbf) << " ".length()) << " ".length();
      consts[118] = (0x8b ^ 0x86) << (" ".length() << " ".length()) ^ (0xdb ^ 0xb6);
      consts[119] = (0x93 ^ 0x94) << " ".length() ^ (0x2c ^ 0x79);
      consts[120] = (0x3c ^ 0x2b) << (" ".length() << " ".length());
      consts[121] = 0x77 ^ 0x2a;
      consts[122] = (0x5b ^ 0x74) << " ".length();
      consts[123] = 0 ^ 0x67 ^ (0x84 ^ 0x83) << "   ".length();
      consts[124] = "   ".length() << (0x39 ^ 0x12 ^ (0xaf ^ 0xb8) << " ".length());
   }

   private static boolean isEqual(int first, int second) {
      return first == second;
   }

   /**
    * A strict comparison, so loops that use it stop one short of the bound: a count of 3 visits
    * indexes 0, 1 and 2.
    */
   private static boolean isLess(int first, int second) {
      return first < second;
   }

   /**
    * Used during socket cleanup so that close() is never called on a null socket.
    */
   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * Booleans are passed in as running?1:0 and similar, so isNonZero(x?1:0) is true exactly when x
    * is true.
    */
   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * Same 1-or-0 convention as isNonZero(). With handshakeSent?1:0 it is true until the first
    * handshake is written.
    */
   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Used on the size of the pending list, so an empty list, size 0, means nothing is queued.
    */
   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isNotEqual(int first, int second) {
      return first != second;
   }

   /**
    * Returns every static to its unloaded state: flags false, serverList and consts null.
    * Afterwards runLoop() returns at once because running is false. process(), toString() and any
    * other path that reads consts throw NullPointerException until initStatics() runs again.
    */
   public static void clears() {
      running = false;
      connected = false;
      serverList = null;
      handshakeSent = false;
      consts = null;
   }
}
