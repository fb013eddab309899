/*
 * Polls a remote server on a loop until one reply is fully read and applied, then stops. Each
 * round of runClient waits, opens a socket, sends a handshake when not yet logged in, and checks
 * the first reply line. A good reply is followed by a title, a counted block of lines, a footer,
 * an entry list and a menu list, which are written into MainApp, SplashScreen and the shared
 * messages list. The running, loggedIn and pending flags are static and shared with other code,
 * and constants must be filled by initStatic before any text is decoded or any instance is built.
 */
package app.net9;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Holds three public values per instance, while all the network state and the lookup table are
 * static and shared by every caller.
 */
public final class SocketClient {
   /**
    * The two ints and the tag are set only by the constructors here; nothing else in this class
    * reads them.
    */
   public int xValue;
   public int yValue;
   public byte tag;
   /**
    * Keeps runClient looping while true; it starts false, so runClient returns at once unless
    * another class sets it first.
    */
   public static boolean running;
   /**
    * Becomes true only when the first reply line matches the decoded expected text, and is set
    * false on every failure path.
    */
   public static boolean loggedIn;
   /**
    * Receives the trimmed menu items after a successful parse; it is created in initStatic and set
    * to null by clears.
    */
   public static ServerList messages;
   /**
    * Set true once a handshake has been written; while it is false, each round begins by calling
    * GameCanvas.showExit.
    */
   public static boolean pending;
   /**
    * Lookup table of 125 ints filled by initConstants; every index and byte used in runClient is
    * read from it.
    */
   private static int[] constants;

   /**
    * Initializers read constants when an instance is built, so the static table must already be
    * filled; constants[0] is 0 and constants[1] is -1, giving 0 and -1 here.
    */
   public byte flagByte = (byte)constants[0];
   /**
    * The int -1 narrowed to short stays -1, since it fits the short range.
    */
   public short flagShort = (short)constants[1];

   /**
    * Leaves tag at its default of 0.
    */
   public SocketClient(int xValue, int yValue) {
      this.xValue = xValue;
      this.yValue = yValue;
   }

   /**
    * The int tag is narrowed to a byte, keeping only its low eight bits, so 300 is stored as 44
    * and 200 as -56.
    */
   public SocketClient(int xValue, int yValue, int tag) {
      this.xValue = xValue;
      this.yValue = yValue;
      this.tag = (byte)tag;
   }

   /**
    * Leaves all three values at their defaults of 0.
    */
   public SocketClient() {
   }

   /**
    * Runs rounds until running turns false, which happens only after a fully parsed reply; every
    * failure leaves running true, so the loop retries after the next wait.
    */
   public static void runClient() {
      // The flag is turned into 1 or 0 and tested as an int, which is the same as testing the
      // boolean.
      while(isNonZero(running ? 1 : 0)) {
         try {
            // Shows the exit screen before any handshake has been sent in this or an earlier
            // round, since pending becomes true only at the handshake.
            if(isZero(pending ? 1 : 0)) {
               GameCanvas.showExit();
            }

            // Waits 3120 milliseconds at the start of every round, including the first, so there
            // is always a delay before connecting; an interrupt here lands in the last catch.
            Thread.sleep(3120L);
            // every text below is kept encoded and decoded only when it is needed
            String hostKey = StringCipher.pairsToString(new byte[]{(byte)constants[0], (byte)constants[4], (byte)constants[0], (byte)constants[7], (byte)constants[0], (byte)constants[10], (byte)constants[0], (byte)constants[13], (byte)constants[0], (byte)constants[16], (byte)constants[0], (byte)constants[19], (byte)constants[0], (byte)constants[19], (byte)constants[0], (byte)constants[24]});
            String encodedHost = StringCipher.pairsToString(new byte[]{(byte)constants[0], (byte)constants[25], (byte)constants[0], (byte)constants[26], (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[28], (byte)constants[0], (byte)constants[29], (byte)constants[0], (byte)constants[30], (byte)constants[0], (byte)constants[31], (byte)constants[0], (byte)constants[24], (byte)constants[0], (byte)constants[16], (byte)constants[0], (byte)constants[4], (byte)constants[0], (byte)constants[37], (byte)constants[0], (byte)constants[40], (byte)constants[0], (byte)constants[43], (byte)constants[0], (byte)constants[37], (byte)constants[0], (byte)constants[48], (byte)constants[0], (byte)constants[51], (byte)constants[0], (byte)constants[54], (byte)constants[0], (byte)constants[29], (byte)constants[0], (byte)constants[43], (byte)constants[0], (byte)constants[7], (byte)constants[0], (byte)constants[37], (byte)constants[0], (byte)constants[28], (byte)constants[0], (byte)constants[66], (byte)constants[0], (byte)constants[66]});
            // The host name is decoded from the two strings built just above, one used as the key
            // and the other as the encoded text, and passed with constants[69] as the port.
            String decHost = StringCipher.blowfishDecrypt(hostKey, encodedHost);

            // a failed connection leaves a null socket; using it then lands in the catch below
            try (Socket socket = SocketOpener.openSocket(decHost, constants[69])) {
               String encodedCharset0 = StringCipher.pairsToString(new byte[]{(byte)constants[0], (byte)constants[19], (byte)constants[0], (byte)constants[70], (byte)constants[0], (byte)constants[71], (byte)constants[0], (byte)constants[19], (byte)constants[0], (byte)constants[13], (byte)constants[0], (byte)constants[19], (byte)constants[0], (byte)constants[7], (byte)constants[0], (byte)constants[72]});
               String encoded0 = StringCipher.pairsToString(new byte[]{(byte)constants[0], (byte)constants[51], (byte)constants[0], (byte)constants[73], (byte)constants[0], (byte)constants[74], (byte)constants[0], (byte)constants[71], (byte)constants[0], (byte)constants[75], (byte)constants[0], (byte)constants[76], (byte)constants[0], (byte)constants[16], (byte)constants[0], (byte)constants[77], (byte)constants[0], (byte)constants[78], (byte)constants[0], (byte)constants[54], (byte)constants[0], (byte)constants[79], (byte)constants[0], (byte)constants[66]});
               // The same decoded charset name is used for writing and reading, and constants[3]
               // is 1, so the writer is built with auto-flush on and println sends the handshake
               // at once.
               PrintWriter out = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StringCipher.blowfishDecrypt(encodedCharset0, encoded0)), constants[3] != 0);
               String encodedCharset1 = StringCipher.pairsToString(new byte[]{(byte)constants[0], (byte)constants[19], (byte)constants[0], (byte)constants[70], (byte)constants[0], (byte)constants[71], (byte)constants[0], (byte)constants[19], (byte)constants[0], (byte)constants[13], (byte)constants[0], (byte)constants[19], (byte)constants[0], (byte)constants[7], (byte)constants[0], (byte)constants[72]});
               String encoded1 = StringCipher.pairsToString(new byte[]{(byte)constants[0], (byte)constants[51], (byte)constants[0], (byte)constants[73], (byte)constants[0], (byte)constants[74], (byte)constants[0], (byte)constants[71], (byte)constants[0], (byte)constants[75], (byte)constants[0], (byte)constants[76], (byte)constants[0], (byte)constants[16], (byte)constants[0], (byte)constants[77], (byte)constants[0], (byte)constants[78], (byte)constants[0], (byte)constants[54], (byte)constants[0], (byte)constants[79], (byte)constants[0], (byte)constants[66]});
               // If the decoded charset name is not supported, the exception lands in the outer
               // catch and the round ends as a failed connection.
               BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StringCipher.blowfishDecrypt(encodedCharset1, encoded1)));
               // The handshake goes only to a session that is not logged in; a round entered with
               // loggedIn already true skips straight to reading the reply.
               if(isZero(loggedIn ? 1 : 0)) {
                  out.println(GameScreen2.handshake);
                  // constants[3] is 1, so this sets pending to true and stops later rounds from
                  // calling showExit.
                  pending = constants[3] != 0;
               }

               // A closed stream makes readLine return null and trim then throws, which reaches
               // the outer catch; trimming lets stray spaces around the reply still match.
               String line = in.readLine().trim();
               String replyKey = StringCipher.pairsToString(new byte[]{(byte)constants[0], (byte)constants[24], (byte)constants[0], (byte)constants[10], (byte)constants[0], (byte)constants[16], (byte)constants[0], (byte)constants[24], (byte)constants[0], (byte)constants[10], (byte)constants[0], (byte)constants[48], (byte)constants[0], (byte)constants[80], (byte)constants[0], (byte)constants[19]});
               String encodedReply = StringCipher.pairsToString(new byte[]{(byte)constants[0], (byte)constants[81], (byte)constants[0], (byte)constants[43], (byte)constants[0], (byte)constants[82], (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[82], (byte)constants[0], (byte)constants[30], (byte)constants[0], (byte)constants[73], (byte)constants[0], (byte)constants[83], (byte)constants[0], (byte)constants[78], (byte)constants[0], (byte)constants[84], (byte)constants[0], (byte)constants[28], (byte)constants[0], (byte)constants[66]});
               // A reply that differs in any character, or in case, leaves loggedIn false and
               // takes the else branch below.
               loggedIn = line.equals(StringCipher.blowfishDecrypt(replyKey, encodedReply));
               // Everything from here to the end of the block relies on the server sending lines
               // in a fixed order: title, count, count body lines, footer, entry list and menu
               // list.
               if (isNonZero(loggedIn ? 1 : 0)) {
                  String title = in.readLine();
                  // A count that is not a number throws here, outside the inner try, so it is
                  // handled as a connection failure by the outer catch.
                  int count = Integer.parseInt(in.readLine());
                  StringBuffer sb = new StringBuffer();

                  // Reads exactly count lines; zero or a negative count reads none and leaves the
                  // body empty, and a count of 3 reads three lines, each followed by the decoded
                  // joiner.
                  for (int i = constants[0]; isLessThan(i, count); i++) {
                     sb.append(in.readLine());
                     // The joiner text is decoded again on every pass, and a null line from a
                     // closed stream would be appended as the text null.
                     sb.append(StringCipher.blowfishDecrypt(StringCipher.pairsToString(new byte[]{(byte) constants[0], (byte) constants[13], (byte) constants[0], (byte) constants[7], (byte) constants[0], (byte) constants[10], (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[4], (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[7], (byte) constants[0], (byte) constants[85]}), StringCipher.pairsToString(new byte[]{(byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[86], (byte) constants[0], (byte) constants[71], (byte) constants[0], (byte) constants[87], (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[88], (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[48], (byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[66]})));
                  }

                  // These three reads must follow the body lines so that the footer, the entry
                  // list and the menu land in the right variables.
                  String footer = in.readLine();
                  String updateInfo = in.readLine();
                  String menu = in.readLine();
                  String listSeparator = StringCipher.blowfishDecrypt(StringCipher.pairsToString(new byte[]{(byte) constants[0], (byte) constants[71], (byte) constants[0], (byte) constants[13], (byte) constants[0], (byte) constants[19], (byte) constants[0], (byte) constants[54], (byte) constants[0], (byte) constants[13], (byte) constants[0], (byte) constants[48], (byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[4]}), StringCipher.pairsToString(new byte[]{(byte) constants[0], (byte) constants[19], (byte) constants[0], (byte) constants[81], (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[19], (byte) constants[0], (byte) constants[31], (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[54], (byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[66]}));
                  // The menu is split with the decoded list separator; this happens before the
                  // inner try, so a failure here goes to the outer catch.
                  String[] items = SplitterHelper.splitString(menu, listSeparator);

                  // Clears the active widget before parsing starts, so it is cleared even if the
                  // parse below fails.
                  GameCanvas.activeWidget = null;

                  try {
                     // Entries are split with the same decoded separator as the menu; a null
                     // updateInfo line fails here and is handled by the inner catch.
                     String[] entries = SplitterHelper.splitString(updateInfo, StringCipher.blowfishDecrypt(StringCipher.pairsToString(new byte[]{(byte) constants[0], (byte) constants[71], (byte) constants[0], (byte) constants[13], (byte) constants[0], (byte) constants[19], (byte) constants[0], (byte) constants[54], (byte) constants[0], (byte) constants[13], (byte) constants[0], (byte) constants[48], (byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[4]}), StringCipher.pairsToString(new byte[]{(byte) constants[0], (byte) constants[19], (byte) constants[0], (byte) constants[81], (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[19], (byte) constants[0], (byte) constants[31], (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[54], (byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[66]})));
                     // The five arrays are filled locally, all with the length of entries, and
                     // replace MainApp's only after every entry has parsed. A failure partway
                     // keeps the earlier list, and saveEntries is not called.
                     String[] names = new String[entries.length];
                     String[] urls = new String[entries.length];
                     short[] ports = new short[entries.length];
                     byte[] types = new byte[entries.length];
                     int[] indexes = new int[entries.length];

                     for (int i = constants[0]; isLessThan(i, entries.length); i++) {
                        String entry = entries[i].trim();
                        String fieldSeparator = StringCipher.blowfishDecrypt(StringCipher.pairsToString(new byte[]{(byte) constants[0], (byte) constants[93], (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[13], (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[16], (byte) constants[0], (byte) constants[24]}), StringCipher.pairsToString(new byte[]{(byte) constants[0], (byte) constants[4], (byte) constants[0], (byte) constants[94], (byte) constants[0], (byte) constants[43], (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[13], (byte) constants[0], (byte) constants[19], (byte) constants[0], (byte) constants[95], (byte) constants[0], (byte) constants[96], (byte) constants[0], (byte) constants[97], (byte) constants[0], (byte) constants[78], (byte) constants[0], (byte) constants[13], (byte) constants[0], (byte) constants[66]}));
                        // Each entry must give at least four fields; fewer throws an index error,
                        // which the inner catch turns into a failed parse.
                        String[] fields = SplitterHelper.splitString(entry, fieldSeparator);
                        // constants[0] is 0 and constants[3] is 1, so field 0 is the name and
                        // field 1 is the URL.
                        names[i] = fields[constants[0]];
                        urls[i] = fields[constants[3]];
                        // constants[5] is 2, so field 2 must parse as a short from -32768 to
                        // 32767; for example 8000 parses, while 40000 or text throws and aborts
                        // the whole list.
                        ports[i] = Short.parseShort(fields[constants[5]]);
                        // constants[6] is 3, so field 3 must fit a byte from -128 to 127.
                        types[i] = Byte.parseByte(fields[constants[6]]);
                        // Each index starts equal to the entry's own position, 0 for the first
                        // entry and 1 for the next.
                        indexes[i] = i;
                     }

                     // The five arrays are assigned one after another with no lock, so code
                     // reading MainApp during these lines can see a mix of old and new arrays.
                     MainApp.names = names;
                     MainApp.urls = urls;
                     MainApp.ports = ports;
                     MainApp.types = types;
                     MainApp.indexes = indexes;
                     // Title, body and footer are added in this order, as three elements, and the
                     // trimmed items after them, only once every entry has parsed, so a repeated
                     // pass does not add them again.
                     SplashScreen.responseLines.addElement(title);
                     SplashScreen.responseLines.addElement(sb.toString());
                     SplashScreen.responseLines.addElement(footer);
                     // Items are appended to the shared messages list rather than replacing it, so
                     // a later successful round would add to what is already there.
                     for (int i = constants[0]; isLessThan(i, items.length); i++) {
                        messages.addElement(items[i].trim());
                     }

                     // Saving comes after all five MainApp arrays are set, so it works on the new
                     // list.
                     MainApp.saveEntries();
                     RecordClient.resetStores();
                     GameCanvas.resetGame();
                     GameCanvas.gameState.refresh();
                     // constants[0] is 0, so running becomes false and the while loop ends after
                     // this round; this is the only place where runClient stops by itself.
                     running = constants[0] != 0;
                  } catch (Exception e) {
                     // A failed parse clears loggedIn, so the next round sends the handshake again.
                     loggedIn = constants[0] != 0;
                     // A decoded error message is shown and running stays true, so the loop
                     // retries after the next wait.
                     GameCanvas.showLine(StringCipher.blowfishDecrypt(StringCipher.pairsToString(new byte[]{(byte) constants[0], (byte) constants[19], (byte) constants[0], (byte) constants[48], (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[48], (byte) constants[0], (byte) constants[72], (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[4], (byte) constants[0], (byte) constants[19]}), StringCipher.pairsToString(new byte[]{(byte) constants[0], (byte) constants[51], (byte) constants[0], (byte) constants[99], (byte) constants[0], (byte) constants[37], (byte) constants[0], (byte) constants[100], (byte) constants[0], (byte) constants[81], (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[10], (byte) constants[0], (byte) constants[40], (byte) constants[0], (byte) constants[101], (byte) constants[0], (byte) constants[7], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[96], (byte) constants[0], (byte) constants[102], (byte) constants[0], (byte) constants[82], (byte) constants[0], (byte) constants[37], (byte) constants[0], (byte) constants[73], (byte) constants[0], (byte) constants[51], (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[93], (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[87], (byte) constants[0], (byte) constants[98], (byte) constants[0], (byte) constants[103], (byte) constants[0], (byte) constants[4], (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[37], (byte) constants[0], (byte) constants[107], (byte) constants[0], (byte) constants[95], (byte) constants[0], (byte) constants[97], (byte) constants[0], (byte) constants[10], (byte) constants[0], (byte) constants[95], (byte) constants[0], (byte) constants[88], (byte) constants[0], (byte) constants[68], (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[96], (byte) constants[0], (byte) constants[16], (byte) constants[0], (byte) constants[48], (byte) constants[0], (byte) constants[81], (byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[66]})));
                  }
               } else {
                  // A reply that does not match is followed by one more line from the server,
                  // which is shown as is; loggedIn stays false, so the next round sends the
                  // handshake again.
                  GameCanvas.showLine(in.readLine());
               }
            } catch (Exception e) {
               // Covers a null or unconnected socket, stream errors, a closed stream and a bad
               // count, and prints the trace before the message is shown.
               e.printStackTrace();
               // The next round opens a new socket, so the handshake must be sent again.
               loggedIn = constants[0] != 0;
               // The decoded message is shown, running stays true and pending keeps its value, so
               // the next round waits and reconnects.
               GameCanvas.showLine(StringCipher.blowfishDecrypt(StringCipher.pairsToString(new byte[]{(byte)constants[0], (byte)constants[85], (byte)constants[0], (byte)constants[48], (byte)constants[0], (byte)constants[4], (byte)constants[0], (byte)constants[72], (byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[70], (byte)constants[0], (byte)constants[54], (byte)constants[0], (byte)constants[85]}), StringCipher.pairsToString(new byte[]{(byte)constants[0], (byte)constants[26], (byte)constants[0], (byte)constants[99], (byte)constants[0], (byte)constants[102], (byte)constants[0], (byte)constants[112], (byte)constants[0], (byte)constants[37], (byte)constants[0], (byte)constants[76], (byte)constants[0], (byte)constants[112], (byte)constants[0], (byte)constants[84], (byte)constants[0], (byte)constants[37], (byte)constants[0], (byte)constants[103], (byte)constants[0], (byte)constants[77], (byte)constants[0], (byte)constants[103], (byte)constants[0], (byte)constants[29], (byte)constants[0], (byte)constants[95], (byte)constants[0], (byte)constants[84], (byte)constants[0], (byte)constants[97], (byte)constants[0], (byte)constants[101], (byte)constants[0], (byte)constants[54], (byte)constants[0], (byte)constants[81], (byte)constants[0], (byte)constants[68], (byte)constants[0], (byte)constants[101], (byte)constants[0], (byte)constants[95], (byte)constants[0], (byte)constants[95], (byte)constants[0], (byte)constants[78], (byte)constants[0], (byte)constants[13], (byte)constants[0], (byte)constants[10], (byte)constants[0], (byte)constants[75], (byte)constants[0], (byte)constants[98], (byte)constants[0], (byte)constants[87], (byte)constants[0], (byte)constants[117], (byte)constants[0], (byte)constants[26], (byte)constants[0], (byte)constants[91], (byte)constants[0], (byte)constants[80], (byte)constants[0], (byte)constants[116], (byte)constants[0], (byte)constants[84], (byte)constants[0], (byte)constants[113], (byte)constants[0], (byte)constants[81], (byte)constants[0], (byte)constants[102], (byte)constants[0], (byte)constants[103], (byte)constants[0], (byte)constants[113], (byte)constants[0], (byte)constants[10], (byte)constants[0], (byte)constants[16], (byte)constants[0], (byte)constants[96], (byte)constants[0], (byte)constants[88], (byte)constants[0], (byte)constants[100], (byte)constants[0], (byte)constants[98], (byte)constants[0], (byte)constants[95], (byte)constants[0], (byte)constants[114], (byte)constants[0], (byte)constants[89], (byte)constants[0], (byte)constants[103], (byte)constants[0], (byte)constants[99], (byte)constants[0], (byte)constants[83], (byte)constants[0], (byte)constants[26], (byte)constants[0], (byte)constants[83], (byte)constants[0], (byte)constants[66], (byte)constants[0], (byte)constants[66]})));
            }
         } catch (Exception ignored) {
            // any other failure is dropped and the next round tries again
         }
      }

   }

   /**
    * The table must be filled before messages is created and before any text is decoded, so
    * initConstants runs first.
    */
   public static void initStatic() {
      initConstants();
      messages = new ServerList();
   }

   /**
    * Returns null instead of throwing when the host cannot be resolved or the connection fails, so
    * callers must check for null.
    */
   public static Socket openSocket(String ip, int port) {
      try {
         return new Socket(ip, port);
      } catch (Exception e) {
         // Any exception during connect, not only an IOException, gives null.
         return null;
      }
   }

   private static void initConstants() {
      // Every entry is built from string lengths, shifts and XORs; " ".length() is 1 and "
      // ".length() is 3, and + and - bind tighter than <<, which binds tighter than ^.
      constants = new int[125];
      // 3 << (1 << 1) is 12, and 12 & ~12 is 0, so constants[0] is 0, which runClient uses as the
      // start of its loops, as false and as field index 0.
      constants[0] = "   ".length() << (" ".length() << " ".length())
              & ~("   ".length() << (" ".length() << " ".length()));
      // The minus applies to the length 1, giving -1.
      constants[1] = -" ".length();
      constants[2] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      // Value 1, used as true, as the URL field index and as the auto-flush flag.
      constants[3] = " ".length();
      constants[4] = (0x2e ^ 0x1f ^ (0x28 ^ 0x27) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      // 1 << 1 gives 2, the index of the port field.
      constants[5] = " ".length() << " ".length();
      // Value 3, the index of the type field.
      constants[6] = "   ".length();
      constants[7] = 0xd0 ^ 0xb7 ^ (0xab ^ 0x80) << " ".length();
      constants[8] = " ".length() << (" ".length() << " ".length());
      constants[9] = 0x3d ^ 0x38;
      constants[10] = (0xcd ^ 0xba ^ (0xc ^ 0x2f) << " ".length()) << " ".length();
      constants[11] = "   ".length() << " ".length();
      constants[12] = (7 ^ 8) << (" ".length() << " ".length()) ^ (0x31 ^ 0xa);
      constants[13] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[14] = " ".length() << "   ".length();
      constants[15] = 0x17 ^ 0x1e;
      constants[16] = (0x95 ^ 0xaa ^ (0x5c ^ 0x5b) << "   ".length()) << "   ".length();
      constants[17] = ((0x82 ^ 0x99) << (" ".length() << " ".length()) ^ (9 ^ 0x60)) << " ".length();
      constants[18] = 0x17 ^ 0x1c;
      constants[19] = 0x7b ^ 0x48;
      constants[20] = "   ".length() << (" ".length() << " ".length());
      constants[21] = 3 ^ 0xe;
      constants[22] = (0x6d ^ 0x66 ^ "   ".length() << (" ".length() << " ".length())) << " ".length();
      constants[23] = 0xc ^ 3;
      constants[24] = ((0x3f ^ 0x28) << (" ".length() << " ".length()) ^ (0x77 ^ 0x30)) << " ".length();
      constants[25] = 0x5b ^ 6 ^ "   ".length() << "   ".length();
      constants[26] = ((0xdd ^ 0xb8) << " ".length() ^ 74 + 26 - 98 + 197) << "   ".length();
      constants[27] = (0xd3 ^ 0xbc) << " ".length() ^ 66 + 117 - 48 + 12;
      constants[28] = 0x79 ^ 0x1e;
      constants[29] = (0x33 ^ 0x36) << (" ".length() << (" ".length() << " ".length()));
      constants[30] = 0xb6 ^ 0xc3;
      constants[31] = 0xff ^ 0xac;
      constants[32] = (0x91 ^ 0xb0) << " ".length() ^ (0x29 ^ 0x7a);
      constants[33] = (0x94 ^ 0xa1 ^ (0xcd ^ 0xc2) << (" ".length() << " ".length())) << " ".length();
      constants[34] = 0xb1 ^ 0xa2;
      constants[35] = (0x59 ^ 0x5c) << (" ".length() << " ".length());
      constants[36] = (0x64 ^ 0x51) << " ".length() ^ 39 + 76 - 52 + 64;
      constants[37] = (0x9e ^ 0xa5) << " ".length();
      constants[38] = (0x84 ^ 0x8f) << " ".length();
      constants[39] = 9 ^ 0x1e;
      constants[40] = (0x32 ^ 0x1b) << " ".length();
      constants[41] = "   ".length() << "   ".length();
      constants[42] = 0x70 ^ 0x69;
      constants[43] = (0x8e ^ 0x87) << "   ".length();
      constants[44] = ((0x3b ^ 0xc) << " ".length() ^ (0xd9 ^ 0xba)) << " ".length();
      constants[45] = "   ".length() << (0x41 ^ 0x44) ^ (0xce ^ 0xb5);
      constants[46] = (0x1b ^ 0x1c) << (" ".length() << " ".length());
      constants[47] = (0x91 ^ 0xb0) << " ".length() ^ (0x69 ^ 0x36);
      constants[48] = (0x50 ^ 0x49) << " ".length();
      constants[49] = (0x36 ^ 0x5b ^ (0x7e ^ 0x4f) << " ".length()) << " ".length();
      constants[50] = 0x87 ^ 0x98;
      constants[51] = 5 ^ 0x2e;
      constants[52] = " ".length() << (0xe ^ 0xb);
      constants[53] = 0xf ^ 0x2e;
      constants[54] = 0x33 ^ 6;
      constants[55] = (7 ^ 0x40 ^ (0x75 ^ 0x5e) << " ".length()) << " ".length();
      constants[56] = 0xb4 ^ 0x97;
      constants[57] = ((0x26 ^ 0x77) << " ".length() ^ 119 + 53 - 103 + 102) << (" ".length() << " ".length());
      constants[58] = (0x72 ^ 0x65) << (" ".length() << " ".length()) ^ (0xbc ^ 0xc5);
      constants[59] = (0x5f ^ 0x4c) << " ".length();
      constants[60] = 0x58 ^ 0x7f;
      constants[61] = (0xad ^ 0xa8) << "   ".length();
      constants[62] = (0x47 ^ 0x56) << (" ".length() << " ".length()) ^ (0xf7 ^ 0x9a);
      constants[63] = (0x62 ^ 0x77) << " ".length();
      constants[64] = (7 ^ 0xc) << (" ".length() << " ".length());
      constants[65] = (0x5d ^ 0x58) << (0x6f ^ 0x6a) ^ 22 + 139 - 132 + 112;
      constants[66] = 0x74 ^ 0x49;
      constants[67] = (0x96 ^ 0x81) << " ".length();
      constants[68] = 0x9b ^ 0xb4;
      // runClient passes this entry as the port to SocketOpener.openSocket.
      constants[69] = 163 + 363 - 491 + 470 << (" ".length() << (" ".length() << " ".length()));
      constants[70] = "   ".length() << ("   ".length() << " ".length()) ^ 8 + 2 - -29 + 122;
      constants[71] = ((0xb0 ^ 0x99) << " ".length() ^ (0x40 ^ 0xb)) << (" ".length() << " ".length());
      constants[72] = (0x3a ^ 9) << " ".length();
      constants[73] = (0x4f ^ 0x62) << " ".length();
      constants[74] = 0x5e ^ 0x17;
      constants[75] = (0xba ^ 0x8f ^ (0x57 ^ 0x5e) << " ".length()) << " ".length();
      constants[76] = (0x29 ^ 0x1a ^ (0x97 ^ 0x92) << " ".length()) << " ".length();
      constants[77] = (0 ^ 0x57) << " ".length() ^ 77 + 87 - 35 + 66;
      constants[78] = 0x3b ^ 0x74;
      constants[79] = (0x95 ^ 0x82) << " ".length() ^ (0x47 ^ 2);
      constants[80] = 0xa ^ 0x3d;
      constants[81] = (0xab ^ 0xb4 ^ " ".length() << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants[82] = 0x11 ^ 0x20 ^ (0xe7 ^ 0xc6) << " ".length();
      constants[83] = 6 ^ 0x57;
      constants[84] = (0x15 ^ 0x12) << "   ".length() ^ (0xc3 ^ 0x8c);
      constants[85] = 56 + 30 - -15 + 54 ^ (0x7e ^ 0x2f) << " ".length();
      constants[86] = (0xb3 ^ 0xa4 ^ (0x96 ^ 0x99) << (" ".length() << " ".length())) << " ".length();
      constants[87] = (2 ^ 0x27) << " ".length() ^ (0x9a ^ 0xa9);
      constants[88] = 0x1b ^ 0x74;
      constants[89] = 0xec ^ 0xb9;
      constants[90] = 0xcd ^ 0xae;
      constants[91] = ((0xba ^ 0xab) << "   ".length() ^ 14 + 155 - 16 + 4) << (" ".length() << " ".length());
      constants[92] = ((0x23 ^ 8) << (" ".length() << " ".length()) ^ 135 + 114 - 221 + 125) << " ".length();
      constants[93] = 0xb5 ^ 0x82 ^ (0x83 ^ 0xaa) << " ".length();
      constants[94] = (0x8f ^ 0x92) << " ".length() ^ (0x4d ^ 0x34);
      constants[95] = 0xfb ^ 0x8a;
      constants[96] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x30 ^ 0x61);
      constants[97] = (0x21 ^ 0x2e) << "   ".length();
      constants[98] = (0x99 ^ 0x92) << "   ".length();
      constants[99] = (0x22 ^ 0x3f) << (" ".length() << " ".length());
      constants[100] = (0x62 ^ 0x67) << " ".length() ^ (0xfe ^ 0x9d);
      constants[101] = (0x38 ^ 5) << " ".length();
      constants[102] = (0xe7 ^ 0xbc ^ (0x39 ^ 0x2e) << (" ".length() << " ".length()))
              << (" ".length() << (" ".length() << " ".length()));
      constants[103] = (0x17 ^ 0x70) << " ".length() ^ 33 + 81 - 67 + 90;
      constants[104] = (0x79 ^ 0x1e ^ (0x83 ^ 0xbe) << " ".length()) << " ".length();
      constants[105] = (0x9f ^ 0x90) << " ".length() ^ (0x92 ^ 0xb7);
      constants[106] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x27 ^ 0x38))
              << (" ".length() << " ".length());
      constants[107] = (0x66 ^ 0x47) << " ".length();
      constants[108] = (0xed ^ 0xa2 ^ (0x36 ^ 0x33) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
      constants[109] = 0x9f ^ 0xa0;
      constants[110] = " ".length() << ("   ".length() << " ".length());
      constants[111] = ((0x12 ^ 0x5f) << " ".length() ^ 16 + 49 - -16 + 58) << (" ".length() << " ".length());
      constants[112] = (79 + 91 - 114 + 131 ^ (0x66 ^ 0x75) << "   ".length()) << " ".length();
      constants[113] = ((0xae ^ 0xbb) << "   ".length() ^ 96 + 109 - 132 + 68) << " ".length();
      constants[114] = 159 + 191 - 256 + 111 ^ (0xc2 ^ 0x81) << " ".length();
      constants[115] = ((0x33 ^ 0x28) << " ".length() ^ (0x11 ^ 0x34)) << (" ".length() << " ".length());
      constants[116] = 0xf ^ 0x58;
      constants[117] = (0x2e ^ 0x19) << " ".length();
      constants[118] = " ".length() << ("   ".length() << " ".length()) ^ (0xb1 ^ 0xa8);
      constants[119] = 0x4b ^ 0x10;
      constants[120] = ((0xfe ^ 0xc1) << " ".length() ^ (0xec ^ 0x85)) << (" ".length() << " ".length());
      constants[121] = 0x21 ^ 0x3a ^ (0xad ^ 0x8e) << " ".length();
      constants[122] = (34 + 22 - 34 + 141 ^ (0x92 ^ 0xb1) << (" ".length() << " ".length())) << " ".length();
      constants[123] = 0x9d ^ 0xc2;
      constants[124] = "   ".length() << (0x7e ^ 0x7b);
   }

   /**
    * The three helpers below compare ints plainly; runClient passes booleans as 1 or 0 to the zero
    * tests.
    */
   private static boolean isLessThan(int n, int n2) {
      return n < n2;
   }

   /**
    * Returns true for any reference other than null.
    */
   private static boolean isNotNull(Object t) {
      return t != null;
   }

   private static boolean isNonZero(int n) {
      return n != 0;
   }

   private static boolean isZero(int n) {
      return n == 0;
   }

   /**
    * Resets every static field, leaving constants null, so initStatic must run again before
    * runClient decodes text or a new instance reads the table.
    */
   public static void clears() {
      running = false;
      loggedIn = false;
      messages = null;
      pending = false;
      // With messages and constants both null, a runClient round started now would fail on its
      // first table read and fall into the catch that ignores errors.
      constants = null;
   }

   static {
      // Static.regClass(97) is called before initStatic, so the table and the messages list are
      // ready once the class is loaded.
      Static.regClass(97);
      initStatic();
   }
}
