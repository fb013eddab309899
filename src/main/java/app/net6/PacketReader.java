/*
 * Reads length-framed packets from a Connection2 on its own thread, and runs a blocking
 * connect-and-sync exchange that fills the client's shared record and item tables. run() loops
 * while the connection is open. For each packet it reads an id byte and a 16-bit or extended
 * 32-bit length, then fills a growing buffer. Once encryption is on, header and payload bytes pass
 * through Connection2.encryptByteFor. Each packet is wrapped in a RemoteLink and goes either to
 * decodeFrame, which installs a key and switches encryption on, or to the listener. The static
 * fields are shared by every instance and thread: running drives connectAndSync's retry loop,
 * verified and greeted remember the handshake, items gets the synced entries, and every method
 * indexes constants.
 */
package app.net6;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.Arrays;

/**
 * Each instance serves one Connection2. The static members belong to the sync path, are shared by
 * all instances and threads, and none of the shown methods synchronize on them.
 */
public final class PacketReader implements Runnable {
   /**
    * The connection whose input stream run() drains. Its encrypted flag, key, byte counters,
    * trafficText and listener are read or changed by this reader.
    */
   private Connection2 connection;
   /**
    * Keeps connectAndSync retrying. It is cleared only after a fully parsed sync or by clears(),
    * so a failed pass leaves it true and the loop tries again.
    */
   public static boolean running;
   /**
    * True after the server's first reply line matched the expected text. While it is false, each
    * sync pass sends the client hello before reading the reply.
    */
   public static boolean verified;
   /**
    * Gets the trimmed entries of the item line during a successful sync. cinitclone gives it a
    * fresh list and clears() sets it to null.
    */
   public static ClientList items;
   /**
    * Set once the hello has been sent. While it is false, each sync pass shows the connecting
    * screen before its wait.
    */
   public static boolean greeted;
   /**
    * Table of 129 ints filled by initConstants. It supplies lengths, shift distances, masks,
    * sentinels, the port and every byte of the tables used to build texts. Changing one entry
    * therefore changes all of its uses at once.
    */
   private static int[] constants;

   static {
      // Static.regClass gets 51 first. cinitclone then fills constants and creates items, both of
      // which must exist before the first instance or static call reads them.
      Static.regClass(51);
      cinitclone();
   }

   /**
    * Only stores the connection. Reading starts when a thread calls run() on this instance.
    */
   PacketReader(Connection2 var1) {
      this.connection = var1;
   }

   /**
    * Reads packets until the connection reports closed or any read or validation step throws, then
    * reports the loss and resets the connection. A packet is an id byte, then a length, then
    * exactly that many payload bytes. When encryption is on, the bytes go through encryptByteFor
    * in the order they arrive: header first, then the full payload.
    */
   public final void run() {
      PacketReader var1 = this;

      // Each pass handles one packet and ends at continue. Falling out of the if, or any
      // exception, leaves through a break to the shutdown code after the loop.
      while (true) {
         try {
            // isOpen() is checked before each packet. A connection closed elsewhere is noticed
            // only after the packet now being read has been handled.
            if (isNonZero(this.connection.isOpen() ? 1 : 0)) {
               // Any exception from this read, such as the end of the stream, is caught by the
               // outer handler and ends the reader.
               int var2 = this.connection.input.readByte();
               // The id byte is transformed only while encryption is on. decodeFrame switches
               // encryption on, so the header and payload of the packet carrying the key still
               // arrive untransformed.
               if (isNonZero(this.connection.encrypted ? 1 : 0)) {
                  var2 = Connection2.encryptByteFor(this.connection, (byte)var2);
               }

               int var3;
               // extended header: the real packet id follows, then a 32-bit length
               if (intEquals(var2, constants[0])) {
                  // The real id replaces the marker and gets the same conditional transform as the
                  // first byte.
                  var2 = this.connection.input.readByte();
                  if (isNonZero(this.connection.encrypted ? 1 : 0)) {
                     var2 = Connection2.encryptByteFor(this.connection, (byte)var2);
                  }

                  // These four length bytes go through encryptByteFor without checking the
                  // encrypted flag, each in arrival order.
                  byte var4 = Connection2.encryptByteFor(this.connection, this.connection.input.readByte());
                  byte var5 = Connection2.encryptByteFor(this.connection, this.connection.input.readByte());
                  byte var6 = Connection2.encryptByteFor(this.connection, this.connection.input.readByte());
                  byte var7 = Connection2.encryptByteFor(this.connection, this.connection.input.readByte());
                  // Assembles the four bytes big-endian. Each is masked with 255 (constants[1]) to
                  // drop sign extension, then shifted by 24, 16, 8 and 0. Bytes 00 01 00 00 give
                  // 65536. A first byte of 0x80 or more makes the int negative, and the length
                  // check below rejects it.
                  var3 = (var4 & constants[1]) << constants[2]
                     | (var5 & constants[1]) << constants[3]
                     | (var6 & constants[1]) << constants[4]
                     | var7 & constants[1];
               } else if (isNonZero(this.connection.encrypted ? 1 : 0)) {
                  // Both length bytes are read before either is transformed, and the high byte is
                  // transformed first, so the transform still sees them in stream order.
                  byte var9 = this.connection.input.readByte();
                  byte var11 = this.connection.input.readByte();
                  byte var13 = Connection2.encryptByteFor(this.connection, var9);
                  // The high byte is shifted left by 8 and combined with the low byte, both masked
                  // to 0..255: bytes 0x01 0x2C give 256 + 44 = 300.
                  var3 = (var13 & constants[1]) << constants[4]
                     | Connection2.encryptByteFor(this.connection, (byte)var11) & constants[1];
               } else {
                  // Plain connections read the two bytes as one unsigned 16-bit value, 0 to 65535,
                  // so this path never produces a negative length.
                  var3 = this.connection.input.readUnsignedShort();
               }

               // Only negative lengths are refused. A length of 0 is allowed: the buffer is empty,
               // the read loop never runs and no truncation is reported.
               if (isLessThan(var3, constants[5])) {
                  throw new IOException("Invalid packet length: " + var3);
               }

               // the buffer grows with the data actually received, up to the announced length
               byte[] var10 = new byte[Math.min(var3, constants[8] * constants[4])];
               // var14 holds the last read result and starts at 0 so the loop is entered. var15
               // counts the bytes stored so far.
               int var14 = constants[5];
               int var15 = constants[5];

               // The loop stops at end of stream, when read returns -1 (constants[6]), or when the
               // announced length is reached. A read that returns 0 simply loops again.
               while (notEquals(var14, constants[6]) && isLessThan(var15, var3)) {
                  // A full buffer with more still due doubles in size, capped at the announced
                  // length. The product is taken as a long so doubling a large array cannot
                  // overflow int. For a length of 20000 the buffer goes 8192, then 16384, then
                  // 20000.
                  if (var15 == var10.length) {
                     var10 = Arrays.copyOf(var10, (int)Math.min((long)var3, var10.length * 2L));
                  }

                  // Reads only into the free tail of the buffer. The buffer never exceeds the
                  // announced length, so a read cannot take bytes that belong to the next packet.
                  var14 = var1.connection.input.read(var10, var15, var10.length - var15);
                  // Only positive counts change the totals. A count of -1 ends the loop on the
                  // next check and leaves var15 short, which the truncation check catches.
                  if (isPositive(var14)) {
                     var15 += var14;
                     // The first successful chunk of a packet (var15 equal to the chunk size, so
                     // nothing was stored before) adds 5 more to bytesRead. Later chunks add only
                     // their own size. A 300-byte payload read as 200 then 100 adds 205 then 100.
                     var1.connection.bytesRead += var14 + (var15 == var14 ? constants[7] : constants[5]);
                     // total traffic in KB with a tenths digit
                     int var19 = Connection2.current().bytesRead + Connection2.current().bytesWritten;
                     Connection2 var20 = var1.connection;
                     // Whole kilobytes come first: 2600 bytes gives 2 here.
                     StringBuilder var21 = new StringBuilder().append(var19 / constants[8]);
                     // This table and the next one are passed to StringDecoder, and the resulting
                     // text is appended between the whole part and the tenths digit.
                     byte[] var22 = new byte[constants[3]];
                     var22[constants[5]] = (byte)constants[5];
                     var22[constants[9]] = (byte)constants[10];
                     var22[constants[11]] = (byte)constants[5];
                     var22[constants[12]] = (byte)constants[13];
                     var22[constants[14]] = (byte)constants[5];
                     var22[constants[7]] = (byte)constants[15];
                     var22[constants[16]] = (byte)constants[5];
                     var22[constants[17]] = (byte)constants[18];
                     var22[constants[4]] = (byte)constants[5];
                     var22[constants[19]] = (byte)constants[20];
                     var22[constants[21]] = (byte)constants[5];
                     var22[constants[22]] = (byte)constants[20];
                     var22[constants[23]] = (byte)constants[5];
                     var22[constants[24]] = (byte)constants[25];
                     var22[constants[26]] = (byte)constants[5];
                     var22[constants[27]] = (byte)constants[28];
                     String var23 = StringDecoder.bytesToString(var22);
                     byte[] var24 = new byte[constants[2]];
                     var24[constants[5]] = (byte)constants[5];
                     var24[constants[9]] = (byte)constants[29];
                     var24[constants[11]] = (byte)constants[5];
                     var24[constants[12]] = (byte)constants[30];
                     var24[constants[14]] = (byte)constants[5];
                     var24[constants[7]] = (byte)constants[31];
                     var24[constants[16]] = (byte)constants[5];
                     var24[constants[17]] = (byte)constants[32];
                     var24[constants[4]] = (byte)constants[5];
                     var24[constants[19]] = (byte)constants[33];
                     var24[constants[21]] = (byte)constants[5];
                     var24[constants[22]] = (byte)constants[34];
                     var24[constants[23]] = (byte)constants[5];
                     var24[constants[24]] = (byte)constants[35];
                     var24[constants[26]] = (byte)constants[5];
                     var24[constants[27]] = (byte)constants[36];
                     var24[constants[3]] = (byte)constants[5];
                     var24[constants[37]] = (byte)constants[38];
                     var24[constants[39]] = (byte)constants[5];
                     var24[constants[40]] = (byte)constants[41];
                     var24[constants[42]] = (byte)constants[5];
                     var24[constants[43]] = (byte)constants[44];
                     var24[constants[45]] = (byte)constants[5];
                     var24[constants[46]] = (byte)constants[47];
                     // The tenths digit is the remainder divided by 102. For 2600 bytes, 2600 %
                     // 1024 is 552 and 552 / 102 is 5, so the text reads 2, the first built text,
                     // then 5.
                     StringBuilder var25 = var21.append(StringDecoder.decryptBlowfish(var23, StringDecoder.bytesToString(var24)))
                        .append(var19 % constants[8] / constants[33]);
                     // A second pair of tables builds the text appended after the tenths digit.
                     byte[] var26 = new byte[constants[3]];
                     var26[constants[5]] = (byte)constants[5];
                     var26[constants[9]] = (byte)constants[28];
                     var26[constants[11]] = (byte)constants[5];
                     var26[constants[12]] = (byte)constants[18];
                     var26[constants[14]] = (byte)constants[5];
                     var26[constants[7]] = (byte)constants[13];
                     var26[constants[16]] = (byte)constants[5];
                     var26[constants[17]] = (byte)constants[48];
                     var26[constants[4]] = (byte)constants[5];
                     var26[constants[19]] = (byte)constants[13];
                     var26[constants[21]] = (byte)constants[5];
                     var26[constants[22]] = (byte)constants[10];
                     var26[constants[23]] = (byte)constants[5];
                     var26[constants[24]] = (byte)constants[15];
                     var26[constants[26]] = (byte)constants[5];
                     var26[constants[27]] = (byte)constants[15];
                     String var27 = StringDecoder.bytesToString(var26);
                     byte[] var28 = new byte[constants[2]];
                     var28[constants[5]] = (byte)constants[5];
                     var28[constants[9]] = (byte)constants[49];
                     var28[constants[11]] = (byte)constants[5];
                     var28[constants[12]] = (byte)constants[38];
                     var28[constants[14]] = (byte)constants[5];
                     var28[constants[7]] = (byte)constants[35];
                     var28[constants[16]] = (byte)constants[5];
                     var28[constants[17]] = (byte)constants[50];
                     var28[constants[4]] = (byte)constants[5];
                     var28[constants[19]] = (byte)constants[51];
                     var28[constants[21]] = (byte)constants[5];
                     var28[constants[22]] = (byte)constants[52];
                     var28[constants[23]] = (byte)constants[5];
                     var28[constants[24]] = (byte)constants[53];
                     var28[constants[26]] = (byte)constants[5];
                     var28[constants[27]] = (byte)constants[30];
                     var28[constants[3]] = (byte)constants[5];
                     var28[constants[37]] = (byte)constants[54];
                     var28[constants[39]] = (byte)constants[5];
                     var28[constants[40]] = (byte)constants[50];
                     var28[constants[42]] = (byte)constants[5];
                     var28[constants[43]] = (byte)constants[31];
                     var28[constants[45]] = (byte)constants[5];
                     var28[constants[46]] = (byte)constants[47];
                     // trafficText is rebuilt after every positive read, not once per packet, so
                     // it follows progress inside a long packet.
                     var20.trafficText = String.valueOf(var25.append(StringDecoder.decryptBlowfish(var27, StringDecoder.bytesToString(var28))));
                  }
               }

               // Getting here short of the announced length means the stream ended early. The
               // EOFException goes to the outer catch and ends the reader.
               if (isLessThan(var15, var3)) {
                  throw new EOFException("Truncated packet: " + var15 + " of " + var3 + " bytes");
               }

               // The payload is transformed only once it is complete, one byte at a time from
               // index 0. The transform therefore sees all of this packet's header bytes before
               // any of its payload bytes.
               if (isNonZero(var1.connection.encrypted ? 1 : 0)) {
                  for (int var16 = constants[5]; isLessThan(var16, var10.length); var16++) {
                     var10[var16] = Connection2.encryptByteFor(var1.connection, var10[var16]);
                  }
               }

               // The id is narrowed back to a byte. With an extended header it is the second byte
               // read, not the marker.
               RemoteLink var8 = new RemoteLink((byte)var2, var10);
               try {
                  // Kind -27 (constants[55]) carries a new key and is handled here instead of
                  // being passed to the listener.
                  if (intEquals(var8.kind, constants[55])) {
                     decodeFrame(var8);
                  } else {
                     // All other packets are handled by the listener on this reader thread, so a
                     // slow handler delays the next read.
                     this.connection.listener.handlePacket(var8);
                  }
               } catch (Exception var12) {
                  // Exceptions from handling are printed and swallowed so one bad packet does not
                  // end the connection. Only read and framing errors stop the loop.
                  var12.printStackTrace();
               }

               continue;
            }
         } catch (Exception var17) {
            // Any exception during reading or framing, including the invalid-length and
            // truncated-packet ones, leaves the loop for shutdown.
            break;
         }

         // Reached when isOpen() returned false before a packet was started.
         break;
      }

      // The open field, not isOpen(), decides whether the loss is handled. When it is false,
      // neither the listener nor the reset below runs.
      if (isNonZero(this.connection.open ? 1 : 0)) {
         if (isNotNull(this.connection.listener)) {
            // compareLong is positive only when more than 500 ms have passed since
            // connection.timestamp. At exactly 500 ms or less, the listener's connectionLost is
            // called instead.
            if (isPositive(compareLong(System.currentTimeMillis() - this.connection.timestamp, 500L))) {
               FilterList var18 = this.connection.listener;
               // Past the 500 ms mark the loss goes to SocketFactory.handleDisconnect, and
               // connectionLost is not called.
               SocketFactory.handleDisconnect();
            } else {
               this.connection.listener.connectionLost();
            }
         }

         // The reset runs only when a socket is present, and only after the listener or
         // SocketFactory has been told.
         if (isNotNull(this.connection.socket)) {
            Connection2.resetConnection(this.connection);
         }
      }
   }

   /**
    * Reads a key frame: a length byte, then that many key bytes. The bytes are chained into
    * connection.key, and encryption is turned on for every packet read afterwards. An IOException
    * here is printed and leaves encryption unchanged, but connection.key may already hold a new,
    * partly filled array.
    */
   private void decodeFrame(RemoteLink var1) {
      try {
         // The length byte is signed. A value of 16 gives a 16-byte key.
         byte var2 = var1.getInput().readByte();
         // The new array replaces the old key before any key byte is read.
         this.connection.key = new byte[var2];

         for (int var3 = constants[5]; isLessThan(var3, var2); var3++) {
            this.connection.key[var3] = var1.getInput().readByte();
         }

         // chain the key: every byte is xored with the one before it
         int var4 = constants[5];

         // Each step uses the previous byte after it has been updated, so every byte ends up as
         // the XOR of itself and all bytes before it. Received 05 03 06 becomes 05 06 00, since
         // 3^5 is 6 and 6^6 is 0. A key of length 0 or 1 is left as it is.
         while (isLessThan(var4, this.connection.key.length - constants[9])) {
            this.connection.key[var4 + constants[9]] = (byte)(this.connection.key[var4 + constants[9]] ^ this.connection.key[var4]);
            var4++;
         }

         // constants[9] is 1, so this sets the flag to true, even for an empty key. From the next
         // packet on, header and payload bytes pass through encryptByteFor.
         this.connection.encrypted = constants[9] != 0;
      } catch (IOException var6) {
         var6.printStackTrace();
      }
   }

   /**
    * Blocks the calling thread and retries until running is cleared. Each pass waits 3120 ms and
    * opens a socket to a host built from the tables on port 8080. It sends the hello while
    * unverified, checks the first reply line and, on a match, reads and stores the synced data. A
    * failed exchange shows a message and the loop repeats. Only a fully parsed and saved sync
    * clears running.
    */
   public static void connectAndSync() {
      while (isNonZero(running ? 1 : 0)) {
         try {
            // The connecting screen is shown on every pass until the hello has been sent once.
            if (isZero(greeted ? 1 : 0)) {
               GameCanvas.showConnecting();
            }

            // The wait comes before every attempt, including the first, so no exchange starts
            // sooner than 3120 ms after the call.
            Thread.sleep(3120L);
            // The host name is built from this table and the next one through StringDecoder. The
            // port is constants[94], 8080.
            byte[] var9 = new byte[constants[3]];
            var9[constants[5]] = (byte)constants[5];
            var9[constants[9]] = (byte)constants[18];
            var9[constants[11]] = (byte)constants[5];
            var9[constants[12]] = (byte)constants[56];
            var9[constants[14]] = (byte)constants[5];
            var9[constants[7]] = (byte)constants[15];
            var9[constants[16]] = (byte)constants[5];
            var9[constants[17]] = (byte)constants[57];
            var9[constants[4]] = (byte)constants[5];
            var9[constants[19]] = (byte)constants[58];
            var9[constants[21]] = (byte)constants[5];
            var9[constants[22]] = (byte)constants[59];
            var9[constants[23]] = (byte)constants[5];
            var9[constants[24]] = (byte)constants[59];
            var9[constants[26]] = (byte)constants[5];
            var9[constants[27]] = (byte)constants[60];
            String var51 = StringDecoder.bytesToString(var9);
            byte[] var54 = new byte[constants[57]];
            var54[constants[5]] = (byte)constants[5];
            var54[constants[9]] = (byte)constants[61];
            var54[constants[11]] = (byte)constants[5];
            var54[constants[12]] = (byte)constants[62];
            var54[constants[14]] = (byte)constants[5];
            var54[constants[7]] = (byte)constants[63];
            var54[constants[16]] = (byte)constants[5];
            var54[constants[17]] = (byte)constants[64];
            var54[constants[4]] = (byte)constants[5];
            var54[constants[19]] = (byte)constants[65];
            var54[constants[21]] = (byte)constants[5];
            var54[constants[22]] = (byte)constants[66];
            var54[constants[23]] = (byte)constants[5];
            var54[constants[24]] = (byte)constants[67];
            var54[constants[26]] = (byte)constants[5];
            var54[constants[27]] = (byte)constants[60];
            var54[constants[3]] = (byte)constants[5];
            var54[constants[37]] = (byte)constants[58];
            var54[constants[39]] = (byte)constants[5];
            var54[constants[40]] = (byte)constants[18];
            var54[constants[42]] = (byte)constants[5];
            var54[constants[43]] = (byte)constants[68];
            var54[constants[45]] = (byte)constants[5];
            var54[constants[46]] = (byte)constants[69];
            var54[constants[2]] = (byte)constants[5];
            var54[constants[70]] = (byte)constants[29];
            var54[constants[71]] = (byte)constants[5];
            var54[constants[72]] = (byte)constants[68];
            var54[constants[73]] = (byte)constants[5];
            var54[constants[74]] = (byte)constants[25];
            var54[constants[75]] = (byte)constants[5];
            var54[constants[76]] = (byte)constants[77];
            var54[constants[78]] = (byte)constants[5];
            var54[constants[79]] = (byte)constants[80];
            var54[constants[81]] = (byte)constants[5];
            var54[constants[82]] = (byte)constants[65];
            var54[constants[83]] = (byte)constants[5];
            var54[constants[84]] = (byte)constants[29];
            var54[constants[85]] = (byte)constants[5];
            var54[constants[86]] = (byte)constants[56];
            var54[constants[87]] = (byte)constants[5];
            var54[constants[88]] = (byte)constants[68];
            var54[constants[89]] = (byte)constants[5];
            var54[constants[77]] = (byte)constants[64];
            var54[constants[90]] = (byte)constants[5];
            var54[constants[91]] = (byte)constants[47];
            var54[constants[92]] = (byte)constants[5];
            var54[constants[93]] = (byte)constants[47];
            String var56 = StringDecoder.decryptBlowfish(var51, StringDecoder.bytesToString(var54));
            int var74 = constants[94];

            try {
               // The socket comes from SocketFactory. The try and finally below close it on every
               // exit; if an exception is already in flight, a failure from close is added to it
               // as suppressed.
               Socket var2 = SocketFactory.createSocket(var56, var74);
               Throwable var3 = null;

               try {
                  OutputStream var107 = var2.getOutputStream();
                  byte[] var20 = new byte[constants[3]];
                  var20[constants[5]] = (byte)constants[5];
                  var20[constants[9]] = (byte)constants[59];
                  var20[constants[11]] = (byte)constants[5];
                  var20[constants[12]] = (byte)constants[28];
                  var20[constants[14]] = (byte)constants[5];
                  var20[constants[7]] = (byte)constants[13];
                  var20[constants[16]] = (byte)constants[5];
                  var20[constants[17]] = (byte)constants[59];
                  var20[constants[4]] = (byte)constants[5];
                  var20[constants[19]] = (byte)constants[57];
                  var20[constants[21]] = (byte)constants[5];
                  var20[constants[22]] = (byte)constants[59];
                  var20[constants[23]] = (byte)constants[5];
                  var20[constants[24]] = (byte)constants[56];
                  var20[constants[26]] = (byte)constants[5];
                  var20[constants[27]] = (byte)constants[33];
                  String var58 = StringDecoder.bytesToString(var20);
                  byte[] var62 = new byte[constants[2]];
                  var62[constants[5]] = (byte)constants[5];
                  var62[constants[9]] = (byte)constants[77];
                  var62[constants[11]] = (byte)constants[5];
                  var62[constants[12]] = (byte)constants[53];
                  var62[constants[14]] = (byte)constants[5];
                  var62[constants[7]] = (byte)constants[32];
                  var62[constants[16]] = (byte)constants[5];
                  var62[constants[17]] = (byte)constants[13];
                  var62[constants[4]] = (byte)constants[5];
                  var62[constants[19]] = (byte)constants[50];
                  var62[constants[21]] = (byte)constants[5];
                  var62[constants[22]] = (byte)constants[35];
                  var62[constants[23]] = (byte)constants[5];
                  var62[constants[24]] = (byte)constants[58];
                  var62[constants[26]] = (byte)constants[5];
                  var62[constants[27]] = (byte)constants[95];
                  var62[constants[3]] = (byte)constants[5];
                  var62[constants[37]] = (byte)constants[54];
                  var62[constants[39]] = (byte)constants[5];
                  var62[constants[40]] = (byte)constants[80];
                  var62[constants[42]] = (byte)constants[5];
                  var62[constants[43]] = (byte)constants[96];
                  var62[constants[45]] = (byte)constants[5];
                  var62[constants[46]] = (byte)constants[47];
                  // The writer autoflushes (constants[9] is 1), so println sends the hello at
                  // once. Its charset name comes from the tables above.
                  PrintWriter var130 = new PrintWriter(
                     new OutputStreamWriter(var107, StringDecoder.decryptBlowfish(var58, StringDecoder.bytesToString(var62))), constants[9] != 0
                  );
                  InputStream var108 = var2.getInputStream();
                  byte[] var21 = new byte[constants[3]];
                  var21[constants[5]] = (byte)constants[5];
                  var21[constants[9]] = (byte)constants[59];
                  var21[constants[11]] = (byte)constants[5];
                  var21[constants[12]] = (byte)constants[28];
                  var21[constants[14]] = (byte)constants[5];
                  var21[constants[7]] = (byte)constants[13];
                  var21[constants[16]] = (byte)constants[5];
                  var21[constants[17]] = (byte)constants[59];
                  var21[constants[4]] = (byte)constants[5];
                  var21[constants[19]] = (byte)constants[57];
                  var21[constants[21]] = (byte)constants[5];
                  var21[constants[22]] = (byte)constants[59];
                  var21[constants[23]] = (byte)constants[5];
                  var21[constants[24]] = (byte)constants[56];
                  var21[constants[26]] = (byte)constants[5];
                  var21[constants[27]] = (byte)constants[33];
                  String var59 = StringDecoder.bytesToString(var21);
                  byte[] var63 = new byte[constants[2]];
                  var63[constants[5]] = (byte)constants[5];
                  var63[constants[9]] = (byte)constants[77];
                  var63[constants[11]] = (byte)constants[5];
                  var63[constants[12]] = (byte)constants[53];
                  var63[constants[14]] = (byte)constants[5];
                  var63[constants[7]] = (byte)constants[32];
                  var63[constants[16]] = (byte)constants[5];
                  var63[constants[17]] = (byte)constants[13];
                  var63[constants[4]] = (byte)constants[5];
                  var63[constants[19]] = (byte)constants[50];
                  var63[constants[21]] = (byte)constants[5];
                  var63[constants[22]] = (byte)constants[35];
                  var63[constants[23]] = (byte)constants[5];
                  var63[constants[24]] = (byte)constants[58];
                  var63[constants[26]] = (byte)constants[5];
                  var63[constants[27]] = (byte)constants[95];
                  var63[constants[3]] = (byte)constants[5];
                  var63[constants[37]] = (byte)constants[54];
                  var63[constants[39]] = (byte)constants[5];
                  var63[constants[40]] = (byte)constants[80];
                  var63[constants[42]] = (byte)constants[5];
                  var63[constants[43]] = (byte)constants[96];
                  var63[constants[45]] = (byte)constants[5];
                  var63[constants[46]] = (byte)constants[47];
                  // The reader's charset tables hold the same values as the writer's, so both
                  // directions use one charset.
                  BufferedReader var131 = new BufferedReader(
                     new InputStreamReader(var108, StringDecoder.decryptBlowfish(var59, StringDecoder.bytesToString(var63)))
                  );
                  // The hello is sent only while verified is false. After a pass that matched but
                  // failed later, the next pass skips the hello and reads a reply straight away,
                  // and verified is recomputed from that reply.
                  if (isZero(verified ? 1 : 0)) {
                     var130.println(Messages.clientHello);
                     // greeted stays true from now on, so the connecting screen is not shown again
                     // on later passes.
                     greeted = constants[9] != 0;
                  }

                  // The reply is trimmed before the comparison, so surrounding whitespace does not
                  // matter. If the stream ends first, readLine returns null, trim throws, and the
                  // outer catch reports it.
                  String var113 = var131.readLine().trim();
                  byte[] var22 = new byte[constants[3]];
                  var22[constants[5]] = (byte)constants[5];
                  var22[constants[9]] = (byte)constants[60];
                  var22[constants[11]] = (byte)constants[5];
                  var22[constants[12]] = (byte)constants[15];
                  var22[constants[14]] = (byte)constants[5];
                  var22[constants[7]] = (byte)constants[58];
                  var22[constants[16]] = (byte)constants[5];
                  var22[constants[17]] = (byte)constants[60];
                  var22[constants[4]] = (byte)constants[5];
                  var22[constants[19]] = (byte)constants[15];
                  var22[constants[21]] = (byte)constants[5];
                  var22[constants[22]] = (byte)constants[25];
                  var22[constants[23]] = (byte)constants[5];
                  var22[constants[24]] = (byte)constants[48];
                  var22[constants[26]] = (byte)constants[5];
                  var22[constants[27]] = (byte)constants[59];
                  String var60 = StringDecoder.bytesToString(var22);
                  byte[] var64 = new byte[constants[2]];
                  var64[constants[5]] = (byte)constants[5];
                  var64[constants[9]] = (byte)constants[97];
                  var64[constants[11]] = (byte)constants[5];
                  var64[constants[12]] = (byte)constants[29];
                  var64[constants[14]] = (byte)constants[5];
                  var64[constants[7]] = (byte)constants[31];
                  var64[constants[16]] = (byte)constants[5];
                  var64[constants[17]] = (byte)constants[63];
                  var64[constants[4]] = (byte)constants[5];
                  var64[constants[19]] = (byte)constants[31];
                  var64[constants[21]] = (byte)constants[5];
                  var64[constants[22]] = (byte)constants[66];
                  var64[constants[23]] = (byte)constants[5];
                  var64[constants[24]] = (byte)constants[53];
                  var64[constants[26]] = (byte)constants[5];
                  var64[constants[27]] = (byte)constants[98];
                  var64[constants[3]] = (byte)constants[5];
                  var64[constants[37]] = (byte)constants[54];
                  var64[constants[39]] = (byte)constants[5];
                  var64[constants[40]] = (byte)constants[99];
                  var64[constants[42]] = (byte)constants[5];
                  var64[constants[43]] = (byte)constants[64];
                  var64[constants[45]] = (byte)constants[5];
                  var64[constants[46]] = (byte)constants[47];
                  // verified takes the result of the comparison, so a mismatched reply also clears
                  // a flag set on an earlier pass.
                  verified = var113.equals(StringDecoder.decryptBlowfish(var60, StringDecoder.bytesToString(var64)));
                  if (isNonZero(verified ? 1 : 0)) {
                     // After a match the server's lines are read in this order: one line, a count
                     // N, N lines, one line, a record line and an item line. The reads below must
                     // keep that order.
                     String var23 = var131.readLine();
                     // A count that is not a number throws NumberFormatException, which the outer
                     // catch reports. A count of 0 or less reads no block lines.
                     int var24 = Integer.parseInt(var131.readLine());
                     StringBuffer var25 = new StringBuffer();

                     for (int var26 = constants[5]; isLessThan(var26, var24); var26++) {
                        // Each of the N lines is appended and then followed by a separator built
                        // from the tables below, so the separator also follows the last line.
                        var25.append(var131.readLine());
                        byte[] var71 = new byte[constants[3]];
                        var71[constants[5]] = (byte)constants[5];
                        var71[constants[9]] = (byte)constants[57];
                        var71[constants[11]] = (byte)constants[5];
                        var71[constants[12]] = (byte)constants[56];
                        var71[constants[14]] = (byte)constants[5];
                        var71[constants[7]] = (byte)constants[15];
                        var71[constants[16]] = (byte)constants[5];
                        var71[constants[17]] = (byte)constants[28];
                        var71[constants[4]] = (byte)constants[5];
                        var71[constants[19]] = (byte)constants[18];
                        var71[constants[21]] = (byte)constants[5];
                        var71[constants[22]] = (byte)constants[48];
                        var71[constants[23]] = (byte)constants[5];
                        var71[constants[24]] = (byte)constants[56];
                        var71[constants[26]] = (byte)constants[5];
                        var71[constants[27]] = (byte)constants[49];
                        String var73 = StringDecoder.bytesToString(var71);
                        byte[] var82 = new byte[constants[2]];
                        var82[constants[5]] = (byte)constants[5];
                        var82[constants[9]] = (byte)constants[62];
                        var82[constants[11]] = (byte)constants[5];
                        var82[constants[12]] = (byte)constants[100];
                        var82[constants[14]] = (byte)constants[5];
                        var82[constants[7]] = (byte)constants[13];
                        var82[constants[16]] = (byte)constants[5];
                        var82[constants[17]] = (byte)constants[30];
                        var82[constants[4]] = (byte)constants[5];
                        var82[constants[19]] = (byte)constants[48];
                        var82[constants[21]] = (byte)constants[5];
                        var82[constants[22]] = (byte)constants[101];
                        var82[constants[23]] = (byte)constants[5];
                        var82[constants[24]] = (byte)constants[95];
                        var82[constants[26]] = (byte)constants[5];
                        var82[constants[27]] = (byte)constants[65];
                        var82[constants[3]] = (byte)constants[5];
                        var82[constants[37]] = (byte)constants[50];
                        var82[constants[39]] = (byte)constants[5];
                        var82[constants[40]] = (byte)constants[25];
                        var82[constants[42]] = (byte)constants[5];
                        var82[constants[43]] = (byte)constants[44];
                        var82[constants[45]] = (byte)constants[5];
                        var82[constants[46]] = (byte)constants[47];
                        var25.append(StringDecoder.decryptBlowfish(var73, StringDecoder.bytesToString(var82)));
                     }

                     String var27 = var131.readLine();
                     // responses gets three entries in order: the first line, the joined block and
                     // the line after the block. They are added before the records are parsed, so
                     // a later parse failure still leaves them in the list.
                     ConnectScreen2.responses.addElement(var23);
                     ConnectScreen2.responses.addElement(var25.toString());
                     ConnectScreen2.responses.addElement(var27);
                     String var28 = var131.readLine();
                     String var29 = var131.readLine();
                     byte[] var65 = new byte[constants[3]];
                     var65[constants[5]] = (byte)constants[5];
                     var65[constants[9]] = (byte)constants[13];
                     var65[constants[11]] = (byte)constants[5];
                     var65[constants[12]] = (byte)constants[57];
                     var65[constants[14]] = (byte)constants[5];
                     var65[constants[7]] = (byte)constants[59];
                     var65[constants[16]] = (byte)constants[5];
                     var65[constants[17]] = (byte)constants[80];
                     var65[constants[4]] = (byte)constants[5];
                     var65[constants[19]] = (byte)constants[57];
                     var65[constants[21]] = (byte)constants[5];
                     var65[constants[22]] = (byte)constants[25];
                     var65[constants[23]] = (byte)constants[5];
                     var65[constants[24]] = (byte)constants[10];
                     var65[constants[26]] = (byte)constants[5];
                     var65[constants[27]] = (byte)constants[18];
                     String var68 = StringDecoder.bytesToString(var65);
                     byte[] var98 = new byte[constants[2]];
                     var98[constants[5]] = (byte)constants[5];
                     var98[constants[9]] = (byte)constants[59];
                     var98[constants[11]] = (byte)constants[5];
                     var98[constants[12]] = (byte)constants[97];
                     var98[constants[14]] = (byte)constants[5];
                     var98[constants[7]] = (byte)constants[35];
                     var98[constants[16]] = (byte)constants[5];
                     var98[constants[17]] = (byte)constants[65];
                     var98[constants[4]] = (byte)constants[5];
                     var98[constants[19]] = (byte)constants[36];
                     var98[constants[21]] = (byte)constants[5];
                     var98[constants[22]] = (byte)constants[59];
                     var98[constants[23]] = (byte)constants[5];
                     var98[constants[24]] = (byte)constants[67];
                     var98[constants[26]] = (byte)constants[5];
                     var98[constants[27]] = (byte)constants[102];
                     var98[constants[3]] = (byte)constants[5];
                     var98[constants[37]] = (byte)constants[80];
                     var98[constants[39]] = (byte)constants[5];
                     var98[constants[40]] = (byte)constants[62];
                     var98[constants[42]] = (byte)constants[5];
                     var98[constants[43]] = (byte)constants[64];
                     var98[constants[45]] = (byte)constants[5];
                     var98[constants[46]] = (byte)constants[47];
                     // The item list is split on a decoded delimiter. Each entry is trimmed and
                     // added only once every record below has parsed.
                     String[] var103 = CommandProcessor.split(var29, StringDecoder.decryptBlowfish(var68, StringDecoder.bytesToString(var98)));

                     // Any pending dialog is dropped before parsing starts, whether or not the
                     // parsing later succeeds.
                     GameCanvas.pendingDialog = null;

                     try {
                        byte[] var138 = new byte[constants[3]];
                        var138[constants[5]] = (byte)constants[5];
                        var138[constants[9]] = (byte)constants[13];
                        var138[constants[11]] = (byte)constants[5];
                        var138[constants[12]] = (byte)constants[57];
                        var138[constants[14]] = (byte)constants[5];
                        var138[constants[7]] = (byte)constants[59];
                        var138[constants[16]] = (byte)constants[5];
                        var138[constants[17]] = (byte)constants[80];
                        var138[constants[4]] = (byte)constants[5];
                        var138[constants[19]] = (byte)constants[57];
                        var138[constants[21]] = (byte)constants[5];
                        var138[constants[22]] = (byte)constants[25];
                        var138[constants[23]] = (byte)constants[5];
                        var138[constants[24]] = (byte)constants[10];
                        var138[constants[26]] = (byte)constants[5];
                        var138[constants[27]] = (byte)constants[18];
                        String var92 = StringDecoder.bytesToString(var138);
                        byte[] var140 = new byte[constants[2]];
                        var140[constants[5]] = (byte)constants[5];
                        var140[constants[9]] = (byte)constants[59];
                        var140[constants[11]] = (byte)constants[5];
                        var140[constants[12]] = (byte)constants[97];
                        var140[constants[14]] = (byte)constants[5];
                        var140[constants[7]] = (byte)constants[35];
                        var140[constants[16]] = (byte)constants[5];
                        var140[constants[17]] = (byte)constants[65];
                        var140[constants[4]] = (byte)constants[5];
                        var140[constants[19]] = (byte)constants[36];
                        var140[constants[21]] = (byte)constants[5];
                        var140[constants[22]] = (byte)constants[59];
                        var140[constants[23]] = (byte)constants[5];
                        var140[constants[24]] = (byte)constants[67];
                        var140[constants[26]] = (byte)constants[5];
                        var140[constants[27]] = (byte)constants[102];
                        var140[constants[3]] = (byte)constants[5];
                        var140[constants[37]] = (byte)constants[80];
                        var140[constants[39]] = (byte)constants[5];
                        var140[constants[40]] = (byte)constants[62];
                        var140[constants[42]] = (byte)constants[5];
                        var140[constants[43]] = (byte)constants[64];
                        var140[constants[45]] = (byte)constants[5];
                        var140[constants[46]] = (byte)constants[47];
                        // var28 is the record line. Its delimiter tables hold the same values as
                        // those used for the item line above, so both lines are split on the same
                        // text.
                        String[] var95 = CommandProcessor.split(var28, StringDecoder.decryptBlowfish(var92, StringDecoder.bytesToString(var140)));
                        // All five arrays are replaced with new ones sized to the record count
                        // before any record is parsed, so a failure partway leaves them partly
                        // filled.
                        MainMidlet.names = new String[var95.length];
                        MainMidlet.values = new String[var95.length];
                        MainMidlet.weights = new short[var95.length];
                        MainMidlet.levels = new byte[var95.length];
                        MainMidlet.indexes = new int[var95.length];

                        for (int var148 = constants[5]; isLessThan(var148, var95.length); var148++) {
                           // Each record is trimmed and split on a second separator built from the
                           // tables below. Fields 0 to 3 fill names, values, weights and levels at
                           // the record's position.
                           String var86 = var95[var148].trim();
                           byte[] var42 = new byte[constants[3]];
                           var42[constants[5]] = (byte)constants[5];
                           var42[constants[9]] = (byte)constants[20];
                           var42[constants[11]] = (byte)constants[5];
                           var42[constants[12]] = (byte)constants[48];
                           var42[constants[14]] = (byte)constants[5];
                           var42[constants[7]] = (byte)constants[28];
                           var42[constants[16]] = (byte)constants[5];
                           var42[constants[17]] = (byte)constants[10];
                           var42[constants[4]] = (byte)constants[5];
                           var42[constants[19]] = (byte)constants[57];
                           var42[constants[21]] = (byte)constants[5];
                           var42[constants[22]] = (byte)constants[48];
                           var42[constants[23]] = (byte)constants[5];
                           var42[constants[24]] = (byte)constants[58];
                           var42[constants[26]] = (byte)constants[5];
                           var42[constants[27]] = (byte)constants[60];
                           String var49 = StringDecoder.bytesToString(var42);
                           byte[] var52 = new byte[constants[2]];
                           var52[constants[5]] = (byte)constants[5];
                           var52[constants[9]] = (byte)constants[18];
                           var52[constants[11]] = (byte)constants[5];
                           var52[constants[12]] = (byte)constants[103];
                           var52[constants[14]] = (byte)constants[5];
                           var52[constants[7]] = (byte)constants[29];
                           var52[constants[16]] = (byte)constants[5];
                           var52[constants[17]] = (byte)constants[60];
                           var52[constants[4]] = (byte)constants[5];
                           var52[constants[19]] = (byte)constants[57];
                           var52[constants[21]] = (byte)constants[5];
                           var52[constants[22]] = (byte)constants[59];
                           var52[constants[23]] = (byte)constants[5];
                           var52[constants[24]] = (byte)constants[41];
                           var52[constants[26]] = (byte)constants[5];
                           var52[constants[27]] = (byte)constants[104];
                           var52[constants[3]] = (byte)constants[5];
                           var52[constants[37]] = (byte)constants[105];
                           var52[constants[39]] = (byte)constants[5];
                           var52[constants[40]] = (byte)constants[54];
                           var52[constants[42]] = (byte)constants[5];
                           var52[constants[43]] = (byte)constants[57];
                           var52[constants[45]] = (byte)constants[5];
                           var52[constants[46]] = (byte)constants[47];
                           String[] var57 = CommandProcessor.split(var86, StringDecoder.decryptBlowfish(var49, StringDecoder.bytesToString(var52)));
                           MainMidlet.names[var148] = var57[constants[5]];
                           MainMidlet.values[var148] = var57[constants[9]];
                           // Weight must parse as a short (-32768 to 32767) and level as a byte
                           // (-128 to 127). A value outside those ranges, text that is not a
                           // number, or a record with fewer than four fields throws and sends
                           // control to the catch below.
                           MainMidlet.weights[var148] = Short.parseShort(var57[constants[11]]);
                           MainMidlet.levels[var148] = Byte.parseByte(var57[constants[12]]);
                           // indexes starts as the identity mapping: entry i holds i.
                           MainMidlet.indexes[var148] = var148;
                        }

                        for (int var136 = constants[5]; isLessThan(var136, var103.length); var136++) {
                           // Entries are appended to what items already holds. Nothing here
                           // empties the list, so a repeated call after an earlier success would
                           // add to the old entries.
                           items.addElement(var103[var136].trim());
                        }

                        // Records are saved only after every record and item is in memory.
                        // SyncClient6's records are then cleared, and the canvas items and menu
                        // are refreshed, in that order.
                        MainMidlet.saveRecords();
                        SyncClient6.clearAllRecords();
                        GameCanvas.reloadItems();
                        GameCanvas.menu.update();
                        // constants[5] is 0, so this sets running to false and the while loop ends
                        // after this pass. This is the only place in the loop that stops it.
                        running = constants[5] != 0;
                     } catch (Exception var44) {
                        // A parse, save or refresh failure shows a message built from the tables
                        // below and leaves running true, so the loop tries again after the next
                        // wait.
                        byte[] var167 = new byte[constants[3]];
                        var167[constants[5]] = (byte)constants[5];
                        var167[constants[9]] = (byte)constants[59];
                        var167[constants[11]] = (byte)constants[5];
                        var167[constants[12]] = (byte)constants[25];
                        var167[constants[14]] = (byte)constants[5];
                        var167[constants[7]] = (byte)constants[28];
                        var167[constants[16]] = (byte)constants[5];
                        var167[constants[17]] = (byte)constants[25];
                        var167[constants[4]] = (byte)constants[5];
                        var167[constants[19]] = (byte)constants[33];
                        var167[constants[21]] = (byte)constants[5];
                        var167[constants[22]] = (byte)constants[60];
                        var167[constants[23]] = (byte)constants[5];
                        var167[constants[24]] = (byte)constants[18];
                        var167[constants[26]] = (byte)constants[5];
                        var167[constants[27]] = (byte)constants[59];
                        String var183 = StringDecoder.bytesToString(var167);
                        byte[] var187 = new byte[constants[106]];
                        var187[constants[5]] = (byte)constants[5];
                        var187[constants[9]] = (byte)constants[77];
                        var187[constants[11]] = (byte)constants[5];
                        var187[constants[12]] = (byte)constants[34];
                        var187[constants[14]] = (byte)constants[5];
                        var187[constants[7]] = (byte)constants[68];
                        var187[constants[16]] = (byte)constants[5];
                        var187[constants[17]] = (byte)constants[107];
                        var187[constants[4]] = (byte)constants[5];
                        var187[constants[19]] = (byte)constants[97];
                        var187[constants[21]] = (byte)constants[5];
                        var187[constants[22]] = (byte)constants[32];
                        var187[constants[23]] = (byte)constants[5];
                        var187[constants[24]] = (byte)constants[15];
                        var187[constants[26]] = (byte)constants[5];
                        var187[constants[27]] = (byte)constants[69];
                        var187[constants[3]] = (byte)constants[5];
                        var187[constants[37]] = (byte)constants[108];
                        var187[constants[39]] = (byte)constants[5];
                        var187[constants[40]] = (byte)constants[56];
                        var187[constants[42]] = (byte)constants[5];
                        var187[constants[43]] = (byte)constants[63];
                        var187[constants[45]] = (byte)constants[5];
                        var187[constants[46]] = (byte)constants[35];
                        var187[constants[2]] = (byte)constants[5];
                        var187[constants[70]] = (byte)constants[104];
                        var187[constants[71]] = (byte)constants[5];
                        var187[constants[72]] = (byte)constants[109];
                        var187[constants[73]] = (byte)constants[5];
                        var187[constants[74]] = (byte)constants[31];
                        var187[constants[75]] = (byte)constants[5];
                        var187[constants[76]] = (byte)constants[68];
                        var187[constants[78]] = (byte)constants[5];
                        var187[constants[79]] = (byte)constants[53];
                        var187[constants[81]] = (byte)constants[5];
                        var187[constants[82]] = (byte)constants[77];
                        var187[constants[83]] = (byte)constants[5];
                        var187[constants[84]] = (byte)constants[48];
                        var187[constants[85]] = (byte)constants[5];
                        var187[constants[86]] = (byte)constants[20];
                        var187[constants[87]] = (byte)constants[5];
                        var187[constants[88]] = (byte)constants[95];
                        var187[constants[89]] = (byte)constants[5];
                        var187[constants[77]] = (byte)constants[96];
                        var187[constants[90]] = (byte)constants[5];
                        var187[constants[91]] = (byte)constants[62];
                        var187[constants[92]] = (byte)constants[5];
                        var187[constants[93]] = (byte)constants[30];
                        var187[constants[57]] = (byte)constants[5];
                        var187[constants[56]] = (byte)constants[106];
                        var187[constants[25]] = (byte)constants[5];
                        var187[constants[59]] = (byte)constants[51];
                        var187[constants[18]] = (byte)constants[5];
                        var187[constants[80]] = (byte)constants[18];
                        var187[constants[60]] = (byte)constants[5];
                        var187[constants[48]] = (byte)constants[102];
                        var187[constants[58]] = (byte)constants[5];
                        var187[constants[49]] = (byte)constants[62];
                        var187[constants[110]] = (byte)constants[5];
                        var187[constants[111]] = (byte)constants[68];
                        var187[constants[112]] = (byte)constants[5];
                        var187[constants[47]] = (byte)constants[113];
                        var187[constants[114]] = (byte)constants[5];
                        var187[constants[115]] = (byte)constants[41];
                        var187[constants[116]] = (byte)constants[5];
                        var187[constants[104]] = (byte)constants[105];
                        var187[constants[113]] = (byte)constants[5];
                        var187[constants[103]] = (byte)constants[15];
                        var187[constants[117]] = (byte)constants[5];
                        var187[constants[61]] = (byte)constants[41];
                        var187[constants[118]] = (byte)constants[5];
                        var187[constants[51]] = (byte)constants[101];
                        var187[constants[29]] = (byte)constants[5];
                        var187[constants[32]] = (byte)constants[93];
                        var187[constants[119]] = (byte)constants[5];
                        var187[constants[52]] = (byte)constants[32];
                        var187[constants[38]] = (byte)constants[5];
                        var187[constants[63]] = (byte)constants[104];
                        var187[constants[50]] = (byte)constants[5];
                        var187[constants[54]] = (byte)constants[58];
                        var187[constants[65]] = (byte)constants[5];
                        var187[constants[98]] = (byte)constants[25];
                        var187[constants[69]] = (byte)constants[5];
                        var187[constants[67]] = (byte)constants[97];
                        var187[constants[36]] = (byte)constants[5];
                        var187[constants[44]] = (byte)constants[44];
                        var187[constants[100]] = (byte)constants[5];
                        var187[constants[120]] = (byte)constants[47];
                        GameCanvas.showMessage(StringDecoder.decryptBlowfish(var183, StringDecoder.bytesToString(var187)));
                     }
                  } else {
                     // On a mismatched reply, the next line from the server is shown as the
                     // message. running stays true and the next pass sends the hello again.
                     String var94 = var131.readLine();
                     GameCanvas.showMessage(var94);
                  }
               } catch (Throwable var45) {
                  // The failure is kept so the finally block can attach a close error to it as
                  // suppressed instead of replacing it.
                  var3 = var45;
                  throw var45;
               } finally {
                  // The socket is closed on success and on failure alike, so each pass opens a new
                  // connection.
                  if (isNotNull(var2)) {
                     if (isNotNull(var3)) {
                        try {
                           var2.close();
                        } catch (Throwable var43) {
                           var3.addSuppressed(var43);
                        }
                     } else {
                        var2.close();
                     }
                  }
               }
            } catch (Exception var47) {
               // Failures to connect, read or verify are printed and reported with a message built
               // from the tables below. The loop keeps going as long as running is true.
               var47.printStackTrace();
               byte[] var172 = new byte[constants[3]];
               var172[constants[5]] = (byte)constants[5];
               var172[constants[9]] = (byte)constants[49];
               var172[constants[11]] = (byte)constants[5];
               var172[constants[12]] = (byte)constants[25];
               var172[constants[14]] = (byte)constants[5];
               var172[constants[7]] = (byte)constants[18];
               var172[constants[16]] = (byte)constants[5];
               var172[constants[17]] = (byte)constants[33];
               var172[constants[4]] = (byte)constants[5];
               var172[constants[19]] = (byte)constants[10];
               var172[constants[21]] = (byte)constants[5];
               var172[constants[22]] = (byte)constants[28];
               var172[constants[23]] = (byte)constants[5];
               var172[constants[24]] = (byte)constants[80];
               var172[constants[26]] = (byte)constants[5];
               var172[constants[27]] = (byte)constants[49];
               String var188 = StringDecoder.bytesToString(var172);
               byte[] var191 = new byte[constants[109]];
               var191[constants[5]] = (byte)constants[5];
               var191[constants[9]] = (byte)constants[62];
               var191[constants[11]] = (byte)constants[5];
               var191[constants[12]] = (byte)constants[34];
               var191[constants[14]] = (byte)constants[5];
               var191[constants[7]] = (byte)constants[109];
               var191[constants[16]] = (byte)constants[5];
               var191[constants[17]] = (byte)constants[118];
               var191[constants[4]] = (byte)constants[5];
               var191[constants[19]] = (byte)constants[68];
               var191[constants[21]] = (byte)constants[5];
               var191[constants[22]] = (byte)constants[35];
               var191[constants[23]] = (byte)constants[5];
               var191[constants[24]] = (byte)constants[118];
               var191[constants[26]] = (byte)constants[5];
               var191[constants[27]] = (byte)constants[99];
               var191[constants[3]] = (byte)constants[5];
               var191[constants[37]] = (byte)constants[68];
               var191[constants[39]] = (byte)constants[5];
               var191[constants[40]] = (byte)constants[51];
               var191[constants[42]] = (byte)constants[5];
               var191[constants[43]] = (byte)constants[95];
               var191[constants[45]] = (byte)constants[5];
               var191[constants[46]] = (byte)constants[51];
               var191[constants[2]] = (byte)constants[5];
               var191[constants[70]] = (byte)constants[65];
               var191[constants[71]] = (byte)constants[5];
               var191[constants[72]] = (byte)constants[41];
               var191[constants[73]] = (byte)constants[5];
               var191[constants[74]] = (byte)constants[99];
               var191[constants[75]] = (byte)constants[5];
               var191[constants[76]] = (byte)constants[105];
               var191[constants[78]] = (byte)constants[5];
               var191[constants[79]] = (byte)constants[108];
               var191[constants[81]] = (byte)constants[5];
               var191[constants[82]] = (byte)constants[80];
               var191[constants[83]] = (byte)constants[5];
               var191[constants[84]] = (byte)constants[97];
               var191[constants[85]] = (byte)constants[5];
               var191[constants[86]] = (byte)constants[93];
               var191[constants[87]] = (byte)constants[5];
               var191[constants[88]] = (byte)constants[108];
               var191[constants[89]] = (byte)constants[5];
               var191[constants[77]] = (byte)constants[41];
               var191[constants[90]] = (byte)constants[5];
               var191[constants[91]] = (byte)constants[41];
               var191[constants[92]] = (byte)constants[5];
               var191[constants[93]] = (byte)constants[54];
               var191[constants[57]] = (byte)constants[5];
               var191[constants[56]] = (byte)constants[57];
               var191[constants[25]] = (byte)constants[5];
               var191[constants[59]] = (byte)constants[15];
               var191[constants[18]] = (byte)constants[5];
               var191[constants[80]] = (byte)constants[50];
               var191[constants[60]] = (byte)constants[5];
               var191[constants[48]] = (byte)constants[106];
               var191[constants[58]] = (byte)constants[5];
               var191[constants[49]] = (byte)constants[30];
               var191[constants[110]] = (byte)constants[5];
               var191[constants[111]] = (byte)constants[121];
               var191[constants[112]] = (byte)constants[5];
               var191[constants[47]] = (byte)constants[62];
               var191[constants[114]] = (byte)constants[5];
               var191[constants[115]] = (byte)constants[36];
               var191[constants[116]] = (byte)constants[5];
               var191[constants[104]] = (byte)constants[48];
               var191[constants[113]] = (byte)constants[5];
               var191[constants[103]] = (byte)constants[120];
               var191[constants[117]] = (byte)constants[5];
               var191[constants[61]] = (byte)constants[99];
               var191[constants[118]] = (byte)constants[5];
               var191[constants[51]] = (byte)constants[119];
               var191[constants[29]] = (byte)constants[5];
               var191[constants[32]] = (byte)constants[97];
               var191[constants[119]] = (byte)constants[5];
               var191[constants[52]] = (byte)constants[109];
               var191[constants[38]] = (byte)constants[5];
               var191[constants[63]] = (byte)constants[51];
               var191[constants[50]] = (byte)constants[5];
               var191[constants[54]] = (byte)constants[119];
               var191[constants[65]] = (byte)constants[5];
               var191[constants[98]] = (byte)constants[15];
               var191[constants[69]] = (byte)constants[5];
               var191[constants[67]] = (byte)constants[58];
               var191[constants[36]] = (byte)constants[5];
               var191[constants[44]] = (byte)constants[104];
               var191[constants[100]] = (byte)constants[5];
               var191[constants[120]] = (byte)constants[101];
               var191[constants[106]] = (byte)constants[5];
               var191[constants[122]] = (byte)constants[107];
               var191[constants[53]] = (byte)constants[5];
               var191[constants[123]] = (byte)constants[106];
               var191[constants[124]] = (byte)constants[5];
               var191[constants[125]] = (byte)constants[41];
               var191[constants[126]] = (byte)constants[5];
               var191[constants[127]] = (byte)constants[52];
               var191[constants[128]] = (byte)constants[5];
               var191[constants[28]] = (byte)constants[44];
               var191[constants[15]] = (byte)constants[5];
               var191[constants[10]] = (byte)constants[51];
               var191[constants[13]] = (byte)constants[5];
               var191[constants[20]] = (byte)constants[34];
               var191[constants[33]] = (byte)constants[5];
               var191[constants[64]] = (byte)constants[98];
               var191[constants[62]] = (byte)constants[5];
               var191[constants[107]] = (byte)constants[62];
               var191[constants[102]] = (byte)constants[5];
               var191[constants[96]] = (byte)constants[98];
               var191[constants[97]] = (byte)constants[5];
               var191[constants[95]] = (byte)constants[47];
               var191[constants[121]] = (byte)constants[5];
               var191[constants[101]] = (byte)constants[47];
               GameCanvas.showMessage(StringDecoder.decryptBlowfish(var188, StringDecoder.bytesToString(var191)));
            }
         } catch (Exception var48) {
            // failures before connecting are retried silently on the next pass
         }
      }
   }

   /**
    * Order matters here: the table is filled before items is created, and both must exist before
    * run or connectAndSync index constants or add to items. Calling it again replaces items with
    * an empty list.
    */
   public static void cinitclone() {
      initConstants();
      items = new ClientList();
   }

   /**
    * Opens a plain socket to the given host and port. Any failure, such as an unknown host or a
    * refused connection, returns null instead of throwing, so callers must check for null.
    */
   public static Socket openSocket(String var0, int var1) {
      try {
         return new Socket(var0, var1);
      } catch (Exception var3) {
         return null;
      }
   }

   /**
    * Fills the 129-entry table that the other methods read. Entries 5 and 9 (0 and 1) serve as
    * loop starts and as false and true. Entry 1 (255) is the byte mask, and entries 2, 3 and 4
    * (24, 16 and 8) are shift distances. Entry 6 (-1) is the end-of-stream sentinel and entry 8
    * (1024) the kilobyte divisor.
    */
   private static void initConstants() {
      constants = new int[129];
      constants[0] = -32;
      constants[1] = 255;
      constants[2] = 24;
      constants[3] = 16;
      constants[4] = 8;
      constants[5] = 0;
      constants[6] = -1;
      constants[7] = 5;
      constants[8] = 1024;
      constants[9] = 1;
      constants[10] = 99;
      constants[11] = 2;
      constants[12] = 3;
      constants[13] = 100;
      constants[14] = 4;
      constants[15] = 98;
      constants[16] = 6;
      constants[17] = 7;
      constants[18] = 52;
      constants[19] = 9;
      constants[20] = 101;
      constants[21] = 10;
      constants[22] = 11;
      constants[23] = 12;
      constants[24] = 13;
      constants[25] = 50;
      constants[26] = 14;
      constants[27] = 15;
      constants[28] = 97;
      constants[29] = 72;
      constants[30] = 121;
      constants[31] = 115;
      constants[32] = 73;
      constants[33] = 102;
      constants[34] = 116;
      constants[35] = 114;
      constants[36] = 84;
      constants[37] = 17;
      constants[38] = 76;
      constants[39] = 18;
      constants[40] = 19;
      constants[41] = 113;
      constants[42] = 20;
      constants[43] = 21;
      constants[44] = 85;
      constants[45] = 22;
      constants[46] = 23;
      constants[47] = 61;
      constants[48] = 55;
      constants[49] = 57;
      constants[50] = 78;
      constants[51] = 71;
      constants[52] = 75;
      constants[53] = 90;
      constants[54] = 79;
      constants[55] = -27;
      constants[56] = 49;
      constants[57] = 48;
      constants[58] = 56;
      constants[59] = 51;
      constants[60] = 54;
      constants[61] = 69;
      constants[62] = 104;
      constants[63] = 77;
      constants[64] = 103;
      constants[65] = 80;
      constants[66] = 117;
      constants[67] = 83;
      constants[68] = 118;
      constants[69] = 82;
      constants[70] = 25;
      constants[71] = 26;
      constants[72] = 27;
      constants[73] = 28;
      constants[74] = 29;
      constants[75] = 30;
      constants[76] = 31;
      constants[77] = 43;
      constants[78] = 32;
      constants[79] = 33;
      constants[80] = 53;
      constants[81] = 34;
      constants[82] = 35;
      constants[83] = 36;
      constants[84] = 37;
      constants[85] = 38;
      constants[86] = 39;
      constants[87] = 40;
      constants[88] = 41;
      constants[89] = 42;
      constants[90] = 44;
      constants[91] = 45;
      constants[92] = 46;
      constants[93] = 47;
      constants[94] = 8080;
      constants[95] = 109;
      constants[96] = 107;
      constants[97] = 108;
      constants[98] = 81;
      constants[99] = 119;
      constants[100] = 86;
      constants[101] = 111;
      constants[102] = 106;
      constants[103] = 67;
      constants[104] = 65;
      constants[105] = 120;
      constants[106] = 88;
      constants[107] = 105;
      constants[108] = 122;
      constants[109] = 112;
      constants[110] = 58;
      constants[111] = 59;
      constants[112] = 60;
      constants[113] = 66;
      constants[114] = 62;
      constants[115] = 63;
      constants[116] = 64;
      constants[117] = 68;
      constants[118] = 70;
      constants[119] = 74;
      constants[120] = 87;
      constants[121] = 110;
      constants[122] = 89;
      constants[123] = 91;
      constants[124] = 92;
      constants[125] = 93;
      constants[126] = 94;
      constants[127] = 95;
      constants[128] = 96;
   }

   /**
    * Plain int equality with no masking, so a signed byte of -32 matches only -32.
    */
   private static boolean intEquals(int var0, int var1) {
      return var0 == var1;
   }

   /**
    * Strict comparison: equal values return false, which is why loops from 0 to a length stop
    * before the length.
    */
   private static boolean isLessThan(int var0, int var1) {
      return var0 < var1;
   }

   private static boolean isNotNull(Object var0) {
      return var0 != null;
   }

   private static boolean isNonZero(int var0) {
      return var0 != 0;
   }

   private static boolean isZero(int var0) {
      return var0 == 0;
   }

   /**
    * Strictly greater than zero, so a read count of 0 or -1 does not add to the totals.
    */
   private static boolean isPositive(int var0) {
      return var0 > 0;
   }

   private static boolean notEquals(int var0, int var1) {
      return var0 != var1;
   }

   /**
    * Returns -1, 0 or 1 in the manner of Long.compare. run only checks for a positive result.
    */
   private static int compareLong(long var0, long var2) {
      return var0 < var2 ? -1 : (var0 == var2 ? 0 : 1);
   }

   /**
    * Resets all static state: the flags become false, and items and constants become null. Until
    * cinitclone runs again, connectAndSync returns at once because running is false. run and
    * decodeFrame throw NullPointerException at their first constants lookup, which run's handlers
    * catch.
    */
   public static void clears() {
      running = false;
      verified = false;
      items = null;
      greeted = false;
      constants = null;
   }
}
