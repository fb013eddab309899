/*
 * Runs a retrying client loop that connects to a fixed host and port and sends a handshake line.
 * When the server's first reply line matches an expected token, it reads message lines, a server
 * list and a table of configuration entries. The loop in run() repeats only while loaded is true
 * and waits 3120 ms before each connection; a pass that publishes every entry sets loaded to
 * false, which stops it. Every host name, encoding, separator and popup text comes from
 * StringDecoder calls fed byte arrays built from the constants table, so the static initializer
 * fills that table through cinitclone() before run() can be used. Results leave through shared
 * static state: ui, ConnectScreen2.messages, the five MainMidlet arrays and GameCanvas; clears()
 * resets this class's own statics.
 */
package app.net11;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * All behaviour lives in static methods and static fields, so run(), cinitclone() and clears() act
 * on one state shared by every caller in the process, not on separate objects.
 */
public final class SessionClient2 {
   public short[] shortTable;
   public short[] shortBuffer;
   public byte[] byteTable;
   public byte[] byteBuffer;
   public byte[] extraBytes;
   /**
    * Loop condition for run(): passes repeat while this is true. It starts false, and run() only
    * ever sets it to false, after a pass publishes every entry; clears() also sets it false. A
    * caller must therefore set it to true before calling run(), or the loop body never runs.
    */
   public static boolean loaded;
   /**
    * Reset to false at the start of every connection. It becomes true only when that connection's
    * first reply line, trimmed, equals the expected token, and it then decides whether the rest of
    * the reply is read as data or shown as a popup.
    */
   public static boolean authenticated;
   /**
    * Server list from the last authenticated pass, one trimmed piece of the server-list line per
    * element. cinitclone() starts it as an empty ServerList and clears() sets it to null, so code
    * reading it after a clear must handle null.
    */
   public static ServerList ui;
   /**
    * False until the first handshake is written, then true until clears(). While it is false, each
    * pass first calls GameCanvas.showDefaultPopup(), so that popup appears on the first pass and
    * again on every pass that runs before any handshake has gone out, for example after failed
    * connections.
    */
   public static boolean reconnecting;
   /**
    * Filled by initConstants(). Every index, flag, port and byte value in run() is read from here,
    * so it must be non-null before run() starts a pass.
    */
   private static int[] constants;

   /**
    * Makes connection attempts one after another on the calling thread until a pass publishes the
    * entry table. No Exception leaves the method: a connect or read failure shows a fixed
    * connection-error popup, an entry-table failure shows a different popup, and anything else
    * thrown in a pass is swallowed. After each of these the loop tries again 3120 ms later. The
    * method blocks in Thread.sleep and in socket reads, so it holds its thread for as long as the
    * server takes to answer.
    */
   public static void run() {
      // Tests loaded through isNonZero. If loaded is false on entry, the body never runs and run()
      // returns at once.
      while(isNonZero(loaded ? 1 : 0)) {
         try {
            // Shows the default popup only while no handshake has been sent yet. The handshake
            // branch below sets reconnecting to true, which suppresses this popup on later passes.
            if (isZero(reconnecting ? 1 : 0)) {
               GameCanvas.showDefaultPopup();
            }

            // Every pass, the first one included, waits 3120 ms before connecting, which also sets
            // the retry interval after a failure. An interrupt here throws InterruptedException,
            // which the outermost catch swallows, so the loop carries on instead of stopping.
            Thread.sleep(3120L);
            // The host name is built by StringDecoder from two byte arrays assembled from table
            // slots. The encoding name, the reply token, both separators and the popup texts
            // further down are all produced the same way, so changing any of them means changing
            // these byte arrays or the table, not a string literal.
            String serverHost = StringDecoder.decryptBlowfish(
               StringDecoder.bytesToString(
                  new byte[]{
                     (byte)constants[1],
                     (byte)constants[3],
                     (byte)constants[1],
                     (byte)constants[6],
                     (byte)constants[1],
                     (byte)constants[9],
                     (byte)constants[1],
                     (byte)constants[12],
                     (byte)constants[1],
                     (byte)constants[15],
                     (byte)constants[1],
                     (byte)constants[18],
                     (byte)constants[1],
                     (byte)constants[18],
                     (byte)constants[1],
                     (byte)constants[23]
                  }
               ),
               StringDecoder.bytesToString(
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
                     (byte)constants[29],
                     (byte)constants[1],
                     (byte)constants[30],
                     (byte)constants[1],
                     (byte)constants[23],
                     (byte)constants[1],
                     (byte)constants[15],
                     (byte)constants[1],
                     (byte)constants[3],
                     (byte)constants[1],
                     (byte)constants[36],
                     (byte)constants[1],
                     (byte)constants[39],
                     (byte)constants[1],
                     (byte)constants[42],
                     (byte)constants[1],
                     (byte)constants[36],
                     (byte)constants[1],
                     (byte)constants[47],
                     (byte)constants[1],
                     (byte)constants[50],
                     (byte)constants[1],
                     (byte)constants[53],
                     (byte)constants[1],
                     (byte)constants[28],
                     (byte)constants[1],
                     (byte)constants[42],
                     (byte)constants[1],
                     (byte)constants[6],
                     (byte)constants[1],
                     (byte)constants[36],
                     (byte)constants[1],
                     (byte)constants[27],
                     (byte)constants[1],
                     (byte)constants[65],
                     (byte)constants[1],
                     (byte)constants[65]
                  }
               )
            );
            // The port is whatever table slot 68 holds, so changing the port means changing
            // initConstants().
            int serverPort = constants[68];

            try {
               // SocketFactory.create makes the connection. Anything it throws skips the try below
               // and goes straight to the catch that prints the stack trace and shows the
               // connection-error popup.
               Socket serverSocket = SocketFactory.create(serverHost, serverPort);
               // Remembers an exception raised while the socket is open, so the finally block can
               // attach a failure during close to it instead of replacing it.
               Throwable primaryError = null;

               try {
                  OutputStream outputStream = serverSocket.getOutputStream();
                  // The third argument is slot 2, which holds 1, so autoflush is on and each
                  // println reaches the socket at once. Without autoflush the handshake could stay
                  // in the buffer while the next readLine waits for a reply the server never
                  // sends.
                  PrintWriter writer = new PrintWriter(
                     new OutputStreamWriter(
                        outputStream,
                        StringDecoder.decryptBlowfish(
                           StringDecoder.bytesToString(
                              new byte[]{
                                 (byte)constants[1],
                                 (byte)constants[18],
                                 (byte)constants[1],
                                 (byte)constants[69],
                                 (byte)constants[1],
                                 (byte)constants[70],
                                 (byte)constants[1],
                                 (byte)constants[18],
                                 (byte)constants[1],
                                 (byte)constants[12],
                                 (byte)constants[1],
                                 (byte)constants[18],
                                 (byte)constants[1],
                                 (byte)constants[6],
                                 (byte)constants[1],
                                 (byte)constants[71]
                              }
                           ),
                           StringDecoder.bytesToString(
                              new byte[]{
                                 (byte)constants[1],
                                 (byte)constants[50],
                                 (byte)constants[1],
                                 (byte)constants[72],
                                 (byte)constants[1],
                                 (byte)constants[73],
                                 (byte)constants[1],
                                 (byte)constants[70],
                                 (byte)constants[1],
                                 (byte)constants[74],
                                 (byte)constants[1],
                                 (byte)constants[75],
                                 (byte)constants[1],
                                 (byte)constants[15],
                                 (byte)constants[1],
                                 (byte)constants[76],
                                 (byte)constants[1],
                                 (byte)constants[77],
                                 (byte)constants[1],
                                 (byte)constants[53],
                                 (byte)constants[1],
                                 (byte)constants[78],
                                 (byte)constants[1],
                                 (byte)constants[65]
                              }
                           )
                        )
                     ),
                     constants[2] != 0
                  );
                  // Input is read from the same socket whose output carries the handshake, so one
                  // request and its reply share a connection.
                  InputStream inputStream = serverSocket.getInputStream();
                  // The reader gets the same encoding name as the writer, built from identical
                  // byte arrays, so both directions encode text alike. Changing one without the
                  // other would garble replies or the handshake.
                  BufferedReader reader = new BufferedReader(
                     new InputStreamReader(
                        inputStream,
                        StringDecoder.decryptBlowfish(
                           StringDecoder.bytesToString(
                              new byte[]{
                                 (byte)constants[1],
                                 (byte)constants[18],
                                 (byte)constants[1],
                                 (byte)constants[69],
                                 (byte)constants[1],
                                 (byte)constants[70],
                                 (byte)constants[1],
                                 (byte)constants[18],
                                 (byte)constants[1],
                                 (byte)constants[12],
                                 (byte)constants[1],
                                 (byte)constants[18],
                                 (byte)constants[1],
                                 (byte)constants[6],
                                 (byte)constants[1],
                                 (byte)constants[71]
                              }
                           ),
                           StringDecoder.bytesToString(
                              new byte[]{
                                 (byte)constants[1],
                                 (byte)constants[50],
                                 (byte)constants[1],
                                 (byte)constants[72],
                                 (byte)constants[1],
                                 (byte)constants[73],
                                 (byte)constants[1],
                                 (byte)constants[70],
                                 (byte)constants[1],
                                 (byte)constants[74],
                                 (byte)constants[1],
                                 (byte)constants[75],
                                 (byte)constants[1],
                                 (byte)constants[15],
                                 (byte)constants[1],
                                 (byte)constants[76],
                                 (byte)constants[1],
                                 (byte)constants[77],
                                 (byte)constants[1],
                                 (byte)constants[53],
                                 (byte)constants[1],
                                 (byte)constants[78],
                                 (byte)constants[1],
                                 (byte)constants[65]
                              }
                           )
                        )
                     )
                  );
                  // Each new connection starts unauthenticated, so the handshake is sent on every
                  // pass. The auth line below is still read on every pass.
                  authenticated = constants[1] != 0;
                  // authenticated was set to false just above, so this branch runs on every pass
                  // and every connection receives the handshake.
                  if (isZero(authenticated ? 1 : 0)) {
                     // Sends GameScreen2.handshake as one line; whatever that field holds when the
                     // pass runs is what the server receives.
                     writer.println(GameScreen2.handshake);
                     // Slot 2 holds 1, so reconnecting becomes true from the first handshake
                     // onward, which stops the default popup on later passes.
                     reconnecting = constants[2] != 0;
                  }

                  // Blocks until the server sends a line. If the server closes first, readLine
                  // returns null and trim() throws a NullPointerException, which ends the pass
                  // through the connection-error popup.
                  String authResponse = reader.readLine().trim();
                  // The result holds for this connection only. The next pass resets it and sends
                  // the handshake again on its new connection.
                  authenticated = authResponse.equals(
                     StringDecoder.decryptBlowfish(
                        StringDecoder.bytesToString(
                           new byte[]{
                              (byte)constants[1],
                              (byte)constants[23],
                              (byte)constants[1],
                              (byte)constants[9],
                              (byte)constants[1],
                              (byte)constants[15],
                              (byte)constants[1],
                              (byte)constants[23],
                              (byte)constants[1],
                              (byte)constants[9],
                              (byte)constants[1],
                              (byte)constants[47],
                              (byte)constants[1],
                              (byte)constants[79],
                              (byte)constants[1],
                              (byte)constants[18]
                           }
                        ),
                        StringDecoder.bytesToString(
                           new byte[]{
                              (byte)constants[1],
                              (byte)constants[80],
                              (byte)constants[1],
                              (byte)constants[42],
                              (byte)constants[1],
                              (byte)constants[81],
                              (byte)constants[1],
                              (byte)constants[26],
                              (byte)constants[1],
                              (byte)constants[81],
                              (byte)constants[1],
                              (byte)constants[29],
                              (byte)constants[1],
                              (byte)constants[72],
                              (byte)constants[1],
                              (byte)constants[82],
                              (byte)constants[1],
                              (byte)constants[77],
                              (byte)constants[1],
                              (byte)constants[83],
                              (byte)constants[1],
                              (byte)constants[27],
                              (byte)constants[1],
                              (byte)constants[65]
                           }
                        )
                     )
                  );
                  // On a match, the reply continues with a first message line, a count, that many
                  // body lines, a footer, an entry line and a server-list line, read in exactly
                  // that order. On a mismatch only one more line is read, and it is shown as a
                  // popup.
                  if (isNonZero(authenticated ? 1 : 0)) {
                     // First message line. It is queued for ConnectScreen2 only after the body
                     // lines and footer have been read.
                     String initialResponse = reader.readLine();
                     // Count of body lines. A non-numeric or missing line makes Integer.parseInt
                     // throw NumberFormatException, which goes to the connection-error catch. A
                     // count of zero or less reads no body lines and leaves the joined message
                     // empty.
                     int numberOfLines = Integer.parseInt(reader.readLine());
                     // Collects all body lines into one string, which is queued as a single
                     // message.
                     StringBuffer responseBuffer = new StringBuffer();

                     // Starts at slot 1, which holds 0, and reads exactly numberOfLines lines.
                     for (int i = constants[1]; isLess(i, numberOfLines); i++) {
                        // Appends each line followed by a decoded separator, so the separator also
                        // follows the last line. For a count of 2 with lines a and b, the buffer
                        // holds a, separator, b, separator. A null line from a closed connection
                        // is appended as the text null instead of failing.
                        responseBuffer.append(reader.readLine())
                           .append(
                              StringDecoder.decryptBlowfish(
                                 StringDecoder.bytesToString(
                                    new byte[]{
                                       (byte)constants[1],
                                       (byte)constants[12],
                                       (byte)constants[1],
                                       (byte)constants[6],
                                       (byte)constants[1],
                                       (byte)constants[9],
                                       (byte)constants[1],
                                       (byte)constants[69],
                                       (byte)constants[1],
                                       (byte)constants[3],
                                       (byte)constants[1],
                                       (byte)constants[79],
                                       (byte)constants[1],
                                       (byte)constants[6],
                                       (byte)constants[1],
                                       (byte)constants[84]
                                    }
                                 ),
                                 StringDecoder.bytesToString(
                                    new byte[]{
                                       (byte)constants[1],
                                       (byte)constants[25],
                                       (byte)constants[1],
                                       (byte)constants[85],
                                       (byte)constants[1],
                                       (byte)constants[70],
                                       (byte)constants[1],
                                       (byte)constants[86],
                                       (byte)constants[1],
                                       (byte)constants[79],
                                       (byte)constants[1],
                                       (byte)constants[87],
                                       (byte)constants[1],
                                       (byte)constants[76],
                                       (byte)constants[1],
                                       (byte)constants[28],
                                       (byte)constants[1],
                                       (byte)constants[74],
                                       (byte)constants[1],
                                       (byte)constants[47],
                                       (byte)constants[1],
                                       (byte)constants[88],
                                       (byte)constants[1],
                                       (byte)constants[65]
                                    }
                                 )
                              )
                           );
                     }

                     // Footer line, read after the body lines and queued last.
                     String footerResponse = reader.readLine();
                     // The three messages go in as first line, joined body, footer. They are added
                     // before the entry table is parsed, so a pass whose entry parsing fails still
                     // adds its three, and the retry adds three more.
                     ConnectScreen2.messages.addElement(initialResponse);
                     ConnectScreen2.messages.addElement(responseBuffer.toString());
                     ConnectScreen2.messages.addElement(footerResponse);
                     // Entry-table line. It is read here, because it comes before the server-list
                     // line on the wire, but it is parsed only after the server list, inside its
                     // own try.
                     String dataResponse = reader.readLine();
                     // Server-list line, the last line this pass reads from the socket.
                     String rawServerData = reader.readLine();
                     // GameLoop.splitString cuts the server-list line on a decoded separator. The
                     // entry line below is split on the same separator, built from identical byte
                     // arrays.
                     String[] serverLines = GameLoop.splitString(
                        rawServerData,
                        StringDecoder.decryptBlowfish(
                           StringDecoder.bytesToString(
                              new byte[]{
                                 (byte)constants[1],
                                 (byte)constants[70],
                                 (byte)constants[1],
                                 (byte)constants[12],
                                 (byte)constants[1],
                                 (byte)constants[18],
                                 (byte)constants[1],
                                 (byte)constants[53],
                                 (byte)constants[1],
                                 (byte)constants[12],
                                 (byte)constants[1],
                                 (byte)constants[47],
                                 (byte)constants[1],
                                 (byte)constants[89],
                                 (byte)constants[1],
                                 (byte)constants[3]
                              }
                           ),
                           StringDecoder.bytesToString(
                              new byte[]{
                                 (byte)constants[1],
                                 (byte)constants[18],
                                 (byte)constants[1],
                                 (byte)constants[80],
                                 (byte)constants[1],
                                 (byte)constants[75],
                                 (byte)constants[1],
                                 (byte)constants[28],
                                 (byte)constants[1],
                                 (byte)constants[90],
                                 (byte)constants[1],
                                 (byte)constants[18],
                                 (byte)constants[1],
                                 (byte)constants[30],
                                 (byte)constants[1],
                                 (byte)constants[91],
                                 (byte)constants[1],
                                 (byte)constants[53],
                                 (byte)constants[1],
                                 (byte)constants[25],
                                 (byte)constants[1],
                                 (byte)constants[27],
                                 (byte)constants[1],
                                 (byte)constants[65]
                              }
                           )
                        )
                     );

                     // Each trimmed server line is added to ui, which is replaced with an empty
                     // list first, so a pass that runs again does not add its lines twice.
                     ui = new ServerList();
                     // Starts at slot 1 (0) and adds each piece trimmed, in order. ui is complete
                     // before the entry line is parsed, so a failure there still leaves the new
                     // server list in place.
                     for (int serverIndex = constants[1]; isLess(serverIndex, serverLines.length); serverIndex++) {
                        ui.addElement(serverLines[serverIndex].trim());
                     }

                     // Clears GameCanvas.activeDialog once the server list is stored and before
                     // the entry table is parsed, so this happens even when the entry table then
                     // fails.
                     GameCanvas.activeDialog = null;

                     try {
                        // The entry line is split on the same separator as the server list, and
                        // each piece is one entry.
                        String[] entries = GameLoop.splitString(
                           dataResponse,
                           StringDecoder.decryptBlowfish(
                              StringDecoder.bytesToString(
                                 new byte[]{
                                    (byte)constants[1],
                                    (byte)constants[70],
                                    (byte)constants[1],
                                    (byte)constants[12],
                                    (byte)constants[1],
                                    (byte)constants[18],
                                    (byte)constants[1],
                                    (byte)constants[53],
                                    (byte)constants[1],
                                    (byte)constants[12],
                                    (byte)constants[1],
                                    (byte)constants[47],
                                    (byte)constants[1],
                                    (byte)constants[89],
                                    (byte)constants[1],
                                    (byte)constants[3]
                                 }
                              ),
                              StringDecoder.bytesToString(
                                 new byte[]{
                                    (byte)constants[1],
                                    (byte)constants[18],
                                    (byte)constants[1],
                                    (byte)constants[80],
                                    (byte)constants[1],
                                    (byte)constants[75],
                                    (byte)constants[1],
                                    (byte)constants[28],
                                    (byte)constants[1],
                                    (byte)constants[90],
                                    (byte)constants[1],
                                    (byte)constants[18],
                                    (byte)constants[1],
                                    (byte)constants[30],
                                    (byte)constants[1],
                                    (byte)constants[91],
                                    (byte)constants[1],
                                    (byte)constants[53],
                                    (byte)constants[1],
                                    (byte)constants[25],
                                    (byte)constants[1],
                                    (byte)constants[27],
                                    (byte)constants[1],
                                    (byte)constants[65]
                                 }
                              )
                           )
                        );
                        // All five arrays are built locally and published only after every entry
                        // has parsed. If parsing stops partway, the previous contents stay as they
                        // were.
                        String[] entryNames = new String[entries.length];
                        String[] entryValues = new String[entries.length];
                        // Ports are stored as short and types as byte, so every numeric field must
                        // fit those ranges when parsed below.
                        short[] entryPorts = new short[entries.length];
                        byte[] entryTypes = new byte[entries.length];
                        // entryIndexes records each entry's position, so it is simply 0 up to
                        // entries.length minus 1; for three entries it holds 0, 1 and 2.
                        int[] entryIndexes = new int[entries.length];

                        // Walks entries in order from slot 1 (0). Any exception inside stops the
                        // loop before the five arrays are published.
                        for (int entryIndex = constants[1]; isLess(entryIndex, entries.length); entryIndex++) {
                           // Each trimmed entry is split into fields on a second separator,
                           // different from the one between entries. Only the entry as a whole is
                           // trimmed, not the separate fields.
                           String[] fields = GameLoop.splitString(
                              entries[entryIndex].trim(),
                              StringDecoder.decryptBlowfish(
                                 StringDecoder.bytesToString(
                                    new byte[]{
                                       (byte)constants[1],
                                       (byte)constants[92],
                                       (byte)constants[1],
                                       (byte)constants[79],
                                       (byte)constants[1],
                                       (byte)constants[69],
                                       (byte)constants[1],
                                       (byte)constants[89],
                                       (byte)constants[1],
                                       (byte)constants[12],
                                       (byte)constants[1],
                                       (byte)constants[79],
                                       (byte)constants[1],
                                       (byte)constants[15],
                                       (byte)constants[1],
                                       (byte)constants[23]
                                    }
                                 ),
                                 StringDecoder.bytesToString(
                                    new byte[]{
                                       (byte)constants[1],
                                       (byte)constants[3],
                                       (byte)constants[1],
                                       (byte)constants[93],
                                       (byte)constants[1],
                                       (byte)constants[42],
                                       (byte)constants[1],
                                       (byte)constants[23],
                                       (byte)constants[1],
                                       (byte)constants[12],
                                       (byte)constants[1],
                                       (byte)constants[18],
                                       (byte)constants[1],
                                       (byte)constants[94],
                                       (byte)constants[1],
                                       (byte)constants[95],
                                       (byte)constants[1],
                                       (byte)constants[96],
                                       (byte)constants[1],
                                       (byte)constants[77],
                                       (byte)constants[1],
                                       (byte)constants[12],
                                       (byte)constants[1],
                                       (byte)constants[65]
                                    }
                                 )
                              )
                           );
                           // Field positions come from slots 1, 2, 4 and 5, which hold 0, 1, 2 and
                           // 3: fields 0 and 1 are stored as text, and fields 2 and 3 are parsed
                           // as numbers. An entry with fewer than four fields throws
                           // ArrayIndexOutOfBoundsException, and any fields beyond the fourth are
                           // ignored.
                           entryNames[entryIndex] = fields[constants[1]];
                           entryValues[entryIndex] = fields[constants[2]];
                           // Short.parseShort accepts -32768 to 32767 with an optional leading
                           // sign. A value such as 70000, an empty field or a field with a space
                           // left after the separator throws NumberFormatException and sends the
                           // pass to the entry-error popup.
                           entryPorts[entryIndex] = Short.parseShort(fields[constants[4]]);
                           // Byte.parseByte accepts only -128 to 127, so a type field of 200 fails
                           // the same way a port out of range does.
                           entryTypes[entryIndex] = Byte.parseByte(fields[constants[5]]);
                           // The index is the entry's position in the entry line, so the arrays
                           // keep the server's order.
                           entryIndexes[entryIndex] = entryIndex;
                        }

                        // The five arrays share one length and one order, so entry i is names[i],
                        // values[i], ports[i] and types[i], with indexes[i] equal to i. They
                        // replace the old arrays only here, after every entry has parsed.
                        MainMidlet.names = entryNames;
                        MainMidlet.values = entryValues;
                        MainMidlet.ports = entryPorts;
                        MainMidlet.types = entryTypes;
                        MainMidlet.indexes = entryIndexes;

                        // Runs only after the five arrays are in place. If this call or any later
                        // one throws, the catch shows the entry-error popup and loaded stays true,
                        // yet MainMidlet already holds the new arrays and the loop will connect
                        // again.
                        MainMidlet.saveConfig();
                        // Called after saveConfig() in the same pass, so the record stores are
                        // cleared only once the new entries have been handed to saveConfig();
                        // views are rebuilt and the scene refreshed after that.
                        RecordSyncClient.clearRecordStores();
                        GameCanvas.reinitViews();
                        GameCanvas.sceneManager.refresh();
                        // Slot 1 holds 0, so loaded becomes false and the while test ends the loop
                        // after this pass. This is the only place in the pass where loaded
                        // changes.
                        loaded = constants[1] != 0;
                     } catch (Exception e) {
                        // Shown when splitting or parsing the entry table, or any call after
                        // publishing, throws. The finally block still closes the socket, and
                        // loaded is still true, so the next pass retries the whole exchange.
                        GameCanvas.showPopup(
                           StringDecoder.decryptBlowfish(
                              StringDecoder.bytesToString(
                                 new byte[]{
                                    (byte)constants[1],
                                    (byte)constants[18],
                                    (byte)constants[1],
                                    (byte)constants[47],
                                    (byte)constants[1],
                                    (byte)constants[69],
                                    (byte)constants[1],
                                    (byte)constants[47],
                                    (byte)constants[1],
                                    (byte)constants[71],
                                    (byte)constants[1],
                                    (byte)constants[23],
                                    (byte)constants[1],
                                    (byte)constants[3],
                                    (byte)constants[1],
                                    (byte)constants[18]
                                 }
                              ),
                              StringDecoder.bytesToString(
                                 new byte[]{
                                    (byte)constants[1],
                                    (byte)constants[50],
                                    (byte)constants[1],
                                    (byte)constants[98],
                                    (byte)constants[1],
                                    (byte)constants[36],
                                    (byte)constants[1],
                                    (byte)constants[99],
                                    (byte)constants[1],
                                    (byte)constants[80],
                                    (byte)constants[1],
                                    (byte)constants[73],
                                    (byte)constants[1],
                                    (byte)constants[9],
                                    (byte)constants[1],
                                    (byte)constants[39],
                                    (byte)constants[1],
                                    (byte)constants[100],
                                    (byte)constants[1],
                                    (byte)constants[6],
                                    (byte)constants[1],
                                    (byte)constants[26],
                                    (byte)constants[1],
                                    (byte)constants[75],
                                    (byte)constants[1],
                                    (byte)constants[95],
                                    (byte)constants[1],
                                    (byte)constants[101],
                                    (byte)constants[1],
                                    (byte)constants[81],
                                    (byte)constants[1],
                                    (byte)constants[36],
                                    (byte)constants[1],
                                    (byte)constants[72],
                                    (byte)constants[1],
                                    (byte)constants[50],
                                    (byte)constants[1],
                                    (byte)constants[79],
                                    (byte)constants[1],
                                    (byte)constants[92],
                                    (byte)constants[1],
                                    (byte)constants[76],
                                    (byte)constants[1],
                                    (byte)constants[78],
                                    (byte)constants[1],
                                    (byte)constants[25],
                                    (byte)constants[1],
                                    (byte)constants[86],
                                    (byte)constants[1],
                                    (byte)constants[97],
                                    (byte)constants[1],
                                    (byte)constants[102],
                                    (byte)constants[1],
                                    (byte)constants[3],
                                    (byte)constants[1],
                                    (byte)constants[91],
                                    (byte)constants[1],
                                    (byte)constants[25],
                                    (byte)constants[1],
                                    (byte)constants[36],
                                    (byte)constants[1],
                                    (byte)constants[106],
                                    (byte)constants[1],
                                    (byte)constants[94],
                                    (byte)constants[1],
                                    (byte)constants[96],
                                    (byte)constants[1],
                                    (byte)constants[9],
                                    (byte)constants[1],
                                    (byte)constants[94],
                                    (byte)constants[1],
                                    (byte)constants[87],
                                    (byte)constants[1],
                                    (byte)constants[67],
                                    (byte)constants[1],
                                    (byte)constants[73],
                                    (byte)constants[1],
                                    (byte)constants[95],
                                    (byte)constants[1],
                                    (byte)constants[15],
                                    (byte)constants[1],
                                    (byte)constants[47],
                                    (byte)constants[1],
                                    (byte)constants[80],
                                    (byte)constants[1],
                                    (byte)constants[88],
                                    (byte)constants[1],
                                    (byte)constants[65]
                                 }
                              )
                           )
                        );
                     }
                  } else {
                     // On a failed token match the next line is the server's message, shown as a
                     // popup. The pass then ends with loaded unchanged, so the loop connects again
                     // after the next sleep.
                     GameCanvas.showPopup(reader.readLine());
                  }
               } catch (Throwable t) {
                  // Recorded before rethrowing so the finally block knows the try failed.
                  primaryError = t;
                  // Rethrown unchanged; it reaches the catch below, which prints it and shows the
                  // connection-error popup.
                  throw t;
               } finally {
                  // Closes the socket on every exit from the try, success or failure, in the same
                  // way a try-with-resources statement does.
                  if (isNotNull(serverSocket)) {
                     if (isNotNull(primaryError)) {
                        // When the pass has already failed, a failure while closing is attached as
                        // suppressed, so the first error is the one that is reported.
                        try {
                           serverSocket.close();
                        } catch (Throwable closeError) {
                           primaryError.addSuppressed(closeError);
                        }
                     } else {
                        // On a clean pass, a failure while closing propagates to the catch below
                        // and shows the connection-error popup even though the reply was already
                        // processed; if loaded was set false in this pass, the loop still ends.
                        serverSocket.close();
                     }
                  }
               }
            } catch (Exception e) {
               // Handles connect, stream and read failures, a bad count line and close failures.
               // It prints the stack trace, then shows a fixed popup; loaded is not touched, so
               // the loop retries after the next sleep.
               e.printStackTrace();
               GameCanvas.showPopup(
                  StringDecoder.decryptBlowfish(
                     StringDecoder.bytesToString(
                        new byte[]{
                           (byte)constants[1],
                           (byte)constants[84],
                           (byte)constants[1],
                           (byte)constants[47],
                           (byte)constants[1],
                           (byte)constants[3],
                           (byte)constants[1],
                           (byte)constants[71],
                           (byte)constants[1],
                           (byte)constants[89],
                           (byte)constants[1],
                           (byte)constants[69],
                           (byte)constants[1],
                           (byte)constants[53],
                           (byte)constants[1],
                           (byte)constants[84]
                        }
                     ),
                     StringDecoder.bytesToString(
                        new byte[]{
                           (byte)constants[1],
                           (byte)constants[25],
                           (byte)constants[1],
                           (byte)constants[98],
                           (byte)constants[1],
                           (byte)constants[101],
                           (byte)constants[1],
                           (byte)constants[111],
                           (byte)constants[1],
                           (byte)constants[36],
                           (byte)constants[1],
                           (byte)constants[75],
                           (byte)constants[1],
                           (byte)constants[111],
                           (byte)constants[1],
                           (byte)constants[83],
                           (byte)constants[1],
                           (byte)constants[36],
                           (byte)constants[1],
                           (byte)constants[102],
                           (byte)constants[1],
                           (byte)constants[76],
                           (byte)constants[1],
                           (byte)constants[102],
                           (byte)constants[1],
                           (byte)constants[28],
                           (byte)constants[1],
                           (byte)constants[94],
                           (byte)constants[1],
                           (byte)constants[83],
                           (byte)constants[1],
                           (byte)constants[96],
                           (byte)constants[1],
                           (byte)constants[100],
                           (byte)constants[1],
                           (byte)constants[53],
                           (byte)constants[1],
                           (byte)constants[80],
                           (byte)constants[1],
                           (byte)constants[67],
                           (byte)constants[1],
                           (byte)constants[100],
                           (byte)constants[1],
                           (byte)constants[94],
                           (byte)constants[1],
                           (byte)constants[94],
                           (byte)constants[1],
                           (byte)constants[77],
                           (byte)constants[1],
                           (byte)constants[12],
                           (byte)constants[1],
                           (byte)constants[9],
                           (byte)constants[1],
                           (byte)constants[74],
                           (byte)constants[1],
                           (byte)constants[97],
                           (byte)constants[1],
                           (byte)constants[86],
                           (byte)constants[1],
                           (byte)constants[116],
                           (byte)constants[1],
                           (byte)constants[25],
                           (byte)constants[1],
                           (byte)constants[90],
                           (byte)constants[1],
                           (byte)constants[79],
                           (byte)constants[1],
                           (byte)constants[115],
                           (byte)constants[1],
                           (byte)constants[83],
                           (byte)constants[1],
                           (byte)constants[112],
                           (byte)constants[1],
                           (byte)constants[80],
                           (byte)constants[1],
                           (byte)constants[101],
                           (byte)constants[1],
                           (byte)constants[102],
                           (byte)constants[1],
                           (byte)constants[112],
                           (byte)constants[1],
                           (byte)constants[9],
                           (byte)constants[1],
                           (byte)constants[15],
                           (byte)constants[1],
                           (byte)constants[95],
                           (byte)constants[1],
                           (byte)constants[87],
                           (byte)constants[1],
                           (byte)constants[99],
                           (byte)constants[1],
                           (byte)constants[97],
                           (byte)constants[1],
                           (byte)constants[94],
                           (byte)constants[1],
                           (byte)constants[113],
                           (byte)constants[1],
                           (byte)constants[88],
                           (byte)constants[1],
                           (byte)constants[102],
                           (byte)constants[1],
                           (byte)constants[98],
                           (byte)constants[1],
                           (byte)constants[82],
                           (byte)constants[1],
                           (byte)constants[25],
                           (byte)constants[1],
                           (byte)constants[82],
                           (byte)constants[1],
                           (byte)constants[65],
                           (byte)constants[1],
                           (byte)constants[65]
                        }
                     )
                  )
               );
            }
         } catch (Exception e) {
            // ignored; the loop tries again on its next pass
         }
      }
   }

   /**
    * Fills the constants table and gives ui a fresh empty ServerList. The static initializer calls
    * it once, and calling it again after clears() restores both, while loaded, authenticated and
    * reconnecting stay as clears() left them.
    */
   public static void cinitclone() {
      initConstants();
      ui = new ServerList();
   }

   /**
    * Opens a plain socket to host and port and returns null instead of throwing for any Exception,
    * such as an unknown host or a refused connection, so callers must check the result for null.
    */
   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   // Table of small integers used as indices and byte values by run()
   private static void initConstants() {
      // Filled in a local array and published in a single assignment at the end. Slots 1, 2, 4 and
      // 5 hold 0, 1, 2 and 3 and serve as false, true and field positions in run(); slot 68 is the
      // port; the other slots that run() reads supply byte values for StringDecoder, so changing
      // one changes every string built from it.
      int[] values = new int[124];
      values[0] = 16;
      values[1] = 0;
      values[2] = 1;
      values[3] = 52;
      values[4] = 2;
      values[5] = 3;
      values[6] = 49;
      values[7] = 4;
      values[8] = 5;
      values[9] = 98;
      values[10] = 6;
      values[11] = 7;
      values[12] = 48;
      values[13] = 8;
      values[14] = 9;
      values[15] = 56;
      values[16] = 10;
      values[17] = 11;
      values[18] = 51;
      values[19] = 12;
      values[20] = 13;
      values[21] = 14;
      values[22] = 15;
      values[23] = 54;
      values[24] = 69;
      values[25] = 104;
      values[26] = 77;
      values[27] = 103;
      values[28] = 80;
      values[29] = 117;
      values[30] = 83;
      values[31] = 17;
      values[32] = 18;
      values[33] = 19;
      values[34] = 20;
      values[35] = 21;
      values[36] = 118;
      values[37] = 22;
      values[38] = 23;
      values[39] = 82;
      values[40] = 24;
      values[41] = 25;
      values[42] = 72;
      values[43] = 26;
      values[44] = 27;
      values[45] = 28;
      values[46] = 29;
      values[47] = 50;
      values[48] = 30;
      values[49] = 31;
      values[50] = 43;
      values[51] = 32;
      values[52] = 33;
      values[53] = 53;
      values[54] = 34;
      values[55] = 35;
      values[56] = 36;
      values[57] = 37;
      values[58] = 38;
      values[59] = 39;
      values[60] = 40;
      values[61] = 41;
      values[62] = 42;
      values[63] = 44;
      values[64] = 45;
      values[65] = 61;
      values[66] = 46;
      values[67] = 47;
      values[68] = 8080;
      values[69] = 97;
      values[70] = 100;
      values[71] = 102;
      values[72] = 90;
      values[73] = 73;
      values[74] = 78;
      values[75] = 114;
      values[76] = 109;
      values[77] = 79;
      values[78] = 107;
      values[79] = 55;
      values[80] = 108;
      values[81] = 115;
      values[82] = 81;
      values[83] = 119;
      values[84] = 57;
      values[85] = 86;
      values[86] = 121;
      values[87] = 111;
      values[88] = 85;
      values[89] = 99;
      values[90] = 84;
      values[91] = 106;
      values[92] = 101;
      values[93] = 67;
      values[94] = 113;
      values[95] = 65;
      values[96] = 120;
      values[97] = 88;
      values[98] = 116;
      values[99] = 105;
      values[100] = 122;
      values[101] = 112;
      values[102] = 71;
      values[103] = 58;
      values[104] = 59;
      values[105] = 60;
      values[106] = 66;
      values[107] = 62;
      values[108] = 63;
      values[109] = 64;
      values[110] = 68;
      values[111] = 70;
      values[112] = 74;
      values[113] = 75;
      values[114] = 76;
      values[115] = 87;
      values[116] = 110;
      values[117] = 89;
      values[118] = 91;
      values[119] = 92;
      values[120] = 93;
      values[121] = 94;
      values[122] = 95;
      values[123] = 96;
      // Assigned only after all 124 slots are set, so constants goes straight from its old value
      // to the complete table.
      constants = values;
   }

   /**
    * Plain less-than test used as the bound check in all three loops of run().
    */
   private static boolean isLess(int left, int right) {
      return left < right;
   }

   /**
    * Null test used by the finally block before it closes the socket.
    */
   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * True for any non-zero value; run() passes its boolean flags to it as 1 or 0.
    */
   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * True only for zero; run() uses it to test the authenticated and reconnecting flags passed as
    * 1 or 0.
    */
   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Resets every static field to its default, including constants to null, so cinitclone() must
    * run again before run() is used. Otherwise, once loaded is set true, each pass shows the
    * default popup, fails on its first table read, is swallowed by the outer catch and repeats
    * every 3120 ms.
    */
   public static void clears() {
      loaded = false;
      authenticated = false;
      ui = null;
      reconnecting = false;
      constants = null;
   }

   static {
      // Static.regClass(136) runs first, then cinitclone() fills the table and ui, so both are
      // ready as soon as the class is initialized.
      Static.regClass(136);
      cinitclone();
   }
}
