/*
 * Keeps one shared, synchronized list of server entries and runs a blocking polling loop that
 * fills it together with the item tables. Each time round, runSession waits, connects, may write a
 * handshake, and reads a status line. When that line matches, it reads a title, a counted block of
 * body lines, a footer, an item line and a server line, in that order. The items are parsed into
 * the parallel ItemTable arrays. The text lines then go to MainCanvas.lines4 and the servers to
 * instance, refreshes run, and polling is cleared, which ends the loop. polling, accepted and
 * requestSent carry state from one pass to the next, and consts is built once by initConsts and
 * supplies the indices, flags, port and bytes that runSession reads.
 */
package app.net7;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.Vector;

// Synchronized list of server entries, filled by runSession().
public final class ServerList extends Vector {
   /**
    * Loop condition of runSession. It is volatile, so a false written by another thread is seen at
    * the loop's next test. Only a fully parsed pass clears it here, so every failure leaves it
    * true and the exchange repeats.
    */
   public static volatile boolean polling;
   /**
    * Holds whether the last status line matched the expected reply. While it is false, the next
    * pass writes the handshake before reading. It is overwritten on every pass that gets as far as
    * reading a reply.
    */
   public static boolean accepted;
   /**
    * The one shared list that runSession appends trimmed server entries to. cinitclone creates it
    * and clears sets it to null.
    */
   public static ServerList instance;
   /**
    * Stays false until a handshake has been written. While it is false, each pass calls
    * GameScreen.showInfo before its sleep.
    */
   public static boolean requestSent;
   /**
    * Table of 124 ints filled by initConsts. runSession reads loop starts, field indices, flags,
    * the port and the byte arrays it hands to StringDecoder from here, so it must be built before
    * the loop runs.
    */
   private static int[] consts;

   static {
      Static.regClass(131);
      // Builds consts and instance the first time the class is initialized. runSession and the
      // list methods can then use both without a separate setup call, until clears nulls them.
      cinitclone();
   }

   /**
    * Locks the list instance, the same monitor that Vector's own synchronized methods use. Appends
    * from runSession therefore serialize with reads and removals made through these methods on
    * other threads.
    */
   @Override
   public final synchronized void addElement(Object element) {
      super.addElement(element);
   }

   /**
    * Throws ArrayIndexOutOfBoundsException for an index outside 0 to size - 1. runSession may
    * append between a caller's size check and this read, so a caller that needs both should hold
    * the instance lock across them.
    */
   @Override
   public final synchronized Object elementAt(int index) {
      return super.elementAt(index);
   }

   /**
    * Empties the list under the same lock. runSession only ever appends, so entries cleared here
    * come back only when another accepted pass adds the servers again.
    */
   @Override
   public final synchronized void removeAllElements() {
      super.removeAllElements();
   }

   /**
    * Removes only the first entry that matches by equals and returns whether one was found. Any
    * later duplicates of the same string stay in the list.
    */
   @Override
   public final synchronized boolean removeElement(Object element) {
      return super.removeElement(element);
   }

   /**
    * An index equal to the current size appends. A larger or negative index throws
    * ArrayIndexOutOfBoundsException, and the entries from index onward shift up by one.
    */
   @Override
   public final synchronized void insertElementAt(Object element, int index) {
      super.insertElementAt(element, index);
   }

   /**
    * The entries after index shift down by one, so an index taken before this call can point to a
    * different entry afterward.
    */
   @Override
   public final synchronized void removeElementAt(int index) {
      super.removeElementAt(index);
   }

   /**
    * Blocks the calling thread for at least one 3120 ms sleep per pass and returns only once
    * polling is false, so a caller runs it away from any thread that must stay responsive. polling
    * must already be true, or the loop body never runs and the method returns at once. Each pass
    * opens a fresh socket, and the only exit from inside is the success path that clears polling.
    */
   public static void runSession() {
      // Polls the server until the item table has been loaded.
      while (isNonZero(polling ? 1 : 0)) {
         // This outer try catches the sleep's InterruptedException and anything thrown while the
         // host string is being built, then simply goes round the loop again.
         try {
            // The booleans are turned into 1 or 0 for the isZero and isNonZero helpers. showInfo
            // therefore runs at the start of every pass until requestSent becomes true.
            if (isZero(requestSent ? 1 : 0)) {
               GameScreen.showInfo();
            }

            // The wait comes before connecting. Even the first attempt starts 3120 ms after the
            // call, and failed attempts are at least that far apart.
            Thread.sleep(3120L);
            // The host is rebuilt on every pass by StringDecoder from two byte arrays taken from
            // consts. A throw here lands in the outer catch and shows no notice.
            String host = StringDecoder.decryptBlowfish(
               StringDecoder.decodeBytes(
                  new byte[]{
                     (byte)consts[1],
                     (byte)consts[3],
                     (byte)consts[1],
                     (byte)consts[6],
                     (byte)consts[1],
                     (byte)consts[9],
                     (byte)consts[1],
                     (byte)consts[12],
                     (byte)consts[1],
                     (byte)consts[15],
                     (byte)consts[1],
                     (byte)consts[18],
                     (byte)consts[1],
                     (byte)consts[18],
                     (byte)consts[1],
                     (byte)consts[23]
                  }
               ),
               StringDecoder.decodeBytes(
                  new byte[]{
                     (byte)consts[1],
                     (byte)consts[24],
                     (byte)consts[1],
                     (byte)consts[25],
                     (byte)consts[1],
                     (byte)consts[26],
                     (byte)consts[1],
                     (byte)consts[27],
                     (byte)consts[1],
                     (byte)consts[28],
                     (byte)consts[1],
                     (byte)consts[29],
                     (byte)consts[1],
                     (byte)consts[30],
                     (byte)consts[1],
                     (byte)consts[23],
                     (byte)consts[1],
                     (byte)consts[15],
                     (byte)consts[1],
                     (byte)consts[3],
                     (byte)consts[1],
                     (byte)consts[36],
                     (byte)consts[1],
                     (byte)consts[39],
                     (byte)consts[1],
                     (byte)consts[42],
                     (byte)consts[1],
                     (byte)consts[36],
                     (byte)consts[1],
                     (byte)consts[47],
                     (byte)consts[1],
                     (byte)consts[50],
                     (byte)consts[1],
                     (byte)consts[53],
                     (byte)consts[1],
                     (byte)consts[28],
                     (byte)consts[1],
                     (byte)consts[42],
                     (byte)consts[1],
                     (byte)consts[6],
                     (byte)consts[1],
                     (byte)consts[36],
                     (byte)consts[1],
                     (byte)consts[27],
                     (byte)consts[1],
                     (byte)consts[65],
                     (byte)consts[1],
                     (byte)consts[65]
                  }
               )
            );
            // The port is read from consts and, like the host, stays fixed for as long as consts
            // holds the table.
            int port = consts[68];

            // try-with-resources closes the socket when the pass ends, whether the reply was
            // accepted, rejected or a throw occurred, so no connection outlives its pass. Throws
            // from opening, from stream setup, from reading or from the count parse go to the
            // connectionError handler.
            try (Socket socket = SocketFactory.open(host, port)) {
               // consts[2] is 1, so the last argument is true and println flushes at once. Without
               // that autoflush the handshake could stay buffered while readLine waits for a
               // reply. The charset name comes from StringDecoder; a name the platform does not
               // support makes OutputStreamWriter throw, and the connectionError handler then
               // runs.
               PrintWriter writer = new PrintWriter(
                  new OutputStreamWriter(
                     socket.getOutputStream(),
                     StringDecoder.decryptBlowfish(
                        StringDecoder.decodeBytes(
                           new byte[]{
                              (byte)consts[1],
                              (byte)consts[18],
                              (byte)consts[1],
                              (byte)consts[69],
                              (byte)consts[1],
                              (byte)consts[70],
                              (byte)consts[1],
                              (byte)consts[18],
                              (byte)consts[1],
                              (byte)consts[12],
                              (byte)consts[1],
                              (byte)consts[18],
                              (byte)consts[1],
                              (byte)consts[6],
                              (byte)consts[1],
                              (byte)consts[71]
                           }
                        ),
                        StringDecoder.decodeBytes(
                           new byte[]{
                              (byte)consts[1],
                              (byte)consts[50],
                              (byte)consts[1],
                              (byte)consts[72],
                              (byte)consts[1],
                              (byte)consts[73],
                              (byte)consts[1],
                              (byte)consts[70],
                              (byte)consts[1],
                              (byte)consts[74],
                              (byte)consts[1],
                              (byte)consts[75],
                              (byte)consts[1],
                              (byte)consts[15],
                              (byte)consts[1],
                              (byte)consts[76],
                              (byte)consts[1],
                              (byte)consts[77],
                              (byte)consts[1],
                              (byte)consts[53],
                              (byte)consts[1],
                              (byte)consts[78],
                              (byte)consts[1],
                              (byte)consts[65]
                           }
                        )
                     )
                  ),
                  consts[2] != 0
               );
               // Built with the same StringDecoder arguments as the writer, so the text written
               // and the text read use the same charset.
               BufferedReader reader = new BufferedReader(
                  new InputStreamReader(
                     socket.getInputStream(),
                     StringDecoder.decryptBlowfish(
                        StringDecoder.decodeBytes(
                           new byte[]{
                              (byte)consts[1],
                              (byte)consts[18],
                              (byte)consts[1],
                              (byte)consts[69],
                              (byte)consts[1],
                              (byte)consts[70],
                              (byte)consts[1],
                              (byte)consts[18],
                              (byte)consts[1],
                              (byte)consts[12],
                              (byte)consts[1],
                              (byte)consts[18],
                              (byte)consts[1],
                              (byte)consts[6],
                              (byte)consts[1],
                              (byte)consts[71]
                           }
                        ),
                        StringDecoder.decodeBytes(
                           new byte[]{
                              (byte)consts[1],
                              (byte)consts[50],
                              (byte)consts[1],
                              (byte)consts[72],
                              (byte)consts[1],
                              (byte)consts[73],
                              (byte)consts[1],
                              (byte)consts[70],
                              (byte)consts[1],
                              (byte)consts[74],
                              (byte)consts[1],
                              (byte)consts[75],
                              (byte)consts[1],
                              (byte)consts[15],
                              (byte)consts[1],
                              (byte)consts[76],
                              (byte)consts[1],
                              (byte)consts[77],
                              (byte)consts[1],
                              (byte)consts[53],
                              (byte)consts[1],
                              (byte)consts[78],
                              (byte)consts[1],
                              (byte)consts[65]
                           }
                        )
                     )
                  )
               );
               // The handshake is written only while accepted is false, that is, on the first pass
               // or after a rejected reply. After an accepted reply whose item data failed to
               // parse, accepted stays true, so the next pass reads the status line without
               // writing the handshake first.
               if (isZero(accepted ? 1 : 0)) {
                  // println ends the handshake with the platform line separator and, through
                  // autoflush, sends it before the read below.
                  writer.println(Messages.handshake);
                  // consts[2] is 1, so this sets requestSent to true and stops the showInfo call
                  // at the top of later passes.
                  requestSent = consts[2] != 0;
               }

               // readLine returns null once the server has closed the stream. Calling trim on that
               // null throws NullPointerException, which the connectionError handler reports like
               // any other connection failure. For a real line, trim drops the surrounding blanks
               // before the comparison below.
               String reply = reader.readLine().trim();
               // The comparison is exact and case-sensitive against the StringDecoder result. A
               // single mismatching reply turns accepted back to false, so the next pass starts
               // with the handshake again.
               accepted = reply.equals(
                  StringDecoder.decryptBlowfish(
                     StringDecoder.decodeBytes(
                        new byte[]{
                           (byte)consts[1],
                           (byte)consts[23],
                           (byte)consts[1],
                           (byte)consts[9],
                           (byte)consts[1],
                           (byte)consts[15],
                           (byte)consts[1],
                           (byte)consts[23],
                           (byte)consts[1],
                           (byte)consts[9],
                           (byte)consts[1],
                           (byte)consts[47],
                           (byte)consts[1],
                           (byte)consts[79],
                           (byte)consts[1],
                           (byte)consts[18]
                        }
                     ),
                     StringDecoder.decodeBytes(
                        new byte[]{
                           (byte)consts[1],
                           (byte)consts[80],
                           (byte)consts[1],
                           (byte)consts[42],
                           (byte)consts[1],
                           (byte)consts[81],
                           (byte)consts[1],
                           (byte)consts[26],
                           (byte)consts[1],
                           (byte)consts[81],
                           (byte)consts[1],
                           (byte)consts[29],
                           (byte)consts[1],
                           (byte)consts[72],
                           (byte)consts[1],
                           (byte)consts[82],
                           (byte)consts[1],
                           (byte)consts[77],
                           (byte)consts[1],
                           (byte)consts[83],
                           (byte)consts[1],
                           (byte)consts[27],
                           (byte)consts[1],
                           (byte)consts[65]
                        }
                     )
                  )
               );
               // After an accepted reply, each readLine takes the next line in a fixed order:
               // title, count, that many body lines, footer, item line, server line. The reads
               // must stay in this order, or every later part is read from the wrong line.
               if (isNonZero(accepted ? 1 : 0)) {
                  // The title is kept untrimmed and is null if the stream has already ended. It is
                  // stored in lines4 only once the items have parsed.
                  String title = reader.readLine();
                  // Integer.parseInt allows no blanks around the digits. A null, an empty line or
                  // a non-numeric line throws NumberFormatException and ends the pass through the
                  // connectionError handler. A count of zero or less reads no body lines and
                  // leaves the buffer empty.
                  int count = Integer.parseInt(reader.readLine());
                  // Collects the body lines into one string, which is stored as the middle of the
                  // three lines4 entries.
                  StringBuffer buffer = new StringBuffer();
                  // consts[1] is zero, as traced in initConsts, so the body loop counts from 0.
                  int line = consts[1];

                  while (lessThan(line, count)) {
                     // The separator is rebuilt by StringDecoder on every iteration with the same
                     // arguments, so each line gets the same separator.
                     buffer.append(reader.readLine()).append(
                        StringDecoder.decryptBlowfish(
                           StringDecoder.decodeBytes(
                              new byte[]{
                                 (byte)consts[1],
                                 (byte)consts[12],
                                 (byte)consts[1],
                                 (byte)consts[6],
                                 (byte)consts[1],
                                 (byte)consts[9],
                                 (byte)consts[1],
                                 (byte)consts[69],
                                 (byte)consts[1],
                                 (byte)consts[3],
                                 (byte)consts[1],
                                 (byte)consts[79],
                                 (byte)consts[1],
                                 (byte)consts[6],
                                 (byte)consts[1],
                                 (byte)consts[84]
                              }
                           ),
                           StringDecoder.decodeBytes(
                              new byte[]{
                                 (byte)consts[1],
                                 (byte)consts[25],
                                 (byte)consts[1],
                                 (byte)consts[85],
                                 (byte)consts[1],
                                 (byte)consts[70],
                                 (byte)consts[1],
                                 (byte)consts[86],
                                 (byte)consts[1],
                                 (byte)consts[79],
                                 (byte)consts[1],
                                 (byte)consts[87],
                                 (byte)consts[1],
                                 (byte)consts[76],
                                 (byte)consts[1],
                                 (byte)consts[28],
                                 (byte)consts[1],
                                 (byte)consts[74],
                                 (byte)consts[1],
                                 (byte)consts[47],
                                 (byte)consts[1],
                                 (byte)consts[88],
                                 (byte)consts[1],
                                 (byte)consts[65]
                              }
                           )
                        )
                     );
                     line++;
                  }

                  // The footer is read right after exactly count body lines. If count is smaller
                  // or larger than the number of body lines the server sent, this read and every
                  // read after it are shifted by the difference.
                  String footer = reader.readLine();
                  String itemData = reader.readLine();
                  // serverData is split here, before the item try block. A throw from this split
                  // therefore goes to the connectionError handler and not to the item notice.
                  String serverData = reader.readLine();
                  // Servers and items are split with identical StringDecoder arguments, so both
                  // lines use the same separator between pieces.
                  String[] servers = TextUtil.split(
                     serverData,
                     StringDecoder.decryptBlowfish(
                        StringDecoder.decodeBytes(
                           new byte[]{
                              (byte)consts[1],
                              (byte)consts[70],
                              (byte)consts[1],
                              (byte)consts[12],
                              (byte)consts[1],
                              (byte)consts[18],
                              (byte)consts[1],
                              (byte)consts[53],
                              (byte)consts[1],
                              (byte)consts[12],
                              (byte)consts[1],
                              (byte)consts[47],
                              (byte)consts[1],
                              (byte)consts[89],
                              (byte)consts[1],
                              (byte)consts[3]
                           }
                        ),
                        StringDecoder.decodeBytes(
                           new byte[]{
                              (byte)consts[1],
                              (byte)consts[18],
                              (byte)consts[1],
                              (byte)consts[80],
                              (byte)consts[1],
                              (byte)consts[75],
                              (byte)consts[1],
                              (byte)consts[28],
                              (byte)consts[1],
                              (byte)consts[90],
                              (byte)consts[1],
                              (byte)consts[18],
                              (byte)consts[1],
                              (byte)consts[30],
                              (byte)consts[1],
                              (byte)consts[91],
                              (byte)consts[1],
                              (byte)consts[53],
                              (byte)consts[1],
                              (byte)consts[25],
                              (byte)consts[1],
                              (byte)consts[27],
                              (byte)consts[1],
                              (byte)consts[65]
                           }
                        )
                     )
                  );
                  // The selection is cleared before the item parsing starts. It stays null even
                  // when parsing fails and the pass is repeated.
                  GameScreen.selected = null;

                  // Throws from here on, such as an entry with too few fields or a number out of
                  // range, show the item notice and leave polling true. The next pass then fetches
                  // the whole exchange again.
                  try {
                     String[] items = TextUtil.split(
                        itemData,
                        StringDecoder.decryptBlowfish(
                           StringDecoder.decodeBytes(
                              new byte[]{
                                 (byte)consts[1],
                                 (byte)consts[70],
                                 (byte)consts[1],
                                 (byte)consts[12],
                                 (byte)consts[1],
                                 (byte)consts[18],
                                 (byte)consts[1],
                                 (byte)consts[53],
                                 (byte)consts[1],
                                 (byte)consts[12],
                                 (byte)consts[1],
                                 (byte)consts[47],
                                 (byte)consts[1],
                                 (byte)consts[89],
                                 (byte)consts[1],
                                 (byte)consts[3]
                              }
                           ),
                           StringDecoder.decodeBytes(
                              new byte[]{
                                 (byte)consts[1],
                                 (byte)consts[18],
                                 (byte)consts[1],
                                 (byte)consts[80],
                                 (byte)consts[1],
                                 (byte)consts[75],
                                 (byte)consts[1],
                                 (byte)consts[28],
                                 (byte)consts[1],
                                 (byte)consts[90],
                                 (byte)consts[1],
                                 (byte)consts[18],
                                 (byte)consts[1],
                                 (byte)consts[30],
                                 (byte)consts[1],
                                 (byte)consts[91],
                                 (byte)consts[1],
                                 (byte)consts[53],
                                 (byte)consts[1],
                                 (byte)consts[25],
                                 (byte)consts[1],
                                 (byte)consts[27],
                                 (byte)consts[1],
                                 (byte)consts[65]
                              }
                           )
                        )
                     );
                     // All five arrays are replaced with fresh ones sized to the number of pieces
                     // before any row is parsed. Index i in each array then describes the same
                     // item; with 4 pieces, each array has length 4.
                     ItemTable.names = new String[items.length];
                     ItemTable.details = new String[items.length];
                     ItemTable.values = new short[items.length];
                     ItemTable.types = new byte[items.length];
                     ItemTable.order = new int[items.length];
                     // Starts at zero, just as the body loop does.
                     int item = consts[1];

                     while (lessThan(item, items.length)) {
                        // The piece is trimmed before it is split into fields. Blanks left around
                        // a separator are thus not carried into the first or last field.
                        String entry = items[item].trim();
                        // Each entry is split with its own StringDecoder separator. It needs at
                        // least four fields, or the index reads below throw
                        // ArrayIndexOutOfBoundsException; any fields past the fourth are ignored.
                        String[] fields = TextUtil.split(
                           entry,
                           StringDecoder.decryptBlowfish(
                              StringDecoder.decodeBytes(
                                 new byte[]{
                                    (byte)consts[1],
                                    (byte)consts[92],
                                    (byte)consts[1],
                                    (byte)consts[79],
                                    (byte)consts[1],
                                    (byte)consts[69],
                                    (byte)consts[1],
                                    (byte)consts[89],
                                    (byte)consts[1],
                                    (byte)consts[12],
                                    (byte)consts[1],
                                    (byte)consts[79],
                                    (byte)consts[1],
                                    (byte)consts[15],
                                    (byte)consts[1],
                                    (byte)consts[23]
                                 }
                              ),
                              StringDecoder.decodeBytes(
                                 new byte[]{
                                    (byte)consts[1],
                                    (byte)consts[3],
                                    (byte)consts[1],
                                    (byte)consts[93],
                                    (byte)consts[1],
                                    (byte)consts[42],
                                    (byte)consts[1],
                                    (byte)consts[23],
                                    (byte)consts[1],
                                    (byte)consts[12],
                                    (byte)consts[1],
                                    (byte)consts[18],
                                    (byte)consts[1],
                                    (byte)consts[94],
                                    (byte)consts[1],
                                    (byte)consts[95],
                                    (byte)consts[1],
                                    (byte)consts[96],
                                    (byte)consts[1],
                                    (byte)consts[77],
                                    (byte)consts[1],
                                    (byte)consts[12],
                                    (byte)consts[1],
                                    (byte)consts[65]
                                 }
                              )
                           )
                        );
                        // The field indices are consts[1] = 0, consts[2] = 1, consts[4] = 1 << 1 =
                        // 2 and consts[5] = 3. Fields 0 to 3 therefore fill name, details, value
                        // and type in that order.
                        ItemTable.names[item] = fields[consts[1]];
                        ItemTable.details[item] = fields[consts[2]];
                        // Short.parseShort accepts -32768 to 32767 with no surrounding blanks.
                        // Anything else throws NumberFormatException and the item notice is shown.
                        ItemTable.values[item] = Short.parseShort(fields[consts[4]]);
                        // Byte.parseByte accepts only -128 to 127, so a type field of 128 fails
                        // the whole pass and the exchange is fetched again.
                        ItemTable.types[item] = Byte.parseByte(fields[consts[5]]);
                        // order starts out as the identity, with entry i at position i, before
                        // ItemTable.rebuild is called on the filled arrays.
                        ItemTable.order[item] = item;
                        item++;
                     }

                     // The lines and the servers are added only once every item has parsed, so a
                     // failed pass that is tried again adds nothing twice. Every accepted pass adds
                     // three lines in this order: title, joined body, footer. The footer may be
                     // null, which Vector accepts.
                     MainCanvas.lines4.addElement(title);
                     MainCanvas.lines4.addElement(buffer.toString());
                     MainCanvas.lines4.addElement(footer);
                     // Server entries are appended after any that instance already holds. Nothing
                     // in this loop clears the list first.
                     int server = consts[1];

                     while (lessThan(server, servers.length)) {
                        // Each entry is trimmed and stored as a String through the synchronized
                        // addElement override, so another thread reading through the overrides
                        // sees either the entry or nothing.
                        instance.addElement(servers[server].trim());
                        server++;
                     }

                     // These run only once the tables and both lists are filled, in this order:
                     // rebuild, cache reset, then the two screen refreshes.
                     ItemTable.rebuild();
                     DataCache.reset();
                     GameScreen.refresh();
                     GameScreen.panel.refresh();
                     // consts[1] is zero, so this sets polling to false. The while test then fails
                     // and runSession returns once the socket has closed. As the last step, it
                     // runs only when every call above has returned normally.
                     polling = consts[1] != 0;
                  } catch (Exception itemError) {
                     // Nothing was added to lines4 or the server list in this pass, so the retry
                     // adds them once.
                     GameScreen.showNotice(
                        StringDecoder.decryptBlowfish(
                           StringDecoder.decodeBytes(
                              new byte[]{
                                 (byte)consts[1],
                                 (byte)consts[18],
                                 (byte)consts[1],
                                 (byte)consts[47],
                                 (byte)consts[1],
                                 (byte)consts[69],
                                 (byte)consts[1],
                                 (byte)consts[47],
                                 (byte)consts[1],
                                 (byte)consts[71],
                                 (byte)consts[1],
                                 (byte)consts[23],
                                 (byte)consts[1],
                                 (byte)consts[3],
                                 (byte)consts[1],
                                 (byte)consts[18]
                              }
                           ),
                           StringDecoder.decodeBytes(
                              new byte[]{
                                 (byte)consts[1],
                                 (byte)consts[50],
                                 (byte)consts[1],
                                 (byte)consts[98],
                                 (byte)consts[1],
                                 (byte)consts[36],
                                 (byte)consts[1],
                                 (byte)consts[99],
                                 (byte)consts[1],
                                 (byte)consts[80],
                                 (byte)consts[1],
                                 (byte)consts[73],
                                 (byte)consts[1],
                                 (byte)consts[9],
                                 (byte)consts[1],
                                 (byte)consts[39],
                                 (byte)consts[1],
                                 (byte)consts[100],
                                 (byte)consts[1],
                                 (byte)consts[6],
                                 (byte)consts[1],
                                 (byte)consts[26],
                                 (byte)consts[1],
                                 (byte)consts[75],
                                 (byte)consts[1],
                                 (byte)consts[95],
                                 (byte)consts[1],
                                 (byte)consts[101],
                                 (byte)consts[1],
                                 (byte)consts[81],
                                 (byte)consts[1],
                                 (byte)consts[36],
                                 (byte)consts[1],
                                 (byte)consts[72],
                                 (byte)consts[1],
                                 (byte)consts[50],
                                 (byte)consts[1],
                                 (byte)consts[79],
                                 (byte)consts[1],
                                 (byte)consts[92],
                                 (byte)consts[1],
                                 (byte)consts[76],
                                 (byte)consts[1],
                                 (byte)consts[78],
                                 (byte)consts[1],
                                 (byte)consts[25],
                                 (byte)consts[1],
                                 (byte)consts[86],
                                 (byte)consts[1],
                                 (byte)consts[97],
                                 (byte)consts[1],
                                 (byte)consts[102],
                                 (byte)consts[1],
                                 (byte)consts[3],
                                 (byte)consts[1],
                                 (byte)consts[91],
                                 (byte)consts[1],
                                 (byte)consts[25],
                                 (byte)consts[1],
                                 (byte)consts[36],
                                 (byte)consts[1],
                                 (byte)consts[106],
                                 (byte)consts[1],
                                 (byte)consts[94],
                                 (byte)consts[1],
                                 (byte)consts[96],
                                 (byte)consts[1],
                                 (byte)consts[9],
                                 (byte)consts[1],
                                 (byte)consts[94],
                                 (byte)consts[1],
                                 (byte)consts[87],
                                 (byte)consts[1],
                                 (byte)consts[67],
                                 (byte)consts[1],
                                 (byte)consts[73],
                                 (byte)consts[1],
                                 (byte)consts[95],
                                 (byte)consts[1],
                                 (byte)consts[15],
                                 (byte)consts[1],
                                 (byte)consts[47],
                                 (byte)consts[1],
                                 (byte)consts[80],
                                 (byte)consts[1],
                                 (byte)consts[88],
                                 (byte)consts[1],
                                 (byte)consts[65]
                              }
                           )
                        )
                     );
                  }
               } else {
                  // For a mismatching reply, the next line is shown as the notice; it is null if
                  // the stream has ended. accepted is now false, so the next pass sends the
                  // handshake again.
                  GameScreen.showNotice(reader.readLine());
               }
            } catch (Exception connectionError) {
               // The stack trace goes to standard error. The pass ends with polling still true, so
               // a new socket is opened after the next 3120 ms sleep.
               connectionError.printStackTrace();
               // The notice text comes from StringDecoder and is the same for every exception that
               // reaches this handler.
               GameScreen.showNotice(
                  StringDecoder.decryptBlowfish(
                     StringDecoder.decodeBytes(
                        new byte[]{
                           (byte)consts[1],
                           (byte)consts[84],
                           (byte)consts[1],
                           (byte)consts[47],
                           (byte)consts[1],
                           (byte)consts[3],
                           (byte)consts[1],
                           (byte)consts[71],
                           (byte)consts[1],
                           (byte)consts[89],
                           (byte)consts[1],
                           (byte)consts[69],
                           (byte)consts[1],
                           (byte)consts[53],
                           (byte)consts[1],
                           (byte)consts[84]
                        }
                     ),
                     StringDecoder.decodeBytes(
                        new byte[]{
                           (byte)consts[1],
                           (byte)consts[25],
                           (byte)consts[1],
                           (byte)consts[98],
                           (byte)consts[1],
                           (byte)consts[101],
                           (byte)consts[1],
                           (byte)consts[111],
                           (byte)consts[1],
                           (byte)consts[36],
                           (byte)consts[1],
                           (byte)consts[75],
                           (byte)consts[1],
                           (byte)consts[111],
                           (byte)consts[1],
                           (byte)consts[83],
                           (byte)consts[1],
                           (byte)consts[36],
                           (byte)consts[1],
                           (byte)consts[102],
                           (byte)consts[1],
                           (byte)consts[76],
                           (byte)consts[1],
                           (byte)consts[102],
                           (byte)consts[1],
                           (byte)consts[28],
                           (byte)consts[1],
                           (byte)consts[94],
                           (byte)consts[1],
                           (byte)consts[83],
                           (byte)consts[1],
                           (byte)consts[96],
                           (byte)consts[1],
                           (byte)consts[100],
                           (byte)consts[1],
                           (byte)consts[53],
                           (byte)consts[1],
                           (byte)consts[80],
                           (byte)consts[1],
                           (byte)consts[67],
                           (byte)consts[1],
                           (byte)consts[100],
                           (byte)consts[1],
                           (byte)consts[94],
                           (byte)consts[1],
                           (byte)consts[94],
                           (byte)consts[1],
                           (byte)consts[77],
                           (byte)consts[1],
                           (byte)consts[12],
                           (byte)consts[1],
                           (byte)consts[9],
                           (byte)consts[1],
                           (byte)consts[74],
                           (byte)consts[1],
                           (byte)consts[97],
                           (byte)consts[1],
                           (byte)consts[86],
                           (byte)consts[1],
                           (byte)consts[116],
                           (byte)consts[1],
                           (byte)consts[25],
                           (byte)consts[1],
                           (byte)consts[90],
                           (byte)consts[1],
                           (byte)consts[79],
                           (byte)consts[1],
                           (byte)consts[115],
                           (byte)consts[1],
                           (byte)consts[83],
                           (byte)consts[1],
                           (byte)consts[112],
                           (byte)consts[1],
                           (byte)consts[80],
                           (byte)consts[1],
                           (byte)consts[101],
                           (byte)consts[1],
                           (byte)consts[102],
                           (byte)consts[1],
                           (byte)consts[112],
                           (byte)consts[1],
                           (byte)consts[9],
                           (byte)consts[1],
                           (byte)consts[15],
                           (byte)consts[1],
                           (byte)consts[95],
                           (byte)consts[1],
                           (byte)consts[87],
                           (byte)consts[1],
                           (byte)consts[99],
                           (byte)consts[1],
                           (byte)consts[97],
                           (byte)consts[1],
                           (byte)consts[94],
                           (byte)consts[1],
                           (byte)consts[113],
                           (byte)consts[1],
                           (byte)consts[88],
                           (byte)consts[1],
                           (byte)consts[102],
                           (byte)consts[1],
                           (byte)consts[98],
                           (byte)consts[1],
                           (byte)consts[82],
                           (byte)consts[1],
                           (byte)consts[25],
                           (byte)consts[1],
                           (byte)consts[82],
                           (byte)consts[1],
                           (byte)consts[65],
                           (byte)consts[1],
                           (byte)consts[65]
                        }
                     )
                  )
               );
            }
         } catch (Exception ignored) {
            // Interrupted or failed before connecting: try again on the next pass.
         }
      }
   }

   /**
    * Builds consts before creating instance. The static initializer calls it, and every further
    * call replaces both with fresh ones, which drops any server entries already held.
    */
   public static void cinitclone() {
      initConsts();
      instance = new ServerList();
   }

   /**
    * Returns null instead of throwing on any failure, such as an unknown host or a refused
    * connection, so a caller must check for null before using the socket.
    */
   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Fills all 124 slots from constant arithmetic on string lengths, hex literals, XOR and shifts.
    * Nothing depends on input, so every call produces the same table.
    */
   private static void initConsts() {
      // Has 124 slots; the highest index runSession reads is 116, so the table must stay at least
      // that long.
      consts = new int[124];
      // " ".length() is 1, so this is 1 << (1 << (1 << 1)) = 1 << (1 << 2) = 1 << 4 = 16.
      consts[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      // Worked out: 16 ^ (0xaf ^ 0xb6) is 16 ^ 25 = 9, and 9 << 3 is 72. The mask is ((37 << 1) ^
      // 67) << 3 ^ -1 = (74 ^ 67) << 3 ^ -1 = 72 ^ -1, which is ~72. So 72 & ~72 gives 0, the zero
      // that the loops and the polling flag read.
      consts[1] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xaf ^ 0xb6))
         << "   ".length() & (((0x60 ^ 0x45) << " ".length() ^ (8 ^ 0x4b)) << "   ".length() ^ -" ".length());
      // The value 1. It makes the writer autoflush and sets requestSent to true, and as a field
      // index it selects the details field.
      consts[2] = " ".length();
      consts[3] = (0x85 ^ 0x88) << (" ".length() << " ".length());
      // 1 << 1 is 2 and "   ".length() on the next line is 3; together with slots 1 and 2 they
      // give the field indices 0 to 3.
      consts[4] = " ".length() << " ".length();
      consts[5] = "   ".length();
      consts[6] = 0x6c ^ 0x5d;
      consts[7] = " ".length() << (" ".length() << " ".length());
      consts[8] = 0x92 ^ 0x97;
      consts[9] = (0xa0 ^ 0x91) << " ".length();
      consts[10] = "   ".length() << " ".length();
      // Shift binds tighter than XOR, so this is 3 ^ (1 << 2) = 3 ^ 4 = 7, not (3 ^ 1) << 2 = 8.
      // The same grouping applies throughout this method.
      consts[11] = "   ".length() ^ " ".length() << (" ".length() << " ".length());
      consts[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      consts[13] = " ".length() << "   ".length();
      consts[14] = " ".length() << "   ".length() ^ " ".length();
      consts[15] = (0xb1 ^ 0xb6) << "   ".length();
      consts[16] = (0x79 ^ 0x7c) << " ".length();
      consts[17] = 0x12 ^ 0x19;
      consts[18] = (0xd2 ^ 0xc7) << "   ".length() ^ 52 + 141 - 80 + 42;
      consts[19] = "   ".length() << (" ".length() << " ".length());
      consts[20] = (0xcd ^ 0xc6) << (" ".length() << " ".length()) ^ (0x5d ^ 0x7c);
      consts[21] = (0xb2 ^ 0xb5) << " ".length();
      consts[22] = 0x52 ^ 0x5d;
      consts[23] = (0x24 ^ 0x3f) << " ".length();
      consts[24] = 0xf6 ^ 0xb3;
      consts[25] = (0x94 ^ 0x99) << "   ".length();
      consts[26] = 0x4c ^ 1;
      consts[27] = 0x7c ^ 0x1b;
      consts[28] = (0x10 ^ 0x15) << (" ".length() << (" ".length() << " ".length()));
      consts[29] = 201 + 208 - 249 + 61 ^ (0x4b ^ 0x5e) << "   ".length();
      consts[30] = 0x7c ^ 0x19 ^ (0x55 ^ 0x4e) << " ".length();
      consts[31] = 0x98 ^ 0x89;
      consts[32] = ((0xbc ^ 0xb3) << " ".length() ^ (0x6c ^ 0x7b)) << " ".length();
      consts[33] = 0x6e ^ 0x7d;
      consts[34] = (0xbf ^ 0xba) << (" ".length() << " ".length());
      consts[35] = 0xa ^ 0x1f;
      consts[36] = (0x87 ^ 0xbc) << " ".length();
      consts[37] = (0x1a ^ 0x11) << " ".length();
      consts[38] = 0x41 ^ 0x56;
      consts[39] = (0x71 ^ 0x58) << " ".length();
      consts[40] = "   ".length() << "   ".length();
      consts[41] = 0xad ^ 0xb4;
      consts[42] = (0x66 ^ 0x6f) << "   ".length();
      consts[43] = (0x9a ^ 0x97) << " ".length();
      consts[44] = (0x1b ^ 0x10) << "   ".length() ^ (0x4c ^ 0xf);
      consts[45] = (0x4c ^ 0x29 ^ (0xa6 ^ 0x97) << " ".length()) << (" ".length() << " ".length());
      consts[46] = 0x1f ^ 2;
      consts[47] = (0x51 ^ 0x48) << " ".length();
      consts[48] = (0xba ^ 0xb5) << " ".length();
      consts[49] = 0x7b ^ 0x64;
      consts[50] = 0x58 ^ 0x73;
      consts[51] = " ".length() << (0 ^ 5);
      consts[52] = 0xa9 ^ 0x88;
      consts[53] = 0xb1 ^ 0x84;
      consts[54] = (43 + 116 - 114 + 108 ^ (0x2a ^ 0x3b) << "   ".length()) << " ".length();
      consts[55] = 0x3c ^ 0x57 ^ (0x7f ^ 0x76) << "   ".length();
      consts[56] = (0x56 ^ 0x5f) << (" ".length() << " ".length());
      consts[57] = 0x99 ^ 0xa4 ^ "   ".length() << "   ".length();
      consts[58] = (0x4c ^ 0x5f) << " ".length();
      consts[59] = (0x47 ^ 0x4e) << " ".length() ^ (0xf ^ 0x3a);
      consts[60] = (79 + 87 - -15 + 16 ^ "   ".length() << ("   ".length() << " ".length())) << "   ".length();
      consts[61] = 0x99 ^ 0xac ^ (0xd ^ 0xa) << (" ".length() << " ".length());
      consts[62] = (0x28 ^ 0x3d) << " ".length();
      consts[63] = ((0xac ^ 0xbb) << "   ".length() ^ 53 + 34 - -10 + 82) << (" ".length() << " ".length());
      consts[64] = (0x48 ^ 0x6b) << " ".length() ^ (0xe9 ^ 0x82);
      consts[65] = (0xa6 ^ 0xb9) << " ".length() ^ "   ".length();
      consts[66] = (0xae ^ 0xb9) << " ".length();
      consts[67] = (0x9e ^ 0xab) << " ".length() ^ (0x23 ^ 0x66);
      // Addition binds tighter than the shift, so the sum is formed first and then shifted left by
      // 1 << (1 << 1) = 4. runSession reads this slot as the port.
      consts[68] = 155 + 143 - 252 + 459 << (" ".length() << (" ".length() << " ".length()));
      consts[69] = (0x88 ^ 0x8f) << (" ".length() << " ".length()) ^ (0x60 ^ 0x1d);
      consts[70] = (0x44 ^ 0x5d) << (" ".length() << " ".length());
      consts[71] = ((0x7e ^ 0x51) << (" ".length() << " ".length()) ^ 123 + 38 - 67 + 49) << " ".length();
      consts[72] = ((0x49 ^ 0x5e) << " ".length() ^ "   ".length()) << " ".length();
      consts[73] = (0xc1 ^ 0xb4) << " ".length() ^ 83 + 0 - -9 + 71;
      consts[74] = (141 + 65 - 98 + 35 ^ (0x4a ^ 0x5f) << "   ".length()) << " ".length();
      consts[75] = (0x42 ^ 0x7b) << " ".length();
      consts[76] = 0x71 ^ 0x54 ^ (0x44 ^ 0x4d) << "   ".length();
      consts[77] = 0x30 ^ 0x7f;
      consts[78] = 0x55 ^ 0x3e;
      consts[79] = 0x12 ^ 0x25;
      consts[80] = (0xa8 ^ 0xb3) << (" ".length() << " ".length());
      consts[81] = 0xca ^ 0xb9;
      consts[82] = (0x3e ^ 0x45) << " ".length() ^ 116 + 70 - 108 + 89;
      consts[83] = 0x11 ^ 0x66;
      consts[84] = 0xa ^ 0x33;
      consts[85] = ("   ".length() << (" ".length() << " ".length()) ^ (0x1d ^ 0x3a)) << " ".length();
      consts[86] = 0xc3 ^ 0xba;
      consts[87] = 0x7d ^ 0x12;
      consts[88] = 195 + 103 - 197 + 100 ^ (0x9c ^ 0xbb) << (" ".length() << " ".length());
      consts[89] = 0x7f ^ 0x1c;
      consts[90] = (0x68 ^ 0x7d) << (" ".length() << " ".length());
      consts[91] = (0x3e ^ 0xb) << " ".length();
      consts[92] = 0x58 ^ 0x4b ^ (0x84 ^ 0xbf) << " ".length();
      consts[93] = 0x7b ^ 0x38;
      consts[94] = (0xb6 ^ 0x83) << (" ".length() << " ".length()) ^ 119 + 21 - 72 + 97;
      consts[95] = 0x85 ^ 0xc4;
      consts[96] = (0x5d ^ 0x7a ^ (0x14 ^ 0x11) << "   ".length()) << "   ".length();
      consts[97] = (0x8c ^ 0x87) << "   ".length();
      consts[98] = (0x78 ^ 0x65) << (" ".length() << " ".length());
      consts[99] = (4 ^ 0x37) << " ".length() ^ (0xc8 ^ 0xc7);
      consts[100] = (147 + 111 - 144 + 53 ^ (0x41 ^ 0xc) << " ".length()) << " ".length();
      consts[101] = (47 + 56 - -40 + 50 ^ (0xe7 ^ 0x84) << " ".length())
         << (" ".length() << (" ".length() << " ".length()));
      consts[102] = 8 ^ 0x4f;
      consts[103] = (0x9b ^ 0x86) << " ".length();
      consts[104] = 0xb1 ^ 0x8a;
      consts[105] = (0x69 ^ 0x66) << (" ".length() << " ".length());
      consts[106] = (0x33 ^ 0x12) << " ".length();
      consts[107] = ((0x31 ^ 0x3e) << "   ".length() ^ (0x3e ^ 0x59)) << " ".length();
      consts[108] = 0x5d ^ 0x62;
      consts[109] = " ".length() << ("   ".length() << " ".length());
      consts[110] = (0x2b ^ 0x3a) << (" ".length() << " ".length());
      consts[111] = ((0x8f ^ 0xa2) << " ".length() ^ (6 ^ 0x7f)) << " ".length();
      consts[112] = (0x85 ^ 0xa0) << " ".length();
      consts[113] = 0x38 ^ 0x73;
      consts[114] = (0x4a ^ 0x59) << (" ".length() << " ".length());
      consts[115] = 0xe ^ 0x59;
      consts[116] = (0xa6 ^ 0x91) << " ".length();
      consts[117] = 0x80 ^ 0xa5 ^ (0x20 ^ 0x3f) << (" ".length() << " ".length());
      consts[118] = 0x19 ^ 0x42;
      consts[119] = ((0xa3 ^ 0x94) << " ".length() ^ (2 ^ 0x7b)) << (" ".length() << " ".length());
      consts[120] = (0x3e ^ 0x1f) << " ".length() ^ (0x88 ^ 0x97);
      consts[121] = (0x21 ^ 0xe) << " ".length();
      consts[122] = (0xba ^ 0xb3) << "   ".length() ^ (1 ^ 0x16);
      consts[123] = "   ".length() << (0x3f ^ 0x3a);
   }

   /**
    * Plain int comparison used as the loop test in runSession; an equal pair is false, so a loop
    * with a bound of 0 runs no times.
    */
   private static boolean lessThan(int left, int right) {
      return left < right;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * isNonZero and isZero take the 1 or 0 produced from a boolean by the ternaries in runSession.
    */
   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Nulls instance and consts and resets all three flags. Setting polling to false ends a
    * runSession loop at its next test. After this, cinitclone must run before the list or
    * runSession is used again.
    */
   public static void clears() {
      polling = false;
      accepted = false;
      instance = null;
      requestSent = false;
      consts = null;
   }
}
