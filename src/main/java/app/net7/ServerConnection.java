/*
 * Holds the fields of one server entry, and through static state runs the loop that fetches entry
 * and server lists over a socket and publishes them to the app's shared arrays and lists. The
 * constructor stores its arguments and builds label from the name, two decrypted texts and the
 * number. pollServer repeats while loading is true. Each pass waits, connects, sends
 * ChatScreen.request unless a reply was already accepted, and compares the first reply line with a
 * decrypted expected value. On a match it parses header, counted body, footer, entries and server
 * names into MidletApp's parallel arrays, MainCanvas.lines4 and serverList, then clears loading.
 * The static initializer fills consts and creates serverList; clears() nulls consts, so
 * cinitclone() must run again before the constructor, the type checks or pollServer, since all of
 * them index consts.
 */
package app.net7;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public final class ServerConnection {

   public short number;
   public byte type;
   public byte subtype;
   /**
    * Not the name given to the constructor: the name, a decrypted text, the number in decimal and
    * a second decrypted text, concatenated in that order.
    */
   public String label;
   public String description;
   public byte status;
   public short count;
   public short capacity;
   public boolean active;
   /**
    * Loop condition for pollServer. This class only ever sets it to false, which it does after a
    * complete successful parse, so a caller must set it to true first or pollServer returns at
    * once.
    */
   public static boolean loading = false;
   /**
    * True after a pass whose first reply line matched the expected text; while true, later passes
    * skip sending the request. The parse handler and the connection handler reset it to false.
    */
   public static boolean accepted = false;
   public static ServerList serverList;
   /**
    * Set once the request line has been written; until then every pass first calls
    * GameScreen.showConnecting. pollServer never resets it; only clears does.
    */
   public static boolean requestSent = false;
   // Table of small integers used as indices and byte values below.
   private static int[] consts;


   /**
    * Requires consts to be filled, because every decrypted piece of the label is built by indexing
    * it; with consts null this throws NullPointerException. The name argument is used only inside
    * label.
    */
   public ServerConnection(short number, byte type, byte subtype, String name, String description, byte status, short count, short capacity, boolean active) {
      this.number = number;
      this.type = type;
      this.subtype = subtype;
      // number is assigned above, so this.number here equals the argument; e.g. number 7 appends
      // the digit 7 after the first decrypted text.
      StringBuilder builder = (new StringBuilder()).append(name).append(StringDecoder.decryptBlowfish(StringDecoder.decodeBytes(new byte[]{(byte)consts[1], (byte)consts[3], (byte)consts[1], (byte)consts[6], (byte)consts[1], (byte)consts[9], (byte)consts[1], (byte)consts[12], (byte)consts[1], (byte)consts[15], (byte)consts[1], (byte)consts[12], (byte)consts[1], (byte)consts[20], (byte)consts[1], (byte)consts[12]}), StringDecoder.decodeBytes(new byte[]{(byte)consts[1], (byte)consts[24], (byte)consts[1], (byte)consts[25], (byte)consts[1], (byte)consts[25], (byte)consts[1], (byte)consts[26], (byte)consts[1], (byte)consts[27], (byte)consts[1], (byte)consts[25], (byte)consts[1], (byte)consts[28], (byte)consts[1], (byte)consts[29], (byte)consts[1], (byte)consts[31], (byte)consts[1], (byte)consts[29], (byte)consts[1], (byte)consts[36], (byte)consts[1], (byte)consts[39]}))).append(this.number);
      String key = StringDecoder.decodeBytes(new byte[]{(byte)consts[1], (byte)consts[40], (byte)consts[1], (byte)consts[12], (byte)consts[1], (byte)consts[9], (byte)consts[1], (byte)consts[41], (byte)consts[1], (byte)consts[42], (byte)consts[1], (byte)consts[9], (byte)consts[1], (byte)consts[43], (byte)consts[1], (byte)consts[20]});
      String data = StringDecoder.decodeBytes(new byte[]{(byte)consts[1], (byte)consts[44], (byte)consts[1], (byte)consts[27], (byte)consts[1], (byte)consts[3], (byte)consts[1], (byte)consts[45], (byte)consts[1], (byte)consts[12], (byte)consts[1], (byte)consts[41], (byte)consts[1], (byte)consts[46], (byte)consts[1], (byte)consts[47], (byte)consts[1], (byte)consts[48], (byte)consts[1], (byte)consts[9], (byte)consts[1], (byte)consts[49], (byte)consts[1], (byte)consts[39]});
      // The second decrypted text, produced from the key and data just above, becomes the end of
      // label; String.valueOf takes the builder's full contents.
      this.label = String.valueOf(builder.append(StringDecoder.decryptBlowfish(key, data)));
      this.description = description;
      this.status = status;
      this.count = count;
      this.capacity = capacity;
      this.active = active;
   }

   /**
    * True only when type is in 0..15 inclusive, since consts[22] is 15; the booleans come from
    * consts[2]=1 and consts[1]=0 compared with zero. A type of 16 or any negative byte gives
    * false.
    */
   public final boolean isBasicType() {
      boolean result;
      if(this.type >= 0 && this.type <= consts[22]) {
         result = consts[2] != 0;
      } else {
         result = consts[1] != 0;
      }

      return result;
   }

   /**
    * True only when type is in 23..25 inclusive (consts[38]=23, consts[50]=25). Types 16 to 22,
    * above 25 or negative satisfy neither this check nor isBasicType.
    */
   public final boolean isExtendedType() {
      boolean result;
      if(this.type >= consts[38] && this.type <= consts[50]) {
         result = consts[2] != 0;
      } else {
         result = consts[1] != 0;
      }

      return result;
   }

   // Keeps contacting the server until the entry lists have been received and stored.
   public static void pollServer() {
      // Each pass opens one connection and closes it before the next; every failure is caught
      // inside the loop, so only a cleared loading flag ends it.
      while(loading) {
         try {
            if(!requestSent) {
               GameScreen.showConnecting();
            }

            // The 3120 ms wait comes before every attempt, the first included, so even an
            // immediate success takes at least that long and failed attempts are spaced by it.
            Thread.sleep(3120L);
            String key = StringDecoder.decodeBytes(new byte[]{(byte)consts[1], (byte)consts[3], (byte)consts[1], (byte)consts[43], (byte)consts[1], (byte)consts[40], (byte)consts[1], (byte)consts[51], (byte)consts[1], (byte)consts[49], (byte)consts[1], (byte)consts[52], (byte)consts[1], (byte)consts[52], (byte)consts[1], (byte)consts[53]});
            String data = StringDecoder.decodeBytes(new byte[]{(byte)consts[1], (byte)consts[54], (byte)consts[1], (byte)consts[55], (byte)consts[1], (byte)consts[36], (byte)consts[1], (byte)consts[56], (byte)consts[1], (byte)consts[47], (byte)consts[1], (byte)consts[57], (byte)consts[1], (byte)consts[31], (byte)consts[1], (byte)consts[53], (byte)consts[1], (byte)consts[49], (byte)consts[1], (byte)consts[3], (byte)consts[1], (byte)consts[46], (byte)consts[1], (byte)consts[58], (byte)consts[1], (byte)consts[59], (byte)consts[1], (byte)consts[46], (byte)consts[1], (byte)consts[15], (byte)consts[1], (byte)consts[66], (byte)consts[1], (byte)consts[9], (byte)consts[1], (byte)consts[47], (byte)consts[1], (byte)consts[59], (byte)consts[1], (byte)consts[43], (byte)consts[1], (byte)consts[46], (byte)consts[1], (byte)consts[56], (byte)consts[1], (byte)consts[39], (byte)consts[1], (byte)consts[39]});
            String host = StringDecoder.decryptBlowfish(key, data);
            // The port comes from the constant table rather than from decrypted text.
            int port = consts[82];

            try {
               // Uses NetUtil.openSocket, not the openSocket method declared in this class.
               Socket socket = NetUtil.openSocket(host, port);
               // Records any throwable from the body so the finally block can attach a close
               // failure to it as suppressed instead of letting it replace the original, the same
               // pattern try-with-resources produces.
               Throwable primary = null;

               try {
                  OutputStream output = socket.getOutputStream();
                  key = StringDecoder.decodeBytes(new byte[]{(byte)consts[1], (byte)consts[52], (byte)consts[1], (byte)consts[12], (byte)consts[1], (byte)consts[20], (byte)consts[1], (byte)consts[52], (byte)consts[1], (byte)consts[51], (byte)consts[1], (byte)consts[52], (byte)consts[1], (byte)consts[43], (byte)consts[1], (byte)consts[6]});
                  data = StringDecoder.decodeBytes(new byte[]{(byte)consts[1], (byte)consts[66], (byte)consts[1], (byte)consts[24], (byte)consts[1], (byte)consts[83], (byte)consts[1], (byte)consts[20], (byte)consts[1], (byte)consts[26], (byte)consts[1], (byte)consts[44], (byte)consts[1], (byte)consts[49], (byte)consts[1], (byte)consts[48], (byte)consts[1], (byte)consts[84], (byte)consts[1], (byte)consts[9], (byte)consts[1], (byte)consts[85], (byte)consts[1], (byte)consts[39]});
                  // Autoflush is on (consts[2] is 1), so println sends the request at once without
                  // an explicit flush. The reader below uses the same encoding name, decrypted
                  // from identical key and data.
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StringDecoder.decryptBlowfish(key, data)), consts[2] != 0);
                  InputStream input = socket.getInputStream();
                  key = StringDecoder.decodeBytes(new byte[]{(byte)consts[1], (byte)consts[52], (byte)consts[1], (byte)consts[12], (byte)consts[1], (byte)consts[20], (byte)consts[1], (byte)consts[52], (byte)consts[1], (byte)consts[51], (byte)consts[1], (byte)consts[52], (byte)consts[1], (byte)consts[43], (byte)consts[1], (byte)consts[6]});
                  data = StringDecoder.decodeBytes(new byte[]{(byte)consts[1], (byte)consts[66], (byte)consts[1], (byte)consts[24], (byte)consts[1], (byte)consts[83], (byte)consts[1], (byte)consts[20], (byte)consts[1], (byte)consts[26], (byte)consts[1], (byte)consts[44], (byte)consts[1], (byte)consts[49], (byte)consts[1], (byte)consts[48], (byte)consts[1], (byte)consts[84], (byte)consts[1], (byte)consts[9], (byte)consts[1], (byte)consts[85], (byte)consts[1], (byte)consts[39]});
                  BufferedReader reader = new BufferedReader(new InputStreamReader(input, StringDecoder.decryptBlowfish(key, data)));
                  // While accepted is true, passes do not resend the request, but they still
                  // read and check a reply line.
                  if(!accepted) {
                     writer.println(ChatScreen.request);
                     // From here on, passes stop calling GameScreen.showConnecting.
                     requestSent = consts[2] != 0;
                  }

                  // If the server closes before sending a line, readLine returns null and trim
                  // throws NullPointerException, which reaches the connection handler below and
                  // resets accepted.
                  String reply = reader.readLine().trim();
                  key = StringDecoder.decodeBytes(new byte[]{(byte)consts[1], (byte)consts[53], (byte)consts[1], (byte)consts[40], (byte)consts[1], (byte)consts[49], (byte)consts[1], (byte)consts[53], (byte)consts[1], (byte)consts[40], (byte)consts[1], (byte)consts[15], (byte)consts[1], (byte)consts[86], (byte)consts[1], (byte)consts[52]});
                  data = StringDecoder.decodeBytes(new byte[]{(byte)consts[1], (byte)consts[28], (byte)consts[1], (byte)consts[59], (byte)consts[1], (byte)consts[25], (byte)consts[1], (byte)consts[36], (byte)consts[1], (byte)consts[25], (byte)consts[1], (byte)consts[57], (byte)consts[1], (byte)consts[24], (byte)consts[1], (byte)consts[87], (byte)consts[1], (byte)consts[84], (byte)consts[1], (byte)consts[88], (byte)consts[1], (byte)consts[56], (byte)consts[1], (byte)consts[39]});
                  // The comparison is exact after trimming: surrounding whitespace is ignored, but
                  // case and inner characters must match.
                  accepted = reply.equals(StringDecoder.decryptBlowfish(key, data));
                  if(accepted) {
                     String header = reader.readLine();
                     // The third line must be a decimal integer, or NumberFormatException reaches
                     // the connection handler. A count of zero or less leaves the body empty.
                     int lineCount = Integer.parseInt(reader.readLine());
                     StringBuffer body = new StringBuffer();

                     // Reads up to lineCount lines and stops early at end of stream, keeping what
                     // arrived. Each line is followed by a decrypted separator, so lines a and b
                     // give a, separator, b, separator.
                     for(int line = consts[1]; line < lineCount; ++line) {
                        String bodyLine = reader.readLine();
                        if(bodyLine == null) {
                           break;
                        }

                        // append returns the same buffer, so appended and body are one object.
                        StringBuffer appended = body.append(bodyLine);
                        key = StringDecoder.decodeBytes(new byte[]{(byte)consts[1], (byte)consts[51], (byte)consts[1], (byte)consts[43], (byte)consts[1], (byte)consts[40], (byte)consts[1], (byte)consts[12], (byte)consts[1], (byte)consts[3], (byte)consts[1], (byte)consts[86], (byte)consts[1], (byte)consts[43], (byte)consts[1], (byte)consts[89]});
                        data = StringDecoder.decodeBytes(new byte[]{(byte)consts[1], (byte)consts[55], (byte)consts[1], (byte)consts[90], (byte)consts[1], (byte)consts[20], (byte)consts[1], (byte)consts[91], (byte)consts[1], (byte)consts[86], (byte)consts[1], (byte)consts[92], (byte)consts[1], (byte)consts[48], (byte)consts[1], (byte)consts[47], (byte)consts[1], (byte)consts[26], (byte)consts[1], (byte)consts[15], (byte)consts[1], (byte)consts[93], (byte)consts[1], (byte)consts[39]});
                        appended.append(StringDecoder.decryptBlowfish(key, data));
                     }

                     // The reply layout is fixed: header, count, body lines, footer, entries line,
                     // servers line; all are read before any parsing starts.
                     String footer = reader.readLine();
                     String entriesLine = reader.readLine();
                     String serversLine = reader.readLine();
                     key = StringDecoder.decodeBytes(new byte[]{(byte)consts[1], (byte)consts[20], (byte)consts[1], (byte)consts[51], (byte)consts[1], (byte)consts[52], (byte)consts[1], (byte)consts[9], (byte)consts[1], (byte)consts[51], (byte)consts[1], (byte)consts[15], (byte)consts[1], (byte)consts[42], (byte)consts[1], (byte)consts[3]});
                     // Uses the same decrypted separator as the entries split below. This split
                     // lies outside the parse try block, so a failure here goes to the connection
                     // handler, not the parse handler.
                     String[] serverNames = SplitterHolder.split(serversLine, StringDecoder.decryptBlowfish(key, StringDecoder.decodeBytes(new byte[]{(byte)consts[1], (byte)consts[52], (byte)consts[1], (byte)consts[28], (byte)consts[1], (byte)consts[44], (byte)consts[1], (byte)consts[47], (byte)consts[1], (byte)consts[94], (byte)consts[1], (byte)consts[52], (byte)consts[1], (byte)consts[31], (byte)consts[1], (byte)consts[29], (byte)consts[1], (byte)consts[9], (byte)consts[1], (byte)consts[55], (byte)consts[1], (byte)consts[56], (byte)consts[1], (byte)consts[39]})));

                     // Cleared before parsing, so it stays null even when parsing then fails.
                     GameScreen.cache = null;

                     try {
                        String[] entries = SplitterHolder.split(entriesLine, StringDecoder.decryptBlowfish(StringDecoder.decodeBytes(new byte[]{(byte)consts[1], (byte)consts[20], (byte)consts[1], (byte)consts[51], (byte)consts[1], (byte)consts[52], (byte)consts[1], (byte)consts[9], (byte)consts[1], (byte)consts[51], (byte)consts[1], (byte)consts[15], (byte)consts[1], (byte)consts[42], (byte)consts[1], (byte)consts[3]}), StringDecoder.decodeBytes(new byte[]{(byte)consts[1], (byte)consts[52], (byte)consts[1], (byte)consts[28], (byte)consts[1], (byte)consts[44], (byte)consts[1], (byte)consts[47], (byte)consts[1], (byte)consts[94], (byte)consts[1], (byte)consts[52], (byte)consts[1], (byte)consts[31], (byte)consts[1], (byte)consts[29], (byte)consts[1], (byte)consts[9], (byte)consts[1], (byte)consts[55], (byte)consts[1], (byte)consts[56], (byte)consts[1], (byte)consts[39]})));
                        // All five arrays are replaced together and sized to the entry count,
                        // keeping them parallel: position i in each describes entry i. If a later
                        // entry fails, they stay replaced and partly filled until a later pass.
                        MidletApp.names = new String[entries.length];
                        MidletApp.descriptions = new String[entries.length];
                        MidletApp.numbers = new short[entries.length];
                        MidletApp.types = new byte[entries.length];
                        MidletApp.indices = new int[entries.length];

                        for(int index = consts[1]; index < entries.length; ++index) {
                           String entry = entries[index].trim();
                           // Each entry splits on a second decrypted separator and needs at least
                           // four fields, read at indices 0, 1, 2 and 3 (consts[1], consts[2],
                           // consts[4], consts[5]). Fewer fields throw
                           // ArrayIndexOutOfBoundsException, handled as a parse failure.
                           String[] fields = SplitterHolder.split(entry, StringDecoder.decryptBlowfish(StringDecoder.decodeBytes(new byte[]{(byte)consts[1], (byte)consts[41], (byte)consts[1], (byte)consts[86], (byte)consts[1], (byte)consts[12], (byte)consts[1], (byte)consts[42], (byte)consts[1], (byte)consts[51], (byte)consts[1], (byte)consts[86], (byte)consts[1], (byte)consts[49], (byte)consts[1], (byte)consts[53]}), StringDecoder.decodeBytes(new byte[]{(byte)consts[1], (byte)consts[3], (byte)consts[1], (byte)consts[95], (byte)consts[1], (byte)consts[59], (byte)consts[1], (byte)consts[53], (byte)consts[1], (byte)consts[51], (byte)consts[1], (byte)consts[52], (byte)consts[1], (byte)consts[96], (byte)consts[1], (byte)consts[97], (byte)consts[1], (byte)consts[98], (byte)consts[1], (byte)consts[84], (byte)consts[1], (byte)consts[51], (byte)consts[1], (byte)consts[39]})));
                           MidletApp.names[index] = fields[consts[1]];
                           MidletApp.descriptions[index] = fields[consts[2]];
                           // Fields x, y, 12, 3 give name x, description y, number 12 and type 3.
                           // A number outside -32768..32767 or a type outside -128..127 throws
                           // NumberFormatException, handled as a parse failure.
                           MidletApp.numbers[index] = Short.parseShort(fields[consts[4]]);
                           MidletApp.types[index] = Byte.parseByte(fields[consts[5]]);
                           // Starts as the identity mapping, entry i at position i.
                           MidletApp.indices[index] = index;
                        }

                        // Each accepted pass appends exactly three elements, header, body and
                        // footer, and the server names, only once every entry has parsed.
                        MainCanvas.lines4.addElement(header);
                        // The body is stored as one string, separators included, between header
                        // and footer.
                        MainCanvas.lines4.addElement(body.toString());
                        MainCanvas.lines4.addElement(footer);
                        // serverList is not cleared here, so names add after any already present.
                        // If a call below throws, the handler runs and a later successful pass
                        // adds these elements again.
                        for(int index = consts[1]; index < serverNames.length; ++index) {
                           serverList.addElement(serverNames[index].trim());
                        }

                        // Persisting and refreshing run only after the arrays and lists are in
                        // place; loading is cleared last, so an exception in any of these calls
                        // keeps the loop going.
                        MidletApp.createConfigRecord();
                        RecordSync.loadScoresFromRecords();
                        GameScreen.refresh();
                        GameScreen.shop.update();
                        // consts[1] is 0, so this ends the loop after the current pass.
                        loading = consts[1] != 0;
                     } catch (Exception parseError) {
                        // A parse failure does not stop polling. The next pass resends the request
                        // and reads fresh data from a new connection.
                        accepted = consts[1] != 0;
                        // The message text is decrypted at the moment of failure; the loop then
                        // continues with the next wait.
                        GameScreen.showMessage(StringDecoder.decryptBlowfish(StringDecoder.decodeBytes(new byte[]{(byte)consts[1], (byte)consts[52], (byte)consts[1], (byte)consts[15], (byte)consts[1], (byte)consts[12], (byte)consts[1], (byte)consts[15], (byte)consts[1], (byte)consts[6], (byte)consts[1], (byte)consts[53], (byte)consts[1], (byte)consts[3], (byte)consts[1], (byte)consts[52]}), StringDecoder.decodeBytes(new byte[]{(byte)consts[1], (byte)consts[66], (byte)consts[1], (byte)consts[100], (byte)consts[1], (byte)consts[46], (byte)consts[1], (byte)consts[101], (byte)consts[1], (byte)consts[28], (byte)consts[1], (byte)consts[83], (byte)consts[1], (byte)consts[40], (byte)consts[1], (byte)consts[58], (byte)consts[1], (byte)consts[102], (byte)consts[1], (byte)consts[43], (byte)consts[1], (byte)consts[36], (byte)consts[1], (byte)consts[44], (byte)consts[1], (byte)consts[97], (byte)consts[1], (byte)consts[45], (byte)consts[1], (byte)consts[25], (byte)consts[1], (byte)consts[46], (byte)consts[1], (byte)consts[24], (byte)consts[1], (byte)consts[66], (byte)consts[1], (byte)consts[86], (byte)consts[1], (byte)consts[41], (byte)consts[1], (byte)consts[48], (byte)consts[1], (byte)consts[85], (byte)consts[1], (byte)consts[55], (byte)consts[1], (byte)consts[91], (byte)consts[1], (byte)consts[99], (byte)consts[1], (byte)consts[103], (byte)consts[1], (byte)consts[3], (byte)consts[1], (byte)consts[29], (byte)consts[1], (byte)consts[55], (byte)consts[1], (byte)consts[46], (byte)consts[1], (byte)consts[107], (byte)consts[1], (byte)consts[96], (byte)consts[1], (byte)consts[98], (byte)consts[1], (byte)consts[40], (byte)consts[1], (byte)consts[96], (byte)consts[1], (byte)consts[92], (byte)consts[1], (byte)consts[81], (byte)consts[1], (byte)consts[83], (byte)consts[1], (byte)consts[97], (byte)consts[1], (byte)consts[49], (byte)consts[1], (byte)consts[15], (byte)consts[1], (byte)consts[28], (byte)consts[1], (byte)consts[93], (byte)consts[1], (byte)consts[39]})));
                     }
                  } else {
                     // On a mismatch the second reply line is shown as the message, and accepted
                     // stays false, so the next pass sends the request again.
                     GameScreen.showMessage(reader.readLine());
                  }
               } catch (Throwable failure) {
                  primary = failure;
                  // Rethrown after recording, so the finally block still closes the socket and the
                  // connection handler below sees the same throwable.
                  throw failure;
               } finally {
                  // Guards against a null socket, so a null result from NetUtil.openSocket does
                  // not cause a second failure here.
                  if(socket != null) {
                     if(primary != null) {
                        try {
                           socket.close();
                        } catch (Throwable closeError) {
                           primary.addSuppressed(closeError);
                        }
                     } else {
                        socket.close();
                     }
                  }

               }
            } catch (Exception connectError) {
               // Any connection, read or count-parse failure outside the parse block ends here:
               // the stack trace is printed, accepted is reset so the next pass resends, and a
               // decrypted message is shown.
               connectError.printStackTrace();
               accepted = consts[1] != 0;
               GameScreen.showMessage(StringDecoder.decryptBlowfish(StringDecoder.decodeBytes(new byte[]{(byte)consts[1], (byte)consts[89], (byte)consts[1], (byte)consts[15], (byte)consts[1], (byte)consts[3], (byte)consts[1], (byte)consts[6], (byte)consts[1], (byte)consts[42], (byte)consts[1], (byte)consts[12], (byte)consts[1], (byte)consts[9], (byte)consts[1], (byte)consts[89]}), StringDecoder.decodeBytes(new byte[]{(byte)consts[1], (byte)consts[55], (byte)consts[1], (byte)consts[100], (byte)consts[1], (byte)consts[45], (byte)consts[1], (byte)consts[112], (byte)consts[1], (byte)consts[46], (byte)consts[1], (byte)consts[44], (byte)consts[1], (byte)consts[112], (byte)consts[1], (byte)consts[88], (byte)consts[1], (byte)consts[46], (byte)consts[1], (byte)consts[103], (byte)consts[1], (byte)consts[48], (byte)consts[1], (byte)consts[103], (byte)consts[1], (byte)consts[47], (byte)consts[1], (byte)consts[96], (byte)consts[1], (byte)consts[88], (byte)consts[1], (byte)consts[98], (byte)consts[1], (byte)consts[102], (byte)consts[1], (byte)consts[9], (byte)consts[1], (byte)consts[28], (byte)consts[1], (byte)consts[81], (byte)consts[1], (byte)consts[102], (byte)consts[1], (byte)consts[96], (byte)consts[1], (byte)consts[96], (byte)consts[1], (byte)consts[84], (byte)consts[1], (byte)consts[51], (byte)consts[1], (byte)consts[40], (byte)consts[1], (byte)consts[26], (byte)consts[1], (byte)consts[99], (byte)consts[1], (byte)consts[91], (byte)consts[1], (byte)consts[116], (byte)consts[1], (byte)consts[55], (byte)consts[1], (byte)consts[94], (byte)consts[1], (byte)consts[86], (byte)consts[1], (byte)consts[115], (byte)consts[1], (byte)consts[88], (byte)consts[1], (byte)consts[113], (byte)consts[1], (byte)consts[28], (byte)consts[1], (byte)consts[45], (byte)consts[1], (byte)consts[103], (byte)consts[1], (byte)consts[113], (byte)consts[1], (byte)consts[40], (byte)consts[1], (byte)consts[49], (byte)consts[1], (byte)consts[97], (byte)consts[1], (byte)consts[92], (byte)consts[1], (byte)consts[101], (byte)consts[1], (byte)consts[99], (byte)consts[1], (byte)consts[96], (byte)consts[1], (byte)consts[114], (byte)consts[1], (byte)consts[93], (byte)consts[1], (byte)consts[103], (byte)consts[1], (byte)consts[100], (byte)consts[1], (byte)consts[87], (byte)consts[1], (byte)consts[55], (byte)consts[1], (byte)consts[87], (byte)consts[1], (byte)consts[39], (byte)consts[1], (byte)consts[39]})));
            }
         } catch (Exception ignored) {
            // retried on the next pass of the loop
         }
      }

   }

   /**
    * Returns a connected socket, or null when construction throws, for example on an unknown host
    * or a refused connection, so callers must check for null.
    */
   public static Socket openSocket(String host, int port) {
      Socket socket = null;

      try {
         socket = new Socket(host, port);
      } catch (Exception ignored) {
         ;
      }

      return socket;
   }

   /**
    * Fills the 124-entry table that every index expression in this class reads; the highest index
    * used anywhere in the class is 116. The entries at 1 and 2 double as false and true, as in
    * consts[1] != 0.
    */
   private static void initConstants() {
      consts = new int[124];
      consts[0] = 16;
      consts[1] = 0;
      consts[2] = 1;
      consts[3] = 52;
      consts[4] = 2;
      consts[5] = 3;
      consts[6] = 102;
      consts[7] = 4;
      consts[8] = 5;
      consts[9] = 53;
      consts[10] = 6;
      consts[11] = 7;
      consts[12] = 97;
      consts[13] = 8;
      consts[14] = 9;
      consts[15] = 50;
      consts[16] = 10;
      consts[17] = 11;
      consts[18] = 12;
      consts[19] = 13;
      consts[20] = 100;
      consts[21] = 14;
      consts[22] = 15;
      consts[23] = 24;
      consts[24] = 90;
      consts[25] = 115;
      consts[26] = 78;
      consts[27] = 76;
      consts[28] = 108;
      consts[29] = 106;
      consts[30] = 17;
      consts[31] = 83;
      consts[32] = 18;
      consts[33] = 19;
      consts[34] = 20;
      consts[35] = 21;
      consts[36] = 77;
      consts[37] = 22;
      consts[38] = 23;
      consts[39] = 61;
      consts[40] = 98;
      consts[41] = 101;
      consts[42] = 99;
      consts[43] = 49;
      consts[44] = 114;
      consts[45] = 112;
      consts[46] = 118;
      consts[47] = 80;
      consts[48] = 109;
      consts[49] = 56;
      consts[50] = 25;
      consts[51] = 48;
      consts[52] = 51;
      consts[53] = 54;
      consts[54] = 69;
      consts[55] = 104;
      consts[56] = 103;
      consts[57] = 117;
      consts[58] = 82;
      consts[59] = 72;
      consts[60] = 26;
      consts[61] = 27;
      consts[62] = 28;
      consts[63] = 29;
      consts[64] = 30;
      consts[65] = 31;
      consts[66] = 43;
      consts[67] = 32;
      consts[68] = 33;
      consts[69] = 34;
      consts[70] = 35;
      consts[71] = 36;
      consts[72] = 37;
      consts[73] = 38;
      consts[74] = 39;
      consts[75] = 40;
      consts[76] = 41;
      consts[77] = 42;
      consts[78] = 44;
      consts[79] = 45;
      consts[80] = 46;
      consts[81] = 47;
      consts[82] = 8080;
      consts[83] = 73;
      consts[84] = 79;
      consts[85] = 107;
      consts[86] = 55;
      consts[87] = 81;
      consts[88] = 119;
      consts[89] = 57;
      consts[90] = 86;
      consts[91] = 121;
      consts[92] = 111;
      consts[93] = 85;
      consts[94] = 84;
      consts[95] = 67;
      consts[96] = 113;
      consts[97] = 65;
      consts[98] = 120;
      consts[99] = 88;
      consts[100] = 116;
      consts[101] = 105;
      consts[102] = 122;
      consts[103] = 71;
      consts[104] = 58;
      consts[105] = 59;
      consts[106] = 60;
      consts[107] = 66;
      consts[108] = 62;
      consts[109] = 63;
      consts[110] = 64;
      consts[111] = 68;
      consts[112] = 70;
      consts[113] = 74;
      consts[114] = 75;
      consts[115] = 87;
      consts[116] = 110;
      consts[117] = 89;
      consts[118] = 91;
      consts[119] = 92;
      consts[120] = 93;
      consts[121] = 94;
      consts[122] = 95;
      consts[123] = 96;
   }

   /**
    * Returns every static field to its start value and drops consts and serverList. Afterwards
    * loading is false, so a running pollServer loop stops at its next check; cinitclone must run
    * before the class is used again.
    */
   public static void clears() {
      loading = false;
      accepted = false;
      serverList = null;
      requestSent = false;
      consts = null;
   }

   static {
      Static.regClass(161);
      // Runs during class initialization, so consts and serverList exist before any constructor or
      // static method of this class executes.
      cinitclone();
   }

   /**
    * Rebuilds consts and assigns a new ServerList, discarding any names collected before; pair it
    * with clears to restart loading.
    */
   public static void cinitclone() {
      initConstants();
      serverList = new ServerList();
   }
}
