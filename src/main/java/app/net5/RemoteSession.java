/*
 * Keeps a per-instance list of sprite animations that it paints and steps, and runs a static
 * polling loop that fetches item and entry tables from a server. On each pass, runConnection
 * connects, checks the reply and reads a fixed sequence of lines. Once the item records parse, it
 * stores them in MainApp, appends entries, rebuilds the screens and clears running so the loop
 * stops. The static flags running, authenticated and pending carry state from one pass to the
 * next. Every method reads the constants table, so initStatics, which the static block runs, must
 * have filled it first. clears empties that state again.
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
 * Instances own only the sprite list. All connection state is static, so one set of flags and one
 * entry list exists for the whole class.
 */
public class RemoteSession {
   /**
    * Holds SpriteAnimation objects. Every loop casts each element, so any other type in the list
    * throws ClassCastException on the next paint or update. Null elements are allowed and are
    * skipped.
    */
   public ServerList items = new ServerList();
   /**
    * Keeps runConnection looping. The loop sets it false itself only after a complete successful
    * load, and clears also resets it. If it is already false when runConnection starts, the method
    * returns without doing anything.
    */
   public static boolean running;
   /**
    * Overwritten on every pass that gets a reply. While it is true, a pass skips sending
    * GameScreen3.serverAddress, so once a reply is accepted the later passes only read.
    */
   public static boolean authenticated;
   /**
    * Successful loads append trimmed entry parts to this shared list. initStatics creates it and
    * clears sets it to null. A load after clears without initStatics throws NullPointerException
    * here, which is handled as a load failure.
    */
   public static ServerList entries;
   /**
    * Stays false until the server address has been sent once. Each pass tests it first and opens
    * the quit dialog while it is still false.
    */
   public static boolean pending;
   /**
    * Index and value table that initConstants fills. Loops start at constants[0], which is zero,
    * and constants[3] is one.
    */
   private static int[] constants;

   static {
      // Runs once when the class is initialized. regClass is called first, then initStatics fills
      // the table and the entry list that every other method depends on.
      Static.regClass(110);
      initStatics();
   }

   /**
    * Draws each non-null sprite at x with paintCurrent. An inactive sprite is drawn at y. An
    * active sprite is drawn lower, at y + offset + constants[1]. Because constants[1] is four, y =
    * 10 and offset = 6 put an active sprite at 20, while inactive ones stay at 10. The list is
    * only read here, never changed.
    */
   public final void paintItems(CanvasClient canvas, int x, int y, int offset) {
      int index = constants[0];

      // The size is read again on each test, and the bound is strict, so the index never reaches
      // size().
      while(isLess(index, this.items.size())) {
         SpriteAnimation item;
         // A null element is skipped, but the index still advances past it.
         if(isNotNull(item = (SpriteAnimation)this.items.elementAt(index))) {
            int drawY = y;
            // The flag is turned into 1 or 0 only so isNonZero can test it; the effect is a plain
            // test of active.
            if(isNonZero(item.active?1:0)) {
               drawY = y + offset + constants[1];
            }

            item.paintCurrent(canvas, x, drawY);
         }

         index++;
      }

   }

   /**
    * Uses the same walk and the same offset rule as paintItems, but each sprite draws through
    * paintCurrentAlt. Neither method changes the list, so both can run on it in either order.
    */
   public final void paintItemsOverlay(CanvasClient canvas, int x, int y, int offset) {
      int index = constants[0];

      while(isLess(index, this.items.size())) {
         SpriteAnimation item;
         if(isNotNull(item = (SpriteAnimation)this.items.elementAt(index))) {
            int drawY = y;
            if(isNonZero(item.active?1:0)) {
               drawY = y + offset + constants[1];
            }

            item.paintCurrentAlt(canvas, x, drawY);
         }

         index++;
      }

   }

   /**
    * Steps every sprite once and drops each whose looped flag is set after that step, then may
    * empty the whole list. Worked example: constants[2] is 14 and constants[3] is 1. So kind 0
    * with state 14, or kind 1 with state 0, removes every remaining item. Any other pair keeps
    * them.
    */
   public final void updateItems(byte kind, int state) {
      int index = constants[0];

      while(isLess(index, this.items.size())) {
         SpriteAnimation item;
         if(isNotNull(item = (SpriteAnimation)this.items.elementAt(index))) {
            // update runs before looped is read, so a sprite that finishes its loop on this step
            // is removed in the same call.
            item.update();
            if(isNonZero(item.looped?1:0)) {
               this.items.removeElement(item);
               // Stepping back cancels the increment below, so the same slot is examined again. If
               // the list closes the gap, the element that moved down is still stepped in this
               // call.
               index--;
            }
         }

         index++;
      }

      // These checks come after the loop, so every sprite is still stepped once before a full
      // clear. The byte kind is widened before comparing, so a kind of -1 matches neither rule.
      if(isZero(kind) && isEqual(state, constants[2])) {
         this.items.removeAllElements();
      }

      if(isEqual(kind, constants[3]) && isZero(state)) {
         this.items.removeAllElements();
      }

   }

   /**
    * Performs the same steps as updateItems with the same kind and state rule. A change to one
    * method does not carry over to the other.
    */
   public final void refreshItems(byte kind, int state) {
      int index = constants[0];

      while(isLess(index, this.items.size())) {
         SpriteAnimation item;
         if(isNotNull(item = (SpriteAnimation)this.items.elementAt(index))) {
            item.update();
            if(isNonZero(item.looped?1:0)) {
               this.items.removeElement(item);
               index--;
            }
         }

         index++;
      }

      // Worked example as in updateItems: kind 0 with state 14 clears the list, and so does kind 1
      // with state 0.
      if(isZero(kind) && isEqual(state, constants[2])) {
         this.items.removeAllElements();
      }

      if(isEqual(kind, constants[3]) && isZero(state)) {
         this.items.removeAllElements();
      }

   }

   // Contacts the server every few seconds until the item tables have been received.
   public static void runConnection() {
      // Each pass stands alone. Any Exception inside it, including InterruptedException from the
      // sleep, is swallowed by the outermost catch, and the loop tries again while running stays
      // true. A Throwable that is not an Exception, such as an Error, leaves the method.
      while(isNonZero(running?1:0)) {
         try {
            // The quit dialog opens on every pass that starts with pending false. That includes
            // the first pass, before anything has been sent.
            if(isZero(pending?1:0)) {
               GameScreen2.openQuitDialog();
            }

            // Waits 3120 ms before each connection attempt, the first one included. A successful
            // load therefore finishes no sooner than about three seconds after the call.
            Thread.sleep(3120L);
            // The host text is rebuilt on every pass from two byte arrays. The index expressions
            // are traced at constants[22], and they fill each array in position order.
            byte[] hostBytes = new byte[constants[4]];
            hostBytes[constants[0]] = (byte)constants[0];
            hostBytes[constants[3]] = (byte)constants[5];
            hostBytes[constants[6]] = (byte)constants[0];
            hostBytes[constants[7]] = (byte)constants[8];
            hostBytes[constants[1]] = (byte)constants[0];
            hostBytes[constants[9]] = (byte)constants[10];
            hostBytes[constants[11]] = (byte)constants[0];
            hostBytes[constants[12]] = (byte)constants[13];
            hostBytes[constants[14]] = (byte)constants[0];
            hostBytes[constants[15]] = (byte)constants[16];
            hostBytes[constants[17]] = (byte)constants[0];
            hostBytes[constants[18]] = (byte)constants[19];
            hostBytes[constants[20]] = (byte)constants[0];
            hostBytes[constants[21]] = (byte)constants[19];
            hostBytes[constants[2]] = (byte)constants[0];
            hostBytes[constants[22]] = (byte)constants[23];
            // bytesToChars turns this first array into a string. The second array, built next,
            // becomes the other argument to decryptBlowfish.
            String host = StringDecryptor.bytesToChars(hostBytes);
            hostBytes = new byte[constants[13]];
            hostBytes[constants[0]] = (byte)constants[0];
            hostBytes[constants[3]] = (byte)constants[24];
            hostBytes[constants[6]] = (byte)constants[0];
            hostBytes[constants[7]] = (byte)constants[25];
            hostBytes[constants[1]] = (byte)constants[0];
            hostBytes[constants[9]] = (byte)constants[26];
            hostBytes[constants[11]] = (byte)constants[0];
            hostBytes[constants[12]] = (byte)constants[27];
            hostBytes[constants[14]] = (byte)constants[0];
            hostBytes[constants[15]] = (byte)constants[28];
            hostBytes[constants[17]] = (byte)constants[0];
            hostBytes[constants[18]] = (byte)constants[29];
            hostBytes[constants[20]] = (byte)constants[0];
            hostBytes[constants[21]] = (byte)constants[30];
            hostBytes[constants[2]] = (byte)constants[0];
            hostBytes[constants[22]] = (byte)constants[23];
            hostBytes[constants[4]] = (byte)constants[0];
            hostBytes[constants[31]] = (byte)constants[16];
            hostBytes[constants[32]] = (byte)constants[0];
            hostBytes[constants[33]] = (byte)constants[5];
            hostBytes[constants[34]] = (byte)constants[0];
            hostBytes[constants[35]] = (byte)constants[36];
            hostBytes[constants[37]] = (byte)constants[0];
            hostBytes[constants[38]] = (byte)constants[39];
            hostBytes[constants[40]] = (byte)constants[0];
            hostBytes[constants[41]] = (byte)constants[42];
            hostBytes[constants[43]] = (byte)constants[0];
            hostBytes[constants[44]] = (byte)constants[36];
            hostBytes[constants[45]] = (byte)constants[0];
            hostBytes[constants[46]] = (byte)constants[47];
            hostBytes[constants[48]] = (byte)constants[0];
            hostBytes[constants[49]] = (byte)constants[50];
            hostBytes[constants[51]] = (byte)constants[0];
            hostBytes[constants[52]] = (byte)constants[53];
            hostBytes[constants[54]] = (byte)constants[0];
            hostBytes[constants[55]] = (byte)constants[28];
            hostBytes[constants[56]] = (byte)constants[0];
            hostBytes[constants[57]] = (byte)constants[42];
            hostBytes[constants[58]] = (byte)constants[0];
            hostBytes[constants[59]] = (byte)constants[8];
            hostBytes[constants[60]] = (byte)constants[0];
            hostBytes[constants[61]] = (byte)constants[36];
            hostBytes[constants[62]] = (byte)constants[0];
            hostBytes[constants[50]] = (byte)constants[27];
            hostBytes[constants[63]] = (byte)constants[0];
            hostBytes[constants[64]] = (byte)constants[65];
            hostBytes[constants[66]] = (byte)constants[0];
            hostBytes[constants[67]] = (byte)constants[65];
            // decryptBlowfish combines the two strings, and its result becomes the host name
            // passed to SocketFactory.connect on this pass.
            host = StringDecryptor.decryptBlowfish(host, StringDecryptor.bytesToChars(hostBytes));
            // The port is taken from constants[68], so it is the same on every pass.
            int port = constants[68];

            try {
               // If connecting throws, the connectError branch below prints the trace and shows
               // the error dialog.
               Socket socket = SocketFactory.connect(host, port);
               // Holds the first Throwable from the body. The finally block can then attach a
               // failure from close to it as a suppressed exception instead of letting that
               // failure replace it.
               Throwable primaryError = null;

               try {
                  PrintWriter writer;
                  {
                     OutputStream output = socket.getOutputStream();
                     byte[] writerCharsetBytes = new byte[constants[4]];
                     writerCharsetBytes[constants[0]] = (byte)constants[0];
                     writerCharsetBytes[constants[3]] = (byte)constants[19];
                     writerCharsetBytes[constants[6]] = (byte)constants[0];
                     writerCharsetBytes[constants[7]] = (byte)constants[69];
                     writerCharsetBytes[constants[1]] = (byte)constants[0];
                     writerCharsetBytes[constants[9]] = (byte)constants[70];
                     writerCharsetBytes[constants[11]] = (byte)constants[0];
                     writerCharsetBytes[constants[12]] = (byte)constants[19];
                     writerCharsetBytes[constants[14]] = (byte)constants[0];
                     writerCharsetBytes[constants[15]] = (byte)constants[13];
                     writerCharsetBytes[constants[17]] = (byte)constants[0];
                     writerCharsetBytes[constants[18]] = (byte)constants[19];
                     writerCharsetBytes[constants[20]] = (byte)constants[0];
                     writerCharsetBytes[constants[21]] = (byte)constants[8];
                     writerCharsetBytes[constants[2]] = (byte)constants[0];
                     writerCharsetBytes[constants[22]] = (byte)constants[71];
                     // The charset name is rebuilt inside the socket block, so it is produced once
                     // per connection.
                     String writerCharset = StringDecryptor.bytesToChars(writerCharsetBytes);
                     writerCharsetBytes = new byte[constants[40]];
                     writerCharsetBytes[constants[0]] = (byte)constants[0];
                     writerCharsetBytes[constants[3]] = (byte)constants[50];
                     writerCharsetBytes[constants[6]] = (byte)constants[0];
                     writerCharsetBytes[constants[7]] = (byte)constants[72];
                     writerCharsetBytes[constants[1]] = (byte)constants[0];
                     writerCharsetBytes[constants[9]] = (byte)constants[73];
                     writerCharsetBytes[constants[11]] = (byte)constants[0];
                     writerCharsetBytes[constants[12]] = (byte)constants[70];
                     writerCharsetBytes[constants[14]] = (byte)constants[0];
                     writerCharsetBytes[constants[15]] = (byte)constants[74];
                     writerCharsetBytes[constants[17]] = (byte)constants[0];
                     writerCharsetBytes[constants[18]] = (byte)constants[75];
                     writerCharsetBytes[constants[20]] = (byte)constants[0];
                     writerCharsetBytes[constants[21]] = (byte)constants[16];
                     writerCharsetBytes[constants[2]] = (byte)constants[0];
                     writerCharsetBytes[constants[22]] = (byte)constants[76];
                     writerCharsetBytes[constants[4]] = (byte)constants[0];
                     writerCharsetBytes[constants[31]] = (byte)constants[77];
                     writerCharsetBytes[constants[32]] = (byte)constants[0];
                     writerCharsetBytes[constants[33]] = (byte)constants[53];
                     writerCharsetBytes[constants[34]] = (byte)constants[0];
                     writerCharsetBytes[constants[35]] = (byte)constants[78];
                     writerCharsetBytes[constants[37]] = (byte)constants[0];
                     writerCharsetBytes[constants[38]] = (byte)constants[65];
                     // Wraps the socket output in an OutputStreamWriter whose charset name comes
                     // from decryptBlowfish. The flag constants[3] != 0 is true, which turns
                     // autoflush on, so each println goes straight to the socket. An unknown
                     // charset name throws UnsupportedEncodingException, which reaches the
                     // connectError branch.
                     writer = new PrintWriter(new OutputStreamWriter(output, StringDecryptor.decryptBlowfish(writerCharset, StringDecryptor.bytesToChars(writerCharsetBytes))), constants[3] != 0);
                  }

                  InputStream input = socket.getInputStream();
                  byte[] readerCharsetBytes = new byte[constants[4]];
                  readerCharsetBytes[constants[0]] = (byte)constants[0];
                  readerCharsetBytes[constants[3]] = (byte)constants[19];
                  readerCharsetBytes[constants[6]] = (byte)constants[0];
                  readerCharsetBytes[constants[7]] = (byte)constants[69];
                  readerCharsetBytes[constants[1]] = (byte)constants[0];
                  readerCharsetBytes[constants[9]] = (byte)constants[70];
                  readerCharsetBytes[constants[11]] = (byte)constants[0];
                  readerCharsetBytes[constants[12]] = (byte)constants[19];
                  readerCharsetBytes[constants[14]] = (byte)constants[0];
                  readerCharsetBytes[constants[15]] = (byte)constants[13];
                  readerCharsetBytes[constants[17]] = (byte)constants[0];
                  readerCharsetBytes[constants[18]] = (byte)constants[19];
                  readerCharsetBytes[constants[20]] = (byte)constants[0];
                  readerCharsetBytes[constants[21]] = (byte)constants[8];
                  readerCharsetBytes[constants[2]] = (byte)constants[0];
                  readerCharsetBytes[constants[22]] = (byte)constants[71];
                  String readerCharset = StringDecryptor.bytesToChars(readerCharsetBytes);
                  readerCharsetBytes = new byte[constants[40]];
                  readerCharsetBytes[constants[0]] = (byte)constants[0];
                  readerCharsetBytes[constants[3]] = (byte)constants[50];
                  readerCharsetBytes[constants[6]] = (byte)constants[0];
                  readerCharsetBytes[constants[7]] = (byte)constants[72];
                  readerCharsetBytes[constants[1]] = (byte)constants[0];
                  readerCharsetBytes[constants[9]] = (byte)constants[73];
                  readerCharsetBytes[constants[11]] = (byte)constants[0];
                  readerCharsetBytes[constants[12]] = (byte)constants[70];
                  readerCharsetBytes[constants[14]] = (byte)constants[0];
                  readerCharsetBytes[constants[15]] = (byte)constants[74];
                  readerCharsetBytes[constants[17]] = (byte)constants[0];
                  readerCharsetBytes[constants[18]] = (byte)constants[75];
                  readerCharsetBytes[constants[20]] = (byte)constants[0];
                  readerCharsetBytes[constants[21]] = (byte)constants[16];
                  readerCharsetBytes[constants[2]] = (byte)constants[0];
                  readerCharsetBytes[constants[22]] = (byte)constants[76];
                  readerCharsetBytes[constants[4]] = (byte)constants[0];
                  readerCharsetBytes[constants[31]] = (byte)constants[77];
                  readerCharsetBytes[constants[32]] = (byte)constants[0];
                  readerCharsetBytes[constants[33]] = (byte)constants[53];
                  readerCharsetBytes[constants[34]] = (byte)constants[0];
                  readerCharsetBytes[constants[35]] = (byte)constants[78];
                  readerCharsetBytes[constants[37]] = (byte)constants[0];
                  readerCharsetBytes[constants[38]] = (byte)constants[65];
                  // The reader's charset arrays hold the same values as the writer's, so both
                  // directions use one encoding.
                  BufferedReader reader = new BufferedReader(new InputStreamReader(input, StringDecryptor.decryptBlowfish(readerCharset, StringDecryptor.bytesToChars(readerCharsetBytes))));
                  // The address is sent only while the pass is not yet authenticated. Setting
                  // pending true right after it stops the quit dialog on later passes.
                  if(isZero(authenticated?1:0)) {
                     writer.println(GameScreen3.serverAddress);
                     pending = constants[3] != 0;
                  }

                  // readLine returns null if the server closes first. trim then throws
                  // NullPointerException, which the connectError branch handles like any other
                  // read failure.
                  String reply = reader.readLine().trim();
                  byte[] expectedBytes = new byte[constants[4]];
                  expectedBytes[constants[0]] = (byte)constants[0];
                  expectedBytes[constants[3]] = (byte)constants[23];
                  expectedBytes[constants[6]] = (byte)constants[0];
                  expectedBytes[constants[7]] = (byte)constants[10];
                  expectedBytes[constants[1]] = (byte)constants[0];
                  expectedBytes[constants[9]] = (byte)constants[16];
                  expectedBytes[constants[11]] = (byte)constants[0];
                  expectedBytes[constants[12]] = (byte)constants[23];
                  expectedBytes[constants[14]] = (byte)constants[0];
                  expectedBytes[constants[15]] = (byte)constants[10];
                  expectedBytes[constants[17]] = (byte)constants[0];
                  expectedBytes[constants[18]] = (byte)constants[47];
                  expectedBytes[constants[20]] = (byte)constants[0];
                  expectedBytes[constants[21]] = (byte)constants[79];
                  expectedBytes[constants[2]] = (byte)constants[0];
                  expectedBytes[constants[22]] = (byte)constants[19];
                  // The expected text is built from its own pair of arrays. The reply is trimmed
                  // and then compared with equals, so case and inner spaces must match exactly.
                  String expected = StringDecryptor.bytesToChars(expectedBytes);
                  expectedBytes = new byte[constants[40]];
                  expectedBytes[constants[0]] = (byte)constants[0];
                  expectedBytes[constants[3]] = (byte)constants[80];
                  expectedBytes[constants[6]] = (byte)constants[0];
                  expectedBytes[constants[7]] = (byte)constants[42];
                  expectedBytes[constants[1]] = (byte)constants[0];
                  expectedBytes[constants[9]] = (byte)constants[81];
                  expectedBytes[constants[11]] = (byte)constants[0];
                  expectedBytes[constants[12]] = (byte)constants[26];
                  expectedBytes[constants[14]] = (byte)constants[0];
                  expectedBytes[constants[15]] = (byte)constants[81];
                  expectedBytes[constants[17]] = (byte)constants[0];
                  expectedBytes[constants[18]] = (byte)constants[29];
                  expectedBytes[constants[20]] = (byte)constants[0];
                  expectedBytes[constants[21]] = (byte)constants[72];
                  expectedBytes[constants[2]] = (byte)constants[0];
                  expectedBytes[constants[22]] = (byte)constants[82];
                  expectedBytes[constants[4]] = (byte)constants[0];
                  expectedBytes[constants[31]] = (byte)constants[77];
                  expectedBytes[constants[32]] = (byte)constants[0];
                  expectedBytes[constants[33]] = (byte)constants[83];
                  expectedBytes[constants[34]] = (byte)constants[0];
                  expectedBytes[constants[35]] = (byte)constants[27];
                  expectedBytes[constants[37]] = (byte)constants[0];
                  expectedBytes[constants[38]] = (byte)constants[65];
                  // This is reassigned on every pass that reaches it. A later mismatch turns it
                  // false, and the next pass sends the address again.
                  authenticated = reply.equals(StringDecryptor.decryptBlowfish(expected, StringDecryptor.bytesToChars(expectedBytes)));
                  if(isNonZero(authenticated?1:0)) {
                     // After an accepted reply the server must send these lines in order: a
                     // header, a line count, that many body lines, a footer, the item line and the
                     // entry line.
                     String header = reader.readLine();
                     // A count that is not a decimal integer throws NumberFormatException, which
                     // the connectError branch handles. Zero or a negative count gives an empty
                     // body.
                     int lineCount = Integer.parseInt(reader.readLine());
                     // The body is collected here, and its text is stored only after all counted
                     // lines have been read.
                     StringBuffer body = new StringBuffer();

                     int index;
                     // Joins the announced number of lines, each followed by a separator.
                     for(index = constants[0]; isLess(index, lineCount); index++) {
                        // Each body line is followed by the separator, so a non-empty body ends
                        // with one. If readLine returns null, StringBuffer appends the text null.
                        StringBuffer appended = body.append(reader.readLine());
                        byte[] separatorBytes = new byte[constants[4]];
                        separatorBytes[constants[0]] = (byte)constants[0];
                        separatorBytes[constants[3]] = (byte)constants[13];
                        separatorBytes[constants[6]] = (byte)constants[0];
                        separatorBytes[constants[7]] = (byte)constants[8];
                        separatorBytes[constants[1]] = (byte)constants[0];
                        separatorBytes[constants[9]] = (byte)constants[10];
                        separatorBytes[constants[11]] = (byte)constants[0];
                        separatorBytes[constants[12]] = (byte)constants[69];
                        separatorBytes[constants[14]] = (byte)constants[0];
                        separatorBytes[constants[15]] = (byte)constants[5];
                        separatorBytes[constants[17]] = (byte)constants[0];
                        separatorBytes[constants[18]] = (byte)constants[79];
                        separatorBytes[constants[20]] = (byte)constants[0];
                        separatorBytes[constants[21]] = (byte)constants[8];
                        separatorBytes[constants[2]] = (byte)constants[0];
                        separatorBytes[constants[22]] = (byte)constants[84];
                        // The separator string is rebuilt inside the loop, once per body line.
                        String separator = StringDecryptor.bytesToChars(separatorBytes);
                        separatorBytes = new byte[constants[40]];
                        separatorBytes[constants[0]] = (byte)constants[0];
                        separatorBytes[constants[3]] = (byte)constants[25];
                        separatorBytes[constants[6]] = (byte)constants[0];
                        separatorBytes[constants[7]] = (byte)constants[85];
                        separatorBytes[constants[1]] = (byte)constants[0];
                        separatorBytes[constants[9]] = (byte)constants[70];
                        separatorBytes[constants[11]] = (byte)constants[0];
                        separatorBytes[constants[12]] = (byte)constants[86];
                        separatorBytes[constants[14]] = (byte)constants[0];
                        separatorBytes[constants[15]] = (byte)constants[79];
                        separatorBytes[constants[17]] = (byte)constants[0];
                        separatorBytes[constants[18]] = (byte)constants[87];
                        separatorBytes[constants[20]] = (byte)constants[0];
                        separatorBytes[constants[21]] = (byte)constants[76];
                        separatorBytes[constants[2]] = (byte)constants[0];
                        separatorBytes[constants[22]] = (byte)constants[28];
                        separatorBytes[constants[4]] = (byte)constants[0];
                        separatorBytes[constants[31]] = (byte)constants[74];
                        separatorBytes[constants[32]] = (byte)constants[0];
                        separatorBytes[constants[33]] = (byte)constants[47];
                        separatorBytes[constants[34]] = (byte)constants[0];
                        separatorBytes[constants[35]] = (byte)constants[88];
                        separatorBytes[constants[37]] = (byte)constants[0];
                        separatorBytes[constants[38]] = (byte)constants[65];
                        appended.append(StringDecryptor.decryptBlowfish(separator, StringDecryptor.bytesToChars(separatorBytes)));
                     }

                     // The footer is taken right after exactly lineCount body lines. If the server
                     // sends more or fewer, every later line lands in the wrong field.
                     String footer = reader.readLine();
                     // Header, body and footer are added as three consecutive elements before the
                     // item line is read. They stay even if the later load fails, and each retried
                     // pass that gets this far adds another three.
                     MessageStore.messages.addElement(header);
                     MessageStore.messages.addElement(body.toString());
                     MessageStore.messages.addElement(footer);
                     // The item line is read before the entry line, but the entries are split
                     // first, outside the item try. They are stored only once the item load has
                     // parsed.
                     String itemData = reader.readLine();
                     String entryData = reader.readLine();
                     byte[] listSeparatorBytes = new byte[constants[4]];
                     listSeparatorBytes[constants[0]] = (byte)constants[0];
                     listSeparatorBytes[constants[3]] = (byte)constants[70];
                     listSeparatorBytes[constants[6]] = (byte)constants[0];
                     listSeparatorBytes[constants[7]] = (byte)constants[13];
                     listSeparatorBytes[constants[1]] = (byte)constants[0];
                     listSeparatorBytes[constants[9]] = (byte)constants[19];
                     listSeparatorBytes[constants[11]] = (byte)constants[0];
                     listSeparatorBytes[constants[12]] = (byte)constants[53];
                     listSeparatorBytes[constants[14]] = (byte)constants[0];
                     listSeparatorBytes[constants[15]] = (byte)constants[13];
                     listSeparatorBytes[constants[17]] = (byte)constants[0];
                     listSeparatorBytes[constants[18]] = (byte)constants[47];
                     listSeparatorBytes[constants[20]] = (byte)constants[0];
                     listSeparatorBytes[constants[21]] = (byte)constants[89];
                     listSeparatorBytes[constants[2]] = (byte)constants[0];
                     listSeparatorBytes[constants[22]] = (byte)constants[5];
                     String listSeparator = StringDecryptor.bytesToChars(listSeparatorBytes);
                     listSeparatorBytes = new byte[constants[40]];
                     listSeparatorBytes[constants[0]] = (byte)constants[0];
                     listSeparatorBytes[constants[3]] = (byte)constants[19];
                     listSeparatorBytes[constants[6]] = (byte)constants[0];
                     listSeparatorBytes[constants[7]] = (byte)constants[80];
                     listSeparatorBytes[constants[1]] = (byte)constants[0];
                     listSeparatorBytes[constants[9]] = (byte)constants[75];
                     listSeparatorBytes[constants[11]] = (byte)constants[0];
                     listSeparatorBytes[constants[12]] = (byte)constants[28];
                     listSeparatorBytes[constants[14]] = (byte)constants[0];
                     listSeparatorBytes[constants[15]] = (byte)constants[90];
                     listSeparatorBytes[constants[17]] = (byte)constants[0];
                     listSeparatorBytes[constants[18]] = (byte)constants[19];
                     listSeparatorBytes[constants[20]] = (byte)constants[0];
                     listSeparatorBytes[constants[21]] = (byte)constants[30];
                     listSeparatorBytes[constants[2]] = (byte)constants[0];
                     listSeparatorBytes[constants[22]] = (byte)constants[91];
                     listSeparatorBytes[constants[4]] = (byte)constants[0];
                     listSeparatorBytes[constants[31]] = (byte)constants[53];
                     listSeparatorBytes[constants[32]] = (byte)constants[0];
                     listSeparatorBytes[constants[33]] = (byte)constants[25];
                     listSeparatorBytes[constants[34]] = (byte)constants[0];
                     listSeparatorBytes[constants[35]] = (byte)constants[27];
                     listSeparatorBytes[constants[37]] = (byte)constants[0];
                     listSeparatorBytes[constants[38]] = (byte)constants[65];
                     // The entry line is split outside the item try. A failure here, for example a
                     // null entryData, shows the connection error dialog rather than the load
                     // error dialog. MainApp's item arrays stay as they were in that case.
                     String[] entryParts = SplitterHelper.splitString(entryData, StringDecryptor.decryptBlowfish(listSeparator, StringDecryptor.bytesToChars(listSeparatorBytes)));

                     // activeMenu is cleared before the item load starts and stays cleared even if
                     // the load then fails.
                     GameScreen2.activeMenu = null;

                     try {
                        byte[] itemSeparatorBytes = new byte[constants[4]];
                        itemSeparatorBytes[constants[0]] = (byte)constants[0];
                        itemSeparatorBytes[constants[3]] = (byte)constants[70];
                        itemSeparatorBytes[constants[6]] = (byte)constants[0];
                        itemSeparatorBytes[constants[7]] = (byte)constants[13];
                        itemSeparatorBytes[constants[1]] = (byte)constants[0];
                        itemSeparatorBytes[constants[9]] = (byte)constants[19];
                        itemSeparatorBytes[constants[11]] = (byte)constants[0];
                        itemSeparatorBytes[constants[12]] = (byte)constants[53];
                        itemSeparatorBytes[constants[14]] = (byte)constants[0];
                        itemSeparatorBytes[constants[15]] = (byte)constants[13];
                        itemSeparatorBytes[constants[17]] = (byte)constants[0];
                        itemSeparatorBytes[constants[18]] = (byte)constants[47];
                        itemSeparatorBytes[constants[20]] = (byte)constants[0];
                        itemSeparatorBytes[constants[21]] = (byte)constants[89];
                        itemSeparatorBytes[constants[2]] = (byte)constants[0];
                        itemSeparatorBytes[constants[22]] = (byte)constants[5];
                        String itemSeparator = StringDecryptor.bytesToChars(itemSeparatorBytes);
                        itemSeparatorBytes = new byte[constants[40]];
                        itemSeparatorBytes[constants[0]] = (byte)constants[0];
                        itemSeparatorBytes[constants[3]] = (byte)constants[19];
                        itemSeparatorBytes[constants[6]] = (byte)constants[0];
                        itemSeparatorBytes[constants[7]] = (byte)constants[80];
                        itemSeparatorBytes[constants[1]] = (byte)constants[0];
                        itemSeparatorBytes[constants[9]] = (byte)constants[75];
                        itemSeparatorBytes[constants[11]] = (byte)constants[0];
                        itemSeparatorBytes[constants[12]] = (byte)constants[28];
                        itemSeparatorBytes[constants[14]] = (byte)constants[0];
                        itemSeparatorBytes[constants[15]] = (byte)constants[90];
                        itemSeparatorBytes[constants[17]] = (byte)constants[0];
                        itemSeparatorBytes[constants[18]] = (byte)constants[19];
                        itemSeparatorBytes[constants[20]] = (byte)constants[0];
                        itemSeparatorBytes[constants[21]] = (byte)constants[30];
                        itemSeparatorBytes[constants[2]] = (byte)constants[0];
                        itemSeparatorBytes[constants[22]] = (byte)constants[91];
                        itemSeparatorBytes[constants[4]] = (byte)constants[0];
                        itemSeparatorBytes[constants[31]] = (byte)constants[53];
                        itemSeparatorBytes[constants[32]] = (byte)constants[0];
                        itemSeparatorBytes[constants[33]] = (byte)constants[25];
                        itemSeparatorBytes[constants[34]] = (byte)constants[0];
                        itemSeparatorBytes[constants[35]] = (byte)constants[27];
                        itemSeparatorBytes[constants[37]] = (byte)constants[0];
                        itemSeparatorBytes[constants[38]] = (byte)constants[65];
                        // itemSeparator is built from the same values as listSeparator, so item
                        // records and entry parts are split on the same text.
                        String[] itemRecords = SplitterHelper.splitString(itemData, StringDecryptor.decryptBlowfish(itemSeparator, StringDecryptor.bytesToChars(itemSeparatorBytes)));
                        // All five MainApp arrays are replaced before any record is parsed, one
                        // slot per record. If a record fails, the earlier slots stay filled and
                        // the slots from that record on keep their defaults: null, or zero.
                        MainApp.itemNames = new String[itemRecords.length];
                        MainApp.itemValues = new String[itemRecords.length];
                        MainApp.itemSizes = new short[itemRecords.length];
                        MainApp.itemTypes = new byte[itemRecords.length];
                        MainApp.itemIds = new int[itemRecords.length];

                        // Each record is split into four fields.
                        for(index = constants[0]; isLess(index, itemRecords.length); index++) {
                           // Records are trimmed before the field split, so surrounding spaces or
                           // a trailing carriage return do not reach the fields.
                           String record = itemRecords[index].trim();
                           byte[] fieldSeparatorBytes = new byte[constants[4]];
                           fieldSeparatorBytes[constants[0]] = (byte)constants[0];
                           fieldSeparatorBytes[constants[3]] = (byte)constants[92];
                           fieldSeparatorBytes[constants[6]] = (byte)constants[0];
                           fieldSeparatorBytes[constants[7]] = (byte)constants[79];
                           fieldSeparatorBytes[constants[1]] = (byte)constants[0];
                           fieldSeparatorBytes[constants[9]] = (byte)constants[69];
                           fieldSeparatorBytes[constants[11]] = (byte)constants[0];
                           fieldSeparatorBytes[constants[12]] = (byte)constants[89];
                           fieldSeparatorBytes[constants[14]] = (byte)constants[0];
                           fieldSeparatorBytes[constants[15]] = (byte)constants[13];
                           fieldSeparatorBytes[constants[17]] = (byte)constants[0];
                           fieldSeparatorBytes[constants[18]] = (byte)constants[79];
                           fieldSeparatorBytes[constants[20]] = (byte)constants[0];
                           fieldSeparatorBytes[constants[21]] = (byte)constants[16];
                           fieldSeparatorBytes[constants[2]] = (byte)constants[0];
                           fieldSeparatorBytes[constants[22]] = (byte)constants[23];
                           // The field separator is rebuilt for each record from values that
                           // differ from the list separator's.
                           String fieldSeparator = StringDecryptor.bytesToChars(fieldSeparatorBytes);
                           fieldSeparatorBytes = new byte[constants[40]];
                           fieldSeparatorBytes[constants[0]] = (byte)constants[0];
                           fieldSeparatorBytes[constants[3]] = (byte)constants[5];
                           fieldSeparatorBytes[constants[6]] = (byte)constants[0];
                           fieldSeparatorBytes[constants[7]] = (byte)constants[93];
                           fieldSeparatorBytes[constants[1]] = (byte)constants[0];
                           fieldSeparatorBytes[constants[9]] = (byte)constants[42];
                           fieldSeparatorBytes[constants[11]] = (byte)constants[0];
                           fieldSeparatorBytes[constants[12]] = (byte)constants[23];
                           fieldSeparatorBytes[constants[14]] = (byte)constants[0];
                           fieldSeparatorBytes[constants[15]] = (byte)constants[13];
                           fieldSeparatorBytes[constants[17]] = (byte)constants[0];
                           fieldSeparatorBytes[constants[18]] = (byte)constants[19];
                           fieldSeparatorBytes[constants[20]] = (byte)constants[0];
                           fieldSeparatorBytes[constants[21]] = (byte)constants[94];
                           fieldSeparatorBytes[constants[2]] = (byte)constants[0];
                           fieldSeparatorBytes[constants[22]] = (byte)constants[95];
                           fieldSeparatorBytes[constants[4]] = (byte)constants[0];
                           fieldSeparatorBytes[constants[31]] = (byte)constants[96];
                           fieldSeparatorBytes[constants[32]] = (byte)constants[0];
                           fieldSeparatorBytes[constants[33]] = (byte)constants[77];
                           fieldSeparatorBytes[constants[34]] = (byte)constants[0];
                           fieldSeparatorBytes[constants[35]] = (byte)constants[13];
                           fieldSeparatorBytes[constants[37]] = (byte)constants[0];
                           fieldSeparatorBytes[constants[38]] = (byte)constants[65];
                           // Fields beyond the fourth are ignored. A record with fewer than four
                           // fields throws ArrayIndexOutOfBoundsException, which loadError
                           // handles.
                           String[] fields = SplitterHelper.splitString(record, StringDecryptor.decryptBlowfish(fieldSeparator, StringDecryptor.bytesToChars(fieldSeparatorBytes)));
                           // The name and value fields are stored as split, without trimming.
                           MainApp.itemNames[index] = fields[constants[0]];
                           MainApp.itemValues[index] = fields[constants[3]];
                           // The size must parse as a short (-32768 to 32767) and the type as a
                           // byte (-128 to 127). Fields are not trimmed, so a space around a
                           // number also throws NumberFormatException, which goes to loadError.
                           // Example: a record whose third field is 40000 fails here.
                           MainApp.itemSizes[index] = Short.parseShort(fields[constants[6]]);
                           MainApp.itemTypes[index] = Byte.parseByte(fields[constants[7]]);
                           // Ids are each record's position in the item line, so the first record
                           // gets 0 whatever its fields say.
                           MainApp.itemIds[index] = index;
                        }

                        // entries is appended to, not replaced, and each part is trimmed before it
                        // is added. A pass whose item load fails above adds none.
                        for(index = constants[0]; isLess(index, entryParts.length); index++) {
                           entries.addElement(entryParts[index].trim());
                        }

                        // These calls run only after both tables are in place, in this order:
                        // saveItems, then purgeRecords, then the screen rebuild and the title
                        // reload.
                        MainApp.saveItems();
                        NetworkClient6.purgeRecords();
                        GameScreen2.initScreens();
                        GameScreen2.titleState.reload();
                        // constants[0] is zero, so this sets running false and the while loop ends
                        // after this pass. A load failure skips this line, leaves running true,
                        // and the loop retries after the next sleep.
                        running = constants[0] != 0;
                     } catch (Exception loadError) {
                        // On a load failure the pass ends after showing a decoded message. Nothing
                        // is rolled back, so partly filled MainApp arrays and the stored messages
                        // remain.
                        byte[] messageBytes = new byte[constants[4]];
                        messageBytes[constants[0]] = (byte)constants[0];
                        messageBytes[constants[3]] = (byte)constants[19];
                        messageBytes[constants[6]] = (byte)constants[0];
                        messageBytes[constants[7]] = (byte)constants[47];
                        messageBytes[constants[1]] = (byte)constants[0];
                        messageBytes[constants[9]] = (byte)constants[69];
                        messageBytes[constants[11]] = (byte)constants[0];
                        messageBytes[constants[12]] = (byte)constants[47];
                        messageBytes[constants[14]] = (byte)constants[0];
                        messageBytes[constants[15]] = (byte)constants[71];
                        messageBytes[constants[17]] = (byte)constants[0];
                        messageBytes[constants[18]] = (byte)constants[23];
                        messageBytes[constants[20]] = (byte)constants[0];
                        messageBytes[constants[21]] = (byte)constants[5];
                        messageBytes[constants[2]] = (byte)constants[0];
                        messageBytes[constants[22]] = (byte)constants[19];
                        String message = StringDecryptor.bytesToChars(messageBytes);
                        messageBytes = new byte[constants[97]];
                        messageBytes[constants[0]] = (byte)constants[0];
                        messageBytes[constants[3]] = (byte)constants[50];
                        messageBytes[constants[6]] = (byte)constants[0];
                        messageBytes[constants[7]] = (byte)constants[98];
                        messageBytes[constants[1]] = (byte)constants[0];
                        messageBytes[constants[9]] = (byte)constants[36];
                        messageBytes[constants[11]] = (byte)constants[0];
                        messageBytes[constants[12]] = (byte)constants[99];
                        messageBytes[constants[14]] = (byte)constants[0];
                        messageBytes[constants[15]] = (byte)constants[80];
                        messageBytes[constants[17]] = (byte)constants[0];
                        messageBytes[constants[18]] = (byte)constants[73];
                        messageBytes[constants[20]] = (byte)constants[0];
                        messageBytes[constants[21]] = (byte)constants[10];
                        messageBytes[constants[2]] = (byte)constants[0];
                        messageBytes[constants[22]] = (byte)constants[39];
                        messageBytes[constants[4]] = (byte)constants[0];
                        messageBytes[constants[31]] = (byte)constants[100];
                        messageBytes[constants[32]] = (byte)constants[0];
                        messageBytes[constants[33]] = (byte)constants[8];
                        messageBytes[constants[34]] = (byte)constants[0];
                        messageBytes[constants[35]] = (byte)constants[26];
                        messageBytes[constants[37]] = (byte)constants[0];
                        messageBytes[constants[38]] = (byte)constants[75];
                        messageBytes[constants[40]] = (byte)constants[0];
                        messageBytes[constants[41]] = (byte)constants[95];
                        messageBytes[constants[43]] = (byte)constants[0];
                        messageBytes[constants[44]] = (byte)constants[101];
                        messageBytes[constants[45]] = (byte)constants[0];
                        messageBytes[constants[46]] = (byte)constants[81];
                        messageBytes[constants[48]] = (byte)constants[0];
                        messageBytes[constants[49]] = (byte)constants[36];
                        messageBytes[constants[51]] = (byte)constants[0];
                        messageBytes[constants[52]] = (byte)constants[72];
                        messageBytes[constants[54]] = (byte)constants[0];
                        messageBytes[constants[55]] = (byte)constants[50];
                        messageBytes[constants[56]] = (byte)constants[0];
                        messageBytes[constants[57]] = (byte)constants[79];
                        messageBytes[constants[58]] = (byte)constants[0];
                        messageBytes[constants[59]] = (byte)constants[92];
                        messageBytes[constants[60]] = (byte)constants[0];
                        messageBytes[constants[61]] = (byte)constants[76];
                        messageBytes[constants[62]] = (byte)constants[0];
                        messageBytes[constants[50]] = (byte)constants[78];
                        messageBytes[constants[63]] = (byte)constants[0];
                        messageBytes[constants[64]] = (byte)constants[25];
                        messageBytes[constants[66]] = (byte)constants[0];
                        messageBytes[constants[67]] = (byte)constants[86];
                        messageBytes[constants[13]] = (byte)constants[0];
                        messageBytes[constants[8]] = (byte)constants[97];
                        messageBytes[constants[47]] = (byte)constants[0];
                        messageBytes[constants[19]] = (byte)constants[102];
                        messageBytes[constants[5]] = (byte)constants[0];
                        messageBytes[constants[53]] = (byte)constants[5];
                        messageBytes[constants[23]] = (byte)constants[0];
                        messageBytes[constants[79]] = (byte)constants[91];
                        messageBytes[constants[16]] = (byte)constants[0];
                        messageBytes[constants[84]] = (byte)constants[25];
                        messageBytes[constants[103]] = (byte)constants[0];
                        messageBytes[constants[104]] = (byte)constants[36];
                        messageBytes[constants[105]] = (byte)constants[0];
                        messageBytes[constants[65]] = (byte)constants[106];
                        messageBytes[constants[107]] = (byte)constants[0];
                        messageBytes[constants[108]] = (byte)constants[94];
                        messageBytes[constants[109]] = (byte)constants[0];
                        messageBytes[constants[95]] = (byte)constants[96];
                        messageBytes[constants[106]] = (byte)constants[0];
                        messageBytes[constants[93]] = (byte)constants[10];
                        messageBytes[constants[110]] = (byte)constants[0];
                        messageBytes[constants[24]] = (byte)constants[94];
                        messageBytes[constants[111]] = (byte)constants[0];
                        messageBytes[constants[102]] = (byte)constants[87];
                        messageBytes[constants[42]] = (byte)constants[0];
                        messageBytes[constants[73]] = (byte)constants[67];
                        messageBytes[constants[112]] = (byte)constants[0];
                        messageBytes[constants[113]] = (byte)constants[73];
                        messageBytes[constants[114]] = (byte)constants[0];
                        messageBytes[constants[26]] = (byte)constants[95];
                        messageBytes[constants[74]] = (byte)constants[0];
                        messageBytes[constants[77]] = (byte)constants[16];
                        messageBytes[constants[28]] = (byte)constants[0];
                        messageBytes[constants[82]] = (byte)constants[47];
                        messageBytes[constants[39]] = (byte)constants[0];
                        messageBytes[constants[30]] = (byte)constants[80];
                        messageBytes[constants[90]] = (byte)constants[0];
                        messageBytes[constants[88]] = (byte)constants[88];
                        messageBytes[constants[85]] = (byte)constants[0];
                        messageBytes[constants[115]] = (byte)constants[65];
                        // The dialog text comes from two arrays passed to decryptBlowfish, the
                        // same way as the other strings.
                        String decoded = StringDecryptor.decryptBlowfish(message, StringDecryptor.bytesToChars(messageBytes));
                        GameScreen2.openInfoDialog(decoded);
                     }
                  } else {
                     // The server explains the refusal in the next line.
                     GameScreen2.openInfoDialog(reader.readLine());
                  }
               } catch (Throwable thrown) {
                  // Recording the throwable before rethrowing lets finally tell a failed body from
                  // a clean one. The rethrow still reaches the connectError branch.
                  primaryError = thrown;
                  throw thrown;
               } finally {
                  // The socket is closed on every exit from the body. When the body failed, an
                  // exception from close is added as suppressed, so the body's exception is the
                  // one that propagates.
                  if(isNotNull(socket)) {
                     if(isNotNull(primaryError)) {
                        try {
                           socket.close();
                        } catch (Throwable closeError) {
                           primaryError.addSuppressed(closeError);
                        }
                     } else {
                        // After a clean body, an exception from close propagates by itself and
                        // reaches the connectError branch.
                        socket.close();
                     }
                  }

               }
            } catch (Exception connectError) {
               // The stack trace goes to standard error, then a decoded message is shown. running
               // is left alone, so the loop retries after the next sleep.
               connectError.printStackTrace();
               byte[] errorBytes = new byte[constants[4]];
               errorBytes[constants[0]] = (byte)constants[0];
               errorBytes[constants[3]] = (byte)constants[84];
               errorBytes[constants[6]] = (byte)constants[0];
               errorBytes[constants[7]] = (byte)constants[47];
               errorBytes[constants[1]] = (byte)constants[0];
               errorBytes[constants[9]] = (byte)constants[5];
               errorBytes[constants[11]] = (byte)constants[0];
               errorBytes[constants[12]] = (byte)constants[71];
               errorBytes[constants[14]] = (byte)constants[0];
               errorBytes[constants[15]] = (byte)constants[89];
               errorBytes[constants[17]] = (byte)constants[0];
               errorBytes[constants[18]] = (byte)constants[69];
               errorBytes[constants[20]] = (byte)constants[0];
               errorBytes[constants[21]] = (byte)constants[53];
               errorBytes[constants[2]] = (byte)constants[0];
               errorBytes[constants[22]] = (byte)constants[84];
               String errorText = StringDecryptor.bytesToChars(errorBytes);
               errorBytes = new byte[constants[101]];
               errorBytes[constants[0]] = (byte)constants[0];
               errorBytes[constants[3]] = (byte)constants[25];
               errorBytes[constants[6]] = (byte)constants[0];
               errorBytes[constants[7]] = (byte)constants[98];
               errorBytes[constants[1]] = (byte)constants[0];
               errorBytes[constants[9]] = (byte)constants[101];
               errorBytes[constants[11]] = (byte)constants[0];
               errorBytes[constants[12]] = (byte)constants[111];
               errorBytes[constants[14]] = (byte)constants[0];
               errorBytes[constants[15]] = (byte)constants[36];
               errorBytes[constants[17]] = (byte)constants[0];
               errorBytes[constants[18]] = (byte)constants[75];
               errorBytes[constants[20]] = (byte)constants[0];
               errorBytes[constants[21]] = (byte)constants[111];
               errorBytes[constants[2]] = (byte)constants[0];
               errorBytes[constants[22]] = (byte)constants[83];
               errorBytes[constants[4]] = (byte)constants[0];
               errorBytes[constants[31]] = (byte)constants[36];
               errorBytes[constants[32]] = (byte)constants[0];
               errorBytes[constants[33]] = (byte)constants[102];
               errorBytes[constants[34]] = (byte)constants[0];
               errorBytes[constants[35]] = (byte)constants[76];
               errorBytes[constants[37]] = (byte)constants[0];
               errorBytes[constants[38]] = (byte)constants[102];
               errorBytes[constants[40]] = (byte)constants[0];
               errorBytes[constants[41]] = (byte)constants[28];
               errorBytes[constants[43]] = (byte)constants[0];
               errorBytes[constants[44]] = (byte)constants[94];
               errorBytes[constants[45]] = (byte)constants[0];
               errorBytes[constants[46]] = (byte)constants[83];
               errorBytes[constants[48]] = (byte)constants[0];
               errorBytes[constants[49]] = (byte)constants[96];
               errorBytes[constants[51]] = (byte)constants[0];
               errorBytes[constants[52]] = (byte)constants[100];
               errorBytes[constants[54]] = (byte)constants[0];
               errorBytes[constants[55]] = (byte)constants[53];
               errorBytes[constants[56]] = (byte)constants[0];
               errorBytes[constants[57]] = (byte)constants[80];
               errorBytes[constants[58]] = (byte)constants[0];
               errorBytes[constants[59]] = (byte)constants[67];
               errorBytes[constants[60]] = (byte)constants[0];
               errorBytes[constants[61]] = (byte)constants[100];
               errorBytes[constants[62]] = (byte)constants[0];
               errorBytes[constants[50]] = (byte)constants[94];
               errorBytes[constants[63]] = (byte)constants[0];
               errorBytes[constants[64]] = (byte)constants[94];
               errorBytes[constants[66]] = (byte)constants[0];
               errorBytes[constants[67]] = (byte)constants[77];
               errorBytes[constants[13]] = (byte)constants[0];
               errorBytes[constants[8]] = (byte)constants[13];
               errorBytes[constants[47]] = (byte)constants[0];
               errorBytes[constants[19]] = (byte)constants[10];
               errorBytes[constants[5]] = (byte)constants[0];
               errorBytes[constants[53]] = (byte)constants[74];
               errorBytes[constants[23]] = (byte)constants[0];
               errorBytes[constants[79]] = (byte)constants[97];
               errorBytes[constants[16]] = (byte)constants[0];
               errorBytes[constants[84]] = (byte)constants[86];
               errorBytes[constants[103]] = (byte)constants[0];
               errorBytes[constants[104]] = (byte)constants[116];
               errorBytes[constants[105]] = (byte)constants[0];
               errorBytes[constants[65]] = (byte)constants[25];
               errorBytes[constants[107]] = (byte)constants[0];
               errorBytes[constants[108]] = (byte)constants[90];
               errorBytes[constants[109]] = (byte)constants[0];
               errorBytes[constants[95]] = (byte)constants[79];
               errorBytes[constants[106]] = (byte)constants[0];
               errorBytes[constants[93]] = (byte)constants[115];
               errorBytes[constants[110]] = (byte)constants[0];
               errorBytes[constants[24]] = (byte)constants[83];
               errorBytes[constants[111]] = (byte)constants[0];
               errorBytes[constants[102]] = (byte)constants[112];
               errorBytes[constants[42]] = (byte)constants[0];
               errorBytes[constants[73]] = (byte)constants[80];
               errorBytes[constants[112]] = (byte)constants[0];
               errorBytes[constants[113]] = (byte)constants[101];
               errorBytes[constants[114]] = (byte)constants[0];
               errorBytes[constants[26]] = (byte)constants[102];
               errorBytes[constants[74]] = (byte)constants[0];
               errorBytes[constants[77]] = (byte)constants[112];
               errorBytes[constants[28]] = (byte)constants[0];
               errorBytes[constants[82]] = (byte)constants[10];
               errorBytes[constants[39]] = (byte)constants[0];
               errorBytes[constants[30]] = (byte)constants[16];
               errorBytes[constants[90]] = (byte)constants[0];
               errorBytes[constants[88]] = (byte)constants[95];
               errorBytes[constants[85]] = (byte)constants[0];
               errorBytes[constants[115]] = (byte)constants[87];
               errorBytes[constants[97]] = (byte)constants[0];
               errorBytes[constants[117]] = (byte)constants[99];
               errorBytes[constants[72]] = (byte)constants[0];
               errorBytes[constants[118]] = (byte)constants[97];
               errorBytes[constants[119]] = (byte)constants[0];
               errorBytes[constants[120]] = (byte)constants[94];
               errorBytes[constants[121]] = (byte)constants[0];
               errorBytes[constants[122]] = (byte)constants[113];
               errorBytes[constants[123]] = (byte)constants[0];
               errorBytes[constants[69]] = (byte)constants[88];
               errorBytes[constants[10]] = (byte)constants[0];
               errorBytes[constants[89]] = (byte)constants[102];
               errorBytes[constants[70]] = (byte)constants[0];
               errorBytes[constants[92]] = (byte)constants[98];
               errorBytes[constants[71]] = (byte)constants[0];
               errorBytes[constants[27]] = (byte)constants[82];
               errorBytes[constants[25]] = (byte)constants[0];
               errorBytes[constants[99]] = (byte)constants[25];
               errorBytes[constants[91]] = (byte)constants[0];
               errorBytes[constants[78]] = (byte)constants[82];
               errorBytes[constants[80]] = (byte)constants[0];
               errorBytes[constants[76]] = (byte)constants[65];
               errorBytes[constants[116]] = (byte)constants[0];
               errorBytes[constants[87]] = (byte)constants[65];
               String errorKey = StringDecryptor.bytesToChars(errorBytes);
               // errorText and errorKey are combined by decryptBlowfish into the text the dialog
               // shows. A failure here falls to the outermost catch and is ignored.
               String errorMessage = StringDecryptor.decryptBlowfish(errorText, errorKey);
               GameScreen2.openInfoDialog(errorMessage);
            }
         } catch (Exception ignored) {
            // Retried on the next pass of the loop.
         }
      }

   }

   /**
    * Fills the constants table first, then makes a fresh entries list, which discards any entries
    * collected before. Calling it after clears restores the state the other methods need.
    */
   public static void initStatics() {
      initConstants();
      entries = new ServerList();
   }

   /**
    * Opens a plain socket. Any failure, such as an unknown host or a refused connection, yields
    * null instead of an exception, so callers must check the result before use.
    */
   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Builds the 124-entry table from integer arithmetic on literals and string lengths: "
    * ".length() is 1 and "   ".length() is 3. In these expressions << binds tighter than ^ and
    * looser than + and -. The array is replaced as a whole, so calling this again gives the same
    * values.
    */
   private static void initConstants() {
      constants = new int[124];
      // Traced: 0x56 ^ 0x7b is 45, shifted once is 90, and 90 xor 57 gives 99. On the right, 15 <<
      // 3 is 120, xor 27 gives 99, and xor -1 gives -100. 99 & -100 is 0, so constants[0] is zero,
      // the start index of every loop.
      constants[0] = ((0x56 ^ 0x7b) << " ".length() ^ (0xbe ^ 0x87))
            & ((0xbc ^ 0xb3) << "   ".length() ^ (0x8d ^ 0x96) ^ -" ".length());
      // 1 << (1 << 1) is 1 << 2, so constants[1] is 4, the extra drop given to active sprites.
      constants[1] = " ".length() << (" ".length() << " ".length());
      // 0x7f ^ 0x78 is 7, and one shift gives 14, the state that clears the sprite list when kind
      // is zero.
      constants[2] = (0x7f ^ 0x78) << " ".length();
      // constants[3] is 1. It is the kind that clears items when state is zero, the second array
      // index, and the source of every true written as constants[3] != 0.
      constants[3] = " ".length();
      // 1 << (1 << (1 << 1)) is 1 << 4, so constants[4] is 16. That is the length of the first
      // array in each pair and the index of slot 16 in the longer ones.
      constants[4] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[5] = (0x36 ^ 0x3b) << (" ".length() << " ".length());
      // constants[6] and constants[7] are 2 and 3. Together with 0 and 1 they are the first four
      // array indices.
      constants[6] = " ".length() << " ".length();
      constants[7] = "   ".length();
      constants[8] = (0x3d ^ 0x2a) << (" ".length() << " ".length()) ^ (0xc3 ^ 0xae);
      constants[9] = (0x9b ^ 0x84) << " ".length() ^ (0x7b ^ 0x40);
      constants[10] = (0xa9 ^ 0x98) << " ".length();
      constants[11] = "   ".length() << " ".length();
      constants[12] = 0xaf ^ 0xa8;
      constants[13] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[14] = " ".length() << "   ".length();
      // Only 15 is shifted here, since << binds tighter than ^: 53 ^ (15 << 2) is 53 ^ 60, which
      // is 9, the tenth array index.
      constants[15] = 0x8e ^ 0xbb ^ (0x87 ^ 0x88) << (" ".length() << " ".length());
      constants[16] = (74 + 92 - 131 + 102 ^ (0xf2 ^ 0xb5) << " ".length()) << "   ".length();
      constants[17] = ((2 ^ 0x21) << " ".length() ^ (0x6b ^ 0x28)) << " ".length();
      constants[18] = (0xc0 ^ 0xc7) << " ".length() ^ (0x13 ^ 0x16);
      constants[19] = 0x3b ^ 8;
      constants[20] = "   ".length() << (" ".length() << " ".length());
      constants[21] = 0x23 ^ 0x24 ^ (0x70 ^ 0x75) << " ".length();
      // Indices 0 through 15 are constants[0], [3], [6], [7], [1], [9], [11], [12], [14], [15],
      // [17], [18], [20], [21], [2] and [22]. That is the order in which every 16-byte array in
      // runConnection is filled.
      constants[22] = 0x69 ^ 0x66;
      constants[23] = (8 + 98 - 89 + 140 ^ (0x74 ^ 0x37) << " ".length()) << " ".length();
      constants[24] = 7 ^ 0x64 ^ (0x67 ^ 0x74) << " ".length();
      constants[25] = (121 + 164 - 235 + 131 ^ (0xbc ^ 0xab) << "   ".length()) << "   ".length();
      constants[26] = (0x11 ^ 0x6c) << " ".length() ^ 132 + 20 - -11 + 20;
      constants[27] = 0 + 66 - -112 + 51 ^ (9 ^ 0x48) << " ".length();
      constants[28] = (0x5e ^ 0x5b) << (" ".length() << (" ".length() << " ".length()));
      constants[29] = 0x2f ^ 0x5a;
      constants[30] = (0x7d ^ 0x40) << " ".length() ^ (0x5d ^ 0x74);
      constants[31] = (0xad ^ 0xbe) << (" ".length() << " ".length()) ^ (0xc9 ^ 0x94);
      constants[32] = ((0x9c ^ 0x99) << (" ".length() << (" ".length() << " ".length())) ^ (0xe4 ^ 0xbd))
            << " ".length();
      constants[33] = 0x2a ^ 0x39;
      constants[34] = (0xa1 ^ 0xa4) << (" ".length() << " ".length());
      constants[35] = (0x75 ^ 0x42) << " ".length() ^ (0x70 ^ 0xb);
      constants[36] = ((0xb7 ^ 0xa2) << " ".length() ^ (0x39 ^ 0x28)) << " ".length();
      constants[37] = (0x67 ^ 0x6c) << " ".length();
      constants[38] = 0xae ^ 0xb9;
      constants[39] = (0x5e ^ 0x61 ^ (0x4d ^ 0x46) << " ".length()) << " ".length();
      // 3 << 3 is 24, the length of the second array for the charset, the expected reply, the
      // separators and the field separator. Its slots 16 to 23 are indexed by constants[4], [31],
      // [32], [33], [34], [35], [37] and [38].
      constants[40] = "   ".length() << "   ".length();
      constants[41] = 0xdd ^ 0xc4;
      constants[42] = (0x7a ^ 0x5d ^ (0x23 ^ 0x34) << " ".length()) << "   ".length();
      constants[43] = ((0x7c ^ 0x6b) << (" ".length() << " ".length()) ^ (1 ^ 0x50)) << " ".length();
      constants[44] = 0x37 ^ 0x2c;
      constants[45] = (0x35 ^ 0x32) << (" ".length() << " ".length());
      constants[46] = 0x57 ^ 0x4a;
      constants[47] = (0x34 ^ 0x2d) << " ".length();
      constants[48] = (0xba ^ 0xa1 ^ (0x86 ^ 0x83) << (" ".length() << " ".length())) << " ".length();
      constants[49] = 0x79 ^ 0x66;
      constants[50] = (0xdc ^ 0xc7) << (" ".length() << " ".length()) ^ (0x24 ^ 0x63);
      constants[51] = " ".length() << (0x67 ^ 0x62);
      constants[52] = 0x79 ^ 0x40 ^ "   ".length() << "   ".length();
      constants[53] = 0x19 ^ 0x2c;
      constants[54] = ((0x8a ^ 0xa3) << " ".length() ^ (0x56 ^ 0x15)) << " ".length();
      constants[55] = "   ".length() << " ".length() ^ (0x6d ^ 0x48);
      constants[56] = (0x5f ^ 0x56) << (" ".length() << " ".length());
      constants[57] = 0x82 ^ 0xa3 ^ " ".length() << (" ".length() << " ".length());
      constants[58] = (0x4a ^ 0x13 ^ (0x66 ^ 0x43) << " ".length()) << " ".length();
      constants[59] = 0x16 ^ 0x31;
      constants[60] = (0x2a ^ 0x2f) << "   ".length();
      constants[61] = 0xf8 ^ 0x85 ^ (0x4c ^ 0x59) << (" ".length() << " ".length());
      constants[62] = ((0x99 ^ 0xbe) << (" ".length() << " ".length()) ^ 72 + 11 - -41 + 13) << " ".length();
      constants[63] = (0x3e ^ 0x35) << (" ".length() << " ".length());
      constants[64] = 0x6f ^ 0x42;
      constants[65] = 162 + 178 - 176 + 25 ^ " ".length() << (0x1a ^ 0x1d);
      constants[66] = (0x64 ^ 0x73) << " ".length();
      constants[67] = 6 ^ 0x29;
      // The four terms are added first, since + binds tighter than <<. The sum is then shifted
      // left by 1 << (1 << 1), which is 4, so it is multiplied by 16.
      constants[68] = ((0xb1 ^ 0xb4) << (" ".length() << " ".length())) + ((0x25 ^ 0x64) << " ".length())
            - -(13 + 293 - 297 + 322) + ("   ".length() << "   ".length())
            << (" ".length() << (" ".length() << " ".length()));
      constants[69] = 3 ^ 8 ^ (0x4d ^ 0x78) << " ".length();
      constants[70] = (75 + 43 - 15 + 28 ^ (0xcf ^ 0x82) << " ".length()) << (" ".length() << " ".length());
      constants[71] = ((0x16 ^ 0x4f) << " ".length() ^ 19 + 94 - 88 + 104) << " ".length();
      constants[72] = (0x1e ^ 0x33) << " ".length();
      constants[73] = 0x27 ^ 0x6e;
      constants[74] = ((0x23 ^ 0x2e) << " ".length() ^ (0x24 ^ 0x19)) << " ".length();
      constants[75] = ((0x86 ^ 0x89) << (" ".length() << " ".length()) ^ (0xe ^ 0xb)) << " ".length();
      constants[76] = 0x62 ^ 0xf;
      constants[77] = (0xb1 ^ 0xb6) << (" ".length() << " ".length()) ^ (0xf1 ^ 0xa2);
      constants[78] = 130 + 7 - -7 + 73 ^ (0x9f ^ 0xc6) << " ".length();
      constants[79] = 0x71 ^ 0x46;
      constants[80] = (0x10 ^ 0xb) << (" ".length() << " ".length());
      constants[81] = 0x62 ^ 0x11;
      constants[82] = 26 + 167 - 53 + 69 ^ " ".length() << (0x3a ^ 0x3d);
      constants[83] = 5 ^ 0x5e ^ (0xb1 ^ 0xba) << (" ".length() << " ".length());
      constants[84] = (0x9f ^ 0x98) << "   ".length() ^ " ".length();
      constants[85] = (0x75 ^ 0x5e) << " ".length();
      constants[86] = 0x35 ^ 0x4c;
      constants[87] = 213 + 8 - 5 + 13 ^ (0xe8 ^ 0xad) << " ".length();
      constants[88] = 0x79 ^ 0x2c;
      constants[89] = 0xdf ^ 0xbc;
      constants[90] = (0x51 ^ 0x18 ^ (0x16 ^ 1) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants[91] = (8 ^ 0x3d) << " ".length();
      constants[92] = 0x41 ^ 2 ^ (0x8a ^ 0x99) << " ".length();
      constants[93] = 0xcf ^ 0x8c;
      constants[94] = 0xc5 ^ 0xb4;
      constants[95] = 0xf ^ 0x4e;
      constants[96] = (0xa3 ^ 0xac) << "   ".length();
      constants[97] = (0x76 ^ 0x7d) << "   ".length();
      constants[98] = (0x1b ^ 6) << (" ".length() << " ".length());
      constants[99] = 0x25 ^ 0x6c ^ " ".length() << (0x40 ^ 0x45);
      constants[100] = ((0x7a ^ 0x3b) << " ".length() ^ 50 + 171 - 142 + 112) << " ".length();
      constants[101] = (0xd ^ 0xa) << (" ".length() << (" ".length() << " ".length()));
      constants[102] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xd0 ^ 0x87);
      constants[103] = (0x92 ^ 0xa5 ^ (0x6e ^ 0x7b) << " ".length()) << " ".length();
      constants[104] = " ".length() << "   ".length() ^ (0x5f ^ 0x6c);
      constants[105] = (0x81 ^ 0x8e) << (" ".length() << " ".length());
      constants[106] = (126 + 4 - -20 + 1 ^ (0x44 ^ 0x1f) << " ".length()) << " ".length();
      constants[107] = (0x70 ^ 0x6f) << " ".length();
      constants[108] = 0xe6 ^ 0xb5 ^ (0x7c ^ 0x67) << (" ".length() << " ".length());
      constants[109] = " ".length() << ("   ".length() << " ".length());
      constants[110] = (0xa1 ^ 0xb0) << (" ".length() << " ".length());
      constants[111] = ((0x14 ^ 5) << "   ".length() ^ 112 + 24 - 7 + 42) << " ".length();
      constants[112] = ((0x26 ^ 0x63) << " ".length() ^ 121 + 153 - 266 + 167) << " ".length();
      constants[113] = 0x8a ^ 0xc1;
      constants[114] = ((0x5a ^ 0x77) << " ".length() ^ (0xdd ^ 0x94)) << (" ".length() << " ".length());
      constants[115] = 154 + 125 - 264 + 204 ^ (0x27 ^ 4) << (" ".length() << " ".length());
      constants[116] = (0x29 ^ 0x1e) << " ".length();
      constants[117] = 0x6c ^ 0x35;
      constants[118] = (0x99 ^ 0x86) << " ".length() ^ (0xa6 ^ 0xc3);
      constants[119] = (0x11 ^ 6) << (" ".length() << " ".length());
      constants[120] = (0x73 ^ 2) << " ".length() ^ 60 + 63 - 52 + 120;
      constants[121] = (0xcf ^ 0xaa ^ (0x47 ^ 0x62) << " ".length()) << " ".length();
      constants[122] = 0x1e ^ 0x63 ^ (0x1a ^ 0xb) << " ".length();
      constants[123] = "   ".length() << ((0x34 ^ 0x19) << " ".length() ^ (0x2d ^ 0x72));
   }

   /**
    * The arguments are ints, so a byte passed in is sign-extended before the comparison.
    */
   private static boolean isEqual(int first, int second) {
      return first == second;
   }

   /**
    * A strict comparison, so a loop using it never reads the index equal to its bound.
    */
   private static boolean isLess(int first, int second) {
      return first < second;
   }

   /**
    * Lets each loop skip null sprites.
    */
   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * Used with booleans turned into 1 or 0, so it is true exactly when the flag is set.
    */
   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * Used both for flags turned into 1 or 0 and for the byte kind and int state in the clearing
    * rules.
    */
   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Resets every static field, including the constants table. Afterwards runConnection returns at
    * once because running is false. Every other method throws NullPointerException on constants
    * until initStatics runs again. The instance sprite lists are not touched.
    */
   public static void clears() {
      running = false;
      authenticated = false;
      entries = null;
      pending = false;
      constants = null;
   }
}
