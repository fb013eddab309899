/*
 * Keeps a capped, word-wrapped buffer of text lines for one page and runs a static loop that polls
 * a server for data. addLinesFrom and addText wrap text through BitmapFont, append it to lines,
 * scroll World to the bottom only if the reader was already on the last line of the current page,
 * then trim the buffer. pollServer repeats while running is set: it waits, opens a socket, sends
 * MainMenu.clientName until a handshake reply matches, then reads a fixed series of lines into
 * ConnectScreen2.responses, entries and the Bundle arrays, and clears running. The prefixes, host,
 * charset, expected reply, separators and error texts are rebuilt at each use from byte tables
 * indexed through constants, so initStatics must fill constants first; clears resets all shared
 * statics.
 */
package app.net2;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Instances are per-page text buffers; the static half is shared polling state that every instance
 * and caller sees.
 */
public final class SocketClient {
   /**
    * Set only by the two-argument constructor and not read by pollServer, which works from its own
    * local host and port.
    */
   public int port;
   public String host;
   /**
    * Lines shown on this page, oldest first; appended by addLinesFrom and addText and cut back by
    * trimLines.
    */
   public LineBuffer lines;
   /**
    * Keeps pollServer looping; pollServer clears it after a full successful load, and clears also
    * resets it.
    */
   public static boolean running;
   /**
    * True once the server's first reply matched the expected text; while false, each attempt sends
    * MainMenu.clientName first. It is never reset inside pollServer, so after a match later
    * attempts skip the name.
    */
   public static boolean handshakeOk;
   /**
    * Trimmed items split from the entry line a successful poll reads; created by initStatics and
    * nulled by clears.
    */
   public static LineBuffer entries;
   /**
    * Set right after the client name is written; while it is false, each pass through pollServer
    * calls Session.prepareConnection before connecting.
    */
   public static boolean helloSent;
   /**
    * Table of 125 ints read by index throughout the class, for loop starts, limits, array sizes,
    * array indices and byte values; null until initConstants runs and again after clears.
    */
   private static int[] constants;


   /**
    * Stores the endpoint and starts an empty line buffer; no connection is made here.
    */
   public SocketClient(String host, int port) {
      this.lines = new LineBuffer();
      this.host = host;
      this.port = port;
   }

   /**
    * Leaves host null and port 0; only the line buffer is created.
    */
   public SocketClient() {
      this.lines = new LineBuffer();
   }

   /**
    * Appends a header line made of a decoded prefix plus name, then each wrapped line of text
    * behind a second decoded prefix, then scrolls and trims like addText. The scroll decision is
    * taken before anything is appended, because afterwards the buffer size no longer matches
    * World.scrollIndex.
    */
   public final void addLinesFrom(String name, String text) {
      // constants[0] evaluates to 0, so scrolling is off unless the test below turns it on.
      int scroll = constants[0];
      // Scroll only when auto-scroll is on, this buffer is the page PageNavigator shows, and the
      // view sits on the last line. With 10 lines and World.scrollIndex at 9 the test passes; with
      // scrollIndex at 4 the reader has scrolled up and the view is left alone.
      if (isTrue(World.autoScroll ? 1 : 0) && isSame(PageNavigator.getInstance().getCurrent(), this) && intEquals(World.scrollIndex, this.lines.size() - constants[1])) {
         // constants[1] is " ".length(), so scroll becomes 1 here.
         scroll = constants[1];
      }

      LineBuffer target = this.lines;
      StringBuilder builder = new StringBuilder();
      // Key bytes for the header prefix; the table is rebuilt on every call rather than kept.
      byte[] keyBytes = new byte[constants[2]];
      keyBytes[constants[0]] = (byte)constants[0];
      keyBytes[constants[1]] = (byte)constants[3];
      keyBytes[constants[4]] = (byte)constants[0];
      keyBytes[constants[5]] = (byte)constants[3];
      keyBytes[constants[6]] = (byte)constants[0];
      keyBytes[constants[7]] = (byte)constants[8];
      keyBytes[constants[9]] = (byte)constants[0];
      keyBytes[constants[10]] = (byte)constants[11];
      keyBytes[constants[12]] = (byte)constants[0];
      keyBytes[constants[13]] = (byte)constants[14];
      keyBytes[constants[15]] = (byte)constants[0];
      keyBytes[constants[16]] = (byte)constants[17];
      keyBytes[constants[18]] = (byte)constants[0];
      keyBytes[constants[19]] = (byte)constants[11];
      keyBytes[constants[20]] = (byte)constants[0];
      keyBytes[constants[21]] = (byte)constants[3];
      // The key string from these bytes goes into StringDecoder.decryptBlowfish together with the
      // data string below.
      String key = StringDecoder.bytesToString(keyBytes);
      // Data bytes whose decoded text becomes the prefix placed before name in the header line.
      byte[] dataBytes = new byte[constants[22]];
      dataBytes[constants[0]] = (byte)constants[0];
      dataBytes[constants[1]] = (byte)constants[3];
      dataBytes[constants[4]] = (byte)constants[0];
      dataBytes[constants[5]] = (byte)constants[23];
      dataBytes[constants[6]] = (byte)constants[0];
      dataBytes[constants[7]] = (byte)constants[24];
      dataBytes[constants[9]] = (byte)constants[0];
      dataBytes[constants[10]] = (byte)constants[25];
      dataBytes[constants[12]] = (byte)constants[0];
      dataBytes[constants[13]] = (byte)constants[26];
      dataBytes[constants[15]] = (byte)constants[0];
      dataBytes[constants[16]] = (byte)constants[27];
      dataBytes[constants[18]] = (byte)constants[0];
      dataBytes[constants[19]] = (byte)constants[28];
      dataBytes[constants[20]] = (byte)constants[0];
      dataBytes[constants[21]] = (byte)constants[29];
      dataBytes[constants[2]] = (byte)constants[0];
      dataBytes[constants[30]] = (byte)constants[31];
      dataBytes[constants[32]] = (byte)constants[0];
      dataBytes[constants[33]] = (byte)constants[34];
      dataBytes[constants[35]] = (byte)constants[0];
      dataBytes[constants[36]] = (byte)constants[37];
      dataBytes[constants[38]] = (byte)constants[0];
      dataBytes[constants[39]] = (byte)constants[40];
      // StringBuilder appends the decoded prefix and then name; String.valueOf turns the builder
      // into the stored line, so the header always comes before the body lines.
      target.addElement(String.valueOf(builder.append(StringDecoder.decryptBlowfish(key, StringDecoder.bytesToString(dataBytes))).append(name)));
      // constants[41] is (31 ^ 26) << (30 ^ 27) = 5 << 5 = 160, the width passed to the wrapper;
      // the returned buffer holds the pieces in display order.
      LineBuffer wrapped = BitmapFont.instance.wrap(text, constants[41]);
      // Walks the wrapped pieces from index 0 to size-1; an empty wrap result adds no body lines
      // but the header is still kept.
      int index = constants[0];

      while(isLess(index, wrapped.size())) {
         target = this.lines;
         builder = new StringBuilder();
         // Key bytes for the body-line prefix, distinct from the header key above; rebuilt on
         // every iteration.
         byte[] lineKeyBytes = new byte[constants[2]];
         lineKeyBytes[constants[0]] = (byte)constants[0];
         lineKeyBytes[constants[1]] = (byte)constants[3];
         lineKeyBytes[constants[4]] = (byte)constants[0];
         lineKeyBytes[constants[5]] = (byte)constants[29];
         lineKeyBytes[constants[6]] = (byte)constants[0];
         lineKeyBytes[constants[7]] = (byte)constants[29];
         lineKeyBytes[constants[9]] = (byte)constants[0];
         lineKeyBytes[constants[10]] = (byte)constants[8];
         lineKeyBytes[constants[12]] = (byte)constants[0];
         lineKeyBytes[constants[13]] = (byte)constants[42];
         lineKeyBytes[constants[15]] = (byte)constants[0];
         lineKeyBytes[constants[16]] = (byte)constants[14];
         lineKeyBytes[constants[18]] = (byte)constants[0];
         lineKeyBytes[constants[19]] = (byte)constants[43];
         lineKeyBytes[constants[20]] = (byte)constants[0];
         lineKeyBytes[constants[21]] = (byte)constants[44];
         key = StringDecoder.bytesToString(lineKeyBytes);
         // Data bytes for the body prefix; decoded once per wrapped piece.
         dataBytes = new byte[constants[22]];
         dataBytes[constants[0]] = (byte)constants[0];
         dataBytes[constants[1]] = (byte)constants[34];
         dataBytes[constants[4]] = (byte)constants[0];
         dataBytes[constants[5]] = (byte)constants[37];
         dataBytes[constants[6]] = (byte)constants[0];
         dataBytes[constants[7]] = (byte)constants[45];
         dataBytes[constants[9]] = (byte)constants[0];
         dataBytes[constants[10]] = (byte)constants[31];
         dataBytes[constants[12]] = (byte)constants[0];
         dataBytes[constants[13]] = (byte)constants[46];
         dataBytes[constants[15]] = (byte)constants[0];
         dataBytes[constants[16]] = (byte)constants[28];
         dataBytes[constants[18]] = (byte)constants[0];
         dataBytes[constants[19]] = (byte)constants[27];
         dataBytes[constants[20]] = (byte)constants[0];
         dataBytes[constants[21]] = (byte)constants[47];
         dataBytes[constants[2]] = (byte)constants[0];
         dataBytes[constants[30]] = (byte)constants[25];
         dataBytes[constants[32]] = (byte)constants[0];
         dataBytes[constants[33]] = (byte)constants[48];
         dataBytes[constants[35]] = (byte)constants[0];
         dataBytes[constants[36]] = (byte)constants[23];
         dataBytes[constants[38]] = (byte)constants[0];
         dataBytes[constants[39]] = (byte)constants[40];
         // Each stored body line is the decoded prefix followed by one wrapped piece, so a text
         // that wraps into 3 pieces adds 3 lines after the header.
         target.addElement(String.valueOf(builder.append(StringDecoder.decryptBlowfish(key, StringDecoder.bytesToString(dataBytes))).append(wrapped.elementAt(index))));
         ++index;
         "".length();
         if("   ".length() < ((0x10 ^ 0x47) & ~(0xb ^ 0x5c))) {
            return;
         }
      }

      // Scrolls only if the reader was at the bottom before this call; the scroll happens after
      // all lines are appended so it lands on the new last line.
      if(isTrue(scroll)) {
         World.getInstance().scrollToBottom();
      }

      // Trimming comes last, after scrolling; removing lines changes the buffer size that
      // World.scrollIndex is measured against.
      this.trimLines();
   }

   /**
    * Caps lines by removing entries until the size is at most the limit; only the addLinesFrom and
    * addText paths call it.
    */
   private void trimLines() {
      // constants[29] is ((17 << 2) ^ 93) << 1 = 25 << 1 = 50, so at most 50 lines stay.
      while(isGreater(this.lines.size(), constants[29])) {
         this.lines.removeElementAt(constants[1]);
         "".length();
         if("   ".length() < 0) {
            return;
         }
      }

   }

   /**
    * Same as addLinesFrom but with no header and no prefixes: the wrapped pieces of text are
    * stored as they are.
    */
   public final void addText(String text) {
      int scroll = constants[0];
      // Must be checked before appending, for the same reason as in addLinesFrom: the last-line
      // test uses the size before this call.
      if (isTrue(World.autoScroll ? 1 : 0) && isSame(PageNavigator.getInstance().getCurrent(), this) && intEquals(World.scrollIndex, this.lines.size() - constants[1])) {
         scroll = constants[1];
      }

      // Wraps at the same width of 160 as addLinesFrom, so both kinds of output break at the same
      // width.
      LineBuffer wrapped = BitmapFont.instance.wrap(text, constants[41]);
      int index = constants[0];

      while(isLess(index, wrapped.size())) {
         this.lines.addElement(wrapped.elementAt(index));
         ++index;
         "".length();
         if(((0x52 ^ 0x57 ^ (0x8e ^ 0x85) << (" ".length() << " ".length())) << " ".length() & ((0xc1 ^ 0x9c ^ (0x12 ^ 0xf) << (" ".length() << " ".length())) << " ".length() ^ -" ".length())) > " ".length()) {
            return;
         }
      }

      // Scrolls only when the view was on the last line before the append.
      if(isTrue(scroll)) {
         World.getInstance().scrollToBottom();
      }

      // Trimming keeps index 0 and drops from index 1 until 50 lines remain.
      this.trimLines();
   }

   /**
    * Blocking loop meant for its own thread. Each pass while running is true waits 3120 ms,
    * connects, runs the handshake and, if the reply matches, loads the data. A failure shows an
    * error and leaves running set, so the loop tries again; a full success clears running and the
    * next pass returns.
    */
   public static void pollServer() {
      while(true) {
         // Tested on every pass, so setting running false from outside stops the loop after the
         // current attempt.
         if(isTrue(running ? 1 : 0)) {
            try {
               if(isFalse(helloSent ? 1 : 0)) {
                  // Runs before every attempt until the client name has once been sent.
                  Session.prepareConnection();
               }

               // The delay comes before the first attempt as well, and it is repeated after each
               // failure, so retries come no faster than every 3120 ms; an interrupt lands in the
               // outer catch and the loop continues.
               Thread.sleep(3120L);
               // Key bytes for decoding the host name; the table is rebuilt on every attempt.
               byte[] hostKeyBytes = new byte[constants[2]];
               hostKeyBytes[constants[0]] = (byte)constants[0];
               hostKeyBytes[constants[1]] = (byte)constants[49];
               hostKeyBytes[constants[4]] = (byte)constants[0];
               hostKeyBytes[constants[5]] = (byte)constants[3];
               hostKeyBytes[constants[6]] = (byte)constants[0];
               hostKeyBytes[constants[7]] = (byte)constants[11];
               hostKeyBytes[constants[9]] = (byte)constants[0];
               hostKeyBytes[constants[10]] = (byte)constants[44];
               hostKeyBytes[constants[12]] = (byte)constants[0];
               hostKeyBytes[constants[13]] = (byte)constants[50];
               hostKeyBytes[constants[15]] = (byte)constants[0];
               hostKeyBytes[constants[16]] = (byte)constants[51];
               hostKeyBytes[constants[18]] = (byte)constants[0];
               hostKeyBytes[constants[19]] = (byte)constants[51];
               hostKeyBytes[constants[20]] = (byte)constants[0];
               hostKeyBytes[constants[21]] = (byte)constants[52];
               String hostKey = StringDecoder.bytesToString(hostKeyBytes);
               // Data bytes for the host; this array is sized by constants[44], not by
               // constants[22] like the shorter tables.
               byte[] hostBytes = new byte[constants[44]];
               hostBytes[constants[0]] = (byte)constants[0];
               hostBytes[constants[1]] = (byte)constants[37];
               hostBytes[constants[4]] = (byte)constants[0];
               hostBytes[constants[5]] = (byte)constants[53];
               hostBytes[constants[6]] = (byte)constants[0];
               hostBytes[constants[7]] = (byte)constants[26];
               hostBytes[constants[9]] = (byte)constants[0];
               hostBytes[constants[10]] = (byte)constants[54];
               hostBytes[constants[12]] = (byte)constants[0];
               hostBytes[constants[13]] = (byte)constants[55];
               hostBytes[constants[15]] = (byte)constants[0];
               hostBytes[constants[16]] = (byte)constants[56];
               hostBytes[constants[18]] = (byte)constants[0];
               hostBytes[constants[19]] = (byte)constants[57];
               hostBytes[constants[20]] = (byte)constants[0];
               hostBytes[constants[21]] = (byte)constants[52];
               hostBytes[constants[2]] = (byte)constants[0];
               hostBytes[constants[30]] = (byte)constants[50];
               hostBytes[constants[32]] = (byte)constants[0];
               hostBytes[constants[33]] = (byte)constants[49];
               hostBytes[constants[35]] = (byte)constants[0];
               hostBytes[constants[36]] = (byte)constants[58];
               hostBytes[constants[38]] = (byte)constants[0];
               hostBytes[constants[39]] = (byte)constants[59];
               hostBytes[constants[22]] = (byte)constants[0];
               hostBytes[constants[60]] = (byte)constants[61];
               hostBytes[constants[62]] = (byte)constants[0];
               hostBytes[constants[63]] = (byte)constants[58];
               hostBytes[constants[64]] = (byte)constants[0];
               hostBytes[constants[65]] = (byte)constants[29];
               hostBytes[constants[66]] = (byte)constants[0];
               hostBytes[constants[67]] = (byte)constants[68];
               hostBytes[constants[69]] = (byte)constants[0];
               hostBytes[constants[70]] = (byte)constants[42];
               hostBytes[constants[71]] = (byte)constants[0];
               hostBytes[constants[72]] = (byte)constants[55];
               hostBytes[constants[73]] = (byte)constants[0];
               hostBytes[constants[74]] = (byte)constants[61];
               hostBytes[constants[75]] = (byte)constants[0];
               hostBytes[constants[76]] = (byte)constants[3];
               hostBytes[constants[77]] = (byte)constants[0];
               hostBytes[constants[78]] = (byte)constants[58];
               hostBytes[constants[79]] = (byte)constants[0];
               hostBytes[constants[68]] = (byte)constants[54];
               hostBytes[constants[80]] = (byte)constants[0];
               hostBytes[constants[81]] = (byte)constants[40];
               hostBytes[constants[82]] = (byte)constants[0];
               hostBytes[constants[83]] = (byte)constants[40];
               // The host name comes only from this decoded string; the instance host and port
               // fields are not used.
               String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.bytesToString(hostBytes));
               // Port taken from the constant table.
               int port = constants[84];

               // try-with-resources closes the socket when this block ends, whether the load
               // succeeds or throws; any exception goes to the catch below, which reports a
               // connection error.
               try (Socket socket = FileSocketFactoryHolder.open(host, port)) {
                  OutputStream output = socket.getOutputStream();
                  // Key bytes for the charset name used by the writer.
                  byte[] charsetKeyBytes = new byte[constants[2]];
                  charsetKeyBytes[constants[0]] = (byte)constants[0];
                  charsetKeyBytes[constants[1]] = (byte)constants[51];
                  charsetKeyBytes[constants[4]] = (byte)constants[0];
                  charsetKeyBytes[constants[5]] = (byte)constants[85];
                  charsetKeyBytes[constants[6]] = (byte)constants[0];
                  charsetKeyBytes[constants[7]] = (byte)constants[86];
                  charsetKeyBytes[constants[9]] = (byte)constants[0];
                  charsetKeyBytes[constants[10]] = (byte)constants[51];
                  charsetKeyBytes[constants[12]] = (byte)constants[0];
                  charsetKeyBytes[constants[13]] = (byte)constants[44];
                  charsetKeyBytes[constants[15]] = (byte)constants[0];
                  charsetKeyBytes[constants[16]] = (byte)constants[51];
                  charsetKeyBytes[constants[18]] = (byte)constants[0];
                  charsetKeyBytes[constants[19]] = (byte)constants[3];
                  charsetKeyBytes[constants[20]] = (byte)constants[0];
                  charsetKeyBytes[constants[21]] = (byte)constants[87];
                  String charsetKey = StringDecoder.bytesToString(charsetKeyBytes);
                  // Data bytes for the charset name; the reader below builds the same name from
                  // identical tables, so both directions use one encoding.
                  byte[] charsetBytes = new byte[constants[22]];
                  charsetBytes[constants[0]] = (byte)constants[0];
                  charsetBytes[constants[1]] = (byte)constants[68];
                  charsetBytes[constants[4]] = (byte)constants[0];
                  charsetBytes[constants[5]] = (byte)constants[28];
                  charsetBytes[constants[6]] = (byte)constants[0];
                  charsetBytes[constants[7]] = (byte)constants[88];
                  charsetBytes[constants[9]] = (byte)constants[0];
                  charsetBytes[constants[10]] = (byte)constants[86];
                  charsetBytes[constants[12]] = (byte)constants[0];
                  charsetBytes[constants[13]] = (byte)constants[47];
                  charsetBytes[constants[15]] = (byte)constants[0];
                  charsetBytes[constants[16]] = (byte)constants[31];
                  charsetBytes[constants[18]] = (byte)constants[0];
                  charsetBytes[constants[19]] = (byte)constants[50];
                  charsetBytes[constants[20]] = (byte)constants[0];
                  charsetBytes[constants[21]] = (byte)constants[45];
                  charsetBytes[constants[2]] = (byte)constants[0];
                  charsetBytes[constants[30]] = (byte)constants[89];
                  charsetBytes[constants[32]] = (byte)constants[0];
                  charsetBytes[constants[33]] = (byte)constants[42];
                  charsetBytes[constants[35]] = (byte)constants[0];
                  charsetBytes[constants[36]] = (byte)constants[90];
                  charsetBytes[constants[38]] = (byte)constants[0];
                  charsetBytes[constants[39]] = (byte)constants[40];
                  // Autoflush is constants[1] != 0, which is true, so println sends the name at
                  // once; without the flush the server would not get it and readLine below would
                  // block.
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StringDecoder.decryptBlowfish(charsetKey, StringDecoder.bytesToString(charsetBytes))), constants[1] != 0);
                  InputStream input = socket.getInputStream();
                  // Same key as the writer's charset key, rebuilt separately.
                  byte[] readerCharsetKeyBytes = new byte[constants[2]];
                  readerCharsetKeyBytes[constants[0]] = (byte)constants[0];
                  readerCharsetKeyBytes[constants[1]] = (byte)constants[51];
                  readerCharsetKeyBytes[constants[4]] = (byte)constants[0];
                  readerCharsetKeyBytes[constants[5]] = (byte)constants[85];
                  readerCharsetKeyBytes[constants[6]] = (byte)constants[0];
                  readerCharsetKeyBytes[constants[7]] = (byte)constants[86];
                  readerCharsetKeyBytes[constants[9]] = (byte)constants[0];
                  readerCharsetKeyBytes[constants[10]] = (byte)constants[51];
                  readerCharsetKeyBytes[constants[12]] = (byte)constants[0];
                  readerCharsetKeyBytes[constants[13]] = (byte)constants[44];
                  readerCharsetKeyBytes[constants[15]] = (byte)constants[0];
                  readerCharsetKeyBytes[constants[16]] = (byte)constants[51];
                  readerCharsetKeyBytes[constants[18]] = (byte)constants[0];
                  readerCharsetKeyBytes[constants[19]] = (byte)constants[3];
                  readerCharsetKeyBytes[constants[20]] = (byte)constants[0];
                  readerCharsetKeyBytes[constants[21]] = (byte)constants[87];
                  String readerCharsetKey = StringDecoder.bytesToString(readerCharsetKeyBytes);
                  // Same data bytes as the writer's charset table.
                  byte[] readerCharsetBytes = new byte[constants[22]];
                  readerCharsetBytes[constants[0]] = (byte)constants[0];
                  readerCharsetBytes[constants[1]] = (byte)constants[68];
                  readerCharsetBytes[constants[4]] = (byte)constants[0];
                  readerCharsetBytes[constants[5]] = (byte)constants[28];
                  readerCharsetBytes[constants[6]] = (byte)constants[0];
                  readerCharsetBytes[constants[7]] = (byte)constants[88];
                  readerCharsetBytes[constants[9]] = (byte)constants[0];
                  readerCharsetBytes[constants[10]] = (byte)constants[86];
                  readerCharsetBytes[constants[12]] = (byte)constants[0];
                  readerCharsetBytes[constants[13]] = (byte)constants[47];
                  readerCharsetBytes[constants[15]] = (byte)constants[0];
                  readerCharsetBytes[constants[16]] = (byte)constants[31];
                  readerCharsetBytes[constants[18]] = (byte)constants[0];
                  readerCharsetBytes[constants[19]] = (byte)constants[50];
                  readerCharsetBytes[constants[20]] = (byte)constants[0];
                  readerCharsetBytes[constants[21]] = (byte)constants[45];
                  readerCharsetBytes[constants[2]] = (byte)constants[0];
                  readerCharsetBytes[constants[30]] = (byte)constants[89];
                  readerCharsetBytes[constants[32]] = (byte)constants[0];
                  readerCharsetBytes[constants[33]] = (byte)constants[42];
                  readerCharsetBytes[constants[35]] = (byte)constants[0];
                  readerCharsetBytes[constants[36]] = (byte)constants[90];
                  readerCharsetBytes[constants[38]] = (byte)constants[0];
                  readerCharsetBytes[constants[39]] = (byte)constants[40];
                  // A charset name the platform does not support would make InputStreamReader
                  // throw; the catch below then reports a connection error.
                  BufferedReader reader = new BufferedReader(new InputStreamReader(input, StringDecoder.decryptBlowfish(readerCharsetKey, StringDecoder.bytesToString(readerCharsetBytes))));
                  // The name is sent only until a reply has matched once; helloSent then stops
                  // further calls to Session.prepareConnection.
                  if(isFalse(handshakeOk ? 1 : 0)) {
                     writer.println(MainMenu.clientName);
                     helloSent = constants[1] != 0;
                  }

                  // The first reply line is trimmed before comparison, so surrounding spaces or a
                  // trailing carriage return do not matter. If the server closes the stream,
                  // readLine returns null and trim throws NullPointerException, handled by the
                  // connection-error catch.
                  String reply = reader.readLine().trim();
                  // Key bytes for decoding the expected handshake reply.
                  byte[] replyKeyBytes = new byte[constants[2]];
                  replyKeyBytes[constants[0]] = (byte)constants[0];
                  replyKeyBytes[constants[1]] = (byte)constants[52];
                  replyKeyBytes[constants[4]] = (byte)constants[0];
                  replyKeyBytes[constants[5]] = (byte)constants[11];
                  replyKeyBytes[constants[6]] = (byte)constants[0];
                  replyKeyBytes[constants[7]] = (byte)constants[50];
                  replyKeyBytes[constants[9]] = (byte)constants[0];
                  replyKeyBytes[constants[10]] = (byte)constants[52];
                  replyKeyBytes[constants[12]] = (byte)constants[0];
                  replyKeyBytes[constants[13]] = (byte)constants[11];
                  replyKeyBytes[constants[15]] = (byte)constants[0];
                  replyKeyBytes[constants[16]] = (byte)constants[29];
                  replyKeyBytes[constants[18]] = (byte)constants[0];
                  replyKeyBytes[constants[19]] = (byte)constants[43];
                  replyKeyBytes[constants[20]] = (byte)constants[0];
                  replyKeyBytes[constants[21]] = (byte)constants[51];
                  String replyKey = StringDecoder.bytesToString(replyKeyBytes);
                  // Data bytes for the expected reply text.
                  byte[] replyBytes = new byte[constants[22]];
                  replyBytes[constants[0]] = (byte)constants[0];
                  replyBytes[constants[1]] = (byte)constants[91];
                  replyBytes[constants[4]] = (byte)constants[0];
                  replyBytes[constants[5]] = (byte)constants[61];
                  replyBytes[constants[6]] = (byte)constants[0];
                  replyBytes[constants[7]] = (byte)constants[92];
                  replyBytes[constants[9]] = (byte)constants[0];
                  replyBytes[constants[10]] = (byte)constants[26];
                  replyBytes[constants[12]] = (byte)constants[0];
                  replyBytes[constants[13]] = (byte)constants[92];
                  replyBytes[constants[15]] = (byte)constants[0];
                  replyBytes[constants[16]] = (byte)constants[56];
                  replyBytes[constants[18]] = (byte)constants[0];
                  replyBytes[constants[19]] = (byte)constants[28];
                  replyBytes[constants[20]] = (byte)constants[0];
                  replyBytes[constants[21]] = (byte)constants[93];
                  replyBytes[constants[2]] = (byte)constants[0];
                  replyBytes[constants[30]] = (byte)constants[89];
                  replyBytes[constants[32]] = (byte)constants[0];
                  replyBytes[constants[33]] = (byte)constants[23];
                  replyBytes[constants[35]] = (byte)constants[0];
                  replyBytes[constants[36]] = (byte)constants[54];
                  replyBytes[constants[38]] = (byte)constants[0];
                  replyBytes[constants[39]] = (byte)constants[40];
                  // Stored in the shared flag, so a match also stops the name from being sent on
                  // later attempts.
                  handshakeOk = reply.equals(StringDecoder.decryptBlowfish(replyKey, StringDecoder.bytesToString(replyBytes)));
                  // The matched branch reads, in this order: a header line, a count line, that
                  // many body lines, a footer line, a bundle line and an entry line. Any other
                  // order from the server breaks the parse.
                  if(isTrue(handshakeOk ? 1 : 0)) {
                     String header = reader.readLine();
                     // The count must be a plain decimal integer; text such as "3 " or "x" throws
                     // NumberFormatException, reported as a connection error. A count of 0 or less
                     // gives an empty body.
                     int lineCount = Integer.parseInt(reader.readLine());
                     // Collects the body lines with a decoded separator after each one.
                     StringBuffer body = new StringBuffer();
                     int lineIndex = constants[0];

                     // Reads exactly lineCount lines; if the stream ends early, readLine returns
                     // null and StringBuffer.append adds the four characters "null".
                     while(isLess(lineIndex, lineCount)) {
                        // append returns the same StringBuffer, so appended and body are one
                        // object.
                        StringBuffer appended = body.append(reader.readLine());
                        // Key bytes for the separator placed after each body line.
                        byte[] lineKeyBytes = new byte[constants[2]];
                        lineKeyBytes[constants[0]] = (byte)constants[0];
                        lineKeyBytes[constants[1]] = (byte)constants[44];
                        lineKeyBytes[constants[4]] = (byte)constants[0];
                        lineKeyBytes[constants[5]] = (byte)constants[3];
                        lineKeyBytes[constants[6]] = (byte)constants[0];
                        lineKeyBytes[constants[7]] = (byte)constants[11];
                        lineKeyBytes[constants[9]] = (byte)constants[0];
                        lineKeyBytes[constants[10]] = (byte)constants[85];
                        lineKeyBytes[constants[12]] = (byte)constants[0];
                        lineKeyBytes[constants[13]] = (byte)constants[49];
                        lineKeyBytes[constants[15]] = (byte)constants[0];
                        lineKeyBytes[constants[16]] = (byte)constants[43];
                        lineKeyBytes[constants[18]] = (byte)constants[0];
                        lineKeyBytes[constants[19]] = (byte)constants[3];
                        lineKeyBytes[constants[20]] = (byte)constants[0];
                        lineKeyBytes[constants[21]] = (byte)constants[14];
                        String lineKey = StringDecoder.bytesToString(lineKeyBytes);
                        // Data bytes for that separator.
                        byte[] lineBytes = new byte[constants[22]];
                        lineBytes[constants[0]] = (byte)constants[0];
                        lineBytes[constants[1]] = (byte)constants[53];
                        lineBytes[constants[4]] = (byte)constants[0];
                        lineBytes[constants[5]] = (byte)constants[94];
                        lineBytes[constants[6]] = (byte)constants[0];
                        lineBytes[constants[7]] = (byte)constants[86];
                        lineBytes[constants[9]] = (byte)constants[0];
                        lineBytes[constants[10]] = (byte)constants[95];
                        lineBytes[constants[12]] = (byte)constants[0];
                        lineBytes[constants[13]] = (byte)constants[43];
                        lineBytes[constants[15]] = (byte)constants[0];
                        lineBytes[constants[16]] = (byte)constants[96];
                        lineBytes[constants[18]] = (byte)constants[0];
                        lineBytes[constants[19]] = (byte)constants[45];
                        lineBytes[constants[20]] = (byte)constants[0];
                        lineBytes[constants[21]] = (byte)constants[55];
                        lineBytes[constants[2]] = (byte)constants[0];
                        lineBytes[constants[30]] = (byte)constants[47];
                        lineBytes[constants[32]] = (byte)constants[0];
                        lineBytes[constants[33]] = (byte)constants[29];
                        lineBytes[constants[35]] = (byte)constants[0];
                        lineBytes[constants[36]] = (byte)constants[97];
                        lineBytes[constants[38]] = (byte)constants[0];
                        lineBytes[constants[39]] = (byte)constants[40];
                        // The separator follows every line, including the last: for a count of 2
                        // with lines a and b, body is a, separator, b, separator.
                        appended.append(StringDecoder.decryptBlowfish(lineKey, StringDecoder.bytesToString(lineBytes)));
                        "".length();
                        ++lineIndex;
                        "".length();
                        if(null != null) {
                           return;
                        }
                     }

                     String footer = reader.readLine();
                     // Three responses are added in a fixed order, header, body and footer, so
                     // readers of ConnectScreen2.responses can find them by position.
                     ConnectScreen2.responses.addElement(header);
                     ConnectScreen2.responses.addElement(body.toString());
                     ConnectScreen2.responses.addElement(footer);
                     // The bundle line is read before the entry line but parsed after it, inside
                     // the inner try.
                     String bundleData = reader.readLine();
                     String entryData = reader.readLine();
                     // Key bytes for the separator between entries.
                     byte[] separatorKeyBytes = new byte[constants[2]];
                     separatorKeyBytes[constants[0]] = (byte)constants[0];
                     separatorKeyBytes[constants[1]] = (byte)constants[86];
                     separatorKeyBytes[constants[4]] = (byte)constants[0];
                     separatorKeyBytes[constants[5]] = (byte)constants[44];
                     separatorKeyBytes[constants[6]] = (byte)constants[0];
                     separatorKeyBytes[constants[7]] = (byte)constants[51];
                     separatorKeyBytes[constants[9]] = (byte)constants[0];
                     separatorKeyBytes[constants[10]] = (byte)constants[42];
                     separatorKeyBytes[constants[12]] = (byte)constants[0];
                     separatorKeyBytes[constants[13]] = (byte)constants[44];
                     separatorKeyBytes[constants[15]] = (byte)constants[0];
                     separatorKeyBytes[constants[16]] = (byte)constants[29];
                     separatorKeyBytes[constants[18]] = (byte)constants[0];
                     separatorKeyBytes[constants[19]] = (byte)constants[8];
                     separatorKeyBytes[constants[20]] = (byte)constants[0];
                     separatorKeyBytes[constants[21]] = (byte)constants[49];
                     String separatorKey = StringDecoder.bytesToString(separatorKeyBytes);
                     // Data bytes for the entry separator.
                     byte[] separatorBytes = new byte[constants[22]];
                     separatorBytes[constants[0]] = (byte)constants[0];
                     separatorBytes[constants[1]] = (byte)constants[51];
                     separatorBytes[constants[4]] = (byte)constants[0];
                     separatorBytes[constants[5]] = (byte)constants[91];
                     separatorBytes[constants[6]] = (byte)constants[0];
                     separatorBytes[constants[7]] = (byte)constants[31];
                     separatorBytes[constants[9]] = (byte)constants[0];
                     separatorBytes[constants[10]] = (byte)constants[55];
                     separatorBytes[constants[12]] = (byte)constants[0];
                     separatorBytes[constants[13]] = (byte)constants[98];
                     separatorBytes[constants[15]] = (byte)constants[0];
                     separatorBytes[constants[16]] = (byte)constants[51];
                     separatorBytes[constants[18]] = (byte)constants[0];
                     separatorBytes[constants[19]] = (byte)constants[57];
                     separatorBytes[constants[20]] = (byte)constants[0];
                     separatorBytes[constants[21]] = (byte)constants[46];
                     separatorBytes[constants[2]] = (byte)constants[0];
                     separatorBytes[constants[30]] = (byte)constants[42];
                     separatorBytes[constants[32]] = (byte)constants[0];
                     separatorBytes[constants[33]] = (byte)constants[53];
                     separatorBytes[constants[35]] = (byte)constants[0];
                     separatorBytes[constants[36]] = (byte)constants[54];
                     separatorBytes[constants[38]] = (byte)constants[0];
                     separatorBytes[constants[39]] = (byte)constants[40];
                     // Splits the entry line with the decoded separator; if the line is null the
                     // split may throw, which is reported as a connection error.
                     String[] entryParts = SplitHolder.split(entryData, StringDecoder.decryptBlowfish(separatorKey, StringDecoder.bytesToString(separatorBytes)));
                     int entryIndex = constants[0];

                     // Each part is trimmed and appended; entries is not emptied first, so it
                     // keeps whatever earlier calls added.
                     while(isLess(entryIndex, entryParts.length)) {
                        entries.addElement(entryParts[entryIndex].trim());
                        ++entryIndex;
                        "".length();
                        if(" ".length() << " ".length() != " ".length() << " ".length()) {
                           return;
                        }
                     }

                     // Cleared only after the responses and entries are stored, and before the
                     // bundle parse that may still fail.
                     Session.pending = null;

                     // Failures from here on show a different error from connection failures, and
                     // they leave handshakeOk true, so the next attempt skips sending the name.
                     try {
                        // Key bytes for the row separator; the values match the entry-separator
                        // key above.
                        byte[] listKeyBytes = new byte[constants[2]];
                        listKeyBytes[constants[0]] = (byte)constants[0];
                        listKeyBytes[constants[1]] = (byte)constants[86];
                        listKeyBytes[constants[4]] = (byte)constants[0];
                        listKeyBytes[constants[5]] = (byte)constants[44];
                        listKeyBytes[constants[6]] = (byte)constants[0];
                        listKeyBytes[constants[7]] = (byte)constants[51];
                        listKeyBytes[constants[9]] = (byte)constants[0];
                        listKeyBytes[constants[10]] = (byte)constants[42];
                        listKeyBytes[constants[12]] = (byte)constants[0];
                        listKeyBytes[constants[13]] = (byte)constants[44];
                        listKeyBytes[constants[15]] = (byte)constants[0];
                        listKeyBytes[constants[16]] = (byte)constants[29];
                        listKeyBytes[constants[18]] = (byte)constants[0];
                        listKeyBytes[constants[19]] = (byte)constants[8];
                        listKeyBytes[constants[20]] = (byte)constants[0];
                        listKeyBytes[constants[21]] = (byte)constants[49];
                        String listKey = StringDecoder.bytesToString(listKeyBytes);
                        // Data bytes for the row separator; the values match the entry-separator
                        // data, so rows and entries are split on the same decoded text.
                        byte[] listBytes = new byte[constants[22]];
                        listBytes[constants[0]] = (byte)constants[0];
                        listBytes[constants[1]] = (byte)constants[51];
                        listBytes[constants[4]] = (byte)constants[0];
                        listBytes[constants[5]] = (byte)constants[91];
                        listBytes[constants[6]] = (byte)constants[0];
                        listBytes[constants[7]] = (byte)constants[31];
                        listBytes[constants[9]] = (byte)constants[0];
                        listBytes[constants[10]] = (byte)constants[55];
                        listBytes[constants[12]] = (byte)constants[0];
                        listBytes[constants[13]] = (byte)constants[98];
                        listBytes[constants[15]] = (byte)constants[0];
                        listBytes[constants[16]] = (byte)constants[51];
                        listBytes[constants[18]] = (byte)constants[0];
                        listBytes[constants[19]] = (byte)constants[57];
                        listBytes[constants[20]] = (byte)constants[0];
                        listBytes[constants[21]] = (byte)constants[46];
                        listBytes[constants[2]] = (byte)constants[0];
                        listBytes[constants[30]] = (byte)constants[42];
                        listBytes[constants[32]] = (byte)constants[0];
                        listBytes[constants[33]] = (byte)constants[53];
                        listBytes[constants[35]] = (byte)constants[0];
                        listBytes[constants[36]] = (byte)constants[54];
                        listBytes[constants[38]] = (byte)constants[0];
                        listBytes[constants[39]] = (byte)constants[40];
                        // One array element per row; every Bundle array below is sized from this
                        // count.
                        String[] bundleRows = SplitHolder.split(bundleData, StringDecoder.decryptBlowfish(listKey, StringDecoder.bytesToString(listBytes)));
                        // The five arrays are replaced together before any row is parsed. If a row
                        // fails, they stay replaced but only partly filled, and saveState is not
                        // reached.
                        Bundle.names = new String[bundleRows.length];
                        Bundle.values = new String[bundleRows.length];
                        Bundle.ports = new short[bundleRows.length];
                        Bundle.types = new byte[bundleRows.length];
                        Bundle.ids = new int[bundleRows.length];
                        int rowIndex = constants[0];

                        // Fills row rowIndex of each parallel array, so index i refers to the same
                        // row in names, values, ports, types and ids.
                        while(isLess(rowIndex, bundleRows.length)) {
                           // Each row is trimmed before splitting, so spaces around a row are not
                           // part of its first or last field.
                           String row = bundleRows[rowIndex].trim();
                           // Key bytes for the field delimiter inside a row.
                           byte[] fieldKeyBytes = new byte[constants[2]];
                           fieldKeyBytes[constants[0]] = (byte)constants[0];
                           fieldKeyBytes[constants[1]] = (byte)constants[17];
                           fieldKeyBytes[constants[4]] = (byte)constants[0];
                           fieldKeyBytes[constants[5]] = (byte)constants[43];
                           fieldKeyBytes[constants[6]] = (byte)constants[0];
                           fieldKeyBytes[constants[7]] = (byte)constants[85];
                           fieldKeyBytes[constants[9]] = (byte)constants[0];
                           fieldKeyBytes[constants[10]] = (byte)constants[8];
                           fieldKeyBytes[constants[12]] = (byte)constants[0];
                           fieldKeyBytes[constants[13]] = (byte)constants[44];
                           fieldKeyBytes[constants[15]] = (byte)constants[0];
                           fieldKeyBytes[constants[16]] = (byte)constants[43];
                           fieldKeyBytes[constants[18]] = (byte)constants[0];
                           fieldKeyBytes[constants[19]] = (byte)constants[50];
                           fieldKeyBytes[constants[20]] = (byte)constants[0];
                           fieldKeyBytes[constants[21]] = (byte)constants[52];
                           String fieldKey = StringDecoder.bytesToString(fieldKeyBytes);
                           // Data bytes for the field delimiter.
                           byte[] fieldBytes = new byte[constants[22]];
                           fieldBytes[constants[0]] = (byte)constants[0];
                           fieldBytes[constants[1]] = (byte)constants[49];
                           fieldBytes[constants[4]] = (byte)constants[0];
                           fieldBytes[constants[5]] = (byte)constants[99];
                           fieldBytes[constants[6]] = (byte)constants[0];
                           fieldBytes[constants[7]] = (byte)constants[61];
                           fieldBytes[constants[9]] = (byte)constants[0];
                           fieldBytes[constants[10]] = (byte)constants[52];
                           fieldBytes[constants[12]] = (byte)constants[0];
                           fieldBytes[constants[13]] = (byte)constants[44];
                           fieldBytes[constants[15]] = (byte)constants[0];
                           fieldBytes[constants[16]] = (byte)constants[51];
                           fieldBytes[constants[18]] = (byte)constants[0];
                           fieldBytes[constants[19]] = (byte)constants[100];
                           fieldBytes[constants[20]] = (byte)constants[0];
                           fieldBytes[constants[21]] = (byte)constants[101];
                           fieldBytes[constants[2]] = (byte)constants[0];
                           fieldBytes[constants[30]] = (byte)constants[102];
                           fieldBytes[constants[32]] = (byte)constants[0];
                           fieldBytes[constants[33]] = (byte)constants[89];
                           fieldBytes[constants[35]] = (byte)constants[0];
                           fieldBytes[constants[36]] = (byte)constants[44];
                           fieldBytes[constants[38]] = (byte)constants[0];
                           fieldBytes[constants[39]] = (byte)constants[40];
                           // A row needs at least four fields; fewer throws
                           // ArrayIndexOutOfBoundsException, and extra fields are ignored.
                           String[] fields = SplitHolder.split(row, StringDecoder.decryptBlowfish(fieldKey, StringDecoder.bytesToString(fieldBytes)));
                           Bundle.names[rowIndex] = fields[constants[0]];
                           Bundle.values[rowIndex] = fields[constants[1]];
                           // Short.parseShort accepts only -32768 to 32767, so a field such as
                           // 40000 or a blank field throws and the load stops at this row.
                           Bundle.ports[rowIndex] = Short.parseShort(fields[constants[4]]);
                           // Byte.parseByte accepts only -128 to 127; anything outside that
                           // throws.
                           Bundle.types[rowIndex] = Byte.parseByte(fields[constants[5]]);
                           // ids is simply the row position: the third row gets id 2.
                           Bundle.ids[rowIndex] = rowIndex;
                           rowIndex++;
                           "".length();
                           if(" ".length() << (" ".length() << " ".length()) < -" ".length()) {
                              return;
                           }
                        }

                        // Runs only after every row has parsed; the order here is save, reset
                        // records, reload session, refresh the world.
                        Bundle.saveState();
                        Loader.resetRecords();
                        Session.reload();
                        Session.worldState.refresh();
                        // constants[0] is 0, so running becomes false and the next pass through
                        // the loop returns.
                        running = constants[0] != 0;
                     } catch (Exception ex) {
                        // Key bytes for the load-failure message.
                        byte[] errorKeyBytes = new byte[constants[2]];
                        errorKeyBytes[constants[0]] = (byte)constants[0];
                        errorKeyBytes[constants[1]] = (byte)constants[51];
                        errorKeyBytes[constants[4]] = (byte)constants[0];
                        errorKeyBytes[constants[5]] = (byte)constants[29];
                        errorKeyBytes[constants[6]] = (byte)constants[0];
                        errorKeyBytes[constants[7]] = (byte)constants[85];
                        errorKeyBytes[constants[9]] = (byte)constants[0];
                        errorKeyBytes[constants[10]] = (byte)constants[29];
                        errorKeyBytes[constants[12]] = (byte)constants[0];
                        errorKeyBytes[constants[13]] = (byte)constants[87];
                        errorKeyBytes[constants[15]] = (byte)constants[0];
                        errorKeyBytes[constants[16]] = (byte)constants[52];
                        errorKeyBytes[constants[18]] = (byte)constants[0];
                        errorKeyBytes[constants[19]] = (byte)constants[49];
                        errorKeyBytes[constants[20]] = (byte)constants[0];
                        errorKeyBytes[constants[21]] = (byte)constants[51];
                        String errorKey = StringDecoder.bytesToString(errorKeyBytes);
                        // The message table is sized by constants[103], longer than the other data
                        // tables.
                        byte[] errorBytes = new byte[constants[103]];
                        errorBytes[constants[0]] = (byte)constants[0];
                        errorBytes[constants[1]] = (byte)constants[68];
                        errorBytes[constants[4]] = (byte)constants[0];
                        errorBytes[constants[5]] = (byte)constants[104];
                        errorBytes[constants[6]] = (byte)constants[0];
                        errorBytes[constants[7]] = (byte)constants[58];
                        errorBytes[constants[9]] = (byte)constants[0];
                        errorBytes[constants[10]] = (byte)constants[24];
                        errorBytes[constants[12]] = (byte)constants[0];
                        errorBytes[constants[13]] = (byte)constants[91];
                        errorBytes[constants[15]] = (byte)constants[0];
                        errorBytes[constants[16]] = (byte)constants[88];
                        errorBytes[constants[18]] = (byte)constants[0];
                        errorBytes[constants[19]] = (byte)constants[11];
                        errorBytes[constants[20]] = (byte)constants[0];
                        errorBytes[constants[21]] = (byte)constants[59];
                        errorBytes[constants[2]] = (byte)constants[0];
                        errorBytes[constants[30]] = (byte)constants[105];
                        errorBytes[constants[32]] = (byte)constants[0];
                        errorBytes[constants[33]] = (byte)constants[3];
                        errorBytes[constants[35]] = (byte)constants[0];
                        errorBytes[constants[36]] = (byte)constants[26];
                        errorBytes[constants[38]] = (byte)constants[0];
                        errorBytes[constants[39]] = (byte)constants[31];
                        errorBytes[constants[22]] = (byte)constants[0];
                        errorBytes[constants[60]] = (byte)constants[101];
                        errorBytes[constants[62]] = (byte)constants[0];
                        errorBytes[constants[63]] = (byte)constants[106];
                        errorBytes[constants[64]] = (byte)constants[0];
                        errorBytes[constants[65]] = (byte)constants[92];
                        errorBytes[constants[66]] = (byte)constants[0];
                        errorBytes[constants[67]] = (byte)constants[58];
                        errorBytes[constants[69]] = (byte)constants[0];
                        errorBytes[constants[70]] = (byte)constants[28];
                        errorBytes[constants[71]] = (byte)constants[0];
                        errorBytes[constants[72]] = (byte)constants[68];
                        errorBytes[constants[73]] = (byte)constants[0];
                        errorBytes[constants[74]] = (byte)constants[43];
                        errorBytes[constants[75]] = (byte)constants[0];
                        errorBytes[constants[76]] = (byte)constants[17];
                        errorBytes[constants[77]] = (byte)constants[0];
                        errorBytes[constants[78]] = (byte)constants[45];
                        errorBytes[constants[79]] = (byte)constants[0];
                        errorBytes[constants[68]] = (byte)constants[90];
                        errorBytes[constants[80]] = (byte)constants[0];
                        errorBytes[constants[81]] = (byte)constants[53];
                        errorBytes[constants[82]] = (byte)constants[0];
                        errorBytes[constants[83]] = (byte)constants[95];
                        errorBytes[constants[44]] = (byte)constants[0];
                        errorBytes[constants[3]] = (byte)constants[103];
                        errorBytes[constants[29]] = (byte)constants[0];
                        errorBytes[constants[51]] = (byte)constants[107];
                        errorBytes[constants[49]] = (byte)constants[0];
                        errorBytes[constants[42]] = (byte)constants[49];
                        errorBytes[constants[52]] = (byte)constants[0];
                        errorBytes[constants[43]] = (byte)constants[46];
                        errorBytes[constants[50]] = (byte)constants[0];
                        errorBytes[constants[14]] = (byte)constants[53];
                        errorBytes[constants[108]] = (byte)constants[0];
                        errorBytes[constants[109]] = (byte)constants[58];
                        errorBytes[constants[110]] = (byte)constants[0];
                        errorBytes[constants[40]] = (byte)constants[25];
                        errorBytes[constants[111]] = (byte)constants[0];
                        errorBytes[constants[112]] = (byte)constants[100];
                        errorBytes[constants[113]] = (byte)constants[0];
                        errorBytes[constants[101]] = (byte)constants[102];
                        errorBytes[constants[25]] = (byte)constants[0];
                        errorBytes[constants[99]] = (byte)constants[11];
                        errorBytes[constants[114]] = (byte)constants[0];
                        errorBytes[constants[37]] = (byte)constants[100];
                        errorBytes[constants[115]] = (byte)constants[0];
                        errorBytes[constants[107]] = (byte)constants[96];
                        errorBytes[constants[61]] = (byte)constants[0];
                        errorBytes[constants[88]] = (byte)constants[83];
                        errorBytes[constants[48]] = (byte)constants[0];
                        errorBytes[constants[116]] = (byte)constants[88];
                        errorBytes[constants[34]] = (byte)constants[0];
                        errorBytes[constants[26]] = (byte)constants[101];
                        errorBytes[constants[47]] = (byte)constants[0];
                        errorBytes[constants[89]] = (byte)constants[50];
                        errorBytes[constants[55]] = (byte)constants[0];
                        errorBytes[constants[93]] = (byte)constants[29];
                        errorBytes[constants[59]] = (byte)constants[0];
                        errorBytes[constants[57]] = (byte)constants[91];
                        errorBytes[constants[98]] = (byte)constants[0];
                        errorBytes[constants[97]] = (byte)constants[97];
                        errorBytes[constants[94]] = (byte)constants[0];
                        errorBytes[constants[27]] = (byte)constants[40];
                        // Shows the decoded load-failure message; the exception itself is not
                        // printed or passed on.
                        Session.showError(StringDecoder.decryptBlowfish(errorKey, StringDecoder.bytesToString(errorBytes)));
                     }
                  } else {
                     // When the reply does not match, the next server line is shown as the error
                     // text; handshakeOk is false, so the next attempt sends the name again.
                     Session.showError(reader.readLine());
                  }
               } catch (Exception e) {
                  // Connection, charset, handshake-read and count-parse failures land here; the
                  // trace is printed before the decoded message is shown.
                  e.printStackTrace();
                  // Key bytes for the connection-failure message.
                  byte[] connectErrorKeyBytes = new byte[constants[2]];
                  connectErrorKeyBytes[constants[0]] = (byte)constants[0];
                  connectErrorKeyBytes[constants[1]] = (byte)constants[14];
                  connectErrorKeyBytes[constants[4]] = (byte)constants[0];
                  connectErrorKeyBytes[constants[5]] = (byte)constants[29];
                  connectErrorKeyBytes[constants[6]] = (byte)constants[0];
                  connectErrorKeyBytes[constants[7]] = (byte)constants[49];
                  connectErrorKeyBytes[constants[9]] = (byte)constants[0];
                  connectErrorKeyBytes[constants[10]] = (byte)constants[87];
                  connectErrorKeyBytes[constants[12]] = (byte)constants[0];
                  connectErrorKeyBytes[constants[13]] = (byte)constants[8];
                  connectErrorKeyBytes[constants[15]] = (byte)constants[0];
                  connectErrorKeyBytes[constants[16]] = (byte)constants[85];
                  connectErrorKeyBytes[constants[18]] = (byte)constants[0];
                  connectErrorKeyBytes[constants[19]] = (byte)constants[42];
                  connectErrorKeyBytes[constants[20]] = (byte)constants[0];
                  connectErrorKeyBytes[constants[21]] = (byte)constants[14];
                  String connectErrorKey = StringDecoder.bytesToString(connectErrorKeyBytes);
                  // Message table sized by constants[106], the longest in this method.
                  byte[] connectErrorBytes = new byte[constants[106]];
                  connectErrorBytes[constants[0]] = (byte)constants[0];
                  connectErrorBytes[constants[1]] = (byte)constants[53];
                  connectErrorBytes[constants[4]] = (byte)constants[0];
                  connectErrorBytes[constants[5]] = (byte)constants[104];
                  connectErrorBytes[constants[6]] = (byte)constants[0];
                  connectErrorBytes[constants[7]] = (byte)constants[106];
                  connectErrorBytes[constants[9]] = (byte)constants[0];
                  connectErrorBytes[constants[10]] = (byte)constants[115];
                  connectErrorBytes[constants[12]] = (byte)constants[0];
                  connectErrorBytes[constants[13]] = (byte)constants[58];
                  connectErrorBytes[constants[15]] = (byte)constants[0];
                  connectErrorBytes[constants[16]] = (byte)constants[31];
                  connectErrorBytes[constants[18]] = (byte)constants[0];
                  connectErrorBytes[constants[19]] = (byte)constants[115];
                  connectErrorBytes[constants[20]] = (byte)constants[0];
                  connectErrorBytes[constants[21]] = (byte)constants[23];
                  connectErrorBytes[constants[2]] = (byte)constants[0];
                  connectErrorBytes[constants[30]] = (byte)constants[58];
                  connectErrorBytes[constants[32]] = (byte)constants[0];
                  connectErrorBytes[constants[33]] = (byte)constants[107];
                  connectErrorBytes[constants[35]] = (byte)constants[0];
                  connectErrorBytes[constants[36]] = (byte)constants[45];
                  connectErrorBytes[constants[38]] = (byte)constants[0];
                  connectErrorBytes[constants[39]] = (byte)constants[107];
                  connectErrorBytes[constants[22]] = (byte)constants[0];
                  connectErrorBytes[constants[60]] = (byte)constants[55];
                  connectErrorBytes[constants[62]] = (byte)constants[0];
                  connectErrorBytes[constants[63]] = (byte)constants[100];
                  connectErrorBytes[constants[64]] = (byte)constants[0];
                  connectErrorBytes[constants[65]] = (byte)constants[23];
                  connectErrorBytes[constants[66]] = (byte)constants[0];
                  connectErrorBytes[constants[67]] = (byte)constants[102];
                  connectErrorBytes[constants[69]] = (byte)constants[0];
                  connectErrorBytes[constants[70]] = (byte)constants[105];
                  connectErrorBytes[constants[71]] = (byte)constants[0];
                  connectErrorBytes[constants[72]] = (byte)constants[42];
                  connectErrorBytes[constants[73]] = (byte)constants[0];
                  connectErrorBytes[constants[74]] = (byte)constants[91];
                  connectErrorBytes[constants[75]] = (byte)constants[0];
                  connectErrorBytes[constants[76]] = (byte)constants[83];
                  connectErrorBytes[constants[77]] = (byte)constants[0];
                  connectErrorBytes[constants[78]] = (byte)constants[105];
                  connectErrorBytes[constants[79]] = (byte)constants[0];
                  connectErrorBytes[constants[68]] = (byte)constants[100];
                  connectErrorBytes[constants[80]] = (byte)constants[0];
                  connectErrorBytes[constants[81]] = (byte)constants[100];
                  connectErrorBytes[constants[82]] = (byte)constants[0];
                  connectErrorBytes[constants[83]] = (byte)constants[89];
                  connectErrorBytes[constants[44]] = (byte)constants[0];
                  connectErrorBytes[constants[3]] = (byte)constants[44];
                  connectErrorBytes[constants[29]] = (byte)constants[0];
                  connectErrorBytes[constants[51]] = (byte)constants[11];
                  connectErrorBytes[constants[49]] = (byte)constants[0];
                  connectErrorBytes[constants[42]] = (byte)constants[47];
                  connectErrorBytes[constants[52]] = (byte)constants[0];
                  connectErrorBytes[constants[43]] = (byte)constants[103];
                  connectErrorBytes[constants[50]] = (byte)constants[0];
                  connectErrorBytes[constants[14]] = (byte)constants[95];
                  connectErrorBytes[constants[108]] = (byte)constants[0];
                  connectErrorBytes[constants[109]] = (byte)constants[117];
                  connectErrorBytes[constants[110]] = (byte)constants[0];
                  connectErrorBytes[constants[40]] = (byte)constants[53];
                  connectErrorBytes[constants[111]] = (byte)constants[0];
                  connectErrorBytes[constants[112]] = (byte)constants[98];
                  connectErrorBytes[constants[113]] = (byte)constants[0];
                  connectErrorBytes[constants[101]] = (byte)constants[43];
                  connectErrorBytes[constants[25]] = (byte)constants[0];
                  connectErrorBytes[constants[99]] = (byte)constants[27];
                  connectErrorBytes[constants[114]] = (byte)constants[0];
                  connectErrorBytes[constants[37]] = (byte)constants[23];
                  connectErrorBytes[constants[115]] = (byte)constants[0];
                  connectErrorBytes[constants[107]] = (byte)constants[48];
                  connectErrorBytes[constants[61]] = (byte)constants[0];
                  connectErrorBytes[constants[88]] = (byte)constants[91];
                  connectErrorBytes[constants[48]] = (byte)constants[0];
                  connectErrorBytes[constants[116]] = (byte)constants[106];
                  connectErrorBytes[constants[34]] = (byte)constants[0];
                  connectErrorBytes[constants[26]] = (byte)constants[107];
                  connectErrorBytes[constants[47]] = (byte)constants[0];
                  connectErrorBytes[constants[89]] = (byte)constants[48];
                  connectErrorBytes[constants[55]] = (byte)constants[0];
                  connectErrorBytes[constants[93]] = (byte)constants[11];
                  connectErrorBytes[constants[59]] = (byte)constants[0];
                  connectErrorBytes[constants[57]] = (byte)constants[50];
                  connectErrorBytes[constants[98]] = (byte)constants[0];
                  connectErrorBytes[constants[97]] = (byte)constants[101];
                  connectErrorBytes[constants[94]] = (byte)constants[0];
                  connectErrorBytes[constants[27]] = (byte)constants[96];
                  connectErrorBytes[constants[103]] = (byte)constants[0];
                  connectErrorBytes[constants[118]] = (byte)constants[24];
                  connectErrorBytes[constants[28]] = (byte)constants[0];
                  connectErrorBytes[constants[119]] = (byte)constants[103];
                  connectErrorBytes[constants[120]] = (byte)constants[0];
                  connectErrorBytes[constants[121]] = (byte)constants[100];
                  connectErrorBytes[constants[122]] = (byte)constants[0];
                  connectErrorBytes[constants[123]] = (byte)constants[116];
                  connectErrorBytes[constants[124]] = (byte)constants[0];
                  connectErrorBytes[constants[85]] = (byte)constants[97];
                  connectErrorBytes[constants[11]] = (byte)constants[0];
                  connectErrorBytes[constants[8]] = (byte)constants[107];
                  connectErrorBytes[constants[86]] = (byte)constants[0];
                  connectErrorBytes[constants[17]] = (byte)constants[104];
                  connectErrorBytes[constants[87]] = (byte)constants[0];
                  connectErrorBytes[constants[54]] = (byte)constants[93];
                  connectErrorBytes[constants[53]] = (byte)constants[0];
                  connectErrorBytes[constants[24]] = (byte)constants[53];
                  connectErrorBytes[constants[46]] = (byte)constants[0];
                  connectErrorBytes[constants[90]] = (byte)constants[93];
                  connectErrorBytes[constants[91]] = (byte)constants[0];
                  connectErrorBytes[constants[45]] = (byte)constants[40];
                  connectErrorBytes[constants[117]] = (byte)constants[0];
                  connectErrorBytes[constants[96]] = (byte)constants[40];
                  // After the message is shown, running is still true, so the loop waits and tries
                  // again.
                  Session.showError(StringDecoder.decryptBlowfish(connectErrorKey, StringDecoder.bytesToString(connectErrorBytes)));
               }
            } catch (Exception e) {
               "".length();
               if(-"  ".length() >= 0) {
                  return;
               }
               // Reached for exceptions outside the socket block, such as an interrupt during the
               // sleep or a failure in Session.prepareConnection; the loop goes on to its next
               // pass.
               continue;
            }

            "".length();
            if(" ".length() > "   ".length()) {
               return;
            }
            // Returns to the top of the loop, where running is tested again.
            continue;
         }

         // Reached only when running is false at the top of a pass, which ends the poll thread's
         // loop.
         return;
      }
   }

   /**
    * Must run before any other use of the class, because nearly every method indexes constants;
    * the static initializer calls it, and it must be called again after clears.
    */
   public static void initStatics() {
      initConstants();
      // A new buffer replaces any previous one, so earlier entries are dropped.
      entries = new LineBuffer();
   }

   /**
    * Returns a socket connected to host and port, or null on any failure, including an unknown
    * host or a refused connection, so callers must check for null.
    */
   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Builds all 125 entries from arithmetic on literals and string lengths; the table is filled
    * once and only read afterwards until clears nulls it.
    */
   private static void initConstants() {
      constants = new int[125];
      // Evaluates to 0: ((49 << 1) ^ 67) << 1 = 66 and ((64 ^ 97) << 1) ^ -1 = ~66, and 66 & ~66
      // is 0. This is the start index for every loop and the value of every even table slot.
      constants[0] = ((0x94 ^ 0xa5) << " ".length() ^ (0xcb ^ 0x88)) << " ".length() & ((" ".length() << ("   ".length() << " ".length()) ^ (0xca ^ 0xab)) << " ".length() ^ -" ".length());
      // 1; used as the second index, the autoflush flag and the trim removal index.
      constants[1] = " ".length();
      // 1 << (1 << 2) = 16, the size of every key array.
      constants[2] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[3] = 0x7f ^ 0x4e;
      // 2; the third slot index in every byte table.
      constants[4] = " ".length() << " ".length();
      // 3; the fourth slot index in every table and the fourth field index of a bundle row.
      constants[5] = "   ".length();
      constants[6] = " ".length() << (" ".length() << " ".length());
      constants[7] = "   ".length() << (0 ^ 5) ^ (0x58 ^ 0x3d);
      constants[8] = 0x2f ^ 0x4c;
      constants[9] = "   ".length() << " ".length();
      constants[10] = 3 ^ 4;
      constants[11] = (0x2f ^ 0x24 ^ (0xc ^ 0x11) << " ".length()) << " ".length();
      constants[12] = " ".length() << "   ".length();
      constants[13] = 0x35 ^ 0x3c;
      constants[14] = 0xe7 ^ 0x92 ^ (0x40 ^ 0x53) << (" ".length() << " ".length());
      constants[15] = (0xc1 ^ 0xc4) << " ".length();
      constants[16] = 0x31 ^ 0x3a;
      constants[17] = 0x59 ^ 0x3c;
      constants[18] = "   ".length() << (" ".length() << " ".length());
      constants[19] = 0xa1 ^ 0xac;
      constants[20] = (0x50 ^ 1 ^ (0x77 ^ 0x5c) << " ".length()) << " ".length();
      constants[21] = 88 + 119 - 117 + 43 ^ (0x50 ^ 0x15) << " ".length();
      constants[22] = "   ".length() << "   ".length();
      constants[23] = 247 + 109 - 250 + 149 ^ (0x1e ^ 0xf) << "   ".length();
      constants[24] = (0x12 ^ 0x61) << " ".length() ^ 120 + 122 - 172 + 73;
      constants[25] = ((0x25 ^ 0xa) << " ".length() ^ 79 + 75 - 51 + 24) << " ".length();
      constants[26] = 0x10 ^ 0x5d;
      constants[27] = (0x8e ^ 0xb5) << " ".length() ^ (0xbc ^ 0x9d);
      constants[28] = (0x75 ^ 0x58) << " ".length();
      constants[29] = ((0xa0 ^ 0xb1) << (" ".length() << " ".length()) ^ (0x3d ^ 0x60)) << " ".length();
      constants[30] = 0x75 ^ 0x64;
      constants[31] = (0x33 ^ 0xa) << " ".length();
      constants[32] = (0x8b ^ 0x82) << " ".length();
      constants[33] = 0x38 ^ 0x2b;
      constants[34] = (0x93 ^ 0x80) << (" ".length() << " ".length());
      constants[35] = ((0x7f ^ 0x1e) << " ".length() ^ 1 + 1 - -66 + 131) << (" ".length() << " ".length());
      constants[36] = 0x2c ^ 0x39;
      constants[37] = " ".length() << "   ".length() ^ (0x41 ^ 0xc);
      constants[38] = (0x61 ^ 0x6a) << " ".length();
      constants[39] = 0xbb ^ 0xac;
      constants[40] = 0x53 ^ 0x6e;
      constants[41] = (0x45 ^ 0x5a ^ (0x62 ^ 0x6f) << " ".length()) << ((0xa4 ^ 0xab) << " ".length() ^ (0x91 ^ 0x8a));
      constants[42] = 4 ^ 0x31;
      constants[43] = (0x8b ^ 0x9c) << (" ".length() << " ".length()) ^ (0x31 ^ 0x5a);
      constants[44] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[45] = (0xa4 ^ 0xbb) << "   ".length() ^ 41 + 70 - -20 + 18;
      constants[46] = (0x6e ^ 0x5b) << " ".length();
      constants[47] = ((3 ^ 0x12) << (" ".length() << " ".length()) ^ (0xf2 ^ 0x91)) << " ".length();
      constants[48] = (0xa4 ^ 0x81) << " ".length();
      constants[49] = ((0x5d ^ 0x38) << " ".length() ^ 154 + 168 - 144 + 21) << (" ".length() << " ".length());
      constants[50] = (0x17 ^ 0x10) << "   ".length();
      constants[51] = 0x7b ^ 0x48;
      constants[52] = ((0x7a ^ 0x41) << " ".length() ^ (0x3b ^ 0x56)) << " ".length();
      constants[53] = (0x12 ^ 0x1f) << "   ".length();
      constants[54] = (0x86 ^ 0x8d) << "   ".length() ^ (0x33 ^ 0xc);
      constants[55] = (0x8e ^ 0x8b) << (" ".length() << (" ".length() << " ".length()));
      constants[56] = 0x7d ^ 8;
      constants[57] = (0x4d ^ 0x54) << "   ".length() ^ 100 + 53 - 43 + 45;
      constants[58] = (0x8a ^ 0xb1) << " ".length();
      constants[59] = (0x1b ^ 0x32) << " ".length();
      constants[60] = 0x85 ^ 0x9c;
      constants[61] = (0xfc ^ 0xb7 ^ (0x69 ^ 0x48) << " ".length()) << "   ".length();
      constants[62] = ((0x74 ^ 0x6d) << "   ".length() ^ 169 + 60 - 32 + 0) << " ".length();
      constants[63] = (0xfb ^ 0xc4) << " ".length() ^ (0x72 ^ 0x17);
      constants[64] = (0x1a ^ 0x1d) << (" ".length() << " ".length());
      constants[65] = 0x8a ^ 0xad ^ (0x67 ^ 0x7a) << " ".length();
      constants[66] = (0x51 ^ 0x5e) << " ".length();
      constants[67] = " ".length() << (0x47 ^ 0x42) ^ (0x14 ^ 0x2b);
      constants[68] = 0x22 ^ 0x6f ^ (0x63 ^ 0x50) << " ".length();
      constants[69] = " ".length() << (0x70 ^ 0x75);
      constants[70] = 0x88 ^ 0xa9;
      constants[71] = (0x74 ^ 0x65) << " ".length();
      constants[72] = (0xe9 ^ 0xc2) << (" ".length() << " ".length()) ^ 33 + 72 - -34 + 4;
      constants[73] = (0xb8 ^ 0xb1) << (" ".length() << " ".length());
      constants[74] = (0x4b ^ 0x5a) << "   ".length() ^ 120 + 60 - 70 + 63;
      constants[75] = (0x6d ^ 0x62 ^ (0x97 ^ 0x90) << (" ".length() << " ".length())) << " ".length();
      constants[76] = 0x60 ^ 0x47;
      constants[77] = (0xc3 ^ 0xc6) << "   ".length();
      constants[78] = 0xb2 ^ 0x9b;
      constants[79] = (0x92 ^ 0x87) << " ".length();
      constants[80] = (0x9d ^ 0x96) << (" ".length() << " ".length());
      constants[81] = 0 + 79 - -28 + 38 ^ (0xad ^ 0x82) << (" ".length() << " ".length());
      constants[82] = (0x58 ^ 0x4b ^ " ".length() << (" ".length() << " ".length())) << " ".length();
      constants[83] = 0x85 ^ 0xaa;
      constants[84] = ((0x63 ^ 0x4a) << " ".length()) + ((0x4c ^ 0x41) << (" ".length() << " ".length())) - -(135 + 73 - 185 + 203) + (82 + 11 - 42 + 94) << (" ".length() << (" ".length() << " ".length()));
      constants[85] = (0xbe ^ 0xb1) << (" ".length() << (" ".length() << " ".length())) ^ 32 + 54 - 9 + 68;
      constants[86] = ((0x68 ^ 0x65) << "   ".length() ^ (0xf8 ^ 0x89)) << (" ".length() << " ".length());
      constants[87] = (0x5e ^ 0x6d) << " ".length();
      constants[88] = " ".length() << "   ".length() ^ (3 ^ 0x42);
      constants[89] = 0x3e ^ 0x71 ^ (0xf4 ^ 0xc5) << " ".length() & ~((0x4c ^ 0x7d) << " ".length());
      constants[90] = 0x11 ^ 0x68 ^ (0x75 ^ 0x7c) << " ".length();
      constants[91] = ((8 ^ 0x19) << " ".length() ^ (0x67 ^ 0x5e)) << (" ".length() << " ".length());
      constants[92] = 0x33 ^ 0 ^ " ".length() << ("   ".length() << " ".length());
      constants[93] = 0xce ^ 0x9f;
      constants[94] = (0x81 ^ 0xa6 ^ "   ".length() << (" ".length() << " ".length())) << " ".length();
      constants[95] = 0x6a ^ 0x13;
      constants[96] = (0x36 ^ 0x1f) << " ".length() ^ (0x6a ^ 0x57);
      constants[97] = 0x26 ^ 5 ^ (0x59 ^ 0x62) << " ".length();
      constants[98] = (0x88 ^ 0x9d) << (" ".length() << " ".length());
      constants[99] = 0xe7 ^ 0xa4;
      constants[100] = 0x54 ^ 0x25;
      constants[101] = 0x63 ^ 0x22;
      constants[102] = (0x3d ^ 0x32) << "   ".length();
      constants[103] = (" ".length() << " ".length() ^ (0xb5 ^ 0xbc)) << "   ".length();
      constants[104] = (0x46 ^ 0x5b) << (" ".length() << " ".length());
      constants[105] = (0xe ^ 0x33) << " ".length();
      constants[106] = (0x6a ^ 0x6d) << (" ".length() << (" ".length() << " ".length()));
      constants[107] = 0x69 ^ 0x2e;
      constants[108] = ((0x2f ^ 0x10) << " ".length() ^ (4 ^ 0x67)) << " ".length();
      constants[109] = 0x36 ^ 0x27 ^ (0x6a ^ 0x7f) << " ".length();
      constants[110] = ("   ".length() ^ "   ".length() << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants[111] = (0xea ^ 0x91 ^ (0x23 ^ 0x3a) << (" ".length() << " ".length())) << " ".length();
      constants[112] = 0xb1 ^ 0x8e;
      constants[113] = " ".length() << ("   ".length() << " ".length());
      constants[114] = (0x96 ^ 0x87) << (" ".length() << " ".length());
      constants[115] = ((0x92 ^ 0x87) << (" ".length() << " ".length()) ^ (0xf5 ^ 0x82)) << " ".length();
      constants[116] = 0x2e ^ 0x65;
      constants[117] = (0x43 ^ 0x74) << " ".length();
      constants[118] = 0xfe ^ 0xa7;
      constants[119] = 0x2e ^ 0x75;
      constants[120] = (0xd3 ^ 0xc4) << (" ".length() << " ".length());
      constants[121] = 0x10 ^ 0x4d;
      constants[122] = ((0x50 ^ 0x5d) << "   ".length() ^ (0xc4 ^ 0x83)) << " ".length();
      constants[123] = 0x39 ^ 0x66;
      constants[124] = "   ".length() << (0x30 ^ 0x35);
   }

   /**
    * Identity comparison, used to tell whether the page shown is this exact buffer.
    */
   private static boolean isSame(Object first, Object second) {
      return first == second;
   }

   private static boolean intEquals(int first, int second) {
      return first == second;
   }

   private static boolean isLess(int first, int second) {
      return first < second;
   }

   private static boolean isGreater(int first, int second) {
      return first > second;
   }

   /**
    * Takes an int so boolean flags are passed as 1 or 0; any non-zero value counts as true.
    */
   private static boolean isTrue(int value) {
      return value != 0;
   }

   private static boolean isFalse(int value) {
      return value == 0;
   }

   /**
    * Resets every shared static: flags false, entries and constants null. Any method that reads
    * constants throws NullPointerException until initStatics runs again.
    */
   public static void clears() {
      running = false;
      handshakeOk = false;
      entries = null;
      helloSent = false;
      constants = null;
   }

   static {
      // Registers the class with Static under 107 before the tables are built; initStatics runs
      // when the class is first loaded.
      Static.regClass(107);
      initStatics();
   }
}
