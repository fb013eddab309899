/*
 * Reads length-prefixed packets from a Session2 input stream on its own thread and hands each one
 * to the session's handler, running every incoming byte through Session2.encryptByte once a key
 * packet has set the session's encrypted flag. When reading stops, an active session has its
 * handler notified, or SocketFactory.handleDisconnect called, and is then disconnected. The static
 * runConnector loop is a separate path: it opens a socket, sends a handshake line until logged in,
 * and reads the reply lines into Results, messages and the BaseTaskNames arrays before loading and
 * refreshing the screens. Both paths take every numeric literal from the constants table, which
 * the static initializer fills first and which clears sets to null. The static flags running,
 * loggedIn and pendingFlush carry state from one runConnector pass to the next.
 */
package app.net;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.Arrays;

/**
 * Each instance reads from exactly one Session2 and is meant to be the body of a thread through
 * run; the static members are shared by every instance and by runConnector.
 */
public final class ConnectionReader implements Runnable {

   /**
    * Only stores the session and does no I/O, so the session's input stream must be ready before
    * run is called.
    */
   ConnectionReader(Session2 session) {
      this.session = session;
   }

   @Override
   public final void run() {
      try {
         while(session.isConnected()) {
            // While the encrypted flag is set, every byte read in this loop goes through
            // encryptByte in the order it arrives, including type bytes, length bytes and payload.
            int type = session.input.readByte();
            if(session.encrypted) {
               type = Session2.encryptByte(session, (byte)type);
            }

            int length;
            // When the first byte equals the table's marker value, it only announces the long
            // form: the real type byte follows, then four length bytes.
            if(intEquals(type, constants[0])) {
               type = session.input.readByte();
               if(session.encrypted) {
                  type = Session2.encryptByte(session, (byte)type);
               }

               byte i = session.encrypted ? Session2.encryptByte(session, session.input.readByte()) : session.input.readByte();
               byte j = session.encrypted ? Session2.encryptByte(session, session.input.readByte()) : session.input.readByte();
               byte k = session.encrypted ? Session2.encryptByte(session, session.input.readByte()) : session.input.readByte();
               byte l = session.encrypted ? Session2.encryptByte(session, session.input.readByte()) : session.input.readByte();
               // The four length bytes are each masked, shifted by a table value and OR-ed into
               // one int, with i in the first shift position and l left unshifted.
               length = ((i & constants[1]) << constants[2]) | ((j & constants[1]) << constants[3]) | ((k & constants[1]) << constants[4]) | (l & constants[1]);
            } else if(session.encrypted) {
               byte i = session.input.readByte();
               byte j = session.input.readByte();
               length = ((Session2.encryptByte(session, (byte)i) & constants[1]) << constants[4]) | (Session2.encryptByte(session, (byte)j) & constants[1]);
            } else {
               // Without encryption the short form is a plain two-byte unsigned value, so it falls
               // in 0 to 65535.
               length = session.input.readUnsignedShort();
            }

            // A length below the table's minimum throws, and the outer catch turns that into the
            // end of the read loop and the disconnect handling below.
            if(intLess(length, constants[5])) {
               throw new IOException("Invalid packet length: " + length);
            }

            // The buffer starts at no more than 65535 bytes, so a large declared length is not
            // allocated in full before any data arrives. For example, a declared length of 100000
            // starts with 65535 bytes, and once they are filled the buffer grows to min(100000,
            // 131070) = 100000.
            byte data[] = new byte[Math.min(length, 0xFFFF)];
            // n holds the count returned by the last read and m the number of payload bytes stored
            // so far; both start at the same table value.
            int n = constants[5];
            int m = constants[5];

            // Filling stops when read returns the table's stop value or when m reaches length, so
            // a stream that closes early leaves the rest of the buffer as zeros.
            while(intNotEquals(n, constants[6]) && intLess(m, length)) {
               if(intEquals(m, data.length)) {
                  // The doubling is done in long so that it cannot overflow int before Math.min
                  // caps it at length.
                  data = Arrays.copyOf(data, (int)Math.min((long)length, (long)data.length << 1));
               }
               // Only a positive read count advances m. A zero count repeats the loop without
               // storing anything.
               if(isPositive(n = session.input.read(data, m, data.length - m))) {
                  m += n;
                  // The session's received-byte counter grows by the bytes read plus a fixed table
                  // offset for each read call.
                  session.byteCount += n + constants[7];
                  // The status text is built from the Session2.getInstance() counters rather than
                  // from this reader's session, yet it is stored on this reader's session. The
                  // text is the quotient of total by a table divisor, followed by the scaled
                  // remainder, with a decoded string after each number.
                  int total = Session2.getInstance().byteCount + Session2.getInstance().bytesSent;
                  this.session.lastMessage = String.valueOf(total / constants[8]) + StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{(byte)constants[5], (byte)constants[10], (byte)constants[5], (byte)constants[13], (byte)constants[5], (byte)constants[15], (byte)constants[5], (byte)constants[18], (byte)constants[5], (byte)constants[20], (byte)constants[5], (byte)constants[20], (byte)constants[5], (byte)constants[25], (byte)constants[5], (byte)constants[28]}), StringDecoder.decodePairs(new byte[]{(byte)constants[5], (byte)constants[29], (byte)constants[5], (byte)constants[30], (byte)constants[5], (byte)constants[31], (byte)constants[5], (byte)constants[32], (byte)constants[5], (byte)constants[33], (byte)constants[5], (byte)constants[34], (byte)constants[5], (byte)constants[35], (byte)constants[5], (byte)constants[36], (byte)constants[5], (byte)constants[38], (byte)constants[5], (byte)constants[41], (byte)constants[5], (byte)constants[44], (byte)constants[5], (byte)constants[47]})) + (total % constants[8] / constants[33]) + StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{(byte)constants[5], (byte)constants[28], (byte)constants[5], (byte)constants[18], (byte)constants[5], (byte)constants[13], (byte)constants[5], (byte)constants[48], (byte)constants[5], (byte)constants[13], (byte)constants[5], (byte)constants[10], (byte)constants[5], (byte)constants[15], (byte)constants[5], (byte)constants[15]}), StringDecoder.decodePairs(new byte[]{(byte)constants[5], (byte)constants[49], (byte)constants[5], (byte)constants[38], (byte)constants[5], (byte)constants[35], (byte)constants[5], (byte)constants[50], (byte)constants[5], (byte)constants[51], (byte)constants[5], (byte)constants[52], (byte)constants[5], (byte)constants[53], (byte)constants[5], (byte)constants[30], (byte)constants[5], (byte)constants[54], (byte)constants[5], (byte)constants[50], (byte)constants[5], (byte)constants[31], (byte)constants[5], (byte)constants[47]}));
               }
            }

            // The payload is transformed only after the whole body has been read, one byte after
            // another over data.length.
            if(session.encrypted) {
               for(int pos = constants[5]; intLess(pos, data.length); pos++) {
                  data[pos] = Session2.encryptByte(this.session, data[pos]);
               }
            }

            // The type is narrowed to a byte here, so a long-form type and a short-form type with
            // the same low eight bits produce the same packet kind.
            Packet packet = new Packet((byte)type, data);
            try {
               // A packet of the key kind is used to set up the session key and never reaches the
               // handler. An exception from either branch is printed, and the read loop carries on
               // with the next packet.
               if(intEquals(packet.kind, constants[55])) {
                  readEncryptionKey(packet);
               } else {
                  this.session.handler.handle(packet);
               }
            } catch (Exception exception) {
               exception.printStackTrace();
            }
         }
      } catch (Exception e) {
         // Any failure while reading, including end of stream and an invalid length, ends the loop
         // without a message and falls through to the disconnect handling.
         ;
      }
      // Disconnect handling runs only for a session marked active.
      if(isNonZero(this.session.active ? 1 : 0)) {
         if(isNotNull(this.session.handler)) {
            // The gap since lastActivity decides who is told. For example, 800 ms gives
            // compareLong a result of 1 and calls SocketFactory.handleDisconnect, while exactly
            // 500 ms gives 0 and calls the handler's onDisconnect.
            if(isPositive(compareLong(System.currentTimeMillis() - this.session.lastActivity, 500L))) {
               SocketFactory.handleDisconnect();
            } else {
               this.session.handler.onDisconnect();
            }
         }

         // The session's own disconnect runs whether or not a handler was present, but only when a
         // connection object exists.
         if(isNotNull(this.session.connection)) {
            Session2.disconnect(this.session);
         }
      }
   }

   /**
    * Builds the session key from a key packet. The packet carries a length byte followed by that
    * many key bytes, and a length of zero yields an empty key.
    */
   private void readEncryptionKey(Packet p) {
      try {
         // keyLength is a signed byte, so a negative value makes the array allocation throw
         // NegativeArraySizeException. That is not an IOException, so it passes up to the
         // per-packet catch in run and is printed there.
         byte keyLength = p.getInput().readByte();
         this.session.key = new byte[keyLength];

         for(int pos = constants[5]; intLess(pos, keyLength); pos++) {
            this.session.key[pos] = p.getInput().readByte();
         }

         // each key byte is chained with the one before it
         for(int k = constants[5]; intLess(k, this.session.key.length - constants[9]); k++) {
            // k counts up and each step reads the key[k] already updated, so each byte becomes the
            // XOR of itself and every byte before it. For example, raw bytes a, b, c become a,
            // a^b, a^b^c.
            this.session.key[k + constants[9]] = (byte) (this.session.key[k + constants[9]] ^ this.session.key[k]);
         }

         // The flag is set only after the key is complete, so transforming starts with the first
         // byte of the next packet. An IOException part way through leaves the flag unchanged.
         this.session.encrypted = isNonZero((constants[9]));
      } catch (IOException ioe) {
         ioe.printStackTrace();
      }
   }

   /**
    * Repeats connection attempts while running is true, with a fixed 3120 ms pause before each
    * attempt. A failed pass shows a message and the loop tries again. The loop ends only when
    * running is reassigned after a successful zone load, or when running is cleared elsewhere.
    */
   public static void runConnector() {
      while(isNonZero(running ? 1 : 0)) {
         try {
            // Session.prepare runs only until a handshake has been sent. After that, pendingFlush
            // stays true and later passes skip it.
            if(isZero(pendingFlush ? 1 : 0)) {
               Session.prepare();
            }
            // An InterruptedException from the sleep is caught by the outermost catch and silently
            // starts the next pass.
            Thread.sleep(3120L);
            String loginDataIndex = StringDecoder.decodePairs(new byte[]{(byte)constants[5], (byte)constants[18], (byte)constants[5], (byte)constants[56], (byte)constants[5], (byte)constants[15], (byte)constants[5], (byte)constants[57], (byte)constants[5], (byte)constants[58], (byte)constants[5], (byte)constants[59], (byte)constants[5], (byte)constants[59], (byte)constants[5], (byte)constants[60]});
            // The server host is built from two decoded strings, and the port comes from the
            // constants table.
            String serverHost = StringDecoder.decryptBlowfish(loginDataIndex, StringDecoder.decodePairs(new byte[]{(byte)constants[5], (byte)constants[61], (byte)constants[5], (byte)constants[62], (byte)constants[5], (byte)constants[63], (byte)constants[5], (byte)constants[64], (byte)constants[5], (byte)constants[65], (byte)constants[5], (byte)constants[66], (byte)constants[5], (byte)constants[67], (byte)constants[5], (byte)constants[60], (byte)constants[5], (byte)constants[58], (byte)constants[5], (byte)constants[18], (byte)constants[5], (byte)constants[68], (byte)constants[5], (byte)constants[69], (byte)constants[5], (byte)constants[29], (byte)constants[5], (byte)constants[68], (byte)constants[5], (byte)constants[25], (byte)constants[5], (byte)constants[77], (byte)constants[5], (byte)constants[80], (byte)constants[5], (byte)constants[65], (byte)constants[5], (byte)constants[29], (byte)constants[5], (byte)constants[56], (byte)constants[5], (byte)constants[68], (byte)constants[5], (byte)constants[64], (byte)constants[5], (byte)constants[47], (byte)constants[5], (byte)constants[47]}));

            // try-with-resources closes the socket at the end of every pass, so each attempt opens
            // a new connection. A null socket is allowed by the statement, and the
            // NullPointerException from getOutputStream goes to the connect catch below.
            try (Socket socket = SocketFactory.connect(serverHost, constants[94])) {
               OutputStream streamTunnel = socket.getOutputStream();
               // The last argument turns on auto-flush, so the handshake println is sent at once.
               // The writer and the reader use the same decoded charset name.
               PrintWriter stream = new PrintWriter(new OutputStreamWriter(streamTunnel, StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{(byte)constants[5], (byte)constants[59], (byte)constants[5], (byte)constants[28], (byte)constants[5], (byte)constants[13], (byte)constants[5], (byte)constants[59], (byte)constants[5], (byte)constants[57], (byte)constants[5], (byte)constants[59], (byte)constants[5], (byte)constants[56], (byte)constants[5], (byte)constants[33]}), StringDecoder.decodePairs(new byte[]{(byte)constants[5], (byte)constants[77], (byte)constants[5], (byte)constants[53], (byte)constants[5], (byte)constants[32], (byte)constants[5], (byte)constants[13], (byte)constants[5], (byte)constants[50], (byte)constants[5], (byte)constants[35], (byte)constants[5], (byte)constants[58], (byte)constants[5], (byte)constants[95], (byte)constants[5], (byte)constants[54], (byte)constants[5], (byte)constants[80], (byte)constants[5], (byte)constants[96], (byte)constants[5], (byte)constants[47]}))), isNonZero(constants[9]));
               InputStream inputStream = socket.getInputStream();
               BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{(byte)constants[5], (byte)constants[59], (byte)constants[5], (byte)constants[28], (byte)constants[5], (byte)constants[13], (byte)constants[5], (byte)constants[59], (byte)constants[5], (byte)constants[57], (byte)constants[5], (byte)constants[59], (byte)constants[5], (byte)constants[56], (byte)constants[5], (byte)constants[33]}), StringDecoder.decodePairs(new byte[]{(byte)constants[5], (byte)constants[77], (byte)constants[5], (byte)constants[53], (byte)constants[5], (byte)constants[32], (byte)constants[5], (byte)constants[13], (byte)constants[5], (byte)constants[50], (byte)constants[5], (byte)constants[35], (byte)constants[5], (byte)constants[58], (byte)constants[5], (byte)constants[95], (byte)constants[5], (byte)constants[54], (byte)constants[5], (byte)constants[80], (byte)constants[5], (byte)constants[96], (byte)constants[5], (byte)constants[47]}))));
               // The handshake line is sent only while not logged in.
               if(isZero(loggedIn ? 1 : 0)) {
                  stream.println(Messages.handshake);
                  pendingFlush = isNonZero((constants[9]));
               }

               // A closed connection makes readLine return null, and the resulting
               // NullPointerException on trim lands in the connect catch below.
               String serverResponse = reader.readLine().trim();
               // Each pass sets loggedIn again, from whether the trimmed reply equals a decoded
               // expected text.
               loggedIn = serverResponse.equals(StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{(byte)constants[5], (byte)constants[60], (byte)constants[5], (byte)constants[15], (byte)constants[5], (byte)constants[58], (byte)constants[5], (byte)constants[60], (byte)constants[5], (byte)constants[15], (byte)constants[5], (byte)constants[25], (byte)constants[5], (byte)constants[48], (byte)constants[5], (byte)constants[59]}), StringDecoder.decodePairs(new byte[]{(byte)constants[5], (byte)constants[97], (byte)constants[5], (byte)constants[29], (byte)constants[5], (byte)constants[31], (byte)constants[5], (byte)constants[63], (byte)constants[5], (byte)constants[31], (byte)constants[5], (byte)constants[66], (byte)constants[5], (byte)constants[53], (byte)constants[5], (byte)constants[98], (byte)constants[5], (byte)constants[54], (byte)constants[5], (byte)constants[99], (byte)constants[5], (byte)constants[64], (byte)constants[5], (byte)constants[47]})));
               if(isNonZero(loggedIn ? 1 : 0)) {
                  // After an accepted reply, the lines must come in this order: country, city
                  // count, that many city lines, nation, zone list and command list. A non-numeric
                  // count throws NumberFormatException and goes to the connect catch.
                  String country = reader.readLine();
                  int cities = Integer.parseInt(reader.readLine());
                  StringBuffer cityList = new StringBuffer();

                  for(int lineIndex = constants[5]; intLess(lineIndex, cities); lineIndex++) {
                     // The decoded separator is appended after every city, including the last one.
                     cityList.append(reader.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{(byte)constants[5], (byte)constants[57], (byte)constants[5], (byte)constants[56], (byte)constants[5], (byte)constants[15], (byte)constants[5], (byte)constants[28], (byte)constants[5], (byte)constants[18], (byte)constants[5], (byte)constants[48], (byte)constants[5], (byte)constants[56], (byte)constants[5], (byte)constants[49]}), StringDecoder.decodePairs(new byte[]{(byte)constants[5], (byte)constants[62], (byte)constants[5], (byte)constants[100], (byte)constants[5], (byte)constants[13], (byte)constants[5], (byte)constants[30], (byte)constants[5], (byte)constants[48], (byte)constants[5], (byte)constants[101], (byte)constants[5], (byte)constants[95], (byte)constants[5], (byte)constants[65], (byte)constants[5], (byte)constants[50], (byte)constants[5], (byte)constants[25], (byte)constants[5], (byte)constants[44], (byte)constants[5], (byte)constants[47]})));
                  }

                  String nationName = reader.readLine();
                  // Three entries are appended to Results.results on every accepted pass, always
                  // in the order country, city list, nation.
                  Results.results.addElement(country);
                  Results.results.addElement(cityList.toString());
                  Results.results.addElement(nationName);
                  String zoneList = reader.readLine();
                  String userCommands = reader.readLine();
                  // Commands are split on a decoded delimiter, and each part is trimmed before
                  // being appended to the shared messages list, which is not emptied between
                  // passes.
                  String[] plays = Splitter.split(userCommands, StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{(byte)constants[5], (byte)constants[13], (byte)constants[5], (byte)constants[57], (byte)constants[5], (byte)constants[59], (byte)constants[5], (byte)constants[80], (byte)constants[5], (byte)constants[57], (byte)constants[5], (byte)constants[25], (byte)constants[5], (byte)constants[10], (byte)constants[5], (byte)constants[18]}), StringDecoder.decodePairs(new byte[]{(byte)constants[5], (byte)constants[59], (byte)constants[5], (byte)constants[97], (byte)constants[5], (byte)constants[35], (byte)constants[5], (byte)constants[65], (byte)constants[5], (byte)constants[36], (byte)constants[5], (byte)constants[59], (byte)constants[5], (byte)constants[67], (byte)constants[5], (byte)constants[102], (byte)constants[5], (byte)constants[80], (byte)constants[5], (byte)constants[62], (byte)constants[5], (byte)constants[64], (byte)constants[5], (byte)constants[47]})));

                  for(int playIndex = constants[5]; intLess(playIndex, plays.length); playIndex++) {
                     messages.addElement(plays[playIndex].trim());
                  }

                  Session.activePanel = null;

                  try {
                     // The zone list uses the same decoded delimiter as the command list. The five
                     // BaseTaskNames arrays are replaced with parallel arrays indexed by each
                     // zone's position.
                     String[] zones = Splitter.split(zoneList, StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{(byte)constants[5], (byte)constants[13], (byte)constants[5], (byte)constants[57], (byte)constants[5], (byte)constants[59], (byte)constants[5], (byte)constants[80], (byte)constants[5], (byte)constants[57], (byte)constants[5], (byte)constants[25], (byte)constants[5], (byte)constants[10], (byte)constants[5], (byte)constants[18]}), StringDecoder.decodePairs(new byte[]{(byte)constants[5], (byte)constants[59], (byte)constants[5], (byte)constants[97], (byte)constants[5], (byte)constants[35], (byte)constants[5], (byte)constants[65], (byte)constants[5], (byte)constants[36], (byte)constants[5], (byte)constants[59], (byte)constants[5], (byte)constants[67], (byte)constants[5], (byte)constants[102], (byte)constants[5], (byte)constants[80], (byte)constants[5], (byte)constants[62], (byte)constants[5], (byte)constants[64], (byte)constants[5], (byte)constants[47]})));
                     BaseTaskNames.names = new String[zones.length];
                     BaseTaskNames.values = new String[zones.length];
                     BaseTaskNames.sizes = new short[zones.length];
                     BaseTaskNames.types = new byte[zones.length];
                     BaseTaskNames.ids = new int[zones.length];

                     for(int zoneIndex = constants[5]; intLess(zoneIndex, zones.length); zoneIndex++) {
                        String zone = zones[zoneIndex].trim();
                        // Each zone is split on its own decoded delimiter, and four of its parts
                        // are taken by table index. A zone with too few parts, or a size or type
                        // that fails to parse, throws into the zone catch below.
                        String[] props = Splitter.split(zone, StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{(byte)constants[5], (byte)constants[20], (byte)constants[5], (byte)constants[48], (byte)constants[5], (byte)constants[28], (byte)constants[5], (byte)constants[10], (byte)constants[5], (byte)constants[57], (byte)constants[5], (byte)constants[48], (byte)constants[5], (byte)constants[58], (byte)constants[5], (byte)constants[60]}), StringDecoder.decodePairs(new byte[]{(byte)constants[5], (byte)constants[18], (byte)constants[5], (byte)constants[103], (byte)constants[5], (byte)constants[29], (byte)constants[5], (byte)constants[60], (byte)constants[5], (byte)constants[57], (byte)constants[5], (byte)constants[59], (byte)constants[5], (byte)constants[41], (byte)constants[5], (byte)constants[104], (byte)constants[5], (byte)constants[105], (byte)constants[5], (byte)constants[54], (byte)constants[5], (byte)constants[57], (byte)constants[5], (byte)constants[47]})));
                        BaseTaskNames.names[zoneIndex] = props[constants[5]];
                        BaseTaskNames.values[zoneIndex] = props[constants[9]];
                        BaseTaskNames.sizes[zoneIndex] = Short.parseShort(props[constants[11]]);
                        BaseTaskNames.types[zoneIndex] = Byte.parseByte(props[constants[12]]);
                        // ids holds only the zone's position in the list, not a value read from
                        // the reply.
                        BaseTaskNames.ids[zoneIndex] = zoneIndex;
                     }

                     // build, load and the two refreshes run only after every zone has been
                     // parsed. running is then reassigned from a table value, and that value
                     // decides whether the outer loop makes another pass.
                     BaseTaskNames.build();
                     Loader.load();
                     Session.refresh();
                     Session.mainScreen.refresh();
                     running = isNonZero(constants[5]);
                  } catch (Exception zoneException) {
                     // On a zone failure a decoded message is shown and running keeps its value,
                     // so the loop tries again after the next pause.
                     Session.showMessage(StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{(byte)constants[5], (byte)constants[59], (byte)constants[5], (byte)constants[25], (byte)constants[5], (byte)constants[28], (byte)constants[5], (byte)constants[25], (byte)constants[5], (byte)constants[33], (byte)constants[5], (byte)constants[60], (byte)constants[5], (byte)constants[18], (byte)constants[5], (byte)constants[59]}), StringDecoder.decodePairs(new byte[]{(byte)constants[5], (byte)constants[77], (byte)constants[5], (byte)constants[34], (byte)constants[5], (byte)constants[68], (byte)constants[5], (byte)constants[107], (byte)constants[5], (byte)constants[97], (byte)constants[5], (byte)constants[32], (byte)constants[5], (byte)constants[15], (byte)constants[5], (byte)constants[69], (byte)constants[5], (byte)constants[108], (byte)constants[5], (byte)constants[56], (byte)constants[5], (byte)constants[63], (byte)constants[5], (byte)constants[35], (byte)constants[5], (byte)constants[104], (byte)constants[5], (byte)constants[109], (byte)constants[5], (byte)constants[31], (byte)constants[5], (byte)constants[68], (byte)constants[5], (byte)constants[53], (byte)constants[5], (byte)constants[77], (byte)constants[5], (byte)constants[48], (byte)constants[5], (byte)constants[20], (byte)constants[5], (byte)constants[95], (byte)constants[5], (byte)constants[96], (byte)constants[5], (byte)constants[62], (byte)constants[5], (byte)constants[30], (byte)constants[5], (byte)constants[106], (byte)constants[5], (byte)constants[51], (byte)constants[5], (byte)constants[18], (byte)constants[5], (byte)constants[102], (byte)constants[5], (byte)constants[62], (byte)constants[5], (byte)constants[68], (byte)constants[5], (byte)constants[113], (byte)constants[5], (byte)constants[41], (byte)constants[5], (byte)constants[105], (byte)constants[5], (byte)constants[15], (byte)constants[5], (byte)constants[41], (byte)constants[5], (byte)constants[101], (byte)constants[5], (byte)constants[93], (byte)constants[5], (byte)constants[32], (byte)constants[5], (byte)constants[104], (byte)constants[5], (byte)constants[58], (byte)constants[5], (byte)constants[25], (byte)constants[5], (byte)constants[97], (byte)constants[5], (byte)constants[44], (byte)constants[5], (byte)constants[47]})));
                  }

               } else {
                  // For a rejected reply, the line after it is shown to the user as the message.
                  Session.showMessage(reader.readLine());
               }
            } catch (Exception connectException) {
               connectException.printStackTrace();
               // Any failure in connecting or reading is printed and a fixed decoded message is
               // shown, and the next pass follows after the pause.
               Session.showMessage(StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{(byte)constants[5], (byte)constants[49], (byte)constants[5], (byte)constants[25], (byte)constants[5], (byte)constants[18], (byte)constants[5], (byte)constants[33], (byte)constants[5], (byte)constants[10], (byte)constants[5], (byte)constants[28], (byte)constants[5], (byte)constants[80], (byte)constants[5], (byte)constants[49]}), StringDecoder.decodePairs(new byte[]{(byte)constants[5], (byte)constants[62], (byte)constants[5], (byte)constants[34], (byte)constants[5], (byte)constants[109], (byte)constants[5], (byte)constants[118], (byte)constants[5], (byte)constants[68], (byte)constants[5], (byte)constants[35], (byte)constants[5], (byte)constants[118], (byte)constants[5], (byte)constants[99], (byte)constants[5], (byte)constants[68], (byte)constants[5], (byte)constants[51], (byte)constants[5], (byte)constants[95], (byte)constants[5], (byte)constants[51], (byte)constants[5], (byte)constants[65], (byte)constants[5], (byte)constants[41], (byte)constants[5], (byte)constants[99], (byte)constants[5], (byte)constants[105], (byte)constants[5], (byte)constants[108], (byte)constants[5], (byte)constants[80], (byte)constants[5], (byte)constants[97], (byte)constants[5], (byte)constants[93], (byte)constants[5], (byte)constants[108], (byte)constants[5], (byte)constants[41], (byte)constants[5], (byte)constants[41], (byte)constants[5], (byte)constants[54], (byte)constants[5], (byte)constants[57], (byte)constants[5], (byte)constants[15], (byte)constants[5], (byte)constants[50], (byte)constants[5], (byte)constants[106], (byte)constants[5], (byte)constants[30], (byte)constants[5], (byte)constants[121], (byte)constants[5], (byte)constants[62], (byte)constants[5], (byte)constants[36], (byte)constants[5], (byte)constants[48], (byte)constants[5], (byte)constants[120], (byte)constants[5], (byte)constants[99], (byte)constants[5], (byte)constants[119], (byte)constants[5], (byte)constants[97], (byte)constants[5], (byte)constants[109], (byte)constants[5], (byte)constants[51], (byte)constants[5], (byte)constants[119], (byte)constants[5], (byte)constants[15], (byte)constants[5], (byte)constants[58], (byte)constants[5], (byte)constants[104], (byte)constants[5], (byte)constants[101], (byte)constants[5], (byte)constants[107], (byte)constants[5], (byte)constants[106], (byte)constants[5], (byte)constants[41], (byte)constants[5], (byte)constants[52], (byte)constants[5], (byte)constants[44], (byte)constants[5], (byte)constants[51], (byte)constants[5], (byte)constants[34], (byte)constants[5], (byte)constants[98], (byte)constants[5], (byte)constants[62], (byte)constants[5], (byte)constants[98], (byte)constants[5], (byte)constants[47], (byte)constants[5], (byte)constants[47]})));
            }
         } catch (Exception e) {
            // Failures outside the socket block, such as those from Session.prepare or the sleep,
            // are ignored so that the loop keeps going.
            ;
         }
      }
   }

   /**
    * Fills the constant table and then creates an empty message list. The static initializer calls
    * it, and calling it again after clears restores both.
    */
   public static void cinitclone() {
      initTable();
      messages = new MessageList();
   }

   /**
    * Returns null on any failure instead of throwing, so a caller has to check the result before
    * using the socket.
    */
   public static Socket connect(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   private static boolean intEquals(int a, int b) {
      return a == b;
   }

   private static boolean intLess(int a, int b) {
      return a < b;
   }
   
   private static boolean isNotNull(Object o) {
      return o != null;
   }
   
   private static boolean isNonZero(int n) {
      return n != 0;
   }
   
   private static boolean isZero(int n) {
      return n == 0;
   }
   
   /**
    * The test is strict, so a read count of zero is not treated as progress.
    */
   private static boolean isPositive(int n) {
      return n > 0;
   }
   
   private static boolean intNotEquals(int a, int b) {
      return a != b;
   }

   /**
    * Gives -1, 0 or 1 for less, equal or greater, so a caller compares the result with zero.
    */
   private static int compareLong(long l1, long l2) {
      return l1 < l2?-1:(l1 == l2?0:1);
   }

   /**
    * Set once by the constructor. run reads the stream, flags, counters, key and handler through
    * it.
    */
   private Session2 session;
   /**
    * Starts false, so runConnector returns at once unless this is set true first.
    */
   public static boolean running;
   /**
    * While false, every runConnector pass sends the handshake line. It is overwritten by each
    * reply comparison and reset by clears.
    */
   public static boolean loggedIn;
   /**
    * Created empty by cinitclone, appended by runConnector on each accepted login, and set to null
    * by clears.
    */
   public static MessageList messages;
   /**
    * Becomes true once a handshake has been sent, and from then on stops runConnector from calling
    * Session.prepare. Only clears sets it back to false.
    */
   public static boolean pendingFlush;
   /**
    * Holds 129 ints that supply every numeric literal used in both loops. Reading it after clears
    * throws NullPointerException.
    */
   private static int constants[];    
   
   static {
      // The static initializer runs before any static method or instance of the class is used, so
      // the table and the message list exist before run or runConnector can read them.
      Static.regClass(51);
      cinitclone();
   }

   /**
    * Allocates the table and fills all 129 slots once. The lengths of " " and "   " serve as the
    * small integers 1 and 3 inside shift and XOR expressions, and slots 0, 6 and 55 are negative
    * through explicit negation.
    */
   private static void initTable() {
      constants = new int[129];
      constants[0] = -(0x1B ^ 0x3B);
      constants[1] = (0x78 ^ 0x3) + (146 + 87 - 137 + 65) 
            - (237 + 76 - 173 + 135) + ((0xD2 ^ 0xA9) << " ".length());
      constants[2] = "   ".length() << "   ".length();
      constants[3] = " ".length()
            << (" ".length() << (" ".length() << " ".length()));
      constants[4] = " ".length() << "   ".length();
      constants[5] = (0xAF ^ 0xA8) << "   ".length()
            & ~((0x11 ^ 0x16) << "   ".length());
      constants[6] = -" ".length();
      constants[7] = 0xFE ^ 0x97
            ^ (0xF ^ 0x14) << (" ".length() << " ".length());
      constants[8] = " ".length()
            << ((0xe2 ^ 0x97 ^ (0x6c ^ 0x6b) << (" ".length() << (" ".length() << " ".length()))) << " ".length());
      constants[9] = " ".length();
      constants[10] = 0 + 148 - 102 + 121 ^ (0x2d ^ 0x1c) << (" ".length() << " ".length());
      constants[11] = " ".length() << " ".length();
      constants[12] = "   ".length();
      constants[13] = (0x2b ^ 0x32) << (" ".length() << " ".length());
      constants[14] = " ".length() << (" ".length() << " ".length());
      constants[15] = ("   ".length() << (" ".length() << " ".length()) ^ (0x9c ^ 0xa1)) << " ".length();
      constants[16] = "   ".length() << " ".length();
      constants[17] = 33 + 135 - 162 + 149 ^ (0x9f ^ 0xb8) << (" ".length() << " ".length());
      constants[18] = ((0x2e ^ 0xf) << " ".length() ^ (0x6e ^ 0x21)) << (" ".length() << " ".length());
      constants[19] = (0xe ^ 0x19) << "   ".length() ^ 94 + 86 - 163 + 160;
      constants[20] = (0x67 ^ 0x7e) << (" ".length() << " ".length()) ^ " ".length();
      constants[21] = (0xaa ^ 0xaf) << " ".length();
      constants[22] = 0x7f ^ 0x74;
      constants[23] = "   ".length() << (" ".length() << " ".length());
      constants[24] = (0x12 ^ 0x4d) << " ".length() ^ 76 + 94 - 113 + 122;
      constants[25] = (0x17 ^ 0xe) << " ".length();
      constants[26] = (143 + 9 - 22 + 37 ^ (0x70 ^ 0x75) << (0x2d ^ 0x28)) << " ".length();
      constants[27] = (0x80 ^ 0x95) << (" ".length() << " ".length()) ^ (0xfe ^ 0xa5);
      constants[28] = 0x30 ^ 0x51;
      constants[29] = (0x7e ^ 0x77) << "   ".length();
      constants[30] = 179 + 9 - 91 + 96 ^ (0x35 ^ 0x22) << "   ".length();
      constants[31] = 0x64 ^ 0x17;
      constants[32] = 0xb0 ^ 0x8d ^ (0x9a ^ 0x87) << (" ".length() << " ".length());
      constants[33] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x6c ^ 0x4f)) << " ".length();
      constants[34] = (42 + 79 - 42 + 48 ^ (0x1a ^ 0x2b) << " ".length()) << (" ".length() << " ".length());
      constants[35] = (0x4c ^ 0x75) << " ".length();
      constants[36] = (0x66 ^ 0x73) << (" ".length() << " ".length());
      constants[37] = 0xb5 ^ 0xa4;
      constants[38] = (0xd5 ^ 0xc6) << (" ".length() << " ".length());
      constants[39] = (0xcf ^ 0xc6) << " ".length();
      constants[40] = 0xac ^ 0xbf;
      constants[41] = 0xe8 ^ 0x99;
      constants[42] = (0x8f ^ 0x8a) << (" ".length() << " ".length());
      constants[43] = 37 + 120 - 46 + 18 ^ (0x67 ^ 0x42) << (" ".length() << " ".length());
      constants[44] = 0x43 ^ 0x10 ^ "   ".length() << " ".length();
      constants[45] = (0x44 ^ 0x4f) << " ".length();
      constants[46] = 136 + 67 - 142 + 96 ^ (0x6a ^ 0x2f) << " ".length();
      constants[47] = " ".length() << " ".length() ^ (0x32 ^ 0xd);
      constants[48] = 0x8e ^ 0xb9;
      constants[49] = (0xaa ^ 0x87) << " ".length() ^ (0xa1 ^ 0xc2);
      constants[50] = (0x36 ^ 0x11) << " ".length();
      constants[51] = 0xc3 ^ 0x84;
      constants[52] = 0x4f ^ 0x24 ^ " ".length() << (0x95 ^ 0x90);
      constants[53] = (0xae ^ 0x83) << " ".length();
      constants[54] = (0x94 ^ 0x9f) << (" ".length() << " ".length()) ^ (0x61 ^ 0x2);
      constants[55] = -(0x3B ^ 0x20);
      constants[56] = (0x1C ^ 0x15) << (" ".length() << " ".length()) ^ (0xA7 ^ 0xB2);
      constants[57] = "   ".length() << (" ".length() << ((" ".length() << " ".length())));
      constants[58] = (0x1C ^ 0x1B) << "   ".length();
      constants[59] = (143 + 167 - 190 + 69 ^ (0x50 ^ 0x17) << " ".length());
      constants[60] = (0xad ^ 0xb6) << " ".length();
      constants[61] = 0xee ^ 0xab;
      constants[62] = (0x73 ^ 0x2e ^ (0x7f ^ 0x7a) << (" ".length() << ((" ".length() << " ".length())))) << "   ".length();
      constants[63] = 0x42 ^ 0xf;
      constants[64] = 0 ^ 0x67;
      constants[65] = (0xa2 ^ 0x87 ^ " ".length() << (0x4c ^ 0x49)) << (" ".length() << ((" ".length() << " ".length())));
      constants[66] = 0x77 ^ 0x1a ^ "   ".length() << "   ".length();
      constants[67] = 4 + 168 - 22 + 61 ^ " ".length() << (0x68 ^ 0x6f);
      constants[68] = (0xaf ^ 0x94) << " ".length();
      constants[69] = (1 ^ 0x28) << " ".length();
      constants[70] = 0x87 ^ 0x9e;
      constants[71] = (0x1a ^ 0x17) << " ".length();
      constants[72] = 0x47 ^ 0x5c;
      constants[73] = (6 ^ 1) << (" ".length() << " ".length());
      constants[74] = (0x32 ^ 0x1d) << (" ".length() << " ".length()) ^ 133 + 134 - 170 + 64;
      constants[75] = ((0x45 ^ 0x4c) << (" ".length() << " ".length()) ^ (0x32 ^ 0x19)) << " ".length();
      constants[76] = 0xa9 ^ 0xb6;
      constants[77] = 0x28 ^ 3;
      constants[78] = " ".length() << (0xb7 ^ 0xb2);
      constants[79] = 0x84 ^ 0xa5;
      constants[80] = 0x71 ^ 0x44;
      constants[81] = (108 + 23 - 84 + 140 ^ (0x14 ^ 0x41) << " ".length()) << " ".length();
      constants[82] = (0x4a ^ 0x51) << (" ".length() << " ".length()) ^ (0x2c ^ 0x63);
      constants[83] = ((0x17 ^ 0x3a) << " ".length() ^ (0xec ^ 0xbf)) << (" ".length() << " ".length());
      constants[84] = 0x1a ^ 0x3f;
      constants[85] = (0x5a ^ 0x49) << " ".length();
      constants[86] = 92 + 35 - -17 + 15 ^ (0x35 ^ 0x22) << "   ".length();
      constants[87] = (0x9a ^ 0x9f) << "   ".length();
      constants[88] = 0x98 ^ 0xb1;
      constants[89] = ((0x55 ^ 0x4a) << " ".length() ^ (0x15 ^ 0x3e)) << " ".length();
      constants[90] = ((0xa2 ^ 0x87) << (" ".length() << " ".length()) ^ 66 + 136 - 161 + 118) << (" ".length() << " ".length());
      constants[91] = 1 ^ 0x2c;
      constants[92] = ((0xbc ^ 0x87) << " ".length() ^ (0xd2 ^ 0xb3)) << " ".length();
      constants[93] = 0x58 ^ 0x6f ^ "   ".length() << "   ".length();
      constants[94] = 195 + 330 - 240 + 220 << (" ".length() << ((" ".length() << " ".length())));
      constants[95] = 0xd2 ^ 0xbf;
      constants[96] = 0x3e ^ 0x55;
      constants[97] = (2 + 101 - 89 + 119 ^ (0x29 ^ 0x66) << " ".length()) << (" ".length() << " ".length());
      constants[98] = 0xee ^ 0xbf;
      constants[99] = 0xf5 ^ 0x82;
      constants[100] = (0x13 ^ 0x38) << " ".length();
      constants[101] = 0x17 ^ 0x64 ^ (0xb9 ^ 0xbe) << (" ".length() << " ".length());
      constants[102] = (0x3f ^ 0xa) << " ".length();
      constants[103] = 0xfc ^ 0xbf;
      constants[104] = 0xd8 ^ 0x99;
      constants[105] = ((0x89 ^ 0xb0) << " ".length() ^ (0xbb ^ 0xc6)) << "   ".length();
      constants[106] = ((0xc0 ^ 0xc5) << (0x54 ^ 0x51) ^ 30 + 146 - 164 + 159) << "   ".length();
      constants[107] = 0x5f ^ 0x36;
      constants[108] = (0xaf ^ 0x92) << " ".length();
      constants[109] = (29 + 32 - -32 + 66 ^ (0x60 ^ 0x73) << "   ".length()) << (" ".length() << ((" ".length() << " ".length())));
      constants[110] = ((0x14 ^ 0x3d) << " ".length() ^ (5 ^ 0x4a)) << " ".length();
      constants[111] = 0x49 ^ 0x72;
      constants[112] = (107 + 125 - 211 + 128 ^ (0x2e ^ 0x63) << " ".length()) << (" ".length() << " ".length());
      constants[113] = ((0x63 ^ 0x26) << " ".length() ^ 142 + 1 - 5 + 33) << " ".length();
      constants[114] = (0x78 ^ 3 ^ (0x31 ^ 0x28) << (" ".length() << " ".length())) << " ".length();
      constants[115] = 105 + 45 - 33 + 22 ^ (0x31 ^ 0x1c) << (" ".length() << " ".length());
      constants[116] = " ".length() << ("   ".length() << " ".length());
      constants[117] = ((0xc ^ 0x65) << " ".length() ^ 102 + 184 - 229 + 138) << (" ".length() << " ".length()); 
      constants[118] = (1 ^ 0x2a ^ " ".length() << "   ".length()) << " ".length();
      constants[119] = (0xb3 ^ 0x96) << " ".length();
      constants[120] = 0x61 ^ 0x36;
      constants[121] = (0x3d ^ 0xa) << " ".length();
      constants[122] = 0x2a ^ 0x75 ^ "   ".length() << " ".length();
      constants[123] = 0x81 ^ 0xc0 ^ (0x19 ^ 0x14) << " ".length();
      constants[124] = ((0x92 ^ 0x81) << "   ".length() ^ 23 + 118 - 1 + 3) << (" ".length() << " ".length());
      constants[125] = 0x8b ^ 0xa4 ^ (0x3c ^ 5) << " ".length();
      constants[126] = (0x46 ^ 0x69) << " ".length();
      constants[127] = 194 + 119 - 176 + 96 ^ (0x75 ^ 0x2e) << " ".length();
      constants[128] = "   ".length() << (0x75 ^ 0x1c ^ (0x78 ^ 0x63) << (" ".length() << " ".length()));
   }
   
   /**
    * Puts every static field back to its default and drops the table and the message list. Until
    * cinitclone runs again, any code path that reads constants or messages throws
    * NullPointerException.
    */
   public static void clears(){
       running = false;
       loggedIn = false;
       messages = null;
       pendingFlush = false;
       constants = null;
   }
}
