/*
 * Loads the client's world tables from a binary stream and runs the start-up connection that logs
 * in to the server and pulls the first text data. Every method shares the static tables, the flags
 * and the constants array. The static initializer runs cinitclone, which builds constants before
 * any table or instance exists, and clears later drops them all again. loadEntities empties eight
 * Client5 tables and refills them in a fixed stream order, building one WorldClient per record
 * with its children keyed by id. runNetworkLoop repeats passes of wait, connect, log in and read
 * while loading is set; it fills MainApp's item arrays and the messages list, and clears loading
 * only once everything has parsed.
 */
package app.net5;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Holds the entity tables read from a {@link Channel} and runs the loop
 * that connects to the server, logs in and loads the start-up data.
 */
public final class WorldClient {
   static {
      // Class setup runs once, on first use of WorldClient: registration comes first and the table
      // setup in cinitclone second, and both finish before any instance field initializer runs.
      Static.regClass(106);
      // cinitclone has to run before any instance is made, because localX and localY read
      // constants[0] in their initializers. An instance created after clears has run would fail
      // with a NullPointerException, because constants is then null.
      cinitclone();
   }

   /**
    * Child entries of this entry, keyed by their id
    */
   public Client5 children = new Client5();

   /**
    * Read from the stream only for child entries; top-level entries keep the start value
    * constants[0], which initConstants makes 0.
    */
   public int localX = constants[0];

   /**
    * Second coordinate of a child entry, read straight after localX; it has the same default of 0
    * as localX.
    */
   public int localY = constants[0];

   /**
    * Set only on top-level entries, from the short that follows each record key; child entries
    * keep the int default of 0.
    */
   public int level;

   /**
    * Keeps the network loop running until the start-up data has been loaded
    */
   public static boolean loading;

   /**
    * Set when the server accepted the last login attempt
    */
   public static boolean loggedIn;

   /**
    * Entity tables filled by {@link #loadEntities(Channel)}
    */
   public static Client5 objectCache;
   /**
    * Second table of the first group: it has the same record layout as objectCache and is read
    * with the same count, straight after it.
    */
   public static Client5 itemCache;
   /**
    * Third and last table of the first group, read after itemCache with the same count and layout.
    */
   public static Client5 npcCache;
   /**
    * First table of the second group; it shares one count with groundCache and roofCache, read
    * just before it.
    */
   public static Client5 wallCache;
   /**
    * Second table of the second group, with the same count and layout as wallCache.
    */
   public static Client5 groundCache;
   /**
    * Last table of the second group, read after groundCache.
    */
   public static Client5 roofCache;
   /**
    * Holds key and level only, with no children. Because it is private, only loadEntities,
    * cinitclone and clears touch it.
    */
   private static Client5 floorCache;
   /**
    * Maps each key to an int[][] of layers rather than to a WorldClient, so values taken from this
    * table have that array type.
    */
   public static Client5 tileCache;
   /**
    * Gets the trimmed pieces of the message line after a login is accepted. runNetworkLoop only
    * appends to it, and cinitclone replaces it with a fresh list.
    */
   public static ServerList messages;
   /**
    * Becomes true once a login line has been written. While it is false, every loop pass opens the
    * quit dialog before waiting.
    */
   public static boolean pending;
   /**
    * Table of small ints read by index for loop starts, array sizes, field positions, the port and
    * the bytes of every built string. initConstants builds it and clears sets it to null, after
    * which any read of it throws.
    */
   private static int[] constants;

   /**
    * Clears the entity tables and fills them again from the channel's input.
    * Any read error ends loading silently.
    *
    * @param channel source of the entity data
    */
   public static void loadEntities(Channel channel) {
      // The single try covers the whole read. An exception part way through leaves the tables read
      // before it refilled, the failing table partly filled and the later ones empty, and the
      // caller gets no sign of this.
      try {
         // All eight tables are emptied before anything is read, so entries from an earlier call
         // never mix with this one; if the first read fails, every table stays empty.
         npcCache.map.clear();
         objectCache.map.clear();
         itemCache.map.clear();
         roofCache.map.clear();
         wallCache.map.clear();
         groundCache.map.clear();
         floorCache.map.clear();
         tileCache.map.clear();
         // Unsigned byte, so 0 to 255. This one count serves the object, item and NPC tables, and
         // each of them reads exactly that many records from the stream, one table after the
         // other.
         int count = channel.getInput().readUnsignedByte();
         // constants[0] comes to 0, so every loop in this method starts at the first record or
         // field.
         var i = constants[0];

         for (; isLessThan(i, count); i++) {
            // Signed byte that sets how many child triples follow. The child loop runs while j <
            // size - 2 in steps of 3: size 8 gives j = 0 and 3, so two children; size 9 gives j =
            // 0, 3 and 6, so three. A size of 2 or less, or a negative one, gives none.
            var size = channel.getInput().readByte();
            // The key is stored as its decimal text, so a negative short such as -5 becomes the
            // key "-5", and two records with the same short map to the same key.
            var key = channel.getInput().readShort();
            // Read even though it is only stored on the entry; skipping it would shift every later
            // field in the stream.
            var level = channel.getInput().readShort();
            // A new entry per record, so entries are never shared between tables or between calls.
            WorldClient entry;
            (entry = new WorldClient()).level = level;

            // each child takes three shorts: id, x and y
            for (var j = constants[0]; isLessThan(j, size - constants[1]); j += 3) {
               // The three shorts come in the order id, x, y, with no size or level of their own,
               // so children cannot have children.
               var childKey = channel.getInput().readShort();
               var childX = channel.getInput().readShort();
               var childY = channel.getInput().readShort();
               WorldClient child;
               (child = new WorldClient()).localX = childX;
               child.localY = childY;
               // Children are keyed by the decimal text of their id inside this entry's own table,
               // not in any of the shared tables.
               entry.children.put(String.valueOf(childKey), child);
            }

            // The entry is stored only after all of its children are read, so a failure inside the
            // child loop leaves this record out of the table.
            objectCache.put(String.valueOf(key), entry);
         }

         // Second table, same layout, reusing the count read for the first; the stream must hold
         // it straight after the object records.
         for (i = constants[0]; isLessThan(i, count); i++) {
            var size = channel.getInput().readByte();
            var key = channel.getInput().readShort();
            var level = channel.getInput().readShort();
            WorldClient entry;
            (entry = new WorldClient()).level = level;

            for (var j = constants[0]; isLessThan(j, size - constants[1]); j += 3) {
               var childKey = channel.getInput().readShort();
               var childX = channel.getInput().readShort();
               var childY = channel.getInput().readShort();
               WorldClient child;
               (child = new WorldClient()).localX = childX;
               child.localY = childY;
               entry.children.put(String.valueOf(childKey), child);
            }

            // Filled only after the whole object table has been read.
            itemCache.put(String.valueOf(key), entry);
         }

         // Third use of the first count; the NPC records follow the item records directly.
         for (i = constants[0]; isLessThan(i, count); i++) {
            var size = channel.getInput().readByte();
            var key = channel.getInput().readShort();
            var level = channel.getInput().readShort();
            WorldClient entry;
            (entry = new WorldClient()).level = level;

            for (var j = constants[0]; isLessThan(j, size - constants[1]); j += 3) {
               var childKey = channel.getInput().readShort();
               var childX = channel.getInput().readShort();
               var childY = channel.getInput().readShort();
               WorldClient child;
               (child = new WorldClient()).localX = childX;
               child.localY = childY;
               entry.children.put(String.valueOf(childKey), child);
            }

            // After this, the next byte in the stream must be the floor count.
            npcCache.put(String.valueOf(key), entry);
         }

         // A fresh unsigned count, 0 to 255, used only for the floor table.
         count = channel.getInput().readUnsignedByte();

         for (i = constants[0]; isLessThan(i, count); i += constants[1]) {
            // Floor records are a key and a level, with no size byte and no children, so the
            // layout differs from the three tables before.
            var key = channel.getInput().readShort();
            var level = channel.getInput().readShort();
            WorldClient entry;
            (entry = new WorldClient()).level = level;
            floorCache.put(String.valueOf(key), entry);
         }

         // Second shared count: wall, ground and roof each read this many records with the same
         // layout as the first group.
         count = channel.getInput().readUnsignedByte();

         // Wall records use the same size, key and level layout and the same child rule as the
         // object table.
         for (i = constants[0]; isLessThan(i, count); i++) {
            var size = channel.getInput().readByte();
            var key = channel.getInput().readShort();
            var level = channel.getInput().readShort();
            WorldClient entry;
            (entry = new WorldClient()).level = level;

            for (var j = constants[0]; isLessThan(j, size - constants[1]); j += 3) {
               var childKey = channel.getInput().readShort();
               var childX = channel.getInput().readShort();
               var childY = channel.getInput().readShort();
               WorldClient child;
               (child = new WorldClient()).localX = childX;
               child.localY = childY;
               entry.children.put(String.valueOf(childKey), child);
            }

            // Wall table done; the ground records follow at once, using the same count.
            wallCache.put(String.valueOf(key), entry);
         }

         // Ground table, second use of the shared count.
         for (i = constants[0]; isLessThan(i, count); i++) {
            var size = channel.getInput().readByte();
            var key = channel.getInput().readShort();
            var level = channel.getInput().readShort();
            WorldClient entry;
            (entry = new WorldClient()).level = level;

            for (var j = constants[0]; isLessThan(j, size - constants[1]); j += 3) {
               var childKey = channel.getInput().readShort();
               var childX = channel.getInput().readShort();
               var childY = channel.getInput().readShort();
               WorldClient child;
               (child = new WorldClient()).localX = childX;
               child.localY = childY;
               entry.children.put(String.valueOf(childKey), child);
            }

            // Ground table done; the roof records come next with the same count.
            groundCache.put(String.valueOf(key), entry);
         }

         // Roof table, third and last use of the shared count.
         for (i = constants[0]; isLessThan(i, count); i++) {
            var size = channel.getInput().readByte();
            var key = channel.getInput().readShort();
            var level = channel.getInput().readShort();
            WorldClient entry;
            (entry = new WorldClient()).level = level;

            for (var j = constants[0]; isLessThan(j, size - constants[1]); j += 3) {
               var childKey = channel.getInput().readShort();
               var childX = channel.getInput().readShort();
               var childY = channel.getInput().readShort();
               WorldClient child;
               (child = new WorldClient()).localX = childX;
               child.localY = childY;
               entry.children.put(String.valueOf(childKey), child);
            }

            roofCache.put(String.valueOf(key), entry);
         }

         // Unlike the other counts this one is a signed byte, so a value above 127 arrives
         // negative; the loop below then reads no tile records and the method returns normally.
         count = channel.getInput().readByte();

         for (i = constants[0]; isLessThan(i, count); i++) {
            // Tile records have no size byte and no level, only a key followed by layer lists.
            short key = channel.getInput().readShort();
            // constants[2] is 3 << 1 = 6, so every key gets six layers; the outer array has a
            // fixed length, while each inner array gets its own.
            var layers = new int[constants[2]][];

            for (var layer = constants[0]; isLessThan(layer, constants[2]); layer++) {
               // Signed byte length. Zero gives an empty layer, and a negative value throws
               // NegativeArraySizeException, which ends loading with this tile left out.
               var length = channel.getInput().readByte();
               layers[layer] = new int[length];

               for (var j = constants[0]; isLessThan(j, length); j++) {
                  // Each short is widened to int with its sign kept, so 0xFFFF in the stream
                  // becomes -1.
                  layers[layer][j] = channel.getInput().readShort();
               }
            }

            // Stores the int[][] itself, keyed by the decimal text of the short key, in the same
            // way as the entry tables.
            tileCache.put(String.valueOf(key), layers);
         }
      } catch (Exception e) {
      }
   }

   /**
    * Network loop for the server login.
    *
    * While loading is set, waits a few seconds, connects to the server,
    * logs in and reads the start-up data. Failed attempts show a dialog
    * and are retried on the next pass.
    */
   public static void runNetworkLoop() {
      // The flag is tested only at the top of each pass, so clearing it mid-pass lets the current
      // pass run to its end; loading true and false are turned into 1 and 0 for isNonZero.
      while (isNonZero(loading ? 1 : 0)) {
         // This outer try catches anything the inner handling lets through, such as an interrupt
         // during sleep, and just starts the next pass; an interrupt therefore never stops the
         // loop, only loading does.
         try {
            // Until a login line has been sent, pending is false, so each pass before that opens
            // the quit dialog again before waiting.
            if (isZero(pending ? 1 : 0)) {
               GameScreen2.openQuitDialog();
            }

            // Every pass, the first one too, waits 3120 ms before connecting, so failed attempts
            // repeat roughly every three seconds plus the connect time.
            Thread.sleep(3120L);

            // Builds, from table entries, the first of the two strings that decryptBlowfish turns
            // into the host name.
            var hostPrefixBytes = new byte[constants[3]];
            hostPrefixBytes[constants[0]] = (byte) constants[0];
            hostPrefixBytes[constants[4]] = (byte) constants[5];
            hostPrefixBytes[constants[1]] = (byte) constants[0];
            hostPrefixBytes[constants[6]] = (byte) constants[7];
            hostPrefixBytes[constants[8]] = (byte) constants[0];
            hostPrefixBytes[constants[9]] = (byte) constants[10];
            hostPrefixBytes[constants[2]] = (byte) constants[0];
            hostPrefixBytes[constants[11]] = (byte) constants[12];
            hostPrefixBytes[constants[13]] = (byte) constants[0];
            hostPrefixBytes[constants[14]] = (byte) constants[15];
            hostPrefixBytes[constants[16]] = (byte) constants[0];
            hostPrefixBytes[constants[17]] = (byte) constants[18];
            hostPrefixBytes[constants[19]] = (byte) constants[0];
            hostPrefixBytes[constants[20]] = (byte) constants[18];
            hostPrefixBytes[constants[21]] = (byte) constants[0];
            hostPrefixBytes[constants[22]] = (byte) constants[23];
            // bytesToChars turns the filled byte array into the string passed on; the array is
            // built again on every pass.
            var hostPrefix = StringDecryptor.bytesToChars(hostPrefixBytes);

            // Second input for the host, built from table entries in the same manner but into a
            // larger array.
            var hostKeyBytes = new byte[constants[12]];
            hostKeyBytes[constants[0]] = (byte) constants[0];
            hostKeyBytes[constants[4]] = (byte) constants[24];
            hostKeyBytes[constants[1]] = (byte) constants[0];
            hostKeyBytes[constants[6]] = (byte) constants[25];
            hostKeyBytes[constants[8]] = (byte) constants[0];
            hostKeyBytes[constants[9]] = (byte) constants[26];
            hostKeyBytes[constants[2]] = (byte) constants[0];
            hostKeyBytes[constants[11]] = (byte) constants[27];
            hostKeyBytes[constants[13]] = (byte) constants[0];
            hostKeyBytes[constants[14]] = (byte) constants[28];
            hostKeyBytes[constants[16]] = (byte) constants[0];
            hostKeyBytes[constants[17]] = (byte) constants[29];
            hostKeyBytes[constants[19]] = (byte) constants[0];
            hostKeyBytes[constants[20]] = (byte) constants[30];
            hostKeyBytes[constants[21]] = (byte) constants[0];
            hostKeyBytes[constants[22]] = (byte) constants[23];
            hostKeyBytes[constants[3]] = (byte) constants[0];
            hostKeyBytes[constants[31]] = (byte) constants[15];
            hostKeyBytes[constants[32]] = (byte) constants[0];
            hostKeyBytes[constants[33]] = (byte) constants[5];
            hostKeyBytes[constants[34]] = (byte) constants[0];
            hostKeyBytes[constants[35]] = (byte) constants[36];
            hostKeyBytes[constants[37]] = (byte) constants[0];
            hostKeyBytes[constants[38]] = (byte) constants[39];
            hostKeyBytes[constants[40]] = (byte) constants[0];
            hostKeyBytes[constants[41]] = (byte) constants[42];
            hostKeyBytes[constants[43]] = (byte) constants[0];
            hostKeyBytes[constants[44]] = (byte) constants[36];
            hostKeyBytes[constants[45]] = (byte) constants[0];
            hostKeyBytes[constants[46]] = (byte) constants[47];
            hostKeyBytes[constants[48]] = (byte) constants[0];
            hostKeyBytes[constants[49]] = (byte) constants[50];
            hostKeyBytes[constants[51]] = (byte) constants[0];
            hostKeyBytes[constants[52]] = (byte) constants[53];
            hostKeyBytes[constants[54]] = (byte) constants[0];
            hostKeyBytes[constants[55]] = (byte) constants[28];
            hostKeyBytes[constants[56]] = (byte) constants[0];
            hostKeyBytes[constants[57]] = (byte) constants[42];
            hostKeyBytes[constants[58]] = (byte) constants[0];
            hostKeyBytes[constants[59]] = (byte) constants[7];
            hostKeyBytes[constants[60]] = (byte) constants[0];
            hostKeyBytes[constants[61]] = (byte) constants[36];
            hostKeyBytes[constants[62]] = (byte) constants[0];
            hostKeyBytes[constants[50]] = (byte) constants[27];
            hostKeyBytes[constants[63]] = (byte) constants[0];
            hostKeyBytes[constants[64]] = (byte) constants[65];
            hostKeyBytes[constants[66]] = (byte) constants[0];
            hostKeyBytes[constants[67]] = (byte) constants[65];
            // Converted in the same way as the first array.
            var hostKey = StringDecryptor.bytesToChars(hostKeyBytes);
            // The host name is the result of decryptBlowfish on the two strings; it is worked out
            // again on every pass rather than kept in a field.
            var host = StringDecryptor.decryptBlowfish(hostPrefix, hostKey);
            // Port taken from the table, the same on every pass.
            var port = constants[68];

            // try-with-resources closes the socket at the end of the pass, whether or not the
            // login worked; any exception from opening, writing or reading goes to the catch
            // further down.
            try (Socket socket = SocketFactory.openSocket(host, port)) {
               // Raw stream, used only to wrap in the writer below.
               OutputStream outputStream = socket.getOutputStream();
               // Charset name for the writer, built in two parts from table entries like the host.
               var outCharsetPrefixBytes = new byte[constants[3]];
               outCharsetPrefixBytes[constants[0]] = (byte) constants[0];
               outCharsetPrefixBytes[constants[4]] = (byte) constants[18];
               outCharsetPrefixBytes[constants[1]] = (byte) constants[0];
               outCharsetPrefixBytes[constants[6]] = (byte) constants[69];
               outCharsetPrefixBytes[constants[8]] = (byte) constants[0];
               outCharsetPrefixBytes[constants[9]] = (byte) constants[70];
               outCharsetPrefixBytes[constants[2]] = (byte) constants[0];
               outCharsetPrefixBytes[constants[11]] = (byte) constants[18];
               outCharsetPrefixBytes[constants[13]] = (byte) constants[0];
               outCharsetPrefixBytes[constants[14]] = (byte) constants[12];
               outCharsetPrefixBytes[constants[16]] = (byte) constants[0];
               outCharsetPrefixBytes[constants[17]] = (byte) constants[18];
               outCharsetPrefixBytes[constants[19]] = (byte) constants[0];
               outCharsetPrefixBytes[constants[20]] = (byte) constants[7];
               outCharsetPrefixBytes[constants[21]] = (byte) constants[0];
               outCharsetPrefixBytes[constants[22]] = (byte) constants[71];
               var outCharsetPrefix = StringDecryptor.bytesToChars(outCharsetPrefixBytes);

               var outCharsetKeyBytes = new byte[constants[40]];
               outCharsetKeyBytes[constants[0]] = (byte) constants[0];
               outCharsetKeyBytes[constants[4]] = (byte) constants[50];
               outCharsetKeyBytes[constants[1]] = (byte) constants[0];
               outCharsetKeyBytes[constants[6]] = (byte) constants[72];
               outCharsetKeyBytes[constants[8]] = (byte) constants[0];
               outCharsetKeyBytes[constants[9]] = (byte) constants[73];
               outCharsetKeyBytes[constants[2]] = (byte) constants[0];
               outCharsetKeyBytes[constants[11]] = (byte) constants[70];
               outCharsetKeyBytes[constants[13]] = (byte) constants[0];
               outCharsetKeyBytes[constants[14]] = (byte) constants[74];
               outCharsetKeyBytes[constants[16]] = (byte) constants[0];
               outCharsetKeyBytes[constants[17]] = (byte) constants[75];
               outCharsetKeyBytes[constants[19]] = (byte) constants[0];
               outCharsetKeyBytes[constants[20]] = (byte) constants[15];
               outCharsetKeyBytes[constants[21]] = (byte) constants[0];
               outCharsetKeyBytes[constants[22]] = (byte) constants[76];
               outCharsetKeyBytes[constants[3]] = (byte) constants[0];
               outCharsetKeyBytes[constants[31]] = (byte) constants[77];
               outCharsetKeyBytes[constants[32]] = (byte) constants[0];
               outCharsetKeyBytes[constants[33]] = (byte) constants[53];
               outCharsetKeyBytes[constants[34]] = (byte) constants[0];
               outCharsetKeyBytes[constants[35]] = (byte) constants[78];
               outCharsetKeyBytes[constants[37]] = (byte) constants[0];
               outCharsetKeyBytes[constants[38]] = (byte) constants[65];
               var outCharsetKey = StringDecryptor.bytesToChars(outCharsetKeyBytes);
               // The charset name has to be one the platform supports, or the OutputStreamWriter
               // constructor throws and the pass ends in the error dialog.
               var outCharset = StringDecryptor.decryptBlowfish(outCharsetPrefix, outCharsetKey);
               // constants[4] is " ".length(), which is 1, so autoflush is on and println in the
               // login step sends the line without a separate flush.
               var writer = new PrintWriter(
                  new OutputStreamWriter(outputStream, outCharset), constants[4] != 0
               );
               // Raw input stream, wrapped with a charset below.
               InputStream inputStream = socket.getInputStream();

               // The reader's charset is built from the same table entries as the writer's, so
               // both directions use one charset.
               var inCharsetPrefixBytes = new byte[constants[3]];
               inCharsetPrefixBytes[constants[0]] = (byte) constants[0];
               inCharsetPrefixBytes[constants[4]] = (byte) constants[18];
               inCharsetPrefixBytes[constants[1]] = (byte) constants[0];
               inCharsetPrefixBytes[constants[6]] = (byte) constants[69];
               inCharsetPrefixBytes[constants[8]] = (byte) constants[0];
               inCharsetPrefixBytes[constants[9]] = (byte) constants[70];
               inCharsetPrefixBytes[constants[2]] = (byte) constants[0];
               inCharsetPrefixBytes[constants[11]] = (byte) constants[18];
               inCharsetPrefixBytes[constants[13]] = (byte) constants[0];
               inCharsetPrefixBytes[constants[14]] = (byte) constants[12];
               inCharsetPrefixBytes[constants[16]] = (byte) constants[0];
               inCharsetPrefixBytes[constants[17]] = (byte) constants[18];
               inCharsetPrefixBytes[constants[19]] = (byte) constants[0];
               inCharsetPrefixBytes[constants[20]] = (byte) constants[7];
               inCharsetPrefixBytes[constants[21]] = (byte) constants[0];
               inCharsetPrefixBytes[constants[22]] = (byte) constants[71];
               var inCharsetPrefix = StringDecryptor.bytesToChars(inCharsetPrefixBytes);

               var inCharsetKeyBytes = new byte[constants[40]];
               inCharsetKeyBytes[constants[0]] = (byte) constants[0];
               inCharsetKeyBytes[constants[4]] = (byte) constants[50];
               inCharsetKeyBytes[constants[1]] = (byte) constants[0];
               inCharsetKeyBytes[constants[6]] = (byte) constants[72];
               inCharsetKeyBytes[constants[8]] = (byte) constants[0];
               inCharsetKeyBytes[constants[9]] = (byte) constants[73];
               inCharsetKeyBytes[constants[2]] = (byte) constants[0];
               inCharsetKeyBytes[constants[11]] = (byte) constants[70];
               inCharsetKeyBytes[constants[13]] = (byte) constants[0];
               inCharsetKeyBytes[constants[14]] = (byte) constants[74];
               inCharsetKeyBytes[constants[16]] = (byte) constants[0];
               inCharsetKeyBytes[constants[17]] = (byte) constants[75];
               inCharsetKeyBytes[constants[19]] = (byte) constants[0];
               inCharsetKeyBytes[constants[20]] = (byte) constants[15];
               inCharsetKeyBytes[constants[21]] = (byte) constants[0];
               inCharsetKeyBytes[constants[22]] = (byte) constants[76];
               inCharsetKeyBytes[constants[3]] = (byte) constants[0];
               inCharsetKeyBytes[constants[31]] = (byte) constants[77];
               inCharsetKeyBytes[constants[32]] = (byte) constants[0];
               inCharsetKeyBytes[constants[33]] = (byte) constants[53];
               inCharsetKeyBytes[constants[34]] = (byte) constants[0];
               inCharsetKeyBytes[constants[35]] = (byte) constants[78];
               inCharsetKeyBytes[constants[37]] = (byte) constants[0];
               inCharsetKeyBytes[constants[38]] = (byte) constants[65];
               var inCharsetKey = StringDecryptor.bytesToChars(inCharsetKeyBytes);
               var inCharset = StringDecryptor.decryptBlowfish(inCharsetPrefix, inCharsetKey);
               // Wrapping in BufferedReader gives readLine, and every server message in this
               // method is read as a single line.
               var reader = new BufferedReader(new InputStreamReader(inputStream, inCharset));

               // Send the login line only once until the server accepts it
               if (isZero(loggedIn ? 1 : 0)) {
                  // The text sent is GameScreen3.serverAddress, written as one line by println.
                  writer.println(GameScreen3.serverAddress);
                  // pending becomes true here, which stops the quit dialog on later passes.
                  pending = constants[4] != 0;
               }

               // If the server closes the connection first, readLine returns null and trim throws
               // a NullPointerException, which the catch below turns into the error dialog.
               var reply = reader.readLine();
               // Trimming drops spaces and a stray carriage return, so the reply can match the
               // expected text exactly.
               reply = reply.trim();

               // Builds the reply that means acceptance, again from table entries in two parts.
               var confirmBytes = new byte[constants[3]];
               confirmBytes[constants[0]] = (byte) constants[0];
               confirmBytes[constants[4]] = (byte) constants[23];
               confirmBytes[constants[1]] = (byte) constants[0];
               confirmBytes[constants[6]] = (byte) constants[10];
               confirmBytes[constants[8]] = (byte) constants[0];
               confirmBytes[constants[9]] = (byte) constants[15];
               confirmBytes[constants[2]] = (byte) constants[0];
               confirmBytes[constants[11]] = (byte) constants[23];
               confirmBytes[constants[13]] = (byte) constants[0];
               confirmBytes[constants[14]] = (byte) constants[10];
               confirmBytes[constants[16]] = (byte) constants[0];
               confirmBytes[constants[17]] = (byte) constants[47];
               confirmBytes[constants[19]] = (byte) constants[0];
               confirmBytes[constants[20]] = (byte) constants[79];
               confirmBytes[constants[21]] = (byte) constants[0];
               confirmBytes[constants[22]] = (byte) constants[18];
               var confirmPrefix = StringDecryptor.bytesToChars(confirmBytes);

               var confirmKeyBytes = new byte[constants[40]];
               confirmKeyBytes[constants[0]] = (byte) constants[0];
               confirmKeyBytes[constants[4]] = (byte) constants[80];
               confirmKeyBytes[constants[1]] = (byte) constants[0];
               confirmKeyBytes[constants[6]] = (byte) constants[42];
               confirmKeyBytes[constants[8]] = (byte) constants[0];
               confirmKeyBytes[constants[9]] = (byte) constants[81];
               confirmKeyBytes[constants[2]] = (byte) constants[0];
               confirmKeyBytes[constants[11]] = (byte) constants[26];
               confirmKeyBytes[constants[13]] = (byte) constants[0];
               confirmKeyBytes[constants[14]] = (byte) constants[81];
               confirmKeyBytes[constants[16]] = (byte) constants[0];
               confirmKeyBytes[constants[17]] = (byte) constants[29];
               confirmKeyBytes[constants[19]] = (byte) constants[0];
               confirmKeyBytes[constants[20]] = (byte) constants[72];
               confirmKeyBytes[constants[21]] = (byte) constants[0];
               confirmKeyBytes[constants[22]] = (byte) constants[82];
               confirmKeyBytes[constants[3]] = (byte) constants[0];
               confirmKeyBytes[constants[31]] = (byte) constants[77];
               confirmKeyBytes[constants[32]] = (byte) constants[0];
               confirmKeyBytes[constants[33]] = (byte) constants[83];
               confirmKeyBytes[constants[34]] = (byte) constants[0];
               confirmKeyBytes[constants[35]] = (byte) constants[27];
               confirmKeyBytes[constants[37]] = (byte) constants[0];
               confirmKeyBytes[constants[38]] = (byte) constants[65];
               var confirmKey = StringDecryptor.bytesToChars(confirmKeyBytes);
               // Decoded the same way as the host, and rebuilt on every pass.
               var confirmText = StringDecryptor.decryptBlowfish(confirmPrefix, confirmKey);

               // Any other reply, an empty line included, sets loggedIn to false, so the next pass
               // writes the login line again; while it stays true, later passes go straight to
               // reading a reply.
               loggedIn = reply.equals(confirmText);
               if (isNonZero(loggedIn ? 1 : 0)) {
                  // After acceptance the server sends, in this order: a head line, a line count,
                  // that many body lines, a tail line, the item line and the message line.
                  var head = reader.readLine();
                  // A count that is not a decimal int throws NumberFormatException into the outer
                  // catch; a count of 0 or less gives an empty body.
                  var lineCount = Integer.parseInt(reader.readLine());
                  var body = new StringBuffer();

                  // The body loop reads exactly lineCount lines, so a short count leaves lines
                  // that are then read as the tail and the item data.
                  for (var line = constants[0]; isLessThan(line, lineCount); line++) {
                     // Each body line is followed by the separator, so the body also ends with
                     // one: lines a and b give a, separator, b, separator.
                     body.append(reader.readLine());
                     // The separator is built again from the same table entries on every pass
                     // through the body loop, so it never changes between lines.
                     var lineSepPrefixBytes = new byte[constants[3]];
                     lineSepPrefixBytes[constants[0]] = (byte) constants[0];
                     lineSepPrefixBytes[constants[4]] = (byte) constants[12];
                     lineSepPrefixBytes[constants[1]] = (byte) constants[0];
                     lineSepPrefixBytes[constants[6]] = (byte) constants[7];
                     lineSepPrefixBytes[constants[8]] = (byte) constants[0];
                     lineSepPrefixBytes[constants[9]] = (byte) constants[10];
                     lineSepPrefixBytes[constants[2]] = (byte) constants[0];
                     lineSepPrefixBytes[constants[11]] = (byte) constants[69];
                     lineSepPrefixBytes[constants[13]] = (byte) constants[0];
                     lineSepPrefixBytes[constants[14]] = (byte) constants[5];
                     lineSepPrefixBytes[constants[16]] = (byte) constants[0];
                     lineSepPrefixBytes[constants[17]] = (byte) constants[79];
                     lineSepPrefixBytes[constants[19]] = (byte) constants[0];
                     lineSepPrefixBytes[constants[20]] = (byte) constants[7];
                     lineSepPrefixBytes[constants[21]] = (byte) constants[0];
                     lineSepPrefixBytes[constants[22]] = (byte) constants[84];
                     var lineSepPrefix = StringDecryptor.bytesToChars(lineSepPrefixBytes);

                     var lineSepKeyBytes = new byte[constants[40]];
                     lineSepKeyBytes[constants[0]] = (byte) constants[0];
                     lineSepKeyBytes[constants[4]] = (byte) constants[25];
                     lineSepKeyBytes[constants[1]] = (byte) constants[0];
                     lineSepKeyBytes[constants[6]] = (byte) constants[85];
                     lineSepKeyBytes[constants[8]] = (byte) constants[0];
                     lineSepKeyBytes[constants[9]] = (byte) constants[70];
                     lineSepKeyBytes[constants[2]] = (byte) constants[0];
                     lineSepKeyBytes[constants[11]] = (byte) constants[86];
                     lineSepKeyBytes[constants[13]] = (byte) constants[0];
                     lineSepKeyBytes[constants[14]] = (byte) constants[79];
                     lineSepKeyBytes[constants[16]] = (byte) constants[0];
                     lineSepKeyBytes[constants[17]] = (byte) constants[87];
                     lineSepKeyBytes[constants[19]] = (byte) constants[0];
                     lineSepKeyBytes[constants[20]] = (byte) constants[76];
                     lineSepKeyBytes[constants[21]] = (byte) constants[0];
                     lineSepKeyBytes[constants[22]] = (byte) constants[28];
                     lineSepKeyBytes[constants[3]] = (byte) constants[0];
                     lineSepKeyBytes[constants[31]] = (byte) constants[74];
                     lineSepKeyBytes[constants[32]] = (byte) constants[0];
                     lineSepKeyBytes[constants[33]] = (byte) constants[47];
                     lineSepKeyBytes[constants[34]] = (byte) constants[0];
                     lineSepKeyBytes[constants[35]] = (byte) constants[88];
                     lineSepKeyBytes[constants[37]] = (byte) constants[0];
                     lineSepKeyBytes[constants[38]] = (byte) constants[65];
                     var lineSepKey = StringDecryptor.bytesToChars(lineSepKeyBytes);
                     var lineSeparator = StringDecryptor.decryptBlowfish(lineSepPrefix, lineSepKey);
                     // Appended after every line, the last one included.
                     body.append(lineSeparator);
                  }

                  // The tail line comes straight after the last counted body line.
                  var tail = reader.readLine();
                  // Adds three entries in head, body, tail order, so the three always sit together
                  // in responseList.
                  MainCanvas.responseList.addElement(head);
                  MainCanvas.responseList.addElement(body.toString());
                  MainCanvas.responseList.addElement(tail);
                  // The item line comes before the message line, and both are read before either
                  // one is parsed.
                  var itemSource = reader.readLine();
                  var messageSource = reader.readLine();

                  // Separator for the message line; the one built later for the item line uses
                  // identical table entries, so both lines are split on the same text.
                  var sepPrefixBytes = new byte[constants[3]];
                  sepPrefixBytes[constants[0]] = (byte) constants[0];
                  sepPrefixBytes[constants[4]] = (byte) constants[70];
                  sepPrefixBytes[constants[1]] = (byte) constants[0];
                  sepPrefixBytes[constants[6]] = (byte) constants[12];
                  sepPrefixBytes[constants[8]] = (byte) constants[0];
                  sepPrefixBytes[constants[9]] = (byte) constants[18];
                  sepPrefixBytes[constants[2]] = (byte) constants[0];
                  sepPrefixBytes[constants[11]] = (byte) constants[53];
                  sepPrefixBytes[constants[13]] = (byte) constants[0];
                  sepPrefixBytes[constants[14]] = (byte) constants[12];
                  sepPrefixBytes[constants[16]] = (byte) constants[0];
                  sepPrefixBytes[constants[17]] = (byte) constants[47];
                  sepPrefixBytes[constants[19]] = (byte) constants[0];
                  sepPrefixBytes[constants[20]] = (byte) constants[89];
                  sepPrefixBytes[constants[21]] = (byte) constants[0];
                  sepPrefixBytes[constants[22]] = (byte) constants[5];
                  var sepPrefix = StringDecryptor.bytesToChars(sepPrefixBytes);

                  var sepKeyBytes = new byte[constants[40]];
                  sepKeyBytes[constants[0]] = (byte) constants[0];
                  sepKeyBytes[constants[4]] = (byte) constants[18];
                  sepKeyBytes[constants[1]] = (byte) constants[0];
                  sepKeyBytes[constants[6]] = (byte) constants[80];
                  sepKeyBytes[constants[8]] = (byte) constants[0];
                  sepKeyBytes[constants[9]] = (byte) constants[75];
                  sepKeyBytes[constants[2]] = (byte) constants[0];
                  sepKeyBytes[constants[11]] = (byte) constants[28];
                  sepKeyBytes[constants[13]] = (byte) constants[0];
                  sepKeyBytes[constants[14]] = (byte) constants[90];
                  sepKeyBytes[constants[16]] = (byte) constants[0];
                  sepKeyBytes[constants[17]] = (byte) constants[18];
                  sepKeyBytes[constants[19]] = (byte) constants[0];
                  sepKeyBytes[constants[20]] = (byte) constants[30];
                  sepKeyBytes[constants[21]] = (byte) constants[0];
                  sepKeyBytes[constants[22]] = (byte) constants[91];
                  sepKeyBytes[constants[3]] = (byte) constants[0];
                  sepKeyBytes[constants[31]] = (byte) constants[53];
                  sepKeyBytes[constants[32]] = (byte) constants[0];
                  sepKeyBytes[constants[33]] = (byte) constants[25];
                  sepKeyBytes[constants[34]] = (byte) constants[0];
                  sepKeyBytes[constants[35]] = (byte) constants[27];
                  sepKeyBytes[constants[37]] = (byte) constants[0];
                  sepKeyBytes[constants[38]] = (byte) constants[65];
                  var sepKey = StringDecryptor.bytesToChars(sepKeyBytes);
                  var separator = StringDecryptor.decryptBlowfish(sepPrefix, sepKey);
                  // splitString is called with the message line and this separator; pieces are
                  // taken in the order it returns them.
                  var words = GameLoop.splitString(messageSource, separator);

                  // Each piece is trimmed and added; nothing in this method clears messages first.
                  for (int i = constants[0]; isLessThan(i, words.length); i++) {
                     messages.addElement(words[i].trim());
                  }

                  // Cleared before item parsing starts, so the menu is null even when item parsing
                  // fails.
                  GameScreen2.activeMenu = null;

                  // Failures while parsing items are caught here rather than by the outer catch,
                  // so they show their own dialog and leave loading set.
                  try {
                     var finalSepPrefixBytes = new byte[constants[3]];
                     finalSepPrefixBytes[constants[0]] = (byte) constants[0];
                     finalSepPrefixBytes[constants[4]] = (byte) constants[70];
                     finalSepPrefixBytes[constants[1]] = (byte) constants[0];
                     finalSepPrefixBytes[constants[6]] = (byte) constants[12];
                     finalSepPrefixBytes[constants[8]] = (byte) constants[0];
                     finalSepPrefixBytes[constants[9]] = (byte) constants[18];
                     finalSepPrefixBytes[constants[2]] = (byte) constants[0];
                     finalSepPrefixBytes[constants[11]] = (byte) constants[53];
                     finalSepPrefixBytes[constants[13]] = (byte) constants[0];
                     finalSepPrefixBytes[constants[14]] = (byte) constants[12];
                     finalSepPrefixBytes[constants[16]] = (byte) constants[0];
                     finalSepPrefixBytes[constants[17]] = (byte) constants[47];
                     finalSepPrefixBytes[constants[19]] = (byte) constants[0];
                     finalSepPrefixBytes[constants[20]] = (byte) constants[89];
                     finalSepPrefixBytes[constants[21]] = (byte) constants[0];
                     finalSepPrefixBytes[constants[22]] = (byte) constants[5];
                     var finalSepPrefix = StringDecryptor.bytesToChars(finalSepPrefixBytes);

                     var finalSepKeyBytes = new byte[constants[40]];
                     finalSepKeyBytes[constants[0]] = (byte) constants[0];
                     finalSepKeyBytes[constants[4]] = (byte) constants[18];
                     finalSepKeyBytes[constants[1]] = (byte) constants[0];
                     finalSepKeyBytes[constants[6]] = (byte) constants[80];
                     finalSepKeyBytes[constants[8]] = (byte) constants[0];
                     finalSepKeyBytes[constants[9]] = (byte) constants[75];
                     finalSepKeyBytes[constants[2]] = (byte) constants[0];
                     finalSepKeyBytes[constants[11]] = (byte) constants[28];
                     finalSepKeyBytes[constants[13]] = (byte) constants[0];
                     finalSepKeyBytes[constants[14]] = (byte) constants[90];
                     finalSepKeyBytes[constants[16]] = (byte) constants[0];
                     finalSepKeyBytes[constants[17]] = (byte) constants[18];
                     finalSepKeyBytes[constants[19]] = (byte) constants[0];
                     finalSepKeyBytes[constants[20]] = (byte) constants[30];
                     finalSepKeyBytes[constants[21]] = (byte) constants[0];
                     finalSepKeyBytes[constants[22]] = (byte) constants[91];
                     finalSepKeyBytes[constants[3]] = (byte) constants[0];
                     finalSepKeyBytes[constants[31]] = (byte) constants[53];
                     finalSepKeyBytes[constants[32]] = (byte) constants[0];
                     finalSepKeyBytes[constants[33]] = (byte) constants[25];
                     finalSepKeyBytes[constants[34]] = (byte) constants[0];
                     finalSepKeyBytes[constants[35]] = (byte) constants[27];
                     finalSepKeyBytes[constants[37]] = (byte) constants[0];
                     finalSepKeyBytes[constants[38]] = (byte) constants[65];
                     var finalSepKey = StringDecryptor.bytesToChars(finalSepKeyBytes);
                     var finalSeparator = StringDecryptor.decryptBlowfish(finalSepPrefix, finalSepKey);
                     // One string per item; all five MainApp arrays get that length and are
                     // replaced here, not extended.
                     var itemData = GameLoop.splitString(itemSource, finalSeparator);
                     MainApp.itemNames = new String[itemData.length];
                     MainApp.itemValues = new String[itemData.length];
                     MainApp.itemSizes = new short[itemData.length];
                     MainApp.itemTypes = new byte[itemData.length];
                     MainApp.itemIds = new int[itemData.length];

                     for (int i = constants[0]; isLessThan(i, itemData.length); i++) {
                        // Each item is trimmed first, then split into fields with its own
                        // separator, built below.
                        var singleItem = itemData[i].trim();
                        var itemSepPrefixBytes = new byte[constants[3]];
                        itemSepPrefixBytes[constants[0]] = (byte) constants[0];
                        itemSepPrefixBytes[constants[4]] = (byte) constants[92];
                        itemSepPrefixBytes[constants[1]] = (byte) constants[0];
                        itemSepPrefixBytes[constants[6]] = (byte) constants[79];
                        itemSepPrefixBytes[constants[8]] = (byte) constants[0];
                        itemSepPrefixBytes[constants[9]] = (byte) constants[69];
                        itemSepPrefixBytes[constants[2]] = (byte) constants[0];
                        itemSepPrefixBytes[constants[11]] = (byte) constants[89];
                        itemSepPrefixBytes[constants[13]] = (byte) constants[0];
                        itemSepPrefixBytes[constants[14]] = (byte) constants[12];
                        itemSepPrefixBytes[constants[16]] = (byte) constants[0];
                        itemSepPrefixBytes[constants[17]] = (byte) constants[79];
                        itemSepPrefixBytes[constants[19]] = (byte) constants[0];
                        itemSepPrefixBytes[constants[20]] = (byte) constants[15];
                        itemSepPrefixBytes[constants[21]] = (byte) constants[0];
                        itemSepPrefixBytes[constants[22]] = (byte) constants[23];
                        // The item-field separator is different from the line separator and is
                        // built again for every item.
                        var itemSepPrefix = StringDecryptor.bytesToChars(itemSepPrefixBytes);

                        var itemSepKeyBytes = new byte[constants[40]];
                        itemSepKeyBytes[constants[0]] = (byte) constants[0];
                        itemSepKeyBytes[constants[4]] = (byte) constants[5];
                        itemSepKeyBytes[constants[1]] = (byte) constants[0];
                        itemSepKeyBytes[constants[6]] = (byte) constants[93];
                        itemSepKeyBytes[constants[8]] = (byte) constants[0];
                        itemSepKeyBytes[constants[9]] = (byte) constants[42];
                        itemSepKeyBytes[constants[2]] = (byte) constants[0];
                        itemSepKeyBytes[constants[11]] = (byte) constants[23];
                        itemSepKeyBytes[constants[13]] = (byte) constants[0];
                        itemSepKeyBytes[constants[14]] = (byte) constants[12];
                        itemSepKeyBytes[constants[16]] = (byte) constants[0];
                        itemSepKeyBytes[constants[17]] = (byte) constants[18];
                        itemSepKeyBytes[constants[19]] = (byte) constants[0];
                        itemSepKeyBytes[constants[20]] = (byte) constants[94];
                        itemSepKeyBytes[constants[21]] = (byte) constants[0];
                        itemSepKeyBytes[constants[22]] = (byte) constants[95];
                        itemSepKeyBytes[constants[3]] = (byte) constants[0];
                        itemSepKeyBytes[constants[31]] = (byte) constants[96];
                        itemSepKeyBytes[constants[32]] = (byte) constants[0];
                        itemSepKeyBytes[constants[33]] = (byte) constants[77];
                        itemSepKeyBytes[constants[34]] = (byte) constants[0];
                        itemSepKeyBytes[constants[35]] = (byte) constants[12];
                        itemSepKeyBytes[constants[37]] = (byte) constants[0];
                        itemSepKeyBytes[constants[38]] = (byte) constants[65];
                        var itemSepKey = StringDecryptor.bytesToChars(itemSepKeyBytes);
                        var itemSeparator = StringDecryptor.decryptBlowfish(itemSepPrefix, itemSepKey);
                        // Fields are found by position: 0 is the name, 1 the value, 2 a short and
                        // 3 a byte. An item with fewer than four fields throws
                        // ArrayIndexOutOfBoundsException into the item error dialog.
                        var itemParts = GameLoop.splitString(singleItem, itemSeparator);
                        MainApp.itemNames[i] = itemParts[constants[0]];
                        MainApp.itemValues[i] = itemParts[constants[4]];
                        // Short.parseShort accepts -32768 to 32767; text such as 40000 throws
                        // NumberFormatException and jumps to the item error dialog.
                        MainApp.itemSizes[i] = Short.parseShort(itemParts[constants[1]]);
                        // Byte.parseByte accepts -128 to 127, so "200" throws in the same way.
                        MainApp.itemTypes[i] = Byte.parseByte(itemParts[constants[6]]);
                        // The id is the item's position in the item line, 0 for the first, not a
                        // value read from the server.
                        MainApp.itemIds[i] = i;
                     }

                     // Called only after every item has parsed, so the five arrays are all filled
                     // by then.
                     MainApp.saveItems();
                     // Runs after the items are saved and before the screens are set up.
                     NetworkClient6.purgeRecords();
                     // Screen setup comes before the title screen is shown on the next line.
                     GameScreen2.initScreens();
                     // The title screen is shown last, once items and screens are in place.
                     GameScreen2.titleState.show();
                     // constants[0] is 0, so this sets loading to false and the while loop ends
                     // after this pass; it is the only place in the loop that stops it.
                     loading = constants[0] != 0;
                  } catch (Exception e) {
                     // On any item-parsing failure, a message built from table entries is shown.
                     // loading and loggedIn both stay true, so the next pass reconnects and reads
                     // a reply without writing the login line again.
                     var errorPrefixBytes = new byte[constants[3]];
                     errorPrefixBytes[constants[0]] = (byte) constants[0];
                     errorPrefixBytes[constants[4]] = (byte) constants[18];
                     errorPrefixBytes[constants[1]] = (byte) constants[0];
                     errorPrefixBytes[constants[6]] = (byte) constants[47];
                     errorPrefixBytes[constants[8]] = (byte) constants[0];
                     errorPrefixBytes[constants[9]] = (byte) constants[69];
                     errorPrefixBytes[constants[2]] = (byte) constants[0];
                     errorPrefixBytes[constants[11]] = (byte) constants[47];
                     errorPrefixBytes[constants[13]] = (byte) constants[0];
                     errorPrefixBytes[constants[14]] = (byte) constants[71];
                     errorPrefixBytes[constants[16]] = (byte) constants[0];
                     errorPrefixBytes[constants[17]] = (byte) constants[23];
                     errorPrefixBytes[constants[19]] = (byte) constants[0];
                     errorPrefixBytes[constants[20]] = (byte) constants[5];
                     errorPrefixBytes[constants[21]] = (byte) constants[0];
                     errorPrefixBytes[constants[22]] = (byte) constants[18];
                     var errorPrefix = StringDecryptor.bytesToChars(errorPrefixBytes);

                     // The key for this message uses a larger array than the other keys, built the
                     // same way.
                     var errorKeyBytes = new byte[constants[97]];
                     errorKeyBytes[constants[0]] = (byte) constants[0];
                     errorKeyBytes[constants[4]] = (byte) constants[50];
                     errorKeyBytes[constants[1]] = (byte) constants[0];
                     errorKeyBytes[constants[6]] = (byte) constants[98];
                     errorKeyBytes[constants[8]] = (byte) constants[0];
                     errorKeyBytes[constants[9]] = (byte) constants[36];
                     errorKeyBytes[constants[2]] = (byte) constants[0];
                     errorKeyBytes[constants[11]] = (byte) constants[99];
                     errorKeyBytes[constants[13]] = (byte) constants[0];
                     errorKeyBytes[constants[14]] = (byte) constants[80];
                     errorKeyBytes[constants[16]] = (byte) constants[0];
                     errorKeyBytes[constants[17]] = (byte) constants[73];
                     errorKeyBytes[constants[19]] = (byte) constants[0];
                     errorKeyBytes[constants[20]] = (byte) constants[10];
                     errorKeyBytes[constants[21]] = (byte) constants[0];
                     errorKeyBytes[constants[22]] = (byte) constants[39];
                     errorKeyBytes[constants[3]] = (byte) constants[0];
                     errorKeyBytes[constants[31]] = (byte) constants[100];
                     errorKeyBytes[constants[32]] = (byte) constants[0];
                     errorKeyBytes[constants[33]] = (byte) constants[7];
                     errorKeyBytes[constants[34]] = (byte) constants[0];
                     errorKeyBytes[constants[35]] = (byte) constants[26];
                     errorKeyBytes[constants[37]] = (byte) constants[0];
                     errorKeyBytes[constants[38]] = (byte) constants[75];
                     errorKeyBytes[constants[40]] = (byte) constants[0];
                     errorKeyBytes[constants[41]] = (byte) constants[95];
                     errorKeyBytes[constants[43]] = (byte) constants[0];
                     errorKeyBytes[constants[44]] = (byte) constants[101];
                     errorKeyBytes[constants[45]] = (byte) constants[0];
                     errorKeyBytes[constants[46]] = (byte) constants[81];
                     errorKeyBytes[constants[48]] = (byte) constants[0];
                     errorKeyBytes[constants[49]] = (byte) constants[36];
                     errorKeyBytes[constants[51]] = (byte) constants[0];
                     errorKeyBytes[constants[52]] = (byte) constants[72];
                     errorKeyBytes[constants[54]] = (byte) constants[0];
                     errorKeyBytes[constants[55]] = (byte) constants[50];
                     errorKeyBytes[constants[56]] = (byte) constants[0];
                     errorKeyBytes[constants[57]] = (byte) constants[79];
                     errorKeyBytes[constants[58]] = (byte) constants[0];
                     errorKeyBytes[constants[59]] = (byte) constants[92];
                     errorKeyBytes[constants[60]] = (byte) constants[0];
                     errorKeyBytes[constants[61]] = (byte) constants[76];
                     errorKeyBytes[constants[62]] = (byte) constants[0];
                     errorKeyBytes[constants[50]] = (byte) constants[78];
                     errorKeyBytes[constants[63]] = (byte) constants[0];
                     errorKeyBytes[constants[64]] = (byte) constants[25];
                     errorKeyBytes[constants[66]] = (byte) constants[0];
                     errorKeyBytes[constants[67]] = (byte) constants[86];
                     errorKeyBytes[constants[12]] = (byte) constants[0];
                     errorKeyBytes[constants[7]] = (byte) constants[97];
                     errorKeyBytes[constants[47]] = (byte) constants[0];
                     errorKeyBytes[constants[18]] = (byte) constants[102];
                     errorKeyBytes[constants[5]] = (byte) constants[0];
                     errorKeyBytes[constants[53]] = (byte) constants[5];
                     errorKeyBytes[constants[23]] = (byte) constants[0];
                     errorKeyBytes[constants[79]] = (byte) constants[91];
                     errorKeyBytes[constants[15]] = (byte) constants[0];
                     errorKeyBytes[constants[84]] = (byte) constants[25];
                     errorKeyBytes[constants[103]] = (byte) constants[0];
                     errorKeyBytes[constants[104]] = (byte) constants[36];
                     errorKeyBytes[constants[105]] = (byte) constants[0];
                     errorKeyBytes[constants[65]] = (byte) constants[106];
                     errorKeyBytes[constants[107]] = (byte) constants[0];
                     errorKeyBytes[constants[108]] = (byte) constants[94];
                     errorKeyBytes[constants[109]] = (byte) constants[0];
                     errorKeyBytes[constants[95]] = (byte) constants[96];
                     errorKeyBytes[constants[106]] = (byte) constants[0];
                     errorKeyBytes[constants[93]] = (byte) constants[10];
                     errorKeyBytes[constants[110]] = (byte) constants[0];
                     errorKeyBytes[constants[24]] = (byte) constants[94];
                     errorKeyBytes[constants[111]] = (byte) constants[0];
                     errorKeyBytes[constants[102]] = (byte) constants[87];
                     errorKeyBytes[constants[42]] = (byte) constants[0];
                     errorKeyBytes[constants[73]] = (byte) constants[67];
                     errorKeyBytes[constants[112]] = (byte) constants[0];
                     errorKeyBytes[constants[113]] = (byte) constants[73];
                     errorKeyBytes[constants[114]] = (byte) constants[0];
                     errorKeyBytes[constants[26]] = (byte) constants[95];
                     errorKeyBytes[constants[74]] = (byte) constants[0];
                     errorKeyBytes[constants[77]] = (byte) constants[15];
                     errorKeyBytes[constants[28]] = (byte) constants[0];
                     errorKeyBytes[constants[82]] = (byte) constants[47];
                     errorKeyBytes[constants[39]] = (byte) constants[0];
                     errorKeyBytes[constants[30]] = (byte) constants[80];
                     errorKeyBytes[constants[90]] = (byte) constants[0];
                     errorKeyBytes[constants[88]] = (byte) constants[88];
                     errorKeyBytes[constants[85]] = (byte) constants[0];
                     errorKeyBytes[constants[115]] = (byte) constants[65];
                     var errorKey = StringDecryptor.bytesToChars(errorKeyBytes);
                     var errorMessage = StringDecryptor.decryptBlowfish(errorPrefix, errorKey);
                     // Only the dialog is shown; MainApp's arrays may be left partly filled.
                     GameScreen2.openInfoDialog(errorMessage);
                  }
               } else {
                  // On a rejected reply the next line is shown as it arrives; if the stream has
                  // ended, readLine gives null and that is what the dialog receives.
                  GameScreen2.openInfoDialog(reader.readLine());
               }
            } catch (Exception e) {
               // Any failure in connecting, writing or reading lands here: the stack trace goes to
               // standard error, a fixed message built from table entries is shown, and the loop
               // tries again on the next pass.
               e.printStackTrace();
               var errorDialogPrefixBytes = new byte[constants[3]];
               errorDialogPrefixBytes[constants[0]] = (byte) constants[0];
               errorDialogPrefixBytes[constants[4]] = (byte) constants[84];
               errorDialogPrefixBytes[constants[1]] = (byte) constants[0];
               errorDialogPrefixBytes[constants[6]] = (byte) constants[47];
               errorDialogPrefixBytes[constants[8]] = (byte) constants[0];
               errorDialogPrefixBytes[constants[9]] = (byte) constants[5];
               errorDialogPrefixBytes[constants[2]] = (byte) constants[0];
               errorDialogPrefixBytes[constants[11]] = (byte) constants[71];
               errorDialogPrefixBytes[constants[13]] = (byte) constants[0];
               errorDialogPrefixBytes[constants[14]] = (byte) constants[89];
               errorDialogPrefixBytes[constants[16]] = (byte) constants[0];
               errorDialogPrefixBytes[constants[17]] = (byte) constants[69];
               errorDialogPrefixBytes[constants[19]] = (byte) constants[0];
               errorDialogPrefixBytes[constants[20]] = (byte) constants[53];
               errorDialogPrefixBytes[constants[21]] = (byte) constants[0];
               errorDialogPrefixBytes[constants[22]] = (byte) constants[84];
               var errorDialogPrefix = StringDecryptor.bytesToChars(errorDialogPrefixBytes);

               // The key for this dialog message is the longest of the built arrays, filled the
               // same way as the others.
               var errorDialogKeyBytes = new byte[constants[101]];
               errorDialogKeyBytes[constants[0]] = (byte) constants[0];
               errorDialogKeyBytes[constants[4]] = (byte) constants[25];
               errorDialogKeyBytes[constants[1]] = (byte) constants[0];
               errorDialogKeyBytes[constants[6]] = (byte) constants[98];
               errorDialogKeyBytes[constants[8]] = (byte) constants[0];
               errorDialogKeyBytes[constants[9]] = (byte) constants[101];
               errorDialogKeyBytes[constants[2]] = (byte) constants[0];
               errorDialogKeyBytes[constants[11]] = (byte) constants[111];
               errorDialogKeyBytes[constants[13]] = (byte) constants[0];
               errorDialogKeyBytes[constants[14]] = (byte) constants[36];
               errorDialogKeyBytes[constants[16]] = (byte) constants[0];
               errorDialogKeyBytes[constants[17]] = (byte) constants[75];
               errorDialogKeyBytes[constants[19]] = (byte) constants[0];
               errorDialogKeyBytes[constants[20]] = (byte) constants[111];
               errorDialogKeyBytes[constants[21]] = (byte) constants[0];
               errorDialogKeyBytes[constants[22]] = (byte) constants[83];
               errorDialogKeyBytes[constants[3]] = (byte) constants[0];
               errorDialogKeyBytes[constants[31]] = (byte) constants[36];
               errorDialogKeyBytes[constants[32]] = (byte) constants[0];
               errorDialogKeyBytes[constants[33]] = (byte) constants[102];
               errorDialogKeyBytes[constants[34]] = (byte) constants[0];
               errorDialogKeyBytes[constants[35]] = (byte) constants[76];
               errorDialogKeyBytes[constants[37]] = (byte) constants[0];
               errorDialogKeyBytes[constants[38]] = (byte) constants[102];
               errorDialogKeyBytes[constants[40]] = (byte) constants[0];
               errorDialogKeyBytes[constants[41]] = (byte) constants[28];
               errorDialogKeyBytes[constants[43]] = (byte) constants[0];
               errorDialogKeyBytes[constants[44]] = (byte) constants[94];
               errorDialogKeyBytes[constants[45]] = (byte) constants[0];
               errorDialogKeyBytes[constants[46]] = (byte) constants[83];
               errorDialogKeyBytes[constants[48]] = (byte) constants[0];
               errorDialogKeyBytes[constants[49]] = (byte) constants[96];
               errorDialogKeyBytes[constants[51]] = (byte) constants[0];
               errorDialogKeyBytes[constants[52]] = (byte) constants[100];
               errorDialogKeyBytes[constants[54]] = (byte) constants[0];
               errorDialogKeyBytes[constants[55]] = (byte) constants[53];
               errorDialogKeyBytes[constants[56]] = (byte) constants[0];
               errorDialogKeyBytes[constants[57]] = (byte) constants[80];
               errorDialogKeyBytes[constants[58]] = (byte) constants[0];
               errorDialogKeyBytes[constants[59]] = (byte) constants[67];
               errorDialogKeyBytes[constants[60]] = (byte) constants[0];
               errorDialogKeyBytes[constants[61]] = (byte) constants[100];
               errorDialogKeyBytes[constants[62]] = (byte) constants[0];
               errorDialogKeyBytes[constants[50]] = (byte) constants[94];
               errorDialogKeyBytes[constants[63]] = (byte) constants[0];
               errorDialogKeyBytes[constants[64]] = (byte) constants[94];
               errorDialogKeyBytes[constants[66]] = (byte) constants[0];
               errorDialogKeyBytes[constants[67]] = (byte) constants[77];
               errorDialogKeyBytes[constants[12]] = (byte) constants[0];
               errorDialogKeyBytes[constants[7]] = (byte) constants[12];
               errorDialogKeyBytes[constants[47]] = (byte) constants[0];
               errorDialogKeyBytes[constants[18]] = (byte) constants[10];
               errorDialogKeyBytes[constants[5]] = (byte) constants[0];
               errorDialogKeyBytes[constants[53]] = (byte) constants[74];
               errorDialogKeyBytes[constants[23]] = (byte) constants[0];
               errorDialogKeyBytes[constants[79]] = (byte) constants[97];
               errorDialogKeyBytes[constants[15]] = (byte) constants[0];
               errorDialogKeyBytes[constants[84]] = (byte) constants[86];
               errorDialogKeyBytes[constants[103]] = (byte) constants[0];
               errorDialogKeyBytes[constants[104]] = (byte) constants[116];
               errorDialogKeyBytes[constants[105]] = (byte) constants[0];
               errorDialogKeyBytes[constants[65]] = (byte) constants[25];
               errorDialogKeyBytes[constants[107]] = (byte) constants[0];
               errorDialogKeyBytes[constants[108]] = (byte) constants[90];
               errorDialogKeyBytes[constants[109]] = (byte) constants[0];
               errorDialogKeyBytes[constants[95]] = (byte) constants[79];
               errorDialogKeyBytes[constants[106]] = (byte) constants[0];
               errorDialogKeyBytes[constants[93]] = (byte) constants[115];
               errorDialogKeyBytes[constants[110]] = (byte) constants[0];
               errorDialogKeyBytes[constants[24]] = (byte) constants[83];
               errorDialogKeyBytes[constants[111]] = (byte) constants[0];
               errorDialogKeyBytes[constants[102]] = (byte) constants[112];
               errorDialogKeyBytes[constants[42]] = (byte) constants[0];
               errorDialogKeyBytes[constants[73]] = (byte) constants[80];
               errorDialogKeyBytes[constants[112]] = (byte) constants[0];
               errorDialogKeyBytes[constants[113]] = (byte) constants[101];
               errorDialogKeyBytes[constants[114]] = (byte) constants[0];
               errorDialogKeyBytes[constants[26]] = (byte) constants[102];
               errorDialogKeyBytes[constants[74]] = (byte) constants[0];
               errorDialogKeyBytes[constants[77]] = (byte) constants[112];
               errorDialogKeyBytes[constants[28]] = (byte) constants[0];
               errorDialogKeyBytes[constants[82]] = (byte) constants[10];
               errorDialogKeyBytes[constants[39]] = (byte) constants[0];
               errorDialogKeyBytes[constants[30]] = (byte) constants[15];
               errorDialogKeyBytes[constants[90]] = (byte) constants[0];
               errorDialogKeyBytes[constants[88]] = (byte) constants[95];
               errorDialogKeyBytes[constants[85]] = (byte) constants[0];
               errorDialogKeyBytes[constants[115]] = (byte) constants[87];
               errorDialogKeyBytes[constants[97]] = (byte) constants[0];
               errorDialogKeyBytes[constants[117]] = (byte) constants[99];
               errorDialogKeyBytes[constants[72]] = (byte) constants[0];
               errorDialogKeyBytes[constants[118]] = (byte) constants[97];
               errorDialogKeyBytes[constants[119]] = (byte) constants[0];
               errorDialogKeyBytes[constants[120]] = (byte) constants[94];
               errorDialogKeyBytes[constants[121]] = (byte) constants[0];
               errorDialogKeyBytes[constants[122]] = (byte) constants[113];
               errorDialogKeyBytes[constants[123]] = (byte) constants[0];
               errorDialogKeyBytes[constants[69]] = (byte) constants[88];
               errorDialogKeyBytes[constants[10]] = (byte) constants[0];
               errorDialogKeyBytes[constants[89]] = (byte) constants[102];
               errorDialogKeyBytes[constants[70]] = (byte) constants[0];
               errorDialogKeyBytes[constants[92]] = (byte) constants[98];
               errorDialogKeyBytes[constants[71]] = (byte) constants[0];
               errorDialogKeyBytes[constants[27]] = (byte) constants[82];
               errorDialogKeyBytes[constants[25]] = (byte) constants[0];
               errorDialogKeyBytes[constants[99]] = (byte) constants[25];
               errorDialogKeyBytes[constants[91]] = (byte) constants[0];
               errorDialogKeyBytes[constants[78]] = (byte) constants[82];
               errorDialogKeyBytes[constants[80]] = (byte) constants[0];
               errorDialogKeyBytes[constants[76]] = (byte) constants[65];
               errorDialogKeyBytes[constants[116]] = (byte) constants[0];
               errorDialogKeyBytes[constants[87]] = (byte) constants[65];
               var errorDialogKey = StringDecryptor.bytesToChars(errorDialogKeyBytes);
               var errorDialogMsg = StringDecryptor.decryptBlowfish(errorDialogPrefix, errorDialogKey);
               // If building or showing this dialog throws, the outer catch takes over and the
               // pass ends quietly.
               GameScreen2.openInfoDialog(errorDialogMsg);
            }
         } catch (Exception e) {
            // Jumps to the loop test. Exceptions from opening the quit dialog, from sleeping or
            // from building the host also end up here.
            continue;
         }
      }
   }

   /**
    * Order matters: initConstants comes first because everything else, instance fields included,
    * reads constants. Then every table gets a new Client5 and messages a new ServerList. The flags
    * are not touched, so calling this after clears leaves loading, loggedIn and pending false.
    */
   public static void cinitclone() {
      initConstants();
      objectCache = new Client5();
      itemCache = new Client5();
      npcCache = new Client5();
      wallCache = new Client5();
      groundCache = new Client5();
      roofCache = new Client5();
      floorCache = new Client5();
      tileCache = new Client5();
      messages = new ServerList();
   }

   /**
    * Opens a plain TCP connection and swallows any failure, such as an unknown host or a refused
    * connection, by returning null; callers have to check for null before using the result.
    */
   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Fills the 124-entry table from expressions of string lengths, XOR and shifts, where "
    * ".length() is 1 and "   ".length() is 3. For example constants[1] is 1 << 1 = 2, and
    * constants[3] is 1 << (1 << (1 << 1)) = 16. Indexes 0 to 123 are each set exactly once, and
    * other code reads them by index, so no entry may move.
    */
   private static void initConstants() {
      constants = new int[124];
      // Both halves of the AND come to 56: (43 << 1 ^ 81) is 7, and 7 << 3 is 56, while (5 << 1 ^
      // 13) << 3 is also 56, then XOR with -1 gives ~56. 56 & ~56 is 0, so constants[0] is 0, the
      // loop start, false flag and first array index used throughout.
      constants[0] = ((0xeb ^ 0xc0) << " ".length() ^ (0x35 ^ 0x64)) << "   ".length()
            & (((0x21 ^ 0x24) << " ".length() ^ (0x1c ^ 0x11)) << "   ".length() ^ -" ".length());
      // 1 << 1 = 2, subtracted from each record's size byte before counting child triples and used
      // as the item field index for the short.
      constants[1] = " ".length() << " ".length();
      // 3 << 1 = 6, the number of layers per tile key.
      constants[2] = "   ".length() << " ".length();
      constants[3] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      // 1, used as the true value for autoflush and pending and as the item field index for the
      // value.
      constants[4] = " ".length();
      constants[5] = (0x2b ^ 0x26) << (" ".length() << " ".length());
      // 3, the item field index for the byte type.
      constants[6] = "   ".length();
      constants[7] = 0x41 ^ 0x18 ^ (0xa3 ^ 0xae) << "   ".length();
      constants[8] = " ".length() << (" ".length() << " ".length());
      constants[9] = (0x31 ^ 0x2a) << " ".length() ^ (0x4a ^ 0x79);
      constants[10] = (0x79 ^ 0x48) << " ".length();
      constants[11] = 80 + 65 - 114 + 100 ^ (0x4e ^ 0x6f) << (" ".length() << " ".length());
      constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[13] = " ".length() << "   ".length();
      constants[14] = 0x36 ^ 0x3f;
      constants[15] = (19 + 23 - -58 + 45 ^ (0xdb ^ 0x90) << " ".length()) << "   ".length();
      constants[16] = (0x3f ^ 0x3a) << " ".length();
      constants[17] = (0x88 ^ 0x99) << (" ".length() << " ".length()) ^ (0xcb ^ 0x84);
      constants[18] = 0x60 ^ 0x53;
      constants[19] = "   ".length() << (" ".length() << " ".length());
      constants[20] = 0x65 ^ 0x16 ^ (0xa0 ^ 0x9f) << " ".length();
      constants[21] = (0xa5 ^ 0xae ^ "   ".length() << (" ".length() << " ".length())) << " ".length();
      constants[22] = (0xe ^ 0x17) << " ".length() ^ (0x6c ^ 0x51);
      constants[23] = (0x57 ^ 0x4c) << " ".length();
      constants[24] = 0x8b ^ 0xaa ^ (0x5b ^ 0x42) << (" ".length() << " ".length());
      constants[25] = (0x1a ^ 0x17 ^ (0x2f ^ 0) & ~(0x56 ^ 0x79)) << "   ".length();
      constants[26] = 0x62 ^ 0x57 ^ (0x3b ^ 0x34) << "   ".length();
      constants[27] = (0x40 ^ 0x73) << " ".length() ^ " ".length();
      constants[28] = (0x11 ^ 0x14) << (" ".length() << (" ".length() << " ".length()));
      constants[29] = 102 + 137 - 117 + 73 ^ (0x21 ^ 0x7a) << " ".length();
      constants[30] = 0x20 ^ 0x73;
      constants[31] = "   ".length() << "   ".length() ^ (0x61 ^ 0x68);
      constants[32] = ((0x8e ^ 0x91) << " ".length() ^ (0xa ^ 0x3d)) << " ".length();
      constants[33] = 0x79 ^ 0x6a;
      constants[34] = (0x41 ^ 0x44) << (" ".length() << " ".length());
      constants[35] = 0xd4 ^ 0xc1;
      constants[36] = ((0x40 ^ 0x69) << " ".length() ^ (0xd9 ^ 0xb0)) << " ".length();
      constants[37] = (9 ^ 2) << " ".length();
      constants[38] = "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x62 ^ 0x45);
      constants[39] = (0x32 ^ 0x1b) << " ".length();
      constants[40] = "   ".length() << "   ".length();
      constants[41] = 50 + 91 - 46 + 46 ^ (0xb7 ^ 0x92) << (" ".length() << " ".length());
      constants[42] = (0x3f ^ 0xc ^ (0x8c ^ 0x91) << " ".length()) << "   ".length();
      constants[43] = (0x70 ^ 0x7d) << " ".length();
      constants[44] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x49 ^ 0x42);
      constants[45] = (0x75 ^ 0x72) << (" ".length() << " ".length());
      constants[46] = 0x44 ^ 0x6b ^ (0x11 ^ 8) << " ".length();
      constants[47] = (0xdc ^ 0xc5) << " ".length();
      constants[48] = ("   ".length() << "   ".length() ^ (0x4b ^ 0x5c)) << " ".length();
      constants[49] = 5 ^ 0 ^ (0x58 ^ 0x55) << " ".length();
      constants[50] = 0x2b ^ 0;
      constants[51] = " ".length() << (" ".length() << " ".length() ^ (0x15 ^ 0x12));
      constants[52] = (0x86 ^ 0xbf) << " ".length() ^ (0x6f ^ 0x3c);
      constants[53] = 0x7b ^ 0x4e;
      constants[54] = (0x86 ^ 0x97) << " ".length();
      constants[55] = 0x5c ^ 0x21 ^ (0x74 ^ 0x5b) << " ".length();
      constants[56] = ((0x68 ^ 0x47) << " ".length() ^ (0x6d ^ 0x3a)) << (" ".length() << " ".length());
      constants[57] = 0x32 ^ 0x17;
      constants[58] = ((0x30 ^ 0x35) << " ".length() ^ (0x70 ^ 0x69)) << " ".length();
      constants[59] = "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x12 ^ 5);
      constants[60] = (0xae ^ 0xab) << "   ".length();
      constants[61] = (0x3a ^ 0x2b) << " ".length() ^ (0x2c ^ 0x27);
      constants[62] = (0xda ^ 0x8d ^ (0x15 ^ 0x34) << " ".length()) << " ".length();
      constants[63] = (0x8d ^ 0x86) << (" ".length() << " ".length());
      constants[64] = 0x85 ^ 0x92 ^ (0xb5 ^ 0xa8) << " ".length();
      constants[65] = 0x31 ^ 0xc;
      constants[66] = (0x99 ^ 0x8e) << " ".length();
      constants[67] = 0x72 ^ 0x5d;
      constants[68] = 59 + 228 - -142 + 76 << (" ".length() << (" ".length() << " ".length()));
      constants[69] = (0xd3 ^ 0xbe) << " ".length() ^ 111 + 90 - 42 + 28;
      constants[70] = (0x21 ^ 0x38) << (" ".length() << " ".length());
      constants[71] = (0x81 ^ 0xb2) << " ".length();
      constants[72] = (69 + 10 - -67 + 27 ^ " ".length() << (0x3b ^ 0x3c)) << " ".length();
      constants[73] = 0xb5 ^ 0xa2 ^ (0xee ^ 0xc1) << " ".length();
      constants[74] = (0x52 ^ 0x75) << " ".length();
      constants[75] = ((0x44 ^ 0x53) << " ".length() ^ (0x56 ^ 0x41)) << " ".length();
      constants[76] = 0x22 ^ 0x4f;
      constants[77] = 0xe3 ^ 0xac;
      constants[78] = 0x35 ^ 0x5e;
      constants[79] = 0xa4 ^ 0x93;
      constants[80] = (0x21 ^ 0x3a) << (" ".length() << " ".length());
      constants[81] = 0x1f ^ 0x78 ^ (0x62 ^ 0x67) << (" ".length() << " ".length());
      constants[82] = (0x2d ^ 0x3a) << " ".length() ^ 115 + 79 - 149 + 82;
      constants[83] = 0x2d ^ 0xe ^ (0x17 ^ 2) << (" ".length() << " ".length());
      constants[84] = 0x72 ^ 0x4b;
      constants[85] = (0x98 ^ 0xb7 ^ " ".length() << (" ".length() << " ".length())) << " ".length();
      constants[86] = (0xa4 ^ 0x8d) << " ".length() ^ (0x33 ^ 0x18);
      constants[87] = (0x5c ^ 0x73) << " ".length() ^ (0x79 ^ 0x48);
      constants[88] = 0x97 ^ 0xc2;
      constants[89] = (0xa7 ^ 0xbc) << " ".length() ^ (0x3c ^ 0x69);
      constants[90] = (0x56 ^ 0x43) << (" ".length() << " ".length());
      constants[91] = (0x98 ^ 0x97 ^ (0x97 ^ 0x8a) << " ".length()) << " ".length();
      constants[92] = 37 + 100 - -75 + 11 ^ (0xe9 ^ 0xb4) << " ".length();
      constants[93] = (0x50 ^ 0x2b) << " ".length() ^ 24 + 81 - 76 + 152;
      constants[94] = 0xb3 ^ 0xc2;
      constants[95] = 0x20 ^ 0x61;
      constants[96] = (0xc2 ^ 0x8d ^ " ".length() << ("   ".length() << " ".length())) << "   ".length();
      constants[97] = ((0xa ^ 1) << (" ".length() << (" ".length() << " ".length())) ^ 96 + 159 - 254 + 186)
            << "   ".length();
      constants[98] = (" ".length() << (0x8e ^ 0x8b) ^ (3 ^ 0x3e)) << (" ".length() << " ".length());
      constants[99] = 10 + 39 - -50 + 28 ^ (0x53 ^ 0x58) << " ".length();
      constants[100] = (132 + 124 - 152 + 41 ^ (0x86 ^ 0xad) << (" ".length() << " ".length())) << " ".length();
      constants[101] = (0xd5 ^ 0xc0 ^ (0x57 ^ 0x5e) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
      constants[102] = 0x1b ^ 0x6c ^ "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[103] = (0x11 ^ 0xc) << " ".length();
      constants[104] = 0x53 ^ 0x68;
      constants[105] = (0x1b ^ 0x14) << (" ".length() << " ".length());
      constants[106] = (0xab ^ 0x8a) << " ".length();
      constants[107] = ((0x6d ^ 0x7e) << " ".length() ^ (0x5a ^ 0x63)) << " ".length();
      constants[108] = (0xf ^ 0x40) << " ".length() ^ 120 + 145 - 107 + 3;
      constants[109] = " ".length() << ("   ".length() << " ".length());
      constants[110] = (0xaa ^ 0xbb) << (" ".length() << " ".length());
      constants[111] = (0x8d ^ 0xae) << " ".length();
      constants[112] = (" ".length() << "   ".length() ^ (0x41 ^ 0x6c)) << " ".length();
      constants[113] = 0xf6 ^ 0xbd;
      constants[114] = (0x14 ^ 7) << (" ".length() << " ".length());
      constants[115] = 0x61 ^ 0x36;
      constants[116] = (22 + 112 - 75 + 116 ^ (0xab ^ 0xb8) << "   ".length()) << " ".length();
      constants[117] = 0xe7 ^ 0xbe;
      constants[118] = 0x98 ^ 0xb7 ^ (0x5a ^ 0x47) << (" ".length() << " ".length());
      constants[119] = (0x42 ^ 0x61 ^ (0x8c ^ 0x81) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants[120] = 0x35 ^ 0x68;
      constants[121] = (0xa6 ^ 0x89) << " ".length();
      constants[122] = 2 ^ 0x5d;
      constants[123] = "   ".length() << (0x3c ^ 0x39);
   }

   /**
    * Plain i < length, used by every loop in this class, so a bound of 0 or below means no passes.
    */
   private static boolean isLessThan(int i, int length) {
      return i < length;
   }

   /**
    * True for any non-null reference.
    */
   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * Called with a flag turned into 1 or 0, so it is true exactly when the flag is true.
    */
   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * The reverse test, used to run a step only while a flag is false.
    */
   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Drops every table and the constants array and resets all three flags. Afterwards any code
    * that reads constants, new WorldClient() included, fails with a NullPointerException until
    * cinitclone runs again, and a running network loop stops at its next loading check.
    */
   public static void clears() {
      objectCache = null;
      itemCache = null;
      npcCache = null;
      wallCache = null;
      groundCache = null;
      roofCache = null;
      floorCache = null;
      tileCache = null;
      loading = false;
      loggedIn = false;
      messages = null;
      pending = false;
      // Dropped last; from here on even the loop bounds and array sizes in this class can no
      // longer be read.
      constants = null;
   }
}
