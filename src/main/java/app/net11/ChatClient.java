/*
 * Keeps a chat tab's scrollback as wrapped text lines and, through static members, runs a retrying
 * connect-and-login loop against a server. appendLines and addLines wrap incoming text with
 * BitmapFont.Files2.wrapText, append the pieces to lines, keep the view pinned to the bottom if
 * the reader was already there, then cap the list. connectLoop repeats while running is true: it
 * sends GameScreen2.handshake whenever not logged in, reads a status line and, on success, parses
 * the reply into Files, pending and the BattleDisplay arrays before stopping itself. The static
 * initializer creates pending, and clears resets all four static fields, leaving pending null.
 */
package app.net11;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public final class ChatClient {
  
   /**
    * Loop guard for connectLoop; this class only ever sets it false, so a caller must set it true
    * first or the loop exits at once.
    */
   public static boolean running;
   /**
    * Recomputed from the status line on every pass; while false, each pass writes the handshake
    * before reading.
    */
   public static boolean loggedIn;
  
   /**
    * host and port are set only by the two-argument constructor; connectLoop uses its own local
    * host and port instead.
    */
   public String host;
   public int port;
   /**
    * Per-tab scrollback; index 0 survives trimming, later entries are dropped oldest first.
    */
   public ServerList lines;
  
   /**
    * Shared by all instances and filled by successful logins; null after clears until cinitclone
    * runs again.
    */
   public static ServerList pending;

   /**
    * Becomes true once the handshake has been written; while false, each pass shows the default
    * popup before sleeping.
    */
   public static boolean greeted;


   public ChatClient(String host, int port) {
      this.lines = new ServerList();
      this.host = host;
      this.port = port;
   }

   /**
    * Leaves host null and port 0; only lines is ready.
    */
   public ChatClient() {
      this.lines = new ServerList();
   }

   /**
    * Adds one header entry, then the wrapped text, giving each kind its own prefix from
    * StringDecoder.decryptBlowfish. The bottom check runs before adding: with 10 lines and
    * chatLine 9, the reader is on the last line, so after the new lines arrive scrollToEnd moves
    * the view to the new end.
    */
   public final void appendLines(String header, String text) {
      boolean scroll = false;
      if(World.chatOpen) {
         if(TabController.getInstance().getCurrent() == this && World.chatLine == this.lines.size() - 1) {
            scroll = true;
         }
      }

      // The header is stored unwrapped as a single entry, so it is not held to the 160 width used
      // for the body.
      this.lines.addElement((new StringBuilder()).append(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte)0, (byte)49, (byte)0, (byte)49, (byte)0, (byte)99, (byte)0, (byte)98, (byte)0, (byte)57, (byte)0, (byte)101, (byte)0, (byte)98, (byte)0, (byte)49}), StringDecoder.bytesToString(new byte[]{(byte)0, (byte)49, (byte)0, (byte)119, (byte)0, (byte)105, (byte)0, (byte)66, (byte)0, (byte)77, (byte)0, (byte)87, (byte)0, (byte)90, (byte)0, (byte)50, (byte)0, (byte)114, (byte)0, (byte)76, (byte)0, (byte)69, (byte)0, (byte)61}))).append(header).toString());
      ServerList wrapped = BitmapFont.Files2.wrapText(text, 160);

      for(int i = 0; i < wrapped.size(); ++i) {
         // Every wrapped piece gets the same body prefix, so continuation lines look like the
         // first one.
         this.lines.addElement((new StringBuilder()).append(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte)0, (byte)49, (byte)0, (byte)50, (byte)0, (byte)50, (byte)0, (byte)99, (byte)0, (byte)53, (byte)0, (byte)57, (byte)0, (byte)55, (byte)0, (byte)48}), StringDecoder.bytesToString(new byte[]{(byte)0, (byte)76, (byte)0, (byte)69, (byte)0, (byte)109, (byte)0, (byte)114, (byte)0, (byte)106, (byte)0, (byte)90, (byte)0, (byte)87, (byte)0, (byte)78, (byte)0, (byte)66, (byte)0, (byte)74, (byte)0, (byte)119, (byte)0, (byte)61}))).append(wrapped.elementAt(i)).toString());
      }

      if(scroll) {
         World.getInstance().scrollToEnd();
      }

      // Trims after scrolling, so a burst longer than the cap loses its own earliest lines too.
      trimLines();
   }

   // keeps at most 50 lines, dropping the oldest after the first one
   private void trimLines() {
      // Removing index 1 rather than 0 keeps the first entry fixed; with 53 lines, three removals
      // leave entry 0 plus the newest 49.
      while(this.lines.size() > 50) {
         this.lines.removeElementAt(1);
      }
   }

   /**
    * Same flow as appendLines but with no header line and no prefixes; each wrapped piece is
    * stored as returned.
    */
   public final void addLines(String text) {
      boolean scroll = false;
      if(World.chatOpen) {
         if(TabController.getInstance().getCurrent() == this && World.chatLine == this.lines.size() - 1) {
            scroll = true;
         }
      }

      ServerList wrapped = BitmapFont.Files2.wrapText(text, 160);

      for(int i = 0; i < wrapped.size(); ++i) {
         this.lines.addElement(wrapped.elementAt(i));
      }

      if(scroll) {
         World.getInstance().scrollToEnd();
      }

      trimLines();
   }

   /**
    * Blocks the calling thread, sleeping on every pass and doing socket I/O. It ends only when
    * running turns false, either after a fully parsed login reply or through clears.
    */
   public static void connectLoop() {
      while(running) {
         try {
            if(!greeted) {
               GameCanvas.showDefaultPopup();
            }

            // The 3120 ms wait also applies before the first attempt, and it spaces out retries
            // after failures.
            Thread.sleep(3120L);
            // The endpoint comes from decryptBlowfish with a fixed port 8080; the instance host
            // and port fields play no part.
            String host = StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte)0, (byte)52, (byte)0, (byte)49, (byte)0, (byte)98, (byte)0, (byte)48, (byte)0, (byte)56, (byte)0, (byte)51, (byte)0, (byte)51, (byte)0, (byte)54}), StringDecoder.bytesToString(new byte[]{(byte)0, (byte)69, (byte)0, (byte)104, (byte)0, (byte)77, (byte)0, (byte)103, (byte)0, (byte)80, (byte)0, (byte)117, (byte)0, (byte)83, (byte)0, (byte)54, (byte)0, (byte)56, (byte)0, (byte)52, (byte)0, (byte)118, (byte)0, (byte)82, (byte)0, (byte)72, (byte)0, (byte)118, (byte)0, (byte)50, (byte)0, (byte)43, (byte)0, (byte)53, (byte)0, (byte)80, (byte)0, (byte)72, (byte)0, (byte)49, (byte)0, (byte)118, (byte)0, (byte)103, (byte)0, (byte)61, (byte)0, (byte)61}));
            int port = 8080;

            // try-with-resources closes the socket at the end of every pass, so each retry opens a
            // fresh connection.
            try (Socket socket = NetHelper.openSocket(host, port)) {
               // Autoflush is on, so println sends the handshake at once; writer and reader use
               // the same charset name from decryptBlowfish.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte)0, (byte)51, (byte)0, (byte)97, (byte)0, (byte)100, (byte)0, (byte)51, (byte)0, (byte)48, (byte)0, (byte)51, (byte)0, (byte)49, (byte)0, (byte)102}), StringDecoder.bytesToString(new byte[]{(byte)0, (byte)43, (byte)0, (byte)90, (byte)0, (byte)73, (byte)0, (byte)100, (byte)0, (byte)78, (byte)0, (byte)114, (byte)0, (byte)56, (byte)0, (byte)109, (byte)0, (byte)79, (byte)0, (byte)53, (byte)0, (byte)107, (byte)0, (byte)61}))), true);
               BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte)0, (byte)51, (byte)0, (byte)97, (byte)0, (byte)100, (byte)0, (byte)51, (byte)0, (byte)48, (byte)0, (byte)51, (byte)0, (byte)49, (byte)0, (byte)102}), StringDecoder.bytesToString(new byte[]{(byte)0, (byte)43, (byte)0, (byte)90, (byte)0, (byte)73, (byte)0, (byte)100, (byte)0, (byte)78, (byte)0, (byte)114, (byte)0, (byte)56, (byte)0, (byte)109, (byte)0, (byte)79, (byte)0, (byte)53, (byte)0, (byte)107, (byte)0, (byte)61}))));
               if(!loggedIn) {
                  writer.println(GameScreen2.handshake);
                  greeted = true;
               }

               // At end of stream readLine returns null and trim throws NullPointerException,
               // which lands in the outer catch and shows the error popup.
               String status = reader.readLine().trim();
               loggedIn = status.equals(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte)0, (byte)54, (byte)0, (byte)98, (byte)0, (byte)56, (byte)0, (byte)54, (byte)0, (byte)98, (byte)0, (byte)50, (byte)0, (byte)55, (byte)0, (byte)51}), StringDecoder.bytesToString(new byte[]{(byte)0, (byte)108, (byte)0, (byte)72, (byte)0, (byte)115, (byte)0, (byte)77, (byte)0, (byte)115, (byte)0, (byte)117, (byte)0, (byte)90, (byte)0, (byte)81, (byte)0, (byte)79, (byte)0, (byte)119, (byte)0, (byte)103, (byte)0, (byte)61})));
               // The success reply must arrive in this order: header, body line count, that many
               // body lines, footer, entry line, pending line. A non-numeric count throws
               // NumberFormatException into the outer catch.
               if(loggedIn) {
                  String header = reader.readLine();
                  int count = Integer.parseInt(reader.readLine());
                  StringBuffer body = new StringBuffer();

                  // Each body line is followed by a separator, so a count of 3 gives three
                  // separators and a count of 0 gives an empty body.
                  for(int i = 0; i < count; ++i) {
                     body.append(reader.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte)0, (byte)48, (byte)0, (byte)49, (byte)0, (byte)98, (byte)0, (byte)97, (byte)0, (byte)52, (byte)0, (byte)55, (byte)0, (byte)49, (byte)0, (byte)57}), StringDecoder.bytesToString(new byte[]{(byte)0, (byte)104, (byte)0, (byte)86, (byte)0, (byte)100, (byte)0, (byte)121, (byte)0, (byte)55, (byte)0, (byte)111, (byte)0, (byte)109, (byte)0, (byte)80, (byte)0, (byte)78, (byte)0, (byte)50, (byte)0, (byte)85, (byte)0, (byte)61})));
                  }

                  String footer = reader.readLine();
                  // These three are appended before the entries are parsed, so they remain even if
                  // entry parsing fails, and a retry appends them again.
                  Files.readObjectSharedInstances.addElement(header);
                  Files.readObjectSharedInstances.addElement(body.toString());
                  Files.readObjectSharedInstances.addElement(footer);
                  String entryLine = reader.readLine();
                  String pendingLine = reader.readLine();
                  // pending must be non-null here; after clears without cinitclone, this throws
                  // into the outer catch.
                  String[] pendingParts = GameLoop.splitString(pendingLine, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte)0, (byte)100, (byte)0, (byte)48, (byte)0, (byte)51, (byte)0, (byte)53, (byte)0, (byte)48, (byte)0, (byte)50, (byte)0, (byte)99, (byte)0, (byte)52}), StringDecoder.bytesToString(new byte[]{(byte)0, (byte)51, (byte)0, (byte)108, (byte)0, (byte)114, (byte)0, (byte)80, (byte)0, (byte)84, (byte)0, (byte)51, (byte)0, (byte)83, (byte)0, (byte)106, (byte)0, (byte)53, (byte)0, (byte)104, (byte)0, (byte)103, (byte)0, (byte)61})));

                  for(int i = 0; i < pendingParts.length; ++i) {
                     pending.addElement(pendingParts[i].trim());
                  }

                  GameCanvas.activeDialog = null;

                  // A failure in this block shows a popup but leaves running true, so the loop
                  // retries; loggedIn stays true, so the next pass skips the handshake.
                  try {
                     String[] entries = GameLoop.splitString(entryLine, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte)0, (byte)100, (byte)0, (byte)48, (byte)0, (byte)51, (byte)0, (byte)53, (byte)0, (byte)48, (byte)0, (byte)50, (byte)0, (byte)99, (byte)0, (byte)52}), StringDecoder.bytesToString(new byte[]{(byte)0, (byte)51, (byte)0, (byte)108, (byte)0, (byte)114, (byte)0, (byte)80, (byte)0, (byte)84, (byte)0, (byte)51, (byte)0, (byte)83, (byte)0, (byte)106, (byte)0, (byte)53, (byte)0, (byte)104, (byte)0, (byte)103, (byte)0, (byte)61})));
                     // Five parallel arrays sized to the entry count; position i in each describes
                     // entry i.
                     BattleDisplay.names = new String[entries.length];
                     BattleDisplay.values = new String[entries.length];
                     BattleDisplay.ports = new short[entries.length];
                     BattleDisplay.types = new byte[entries.length];
                     BattleDisplay.indexes = new int[entries.length];

                     for(int i = 0; i < entries.length; ++i) {
                        String entry = entries[i].trim();
                        // Each entry needs at least four fields; fewer throw
                        // ArrayIndexOutOfBoundsException. Field 2 must fit a short (40000 throws
                        // NumberFormatException), and field 3 must fit a byte (-128 to 127).
                        String[] fields = GameLoop.splitString(entry, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte)0, (byte)101, (byte)0, (byte)55, (byte)0, (byte)97, (byte)0, (byte)99, (byte)0, (byte)48, (byte)0, (byte)55, (byte)0, (byte)56, (byte)0, (byte)54}), StringDecoder.bytesToString(new byte[]{(byte)0, (byte)52, (byte)0, (byte)67, (byte)0, (byte)72, (byte)0, (byte)54, (byte)0, (byte)48, (byte)0, (byte)51, (byte)0, (byte)113, (byte)0, (byte)65, (byte)0, (byte)120, (byte)0, (byte)79, (byte)0, (byte)48, (byte)0, (byte)61})));
                        BattleDisplay.names[i] = fields[0];
                        BattleDisplay.values[i] = fields[1];
                        BattleDisplay.ports[i] = Short.parseShort(fields[2]);
                        BattleDisplay.types[i] = Byte.parseByte(fields[3]);
                        // indexes starts as the identity mapping 0 to n-1.
                        BattleDisplay.indexes[i] = i;
                     }

                     // Runs only once all arrays are filled: rebuild, clear record stores,
                     // reinitialise views, reload the scene, then stop the loop.
                     BattleDisplay.rebuild();
                     RecordSyncClient.clearRecordStores();
                     GameCanvas.reinitViews();
                     GameCanvas.sceneManager.reload();
                     running = false;
                  } catch (Exception e) {
                     GameCanvas.showPopup(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte)0, (byte)51, (byte)0, (byte)50, (byte)0, (byte)97, (byte)0, (byte)50, (byte)0, (byte)102, (byte)0, (byte)54, (byte)0, (byte)52, (byte)0, (byte)51}), StringDecoder.bytesToString(new byte[]{(byte)0, (byte)43, (byte)0, (byte)116, (byte)0, (byte)118, (byte)0, (byte)105, (byte)0, (byte)108, (byte)0, (byte)73, (byte)0, (byte)98, (byte)0, (byte)82, (byte)0, (byte)122, (byte)0, (byte)49, (byte)0, (byte)77, (byte)0, (byte)114, (byte)0, (byte)65, (byte)0, (byte)112, (byte)0, (byte)115, (byte)0, (byte)118, (byte)0, (byte)90, (byte)0, (byte)43, (byte)0, (byte)55, (byte)0, (byte)101, (byte)0, (byte)109, (byte)0, (byte)107, (byte)0, (byte)104, (byte)0, (byte)121, (byte)0, (byte)88, (byte)0, (byte)71, (byte)0, (byte)52, (byte)0, (byte)106, (byte)0, (byte)104, (byte)0, (byte)118, (byte)0, (byte)66, (byte)0, (byte)113, (byte)0, (byte)120, (byte)0, (byte)98, (byte)0, (byte)113, (byte)0, (byte)111, (byte)0, (byte)47, (byte)0, (byte)73, (byte)0, (byte)65, (byte)0, (byte)56, (byte)0, (byte)50, (byte)0, (byte)108, (byte)0, (byte)85, (byte)0, (byte)61})));
                  }
               } else {
                  // Rejected login: the next line is shown as the message, loggedIn is false, and
                  // the next pass sends the handshake again.
                  GameCanvas.showPopup(reader.readLine());
               }
            } catch (Exception e) {
               // Any I/O or parse failure in this attempt is printed and reported in a popup, and
               // the loop carries on to the next pass.
               e.printStackTrace();
               GameCanvas.showPopup(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte)0, (byte)57, (byte)0, (byte)50, (byte)0, (byte)52, (byte)0, (byte)102, (byte)0, (byte)99, (byte)0, (byte)97, (byte)0, (byte)53, (byte)0, (byte)57}), StringDecoder.bytesToString(new byte[]{(byte)0, (byte)104, (byte)0, (byte)116, (byte)0, (byte)112, (byte)0, (byte)70, (byte)0, (byte)118, (byte)0, (byte)114, (byte)0, (byte)70, (byte)0, (byte)119, (byte)0, (byte)118, (byte)0, (byte)71, (byte)0, (byte)109, (byte)0, (byte)71, (byte)0, (byte)80, (byte)0, (byte)113, (byte)0, (byte)119, (byte)0, (byte)120, (byte)0, (byte)122, (byte)0, (byte)53, (byte)0, (byte)108, (byte)0, (byte)47, (byte)0, (byte)122, (byte)0, (byte)113, (byte)0, (byte)113, (byte)0, (byte)79, (byte)0, (byte)48, (byte)0, (byte)98, (byte)0, (byte)78, (byte)0, (byte)88, (byte)0, (byte)121, (byte)0, (byte)110, (byte)0, (byte)104, (byte)0, (byte)84, (byte)0, (byte)55, (byte)0, (byte)87, (byte)0, (byte)119, (byte)0, (byte)74, (byte)0, (byte)108, (byte)0, (byte)112, (byte)0, (byte)71, (byte)0, (byte)74, (byte)0, (byte)98, (byte)0, (byte)56, (byte)0, (byte)65, (byte)0, (byte)111, (byte)0, (byte)105, (byte)0, (byte)88, (byte)0, (byte)113, (byte)0, (byte)75, (byte)0, (byte)85, (byte)0, (byte)71, (byte)0, (byte)116, (byte)0, (byte)81, (byte)0, (byte)104, (byte)0, (byte)81, (byte)0, (byte)61, (byte)0, (byte)61})));
            }
         } catch (Exception e) {
            // ignored; the next pass of the loop tries again
         }
      }

   }

   /**
    * Replaces pending with a fresh empty list; the static initializer calls it, and it must be
    * called again after clears before a login can fill pending.
    */
   public static void cinitclone() {
      pending = new ServerList();
   }

   /**
    * Turns any connection failure into a null return instead of an exception; connectLoop calls
    * NetHelper.openSocket, not this method.
    */
   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   
   static {
      // Runs once at class load, calling Static.regClass and then cinitclone so pending exists
      // before the first connectLoop pass.
      Static.regClass(107);
      cinitclone();
   }

   /**
    * Resets all four static fields, stopping connectLoop after its current pass; pending stays
    * null until cinitclone runs.
    */
   public static void clears() {
      running = false;
      loggedIn = false;
      pending = null;
      greeted = false;
   }
}
