/*
 * A task whose tick compares the session's level and progress with a stored target and then moves
 * the region, sets state or pops, plus a static runLoop that keeps connecting to a remote host,
 * checks a reply line and on a match loads item and message data into shared tables. The text it
 * needs, such as host, charset names, delimiters and alerts, is rebuilt on demand from
 * constants-filled byte arrays through StringDecoder.decodeBytePairs and
 * StringDecoder.decryptBlowfish. The static block fills constants before any method runs, and
 * clears() empties it. runLoop shares running, authenticated and sentHello with other code and
 * needs running true on entry.
 */
package app;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Instance state is the loaded RemoteSession in info plus priority and the inherited limit,
 * position, width and height, which together describe the target that tick steers toward. The
 * static fields are shared with runLoop and with other classes, so a change made through one
 * Browser is visible to every caller.
 */
public final class Browser extends BaseTask {
   public static boolean loaded;
   public static long lastTime;
   /**
    * Session data for slot constants[0], which is 1. It is reloaded by begin, enter and the retry
    * path in tick, and may stay null when Session.loadInfo has nothing; tick treats null as the
    * cue to wait or to fall back to setRegion.
    */
   private RemoteSession info;
   /**
    * Loop condition of runLoop, read once per pass. Inside this class it is cleared only after a
    * complete item load, and by clears(); if it is false when runLoop starts, the method returns
    * without sleeping or connecting.
    */
   public static boolean running;
   /**
    * Result of comparing the latest server reply with the expected text. While false, each
    * connection first sends ConnectScreen2.serverAddress; once a reply has matched, later passes
    * skip that line and read the reply directly. A mismatching reply sets it back to false, so the
    * next pass sends the address again.
    */
   public static boolean authenticated;
   /**
    * Receives each trimmed entry from the server's entry line after a successful item load.
    * Created empty by initStatics and set to null by clears(); appending to it while null throws
    * and lands in the item-load catch.
    */
   public static TextList messages;
   /**
    * Set true once the address line has been written. Until then each runLoop pass calls
    * GameCanvas.showWaiting before its sleep; afterwards the waiting call is skipped even if later
    * passes fail.
    */
   public static boolean sentHello;
   /**
    * Copied from info.priority whenever info loads; tick passes it to setPriority on each arrival
    * tick that does not pop.
    */
   public int priority;
   /**
    * Table of 126 ints built by constants(). Its entries serve as array lengths, array indices,
    * byte values and call arguments, so the methods here depend on it being filled; clears() sets
    * it to null.
    */
   private static int[] constants;

   static {
      Static.regClass(54);
      // The static block runs once per class load, so constants and messages exist before any
      // method can read them. After clears(), nothing here refills them automatically; initStatics
      // must be called again.
      initStatics();
   }

   /**
    * Resets the base task, loads info for slot 1 and picks the starting position. With info
    * present, priority and limit come from it; if the current level already equals that limit and
    * progress is a multiple of constants[1], which is 0x2c ^ 0x29 = 5, position resumes at the
    * current progress. For example progress 15 gives position 15, while progress 12, a different
    * level, or null info gives position 5. Negative progress such as -10 also passes, since Java's
    * remainder is then 0.
    */
   public final void begin() {
      // Called before any field is set, so the assignments that follow decide priority, limit and
      // position.
      super.reset();
      this.info = Session.loadInfo(constants[0]);
      if (isNotNull(this.info)) {
         this.priority = this.info.priority;
         this.limit = this.info.limit;
         if (isEqual(Settings.level, this.info.limit) && isZero(Settings.progress % constants[1])) {
            this.position = Settings.progress;
            return;
         }
      }

      // Reached when info is null or the resume test fails; the start position is then 5 whatever
      // the current progress is.
      this.position = constants[1];
   }

   @Override
   public void enter() {
      this.info = Session.loadInfo(constants[0]);
      super.enter();
   }

   @Override
   public final void tick() {
      if (isNull(this.info)) {
         // Only an enabled level takes the retry path: the viewport mode is set to (25, 2, 0) from
         // constants[2], constants[3] and constants[4], SocketFactory.pause(2000L) is called, and
         // info is loaded again. Each outcome of this path returns, so the limit checks below
         // never run on a tick that began with null info on an enabled level.
         if (isNonZero(Settings.isEnabled(Settings.level) ? 1 : 0)) {
            Viewport.setMode(constants[2], constants[3], constants[4]);
            SocketFactory.pause(2000L);
            this.info = Session.loadInfo(constants[0]);
            // If info is still unavailable after the pause, the next tick tries again.
            if (isNull(this.info)) {
               return;
            }

            // Same resume rule as begin: position takes the current progress only when level
            // equals the new limit and progress is a multiple of 5. Unlike begin there is no
            // fallback here, so on a mismatch position keeps whatever value it already held.
            this.priority = this.info.priority;
            this.limit = this.info.limit;
            if (isEqual(Settings.level, this.info.limit) && isZero(Settings.progress % constants[1])) {
               this.position = Settings.progress;
               return;
            }

            // The non-matching case returns too, so freshly loaded info never reaches the limit
            // checks on the tick that loaded it.
            return;
         }

         // Disabled level: setRegion is called with slot 1 and the values -2, -1, -1 from
         // constants[5] and constants[6]. Execution then continues to the limit checks with info
         // still null, so they read the limit field as it currently stands.
         this.setRegion(constants[0], constants[5], constants[6], constants[6]);
      }

      // A negative limit skips all three paths and goes to NetworkClient3.pop() at the bottom.
      if (isNonNegative(this.limit)) {
         // When the session reports ready and Session.ready is also set, the task marks itself
         // ready with true, since constants[0] is 1, and stops. If isReady holds but Session.ready
         // is false, neither else branch runs and the tick does nothing.
         if (isNonZero(isReady(Session.current()) ? 1 : 0)) {
            if (isNonZero(Session.ready ? 1 : 0)) {
               setReady(constants[0] != 0);
               return;
            }
         } else if (isEqual(Settings.level, this.limit) && isEqual(Settings.progress, this.position)) {
            // When the loaded info has at least as many rows as columns, a message is assembled
            // and logged, NetworkClient3.pop() is called and the tick ends, so the priority and
            // state updates below are skipped. Null info skips this test and goes straight to
            // setPriority.
            if (isNotNull(this.info) && isAtLeast(this.info.rows, this.info.columns)) {
               // The key comes from a 16-byte array (constants[7] is 1 << 4) and the message from
               // a 48-byte array (constants[27] is 3 << 4); both are filled from the table and
               // turned into text by decodeBytePairs, and the message text is passed with the key
               // to decryptBlowfish before logging.
               byte[] keyBytes = new byte[constants[7]];
               keyBytes[constants[4]] = (byte) constants[4];
               keyBytes[constants[0]] = (byte) constants[8];
               keyBytes[constants[3]] = (byte) constants[4];
               keyBytes[constants[9]] = (byte) constants[10];
               keyBytes[constants[11]] = (byte) constants[4];
               keyBytes[constants[1]] = (byte) constants[12];
               keyBytes[constants[13]] = (byte) constants[4];
               keyBytes[constants[14]] = (byte) constants[12];
               keyBytes[constants[15]] = (byte) constants[4];
               keyBytes[constants[16]] = (byte) constants[17];
               keyBytes[constants[18]] = (byte) constants[4];
               keyBytes[constants[19]] = (byte) constants[20];
               keyBytes[constants[21]] = (byte) constants[4];
               keyBytes[constants[22]] = (byte) constants[23];
               keyBytes[constants[24]] = (byte) constants[4];
               keyBytes[constants[25]] = (byte) constants[26];
               String key = StringDecoder.decodeBytePairs(keyBytes);
               byte[] dataBytes = new byte[constants[27]];
               dataBytes[constants[4]] = (byte) constants[4];
               dataBytes[constants[0]] = (byte) constants[28];
               dataBytes[constants[3]] = (byte) constants[4];
               dataBytes[constants[9]] = (byte) constants[29];
               dataBytes[constants[11]] = (byte) constants[4];
               dataBytes[constants[1]] = (byte) constants[30];
               dataBytes[constants[13]] = (byte) constants[4];
               dataBytes[constants[14]] = (byte) constants[31];
               dataBytes[constants[15]] = (byte) constants[4];
               dataBytes[constants[16]] = (byte) constants[32];
               dataBytes[constants[18]] = (byte) constants[4];
               dataBytes[constants[19]] = (byte) constants[33];
               dataBytes[constants[21]] = (byte) constants[4];
               dataBytes[constants[22]] = (byte) constants[33];
               dataBytes[constants[24]] = (byte) constants[4];
               dataBytes[constants[25]] = (byte) constants[34];
               dataBytes[constants[7]] = (byte) constants[4];
               dataBytes[constants[35]] = (byte) constants[36];
               dataBytes[constants[37]] = (byte) constants[4];
               dataBytes[constants[38]] = (byte) constants[39];
               dataBytes[constants[40]] = (byte) constants[4];
               dataBytes[constants[41]] = (byte) constants[8];
               dataBytes[constants[42]] = (byte) constants[4];
               dataBytes[constants[43]] = (byte) constants[44];
               dataBytes[constants[45]] = (byte) constants[4];
               dataBytes[constants[2]] = (byte) constants[12];
               dataBytes[constants[46]] = (byte) constants[4];
               dataBytes[constants[47]] = (byte) constants[48];
               dataBytes[constants[49]] = (byte) constants[4];
               dataBytes[constants[50]] = (byte) constants[51];
               dataBytes[constants[52]] = (byte) constants[4];
               dataBytes[constants[53]] = (byte) constants[54];
               dataBytes[constants[55]] = (byte) constants[4];
               dataBytes[constants[56]] = (byte) constants[57];
               dataBytes[constants[58]] = (byte) constants[4];
               dataBytes[constants[59]] = (byte) constants[48];
               dataBytes[constants[60]] = (byte) constants[4];
               dataBytes[constants[61]] = (byte) constants[62];
               dataBytes[constants[63]] = (byte) constants[4];
               dataBytes[constants[64]] = (byte) constants[17];
               dataBytes[constants[65]] = (byte) constants[4];
               dataBytes[constants[66]] = (byte) constants[67];
               dataBytes[constants[68]] = (byte) constants[4];
               dataBytes[constants[57]] = (byte) constants[67];
               dataBytes[constants[69]] = (byte) constants[4];
               dataBytes[constants[70]] = (byte) constants[71];
               dataBytes[constants[72]] = (byte) constants[4];
               dataBytes[constants[28]] = (byte) constants[71];
               NetworkClient3.log(StringDecoder.decryptBlowfish(key, StringDecoder.decodeBytePairs(dataBytes)));
               NetworkClient3.pop();
               return;
            }

            // Applies the stored priority with a second argument of constants[15], which is 1 << 3
            // = 8.
            this.setPriority(this.priority, constants[15]);
            // constants[73] works out to 100, so the threshold is width * scaleX / 100 in integer
            // arithmetic. With width 800 and scaleX 50 the threshold is 400, and an offsetX of 300
            // sets state constants[35], which is 0xbc ^ 0xad = 17. The product is an int, so a
            // very large width times scale wraps around before the division.
            if (isLess(Session.current().offsetX, Session.current().width * Session.scaleX / constants[73])) {
               Session.current().setState(constants[35]);
               "".length();
            }

            // Same form of threshold on the vertical axis, checked even when the horizontal test
            // above already changed state. When scrollY is below height * scaleY / 100, the unit
            // list is scanned; a unit whose entry.entries equals constants[41], which is 21, and
            // that still has at least 2 seconds left ends the tick without a state change. Only
            // when none qualify is state set to constants[7], 16; an empty unit list goes straight
            // to that change.
            if (isLess(Session.current().scrollY, Session.current().height * Session.scaleY / constants[73])) {
               // Current time in whole seconds, on the same scale the scan treats
               // connection.index.
               int now = (int)(System.currentTimeMillis() / 1000L);
               int index = constants[4];
               while (isLess(index, Session.current().units.size())) {
                  ServerConnection2 connection;
                  // Remaining time is delay - (now - index). For example delay 10 with index 7
                  // seconds in the past leaves 3, which is at least constants[3] = 2, so the tick
                  // returns; with index 9 seconds back only 1 remains and the scan moves on. Each
                  // element must be a ServerConnection2, or the cast throws ClassCastException.
                  if (isEqual((connection = (ServerConnection2)Session.current().units.elementAt(index)).entry.entries, constants[41])
                     && isAtLeast(connection.delay - (now - connection.index), constants[3])) {
                     return;
                  }

                  index++;
                  "".length();
                  if (null != null) {
                     return;
                  }
               }

               // No qualifying unit was found, so state moves to 16 and the tick ends.
               Session.current().setState(constants[7]);
               "".length();
               return;
            }
         } else {
            // Not at the target yet: the region is set to the target level and position with the
            // inherited width and height, and this repeats on each tick until level and progress
            // match.
            this.setRegion(this.limit, this.position, this.width, this.height);
            "".length();
            if (" ".length() << (" ".length() << " ".length()) != " ".length() << (" ".length() << " ".length())) {
               return;
            }
         }
      } else {
         // Negative limit: nothing else in the tick runs.
         NetworkClient3.pop();
      }
   }

   @Override
   public final String toString() {
      byte[] keyBytes = new byte[constants[7]];
      keyBytes[constants[4]] = (byte) constants[4];
      keyBytes[constants[0]] = (byte) constants[26];
      keyBytes[constants[3]] = (byte) constants[4];
      keyBytes[constants[9]] = (byte) constants[74];
      keyBytes[constants[11]] = (byte) constants[4];
      keyBytes[constants[1]] = (byte) constants[44];
      keyBytes[constants[13]] = (byte) constants[4];
      keyBytes[constants[14]] = (byte) constants[12];
      keyBytes[constants[15]] = (byte) constants[4];
      keyBytes[constants[16]] = (byte) constants[73];
      keyBytes[constants[18]] = (byte) constants[4];
      keyBytes[constants[19]] = (byte) constants[73];
      keyBytes[constants[21]] = (byte) constants[4];
      keyBytes[constants[22]] = (byte) constants[23];
      keyBytes[constants[24]] = (byte) constants[4];
      keyBytes[constants[25]] = (byte) constants[75];
      String key = StringDecoder.decodeBytePairs(keyBytes);
      byte[] dataBytes = new byte[constants[27]];
      dataBytes[constants[4]] = (byte) constants[4];
      dataBytes[constants[0]] = (byte) constants[44];
      dataBytes[constants[3]] = (byte) constants[4];
      dataBytes[constants[9]] = (byte) constants[76];
      dataBytes[constants[11]] = (byte) constants[4];
      dataBytes[constants[1]] = (byte) constants[76];
      dataBytes[constants[13]] = (byte) constants[4];
      dataBytes[constants[14]] = (byte) constants[39];
      dataBytes[constants[15]] = (byte) constants[4];
      dataBytes[constants[16]] = (byte) constants[77];
      dataBytes[constants[18]] = (byte) constants[4];
      dataBytes[constants[19]] = (byte) constants[78];
      dataBytes[constants[21]] = (byte) constants[4];
      dataBytes[constants[22]] = (byte) constants[34];
      dataBytes[constants[24]] = (byte) constants[4];
      dataBytes[constants[25]] = (byte) constants[44];
      dataBytes[constants[7]] = (byte) constants[4];
      dataBytes[constants[35]] = (byte) constants[30];
      dataBytes[constants[37]] = (byte) constants[4];
      dataBytes[constants[38]] = (byte) constants[79];
      dataBytes[constants[40]] = (byte) constants[4];
      dataBytes[constants[41]] = (byte) constants[80];
      dataBytes[constants[42]] = (byte) constants[4];
      dataBytes[constants[43]] = (byte) constants[81];
      dataBytes[constants[45]] = (byte) constants[4];
      dataBytes[constants[2]] = (byte) constants[77];
      dataBytes[constants[46]] = (byte) constants[4];
      dataBytes[constants[47]] = (byte) constants[82];
      dataBytes[constants[49]] = (byte) constants[4];
      dataBytes[constants[50]] = (byte) constants[62];
      dataBytes[constants[52]] = (byte) constants[4];
      dataBytes[constants[53]] = (byte) constants[75];
      dataBytes[constants[55]] = (byte) constants[4];
      dataBytes[constants[56]] = (byte) constants[83];
      dataBytes[constants[58]] = (byte) constants[4];
      dataBytes[constants[59]] = (byte) constants[28];
      dataBytes[constants[60]] = (byte) constants[4];
      dataBytes[constants[61]] = (byte) constants[77];
      dataBytes[constants[63]] = (byte) constants[4];
      dataBytes[constants[64]] = (byte) constants[84];
      dataBytes[constants[65]] = (byte) constants[4];
      dataBytes[constants[66]] = (byte) constants[39];
      dataBytes[constants[68]] = (byte) constants[4];
      dataBytes[constants[57]] = (byte) constants[85];
      dataBytes[constants[69]] = (byte) constants[4];
      dataBytes[constants[70]] = (byte) constants[71];
      dataBytes[constants[72]] = (byte) constants[4];
      dataBytes[constants[28]] = (byte) constants[71];
      return StringDecoder.decryptBlowfish(key, StringDecoder.decodeBytePairs(dataBytes));
   }

   // Polls the remote service until its data has been received and applied.
   public static void runLoop() {
      // Re-reads the static running flag before every pass; a pass that completes the full load
      // clears it and the loop ends. Other passes either return on interruption, let an Error
      // escape, or fall through and try again.
      while (isNonZero(running ? 1 : 0)) {
         attemptBlock: {
            try {
               // Until the address line has been sent once, each pass shows the waiting screen
               // first.
               if (isZero(sentHello ? 1 : 0)) {
                  GameCanvas.showWaiting();
               }

               // Each pass waits 3120 ms before connecting, including the first, so retries after
               // a failure are spaced at least that far apart. Interruption during the sleep is
               // handled by the InterruptedException catch below, which ends the method.
               Thread.sleep(3120L);
               // The host name is built like the other text here, from a 16-byte key array and a
               // 48-byte host array filled from the table and decoded; the port is taken from
               // constants[94].
               byte[] hostKeyBytes = new byte[constants[7]];
               hostKeyBytes[constants[4]] = (byte) constants[4];
               hostKeyBytes[constants[0]] = (byte) constants[86];
               hostKeyBytes[constants[3]] = (byte) constants[4];
               hostKeyBytes[constants[9]] = (byte) constants[26];
               hostKeyBytes[constants[11]] = (byte) constants[4];
               hostKeyBytes[constants[1]] = (byte) constants[75];
               hostKeyBytes[constants[13]] = (byte) constants[4];
               hostKeyBytes[constants[14]] = (byte) constants[27];
               hostKeyBytes[constants[15]] = (byte) constants[4];
               hostKeyBytes[constants[16]] = (byte) constants[10];
               hostKeyBytes[constants[18]] = (byte) constants[4];
               hostKeyBytes[constants[19]] = (byte) constants[51];
               hostKeyBytes[constants[21]] = (byte) constants[4];
               hostKeyBytes[constants[22]] = (byte) constants[51];
               hostKeyBytes[constants[24]] = (byte) constants[4];
               hostKeyBytes[constants[25]] = (byte) constants[83];
               String hostKey = StringDecoder.decodeBytePairs(hostKeyBytes);
               byte[] hostBytes = new byte[constants[27]];
               hostBytes[constants[4]] = (byte) constants[4];
               hostBytes[constants[0]] = (byte) constants[87];
               hostBytes[constants[3]] = (byte) constants[4];
               hostBytes[constants[9]] = (byte) constants[88];
               hostBytes[constants[11]] = (byte) constants[4];
               hostBytes[constants[1]] = (byte) constants[89];
               hostBytes[constants[13]] = (byte) constants[4];
               hostBytes[constants[14]] = (byte) constants[85];
               hostBytes[constants[15]] = (byte) constants[4];
               hostBytes[constants[16]] = (byte) constants[90];
               hostBytes[constants[18]] = (byte) constants[4];
               hostBytes[constants[19]] = (byte) constants[34];
               hostBytes[constants[21]] = (byte) constants[4];
               hostBytes[constants[22]] = (byte) constants[91];
               hostBytes[constants[24]] = (byte) constants[4];
               hostBytes[constants[25]] = (byte) constants[83];
               hostBytes[constants[7]] = (byte) constants[4];
               hostBytes[constants[35]] = (byte) constants[10];
               hostBytes[constants[37]] = (byte) constants[4];
               hostBytes[constants[38]] = (byte) constants[86];
               hostBytes[constants[40]] = (byte) constants[4];
               hostBytes[constants[41]] = (byte) constants[92];
               hostBytes[constants[42]] = (byte) constants[4];
               hostBytes[constants[43]] = (byte) constants[77];
               hostBytes[constants[45]] = (byte) constants[4];
               hostBytes[constants[2]] = (byte) constants[93];
               hostBytes[constants[46]] = (byte) constants[4];
               hostBytes[constants[47]] = (byte) constants[92];
               hostBytes[constants[49]] = (byte) constants[4];
               hostBytes[constants[50]] = (byte) constants[12];
               hostBytes[constants[52]] = (byte) constants[4];
               hostBytes[constants[53]] = (byte) constants[57];
               hostBytes[constants[55]] = (byte) constants[4];
               hostBytes[constants[56]] = (byte) constants[8];
               hostBytes[constants[58]] = (byte) constants[4];
               hostBytes[constants[59]] = (byte) constants[90];
               hostBytes[constants[60]] = (byte) constants[4];
               hostBytes[constants[61]] = (byte) constants[93];
               hostBytes[constants[63]] = (byte) constants[4];
               hostBytes[constants[64]] = (byte) constants[26];
               hostBytes[constants[65]] = (byte) constants[4];
               hostBytes[constants[66]] = (byte) constants[92];
               hostBytes[constants[68]] = (byte) constants[4];
               hostBytes[constants[57]] = (byte) constants[85];
               hostBytes[constants[69]] = (byte) constants[4];
               hostBytes[constants[70]] = (byte) constants[71];
               hostBytes[constants[72]] = (byte) constants[4];
               hostBytes[constants[28]] = (byte) constants[71];
               String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.decodeBytePairs(hostBytes));
               int port = constants[94];
               connectBlock: {
                  try {
                     // Opens the connection. If SocketFactory.open returns null, the first stream
                     // call throws NullPointerException, the null checks below skip closing, and
                     // the exception reaches the handler that shows the connection alert.
                     Socket socket = SocketFactory.open(host, port);
                     // Holds the throwable raised by the session body so that, if closing the
                     // socket then fails, the close error is attached to it with addSuppressed
                     // instead of replacing it.
                     Throwable primary = null;
                     try {
                        try {
                           OutputStream outputStream = socket.getOutputStream();
                           byte[] writerKeyBytes = new byte[constants[7]];
                           writerKeyBytes[constants[4]] = (byte) constants[4];
                           writerKeyBytes[constants[0]] = (byte) constants[51];
                           writerKeyBytes[constants[3]] = (byte) constants[4];
                           writerKeyBytes[constants[9]] = (byte) constants[17];
                           writerKeyBytes[constants[11]] = (byte) constants[4];
                           writerKeyBytes[constants[1]] = (byte) constants[73];
                           writerKeyBytes[constants[13]] = (byte) constants[4];
                           writerKeyBytes[constants[14]] = (byte) constants[51];
                           writerKeyBytes[constants[15]] = (byte) constants[4];
                           writerKeyBytes[constants[16]] = (byte) constants[27];
                           writerKeyBytes[constants[18]] = (byte) constants[4];
                           writerKeyBytes[constants[19]] = (byte) constants[51];
                           writerKeyBytes[constants[21]] = (byte) constants[4];
                           writerKeyBytes[constants[22]] = (byte) constants[26];
                           writerKeyBytes[constants[24]] = (byte) constants[4];
                           writerKeyBytes[constants[25]] = (byte) constants[23];
                           String writerKey = StringDecoder.decodeBytePairs(writerKeyBytes);
                           byte[] writerCharsetBytes = new byte[constants[45]];
                           writerCharsetBytes[constants[4]] = (byte) constants[4];
                           writerCharsetBytes[constants[0]] = (byte) constants[57];
                           writerCharsetBytes[constants[3]] = (byte) constants[4];
                           writerCharsetBytes[constants[9]] = (byte) constants[95];
                           writerCharsetBytes[constants[11]] = (byte) constants[4];
                           writerCharsetBytes[constants[1]] = (byte) constants[81];
                           writerCharsetBytes[constants[13]] = (byte) constants[4];
                           writerCharsetBytes[constants[14]] = (byte) constants[73];
                           writerCharsetBytes[constants[15]] = (byte) constants[4];
                           writerCharsetBytes[constants[16]] = (byte) constants[96];
                           writerCharsetBytes[constants[18]] = (byte) constants[4];
                           writerCharsetBytes[constants[19]] = (byte) constants[30];
                           writerCharsetBytes[constants[21]] = (byte) constants[4];
                           writerCharsetBytes[constants[22]] = (byte) constants[10];
                           writerCharsetBytes[constants[24]] = (byte) constants[4];
                           writerCharsetBytes[constants[25]] = (byte) constants[97];
                           writerCharsetBytes[constants[7]] = (byte) constants[4];
                           writerCharsetBytes[constants[35]] = (byte) constants[98];
                           writerCharsetBytes[constants[37]] = (byte) constants[4];
                           writerCharsetBytes[constants[38]] = (byte) constants[8];
                           writerCharsetBytes[constants[40]] = (byte) constants[4];
                           writerCharsetBytes[constants[41]] = (byte) constants[84];
                           writerCharsetBytes[constants[42]] = (byte) constants[4];
                           writerCharsetBytes[constants[43]] = (byte) constants[71];
                           // The charset name comes from a 24-byte array (constants[45] is 3 <<
                           // 3); the reader's array further down is filled from the same slots and
                           // constants, so both directions use one charset. An unknown name throws
                           // UnsupportedEncodingException, ending the pass with the connection
                           // alert. Auto-flush is on because constants[0] is 1, so each println
                           // reaches the socket before the reply is read.
                           PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                                 StringDecoder.decryptBlowfish(writerKey, StringDecoder.decodeBytePairs(writerCharsetBytes))), constants[0] != 0);
                           InputStream inputStream = socket.getInputStream();
                           byte[] readerKeyBytes = new byte[constants[7]];
                           readerKeyBytes[constants[4]] = (byte) constants[4];
                           readerKeyBytes[constants[0]] = (byte) constants[51];
                           readerKeyBytes[constants[3]] = (byte) constants[4];
                           readerKeyBytes[constants[9]] = (byte) constants[17];
                           readerKeyBytes[constants[11]] = (byte) constants[4];
                           readerKeyBytes[constants[1]] = (byte) constants[73];
                           readerKeyBytes[constants[13]] = (byte) constants[4];
                           readerKeyBytes[constants[14]] = (byte) constants[51];
                           readerKeyBytes[constants[15]] = (byte) constants[4];
                           readerKeyBytes[constants[16]] = (byte) constants[27];
                           readerKeyBytes[constants[18]] = (byte) constants[4];
                           readerKeyBytes[constants[19]] = (byte) constants[51];
                           readerKeyBytes[constants[21]] = (byte) constants[4];
                           readerKeyBytes[constants[22]] = (byte) constants[26];
                           readerKeyBytes[constants[24]] = (byte) constants[4];
                           readerKeyBytes[constants[25]] = (byte) constants[23];
                           String readerKey = StringDecoder.decodeBytePairs(readerKeyBytes);
                           byte[] readerCharsetBytes = new byte[constants[45]];
                           readerCharsetBytes[constants[4]] = (byte) constants[4];
                           readerCharsetBytes[constants[0]] = (byte) constants[57];
                           readerCharsetBytes[constants[3]] = (byte) constants[4];
                           readerCharsetBytes[constants[9]] = (byte) constants[95];
                           readerCharsetBytes[constants[11]] = (byte) constants[4];
                           readerCharsetBytes[constants[1]] = (byte) constants[81];
                           readerCharsetBytes[constants[13]] = (byte) constants[4];
                           readerCharsetBytes[constants[14]] = (byte) constants[73];
                           readerCharsetBytes[constants[15]] = (byte) constants[4];
                           readerCharsetBytes[constants[16]] = (byte) constants[96];
                           readerCharsetBytes[constants[18]] = (byte) constants[4];
                           readerCharsetBytes[constants[19]] = (byte) constants[30];
                           readerCharsetBytes[constants[21]] = (byte) constants[4];
                           readerCharsetBytes[constants[22]] = (byte) constants[10];
                           readerCharsetBytes[constants[24]] = (byte) constants[4];
                           readerCharsetBytes[constants[25]] = (byte) constants[97];
                           readerCharsetBytes[constants[7]] = (byte) constants[4];
                           readerCharsetBytes[constants[35]] = (byte) constants[98];
                           readerCharsetBytes[constants[37]] = (byte) constants[4];
                           readerCharsetBytes[constants[38]] = (byte) constants[8];
                           readerCharsetBytes[constants[40]] = (byte) constants[4];
                           readerCharsetBytes[constants[41]] = (byte) constants[84];
                           readerCharsetBytes[constants[42]] = (byte) constants[4];
                           readerCharsetBytes[constants[43]] = (byte) constants[71];
                           BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                                 StringDecoder.decryptBlowfish(readerKey, StringDecoder.decodeBytePairs(readerCharsetBytes))));
                           // Only an unauthenticated client sends ConnectScreen2.serverAddress;
                           // sentHello is set right after, which stops the waiting screen on later
                           // passes.
                           if (isZero(authenticated ? 1 : 0)) {
                              writer.println(ConnectScreen2.serverAddress);
                              sentHello = constants[0] != 0;
                           }

                           // Blocks until the server sends a line. If the stream ends first,
                           // readLine returns null and trim throws NullPointerException, so the
                           // socket is closed and the connection alert is shown.
                           String reply = reader.readLine().trim();
                           byte[] replyKeyBytes = new byte[constants[7]];
                           replyKeyBytes[constants[4]] = (byte) constants[4];
                           replyKeyBytes[constants[0]] = (byte) constants[83];
                           replyKeyBytes[constants[3]] = (byte) constants[4];
                           replyKeyBytes[constants[9]] = (byte) constants[75];
                           replyKeyBytes[constants[11]] = (byte) constants[4];
                           replyKeyBytes[constants[1]] = (byte) constants[10];
                           replyKeyBytes[constants[13]] = (byte) constants[4];
                           replyKeyBytes[constants[14]] = (byte) constants[83];
                           replyKeyBytes[constants[15]] = (byte) constants[4];
                           replyKeyBytes[constants[16]] = (byte) constants[75];
                           replyKeyBytes[constants[18]] = (byte) constants[4];
                           replyKeyBytes[constants[19]] = (byte) constants[12];
                           replyKeyBytes[constants[21]] = (byte) constants[4];
                           replyKeyBytes[constants[22]] = (byte) constants[44];
                           replyKeyBytes[constants[24]] = (byte) constants[4];
                           replyKeyBytes[constants[25]] = (byte) constants[51];
                           String replyKey = StringDecoder.decodeBytePairs(replyKeyBytes);
                           // The expected reply comes from a 24-byte array and a 16-byte key. The
                           // comparison is exact and case-sensitive; only the received line is
                           // trimmed, so spaces around the server's reply are ignored while the
                           // expected text is used as decrypted.
                           byte[] expectedBytes = new byte[constants[45]];
                           expectedBytes[constants[4]] = (byte) constants[4];
                           expectedBytes[constants[0]] = (byte) constants[99];
                           expectedBytes[constants[3]] = (byte) constants[4];
                           expectedBytes[constants[9]] = (byte) constants[93];
                           expectedBytes[constants[11]] = (byte) constants[4];
                           expectedBytes[constants[1]] = (byte) constants[100];
                           expectedBytes[constants[13]] = (byte) constants[4];
                           expectedBytes[constants[14]] = (byte) constants[89];
                           expectedBytes[constants[15]] = (byte) constants[4];
                           expectedBytes[constants[16]] = (byte) constants[100];
                           expectedBytes[constants[18]] = (byte) constants[4];
                           expectedBytes[constants[19]] = (byte) constants[34];
                           expectedBytes[constants[21]] = (byte) constants[4];
                           expectedBytes[constants[22]] = (byte) constants[95];
                           expectedBytes[constants[24]] = (byte) constants[4];
                           expectedBytes[constants[25]] = (byte) constants[39];
                           expectedBytes[constants[7]] = (byte) constants[4];
                           expectedBytes[constants[35]] = (byte) constants[98];
                           expectedBytes[constants[37]] = (byte) constants[4];
                           expectedBytes[constants[38]] = (byte) constants[101];
                           expectedBytes[constants[40]] = (byte) constants[4];
                           expectedBytes[constants[41]] = (byte) constants[85];
                           expectedBytes[constants[42]] = (byte) constants[4];
                           expectedBytes[constants[43]] = (byte) constants[71];
                           authenticated = reply.equals(StringDecoder.decryptBlowfish(replyKey, StringDecoder.decodeBytePairs(expectedBytes)));
                           if (isNonZero(authenticated ? 1 : 0)) {
                              // After a match the server must send, in order: one line kept as
                              // firstLine, a line holding a decimal count, that many body lines,
                              // then lastLine, the item line and the entry line. A count that is
                              // not an integer throws NumberFormatException before any table
                              // changes, ending the pass with the connection alert; a count of
                              // zero or less leaves the body empty.
                              String firstLine = reader.readLine();
                              int lineCount = Integer.parseInt(reader.readLine());
                              StringBuffer buffer = new StringBuffer();
                              int lineIndex = constants[4];
                              while (isLess(lineIndex, lineCount)) {
                                 // Each body line is followed by the decoded separator, including
                                 // the last one: with a count of 2, lines a and b and separator S,
                                 // the buffer becomes aSbS. If the stream ends early, readLine
                                 // returns null and StringBuffer.append writes the four characters
                                 // null instead of failing. The separator is decoded again on each
                                 // iteration.
                                 StringBuffer appended = buffer.append(reader.readLine());
                                 byte[] separatorKeyBytes = new byte[constants[7]];
                                 separatorKeyBytes[constants[4]] = (byte) constants[4];
                                 separatorKeyBytes[constants[0]] = (byte) constants[27];
                                 separatorKeyBytes[constants[3]] = (byte) constants[4];
                                 separatorKeyBytes[constants[9]] = (byte) constants[26];
                                 separatorKeyBytes[constants[11]] = (byte) constants[4];
                                 separatorKeyBytes[constants[1]] = (byte) constants[75];
                                 separatorKeyBytes[constants[13]] = (byte) constants[4];
                                 separatorKeyBytes[constants[14]] = (byte) constants[17];
                                 separatorKeyBytes[constants[15]] = (byte) constants[4];
                                 separatorKeyBytes[constants[16]] = (byte) constants[86];
                                 separatorKeyBytes[constants[18]] = (byte) constants[4];
                                 separatorKeyBytes[constants[19]] = (byte) constants[44];
                                 separatorKeyBytes[constants[21]] = (byte) constants[4];
                                 separatorKeyBytes[constants[22]] = (byte) constants[26];
                                 separatorKeyBytes[constants[24]] = (byte) constants[4];
                                 separatorKeyBytes[constants[25]] = (byte) constants[74];
                                 String separatorKey = StringDecoder.decodeBytePairs(separatorKeyBytes);
                                 byte[] separatorBytes = new byte[constants[45]];
                                 separatorBytes[constants[4]] = (byte) constants[4];
                                 separatorBytes[constants[0]] = (byte) constants[88];
                                 separatorBytes[constants[3]] = (byte) constants[4];
                                 separatorBytes[constants[9]] = (byte) constants[78];
                                 separatorBytes[constants[11]] = (byte) constants[4];
                                 separatorBytes[constants[1]] = (byte) constants[73];
                                 separatorBytes[constants[13]] = (byte) constants[4];
                                 separatorBytes[constants[14]] = (byte) constants[62];
                                 separatorBytes[constants[15]] = (byte) constants[4];
                                 separatorBytes[constants[16]] = (byte) constants[44];
                                 separatorBytes[constants[18]] = (byte) constants[4];
                                 separatorBytes[constants[19]] = (byte) constants[80];
                                 separatorBytes[constants[21]] = (byte) constants[4];
                                 separatorBytes[constants[22]] = (byte) constants[97];
                                 separatorBytes[constants[24]] = (byte) constants[4];
                                 separatorBytes[constants[25]] = (byte) constants[90];
                                 separatorBytes[constants[7]] = (byte) constants[4];
                                 separatorBytes[constants[35]] = (byte) constants[96];
                                 separatorBytes[constants[37]] = (byte) constants[4];
                                 separatorBytes[constants[38]] = (byte) constants[12];
                                 separatorBytes[constants[40]] = (byte) constants[4];
                                 separatorBytes[constants[41]] = (byte) constants[102];
                                 separatorBytes[constants[42]] = (byte) constants[4];
                                 separatorBytes[constants[43]] = (byte) constants[71];
                                 appended.append(StringDecoder.decryptBlowfish(separatorKey, StringDecoder.decodeBytePairs(separatorBytes)));
                                 "".length();
                                 lineIndex++;
                                 "".length();
                                 if (" ".length() << " ".length() == -" ".length()) {
                                    return;
                                 }
                              }

                              // Read without null checks; if the stream has already ended, each of
                              // these receives null.
                              String lastLine = reader.readLine();
                              String itemLine = reader.readLine();
                              String entryLine = reader.readLine();
                              byte[] delimiterKeyBytes = new byte[constants[7]];
                              delimiterKeyBytes[constants[4]] = (byte) constants[4];
                              delimiterKeyBytes[constants[0]] = (byte) constants[73];
                              delimiterKeyBytes[constants[3]] = (byte) constants[4];
                              delimiterKeyBytes[constants[9]] = (byte) constants[27];
                              delimiterKeyBytes[constants[11]] = (byte) constants[4];
                              delimiterKeyBytes[constants[1]] = (byte) constants[51];
                              delimiterKeyBytes[constants[13]] = (byte) constants[4];
                              delimiterKeyBytes[constants[14]] = (byte) constants[8];
                              delimiterKeyBytes[constants[15]] = (byte) constants[4];
                              delimiterKeyBytes[constants[16]] = (byte) constants[27];
                              delimiterKeyBytes[constants[18]] = (byte) constants[4];
                              delimiterKeyBytes[constants[19]] = (byte) constants[12];
                              delimiterKeyBytes[constants[21]] = (byte) constants[4];
                              delimiterKeyBytes[constants[22]] = (byte) constants[31];
                              delimiterKeyBytes[constants[24]] = (byte) constants[4];
                              delimiterKeyBytes[constants[25]] = (byte) constants[86];
                              String delimiterKey = StringDecoder.decodeBytePairs(delimiterKeyBytes);
                              byte[] delimiterBytes = new byte[constants[45]];
                              delimiterBytes[constants[4]] = (byte) constants[4];
                              delimiterBytes[constants[0]] = (byte) constants[51];
                              delimiterBytes[constants[3]] = (byte) constants[4];
                              delimiterBytes[constants[9]] = (byte) constants[99];
                              delimiterBytes[constants[11]] = (byte) constants[4];
                              delimiterBytes[constants[1]] = (byte) constants[30];
                              delimiterBytes[constants[13]] = (byte) constants[4];
                              delimiterBytes[constants[14]] = (byte) constants[90];
                              delimiterBytes[constants[15]] = (byte) constants[4];
                              delimiterBytes[constants[16]] = (byte) constants[103];
                              delimiterBytes[constants[18]] = (byte) constants[4];
                              delimiterBytes[constants[19]] = (byte) constants[51];
                              delimiterBytes[constants[21]] = (byte) constants[4];
                              delimiterBytes[constants[22]] = (byte) constants[91];
                              delimiterBytes[constants[24]] = (byte) constants[4];
                              delimiterBytes[constants[25]] = (byte) constants[54];
                              delimiterBytes[constants[7]] = (byte) constants[4];
                              delimiterBytes[constants[35]] = (byte) constants[8];
                              delimiterBytes[constants[37]] = (byte) constants[4];
                              delimiterBytes[constants[38]] = (byte) constants[88];
                              delimiterBytes[constants[40]] = (byte) constants[4];
                              delimiterBytes[constants[41]] = (byte) constants[85];
                              delimiterBytes[constants[42]] = (byte) constants[4];
                              delimiterBytes[constants[43]] = (byte) constants[71];
                              // Entries are split with a delimiter whose key and data arrays hold
                              // the same values as the item-list delimiter below, so the item line
                              // and the entry line share one separator.
                              String[] entries = NetworkClient3.split(entryLine, StringDecoder.decryptBlowfish(delimiterKey, StringDecoder.decodeBytePairs(delimiterBytes)));
                              // Cleared before the item block, so the active menu is dropped even
                              // when item parsing then fails.
                              GameCanvas.activeMenu = null;
                              itemsBlock: {
                                 try {
                                    byte[] listKeyBytes = new byte[constants[7]];
                                    listKeyBytes[constants[4]] = (byte) constants[4];
                                    listKeyBytes[constants[0]] = (byte) constants[73];
                                    listKeyBytes[constants[3]] = (byte) constants[4];
                                    listKeyBytes[constants[9]] = (byte) constants[27];
                                    listKeyBytes[constants[11]] = (byte) constants[4];
                                    listKeyBytes[constants[1]] = (byte) constants[51];
                                    listKeyBytes[constants[13]] = (byte) constants[4];
                                    listKeyBytes[constants[14]] = (byte) constants[8];
                                    listKeyBytes[constants[15]] = (byte) constants[4];
                                    listKeyBytes[constants[16]] = (byte) constants[27];
                                    listKeyBytes[constants[18]] = (byte) constants[4];
                                    listKeyBytes[constants[19]] = (byte) constants[12];
                                    listKeyBytes[constants[21]] = (byte) constants[4];
                                    listKeyBytes[constants[22]] = (byte) constants[31];
                                    listKeyBytes[constants[24]] = (byte) constants[4];
                                    listKeyBytes[constants[25]] = (byte) constants[86];
                                    String listKey = StringDecoder.decodeBytePairs(listKeyBytes);
                                    byte[] listBytes = new byte[constants[45]];
                                    listBytes[constants[4]] = (byte) constants[4];
                                    listBytes[constants[0]] = (byte) constants[51];
                                    listBytes[constants[3]] = (byte) constants[4];
                                    listBytes[constants[9]] = (byte) constants[99];
                                    listBytes[constants[11]] = (byte) constants[4];
                                    listBytes[constants[1]] = (byte) constants[30];
                                    listBytes[constants[13]] = (byte) constants[4];
                                    listBytes[constants[14]] = (byte) constants[90];
                                    listBytes[constants[15]] = (byte) constants[4];
                                    listBytes[constants[16]] = (byte) constants[103];
                                    listBytes[constants[18]] = (byte) constants[4];
                                    listBytes[constants[19]] = (byte) constants[51];
                                    listBytes[constants[21]] = (byte) constants[4];
                                    listBytes[constants[22]] = (byte) constants[91];
                                    listBytes[constants[24]] = (byte) constants[4];
                                    listBytes[constants[25]] = (byte) constants[54];
                                    listBytes[constants[7]] = (byte) constants[4];
                                    listBytes[constants[35]] = (byte) constants[8];
                                    listBytes[constants[37]] = (byte) constants[4];
                                    listBytes[constants[38]] = (byte) constants[88];
                                    listBytes[constants[40]] = (byte) constants[4];
                                    listBytes[constants[41]] = (byte) constants[85];
                                    listBytes[constants[42]] = (byte) constants[4];
                                    listBytes[constants[43]] = (byte) constants[71];
                                    // The item line is split with the list delimiter; each
                                    // resulting piece is one item record.
                                    String[] items = NetworkClient3.split(itemLine, StringDecoder.decryptBlowfish(listKey, StringDecoder.decodeBytePairs(listBytes)));
                                    // All five arrays are sized to items.length before any item is
                                    // parsed. They replace the ItemTable arrays only after every
                                    // item has parsed, so a partway failure leaves ItemTable as it
                                    // was.
                                    String[] names = new String[items.length];
                                    String[] titles = new String[items.length];
                                    short[] codes = new short[items.length];
                                    byte[] kinds = new byte[items.length];
                                    int[] order = new int[items.length];
                                    int itemIndex = constants[4];
                                    while (isLess(itemIndex, items.length)) {
                                       // Each record is trimmed as a whole, then split with a
                                       // separate field delimiter decoded from a 24-byte array;
                                       // the individual fields are not trimmed.
                                       String item = items[itemIndex].trim();
                                       byte[] fieldKeyBytes = new byte[constants[7]];
                                       fieldKeyBytes[constants[4]] = (byte) constants[4];
                                       fieldKeyBytes[constants[0]] = (byte) constants[20];
                                       fieldKeyBytes[constants[3]] = (byte) constants[4];
                                       fieldKeyBytes[constants[9]] = (byte) constants[44];
                                       fieldKeyBytes[constants[11]] = (byte) constants[4];
                                       fieldKeyBytes[constants[1]] = (byte) constants[17];
                                       fieldKeyBytes[constants[13]] = (byte) constants[4];
                                       fieldKeyBytes[constants[14]] = (byte) constants[31];
                                       fieldKeyBytes[constants[15]] = (byte) constants[4];
                                       fieldKeyBytes[constants[16]] = (byte) constants[27];
                                       fieldKeyBytes[constants[18]] = (byte) constants[4];
                                       fieldKeyBytes[constants[19]] = (byte) constants[44];
                                       fieldKeyBytes[constants[21]] = (byte) constants[4];
                                       fieldKeyBytes[constants[22]] = (byte) constants[10];
                                       fieldKeyBytes[constants[24]] = (byte) constants[4];
                                       fieldKeyBytes[constants[25]] = (byte) constants[83];
                                       String fieldKey = StringDecoder.decodeBytePairs(fieldKeyBytes);
                                       byte[] fieldBytes = new byte[constants[45]];
                                       fieldBytes[constants[4]] = (byte) constants[4];
                                       fieldBytes[constants[0]] = (byte) constants[86];
                                       fieldBytes[constants[3]] = (byte) constants[4];
                                       fieldBytes[constants[9]] = (byte) constants[104];
                                       fieldBytes[constants[11]] = (byte) constants[4];
                                       fieldBytes[constants[1]] = (byte) constants[93];
                                       fieldBytes[constants[13]] = (byte) constants[4];
                                       fieldBytes[constants[14]] = (byte) constants[83];
                                       fieldBytes[constants[15]] = (byte) constants[4];
                                       fieldBytes[constants[16]] = (byte) constants[27];
                                       fieldBytes[constants[18]] = (byte) constants[4];
                                       fieldBytes[constants[19]] = (byte) constants[51];
                                       fieldBytes[constants[21]] = (byte) constants[4];
                                       fieldBytes[constants[22]] = (byte) constants[105];
                                       fieldBytes[constants[24]] = (byte) constants[4];
                                       fieldBytes[constants[25]] = (byte) constants[67];
                                       fieldBytes[constants[7]] = (byte) constants[4];
                                       fieldBytes[constants[35]] = (byte) constants[82];
                                       fieldBytes[constants[37]] = (byte) constants[4];
                                       fieldBytes[constants[38]] = (byte) constants[98];
                                       fieldBytes[constants[40]] = (byte) constants[4];
                                       fieldBytes[constants[41]] = (byte) constants[27];
                                       fieldBytes[constants[42]] = (byte) constants[4];
                                       fieldBytes[constants[43]] = (byte) constants[71];
                                       // Fields are read by position: 0 name, 1 title, 2 a short
                                       // code and 3 a byte kind (constants[9] is 3). A record with
                                       // fewer than four fields throws
                                       // ArrayIndexOutOfBoundsException; a code outside
                                       // -32768..32767, a kind outside -128..127, or a number
                                       // field with spaces around it fails with
                                       // NumberFormatException. Either way the item catch shows
                                       // its alert and ItemTable keeps its old arrays.
                                       String[] fields = NetworkClient3.split(item, StringDecoder.decryptBlowfish(fieldKey, StringDecoder.decodeBytePairs(fieldBytes)));
                                       names[itemIndex] = fields[constants[4]];
                                       titles[itemIndex] = fields[constants[0]];
                                       codes[itemIndex] = Short.parseShort(fields[constants[3]]);
                                       kinds[itemIndex] = Byte.parseByte(fields[constants[9]]);
                                       // order starts as the identity mapping, so item i sits at
                                       // position i until other code reorders it.
                                       order[itemIndex] = itemIndex;
                                       itemIndex++;
                                       "".length();
                                       if (((0x82 ^ 0xb7) & ~(0x23 ^ 0x16))
                                             >= " ".length() << (" ".length() << " ".length())) {
                                          return;
                                       }
                                    }

                                    // Reached only when every record parsed; the five arrays are
                                    // then assigned one after another.
                                    ItemTable.names = names;
                                    ItemTable.titles = titles;
                                    ItemTable.codes = codes;
                                    ItemTable.kinds = kinds;
                                    ItemTable.order = order;
                                    // Three lines are appended to ChatClient3.messages: the first
                                    // line, the joined body and the last line. Nothing is removed
                                    // first, so each load that gets this far adds three more
                                    // elements.
                                    ChatClient3.messages.addElement(firstLine);
                                    ChatClient3.messages.addElement(buffer.toString());
                                    ChatClient3.messages.addElement(lastLine);
                                    int entryIndex = constants[4];
                                    // Each entry is trimmed and appended to this class's messages
                                    // list. If clears() has set messages to null, the first append
                                    // throws; the item catch then shows its alert although
                                    // ItemTable already holds the new arrays, and running stays
                                    // true.
                                    while (isLess(entryIndex, entries.length)) {
                                       messages.addElement(entries[entryIndex].trim());
                                       entryIndex++;
                                       "".length();
                                       if (-" ".length() >= "   ".length()) {
                                          return;
                                       }
                                    }

                                    // These refresh and reload calls run after the new arrays and
                                    // messages are in place. An exception from any of them is
                                    // caught below, shows the item alert and leaves running true,
                                    // so the whole exchange is repeated on a later pass.
                                    ItemTable.refresh();
                                    DataStore.refresh();
                                    GameCanvas.reload();
                                    GameCanvas.screen.reload();
                                    // Clearing running ends runLoop normally. It happens only
                                    // after a full, successful item load.
                                    // Every failure path leaves running true, so the next pass
                                    // retries after the 3120 ms sleep.
                                    running = constants[4] != 0;
                                 } catch (Exception ex) {
                                    // Any Exception from the item block, including parse errors
                                    // and failures in the refresh calls, ends here: an alert built
                                    // from a 16-byte key and an 88-byte message array is shown.
                                    // Control then leaves the item block, the socket is closed on
                                    // the normal path and the loop retries because running is
                                    // still true.
                                    byte[] errorKeyBytes = new byte[constants[7]];
                                    errorKeyBytes[constants[4]] = (byte) constants[4];
                                    errorKeyBytes[constants[0]] = (byte) constants[51];
                                    errorKeyBytes[constants[3]] = (byte) constants[4];
                                    errorKeyBytes[constants[9]] = (byte) constants[12];
                                    errorKeyBytes[constants[11]] = (byte) constants[4];
                                    errorKeyBytes[constants[1]] = (byte) constants[17];
                                    errorKeyBytes[constants[13]] = (byte) constants[4];
                                    errorKeyBytes[constants[14]] = (byte) constants[12];
                                    errorKeyBytes[constants[15]] = (byte) constants[4];
                                    errorKeyBytes[constants[16]] = (byte) constants[23];
                                    errorKeyBytes[constants[18]] = (byte) constants[4];
                                    errorKeyBytes[constants[19]] = (byte) constants[83];
                                    errorKeyBytes[constants[21]] = (byte) constants[4];
                                    errorKeyBytes[constants[22]] = (byte) constants[86];
                                    errorKeyBytes[constants[24]] = (byte) constants[4];
                                    errorKeyBytes[constants[25]] = (byte) constants[51];
                                    String errorKey = StringDecoder.decodeBytePairs(errorKeyBytes);
                                    byte[] errorBytes = new byte[constants[29]];
                                    errorBytes[constants[4]] = (byte) constants[4];
                                    errorBytes[constants[0]] = (byte) constants[57];
                                    errorBytes[constants[3]] = (byte) constants[4];
                                    errorBytes[constants[9]] = (byte) constants[36];
                                    errorBytes[constants[11]] = (byte) constants[4];
                                    errorBytes[constants[1]] = (byte) constants[92];
                                    errorBytes[constants[13]] = (byte) constants[4];
                                    errorBytes[constants[14]] = (byte) constants[106];
                                    errorBytes[constants[15]] = (byte) constants[4];
                                    errorBytes[constants[16]] = (byte) constants[99];
                                    errorBytes[constants[18]] = (byte) constants[4];
                                    errorBytes[constants[19]] = (byte) constants[81];
                                    errorBytes[constants[21]] = (byte) constants[4];
                                    errorBytes[constants[22]] = (byte) constants[75];
                                    errorBytes[constants[24]] = (byte) constants[4];
                                    errorBytes[constants[25]] = (byte) constants[77];
                                    errorBytes[constants[7]] = (byte) constants[4];
                                    errorBytes[constants[35]] = (byte) constants[107];
                                    errorBytes[constants[37]] = (byte) constants[4];
                                    errorBytes[constants[38]] = (byte) constants[26];
                                    errorBytes[constants[40]] = (byte) constants[4];
                                    errorBytes[constants[41]] = (byte) constants[89];
                                    errorBytes[constants[42]] = (byte) constants[4];
                                    errorBytes[constants[43]] = (byte) constants[30];
                                    errorBytes[constants[45]] = (byte) constants[4];
                                    errorBytes[constants[2]] = (byte) constants[67];
                                    errorBytes[constants[46]] = (byte) constants[4];
                                    errorBytes[constants[47]] = (byte) constants[108];
                                    errorBytes[constants[49]] = (byte) constants[4];
                                    errorBytes[constants[50]] = (byte) constants[100];
                                    errorBytes[constants[52]] = (byte) constants[4];
                                    errorBytes[constants[53]] = (byte) constants[92];
                                    errorBytes[constants[55]] = (byte) constants[4];
                                    errorBytes[constants[56]] = (byte) constants[95];
                                    errorBytes[constants[58]] = (byte) constants[4];
                                    errorBytes[constants[59]] = (byte) constants[57];
                                    errorBytes[constants[60]] = (byte) constants[4];
                                    errorBytes[constants[61]] = (byte) constants[44];
                                    errorBytes[constants[63]] = (byte) constants[4];
                                    errorBytes[constants[64]] = (byte) constants[20];
                                    errorBytes[constants[65]] = (byte) constants[4];
                                    errorBytes[constants[66]] = (byte) constants[97];
                                    errorBytes[constants[68]] = (byte) constants[4];
                                    errorBytes[constants[57]] = (byte) constants[84];
                                    errorBytes[constants[69]] = (byte) constants[4];
                                    errorBytes[constants[70]] = (byte) constants[88];
                                    errorBytes[constants[72]] = (byte) constants[4];
                                    errorBytes[constants[28]] = (byte) constants[62];
                                    errorBytes[constants[27]] = (byte) constants[4];
                                    errorBytes[constants[26]] = (byte) constants[29];
                                    errorBytes[constants[12]] = (byte) constants[4];
                                    errorBytes[constants[51]] = (byte) constants[109];
                                    errorBytes[constants[86]] = (byte) constants[4];
                                    errorBytes[constants[8]] = (byte) constants[86];
                                    errorBytes[constants[83]] = (byte) constants[4];
                                    errorBytes[constants[44]] = (byte) constants[54];
                                    errorBytes[constants[10]] = (byte) constants[4];
                                    errorBytes[constants[74]] = (byte) constants[88];
                                    errorBytes[constants[110]] = (byte) constants[4];
                                    errorBytes[constants[111]] = (byte) constants[92];
                                    errorBytes[constants[112]] = (byte) constants[4];
                                    errorBytes[constants[71]] = (byte) constants[48];
                                    errorBytes[constants[113]] = (byte) constants[4];
                                    errorBytes[constants[114]] = (byte) constants[105];
                                    errorBytes[constants[115]] = (byte) constants[4];
                                    errorBytes[constants[67]] = (byte) constants[82];
                                    errorBytes[constants[48]] = (byte) constants[4];
                                    errorBytes[constants[104]] = (byte) constants[75];
                                    errorBytes[constants[116]] = (byte) constants[4];
                                    errorBytes[constants[87]] = (byte) constants[105];
                                    errorBytes[constants[117]] = (byte) constants[4];
                                    errorBytes[constants[109]] = (byte) constants[80];
                                    errorBytes[constants[93]] = (byte) constants[4];
                                    errorBytes[constants[81]] = (byte) constants[28];
                                    errorBytes[constants[32]] = (byte) constants[4];
                                    errorBytes[constants[79]] = (byte) constants[81];
                                    errorBytes[constants[33]] = (byte) constants[4];
                                    errorBytes[constants[89]] = (byte) constants[67];
                                    errorBytes[constants[96]] = (byte) constants[4];
                                    errorBytes[constants[98]] = (byte) constants[10];
                                    errorBytes[constants[90]] = (byte) constants[4];
                                    errorBytes[constants[39]] = (byte) constants[12];
                                    errorBytes[constants[77]] = (byte) constants[4];
                                    errorBytes[constants[91]] = (byte) constants[99];
                                    errorBytes[constants[103]] = (byte) constants[4];
                                    errorBytes[constants[102]] = (byte) constants[102];
                                    errorBytes[constants[78]] = (byte) constants[4];
                                    errorBytes[constants[118]] = (byte) constants[71];
                                    GameCanvas.showAlert(StringDecoder.decryptBlowfish(errorKey, StringDecoder.decodeBytePairs(errorBytes)));
                                    break itemsBlock;
                                 }

                                 "".length();
                                 if (" ".length() >= "   ".length()) {
                                    return;
                                 }
                              }

                              "".length();
                              if (null != null) {
                                 return;
                              }
                           } else {
                              // Mismatched reply: the next server line is shown as an alert.
                              // authenticated is now false, so the next pass sends the address
                              // line again.
                              GameCanvas.showAlert(reader.readLine());
                           }
                        } catch (Throwable thrown) {
                           // Records the failure before rethrowing so the outer handler knows the
                           // body failed and can attach any close error to it.
                           primary = thrown;
                           throw thrown;
                        }
                     } catch (Throwable thrown) {
                        // Closes the socket on the failure path, then rethrows; a close error is
                        // attached to the original with addSuppressed and the original is thrown.
                        // Exceptions go on to the connection handler below, while an Error is not
                        // an Exception, so it passes that handler and the outer ones and leaves
                        // runLoop.
                        if (isNotNull(socket)) {
                           if (isNotNull(primary)) {
                              try {
                                 socket.close();
                              } catch (Throwable closeError) {
                                 primary.addSuppressed(closeError);
                                 "".length();
                                 if (" ".length() << (" ".length() << " ".length()) < 0) {
                                    return;
                                 }

                                 throw thrown;
                              }

                              "".length();
                              if (((0x58 ^ 0x51) & ~(0x64 ^ 0x6d)) != 0) {
                                 return;
                              }
                           } else {
                              socket.close();
                           }
                        }

                        throw thrown;
                     }

                     if (isNotNull(socket)) {
                        if (isNotNull(primary)) {
                           try {
                              socket.close();
                           } catch (Throwable closeError) {
                              primary.addSuppressed(closeError);
                              "".length();
                              if (((0xa0 ^ 0x87) << " ".length() & ~((0x24 ^ 3) << " ".length())) < 0) {
                                 return;
                              }

                              break connectBlock;
                           }

                           "".length();
                           if (null != null) {
                              return;
                           }
                        } else {
                           // Normal path: the body finished, so primary is still null and the
                           // socket is simply closed. If close throws an IOException, the
                           // connection handler shows its alert even after a good load; running
                           // was already cleared in that case, so the loop still ends.
                           socket.close();
                           "".length();
                           if ("   ".length() > " ".length() << (" ".length() << " ".length())) {
                              return;
                           }
                        }
                     }
                  } catch (Exception failure) {
                     // Handles any Exception from opening, reading, writing or closing: the trace
                     // is printed to standard error and an alert built from a 16-byte key and a
                     // 112-byte message array is shown. break attemptBlock then ends this pass
                     // with running unchanged, so another pass follows after the sleep.
                     failure.printStackTrace();
                     byte[] failureKeyBytes = new byte[constants[7]];
                     failureKeyBytes[constants[4]] = (byte) constants[4];
                     failureKeyBytes[constants[0]] = (byte) constants[74];
                     failureKeyBytes[constants[3]] = (byte) constants[4];
                     failureKeyBytes[constants[9]] = (byte) constants[12];
                     failureKeyBytes[constants[11]] = (byte) constants[4];
                     failureKeyBytes[constants[1]] = (byte) constants[86];
                     failureKeyBytes[constants[13]] = (byte) constants[4];
                     failureKeyBytes[constants[14]] = (byte) constants[23];
                     failureKeyBytes[constants[15]] = (byte) constants[4];
                     failureKeyBytes[constants[16]] = (byte) constants[31];
                     failureKeyBytes[constants[18]] = (byte) constants[4];
                     failureKeyBytes[constants[19]] = (byte) constants[17];
                     failureKeyBytes[constants[21]] = (byte) constants[4];
                     failureKeyBytes[constants[22]] = (byte) constants[8];
                     failureKeyBytes[constants[24]] = (byte) constants[4];
                     failureKeyBytes[constants[25]] = (byte) constants[74];
                     String failureKey = StringDecoder.decodeBytePairs(failureKeyBytes);
                     byte[] failureBytes = new byte[constants[108]];
                     failureBytes[constants[4]] = (byte) constants[4];
                     failureBytes[constants[0]] = (byte) constants[88];
                     failureBytes[constants[3]] = (byte) constants[4];
                     failureBytes[constants[9]] = (byte) constants[36];
                     failureBytes[constants[11]] = (byte) constants[4];
                     failureBytes[constants[1]] = (byte) constants[108];
                     failureBytes[constants[13]] = (byte) constants[4];
                     failureBytes[constants[14]] = (byte) constants[117];
                     failureBytes[constants[15]] = (byte) constants[4];
                     failureBytes[constants[16]] = (byte) constants[92];
                     failureBytes[constants[18]] = (byte) constants[4];
                     failureBytes[constants[19]] = (byte) constants[30];
                     failureBytes[constants[21]] = (byte) constants[4];
                     failureBytes[constants[22]] = (byte) constants[117];
                     failureBytes[constants[24]] = (byte) constants[4];
                     failureBytes[constants[25]] = (byte) constants[101];
                     failureBytes[constants[7]] = (byte) constants[4];
                     failureBytes[constants[35]] = (byte) constants[92];
                     failureBytes[constants[37]] = (byte) constants[4];
                     failureBytes[constants[38]] = (byte) constants[109];
                     failureBytes[constants[40]] = (byte) constants[4];
                     failureBytes[constants[41]] = (byte) constants[97];
                     failureBytes[constants[42]] = (byte) constants[4];
                     failureBytes[constants[43]] = (byte) constants[109];
                     failureBytes[constants[45]] = (byte) constants[4];
                     failureBytes[constants[2]] = (byte) constants[90];
                     failureBytes[constants[46]] = (byte) constants[4];
                     failureBytes[constants[47]] = (byte) constants[105];
                     failureBytes[constants[49]] = (byte) constants[4];
                     failureBytes[constants[50]] = (byte) constants[101];
                     failureBytes[constants[52]] = (byte) constants[4];
                     failureBytes[constants[53]] = (byte) constants[82];
                     failureBytes[constants[55]] = (byte) constants[4];
                     failureBytes[constants[56]] = (byte) constants[107];
                     failureBytes[constants[58]] = (byte) constants[4];
                     failureBytes[constants[59]] = (byte) constants[8];
                     failureBytes[constants[60]] = (byte) constants[4];
                     failureBytes[constants[61]] = (byte) constants[99];
                     failureBytes[constants[63]] = (byte) constants[4];
                     failureBytes[constants[64]] = (byte) constants[28];
                     failureBytes[constants[65]] = (byte) constants[4];
                     failureBytes[constants[66]] = (byte) constants[107];
                     failureBytes[constants[68]] = (byte) constants[4];
                     failureBytes[constants[57]] = (byte) constants[105];
                     failureBytes[constants[69]] = (byte) constants[4];
                     failureBytes[constants[70]] = (byte) constants[105];
                     failureBytes[constants[72]] = (byte) constants[4];
                     failureBytes[constants[28]] = (byte) constants[98];
                     failureBytes[constants[27]] = (byte) constants[4];
                     failureBytes[constants[26]] = (byte) constants[27];
                     failureBytes[constants[12]] = (byte) constants[4];
                     failureBytes[constants[51]] = (byte) constants[75];
                     failureBytes[constants[86]] = (byte) constants[4];
                     failureBytes[constants[8]] = (byte) constants[96];
                     failureBytes[constants[83]] = (byte) constants[4];
                     failureBytes[constants[44]] = (byte) constants[29];
                     failureBytes[constants[10]] = (byte) constants[4];
                     failureBytes[constants[74]] = (byte) constants[62];
                     failureBytes[constants[110]] = (byte) constants[4];
                     failureBytes[constants[111]] = (byte) constants[76];
                     failureBytes[constants[112]] = (byte) constants[4];
                     failureBytes[constants[71]] = (byte) constants[88];
                     failureBytes[constants[113]] = (byte) constants[4];
                     failureBytes[constants[114]] = (byte) constants[103];
                     failureBytes[constants[115]] = (byte) constants[4];
                     failureBytes[constants[67]] = (byte) constants[44];
                     failureBytes[constants[48]] = (byte) constants[4];
                     failureBytes[constants[104]] = (byte) constants[118];
                     failureBytes[constants[116]] = (byte) constants[4];
                     failureBytes[constants[87]] = (byte) constants[101];
                     failureBytes[constants[117]] = (byte) constants[4];
                     failureBytes[constants[109]] = (byte) constants[32];
                     failureBytes[constants[93]] = (byte) constants[4];
                     failureBytes[constants[81]] = (byte) constants[99];
                     failureBytes[constants[32]] = (byte) constants[4];
                     failureBytes[constants[79]] = (byte) constants[108];
                     failureBytes[constants[33]] = (byte) constants[4];
                     failureBytes[constants[89]] = (byte) constants[109];
                     failureBytes[constants[96]] = (byte) constants[4];
                     failureBytes[constants[98]] = (byte) constants[32];
                     failureBytes[constants[90]] = (byte) constants[4];
                     failureBytes[constants[39]] = (byte) constants[75];
                     failureBytes[constants[77]] = (byte) constants[4];
                     failureBytes[constants[91]] = (byte) constants[10];
                     failureBytes[constants[103]] = (byte) constants[4];
                     failureBytes[constants[102]] = (byte) constants[67];
                     failureBytes[constants[78]] = (byte) constants[4];
                     failureBytes[constants[118]] = (byte) constants[80];
                     failureBytes[constants[29]] = (byte) constants[4];
                     failureBytes[constants[119]] = (byte) constants[106];
                     failureBytes[constants[95]] = (byte) constants[4];
                     failureBytes[constants[120]] = (byte) constants[29];
                     failureBytes[constants[121]] = (byte) constants[4];
                     failureBytes[constants[122]] = (byte) constants[105];
                     failureBytes[constants[123]] = (byte) constants[4];
                     failureBytes[constants[124]] = (byte) constants[79];
                     failureBytes[constants[125]] = (byte) constants[4];
                     failureBytes[constants[17]] = (byte) constants[102];
                     failureBytes[constants[75]] = (byte) constants[4];
                     failureBytes[constants[31]] = (byte) constants[109];
                     failureBytes[constants[73]] = (byte) constants[4];
                     failureBytes[constants[20]] = (byte) constants[36];
                     failureBytes[constants[23]] = (byte) constants[4];
                     failureBytes[constants[85]] = (byte) constants[39];
                     failureBytes[constants[88]] = (byte) constants[4];
                     failureBytes[constants[106]] = (byte) constants[88];
                     failureBytes[constants[54]] = (byte) constants[4];
                     failureBytes[constants[84]] = (byte) constants[39];
                     failureBytes[constants[99]] = (byte) constants[4];
                     failureBytes[constants[97]] = (byte) constants[71];
                     failureBytes[constants[76]] = (byte) constants[4];
                     failureBytes[constants[80]] = (byte) constants[71];
                     GameCanvas.showAlert(StringDecoder.decryptBlowfish(failureKey, StringDecoder.decodeBytePairs(failureBytes)));
                     break attemptBlock;
                  }
               }

               "".length();
               if (-(0x9e ^ 0x9a) > 0) {
                  return;
               }
            } catch (InterruptedException interrupted) {
               // Restores the interrupt flag and leaves runLoop with running still true. Because
               // the flag stays set, a later call to runLoop on the same thread reaches
               // Thread.sleep, which throws again at once, so that call returns without
               // connecting.
               Thread.currentThread().interrupt();
               return;
            } catch (Exception ignored) {
               // The trace goes to standard error; no alert is shown for these failures.
               ignored.printStackTrace();
               "".length();
               if (("   ".length() << (0x97 ^ 0x92) & ~("   ".length() << (0x96 ^ 0x93))) == " ".length()) {
                  return;
               }

               // Any Exception outside the connect block is handled here, such as errors from
               // building the host string or from showWaiting. Its trace is printed and the next
               // pass starts at once.
               continue;
            }
         }

         "".length();
         if (" ".length() == " ".length() << (" ".length() << " ".length())) {
            return;
         }
      }
   }

   /**
    * Fills the table first, then replaces messages with a new empty TextList. Called from the
    * static block; a later call rebuilds both and discards any entries already in messages.
    */
   public static void initStatics() {
      constants();
      messages = new TextList();
   }

   /**
    * Opens a plain socket and returns null instead of throwing on any Exception, such as an
    * unknown host or a refused connection, so a caller must check for null before using the
    * result.
    */
   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Builds the 126-entry table. Each entry is an int expression made only of literals, XOR,
    * shifts and string lengths, so the values are fixed: constants[0] is 1, constants[4] is (15 <<
    * 2) & ~(15 << 2) = 0, and constants[7] is 1 << 4 = 16. Many entries are used as array indices,
    * so an entry used that way must stay below the length of the array it indexes.
    */
   private static void constants() {
      constants = new int[126];
      constants[0] = " ".length();
      // 0x2c ^ 0x29 = 5, the divisor of the resume test in begin and tick and the fallback start
      // position in begin.
      constants[1] = 0x2c ^ 0x29;
      // 0x63 ^ 0x7a = 25, since the shift binds tighter than XOR; it is the first viewport mode
      // argument in tick and an index in several byte arrays.
      constants[2] = 0xc6 ^ 0xa5 ^ (0x77 ^ 0x4a) << " ".length();
      constants[3] = " ".length() << " ".length();
      constants[4] = (0x8b ^ 0x84) << (" ".length() << " ".length()) & ~((0x3a ^ 0x35) << (" ".length() << " ".length()));
      // -2 here and -1 on the next line, used as setRegion arguments when info is null on a
      // disabled level.
      constants[5] = -"  ".length();
      constants[6] = -" ".length();
      // 1 << (1 << 2) = 16, the length of each key array and the state tick sets when no unit
      // qualifies.
      constants[7] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[8] = 0xf1 ^ 0xc4;
      constants[9] = "   ".length();
      constants[10] = (0x85 ^ 0x82) << "   ".length();
      constants[11] = " ".length() << (" ".length() << " ".length());
      constants[12] = (0xa8 ^ 0xb1) << " ".length();
      constants[13] = "   ".length() << " ".length();
      constants[14] = 3 ^ 4;
      // 1 << 3 = 8, the second argument tick passes to setPriority.
      constants[15] = " ".length() << "   ".length();
      constants[16] = 0x96 ^ 0xa5 ^ (0x77 ^ 0x6a) << " ".length();
      constants[17] = 0x3e ^ 0x5f;
      constants[18] = ((0x9f ^ 0xac) << " ".length() ^ (0x3b ^ 0x58)) << " ".length();
      constants[19] = 0xc8 ^ 0xc3;
      constants[20] = 0xf ^ 0x30 ^ (0x86 ^ 0xab) << " ".length();
      constants[21] = "   ".length() << (" ".length() << " ".length());
      constants[22] = 0xea ^ 0xab ^ (0x40 ^ 0x53) << (" ".length() << " ".length());
      constants[23] = ((0x36 ^ 0x67) << " ".length() ^ 106 + 60 - 123 + 102) << " ".length();
      constants[24] = (0x5a ^ 0x71 ^ (0x33 ^ 0x38) << (" ".length() << " ".length())) << " ".length();
      constants[25] = 0x7d ^ 0x72;
      constants[26] = 0x35 ^ 4;
      // 3 << 4 = 48, the length of the message, host and toString data arrays.
      constants[27] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[28] = 0x2a ^ 5;
      constants[29] = ((0x2d ^ 0x78) << " ".length() ^ 29 + 24 - -95 + 13) << "   ".length();
      constants[30] = (" ".length() << "   ".length() ^ (0x88 ^ 0xb9)) << " ".length();
      constants[31] = (0x82 ^ 0x97) << (" ".length() << " ".length()) ^ (0x2a ^ 0x1d);
      constants[32] = ((0x85 ^ 0xc0) << " ".length() ^ 160 + 169 - 300 + 146) << " ".length();
      constants[33] = (0xc ^ 0x1f) << (" ".length() << " ".length());
      constants[34] = 115 + 56 - 24 + 80 ^ (0x20 ^ 0x6b) << " ".length();
      // 0xbc ^ 0xad = 17, the state tick sets when offsetX is under the horizontal threshold.
      constants[35] = 0xbc ^ 0xad;
      constants[36] = ((0x54 ^ 0x11) << " ".length() ^ 14 + 49 - -66 + 22) << (" ".length() << " ".length());
      constants[37] = ((0x37 ^ 0x1e) << " ".length() ^ (0xc6 ^ 0x9d)) << " ".length();
      constants[38] = 0x51 ^ 0x42;
      constants[39] = 0x33 ^ 0x62;
      constants[40] = ((0x7e ^ 0x75) << (" ".length() << " ".length()) ^ (0x4b ^ 0x62)) << (" ".length() << " ".length());
      // 0x63 ^ 0x76 = 21, the entry count tick looks for while scanning units.
      constants[41] = 0xf7 ^ 0x94 ^ (0x8f ^ 0xb4) << " ".length();
      constants[42] = (0xb ^ 0) << " ".length();
      constants[43] = 0x3b ^ 0x2c;
      constants[44] = 0xd2 ^ 0x93 ^ (0xa5 ^ 0x9e) << " ".length();
      // 3 << 3 = 24, the length of the charset, reply, delimiter, separator and field arrays.
      constants[45] = "   ".length() << "   ".length();
      constants[46] = (0x26 ^ 0x19 ^ (0x39 ^ 0x20) << " ".length()) << " ".length();
      constants[47] = 28 + 110 - 113 + 154 ^ (0x1d ^ 8) << "   ".length();
      constants[48] = (0x8b ^ 0xaa) << " ".length();
      constants[49] = (0x90 ^ 0x97) << (" ".length() << " ".length());
      constants[50] = 160 + 136 - 253 + 134 ^ (0x8d ^ 0xa6) << (" ".length() << " ".length());
      constants[51] = 0x7a ^ 0x49;
      constants[52] = (0x20 ^ 0x2f) << " ".length();
      constants[53] = 0x2d ^ 0x32;
      constants[54] = ((0x74 ^ 0x51) << (" ".length() << " ".length()) ^ 36 + 151 - 43 + 17) << " ".length();
      constants[55] = " ".length() << (0x37 ^ 0x78 ^ (0x98 ^ 0xbd) << " ".length());
      constants[56] = 0x13 ^ 0x32;
      constants[57] = (0x30 ^ 0x79) << " ".length() ^ 91 + 59 - 119 + 154;
      constants[58] = (0x62 ^ 0x73) << " ".length();
      constants[59] = 0x15 ^ 0x36;
      constants[60] = (0x65 ^ 0x6c) << (" ".length() << " ".length());
      constants[61] = 0xe0 ^ 0xc5;
      constants[62] = 0x5c ^ 0x75 ^ (0x3b ^ 0x3e) << (" ".length() << (" ".length() << " ".length()));
      constants[63] = ((0x90 ^ 0xb3) << (" ".length() << " ".length()) ^ 61 + 104 - 68 + 62) << " ".length();
      constants[64] = (0xa2 ^ 0xb1) << (" ".length() << " ".length()) ^ (0xc6 ^ 0xad);
      constants[65] = (0x6c ^ 0x47 ^ (0xb7 ^ 0xa0) << " ".length()) << "   ".length();
      constants[66] = 0x8d ^ 0xa4;
      constants[67] = 0xb ^ 0x4a;
      constants[68] = (0x94 ^ 0x81) << " ".length();
      constants[69] = ((8 ^ 0xf) << "   ".length() ^ (0x52 ^ 0x61)) << (" ".length() << " ".length());
      constants[70] = (0x51 ^ 0xc) << " ".length() ^ 117 + 8 - 70 + 96;
      constants[71] = (0x4d ^ 0x48) << "   ".length() ^ (0xf ^ 0x1a);
      constants[72] = (0x82 ^ 0x95) << " ".length();
      // 57 + 98 - 88 + 86 = 153, and (153 ^ 128) << 2 = 100, the divisor in tick's width and
      // height thresholds.
      constants[73] = (57 + 98 - 88 + 86 ^ " ".length() << (0x88 ^ 0x8f)) << (" ".length() << " ".length());
      constants[74] = (0x70 ^ 0x6b) << (" ".length() << " ".length()) ^ (0xfb ^ 0xae);
      constants[75] = (0xee ^ 0x9d ^ (0x73 ^ 0x52) << " ".length()) << " ".length();
      constants[76] = (0x70 ^ 0x47) << " ".length();
      constants[77] = ((0xa1 ^ 0xa4) << (" ".length() << " ".length()) ^ (0x8c ^ 0xb1)) << " ".length();
      constants[78] = (0x41 ^ 0x6a) << " ".length();
      constants[79] = 0x67 ^ 0x2c;
      constants[80] = 0x7a ^ 0x15;
      constants[81] = 0x23 ^ 0x6a;
      constants[82] = (0x16 ^ 0x21 ^ (0x37 ^ 0x30) << "   ".length()) << "   ".length();
      constants[83] = (0x54 ^ 0x4f) << " ".length();
      constants[84] = 21 + 59 - 12 + 125 ^ (0x32 ^ 0x67) << " ".length();
      constants[85] = 0xf ^ 0x68;
      constants[86] = (0x1a ^ 0x17) << (" ".length() << " ".length());
      constants[87] = 0x4a ^ 0xf;
      constants[88] = (51 + 65 - 111 + 160 ^ (0x2d ^ 0x38) << "   ".length()) << "   ".length();
      constants[89] = 0xe6 ^ 0xab;
      constants[90] = (8 ^ 0xd) << (" ".length() << (" ".length() << " ".length()));
      constants[91] = 196 + 133 - 167 + 55 ^ (0x29 ^ 0x6c) << " ".length();
      constants[92] = ((0xc ^ 0x71) << " ".length() ^ 127 + 142 - 264 + 188) << " ".length();
      constants[93] = (0x8b ^ 0x82) << "   ".length();
      constants[94] = 240 + 89 - 125 + 301 << (" ".length() << (" ".length() << " ".length()));
      constants[95] = (2 ^ 0x2f) << " ".length();
      constants[96] = (0x53 ^ 0x74) << " ".length();
      constants[97] = 0x1c ^ 0x71;
      constants[98] = 0x54 ^ 0x1b;
      constants[99] = (0x16 ^ 0x79 ^ (0x3b ^ 0x26) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants[100] = (0x75 ^ 0x70) << (" ".length() << " ".length()) ^ (0xa5 ^ 0xc2);
      constants[101] = 0x36 ^ 0x4d ^ "   ".length() << (" ".length() << " ".length());
      constants[102] = 0x6e ^ 0xb ^ "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[103] = ((0x7a ^ 0x33) << " ".length() ^ 63 + 127 - 146 + 91) << (" ".length() << " ".length());
      constants[104] = 0xf0 ^ 0xb3;
      constants[105] = (0x25 ^ 0x3a) << " ".length() ^ (0x10 ^ 0x5f);
      constants[106] = " ".length() << (" ".length() << " ".length()) ^ (0x56 ^ 0x3b);
      constants[107] = (0x91 ^ 0xac) << " ".length();
      constants[108] = (0xa2 ^ 0xa5) << (" ".length() << (" ".length() << " ".length()));
      constants[109] = 0x38 ^ 0x7f;
      constants[110] = (2 ^ 0x1f) << " ".length();
      constants[111] = 0xa2 ^ 0x99;
      constants[112] = ((0xd2 ^ 0xc1) << (" ".length() << " ".length()) ^ (0x50 ^ 0x13))
            << (" ".length() << " ".length());
      constants[113] = (0x66 ^ 0x79) << " ".length();
      constants[114] = (0x17 ^ 0x28) << " ".length() ^ (0x66 ^ 0x27);
      constants[115] = " ".length() << ("   ".length() << " ".length());
      constants[116] = (0xa5 ^ 0xb4) << (" ".length() << " ".length());
      constants[117] = (0x80 ^ 0x85 ^ (0x16 ^ 5) << " ".length()) << " ".length();
      constants[118] = 0x87 ^ 0x92 ^ (0x66 ^ 0x47) << " ".length();
      constants[119] = 0xda ^ 0x83;
      constants[120] = (0x63 ^ 0x6c) << " ".length() ^ (0x2c ^ 0x69);
      constants[121] = (0xce ^ 0x91 ^ (0x54 ^ 0x5d) << "   ".length()) << (" ".length() << " ".length());
      constants[122] = 0x52 ^ 0xf;
      constants[123] = ((0x21 ^ 0x1a) << (" ".length() << " ".length()) ^ 121 + 40 - 156 + 190) << " ".length();
      constants[124] = 6 ^ 0x55 ^ "   ".length() << (" ".length() << " ".length());
      constants[125] = "   ".length() << (0x45 ^ 0x28 ^ (0x35 ^ 0x38) << "   ".length());
   }

   /**
    * Plain int equality; tick uses it to compare level with limit, progress with position, and a
    * unit's entry count with 21.
    */
   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   /**
    * True when left is at least right; used for the rows-versus-columns test and the 2-second
    * remaining-time test.
    */
   private static boolean isAtLeast(int left, int right) {
      return left >= right;
   }

   /**
    * Strict less-than; drives the index loops and the offset and scroll threshold tests.
    */
   private static boolean isLess(int left, int right) {
      return left < right;
   }

   /**
    * Reference test used on info and on the socket before closing it.
    */
   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   /**
    * Booleans are passed in as 1 or 0, so this and isZero act as plain true and false tests.
    */
   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Zero counts as non-negative, so a limit of 0 takes the normal tick paths rather than the pop.
    */
   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   /**
    * Resets the shared flags, sets lastTime to 0 and messages and constants to null; instance
    * fields are untouched. With running false, runLoop returns at once without touching constants,
    * but begin, toString and the tick paths that read the table throw NullPointerException until
    * initStatics runs again.
    */
   public static void clears() {
      loaded = false;
      lastTime = (long)0;
      running = false;
      authenticated = false;
      messages = null;
      sentHello = false;
      constants = null;
   }
}
