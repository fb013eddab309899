/*
 * Runs a background polling loop that connects to a server, sends a request line once, and on an
 * accepted reply loads a text block, a message list and an item list into shared static stores.
 * The loop repeats while the volatile running flag is set. Each pass sleeps, opens a fresh socket,
 * reads a status line and then branches on whether the server accepted. Accepted replies feed
 * MessageStore.entries, the messages list and the parallel arrays in ItemTable, after which the
 * sync and screen components are refreshed. Every string used on the wire or shown to the user
 * comes from StringCodec and bytes taken from the constants table, so cinitclone must have filled
 * that table before runLoop starts; instances separately wrap a Hashtable and delegate get, put,
 * equals and hashCode to it.
 */
package app.net3;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.Hashtable;

/**
 * Holds a per-instance key/value wrapper and static connection state; instance methods touch only
 * table, and the static code never touches table.
 */
public final class SocketClient15 {
   /**
    * Raw Hashtable exposed as a public field; as a Hashtable it throws NullPointerException on
    * null keys or values and synchronizes each single call.
    */
   public Hashtable table = new Hashtable();
   /**
    * Loop condition for runLoop; volatile, so a write from another thread, such as clears(), is
    * seen at the next check. A pass already in progress still runs to its end first.
    */
   public static volatile boolean running;
   /**
    * True once the server's status line matched the expected accept text; while true, later passes
    * skip sending the request. Not volatile, so writes from other threads carry no visibility
    * guarantee for the polling thread.
    */
   public static boolean accepted;
   /**
    * Receives each trimmed part of the message list line; created by cinitclone and set to null by
    * clears.
    */
   public static ServerClient3 messages;
   /**
    * Set once the request line has been printed; while false, each pass first calls
    * GameScreen2.prepare.
    */
   public static boolean requestSent;
   // Lookup table for the encoded strings, the port and the flags used below.
   private static int[] constants;
   static {
      // Static.regClass(130) runs before the constants table and the messages list are built.
      Static.regClass(130);
      // Fills constants and creates messages at class load, so runLoop can read both on its first
      // pass.
      cinitclone();
   }

   /**
    * Returns the mapped value, or null when the key is absent; a null key throws
    * NullPointerException from Hashtable.
    */
   public final Object get(Object key) {
      return this.table.get(key);
   }

   @Override
   public final boolean equals(Object other) {
      // Equality is that of the inner table. It is true for a SocketClient15 or a Map holding the same mappings.
      if (other instanceof SocketClient15) {
         // Comparing the two tables makes equality depend only on content, not on instance
         // identity.
         return this.table.equals(((SocketClient15) other).table);
      }
      // Hashtable.equals returns false for any argument that is not a Map, including null.
      return this.table.equals(other);
   }

   @Override
   public final int hashCode() {
      // Uses the table's hash, so two wrappers that compare equal through their tables also share
      // a hash code.
      return this.table.hashCode();
   }

   public final void put(Object key, Object value) {
      // Replaces any earlier value for an equal key; a null key or value throws
      // NullPointerException.
      this.table.put(key, value);
   }

   // Polls the server until it accepts the request and the item list has been loaded.
   public static void runLoop() {
      // running is read once per pass, so clearing it stops the loop only after the current pass,
      // including its sleep and any blocking reads, has finished.
      while(running) {
         try {
            // prepare is repeated on each pass until the request line has actually been printed on
            // a connection.
            if(!requestSent) {
               GameScreen2.prepare();
            }

            // The pause comes before every attempt, including the first, so the first connection
            // opens about 3.12 seconds after runLoop starts; an InterruptedException here skips
            // the pass through the outermost catch.
            Thread.sleep(3120L);

            // The host name is rebuilt by StringCodec from two byte arrays drawn from the
            // constants table on every pass.
            String host = StringCodec.decode(StringCodec.fromBytes(new byte[]{
                  (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[6],
                  (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[12],
                  (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[18],
                  (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[23]}),
                  StringCodec.fromBytes(new byte[]{
                  (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[25],
                  (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[27],
                  (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[29],
                  (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[23],
                  (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[3],
                  (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[39],
                  (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[36],
                  (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[50],
                  (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[28],
                  (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[6],
                  (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[27],
                  (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[65]}));
            // The port comes from entry 68 of the constants table.
            int port = constants[68];

            // A new socket is opened on each pass, and try-with-resources closes it at the end of
            // the pass whether or not reading succeeded, so no connection is kept between polls.
            try (Socket socket = SocketFactory.connect(host, port)) {
               OutputStream output = socket.getOutputStream();
               // The output and input charsets are decoded from identical byte arrays, so the
               // request and the reply use the same encoding; a charset name the runtime does not
               // support throws into the connection error branch.
               String outputCharset = StringCodec.decode(StringCodec.fromBytes(new byte[]{
                     (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[69],
                     (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[18],
                     (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18],
                     (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[71]}),
                     StringCodec.fromBytes(new byte[]{
                     (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[72],
                     (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[70],
                     (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[75],
                     (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[76],
                     (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[53],
                     (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[65]}));
               // constants[2] is 1, so auto-flush is on: println flushes at once, which matters
               // because the next step blocks on readLine and the server must first receive the
               // request.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, outputCharset), constants[2] != 0);
               InputStream input = socket.getInputStream();
               String inputCharset = StringCodec.decode(StringCodec.fromBytes(new byte[]{
                     (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[69],
                     (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[18],
                     (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18],
                     (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[71]}),
                     StringCodec.fromBytes(new byte[]{
                     (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[72],
                     (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[70],
                     (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[75],
                     (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[76],
                     (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[53],
                     (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[65]}));
               // The reader wraps the same socket's input, and lines are consumed strictly in the
               // order the server sends them.
               BufferedReader reader = new BufferedReader(new InputStreamReader(input, inputCharset));
               // After acceptance the request is not sent again; such a pass only reads a status
               // line.
               if(!accepted) {
                  // The request is sent as a single line taken from GameScreen3.request.
                  writer.println(GameScreen3.request);
                  // constants[2] is 1, so this marks the request as sent and stops later prepare
                  // calls.
                  requestSent = constants[2] != 0;
               }

               // readLine returns null when the server closes without sending a line, and trim
               // then throws NullPointerException into the connection error branch; surrounding
               // whitespace is stripped before the comparison.
               String status = reader.readLine().trim();
               // accepted is overwritten on every pass, so a non-matching status after an earlier
               // acceptance makes the next pass send the request again, without calling prepare
               // because requestSent stays true.
               accepted = status.equals(StringCodec.decode(StringCodec.fromBytes(new byte[]{
                     (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[9],
                     (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[23],
                     (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[47],
                     (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[18]}),
                     StringCodec.fromBytes(new byte[]{
                     (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[42],
                     (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[26],
                     (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[29],
                     (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[82],
                     (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[83],
                     (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65]})));
               // The accepted reply is read in this order: header line, line count, that many body
               // lines, footer line, item list line, message list line.
               if(accepted) {
                  String header = reader.readLine();
                  // A non-numeric count throws NumberFormatException into the connection error
                  // branch; a count of zero or below reads no body lines.
                  int lineCount = Integer.parseInt(reader.readLine());
                  // Collects the body; for example a count of 3 reads three more lines and appends
                  // the decoded separator after each of them, including the last.
                  StringBuffer buffer = new StringBuffer();

                  // The index starts from constants[1] and stops just before lineCount.
                  for(int line = constants[1]; line < lineCount; ++line) {
                     // A null line from an early end of stream is appended as the text "null" by
                     // StringBuffer rather than throwing.
                     buffer.append(reader.readLine()).append(StringCodec.decode(StringCodec.fromBytes(new byte[]{
                           (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[6],
                           (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[69],
                           (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[79],
                           (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[84]}),
                           StringCodec.fromBytes(new byte[]{
                           (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[85],
                           (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[86],
                           (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[87],
                           (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[28],
                           (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[47],
                           (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[65]})));
                  }

                  // The footer is read right after the body, so a wrong count shifts every later
                  // field of the reply.
                  String footer = reader.readLine();
                  // Three entries are appended per accepted reply, header, joined body and footer,
                  // in that order; they are added before the item list is parsed and remain even
                  // if that parse fails.
                  MessageStore.entries.addElement(header);
                  MessageStore.entries.addElement(buffer.toString());
                  MessageStore.entries.addElement(footer);
                  // The item list line arrives before the message list line even though it is
                  // processed after it.
                  String itemList = reader.readLine();
                  String messageList = reader.readLine();
                  // The message list is split with the same decoded delimiter that is used for the
                  // item list below.
                  String[] messageParts = GameClient.split(messageList, StringCodec.decode(StringCodec.fromBytes(new byte[]{
                        (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[12],
                        (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[53],
                        (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[47],
                        (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[3]}),
                        StringCodec.fromBytes(new byte[]{
                        (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[80],
                        (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[28],
                        (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[18],
                        (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[91],
                        (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[25],
                        (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65]})));

                  // Each part is trimmed before storage; messages grows on every accepted reply
                  // and is not cleared here.
                  for(int i = constants[1]; i < messageParts.length; ++i) {
                     messages.addElement(messageParts[i].trim());
                  }

                  // Cleared before the items are parsed and left null whether or not the parse
                  // succeeds.
                  GameScreen2.current = null;

                  // Only item parsing and the refresh calls are guarded here, so a bad item shows
                  // its own message instead of the connection failure message.
                  try {
                     String[] items = GameClient.split(itemList, StringCodec.decode(StringCodec.fromBytes(new byte[]{
                           (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[12],
                           (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[53],
                           (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[47],
                           (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[3]}),
                           StringCodec.fromBytes(new byte[]{
                           (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[80],
                           (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[28],
                           (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[18],
                           (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[91],
                           (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[25],
                           (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65]})));
                     // All five arrays are built at the new length and stored in ItemTable only
                     // after every item has parsed, so they stay parallel: position i of each
                     // array describes items[i].
                     String[] keys = new String[items.length];
                     String[] labels = new String[items.length];
                     short[] amounts = new short[items.length];
                     byte[] kinds = new byte[items.length];
                     int[] indices = new int[items.length];

                     for(int index = constants[1]; index < items.length; ++index) {
                        // Each item is trimmed before it is split, so spaces around the item
                        // delimiter do not reach the key or the numbers.
                        String item = items[index].trim();
                        // Items are split with their own decoded delimiter and need at least four
                        // fields; fewer throw ArrayIndexOutOfBoundsException into parseError, and
                        // fields after the fourth are ignored.
                        String[] fields = GameClient.split(item, StringCodec.decode(StringCodec.fromBytes(new byte[]{
                              (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[79],
                              (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[89],
                              (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[79],
                              (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[23]}),
                              StringCodec.fromBytes(new byte[]{
                              (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[93],
                              (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[23],
                              (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18],
                              (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[95],
                              (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[77],
                              (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[65]})));
                        // Field 0 becomes the key and field 1, at index constants[2], the label.
                        keys[index] = fields[constants[1]];
                        labels[index] = fields[constants[2]];
                        // constants[4] is 2 and constants[5] is 3, so fields 2 and 3 are parsed as
                        // numbers; for example fields {"k","Label","12","3"} give amounts[index]
                        // 12 and kinds[index] 3, while an amount above 32767 or a kind above 127
                        // throws NumberFormatException.
                        amounts[index] = Short.parseShort(fields[constants[4]]);
                        kinds[index] = Byte.parseByte(fields[constants[5]]);
                        // Each position maps to itself; three items give indices {0, 1, 2}.
                        indices[index] = index;
                     }

                     // The five arrays are swapped in only after the whole list parsed, so a
                     // failing item leaves the previous ItemTable arrays in place.
                     ItemTable.keys = keys;
                     ItemTable.labels = labels;
                     ItemTable.amounts = amounts;
                     ItemTable.kinds = kinds;
                     ItemTable.indices = indices;
                     // build runs after all five arrays are set; sync, screen reload and view
                     // refresh follow in that order.
                     ItemTable.build();
                     SyncClient5.update();
                     GameScreen2.reload();
                     GameScreen2.view.refresh();
                     // running takes the value of the flag in constants[1]; when that is false,
                     // the while check ends the loop after this pass.
                     running = constants[1] != 0;
                  } catch (Exception parseError) {
                     // On a parse failure running is unchanged and accepted stays true, so the
                     // next pass reconnects without resending the request and reads a fresh status
                     // line.
                     GameScreen2.showMessage(StringCodec.decode(StringCodec.fromBytes(new byte[]{
                           (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[47],
                           (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[47],
                           (byte) constants[1], (byte) constants[71], (byte) constants[1], (byte) constants[23],
                           (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[18]}),
                           StringCodec.fromBytes(new byte[]{
                           (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[98],
                           (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[99],
                           (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[73],
                           (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[39],
                           (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[6],
                           (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[75],
                           (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[101],
                           (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[36],
                           (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[50],
                           (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[92],
                           (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[78],
                           (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[86],
                           (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[102],
                           (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[91],
                           (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[36],
                           (byte) constants[1], (byte) constants[106], (byte) constants[1], (byte) constants[94],
                           (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[9],
                           (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[87],
                           (byte) constants[1], (byte) constants[67], (byte) constants[1], (byte) constants[73],
                           (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[15],
                           (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[80],
                           (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[65]})));
                  }
               } else {
                  // On rejection the line after the status is shown to the user; if the server
                  // sent none, showMessage receives null.
                  GameScreen2.showMessage(reader.readLine());
               }
            } catch (Exception connectionError) {
               // The stack trace goes to standard error before the user sees the decoded message;
               // the loop then continues while running is set.
               connectionError.printStackTrace();
               GameScreen2.showMessage(StringCodec.decode(StringCodec.fromBytes(new byte[]{
                     (byte) constants[1], (byte) constants[84], (byte) constants[1], (byte) constants[47],
                     (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[71],
                     (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[69],
                     (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[84]}),
                     StringCodec.fromBytes(new byte[]{
                     (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[98],
                     (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[111],
                     (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[75],
                     (byte) constants[1], (byte) constants[111], (byte) constants[1], (byte) constants[83],
                     (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[102],
                     (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[102],
                     (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[94],
                     (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[96],
                     (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[53],
                     (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[67],
                     (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[94],
                     (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[77],
                     (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[9],
                     (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[97],
                     (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[116],
                     (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[90],
                     (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[115],
                     (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[112],
                     (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[101],
                     (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[112],
                     (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[15],
                     (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[87],
                     (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[97],
                     (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[113],
                     (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[102],
                     (byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[82],
                     (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[82],
                     (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[65]})));
            }
         } catch (Exception ignored) {
            // retry on the next pass
         }
      }

   }

   /**
    * Builds the constants table before creating messages; called from the static initializer, and
    * it must run again after clears before runLoop is used.
    */
   public static void cinitclone() {
      initConstants();
      // A fresh list replaces any earlier one, dropping messages collected before.
      messages = new ServerClient3();
   }

   /**
    * Opens a plain socket; any failure, such as an unknown host or a refused connection, yields
    * null instead of an exception, so callers must check for null.
    */
   public static Socket openSocket(String host, int port) {
      Socket socket;
      try {
         socket = new Socket(host, port);
      } catch (Exception e) {
         return null;
      }

      return socket;
   }

   /**
    * Fills a fresh 124-entry table whose values are computed at run time from integer shifts, XORs
    * and sums; entries used as bytes in runLoop are narrowed by casts that keep only their low
    * eight bits.
    */
   private static void initConstants() {
      constants = new int[124];
      constants[0] = 1 << (1 << (1 << 1));
      constants[1] = (0xa ^ 0x1f) & ~(0x77 ^ 0x62);
      // Entry 2 serves as the true flag for auto-flush and requestSent, and as the label field
      // index.
      constants[2] = 1;
      constants[3] = (0x34 ^ 0x39) << (1 << 1);
      // Entries 4 and 5 are the field indices for the amount and the kind of an item.
      constants[4] = 1 << 1;
      constants[5] = 3;
      constants[6] = 0xd4 ^ 0xb7 ^ (0x63 ^ 0x4a) << 1;
      constants[7] = 1 << (1 << 1);
      constants[8] = 30 + 59 - -72 + 16 ^ (0x17 ^ 0x3a) << (1 << 1);
      constants[9] = (92 + 84 - 6 + 7 ^ 1 << (0x21 ^ 0x26)) << 1;
      constants[10] = 3 << 1;
      constants[11] = 0xb7 ^ 0xb0;
      constants[12] = 3 << (1 << (1 << 1));
      constants[13] = 1 << 3;
      constants[14] = 0x40 ^ 0x65 ^ (0x3a ^ 0x31) << (1 << 1);
      constants[15] = (0x19 ^ 0x1e) << 3;
      constants[16] = ((0x4a ^ 0x73) << 1 ^ (0x58 ^ 0x2f)) << 1;
      constants[17] = (0xa9 ^ 0x96) << 1 ^ (0xcc ^ 0xb9);
      constants[18] = 0x40 ^ 0x67 ^ (0x48 ^ 0x4d) << (1 << 1);
      constants[19] = 3 << (1 << 1);
      constants[20] = 0x2d ^ 0x20;
      constants[21] = (0x4c ^ 0x4b) << 1;
      constants[22] = 0x4c ^ 0x43;
      constants[23] = ((0x65 ^ 0x52) << (1 << 1) ^ 101 + 158 - 192 + 132) << 1;
      constants[24] = 0xe5 ^ 0xa0;
      constants[25] = (0x41 ^ 0x62 ^ (0xd ^ 0x1a) << 1) << 3;
      constants[26] = 8 ^ 0x45;
      constants[27] = 0x50 ^ 0x4b ^ (0x49 ^ 0x56) << (1 << 1);
      constants[28] = (0x11 ^ 0x14) << (1 << (1 << 1));
      constants[29] = 216 + 193 - 191 + 5 ^ (9 ^ 0x5c) << 1;
      constants[30] = (0x9e ^ 0x81) << 3 ^ 18 + 81 - -68 + 4;
      constants[31] = (0x99 ^ 0xba) << (1 << 1) ^ 36 + 124 - 80 + 77;
      constants[32] = (0x3f ^ 0x36) << 1;
      constants[33] = 0x6c ^ 0x7f;
      constants[34] = ((0x3e ^ 0x13) << 1 ^ (0xf7 ^ 0xa8)) << (1 << 1);
      constants[35] = 0xb ^ 0x1e;
      constants[36] = (0x9e ^ 0xa5) << 1;
      constants[37] = ((0x2f ^ 0x36) << (1 << 1) ^ (0xf2 ^ 0x9d)) << 1;
      constants[38] = 0x3d ^ 0x2a;
      constants[39] = (0x43 ^ 0x6a) << 1;
      constants[40] = 3 << 3;
      constants[41] = 0x38 ^ 0x21;
      constants[42] = (0xaf ^ 0xa6) << 3;
      constants[43] = (0x6f ^ 0x62) << 1;
      constants[44] = (0xb9 ^ 0x8c) << 1 ^ (0x6f ^ 0x1e);
      constants[45] = ((0x45 ^ 0x4e) << (1 << 1) ^ (0xaf ^ 0x84)) << (1 << 1);
      constants[46] = 0xd ^ 0x10;
      constants[47] = (0x1f ^ 0x4e ^ (0x64 ^ 0x6d) << 3) << 1;
      constants[48] = (0x39 ^ 0x36) << 1;
      constants[49] = (0x8a ^ 0xad) << 1 ^ (0xe8 ^ 0xb9);
      constants[50] = 0xbb ^ 0xae ^ (0x87 ^ 0x98) << 1;
      constants[51] = 1 << (0x39 ^ 0x3c);
      constants[52] = 0x60 ^ 0x41;
      constants[53] = (0x7a ^ 0x41) << 1 ^ (0xdc ^ 0x9f);
      constants[54] = ((0xa1 ^ 0xaa) << 3 ^ (0x30 ^ 0x79)) << 1;
      constants[55] = (0xda ^ 0x8d) << 1 ^ 60 + 4 - 58 + 135;
      constants[56] = (0x6f ^ 0x66) << (1 << 1);
      constants[57] = (0xcc ^ 0xc1) << 3 ^ (0x24 ^ 0x69);
      constants[58] = (0xa1 ^ 0xb2) << 1;
      constants[59] = 0x2e ^ 0x57 ^ (0x6a ^ 0x45) << 1;
      constants[60] = (0xf3 ^ 0xac ^ (0x28 ^ 5) << 1) << 3;
      constants[61] = 0x52 ^ 0x7b;
      constants[62] = (9 ^ 0x1c) << 1;
      constants[63] = (0x2c ^ 0x27) << (1 << 1);
      constants[64] = 0xaa ^ 0x87;
      constants[65] = 106 + 65 - 58 + 66 ^ (0xe6 ^ 0xa1) << 1;
      constants[66] = (0x44 ^ 0x5f ^ 3 << (1 << 1)) << 1;
      constants[67] = 0x94 ^ 0xbb;
      // Entry 68 is the port; shift binds more loosely than + and -, so the whole sum is shifted
      // left by four bits.
      constants[68] = ((0x6b ^ 0x32) << (1 << 1)) + (40 + 176 - 169 + 286)
            - (108 + 103 - 171 + 135 << 1) + ((0xd5 ^ 0x86) << 1)
            << (1 << (1 << 1));
      constants[69] = 0x79 ^ 4 ^ (0x84 ^ 0x83) << (1 << 1);
      constants[70] = (0xb5 ^ 0x8a ^ (0x2c ^ 0x3f) << 1) << (1 << 1);
      constants[71] = (125 + 11 - -26 + 19 ^ (0xf ^ 0x4c) << 1) << 1;
      constants[72] = (0x33 ^ 0x1e) << 1;
      constants[73] = 0xd5 ^ 0x9c;
      constants[74] = ((0x76 ^ 0x5d) << (1 << 1) ^ 18 + 103 - 8 + 26) << 1;
      constants[75] = (0x3d ^ 4) << 1;
      constants[76] = 1 ^ 0x36 ^ (0xa7 ^ 0x8a) << 1;
      constants[77] = 0x3e ^ 0x71;
      constants[78] = 0xcd ^ 0xa6;
      constants[79] = 0x5c ^ 0x6b;
      constants[80] = (32 + 114 - 18 + 29 ^ (3 ^ 0x40) << 1) << (1 << 1);
      constants[81] = 0x5f ^ 0x2c;
      constants[82] = (0x47 ^ 0x50) << 1 ^ 31 + 110 - 118 + 104;
      constants[83] = 0x68 ^ 0x2b ^ (0x2a ^ 0x27) << (1 << 1);
      constants[84] = (0x24 ^ 0x2f) << 1 ^ (0x92 ^ 0xbd);
      constants[85] = (0x5c ^ 0x77) << 1;
      constants[86] = 137 + 163 - 152 + 75 ^ (0x24 ^ 0x77) << 1;
      constants[87] = 0x6c ^ 3;
      constants[88] = 0x4f ^ 0x1a;
      constants[89] = 0 ^ 0x63;
      constants[90] = ((0x31 ^ 0xa) << 1 ^ (0x71 ^ 0x12)) << (1 << 1);
      constants[91] = (159 + 173 - 280 + 135 ^ (0x67 ^ 0x20) << 1) << 1;
      constants[92] = (3 ^ 0x6e) << 1 ^ 109 + 24 - -46 + 12;
      constants[93] = (0x77 ^ 0x70) << 1 ^ (0x65 ^ 0x28);
      constants[94] = 6 ^ 0x77;
      constants[95] = 6 + 47 - -63 + 11 << 1 ^ 187 + 111 - 112 + 5;
      constants[96] = (0x56 ^ 0x59) << 3;
      constants[97] = (0x7a ^ 0x71) << 3;
      constants[98] = (0xde ^ 0xc3) << (1 << 1);
      constants[99] = 0x58 ^ 0x4f ^ (0x36 ^ 9) << 1;
      constants[100] = (0x56 ^ 0x6b) << 1;
      constants[101] = ((0xd5 ^ 0x92) << 1 ^ 32 + 85 - 100 + 120) << (1 << (1 << 1));
      constants[102] = 0x28 ^ 0x6f;
      constants[103] = (0x7a ^ 0x67) << 1;
      constants[104] = 0x6a ^ 0x51;
      constants[105] = (0xae ^ 0xa1) << (1 << 1);
      constants[106] = ((0x28 ^ 0x27) << 1 ^ (0x8e ^ 0xb1)) << 1;
      constants[107] = (0xba ^ 0xa5) << 1;
      constants[108] = 0x6f ^ 0x50;
      constants[109] = 1 << (3 << 1);
      constants[110] = (103 + 86 - 74 + 16 ^ (0x2d ^ 0x64) << 1) << (1 << 1);
      constants[111] = (6 ^ 0xb ^ (0x70 ^ 0x67) << 1) << 1;
      constants[112] = (0x67 ^ 0x74 ^ (0x4b ^ 0x50) << 1) << 1;
      constants[113] = 0xd2 ^ 0x99;
      constants[114] = (0x8b ^ 0xa4 ^ (0xd ^ 2) << (1 << 1)) << (1 << 1);
      constants[115] = 0x38 ^ 0x6f;
      constants[116] = (0x2d ^ 0x1a) << 1;
      constants[117] = 0x1c ^ 5 ^ 1 << (3 << 1);
      constants[118] = 0xd7 ^ 0x8c;
      constants[119] = (0x51 ^ 0x46) << (1 << 1);
      constants[120] = 0xd9 ^ 0x84;
      constants[121] = ((0x52 ^ 0x57) << (1 << 1) ^ (0x50 ^ 0x6b)) << 1;
      constants[122] = 0xd5 ^ 0xa2 ^ (0x31 ^ 0x34) << 3;
      constants[123] = 3 << (0xa8 ^ 0xad);
   }

   /**
    * Resets every static field to its default and drops the messages list and the constants table;
    * running false lets a live loop exit at its next check.
    */
   public static void clears() {
      running = false;
      accepted = false;
      messages = null;
      requestSent = false;
      constants = null;
   }
}
