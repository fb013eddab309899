/*
 * Builds in-memory messages around a kind byte, and runs a background poll that connects to a
 * server, checks its reply and loads the data it sends. An instance has at most one side: a write
 * buffer (SocketLink(byte)) or a read buffer (SocketLink(byte, byte[])), and close releases
 * whichever exists. The static runLoop works through shared static flags: sent decides whether the
 * loading display is updated, authorized decides whether the request line is written, and ready
 * keeps the loop going until one full download is stored. Every host, key, delimiter and message
 * string the loop uses comes from byte arrays built from the constants table, so cinitclone must
 * have filled that table before runLoop runs.
 */
package app.net;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Holds per-instance buffers for one message, plus static state shared by the polling loop; the
 * static initializer prepares that state when the class loads.
 */
public final class SocketLink {
   /**
    * Loop flag for runLoop: while it is true, a new connection attempt starts about every 3.1
    * seconds. This file only ever clears it, after a full download is stored or in clears.
    */
   public static boolean ready;
   /**
    * Set by whether the server's first reply line matches the expected value; while it is true,
    * later attempts on a fresh socket skip writing GameMenu.requestLine and go straight to
    * reading.
    */
   public static boolean authorized;
   /**
    * Receives each trimmed entry from the server's entry line. It is replaced by an empty list in
    * cinitclone and set to null by clears, so runLoop needs cinitclone to have run after any
    * clears.
    */
   public static ServerList pending;
   /**
    * Becomes true once the request line has been written; after that, runLoop stops calling
    * MainCanvas.updateLoading before each attempt.
    */
   public static boolean sent;
   // Lookup table for the encoded characters and array positions used below.
   private static int[] constants;
   /**
    * Kind byte given to either constructor; the no-argument constructor leaves it 0.
    */
   public byte kind;
   /**
    * Write side, created only by SocketLink(byte) and null for the other constructors, so
    * getOutBytes needs an instance from that constructor.
    */
   private ByteArrayOutputStream outBuffer = null;
   private DataOutputStream dataOut = null;
   /**
    * Read side over the array passed to SocketLink(byte, byte[]); it is null otherwise, so
    * getDataIn returns null for writer instances.
    */
   private ByteArrayInputStream inBuffer = null;
   private DataInputStream dataIn = null;

   static {
      // Runs before cinitclone, so the table and the pending list are ready as soon as the class
      // is loaded, ahead of any runLoop call.
      Static.regClass(3);
      cinitclone();
   }

   /**
    * Fills the table first and then installs a fresh, empty pending list, dropping any entries
    * gathered earlier. Calling it again after clears restores the static state that runLoop relies
    * on.
    */
   public static void cinitclone() {
      initConstants();
      pending = new ServerList();
   }

   public SocketLink() {
   }

   /**
    * Prepares an empty output buffer wrapped by a DataOutputStream, so values written through
    * getDataOut accumulate in memory until getOutBytes copies them out.
    */
   public SocketLink(byte type) {
      this.kind = type;
      this.outBuffer = new ByteArrayOutputStream();
      this.dataOut = new DataOutputStream(this.outBuffer);
   }

   /**
    * Wraps the given bytes for reading through getDataIn and also hands the same state and array
    * to GameLoop.sendPacket. ByteArrayInputStream reads the caller's array without copying it, so
    * later changes to that array show up in later reads.
    */
   public SocketLink(byte state, byte[] data) {
      this.kind = state;
      this.inBuffer = new ByteArrayInputStream(data);
      this.dataIn = new DataInputStream(this.inBuffer);
      GameLoop.sendPacket(state, data);
   }

   /**
    * Returns a copy of everything written so far. It throws NullPointerException for instances not
    * built with SocketLink(byte), since outBuffer is null there.
    */
   public final byte[] getOutBytes() {
      return this.outBuffer.toByteArray();
   }

   /**
    * Null unless the instance was built with SocketLink(byte, byte[]).
    */
   public final DataInputStream getDataIn() {
      return this.dataIn;
   }

   /**
    * Null unless the instance was built with SocketLink(byte); writes through it land in
    * outBuffer.
    */
   public final DataOutputStream getDataOut() {
      return this.dataOut;
   }

   /**
    * Closes whichever stream this instance has. DataOutputStream.close flushes before closing, and
    * any IOException is ignored, so close never throws a checked exception. Closing the byte-array
    * streams does not discard bytes already written, so getOutBytes still works afterwards.
    */
   public final void close() {
      try {
         if (this.dataIn != null) {
            this.dataIn.close();
         }

         if (this.dataOut != null) {
            this.dataOut.close();
         }
      } catch (IOException ignored) {
      }
   }

   // Polls the server while ready is set; a completed sync clears the flag and ends the loop.
   public static void runLoop() {
      // The body has three layers. The socket-level catch handles failed connections and bad
      // replies by showing a message. The middle catch silently retries after any other Exception.
      // The outer catch rethrows Errors and other Throwables unchanged, which ends the loop.
      while (ready) {
         try {
            try {
               // updateLoading runs only until the request has been sent once, because sent is
               // never reset inside the loop.
               if (!sent) {
                  MainCanvas.updateLoading();
               }

               // Every attempt, including the first, waits 3120 ms before connecting, which also
               // paces retries after a failure or a mismatched reply. An InterruptedException here
               // lands in the middle catch, and the loop simply tries again.
               Thread.sleep(3120L);
               // The key for the host comes from decodePairs over a byte array whose values are
               // looked up in the table; index 1 holds 0, so every other byte in the array is 0.
               String hostKey = StringDecoder.decodePairs(
                  new byte[]{
                     (byte)constants[1],
                     (byte)constants[3],
                     (byte)constants[1],
                     (byte)constants[6],
                     (byte)constants[1],
                     (byte)constants[3],
                     (byte)constants[1],
                     (byte)constants[11],
                     (byte)constants[1],
                     (byte)constants[14],
                     (byte)constants[1],
                     (byte)constants[17],
                     (byte)constants[1],
                     (byte)constants[20],
                     (byte)constants[1],
                     (byte)constants[6]
                  }
               );
               // The host is the decryptBlowfish result of that key and a second table-built
               // array. Nothing here checks it, so a bad value only shows up as a connection
               // failure, which the socket-level catch handles.
               String host = StringDecoder.decryptBlowfish(
                  hostKey,
                  StringDecoder.decodePairs(
                     new byte[]{
                        (byte)constants[1],
                        (byte)constants[24],
                        (byte)constants[1],
                        (byte)constants[25],
                        (byte)constants[1],
                        (byte)constants[26],
                        (byte)constants[1],
                        (byte)constants[27],
                        (byte)constants[1],
                        (byte)constants[28],
                        (byte)constants[1],
                        (byte)constants[24],
                        (byte)constants[1],
                        (byte)constants[29],
                        (byte)constants[1],
                        (byte)constants[30],
                        (byte)constants[1],
                        (byte)constants[32],
                        (byte)constants[1],
                        (byte)constants[35],
                        (byte)constants[1],
                        (byte)constants[27],
                        (byte)constants[1],
                        (byte)constants[3],
                        (byte)constants[1],
                        (byte)constants[42],
                        (byte)constants[1],
                        (byte)constants[45],
                        (byte)constants[1],
                        (byte)constants[48],
                        (byte)constants[1],
                        (byte)constants[51],
                        (byte)constants[1],
                        (byte)constants[27],
                        (byte)constants[1],
                        (byte)constants[56],
                        (byte)constants[1],
                        (byte)constants[59],
                        (byte)constants[1],
                        (byte)constants[62],
                        (byte)constants[1],
                        (byte)constants[65],
                        (byte)constants[1],
                        (byte)constants[27],
                        (byte)constants[1],
                        (byte)constants[70],
                        (byte)constants[1],
                        (byte)constants[70]
                     }
                  )
               );
               // The port is the fixed value at table index 73, which is 6666.
               int port = constants[73];

               // Try-with-resources closes the socket when this block ends, whether the exchange
               // succeeds or throws, so each attempt uses a fresh connection.
               try (Socket socket = SocketOpener.open(host, port)) {
                  // Auto-flush is on because index 2 holds 1, so println pushes the request out at
                  // once. Without it, the reply read below would wait on data still sitting in the
                  // writer's buffer.
                  PrintWriter writer = new PrintWriter(
                     new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8), constants[2] != 0
                  );
                  BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                  if (!authorized) {
                     writer.println(GameMenu.requestLine);
                     // Index 2 holds 1, so sent becomes true here and stays true for later passes.
                     sent = constants[2] != 0;
                  }

                  // readLine returns null when the server closes without sending a line; trim then
                  // throws NullPointerException, which the socket-level catch turns into the error
                  // message.
                  String firstResponse = reader.readLine();
                  String response = firstResponse.trim();
                  // The expected reply is derived the same way as the host, from two table-built
                  // arrays. It is compared with the reply after trimming, so whitespace around the
                  // reply does not cause a mismatch.
                  String expected = StringDecoder.decryptBlowfish(
                     StringDecoder.decodePairs(
                        new byte[]{
                           (byte)constants[1],
                           (byte)constants[20],
                           (byte)constants[1],
                           (byte)constants[74],
                           (byte)constants[1],
                           (byte)constants[65],
                           (byte)constants[1],
                           (byte)constants[20],
                           (byte)constants[1],
                           (byte)constants[74],
                           (byte)constants[1],
                           (byte)constants[6],
                           (byte)constants[1],
                           (byte)constants[3],
                           (byte)constants[1],
                           (byte)constants[17]
                        }
                     ),
                     StringDecoder.decodePairs(
                        new byte[]{
                           (byte)constants[1],
                           (byte)constants[42],
                           (byte)constants[1],
                           (byte)constants[75],
                           (byte)constants[1],
                           (byte)constants[76],
                           (byte)constants[1],
                           (byte)constants[77],
                           (byte)constants[1],
                           (byte)constants[76],
                           (byte)constants[1],
                           (byte)constants[78],
                           (byte)constants[1],
                           (byte)constants[79],
                           (byte)constants[1],
                           (byte)constants[80],
                           (byte)constants[1],
                           (byte)constants[81],
                           (byte)constants[1],
                           (byte)constants[27],
                           (byte)constants[1],
                           (byte)constants[62],
                           (byte)constants[1],
                           (byte)constants[70]
                        }
                     )
                  );
                  // A mismatch leaves authorized false, so the next attempt writes the request
                  // line again.
                  authorized = response.equals(expected);
                  if (authorized) {
                     // After a match, the server's lines are consumed in a fixed order: a first
                     // line, a count, that many body lines, a last line, a record line and an
                     // entry line. Reading them in any other order would shift every later value.
                     String firstLine = reader.readLine();
                     // A missing or non-numeric count throws NumberFormatException, which falls to
                     // the socket-level catch. A count of zero or less skips the loop and leaves
                     // the body empty.
                     int lineCount = Integer.parseInt(reader.readLine());
                     StringBuffer body = new StringBuffer();

                     // Index 1 holds 0, so the loop reads exactly lineCount lines.
                     for (int lineIndex = constants[1]; lineIndex < lineCount; lineIndex++) {
                        // append returns the same buffer, so appended and body are one object. A
                        // null line from a closed stream is appended as the four characters null
                        // rather than failing.
                        StringBuffer appended = body.append(reader.readLine());
                        String lineKey = StringDecoder.decodePairs(
                           new byte[]{
                              (byte)constants[1],
                              (byte)constants[23],
                              (byte)constants[1],
                              (byte)constants[82],
                              (byte)constants[1],
                              (byte)constants[74],
                              (byte)constants[1],
                              (byte)constants[83],
                              (byte)constants[1],
                              (byte)constants[51],
                              (byte)constants[1],
                              (byte)constants[3],
                              (byte)constants[1],
                              (byte)constants[82],
                              (byte)constants[1],
                              (byte)constants[84]
                           }
                        );
                        // The suffix is rebuilt on every pass and added after each line. For
                        // lineCount 2 with lines a and b, the body becomes a, suffix, b, suffix,
                        // with a trailing suffix after the last line.
                        String lineSuffix = StringDecoder.decryptBlowfish(
                           lineKey,
                           StringDecoder.decodePairs(
                              new byte[]{
                                 (byte)constants[1],
                                 (byte)constants[85],
                                 (byte)constants[1],
                                 (byte)constants[86],
                                 (byte)constants[1],
                                 (byte)constants[14],
                                 (byte)constants[1],
                                 (byte)constants[87],
                                 (byte)constants[1],
                                 (byte)constants[3],
                                 (byte)constants[1],
                                 (byte)constants[56],
                                 (byte)constants[1],
                                 (byte)constants[48],
                                 (byte)constants[1],
                                 (byte)constants[28],
                                 (byte)constants[1],
                                 (byte)constants[88],
                                 (byte)constants[1],
                                 (byte)constants[6],
                                 (byte)constants[1],
                                 (byte)constants[89],
                                 (byte)constants[1],
                                 (byte)constants[70]
                              }
                           )
                        );
                        appended.append(lineSuffix);
                     }

                     String lastLine = reader.readLine();
                     // results receives three elements in this order: the first line, the joined
                     // body and the last line.
                     GameScreen3.results.addElement(firstLine);
                     GameScreen3.results.addElement(body.toString());
                     GameScreen3.results.addElement(lastLine);
                     // The record line arrives before the entry line but is parsed after the
                     // entries, inside its own try. A bad record line therefore still leaves the
                     // entries added to pending.
                     String recordLine = reader.readLine();
                     String entryLine = reader.readLine();
                     // The entry key and its second array use the same table entries as the record
                     // key and delimiter below, so entries and records are split on the same
                     // delimiter.
                     String entryKey = StringDecoder.decodePairs(
                        new byte[]{
                           (byte)constants[1],
                           (byte)constants[14],
                           (byte)constants[1],
                           (byte)constants[23],
                           (byte)constants[1],
                           (byte)constants[17],
                           (byte)constants[1],
                           (byte)constants[90],
                           (byte)constants[1],
                           (byte)constants[23],
                           (byte)constants[1],
                           (byte)constants[6],
                           (byte)constants[1],
                           (byte)constants[91],
                           (byte)constants[1],
                           (byte)constants[51]
                        }
                     );
                     String entryDelimiter = StringDecoder.decryptBlowfish(
                        entryKey,
                        StringDecoder.decodePairs(
                           new byte[]{
                              (byte)constants[1],
                              (byte)constants[17],
                              (byte)constants[1],
                              (byte)constants[42],
                              (byte)constants[1],
                              (byte)constants[92],
                              (byte)constants[1],
                              (byte)constants[28],
                              (byte)constants[1],
                              (byte)constants[32],
                              (byte)constants[1],
                              (byte)constants[17],
                              (byte)constants[1],
                              (byte)constants[24],
                              (byte)constants[1],
                              (byte)constants[30],
                              (byte)constants[1],
                              (byte)constants[90],
                              (byte)constants[1],
                              (byte)constants[85],
                              (byte)constants[1],
                              (byte)constants[62],
                              (byte)constants[1],
                              (byte)constants[70]
                           }
                        )
                     );
                     String[] entries = GameLoop.split(entryLine, entryDelimiter);

                     // Index 1 holds 0, so every entry from the first onward is added; an empty
                     // entries array adds nothing.
                     for (int entryIndex = constants[1]; entryIndex < entries.length; entryIndex++) {
                        // Each entry is trimmed before it is added. pending is not cleared here,
                        // so entries from repeated downloads accumulate.
                        pending.addElement(entries[entryIndex].trim());
                     }

                     // The overlay is cleared once the entries are in and before the record parse,
                     // so it goes away even when that parse fails.
                     MainCanvas.overlay = null;

                     try {
                        String recordKey = StringDecoder.decodePairs(
                           new byte[]{
                              (byte)constants[1],
                              (byte)constants[14],
                              (byte)constants[1],
                              (byte)constants[23],
                              (byte)constants[1],
                              (byte)constants[17],
                              (byte)constants[1],
                              (byte)constants[90],
                              (byte)constants[1],
                              (byte)constants[23],
                              (byte)constants[1],
                              (byte)constants[6],
                              (byte)constants[1],
                              (byte)constants[91],
                              (byte)constants[1],
                              (byte)constants[51]
                           }
                        );
                        String recordDelimiter = StringDecoder.decryptBlowfish(
                           recordKey,
                           StringDecoder.decodePairs(
                              new byte[]{
                                 (byte)constants[1],
                                 (byte)constants[17],
                                 (byte)constants[1],
                                 (byte)constants[42],
                                 (byte)constants[1],
                                 (byte)constants[92],
                                 (byte)constants[1],
                                 (byte)constants[28],
                                 (byte)constants[1],
                                 (byte)constants[32],
                                 (byte)constants[1],
                                 (byte)constants[17],
                                 (byte)constants[1],
                                 (byte)constants[24],
                                 (byte)constants[1],
                                 (byte)constants[30],
                                 (byte)constants[1],
                                 (byte)constants[90],
                                 (byte)constants[1],
                                 (byte)constants[85],
                                 (byte)constants[1],
                                 (byte)constants[62],
                                 (byte)constants[1],
                                 (byte)constants[70]
                              }
                           )
                        );
                        // The five MainMidlet arrays are replaced with new ones sized to the
                        // record count before any record is parsed. A failure partway leaves the
                        // later slots at their defaults: null names and values, and zero sizes,
                        // types and ids.
                        String[] records = GameLoop.split(recordLine, recordDelimiter);
                        MainMidlet.names = new String[records.length];
                        MainMidlet.values = new String[records.length];
                        MainMidlet.sizes = new short[records.length];
                        MainMidlet.types = new byte[records.length];
                        MainMidlet.ids = new int[records.length];

                        for (int recordIndex = constants[1]; recordIndex < records.length; recordIndex++) {
                           String record = records[recordIndex].trim();
                           // Fields within a record use a different delimiter from the one between
                           // records, built from other table entries.
                           String fieldKey = StringDecoder.decodePairs(
                              new byte[]{
                                 (byte)constants[1],
                                 (byte)constants[93],
                                 (byte)constants[1],
                                 (byte)constants[3],
                                 (byte)constants[1],
                                 (byte)constants[83],
                                 (byte)constants[1],
                                 (byte)constants[91],
                                 (byte)constants[1],
                                 (byte)constants[23],
                                 (byte)constants[1],
                                 (byte)constants[3],
                                 (byte)constants[1],
                                 (byte)constants[65],
                                 (byte)constants[1],
                                 (byte)constants[20]
                              }
                           );
                           String fieldDelimiter = StringDecoder.decryptBlowfish(
                              fieldKey,
                              StringDecoder.decodePairs(
                                 new byte[]{
                                    (byte)constants[1],
                                    (byte)constants[51],
                                    (byte)constants[1],
                                    (byte)constants[94],
                                    (byte)constants[1],
                                    (byte)constants[75],
                                    (byte)constants[1],
                                    (byte)constants[20],
                                    (byte)constants[1],
                                    (byte)constants[23],
                                    (byte)constants[1],
                                    (byte)constants[17],
                                    (byte)constants[1],
                                    (byte)constants[95],
                                    (byte)constants[1],
                                    (byte)constants[96],
                                    (byte)constants[1],
                                    (byte)constants[97],
                                    (byte)constants[1],
                                    (byte)constants[81],
                                    (byte)constants[1],
                                    (byte)constants[23],
                                    (byte)constants[1],
                                    (byte)constants[70]
                                 }
                              )
                           );
                           // Each record needs at least four fields; with fewer, the reads below
                           // throw ArrayIndexOutOfBoundsException, which lands in the parse catch.
                           String[] fields = GameLoop.split(record, fieldDelimiter);
                           // Table indices 1, 2, 4 and 5 hold 0, 1, 2 and 3, so fields 0 to 3
                           // become name, value, size and type. A record split into x, y, 12 and 3
                           // stores name x, value y, size 12 and type 3.
                           MainMidlet.names[recordIndex] = fields[constants[1]];
                           MainMidlet.values[recordIndex] = fields[constants[2]];
                           // parseShort accepts only -32768 to 32767, and parseByte only -128 to
                           // 127. A size of 40000 or a type of 200 therefore throws
                           // NumberFormatException and ends the parse.
                           MainMidlet.sizes[recordIndex] = Short.parseShort(fields[constants[4]]);
                           MainMidlet.types[recordIndex] = Byte.parseByte(fields[constants[5]]);
                           // ids holds each entry's position in the record line, starting at 0.
                           MainMidlet.ids[recordIndex] = recordIndex;
                        }

                        // Saving and screen updates run only after every record has parsed. A
                        // failed parse skips all of them and leaves ready true for another
                        // attempt.
                        MainMidlet.saveRecords();
                        SyncClient7.deleteAllStores();
                        MainCanvas.initScreenSize();
                        MainCanvas.screen.refresh();
                        // Index 1 holds 0, so this clears ready and the while loop ends after this
                        // pass. It is the only place inside the loop that clears the flag.
                        ready = constants[1] != 0;
                     } catch (Exception parseError) {
                        // Any Exception from record parsing, saving or refreshing shows a message
                        // derived from table-built arrays. ready stays true, and because
                        // authorized is already true, the next attempt skips the request and reads
                        // a fresh reply.
                        String failureKey = StringDecoder.decodePairs(
                           new byte[]{
                              (byte)constants[1],
                              (byte)constants[17],
                              (byte)constants[1],
                              (byte)constants[6],
                              (byte)constants[1],
                              (byte)constants[83],
                              (byte)constants[1],
                              (byte)constants[6],
                              (byte)constants[1],
                              (byte)constants[11],
                              (byte)constants[1],
                              (byte)constants[20],
                              (byte)constants[1],
                              (byte)constants[51],
                              (byte)constants[1],
                              (byte)constants[17]
                           }
                        );
                        String failureMessage = StringDecoder.decryptBlowfish(
                           failureKey,
                           StringDecoder.decodePairs(
                              new byte[]{
                                 (byte)constants[1],
                                 (byte)constants[67],
                                 (byte)constants[1],
                                 (byte)constants[45],
                                 (byte)constants[1],
                                 (byte)constants[99],
                                 (byte)constants[1],
                                 (byte)constants[100],
                                 (byte)constants[1],
                                 (byte)constants[42],
                                 (byte)constants[1],
                                 (byte)constants[25],
                                 (byte)constants[1],
                                 (byte)constants[74],
                                 (byte)constants[1],
                                 (byte)constants[101],
                                 (byte)constants[1],
                                 (byte)constants[102],
                                 (byte)constants[1],
                                 (byte)constants[82],
                                 (byte)constants[1],
                                 (byte)constants[77],
                                 (byte)constants[1],
                                 (byte)constants[92],
                                 (byte)constants[1],
                                 (byte)constants[96],
                                 (byte)constants[1],
                                 (byte)constants[103],
                                 (byte)constants[1],
                                 (byte)constants[76],
                                 (byte)constants[1],
                                 (byte)constants[99],
                                 (byte)constants[1],
                                 (byte)constants[79],
                                 (byte)constants[1],
                                 (byte)constants[67],
                                 (byte)constants[1],
                                 (byte)constants[3],
                                 (byte)constants[1],
                                 (byte)constants[93],
                                 (byte)constants[1],
                                 (byte)constants[48],
                                 (byte)constants[1],
                                 (byte)constants[59],
                                 (byte)constants[1],
                                 (byte)constants[85],
                                 (byte)constants[1],
                                 (byte)constants[87],
                                 (byte)constants[1],
                                 (byte)constants[98],
                                 (byte)constants[1],
                                 (byte)constants[35],
                                 (byte)constants[1],
                                 (byte)constants[51],
                                 (byte)constants[1],
                                 (byte)constants[30],
                                 (byte)constants[1],
                                 (byte)constants[85],
                                 (byte)constants[1],
                                 (byte)constants[99],
                                 (byte)constants[1],
                                 (byte)constants[107],
                                 (byte)constants[1],
                                 (byte)constants[95],
                                 (byte)constants[1],
                                 (byte)constants[97],
                                 (byte)constants[1],
                                 (byte)constants[74],
                                 (byte)constants[1],
                                 (byte)constants[95],
                                 (byte)constants[1],
                                 (byte)constants[56],
                                 (byte)constants[1],
                                 (byte)constants[72],
                                 (byte)constants[1],
                                 (byte)constants[25],
                                 (byte)constants[1],
                                 (byte)constants[96],
                                 (byte)constants[1],
                                 (byte)constants[65],
                                 (byte)constants[1],
                                 (byte)constants[6],
                                 (byte)constants[1],
                                 (byte)constants[42],
                                 (byte)constants[1],
                                 (byte)constants[89],
                                 (byte)constants[1],
                                 (byte)constants[70]
                              }
                           )
                        );
                        MainCanvas.showMessage(failureMessage);
                     }
                  } else {
                     // On a mismatch, the next line from the server is shown as the message and
                     // ready stays true, so the loop tries again after the next pause.
                     MainCanvas.showMessage(reader.readLine());
                  }
               } catch (Exception connectionError) {
                  // Connection and reply failures print the stack trace and then show a message
                  // derived from table-built arrays. If building or showing that message throws,
                  // the middle catch swallows it and the loop continues.
                  connectionError.printStackTrace();
                  String errorMessage = StringDecoder.decryptBlowfish(
                     StringDecoder.decodePairs(
                        new byte[]{
                           (byte)constants[1],
                           (byte)constants[84],
                           (byte)constants[1],
                           (byte)constants[6],
                           (byte)constants[1],
                           (byte)constants[51],
                           (byte)constants[1],
                           (byte)constants[11],
                           (byte)constants[1],
                           (byte)constants[91],
                           (byte)constants[1],
                           (byte)constants[83],
                           (byte)constants[1],
                           (byte)constants[90],
                           (byte)constants[1],
                           (byte)constants[84]
                        }
                     ),
                     StringDecoder.decodePairs(
                        new byte[]{
                           (byte)constants[1],
                           (byte)constants[85],
                           (byte)constants[1],
                           (byte)constants[45],
                           (byte)constants[1],
                           (byte)constants[103],
                           (byte)constants[1],
                           (byte)constants[113],
                           (byte)constants[1],
                           (byte)constants[99],
                           (byte)constants[1],
                           (byte)constants[92],
                           (byte)constants[1],
                           (byte)constants[113],
                           (byte)constants[1],
                           (byte)constants[27],
                           (byte)constants[1],
                           (byte)constants[99],
                           (byte)constants[1],
                           (byte)constants[35],
                           (byte)constants[1],
                           (byte)constants[48],
                           (byte)constants[1],
                           (byte)constants[35],
                           (byte)constants[1],
                           (byte)constants[28],
                           (byte)constants[1],
                           (byte)constants[95],
                           (byte)constants[1],
                           (byte)constants[27],
                           (byte)constants[1],
                           (byte)constants[97],
                           (byte)constants[1],
                           (byte)constants[102],
                           (byte)constants[1],
                           (byte)constants[90],
                           (byte)constants[1],
                           (byte)constants[42],
                           (byte)constants[1],
                           (byte)constants[72],
                           (byte)constants[1],
                           (byte)constants[102],
                           (byte)constants[1],
                           (byte)constants[95],
                           (byte)constants[1],
                           (byte)constants[95],
                           (byte)constants[1],
                           (byte)constants[81],
                           (byte)constants[1],
                           (byte)constants[23],
                           (byte)constants[1],
                           (byte)constants[74],
                           (byte)constants[1],
                           (byte)constants[88],
                           (byte)constants[1],
                           (byte)constants[98],
                           (byte)constants[1],
                           (byte)constants[87],
                           (byte)constants[1],
                           (byte)constants[29],
                           (byte)constants[1],
                           (byte)constants[85],
                           (byte)constants[1],
                           (byte)constants[32],
                           (byte)constants[1],
                           (byte)constants[3],
                           (byte)constants[1],
                           (byte)constants[116],
                           (byte)constants[1],
                           (byte)constants[27],
                           (byte)constants[1],
                           (byte)constants[114],
                           (byte)constants[1],
                           (byte)constants[42],
                           (byte)constants[1],
                           (byte)constants[103],
                           (byte)constants[1],
                           (byte)constants[35],
                           (byte)constants[1],
                           (byte)constants[114],
                           (byte)constants[1],
                           (byte)constants[74],
                           (byte)constants[1],
                           (byte)constants[65],
                           (byte)constants[1],
                           (byte)constants[96],
                           (byte)constants[1],
                           (byte)constants[56],
                           (byte)constants[1],
                           (byte)constants[100],
                           (byte)constants[1],
                           (byte)constants[98],
                           (byte)constants[1],
                           (byte)constants[95],
                           (byte)constants[1],
                           (byte)constants[26],
                           (byte)constants[1],
                           (byte)constants[89],
                           (byte)constants[1],
                           (byte)constants[35],
                           (byte)constants[1],
                           (byte)constants[45],
                           (byte)constants[1],
                           (byte)constants[80],
                           (byte)constants[1],
                           (byte)constants[85],
                           (byte)constants[1],
                           (byte)constants[80],
                           (byte)constants[1],
                           (byte)constants[70],
                           (byte)constants[1],
                           (byte)constants[70]
                        }
                     )
                  );
                  MainCanvas.showMessage(errorMessage);
               }
            } catch (Exception ignored) {
               // Any Exception not handled at the socket level, such as an InterruptedException
               // from sleep or a failure in updateLoading, starts the next pass with ready
               // unchanged.
               continue;
            }
         } catch (Throwable thrown) {
            // rethrowUnchecked never returns; the throw keyword only satisfies the compiler. The
            // original Throwable, such as an Error, leaves runLoop unchanged.
            throw rethrowUnchecked(thrown);
         }
      }
   }

   /**
    * Returns a connected socket, or null when connecting fails for any reason, such as an unknown
    * host or a refused connection, so callers must check for null before using it.
    */
   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception ignored) {
         return null;
      }
   }

   private static void initConstants() {
      // The table has 124 slots, indices 0 to 123. Its values serve as bytes for decodePairs, as
      // booleans and loop starts (index 1 is 0, index 2 is 1), as field indices (indices 4 and 5
      // are 2 and 3) and as the port at index 73. Changing any entry changes every string, flag or
      // index derived from it.
      constants = new int[124];
      constants[0] = 16;
      constants[1] = 0;
      constants[2] = 1;
      constants[3] = 55;
      constants[4] = 2;
      constants[5] = 3;
      constants[6] = 50;
      constants[7] = 4;
      constants[8] = 5;
      constants[9] = 6;
      constants[10] = 7;
      constants[11] = 102;
      constants[12] = 8;
      constants[13] = 9;
      constants[14] = 100;
      constants[15] = 10;
      constants[16] = 11;
      constants[17] = 51;
      constants[18] = 12;
      constants[19] = 13;
      constants[20] = 54;
      constants[21] = 14;
      constants[22] = 15;
      constants[23] = 48;
      constants[24] = 83;
      constants[25] = 73;
      constants[26] = 75;
      constants[27] = 119;
      constants[28] = 80;
      constants[29] = 110;
      constants[30] = 106;
      constants[31] = 17;
      constants[32] = 84;
      constants[33] = 18;
      constants[34] = 19;
      constants[35] = 71;
      constants[36] = 20;
      constants[37] = 21;
      constants[38] = 22;
      constants[39] = 23;
      constants[40] = 24;
      constants[41] = 25;
      constants[42] = 108;
      constants[43] = 26;
      constants[44] = 27;
      constants[45] = 116;
      constants[46] = 28;
      constants[47] = 29;
      constants[48] = 109;
      constants[49] = 30;
      constants[50] = 31;
      constants[51] = 52;
      constants[52] = 32;
      constants[53] = 33;
      constants[54] = 34;
      constants[55] = 35;
      constants[56] = 111;
      constants[57] = 36;
      constants[58] = 37;
      constants[59] = 107;
      constants[60] = 38;
      constants[61] = 39;
      constants[62] = 103;
      constants[63] = 40;
      constants[64] = 41;
      constants[65] = 56;
      constants[66] = 42;
      constants[67] = 43;
      constants[68] = 44;
      constants[69] = 45;
      constants[70] = 61;
      constants[71] = 46;
      constants[72] = 47;
      // This is the only value in the table above the byte range; it is read only as an int port,
      // so it is never narrowed to a byte.
      constants[73] = 6666;
      constants[74] = 98;
      constants[75] = 72;
      constants[76] = 115;
      constants[77] = 77;
      constants[78] = 117;
      constants[79] = 90;
      constants[80] = 81;
      constants[81] = 79;
      constants[82] = 49;
      constants[83] = 97;
      constants[84] = 57;
      constants[85] = 104;
      constants[86] = 86;
      constants[87] = 121;
      constants[88] = 78;
      constants[89] = 85;
      constants[90] = 53;
      constants[91] = 99;
      constants[92] = 114;
      constants[93] = 101;
      constants[94] = 67;
      constants[95] = 113;
      constants[96] = 65;
      constants[97] = 120;
      constants[98] = 88;
      constants[99] = 118;
      constants[100] = 105;
      constants[101] = 82;
      constants[102] = 122;
      constants[103] = 112;
      constants[104] = 58;
      constants[105] = 59;
      constants[106] = 60;
      constants[107] = 66;
      constants[108] = 62;
      constants[109] = 63;
      constants[110] = 64;
      constants[111] = 68;
      constants[112] = 69;
      constants[113] = 70;
      constants[114] = 74;
      constants[115] = 76;
      constants[116] = 87;
      constants[117] = 89;
      constants[118] = 91;
      constants[119] = 92;
      constants[120] = 93;
      constants[121] = 94;
      constants[122] = 95;
      constants[123] = 96;
   }

   /**
    * Resets every static field: the flags become false, and pending and the table become null.
    * runLoop reads both, so it must not run again until cinitclone has restored them.
    */
   public static void clears() {
      ready = false;
      authorized = false;
      pending = null;
      sent = false;
      constants = null;
   }

   /**
    * The unchecked cast to T, inferred as RuntimeException at the call site, lets a checked
    * Throwable leave runLoop without a throws clause. The method always throws; its
    * RuntimeException return type only lets callers write throw in front of the call.
    */
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
